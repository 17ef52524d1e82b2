/*
 * Answers a single request by reading the method code in £Uib.£uibds.£uibme and writing the reply
 * through £Jax. Setup and updates reply in XML. The import layout and the searches reply with a
 * column layout followed by pipe-separated rows. _main runs imp0 first and fin0 last, with exactly
 * one handler in between. Each search first lets rric turn the key £uibk1 into a starts-with range
 * (iniric to finric, indicator 42) or a contains text (scaric, indicator 41). It then walks job
 * orders in BRCOMM4L, articles in BRARTI1L, contacts through £Ifcon, or contact extensions through
 * £Bri, and emits only the records that match. The contact and extension searches walk the type
 * lists that £inizi loads through costab, so those lists must be filled before either search runs.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRARTI1L;
import com.telbetix.erp.file.dbf.BR.gen.BRCOMM4L;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRC;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "RESER_01")
public class RESER_01 extends RPJProgram {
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
	private ua3JAX £Jax;
	@Inject
	private ua3K04 £K04;
	@Inject
	private ua3G61 £G61;
	@Inject
	private ua3UI £Ui;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3UIC £Uic;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3J15 £J15;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3G49 £G49;
	@Inject
	private ua3BRI £Bri;
	@Inject
	private ua3BR £Br;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3PRC £Prc;
	/**
	 * Both files are opened by the program itself on first use. rric_cm and rric_ar open them only
	 * while opncm or opnar is still blank, then set that flag to '*', so later searches in the
	 * same instance reuse the open file.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<BRCOMM4L> brcommr;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<BRARTI1L> brartir;

	/**
	 * Label marked in _main just before indicator INRT is set on at the end of the request.
	 */
	public enum TAG {G9MAIN}

	/**
	 * Program name passed as £a£bi_co in every £A£b call made by £iniztr.
	 */
	@DataDef(length = 10, value = "RESER_01  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;
	/**
	 * Column layout for the contact search: 14 entries of 100 characters, each holding a column
	 * name, a heading, an object code and a length. rric_cn writes its pipe-separated values in
	 * this same order, so adding or moving an entry here needs the same change there.
	 */
	@DataDef(dimension = 50, length = 100,
		values = {"E§TRAG    Tipo                         TABRE                  3",
			"E§CRAG    Codice                       CN[E§TRAG]            15",
			"E§RAGS    Ente                                               35",
			"E§TELE    Interno                      INTEL                 20",
			"E§TFAX    Fax                          INTEL                 20",
			"E§TELX    Cellulare                    INTEL                 20",
			"E§IEMA    E-mail                       @@                    35",
			"E§INDI    Indirizzo                                          35",
			"E§LOCA    Località                                           35",
			"E§PROV    Provincia                    TAV§P                 10",
			"E§CNAZ    Nazione                      TAV§N                  6",
			"E§CREG    Regione                      TAV§R                 10",
			"E§CCOM    Comune                       TAV§C                 10",
			"E§PECO    Persona da contattare                              20"})
	private QArray<QCharacter> swkricent;
	/**
	 * Column layout for the contact extension search: 17 entries whose order must match the 17
	 * pipe-separated values built in rric_es, starting with the person name and ending with the
	 * municipality.
	 */
	@DataDef(dimension = 50, length = 100,
		values = {"W$PERS    Nome                                               25",
			"E§CRAG    Codice                       CN[E§TRAG]            15",
			"E§RAGS    Ente                                               35",
			"W$INTE    Interno                      INTEL                 20",
			"W$TSEG    Segretaria                   INTEL                 20",
			"W$TFAX    Fax                          INTEL                 20",
			"W$TCEL    Cellulare                    INTEL                 20",
			"W$IINT    E-mail                       @@                    35",
			"S§CODR    Codice ricerca                                     15",
			"E§TRAG    Tipo                         TABRE                  3",
			"S§TEST    Tipo estensione              TABRI                  3",
			"E§INDI    Indirizzo                                          35",
			"E§LOCA    Località                                           35",
			"E§PROV    Provincia                    TAV§P                 10",
			"E§CNAZ    Nazione                      TAV§N                  6",
			"E§CREG    Regione                      TAV§R                 10",
			"E§CCOM    Comune                       TAV§C                 10"})
	private QArray<QCharacter> swkricest;
	/**
	 * Column layout for the job order search: 21 entries matching the 21 values that rric_cm joins
	 * with '|'. Each object-type column is emitted as the type field immediately followed by its
	 * trimmed companion field.
	 */
	@DataDef(dimension = 50, length = 100,
		values = {"M$COMM    Commessa                     CM                    10",
			"M$DECM    Descrizione commessa                               35",
			"M$LIVE    Livello                      TAB£W00                1",
			"M$STAT    Stato                                               2",
			"M$TICM    Tipo commessa                TABSA                  3",
			"M$NACM    Natura commessa              V2NACOM                2",
			"M$COMR    Commessa riferim.            CM                    10",
			"M$CDMG    Magazzino                    TAMAG                  3",
			"M$PRIO    Priorità                     TAB§A                  2",
			"MXTIRF    Tipo Ogget.Riferim.          OG                   H12",
			"M$CDOG    Oggetto di riferimento       [MXTIRF]              15",
			"MXTIRE    Tipo responsabile            OG                   H12",
			"M$CDRE    Responsabile                 [MXTIRE]              15",
			"MXTICG    Tipo competenza              OG                   H12",
			"M$CDCG    Competenza                   [MXTICG]              15",
			"M$TIEN    Tipo ente                    TABRE                H 3",
			"M$COEN    Ente                         CN[M$TIEN]            15",
			"M$RFES    Riferimento esterno                                30",
			"M$DTIN    Data inserimento             D8*YYMD                8",
			"M$DTAG    Data aggiornamento           D8*YYMD                8",
			"M$USAG    Utente aggiornamento         UP                    10"})
	private QArray<QCharacter> swkriccom;
	/**
	 * Column layout for the article search: 30 entries in the same order as the 30 values rric_ar
	 * writes per article.
	 */
	@DataDef(dimension = 50, length = 100,
		values = {"A§ARTI    Articolo                     AR                    15",
			"A§DEAR    Descrizione articolo                               35",
			"A§STAT    Stato                        TAB£WAR                2",
			"A§TIAR    Tipo articolo                TABRA                  5",
			"A§BARC    Barcode                                            15",
			"A§GRDI    Gruppo distinta              AR                    15",
			"A§GRCI    Gruppo ciclo                 AR                    15",
			"A§UNMS    U.M.                         TAUMS                  2",
			"A§PESO    Peso                         NR                    12;5",
			"A§TPAR    Tipo parte                   TABRP                  3",
			"A§CLMA    Cl.materiale                 TACLS                  5",
			"A§CLPR    Cl.programmazione            TABRO                  5",
			"A§CLGE    Cl.gestione                  TABRH                  5",
			"A§CLCO    Cl.contabile                 TABRB                  5",
			"A§CDLF    Cl.fiscale                   TABRF                  5",
			"A§CLVA    Cl.valore                    TABRV                  5",
			"A§NOMC    Nome configurazione                                20",
			"A§CSVQ    Cod. Sviluppo qta            TAC£Q                  5",
			"A§CSVA    Cod. svil. varianti          TABRC                  5",
			"A§DTIN    Data inserimento             D8*YYMD                8",
			"A§DTAG    Data aggiornamento           D8*YYMD                8",
			"A§USAG    Utente aggiornamento         UP                    10",
			"A§CASI    Assoggettamento IVA          TAIVA                  5",
			"A§NCOM    Nomenclatura combinata       TABRN                 10",
			"A§VOLU    Volume                       NR                    12",
			"A§CALT    Codice alternativo           AR                    15",
			"A§CESP    Cespite                      AR                    15",
			"A§CONT    Contenitore                  AR                    15",
			"A§ARRI    Articolo di riferimento      AR                    15",
			"A§DISE    Disegno                                            20"})
	private QArray<QCharacter> swkricart;
	/**
	 * Layout of the three import fields. rsetup marks IMP003 as both input and output, and rimpori
	 * sends one row, "FIL001||", that fills only the first of these three columns.
	 */
	@DataDef(dimension = 50, length = 100,
		values = {"IMP001    Codice                                            H10",
			"IMP002    AAA                                                10",
			"IMP003    Ricerca (Inizio o Contenuto)                      B35"})
	private QArray<QCharacter> swkimpori;
	/**
	 * Work area filled by costab: up to 999 entries of 150 characters, each laid out as £ritst
	 * (positions 1-5), £ritel (6-20), £ritds (21-50) and £ritli (51-150). rric_cn and rric_es cut
	 * entries apart at exactly these positions.
	 */
	@DataDef(dimension = 999, length = 150)
	private QArray<QCharacter> ttab;
	/**
	 * Copies of ttab kept after costab runs for table BRE and table BRI, because every later
	 * costab call clears ttab.
	 */
	@DataDef(dimension = 999, length = 150)
	private QArray<QCharacter> ttabbre;
	@DataDef(dimension = 999, length = 150)
	private QArray<QCharacter> ttabbri;
	/**
	 * Starting key of a starts-with search, or LOVAL in contains mode, so that reading begins at
	 * the top of the file.
	 */
	@DataDef(length = 35)
	private QCharacter iniric;
	/**
	 * Upper bound of a starts-with search: the trimmed key followed by high values, cut to 35
	 * characters. For example, key "ABC" gives "ABC" plus 32 high-value characters, so every value
	 * that begins with ABC compares not greater than it.
	 */
	@DataDef(length = 35)
	private QCharacter finric;
	/**
	 * Text to look for in contains mode: the key without its leading '*', trimmed. It is cleared
	 * in starts-with mode.
	 */
	@DataDef(length = 35, varying = true)
	private QCharacter scaric;
	/**
	 * Length of the trimmed search key, used to find its last character.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal lenric;
	@DataDef(length = 1)
	private QCharacter carfin;
	/**
	 * Suffix appended to codtab to form costab's starting table key. imp0 sets it to high values,
	 * but £inizi blanks it before each costab call.
	 */
	@DataDef(length = 2)
	private QCharacter $hival02;
	/**
	 * 35 high-value characters appended to the trimmed key to build finric.
	 */
	@DataDef(length = 35)
	private QCharacter $hival35;
	/**
	 * Attribute lists taken from each Line's Before and After elements in rimpupd; they are
	 * cleared for every line.
	 */
	@DataDef(dimension = 200, length = 256)
	private QArray<QCharacter> satvbef;
	@DataDef(dimension = 200, length = 256)
	private QArray<QCharacter> satvaft;
	@DataDef(dimension = 200, length = 256)
	private QArray<QCharacter> satv;
	/**
	 * Work strings of rimpupd: wrkst0 holds the whole update XML, wrkst1 the current Line element,
	 * and wrkst2 a Before or After element.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter wrkst0;
	@DataDef(length = 30000, varying = true)
	private QCharacter wrkst1;
	@DataDef(length = 30000, varying = true)
	private QCharacter wrkst2;
	@DataDef(length = 30000, varying = true)
	private QCharacter wrkst3;
	/**
	 * Id and Op attributes of the current update line, plus the message text that is echoed back
	 * in the reply's Msg attribute.
	 */
	@DataDef(length = 10)
	private QCharacter mod_id;
	@DataDef(length = 10)
	private QCharacter mod_op;
	@DataDef(length = 256)
	private QCharacter mod_ms;
	/**
	 * Four message texts in a 20-slot array, passed through £A£b under the name MSG by £iniztr.
	 */
	@DataDef(dimension = 20, length = 100,
		values = {"Dati già modificati da altro utente",
			"Campo obbligatorio assente",
			"Campo errato",
			"Errore nel controllo specifico"})
	private QArray<QCharacter> msg;
	/**
	 * Overlay for the 200-character extension description sçdese; rric_es copies each extension
	 * into it to read the person name, phones and e-mail.
	 */
	@DataDef(length = 200)
	private DSXGES dsxges;
	/**
	 * Contact record area. rric_cn sets key fields in it before calling £Ifcon.£ifcon, and both
	 * contact searches read the contact fields from it after each call.
	 */
	private BRENTI0F brenti;
	@DataDef(length = 100)
	private BRE$DS bre$ds;
	@DataDef(length = 100)
	private BRI$DS bri$ds;
	/**
	 * Comparison key of the current record: the description after passing through £G49 with
	 * function CON and method U_C. Both the range test against finric and the contains scan use
	 * this key.
	 */
	@DataDef(length = 35)
	private QCharacter cntric;
	/**
	 * Table type that costab must load. It must be set before every costab call.
	 */
	@DataDef(length = 3)
	private QCharacter codtab;
	/**
	 * Number of entries copied into ttabbre and ttabbri; these are the loop limits of rric_cn and
	 * rric_es.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $tabbre;
	@DataDef(precision = 5, packed = true)
	private QDecimal $tabbri;
	/**
	 * Open-once flag for brcommr: blank means not yet opened.
	 */
	@DataDef(length = 1)
	private QCharacter opncm;
	/**
	 * Iteration counters of the read loops in rric_cm, rric_ar, rric_cn, rric_es and costab. Each
	 * is reset to 1 before its loop and raised by one per pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reser_01_1;
	/**
	 * Open-once flag for brartir: blank means not yet opened.
	 */
	@DataDef(length = 1)
	private QCharacter opnar;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reser_01_2;
	/**
	 * 1-based index of the next type entry to process in rric_cn and rric_es.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ntab;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reser_01_3;
	@DataDef(length = 1)
	private QCharacter opnes;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reser_01_4;
	/**
	 * Number of entries costab has stored in ttab, never more than the 999 elements of ttab.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $tab;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reser_01_5;

	/**
	 * Entry parameters bound in this order: £uibds (method, keys and update data), then jat$ds,
	 * £uibpr, £uibsu and £uibdo.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {£Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo};
	}

	/**
	 * Dispatches on £uibme. "*SETUP", "IMP.ORI" and "*UPDATE" are compared as whole values, while
	 * searches need only "RIC" in positions 1-3 and a subtype in positions 5-7. For example,
	 * "RIC.COM" runs rric and then rriccom, whereas an unknown subtype such as "RIC.XYZ" runs rric
	 * but emits nothing.
	 */
	@Main
	public void _main() {
		// START PROGRAM LOGIC

		imp0();

		if (£Uib.£uibds.£uibme.eq("*SETUP")) {
			rsetup();
		} else if (£Uib.£uibds.£uibme.eq("IMP.ORI")) {
			rimpori();
		} else if (£Uib.£uibds.£uibme.eq("*UPDATE")) {
			rimpupd();
		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("RIC")) {
			rric();
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("ENT")) {
				rricent();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("EST")) {
				rricest();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("COM")) {
				rriccom();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("ART")) {
				rricart();
			}
		}

		// Runs after every branch, including when no method code matched, so the £Jax reply is
		// always closed.
		fin0();

		qRPJ.qLabel(TAG.G9MAIN);

		// END PROGRAM LOGIC
		qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Prepares the state the searches depend on. It optionally runs £iniztr, initialises £Jax,
	 * then loads the BRE and BRI type tables through costab into ttabbre and ttabbri, with their
	 * counts in $tabbre and $tabbri.
	 */
	public void £inizi() {

		// £iniztr runs only when ££b£2i is not blank; that same value is passed to £A£b as
		// £a£bi_li.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		//  Inizializzazioni per sottoprocedure
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
		// COSTAB - tabella BRE
		$hival02.movel(Specials.BLANKS);
		// $hival02 is blanked just before this, so costab starts at "BRE" followed by two blanks
		// rather than the high values set by imp0.
		codtab.movel("BRE");
		costab();
		// Copied out at once because the next costab call clears ttab and $tab.
		ttabbre.movel(ttab);
		$tabbre.eval($tab);
		// COSTAB - tabella BRI
		$hival02.movel(Specials.BLANKS);
		codtab.movel("BRI");
		costab();
		ttabbri.movel(ttab);
		$tabbri.eval($tab);

	}

	/**
	 * Passes each of the six layout and message arrays through £A£b with function TRA and replaces
	 * the array with what comes back in £a£bio. Every block sets all input fields again, so no
	 * value from the previous call carries over.
	 */
	public void £iniztr() {
// Tracciatura
// inizializzo i dati della tabella che mi tengo trascinati da programma a programma

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		//  Questo è il programma -----------------------------------------------
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		//  Nome di questa utility ----------------------------------------------
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKRICENT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The array goes in through £a£bio together with its element count (50 here), and it is
		// overwritten from £a£bio after the call.
		£A£b.£a£bio.eval(swkricent);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkricent));
		£A£b.£a£b();
		swkricent.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		//  Questo è il programma -----------------------------------------------
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		//  Nome di questa utility ----------------------------------------------
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKRICEST");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(swkricest);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkricest));
		£A£b.£a£b();
		swkricest.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		//  Questo è il programma -----------------------------------------------
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		//  Nome di questa utility ----------------------------------------------
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKRICCOM");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(swkriccom);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkriccom));
		£A£b.£a£b();
		swkriccom.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		//  Questo è il programma -----------------------------------------------
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		//  Nome di questa utility ----------------------------------------------
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKRICART");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(swkricart);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkricart));
		£A£b.£a£b();
		swkricart.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		//  Questo è il programma -----------------------------------------------
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		//  Nome di questa utility ----------------------------------------------
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKIMPORI");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(swkimpori);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkimpori));
		£A£b.£a£b();
		swkimpori.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		//  Questo è il programma -----------------------------------------------
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// The message array is sent with type TXT and name MSG, whereas the five column layouts
		// are sent with type £JAXSWK.
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		//  Nome di questa utility ----------------------------------------------
		£A£b.£a£bdsi.£a£bi_d1.eval("MSG");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(msg);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(msg));
		£A£b.£a£b();
		msg.eval(£A£b.£a£bio);
	}

	/**
	 * Runs first for every request. Along with £Jax's own preparation, it sets the high-value
	 * fields used to build range bounds.
	 */
	public void imp0() {

		£Jax.£jax_imp0();
		// valori massimi campi
		$hival02.eval(Specials.HIVAL);
		$hival35.eval(Specials.HIVAL);
	}

	/**
	 * Writes the setup XML in pieces, appending each piece with £jax_add. It declares the Update
	 * action and field IMP003 with IO "B", and inserts £jax_dset output between </Fields> and the
	 * closing tags.
	 */
	public void rsetup() {
		£Jax.£jaxdsgen.£jaxcp.eval("<Setup><Program><EXU>");
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("<Actions ");
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("Update=\"Yes\" ");
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("/>");
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("<Fields>");
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("<Field Name=\"IMP003\" IO=\"B\"/>");
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("</Fields>");
		£Jax.£jax_add();
		£Jax.£jax_dset();
		£Jax.£jaxdsgen.£jaxcp.eval("</EXU></Program></Setup>");
		£Jax.£jax_add();
	}

	/**
	 * Uses the same sequence as every search: set the layout in £jaxswk, call £jax_agri, open rows
	 * with £jax_arig_i, add each row with £jax_arig, and close with £jax_arig_f.
	 */
	public void rimpori() {
		£Jax.£jaxswk.eval(swkimpori);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		£Jax.£jaxdsgen.£jaxcp.eval("FIL001||");
		£Jax.£jax_arig();
		£Jax.£jax_arig_f();
	}

	/**
	 * Walks each Line element of the update XML in £uibd1 and answers each one with a Line
	 * carrying the same Id and the text in mod_ms. The loop stops on an empty element or when
	 * qRunnable turns false.
	 */
	public void rimpupd() {
		wrkst0.eval(£Uib.£uibds.£uibd1.qTrim());
		// The first Line is fetched with position mode "POS" and index 1; the next Lines are
		// fetched at the end of the loop with a blank mode on the same wrkst0.
		wrkst1.eval(£Jax.p_rxele("Line", "POS", 1, wrkst0.s(), null, null, null, null));
		while (qRPJ.qRunnable() && wrkst1.ne(Specials.BLANKS)) {
			mod_id.eval(£Jax.p_rxval(wrkst1.s(), "Id"));
			mod_op.eval(£Jax.p_rxval(wrkst1.s(), "Op"));
			// Cleared so that a line without a Before or After element does not keep the values of
			// the previous line.
			satvbef.clear();
			satvaft.clear();
			wrkst2.eval(£Jax.p_rxele("Before", "POS", 2, wrkst1.s(), null, null, null, null));
			satvbef.eval(£Jax.p_rxatv(wrkst2, null));
			wrkst2.eval(£Jax.p_rxele("After", "POS", 2, wrkst1.s(), null, null, null, null));
			satvaft.eval(£Jax.p_rxatv(wrkst2, null));
			// Only Id and Msg are written back; Op and the before and after attributes do not
			// appear in the reply.
			£Jax.£jaxdsgen.£jaxcp.eval("<Line Id=\"" + mod_id.qTrim().s()
				+ "\" " + "Msg=\"" + mod_ms.qTrim().s()
				+ "\" " + "> ");
			£Jax.£jax_add();
			£Jax.£jaxdsgen.£jaxcp.eval("</Line>");
			£Jax.£jax_add();
			wrkst1.eval(£Jax.p_rxele("Line", "   ", 1, wrkst0.s(), null, null, null, null));
		}
	}

	/**
	 * Turns the search key in £uibk1 into search bounds and sets exactly one of indicators 41
	 * (contains) and 42 (starts with). A trailing '*' is blanked first. For example, "ABC*"
	 * becomes "ABC", so 42 is set, iniric is "ABC" and finric is ABC plus high values; "*ROSS"
	 * sets 41 with scaric "ROSS".
	 */
	public void rric() {
		qRPJ.qIN.get(41).eval(Specials.OFF);
		qRPJ.qIN.get(42).eval(Specials.OFF);
		// The length counts leading blanks, because only trailing ones are trimmed, so the blanked
		// position is the last non-blank character of the key.
		lenric.eval(£Uib.£uibds.£uibk1.qTrim().qLen());
		// un '*' finale viene tolto dalla chiave
		if (lenric.gt(0)) {
			// For "*" alone the only character is blanked and the key becomes empty, so the
			// starts-with branch is taken and the search methods skip reading entirely.
			carfin.eval(£Uib.£uibds.£uibk1.qSubst(lenric, 1));
			if (carfin.eq("*")) {
				£Uib.£uibds.£uibk1.qSubst(lenric, 1).eval(" ");
			}
		}
		// '*' iniziale = ricerca per contenuto (41), altrimenti per inizio (42)
		if (£Uib.£uibds.£uibk1.qSubst(1, 1).eq("*")) {
			// In contains mode the whole file is scanned, from LOVAL to HIVAL, and only the
			// substring test filters records.
			qRPJ.qIN.get(41).eval(Specials.ON);
			scaric.eval(£Uib.£uibds.£uibk1.qSubst(2).qTrim());
			iniric.eval(Specials.LOVAL);
			finric.eval(Specials.HIVAL);
			// For "**" the trailing '*' is removed, leaving "*" with empty search text. Clearing
			// the key then makes the search methods skip reading rather than list everything.
			if (scaric.eq(Specials.BLANKS)) {
				£Uib.£uibds.£uibk1.clear();
			}
		} else {
			// iniric keeps the key as entered, including any leading blanks, while finric is built
			// from the trimmed key.
			qRPJ.qIN.get(42).eval(Specials.ON);
			scaric.clear();
			iniric.eval(£Uib.£uibds.£uibk1);
			finric.eval(£Uib.£uibds.£uibk1.qTrim().s() + $hival35.s());
		}
	}

	/**
	 * Emits the contact layout and, when the key is not blank, the matching contacts from rric_cn.
	 * The searches for extensions, job orders and articles follow the same pattern with their own
	 * layouts.
	 */
	public void rricent() {
		// START PROGRAM SUBROUTINE
		// RICERCA CONTATTI
		£Jax.£jaxswk.eval(swkricent);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		if (£Uib.£uibds.£uibk1.ne(Specials.BLANKS)) {
			rric_cn();
		}
		£Jax.£jax_arig_f();
		// END SUBROUTINE
	}

	public void rricest() {
		// START PROGRAM SUBROUTINE
		// RICERCA CONTATTI ESTERNI
		£Jax.£jaxswk.eval(swkricest);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		if (£Uib.£uibds.£uibk1.ne(Specials.BLANKS)) {
			rric_es();
		}
		£Jax.£jax_arig_f();
		// END SUBROUTINE
	}

	public void rriccom() {
		// START PROGRAM SUBROUTINE
		// RICERCA COMMESSA
		£Jax.£jaxswk.eval(swkriccom);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		if (£Uib.£uibds.£uibk1.ne(Specials.BLANKS)) {
			rric_cm();
		}
		£Jax.£jax_arig_f();
		// END SUBROUTINE
	}

	public void rricart() {
		// START PROGRAM SUBROUTINE
		// RICERCA ARTICOLI
		£Jax.£jaxswk.eval(swkricart);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		if (£Uib.£uibds.£uibk1.ne(Specials.BLANKS)) {
			rric_ar();
		}
		£Jax.£jax_arig_f();
		// END SUBROUTINE
	}

	/**
	 * Lists job orders whose comparison key is in range or contains scaric, reading BRCOMM4L from
	 * the first key not lower than iniric.
	 */
	public void rric_cm() {
		if (opncm.eq(Specials.BLANKS)) {
			brcommr.open();
			opncm.movel("*");
		}
		// The key is set in the record area and setll positions on it, so a starts-with search
		// reads only from iniric onward.
		brcommr.get().m$decm.eval(iniric);
		brcommr.setll(brcommr.get().m$decm);
		£mu_reser_01_1.eval(1);
		// Reading stops at end of file or, in starts-with mode, at the first record whose key
		// passes finric, which requires the file to be read in ascending order of that key.
		while (qRPJ.qRunnable()) {
			brcommr.read();
			if (qRPJ.qEof(brcommr).b()) {
				break;
			}
			£G49.£g49fu.eval("CON");
			£G49.£g49me.eval("U_C");
			£G49.£g49si.eval(brcommr.get().m$decm);
			£G49.£g49();
			cntric.eval(£G49.£g49si);
			if (qRPJ.qIN.get(42).b() && cntric.gt(finric)) {
				break;
			}
			// With indicator 41 off, every record up to finric is emitted. With it on, a record is
			// emitted only when qScan finds scaric in cntric at some position other than 0.
			if (!qRPJ.qIN.get(41).b()
				|| !cntric.qScan(scaric, 1).eq(0)) {
				// The date fields are edited with slashes after the fourth and sixth digits and
				// then trimmed.
				£Jax.£jaxdsgen.£jaxcp.eval(brcommr.get().m$comm.qTrim().s() + "|"
					+ brcommr.get().m$decm.qTrim().s() + "|"
					+ brcommr.get().m$live.qTrim().s() + "|"
					+ brcommr.get().m$stat.qTrim().s() + "|"
					+ brcommr.get().m$ticm.qTrim().s() + "|"
					+ brcommr.get().m$nacm.qTrim().s() + "|"
					+ brcommr.get().m$comr.qTrim().s() + "|"
					+ brcommr.get().m$cdmg.qTrim().s() + "|"
					+ brcommr.get().m$prio.qTrim().s() + "|"
					+ brcommr.get().m$tirf.s() + brcommr.get().m$paog.qTrim().s() + "|"
					+ brcommr.get().m$cdog.qTrim().s() + "|"
					+ brcommr.get().m$tire.s() + brcommr.get().m$pare.qTrim().s() + "|"
					+ brcommr.get().m$cdre.qTrim().s() + "|"
					+ brcommr.get().m$ticg.s() + brcommr.get().m$pacg.qTrim().s() + "|"
					+ brcommr.get().m$cdcg.qTrim().s() + "|"
					+ brcommr.get().m$tien.qTrim().s() + "|"
					+ brcommr.get().m$coen.qTrim().s() + "|"
					+ brcommr.get().m$rfes.qTrim().s() + "|"
					+ qRPJ.qEditw(brcommr.get().m$dtin, "    /  /  ").qTrim().s() + "|"
					+ qRPJ.qEditw(brcommr.get().m$dtag, "    /  /  ").qTrim().s() + "|"
					+ brcommr.get().m$usag.qTrim().s());
				£Jax.£jax_arig();
			}
			£mu_reser_01_1.plus(1);
		}
	}

	/**
	 * Same range, scan and output logic as rric_cm, applied to articles keyed on açdear.
	 */
	public void rric_ar() {
		if (opnar.eq(Specials.BLANKS)) {
			brartir.open();
			opnar.movel("*");
		}
		brartir.get().açdear.eval(iniric);
		brartir.setll(brartir.get().açdear);
		£mu_reser_01_2.eval(1);
		while (qRPJ.qRunnable()) {
			brartir.read();
			if (qRPJ.qEof(brartir).b()) {
				break;
			}
			£G49.£g49fu.eval("CON");
			£G49.£g49me.eval("U_C");
			£G49.£g49si.eval(brartir.get().açdear);
			£G49.£g49();
			cntric.eval(£G49.£g49si);
			if (qRPJ.qIN.get(42).b() && cntric.gt(finric)) {
				break;
			}
			if (!qRPJ.qIN.get(41).b()
				|| !cntric.qScan(scaric, 1).eq(0)) {
				// Weight and volume are edited with edit code K and trimmed before they are
				// joined.
				£Jax.£jaxdsgen.£jaxcp.eval(brartir.get().açarti.qTrim().s() + "|"
					+ brartir.get().açdear.qTrim().s() + "|"
					+ brartir.get().açstat.qTrim().s() + "|"
					+ brartir.get().açtiar.qTrim().s() + "|"
					+ brartir.get().açbarc.qTrim().s() + "|"
					+ brartir.get().açgrdi.qTrim().s() + "|"
					+ brartir.get().açgrci.qTrim().s() + "|"
					+ brartir.get().açunms.qTrim().s() + "|"
					+ qRPJ.qEditc(brartir.get().açpeso, "K").qTrim().s() + "|"
					+ brartir.get().açtpar.qTrim().s() + "|"
					+ brartir.get().açclma.qTrim().s() + "|"
					+ brartir.get().açclpr.qTrim().s() + "|"
					+ brartir.get().açclge.qTrim().s() + "|"
					+ brartir.get().açclco.qTrim().s() + "|"
					+ brartir.get().açcdlf.qTrim().s() + "|"
					+ brartir.get().açclva.qTrim().s() + "|"
					+ brartir.get().açnomc.qTrim().s() + "|"
					+ brartir.get().açcsvq.qTrim().s() + "|"
					+ brartir.get().açcsva.qTrim().s() + "|"
					+ qRPJ.qEditw(brartir.get().açdtin, "    /  /  ").qTrim().s() + "|"
					+ qRPJ.qEditw(brartir.get().açdtag, "    /  /  ").qTrim().s() + "|"
					+ brartir.get().açusag.qTrim().s() + "|"
					+ brartir.get().açcasi.qTrim().s() + "|"
					+ brartir.get().açncom.qTrim().s() + "|"
					+ qRPJ.qEditc(brartir.get().açvolu, "K").qTrim().s() + "|"
					+ brartir.get().açcalt.qTrim().s() + "|"
					+ brartir.get().açcesp.qTrim().s() + "|"
					+ brartir.get().açcont.qTrim().s() + "|"
					+ brartir.get().açarri.qTrim().s() + "|"
					+ brartir.get().açdise.qTrim().s());
				£Jax.£jax_arig();
			}
			£mu_reser_01_2.plus(1);
		}
	}

	/**
	 * For each contact type in ttabbre except BAN, positions on that type at description iniric
	 * and reads contacts until the type ends. It emits those whose eçlive is not above "2" and
	 * whose key passes the range or contains test.
	 */
	public void rric_cn() {
		//  ==================================================================
		// T A B E L L A  ENTI
		//  ==================================================================
		ntab.eval(1);
		// Relies on ttabbre and $tabbre having been loaded by £inizi; with $tabbre at zero the
		// loop body never runs.
		while (qRPJ.qRunnable() && ntab.le($tabbre)) {
			// Splits the stored table entry back into its costab parts: code (1-5), element (6-20)
			// and description (21-50).
			£Rites.£ritst.eval(ttabbre.get(ntab).qSubst(1, 5));
			£Rites.£ritel.eval(ttabbre.get(ntab).qSubst(6, 15));
			£Rites.£ritds.eval(ttabbre.get(ntab).qSubst(21, 30));
			// Ignoro il tipo contatto BAN (banche)
			if (!£Rites.£ritel.eq("BAN")) {
				// Positioning uses function SL with £$conk 2, on the type and on description
				// iniric, which are set just before the call.
				brenti.eçtrag.movel(£Rites.£ritel, true);
				brenti.eçrags.movel(iniric, true);
				£Ifcon.£$cofu.movel("SL", true);
				£Ifcon.£$come.movel("1L", true);
				£Ifcon.£$conk.eval(2);
				£Ifcon.£ifcon();
				// Occorre considerare tutti i Contatti di questo tipo
				//    (SOLO quelli Attivi) incominciando da INIRIC
				//    e fermandosi dopo FINRIC
				£mu_reser_01_3.eval(1);
				// Each pass reads the next contact with function RE and £$conk 1; indicator 35
				// coming back on ends the loop for this type.
				while (qRPJ.qRunnable()) {
					£Ifcon.£$cofu.movel("RE", true);
					£Ifcon.£$come.movel("1L", true);
					£Ifcon.£$conk.eval(1);
					£Ifcon.£ifcon();
					if (qRPJ.qIN.get(35).b()) {
						break;
					}
					// Lavoro solo i Contatti Attivi
					if (!brenti.eçlive.gt("2")) {
						£G49.£g49fu.eval("CON");
						£G49.£g49me.eval("U_C");
						£G49.£g49si.eval(brenti.eçrags);
						£G49.£g49();
						cntric.eval(£G49.£g49si);
						// In starts-with mode, passing finric ends the current type only; the
						// outer loop goes on to the next type.
						if (qRPJ.qIN.get(42).b() && cntric.gt(finric)) {
							break;
						}
						if (!qRPJ.qIN.get(41).b()
							|| !cntric.qScan(scaric, 1).eq(0)) {
							£Jax.£jaxdsgen.£jaxcp.eval(brenti.eçtrag.qTrim().s() + "|"
								+ brenti.eçcrag.qTrim().s() + "|"
								+ brenti.eçrags.qTrim().s() + "|"
								+ brenti.eçtele.qTrim().s() + "|"
								+ brenti.eçtfax.qTrim().s() + "|"
								+ brenti.eçtelx.qTrim().s() + "|"
								+ brenti.eçiema.qTrim().s() + "|"
								+ brenti.eçindi.qTrim().s() + "|"
								+ brenti.eçloca.qTrim().s() + "|"
								+ brenti.eçprov.qTrim().s() + "|"
								+ brenti.eçcnaz.qTrim().s() + "|"
								+ brenti.eçcreg.qTrim().s() + "|"
								+ brenti.eçccom.qTrim().s() + "|"
								+ brenti.eçpeco.qTrim().s());
							£Jax.£jax_arig();
						}
					}
					£mu_reser_01_3.plus(1);
				}
				//   Fine Ciclo di scorrimento contatti
			}
			// Advances to the next type whether this type was skipped or read, so the loop always
			// ends after $tabbre entries.
			ntab.plus(1);
		}
		//   Fine Ciclo di scorrimento della tabella enti
	}

	/**
	 * Lists contact extensions for each BRI type handled by BRESX01. Each extension's person name
	 * is tested against the key, and the extension is emitted together with fields of its contact
	 * when that contact is found and its eçlive is not above "2".
	 */
	public void rric_es() {
		if (opnes.eq(Specials.BLANKS)) {
			opnes.movel("*");
		}
		//  ==================================================================
		// E S T E N S I O N I  C O N T A T T I
		//  ==================================================================
		//   NTAB indica il PROSSIMO elemento da elaborare
		//   $TABBRI     indica il NR.di tab.esistenti
		//  ================================================================
		ntab.eval(1);
		// Like rric_cn, this depends on the table counts set by £inizi; ntab restarts at 1 for
		// every call.
		while (qRPJ.qRunnable() && ntab.le($tabbri)) {
			£Rites.£ritst.eval(ttabbri.get(ntab).qSubst(1, 5));
			£Rites.£ritel.eval(ttabbri.get(ntab).qSubst(6, 15));
			£Rites.£ritds.eval(ttabbri.get(ntab).qSubst(21, 30));
			£Rites.£ritli.eval(ttab.get(ntab).qSubst(51, 100));
			// The entry's 100-character data part is overlaid by BRI$DS so that t$brin can be
			// tested.
			bri$ds.eval(£Rites.£ritli);
			// Lavoro solo le estensioni gestite da BRESX01
			if (!bri$ds.t$brin.ne("BRESX01")) {
				// bresco is cleared before positioning, so only sçtest (the extension type) is set
				// when SL runs with £brink 1.
				£Bri.bresco.clear();
				£Bri.bresco.sçtest.movel(£Rites.£ritel, true);
				£Bri.£brifu.movel("SL", true);
				£Bri.£brime.movel("1L", true);
				£Bri.£brink.eval(1);
				£Bri.£bri();
				£mu_reser_01_4.eval(1);
				while (qRPJ.qRunnable()) {
					// legge le estensioni di questo tipo
					£Bri.£brifu.movel("RE", true);
					£Bri.£brime.movel("1L", true);
					£Bri.£brink.eval(1);
					£Bri.£bri();
					// The loop ends when £brims returns FINE or £bri35 is on.
					if (£Bri.£brims.eq("FINE") || £Bri.£bri35.eq(Specials.ON)) {
						break;
					}
					// The extension description is copied into dsxges so its fixed positions can
					// be read by field.
					dsxges.movel((QString) £Bri.bresco.sçdese, true);
					£G49.£g49fu.eval("CON");
					£G49.£g49me.eval("U_C");
					£G49.£g49si.eval(dsxges.w$pers);
					£G49.£g49();
					cntric.eval(£G49.£g49si);
					// Extensions with a blank comparison key are skipped.
					if (!cntric.eq(Specials.BLANKS)) {
						// Extensions are read by type rather than by name, so the starts-with
						// range is checked explicitly on both ends here, instead of by stopping
						// early as the other searches do.
						if (!qRPJ.qIN.get(42).b()
							|| !cntric.lt(iniric) && !cntric.gt(finric)) {
							if (!qRPJ.qIN.get(41).b()
								|| !cntric.qScan(scaric, 1).eq(0)) {
								// legge il Contatto dell'estensione
								£Ifcon.£$co01.eval(£Bri.bresco.sçcrag);
								// The contact is looked up with its code and type taken from the
								// extension; indicator 35 on after the call means it was not
								// found, and the extension is skipped.
								£Ifcon.£$co02.eval(£Bri.bresco.sçtrag);
								£Ifcon.£ifcon();
								if (!qRPJ.qIN.get(35).b()) {
									//  Lavoro solo le Estensioni dei Contatti Attivi
									if (!brenti.eçlive.gt("2")) {
										// OUTPUT
										£Jax.£jaxdsgen.£jaxcp.eval(dsxges.w$pers.qTrim().s() + "|"
											+ brenti.eçcrag.qTrim().s() + "|"
											+ brenti.eçrags.qTrim().s() + "|"
											+ dsxges.w$inte.qTrim().s() + "|"
											+ dsxges.w$tseg.qTrim().s() + "|"
											+ dsxges.w$tfax.qTrim().s() + "|"
											+ dsxges.w$tcel.qTrim().s() + "|"
											+ dsxges.w$iint.qTrim().s() + "|"
											+ £Bri.bresco.sçcodr.qTrim().s() + "|"
											+ brenti.eçtrag.qTrim().s() + "|"
											+ £Bri.bresco.sçtest.qTrim().s() + "|"
											+ brenti.eçindi.qTrim().s() + "|"
											+ brenti.eçloca.qTrim().s() + "|"
											+ brenti.eçprov.qTrim().s() + "|"
											+ brenti.eçcnaz.qTrim().s() + "|"
											+ brenti.eçcreg.qTrim().s() + "|"
											+ brenti.eçccom.qTrim().s());
										£Jax.£jax_arig();
									}
								}
							}
						}
					}
					£mu_reser_01_4.plus(1);
				}
			}
			ntab.plus(1);
		}
		//   Fine Ciclo di scorrimento della tabella estensioni
	}

	/**
	 * Loads every element of table codtab into ttab. The first element is read with £ritrs "P" and
	 * each following one with "L", until indicator 35 is on. Entries beyond ttab's 999 elements
	 * are read but not stored.
	 */
	public void costab() {
		//**************************************************************
		//  CODTAB    DEVE essere valorizzato col tipo tabella
		//**************************************************************
		ttab.clear();
		$tab.clear();
		// The starting key is codtab followed by $hival02, so callers must set both first; £inizi
		// blanks $hival02 for this purpose.
		£Rites.£ritst.eval(codtab.s() + $hival02.s());
		£Rites.£ritel.movel(Specials.BLANKS, true);
		£Rites.£ritrs.movel("P");
		£mu_reser_01_5.eval(1);
		while (qRPJ.qRunnable()) {
			£Rites.£rites();
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			//  CARICA la relativa ARCHITRAVE
			if ($tab.lt(qRPJ.qElem(ttab))) {
				// $tab counts stored entries and stays at 999 once ttab is full.
				$tab.plus(1);
				ttab.get($tab).eval(£Rites.£ritst.s() + £Rites.£ritel.s() + £Rites.£ritds.s() + £Rites.£ritli.s());
			}
			// The key is rebuilt after each read, so every "L" call starts again from the table
			// code and suffix.
			£Rites.£ritrs.movel("L");
			£Rites.£ritst.eval(codtab.s() + $hival02.s());
			£mu_reser_01_5.plus(1);
		}
	}

	/**
	 * Closes the £Jax reply; _main calls it after whichever handler ran.
	 */
	public void fin0() {
		// START PROGRAM SUBROUTINE
		£Jax.£jax_fin0();
		// END SUBROUTINE
	}

	public void £jax_log() {
	}

	/**
	 * Layout of the extension description sçdese: person name at 1-40, four 17-character phone
	 * fields at 41-108, and e-mail at 109-148. The rest of the 200 characters is not mapped.
	 */
	public static class DSXGES extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 40)
		@Overlay(position = 1)
		public QCharacter w$pers;
		@DataDef(length = 17)
		@Overlay(position = 41)
		public QCharacter w$inte;
		@DataDef(length = 17)
		@Overlay(position = 58)
		public QCharacter w$tseg;
		@DataDef(length = 17)
		@Overlay(position = 75)
		public QCharacter w$tfax;
		@DataDef(length = 17)
		@Overlay(position = 92)
		public QCharacter w$tcel;
		@DataDef(length = 40)
		@Overlay(position = 109)
		public QCharacter w$iint;
	}

	/**
	 * Layout of the 100-character data part of a BRE table entry. Positions 25-34 and 41-42 belong
	 * to no field.
	 */
	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;
		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;
		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;
		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;
		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;
		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;
	}

	/**
	 * Layout of the 100-character data part of a BRI table entry; rric_es reads only t$brin from
	 * it.
	 */
	public static class BRI$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$brit;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$brip;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$bris;
		/**
		 * Positions 28-37, compared with "BRESX01" to decide whether an extension type is listed.
		 */
		@DataDef(length = 10)
		@Overlay(position = 28)
		public QCharacter t$brin;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$bria;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$brib;
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter t$bric;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$brid;
		@DataDef(length = 1)
		@Overlay(position = 52)
		public QCharacter t$brie;
		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$brif;
	}
}
