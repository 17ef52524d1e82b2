/*
 * Shows a list of users, each with two counts of WFIMPE3L records, and hands the chosen user code
 * back to the caller. _main copies the caller's £funw1 block into work fields and builds the list
 * with cossch: codes come from WFUTE_01, details from £Iup, and the first character of £funk6
 * drives the filtering and sorting. sceute and cosrig then write each row through £G18. geskey
 * turns the returned key or choice into a gotoTarget value, and _main maps that value to a qJump:
 * F05 and F17 restart at S1MAIN, F03/F12 go to G9MAIN, and a chosen row falls through. At G9MAIN
 * the chosen code goes back into £funk1 and £funw1, with an XML field list in £funw2, before the
 * program ends with INLR on.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE3L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IUP;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFSEA_01")
public class WFSEA_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// ---------------
	// Tags
	// ---------------

	public enum TAG {
		/**
		 * Labels for qLabel/qJump: S1MAIN restarts list building, G9MAIN is the exit step, and
		 * G9GEIM ends geim early when the settings prompt is left with F03 or F12.
		 */
		G9MAIN, G9GEIM, S1MAIN, G9CORI
	}

	// ---------------
	// Services
	// ---------------

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	// ---------------
	// UIBs
	// ---------------

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3G18 £G18;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3Cua36 £C£6;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3G11 £G11;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3IUP £Iup;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3G00 £G00;

	@Inject
	private ua3DMS £Dms;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3RITES £Rites;
	
	@Inject
	private ua3ATR £Atr;

	// ---------------
	// Files
	// ---------------

	protected transient QKSDataSet<WFIMPE3L> wfimper;

	// ---------------
	// Work variables
	// ---------------

	@DataDef(length = 10, value = "WFSEA_01  ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi;

	/**
	 * Screen title lines given to £G18 as £18i in inzg18; £iniztr may replace them with translated
	 * text.
	 */
	@DataDef(dimension = 5, length = 80, values = { "Scelta utente di esecuzione" })
	private QArray<QCharacter> i18;

	/**
	 * Function-key legend copied to £18k; only F12 and F17 are listed, while geskey also reacts to
	 * F03 and F05.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F12=Uscita",  "F17=Impostazioni" })
	private QArray<QCharacter> k18;

	/**
	 * Option legend copied to £18d by inzg18.
	 */
	@DataDef(dimension = 50, length = 80, values = { "X =Scelta                          SC" })
	private QArray<QCharacter> d18;

	/**
	 * Element 1 titles the F17 settings prompt in geim; elements 2 to 6 head the list columns in
	 * inzg18.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Ricerca utente: impostazioni", "Codice", "Descrizione",
			"Grp.Uten.", "Prc.", "Pro." })
	private QArray<QCharacter> txt;

	/**
	 * Field definition handed to £G11 as £11a in geim; its single entry is the user-group setting
	 * whose value comes back in £11m element 1.
	 */
	@DataDef(dimension = 100, length = 70, values = { "Gruppo utente                 TAB\u00a3*GU                15" })
	private QArray<QCharacter> atr;

	/**
	 * The çfun* fields receive the caller's parameters through _params.
	 */
	@DataDef(length = 10)
	private QCharacter çfunpg;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 7)
	private QCharacter çfunms;

	@DataDef(length = 10)
	private QCharacter çfunfi;

	@DataDef(length = 2)
	private QCharacter çfuncm;

	// Per attualizzazioni maiuscolo minuscolo
	@DataDef(length = 26, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", constant = true)
	private String up;

	/**
	 * sceute passes lo and up to xlate so each description is upper-cased before the mode + search
	 * text is looked for in it.
	 */
	@DataDef(length = 26, value = "abcdefghijklmnopqrstuvwxyz", constant = true)
	private String lo;

	// Utenti selezionati
	@DataDef(dimension = 9999, length = 10)
	private QArray<QCharacter> çlisute;

	/**
	 * Selected users laid out code first (10 + 35 + 10 = 55 bytes per entry), so sorting çutec
	 * orders them by code; entries start with a *HIVAL code.
	 */
	public static class UserList extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// utenti per file "SORTED"
		@DataDef(dimension = 9999, length = 55)
		public QArray<QCharacter> çutec;

		@DataDef(dimension = 9999, length = 10, value = "*HIVAL")
		@Overlay(name = "çutec", position = 1)
		public QArray<QCharacter> çccod; // Codice
		@DataDef(dimension = 9999, length = 35)
		@Overlay(name = "çutec")
		public QArray<QCharacter> çcdes; // Descrizione
		@DataDef(dimension = 9999, length = 10)
		@Overlay(name = "çutec")
		public QArray<QCharacter> çcgrp; // Gruppo utente

	}
	private UserList userList;
	
	/**
	 * The same selected users laid out description first, so sorting çuted orders them by
	 * description; every column starts as *HIVAL.
	 */
	public static class SortedList extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// utenti per visualizz.       
		@DataDef(dimension = 9999, length = 55)
		public QArray<QCharacter> çuted;
		
		@DataDef(dimension = 9999, length = 35, value = "*HIVAL")
		@Overlay(name = "çuted", position = 1)
		public QArray<QCharacter> çddes; // Descrizione
		@DataDef(dimension = 9999, length = 10, value = "*HIVAL")
		@Overlay(name = "çuted")
		public QArray<QCharacter> çdcod; // Codice
		@DataDef(dimension = 9999, length = 10, value = "*HIVAL")
		@Overlay(name = "çuted")
		public QArray<QCharacter> çdgrp; // Gruppo utente
		
	}
	private SortedList sortedList;
	
	/**
	 * The list the screen is built from: code, description, group and two 5-digit counters per
	 * user, 65 bytes per entry. A *HIVAL code marks the end of the list for sceute, and cossch
	 * fills çprc and çpro from WFIMPE3L.
	 */
	public static class RecordList extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 9999, length = 65)
		public QArray<QCharacter> çute;
		@DataDef(dimension = 9999, length = 10, value = "*HIVAL")
		@Overlay(name = "çute", position = 1)
		public QArray<QCharacter> çcod; // Codice
		@DataDef(dimension = 9999, length = 35, value = "*HIVAL")
		@Overlay(name = "çute")
		public QArray<QCharacter> çdes; // Descrizione
		@DataDef(dimension = 9999, length = 10, value = "*HIVAL")
		@Overlay(name = "çute")
		public QArray<QCharacter> çgrp; // Gruppo utente
		@DataDef(dimension = 9999, precision = 5, value = "*HIVAL")
		@Overlay(name = "çute")
		public QArray<QDecimal> çprc;
		@DataDef(dimension = 9999, precision = 5, value = "*HIVAL")
		@Overlay(name = "çute")
		public QArray<QDecimal> çpro;
		
	}
	private RecordList recordList;

	// Sovrapposizioni
	public static class OverlayFlags extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter ççsove;
		
	}
	@Overlay(name = "£udlda")
	private OverlayFlags overlayFlags;

	/**
	 * One 70-byte list row for £G18, with a one-byte attribute before each value
	 * (1+10+1+35+1+10+1+5+1+5). inzg18 fills only the values, as column headings; cosrig fills
	 * attributes and values for one user.
	 */
	public static class RIGG18 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter atuten;
		@DataDef(length = 10)
		public QCharacter $$uten; // Codice utente
		@DataDef(length = 1)
		public QCharacter atdesc;
		@DataDef(length = 35)
		public QCharacter $$desc; // Descrizione utente
		@DataDef(length = 1)
		public QCharacter atgrup;
		@DataDef(length = 10)
		public QCharacter $$grup; // Gruppo utente
		@DataDef(length = 1)
		public QCharacter atiprc;
		@DataDef(length = 5)
		public QCharacter $$iprc; // Processi in ratt.
		@DataDef(length = 1)
		public QCharacter atipro;
		@DataDef(length = 5)
		public QCharacter $$ipro; // Processi in corso
	}
	private RIGG18 rigg18;

	// ------------------
	// Work variables
	// ------------------

	@DataDef(length = 10)
	private QCharacter gotoTarget;

	/**
	 * Twenty '0' characters built by £ofv to switch off indicators 60 to 79 in one move.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * User-group filter set through geim (F17); when it is non-blank, sceute shows only users of
	 * that group.
	 */
	@DataDef(length = 10)
	private QCharacter ççgrup;

	/**
	 * Number of users kept by cossch, and also the slot index into userList and sortedList.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal selectedCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal listCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal fileCounter;

	@DataDef(length = 10)
	private QCharacter aaa010;

	@DataDef(length = 10)
	private QCharacter xxuten;

	/**
	 * Shared cursor: the loop index in cossch and sceute, the lookup start and result in cossch,
	 * and the entry cosrig writes.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal listIndex;

	@DataDef(precision = 11, packed = true)
	private QDecimal recordCounter;

	@DataDef(length = 35)
	private QCharacter xxdesc;

	/**
	 * First character of £funk6; it picks the filter and sort mode in cossch and sceute.
	 */
	@DataDef(length = 1)
	private QCharacter xxchar;

	/**
	 * Rest of £funk6 after the first character; it is the value the chosen mode compares against
	 * or searches for.
	 */
	@DataDef(length = 14)
	private QCharacter xxstri;

	/**
	 * Leading key for the WFIMPE3L reads, taken from £B£ or, if blank, from £G00.
	 */
	@DataDef(length = 2)
	private QCharacter kkazie;

	/**
	 * Start value for the second key field; only records with f2stim '2' and '3' are counted.
	 */
	@DataDef(length = 1)
	private QCharacter kkstim;

	/**
	 * The xfun* fields hold £fund1 as received; cossch passes them to WFUTE_01 as the request
	 * keys.
	 */
	@DataDef(length = 3)
	private QCharacter xfunt1;

	@DataDef(length = 10)
	private QCharacter xfunp1;

	@DataDef(length = 15)
	private QCharacter xfunk1;

	@DataDef(length = 15)
	private QCharacter xfunk2;

	@DataDef(length = 15)
	private QCharacter xfunk3;

	@DataDef(length = 15)
	private QCharacter xfunk4;

	@DataDef(length = 15)
	private QCharacter xfunk5;

	@DataDef(length = 15)
	private QCharacter xfunk6;

	@Entry
	public QData[] _params() {
		// The parameter order is the call interface: £funw1 carries the function block in and the
		// user choice out, and £funw2 receives the XML field list.
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	@Main
	public void _main() {
		
		// ./ Impostazioni ricerca
		gotoTarget.clear();
		// imp1 must come first: it fills xfun*, xxchar and xxstri, which cossch and sceute read.
		imp1();

		// ./ Richiesta criteri di selezione
		qRPJ.qLabel(TAG.S1MAIN);
		// S1MAIN is the jump target for F05 and for F17, so the
		// user list is rebuilt each time.
		cossch();

		// ./ Impostazioni
		gotoTarget.clear();
		// sceute can already leave a target when a key comes back while rows are being written;
		// EMI matches neither branch and falls through.
		sceute();
		if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		}
		
		// ./ Controllo tasti
		geskey();
		// geskey runs again on the state of the last £G18 call, which is the same call that
		// stopped sceute if it stopped early, so the same key gives the same target.
		if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		}
		
		// ./ Emissione voce rapida
		xxuten.movel(£Fun.£fund1.£funk1, true);
		// Exits through F03/F12 arrive here with xxuten blank, because sceute cleared it, so no
		// XML is built and £funk1 is blanked.
		qRPJ.qLabel(TAG.G9MAIN);
		if (xxuten.ne(Specials.BLANKS)) {
			// Positions 1-10 of £funw2 hold the format name and position 11 onward the XML; for
			// example, code ABC gives <Fields><Field Cod="F2RISE" Val="ABC" /></Fields>.
			£Fun.£funw2.qSubst(1, 10).eval("XML.INT");
			£Fun.£funw2.qSubst(11).eval("<Fields><Field Cod=\""+"F2RISE"+"\" Val=\""+xxuten.qTrim().s()+"\" />"+
					"</Fields>");
		}
		
		// ./ Oper.richiesta altra funzione; uscita KSM
		£Fun.£fund1.£funk1.eval(xxuten);
		// Copying £fund1 back into £funw1 returns the choice to the caller through the parameter
		// list.
		£Fun.£funw1.eval(£Fun.£fund1);
		£uimdv();
		// INLR on ends the program after this cycle.
		qRPJ.qINLR.move(Specials.ON);

	}

	@Snap
	public void _snap() {
		// Only recordList.çute is captured by the snap hook.
		recordList.çute.snap();
	}

	/**
	 * Runs £Mdv's routine; it is called from imp1 and once more just before the program ends.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * in20 becomes twenty '0' characters, and movea from position 60 sets indicators 60 to 79 off.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Turns the last £G18 result into gotoTarget: G9MAIN for F03/F12, S1MAIN for F05 or after F17,
	 * EMI for a row choice, and blank otherwise. The order matters: exit and refresh keys win over
	 * a choice, and a choice wins over F17.
	 */
	public void geskey() {

		// ./ Nessuna scelta: esco chiudendo richiesta altra funzione
		if (£G18.£g18cm.eq(£Key.£f03.byteValue()) || £G18.£g18cm.eq(£Key.£f12.byteValue())) {
			gotoTarget.eval("G9MAIN");
			return;
		}

		// ./ Richiesta altro utente (KSM)
		if (£G18.£g18cm.eq(£Key.£f05.byteValue())) {
			gotoTarget.eval("S1MAIN");
			return;
		}

		// ./ Se è stata fatta una scelta, la emetto in voce rapida
		if (£G18.£g18po.ne(Specials.BLANKS)) {
			gotoTarget.eval("EMI");
			return;
		}

		// ./ Tasto funzione 17: richiede impostazioni utente
		if (£G18.£g18cm.eq(£Key.£f17.byteValue())) {
			geim();
			gotoTarget.eval("S1MAIN");
			return;
		}
		
	}

	/**
	 * Prompts for the user-group filter through £G11, with the current ççgrup as the default.
	 * ççgrup changes only when the prompt is not left with F03 or F12, because those keys jump
	 * past the store to G9GEIM.
	 */
	public void geim() {
		£Fun.£funfu.movel("GES", true);
		£Fun.£funme.movel("MOD", true);
		£G11.£11a.movea(atr);
		£G11.£11m.clear();
		£G11.£11n.clear();
		// Element 1 of £11m carries the current group in and the new one out.
		£G11.£11m.get(1).movel(ççgrup);
		£G11.£11int.movel(txt.get(1), true);
		£G11.£g11();
		if (£Fun.£funcm.eq(£Key.£f03.byteValue())) {
			qRPJ.qJump(TAG.G9GEIM);
		}
		if (£Fun.£funcm.eq(£Key.£f12.byteValue())) {
			qRPJ.qJump(TAG.G9GEIM);
		}
		ççgrup.movel(£G11.£11m.get(1), true);
		qRPJ.qLabel(TAG.G9GEIM);
	}

	/**
	 * Builds recordList: asks WFUTE_01 for the user codes, keeps those that pass the £funk6 mode
	 * filter and adds their £Iup details, sorts them by code or description, then counts WFIMPE3L
	 * records per user into çprc and çpro.
	 */
	public void cossch() {
		// ./ - Costruzione lista utenti selezionati (WFUTE_01)
		// Inizio lista
		£Uib.£uibds.clear();
		£Uib.£uibds.£uibme.eval("LIS.ASS");
		£Uib.£uibds.£uibt1.eval(xfunt1);
		£Uib.£uibds.£uibp1.eval(xfunp1);
		£Uib.£uibds.£uibk1.eval(xfunk1);
		£Uib.£uibds.£uibk2.eval(xfunk2);
		£Uib.£uibds.£uibk3.eval(xfunk3);
		£Uib.£uibds.£uibk4.eval(xfunk4);
		£Uib.£uibds.£uibk5.eval(xfunk5);

		// WFUTE_01 fills £uibd1, which is copied into çlisute.
		qRPJ.qCall("WFUTE_01", new QData[] { £Uib.£uibds }, qRPJ.qIN.get(37));
		
		çlisute.movea(£Uib.£uibds.£uibd1, true);
		
		listIndex.eval(0);
		selectedCount.eval(0);
		listCounter.eval(1);
		while (qRPJ.qRunnable()) {
			listIndex.plus(1);
			// A *HIVAL code marks the end of WFUTE_01's list.
			if (çlisute.get(listIndex).eq(Specials.HIVAL)) {
				break;
			}
			
			// ./-D Dati utente
			£Iup.£iupdi.£iupi_cd.eval(çlisute.get(listIndex));
			£Iup.£iup();

			// A user is dropped only when xxstri is non-blank and either the mode is ! and £ritel
			// is below xxstri, or the mode is ? and £ritds is below it. For example, £funk6 '/X'
			// keeps every user, since neither ! nor ? applies.
			if (!(xxstri.ne(Specials.BLANKS) && xxchar.eq("!") && £Rites.£ritel.lt(xxstri)) && 
					!(xxstri.ne(Specials.BLANKS) && xxchar.eq("?") && £Rites.£ritds.lt(xxstri))) {
				
				selectedCount.plus(1);
				userList.çccod.get(selectedCount).eval(£Iup.£iupdo.£iupo_cd);
				userList.çcdes.get(selectedCount).eval(£Iup.£iupdo.£iupo_de);
				userList.çcgrp.get(selectedCount).eval(£Iup.£iupdo.£iupo_ua);
				sortedList.çdcod.get(selectedCount).eval(£Iup.£iupdo.£iupo_cd);
				sortedList.çddes.get(selectedCount).eval(£Iup.£iupdo.£iupo_de);
				sortedList.çdgrp.get(selectedCount).eval(£Iup.£iupdo.£iupo_ua);
				
			}
			
			listCounter.plus(1);
		}
		
		// ./-S Spostamento dati da lista al record
		recordList.çute.reset();
		recordList.çprc.clear();
		recordList.çpro.clear();
		
		// ./-M *Stringa = *From
		if (xxchar.eq("!") || xxchar.eq("/")) {
			userList.çutec.sorta();
			recordList.çcod.eval(userList.çccod);
			recordList.çdes.eval(userList.çcdes);
			recordList.çgrp.eval(userList.çcgrp);
		} else {
			sortedList.çuted.sorta();
			recordList.çcod.eval(sortedList.çdcod);
			recordList.çdes.eval(sortedList.çddes);
			recordList.çgrp.eval(sortedList.çdgrp);
		}
		
		// ./ Lettura impostazioni di tutti gli utenti
		kkazie.eval(£B£.b£2$ds.££b£2a);
		// A blank key from £B£ is replaced by the £G00 value fetched with function IN.
		if (kkazie.eq("")) {
			£G00.£g00fu.movel("IN", true);
			£G00.£g00me.clear();
			£G00.£g00();
			kkazie.eval(£G00.£g00st.£g00aa);
		}
		kkstim.eval("2");
		// Positions at key (kkazie, '2'); reade then stops at the first record with another kkazie
		// or with f2stim above '3', so only f2stim values 2 and 3 are read.
		wfimper.setll(new QBufferedData[] { kkazie, kkstim });

		fileCounter.eval(1);
		while (qRPJ.qRunnable()) {
			wfimper.reade(kkazie);
			if (qRPJ.qEof(wfimper).b() || wfimper.get().f2stim.gt("3"))
			{
				break;
			}

			// ./- Ricerca specifico utente
			listIndex.eval(1);
			aaa010.movel(wfimper.get().f2rise, true);
			// The lookup starts at entry 1 and, on a hit, leaves listIndex on the matching user;
			// f2rise values not in the list are skipped.
			recordList.çcod.qLookup(aaa010, listIndex, qRPJ.qIN.get(50));
			if (recordList.çcod.qFound().b()) {
				if (wfimper.get().f2stim.eq("2")) {
					recordList.çprc.get(listIndex).plus(1);
				}
				if (wfimper.get().f2stim.eq("3")) {
					recordList.çpro.get(listIndex).plus(1);
				}
			}
			fileCounter.plus(1);
		}
	}

	/**
	 * Writes one £G18 row for each recordList entry that passes the filters and stops early if
	 * geskey sets a target after a row; otherwise it ends with the PRE/ULT call.
	 */
	public void sceute() {
		xxuten.clear();
		inzg18();
		listIndex.eval(0);
		recordCounter.eval(1);
		while (qRPJ.qRunnable()) {
				
			listIndex.plus(1);
			if (recordList.çcod.get(listIndex).eq(Specials.HIVAL))
			{
				break;
			}
			
			// ./- Traduzione descrizione
			xxdesc.xlate(lo, up, recordList.çdes.get(listIndex));

			// ./- Selezione utenti
			if (!(xxchar.eq("+") && xxstri.ne(Specials.BLANKS) && xxdesc.qScan(xxstri.qTrim()).eq(0)) &&
					!(ççgrup.ne(Specials.BLANKS) && recordList.çgrp.get(listIndex).ne(ççgrup))){
				// A row is written unless mode + has a non-blank xxstri that is not found in the
				// upper-cased description, or ççgrup is set and differs from the user's group. For
				// example, £funk6 '+COUNT' keeps the description 'Accounts office', whose
				// upper-case form contains COUNT.
				gotoTarget.clear();
				cosrig();
				// A non-blank target means a key came back while rows were being written; sceute
				// returns at once and _main acts on the target.
				if (gotoTarget.ne(Specials.BLANK)) {
					return;
				}
			}
			
			recordCounter.plus(1);
		}
		// When no row call returned a key, the result of this final £G18 call is what geskey in
		// _main reads.
		£G18.£g18fu.movel("PRE", true);
		£G18.£g18me.movel("ULT", true);
		£G18.£g18();
	}

	/**
	 * Builds the row for recordList entry listIndex, formats the two counters through £Tnu, writes
	 * the row with £G18 WRI/ALL and runs geskey on the result.
	 */
	public void cosrig() {
		rigg18.clear();
		// The code column gets £atrhi and the other columns get £atrno; both are prepared by
		// £Atr.£atr in £inizi.
		rigg18.atuten.eval(£Atr.£atrhi);
		rigg18.$$uten.eval(recordList.çcod.get(listIndex));
		rigg18.atdesc.eval(£Atr.£atrno);
		rigg18.$$desc.eval(recordList.çdes.get(listIndex));
		rigg18.atgrup.eval(£Atr.£atrno);
		rigg18.$$grup.eval(recordList.çgrp.get(listIndex));
		
		// ./-D Processi in ratt.
		rigg18.atiprc.eval(£Atr.£atrno);
		£Tnu.£tnutp.eval("N");
		£Tnu.£tnunr.eval(recordList.çprc.get(listIndex));
		£Tnu.£tnu();
		// The 5-character count field is taken from £tn, starting at element 25.
		rigg18.$$iprc.movea(£Tnu.£tn, 25, true);
		
		// ./-D Processi in corso
		rigg18.atipro.eval(£Atr.£atrno);
		£Tnu.£tnutp.eval("N");
		£Tnu.£tnunr.eval(recordList.çpro.get(listIndex));
		£Tnu.£tnu();
		rigg18.$$ipro.movea(£Tnu.£tn, 25, true);
		
		£Fun.£fund1.clear();
		// £fund1 is reset so the row carries type UP and the user code in £funk1; £g18cm and
		// £g18po are blanked so geskey sees only what this write returns.
		£G18.£g18cr.movel(Specials.BLANKS);
		£Fun.£fund1.£funt1.movel("UP", true);
		£Fun.£fund1.£funp1.movel("", true);
		£Fun.£fund1.£funk1.movel(recordList.çcod.get(listIndex), true);
		£G18.£g18ri.movel(rigg18, true);
		£G18.£g18fu.movel("WRI", true);
		£G18.£g18me.movel("ALL", true);
		£G18.£g18cm.movel(Specials.BLANKS);
		£G18.£g18po.movel(Specials.BLANKS);
		£G18.£g18();
		gotoTarget.clear();
		geskey();
		if (gotoTarget.ne(Specials.BLANK)) {
			return;
		}
		qRPJ.qLabel(TAG.G9CORI);
	}

	/**
	 * Initialises £G18 for a new list. It clears and reloads the title, option and key texts and
	 * sends the column headings as element 5 of £18i; it runs at the start of sceute, before the
	 * rows are written in cosrig.
	 */
	public void inzg18() {
		£G18.£18i.clear();
		£G18.£18d.clear();
		£G18.£18k.clear();
		£G18.£g18fu.movel("INZ", true);
		£G18.£g18me.movel(Specials.BLANKS, true);
		£G18.£g18mo.movel("E", true);
		£G18.£g18am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G18.£18i.movel(i18, true);
		£G18.£18d.movel(d18, true);
		£G18.£18k.movel(k18, true);
		rigg18.$$uten.movel(txt.get(2), true);
		rigg18.$$desc.movel(txt.get(3), true);
		rigg18.$$grup.movel(txt.get(4), true);
		rigg18.$$iprc.movel(txt.get(5), true);
		rigg18.$$ipro.movel(txt.get(6), true);
		// Here rigg18 holds only headings, with blank attribute bytes; cosrig clears it before
		// each data row.
		£G18.£18i.get(5).movel(rigg18, true);
		£G18.£g18();
	}

	/**
	 * Copies £funw1 into £fund1 and keeps its key fields in xfun*. £funk6 is split into the mode
	 * character xxchar and the text xxstri; for example, '!ABC' gives ! and ABC.
	 */
	public void imp1() {
		£Fun.£fund1.eval(£Fun.£funw1);
		xfunt1.eval(£Fun.£fund1.£funt1);
		xfunp1.eval(£Fun.£fund1.£funp1);
		xfunk1.eval(£Fun.£fund1.£funk1);
		xfunk2.eval(£Fun.£fund1.£funk2);
		xfunk3.eval(£Fun.£fund1.£funk3);
		xfunk4.eval(£Fun.£fund1.£funk4);
		xfunk5.eval(£Fun.£fund1.£funk5);
		xfunk6.eval(£Fun.£fund1.£funk6);
		xxchar.clear();
		xxstri.clear();
		xxchar.eval(£Fun.£fund1.£funk6.qSubst(1, 1));
		xxstri.eval(£Fun.£fund1.£funk6.qSubst(2));
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		qRPJ.qIN.movel(Specials.OFF);
		£uimdv();
	}

	/**
	 * Accepts an X in either of the two positions of £g18az and then switches £g18fu to FIN.
	 */
	public void £g18sr() {
		if (£G18.£g18az.eq("X ") || £G18.£g18az.eq(" X")) {
			£G18.£g18fu.movel("FIN", true);
		}
	}

	/**
	 * Translates the screen texts only when £B£ supplies a non-blank ££b£2i, then prepares the
	 * £Atr attributes that cosrig puts on each row.
	 */
	public void £inizi() {
		// Procedure di inizializzazione
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£Atr.£atr();
	}

	/**
	 * Sends each text array (i18, k18, d18, txt and atr) through £A£b function TRA with object
	 * type OJ*PGM, program name £u13mb, the ££b£2i value and the array's element count; the
	 * returned £a£bio replaces the array.
	 */
	public void £iniztr() {
		// -------- TRADUZIONE I18 -------

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_I");
		£A£b.£a£bdsi.£a£bi_d1.eval("I18");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(i18);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(i18));
		£A£b.£a£b();
		i18.eval(£A£b.£a£bio);

		// -------- TRADUZIONE K18 -------

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_K");
		£A£b.£a£bdsi.£a£bi_d1.eval("K18");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(k18);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(k18));
		£A£b.£a£b();
		k18.eval(£A£b.£a£bio);

		// -------- TRADUZIONE D18 -------

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_D");
		£A£b.£a£bdsi.£a£bi_d1.eval("D18");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(d18);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(d18));
		£A£b.£a£b();
		d18.eval(£A£b.£a£bio);

		// -------- TRADUZIONE TXT -------

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);

		// -------- TRADUZIONE ATR -------
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// The atr block uses £G11_A because atr feeds the £G11 prompt in geim.
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("ATR");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(atr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr));
		£A£b.£a£b();
		atr.eval(£A£b.£a£bio);
	}
}
