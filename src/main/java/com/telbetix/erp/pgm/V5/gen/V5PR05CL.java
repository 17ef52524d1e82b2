/*
 * Reads document selection parameters from fixed positions of the local data area. It then opens a
 * query over V5TDOC7L, filtered by a selection string also held in that area, and calls V5PR05C to
 * work on the open file. Afterwards it closes the file and drops the overrides. The SHARE(*YES)
 * override must come before OPNQRYF so the called program shares the query's open data path.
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


@Program(name = "V5PR05CL")
public class V5PR05CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;


	@DataDef(length = 1)
	private QCharacter invoiceFlag;

	@DataDef(length = 1)
	private QCharacter creditNoteFlag;

	@DataDef(length = 10)
	private QCharacter usage;

	@DataDef(length = 15)
	private QCharacter icodf;

	@DataDef(length = 15)
	private QCharacter fcodf;

	@DataDef(length = 15)
	private QCharacter infat;

	@DataDef(length = 15)
	private QCharacter fnfat;

	@DataDef(length = 8)
	private QCharacter idfat;

	@DataDef(length = 10)
	private QCharacter fdfat;

	@DataDef(length = 3)
	private QCharacter documentType;


	@Main
	public void _main() {
		// Selection parameters are read from the local data area
		invoiceFlag.movel(qRPJ.qBox("*LDA").qSubst(1, 1), true);
		creditNoteFlag.movel(qRPJ.qBox("*LDA").qSubst(2, 1), true);
		usage.movel(qRPJ.qBox("*LDA").qSubst(3, 10), true);
		icodf.movel(qRPJ.qBox("*LDA").qSubst(13, 15), true);
		fcodf.movel(qRPJ.qBox("*LDA").qSubst(28, 15), true);
		infat.movel(qRPJ.qBox("*LDA").qSubst(43, 15), true);
		fnfat.movel(qRPJ.qBox("*LDA").qSubst(58, 15), true);
		idfat.movel(qRPJ.qBox("*LDA").qSubst(73, 8), true);
		// fdfat holds 10 characters but only 8 are read; movel left-aligns them and, with the
		// padding flag set, blanks the remaining 2.
		fdfat.movel(qRPJ.qBox("*LDA").qSubst(81, 8), true);
		documentType.movel(qRPJ.qBox("*LDA").qSubst(89, 3), true);
		qCMD.qExecute(this,
				"OVRDBF     FILE(V5TDOC7L) TOFILE(V5TDOC7L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// The selection expression is the 300 characters of the LDA starting at position 597, so
		// the caller must write it there before this runs.
		qCMD.qExecute(this,
				"OPNQRYF    FILE((V5TDOC7L)) OPTION(*ALL)            QRYSLT(%SST(*LDA 597 300)) KEYFLD(*FILE)");
		qCMD.qExecute(this, "CALL       PGM(V5PR05C)");
		// A failure to close is swallowed so that DLTOVR still runs and the overrides are removed.
		try {
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC7L)");
		} catch (OperatingSystemMessageException e) {
		}
		// Removes all overrides at this call level, including the shared V5TDOC7L override.
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}
}
