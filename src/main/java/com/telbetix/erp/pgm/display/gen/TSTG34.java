/*
 * Runs an interactive loop over one display format. Each pass shows the format, either directly
 * or, for job type "L", by copying its fields into a buffer and exchanging that buffer through the
 * UIA module. It then acts on the pressed key: F03 or F12 ends the loop, and a nonblank w$risc
 * hands the movement data to B£MDV5. Any other key goes through ctf1, which handles function keys
 * and validates fields in con1; when indicators 10 and 60 both stay off, elb1 shows a detail or
 * runs G34. The steps pass state to each other through programSupport.qIN: indicators 35 and 36
 * carry results back from called routines, 10 suppresses elb1, 60 marks a pending message and 62
 * to 67 flag single fields.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG340V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G34;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTG34")
public class TSTG34 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3G34 g34Module;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3IFCON ifconModule;

	@Inject
	private ua3DA8 dateConverter;

	@Inject
	private ua3VEDSR vedsrModule;

	// the display file information data structure is bound by field name
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG340V> tstg340v;

	/**
	 * Passed as the object code in £iniztr, so the label texts are looked up under this program's
	 * name.
	 */
	@DataDef(length = 10, value = "TSTG34    ")
	private QCharacter programId;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userId;

	/**
	 * Fifteen 80-character label rows out of a dimension of 20. Row n describes slot n of the £11m
	 * or £11n arrays that elb1 fills, so row 1 (£G34DR) goes with £11m(1) and row 4 (£G34IF) goes
	 * with £11n(4). Reordering rows breaks that pairing. £iniztr may overwrite the texts with
	 * translations.
	 */
	@DataDef(dimension = 20, length = 80, values = {
			"£G34DR Data Rischio           D8*YYMD                 8",
			"£G34IR Data inizio reg.       D8*YYMD                 8",
			"£G34FR Data fine   reg.       D8*YYMD                 8",
			"£G34IF Totale fattura         NR                     135",
			"£G34IM Saldo lire???          NR                     135",
			"£G34IE Saldo V.conto          NR                     135",
			"£G34IC Saldo Valuta           NR                     135",
			"£G34AM Abbuoni lire???        NR                     135",
			"£G34AE Abbuoni V.Conto        NR                     135",
			"£G34AC Abbuoni Valuta         NR                     135",
			"£G34DP Data Pagamento         D8*YYMD                 8",
			"£G34ST Situaz. partita        **                      1",
			"£G34PM Pagato lire???         NR                     135",
			"£G34PE Pagato V.conto         NR                     135",
			"£G34PC Pagato Valuta          NR                     135" })
	private QArray<QCharacter> labelArray;

	@DataDef(length = 100)
	private C5C$DS controlDs;

	/**
	 * Filled from ritList when the "BRE" check in con1 succeeds, and cleared when it fails, so it
	 * never keeps the previous element's data.
	 */
	@DataDef(length = 100)
	private BRE$DS breDs;

	private BRENTI0F breFile;
	/**
	 * Only the pressed-key byte is mapped. It is compared against the key codes in keyModule by
	 * _main and ctf1.
	 */
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3UFMT1 formatBuffer;

	private MEDAV00F medavFile;

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO movementDs;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 movementBufferTwo;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 movementBufferOne;

	/**
	 * Twenty characters long so that one movea from position 60 covers indicators 60 to 79
	 * exactly.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * This field and the rit* fields after it are the parameter list of the program call in
	 * £ritsm. ritType and ritCode are not passed; ritCode only picks the program name.
	 */
	@DataDef(length = 30)
	private QCharacter ritDescription;

	@DataDef(length = 2)
	private QCharacter ritType;

	@DataDef(length = 5)
	private QCharacter ritStatus;

	@DataDef(length = 15)
	private QCharacter ritElement;

	@DataDef(length = 1)
	private QCharacter ritMark;

	@DataDef(length = 1)
	private QCharacter ritResult;

	@DataDef(length = 10)
	private QCharacter ritProgram;

	/**
	 * One-digit return values from the called program. £ritsm copies them into indicators 35 and
	 * 36, where callers read 35 as an error and 36 as a normalised value.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;

	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;

	@DataDef(length = 100)
	private QCharacter ritList;

	@DataDef(length = 100)
	private QCharacter ritPath;

	@DataDef(length = 200)
	private QCharacter ritLocation;

	@DataDef(length = 20)
	private QCharacter ritFlag;

	@DataDef(length = 10)
	private QCharacter ritFunction;

	@DataDef(length = 10)
	private QCharacter ritMeto;

	@DataDef(length = 10)
	private QCharacter ritAmbito;

	@DataDef(length = 10)
	private QCharacter ritContract;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRowIn;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritRowOut;

	@DataDef(length = 7)
	private QCharacter ritMese;

	@DataDef(length = 10)
	private QCharacter ritFiscal;

	@DataDef(length = 45)
	private QCharacter ritValuta;

	@DataDef(length = 2)
	private QCharacter ritCommon;

	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;

	@DataDef(length = 1)
	private QCharacter ritTag;

	@DataDef(length = 1)
	private QCharacter ritCode;

	/**
	 * Defaults to £pdsnp in £nav when blank, and is passed to B£NAV0.
	 */
	@DataDef(length = 10)
	private QCharacter navProgram;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Set from w$nues in elb1. £tim calls B£TIM0 only when this value is not 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Index for slots 10 to 15 in elb1; slots 1 to 9 use literal indexes.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal loopIndex;

	/**
	 * Loop counter for the G34 runs in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counterTwo;

	/**
	 * Pass counter of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counterOne;

	@DataDef(length = 10)
	private QCharacter pdsNumber;

	/**
	 * Fourth parameter of the B£MDV5 call, after the movement data structure.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Single label used by ctf1. Every handled function key jumps to it, which skips the default
	 * handling.
	 */
	public enum TAG {
		G9CTF1 }

	@Main
	public void _main() {
		// Runs the MDV routine before anything is shown; it runs again after the loop ends.
		£uimdv();
		// A preliminary ctf1 pass defaults w$nues and validates the initial fields before the
		// first display.
		ctf1();
		// Turns off indicators 60 to 79, so field errors raised by that preliminary pass do not
		// show on the first screen.
		£ofv();
		counterOne.eval(1);
		while (this.programSupport.qRunnable()) {
			// Any job type other than "L" uses the display file directly.
			if (this.£Mub.£inzds.£inzjt.ne("L")) {
				this.tstg340v.get().fmt1.show();
			} else {
				// format exchanged through the UIA interface instead of the display
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("R", true);
				// The outbound half copies each format field from its home (b£1$ds, movementDs or
				// the display record) into formatBuffer. The inbound half after the EXFMT call
				// copies them back to the same places in the same order. A field added to the
				// exchange must be added to both halves, or edits made through UIA are lost.
				this.formatBuffer.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.formatBuffer.w$funz00.movel(this.movementDs.w$funz);
				this.formatBuffer.w$meto00.movel(this.movementDs.w$meto);
				this.formatBuffer.w$tfat00.movel(this.movementDs.w$tfat);
				this.formatBuffer.w$nfat00.movel(this.movementDs.w$nfat);
				this.formatBuffer.w$dfat00.movel(this.movementDs.w$dfat);
				this.formatBuffer.w$trag00.movel(this.movementDs.w$trag);
				this.formatBuffer.w$crag00.movel(this.movementDs.w$crag);
				this.formatBuffer.w$dtli00.movel(this.movementDs.w$dtli);
				this.formatBuffer.w$dtin00.movel(this.movementDs.w$dtin);
				this.formatBuffer.w$imic00.movel(this.tstg340v.get().w$imic);
				this.formatBuffer.w$impm00.movel(this.tstg340v.get().w$impm);
				this.formatBuffer.w$impe00.movel(this.tstg340v.get().w$impe);
				this.formatBuffer.w$impc00.movel(this.tstg340v.get().w$impc);
				this.formatBuffer.w$nues00.movel(this.tstg340v.get().w$nues);
				// The whole buffer goes into £uiad1, so its layout in ua3UFMT1 is what the UIA
				// side sees.
				this.uiaModule.£uiads.£uiad1.movel(this.formatBuffer, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				// Rebuilds formatBuffer from what UIA returned before the fields are spread back
				// out.
				this.formatBuffer.movel(this.uiaModule.£uiads.£uiad1, true);
				this.bModule.b£1$ds.£rasdi.movel(this.formatBuffer.£rasdi00);
				this.movementDs.w$funz.movel(this.formatBuffer.w$funz00);
				this.movementDs.w$meto.movel(this.formatBuffer.w$meto00);
				this.movementDs.w$tfat.movel(this.formatBuffer.w$tfat00);
				this.movementDs.w$nfat.movel(this.formatBuffer.w$nfat00);
				this.movementDs.w$dfat.movel(this.formatBuffer.w$dfat00);
				this.movementDs.w$trag.movel(this.formatBuffer.w$trag00);
				this.movementDs.w$crag.movel(this.formatBuffer.w$crag00);
				this.movementDs.w$dtli.movel(this.formatBuffer.w$dtli00);
				this.movementDs.w$dtin.movel(this.formatBuffer.w$dtin00);
				this.tstg340v.get().w$imic.movel(this.formatBuffer.w$imic00);
				this.tstg340v.get().w$impm.movel(this.formatBuffer.w$impm00);
				this.tstg340v.get().w$impe.movel(this.formatBuffer.w$impe00);
				this.tstg340v.get().w$impc.movel(this.formatBuffer.w$impc00);
				this.tstg340v.get().w$nues.movel(this.formatBuffer.w$nues00);
			}

			// F03 or F12 leaves the loop at once; no validation and no G34 run happens on that
			// pass.
			if (this.dssf01.£key.eq(this.keyModule.£f03.byteValue())
					|| this.dssf01.£key.eq(this.keyModule.£f12.byteValue())) {
				break;
			} else if (this.formatBuffer.w$risc.ne(Specials.BLANKS)) {
				this.pdsNumber.eval(this.£Mub.£mu_£pds_1.£pdsnp);
				this.programSupport.qCall("B£MDV5", new QData[] { this.pdsNumber, this.formatBuffer.w$risc,
						this.movementDs, this.indicator35 });
				this.formatBuffer.w$risc.movel(Specials.BLANKS);
			} else {
				// ctf1 leaves indicator 10 on when it handled a function key or when decoding set
				// indicator 36, and leaves 60 on for an error. For example, Enter with valid
				// fields turns both off, so elb1 runs; a bad date sets 60, so elb1 is skipped and
				// the message shows on the next display.
				ctf1();
				if (this.programSupport.qIN.get(10).eq(Specials.OFF)
						&& this.programSupport.qIN.get(60).eq(Specials.OFF))
					elb1();
			}

			this.counterOne.plus(1);
		}

		// The MDV routine runs once more after the loop, before LR is set.
		£uimdv();
		this.programSupport.qINLR.eval(Specials.ON);
		// In UIA mode, unless £uiano is "1", a last UIA call is made with type "L" after LR is on.
		if (this.programSupport.qINLR.eq(Specials.ON) && this.£Mub.£inzds.£inzjt.eq("L")
				&& this.uiaModule.£uiano.ne("1")) {
			if (this.programSupport.qINLR.eq(Specials.ON))
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			if (this.programSupport.qINLR.eq(Specials.ON))
				this.uiaModule.£uia();
			this.programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls the MDV routine; _main uses it to bracket the loop.
	 */
	public void £uimdv() {
		this.£Mdv.£mdvpv.ne(0);
		this.£Mdv.£mdv();
	}

	/** Sets indicators 60 to 79 off. */
	public void £ofv() {
		// qAll("0") fills the 20-character buffer with '0', and movea writes one character per
		// indicator starting at 60.
		this.indicatorBuffer.move(this.programSupport.qAll("0"));
		this.programSupport.qIN.movea(60, this.indicatorBuffer);
	}

	public void £ritsm() {
		// When ££atco is set, an empty scope, contract or date takes its default from £Mub. Values
		// the caller already set are kept.
		if (this.£Mub.££atco.ne("")) {
			if (this.ritAmbito.eq(Specials.BLANK))
				this.ritAmbito.eval(this.£Mub.££ambi);
			if (this.ritContract.eq(""))
				this.ritContract.movel(this.£Mub.££cont);
			if (this.ritDate.eq(0))
				this.ritDate.movel(this.£Mub.££date);
		}
		// £pdsnp is the last fallback for the scope, used when ££atco is blank or ££ambi is blank.
		if (this.ritAmbito.eq(Specials.BLANK))
			this.ritAmbito.eval(this.£Mub.£mu_£pds_1.£pdsnp);
		// Indicators 35 and 36 and the description are reset first, so a caller never reads a
		// result left over from an earlier check.
		this.programSupport.qIN.get(35).eval(Specials.OFF);
		this.programSupport.qIN.get(36).eval(Specials.OFF);
		this.ritDescription.movel(Specials.BLANKS);
		if (this.programSupport.qBox("A").eq("B")) {
			this.ritType.movel(this.ritType);
			this.ritStatus.movel(this.ritStatus);
			this.ritElement.movel(this.ritElement);
			this.ritMark.movel(this.ritMark);
			this.ritResult.movel(this.ritResult);
		}
		// A blank ritMark builds the name from "B£AR10 " plus ritCode. A nonblank ritMark always
		// calls B£AR10A and ignores ritCode.
		this.ritProgram.move(Specials.BLANKS);
		if (this.ritMark.eq(" ")) {
			this.ritProgram.movel("B£AR10 ");
			this.ritProgram.cat(this.ritCode, 0);
		} else
			this.ritProgram.movel("B£AR10A");
		// Both return values start at 0, so indicators 35 and 36 end up off unless the called
		// program sets them.
		this.indicator35Value.eval(0);
		this.indicator36Value.eval(0);
		// The 23 parameters are positional; their order must match the called program's entry
		// list.
		this.programSupport.qCall(this.ritProgram.s(), new QData[] { this.ritStatus, this.ritElement,
				this.ritDescription, this.indicator35Value, this.indicator36Value, this.ritMark, this.ritResult,
				this.ritList, this.ritPath, this.ritLocation, this.ritFlag, this.ritFunction, this.ritMeto,
				this.ritAmbito, this.ritContract, this.ritRowIn, this.ritRowOut, this.ritMese, this.ritFiscal,
				this.ritValuta, this.ritCommon, this.ritDate, this.ritTag });
		// ritCode is blanked after each call, so a later check uses the base program name unless a
		// caller sets it again.
		this.ritCode.movel(Specials.BLANKS);
		this.programSupport.qIN.get(35).move(this.indicator35Value);
		this.programSupport.qIN.get(36).move(this.indicator36Value);
		// Contract and date are cleared, so the next check derives them again from £Mub instead of
		// reusing this call's values.
		this.ritContract.clear();
		this.ritDate.clear();
	}

	public void £nav() {
		// A blank target defaults to £pdsnp.
		if (this.navProgram.eq(Specials.BLANKS))
			this.navProgram.movel(this.£Mub.£mu_£pds_1.£pdsnp);
		// With ££b£2j = "1", B£NAV0 receives indicator 35 as its error indicator. Otherwise 35 is
		// turned off and the call passes no indicator. In both cases the call happens only when
		// qINKB is on.
		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navReturnCode.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[] { this.navProgram, this.navReturnCode },
						this.programSupport.qIN.get(35));
			}
		} else {
			this.programSupport.qIN.get(35).eval(Specials.OFF);
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navReturnCode.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[] { this.navProgram, this.navReturnCode });
			}
		}
	}

	public void £tim() {
		// A value of 1 skips the call. Since elb1 sets timeCount from w$nues, a single G34 run
		// makes no B£TIM0 calls.
		if (this.timeCount.ne(1)) {
			// With ££b£2j = "1", indicator 37 is passed to the call; otherwise 37 is turned off
			// first.
			if (this.bModule.b£2$ds.££b£2j.eq("1"))
				this.programSupport.qCall("B£TIM0", new QData[] { this.timeCount }, this.programSupport.qIN.get(37));
			else {
				this.programSupport.qIN.get(37).eval(Specials.OFF);
				this.programSupport.qCall("B£TIM0", new QData[] { this.timeCount });
			}
		}
	}

	/** Handles the function keys of the first format; G9CTF1 marks the common exit. */
	public void ctf1() {
		// A zero repeat count becomes 1, so elb1's loop always runs G34 at least once.
		if (this.tstg340v.get().w$nues.eq(0))
			this.tstg340v.get().w$nues.eval(1);
		£ofv();
		// Indicator 10 is set on up front. Each handled function key leaves it on and jumps past
		// £dmsc1 and con1 to G9CTF1. Only the final else turns it off, which lets elb1 run.
		this.programSupport.qIN.get(10).eval(Specials.ON);
		if (this.dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
			£nav();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
			this.messageModule.£dmsc3();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42 on each press.
			if (this.programSupport.qIN.get(42).ne(Specials.ON))
				this.programSupport.qIN.get(42).eval(Specials.ON);
			else
				this.programSupport.qIN.get(42).eval(Specials.OFF);
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
			// F04 validates the fields but still jumps with indicator 10 on, so elb1 does not run
			// on that pass.
			con1();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f16.byteValue())) {
			this.vedsrModule.£vedsm.movel("£G34");
			this.vedsrModule.£vedsr();
			// F16 runs the £G34 check; a return code of "1" queues message BAS0105 and turns on
			// 60.
			if (this.vedsrModule.£vedrc.eq("1")) {
				this.messageModule.£dmsme.movel("BAS0105");
				this.messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
			}
			this.programSupport.qJump(TAG.G9CTF1);
		} else
			this.programSupport.qIN.get(10).eval(Specials.OFF);
		this.messageModule.£dmsc1();
		// Every unhandled key except F10 validates through con1. F10 therefore skips validation,
		// and elb1 runs unless indicator 60 is already on.
		if (this.dssf01.£key.ne(this.keyModule.£f10.byteValue()))
			con1();
		this.programSupport.qLabel(TAG.G9CTF1);
		// Whenever indicator 60 is on, whether set by con1 or by F16, the pending message is
		// gathered and its text placed in w$mesv for display.
		if (this.programSupport.qIN.get(60).eq(Specials.ON))
			this.messageModule.£dmsc4();
		if (this.programSupport.qIN.get(60).eq(Specials.ON))
			this.formatBuffer.w$mesv.movel(this.messageModule.£dms1m);
	}

	/** Validates and decodes the fields entered in the first format. */
	public void con1() {
		// The type description is blanked first, so a blank type shows no stale description.
		this.formatBuffer.w£tfat.movel(Specials.BLANKS);
		if (this.movementDs.w$tfat.ne(Specials.BLANKS)) {
			// Decodes the type with table "OG". The normalised code goes back into w$tfat and its
			// description into w£tfat.
			this.decModule.£dectp.movel("OG", true);
			this.decModule.£decpa.movel("  ", true);
			this.decModule.£deccd.movel(this.movementDs.w$tfat, true);
			this.decModule.£dec();
			this.movementDs.w$tfat.movel(this.decModule.£deccd, true);
			this.formatBuffer.w£tfat.movel(this.decModule.£decde, true);
			this.decModule.£deci1.eval(61);
			this.decModule.£decer();
			// Second decode: the type comes from w$tfat, the parameter from w$tfat starting at its
			// third character, and the code is the document number.
			this.decModule.£dectp.eval(this.movementDs.w$tfat);
			this.decModule.£decpa.eval(this.movementDs.w$tfat.qSubst(3));
			this.decModule.£deccd.eval(this.movementDs.w$nfat);
			this.decModule.£dec();
			// Indicator 36 also sets 10, so a number that decoding normalised is shown again
			// before elb1 runs.
			if (this.programSupport.qIN.get(36).eq(Specials.ON))
				this.programSupport.qIN.get(10).eval(Specials.ON);
			// An error queues BAS0001 and flags the number with indicator 62. Otherwise, when 36
			// is on, the decoded code replaces w$nfat.
			if (this.programSupport.qIN.get(35).eq(Specials.ON)) {
				this.messageModule.£dmsme.movel("BAS0001", true);
				this.messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
				this.programSupport.qIN.get(62).eval(Specials.ON);
			} else if (this.programSupport.qIN.get(36).eq(Specials.ON))
				this.movementDs.w$nfat.movel(this.decModule.£deccd);
		}
		// Unlike the two dates below, the document date is reformatted even when blank. Input and
		// output are both *DMYY with "/" as separator, so the step normalises the text. A nonblank
		// return code becomes the message and sets indicator 65.
		this.dateConverter.£da8ia.movel(this.movementDs.w$dfat, true);
		this.dateConverter.£da8if.movel("*DMYY", true);
		this.dateConverter.£da8of.movel("*DMYY", true);
		this.dateConverter.£da8a1.movel("CET", true);
		this.dateConverter.£da8sp.movel("/", true);
		this.dateConverter.£da8();
		this.movementDs.w$dfat.movel(this.dateConverter.£da8oa);
		if (this.dateConverter.£da8rc.ne(Specials.BLANKS)) {
			this.messageModule.£dmsme.movel(this.dateConverter.£da8rc, true);
			this.messageModule.£dmsc2();
			this.programSupport.qIN.get(60).eval(Specials.ON);
			this.programSupport.qIN.get(65).eval(Specials.ON);
		}

		// Checks w$trag as a "BRE" element through £ritsm. On error it clears breDs and flags
		// indicator 63. On success breDs takes the returned list and w$trag the normalised
		// element.
		this.ritElement.movel(this.movementDs.w$trag, true);
		this.ritStatus.movel("BRE", true);
		this.£ritsm();
		if (this.programSupport.qIN.get(35).eq(Specials.ON)) {
			this.breDs.clear();
			this.messageModule.£dmsme.movel("BAS0001", true);
			this.messageModule.£dmsc2();
			this.programSupport.qIN.get(60).eval(Specials.ON);
			this.programSupport.qIN.get(63).eval(Specials.ON);
		} else {
			this.breDs.movel(this.ritList, true);
			this.movementDs.w$trag.movel(this.ritElement, true);
		}

		// Checks w$crag together with w$trag. The description in £$co03 is shown in both outcomes;
		// indicator 64 flags an error, and 36 brings back a normalised w$crag.
		this.ifconModule.£$co01.movel(this.movementDs.w$crag, true);
		this.ifconModule.£$co02.movel(this.movementDs.w$trag, true);
		this.ifconModule.£ifcon();
		if (this.programSupport.qIN.get(35).eq(Specials.ON)) {
			this.messageModule.£dmsme.movel("BAS0001", true);
			this.messageModule.£dmsc2();
			this.programSupport.qIN.get(60).eval(Specials.ON);
			this.programSupport.qIN.get(64).eval(Specials.ON);
			this.formatBuffer.w£crag.movel(this.ifconModule.£$co03);
		} else {
			if (this.programSupport.qIN.get(36).eq(Specials.ON))
				this.movementDs.w$crag.movel(this.ifconModule.£$co01, true);
			this.formatBuffer.w£crag.movel(this.ifconModule.£$co03, true);
		}

		// These two dates are checked only when entered. Their errors set indicators 66 and 67;
		// all of indicators 62 to 67 lie in the 60 to 79 range that £ofv clears.
		if (this.movementDs.w$dtli.ne("")) {
			this.dateConverter.£da8ia.movel(this.movementDs.w$dtli, true);
			this.dateConverter.£da8if.movel("*DMYY", true);
			this.dateConverter.£da8of.movel("*DMYY", true);
			this.dateConverter.£da8a1.movel("CET", true);
			this.dateConverter.£da8sp.movel("/", true);
			this.dateConverter.£da8();
			this.movementDs.w$dtli.movel(this.dateConverter.£da8oa);
			if (this.dateConverter.£da8rc.ne(Specials.BLANKS)) {
				this.messageModule.£dmsme.movel(this.dateConverter.£da8rc, true);
				this.messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
				this.programSupport.qIN.get(66).eval(Specials.ON);
			}
		}
		if (this.movementDs.w$dtin.ne("")) {
			this.dateConverter.£da8ia.movel(this.movementDs.w$dtin, true);
			this.dateConverter.£da8if.movel("*DMYY", true);
			this.dateConverter.£da8of.movel("*DMYY", true);
			this.dateConverter.£da8a1.movel("CET", true);
			this.dateConverter.£da8sp.movel("/", true);
			this.dateConverter.£da8();
			this.movementDs.w$dtin.movel(this.dateConverter.£da8oa);
			if (this.dateConverter.£da8rc.ne(Specials.BLANKS)) {
				this.messageModule.£dmsme.movel(this.dateConverter.£da8rc, true);
				this.messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
				this.programSupport.qIN.get(67).eval(Specials.ON);
			}
		}
	}

	/** Shows the G34 detail, or runs G34 as many times as requested and loads its results. */
	public void elb1() {
		// A nonblank w$deto shows the results of the last G34 run in the G11 viewer instead of
		// running G34. Dates and the status go to £11m and amounts to £11n, each in the slot
		// matching its labelArray row. w$deto is then cleared, so the next qualifying pass runs
		// G34 again.
		if (this.formatBuffer.w$deto.ne(Specials.BLANKS)) {
			this.g11Module.£11n.clear();
			this.g11Module.£11m.clear();
			this.g11Module.£11a.clear();
			this.g11Module.£11m.get(1).movel(this.g34Module.£g34ds.£g34dr);
			this.g11Module.£11m.get(2).movel(this.g34Module.£g34ds.£g34ir);
			this.g11Module.£11m.get(3).movel(this.g34Module.£g34ds.£g34fr);
			this.g11Module.£11n.get(4).eval(this.g34Module.£g34ds.£g34if);
			this.g11Module.£11n.get(5).eval(this.g34Module.£g34ds.£g34im);
			this.g11Module.£11n.get(6).eval(this.g34Module.£g34ds.£g34ie);
			this.g11Module.£11n.get(7).eval(this.g34Module.£g34ds.£g34ic);
			this.g11Module.£11n.get(8).eval(this.g34Module.£g34ds.£g34am);
			this.g11Module.£11n.get(9).eval(this.g34Module.£g34ds.£g34ae);
			this.loopIndex.eval(10);
			this.g11Module.£11n.get(this.loopIndex).eval(this.g34Module.£g34ds.£g34ac);
			this.loopIndex.eval(11);
			this.g11Module.£11m.get(this.loopIndex).movel(this.g34Module.£g34ds.£g34dp);
			this.loopIndex.eval(12);
			this.g11Module.£11m.get(this.loopIndex).movel(this.g34Module.£g34ds.£g34st);
			this.loopIndex.eval(13);
			this.g11Module.£11n.get(this.loopIndex).eval(this.g34Module.£g34ds.£g34pm);
			this.loopIndex.eval(14);
			this.g11Module.£11n.get(this.loopIndex).eval(this.g34Module.£g34ds.£g34pe);
			this.loopIndex.eval(15);
			this.g11Module.£11n.get(this.loopIndex).eval(this.g34Module.£g34ds.£g34pc);
			// "GES" and "VIS" go in as the function and method, and the label array supplies the
			// row texts.
			this.g11Module.£funfu.movel("GES", true);
			this.g11Module.£funme.movel("VIS", true);
			this.g11Module.£11a.movel(this.labelArray);
			this.g11Module.£g11();
			this.formatBuffer.w$deto.clear();
		} else {
			// G34 inputs come straight from the validated movement data.
			this.g34Module.£g34fu.movel(this.movementDs.w$funz, true);
			this.g34Module.£g34me.movel(this.movementDs.w$meto, true);
			this.g34Module.£g34tf.movel(this.movementDs.w$tfat, true);
			this.g34Module.£g34nf.movel(this.movementDs.w$nfat, true);
			this.g34Module.£g34cl.movel(this.movementDs.w$crag, true);
			this.g34Module.£g34tr.movel(this.movementDs.w$trag, true);
			// Dates are turned from *DMYY text into numeric *YYMD via £da8on. The invoice date
			// fills £g34df, the w$dtli date fills £g34dl and the w$dtin date fills £g34ir.
			this.dateConverter.£da8ia.movel(this.movementDs.w$dfat, true);
			this.dateConverter.£da8if.movel("*DMYY", true);
			this.dateConverter.£da8of.movel("*YYMD", true);
			this.dateConverter.£da8a1.movel("CTE", true);
			this.dateConverter.£da8();
			this.g34Module.£g34df.eval(this.dateConverter.£da8on);
			this.dateConverter.£da8ia.movel(this.movementDs.w$dtli, true);
			this.dateConverter.£da8if.movel("*DMYY", true);
			this.dateConverter.£da8of.movel("*YYMD", true);
			this.dateConverter.£da8a1.movel("CTE", true);
			this.dateConverter.£da8();
			this.g34Module.£g34ds.£g34dl.eval(this.dateConverter.£da8on);
			this.dateConverter.£da8ia.movel(this.movementDs.w$dtin, true);
			this.dateConverter.£da8if.movel("*DMYY", true);
			this.dateConverter.£da8of.movel("*YYMD", true);
			this.dateConverter.£da8a1.movel("CTE", true);
			this.dateConverter.£da8();
			this.g34Module.£g34ds.£g34ir.eval(this.dateConverter.£da8on);
			// The end of the range is set to 99999999, the largest 8-digit value.
			this.g34Module.£g34ds.£g34fr.eval(99999999);
			// B£TIM0 is called before and after the runs, each time with the requested count.
			this.timeCount.eval(this.tstg340v.get().w$nues);
			£tim();
			this.counterTwo.eval(1);
			// Runs G34 w$nues times with unchanged inputs; for w$nues 3, counterTwo takes 1, 2 and
			// 3, and the loop stops at 4. Only the last run's results are copied back.
			while (this.programSupport.qRunnable()) {
				if (!this.counterTwo.le(this.tstg340v.get().w$nues))
					break;
				this.g34Module.£g34();
				this.counterTwo.plus(1);
			}

			£tim();
			// Function, method, the four amounts, the two flags, the message, the field name and
			// the code are loaded from G34 into the movement data, the screen and formatBuffer.
			this.movementDs.w$funz.movel(this.g34Module.£g34fu, true);
			this.movementDs.w$meto.movel(this.g34Module.£g34me, true);
			this.tstg340v.get().w$imic.eval(this.g34Module.£g34ds.£g34ic);
			this.tstg340v.get().w$impm.eval(this.g34Module.£g34ds.£g34pm);
			this.tstg340v.get().w$impe.eval(this.g34Module.£g34ds.£g34pe);
			this.tstg340v.get().w$impc.eval(this.g34Module.£g34ds.£g34pc);
			this.formatBuffer.w$1835.movel(this.g34Module.£g3435);
			this.formatBuffer.w$1836.movel(this.g34Module.£g3436);
			this.formatBuffer.w$18cm.movel(this.g34Module.£g34cm);
			this.formatBuffer.w$18fi.movel(this.g34Module.£g34fi);
			this.formatBuffer.w$18ms.movel(this.g34Module.£g34ms);
			// A zero payment date shows blank. Otherwise it is converted from *YYMD to *DMYY with
			// "/".
			if (this.g34Module.£g34ds.£g34dp.eq(0))
				this.formatBuffer.w$imdp.movel(Specials.BLANKS);
			else {
				this.dateConverter.£da8in.eval(this.g34Module.£g34ds.£g34dp);
				this.dateConverter.£da8if.movel("*YYMD", true);
				this.dateConverter.£da8of.movel("*DMYY", true);
				this.dateConverter.£da8a1.movel("CTE", true);
				this.dateConverter.£da8sp.movel("/", true);
				this.dateConverter.£da8();
				this.formatBuffer.w$imdp.movel(this.dateConverter.£da8oa, true);
			}
		}
	}

	/**
	 * Resets the UIA interface and names the display file. The display is opened only for job type
	 * "I", and the labels are translated only when ££b£2i names a language.
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("TSTG340V", true);
		this.uiaModule.£uiads.£uialv.eval("00593719112016");
		if (this.£Mub.£inzds.£inzjt.eq("I"))
			this.tstg340v.open();
		if (this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
	}

	/** Translates the label array into the requested language. */
	public void £iniztr() {
		// Requests "TRA" for object type "OJ*PGM" coded programId in the language ££b£2i. £a£bio
		// carries the array both in and out, and qElem gives its element count.
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programId);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S08,22");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("X34");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.labelArray);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.labelArray));
		this.archiveBridge.£a£b();
		this.labelArray.eval(this.archiveBridge.£a£bio);
	}

	/**
	 * Three subfields at positions 1, 3 and 9 cover the first 11 of the structure's 100 bytes.
	 */
	public static class C5C$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$c5ca;

		@DataDef(length = 6)
		@Overlay(position = 3)
		public QCharacter t$c5cb;

		@DataDef(length = 3)
		@Overlay(position = 9)
		public QCharacter t$c5cc;
	}

	/**
	 * Named layout of the list returned for a "BRE" check, covering bytes 1 to 79. Bytes 25 to 34
	 * and 41 to 42 are left unnamed.
	 */
	public static class BRE$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;

		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;

		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;

		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;

		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;

		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;

		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;

		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;

		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;

		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;

		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;

		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;

		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;

		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;

		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;

		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;

		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;
	}

	/**
	 * Only the pressed-key byte at position 369 of the display information data structure is
	 * mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Field order here defines the buffer exchanged as £uiad1. $uinzbfh is overlaid at position
	 * 2499, well beyond the named fields, which sets how far the buffer reaches.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 28)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 28)
		public QCharacter w£meto;

		@DataDef(length = 12)
		public QCharacter w$tfat00;

		@DataDef(length = 28)
		public QCharacter w£tfat;

		@DataDef(length = 20)
		public QCharacter w$nfat00;

		@DataDef(length = 10)
		public QCharacter w$dfat00;

		@DataDef(length = 3)
		public QCharacter w$trag00;

		@DataDef(length = 15)
		public QCharacter w$crag00;

		@DataDef(length = 25)
		public QCharacter w£crag;

		@DataDef(length = 10)
		public QCharacter w$dtli00;

		@DataDef(length = 10)
		public QCharacter w$dtin00;

		@DataDef(length = 1)
		public QCharacter w$deto;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$imic00;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$impm00;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$impe00;

		@DataDef(precision = 15, scale = 3)
		public QDecimal w$impc00;

		@DataDef(length = 10)
		public QCharacter w$imdp;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$1835;

		@DataDef(length = 1)
		public QCharacter w$1836;

		@DataDef(length = 7)
		public QCharacter w$18ms;

		@DataDef(length = 10)
		public QCharacter w$18fi;

		@DataDef(length = 2)
		public QCharacter w$18cm;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Contiguous layout over bytes 1 to 101 of the 300-byte movement area.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 12)
		@Overlay(position = 21)
		public QCharacter w$tfat;

		@DataDef(length = 20)
		@Overlay(position = 33)
		public QCharacter w$nfat;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter w$dsft;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter w$trag;

		@DataDef(length = 15)
		@Overlay(position = 57)
		public QCharacter w$crag;

		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter w$dfat;

		@DataDef(length = 10)
		@Overlay(position = 82)
		public QCharacter w$dtli;

		@DataDef(length = 10)
		@Overlay(position = 92)
		public QCharacter w$dtin;
	}

	/**
	 * Declares no subfields; only its 300-byte length is defined.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Declares no subfields; only its 300-byte length is defined.
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
