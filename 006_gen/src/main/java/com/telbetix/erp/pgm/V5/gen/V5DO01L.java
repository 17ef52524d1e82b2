package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC3L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01LV;
import com.telbetix.erp.module.A.gen.AModule;
import com.telbetix.erp.module.B.gen.AuaModule;
import com.telbetix.erp.module.B.gen.BModule;
import com.telbetix.erp.module.B.gen.CkoModule;
import com.telbetix.erp.module.B.gen.CriModule;
import com.telbetix.erp.module.B.gen.ContextModule;
import com.telbetix.erp.module.B.gen.Da8Module;
import com.telbetix.erp.module.B.gen.DecModule;
import com.telbetix.erp.module.B.gen.DmsModule;
import com.telbetix.erp.module.B.gen.FunctionModule;
import com.telbetix.erp.module.B.gen.G73Module;
import com.telbetix.erp.module.B.gen.G99Module;
import com.telbetix.erp.module.B.gen.RitesModule;
import com.telbetix.erp.module.LO.gen.UiaModule;
import com.telbetix.erp.module.MU.gen.MuModule;
import com.telbetix.erp.module.XX.gen.IfconModule;
import com.telbetix.erp.module.XX.gen.KeyModule;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01L")
public class V5DO01L extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected MuModule £Mub;

	@Inject
	private BModule £B£;

	@Inject
	private DmsModule £Dms;

	@Inject
	private AuaModule £Aua;

	@Inject
	private AModule £A£b;

	@Inject
	private KeyModule £Key;

	@Inject
	private FunctionModule £Fun;

	@Inject
	private DecModule £Dec;

	@Inject
	private UiaModule £Uia;

	@Inject
	private G99Module £G99;

	@Inject
	private G73Module £G73;

	@Inject
	private Da8Module £Da8;

	@Inject
	private RitesModule £Rites;

	@Inject
	private IfconModule £Ifcon;

	@Inject
	private ContextModule £Ctxt;

	@Inject
	private CriModule £Cri;

	@Inject
	private CkoModule £Cko;

	// files
	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;

	/**
	 * Transient fields are skipped by Java serialization of the program object, so these data sets
	 * are not carried across it. The display v5do01lv is not transient.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC1L> b£xxxx1;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC2L> b£xxxx2;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC3L> b£xxxx3;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01LV> v5do01lv;

	// fields
	@DataDef(length = 10, value = "V5DO01L   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Each of the two texts is stored blank-padded to 50 characters. "Gruppo azioni:" takes 14 of
	 * them and the second text 49. A text longer than 50 would not fit the declared length.
	 */
	@DataDef(dimension = 2, length = 50, values = { "Gruppo azioni:",
			"Digitare \"?\" per scegliere tra le opzioni ammesse" })
	private QArray<QCharacter> int_;

	@DataDef(initialized = true)
	private V5TDOC0F £g25ds;

	private BRENTI0F brenti;

	/**
	 * No subfields are declared, so the 4000 bytes are addressed only as a whole.
	 */
	@DataDef(length = 4000)
	private DSRECO dsreco;

	public static class DSRECO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	// display fields

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * It has four digits, the same precision as çrrn01, so a value can pass between the two
		 * without loss.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 67)
		public QDecimal numpos;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

		/**
		 * This binary integer begins at byte 378, right after the one-character field at 369, with
		 * bytes 370-377 left unmapped.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 378)
		public QBinary sflrrn;
	}

	private DSSF01 dssf01;

	// fields
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(initialized = true)
	private USFL1 £usfl1;

	@DataDef(initialized = true)
	private USFC1 £usfc1;

	@DataDef(initialized = true)
	private USFP1 £usfp1;

	public static class USFP1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * This overlay is pinned to byte 2499, whatever the length of the fields before it. USFL2,
		 * USFL3, USFLE and USFPE put their $uinzbfh field at the same offset, so the position must
		 * stay the same in all of them.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	@DataDef(initialized = true)
	private USFL2 £usfl2;

	public static class USFL2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi00;

		@DataDef(length = 10)
		public QCharacter s$ndoc00;

		@DataDef(length = 65)
		public QCharacter s$stri;

		@DataDef(length = 15)
		public QCharacter c$tdoc02;

		@DataDef(length = 1)
		public QCharacter u$sche00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;
	}

	@DataDef(initialized = true)
	private USFC2 £usfc2;

	@DataDef(initialized = true)
	private USFL3 £usfl3;

	public static class USFL3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi01;

		@DataDef(length = 10)
		public QCharacter s$ndoc01;

		@DataDef(length = 3)
		public QCharacter s$tmod00;

		@DataDef(length = 1)
		public QCharacter s$live00;

		@DataDef(length = 2)
		public QCharacter s$stat00;

		@DataDef(length = 31)
		public QCharacter s$ragl;

		@DataDef(precision = 6)
		public QDecimal s$dtri01;

		@DataDef(length = 15)
		public QCharacter s$oraq;

		@DataDef(length = 15)
		public QCharacter c$tdoc04;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;
	}

	@DataDef(initialized = true)
	private USFC3 £usfc3;

	@DataDef(initialized = true)
	private USFLE £usfle;

	public static class USFLE extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi02;

		@DataDef(length = 10)
		public QCharacter s$ndoc02;

		@DataDef(length = 116)
		public QCharacter s$stre;

		@DataDef(length = 15)
		public QCharacter c$tdoc06;

		@DataDef(length = 1)
		public QCharacter u$sche02;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh06;
	}

	@DataDef(initialized = true)
	private USFCE £usfce;

	@DataDef(initialized = true)
	private USFPE £usfpe;

	public static class USFPE extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh08;
	}

	private QIndicator exit;

	@DataDef(length = 10)
	private QCharacter ctpute;

	@DataDef(length = 10)
	private QCharacter £mu_v5do01l_goto;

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
	private QDecimal £mu_v5do01l_9;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_10;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_11;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_12;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_13;

	@DataDef(length = 1)
	private QCharacter open01;

	@DataDef(length = 1)
	private QCharacter open02;

	@DataDef(length = 1)
	private QCharacter open03;

	/**
	 * With precision 2, $b, $bf, $i and $a hold at most two digits. With no scale given, 99 is the
	 * largest value.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $b;

	@DataDef(precision = 2, packed = true)
	private QDecimal $bf;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_14;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_15;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_16;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_17;

	/**
	 * Five digits, so at most 99999 with no scale. savrig has the same precision.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal cont;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 1)
	private QCharacter çfun35;

	@DataDef(length = 1)
	private QCharacter opzsce;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_18;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_19;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_20;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_21;

	@DataDef(length = 2)
	private QCharacter $$opzi;

	@DataDef(precision = 2, packed = true)
	private QDecimal $i;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_22;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_23;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_24;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_25;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_26;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_27;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_28;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_29;

	@DataDef(length = 2)
	private QCharacter $vide;

	@DataDef(length = 8)
	private QCharacter $risc;

	@DataDef(length = 25)
	private QCharacter $dmdv;

	@DataDef(length = 10)
	private QCharacter pgmdet;

	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(length = 10)
	private QCharacter xxndoc;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	// <-- PARAMETRI -->
	@DataDef(length = 10)
	private QCharacter çazio;

	@DataDef(length = 3)
	private QCharacter çtdoc;

	@DataDef(length = 10)
	private QCharacter çndoc;

	@DataDef(length = 256)
	private QCharacter çpado1;

	@DataDef(length = 256)
	private QCharacter çpado2;

	@DataDef(length = 256)
	private QCharacter çpado3;

	@DataDef(length = 256)
	private QCharacter çpado4;

	@DataDef(length = 2)
	private QCharacter çcmd;

	@DataDef(length = 7)
	private QCharacter çrtc;

	@DataDef(length = 7)
	private QCharacter çric;

	@DataDef(length = 1)
	private QCharacter çin90;

	/**
	 * ktdoc and kndoc have the lengths of çtdoc and çndoc, 3 and 10.
	 */
	@DataDef(length = 3)
	private QCharacter ktdoc;

	@DataDef(length = 10)
	private QCharacter kndoc;

	@DataDef(length = 3)
	private QCharacter krtdoc;

	@DataDef(length = 10)
	private QCharacter krndoc;

	@DataDef(length = 3)
	private QCharacter krtmod;

	@DataDef(length = 3)
	private QCharacter krtccl;

	@DataDef(length = 15)
	private QCharacter krcdcl;

	@DataDef(length = 1)
	private QCharacter krlive;

	@DataDef(length = 15)
	private QCharacter krcods;

	@DataDef(precision = 4)
	private QDecimal çrrn01;

	/**
	 * $tdoc, $ndoc, $rtc, $ric, $azio, $cmd and $in90 each have the same length as the parameter
	 * of the same suffix (3, 10, 7, 7, 10, 2 and 1), so values move between them without
	 * truncation or padding.
	 */
	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(length = 7)
	private QCharacter $rtc;

	@DataDef(length = 7)
	private QCharacter $ric;

	@DataDef(length = 10)
	private QCharacter pgparz;

	@DataDef(length = 10)
	private QCharacter $azio;

	@DataDef(length = 1)
	private QCharacter newges;

	@DataDef(length = 10)
	private QCharacter $v5ppg;

	@DataDef(length = 2)
	private QCharacter $cmd;

	@DataDef(length = 1)
	private QCharacter $in90;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_30;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_31;

	/**
	 * $pado1, $pado2 and $pado3 each have the same 256-byte length as çpado1 to çpado3.
	 */
	@DataDef(length = 256)
	private $PADO1 $pado1;

	@DataDef(length = 256)
	private $PADO2 $pado2;

	@DataDef(length = 256)
	private $PADO3 $pado3;

	/**
	 * The subfields are placed by 1-based overlay position and laid end to end: uinbol 1-20,
	 * ufnbol 21-40, uinfat 41-55, ufnfat 56-70, uicasi 71-75, ufcasi 76-80. Only 80 of the 256
	 * bytes are mapped, and the remaining 176 are reached only through the whole structure.
	 */
	public static class $PADO4 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter uinbol;

		@DataDef(length = 20)
		@Overlay(position = 21)
		public QCharacter ufnbol;

		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter uinfat;

		@DataDef(length = 15)
		@Overlay(position = 56)
		public QCharacter ufnfat;

		@DataDef(length = 5)
		@Overlay(position = 71)
		public QCharacter uicasi;

		@DataDef(length = 5)
		@Overlay(position = 76)
		public QCharacter ufcasi;
	}

	/**
	 * Its declared length of 256 equals the length of çpado4, so moving the parameter into it
	 * neither truncates nor pads.
	 */
	@DataDef(length = 256)
	private $PADO4 $pado4;

	@DataDef(length = 10)
	private QCharacter $strin;

	@DataDef(precision = 2, packed = true)
	private QDecimal $dimen;

	@DataDef(length = 1)
	private QCharacter aaa001;

	@DataDef(length = 10)
	private QCharacter aaa010;

	@DataDef(length = 4)
	private QCharacter tipvid;

	@DataDef(precision = 5, packed = true)
	private QDecimal savrig;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_1;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_4;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_5;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_6;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_7;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01l_8;

	public enum TAG {
		G9GEF3, G9GEC1, G9GES1, G9TES1, G9MAIN
	}

	/**
	 * The order of this array is the order of the entry parameters, matched by position, so
	 * callers pass 13 values. The program's own ten come first and the two fields of £G73 last.
	 * Inserting, removing or reordering an entry shifts every later argument onto the wrong field.
	 */
	@Entry()
	public QData[] _params() {
		return new QData[] { çazio, çtdoc, çndoc, çpado1, çpado2, çpado3, çpado4, çcmd, çrtc,
				çric, çin90, £G73.$g73a, £G73.$g73n };
	}

}
