/*
 * Reads selection arguments from the local data area (*LDA), sets up access to file V5TDOC1L, and
 * calls one of two batch programs. When the record number at LDA positions 241–250 is above all
 * zeros, the file is overridden to start at that relative record. Otherwise a shared override plus
 * an open query file, selected by the text at LDA positions 597–896, gives the called program a
 * filtered view. Afterwards any query opened here is closed and the overrides made at this call
 * level are removed.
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

@Program(name = "V5GM01CL")
public class V5GM01CL extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;
	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(length = 15)
	private QCharacter classCode;
	@DataDef(length = 10)
	private QCharacter docNumber;
	@DataDef(length = 3)
	private QCharacter fromTmod;
	@DataDef(length = 3)
	private QCharacter toTmod;
	@DataDef(length = 15)
	private QCharacter fromClassCode;
	@DataDef(length = 15)
	private QCharacter toClassCode;
	@DataDef(length = 20)
	private QCharacter fromBol;
	@DataDef(length = 20)
	private QCharacter toBol;
	@DataDef(length = 10)
	private QCharacter fromDocNumber;
	@DataDef(length = 10)
	private QCharacter toDocNumber;
	@DataDef(length = 8)
	private QCharacter fromBolDate;
	@DataDef(length = 8)
	private QCharacter toBolDate;
	@DataDef(length = 10)
	private QCharacter fromUsage;
	@DataDef(length = 10)
	private QCharacter toUsage;
	// Referenced by name as &$NREC in the OVRDBF command
	@DataDef(length = 10)
	private QCharacter $nrec;
	@DataDef(length = 1)
	private QCharacter solicitation;

	@Main
	public void _main() {

		// Retrieve passed arguments

		docType.movel(qRPJ.qBox("*LDA").qSubst(1, 3), true);
		// Reads the same LDA bytes 111–120 that fromDocNumber reads further down.
		docNumber.movel(qRPJ.qBox("*LDA").qSubst(111, 10), true);
		classCode.movel(qRPJ.qBox("*LDA").qSubst(76, 15), true);
		$nrec.movel(qRPJ.qBox("*LDA").qSubst(241, 10), true);

		fromClassCode.movel(qRPJ.qBox("*LDA").qSubst(4, 15), true);
		toClassCode.movel(qRPJ.qBox("*LDA").qSubst(19, 15), true);
		fromBol.movel(qRPJ.qBox("*LDA").qSubst(34, 20), true);
		toBol.movel(qRPJ.qBox("*LDA").qSubst(54, 20), true);
		fromBolDate.movel(qRPJ.qBox("*LDA").qSubst(74, 8), true);
		toBolDate.movel(qRPJ.qBox("*LDA").qSubst(82, 8), true);
		fromTmod.movel(qRPJ.qBox("*LDA").qSubst(90, 3), true);
		toTmod.movel(qRPJ.qBox("*LDA").qSubst(93, 3), true);
		fromDocNumber.movel(qRPJ.qBox("*LDA").qSubst(111, 10), true);
		toDocNumber.movel(qRPJ.qBox("*LDA").qSubst(121, 10), true);
		fromUsage.movel(qRPJ.qBox("*LDA").qSubst(142, 10), true);
		toUsage.movel(qRPJ.qBox("*LDA").qSubst(152, 10), true);
		solicitation.movel(qRPJ.qBox("*LDA").qSubst(141, 1), true);

		// Position on the given record, or open a query selected by the LDA
		if ($nrec.gt("0000000000")) {
			// The test above compares the 10 characters as text against all zeros, so a value such
			// as "0000000042" chooses positioning at relative record 42.
			qCMD.qExecute(this,
					"OVRDBF     FILE(V5TDOC1L) POSITION(*RRN &$NREC) OVRSCOPE(*CALLLVL)");
		} else {
			// SHARE(*YES) lets the called program use the open data path that OPNQRYF creates
			// below, rather than opening the file itself.
			qCMD.qExecute(this,
					"OVRDBF     FILE(V5TDOC1L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(this,
					"OPNQRYF    FILE((V5TDOC1L)) OPTION(*ALL) QRYSLT(%SST(*LDA 597 300))  KEYFLD(*FILE)");
		}

		// The flag read from LDA position 141 picks the program: blank calls V5GM01B and anything
		// else calls V5GM11B, so exactly one of the two runs.
		if (solicitation.eq(" ")) {
			qCMD.qExecute(this, "CALL       PGM(V5GM01B)");
		}

		if (solicitation.ne(" ")) {
			qCMD.qExecute(this, "CALL       PGM(V5GM11B)");
		}
		// This condition is the complement of the positioning test, so CLOF runs only when the
		// query path opened V5TDOC1L.
		if ($nrec.le("0000000000")) {
			try {
				// An OperatingSystemMessageException from CLOF is ignored so that DLTOVR below
				// still runs.
				qCMD.qExecute(this, "CLOF       OPNID(V5TDOC1L)");
			} catch (OperatingSystemMessageException e) {
			}
		}
		// LVL(*) removes the overrides made at the current call level, which matches the
		// OVRSCOPE(*CALLLVL) used above.
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");

	}

}
