package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5IN040V;
import com.telbetix.erp.module.A.gen.AModule;
import com.telbetix.erp.module.B.gen.AuaModule;
import com.telbetix.erp.module.B.gen.BModule;
import com.telbetix.erp.module.B.gen.CriModule;
import com.telbetix.erp.module.B.gen.ContextModule;
import com.telbetix.erp.module.B.gen.Da8Module;
import com.telbetix.erp.module.B.gen.DecModule;
import com.telbetix.erp.module.B.gen.DmsModule;
import com.telbetix.erp.module.B.gen.FunctionModule;
import com.telbetix.erp.module.B.gen.G08Module;
import com.telbetix.erp.module.B.gen.G73Module;
import com.telbetix.erp.module.B.gen.IdoModule;
import com.telbetix.erp.module.B.gen.IdrModule;
import com.telbetix.erp.module.B.gen.IfartModule;
import com.telbetix.erp.module.B.gen.RitesModule;
import com.telbetix.erp.module.B.gen.TnuModule;
import com.telbetix.erp.module.LO.gen.UiaModule;
import com.telbetix.erp.module.MU.gen.MuModule;
import com.telbetix.erp.module.V5.gen.V5Module;
import com.telbetix.erp.module.V5.gen.V5AModule;
import com.telbetix.erp.module.V5.gen.V5QuantityModule;
import com.telbetix.erp.module.V5.gen.V5VModule;
import com.telbetix.erp.module.XX.gen.KeyModule;
import com.telbetix.erp.module.XX.gen.MdvModule;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5IN04")
public class V5IN04 extends RPJProgram {

