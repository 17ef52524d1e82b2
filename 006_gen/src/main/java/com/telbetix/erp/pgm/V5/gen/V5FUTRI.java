package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMCOLL2L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM1L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMCL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0L;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G44;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IVG;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program class registered under the name V5FUTRI. It declares only state: injected support
 * services, data files, one display file, constants and working fields, with no logic of its own
 * here.
 */
@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * One-character field taken from offset 369 of the display information structure; moving
		 * the overlay position reads a different byte of that area.
		 */
		@DataDef(length = 1)

		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Integer binary field overlaid at position 397 of the file information structure; its
		 * width follows BinaryType.INTEGER, so the overlay covers the bytes starting there.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)

		@Overlay(position = 397)
		public QBinary numrec;
	}

	/**
	 * Data structure for the first popup's fields: a 35-character value, a 76-character message
	 * line and a one-byte flag overlaid at position 2499.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 35)
		public QCharacter p$valo;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * Every ua3U* structure in this class ends with a one-byte field overlaid at position
		 * 2499, so each spans at least 2499 bytes and keeps that trailing byte at the same offset.
		 */
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Structure for the second subfile record: type, parameter, option, a 75-character row text,
	 * and fields after the position-2499 overlay that carry their own lengths.
	 */
	public static class ua3USFL2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter shtipo00;
		@DataDef(length = 10)
		public QCharacter shpara00;
		@DataDef(length = 2)
		public QCharacter s$opzi00;
		@DataDef(length = 75)
		public QCharacter s$riga;
		/**
		 * This overlay sits between ordinary fields. The fields declared after it still follow
		 * their own declaration order, which the overlay does not change.
		 */
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;
		@DataDef(length = 15)
		public QCharacter shcofa;
		@DataDef(length = 10)
		public QCharacter shpafa;
		@DataDef(length = 2)
		public QCharacter shtifa;
		@DataDef(length = 1)
		public QCharacter shin41;
		@DataDef(length = 1)
		public QCharacter shin42;
		@DataDef(length = 15)
		public QCharacter shcodi00;
	}

	/**
	 * Structure whose only declared content is the one-byte overlay at position 2499.
	 */
	public static class ua3UDUMMY extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)

		public QCharacter $uinzbfh04;
	}

	/**
	 * Fields for the first window: two 15-character codes, each with a 35-character text, plus a
	 * 65-character message.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter w$vgor;
		@DataDef(length = 35)
		public QCharacter w£vgor;
		@DataDef(length = 15)
		public QCharacter w$vgde;
		@DataDef(length = 35)
		public QCharacter w£vgde;
		@DataDef(length = 65)
		public QCharacter w$mes1;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh05;
	}

	/**
	 * Fields for the second window: two 2-character codes, each with a 30-character text, plus a
	 * 55-character message.
	 */
	public static class ua3UWIN2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter w$orig;
		@DataDef(length = 30)
		public QCharacter w£orig;
		@DataDef(length = 2)
		public QCharacter w$dest;
		@DataDef(length = 30)
		public QCharacter w£dest;
		@DataDef(length = 55)
		public QCharacter w$mes2;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh06;
	}

	/**
	 * Fourth popup: a 6-digit quantity with no decimals, a volume of precision 11 and scale 5 (for
	 * example 123456.78901), and a 76-character message.
	 */
	public static class ua3USFP4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * No scale is given, so this holds whole numbers only, at most six digits (up to 999999).
		 */
		@DataDef(precision = 6)
		public QDecimal p4quan00;
		@DataDef(precision = 11, scale = 5)
		public QDecimal p4volu00;
		@DataDef(length = 76)
		public QCharacter w$mesv00;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh09;
	}

	/**
	 * Third window: two 10-character fields and a 35-character message.
	 */
	public static class ua3UWIN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter winrdm;
		@DataDef(length = 10)
		public QCharacter wfnrdm;
		@DataDef(length = 35)
		public QCharacter w$mes3;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh10;
	}

	/**
	 * Fifth popup: only a 76-character message before the trailing overlay.
	 */
	public static class ua3USFP5 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)

		public QCharacter w$mesv01;
		@DataDef(length = 1)

		@Overlay(position = 2499)
		public QCharacter $uinzbfh13;
	}

	public static class SFUND1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class SFUND2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Runtime supports are injected by the container and are not set in this class.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/* injected modules */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3TNU £Tnu;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3G44 £G44;
	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3IVG £Ivg;
	@Inject
	private ua3SAG £Sag;
	@Inject
	private ua3IFART £Ifart;
	@Inject
	private ua3NST £Nst;
	@Inject
	private ua3G09 £G09;
	@Inject
	private ua3CRN £Crn;
	@Inject
	private ua3G54 £G54;

	/* injected data files */
	protected transient QKSDataSet<V5TDOC0L> v5tdocl;
	protected transient QKSDataSet<V5TDOC8L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * The only relative-record data set; the other files are read by key.
	 */
	protected transient QRRDataSet<GMRRIM0F> gmrrimf;
	protected transient QKSDataSet<GMRRIMCL> gmrrimc;
	/**
	 * Binds the file information of this data set to dsrn01, which is what supplies numrec.
	 */
	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<GMRRIM1L> gmrrimr;
	protected transient QKSDataSet<GMTRIM2L> gmtrimr;
	protected transient QKSDataSet<GMTRIM0L> gmtrim0;
	protected transient QKSDataSet<GMTRIM0F> gmtrimf;
	/**
	 * userOpen means the program must open this file explicitly before any access.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TRIP0L> v5tripr;
	protected transient QKSDataSet<GMCOLL2L> gmcollr;

	/* injected screen files */

	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<V5FUTRIV> v5futriv;

	/* Constants */
	/** ERP - Constant field £u13mb */
	@DataDef(length = 10, value = "V5FUTRI   ")
	private QCharacter £u13mb;
	/** ERP - Constant field £u13fi */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/** ERP - Constant field txt */
	@DataDef(dimension = 6, length = 30, values = { "Intes./Spediz.", "Descrizione", "Localit\u00e0", "C.A.P.", "Pr.",
			"Naz." })
	private QArray<QCharacter> txt;
	/**
	 * Ninety-nine 52-character entries with no initial values.
	 */
	@DataDef(dimension = 99, length = 52)
	private QArray<QCharacter> cli;
	/** ERP - Constant field msg */
	@DataDef(dimension = 10, length = 30, values = { "Opzione non valida", "Intes./Spedi.", "Ente/N\u00b0Bolla" })
	private QArray<QCharacter> msg;
	/** ERP - Constant field key */
	@DataDef(dimension = 24, length = 80, values = { "F02=Navigazione", "F04=Decodifica", "F05=Rivisualizzazione",
			"F06=Estrazione interattiva", "F08=Altri  Dati", "F09=Impostazione Rapide", "F10=Ripristino Viaggio",
			"F12=Ritorno", "F15=Ripetizione Opzione", "F17=Impostazioni", "F18=Stampa Documenti Viaggio",
			"F19=Scarico Terzisti", "F20=Stampa Bolle Massa", "F21=Stampa Fatture Massa", "F22=Vis.Messaggi/Oggetti" })
	private QArray<QCharacter> key;

	/* Standard variables */
	private DSSF01 dssf01;
	private DSRN01 dsrn01;

	/* External data structures */
	@DataDef(length = 300, initialized = true)
	private MDVIMP mdvimp;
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
	private ua3UDUMMY £udummy;
	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;
	@DataDef(initialized = true)
	private ua3UWIN2 £uwin2;
	@DataDef(initialized = true)
	private ua3USFL4 £usfl4;
	@DataDef(initialized = true)
	private ua3USFC4 £usfc4;
	@DataDef(initialized = true)
	private ua3USFP4 £usfp4;
	@DataDef(initialized = true)
	private ua3UWIN3 £uwin3;
	@DataDef(initialized = true)
	private ua3USFL5 £usfl5;
	@DataDef(initialized = true)
	private ua3USFC5 £usfc5;
	@DataDef(initialized = true)
	private ua3USFP5 £usfp5;

	/* Local data structures */
	@Overlay(name = "£mdvto")
	private ua3MU_V5FUTRI_1 £mu_v5futri_1;
	@DataDef(length = 512)
	private SFUND1 sfund1;
	@DataDef(length = 512)
	private SFUND2 sfund2;
	@DataDef(length = 100)
	private BRE$DS bre$ds;
	private V5T$DS v5t$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private GM1$DS gm1$ds;
	@DataDef(length = 100)
	private GMO$DS gmo$ds;
	@DataDef(length = 100)
	private V55$DS v55$ds;
	@DataDef(length = 100)
	private GM2$DS gm2$ds;

	private V5TRIP0F v5trip;
	private BRENTI0F brenti;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMTRIM0F gmtrim;
	private GMRRIM0F gmrrim;
	/**
	 * Save area of 642 characters.
	 */
	@DataDef(length = 642)
	private QCharacter savds;
	private ua3MU_V5FUTRI_2 £mu_v5futri_2;
	private ua3MU_V5FUTRI_3 £mu_v5futri_3;
	private ua3MU_V5FUTRI_4 £mu_v5futri_4;
	@DataDef(length = 10)
	private QCharacter £mu_v5futri_goto;
	@DataDef(length = 15)
	private QCharacter xxcoda;
	/**
	 * The numbered £mu_v5futri_N fields are 11-digit packed decimals, holding values up to
	 * 99999999999.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_5;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_6;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_7;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_8;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_9;
	@DataDef(length = 10)
	private QCharacter xxfile;
	@DataDef(length = 10)
	private QCharacter xxsche;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_10;
	/**
	 * Three-digit packed counters, limited to -999 through 999.
	 */
	@DataDef(packed = true, precision = 3)
	private QDecimal xx;
	@DataDef(packed = true, precision = 3)
	private QDecimal $x;
	@DataDef(length = 15)
	private QCharacter olcdcl;
	@DataDef(length = 15)
	private QCharacter olfatt;
	@DataDef(length = 15)
	private QCharacter aa1015;
	@DataDef(length = 15)
	private QCharacter aa2015;
	@DataDef(length = 15)
	private QCharacter fattur;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_11;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_12;
	@DataDef(length = 1)
	private QCharacter inizio;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_13;
	@DataDef(length = 3)
	private QCharacter o£tdoc;
	@DataDef(length = 15)
	private QCharacter o£cod2;
	@DataDef(length = 15)
	private QCharacter o£cod3;
	@DataDef(length = 15)
	private QCharacter o£cod4;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_14;
	@DataDef(length = 10)
	private QCharacter olpa01;
	@DataDef(length = 3)
	private QCharacter oltidm;
	@DataDef(length = 10)
	private QCharacter oltipo;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_15;
	@DataDef(length = 5)
	private QCharacter aaa005;
	/**
	 * A single-digit packed value, limited to -9 through 9, so any loop on it cannot go past 9.
	 */
	@DataDef(packed = true, precision = 1)
	private QDecimal $i;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_16;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_17;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_18;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_19;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_20;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_21;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_22;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_23;
	@DataDef(length = 3)
	private QCharacter u$tien;
	@DataDef(length = 15)
	private QCharacter u$coen;
	@DataDef(length = 10)
	private QCharacter u$nrdm;
	@DataDef(length = 15)
	private QCharacter zzcdvg;
	@DataDef(length = 3)
	private QCharacter zztien;
	@DataDef(length = 15)
	private QCharacter zzcoen;
	@DataDef(length = 10)
	private QCharacter pgmter;
	@DataDef(length = 15)
	private QCharacter aaa015;
	@DataDef(length = 2)
	private QCharacter olopzi;
	/**
	 * Four-digit packed value, at most 9999.
	 */
	@DataDef(packed = true, precision = 4)
	private QDecimal yy;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_24;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_25;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_26;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_27;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_28;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_29;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_30;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_31;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_32;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_33;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_34;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_35;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_36;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_37;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_38;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_39;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_40;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_41;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_42;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_43;
	@DataDef(length = 1)
	private QCharacter xxlive;
	@DataDef(packed = true, precision = 8)
	private QDecimal xxdppa;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(length = 10)
	private QCharacter xfunfu;
	@DataDef(length = 7)
	private QCharacter xfunms;
	@DataDef(length = 10)
	private QCharacter xfunfi;
	@DataDef(length = 2)
	private QCharacter xfuncm;
	@DataDef(length = 10)
	private QCharacter xfunpg;
	@DataDef(length = 10)
	private QCharacter xfunme;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(packed = true, precision = 3)
	private QDecimal posiz;
	@DataDef(length = 1)
	private QCharacter giro;
	@DataDef(length = 1)
	private QCharacter erro;
	/**
	 * Five-digit packed value, at most 99999.
	 */
	@DataDef(packed = true, precision = 5)
	private QDecimal kk;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_44;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_45;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_46;
	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5futri_47;

}
