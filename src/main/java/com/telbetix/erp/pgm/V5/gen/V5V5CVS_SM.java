/*
 * Reads company, channel type, date range and operation type from the local data area. For each
 * selected channel, it opens a query over one file filtered by those values and calls a program to
 * process it. Channel "2" uses C5TREG0F with V5V5CVS1SM, channel "3" uses C5RATE0F with
 * V5V5CV2_SM, and a blank channel runs both in that order. Each pass overrides the file as shared,
 * opens the query, calls the program, then closes the query and deletes the override.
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

@Program(name = "V5V5CVS_SM")
public class V5V5CVS_SM extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 2)
	private QCharacter azienda; // filtra le transazioni per l'azienda richiesta

	@DataDef(length = 1)
	private QCharacter tpco;

	@DataDef(length = 8)
	private QCharacter dadata; // data da

	@DataDef(length = 8)
	private QCharacter adata; // data a

	@DataDef(length = 1)
	private QCharacter tpop; // filtra le transazioni per la tipo operazione richiesto

	// referenced as &FL12 in the query selection
	@DataDef(length = 1)
	private QCharacter fl12;

	@Main
	public void _main() {

		// The offsets match the CvsParmStruct layout: company in 1-2, channel type at 10, dates in
		// 11-18 and 19-26, operation type at 27. The dates are taken as 8 characters and placed as
		// text into the query selections.
		azienda.movel(qRPJ.qBox("*LDA").qSubst(1, 2), true);
		tpco.movel(qRPJ.qBox("*LDA").qSubst(10, 1), true);
		dadata.movel(qRPJ.qBox("*LDA").qSubst(11, 8), true);
		adata.movel(qRPJ.qBox("*LDA").qSubst(19, 8), true);
		tpop.movel(qRPJ.qBox("*LDA").qSubst(27, 1), true);

		// Translates the operation type for the C5RATE0F selection: "A" becomes "P" and "V"
		// becomes "A"; any other value leaves fl12 as it was.
		if (tpop.eq("A"))
			fl12.movel("P", true);
		if (tpop.eq("V"))
			fl12.movel("A", true);

		if (tpco.eq(" ") || tpco.eq("2")) {

			// SHARE(*YES) lets the called program read through the open data path that OPNQRYF
			// creates, so the override must come before the open and the call.
			qCMD.qExecute(this, "OVRDBF     FILE(C5TREG0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");

			// A non-blank operation type selects records whose T5TIVA equals it, while a blank one
			// accepts any non-blank T5TIVA. Both forms limit T5DCIV to the date range and T5AZIE
			// to the company.
			if (tpop.ne(" "))
				qCMD.qExecute(this,
						"OPNQRYF    FILE((C5TREG0F)) QRYSLT('T5TIVA=\"'!! &TPOP !!'\" & T5DCIV=%RANGE(' !! &DADATA !> &ADATA !! ') & T5AZIE=\"' !! &AZIENDA !! '\"')");
			else
				qCMD.qExecute(this,
						"OPNQRYF    FILE((C5TREG0F)) QRYSLT('T5TIVA *NE \" \" & T5DCIV=%RANGE(' !! &DADATA !> &ADATA !! ') & T5AZIE=\"' !! &AZIENDA !! '\"')");

			qCMD.qExecute(this, "CALL (V5V5CVS1SM)");
			// Closing the query and removing the override after the call keeps later opens of
			// C5TREG0F in the job from inheriting this filtered open.
			qCMD.qExecute(this, "CLOF       OPNID(C5TREG0F)");
			qCMD.qExecute(this, "DLTOVR     FILE(C5TREG0F) LVL(*)");
		}

		if (tpco.eq(" ") || tpco.eq("3")) {

			qCMD.qExecute(this, "OVRDBF     FILE(C5RATE0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");

			// This selection compares S5FL12 with the translated fl12 rather than tpop, and also
			// requires S5FL11 to be "-" or S5FL14 to be non-blank. With tpop blank, any non-blank
			// S5FL12 passes.
			if (tpop.ne(" "))
				qCMD.qExecute(this,
						"OPNQRYF    FILE((C5RATE0F)) QRYSLT('S5FL12=\"'!! &FL12 !!'\" & S5DREG=%RANGE(' !! &DADATA !> &ADATA !! ') & (S5FL11=\"-\" *OR S5FL14 *NE \" \") & S5AZIE=\"' !! &AZIENDA !! '\"')");
			else
				qCMD.qExecute(this,
						"OPNQRYF    FILE((C5RATE0F)) QRYSLT('S5FL12 *NE \" \" & S5DREG=%RANGE(' !! &DADATA !> &ADATA !! ') & (S5FL11=\"-\" *OR S5FL14 *NE \" \") & S5AZIE=\"' !! &AZIENDA !! '\"')");

			qCMD.qExecute(this, "CALL (V5V5CV2_SM)");
			// Same cleanup order as for C5TREG0F: close the query, then delete the override.
			qCMD.qExecute(this, "CLOF       OPNID(C5RATE0F)");
			qCMD.qExecute(this, "DLTOVR     FILE(C5RATE0F) LVL(*)");
		}

	}
}
