/*
 * Runs an interactive screen loop for a document type and number. imp1 seeds the type, either from
 * the entry parameter or through mdvModule, and validates it before the first display. The format
 * is shown directly through the display file, or, when £inzjt is "L", through uiaModule with ufmt1
 * as the exchanged record. On each pass ctf1 handles function keys and the special number
 * prefixes, validates through sce1, con1 and £ritsm, and calls V5DO01L through sbf1. Shared
 * indicators carry state between methods: 10 asks for a redisplay only, 60 flags an error whose
 * message ends up in w$mesv, and 35/36 carry call outcomes. The loop ends on F03, on F12, or when
 * V5DO01L returns F03.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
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
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01G2")
public class V5DO01G2 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Supplies the indicator array qIN, external program calls, and the qJump/qLabel pairs that
	 * every method below uses to skip to its end.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB          muModule;
	@Inject private ua3Bua3           bModule;
	@Inject private ua3Aua3B          aModule;
	@Inject private ua3DMS            dmsModule;
	@Inject private ua3AUA            auaModule;
	@Inject private ua3KEY            keyModule;
	@Inject private ua3DEC            decModule;
	@Inject private ua3FUN            funModule;
	@Inject private ua3UIA            uiaModule;
	@Inject private ua3G73            g73Module;
	@Inject protected ua3MDV          mdvModule;
	@Inject private ua3CTXT           ctxtModule;
	@Inject private ua3IDO            idoModule;
	
	/**
	 * Opened by user code, which happens only in £inizi when £inzjt is "I". Its info area is
	 * mapped onto dssf01, so the last key pressed can be read after each display.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01GV> v5do01gv;
	@DataDef(length = 10, value = "V5DO01G2  ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;
	/**
	 * Ten 80-character entries with an initial value in the first. £iniztr can replace them
	 * through aModule, and con1 uses entry 1 as the default heading.
	 */
	@DataDef(dimension = 10, length = 80, values = "Gestione Documenti")
	private QArray<QCharacter> txt;
	
	private DSSF01 dssf01;
	
	/**
	 * The single byte at position 369 of the display info area holds the last key pressed. It is
	 * compared against the keyModule constants such as £f03.
	 */
	public static class DSSF01 extends QDataStructWrapper {
  		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
	
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	
	/**
	 * Record image exchanged with uiaModule in "L" mode. The fields ending in 00 mirror mdvto and
	 * bModule values and are copied out before the EXFMT and back after it.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
  		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 2)
		public QCharacter w$opzi00;

		@DataDef(length = 56)
		public QCharacter £auas1;

		@DataDef(length = 56)
		public QCharacter £auas2;

		@DataDef(length = 56)
		public QCharacter £auas3;

		@DataDef(length = 3)
		public QCharacter w$tdoc00;

		@DataDef(length = 30)
		public QCharacter w£tdoc;

		@DataDef(length = 15)
		public QCharacter wçtdoc;

		@DataDef(length = 10)
		public QCharacter w$ndoc00;

		@DataDef(length = 30)
		public QCharacter w£ndoc;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 36)
		public QCharacter w$inte;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
	
	private MEDAV00F medav;
	
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	
	/**
	 * Overlays 300 bytes named £mdvto. Its first 15 bytes hold the option (1-2), the document type
	 * (3-5) and the document number (6-15), which are the values edited on screen and passed to
	 * the called programs.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
  		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter w$opzi;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter w$tdoc;

		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter w$ndoc;
	}
	
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;
	
	public static class ua3MDVT2 extends QDataStructWrapper {
  		private static final long serialVersionUID = 1L;

	}
	
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;
	
	public static class ua3MDVT1 extends QDataStructWrapper {
  		private static final long serialVersionUID = 1L;

	}
	
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	
	/**
	 * Set to "G9MAIN" only by sbf1. It is cleared before each ctf1 and tested afterwards to leave
	 * the loop.
	 */
	@DataDef(length = 10)
	private QCharacter muGoto;
	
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
	 * One-digit packed outcomes that £ritsm passes to the called program and then moves into
	 * indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal result35;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal result36;
	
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
	
	/**
	 * Twenty characters, one for each of indicators 60 through 79, used by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	
	@DataDef(length = 10)
	private QCharacter navaz;
	
	@DataDef(length = 7)
	private QCharacter navrc;
	
	@DataDef(length = 7)
	private QCharacter rtc;
	
	@DataDef(length = 7)
	private QCharacter ric;
	
	@DataDef(length = 10)
	private QCharacter ndoc;
	
	@DataDef(length = 3)
	private QCharacter tdoc;
	
	@DataDef(length = 3)
	private QCharacter uTdoc;
	
	@DataDef(length = 10)
	private QCharacter azio;
	
	@DataDef(length = 2)
	private QCharacter cmd;

	/**
	 * Targets for qJump/qLabel. Each method jumps only to its own end label, except the main loop,
	 * which jumps to G9MAIN.
	 */
	public enum TAG {
		G9GEF3, G9MAIN, G9CTF1, G9CON1, G9SBF1
	}
	
	/**
	 * The single parameter is a document type. imp1 copies it into mdvto.w$tdoc only when
	 * indicator 40 is on.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uTdoc };
	}
	
	@Main
	public void _main() {
		muGoto.clear();
		
		// Runs validation before the first display, so the first screen already shows the
		// descriptions, or the state left by con1.
		imp1();
		
		// In "L" mode the screen goes through uiaModule with format FMT1 and operation EXFMT. The
		// fields are copied into ufmt1 first and back out after £uia, so the user's edits reach
		// bModule and mdvto.
		if (muModule.£inzds.£inzjt.ne("L")) {
			v5do01gv.get().fmt1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			ufmt1.w$opzi00.movel(mdvto.w$opzi);
			ufmt1.w$tdoc00.movel(mdvto.w$tdoc);
			ufmt1.w$ndoc00.movel(mdvto.w$ndoc);
			uiaModule.£uiads.£uiad1.movel(ufmt1, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			// Takes back the returned record and spreads it into bModule and mdvto. Without this,
			// ctf1 would validate the values from before the display.
			ufmt1.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
			mdvto.w$opzi.movel(ufmt1.w$opzi00);
			mdvto.w$tdoc.movel(ufmt1.w$tdoc00);
			mdvto.w$ndoc.movel(ufmt1.w$ndoc00);
		}

		// The key tested here is the one from the most recent display, either the one above or the
		// one at the end of the previous pass.
		while (qRPJ.qRunnable() && 
			   dssf01.£key.ne(keyModule.£f03.byteValue()) && 
			   dssf01.£key.ne(keyModule.£f12.byteValue())) {
			muGoto.clear();
			
			ctf1();
			
			// Leaves the loop without redisplaying once V5DO01L has returned F03.
			if (muGoto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
			
			// gef3 runs only when ctf1 neither asked for a redisplay (10) nor flagged an error
			// (60).
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				gef3();
			}
			
			// Fetches the pending message and places it in the message field before the screen is
			// shown again.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				dmsModule.£dmsc4();
			}
			
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				ufmt1.w$mesv.movel(dmsModule.£dms1m);
			}
			
			// Same display path as before the loop.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5do01gv.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$opzi00.movel(mdvto.w$opzi);
				ufmt1.w$tdoc00.movel(mdvto.w$tdoc);
				ufmt1.w$ndoc00.movel(mdvto.w$ndoc);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$opzi.movel(ufmt1.w$opzi00);
				mdvto.w$tdoc.movel(ufmt1.w$tdoc00);
				mdvto.w$ndoc.movel(ufmt1.w$ndoc00);
			}
		}
		
		qRPJ.qLabel(TAG.G9MAIN);
		
		// When 40 is off, the type came through mdvModule in imp1, so mdvModule is called once
		// more on exit.
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			this.£uimdv();
		}
		
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		
		// In "L" mode, unless £uiano is "1", £uia is called one last time with £uiatf "L" instead
		// of the "R" used for displays.
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
		
	}
	
	/**
	 * Calls mdvModule.£mdv. It is used by imp1 before validation and by _main on exit, both only
	 * when indicator 40 is off.
	 */
	public void £uimdv() {
		
		mdvModule.£mdvpv.ne(0);
		
		mdvModule.£mdv();
		
	}
	
	public void £ritsm() {
		
		// Defaults from muModule apply only when ££atco is not blank, and each one fills a field
		// only if it is still empty.
		if (muModule.££atco.ne("")) {
			if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
				ritam.eval(muModule.££ambi);
			}
			
			if (ritco.eq("")) {
				ritco.movel(muModule.££cont);
			}
			
			if (ritdt.eq(0)) {
				ritdt.movel(muModule.££date);
			}
		}
		
		// Final fallback for ritam, used whether or not ££atco was set.
		if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		
		// Resets the outputs so a failed or skipped lookup cannot leave the description or
		// indicators from an earlier call.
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
		
		// Picks the program to call. A blank ritma gives "B£AR10 " with ritlc appended without
		// separating blanks; any other ritma gives "B£AR10A".
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}
		
		result35.eval(0);
		result36.eval(0);
		
		// ritst and ritel select the entry to look up. ritds and the two results come back and are
		// read by con1 after this method returns.
		qRPJ.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, result35, result36, ritma, ritrs, 
										    ritli, ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, 
										    ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		
		// ritco and ritdt are cleared after each call because they are filled from muModule only
		// while empty. The next call therefore picks up the current ££cont and ££date again.
		ritlc.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qIN.get(35).move(result35);
		qRPJ.qIN.get(36).move(result36);
		ritco.clear();
		ritdt.clear();
	}
	
	/**
	 * Called at the start of every ctf1 pass and at the end of imp1, so error indicators from the
	 * previous pass do not persist.
	 */
	public void £ofv() {
		// Sets indicators 60-79 off
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}
	
	/**
	 * Defaults navaz to £pdsnp, then calls B£NAV0 only while qDSP.qINKB is on.
	 */
	public void £nav() { 
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		
		// When ££b£2j is "1", the outcome of the call lands in indicator 35. Otherwise 35 is
		// forced off, even if no call is made.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}
	
	/**
	 * Prepares uiaModule for the display file and opens it when £inzjt is "I". It loads texts
	 * through £iniztr when ££b£2i is not blank, then clears azio and cmd, sets £dmsvs to "V" and
	 * clears $g73n.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5DO01GV", true);
		uiaModule.£uiads.£uialv.eval("01095019112016");
		
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5do01gv.open();
		}
		
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		
		azio.movel(RPJProgramSupport.Specials.BLANKS);
		cmd.movel(RPJProgramSupport.Specials.BLANKS);
		dmsModule.£dmsvs.movel("V");
		g73Module.$g73n.clear();
	}

	/**
	 * Fills the aModule request with fixed codes, this program's name, ££b£2i and the element
	 * count of txt. It passes txt in through £a£bio and copies the result back into txt.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA"); 
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS); 
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM"); 
		aModule.£a£bdsi.£a£bi_co.eval(pgmName); 
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i); 
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt); 
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}
	
	/**
	 * Handles one screen submission. Every early exit jumps to G9CTF1, so the message block at the
	 * end always runs.
	 */
	public void ctf1() {
		// Starts each pass with indicators 60-79 and 10 off. Only this pass's checks can then
		// request a redisplay or flag an error.
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		
		// A number beginning with "+" is resolved by idoModule in mode "W". The returned number
		// replaces it only if 35 is off, and 10 is raised so the user sees the result before
		// anything else runs.
		if (mdvto.w$ndoc.qSubst(1,1).eq("+")) {
			idoModule.£idotd.eval(mdvto.w$tdoc);
			idoModule.£idond.eval(mdvto.w$ndoc); 
			idoModule.£idolc.eval("W"); 
			idoModule.£ido();
			
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				mdvto.w$ndoc.eval(idoModule.£idond);
			}
			
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		
		// A "%" prefix is stripped, so "%ABC" becomes "ABC", and decModule is called for that code
		// with £decr4 "I". A redisplay follows.
		if (mdvto.w$ndoc.qSubst(1,1).eq("%")) {
			
			mdvto.w$ndoc.eval(mdvto.w$ndoc.qSubst(2));
			decModule.£dectp.eval("DO");
			decModule.£decpa.eval(mdvto.w$tdoc);
			decModule.£deccd.eval(mdvto.w$ndoc);
			decModule.£decr4.eval("I");
			decModule.£dec();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			
		}
		
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		
		// F02, F22 and F13 each perform their action and skip to the end. On those keys neither
		// validation nor V5DO01L runs.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		
		dmsModule.£dmsc1();
		
		if (dssf01.£key.eq(keyModule.£f13.byteValue())) {
			gef2();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		
		// The option is handed to auaModule before sce1, so that sce1's check applies to the
		// current option.
		auaModule.£auaop.movel(mdvto.w$opzi);
		sce1();
		con1();
		
		// Stops before V5DO01L when sce1 saw a new type, con1 took a changed type back (both set
		// 10), or an error was raised.
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9CTF1);
		}
		
		// A blank option lets V5DO01L act with the £auara value, otherwise it gets "R".
		if (mdvto.w$opzi.eq(RPJProgramSupport.Specials.BLANKS)) {
			azio.movel(auaModule.£auara);
		} else {
			azio.movel("R", true);
		}
		
		muGoto.clear();
		sbf1();
		
		// A non-blank muGoto here can only come from sbf1 after F03, so the method returns and the
		// main loop jumps to G9MAIN.
		if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9CTF1);
		}
		
		// A non-blank ric means V5DO01L returned a document number. It is copied into mdvto and
		// its description refreshed by the same rules as in con1, then the screen is shown again.
		if (ric.ne(RPJProgramSupport.Specials.BLANKS)) {
			
			mdvto.w$ndoc.movel(ndoc);
			ndocInitial.movel(mdvto.w$ndoc.qSubst(1,1));
			
			if (ndocInitial.eq("!") || ndocInitial.eq("?") || ndocInitial.eq("%") || ndocInitial.eq("/") || ndocInitial.eq("+")) {
				ufmt1.w£ndoc.clear();
			} else {
				decModule.£dectp.movel("DO", true);
				decModule.£decpa.movel(mdvto.w$tdoc, true);
				decModule.£deccd.movel(mdvto.w$ndoc, true);
				decModule.£dec();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					ufmt1.w£ndoc.movel(decModule.£decde, true);
				}
				
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					ufmt1.w£ndoc.clear();
				}
			}
			
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		
		// A return code from V5DO01L becomes message BAS0071 with 60 and 63, but only when neither
		// 11 nor 10 is on.
		if (rtc.ne(RPJProgramSupport.Specials.BLANKS) && qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0071");
			dmsModule.£dmsc2();
		}
		
		// BAS0044 is raised when an option was entered, V5DO01L returned no code, and indicator 11
		// is on.
		if (mdvto.w$opzi.ne(RPJProgramSupport.Specials.BLANKS) && rtc.eq(RPJProgramSupport.Specials.BLANKS) && qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0044");
			dmsModule.£dmsc2();
		}
		
		// Reached by every jump in this method. It turns a pending error into the message shown on
		// the next display.
		qRPJ.qLabel(TAG.G9CTF1);
		
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc4();
		}
		
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			ufmt1.w$mesv.movel(dmsModule.£dms1m);
		}
		
    }
	
	/**
	 * Validates the document type, fills the type and number descriptions, and builds the
	 * 36-character heading in w$inte.
	 */
	public void con1() {
		qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		ufmt1.w£tdoc.movel(RPJProgramSupport.Specials.BLANK);
		ufmt1.wçtdoc.movel(RPJProgramSupport.Specials.BLANK);
		// The heading defaults to txt entry 1 and is replaced by the type description only when
		// the lookup succeeds.
		aaa036.movel(txt.get(1), true);
		
		// A blank type raises BAS0002 with 60 and 62, and no lookup is made.
		if (mdvto.w$tdoc.eq(RPJProgramSupport.Specials.BLANK)) {
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		} else {
            // The lookup goes through £ritsm with ritst "V5D  " and the document type as the
            // element.
            ritst.movel("V5D  ");
            ritel.movel(RPJProgramSupport.Specials.BLANK);
            ritel.movel(mdvto.w$tdoc);
            £ritsm();
            
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
            	qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
            }
			
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				ufmt1.wçtdoc.movel(ritds);
			}
			
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				ufmt1.w£tdoc.movel(ritds);
			}
			
			// With 36 on, the called program can hand back a different element in ritel. It
			// becomes the new type, and 10 forces a redisplay so the user sees it.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				mdvto.w$tdoc.movel(ritel);
			}
			
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0006");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			} else {
				aaa036.movel(ritds, true);
			}
		}
		
		// No description is looked up when the number starts with !, ?, %, / or +, since these are
		// prefixes rather than a plain number. Of these, + and % are resolved in ctf1.
		ndocInitial.movel(mdvto.w$ndoc.qSubst(1,1));
		if (ndocInitial.eq("!") || ndocInitial.eq("?") || ndocInitial.eq("%") || ndocInitial.eq("/") || ndocInitial.eq("+")) {
			ufmt1.w£ndoc.clear();
		} else {
			decModule.£dectp.movel("DO", true);
			decModule.£decpa.movel(mdvto.w$tdoc, true);
			decModule.£deccd.movel(mdvto.w$ndoc, true);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				ufmt1.w£ndoc.movel(decModule.£decde, true);
			}
			
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				ufmt1.w£ndoc.clear();
			}
		}
		
		// ctxtModule receives the length 36 and the heading text, and its £ctx13 result becomes
		// the heading.
		ctxtModule.£ctx11.eval(36);
		ctxtModule.£ctx12.movel(aaa036);
		ctxtModule.£ctxt();
		aaa036.movel(ctxtModule.£ctx13);
		
		ufmt1.w$inte.movel(aaa036);
		ufmt1.w$inte.movel("**");
		ufmt1.w$inte.move("**");
		
		qRPJ.qLabel(TAG.G9CON1);
    }
	
	/**
	 * Carries indicator 90 into each called program and back into qIN afterwards.
	 */
	@DataDef(length = 1)
	private QCharacter in90;
	
	@DataDef(length = 2)
	private QCharacter vide;
	
	@DataDef(length = 8)
	private QCharacter risc;
	
	@DataDef(length = 25)
	private QCharacter dmdv;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal indNum;
	
	/**
	 * Calls V5DO01P for the current type. Indicator 60 receives the call's failure status, which
	 * is reported through err.
	 */
	public void gef2() {
		tdoc.eval(mdvto.w$tdoc);
		cmd.eval(RPJProgramSupport.Specials.BLANKS);
		rtc.eval(RPJProgramSupport.Specials.BLANKS);
		in90.eval(qRPJ.qIN.get(90));
		vide.eval(RPJProgramSupport.Specials.BLANKS);
		risc.eval(RPJProgramSupport.Specials.BLANKS);
		dmdv.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("V5DO01P", new QData[] { tdoc, cmd, parm1, parm2, parm3, parm4, rtc, in90, vide, risc, dmdv, g73Module.$g73a, g73Module.$g73n }, qRPJ.qIN.get(60));
		qRPJ.qIN.get(90).eval(in90);
		
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsva.movel("V5DO01P ", true);
		}
		
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			this.err();
		}
	}
	
	/**
	 * Calls V5DO01L with the action, type and number. ndoc, cmd, rtc and ric are outputs read
	 * afterwards by ctf1.
	 */
	public void sbf1() {
		tdoc.eval(mdvto.w$tdoc);
		ndoc.eval(mdvto.w$ndoc);
		cmd.eval(RPJProgramSupport.Specials.BLANKS);
		rtc.eval(RPJProgramSupport.Specials.BLANKS);
		ric.eval(RPJProgramSupport.Specials.BLANKS);
		in90.eval(qRPJ.qIN.get(90));
		qRPJ.qCall("V5DO01L", new QData[] { azio, tdoc, ndoc, parm1, parm2, parm3, parm4, cmd, rtc, ric, in90, g73Module.$g73a, g73Module.$g73n }, qRPJ.qIN.get(60));
		qRPJ.qIN.get(90).eval(in90);
		
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsva.movel("V5DO01L ");
		}

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}
			
		// F03 pressed inside V5DO01L ends this program too, through muGoto.
		if (cmd.eq(keyModule.£f03.byteValue())) {
			muGoto.eval("G9MAIN");
			return;
		}
		
		qRPJ.qLabel(TAG.G9SBF1);
    }
	
	@DataDef(length = 36)
	private QCharacter aaa036;
	
	@DataDef(length = 256)
	private QCharacter parm1;
	
	@DataDef(length = 256)
	private QCharacter parm2;
	
	@DataDef(length = 256)
	private QCharacter parm3;
	
	@DataDef(length = 256)
	private QCharacter parm4;
	
	/**
	 * Picks the number of the highest indicator that is on among 11-17 and 19, because later
	 * checks overwrite earlier ones. With 12 and 15 on, indNum becomes 15.
	 */
	public void gef3() {
		indNum.eval(0);

		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			indNum.eval(11);
		}

		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			indNum.eval(12);
		}

		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			indNum.eval(13);
		}

		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
			indNum.eval(14);
		}

		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			indNum.eval(15);
		}

		if (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON)) {
			indNum.eval(16);
		}

		if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
			indNum.eval(17);
		}

		if (qRPJ.qIN.get(19).eq(RPJProgramSupport.Specials.ON)) {
			indNum.eval(19);
		}

		// When none of them is on, V5DO01D is not called.
		if (indNum.le(0)) {
			qRPJ.qJump(TAG.G9GEF3);
		}

		tdoc.eval(mdvto.w$tdoc);
		ndoc.eval(mdvto.w$ndoc);
		rtc.eval(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("V5DO01D", new QData[] { indNum, tdoc, ndoc, cmd, rtc }, qRPJ.qIN.get(60));
		// V5DO01D may change the number, so it is copied back for the next display.
		mdvto.w$ndoc.eval(ndoc);

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsva.movel("V5DO01D ");
		}

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			err();
		}

		qRPJ.qLabel(TAG.G9GEF3);
    }
	
	@DataDef(length = 1)
	private QCharacter ndocInitial;
	
	/**
	 * Reports a failed call or a return code. With rtc "BAS0071" and £dmsva blank, the message is
	 * BAS0071; a non-blank £dmsva replaces it with BAS0061.
	 */
	public void err() {
		dmsModule.£dmsfi.movel("MSGBA   ");

		if (rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			dmsModule.£dmsme.movel(rtc);
		}

		if (dmsModule.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			dmsModule.£dmsme.movel("BAS0061 ");
		}

		dmsModule.£dmsc2();
    }
	
	/**
	 * Type for which £auac1 last ran. imp1 and sce1 keep it in step with mdvto.w$tdoc.
	 */
	@DataDef(length = 10)
	private QCharacter oltdoc;
	
    public void sce1() {
		// When the type has changed, £auac1 is rerun for it and 10 is raised, so the screen is
		// redisplayed before V5DO01L runs for the new type.
		if (mdvto.w$tdoc.ne(oltdoc)) {
	        auaModule.£auaaz.movel(mdvto.w$tdoc, true);
			auaModule.£auaut.movel(muModule.£pdsnu); 
			auaModule.£auara.movel("V5DO01", true); 
			auaModule.£auacs.movel("S");
			auaModule.£auac1();

			oltdoc.movel(mdvto.w$tdoc);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		auaModule.£auac2();

		// A non-blank £auarc is an error only when an option was entered. It sets 60 and 61 and
		// shows auaModule's message at once.
		if (mdvto.w$opzi.ne(RPJProgramSupport.Specials.BLANKS) && auaModule.£auarc.ne(RPJProgramSupport.Specials.BLANKS)) {
			dmsModule.£dmsme.movel(auaModule.£auame);
			dmsModule.£dmsfi.movel(auaModule.£auafm);
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsc4();
			ufmt1.w$mesv.movel(dmsModule.£dms1m);
		}

		// ££cont takes the highest indicator among 11-15 that is on, so 11 and 14 give "14".
		// £ritsm reads it as the default for ritco.
		muModule.££cont.clear();

		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			muModule.££cont.movel("11", true);
		}

		if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			muModule.££cont.movel("12", true);
		}

		if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			muModule.££cont.movel("13", true);
		}

		if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
			muModule.££cont.movel("14", true);
		}

		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			muModule.££cont.movel("15", true);
		}
    }
	
    public void imp1() {
		// Indicator 40 on, meaning £pdspr is non-zero, takes the type from the entry parameter.
		// Otherwise mdvModule is called with £mdvap "V5" to supply it.
		if (muModule.£mu_£pds_1.£pdspr.ne(RPJProgramSupport.Specials.ZEROS)) {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			mdvto.w$tdoc.movel(uTdoc);
		} 
		
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			mdvModule.£mdvap.movel(RPJProgramSupport.Specials.BLANKS);
		}

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			mdvModule.£mdvap.movel("V5");
		}

		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			this.£uimdv();
		}

		// Runs £auac1 for the starting type and records it in oltdoc, so the first sce1 does not
		// repeat it for the same type.
		auaModule.£auaut.movel(muModule.£pdsnu, true);
		auaModule.£auaaz.movel(mdvto.w$tdoc, true);
		auaModule.£auara.movel("V5DO01", true); 
		auaModule.£auacs.movel("S");
		auaModule.£auac1();
		oltdoc.movel(mdvto.w$tdoc);
		con1();
		
		// 41 is raised only when the type came from the parameter and con1 found no error.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		}

		// Clears 60-79 before the first display, dropping any error indicators set by con1.
		this.£ofv();
    }
}
