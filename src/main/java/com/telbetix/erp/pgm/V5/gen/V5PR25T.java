/*
 * Runs a data-entry screen where the user picks a type from 1 to 5 and fills a name, two
 * descriptions, two commands, an address, a user, a password and a yes/no flag. These values live
 * in the mdv module's £mdvto buffer through the ScreenFieldBuffer overlay. _main calls imp1, whose
 * loop shows format FMT1 and then calls ctf1 to handle function keys; ctf1 calls con1 to validate.
 * Each error sets a message code, indicator 60 and a field indicator. F03/F12, or an error-free
 * F06, ends the loop, and _main then closes out through the G9MAIN label with INLR on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5PR25TV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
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

@Program(name = "V5PR25T")
public class V5PR25T extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets for qLabel and qJump: S1MAIN re-enters imp1, G9MAIN leads to the closing steps,
	 * and G9CTF1 marks the end of ctf1's checks.
	 */
	public static enum TAG {
		G9MAIN, G9CTF1, S1MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3KEY keyModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3G53 g53Module;

	/**
	 * The program opens this display itself, in £inizi and only for job type "I"; its information
	 * structure is named dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5PR25TV> v5pr25tv;

		@DataDef(length = 10, value = "V5PR25T   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFileName;

	/**
	 * Elements 1 to 4 are the destination labels con1 picks by type, and element 5 is the title
	 * ctf1 puts in w$tito; £iniztr can overwrite all 25 elements with translations.
	 */
	@DataDef(dimension = 25, length = 70, values = { "Cartella", "Definiz.Transfer", "Percorso PC",
			"Trasferimento in:", " **       TRASMISSIONE DATI          **" })
	private QArray<QCharacter> txt;

		private DSSF01 dssf01;

	/**
	 * Snapshot of £mdvto taken by imp1 before its loop; F05 in ctf1 copies it back, which undoes
	 * every edit made through the screenField overlay.
	 */
	@DataDef(initialized = true, length = 300)
	private SMDVTO smdvto;

	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	// screen fields laid over the module's £mdvto buffer
	@Overlay(name = "£mdvto")
	private ScreenFieldBuffer screenField;

		/**
		 * imp1 sets this to "G9MAIN" on F03/F12; after an F06 exit it stays blank and _main still
		 * falls through to G9MAIN.
		 */
		@DataDef(length = 10)
	private QCharacter gotoTag;

	/**
	 * Set to 1 before the loop and increased by one on each pass that neither returns nor breaks.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	/**
	 * Filled from the mu module and passed with in35 to the external program B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsnp;

	@DataDef(length = 1)
	private QCharacter in35;

	/**
	 * 38-character copy of the 50-character name, checked by the type-1 rule in con1.
	 */
	@DataDef(length = 38)
	private QCharacter nomfWork;

		/**
		 * Twenty '0' characters that £ofv writes over indicators 60 to 79.
		 */
		@DataDef(length = 20)
	private QCharacter in20;

		@Main
	public void _main() {

		gotoTag.clear();

		qRPJ.qLabel(TAG.S1MAIN);
		
		// Cleared again after the label, so a jump back to S1MAIN starts imp1 with no stale tag
		// and cannot repeat the jump by mistake.
		gotoTag.clear();
		imp1();
		
		if (gotoTag.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		else if (gotoTag.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		}
		
		qRPJ.qLabel(TAG.G9MAIN);
		
		// After the loop ends, £mdv runs once more and INLR is set on.
		£uimdv(); 
		qRPJ.qINLR.eval(Specials.ON); 
		// For job type "L", when £uiano is not "1", a request of type "L" is sent to the uia
		// module.
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia(); 
			}
			qRPJ.qINLR.eq(Specials.ON);

		}
	}

	/**
	 * Invokes the mdv module's £mdv; _main calls it at the end, and imp1 calls it before taking
	 * its snapshot.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0); 
		mdvModule.£mdv(); 
		
	}
	
	public void imp1() {

		£uimdv(); 
		// The snapshot must come after £uimdv and before any display, so F05 returns to the values
		// held at entry.
		smdvto.movel(mdvModule.£mdvto, true); 
		// ctf1 builds the title, destination and messages for the first display, and £ofv then
		// turns indicators 60 to 79 off before it.
		ctf1(); 
		£ofv(); 
		counter.eval(1); 
		while (qRPJ.qRunnable()) {
			// For any job type other than "L", the format is shown straight on the display file.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5pr25tv.get().fmt1.show(); 
			}
			else {
				// For type "L", an EXFMT request for FMT1 goes through the uia module. Each
				// overlay field is copied into its "00" field in ufmt1, and the whole of ufmt1 is
				// sent in £uiad1. The reply is copied back the same way, so both paths leave the
				// entered values in screenField.
				uiaModule.£uiads.£uiaks.eval("                    "); 
				uiaModule.£uiads.£uiaid.movel("FMT1", true); 
				uiaModule.£uiads.£uiatf.movel("R", true); 
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi); 
				ufmt1.w$titr00.movel(screenField.w$titr); 
				ufmt1.w$nomf00.movel(screenField.w$nomf); 
				ufmt1.w$des100.movel(screenField.w$des1); 
				ufmt1.w$des200.movel(screenField.w$des2); 
				ufmt1.w$cmd100.movel(screenField.w$cmd1); 
				ufmt1.w$cmd200.movel(screenField.w$cmd2); 
				ufmt1.w$indi00.movel(screenField.w$indi); 
				ufmt1.w$uten00.movel(screenField.w$uten); 
				ufmt1.w$pass00.movel(screenField.w$pass); 
				ufmt1.w$svup00.movel(screenField.w$svup); 
				uiaModule.£uiads.£uiad1.movel(ufmt1, true); 
				uiaModule.£uiads.£uiaop.movel("EXFMT", true); 
				uiaModule.£uia(); 
				ufmt1.movel(uiaModule.£uiads.£uiad1, true); 
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00); 
				screenField.w$titr.movel(ufmt1.w$titr00); 
				screenField.w$nomf.movel(ufmt1.w$nomf00); 
				screenField.w$des1.movel(ufmt1.w$des100); 
				screenField.w$des2.movel(ufmt1.w$des200); 
				screenField.w$cmd1.movel(ufmt1.w$cmd100); 
				screenField.w$cmd2.movel(ufmt1.w$cmd200); 
				screenField.w$indi.movel(ufmt1.w$indi00); 
				screenField.w$uten.movel(ufmt1.w$uten00); 
				screenField.w$pass.movel(ufmt1.w$pass00); 
				screenField.w$svup.movel(ufmt1.w$svup00); 
			}
			// Runs after every display, so keys and input are checked before the exit tests below.
			ctf1(); 
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				gotoTag.eval("G9MAIN"); 
				return; 
			}
			// F06 leaves only when con1 found no error (60 off) and the key did not set 10. For
			// example, F06 with a blank name turns 60 on, and the screen is shown again.
			if (qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(10).eq(Specials.OFF) && dssf01.£key.eq(keyModule.£f06.byteValue())) {
				break; 
			}
			counter.plus(1); 
		}
	}
	
	/**
	 * The order matters: indicators are cleared first, then the request field and keys are
	 * handled, then con1 validates, and only then is the success message chosen.
	 */
	public void ctf1() {

		£ofv(); 
		qRPJ.qIN.get(10).eval(Specials.OFF); 
		ufmt1.w$tito.movel(txt.get(5)); 
		// A non-blank w$risc runs B£MDV5 with £mdvto, so that program can change the overlay
		// fields. Blanking it afterwards means each request runs once.
		if (ufmt1.w$risc.ne(Specials.BLANKS)) {
			pdsnp.eval(muModule.£mu_£pds_1.£pdsnp); 
			qRPJ.qCall("B£MDV5", new QData[] { pdsnp, ufmt1.w$risc, mdvModule.£mdvto, in35 }); 
			ufmt1.w$risc.movel(Specials.BLANKS); 
		}
		// F05 restores the snapshot. F04, F05 and F22 set indicator 10, which blocks the success
		// message below and the F06 exit in imp1.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			mdvModule.£mdvto.movel(smdvto, true); 
			qRPJ.qIN.get(10).eval(Specials.ON); 
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON); 
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3(); 
			qRPJ.qIN.get(10).eval(Specials.ON); 
		}
		dmsModule.£dmsc1(); 
		con1(); 
		// Plain Enter with no errors still turns 60 on with BAS0101, so the loop shows the screen
		// again; only F06 can leave it without an error.
		if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF) && dssf01.£key.ne(keyModule.£f06.byteValue())) {
			dmsModule.£dmsme.movel("BAS0101", true); 
			qRPJ.qIN.get(60).eval(Specials.ON); 
			dmsModule.£dmsc2(); 
		}
		qRPJ.qLabel(TAG.G9CTF1); 
		// Message handling ends with £dmsc4, and £dms1m becomes the message line w$mesv.
		dmsModule.£dmsc4(); 
		ufmt1.w$mesv.movel(dmsModule.£dms1m); 
	}
	
	/**
	 * Validates the input by type. One of indicators 41 to 45 is set for each value of w$titr, and
	 * each failed check queues a message through £dmsc2 with indicator 60 and a field indicator.
	 */
	public void con1() {

		// Any value outside 1 to 5 gives BAS0001 with indicator 61.
		if (screenField.w$titr.ne("1") && screenField.w$titr.ne("2") && screenField.w$titr.ne("3") && screenField.w$titr.ne("4") && screenField.w$titr.ne("5")) {
			dmsModule.£dmsme.movel("BAS0001", true); 
			qRPJ.qIN.get(60).eval(Specials.ON); 
			qRPJ.qIN.get(61).eval(Specials.ON); 
			dmsModule.£dmsc2(); 
		}
		if (screenField.w$titr.eq("1")) {
			qRPJ.qIN.get(41).eval(Specials.ON); 
		}
		else {
			qRPJ.qIN.get(41).eval(Specials.OFF); 
		}
		if (screenField.w$titr.eq("2")) {
			qRPJ.qIN.get(42).eval(Specials.ON); 
		}
		else {
			qRPJ.qIN.get(42).eval(Specials.OFF); 
		}
		if (screenField.w$titr.eq("3")) {
			qRPJ.qIN.get(43).eval(Specials.ON); 
		}
		else {
			qRPJ.qIN.get(43).eval(Specials.OFF); 
		}
		if (screenField.w$titr.eq("4")) {
			qRPJ.qIN.get(44).eval(Specials.ON); 
		}
		else {
			qRPJ.qIN.get(44).eval(Specials.OFF); 
		}
		if (screenField.w$titr.eq("5")) {
			qRPJ.qIN.get(45).eval(Specials.ON); 
		}
		else {
			qRPJ.qIN.get(45).eval(Specials.OFF); 
		}
		// Type 1 takes element 1, type 2 element 2, type 4 element 4, and types 3 and 5 both take
		// element 3.
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			ufmt1.wçdest.movel(txt.get(1), true); 
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			ufmt1.wçdest.movel(txt.get(2), true); 
		}
		if (qRPJ.qIN.get(43).eq(Specials.ON)) {
			ufmt1.wçdest.movel(txt.get(3), true); 
		}
		if (qRPJ.qIN.get(44).eq(Specials.ON)) {
			ufmt1.wçdest.movel(txt.get(4), true); 
		}
		if (qRPJ.qIN.get(45).eq(Specials.ON)) {
			ufmt1.wçdest.movel(txt.get(3), true); 
		}
		// Every type except 2 needs a name (indicator 63). For type 1, BAS1121 is raised when
		// nomfWork, the 38-character copy of the name, is not blank.
		if (qRPJ.qIN.get(42).eq(Specials.OFF)) {
			if (screenField.w$nomf.eq(Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true); 
				qRPJ.qIN.get(60).eval(Specials.ON); 
				qRPJ.qIN.get(63).eval(Specials.ON); 
				dmsModule.£dmsc2(); 
			}
			nomfWork.move(screenField.w$nomf); 
			if (qRPJ.qIN.get(41).eq(Specials.ON) && nomfWork.ne(Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS1121", true); 
				qRPJ.qIN.get(60).eval(Specials.ON); 
				qRPJ.qIN.get(63).eval(Specials.ON); 
				dmsModule.£dmsc2(); 
			}
		}
		// Every type except 3 needs the first description (64), and type 2 also needs the first
		// command (65).
		if (qRPJ.qIN.get(43).eq(Specials.OFF)) {
			if (screenField.w$des1.eq(Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true); 
				qRPJ.qIN.get(60).eval(Specials.ON); 
				qRPJ.qIN.get(64).eval(Specials.ON); 
				dmsModule.£dmsc2(); 
			}
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			if (screenField.w$cmd1.eq(Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true); 
				qRPJ.qIN.get(60).eval(Specials.ON); 
				qRPJ.qIN.get(65).eval(Specials.ON); 
				dmsModule.£dmsc2(); 
			}
		}
		// Types 3 and 4 decode w$indi against "TA"/"B§H"; the code and its description are written
		// back. Indicator 35 is updated only while it is off, and turns on when the decoded code
		// is blank. Indicator 66 goes to £decer.
		if (qRPJ.qIN.get(43).eq(Specials.ON) || qRPJ.qIN.get(44).eq(Specials.ON)) {
			decModule.£dectp.movel("TA", true); 
			decModule.£decpa.movel("B§H", true); 
			decModule.£deccd.movel(screenField.w$indi, true); 
			decModule.£decr1.movel(Specials.BLANKS, true); 
			decModule.£dec(); 
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (decModule.£deccd.eq(Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(Specials.ON); 
				}
				else {
					qRPJ.qIN.get(35).eval(Specials.OFF); 
				}
			}
			screenField.w$indi.movel(decModule.£deccd, true); 
			ufmt1.w£indi.movel(decModule.£decde, true); 
			decModule.£deci1.eval(66); 
			decModule.£decer(); 
		}
		// Type 3 also needs a user (67) and a password (68), and its w$svup is decoded against
		// "V2"/"SI/NO", with indicator 69 going to £decer.
		if (qRPJ.qIN.get(43).eq(Specials.ON)) {
			if (screenField.w$uten.eq(Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true); 
				qRPJ.qIN.get(60).eval(Specials.ON); 
				qRPJ.qIN.get(67).eval(Specials.ON); 
				dmsModule.£dmsc2(); 
			}
			if (screenField.w$pass.eq(Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true); 
				qRPJ.qIN.get(60).eval(Specials.ON); 
				qRPJ.qIN.get(68).eval(Specials.ON); 
				dmsModule.£dmsc2(); 
			}
			decModule.£dectp.movel("V2", true); 
			decModule.£decpa.movel("SI/NO", true); 
			decModule.£deccd.movel(screenField.w$svup, true); 
			decModule.£decr1.movel(Specials.BLANKS, true); 
			decModule.£dec(); 
			screenField.w$svup.movel(decModule.£deccd, true); 
			ufmt1.w£svup.movel(decModule.£decde, true); 
			decModule.£deci1.eval(69); 
			decModule.£decer(); 
		}
	}
	
	/**
	 * Resets the uia request and names the display file for it. Translations are loaded only when
	 * the language code ££b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00(); 
		uiaModule.£uiads.£uiafi.movel("V5PR25TV", true); 
		uiaModule.£uiads.£uialv.eval("10463719012018"); 
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5pr25tv.open(); 
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr(); 
		}
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
	}
	
	// loads the translated texts of this program into txt
	public void £iniztr() {

		// Builds a "TRA" request for object type "OJ*PGM", with programName as the code and ££b£2i
		// as the language. txt and its element count (25) are passed in, and the reply is copied
		// back over txt.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA"); 
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS); 
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS); 
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM"); 
		aModule.£a£bdsi.£a£bi_co.eval(programName); 
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i); 
		aModule.£a£bdsi.£a£bi_dt.eval("TXT"); 
		aModule.£a£bdsi.£a£bi_d1.eval("TXT"); 
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS); 
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS); 
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS); 
		aModule.£a£bio.eval(txt); 
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt)); 
		aModule.£a£b(); 
		txt.eval(aModule.£a£bio); 
	}
	
	// resets the indicators from 60 onwards
	public void £ofv() {
		// in20 is 20 characters long, so movea from 60 covers indicators 60 through 79, which are
		// the error indicators set by con1 and ctf1.
		in20.move(qRPJ.qAll("0")); 
		qRPJ.qIN.movea(60, in20);
	}
	
		/**
		 * £key is the byte at position 369 that imp1 and ctf1 compare with keyModule's
		 * function-key codes.
		 */
		public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}


	/**
	 * Declares no fields of its own; the 300-byte length comes from the smdvto declaration, and it
	 * holds the copy of £mdvto.
	 */
	public static class SMDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Request and reply layout for the uia path. The "00" fields mirror ScreenFieldBuffer, w£indi
	 * and w£svup receive decoded descriptions, w$mesv holds the message, w$tito the title, and
	 * w$risc the request sent to B£MDV5.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 1)
		public QCharacter w$titr00;

		@DataDef(length = 50)
		public QCharacter w$nomf00;

		@DataDef(length = 20)
		public QCharacter wçdest;

		@DataDef(length = 50)
		public QCharacter w$des100;

		@DataDef(length = 50)
		public QCharacter w$des200;

		@DataDef(length = 50)
		public QCharacter w$cmd100;

		@DataDef(length = 50)
		public QCharacter w$cmd200;

		@DataDef(length = 15)
		public QCharacter w$indi00;

		@DataDef(length = 30)
		public QCharacter w£indi;

		@DataDef(length = 10)
		public QCharacter w$uten00;

		@DataDef(length = 10)
		public QCharacter w$pass00;

		@DataDef(length = 1)
		public QCharacter w$svup00;

		@DataDef(length = 30)
		public QCharacter w£svup;

		@DataDef(length = 75)
		public QCharacter w$mesv;

		@DataDef(length = 40)
		public QCharacter w$tito;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Laid over £mdvto, so these fields are that buffer's content; this is why the F05 restore and
	 * the B£MDV5 call change what the screen shows.
	 */
	public static class ScreenFieldBuffer extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter w$titr;

		@DataDef(length = 50)
		public QCharacter w$nomf;

		@DataDef(length = 50)
		public QCharacter w$des1;

		@DataDef(length = 50)
		public QCharacter w$des2;

		@DataDef(length = 50)
		public QCharacter w$cmd1;

		@DataDef(length = 50)
		public QCharacter w$cmd2;

		@DataDef(length = 15)
		public QCharacter w$indi;

		@DataDef(length = 10)
		public QCharacter w$uten;

		@DataDef(length = 10)
		public QCharacter w$pass;

		@DataDef(length = 1)
		public QCharacter w$svup;

	}

}