	/**
	 * The 76-character text starts at position 1, while the one-byte field is mapped at position
	 * 2499. The structure therefore spans at least 2499 bytes even though only 77 are named.
	 */
	public static class TextStruct1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Same layout as TextStruct1, under different field names.
	 */
	public static class TextStruct2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;
	}

	/**
	 * Fixed layout of 32 bytes. Three character fields sit at 1-8, 9-16 and 17-26, followed by
	 * three unpacked two-digit decimals of two bytes each at 27, 29 and 31. Positions are
	 * explicit, so lengthening a field makes it overlap the next one instead of shifting it.
	 */
	public static class DateQtyPriceRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 8)
		@Overlay(position = 1)
		public QCharacter c$dat2;

		@DataDef(length = 8)
		@Overlay(position = 9)
		public QCharacter c$qta2;

		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter c$prez;

		@DataDef(precision = 2)
		@Overlay(position = 27)
		public QDecimal d2;

		@DataDef(precision = 2)
		@Overlay(position = 29)
		public QDecimal q2;

		@DataDef(precision = 2)
		@Overlay(position = 31)
		public QDecimal w1;

	}

	/**
	 * Receives the information area of the display file declared with info = "dssf01". Only the
	 * byte at position 369 is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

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
	private V5AModule £V5a;
	@Inject
	private V5Module £V5;
	@Inject
	private FunctionModule £Fun;
	@Inject
	private V5QuantityModule £V5q;
	@Inject
	private V5VModule £V5v;
	@Inject
	private G08Module £G08;
	@Inject
	private TnuModule £Tnu;
	@Inject
	private AuaModule £Aua;
	@Inject
	private AModule £A£b;
	@Inject
	private DmsModule £Dms;
	@Inject
	private KeyModule £Key;
	@Inject
	private DecModule £Dec;
	@Inject
	private UiaModule £Uia;
	@Inject
	protected MdvModule £Mdv;
	@Inject
	private G73Module £G73;
	@Inject
	private RitesModule £Rites;
	@Inject
	private ContextModule £Ctxt;
	@Inject
	private Da8Module £Da8;
	@Inject
	private IdrModule £Idr;
	@Inject
	private IdoModule £Ido_;
	@Inject
	private IfartModule £Ifart;
	@Inject
	private CriModule £Cri;

	/**
	 * Marked transient, so this dataset is not serialized with the program object. The same
	 * applies to b£xxxr9.
	 */
	protected transient QKSDataSet<V5RDOC6L> b£xxxr6;
	protected transient QKSDataSet<V5RDOC9L> b£xxxr9;

	/**
	 * userOpen = true means the display is not opened together with the program. It has to be
	 * opened explicitly before the first read or write.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN040V> v5in040v;

	@DataDef(length = 10, value = "V5IN04    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(dimension = 14, precision = 8, packed = true)
	private QArray<QDecimal> £5d;

	@DataDef(dimension = 30, length = 50)
	private QArray<QCharacter> alf;

	/**
	 * 20 digits with 6 decimals leaves 14 integer digits. The array has the same 30 slots as alf.
	 */
	@DataDef(dimension = 30, precision = 20, scale = 6, packed = true)
	private QArray<QDecimal> num;

	/**
	 * Only eight of the ten entries are preset. In each entry the first 10 characters form a code
	 * column and the text starts at column 11, for example "%" followed by nine blanks.
	 */
	@DataDef(dimension = 10, length = 77, values = { "01                                      &&&&2",
			"02                                      &&&&2", "03                                      &&&&2",
			"04                                      &&&&2", "05        Visualizzazione               5  5",
			"%         Funzioni riga documento", "MO        Movimenti di Magazzino", "X         Scelta" })
	private QArray<QCharacter> int_;

	/**
	 * Same code-then-text layout as int_, with the text starting at column 11.
	 */
	@DataDef(dimension = 2, length = 80, values = { "V         Valori unitari", "I         Importi" })
	private QArray<QCharacter> ria;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i11;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i12;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i13;

	@DataDef(dimension = 10, length = 33)
	private QArray<QCharacter> cin;

	/**
	 * Only seven of the ten entries are preset.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Totale", "Visualizzazione e Metodi", "Descrizione", "Metodi",
			"Sintesi righe", "Importo", "Tipo" })
	private QArray<QCharacter> txt;

	@DataDef(initialized = true)
	private TextStruct1 £usft1;

	@DataDef(initialized = true)
	private LineStruct1 £usfl1;

	@DataDef(initialized = true)
	private PanelStruct1 £usfp1;

	@DataDef(initialized = true)
	private TextStruct2 £usft2;

	@DataDef(initialized = true)
	private LineStruct2 £usfl2;

	@DataDef(initialized = true)
	private DocumentWorkRecord £usfp2;

	/**
	 * Shares storage with £mdvto rather than holding its own copy, so writing either one changes
	 * the other.
	 */
	@Overlay(name = "£mdvto")
	private DateQtyPriceRecord £mu_v5in04_1;

	private DSSF01 dssf01;

	@DataDef(length = 100)
	private TermsRecord b£g$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	/**
	 * Declares no fields of its own, so only the 4000-byte length is fixed here.
	 */
	@DataDef(length = 4000)
	private DSRECO dsreco;

	@DataDef(length = 10)
	private QCharacter £mu_v5in04_goto;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_10;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_11;

	@DataDef(precision = 2, packed = true)
	private QDecimal $b;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_12;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_13;

	@DataDef(length = 14)
	private QCharacter aaa014;

	@DataDef(length = 4)
	private QCharacter aaa004;

	@DataDef(precision = 2, packed = true)
	private QDecimal $$;

	/**
	 * One decimal place within 7 digits, so the largest magnitude held is 999999.9.
	 */
	@DataDef(precision = 7, scale = 1, packed = true)
	private QDecimal çtotqt;

	/**
	 * 21 digits with 6 decimals allows up to 15 integer digits. This matches çtotva, so one can be
	 * copied into the other without truncation.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$val1;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal çtotva;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_14;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_15;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 1)
	private QCharacter çfun35;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_16;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_17;

	@DataDef(precision = 2, packed = true)
	private QDecimal k;

	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(length = 10)
	private QCharacter $$ndoc;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_18;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_19;

	@DataDef(precision = 2, packed = true)
	private QDecimal $i;

	@DataDef(length = 2)
	private QCharacter aaa102;

	@DataDef(length = 2)
	private QCharacter $cmd;

	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 256)
	private $PADR2 $padr2;

	@DataDef(length = 256)
	private $PADR3 $padr3;

	@DataDef(length = 256)
	private $PADR4 $padr4;

	@DataDef(length = 2)
	private QCharacter $vide;

	@DataDef(length = 8)
	private QCharacter $risc;

	@DataDef(length = 25)
	private QCharacter $dmdv;

	@DataDef(length = 3)
	private QCharacter $1tdoc;

	@DataDef(length = 10)
	private QCharacter $1ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal $1nrig;

	@DataDef(length = 3)
	private QCharacter k6tdoc;

	@DataDef(length = 3)
	private QCharacter k6tccl;

	@DataDef(length = 15)
	private QCharacter k6cdcl;

	@DataDef(length = 1)
	private QCharacter k6live;

	@DataDef(length = 3)
	private QCharacter k6cdmg;

	@DataDef(length = 12)
	private QCharacter k6tpog;

	@DataDef(length = 15)
	private QCharacter k6cdog;

	@DataDef(precision = 8, packed = true)
	private QDecimal k6dtcc;

	@DataDef(length = 3)
	private QCharacter k9tdoc;

	@DataDef(length = 3)
	private QCharacter k9tccl;

	@DataDef(length = 15)
	private QCharacter k9cdcl;

	@DataDef(length = 1)
	private QCharacter k9live;

	@DataDef(length = 3)
	private QCharacter k9cdmg;

	/**
	 * k6dtcc comes last among the k6 fields, while k9dtcc sits before k9tpog and k9cdog. Otherwise
	 * the two sets declare the same fields with the same sizes.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal k9dtcc;

	@DataDef(length = 12)
	private QCharacter k9tpog;

	@DataDef(length = 15)
	private QCharacter k9cdog;

	@DataDef(length = 3)
	private QCharacter $ticn;

	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(length = 15)
	private QCharacter $cdcl;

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

	@DataDef(length = 1)
	private QCharacter $live;

	@DataDef(precision = 8, packed = true)
	private QDecimal $data;

	/**
	 * Unpacked 4 digits, so values above 9999 do not fit. The same limit applies to çrrn02.
	 */
	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(precision = 4)
	private QDecimal çrrn02;

	@DataDef(length = 7)
	private QCharacter $rtc;

	@DataDef(length = 10)
	private QCharacter ndocol;

	@DataDef(precision = 4, packed = true)
	private QDecimal nrigol;

	@DataDef(precision = 8, packed = true)
	private QDecimal dataol;

	@DataDef(length = 15)
	private QCharacter cdogol;

	@DataDef(length = 10)
	private QCharacter int2ol;

	@DataDef(length = 10)
	private QCharacter int4ol;

	@DataDef(length = 10)
	private QCharacter int5ol;

	@DataDef(length = 20)
	private QCharacter string;

	@DataDef(precision = 2, packed = true)
	private QDecimal çi;

	@DataDef(length = 3)
	private QCharacter tdocol;

	@DataDef(length = 1)
	private QCharacter p$in56;

	@DataDef(length = 10)
	private QCharacter pgparz;

	@DataDef(length = 1)
	private QCharacter xidolc;

	@DataDef(length = 1)
	private QCharacter xdecr3;

	@DataDef(length = 11)
	private QCharacter ££val1;

	@DataDef(length = 1)
	private QCharacter $$nega;

	@DataDef(precision = 6, packed = true)
	private QDecimal nnn006;

	@DataDef(length = 1)
	private QCharacter $$deci;

	@DataDef(length = 18)
	private QCharacter aaa018;

	@DataDef(length = 19)
	private QCharacter aaa019;

	@DataDef(length = 1)
	private QCharacter $in90;

	@DataDef(length = 35)
	private QCharacter $decl;

	@DataDef(length = 15)
	private QCharacter $tdcl;

	@DataDef(length = 3)
	private QCharacter tcds;

	@DataDef(length = 15)
	private QCharacter cods;

	@DataDef(length = 1)
	private QCharacter meto;

	@DataDef(length = 36)
	private QCharacter aaa036;

	@DataDef(length = 10)
	private QCharacter $datai;

	@DataDef(precision = 2, packed = true)
	private QDecimal numdat;

	@DataDef(precision = 2, packed = true)
	private QDecimal nume;

	@DataDef(precision = 2, packed = true)
	private QDecimal a;

	@DataDef(precision = 2, packed = true)
	private QDecimal b;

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

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_4;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_5;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_6;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_7;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_8;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_9;

	public enum TAG {
		G9GES1,
		G9TES1,
		G9DEIN,
		G9MAIN,
		G9SOPZ,
		G9DEC1,
		S1GES1,
		S1MAIN
	}

	/**
	 * Parameters are bound by position, so callers depend on this order of eight entries. Only
	 * çfunfu and çfunme are fields of this program; the other six live in £Fun.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Fun.£funpg, çfunfu, çfunme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1,
				£Fun.£funw2 };
	}

	// Loads the incoming work parameters into the module data structures
	@PreMain
	public void _entry() {
		// Work parameters are copied into the structures before the main body and copied back in
		// _exit, so the two methods must keep the same pairs.
		£Fun.£fund1.eval(£Fun.£funw1);
		£V5.£v5pds.eval(£Fun.£funw2);
	}

	// Copies the module data structures back into the outgoing work parameters
	@PostMain
	public void _exit() {
		// Runs after the main body, so anything written straight into £funw1 or £funw2 during the
		// run is overwritten here by the structure contents.
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
	}

}
