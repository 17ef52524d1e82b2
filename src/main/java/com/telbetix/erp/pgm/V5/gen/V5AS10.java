/*
 * Drives a parameter-entry program: _main runs the check routines once, clears the error
 * indicators and hands over to gef1, which shows format FMT1 in a loop until F3, F12, F6 or F11
 * ends it, either through v5as100v or through £Uia when £inzjt is "L". ctf1, ctf2 and ctf3
 * validate the working fields of the three formats, copy accepted values into the positioned u$,
 * ui and uf fields, and report errors through indicator 60, per-field indicators and message codes
 * handed to £Dms. Routines share state through injected modules and the indicator array qRPJ.qIN,
 * so call order matters, and qLabel/qJump pairs on TAG values form the retry loops.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5AS100V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G66;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PCT;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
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
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5AS10")
public class V5AS10 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Modules

	@Inject
	private RPJProgramSupport qRPJ; // RPG Support

	/**
	 * Source of the function-key indicators read here: qINKB in £nav, qINKK set on F11 at the end
	 * of gef1, and qINKL tested after £gpe to restart the FMT1 loop.
	 */
	@Inject
	private RPJDisplaySupport qDSP; // RPG Display Support

	/**
	 * £inzds.£inzjt selects the run mode throughout: "B" displays nothing and forces F6, "L"
	 * exchanges formats through £Uia, and "I" is the only value for which £inizi opens v5as100v;
	 * any other value shows the formats directly.
	 */
	@Inject
	protected ua3MUB £Mub;

	/**
	 * b£1$ds.£rasdi travels with every format exchange; b£2$ds supplies ££b£2j (tested by £nav),
	 * ££b£2i (the value that triggers £iniztr and is passed to it), and ££magd, which when
	 * non-blank fixes w$magf and removes it from the ges4 prompt.
	 */
	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3DMS £Dms;

	/**
	 * Runs the multi-field prompt of ges3 and ges4: £11a holds prompt rows, £11m the values, £11e
	 * per-row message codes, and £11int the heading taken from int_.
	 */
	@Inject
	private ua3G11 £G11;

	@Inject
	private ua3G08 £G08;

	/**
	 * Looked up by ctrpct; its £pc1 array returns the chosen code and description, and its £pct*
	 * fields are copied into the upct* fields at the end of ctf1.
	 */
	@Inject
	private ua3PCT £Pct;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3Aua3B £A£b;

	/**
	 * Holds the function-key byte values (£f03, £f06, £f11, £f12 and others) that are compared
	 * with dssf01.£key and £Fun.£funcm.
	 */
	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3OAV £Oav;

	/**
	 * Decodes one value per call: set £dectp, £decpa and £deccd, call £dec, then read the
	 * normalized code back from £deccd and its text from £decde. Indicator 35 on makes the callers
	 * reject the value; 36 on makes them force a redisplay through indicator 10.
	 */
	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	/**
	 * In mode "L" each format is passed as a whole through £uiads.£uiad1 with operation EXFMT, and
	 * the caller copies the returned image back into its own structure.
	 */
	@Inject
	private ua3UIA £Uia;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3G66 £G66;

	@Inject
	private ua3GPE £Gpe;

	/**
	 * Normalizes a from/to range: the caller sets the object type in £prztc, the bounds in
	 * £przwn/£przwx and an error indicator in £prze1, then reads back the bounds, their
	 * alphanumeric (£przan/£przax) or numeric (£prznn/£prznx) form and the status in £przes.
	 */
	@Inject
	private ua3PRZ £Prz;

	@Inject
	private ua3HEX £Hex;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3ATR £Atr;

	// Files

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AS100V> v5as100v;

	// Global variables
	/**
	 * Program name
	 */
	@SuppressWarnings("unused")
	@DataDef(length = 10, value = "V5AS10    ")
	private QCharacter £u13mb;
	@SuppressWarnings("unused")
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Prompt rows for the ges3 prompt, ten 70-character elements of which nine are given; rows 1
	 * and 3 to 9 map to w$rept, w$scen, w$area, w$tem1, w$perr, w$sin1, w$sin2 and w$inis, and row
	 * 2 is replaced in £inizi by £Atr.£atrno.
	 */
	@DataDef(dimension = 10, length = 70, values = { "Attivazione REPORT            V2SI/NO                 1",
			".                                                     1  5", "  Scenario                    MBIGREPT0F          00010",
			"  Area                        TAIGA                   3", "  Tema                        TAIGT                   3",
			"  Periodo                     TAPER                  10", "  Sintesi di Totale           TAIGS                   3",
			"  Sintesi di Dettaglio        TAIGS                   3", "Inizializz.Scenario           V2SI/NO                 1" })
	private QArray<QCharacter> b11;

	/**
	 * Prompt rows for the ges4 prompt: row 1 w$ripe, 2 w$anno, 3 w$scei, 4 w$magf; rows 3 and 4
	 * are overwritten by ges4 when those values are fixed elsewhere.
	 */
	@DataDef(dimension = 10, length = 70, values = { "Ripresa valori iniz.periodo?  V2SI/NO                 1",
			"Esercizio                     TAPER                  10", "Scenario                      TAGM3                  10",
			"Magazzino Fiscale             TAMAF                   3" })
	private QArray<QCharacter> c11;

	/**
	 * Headings for the four prompts: element 1 for ges3, 2 for ges4, 3 for gesg08 and 4 for
	 * gesg082.
	 */
	@DataDef(dimension = 10, length = 70, values = { "PARAMETRI REPORT", "Par. ripresa valori ini.per.", "Scelta attributo", "Gestione Omaggi" })
	private QArray<QCharacter> int_;

	/**
	 * Choice rows offered by gesg08 for wçattr; the first character of each row is the code that
	 * ctf1 accepts (1 to 4) and that selects the object type CN, AR, RA or DR.
	 */
	@DataDef(dimension = 10, length = 70, values = { "1=Cliente", "2=Articolo", "3=Richiesta di acquisto", "4=Documento fatturabile" })
	private QArray<QCharacter> tat;

	/**
	 * Choice rows offered by gesg082 for w$geom; the list is sent to £G08 together with the
	 * current w$geom.
	 */
	@DataDef(dimension = 10, length = 70, values = { "1         Inclusi con valore 0", "2         Inclusi con valore originale", "          Esclusi", "" })
	private QArray<QCharacter> tgo;

	/**
	 * Working image of format FMT1; fields ending in 00 are the copies exchanged with £Uia, fields
	 * with £ in the name receive descriptions built by the checks.
	 */
	@DataDef(initialized = true)
	private Ufmt1Struct £ufmt1;

	@DataDef(initialized = true)
	private Ufmt2Struct £ufmt2;

	@SuppressWarnings("unused")
	@DataDef(initialized = true)
	private Ufmt3Struct £ufmt3;

	/**
	 * Screen working fields (the w$ and wi/wf names) mapped over the storage named £mdvto, so
	 * whatever fills that storage, such as the B£MDV5 call in gef1, fills these fields too.
	 */
	@Overlay(name = "£mdvto")
	private MuV5as10Struct £mu_v5as10_1;

	/**
	 * A 300-byte area with named fields from position 2 to 30: w$anno 2-11, w$scei 12-21, £uw$teml
	 * 22-24, £uw$tclo 25-27, w$magf 28-30. It is exchanged with £Mdv.£mdvt1 and passed as the last
	 * parameter of B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	private MdvT3Struct £mdvt3;

	@SuppressWarnings({ "unused", "UnusedDeclaration" })
	public static class MdvT3Struct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter w$anno;

		@DataDef(length = 10)
		@Overlay(position = 12)
		public QCharacter w$scei;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter £uw$teml;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter £uw$tclo;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter w$magf;
	}

	/**
	 * Layout named by the info attribute of the display file; the single byte at position 369 is
	 * the key that ended the last display, and gef1, ctf2 and gef3 compare it with the £Key
	 * values.
	 */
	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * The positioned fields from 1 to 547 form one flat layout that receives the values accepted
	 * by ctf1, ctf2 and ctf3; ui/uf pairs hold from/to bounds. Packed 15-digit fields take 8
	 * bytes, which is why uidfat at 33 is followed by ufdfat at 41.
	 */
	@DataDef(length = 1)
	@Overlay(position = 1)
	private QCharacter u$vend;

	@DataDef(length = 3)
	@Overlay(position = 2)
	private QCharacter u$tic1;

	@DataDef(length = 3)
	@Overlay(position = 5)
	private QCharacter u$lic1;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 8)
	private QCharacter u$terz;

	@DataDef(length = 3)
	@Overlay(position = 9)
	private QCharacter u$tic2;

	@DataDef(length = 3)
	@Overlay(position = 12)
	private QCharacter u$lic2;

	@DataDef(length = 1)
	@Overlay(position = 15)
	private QCharacter u$ncre;

	@DataDef(length = 1)
	@Overlay(position = 16)
	private QCharacter u$agco;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 17)
	private QCharacter u$ordi;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 18)
	private QCharacter u$form;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 19)
	private QCharacter u$vato;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 20)
	private QCharacter u$vame;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 21)
	private QCharacter u$bofa;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 22)
	private QCharacter u$boat;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 23)
	private QCharacter u$boco;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 24)
	private QCharacter u$bobo;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 25)
	private QCharacter u$stsc;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 26)
	private QCharacter u$vaor;

	@DataDef(length = 1)
	@Overlay(position = 27)
	private QCharacter uilive;

	@DataDef(length = 1)
	@Overlay(position = 28)
	private QCharacter uflive;

	@DataDef(length = 2)
	@Overlay(position = 29)
	private QCharacter uistat;

	@DataDef(length = 2)
	@Overlay(position = 31)
	private QCharacter ufstat;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 33)
	private QDecimal uidfat;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 41)
	private QDecimal ufdfat;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 49)
	private QCharacter uicdog;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 64)
	private QCharacter ufcdog;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 79)
	private QCharacter uinfat;

	@SuppressWarnings("unused")
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 99)
	private QDecimal uidoaq;

	@SuppressWarnings("unused")
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 107)
	private QDecimal ufdoaq;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 115)
	private QDecimal uidbol;

	@DataDef(precision = 15, packed = true)
	@Overlay(position = 123)
	private QDecimal ufdbol;

	@DataDef(length = 20)
	@Overlay(position = 131)
	private QCharacter uinbol;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 151)
	private QCharacter u$scco;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 161)
	private QCharacter u$tipq;

	@SuppressWarnings("unused")
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 162)
	private QDecimal uidtdo;

	@SuppressWarnings("unused")
	@DataDef(precision = 15, packed = true)
	@Overlay(position = 170)
	private QDecimal ufdtdo;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 178)
	private QCharacter u$tema;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 181)
	private QCharacter u$tcoo;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	@Overlay(position = 184)
	private QCharacter u$peri;

	@DataDef(length = 1)
	@Overlay(position = 194)
	private QCharacter u$agoo;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 195)
	private QCharacter uicodf;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 210)
	private QCharacter ufcodf;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 225)
	private QCharacter u$sol0;

	@DataDef(length = 1)
	@Overlay(position = 226)
	private QCharacter u$diof;

	@DataDef(length = 1)
	@Overlay(position = 227)
	private QCharacter u$geom;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 229)
	private QCharacter uitrig;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 232)
	private QCharacter uftrig;

	@DataDef(length = 10)
	@Overlay(position = 235)
	private QCharacter u$scen;

	@DataDef(length = 3)
	@Overlay(position = 245)
	private QCharacter u$area;

	@DataDef(length = 3)
	@Overlay(position = 248)
	private QCharacter u$tem1;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 251)
	private QCharacter u$sin1;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 254)
	private QCharacter u$rept;

	@DataDef(length = 1)
	@Overlay(position = 255)
	private QCharacter u$ripe;

	@DataDef(length = 3)
	@Overlay(position = 256)
	private QCharacter u$magf;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 260)
	private QCharacter u$sin2;

	@DataDef(length = 10)
	@Overlay(position = 263)
	private QCharacter u$perr;

	@DataDef(length = 1)
	@Overlay(position = 273)
	private QCharacter u$inis;

	@DataDef(length = 1)
	@Overlay(position = 274)
	private QCharacter uçattr;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 275)
	private QCharacter u$attr;

	@DataDef(length = 12)
	@Overlay(position = 290)
	private QCharacter uicont;

	@SuppressWarnings("unused")
	@DataDef(length = 12)
	@Overlay(position = 302)
	private QCharacter ufcont;

	@DataDef(length = 15)
	@Overlay(position = 314)
	private QCharacter uiattr;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 329)
	private QCharacter ufattr;

	@DataDef(length = 10)
	@Overlay(position = 344)
	private QCharacter uicric;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	@Overlay(position = 354)
	private QCharacter ufcric;

	@DataDef(length = 10)
	@Overlay(position = 364)
	private QCharacter uicomm;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	@Overlay(position = 374)
	private QCharacter ufcomm;

	@DataDef(length = 4)
	@Overlay(position = 384)
	private QCharacter uivalu;

	@SuppressWarnings("unused")
	@DataDef(length = 4)
	@Overlay(position = 388)
	private QCharacter ufvalu;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 392)
	private QCharacter u$teml;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 395)
	private QCharacter u$tclo;

	@DataDef(length = 50)
	@Overlay(position = 401)
	private QCharacter upctca;

	@SuppressWarnings("unused")
	@DataDef(length = 30)
	@Overlay(position = 451)
	private QCharacter upctnf;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	@Overlay(position = 481)
	private QCharacter upctas;

	@SuppressWarnings("unused")
	@DataDef(length = 6)
	@Overlay(position = 482)
	private QCharacter upctta;

	@DataDef(length = 2)
	@Overlay(position = 488)
	private QCharacter upctsd;

	@SuppressWarnings("unused")
	@DataDef(length = 2)
	@Overlay(position = 490)
	private QCharacter upctsp;

	@DataDef(length = 1)
	@Overlay(position = 492)
	private QCharacter upctst;

	@DataDef(length = 8)
	@Overlay(position = 493)
	private QCharacter uçpara;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	@Overlay(position = 501)
	private QCharacter u$anno;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	@Overlay(position = 511)
	private QCharacter u$scei;

	@DataDef(length = 3)
	@Overlay(position = 521)
	private QCharacter uicdmg;

	@SuppressWarnings("unused")
	@DataDef(length = 3)
	@Overlay(position = 524)
	private QCharacter ufcdmg;

	@SuppressWarnings("unused")
	@DataDef(length = 20)
	@Overlay(position = 527)
	private QCharacter ufnbol;

	@SuppressWarnings("unused")
	@DataDef(length = 15)
	@Overlay(position = 547)
	private QCharacter ufnfat;

	/**
	 * Filled in £inizi from table element GM1 (cleared when the read sets indicator 35); a blank
	 * t$gm1o makes w$scei fixed at "**" and keeps it out of the ges4 prompt.
	 */
	@DataDef(length = 100)
	private V5FUTRI.GM1$DS gm1$ds;

	/**
	 * Filled in £inizi from table V51; t$v51d completes the CN object type in ctf1 and ctf3 and is
	 * shown on FMT3.
	 */
	@DataDef(length = 100)
	private V5AT15G.V51$DS v51$ds;

	/**
	 * Filled from the MAG element named by ££magd; its t$magf becomes w$magf in £inizi.
	 */
	@DataDef(length = 100)
	private MAG$DS mag$ds;

	/**
	 * The only entry parameter; £inizi copies it into w$risc when £pdspr is greater than zero,
	 * which makes gef1 load a saved set through B£MDV5.
	 */
	@DataDef(length = 8)
	private QCharacter çrisc;

	/**
	 * Set to "G9MAIN" only by gef1 when mode "B" finds an error; _main tests it after gef1
	 * returns.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5as10_goto;

	/**
	 * Twenty characters of "0" that £ofv spreads over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Passed to B£NAV0 by £nav; £navaz defaults to £pdsnp when blank and £navrc is blanked before
	 * each call.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	/**
	 * Parameter list of the £ritsm call: £ritst and £ritel select table and element (for example
	 * "V51  " and "*"), £ritli returns the element data, and £ritma chooses which program is
	 * called.
	 */
	@DataDef(length = 30)
	private QCharacter £ritds;

	@DataDef(length = 2)
	private QCharacter £rittp;

	@DataDef(length = 5)
	private QCharacter £ritst;

	@DataDef(length = 15)
	private QCharacter £ritel;

	@DataDef(length = 1)
	private QCharacter £ritma;

	@DataDef(length = 1)
	private QCharacter £ritrs;

	@DataDef(length = 10)
	private QCharacter £ritpg;

	/**
	 * Packed one-digit results of the £ritsm call, zeroed before it and moved into indicators 35
	 * and 36 after it.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal i35;

	@DataDef(precision = 1, packed = true)
	private QDecimal i36;

	@SuppressWarnings("unused")
	@DataDef(length = 100)
	private QCharacter £ritli;

	@SuppressWarnings("unused")
	@DataDef(length = 100)
	private QCharacter £ritpa;

	@SuppressWarnings("unused")
	@DataDef(length = 200)
	private QCharacter £ritlu;

	@DataDef(length = 20)
	private QCharacter £ritfl;

	@DataDef(length = 10)
	private QCharacter £ritfu;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	private QCharacter £ritme;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	private QCharacter £ritam;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	private QCharacter £ritco;

	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri;

	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro;

	@DataDef(length = 7)
	private QCharacter £ritms;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	private QCharacter £ritfi;

	@SuppressWarnings("unused")
	@DataDef(length = 45)
	private QCharacter £ritva;

	@DataDef(length = 2)
	private QCharacter £ritcm;

	/**
	 * Defaulted from £Mub.££date when zero and ££atco is set, and cleared after every £ritsm call
	 * so the next call takes the default again.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt;

	@DataDef(length = 1)
	private QCharacter £ritta;

	@SuppressWarnings("unused")
	@DataDef(length = 1)
	private QCharacter £ritlc;

	/**
	 * One-character result of B£MDV5; "0" after the call means the saved set was loaded.
	 */
	@SuppressWarnings("unused")
	@DataDef(length = 1)
	private QCharacter $in35;

	@SuppressWarnings("unused")
	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Set to "5" in £inizi and placed by ges4 into prompt rows 3 and 4 when w$scei or w$magf are
	 * fixed.
	 */
	@DataDef(length = 13)
	private QCharacter $g11vi;

	/**
	 * Carries wçattr into gesg08 and the chosen code back out.
	 */
	@DataDef(length = 1)
	private QCharacter $$attr;

	@SuppressWarnings("unused")
	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	@DataDef(precision = 5, packed = true)
	private QDecimal a;

	/**
	 * Targets for qLabel and qJump: S-prefixed names mark the restart point of a routine and
	 * G9-prefixed names its exit, as used in gef1, ges3, ges4 and gef3.
	 */
	public enum TAG {
		G9MAIN, S1ERRC, S1GES3, S1GES4, G9DEC4, S1GEF1, G9GEF3,
		S1OAV3, G9GEF1, G9GES3, G9GES4, S2MAIN, S1GEF3;
	}

	@Entry
	public QData[] _params() {
		// çrisc is the single value received from the caller.
		return new QData[] { çrisc };
	}

	@SuppressWarnings("unused")
	@Main
	public void _main() {
		// Cleared before anything else so a value left from an earlier run cannot trigger the
		// G9MAIN jump.
		£mu_v5as10_goto.clear();

		// With indicator 41 off, w$drep is blanked, so the ges3 call below skips its prompt and
		// only builds the summary; 41 is one of the two indicators listed for £Aua in £inizi.
		if (qRPJ.qIN.get(41).eq(Specials.OFF))
			£ufmt1.w$drep.movel(Specials.BLANKS);
		// First validation pass: fills the u$ fields and the descriptions before FMT1 is shown;
		// ges3 and ges4 open their prompts only when w$drep or w$drip is non-blank.
		ctf1();
		ctf3();
		ges3();
		ges4();

		// The errors found by the first pass are not meant to show on the first display, so
		// indicators 60 to 79 and 80 to 83 are turned off here.
		£ofv();
		qRPJ.qIN.get(80).eval(Specials.OFF);
		qRPJ.qIN.get(81).eval(Specials.OFF);
		qRPJ.qIN.get(82).eval(Specials.OFF);
		qRPJ.qIN.get(83).eval(Specials.OFF);

		£mu_v5as10_goto.clear();

		// gef1 holds the whole dialogue; it only returns early, with "G9MAIN" set, in mode "B"
		// when validation leaves indicator 60 on.
		gef1();

		if (£mu_v5as10_goto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		qRPJ.qLabel(TAG.G9MAIN);
		// Except in mode "B", the edited £mdvt3 is copied into £Mdv.£mdvt1 and handed back through
		// £uimdv.
		if (£Mub.£inzds.£inzjt.ne("B")) {
			£Mdv.£mdvt1.movel(£mdvt3);
			£uimdv();
		}

		// LR is set unconditionally, so in mode "L" the closing £uia call with £uiatf "L" runs
		// whenever £uiano is not "1".
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON))
				£Uia.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(Specials.ON))
				£Uia.£uia();
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv() {

		// A non-zero £mdvpv means the screen values of w$teml and w$tclo must be copied into
		// £mdvt3 before £mdv, otherwise the module would see the older values.
		if (£Mdv.£mdvpv.ne(0)) {

			£mdvt3.£uw$teml.movel(£ufmt2.w$teml);
			£mdvt3.£uw$tclo.movel(£ufmt2.w$tclo);
		}

		£Mdv.£mdv();
		// After £mdv the two values are copied back, so any change the module made shows on FMT2.
		£ufmt2.w$teml.movel(£mdvt3.£uw$teml);
		£ufmt2.w$tclo.movel(£mdvt3.£uw$tclo);
	}

	public void £ofv() {
		// qAll("0") fills all 20 positions with "0"; movea then writes them into indicators 60 to
		// 79, so indicator 60 and all per-field indicators, for example 73 for the attribute code,
		// go off together.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £nav() {
		//	*   Selezione scelta navigazione (sub-nav.)
		if (£navaz.eq(Specials.BLANKS))
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);

		// ££b£2j "1" calls B£NAV0 with indicator 35 as its error indicator; otherwise 35 is turned
		// off first and the call carries no indicator. Both calls happen only when qINKB is on.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			//	 Esiste la funzione di navigazione
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else {
			//		  Non esiste la funzione di navigazione
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}
	}

	// Reads a table element through the table-access program; indicators 35 and 36 return its outcome
	public void £ritsm() {
		// Defaults for area, £ritco and £ritdt are taken from £Mub only when ££atco is set; £ritam
		// still falls back to £pdsnp below if it stays blank.
		if (£Mub.££atco.ne("")) {
			if (£ritam.eq(RPJProgramSupport.Specials.BLANK)) {
				£ritam.eval(£Mub.££ambi);
			}
			if (£ritco.eq("")) {
				£ritco.movel(£Mub.££cont);
			}
			if (£ritdt.eq(0)) {
				£ritdt.movel(£Mub.££date);
			}
		}
		if (£ritam.eq(RPJProgramSupport.Specials.BLANK)) {
			£ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		// Indicators 35 and 36 and £ritds are reset so a result from an earlier read cannot
		// survive this one.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		£ritds.movel(RPJProgramSupport.Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			£rittp.movel(£rittp);
			£ritst.movel(£ritst);
			£ritel.movel(£ritel);
			£ritma.movel(£ritma);
			£ritrs.movel(£ritrs);
		}
		// A blank £ritma selects program "B£AR10 " with the one-character £ritlc concatenated with
		// no blank in between; any other £ritma selects "B£AR10A".
		£ritpg.move(RPJProgramSupport.Specials.BLANKS);
		if (£ritma.eq(" ")) {
			£ritpg.movel("B\u00a3AR10 ");
			£ritpg.cat(£ritlc, 0);
		} else {
			£ritpg.movel("B\u00a3AR10A");
		}
		// The called program returns its outcome in i35 and i36, which are then moved into
		// indicators 35 and 36 for the callers to test.
		i35.eval(0);
		i36.eval(0);
		qRPJ.qCall(£ritpg.s(),
				new QData[] { £ritst, £ritel, £ritds, i35, i36, £ritma, £ritrs, £ritli, £ritpa, £ritlu, £ritfl,
						£ritfu, £ritme, £ritam, £ritco, £ritri, £ritro, £ritms, £ritfi, £ritva, £ritcm, £ritdt,
						£ritta });
		// £ritlc, £ritco and £ritdt are reset after each call so the next caller starts from the
		// defaults above.
		£ritlc.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qIN.get(35).move(i35);
		qRPJ.qIN.get(36).move(i36);
		£ritco.clear();
		£ritdt.clear();
	}

	// Format loop: shows FMT1 until F3/F12, F6 or F11 is confirmed
	public void gef1() {
			// qRunnable also ends the loop; besides F3 and F12 in this test, the loop leaves by
			// the break on F6/F11, by the return in mode "B" and by the jumps to G9GEF1.
			while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f03.byteValue())
					&& dssf01.£key.ne(£Key.£f12.byteValue())){

				// The message pending in £Dms is fetched through £dmsc4 into w$mesv before each
				// display, so the errors of the previous pass show on the screen.
				dmsModuleMessage: {
					£Dms.£dmsc4();
					£ufmt1.w$mesv.movel(£Dms.£dms1m);
				}

				// Restart point used after F13 has run gef3 and after £gpe sets qINKL.
				qRPJ.qLabel(TAG.S1GEF1);
				// $eval *in(10) = *off
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

				// $IF(£inzjt='B')
				if (£Mub.£inzds.£inzjt.eq("B")) {
					// Mode "B" shows nothing: the key is forced to F6 so the pass validates and,
					// without errors, leaves the loop as if confirmed.
					dssf01.£key.eval(£Key.£f06.byteValue());
				}
				// $ELSE
				else {
					// $if(£inzjt <> 'L')
					if (£Mub.£inzds.£inzjt.ne("L")) {
						// Any mode other than "B" and "L" reads FMT1 directly from the display
						// file, which updates £key.
						v5as100v.get().fmt1.show();
					}
					// $ELSE
					else {
						// Mode "L": each working field is copied into its 00 twin in £ufmt1, the
						// whole image goes to £Uia with EXFMT, and the returned image is copied
						// back field by field. The copies out must precede the £uiad1 move, or the
						// screen would get stale values.
						uiaModuleCall: {
							£Uia.£uiads.£uiaks.eval("                    ");
							// UIAID = 'FMT1'
							£Uia.£uiads.£uiaid.movel("FMT1", true);
							// UIATF = 'R'
							£Uia.£uiads.£uiatf.movel("R", true);
						}
						// $eval £rasdi00=£rasdi
						£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						// $eval w$vend00=w$vend
						£ufmt1.w$vend00.movel(£mu_v5as10_1.w$vend);
						// $eval w$tic100=w$tic1
						£ufmt1.w$tic100.movel(£mu_v5as10_1.w$tic1);
						// $eval w$lic100=w$lic1
						£ufmt1.w$lic100.movel(£mu_v5as10_1.w$lic1);
						// $eval w$terz00=w$terz
						£ufmt1.w$terz00.movel(£mu_v5as10_1.w$terz);
						// $eval w$tic200=w$tic2
						£ufmt1.w$tic200.movel(£mu_v5as10_1.w$tic2);
						// $eval w$lic200=w$lic2
						£ufmt1.w$lic200.movel(£mu_v5as10_1.w$lic2);
						// $eval w$ncre00=w$ncre
						£ufmt1.w$ncre00.movel(£mu_v5as10_1.w$ncre);
						// $eval w$agco00=w$agco
						£ufmt1.w$agco00.movel(£mu_v5as10_1.w$agco);
						// $eval w$ordi00=w$Ordi
						£ufmt1.w$ordi00.movel(£mu_v5as10_1.w$ordi);
						// $eval wçattr00=wçattr
						£ufmt1.wçattr00.movel(£mu_v5as10_1.wçattr);
						// $eval w$attr00=w$attr
						£ufmt1.w$attr00.movel(£mu_v5as10_1.w$attr);
						// $eval w$form00=w$form
						£ufmt1.w$form00.movel(£mu_v5as10_1.w$form);
						// $eval w$vato00=w$vato
						£ufmt1.w$vato00.movel(£mu_v5as10_1.w$vato);
						// $eval w$vame00=w$vame
						£ufmt1.w$vame00.movel(£mu_v5as10_1.w$vame);
						// $eval w$tipq00=w$tipq
						£ufmt1.w$tipq00.movel(£mu_v5as10_1.w$tipq);
						// $eval w$stsc00=w$stsc
						£ufmt1.w$stsc00.movel(£mu_v5as10_1.w$stsc);
						// $eval w$geom00=w$geom
						£ufmt1.w$geom00.movel(£mu_v5as10_1.w$geom);
						// $eval w$bofa00=w$bofa
						£ufmt1.w$bofa00.movel(£mu_v5as10_1.w$bofa);
						// $eval w$boat00=w$boat
						£ufmt1.w$boat00.movel(£mu_v5as10_1.w$boat);
						// $eval w$boco00=w$boco
						£ufmt1.w$boco00.movel(£mu_v5as10_1.w$boco);
						// $eval w$bobo00=w$bobo
						£ufmt1.w$bobo00.movel(£mu_v5as10_1.w$bobo);
						// $eval wçpara00=wçpara
						£ufmt1.wçpara00.movel(£mu_v5as10_1.wçpara);
						// $eval UIAD1 = FMT1
						£Uia.£uiads.£uiad1.movel(£ufmt1, true);
						// $eval UIAOP='EXFMT'
						£Uia.£uiads.£uiaop.movel("EXFMT",true);
						// $call 'UIA'
						£Uia.£uia();
						// eval FMT1 = UIAD1
						£ufmt1.movel(£Uia.£uiads.£uiad1, true);
						// $eval £rasdi=£rasdi00
						£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
						// $eval w$vend=w$vend00
						£mu_v5as10_1.w$vend.movel(£ufmt1.w$vend00);
						// $eval w$tic1=w$tic100
						£mu_v5as10_1.w$tic1.movel(£ufmt1.w$tic100);
						// $eval w$lic1=w$lic100
						£mu_v5as10_1.w$lic1.movel(£ufmt1.w$lic100);
						// $eval w$terz=w$terz00
						£mu_v5as10_1.w$terz.movel(£ufmt1.w$terz00);
						// $eval w$tic2=w$tic200
						£mu_v5as10_1.w$tic2.movel(£ufmt1.w$tic200);
						// $eval w$lic2=w$lic200
						£mu_v5as10_1.w$lic2.movel(£ufmt1.w$lic200);
						// $eval w$ncre=w$ncre00
						£mu_v5as10_1.w$ncre.movel(£ufmt1.w$ncre00);
						// $eval w$agco=w$agco00
						£mu_v5as10_1.w$agco.movel(£ufmt1.w$agco00);
						// $eval w$ordi=w$Ordi00
						£mu_v5as10_1.w$ordi.movel(£ufmt1.w$ordi00);
						// $eval wçattr=wçattr00
						£mu_v5as10_1.wçattr.movel(£ufmt1.wçattr00);
						// $eval w$attr=w$attr00
						£mu_v5as10_1.w$attr.movel(£ufmt1.w$attr00);
						// $eval w$form=w$form00
						£mu_v5as10_1.w$form.movel(£ufmt1.w$form00);
						// $eval w$vato=w$vato00
						£mu_v5as10_1.w$vato.movel(£ufmt1.w$vato00);
						// $eval w$vame=w$vame00
						£mu_v5as10_1.w$vame.movel(£ufmt1.w$vame00);
						// $eval w$tipq=w$tipq00
						£mu_v5as10_1.w$tipq.movel(£ufmt1.w$tipq00);
						// $eval w$stsc=w$stsc00
						£mu_v5as10_1.w$stsc.movel(£ufmt1.w$stsc00);
						// $eval w$geom=w$geom00
						£mu_v5as10_1.w$geom.movel(£ufmt1.w$geom00);
						// $eval w$bofa=w$bofa00
						£mu_v5as10_1.w$bofa.movel(£ufmt1.w$bofa00);
						// $eval w$boat=w$boat00
						£mu_v5as10_1.w$boat.movel(£ufmt1.w$boat00);
						// $eval w$boco=w$boco00
						£mu_v5as10_1.w$boco.movel(£ufmt1.w$boco00);
						// $eval w$bobo=w$bobo00
						£mu_v5as10_1.w$bobo.movel(£ufmt1.w$bobo00);
						// $eval wçpara=wçpara00
						£mu_v5as10_1.wçpara.movel(£ufmt1.wçpara00);
					}
				}
				// Per-field indicators 60 to 79 and 85 are turned off so only errors found in this
				// pass stay on.
				£ofv();
				// $eval *in(85) = *off
				qRPJ.qIN.get(85).eval(RPJProgramSupport.Specials.OFF);

				// $WHEN(£KEY=F13)
				if (dssf01.£key.eq(£Key.£f13.byteValue())) {
					// F13 shows FMT3 through gef3 and restarts FMT1. Jumps to S1ERRC from the
					// other branch land here as well, so a range error also opens FMT3.
					qRPJ.qLabel(TAG.S1ERRC);
					gef3();
					qRPJ.qJump(TAG.S1GEF1);
				}
				else {
					// Without F13 the FMT3 ranges are checked again; if that sets 10 or 60, the
					// jump to S1ERRC forces the FMT3 screen.
					ctf3();
					// $IF(*in10=*on or *in60 = *on)
					if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						qRPJ.qJump(TAG.S1ERRC);
					}
				}
				// $IF(£key=F3 OR £KEY=f12)
				if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue())) {
					// F3 or F12 leaves through G9GEF1, which skips the closing section with £gpe.
					qRPJ.qJump(TAG.G9GEF1);
				}

				// Navigation may end the program by setting LR, which is tested next.
				£nav();
				// $if(*inlr = *on)
				if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qJump(TAG.G9GEF1);
				}

				// $if(£key = f22)
				if (dssf01.£key.eq(£Key.£f22.byteValue())) {
					// F22 calls £dmsc3 and forces a redisplay through indicator 10.
					£Dms.£dmsc3();
					// $eval *in10=*on
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
				// $if(w$risc <> *blanks)
				if (£ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
					// $eval £uw$teml=w$teml
					£mdvt3.£uw$teml.movel(£ufmt2.w$teml);
					// $eval £uw$tclo=w$tclo
					£mdvt3.£uw$tclo.movel(£ufmt2.w$tclo);

					// A non-blank w$risc asks B£MDV5 to load a saved set into £mdvto and £mdvt3;
					// w$teml and w$tclo go out through £mdvt3 before the call and come back after
					// it.
					$in35.eval("0");
					qRPJ.qCall("B£MDV5",
							new QData[] { £Mub.£mu_£pds_1.£pdsnp, £ufmt1.w$risc, £Mdv.£mdvto, $in35, £mdvt3 });
					// $eval w$teml=£uw$teml
					£ufmt2.w$teml.movel(£mdvt3.£uw$teml);
					// $eval w$tclo=£uw$tclo
					£ufmt2.w$tclo.movel(£mdvt3.£uw$tclo);

					// On success the request is cleared and every check and summary is rebuilt,
					// since the loaded set has replaced the working fields; £dmsc1 then runs after
					// them.
					if ($in35.eq("0")) {
						// $eval w$risc = *blanks
						£ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
						ctf1();
						ctf2();
						ctf3();
						dec3();
						dec4();
						£ofv();
						£Dms.£dmsc1();
					} else {
						// On failure w$risc stays set, and indicators 80 and 60 with message
						// BAS0001 flag it.
						qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						£Dms.£dmsme.movel("BAS0001");
						£Dms.£dmsfi.movel("MSGBA");
						£Dms.£dmsc2();
					}
				}
				else {
					// $eval *in80=*off
					qRPJ.qIN.get(80).move(RPJProgramSupport.Specials.OFF);
				}
				// Full FMT1 validation on every pass; it may open FMT2, ges3 or ges4 and sets 60
				// on any error.
				ctf1();
				// $if(£INZJT = 'B')
				if (£Mub.£inzds.£inzjt.eq("B")) {
					// $if(*in60 = *on)
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						// In mode "B" an error cannot be shown, so gef1 returns at once and _main
						// resumes at G9MAIN.
						£mu_v5as10_goto.eval("G9MAIN");
						return;
					}
					// Without errors, mode "B" clears 10 and forces F6 so the tests below end the
					// loop.
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
					dssf01.£key.eval(£Key.£f06.byteValue());
				}
				// redisplay while *in10 or *in60 is on
				if (!qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						|| !qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					// Indicator 10 asks for a redisplay without an error and 60 flags one; either
					// sends the loop back to show FMT1 again.
					continue;
				}
				// $if(£key = F11 OR £key = F06)
				if (dssf01.£key.eq(£Key.£f11.byteValue()) || dssf01.£key.eq(£Key.£f06.byteValue())) {
					// Only F11 or F6 confirm the screen once it is free of errors.
					break;
				}
				// $EVAL *in(60) = *on
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				// $EVAL dms_me = 'BAS0064'
				£Dms.£dmsme.movel("BAS0064");
				// Any other clean key, Enter included, gets message BAS0064 with indicator 60 set
				// just above, so FMT1 is shown again instead of confirming.
				£Dms.£dmsc2();
			}
			// $if(£key = f11)
			if (dssf01.£key.eq(£Key.£f11.byteValue())) {
				// F11 sets qINKK to "1" before the closing call; F3 and F12 never reach this point
				// because they jump to G9GEF1.
				qDSP.qINKK.movel("1");
			}
			// $EVAL UDNPG = 'V5AS10CL'
			£Mub.£udlda.get().£udnpg.movel("V5AS10CL", true);
			// $EVAL UDTPS = 198
			£Mub.£udlda.get().£udtps.eval(198);
			// $if(£inzjt = 'B')
			if (£Mub.£inzds.£inzjt.eq("B")) {
				// $eval gpekl = 'I'
				£Gpe.£gpekl.eval("I");
			}
			// £udlda is loaded with "V5AS10CL" and 198 just above and, in mode "B", £gpekl is set
			// to "I" before £gpe runs.
			£Gpe.£gpe();
			// $IF(*INKL = *on)
			if (qDSP.qINKL.eq(RPJProgramSupport.Specials.ON)) {
				// qINKL on after £gpe restarts the dialogue at S1GEF1.
				qRPJ.qJump(TAG.S1GEF1);
			}
		qRPJ.qLabel(TAG.G9GEF1);

	}

	// INIZI routine
	public void £inizi() {

		// £uia00 runs before £uiafi and £uialv are set, so the £Uia fields are filled after that
		// call.
		£Uia.£uia00();
		// $eval uiafi = 'V5AS100V'
		£Uia.£uiads.£uiafi.movel("V5AS100V", true);
		// UIALV = '01071419112016'
		£Uia.£uiads.£uialv.eval("01071419112016");
		// $if(£inzjt = 'I')
		if (£Mub.£inzds.£inzjt.eq("I")) {
			// The display file is opened only in mode "I".
			v5as100v.open();
		}
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			// A non-blank ££b£2i has the prompt arrays rewritten through £A£b before any prompt
			// uses them.
			£iniztr();
		}
		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		// $clear £udlda
		£Mub.£udlda.get().clear();
		// $if(£pdspr > 0)
		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			// A positive £pdspr carries the entry parameter into w$risc so the first pass of gef1
			// loads that set.
			£ufmt1.w$risc.eval(çrisc);
		}
		$g11vi.movel("5");
		// Reads the V51 element "*"; its data in £ritli fills v51$ds, whose t$v51d the checks
		// need.
		£ritst.movel("V51  ");
		£ritel.movel("*", true);
		£ritsm();
		v51$ds.movel(£ritli);
		// $eval auaut = £pdsnu
		£Aua.£auaut.movel(£Mub.£pdsnu, true);
		// $eval auaaz = £pdsnp
		£Aua.£auaaz.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		// $eval auara = 'ABILITA'
		£Aua.£auara.movel("ABILITA", true);
		// $eval au2 = *zeros
		£Aua.£au2.eval(0);
		// $eval au2(1) = 40
		£Aua.£au2.get(1).eval(40);
		// $eval au2(2) = 41
		£Aua.£au2.get(2).eval(41);
		// £Aua is asked about user £pdsnu, company £pdsnp and option ABILITA, with indicators 40
		// and 41 listed in £au2; 40 is tested below for w$agco and 41 in _main for w$drep.
		£Aua.£auac1();
		// $eval auaop = '**'
		£Aua.£auaop.movel("**", true);
		£Aua.£auac2();
		// $if(*in40=*off)
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			// $eval w$agco=*blanks
			£mu_v5as10_1.w$agco.movel(RPJProgramSupport.Specials.BLANKS);
		}

		// The result of £atr replaces prompt row 2 of b11.
		£Atr.£atr();
		b11.get(2).movel(£Atr.£atrno);
		
		// £uimdv runs first, then £mdvt1 is copied into £mdvt3 so the working area starts from the
		// module's data.
		£uimdv();
		£mdvt3.movel(£Mdv.£mdvt1);
		£ritst.movel("GM1  ");
		£ritel.movel("*", true);
		// Indicator 35 on after the GM1 read clears gm1$ds; off keeps the element data.
		£ritsm();
		// $if(*in35 = *on)
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			gm1$ds.clear();
		}
		// $if(*in35 = *off)
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			gm1$ds.movel(£ritli);
		}
		// With ££magd set, w$magf comes from the MAG element named by it; when that read sets 35,
		// mag$ds is cleared and w$magf takes the blank t$magf. With ££magd blank, w$magf starts
		// blank.
		if (£B£.b£2$ds.££magd.ne(RPJProgramSupport.Specials.BLANKS)) {
			£ritst.movel("MAG  ");
			£ritel.movel(£B£.b£2$ds.££magd, true);
			£ritsm();
			// $if(*in35 = *on)
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				mag$ds.clear();
			}
			// $if(*in35 = *off)
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				mag$ds.movel(£ritli);
			}
			£mdvt3.w$magf.movel(mag$ds.t$magf);
		} else {
			£mdvt3.w$magf.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// A blank t$gm1o fixes w$scei at "**", the same case in which ges4 keeps w$scei out of its
		// prompt.
		if (gm1$ds.t$gm1o.eq(" ")) {
			£mdvt3.w$scei.movel("**");
		}
	}

	public void £iniztr() {
		// Function TRA on b11: language ££b£2i, program £u13mb, type "£G11_A". The array goes in
		// through £a£bio and its rewritten content replaces it.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("B11");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(b11);
		// qElem gives the element count, 10 for each array passed here, so all ten rows are sent
		// including unused ones.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(b11));
		£A£b.£a£b();
		b11.eval(£A£b.£a£bio);

		// Same call for c11, also of type "£G11_A".
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("C11");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(c11);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(c11));
		£A£b.£a£b();
		c11.eval(£A£b.£a£bio);

		// Same call for the headings in int_, with type "TXT".
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(int_);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		£A£b.£a£b();
		int_.eval(£A£b.£a£bio);

		// Same call for the choice rows in tat, with type "TXT_S03,30".
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S03,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("TAT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(tat);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tat));
		£A£b.£a£b();
		tat.eval(£A£b.£a£bio);

		// Same call for the choice rows in tgo, with the same type as tat.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S03,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("TGO");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(tgo);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tgo));
		£A£b.£a£b();
		tgo.eval(£A£b.£a£bio);
	}

	// Checks the format-1 fields, flags errors through the indicators and copies the values to the u$ fields
	public void ctf1() {
		// The check starts with £dmsc1; every error below sets a message code, calls £dmsc2 and
		// turns on 60 plus the indicator of the field at fault.
		£Dms.£dmsc1();
		// At least one of w$vend and w$terz must be given; when both are blank, BAS0008 is set
		// with indicators 61 and 60.
		if (£mu_v5as10_1.w$vend.eq(RPJProgramSupport.Specials.BLANKS)
				&& £mu_v5as10_1.w$terz.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0008");
			£Dms.£dmsc2();
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// The description is blanked first so a stale one does not stay on screen when w$vend is
		// blank.
		£ufmt1.w£tic1.movel(RPJProgramSupport.Specials.BLANKS);
		// £G66 checks the type and code pair with indicators 62 and 63 as its error indicators and
		// returns the normalized type, its description and the code.
		if (£mu_v5as10_1.w$vend.ne(RPJProgramSupport.Specials.BLANKS)) {
			£G66.£g66fu.eval("CTR");
			£G66.£g66me.eval("OO");
			£G66.£g66di.£g66ti.eval(£mu_v5as10_1.w$tic1);
			£G66.£g66di.£g66li.eval(£mu_v5as10_1.w$lic1);
			£G66.£g66di.£g66i1.eval(62);
			£G66.£g66di.£g66i2.eval(63);
			£G66.£g66();
			£mu_v5as10_1.w$tic1.eval(£G66.£g66do.£g66to);
			£ufmt1.w£tic1.eval(£G66.£g66do.£g66td);
			£mu_v5as10_1.w$lic1.eval(£G66.£g66do.£g66lo);
		}
		£ufmt1.w£tic2.movel(RPJProgramSupport.Specials.BLANKS);
		// Same check for the second pair with indicators 64 and 65.
		if (£mu_v5as10_1.w$terz.ne(RPJProgramSupport.Specials.BLANKS)) {
			£G66.£g66fu.eval("CTR");
			£G66.£g66me.eval("OO");
			£G66.£g66di.£g66ti.eval(£mu_v5as10_1.w$tic2);
			£G66.£g66di.£g66li.eval(£mu_v5as10_1.w$lic2);
			£G66.£g66di.£g66i1.eval(64);
			£G66.£g66di.£g66i2.eval(65);
			£G66.£g66();
			£mu_v5as10_1.w$tic2.eval(£G66.£g66do.£g66to);
			£ufmt1.w£tic2.eval(£G66.£g66do.£g66td);
			£mu_v5as10_1.w$lic2.eval(£G66.£g66do.£g66lo);
		}
		// The pairs are copied to the u$ fields whether or not the checks above found errors.
		u$vend.movel(£mu_v5as10_1.w$vend);
		u$tic1.movel(£mu_v5as10_1.w$tic1);
		u$lic1.movel(£mu_v5as10_1.w$lic1);
		u$terz.movel(£mu_v5as10_1.w$terz);
		u$tic2.movel(£mu_v5as10_1.w$tic2);
		u$lic2.movel(£mu_v5as10_1.w$lic2);
		// w$ncre must be blank, "E" or "S"; any other value sets 60 and 66 with BAS0001 and leaves
		// u$ncre unchanged.
		if (!£mu_v5as10_1.w$ncre.eq(" ") && !£mu_v5as10_1.w$ncre.eq("E") && !£mu_v5as10_1.w$ncre.eq("S")) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
		} else {
			u$ncre.movel(£mu_v5as10_1.w$ncre);
		}
		// The chain tests w$ordi against "1" to "4": 68 stays on only if no value matched. For
		// "3", 68 is on after "1", on after "2", off at "3", and the later steps leave it off.
		if (£mu_v5as10_1.w$ordi.ne("1")) {
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$ordi.ne("2")) {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$ordi.ne("3")) {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$ordi.ne("4")) {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// An unmatched w$ordi reports BAS0002 when blank and BAS0001 otherwise.
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$ordi.eq(" ")) {
				£Dms.£dmsme.movel("BAS0002");
			} else {
				£Dms.£dmsme.movel("BAS0001");
			}
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsfi.movel("MSGBA");
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc2();
		}
		if (qRPJ.qIN.get(68).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// u$ordi takes w$ordi even when it was rejected.
		u$ordi.movel(£mu_v5as10_1.w$ordi);
		// Range of the TA MAG codes with error indicator 78; the normalized bounds go back to
		// wicdmg/wfcdmg and their alphanumeric forms to uicdmg/ufcdmg.
		£Prz.£prztc.eval("TA MAG");
		£Prz.£przwn.movel(£mu_v5as10_1.wicdmg, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfcdmg, true);
		£Prz.£prze1.eval(78);
		£Prz.£prz();
		£mu_v5as10_1.wicdmg.movel(£Prz.£przwn);
		£mu_v5as10_1.wfcdmg.movel(£Prz.£przwx);
		uicdmg.movel(£Prz.£przan);
		ufcdmg.movel(£Prz.£przax);
		// Status "T" writes "*" into the upper bound; any other status turns on indicator 90.
		if (£Prz.£przes.eq("T")) {
			£mu_v5as10_1.wfcdmg.movel("*");
		} else {
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON);
		}
		£ufmt1.w£attr.movel(RPJProgramSupport.Specials.BLANKS);
		// The attribute block is skipped only when wçattr and w$attr are both blank and w$ordi is
		// not "4"; with w$ordi "4" an empty attribute is reported as an error.
		if (!£mu_v5as10_1.wçattr.ne(RPJProgramSupport.Specials.BLANKS)
				&& !£mu_v5as10_1.w$attr.ne(RPJProgramSupport.Specials.BLANKS) && !£mu_v5as10_1.w$ordi.eq("4")) {
			uçattr.movel(RPJProgramSupport.Specials.BLANKS);
			u$attr.movel(RPJProgramSupport.Specials.BLANKS);
		} else {
			// "?", "!" or "/" open the tat choice list; the chosen code replaces wçattr and 10
			// forces a redisplay. If nothing is chosen the prompt character stays and the 1-to-4
			// check below rejects it.
			if (£mu_v5as10_1.wçattr.eq("?") || £mu_v5as10_1.wçattr.eq("!") || £mu_v5as10_1.wçattr.eq("/")) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				$$attr.movel(£mu_v5as10_1.wçattr);
				gesg08();
				£mu_v5as10_1.wçattr.movel($$attr);
			}
			if (£mu_v5as10_1.wçattr.eq(RPJProgramSupport.Specials.BLANKS)) {
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
				qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} else if (£mu_v5as10_1.wçattr.lt("1") || £mu_v5as10_1.wçattr.gt("4")) {
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
				qRPJ.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			// w$attr is checked only after a valid code; blank gives BAS0002 with indicator 74.
			if (qRPJ.qIN.get(73).eq(RPJProgramSupport.Specials.OFF)) {
				if (£mu_v5as10_1.w$attr.eq(RPJProgramSupport.Specials.BLANKS)) {
					£Dms.£dmsme.movel("BAS0002");
					£Dms.£dmsc2();
					qRPJ.qIN.get(74).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				} else {
					£Dec.£deccd.movel(£mu_v5as10_1.w$attr, true);
					£Dec.£dectp.movel("OA", true);
					// The decode parameter follows the code: "1" gives CN joined to t$v51d, "2"
					// AR, "3" RA, "4" DR.
					if (£mu_v5as10_1.wçattr.eq("1")) {
						£Dec.£decpa.cat("CN", v51$ds.t$v51d, 0, true);
					} else if (£mu_v5as10_1.wçattr.eq("2")) {
						£Dec.£decpa.movel("AR", true);
					} else if (£mu_v5as10_1.wçattr.eq("3")) {
						£Dec.£decpa.movel("RA", true);
					} else if (£mu_v5as10_1.wçattr.eq("4")) {
						£Dec.£decpa.movel("DR", true);
					}
					£Dec.£dec();
					// Indicator 35 rejects the attribute and blanks it; otherwise the normalized
					// code and its description are kept, and 36 forces a redisplay.
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						£Dms.£dmsme.movel("BAS0001");
						£Dms.£dmsfi.movel("MSGBA");
						£Dms.£dmsc2();
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(74).eval(RPJProgramSupport.Specials.ON);
						£mu_v5as10_1.w$attr.movel(RPJProgramSupport.Specials.BLANKS);
					} else {
						if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
							qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
						}
						£mu_v5as10_1.w$attr.movel(£Dec.£deccd);
						£ufmt1.w£attr.movel(£Dec.£decde);
					}
				}
			}
			uçattr.movel(£mu_v5as10_1.wçattr);
			u$attr.movel(£mu_v5as10_1.w$attr);
		}
		// Same chain as for w$ordi, over "1" to "3" with indicator 69.
		if (£mu_v5as10_1.w$form.ne("1")) {
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$form.ne("2")) {
				qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$form.ne("3")) {
				qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$form.eq(" ")) {
				£Dms.£dmsme.movel("BAS0002");
			} else {
				£Dms.£dmsme.movel("BAS0001");
			}
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsfi.movel("MSGBA");
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc2();
		}
		if (qRPJ.qIN.get(69).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		u$form.movel(£mu_v5as10_1.w$form);
		// A non-blank w$agco is only allowed with w$ordi "1", with w$form other than "3" and with
		// w$vame given; each violation sets BAS0012 and indicator 72 plus the indicator of the
		// other field.
		if (£mu_v5as10_1.w$agco.ne(RPJProgramSupport.Specials.BLANKS) && £mu_v5as10_1.w$ordi.ne("1")) {
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
		}
		if (£mu_v5as10_1.w$agco.ne(RPJProgramSupport.Specials.BLANKS) && £mu_v5as10_1.w$form.eq("3")) {
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
		}
		// At least one of w$vato and w$vame must be given; both blank gives BAS0008 with
		// indicators 70 and 71.
		if (£mu_v5as10_1.w$vato.eq(RPJProgramSupport.Specials.BLANKS)
				&& £mu_v5as10_1.w$vame.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0008");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
		}
		u$vato.movel(£mu_v5as10_1.w$vato);
		u$vame.movel(£mu_v5as10_1.w$vame);
		if (£mu_v5as10_1.w$agco.ne(RPJProgramSupport.Specials.BLANKS)
				&& £mu_v5as10_1.w$vame.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(72).eval(RPJProgramSupport.Specials.ON);
		}
		// A blank w$tipq defaults to "1", and indicator 10 forces a redisplay so the default is
		// seen.
		if (£mu_v5as10_1.w$tipq.eq(" ")) {
			£mu_v5as10_1.w$tipq.movel("1");
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Only "1" and "2" are accepted; other values set 60 and 81 and leave u$tipq unchanged.
		if (£mu_v5as10_1.w$tipq.ne("1") && £mu_v5as10_1.w$tipq.ne("2")) {
			if (£mu_v5as10_1.w$tipq.eq(" ")) {
				£Dms.£dmsme.movel("BAS0002");
			} else {
				£Dms.£dmsme.movel("BAS0001");
			}
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.ON);
		} else {
			u$tipq.movel(£mu_v5as10_1.w$tipq);
		}
		// w$vaor is decoded as a V2 SI/NO value: 35 sets indicator 82 and blanks the description,
		// otherwise the normalized code goes into both w$vaor and u$vaor.
		£Dec.£deccd.movel(£ufmt1.w$vaor, true);
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.ON);
			£ufmt1.w£vaor.movel(RPJProgramSupport.Specials.BLANKS);
		} else {
			£ufmt1.w$vaor.movel(£Dec.£deccd, true);
			u$vaor.movel(£Dec.£deccd, true);
			£ufmt1.w£vaor.movel(£Dec.£decde);
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// w$geom is validated through the tgo choice list.
		gesg082();
		// Indicator 67 ends on only when w$bofa, w$boat, w$boco and w$bobo are all blank: with
		// w$bofa blank and w$boat "X", 67 goes on, then off at w$boat and stays off.
		if (£mu_v5as10_1.w$bofa.eq(" ")) {
			qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$boat.eq(" ")) {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$boco.eq(" ")) {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			if (£mu_v5as10_1.w$bobo.eq(" ")) {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsme.movel("BAS0008");
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsfi.movel("MSGBA");
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc2();
		}
		if (qRPJ.qIN.get(67).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		u$bofa.movel(£mu_v5as10_1.w$bofa);
		u$boat.movel(£mu_v5as10_1.w$boat);
		u$boco.movel(£mu_v5as10_1.w$boco);
		u$bobo.movel(£mu_v5as10_1.w$bobo);
		// FMT2 is handled when w$agco holds a value other than ">" or, in mode "B", any non-blank
		// value. After a confirmed FMT2, w$agco becomes ">" so later passes skip it outside mode
		// "B".
		if (£mu_v5as10_1.w$agco.ne(RPJProgramSupport.Specials.BLANKS) && £mu_v5as10_1.w$agco.ne(">")
				|| £Mub.£inzds.£inzjt.eq("B") && £mu_v5as10_1.w$agco.ne(RPJProgramSupport.Specials.BLANKS)) {
			ctf2();
			£ofv();
			// Restart point when ctf2 leaves indicator 10 or 60 on.
			qRPJ.qLabel(TAG.S2MAIN);
			// Only outside mode "B" and before FMT2 is confirmed is the screen shown; otherwise
			// Enter is simulated so ctf2 still validates the values.
			if (!£Mub.£inzds.£inzjt.eq("B") && !£mu_v5as10_1.w$agco.eq(">")) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5as100v.get().fmt2.show();
				} else {
					// Mode "L" exchanges FMT2 through £Uia with £uiatf "W", copying five fields
					// through their 00 twins around the call.
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("FMT2", true);
					£Uia.£uiads.£uiatf.movel("W", true);
					£ufmt2.w$scco00.movel(£mu_v5as10_1.w$scco);
					£ufmt2.w$agoo00.movel(£mu_v5as10_1.w$agoo);
					£ufmt2.w$tema00.movel(£mu_v5as10_1.w$tema);
					£ufmt2.w$tcoo00.movel(£mu_v5as10_1.w$tcoo);
					£ufmt2.w$peri00.movel(£mu_v5as10_1.w$peri);
					£Uia.£uiads.£uiad1.movel(£ufmt2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uia();
					£ufmt2.movel(£Uia.£uiads.£uiad1, true);
					£mu_v5as10_1.w$scco.movel(£ufmt2.w$scco00);
					£mu_v5as10_1.w$agoo.movel(£ufmt2.w$agoo00);
					£mu_v5as10_1.w$tema.movel(£ufmt2.w$tema00);
					£mu_v5as10_1.w$tcoo.movel(£ufmt2.w$tcoo00);
					£mu_v5as10_1.w$peri.movel(£ufmt2.w$peri00);
				}
			} else {
				dssf01.£key.movel(£Key.£enter, true);
			}
			// Indicators are reset before the re-check so only errors of the new FMT2 input
			// remain.
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			£ofv();
			qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(83).eval(RPJProgramSupport.Specials.OFF);
			// F12 leaves FMT2 without validating it.
			if (dssf01.£key.ne(£Key.£f12.byteValue())) {
				ctf2();
			}
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.S2MAIN);
			}
			// Confirmation marks w$agco with ">"; F12 blanks it, clears indicators 60 to 79 and
			// simulates Enter so FMT1 does not treat F12 as its own exit.
			if (dssf01.£key.ne(£Key.£f12.byteValue())) {
				£mu_v5as10_1.w$agco.movel(">");
			} else {
				£mu_v5as10_1.w$agco.movel(" ");
				£ofv();
				dssf01.£key.movel(£Key.£enter, true);
			}
		}
		u$agco.movel(£mu_v5as10_1.w$agco);
		// A value typed in the report summary opens the ges3 prompt once; the field is then
		// cleared and 10 forces a redisplay.
		if (£ufmt1.w$drep.ne(RPJProgramSupport.Specials.BLANKS)) {
			ges3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£ufmt1.w$drep.clear();
		}
		// The report fields are cleared and refilled only when w$rept is set; indicator 85 shows
		// that it is set.
		u$rept.clear();
		u$scen.clear();
		u$area.clear();
		u$tem1.clear();
		u$sin1.clear();
		u$sin2.clear();
		u$perr.clear();
		qRPJ.qIN.get(85).eval(RPJProgramSupport.Specials.OFF);
		if (£mu_v5as10_1.w$rept.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(85).eval(RPJProgramSupport.Specials.ON);
			u$rept.movel(£mu_v5as10_1.w$rept, true);
			u$scen.movel(£mu_v5as10_1.w$scen, true);
			u$area.movel(£mu_v5as10_1.w$area, true);
			u$tem1.movel(£mu_v5as10_1.w$tem1, true);
			u$sin1.movel(£mu_v5as10_1.w$sin1, true);
			u$sin2.movel(£mu_v5as10_1.w$sin2, true);
			u$perr.movel(£mu_v5as10_1.w$perr, true);
			u$inis.movel(£mu_v5as10_1.w$inis, true);
		}
		// The same handling for the summary w$drip through ges4.
		if (£ufmt1.w$drip.ne(RPJProgramSupport.Specials.BLANKS)) {
			ges4();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£ufmt1.w$drip.clear();
		}
		// Indicator 86 mirrors a non-blank w$ripe; in that case w$ordi must be "1", otherwise
		// BAS0012 with indicators 77 and 68 is reported.
		if (£mu_v5as10_1.w$ripe.ne(" ")) {
			qRPJ.qIN.get(86).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(86).eval(RPJProgramSupport.Specials.OFF);
		}
		u$ripe.movel(£mu_v5as10_1.w$ripe, true);
		// u$anno, u$scei and u$magf come from £mdvt3, where ges4 stores them.
		u$anno.movel(£mdvt3.w$anno, true);
		u$scei.movel(£mdvt3.w$scei, true);
		u$magf.movel(£mdvt3.w$magf, true);
		if (qRPJ.qIN.get(86).b() && £mu_v5as10_1.w$ordi.ne("1")) {
			£Dms.£dmsme.movel("BAS0012");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(77).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
		}
		// w$stsc is decoded as SI/NO: a valid code fills the description and, with 36, replaces
		// the value and forces a redisplay; 35 sets indicator 79 with BAS0001.
		£Dec.£deccd.movel(£mu_v5as10_1.w$stsc, true);
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£ufmt1.w£stsc.movel(£Dec.£decde, true);
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5as10_1.w$stsc.movel(£Dec.£deccd, true);
			}
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		} else {
			£ufmt1.w£stsc.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(79).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
		}
		u$stsc.movel(£mu_v5as10_1.w$stsc, true);
		// With wçpara and w$para both blank the upct* fields are cleared; otherwise ctrpc
		// validates the code and the £Pct results are copied.
		if (!£mu_v5as10_1.wçpara.ne(RPJProgramSupport.Specials.BLANKS)
				&& !£ufmt1.w$para.ne(RPJProgramSupport.Specials.BLANKS)) {
			uçpara.movel(RPJProgramSupport.Specials.BLANKS);
			upctca.movel(RPJProgramSupport.Specials.BLANKS);
			upctnf.movel(RPJProgramSupport.Specials.BLANKS);
			upctas.movel(RPJProgramSupport.Specials.BLANKS);
			upctta.movel(RPJProgramSupport.Specials.BLANKS);
			upctsd.movel(RPJProgramSupport.Specials.BLANKS);
			upctsp.movel(RPJProgramSupport.Specials.BLANKS);
			upctst.movel(RPJProgramSupport.Specials.BLANKS);
		} else {
			ctrpc();
			uçpara.movel(£mu_v5as10_1.wçpara);
			upctca.movel(£Pct.£pctca);
			upctnf.movel(£Pct.£pctnf);
			upctas.movel(£Pct.£pctas);
			upctta.movel(£Pct.£pctta);
			upctsd.movel(£Pct.£pctsd);
			upctsp.movel(£Pct.£pctsp);
			upctst.movel(£Pct.£pctst);
		}
	}

	public void ctrpc() {
		// A blank code with a non-blank w$para is an error (BAS0002, indicator 76); w$para is
		// blanked, so the second step below is skipped.
		if (£mu_v5as10_1.wçpara.eq(Specials.BLANKS)) {
			£ufmt1.w$para.movel(Specials.BLANKS);
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(76).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
		} else {
			£Pct.£pctme.movel(£mu_v5as10_1.wçpara);
			ctrpct();
		}
		// A non-blank w$para is treated as a one-time request: unless the first lookup left
		// BAS0144 in £pctms, ctrpct runs again with a blank £pctme and w$para is cleared.
		if (£ufmt1.w$para.ne(Specials.BLANKS)) {
			if (£Pct.£pctms.ne("BAS0144")) {
				£Pct.£pctme.movel(Specials.BLANKS);
				ctrpct();
				£ufmt1.w$para.movel(Specials.BLANKS);
			}
		}
	}

	public void ctrpct() {
		// £pctms is loaded with "_V5" before the call and holds the resulting message code after
		// it; indicator 35 sets 60 and 76 and reports that code.
		£Pct.£pctfu.movel("DPA", true);
		£Pct.£pctms.movel("_V5", true);
		£Pct.£pct();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(76).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsme.movel(£Pct.£pctms);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsc2();
		}
		// A non-blank first element of £pc1 gives the chosen code, copied into wçpara, and the
		// second element its description, copied into w£para.
		if (£Pct.£pc1.get(1).ne(Specials.BLANKS)) {
			£mu_v5as10_1.wçpara.movel(£Pct.£pc1.get(1), true);
			£ufmt1.w£para.movel(£Pct.£pc1.get(2), true);
		}
	}

	public void ctf2() {
		£Dms.£dmsc1();
		// Indicator 10 starts off here; F4 turns it on so FMT2 is shown again.
		qRPJ.qIN.get(10).eval(Specials.OFF);
		if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// w$scco must be "1" to "4": blank gives BAS0002, other values BAS0001, with indicator 64.
		// Indicators 64 to 68 are reused here for FMT2 fields; £ofv clears them before each
		// display.
		if (£mu_v5as10_1.w$scco.ne("1") && £mu_v5as10_1.w$scco.ne("2") && £mu_v5as10_1.w$scco.ne("3")
				&& £mu_v5as10_1.w$scco.ne("4")) {
			if (£mu_v5as10_1.w$scco.eq(" ")) {
				£Dms.£dmsme.movel("BAS0002");
			} else {
				£Dms.£dmsme.movel("BAS0001");
			}
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(64).eval(Specials.ON);
		} else {
			u$scco.movel(£mu_v5as10_1.w$scco);
		}
		// A blank w$agoo turns on 61 and reports BAS0012; the decodes below run only when it is
		// set.
		if (£mu_v5as10_1.w$agoo.eq(" ")) {
			qRPJ.qIN.get(61).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(61).eval(Specials.OFF);
		}
		if (qRPJ.qIN.get(61).eq(Specials.ON)) {
			£Dms.£dmsme.movel("BAS0012");
		}
		if (qRPJ.qIN.get(61).eq(Specials.ON)) {
			£Dms.£dmsfi.movel("MSGBA");
		}
		if (qRPJ.qIN.get(61).eq(Specials.ON)) {
			£Dms.£dmsc2();
		}
		if (qRPJ.qIN.get(61).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
		}
		£ufmt2.w£tema.movel(Specials.BLANKS);
		£ufmt2.w£tcoo.movel(Specials.BLANKS);
		£ufmt2.w£peri.movel(Specials.BLANKS);
		// w$tema is decoded as TS/D5O; a blank result code is forced into an error by turning 35
		// on. With 35 off, 36 copies the normalized code; 35 on blanks the description and sets
		// BAS0006 with indicator 65.
		if (£mu_v5as10_1.w$agoo.ne(Specials.BLANKS)) {
			£Dec.£dectp.movel("TS");
			£Dec.£decpa.movel("D5O", true);
			£Dec.£deccd.movel(£mu_v5as10_1.w$tema, true);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (£Dec.£deccd.eq(Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					£mu_v5as10_1.w$tema.movel(£Dec.£deccd);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£ufmt2.w£tema.movel(£Dec.£decde);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£ufmt2.w£tema.movel(Specials.BLANKS);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsfi.movel("MSGBA");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
			}
			£ufmt2.w£teml.clear();
			// w$teml is optional and checked only when given; an invalid value reports BAS0001
			// with indicator 75.
			if (£ufmt2.w$teml.ne("")) {
				£Dec.£dectp.movel("TS");
				£Dec.£decpa.movel("D5O", true);
				£Dec.£deccd.movel(£ufmt2.w$teml, true);
				£Dec.£dec();
				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						£ufmt2.w$teml.movel(£Dec.£deccd);
					}
				}
				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					qRPJ.qIN.get(10).eval(Specials.ON);
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					£ufmt2.w£teml.movel(£Dec.£decde);
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					£Dms.£dmsme.movel("BAS0001");
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					£Dms.£dmsfi.movel("MSGBA");
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					£Dms.£dmsc2();
				}
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(75).eval(Specials.ON);
				}
			}
			// w$tcoo is decoded as TA/TCO following the same rules as w$tema, with indicator 66.
			£Dec.£dectp.movel("TA");
			£Dec.£decpa.movel("TCO", true);
			£Dec.£deccd.movel(£mu_v5as10_1.w$tcoo, true);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (£Dec.£deccd.eq(Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					£mu_v5as10_1.w$tcoo.movel(£Dec.£deccd);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£ufmt2.w£tcoo.movel(£Dec.£decde);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£ufmt2.w£tcoo.movel(Specials.BLANKS);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsfi.movel("MSGBA");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(66).eval(Specials.ON);
			}
			£ufmt2.w£tclo.clear();
			// w$tclo is optional; a rejected value reports BAS0006 with indicator 68, an accepted
			// one takes its normalized code and description.
			if (£ufmt2.w$tclo.ne("")) {
				£Dec.£dectp.movel("TA");
				£Dec.£decpa.movel("TCO", true);
				£Dec.£deccd.movel(£ufmt2.w$tclo, true);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).b()) {
					£ufmt2.w£tcoo.movel(Specials.BLANKS);
					£Dms.£dmsme.movel("BAS0006");
					£Dms.£dmsfi.movel("MSGBA");
					£Dms.£dmsc2();
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(68).eval(Specials.ON);
				} else {
					£ufmt2.w$tclo.movel(£Dec.£deccd);
					£ufmt2.w£tclo.movel(£Dec.£decde);
					if (qRPJ.qIN.get(36).eq(Specials.ON)) {
						qRPJ.qIN.get(10).eval(Specials.ON);
					}
				}
			}
			// w$peri is decoded as TA/PER following the same rules, with indicator 67.
			£Dec.£dectp.movel("TA");
			£Dec.£decpa.movel("PER", true);
			£Dec.£deccd.movel(£mu_v5as10_1.w$peri, true);
			£Dec.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (£Dec.£deccd.eq(Specials.BLANKS)) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					£mu_v5as10_1.w$peri.movel(£Dec.£deccd);
				}
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£ufmt2.w£peri.movel(£Dec.£decde);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£ufmt2.w£peri.movel(Specials.BLANKS);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsme.movel("BAS0006");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsfi.movel("MSGBA");
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(67).eval(Specials.ON);
			}
		}
		// The u$ fields are copied even when some values were rejected; the pending message then
		// goes into w$mes2 for FMT2.
		u$tema.movel(£mu_v5as10_1.w$tema);
		u$teml.movel(£ufmt2.w$teml);
		u$tcoo.movel(£mu_v5as10_1.w$tcoo);
		u$tclo.movel(£ufmt2.w$tclo);
		u$peri.movel(£mu_v5as10_1.w$peri);
		u$agoo.movel(£mu_v5as10_1.w$agoo);
		£Dms.£dmsc4();
		£ufmt2.w$mes2.movel(£Dms.£dms1m);
	}

	// Each from/to range is normalized by £PRZ; an incomplete range sets indicator 90.
	public void ctf3() {

		// 10 and 90 start off so at the end 90 reflects only this pass: a range not reported as
		// "T", or a non-blank w$sol0 or w$diof.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.OFF);


		£Dms.£dmsc1();


		// Each block sets the object type and an error indicator in £Prz, passes the from/to
		// fields, writes the normalized bounds back and stores them in the matching ui/uf fields.
		// The first type joins CN to t$v51d and uses indicator 61.
		£Prz.£prztc.cat("CN ", v51$ds.t$v51d, true);
		£Prz.£przwn.movel(£mu_v5as10_1.wicodf, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfcodf, true);
		£Prz.£prze1.eval(61);
		£Prz.£prz();
		£mu_v5as10_1.wicodf.movel(£Prz.£przwn);
		£mu_v5as10_1.wfcodf.movel(£Prz.£przwx);
		uicodf.movel(£Prz.£przan);
		ufcodf.movel(£Prz.£przax);

		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfcodf.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// AR range for wicdog/wfcdog with indicator 62.
		£Prz.£prztc.movel("AR", true);
		£Prz.£przwn.movel(£mu_v5as10_1.wicdog, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfcdog, true);
		£Prz.£prze1.eval(62);
		£Prz.£prz();
		£mu_v5as10_1.wicdog.movel(£Prz.£przwn);
		£mu_v5as10_1.wfcdog.movel(£Prz.£przwx);
		uicdog.movel(£Prz.£przan);
		ufcdog.movel(£Prz.£przax);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfcdog.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// "A8 N" ranges return numeric bounds through £prznn/£prznx into the packed fields; the
		// wi/wf date pair here uses indicator 64.
		£Prz.£prztc.movel("A8 N", true);
		£Prz.£przwn.movel(£mu_v5as10_1.widtdo, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfdtdo, true);
		£Prz.£prze1.eval(64);
		£Prz.£prz();
		£mu_v5as10_1.widtdo.movel(£Prz.£przwn);
		£mu_v5as10_1.wfdtdo.movel(£Prz.£przwx);
		uidtdo.eval(£Prz.£prznn);
		ufdtdo.eval(£Prz.£prznx);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfdtdo.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// This range uses indicator 64 as well, so an error on either of the two ranges lights the
		// same indicator.
		£Prz.£prztc.movel("A8 N", true);
		£Prz.£przwn.movel(£mu_v5as10_1.widoaq, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfdoaq, true);
		£Prz.£prze1.eval(64);
		£Prz.£prz();
		£mu_v5as10_1.widoaq.movel(£Prz.£przwn);
		£mu_v5as10_1.wfdoaq.movel(£Prz.£przwx);
		uidoaq.eval(£Prz.£prznn);
		ufdoaq.eval(£Prz.£prznx);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfdoaq.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// Range for widfat/wfdfat with indicator 65.
		£Prz.£prztc.movel("A8 N", true);
		£Prz.£przwn.movel(£mu_v5as10_1.widfat, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfdfat, true);
		£Prz.£prze1.eval(65);
		£Prz.£prz();
		£mu_v5as10_1.widfat.movel(£Prz.£przwn);
		£mu_v5as10_1.wfdfat.movel(£Prz.£przwx);
		uidfat.eval(£Prz.£prznn);
		ufdfat.eval(£Prz.£prznx);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfdfat.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// Type "**" ranges use fields of £ufmt3 rather than the overlay; this one uses indicator
		// 66.
		£Prz.£prztc.movel("**", true);
		£Prz.£przwn.movel(£ufmt3.winfat, true);
		£Prz.£przwx.movel(£ufmt3.wfnfat, true);
		£Prz.£prze1.eval(66);
		£Prz.£prz();
		£ufmt3.winfat.movel(£Prz.£przwn);
		£ufmt3.wfnfat.movel(£Prz.£przwx);
		uinfat.movel(£Prz.£przan);
		ufnfat.movel(£Prz.£przax);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfnfat.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// Range for widbol/wfdbol with indicator 67.
		£Prz.£prztc.movel("A8 N", true);
		£Prz.£przwn.movel(£mu_v5as10_1.widbol, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfdbol, true);
		£Prz.£prze1.eval(67);
		£Prz.£prz();
		£mu_v5as10_1.widbol.movel(£Prz.£przwn);
		£mu_v5as10_1.wfdbol.movel(£Prz.£przwx);
		uidbol.eval(£Prz.£prznn);
		ufdbol.eval(£Prz.£prznx);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfdbol.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// Range for winbol/wfnbol of £ufmt3 with indicator 68.
		£Prz.£prztc.movel("**", true);
		£Prz.£przwn.movel(£ufmt3.winbol, true);
		£Prz.£przwx.movel(£ufmt3.wfnbol, true);
		£Prz.£prze1.eval(68);
		£Prz.£prz();
		£ufmt3.winbol.movel(£Prz.£przwn);
		£ufmt3.wfnbol.movel(£Prz.£przwx);
		uinbol.movel(£Prz.£przan);
		ufnbol.movel(£Prz.£przax);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfnbol.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// Ranges from here on copy with the extra true argument; this one uses type "TS V5B" and
		// indicator 69.
		£Prz.£prztc.movel("TS V5B", true);
		£Prz.£przwn.movel(£mu_v5as10_1.witrig, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wftrig, true);
		£Prz.£prze1.eval(69);
		£Prz.£prz();
		£mu_v5as10_1.witrig.movel(£Prz.£przwn, true);
		£mu_v5as10_1.wftrig.movel(£Prz.£przwx, true);
		uitrig.movel(£Prz.£przan, true);
		uftrig.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wftrig.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// CO range with indicator 73.
		£Prz.£prztc.movel("CO", true);
		£Prz.£przwn.movel(£mu_v5as10_1.wicont, true);
		£Prz.£przwx.movel(£mu_v5as10_1.wfcont, true);
		£Prz.£prze1.eval(73);
		£Prz.£prz();
		£mu_v5as10_1.wicont.movel(£Prz.£przwn, true);
		£mu_v5as10_1.wfcont.movel(£Prz.£przwx, true);
		uicont.movel(£Prz.£przan, true);
		ufcont.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£mu_v5as10_1.wfcont.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// CC range on £ufmt3 fields with indicator 74.
		£Prz.£prztc.movel("CC", true);
		£Prz.£przwn.movel(£ufmt3.wicric, true);
		£Prz.£przwx.movel(£ufmt3.wfcric, true);
		£Prz.£prze1.eval(74);
		£Prz.£prz();
		£ufmt3.wicric.movel(£Prz.£przwn, true);
		£ufmt3.wfcric.movel(£Prz.£przwx, true);
		uicric.movel(£Prz.£przan, true);
		ufcric.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfcric.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// CM range on £ufmt3 fields with indicator 75.
		£Prz.£prztc.movel("CM", true);
		£Prz.£przwn.movel(£ufmt3.wicomm, true);
		£Prz.£przwx.movel(£ufmt3.wfcomm, true);
		£Prz.£prze1.eval(75);
		£Prz.£prz();
		£ufmt3.wicomm.movel(£Prz.£przwn, true);
		£ufmt3.wfcomm.movel(£Prz.£przwx, true);
		uicomm.movel(£Prz.£przan, true);
		ufcomm.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfcomm.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// Range of type "TA B£W00" with indicator 76.
		£Prz.£prztc.movel("TA B£W00", true);
		£Prz.£przwn.movel(£ufmt3.wilive, true);
		£Prz.£przwx.movel(£ufmt3.wflive, true);
		£Prz.£prze1.eval(76);
		£Prz.£prz();
		£ufmt3.wilive.movel(£Prz.£przwn, true);
		£ufmt3.wflive.movel(£Prz.£przwx, true);
		uilive.movel(£Prz.£przan, true);
		uflive.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wflive.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// Range of type "TS B£W" with indicator 77.
		£Prz.£prztc.movel("TS B£W", true);
		£Prz.£przwn.movel(£ufmt3.wistat, true);
		£Prz.£przwx.movel(£ufmt3.wfstat, true);
		£Prz.£prze1.eval(77);
		£Prz.£prz();
		£ufmt3.wistat.movel(£Prz.£przwn, true);
		£ufmt3.wfstat.movel(£Prz.£przwx, true);
		uistat.movel(£Prz.£przan, true);
		ufstat.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfstat.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// Range of type "TA VAL" with indicator 79.
		£Prz.£prztc.movel("TA VAL", true);
		£Prz.£przwn.movel(£ufmt3.wivalu, true);
		£Prz.£przwx.movel(£ufmt3.wfvalu, true);
		£Prz.£prze1.eval(79);
		£Prz.£prz();
		£ufmt3.wivalu.movel(£Prz.£przwn, true);
		£ufmt3.wfvalu.movel(£Prz.£przwx, true);
		uivalu.movel(£Prz.£przan, true);
		ufvalu.movel(£Prz.£przax, true);
		if(£Prz.£przes.eq("T"))
			£ufmt3.wfvalu.movel("*");
		else
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		// The attribute range needs an attribute type; £Oav is set up with ATT/VT and the object
		// type that matches wçattr, "**" for any other code.
		if(£mu_v5as10_1.wçattr.ne(RPJProgramSupport.Specials.BLANKS))
			{
			£Oav.£oavfu.movel("ATT", true);
			£Oav.£oavme.movel("VT", true);
			if(£mu_v5as10_1.wçattr.eq("1"))
				{
				£Oav.£oavt1.movel("CN", true);
				£Oav.£oavp1.movel(v51$ds.t$v51d, true);
			}
			else
				if(£mu_v5as10_1.wçattr.eq("2"))
					{
					£Oav.£oavt1.movel("AR", true);
					£Oav.£oavp1.movel(RPJProgramSupport.Specials.BLANKS, true);
				}
				else
					if(£mu_v5as10_1.wçattr.eq("3"))
						{
						£Oav.£oavt1.movel("RA", true);
						£Oav.£oavp1.movel(RPJProgramSupport.Specials.BLANKS, true);
					}
					else
						if(£mu_v5as10_1.wçattr.eq("4"))
							{
							£Oav.£oavt1.movel("DR", true);
							£Oav.£oavp1.movel(RPJProgramSupport.Specials.BLANKS, true);
						}
						else
							{
							£Oav.£oavt1.movel("**", true);
							£Oav.£oavp1.movel(RPJProgramSupport.Specials.BLANKS, true);
						}
			// While £oav answers 36 on with 35 off, it is called again with the attribute it
			// returned.
			qRPJ.qLabel(TAG.S1OAV3);
			£Oav.£oavat.movel(£mu_v5as10_1.w$attr, true);
			£Oav.£oav();
			£mu_v5as10_1.w$attr.movel(£Oav.£oavat);
			if(qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				{
				qRPJ.qJump(TAG.S1OAV3);
			}
			// The range type is £oavot and £oavop joined by one blank, with error indicator 72.
			£Prz.£prztc.cat(£Oav.£oavot, £Oav.£oavop, 1, true);
			£Prz.£przwn.movel(£ufmt3.wiattr, true);
			£Prz.£przwx.movel(£ufmt3.wfattr, true);
			£Prz.£prze1.eval(72);
			£Prz.£prz();
			£ufmt3.wiattr.movel(£Prz.£przwn, true);
			£ufmt3.wfattr.movel(£Prz.£przwx, true);
			uiattr.movel(£Prz.£przan, true);
			ufattr.movel(£Prz.£przax, true);
			if(£Prz.£przes.eq("T"))
				£ufmt3.wfattr.movel("*");
			else
				qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
		}
		else
			{
			// Without an attribute type the range is left open: a blank lower bound and an upper
			// bound of all "9", fifteen of them for ufattr.
			uiattr.movel(RPJProgramSupport.Specials.BLANKS);
			ufattr.movel(qRPJ.qAll("9"));
		}
		// w$sol0 accepts blank, "1" or "2"; other values set 70 with BAS0001 and leave u$sol0
		// unchanged.
		if(£mu_v5as10_1.w$sol0.ne(" ") && £mu_v5as10_1.w$sol0.ne("1") && £mu_v5as10_1.w$sol0.ne("2"))
			{
			qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON); // %lon(70);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON); // %lon(60);
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
		}
		else
			u$sol0.movel(£mu_v5as10_1.w$sol0);

		// Any non-blank w$sol0 also turns on indicator 90.
		if (£mu_v5as10_1.w$sol0.ne(RPJProgramSupport.Specials.BLANKS))
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON);
		// w$diof is decoded as SI/NO, with the decode result tested through £Dec.£dec35; an error
		// sets 71 and BAS0001, an accepted value fills w$diof, u$diof and the description.
		£ufmt3.w£diof.movel(RPJProgramSupport.Specials.BLANKS);
		£Dec.£deccd.movel(£mu_v5as10_1.w$diof, true);
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£dec();
		if (£Dec.£dec35.eq(RPJProgramSupport.Specials.ON))
		{
			qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.ON); // %lon(71);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON); // %lon(60);
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsfi.movel("MSGBA");
			£Dms.£dmsc2();
		} else {
			£mu_v5as10_1.w$diof.movel(£Dec.£deccd);
			u$diof.movel(£Dec.£deccd);
			£ufmt3.w£diof.movel(£Dec.£decde);
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON); // %lon(10);
		}
		// A non-blank w$diof also turns on indicator 90.
		if (£mu_v5as10_1.w$diof.ne(RPJProgramSupport.Specials.BLANKS))
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON); // %lon(90);
	}

	public void gesg08() {
		£G08.£g08fu.movel("02", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08fu.movel("02", true);
		// The tat rows are offered under heading int_(3) for company £pdsnp; £08b is zeroed before
		// the call.
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08in.movel(int_.get(3), true);
		£G08.£08a.movel(tat);
		£G08.£08b.eval(0);
		£G08.£g08();
		
		// The first element of £08b is the number of the chosen row; choosing row "2=Articolo"
		// gives 2, and movel of that row into the one-character $$attr keeps "2". With no choice
		// $$attr is unchanged.
		if (£G08.£08b.get(1).gt(0)) {
			i.eval((QNumeric)£G08.£08b.get(1));
			$$attr.movel(£G08.£08a.get(i));
		}
	}

	public void gesg082() {
		£G08.£g08fu.movel("06", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08in.movel(int_.get(4), true);
		£G08.£08a.movel(tgo);
		£G08.£08b.eval(0);
		// The current w$geom is passed in £g08co so it can be checked against the tgo list under
		// heading int_(4).
		£G08.£g08co.eval(£mu_v5as10_1.w$geom);
		£G08.£g08();
		
		// When £G08 returns no message code, the returned code and its description are accepted;
		// otherwise indicators 88 and 60 are set and £G08's message code and file are reported.
		if (£G08.£g08ms.eq("")) {
			£mu_v5as10_1.w$geom.eval(£G08.£g08co);
			u$geom.eval(£G08.£g08co);
			£ufmt1.w£geom.eval(£G08.£g08de);
		} else {
			qRPJ.qIN.get(88).eval(ON);
			qRPJ.qIN.get(60).eval(ON);
			£Dms.£dmsme.eval(£G08.£g08ms);
			£Dms.£dmsfi.eval(£G08.£g08fi);
			£Dms.£dmsc2();
		};
	}
	
	public void ges3() {
		// The prompt opens only for a non-blank w$drep; every £G11 array is cleared first so
		// nothing from the ges4 prompt leaks in.
		if (£ufmt1.w$drep.ne(" ")) {
			£G11.£11a.clear();
			£G11.£11m.clear();
			£G11.£11n.clear();
			£G11.£11e.clear();
			£G11.£11v.clear();
			£G11.£11d.clear();
			£G11.£11a.movel(b11, true);
			£G11.£11int.movel(int_.get(1), true);
			£Fun.£funfu.movel("GES", true);
			£Fun.£funme.movel("MODF", true);
			// Current values go into £11m rows 1 and 3 to 9, matching the b11 prompt rows; row 2
			// is left empty.
			£G11.£11m.get(1).movel(£mu_v5as10_1.w$rept, true);
			£G11.£11m.get(3).movel(£mu_v5as10_1.w$scen, true);
			£G11.£11m.get(4).movel(£mu_v5as10_1.w$area, true);
			£G11.£11m.get(5).movel(£mu_v5as10_1.w$tem1, true);
			£G11.£11m.get(6).movel(£mu_v5as10_1.w$perr, true);
			£G11.£11m.get(7).movel(£mu_v5as10_1.w$sin1, true);
			£G11.£11m.get(8).movel(£mu_v5as10_1.w$sin2, true);
			£G11.£11m.get(9).movel(£mu_v5as10_1.w$inis, true);
			// Restart point: the prompt is shown again while required rows are missing.
			qRPJ.qLabel(TAG.S1GES3);
			£G11.£g11();
			
			// F3 or F12 in £funcm leaves through G9GES3 without saving and also skips dec3, which
			// sits before that label.
			if (£Fun.£funcm.eq(£Key.£f03.byteValue()) || £Fun.£funcm.eq(£Key.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GES3);
			};
			qRPJ.qIN.get(60).eval(OFF);
			// Row 1 "1" makes rows 3 to 7 required; a runs from 3 to 7, five rows, and each blank
			// one gets BAS0002 in £11e with indicator 60. Rows 8 and 9 stay optional.
			if (£G11.£11m.get(1).eq("1")) {
				a.eval(3);
				while (qRPJ.qRunnable() && a.le(7)) {
					if (£G11.£11m.get(a).eq(BLANKS)) {
						£G11.£11e.get(a).movel("BAS0002");
						qRPJ.qIN.get(60).eval(ON);
					};
					a.plus(1);
				};
			};
			if (qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qJump(TAG.S1GES3);
			};
			// Accepted values are copied back to the working fields, and 10 forces FMT1 to be
			// shown again.
			£mu_v5as10_1.w$rept.movel(£G11.£11m.get(1), true);
			£mu_v5as10_1.w$scen.movel(£G11.£11m.get(3), true);
			£mu_v5as10_1.w$area.movel(£G11.£11m.get(4), true);
			£mu_v5as10_1.w$tem1.movel(£G11.£11m.get(5), true);
			£mu_v5as10_1.w$perr.movel(£G11.£11m.get(6), true);
			£mu_v5as10_1.w$sin1.movel(£G11.£11m.get(7), true);
			£mu_v5as10_1.w$sin2.movel(£G11.£11m.get(8), true);
			£mu_v5as10_1.w$inis.movel(£G11.£11m.get(9), true);
			qRPJ.qIN.get(10).eval(ON);
		};
		dec3();
		qRPJ.qLabel(TAG.G9GES3);
	}
	
	public void dec3() {
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		// The summary starts with the decoded text of w$rept; the values of rows 3 to 9, seven of
		// them, are then appended, each after a comma.
		£Dec.£deccd.movel(£mu_v5as10_1.w$rept, true);
		£Dec.£dec();
		£ufmt1.w£drep.movel(£Dec.£decde, true);
		if (£mu_v5as10_1.w$rept.ne(" ")) {
			a.eval(3);
			// Values come from £G11.£11m, so they reflect the last prompt exchange rather than the
			// working fields.
			while (qRPJ.qRunnable() && a.le(9)) {
				£ufmt1.w£drep.cat(",", 0);
				£ufmt1.w£drep.cat(£G11.£11m.get(a), 0);
				a.plus(1);
			};
		};
	}
	
	public void ges4() {
		// Same prompt handling as ges3, here on c11 with heading int_(2).
		if (£ufmt1.w$drip.ne(" ")) {
			£G11.£11a.clear();
			£G11.£11m.clear();
			£G11.£11n.clear();
			£G11.£11e.clear();
			£G11.£11v.clear();
			£G11.£11d.clear();
			£G11.£11a.movel(c11, true);
			£G11.£11int.movel(int_.get(2), true);
			£Fun.£funfu.movel("GES", true);
			£Fun.£funme.movel("MODF", true);
			£G11.£11m.get(1).movel(£mu_v5as10_1.w$ripe, true);
			£G11.£11m.get(2).movel(£mdvt3.w$anno, true);
			// With a blank t$gm1o, w$scei is not offered: row 3 of the prompt is replaced by "."
			// with $g11vi moved in, and its value is not sent.
			if (gm1$ds.t$gm1o.ne(" ")) {
				£G11.£11m.get(3).movel(£mdvt3.w$scei, true);
			} else {	
				£G11.£11a.get(3).movel(".", true);
				£G11.£11a.get(3).move($g11vi);
			};
			// With ££magd set, w$magf is handled the same way through row 4.
			if (£B£.b£2$ds.££magd.eq(" ")) {
				£G11.£11m.get(4).movel(£mdvt3.w$magf, true);
			} else {
				£G11.£11a.get(4).movel(".", true);
				£G11.£11a.get(4).move($g11vi);
			};
			qRPJ.qLabel(TAG.S1GES4);
			£G11.£g11();
			
			// F3 or F12 leaves through G9GES4 without saving and skips dec4.
			if (£Fun.£funcm.eq(£Key.£f03.byteValue()) || £Fun.£funcm.eq(£Key.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GES4);
			};
			£mu_v5as10_1.w$ripe.movel(£G11.£11m.get(1), true);
			£mdvt3.w$anno.movel(£G11.£11m.get(2), true);
			// Rows 3 and 4 are read back only when they were offered.
			if (gm1$ds.t$gm1o.ne(" ")) {
				£mdvt3.w$scei.movel(£G11.£11m.get(3), true);
			};
			if (£B£.b£2$ds.££magd.eq(BLANKS)) {
				£mdvt3.w$magf.movel(£G11.£11m.get(4), true);
			};
			qRPJ.qIN.get(10).eval(ON);
			qRPJ.qIN.get(60).eval(OFF);
			// When w$ripe is set, w$anno and each offered value are required; a missing one gets
			// BAS0002 and 60, which sends the prompt back to S1GES4.
			if (£mu_v5as10_1.w$ripe.ne(BLANKS)) {
				if (£mdvt3.w$anno.eq(BLANKS)) {
					£G11.£11e.get(2).movel("BAS0002");
					qRPJ.qIN.get(60).eval(ON);
				};
				if (£mdvt3.w$scei.eq(BLANKS) && gm1$ds.t$gm1o.ne(" ")) {
					£G11.£11e.get(3).movel("BAS0002");
					qRPJ.qIN.get(60).eval(ON);
				};
				if (£mdvt3.w$magf.eq(BLANKS) && £B£.b£2$ds.££magd.eq(" ")) {
					£G11.£11e.get(4).movel("BAS0002");
					qRPJ.qIN.get(60).eval(ON);
				};
			};
			if (qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qJump(TAG.S1GES4);
			};
			// A blank w$ripe clears w$anno and w$scei; w$magf is kept.
			if (£mu_v5as10_1.w$ripe.eq(BLANKS)) {
				£mdvt3.w$anno.clear();
				£mdvt3.w$scei.clear();
			};
		};
		dec4();
		qRPJ.qLabel(TAG.G9GES4);
	}

	public void dec4() {
		£Dec.£dectp.movel("V2", true);
		£Dec.£decpa.movel("SI/NO", true);
		£Dec.£deccd.movel(£mu_v5as10_1.w$ripe, true);
		£Dec.£dec();
		// The summary is the decoded text of w$ripe followed, when it is set, by w$anno, w$scei
		// and w$magf, each after a comma.
		£ufmt1.w£drip.movel(£Dec.£decde, true);
		if (£mu_v5as10_1.w$ripe.ne(" ")) {
			£ufmt1.w£drip.cat(",", 0);
			£ufmt1.w£drip.cat(£mdvt3.w$anno, 0);
			£ufmt1.w£drip.cat(",", 0);
			£ufmt1.w£drip.cat(£mdvt3.w$scei, 0);
			£ufmt1.w£drip.cat(",", 0);
			£ufmt1.w£drip.cat(£mdvt3.w$magf, 0);
		};
		qRPJ.qLabel(TAG.G9DEC4);
	}

	public void gef3() {
		// Restart point used while ctf3 finds errors.
		qRPJ.qLabel(TAG.S1GEF3);
		qRPJ.qIN.get(10).eval(OFF);
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5as100v.get().fmt3.show();
		} else {
			// format FMT3 is exchanged through £UIA: fields are copied out, displayed and copied back
			£Uia.£uiads.£uiaks.eval("                    ");
			// Mode "L" exchanges FMT3 through £Uia: every range field, w$sol0, w$diof, the
			// message, t$v51d and £oavop are copied through their 00 twins around the EXFMT call.
			£Uia.£uiads.£uiaid.movel("FMT3", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			£ufmt3.£rasdi01.movel(£B£.b£1$ds.£rasdi);
			£ufmt3.wicodf00.movel(£mu_v5as10_1.wicodf);
			£ufmt3.wfcodf00.movel(£mu_v5as10_1.wfcodf);
			£ufmt3.wicdog00.movel(£mu_v5as10_1.wicdog);
			£ufmt3.wfcdog00.movel(£mu_v5as10_1.wfcdog);
			£ufmt3.widoaq00.movel(£mu_v5as10_1.widoaq);
			£ufmt3.wfdoaq00.movel(£mu_v5as10_1.wfdoaq);
			£ufmt3.widtdo00.movel(£mu_v5as10_1.widtdo);
			£ufmt3.wfdtdo00.movel(£mu_v5as10_1.wfdtdo);
			£ufmt3.widfat00.movel(£mu_v5as10_1.widfat);
			£ufmt3.wfdfat00.movel(£mu_v5as10_1.wfdfat);
			£ufmt3.widbol00.movel(£mu_v5as10_1.widbol);
			£ufmt3.wfdbol00.movel(£mu_v5as10_1.wfdbol);
			£ufmt3.wicont00.movel(£mu_v5as10_1.wicont);
			£ufmt3.wfcont00.movel(£mu_v5as10_1.wfcont);
			£ufmt3.witrig00.movel(£mu_v5as10_1.witrig);
			£ufmt3.wftrig00.movel(£mu_v5as10_1.wftrig);
			£ufmt3.wicdmg00.movel(£mu_v5as10_1.wicdmg);
			£ufmt3.wfcdmg00.movel(£mu_v5as10_1.wfcdmg);
			£ufmt3.w$sol000.movel(£mu_v5as10_1.w$sol0);
			£ufmt3.w$diof00.movel(£mu_v5as10_1.w$diof);
			£ufmt3.w$mesv00.movel(£ufmt1.w$mesv);
			£ufmt3.t$v51d00.movel(v51$ds.t$v51d);
			£ufmt3.£oavop00.movel(£Oav.£oavop);
			£Uia.£uiads.£uiad1.movel(£ufmt3, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();
			£ufmt3.movel(£Uia.£uiads.£uiad1, true);
			£B£.b£1$ds.£rasdi.movel(£ufmt3.£rasdi01);
			£mu_v5as10_1.wicodf.movel(£ufmt3.wicodf00);
			£mu_v5as10_1.wfcodf.movel(£ufmt3.wfcodf00);
			£mu_v5as10_1.wicdog.movel(£ufmt3.wicdog00);
			£mu_v5as10_1.wfcdog.movel(£ufmt3.wfcdog00);
			£mu_v5as10_1.widoaq.movel(£ufmt3.widoaq00);
			£mu_v5as10_1.wfdoaq.movel(£ufmt3.wfdoaq00);
			£mu_v5as10_1.widtdo.movel(£ufmt3.widtdo00);
			£mu_v5as10_1.wfdtdo.movel(£ufmt3.wfdtdo00);
			£mu_v5as10_1.widfat.movel(£ufmt3.widfat00);
			£mu_v5as10_1.wfdfat.movel(£ufmt3.wfdfat00);
			£mu_v5as10_1.widbol.movel(£ufmt3.widbol00);
			£mu_v5as10_1.wfdbol.movel(£ufmt3.wfdbol00);
			£mu_v5as10_1.wicont.movel(£ufmt3.wicont00);
			£mu_v5as10_1.wfcont.movel(£ufmt3.wfcont00);
			£mu_v5as10_1.witrig.movel(£ufmt3.witrig00);
			£mu_v5as10_1.wftrig.movel(£ufmt3.wftrig00);
			£mu_v5as10_1.wicdmg.movel(£ufmt3.wicdmg00);
			£mu_v5as10_1.wfcdmg.movel(£ufmt3.wfcdmg00);
			£mu_v5as10_1.w$sol0.movel(£ufmt3.w$sol000);
			£mu_v5as10_1.w$diof.movel(£ufmt3.w$diof00);
			£ufmt1.w$mesv.movel(£ufmt3.w$mesv00);
			v51$ds.t$v51d.movel(£ufmt3.t$v51d00);
			£Oav.£oavop.movel(£ufmt3.£oavop00);
		};
		// F12 leaves FMT3 without validating it again.
		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			qRPJ.qJump(TAG.G9GEF3);
		};
		// Indicators 60 to 79 and 85 are cleared so ctf3 reports only errors of the new input; its
		// message is then copied into w$mesv.
		£ofv();
		qRPJ.qIN.get(85).eval(OFF);
		ctf3();
		£Dms.£dmsc4();
		£ufmt1.w$mesv.movel(£Dms.£dms1m);
		// 10 or 60 after ctf3 shows FMT3 again; gef1 only resumes once the ranges are clean or F12
		// is pressed.
		if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
			qRPJ.qJump(TAG.S1GEF3);
		};
		qRPJ.qLabel(TAG.G9GEF3);
	}

}
