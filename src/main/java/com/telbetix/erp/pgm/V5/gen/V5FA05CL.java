/*
 * Reads run parameters from fixed positions of the job's local data area (LDA), asks B£IF00 for a
 * two-character code and calls the program named V5FA05_ plus that code. Unless LDA position 101
 * is set, it first overrides V5TDOC0F to V5TDOC5L and opens it through OPNQRYF, so the called
 * program reads the selected and ordered records. Option 3 at position 135 makes it call the
 * program a second time with the option switched to 2, and option 2 ends with a call to B£COGE.
 * Cleanup closes the query file and removes the overrides, then calls V5FA08_ plus the code when
 * position 84 is non-blank.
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

@Program(name = "V5FA05CL")
public class V5FA05CL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJCommandSupport qCMD;

	@Inject
	private RPJDisplaySupport qDSP;

	public enum TAG {G1CALL, G2FINE};

	@DataDef(length = 1)
	private QCharacter fatt;
	@DataDef(length = 1)
	private QCharacter ncre;
	@DataDef(length = 10)
	private QCharacter $usag;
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
	private QCharacter tcdf;
	@DataDef(length = 10)
	private QCharacter $v51f;
	@DataDef(length = 1)
	private QCharacter fl19;
	@DataDef(length = 15)
	private QCharacter nfat;
	@DataDef(length = 8)
	private QCharacter dfat;
	@DataDef(length = 1)
	private QCharacter opzi;
	@DataDef(length = 1)
	private QCharacter v51y;
	@DataDef(length = 10)
	private QCharacter pgm;
	@DataDef(length = 10)
	private QCharacter pg2;
	@DataDef(length = 2)
	private QCharacter sigla;
	@DataDef(length = 1)
	private QCharacter error;
	@Main
	public void _main() {

		// Each field copies a fixed slice of the LDA, given as start and length; of these, fl19,
		// opzi, v51y, $v51f and $usag are read again below.
		fatt.movel(qRPJ.qBox("*LDA").qSubst(1, 1), true);
		ncre.movel(qRPJ.qBox("*LDA").qSubst(2, 1), true);
		$usag.movel(qRPJ.qBox("*LDA").qSubst(3, 10), true);
		icodf.movel(qRPJ.qBox("*LDA").qSubst(13, 15), true);
		fcodf.movel(qRPJ.qBox("*LDA").qSubst(28, 15), true);
		infat.movel(qRPJ.qBox("*LDA").qSubst(43, 15), true);
		fnfat.movel(qRPJ.qBox("*LDA").qSubst(204, 15), true);
		idfat.movel(qRPJ.qBox("*LDA").qSubst(63, 8), true);
		fdfat.movel(qRPJ.qBox("*LDA").qSubst(71, 10), true);
		tcdf.movel(qRPJ.qBox("*LDA").qSubst(81, 3), true);
		v51y.movel(qRPJ.qBox("*LDA").qSubst(84, 1), true);
		$v51f.movel(qRPJ.qBox("*LDA").qSubst(85, 10), true);
		fl19.movel(qRPJ.qBox("*LDA").qSubst(101, 1), true);
		nfat.movel(qRPJ.qBox("*LDA").qSubst(188, 15), true);
		dfat.movel(qRPJ.qBox("*LDA").qSubst(112, 8), true);
		opzi.movel(qRPJ.qBox("*LDA").qSubst(135, 1), true);
		// sigla is passed by name in the CL string, so after the call it holds what B£IF00 left in
		// that parameter; with sigla AB the next line builds pgm V5FA05_AB.
		qCMD.qExecute(this, "CALL       PGM(B£IF00) PARM('PC' &SIGLA)");
		pgm.movel(qRPJ.qCat(qRPJ.qBox("V5FA05_"), sigla), true);
		// A non-blank fl19 skips the override and the query open and goes straight to the call.
		if (fl19.ne(" ")) {
			qRPJ.qJump(TAG.G1CALL);
		}
		qCMD.qExecute(this, "OVRDBF     FILE(V5TDOC0F) TOFILE(V5TDOC5L) SHARE(*YES) OVRSCOPE(*CALLLVL)");
		// The query selects with the 300 characters starting at LDA position 597 and orders
		// records by the KEYFLD list; SHARE(*YES) in the override lets the called program use this
		// same open data path.
		qCMD.qExecute(this, "OPNQRYF    FILE((V5TDOC0F)) OPTION(*ALL)            QRYSLT(%SST(*LDA 597 300))               KEYFLD(T§FL19 T§CORD T§TCDF T§CODF       T§TDOC T§NDOC)");
		qRPJ.qLabel(TAG.G1CALL);
		qCMD.qExecute(this, "CALL       PGM(&PGM)");
		// Option 3 runs the called program twice: after the first pass a non-blank error flag at
		// LDA 136 goes straight to cleanup; otherwise the option is set to 2 both in the LDA,
		// where the called program reads it, and locally, the query file is rewound if it was
		// opened here, and the program runs again.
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
		// Reached with option 2 either from the LDA or from the switch above, so a clean option-3
		// run also ends with this call.
		if (opzi.eq("2")) {
			qCMD.qExecute(this, "CALL PGM(B£COGE) PARM(&$V51F &$USAG)");
		}
		qRPJ.qLabel(TAG.G2FINE);
		// CLOF fails when no file with that open ID is open, as when fl19 skipped the OPNQRYF, so
		// its error is ignored.
		try {
			qCMD.qExecute(this, "CLOF       OPNID(V5TDOC0F)");
		} catch (OperatingSystemMessageException e2) {}
		// Removes every override at this call level, including the one on V5TDOC0F.
		qCMD.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*)");
		// When v51y is set, V5FA08_ plus sigla runs after cleanup; a CPD0170 message from that
		// call is tolerated and any other is rethrown.
		if (v51y.ne(" ")) {
			pg2.movel(qRPJ.qCat(qRPJ.qBox("V5FA08_"), sigla), true);
			try {
				qCMD.qExecute(this, "CALL       PGM(&PG2)");
			} catch(OperatingSystemMessageException ose) {
				switch(ose.getMessageName()) {
				case "CPD0170":
					break;
				default:
					throw ose;
				}
			}
		}
	}
}
