/*
 * Drives an interactive selection screen that collects a type code, a mode code, a date range, a
 * yes/no print flag and a from/to range. It validates each entry and, on F06 or F11, fills the
 * local data area and calls gpeModule. _main runs imp1 once, then loops: it shows format FMT1
 * either directly or through a uiaModule exchange, lets £exf classify the pressed key, and reruns
 * ctf1 and con1 to re-check the fields. The shared mdvtoArea holds the working values, fmt1
 * mirrors them for display, and ldaArea receives what is passed on. Indicators 60 to 65 flag field
 * errors, 10 forces a redisplay, and 99 marks that the entry parameter preset the type.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dspf.V5.gen.V5V5E2GV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.C5.gen.ua3C5;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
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
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5E2G")
public class V5V5E2G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3G00 g00Module;
	@Inject
	private ua3C5 c5Module;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3PRZ przModule;
	@Inject
	private ua3HEX hexModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3GPE gpeModule;

	/**
	 * Opened explicitly: £inizi opens it only for job type "I"; for job type "L" the screen goes
	 * through uiaModule instead.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5V5E2GV> v5v5e2gv;

	// Constants
	@DataDef(length = 10, value = "V5V5E2G   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Display feedback area; only the byte at position 369, the code of the last key pressed, is
	 * read, and it is compared with keyModule's key bytes in _main and £exf.
	 */
	private DSSF01 dssf01;
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Parallel to ticeDescriptions: the index found here selects the description, so both arrays
	 * must keep the same order and size; a blank code is valid and matches the first entry.
	 */
	@DataDef(dimension = 3, length = 1, values = { " ", "A", "V" })
	private QArray<QCharacter> ticeValues;
	@DataDef(dimension = 3, length = 35, values = { " Acquisti e vendite", " Acquisti", " Vendite" })
	private QArray<QCharacter> ticeDescriptions;
	/**
	 * Parallel to modeDescriptions in the same way; a blank mode matches the first entry, " Scrivi
	 * solo mancanti".
	 */
	@DataDef(dimension = 3, length = 1, values = { " ", "S", "V" })
	private QArray<QCharacter> modeValues;
	@DataDef(dimension = 3, length = 35, values = { " Scrivi solo mancanti", " Scrivi solo automatici",
			" Scrivi Tutti" })
	private QArray<QCharacter> modeDescriptions;
	/**
	 * Entry 1 heads the type prompt, entry 2 heads the mode prompt, and entry 3 is the instruction
	 * line that PR_CERCA shows in the selection window.
	 */
	@DataDef(dimension = 5, length = 40, values = { "Tipo cessione", "Modalità esecuzione", "Eseguire una scelta",
			"Dal 2017 previste solo vendite" })
	private QArray<QCharacter> txt;
	/**
	 * A one-character type or mode equal to either of these opens the selection window before the
	 * lookup; a blank does not match, so a blank skips the prompt.
	 */
	@DataDef(length = 2, value = "!?")
	private QCharacter options;
	/**
	 * Screen image of FMT1: the 00-suffixed fields mirror mdvtoArea and g00Module values, the w£
	 * fields hold the decoded descriptions, w$risc carries a recall request, and w$mesv holds the
	 * message line.
	 */
	@DataDef(initialized = true)
	private Fmt1Format fmt1;
	public static class Fmt1Format extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 2)
		public QCharacter £g00az00;
		@DataDef(length = 3)
		public QCharacter £g00dv00;
		@DataDef(length = 4)
		public QCharacter £g00es00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$tice00;
		@DataDef(length = 35)
		public QCharacter w£tice;
		@DataDef(length = 1)
		public QCharacter w$mode00;
		@DataDef(length = 35)
		public QCharacter w£mode;
		@DataDef(length = 10)
		public QCharacter w$dati00;
		@DataDef(length = 10)
		public QCharacter w$datf00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		public QCharacter w$stam00;
		@DataDef(length = 35)
		public QCharacter w£stam;
		@DataDef(length = 20)
		public QCharacter windor00;
		@DataDef(length = 20)
		public QCharacter wfndor00;
		@DataDef(length = 22)
		public QCharacter £g00de00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Working copy of the selections, overlaying £mdvto; B£MDV5 receives it, and con1 normalizes
	 * and validates it.
	 */
	@Overlay(name = "£mdvto")
	private MdvtoArea mdvtoArea;
	public static class MdvtoArea extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$dati;
		@DataDef(length = 10)
		public QCharacter w$datf;
		@DataDef(length = 1)
		public QCharacter w$stam;
		@DataDef(length = 1)
		public QCharacter w$tice;
		@DataDef(length = 1)
		public QCharacter w$mode;
		@DataDef(length = 20)
		public QCharacter windor;
		@DataDef(length = 20)
		public QCharacter wfndor;

	}

	/**
	 * Local data area for the called step: con1 sets the dates and ranges from przModule, and
	 * setlda sets the rest; the fields run contiguously from position 1 to 74.
	 */
	@Overlay(name = "£udlda")
	private LdaArea ldaArea;
	public static class LdaArea extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter u$azie;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter u$divi;
		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter u$eser;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter u$tice;
		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter u$mode;
		@DataDef(precision = 8)
		@Overlay(position = 18)
		public QDecimal u$dati;
		@DataDef(precision = 8)
		@Overlay(position = 26)
		public QDecimal u$datf;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter u$stam;
		@DataDef(length = 20)
		@Overlay(position = 35)
		public QCharacter uindor;
		@DataDef(length = 20)
		@Overlay(position = 55)
		public QCharacter ufndor;
	}

	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter indicator35Flag;
	/**
	 * A 1-based position written by the lookups in con1; it is reset to 1 before each search
	 * because the search starts from this value.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(length = 10)
	private QCharacter dmsRecord;
	@DataDef(length = 10)
	private QCharacter dmsPointer;
	@DataDef(length = 1)
	private QCharacter ticeParam;
	@DataDef(length = 20)
	private QCharacter indicators20;
	@DataDef(length = 10)
	private QCharacter navAz;
	@DataDef(length = 7)
	private QCharacter navRc;
	/**
	 * Set ON after F02 or F22; it tells _main to skip validation and processing for that pass.
	 */
	@DataDef(length = 1)
	private QCharacter exitIndicator;
	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCounter;

	/**
	 * Single entry parameter: a type code that imp1 copies into the working area when it is not
	 * blank.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { ticeParam };
	}

	public enum TAG {
		G9CTF1, G9CON1
	}

	@Inject
	public transient PR_CERCA pr_cerca;

	@Procedure(name = "PR_CERCA")
	protected class PR_CERCA {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		@Inject
		private ua3G08 g08Module;

		/**
		 * Opens a selection window through g08Module listing the values concatenated with their
		 * descriptions, with codice preselected. The chosen code is written back into codice, so
		 * the caller's field changes in place.
		 */
		public void qExec(QCharacter codice, QArray<QCharacter> valori, QArray<QCharacter> descrizioni,
				String intestazione) {

			g08Module.£g08fu.eval("08");
			g08Module.£g08me.eval("R");
			g08Module.£g08mo.eval("A");
			g08Module.£g08in.eval(intestazione);
			g08Module.£g08te.eval(txt.get(3));
			g08Module.£08a.eval(valori.qPlus(descrizioni));
			g08Module.£g08co.eval(codice);
			g08Module.£g08();
			codice.eval(g08Module.£g08co);
		}
	}

	/**
	 * Binds the procedure on first use and reuses the same instance on later calls.
	 */
	public void pr_cerca(QCharacter codice, QArray<QCharacter> valori, QArray<QCharacter> descrizioni,
			String intestazione) {
		if (pr_cerca == null) {
			pr_cerca = qRPJ.bindProcedure(this, PR_CERCA.class);
		}
		pr_cerca.qExec(codice, valori, descrizioni, intestazione);
	}

	@Main
	public void _main() {
		// imp1 prepares and validates the fields once, so the first screen already shows
		// descriptions and any errors.
		imp1();
		cycleCounter.eval(1);
		while (qRPJ.qRunnable()) {
			// For any job type except "L", FMT1 is shown on the display file. For "L", the source
			// values are copied into fmt1, sent as a buffer through uiaModule with operation
			// EXFMT, and then spread back.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5v5e2gv.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.£g00az00.movel(g00Module.£g00ds.£g00az);
				fmt1.£g00dv00.movel(g00Module.£g00ds.£g00dv);
				fmt1.£g00es00.movel(g00Module.£g00ds.£g00es);
				fmt1.w$tice00.movel(mdvtoArea.w$tice);
				fmt1.w$mode00.movel(mdvtoArea.w$mode);
				fmt1.w$dati00.movel(mdvtoArea.w$dati);
				fmt1.w$datf00.movel(mdvtoArea.w$datf);
				fmt1.w$stam00.movel(mdvtoArea.w$stam);
				fmt1.windor00.movel(mdvtoArea.windor);
				fmt1.wfndor00.movel(mdvtoArea.wfndor);
				fmt1.£g00de00.movel(g00Module.£g00ds.£g00de);
				uiaModule.£uiads.£uiad1.movel(fmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The returned buffer overwrites fmt1 as a whole; each field is then copied back
				// to its source, so the next ctf1 validates what the user typed.
				fmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				g00Module.£g00ds.£g00az.movel(fmt1.£g00az00);
				g00Module.£g00ds.£g00dv.movel(fmt1.£g00dv00);
				g00Module.£g00ds.£g00es.movel(fmt1.£g00es00);
				mdvtoArea.w$tice.movel(fmt1.w$tice00);
				mdvtoArea.w$mode.movel(fmt1.w$mode00);
				mdvtoArea.w$dati.movel(fmt1.w$dati00);
				mdvtoArea.w$datf.movel(fmt1.w$datf00);
				mdvtoArea.w$stam.movel(fmt1.w$stam00);
				mdvtoArea.windor.movel(fmt1.windor00);
				mdvtoArea.wfndor.movel(fmt1.wfndor00);
				g00Module.£g00ds.£g00de.movel(fmt1.£g00de00);
			}
			// £exf sets exitIndicator and indicator 10 from the key just pressed.
			£exf();
			if (!exitIndicator.eq(ON)) {
				// F03 and F12 end the loop without validating the screen.
				if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
					break;
				ctf1();
				// Processing runs only when con1 found no field error (60 off) and no redisplay
				// was requested (10 off, meaning no F04 and no recall).
				if (!qRPJ.qIN.get(60).b()) {
					if (!qRPJ.qIN.get(10).b()) {
						elb1();
						// The double negation reads as: the key is F06 or F11.
						if (!dssf01.£key.ne(keyModule.£f06.byteValue()) || !dssf01.£key.ne(keyModule.£f11.byteValue())) {
							setlda();
							// Names the called step, for example "V5V5E2G_" followed by the
							// bModule value as a string.
							£Mub.£udlda.get().£udnpg.eval("V5V5E2G_" + bModule.b£1$ds.££b£1d.s());
							£Mub.£udlda.get().£udtps.eval(198);
							gpeModule.£gpe();
							// If qINKL is off after the call, the loop ends; otherwise the screen
							// is shown again.
							if (!qDSP.qINKL.b())
								break;
						}
					}
				}
			}
			cycleCounter.plus(1);
		}
		
		// After the loop, the £Mdv module is called again and LR is set on. For job type "L", the
		// uiaModule exchange is then called with type "L" unless £uiano is "1".
		£uimdv();
		qRPJ.qINLR.eval(ON);
		if (qRPJ.qINLR.eq(ON)) {
			if (£Mub.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if (qRPJ.qINLR.eq(ON)) {
						uiaModule.£uia();
					}
					qRPJ.qINLR.eq(ON);
				}
			}
		}
	}

	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Resets indicator 99, then applies the entry parameter only when £pdspr is non-zero and the
	 * parameter is not blank, raising 99 to mark this. Indicators 60 to 79 are cleared before the
	 * first ctf1 run.
	 */
	public void imp1() {
		qRPJ.qIN.get(99).eval(OFF);
		£uimdv();
		if (£Mub.£mu_£pds_1.£pdspr.ne(0)) {
			if (ticeParam.ne(" ")) {
				mdvtoArea.w$tice.movel(ticeParam,true);
				qRPJ.qIN.get(99).eval(ON);
			}
		}
		£ofv();
		ctf1();
	}

	/**
	 * Reloads g00Module data. If w$risc holds a request, it calls B£MDV5 with it and £mdvto,
	 * clears the request and sets indicator 10, so the recalled values are shown before any
	 * processing. con1 then validates, and the message line is refreshed from dmsModule.
	 */
	public void ctf1() {
		g00Module.£g00();
		if (fmt1.w$risc.ne(BLANKS)) {
			pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] { pdsName, fmt1.w$risc, £Mdv.£mdvto, indicator35Flag });
			fmt1.w$risc.clear();
			qRPJ.qIN.get(10).eval(ON);
		}
		con1();
		qRPJ.qLabel(TAG.G9CTF1);
		dmsModule.£dmsc4();
		fmt1.w$mesv.movel(dmsModule.£dms1m);
	}

	/**
	 * Each field is prompted, looked up or checked in turn. A failed lookup clears its
	 * description, sets indicator 60 plus a field indicator (61 for type, 62 for mode) and queues
	 * message BAS0004. przModule and decModule receive 63, 64 and 65 as indicators for the dates,
	 * the flag and the range.
	 */
	public void con1() {
		index.eval(1);
		// Example: w$tice "?" opens the window; if "V" is chosen, the lookup stops at index 3 and
		// the description becomes "Vendite".
		if (options.qScan(mdvtoArea.w$tice).ne(0)) {
			pr_cerca(mdvtoArea.w$tice, ticeValues, ticeDescriptions, txt.get(1).s());
		}
		ticeValues.qLookup(mdvtoArea.w$tice, index, qRPJ.qIN.get(50));
		if (!ticeValues.qFound().b()) {
			fmt1.w£tice.clear();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);
			dmsModule.£dmsme.eval("BAS0004");
			dmsModule.£dmsc2();
		} else {
			fmt1.w£tice.eval(ticeDescriptions.get(index).qTrim());
		}
		index.eval(1);
		if (options.qScan(mdvtoArea.w$mode).ne(0)) {
			pr_cerca(mdvtoArea.w$mode, modeValues, modeDescriptions, txt.get(2).s());
		}
		modeValues.qLookup(mdvtoArea.w$mode, index, qRPJ.qIN.get(50));
		if (!modeValues.qFound().b()) {
			fmt1.w£mode.clear();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(62).eval(ON);
			dmsModule.£dmsme.eval("BAS0004");
			dmsModule.£dmsc2();
		} else {
			fmt1.w£mode.eval(modeDescriptions.get(index).qTrim());
		}
		// The date pair is checked with type "A8". The normalized values come back into the screen
		// fields, and their numeric forms go into the local data area.
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(mdvtoArea.w$dati);
		przModule.£przwx.movel(mdvtoArea.w$datf);
		przModule.£prze1.eval(63);
		przModule.£prz();
		mdvtoArea.w$dati.movel(przModule.£przwn);
		mdvtoArea.w$datf.movel(przModule.£przwx);
		ldaArea.u$dati.eval(przModule.£prznn);
		ldaArea.u$datf.eval(przModule.£prznx);
		if (!przModule.£przes.ne("T")) {
			mdvtoArea.w$datf.movel("*");
		}
		// The print flag is decoded as a "SI/NO" value of type "V2", with indicator 64 handed to
		// £decer. The code and description are written back after the check.
		decModule.£deccd.movel(mdvtoArea.w$stam,true);
		decModule.£dectp.movel("V2",true);
		decModule.£decpa.movel("SI/NO",true);
		decModule.£dec();
		decModule.£deci1.eval(64);
		decModule.£decer();
		mdvtoArea.w$stam.movel(decModule.£deccd,true);
		fmt1.w£stam.movel(decModule.£decde,true);
		// The from/to range uses type "**", and its alphanumeric forms £przan and £przax go to the
		// local data area.
		przModule.£prztc.movel("**",true);
		przModule.£przwn.movel(mdvtoArea.windor,true);
		przModule.£przwx.movel(mdvtoArea.wfndor,true);
		przModule.£prze1.eval(65);
		przModule.£prz();
		mdvtoArea.windor.movel(przModule.£przwn,true);
		mdvtoArea.wfndor.movel(przModule.£przwx,true);
		ldaArea.uindor.movel(przModule.£przan,true);
		ldaArea.ufndor.movel(przModule.£przax,true);
		if (przModule.£przes.eq("T")) {
			mdvtoArea.wfndor.movel("*");
		}
		qRPJ.qLabel(TAG.G9CON1);
	}

	public void elb1() {
		return;
	}

	/**
	 * Prepares the uiaModule exchange with the display file name, and opens the display only for
	 * job type "I". The text arrays are translated only when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5V5E2GV",true);
		uiaModule.£uiads.£uialv.eval("08182415022017");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5v5e2gv.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		dmsRecord.movel("04.00");
		dmsPointer.movel(BLANKS,true);
	}

	/**
	 * Repeats the same call for each of the five arrays: load the array into £a£bio with its
	 * element count, call £a£b, and copy the result back. Value arrays use descriptor
	 * "TXT_S02,30"; description arrays and txt use "TXT".
	 */
	public void £iniztr() {
		// Translation for program : start filling *..*
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S02,30");
		aModule.£a£bdsi.£a£bi_d1.eval("$TICE");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(ticeValues);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ticeValues));
		aModule.£a£b();
		ticeValues.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("$DETICE");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(ticeDescriptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ticeDescriptions));
		aModule.£a£b();
		ticeDescriptions.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S02,30");
		aModule.£a£bdsi.£a£bi_d1.eval("$MODE");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(modeValues);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(modeValues));
		aModule.£a£b();
		modeValues.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("$DEMODE");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(modeDescriptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(modeDescriptions));
		aModule.£a£b();
		modeDescriptions.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		// Translation for program : end filling *..*
		return;
	}

	/**
	 * Completes the local data area with company, division, year and the three codes. The dates
	 * and ranges are already set by con1, which ctf1 runs in the same pass before F06 or F11 is
	 * handled.
	 */
	public void setlda() {
		ldaArea.u$azie.eval(g00Module.£g00ds.£g00az);
		ldaArea.u$divi.eval(g00Module.£g00ds.£g00dv);
		ldaArea.u$eser.eval(g00Module.£g00ds.£g00es);
		ldaArea.u$tice.eval(mdvtoArea.w$tice);
		ldaArea.u$mode.eval(mdvtoArea.w$mode);
		ldaArea.u$stam.eval(mdvtoArea.w$stam);
		return;
	}

	/**
	 * Moves twenty "0" characters into indicators 60 through 79, clearing error flags 60 to 65
	 * that con1 sets.
	 */
	public void £ofv() {
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * Takes the company key from £pdsnp only while navAz is blank, then calls B£NAV0 when qINKB is
	 * on. With ££b£2j equal to "1", indicator 35 is passed to the call; otherwise 35 is reset
	 * first and the call is made without it.
	 */
	public void £nav() {
		if (navAz.eq(BLANKS)) {
			navAz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc });
			}
		}
	}

	/**
	 * F02 and F22 set exitIndicator, so _main redisplays without validating. Any other key clears
	 * indicators 60–79 and calls dmsc1. F04 alone turns indicator 10 on, which makes _main skip
	 * processing and show the screen again.
	 */
	public void £exf() {
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			exitIndicator.move(ON);
			£nav();
		} else {
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
				exitIndicator.move(ON);
				dmsModule.£dmsc3();
			} else {
				exitIndicator.move(OFF);
				£ofv();
				dmsModule.£dmsc1();
				if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
					qRPJ.qIN.get(10).eval(ON);
				} else {
					qRPJ.qIN.get(10).eval(OFF);
				}
			}
		}
	}
}
