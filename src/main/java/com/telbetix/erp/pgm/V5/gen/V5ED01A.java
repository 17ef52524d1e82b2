/*
 * Reads the EDI message records under the key held in £Ed.£edpds and builds a list for the £G18
 * module: each EDDELS01 record yields heading lines, and each EDDELS02 item with its EDDELS03
 * schedule lines yields article lines and one row per date. _main runs imp1 once, then runs ese1
 * again from S0MAIN whenever a routine asks for a restart. For each item, car_co and car_or fill
 * the shared $pco table with requested quantities and order-row quantities per date, and wri_ar
 * then formats that table. Indicators 21, 22 and 23 (functions STP, GES, ESE) choose printing, the
 * interactive list or direct updating. Rows are applied to V5RDOC through upd_dr, and ver_avliv
 * recomputes the level and status of the EDI records.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.BR.gen.BRARES0F;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESMO0F;
import com.telbetix.erp.file.dbf.ED.gen.EDDELS01;
import com.telbetix.erp.file.dbf.ED.gen.EDDELS02;
import com.telbetix.erp.file.dbf.ED.gen.EDDELS03;
import com.telbetix.erp.file.dbf.ED.gen.EDRECI0F;
import com.telbetix.erp.file.dbf.ED.gen.EDRECI0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCLL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC6L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IEM;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3AL;
import com.telbetix.erp.module.ED.gen.ua3ED;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.SortDirection;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5ED01A")
public class V5ED01A extends RPJProgram {

	/**
	 * Labels for qRPJ.qLabel and qJump. S0MAIN and G9MAIN are in _main, S1_APP_CCC and S2_APP_CCC
	 * are retry points in app_ccc, and S1_CAR_OR is the retry point in car_or.
	 */
	public enum TAG {
		S1_APP_CCC, G9MAIN, S1_CAR_OR, S0MAIN, S2_APP_CCC
	}

	private static final long serialVersionUID = 1L;

	// Program variables
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	// Modules
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3G11 £G11;
	@Inject
	private ua3V5V £V5v;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3G18 £G18;
	@Inject
	private ua3IAR £Iar;
	@Inject
	private ua3IAP £Iap;
	@Inject
	private ua3OAV £Oav;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3ED £Ed;
	@Inject
	private ua3Cua3AL £C£al;
	@Inject
	private ua3G26 £G26;
	@Inject
	private ua3G42 £G42;
	@Inject
	private ua3V5L £V5l;
	@Inject
	private ua3BRI £Bri;
	@Inject
	private ua3BR £Br;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3G30 £G30;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3V5Z £V5z;
	@Inject
	private ua3IEM £Iem;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3SAG £Sag;
	@Inject
	private ua3DMS £Dms;

	/**
	 * Read by the four-part message key (kmess, kenor, kende, kbatc) in ese1, car_co, skip_ar,
	 * ver_avliv and clo_pgm. Its info structure dsrec0 supplies $nrec after each read. That record
	 * number is stored and later handed to edreci0.chain.
	 */
	@FileDef(info = "dsrec0")
	protected transient QKSDataSet<EDRECI0L> edrecir;
	// Metadati
	@FileDef(prefix = "RF:2")
	protected transient QRRDataSet<EDRECI0F> edreci0;

	/**
	 * Chained by document type, document number and row number in upd_dr. The record found is then
	 * changed through the v5rdoc fields and rewritten, or a new row is written.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Read by car_or with an eight-part key. The RL:2 prefix matches rlv5rdoc, and car_or tests
	 * rlv5rdoc after each read, so the rows arrive in that structure and not in v5rdoc.
	 */
	@FileDef(prefix = "RL:2")
	protected transient QKSDataSet<V5RDOCLL> v5rdocl;

	/**
	 * Read by ultbol on document type, document number, 'AR' and article, to add up the quantities
	 * on later delivery headers.
	 */
	protected transient QKSDataSet<V5RDOC2L> v5rdoc2;

	/**
	 * Opened by the program itself (userOpen), on first use inside vultbol. It is read backwards
	 * there through its own record buffer, v5rdocd.get().
	 */
	@FileDef(prefix = "RD:2", userOpen = true)
	protected transient QKSDataSet<V5RDOCDL> v5rdocd;

	/**
	 * Chained in upd_dr on type and number: first without a lock to load the target header, then
	 * with a lock before the header is reopened and updated.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;

	/**
	 * Read in ultbol by document type and note number: readpe finds the named note, and reade then
	 * walks the later ones.
	 */
	protected transient QKSDataSet<V5TDOC6L> v5tdoc6;

	/**
	 * Read in ultfat by document type and invoice number, to find the note that belongs to an
	 * invoice.
	 */
	protected transient QKSDataSet<V5TDOC4L> v5tdoc4;

	protected QPrint<PRT198> prt198;

	/**
	 * Object code passed as £a£bi_co in each translation call in £iniztr.
	 */
	@DataDef(length = 10, value = "V5ED01A   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Heading and label texts, used by position in wri_te, rot_ar, vultbol and ges_im. For
	 * example, txt(22) and txt(24) label the customer article and the unit. £iniztr may overwrite
	 * the whole table with a translation.
	 */
	@DataDef(
					dimension = 50,
					length = 80,
					values = { "Programma", "      Ordini",
							"Programma consegne",
							"del",
							"Identificativo messaggio",
							"Cliente",
							"Cad.cons.",
							"Transito gg",
							"Validit\u00e0",
							"dal",
							"al",
							"  Data",
							" Qt\u00e0 richiesta",
							"Progressivo",
							"  Qt\u00e0 a ordine",
							"      Quantit\u00e0",
							"Tip",
							"     Spedita",
							"       Residuo",
							"    Variazione",
							"Articolo interno",
							"Articolo cliente",
							"Ultimo DDT",
							"Unit\u00e0 misura",
							"Articolo",
							"Destinat./punto consegna",
							"non trovato",
							"Ordine interno",
							"Ordine cliente",
							"Progressivo ricevuto",
							"In transito",
							"Progressivo programmato",
							"Anticipo",
							"Ritardo",
							"progressivi comunicati",
							"Ultima fattura",
							"Quantit\u00e0",
							"del",
							"non identificato",
							"Impostazioni",
							"Modifica consegna",
							"Ultimi documenti consegna",
							"Numero",
							"  Quantit\u00e0",
							"Ordine",
							"Quantit\u00e0 minima",
							"Mantenimento scorte prodotto finito",
							"Mantenimento scorte materia prima",
							"Tipologia" })
	private QArray<QCharacter> txt;

	/**
	 * Action rows given to £G18 as £18d in the detailed or focused layout. Each row starts with
	 * the two-character code that £g18sr tests (02, RI, 12, AG, M, RA, EA, AD, DC), followed by
	 * the function type and optional program details.
	 */
	@DataDef(
					dimension = 50,
					length = 80,
					values = { "02=Modifica riga ordine          DRSC                                   1",
							"05=Visualizza riga ordine        DRES  V5DO15Y   DE        05",
							"RI=Gestione righe                DRSC                                   1",
							"RI=Gestione righe                DOSC                                   1",
							"12=Modifica testata ordine       DRSC                                   1",
							"12=Modifica testata ordine       DOSC                                   1",
							"15=Visualizza testata ordine     DRES  V5DO15X   DE        05           1",
							"15=Visualizza testata ordine     DOES  V5DO15X   DE        05           1",
							"AG=Aggiorna riga                 DRSC",
							"AG=Aggiorna riga                 DOSC",
							"M =Modifica riga consegna        DRSC",
							"M =Modifica riga consegna        DOSC",
							"RA=Reincludi in aggiornamento    DRSC",
							"RA=Reincludi in aggiornamento    DOSC",
							"EA=Escludi da aggiornamento      DRSC",
							"EA=Escludi da aggiornamento      DOSC",
							"AR=Visualizza articolo           ARES  BRFU01Y",
							"AD=Analisi disponibilit\u00e0         ARSC",
							"DC=Ultimi documenti consegna     ARSC" })
	private QArray<QCharacter> azi;

	/**
	 * Action rows for the per-article summary layout. The X code is handled in £g18sr by focusing
	 * the list on one article.
	 */
	@DataDef(
					dimension = 50,
					length = 80,
					values = { "05=Visualizza Articolo           ARES  BRFU01X   LISCAM    05",
							"X =Analizza                      ARSC" })
	private QArray<QCharacter> azi1;

	/**
	 * Function-key legend used when an article is focused ($$arti non-blank). It adds F21, which
	 * g18key sends to clo_art.
	 */
	@DataDef(
					dimension = 24,
					length = 80,
					values = { "F06=Aggiorna", "F17=Impostazioni",
							"F21=Chiusura articolo senza applicazione" })
	private QArray<QCharacter> key;

	/**
	 * Legend used without an article focus, and always in the summary layout. F20 here goes to
	 * clo_pgm.
	 */
	@DataDef(
					dimension = 24,
					length = 80,
					values = { "F17=Impostazioni",
							"F20=Chiusura progr. senza applicazione" })
	private QArray<QCharacter> key1;

	/**
	 * Field definitions for the £G11 entry panel in modcon. That routine loads the date into
	 * £11m(1) and the quantity into £11n(2), in the same order as these two entries.
	 */
	@DataDef(dimension = 20, length = 70, values = {
			"Data                          D8*YYMD                10  5",
			"Quantit\u00e0                      NR                     113" })
	private QArray<QCharacter> a11;

	/**
	 * Text describing three settings and their option values. £iniztr translates it as table £30A.
	 */
	@DataDef(
					dimension = 200,
					length = 70,
					values = { "Formato                       V 001002            00001",
							"Visualizza                    V 003005            00001",
							"Gr.fonti disponibilit\u00e0        GFGADM              00008",
							"+", "1              Dettagliato",
							"               Per articolo",
							"1              Da aggiornare",
							"2              Aggiornati", "               Tutto" })
	private QArray<QCharacter> £30a;

	// Data structures
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> dfr;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;


	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;


	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;


	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;

	/**
	 * wec, wef, wev and dfr are passed, with v5tdoc and v5rdoc, to V5V7Z0 by £v7z.
	 */
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;

	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;

	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;

	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> ww;

	@DataDef(dimension = 24, length = 45)
	private QArray<QCharacter> tf;


	// Data structures
	private $DF $df;


	/**
	 * Overlay layout of 58 positions. Each field sits at its stated position, which leaves a
	 * one-position gap after $dfcam, $dftip, $dfogg, $dfpar, $dfobb and $dfana. $dfdes fills
	 * positions 29 to 58.
	 */
	public static class $DF extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter $dfcam;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter $dftip;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter $dfogg;

		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter $dfpar;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter $dfobb;

		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter $dfana;

		@DataDef(length = 30)
		@Overlay(position = 29)
		public QCharacter $dfdes;

	}

	/**
	 * Record images loaded from r$dati of the current edrecir record: eddel1 in wri_te, eddel2 in
	 * wri_ar, eddel3 in car_co for each EDDELS03 record. ultbol lowers eddel2.d02qtou in memory
	 * only.
	 */
	@DataDef(initialized = true)
	private EDDELS01 eddel1;

	@DataDef(initialized = true)
	private EDDELS02 eddel2;

	@DataDef(initialized = true)
	private EDDELS03 eddel3;

	@DataDef(initialized = true)
	private BRARES0F brares;

	// Data structure
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	/**
	 * Row fields that upd_dr changes before rewriting or writing through v5rdocr. ultbol and £v5qf
	 * read the same fields after v5rdoc2 reads, or after car_or copies rlv5rdoc into them.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	/**
	 * Receives the rows read from v5rdocl, since both use the RL:2 prefix. car_or copies each
	 * selected row into v5rdoc so that the £V5 helpers can see it.
	 */
	@DataDef(initialized = true, prefix = "RL:2")
	private V5RDOC0F rlv5rdoc;

	/**
	 * Only e£dtiv and e£codi are set here, in upd_dr, just before the £Iem CRV call that builds
	 * rçesmo.
	 */
	@DataDef(initialized = true)
	private Cua3ESMO0F c£esmo;

	/**
	 * Read right after £Ifcon.£ifcon in let_eni and let_es, where eçrags gives the displayed name.
	 * let_bresc keys its £Bri lookup on eçtrag and eçcrag.
	 */
	@DataDef(initialized = true, prefix = "E\u00A7")
	private BRENTI0F brenti;



	/**
	 * Set ON by rot_ar when an item's article lines are complete, and OFF at the start of each
	 * wri_ar. As a result the block is written once per item, just before its first written
	 * schedule row.
	 */
	private QIndicator xinar;

	/**
	 * Set ON in g18key when F06 is confirmed while xinpr is still OFF. fing18 then applies every
	 * row through appsr, clears it and restarts from S0MAIN.
	 */
	private QIndicator xinag;

	/**
	 * ON once the list has reached its final state. wri_te sets it when an article is focused, and
	 * fing18 sets it after the first PRE call. It makes fing18 use INI mode, and lets a confirmed
	 * F06 apply at once.
	 */
	private QIndicator xinpr;

	/**
	 * ON when any $pco entry has a nonzero c$qpro after car_co and car_or. rot_ar then adds
	 * txt(35) to the progressive line.
	 */
	private QIndicator xinppro_com;


	/**
	 * Only the record-number word at position 397 is mapped. It is read right after edrecir reads
	 * and holds the number that edreci0.chain expects.
	 */
	public static class DSREC0 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrec;

	}

	private DSREC0 dsrec0;

	/**
	 * Parameter area copied from £Fun.£fund1.£funps in imp1. pxtdoc keys the order rows and pxtdor
	 * keys the note and invoice headers. pxalia, when set, switches customer and destination codes
	 * to £C£al translation. pxstai, pxstau and pxstac are the statuses upd_dr gives to inserted,
	 * changed and zero-quantity rows. pxform and pxvisu override k$impo.
	 */
	public static class PXPARA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter pxtdoc;

		@DataDef(length = 3)
		public QCharacter pxtdor;

		@DataDef(length = 10)
		public QCharacter pxalia;

		@DataDef(length = 2)
		public QCharacter pxstai;

		@DataDef(length = 2)
		public QCharacter pxstau;

		@DataDef(length = 2)
		public QCharacter pxstac;

		@DataDef(length = 1)
		public QCharacter pxform;

		@DataDef(length = 1)
		public QCharacter pxvisu;

	}

	private PXPARA pxpara;

	/**
	 * Settings area saved and restored through £Mdv (imp1, ges_im). i$form '1' selects the
	 * detailed layout. i$visu '1' or '2' hides some order rows in wri_ar. i$grfo is passed as
	 * £funme for the AD action.
	 */
	public static class K$IMPO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter i$form;

		@DataDef(length = 1)
		public QCharacter i$visu;

		@DataDef(length = 8)
		public QCharacter i$grfo;

	}

	private K$IMPO k$impo;


	/**
	 * Layout of the £34 extension text returned by £Bri in let_bresc. e34ccc is looked up in table
	 * CCC, e34ggtr is the day count used by app_gtr, and e34moap chooses the order of date shifts
	 * in mem_co.
	 */
	public static class BRES34 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter e34ccc;

		@DataDef(precision = 5)
		public QDecimal e34ggtr;

		@DataDef(length = 1)
		public QCharacter e34moap;

	}

	private BRES34 bres34;

	/**
	 * Save area for £Fun.£fund1 around the £V5l calls in upd_dr and around eseflu_dr and
	 * eseflu_do. Each of these restores it before returning.
	 */
	@DataDef(length = 512)
	private QCharacter s_fund1;

	/**
	 * The x$ fields hold the current EDDELS03 line while car_co converts it and mem_co adds it
	 * into $pco. x$dtco is also the date that app_gtr and app_ccc shift.
	 */
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary x$nrec;

	@DataDef(length = 3)
	private QCharacter x$live;

	@DataDef(precision = 8, packed = true)
	private QDecimal x$dtco;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal x$quta;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal x$quto;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal x$qpro;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxprog;

	@DataDef(length = 1)
	private QCharacter x$tipo;

	/**
	 * Set to 'I' when let_eni finds a customer extension and to 'S' when let_es finds a
	 * destination extension. app_gtr, app_ccc and wri_te use the destination values when it is
	 * 'S', and the customer values otherwise.
	 */
	@DataDef(length = 1)
	private QCharacter xx£34;

	/**
	 * ON only when £Bri returned an extension in the last let_bresc call.
	 */
	private QIndicator trovata£34;

	@DataDef(length = 3)
	private QCharacter xxccc;

	@DataDef(length = 100)
	private QCharacter xxdacc;

	@DataDef(precision = 5, packed = true)
	private QDecimal xxggtr;

	@DataDef(length = 1)
	private QCharacter xxmoap;

	@DataDef(precision = 5, packed = true)
	private QDecimal $c;

	@DataDef(precision = 5, packed = true)
	private QDecimal $i;

	@DataDef(precision = 5, packed = true)
	private QDecimal $a;

	/**
	 * Whole-number copy of c$qpro, so that the progressive is edited without decimals in sçcpro.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal nnn080;

	/**
	 * Scratch quantity used for differences: the open order residual and the variation in wri_ar,
	 * and the edited quantity in modcon.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal nnn113;

	/**
	 * Open quantity of the order row in the current entry: o$quta less o$quts, or o$quta itself
	 * when that difference is zero or nothing has been shipped.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxresd;

	/**
	 * Table records decoded from £Rites.£ritli or £V5l.£v5lt1: v51$ds in £inizi, v5d$ds in imp1,
	 * v5a$ds and v5b$ds in upd_dr. Each is cleared when indicator 35 reports that nothing was
	 * found.
	 */
	@DataDef(length = 100)
	private V5AT15G.V51$DS v51$ds;

	@DataDef(length = 100)
	private V5AT15G.V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5AT15G.V5A$DS v5a$ds;

	@DataDef(length = 100)
	private V5AT15G.V5B$DS v5b$ds;

	/**
	 * Element of table MAG for the default warehouse ££magd, loaded in £inizi. t$mag4 and t$mag5
	 * are passed to £G42 in app_gtr and app_ccc.
	 */
	@DataDef(length = 100)
	private MAG$DS mag$ds;


	/**
	 * Calendar description of 17 positions. When t$tcms is 'G', app_ccc uses the four two-digit
	 * values t$m01 to t$m04. Otherwise it scans t$cnst, whose seven positions are indexed from
	 * £da8gs.
	 */
	public static class CCC$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$tcms;

		@DataDef(precision = 2)
		@Overlay(position = 2)
		public QDecimal t$m01;

		@DataDef(precision = 2)
		@Overlay(position = 4)
		public QDecimal t$m02;

		@DataDef(precision = 2)
		@Overlay(position = 6)
		public QDecimal t$m03;

		@DataDef(precision = 2)
		@Overlay(position = 8)
		public QDecimal t$m04;

		@DataDef(length = 7)
		@Overlay(position = 10)
		public QCharacter t$cnst;

		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter t$cdtc;

	}

	/**
	 * Filled from xxdacc in app_ccc and from £ritli in let_bresc. £kcccc copies its four values
	 * into t$m so they can be indexed.
	 */
	private CCC$DS ccc$ds;


	// Internal field
	@DataDef(dimension = 4, precision = 2, packed = true)
	private QArray<QDecimal> t$m;

	/**
	 * Tested by _main after ese1 and by wri_ar after rot_ar and wrig18. gotoTarget is declared to
	 * overlay it, so targets set in fing18, g18key and £g18sr land here.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5ed01a_goto; // goto target label

	// Other data items
	@DataDef(length = 10)
	private QCharacter £v7zfu;

	@DataDef(length = 10)
	private QCharacter £v7zme;

	@DataDef(length = 1)
	private QCharacter £v7z35;

	/**
	 * Article the list is focused on. It comes from the caller's £funk1 when £funt1 is 'AR', or
	 * from the X action; blank means every item. When it is not the caller's own article, g18key
	 * and fing18 clear it again.
	 */
	@DataDef(length = 15)
	private QCharacter $$arti;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_2;

	@DataDef(length = 30)
	private QCharacter çedpmm;

	@DataDef(length = 30)
	private QCharacter çedpio;

	@DataDef(length = 40)
	private QCharacter ç18i01;

	@DataDef(length = 50)
	private QCharacter ç18i02;

	@DataDef(precision = 4, packed = true)
	private QDecimal nnn004;

	/**
	 * Quantity found by ultbol on notes after the last one communicated, less d02qtou. car_co then
	 * deducts it, line by line, from the requested quantities.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal $$qtec;

	/**
	 * Blank when the note or invoice named by the item was matched, and '1' when not. rot_ar uses
	 * it to choose the attribute of the last-document line.
	 */
	@DataDef(length = 1)
	private QCharacter xxubol;

	/**
	 * Date of the matched note. ultbol adds up only the later headers dated on or after it.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdbol;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_4;

	/**
	 * Full quantity that ultbol added up, kept for the in-transit column before $$qtec and d02qtou
	 * are reduced.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqtec;

	/**
	 * Attribute bytes in front of the delay and transit values. They default to elements 7 and 8
	 * of £atrpu, and switch to elements 1 and 2 when d02qtou was positive.
	 */
	@DataDef(length = 1)
	private QCharacter xxrita;

	@DataDef(length = 1)
	private QCharacter xxtran;

	@DataDef(precision = 9, packed = true)
	private QDecimal arnrec;

	@DataDef(length = 20)
	private QCharacter xxnbol;

	@DataDef(precision = 4, packed = true)
	private QDecimal xxabol;

	@DataDef(length = 15)
	private QCharacter xxnfat;

	@DataDef(precision = 4, packed = true)
	private QDecimal xxafat;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xcquta;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xoquta;

	@DataDef(length = 8)
	private QCharacter $$dtco;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_5;

	/**
	 * Save area for £Fun.£fund1 in rot_ar, app_gtr and app_ccc, so those routines can reuse the
	 * function area and then restore the row's functions.
	 */
	@DataDef(length = 512)
	private QCharacter savfun;

	@DataDef(length = 132)
	private QCharacter savg18;

	/**
	 * Order number shown by rot_ar. It is xxndoc, or txt(27) in attribute 1 when car_or found no
	 * order.
	 */
	@DataDef(length = 15)
	private QCharacter xxordi;

	@DataDef(length = 8)
	private QCharacter xxcald;

	@DataDef(length = 8)
	private QCharacter xxcali;

	@DataDef(length = 1)
	private QCharacter xxatti;

	/**
	 * Label and number for the last-document line: the invoice when d02docr is 'F', otherwise the
	 * note.
	 */
	@DataDef(length = 26)
	private QCharacter xxdocu;

	@DataDef(length = 35)
	private QCharacter xxdest;

	@DataDef(length = 3)
	private QCharacter aaa003;

	/**
	 * Customer code of the header: d01buyc, or its alias translation through £C£al. let_es also
	 * uses it as the destination when the item names none.
	 */
	@DataDef(length = 15)
	private QCharacter xxclie;

	@DataDef(length = 35)
	private QCharacter xxrags;

	@DataDef(length = 3)
	private QCharacter eiccc;

	@DataDef(length = 100)
	private QCharacter eidacc;

	@DataDef(length = 30)
	private QCharacter eidecc;

	@DataDef(precision = 5, packed = true)
	private QDecimal eiggtr;

	@DataDef(length = 1)
	private QCharacter eimoap;

	/**
	 * Destination type and code for the item, set by let_es. They are part of the car_or key and
	 * are matched against the note headers in ultbol.
	 */
	@DataDef(length = 3)
	private QCharacter xxtcls;

	@DataDef(length = 15)
	private QCharacter xxclis;

	@DataDef(length = 35)
	private QCharacter xxrass;

	@DataDef(length = 3)
	private QCharacter esccc;

	@DataDef(length = 100)
	private QCharacter esdacc;

	@DataDef(length = 30)
	private QCharacter esdecc;

	@DataDef(precision = 5, packed = true)
	private QDecimal esggtr;


	private S1STRI s1stri;


	private Suc7STRI sçstri;


	@DataDef(precision = 5, packed = true)
	private QDecimal $co;

	private ua3MU_V5ED01A_1 £mu_v5ed01a_1;


	/**
	 * Delivery notes collected by vultbol and vultbol_rd before they are sorted and shown through
	 * £G08.
	 */
	private DCDS dcds;
	// Class-level fields
	@DataDef(length = 1)
	private QCharacter esmoap;
	/**
	 * Internal article of the current item: d02arts when present, else the £G26 translation of the
	 * buyer's article, else d02artb itself.
	 */
	@DataDef(length = 15)
	private QCharacter xxarti;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_6;
	@DataDef(length = 1)
	private QCharacter xxebol;
	@DataDef(precision = 5, packed = true)
	private QDecimal xnl;
	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;
	@DataDef(precision = 4, packed = true)
	private QDecimal xa;
	@DataDef(precision = 2, packed = true)
	private QDecimal xm;
	@DataDef(precision = 2, packed = true)
	private QDecimal xg;
	@DataDef(precision = 5, packed = true)
	private QDecimal $ng;
	/**
	 * Last order document found by car_or. Blank means that no order exists, and F06 then only
	 * shows message V500014.
	 */
	@DataDef(length = 10)
	private QCharacter xxndoc;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_7;
	@DataDef(length = 4)
	private QCharacter aaa004;
	/**
	 * Save areas for the primary function fields while lisrig and modtes swap in the secondary
	 * ones.
	 */
	@DataDef(length = 3)
	private QCharacter sfunt1;
	@DataDef(length = 10)
	private QCharacter sfunp1;
	@DataDef(length = 15)
	private QCharacter sfunk1;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_8;
	/**
	 * Record number, level and status that ver_avliv tracks for the current EDDELS01 record. The
	 * ar* fields do the same for the current EDDELS02 item.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal pcnrec;
	@DataDef(length = 1)
	private QCharacter pclive;
	@DataDef(length = 2)
	private QCharacter pcstat;
	@DataDef(length = 1)
	private QCharacter arlive;
	@DataDef(length = 2)
	private QCharacter arstat;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_9;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_10;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_11;
	@DataDef(precision = 9, packed = true)
	private QDecimal nnn090;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqt01;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxq01v;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;
	/**
	 * Running quantity and document pair for the note being added up in vultbol. They are flushed
	 * into dcds whenever the pair changes.
	 */
	@DataDef(precision = 9, scale = 3, packed = true)
	private QDecimal ddqtbo;
	@DataDef(precision = 3, packed = true)
	private QDecimal nrbo;
	@DataDef(length = 10)
	private QCharacter olrdndoc;
	@DataDef(length = 10)
	private QCharacter olrdndor;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ed01a_12;
	// * Padding used to box edited values to 18 characters
	@DataDef(length = 18)
	private QCharacter bb18;
	// * Padding used to box descriptions to 50 characters
	@DataDef(length = 50)
	private QCharacter bb50;
	/**
	 * Filled with dashes in £inizi.
	 */
	@DataDef(length = 198)
	private QCharacter £s1198;
	@DataDef(length = 3)
	private QCharacter kktdoc;
	@DataDef(length = 10)
	private QCharacter kkndoc;
	@DataDef(length = 3)
	private QCharacter krtdoc;
	@DataDef(length = 10)
	private QCharacter krndoc;
	@DataDef(length = 12)
	private QCharacter krtpog;
	@DataDef(length = 15)
	private QCharacter krcdog;
	@DataDef(length = 3)
	private QCharacter k6tdoc;
	@DataDef(length = 20)
	private QCharacter k6nbol;
	@DataDef(precision = 8, packed = true)
	private QDecimal k6dbol;
	@DataDef(length = 3)
	private QCharacter k4tdoc;
	@DataDef(length = 15)
	private QCharacter k4nfat;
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
	/**
	 * Four-part message key for edrecir, refilled from £Ed.£edpds before each scan from the first
	 * record.
	 */
	@DataDef(length = 15)
	private QCharacter kmess;
	@DataDef(length = 15)
	private QCharacter kenor;
	@DataDef(length = 15)
	private QCharacter kende;
	@DataDef(length = 10)
	private QCharacter kbatc;
	@DataDef(length = 3)
	private QCharacter ktdoc;
	@DataDef(length = 3)
	private QCharacter ktccl;
	@DataDef(length = 15)
	private QCharacter kcdcl;
	@DataDef(length = 3)
	private QCharacter ktcds;
	@DataDef(length = 15)
	private QCharacter kcods;
	@DataDef(length = 1)
	private QCharacter klive;
	@DataDef(length = 3)
	private QCharacter kcdmg;
	@DataDef(length = 12)
	private QCharacter ktpog;
	@DataDef(length = 15)
	private QCharacter kcdog;
	@DataDef(length = 10)
	private QCharacter kndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal knrig;
	@DataDef(length = 30)
	private QCharacter koraq;
	/**
	 * Mode for every WRI call in wrig18. It is blank, or ALL once an article is focused or F06 has
	 * been confirmed during writing.
	 */
	@DataDef(length = 10)
	private QCharacter xg18me;
	/**
	 * Caller's original £funt1 and £funk1. They are kept to tell whether $$arti is the article the
	 * program was called for.
	 */
	@DataDef(length = 3)
	private QCharacter xfunt1;
	@DataDef(length = 15)
	private QCharacter xfunk1;
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary xnrec;
	@DataDef(length = 10)
		private QCharacter muGoto;
	@DataDef(precision = 11, packed = true)
		private QDecimal muCounter;
	// set non-blank by wrig18 when the caller has to leave the routine
	@DataDef(length = 10)
	private QCharacter gotoFlag;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;
	/**
	 * Declared to overlay £mu_v5ed01a_1. car_co, det_pco, mem_co and car_or therefore fill the
	 * same $pco table that wri_ar reads through £mu_v5ed01a_1.
	 */
	@Overlay(name = "£mu_v5ed01a_1")
	private ua3MU_V5ED01A_1 muWorkData;
	@DataDef(
		precision = 11,
		packed = true
	) 
	private QDecimal recordCount;
	/**
	 * Declared to overlay £mu_v5ed01a_goto. A target set through this name is the one _main and
	 * wri_ar test.
	 */
	@DataDef(length = 10)
	@Overlay(name = "£mu_v5ed01a_goto")
	private QCharacter gotoTarget;
	/**
	 * Row number as four characters, appended to the ten-character document number to build
	 * o$riga.
	 */
	@DataDef(length = 4)
	private QCharacter yearText;
	@DataDef(precision= 11, packed= true)
	private QDecimal muCount8;
	@DataDef(precision= 11, packed= true)
	private QDecimal muCount9;
	@DataDef(precision= 11, packed= true)
	private QDecimal muCount10;
	@DataDef(precision= 11, packed= true)
	private QDecimal muCount11;
	@DataDef(precision = 11, packed = true)
	private QDecimal readCounter;

	// Parameter entry
	@Entry
	public QData[] _params() {
		// Parameters in call order. £funw1 and £funw2 are unpacked by imp1, and on the normal path
		// _main writes £Ed.£edpds back into £funw2 before returning.
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	// Main program
	@Main
	public void _main() {
		£mu_v5ed01a_goto.clear();
		// Parameters and settings are read once. Restarts jump to S0MAIN below, so they keep any
		// changes made by F17 or by the focus logic.
		imp1();
		qRPJ.qLabel(TAG.S0MAIN);
		£mu_v5ed01a_goto.clear();
		// ese1 leaves G9MAIN in the goto field to skip the copy-back below, for example for an
		// unhandled key. It leaves S0MAIN to rebuild the whole list, for example after F05, F17,
		// F20, F21 or an apply.
		ese1();
		if (£mu_v5ed01a_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (£mu_v5ed01a_goto.eq("S0MAIN")) {
			qRPJ.qJump(TAG.S0MAIN);
		}
		// Reached only when no jump was requested. The key area goes back to the caller through
		// the eighth parameter.
		£Fun.£funw2.movel(£Ed.£edpds, true);
		qRPJ.qLabel(TAG.G9MAIN);
		// A blank message code on return is replaced with ESEG.
		if (çfunms.eq(RPJProgramSupport.Specials.BLANKS)) {
			çfunms.eval("ESEG");
		}
		// Set return indicator
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	// Dump of ds
	@Snap
	public void _snap() {
		dcds.snap();
		£mu_v5ed01a_1.$pco.snap();
		s1stri.snap();
	}

	/**
	 * Thin wrapper around £Mdv.£mdv(). imp1 sets £mdvpv to 0 beforehand and then reads £mdvto;
	 * ges_im sets £mdvpv to 1 and fills £mdvto first.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	// Helper: Populate totals array from CCC data struct
	public void £kcccc() {
		// Copies the four day values into t$m, so that the loop in app_ccc can index them with its
		// counter.
		t$m.get(1).movel(ccc$ds.t$m01);
		t$m.get(2).movel(ccc$ds.t$m02);
		t$m.get(3).movel(ccc$ds.t$m03);
		t$m.get(4).movel(ccc$ds.t$m04);
	}

	// Helper: V5RDOC record -> £V5Q quantities and £V5 fields
	public void £v5qf() {
		// Slots 1 to 5 take rçqt01 to rçqt05, and slots 11 to 15 take rçq01v to rçq05v. car_or and
		// upd_dr call £V5q.£v5q() right after this and read slots 1, 2, 6 and 10 back; upd_dr
		// compares slot 6 with the new quantity.
		£V5q.£5q.get(1).eval(v5rdoc.rçqt01);
		£V5q.£5q.get(2).eval(v5rdoc.rçqt02);
		£V5q.£5q.get(3).eval(v5rdoc.rçqt03);
		£V5q.£5q.get(4).eval(v5rdoc.rçqt04);
		£V5q.£5q.get(5).eval(v5rdoc.rçqt05);

		£V5q.£5q.get(11).eval(v5rdoc.rçq01v);
		£V5q.£5q.get(12).eval(v5rdoc.rçq02v);
		£V5q.£5q.get(13).eval(v5rdoc.rçq03v);
		£V5q.£5q.get(14).eval(v5rdoc.rçq04v);
		£V5q.£5q.get(15).eval(v5rdoc.rçq05v);

		// Row flags, level and status go with the quantities, because £v5q receives nothing else
		// besides the £V5 key fields set by the caller.
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		£V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		£V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);

		// Unit fields
		£V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);

		// Document fields
		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		£V5.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		£V5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		£V5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		£V5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		£V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		£V5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		£V5.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		£V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	// Helper: Move V5RDOC/V5TDOC values to the £V5 and £V5V modules
	public void £v5vf() {
		// Document identification
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		// Feeds £V5 and the £V5v valuation slots before upd_dr calls £V5v.£v5v(). upd_dr copies
		// £5w(1) to £5w(5) and £v5pqr back into the new row.
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
		£V5.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
		£V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
		£V5.£v5pds.£v5psc.movel(v5rdoc.rçscen);

		£V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
		£V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
		£V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
		£V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
		£V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);

		// Valuation fields into £V5V
		£V5v.£5w.get(1).eval(v5rdoc.rçval1);
		£V5v.£5w.get(2).eval(v5rdoc.rçval2);
		£V5v.£5w.get(3).eval(v5rdoc.rçval3);
		£V5v.£5w.get(4).eval(v5rdoc.rçval4);
		£V5v.£5w.get(5).eval(v5rdoc.rçval5);

		£V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
		£V5.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
		£V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);

		// Fields from the document header
		£V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		£V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		£V5.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
		// The valuation date is the invoice date; when that is zero it falls back to the note
		// date, and then to the document date. Further on, £v5pqt and £v5pqa take the quantity
		// pair selected by rçfl06 '1' to '5', and any other value leaves them unchanged.
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
		}
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);
		}
		£V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);

		// Units of measure
		£V5.£v5pds.£v5pum.movel(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);

		// Quantity based on rçfl06 code
		if (v5rdoc.rçfl06.eq("1")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
		} else if (v5rdoc.rçfl06.eq("2")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		} else if (v5rdoc.rçfl06.eq("3")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
		} else if (v5rdoc.rçfl06.eq("4")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
		} else if (v5rdoc.rçfl06.eq("5")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt05);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq05v);
		}

		£V5.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
		£V5.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
	}

	// Call V5V7Z0
	public void £v7z() {
		// £v7z35 is reset first, so that indicator 35 reflects only this call once V5V7Z0 has
		// returned its flag.
		£v7z35.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("V5V7Z0", new QData[] { 
			£v7zfu,
			£v7zme,
			v5tdoc,
			v5rdoc,
			wec,
			wef,
			wev,
			dfr,
			£v7z35
		});
		// Copy the output flag to indicator 35
		qRPJ.qIN.get(35).movel(£v7z35);
	}

	// Import parameters
	public void imp1() {
		// £mdvpv 0, then £uimdv; k$impo takes the stored settings from £mdvto.
		£Mdv.£mdvpv.eval(0);
		£uimdv();
		k$impo.movel(£Mdv.£mdvto, true);
		// From here on the program works on £fund1 (from £funw1) and £Ed.£edpds (from £funw2).
		// £funps carries the parameter area unpacked into pxpara.
		£Fun.£fund1.movel(£Fun.£funw1);
		£Ed.£edpds.movel(£Fun.£funw2, true);        
		pxpara.movel(£Fun.£fund1.£funps, true);
		çfunms.clear();
		çfuncm.clear();
		çfunfi.clear();
		// The caller's own type and key are kept. An 'AR' call focuses the list on that article
		// from the start.
		xfunt1.movel(£Fun.£fund1.£funt1, true);
		xfunk1.movel(£Fun.£fund1.£funk1, true);
		if (£Fun.£fund1.£funt1.eq("AR")) {
			$$arti.movel(£Fun.£fund1.£funk1, true);
		} else {
			$$arti.clear();
		}
		// Element pxtdoc of table V5D. When indicator 35 is on after the call, v5d$ds is cleared,
		// which leaves t$v5d1 and t$v5d2 blank for the customer and destination lookups.
		£Rites.£ritst.movel("V5D", true);
		£Rites.£ritel.movel(pxpara.pxtdoc, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.movel(£Rites.£ritli, true);
		}
		// Clear the data structure when indicator 35 is on
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
		// Function STP turns on 21, GES turns on 22 and ESE turns on 23. Any other function leaves
		// all three off, so wrig18 neither prints nor displays, and rows are not applied.
		qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(22).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(23).eval(RPJProgramSupport.Specials.OFF);
		if (çfunfu.eq("STP")) {
			qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.ON);
		} else if (çfunfu.eq("GES")) {
			qRPJ.qIN.get(22).eval(RPJProgramSupport.Specials.ON);
		} else if (çfunfu.eq("ESE")) {
			qRPJ.qIN.get(23).eval(RPJProgramSupport.Specials.ON);
		}
		// ESE starts from cleared settings, so only the pxform and pxvisu overrides below apply.
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			k$impo.clear();
		}
		// Non-blank parameters override the imported settings
		if (pxpara.pxform.ne("")) {
			k$impo.i$form.eval(pxpara.pxform);
		}
		if (pxpara.pxvisu.ne("")) {
			k$impo.i$visu.eval(pxpara.pxvisu);
		}
	}

	public void ese1() {
		// The list is rebuilt from the first record of the message each time ese1 runs. Indicator
		// 50 on means that no more records carry this key.
		kmess.movel(£Ed.£edpds.£edpmm, true);
		kenor.movel(£Ed.£edpds.£edpio, true);
		kende.movel(£Ed.£edpds.£edpid, true);
		kbatc.movel(£Ed.£edpds.£edpnl, true);
		edrecir.setll(new QBufferedData[] { kmess, kenor, kende, kbatc });
		muCounter.eval(1);
		while (qRPJ.qRunnable()) {
			edrecir.reade(new QBufferedData[] { kmess, kenor, kende, kbatc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			// Only F- records of type EDDELS01 and EDDELS02 start work here. car_co and skip_ar
			// consume what follows an item and then step back one record, so the next reade lands
			// on the next header or item.
			if (edrecir.get().r$ttra.eq("F-") && edrecir.get().r$ntra.eq("EDDELS01")) {
				wri_te();
			} else if (edrecir.get().r$ttra.eq("F-") && edrecir.get().r$ntra.eq("EDDELS02")) {
				£mu_v5ed01a_goto.clear();
				wri_ar();
				if (£mu_v5ed01a_goto.ne(Specials.BLANK)) {
					return;
				}
			}
			muCounter.plus(1);
		}
		muGoto.clear();
		// After the last record, fing18 shows or applies the list. An early return from wri_ar
		// skips it, and the target already set then reaches _main.
		fing18();
		if (muGoto.ne(Specials.BLANK)) {
			return;
		}
	}

	public void wri_te() {
		// Header image of this EDDELS01 record. The lines built below become the list headings
		// through £G18 INZ.
		eddel1.eval(edrecir.get().r$dati);
		xinpr.movel(Specials.OFF, true);
		xinag.movel(Specials.OFF, true);
		// With an article focus every WRI uses ALL and xinpr starts ON, so fing18 uses INI mode on
		// its first pass.
		if ($$arti.eq(Specials.BLANKS)) {
			xg18me.clear();
		} else {
			xg18me.movel("ALL", true);
			xinpr.movel(Specials.ON, true);
		}
		/**
		 * Costruzione prima riga di testo (denom.)
		 */
		£Rites.£ritst.eval(£Ed.£edpds.£edptm);
		£Rites.£ritel.eval(£Ed.£edpds.£edpmm);
		£Rites.£rites();
		çedpmm.movel(£Rites.£ritds);
		£Rites.£ritst.eval("EDI");
		£Rites.£ritel.eval(£Ed.£edpds.£edpio);
		£Rites.£rites();
		çedpio.movel(£Rites.£ritds);
		£G18.£18i.clear();
		£G18.£18i.get(1)
				.eval(çedpmm.qTrim().s() + ": " + £Ed.£edpds.£edpio.qTrim().s() + " " + çedpio.s());
		ç18i01.movel((QBufferedElement) £G18.£18i.get(1), true);
		ç18i02.movel((QBufferedElement) £G18.£18i.get(2), true);
		£Da8.£da8in.movel(eddel1.d01dtdo, true);
		edtdta();
		£G18.£18i.get(3).eval("    " + txt.get(3).qTrim().s() + ":" + £Atr.£atrhi.s()
				+ eddel1.d01ndoc.qTrim().s() + £Atr.£atrno.s() + txt.get(4).qTrim().s()
				+ £Atr.£atrhi.s() + £Da8.£da8oa.qTrim().s());
		if (eddel1.d01idme.ne(Specials.BLANKS)) {
			£G18.£18i.get(3)
					.eval(£G18.£18i.get(3).qTrimr().s() + £Atr.£atrno.s() + "  "
							+ txt.get(5).qTrim().s() + £Atr.£atrhi.s()
							+ eddel1.d01idme.qTrim().s() + " " + eddel1.d01coff.s());
		}
		// let_eni sets xxclie and xxrags, plus the customer's calendar and transit values that are
		// appended below.
		let_eni();
		£G18.£18i.get(4).eval(£Atr.£atrno.s() + txt.get(6).qTrim().s() + ":"
				+ £Atr.£atrhi.s() + eddel1.d01buyc.qTrim().s() + " " + eddel1.d01invc.qTrim().s() + " "
				+ eddel1.d01inv1.qTrim().s() + £Atr.£atrno.s() + "-" + £Atr.£atrhi.s() + xxclie.qTrim().s()
				+ £Atr.£atrno.s() + xxrags.qTrim().s());
		// The calendar description and transit days are appended from the destination values when
		// xx£34 is 'S', and from the customer values when it is 'I'.
		if (xx£34.eq("S")) {
			if (esccc.ne(Specials.BLANKS)) {
				£G18.£18i.get(4).eval(£G18.£18i.get(4).qTrim().s() + ","
						+ £Atr.£atrpu.get(9).s() + txt.get(7).qTrim().s() + ":"
						+ £Atr.£atrhi.s() + esdecc.qTrim().s());
			}
		} else if (xx£34.eq("I")) {
			if (eiccc.ne(Specials.BLANKS)) {
				£G18.£18i.get(4).eval(£G18.£18i.get(4).qTrim().s() + ","
						+ £Atr.£atrpu.get(9).s() + " " + txt.get(7).qTrim().s() + ":"
						+ £Atr.£atrhi.s() + eidecc.qTrim().s());
			}
		}
		if (xx£34.eq("S")) {
			if (esggtr.gt(0)) {
				£G18.£18i.get(4).eval(£G18.£18i.get(4).qTrim().s() + ","
						+ £Atr.£atrno.s() + txt.get(8).qTrim().s() + ": "
						+ £Atr.£atrpu.get(9).s() + qRPJ.qEditc(esggtr, "Z").qTrim().s());
			}
		} else if (xx£34.eq("I")) {
			if (eiggtr.gt(0)) {
				£G18.£18i.get(4).eval(£G18.£18i.get(4).qTrim().s() + ","
						+ £Atr.£atrno.s() + txt.get(8).qTrim().s() + ": "
						+ £Atr.£atrpu.get(9).s() + qRPJ.qEditc(eiggtr, "Z").qTrim().s());
			}
		}
		if (eddel1.d01efrd.ne(0) || eddel1.d01etod.ne(0)) {
			£G18.£18i.get(3).eval(£G18.£18i.get(3).qTrimr().s() + £Atr.£atrno.s()
					+ "  " + txt.get(9).qTrim().s() + ":");
			if (eddel1.d01efrd.ne(0)) {
				£Da8.£da8in.movel(eddel1.d01efrd, true);
				edtdta();
				£G18.£18i.get(3).eval(£G18.£18i.get(3).qTrimr().s()
						+ txt.get(10).qTrim().s() + £Atr.£atrhi.s() + £Da8.£da8oa.qTrim().s()
						+ £Atr.£atrno.s());
			}
			if (eddel1.d01etod.ne(0)) {
				£Da8.£da8in.movel(eddel1.d01etod, true);
				edtdta();
				£G18.£18i.get(3).eval(£G18.£18i.get(3).qTrimr().s()
						+ txt.get(11).qTrim().s() + £Atr.£atrhi.s() + £Da8.£da8oa.qTrim().s()
						+ £Atr.£atrno.s());
			}
		}
		if (k$impo.i$form.eq("1") || $$arti.ne("")) {
			sçstri.clear();
			sçstri.sçcdtc.eval((QString) txt.get(12));
			sçstri.sçcqta.eval((QString) txt.get(13));
			sçstri.sçctip.eval("T");
			sçstri.sçcpro.eval((QString) txt.get(14));
			sçstri.sçcqto.eval((QString) txt.get(15));
			sçstri.sçoqta.eval((QString) txt.get(16));
			sçstri.sçotip.eval((QString) txt.get(17));
			sçstri.sçoqts.eval((QString) txt.get(18));
			sçstri.sçoqtr.eval((QString) txt.get(19));
			sçstri.sçovar.eval((QString) txt.get(20));
			£G18.£18i.get(5).movel(sçstri, true);
			£G18.£18d.movel(azi);
			if ($$arti.eq(Specials.BLANKS)) {
				£G18.£18k.movel(key1);
			} else {
				£G18.£18k.movel(key);
			}
		} else {
			£G18.£18i.get(5)
					.eval(" " + qRPJ
							.qBox(txt.get(21).qTrim().s() + bb50.s())
							.qSubst(1, 50).s() + " " + qRPJ
									.qBox(txt.get(22).qTrim().s() + bb50.s())
									.qSubst(1, 50).s()
							+ " " + "L " + txt.get(23).qTrim().s());
			£G18.£18d.movel(azi1);
			£G18.£18k.movel(key1);
		}
		// INZ starts the list with the heading lines. £G18 is actually called only under GES
		// (indicator 22); STP and ESE leave it alone.
		£G18.£g18fu.movel("INZ", true);
		£G18.£g18me.movel(Specials.BLANKS, true);
		£G18.£g18am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G18.£g18mo.movel("E", true);
		£G18.£g18lc.movel("B", true);
		if (qRPJ.qIN.get(22).eq(Specials.ON)) {
			£G18.£g18();
		}
	}

	public void ultfat() {
		// Finds the header of invoice xxnfat. setgt followed by readpe returns the last header
		// with that key. xxubol becomes '1' when there is none, when its year (first four digits
		// of tçdfat moved into nnn004) differs from xxafat, or when its customer differs.
		// Otherwise xxnbol takes the header's note number for ultbol.
		k4tdoc.eval(pxpara.pxtdor);
		k4nfat.eval(xxnfat);
		v5tdoc4.setgt(new QBufferedData[] { k4tdoc, k4nfat });
		v5tdoc4.readpe(new QBufferedData[] { k4tdoc, k4nfat });
		if (qRPJ.qEof(v5tdoc4).b()) {
			xxubol.eval("1");
		} else {
			// The move is left-aligned, so the four-digit nnn004 receives the leading digits of
			// the eight-digit date.
			nnn004.movel(v5tdoc.tçdfat);
			if (nnn004.ne(xxafat)) {
				xxubol.eval("1");
			} else {
				if (v5tdoc.tçtccl.ne(v5d$ds.t$v5d2) || v5tdoc.tçcdcl.ne(xxclie)) {
					xxubol.eval("1");
				} else {
					xxnbol.eval(v5tdoc.tçnbol);
				}
			}
		}
	}

	public void ultbol() {
		// $$qtec and xxubol start again for every item. A blank xxubol at the end means that the
		// note was matched.
		$$qtec.clear();
		xxubol.clear();
		k6tdoc.eval(pxpara.pxtdor);
		k6nbol.eval(xxnbol);
		// The same backward lookup for note xxnbol, checked on year xxabol and on the customer.
		v5tdoc6.setgt(new QBufferedData[]{k6tdoc, k6nbol});
		v5tdoc6.readpe(new QBufferedData[]{k6tdoc, k6nbol});
		if (qRPJ.qEof(v5tdoc6).b()) {
			xxubol.eval("1");
			return;
		}
		nnn004.movel(v5tdoc.tçdbol);
		if (nnn004.ne(xxabol)) {
			xxubol.eval("1");
			return;
		}
		// Every later header of type k6tdoc for the same customer and destination, dated on or
		// after the matched note, has its rows for xxarti added into $$qtec. The sum uses the
		// quantity chosen by rçfl06 and skips level 9 rows, as well as rows whose rçtdor differs
		// from a non-blank pxtdoc.
		if (!v5tdoc.tçtccl.ne(v5d$ds.t$v5d2) && !v5tdoc.tçcdcl.ne(xxclie)) {
			xxdbol.eval(v5tdoc.tçdbol);
			v5tdoc6.setgt(new QBufferedData[]{k6tdoc, k6nbol});
			£mu_v5ed01a_3.eval(1);
			while (qRPJ.qRunnable()) {
				v5tdoc6.reade(new QBufferedData[]{k6tdoc});
				if (qRPJ.qEof(v5tdoc6).b())
					break;
				if (!v5tdoc.tçtccl.ne(v5d$ds.t$v5d2) && !v5tdoc.tçcdcl.ne(xxclie) && !v5tdoc.tçtcds.ne(xxtcls)
						&& !v5tdoc.tçcods.ne(xxclis) && !v5tdoc.tçdbol.lt(xxdbol)) {
					krtdoc.eval(v5tdoc.tçtdoc);
					krndoc.eval(v5tdoc.tçndoc);
					krtpog.eval("AR");
					krcdog.eval(xxarti);
					v5rdoc2.setll(new QBufferedData[]{krtdoc, krndoc, krtpog, krcdog});
					£mu_v5ed01a_4.eval(1);
					while (qRPJ.qRunnable()) {
						v5rdoc2.reade(new QBufferedData[]{krtdoc, krndoc, krtpog, krcdog});
						if (qRPJ.qEof(v5rdoc2).b())
							break;
						if (!v5rdoc.rçlive.eq("9") && (!pxpara.pxtdoc.ne("") || !v5rdoc.rçtdor.ne(pxpara.pxtdoc))) {
							// sum the quantity selected by the row's flag
							if (v5rdoc.rçfl06.eq("1"))
								$$qtec.plus(v5rdoc.rçqt01);
							else if (v5rdoc.rçfl06.eq("2"))
								$$qtec.plus(v5rdoc.rçqt02);
							else if (v5rdoc.rçfl06.eq("3"))
								$$qtec.plus(v5rdoc.rçqt03);
							else if (v5rdoc.rçfl06.eq("4"))
								$$qtec.plus(v5rdoc.rçqt04);
							else if (v5rdoc.rçfl06.eq("5"))
								$$qtec.plus(v5rdoc.rçqt05);
						}
						£mu_v5ed01a_4.plus(1);
					}
				}
				£mu_v5ed01a_3.plus(1);
			}
			xxqtec.clear();
			xxrita.movel((QBufferedElement)£Atr.£atrpu.get(7), true);
			xxtran.movel((QBufferedElement)£Atr.£atrpu.get(8), true);
			// Example: shipped 120 with d02qtou 50 gives xxqtec 120, $$qtec 70 and d02qtou 0 (50 −
			// 120 is floored to 0). car_co then takes the 70 off the earliest schedule lines.
			if ($$qtec.gt(0)) {
				xxqtec.eval($$qtec);
				$$qtec.minus(eddel2.d02qtou);
				if ($$qtec.lt(0))
					$$qtec.eval(0);
				if (eddel2.d02qtou.gt(0)) {
					xxrita.eval((QString)£Atr.£atrpu.get(1));
					xxtran.eval((QString)£Atr.£atrpu.get(2));
				}
				eddel2.d02qtou.minus(xxqtec);
				if (eddel2.d02qtou.lt(0))
					eddel2.d02qtou.eval(0);
			}
			return;
		}
		// Reached when the note was found but its customer does not match.
		xxubol.eval("1");
	}

	public void wri_ar() {
		// Cleared so that rot_ar writes this item's article lines again, before its first written
		// row.
		xinar.movel(RPJProgramSupport.Specials.OFF, true);
		eddel2.eval(edrecir.get().r$dati);
		arnrec.eval(dsrec0.$nrec);
		arlive.movel(edrecir.get().r$live);

		// let_es sets xxtcls, xxclis, xxrass, the destination calendar and transit values, and
		// xxarti.
		let_es();

		// An item is processed when no article is focused or when it is the focused article. Other
		// items are left alone, and ese1 then passes over their EDDELS03 records.
		if(!xxarti.ne($$arti) | !$$arti.ne("")) {

			// Full schedule for the detailed or focused layout. A blank d02docr names a last note
			// d02ldnn. 'F' names an invoice d02linn, whose note is first found by ultfat.
			if (k$impo.i$form.eq("1") || $$arti.ne("")) {
				if(eddel2.d02docr.eq(RPJProgramSupport.Specials.BLANKS)) {
					xxnbol.clear();
					xxabol.clear();
					if (eddel2.d02ldnn.ne(RPJProgramSupport.Specials.BLANKS)) {
						xxnbol.eval(eddel2.d02ldnn);
						xxabol.movel(eddel2.d02ldnd);
						ultbol();
					}
				} else if (eddel2.d02docr.eq("F")) {
					xxnfat.clear();
					xxafat.clear();
					xxnbol.clear();
					if (eddel2.d02linn.ne(RPJProgramSupport.Specials.BLANKS)) {
						xxnfat.eval(eddel2.d02linn);
						xxafat.movel(eddel2.d02lind);
						ultfat();
						ultbol();
					}
				}
				// Entries are reset and $co counts the entries in use. car_co adds schedule lines
				// and car_or adds order rows, both merged by date through det_pco, and sorta then
				// reorders the whole entries.
				£mu_v5ed01a_1.$pco.reset();
				$co.clear();
				car_co();
				car_or();
				£mu_v5ed01a_1.$pco.sorta();
				if (£mu_v5ed01a_1.c$qpro.qXfoot().eq(0)) 
					xinppro_com.eval(RPJProgramSupport.Specials.OFF);
				else
					xinppro_com.eval(RPJProgramSupport.Specials.ON); 
				// Progressive pass: an entry with a received c$qpro keeps it, and that value
				// becomes the running total. Otherwise the total grows by c$quta and is stored.
				// Example: d02qtsc 1000 and two entries of 200 and 300 with no c$qpro get 1200 and
				// 1500.
				xxprog.eval(eddel2.d02qtsc);
				$c.eval(1);
				while (qRPJ.qRunnable() && $c.le($co)) {
					if (£mu_v5ed01a_1.c$qpro.get($c).ne(0))
						xxprog.eval((QNumeric)£mu_v5ed01a_1.c$qpro.get($c));
					else {
						xxprog.plus((QNumeric)£mu_v5ed01a_1.c$quta.get($c));
						if (£mu_v5ed01a_1.c$quta.get($c).ne(0)) 
							£mu_v5ed01a_1.c$qpro.get($c).eval(xxprog);
					}
					$c.eval(Integer.valueOf($c.i() + 1));
				}	
				// Display pass, one row per entry. £fund1 and sçstri start empty, so entries
				// without quantities get only attributes and date.
				$c.eval(1);
				while (qRPJ.qRunnable() && $c.le($co)) {
					£Fun.£fund1.clear();
					xcquta.clear();
					xoquta.clear();
					sçstri.clear();
					£Da8.£da8in.eval((QNumeric)£mu_v5ed01a_1.$dtco.get($c));
					£Da8.£da8a2.movel("R", true);
					edtdta();
					$$dtco.movel(£Da8.£da8oa, true);
					sçstri.sçcdtc.movel(£Da8.£da8oa, true);
					sçstri.sçcgsc.movel(£Da8.£da8dg, true);
					sçstri.sçcgsc.move(" ");
					// Customer columns and the DO secondary function are filled only for entries
					// carrying a schedule line or a quantity to order. £funk3 keeps the EDI record
					// number that upd_dr and clo_art mark as level 8.
					if (£mu_v5ed01a_1.c$quta.get($c).gt(0)
							|| £mu_v5ed01a_1.c$quto.get($c).gt(0)
							|| £mu_v5ed01a_1.c$nrec.get($c).gt(0) )
					{
						sçstri.sçcqta.eval(qRPJ.qEditc((QNumeric)£mu_v5ed01a_1.c$quta.get($c), "2"));
						sçstri.sçctip.eval((QString)£mu_v5ed01a_1.c$tipo.get($c));	
						nnn080.eval((QNumeric)£mu_v5ed01a_1.c$qpro.get($c));
						sçstri.sçcpro.eval(qRPJ.qEditc(nnn080, "2"));
						sçstri.sçcqto.eval(qRPJ.qEditc((QNumeric)£mu_v5ed01a_1.c$quto.get($c), "2"));
						sçstri.sçlive.eval((QString)£mu_v5ed01a_1.c$live.get($c));
						£Fun.£fund1.£funt2.movel("DO", true);
						£Fun.£fund1.£funp2.movel(pxpara.pxtdoc, true);
						£Fun.£fund1.£funk2.movel(xxndoc, true);
						£Fun.£fund1.£funk3.movel((QBufferedElement)£mu_v5ed01a_1.c$nrec.get($c), true);
						£Fun.£fund1.£funk5.movel(xxarti, true);
						£Fun.£fund1.£fundt.eval((QNumeric)£mu_v5ed01a_1.$dtco.get($c));
						£Fun.£fund1.£funqt.eval((QNumeric)£mu_v5ed01a_1.c$quto.get($c));
						if (£mu_v5ed01a_1.c$boll.get($c).eq("1")) 
							sçstri.sç02.eval((QString)£Atr.£atrpu.get(3));
						else
							sçstri.sç02.eval(£Atr.£atrno);
						sçstri.sç04.eval((QString)£Atr.£atrpu.get(8));
						sçstri.sç05.eval(£Atr.£atrno);
					}		
					sçstri.sç03.eval(£Atr.£atrhi);
					sçstri.sç07.eval(£Atr.£atrhi);
					sçstri.sç08.eval(£Atr.£atrno);
					sçstri.sç10.eval(£Atr.£atrhi);
					sçstri.sç11.eval((QString)£Atr.£atrpu.get(7));
					sçstri.sç12.eval(£Atr.£atrno);
					xxresd.clear();
					// Order columns are filled only when an order row exists at this date.
					// Example: o$quta 500 and o$quts 200 give a residual of 300 in xxresd.
					if (£mu_v5ed01a_1.o$quta.get($c).gt(0)) {
						sçstri.sçoqta.eval(qRPJ.qEditc((QNumeric)£mu_v5ed01a_1.o$quta.get($c), "2"));
						sçstri.sçotip.eval((QString)£mu_v5ed01a_1.o$tdoc.get($c));
						sçstri.sçoqts.eval(qRPJ.qEditc((QNumeric)£mu_v5ed01a_1.o$quts.get($c), "4"));
						if (£mu_v5ed01a_1.o$quts.get($c).ne(0)) {
							nnn113.eval(£mu_v5ed01a_1.o$quta.get($c).qMinus(£mu_v5ed01a_1.o$quts.get($c)));
							xxresd.eval(nnn113);
							sçstri.sçoqtr.eval(qRPJ.qEditc(nnn113, "2"));
						}
						if (xxresd.eq(0)) 
							xxresd.eval((QNumeric)£mu_v5ed01a_1.o$quta.get($c));
						// When position 11 of o$riga is blank, only the document is addressed
						// (DO). Otherwise the row is addressed (DR) by all 15 characters, with the
						// document as secondary key, which is what upd_dr and the 02, RI and 12
						// actions expect.
						if (£mu_v5ed01a_1.o$riga.get($c).qSubst(11).eq(" ")) {
							£Fun.£fund1.£funt1.movel("DO", true);
							£Fun.£fund1.£funp1.movel((QBufferedElement)£mu_v5ed01a_1.o$tdoc.get($c), true);
							£Fun.£fund1.£funk1.eval(£mu_v5ed01a_1.o$riga.get($c).qSubst(1, 10));
							£Fun.£fund1.£funk5.movel(xxarti, true);
						}	
						else {
							£Fun.£fund1.£funt1.movel("DR", true);
							£Fun.£fund1.£funp1.movel((QBufferedElement)£mu_v5ed01a_1.o$tdoc.get($c), true);
							£Fun.£fund1.£funk1.movel((QBufferedElement)£mu_v5ed01a_1.o$riga.get($c), true);
							£Fun.£fund1.£funt2.movel("DO", true);
							£Fun.£fund1.£funp2.movel((QBufferedElement)£mu_v5ed01a_1.o$tdoc.get($c), true);
							£Fun.£fund1.£funk2.eval(£mu_v5ed01a_1.o$riga.get($c).qSubst(1, 10));
							£Fun.£fund1.£funk5.movel(xxarti, true);
						}
					}
					// Variation is c$quto less the open order. Example: 350 against 300 gives 50.
					// For a positive value, a '+' goes in the blank just left of the first
					// non-blank character that qCheck finds.
					nnn113.eval(£mu_v5ed01a_1.c$quto.get($c).qMinus(xxresd));
					sçstri.sçovar.eval(qRPJ.qEditc(nnn113, "O"));
					if (nnn113.gt(0)) {
						$i.eval(sçstri.sçovar.qCheck(" "));
						if ($i.gt(1)) 
							sçstri.sçovar.qSubst(Integer.valueOf($i.i() - 1), 1).eval("+");
					}
					// rows excluded by the display option are not written
					if(!((k$impo.i$visu.eq("1") && £Fun.£fund1.£funt1.eq("DR")
							&& £mu_v5ed01a_1.c$quta.get($c).eq((QNumeric)£mu_v5ed01a_1.o$quta.get($c))
							)
							||
							(k$impo.i$visu.eq("2") && £Fun.£fund1.£funt1.eq("DR")
									&& £mu_v5ed01a_1.c$quta.get($c).ne((QNumeric)£mu_v5ed01a_1.o$quta.get($c))
									)	
							)){
						// The article lines are written first, and only once per item because
						// rot_ar sets xinar.
						if(!xinar.b()){
							£mu_v5ed01a_goto.clear();
							rot_ar();
							if(£mu_v5ed01a_goto.ne(RPJProgramSupport.Specials.BLANK))
								return;
						}
						// £g18cr is a blank followed by the first two characters of £funt1 +
						// £funt2 + '**'. So DR with DO gives ' DR', blank with DO gives ' DO', and
						// both blank give ' **'.
						£G18.£g18ri.movel(sçstri, true);
						if (k$impo.i$form.eq("1") || $$arti.ne("")) {
							£G18.£g18cr.eval(new StringBuilder(" ").append(qRPJ.qBox(new StringBuilder(String.valueOf(£Fun.£fund1.£funt1.qTrim().s())).append(£Fun.£fund1.£funt2.qTrim().s()).append("**").toString()).qSubst(1, 2).s()).toString());
							// Outside ESE the row is listed or printed; under ESE it is applied at
							// once through upd_dr.
							if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.OFF)) {
								wrig18();
								if (£mu_v5ed01a_goto.ne(RPJProgramSupport.Specials.BLANK))
									return;
							}	
							if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) 
								upd_dr();
						}
					}
					$c.eval(Integer.valueOf($c.i() + 1));
				}
			}
			else { 
				// Summary layout: one line per item, after which skip_ar moves past its schedule
				// lines without loading them.
				if(!xinar.b()){
					£mu_v5ed01a_goto.clear();
					rot_ar();
					if(£mu_v5ed01a_goto.ne(RPJProgramSupport.Specials.BLANK))
						return;
				}
				skip_ar();
			}
		}
	}

	/**
	 * Reads forward on the current key, counting records, until the F- record of
	 * an EDDELS01/EDDELS02 block is found; then steps back one record.
	 */
	public void skip_ar() {
		// The counter only counts reads. Indicator 35 on ends the scan at the end of the message
		// key.
		counter.eval(1);

		while (qRPJ.qRunnable()) {

			edrecir.reade(new QBufferedData[] { kmess, kenor, kende, kbatc }, qRPJ.qIN.get(35));

			if (qRPJ.qIN.get(35).eq(Specials.ON))
				break;

			if (edrecir.get().r$ttra.eq("F-")
					&& (edrecir.get().r$ntra.eq("EDDELS01") || edrecir.get().r$ntra.eq("EDDELS02"))) {
				edrecir.readpe(new QBufferedData[] { kmess, kenor, kende, kbatc }, qRPJ.qIN.get(35));
				break;

			}

			counter.plus(1);
		}
	}

	/**
	 * Writes the item lines through wrig18, saving and then restoring the
	 * function and G18 areas.
	 */
	public void rot_ar() {
		// ****************************************************************
		// * SALVA AREE ATTIVE
		// *
		savfun.movel(£Fun.£fund1, true);
		// Saved because the article lines reuse £fund1 and £g18ri while wri_ar is in the middle of
		// an entry. Both are restored at the end, but an early return leaves them changed.
		savg18.movel(£G18.£g18ri, true);

		// ****************************************************************
		// * PULISCE FUNCTION KEYS
		// *
		£Fun.£fund1.clear();

		// Summary layout: a single line with the internal article and the customer article in
		// 50-wide boxes, a level flag when arlive is 8, and the last note number and date. £funk3
		// carries arnrec so that actions can reach the EDDELS02 record.
		if (!k$impo.i$form.eq("1") && !$$arti.ne("")) {

			£G18.£g18cr.eval(" AR");
			£Fun.£fund1.£funt1.movel("AR", true);
			£Fun.£fund1.£funk1.movel(xxarti, true);
			£Fun.£fund1.£funk3.movel(arnrec, true);

			// ****************************************************************
			// * FORMATTA LA DATA
			// *
			£Da8.£da8in.movel(eddel2.d02ldnd);

			edtdta();

			if (arlive.eq("8")) {
				// Attribute 1, the level character and the normal attribute: three characters,
				// matching aaa003.
				aaa003.eval(£Atr.£atrpu.get(1).s() + arlive.s() + £Atr.£atrno.s());
			} else {
				aaa003.movel(£Atr.£atrno, true);
			}

			£G18.£g18ri
					.eval(£Atr.£atrhi.s() + qRPJ
							.qBox(£Iar.brarti.açarti.qTrim().s() + £Atr.£atrno.s() + £Iar.brarti.açdear.qTrim().s() + bb50.s())
							.qSubst(1, 50).s()
							+ £Atr.£atrhi.s() + qRPJ
									.qBox(eddel2.d02artb.qTrim().s() + £Atr.£atrno.s() + eddel2.d02artd.qTrim().s() + bb50.s())
									.qSubst(1, 50).s()
							+ aaa003.s() + eddel2.d02ldnn.qTrim().s() + " " + £Da8.£da8oa.s());

			gotoFlag.clear();

			wrig18();

			if (gotoFlag.ne(Specials.BLANK))
				return;

		} else {

			// Detailed layout: a block of lines, each passed to wrig18 at once. A '1**' line
			// carries no functions, and ' AR' lines address the article with £funk3 set to arnrec.
			£G18.£g18cr.eval("1**");

			£G18.£g18ri.eval(" "
					+ txt.get(22).qTrim().s()
					+ ":" + "        " + £Atr.£atrhi.s() + eddel2.d02artb.qTrim().s() + " "
					+ eddel2.d02artd.s() + £Atr.£atrno.s() + " "
					+ txt.get(24).qTrim().s()
					+ ":" + £Atr.£atrhi.s() + eddel2.d02unms.s());

			// In the detailed layout the row opens with attribute 15, and every highlight byte is
			// turned into a blank.
			if (k$impo.i$form.eq("1")) {
				£G18.£g18ri.movel((QBufferedElement) £Atr.£atrpu.get(15));
				£G18.£g18ri.xlate(£Atr.£atrhi, " ", £G18.£g18ri);
			}

			gotoFlag.clear();

			wrig18();

			if (gotoFlag.ne(Specials.BLANK))
				return;

			£G18.£g18cr.eval(" AR");
			£Fun.£fund1.£funt1.movel("AR", true);
			£Fun.£fund1.£funk1.movel(xxarti, true);
			£Fun.£fund1.£funk3.movel(arnrec, true);
			// Internal article, description and unit, followed by the minimum quantity £g26mv from
			// the £G26 lookup done in let_es.
			£G18.£g18ri.eval(" " + txt.get(25).qTrim().s() + ":                "
					+ £Atr.£atrhi.s() + £Iar.brarti.açarti.qTrim().s() + " "
					+ £Iar.brarti.açdear.s() + £Atr.£atrno.s() + txt.get(24).qTrim().s()
					+ ":" + £Atr.£atrhi.s() + £Iar.brarti.açunms.s() + "  "
					+ £Atr.£atrno.s() + txt.get(46).qTrim().s() + ":" + £Atr.£atrhi.s()
					+ qRPJ.qEditc(£G26.£g26ds.£g26mv, "O").qTrim().s());

			if (k$impo.i$form.eq("1")) {
				£G18.£g18ri.movel((QBufferedElement) £Atr.£atrpu.get(15));
				£G18.£g18ri.xlate(£Atr.£atrhi, " ", £G18.£g18ri);
			}

			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			£G18.£g18cr.eval("1**");
			£G18.£g18ri.eval(" " + txt.get(26).qTrim().s() + ":"
					+ £Atr.£atrhi.s() + eddel2.d02cnsc.qTrim().s() + " "
					+ eddel2.d02fdpc.qTrim().s() + " "
					+ eddel2.d02cnsn.qTrim().s() + £Atr.£atrno.s() + "-" + £Atr.£atrhi.s()
					+ xxtcls.qTrim().s() + "/" + xxclis.qTrim().s() + £Atr.£atrno.s()
					+ xxrass.s());

			if (esccc.ne(Specials.BLANKS)) {

				£G18.£g18ri.eval(£G18.£g18ri.qTrim().s() + ","
						+ £Atr.£atrpu.get(9).s() + " " + txt.get(7).qTrim().s()
						+ ":" + £Atr.£atrhi.s() + esdecc.qTrim().s());
			}

			if (esggtr.gt(0)) {
				£G18.£g18ri.eval(£G18.£g18ri.qTrim().s() + ","
						+ £Atr.£atrno.s() + txt.get(8).qTrim().s() + ": "
						+ £Atr.£atrpu.get(9).s()
						+ qRPJ.qEditc(esggtr, "Z").qTrim().s());

			}

			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			// The order number falls back to txt(27) in attribute 1 when car_or found no order.
			xxordi.movel(xxndoc, true);
			if (xxordi.eq(Specials.BLANKS))

				xxordi.eval(£Atr.£atrpu.get(1).s() + "(" + txt.get(27).qTrim().s()
						+ ")" + £Atr.£atrno.s());

			£G18.£g18ri.eval(" " + txt.get(28).qTrim().s() + ":          "
					+ £Atr.£atrhi.s() + xxordi.s() + £Atr.£atrno.s() + "     "
					+ txt.get(29).qTrim().s() + ":" + £Atr.£atrhi.s() + eddel2.d02ordn.s()
					+ £Atr.£atrno.s());

			if (eddel2.d02ordt.ne("")) {
				£G18.£g18ri.eval(£G18.£g18ri.qTrim().s() + "   "
						+ £Atr.£atrno.s() + txt.get(49).qTrim().s() + ": "
						+ £Atr.£atrhi.s() + eddel2.d02ordt.s());

			}

			£G18.£g18cr.eval("1**");
			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			// Validity dates edited by edtdta, for the received-progressive line below.
			£Da8.£da8in.movel(eddel2.d02cald,true);
			edtdta();
			xxcald.movel(£Da8.£da8oa,true);

			£Da8.£da8in.movel(eddel2.d02cali,true);
			edtdta();
			xxcali.movel(£Da8.£da8oa,true);

			// Quantity columns use 18-wide boxes: the edited value with bb18 appended, cut to 18
			// positions, so that the columns line up.
			£G18.£g18ri
					.eval(" " + txt.get(30).qTrim().s() + ":    "
							+ £Atr.£atrpu.get(8).s()
							+ qRPJ.qBox(
									qRPJ.qEditc(eddel2.d02qtrc, "O").qTrim().s() + bb18.s())
									.qSubst(1, 18).s()
							+ £Atr.£atrno.s() + "  " + txt.get(11).qTrim().s() + ":"
							+ £Atr.£atrpu.get(8).s() + xxcald.s() + £Atr.£atrno.s()
							+ "  " + txt.get(10).qTrim().s() + ":"
							+ £Atr.£atrpu.get(8).s() + xxcali.s() + £Atr.£atrno.s()
							+ "  " + txt.get(31).qTrim().s() + ": " + xxtran.s()
							+ qRPJ.qBox(
									qRPJ.qEditc(xxqtec, "O").qTrim().s() + bb18.s())
									.qSubst(1, 18).s());

			£G18.£g18cr.eval("1**");
			gotoFlag.clear();

			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			£G18.£g18ri.eval(" " + txt.get(32).qTrim().s() + ": "
					+ £Atr.£atrpu.get(8).s()
					+ qRPJ.qBox(
							qRPJ.qEditc(eddel2.d02qtsc, "O").qTrim().s() + bb18.s())
							.qSubst(1, 18).s()
					+ £Atr.£atrno.s() + "  " + txt.get(33).qTrim().s() + ":"
					+ £Atr.£atrpu.get(7).s()
					+ qRPJ.qBox(
							qRPJ.qEditc(eddel2.d02qtad, "O").qTrim().s() + bb18.s())
							.qSubst(1, 18).s()
					+ £Atr.£atrno.s() + txt.get(34).qTrim().s() + ":" + xxrita.s()
					+ qRPJ.qBox(
							qRPJ.qEditc(eddel2.d02qtou, "O").qTrim().s() + bb18.s())
							.qSubst(1, 18).s());

			// When any programmed progressive was received, txt(35) is appended to this line.
			if (xinppro_com.b()) {

				£G18.£g18ri.eval(£G18.£g18ri.qTrimr().s() + "    "
						+ £Atr.£atrpu.get(8).s() + "(" + txt.get(35).qTrim().s() + ")");

			}

			£G18.£g18cr.eval("1**");
			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			// message 00907 raised here is ignored
			try {
				// Stock lines are written only when either value is nonzero. Any other message
				// name is passed on by the handler.
				if (eddel2.d02pfnm.ne(0) || eddel2.d02mpnm.ne(0)) {
					£G18.£g18ri.eval(" " + txt.get(47).qTrim().s() + ":     "
							+ £Atr.£atrpu.get(8).s() + qRPJ.qEditc(eddel2.d02pfnm, "O").qTrim().s()
							+ "   " + £Atr.£atrno.s() + txt.get(48).qTrim().s() + ": "
							+ £Atr.£atrpu.get(8).s() + qRPJ.qEditc(eddel2.d02mpnm, "O").qTrim().s());
					£G18.£g18cr.eval("1**");
					wrig18();
					if (gotoFlag.ne(Specials.BLANK))
						return;
				}
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "00907":
					break;

				default:
					throw e;
				}
			}

			// Last-document line: the invoice when d02docr is 'F', otherwise the note. It uses
			// attribute 9 when xxubol is blank (matched) and attribute 1 when not.
			£Da8.£da8in.movel(eddel2.d02ldnd,true);
			edtdta();
			if (xxubol.eq(Specials.BLANKS))
				xxatti.movel((QBufferedElement) £Atr.£atrpu.get(9));
			else
				xxatti.movel((QBufferedElement) £Atr.£atrpu.get(1));

			xxdocu.clear();
			xxdest.clear();

			if (eddel2.d02docr.eq("F")) {
				xxdocu.eval(" " + txt.get(36).qTrim().s() + ":");
				xxdest.eval(eddel2.d02linn);
			} else {
				xxdocu.eval(" " + txt.get(23).qTrim().s() + ":");
				xxdest.eval(eddel2.d02ldnn);
			}

			£G18.£g18ri.eval(xxdocu.s() + xxatti.s() + xxdest.qTrim().s()
					+ £Atr.£atrno.s()

					+ "         " + txt.get(38).qTrim().s() + ":" + xxatti.s()
					+ £Da8.£da8oa.s()
					+ £Atr.£atrno.s()

					+ "             " + txt.get(37).qTrim().s() + ":" + xxatti.s()
					+ qRPJ.qBox(
							qRPJ.qEditc(eddel2.d02ldnq, "O").qTrim().s() + bb18.s())
							.qSubst(1, 18).s()
					+ £Atr.£atrno.s());

			£G18.£g18cr.eval("1**");
			gotoFlag.clear();
			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			£G18.£g18ri.eval(Specials.BLANKS);
			£G18.£g18cr.eval("1**");
			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;

			// s1stri, reset to its initial values, carries the column headings txt(1) and txt(2)
			// for the schedule rows that follow.
			s1stri.reset();

			s1stri.s1cpro.eval((QString) txt.get(1));

			s1stri.s1oqts.eval((QString) txt.get(2));

			s1stri.s102.eval(£Atr.£atrso);

			s1stri.s106.eval(£Atr.£atrno);

			s1stri.s107.eval(£Atr.£atrso);

			s1stri.s112.eval(£Atr.£atrno);

			£G18.£g18ri.eval(s1stri);
			£G18.£g18cr.eval("1**");
			wrig18();
			if (gotoFlag.ne(Specials.BLANK))
				return;
		}

		// Marks the block as written. It is reached only when no wrig18 call asked to leave.
		xinar.movel(Specials.ON, true);

		£Fun.£fund1.movel(savfun, true);
		£G18.£g18ri.movel(savg18, true);

	}

	public void let_eni() {
		// Without an alias code, the buyer code d01buyc is the customer. With one, £C£al
		// translates it (DER, OGG, alias pxalia), and indicator 35 on after that call keeps
		// d01buyc.
		if (pxpara.pxalia.eq(""))
			this.xxclie.movel(eddel1.d01buyc, true);
		else {
			this.£C£al.£c£afu.movel("DER", true);
			this.£C£al.£c£ame.movel("OGG", true);
			this.£C£al.£c£aco.movel(pxpara.pxalia, true);
			this.£C£al.£c£at1.clear();
			this.£C£al.£c£ao1.clear();
			this.£C£al.£c£at2.clear();
			this.£C£al.£c£ao2.clear();
			this.£C£al.£c£as2.clear();
			this.£C£al.£c£aal.movel(eddel1.d01buyc, true);
			this.£C£al.£c£al();
			if (!this.qRPJ.qIN.get(35).b())
				this.xxclie.movel(this.£C£al.£c£ao2, true);
			else
				this.xxclie.movel(eddel1.d01buyc, true);
		}
		// The name comes from £Ifcon for type t$v5d2 when indicator 35 is off; otherwise txt(39)
		// is shown in attribute 1.
		if (!this.qRPJ.qIN.get(35).b()) {
			this.£Ifcon.£$co02.eval(v5d$ds.t$v5d2);
			this.£Ifcon.£$co01.eval(this.xxclie);
			this.£Ifcon.£ifcon();
			this.xxrags.movel(brenti.eçrags);
		} else
			this.xxrags.eval(( new StringBuilder()).append(this.£Atr.£atrpu.get(1).s()).append(" ").append(this.txt.get(39).qTrim().s()).append(" ").append(this.£Atr.£atrno.s()).toString());
		// The ei* fields are cleared, then refilled from let_bresc's results. Those results are
		// blank when no extension and no CCC element exist.
		this.eiccc.clear();
		this.eidacc.clear();
		this.eidecc.clear();
		this.eiggtr.clear();
		this.eimoap.clear();
		let_bresc();
		if (this.trovata£34.b())
			this.xx£34.eval("I");
		this.eiccc.eval(this.£Rites.£ritel);
		this.eidacc.eval(this.ccc$ds);
		this.eidecc.eval(this.£Rites.£ritds);
		this.eiggtr.eval(bres34.e34ggtr);
		this.eimoap.eval(bres34.e34moap);
	}

	public void let_es() {
		// Destination type from t$v5d1 and code d02cnsc, or the alias result, whose type is taken
		// from position 3 of £c£ao1.
		this.xxtcls.movel(v5d$ds.t$v5d1, true);
		if (pxpara.pxalia.eq("")) {
			this.xxclis.movel(eddel2.d02cnsc, true);
		} else {
			this.£C£al.£c£afu.movel("DER", true);
			this.£C£al.£c£ame.movel("OGG", true);
			this.£C£al.£c£aco.movel(pxpara.pxalia, true);
			this.£C£al.£c£at1.clear();
			this.£C£al.£c£ao1.clear();
			this.£C£al.£c£at2.clear();
			this.£C£al.£c£ao2.clear();
			this.£C£al.£c£as2.clear();
			this.£C£al.£c£aal.movel(eddel2.d02cnsc, true);
			this.£C£al.£c£al();
			if (!this.qRPJ.qIN.get(35).b()) {
				this.xxclis.movel(this.£C£al.£c£ao2, true);
				this.xxtcls.eval(this.£C£al.£c£ao1.qSubst(3));
			} else
				this.xxclis.movel(eddel2.d02cnsc, true);
		}
		// No destination code: the customer type t$v5d2 and xxclie stand in, so the name and
		// extension lookups below still run.
		if (this.xxclis.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.xxtcls.eval(v5d$ds.t$v5d2);
			this.xxclis.eval(this.xxclie);
		}
		this.£Ifcon.£$co02.eval(this.xxtcls);
		this.£Ifcon.£$co01.eval(this.xxclis);
		this.£Ifcon.£ifcon();
		this.xxrass.movel(brenti.eçrags, true);
		this.esccc.clear();
		this.esdacc.clear();
		this.esdecc.clear();
		this.esggtr.clear();
		this.esmoap.clear();
		let_bresc();
		if (this.trovata£34.b())
			this.xx£34.eval("S");
		this.esccc.eval(this.£Rites.£ritel);
		this.esdacc.eval(this.ccc$ds);
		this.esdecc.eval(this.£Rites.£ritds);
		this.esggtr.eval(bres34.e34ggtr);
		this.esmoap.eval(bres34.e34moap);
		// Article resolution: d02arts if present. Otherwise £G26 RES/ARI maps the buyer's article
		// d02artb for customer xxclie, and when that lookup returns blank, d02artb itself is used.
		if (eddel2.d02arts.ne("")) {
			this.xxarti.movel(eddel2.d02arts, true);
		} else {
			this.£Fun.£fund1.clear();
			this.£Fun.£fund1.£funp1.movel(v5d$ds.t$v5d2, true);
			this.£Fun.£fund1.£funk1.movel(this.xxclie, true);
			this.£Fun.£fund1.£funs2.movel(eddel2.d02artb, true);
			this.£G26.£g26fu.movel("RES", true);
			this.£G26.£g26me.movel("ARI", true);
			this.£G26.£g26();
			if (this.£G26.£g26ds.£g26ar.ne(RPJProgramSupport.Specials.BLANKS))
				this.xxarti.movel(this.£G26.£g26ds.£g26ar, true);
			else
				this.xxarti.movel(eddel2.d02artb, true);
		}
		this.£Iar.£iarcd.eval(this.xxarti);
		this.£Iar.£iar();
		// £Iar loads the article record used by rot_ar. A blank customer description is filled
		// from the internal one.
		if (eddel2.d02artd.eq(RPJProgramSupport.Specials.BLANKS))
			eddel2.d02artd.movel(this.£Iar.brarti.açdear, true);
	}

	public void let_bresc() {
		// Looks up the £34 extension of entity eçtrag/eçcrag through £Bri (CHA, 0L, 4); bres34
		// takes its text when indicator 35 is off. e34ccc is then looked up in table CCC to fill
		// ccc$ds. Callers read £Rites.£ritel and £ritds right after this call.
		this.ccc$ds.clear();
		this.trovata£34.clear();
		this.£Bri.bresco.clear();
		this.£Bri.bresco.sçtrag.eval(brenti.eçtrag);
		this.£Bri.bresco.sçcrag.eval(brenti.eçcrag);
		this.£Bri.bresco.sçtest.eval("\u00a334");
		this.£Bri.bresco.sçcest.eval("*");
		this.£Bri.£brifu.eval("CHA");
		this.£Bri.£brime.eval("0L");
		this.£Bri.£brink.eval(4);
		this.£Bri.£bri();
		if (this.qRPJ.qIN.get(35).b())
			this.bres34.clear();
		else {
			this.bres34.movel(this.£Bri.bresco.sçdese);
			this.trovata£34.eval(RPJProgramSupport.Specials.ON);
		}
		this.£Rites.£ritel.eval(this.bres34.e34ccc);
		if (this.£Rites.£ritel.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Rites.£ritst.eval("CCC");
			this.£Rites.£ritrs.eval("C");
			this.£Rites.£rites();
			if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				this.ccc$ds.movel(this.£Rites.£ritli);
		}
	}

	public void car_co() {
		// Reads on after the EDDELS02 record, inside the same message key, until the next block
		// start or the end.
		this.recordCount.eval(1);
		while(this.qRPJ.qRunnable()) {
			((QKSDataSet)this.edrecir).reade(new QBufferedData[] {
					this.kmess, this.kenor, this.kende, this.kbatc
				}, this.qRPJ.qIN.get(35));
			if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;
			// Next block start: readpe steps back, so that ese1's next reade returns it.
			if (this.edrecir.get().r$ttra.eq("F-") && (this.edrecir.get().r$ntra.eq("EDDELS01") || this.edrecir.get().r$ntra.eq("EDDELS02"))) {
				((QKSDataSet)this.edrecir).readpe(new QBufferedData[] {
						this.kmess, this.kenor, this.kende, this.kbatc
					}, this.qRPJ.qIN.get(35));
				break;
			}
			if (!this.edrecir.get().r$ttra.ne("F-") && !this.edrecir.get().r$ntra.ne("EDDELS03")) {
				this.eddel3.eval(this.edrecir.get().r$dati);
				this.x$nrec.eval(this.dsrec0.$nrec);
				// Level '2' is shown plainly. Any other level becomes attribute 1, then the level,
				// then the normal attribute.
				if (this.edrecir.get().r$live.ne("2"))
					this.x$live.eval(( new StringBuilder()).append(this.£Atr.£atrpu.get(1).s()).append(this.edrecir.get().r$live.s()).append(this.£Atr.£atrno.s()).toString());
				else
					this.x$live.clear();
				// The second date d03ddt2 is used when it is nonzero, otherwise d03ddt1.
				if (this.eddel3.d03ddt2.ne(0))
					this.x$dtco.movel(this.eddel3.d03ddt2);
				else
					this.x$dtco.movel(this.eddel3.d03ddt1);
				this.x$quta.eval(this.eddel3.d03qtyd);
				this.x$tipo.movel(this.eddel3.d03scsi, true);
				this.x$quto.eval(this.eddel3.d03qtyd);
				// Shipped quantity is taken off lines in reading order. Example: $$qtec 70 and
				// lines of 40 and 100 give quantities to order of 0 and 70, with xxebol '1' on
				// both.
				if (this.$$qtec.gt(0)) {
					this.xxebol.movel("1", true);
					if (this.$$qtec.le(this.x$quto)) {
						this.x$quto.minus(this.$$qtec);
						this.$$qtec.eval(0);
					} else {
						this.$$qtec.minus(this.x$quto);
						this.x$quto.eval(0);
					}
				} else
					this.xxebol.movel(" ", true);
				this.x$qpro.eval(this.eddel3.d03qtsc);
				mem_co();
			}
			this.recordCount.plus(1);
		}
		// Raise each quantity to the minimum, then round it up to a multiple of the lot size
		if (this.£G26.£g26ds.£g26mv.ne(0) || this.£G26.£g26ds.£g26ve.ne(0)) {
			this.$c.eval(1);
			while(this.qRPJ.qRunnable() && this.$c.le(this.$co)) {
				if (this.muWorkData.c$quto.get(this.$c).ne(0)) {
					if (this.muWorkData.c$quto.get(this.$c).lt(this.£G26.£g26ds.£g26mv))
						this.muWorkData.c$quto.get(this.$c).eval(this.£G26.£g26ds.£g26mv);
					// Example: minimum 100, lot 50, quantity 230. 130 / 50 gives 2 with remainder
					// 30, so 3 lots and 250. A quantity of 200 leaves remainder 0 and stays as it
					// is. x$quto is only scratch here.
					if (this.£G26.£g26ds.£g26ve.gt(0)) {
						this.x$quto.eval(this.muWorkData.c$quto.get(this.$c).qMinus(this.£G26.£g26ds.£g26mv));
						this.xnl.eval(this.x$quto.qDiv(this.£G26.£g26ds.£g26ve, this.nnn050));
						if (this.nnn050.gt(0)) {
							this.xnl.plus(1);
							this.muWorkData.c$quto.get(this.$c).eval(this.£G26.£g26ds.£g26mv.qPlus(this.£G26.£g26ds.£g26ve.qMult(this.xnl)));
						}
					}
				}
				this.$c.eval(Integer.valueOf(this.$c.i() + 1));
			}
		}
	}

	public void det_pco() {
		// Finds the entry whose $dtco equals x$dtco. When there is none, the next free entry is
		// taken; once all qElem($pco) entries are used, the last one is reused and its $erro is
		// set to '*ERR'. $c ends on the entry to use.
		this.$c.eval(1);
		((QArray)this.muWorkData.$dtco).qLookup(this.x$dtco, this.$c, this.qRPJ.qIN.get(50));
		if (!this.muWorkData.$dtco.qFound().b()) {
			if (this.$co.lt(this.qRPJ.qElem(this.muWorkData.$pco)))
				this.$co.plus(1);
			else {
				this.$co.eval(this.qRPJ.qElem(this.muWorkData.$pco));
				this.muWorkData.$erro.get(this.$co).eval("*ERR");
			}
			this.$c.eval(this.$co);
		}
	}

	public void mem_co() {
		// The requested quantity is added to the entry of the line's own date. The record number,
		// level, type and a nonzero progressive overwrite earlier values there.
		det_pco();
		this.muWorkData.c$nrec.get(this.$c).eval(this.x$nrec);
		this.muWorkData.c$live.get(this.$c).movel(this.x$live);
		this.muWorkData.$dtco.get(this.$c).eval(this.x$dtco);
		this.muWorkData.c$quta.get(this.$c).plus(this.x$quta);
		this.muWorkData.c$tipo.get(this.$c).movel(this.x$tipo, true);
		if (this.x$qpro.ne(0))
			this.muWorkData.c$qpro.get(this.$c).eval(this.x$qpro);
		if (this.muWorkData.c$boll.get(this.$c).eq(RPJProgramSupport.Specials.BLANK) && this.xxebol.ne(RPJProgramSupport.Specials.BLANK))
			this.muWorkData.c$boll.get(this.$c).movel(this.xxebol, true);
		// The quantity to order goes to the entry of the shifted date. Mode 'A' or blank applies
		// transit days and then the calendar, 'B' applies them in reverse order, and any other
		// mode shifts nothing. The mode comes from esmoap, else from eimoap.
		if (this.x$quto.gt(0)) {
			this.xxmoap.eval(this.esmoap);
			if (this.xxmoap.eq(RPJProgramSupport.Specials.BLANK))
				this.xxmoap.eval(this.eimoap);
			if (this.xxmoap.eq("A") || this.xxmoap.eq(" ")) {
				app_gtr();
				app_ccc();
			} else
				if (this.xxmoap.eq("B")) {
					app_ccc();
					app_gtr();
				}
			det_pco();
			this.muWorkData.$dtco.get(this.$c).eval(this.x$dtco);
			this.muWorkData.c$quto.get(this.$c).plus(this.x$quto);
			if (this.muWorkData.c$boll.get(this.$c).eq(RPJProgramSupport.Specials.BLANK) && this.xxebol.ne(RPJProgramSupport.Specials.BLANK))
				this.muWorkData.c$boll.get(this.$c).movel(this.xxebol, true);
		}
	}

	public void app_gtr() {
		// Transit days come from the destination when xx£34 is 'S', else from the customer. £G42
		// SPO on the warehouse calendar, moving by minus that many days, returns the new x$dtco in
		// £g42o1.
		if (this.xx£34.eq("S"))
			this.xxggtr.eval(this.esggtr);
		else
			this.xxggtr.eval(this.eiggtr);
		if (this.xxggtr.gt(0)) {
			this.savfun.eval(this.£Fun.£fund1);
			this.£G42.£g42fu.eval("SPO");
			this.£G42.£g42me.eval(RPJProgramSupport.Specials.BLANKS);
			this.£G42.£g42ds.£g42mg.eval(v5tdoc.tçcdmg);
			this.£G42.£g42ds.£g42tr.eval(this.mag$ds.t$mag4);
			this.£G42.£g42ds.£g42cr.eval(this.mag$ds.t$mag5);
			this.£G42.£g42ds.£g42i1.eval(this.x$dtco);
			this.£G42.£g42ds.£g42i2.eval(0);
			this.£G42.£g42ds.£g42i3.eval(Integer.valueOf(this.xxggtr.i() * -1));
			this.£G42.£g42ds.£g42td.eval("L");
			this.£G42.£g42();
			this.x$dtco.eval(this.£G42.£g42ds.£g42o1);
			this.£Fun.£fund1.eval(this.savfun);
		}
	}

	public void app_ccc() {
		// Calendar code and description come from the destination or from the customer, as in
		// app_gtr. Nothing changes when the code is blank.
		if (xx£34.eq("S")) {
			xxccc.eval(esccc);
			xxdacc.eval(esdacc);
		} else {
			xxccc.eval(eiccc);
			xxdacc.eval(eidacc);
		} // ENDIF
		if (xxccc.ne(BLANKS)) {
			// * Se i totalizzatori sono del tipo calendario, allora devo
			// * trovare l'ultima giacenza del mese
			ccc$ds.eval(xxdacc);
			£kcccc();
			savfun.eval(£Fun.£fund1);
			// With type 'G' the date moves back to the last listed day before £da8gm. Example:
			// values 10 and 25 with £da8gm 18 give day 10 of the same month.
			if (ccc$ds.t$tcms.eq("G")
					&& (t$m.get(1).ne(0) || t$m.get(2).ne(0)
							|| t$m.get(3).ne(0) || t$m.get(4).ne(0))) {
				// * Dato che sono del tipo calendario, cerco l'ultimo giorno
				// * di calendario precedente alla data, risalendo di mese in mese
				£Da8.£da8in.eval(x$dtco);
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8a1.eval("R");
				£Da8.£da8();
				xa.eval(£Da8.£da8an);
				xm.eval(£Da8.£da8ma);
				xg.clear();
				qRPJ.qLabel(TAG.S1_APP_CCC);
					$i.eval(1);
					while(qRPJ.qRunnable() && $i.le(4)) {
					if (t$m.get($i).ne(0) 
					&& t$m.get($i).lt(£Da8.£da8gm) 
					&& t$m.get($i).gt(xg)) {
						xg.eval(t$m.get($i));
						} // ENDIF
						$i.eval($i.i() + 1);
					}

				// No match yet: move back one month (month 0 wraps to 12 of the previous year) and
				// add 31 to £da8gm, so that every listed value qualifies. With £da8gm 5, values 10
				// and 25 thus give day 25 of the previous month.
				if (xg.eq(0) && £Da8.£da8gm.lt(32)) {
					xm.minus(1);
					if (xm.eq(0)) {
						xa.minus(1);
						xm.eval(12);
					} // ENDIF
					£Da8.£da8gm.plus(31);
					qRPJ.qJump(TAG.S1_APP_CCC);
				} // ENDIF
				if (xg.ne(0)) {
					// The result is composed as xa * 10000 + xm * 100 + xg. When nothing matched
					// at all, x$dtco is left unchanged.
					x$dtco.eval(xa.i() * 10000 + xm.i() * 100 + xg.i());
				} // ENDIF
			}
			else if (ccc$ds.t$cnst.ne(BLANKS)) {
				// * I totalizzatori sono periodici e non di calendario,
				// * quindi vado a trovare l'ultima data valida della
				// * ricorrenza in cui ricado.
				// * Cerco l'ultima ricorrenza valida a partire dalla data
				// * all'indietro.

				qRPJ.qLabel(TAG.S2_APP_CCC);
				£Da8.£da8in.eval(x$dtco);
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8a1.eval("R");
				£Da8.£da8();
				// Steps back from position £da8gs (wrapping 0 to 7) while the position of t$cnst
				// is blank; $ng − 1 is the number of steps. Example: £da8gs 3 with only position 1
				// set gives 2 days back.
				if (£Da8.£da8gs.ne(0)) {
					$i.eval(£Da8.£da8gs);
					$ng.eval(1);
					while (qRPJ.qRunnable() && $ng.le(99999) 
							&& !ccc$ds.t$cnst.qSubst($i, 1).ne(" ")) {
						$i.eval($i.i() - 1);
						if ($i.eq(0)) {
							$i.eval(7);
						} // ENDIF
						$ng.plus(1);
					}
				} // ENDIF
				// £Da8 SG then moves x$dtco back by that many days.
				$ng.eval($ng.i() - 1);
				// * Risalgo all'ultimo giorno valido della periodicità
				£Da8.£da8in.eval(x$dtco);
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8of.eval("*YYMD");
				£Da8.£da8a1.eval("SG");
				£Da8.£da8qy.eval($ng.i() * -1);
				£Da8.£da8();
				x$dtco.eval(£Da8.£da8on);
				
				// VER checks the day on the warehouse calendar. When a message comes back, the day
				// moves back by one and the weekday search repeats from the label.
				£G42.£g42fu.eval("VER");
				£G42.£g42me.eval(BLANKS);
				£G42.£g42ds.£g42mg.eval(v5tdoc.tçcdmg);
				£G42.£g42ds.£g42tr.eval(mag$ds.t$mag4);
				£G42.£g42ds.£g42cr.eval(mag$ds.t$mag5);
				£G42.£g42ds.£g42i1.eval(x$dtco);
				£G42.£g42ds.£g42i2.eval(0);
				£G42.£g42ds.£g42i3.eval(0);
				£G42.£g42ds.£g42td.eval("L");
				£G42.£g42();
				if (£G42.£g42ms.ne(BLANKS)) {
					// * Se il giorno non è valido, arretro di un giorno e riprovo.
					£Da8.£da8in.eval(x$dtco);
					£Da8.£da8if.eval("*YYMD");
					£Da8.£da8of.eval("*YYMD");
					£Da8.£da8a1.eval("SG");
					£Da8.£da8qy.eval(-1);
					£Da8.£da8();
					x$dtco.eval(£Da8.£da8on);
					qRPJ.qJump(TAG.S2_APP_CCC);
				} // ENDIF
			} // ENDIF
			£Fun.£fund1.eval(savfun);
		} // ENDIF
	}

	public void car_or() {
		// INIZIALIZZO LE VARIABILI
		xxndoc.clear();

		// PREPARO LA CHIAVE DEL DETTAGLIO DOCUMENTO
		ktdoc.movel(pxpara.pxtdoc, true);
		// Key: order type pxtdoc, destination type and code, level, default warehouse, customer
		// order d02ordn, 'AR' and xxarti. klive starts at '2'.
		ktcds.movel(xxtcls, true);
		kcods.movel(xxclis, true);
		klive.movel("2", true);
		kcdmg.movel(£B£.b£2$ds.££magd, true);
		koraq.movel(eddel2.d02ordn, true);
		ktpog.movel("AR", true);
		kcdog.movel(xxarti, true);

		// CERCO IL PRIMO RECORD AVENTE LA CHIAVE RICHIESTA
		qRPJ.qLabel(TAG.S1_CAR_OR);
		v5rdocl.setll(new QBufferedData[] { ktdoc, ktcds, kcods, klive, kcdmg,
				koraq, ktpog, kcdog });
		recordCount.eval(1);

		// CICLO FINO ALLA COMPLETA LETTURA
		while (qRPJ.qRunnable()) {
			v5rdocl.reade(new QBufferedData[] { ktdoc, ktcds,
                                      kcods, klive, kcdmg,
                                      koraq, ktpog, kcdog },
                            qRPJ.qIN.get(50));
			// CONTROLLO SE SONO ARRIVATO ALLA FINE DEI RECORD CON LA CHIAVE
			if (qRPJ.qIN.get(50).eq(ON)) {
				break;
			} // ENDIF
			// Level 2 rows are totalled through £V5q. Only those with a nonzero slot 6 fill the
			// order columns at their date rçdtcc; every row read still updates xxndoc.
			if (rlv5rdoc.rçlive.eq("2")) {
				// * Seleziono solo i movimenti relativi a RIGHE D'ORDINE.
				v5rdoc.eval(rlv5rdoc);
				£V5.£v5pds.clear();
				£Fun.£funfu.movel("CA", true);
				£Fun.£funme.movel("AT", true);
				£V5.£v5pds.£v5ptd.movel(rlv5rdoc.rçtdoc, true);
				£V5.£v5pds.£v5pnd.movel(rlv5rdoc.rçndoc, true);
				£V5.£v5pds.£v5pnr.eval(rlv5rdoc.rçnrig);
				£v5qf();
				£V5q.£v5q();
				if (!£V5q.£5q.get(6).eq(0)) {
					// * Se il movimento valorizza il totalizzatore di quantità
					x$dtco.eval(rlv5rdoc.rçdtcc);
					det_pco();
					muWorkData.$dtco.get($c).eval(rlv5rdoc.rçdtcc);
					muWorkData.o$quta.get($c).eval(£V5q.£5q.get(1));
					// The shipped quantity adds slot 10 to slot 2.
					muWorkData.o$quts.get($c).eval(£V5q.£5q.get(2).qPlus(£V5q.£5q.get(10)));
					// o$riga is the ten-character document number followed by the four-character
					// row number, which upd_dr splits again.
					yearText.movel(rlv5rdoc.rçnrig, true);
					muWorkData.o$riga.get($c).cat(rlv5rdoc.rçndoc,
							yearText, true);
					muWorkData.o$tdoc.get($c).movel(rlv5rdoc.rçtdoc, true);

					// * Memorizzo il documento ultimo valido
					xxndoc.movel(rlv5rdoc.rçndoc, true);
				} // ENDIF
			} else {
				// * Memorizzo il documento ultimo valido
				xxndoc.movel(rlv5rdoc.rçndoc, true);
			} // ENDIF
			recordCount.plus(1);
		}
		// The level 8 pass repeats the scan only once, because klive is then no longer '2'.
		if (xxndoc.eq(BLANKS) && klive.eq("2")) {
			// * Se sono arrivato alla fine delle righe d'ordine senza
			// * alcun documento allora passo al livello 8.
			klive.movel("8", true);
			qRPJ.qJump(TAG.S1_CAR_OR);

		} // ENDIF
	}

	public void fing18() {
		// * -------------------------------------------------------------------------
		// * CHIAMA GESTIONE TRANSAZIONI 18
		// * -------------------------------------------------------------------------
		if (xinag.b()) {
			appsr();
			xinag.movel(OFF, true);

			// An article focus survives only when it is the caller's own AR key.
			if ($$arti.ne("")
					&& (xfunt1.ne("AR") || $$arti.ne(xfunk1))) {
				$$arti.clear();
			}

			gotoTarget.eval("S0MAIN");
			return;
		}
		// The first PRE call runs with a blank mode and turns xinpr on; later calls, and focused
		// lists, use INI.
		£G18.£g18fu.movel("PRE", true);
		if (xinpr.b()) {
			£G18.£g18me.movel("INI", true);
		} else {
			£G18.£g18me.movel(BLANKS, true);
			xinpr.movel(ON, true);
		}
		
		// Under GES, £G18 shows the list and returns the key pressed in £g18cm, which g18key
		// handles.
		if (qRPJ.qIN.get(22).eq(ON)) {
			£G18.£g18();
		}
		if (qRPJ.qIN.get(22).eq(ON)) {
			gotoTarget.clear();
			g18key();
			if (gotoTarget.ne(BLANK)) {
				return;
			} // ENDIF
		} // ENDIF
	}

	public void wrig18() {
		// * -------------------------------------------------------------------------
		// * SCRITTURA GESTIONE TRANSAZIONI 18
		// * -------------------------------------------------------------------------
		£G18.£g18fu.movel("WRI", true);
		£G18.£g18me.movel(xg18me, true);
		if (qRPJ.qIN.get(21).eq(ON)) {
			stp_sr();
		} // ENDIF
		if (qRPJ.qIN.get(22).eq(ON)) {
			£G18.£g18();
		} // ENDIF
		if (qRPJ.qIN.get(22).eq(ON)) {
			gotoTarget.clear();
			g18key();
			if (gotoTarget.ne(BLANK)) {
				gotoFlag.eval(gotoTarget);
				return;
			} // ENDIF
		} // ENDIF
		// Cleared so that the next row does not inherit this row's functions.
		£Fun.£fund1.clear();
	}

	public void g18key() {
		// * -------------------------------------------------------------------------
		// * GESTIONE TASTI FUNZIONE.
		// * -------------------------------------------------------------------------
		if (£G18.£g18cm.eq(£Key.£f05.byteValue())) {
			gotoTarget.eval("S0MAIN");
			return;
		}
		// F06: without an order document only message V500014 is shown. Otherwise confirmation
		// V500015 must come back as F06 before anything is applied.
		if (£G18.£g18cm.eq(£Key.£f06.byteValue())) {
			if (xxndoc.eq(BLANKS)) {
				// se non ho trovato documenti
				£Dms.£dmsaz.eval("1");
				£Dms.£dmsti.eval("INFO");
				£Dms.£dmsme.eval("V500014");
				£Dms.£dmsfi.eval("MSGV5");
				£Dms.£dmsg();
				gotoTarget.eval("S0MAIN");
				return;
			} // ENDIF
			£Dms.£dmsaz.eval("1");
			£Dms.£dmsti.eval("CONF");
			£Dms.£dmsme.eval("V500015");
			£Dms.£dmsfi.eval("MSGV5");
			£Dms.£dmsg();
			if (£Dms.£dmsrc.ne("F06")) {
				return;
			} // ENDIF
			// List already final: apply now and rebuild. Otherwise xinag is set and the remaining
			// rows are written with ALL, leaving the apply to fing18.
			if (xinpr.b()) {
				appsr();
				if ($$arti.ne("")
						&& (xfunt1.ne("AR") || $$arti.ne(xfunk1))) {
					$$arti.clear();
				}
				gotoTarget.eval("S0MAIN");
				return;
			}
			xinag.movel(ON, true);
			xg18me.movel("ALL", true);
		} else {
			if (£G18.£g18cm.eq(£Key.£f17.byteValue())) {
				ges_im();
				gotoTarget.eval("S0MAIN");
				return;
			}
			if (£G18.£g18cm.eq(£Key.£f20.byteValue())) {
				clo_pgm();
				gotoTarget.eval("S0MAIN");
				return;
			}
			if (£G18.£g18cm.eq(£Key.£f21.byteValue())) {
				clo_art();
				gotoTarget.eval("S0MAIN");
				return;
			}
			// Any other key first drops a foreign article focus and rebuilds. If there is none,
			// the key goes back in çfuncm and the program ends through G9MAIN.
			if (£G18.£g18cm.ne(BLANKS)) {

				if ($$arti.ne("") && (xfunt1.ne("AR") || $$arti.ne(xfunk1))) {
					$$arti.clear();
					gotoTarget.eval("S0MAIN");
					return;
				}
				£G18.£g18cm.eq(£Key.£f03.byteValue());
				çfuncm.eval(£G18.£g18cm);
				gotoTarget.eval("G9MAIN");
				return;
			}
		}
	}

	public void £g18sr() {
		// Handles the action code £g18az with £fund1 holding the chosen row's functions. X focuses
		// the list on the article. AG applies the row and recomputes levels. RA, EA and M mark the
		// row for an AGG refresh. AD and DC analyse the article. 02, RI and 12 open order
		// programs.
		if (£G18.£g18az.eq("X")) {
			$$arti.movel(£Fun.£fund1.£funk1, true);
			gotoTarget.eval("S0MAIN");
			return;
		} else {
			if (£G18.£g18az.eq("AG")) {
				if (£Fun.£fund1.£funk2.eq(BLANKS)) {
					£Dms.£dmsaz.eval("1");
					£Dms.£dmsti.eval("INFO");
					£Dms.£dmsme.eval("V500014");
					£Dms.£dmsfi.eval("MSGV5");
					£Dms.£dmsg();
					return;
				}
				upd_dr();
				ver_avliv();
			} else {
				if (£G18.£g18az.eq("RA")) {
					ripapp();
				} else {
					if (£G18.£g18az.eq("EA")) {
						escapp();
					} else {
						if (£G18.£g18az.eq("M ")) {
							modcon();
						} else {
							if (£G18.£g18az.eq("AD")
									&& £Fun.£fund1.£funt1.eq("AR")) {
								£Fun.£funfu.eval("DET");
								if (k$impo.i$grfo.ne(BLANKS)) {
									£Fun.£funme.eval(k$impo.i$grfo);
								} else {
									£Fun.£funme.eval("**");
								}
								£Fun.£funpg.eval("M5FUADI");
								£Fun.£fun02();
							} else {

								if (£G18.£g18az.eq("DC")
										&& £Fun.£fund1.£funt1.eq("AR")) {
									vultbol();
								} else {
									if (£G18.£g18az.eq("02")
											&& £Fun.£fund1.£funt1
													.eq("DR")) {
										modrig();
										gotoTarget.eval("S0MAIN");
										return;
									} else {
										if (£G18.£g18az.eq("RI")) {
											lisrig();
											gotoTarget.eval("S0MAIN");
											return;
										} else {
											if (£G18.£g18az
													.eq("12")) {
												modtes();
												gotoTarget.eval("S0MAIN");
												return;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public void ripapp() {
		// * -------------------------------------------------------------------------
		// * RIPRISTINO LA TRANSAZIONE.
		// * -------------------------------------------------------------------------
		//
		// * Comunico che REFRESH.

		£G18.£g18ri.eval(" " + £G18.£g18ri.qSubst(2).s());
		£Fun.£fund1.£funat.eval(BLANKS);
		£G18.£g18me.eval("AGG");
	}

	public void ges_im() {
		£G30.£g30am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G30.£g30ti.movel((QBufferedElement) txt.get(40), true);
		£G30.£g30fu.movel("COS", true);
		£G30.£g30me.movel("MODF", true);
		£G30.£g30co.movel(£Mdv.£mdvto, true);
		£G30.£g30();
		if (£G30.£g30cm.ne(£Key.£f12.byteValue()) && £G30.£g30cm.ne(£Key.£f03.byteValue())) {
			k$impo.movel(£G30.£g30co, true);

			// Reset posizione livelli
			£Mdv.£mdvpv.eval(1);
			// Applico la stringa in editazione
			£Mdv.£mdvto.movel(k$impo, true);

			£uimdv();
		}
	}

	public void escapp()
	{
		// Ricompongo la stringa di ritorno con il primo parametro
		£G18.£g18ri.eval(new StringBuilder(String.valueOf(£Atr.£atrpu.get(1).s())).append(£G18.£g18ri.qSubst(2).s()).toString());
		
		// £funat '1' makes upd_dr skip this row, and attribute 1 in the first position marks it in
		// the list.
		£Fun.£fund1.£funat.eval("1");
		
		// Lancio conferma modifica
		£G18.£g18me.eval("AGG");
	}

	public void modcon()
	{
		// The panel shows the row's date and quantity. F12 or F03 leave everything as it was.
		£G11.£11a.clear();
		£G11.£11m.clear();
		£G11.£11n.clear();
		£G11.£11v.clear();
		£G11.£11d.clear();
		
		£G11.£11a.eval(a11);
		£G11.£11m.get(1).movel(£Fun.£fund1.£fundt);
		£G11.£11n.get(2).eval(£Fun.£fund1.£funqt);
		
		£G11.£11int.eval((QString) txt.get(42));
		£Fun.£funfu.movel("GES", true);
		£Fun.£funme.movel("MODF", true);
		
		£G11.£g11();
		// After a change, £funqt takes the new quantity, and the row text is rebuilt with the
		// edited quantity and attribute 7 on sç01 and sç05.
		if (£Fun.£funcm.eq(£Key.£f12.byteValue()) || £Fun.£funcm.eq(£Key.£f03.byteValue()))
			return;
		
		// Valore modificato
		£Fun.£fund1.£funqt.eval((QNumeric) £G11.£11n.get(2));
		
		// Memorizzo ritorno stringa
		sçstri.eval(£G18.£g18ri);
		
		// Converto numero con editing
		nnn113.eval(£Fun.£fund1.£funqt);
		// Edit code '2' matches the format of the schedule columns written by wri_ar.
		sçstri.sçcqto.eval(qRPJ.qEditc(nnn113, "2"));
		
		// Imposto sç01 e sç05 dal parametro 7
		sçstri.sç01.eval((QString) £Atr.£atrpu.get(7));
		sçstri.sç05.eval((QString) £Atr.£atrpu.get(7));
		
		// Memorizzo nuovo ritorno
		£G18.£g18ri.eval(sçstri);
		
		// Lancio conferma modifica
		£G18.£g18me.eval("AGG");
	}

	public void modrig()
	{
		// V5DO15Y runs with the row key already in £fund1.
		£Fun.£funpg.eval("V5DO15Y");
		£Fun.£funfu.eval("DE");
		£Fun.£funme.eval("02");
		£Fun.£fun02();
	}

	public void lisrig()
	{
		// Salvo campi
		sfunt1.eval(£Fun.£fund1.£funt1);
		sfunp1.eval(£Fun.£fund1.£funp1);
		sfunk1.eval(£Fun.£fund1.£funk1);
		
		// Posiziono campi
		£Fun.£fund1.£funt1.eval(£Fun.£fund1.£funt2);
		£Fun.£fund1.£funp1.eval(£Fun.£fund1.£funp2);
		£Fun.£fund1.£funk1.eval(£Fun.£fund1.£funk2);
		
		£Fun.£funpg.eval("V5DO15X");
		£Fun.£funfu.eval("DE");
		£Fun.£funme.eval("RI");
		£Fun.£fun02();
		
		// Recupero campi
		£Fun.£fund1.£funt1.eval(sfunt1);
		£Fun.£fund1.£funp1.eval(sfunp1);
		£Fun.£fund1.£funk1.eval(sfunk1);
	}

	public void modtes()
	{
		// Salvo campi
		sfunt1.eval(£Fun.£fund1.£funt1);
		sfunp1.eval(£Fun.£fund1.£funp1);
		sfunk1.eval(£Fun.£fund1.£funk1);
		
		// Posiziono campi
		£Fun.£fund1.£funt1.eval(£Fun.£fund1.£funt2);
		£Fun.£fund1.£funp1.eval(£Fun.£fund1.£funp2);
		£Fun.£fund1.£funk1.eval(£Fun.£fund1.£funk2);
		
		£Fun.£funpg.eval("V5DO15X");
		£Fun.£funfu.eval("DE");
		£Fun.£funme.eval("02");
		£Fun.£fun02();
		
		// Recupero campi
		£Fun.£fund1.£funt1.eval(sfunt1);
		£Fun.£fund1.£funp1.eval(sfunp1);
		£Fun.£fund1.£funk1.eval(sfunk1);
	}

	public void appsr()
	{
		// Scorro le righe con G18
		£G18.£g18me.eval("FIRST");
		muCount8.eval(1);
		eval_loop_8:
		while (qRPJ.qRunnable())
		{
			£G18.£g18fu.eval("READ");
			
			£G18.£g18();
			if (£G18.£g1835.eq("1"))
				break eval_loop_8;
			
			£G18.£g18me.eval("NEXT");
			
			// Aggiorno la riga
			upd_dr();
			
			muCount8.plus(1);
		}
		
		ver_avliv();
	}

	public void ver_avliv()
	{
		// Recomputes levels from the records. Each item takes the lowest level among the records
		// that follow it (start 9/90), and the header takes the lowest level of its items.
		// Example: lines at levels 8 and 2 give the item 2, and so the header 2. Only changed
		// records are rewritten.
		pcnrec.clear();
		pclive.clear();
		pcstat.clear();
		arnrec.clear();
		arlive.clear();
		arstat.clear();
		
		// Posiziono sulla chiave pmm/pio/pid/pnl
		kmess.movel(£Ed.£edpds.£edpmm, true);
		kenor.movel(£Ed.£edpds.£edpio, true);
		kende.movel(£Ed.£edpds.£edpid, true);
		kbatc.movel(£Ed.£edpds.£edpnl, true);
		edrecir.setll(new QBufferedData[]{kmess, kenor, kende, kbatc});
		muCount9.eval(1);
		eval_loop_9:
		while (qRPJ.qRunnable())
		{
			((QKSDataSet) edrecir).reade(new QBufferedData[]{kmess, kenor, kende, kbatc}, qRPJ.qIN.get(50));
			
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break eval_loop_9;
			
			// Record EDDELS01: memorizzo il numero record
			if (edrecir.get().r$ttra.eq("F-") && edrecir.get().r$ntra.eq("EDDELS01"))
			{
				pcnrec.eval(dsrec0.$nrec);
				pclive.eval("9");
				pcstat.eval("90");
			}
			else if (edrecir.get().r$ttra.eq("F-") && edrecir.get().r$ntra.eq("EDDELS02"))
			{
				// Aggiorno precedente
				if (arnrec.ne(0))
				{
					// The previous item is rewritten before tracking moves to the new one; the
					// same step is repeated after the loop for the last item.
					edreci0.chain(arnrec);
					if (qRPJ.qFound(edreci0).b() && (edreci0.get().r$live.ne(arlive) || edreci0.get().r$stat.ne(arstat)))
					{
						edreci0.get().r$live.eval(arlive);
						edreci0.get().r$stat.eval(arstat);
						
						edreci0.update();
					}
					
					// Riporto il livello minore sul record EDDELS01
					if (arlive.lt(pclive))
					{
						pclive.eval(arlive);
						pcstat.eval(arstat);
					}
				}
				
				arnrec.eval(dsrec0.$nrec);
				arlive.eval("9");
				arstat.eval("90");
			}
			else if (edrecir.get().r$live.lt(arlive))
			{
				arlive.eval(edrecir.get().r$live);
				arstat.eval(edrecir.get().r$stat);
			}
			
			muCount9.plus(1);
		}
		
		// Aggiorno precedente
		if (arnrec.ne(0))
		{
			edreci0.chain(arnrec);
			if (qRPJ.qFound(edreci0).b() && (edreci0.get().r$live.ne(arlive) || edreci0.get().r$stat.ne(arstat)))
			{
				edreci0.get().r$live.eval(arlive);
				edreci0.get().r$stat.eval(arstat);
								
				edreci0.update();
			}
			
			// Riporto il livello minore sul record EDDELS01
			if (arlive.lt(pclive))
			{
				pclive.eval(arlive);
				pcstat.eval(arstat);
			}
		}
		
		// Aggiorno record EDDELS01
		if (pcnrec.ne(0))
		{
			edreci0.chain(pcnrec);
			if (qRPJ.qFound(edreci0).b() && (edreci0.get().r$live.ne(pclive) || edreci0.get().r$stat.ne(pcstat)))
			{
				edreci0.get().r$live.eval(pclive);
				edreci0.get().r$stat.eval(pcstat);
				
				edreci0.update();
			}
		}
	}

	/**
	 * After confirmation V500012, every record of the message gets level 8 and the status £Sag
	 * returns for 06/E1/8.
	 */
	public void clo_pgm()
	{
		// Conferma a manuale
		£Dms.£dmsaz.eval("1");
		£Dms.£dmsti.eval("CONF");
		£Dms.£dmsme.eval("V500012");
		£Dms.£dmsfi.eval("MSGV5");
		£Dms.£dmsg();
		
		if (£Dms.£dmsrc.ne("F06"))
			return;
		
		kmess.movel(£Ed.£edpds.£edpmm, true);
		kenor.movel(£Ed.£edpds.£edpio, true);
		kende.movel(£Ed.£edpds.£edpid, true);
		kbatc.movel(£Ed.£edpds.£edpnl, true);
		edrecir.setll(new QBufferedData[]{kmess, kenor, kende, kbatc});
		muCount10.eval(1);
		eval_loop_10:
		while (qRPJ.qRunnable())
		{
			((QKSDataSet) edrecir).reade(new QBufferedData[]{kmess, kenor, kende, kbatc}, qRPJ.qIN.get(50));
			
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break eval_loop_10;
			
			edreci0.chain(dsrec0.$nrec);
			if (qRPJ.qFound(edreci0).b())
			{
				// Calcolo lo stato con £SAG
				£Sag.£sagaz.movel("06");
				£Sag.£sagtp.movel("E1");
				£Sag.£sags2.movel("8", true);
				£Sag.£sag();
				
				// Aggiorno stato e livello
				edreci0.get().r$stat.movel(£Sag.£sagou);
				edreci0.get().r$live.movel("8");
				
				edreci0.update();
			}
			
			muCount10.plus(1);
		}
	}

	/**
	 * After confirmation V500013, the EDI records named by the list rows get level 8, and
	 * ver_avliv then recomputes the item and header levels.
	 */
	public void clo_art()
	{
		// Conferma a manuale
		£Dms.£dmsaz.eval("1");
		£Dms.£dmsti.eval("CONF");
		£Dms.£dmsme.eval("V500013");
		£Dms.£dmsfi.eval("MSGV5");
		£Dms.£dmsg();
		
		if (£Dms.£dmsrc.ne("F06"))
			return;
		
		// Scorro le righe con G18
		£G18.£g18me.eval("FIRST");
		muCount11.eval(1);
		eval_loop_11:
		while (qRPJ.qRunnable())
		{
			£G18.£g18fu.eval("READ");
			
			£G18.£g18();
			if (£G18.£g1835.eq("1"))
				break eval_loop_11;
			
			£G18.£g18me.eval("NEXT");
			
			// £funk3 names an EDI record when the row came from a schedule entry or an article
			// line. Blank or nine zeros means none.
			if (£Fun.£fund1.£funk3.ne(RPJProgramSupport.Specials.BLANKS) && £Fun.£fund1.£funk3.ne("000000000"))
			{
				nnn090.movel(£Fun.£fund1.£funk3, true);
				edreci0.chain(nnn090);
				if (qRPJ.qFound(edreci0).b())
				{
					// Calcolo lo stato con £SAG
					£Sag.£sagaz.movel("06");
					£Sag.£sagtp.movel("E1");
					£Sag.£sags2.movel("8", true);
					£Sag.£sag();
					
					// Aggiorno stato e livello
					edreci0.get().r$stat.movel(£Sag.£sagou);
					edreci0.get().r$live.movel("8");
					
					edreci0.update();
				}
			}
			
			muCount11.plus(1);
		}
		
		ver_avliv();
	}

	// ================================================================
	// UPD_DR
	// ================================================================

	public void upd_dr() {

		// Acts on a DR row, or on any row with a quantity, as long as it is not excluded (£funat
		// blank). £G54 supplies the date and time stamped on changed rows.
		if ((this.£Fun.£fund1.£funt1.eq("DR") || this.£Fun.£fund1.£funqt.ne(0)) && this.£Fun.£fund1.£funat.eq(" ")) {
			this.£G54.£g54();
			this.ktdoc.eval(this.£Fun.£fund1.£funp1);
			// £funk1 is split: positions 1 to 10 are the document number and positions 11 to 14
			// the row number.
			this.kndoc.eval(this.£Fun.£fund1.£funk1.qSubst(1, 10));
			this.aaa004.eval(this.£Fun.£fund1.£funk1.qSubst(11, 4));
			this.knrig.movel(this.aaa004, true);
			this.v5rdocr.chain(new QBufferedData[] { this.ktdoc, this.kndoc, this.knrig });
			// Existing row: adjust its quantity or close it
			if (qRPJ.qFound(this.v5rdocr).b()) {
				this.s_fund1.eval(this.£Fun.£fund1);
				this.£Fun.£fund1.clear();
				// £V5l B at level 3 with the row type loads the row settings into v5b$ds. t$v5br
				// feeds £Sag, and t$v5b2 is the flow code used by eseflu_dr.
				this.£V5l.£v5lfu.eval("B");
				this.£V5l.£v5lme.eval(Specials.BLANKS);
				this.£Fun.£fund1.£funp1.eval(this.v5tdoc.tçtdoc);
				this.£V5l.£v5lds.£v5ll1.eval("3");
				this.£V5l.£v5lds.£v5lir.eval(this.v5rdoc.rçtrig);
				this.£V5l.£v5lds.£v5lim.eval(this.v5tdoc.tçtmod);
				this.£V5l.£v5l();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					this.v5b$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					this.v5b$ds.movel(this.£V5l.£v5lds.£v5lt1);
				}
				this.£Fun.£fund1.eval(this.s_fund1);
				this.£V5.£v5pds.clear();
				this.£Fun.£funfu.movel("CA", true);
				this.£Fun.£funme.movel("AT", true);
				this.£V5.£v5pds.£v5ptd.movel(this.rlv5rdoc.rçtdoc, true);
				this.£V5.£v5pds.£v5pnd.movel(this.rlv5rdoc.rçndoc, true);
				this.£V5.£v5pds.£v5pnr.eval(this.rlv5rdoc.rçnrig);
				£v5qf();
				this.£V5q.£v5q();
				this.xxqt01.eval(this.v5rdoc.rçqt01);
				this.xxq01v.eval(this.v5rdoc.rçq01v);
				// The difference between the new quantity and the £V5q total is added to rçqt01.
				// Example: total 300 and new quantity 350 give +50.
				this.nnn216.eval(this.£Fun.£fund1.£funqt.qMinus(this.£V5q.£5q.get(6)));
				this.v5rdoc.rçqt01.plus(this.nnn216);
				this.v5rdoc.rçq01v.eval(this.v5rdoc.rçqt01);
				// Zero quantity: the quantities are restored and the row is closed, either to
				// level 8 and status 80, or to status pxstac with the level £Sag derives.
				if (this.£Fun.£fund1.£funqt.eq(0)) {
					this.v5rdoc.rçqt01.eval(this.xxqt01);
					this.v5rdoc.rçq01v.eval(this.xxq01v);
					if (this.pxpara.pxstac.eq(Specials.BLANKS)) {
						this.v5rdoc.rçlive.movel("8", true);
						this.v5rdoc.rçusta.eval(this.v5rdoc.rçstat);
						this.v5rdoc.rçstat.eval("80");
					} else {
						this.v5rdoc.rçusta.eval(this.v5rdoc.rçstat);
						this.v5rdoc.rçstat.eval(this.pxpara.pxstac);
						this.£Sag.£sagaz.movel("05");
						this.£Sag.£sagtp.movel(this.v5b$ds.t$v5br);
						this.£Sag.£sags1.movel(this.v5rdoc.rçstat);
						this.£Sag.£sags2.movel(this.v5rdoc.rçstat);
						this.£Sag.£sag();
						this.v5rdoc.rçlive.movel(this.£Sag.£sagli);
					}
					this.v5rdoc.rçusag.movel(this.£Mub.£pdsnu, true);
					this.v5rdoc.rçdtag.eval(this.£G54.£g54dt);
					this.v5rdoc.rçorag.eval(this.£G54.£g54hr);
					// PREMOD and MOD flows run around the rewrite, with £funme telling the flow
					// which one it is.
					this.£Fun.£funme.movel("PREMOD", true);
					eseflu_dr();
					this.v5rdocr.update();
					this.£Fun.£funme.movel("MOD", true);
					eseflu_dr();
				} else if (!this.nnn216.ne(0) && !this.v5rdoc.rçdtcc.ne(this.£Fun.£fund1.£fundt)) {
					// Same quantity and same date: nothing to write, so the lock is released.
					this.v5rdocr.unlock();
				} else {
					this.v5rdoc.rçdtcc.eval(this.£Fun.£fund1.£fundt);
					this.v5rdoc.rçdtcr.eval(this.£Fun.£fund1.£fundt);
					if (this.pxpara.pxstau.ne(Specials.BLANKS)) {
						this.v5rdoc.rçusta.eval(this.v5rdoc.rçstat);
						this.v5rdoc.rçstat.eval(this.pxpara.pxstau);
						this.£Sag.£sagaz.movel("05");
						this.£Sag.£sagtp.movel(this.v5b$ds.t$v5br);
						this.£Sag.£sags1.movel(this.v5rdoc.rçstat);
						this.£Sag.£sags2.movel(this.v5rdoc.rçstat);
						this.£Sag.£sag();
						this.v5rdoc.rçlive.movel(this.£Sag.£sagli);
					}
					this.v5rdoc.rçusag.movel(this.£Mub.£pdsnu, true);
					this.v5rdoc.rçdtag.eval(this.£G54.£g54dt);
					this.v5rdoc.rçorag.eval(this.£G54.£g54hr);
					this.£Fun.£funme.movel("PREMOD", true);
					eseflu_dr();
					this.v5rdocr.update();
					this.£Fun.£funme.movel("MOD", true);
					eseflu_dr();
				}
			}
			// Row not found: create it under the target document
			if (!qRPJ.qFound(this.v5rdocr).b() && this.£Fun.£fund1.£funqt.ne(0) && this.£Fun.£fund1.£funk2.ne(Specials.BLANKS)) {
				// No row yet: a new row is written under document £funk2 of type £funp2, when a
				// quantity and a target document exist.
				this.kktdoc.eval(this.£Fun.£fund1.£funp2);
				this.kkndoc.eval(this.£Fun.£fund1.£funk2);
				// The header is read without a lock, only for its type, model and customer fields.
				this.v5tdoc0.chain(new QBufferedData[] { this.kktdoc, this.kkndoc }, false);
				this.s_fund1.eval(this.£Fun.£fund1);
				this.£Fun.£fund1.clear();
				this.£V5l.£v5lfu.eval("A");
				this.£V5l.£v5lme.eval(Specials.BLANKS);
				this.£Fun.£fund1.£funp1.eval(this.v5tdoc.tçtdoc);
				this.£V5l.£v5lds.£v5ll1.eval("2");
				this.£V5l.£v5lds.£v5lir.eval(Specials.BLANKS);
				this.£V5l.£v5lds.£v5lim.eval(this.v5tdoc.tçtmod);
				this.£V5l.£v5l();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					this.v5a$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					this.v5a$ds.movel(this.£V5l.£v5lds.£v5lt1);
				}
				this.£V5l.£v5lfu.eval("B");
				this.£V5l.£v5lme.eval(Specials.BLANKS);
				this.£Fun.£fund1.£funp1.eval(this.v5tdoc.tçtdoc);
				this.£V5l.£v5lds.£v5ll1.eval("3");
				this.£V5l.£v5lds.£v5lir.eval(this.v5a$ds.t$v5aa);
				this.£V5l.£v5lds.£v5lim.eval(this.v5tdoc.tçtmod);
				this.£V5l.£v5l();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					this.v5b$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					this.v5b$ds.movel(this.£V5l.£v5lds.£v5lt1);
				}
				this.£Fun.£fund1.eval(this.s_fund1);
				// £V5z CLEAR runs for the target document and row type before the row is built.
				this.£V5z.£v5zfu.eval("CLEAR");
				this.£V5z.£v5zme.eval(Specials.BLANKS);
				this.£V5z.£v5znd.eval(this.£Fun.£fund1.£funk2.qSubst(1, 10));
				this.£V5z.£v5ztd.eval(this.£Fun.£fund1.£funp2);
				this.£V5z.£v5ztr.eval(this.v5a$ds.t$v5aa);
				this.£V5z.£v5z();
				this.£Iar.£iarcd.eval(this.£Fun.£fund1.£funk5);
				this.£Iar.£iar();
				// Ends without writing when the article is not found.
				if (this.£Iar.£iar35.eq("1")) {
					return;
				}
				this.v5rdoc.rçcdog.movel(this.£Iar.brarti.açarti, true);
				this.v5rdoc.rçdsog.movel(this.£Iar.brarti.açdear, true);
				this.v5rdoc.rçunms.movel(this.£Iar.brarti.açunms, true);
				this.v5rdoc.rçunmv.movel(this.£Iar.brarti.açunms, true);
				if (this.pxpara.pxstai.ne(Specials.BLANKS)) {
					this.v5rdoc.rçstat.eval(this.pxpara.pxstai);
					this.£Sag.£sagaz.movel("05");
					this.£Sag.£sagtp.movel(this.v5b$ds.t$v5br);
					this.£Sag.£sags1.movel(this.v5rdoc.rçstat);
					this.£Sag.£sags2.movel(this.v5rdoc.rçstat);
					this.£Sag.£sag();
					this.v5rdoc.rçlive.movel(this.£Sag.£sagli);
				} else {
					this.v5rdoc.rçlive.movel("2", true);
				}
				this.v5rdoc.rçqt01.eval(this.£Fun.£fund1.£funqt);
				this.v5rdoc.rçq01v.eval(this.£Fun.£fund1.£funqt);
				this.v5rdoc.rçdtcr.eval(this.£Fun.£fund1.£fundt);
				this.v5rdoc.rçdtcc.eval(this.£Fun.£fund1.£fundt);
				// Date for £Iem: tçdtdo for t$v5b1 '1' or '4', rçdtcr for '2' or '5', rçdtcc
				// otherwise. Both row dates were just set to £fundt.
				if (this.v5b$ds.t$v5b1.ne(Specials.BLANKS)) {
					if (this.v5b$ds.t$v5b1.eq("1") || this.v5b$ds.t$v5b1.eq("4")) {
						this.c£esmo.e£dtiv.eval(this.v5tdoc.tçdtdo);
					} else if (this.v5b$ds.t$v5b1.eq("2") || this.v5b$ds.t$v5b1.eq("5")) {
						this.c£esmo.e£dtiv.eval(this.v5rdoc.rçdtcr);
					} else if (this.v5b$ds.t$v5b1.eq("3") || this.v5b$ds.t$v5b1.eq("6")) {
						this.c£esmo.e£dtiv.eval(this.v5rdoc.rçdtcc);
					} else {
						this.c£esmo.e£dtiv.eval(this.v5rdoc.rçdtcc);
					}
				}
				this.c£esmo.e£codi.movel(this.v5rdoc.rçcdog, true);
				this.£Iem.£iemfu.movel("CRV", true);
				this.£Iem.£iemme.movel("INI", true);
				this.£Iem.£iemam.movel(Specials.BLANKS);
				this.£Iem.£iempa.movel(this.v5rdoc.rçtpog, true);
				this.£Iem.£iemcd.movel(this.v5rdoc.rçesmo, true);
				this.£Iem.£iem();
				this.v5rdoc.rçesmo.movel(this.£Iem.£iemcd);
				this.£Fun.£funfu.eval("RV");
				this.£Fun.£funme.eval(Specials.BLANKS);
				this.£V5.£v5pds.£v5ptd.movel(this.v5tdoc.tçtdoc);
				this.£V5.£v5pds.£v5pmo.movel(this.v5tdoc.tçtmod);
				this.£V5.£v5pds.£v5pnd.movel(this.v5rdoc.rçtdoc);
				this.£V5.£v5pds.£v5pnr.eval(this.v5rdoc.rçnrig);
				this.£V5.£v5pds.£v5ptc.eval(this.v5tdoc.tçtccl);
				this.£V5.£v5pds.£v5pen.eval(this.v5tdoc.tçcdcl);
				// The counterpart comes from the header's customer unless t$v5a9 selects the
				// alternative 1, 2 or 3 pair and that code is non-blank.
				if (this.v5a$ds.t$v5a9.ne(Specials.BLANKS)) {
					if (this.v5a$ds.t$v5a9.eq("1") && this.v5tdoc.tçcdcc.ne(Specials.BLANKS)) {
						this.£V5.£v5pds.£v5ptc.eval(this.v5tdoc.tçtcdc);
						this.£V5.£v5pds.£v5pen.eval(this.v5tdoc.tçcdcc);
					} else if (this.v5a$ds.t$v5a9.eq("2") && this.v5tdoc.tçcodf.ne(Specials.BLANKS)) {
						this.£V5.£v5pds.£v5ptc.eval(this.v5tdoc.tçtcdf);
						this.£V5.£v5pds.£v5pen.eval(this.v5tdoc.tçcodf);
					} else if (this.v5a$ds.t$v5a9.eq("3") && this.v5tdoc.tçcods.ne(Specials.BLANKS)) {
						this.£V5.£v5pds.£v5ptc.eval(this.v5tdoc.tçtcds);
						this.£V5.£v5pds.£v5pen.eval(this.v5tdoc.tçcods);
					} else if (this.v5a$ds.t$v5a9.eq("4")) {
					}
				}
				this.£V5.£v5pds.£v5ptr.movel(this.v5rdoc.rçtrig);
				this.£V5.£v5pds.£v5ptt.movel(this.v5rdoc.rçtpog);
				this.£V5.£v5pds.£v5pog.movel(this.v5rdoc.rçcdog);
				this.£V5.£v5pds.£v5pmg.movel(this.v5rdoc.rçcdmg);
				this.£V5.£v5pds.£v5pum.movel(this.v5rdoc.rçunms);
				this.£V5.£v5pds.£v5pua.movel(this.v5rdoc.rçunmv);
				this.£V5.£v5pds.£v5pft.eval(this.v5rdoc.rçfatc);
				this.£V5.£v5pds.£v5plt.movel(this.v5tdoc.tçlive);
				this.£V5.£v5pds.£v5pst.movel(this.v5tdoc.tçstat);
				this.£V5.£v5pds.£v5plr.movel(this.v5rdoc.rçlive);
				this.£V5.£v5pds.£v5psr.movel(this.v5rdoc.rçstat);
				this.£V5.£v5pds.£v5pr3.movel(this.v5rdoc.rçfl03);
				this.£V5.£v5pds.£v5pr4.movel(this.v5rdoc.rçfl04);
				this.£V5.£v5pds.£v5pr5.movel(this.v5rdoc.rçfl05);
				this.£V5.£v5pds.£v5pcv.movel(this.v5tdoc.tçvalu);
				this.£V5.£v5pds.£v5pca.eval(this.v5tdoc.tçcamb);
				this.£V5.£v5pds.£v5pem.movel(this.v5rdoc.rçesmo);
				this.£V5.£v5pds.£v5pqm.eval(this.v5a$ds.t$v5aq);
				this.£V5.£v5pds.£v5pqt.eval(this.£Fun.£fund1.£funqt);
				this.£V5.£v5pds.£v5pqa.eval(this.£Fun.£fund1.£funqt);
				this.£V5.£v5pds.£v5ps1.eval(this.v5tdoc.tçscm1);
				this.£V5.£v5pds.£v5ps2.eval(this.v5tdoc.tçscm2);
				this.£V5.£v5pds.£v5ps3.eval(this.v5tdoc.tçscm3);
				this.£V5.£v5pds.£v5ps4.eval(this.v5tdoc.tçscm4);
				this.£V5.£v5pds.£v5ps5.eval(this.v5tdoc.tçscm5);
				this.£V5.£v5pds.£v5pog.movel(this.v5rdoc.rçcdog, true);
				this.£V5.£v5pds.£v5pls.movel(this.v5rdoc.rçlist, true);
				this.£V5.£v5pds.£v5psz.movel(this.v5b$ds.t$v5bs, true);
				// Reference date £v5pdc, chosen by t$v51i from table V51.
				if (this.v51$ds.t$v51i.eq("1")) {
					this.£V5.£v5pds.£v5pdc.eval(this.v5tdoc.tçdtdo);
				} else if (this.v51$ds.t$v51i.eq("2")) {
					this.£V5.£v5pds.£v5pdc.eval(this.v5tdoc.tçdoaq);
				} else if (this.v51$ds.t$v51i.eq("3")) {
					this.£V5.£v5pds.£v5pdc.eval(this.v5rdoc.rçdtin);
				} else if (this.v51$ds.t$v51i.eq("4")) {
					this.£V5.£v5pds.£v5pdc.eval(this.v5rdoc.rçdtcr);
				} else if (this.v51$ds.t$v51i.eq("5")) {
					this.£V5.£v5pds.£v5pdc.eval(this.v5rdoc.rçdtcc);
				}
				// Valuation results and the revalued quantity are copied into the new row before
				// it is written.
				£v5vf();
				this.£V5v.£v5v();
				this.v5rdoc.rçval1.eval(this.£V5v.£5w.get(1));
				this.v5rdoc.rçval2.eval(this.£V5v.£5w.get(2));
				this.v5rdoc.rçval3.eval(this.£V5v.£5w.get(3));
				this.v5rdoc.rçval4.eval(this.£V5v.£5w.get(4));
				this.v5rdoc.rçval5.eval(this.£V5v.£5w.get(5));
				this.v5rdoc.rçqriv.eval(this.£V5.£v5pds.£v5pqr);
				// V5V7Z0 init (01/INI) sees the complete row just before the write.
				this.£v7zfu.eval("01");
				this.£v7zme.eval("INI");
				£v7z();
				// The IMM flow runs after the write, with the new row in v5rdoc.
				this.v5rdocr.write();
				this.£Fun.£funme.movel("IMM", true);
				eseflu_dr();
				// Reopen the header when a new row is added to it
				if (this.v5tdoc.tçlive.eq("8")) {
					this.kktdoc.eval(this.£Fun.£fund1.£funp2);
					this.kkndoc.eval(this.£Fun.£fund1.£funk2);
					this.v5tdoc0.chain(new QBufferedData[] { this.kktdoc, this.kkndoc });
					if (this.v5tdoc.tçusta.ne(Specials.BLANKS)) {
						this.v5tdoc.tçstat.eval(this.v5tdoc.tçusta);
					} else {
						this.v5tdoc.tçstat.eval("10");
					}
					this.v5tdoc.tçlive.eval("2");
					this.£Fun.£funme.movel("PREMOD", true);
					eseflu_do();
					this.v5tdoc0.update();
					this.£Fun.£funme.movel("MOD", true);
					eseflu_do();
				}
			}
		}
		// Whatever happened above, the EDI record named by £funk3 gets level 8 and the £Sag
		// status.
		if (this.£Fun.£fund1.£funk3.ne(Specials.BLANKS) && this.£Fun.£fund1.£funk3.ne("000000000")) {
			this.nnn090.movel(this.£Fun.£fund1.£funk3, true);
			this.edreci0.chain(this.nnn090);
			if (qRPJ.qFound(this.edreci0).b()) {
				this.£Sag.£sagaz.movel("06");
				this.£Sag.£sagtp.movel("E1");
				this.£Sag.£sags2.movel("8", true);
				this.£Sag.£sag();
				this.edreci0.get().r$stat.movel(this.£Sag.£sagou);
				this.edreci0.get().r$live.movel("8");
				this.edreci0.update();
			}
		}
	}

	public void edtdta() {
		// Converts £da8in from YYYYMMDD to day/month/year with '/' separators. Callers set £da8in
		// first and read £da8oa afterwards.
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*DMY");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8sp.eval("/");
		£Da8.£da8();
	}

	public void stp_sr() {
		// Print the heading again on overflow
		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			// The overflow indicator, also set ON by £inizi, makes the heading print before the
			// next row.
			qRPJ.qExcept("TEST");
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qExcept("RIGA");
	}

	public void eseflu_dr() {
		// Runs flow program B£FUNG (ESF) for the row. The key is the document number followed by
		// the row number edited with code X, and the flow code comes from t$v5b2. £funme, set by
		// the caller, is left untouched; £fund1 is saved and restored.
		s_fund1.eval(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£funpg.movel("B\u00a3FUNG", true);
		£Fun.£funfu.movel("ESF", true);
		£Fun.£fund1.£funt1.movel("DR", true);
		£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
		£Fun.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
		£Fun.£fund1.£fun0b.movel(v5b$ds.t$v5b2, true);
		£Fun.£fund1.£funp4.movel("M", true);
		£Fun.£fun02();
		£Fun.£fund1.eval(s_fund1);
	}

	public void eseflu_do() {
		// Same as eseflu_dr, but for the header: the key is the document number and the flow code
		// comes from t$v5aw.
		s_fund1.eval(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£funpg.movel("B\u00a3FUNG", true);
		£Fun.£funfu.movel("ESF", true);
		£Fun.£fund1.£funt1.movel("DO", true);
		£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc, true);
		£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc, true);
		£Fun.£fund1.£fun0b.movel(v5a$ds.t$v5aw, true);
		£Fun.£fund1.£funp4.movel("M", true);
		£Fun.£fun02();
		£Fun.£fund1.eval(s_fund1);
	}

	public void vultbol() {
		// Opened on first use only, since the file is declared for user open.
		if (!qRPJ.qOpen(v5rdocd).b()) {
			v5rdocd.open();
		}
		dcds.reset();
		£G08.£08a.clear();
		ddqtbo.clear();
		nrbo.clear();
		olrdndoc.clear();
		olrdndor.clear();
		// Key: document type pxtdor, warehouse (the header's, else the default), 'AR' and the
		// article in £funk1.
		v5rdocd.get().rçtdoc.eval(pxpara.pxtdor);
		if (v5tdoc.tçcdmg.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5rdocd.get().rçcdmg.eval(v5tdoc.tçcdmg);
		} else {
			v5rdocd.get().rçcdmg.eval(£B£.b£2$ds.££magd);
		}
		v5rdocd.get().rçtpog.eval("AR");
		v5rdocd.get().rçcdog.eval(£Fun.£fund1.£funk1);
		// setgt followed by readpe walks this article's rows backwards, from the last one.
		v5rdocd.setgt(new QBufferedData[] { v5rdocd.get().rçtdoc, v5rdocd.get().rçcdmg,
				v5rdocd.get().rçtpog, v5rdocd.get().rçcdog });
		readCounter.eval(1);
		// Read the rows backwards, summing the quantity of each delivery note
		while (qRPJ.qRunnable()) {
			v5rdocd.readpe(new QBufferedData[] { v5rdocd.get().rçtdoc, v5rdocd.get().rçcdmg,
					v5rdocd.get().rçtpog, v5rdocd.get().rçcdog });
			if (qRPJ.qEof(v5rdocd).b()) {
				break;
			}
			// Level 9 rows are skipped. When an order xxndoc is known, only rows of type pxtdoc
			// and that order count.
			if (!v5rdocd.get().rçlive.eq("9") && (!xxndoc.ne("")
					|| !v5rdocd.get().rçtdor.ne(pxpara.pxtdoc) && !v5rdocd.get().rçndor.ne(xxndoc))) {
				// A new document/order pair flushes the previous group's total before this row's
				// quantity is added.
				if (v5rdocd.get().rçndoc.ne(olrdndoc) || v5rdocd.get().rçndor.ne(olrdndor)) {
					vultbol_rd();
				}
				if (v5rdocd.get().rçfl06.eq("1")) {
					ddqtbo.plus(v5rdocd.get().rçqt01);
				} else if (v5rdocd.get().rçfl06.eq("2")) {
					ddqtbo.plus(v5rdocd.get().rçqt02);
				} else if (v5rdocd.get().rçfl06.eq("3")) {
					ddqtbo.plus(v5rdocd.get().rçqt03);
				} else if (v5rdocd.get().rçfl06.eq("4")) {
					ddqtbo.plus(v5rdocd.get().rçqt04);
				} else if (v5rdocd.get().rçfl06.eq("5")) {
					ddqtbo.plus(v5rdocd.get().rçqt05);
				}
			}
			readCounter.plus(1);
		}
		// Flushes the last group.
		vultbol_rd();
		// Entries are 47 positions with the date first and descending order, so sorta puts the
		// newest notes at the top.
		dcds.dc.sorta();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(dcds.dc_nr)) {
			£Da8.£da8in.eval((QNumeric) dcds.dc_dbol.get($a));
			£Da8.£da8if.eval("*YYMD");
			£Da8.£da8of.eval("*DMY");
			£Da8.£da8a1.eval("CTE");
			£Da8.£da8();
			// One £G08 line per note: number, date, quantity edited with 'O', and order.
			£G08.£08a.get($a).eval(dcds.dc_nbol.get($a).s() + " "
					+ £Da8.£da8oa.qSubst(1, 8).s() + " "
					+ qRPJ.qEditc((QNumeric) dcds.dc_qtbo.get($a), "O").s() + "  "
					+ dcds.dc_ndor.get($a).s());
			$a.eval($a.i() + 1);
		}
		£G08.£g08fu.eval("01");
		£G08.£g08me.eval("C");
		£G08.£g08mo.eval("A");
		£G08.£g08in.eval((QString) txt.get(42));
		£G08.£g08te.eval(txt.get(43).qSubst(1, 10).s() + " "
				+ txt.get(12).qSubst(1, 10).s() + " "
				+ txt.get(44).qSubst(1, 10).s() + "  "
				+ txt.get(45).qSubst(1, 10).s());
		£G08.£g08();
	}

	public void vultbol_rd() {
		// Store the previous delivery note, if any, before switching to the current row
		if (olrdndoc.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Note number: £oavo_vaes from attribute I/08 when set, else £oavov. The date comes
			// from I/09 of the same document.
			dcds.dc_nr.plus(1);
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("DO");
			£Oav.£oavp1.eval(v5rdocd.get().rçtdoc);
			£Oav.£oavc1.eval(olrdndoc);
			£Oav.£oavat.eval("I/08");
			£Oav.£oav();
			if (£Oav.£oavdo.£oavo_vaes.eq("")) {
				dcds.dc_nbol.get(dcds.dc_nr).eval(£Oav.£oavov);
			} else {
				dcds.dc_nbol.get(dcds.dc_nr).eval(£Oav.£oavdo.£oavo_vaes);
			}
			£Oav.£oavat.eval("I/09");
			£Oav.£oav();
			dcds.dc_dbol.get(dcds.dc_nr).eval(£Oav.£oavon);
			dcds.dc_qtbo.get(dcds.dc_nr).eval(ddqtbo);
			dcds.dc_ndor.get(dcds.dc_nr).eval(olrdndor);
			ddqtbo.clear();
		}
		// The current pair becomes the group being added up.
		olrdndoc.eval(v5rdocd.get().rçndoc);
		olrdndor.eval(v5rdocd.get().rçndor);
	}

	public void £inizi() {
		// Translations run only when a language ££b£2i is set.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		bb18.clear();
		bb50.clear();
		// Overflow ON, so stp_sr prints a heading before the first row.
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		£s1198.movel(qRPJ.qAll("-"));
		£Atr.£atrc();
		£Rites.£ritst.eval("MAG");
		£Rites.£ritel.eval(£B£.b£2$ds.££magd);
		£Rites.£rites();
		// Indicator 35 on: element not found
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			mag$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			mag$ds.movel(£Rites.£ritli, true);
		}
		// Element '*' of table V51 goes into v51$ds. upd_dr uses it to choose £v5pdc.
		£Rites.£ritst.eval("V51");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v51$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v51$ds.movel(£Rites.£ritli, true);
		}
	}

	// Translates each of the program's tables through the £A£B module
	public void £iniztr() {
		// Each table passes through £A£b TRA with object £u13mb and language ££b£2i. £a£bio
		// carries the table in and the translated table out, and £a£bi_ne gives its element count.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_D");
		£A£b.£a£bdsi.£a£bi_d1.eval("AZI");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(azi);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi));
		£A£b.£a£b();
		azi.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_D");
		£A£b.£a£bdsi.£a£bi_d1.eval("AZI1");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(azi1);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(azi1));
		£A£b.£a£b();
		azi1.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_K");
		£A£b.£a£bdsi.£a£bi_d1.eval("KEY");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(key);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key));
		£A£b.£a£b();
		key.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G18_K");
		£A£b.£a£bdsi.£a£bi_d1.eval("KEY1");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(key1);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(key1));
		£A£b.£a£b();
		key1.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		£A£b.£a£bdsi.£a£bi_d1.eval("A11");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(a11);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(a11));
		£A£b.£a£b();
		a11.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G30");
		£A£b.£a£bdsi.£a£bi_d1.eval("£30A");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£30a);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£30a));
		£A£b.£a£b();
		£30a.eval(£A£b.£a£bio);

	}

	/**
	 * Row layout of 124 positions. The one-position fields s101 to s112 sit between the columns
	 * and take attribute bytes, such as £atrso in s102 and s107 in rot_ar.
	 */
	public static class S1STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter s101;
		@DataDef(length = 3)
		public QCharacter s1cgsc;
		@DataDef(length = 8)
		public QCharacter s1cdtc;
		@DataDef(length = 1, value = " ")
		public QCharacter s102;
		@DataDef(length = 14, value = "              ")
		public QCharacter s1cqta;
		@DataDef(length = 1, value = " ")
		public QCharacter s103;
		@DataDef(length = 1, value = " ")
		public QCharacter s1ctip;
		@DataDef(length = 1, value = " ")
		public QCharacter s104;
		@DataDef(length = 10, value = "          ")
		public QCharacter s1cpro;
		@DataDef(length = 1, value = " ")
		public QCharacter s105;
		@DataDef(length = 14, value = "              ")
		public QCharacter s1cqto;
		@DataDef(length = 1, value = " ")
		public QCharacter s106;
		@DataDef(length = 3, value = "   ")
		public QCharacter s1live;
		@DataDef(length = 1, value = " ")
		public QCharacter s107;
		@DataDef(length = 14, value = "              ")
		public QCharacter s1oqta;
		@DataDef(length = 1, value = " ")
		public QCharacter s108;
		@DataDef(length = 3, value = "   ")
		public QCharacter s1otip;
		@DataDef(length = 1, value = " ")
		public QCharacter s109;
		@DataDef(length = 12, value = "            ")
		public QCharacter s1oqts;
		@DataDef(length = 1)
		public QCharacter s110;
		@DataDef(length = 14)
		public QCharacter s1oqtr;
		@DataDef(length = 1)
		public QCharacter s111;
		@DataDef(length = 15)
		public QCharacter s1ovar;
		@DataDef(length = 1)
		public QCharacter s112;
	}

	/**
	 * Same 124-position layout as S1STRI, used for headings and schedule rows. The c fields show
	 * the requested side (date, quantity, type, progressive, to order, level) and the o fields
	 * show the order side (quantity, type, shipped, residual, variation).
	 */
	public static class Suc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter sç01;
		@DataDef(length = 3)
		public QCharacter sçcgsc;
		@DataDef(length = 8)
		public QCharacter sçcdtc;
		@DataDef(length = 1)
		public QCharacter sç02;
		@DataDef(length = 14)
		public QCharacter sçcqta;
		@DataDef(length = 1)
		public QCharacter sç03;
		@DataDef(length = 1)
		public QCharacter sçctip;
		@DataDef(length = 1)
		public QCharacter sç04;
		@DataDef(length = 10)
		public QCharacter sçcpro;
		@DataDef(length = 1)
		public QCharacter sç05;
		@DataDef(length = 14)
		public QCharacter sçcqto;
		@DataDef(length = 1)
		public QCharacter sç06;
		@DataDef(length = 3)
		public QCharacter sçlive;
		@DataDef(length = 1)
		public QCharacter sç07;
		@DataDef(length = 14)
		public QCharacter sçoqta;
		@DataDef(length = 1)
		public QCharacter sç08;
		@DataDef(length = 3)
		public QCharacter sçotip;
		@DataDef(length = 1)
		public QCharacter sç09;
		@DataDef(length = 12)
		public QCharacter sçoqts;
		@DataDef(length = 1)
		public QCharacter sç10;
		@DataDef(length = 14)
		public QCharacter sçoqtr;
		@DataDef(length = 1)
		public QCharacter sç11;
		@DataDef(length = 15)
		public QCharacter sçovar;
		@DataDef(length = 1)
		public QCharacter sç12;
	}

	/**
	 * $pco has 500 entries of 69 positions each. The overlaid arrays are its columns
	 * (5+6+1+6+6+4+3+1+6+6+15+3+7 = 69), so sorta on $pco moves whole entries.
	 */
	public static class ua3MU_V5ED01A_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 500, length = 69)
		public QArray<QCharacter> $pco;
		/**
		 * Entries start at *HIVAL, so a real date never matches a free entry in det_pco's lookup.
		 */
		@DataDef(dimension = 500, precision = 8, packed = true, value = "*HIVAL")
		public @Overlay(name = "$pco", position = 1) QArray<QDecimal> $dtco;
		@DataDef(dimension = 500, precision = 11, scale = 3, packed = true)
		public @Overlay(name = "$pco") QArray<QDecimal> c$quta;
		@DataDef(dimension = 500, length = 1)
		public @Overlay(name = "$pco") QArray<QCharacter> c$tipo;
		@DataDef(dimension = 500, precision = 11, scale = 3, packed = true)
		public @Overlay(name = "$pco") QArray<QDecimal> c$qpro;
		@DataDef(dimension = 500, precision = 11, scale = 3, packed = true)
		public @Overlay(name = "$pco") QArray<QDecimal> c$quto;
		@DataDef(dimension = 500, binaryType = BinaryType.INTEGER)
		public @Overlay(name = "$pco") QArray<QBinary> c$nrec;
		@DataDef(dimension = 500, length = 3)
		public @Overlay(name = "$pco") QArray<QCharacter> c$live;
		@DataDef(dimension = 500, length = 1)
		public @Overlay(name = "$pco") QArray<QCharacter> c$boll;
		@DataDef(dimension = 500, precision = 11, scale = 3, packed = true)
		public @Overlay(name = "$pco") QArray<QDecimal> o$quta;
		@DataDef(dimension = 500, precision = 11, scale = 3, packed = true)
		public @Overlay(name = "$pco") QArray<QDecimal> o$quts;
		@DataDef(dimension = 500, length = 15)
		public @Overlay(name = "$pco") QArray<QCharacter> o$riga;
		@DataDef(dimension = 500, length = 3)
		public @Overlay(name = "$pco") QArray<QCharacter> o$tdoc;
		@DataDef(dimension = 500, length = 7)
		public @Overlay(name = "$pco") QArray<QCharacter> $erro;
	}

	/**
	 * dc_nr counts the filled entries. Each dc entry holds date 8, note 20, quantity 9 and order
	 * 10 positions.
	 */
	public static class DCDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5)
		public QDecimal dc_nr;
		/**
		 * Descending order is what sorta in vultbol uses.
		 */
		@DataDef(dimension = 500, order = SortDirection.DESCEND, length = 47)
		public QArray<QCharacter> dc;
		@DataDef(dimension = 500, order = SortDirection.DESCEND, precision = 8)
		public @Overlay(name = "dc", position = 1) QArray<QDecimal> dc_dbol;
		@DataDef(dimension = 500, order = SortDirection.DESCEND, length = 20)
		public @Overlay(name = "dc") QArray<QCharacter> dc_nbol;
		@DataDef(dimension = 500, order = SortDirection.DESCEND, precision = 9, scale = 3)
		public @Overlay(name = "dc") QArray<QDecimal> dc_qtbo;
		@DataDef(dimension = 500, order = SortDirection.DESCEND, length = 10)
		public @Overlay(name = "dc") QArray<QCharacter> dc_ndor;
	}



}
