package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC3L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO05LV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The program name here has to equal the value held in £u13mb.
 */
@Program(name = "V5DO05L")
public class V5DO05L extends RPJProgram {

	/**
	 * Kept at 1, since changing it makes previously serialized instances unreadable. The data sets
	 * are transient and so are not carried through serialization.
	 */
	private static final long serialVersionUID = 1L;

	public enum TAG {
		G9GEF3, G9GEC1, G9GES1, G9TES1, G9MAIN
	}

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	// modules
	@Inject	protected ua3MUB £Mub;
	@Inject	private ua3Bua3 £B£;
	@Inject	private ua3Aua3B £A£b;
	@Inject	private ua3DMS £Dms;
	@Inject	private ua3AUA £Aua;
	@Inject	private ua3G37 £G37;
	@Inject	private ua3FUN £Fun;
	@Inject	private ua3KEY £Key;
	@Inject	private ua3G99 £G99;
	@Inject	private ua3DEC £Dec;
	@Inject	private ua3UIA £Uia;
	@Inject	private ua3G73 £G73;
	@Inject	private ua3RITES £Rites;
	@Inject	private ua3CTXT £Ctxt;
	@Inject private ua3DA8 £Da8;
	@Inject private ua3IDO £Ido_;
	@Inject private ua3CKO £Cko;

	// files
	protected transient QKSDataSet<V5RDOC0L> b£xxxx0;

	/**
	 * userOpen means the program opens this data set itself. The open flags below are one
	 * character each.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC1L> b£xxxx1;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC2L> b£xxxx2;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC3L> b£xxxx3;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC4L> b£xxxx4;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCDL> b£xxxxd;

	/**
	 * The info name binds this display's feedback area to the dssf01 field, which is where £key is
	 * read from.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO05LV> v5do05lv;

	// types
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Overlay pins this one-byte field to position 369 of the display's feedback area,
		 * whatever its declared fields would otherwise occupy.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 10)
		public QCharacter s$ndoc;

		/**
		 * Precision 4 with no decimals holds row numbers up to 9999.
		 */
		@DataDef(precision = 4)
		public QDecimal s$nrig00;

		@DataDef(length = 3)
		public QCharacter s$trig;

		@DataDef(length = 15)
		public QCharacter s$cdog;

		@DataDef(length = 15)
		public QCharacter s$dsog;

		@DataDef(length = 6)
		public QCharacter s$cods;

		@DataDef(precision = 6)
		public QDecimal s$dtcr00;

		@DataDef(precision = 6)
		public QDecimal s$dtcc00;

