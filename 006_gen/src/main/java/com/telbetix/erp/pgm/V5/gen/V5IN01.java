package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5IN010V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SCN;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Everything here is instance state, so a second use of the same instance starts from the values
 * the first one left behind. The name given to the annotation is repeated in £u13mb, padded to ten
 * characters.
 */
@Program(name="V5IN01")
public class V5IN01 extends RPJProgram {

	/**
	 * The one-byte field is placed by its overlay at byte 2499 rather than straight after w$mesv.
	 * The structure therefore has to reach that byte, and resizing w$mesv does not move it. The
	 * same holds in ua3USFP2 and ua3USFP3.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	public static class ua3USFP2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;
	}

	/**
	 * $uinzbfh05 is pinned to byte 2499 by its overlay, while the fields declared after it carry
	 * no position of their own. Reordering these declarations can change where shin2100, s$ndoc01
	 * and s$nrig02 land.
	 */
	public static class ua3USFL3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi01;

		@DataDef(length = 127)
		public QCharacter s$stri;

		@DataDef(length = 1)
		public QCharacter c$form00;

		@DataDef(length = 1)
		public QCharacter c$schv00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh05;

		@DataDef(length = 2)
		public QCharacter shin2100;

		@DataDef(length = 10)
		public QCharacter s$ndoc01;

