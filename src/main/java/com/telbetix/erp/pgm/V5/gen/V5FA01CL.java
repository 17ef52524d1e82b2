/*
 * Prepares document file V5TDOC5L from local data area settings, then calls V5FA01S. A record
 * number in LDA bytes 241–250 positions the file at that relative record; otherwise an open query
 * selects by the expression in bytes 597–896. When bytes 5–6 are not blank, the file is redirected
 * to a QTEMP work copy sorted by keys chosen from byte 39. Every path ends by closing the files
 * and dropping overrides.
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

@Program(name = "V5FA01CL")
public class V5FA01CL extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	// referenced as &$NREC in the commands
	@DataDef(length = 10)
	private QCharacter $nrec;

	@DataDef(length = 6, value = "T§TCDF")
	private QCharacter key1;

	@DataDef(length = 6, value = "T§CODF")
	private QCharacter key2;

	@DataDef(length = 6, value = "T§CORD")
	private QCharacter key3;

	@DataDef(length = 1)
	private QCharacter rinfFlag;

	@DataDef(length = 1)
	private QCharacter azFlag;

	// referenced as &$DICI in the commands
	@DataDef(length = 1)
	private QCharacter $dici;

	@Main
	public void _main() {
		azFlag.movel(qRPJ.qBox("*LDA").qSubst(3, 1), true);
		$nrec.movel(qRPJ.qBox("*LDA").qSubst(241, 10), true);
		rinfFlag.movel(qRPJ.qBox("*LDA").qSubst(39, 1), true);
		//     *******   ATTIVO COLLEGAMENTO   *********
		qCMD.qExecute(this, "CALL       PGM(V5FA00A) PARM(&$DICI)");
		// Compares characters: "0000000123" sorts above ten zeros and takes the positioning
		// branch, while ten zeros takes the query branch.
		if (this.$nrec.gt("0000000000")) {
			qCMD.qExecute(this,
					"OVRDBF     FILE(V5TDOC5L) POSITION(*RRN &$NREC) OVRSCOPE(*CALLLVL)");
		} else {
			qCMD.qExecute(this,
					"OVRDBF     FILE(V5TDOC5L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			//     *******   APRO OPENQRY   *********
			qCMD.qExecute(
					this,
					"OPNQRYF    FILE((V5TDOC5L)) OPTION(*ALL) QRYSLT(%SST(*LDA 597 300)) KEYFLD(*FILE)");
		}
		//     *******   APRO OPENQRY SU FILE IN QTEMP   *********
		if (qRPJ.qBox("*LDA").qSubst(5, 2).ne("  ")) {
			// With flag "1", &KEY1–&KEY3 sort as T§CORD, T§TCDF, T§CODF instead of T§TCDF, T§CODF,
			// T§CORD.
			if (this.rinfFlag.eq("1")) {
				// ordine chiavi alternativo
				key1.movel("T§CORD", true);
				key2.movel("T§TCDF", true);
				key3.movel("T§CODF", true);
			}
			//     *******   COPIO DATI DA V5TDOC0F   *********
			qCMD.qExecute(
					this,
					"CPYF       FROMFILE(V5TDOC0F) TOFILE(QTEMP/V5TDOC5W) MBROPT(*REPLACE) CRTFILE(*YES) TORCD(1)");
			//     *******   SVUOTO V5TDOC5W E CHIAMO V5FA01R *********
			qCMD.qExecute(this, "CLRPFM     FILE(QTEMP/V5TDOC5W)");
			// CPYF with TORCD(1), then CLRPFM, hands V5FA01R a QTEMP/V5TDOC5W that has V5TDOC0F's
			// layout but no records.
			qCMD.qExecute(this, "CALL       PGM(V5FA01R)");
			// errori in chiusura di V5TDOC5L ignorati
			try {
				qCMD.qExecute(this, "CLOF       OPNID(V5TDOC5L)");
			} catch (OperatingSystemMessageException e) {

			}
			// Drops the earlier override and query so V5TDOC5L can be redirected to the work file
			// below.
			qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
			qCMD.qExecute(
					this,
					"OVRDBF     FILE(V5TDOC5L) TOFILE(QTEMP/V5TDOC5W) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			qCMD.qExecute(
					this,
					"OPNQRYF    FILE((QTEMP/V5TDOC5W)) OPTION(*ALL) KEYFLD((T§FL19) (&KEY1) (&KEY2) (&KEY3) (T§FDTA) (T§TDOC) (T§NDOC))");
		}
		if ($dici.eq("1") && azFlag.ne(" ")) {
			qCMD.qExecute(this, "CALL       PGM(V5FA00E)");
			// Only the query case is rewound to the start after V5FA00E; the record-number case
			// keeps its position.
			if (!$nrec.gt("0000000000")) {
				qCMD.qExecute(this, "POSDBF     OPNID(V5TDOC5L) POSITION(*START)");
			}
		}
		qCMD.qExecute(this, "CALL       PGM(V5FA01S)");
		// errori in chiusura di V5TDOC5L ignorati
		try {
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC5L)");
		} catch (OperatingSystemMessageException e) {

		}
		// errori in chiusura di V5TDOC5W ignorati
		try {
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC5W)");
		} catch (OperatingSystemMessageException e) {

		}
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}

}

// eof (V5FA01CL)
