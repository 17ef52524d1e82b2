package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC5L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCCL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCHL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCBL;
import com.telbetix.erp.file.dspf.V5.gen.V5FUC0LV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3BAR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3STK;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5N;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	/**
	 * Keep this value fixed. Changing it makes previously serialized instances of this program
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// quipaggiamenti necessari al programma
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	/**
	 * This is the only protected injected module; the others are private, so subclasses can reach
	 * only this one directly.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3BAR £Bar;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3STK £Stk;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3V5N £V5n;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3CKO £Cko;

	// File DSs
	@FileDef(userOpen = true, info = "dsrn00")
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	/**
	 * The info names do not follow file order: v5rdoc5 uses dsrn06, v5rdoc6 uses dsrn04, v5rdoc9
	 * uses dsrn05 and v5tdoc2 uses dsrn03. Look up the structure by name, not by position in this
	 * list.
	 */
	@FileDef(userOpen = true, info = "dsrn01")
	protected transient QKSDataSet<V5RDOC2L> v5rdoc2;
	@FileDef(userOpen = true, info = "dsrn02")
	protected transient QKSDataSet<V5RDOC4L> v5rdoc4;
	@FileDef(userOpen = true, info = "dsrn06")
	protected transient QKSDataSet<V5RDOC5L> v5rdoc5;
	@FileDef(userOpen = true, info = "dsrn04")
	protected transient QKSDataSet<V5RDOC6L> v5rdoc6;
	@FileDef(userOpen = true, info = "dsrn05")
	protected transient QKSDataSet<V5RDOC9L> v5rdoc9;
	@FileDef(userOpen = true, info = "dsrn09")
	protected transient QKSDataSet<V5RDOCCL> v5rdocc;
	@FileDef(userOpen = true, info = "dsrn10")
	protected transient QKSDataSet<V5RDOCDL> v5rdocd;
	@FileDef(userOpen = true, info = "dsrn11")
	protected transient QKSDataSet<V5RDOCHL> v5rdoch;
	/**
	 * This is the only dataset with no info structure, so none of dsrn00 to dsrn12 belongs to it.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;
	@FileDef(userOpen = true, info = "dsrn03")
	protected transient QKSDataSet<V5TDOC2L> v5tdoc2;
	@FileDef(userOpen = true, info = "dsrn07")
	protected transient QKSDataSet<V5TDOC8L> v5tdoc8;
	@FileDef(userOpen = true, info = "dsrn08")
	protected transient QKSDataSet<V5TDOC9L> v5tdoc9;
	@FileDef(userOpen = true, info = "dsrn12")
	protected transient QKSDataSet<V5TDOCBL> v5tdocb;

	// Display DSs
	@FileDef(userOpen = true, info = "dssfl")
	protected QDisplay<V5FUC0LV> v5fuc0lv;

	// data-structures
	@DataDef(length = 10, value = "V5FUC0L   ")
	private QCharacter £u13mb;
	/**
	 * The value is padded with blanks to the full 10 characters.
	 */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * There are exactly 22 literal values, matching dimension 22. Adding or removing a heading
	 * means changing the dimension as well. Each value must fit in 50 characters; the longest is
	 * about 45.
	 */
	@DataDef(dimension = 22, length = 50,
			values = { "Nr. documento", "Livello", "Ente", "Oggetto", "Data Cons.Conf.", "Data Cons.", "Confermata  .",
					"Numero riga", "Viaggio", ".", "Commessa", "Rif.esterno", "Matricola", ".", "Stampa eseguita",
					"Livello.", "Codice", " L  Codice oggetto                     .",
					"                                            .", "Ente fatturaz.", "Data fattura", "Num. fattura" })
	private QArray<QCharacter> cos;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;

	public static class SFUND1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 512)
	private SFUND1 sfund1;

	// Record number
	public static class DSRN00 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr00;
	}

	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}

	public static class DSRN02 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr02;
	}

	public static class DSRN03 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr03;
	}

	public static class DSRN04 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr04;
	}

	public static class DSRN05 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr05;
	}

	public static class DSRN06 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr06;
	}

	public static class DSRN07 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr07;
	}

	public static class DSRN08 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr08;
	}

	public static class DSRN09 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr09;
	}

	public static class DSRN10 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr10;
	}

	public static class DSRN11 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr11;
	}

	public static class DSRN12 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr12;
	}

	/**
	 * There are thirteen structures, one for each dataset that names an info structure. Adding an
	 * info name to a dataset needs a matching structure here.
	 */
	private DSRN00 dsrn00;
	private DSRN01 dsrn01;
	private DSRN02 dsrn02;
	private DSRN03 dsrn03;
	private DSRN04 dsrn04;
	private DSRN05 dsrn05;
	private DSRN06 dsrn06;
	private DSRN07 dsrn07;
	private DSRN08 dsrn08;
	private DSRN09 dsrn09;
	private DSRN10 dsrn10;
	private DSRN11 dsrn11;
	private DSRN12 dsrn12;

	public static class DSSFL extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * numpos is precision 4, so it holds at most 9999.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 67)
		public QDecimal numpos;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
		/**
		 * savrig is a binary integer, unlike the packed decimals used elsewhere for positions such
		 * as savpos.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 378)
		public QBinary savrig;
	}

	private DSSFL dssfl;

	// record su rdoc0f
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	// record su tdoc0f
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	public static class DSRECO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 4000)
	private DSRECO dsreco;

	public static class GeneralDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * xxxxxr and xxxxxt both start at position 1 of this 1700-character field and overlap each
		 * other. Writing xxxxxt (1675) changes everything except the last 25 characters. Writing
		 * xxxxxr (1366) leaves the last 334 unchanged.
		 */
		@DataDef(length = 1700)
		public QCharacter £g25ds;
		@DataDef(length = 1366)
		@Overlay(name = "£g25ds", position = 1)
		public QCharacter xxxxxr;
		@DataDef(length = 1675)
		@Overlay(name = "£g25ds", position = 1)
		public QCharacter xxxxxt;
	}

	private GeneralDataStruct generalData;

	/**
	 * Fixed at 512 characters, the same length as sfund1.
	 */
	@DataDef(initialized = true, length = 512)
	private ua3V5INT £v5int;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	public static class ua3USFP1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 76)
		public QCharacter w$mesn;
		/**
		 * This one character sits at position 2499, far past w$mesn. The structure must therefore
		 * be at least 2499 characters long, whatever w$mesn's length is.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;
	@DataDef(initialized = true)
	private ua3USFL1E £usfl1e;
	@DataDef(initialized = true)
	private ua3USFC1E £usfc1e;

	public static class ua3USFP1E extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 130)
		public QCharacter w$mese;
		/**
		 * This uses the same position 2499 as in ua3USFP1, while w$mese here is 130 long instead
		 * of 76. Keep the flag's position unchanged if the message length changes.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;
	}

	@DataDef(initialized = true)
	private ua3USFP1E £usfp1e;
	@DataDef(initialized = true)
	private ua3USFL1C £usfl1c;
	@DataDef(initialized = true)
	private ua3USFC1C £usfc1c;
	@DataDef(length = 300)
	private XMDVTO xmdvto;
	/**
	 * stockData has no length of its own. It overlays the storage named £stkds, so changes through
	 * either name are visible through the other.
	 */
	@Overlay(name = "£stkds")
	private StockDataStruct stockData;

	@DataDef(length = 300)
	private QCharacter xg73a;
	@DataDef(length = 300)
	private QCharacter xg73n;
	@DataDef(length = 300)
	private QCharacter xg73b;
	@DataDef(length = 300)
	private QCharacter xg73m;

	/**
	 * $pado1 to $pado4 and xpado1 to xpado4 are each 256 long. A move between same-numbered pairs
	 * neither truncates nor pads.
	 */
	@DataDef(length = 256)
	private $PADO1 $pado1;

	@DataDef(length = 256)
	private $PADO2 $pado2;

	@DataDef(length = 256)
	private $PADO3 $pado3;

	@DataDef(length = 256)
	private $PADO4 $pado4;
	private QIndicator exit_r;
	@DataDef(length = 10)
	private QCharacter ctpute_r;
	private QIndicator exit_t;
	@DataDef(length = 10)
	private QCharacter ctpute_t;
	@DataDef(length = 10)
	private QCharacter goToLabel;
	/**
	 * The muValue fields are all packed precision 11, up to 99999999999.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue4;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue5;
	/**
	 * Packed precision 5 holds values from -99999 to 99999.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal scrivi;
	@DataDef(length = 1)
	private QCharacter xtipo;
	@DataDef(length = 1)
	private QCharacter x1tipo;
	@DataDef(length = 1)
	private QCharacter orec11;
	@DataDef(precision = 5, packed = true)
	private QDecimal riglet;
	@DataDef(precision = 5, packed = true)
	private QDecimal $b;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue6;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue7;
	@DataDef(length = 1)
	private QCharacter orec00;
	@DataDef(length = 1)
	private QCharacter orec01;
	@DataDef(length = 1)
	private QCharacter orec02;
	@DataDef(length = 1)
	private QCharacter orec03;
	@DataDef(length = 1)
	private QCharacter orec04;
	@DataDef(length = 1)
	private QCharacter orec05;
	@DataDef(length = 1)
	private QCharacter orec06;
	@DataDef(length = 1)
	private QCharacter orec07;
	@DataDef(length = 1)
	private QCharacter orec08;
	@DataDef(length = 1)
	private QCharacter orec09;
	@DataDef(length = 1)
	private QCharacter orec0a;
	@DataDef(length = 1)
	private QCharacter oreh0a;
	@DataDef(length = 1)
	private QCharacter orec16;
	@DataDef(length = 1)
	private QCharacter xxrott;
	@DataDef(length = 1)
	private QCharacter xxwrsf;
	@DataDef(length = 35)
	private QCharacter çv5nin;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue8;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue9;
	@DataDef(length = 10)
	private QCharacter x1funz;
	@DataDef(length = 10)
	private QCharacter x1meto;
	@DataDef(length = 1)
	private QCharacter $in90;
	/**
	 * x1tri, x1tri1, xstri and xstri1 are all 198 long, so values pass between them intact.
	 */
	@DataDef(length = 198)
	private QCharacter x1tri;
	@DataDef(length = 198)
	private QCharacter x1tri1;
	@DataDef(length = 1)
	private QCharacter x1erro;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue10;
	@DataDef(length = 10)
	private QCharacter xfunz;
	@DataDef(length = 10)
	private QCharacter xmeto;
	@DataDef(length = 198)
	private QCharacter xstri;
	@DataDef(length = 198)
	private QCharacter xstri1;
	@DataDef(length = 1)
	private QCharacter xerro;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue11;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue12;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue13;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue14;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue15;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue16;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue17;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue18;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue19;
	@DataDef(precision = 5, packed = true)
	private QDecimal savpos;
	@DataDef(length = 1)
	private QCharacter u$sfl;
	@DataDef(length = 132)
	private QCharacter u$int1;
	@DataDef(length = 132)
	private QCharacter u$int2;
	@DataDef(length = 1)
	private QCharacter $in93;
	@DataDef(precision = 5, packed = true)
	private QDecimal x;
	@DataDef(length = 3)
	private QCharacter aaa003;
	@DataDef(length = 11)
	private QCharacter aaa011;
	@DataDef(length = 9)
	private QCharacter aaa009;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 1)
	private QCharacter çfun35;
	/**
	 * Packed precision 4 caps this at 9999.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal nnn040;
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 2)
	private QCharacter $vide;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter $dmdv;

	/**
	 * $padr1 to $padr4 match xpadr1 to xpadr4 at 256 each. Keep the lengths equal if one side
	 * changes.
	 */
	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 256)
	private $PADR2 $padr2;

	@DataDef(length = 256)
	private $PADR3 $padr3;

	@DataDef(length = 256)
	private $PADR4 $padr4;
	@DataDef(length = 1)
	private QCharacter $in89;
	@DataDef(precision = 5, packed = true)
	private QDecimal pospri;
	@DataDef(precision = 5, packed = true)
	private QDecimal poserr;
	@DataDef(precision = 5, packed = true)
	private QDecimal i;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue20;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue21;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue22;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue23;
	@DataDef(length = 256)
	private QCharacter xpadr1;
	@DataDef(length = 256)
	private QCharacter xpadr2;
	@DataDef(length = 256)
	private QCharacter xpadr3;
	@DataDef(length = 256)
	private QCharacter xpadr4;
	@DataDef(length = 1)
	private QCharacter xin90;
	@DataDef(length = 256)
	private QCharacter xpado1;
	@DataDef(length = 256)
	private QCharacter xpado2;
	@DataDef(length = 256)
	private QCharacter xpado3;
	@DataDef(length = 256)
	private QCharacter xpado4;
	/**
	 * xform and $form are both 8 long.
	 */
	@DataDef(length = 8)
	private QCharacter xform;
	@DataDef(length = 8)
	private QCharacter $form;
	@DataDef(length = 1)
	private QCharacter impost;
	@DataDef(length = 1)
	private QCharacter salva;
	@DataDef(length = 10)
	private QCharacter aaa010;
	@DataDef(precision = 5, packed = true)
	private QDecimal rigpag;
	@DataDef(precision = 5, packed = true)
	private QDecimal lunrig;
	@DataDef(length = 10)
	private QCharacter xxcont;
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 10)
	private QCharacter xxmeto;
	@DataDef(length = 7)
	private QCharacter xxmess;
	@DataDef(length = 10)
	private QCharacter xxfile;
	@DataDef(length = 2)
	private QCharacter xxcmnd;
	@DataDef(length = 2)
	private QCharacter xxopzi;
	/**
	 * Precision 9 allows up to 999999999.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal xxnrec;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;
	@DataDef(precision = 5, packed = true)
	private QDecimal nn1050;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(length = 3)
	private QCharacter kctdoc;
	@DataDef(length = 10)
	private QCharacter kcndoc;
}