		@DataDef(precision = 4)
		public QDecimal s$nrig02;
	}

	public static class ua3USFP3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 130)
		public QCharacter w$mes1;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh07;
	}

	/**
	 * This is the information structure named by the display file's info attribute. £key is a
	 * single byte read at position 369 of it.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class SFUND1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class SFUND2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * The identifier is fixed at 1, so adding or resizing fields does not change it, and an older
	 * serialized instance still deserializes against the new layout.
	 */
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
	private ua3V5A £V5a;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3G08 £G08;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3G11 £G11;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3G37 £G37;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3UIA £Uia;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3G99 £G99;

	@Inject
	private ua3G73 £G73;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3CTXT £Ctxt;

	@Inject
	private ua3CKO £Cko;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3IFART £Ifart;

	@Inject
	private ua3NST £Nst;

	@Inject
	private ua3CRI £Cri;

	@Inject
	private ua3ATR £Atr;

	@Inject
	private ua3V5Z £V5z;

	@Inject
	private ua3SCN £Scn;

	/**
	 * These are transient, so Java serialization skips them and they come back null after
	 * deserialization until they are assigned again.
	 */
	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;

	protected transient QKSDataSet<V5RDOC0L> b£xxxr0;

	protected transient QKSDataSet<V5RDOC4L> b£xxxr4;

	/**
	 * With userOpen set, the display file stays closed until the program opens it explicitly. Its
	 * feedback is written into dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN010V> v5in010v;

	@DataDef(length = 10, value = "V5IN01    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(dimension = 14, precision = 8, packed = true)
	private QArray<QDecimal> £5d;

	@DataDef(dimension = 30, length = 50)
	private QArray<QCharacter> alf;

	/**
	 * Twenty packed digits with scale 6 leave 14 integer digits and occupy 11 bytes each, since 20
	 * / 2 + 1 = 11.
	 */
	@DataDef(dimension = 30, precision = 20, scale = 6, packed = true)
	private QArray<QDecimal> num;

	/**
	 * Each row is fixed-column: the label fills columns 1-30, the setting starts at column 31, a
	 * five-digit number sits at 51-55 and some rows have a marker at 61. The indented rows
	 * directly follow the row they belong under, so moving one breaks that pairing. Only 14 of the
	 * 20 slots are filled; the rest start blank.
	 */
	@DataDef(dimension = 20, length = 70, values = {
			"Ordinamento                   V2A/D               00001",
			"Schema                        SPV5RDOC0F          00001",
			"Oggetto visualizzato          V 001002            00001",
			"Data colonna 1                **                  00002     D",
			"Data colonna 2                **                  00002     D",
			"Quantit\u00E0 colonna 1            **                  00002     D",
			"   numero decimali            V 003007            00001",
			"Quantit\u00E0 colonna 2            **                  00002     D",
			"   numero decimali            V 003007            00001",
			"Valore                        **                  00002     D",
			"   numero decimali            V 008015            00001",
			"Filtro livello                **                  00001     D",
			"Schema valori                 SKDR                00008",
			"Escludi annullati             V2SI/NO             00001" }) 
	private QArray<QCharacter> i01;

	/**
	 * The code is in column 1 and the text starts at column 16. There are two groups, 0-3 and 0-6,
	 * and each ends with a row that has a blank code and a "(default)" text. 15 of the 20 slots
	 * are used.
	 */
	@DataDef(dimension = 20, length = 45, values = {
			"               Codice oggetto",
			"X              Descrizione oggetto",
			"1              1 decimale",
			"2              2 decimali",
			"3              3 decimali",
			"0              nessun decimale",
			"               1 decimali (default)", "1              1 decimale",
			"2              2 decimali", "3              3 decimali",
			"4              4 decimali", "5              5 decimali",
			"6              6 decimali", "0              nessun decimale",
			"               2 decimali (default)" }) 
	private QArray<QCharacter> v01;

	@DataDef(dimension = 10, length = 70, values = {
			"Ordinamento                   V2A/D               00001",
			"Schema                        SPV5RDOC0F          00001",
			"Visualizza note riga          V2SI/NO             00001",
			"Schema valori                 SKDR                00008",
			"Escludi annullati             V2SI/NO             00001" }) 
	private QArray<QCharacter> i02;

	/**
	 * The option code takes columns 1-10 and the text columns 11-40, with the numbers from column
	 * 41 on. Slots 1-4 hold only "&&&&2" placeholders, where ges has its edit options, while slots
	 * 5 and 6 match ges exactly. Keep the slot positions aligned between the two tables.
	 */
	@DataDef(dimension = 10, length = 77, values = { "                                        &&&&2",
			"                                        &&&&2",
			"                                        &&&&2",
			"                                        &&&&2",
			"05        Visualizzazione               5  5",
			"IC        Interrog.commenti             5  5",
			"%         Funzioni riga documento", "X         Scelta" }) 
	private QArray<QCharacter> int_;

	/**
	 * This uses the same column layout and slot count as int_. Eight of the ten rows are filled.
	 */
	@DataDef(dimension = 10, length = 77, values = { "                                        &&&&2",
			"02        Modifica                      2  2",
			"03        Copia                         3  3",
			"04        Cancellazione                 4  4",
			"05        Visualizzazione               5  5",
			"IC        Interrog.commenti             5  5",
			"GC        Gestione commenti             2  2",
			"%         Funzioni riga documento" }) 
	private QArray<QCharacter> ges;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g11;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g12;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g13;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i11;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i12;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i13;

	@DataDef(dimension = 10, length = 33)
	private QArray<QCharacter> cge;

	@DataDef(dimension = 10, length = 33)
	private QArray<QCharacter> cin;

	/**
	 * Eight of the ten texts are set; slots 9 and 10 start blank.
	 */
	@DataDef(dimension = 10, length = 80, values = { "T.riga", "Visualizzazione e Metodi", "Descrizione",
			"Visualizzazione con decimali", "Numero cifre decimali",
			"Contenitore note non associato alla riga", "Impostazioni di visualizzazione",
			"Totale documento" }) 
	private QArray<QCharacter> txt;

	@DataDef(length = 1, value = "*OFF")
	private QCharacter $in90;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;

	@DataDef(initialized = true)
	private ua3USFP2 £usfp2;

	@DataDef(initialized = true)
	private ua3USFL3 £usfl3;

	@DataDef(initialized = true)
	private ua3USFC3 £usfc3;

	@DataDef(initialized = true)
	private ua3USFP3 £usfp3;

	@Overlay(name = "\u00A3mdvto")
	private ua3MU_V5IN01_1 £mu_v5in01_1;

	@DataDef(length = 2)
	private QCharacter c$int1;

	@DataDef(length = 2)
	private QCharacter c$int2;

	@DataDef(length = 2)
	private QCharacter c$int3;

	@DataDef(length = 2)
	private QCharacter c$int4;

	@DataDef(length = 2)
	private QCharacter c$int5;

	@DataDef(length = 1)
	private QCharacter c$int6;

	@DataDef(length = 1)
	private QCharacter cv5plr;

	@DataDef(length = 10)
	private QCharacter pgmexi;

	private DSSF01 dssf01;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 100)
	private Bua3Y$DS b£y$ds;

	@DataDef(length = 512)
	private SFUND1 sfund1;

	@DataDef(length = 512)
	private SFUND2 sfund2;

	@DataDef(length = 100)
	private Bua3H$DS b£h$ds;

	@DataDef(dimension = 5, length = 6)
	private QArray<QCharacter> t$l;

	@DataDef(length = 100)
	private Bua3J$DS b£j$ds;

	/**
	 * b£je, b£jd and b£jt are parallel 99-entry arrays, so one index addresses the same entry in
	 * all three.
	 */
	@DataDef(dimension = 99, length = 2)
	private QArray<QCharacter> b£je;

	@DataDef(dimension = 99, length = 30)
	private QArray<QCharacter> b£jd;

	@DataDef(dimension = 99, length = 100)
	private QArray<QCharacter> b£jt;

	private BRENTI0F brenti;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(length = 4000)
	private DSRECO dsreco;

	@DataDef(length = 1366)
	private QCharacter £g25ds;

	private QIndicator exit;

	@DataDef(length = 10)
	private QCharacter ctpute;

	@DataDef(length = 10)
	private QCharacter £mu_v5in01_goto;

	@DataDef(precision = 5, packed = true)
	private QDecimal £rits1;

	@DataDef(precision = 5, packed = true)
	private QDecimal $1;

	@DataDef(precision = 2, packed = true)
	private QDecimal £riti1;

	@DataDef(precision = 2, packed = true)
	private QDecimal £riti2;

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 1)
	private QCharacter £ntfir;

	@DataDef(length = 3)
	private QCharacter £nttco;

	@DataDef(length = 15)
	private QCharacter £ntco1;

	@DataDef(length = 15)
	private QCharacter £ntco2;

	@DataDef(length = 15)
	private QCharacter £ntco3;

	@DataDef(length = 3)
	private QCharacter £ntiin;

	@DataDef(length = 3)
	private QCharacter £ntiif;

	@DataDef(length = 132)
	private QCharacter £ntnot;

	@DataDef(length = 1)
	private QCharacter £ntflg;

	@DataDef(length = 3)
	private QCharacter £ntint;

	@DataDef(length = 70)
	private QCharacter £ntdin;

	@DataDef(length = 1)
	private QCharacter £ntrtc;

	@DataDef(length = 1)
	private QCharacter £ntaua;

	@DataDef(length = 10)
	private QCharacter £g25pg;

	@DataDef(length = 10)
	private QCharacter £g25fu;

	@DataDef(length = 10)
	private QCharacter £g25me;

	@DataDef(length = 1)
	private QCharacter £g25sc;

	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;

	@DataDef(length = 198)
	private QCharacter £g25r1;

	@DataDef(length = 198)
	private QCharacter £g25r2;

	@DataDef(length = 7)
	private QCharacter £g25rc;

	@DataDef(length = 10)
	private QCharacter £g25fi;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_6;

	@DataDef(length = 1)
	private QCharacter olasdi;

	@DataDef(length = 1)
	private QCharacter $filtro;

	@DataDef(precision = 5, packed = true)
	private QDecimal $d;

	@DataDef(precision = 5, packed = true)
	private QDecimal $c;

	@DataDef(length = 5)
	private QCharacter aaa005;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_7;

	@DataDef(length = 36)
	private QCharacter aaa036;

	@DataDef(length = 14)
	private QCharacter aaa014;

	@DataDef(length = 4)
	private QCharacter aaa004;

	/**
	 * Eleven digits with three decimals, so the largest magnitude is 99,999,999.999.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtanum;

	@DataDef(precision = 2, packed = true)
	private QDecimal $$;

	@DataDef(length = 1)
	private QCharacter qtadec;

	@DataDef(length = 1)
	private QCharacter $$nega;

	@DataDef(length = 18)
	private QCharacter aaa018;

	@DataDef(length = 19)
	private QCharacter aaa019;

	@DataDef(length = 2)
	private QCharacter $$gsnt;

	@DataDef(length = 8)
	private QCharacter qtaedt;

	@DataDef(length = 21)
	private QCharacter aaa021;

	@DataDef(length = 22)
	private QCharacter aaa022;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 1)
	private QCharacter çfun35;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_8;

	@DataDef(precision = 2, packed = true)
	private QDecimal k;

	@DataDef(precision = 5, packed = true)
	private QDecimal $uj;

	@DataDef(precision = 5, packed = true)
	private QDecimal j2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_9;

	@DataDef(precision = 2, packed = true)
	private QDecimal $i;

	@DataDef(length = 2)
	private QCharacter aaa102;

	@DataDef(precision = 5, packed = true)
	private QDecimal opzb£j;

	@DataDef(length = 1)
	private QCharacter aaa101;

	@DataDef(length = 1)
	private QCharacter aaa201;

	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_10;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_11;

	@DataDef(length = 2)
	private QCharacter $cmd;

	@DataDef(length = 2)
	private QCharacter $vide;

	@DataDef(length = 8)
	private QCharacter $risc;

	@DataDef(length = 25)
	private QCharacter $dmdv;

	@DataDef(precision = 2, packed = true)
	private QDecimal $b;

	@DataDef(length = 3)
	private QCharacter $1tdoc;

	@DataDef(length = 10)
	private QCharacter $1ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal $1nrig;

	/**
	 * The kc, kr and $1 groups share the same 3-character, 10-character and 4-digit shape, so
	 * values copy between them without truncation. A 4-digit number stops at 9999.
	 */
	@DataDef(length = 3)
	private QCharacter kctdoc;

	@DataDef(length = 10)
	private QCharacter kcndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal kcnrig;

	@DataDef(length = 3)
	private QCharacter krtdoc;

	@DataDef(length = 10)
	private QCharacter krndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal krnrig;

	/**
	 * k4cdmg, k4tpog and k4cdog match $cdmg, $tpog and $cdog in length (3, 12 and 15). k4dtcc
	 * holds 8 digits.
	 */
	@DataDef(length = 3)
	private QCharacter k4tdoc;

	@DataDef(length = 1)
	private QCharacter k4live;

	@DataDef(length = 3)
	private QCharacter k4cdmg;

	@DataDef(length = 12)
	private QCharacter k4tpog;

	@DataDef(length = 15)
	private QCharacter k4cdog;

	@DataDef(precision = 8, packed = true)
	private QDecimal k4dtcc;

	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;

	@DataDef(precision = 4, packed = true)
	private QDecimal $nrig;

	@DataDef(length = 3)
	private QCharacter $cdmg;

	@DataDef(length = 12)
	private QCharacter $tpog;

	@DataDef(length = 3)
	private QCharacter $tido;

	@DataDef(length = 15)
	private QCharacter $cdog;

	/**
	 * Four digits cap each of these at 9999.
	 */
	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(precision = 4)
	private QDecimal çrrn02;

	@DataDef(precision = 4)
	private QDecimal çrrn03;

	@DataDef(length = 7)
	private QCharacter $rtc;

	/**
	 * Sized like $ndoc and $nrig (10 characters and 4 digits), so the current values can be saved
	 * here without loss.
	 */
	@DataDef(length = 10)
	private QCharacter ndocol;

	@DataDef(precision = 4, packed = true)
	private QDecimal nrigol;

}
