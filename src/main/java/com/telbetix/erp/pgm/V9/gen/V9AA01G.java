/*
 * Runs a selection screen for two type/object pairs, an activity and an option. Each entered code
 * is decoded into descriptions and the type and option are checked with the aua module. The values
 * then go to list program V9AA01L, to V9AA01D when a row indicator 11 to 15 is on, or to V9AA01P
 * on F13. _main decodes once and shows format FMT1, then repeats ctf1 and a redisplay until F03 or
 * F12 is pressed or the runtime stops. The methods share the mu overlay fields, the ufmt1 buffer
 * and the qRPJ.qIN indicators: 10 forces a redisplay, 60 flags an error, 62 to 66 mark the field
 * in error, and 35 and 36 carry each lookup's result. Screen I/O uses the display file directly
 * unless the job type in mub.£inzds.£inzjt is "L", when the uia module is driven with the same
 * fields.
 */
package com.telbetix.erp.pgm.V9.gen;

import com.telbetix.erp.file.dspf.V9.gen.V9AA01GV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V9AA01G")
public class V9AA01G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Tag
	 */
	public enum TAG {

		/**
		 * Each tag marks a qLabel at the end of gef3, ctf1, con1 or sbf1; a qJump to it skips the
		 * rest of that method.
		 */
		G9GEF3, G9CTF1, G9CON1, G9SBF1
	}

	/**
	 * Support
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * External
	 */
	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 bua3;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3AUA aua;

	@Inject
	private ua3KEY keys;

	@Inject
	private ua3DEC dec;

	@Inject
	@SuppressWarnings("unused")
	private ua3FUN fun;

	@Inject
	private ua3UIA uia;

	@Inject
	protected ua3MDV mdv;

	/**
	 * Files
	 */

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V9AA01GV> v9aa01gv;

	/**
	 * Program data
	 */

	@DataDef(length = 10, value = "V9AA01G   ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "V9SRC     ")
	private QCharacter srcName;

	/**
	 * Only £key, the single byte at position 369, is read; comparing it with the key codes in keys
	 * ends the main loop and picks the F02, F04, F13 or F22 handling in ctf1.
	 */
	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Buffer used when the job type is "L": mu and the split type fields are copied in before each
	 * EXFMT through uia and copied back after. con1 and ctf1 also fill its description fields and
	 * the message line w$mesv.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 2)
		public QCharacter w$opzi00;
		@DataDef(length = 56)
		public QCharacter £auas1;
		@DataDef(length = 56)
		public QCharacter £auas2;
		@DataDef(length = 56)
		public QCharacter £auas3;
		@DataDef(length = 12)
		public QCharacter w$tip100;
		@DataDef(length = 30)
		public QCharacter w£tip1;
		@DataDef(length = 15)
		public QCharacter wçogg1;
		@DataDef(length = 15)
		public QCharacter w$ogg100;
		@DataDef(length = 35)
		public QCharacter w£ogg1;
		@DataDef(length = 12)
		public QCharacter w$tip200;
		@DataDef(length = 30)
		public QCharacter w£tip2;
		@DataDef(length = 15)
		public QCharacter wçogg2;
		@DataDef(length = 15)
		public QCharacter w$ogg200;
		@DataDef(length = 35)
		public QCharacter w£ogg2;
		@DataDef(length = 5)
		public QCharacter w$atti00;
		@DataDef(length = 35)
		public QCharacter w£atti;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 15)
		public QCharacter w1tip100;
		@DataDef(length = 15)
		public QCharacter w2tip100;
		@DataDef(length = 15)
		public QCharacter w1tip200;
		@DataDef(length = 15)
		public QCharacter w2tip200;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Lays option (2), type 1 (12), object 1 (15), type 2 (12), object 2 (15) and activity (5) end
	 * to end over the item named £mdvto, covering positions 1 to 61.
	 */
	@Overlay(name = "\u00a3mdvto")
	private ua3MU_V9AA01G_1 mu;

	public static class ua3MU_V9AA01G_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter w$opzi; // opzione
		@DataDef(length = 12)
		@Overlay(position = 3)
		public QCharacter w$tip1; // tipo oggetto 1
		@DataDef(length = 15)
		@Overlay(position = 15)
		public QCharacter w$ogg1; // oggetto 1
		@DataDef(length = 12)
		@Overlay(position = 30)
		public QCharacter w$tip2; // tipo oggetto 2
		@DataDef(length = 15)
		@Overlay(position = 42)
		public QCharacter w$ogg2; // oggetto 2
		@DataDef(length = 5)
		@Overlay(position = 57)
		public QCharacter w$atti; // attività
	}

	@DataDef(length = 10)
	private QCharacter pdsnp;
	@DataDef(length = 1)
	private QCharacter in35;
	/**
	 * w1tip1 and w2tip1 hold a 12-character type split as 2 + 10: con1 fills w1tip1 with movel
	 * (leftmost 2) and w2tip1 with move (rightmost 10). A type "TAV9C" gives "TA" and "V9C" padded
	 * to 10; w1tip2 and w2tip2 do the same for type 2.
	 */
	@DataDef(length = 2)
	private QCharacter w1tip1;
	@DataDef(length = 10)
	private QCharacter w2tip1;
	@DataDef(length = 2)
	private QCharacter w1tip2;
	@DataDef(length = 10)
	private QCharacter w2tip2;
	@DataDef(length = 256)
	private QCharacter parm;
	@DataDef(length = 1)
	private QCharacter in90;
	@DataDef(length = 2)
	private QCharacter vide;
	/**
	 * Set by gef3 to the highest-numbered indicator among 11 to 15 that is on, or 0, and passed as
	 * the first parameter to V9AA01D.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal selected;
	@DataDef(length = 12)
	private QCharacter partp1;
	@DataDef(length = 12)
	private QCharacter partp2;
	@DataDef(length = 12)
	private QCharacter tip1;
	@DataDef(length = 15)
	private QCharacter ogg1;
	@DataDef(length = 12)
	private QCharacter tip2;
	@DataDef(length = 15)
	private QCharacter ogg2;
	@DataDef(length = 5)
	private QCharacter atti;
	/**
	 * Return code from the called programs; a value above blanks is treated as an error, and err
	 * uses it as the message id when no program name is recorded in £dmsva.
	 */
	@DataDef(length = 7)
	private QCharacter rtc;
	/**
	 * Filled by V9AA01L; when nonblank, ctf1 copies the returned types, objects and activity into
	 * mu and forces a redisplay.
	 */
	@DataDef(length = 7)
	private QCharacter ric;
	@DataDef(length = 40)
	private QCharacter olauaa;
	@DataDef(length = 1)
	private QCharacter azio;
	@DataDef(length = 2)
	private QCharacter cmd;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	/**
	 * Twenty '0' characters, which £ofv moves over indicators 60 to 79 to switch them all off.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 30)
	private QCharacter ritds;
	@DataDef(length = 2)
	private QCharacter rittp;
	@DataDef(length = 5)
	private QCharacter ritst;
	@DataDef(length = 15)
	private QCharacter ritel;
	@DataDef(length = 1)
	private QCharacter ritma;
	@DataDef(length = 1)
	private QCharacter ritrs;
	@DataDef(length = 10)
	private QCharacter ritpg;
	/**
	 * One-digit counters passed to the B£AR10 program; after the call they are moved into
	 * indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal count35;
	@DataDef(precision = 1, packed = true)
	private QDecimal count36;
	@DataDef(length = 100)
	private QCharacter ritli;
	@DataDef(length = 100)
	private QCharacter ritpa;
	@DataDef(length = 200)
	private QCharacter ritlu;
	@DataDef(length = 20)
	private QCharacter ritfl;
	@DataDef(length = 10)
	private QCharacter ritfu;
	@DataDef(length = 10)
	private QCharacter ritme;
	@DataDef(length = 10)
	private QCharacter ritam;
	@DataDef(length = 10)
	private QCharacter ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;
	@DataDef(length = 7)
	private QCharacter ritms;
	@DataDef(length = 10)
	private QCharacter ritfi;
	@DataDef(length = 45)
	private QCharacter ritva;
	@DataDef(length = 2)
	private QCharacter ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;
	@DataDef(length = 1)
	private QCharacter ritta;
	@DataDef(length = 1)
	private QCharacter ritlc;
	@DataDef(length = 10)
	private QCharacter rsspg;
	@DataDef(length = 1)
	private QCharacter ind35;
	@DataDef(length = 1)
	private QCharacter ind36;
	@DataDef(length = 256)
	private QCharacter ritre;
	@DataDef(length = 1)
	private QCharacter rsslc;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Entry point
	 */
	@Entry
	public QData[] _params() {

		// The two 12-character entry parameters; £inizi copies them into type 1 and type 2 when
		// £pdspr is 2.
		return new QData[] { partp1, partp2 };
	}

	/**
	 * Main
	 */
	@Main
	public void _main() {

		// Decodes the starting values so the descriptions are filled for the first display.
		con1();
		// Runs after con1, so error indicators 60 to 79 raised by that first decode are off when
		// the screen is first shown.
		£ofv();
		// Any job type other than "L" shows FMT1 directly; for "L" the same fields pass through
		// the uia module.
		if (mub.£inzds.£inzjt.ne("L")) {
			v9aa01gv.get().fmt1.show();
		} else {
			// The round trip below must stay symmetrical: every field copied into ufmt1 before
			// EXFMT is copied back after it, or the user's input to that field would be lost.
			uia.£uiads.£uiaks.eval("                    ");
			uia.£uiads.£uiaid.movel("FMT1", true);
			uia.£uiads.£uiatf.movel("R", true);
			ufmt1.£rasdi00.movel(bua3.b£1$ds.£rasdi);
			ufmt1.w$opzi00.movel(mu.w$opzi);
			ufmt1.w$tip100.movel(mu.w$tip1);
			ufmt1.w$ogg100.movel(mu.w$ogg1);
			ufmt1.w$tip200.movel(mu.w$tip2);
			ufmt1.w$ogg200.movel(mu.w$ogg2);
			ufmt1.w$atti00.movel(mu.w$atti);
			ufmt1.w1tip100.movel(w1tip1);
			ufmt1.w2tip100.movel(w2tip1);
			ufmt1.w1tip200.movel(w1tip2);
			ufmt1.w2tip200.movel(w2tip2);
			uia.£uiads.£uiad1.movel(ufmt1, true);
			uia.£uiads.£uiaop.movel("EXFMT", true);
			uia.£uia();
			// After the call the whole buffer is unpacked again and spread over mu, the split type
			// fields and £rasdi, so ctf1 works on what the user typed.
			ufmt1.movel(uia.£uiads.£uiad1, true);
			bua3.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
			mu.w$opzi.movel(ufmt1.w$opzi00);
			mu.w$tip1.movel(ufmt1.w$tip100);
			mu.w$ogg1.movel(ufmt1.w$ogg100);
			mu.w$tip2.movel(ufmt1.w$tip200);
			mu.w$ogg2.movel(ufmt1.w$ogg200);
			mu.w$atti.movel(ufmt1.w$atti00);
			w1tip1.movel(ufmt1.w1tip100);
			w2tip1.movel(ufmt1.w2tip100);
			w1tip2.movel(ufmt1.w1tip200);
			w2tip2.movel(ufmt1.w2tip200);
		}
		// Each pass checks the screen with ctf1, may call V9AA01D, then shows the screen again;
		// the key read by that display decides the next test.
		while (qRPJ.qRunnable() && dssf01.£key.ne(keys.£f03.byteValue()) && dssf01.£key.ne(keys.£f12.byteValue())) {
			ctf1();
			// V9AA01D runs only when the check asked for no redisplay (10 off), found no error (60
			// off) and all five type, object and activity fields are filled.
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				if (mu.w$tip1.ne(RPJProgramSupport.Specials.BLANK) && mu.w$ogg1.ne(RPJProgramSupport.Specials.BLANK)
						&& (mu.w$tip2.ne(RPJProgramSupport.Specials.BLANK)
								&& (mu.w$ogg2.ne(RPJProgramSupport.Specials.BLANK)
										&& mu.w$atti.ne(RPJProgramSupport.Specials.BLANK)))) {
					gef3();
				}
			}
			// Same display step as the one before the loop; a change to one copy needs the same
			// change in the other.
			if (mub.£inzds.£inzjt.ne("L")) {
				v9aa01gv.get().fmt1.show();
			} else {
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bua3.b£1$ds.£rasdi);
				ufmt1.w$opzi00.movel(mu.w$opzi);
				ufmt1.w$tip100.movel(mu.w$tip1);
				ufmt1.w$ogg100.movel(mu.w$ogg1);
				ufmt1.w$tip200.movel(mu.w$tip2);
				ufmt1.w$ogg200.movel(mu.w$ogg2);
				ufmt1.w$atti00.movel(mu.w$atti);
				ufmt1.w1tip100.movel(w1tip1);
				ufmt1.w2tip100.movel(w2tip1);
				ufmt1.w1tip200.movel(w1tip2);
				ufmt1.w2tip200.movel(w2tip2);
				uia.£uiads.£uiad1.movel(ufmt1, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				ufmt1.movel(uia.£uiads.£uiad1, true);
				bua3.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mu.w$opzi.movel(ufmt1.w$opzi00);
				mu.w$tip1.movel(ufmt1.w$tip100);
				mu.w$ogg1.movel(ufmt1.w$ogg100);
				mu.w$tip2.movel(ufmt1.w$tip200);
				mu.w$ogg2.movel(ufmt1.w$ogg200);
				mu.w$atti.movel(ufmt1.w$atti00);
				w1tip1.movel(ufmt1.w1tip100);
				w2tip1.movel(ufmt1.w2tip100);
				w1tip2.movel(ufmt1.w1tip200);
				w2tip2.movel(ufmt1.w2tip200);
			}
		}
		// Once the loop ends, the mdv module is called again and LR is set on.
		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && mub.£inzds.£inzjt.eq("L")) {
			// For an "L" job whose £uiano is not "1", uia is called one last time with £uiatf set
			// to "L".
			if (uia.£uiano.ne("1")) {
				if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					uia.£uiads.£uiatf.movel("L", true);
				}
				if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					uia.£uia();
				}
				qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
			}
		}
	}

	/**
	 * Richiamo modulo £MDV
	 */
	public void £uimdv() {

		mdv.£mdvpv.ne(0);
		// Calls the mdv module; £inizi calls it at start-up after blanking £mdvap, and _main calls
		// it after the loop.
		mdv.£mdv();
	}

	/**
	 * Controllo formato 1
	 */
	public void ctf1() {

		// Clears 60 to 79 so errors from the previous pass do not carry over; 10 is then reset,
		// and any step below may set it to force a redisplay.
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// A nonblank w$risc is passed to program B£MDV5 with pdsnp and £mdvto, then blanked, and
		// the screen is shown again.
		if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qCall("B\u00a3MDV5", new QData[] { pdsnp, ufmt1.w$risc, mdv.£mdvto, in35, mdv.£mdvto });
			ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F02, F13 and F22 each do their action, set 10 and jump to the end label, skipping
		// authorization, decoding and the list call.
		if (dssf01.£key.eq(keys.£f02.byteValue())) {
			£nav();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		// F04 sets 10 without jumping, so authorization and decoding still run, the list program is
		// called with the F04 command, and the screen is then shown again.
		if (dssf01.£key.eq(keys.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(keys.£f13.byteValue())) {
			gef2();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keys.£f22.byteValue())) {
			dms.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		// Order matters: autori refreshes the type authorization, the option is then placed in
		// £auaop for sce1, and con1 decodes last, so the checks below see its results.
		autori();
		dms.£dmsc1();
		aua.£auaop.movel(mu.w$opzi);
		sce1();
		con1();
		// Any redisplay other than F04's, or any error from the key handling, authorization or
		// decoding skips the list call. Control goes to the label, which still formats a pending
		// message.
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) && dssf01.£key.ne(keys.£f04.byteValue())
				|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9CTF1);
		}
		// No option gives azio "D", any option gives "R"; azio is the first parameter of V9AA01L.
		if (mu.w$opzi.eq(RPJProgramSupport.Specials.BLANKS)) {
			azio.movel("D");
		} else {
			azio.movel("R");
		}
		sbf1();
		// An error or redisplay set inside sbf1 skips the return-code checks below.
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9CTF1);
		}
		// A nonblank ric means V9AA01L returned values for the screen; they replace mu, and the
		// screen is shown again instead of being checked on this pass.
		if (ric.ne(RPJProgramSupport.Specials.BLANKS)) {
			mu.w$tip1.movel(tip1);
			mu.w$ogg1.movel(ogg1);
			mu.w$tip2.movel(tip2);
			mu.w$ogg2.movel(ogg2);
			mu.w$atti.movel(atti);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// A return code while neither 11 nor 10 is on marks every field in error and sends
		// BAS0071.
		if (rtc.ne(RPJProgramSupport.Specials.BLANKS) && qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			dms.£dmsme.movel("BAS0071");
			dms.£dmsc2();
		}
		// An option with a blank return code while 11 is on marks every field in error and sends
		// BAS0065.
		if (mu.w$opzi.ne(RPJProgramSupport.Specials.BLANKS) && rtc.eq(RPJProgramSupport.Specials.BLANKS)
				&& qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			dms.£dmsme.movel("BAS0065");
			dms.£dmsc2();
		}
		qRPJ.qLabel(TAG.G9CTF1);
		// With an error pending, £dmsc4 is called and its £dms1m text becomes the screen message
		// line.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			ufmt1.w$mesv.movel(dms.£dms1m);
		}
	}

	/**
	 * Controllo e decodifica dei tipi, oggetti e attività
	 */
	public void con1() {

		// 41 and 42 end up on only when the first or second object was sent to dec, and all
		// descriptions are blanked so a failed decode leaves no old text behind.
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		ufmt1.w£tip1.movel(RPJProgramSupport.Specials.BLANKS);
		ufmt1.wçogg1.movel(RPJProgramSupport.Specials.BLANKS);
		ufmt1.w£ogg1.movel(RPJProgramSupport.Specials.BLANKS);
		ufmt1.w£tip2.movel(RPJProgramSupport.Specials.BLANKS);
		ufmt1.wçogg2.movel(RPJProgramSupport.Specials.BLANKS);
		ufmt1.w£ogg2.movel(RPJProgramSupport.Specials.BLANKS);
		// Type 1 is split into prefix and rest, and the prefix is looked up by £ritsm under
		// "*CNTT".
		if (mu.w$tip1.ne(RPJProgramSupport.Specials.BLANKS)) {
			w1tip1.movel(mu.w$tip1);
			w2tip1.move(mu.w$tip1);
			ritst.movel("*CNTT");
			ritel.movel(RPJProgramSupport.Specials.BLANKS);
			ritel.movel(w1tip1);
			£ritsm();
			// 36 on after a lookup forces a redisplay; with 35 off as well, the value returned by
			// the lookup replaces the entered prefix.
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				w1tip1.movel(ritel);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				ufmt1.w£tip1.movel(ritds);
			}
			// 35 on means the lookup failed: message BAS0006 from MSGBA, error 60 and field error
			// 62, and the object is not decoded.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			} else {
				// A "TA" prefix needs a second lookup of the 10-character rest by £ritss, judged
				// by 35 and 36 in the same way.
				if (w1tip1.eq("TA")) {
					ritst.movel(w2tip1);
					£ritss();
					ufmt1.w£tip1.movel(ritds);
					if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
						qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
							&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
						w2tip1.movel(ritst);
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						dms.£dmsme.movel("BAS0006");
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						dms.£dmsfi.movel("MSGBA");
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						dms.£dmsc2();
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
					}
				}
				// The object is decoded by dec with the prefix as type and the rest as parameter;
				// 36 on with 35 off lets dec's returned code replace the entered one.
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				dec.£deccd.movel(mu.w$ogg1, true);
				dec.£dectp.movel(w1tip1, true);
				dec.£decpa.movel(w2tip1, true);
				dec.£decr1.movel("S");
				dec.£decr2.movel(" ");
				dec.£decr3.movel(" ");
				dec.£dec();
				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)
						&& qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					mu.w$ogg1.movel(dec.£deccd);
				}
				ufmt1.w£ogg1.movel(RPJProgramSupport.Specials.BLANKS);
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					ufmt1.w£ogg1.movel(dec.£decde);
				}
				ufmt1.wçogg1.movel(dec.£decin);
				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
				// 35 on means the object could not be decoded, so 63 marks the field and the
				// message is sent.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				}
				if (qRPJ.qIN.get(63).eq(RPJProgramSupport.Specials.ON)) {
					dms.£dmsme.movel("BAS0006");
					dms.£dmsfi.movel("MSGBA");
					dms.£dmsc2();
				}
			}
			// Rebuilds the 12-character type from prefix and rest, so a part replaced by a lookup
			// reaches the screen; "TA" and "V9C" give "TAV9C" padded to 12.
			mu.w$tip1.movel(w1tip1);
			mu.w$tip1.move(w2tip1);
		}
		// Same checks for type and object 2, with 42 for the decode and 64 and 65 as field errors.
		if (mu.w$tip2.ne(RPJProgramSupport.Specials.BLANKS)) {
			w1tip2.movel(mu.w$tip2);
			w2tip2.move(mu.w$tip2);
			ritst.movel("*CNTT");
			ritel.movel(RPJProgramSupport.Specials.BLANKS);
			ritel.movel(w1tip2);
			£ritsm();
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				w1tip2.movel(ritel);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				ufmt1.w£tip2.movel(ritds);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			} else {
				if (w1tip2.eq("TA")) {
					ritst.movel(w2tip2);
					£ritss();
					ufmt1.w£tip2.movel(ritds);
					if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
						qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
							&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
						w2tip2.movel(ritst);
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						dms.£dmsme.movel("BAS0006");
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						dms.£dmsfi.movel("MSGBA");
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						dms.£dmsc2();
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
					}
				}
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
				dec.£deccd.movel(mu.w$ogg2, true);
				dec.£dectp.movel(w1tip2, true);
				dec.£decpa.movel(w2tip2, true);
				dec.£decr1.movel("S");
				dec.£decr2.movel(" ");
				dec.£decr3.movel(" ");
				dec.£dec();
				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)
						&& qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					mu.w$ogg2.movel(dec.£deccd);
				}
				ufmt1.w£ogg2.movel(RPJProgramSupport.Specials.BLANKS);
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					ufmt1.w£ogg2.movel(dec.£decde);
				}
				ufmt1.wçogg2.movel(dec.£decin);
				if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
				}
				if (qRPJ.qIN.get(65).eq(RPJProgramSupport.Specials.ON)) {
					dms.£dmsme.movel("BAS0006");
					dms.£dmsfi.movel("MSGBA");
					dms.£dmsc2();
				}
			}
			mu.w$tip2.movel(w1tip2);
			mu.w$tip2.move(w2tip2);
		}
		// The && binds tighter than ||: the error fires when both types are blank or when both
		// objects are blank, such as type 1 filled but both objects empty.
		if (mu.w$tip1.eq(RPJProgramSupport.Specials.BLANKS) && mu.w$tip2.eq(RPJProgramSupport.Specials.BLANKS)
				|| (mu.w$ogg1.eq(RPJProgramSupport.Specials.BLANKS) && mu.w$ogg2.eq(RPJProgramSupport.Specials.BLANKS))) {
			dms.£dmsme.movel("BAS0002");
			dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
		}
		// The activity is decoded as type "TA" with parameter "V9C"; a failure sets 60 and 66 and
		// sends BAS0006.
		ufmt1.w£atti.move(RPJProgramSupport.Specials.BLANKS);
		if (mu.w$atti.ne(RPJProgramSupport.Specials.BLANKS)) {
			dec.£deccd.movel(mu.w$atti, true);
			dec.£dectp.movel("TA", true);
			dec.£decpa.movel("V9C", true);
			dec.£decr1.movel("S");
			dec.£decr2.movel("S");
			dec.£decr3.movel("A");
			dec.£dec();
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)
					&& qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				mu.w$atti.movel(dec.£deccd);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				ufmt1.w£atti.movel(dec.£decde);
			}
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			}
			if (qRPJ.qIN.get(66).eq(RPJProgramSupport.Specials.ON)) {
				dms.£dmsme.movel("BAS0006");
				dms.£dmsfi.movel("MSGBA");
				dms.£dmsc2();
			}
		}
		qRPJ.qLabel(TAG.G9CON1);
	}

	/**
	 * Richiamo V9AA01P
	 */
	public void gef2() {

		// cmd and rtc are blanked first so only values set by V9AA01P are seen after the call.
		cmd.eval(RPJProgramSupport.Specials.BLANKS);
		rtc.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("V9AA01P", new QData[] { mu.w$tip1, mu.w$ogg1, mu.w$tip2, mu.w$ogg2, mu.w$atti, cmd, parm, rtc,
				in90, vide }, qRPJ.qIN.get(60));
		// V9AA01P may change in90, which then sets indicator 90.
		qRPJ.qIN.get(90).eval(in90);
		// With 60 on after the call, the program name goes into £dmsva, which makes err send
		// BAS0061; otherwise 60 ends up on when rtc is above blanks.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dms.£dmsva.movel("V9AA01P ");
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			if (rtc.gt(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}
	}

	/**
	 * Richiamo V9AA01L
	 */
	public void sbf1() {

		// Any of indicators 16 to 20 on skips the list call.
		if (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9SBF1);
		}
		if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9SBF1);
		}
		if (qRPJ.qIN.get(18).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9SBF1);
		}
		if (qRPJ.qIN.get(19).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9SBF1);
		}
		if (qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9SBF1);
		}
		// Only F04 is passed on as a command; any other key sends blanks.
		if (dssf01.£key.eq(keys.£f04.byteValue())) {
			cmd.movel(dssf01.£key, true);
		} else {
			cmd.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// The callee works on copies; mu takes them back only when rtc stays blank.
		tip1.eval(mu.w$tip1);
		ogg1.eval(mu.w$ogg1);
		tip2.eval(mu.w$tip2);
		ogg2.eval(mu.w$ogg2);
		atti.eval(mu.w$atti);
		rtc.eval(RPJProgramSupport.Specials.BLANKS);
		ric.eval(RPJProgramSupport.Specials.BLANKS);
		// Indicator 90 is passed in as in90 and read back after the call.
		in90.eval(qRPJ.qIN.get(90));
		qRPJ.qCall("V9AA01L", new QData[] { azio, tip1, ogg1, tip2, ogg2, atti, parm, cmd, rtc, ric, in90 },
				qRPJ.qIN.get(60));
		qRPJ.qIN.get(90).eval(in90);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dms.£dmsva.movel("V9AA01L ");
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}
		if (rtc.eq(RPJProgramSupport.Specials.BLANKS)) {
			mu.w$tip1.move(tip1);
			mu.w$ogg1.move(ogg1);
			mu.w$tip2.move(tip2);
			mu.w$ogg2.move(ogg2);
			mu.w$atti.move(atti);
		}
		qRPJ.qLabel(TAG.G9SBF1);
	}

	/**
	 * Richiamo V9AA01D con la selezione attiva
	 */
	public void gef3() {

		if (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9GEF3);
		}
		if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9GEF3);
		}
		if (qRPJ.qIN.get(18).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9GEF3);
		}
		if (qRPJ.qIN.get(19).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9GEF3);
		}
		if (qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9GEF3);
		}
		// The last test that holds wins, so with 12 and 14 on, selected is 14; with none on it
		// stays 0 and the call is skipped.
		selected.eval(0);
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			selected.eval(11);
		}
		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			selected.eval(12);
		}
		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			selected.eval(13);
		}
		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
			selected.eval(14);
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			selected.eval(15);
		}
		if (selected.le(0)) {
			qRPJ.qJump(TAG.G9GEF3);
		}
		rtc.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("V9AA01D", new QData[] { selected, mu.w$tip1, mu.w$ogg1, mu.w$tip2, mu.w$ogg2, mu.w$atti, cmd,
				rtc }, qRPJ.qIN.get(60));
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dms.£dmsva.movel("V9AA01D ");
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			if (rtc.gt(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}
		qRPJ.qLabel(TAG.G9GEF3);
	}

	public void stp1() {

	}

	/**
	 * Errori
	 */
	public void err() {

		// The order decides the message: a program name in £dmsva gives BAS0061, otherwise a
		// nonblank rtc is used as the message id, otherwise the message already in £dmsme is sent.
		dms.£dmsfi.movel("MSGBA   ");
		if (dms.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			dms.£dmsme.movel("BAS0061 ");
		} else if (rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			dms.£dmsme.movel(rtc);
		}
		dms.£dmsc2();
	}

	/**
	 * Controllo autorizzazione dell'opzione
	 */
	public void sce1() {

		// Checks the option placed in £auaop by ctf1; a refusal with an option entered sets 60 and
		// 61 and formats the message at once, before con1 runs.
		aua.£auac2();
		if (mu.w$opzi.ne(RPJProgramSupport.Specials.BLANKS) && aua.£auarc.ne(RPJProgramSupport.Specials.BLANKS)) {
			dms.£dmsme.movel(aua.£auame);
			dms.£dmsfi.movel(aua.£auafm);
			dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			dms.£dmsc4();
			ufmt1.w$mesv.movel(dms.£dms1m);
		}
	}

	/**
	 * Inizializzazioni
	 */
	public void £inizi() {

		// Prepares uia for display file V9AA01GV; the file itself is opened here only for job type
		// "I".
		uia.£uia00();
		uia.£uiads.£uiafi.movel("V9AA01GV", true);
		uia.£uiads.£uialv.eval("01192419112016");
		if (mub.£inzds.£inzjt.eq("I")) {
			v9aa01gv.open();
		}
		qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
		mdv.£mdvap.movel(RPJProgramSupport.Specials.BLANKS);
		£uimdv();
		// When £pdspr is 2, the types come from the entry parameters, their objects are blanked,
		// and 43 and 44 are set on.
		if (mub.£mu_£pds_1.£pdspr.eq(2)) {
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
			mu.w$tip1.movel(partp1);
			mu.w$ogg1.move(RPJProgramSupport.Specials.BLANKS);
			mu.w$tip2.movel(partp2);
			mu.w$ogg2.move(RPJProgramSupport.Specials.BLANKS);
		}
		// pdsnp is the program name that ctf1 passes to B£MDV5.
		pdsnp.movel("V9AA01G");
		azio.movel(RPJProgramSupport.Specials.BLANKS);
		cmd.movel(RPJProgramSupport.Specials.BLANKS);
		dms.£dmsvs.movel("V");
		dmsrl.movel("02.00", true);
		autori();
	}

	/**
	 * Controllo autorizzazioni
	 */
	public void autori() {

		// The check runs only when type 1 differs from the last value stored in olauaa, or is
		// blank, in which case "**" is checked; entering the same type again skips the call.
		if (mu.w$tip1.ne(olauaa) || mu.w$tip1.eq(RPJProgramSupport.Specials.BLANKS)) {
			aua.£auaut.movel(mub.£pdsnu, true);
			if (mu.w$tip1.eq(RPJProgramSupport.Specials.BLANKS)) {
				aua.£auaaz.movel("**", true);
			} else {
				aua.£auaaz.movel(mu.w$tip1, true);
			}
			aua.£auara.movel("V9AA01", true);
			aua.£auacs.movel("S");
			aua.£auac1();
			// Stores the checked value, so a blank type stores "**", and the blank test above
			// still starts a new check next time.
			olauaa.movel(aua.£auaaz, true);
		}
	}

	/**
	 * Off Indics
	 */
	public void £ofv() {

		// Switches indicators 60 to 79 off in one step.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Decodifica tramite il programma B£AR10
	 */
	public void £ritsm() {

		// Under the ££atco condition, fills ritam, ritco and ritdt from mub when they are unset;
		// ritam then falls back to £pdsnp if still blank.
		if (mub.££atco.ne("")) {
			if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
				ritam.eval(mub.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(mub.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(mub.££date);
			}
		}
		if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
			ritam.eval(mub.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritds.movel(RPJProgramSupport.Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		ritpg.move(RPJProgramSupport.Specials.BLANKS);
		// With ritma blank the program is B£AR10 followed by the one-character suffix in ritlc,
		// otherwise B£AR10A.
		if (ritma.eq(" ")) {
			ritpg.movel("B\u00a3AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B\u00a3AR10A");
		}
		// The counters are reset so indicators 35 and 36 reflect only this call.
		count35.eval(0);
		count36.eval(0);
		qRPJ.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, count35, count36, ritma, ritrs, ritli, ritpa,
				ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		// The suffix, ritco and ritdt are cleared after the call, so each applies to one call only
		// and the next call takes the mub defaults again.
		ritlc.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qIN.get(35).move(count35);
		qRPJ.qIN.get(36).move(count36);
		ritco.clear();
		ritdt.clear();
	}

	/**
	 * Decodifica tramite il programma B£AR80
	 */
	public void £ritss() {

		// Builds the program name from B£AR80 followed by rsslc with no blank between.
		rsspg.cat("B\u00a3AR80", rsslc, 0, true);
		qRPJ.qCall(rsspg.s(), new QData[] { ritst, ritds, ind35, ind36, ritre });
		// The called program reports "1" in ind35 and ind36; any other value turns 35 and 36 off.
		if (ind35.eq("1")) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		}
		if (ind36.eq("1")) {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		rsslc.movel(rsslc);
	}

	/**
	 * Navigazione
	 */
	public void £nav() {

		// A blank navaz defaults to the program name from £pdsnp.
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(mub.£mu_£pds_1.£pdsnp);
		}
		// Only when ££b£2j is "1" is indicator 35 passed to the call; otherwise 35 is switched off
		// and the call is made without it, and either way the call happens only while qDSP.qINKB
		// is on.
		if (bua3.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B\u00a3NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B\u00a3NAV0", new QData[] { navaz, navrc });
			}
		}
	}
}
