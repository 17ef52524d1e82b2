/*
 * Reads selection bounds from fixed positions of the local data area, opens a query over V5PROV0F
 * limited to those bounds and to P§LIVE equal to "2", ordered by P§DFAT then P§NFAT, and calls
 * V5PR02C to process it. The override with SHARE(*YES) must come before OPNQRYF so that the called
 * program reads through the query's open data path. Closing the file and deleting the override
 * afterwards undo that setup.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR02CL")
public class V5PR02CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 1)
	private QCharacter $peri;

	@DataDef(length = 8)
	private QCharacter idela;

	@DataDef(length = 8)
	private QCharacter fdela;

	@DataDef(length = 2)
	private QCharacter itipo;

	@DataDef(length = 10)
	private QCharacter ipara;

	@DataDef(length = 2)
	private QCharacter ftipo;

	@DataDef(length = 10)
	private QCharacter fpara;

	@DataDef(length = 15)
	private QCharacter icodi;

	@DataDef(length = 15)
	private QCharacter fcodi;

	@Main
	public void _main() {
		// selection parameters taken from the local data area
		$peri.movel(qRPJ.qBox("*LDA").qSubst(6, 1), true);
		// Each qSubst(start, length) takes a 1-based slice, so idela is positions 7 to 14 and
		// fdela 15 to 22; ftipo and fpara come from 89 and 91, after the code bounds at 35 and 50.
		idela.movel(qRPJ.qBox("*LDA").qSubst(7, 8), true);
		fdela.movel(qRPJ.qBox("*LDA").qSubst(15, 8), true);
		itipo.movel(qRPJ.qBox("*LDA").qSubst(23, 2), true);
		ipara.movel(qRPJ.qBox("*LDA").qSubst(25, 10), true);
		ftipo.movel(qRPJ.qBox("*LDA").qSubst(89, 2), true);
		fpara.movel(qRPJ.qBox("*LDA").qSubst(91, 10), true);
		icodi.movel(qRPJ.qBox("*LDA").qSubst(35, 15), true);
		fcodi.movel(qRPJ.qBox("*LDA").qSubst(50, 15), true);

		qCMD.qExecute(this, "OVRDBF     FILE(V5PROV0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// $PERI is both ends of its %RANGE, so only an exact period match passes; the date bounds
		// are spliced in without inner double quotes, so P§DFAT is compared as a number rather
		// than as text.
		qCMD.qExecute(this, "OPNQRYF FILE((V5PROV0F)) OPTION(*ALL)                  QRYSLT('                                       P\u00a7FL07=%RANGE(\"'!!&$PERI!!'\" \"'!!&$PERI!!'\") & P\u00a7TIPO=%RANGE(\"'!!&ITIPO!!'\" \"'!!&FTIPO!!'\") & P\u00a7PARA=%RANGE(\"'!!&IPARA!!'\" \"'!!&FPARA!!'\") & P\u00a7CODI=%RANGE(\"'!!&ICODI!!'\" \"'!!&FCODI!!'\") & P\u00a7DFAT=%RANGE('!!&IDELA!!' '!!&FDELA!!')     & P\u00a7LIVE = \"2\"                                 ')                                             KEYFLD((P\u00a7DFAT) (P\u00a7NFAT))");
		qCMD.qExecute(this, "CALL       PGM(V5PR02C)");

		try {
			// An OperatingSystemMessageException from the close is swallowed so that the override
			// is still deleted.
			qCMD.qExecute(this, "CLOF       OPNID(V5PROV0F)");
		} catch (OperatingSystemMessageException cpf3142) {
		}
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}
}
