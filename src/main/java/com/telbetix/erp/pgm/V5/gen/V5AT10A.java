/*
 * Runs a screen loop in which the user picks two codes, checks them against table V5G, and then
 * drives a chain of function steps for the chosen action. Each step's outcome is fed into the
 * request for the next. gef1 shows or writes record FMT1 (directly, or through uia when £inzjt is
 * "L"), reacts to the key in dssf01.£key, validates with ctf1 and, when no error indicator is on,
 * runs eseflu. eseflu builds £v5pds in imppds from the V5G row, the keys passed in and the B£H
 * row, then repeats fun calls until £funms is "FINE". Indicators in qIN are the shared state: 10
 * and 60 force a redisplay, 35 and 36 carry lookup results, and 41-43 decide whether the screen
 * waits for input and whether the loop stops after one run.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5AT10AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3RISBS;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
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

/**
 * <h1>Azioni sui documenti</h1>
 * 
 * <h2>Overview</h2>
 * 
 * <p>
 * Richiamo di azioni sui documenti
 * </p>
 * 
 * <p>
 * REQUISITI: tabelle 'V5G', 'B£H', display 'V5AT10AV', record formato 'FMT1'
 * </p>
 */
@Program(name = "V5AT10A")
public class V5AT10A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Gives access to the indicator array qIN, the LR indicator, calls to other programs and the
	 * jump/label pair used to leave gef1.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Only its qINKB indicator is read, in £nav, to decide whether B£NAV0 is called.
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies £inzjt, which chooses between direct display I/O and the uia path, and £pdspr,
	 * which decides how £inizi reads the entry parameters and whether gef1 turns on indicator 1.
	 */
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3DMS dms;

	@Inject
	private ua3KEY key;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3FUN fun;

	/**
	 * When £inzjt is "L", screen I/O goes through uia: the record is copied into £uiad1, the
	 * operation is named in £uiaop, and the returned record is copied back after £uia.
	 */
	@Inject
	private ua3UIA uia;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3V5 v5;

	@Inject
	private ua3RITES rites;

	@Inject
	private ua3RISBS risbs;

	@Inject
	private ua3CTXT ctxt;

	/**
	 * dssf01 is named as the info area, so its byte at position 369 holds the key tested in gef1;
	 * £inizi opens the file only when £inzjt is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AT10AV> v5at10av;

	/**
	 * Used as the object code in both translation calls of £iniztr.
	 */
	@DataDef(length = 10, value = "V5AT10A   ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcFile;

	/**
	 * Five 6-character slots, filled from t$l01-t$l05 of the B£H row by £kcb£h.
	 */
	@DataDef(dimension = 5, length = 6)
	private QArray<QCharacter> lines;

	/**
	 * Element 1 is the fallback heading when neither code was accepted; £iniztr may replace both
	 * elements with translated text.
	 */
	@DataDef(dimension = 2, length = 30, values = { "AZIONI SUI DOCUMENTI" })
	private QArray<QCharacter> intro;

	/**
	 * Element 1 is the title, and elements 2 and 3 frame the step and subsystem in the
	 * flow-interruption message built by eseflu.
	 */
	@DataDef(dimension = 3, length = 30, values = { "INTERRUZIONE FLUSSO", "Flusso interrotto al Passo:",
			". SS B£J:" })
	private QArray<QCharacter> txt;

	/**
	 * Record buffer for FMT1 on the uia path: £rasdi and the two codes are copied into the 00
	 * fields before each call and back out after it.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Ds;

	/**
	 * Holds the two codes the program works on: grat in positions 1-2 and atti in 3-7 of the
	 * overlaid storage.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_V5AT10A_1 muV5at10a1;

	private DSSF01 dssf01;

	/**
	 * Last two entry parameters, 512 bytes each, copied as blocks into £fund1 and £fund2 when
	 * £pdspr is above 2.
	 */
	@DataDef(length = 512)
	private SFUND1 sfund1;

	@DataDef(length = 512)
	private SFUND2 sfund2;

	@DataDef(length = 100)
	private Bua3J$DS bJDs;

	@DataDef(length = 100)
	private V5G$DS v5gDs;

	@DataDef(length = 100)
	private Bua3H$DS bHDs;

	/**
	 * Arguments of the V5AT10H call made on F22; afterwards xxcmnd is compared with the F22 key
	 * byte.
	 */
	@DataDef(length = 7)
	private QCharacter xxmess;

	@DataDef(length = 10)
	private QCharacter xxfile;

	@DataDef(length = 2)
	private QCharacter xxcmnd;

	/**
	 * Counts the inner element rounds in eseflu, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muV5at10a2;

	@DataDef(length = 10)
	private QCharacter dmsRl;

	@DataDef(length = 10)
	private QCharacter dmsPt;

	@DataDef(length = 5)
	private QCharacter uAtti;

	@DataDef(length = 2)
	private QCharacter uGrat;

	@DataDef(length = 10)
	private QCharacter funPg;

	@DataDef(length = 10)
	private QCharacter funFu;

	@DataDef(length = 10)
	private QCharacter funMe;

	@DataDef(length = 7)
	private QCharacter funMs;

	@DataDef(length = 10)
	private QCharacter funFi;

	@DataDef(length = 2)
	private QCharacter funCm;

	/**
	 * Object keys taken from the entry parameters by £inizi; imppds applies each non-blank one
	 * after the table defaults, so they take precedence.
	 */
	@DataDef(length = 3)
	private QCharacter xv5ptc;

	@DataDef(length = 15)
	private QCharacter xv5pen;

	@DataDef(length = 10)
	private QCharacter xv5prn;

	@DataDef(length = 15)
	private QCharacter xv5pvg;

	/**
	 * Staging areas: aaa009 turns a 9-character RM key into the packed xv5prm, aaa005 takes the
	 * row number from a DR key, and aaa036 carries the 36-character heading.
	 */
	@DataDef(length = 9)
	private QCharacter aaa009;

	@DataDef(precision = 9, packed = true)
	private QDecimal xv5prm;

	@DataDef(length = 3)
	private QCharacter xv5ptd;

	@DataDef(length = 10)
	private QCharacter xv5pnd;

	@DataDef(length = 5)
	private QCharacter aaa005;

	@DataDef(precision = 4, packed = true)
	private QDecimal xv5pnr;

	@DataDef(length = 36)
	private QCharacter aaa036;

	/**
	 * Value of atti before ctf1 replaces a blank with "!"; it is put back when the lookup leaves
	 * "?".
	 */
	@DataDef(length = 5)
	private QCharacter svatti;

	/**
	 * Twenty "0" characters that £ofv moves onto indicators 60-79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Arguments to B£NAV0; navAz keeps its value across calls once it is filled.
	 */
	@DataDef(length = 10)
	private QCharacter navAz;

	@DataDef(length = 7)
	private QCharacter navRc;

	/**
	 * Its only value marks the end of gef1; each qJump to it leaves the screen loop.
	 */
	public static enum TAG {
		G9GEF1
	}

	/**
	 * £inizi reads these by position: funPg and funFu as the codes when £pdspr is 1 or 2;
	 * otherwise funFu, funMe and the two buffers, while funMs, funFi and funCm are cleared.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funPg, funFu, funMe, funMs, funFi, funCm, sfund1, sfund2 };
	}

	@Main
	public void _main() {

		// * --- Gestione esecutiva ----------------------------------------*

		gef1();

		// £uimdv is skipped when both 41 and 42 are on, which £inizi sets only when both codes
		// were passed and neither lookup turned on 61 or 62.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF)) {
			// * --- MDV ( multivaluati )-------------------------------------*
			£uimdv();
		}

		// * --- FINE -----------------------------------------------------*

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		// LR is always on at this point, so this branch depends only on £inzjt being "L" and
		// £uiano not being "1"; it makes one more uia call with £uiatf set to "L".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uia();
			}

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

	/**
	 * The work is done by £Mdv.£mdv; this is called from _main, and from £inizi when £pdspr is 0.
	 */
	public void £uimdv() {
		// * --- MDV ( multivaluati )-------------------------------------*
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Each round refreshes the message line, shows or writes FMT1, reacts to the key, validates
	 * with ctf1 and runs eseflu if nothing is in error. F03, F12, LR on after navigation, and the
	 * break conditions at the bottom all end the loop at label G9GEF1.
	 */
	public void gef1() {
		// * --- Gestione esecutiva ----------------------------------------*

		if (£Mub.£mu_£pds_1.£pdspr.eq(0)) {
			// Indicator 1 records that £pdspr is 0; while it is on, a V5G row whose t$v5gn is "1"
			// stops the loop after one execution.
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		}

		// * --- Ciclo Reiterabile new ------------------------------------*

		while (qRPJ.qRunnable() && dssf01.£key.ne(key.£f03.byteValue())) {

			// * --- AGGIORNA (Inz.Dms) -------
			dms.£dmsc4();
			// The message prepared by £dmsc4 goes into the 76-character message field before each
			// display.
			fmt1Ds.w$mesv.movel(dms.£dms1m);

			// * --- I/O ---------
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)
					&& qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {

				// * --- Write --------------------------------
				if (£Mub.£inzds.£inzjt.ne("L")) {
					// With 41 and 42 both on, the record is only written, without waiting for
					// input, and the round goes on to validation and execution.
					v5at10av.get().fmt1.write();
				} else {
					// uia path: blank key, record FMT1, type "R", and the three codes copied into
					// fmt1Ds so that the record sent in £uiad1 carries them; after £uia, the
					// returned record is unpacked back into the program fields.
					uia.£uiads.£uiaks.eval("                    ");
					uia.£uiads.£uiaid.movel("FMT1", true);
					uia.£uiads.£uiatf.movel("R", true);
					fmt1Ds.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					fmt1Ds.w$grat00.movel(muV5at10a1.w$grat);
					fmt1Ds.w$atti00.movel(muV5at10a1.w$atti);
					uia.£uiads.£uiad1.movel(fmt1Ds, true);
					uia.£uiads.£uiaop.movel("WRITE", true);
					uia.£uia();
					fmt1Ds.movel(uia.£uiads.£uiad1, true);
					bModule.b£1$ds.£rasdi.movel(fmt1Ds.£rasdi00);
					muV5at10a1.w$grat.movel(fmt1Ds.w$grat00);
					muV5at10a1.w$atti.movel(fmt1Ds.w$atti00);
				}
				// * --- I/O ---------
			} else {

				// * --- Exfmt --------------------------------
				if (£Mub.£inzds.£inzjt.ne("L")) {
					// Displays FMT1 and waits for input, like the EXFMT operation on the uia path
					// below.
					v5at10av.get().fmt1.show();
				} else {
					uia.£uiads.£uiaks.eval("                    ");
					uia.£uiads.£uiaid.movel("FMT1", true);
					uia.£uiads.£uiatf.movel("R", true);
					fmt1Ds.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					fmt1Ds.w$grat00.movel(muV5at10a1.w$grat);
					fmt1Ds.w$atti00.movel(muV5at10a1.w$atti);
					uia.£uiads.£uiad1.movel(fmt1Ds, true);
					uia.£uiads.£uiaop.movel("EXFMT", true);
					uia.£uia();
					fmt1Ds.movel(uia.£uiads.£uiad1, true);
					bModule.b£1$ds.£rasdi.movel(fmt1Ds.£rasdi00);
					muV5at10a1.w$grat.movel(fmt1Ds.w$grat00);
					muV5at10a1.w$atti.movel(fmt1Ds.w$atti00);
				}

				// * --- Fail Termination -----------------------*
				if (dssf01.£key.eq(key.£f12.byteValue())) {
					qRPJ.qJump(TAG.G9GEF1);
				}
				// * --- I/O ---------
			}

			// * --- Reset Indicatori di prestazione ---------
			£ofv();
			// * --- Controllo ---------------
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			// * --- Nav --------------------------------*
			if (dssf01.£key.eq(key.£f02.byteValue())) {
				// If LR is on after navigation, the loop is left.
				£nav();
				if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qJump(TAG.G9GEF1);
				}
			} else if (dssf01.£key.eq(key.£f03.byteValue())) {
				// * --- End of program --------------------------------*
				qRPJ.qJump(TAG.G9GEF1);
			} else if (dssf01.£key.eq(key.£f22.byteValue())) {
				// V5AT10H is called only when £pdspr is 0, and it is given both codes.
				if (£Mub.£mu_£pds_1.£pdspr.eq(0)) {
					qRPJ.qCall("V5AT10H",
							new QData[] { muV5at10a1.w$grat, muV5at10a1.w$atti, xxmess, xxfile, xxcmnd },
							qRPJ.qIN.get(50));
				}
				// Both branches start a new round without validation; £dmsc3 runs first when
				// £pdspr is not 0 or when V5AT10H returned the F22 key byte in xxcmnd.
				if (£Mub.£mu_£pds_1.£pdspr.ne(0) || xxcmnd.eq(key.£f22.byteValue())) {
					dms.£dmsc3();
					continue;
				} else {
					continue;
				}
			}

			// * --- Controllo video ---------------------
			ctf1();

			// Any error indicator, or F04, redisplays without executing, so F04 checks the codes
			// and shows their descriptions only.
			if (qRPJ.qIN.get(10).b() || qRPJ.qIN.get(60).b() || dssf01.£key.eq(key.£f04.byteValue())) {
				continue;
			} else {
				// * --- Execute --------------------------------*
				eseflu();
				// The command left in £funcm replaces the key; if it equals the F03 byte, the
				// while test ends the loop.
				dssf01.£key.movel(fun.£funcm);
			}

			// Indicator 43, set by £inizi when £pdspr is above 2, makes the run single-shot.
			// Example: £pdspr 3 with both codes found and no errors turns on 41, 42 and 43, so
			// FMT1 is written once, eseflu runs once and the loop breaks.
			if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON)
					|| (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON) && v5gDs.t$v5gn.eq("1"))) {
				break;
			}

		}

		qRPJ.qLabel(TAG.G9GEF1);

	}

	/**
	 * Checks grat in table V5G through risbs, then the atti element under that grat through rites,
	 * filling the two 30-character descriptions and loading v5gDs from the row found. Indicator 35
	 * on is treated as an error: it sets 60, message BAS0006 (BAS0002 for a blank grat), and 61 or
	 * 62 for the field concerned. Indicator 36 on sets 10, so gef1 redisplays.
	 */
	public void ctf1() {

		// * --- Controllo ---------------
		dms.£dmsc1();
		// Descriptions are cleared so that a failed lookup leaves them blank instead of showing
		// the previous code's text.
		fmt1Ds.w£grat.clear();
		fmt1Ds.w£atti.clear();

		if (muV5at10a1.w$grat.eq(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			dms.£dmsme.movel("BAS0002");
			dms.£dmsc2();
		} else {
			risbs.£coset.movel("V5G", true);
			risbs.£cosbs.movel(muV5at10a1.w$grat, true);
			risbs.£risbs();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				// With 36 on and 35 off, the code returned in £cosbs replaces the one entered.
				muV5at10a1.w$grat.movel(risbs.£cosbs);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				fmt1Ds.w£grat.movel(risbs.£desbs);
			}
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
				dms.£dmsme.movel("BAS0006");
				dms.£dmsc2();
			}
		}
		svatti.movel(muV5at10a1.w$atti);
		// A blank atti is searched as "!", while svatti still holds the blank.
		if (muV5at10a1.w$atti.eq(RPJProgramSupport.Specials.BLANK)) {
			muV5at10a1.w$atti.movel("!");
		}
		// The key starts with V5G and ends with the 2-character grat, so elements are looked up
		// under the current grat.
		rites.£ritst.movel("V5G", true);
		rites.£ritst.move(muV5at10a1.w$grat);
		rites.£ritel.movel(muV5at10a1.w$atti, true);
		rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			muV5at10a1.w$atti.movel(rites.£ritel);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			fmt1Ds.w£atti.movel(rites.£ritds);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			// Clearing on failure keeps imppds and the t$v5gn test from using a row left from an
			// earlier code.
			v5gDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5gDs.movel(rites.£ritli);
		}
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			dms.£dmsme.movel("BAS0006");
			dms.£dmsc2();
		}
		// A "?" left after the lookup is replaced with the saved value.
		if (muV5at10a1.w$atti.eq("?")) {
			muV5at10a1.w$atti.movel(svatti);
		}
	}

	/**
	 * Each round asks fun for the next step of FLUSAUTO under group t$v5gc, passes £v5pds through
	 * £fun02, and turns the outcome in £funms into the message for the next request. When £funx1
	 * and £funaz are set, it also loops over elements. Rounds repeat until £funms is "FINE".
	 */
	public void eseflu() {
		// * --- Imposta PDS ----------------------------*
		imppds();
		// * --- Ciclo Reiterabile new ------------------------------------*
		do {
			// * --- Esegue F.U. correlata ---------------------------------------*
			// * --- Exe fu ---------------
			fun.£funme.movel("PROXOBBL", true);
			fun.£funga.movel(v5gDs.t$v5gc, true);
			fun.£funfu.movel("FLUSAUTO", true);
			fun.£fun1a();
			// £funx1 is blanked so that only a value set by the later request can start the
			// element loop below.
			fun.£fund1.£funx1.movel(RPJProgramSupport.Specials.BLANKS);
			// * --- Invio PDS ---------------
			v5.£v5pds.£v5paz.movel(fun.£funaz, true);
			// The structure travels in £fund2 and is copied back, so changes made by the called
			// step are kept for later rounds.
			fun.£fund2.movel(v5.£v5pds);
			fun.£fun02();
			v5.£v5pds.movel(fun.£fund2);
			// * --- ricodificato l'ultimo msg
			if (fun.£funms.eq("ESEG")) {
				fun.£funme.movel("ESEGUITO", true);
			} else if (fun.£funms.eq("ABBA")) {
				fun.£funme.movel("ABBANDON", true);
			} else if (fun.£funms.eq("SCEL")) {
				fun.£funme.movel("SCEGLIMA", true);
			} else if (fun.£funms.eq("ESSC")) {
				fun.£funme.movel("ESESCEL", true);
			} else {
				// * --- messaggio informativo di interruzione flusso
				dec.£dectp.eval("TA");
				dec.£decpa.eval("B£J" + v5.£v5pds.£v5psa.s());
				dec.£deccd.eval(v5.£v5pds.£v5paz);
				dec.£dec();
				dms.£dmsaz.movel("1", true);
				dms.£dmsti.movel("INFO", true);
				dms.£dmsme.movel(RPJProgramSupport.Specials.BLANKS, true);
				dms.£dmsfi.movel(RPJProgramSupport.Specials.BLANKS, true);
				dms.£dmstt.eval((QString) txt.get(1));
				// With action A1, description Desc and subsystem 01, the untranslated text reads
				// "Flusso interrotto al Passo: A1 Desc. SS B£J: 01".
				dms.£dmste.eval(txt.get(2).qTrim().s() + " " + v5.£v5pds.£v5paz.qTrim().s()
						+ " " + dec.£decde.qTrim().s() + txt.get(3).qTrim().s() + " "
						+ v5.£v5pds.£v5psa.qTrim().s());
				dms.£dmsg();
				fun.£funme.movel("ABBANDON", true);
			}
			// The step is requested again with the message just set, so the next action depends on
			// how the previous one ended.
			fun.£funga.movel(v5gDs.t$v5gc, true);
			fun.£funfu.movel("FLUSAUTO", true);
			fun.£fun1a();
			fun.£fund1.£funx2.movel("X");
			// The element loop runs only when the request returned both a mode in £funx1 and an
			// action.
			if (fun.£fund1.£funx1.ne(RPJProgramSupport.Specials.BLANKS)
					&& fun.£funaz.ne(RPJProgramSupport.Specials.BLANKS)) {
				// * --- Ciclo elementi
				muV5at10a2.eval(1);
				// * --- Ciclo Reiterabile new ------------------------------------*
				while (qRPJ.qRunnable()) {
					// * --- Esegue F.U. correlata ---------------------------------------*
					// * --- Exe fu ---------------
					fun.£fund2.movel(v5.£v5pds);
					fun.£fun02();
					v5.£v5pds.movel(fun.£fund2);
					fun.£funga.movel(v5gDs.t$v5gc, true);
					fun.£funfu.movel("FLUSAUTO", true);
					// On each element round, mode "1" requests with SCEGLIMA and mode "2" with
					// SCEGLIFI.
					if (fun.£fund1.£funx1.eq("1")) {
						fun.£funme.movel("SCEGLIMA", true);
					} else if (fun.£fund1.£funx1.eq("2")) {
						fun.£funme.movel("SCEGLIFI", true);
					}
					fun.£fun1a();
					// When no action comes back, the element loop ends: mode "1" blanks £funms so
					// the outer loop asks again, and mode "2" sets "FINE" so eseflu returns.
					if (fun.£funaz.eq(RPJProgramSupport.Specials.BLANKS)) {
						if (fun.£fund1.£funx1.eq("1")) {
							fun.£funms.movel(RPJProgramSupport.Specials.BLANKS, true);
						} else if (fun.£fund1.£funx1.eq("2")) {
							fun.£funms.movel("FINE", true);
						}
						break;
					}
					muV5at10a2.plus(1);
				}
			}
		} while (qRPJ.qRunnable() && !fun.£funms.eq("FINE"));
	}

	/**
	 * Rebuilds £v5pds from a cleared state: V5G defaults first, then the passed keys, ££magd, the
	 * two codes, and the subsystem from the B£H row keyed by t$v5gc.
	 */
	public void imppds() {
		// * --- Imposta PDS ----------------------------*
		v5.£v5pds.clear();
		// * --- Caratteristiche PDS ----------------------------------*
		fun.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS);
		fun.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS);
		fun.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS);
		v5.£v5pds.£v5pot.movel(v5gDs.t$v5ga);
		v5.£v5pds.£v5pom.movel(v5gDs.t$v5gj);
		v5.£v5pds.£v5ptr.movel(v5gDs.t$v5gk);
		v5.£v5pds.£v5ptd.movel(v5gDs.t$v5gb);
		v5.£v5pds.£v5pmo.movel(v5gDs.t$v5gg);
		v5.£v5pds.£v5pgf.movel(v5gDs.t$v5gh);
		// The V5G default entity is used only when both its type and its code are filled; a
		// half-filled pair is ignored.
		if (v5gDs.t$v5gi.ne(RPJProgramSupport.Specials.BLANKS) && v5gDs.t$v5gl.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5.£v5pds.£v5pen.movel(v5gDs.t$v5gl);
			v5.£v5pds.£v5ptc.movel(v5gDs.t$v5gi);
		}
		// Passed keys are applied after the defaults and so override them; for example, table type
		// "AAA" with passed xv5ptc "BBB" leaves "BBB".
		if (xv5ptc.ne(RPJProgramSupport.Specials.BLANKS) && xv5pen.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5.£v5pds.£v5pen.movel(xv5pen, true);
			v5.£v5pds.£v5ptc.movel(xv5ptc, true);
		}
		// * --- Documento
		if (xv5ptd.ne(RPJProgramSupport.Specials.BLANKS) && xv5pnd.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5.£v5pds.£v5ptd.movel(xv5ptd, true);
			v5.£v5pds.£v5pnd.movel(xv5pnd, true);
			v5.£v5pds.£v5pnr.eval(xv5pnr);
		}
		if (xv5prn.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5.£v5pds.£v5prn.movel(xv5prn, true);
		}
		if (xv5pvg.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5.£v5pds.£v5pvg.movel(xv5pvg, true);
		}
		// Zero means no RM key was passed.
		if (xv5prm.ne(0)) {
			v5.£v5pds.£v5prm.eval(xv5prm);
		}
		if (bModule.b£2$ds.££magd.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5.£v5pds.£v5pmg.movel(bModule.b£2$ds.££magd);
		}
		// Sets £v5pp1 when both codes were accepted from the parameters.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)
				&& qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			v5.£v5pds.£v5pp1.movel("X");
		}
		// * --- Grat e atti
		v5.£v5pds.£v5pta.movel(muV5at10a1.w$grat);
		v5.£v5pds.£v5pat.movel(muV5at10a1.w$atti);

		// If the B£H lookup fails (35 on), bHDs is cleared, so lines are blanked and £v5psa stays
		// as cleared at the start.
		rites.£ritst.movel("B£H", true);
		rites.£ritel.movel(v5gDs.t$v5gc, true);
		rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			bHDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			bHDs.movel(rites.£ritli);
		}
		£kcb£h();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5.£v5pds.£v5psa.movel(bHDs.t$sb£j);
		}
	}

	/**
	 * Prepares uia and the display, translates the texts when ££b£2i is set, reads the entry
	 * parameters according to £pdspr, validates the codes with ctf1, sets indicators 41-43 and
	 * builds the 36-character heading.
	 */
	public void £inizi() {
		// * --- Open a Display ----------------------------------------*
		uia.£uia00();
		uia.£uiads.£uiafi.movel("V5AT10AV", true);
		uia.£uiads.£uialv.eval("01072319112016");
		// The display is opened only for job type "I"; for "L", gef1 does all I/O through uia.
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5at10av.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		dmsRl.movel("02.00", true);
		dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);
		// Passed keys are cleared first, so when £pdspr is 0, 1 or 2, imppds finds none of them.
		xv5ptc.clear();
		xv5pen.clear();
		xv5prn.clear();
		xv5pvg.clear();
		xv5prm.clear();
		xv5ptd.clear();
		xv5pnd.clear();
		xv5pnr.clear();
		if (£Mub.£mu_£pds_1.£pdspr.eq(0)) {
			£uimdv();
			// * --- Selezione un elemento --------------------*
		} else if (£Mub.£mu_£pds_1.£pdspr.eq(1)) {
			muV5at10a1.w$grat.movel(funPg);
			// * --- Selezione due elementi -------------------*
		} else if (£Mub.£mu_£pds_1.£pdspr.eq(2)) {
			muV5at10a1.w$grat.movel(funPg);
			muV5at10a1.w$atti.movel(funFu);
			// * --- Caratteristiche PDS ------------------------------------*
		} else {
			// With £pdspr above 2, the buffers carry up to three object slots; £funtN selects
			// which xv5 fields take £funpN and £funkN, and a later slot of the same type
			// overwrites an earlier one.
			fun.£fund1.movel(sfund1);
			fun.£fund2.movel(sfund2);

			funMs.clear();
			funFi.clear();
			funCm.clear();

			// In this case the codes come from the second and third parameters, not the first two.
			muV5at10a1.w$grat.movel(funFu, true);
			muV5at10a1.w$atti.movel(funMe, true);

			// CN fills the entity pair, DM the prn key, VG the pvg key, RM the numeric xv5prm, and
			// DO or DR the document pair.
			if (fun.£fund1.£funt1.eq("CN")) {
				xv5ptc.movel(fun.£fund1.£funp1, true);
				xv5pen.movel(fun.£fund1.£funk1, true);
			} else if (fun.£fund1.£funt1.eq("DM")) {
				xv5prn.movel(fun.£fund1.£funk1, true);
			} else if (fun.£fund1.£funt1.eq("VG")) {
				xv5pvg.movel(fun.£fund1.£funk1, true);
			} else if (fun.£fund1.£funt1.eq("RM")) {
				// The key is copied left-aligned into 9 characters and then moved into the 9-digit
				// packed field; for example, "000001234" gives 1234.
				aaa009.movel(fun.£fund1.£funk1, true);
				xv5prm.move(aaa009, true);
			} else if (fun.£fund1.£funt1.eq("DO") || fun.£fund1.£funt1.eq("DR")) {
				xv5ptd.movel(fun.£fund1.£funp1, true);
				xv5pnd.movel(fun.£fund1.£funk1, true);
				if (fun.£fund1.£funt1.eq("DR")) {
					// For DR the key is the document number (1-10) then the 4-digit row number
					// (11-14); of its rightmost 5 characters "0012 " the first 4 give row 12.
					aaa005.move(fun.£fund1.£funk1, true);
					xv5pnr.movel(aaa005);
				}
			}
			if (fun.£fund1.£funt2.eq("CN")) {
				xv5ptc.movel(fun.£fund1.£funp2, true);
				xv5pen.movel(fun.£fund1.£funk2, true);
			} else if (fun.£fund1.£funt2.eq("DM")) {
				xv5prn.movel(fun.£fund1.£funk2, true);
			} else if (fun.£fund1.£funt2.eq("VG")) {
				xv5pvg.movel(fun.£fund1.£funk2, true);
			} else if (fun.£fund1.£funt2.eq("RM")) {
				aaa009.movel(fun.£fund1.£funk2, true);
				xv5prm.move(aaa009, true);
			} else if (fun.£fund1.£funt2.eq("DO") || fun.£fund1.£funt2.eq("DR")) {
				xv5ptd.movel(fun.£fund1.£funp2, true);
				xv5pnd.movel(fun.£fund1.£funk2, true);
				if (fun.£fund1.£funt2.eq("DR")) {
					aaa005.move(fun.£fund1.£funk2, true);
					xv5pnr.movel(aaa005);
				}
			}
			if (fun.£fund1.£funt3.eq("CN")) {
				xv5ptc.movel(fun.£fund1.£funp3, true);
				xv5pen.movel(fun.£fund1.£funk3, true);
			} else if (fun.£fund1.£funt3.eq("DM")) {
				xv5prn.movel(fun.£fund1.£funk3, true);
			} else if (fun.£fund1.£funt3.eq("VG")) {
				xv5pvg.movel(fun.£fund1.£funk3, true);
			} else if (fun.£fund1.£funt3.eq("RM")) {
				aaa009.movel(fun.£fund1.£funk3, true);
				xv5prm.move(aaa009, true);
			} else if (fun.£fund1.£funt3.eq("DO") || fun.£fund1.£funt3.eq("DR")) {
				xv5ptd.movel(fun.£fund1.£funp3, true);
				xv5pnd.movel(fun.£fund1.£funk3, true);
				if (fun.£fund1.£funt3.eq("DR")) {
					aaa005.move(fun.£fund1.£funk3, true);
					xv5pnr.movel(aaa005);
				}
			}
			// Cleared after parsing; imppds later rebuilds the needed values from the xv5 fields.
			fun.£fund1.clear();
			fun.£fund2.clear();

		}

		dms.£dmsvs.movel("V");
		// Validation runs here so that 61 and 62 can decide below whether each passed code is
		// accepted.
		ctf1();

		// 41 on means grat was passed and accepted, and 42 the same for atti. Example: £pdspr 2
		// with an unknown atti turns 62 on, so only 41 is set and the screen waits for input.
		if (£Mub.£mu_£pds_1.£pdspr.ge(1) && qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		}

		if (£Mub.£mu_£pds_1.£pdspr.ge(2) && qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			if (£Mub.£mu_£pds_1.£pdspr.gt(2)) {
				qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			}
		}

		// Must come after the 61/62 tests, because it clears 60-79 and so drops the errors ctf1
		// found here before the first round.
		£ofv();

		// The heading comes from the atti description when 42 is on, the grat description when
		// only 41 is on, and otherwise intro element 1; ctxt receives length 36 and its £ctx13
		// result fills w$inte.
		if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			ctxt.£ctx12.movel(fmt1Ds.w£atti);
		} else if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
			ctxt.£ctx12.movel(fmt1Ds.w£grat);
		} else {
			ctxt.£ctx12.movel((QBufferedElement) intro.get(1));
		}
		ctxt.£ctx11.eval(36);
		ctxt.£ctxt();
		aaa036.movel(ctxt.£ctx13);
		fmt1Ds.w$inte.movel(aaa036);

		// Marks the first two and last two positions of the heading with "**".
		fmt1Ds.w$inte.movel("**");
		fmt1Ds.w$inte.move("**");
	}

	/**
	 * Two £a£b calls with function TRA for object OJ*PGM pgmName and the ££b£2i value, with part
	 * code INT for intro and TXT for txt. Each call sends the array and its element count in
	 * £a£bio and reads the returned array back, so intro keeps 2 elements and txt 3.
	 */
	public void £iniztr() {
		// * --- --- Iniz txt -------------------------------------------*
		// * --- Intestaz --------------------------------------*
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(intro);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intro));
		aModule.£a£b();
		intro.eval(aModule.£a£bio);
		// * --- Testo --------------------------------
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

	public void £kcb£h() {
		lines.get(1).movel(bHDs.t$l01);
		lines.get(2).movel(bHDs.t$l02);
		lines.get(3).movel(bHDs.t$l03);
		lines.get(4).movel(bHDs.t$l04);
		lines.get(5).movel(bHDs.t$l05);
	}

	/**
	 * in20 becomes twenty "0" characters, and movea writes them starting at indicator 60, turning
	 * 60 through 79 off.
	 */
	public void £ofv() {
		// * --- Reset Indicatori di prestazione ---------
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls B£NAV0 with navAz (filled from £pdsnp the first time) and a blanked navRc, and only
	 * when qINKB is on. If ££b£2j is "1", indicator 35 is passed to the call; otherwise 35 is
	 * turned off first and the call is made without it.
	 */
	public void £nav() {
		// * --- Richiamo B£NAV0 --------------------------------*
		if (navAz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navAz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc });
			}
		}
	}

	/**
	 * Layout of FMT1 for the uia path: the code fields ending in 00, the 30-character descriptions
	 * set by ctf1, the 76-character message and the 36-character heading.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper { 

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 2)
		public QCharacter w$grat00;

		@DataDef(length = 30)
		public QCharacter w£grat;

		@DataDef(length = 5)
		public QCharacter w$atti00;

		@DataDef(length = 30)
		public QCharacter w£atti;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 36)
		public QCharacter w$inte;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * grat takes 2 characters at position 1 and atti 5 at position 3, matching the 2- and
	 * 5-character fields in fmt1Ds.
	 */
	public static class ua3MU_V5AT10A_1 extends QDataStructWrapper { 

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter w$grat;

		@DataDef(length = 5)
		@Overlay(position = 3)
		public QCharacter w$atti;

	}

	/**
	 * Only the key byte at position 369 is used; it is compared with key.£f02, £f03, £f04, £f12
	 * and £f22.
	 */
	public static class DSSF01 extends QDataStructWrapper { 

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Has no fields; its 512 bytes are copied as one block into £fund1.
	 */
	public static class SFUND1 extends QDataStructWrapper { 

		private static final long serialVersionUID = 1L;

	}

	public static class SFUND2 extends QDataStructWrapper { 

		private static final long serialVersionUID = 1L;

	}

	public static class Bua3J$DS extends QDataStructWrapper { 

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$atti;

		@DataDef(length = 5)
		@Overlay(position = 2)
		public QCharacter t$vin1;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$vin2;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$b£jd;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$b£jc;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£ja;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$b£jb;

		@DataDef(length = 5)
		@Overlay(position = 12)
		public QCharacter t$vin3;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter t$pgm;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter t$eseg;

		@DataDef(length = 8)
		@Overlay(position = 28)
		public QCharacter t$sws;

		@DataDef(length = 10)
		@Overlay(position = 36)
		public QCharacter t$par1;

		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter t$par2;

		@DataDef(length = 40)
		@Overlay(position = 56)
		public QCharacter t$lda1;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$b£js;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$b£je;

		@DataDef(precision = 1)
		@Overlay(position = 98)
		public QDecimal t$rise;

		@DataDef(length = 2)
		@Overlay(position = 99)
		public QCharacter t$b£jp;

	}

	/**
	 * Layout of a V5G element row loaded by ctf1: t$v5gc (positions 7-16) selects the fun group
	 * and the B£H row, t$v5gn (59) can stop gef1 after one run, and the other used fields seed
	 * £v5pds in imppds.
	 */
	public static class V5G$DS extends QDataStructWrapper { 

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5ga;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5gb;

		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter t$v5gc;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v5ge;

		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter t$v5gf;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5gg;

		@DataDef(length = 10)
		@Overlay(position = 24)
		public QCharacter t$v5gh;

		@DataDef(length = 3)
		@Overlay(position = 34)
		public QCharacter t$v5gi;

		@DataDef(length = 15)
		@Overlay(position = 37)
		public QCharacter t$v5gl;

		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$v5gj;

		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$v5gk;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5gm;

		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$v5gn;

	}

	/**
	 * Layout of a B£H row loaded by imppds: t$sb£j (positions 4-5) becomes £v5psa, and t$l01-t$l05
	 * (6-35) fill lines.
	 */
	public static class Bua3H$DS extends QDataStructWrapper { 

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$tiaz;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$sbmj;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$sb£j;

		@DataDef(length = 6)
		@Overlay(position = 6)
		public QCharacter t$l01;

		@DataDef(length = 6)
		@Overlay(position = 12)
		public QCharacter t$l02;

		@DataDef(length = 6)
		@Overlay(position = 18)
		public QCharacter t$l03;

		@DataDef(length = 6)
		@Overlay(position = 24)
		public QCharacter t$l04;

		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$l05;

		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$modr;

		@DataDef(length = 10)
		@Overlay(position = 37)
		public QCharacter t$b£ha;

		@DataDef(length = 6)
		@Overlay(position = 47)
		public QCharacter t$b£hb;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$b£hp;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$b£hc;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$b£hd;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$b£he;

		@DataDef(length = 2)
		@Overlay(position = 60)
		public QCharacter t$b£hg;

	}
}
