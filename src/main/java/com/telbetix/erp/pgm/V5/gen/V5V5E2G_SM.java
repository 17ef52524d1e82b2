/*
 * Reads selection parameters from the *LDA area, opens a filtered query over C5TREG0F, runs two
 * programs against it, and then closes the query and removes the override. The OVRDBF with
 * SHARE(*YES) comes before OPNQRYF, so the open data path built by the query is the one V5V5E2G1SM
 * and V5V5E2G2SM work with. The close and the override deletion come only after both calls.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5V5E2G_SM")
public class V5V5E2G_SM extends RPJProgram {

	private final static long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 2)
	private QCharacter azienda;

	@DataDef(length = 3)
	private QCharacter division;

	@DataDef(length = 10)
	private QCharacter fiscalYear;

	@DataDef(length = 8)
	private QCharacter dadata;

	@DataDef(length = 8)
	private QCharacter adata;
	
	@DataDef(length = 1)
	private QCharacter tice;

	@DataDef(length = 20)
	private QCharacter dandor;

	@DataDef(length = 20)
	private QCharacter andor;

	/**
	 * The *LDA layout read here is 1-2 azienda, 3-5 division, 6-15 fiscalYear, 16 tice, 18-25
	 * dadata, 26-33 adata, 35-54 dandor and 55-74 andor, so positions 17 and 34 are skipped.
	 */
	@Main
	public void _main() {
		
		// * Prendo i parametri passati
		azienda.movel(qRPJ.qBox("*LDA").qSubst(1, 2), true);
		division.movel(qRPJ.qBox("*LDA").qSubst(3, 3), true);
		fiscalYear.movel(qRPJ.qBox("*LDA").qSubst(6, 10), true);
		tice.movel(qRPJ.qBox("*LDA").qSubst(16, 1), true);
		dadata.movel(qRPJ.qBox("*LDA").qSubst(18, 8), true);
		adata.movel(qRPJ.qBox("*LDA").qSubst(26, 8), true);
		dandor.movel(qRPJ.qBox("*LDA").qSubst(35, 20), true);
		andor.movel(qRPJ.qBox("*LDA").qSubst(55, 20), true);
		
		// QUERY
		qCMD.qExecute(this,"OVRDBF     FILE(C5TREG0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");

		// A non-blank tice adds an exact match on T5TIVA; otherwise T5TIVA is not filtered. Both
		// selections keep T5DCIV in the dadata to adata range, T5NDOR between dandor and andor
		// inclusive, and T5AZIE equal to azienda.
		if (tice.ne(" ")) {

			qCMD.qExecute(this, //
					"OPNQRYF    FILE((C5TREG0F)) QRYSLT('T5TIVA=\"' !! &TICE !! '\" & T5DCIV=%RANGE(' !! &DADATA !> &ADATA !! ') & T5NDOR>=\"' !! &DANDOR !! '\" & T5NDOR<=\"' !! &ANDOR !! '\" & T5AZIE=\"' !! &AZIENDA !! '\"')");

		} else {

			qCMD.qExecute(this, //
					"OPNQRYF    FILE((C5TREG0F)) QRYSLT('T5DCIV=%RANGE(' !! &DADATA !> &ADATA !! ') & T5NDOR>=\"' !! &DANDOR !! '\" & T5NDOR<=\"' !! &ANDOR !! '\" & T5AZIE=\"' !! &AZIENDA !! '\"')");

		}
		
		// * Assegnazioni in output
		qCMD.qExecute(this, "CALL (V5V5E2G1SM)");
		// Both programs run while the query path is still open, in this order.
		qCMD.qExecute(this, "CALL (V5V5E2G2SM)");

		// CLOF ends the shared open path before DLTOVR removes the override at the current call
		// level.
		qCMD.qExecute(this, "CLOF       OPNID(C5TREG0F)");
		qCMD.qExecute(this, "DLTOVR     FILE(C5TREG0F) LVL(*)");
	}
}
