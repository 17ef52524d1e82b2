/*
 * Records which V5 files and tables refer to which other objects, sending each relation as a
 * subject followed by related objects through p_£mdi, whose inner MdiProcedure fills the subject
 * or object fields of modiFile and, for an object, calls C£MDI0 with function ADD. _main takes the
 * scenario from the £udlda data area: for APP it runs four files through cosrel, then the V5D,
 * V5A, V5B, V5E, V5L, V5G, V5P, V5S, V5T and V55 tables, the collected Y codes and the asterisk
 * tables, while W/U only covers two files. Most table routines first buffer their entries in ttab
 * through costab and then replay them, and the codes that addb£y gathers in tableY are sorted and
 * registered by emb£y, so emb£y has to run after every routine that adds to tableY. C£MDI0
 * receives INI before the relations and SAV at the end, and every object is attached to the
 * subject set by the latest 'S' call.
 */
package com.telbetix.erp.pgm.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

// Scopo : registrazione delle relazioni fra tabelle/file del modulo V5

@Program(name = "V5_MDI01")
public class V5_MDI01 extends org.telbetix.sys.os.pgm.rpj.RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support used throughout for program calls, indicators (35 after table reads, 37 on
	 * C£MDI0 calls, 1 and overflow for the report), labels and the qRunnable check that every loop
	 * tests before each pass.
	 */
	@Inject
	private org.telbetix.sys.os.pgm.rpj.RPJProgramSupport qRPJ;

	@Inject
	private org.telbetix.sys.os.pgm.rpj.RPJPrintSupport qPRT;

	@Inject
	private org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport qDSP;

	/**
	 * Only read in £mdiin, where £mu_£pds_1.£pdsnp is the element key used to look up this
	 * program's own record in the PGM table.
	 */
	@Inject
	protected com.telbetix.erp.module.MU.gen.ua3MUB muModule;

	/**
	 * b£2$ds is read in two ways: ££b£2j equal to "1" selects the indicator-37 form of every
	 * C£MDI0 call, and ££b£2i, when not blank, makes £inizi run the two £a£b calls in £iniztr.
	 */
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3Bua3 bModule;

	/**
	 * Used only by £iniztr: its £a£bdsi fields are set before each £a£b call and £a£bio carries an
	 * array in and back out.
	 */
	@Inject
	private com.telbetix.erp.module.Aua3.gen.ua3Aua3B aModule;

	/**
	 * Only £fund1.£funp1 and £funk1 are set, in utv5b, as the document type and number passed
	 * along to the £v5l call.
	 */
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3FUN funModule;

	/**
	 * In utv5b, £v5lfu "B" plus the row key in £v5lds.£v5lir go in, and £v5lsm, £v5lmd and £v5lst
	 * are read back out to name the related V5A and V5B elements.
	 */
	@Inject
	private com.telbetix.erp.module.V5.gen.ua3V5L v5lModule;

	@Inject
	private com.telbetix.erp.module.V5.gen.ua3V5 v5Module;

	/**
	 * Table reader shared by every routine: £ritst (table code), £ritel (element) and £ritrs ("P"
	 * for the first read, "L" for the following ones) are set before £rites, then £ritds and
	 * £ritli are read and indicator 35 decides whether the loop goes on.
	 */
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3RITES ritesModule;

	/**
	 * utv5a fills the v5tdoc key, sets £idofu, £idome and £idonk and calls £ido; £ido35 being on
	 * is one of the two ways its loop ends.
	 */
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3IDO idoModule;

	/**
	 * Same pattern as idoModule but for v5rdoc in utv5b, with modifier "3L" and end flag £idr35.
	 */
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3IDR idrModule;

	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3G54 g54Module;

	// --- File(s) Declaration

	@FileDef(userOpen = true)
	protected QPrint<com.telbetix.erp.file.prtf.XX.gen.PRT198> prt198;

	// --- Data Store(s) Declaration

	@DataDef(initialized = true)
	private com.telbetix.erp.file.dbf.Cua3.gen.Cua3MODI0F modiFile;

	/**
	 * Six of the 30 entries are filled, each 100 characters: positions 1-25 hold the verb seen
	 * from the subject, 31-55 the verb seen from the object, and 61-75 the code stored in m3tver;
	 * verb number 1 gives "Possiede", "Appartiene a" and "ATT". £iniztr can replace the array with
	 * what £a£b returns.
	 */
	@DataDef(dimension = 30, length = 100, values = { 
			"Possiede                      Appartiene a                  ATT", 
			"E' elemento di                Ha come elementi              SVI",
			"Utilizza                      E' utilizzato da              DBA", 
			"E' in errore                  Ha l'errore                   ERR",
			"Utilizza in database          E' presente in database       DBA", 
			"Contiene                      E' contenuto in               SVI" })
	private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> mdiVerbs;

	/**
	 * First entry parameter; together with mdiMethod and mdiParams it is exposed by _params and
	 * not read by the routines shown.
	 */
	@DataDef(length = 10)
	private org.telbetix.sys.il.data.QCharacter mdiFunction;

	@DataDef(length = 10)
	private org.telbetix.sys.il.data.QCharacter mdiMethod;

	// Parametri in-out
	@DataDef(length = 512, varying = true)
	private org.telbetix.sys.il.data.QCharacter mdiParams;

	/**
	 * Function code sent to C£MDI0 by £mdiic, £mdisv and £mdidl: "INI", "SAV" or "DEL";
	 * mdiMethodCall travels with it without being set here.
	 */
	@DataDef(length = 10)
	private org.telbetix.sys.il.data.QCharacter mdiFunctionCall;

	@DataDef(length = 10)
	private org.telbetix.sys.il.data.QCharacter mdiMethodCall;

	/**
	 * Set to a full line of '-' characters in £mdiin when the summary report is requested.
	 */
	@DataDef(length = 198)
	private org.telbetix.sys.il.data.QCharacter mdiReport;

	// Data Structure 'PGM$DS'
	@DataDef(length = 100)
	private PGM$DS programDs;

	@DataDef(precision = 2, packed = true)
	private org.telbetix.sys.il.data.QDecimal mdiError;

	/**
	 * Verb number that £mdi00 passes for its object; it indexes mdiVerbs, so it must stay between
	 * 1 and the filled entries.
	 */
	@DataDef(precision = 2, packed = true)
	// numero verbo
	private org.telbetix.sys.il.data.QDecimal numver;

	@DataDef(length = 1)
	private org.telbetix.sys.il.data.QCharacter mdiIe;

	@DataDef(length = 1)
	private org.telbetix.sys.il.data.QCharacter mdiEs;

	@DataDef(length = 15)
	private org.telbetix.sys.il.data.QCharacter mdiTc;

	@DataDef(length = 15)
	private org.telbetix.sys.il.data.QCharacter mdiCa;

	/**
	 * tipo01, tipSig01, codi01 and codSig01 describe the subject for £mdi00, which emits it only
	 * when type or code differ from the subject already held in modiFile.
	 */
	@DataDef(length = 12)
	private org.telbetix.sys.il.data.QCharacter tipo01;

	@DataDef(length = 35)
	private org.telbetix.sys.il.data.QCharacter tipSig01;

	@DataDef(length = 30)
	private org.telbetix.sys.il.data.QCharacter codi01;

	@DataDef(length = 35)
	private org.telbetix.sys.il.data.QCharacter codSig01;

	@DataDef(length = 25)
	private org.telbetix.sys.il.data.QCharacter verb01;

	/**
	 * tipo02, tipSig02, codi02 and codSig02 describe the related object for £mdi00, which skips it
	 * when codi02 is blank; codeSub02c and verb02 are not read by the routines shown.
	 */
	@DataDef(length = 12)
	private org.telbetix.sys.il.data.QCharacter tipo02;

	@DataDef(length = 35)
	private org.telbetix.sys.il.data.QCharacter tipSig02;

	@DataDef(length = 30)
	private org.telbetix.sys.il.data.QCharacter codi02;

	@DataDef(length = 35)
	private org.telbetix.sys.il.data.QCharacter codSig02;

	@DataDef(length = 35)
	private org.telbetix.sys.il.data.QCharacter codeSub02c;

	@DataDef(length = 25)
	private org.telbetix.sys.il.data.QCharacter verb02;

	// tipo riga
	@DataDef(length = 10)
	private org.telbetix.sys.il.data.QCharacter tipRig;

	// stringa
	@DataDef(length = 150)
	private org.telbetix.sys.il.data.QCharacter datRig;

	@DataDef(length = 35)
	private org.telbetix.sys.il.data.QCharacter codSig01s;

	// --- Constants Declaration

	@DataDef(length = 10, value = "V5_MDI01  ")
	private org.telbetix.sys.il.data.QCharacter u13mb;

	@DataDef(length = 10, value = "JASRC     ")
	private org.telbetix.sys.il.data.QCharacter u13fi;

	// --- Data area Declaration

	@Overlay(name = "£udlda")
	private UdldaDs udlda;

	// --- Other Variables Declaration

	@DataDef(length = 12)
	private org.telbetix.sys.il.data.QCharacter tipogg;

	/**
	 * Object code taken from positions 13-27 of a workTable entry in cosrel; tipogg receives
	 * positions 1-12.
	 */
	@DataDef(length = 15)
	private org.telbetix.sys.il.data.QCharacter codogg;

	/**
	 * Five 80-character text lines that £iniztr sends through £a£b and receives back.
	 */
	@DataDef(dimension = 5, length = 80)
	private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> txt;

	/**
	 * Buffer filled by costab and replayed by the table routines; each entry is £ritst, £ritel,
	 * £ritds and £ritli joined, and the replay slices take 5, 15, 30 and 100 characters from
	 * positions 1, 6, 21 and 51, so the buffer relies on those widths.
	 */
	@DataDef(dimension = 999, length = 150)
	private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> ttab;

	/**
	 * Filled by V5_MDI_F in cosrel with up to 30000 entries of 12-character type plus 15-character
	 * code; the first entry still holding HIVAL marks the end of the list.
	 */
	@DataDef(dimension = 30000, length = 27)
	private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> workTable;

	@DataDef(precision = 7, packed = true)
	private org.telbetix.sys.il.data.QDecimal workIndex;

	/**
	 * Y codes collected by addb£y during the APP table routines and registered once each by emb£y
	 * after sorting; unused slots keep HIVAL from _main so that they sort last.
	 */
	@DataDef(dimension = 999, length = 5)
	private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> tableY;

	/**
	 * Count of filled tableY slots while collecting, then the read position during emb£y; _main
	 * clears it so collection starts at slot 1.
	 */
	@DataDef(precision = 5, packed = true)
	private org.telbetix.sys.il.data.QDecimal indexY;

	/**
	 * Positions 4-5 of the current table code; with £ritst "V5A01" it would be "01".
	 */
	@DataDef(length = 2)
	private org.telbetix.sys.il.data.QCharacter subset;

	/**
	 * Staging field for addb£y: each caller moves the code to add here right before the call.
	 */
	@DataDef(length = 15)
	private org.telbetix.sys.il.data.QCharacter codwrk;

	/**
	 * Record buffers for the V5TDOC0F and V5RDOC0F access done through idoModule and idrModule in
	 * utv5a and utv5b.
	 */
	@DataDef(initialized = true)
	private com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F v5tdoc;

	@DataDef(initialized = true)
	private com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F v5rdoc;

	/**
	 * Loaded in emv5d for each V5D element and reloaded in emv5p when t$v5pf is not blank; the
	 * later t$v5pl branch of emv5p builds its table code from whatever t$v5ds this buffer holds at
	 * that moment.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	@DataDef(length = 100)
	private V5A$DS v5aDs;

	@DataDef(length = 100)
	private V5B$DS v5bDs;

	@DataDef(length = 100)
	private V5E$DS v5eDs;

	@DataDef(length = 100)
	private V5L$DS v5lDs;

	@DataDef(length = 100)
	private V5G$DS v5gDs;

	@DataDef(length = 100)
	private V5P$DS v5pDs;

	@DataDef(length = 100)
	private V5S$DS v5sDs;

	private V5T$DS v5tDs;

	@DataDef(length = 100)
	private V55$DS v55Ds;

	@DataDef(length = 100)
	private BstdY$DS bYDs;

	/**
	 * File name handed to cosrel; movel left-aligns it, so "V5TDOC0F" fills the first eight of ten
	 * characters.
	 */
	@DataDef(length = 10)
	private org.telbetix.sys.il.data.QCharacter codfil;

	/**
	 * Function and method passed to V5_MDI_F; cosrel clears both before each call so nothing from
	 * a previous call is sent.
	 */
	@DataDef(length = 10)
	private org.telbetix.sys.il.data.QCharacter uFunction;

	@DataDef(length = 10)
	private org.telbetix.sys.il.data.QCharacter uMethod;

	@DataDef(precision = 11, packed = true)
	private org.telbetix.sys.il.data.QDecimal counterD;

	@DataDef(precision = 11, packed = true)
	private org.telbetix.sys.il.data.QDecimal counterA;

	@DataDef(precision = 11, packed = true)
	private org.telbetix.sys.il.data.QDecimal counterB;

	/**
	 * Three-character table code that costab joins with mdiSs to form the read key, for instance
	 * "V5A" or "V5*".
	 */
	@DataDef(length = 3)
	private org.telbetix.sys.il.data.QCharacter codtab;

	/**
	 * Position inside ttab while a table routine replays it; starts at 1 and runs up to tabCount.
	 */
	@DataDef(precision = 5, packed = true)
	private org.telbetix.sys.il.data.QDecimal tabIndex;

	@DataDef(precision = 11, packed = true)
	private org.telbetix.sys.il.data.QDecimal counterL;

	@DataDef(length = 2)
	private org.telbetix.sys.il.data.QCharacter hival;

	/**
	 * Number of ttab entries loaded by the last costab call; it never exceeds the 999 elements of
	 * ttab.
	 */
	@DataDef(precision = 5, packed = true)
	private org.telbetix.sys.il.data.QDecimal tabCount;

	@DataDef(precision = 11, packed = true)
	private org.telbetix.sys.il.data.QDecimal counterTab;

	/**
	 * Two-character key suffix set to HIVAL by £mdiin and appended by costab to codtab; costab
	 * relies on £mdiin having run first.
	 */
	@DataDef(length = 2)
	private org.telbetix.sys.il.data.QCharacter mdiSs;

	// --- Procedure declaration
	@Inject
	public transient MdiProcedure p_£mdi;

	// -------------------------------------------------------------------------------
	// --- Tags Declaration
	// -------------------------------------------------------------------------------

	public enum TAG {
		/**
		 * One label per routine plus G9MAIN, passed to qRPJ.qLabel as the last step of the
		 * matching routine.
		 */
		G9UTV5B, G9EMV5G, G9EMV5ASTER, G9UTV5A, G9EMV5E, G9MAIN, G9EMV5D, G9EMV5B, G9EMV5A, G9P_£MDI, G9EMB£Y, G9EMV55,
		G9EMV5T, G9EMV5S, G9EMV5P, G9EMV5L
	}

	// -------------------------------------------------------------------------------
	// --- Entry Point(s) Declaration
	// -------------------------------------------------------------------------------

	@Entry
	public QData[] _params() {
		// Entry parameters in call order: function, method and the 512-character varying in-out
		// parameter string.
		return new QData[] { mdiFunction, mdiMethod, mdiParams };
	}	

	// -------------------------------------------------------------------------------
	// --- Procedure caller
	// -------------------------------------------------------------------------------

	public void p_£mdi(String funzione, String tipo, String sigtipo, String codice, String sigcodice, Integer verbo) {
		// Binds the inner procedure on first use when injection left the field null, so every
		// later call reuses the same instance.
		if (p_£mdi == null)
			p_£mdi = qRPJ.bindProcedure(this, MdiProcedure.class);
		// Arguments are function ("S" subject, "O" object, "F" object only when the code is not
		// blank), type, type description, code, code description and verb number; every call here
		// with verb 0 uses "S", so 0 never reaches mdiVerbs.
		p_£mdi.qExec(funzione, tipo, sigtipo, codice, sigcodice, verbo);
	}

	// -------------------------------------------------------------------------------
	// --- Entry point
	// -------------------------------------------------------------------------------

	@Main
	public void _main() {
		// *-----------------------------------------------------------------*
		// *----- ROUTINE INIZIALI -----
		// *-----------------------------------------------------------------*
		// *--- Inizializzazioni iniziali ---
		£mdiin();
		// *----- Scenario e contesto dalla data area
		modiFile.m3scen.eval(udlda.uçscen);
		// m3tcon and m3cont keep the data-area values only when the scenario is neither APP nor
		// W/U, since both branches below overwrite them.
		modiFile.m3tcon.eval(udlda.uçtcon);
		modiFile.m3cont.eval(udlda.uçcont);
		// *----- Scenario applicativo ('APP')
		if (modiFile.m3scen.eq("APP")) {
			// The context is fixed to type "TAB" + character 163 + "A" and code "V5" before the
			// INI call to C£MDI0, so the relation set opens with that context.
			modiFile.m3tcon.eval("TAB" + (char) 163 + "A");
			modiFile.m3cont.eval("V5");
			// *--- Inizializzazioni relative al gruppo funzionale di MDI ---
			£mdiic();
			// *--- Init della tabella Y ---
			tableY.eval(RPJProgramSupport.Specials.HIVAL);
			// HIVAL in every slot plus a cleared count let addb£y start at slot 1, and after
			// sorting the first HIVAL slot stops emb£y.
			indexY.clear();
			// *--- Definizione dei file da analizzare ---
			utifil_app();
			// *--- Tabella V5D ---
			emv5d();
			// *----- Tabella V5A
			emv5a();
			// *----- Tabella V5B
			emv5b();
			// *----- Tabella V5E
			emv5e();
			// *----- Tabella V5L
			emv5l();
			// *----- Tabella V5G
			emv5g();
			// *--- Tabella V5P
			emv5p();
			// *--- Tabella V5S
			emv5s();
			// *- Tabella V5T
			emv5t();
			// *- Tabella V55
			emv55();
			// *- Caricamento tabella Y
			emb£y();
			// *- Tabelle asterisco
			emv5aster();
		}
		// *----- Scenario 'W/U'
		else if (modiFile.m3scen.eq("W/U")) {
			// W/U covers only V5TDOC0F and V5RDOC0F, with no table routines, so tableY is neither
			// filled nor read in this scenario.
			modiFile.m3tcon.eval("TAB" + (char) 163 + "A");
			modiFile.m3cont.eval("V5");
			// *--- Inizializzazioni relative al gruppo funzionale di MDI ---
			£mdiic();
			// *--- Definizione dei file da analizzare ---
			utifil_whu();
		}
		// *----- Chiusura programma -----
		// *--- Finalizzazioni relative al gruppo funzionale di MDI ---
		£mdifc();
		// *--- Fine ---
		£mdifi();
		// £mdifc, and so the SAV call, runs for every scenario, including one that matches neither
		// branch and therefore never sent INI.
		qRPJ.qLabel(TAG.G9MAIN);
		// *--- Fine lavoro ---
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	// -------------------------------------------------------------------------------
	// --- Routine
	// -------------------------------------------------------------------------------

	// *-----------------------------------------------------------------------------*
	// *----- SCENARIO APPLICATIVO -----
	// *-----------------------------------------------------------------------------*
	public void utifil_app() {
		// Each file name goes through cosrel, which registers the file as subject and then each
		// object V5_MDI_F returns for it; the order here sets the order of the subjects.
		codfil.movel("V5TDOC0F");
		// *--- Scrittura delle occorrenze relative al file ---
		cosrel();
		codfil.movel("V5RDOC0F");
		// *--- Scrittura delle occorrenze relative al file ---
		cosrel();
		codfil.movel("V5TRIP0F");
		// *--- Scrittura delle occorrenze relative al file ---
		cosrel();
		codfil.movel("V5PROV0F");
		// *--- Scrittura delle occorrenze relative al file ---
		cosrel();
	}

	// *-----------------------------------------------------------------------------*
	// *----- SCENARIO 'W/U' -----
	// *-----------------------------------------------------------------------------*
	public void utifil_whu() {
		// Same as utifil_app limited to the first two files.
		codfil.movel("V5TDOC0F");
		// *--- Scrittura delle occorrenze relative al file ---
		cosrel();
		codfil.movel("V5RDOC0F");
		// *--- Scrittura delle occorrenze relative al file ---
		cosrel();
	}

	// *-----------------------------------------------------------------------------*
	// *----- Scrittura delle occorrenze relative al file
	// *-----------------------------------------------------------------------------*
	public void cosrel() {
		// Resetting the whole table first makes the first slot that V5_MDI_F leaves untouched read
		// as HIVAL, which is where the loop below stops; otherwise entries left by the previous
		// file would be read again.
		workTable.eval(RPJProgramSupport.Specials.HIVAL);
		// *----- Richiamo funzione per elezione campi
		uFunction.clear();
		uMethod.clear();
		// V5_MDI_F receives the scenario and file name and writes the objects into workTable,
		// which it receives by reference.
		qRPJ.qCall("V5_MDI_F", new org.telbetix.sys.il.data.QData[] { uFunction, uMethod, modiFile.m3scen, codfil, workTable });
		// *----- Soggetto: il file
		p_£mdi("S", "OJ*FILE", "", codfil.s(), "", 0);
		// *----- Oggetti restituiti per il file
		workIndex.eval(1);
		// The loop also ends when qRunnable turns false, and relies on a HIVAL slot: with all
		// 30000 entries filled, workIndex would pass the last element.
		while (qRPJ.qRunnable() && !workTable.get(workIndex).eq(RPJProgramSupport.Specials.HIVAL)) {
			tipogg.eval(workTable.get(workIndex).qSubst(1, 12));
			codogg.eval(workTable.get(workIndex).qSubst(13, 15));
			// *----- Aggiornamento dati
			p_£mdi("F", tipogg.s(), "", codogg.s(), "", 5);
			workIndex.plus(1);
		}
	}

	// *-----------------------------------------------------------------------------*
	// *----- Tabella V5D
	// *-----------------------------------------------------------------------------*
	public void emv5d() {
		// *----- Tabella per la quale trattare tutte le opzioni esistenti
		ritesModule.£ritst.eval("V5D");
		// *----- Tabella per la quale leggere tutte le opzioni esistenti
		ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		ritesModule.£ritrs.movel("P");
		// counterD counts the passes; the loop ends only on indicator 35 after £rites or on
		// qRunnable.
		counterD.eval(1);
		while (qRPJ.qRunnable()) {
			// *----- Rilettura tabella
			ritesModule.£rites();
			// Switched to "L" right after the first read so that every following £rites continues
			// from the element just read instead of starting over.
			ritesModule.£ritrs.movel("L");
			// *----- Se record trovato procedo se no fine del caricamento delle opzioni
			if (qRPJ.qIN.get(35).b())
				break;
			// v5dDs must be loaded before the registrations below, which read its fields, and
			// before utv5a, which builds its object type from t$v5ds.
			v5dDs.eval(ritesModule.£ritli);
			// *--- Elemento della tabella come soggetto
			p_£mdi("S", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), ritesModule.£ritds.s(), 0);
			p_£mdi("F", "SSV5A", "", v5dDs.t$v5ds.s(), "", 1);
			p_£mdi("O", "TABRE", "", v5dDs.t$v5d2.s(), "", 1);
			p_£mdi("F", "TABRE", "", v5dDs.t$v5d1.s(), "", 1);
			p_£mdi("F", "TAB"+(char) 163+"Y", "", v5dDs.t$v5dx.s(), "", 1);
			p_£mdi("F", "TAB"+(char) 163+"Y", "", v5dDs.t$v5dy.s(), "", 1);
			// Both Y codes of the element go into tableY; emb£y later removes repeats, so adding a
			// code seen before does no harm.
			codwrk.eval(v5dDs.t$v5dx);
			// *----- Aggiunta valore a tabella Y
			addb£y();
			codwrk.eval(v5dDs.t$v5dy);
			// *----- Aggiunta valore a tabella Y
			addb£y();
			// When this test holds, utv5a and utv5b register the document headers and rows of the
			// current type; utv5b leaves a different subject in modiFile, which the next pass
			// resets with its own "S" call.
			if (qRPJ.qBox("A").eq("A")) {
				utv5a();
				utv5b();
			}
			counterD.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMV5D);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Aggiunta valore a tabella Y
	// *-----------------------------------------------------------------------------*
	public void addb£y() {
		// Adds only while indexY is below the 999 elements of tableY; further codes are dropped
		// without notice.
		if (indexY.lt(qRPJ.qElem(tableY))) {
			indexY.plus(1);
			tableY.get(indexY).eval(codwrk);
		}
	}

	// *-----------------------------------------------------------------------------*
	// *----- Testate documento (V5TDOC0F) del tipo documento
	// *-----------------------------------------------------------------------------*
	public void utv5a() {
		// Starting the model field at blanks places the first read at the beginning of the records
		// for document type £ritel.
		v5tdoc.tçtmod.eval(RPJProgramSupport.Specials.BLANKS);
		counterA.eval(1);
		while (qRPJ.qRunnable()) {
			// *--- Attivazione funzione ---
			// *----- Chiave funzionale
			idoModule.£idofu.eval("SG");
			// *----- Chiave modificatore
			idoModule.£idome.eval("1L");
			// The key comes from £ritel, the V5D element being processed, and is refilled each
			// pass before the "SG" and "RD" calls.
			v5tdoc.tçtdoc.eval(ritesModule.£ritel);
			idoModule.£idonk.eval(2);
			idoModule.£ido();
			// *----- Chiave funzionale
			idoModule.£idofu.eval("RD");
			idoModule.£idonk.eval(2);
			idoModule.£ido();
			// Stops at the first record of another document type or when £ido35 is on, so only
			// headers of the current type are registered.
			if (v5tdoc.tçtdoc.ne(ritesModule.£ritel) || idoModule.£ido35.eq(RPJProgramSupport.Specials.ON))
				break;
			// Registers the header's model with type "TAV5A" + t$v5ds and verb 3 ("Utilizza" / "E'
			// utilizzato da", "DBA"), attached to the V5D subject set in emv5d.
			p_£mdi("O", new StringBuilder("TAV5A").append(v5dDs.t$v5ds.s()).toString(), "", v5tdoc.tçtmod.s(), "", 3);
			counterA.plus(1);
		}
		qRPJ.qLabel(TAG.G9UTV5A);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Righe documento (V5RDOC0F) del tipo documento
	// *-----------------------------------------------------------------------------*
	public void utv5b() {
		// Same scan as utv5a on the row file: the row type starts at blanks and the loop stops at
		// another document type or when £idr35 is on.
		v5rdoc.rçtrig.eval(RPJProgramSupport.Specials.BLANKS);
		counterB.eval(1);
		while (qRPJ.qRunnable()) {
			// *--- Attivazione funzione ---
			// *----- Chiave funzionale
			idrModule.£idrfu.eval("SG");
			// *----- Chiave modificatore
			idrModule.£idrme.eval("3L");
			v5rdoc.rçtdoc.eval(ritesModule.£ritel);
			idrModule.£idrnk.eval(2);
			idrModule.£idr();
			// *----- Chiave funzionale
			idrModule.£idrfu.eval("RD");
			idrModule.£idrnk.eval(2);
			idrModule.£idr();
			if (v5rdoc.rçtdoc.ne(ritesModule.£ritel) || idrModule.£idr35.eq(RPJProgramSupport.Specials.ON))
				break;
			// £v5l gets function "B", the document type and number through funModule and the row
			// type, and returns the subset, model and row subset used in the two calls below.
			v5lModule.£v5lfu.eval("B");
			funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
			funModule.£fund1.£funk1.eval(v5rdoc.rçndoc);
			v5lModule.£v5lds.£v5lir.eval(v5rdoc.rçtrig);
			v5lModule.£v5l();
			// Each row first sets its V5A model as subject, then links the row type to it with
			// verb 3, so every row has its own subject.
			p_£mdi("S", new StringBuilder("TAV5A").append(v5lModule.£v5lds.£v5lsm.s()).toString(), "", v5lModule.£v5lds.£v5lmd.s(), "", 0);
			p_£mdi("O", new StringBuilder("TAV5B").append(v5lModule.£v5lds.£v5lst.s()).toString(), "", v5rdoc.rçtrig.s(), "", 3);
			counterB.plus(1);
		}
		qRPJ.qLabel(TAG.G9UTV5B);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Tabella V5A -------------------------------------------------------*
	// *-----------------------------------------------------------------------------*
	public void emv5a() {
		// *----- Ricarico tutta la tabella V5A
		codtab.movel("V5A");
		// *-------------------------------------------------------------------
		// * Organizzazione dati su schiera TTAB
		// *-------------------------------------------------------------------
		costab();
		// costab has filled ttab with every V5A entry before this loop, so the £rites reads done
		// elsewhere do not change which entry comes next.
		tabIndex.eval(1);
		// *----- Lettura schiera TTAB
		while (qRPJ.qRunnable() && tabIndex.le(tabCount)) {
			// The four slices rebuild the fields of ritesModule from the buffered entry, so the
			// registrations below read them as if the entry had just been read.
			ritesModule.£ritst.eval(ttab.get(tabIndex).qSubst(1, 5));
			ritesModule.£ritel.eval(ttab.get(tabIndex).qSubst(6, 15));
			ritesModule.£ritds.eval(ttab.get(tabIndex).qSubst(21, 30));
			ritesModule.£ritli.eval(ttab.get(tabIndex).qSubst(51, 100));
			v5aDs.eval(ritesModule.£ritli);
			// For £ritst "V5A01" the subset is "01"; it becomes the code of an "SSV5A" subject,
			// and the element is then linked to it with verb 6 ("Contiene" / "E' contenuto in",
			// "SVI").
			subset.eval(ritesModule.£ritst.qSubst(4, 2));
			// *--- Subset della tabella
			p_£mdi("S", "SSV5A", "", ritesModule.£ritst.qSubst(4, 2).s(), ritesModule.£ritds.s(), 0);
			p_£mdi("F", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), "", 6);
			// *--- Elemento della tabella come soggetto
			p_£mdi("S", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), ritesModule.£ritds.s(), 0);
			// After the subset, the element itself becomes the subject and each reference field
			// follows as an object with verb 1; blank fields are skipped inside p_£mdi.
			p_£mdi("F", "SSV5B", "", v5aDs.t$v5as.s(), "", 1);
			p_£mdi("F", "TAB"+(char) 163+"Y", "", v5aDs.t$v5ax.s(), "", 1);
			p_£mdi("F", "TAB"+(char) 163+"Y", "", v5aDs.t$v5ay.s(), "", 1);
			p_£mdi("F", "V2V5TMO", "", v5aDs.t$v5az.s(), "", 1);
			p_£mdi("F", "TACRNV5", "", v5aDs.t$v5an.s(), "", 1);
			p_£mdi("F", "TACRNV5", "", v5aDs.t$v5ab.s(), "", 1);
			p_£mdi("F", "TACRNV5", "", v5aDs.t$v5ad.s(), "", 1);
			// Both Y codes of the V5A element go into tableY for emb£y.
			codwrk.eval(v5aDs.t$v5ax);
			// *----- Aggiunta valore a tabella Y
			addb£y();
			codwrk.eval(v5aDs.t$v5ay);
			// *----- Aggiunta valore a tabella Y
			addb£y();
			// *----- Prossimo index a TTAB
			tabIndex.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMV5A);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Tabella V5B -------------------------------------------------------*
	// *-----------------------------------------------------------------------------*
	public void emv5b() {
		// *----- Ricarico tutta la tabella V5B
		codtab.movel("V5B");
		// *-------------------------------------------------------------------
		// * Organizzazione dati su schiera TTAB
		// *-------------------------------------------------------------------
		costab();
		// Same pattern as emv5a for V5B: subset subject, element linked to it with verb 6, element
		// as subject and its references with verb 1.
		tabIndex.eval(1);
		// *----- Lettura schiera TTAB
		while (qRPJ.qRunnable() && tabIndex.le(tabCount)) {
			ritesModule.£ritst.eval(ttab.get(tabIndex).qSubst(1, 5));
			ritesModule.£ritel.eval(ttab.get(tabIndex).qSubst(6, 15));
			ritesModule.£ritds.eval(ttab.get(tabIndex).qSubst(21, 30));
			ritesModule.£ritli.eval(ttab.get(tabIndex).qSubst(51, 100));
			v5bDs.eval(ritesModule.£ritli);
			subset.eval(ritesModule.£ritst.qSubst(4, 2));
			// *--- Subset della tabella
			p_£mdi("S", "SSV5B", "", ritesModule.£ritst.qSubst(4, 2).s(), ritesModule.£ritds.s(), 0);
			p_£mdi("F", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), "", 6);
			// *--- Elemento della tabella come soggetto
			p_£mdi("S", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), ritesModule.£ritds.s(), 0);
			p_£mdi("F", "TAGMC", "", v5bDs.t$v5ba.s(), "", 1);
			p_£mdi("F", "TAV5L", "", v5bDs.t$v5bg.s(), "", 1);
			p_£mdi("F", "TSC"+(char) 163+"V", "", v5bDs.t$v5bs.s(), "", 1);
			p_£mdi("F", "TAP5T", "", v5bDs.t$v5b5.s(), "", 1);
			p_£mdi("F", "TAB"+(char) 163+"Y", "", v5bDs.t$v5by.s(), "", 1);
			p_£mdi("F", "TACQL", "", v5bDs.t$v5b9.s(), "", 1);
			// Only t$v5by is added to tableY from a V5B element.
			codwrk.eval(v5bDs.t$v5by);
			// *----- Aggiunta valore a tabella Y
			addb£y();
			// *----- Prossimo index a TTAB
			tabIndex.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMV5B);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Tabella V5E -------------------------------------------------------*
	// *-----------------------------------------------------------------------------*
	public void emv5e() {
		// *----- Ricarico tutta la tabella V5E
		codtab.movel("V5E");
		// *-------------------------------------------------------------------
		// * Organizzazione dati su schiera TTAB
		// *-------------------------------------------------------------------
		costab();
		// V5E entries need no subset: each element is a subject with a single related object,
		// t$v5en, with verb 1.
		tabIndex.eval(1);
		// *----- Lettura schiera TTAB
		while (qRPJ.qRunnable() && tabIndex.le(tabCount)) {
			ritesModule.£ritst.eval(ttab.get(tabIndex).qSubst(1, 5));
			ritesModule.£ritel.eval(ttab.get(tabIndex).qSubst(6, 15));
			ritesModule.£ritds.eval(ttab.get(tabIndex).qSubst(21, 30));
			ritesModule.£ritli.eval(ttab.get(tabIndex).qSubst(51, 100));
			v5eDs.eval(ritesModule.£ritli);
			subset.eval(ritesModule.£ritst.qSubst(4, 2));
			// *--- Elemento della tabella come soggetto
			p_£mdi("S", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), ritesModule.£ritds.s(), 0);
			p_£mdi("F", "TABRE", "", v5eDs.t$v5en.s(), "", 1);
			// *----- Prossimo index a TTAB
			tabIndex.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMV5E);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Tabella V5G -------------------------------------------------------*
	// *-----------------------------------------------------------------------------*
	public void emv5g() {
		// *----- Ricarico tutta la tabella V5G
		codtab.movel("V5G");
		// *-------------------------------------------------------------------
		// * Organizzazione dati su schiera TTAB
		// *-------------------------------------------------------------------
		costab();
		// Same pattern as emv5a for V5G, with no code added to tableY.
		tabIndex.eval(1);
		// *----- Lettura schiera TTAB
		while (qRPJ.qRunnable() && tabIndex.le(tabCount)) {
			ritesModule.£ritst.eval(ttab.get(tabIndex).qSubst(1, 5));
			ritesModule.£ritel.eval(ttab.get(tabIndex).qSubst(6, 15));
			ritesModule.£ritds.eval(ttab.get(tabIndex).qSubst(21, 30));
			ritesModule.£ritli.eval(ttab.get(tabIndex).qSubst(51, 100));
			v5gDs.eval(ritesModule.£ritli);
			subset.eval(ritesModule.£ritst.qSubst(4, 2));
			// *--- Subset della tabella
			p_£mdi("S", "SSV5G", "", ritesModule.£ritst.qSubst(4, 2).s(), ritesModule.£ritds.s(), 0);
			p_£mdi("F", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), "", 6);
			// *--- Elemento della tabella come soggetto
			p_£mdi("S", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), ritesModule.£ritds.s(), 0);
			p_£mdi("F", "TAV5D", "", v5gDs.t$v5ga.s(), "", 1);
			p_£mdi("F", "TAV5D", "", v5gDs.t$v5gb.s(), "", 1);
			p_£mdi("F", "TAB"+(char) 163+"H", "", v5gDs.t$v5gc.s(), "", 1);
			// The padded type "GF   " is passed unchanged, so trailing blanks are part of the type
			// sent to p_£mdi.
			p_£mdi("F", "GF   ", "", v5gDs.t$v5gh.s(), "", 1);
			// *----- Prossimo index a TTAB
			tabIndex.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMV5G);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Tabella V5P -------------------------------------------------------*
	// *-----------------------------------------------------------------------------*
	public void emv5p() {
		// *----- Ricarico tutta la tabella V5P
		codtab.movel("V5P");
		// *-------------------------------------------------------------------
		// * Organizzazione dati su schiera TTAB
		// *-------------------------------------------------------------------
		costab();
		// V5P entries are registered as subjects with no subset; some objects need further table
		// reads inside the loop, which is safe because the entries were buffered in ttab first.
		tabIndex.eval(1);
		// *----- Lettura schiera TTAB
		while (qRPJ.qRunnable() && tabIndex.le(tabCount)) {
			ritesModule.£ritst.eval(ttab.get(tabIndex).qSubst(1, 5));
			ritesModule.£ritel.eval(ttab.get(tabIndex).qSubst(6, 15));
			ritesModule.£ritds.eval(ttab.get(tabIndex).qSubst(21, 30));
			ritesModule.£ritli.eval(ttab.get(tabIndex).qSubst(51, 100));
			v5pDs.eval(ritesModule.£ritli);
			subset.eval(ritesModule.£ritst.qSubst(4, 2));
			// *--- Elemento della tabella come soggetto
			p_£mdi("S", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), ritesModule.£ritds.s(), 0);
			p_£mdi("F", "TAB"+(char) 163+"Y", "", v5pDs.t$v5pb.s(), "", 1);
			p_£mdi("F", "TAC"+(char) 163+"I", "", v5pDs.t$v5pc.s(), "", 1);
			p_£mdi("F", "TAV5D", "", v5pDs.t$v5pe.s(), "", 1);
			// *----- Oggetto: intero codice se la seconda parte e' vuota
			if (v5pDs.t$v5pi.eq(RPJProgramSupport.Specials.BLANKS)) {
				// With t$v5pi blank, the type is just "OG" and the code is t$v5ph followed by the
				// blank t$v5pi; otherwise the type is "OG" + t$v5ph and the code t$v5pi. With
				// t$v5ph "AR" and t$v5pi "X1", the call sends type "OGAR", code "X1".
				p_£mdi("F", "OG", "", v5pDs.t$v5ph.s() + v5pDs.t$v5pi.s(), "", 1);
			} else {
				p_£mdi("F", new StringBuilder("OG").append(v5pDs.t$v5ph.s()).toString(), "", v5pDs.t$v5pi.s(), "", 1);
			}
			// A non-blank t$v5pf is looked up in V5D under the element t$v5pe, and the subset
			// found there names the V5A table of the object.
			if (v5pDs.t$v5pf.ne(RPJProgramSupport.Specials.BLANK)) {
				// *--- Lettura tabella V5D
				ritesModule.£ritst.eval("V5D");
				ritesModule.£ritel.eval(v5pDs.t$v5pe);
				ritesModule.£rites();
				v5dDs.eval(ritesModule.£ritli);
				p_£mdi("F", new StringBuilder("TAV5A").append(v5dDs.t$v5ds.s()).toString(), "", v5pDs.t$v5pf.s(), "", 1);
			}
			// This lookup uses t$v5ds from v5dDs as last loaded, then reads element t$v5pf in
			// table "V5A" + subset to learn the V5B subset for t$v5pl.
			if (v5pDs.t$v5pl.ne(RPJProgramSupport.Specials.BLANK)) {
				// *--- Lettura tabella V5A del subset
				ritesModule.£ritst.eval("V5A"+v5dDs.t$v5ds.s());
				ritesModule.£ritel.eval(v5pDs.t$v5pf);
				ritesModule.£rites();
				v5aDs.eval(ritesModule.£ritli);
				p_£mdi("F", new StringBuilder("TAV5B").append(v5aDs.t$v5as.s()).toString(), "", v5pDs.t$v5pl.s(), "", 1);
			}
			// t$v5pb is the one V5P field added to tableY.
			codwrk.eval(v5pDs.t$v5pb);
			// *----- Aggiunta valore a tabella Y
			addb£y();
			// *----- Prossimo index a TTAB
			tabIndex.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMV5P);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Tabella V5S -------------------------------------------------------*
	// *-----------------------------------------------------------------------------*
	public void emv5s() {
		// *----- Ricarico tutta la tabella V5S
		codtab.movel("V5S");
		// *-------------------------------------------------------------------
		// * Organizzazione dati su schiera TTAB
		// *-------------------------------------------------------------------
		costab();
		// Each V5S element is a subject whose only object is t$v5sf with type "OJ*PGM" and verb 1.
		tabIndex.eval(1);
		// *----- Lettura schiera TTAB
		while (qRPJ.qRunnable() && tabIndex.le(tabCount)) {
			ritesModule.£ritst.eval(ttab.get(tabIndex).qSubst(1, 5));
			ritesModule.£ritel.eval(ttab.get(tabIndex).qSubst(6, 15));
			ritesModule.£ritds.eval(ttab.get(tabIndex).qSubst(21, 30));
			ritesModule.£ritli.eval(ttab.get(tabIndex).qSubst(51, 100));
			v5sDs.eval(ritesModule.£ritli);
			// *--- Elemento della tabella come soggetto
			p_£mdi("S", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), ritesModule.£ritds.s(), 0);
			p_£mdi("F", "OJ*PGM", "", v5sDs.t$v5sf.s(), "", 1);
			// *----- Prossimo index a TTAB
			tabIndex.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMV5S);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Tabella V5T -------------------------------------------------------*
	// *-----------------------------------------------------------------------------*
	public void emv5t() {
		// *----- Ricarico tutta la tabella V5T
		codtab.movel("V5T");
		// *-------------------------------------------------------------------
		// * Organizzazione dati su schiera TTAB
		// *-------------------------------------------------------------------
		costab();
		// V5T elements have two composed object codes, built by the same blank test as in emv5p,
		// and t$v5tj is the one field added to tableY.
		tabIndex.eval(1);
		// *----- Lettura schiera TTAB
		while (qRPJ.qRunnable() && tabIndex.le(tabCount)) {
			ritesModule.£ritst.eval(ttab.get(tabIndex).qSubst(1, 5));
			ritesModule.£ritel.eval(ttab.get(tabIndex).qSubst(6, 15));
			ritesModule.£ritds.eval(ttab.get(tabIndex).qSubst(21, 30));
			ritesModule.£ritli.eval(ttab.get(tabIndex).qSubst(51, 100));
			v5tDs.eval(ritesModule.£ritli);
			subset.eval(ritesModule.£ritst.qSubst(4, 2));
			// *--- Elemento della tabella come soggetto
			p_£mdi("S", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), ritesModule.£ritds.s(), 0);
			// *----- Oggetto: intero codice se la seconda parte e' vuota
			if (v5tDs.t$v5td.eq(RPJProgramSupport.Specials.BLANKS)) {
				// t$v5tc and t$v5td form the first composed code; the second pair below, t$v5tp
				// and t$v5tq, follows the same rule.
				p_£mdi("F", "OG", "", v5tDs.t$v5tc.s() + v5tDs.t$v5td.s(), "", 1);
			} else {
				p_£mdi("F", new StringBuilder("OG").append(v5tDs.t$v5tc.s()).toString(), "", v5tDs.t$v5td.s(), "", 1);
			}
			p_£mdi("F", "TAV5D", "", v5tDs.t$v5tf.s(), "", 1);
			p_£mdi("F", "TAV5D", "", v5tDs.t$v5th.s(), "", 1);
			p_£mdi("F", "TAB"+(char) 163+"Y", "", v5tDs.t$v5tj.s(), "", 1);
			p_£mdi("F", "TAC"+(char) 163+"E", "", v5tDs.t$v5tl.s(), "", 1);
			p_£mdi("F", "TAC"+(char) 163+"I", "", v5tDs.t$v5tm.s(), "", 1);
			p_£mdi("F", "TAC"+(char) 163+"I", "", v5tDs.t$v5tb.s(), "", 1);
			p_£mdi("F", "TAV5D", "", v5tDs.t$v5te.s(), "", 1);
			// *----- Oggetto: intero codice se la seconda parte e' vuota
			if (v5tDs.t$v5tq.eq(RPJProgramSupport.Specials.BLANKS)) {
				p_£mdi("F", "OG", "", v5tDs.t$v5tp.s() + v5tDs.t$v5tq.s(), "", 1);
			} else {
				p_£mdi("F", new StringBuilder("OG").append(v5tDs.t$v5tp.s()).toString(), "", v5tDs.t$v5tq.s(), "", 1);
			}
			codwrk.eval(v5tDs.t$v5tj);
			// *----- Aggiunta valore a tabella Y
			addb£y();
			// *----- Prossimo index a TTAB
			tabIndex.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMV5T);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Tabella V55 -------------------------------------------------------*
	// *-----------------------------------------------------------------------------*
	public void emv55() {
		// *----- Ricarico tutta la tabella V55
		codtab.movel("V55");
		// *-------------------------------------------------------------------
		// * Organizzazione dati su schiera TTAB
		// *-------------------------------------------------------------------
		costab();
		// Each V55 element is a subject with objects t$v55b and t$v55c, verb 1.
		tabIndex.eval(1);
		// *----- Lettura schiera TTAB
		while (qRPJ.qRunnable() && tabIndex.le(tabCount)) {
			ritesModule.£ritst.eval(ttab.get(tabIndex).qSubst(1, 5));
			ritesModule.£ritel.eval(ttab.get(tabIndex).qSubst(6, 15));
			ritesModule.£ritds.eval(ttab.get(tabIndex).qSubst(21, 30));
			ritesModule.£ritli.eval(ttab.get(tabIndex).qSubst(51, 100));
			v55Ds.eval(ritesModule.£ritli);
			subset.eval(ritesModule.£ritst.qSubst(4, 2));
			// *--- Elemento della tabella come soggetto
			p_£mdi("S", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), ritesModule.£ritds.s(), 0);
			p_£mdi("F", "TAGMO", "", v55Ds.t$v55b.s(), "", 1);
			p_£mdi("F", "TAGMQ", "", v55Ds.t$v55c.s(), "", 1);
			// *----- Prossimo index a TTAB
			tabIndex.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMV55);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Tabella Y --------------------------------------------------------*
	// *-----------------------------------------------------------------------------*
	public void emb£y() {
		// *-------------------------------------------------------------------
		// * Ordinamento schiera TABLEY
		// *-------------------------------------------------------------------
		tableY.sorta();
		// *-------------------------------------------------------------------
		// * Caricamento tabella Y
		// *-------------------------------------------------------------------
		indexY.eval(1);
		// Runs after sorting, so equal codes sit next to each other and all HIVAL slots sit at the
		// end; the loop stops at the first HIVAL or after the last element.
		while (qRPJ.qRunnable() && indexY.le(qRPJ.qElem(tableY)) && !tableY.get(indexY).eq(RPJProgramSupport.Specials.HIVAL)) {
			// Skips a code equal to the slot before it: with collected codes "A1", "B2", "A1" the
			// sorted order is "A1", "A1", "B2", and only the first "A1" and "B2" are registered.
			if (indexY.gt(1) && tableY.get(indexY).eq((QString) tableY.get(indexY.i() - 1))) {
				// *----- Valore uguale al precedente: scartato
			} else {
				// Each distinct Y code is read in table "B£Y" and becomes a subject; the file name
				// at positions 41-50 of the record is linked to it with verb 1.
				ritesModule.£ritst.eval("B£Y");
				ritesModule.£ritel.eval((QString) tableY.get(indexY));
				ritesModule.£rites();
				bYDs.eval(ritesModule.£ritli);
				// *--- Elemento della tabella come soggetto
				p_£mdi("S", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), ritesModule.£ritds.s(), 0);
				// If £rites finds no element, bYDs still receives £ritli as left after the read,
				// since indicator 35 is not tested here.
				p_£mdi("F", "OJ*FILE", "", bYDs.t$b£yf.s(), "", 1);
			}
			indexY.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMB£Y);
	}

	// *-----------------------------------------------------------------------------*
	// *----- Tabella V5L -------------------------------------------------------*
	// *-----------------------------------------------------------------------------*
	public void emv5l() {
		// *----- Tabella per la quale trattare tutte le opzioni esistenti
		ritesModule.£ritst.eval("V5L");
		// *----- Tabella per la quale leggere tutte le opzioni esistenti
		ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		// Reads V5L sequentially like emv5d, not through ttab; after each registration it switches
		// to "L" and puts "V5L" back in £ritst before the next read.
		ritesModule.£ritrs.movel("P");
		counterL.eval(1);
		while (qRPJ.qRunnable()) {
			// *----- Rilettura tabella
			ritesModule.£rites();
			// *----- Se record trovato procedo se no fine del caricamento delle opzioni
			if (qRPJ.qIN.get(35).b())
				break;
			v5lDs.eval(ritesModule.£ritli);
			// *--- Elemento della tabella come soggetto
			p_£mdi("S", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), ritesModule.£ritds.s(), 0);
			p_£mdi("F", "TAP5I  ", "", v5lDs.t$v5la.s(), "", 1);
			p_£mdi("F", "GF     ", "", v5lDs.t$v5lc.s(), "", 1);
			// *----- Lettura successiva
			ritesModule.£ritrs.movel("L");
			ritesModule.£ritst.eval("V5L");
			counterL.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMV5L);
	}

	/**
	 * Covers every table whose code starts with "V5*": each entry gives a "SSV5*" subject for its
	 * subset and links the element to it with verb 2 ("E' elemento di" / "Ha come elementi",
	 * "SVI").
	 */
	public void emv5aster() {
		// *-------------------------------------------------------------------
		// * Aggiornamento di tutte le tabelle asterisco
		// *-------------------------------------------------------------------
		hival.movel(RPJProgramSupport.Specials.HIVAL);
		// *----- Composizione elemento per codice asterisco
		codtab.movel("V5*");
		// *-------------------------------------------------------------------
		// * Organizzazione dati su schiera TTAB
		// *-------------------------------------------------------------------
		costab();
		// tabCount comes from the costab call just above with codtab "V5*".
		tabIndex.eval(1);
		// *----- Lettura schiera TTAB
		while (qRPJ.qRunnable() && tabIndex.le(tabCount)) {
			ritesModule.£ritst.eval(ttab.get(tabIndex).qSubst(1, 5));
			ritesModule.£ritel.eval(ttab.get(tabIndex).qSubst(6, 15));
			ritesModule.£ritds.eval(ttab.get(tabIndex).qSubst(21, 30));
			ritesModule.£ritli.eval(ttab.get(tabIndex).qSubst(51, 100));
			// *--- Subset della tabella
			p_£mdi("S", "SSV5*", "", ritesModule.£ritst.qSubst(4, 2).s(), ritesModule.£ritds.s(), 0);
			// Unlike the other table routines, the element is only linked to its subset and never
			// becomes a subject.
			p_£mdi("F", new StringBuilder("TA").append(ritesModule.£ritst.s()).toString(), "", ritesModule.£ritel.s(), "", 2);
			// *----- Prossimo index a TTAB
			tabIndex.plus(1);
		}
		qRPJ.qLabel(TAG.G9EMV5ASTER);
	}

	// *-------------------------------------------------------------------
	// * Subroutine per caricamento tabelle
	// *-------------------------------------------------------------------
	public void costab() {
		// Clearing tabCount first means the replay loop of the caller sees only the entries of
		// this call; no entries found leaves it at zero and the caller loop does not run.
		tabCount.clear();
		// The read key is codtab followed by the HIVAL suffix set in £mdiin, and the first read
		// uses mode "P".
		ritesModule.£ritst.eval(codtab.s() + mdiSs.s());
		ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		ritesModule.£ritrs.movel("P");
		counterTab.eval(1);
		while (qRPJ.qRunnable()) {
			// *----- Lettura tabella
			ritesModule.£rites();
			// *----- Se record trovato procedo se no fine del caricamento delle opzioni
			if (qRPJ.qIN.get(35).b())
				break;
			// *-------------------------------------------------------------------
			// * Caricamento del dato
			// *-------------------------------------------------------------------
			if (tabCount.lt(qRPJ.qElem(ttab))) {
				// Entries past the 999th are still read but not stored, so the replay covers at
				// most 999 elements of a table.
				tabCount.plus(1);
				// The joined string follows the layout that the callers slice back out: 5, 15, 30
				// and 100 characters.
				ttab.get(tabCount).eval(ritesModule.£ritst.s() + 
						ritesModule.£ritel.s() + 
						ritesModule.£ritds.s() + 
						ritesModule.£ritli.s());
			}
			// Following reads use "L", and the key prefix is put back in £ritst before each of
			// them.
			ritesModule.£ritrs.movel("L");
			ritesModule.£ritst.eval(codtab.s() + mdiSs.s());
			counterTab.plus(1);
		}
	}

	/**
	 * Runs the translation in £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
	}

	public void £iniztr() {
		// Asks £a£b, with function "TRA", object type "OJ*PGM" and this program's name, to return
		// the verb table in language ££b£2i; the 30 elements go in through £a£bio and the result
		// replaces mdiVerbs.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,60");
		aModule.£a£bdsi.£a£bi_d1.eval("£MDIVE");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The element count passed with the array is taken from the array itself, 30 for mdiVerbs
		// and 5 for txt below.
		aModule.£a£bio.eval(mdiVerbs);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(mdiVerbs));
		aModule.£a£b();
		// Overwrites mdiVerbs, so the substrings that qExec takes at positions 1, 31 and 61 come
		// from the returned entries from here on.
		mdiVerbs.eval(aModule.£a£bio);
		// Second call with the same settings except description "TXT", for the five text lines.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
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

	// *-----------------------------------------------------------------------------*
	// *----- Inizializzazioni iniziali del programma -----
	// *-----------------------------------------------------------------------------*
	public void £mdiin() {
		// *--- suffisso della chiave di tabella ---
		mdiSs.movel(RPJProgramSupport.Specials.HIVAL);
		// Looks up this program in the PGM table, keyed by £pdsnp from muModule.
		ritesModule.£ritst.eval("PGM");
		ritesModule.£ritel.eval(muModule.£mu_£pds_1.£pdsnp);
		ritesModule.£rites();
		// Found means indicator 35 off: the record fills programDs; not found clears programDs, so
		// t$pgmb reads blank and no report is produced.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			programDs.eval(ritesModule.£ritli);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			programDs.clear();
		// *--- Richiesta report riepilogativo ---
		if (programDs.t$pgmb.eq("1")) {
			// With t$pgmb equal to "1" the printer file is opened, overflow is set on and
			// indicator 1 turned on; the same flag makes qExec print RIGAPS and RIGAPO lines.
			prt198.open();
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
			mdiReport.movel(qRPJ.qAll("-"));
			qRPJ.qIN.get(1).move(RPJProgramSupport.Specials.ON);
		} else
			qRPJ.qIN.get(1).move(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * Sends "INI" to C£MDI0 with modiFile, which at this point holds the scenario, context type
	 * and context set in _main.
	 */
	public void £mdiic() {
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			mdiFunctionCall.eval("INI");
			qRPJ.qCall("C£MDI0", new org.telbetix.sys.il.data.QData[] { mdiFunctionCall, mdiMethodCall, modiFile },
					qRPJ.qIN.get(37));
		} else {
			// Without ££b£2j equal to "1", indicator 37 is turned off and the call is made without
			// an error indicator.
			qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
			mdiFunctionCall.eval("INI");
			qRPJ.qCall("C£MDI0", new org.telbetix.sys.il.data.QData[] { mdiFunctionCall, mdiMethodCall, modiFile });
		}
	}

	/**
	 * Closing step of _main: only saves through £mdisv.
	 */
	public void £mdifc() {
		£mdisv();
	}

	// *-----------------------------------------------------------------------------*
	// *----- Finalizzazioni chiusura programma -----
	// *-----------------------------------------------------------------------------*
	public void £mdifi() {
	}

	/**
	 * Sends "SAV" with the same two call forms as £mdiic.
	 */
	public void £mdisv() {
		// *----- Registrazione dati MDI
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			mdiFunctionCall.eval("SAV");
			qRPJ.qCall("C£MDI0", new org.telbetix.sys.il.data.QData[] { mdiFunctionCall, mdiMethodCall, modiFile },
					qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
			mdiFunctionCall.eval("SAV");
			qRPJ.qCall("C£MDI0", new org.telbetix.sys.il.data.QData[] { mdiFunctionCall, mdiMethodCall, modiFile });
		}
	}

	/**
	 * Sends "DEL" with the same two call forms as £mdiic.
	 */
	public void £mdidl() {
		// *----- Cancellazione dati MDI
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			mdiFunctionCall.eval("DEL");
			qRPJ.qCall("C£MDI0", new org.telbetix.sys.il.data.QData[] { mdiFunctionCall, mdiMethodCall, modiFile },
					qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
			mdiFunctionCall.eval("DEL");
			qRPJ.qCall("C£MDI0", new org.telbetix.sys.il.data.QData[] { mdiFunctionCall, mdiMethodCall, modiFile });
		}
	}

	// *-----------------------------------------------------------------------------
	// *- Funzione di aggiornamento -
	// *-----------------------------------------------------------------------------
	public void £mdi00() {
		// *----- Soggetto, se diverso dal corrente
		if (tipo01.ne(modiFile.m3tsog) || codi01.ne(modiFile.m3sogg))
			p_£mdi("S", tipo01.s(), tipSig01.s(), codi01.s(), codSig01.s(), 0);
		// *----- Oggetto in relazione, se presente
		if (codi02.ne(RPJProgramSupport.Specials.BLANKS))
			p_£mdi("O", tipo02.s(), tipSig02.s(), codi02.s(), codSig02.s(), numver.i());
		// The four descriptions are cleared after each use so that a later call that does not set
		// them sends blanks rather than the previous text.
		tipSig01.clear();
		codSig01.clear();
		tipSig02.clear();
		codSig02.clear();
	}

	// -------------------------------------------------------------------------------
	// --- Procedures
	// -------------------------------------------------------------------------------

	@Procedure(name = "P_£MDI")
	protected class MdiProcedure {

		/**
		 * Procedure-level support injected alongside; the body uses the outer qRPJ for its calls
		 * and indicators.
		 */
		@Inject
		private org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport qPRO;

		@Inject
		private org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport qDSP;

		/**
		 * These local fields hide the outer uFunction and uMethod, so the ADD call never changes
		 * what cosrel passes to V5_MDI_F.
		 */
		@DataDef(length = 10)
		private org.telbetix.sys.il.data.QCharacter uFunction;

		@DataDef(length = 10)
		private org.telbetix.sys.il.data.QCharacter uMethod;
		// *-----------------------------------------------------------------------------*
		// *----- Registrazione del soggetto o dell'oggetto in relazione
		// *-----------------------------------------------------------------------------*
		// *----- CASO 'S': SOGGETTO (tipsog/codsog)

		public void qExec(String funzione, String tipo, String sigtipo, String codice, String sigcodice, Integer verbo) {
			// Subject case: the four subject fields of modiFile are replaced and nothing is
			// written to C£MDI0, so a subject only takes effect through the objects that follow
			// it.
			if (qRPJ.qBox(funzione).eq("S")) {
				modiFile.m3tsog.eval(tipo);
				modiFile.m3dtso.eval(sigtipo);
				modiFile.m3sogg.eval(codice);
				modiFile.m3dsog.eval(sigcodice);
				// RIGAPS and RIGAPO are written only when t$pgmb is "1", the same flag that made
				// £mdiin open the printer file.
				if (programDs.t$pgmb.eq("1"))
					qRPJ.qExcept("RIGAPS");
				// *----- CASO 'O' o codice presente: oggetto in relazione con il soggetto
			} else if (qRPJ.qBox(funzione).eq("O") || qRPJ.qBox(codice).ne(RPJProgramSupport.Specials.BLANKS)) {
				// The object branch also serves "F" calls with a non-blank code; verb 1 stores
				// m3tver "ATT", m3vsog "Possiede" and m3vogg "Appartiene a", and the object fields
				// sit next to the subject left by the last "S" call.
				modiFile.m3tver.eval(mdiVerbs.get(verbo).qSubst(61, 15));
				modiFile.m3vsog.eval(mdiVerbs.get(verbo).qSubst(1, 25));
				modiFile.m3togg.eval(tipo);
				modiFile.m3dtog.eval(sigtipo);
				modiFile.m3ogge.eval(codice);
				modiFile.m3dogg.eval(sigcodice);
				modiFile.m3vogg.eval(mdiVerbs.get(verbo).qSubst(31, 25));
				if (programDs.t$pgmb.eq("1"))
					qRPJ.qExcept("RIGAPO");
				// Same two call forms as £mdiic, sending "ADD" with the full modiFile record.
				if (bModule.b£2$ds.££b£2j.eq("1")) {
					uFunction.eval("ADD");
					qRPJ.qCall("C£MDI0",
							new org.telbetix.sys.il.data.QData[] { uFunction, uMethod, modiFile },
							qRPJ.qIN.get(37));
				} else {
					qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
					uFunction.eval("ADD");
					qRPJ.qCall("C£MDI0",
							new org.telbetix.sys.il.data.QData[] { uFunction, uMethod, modiFile });
				}
			}
			// A function other than "S" or "O" with a blank code falls through both branches, so
			// only the label is reached.
			qRPJ.qLabel(TAG.G9P_£MDI);
		}

	}

	/**
	 * Layout of the PGM table record loaded by £mdiin; only t$pgmb, byte 2, is read here.
	 */
	static public class PGM$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter t$pgma;

		/**
		 * "1" turns on the summary report in £mdiin and the RIGAPS and RIGAPO lines in qExec.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2)
		public org.telbetix.sys.il.data.QCharacter t$pgmb;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public org.telbetix.sys.il.data.QCharacter t_pgmc;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public org.telbetix.sys.il.data.QCharacter t_pgmd;

		@DataDef(length = 30)
		@Overlay(position = 5)
		public org.telbetix.sys.il.data.QCharacter t_pgme;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public org.telbetix.sys.il.data.QCharacter t_pgmf;

	}

	/**
	 * Overlay of the £udlda data area; _main reads only these three 15-character fields.
	 */
	static public class UdldaDs extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Scenario at positions 301-315, then context type at 316-330 and context at 331-345;
		 * _main moves them into m3scen, m3tcon and m3cont.
		 */
		@DataDef(length = 15)
		@Overlay(position = 301)
		public org.telbetix.sys.il.data.QCharacter uçscen;

		@DataDef(length = 15)
		@Overlay(position = 316)
		public org.telbetix.sys.il.data.QCharacter uçtcon;

		@DataDef(length = 15)
		@Overlay(position = 331)
		public org.telbetix.sys.il.data.QCharacter uçcont;

	}

	/**
	 * V5D element record; emv5d registers t$v5d1, t$v5d2, t$v5dx and t$v5dy, and t$v5ds gives the
	 * V5A subset for emv5d, utv5a and emv5p.
	 */
	static public class V5D$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Two-character subset at positions 1-2, appended to "TAV5A" to build a table object type.
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public org.telbetix.sys.il.data.QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public org.telbetix.sys.il.data.QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public org.telbetix.sys.il.data.QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public org.telbetix.sys.il.data.QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public org.telbetix.sys.il.data.QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public org.telbetix.sys.il.data.QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public org.telbetix.sys.il.data.QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public org.telbetix.sys.il.data.QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public org.telbetix.sys.il.data.QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public org.telbetix.sys.il.data.QCharacter t$v5db;

		/**
		 * Positions 38-40 and 41-43 hold the two Y codes added to tableY by emv5d.
		 */
		@DataDef(length = 3)
		@Overlay(position = 38)
		public org.telbetix.sys.il.data.QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public org.telbetix.sys.il.data.QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public org.telbetix.sys.il.data.QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public org.telbetix.sys.il.data.QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public org.telbetix.sys.il.data.QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public org.telbetix.sys.il.data.QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public org.telbetix.sys.il.data.QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public org.telbetix.sys.il.data.QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public org.telbetix.sys.il.data.QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public org.telbetix.sys.il.data.QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public org.telbetix.sys.il.data.QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public org.telbetix.sys.il.data.QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public org.telbetix.sys.il.data.QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public org.telbetix.sys.il.data.QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public org.telbetix.sys.il.data.QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public org.telbetix.sys.il.data.QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public org.telbetix.sys.il.data.QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public org.telbetix.sys.il.data.QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public org.telbetix.sys.il.data.QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public org.telbetix.sys.il.data.QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public org.telbetix.sys.il.data.QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public org.telbetix.sys.il.data.QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public org.telbetix.sys.il.data.QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public org.telbetix.sys.il.data.QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public org.telbetix.sys.il.data.QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public org.telbetix.sys.il.data.QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public org.telbetix.sys.il.data.QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public org.telbetix.sys.il.data.QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public org.telbetix.sys.il.data.QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public org.telbetix.sys.il.data.QCharacter t1v5de;

	}

	/**
	 * V5A element record; emv5a registers t$v5as, t$v5ax, t$v5ay, t$v5az, t$v5an, t$v5ab and
	 * t$v5ad, and emv5p reads t$v5as after its own V5A lookup.
	 */
	static public class V5A$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public org.telbetix.sys.il.data.QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public org.telbetix.sys.il.data.QCharacter t$v5an;

		/**
		 * One-digit numeric at position 10 taking one position, since the next field starts at 11;
		 * t$v5ar likewise takes 24-27.
		 */
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public org.telbetix.sys.il.data.QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public org.telbetix.sys.il.data.QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public org.telbetix.sys.il.data.QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public org.telbetix.sys.il.data.QCharacter t$v5ap;

		/**
		 * V5B subset at positions 16-17, used as the "SSV5B" code in emv5a and appended to "TAV5B"
		 * in emv5p.
		 */
		@DataDef(length = 2)
		@Overlay(position = 16)
		public org.telbetix.sys.il.data.QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public org.telbetix.sys.il.data.QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public org.telbetix.sys.il.data.QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public org.telbetix.sys.il.data.QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public org.telbetix.sys.il.data.QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public org.telbetix.sys.il.data.QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public org.telbetix.sys.il.data.QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public org.telbetix.sys.il.data.QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public org.telbetix.sys.il.data.QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public org.telbetix.sys.il.data.QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public org.telbetix.sys.il.data.QCharacter t$v5ay;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public org.telbetix.sys.il.data.QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public org.telbetix.sys.il.data.QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public org.telbetix.sys.il.data.QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public org.telbetix.sys.il.data.QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public org.telbetix.sys.il.data.QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public org.telbetix.sys.il.data.QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public org.telbetix.sys.il.data.QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public org.telbetix.sys.il.data.QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public org.telbetix.sys.il.data.QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public org.telbetix.sys.il.data.QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public org.telbetix.sys.il.data.QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public org.telbetix.sys.il.data.QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public org.telbetix.sys.il.data.QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public org.telbetix.sys.il.data.QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public org.telbetix.sys.il.data.QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public org.telbetix.sys.il.data.QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public org.telbetix.sys.il.data.QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public org.telbetix.sys.il.data.QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public org.telbetix.sys.il.data.QCharacter t1v5ab;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public org.telbetix.sys.il.data.QCharacter t1v5ac;

	}

	/**
	 * V5B element record; emv5b registers t$v5ba, t$v5bg, t$v5bs, t$v5b5, t$v5by and t$v5b9, and
	 * adds t$v5by to tableY.
	 */
	static public class V5B$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter t$v5bt;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public org.telbetix.sys.il.data.QCharacter t$v5bs;

		@DataDef(length = 4)
		@Overlay(position = 7)
		public org.telbetix.sys.il.data.QCharacter t$v5ba;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public org.telbetix.sys.il.data.QCharacter t$v5bc;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public org.telbetix.sys.il.data.QCharacter t$v5be;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public org.telbetix.sys.il.data.QCharacter t$v5by;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public org.telbetix.sys.il.data.QCharacter t$v5bf;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public org.telbetix.sys.il.data.QCharacter t$v5bp;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public org.telbetix.sys.il.data.QCharacter t$v5bd;

		@DataDef(length = 2)
		@Overlay(position = 23)
		public org.telbetix.sys.il.data.QCharacter t$v5br;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public org.telbetix.sys.il.data.QCharacter t$v5bl;

		@DataDef(length = 2)
		@Overlay(position = 26)
		public org.telbetix.sys.il.data.QCharacter t$v5bi;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public org.telbetix.sys.il.data.QCharacter t$v5bn;

		@DataDef(length = 4)
		@Overlay(position = 31)
		public org.telbetix.sys.il.data.QCharacter t$v5bm;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public org.telbetix.sys.il.data.QCharacter t$v5bg;

		@DataDef(length = 1)
		@Overlay(position = 38)
		public org.telbetix.sys.il.data.QCharacter t$v5bh;

		@DataDef(length = 1)
		@Overlay(position = 39)
		public org.telbetix.sys.il.data.QCharacter t$v5bo;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public org.telbetix.sys.il.data.QCharacter t$v5bq;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public org.telbetix.sys.il.data.QCharacter t$v5bb;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public org.telbetix.sys.il.data.QCharacter t$v5bk;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public org.telbetix.sys.il.data.QCharacter t$v5bw;

		@DataDef(length = 3)
		@Overlay(position = 44)
		public org.telbetix.sys.il.data.QCharacter t$v5bj;

		@DataDef(length = 5)
		@Overlay(position = 47)
		public org.telbetix.sys.il.data.QCharacter t$v5bu;

		@DataDef(length = 4)
		@Overlay(position = 52)
		public org.telbetix.sys.il.data.QCharacter t$v5bz;

		@DataDef(length = 2)
		@Overlay(position = 56)
		public org.telbetix.sys.il.data.QCharacter t$v5b0;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public org.telbetix.sys.il.data.QCharacter t$v5b1;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public org.telbetix.sys.il.data.QCharacter t$v5b2;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public org.telbetix.sys.il.data.QCharacter t$v5b3;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public org.telbetix.sys.il.data.QCharacter t$v5b4;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public org.telbetix.sys.il.data.QCharacter t$v5b5;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public org.telbetix.sys.il.data.QCharacter t$v5b6;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public org.telbetix.sys.il.data.QCharacter t$v5b7;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public org.telbetix.sys.il.data.QCharacter t$v5b8;

		@DataDef(length = 3)
		@Overlay(position = 71)
		public org.telbetix.sys.il.data.QCharacter t$v5b9;

		@DataDef(length = 10)
		@Overlay(position = 74)
		public org.telbetix.sys.il.data.QCharacter t$v5bv;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public org.telbetix.sys.il.data.QCharacter t$v5bx;

		@DataDef(length = 6)
		@Overlay(position = 85)
		public org.telbetix.sys.il.data.QCharacter t$v5b$;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public org.telbetix.sys.il.data.QCharacter t$v5b£;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public org.telbetix.sys.il.data.QCharacter t2v5bh;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public org.telbetix.sys.il.data.QCharacter t2v5bo;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public org.telbetix.sys.il.data.QCharacter t2v5bq;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public org.telbetix.sys.il.data.QCharacter t2v5ba;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public org.telbetix.sys.il.data.QCharacter t2v5b1;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public org.telbetix.sys.il.data.QCharacter t2v5b2;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public org.telbetix.sys.il.data.QCharacter t2v5b3;

	}

	/**
	 * V5E element record; only t$v5en at positions 57-59 is registered, and positions 17-54 have
	 * no field in this layout.
	 */
	static public class V5E$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter t$v5ea;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public org.telbetix.sys.il.data.QCharacter t$v5eb;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public org.telbetix.sys.il.data.QCharacter t$v5ec;

		@DataDef(length = 4)
		@Overlay(position = 13)
		public org.telbetix.sys.il.data.QCharacter t$v5ed;

		@DataDef(length = 1)
		@Overlay(position = 55)
		public org.telbetix.sys.il.data.QCharacter t$v5el;

		@DataDef(length = 1)
		@Overlay(position = 56)
		public org.telbetix.sys.il.data.QCharacter t$v5em;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public org.telbetix.sys.il.data.QCharacter t$v5en;

		@DataDef(length = 15)
		@Overlay(position = 60)
		public org.telbetix.sys.il.data.QCharacter t$v5eo;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public org.telbetix.sys.il.data.QCharacter t$v5ep;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public org.telbetix.sys.il.data.QCharacter t$v5eq;

		@DataDef(length = 6)
		@Overlay(position = 77)
		public org.telbetix.sys.il.data.QCharacter t$v5er;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public org.telbetix.sys.il.data.QCharacter t$v5es;

	}

	/**
	 * V5L element record; emv5l registers t$v5la (positions 1-3) and t$v5lc (6-15).
	 */
	static public class V5L$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter t$v5la;

		@DataDef(length = 2)
		@Overlay(position = 4)
		public org.telbetix.sys.il.data.QCharacter t$v5lb;

		@DataDef(length = 10)
		@Overlay(position = 6)
		public org.telbetix.sys.il.data.QCharacter t$v5lc;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public org.telbetix.sys.il.data.QCharacter t$v5ld;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public org.telbetix.sys.il.data.QCharacter t$v5le;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public org.telbetix.sys.il.data.QCharacter t$v5lf;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public org.telbetix.sys.il.data.QCharacter t$v5lg;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public org.telbetix.sys.il.data.QCharacter t$v5lh;

		@DataDef(length = 2)
		@Overlay(position = 26)
		public org.telbetix.sys.il.data.QCharacter t$v5li;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public org.telbetix.sys.il.data.QCharacter t$v5lj;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public org.telbetix.sys.il.data.QCharacter t$v5ll;

		@DataDef(length = 1)
		@Overlay(position = 32)
		public org.telbetix.sys.il.data.QCharacter t$v5lm;

		@DataDef(length = 1)
		@Overlay(position = 33)
		public org.telbetix.sys.il.data.QCharacter t$v5ln;

		@DataDef(length = 1)
		@Overlay(position = 34)
		public org.telbetix.sys.il.data.QCharacter t$v5lo;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public org.telbetix.sys.il.data.QCharacter t$v5lp;

		@DataDef(length = 1)
		@Overlay(position = 36)
		public org.telbetix.sys.il.data.QCharacter t$v5lq;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public org.telbetix.sys.il.data.QCharacter t$v5lr;

	}

	/**
	 * V5G element record; emv5g registers t$v5ga and t$v5gb as V5D elements, t$v5gc and t$v5gh.
	 */
	static public class V5G$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter t$v5ga;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public org.telbetix.sys.il.data.QCharacter t$v5gb;

		@DataDef(length = 10)
		@Overlay(position = 7)
		public org.telbetix.sys.il.data.QCharacter t$v5gc;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public org.telbetix.sys.il.data.QCharacter t$v5ge;

		@DataDef(length = 2)
		@Overlay(position = 19)
		public org.telbetix.sys.il.data.QCharacter t$v5gf;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public org.telbetix.sys.il.data.QCharacter t$v5gg;

		@DataDef(length = 10)
		@Overlay(position = 24)
		public org.telbetix.sys.il.data.QCharacter t$v5gh;

		@DataDef(length = 3)
		@Overlay(position = 34)
		public org.telbetix.sys.il.data.QCharacter t$v5gi;

		@DataDef(length = 15)
		@Overlay(position = 37)
		public org.telbetix.sys.il.data.QCharacter t$v5gl;

		@DataDef(length = 3)
		@Overlay(position = 52)
		public org.telbetix.sys.il.data.QCharacter t$v5gj;

		@DataDef(length = 3)
		@Overlay(position = 55)
		public org.telbetix.sys.il.data.QCharacter t$v5gk;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public org.telbetix.sys.il.data.QCharacter t$v5gm;

		@DataDef(length = 1)
		@Overlay(position = 59)
		public org.telbetix.sys.il.data.QCharacter t$v5gn;

	}

	/**
	 * V5P element record; emv5p uses t$v5pb, t$v5pc, t$v5pe, t$v5pf, t$v5ph, t$v5pi and t$v5pl.
	 */
	static public class V5P$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter t$v5pa;

		@DataDef(length = 3)
		@Overlay(position = 2)
		public org.telbetix.sys.il.data.QCharacter t$v5pb;

		@DataDef(length = 6)
		@Overlay(position = 5)
		public org.telbetix.sys.il.data.QCharacter t$v5pc;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public org.telbetix.sys.il.data.QCharacter t$v5pd;

		@DataDef(length = 3)
		@Overlay(position = 14)
		public org.telbetix.sys.il.data.QCharacter t$v5pe;

		@DataDef(length = 3)
		@Overlay(position = 17)
		public org.telbetix.sys.il.data.QCharacter t$v5pf;

		/**
		 * Positions 20-21 and 22-31 form the composed "OG" code in emv5p.
		 */
		@DataDef(length = 2)
		@Overlay(position = 20)
		public org.telbetix.sys.il.data.QCharacter t$v5ph;

		@DataDef(length = 10)
		@Overlay(position = 22)
		public org.telbetix.sys.il.data.QCharacter t$v5pi;

		@DataDef(length = 3)
		@Overlay(position = 32)
		public org.telbetix.sys.il.data.QCharacter t$v5pl;

		@DataDef(length = 6)
		@Overlay(position = 35)
		public org.telbetix.sys.il.data.QCharacter t$v5pg;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public org.telbetix.sys.il.data.QCharacter t$v5pj;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public org.telbetix.sys.il.data.QCharacter t$v5pk;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public org.telbetix.sys.il.data.QCharacter t$v5pm;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public org.telbetix.sys.il.data.QCharacter t$v5pn;

		@DataDef(length = 1)
		@Overlay(position = 45)
		public org.telbetix.sys.il.data.QCharacter t$v5po;

		@DataDef(length = 1)
		@Overlay(position = 46)
		public org.telbetix.sys.il.data.QCharacter t$v5pp;

		@DataDef(length = 15)
		@Overlay(position = 47)
		public org.telbetix.sys.il.data.QCharacter t$v5pq;

		@DataDef(length = 5)
		@Overlay(position = 62)
		public org.telbetix.sys.il.data.QCharacter t$v5pr;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public org.telbetix.sys.il.data.QCharacter t$v5ps;

		@DataDef(length = 3)
		@Overlay(position = 68)
		public org.telbetix.sys.il.data.QCharacter t$v5pt;

		@DataDef(length = 15)
		@Overlay(position = 71)
		public org.telbetix.sys.il.data.QCharacter t$v5pu;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public org.telbetix.sys.il.data.QCharacter t$v5pv;

	}

	/**
	 * V5S element record; only t$v5sf at positions 17-26 is registered, as a program object.
	 */
	static public class V5S$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter t$v5sa;

		/**
		 * Twelve digits with three decimals at positions 2-13, since the next field starts at 14;
		 * t$v5sq likewise takes 51-61.
		 */
		@DataDef(precision = 12, scale = 3)
		@Overlay(position = 2)
		public org.telbetix.sys.il.data.QDecimal t$v5sb;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public org.telbetix.sys.il.data.QCharacter t$v5sc;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public org.telbetix.sys.il.data.QCharacter t$v5sd;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public org.telbetix.sys.il.data.QCharacter t$v5se;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public org.telbetix.sys.il.data.QCharacter t$v5sf;

		@DataDef(length = 10)
		@Overlay(position = 27)
		public org.telbetix.sys.il.data.QCharacter t$v5sg;

		@DataDef(length = 5)
		@Overlay(position = 37)
		public org.telbetix.sys.il.data.QCharacter t$v5sh;

		@DataDef(precision = 1)
		@Overlay(position = 42)
		public org.telbetix.sys.il.data.QDecimal t$v5si;

		@DataDef(length = 2)
		@Overlay(position = 43)
		public org.telbetix.sys.il.data.QCharacter t$v5sj;

		@DataDef(length = 1)
		@Overlay(position = 45)
		public org.telbetix.sys.il.data.QCharacter t$v5sk;

		@DataDef(length = 1)
		@Overlay(position = 46)
		public org.telbetix.sys.il.data.QCharacter t$v5sl;

		@DataDef(length = 1)
		@Overlay(position = 47)
		public org.telbetix.sys.il.data.QCharacter t$v5sm;

		@DataDef(length = 1)
		@Overlay(position = 48)
		public org.telbetix.sys.il.data.QCharacter t$v5sn;

		@DataDef(length = 1)
		@Overlay(position = 49)
		public org.telbetix.sys.il.data.QCharacter t$v5so;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public org.telbetix.sys.il.data.QCharacter t$v5sp;

		@DataDef(precision = 11, scale = 2)
		@Overlay(position = 51)
		public org.telbetix.sys.il.data.QDecimal t$v5sq;

		@DataDef(length = 3)
		@Overlay(position = 62)
		public org.telbetix.sys.il.data.QCharacter t$v5sr;

		@DataDef(length = 3)
		@Overlay(position = 65)
		public org.telbetix.sys.il.data.QCharacter t$v5ss;

	}

	/**
	 * V5T element record; emv5t uses eleven of its fields, including the two composed pairs
	 * t$v5tc/t$v5td and t$v5tp/t$v5tq.
	 */
	static public class V5T$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter t$v5ta;

		@DataDef(length = 2)
		@Overlay(position = 3)
		public org.telbetix.sys.il.data.QCharacter t$v5tc;

		@DataDef(length = 10)
		@Overlay(position = 5)
		public org.telbetix.sys.il.data.QCharacter t$v5td;

		@DataDef(length = 3)
		@Overlay(position = 15)
		public org.telbetix.sys.il.data.QCharacter t$v5tf;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public org.telbetix.sys.il.data.QCharacter t$v5th;

		@DataDef(length = 1)
		@Overlay(position = 21)
		public org.telbetix.sys.il.data.QCharacter t$v5ti;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public org.telbetix.sys.il.data.QCharacter t$v5tj;

		@DataDef(length = 2)
		@Overlay(position = 25)
		public org.telbetix.sys.il.data.QCharacter t$v5tk;

		@DataDef(length = 3)
		@Overlay(position = 27)
		public org.telbetix.sys.il.data.QCharacter t$v5tl;

		@DataDef(length = 6)
		@Overlay(position = 30)
		public org.telbetix.sys.il.data.QCharacter t$v5tm;

		@DataDef(length = 3)
		@Overlay(position = 36)
		public org.telbetix.sys.il.data.QCharacter t$v5tn;

		@DataDef(length = 6)
		@Overlay(position = 39)
		public org.telbetix.sys.il.data.QCharacter t$v5to;

		@DataDef(length = 6)
		@Overlay(position = 45)
		public org.telbetix.sys.il.data.QCharacter t$v5tb;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public org.telbetix.sys.il.data.QCharacter t$v5te;

		@DataDef(length = 2)
		@Overlay(position = 54)
		public org.telbetix.sys.il.data.QCharacter t$v5tp;

		@DataDef(length = 10)
		@Overlay(position = 56)
		public org.telbetix.sys.il.data.QCharacter t$v5tq;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public org.telbetix.sys.il.data.QCharacter t$v5tr;

	}

	/**
	 * V55 element record; emv55 registers t$v55b and t$v55c.
	 */
	static public class V55$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter t$v55a;

		@DataDef(length = 3)
		@Overlay(position = 2)
		public org.telbetix.sys.il.data.QCharacter t$v55b;

		@DataDef(length = 2)
		@Overlay(position = 5)
		public org.telbetix.sys.il.data.QCharacter t$v55c;

		@DataDef(length = 2)
		@Overlay(position = 7)
		public org.telbetix.sys.il.data.QCharacter t$v55d;

		@DataDef(length = 5)
		@Overlay(position = 9)
		public org.telbetix.sys.il.data.QCharacter t$v55e;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public org.telbetix.sys.il.data.QCharacter t$v55f;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public org.telbetix.sys.il.data.QCharacter t$v55g;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public org.telbetix.sys.il.data.QCharacter t$v55h;

	}

	/**
	 * Record of the B£Y table read in emb£y: forty 2-character fields around one 10-character
	 * field.
	 */
	static public class BstdY$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public org.telbetix.sys.il.data.QCharacter b£y001;

		@DataDef(length = 2)
		@Overlay(position = 3)
		public org.telbetix.sys.il.data.QCharacter b£y002;

		@DataDef(length = 2)
		@Overlay(position = 5)
		public org.telbetix.sys.il.data.QCharacter b£y003;

		@DataDef(length = 2)
		@Overlay(position = 7)
		public org.telbetix.sys.il.data.QCharacter b£y004;

		@DataDef(length = 2)
		@Overlay(position = 9)
		public org.telbetix.sys.il.data.QCharacter b£y005;

		@DataDef(length = 2)
		@Overlay(position = 11)
		public org.telbetix.sys.il.data.QCharacter b£y006;

		@DataDef(length = 2)
		@Overlay(position = 13)
		public org.telbetix.sys.il.data.QCharacter b£y007;

		@DataDef(length = 2)
		@Overlay(position = 15)
		public org.telbetix.sys.il.data.QCharacter b£y008;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public org.telbetix.sys.il.data.QCharacter b£y009;

		@DataDef(length = 2)
		@Overlay(position = 19)
		public org.telbetix.sys.il.data.QCharacter b£y010;

		@DataDef(length = 2)
		@Overlay(position = 21)
		public org.telbetix.sys.il.data.QCharacter b£y011;

		@DataDef(length = 2)
		@Overlay(position = 23)
		public org.telbetix.sys.il.data.QCharacter b£y012;

		@DataDef(length = 2)
		@Overlay(position = 25)
		public org.telbetix.sys.il.data.QCharacter b£y013;

		@DataDef(length = 2)
		@Overlay(position = 27)
		public org.telbetix.sys.il.data.QCharacter b£y014;

		@DataDef(length = 2)
		@Overlay(position = 29)
		public org.telbetix.sys.il.data.QCharacter b£y015;

		@DataDef(length = 2)
		@Overlay(position = 31)
		public org.telbetix.sys.il.data.QCharacter b£y016;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public org.telbetix.sys.il.data.QCharacter b£y017;

		@DataDef(length = 2)
		@Overlay(position = 35)
		public org.telbetix.sys.il.data.QCharacter b£y018;

		@DataDef(length = 2)
		@Overlay(position = 37)
		public org.telbetix.sys.il.data.QCharacter b£y019;

		@DataDef(length = 2)
		@Overlay(position = 39)
		public org.telbetix.sys.il.data.QCharacter b£y020;

		/**
		 * Positions 41-50, between the twentieth and twenty-first 2-character field; emb£y links
		 * it as "OJ*FILE" to each Y code.
		 */
		@DataDef(length = 10)
		@Overlay(position = 41)
		public org.telbetix.sys.il.data.QCharacter t$b£yf;

		@DataDef(length = 2)
		@Overlay(position = 51)
		public org.telbetix.sys.il.data.QCharacter b£y021;

		@DataDef(length = 2)
		@Overlay(position = 53)
		public org.telbetix.sys.il.data.QCharacter b£y022;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public org.telbetix.sys.il.data.QCharacter b£y023;

		@DataDef(length = 2)
		@Overlay(position = 57)
		public org.telbetix.sys.il.data.QCharacter b£y024;

		@DataDef(length = 2)
		@Overlay(position = 59)
		public org.telbetix.sys.il.data.QCharacter b£y025;

		@DataDef(length = 2)
		@Overlay(position = 61)
		public org.telbetix.sys.il.data.QCharacter b£y026;

		@DataDef(length = 2)
		@Overlay(position = 63)
		public org.telbetix.sys.il.data.QCharacter b£y027;

		@DataDef(length = 2)
		@Overlay(position = 65)
		public org.telbetix.sys.il.data.QCharacter b£y028;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public org.telbetix.sys.il.data.QCharacter b£y029;

		@DataDef(length = 2)
		@Overlay(position = 69)
		public org.telbetix.sys.il.data.QCharacter b£y030;

		@DataDef(length = 2)
		@Overlay(position = 71)
		public org.telbetix.sys.il.data.QCharacter b£y031;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public org.telbetix.sys.il.data.QCharacter b£y032;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public org.telbetix.sys.il.data.QCharacter b£y033;

		@DataDef(length = 2)
		@Overlay(position = 77)
		public org.telbetix.sys.il.data.QCharacter b£y034;

		@DataDef(length = 2)
		@Overlay(position = 79)
		public org.telbetix.sys.il.data.QCharacter b£y035;

		@DataDef(length = 2)
		@Overlay(position = 81)
		public org.telbetix.sys.il.data.QCharacter b£y036;

		@DataDef(length = 2)
		@Overlay(position = 83)
		public org.telbetix.sys.il.data.QCharacter b£y037;

		@DataDef(length = 2)
		@Overlay(position = 85)
		public org.telbetix.sys.il.data.QCharacter b£y038;

		@DataDef(length = 2)
		@Overlay(position = 87)
		public org.telbetix.sys.il.data.QCharacter b£y039;

		@DataDef(length = 2)
		@Overlay(position = 89)
		public org.telbetix.sys.il.data.QCharacter b£y040;

	}

}
