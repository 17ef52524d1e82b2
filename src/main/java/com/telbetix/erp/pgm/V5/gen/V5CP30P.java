/*
 * Edits a set of one-character include flags, a group code and three code ranges held in the mdv
 * layout, and returns them to the caller through the pado parameter. _main runs imp1 first. imp1
 * either loads a stored selection by the name in risc and the program ends at once, or it keeps
 * copies of the incoming parameters. Otherwise the display is opened and gewin1 loops: it shows
 * the window directly or through uiaModule, handles function keys, and calls ctfwin1 to normalise
 * and check every field until no redisplay or error indicator is left. memdat then copies the
 * accepted flags into pado, while F12 or F03 restores the kept copies instead.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5CP30PV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5F;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5CP30P")
public class V5CP30P extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qRPJ.qJump. The G9 tags mark the end of _main, gewin1 and imp1, where a jump
	 * skips the rest of the method, and S1GEWIN1 marks the top of gewin1's display loop.
	 */
	public enum TAG {
		G9MAIN, G9GEWIN1, G9IMP1, S1GEWIN1, G9SCEOPZ
	}
	
	@Inject
	private RPJProgramSupport qRPJ;	
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;	
	@Inject
	private ua3Bua3 bModule;	
	@Inject
	private ua3Aua3B aModule;	
	@Inject
	private ua3DMS dmsModule;	
	@Inject
	private ua3M5F m5fProgram;	
	@Inject
	private ua3M5 m5Module;	
	@Inject
	private ua3G08 g08Module;	
	@Inject
	private ua3KEY keyModule;	
	@Inject
	private ua3DEC decModule;	
	@Inject
	private ua3FUN funModule;	
	@Inject
	private ua3UIA uiaModule;	
	@Inject
	protected ua3MDV £Mdv;	
	@Inject
	private ua3PRZ przModule;	
	@Inject
	private ua3HEX hexModule;	
	@Inject
	private ua3CRI criModule;	

	/**
	 * The program opens this display itself in _main; the info name ties DSSF01 to it as the
	 * feedback area that gewin1 reads the pressed key from.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5CP30PV> v5cp30pv;
	
	@DataDef(length = 10, value = "V5CP30P   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Prompt titles for sceopz, indexed by selectedNumber: 1 for w$esnp, 2 for w$orok, 3 for
	 * w$ragg and 4 for w$noar. £iniztr may overwrite them with translated text.
	 */
	@DataDef(dimension = 4, length = 60, values = { "Articoli esclusi da pianificazione", "Ordini corretti",
			"Politiche con raggruppamento", "Oggetti NON articolo" })
	private QArray<QCharacter> txt;
	/**
	 * Each element carries its option code in position 1 (blank or "1") and its description from
	 * position 16. sceopz returns the code of the chosen element, and ctfwin1 shows the
	 * description that belongs to the current code.
	 */
	@DataDef(dimension = 2, length = 40, values = { "               Esclusi", "1              Inclusi" })
	private QArray<QCharacter> g08Options;
	private DSSF01 dssf01;
	/**
	 * Window record buffer; it is also the data sent to and received from uiaModule when the job
	 * type is "L".
	 */
	@DataDef(initialized = true)
	private ua3UWIN1 win;
	@DataDef(initialized = true)
	private ua3UDUM1 dummy;
	private MEDAV00F medav;
	/**
	 * Working copy of the selection. It is loaded by B£MDV5 or B£MDV6, edited through the window
	 * and normalised by ctfwin1.
	 */
	@DataDef(initialized = true, length = 300)
	private ua3MDVTO mdv;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTemp2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTemp1;
	/**
	 * Caller's output parameter; memdat fills its flag positions and ctfwin1 fills its range
	 * positions.
	 */
	@DataDef(length = 256)
	private $PADO1 pado;
	/**
	 * Position counter for the w$tota loop in ctfwin1; it reaches 19 when the loop ends, well
	 * within three digits.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal index;
	@DataDef(length = 1)
	private QCharacter optionChar;
	@DataDef(precision = 2, packed = true)
	private QDecimal selectedNumber;
	@DataDef(length = 7)
	private QCharacter returnCode;
	/**
	 * parmaData, parmaMdv and indicator90Saved hold the state taken at the end of imp1, so that
	 * F12 or F03 in gewin1 can put pado, mdv and indicator90 back as they came in.
	 */
	@DataDef(length = 256)
	private QCharacter parmaData;
	@DataDef(length = 300)
	private QCharacter parmaMdv;
	@DataDef(length = 1)
	private QCharacter indicator90Saved;
	@DataDef(length = 3)
	private QCharacter documentType;
	@DataDef(length = 2)
	private QCharacter command;
	@DataDef(length = 1)
	private QCharacter indicator90;
	@DataDef(length = 2)
	private QCharacter video;
	/**
	 * Name of a stored selection passed in by the caller. When it is non-blank it is loaded
	 * through B£MDV5, or through B£MDV6 for the value "-DFTUTE-".
	 */
	@DataDef(length = 8)
	private QCharacter risc;
	/**
	 * Returned to the caller with the $$nome field of the loaded selection.
	 */
	@DataDef(length = 25)
	private QCharacter dmdv;
	@DataDef(length = 1)
	private QCharacter mdvSf;
	@DataDef(length = 1)
	private QCharacter mdvIndicator35;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;
	/**
	 * Twenty "0" characters that £ofv moves over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Runs imp1, then ends at once when indicator 40 shows imp1 already loaded a selection;
	 * otherwise it opens the display and runs the window loop. A second load path runs when £pdspr
	 * is above 6 but not above 7, because imp1 only loads above 7. For example, £pdspr 7 with a
	 * non-blank risc calls B£MDV5 here and, with an OFF result and indicator 60 left off by
	 * ctfwin1, returns without showing the window.
	 */
	@Main
	public void _main() {
		imp1();
		if (qRPJ.qIN.get(40).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		// Nothing happens here once the display is open or for job type "B". Any other type
		// records the display name in uiaModule, but only type "I" actually opens the display,
		// because type "L" goes through uiaModule in gewin1.
		if (!qRPJ.qOpen(v5cp30pv).b() && £Mub.£inzds.£inzjt.ne("B")) {
			uiaModule.£uiads.£uiafi.movel("V5CP30PV", true);
			uiaModule.£uiads.£uialv.eval("01091519112016");
			if (£Mub.£inzds.£inzjt.eq("I")) {
				v5cp30pv.open(qRPJ.qIN.get(37));
			}
		}
		if (£Mub.£mu_£pds_1.£pdspr.gt(6) && risc.ne(Specials.BLANKS)) {
			dmdv.clear();
			mdv.eval(Specials.BLANKS);
			indicator35.eval(qRPJ.qIN.get(35));
			// indicator35 starts from indicator 35. An OFF result leads to the no-window path
			// below, while ON clears mdv and shows the window with empty fields.
			qRPJ.qCall("B£MDV5", £Mub.£mu_£pds_1.£pdsnp, risc, mdv, indicator35);
			if (indicator35.eq(Specials.OFF)) {
				// B£MDV5 may blank risc; in that case the program also ends without the window.
				if (risc.ne(Specials.BLANKS)) {
					ctfwin1();
					// ctfwin1 turns indicator 60 on when the group check fails, and only then does
					// the window open to show the message.
					if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
						dmdv.eval(mdv.$$nome);
						qRPJ.qJump(TAG.G9MAIN);
					}
				} else {
					qRPJ.qJump(TAG.G9MAIN);
				}
			} else {
				mdv.clear();
				ctfwin1();
			}
		}
		gewin1();
		qRPJ.qLabel(TAG.G9MAIN);
		// RT is set on every return. The block below acts only when LR is already on and the job
		// type is "L", and it passes "L" to uiaModule.
		qRPJ.qINRT.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	@Snap
	public void _snap() {
		v5cp30pv.get().win1.snap();
	}

	/**
	 * Entry parameters in call order, so callers must pass them exactly in this order. command,
	 * pado, indicator90, risc and dmdv are written back.
	 */
	@Entry
	public QData[] _params() {
		QData[] params = null;

		params = new QData[] { 
				documentType,
				command, 
				pado, 
				returnCode, 
				indicator90, 
				video, 
				risc, 
				dmdv
		};

		return params;
	}

	/**
	 * Runs the window until ctfwin1 accepts the input or the user leaves with F12 or F03. Each
	 * pass turns indicators 10 and 90 off, displays, handles function keys, checks again with
	 * ctfwin1 and jumps back to S1GEWIN1 while indicator 10 or 60 is on; on acceptance memdat
	 * copies mdv into pado. The first ctfwin1 call only prepares descriptions and messages for the
	 * first display, because the loop resets its indicator90 result.
	 */
	public void gewin1() {
		ctfwin1();
		£ofv();
		dmsModule.£dmsc1();
		qRPJ.qLabel(TAG.S1GEWIN1);
		indicator90.movel(Specials.OFF);
		qRPJ.qIN.get(10).eval(Specials.OFF);
		// For job type "L" the exchange goes through uiaModule. Each mdv flag is copied to its
		// ...00 twin in win, the whole record is sent with operation EXFMT, and the returned
		// record is copied back field by field, so a new window field needs an entry in both
		// lists.
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5cp30pv.get().win1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			win.w$pnpr00.movel(mdv.w$pnpr);
			win.w$aupr00.movel(mdv.w$aupr);
			win.w$dipr00.movel(mdv.w$dipr);
			win.w$anpr00.movel(mdv.w$anpr);
			win.w$ripr00.movel(mdv.w$ripr);
			win.w$elpr00.movel(mdv.w$elpr);
			win.w$pnaq00.movel(mdv.w$pnaq);
			win.w$auaq00.movel(mdv.w$auaq);
			win.w$diaq00.movel(mdv.w$diaq);
			win.w$anaq00.movel(mdv.w$anaq);
			win.w$riaq00.movel(mdv.w$riaq);
			win.w$elaq00.movel(mdv.w$elaq);
			win.w$pnlv00.movel(mdv.w$pnlv);
			win.w$aulv00.movel(mdv.w$aulv);
			win.w$dilv00.movel(mdv.w$dilv);
			win.w$anlv00.movel(mdv.w$anlv);
			win.w$rilv00.movel(mdv.w$rilv);
			win.w$ellv00.movel(mdv.w$ellv);
			win.w$esnp00.movel(mdv.w$esnp);
			win.w$ragg00.movel(mdv.w$ragg);
			win.w$noar00.movel(mdv.w$noar);
			win.w$comm00.movel(mdv.w$comm);
			win.w$orok00.movel(mdv.w$orok);
			win.w$grfo00.movel(mdv.w$grfo);
			win.wipopr00.movel(mdv.wipopr);
			win.wfpopr00.movel(mdv.wfpopr);
			win.wipoaq00.movel(mdv.wipoaq);
			win.wfpoaq00.movel(mdv.wfpoaq);
			win.wipolv00.movel(mdv.wipolv);
			win.wfpolv00.movel(mdv.wfpolv);
			uiaModule.£uiads.£uiad1.movel(win, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			win.movel(uiaModule.£uiads.£uiad1, true);
			mdv.w$pnpr.movel(win.w$pnpr00);
			mdv.w$aupr.movel(win.w$aupr00);
			mdv.w$dipr.movel(win.w$dipr00);
			mdv.w$anpr.movel(win.w$anpr00);
			mdv.w$ripr.movel(win.w$ripr00);
			mdv.w$elpr.movel(win.w$elpr00);
			mdv.w$pnaq.movel(win.w$pnaq00);
			mdv.w$auaq.movel(win.w$auaq00);
			mdv.w$diaq.movel(win.w$diaq00);
			mdv.w$anaq.movel(win.w$anaq00);
			mdv.w$riaq.movel(win.w$riaq00);
			mdv.w$elaq.movel(win.w$elaq00);
			mdv.w$pnlv.movel(win.w$pnlv00);
			mdv.w$aulv.movel(win.w$aulv00);
			mdv.w$dilv.movel(win.w$dilv00);
			mdv.w$anlv.movel(win.w$anlv00);
			mdv.w$rilv.movel(win.w$rilv00);
			mdv.w$ellv.movel(win.w$ellv00);
			mdv.w$esnp.movel(win.w$esnp00);
			mdv.w$ragg.movel(win.w$ragg00);
			mdv.w$noar.movel(win.w$noar00);
			mdv.w$comm.movel(win.w$comm00);
			mdv.w$orok.movel(win.w$orok00);
			mdv.w$grfo.movel(win.w$grfo00);
			mdv.wipopr.movel(win.wipopr00);
			mdv.wfpopr.movel(win.wfpopr00);
			mdv.wipoaq.movel(win.wipoaq00);
			mdv.wfpoaq.movel(win.wfpoaq00);
			mdv.wipolv.movel(win.wipolv00);
			mdv.wfpolv.movel(win.wfpolv00);
		}
		£ofv();
		// Leaving with F12 or F03 returns the key in command and restores pado, mdv and
		// indicator90 from the copies imp1 took, so the caller gets back what it passed in.
		if (dssf01.£key.eq(keyModule.£f12.byteValue()) || dssf01.£key.eq(keyModule.£f03.byteValue())) {
			command.eval(dssf01.£key);
			pado.eval(parmaData);
			mdv.eval(parmaMdv);
			indicator90.eval(indicator90Saved);
			qRPJ.qJump(TAG.G9GEWIN1);
		}
		// F22 calls £dmsc3 and shows the window again without checking it.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.S1GEWIN1);
		}
		// F07 blanks the 19 flags at bytes 4 to 22 at once through w$tota, along with the
		// remaining flags, the group code and the three ranges, then forces a redisplay.
		if (dssf01.£key.eq(keyModule.£f07.byteValue())) {
			mdv.w$tota.clear();
			mdv.w$esnp.clear();
			mdv.w$ragg.clear();
			mdv.w$comm.clear();
			mdv.w$noar.clear();
			mdv.w$grfo.clear();
			mdv.w$orok.clear();
			mdv.wipopr.clear();
			mdv.wfpopr.clear();
			mdv.wipoaq.clear();
			mdv.wfpoaq.clear();
			mdv.wipolv.clear();
			mdv.wfpolv.clear();
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// F05 resets the window format and runs imp1 again before redisplaying. imp1 also takes
		// the F12/F03 copies again from the current pado, mdv and indicator90.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			v5cp30pv.get().win1.reset();
			imp1();
			qRPJ.qJump(TAG.S1GEWIN1);
		}
		// F04 only forces a redisplay; the check below still runs, so a "!" or "?" in a flag opens
		// its prompt.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		ctfwin1();
		// Indicator 10 (set by a load, a prompt, F04, F07 or a lookup that asks for it) or 60
		// (group check error) shows the window again instead of returning.
		if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEWIN1);
		}
		memdat();
		qRPJ.qLabel(TAG.G9GEWIN1);
	}

	/**
	 * Normalises and checks every field of mdv and fills the window descriptions. It sets
	 * indicator 10 when the window must be shown again and 60 with a message on an error. It also
	 * sets indicator90 when any flag in w$tota is set or a range check does not return "T". A name
	 * typed in w$risc is loaded first and replaces mdv before the checks run.
	 */
	public void ctfwin1() {
		if (win.w$risc.ne(Specials.BLANKS)) {
			qRPJ.qCall("B£MDV5", £Mub.£mu_£pds_1.£pdsnp, win.w$risc, mdv, indicator35);
			win.w$risc.clear();
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		dmsModule.£dmsc1();
		// Porta a "1" ogni flag non vuoto delle prime 18 posizioni
		index.eval(1);
		// Index 1 is byte 4 of mdv (w$pnpr) and index 18 is byte 21 (w$ellv). w$orok at byte 22
		// lies inside w$tota but outside this loop and is handled further down.
		while (qRPJ.qRunnable() && index.le(18)) {
			if (mdv.w$tota.qSubst(index, 1).ne(Specials.BLANKS)) {
				mdv.w$tota.qSubst(index, 1).eval("1");
			}
			index.eval(index.i() + 1);
		}
		// Any other non-blank value becomes "1", while "!" and "?" are kept as requests for the
		// option list. The same pattern repeats for w$noar, w$ragg and w$orok.
		if (mdv.w$esnp.ne(Specials.BLANKS) && mdv.w$esnp.ne("!") && mdv.w$esnp.ne("?")) {
			mdv.w$esnp.eval("1");
		}
		// The prompt always forces a redisplay. Only a choice confirmed with Enter replaces the
		// "!" or "?", so a cancelled prompt leaves it in place and no description is set.
		if (mdv.w$esnp.eq("!") || mdv.w$esnp.eq("?")) {
			selectedNumber.eval(1);
			sceopz();
			qRPJ.qIN.get(10).eval(Specials.ON);
			if (g08Module.£g08cm.eq(keyModule.£enter.byteValue())) {
				mdv.w$esnp.eval(optionChar);
			}
		}
		// Descriptions start at position 16 of the option element: a blank flag shows the text of
		// element 1 and "1" shows the text of element 2.
		if (mdv.w$esnp.eq(Specials.BLANKS)) {
			win.w£esnp.eval(g08Options.get(1).qSubst(16));
		} else if (mdv.w$esnp.eq("1")) {
			win.w£esnp.eval(g08Options.get(2).qSubst(16));
		}
		if (mdv.w$noar.ne(Specials.BLANKS) && mdv.w$noar.ne("!") && mdv.w$noar.ne("?")) {
			mdv.w$noar.eval("1");
		}
		if (mdv.w$noar.eq("!") || mdv.w$noar.eq("?")) {
			selectedNumber.eval(4);
			sceopz();
			qRPJ.qIN.get(10).eval(Specials.ON);
			if (g08Module.£g08cm.eq(keyModule.£enter.byteValue())) {
				mdv.w$noar.eval(optionChar);
			}
		}
		if (mdv.w$noar.eq(Specials.BLANKS)) {
			win.w£noar.eval(g08Options.get(1).qSubst(16));
		} else if (mdv.w$noar.eq("1")) {
			win.w£noar.eval(g08Options.get(2).qSubst(16));
		}
		if (mdv.w$ragg.ne(Specials.BLANKS) && mdv.w$ragg.ne("!") && mdv.w$ragg.ne("?")) {
			mdv.w$ragg.eval("1");
		}
		if (mdv.w$ragg.eq("!") || mdv.w$ragg.eq("?")) {
			selectedNumber.eval(3);
			sceopz();
			qRPJ.qIN.get(10).eval(Specials.ON);
			if (g08Module.£g08cm.eq(keyModule.£enter.byteValue())) {
				mdv.w$ragg.eval(optionChar);
			}
		}
		if (mdv.w$ragg.eq(Specials.BLANKS)) {
			win.w£ragg.eval(g08Options.get(1).qSubst(16));
		} else if (mdv.w$ragg.eq("1")) {
			win.w£ragg.eval(g08Options.get(2).qSubst(16));
		}
		if (mdv.w$comm.ne(Specials.BLANKS) && mdv.w$comm.ne("!") && mdv.w$comm.ne("?")) {
			mdv.w$comm.eval("1");
		}
		// w$comm gets no option list. £dec checks it against type "V2" with "SI/NO" and returns
		// the code to store and its description; indicator 36 from that call forces a redisplay.
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		decModule.£deccd.eval(mdv.w$comm);
		decModule.£dec();
		mdv.w$comm.eval(decModule.£deccd);
		win.w£comm.eval(decModule.£decde);
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		if (mdv.w$orok.ne(Specials.BLANKS) && mdv.w$orok.ne("!") && mdv.w$orok.ne("?")) {
			mdv.w$orok.eval("1");
		}
		if (mdv.w$orok.eq("!") || mdv.w$orok.eq("?")) {
			selectedNumber.eval(2);
			sceopz();
			qRPJ.qIN.get(10).eval(Specials.ON);
			if (g08Module.£g08cm.eq(keyModule.£enter.byteValue())) {
				mdv.w$orok.eval(optionChar);
			}
		}
		if (mdv.w$orok.eq(Specials.BLANKS)) {
			win.w£orok.eval(g08Options.get(1).qSubst(16));
		} else if (mdv.w$orok.eq("1")) {
			win.w£orok.eval(g08Options.get(2).qSubst(16));
		}
		// The description is cleared first, so a blank group code shows nothing.
		win.w£grfo.clear();
		if (mdv.w$grfo.ne(Specials.BLANKS)) {
			m5fProgram.£m5ffu.eval(win.w$grf1);
			m5fProgram.£m5fme.eval(mdv.w$grfo);
			m5fProgram.£m5f();
			// £m5f may return a changed code and mode. When £m5f35 is on, message BAS0001 is
			// queued and indicators 60 and 64 are turned on; otherwise the description comes from
			// £dec with type "GF". F12 inside £m5f also forces a redisplay.
			if (m5fProgram.£m5f36.eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			mdv.w$grfo.eval(m5fProgram.£m5fme);
			win.w$grf1.eval(m5fProgram.£m5ffu);
			if (m5fProgram.£m5f35.eq(Specials.ON)) {
				dmsModule.£dmsme.eval("BAS0001");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
			} else {
				decModule.£deccd.eval(mdv.w$grfo);
				decModule.£dectp.eval("GF");
				decModule.£decpa.eval(Specials.BLANKS);
				decModule.£dec();
				win.w£grfo.eval(decModule.£decde);
			}
			if (m5fProgram.£m5fcm.eq(keyModule.£f12.byteValue())) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}
		// Each of the three ranges (pr, aq, lv) goes through £prz with table "TA M5A" and its own
		// error indicator 61, 62 or 63. The returned bounds go back to mdv and two further values
		// go to pado. A result other than "T" sets indicator90, while "T" sets the upper bound to
		// "*", the value £inizi starts it with.
		przModule.£prztc.eval("TA M5A");
		przModule.£przwn.eval(mdv.wipopr);
		przModule.£przwx.eval(mdv.wfpopr);
		przModule.£prze1.eval(61);
		przModule.£prz();
		mdv.wipopr.eval(przModule.£przwn);
		mdv.wfpopr.eval(przModule.£przwx);
		pado.uipopr.eval(przModule.£przan);
		pado.ufpopr.eval(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.eval(Specials.ON);
		} else {
			mdv.wfpopr.eval("*");
		}
		przModule.£prztc.eval("TA M5A");
		przModule.£przwn.eval(mdv.wipoaq);
		przModule.£przwx.eval(mdv.wfpoaq);
		przModule.£prze1.eval(62);
		przModule.£prz();
		mdv.wipoaq.eval(przModule.£przwn);
		mdv.wfpoaq.eval(przModule.£przwx);
		pado.uipoaq.eval(przModule.£przan);
		pado.ufpoaq.eval(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.eval(Specials.ON);
		} else {
			mdv.wfpoaq.eval("*");
		}
		przModule.£prztc.eval("TA M5A");
		przModule.£przwn.eval(mdv.wipolv);
		przModule.£przwx.eval(mdv.wfpolv);
		przModule.£prze1.eval(63);
		przModule.£prz();
		mdv.wipolv.eval(przModule.£przwn);
		mdv.wfpolv.eval(przModule.£przwx);
		pado.uipolv.eval(przModule.£przan);
		pado.ufpolv.eval(przModule.£przax);
		if (przModule.£przes.ne("T")) {
			indicator90.eval(Specials.ON);
		} else {
			mdv.wfpolv.eval("*");
		}
		// Any set flag among the 19 in w$tota also turns indicator90 on, so the caller receives it
		// ON whenever one of those flags is "1".
		if (mdv.w$tota.ne(Specials.BLANKS)) {
			indicator90.eval(Specials.ON);
		}
		// When there is an error, £dmsc4 supplies the message text that the window shows in
		// w$mesv.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
			win.w$mesv.eval(dmsModule.£dms1m);
		}
	}

	/**
	 * Copies the flags and group code from mdv to pado at the same byte positions. The ranges in
	 * pado come from the £prz results in ctfwin1, not from here, so pado is complete only after
	 * ctfwin1 has run.
	 */
	public void memdat() {
		pado.u$pnpr.eval(mdv.w$pnpr);
		pado.u$aupr.eval(mdv.w$aupr);
		pado.u$dipr.eval(mdv.w$dipr);
		pado.u$ripr.eval(mdv.w$ripr);
		pado.u$anpr.eval(mdv.w$anpr);
		pado.u$elpr.eval(mdv.w$elpr);
		pado.u$pnaq.eval(mdv.w$pnaq);
		pado.u$auaq.eval(mdv.w$auaq);
		pado.u$diaq.eval(mdv.w$diaq);
		pado.u$riaq.eval(mdv.w$riaq);
		pado.u$anaq.eval(mdv.w$anaq);
		pado.u$elaq.eval(mdv.w$elaq);
		pado.u$pnlv.eval(mdv.w$pnlv);
		pado.u$aulv.eval(mdv.w$aulv);
		pado.u$dilv.eval(mdv.w$dilv);
		pado.u$rilv.eval(mdv.w$rilv);
		pado.u$anlv.eval(mdv.w$anlv);
		pado.u$ellv.eval(mdv.w$ellv);
		pado.u$orok.eval(mdv.w$orok);
		pado.u$esnp.eval(mdv.w$esnp);
		pado.u$ragg.eval(mdv.w$ragg);
		pado.u$comm.eval(mdv.w$comm);
		pado.u$noar.eval(mdv.w$noar);
		pado.u$grfo.eval(mdv.w$grfo);
	}

	/**
	 * Initialises uiaModule and translates the texts when a language is set in ££b£2i. It also
	 * starts all three upper range bounds at "*".
	 */
	public void £inizi() {
		uiaModule.£uia00();
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		dmsModule.£dmsvs.eval("V");
		mdv.wfpopr.eval("*");
		mdv.wfpoaq.eval("*");
		mdv.wfpolv.eval("*");
	}

	/**
	 * Translates txt and then g08Options with two £a£b "TRA" calls keyed by programName and the
	 * language in ££b£2i. Each call passes the array in £a£bio with its element count (4, then 2),
	 * and the array is overwritten with what comes back.
	 */
	public void £iniztr() {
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
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S16,30");
		aModule.£a£bdsi.£a£bi_d1.eval("G08A");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(g08Options);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g08Options));
		aModule.£a£b();
		g08Options.eval(aModule.£a£bio);
	}

	/**
	 * Reads the local data area, defaults indicator90 to OFF when the caller passed it blank, and
	 * sets the £prz library from £cri. With £pdspr above 7 and a non-blank risc, it loads the
	 * named selection, checks it, copies it into pado, turns indicator 40 on and jumps to G9IMP1.
	 * Otherwise it records the copies that F12/F03 restore.
	 */
	public void imp1() {
		£Mub.£udlda.in();
		if (indicator90.eq(Specials.BLANKS)) {
			indicator90.movel(Specials.OFF);
		}
		criModule.£crifu.eval("RITL");
		criModule.£crime.eval(Specials.BLANK);
		criModule.£cripg.eval("B£PRZ0");
		criModule.£cri();
		przModule.£przlc.eval(criModule.£crilc);
		if (£Mub.£mu_£pds_1.£pdspr.gt(7) && risc.ne(Specials.BLANKS)) {
			// The name "-DFTUTE-" loads through B£MDV6 with "*", £pdsnu and £pdsnp. Any other name
			// goes through win.w$risc to B£MDV5, which may change it, and the result comes back in
			// risc and dmdv.
			if (risc.eq("-DFTUTE-")) {
				mdvSf.eval("*");
				qRPJ.qCall("B£MDV6", mdvSf, £Mub.£pdsnu, £Mub.£mu_£pds_1.£pdsnp, mdv, mdvIndicator35);
			} else {
				win.w$risc.eval(risc);
				qRPJ.qCall("B£MDV5", £Mub.£mu_£pds_1.£pdsnp, win.w$risc, mdv, mdvIndicator35);
				risc.eval(win.w$risc);
				dmdv.eval(mdv.$$nome);
			}
			// A non-OFF result clears pado, so positions that memdat and ctfwin1 don't write stay
			// blank.
			if (!mdvIndicator35.eq(Specials.OFF)) {
				pado.clear();
			}
			ctfwin1();
			qRPJ.qIN.get(40).eval(Specials.ON);
			memdat();
			qRPJ.qJump(TAG.G9IMP1);
		}
		// The jump above skips these lines, so the load path takes no F12/F03 copy and indicator
		// 40 stays on for _main.
		parmaData.eval(pado);
		parmaMdv.eval(mdv);
		indicator90Saved.eval(indicator90);
		qRPJ.qIN.movel(Specials.OFF);
		qRPJ.qLabel(TAG.G9IMP1);
	}

	/**
	 * Shows the g08Options list titled with txt(selectedNumber) and returns the code of the chosen
	 * element in optionChar. Enter with no choice (£08b(1) zero) shows the list again, while any
	 * other key clears £08b and leaves optionChar blank. For example, choosing element 2 gives
	 * £08b(1) = 2 and optionChar "1". Callers still check £g08cm for Enter, because choosing
	 * element 1 also yields a blank.
	 */
	public void sceopz() {
		optionChar.clear();
		muCounter.eval(1);
		while (qRPJ.qRunnable()) {
			g08Module.£08a.clear();
			g08Module.£08b.clear();
			g08Module.£08c.clear();
			g08Module.£08a.eval(g08Options);
			g08Module.£g08fu.eval("03");
			g08Module.£g08me.eval("R");
			g08Module.£g08mo.eval("A");
			g08Module.£g08in.eval(txt.get(selectedNumber));
			g08Module.£g08();
			if (g08Module.£g08cm.ne(keyModule.£enter.byteValue())) {
				g08Module.£08b.clear();
				break;
			}
			if (g08Module.£08b.get(1).ne(0)) {
				optionChar.eval(g08Module.£08a.get(g08Module.£08b.get(1)).qSubst(1, 1));
				break;
			}
			muCounter.plus(1);
		}
		qRPJ.qLabel(TAG.G9SCEOPZ);
	}

	public void £ofv() {
		// Spegne i 20 indicatori a partire dal 60
		indicators20.move(qRPJ.qAll("0"));
		// This covers indicators 60 to 79, including 60 to 64 that ctfwin1 sets, so each check
		// starts without an error left from the previous pass.
		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * Holds the key pressed on the last display; gewin1 compares it with the F-key codes of
	 * keyModule.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Window record. The ...00 fields mirror the mdv flags for the uiaModule exchange, the w£
	 * fields carry 30-character descriptions and w$mesv carries the message text.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$pnpr00;
		@DataDef(length = 1)
		public QCharacter w$aupr00;
		@DataDef(length = 1)
		public QCharacter w$dipr00;
		@DataDef(length = 1)
		public QCharacter w$anpr00;
		@DataDef(length = 1)
		public QCharacter w$ripr00;
		@DataDef(length = 1)
		public QCharacter w$elpr00;
		@DataDef(length = 1)
		public QCharacter w$pnaq00;
		@DataDef(length = 1)
		public QCharacter w$auaq00;
		@DataDef(length = 1)
		public QCharacter w$diaq00;
		@DataDef(length = 1)
		public QCharacter w$anaq00;
		@DataDef(length = 1)
		public QCharacter w$riaq00;
		@DataDef(length = 1)
		public QCharacter w$elaq00;
		@DataDef(length = 1)
		public QCharacter w$pnlv00;
		@DataDef(length = 1)
		public QCharacter w$aulv00;
		@DataDef(length = 1)
		public QCharacter w$dilv00;
		@DataDef(length = 1)
		public QCharacter w$anlv00;
		@DataDef(length = 1)
		public QCharacter w$rilv00;
		@DataDef(length = 1)
		public QCharacter w$ellv00;
		@DataDef(length = 1)
		public QCharacter w$esnp00;
		@DataDef(length = 30)
		public QCharacter w£esnp;
		@DataDef(length = 1)
		public QCharacter w$ragg00;
		@DataDef(length = 30)
		public QCharacter w£ragg;
		@DataDef(length = 1)
		public QCharacter w$noar00;
		@DataDef(length = 30)
		public QCharacter w£noar;
		@DataDef(length = 1)
		public QCharacter w$comm00;
		@DataDef(length = 30)
		public QCharacter w£comm;
		@DataDef(length = 1)
		public QCharacter w$orok00;
		@DataDef(length = 30)
		public QCharacter w£orok;
		@DataDef(length = 8)
		public QCharacter w$grfo00;
		@DataDef(length = 1)
		public QCharacter w$grf1;
		@DataDef(length = 30)
		public QCharacter w£grfo;
		@DataDef(length = 3)
		public QCharacter wipopr00;
		@DataDef(length = 3)
		public QCharacter wfpopr00;
		@DataDef(length = 3)
		public QCharacter wipoaq00;
		@DataDef(length = 3)
		public QCharacter wfpoaq00;
		@DataDef(length = 3)
		public QCharacter wipolv00;
		@DataDef(length = 3)
		public QCharacter wfpolv00;
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

		public ua3UWIN1() {
		}
	}

	public static class ua3UDUM1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

		public ua3UDUM1() {
		}
	}

	/**
	 * Layout of the 300-byte selection. It holds 19 one-character flags at bytes 4 to 22, also
	 * seen together as w$tota, then w$esnp, the 8-byte group code, three more flags, and from byte
	 * 50 three ranges of two 3-byte bounds. $$nome at byte 276 is the name returned in dmdv.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 19)
		@Overlay(position = 4)
		public QCharacter w$tota;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter w$pnpr;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter w$aupr;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter w$dipr;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter w$ripr;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter w$anpr;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter w$elpr;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter w$pnaq;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter w$auaq;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter w$diaq;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter w$riaq;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter w$anaq;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter w$elaq;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter w$pnlv;
		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter w$aulv;
		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter w$dilv;
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter w$rilv;
		@DataDef(length = 1)
		@Overlay(position = 20)
		public QCharacter w$anlv;
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter w$ellv;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter w$orok;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter w$esnp;
		@DataDef(length = 8)
		@Overlay(position = 31)
		public QCharacter w$grfo;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter w$ragg;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter w$comm;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter w$noar;
		@DataDef(length = 3)
		@Overlay(position = 50)
		public QCharacter wipopr;
		@DataDef(length = 3)
		@Overlay(position = 53)
		public QCharacter wfpopr;
		@DataDef(length = 3)
		@Overlay(position = 56)
		public QCharacter wipoaq;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter wfpoaq;
		@DataDef(length = 3)
		@Overlay(position = 62)
		public QCharacter wipolv;
		@DataDef(length = 3)
		@Overlay(position = 65)
		public QCharacter wfpolv;
		@DataDef(length = 8)
		@Overlay(position = 276)
		public QCharacter $$nome;

		public ua3MDVTO() {
		}
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		public ua3MDVT2() {
		}
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		public ua3MDVT1() {
		}
	}

	/**
	 * Uses the same byte positions as ua3MDVTO for every named field, so each flag, the group code
	 * and each range bound sit at the same offset in pado as in mdv.
	 */
	public static class $PADO1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$pnpr;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$aupr;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$dipr;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter u$ripr;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter u$anpr;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter u$elpr;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter u$pnaq;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter u$auaq;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter u$diaq;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter u$riaq;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter u$anaq;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter u$elaq;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter u$pnlv;
		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter u$aulv;
		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter u$dilv;
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter u$rilv;
		@DataDef(length = 1)
		@Overlay(position = 20)
		public QCharacter u$anlv;
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter u$ellv;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter u$orok;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter u$esnp;
		@DataDef(length = 8)
		@Overlay(position = 31)
		public QCharacter u$grfo;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter u$ragg;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter u$comm;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter u$noar;
		@DataDef(length = 3)
		@Overlay(position = 50)
		public QCharacter uipopr;
		@DataDef(length = 3)
		@Overlay(position = 53)
		public QCharacter ufpopr;
		@DataDef(length = 3)
		@Overlay(position = 56)
		public QCharacter uipoaq;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter ufpoaq;
		@DataDef(length = 3)
		@Overlay(position = 62)
		public QCharacter uipolv;
		@DataDef(length = 3)
		@Overlay(position = 65)
		public QCharacter ufpolv;

		public $PADO1() {
		}
	}

}