		/**
		 * Each subfile structure pins a one-byte field at position 2499, so every one of these
		 * records spans at least 2499 bytes regardless of the fields declared before it.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0100;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 20)
		public QCharacter c$posi;

		@DataDef(length = 70)
		public QCharacter £auas4;

		@DataDef(length = 70)
		public QCharacter £auas5;

		@DataDef(length = 10)
		public QCharacter cçtdoc;

		@DataDef(length = 2)
		public QCharacter c$opzi;

		@DataDef(length = 10)
		public QCharacter c$ndoc;

		@DataDef(precision = 4)
		public QDecimal c$nrig00;

		@DataDef(length = 36)
		public QCharacter w$inte;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	public static class ua3USFL11 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi00;

		@DataDef(length = 10)
		public QCharacter s$ndoc00;

		@DataDef(precision = 4)
		public QDecimal s$nrig01;

		@DataDef(length = 60)
		public QCharacter s$stri;

		@DataDef(length = 1)
		public QCharacter u$form00;

		@DataDef(length = 1)
		public QCharacter u$valo00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	public static class ua3USFP1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh03;
	}

	public static class ua3USFL2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi01;

		@DataDef(precision = 4)
		public QDecimal s$nrig02;

		@DataDef(length = 3)
		public QCharacter s$trig00;

		@DataDef(length = 2)
		public QCharacter s$stat;

		@DataDef(length = 35)
		public QCharacter s$ogge;

		@DataDef(length = 6)
		public QCharacter s$cods00;

		@DataDef(length = 3)
		public QCharacter s$list;

		@DataDef(precision = 6)
		public QDecimal s$dtcr01;

		@DataDef(precision = 6)
		public QDecimal s$dtcc01;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;

		/**
		 * This field is declared after the pinned overlay field, unlike in the other subfile
		 * structures.
		 */
		@DataDef(length = 10)
		public QCharacter s$ndoc01;
	}

	public static class ua3USFC2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0102;

		@DataDef(length = 15)
		public QCharacter £rasdi02;

		@DataDef(length = 20)
		public QCharacter c$posi01;

		@DataDef(length = 10)
		public QCharacter cçtdoc01;

		@DataDef(length = 10)
		public QCharacter c$ndoc01;

		@DataDef(length = 70)
		public QCharacter £auas401;

		@DataDef(length = 70)
		public QCharacter £auas501;

		@DataDef(length = 2)
		public QCharacter c$opzi01;

		@DataDef(precision = 4)
		public QDecimal c$nrig02;

		@DataDef(length = 36)
		public QCharacter w$inte01;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh05;
	}

	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * The literal is padded with blanks to exactly 10 characters: seven of name plus three blanks.
	 * It must stay as long as the declared length.
	 */
	@DataDef(length = 10, value = "V5DO05L   ")
	private QCharacter £u13mb;

	/**
	 * Five characters plus five blanks make the declared 10.
	 */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Ten entries of 80 characters each, 800 bytes in all.
	 */
	@DataDef(dimension = 10, length = 80, values = "Gestione righe")
	private QArray<QCharacter> txt;

	/**
	 * initialized = true sets this record's fields to their defaults before first use. The subfile
	 * structures below are declared the same way.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F £g25ds;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	/**
	 * The wrapper declares no fields, so the 4000 bytes are used only as one whole buffer.
	 */
	@DataDef(length = 4000)
	private DSRECO dsreco;

	private QIndicator exit;

	@DataDef(length = 10)
	private QCharacter ctpute;

	private DSSF01 dssf01;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFL11 £usfl11;

	@DataDef(initialized = true)
	private ua3USFC11 £usfc11;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;

	@DataDef(initialized = true)
	private ua3USFL21 £usfl21;

	@DataDef(initialized = true)
	private ua3USFC21 £usfc21;

	@DataDef(initialized = true)
	private ua3USFP2 £usfp2;

	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 256)
	private $PADR2 $padr2;

	@DataDef(length = 256)
	private $PADR3 $padr3;

	@DataDef(length = 256)
	private $PADR4 $padr4;

	// local work fields
	@DataDef(length = 10)
	private QCharacter £mu_v5do05l_goto;

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 10)
	private QCharacter £g25pg;

	@DataDef(length = 10)
	private QCharacter £g25fu;

	@DataDef(length = 10)
	private QCharacter £g25me;

	@DataDef(length = 1)
	private QCharacter £g25sc;

	/**
	 * Packed with precision 3, so the value ranges up to 999.
	 */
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

	/**
	 * Eleven packed digits take 6 bytes (11 digits plus sign is 12 nibbles), with values up to
	 * 99,999,999,999.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_13;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_14;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_15;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_16;

	@DataDef(length = 1)
	private QCharacter open01;

	@DataDef(length = 1)
	private QCharacter open02;

	@DataDef(length = 1)
	private QCharacter open03;

	@DataDef(length = 1)
	private QCharacter open04;

	@DataDef(length = 1)
	private QCharacter open0d;

	@DataDef(precision = 2, packed = true)
	private QDecimal $b;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_17;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_18;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_19;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_20;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 1)
	private QCharacter çfun35;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_21;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_22;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_23;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_24;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_25;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_26;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_27;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_28;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_29;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_30;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_31;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_32;

	@DataDef(length = 2)
	private QCharacter $vide;

	@DataDef(length = 8)
	private QCharacter $risc;

	@DataDef(length = 25)
	private QCharacter $dmdv;

	@DataDef(length = 4)
	private QCharacter aaa004;

	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Three characters, while the cçtdoc screen fields are ten long. Moving a screen value here
	 * keeps only its first three characters.
	 */
	@DataDef(length = 3)
	private QCharacter kctdoc;

	@DataDef(length = 10)
	private QCharacter kcndoc;

	/**
	 * krnrig has the same precision as $nrig, and krtdoc and krndoc have the same lengths as $tdoc
	 * and $ndoc, so the received document values fit these key fields without truncation.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal kcnrig;

	@DataDef(length = 3)
	private QCharacter krtdoc;

	@DataDef(length = 10)
	private QCharacter krndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal krnrig;

	@DataDef(length = 3)
	private QCharacter krtrig;

	@DataDef(length = 3)
	private QCharacter krcdmg;

	@DataDef(length = 12)
	private QCharacter krtpog;

	@DataDef(length = 1)
	private QCharacter krlive;

	@DataDef(length = 15)
	private QCharacter krcdog;

	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(precision = 4)
	private QDecimal $nrig;

	@DataDef(length = 7)
	private QCharacter $rtc;

	@DataDef(length = 7)
	private QCharacter $ric;

	@DataDef(length = 10)
	private QCharacter pgparz;

	@DataDef(length = 10)
	private QCharacter $azio;

	@DataDef(length = 2)
	private QCharacter $cmd;

	@DataDef(length = 10)
	private QCharacter u$azio;

	@DataDef(length = 1)
	private QCharacter $in90;

	@DataDef(length = 1)
	private QCharacter $in99;

	@DataDef(length = 36)
	private QCharacter aaa036;

	@DataDef(length = 1)
	private QCharacter newges;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_1;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_4;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_5;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_6;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_7;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_8;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_9;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_10;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_11;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_12;

	@Entry
	public QData[] _params() {
		// The array order is the call's parameter order, so callers pass the action, then the
		// document type, number and row, the four $padr areas, $cmd, $rtc, $ric and $in90.
		// Reordering or inserting entries rebinds every later argument.
		return new QData[] { $azio, $tdoc, $ndoc, $nrig, $padr1, $padr2, $padr3, $padr4, $cmd, $rtc, $ric,
				$in90, £G73.$g73a, £G73.$g73n };
	}

}
