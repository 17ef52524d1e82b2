/*
 * Reads run parameters from fixed positions of the job's local data area, asks B£IF00 for a
 * two-character code and calls the program built from it: G9FA06_ plus the code, or V5FA05_SM when
 * the code is SM. Unless LDA position 101 is set, it first overrides V5TDOC0F to V5TDOC5L and
 * opens it with OPNQRYF, selecting with the LDA from position 597 and mapping T§CORD from T§VALU.
 * Option 3 at position 135 makes it call the program again with option 2; option 2 ends with a
 * call to B£COGE passing $g91b and $usag, and cleanup closes the query file and removes the
 * overrides.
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

@Program(name = "V5FA06CL")
public class V5FA06CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	public enum TAG {G1CALL, G2FINE};

	@DataDef(length = 10)
	private QCharacter $usag;
	@DataDef(length = 15)
	private QCharacter icodf;
	@DataDef(length = 15)
	private QCharacter fcodf;
	@DataDef(length = 10)
	private QCharacter infat;
	@DataDef(length = 10)
	private QCharacter fnfat;
	@DataDef(length = 8)
	private QCharacter idfat;
	@DataDef(length = 10)
	private QCharacter fdfat;
	@DataDef(length = 3)
	private QCharacter tcdf;
	@DataDef(length = 1)
	private QCharacter fl19;
	@DataDef(length = 10)
	private QCharacter nfat;
	@DataDef(length = 8)
	private QCharacter dfat;
	@DataDef(length = 1)
	private QCharacter opzi;
	@DataDef(length = 10)
	private QCharacter pgm;
	@DataDef(length = 2)
	private QCharacter sigla;
	@DataDef(length = 1)
	private QCharacter error;
	@DataDef(length = 1)
	private QCharacter ffor;
	@DataDef(length = 1)
	private QCharacter nfor;
	@DataDef(length = 15)
	private QCharacter icod2;
	@DataDef(length = 15)
	private QCharacter fcod2;
	@DataDef(length = 10)
	private QCharacter $g91b;
	@Main
	public void _main() {

		// Each field copies a fixed slice of the LDA, given as start and length; fl19, opzi, $g91b
		// and $usag are read again below.
		$usag.movel(qRPJ.qBox("*LDA").qSubst(3, 10), true);
		icodf.movel(qRPJ.qBox("*LDA").qSubst(13, 15), true);
		fcodf.movel(qRPJ.qBox("*LDA").qSubst(28, 15), true);
		infat.movel(qRPJ.qBox("*LDA").qSubst(43, 10), true);
		fnfat.movel(qRPJ.qBox("*LDA").qSubst(53, 10), true);
		idfat.movel(qRPJ.qBox("*LDA").qSubst(63, 8), true);
		fdfat.movel(qRPJ.qBox("*LDA").qSubst(71, 10), true);
		tcdf.movel(qRPJ.qBox("*LDA").qSubst(81, 3), true);
		fl19.movel(qRPJ.qBox("*LDA").qSubst(101, 1), true);
		nfat.movel(qRPJ.qBox("*LDA").qSubst(102, 10), true);
		dfat.movel(qRPJ.qBox("*LDA").qSubst(112, 8), true);
		opzi.movel(qRPJ.qBox("*LDA").qSubst(135, 1), true);
		ffor.movel(qRPJ.qBox("*LDA").qSubst(143, 1), true);
		nfor.movel(qRPJ.qBox("*LDA").qSubst(144, 1), true);
		icod2.movel(qRPJ.qBox("*LDA").qSubst(148, 15), true);
		fcod2.movel(qRPJ.qBox("*LDA").qSubst(164, 15), true);
		$g91b.movel(qRPJ.qBox("*LDA").qSubst(178, 10), true);
		qCMD.qExecute(this, "CALL       PGM(B£IF00) PARM('PC' &SIGLA)");
		// For example, sigla AB gives G9FA06_AB, while SM gives the fixed name V5FA05_SM, whose
		// trailing blank fills the ten characters.
		if (sigla.ne("SM")) {
			pgm.movel(qRPJ.qCat(qRPJ.qBox("G9FA06_"), sigla), true);
		} else {
			pgm.movel("V5FA05_SM ", true);
		}
		// A non-blank fl19 skips the override and the query open and goes straight to the call.
		if (fl19.ne(" ")) {
			qRPJ.qJump(TAG.G1CALL);
		}
		qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC0F) TOFILE(V5TDOC5L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// SHARE(*YES) lets the called program use this open data path; records are ordered by the
		// KEYFLD list, where T§CORD takes the value of T§VALU through MAPFLD.
		qCMD.qExecute(this, "OPNQRYF    FILE((V5TDOC0F)) OPTION(*ALL)            QRYSLT(%SST(*LDA 597 300))               KEYFLD(T§FL19 T§CORD T§TCDF T§CODF       T§TDOC T§NDOC)   MAPFLD((T§CORD T§VALU))");
		qRPJ.qLabel(TAG.G1CALL);
		qCMD.qExecute(this, "CALL       PGM(&PGM)");
		// For option 3, a non-blank error flag at LDA 136 after the first call goes to cleanup;
		// otherwise the option becomes 2 in the LDA and locally, the query file is rewound if it
		// was opened here, and the program is called again.
		if (opzi.eq("3")) {
			error.movel(qRPJ.qBox("*LDA").qSubst(136, 1), true);
			if (error.ne(" ")) {
				qRPJ.qJump(TAG.G2FINE);
			}
			qCMD.qExecute(this, "CHGDTAARA  DTAARA(*LDA (135 1)) VALUE('2')");
			opzi.movel("2", true);
			if (fl19.eq(" ")) {
				qCMD.qExecute(this, "POSDBF     OPNID(V5TDOC0F) POSITION(*START)");
			}
			qCMD.qExecute(this, "CALL       PGM(&PGM)");
		}
		// Reached with option 2 either from the LDA or after a clean option-3 pass.
		if (opzi.eq("2")) {
			qCMD.qExecute(this, "CALL PGM(B£COGE) PARM(&$G91B &$USAG)");
		}
		qRPJ.qLabel(TAG.G2FINE);
		// The close error is ignored because no file with that open ID is open when fl19 skipped
		// the OPNQRYF.
		try {
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC0F)");
		} catch (OperatingSystemMessageException e3) {}
		// Removes every override at this call level, including the one on V5TDOC0F.
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
	}
}
