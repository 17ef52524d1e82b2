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

@Program(name = "V5FA02CL")
public class V5FA02CL extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Jump targets. S1MAIN rebuilds the files, S2MAIN repeats the V5FA02G step, and G9MAIN is the
	 * end.
	 */
	public enum TAG {
		G9MAIN, //
		S2MAIN, //
		S1MAIN //
	}

	/**
	 * Receives the library where RTVOBJD finds V5FA020F, and is used as FROMLIB when the copy is
	 * made in QTEMP.
	 */
	@DataDef(length = 10)
	private QCharacter $libr;
	/**
	 * Takes only *LDA position 3. When non-blank it enables the V5FA02C step and, together with
	 * $dici, the V5FA00E step.
	 */
	@DataDef(length = 10, value = " ")
	private QCharacter $az11;
	/**
	 * Filled by V5FA02C. Any non-blank value sends control back to S2MAIN.
	 */
	@DataDef(length = 7, value = " ")
	private QCharacter rtc;
	/**
	 * Default key order is T§TCDF, T§CODF, T§CORD. It becomes T§CORD, T§TCDF, T§CODF only when
	 * *LDA(5:2) is non-blank and $rinf is '1'. All three keys sit between T§FL19 and T§FDTA in
	 * every KEYFLD list.
	 */
	@DataDef(length = 6, value = "T§TCDF")
	private QCharacter key1;
	@DataDef(length = 6, value = "T§CODF")
	private QCharacter key2;
	@DataDef(length = 6, value = "T§CORD")
	private QCharacter key3;
	/**
	 * Takes *LDA position 39, and only the value '1' swaps the key order.
	 */
	@DataDef(length = 1)
	private QCharacter $rinf;
	/**
	 * Set by V5FA00A, which is called before any file work starts.
	 */
	@DataDef(length = 1)
	private QCharacter $dici;

	/**
	 * Runs the file-processing steps as one flow whose jumps all go through qLabel and qJump. *LDA
	 * positions 5–6 choose between the QTEMP work file and the query on V5TDOC5L. Position 235,
	 * returned by V5FA02G, chooses which section runs next.
	 */
	@Main
	public void _main() {
		// *INIZIO LOGICA. %
		$az11.movel(qRPJ.qBox("*LDA").qSubst(3, 1), true);
		// RINF -> $rinf 1 1
		$rinf.movel(qRPJ.qBox("*LDA").qSubst(39, 1), true);
		// 'CALL PGM(V5FA00A) PARM(&$DICI)'
		qCMD.qExecute(this, "CALL       PGM(V5FA00A) PARM(&$DICI)");
		// *LDA(5:2) <> ' ' AND RINF = '1' %
		if (qRPJ.qBox("*LDA").qSubst(5, 2).ne("  ") && $rinf.eq("1")) {
			// 'T§CORD' -> &KEY1 6
			key1.movel("T§CORD", true);
			// 'T§TCDF' -> &KEY2 6
			key2.movel("T§TCDF", true);
			// 'T§CODF' -> &KEY3 6
			key3.movel("T§CODF", true);
			// %END
		}
		// [S1MAIN] %
		qRPJ.qLabel(TAG.S1MAIN);
		// A failed delete is ignored, so a first run with no QTEMP copy still continues. On a pass
		// back through S1MAIN the earlier copy is removed before CRTDUPOBJ recreates it.
		try {
			// DLTF FILE(QTEMP/V5FA020F) %
			qCMD.qExecute(this, "DLTF       FILE(QTEMP/V5FA020F)");
		} catch (OperatingSystemMessageException e) {
		}
		// 'RTVOBJD OBJ(V5FA020F) OBJTYPE(*FILE) RTNLIB(&$LIBR)' %
		qCMD.qExecute(this, "RTVOBJD    OBJ(V5FA020F) OBJTYPE(*FILE) RTNLIB(&$LIBR)");
		// 'CRTDUPOBJ OBJ(V5FA020F) FROMLIB(&$LIBR) OBJTYPE(*FILE) -' %
		// TOLIB(QTEMP) %
		qCMD.qExecute(this, "CRTDUPOBJ  OBJ(V5FA020F) FROMLIB(&$LIBR) OBJTYPE(*FILE) TOLIB(QTEMP)");
		// 'OVRDBF FILE(V5FA020F) -' %
		// TOFILE(QTEMP/V5FA020F) OVRSCOPE(*CALLLVL) %
		qCMD.qExecute(this, "OVRDBF     FILE(V5FA020F) TOFILE(QTEMP/V5FA020F) OVRSCOPE(*CALLLVL)");
		// 'OVRDBF FILE(V5TDOC5L) -' %
		// SHARE(*YES) OVRSCOPE(*CALLLVL) %
		qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC5L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// 'OPNQRYF FILE((V5TDOC5L)) -' %
		// OPTION(*ALL) -% QRYSLT(%SST(*LDA 597 300)) -% KEYFLD((T§FL19)
		// (&KEY1) (&KEY2) (&KEY3) (T§FDTA) (T§TDOC) (T§NDOC)) %
		qCMD.qExecute(this,
				"OPNQRYF    FILE((V5TDOC5L)) OPTION(*ALL) QRYSLT(%SST(*LDA 597 300)) KEYFLD((T§FL19) (&KEY1) (&KEY2) (&KEY3) (T§FDTA) (T§TDOC) (T§NDOC))");
		// IF *LDA(5:2) <> ' ' THEN(DO) %
		if (qRPJ.qBox("*LDA").qSubst(5, 2).ne("  ")) {
			// 'CPYF FROMFILE(V5TDOC0F) TOFILE(QTEMP/V5TDOC5W) -' %
			// MBROPT(*REPLACE) CRTFILE(*YES) TORCD(1) %
			qCMD.qExecute(this, "CPYF       FROMFILE(V5TDOC0F) TOFILE(QTEMP/V5TDOC5W) MBROPT(*REPLACE) CRTFILE(*YES) TORCD(1)");
			// 'CLRPFM FILE(QTEMP/V5TDOC5W)' %
			qCMD.qExecute(this, "CLRPFM     FILE(QTEMP/V5TDOC5W)");
			// CALL RPG(V5FA01R) %
			qCMD.qExecute(this, "CALL       PGM(V5FA01R)");
			// 'CLOF OPNID(V5TDOC5L)' - %
			// 'MONMSG MSGID(CPF0000)' %
			try {
				// Close errors are ignored, like MONMSG CPF0000, so a query that is not open does
				// not stop the run.
				qCMD.qExecute(this, "CLOF       OPNID(V5TDOC5L)");
			} catch (OperatingSystemMessageException e) {
			}
			// 'DLTOVR FILE(*ALL) LVL(*)' %
			qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
			// 'OVRDBF FILE(V5TDOC5L) -' %
			// TOFILE(QTEMP/V5TDOC5W) -% SHARE(*YES) -% OVRSCOPE(*CALLLVL) %
			qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC5L) TOFILE(QTEMP/V5TDOC5W) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			// 'OPNQRYF FILE((QTEMP/V5TDOC5W)) -' %
			// OPTION(*ALL) -% KEYFLD((T§FL19) (&KEY1) (&KEY2) (&KEY3) (T§FDTA)
			// (T§TDOC) (T§NDOC)) -% OPNID(V5TDOC5L) %
			qCMD.qExecute(this,
					"OPNQRYF    FILE((QTEMP/V5TDOC5W)) OPTION(*ALL) KEYFLD((T§FL19) (&KEY1) (&KEY2) (&KEY3) (T§FDTA) (T§TDOC) (T§NDOC)) OPNID(V5TDOC5L)");
			// END %
		}
		// CALL RPG(V5FA02P) %
		qCMD.qExecute(this, "CALL       PGM(V5FA02P)");
		// CLOF OPNID(V5TDOC5L) %
		// 'MONMSG MSGID(CPF0000)' %
		try {
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC5L)");
		} catch (OperatingSystemMessageException e) {
		}
		// 'DLTOVR FILE(V5TDOC5L) LVL(*)' %
		qCMD.qExecute(this, "DLTOVR     FILE(V5TDOC5L) LVL(*)");
		// [S2MAIN] %
		qRPJ.qLabel(TAG.S2MAIN);
		// 'CHGDTAARA DTAARA(*LDA (235 1)) VALUE(''X'')' %
		qCMD.qExecute(this, "CHGDTAARA  DTAARA(*LDA (235 1)) VALUE('X')");
		// CALL RPG(V5FA02G) %
		qCMD.qExecute(this, "CALL       PGM(V5FA02G)");
		// IF *LDA(235:1) *EQ('§') THEN(GOTO S1MAIN) %
		if (qRPJ.qBox("*LDA").qSubst(235, 1).eq("§")) {
			// A '§' restarts at S1MAIN, which deletes and rebuilds the QTEMP copy of V5FA020F and
			// reopens every query. Position 235 was set to 'X' just before V5FA02G, so any other
			// value comes from that call.
			qRPJ.qJump(TAG.S1MAIN);
		}
		// IF *LDA(235:1) *EQ('$') THEN(DO) %
		if (qRPJ.qBox("*LDA").qSubst(235, 1).eq("$")) {
			// 'OVRDBF FILE(V5TDOC5L) -' %
			// SHARE(*YES) OVRSCOPE(*CALLLVL) %
			qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC5L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			// IF *LDA(5:2) <> ' ' THEN(DO) %
			if (qRPJ.qBox("*LDA").qSubst(5, 2).ne("  ")) {
				// 'OVRDBF FILE(V5TDOC5L) -' %
				// TOFILE(QTEMP/V5TDOC5W) -% SHARE(*YES) -% OVRSCOPE(*CALLLVL) %
				qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC5L) TOFILE(QTEMP/V5TDOC5W) SHARE(*YES) OVRSCOPE(*CALLLVL)");
				// Unlike the else branch, this selection has no *LDA part. The else branch
				// prepends the text in *LDA positions 597–896 (start 597, length 300) to the join
				// condition.
				qCMD.qExecute(this,
						"OPNQRYF    FILE((QTEMP/V5TDOC5W)(V5FA020F)) FORMAT((V5TDOC5W)) OPTION(*INP) QRYSLT('T§TDOC=F$TDOC & T§NDOC=F$NDOC & F$FLG1=\"9\"') KEYFLD((T§FL19) (&KEY1) (&KEY2) (&KEY3) (T§FDTA) (T§TDOC) (T§NDOC)) OPNID(V5TDOC5L)");
				// ELSE %
			} else {
				// 'OPNQRYF FILE((V5TDOC5L)(V5FA020F)) FORMAT((V5TDOC5L)) -'
				// %
				// OPTION(*INP) QRYSLT(%SST(*LDA 597 300) *TCAT -% ' &
				// T§TDOC=F$TDOC & T§NDOC=F$NDOC & F$FLG1="9" ') -% KEYFLD((T§FL19)
				// (&KEY1) (&KEY2) (&KEY3) (T§FDTA) (T§TDOC) (T§NDOC)) %
				qCMD.qExecute(this,
						"OPNQRYF    FILE((V5TDOC5L)(V5FA020F)) FORMAT((V5TDOC5L)) OPTION(*INP) QRYSLT(%SST(*LDA 597 300) *TCAT ' & T§TDOC=F$TDOC & T§NDOC=F$NDOC & F$FLG1=\"9\" ') KEYFLD((T§FL19) (&KEY1) (&KEY2) (&KEY3) (T§FDTA) (T§TDOC) (T§NDOC))");
				// END %
			}
			// CALL RPG(V5FA02R) %
			qCMD.qExecute(this, "CALL       PGM(V5FA02R)");
			// CLOF OPNID(V5TDOC5L) %
			// 'MONMSG MSGID(CPF0000)' %
			try {
				qCMD.qExecute(this, "CLOF       OPNID(V5TDOC5L)");
			} catch (OperatingSystemMessageException e) {
			}
			// 'DLTOVR FILE(*ALL) LVL(*)' %
			qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
			// GOTO S1MAIN %
			qRPJ.qJump(TAG.S1MAIN);
			// END %
		}
		// IF *LDA(235:1) *EQ('X') GOTO G9MAIN %
		if (qRPJ.qBox("*LDA").qSubst(235, 1).eq("X")) {
			// An 'X' still in position 235 goes straight to the end, skipping the remaining
			// overrides, calls and closes.
			qRPJ.qJump(TAG.G9MAIN);
		}
		// IF @AZ11 *NE(' ') THEN(DO) %
		if ($az11.ne(" ")) {
			// 'OVRDBF FILE(V5TDOC0L) -' %
			// WAITRCD(*IMMED) SHARE(*YES) SEQONLY(*NO) OVRSCOPE(*CALLLVL) %
			qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC0L) WAITRCD(*IMMED) SHARE(*YES) SEQONLY(*NO) OVRSCOPE(*CALLLVL)");
			// CALL RPG(V5FA02C) PARM(&RTC) %
			qCMD.qExecute(this, "CALL       PGM(V5FA02C) PARM(&RTC)");
			// 'DLTOVR FILE(V5TDOC0L) LVL(*)' %
			qCMD.qExecute(this, "DLTOVR     FILE(V5TDOC0L) LVL(*)");
			// IF @RTC *NE(' ') GOTO S2MAIN %
			if (rtc.ne(" ")) {
				// A non-blank return code repeats from S2MAIN, which resets position 235 to 'X'
				// and calls V5FA02G again. The V5TDOC0L override is already deleted at this point.
				qRPJ.qJump(TAG.S2MAIN);
			}
			// END %
		}
		// IF *LDA(5:2) <> ' ' THEN(DO) %
		if (qRPJ.qBox("*LDA").qSubst(5, 2).ne("  ")) {
			// CALL RPG(V5FA01R2) %
			qCMD.qExecute(this, "CALL       PGM(V5FA01R2)");
			// 'OVRDBF FILE(V5TDOC5L) -' %
			// TOFILE(QTEMP/V5TDOC5W) -% SHARE(*YES) -% OVRSCOPE(*CALLLVL) %
			qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC5L) TOFILE(QTEMP/V5TDOC5W) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			// 'OPNQRYF FILE((QTEMP/V5TDOC5W)(V5FA020F)) FORMAT((V5TDOC5W)) -'
			// %
			// OPTION(*INP) QRYSLT('T§TDOC=F$TDOC & T§NDOC=F$NDOC & F$FLG1="1"') -
			// % KEYFLD((T§FL19) (&KEY1) (&KEY2) (&KEY3) (T§FDTA) (T§TDOC)
			// (T§NDOC)) -% OPNID(V5TDOC5L) %
			qCMD.qExecute(this,
					"OPNQRYF    FILE((QTEMP/V5TDOC5W)(V5FA020F)) FORMAT((V5TDOC5W)) OPTION(*INP) QRYSLT('T§TDOC=F$TDOC & T§NDOC=F$NDOC & F$FLG1=\"1\"')  KEYFLD((T§FL19) (&KEY1) (&KEY2) (&KEY3) (T§FDTA) (T§TDOC) (T§NDOC)) OPNID(V5TDOC5L)");
			// ELSE %
		} else {
			// 'OVRDBF FILE(V5TDOC5L) -' %
			// SHARE(*YES) OVRSCOPE(*CALLLVL) %
			qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC5L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
			// 'OPNQRYF FILE((V5TDOC5L)(V5FA020F)) FORMAT((V5TDOC5L)) -' %
			// OPTION(*INP) -% QRYSLT(%SST(*LDA 597 300) *TCAT -%
			// ' & T§TDOC=F$TDOC & T§NDOC=F$NDOC & F$FLG1="1"    ') KEYFLD((T§FL19)
			// (&KEY1) (&KEY2) -% (&KEY3) (T§FDTA) (T§TDOC) (T§NDOC)) %
			qCMD.qExecute(this,
					"OPNQRYF    FILE((V5TDOC5L)(V5FA020F)) FORMAT((V5TDOC5L)) OPTION(*INP) QRYSLT(%SST(*LDA 597 300) *TCAT ' & T§TDOC=F$TDOC & T§NDOC=F$NDOC & F$FLG1=\"1\"    ') KEYFLD((T§FL19) (&KEY1) (&KEY2) (&KEY3) (T§FDTA) (T§TDOC) (T§NDOC))");
			// END %
		}
		// IF @DICI *EQ('1') AND @AZ11 *NE(' ') THEN(DO) %
		if ($dici.eq("1") && $az11.ne(" ")) {
			// CALL RPG(V5FA00E) %
			qCMD.qExecute(this, "CALL       PGM(V5FA00E)");
			// x pos. primo record %
			// POSDBF OPNID(V5TDOC5L) POSITION(*START) %
			qCMD.qExecute(this, "POSDBF     OPNID(V5TDOC5L) POSITION(*START)");
		}
		// CALL RPG(V5FA01S) %
		qCMD.qExecute(this, "CALL       PGM(V5FA01S)");
		// CLOF OPNID(V5TDOC5L) %
		// 'MONMSG MSGID(CPF0000)' %
		try {
			// Same ignored-error close as above, for the main query.
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC5L)");
		} catch (OperatingSystemMessageException e) {
		}
		// CLOF OPNID(V5FA020F) %
		// 'MONMSG MSGID(CPF0000)' %
		try {
			// The V5FA020F close also ignores errors, before all overrides at this level are
			// removed.
			qCMD.qExecute(this, "CLOF       OPNID(V5FA020F)");
		} catch (OperatingSystemMessageException e) {
		}
		// 'DLTOVR FILE(*ALL) LVL(*)' %
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
		// [G9MAIN] %
		qRPJ.qLabel(TAG.G9MAIN);
		// *FINE LOGICA. %
	}
}
