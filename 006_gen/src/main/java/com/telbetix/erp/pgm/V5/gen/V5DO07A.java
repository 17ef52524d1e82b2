package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO07AV;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G27;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G94;
import com.telbetix.erp.module.Bua3.gen.ua3PCT;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * A single byte at offset 369 of the display-file info area, which is bound through info =
		 * "dssf01" on v5do07av. Changing the position reads a different byte of that area.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3UWIN1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class uc7PRZQ1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class uc7PRZQ2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class uc7PRZQ3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class DSXua3C extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The fields fill bytes 1–55 without gaps: 10+30+1+1+1+2+10 = 55. This matches the 55-byte
		 * element length of u$c.
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter £ccamp;

		@DataDef(length = 30)
		@Overlay(position = 11)
		public QCharacter £cdesc;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter £cabto;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter £cabsp;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter £ctcam;

		@DataDef(length = 2)
		@Overlay(position = 44)
		public QCharacter £cdecc;

		@DataDef(length = 10)
		@Overlay(position = 46)
		public QCharacter £cdecp;
	}

	public static class DSXua3S extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter £ssequ;

		/**
		 * A 2-digit zoned decimal takes bytes 2–3, so £sordi starts at 4. The whole layout spans 6
		 * bytes, which equals the element length of u$s.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 2)
		public QDecimal £sncam;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter £sordi;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter £stota;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter £snewp;
	}

	public static class Bua3Q$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Only bytes 55–88 are mapped here: 10+10+1+1+10+2 = 34 bytes. The 100-byte length is set
		 * where b£q$ds is declared.
		 */
		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter t$b£qp;

		@DataDef(length = 10)
		@Overlay(position = 65)
		public QCharacter t$b£qr;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$b£qs;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$b£qt;

		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter t$b£qo;

		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter t$b£qq;
	}

	public static class MuOverlayData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * An 8-byte field at position 102 of the area named "£udlda".
		 */
		@DataDef(length = 8)
		@Overlay(position = 102)
		public QCharacter u$nses;
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3G94 £G94;
	@Inject
	private ua3PCT £Pct;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3V5A £V5a;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G27 £G27;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3G73 £G73;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3GPE £Gpe;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3CKO £Cko;
	@Inject
	private ua3RITES £Rites;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO07AV> v5do07av;
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	@DataDef(length = 10, value = "V5DO07A   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	@DataDef(dimension = 40, length = 2)
	private QArray<QCharacter> b£y;
	/**
	 * Three elements, the same count as the three-element overlay arrays u$nc through u$dp.
	 */
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> w$i;
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> w$i1;
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> w$f;
	@DataDef(dimension = 3, length = 1)
	private QArray<QCharacter> w$f1;
	/**
	 * The 30-character elements match the width of £cdesc.
	 */
	@DataDef(dimension = 3, length = 30)
	private QArray<QCharacter> aç1;
	/**
	 * Entries are 6 bytes long, so the 4- and 5-character literals are blank-padded on the right.
	 */
	@DataDef(dimension = 3, length = 6, values = { ".  >", ".. >>", "...>>>" })
	private QArray<QCharacter> slv;
	/**
	 * Ten 80-character slots, of which only the first four hold text.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Codice", "Descrizione", "Scelta", "Totali per" })
	private QArray<QCharacter> £txt;
	/**
	 * Each element is 62 characters wide. The literals start with a 10-character field code, e.g.
	 * "T§NDOC    ", followed by a label and further columns. Shorter literals are padded to 62.
	 * Only the listed entries carry text, but the array has room for 100.
	 */
	@DataDef(dimension = 100, length = 62, values = { "T§NDOC    Numero Documento                 DO***           &01",
			"T§DTDO    Data Documento                  ND8*YYMD",
			"T§TMOD    Modello Documento                TAV5A",
			"T§LIVE    Livello                          TAB£W00",
			"T§STAT    Stato                            TAB£W", "T§NBOL    Numero bolla",
			"T§DBOL    Data bolla                      ND8*YYMD", "T§NFAT    Numero fattura",
			"T§DFAT    Data fattura                    ND8*YYMD",
			"T§CDCL    Codice                           CN              &06",
			"T§CDCC    Codice per conferma              CN              &07",
			"T§CODF    Codice fatturazione              CN              &08", "T§PRIO    Priorità",
			"T§LIST    Listino                          TAC£L",
			"T§LING    Lingua                           TAV§L",
			"T§SPED    Spedizione                       TASPE",
			"T§CONS    Consegna                         TACON",
			"T§IMBA    Imballo                          TAAEB",
			"T§COMM    Commessa                         CM",
			"T§ZONA    Zona                             TAZON",
			"T§VALU    Valuta                           TAVAL",
			"T§AGE1    Agente 1                         TAAGE           &09",
			"T§AGE2    Agente 2                         TAAGE           &09",
			"T§RECO    Responsabile                     DI              &11", "T§NCON    Contratto",
			"T§DTRI    Consegna richiesta              ND8*YYMD         &04",
			"T§DTCO    Consegna confermata             ND8*YYMD         &05",
			"T§VET1    Codice Vettore 1                 CN", "T§VET2    Codice Vettore 2                 CN",
			"T§CODS    Codice di spedizione             CN              &10",
			"T§CDVG    Codice Viaggio                   VG", "T§COD1    Parametro interno 1",
			"T§COD2    Parametro interno 2", "T§COD3    Parametro interno 3",
			"T§COD4    Parametro interno 4", "T§COD5    Parametro interno 5",
			"T§CD06    Parametro interno 6", "T§CD07    Parametro interno 7",
			"T§CD08    Parametro interno 8", "T§CD09    Parametro interno 9",
			"T§CD10    Parametro interno 10" })
	private QArray<QCharacter> sct;
	/**
	 * This uses the same 62-character layout as sct, with R§ codes in place of T§ codes.
	 */
	@DataDef(dimension = 100, length = 62, values = { "R§NDOC    Numero Documento                 DO***           &01",
			"R§NRIG    Numero Riga                     N",
			"R§LIVE    Livello                          TAB£W00",
			"R§STAT    Stato                            TAB£W",
			"R§TRIG    Tipo riga                        TAV5B",
			"R§CDMG    Magazzino                        TAMAG",
			"R§TPOG    Tipo oggetto                     OG",
			"R§CDOG    Oggetto                          AR              &03",
			"R§DTCR    Consegna richiesta              ND8*YYMD         &04",
			"R§DTCC    Consegna confermata             ND8*YYMD         &05",
			"R§CDCL    Ente                             CN              &06",
			"R§COMM    Commessa                         CM", "R§CRIC    Centro di costo/ricavo           CC",
			"R§CLAS    Classificazione                  **", "R§DSOG    Descrizione oggetto              **",
			"R§COD1    Parametro interno 1", "R§COD2    Parametro interno 2",
			"R§COD3    Parametro interno 3", "R§COD4    Parametro interno 4",
			"R§COD5    Parametro interno 5", "R§CD06    Parametro interno 6",
			"R§CD07    Parametro interno 7", "R§CD08    Parametro interno 8",
			"R§CD09    Parametro interno 9", "R§CD10    Parametro interno 10" })
	private QArray<QCharacter> scr;
	/**
	 * This mixes R§ and T§ codes in the same 62-character layout. The order differs from sct and
	 * scr, so an index into tri does not address the same field as the same index in those arrays.
	 */
	@DataDef(dimension = 100, length = 62, values = { "R§NDOC    Numero Documento                 DO***           &01",
			"R§NRIG    Numero Riga                     N",
			"R§LIVE    Livello                          TAB£W00",
			"R§STAT    Stato                            TAB£W",
			"R§TRIG    Tipo riga                        TAV5B",
			"R§CDMG    Magazzino                        TAMAG",
			"R§TPOG    Tipo oggetto                     OG",
			"R§CDOG    Oggetto                          AR              &03",
			"R§DTCR    Consegna richiesta              ND8*YYMD         &04",
			"R§DTCC    Consegna confermata             ND8*YYMD         &05",
			"R§CDCL    Ente                             CN              &06",
			"R§COMM    Commessa                         CM", "R§CRIC    Centro di costo/ricavo           CC",
			"R§CLAS    Classificazione                  **",
			"T§TMOD    Modello Documento                TAV5A", "T§NBOL    Numero bolla",
			"T§DBOL    Data bolla                      ND8*YYMD", "T§NFAT    Numero fattura",
			"T§DFAT    Data fattura                    ND8*YYMD",
			"T§CDCC    Codice per conferma              CN              &07",
			"T§CODF    Codice fatturazione              CN              &08", "T§PRIO    Priorità",
			"T§LIST    Listino                          TAC£L",
			"T§LING    Lingua                           TAV§L",
			"T§ZONA    Zona                             TAZON",
			"T§VALU    Valuta                           TAVAL",
			"T§AGE1    Agente 1                         TAAGE           &09",
			"T§AGE2    Agente 2                         TAAGE           &09",
			"T§RECO    Responsabile                     DI              &11", "T§NCON    Contratto",
			"T§DTRI    Consegna richiesta              ND8*YYMD         &04",
			"T§DTCO    Consegna confermata             ND8*YYMD         &05",
			"T§VET1    Codice Vettore 1                 CN", "T§VET2    Codice Vettore 2                 CN",
			"R§DSOG    Descrizione oggetto              **",
			"T§CODS    Codice di spedizione             CN              &10",
			"T§DTDO    Data documento                  ND8*YYMD",
			"T§CDVG    Codice Viaggio                   VG", "R§VODS    Voce di spesa                    VS",
			"R§NDOR    Doc.Origine", "T§COD1    Parametro interno 1", "T§COD2    Parametro interno 2",
			"T§COD3    Parametro interno 3", "T§COD4    Parametro interno 4",
			"T§COD5    Parametro interno 5", "T§CD06    Parametro interno 6",
			"T§CD07    Parametro interno 7", "T§CD08    Parametro interno 8",
			"T§CD09    Parametro interno 9", "T§CD10    Parametro interno 10",
			"R§COD1    Parametro riga interno 1", "R§COD2    Parametro riga interno 2",
			"R§COD3    Parametro riga interno 3", "R§COD4    Parametro riga interno 4",
			"R§COD5    Parametro riga interno 5", "R§CD06    Parametro riga interno 6",
			"R§CD07    Parametro riga interno 7", "R§CD08    Parametro riga interno 8",
			"R§CD09    Parametro riga interno 9", "R§CD10    Parametro riga interno 10" })
	private QArray<QCharacter> tri;
	/**
	 * These have the same dimension and width as sct, scr and tri, so a whole table fits element
	 * for element.
	 */
	@DataDef(dimension = 100, length = 62)
	private QArray<QCharacter> $st;
	@DataDef(dimension = 100, length = 62)
	private QArray<QCharacter> $sr;
	@DataDef(dimension = 100, length = 62)
	private QArray<QCharacter> $tr;
	@DataDef(dimension = 100, length = 55)
	private QArray<QCharacter> u$c;
	/**
	 * Nine 6-byte elements. The width equals the DSXua3S layout.
	 */
	@DataDef(dimension = 9, length = 6)
	private QArray<QCharacter> u$s;
	/**
	 * Only the first five of the ten slots hold text.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Stampa documenti", "Numero", "per conferma", "fatturazione",
			"di spedizione" })
	private QArray<QCharacter> txt;

	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT0 £ufmt0;
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;
	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;
	@DataDef(initialized = true)
	private ua3UFMT3 £ufmt3;
	@DataDef(initialized = true)
	private ua3UFMT4 £ufmt4;
	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;
	private MEDAV00F medav;
	@DataDef(initialized = true, length = 300)
	private ua3MDVTO £mdvto;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;
	@DataDef(length = 300)
	private uc7PRZQ1 çprzq1;
	@DataDef(length = 300)
	private uc7PRZQ2 çprzq2;
	@DataDef(length = 300)
	private uc7PRZQ3 çprzq3;
	private QIndicator exit;
	@DataDef(length = 10)
	private QCharacter ctpute;
	private DSXua3C dsx£c;
	private DSXua3S dsx£s;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V51$DS v51$ds;
	@DataDef(length = 100)
	private Bua3Q$DS b£q$ds;
	@DataDef(length = 100)
	private Bua3Y$DS b£y$ds;
	@Overlay(name = "£udlda")
	private MuOverlayData muOverlay;
	@DataDef(length = 190)
	@Overlay(position = 110)
	private QCharacter u$g27;
	@DataDef(length = 1)
	@Overlay(position = 300)
	private QCharacter u$sche;
	/**
	 * u$nc 301–318, u$ad 319–342, u$to 343–345, u$sp 346–348, u$dc 349–354 and u$dp 355–384 run
	 * back to back. Each holds three elements, so its size is three times its element length, e.g.
	 * 3×8=24 bytes for u$ad.
	 */
	@DataDef(dimension = 3, length = 6)
	@Overlay(position = 301)
	private QArray<QCharacter> u$nc;
	@DataDef(dimension = 3, length = 8)
	@Overlay(position = 319)
	private QArray<QCharacter> u$ad;
	@DataDef(dimension = 3, length = 1)
	@Overlay(position = 343)
	private QArray<QCharacter> u$to;
	/**
	 * u$to, u$sp, u$dc and u$dp have element lengths 1, 1, 2 and 10. These equal the widths of
	 * £cabto, £cabsp, £cdecc and £cdecp in DSXua3C, so one element can take one of those values
	 * without truncation.
	 */
	@DataDef(dimension = 3, length = 1)
	@Overlay(position = 346)
	private QArray<QCharacter> u$sp;
	@DataDef(dimension = 3, length = 2)
	@Overlay(position = 349)
	private QArray<QCharacter> u$dc;
	@DataDef(dimension = 3, length = 10)
	@Overlay(position = 355)
	private QArray<QCharacter> u$dp;
	/**
	 * u$cmd ends at 386. Nothing is declared from 387 to 400, so upctca starts at 401.
	 */
	@DataDef(length = 2)
	@Overlay(position = 385)
	private QCharacter u$cmd;
	/**
	 * upctca 401–450, upctnf 451–480, upctas 481, upctta 482–487, upctsd 488–489, upctsp 490–491
	 * and upctst 492 are contiguous. The next field starts at 499.
	 */
	@DataDef(length = 50)
	@Overlay(position = 401)
	private QCharacter upctca;
	@DataDef(length = 30)
	@Overlay(position = 451)
	private QCharacter upctnf;
	@DataDef(length = 1)
	@Overlay(position = 481)
	private QCharacter upctas;
	@DataDef(length = 6)
	@Overlay(position = 482)
	private QCharacter upctta;
	@DataDef(length = 2)
	@Overlay(position = 488)
	private QCharacter upctsd;
	@DataDef(length = 2)
	@Overlay(position = 490)
	private QCharacter upctsp;
	@DataDef(length = 1)
	@Overlay(position = 492)
	private QCharacter upctst;
	@DataDef(length = 1)
	@Overlay(position = 499)
	private QCharacter u$inte;
	/**
	 * u$ints starts at 501, one byte after u$inte at 499, so position 500 is left unmapped.
	 */
	@DataDef(length = 50)
	@Overlay(position = 501)
	private QCharacter u$ints;
	/**
	 * From 551 to 596 the fields are contiguous, ending with u$ntr2 at 596.
	 */
	@DataDef(length = 10)
	@Overlay(position = 551)
	private QCharacter u$clut;
	@DataDef(length = 10)
	@Overlay(position = 561)
	private QCharacter u$pgmr;
	@DataDef(length = 1)
	@Overlay(position = 571)
	private QCharacter u$node;
	@DataDef(length = 1)
	@Overlay(position = 572)
	private QCharacter u$tist;
	@DataDef(length = 1)
	@Overlay(position = 573)
	private QCharacter u$tpvs;
	@DataDef(length = 10)
	@Overlay(position = 574)
	private QCharacter u$valo;
	@DataDef(length = 6)
	@Overlay(position = 584)
	private QCharacter u$mapn;
	@DataDef(length = 1)
	@Overlay(position = 590)
	private QCharacter u$form;
	@DataDef(length = 1)
	@Overlay(position = 591)
	private QCharacter u$peri;
	@DataDef(length = 3)
	@Overlay(position = 592)
	private QCharacter u$tdoc;
	@DataDef(length = 1)
	@Overlay(position = 595)
	private QCharacter u$ntt2;
	@DataDef(length = 1)
	@Overlay(position = 596)
	private QCharacter u$ntr2;
	@DataDef(length = 1)
	private QCharacter ictf0;
	/**
	 * An 11-digit packed decimal takes (11+1)/2 = 6 bytes. The same applies to muTotal3 and
	 * muTotal4.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTotal2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muTotal3;
	@DataDef(length = 1)
	private QCharacter $in35;
	@DataDef(length = 2)
	private QCharacter xcmd;
	@DataDef(precision = 11, packed = true)
	private QDecimal muTotal4;
	@DataDef(length = 10)
	private QCharacter £ggpnp;

}
