/*
 * Runs an interactive selection screen whose values live in £mdvto. imp1 first decodes and checks
 * the starting values through ctf1. gef1 then shows format FMT1 again and again until F03 or F12,
 * either directly through v5gl02av or, when £inzjt is "L", by trading the whole £ufmt1 buffer with
 * £Uia. Each pass handles the function key, may call B£MDV5 or procedure program V5DO01P, and
 * checks everything again with ctf1. On F06 with no errors, lanpgm builds a T§ query in £przqs,
 * stores it in £udlda and calls V5GL02CL, with indicators 10, 35, 60-68 and 90 carrying errors and
 * mode between methods.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5GL02AV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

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

@Program(name = "V5GL02A")
public class V5GL02A extends RPJProgram {

	/**
	 * Labels passed to qRPJ.qLabel at the end of gef1 and ctf1.
	 */
	public enum TAG {
		G9CTF1, G9GEF1
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3G73 £G73;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3GPE £Gpe;
	@Inject
	private ua3PRZ £Prz;
	@Inject
	private ua3HEX £Hex;

	// Displays
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5GL02AV> v5gl02av;

	/**
	 * Fixed 10-character names, padded with blanks to their full length.
	 */
	@DataDef(length = 10, value = "V5GL02A   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Display information structure for v5gl02av; only the function-key byte at position 369 is
	 * mapped.
	 */
	private DSSF01 dssf01;
	// --- Work data
	@DataDef(initialized = true)
	private FormatBuffer £ufmt1;
	private MEDAV00F medav;
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvRecord £mdvto;
	@DataDef(initialized = true, length = 300)
	private MdvRecordT2 £mdvt2;
	@DataDef(initialized = true, length = 300)
	private MdvRecordT1 £mdvt1;

	/**
	 * Overlays £udlda, so lanpgm's writes to its first four bytes go out with the data area on
	 * £udlda.out().
	 */
	@Overlay(name = "£udlda")
	private ListParmRecord £mu_v5gl02a_1;
	@DataDef(length = 30)
	private QCharacter xxfl19;
	/**
	 * Numeric range bounds returned by £Prz in ctf1 (nn as lower, nx as upper); lanpgm compares
	 * them with 0 and 99999999 to decide whether to add a date filter.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal uidtdo;
	@DataDef(precision = 8, packed = true)
	private QDecimal ufdtdo;
	@DataDef(precision = 8, packed = true)
	private QDecimal uidbol;
	@DataDef(precision = 8, packed = true)
	private QDecimal ufdbol;
	@DataDef(precision = 8, packed = true)
	private QDecimal uidfat;
	@DataDef(precision = 8, packed = true)
	private QDecimal ufdfat;
	@DataDef(length = 10)
	private QCharacter $pgmp;
	@DataDef(length = 10)
	private QCharacter $pdsnp;
	@DataDef(length = 1)
	private QCharacter $in35;
	@DataDef(length = 2)
	private QCharacter p$cmd;
	@DataDef(length = 3)
	private QCharacter $$tdoc;
	@DataDef(length = 2)
	private QCharacter $$cmd;
	/**
	 * Passed unchanged to V5DO01P by pgmprz.
	 */
	@DataDef(length = 256)
	private QCharacter $par1;
	@DataDef(length = 256)
	private QCharacter $par2;
	@DataDef(length = 256)
	private QCharacter $par3;
	@DataDef(length = 256)
	private QCharacter $par4;
	@DataDef(length = 7)
	private QCharacter $$rtc;
	@DataDef(length = 1)
	private QCharacter $in90;
	@DataDef(length = 2)
	private QCharacter $vide;
	/**
	 * Code exchanged with V5DO01P: pgmprz's callers load wçpar1 here and read the returned code
	 * back.
	 */
	@DataDef(length = 8)
	private QCharacter $risc;
	/**
	 * Description returned by V5DO01P; ctf1 copies it into w£par1.
	 */
	@DataDef(length = 25)
	private QCharacter $dmdv;
	/**
	 * Twenty "0" characters that £ofv lays over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter £navaz;
	/**
	 * Emptied before each call to B£MDV5 so the value read afterwards comes only from that call.
	 */
	@DataDef(length = 7)
	private QCharacter £navrc;
	@DataDef(length = 1)
	private QCharacter £exf10;

	/**
	 * Order matters: imp1 resets indicators and validates, gef1 runs the screen loop, and only
	 * then is LR set. When £inzjt is "L" and £uiano is not "1", £Uia is called a last time with
	 * £uiatf "L".
	 */
	@Main
	public void _main() {
		imp1();
		gef1();

		£uimdv();

		qRPJ.qINLR.eval(ON);

		if (qRPJ.qINLR.eq(ON)) {
			if (£Mub.£inzds.£inzjt.eq("L"))
				if (£Uia.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(ON))
						£Uia.£uiads.£uiatf.movel("L", true);
					if (qRPJ.qINLR.eq(ON))
						£Uia.£uia();
					qRPJ.qINLR.eq(ON);
				}
		}
	}

	/**
	 * input mdv
	 */
	public void £uimdv() {
		// Hands control to £Mdv at start-up in imp1 and again after the screen loop in _main.
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	public void gef1() {
		// Turns indicators 60-79 and 10 off and resets messages before the first display, so no
		// error state shows on entry.
		£ofv();
		qRPJ.qIN.get(10).eval(OFF);
		£Dms.£dmsc1();
		// Outside "L" mode the display file is used directly. In "L" mode £rasdi and the twelve
		// £mdvto fields are copied into the ...00 fields of £ufmt1, the buffer goes to £uiad1 with
		// operation EXFMT, and the returned buffer is copied back field by field.
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5gl02av.get().fmt1.show();
		} else {
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("FMT1", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
			£ufmt1.w$fatt00.movel(£mdvto.w$fatt);
			£ufmt1.w$ncre00.movel(£mdvto.w$ncre);
			£ufmt1.w$clie00.movel(£mdvto.w$clie);
			£ufmt1.w$forn00.movel(£mdvto.w$forn);
			£ufmt1.w$codf00.movel(£mdvto.w$codf);
			£ufmt1.widtdo00.movel(£mdvto.widtdo);
			£ufmt1.wfdtdo00.movel(£mdvto.wfdtdo);
			£ufmt1.widbol00.movel(£mdvto.widbol);
			£ufmt1.wfdbol00.movel(£mdvto.wfdbol);
			£ufmt1.widfat00.movel(£mdvto.widfat);
			£ufmt1.wfdfat00.movel(£mdvto.wfdfat);
			£ufmt1.wçpar100.movel(£mdvto.wçpar1);
			£Uia.£uiads.£uiad1.movel(£ufmt1, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();
			£ufmt1.movel(£Uia.£uiads.£uiad1, true);
			£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
			£mdvto.w$fatt.movel(£ufmt1.w$fatt00);
			£mdvto.w$ncre.movel(£ufmt1.w$ncre00);
			£mdvto.w$clie.movel(£ufmt1.w$clie00);
			£mdvto.w$forn.movel(£ufmt1.w$forn00);
			£mdvto.w$codf.movel(£ufmt1.w$codf00);
			£mdvto.widtdo.movel(£ufmt1.widtdo00);
			£mdvto.wfdtdo.movel(£ufmt1.wfdtdo00);
			£mdvto.widbol.movel(£ufmt1.widbol00);
			£mdvto.wfdbol.movel(£ufmt1.wfdbol00);
			£mdvto.widfat.movel(£ufmt1.widfat00);
			£mdvto.wfdfat.movel(£ufmt1.wfdfat00);
			£mdvto.wçpar1.movel(£ufmt1.wçpar100);
		}
		// The loop runs until the key from the last display is F03 or F12, or the runtime stops.
		// Each pass handles the key, runs an optional B£MDV5 call, validates with ctf1, may run
		// lanpgm, and shows FMT1 again.
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f03.byteValue())
				&& dssf01.£key.ne(£Key.£f12.byteValue())) {
			£exf();
			// On F11 any pending w$risc is dropped so mdv1 is skipped, and £Gpe runs in mode "L"
			// with V5GL02CL and type 2 in £udlda.
			if (dssf01.£key.eq(£Key.£f11.byteValue())) {
				£ufmt1.w$risc.clear();
				£Mub.£udlda.get().£udnpg.eval("V5GL02CL");
				£Mub.£udlda.get().£udtps.eval(2);
				£Gpe.£gpekl.eval("L");
				£Gpe.£gpe();
			}
			// A non-blank w$risc calls B£MDV5. Indicator 10 is then set on so that an F06 in the
			// same pass does not start lanpgm with values ctf1 has not yet shown.
			if (£ufmt1.w$risc.ne(BLANKS)) {
				mdv1();
				qRPJ.qIN.get(10).eval(ON);
			}
			ctf1();
			// The list runs only on F06 when ctf1 left indicator 60 off and neither F04 nor mdv1
			// set indicator 10.
			if (dssf01.£key.eq(£Key.£f06.byteValue())) {
				if (qRPJ.qIN.get(60).eq(OFF))
					if (qRPJ.qIN.get(10).eq(OFF))
						lanpgm();
			}
			// Same exchange as before the loop; a key that ends the loop is seen at the next loop
			// test.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5gl02av.get().fmt1.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$fatt00.movel(£mdvto.w$fatt);
				£ufmt1.w$ncre00.movel(£mdvto.w$ncre);
				£ufmt1.w$clie00.movel(£mdvto.w$clie);
				£ufmt1.w$forn00.movel(£mdvto.w$forn);
				£ufmt1.w$codf00.movel(£mdvto.w$codf);
				£ufmt1.widtdo00.movel(£mdvto.widtdo);
				£ufmt1.wfdtdo00.movel(£mdvto.wfdtdo);
				£ufmt1.widbol00.movel(£mdvto.widbol);
				£ufmt1.wfdbol00.movel(£mdvto.wfdbol);
				£ufmt1.widfat00.movel(£mdvto.widfat);
				£ufmt1.wfdfat00.movel(£mdvto.wfdfat);
				£ufmt1.wçpar100.movel(£mdvto.wçpar1);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$fatt.movel(£ufmt1.w$fatt00);
				£mdvto.w$ncre.movel(£ufmt1.w$ncre00);
				£mdvto.w$clie.movel(£ufmt1.w$clie00);
				£mdvto.w$forn.movel(£ufmt1.w$forn00);
				£mdvto.w$codf.movel(£ufmt1.w$codf00);
				£mdvto.widtdo.movel(£ufmt1.widtdo00);
				£mdvto.wfdtdo.movel(£ufmt1.wfdtdo00);
				£mdvto.widbol.movel(£ufmt1.widbol00);
				£mdvto.wfdbol.movel(£ufmt1.wfdbol00);
				£mdvto.widfat.movel(£ufmt1.widfat00);
				£mdvto.wfdfat.movel(£ufmt1.wfdfat00);
				£mdvto.wçpar1.movel(£ufmt1.wçpar100);
			}
		}
		qRPJ.qLabel(TAG.G9GEF1);
	}

	/**
	 * richiamo variazione mdv
	 */
	public void mdv1() {
		// B£MDV5 receives the program name from £pdsnp, the request in w$risc, the whole £mdvto
		// record and $in35. A failed call sets indicator 60, and w$risc is cleared either way so
		// the call is not repeated on the next pass.
		$pdsnp.eval(£Mub.£mu_£pds_1.£pdsnp);
		qRPJ.qCall("B£MDV5", new QData[] { $pdsnp, £ufmt1.w$risc, £mdvto, $in35 },
				qRPJ.qIN.get(60));
		£ufmt1.w$risc.clear();
	}

	/**
	 * Validates and decodes all selection fields. Each field error sets its own indicator (61-68)
	 * and, for the checks done here, also indicator 60. £ofv first clears 60-79, so errors from an
	 * earlier pass do not persist.
	 */
	public void ctf1() {
		£ofv();
		£Dms.£dmsc1();
		// Any value other than blank, "!" or "?" becomes "1" before decoding; for example "X"
		// becomes "1", while "?" is passed to £Dec unchanged.
		if (!(£mdvto.w$fatt.eq(BLANKS) || £mdvto.w$fatt.eq("!") || £mdvto.w$fatt.eq("?")))
			£mdvto.w$fatt.eval("1");
		if (!(£mdvto.w$ncre.eq(BLANKS) || £mdvto.w$ncre.eq("!") || £mdvto.w$ncre.eq("?")))
			£mdvto.w$ncre.eval("1");
		£ufmt1.w£fatt.eval(BLANKS);
		// £Dec decodes with type "V2" and parameter "SI/NO". The possibly normalised code goes
		// back into the field, its description into w£fatt, and £decer uses indicator 61 for this
		// field.
		£Dec.£dectp.eval("V2");
		£Dec.£decpa.eval("SI/NO");
		£Dec.£deccd.eval(£mdvto.w$fatt);
		£Dec.£dec();
		£mdvto.w$fatt.eval(£Dec.£deccd);
		£ufmt1.w£fatt.eval(£Dec.£decde);
		£Dec.£deci1.eval(61);
		£Dec.£decer();
		£ufmt1.w£ncre.eval(BLANKS);
		£Dec.£dectp.eval("V2");
		£Dec.£decpa.eval("SI/NO");
		£Dec.£deccd.eval(£mdvto.w$ncre);
		£Dec.£dec();
		£mdvto.w$ncre.eval(£Dec.£deccd);
		£ufmt1.w£ncre.eval(£Dec.£decde);
		£Dec.£deci1.eval(62);
		£Dec.£decer();
		if (!(£mdvto.w$clie.eq(BLANKS) || £mdvto.w$clie.eq("!") || £mdvto.w$clie.eq("?")))
			£mdvto.w$clie.eval("1");
		if (!(£mdvto.w$forn.eq(BLANKS) || £mdvto.w$forn.eq("!") || £mdvto.w$forn.eq("?")))
			£mdvto.w$forn.eval("1");
		// w$clie and w$forn are decoded the same way with indicators 63 and 64, but their
		// descriptions are not kept.
		£Dec.£dectp.eval("V2");
		£Dec.£decpa.eval("SI/NO");
		£Dec.£deccd.eval(£mdvto.w$clie);
		£Dec.£dec();
		£mdvto.w$clie.eval(£Dec.£deccd);
		£Dec.£deci1.eval(63);
		£Dec.£decer();
		£Dec.£dectp.eval("V2");
		£Dec.£decpa.eval("SI/NO");
		£Dec.£deccd.eval(£mdvto.w$forn);
		£Dec.£dec();
		£mdvto.w$forn.eval(£Dec.£deccd);
		£Dec.£deci1.eval(64);
		£Dec.£decer();
		if (£mdvto.w$fatt.eq(BLANKS))
			if (£mdvto.w$ncre.eq(BLANKS)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(61).eval(ON);
				qRPJ.qIN.get(62).eval(ON);
				£Dms.£dmsme.eval("BAS0141");
				£Dms.£dmsfi.eval("MSGBA  ");
				£Dms.£dmsc2();
			}
		if (£mdvto.w$clie.eq(BLANKS))
			if (£mdvto.w$forn.eq(BLANKS)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(63).eval(ON);
				qRPJ.qIN.get(64).eval(ON);
				£Dms.£dmsme.eval("BAS0141");
				£Dms.£dmsfi.eval("MSGBA  ");
				£Dms.£dmsc2();
			}
		£ufmt1.w£codf.clear();
		// w$codf is decoded as "CN" against "FOR" when w$forn is filled, otherwise against "CLI",
		// so the supplier side wins when both are set.
		if (£mdvto.w$codf.ne(BLANKS)) {
			£Dec.£dectp.eval("CN");
			if (£mdvto.w$forn.ne(BLANKS)) {
				£Dec.£decpa.eval("FOR");
			} else {
				£Dec.£decpa.eval("CLI");
			}
			£Dec.£deccd.eval(£mdvto.w$codf);
			£Dec.£dec();
			£mdvto.w$codf.eval(£Dec.£deccd);
			£ufmt1.w£codf.eval(£Dec.£decde);
			£Dec.£deci1.eval(64);
			£Dec.£decer();
		}
		// £Prz checks each from/to text pair with type "A8", returns the edited text to £mdvto and
		// the numeric bounds to uidtdo/ufdtdo. When £przes comes back "T", the upper text is shown
		// as "*"; ranges for bol (67) and fat (68) follow.
		£Prz.£prztc.eval("A8");
		£Prz.£przwn.eval(£mdvto.widtdo);
		£Prz.£przwx.eval(£mdvto.wfdtdo);
		£Prz.£prze1.eval(66);
		£Prz.£prz();
		£mdvto.widtdo.eval(£Prz.£przwn);
		£mdvto.wfdtdo.eval(£Prz.£przwx);
		uidtdo.eval(£Prz.£prznn);
		ufdtdo.eval(£Prz.£prznx);
		if (!£Prz.£przes.ne("T"))
			£mdvto.wfdtdo.eval("*");
		£Prz.£prztc.eval("A8");
		£Prz.£przwn.eval(£mdvto.widbol);
		£Prz.£przwx.eval(£mdvto.wfdbol);
		£Prz.£prze1.eval(67);
		£Prz.£prz();
		£mdvto.widbol.eval(£Prz.£przwn);
		£mdvto.wfdbol.eval(£Prz.£przwx);
		uidbol.eval(£Prz.£prznn);
		ufdbol.eval(£Prz.£prznx);
		if (!£Prz.£przes.ne("T"))
			£mdvto.wfdbol.eval("*");
		£Prz.£prztc.eval("A8");
		£Prz.£przwn.eval(£mdvto.widfat);
		£Prz.£przwx.eval(£mdvto.wfdfat);
		£Prz.£prze1.eval(68);
		£Prz.£prz();
		£mdvto.widfat.eval(£Prz.£przwn);
		£mdvto.wfdfat.eval(£Prz.£przwx);
		uidfat.eval(£Prz.£prznn);
		ufdfat.eval(£Prz.£prznx);
		if (!£Prz.£przes.ne("T"))
			£mdvto.wfdfat.eval("*");
		// Filling both wçpar1 and w$par1 is refused with indicators 60 and 65 and message BAS0012.
		if (£mdvto.wçpar1.ne(BLANKS))
			if (£ufmt1.w$par1.ne(BLANKS)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(65).eval(ON);
				£Dms.£dmsme.eval("BAS0012");
				£Dms.£dmsfi.eval("MSGBA  ");
				£Dms.£dmsc2();
			}
		£ufmt1.w£par1.clear();
		// The procedure program is called only when no conflict was found. Its description goes to
		// w£par1, and its code replaces wçpar1 if wçpar1 was already filled or a code was returned.
		if (qRPJ.qIN.get(65).eq(OFF))
			if (£ufmt1.w$par1.ne(BLANKS) || £mdvto.wçpar1.ne(BLANKS)) {
				$risc.eval(£mdvto.wçpar1);
				pgmprz();
				£ufmt1.w$par1.clear();
				£ufmt1.w£par1.eval($dmdv);
				if (£mdvto.wçpar1.ne(BLANKS) || $risc.ne(BLANKS))
					£mdvto.wçpar1.eval($risc);
			}
		// When any error is on, £dmsc4 supplies the message text that is put into w$mesv for
		// display.
		if (qRPJ.qIN.get(60).eq(ON)) {
			£Dms.£dmsc4();
			£ufmt1.w$mesv.eval(£Dms.£dms1m);
		}
		qRPJ.qLabel(TAG.G9CTF1);
	}

	/**
	 * Builds the selection query in £przqs, places it in £udlda and calls V5GL02CL. The first four
	 * £mdvto flags are copied into the overlay on £udlda so they travel with the data area.
	 */
	public void lanpgm() {
		£mu_v5gl02a_1.u$fatt.eval(£mdvto.w$fatt);
		£mu_v5gl02a_1.u$ncre.eval(£mdvto.w$ncre);
		£mu_v5gl02a_1.u$clie.eval(£mdvto.w$clie);
		£mu_v5gl02a_1.u$forn.eval(£mdvto.w$forn);
		£Mub.£przqs.clear();
		// Indicator 90 comes from the last V5DO01P call; when it is on, the query already stored
		// left in £przq1 and right in £przq2 is joined back into £przqs and extended.
		if (qRPJ.qIN.get(90).eq(ON)) {
			£Mub.£przqs.movel(£Mub.£udlda.get().£przq1);
			£Mub.£przqs.move(£Mub.£udlda.get().£przq2);
		}
		xxfl19.clear();
		if (£mdvto.w$clie.ne(BLANKS)) {
			if (£mdvto.w$fatt.ne(BLANKS))
				if (£mdvto.w$ncre.ne(BLANKS))
					xxfl19.eval("'B' 'N'");
				else if (£mdvto.w$fatt.ne(BLANKS))
					if (£mdvto.w$ncre.eq(BLANKS))
						xxfl19.eval("'B'");
			if (£mdvto.w$fatt.eq(BLANKS))
				if (£mdvto.w$ncre.ne(BLANKS))
					xxfl19.eval("'N'");
		}
		if (£mdvto.w$forn.ne(BLANKS)) {
			if (£mdvto.w$fatt.ne(BLANKS))
				if (£mdvto.w$ncre.ne(BLANKS))
					if (xxfl19.eq(BLANKS))
						xxfl19.eval("'b' 'n'");
					else
						xxfl19.eval(xxfl19.qTrim().s() + " " + "'b' 'n'");
				else if (£mdvto.w$fatt.ne(BLANKS))
					if (£mdvto.w$ncre.eq(BLANKS))
						if (xxfl19.eq(BLANKS))
							xxfl19.eval("'b'");
						else
							xxfl19.eval(xxfl19.qTrim().s() + " " + "'b'");
			if (£mdvto.w$fatt.eq(BLANKS))
				if (£mdvto.w$ncre.ne(BLANKS))
					if (xxfl19.eq(BLANKS))
						xxfl19.eval("'n'");
					else
						xxfl19.eval(xxfl19.qTrim().s() + " " + "'n'");
		}
		// With an empty start, the example gives T§FL19=%VALUES('B' 'b') & T§FL08=" ", followed by
		// any T§CODF term.
		if (£Mub.£przqs.eq(BLANKS))
			£Mub.£przqs.eval("T§FL19=%VALUES(" + xxfl19.qTrim().s() + ")");
		else
			£Mub.£przqs
					.eval(£Mub.£przqs.qTrim().s() + " & " + "T§FL19=%VALUES(" + xxfl19.qTrim().s() + ")");
		£Mub.£przqs.eval(£Mub.£przqs.qTrim().s() + " & " + "T§FL08=\" \"");
		if (£mdvto.w$codf.ne(BLANKS))
			£Mub.£przqs.eval(
					£Mub.£przqs.qTrim().s() + " & " + "T§CODF=\"" + £mdvto.w$codf.qTrim().s() + " \"");
		// A date filter is added only when the range is not the full 0 to 99999999. Both bounds
		// are edited with qEditw and trimmed, for example T§DTDO>=... & T§DTDO<=....
		if (uidtdo.ne(0) || ufdtdo.ne(99999999))
			£Mub.£przqs.eval(£Mub.£przqs.qTrim().s() + " & " + "T§DTDO>="
					+ qRPJ.qEditw(uidtdo, "0        ").qTrim().s() + " & " + "T§DTDO<="
					+ qRPJ.qEditw(ufdtdo, "0        ").qTrim().s());
		if (uidbol.ne(0) || ufdbol.ne(99999999))
			£Mub.£przqs.eval(£Mub.£przqs.qTrim().s() + " & " + "T§DBOL>="
					+ qRPJ.qEditw(uidbol, "0        ").qTrim().s() + " & " + "T§DBOL<="
					+ qRPJ.qEditw(ufdbol, "0        ").qTrim().s());
		if (uidfat.ne(0) || ufdfat.ne(99999999))
			£Mub.£przqs.eval(£Mub.£przqs.qTrim().s() + " & " + "T§DFAT>="
					+ qRPJ.qEditw(uidfat, "0        ").qTrim().s() + " & " + "T§DFAT<="
					+ qRPJ.qEditw(ufdfat, "0        ").qTrim().s());
		// The query is stored left-aligned in £przq1 and right-aligned in £przq2, so a string
		// longer than one field is held across both.
		£Mub.£udlda.get().£przq1.movel(£Mub.£przqs);
		£Mub.£udlda.get().£przq2.move(£Mub.£przqs);
		£Mub.£udlda.get().£udnpg.eval("V5GL02CL");
		£Mub.£udlda.get().£udtps.eval(2);
		£Gpe.£gpekl.eval("L");
		£Gpe.£gpe();
		// £udlda is written out before the call and read back after it, so values that V5GL02CL
		// changes come back into this program.
		£Mub.£udlda.out();
		p$cmd.eval(BLANKS);
		qRPJ.qCall("V5GL02CL", new QData[] { p$cmd });
		£Mub.£udlda.in();
		// When V5GL02CL hands back the F12 key code in p$cmd, the stored function key is cleared.
		if (p$cmd.eq(£Key.£f12.byteValue()))
			dssf01.£key.clear();
	}

	/**
	 * Prepares £Uia for display file V5GL02AV; v5gl02av is opened here only when £inzjt is "I".
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5GL02AV", true);
		£Uia.£uiads.£uialv.eval("01124819112016");
		if (£Mub.£inzds.£inzjt.eq("I"))
			v5gl02av.open();
		£G73.$g73n.clear();
	}

	public void imp1() {
		// Every indicator is set to "0" before ctf1 runs. ctf1's own error indicators and messages
		// are then cleared again, so the first screen starts without errors.
		qRPJ.qIN.movea(qRPJ.qAll("0"));
		dssf01.£key.clear();
		ctf1();
		£ofv();
		£Dms.£dmsc1();
		£Dms.£dmsvs.eval("V");
		£uimdv();
	}

	/**
	 * A non-blank £dmsva, set by pgmprz to the failing program name, gives message BAS0061.
	 * Otherwise the return code in $$rtc is used as the message id, if it is set.
	 */
	public void err() {
		£Dms.£dmsfi.eval("MSGBA");
		if (£Dms.£dmsva.ne(BLANKS))
			£Dms.£dmsme.eval("BAS0061 ");
		else if ($$rtc.ne(BLANKS))
			£Dms.£dmsme.eval($$rtc);
		£Dms.£dmsc2();
	}

	/**
	 * richiamo programma di procedura
	 */
	public void pgmprz() {
		// $$tdoc, $$cmd and $$rtc are blanked and $vide is set to "01" before each call. £udlda is
		// written out first and read back only when the call succeeds (indicator 60 off).
		$pgmp.eval("V5DO01P");
		£Mub.£udlda.out();

		$$tdoc.eval(BLANKS);
		$$cmd.eval(BLANKS);
		$$rtc.eval(BLANKS);
		$vide.eval("01");
		qRPJ.qCall($pgmp.s(),
				new QData[] { $$tdoc, $$cmd, $par1, $par2, $par3, $par4, $$rtc, $in90, $vide,
						$risc, $dmdv, £G73.$g73a, £G73.$g73n },
				qRPJ.qIN.get(60));
		// Indicator 90 is taken from $in90 whether or not the call failed.
		qRPJ.qIN.get(90).eval($in90);
		if (qRPJ.qIN.get(60).eq(OFF))
			£Mub.£udlda.in();
		else {
			£Dms.£dmsva.eval($pgmp);
			err();
		}
	}

	/**
	 * spegnimento indicatori
	 */
	public void £ofv() {
		// Moving the twenty "0" characters from index 60 switches off indicators 60 through 79 in
		// one step.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £nav() {
		// The navigation name defaults to the program name in £pdsnp and keeps any earlier value.
		if (£navaz.eq(BLANKS))
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		// B£NAV0 is called only when qINKB is on. When ££b£2j is "1", a failed call sets indicator
		// 35; otherwise 35 is forced off and the call is made without an error indicator.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				£navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				£navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	public void £exf() {
		// F02 starts navigation and F22 calls £dmsc3, both setting £exf10 on. Any other key turns
		// £exf10 off, clears indicators 60-79 and messages, and sets indicator 10 only for F04.
		if (dssf01.£key.eq(£Key.£f02.byteValue())) {
			£exf10.move(ON);
			£nav();
		}
		else if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£exf10.move(ON);
			£Dms.£dmsc3();
		}
		else {
			£exf10.move(OFF);
			£ofv();
			£Dms.£dmsc1();
			if (dssf01.£key.eq(£Key.£f04.byteValue()))
				qRPJ.qIN.get(10).eval(ON);
			else
				qRPJ.qIN.get(10).eval(OFF);
		}
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * The key byte sits at position 369 of the display information area and is compared with
		 * the £Key values.
		 */
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	/**
	 * On the £Uia path the whole buffer is moved into £uiad1 and back, so the order and lengths of
	 * these fields form the exchanged layout.
	 */
	public static class FormatBuffer extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$fatt00;
		@DataDef(length = 8)
		public QCharacter w£fatt;
		@DataDef(length = 1)
		public QCharacter w$ncre00;
		@DataDef(length = 8)
		public QCharacter w£ncre;
		@DataDef(length = 1)
		public QCharacter w$clie00;
		@DataDef(length = 1)
		public QCharacter w$forn00;
		@DataDef(length = 15)
		public QCharacter w$codf00;
		@DataDef(length = 35)
		public QCharacter w£codf;
		@DataDef(length = 10)
		public QCharacter widtdo00;
		@DataDef(length = 10)
		public QCharacter wfdtdo00;
		@DataDef(length = 10)
		public QCharacter widbol00;
		@DataDef(length = 10)
		public QCharacter wfdbol00;
		@DataDef(length = 10)
		public QCharacter widfat00;
		@DataDef(length = 10)
		public QCharacter wfdfat00;
		@DataDef(length = 8)
		public QCharacter wçpar100;
		@DataDef(length = 25)
		public QCharacter w£par1;
		@DataDef(length = 1)
		public QCharacter w$par1;
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	/**
	 * Twelve fields: four one-character flags, the wçpar1 code, the w$codf code and three from/to
	 * text pairs of 10 characters each.
	 */
	public static class MdvRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter w$fatt;
		@DataDef(length = 1)
		public QCharacter w$ncre;
		@DataDef(length = 1)
		public QCharacter w$clie;
		@DataDef(length = 1)
		public QCharacter w$forn;
		@DataDef(length = 8)
		public QCharacter wçpar1;
		@DataDef(length = 15)
		public QCharacter w$codf;
		@DataDef(length = 10)
		public QCharacter widtdo;
		@DataDef(length = 10)
		public QCharacter wfdtdo;
		@DataDef(length = 10)
		public QCharacter widbol;
		@DataDef(length = 10)
		public QCharacter wfdbol;
		@DataDef(length = 10)
		public QCharacter widfat;
		@DataDef(length = 10)
		public QCharacter wfdfat;
	}

	public static class MdvRecordT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	public static class MdvRecordT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Parametri V5GL02CL
	 */
	public static class ListParmRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Positions 1-4 of £udlda take the four £mdvto flags that lanpgm copies before
		 * £udlda.out().
		 */
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter u$fatt;
		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter u$ncre;
		@Overlay(position = 3)
		@DataDef(length = 1)
		public QCharacter u$clie;
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter u$forn;
	}

}
