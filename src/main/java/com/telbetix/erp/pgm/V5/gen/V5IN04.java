package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5IN040V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

/**
 * The methods share every instance field below, so a value left by one routine (an indicator, a
 * key field, $b) is what the next routine reads.
 */
@Program(name = "V5IN04")
public class V5IN04 extends RPJProgram {

	/**
	 * Type of £usft1, the message record sent to £Uia as SFT1; dec1 and ges1 put the current
	 * message text into w$mesv.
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
	 * Type of £usft2, the SFT2 message record; _main fills w$mesv00 from £usft1 before each WRITE
	 * and copies it back afterwards, so both message records carry the same text.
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
	 * Type of the three overlay fields named "£mdvto". Positions 1-26 hold the labels of the
	 * chosen date, quantity and price columns, and d2, q2 and w1 hold the two-digit index of each
	 * choice into the module tables; imp1 defaults them to 9, 2 and 1 when the matching label is
	 * blank.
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

		/**
		 * d2 indexes £5d in carv1 and £5b in int1; dec1 sets it to the typed row number plus 7, so
		 * typing 2 selects entry 9.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 27)
		public QDecimal d2;

		/**
		 * q2 indexes the quantity tables; carv1 adds 10 when it is 10 or less, so q2 = 2 reads £5q
		 * entry 12.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 29)
		public QDecimal q2;

		/**
		 * w1 indexes £5i for the price label and £5w for the value that carv1 shows.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 31)
		public QDecimal w1;

	}

	/**
	 * Feedback area of v5in040v; £key holds the function-key byte that the loops compare with the
	 * £Key constants. sopz, gef2 and rig1 also overwrite it with the key returned by the module or
	 * program they call.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Record image area of 4000 positions; ctp1 and imp1 copy v5rdoc into it before passing it to
	 * the pgparz program.
	 */
	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3USFT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Row buffer of subfile 1 for the £Uia path. car1, cartot and ges1 copy the display fields
	 * s$dat2, s$qt02, w$tdoc and s$nrig in before each call and back after it, while carv1 and
	 * cartot fill the other fields directly.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter s$opzi;
		@DataDef(length = 15)
		public QCharacter s$1cog;
		@DataDef(length = 24)
		public QCharacter s$1dog;
		@DataDef(precision = 6)
		public QDecimal s$dat200;
		@DataDef(precision = 7, scale = 1)
		public QDecimal s$qt0200;
		@DataDef(length = 2)
		public QCharacter s$unmv;
		@DataDef(length = 11)
		public QCharacter s$val1;
		@DataDef(length = 2)
		public QCharacter s$stat;
		@DataDef(length = 15)
		public QCharacter w$tdoc00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
		/**
		 * shin45 keeps indicator 45 inside the row: car1 and cartot store it here and ges1
		 * restores it before UPDATE, so the row keeps its flag through read and rewrite.
		 */
		@DataDef(length = 1)
		public QCharacter shin45;
		@DataDef(length = 1)
		public QCharacter shin47;
		@DataDef(length = 10)
		public QCharacter s$ndoc;
		@DataDef(precision = 4)
		public QDecimal s$nrig00;
	}

	/**
	 * Control-record buffer of subfile 1 for the £Uia path; dec1 reads the header entries c$tdcl
	 * to c$int5 from it, and the subfile 2 blocks copy them in and out of £usfp2 so both subfiles
	 * share one copy.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 4)
		public QDecimal rrn0100;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 15)
		public QCharacter c$tdcl;
		@DataDef(length = 15)
		public QCharacter c$cdcl;
		@DataDef(length = 25)
		public QCharacter c$decl;
		@DataDef(length = 1)
		public QCharacter c$live;
		@DataDef(length = 3)
		public QCharacter c$cdmg;
		@DataDef(length = 12)
		public QCharacter c$tpog;
		@DataDef(length = 15)
		public QCharacter c$cdog;
		@DataDef(length = 35)
		public QCharacter c$dsog;
		@DataDef(length = 2)
		public QCharacter c$int2;
		@DataDef(length = 2)
		public QCharacter c$int4;
		@DataDef(length = 2)
		public QCharacter c$int5;
		@DataDef(length = 8)
		public QCharacter c$dat200;
		@DataDef(length = 8)
		public QCharacter c$qta200;
		@DataDef(length = 10)
		public QCharacter c$prez00;
		@DataDef(length = 36)
		public QCharacter w$inte;
		@DataDef(length = 3)
		public QCharacter w$tdoc01;
		@DataDef(length = 15)
		public QCharacter w£ndoc;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	public static class ua3USFT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 76)
		public QCharacter w$mesv00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;
	}

	/**
	 * Row buffer of subfile 2; before each £Uia call it is filled from the display fields and from
	 * £usfl1 (option, unit, value, status, document number), and copied back afterwards, so £usfl1
	 * stays the working copy of those row fields.
	 */
	public static class ua3USFL2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter s$opzi00;
		@DataDef(precision = 6)
		public QDecimal s$data00;
		@DataDef(length = 15)
		public QCharacter s$2cog;
		@DataDef(length = 15)
		public QCharacter s$2dog;
		@DataDef(precision = 6)
		public QDecimal s$dat201;
		@DataDef(precision = 7, scale = 1)
		public QDecimal s$qt0201;
		@DataDef(length = 2)
		public QCharacter s$unmv00;
		@DataDef(length = 11)
		public QCharacter s$val100;
		@DataDef(length = 2)
		public QCharacter s$stat00;
		@DataDef(length = 15)
		public QCharacter w$tdoc02;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh03;
		/**
		 * shin46 holds indicator 46 for subfile 2 rows, in the same way that shin45 holds 45 for
		 * subfile 1.
		 */
		@DataDef(length = 1)
		public QCharacter shin46;
		@DataDef(length = 1)
		public QCharacter shin4700;
		@DataDef(length = 10)
		public QCharacter s$ndoc00;
		@DataDef(precision = 4)
		public QDecimal s$nrig01;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * qRPJ supplies the numbered indicators qIN, the LR flag, qLabel/qJump and qCall used
	 * throughout the program.
	 */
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
	private ua3Aua3B £A£b;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	/**
	 * £Uia carries display operations when £inzjt is "L". Each call fills £uiaid (record), £uiatf,
	 * £uiaop (WRITE, EXFMT, CLEAR, READC, UPDATE), the buffer £uiad1 and, for subfile records,
	 * £uianr, and then copies £uiad1 back.
	 */
	@Inject
	private ua3UIA £Uia;
	/**
	 * £Mdv is reached through £uimdv, at the start of imp1 and at the end of _main.
	 */
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3IDR £Idr;
	@Inject
	private ua3IDO £Ido_;
	@Inject
	private ua3IFART £Ifart;
	@Inject
	private ua3CRI £Cri;

	/**
	 * Object-order file: on a fresh load car1 positions it with all eight k6* fields and then
	 * reads on the first six, through k6tpog, so it returns rows that share those six values, in
	 * the order of k6cdog and k6dtcc.
	 */
	protected transient QKSDataSet<V5RDOC6L> b£xxxr6;
	/**
	 * Date-order file: positioned with the eight k9* fields and read on the first five, through
	 * k9cdmg, so reading starts at k9dtcc = $data.
	 */
	protected transient QKSDataSet<V5RDOC9L> b£xxxr9;

	/**
	 * userOpen: £inizi opens this display only when £inzjt is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN040V> v5in040v;

	/**
	 * £u13mb is the object code that £iniztr passes to £A£b for each translated array.
	 */
	@DataDef(length = 10, value = "V5IN04    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Date table for the date column. £v5ar fills entries 8 to 11, and carv1 converts entry d2
	 * from *YMD to *DMY.
	 */
	@DataDef(dimension = 14, precision = 8, packed = true)
	private QArray<QDecimal> £5d;

	@DataDef(dimension = 30, length = 50)
	private QArray<QCharacter> alf;

	@DataDef(dimension = 30, precision = 20, scale = 6, packed = true)
	private QArray<QDecimal> num;

	/**
	 * Option table: each entry holds a two-character code, a description and, in positions 41-44,
	 * two alternative codes that imp1 copies into i12 and i13. The "05" entry has "5" at position
	 * 41, so i12 holds "5 ", which is why ges1 also accepts "5 ". sopz shows this table and
	 * returns the first two characters of the chosen entry.
	 */
	@DataDef(dimension = 10, length = 77, values = { "01                                      &&&&2",
			"02                                      &&&&2", "03                                      &&&&2",
			"04                                      &&&&2", "05        Visualizzazione               5  5",
			"%         Funzioni riga documento", "MO        Movimenti di Magazzino", "X         Scelta" })
	private QArray<QCharacter> int_;

	/**
	 * Choices for the price-column mode in dec1; choosing "I" turns on indicator 49, and then
	 * carv1 and cartot show amounts.
	 */
	@DataDef(dimension = 2, length = 80, values = { "V         Valori unitari", "I         Importi" })
	private QArray<QCharacter> ria;

	/**
	 * i11, i12 and i13 are the three code lists that ges1 searches in turn to accept an option.
	 */
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i11;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i12;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i13;

	@DataDef(dimension = 10, length = 33)
	private QArray<QCharacter> cin;

	/**
	 * Entries used by index: 1 labels total rows, 2 and 3 head the sopz list, 4 and 7 head the
	 * price-mode list, 5 starts the header line built in imp1, and 6 becomes the price label after
	 * the price-mode list.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Totale", "Visualizzazione e Metodi", "Descrizione", "Metodi",
			"Sintesi righe", "Importo", "Tipo" })
	private QArray<QCharacter> txt;

	/**
	 * Message line: dec1 and ges1 put £dms1m into w$mesv, and the SFT2 block reuses it.
	 */
	@DataDef(initialized = true)
	private TextStruct1 £usft1;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private TextStruct2 £usft2;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	/**
	 * Control-record buffer of subfile 2; dec1 also reads the date entry c$data from it.
	 */
	@DataDef(initialized = true)
	private DocumentWorkRecord £usfp2;

	@Overlay(name = "£mdvto")
	private DateQtyPriceRecord £mu_v5in04_1;

	private DSSF01 dssf01;

	@DataDef(length = 100)
	private V5AT15G.Bua3G$DS b£g$ds;

	@DataDef(length = 100)
	private V5AT15G.V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5AT15G.V5A$DS v5a$ds;

	/**
	 * v5rdoc receives each row read in car1 and is the source for carv1, for the key save at the
	 * end of car1 and for ctp1.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	/**
	 * v5tdoc supplies the header values that £v5vf copies into £v5pds.
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(length = 4000)
	private DSRECO dsreco;

	@DataDef(length = 10)
	private QCharacter £mu_v5in04_goto;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_10;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_11;

	/**
	 * $b counts entries on the current page in car1, from 1 to 14, and cartot adds 1 for each
	 * total it writes. rig1 reuses it as a call parameter, and car1 resets it to 1 before paging,
	 * so that value does not carry over.
	 */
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

	/**
	 * $$ is the shifted quantity index used in carv1.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $$;

	/**
	 * çtotqt and çtotva are the running totals of the current object group: carv1 adds to them,
	 * cartot writes them out and zeroes them, and dec1 zeroes them only when both 94 and 96 are
	 * off.
	 */
	@DataDef(precision = 7, scale = 1, packed = true)
	private QDecimal çtotqt;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$val1;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal çtotva;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_14;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_15;

	/**
	 * çfunfu and çfunme are also the second and third entry parameters, so imp1 must read the
	 * caller's values into functionPrefix and $tdoc before it overwrites them for the pgparz call.
	 */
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

	/**
	 * k indexes the ten option entries in imp1 and holds the chosen row number after decin.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal k;

	/**
	 * $a, $$ndoc and $$nrig carry the option and the row identity from ges1 to rig1.
	 */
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

	/**
	 * $padr1 to $padr4 are returned by V5DO05P in gef2 and passed on to the pgparz program on each
	 * ctp1 call.
	 */
	@DataDef(length = 256)
	private V5DO05L_0.$PADR1 $padr1;

	@DataDef(length = 256)
	private V5DO05L_0.$PADR2 $padr2;

	@DataDef(length = 256)
	private V5DO05L_0.$PADR3 $padr3;

	@DataDef(length = 256)
	private V5DO05L_0.$PADR4 $padr4;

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

	/**
	 * Search key of b£xxxr6. car1 sets it from the $ selection fields on a fresh load and from the
	 * last row read at the end of each page; k6tccl is set only in imp1, from v5d$ds.
	 */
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

	/**
	 * Search key of b£xxxr9, set in the same way; on a fresh load its date starts at $data and its
	 * last two fields start blank.
	 */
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

	@DataDef(precision = 8, packed = true)
	private QDecimal k9dtcc;

	@DataDef(length = 12)
	private QCharacter k9tpog;

	@DataDef(length = 15)
	private QCharacter k9cdog;

	/**
	 * The $ selection fields are set in imp1 from £v5pds and £fund1; dec1 updates $live, $cdmg,
	 * $cdog and $data, and car1 builds its starting keys from them.
	 */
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
	 * çrrn01 and çrrn02 keep the last relative record number of each subfile between pages: car1
	 * restores rrn01/rrn02 from them and saves them back, and inz1 zeroes them.
	 */
	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(precision = 4)
	private QDecimal çrrn02;

	@DataDef(length = 7)
	private QCharacter $rtc;

	/**
	 * ndocol, nrigol, cdogol and dataol hold the previous row's values: carv1 flags repeated codes
	 * and dates with them, and car1 uses cdogol to detect a change of object code and insert a
	 * total.
	 */
	@DataDef(length = 10)
	private QCharacter ndocol;

	@DataDef(precision = 4, packed = true)
	private QDecimal nrigol;

	@DataDef(precision = 8, packed = true)
	private QDecimal dataol;

	@DataDef(length = 15)
	private QCharacter cdogol;

	/**
	 * int2ol, int4ol and int5ol remember the last accepted column number, so dec1 runs decin again
	 * only when the entry changes.
	 */
	@DataDef(length = 10)
	private QCharacter int2ol;

	@DataDef(length = 10)
	private QCharacter int4ol;

	@DataDef(length = 10)
	private QCharacter int5ol;

	/**
	 * string receives the label of the chosen table entry in decin; a blank label means the entry
	 * is empty.
	 */
	@DataDef(length = 20)
	private QCharacter string;

	/**
	 * çi is the number of the error indicator (65, 67 or 68) that decin turns on for the field
	 * being checked.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal çi;

	/**
	 * tdocol is the document type last checked by £Aua in imp1; £inizi sets it to HIVAL so that a
	 * normal type differs from it the first time.
	 */
	@DataDef(length = 3)
	private QCharacter tdocol;

	@DataDef(length = 1)
	private QCharacter p$in56;

	/**
	 * pgparz is the name of the program called by ctp1 and imp1, built in £inizi.
	 */
	@DataDef(length = 10)
	private QCharacter pgparz;

	/**
	 * xidolc and xdecr3 are settings read through £Cri in £inizi; they are passed to £Ido_ in
	 * carv1 and to £Dec in dec1.
	 */
	@DataDef(length = 1)
	private QCharacter xidolc;

	@DataDef(length = 1)
	private QCharacter xdecr3;

	/**
	 * ££val1 is the 11-character text of $$val1 produced by fva1.
	 */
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

	/**
	 * meto holds the $live value in use; dec1 compares the entry with it to detect a change.
	 */
	@DataDef(length = 1)
	private QCharacter meto;

	@DataDef(length = 36)
	private QCharacter aaa036;

	/**
	 * $datai is the last date text accepted in dec1, so the date is checked again only when the
	 * entry changes.
	 */
	@DataDef(length = 10)
	private QCharacter $datai;

	/**
	 * numdat, nume, a and b are work fields of dec1 and decin: the typed number and the allowed
	 * range.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal numdat;

	@DataDef(precision = 2, packed = true)
	private QDecimal nume;

	@DataDef(precision = 2, packed = true)
	private QDecimal a;

	@DataDef(precision = 2, packed = true)
	private QDecimal b;

	/**
	 * £rits1 saves $1 during £riter; £riti1 and £riti2 name the indicators that £riter turns on,
	 * and £riter resets both to 0 after each call.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal £rits1;

	@DataDef(precision = 5, packed = true)
	private QDecimal $1;

	@DataDef(precision = 2, packed = true)
	private QDecimal £riti1;

	@DataDef(precision = 2, packed = true)
	private QDecimal £riti2;

	/**
	 * in20 is the 20-character block of "0" that £ofv copies over indicators 60 to 79.
	 */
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

	@Overlay(name = "\u00A3mdvto")
	private DateQtyPriceRecord dateQtyPrice;

	/**
	 * gotoTarget carries a label name from tes1 back to _main, which jumps to G9MAIN or S1MAIN;
	 * jumpTarget does the same from ges1 and rig1 to tes1.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	/**
	 * Each loopCounter and loopCount field drives a loop that runs its body once. loopCounter2 is
	 * used by both _main and inz1 without conflict, because each loop sets its counter to 1 before
	 * starting.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter3;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter4;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter5;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter6;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter7;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter8;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter9;

	@Overlay(name = "£mdvto")
	private DateQtyPriceRecord mdvtoFields;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;

	@DataDef(length = 10)
	private QCharacter jumpTarget;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount16;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount17;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount18;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount19;

	/**
	 * functionPrefix is the first four characters of çfunfu, which imp1 compares with "OGGE" and
	 * "DATA" to choose the subfile.
	 */
	@DataDef(length = 4)
	private QCharacter functionPrefix;

	/**
	 * headerText builds the 36-character header line in imp1.
	 */
	@DataDef(length = 36)
	private QCharacter headerText;

	/**
	 * Label names for qLabel/qJump; each qJump(TAG.X) pairs with the qLabel(TAG.X) mark. The G9
	 * marks close tes1, ges1, decin, sopz, dec1 and the exit part of _main; S1GES1 and S1MAIN mark
	 * restart points.
	 */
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
	 * Entry parameters in call order. The second and third bind this program's çfunfu and çfunme
	 * rather than the £Fun fields, and _entry unpacks £funw1 and £funw2.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Fun.£funpg, çfunfu, çfunme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1,
				£Fun.£funw2 };
	}

	// Loads the incoming work parameters into the module data structures
	@PreMain
	public void _entry() {
		// Loading £fund1 first lets imp1 read the caller's £funps, £funk1, £funi1 and £funs1;
		// ges1's X option later returns its selection in £funk2 and £funk3 of the same structure.
		£Fun.£fund1.eval(£Fun.£funw1);
		£V5.£v5pds.eval(£Fun.£funw2);
	}

	// Copies the module data structures back into the outgoing work parameters
	@PostMain
	public void _exit() {
		// £fund1 goes back as £funw1, carrying any X selection from ges1, and £v5pds goes back as
		// £funw2 after _main has cleared it.
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
	}

	@Main
	public void _main() {
		gotoTarget.clear();

		// imp1 must run first: it sets indicators 41/42 and the keys, and it reads çfunfu and
		// çfunme before replacing them.
		imp1();

		// inz1 clears both subfiles and zeroes the record counts, so car1 starts from the
		// selection keys; int1 then fills the three column labels.
		inz1();
		int1();

		// Restart mark for qJump(TAG.S1MAIN), which reloads from blko.
		qRPJ.qLabel(TAG.S1MAIN);

		// blko also blanks cdogol, so the first row of a fresh load does not trigger a total line.
		blko();

		car1();

		// Each display block below runs once, because its counter starts at 1 and stops after 1.
		// When £inzjt is not "L" the display file is used directly; when it is "L" the record goes
		// through £Uia with £usft1 as the buffer.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter2.eval(1);

			while (qRPJ.qRunnable() && loopCounter2.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sft1.write();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");

					£Uia.£uiads.£uiaid.movel("SFT1", true);
					£Uia.£uiads.£uiatf.movel("R", true);

					£Uia.£uiads.£uiad1.movel(£usft1, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usft1.movel(£Uia.£uiads.£uiad1, true);
				}

				loopCounter2.plus(1);
			}
		}

		// Shows the control record of subfile 1 and waits. On the £Uia path the header and column
		// labels go out in £usfp1 with rrn01 and are copied back after EXFMT, and indicator 96
		// ends up on only when the returned key is page-down.
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter3.eval(1);

			while (qRPJ.qRunnable() && loopCounter3.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sfp1.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");

					£Uia.£uiads.£uiaid.movel("SFP1", true);
					£Uia.£uiads.£uiatf.movel("C", true);

					£usfp1.rrn0100.movel(v5in040v.get().rrn01);
					£usfp1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£usfp1.c$dat200.movel(dateQtyPrice.c$dat2);
					£usfp1.c$qta200.movel(dateQtyPrice.c$qta2);
					£usfp1.c$prez00.movel(dateQtyPrice.c$prez);
					£usfp1.w$tdoc01.movel(v5in040v.get().w$tdoc);
					£Uia.£uiads.£uiad1.movel(£usfp1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5in040v.get().rrn01);
					£Uia.£uia();
					£usfp1.movel(£Uia.£uiads.£uiad1, true);
					v5in040v.get().rrn01.movel(£usfp1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfp1.£rasdi00);
					dateQtyPrice.c$dat2.movel(£usfp1.c$dat200);
					dateQtyPrice.c$qta2.movel(£usfp1.c$qta200);
					dateQtyPrice.c$prez.movel(£usfp1.c$prez00);
					v5in040v.get().w$tdoc.movel(£usfp1.w$tdoc01);

					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					} else {
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					}

					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

					if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
				}

				loopCounter3.plus(1);
			}
		}

		// Message record of subfile 2; it sends the text of £usft1 and copies the result back into
		// £usft1.
		if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter4.eval(1);

			while (qRPJ.qRunnable() && loopCounter4.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sft2.write();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");

					£Uia.£uiads.£uiaid.movel("SFT2", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£usft2.w$mesv00.movel(£usft1.w$mesv);
					£Uia.£uiads.£uiad1.movel(£usft2, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usft2.movel(£Uia.£uiads.£uiad1, true);
					£usft1.w$mesv.movel(£usft2.w$mesv00);
				}

				loopCounter4.plus(1);
			}
		}

		// Control record of subfile 2. £usfp2 receives the header entries from £usfp1 and the
		// labels from dateQtyPrice, and everything is copied back after EXFMT, so dec1 reads the
		// same £usfp1 fields whichever subfile is on.
		if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter5.eval(1);

			while (qRPJ.qRunnable() && loopCounter5.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sfp2.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");

					£Uia.£uiads.£uiaid.movel("SFP2", true);
					£Uia.£uiads.£uiatf.movel("C", true);

					£usfp2.rrn0200.movel(v5in040v.get().rrn02);
					£usfp2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					£usfp2.c$tdcl00.movel(£usfp1.c$tdcl);
					£usfp2.c$cdcl00.movel(£usfp1.c$cdcl);
					£usfp2.c$decl00.movel(£usfp1.c$decl);
					£usfp2.c$live00.movel(£usfp1.c$live);
					£usfp2.c$cdmg00.movel(£usfp1.c$cdmg);
					£usfp2.c$int200.movel(£usfp1.c$int2);
					£usfp2.c$int400.movel(£usfp1.c$int4);
					£usfp2.c$int500.movel(£usfp1.c$int5);
					£usfp2.c$dat201.movel(dateQtyPrice.c$dat2);
					£usfp2.c$qta201.movel(dateQtyPrice.c$qta2);
					£usfp2.c$prez01.movel(dateQtyPrice.c$prez);
					£usfp2.w$inte00.movel(£usfp1.w$inte);
					£usfp2.w$tdoc03.movel(v5in040v.get().w$tdoc);
					£usfp2.w£ndoc00.movel(£usfp1.w£ndoc);
					£Uia.£uiads.£uiad1.movel(£usfp2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5in040v.get().rrn02);
					£Uia.£uia();
					£usfp2.movel(£Uia.£uiads.£uiad1, true);
					v5in040v.get().rrn02.movel(£usfp2.rrn0200);
					£B£.b£1$ds.£rasdi.movel(£usfp2.£rasdi01);
					£usfp1.c$tdcl.movel(£usfp2.c$tdcl00);
					£usfp1.c$cdcl.movel(£usfp2.c$cdcl00);
					£usfp1.c$decl.movel(£usfp2.c$decl00);
					£usfp1.c$live.movel(£usfp2.c$live00);
					£usfp1.c$cdmg.movel(£usfp2.c$cdmg00);
					£usfp1.c$int2.movel(£usfp2.c$int200);
					£usfp1.c$int4.movel(£usfp2.c$int400);
					£usfp1.c$int5.movel(£usfp2.c$int500);
					dateQtyPrice.c$dat2.movel(£usfp2.c$dat201);
					dateQtyPrice.c$qta2.movel(£usfp2.c$qta201);
					dateQtyPrice.c$prez.movel(£usfp2.c$prez01);
					£usfp1.w$inte.movel(£usfp2.w$inte00);
					v5in040v.get().w$tdoc.movel(£usfp2.w$tdoc03);
					£usfp1.w£ndoc.movel(£usfp2.w£ndoc00);

					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					} else {
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					}

					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

					if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
				}

				loopCounter5.plus(1);
			}
		}

		// Main loop until F12. A page-down (96) loads the next page without clearing the subfile;
		// otherwise dec1 checks the header and, when it finds no error, either reloads (50, a
		// selection changed) or lets tes1 handle keys and options.
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue())) {
			// Clears indicators 60 to 79, so the errors of the previous pass do not stay on.
			£ofv();

			if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.ON)) {
				// blko1 keeps cdogol and 59, so a group split by the page boundary continues on
				// the next page.
				blko1();

				car1();
			} else {
				dec1();

				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					// 50 means dec1 changed a selection value, so the subfile is cleared and
					// loaded again from the new keys.
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
						inz1();

						blko();

						car1();

						// 50 is reset after the reload, so the next pass goes to tes1.
						qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
					} else {
						gotoTarget.clear();
						tes1();

						// tes1 returns the label name instead of jumping, because the labels are
						// marked in _main: G9MAIN leaves the loop for the closing steps, and
						// S1MAIN reloads.
						if (gotoTarget.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
						} else if (gotoTarget.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN);
						}
					}
				}

				// F12 leaves here only when there is no error (60) and no key has already been
				// handled (10). sopz, for example, sets 10 when it returns F12, so the screen is
				// shown again instead.
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& dssf01.£key.eq(£Key.£f12.byteValue())) {
					break;
				}
			}

			// Redisplay after each pass, done the same way as before the loop.
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				loopCounter6.eval(1);

				while (qRPJ.qRunnable() && loopCounter6.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sft1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");

						£Uia.£uiads.£uiaid.movel("SFT1", true);
						£Uia.£uiads.£uiatf.movel("R", true);

						£Uia.£uiads.£uiad1.movel(£usft1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usft1.movel(£Uia.£uiads.£uiad1, true);
					}

					loopCounter6.plus(1);
				}
			}

			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				loopCounter7.eval(1);

				while (qRPJ.qRunnable() && loopCounter7.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfp1.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");

						£Uia.£uiads.£uiaid.movel("SFP1", true);
						£Uia.£uiads.£uiatf.movel("C", true);

						£usfp1.rrn0100.movel(v5in040v.get().rrn01);
						£usfp1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£usfp1.c$dat200.movel(dateQtyPrice.c$dat2);
						£usfp1.c$qta200.movel(dateQtyPrice.c$qta2);
						£usfp1.c$prez00.movel(dateQtyPrice.c$prez);
						£usfp1.w$tdoc01.movel(v5in040v.get().w$tdoc);
						£Uia.£uiads.£uiad1.movel(£usfp1, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn01);
						£Uia.£uia();
						£usfp1.movel(£Uia.£uiads.£uiad1, true);
						v5in040v.get().rrn01.movel(£usfp1.rrn0100);
						£B£.b£1$ds.£rasdi.movel(£usfp1.£rasdi00);
						dateQtyPrice.c$dat2.movel(£usfp1.c$dat200);
						dateQtyPrice.c$qta2.movel(£usfp1.c$qta200);
						dateQtyPrice.c$prez.movel(£usfp1.c$prez00);
						v5in040v.get().w$tdoc.movel(£usfp1.w$tdoc01);

						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
						} else {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
						}

						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
						}
					}

					loopCounter7.plus(1);
				}
			}

			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
				loopCounter8.eval(1);

				while (qRPJ.qRunnable() && loopCounter8.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sft2.write();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");

						£Uia.£uiads.£uiaid.movel("SFT2", true);
						£Uia.£uiads.£uiatf.movel("R", true);
						£usft2.w$mesv00.movel(£usft1.w$mesv);
						£Uia.£uiads.£uiad1.movel(£usft2, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usft2.movel(£Uia.£uiads.£uiad1, true);
						£usft1.w$mesv.movel(£usft2.w$mesv00);
					}

					loopCounter8.plus(1);
				}
			}

			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
				loopCounter9.eval(1);

				while (qRPJ.qRunnable() && loopCounter9.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfp2.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");

						£Uia.£uiads.£uiaid.movel("SFP2", true);
						£Uia.£uiads.£uiatf.movel("C", true);

						£usfp2.rrn0200.movel(v5in040v.get().rrn02);
						£usfp2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
						£usfp2.c$tdcl00.movel(£usfp1.c$tdcl);
						£usfp2.c$cdcl00.movel(£usfp1.c$cdcl);
						£usfp2.c$decl00.movel(£usfp1.c$decl);
						£usfp2.c$live00.movel(£usfp1.c$live);
						£usfp2.c$cdmg00.movel(£usfp1.c$cdmg);
						£usfp2.c$int200.movel(£usfp1.c$int2);
						£usfp2.c$int400.movel(£usfp1.c$int4);
						£usfp2.c$int500.movel(£usfp1.c$int5);
						£usfp2.c$dat201.movel(dateQtyPrice.c$dat2);
						£usfp2.c$qta201.movel(dateQtyPrice.c$qta2);
						£usfp2.c$prez01.movel(dateQtyPrice.c$prez);
						£usfp2.w$inte00.movel(£usfp1.w$inte);
						£usfp2.w$tdoc03.movel(v5in040v.get().w$tdoc);
						£usfp2.w£ndoc00.movel(£usfp1.w£ndoc);
						£Uia.£uiads.£uiad1.movel(£usfp2, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn02);
						£Uia.£uia();
						£usfp2.movel(£Uia.£uiads.£uiad1, true);
						v5in040v.get().rrn02.movel(£usfp2.rrn0200);
						£B£.b£1$ds.£rasdi.movel(£usfp2.£rasdi01);
						£usfp1.c$tdcl.movel(£usfp2.c$tdcl00);
						£usfp1.c$cdcl.movel(£usfp2.c$cdcl00);
						£usfp1.c$decl.movel(£usfp2.c$decl00);
						£usfp1.c$live.movel(£usfp2.c$live00);
						£usfp1.c$cdmg.movel(£usfp2.c$cdmg00);
						£usfp1.c$int2.movel(£usfp2.c$int200);
						£usfp1.c$int4.movel(£usfp2.c$int400);
						£usfp1.c$int5.movel(£usfp2.c$int500);
						dateQtyPrice.c$dat2.movel(£usfp2.c$dat201);
						dateQtyPrice.c$qta2.movel(£usfp2.c$qta201);
						dateQtyPrice.c$prez.movel(£usfp2.c$prez01);
						£usfp1.w$inte.movel(£usfp2.w$inte00);
						v5in040v.get().w$tdoc.movel(£usfp2.w$tdoc03);
						£usfp1.w£ndoc.movel(£usfp2.w£ndoc00);

						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
						} else {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
						}

						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
						}
					}

					loopCounter9.plus(1);
				}
			}
		}

		// Closing steps, reached after the loop or through qJump(TAG.G9MAIN).
		qRPJ.qLabel(TAG.G9MAIN);

		// The cleared £v5pds is what _exit returns as £funw2.
		£V5.£v5pds.clear();

		£uimdv();

		// Sets the last-record flag. On the £Uia path, when £uiano is not "1", £Uia is called once
		// more with £uiatf "L".
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L")
				&& £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uia();
			}

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

	/**
	 * Calls £Mdv; imp1 runs it before defaulting the column indexes in £mu_v5in04_1, and _main
	 * runs it again at the end.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Clears both subfiles: indicator 92 is on while the control records are written, and on the
	 * £Uia path that selects the CLEAR operation. Afterwards 92-95, the relative record numbers
	 * and the saved counts are reset; with rrn01 and rrn02 at zero, the next car1 positions the
	 * files on the selection keys again.
	 */
	public void inz1() {
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);

		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter1.eval(1);
			while (qRPJ.qRunnable() && loopCounter1.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sfp1.write();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");
					£Uia.£uiads.£uiaid.movel("SFP1", true);
					£Uia.£uiads.£uiatf.movel("C", true);

					£usfp1.rrn0100.movel(v5in040v.get().rrn01);
					£usfp1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£usfp1.c$dat200.movel(mdvtoFields.c$dat2);
					£usfp1.c$qta200.movel(mdvtoFields.c$qta2);
					£usfp1.c$prez00.movel(mdvtoFields.c$prez);
					£usfp1.w$tdoc01.movel(v5in040v.get().w$tdoc);

					£Uia.£uiads.£uiad1.movel(£usfp1, true);
					// 92 is on from the top of this method until after both blocks, so CLEAR is
					// the operation sent here.
					if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
						£Uia.£uiads.£uiaop.movel("WRITE", true);
					if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
						£Uia.£uiads.£uiaop.movel("CLEAR", true);
					£Uia.£uia();
					£usfp1.movel(£Uia.£uiads.£uiad1, true);

					v5in040v.get().rrn01.movel(£usfp1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfp1.£rasdi00);
					mdvtoFields.c$dat2.movel(£usfp1.c$dat200);
					mdvtoFields.c$qta2.movel(£usfp1.c$qta200);
					mdvtoFields.c$prez.movel(£usfp1.c$prez00);
					v5in040v.get().w$tdoc.movel(£usfp1.w$tdoc01);

					// Indicator 96 is set on when page-down was pressed
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
					if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
				}
				loopCounter1.plus(1);
			}
		}

		if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			loopCounter2.eval(1);
			while (qRPJ.qRunnable() && loopCounter2.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5in040v.get().sfp2.write();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");
					£Uia.£uiads.£uiaid.movel("SFP2", true);
					£Uia.£uiads.£uiatf.movel("C", true);

					£usfp2.rrn0200.movel(v5in040v.get().rrn02);
					£usfp2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					£usfp2.c$tdcl00.movel(£usfp1.c$tdcl);
					£usfp2.c$cdcl00.movel(£usfp1.c$cdcl);
					£usfp2.c$decl00.movel(£usfp1.c$decl);
					£usfp2.c$live00.movel(£usfp1.c$live);
					£usfp2.c$cdmg00.movel(£usfp1.c$cdmg);
					£usfp2.c$int200.movel(£usfp1.c$int2);
					£usfp2.c$int400.movel(£usfp1.c$int4);
					£usfp2.c$int500.movel(£usfp1.c$int5);
					£usfp2.c$dat201.movel(mdvtoFields.c$dat2);
					£usfp2.c$qta201.movel(mdvtoFields.c$qta2);
					£usfp2.c$prez01.movel(mdvtoFields.c$prez);
					£usfp2.w$inte00.movel(£usfp1.w$inte);
					£usfp2.w$tdoc03.movel(v5in040v.get().w$tdoc);
					£usfp2.w£ndoc00.movel(£usfp1.w£ndoc);

					£Uia.£uiads.£uiad1.movel(£usfp2, true);
					if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
						£Uia.£uiads.£uiaop.movel("WRITE", true);
					if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
						£Uia.£uiads.£uiaop.movel("CLEAR", true);
					£Uia.£uia();
					£usfp2.movel(£Uia.£uiads.£uiad1, true);

					v5in040v.get().rrn02.movel(£usfp2.rrn0200);
					£B£.b£1$ds.£rasdi.movel(£usfp2.£rasdi01);
					£usfp1.c$tdcl.movel(£usfp2.c$tdcl00);
					£usfp1.c$cdcl.movel(£usfp2.c$cdcl00);
					£usfp1.c$decl.movel(£usfp2.c$decl00);
					£usfp1.c$live.movel(£usfp2.c$live00);
					£usfp1.c$cdmg.movel(£usfp2.c$cdmg00);
					£usfp1.c$int2.movel(£usfp2.c$int200);
					£usfp1.c$int4.movel(£usfp2.c$int400);
					£usfp1.c$int5.movel(£usfp2.c$int500);
					mdvtoFields.c$dat2.movel(£usfp2.c$dat201);
					mdvtoFields.c$qta2.movel(£usfp2.c$qta201);
					mdvtoFields.c$prez.movel(£usfp2.c$prez01);
					£usfp1.w$inte.movel(£usfp2.w$inte00);
					v5in040v.get().w$tdoc.movel(£usfp2.w$tdoc03);
					£usfp1.w£ndoc.movel(£usfp2.w£ndoc00);

					// Indicator 96 is set on when page-down was pressed
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
					if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
				}
				loopCounter2.plus(1);
			}
		}

		// 93 (empty) and 94 (end of data) are reset here; car1 sets them again after loading.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
		v5in040v.get().rrn01.eval(RPJProgramSupport.Specials.ZEROS);
		v5in040v.get().rrn02.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn01.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn02.eval(RPJProgramSupport.Specials.ZEROS);
	}

	/**
	 * Starts a new grouping: with 59 off, car1 reads a fresh record, and a blank cdogol means no
	 * total is written before the first row.
	 */
	public void blko() {

		qRPJ.qIN.get(59).eval(RPJProgramSupport.Specials.OFF);

		cdogol.movel(RPJProgramSupport.Specials.BLANKS);
		blko1();
	}

	/**
	 * Clears only the previous document, row and date; page-down calls blko1 alone, so cdogol
	 * keeps the current group.
	 */
	public void blko1() {

		ndocol.movel(RPJProgramSupport.Specials.BLANKS);
		nrigol.movel(RPJProgramSupport.Specials.BLANKS);
		dataol.movel(RPJProgramSupport.Specials.BLANKS);
	}

	/**
	 * Fills the three column labels from the module tables: each module is called with its
	 * function code, and the label is taken from its table at the index in mdvtoFields. For
	 * example, with w1 = 1, c$prez becomes £5i entry 1.
	 */
	public void int1() {

		£Fun.£funfu.movel("DP", true);
		£V5v.£v5v();
		mdvtoFields.c$prez.movel((QBufferedElement) £V5v.£5i.get(mdvtoFields.w1), true);

		// £v5pnr is zeroed before the date module call, and £v5pqm/£v5pft before the quantity
		// call.
		£V5.£v5pds.£v5pnr.eval(0);

		£Fun.£funfu.movel("DE", true);
		£V5a.£v5a();
		mdvtoFields.c$dat2.movel((QBufferedElement) £V5a.£5b.get(mdvtoFields.d2), true);

		£V5.£v5pds.£v5pqm.eval(0);
		£V5.£v5pds.£v5pft.eval(0);

		£Fun.£funfu.movel("DC", true);
		£V5q.£v5q();
		mdvtoFields.c$qta2.movel((QBufferedElement) £V5q.£5s.get(mdvtoFields.q2), true);
	}

	/**
	 * Loads a subfile page
	 */
	public void car1() {
		// ctp1 turns 35 on to drop a row, so 35 is cleared here and a value left by earlier
		// lookups cannot drop the first row.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		// Subfile vuota: posiziona i file sulle chiavi iniziali
		if (v5in040v.get().rrn01.eq(RPJProgramSupport.Specials.ZEROS)
				&& v5in040v.get().rrn02.eq(RPJProgramSupport.Specials.ZEROS)) {
			// On a fresh subfile the keys come from the selection: k6 starts at date zero for the
			// chosen object, and k9 starts at $data with blank object fields.
			k6tdoc.movel($tdoc, true);
			k6cdcl.movel($cdcl, true);
			k6live.movel($live, true);
			k6cdmg.movel($cdmg, true);
			k6tpog.movel($tpog, true);
			k6cdog.movel($cdog, true);
			k6dtcc.eval(RPJProgramSupport.Specials.ZEROS);
			k9tdoc.movel($tdoc, true);
			k9cdcl.movel($cdcl, true);
			k9live.movel($live, true);
			k9cdmg.movel($cdmg, true);
			k9dtcc.eval($data);
			k9tpog.movel(RPJProgramSupport.Specials.BLANKS);
			k9cdog.movel(RPJProgramSupport.Specials.BLANKS);
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				b£xxxr6.setll(new QBufferedData[] { k6tdoc, k6tccl, k6cdcl, k6live, k6cdmg,
						k6tpog, k6cdog, k6dtcc });
			}
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
				b£xxxr9.setll(new QBufferedData[] { k9tdoc, k9tccl, k9cdcl, k9live, k9cdmg,
						k9dtcc, k9tpog, k9cdog });
			}
		}
		// Numbering continues after the rows already written; on a fresh load çrrn01 and çrrn02
		// are zero.
		v5in040v.get().rrn01.eval(çrrn01);
		v5in040v.get().rrn02.eval(çrrn02);
		$b.eval(1);
		// Up to 14 entries per page. Rows dropped by the code filter or by ctp1 do not count,
		// because continue skips the increment of $b.
		while (qRPJ.qRunnable() && $b.le(14)) {
			// With 59 on, the record already in v5rdoc is processed without a read: a group break
			// has just written the total and left the new group's first row waiting.
			if (qRPJ.qIN.get(59).eq(RPJProgramSupport.Specials.OFF)) {
				// Legge il record successivo con la stessa chiave
				if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
					b£xxxr6.reade(new QBufferedData[] { k6tdoc, k6tccl, k6cdcl, k6live, k6cdmg,
							k6tpog }, qRPJ.qIN.get(51));
				}
				if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
					b£xxxr9.reade(new QBufferedData[] { k9tdoc, k9tccl, k9cdcl, k9live, k9cdmg },
							qRPJ.qIN.get(51));
				}
				// End of data: cartot writes the total of the last group with 47 and 48 on, and
				// then the loop ends.
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.ON);
				}
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
					cartot();
				}
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
					qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
				}
				// Controllo su record letti
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}
				// When £funps supplied both tcds and cods, rows whose rçtcds or rçcods differ are
				// skipped.
				if (tcds.ne(RPJProgramSupport.Specials.BLANK) && cods.ne(RPJProgramSupport.Specials.BLANK)
						&& (v5rdoc.rçtcds.ne(tcds) || v5rdoc.rçcods.ne(cods))) {
					continue;
				}
				// Indicator 90 comes from $in90, which gef2 can set from V5DO05P; when it is on,
				// ctp1 asks the pgparz program whether to drop the row.
				if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.ON)) {
					ctp1();
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					continue;
				}
				// Group break, subfile 1 only: the object code has changed, so the previous
				// group's total is written with 47 on. Example: codes A, A, B give rows A, A, the
				// total of A, and then B, which is processed on the next pass with 59 on.
				if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)
						&& v5rdoc.rçcdog.ne(cdogol) && cdogol.ne(RPJProgramSupport.Specials.BLANKS)) {
					qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
					cartot();
					qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
					qRPJ.qIN.get(59).eval(RPJProgramSupport.Specials.ON);
					continue;
				}
			}
			// The row is accepted: carv1 builds it, and the hidden fields take indicators 45 and
			// 46 before it is written.
			qRPJ.qIN.get(59).eval(RPJProgramSupport.Specials.OFF);
			carv1();
			£usfl1.shin45.movel((QBufferedElement) qRPJ.qIN.get(45));
			£usfl2.shin46.movel((QBufferedElement) qRPJ.qIN.get(46));
			// rrn01 is raised before the write, so each row gets the next number; on the £Uia path
			// the number returned in £uianr is taken back.
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				v5in040v.get().rrn01.plus(1);
			}
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				// Scrive il record nella subfile
				for (£mu_v5in04_12.eval(1); qRPJ.qRunnable()
						&& £mu_v5in04_12.le(1); £mu_v5in04_12.plus(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$dat200.movel(v5in040v.get().s$dat2);
						£usfl1.s$qt0200.movel(v5in040v.get().s$qt02);
						£usfl1.w$tdoc00.movel(v5in040v.get().w$tdoc);
						£usfl1.s$nrig00.movel(v5in040v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5in040v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in040v.get().s$dat2.movel(£usfl1.s$dat200);
						v5in040v.get().s$qt02.movel(£usfl1.s$qt0200);
						v5in040v.get().w$tdoc.movel(£usfl1.w$tdoc00);
						v5in040v.get().s$nrig.movel(£usfl1.s$nrig00);
					}
				}
			}
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
				v5in040v.get().rrn02.plus(1);
			}
			if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
				// Scrive il record nella subfile
				for (£mu_v5in04_13.eval(1); qRPJ.qRunnable()
						&& £mu_v5in04_13.le(1); £mu_v5in04_13.plus(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl2.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$data00.movel(v5in040v.get().s$data);
						£usfl2.s$dat201.movel(v5in040v.get().s$dat2);
						£usfl2.s$qt0201.movel(v5in040v.get().s$qt02);
						£usfl2.s$unmv00.movel(£usfl1.s$unmv);
						£usfl2.s$val100.movel(£usfl1.s$val1);
						£usfl2.s$stat00.movel(£usfl1.s$stat);
						£usfl2.w$tdoc02.movel(v5in040v.get().w$tdoc);
						£usfl2.shin4700.movel(£usfl1.shin47);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.s$nrig01.movel(v5in040v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn02);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						v5in040v.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						v5in040v.get().s$data.movel(£usfl2.s$data00);
						v5in040v.get().s$dat2.movel(£usfl2.s$dat201);
						v5in040v.get().s$qt02.movel(£usfl2.s$qt0201);
						£usfl1.s$unmv.movel(£usfl2.s$unmv00);
						£usfl1.s$val1.movel(£usfl2.s$val100);
						£usfl1.s$stat.movel(£usfl2.s$stat00);
						v5in040v.get().w$tdoc.movel(£usfl2.w$tdoc02);
						£usfl1.shin47.movel(£usfl2.shin4700);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5in040v.get().s$nrig.movel(£usfl2.s$nrig01);
					}
				}
			}
			$b.plus(1);
			// Conserva i dati del record precedente
			ndocol.movel(v5rdoc.rçndoc, true);
			nrigol.eval(v5rdoc.rçnrig);
			cdogol.movel(v5rdoc.rçcdog, true);
			dataol.eval(v5rdoc.rçdtcc);
		}
		// The key fields take the last row's values, which the next page's reade compares against.
		// Reading resumes from the file position left here, because setll runs only on a fresh
		// load.
		k6tdoc.movel(v5rdoc.rçtdoc, true);
		k6cdcl.movel(v5rdoc.rçcdcl, true);
		k6live.movel(v5rdoc.rçlive, true);
		k6cdmg.movel(v5rdoc.rçcdmg, true);
		k6tpog.movel(v5rdoc.rçtpog, true);
		k6cdog.movel(v5rdoc.rçcdog, true);
		k6dtcc.eval(v5rdoc.rçdtcc);
		k9tdoc.movel(v5rdoc.rçtdoc, true);
		k9cdcl.movel(v5rdoc.rçcdcl, true);
		k9live.movel(v5rdoc.rçlive, true);
		k9cdmg.movel(v5rdoc.rçcdmg, true);
		k9tpog.movel(v5rdoc.rçtpog, true);
		k9cdog.movel(v5rdoc.rçcdog, true);
		k9dtcc.eval(v5rdoc.rçdtcc);
		// Saved so that the next page continues the numbering.
		çrrn01.eval(v5in040v.get().rrn01);
		çrrn02.eval(v5in040v.get().rrn02);
		// Fine file
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
			// With 94 on, dec1 keeps the running totals instead of zeroing them.
			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		}
		// Subfile vuota
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
			// 93 on for an empty subfile stops tes1 from calling ges1.
			if (v5in040v.get().rrn01.eq(RPJProgramSupport.Specials.ZEROS)) {
				qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			if (v5in040v.get().rrn02.eq(RPJProgramSupport.Specials.ZEROS)) {
				qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
			}
		}
	}

	/**
	 * Builds one row from v5rdoc: the document fields, the code and description for the active
	 * subfile, and indicators 45/46 for a code or date equal to the previous row's. It then loads
	 * £v5pds and the module tables from the record, takes the quantity, value and date at the
	 * chosen indexes, and adds the quantity (and, in amount mode, the value) to the group totals.
	 */
	public void carv1() {
		£usfl1.s$opzi.movel(Specials.BLANK);
		v5in040v.get().s$nrig.eval(v5rdoc.rçnrig);
		£usfl1.s$ndoc.movel(v5rdoc.rçndoc);
		// £Ido_ receives the type, the document number and the xidolc setting read in £inizi.
		£Ido_.£idotd.movel(v5in040v.get().w$tdoc, true);
		£Ido_.£idond.movel(£usfl1.s$ndoc, true);
		£Ido_.£idolc.movel(xidolc);
		£Ido_.£ido();
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			£usfl1.s$1cog.movel(v5rdoc.rçcdog, true);
		}
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			£usfl1.s$1dog.movel(v5rdoc.rçdsog, true);
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			£usfl2.s$2cog.movel(v5rdoc.rçcdog, true);
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			£usfl2.s$2dog.movel(v5rdoc.rçdsog, true);
		}
		qRPJ.qIN.get(45).eval(Specials.OFF);
		if (v5rdoc.rçcdog.eq(cdogol)) {
			qRPJ.qIN.get(45).eval(Specials.ON);
		}
		// Subfile 2 shows the row date: rçdtcc is converted from *YYMD to *DMY into s$data.
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			£Da8.£da8in.eval(v5rdoc.rçdtcc);
			£Da8.£da8if.movel("*YYMD", true);
			£Da8.£da8of.movel("*DMY", true);
			£Da8.£da8a1.movel("T", true);
			£Da8.£da8();
			v5in040v.get().s$data.eval(£Da8.£da8on);
		}
		qRPJ.qIN.get(46).eval(Specials.OFF);
		// £da8on is compared as the last £Da8 call left it, which on subfile 2 is the row date
		// just converted; dataol then keeps it for the next row.
		if (£Da8.£da8on.eq(dataol)) {
			qRPJ.qIN.get(46).eval(Specials.ON);
		}
		dataol.eval(£Da8.£da8on);
		£Fun.£fund1.£funt1.movel("DR", true);
		£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
		// Builds the 14-character key from the document and the row: movel places the number at
		// the left, and move places the four-character row at the right. Example: document "A1"
		// and row 12 give "A1", then blanks, then "0012" in positions 11-14.
		aaa014.movel(v5rdoc.rçndoc, true);
		aaa004.movel(v5rdoc.rçnrig, true);
		aaa014.move(aaa004);
		£Fun.£fund1.£funk1.movel(aaa014, true);
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc, true);
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc, true);
		£V5.£v5pds.£v5pnr.movel(v5rdoc.rçnrig, true);
		£V5.£v5pds.£v5pls.movel(v5rdoc.rçlist, true);
		£V5.£v5pds.£v5pen.movel(v5rdoc.rçcdcl, true);
		£V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog, true);
		// £v5qf and £v5vf load the quantity and value tables from the row before the "CA" calls
		// read them.
		£v5qf();
		£v5vf();
		£Fun.£funfu.movel("CA", true);
		£V5q.£v5q();
		// Indexes of 10 or less are moved up by 10: q2 = 2 reads £5q entry 12, which £v5qf loaded
		// from rçq02v. Higher indexes are read as they are.
		if (£mu_v5in04_1.q2.le(10)) {
			$$.eval(£mu_v5in04_1.q2.qPlus(10));
			v5in040v.get().s$qt02.eval(£V5q.£5q.get($$));
		} else {
			v5in040v.get().s$qt02.eval(£V5q.£5q.get(£mu_v5in04_1.q2));
		}
		çtotqt.plus(v5in040v.get().s$qt02);
		£usfl1.s$unmv.movel(v5rdoc.rçunmv, true);
		£Fun.£funfu.movel("CA", true);
		£V5v.£v5v();
		// The value shown is £5w at index w1.
		$$val1.eval(£V5v.£5w.get(£mu_v5in04_1.w1));
		// In amount mode (49), a row with rçfl29 other than "1" and a non-zero quantity shows £5w
		// entry 6 times the quantity; for example, 2.5 and 4 give 10. The value is added to
		// çtotva.
		if (qRPJ.qIN.get(49).b()) {
			if (v5rdoc.rçfl29.ne("1") && v5in040v.get().s$qt02.ne(0)) {
				$$val1.eval(£V5v.£5w.get(6).qMult(v5in040v.get().s$qt02));
			}
			çtotva.plus($$val1);
		}
		// fva1 turns $$val1 into the text ££val1.
		fva1();
		£usfl1.s$val1.movel(££val1);
		£usfl1.s$stat.movel(v5rdoc.rçstat, true);
		£V5.£v5pds.£v5pr5.movel(v5rdoc.rçfl05);
		// £v5ar fills the date table; the date shown is entry d2, by default 9 (rçdtcc), converted
		// from *YMD to *DMY.
		£v5ar();
		£Da8.£da8in.eval(£5d.get(£mu_v5in04_1.d2));
		£Da8.£da8if.movel("*YMD", true);
		£Da8.£da8of.movel("*DMY", true);
		£Da8.£da8a1.movel("T", true);
		£Da8.£da8();
		v5in040v.get().s$dat2.eval(£Da8.£da8on);
	}

	/**
	 * Writes a group total row: the code column shows txt entry 1, and the quantity and, in amount
	 * mode, the value come from the running totals, which are then zeroed. The row is written and
	 * counted in $b only when the total quantity is not zero; quantities 3 and -3, for example,
	 * give no total row.
	 */
	public void cartot() {
		// Total rows carry neither the repeat flag 45 nor 46.
		qRPJ.qIN.get(45).eval(Specials.OFF);
		qRPJ.qIN.get(46).eval(Specials.OFF);
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			£usfl1.s$1cog.movel(txt.get(1), true);
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON)) {
			£usfl2.s$2cog.movel(txt.get(1), true);
		}
		v5in040v.get().s$qt02.eval(çtotqt);
		çtotqt.eval(0);
		if (qRPJ.qIN.get(49).eq(Specials.ON)) {
			$$val1.eval(çtotva);
		}
		if (qRPJ.qIN.get(49).eq(Specials.ON)) {
			fva1();
		}
		if (qRPJ.qIN.get(49).eq(Specials.ON)) {
			£usfl1.s$val1.movel(££val1, true);
		}
		if (qRPJ.qIN.get(49).eq(Specials.ON)) {
			çtotva.eval(0);
		}
		// Outside amount mode the value column of a total row stays blank.
		if (qRPJ.qIN.get(49).eq(Specials.OFF)) {
			£usfl1.s$val1.clear();
		}
		£usfl1.shin45.movel(qRPJ.qIN.get(45));
		£usfl2.shin46.movel(qRPJ.qIN.get(46));
		if (v5in040v.get().s$qt02.ne(0)) {
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				v5in040v.get().rrn01.plus(1);
			}
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				£mu_v5in04_14.eval(1);
				while (qRPJ.qRunnable() && £mu_v5in04_14.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$dat200.movel(v5in040v.get().s$dat2);
						£usfl1.s$qt0200.movel(v5in040v.get().s$qt02);
						£usfl1.w$tdoc00.movel(v5in040v.get().w$tdoc);
						£usfl1.s$nrig00.movel(v5in040v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5in040v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in040v.get().s$dat2.movel(£usfl1.s$dat200);
						v5in040v.get().s$qt02.movel(£usfl1.s$qt0200);
						v5in040v.get().w$tdoc.movel(£usfl1.w$tdoc00);
						v5in040v.get().s$nrig.movel(£usfl1.s$nrig00);
					}
					£mu_v5in04_14.plus(1);
				}
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				v5in040v.get().rrn02.plus(1);
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				£mu_v5in04_15.eval(1);
				while (qRPJ.qRunnable() && £mu_v5in04_15.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl2.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$data00.movel(v5in040v.get().s$data);
						£usfl2.s$dat201.movel(v5in040v.get().s$dat2);
						£usfl2.s$qt0201.movel(v5in040v.get().s$qt02);
						£usfl2.s$unmv00.movel(£usfl1.s$unmv);
						£usfl2.s$val100.movel(£usfl1.s$val1);
						£usfl2.s$stat00.movel(£usfl1.s$stat);
						£usfl2.w$tdoc02.movel(v5in040v.get().w$tdoc);
						£usfl2.shin4700.movel(£usfl1.shin47);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.s$nrig01.movel(v5in040v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn02);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						v5in040v.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						v5in040v.get().s$data.movel(£usfl2.s$data00);
						v5in040v.get().s$dat2.movel(£usfl2.s$dat201);
						v5in040v.get().s$qt02.movel(£usfl2.s$qt0201);
						£usfl1.s$unmv.movel(£usfl2.s$unmv00);
						£usfl1.s$val1.movel(£usfl2.s$val100);
						£usfl1.s$stat.movel(£usfl2.s$stat00);
						v5in040v.get().w$tdoc.movel(£usfl2.w$tdoc02);
						£usfl1.shin47.movel(£usfl2.shin4700);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5in040v.get().s$nrig.movel(£usfl2.s$nrig01);
					}
					£mu_v5in04_15.plus(1);
				}
			}
			$b.plus(1);
		}
	}

	/**
	 * Handles function keys, then options. F05 reloads everything, F13 runs gef2, F22 calls £dmsc3
	 * and F18 flips indicator 39; each sets 10 and jumps to the end. Otherwise, when there is no
	 * error and the subfile is not empty, ges1 processes the changed rows, and any label it
	 * returns is passed to _main in gotoTarget.
	 */
	public void tes1() {
		qRPJ.qIN.get(10).eval(Specials.OFF);
		if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			inz1();
			int1();
			blko();
			car1();
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f13.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
			gef2();
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f18.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(39).eq(Specials.OFF)) {
				qRPJ.qIN.get(39).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(39).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.G9TES1);
		}
		if (qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(93).eq(Specials.OFF)) {
			jumpTarget.clear();
			ges1();
			if (jumpTarget.ne(Specials.BLANK)) {
				gotoTarget.eval(jumpTarget);
				return;
			}
		}
		qRPJ.qLabel(TAG.G9TES1);
	}

	/**
	 * Asks the pgparz program about the row in v5rdoc. It passes a blank function and method, 35
	 * off, the record image and the $padr areas from gef2; the returned çfun35 becomes indicator
	 * 35, and car1 skips the row when it is on.
	 */
	public void ctp1() {
		çfunfu.eval(Specials.BLANKS);
		çfunme.eval(Specials.BLANKS);
		çfun35.eval(Specials.OFF);
		dsreco.eval(v5rdoc);
		qRPJ.qCall(pgparz.s(),
				new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a, £G73.$g73n });
		qRPJ.qIN.get(35).eval(çfun35);
	}

	/**
	 * Processes each changed subfile row until none is left (55). Each option is looked up in i11,
	 * i12 and i13; an unknown option sets error 60 and message BAS0075. While 60 is off, handled
	 * rows get "> " as their option; rows updated with 95 on use UPDATE_N. Options X and 05 can
	 * end the method early through jumpTarget.
	 */
	public void ges1() {
		do {

			// 10 and 71 are reset for each row, but 60 is not, so after an error the later rows
			// keep their options.
			qRPJ.qIN.get(10).eval(Specials.OFF);
			qRPJ.qIN.get(71).eval(Specials.OFF);

			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				loopCount16.eval(1);
				while (qRPJ.qRunnable() && loopCount16.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl1.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);

						/* Fields mapping from DSPF to DS */
						this.£usfl1.s$dat200.movel(v5in040v.get().s$dat2);
						this.£usfl1.s$qt0200.movel(v5in040v.get().s$qt02);
						this.£usfl1.w$tdoc00.movel(v5in040v.get().w$tdoc);
						this.£usfl1.s$nrig00.movel(v5in040v.get().s$nrig);

						£Uia.£uiads.£uiad1.movel(this.£usfl1, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						this.£usfl1.movel(£Uia.£uiads.£uiad1, true);

						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);

						/* Fields mapping from DS to DSPF */
						v5in040v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in040v.get().s$dat2.movel(this.£usfl1.s$dat200);
						v5in040v.get().s$qt02.movel(this.£usfl1.s$qt0200);
						v5in040v.get().w$tdoc.movel(this.£usfl1.w$tdoc00);
						v5in040v.get().s$nrig.movel(this.£usfl1.s$nrig00);
					}

					loopCount16.plus(1);
				}
			}

			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				loopCount17.eval(1);
				while (qRPJ.qRunnable() && loopCount17.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl2.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);

						/* Fields mapping from DSPF to DS */
						this.£usfl2.s$opzi00.movel(this.£usfl1.s$opzi);
						this.£usfl2.s$data00.movel(v5in040v.get().s$data);
						this.£usfl2.s$dat201.movel(v5in040v.get().s$dat2);
						this.£usfl2.s$qt0201.movel(v5in040v.get().s$qt02);
						this.£usfl2.s$unmv00.movel(this.£usfl1.s$unmv);
						this.£usfl2.s$val100.movel(this.£usfl1.s$val1);
						this.£usfl2.s$stat00.movel(this.£usfl1.s$stat);
						this.£usfl2.w$tdoc02.movel(v5in040v.get().w$tdoc);
						this.£usfl2.shin4700.movel(this.£usfl1.shin47);
						this.£usfl2.s$ndoc00.movel(this.£usfl1.s$ndoc);
						this.£usfl2.s$nrig01.movel(v5in040v.get().s$nrig);

						£Uia.£uiads.£uiad1.movel(this.£usfl2, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						this.£usfl2.movel(£Uia.£uiads.£uiad1, true);

						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);

						/* Fields mapping from DS to DSPF */
						v5in040v.get().rrn02.eval(£Uia.£uiads.£uianr);
						this.£usfl1.s$opzi.movel(this.£usfl2.s$opzi00);
						v5in040v.get().s$data.movel(this.£usfl2.s$data00);
						v5in040v.get().s$dat2.movel(this.£usfl2.s$dat201);
						v5in040v.get().s$qt02.movel(this.£usfl2.s$qt0201);
						this.£usfl1.s$unmv.movel(this.£usfl2.s$unmv00);
						this.£usfl1.s$val1.movel(this.£usfl2.s$val100);
						this.£usfl1.s$stat.movel(this.£usfl2.s$stat00);
						v5in040v.get().w$tdoc.movel(this.£usfl2.w$tdoc02);
						this.£usfl1.shin47.movel(this.£usfl2.shin4700);
						this.£usfl1.s$ndoc.movel(this.£usfl2.s$ndoc00);
						v5in040v.get().s$nrig.movel(this.£usfl2.s$nrig01);
					}

					loopCount17.plus(1);
				}
			}

			// No more changed rows.
			if (qRPJ.qIN.get(55).eq(Specials.ON)) {
				break;
			}

			k.eval(0);

			// "!" or "?" opens the option list through sopz, which puts the chosen code into
			// s$opzi before the lookup.
			if (this.£usfl1.s$opzi.eq("!")
					|| this.£usfl1.s$opzi.eq("?")) {
				sopz();
				if (qRPJ.qIN.get(59).eq(Specials.ON)) {
					qRPJ.qJump(TAG.S1GES1);
				}
			}

			// qLookup sets 50 when the option is found; i12 and i13 are searched only if the
			// previous list missed.
			this.i11.qLookup(this.£usfl1.s$opzi, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				this.i12.qLookup(this.£usfl1.s$opzi, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				this.i13.qLookup(this.£usfl1.s$opzi, qRPJ.qIN.get(50));
			}

			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(71).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0075");
				£Dms.£dmsc2();
			} else if (this.£usfl1.s$opzi.eq("%")) {
				£Idr.£idrtd.movel(v5in040v.get().w$tdoc, true);
				£Idr.£idrnd.movel(this.£usfl1.s$ndoc, true);
				£Idr.£idrnr.movel(v5in040v.get().s$nrig, true);
				£Dec.£decr4.movel("I", true);
				£Idr.£idr();
				this.£usfl1.s$opzi.movel(Specials.BLANKS);
			} else if (this.£usfl1.s$opzi.eq("MO")) {
				£Fun.£funfu.clear();
				£Fun.£funme.clear();
				£Fun.£fund1.clear();

				£V5.£v5pds.clear();

				£Fun.£fund1.£funt1.movel("DO", true);
				£Fun.£fund1.£funp1.movel($tdoc, true);
				£Fun.£fund1.£funk1.movel(this.£usfl1.s$ndoc, true);

				£Fun.£funpg.movel("GMMO03I", true);
				£Fun.£funfu.movel("DO", true);

				£Fun.£fund1.£funps.movel("X", true);

				£Fun.£fun02();
				this.£usfl1.s$opzi.movel(Specials.BLANKS);
				
			} else if (this.£usfl1.s$opzi.eq("05") || this.£usfl1.s$opzi.eq("5 ")) {
				$a.movel("05");
				$$ndoc.movel(this.£usfl1.s$ndoc);
				$$nrig.eval(v5in040v.get().s$nrig);
				jumpTarget.clear();
				
				rig1();
				
				if(this.jumpTarget.ne(Specials.BLANK)){
					return;
				}
				
				this.£usfl1.s$opzi.movel(Specials.BLANKS);

			} else if (this.£usfl1.s$opzi.eq("X ")
					|| this.£usfl1.s$opzi.eq(" X")) {

				// "X": returns the document number in £funk2 and the code from the active subfile
				// in £funk3, then ends with G9MAIN; _exit sends them back through £funw1.
				£Fun.£fund1.£funk2.movel(this.£usfl1.s$ndoc, true);
				£Fun.£fund1.£funk3.clear();

				if (qRPJ.qIN.get(41).eq(Specials.ON)) {
					£Fun.£fund1.£funk3.movel(this.£usfl1.s$1cog, true);
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					£Fun.£fund1.£funk3.movel(this.£usfl2.s$2cog, true);
				}

				this.£usfl1.s$opzi.movel(Specials.BLANKS);

				jumpTarget.eval("G9MAIN");
				return;
			} else if (this.£usfl1.s$opzi.ne(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(71).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0075");
				£Dms.£dmsc2();
			}

			qRPJ.qLabel(TAG.S1GES1);
			// 95 makes the update below use UPDATE_N on the £Uia path.
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				qRPJ.qIN.get(95).eval(Specials.ON);
			}

			if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
				this.£usfl1.s$opzi.movel("> ");
			}

			// Restores the row's flags from its hidden fields, so the rewrite keeps them.
			qRPJ.qIN.get(45).movel(this.£usfl1.shin45);
			qRPJ.qIN.get(46).movel(this.£usfl2.shin46);

			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				loopCount18.eval(1);
				while (qRPJ.qRunnable() && loopCount18.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl1.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);

						£usfl1.s$dat200.movel(v5in040v.get().s$dat2);
						£usfl1.s$qt0200.movel(v5in040v.get().s$qt02);
						£usfl1.w$tdoc00.movel(v5in040v.get().w$tdoc);
						£usfl1.s$nrig00.movel(v5in040v.get().s$nrig);

						£Uia.£uiads.£uiad1.movel(this.£usfl1, true);

						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn01);

						£Uia.£uia();
						this.£usfl1.movel(£Uia.£uiads.£uiad1, true);

						/* Fields mapping from DS to DSPF */
						v5in040v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in040v.get().s$dat2.movel(this.£usfl1.s$dat200);
						v5in040v.get().s$qt02.movel(this.£usfl1.s$qt0200);
						v5in040v.get().w$tdoc.movel(this.£usfl1.w$tdoc00);
						v5in040v.get().s$nrig.movel(this.£usfl1.s$nrig00);
					}
					loopCount18.plus(1);
				}
			}

			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				loopCount19.eval(1);
				while (qRPJ.qRunnable() && loopCount19.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl2.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);

						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$data00.movel(v5in040v.get().s$data);
						£usfl2.s$dat201.movel(v5in040v.get().s$dat2);
						£usfl2.s$qt0201.movel(v5in040v.get().s$qt02);
						£usfl2.s$unmv00.movel(£usfl1.s$unmv);
						£usfl2.s$val100.movel(£usfl1.s$val1);
						£usfl2.s$stat00.movel(£usfl1.s$stat);
						£usfl2.w$tdoc02.movel(v5in040v.get().w$tdoc);
						£usfl2.shin4700.movel(£usfl1.shin47);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.s$nrig01.movel(v5in040v.get().s$nrig);

						£Uia.£uiads.£uiad1.movel(this.£usfl2, true);

						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn02);

						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);

						/* Fields mapping from DS to DSPF */
						v5in040v.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						v5in040v.get().s$data.movel(£usfl2.s$data00);
						v5in040v.get().s$dat2.movel(£usfl2.s$dat201);
						v5in040v.get().s$qt02.movel(£usfl2.s$qt0201);
						£usfl1.s$unmv.movel(£usfl2.s$unmv00);
						£usfl1.s$val1.movel(£usfl2.s$val100);
						£usfl1.s$stat.movel(£usfl2.s$stat00);
						v5in040v.get().w$tdoc.movel(£usfl2.w$tdoc02);
						£usfl1.shin47.movel(£usfl2.shin4700);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5in040v.get().s$nrig.movel(£usfl2.s$nrig01);
					}

					loopCount19.plus(1);
				}
			}

			qRPJ.qIN.get(95).eval(Specials.OFF);

		} while (qRPJ.qRunnable()
				&& !qRPJ.qIN.get(55).eq(Specials.ON));

		// After the loop the error message is fetched into w$mesv for the next display.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			£Dms.£dmsc4();
		}

		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			£usft1.w$mesv.movel(£Dms.£dms1m);
		}

		qRPJ.qLabel(TAG.G9GES1);

	}

	/**
	 * Shows the option list: £G08 gets int_, the headings txt 2 and 3, and cin, and returns the
	 * key in £g08cm and the chosen entry in £08b. F12 blanks the option. Otherwise, with 35 off,
	 * the first two characters of the chosen int_ entry become the option; entry 5, for example,
	 * gives "05".
	 */
	public void sopz() {
		qRPJ.qIN.get(59).eval(Specials.OFF);
		£G08.£g08fu.movel("02",true);
		£G08.£g08me.movel("R",true);
		£G08.£g08mo.movel("A",true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp,true);
		£G08.£g08in.movel(txt.get(2),true);
		£G08.£g08te.movel(txt.get(3),true);
		£G08.£08a.movel(int_);
		cin.move(int_);
		£G08.£08c.movel(cin);
		£G08.£g08();
		// 10 stops _main from treating the returned key as its own exit.
		qRPJ.qIN.get(10).eval(Specials.ON);
		dssf01.£key.movel(£G08.£g08cm);
		if( dssf01.£key.eq(£Key.£f12.byteValue()) ) {
			£usfl1.s$opzi.movel(Specials.BLANKS);
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qIN.get(49).eval(Specials.ON);
		}
		else {
			if( qRPJ.qIN.get(35).eq(Specials.OFF) ) {
				$i.eval(£G08.£08b.get(1));
				aaa102.movel(int_.get($i));
				£usfl1.s$opzi.movel(aaa102,true);
			}
			else {
				£Dms.£dmsme.movel("BAS0075");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(71).eval(Specials.ON);
			}
		}
		qRPJ.qLabel(TAG.G9SOPZ);
	}

	/**
	 * Calls V5DO05P with $tdoc and the $padr areas; when the call's error indicator 60 is on, err
	 * shows BAS0061 with the program name. Otherwise the returned $cmd becomes the key, and unless
	 * it is F12 the subfile is cleared and reloaded, with 43 on when the returned $in90 is on.
	 */
	public void gef2() {
		qRPJ.qIN.get(43).eval(Specials.OFF);
		$cmd.eval(Specials.BLANKS);
		$rtc.eval(Specials.BLANKS);
		$vide.eval("01");
		$risc.eval(Specials.BLANKS);
		$dmdv.eval(Specials.BLANKS);
		qRPJ.qCall("V5DO05P", 
				new QData[] {
					$tdoc,
					$cmd,
					$padr1,
					$padr2,
					$padr3,
					$padr4,
					$rtc,
					$in90,
					$vide,
					$risc,
					$dmdv,
					£G73.$g73a,
					£G73.$g73n
				}, 
				qRPJ.qIN.get(60)
		);
		// $in90 sets 90, which makes car1 call ctp1 for its rows.
		qRPJ.qIN.get(90).eval($in90);
		if( qRPJ.qIN.get(60).eq(Specials.ON) ) {
			£Dms.£dmsva.movel("V5DO05P ");
		}
		if( qRPJ.qIN.get(60).eq(Specials.ON) ) {
			err();
		}
		if( qRPJ.qIN.get(60).eq(Specials.OFF) ) {
			dssf01.£key.movel($cmd);
		}
		if( qRPJ.qIN.get(60).eq(Specials.OFF) ) {
			if( dssf01.£key.ne(£Key.£f12.byteValue()) ) {
				qRPJ.qIN.get(59).eval(Specials.OFF);
				inz1();
				blko();
				car1();
				if( qRPJ.qIN.get(90).eq(Specials.ON) ) {
					qRPJ.qIN.get(43).eval(Specials.ON);
				}
			}
		}
	}

	/**
	 * Opens the detail of one row through V5DO05D with the type, the document and the row number.
	 * When the indicator passed to qCall comes back on, err shows BAS0061 with "V5DO05D ".
	 */
	public void rig1() {
		$b.eval($a.qPlus(10));
		// $b is car1's page counter; car1 resets it to 1 before paging, so the value sent here
		// does not affect paging.
		$b.eval(15);
		$1tdoc.eval($tdoc);
		$1ndoc.eval($$ndoc);
		$1nrig.eval($$nrig);
		$rtc.eval(Specials.BLANKS);
		qRPJ.qCall("V5DO05D", 
				new QData[] {
					$b,
					$1tdoc,
					$1ndoc,
					$1nrig,
					$cmd,
					$rtc
				}, 
				qRPJ.qIN.get(60)
		);
		if( qRPJ.qIN.get(60).eq(Specials.ON) ) {
			£Dms.£dmsva.movel("V5DO05D ");
		}
		if( qRPJ.qIN.get(60).eq(Specials.ON) ) {
			err();
		}
		if( qRPJ.qIN.get(60).eq(Specials.OFF) ) {
			dssf01.£key.movel($cmd);
		}
		// A non-blank return code sends control back to G9MAIN through jumpTarget.
		if( $rtc.ne(Specials.BLANKS) ) {
			jumpTarget.eval("G9MAIN");
			return;
		}
	}

	/**
	 * Shows an error message. If £dmsva was set by gef2 or rig1, the message is BAS0061; otherwise
	 * a non-blank $rtc is used as the message id. If both are blank, £dmsme keeps its previous
	 * value.
	 */
	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		if( £Dms.£dmsva.ne(Specials.BLANKS) ) {
			£Dms.£dmsme.movel("BAS0061 ");
		}
		else {
			if( $rtc.ne(Specials.BLANKS) ) {
				£Dms.£dmsme.movel($rtc);
			}
		}
		£Dms.£dmsc2();
	}

	/**
	 * Initialisation: sets up £Uia for the V5IN040V display, opens the display when £inzjt is "I",
	 * translates the arrays when ££b£2i is not blank, resets the work fields and reads two
	 * settings through £Cri into xidolc and xdecr3.
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5IN040V",true);
		£Uia.£uiads.£uialv.eval("01132119112016");
		if( £Mub.£inzds.£inzjt.eq("I") ) {
			v5in040v.open();
		}
		if( £B£.b£2$ds.££b£2i.ne(Specials.BLANK) ) {
			£iniztr();
		}
		£G73.$g73n.clear();
		$data.eval(0);
		int2ol.movel(Specials.BLANKS);
		int4ol.movel(Specials.BLANKS);
		int5ol.movel(Specials.BLANKS);
		string.movel(Specials.BLANKS);
		çi.eval(0);
		tdocol.movel(Specials.HIVAL);
		p$in56.movel("0");
		// Joins "V5RDOC0F" and "_P" with no blank between them, giving "V5RDOC0F_P", which fills
		// all 10 positions of pgparz.
		pgparz.cat("V5RDOC0F",
				"_P",
				0
		);
		£Cri.£cripg.movel("B£IFV5",true);
		£Cri.£crifu.movel("RITL");
		£Cri.£cri();
		xidolc.movel(£Cri.£crilc);
		£Cri.£cripg.movel("B£DEC0",true);
		£Cri.£crifu.movel("RITL");
		£Cri.£cri();
		xdecr3.movel(£Cri.£crilc);
	}

	// Translates the INT, RIA and TXT arrays for the current language
	public void £iniztr() {
		// Each of the three calls sends one array with its element count (10, 2 and 10), its
		// section name and £u13mb, and copies the translated array back.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(int_);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		£A£b.£a£b();
		int_.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("RIA");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(ria);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ria));
		£A£b.£a£b();
		ria.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

	// Formats $$val1 as text into ££val1; fills it with '?' when the value does not fit
	public void fva1() {
		// Cleared first, so neither a '?' fill nor a short result leaves old text behind.
		££val1.movel(Specials.BLANKS);
		if( $$val1.lt(0) ) {
			$$nega.movel("1");
		}
		else {
			$$nega.movel(" ");
		}
		// move right-aligns the digits, so nnn006 receives the six decimal places of $$val1: 12.5
		// gives 500000 and two decimals are shown, while 12 gives 0 and no decimals are shown.
		nnn006.move($$val1);
		if( nnn006.ne(0) ) {
			$$deci.movel("1");
		}
		else {
			$$deci.movel(" ");
		}
		£Tnu.£tnutp.movel("N",true);
		if( $$deci.eq(" ") ) {
			£Tnu.£tnupd.eval(0);
		}
		else {
			£Tnu.£tnupd.eval(2);
		}
		£Tnu.£tn.movel(Specials.BLANKS);
		£Tnu.£tnunr.eval($$val1);
		£Tnu.£tnu();
		// The value fits only if the text is blank in its first 18 positions (19 when negative);
		// the text from position 19 (or 20) goes into ££val1, and otherwise ££val1 is filled with
		// '?'.
		if( $$nega.eq(" ") ) {
			aaa018.movea(£Tnu.£tn,1,true);
			if( aaa018.eq(Specials.BLANKS) ) {
				££val1.movea(£Tnu.£tn,19,true);
			}
			else {
				££val1.movel(qRPJ.qAll("?"),true);
			}
		}
		else {
			aaa019.movea(£Tnu.£tn,1,true);
			if( aaa019.eq(Specials.BLANKS) ) {
				££val1.movea(£Tnu.£tn,20,true);
			}
			else {
				££val1.movel(qRPJ.qAll("?"),true);
			}
		}
	}

	/**
	 * Reads the call parameters and sets up the run. It defaults the column indexes, selects
	 * subfile 1 (function code starting "OGGE") or 2 ("DATA"), takes the document type and its
	 * description, builds the selection and header fields from £v5pds and £fund1, prepares the
	 * option lists, initialises the pgparz program with "INZ" and runs the £Aua check when the
	 * document type changes.
	 */
	public void imp1() {

		// When £funw2 is blank, the structure loaded by _entry is cleared.
		if (£Fun.£funw2.eq(" "))
			£V5.£v5pds.clear();

		
		// MDV is a plain labelled block; it only groups these steps.
		MDV: {
			£uimdv();
			qRPJ.qIN.movel(Specials.OFF);
			// Imposto in automatico le date dei D documenti
			if (£mu_v5in04_1.c$dat2.eq(Specials.BLANKS)) {
				£mu_v5in04_1.d2.eval(9);
			}
			// Imposto in automatico la quantita' dei D documenti
			if (£mu_v5in04_1.c$qta2.eq(Specials.BLANKS)) {
				£mu_v5in04_1.q2.eval(2);
			}
			// Imposto in automatico il prezzo dei D documenti
			if (£mu_v5in04_1.c$prez.eq(Specials.BLANKS)) {
				£mu_v5in04_1.w1.eval(1);
			}
			$cmd.movel(Specials.BLANKS);
			$rtc.movel(Specials.BLANKS);
			£Fun.£funms.movel(Specials.BLANKS);
			// Indicators are reset again after £uimdv and the defaults, before 90 and 39 are set.
			qRPJ.qIN.movel(Specials.OFF);
			// Se 90 = blanks forzo 90 a off
			if ($in90.eq(Specials.BLANKS))
				$in90.move(Specials.OFF);
			$in90.movel($in90);
			// 90 takes $in90, which is "0" when it was blank; car1 calls ctp1 for its rows while
			// 90 is on.
			qRPJ.qIN.get(90).movel($in90);
			qRPJ.qIN.get(39).eval(Specials.ON);
			// functionPrefix must be read before çfunfu is overwritten with "INZ" below. If the
			// prefix is neither value, 41 and 42 both stay off, and no subfile records are read or
			// written.
			functionPrefix.movel(çfunfu);
			if (functionPrefix.eq("OGGE")) {
				qRPJ.qIN.get(41).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(41).eval(Specials.OFF);
			}
			if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
				if (functionPrefix.eq("DATA")) {
					qRPJ.qIN.get(42).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(42).eval(Specials.OFF);
				}
			}
		}// end-MDV

		// The document type comes from £v5ptd, or from çfunme when £v5ptd is blank; this read must
		// come before çfunme is overwritten below.
		$tdoc.movel(£V5.£v5pds.£v5ptd, true);

		if ($tdoc.eq(Specials.BLANKS)) {
			$tdoc.movel(çfunme, true);
			£V5.£v5pds.£v5ptd.movel(çfunme, true);
		}

		£Rites.£ritst.movel("V5D", true);
		£Rites.£ritel.movel($tdoc, true);
		v5in040v.get().w$tdoc.movel($tdoc);
		// £Rites looks up $tdoc in "V5D". If 35 is on after the call, v5d$ds is cleared; otherwise
		// v5d$ds takes £ritli and the description goes to w£ndoc.
		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			v5d$ds.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5d$ds.movel(£Rites.£ritli);
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			£usfp1.w£ndoc.movel(£Rites.£ritds, true);

		// The code in the second position of both keys comes from v5d$ds and is not changed for
		// the rest of the run.
		k6tccl.movel(v5d$ds.t$v5d2);
		k9tccl.movel(v5d$ds.t$v5d2);

		$ndoc.movel(£V5.£v5pds.£v5pnd, true);
		£usfl1.s$ndoc.movel(£V5.£v5pds.£v5pnd, true);

		$nrig.eval(Specials.ZEROS);
		v5in040v.get().s$nrig.eval(Specials.ZEROS);

		$ticn.movel(£Fun.£fund1.£funt1, true);

		$cdcl.movel(£V5.£v5pds.£v5pen, true);

		£Dec.£dectp.eval("CN");
		£Dec.£decpa.eval(£V5.£v5pds.£v5ptc);
		£Dec.£deccd.eval(£V5.£v5pds.£v5pen);
		£Dec.£dec();
		$decl.movel(£Dec.£decde, true);

		// £v5plr and £v5pmg fall back to £funps, position 4 and positions 1-3, and then $live
		// defaults to "2" and $cdmg to ££magd. Example: £funps starting "A013" gives £v5pmg "A01"
		// and £v5plr "3".
		if (£V5.£v5pds.£v5plr.eq(Specials.BLANKS)) {
			£V5.£v5pds.£v5plr.eval(£Fun.£fund1.£funps.qSubst(4, 1));
		}

		if (£V5.£v5pds.£v5plr.eq(Specials.BLANKS)) {
			$live.movel("2");
		} else {
			$live.movel(£V5.£v5pds.£v5plr, true);
		}

		if (£V5.£v5pds.£v5pmg.eq(Specials.BLANKS)) {
			£V5.£v5pds.£v5pmg.eval(£Fun.£fund1.£funps.qSubst(1, 3));
		}

		if (£V5.£v5pds.£v5pmg.eq(Specials.BLANKS)) {
			$cdmg.movel(£B£.b£2$ds.££magd, true);
		} else {
			$cdmg.movel(£V5.£v5pds.£v5pmg, true);
		}

		$tpog.movel(£V5.£v5pds.£v5ptt, true);

		$cdog.movel(£V5.£v5pds.£v5pog, true);

		if ($cdcl.eq(Specials.BLANKS)) {
			$cdcl.movel(£Fun.£fund1.£funk1, true);
			£V5.£v5pds.£v5pen.movel(£Fun.£fund1.£funk1, true);
		}

		$tdcl.movel(£Fun.£fund1.£funi1, true);

		// tcds and cods come from £funps positions 5-7 and 8-22; when both are non-blank, car1
		// keeps only rows that match both.
		tcds.eval(£Fun.£fund1.£funps.qSubst(5, 3));
		cods.eval(£Fun.£fund1.£funps.qSubst(8, 15));

		meto.movel($live, true);

		$decl.movel(£Fun.£fund1.£funs1, true);

		// $tpog is forced to "AR" whatever £v5ptt held.
		$tpog.movel("AR", true);

		£usfp1.c$tpog.movel("AR", true);

		£usfp1.c$tdcl.movel($tdcl, true);

		£usfp1.c$cdcl.movel($cdcl, true);

		£usfp1.c$decl.movel($decl, true);

		£usfp1.c$cdmg.movel($cdmg, true);

		£usfp1.c$live.movel(meto, true);

		qRPJ.qIN.get(2).eval(Specials.OFF);

		// Header line: txt entry 5, one blank and the document description, passed through £Ctxt
		// with length 36 into w$inte.
		headerText.movel(txt.get(5), true);
		headerText.cat(headerText, £Rites.£ritds, 1);
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(headerText);
		£Ctxt.£ctxt();
		headerText.movel(£Ctxt.£ctx13);
		£usfp1.w$inte.movel(headerText);
		£usfp1.w$inte.movel("**");
		£usfp1.w$inte.move("**");

		// i11 gets the option codes from int_; the loop copies positions 41-42 and 43-44 of each
		// of the 10 entries into i12 and i13.
		i11.movel(int_);

		k.eval(1);

		// Ciclo per preparare i testi dei tasti funzione
		while (qRPJ.qRunnable() && k.le(10)) {
			i12.get(k).movel(int_.get(k).qSubst(41, 2));
			i13.get(k).movel(int_.get(k).qSubst(43, 2));
			k.plus(1);
		}

		// Se il magazzino di default e' impostato lo forzo
		if (£B£.b£2$ds.££magd.ne(Specials.BLANKS)) {
			// 53 on marks a forced $cdmg, which replaces the value chosen above.
			qRPJ.qIN.get(53).eval(Specials.ON);
			$cdmg.movel(£B£.b£2$ds.££magd);
		}

		// The pgparz program is first called with "INZ", indicator 90 as the method and the
		// current v5rdoc image.
		çfunfu.movel("INZ", true);

		çfunme.movel(qRPJ.qIN.get(90), true);

		çfun35.eval(Specials.OFF);

		dsreco.eval(v5rdoc);
		qRPJ.qCall(pgparz.s(),
				new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a, £G73.$g73n });

		// When ££b£2p is set, £Aua runs only when the document type differs from tdocol; 11 on
		// after £auac2 sets p$in56 to "1", which becomes indicator 56.
		if (£B£.b£2$ds.££b£2p.ne(" ")) {
			if ($tdoc.ne(tdocol)) {
				tdocol.movel($tdoc);
				£Aua.£auaut.movel(£Mub.£pdsnu);
				£Aua.£auaaz.movel($tdoc, true);

				£Aua.£auara.cat("PLC-", "V5RDOC", true);
				£Aua.£auacs.move(Specials.BLANK);
				£Aua.£au2.move(qRPJ.qAll("0"));

				£Aua.£auac1();

				if (£Aua.£auarc.eq(Specials.BLANK)) {
					£Aua.£auaop.movel("**");
					£Aua.£auac2();
					if (qRPJ.qIN.get(11).eq(Specials.ON))
						p$in56.movel("1");
				}
			}
		}

		qRPJ.qIN.get(56).movel(p$in56);

	}

	/**
	 * Checks the header entries after a display. Each changed entry is validated and normalised; a
	 * change that affects which rows belong turns 50 on so that _main reloads, and an error turns
	 * on 60 with a field indicator (61-68) and a message. The column entries come last: "?" or "!"
	 * opens the module's list, and a number picks an entry through decin.
	 */
	public void dec1() {
		qRPJ.qIN.get(50).eval(OFF);

		qRPJ.qIN.get(10).eval(OFF);

		qRPJ.qIN.get(37).eval(OFF);

		qRPJ.qIN.get(40).eval(OFF);

		qRPJ.qIN.get(44).eval(OFF);

		£ofv();

		// Running totals are zeroed unless the last load reached end of data (94) or a page-down
		// is pending (96).
		if (qRPJ.qIN.get(94).eq(OFF) && qRPJ.qIN.get(96).eq(OFF))
			çtotqt.eval(0);
		if (qRPJ.qIN.get(94).eq(OFF) && qRPJ.qIN.get(96).eq(OFF))
			çtotva.eval(0);
		// $live check through £Rites "B£W00"; £riter turns 61 on when the lookup fails. A value
		// that differs from meto updates both keys and asks for a reload.
		if (£usfp1.c$live.ne(BLANKS)) {
			£Rites.£ritst.movel("B£W00");

			£Rites.£ritel.movel(£usfp1.c$live, true);

			£Rites.£rites();

			£usfp1.c$live.movel(£Rites.£ritel);

			£riti1.eval(61);
			£riter();
			if (meto.ne(£usfp1.c$live)) {
				k6live.movel(£usfp1.c$live);

				k9live.movel(£usfp1.c$live);

				meto.movel(£usfp1.c$live);

				$live.movel(£usfp1.c$live);

				qRPJ.qIN.get(50).eval(ON);

			}
		} else {
			// A blank value is an error, with indicator 61.
			£Dms.£dmsme.movel("BAS0001");

			£Dms.£dmsc2();

			qRPJ.qIN.get(60).eval(ON);

			qRPJ.qIN.get(61).eval(ON);

			qRPJ.qIN.get(10).eval(ON);

		}
		// A changed c$cdmg is looked up in "MAG", with indicator 62 on failure, and always asks
		// for a reload.
		if (£usfp1.c$cdmg.ne($cdmg)) {
			£Rites.£ritst.movel("MAG",true);

			£Rites.£ritel.movel(£usfp1.c$cdmg, true);

			£Rites.£rites();

			£usfp1.c$cdmg.movel(£Rites.£ritel, true);

			$cdmg.movel(£Rites.£ritel, true);

			£riti1.eval(62);
			£riter();
			qRPJ.qIN.get(50).eval(ON);

		}
		// Object fields, subfile 1 only. A blank type becomes "AR". Type "AR" is checked through
		// £Ifart; other types go through £Dec with the first two characters as £dectp and the rest
		// as £decpa, so "AB123" gives "AB" and "123". Codes rejected with 35 on give BAS0006 and
		// indicator 64.
		if (qRPJ.qIN.get(41).eq(ON) && (£usfp1.c$tpog.ne($tpog) || £usfp1.c$cdog.ne($cdog))) {
			if (£usfp1.c$tpog.ne(BLANKS)) {
				£Dec.£dectp.eval("O2");

				£Dec.£decpa.eval("B£G");

				£Dec.£deccd.eval(£usfp1.c$tpog);

				£Dec.£decr3.movel(xdecr3, true);

				£Dec.£dec();

				// 63 names the error indicator that £decer uses for a rejected type.
				£Dec.£deci1.eval(63);

				£Dec.£decer();

			} else {
				$tpog.movel("AR", true);

				£usfp1.c$tpog.movel("AR", true);

			}
			if (£usfp1.c$tpog.eq("AR")) {
				£Ifart.££coar.movel(£usfp1.c$cdog, true);

				£Ifart.£ifart();

				£usfp1.c$cdog.movel(£Ifart.££coar, true);

				$cdog.movel(£Ifart.££coar, true);

				if (qRPJ.qIN.get(35).eq(OFF))
					£usfp1.c$dsog.movel(£Ifart.££dsar, true);
				if (£usfp1.c$cdog.ne(BLANKS) && qRPJ.qIN.get(35).eq(ON)) {
					£Dms.£dmsme.movel("BAS0006");

					£Dms.£dmsc2();

					qRPJ.qIN.get(60).eval(ON);

					qRPJ.qIN.get(64).eval(ON);

				}
			} else {
				£Dec.£dectp.eval(£usfp1.c$tpog.qSubst(1,2));

				£Dec.£decpa.eval(£usfp1.c$tpog.qSubst(3));

				£Dec.£deccd.movel(£usfp1.c$cdog, true);

				£Dec.£decr1.movel("S", true);

				£Dec.£decr3.movel(xdecr3, true);

				£Dec.£dec();

				if (qRPJ.qIN.get(36).eq(ON))
					qRPJ.qIN.get(10).eval(ON);
				if (qRPJ.qIN.get(35).eq(OFF))
					£usfp1.c$dsog.movel(£Dec.£decde, true);
				if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON))
					£usfp1.c$cdog.movel(£Dec.£deccd, true);
				if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON))
					$cdog.movel(£Dec.£deccd, true);
				if (qRPJ.qIN.get(35).eq(ON)) {
					£Dms.£dmsme.movel("BAS0006");

					£Dms.£dmsc2();

					qRPJ.qIN.get(60).eval(ON);

					qRPJ.qIN.get(64).eval(ON);

				}
			}
			qRPJ.qIN.get(50).eval(ON);

		}
		// A blank code has no description.
		if (£usfp1.c$cdog.eq(BLANKS))
			£usfp1.c$dsog.movel(BLANKS);
		// Date entry, subfile 2: the text is checked and edited as *DMYY with a '/' separator, and
		// an error sets 66. Accepted text is kept in $datai, converted to *YYMD into $data, and a
		// reload is requested so that k9dtcc starts there.
		if (qRPJ.qIN.get(42).eq(ON) && (£usfp2.c$data.ne($datai)
				&& £usfp2.c$data.ne(BLANKS))) {
			£Da8.£da8ia.movel(£usfp2.c$data, true);

			£Da8.£da8if.movel("*DMYY", true);
			£Da8.£da8of.movel("*DMYY", true);
			£Da8.£da8a1.movel("CTE", true);
			£Da8.£da8sp.movel("/");

			£Da8.£da8();

			if (£Da8.£da8rc.ne(BLANKS)) {
				£Dms.£dmsme.movel("BAS0006");

				£Dms.£dmsc2();

				qRPJ.qIN.get(60).eval(ON);

				qRPJ.qIN.get(66).eval(ON);

				qRPJ.qIN.get(10).eval(ON);

			} else {
				£usfp2.c$data.movel(£Da8.£da8oa, true);

				$datai.movel(£usfp2.c$data, true);

				£Da8.£da8ia.movel(£usfp2.c$data, true);

				£Da8.£da8if.movel("*DMYY", true);
				£Da8.£da8of.movel("*YYMD", true);
				£Da8.£da8a1.movel("CT", true);

				£Da8.£da8();

				$data.eval(£Da8.£da8on);

				qRPJ.qIN.get(50).eval(ON);

			}
		}
		qRPJ.qIN.get(37).eval(OFF);

		qRPJ.qIN.get(40).eval(OFF);

		qRPJ.qIN.get(44).eval(OFF);

		// Date column: "?" or "!" opens the £V5a list ("SR") and takes entry 1 unless F12 is
		// pressed; any other changed value is a row number checked by decin with 37. The index is
		// the typed number plus 7, and the entry shows the index minus 7: typing 2 sets d2 = 9 and
		// shows "02".
		if (£usfp1.c$int2.ne(BLANKS)) {
			if (£usfp1.c$int2.eq("?") || £usfp1.c$int2.eq("!")) {
				£Fun.£funfu.movel("SR",true);
				£V5a.£v5a();
				if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
					£mu_v5in04_1.c$dat2.movel(£V5a.£5b.get(1),true);
					£mu_v5in04_1.d2.eval(£V5a.£5a.get(1));
					numdat.eval(£mu_v5in04_1.d2);
					numdat.minus(7);
					£usfp1.c$int2.move(numdat, true);
					int2ol.movel(£usfp1.c$int2, true);
					qRPJ.qIN.get(10).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
				}	
			} else if (£usfp1.c$int2.ne(int2ol)) {
				£Tnu.£tn.movea(£usfp1.c$int2, true);
				çi.eval(65);
				qRPJ.qIN.get(37).eval(ON);
				decin();
				qRPJ.qIN.get(37).eval(OFF);
				if (qRPJ.qIN.get(60).eq(OFF)) {
					£mu_v5in04_1.d2.eval(k);
					£mu_v5in04_1.c$dat2.movel(£V5a.£5b.get(k));
					k.minus(7);
					£usfp1.c$int2.move(k, true);
					int2ol.movel(£usfp1.c$int2, true);
				}
			} 
		}
		// Quantity column: the same scheme with £V5q ("SC") and decin with 40, but the index is
		// the typed number itself, in the range 1-10.
		if (£usfp1.c$int4.ne(BLANKS)) {
			if (£usfp1.c$int4.eq("?") || £usfp1.c$int4.eq("!")) {
				£Fun.£funfu.movel("SC",true);
				£V5q.£v5q();
				if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
					£mu_v5in04_1.c$qta2.movel(£V5q.£5s.get(1),true);
					£mu_v5in04_1.q2.eval(£V5q.£5q.get(1));
					£usfp1.c$int4.move(£mu_v5in04_1.q2, true);
					int4ol.movel(£usfp1.c$int4, true);
					qRPJ.qIN.get(10).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
				}					
			} else if (£usfp1.c$int4.ne(int4ol)) {
				£Tnu.£tn.movea(£usfp1.c$int4, true);
				çi.eval(67);
				qRPJ.qIN.get(40).eval(ON);
				decin();
				qRPJ.qIN.get(40).eval(OFF);
				if (qRPJ.qIN.get(60).eq(OFF)) {
					£mu_v5in04_1.q2.eval(k);
					£mu_v5in04_1.c$qta2.movel(£V5q.£5s.get(k));
					£usfp1.c$int4.move(k, true);
					int4ol.movel(£usfp1.c$int4, true);
				}
			} 
		}
		// Price column: amount mode (49) is reset first. An entry outside "01"-"10" opens the mode
		// list; choosing "I" sets 49 and reloads, and other choices continue as "?". "?", "!" and
		// "V" open the price list, and a changed number goes through decin with 44.
		if (£usfp1.c$int5.ne(BLANKS)) {
			qRPJ.qIN.get(49).eval(OFF);
			if (£usfp1.c$int5.le("00") || £usfp1.c$int5.gt("10")) {
				£G08.£08a.clear();
				£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
				£G08.£g08co.movel(£usfp1.c$int5, true);
				£G08.£g08in.movel(txt.get(4), true);
				£G08.£08a.movel(ria);
				scg08();
				if (qRPJ.qIN.get(35).eq(OFF))
					£usfp1.c$int5.movel(BLANKS);
				if (qRPJ.qIN.get(35).eq(OFF))
					£mu_v5in04_1.c$prez.movel(txt.get(6), true);
				// 44 from £g0835 ends dec1 at once.
				qRPJ.qIN.get(44).movel(£G08.£g0835);
				if (qRPJ.qIN.get(44).eq(ON)) {
					qRPJ.qJump(TAG.G9DEC1);
				}
				if (£G08.£g08co.eq("I")) {
					£G08.£g08co.movel(BLANKS);
					qRPJ.qIN.get(49).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
					qRPJ.qJump(TAG.G9DEC1);
				} else
					£usfp1.c$int5.movel("?", true);
			}
			if (£usfp1.c$int5.eq("?") || £usfp1.c$int5.eq("!")
					|| £usfp1.c$int5.eq("V")) {
				£Fun.£funfu.movel("SC",true);
				£V5v.£v5v();
				if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
					£mu_v5in04_1.c$prez.movel(£V5v.£5i.get(1),true);
					£mu_v5in04_1.w1.eval(£V5v.£5w.get(1));
					£usfp1.c$int5.move(£mu_v5in04_1.w1, true);
					int5ol.movel(£usfp1.c$int5, true);
					qRPJ.qIN.get(10).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
				}				
			} else if (£usfp1.c$int5.ne(int5ol)) {
				£Tnu.£tn.movea(£usfp1.c$int5, true);
				çi.eval(68);
				qRPJ.qIN.get(44).eval(ON);
				decin();
				qRPJ.qIN.get(44).eval(OFF);
				if (qRPJ.qIN.get(60).eq(OFF)) {
					£mu_v5in04_1.w1.eval(k);
					£mu_v5in04_1.c$prez.movel(£V5v.£5i.get(k));
					£usfp1.c$int5.move(k, true);
					int5ol.movel(£usfp1.c$int5, true);
				}
			} 
		}
		// The message for this pass is fetched into w$mesv.
		£Dms.£dmsc4();
		£usft1.w$mesv.movel(£Dms.£dms1m);

		qRPJ.qLabel(TAG.G9DEC1);
	}

	// *=======================================================================
	// Routine DECIN - Selezione riga by number
	// *=======================================================================
	public void decin() {

		// Converts the text in £tn to a number; a result of zero is rejected with BAS0007.
		£Tnu.£tnutp.movel("A", true);
		£Tnu.£tnupd.eval(0);
		£Tnu.£tnual.movel("D", true);
		£Tnu.£tnu();
		if (!£Tnu.£tnunr.eq(0)) {
			nume.eval(£Tnu.£tnunr);
			// Range di righe disponibile secondo il tipo operazione
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				a.eval(8);
				b.eval(14);
				// For the date column the typed values 1-7 map to entries 8-14, so 3 becomes 10;
				// the other columns accept 1-10.
				nume.plus(7);
			} else {
				a.eval(1);
				b.eval(10);
			}
			// Test numero di riga selezionato con il range disponibile
			if (nume.lt(a) || nume.gt(b)) {
				£Dms.£dmsme.movel("BAS0007");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				// çi names the indicator to turn on for the field being checked: 65, 67 or 68.
				qRPJ.qIN.get(çi).movel(RPJProgramSupport.Specials.ON);
				qRPJ.qJump(TAG.G9DEIN);
			}
			// The matching module is called to fill its label table before the entry is checked.
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				£Fun.£funfu.movel("DE", true);
			}
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				£V5a.£v5a();
			}
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£Fun.£funfu.movel("DC", true);
			}
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£v5q();
			}
			if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
				£Fun.£funfu.movel("DP", true);
			}
			if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
				£V5v.£v5v();
			}
			// decido riga da confrontare per tipo operazione.
			for (k.eval(a); qRPJ.qRunnable()
					&& k.le(b); k.plus(1)) {
				// The range check keeps nume inside a..b, so the loop stops with k equal to nume;
				// an entry with an empty label is rejected.
				if (k.eq(nume)) {
					if (qRPJ.qIN.get(37)
							.eq(RPJProgramSupport.Specials.ON)) {
						string.movel((QBufferedElement) £V5a.£5b.get(k), true);
					}
					if (qRPJ.qIN.get(40)
							.eq(RPJProgramSupport.Specials.ON)) {
						string.movel((QBufferedElement) £V5q.£5s.get(k), true);
					}
					if (qRPJ.qIN.get(44)
							.eq(RPJProgramSupport.Specials.ON)) {
						string.movel((QBufferedElement) £V5v.£5i.get(k), true);
					}
					if (string.eq(RPJProgramSupport.Specials.BLANKS)) {
						£Dms.£dmsme.movel("BAS0007");
						£Dms.£dmsc2();
						qRPJ.qIN.get(60)
								.eval(RPJProgramSupport.Specials.ON);
						qRPJ.qIN.get(çi)
								.movel(RPJProgramSupport.Specials.ON);
						qRPJ.qJump(TAG.G9DEIN);
					}
					break;
				}
			}
			// 10 keeps the screen on display, and 50 asks for a reload with the new column.
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
		} else {
			£Dms.£dmsme.movel("BAS0007");
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(çi).movel(RPJProgramSupport.Specials.ON);
		}
		qRPJ.qLabel(TAG.G9DEIN);
	}

	// *=======================================================================
	// Richiamo del modulo G08.
	// *=======================================================================
	public void scg08() {

		// Shows the price-mode list prepared by dec1, with txt entry 7 as its heading; £g0836 "1"
		// turns on 10.
		£G08.£g08te.movel((QBufferedElement) txt.get(7), true);
		£G08.£g08fu.movel("06", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08();
		if (£G08.£g0836.eq("1")) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
	}

	// *=======================================================================
	// GESTISCE RITER.
	// *---------------------------------
	// *=======================================================================
	public void £riter() {

		// Uses $1 as the indicator number, saving and restoring it. With 35 on, it shows BAS0002
		// for a blank value, or BAS0006 with £ritst as the variable, and turns on 60 and the
		// indicator in £riti1; with 36 on, it turns on £riti2, or 10 when £riti2 is 0. Example:
		// dec1 sets £riti1 = 61, so a failed $live lookup turns 61 on.
		£rits1.eval($1);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			$1.eval(£riti1);
			£Dms.£dmsfi.movel("MSGBA", true);
			if (£Rites.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				£Dms.£dmsme.movel("BAS0002", true);
			} else {
				£Dms.£dmsme.movel("BAS0006", true);
				£Dms.£dmsva.movel(£Rites.£ritst, true);
			}
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get($1)
					.movel(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			if (£riti2.ne(0)) {
				$1.eval(£riti2);
				qRPJ.qIN.get($1)
						.movel(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		£riti1.eval(0);
		£riti2.eval(0);
		$1.eval(£rits1);
	}

	// *=======================================================================
	// SCHIERA RIEPILOGO
	// *---------------------------------
	// *=======================================================================
	public void £v5ar() {

		// Entries 8-11 take four row dates and all the others stay zero, so a date index outside
		// 8-11 gives £Da8 a zero input.
		£5d.eval(RPJProgramSupport.Specials.ZEROS);
		£5d.get(8).eval(v5rdoc.rçdtcr);
		£5d.get(9).eval(v5rdoc.rçdtcc);
		£5d.get(10).eval(v5rdoc.rçdtin);
		£5d.get(11).eval(v5rdoc.rçdtag);
	}

	// *=======================================================================
	// Scarica quantità nella forma per variazioni dettagli
	// *---------------------------------
	// *=======================================================================
	public void £v5qf() {
		// £5q entries 1-5 and 11-15 take the two quantity sets, and carv1 reaches 11-15 by adding
		// 10 to small indexes; the remaining lines copy row values into £v5pds.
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
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		£V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		£V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		£V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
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

	// *=======================================================================
	// Scarica prezzi per variazioni dettaglio.
	// *---------------------------------
	// *=======================================================================
	public void £v5vf() {
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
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
		// £5w entries 1-5 take the row values; entry 6, which carv1 uses in amount mode, is not
		// set here.
		£V5v.£5w.get(1).eval(v5rdoc.rçval1);
		£V5v.£5w.get(2).eval(v5rdoc.rçval2);
		£V5v.£5w.get(3).eval(v5rdoc.rçval3);
		£V5v.£5w.get(4).eval(v5rdoc.rçval4);
		£V5v.£5w.get(5).eval(v5rdoc.rçval5);
		£V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
		£V5.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
		£V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
		£V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
		£V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
		// Data di riferimento: fattura, altrimenti bolla, altrimenti documento
		£V5.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
		}
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);
		}
		£V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
		£V5.£v5pds.£v5pum.movel(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		// rçfl06 picks which quantity pair feeds £v5pqt/£v5pqa. "1" to "5" read pairs 01 to 05,
		// and any value outside "1"-"5" leaves both fields unchanged.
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

	// *=======================================================================
	// Azzera gli indicatori a partire dal 60.
	// *---------------------------------
	// *=======================================================================
	public void £ofv() {

		// '0' is the off value, so the 20 characters reset indicators 60 to 79 in one move.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

}
