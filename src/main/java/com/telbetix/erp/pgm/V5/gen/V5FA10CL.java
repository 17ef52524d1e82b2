/*
 * Reads thirteen selection values from the local data area, opens a joined query over V5RDOCAL and
 * V5TDOC0F filtered by them, and calls V5FA10E to read the result. The shared-path override must
 * come before OPNQRYF so the called program reads the query's filtered, ordered records rather
 * than opening the file afresh. Closing the query and then deleting overrides must follow the
 * call.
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

@Program(name = "V5FA10CL")
public class V5FA10CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;

	@DataDef(length = 1)
	private QCharacter $tiaz;

	@DataDef(length = 1)
	private QCharacter $stam;

	@DataDef(length = 3)
	private QCharacter itmod;

	@DataDef(length = 3)
	private QCharacter ftmod;

	@DataDef(length = 15)
	private QCharacter icodf;

	@DataDef(length = 15)
	private QCharacter fcodf;

	@DataDef(length = 8)
	private QCharacter idfat;

	@DataDef(length = 8)
	private QCharacter fdfat;

	@DataDef(length = 8)
	private QCharacter idbol;

	@DataDef(length = 8)
	private QCharacter fdbol;

	@DataDef(length = 15)
	private QCharacter iscen;

	@DataDef(length = 15)
	private QCharacter fscen;

	@DataDef(length = 6)
	private QCharacter $scen;

	@Main
	public void _main() {

		// Each (start length) pair slices the local data area contiguously, e.g. ITMOD takes bytes
		// 3–5, ICODF 9–23, up to $SCEN at 101–106, and each length equals the @DataDef length of
		// its target variable.
		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (1   1)) RTNVAR(&$TIAZ)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (2   1)) RTNVAR(&$STAM)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (3   3)) RTNVAR(&ITMOD)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (6   3)) RTNVAR(&FTMOD)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (9  15)) RTNVAR(&ICODF)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (24 15)) RTNVAR(&FCODF)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (39  8)) RTNVAR(&IDFAT)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (47  8)) RTNVAR(&FDFAT)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (55  8)) RTNVAR(&IDBOL)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (63  8)) RTNVAR(&FDBOL)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (71 15)) RTNVAR(&ISCEN)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (86 15)) RTNVAR(&FSCEN)");

		qCMD.qExecute(this, "RTVDTAARA  DTAARA(*LDA (101 6)) RTNVAR(&$SCEN)");

		qCMD.qExecute(this, "OVRDBF     FILE(V5RDOCAL) SHARE(*YES) OVRSCOPE(*CALLLVL)");

		// The CL !! operator splices each variable into the selection string; character values get
		// embedded double quotes while the T§DFAT and T§DBOL bounds go in unquoted. Since & binds
		// tighter than *OR, the last group accepts T§FL19 "E", or "B" with T§FL08 "9" and a
		// non-blank T§NFAT, or blank with a non-blank T§NBOL. MAPFLD fills R§USAG from T§TMOD and
		// R§SCEN with the constant &$SCEN.
		qCMD.qExecute(this, "OPNQRYF    FILE((V5RDOCAL) (V5TDOC0F)) OPTION(*INP) FORMAT(V5RDOCAL) QRYSLT(' R§TDOC=T§TDOC & R§NDOC=T§NDOC & R§FL19=\"8\" & R§LIVE *NE \"9\" & R§FL20=\"'!!&$TIAZ!!'\" & T§TMOD=%RANGE(\"'!!&ITMOD!!'\" \"'!!&FTMOD!!'\") & T§CODF=%RANGE(\"'!!&ICODF!!'\" \"'!!&FCODF!!'\") & T§DFAT=%RANGE('!!&IDFAT!!' '!!&FDFAT!!') & T§DBOL=%RANGE('!!&IDBOL!!' '!!&FDBOL!!') & T§SCEN=%RANGE(\"'!!&ISCEN!!'\" \"'!!&FSCEN!!'\") &  ( T§FL19=\"E\" *OR T§FL19=\"B\" & T§FL08=\"9\" & T§NFAT *GT \"          \" *OR T§FL19=\" \" & T§NBOL *GT \"          \" ) ') KEYFLD((R§SCEN) (R§USAG) (R§TDOC) (R§NDOC)) MAPFLD((R§USAG T§TMOD) (R§SCEN &$SCEN))");

		qCMD.qExecute(this, "CALL       PGM(V5FA10E)");

		// DLTOVR FILE(*ALL) LVL(*) then removes every override made at this call level, including
		// the one on V5RDOCAL.
		qCMD.qExecute(this, "CLOF       OPNID(V5RDOCAL)");

		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");


	}

}
