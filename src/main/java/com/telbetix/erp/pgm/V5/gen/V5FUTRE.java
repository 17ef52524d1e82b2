/*
 * Shows a list of executable options for an object type and runs the one the user picks. The
 * caller's £funw1 and £funw2 are copied into working fields by imp1. conf then picks one of four
 * option tables by the £funt1 code, shows it through g08Module, and reads back the chosen code and
 * row. esef looks that row up and calls functionModule.£fun02 with its program, function and
 * method. An unknown type gets an INFO message and skips to G9MAIN, where the working data is
 * copied back to the caller; £iniztr can replace all table texts through aModule.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The program name matches programName, which is passed to aModule as the object code when texts
 * are translated.
 */
@Program(name = "V5FUTRE")
public class V5FUTRE extends RPJProgram {

	// --------------
	// Static
	// --------------
	private static final long serialVersionUID = 1L;

	// --------------
	// Modules
	// --------------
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
	private ua3G08 g08Module;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3DMS dmsModule;

	// --------------
	// Misc
	// --------------
	@DataDef(length = 10, value = "V5FUTRE   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Only the first element is set; conf shows it as an INFO message when £funt1 has no matching
	 * table.
	 */
	@DataDef(dimension = 10, length = 60, values = { "Funzioni esterne non presenti per tipo richiesta" })
	private QArray<QCharacter> msg;

	/**
	 * Each 80-character row has the option code in columns 1-2, a description from column 16, the
	 * program at 40, the function at 50 and the method at 60, matching the XFUNW2 overlays. This
	 * table is used for type VG.
	 */
	@DataDef(dimension = 200, length = 80, values = { "DE             Interrog. Viaggio       B£IFVG_£A",
			"LC             Lista campi             V5TR01X   LISCAM", "FO             Funzioni oggetti        V5TROGG",
			"PK             Gestione Packing List   GMPK01X   PK", "DO             Lista Preparazione      GMPK01X   DO",
			"ST             Stampa Packing List     GMPK01X   ST", "GO             Gestione Viaggio        GMPK01X   GO",
			"BC             Stampa Viaggio          V5FUTRS" })
	private QArray<QCharacter> via;

	/**
	 * Option table for type DM, with the same row layout as via.
	 */
	@DataDef(dimension = 200, length = 80, values = { "DE             Interrog. Richiesta     B£IFDM_£A",
			"LC             Lista campi             GMRM01X   LISCAM",
			"DO             Lista Preparazione      GMPK01X   DO",
			"PC             Prepararazione Colli    GMPK01X   PC",
			"PM             Preparazione Manuale    GMPK01X   PM",
			"PK             Gestione Packing List   GMPK01X   PK",
			"CO             Conferma Spedizione     GMPK01X   CO",
			"GO             Gestione Richiesta      GMPK01X   GO",
			"FU             Funzioni Servizio PK    GMPK01X   FU",
			"ST             Stampa Packing List     GMPK01X   ST",
			"AN             Annullamento Richiesta  GMRM15X   CATE" })
	private QArray<QCharacter> tri;

	/**
	 * Option table for type CN. For example, the row "DE ... BRFUENTX  PARPRI    05" yields
	 * program BRFUENTX, function PARPRI and method 05 in esef.
	 */
	@DataDef(dimension = 200, length = 80, values = { "DE             Interrog. Ente          BRFUENTX  PARPRI    05",
			"PA             Informazioni collegate  BRFUENTX  INFENT    05",
			"PK             Gestione Packing List   GMPK01X   PK", "DO             Lista Preparazione      GMPK01X   DO",
			"ST             Stampa Packing List     GMPK01X   ST", "LM             Località e Materiali    V5TRMER   ES",
			"LC             Località e Materiali    V5TRMER   CP" })
	private QArray<QCharacter> con;

	/**
	 * Option table for type DO.
	 */
	@DataDef(dimension = 200, length = 80, values = { "DE             Interrog. Documento     V5DO15XX  DE        05",
			"LC             Lista campi             V5DO15XX  EI", "DO             Lista Preparazione      GMPK01X   DO",
			"PC             Prepararazione Colli    GMPK01X   PC",
			"PM             Preparazione Manuale    GMPK01X   PM",
			"PK             Gestione Packing List   GMPK01X   PK",
			"CO             Conferma Spedizione     GMPK01X   CO", "GO             Gestione Documento      GMPK01X   GO",
			"FU             Funzioni Servizio PK    GMPK01X   FU", "ST             Stampa Packing List     GMPK01X   ST" })
	private QArray<QCharacter> doc;

	/**
	 * Its first element is passed to the list module as the heading text in £g08in.
	 */
	@DataDef(dimension = 5, length = 80, values = { "Opzioni Eseguibili" })
	private QArray<QCharacter> int_;

	/**
	 * Holds the caller's £funw2 on entry and, after esef, the selected table row; it is written
	 * back to £funw2 at G9MAIN either way.
	 */
	@DataDef(length = 512)
	private XFUNW2 xfunw2;

	/**
	 * conf sets this to G9MAIN to make _main skip the selection step.
	 */
	@DataDef(length = 10)
	private QCharacter muGotoLabel;

	@DataDef(length = 10)
	private QCharacter dmsRl;

	@DataDef(length = 10)
	private QCharacter dmsPt;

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

	@DataDef(length = 15)
	private QCharacter funK1;

	@DataDef(length = 10)
	private QCharacter funP1;

	/**
	 * Receives the first element of £08b after the list call; three packed digits cover up to 999,
	 * enough for the 200-row tables.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal posiz;

	@DataDef(precision = 3, packed = true)
	private QDecimal y;

	/**
	 * Single jump target, marking the point where the parameters are written back.
	 */
	public enum TAG {
		G9MAIN,
	}

	/**
	 * Parameter order for callers: funMe carries the option code both in and out, while £funw1 and
	 * £funw2 are the function data areas that are read at the start and rewritten at the end.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { //
				funPg, funFu, funMe, funMs, funFi, funCm, functionModule.£funw1, functionModule.£funw2, };
	}

	/**
	 * The label is cleared before each step, so only conf can request the early jump.
	 */
	@Main
	public void _main() {

		muGotoLabel.clear();

		imp1();

		muGotoLabel.clear();

		conf();

		// Taken when conf found no table for the type, so neither the list result nor esef is
		// used.
		if (muGotoLabel.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);

		// funMe stays non-blank only if an option code survives conf; F12 blanks it, which skips
		// execution.
		if (funMe.ne(Specials.BLANKS)) {

			esef();

			qRPJ.qJump(TAG.G9MAIN);
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// Returns the working copies to the caller's areas, so any changes made here reach the
		// caller.
		functionModule.£funw1.movel(functionModule.£fund1);

		functionModule.£funw2.movel(xfunw2);
	}

	/**
	 * Runs the translations only when ££b£2i is non-blank, then sets dmsRl to "04.00" and blanks
	 * dmsPt.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);

		dmsRl.movel("04.00", true);

		dmsPt.movel(Specials.BLANKS, true);
	}

	// translates the message and option tables
	public void £iniztr() {
		// Each of the six blocks fills the same request with function TRA, type OJ*PGM, this
		// program's name and ££b£2i. Only the text type, the table name in £a£bi_d1 and the table
		// itself change between blocks.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("MSG");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The table goes in through £a£bio and its element count through £a£bi_ne, so the module
		// knows how many rows to process.
		aModule.£a£bio.eval(msg);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(msg));

		aModule.£a£b();

		// The returned rows replace the table wholesale, so they must keep the column layout that
		// XFUNW2 expects.
		msg.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The option tables use text type TXT_S16,22, while msg and int_ use plain TXT.
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S16,22");
		aModule.£a£bdsi.£a£bi_d1.eval("VIA");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(via);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(via));

		aModule.£a£b();

		via.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S16,22");
		aModule.£a£bdsi.£a£bi_d1.eval("TRI");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(tri);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tri));

		aModule.£a£b();

		tri.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S16,22");
		aModule.£a£bdsi.£a£bi_d1.eval("CON");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(con);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(con));

		aModule.£a£b();

		con.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S16,22");
		aModule.£a£bdsi.£a£bi_d1.eval("DOC");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(doc);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(doc));

		aModule.£a£b();

		doc.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(int_);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));

		aModule.£a£b();

		int_.eval(aModule.£a£bio);
	}

	// ********************************************************************************************************************
	// P A R A M E T R I ** P R E V E D I B I L I * *
	// ********************************************************************************************************************
	public void imp1() {
		// £fund1 becomes the working copy of £funw1; conf reads the type from its £funt1 subfield.
		functionModule.£fund1.movel(functionModule.£funw1);
		functionModule.£fund2.movel(Specials.BLANKS);
		xfunw2.movel(functionModule.£funw2);
		// These output parameters start blank on every call.
		funMs.clear();
		funFi.clear();
		funCm.clear();
	}

	/**
	 * CONF
	 */
	// ********************************************************************************************************************
	// Prelievo Funzioni da Eseguire tipo lista *
	// ********************************************************************************************************************
	public void conf() {
		// Maps the type code to a table: VG to via, DM to tri, CN to con and DO to doc. The table
		// is copied into £08a, which esef later indexes.
		if (functionModule.£fund1.£funt1.eq("VG")) {
			g08Module.£08a.movel(via, true);
		} else {
			if (functionModule.£fund1.£funt1.eq("DM")) {
				g08Module.£08a.movel(tri, true);
			} else {
				if (functionModule.£fund1.£funt1.eq("CN")) {
					g08Module.£08a.movel(con, true);
				} else {
					if (functionModule.£fund1.£funt1.eq("DO")) {
						g08Module.£08a.movel(doc, true);
					} else {
						// For any other type, a single INFO message is shown with msg(1), and the
						// label makes _main skip the list and execution.
						dmsModule.£dmsaz.movel("1", true);
						// dati messaggio
						dmsModule.£dmsti.movel("INFO", true);
						dmsModule.£dmste.movel(msg.get(1), true);
						dmsModule.£dmsg();
						muGotoLabel.eval("G9MAIN");
						return;
					}
				}
			}
		}

		// richiamo il modulo
		g08Module.£g08fu.movel("06", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08in.movel(int_.get(1), true);
		g08Module.£g08co.movel(funMe, true);
		g08Module.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);

		g08Module.£g08();

		// recupero la posizione
		posiz.eval(g08Module.£08b.get(1));
		// When indicator 35 is off and 36 is on, funMe takes the first 10 characters of the code
		// the list module returned.
		if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
			funMe.movel(g08Module.£g08co.qSubst(1, 10));
		}

		// If the returned command equals the F12 key value, the selection is dropped, so _main
		// does not run esef.
		if (g08Module.£g08cm.eq(keyModule.£f12.byteValue())) {
			funMe.movel(Specials.BLANKS);
		}
	}

	/**
	 * ESEF
	 */
	// ********************************************************************************************************************
	// se selezionato un programma viene eseguito altrimenti verificare la tipologia
	// della lista
	// in modo da interpretare la selezione non eseguita del programma
	// e calcolo della posizione della funzione selezionata
	// ********************************************************************************************************************
	public void esef() {
		// Uses the position saved by conf as a 1-based index into £08a, the table conf copied
		// there.
		y.eval(posiz);
		// Loading the whole row into dswork fills dsprog, dsfunz and dsmeto through their
		// overlays. For example, a via row "PK ... GMPK01X   PK" gives dsprog GMPK01X and dsfunz
		// PK.
		xfunw2.dswork.movel(g08Module.£08a.get(y));
		// Rows with a blank program column, such as a row holding only code and description, run
		// nothing; xfunw2 still holds the row for the caller.
		if (xfunw2.dsprog.ne(Specials.BLANKS)) {
			functionModule.£funpg.movel(xfunw2.dsprog, true);
			functionModule.£funfu.movel(xfunw2.dsfunz, true);
			functionModule.£funme.movel(xfunw2.dsmeto, true);
			// The function module runs the program with the function and method taken from the
			// row.
			functionModule.£fun02();
		}
	}

	/**
	 * Overlay view of one 80-character option row, where each position is the 1-based starting
	 * column.
	 */
	public static class XFUNW2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 80)
		@Overlay(position = 1)
		public QCharacter dswork;

		/**
		 * Columns 40-49 hold the program name.
		 */
		@DataDef(length = 10)
		@Overlay(position = 40)
		public QCharacter dsprog;

		/**
		 * Columns 50-59 hold the function code.
		 */
		@DataDef(length = 10)
		@Overlay(position = 50)
		public QCharacter dsfunz;

		/**
		 * Columns 60-69 hold the method; it is blank in most rows, but 05 appears in con and doc.
		 */
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter dsmeto;
	}
}
