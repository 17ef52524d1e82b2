/*
 * Calls a program named in the local data area (V5ED03B if blank), with V5TDOC0F prepared in one
 * of two ways. It is either positioned at a relative record number when one is given, or opened
 * through a shared query with selection text from the local data area. Afterwards the program
 * closes the query file and removes the overrides.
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

@Program(name="V5ED03CL")
public class V5ED03CL extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	// $nrec and $pgme are referenced by name as &$NREC and &$PGME in the commands
	@DataDef(length=10)
	private QCharacter $nrec;
	@DataDef(length=10)
	private QCharacter $pgme;


	@Main
	public void _main() {
		this.$nrec.movel(this.qRPJ.qBox("*LDA").qSubst(201, 10), true);
		this.$pgme.movel(this.qRPJ.qBox("*LDA").qSubst(22, 10), true);
		if(this.$pgme.eq(" ")) this.$pgme.movel("V5ED03B", true);
		// The test compares text, so a zero-padded number such as 0000000125 is greater and takes
		// the positioning path, which starts reading at that record without a query.
		if(this.$nrec.gt("0000000000")) this.qCMD.qExecute(this, "OVRDBF FILE(V5TDOC0F) POSITION(*RRN &$NREC) OVRSCOPE(*CALLLVL)");
		else {
			this.qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC0F) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			this.qCMD.qExecute(this, "OPNQRYF    FILE((V5TDOC0F)) OPTION(*ALL) QRYSLT(%SST(*LDA 597 300))  KEYFLD((T§NBOL) (T§CDCL) (T§CODS))");
		}
		this.qCMD.qExecute(this, "CALL       PGM(&$PGME)");
		// On the positioning path no query is open, so CLOF can fail; the empty catch keeps that
		// failure from stopping the cleanup.
		try {
			this.qCMD.qExecute(this, "CLOF       OPNID(V5TDOC0F)");
		} catch(OperatingSystemMessageException e) {
		}
		this.qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}

}
