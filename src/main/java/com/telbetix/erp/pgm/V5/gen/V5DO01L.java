/*
 * Shows the documents of one type from a keyed file as a paged list, lets the user type an option
 * against a row or a header document, runs it through called programs or modules, and returns the
 * selection to the caller. _main runs imp1, setord, inz1 and car1 in that order, because car1
 * reads the start keys and the ordering and layout indicators that the earlier steps set. Routines
 * share state only through class fields and the qRPJ.qIN indicators. When £inzjt is "L", each
 * screen operation goes through the £Uia module and the £usf* structures instead of the display
 * file records.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC3L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01LV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

/**
 * Display program over v5do01lv. It shows one of four subfile controls and loops until F03, F12 or
 * a valid option, then hands back as many fields as £pdspr asks for.
 *
 * Subfile loading program for documents, reading one of four keyed views of the same document
 * data.
 *
 * List program over the V5DO01LV display file. Routines ask the caller to jump by setting
 * £mu_v5do01l_goto; blank means carry on.
 *
 * Initialization routine for program V5DO01L. imp1 sets up the parameters, resolves the document
 * type and action group, sets the ordering indicators and opens the display file.
 */
@Program(name = "V5DO01L")
public class V5DO01L extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Provides the indicator array qIN, qCall, qJump and qLabel, and the qINLR and qINRT flags
	 * that decide how _main hands control back.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies £inzds.£inzjt. Its value "L" switches every screen operation to the £Uia path, and
	 * "I" is the only value for which imp1 reopens v5do01lv. It also supplies the parameter count
	 * £pdspr and the program name £pdsnp, which numpar and _main read.
	 */
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3DEC £Dec;

	/**
	 * In "L" mode each screen operation follows one pattern. The code fills £uiaks, £uiaid,
	 * £uiatf, £uiad1, £uiaop and often £uianr, then calls £uia(). It then copies £uiad1 back into
	 * the local structure and £uianr into rrn01 or sflrrn.
	 */
	@Inject
	private ua3UIA £Uia;

	/**
	 * This module is used three ways. numpar asks it with "CTR"/"GES" whether the document type
	 * answers "NEW". gec1 and gef3 send options to it with "ESE"/"GES", or with "LIS" for "!", "?"
	 * and "+".
	 */
	@Inject
	private ua3G99 £G99;

	/**
	 * $g73a and $g73n are the last two entry parameters. ctpu always forwards them. The pgparz and
	 * $v5ppg calls forward them only while indicator 40 is off, which numpar arranges when more
	 * than 11 parameters arrive.
	 */
	@Inject
	private ua3G73 £G73;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3CTXT £Ctxt;

	@Inject
	private ua3CRI £Cri;

	@Inject
	private ua3CKO £Cko;

	// files
	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;

	/**
	 * The views for orders 2, 3 and 4 are opened by car1 the first time indicator 42, 43 or 44
	 * asks for them. b£xxxx0 is declared without this attribute and serves order 1 and every
	 * chain.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC1L> b£xxxx1;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC2L> b£xxxx2;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC3L> b£xxxx3;

	/**
	 * The info attribute ties dssf01 to this file. imp1 closes the file and reopens it only when
	 * £inzjt is "I".
	 */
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
	 *
	 * Two fixed 50-character texts. Element 1 is put in front of the action-group description, and
	 * element 2 is copied to £auas4.
	 */
	@DataDef(dimension = 2, length = 50, values = { "Gruppo azioni:",
			"Digitare \"?\" per scegliere tra le opzioni ammesse" })
	private QArray<QCharacter> int_;

	/**
	 * Record layout of the document file. car1 reads its tç fields after each read to test bounds
	 * and fill a row. £g25 passes it to the text program, and ctp1, ctpu and imp1 copy it whole
	 * into dsreco.
	 */
	@DataDef(initialized = true)
	private V5TDOC0F £g25ds;

	private BRENTI0F brenti;

	/**
	 * No subfields are declared, so the 4000 bytes are addressed only as a whole.
	 *
	 * This 4000-byte record image goes to pgparz as its fourth parameter.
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
		 * When £inzjt is not "I", imp1 forces this to 3564 and then copies it into tipvid. inz1
		 * compares tipvid with "3564" to decide the wide layout.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 67)
		public QDecimal numpos;

		/**
		 * Holds the last function key. gef2 and gef3 overwrite it with the $cmd returned by a
		 * called program, and gef3's detail path turns F03 into Enter. So the key a called program
		 * ends with steers the main loop.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

		/**
		 * Refreshed from £uianr after each £Uia call. _main copies it into savrig after each
		 * screen so that the next display reopens on the same row.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 378)
		public QBinary sflrrn;
	}

	/**
	 * Feedback area named by the info attribute above. The code reads the last key from £key and
	 * the subfile row from sflrrn.
	 *
	 * Information data structure of the display file, giving the last function key (£key) and the
	 * subfile record number (sflrrn).
	 */
	private DSSF01 dssf01;

	// fields
	@DataDef(length = 100)
	private V5AT15G.V5D$DS v5d$ds;

	/**
	 * Row image shared by all four row formats. Before each £Uia call the option, document number
	 * and similar fields are copied from here into £usfl2, £usfl3 or £usfle, and back afterwards.
	 * That is why ges1, gef3 and funb£h can read them from £usfl1 whichever format is on screen.
	 */
	@DataDef(initialized = true)
	private USFL1 £usfl1;

	/**
	 * Header image for the SFC1 control. The SFC2, SFC3 and SFCE calls copy its position,
	 * action-group, option and document fields into their own structure and back, so values typed
	 * in any header end up here.
	 */
	@DataDef(initialized = true)
	private USFC1 £usfc1;

	/**
	 * Footer record. tes1 stores the message text from £dms1m in w$mesv, and the SFPE path borrows
	 * the same text, so one field feeds both footers.
	 */
	@DataDef(initialized = true)
	private USFP1 £usfp1;

	public static class USFP1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv;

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

		/**
		 * pre1 fills this 65-character field from the 198-character £g25r1 with movel, so only the
		 * first 65 characters of the row text are kept.
		 */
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

		/**
		 * Receives s$dtri, the document date that car1 converts from *YYMD to *DMY.
		 */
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

		/**
		 * pre1 fills this with the first 116 characters of £g25r1. That is the same 116 that inz1
		 * passes as £g25ln to the text program.
		 */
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

	/**
	 * imp1 sets this ON only after building ctpute from t$v5du and getting a £ckor other than 1
	 * from £Cko. ctpu calls ctpute only while it is ON.
	 */
	private QIndicator exit;

	/**
	 * Exit program name: "V5DO01L_" followed by t$v5du. The prefix takes 8 of the 10 characters,
	 * so two remain for the suffix; for example "AB" gives "V5DO01L_AB".
	 */
	@DataDef(length = 10)
	private QCharacter ctpute;

	/**
	 * Cleared before imp1, tes1, gec1 and ges1. imp1, gec1 and ges1 may set it to "G9MAIN", after
	 * which tes1 returns and _main jumps to the return section.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5do01l_goto;

	/**
	 * Twenty characters because £ofv overwrites exactly indicators 60 through 79 with it (60 + 20
	 * − 1 = 79).
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Program name built by £g25, for example "V5TDOC0F_I" for a scope outside U to Z.
	 */
	@DataDef(length = 10)
	private QCharacter £g25pg;

	/**
	 * Function sent to the text program. inz1 sends "COSTES" for the header texts and pre1 sends
	 * "COSRIG" for each row text.
	 */
	@DataDef(length = 10)
	private QCharacter £g25fu;

	@DataDef(length = 10)
	private QCharacter £g25me;

	@DataDef(length = 1)
	private QCharacter £g25sc;

	/**
	 * Length passed to the text program. inz1 sets 116, and pre1 reuses it because pre1 changes
	 * only £g25fu.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;

	/**
	 * Returned texts of 198 characters each. inz1 tests columns 66 to 125 of both and copies them
	 * into the header fields; pre1 copies the first one into the row fields.
	 */
	@DataDef(length = 198)
	private QCharacter £g25r1;

	@DataDef(length = 198)
	private QCharacter £g25r2;

	@DataDef(length = 7)
	private QCharacter £g25rc;

	@DataDef(length = 10)
	private QCharacter £g25fi;

	/**
	 * Each £mu_v5do01l counter drives a loop from 1 to 1. The guarded block therefore runs at most
	 * once and is skipped when qRunnable is false.
	 */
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

	/**
	 * Blank until car1 opens the view for order 2 and stores "*". open02 and open03 do the same
	 * for orders 3 and 4, so each view is opened at most once per run.
	 */
	@DataDef(length = 1)
	private QCharacter open01;

	@DataDef(length = 1)
	private QCharacter open02;

	@DataDef(length = 1)
	private QCharacter open03;

	/**
	 * Packed with two digits, so it holds up to 99, which is enough for the page limit of 14 or 17
	 * held in $bf.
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
	 * car1 sets it to 1 and adds one for each row written. posi then uses cont − 2, which is one
	 * less than the rows written, to step rrn01 back to the first row of the page.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal cont;

	/**
	 * çfunfu, çfunme and çfun35 are the first three parameters to pgparz. They are a function
	 * ("INZ" from imp1, blank from ctp1), a method value, and a flag that comes back into
	 * indicator 35.
	 */
	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 1)
	private QCharacter çfun35;

	/**
	 * Cleared at the start of ges1. _main leaves its loop early only when this is not blank and
	 * indicators 60 and 10 are both off.
	 */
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

	/**
	 * Two-character option handed to funb£h. It comes back from £funaz or is blanked after £fun02,
	 * and ges1 then copies it into the row option.
	 */
	@DataDef(length = 2)
	private QCharacter $$opzi;

	/**
	 * ges1 sets it to 64 before calling funb£h. funb£h uses it as the number of the indicator to
	 * light when £fun01 reports an error.
	 */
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

	/**
	 * Part of the longer $v5ppg parameter list. imp1 sends "-DFTUTE-" (which fills all 8
	 * characters) or the document number; gef2 sends blanks.
	 */
	@DataDef(length = 8)
	private QCharacter $risc;

	@DataDef(length = 25)
	private QCharacter $dmdv;

	/**
	 * Detail program called by gef3: "V5DO01DA" when this program runs as V5DO01LT, otherwise
	 * "V5DO01D".
	 */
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
	 *
	 * Key of the TDOC chain. kndoc is filled from the row's document number.
	 */
	@DataDef(length = 3)
	private QCharacter ktdoc;

	@DataDef(length = 10)
	private QCharacter kndoc;

	/**
	 * Start keys for car1's positioning. imp1 sets krtdoc once from $tdoc. The other keys are
	 * rebuilt whenever car1 starts a new subfile (rrn01 zero), and krndoc then advances to the
	 * last document written.
	 */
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

	/**
	 * Last row number written to the subfile. inz1 zeroes it, and car1 starts from it and stores
	 * rrn01 back, so a page-down load appends after the rows already there.
	 */
	@DataDef(precision = 4)
	private QDecimal çrrn01;

	/**
	 * $tdoc, $ndoc, $rtc, $ric, $azio, $cmd and $in90 each have the same length as the parameter
	 * of the same suffix (3, 10, 7, 7, 10, 2 and 1), so values move between them without
	 * truncation or padding.
	 *
	 * The $ fields are working values. At the end they are copied into the ç fields of equal
	 * length, which go back to the caller.
	 */
	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(length = 7)
	private QCharacter $rtc;

	@DataDef(length = 7)
	private QCharacter $ric;

	/**
	 * Name of the parameter program that imp1 and ctp1 call with the record image and the four
	 * PADO areas. It is built once in £inizi.
	 */
	@DataDef(length = 10)
	private QCharacter pgparz;

	@DataDef(length = 10)
	private QCharacter $azio;

	/**
	 * Set to "1" when numpar's G99 check answers "NEW". It routes gec1 and gef3 to their G99
	 * branches; while it is blank, sce1 checks every option and gef3 uses the detail program.
	 */
	@DataDef(length = 1)
	private QCharacter newges;

	/**
	 * Built by detv5p as "V5DO01P" followed by £crilc. The fixed part takes 7 of the 10
	 * characters, leaving 3.
	 */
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
	 * Selection parameters. setord and imp1 read u$ordi and u$sequ, inz1 reads u$form and u$sche,
	 * and car1 reads the ui/uf start and end values for the active order.
	 */
	@DataDef(length = 256)
	private V5DO21I.$PADO1 $pado1;

	@DataDef(length = 256)
	private V5DO21I.$PADO2 $pado2;

	@DataDef(length = 256)
	private V5DO21I.$PADO3 $pado3;

	/**
	 * Subfields cover positions 1 to 80 of the 256 bytes (20 + 20 + 15 + 15 + 5 + 5 = 80); nothing
	 * past position 80 is named.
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

	@DataDef(length = 256)
	private $PADO4 $pado4;

	@DataDef(length = 10)
	private QCharacter $strin;

	@DataDef(precision = 2, packed = true)
	private QDecimal $dimen;

	/**
	 * First character of $ndoc. When indicator 48 is on, imp1 tests it for "!", "?" or "/".
	 */
	@DataDef(length = 1)
	private QCharacter aaa001;

	@DataDef(length = 10)
	private QCharacter aaa010;

	/**
	 * Four characters filled from numpos with move, which aligns right, so a value of 3564 gives
	 * "3564".
	 */
	@DataDef(length = 4)
	private QCharacter tipvid;

	/**
	 * Row to open the display on. posi sets it after a load, ges1 after an accepted option, and
	 * _main from sflrrn after each screen. It is applied only when it is non-zero and indicator 60
	 * is off.
	 */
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

	/**
	 * Labels for qJump; G9MAIN marks the return section.
	 *
	 * Labels that can be stored in gotoTag or passed to qLabel.
	 */
	public enum TAG {
		G9GEF3, G9GEC1, G9GES1, G9TES1, G9MAIN
	}

	@DataDef(length = 10)
	private QCharacter gotoTag;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1ReadCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl3ReadCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl2ReadCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflEReadCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1UpdateCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl3UpdateCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl2UpdateCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflEUpdateCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1ChangeCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl3ChangeCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sfl2ChangeCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflEChangeCount;
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	/**
	 * imp1's two authorisation blocks each run once through these counters.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex1;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex2;

	/**
	 * The caller must follow this order: eleven ç fields, then the two G73 fields. numpar reads 1,
	 * 2 or 3 of the ç fields when £pdspr is 1, 2 or 3, and all eleven when it is larger.
	 */
	@Entry()
	public QData[] _params() {
		return new QData[] { çazio, çtdoc, çndoc, çpado1, çpado2, çpado3, çpado4, çcmd, çrtc,
				çric, çin90, £G73.$g73a, £G73.$g73n };
	}

	/**
	 * Shows the list once, then repeats these steps: clear indicators 60 to 79; either load the
	 * next page (96, page down) or process input in tes1; redisplay footer and header; record the
	 * cursor row. Every exit, including F03, F12, a G9MAIN request or the early break, ends at the
	 * G9MAIN label, where the working fields are copied back.
	 */
	@Main
	public void _main() {

		// Must be blank before imp1, because imp1 only ever sets it and the test that follows
		// decides whether the whole display is skipped.
		£mu_v5do01l_goto.clear();
		£mu_v5do01l_goto.clear();

		// operazioni eseguite preliminarmente all'esecuzione del programma

		imp1();

		// imp1 asks for this when none of the ordering indicators 41 to 44 is on, after it has
		// looked the single document up. The jump skips all screen work and returns the parameters
		// straight away.
		if (£mu_v5do01l_goto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);

		// Rebuilds 41 to 44 and 46 from $pado1 whatever imp1 decided. This includes the 41 that
		// imp1 derived from the first character of $ndoc when indicator 48 was on.
		setord();

		// -*------------------------------------------*
		// 1.ROUTINE DI INIZIALIZZAZIONE
		// -*------------------------------------------*

		inz1();

		// The first page is loaded before any screen is shown, so the control record below has
		// rows to display.
		car1();

		// Footer choice follows the layout: SFPE when 49 and 45 are both on, SFP1 otherwise.
		if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)
				&& qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON))
			if (£Mub.£inzds.£inzjt.ne("L"))
				v5do01lv.get().sfpe.write();
			else {
				// Twenty blanks because a footer belongs to no subfile. Control and row calls
				// instead name the subfile and control in two 10-character slots, as in "SFL1
				// SFC1      ".
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("SFPE", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				// £usfpe has no message of its own, so the text in £usfp1 is copied in before the
				// write and back after it.
				£usfpe.w$mesv00.movel(£usfp1.w$mesv);
				£Uia.£uiads.£uiad1.movel(£usfpe, true);
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uia();
				£usfpe.movel(£Uia.£uiads.£uiad1, true);
				£usfp1.w$mesv.movel(£usfpe.w$mesv00);
			}
		else if (£Mub.£inzds.£inzjt.ne("L"))
			v5do01lv.get().sfp1.write();
		else {
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("SFP1", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			£Uia.£uiads.£uiad1.movel(£usfp1, true);
			£Uia.£uiads.£uiaop.movel("WRITE", true);
			£Uia.£uia();
			£usfp1.movel(£Uia.£uiads.£uiad1, true);
		}

		// The four conditions below are exclusive and cover every case. With 49 off, 47 chooses
		// SFC1 (on) or SFC3 (off); with 49 on, 45 chooses SFC2 (off) or SFCE (on). The same split
		// selects the row formats in car1, ges1 and inz1.
		if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5do01l_1.eval(1);
			while (qRPJ.qRunnable() && £mu_v5do01l_1.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5do01lv.get().sfc1.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFC1", true);
					// Type "C" marks a control record; row calls use "S" and footers use "R".
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc1.rrn0100.movel(v5do01lv.get().rrn01);
					£usfc1.c$tdoc01.movel(v5do01lv.get().c$tdoc);
					£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£Uia.£uiads.£uiad1.movel(£usfc1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					// The current row goes in through £uianr. The row reported back is stored in
					// sflrrn, which _main later keeps in savrig.
					£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
					£Uia.£uia();
					£usfc1.movel(£Uia.£uiads.£uiad1, true);
					dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
					v5do01lv.get().rrn01.movel(£usfc1.rrn0100);
					v5do01lv.get().c$tdoc.movel(£usfc1.c$tdoc01);
					£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					else
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
					// After these steps 96 is ON exactly when the key just pressed was page down.
					// That makes the main loop call car1 for another page instead of tes1.
					if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
				}
				£mu_v5do01l_1.plus(1);
			}
		}

		// -*------------------------------------------*
		// 2. SQUADRA DELLA VIDEATA 3
		// -*------------------------------------------*

		if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
			// Besides row number and type, SFC3 carries the position, action text, option,
			// document number and other header fields copied from £usfc1, and returns them there
			// after the screen.
			£mu_v5do01l_2.eval(1);
			while (qRPJ.qRunnable() && £mu_v5do01l_2.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5do01lv.get().sfc3.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
					£Uia.£uiads.£uiaid.movel("SFC3", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc3.rrn0102.movel(v5do01lv.get().rrn01);
					£usfc3.c$tdoc05.movel(v5do01lv.get().c$tdoc);
					£usfc3.£rasdi02.movel(£B£.b£1$ds.£rasdi);
					£usfc3.c$posi01.movel(£usfc1.c$posi);
					£usfc3.w$tazi01.movel(£usfc1.w$tazi);
					£usfc3.£auas401.movel(£usfc1.£auas4);
					£usfc3.£auas501.movel(£usfc1.£auas5);
					£usfc3.cçtdoc01.movel(£usfc1.cçtdoc);
					£usfc3.c$opzi01.movel(£usfc1.c$opzi);
					£usfc3.c$ndoc01.movel(£usfc1.c$ndoc);
					£usfc3.w$inte01.movel(£usfc1.w$inte);
					£usfc3.wçcdcl01.movel(£usfc1.wçcdcl);
					£Uia.£uiads.£uiad1.movel(£usfc3, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
					£Uia.£uia();
					£usfc3.movel(£Uia.£uiads.£uiad1, true);
					dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
					v5do01lv.get().rrn01.movel(£usfc3.rrn0102);
					v5do01lv.get().c$tdoc.movel(£usfc3.c$tdoc05);
					£B£.b£1$ds.£rasdi.movel(£usfc3.£rasdi02);
					£usfc1.c$posi.movel(£usfc3.c$posi01);
					£usfc1.w$tazi.movel(£usfc3.w$tazi01);
					£usfc1.£auas4.movel(£usfc3.£auas401);
					£usfc1.£auas5.movel(£usfc3.£auas501);
					£usfc1.cçtdoc.movel(£usfc3.cçtdoc01);
					£usfc1.c$opzi.movel(£usfc3.c$opzi01);
					£usfc1.c$ndoc.movel(£usfc3.c$ndoc01);
					£usfc1.w$inte.movel(£usfc3.w$inte01);
					£usfc1.wçcdcl.movel(£usfc3.wçcdcl01);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					else
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
					if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
				}
				£mu_v5do01l_2.plus(1);
			}
		}

		// -*-----------------------------------------------*
		// 3. SQUADRA DELLA VIDEATA 2
		// -*-----------------------------------------------*

		if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)
				&& qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do01l_3.eval(1);
			while (qRPJ.qRunnable() && £mu_v5do01l_3.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5do01lv.get().sfc2.show();
				else {
					// SFC2 also carries the scheme u$sche of $pado1 in both directions, so a
					// scheme changed in this header reaches $pado1.
					£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					£Uia.£uiads.£uiaid.movel("SFC2", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc2.rrn0101.movel(v5do01lv.get().rrn01);
					£usfc2.c$tdoc03.movel(v5do01lv.get().c$tdoc);
					£usfc2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					£usfc2.c$posi00.movel(£usfc1.c$posi);
					£usfc2.w$tazi00.movel(£usfc1.w$tazi);
					£usfc2.£auas400.movel(£usfc1.£auas4);
					£usfc2.£auas500.movel(£usfc1.£auas5);
					£usfc2.cçtdoc00.movel(£usfc1.cçtdoc);
					£usfc2.c$opzi00.movel(£usfc1.c$opzi);
					£usfc2.c$ndoc00.movel(£usfc1.c$ndoc);
					£usfc2.u$sche01.movel($pado1.u$sche);
					£usfc2.w$inte00.movel(£usfc1.w$inte);
					£usfc2.wçcdcl00.movel(£usfc1.wçcdcl);
					£Uia.£uiads.£uiad1.movel(£usfc2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
					£Uia.£uia();
					£usfc2.movel(£Uia.£uiads.£uiad1, true);
					dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
					v5do01lv.get().rrn01.movel(£usfc2.rrn0101);
					v5do01lv.get().c$tdoc.movel(£usfc2.c$tdoc03);
					£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi01);
					£usfc1.c$posi.movel(£usfc2.c$posi00);
					£usfc1.w$tazi.movel(£usfc2.w$tazi00);
					£usfc1.£auas4.movel(£usfc2.£auas400);
					£usfc1.£auas5.movel(£usfc2.£auas500);
					£usfc1.cçtdoc.movel(£usfc2.cçtdoc00);
					£usfc1.c$opzi.movel(£usfc2.c$opzi00);
					£usfc1.c$ndoc.movel(£usfc2.c$ndoc00);
					$pado1.u$sche.movel(£usfc2.u$sche01);
					£usfc1.w$inte.movel(£usfc2.w$inte00);
					£usfc1.wçcdcl.movel(£usfc2.wçcdcl00);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					else
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
					if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
				}
				£mu_v5do01l_3.plus(1);
			}
		}

		// -*----------------------------------------------*
		// 4. SQUADRA DELLA VIDEATA E
		// -*----------------------------------------------*

		if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)
				&& qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
			// SFCE moves the same fields as SFC2, for the wide layout.
			£mu_v5do01l_4.eval(1);
			while (qRPJ.qRunnable() && £mu_v5do01l_4.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5do01lv.get().sfce.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
					£Uia.£uiads.£uiaid.movel("SFCE", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfce.rrn0103.movel(v5do01lv.get().rrn01);
					£usfce.c$tdoc07.movel(v5do01lv.get().c$tdoc);
					£usfce.£rasdi03.movel(£B£.b£1$ds.£rasdi);
					£usfce.c$posi02.movel(£usfc1.c$posi);
					£usfce.w$tazi02.movel(£usfc1.w$tazi);
					£usfce.£auas402.movel(£usfc1.£auas4);
					£usfce.£auas502.movel(£usfc1.£auas5);
					£usfce.cçtdoc02.movel(£usfc1.cçtdoc);
					£usfce.c$opzi02.movel(£usfc1.c$opzi);
					£usfce.c$ndoc02.movel(£usfc1.c$ndoc);
					£usfce.u$sche03.movel($pado1.u$sche);
					£usfce.w$inte02.movel(£usfc1.w$inte);
					£usfce.wçcdcl02.movel(£usfc1.wçcdcl);
					£Uia.£uiads.£uiad1.movel(£usfce, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
					£Uia.£uia();
					£usfce.movel(£Uia.£uiads.£uiad1, true);
					dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
					v5do01lv.get().rrn01.movel(£usfce.rrn0103);
					v5do01lv.get().c$tdoc.movel(£usfce.c$tdoc07);
					£B£.b£1$ds.£rasdi.movel(£usfce.£rasdi03);
					£usfc1.c$posi.movel(£usfce.c$posi02);
					£usfc1.w$tazi.movel(£usfce.w$tazi02);
					£usfc1.£auas4.movel(£usfce.£auas402);
					£usfc1.£auas5.movel(£usfce.£auas502);
					£usfc1.cçtdoc.movel(£usfce.cçtdoc02);
					£usfc1.c$opzi.movel(£usfce.c$opzi02);
					£usfc1.c$ndoc.movel(£usfce.c$ndoc02);
					$pado1.u$sche.movel(£usfce.u$sche03);
					£usfc1.w$inte.movel(£usfce.w$inte02);
					£usfc1.wçcdcl.movel(£usfce.wçcdcl02);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					else
						qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
					if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
							&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
				}
				£mu_v5do01l_4.plus(1);
			}
		}

		// -*-----------------------------------------------------*
		// 1.3 INGRESSO nel ciclo di gestione SFL - operazioni
		// preliminari
		// -*-----------------------------------------------------*

		savrig.eval(dssf01.sflrrn);
		// $cmd starts with the key of the first screen. _main refreshes it after each screen and
		// at the end, and it returns to the caller as çcmd when £pdspr is above 3.
		$cmd.movel(dssf01.£key);

		// F03 and F12 end the loop here. tes1's G9MAIN request and the accepted-option break leave
		// it from inside.
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue()) && dssf01.£key.ne(£Key.£f03.byteValue())) {

			// Clears the error indicators 60 to 79 left by the previous pass, such as 60, 61, 62
			// and 64 from the validation routines, before new input is checked.
			£ofv();

			// -*-----------------------------------------------------*
			// 3. TESTO SULLA VIDEATA
			// -*-----------------------------------------------------*

			if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.ON))
				car1();
			else {

				// Cleared so that only a request made during this tes1 call triggers the jump
				// below.
				£mu_v5do01l_goto.clear();

				tes1();

				if (£mu_v5do01l_goto.eq("G9MAIN"))
					qRPJ.qJump(TAG.G9MAIN);

				// uscita dal ciclo se non ci sono errori ed e' stata
				// digitata un'opzione
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& opzsce.ne(RPJProgramSupport.Specials.BLANKS))
					break;

			}

			// -*----------------------------------------------------*
			// 1.4.1 PRESENTAZIONE PAGINA SCREEN
			// -*----------------------------------------------------*

			if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)
					&& qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON))
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5do01lv.get().sfpe.write();
				else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFPE", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£usfpe.w$mesv00.movel(£usfp1.w$mesv);
					£Uia.£uiads.£uiad1.movel(£usfpe, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usfpe.movel(£Uia.£uiads.£uiad1, true);
					£usfp1.w$mesv.movel(£usfpe.w$mesv00);
				}
			else if (£Mub.£inzds.£inzjt.ne("L"))
				v5do01lv.get().sfp1.write();
			else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("SFP1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£Uia.£uiads.£uiad1.movel(£usfp1, true);
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uia();
				£usfp1.movel(£Uia.£uiads.£uiad1, true);
			}

			// -*----------------------------------------------------*
			// 1.4.1.1 POSIZIONAMENTO SQUADRA SU PRECED.RIGA
			// -*----------------------------------------------------*

			if (savrig.ne(0) && qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				v5do01lv.get().rrn01.eval(savrig);

			// emissione subfiles
			// -*-----------------------------------------------------*
			// 1. SQUADRA DELLA VIDEATA 1
			// -*-----------------------------------------------------*

			if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
				// Same four exclusive blocks as before the loop. rrn01 now holds savrig when
				// savrig is set and no error is on, so the page reopens on the last row used.
				£mu_v5do01l_5.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do01l_5.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L"))
						v5do01lv.get().sfc1.show();
					else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFC1", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc1.rrn0100.movel(v5do01lv.get().rrn01);
						£usfc1.c$tdoc01.movel(v5do01lv.get().c$tdoc);
						£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£Uia.£uiads.£uiad1.movel(£usfc1, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfc1.movel(£Uia.£uiads.£uiad1, true);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().rrn01.movel(£usfc1.rrn0100);
						v5do01lv.get().c$tdoc.movel(£usfc1.c$tdoc01);
						£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
						else
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
							qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
					£mu_v5do01l_5.plus(1);
				}
			}

			// -*-----------------------------------------------------*
			// 2. SQUADRA DELLA VIDEATA 3
			// -*-----------------------------------------------------*

			if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do01l_6.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do01l_6.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L"))
						v5do01lv.get().sfc3.show();
					else {
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFC3", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc3.rrn0102.movel(v5do01lv.get().rrn01);
						£usfc3.c$tdoc05.movel(v5do01lv.get().c$tdoc);
						£usfc3.£rasdi02.movel(£B£.b£1$ds.£rasdi);
						£usfc3.c$posi01.movel(£usfc1.c$posi);
						£usfc3.w$tazi01.movel(£usfc1.w$tazi);
						£usfc3.£auas401.movel(£usfc1.£auas4);
						£usfc3.£auas501.movel(£usfc1.£auas5);
						£usfc3.cçtdoc01.movel(£usfc1.cçtdoc);
						£usfc3.c$opzi01.movel(£usfc1.c$opzi);
						£usfc3.c$ndoc01.movel(£usfc1.c$ndoc);
						£usfc3.w$inte01.movel(£usfc1.w$inte);
						£usfc3.wçcdcl01.movel(£usfc1.wçcdcl);
						£Uia.£uiads.£uiad1.movel(£usfc3, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfc3.movel(£Uia.£uiads.£uiad1, true);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().rrn01.movel(£usfc3.rrn0102);
						v5do01lv.get().c$tdoc.movel(£usfc3.c$tdoc05);
						£B£.b£1$ds.£rasdi.movel(£usfc3.£rasdi02);
						£usfc1.c$posi.movel(£usfc3.c$posi01);
						£usfc1.w$tazi.movel(£usfc3.w$tazi01);
						£usfc1.£auas4.movel(£usfc3.£auas401);
						£usfc1.£auas5.movel(£usfc3.£auas501);
						£usfc1.cçtdoc.movel(£usfc3.cçtdoc01);
						£usfc1.c$opzi.movel(£usfc3.c$opzi01);
						£usfc1.c$ndoc.movel(£usfc3.c$ndoc01);
						£usfc1.w$inte.movel(£usfc3.w$inte01);
						£usfc1.wçcdcl.movel(£usfc3.wçcdcl01);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
						else
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
							qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
					£mu_v5do01l_6.plus(1);
				}
			}

			// -*-----------------------------------------------*
			// 3. SQUADRA DELLA VIDEATA 2
			// -*-----------------------------------------------*

			if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)
					&& qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do01l_7.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do01l_7.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L"))
						v5do01lv.get().sfc2.show();
					else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFC2", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc2.rrn0101.movel(v5do01lv.get().rrn01);
						£usfc2.c$tdoc03.movel(v5do01lv.get().c$tdoc);
						£usfc2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
						£usfc2.c$posi00.movel(£usfc1.c$posi);
						£usfc2.w$tazi00.movel(£usfc1.w$tazi);
						£usfc2.£auas400.movel(£usfc1.£auas4);
						£usfc2.£auas500.movel(£usfc1.£auas5);
						£usfc2.cçtdoc00.movel(£usfc1.cçtdoc);
						£usfc2.c$opzi00.movel(£usfc1.c$opzi);
						£usfc2.c$ndoc00.movel(£usfc1.c$ndoc);
						£usfc2.u$sche01.movel($pado1.u$sche);
						£usfc2.w$inte00.movel(£usfc1.w$inte);
						£usfc2.wçcdcl00.movel(£usfc1.wçcdcl);
						£Uia.£uiads.£uiad1.movel(£usfc2, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfc2.movel(£Uia.£uiads.£uiad1, true);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().rrn01.movel(£usfc2.rrn0101);
						v5do01lv.get().c$tdoc.movel(£usfc2.c$tdoc03);
						£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi01);
						£usfc1.c$posi.movel(£usfc2.c$posi00);
						£usfc1.w$tazi.movel(£usfc2.w$tazi00);
						£usfc1.£auas4.movel(£usfc2.£auas400);
						£usfc1.£auas5.movel(£usfc2.£auas500);
						£usfc1.cçtdoc.movel(£usfc2.cçtdoc00);
						£usfc1.c$opzi.movel(£usfc2.c$opzi00);
						£usfc1.c$ndoc.movel(£usfc2.c$ndoc00);
						$pado1.u$sche.movel(£usfc2.u$sche01);
						£usfc1.w$inte.movel(£usfc2.w$inte00);
						£usfc1.wçcdcl.movel(£usfc2.wçcdcl00);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
						else
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
							qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
					£mu_v5do01l_7.plus(1);
				}
			}

			// -*----------------------------------------------*
			// 4. SQUADRA DELLA VIDEATA E
			// -*----------------------------------------------*

			if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)
					&& qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do01l_8.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do01l_8.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L"))
						v5do01lv.get().sfce.show();
					else {
						£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
						£Uia.£uiads.£uiaid.movel("SFCE", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfce.rrn0103.movel(v5do01lv.get().rrn01);
						£usfce.c$tdoc07.movel(v5do01lv.get().c$tdoc);
						£usfce.£rasdi03.movel(£B£.b£1$ds.£rasdi);
						£usfce.c$posi02.movel(£usfc1.c$posi);
						£usfce.w$tazi02.movel(£usfc1.w$tazi);
						£usfce.£auas402.movel(£usfc1.£auas4);
						£usfce.£auas502.movel(£usfc1.£auas5);
						£usfce.cçtdoc02.movel(£usfc1.cçtdoc);
						£usfce.c$opzi02.movel(£usfc1.c$opzi);
						£usfce.c$ndoc02.movel(£usfc1.c$ndoc);
						£usfce.u$sche03.movel($pado1.u$sche);
						£usfce.w$inte02.movel(£usfc1.w$inte);
						£usfce.wçcdcl02.movel(£usfc1.wçcdcl);
						£Uia.£uiads.£uiad1.movel(£usfce, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfce.movel(£Uia.£uiads.£uiad1, true);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().rrn01.movel(£usfce.rrn0103);
						v5do01lv.get().c$tdoc.movel(£usfce.c$tdoc07);
						£B£.b£1$ds.£rasdi.movel(£usfce.£rasdi03);
						£usfc1.c$posi.movel(£usfce.c$posi02);
						£usfc1.w$tazi.movel(£usfce.w$tazi02);
						£usfc1.£auas4.movel(£usfce.£auas402);
						£usfc1.£auas5.movel(£usfce.£auas502);
						£usfc1.cçtdoc.movel(£usfce.cçtdoc02);
						£usfc1.c$opzi.movel(£usfce.c$opzi02);
						£usfc1.c$ndoc.movel(£usfce.c$ndoc02);
						$pado1.u$sche.movel(£usfce.u$sche03);
						£usfc1.w$inte.movel(£usfce.w$inte02);
						£usfc1.wçcdcl.movel(£usfce.wçcdcl02);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue()))
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
						else
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF)
								&& dssf01.£key.eq(£Key.£pagdn.byteValue()))
							qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
					£mu_v5do01l_8.plus(1);
				}
			}

			// Keeps the row and key of this screen for the next pass: savrig for positioning and
			// $cmd for the caller.
			savrig.eval(dssf01.sflrrn);
			$cmd.movel(dssf01.£key, true);

		}

		// Target of the qJump calls that follow imp1 and tes1, and the point reached when the loop
		// ends.
		qRPJ.qLabel(TAG.G9MAIN);

		// fill data structure(s) that will be returned to the calling
		// program

		$cmd.movel(dssf01.£key, true);

		// £pdspr decides how much returns. 1 gives çazio, 2 adds çtdoc, 3 adds çndoc, and these
		// three cases set qINLR. Above 3 all eleven ç fields return and qINRT is set instead. With
		// £pdspr 0 nothing is copied and neither flag is set.
		if (£Mub.£mu_£pds_1.£pdspr.eq(1)) {
			çazio.movel($azio);
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		} else if (£Mub.£mu_£pds_1.£pdspr.eq(2)) {
			çazio.movel($azio, true);
			çtdoc.movel($tdoc);
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		} else if (£Mub.£mu_£pds_1.£pdspr.eq(3)) {
			çazio.movel($azio, true);
			çtdoc.movel($tdoc, true);
			çndoc.movel($ndoc, true);
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		} else if (£Mub.£mu_£pds_1.£pdspr.gt(3)) {
			çazio.movel($azio, true);
			çtdoc.movel($tdoc, true);
			çndoc.movel($ndoc, true);
			çpado1.movel($pado1, true);
			çpado2.movel($pado2, true);
			çpado3.movel($pado3, true);
			çpado4.movel($pado4, true);
			çcmd.movel($cmd, true);
			çrtc.movel($rtc, true);
			çric.movel($ric, true);
			çin90.movel($in90, true);
			qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		}

		// In "L" mode, when the program ends with qINLR and £uiano is not "1", £Uia receives one
		// last call with type "L".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L")
				&& £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				£Uia.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				£Uia.£uia();
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

	public void £ofv() { // OFV Routine

		// Reset the 20 indicators starting at *IN60
		in20.move(qRPJ.qAll("0"));

		// Each "0" in in20 turns one indicator OFF: 60 takes the first character and 79 the
		// twentieth.
		qRPJ.qIN.movea(60, in20);

	}

	/**
	 * Calls the text program with function £g25fu, method £g25me, scope £g25sc, length £g25ln and
	 * record £g25ds. It receives the two texts £g25r1 and £g25r2 and the code £g25rc. £g25fi,
	 * £g25sc and £g25ln must be set first, as inz1 does.
	 */
	public void £g25() {
		// Program name is built from the file name and, for scopes U..Z, the scope itself

		if ((£g25sc.ge("U")) && (£g25sc.le("Z"))) {

			// For scope "U" the two concatenations give "V5TDOC0F_" and then "V5TDOC0F_U". For
			// scope "A" the other branch gives "V5TDOC0F_I".
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}

		// When ££b£2j is "1", indicator 37 is handed to qCall as its error indicator. Otherwise 37
		// is set OFF and the call is wrapped in a try.
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc },
					qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

			try {
				qRPJ.qCall(£g25pg.s(),
						new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc });

			} catch (OperatingSystemMessageException e) {
				// Message 00211 sets *IN37 instead of failing
				switch (e.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.ON);
					return;

				}
				// Every other message propagates to the caller of £g25.
				throw e;
			}
		}

	}

	/**
	 * gef2 also runs this after the parameter program returns, so the order follows the current
	 * $pado1.
	 */
	public void setord() {
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);

		// Sort order ' ' or '1' -> *IN41, '2'..'4' -> *IN42..*IN44; descending -> *IN46
		if ($pado1.u$ordi.eq(" ")) {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
			if ($pado1.u$ordi.eq("1")) {
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if ($pado1.u$ordi.eq("2")) {
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		}
		if ($pado1.u$ordi.eq("3")) {
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		}
		// A u$ordi other than blank or "1" to "4", such as "5", leaves 41 to 44 all off. car1 then
		// positions and reads no view.
		if ($pado1.u$ordi.eq("4")) {
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
		}
		// Only "D" gives descending order; any other u$sequ, blank included, reads ascending.
		if ($pado1.u$sequ.eq("D")) {
			qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
		}
	}

	/**
	 * Picks the layout and empties the subfile before a reload. It sets 47 from u$form, 49 from
	 * the scheme texts and 45 from wide text on a 3564 display, then writes the control once with
	 * 92 on. Finally it resets rrn01, çrrn01 and the page indicators so car1 starts a fresh
	 * subfile.
	 */
	public void inz1() {
		qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)) {
			if(this.$pado1.u$form.eq("1")) {
				qRPJ.qIN.get( 47).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get( 47).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// Cleared first so that with a blank scheme the header texts stay blank and 49 comes out
		// OFF.
		this.£usfc2.c$str1.movel(RPJProgramSupport.Specials.BLANKS);
		this.£usfc2.c$str2.movel(RPJProgramSupport.Specials.BLANKS);
		this.£usfce.c$ste1.movel(RPJProgramSupport.Specials.BLANKS);
		this.£usfce.c$ste2.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
		if(this.$pado1.u$sche.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£g25fu.movel("COSTES", true);
			this.£g25fi.movel("V5TDOC0F");
			this.£g25sc.movel(this.$pado1.u$sche);
			// 116 matches the row text field s$stre, which pre1 later fills with the same
			// settings.
			this.£g25ln.eval(116);
			£g25();
			//Video type 3564 with text from column 66 on switches indicator 45 on
			if(this.tipvid.eq("3564") && (this.£g25r1.qSubst(66,60).ne(RPJProgramSupport.Specials.BLANKS) || this.£g25r2.qSubst(66,60).ne(RPJProgramSupport.Specials.BLANKS))) {
				// The tested slices are 60 characters from column 66, that is columns 66 to 125 of
				// each 198-character text. Text that lies only in columns 1 to 65 keeps the narrow
				// layout.
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			}
			// Both header pairs receive the texts; 45 decides which pair is shown.
			this.£usfce.c$ste1.movel(this.£g25r1);
			this.£usfce.c$ste2.movel(this.£g25r2);
			this.£usfc2.c$str1.movel(this.£g25r1);
			this.£usfc2.c$str2.movel(this.£g25r2);
		}
		// Either non-blank text selects a 49 layout; if both are blank, SFC1 or SFC3 is used.
		if(this.£usfc2.c$str1.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get( 49).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get( 49).eval(RPJProgramSupport.Specials.OFF);
		}
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)) {
			if(this.£usfc2.c$str2.ne(RPJProgramSupport.Specials.BLANK)) {
				qRPJ.qIN.get( 49).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get( 49).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// With 92 on, the "L" path sends "CLEAR" instead of "WRITE". 92 goes off again after the
		// blocks.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
			for(this.£mu_v5do01l_9.eval(1) ;  qRPJ.qRunnable() && this.£mu_v5do01l_9.le(1) ; this.£mu_v5do01l_9.plus(1)) {
				if(this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5do01lv.get().sfc1.write();
				} else {
					this.£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					this.£Uia.£uiads.£uiaid.movel("SFC1",true);
					this.£Uia.£uiads.£uiatf.movel("C",true);
					this.£usfc1.rrn0100.movel(this.v5do01lv.get().rrn01);
					this.£usfc1.c$tdoc01.movel(this.v5do01lv.get().c$tdoc);
					this.£usfc1.£rasdi00.movel(this.£B£.b£1$ds.£rasdi);
					this.£Uia.£uiads.£uiad1.movel(this.£usfc1,true);
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
						this.£Uia.£uiads.£uiaop.movel("WRITE",true);
					}
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("CLEAR",true);
					}
					this.£Uia.£uia();
					this.£usfc1.movel(this.£Uia.£uiads.£uiad1,true);
					this.v5do01lv.get().rrn01.movel(this.£usfc1.rrn0100);
					this.v5do01lv.get().c$tdoc.movel(this.£usfc1.c$tdoc01);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc1.£rasdi00);
					qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.OFF);
					if(qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.ON);
					}
				}
			}
		}
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
			for(this.£mu_v5do01l_10.eval(1) ;  qRPJ.qRunnable() && this.£mu_v5do01l_10.le(1) ; this.£mu_v5do01l_10.plus(1)) {
				if(this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5do01lv.get().sfc3.write();
				} else {
					this.£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
					this.£Uia.£uiads.£uiaid.movel("SFC3",true);
					this.£Uia.£uiads.£uiatf.movel("C",true);
					this.£usfc3.rrn0102.movel(this.v5do01lv.get().rrn01);
					this.£usfc3.c$tdoc05.movel(this.v5do01lv.get().c$tdoc);
					this.£usfc3.£rasdi02.movel(this.£B£.b£1$ds.£rasdi);
					this.£usfc3.c$posi01.movel(this.£usfc1.c$posi);
					this.£usfc3.w$tazi01.movel(this.£usfc1.w$tazi);
					this.£usfc3.£auas401.movel(this.£usfc1.£auas4);
					this.£usfc3.£auas501.movel(this.£usfc1.£auas5);
					this.£usfc3.cçtdoc01.movel(this.£usfc1.cçtdoc);
					this.£usfc3.c$opzi01.movel(this.£usfc1.c$opzi);
					this.£usfc3.c$ndoc01.movel(this.£usfc1.c$ndoc);
					this.£usfc3.w$inte01.movel(this.£usfc1.w$inte);
					this.£usfc3.wçcdcl01.movel(this.£usfc1.wçcdcl);
					this.£Uia.£uiads.£uiad1.movel(this.£usfc3,true);
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
						this.£Uia.£uiads.£uiaop.movel("WRITE",true);
					}
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("CLEAR",true);
					}
					this.£Uia.£uia();
					this.£usfc3.movel(this.£Uia.£uiads.£uiad1,true);
					this.v5do01lv.get().rrn01.movel(this.£usfc3.rrn0102);
					this.v5do01lv.get().c$tdoc.movel(this.£usfc3.c$tdoc05);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc3.£rasdi02);
					this.£usfc1.c$posi.movel(this.£usfc3.c$posi01);
					this.£usfc1.w$tazi.movel(this.£usfc3.w$tazi01);
					this.£usfc1.£auas4.movel(this.£usfc3.£auas401);
					this.£usfc1.£auas5.movel(this.£usfc3.£auas501);
					this.£usfc1.cçtdoc.movel(this.£usfc3.cçtdoc01);
					this.£usfc1.c$opzi.movel(this.£usfc3.c$opzi01);
					this.£usfc1.c$ndoc.movel(this.£usfc3.c$ndoc01);
					this.£usfc1.w$inte.movel(this.£usfc3.w$inte01);
					this.£usfc1.wçcdcl.movel(this.£usfc3.wçcdcl01);
					qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.OFF);
					if(qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.ON);
					}
				}
			}
		}
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
			for(this.£mu_v5do01l_11.eval(1) ;  qRPJ.qRunnable() && this.£mu_v5do01l_11.le(1) ; this.£mu_v5do01l_11.plus(1)) {
				if(this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5do01lv.get().sfc2.write();
				} else {
					this.£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					this.£Uia.£uiads.£uiaid.movel("SFC2",true);
					this.£Uia.£uiads.£uiatf.movel("C",true);
					this.£usfc2.rrn0101.movel(this.v5do01lv.get().rrn01);
					this.£usfc2.c$tdoc03.movel(this.v5do01lv.get().c$tdoc);
					this.£usfc2.£rasdi01.movel(this.£B£.b£1$ds.£rasdi);
					this.£usfc2.c$posi00.movel(this.£usfc1.c$posi);
					this.£usfc2.w$tazi00.movel(this.£usfc1.w$tazi);
					this.£usfc2.£auas400.movel(this.£usfc1.£auas4);
					this.£usfc2.£auas500.movel(this.£usfc1.£auas5);
					this.£usfc2.cçtdoc00.movel(this.£usfc1.cçtdoc);
					this.£usfc2.c$opzi00.movel(this.£usfc1.c$opzi);
					this.£usfc2.c$ndoc00.movel(this.£usfc1.c$ndoc);
					this.£usfc2.u$sche01.movel(this.$pado1.u$sche);
					this.£usfc2.w$inte00.movel(this.£usfc1.w$inte);
					this.£usfc2.wçcdcl00.movel(this.£usfc1.wçcdcl);
					this.£Uia.£uiads.£uiad1.movel(this.£usfc2,true);
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
						this.£Uia.£uiads.£uiaop.movel("WRITE",true);
					}
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("CLEAR",true);
					}
					this.£Uia.£uia();
					this.£usfc2.movel(this.£Uia.£uiads.£uiad1,true);
					this.v5do01lv.get().rrn01.movel(this.£usfc2.rrn0101);
					this.v5do01lv.get().c$tdoc.movel(this.£usfc2.c$tdoc03);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc2.£rasdi01);
					this.£usfc1.c$posi.movel(this.£usfc2.c$posi00);
					this.£usfc1.w$tazi.movel(this.£usfc2.w$tazi00);
					this.£usfc1.£auas4.movel(this.£usfc2.£auas400);
					this.£usfc1.£auas5.movel(this.£usfc2.£auas500);
					this.£usfc1.cçtdoc.movel(this.£usfc2.cçtdoc00);
					this.£usfc1.c$opzi.movel(this.£usfc2.c$opzi00);
					this.£usfc1.c$ndoc.movel(this.£usfc2.c$ndoc00);
					this.$pado1.u$sche.movel(this.£usfc2.u$sche01);
					this.£usfc1.w$inte.movel(this.£usfc2.w$inte00);
					this.£usfc1.wçcdcl.movel(this.£usfc2.wçcdcl00);
					qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.OFF);
					if(qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.ON);
					}
				}
			}
		}
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
			for(this.£mu_v5do01l_12.eval(1) ;  qRPJ.qRunnable() && this.£mu_v5do01l_12.le(1) ; this.£mu_v5do01l_12.plus(1)) {
				if(this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5do01lv.get().sfce.write();
				} else {
					this.£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
					this.£Uia.£uiads.£uiaid.movel("SFCE",true);
					this.£Uia.£uiads.£uiatf.movel("C",true);
					this.£usfce.rrn0103.movel(this.v5do01lv.get().rrn01);
					this.£usfce.c$tdoc07.movel(this.v5do01lv.get().c$tdoc);
					this.£usfce.£rasdi03.movel(this.£B£.b£1$ds.£rasdi);
					this.£usfce.c$posi02.movel(this.£usfc1.c$posi);
					this.£usfce.w$tazi02.movel(this.£usfc1.w$tazi);
					this.£usfce.£auas402.movel(this.£usfc1.£auas4);
					this.£usfce.£auas502.movel(this.£usfc1.£auas5);
					this.£usfce.cçtdoc02.movel(this.£usfc1.cçtdoc);
					this.£usfce.c$opzi02.movel(this.£usfc1.c$opzi);
					this.£usfce.c$ndoc02.movel(this.£usfc1.c$ndoc);
					this.£usfce.u$sche03.movel(this.$pado1.u$sche);
					this.£usfce.w$inte02.movel(this.£usfc1.w$inte);
					this.£usfce.wçcdcl02.movel(this.£usfc1.wçcdcl);
					this.£Uia.£uiads.£uiad1.movel(this.£usfce,true);
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
						this.£Uia.£uiads.£uiaop.movel("WRITE",true);
					}
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("CLEAR",true);
					}
					this.£Uia.£uia();
					this.£usfce.movel(this.£Uia.£uiads.£uiad1,true);
					this.v5do01lv.get().rrn01.movel(this.£usfce.rrn0103);
					this.v5do01lv.get().c$tdoc.movel(this.£usfce.c$tdoc07);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfce.£rasdi03);
					this.£usfc1.c$posi.movel(this.£usfce.c$posi02);
					this.£usfc1.w$tazi.movel(this.£usfce.w$tazi02);
					this.£usfc1.£auas4.movel(this.£usfce.£auas402);
					this.£usfc1.£auas5.movel(this.£usfce.£auas502);
					this.£usfc1.cçtdoc.movel(this.£usfce.cçtdoc02);
					this.£usfc1.c$opzi.movel(this.£usfce.c$opzi02);
					this.£usfc1.c$ndoc.movel(this.£usfce.c$ndoc02);
					this.$pado1.u$sche.movel(this.£usfce.u$sche03);
					this.£usfc1.w$inte.movel(this.£usfce.w$inte02);
					this.£usfc1.wçcdcl.movel(this.£usfce.wçcdcl02);
					qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.OFF);
					if(qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.ON);
					}
				}
			}
		}
		// Resets the flags car1 sets: 93 (empty subfile), 94 (end reached), 99 (start positioned),
		// plus 95 and 54. The next car1 then starts again from c$posi or the $pado1 bounds.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(54).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
		// car1 reads a zero rrn01 as "position afresh". A zero çrrn01 makes the new subfile start
		// at row 1.
		this.v5do01lv.get().rrn01.eval(RPJProgramSupport.Specials.ZEROS);
		this.çrrn01.eval(RPJProgramSupport.Specials.ZEROS);
		// Blanking the header option and document stops gec1 from acting on them again after a
		// reload.
		this.£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANKS);
		this.£usfc1.c$ndoc.movel(RPJProgramSupport.Specials.BLANKS);
	}
	
	/**
	 * Runs a row option through the £Fun module. £fun01 checks it; on an error (35 on) the
	 * module's message is queued and 60 and indicator $i are lit. Without errors and with 10 off,
	 * £fun02 carries it out, and an F12 from £fun02 sets 10.
	 */
	public void funb£h() {

		//001  £FUNGA = $AZIO;
		this.£Fun.£funga.movel(this.$azio, true);	
		//002  £FUNAZ = $$OPZI;
		this.£Fun.£funaz.movel(this.$$opzi, true);
		//003  £FUNT1 = 'DO';
		this.£Fun.£fund1.£funt1.movel("DO", true);
		//004  £FUNP1 = $TDOC;
		this.£Fun.£fund1.£funp1.movel(this.$tdoc, true);		
		//005  £funk1 = $NDOC;
		this.£Fun.£fund1.£funk1.movel(this.£usfl1.s$ndoc, true);		
		//006  if *in12;
		if (this.qRPJ.qIN.get(12).eq(ON)) { 
			//007  £funp4 = 'M';
			this.£Fun.£fund1.£funp4.movel("M", true);
		}
		//008  £FUN01;
		this.£Fun.£fun01();			
		//009  if *in35;
		if (this.qRPJ.qIN.get(35).eq(ON)) { 
			//010  £DMSFI=£FUNFI;
			this.£Dms.£dmsfi.movel(this.£Fun.£funfi, true);
			//011  £DMSME=£FUNMS;
			this.£Dms.£dmsme.movel(this.£Fun.£funms, true);
			//012  £DMSC2;	
			this.£Dms.£dmsc2();		
			//013  *in60 = *ON; *in($I) = '1';
			this.qRPJ.qIN.get(60).eval(ON);
			// ges1 sets $i to 64 before calling, so this lights 64 together with 60, as an option
			// error does elsewhere in ges1.
			this.qRPJ.qIN.get($i).movel("1");
		}	
		//014  if *in36 AND *IN35=OFF;
		if ((this.qRPJ.qIN.get(36).eq(ON)) && (this.qRPJ.qIN.get(35).eq(OFF))) { 
			//015  $$OPZI = £FUNAZ;
			this.$$opzi.movel(this.£Fun.£funaz);
		}
		//016  if *in36;
		if (this.qRPJ.qIN.get(36).eq(ON)) { 
			//017  *in95 = '1';
			this.qRPJ.qIN.get(95).eval(ON);
		}	
		//018  if (*IN60 = *OFF) AND (*IN10 = *OFF);
		if ((this.qRPJ.qIN.get(60).eq(OFF)) && (this.qRPJ.qIN.get(10).eq(OFF))) { 
			//019  for mu_V5DO01L_13 from 1 to 1;
			this.£mu_v5do01l_13.eval(1);
			// $$opzi is blanked after £fun02, so ges1 writes a blank option back into the row.
			while (this.qRPJ.qRunnable() && (this.£mu_v5do01l_13.le(1))) {
				//021  £FUN02;
				this.£Fun.£fun02();
				//022  $$OPZI = *BLANKS;
				this.$$opzi.movel(BLANKS);
				//023  if £FUNCM = £F12;	
				if (this.£Fun.£funcm.eq(this.£Key.£f12.byteValue())) { 
					// 024  *in10='1';
					this.qRPJ.qIN.get(10).eval(ON);
				}				
				//025  mu_V5DO01L_13 = mu_V5DO01L_13 + 1;
				this.£mu_v5do01l_13.plus(1);
			}
		}

	}
	
	/**
	 * Loads one page into the active subfile format from the view chosen by 41 to 44. It starts
	 * either from a fresh position (rrn01 zero) or after the last document loaded. It stops at the
	 * page limit, at end of data, or past the end value in $pado1, then sets 93 and 94 and calls
	 * posi.
	 */
	public void car1() {
		
		

		/*
		 * Filtri su livelli inferiori
		 */
		if ( qRPJ.qIN.get(42).eq(Specials.ON) && open01.eq(Specials.BLANKS) ) {
				// Opened here rather than at start, so a view is opened only once its order is
				// requested.
				b£xxxx1.open(); 
				open01.movel("*");
			}
		if ( qRPJ.qIN.get(43).eq(Specials.ON)  && open02.eq(Specials.BLANKS) ) {
			b£xxxx2.open(); 
			open02.movel("*");
		}
		if ( qRPJ.qIN.get(44).eq(Specials.ON) && open03.eq(Specials.BLANKS) ) {
			b£xxxx3.open(); 
			open03.movel("*");
		}
		
		// Zero means inz1 has just emptied the subfile, so all start keys are rebuilt. Otherwise
		// only the document view is repositioned, from krndoc.
		if ( v5do01lv.get().rrn01.eq(Specials.ZEROS)) {

			/*
			 * KRNDOC Se documento utilizzare SPACES o HIVAL in funzione di $46
			 */
			if ( qRPJ.qIN.get(46).eq(Specials.OFF)) {
				// Blank starts an ascending read at the lowest document; HIVAL lets a descending
				// read start from the highest.
				krndoc.movel(Specials.BLANK);
			}
			if ( qRPJ.qIN.get(46).eq(Specials.ON) ) {
				krndoc.movel(Specials.HIVAL);
			}

			/*
			 * KRTMOD Se TMODELLO utilizzare spaces
			 */
			krtmod.movel(Specials.BLANK);
			/*
			 * KRCDCL Se CODICE CLIENTE utilizzare spaces
			 */
			krcdcl.movel(Specials.BLANK);
			/*
			 * KRTCCL Se TIPO CLIENTE utilizzare spaces
			 */
			krtccl.movel(Specials.BLANK);
			/*
			 * KRLIVE Se LIVELLO utilizzare spaces
			 */
			krlive.movel(Specials.BLANK);
			/*
			 * KRCODS utilizzare spaces
			 */
			krcods.movel(Specials.BLANK);

			// Il posizionamento iniziale parte dal campo di partenza se immesso,
			// altrimenti dai limiti del PADO.

			if ( £usfc1.c$posi.ne(Specials.BLANKS) ) {
				/*
				 * KRNDOC Qualora sia stato immesso un documento nel campo di
				 * partenza utilizzo il DOCUMENTO specificato
				 */
				if ( qRPJ.qIN.get(41).eq(Specials.ON) ) {
					// A start value typed in c$posi feeds only the key of the active order. For
					// order 3 the customer type comes from t$v5d2 and the code from c$posi.
					krndoc.movel(£usfc1.c$posi);
				}
				/*
				 * KRTMOD dal campo di partenza
				 */
				if ( qRPJ.qIN.get(42).eq(Specials.ON)) {
					krtmod.movel(£usfc1.c$posi);
				}
				/*
				 * KRTCCL e KRCDCL
				 */
				if ( qRPJ.qIN.get(43).eq(Specials.ON)) {
					krtccl.movel(v5d$ds.t$v5d2);
				}
				if ( qRPJ.qIN.get(43).eq(Specials.ON)) {
					krcdcl.movel(£usfc1.c$posi);
				}
				/*
				 * KRLIVE dal campo di partenza
				 */
				if ( qRPJ.qIN.get(44).eq(Specials.ON)) {
					krlive.movel(£usfc1.c$posi);
				}
			}
			else {
				/*
				 * KRNDOC Qualora non sia stato immesso un documento in
				 * partenza utilizzo il DOCUMENTO iniziale o finale del PADO
				 * in funzione di $46, solo se $99 OFF
				 */
				if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF)
						&& qRPJ.qIN.get(46).eq(Specials.OFF) ) {
					// 99 stays OFF only until the first positioning after inz1, which sets it ON
					// below. So the $pado1 start or end value is used once; later fresh starts
					// keep the blank or HIVAL keys.
					krndoc.movel($pado1.uindoc);
				}
				if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF)
						&& qRPJ.qIN.get(46).eq(Specials.ON)) {
					krndoc.movel($pado1.ufndoc);
				}
				/*
				 * KRTMOD TMODELLO iniziale del PADO
				 */
				if ( qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF) ) {
					krtmod.movel($pado1.uitmod);
				}
				/*
				 * KRTCCL e KRCDCL
				 */
				if ( qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF) ) {
					krtccl.movel(v5d$ds.t$v5d2);
				}
				if ( qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF) ) {
					krcdcl.movel($pado1.uicdcl);
				}
				/*
				 * KRLIVE LIVELLO iniziale del PADO
				 */
				if ( qRPJ.qIN.get(44).eq(Specials.ON) && qRPJ.qIN.get(99).eq(Specials.OFF) ) {
					krlive.movel($pado1.uilive);
				}
			}
			
			// Once ON, later fresh positionings without an inz1 ignore the $pado1 start values.
			qRPJ.qIN.get(99).eval(Specials.ON);

			/*
			 * SETLL/SETGT
			 */
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.OFF)) {
				// Ascending uses setll to start at the first record not below the key. Descending
				// uses setgt to stand after the last record not above it, so readpe returns the
				// highest first; for example, krndoc HIVAL starts at the last document of the
				// type.
				b£xxxx0.setll(krtdoc, krndoc);
			}
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.ON)) {
				b£xxxx0.setgt(krtdoc, krndoc);
			}

			// Views for orders 2 to 4 are positioned only on a fresh start. On later pages their
			// read position is wherever the previous car1 left it.
			if ( qRPJ.qIN.get(42).eq(Specials.ON)) {
				b£xxxx1.setll(krtdoc, krtmod);
			}

			if ( qRPJ.qIN.get(43).eq(Specials.ON)) {
				b£xxxx2.setll(krtdoc,krtccl,krcdcl);
			}
			if ( qRPJ.qIN.get(44).eq(Specials.ON)) {
				b£xxxx3.setll(krtdoc, krlive);
			}

		} else {
			// On a later page krndoc holds the last document written. Ascending order continues
			// just after it with setgt; descending continues just before it with setll and readpe.
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.OFF) ) {
				b£xxxx0.setgt(krtdoc, krndoc);
			}
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.ON) ) {
				b£xxxx0.setll(krtdoc, krndoc);
			}
		}

		/*
		 * Definiti i dati di partenza, carico il sottofile
		 */

		£usfl1.s$opzi.movel(Specials.BLANKS);
		// Row fields are blanked once before the loop and overwritten for each row written.
		£usfl1.s$ndoc.movel(Specials.BLANK);
		£usfl3.s$ragl.movel(Specials.BLANK);
		£usfl3.s$oraq.movel(Specials.BLANK);

		£usfl1.s$tmod.movel(Specials.BLANK);
		£usfl1.s$cdcl.movel(Specials.BLANK);
		£usfl1.s$live.movel(Specials.BLANK);
		£usfl1.s$stat.movel(Specials.BLANK);
		v5do01lv.get().s$dtdo.eval(Specials.ZEROS);
		v5do01lv.get().s$dtri.eval(Specials.ZEROS);
		v5do01lv.get().s$dtco.eval(Specials.ZEROS);
		£usfl1.s$valu.movel(Specials.BLANK);
		£usfl1.s$list.movel(Specials.BLANK);

		cont.eval(1);
		// Resumes numbering from the last row written, so page-down rows append. After inz1 this
		// is zero and the first row gets 1.
		v5do01lv.get().rrn01.eval(çrrn01);
		
		
		/* $B conta le ripetizioni del ciclo, $BF ne e' il limite
		   (17 se $45 e $49 ON, altrimenti 14) */
		$b.eval(1);
		if ( qRPJ.qIN.get(45).eq(Specials.ON) && qRPJ.qIN.get(49).eq(Specials.ON) ) {
			$bf.eval(17);
		} else {
			$bf.eval(14);
		}
		

		// Rows are written only while $b ≤ $bf − 1, so with $bf 14 they fill slots 1 to 13. The
		// pass at $b = $bf reads one more record only to learn whether data remains, so 51 and
		// then 94 report a true end.
		while( qRPJ.qRunnable() && $b.le($bf) ) {
			
			/*
			 *  READE e READPE
			 */
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.OFF) ) {
				// reade and readpe set 51 when no further record has type krtdoc.
				b£xxxx0.reade(krtdoc, qRPJ.qIN.get(51) );
			}
			if ( qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(46).eq(Specials.ON)) {
				b£xxxx0.readpe(krtdoc, qRPJ.qIN.get(51));
			}

			if ( qRPJ.qIN.get(42).eq(Specials.ON) ) {
				b£xxxx1.reade(krtdoc, qRPJ.qIN.get(51));
			}
			if ( qRPJ.qIN.get(43).eq(Specials.ON) ) {
				b£xxxx2.reade(krtdoc,qRPJ.qIN.get(51));
			}
			if ( qRPJ.qIN.get(44).eq(Specials.ON) ) {
				b£xxxx3.reade(krtdoc,qRPJ.qIN.get(51));
			}

			/*
			 * Superato il documento finale del PADO: $51 ON
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON) 
					&& qRPJ.qIN.get(46).eq(Specials.OFF) ) {
				// Going past the end document in ascending order, or before the start document in
				// descending order, counts as end of data just like a real end of file.
				if ( £g25ds.tçndoc.gt($pado1.ufndoc) ) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				}
				else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			/*
			 * Superato all'indietro il documento iniziale del PADO: $51 ON
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON)
					&& qRPJ.qIN.get(46).eq(Specials.ON)  ) {
				if ( £g25ds.tçndoc.lt($pado1.uindoc) ) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				}
				else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}

			/*
			 * KEYC42 verifico se tçtmod gt di uftmod allora fine caricamento
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				// Orders 2 to 4 test only the upper bound of their own key.
				if ( £g25ds.tçtmod.gt($pado1.uftmod) ) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				}
				else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			/*
			 * KEYC43 verifico se tçcdcl gt di ufcdcl allora fine caricamento
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)) {
				if ( £g25ds.tçcdcl.gt($pado1.ufcdcl) ) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				}
				else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			/*
			 * KEYC44 verifico se tçlive gt di uflive allora fine caricamento
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(44).eq(Specials.ON)) {
				if ( £g25ds.tçlive.gt($pado1.uflive) ) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				}
				else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			/*
			 * Fine caricamento
			 */
			if ( qRPJ.qIN.get(51).eq(Specials.ON) ) {
				break;
			}

			/*
			 * Controlli con $90
			 */
			if ( qRPJ.qIN.get(90).eq(Specials.ON) ) {
				// With 90 on, the pgparz program sees each record through ctp1 and can reject it
				// through 35.
				ctp1();
			}

			/*
			 * Se ctp1 ha scartato l'occorrenza non eseguo ctpu
			 */
			if ( ! ( qRPJ.qIN.get(90).eq(Specials.ON) && qRPJ.qIN.get(35).eq(Specials.ON)) ) {
				// ctpu resets 35 and may set it again through the exit program, so it must not run
				// after ctp1 has already rejected the record.
				ctpu();
			}
			/*
			 * Richiesta di Scartare l'occorenza $35
			 */
			if (qRPJ.qIN.get(35).eq(Specials.ON) ) {
				// Skips the rest of the pass, including $b.plus, so a discarded record uses no
				// slot and the next record takes its place.
				continue;
			}

			// Variabile $35 OFF
			/*
			 * Entro la pagina: fino a $BF - 1
			 */
			if ( $b.le($bf.i() - 1) ) {
				// Slots 1 to $bf − 1 are written here; the final slot goes to the else branch.
				£usfl1.s$opzi.movel(Specials.BLANK);
				£usfl1.s$ndoc.movel(£g25ds.tçndoc);
				£usfl1.s$tmod.movel(£g25ds.tçtmod);
				£usfl1.s$live.movel(£g25ds.tçlive);
				£usfl1.s$stat.movel(£g25ds.tçstat);
				£usfl1.s$cdcl.movel(£g25ds.tçcdcl);
				£usfl1.s$valu.movel(£g25ds.tçvalu);
				£usfl1.s$list.movel(£g25ds.tçlist);
				£usfl3.s$oraq.movel(£g25ds.tçoraq);

				// Recupero il descrittivo del cliente del documento
				£Ifcon.£$co01.movel(£g25ds.tçcdcl);
				£Ifcon.£$co02.movel(£g25ds.tçtccl);
				£Ifcon.£ifcon();
				if ( qRPJ.qIN.get(35).eq(Specials.OFF) ) {
					£usfl3.s$ragl.movel(£Ifcon.£$co03);
				}
				
				// Formatto la data
				£Da8.£da8in.eval(£g25ds.tçdtdo);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				v5do01lv.get().s$dtdo.eval(£Da8.£da8on);
				
				// Formatto la data
				£Da8.£da8in.eval(£g25ds.tçdtri);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				v5do01lv.get().s$dtri.eval(£Da8.£da8on);
		
				// Formatto la data
				£Da8.£da8in.eval(£g25ds.tçdtco);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				v5do01lv.get().s$dtco.eval(£Da8.£da8on);
				
				// Aumento l'rrn della dso
				v5do01lv.get().rrn01.plus(1);
				/*
				 * Scrivo un rcd alla volta
				 */
				if ( qRPJ.qIN.get(49).eq(Specials.OFF) && qRPJ.qIN.get(47).eq(Specials.ON) ) {
					// Exactly one of the four write blocks below runs, by the same 49/47/45 split
					// as the controls. "S" marks a row call, and £uianr passes the new row number.
					£mu_v5do01l_14.eval(1);
					while ( qRPJ.qRunnable() && £mu_v5do01l_14.le(1) ) {
						if ( £Mub.£inzds.£inzjt.ne("L")) {
							v5do01lv.get().sfl1.write();
						} else {
							// Inizializzazione USP
							£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
							£Uia.£uiads.£uiaid.movel("SFL1", true);
							£Uia.£uiads.£uiatf.movel("S", true);
								
							// The module sees only £uiad1, so the display-record dates and type
							// are copied into £usfl1 first and back afterwards.
							£usfl1.s$dtdo00.movel(v5do01lv.get().s$dtdo);
							£usfl1.s$dtri00.movel(v5do01lv.get().s$dtri);
							£usfl1.s$dtco00.movel(v5do01lv.get().s$dtco);						
							£usfl1.c$tdoc00.movel(v5do01lv.get().c$tdoc);

							// Formato la DS nella DS del modulo
							£Uia.£uiads.£uiad1.movel(£usfl1, true);
							// Imposto l'op
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
							// Avvio USP
							£Uia.£uia();
							// Recupero la DS dal modulo
							£usfl1.movel(£Uia.£uiads.£uiad1, true);
							// Aggiorno l'rrn della dso 
							v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							// After the call rrn01 takes the row number the module reports, so the
							// next row counts on from it.
							dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
							v5do01lv.get().s$dtdo.movel(£usfl1.s$dtdo00);
							v5do01lv.get().s$dtri.movel(£usfl1.s$dtri00);
							v5do01lv.get().s$dtco.movel(£usfl1.s$dtco00);						
							v5do01lv.get().c$tdoc.movel(£usfl1.c$tdoc00);
						}
						£mu_v5do01l_14.plus(1);
					}
				}
				if ( qRPJ.qIN.get(49).eq(Specials.OFF) && qRPJ.qIN.get(47).eq(Specials.OFF) ) {
					£mu_v5do01l_15.eval(1);
					while ( qRPJ.qRunnable() && £mu_v5do01l_15.le(1) ) {
						if ( £Mub.£inzds.£inzjt.ne("L")) {
							v5do01lv.get().sfl3.write();
						} else {
							// Inizializzazione USP
							£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
							£Uia.£uiads.£uiaid.movel("SFL3", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl3.s$opzi01.movel(£usfl1.s$opzi);
							£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
							£usfl3.s$tmod00.movel(£usfl1.s$tmod);
							£usfl3.s$live00.movel(£usfl1.s$live);
							£usfl3.s$stat00.movel(£usfl1.s$stat);
							£usfl3.s$dtri01.movel(v5do01lv.get().s$dtri);
							£usfl3.c$tdoc04.movel(v5do01lv.get().c$tdoc);
							
							// Formato la DS nella DS del modulo
							£Uia.£uiads.£uiad1.movel(£usfl3, true);
							// Imposto l'op
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
							// Avvio USP
							£Uia.£uia();
							// Recupero la DS dal modulo
							£usfl3.movel(£Uia.£uiads.£uiad1, true);
							// Aggiorno l'rrn della dso 
							v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl3.s$opzi01);
							£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
							£usfl1.s$tmod.movel(£usfl3.s$tmod00);
							£usfl1.s$live.movel(£usfl3.s$live00);
							£usfl1.s$stat.movel(£usfl3.s$stat00);
							v5do01lv.get().s$dtri.movel(£usfl3.s$dtri01);
							v5do01lv.get().c$tdoc.movel(£usfl3.c$tdoc04);
						}
						£mu_v5do01l_15.plus(1);
					}
				}
				if ( qRPJ.qIN.get(49).eq(Specials.ON) ) {
					// Only the 49 layouts show a row text, so only they call pre1.
					pre1();
				}
				if ( qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) ) {
					£mu_v5do01l_16.eval(1);
					while( qRPJ.qRunnable() && £mu_v5do01l_16.le(1) ) {
						if ( £Mub.£inzds.£inzjt.ne("L")) {
							v5do01lv.get().sfl2.write();
						} else {
							// Inizializzazione USP
							£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
							£Uia.£uiads.£uiaid.movel("SFL2", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl2.s$opzi00.movel(£usfl1.s$opzi);
							£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
							£usfl2.c$tdoc02.movel(v5do01lv.get().c$tdoc);
							// Rows of the 49 layouts carry the scheme, sent from $pado1 and taken
							// back after the call.
							£usfl2.u$sche00.movel($pado1.u$sche);
						
							// Formato la DS nella DS del modulo
							£Uia.£uiads.£uiad1.movel(£usfl2, true);
							// Imposto l'op
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
							// Avvio USP
							£Uia.£uia();
							// Recupero la DS dal modulo
							£usfl2.movel(£Uia.£uiads.£uiad1, true);
							// Aggiorno l'rrn della dso 
							v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl2.s$opzi00);
							£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
							v5do01lv.get().c$tdoc.movel(£usfl2.c$tdoc02);
							$pado1.u$sche.movel(£usfl2.u$sche00);
						}
							
						£mu_v5do01l_16.plus(1);
					}
				}
				if ( qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON) ) {
					£mu_v5do01l_17.eval(1);
					while ( qRPJ.qRunnable() && £mu_v5do01l_17.le(1) ) {
						if ( £Mub.£inzds.£inzjt.ne("L")) {
							v5do01lv.get().sfle.write();
						} else {
							// Inizializzazione USP
							£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
							£Uia.£uiads.£uiaid.movel("SFLE", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							
							£usfle.s$opzi02.movel(£usfl1.s$opzi);
							£usfle.s$ndoc02.movel(£usfl1.s$ndoc);
							£usfle.c$tdoc06.movel(v5do01lv.get().c$tdoc);
							£usfle.u$sche02.movel($pado1.u$sche);
						
							// Formato la DS nella DS del modulo
							£Uia.£uiads.£uiad1.movel(£usfle, true);
							// Imposto l'op
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
							// Avvio USP
							£Uia.£uia();
							// Recupero la DS dal modulo
							£usfle.movel(£Uia.£uiads.£uiad1, true);
							// Aggiorno l'rrn della dso 
							v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfle.s$opzi02);
							£usfl1.s$ndoc.movel(£usfle.s$ndoc02);
							v5do01lv.get().c$tdoc.movel(£usfle.c$tdoc06);
							$pado1.u$sche.movel(£usfle.u$sche02);
						}
						
						£mu_v5do01l_17.plus(1);
					}
				}
				
				// krndoc stays on the last document written, and the next page positions from it.
				// 54 is cleared for each row written.
				cont.plus(1);
				qRPJ.qIN.get(54).eval(Specials.OFF);
				krndoc.movel(£g25ds.tçndoc);
			} else {
				/*
				 * Riposiziono il cursore sul file secondario
				 */
				if ( qRPJ.qIN.get(42).eq(Specials.ON)) {
					// Steps the view back over the record read in the last slot, so the next
					// page's reade returns it again. Order 1 needs no step back because it
					// repositions from krndoc.
					b£xxxx1.readpe(krtdoc, qRPJ.qIN.get(51));
				}
				if ( qRPJ.qIN.get(43).eq(Specials.ON)) {
					b£xxxx2.readpe(krtdoc, qRPJ.qIN.get(51));
				}
				if ( qRPJ.qIN.get(44).eq(Specials.ON)) {
					b£xxxx3.readpe(krtdoc, qRPJ.qIN.get(51));
				}
			}
			$b.plus(1);
		}

		// Saved so the next car1 call appends after the rows now in the subfile.
		çrrn01.eval(v5do01lv.get().rrn01);
		
		// 94 on means the data ran out within this page; 93 on means no row was written at all.
		// tes1 runs ges1 only while 93 is off.
		if ( qRPJ.qIN.get(51).eq(Specials.ON) ) {
			qRPJ.qIN.get(94).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(94).eval(Specials.OFF);
		}
		/*
		 * Sottofile vuoto: $93 ON
		 */
		if ( v5do01lv.get().rrn01.eq(Specials.ZEROS) ) {
			qRPJ.qIN.get(93).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(93).eval(Specials.OFF);
		}

		posi();
	}

	/**
	 * Example with 13 rows written from row 14: cont is 14, cont − 2 is 12 and rrn01 is 26, so
	 * savrig becomes 26 − 12 = 14, the first row of the new page. With no row written, cont stays
	 * 1 and savrig takes rrn01 as it is.
	 */
	public void posi() {
		if (cont.gt(1)) {
			cont.eval(cont.qMinus(2));
			if (v5do01lv.get().rrn01.gt(cont)) {
				v5do01lv.get().rrn01.eval(v5do01lv.get().rrn01.qMinus(cont));
			}
		}
		savrig.eval(v5do01lv.get().rrn01);
	}

	/**
	 * Relies on £g25fi, £g25sc and £g25ln still holding what inz1 set for "COSTES". Only the
	 * function changes, to "COSRIG", and the current record £g25ds is sent.
	 */
	public void pre1() {
		£g25fu.movel("COSRIG", true);
		£g25();
		£usfl2.s$stri.movel(£g25r1);
		£usfle.s$stre.movel(£g25r1);
	}

	/**
	 * Handles one screen of input. F05 reloads, F13 opens the parameter program, F22 calls £dmsc3,
	 * and a start value in c$posi reloads from it. Otherwise the header option (gec1) and then the
	 * changed rows (ges1) are processed. 10 on means a key was handled, which keeps _main's loop
	 * running.
	 */
	public void tes1() {
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			inz1();
			car1();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// The jump skips everything up to the G9TES1 label, including gec1, ges1 and the
			// message refresh.
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f13.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			gef2();
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9TES1);
		}
		// A start value begins a new list from that value. It is blanked afterwards so that the
		// next screen does not reload again.
		if (£usfc1.c$posi.ne(RPJProgramSupport.Specials.BLANKS)) {
			inz1();
			car1();
			£usfc1.c$posi.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
		£mu_v5do01l_goto.clear();
		gec1();
		// gec1 stores "G9MAIN" on F03; returning here lets _main jump to the end.
		if (£mu_v5do01l_goto.ne(RPJProgramSupport.Specials.BLANK)) return;
		// ges1 runs only when there is no header error and at least one row is on screen.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do01l_goto.clear();
			ges1();
			if (£mu_v5do01l_goto.ne(RPJProgramSupport.Specials.BLANK)) return;
		}
		// Message refresh: the text from £dms1m becomes the footer message shown on the next
		// screen.
		£Dms.£dmsc4();
		£usfp1.w$mesv.movel(£Dms.£dms1m);
		qRPJ.qLabel(TAG.G9TES1);
	}

	// Calls the program named in pgparz; with indicator 40 off the G73 parameters are passed too
	public void ctp1() {
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			çfunfu.eval(RPJProgramSupport.Specials.BLANKS);
			çfunme.eval(RPJProgramSupport.Specials.BLANKS);
			çfun35.eval(RPJProgramSupport.Specials.OFF);
			// dsreco receives the current record so the called program judges this document. Its
			// answer in çfun35 becomes indicator 35, which car1 treats as a discard; the two
			// branches differ only in the G73 fields.
			dsreco.eval(£g25ds);
			qRPJ.qCall(pgparz.s(), new QData[]{çfunfu, çfunme, çfun35, dsreco, $pado1, $pado2, $pado3, $pado4, £G73.$g73a, £G73.$g73n});
			qRPJ.qIN.get(35).eval(çfun35);
		} else {
			çfunfu.eval(RPJProgramSupport.Specials.BLANKS);
			çfunme.eval(RPJProgramSupport.Specials.BLANKS);
			çfun35.eval(RPJProgramSupport.Specials.OFF);
			dsreco.eval(£g25ds);
			qRPJ.qCall(pgparz.s(), new QData[]{çfunfu, çfunme, çfun35, dsreco, $pado1, $pado2, $pado3, $pado4});
			qRPJ.qIN.get(35).eval(çfun35);
		}
	}


	/**
	 * 35 is set OFF first, so with exit OFF no record is discarded here. With exit ON, ctpute
	 * receives the record image and returns its verdict in çfun35.
	 */
	public void ctpu() {
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (exit.b()) {
			dsreco.eval(£g25ds);
			çfun35.eval(qRPJ.qIN.get(35));
			qRPJ.qCall(ctpute.s(), new QData[]{dsreco, çfun35, $pado1, $pado2, $pado3, $pado4, £G73.$g73a, £G73.$g73n});
			qRPJ.qIN.get(35).eval(çfun35);
		}
	}

	/**
	 * Processes an option typed in the header against the document in c$ndoc. When newges is set
	 * the option goes to G99. Otherwise sce1 checks the option, ctc1 checks the document, and gef3
	 * runs the action.
	 */
	public void gec1() {
		if (newges.ne(RPJProgramSupport.Specials.BLANKS) && £usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
			£G99.£g99di.£g99t1.eval("DO");
			£G99.£g99di.£g99p1.eval($tdoc);
			£G99.£g99di.£g99k1.eval(£usfc1.c$ndoc);
			£G99.£g99fu.eval("ESE");
			£G99.£g99me.eval("GES");
			£G99.£g99di.£g99az.eval(£usfc1.c$opzi);
			£G99.£g99();
			// 10 on marks the input as handled, so _main does not leave its loop after this
			// screen.
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if (£G99.£g99cm.eq(£Key.£f03.byteValue())) {
				£mu_v5do01l_goto.eval("G9MAIN");
				return;
			}
			// Any key other than F12 empties the header option and document; after F12 they stay
			// for the user to change.
			if (£G99.£g99cm.ne(£Key.£f12.byteValue())) {
				£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANK);
				£usfc1.c$ndoc.movel(RPJProgramSupport.Specials.BLANK);
			}
		} else {
			if (newges.eq(RPJProgramSupport.Specials.BLANKS) && (£usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS) || £usfc1.c$ndoc.ne(RPJProgramSupport.Specials.BLANKS))) {
				if (£usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Aua.£auaop.movel(£usfc1.c$opzi);
					sce1();
					// When sce1 rejects the header option, 61 is lit as well.
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
				}
				if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) ctc1();
				if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
					// An error or an already handled key skips the action; the jump lands at the
					// end of the method.
					qRPJ.qJump(TAG.G9GEC1);
				}
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) 
						&& qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) 
						&& £usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANK) 
						&& qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF) 
						&& (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF) && £usfc1.c$ndoc.ne(RPJProgramSupport.Specials.BLANKS) 
								|| qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) && qRPJ.qBox("A").eq("A"))) {
					// gef3 reads the document from the row image, so the header document is copied
					// there first.
					£usfl1.s$ndoc.movel(£usfc1.c$ndoc);
					gef3();
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					if (dssf01.£key.eq(£Key.£f03.byteValue())) {
						£mu_v5do01l_goto.eval("G9MAIN");
						return;
					}
					if (dssf01.£key.ne(£Key.£f12.byteValue())) {
						£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANK);
						£usfc1.c$ndoc.movel(RPJProgramSupport.Specials.BLANK);
					}
				}
			}
		}
		qRPJ.qLabel(TAG.G9GEC1);
	}

	/**
	 * Walks the rows the user changed with readc until 55 reports that none are left. For each row
	 * with an option it checks the option, runs it, marks the row "> " and rewrites it. An error
	 * rewrites the row with 95 on and stops the walk.
	 */
	public void ges1() {
		opzsce.movel(Specials.BLANKS);

		do {
			// Lettura SFL1
			if (qRPJ.qIN.get(49).eq(Specials.OFF) && qRPJ.qIN.get(47).eq(Specials.ON)) {
				sfl1ReadCount.eval(1);

				while (qRPJ.qRunnable() && sfl1ReadCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl1.readc();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$dtdo00.movel(v5do01lv.get().s$dtdo);
						£usfl1.s$dtri00.movel(v5do01lv.get().s$dtri);
						£usfl1.s$dtco00.movel(v5do01lv.get().s$dtco);
						£usfl1.c$tdoc00.movel(v5do01lv.get().c$tdoc);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						// £uiaef carries the module's end flag into 55, which ends the walk.
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().s$dtdo.movel(£usfl1.s$dtdo00);
						v5do01lv.get().s$dtri.movel(£usfl1.s$dtri00);
						v5do01lv.get().s$dtco.movel(£usfl1.s$dtco00);
						v5do01lv.get().c$tdoc.movel(£usfl1.c$tdoc00);
					}

					sfl1ReadCount.plus(1);
				}
			}

			// Lettura SFL3
			if (qRPJ.qIN.get(49).eq(Specials.OFF) && qRPJ.qIN.get(47).eq(Specials.OFF)) {
				sfl3ReadCount.eval(1);

				while (qRPJ.qRunnable() && sfl3ReadCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl3.readc();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFL3", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl3.s$opzi01.movel(£usfl1.s$opzi);
						£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
						£usfl3.s$tmod00.movel(£usfl1.s$tmod);
						£usfl3.s$live00.movel(£usfl1.s$live);
						£usfl3.s$stat00.movel(£usfl1.s$stat);
						£usfl3.s$dtri01.movel(v5do01lv.get().s$dtri);
						£usfl3.c$tdoc04.movel(v5do01lv.get().c$tdoc);
						£Uia.£uiads.£uiad1.movel(£usfl3, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl3.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl3.s$opzi01);
						£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
						£usfl1.s$tmod.movel(£usfl3.s$tmod00);
						£usfl1.s$live.movel(£usfl3.s$live00);
						£usfl1.s$stat.movel(£usfl3.s$stat00);
						v5do01lv.get().s$dtri.movel(£usfl3.s$dtri01);
						v5do01lv.get().c$tdoc.movel(£usfl3.c$tdoc04);
					}

					sfl3ReadCount.plus(1);
				}
			}

			// Lettura SFL2
			if (qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				sfl2ReadCount.eval(1);

				while (qRPJ.qRunnable() && sfl2ReadCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl2.readc();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.c$tdoc02.movel(v5do01lv.get().c$tdoc);
						£usfl2.u$sche00.movel($pado1.u$sche);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5do01lv.get().c$tdoc.movel(£usfl2.c$tdoc02);
						$pado1.u$sche.movel(£usfl2.u$sche00);
					}

					sfl2ReadCount.plus(1);
				}
			}

			// Lettura SFLE
			if (qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				sflEReadCount.eval(1);

				while (qRPJ.qRunnable() && sflEReadCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfle.readc();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
						£Uia.£uiads.£uiaid.movel("SFLE", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfle.s$opzi02.movel(£usfl1.s$opzi);
						£usfle.s$ndoc02.movel(£usfl1.s$ndoc);
						£usfle.c$tdoc06.movel(v5do01lv.get().c$tdoc);
						£usfle.u$sche02.movel($pado1.u$sche);
						£Uia.£uiads.£uiad1.movel(£usfle, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfle.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfle.s$opzi02);
						£usfl1.s$ndoc.movel(£usfle.s$ndoc02);
						v5do01lv.get().c$tdoc.movel(£usfle.c$tdoc06);
						$pado1.u$sche.movel(£usfle.u$sche02);
					}

					sflEReadCount.plus(1);
				}
			}

			if(qRPJ.qIN.get(55).eq(Specials.ON)) { 
				break;
			}
			
			// Elaborazione opzioni
			if (£usfl1.s$opzi.ne(Specials.BLANKS) && £usfl1.s$opzi.ne("> ")) {
				£Aua.£auaop.movel(£usfl1.s$opzi);
				sce1();

				// 64 is lit alongside 60 when the row option is rejected.
				if (qRPJ.qIN.get(60).eq(Specials.ON)) {
					qRPJ.qIN.get(64).eval(Specials.ON);
				}
								
				// Only an accepted option moves savrig to this row, so the screen reopens on it.
				if (qRPJ.qIN.get(60).eq(Specials.OFF))
					savrig.eval(v5do01lv.get().rrn01);
				
				if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
					cts1();

					// Options "X " and " X" are only checked here. They start no action and keep
					// their value in the row.
					if (qRPJ.qIN.get(60).eq(Specials.OFF) && £usfl1.s$opzi.ne("X ") && £usfl1.s$opzi.ne(" X")) {
						// With 58 off, gef3 runs the action; with 58 on, the £Fun module runs it
						// through funb£h.
						if (qRPJ.qIN.get(58).eq(Specials.OFF)) {
							
							gef3();
							
						} else {				
							$$opzi.movel(£usfl1.s$opzi,true);
							$i.eval(64);
							funb£h();
							£usfl1.s$opzi.movel($$opzi,true);
						}
												
						// On F03 the method returns with £mu_v5do01l_goto set. The current row is not
						// rewritten and the G9GES1 label is not set.
						if (dssf01.£key.eq(£Key.£f03.byteValue())) {
							£mu_v5do01l_goto.eval("G9MAIN");
							return;
						}
						
						// After F12 from the action, the row is marked "> " and rewritten at once
						// with 95 on (UPDATE_N in "L" mode). The walk then stops without reading
						// further changed rows.
						if (dssf01.£key.eq(£Key.£f12.byteValue())) {
							£usfl1.s$opzi.eval("> ");
							qRPJ.qIN.get(95).eval(Specials.ON);

							// Riscrittura SFL1
							if (qRPJ.qIN.get(49).eq(Specials.OFF) && qRPJ.qIN.get(47).eq(Specials.ON)) {
								sfl1UpdateCount.eval(1);

								while (qRPJ.qRunnable() && sfl1UpdateCount.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
										v5do01lv.get().sfl1.update();
									} else { // accesso tramite £UIA
										£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
										£Uia.£uiads.£uiaid.movel("SFL1", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl1.s$dtdo00.movel(v5do01lv.get().s$dtdo);
										£usfl1.s$dtri00.movel(v5do01lv.get().s$dtri);
										£usfl1.s$dtco00.movel(v5do01lv.get().s$dtco);
										£usfl1.c$tdoc00.movel(v5do01lv.get().c$tdoc);
										£Uia.£uiads.£uiad1.movel(£usfl1, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if(qRPJ.qIN.get(95).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
										£Uia.£uia();
										£usfl1.movel(£Uia.£uiads.£uiad1, true);
										v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
										v5do01lv.get().s$dtdo.movel(£usfl1.s$dtdo00);
										v5do01lv.get().s$dtri.movel(£usfl1.s$dtri00);
										v5do01lv.get().s$dtco.movel(£usfl1.s$dtco00);
										v5do01lv.get().c$tdoc.movel(£usfl1.c$tdoc00);
									}

									sfl1UpdateCount.plus(1);
								}																
							}
							
							// Riscrittura SFL3
							if (qRPJ.qIN.get(49).eq(Specials.OFF) && qRPJ.qIN.get(47).eq(Specials.OFF)) {
								sfl3UpdateCount.eval(1);

								while (qRPJ.qRunnable() && sfl3UpdateCount.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
										v5do01lv.get().sfl3.update();
									} else { // accesso tramite £UIA
										£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
										£Uia.£uiads.£uiaid.movel("SFL3", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl3.s$opzi01.movel(£usfl1.s$opzi);
										£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
										£usfl3.s$tmod00.movel(£usfl1.s$tmod);
										£usfl3.s$live00.movel(£usfl1.s$live);
										£usfl3.s$stat00.movel(£usfl1.s$stat);
										£usfl3.s$dtri01.movel(v5do01lv.get().s$dtri);
										£usfl3.c$tdoc04.movel(v5do01lv.get().c$tdoc);
										£Uia.£uiads.£uiad1.movel(£usfl3, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if(qRPJ.qIN.get(95).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
										£Uia.£uia();
										£usfl3.movel(£Uia.£uiads.£uiad1, true);
										v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl3.s$opzi01);
										£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
										£usfl1.s$tmod.movel(£usfl3.s$tmod00);
										£usfl1.s$live.movel(£usfl3.s$live00);
										£usfl1.s$stat.movel(£usfl3.s$stat00);
										v5do01lv.get().s$dtri.movel(£usfl3.s$dtri01);
										v5do01lv.get().c$tdoc.movel(£usfl3.c$tdoc04);
									}

									sfl3UpdateCount.plus(1);
								}																
							}
							
							// Riscrittura SFL2
							if (qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
								sfl2UpdateCount.eval(1);

								while (qRPJ.qRunnable() && sfl2UpdateCount.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
										v5do01lv.get().sfl2.update();
									} else { // accesso tramite £UIA
										£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
										£Uia.£uiads.£uiaid.movel("SFL2", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl2.s$opzi00.movel(£usfl1.s$opzi);
										£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
										£usfl2.c$tdoc02.movel(v5do01lv.get().c$tdoc);
										£usfl2.u$sche00.movel($pado1.u$sche);
										£Uia.£uiads.£uiad1.movel(£usfl2, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if(qRPJ.qIN.get(95).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
										£Uia.£uia();
										£usfl2.movel(£Uia.£uiads.£uiad1, true);
										v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl2.s$opzi00);
										£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
										v5do01lv.get().c$tdoc.movel(£usfl2.c$tdoc02);
										$pado1.u$sche.movel(£usfl2.u$sche00);
									}

									sfl2UpdateCount.plus(1);
								}																
							}
										
							// Riscrittura SFLE
							if (qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
								sflEUpdateCount.eval(1);

								while (qRPJ.qRunnable() && sflEUpdateCount.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
										v5do01lv.get().sfle.update();
									} else { // accesso tramite £UIA
										£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
										£Uia.£uiads.£uiaid.movel("SFLE", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfle.s$opzi02.movel(£usfl1.s$opzi);
										£usfle.s$ndoc02.movel(£usfl1.s$ndoc);
										£usfle.c$tdoc06.movel(v5do01lv.get().c$tdoc);
										£usfle.u$sche02.movel($pado1.u$sche);
										£Uia.£uiads.£uiad1.movel(£usfle, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if(qRPJ.qIN.get(95).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
										£Uia.£uia();
										£usfle.movel(£Uia.£uiads.£uiad1, true);
										v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfle.s$opzi02);
										£usfl1.s$ndoc.movel(£usfle.s$ndoc02);
										v5do01lv.get().c$tdoc.movel(£usfle.c$tdoc06);
										$pado1.u$sche.movel(£usfle.u$sche02);
									}

									sflEUpdateCount.plus(1);
								}																
							}

							// 95 goes off here because the break skips the rewrite and the resets
							// after it.
							qRPJ.qIN.get(95).eval(Specials.OFF);
							break;
						} // fine (key eq F12)

						// The document is read again after the action, and the row is then marked
						// done with "> ".
						kndoc.movel(£usfl1.s$ndoc);
						b£xxxx0.chain(new QBufferedData[]{ktdoc, kndoc}, qRPJ.qIN.get(54));
						£usfl1.s$opzi.move("> ");
					}
				
					// Salvataggio documento corrente
					if (qRPJ.qIN.get(20).eq(Specials.ON)) {
						$ndoc.movel(£usfl1.s$ndoc);
					}

					if (qRPJ.qIN.get(20).eq(Specials.ON)) {
						£mu_v5do01l_goto.eval("G9MAIN");
						return;
					}
				}
			}

			// An error lights 95 and 55, so the row below is rewritten with UPDATE_N in "L" mode
			// and the walk ends after this row.
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				qRPJ.qIN.get(95).eval(Specials.ON);
				qRPJ.qIN.get(55).eval(Specials.ON);
			}

			// Riscrittura SFL1
			if (qRPJ.qIN.get(49).eq(Specials.OFF) && qRPJ.qIN.get(47).eq(Specials.ON)) {
				sfl1ChangeCount.eval(1);

				while (qRPJ.qRunnable() && sfl1ChangeCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl1.update();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$dtdo00.movel(v5do01lv.get().s$dtdo);
						£usfl1.s$dtri00.movel(v5do01lv.get().s$dtri);
						£usfl1.s$dtco00.movel(v5do01lv.get().s$dtco);
						£usfl1.c$tdoc00.movel(v5do01lv.get().c$tdoc);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if(qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						v5do01lv.get().s$dtdo.movel(£usfl1.s$dtdo00);
						v5do01lv.get().s$dtri.movel(£usfl1.s$dtri00);
						v5do01lv.get().s$dtco.movel(£usfl1.s$dtco00);
						v5do01lv.get().c$tdoc.movel(£usfl1.c$tdoc00);
					}

					sfl1ChangeCount.plus(1);
				}								
			}
			
			// Riscrittura SFL3
			if (qRPJ.qIN.get(49).eq(Specials.OFF) && qRPJ.qIN.get(47).eq(Specials.OFF)) {
				sfl3ChangeCount.eval(1);

				while (qRPJ.qRunnable() && sfl3ChangeCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl3.update();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFL3", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl3.s$opzi01.movel(£usfl1.s$opzi);
						£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
						£usfl3.s$tmod00.movel(£usfl1.s$tmod);
						£usfl3.s$live00.movel(£usfl1.s$live);
						£usfl3.s$stat00.movel(£usfl1.s$stat);
						£usfl3.s$dtri01.movel(v5do01lv.get().s$dtri);
						£usfl3.c$tdoc04.movel(v5do01lv.get().c$tdoc);
						£Uia.£uiads.£uiad1.movel(£usfl3, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if(qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfl3.movel(£Uia.£uiads.£uiad1, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl3.s$opzi01);
						£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
						£usfl1.s$tmod.movel(£usfl3.s$tmod00);
						£usfl1.s$live.movel(£usfl3.s$live00);
						£usfl1.s$stat.movel(£usfl3.s$stat00);
						v5do01lv.get().s$dtri.movel(£usfl3.s$dtri01);
						v5do01lv.get().c$tdoc.movel(£usfl3.c$tdoc04);
					}

					sfl3ChangeCount.plus(1);
				}																
			}

			// Riscrittura SFL2
			if (qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				sfl2ChangeCount.eval(1);

				while (qRPJ.qRunnable() && sfl2ChangeCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfl2.update();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.c$tdoc02.movel(v5do01lv.get().c$tdoc);
						£usfl2.u$sche00.movel($pado1.u$sche);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if(qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5do01lv.get().c$tdoc.movel(£usfl2.c$tdoc02);
						$pado1.u$sche.movel(£usfl2.u$sche00);
					}

					sfl2ChangeCount.plus(1);
				}								
			}
								
			// Riscrittura SFLE
			if (qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				sflEChangeCount.eval(1);

				while (qRPJ.qRunnable() && sflEChangeCount.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) { // accesso diretto al subfile
						v5do01lv.get().sfle.update();
					} else { // accesso tramite £UIA
						£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
						£Uia.£uiads.£uiaid.movel("SFLE", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfle.s$opzi02.movel(£usfl1.s$opzi);
						£usfle.s$ndoc02.movel(£usfl1.s$ndoc);
						£usfle.c$tdoc06.movel(v5do01lv.get().c$tdoc);
						£usfle.u$sche02.movel($pado1.u$sche);
						£Uia.£uiads.£uiad1.movel(£usfle, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if(qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do01lv.get().rrn01);
						£Uia.£uia();
						£usfle.movel(£Uia.£uiads.£uiad1, true);
						v5do01lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssf01.sflrrn.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfle.s$opzi02);
						£usfl1.s$ndoc.movel(£usfle.s$ndoc02);
						v5do01lv.get().c$tdoc.movel(£usfle.c$tdoc06);
						$pado1.u$sche.movel(£usfle.u$sche02);
					}

					sflEChangeCount.plus(1);
				}																
			}

			// 54 from the chain is cleared as well, before the next changed row.
			qRPJ.qIN.get(95).eval(Specials.OFF);
			qRPJ.qIN.get(54).eval(Specials.OFF);
		} while (qRPJ.qRunnable() && !qRPJ.qIN.get(55).eq(Specials.ON));
		
		// The label is reached only when the loop ends normally. The F03 and indicator 20 paths
		// return before it with £mu_v5do01l_goto set to G9MAIN.
		qRPJ.qLabel(TAG.G9GES1);
	}

	/**
	 * Checks the row's document against the file by a chain on type and number; 53 comes on when
	 * no record has that key. With 11 on, a found document is an error (BAS0044); with 11 off, a
	 * missing one is (BAS0071). Either error lights 60 and 64.
	 */
	public void cts1() {
		£Dms.£dmsc1();
		kndoc.movel(£usfl1.s$ndoc);
		b£xxxx0.chain(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(53));
		if (qRPJ.qIN.get(53).eq(OFF)) {
			if (qRPJ.qIN.get(11).eq(ON)) {
				£Dms.£dmsme.movel("BAS0044");
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				qRPJ.qIN.get(60).eval(ON);
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				qRPJ.qIN.get(64).eval(ON);
			}

		} else {
			if (qRPJ.qIN.get(11).eq(OFF)) {
				£Dms.£dmsme.movel("BAS0071");
			}
			if (qRPJ.qIN.get(11).eq(OFF)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}
			if (qRPJ.qIN.get(11).eq(OFF)) {
				£Dms.£dmsc2();
			}
			if (qRPJ.qIN.get(11).eq(OFF)) {
				qRPJ.qIN.get(60).eval(ON);
			}
			if (qRPJ.qIN.get(11).eq(OFF)) {
				qRPJ.qIN.get(64).eval(ON);
			}
		}
	}

	/**
	 * Header counterpart of cts1. With 11 off, an option without a document lights 62; a document
	 * without an option lights 61; both cases queue BAS0002. Only if no error is on is the
	 * document then chained and tested like cts1, with 62 lit on failure.
	 */
	public void ctc1() {
		£Dms.£dmsc1();

		if (£usfc1.c$opzi.ne(BLANKS)) {
			if (qRPJ.qIN.get(11).eq(OFF) && £usfc1.c$ndoc.eq(BLANKS)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(62).eval(ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();
			}
		} else {
			if (£usfc1.c$ndoc.ne(BLANK)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(61).eval(ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();
			}
		}

		if (qRPJ.qIN.get(60).eq(OFF)) {
			kndoc.movel(£usfc1.c$ndoc);
			b£xxxx0.chain(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(53));
			if (qRPJ.qIN.get(11).eq(ON)) {
				if (qRPJ.qIN.get(53).eq(OFF)) {
					qRPJ.qIN.get(60).eval(ON);
				} else {
					qRPJ.qIN.get(60).eval(OFF);
				}
				if (qRPJ.qIN.get(60).eq(ON)) {
					£Dms.£dmsme.movel("BAS0044");
				}
			} else {
				if (qRPJ.qIN.get(53).eq(ON)) {
					qRPJ.qIN.get(60).eval(ON);
				} else {
					qRPJ.qIN.get(60).eval(OFF);
				}
				if (qRPJ.qIN.get(60).eq(ON)) {
					£Dms.£dmsme.movel("BAS0071");
				}
			}
			if (qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qIN.get(62).eval(ON);
			}
			if (qRPJ.qIN.get(60).eq(ON)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}
			if (qRPJ.qIN.get(60).eq(ON)) {
				£Dms.£dmsc2();
			}
		}
	}

	/**
	 * Checks an option only when newges is blank or the option is "X" in either position. With 58
	 * off, £auac2 validates it, and a non-blank £auarc becomes a message plus indicator 60. With
	 * 58 on nothing is checked, and BAS0075 is queued only if 60 is already on.
	 */
	public void sce1() {
		
		if (newges.eq(BLANKS) || £Aua.£auaop.eq("X") || £Aua.£auaop.eq(" X")) {			
			if (qRPJ.qIN.get(58).eq(OFF)) {
				£Aua.£auac2();

				if(£Aua.£auarc.ne(BLANKS)) {

				£Dms.£dmsme.movel(£Aua.£auame);
				£Dms.£dmsfi.movel(£Aua.£auafm);
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);}
			} else {
				if (qRPJ.qIN.get(60).eq(ON))
					£Dms.£dmsme.movel("BAS0075");

				if (qRPJ.qIN.get(60).eq(ON))
					£Dms.£dmsfi.movel("MSGBA");

				if (qRPJ.qIN.get(60).eq(ON))
					£Dms.£dmsc2();
			}
		}
		
	}

	/**
	 * Calls the parameter program. A failed call (60 on) becomes an error message; a successful
	 * one puts the returned key in £key. Unless that key is F12, the order, layout and first page
	 * are rebuilt from the new $pado1.
	 */
	public void gef2() {
		detv5p();
		if (qRPJ.qIN.get(40).eq(OFF)) {
			$cmd.eval(BLANKS);
			$rtc.eval(BLANKS);

			$vide.eval(BLANKS);
			$risc.eval(BLANKS);
			$dmdv.eval(BLANKS);
			qRPJ.qCall($v5ppg.s(), new QData[] { $tdoc, $cmd, $pado1, $pado2, $pado3,
					$pado4, $rtc, $in90, $vide, $risc, $dmdv, £G73.$g73a, £G73.$g73n }, qRPJ.qIN.get(60));

			// The $in90 returned by the called program decides whether car1 calls ctp1 for each
			// record.
			qRPJ.qIN.get(90).eval($in90);
		} else {
			$cmd.eval(BLANKS);
			$rtc.eval(BLANKS);
			qRPJ.qCall($v5ppg.s(), new QData[] { $tdoc, $cmd, $pado1, $pado2, $pado3,
					$pado4, $rtc, $in90 }, qRPJ.qIN.get(60));

			qRPJ.qIN.get(90).eval($in90);
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			// A non-blank £dmsva makes err choose BAS0061.
			£Dms.£dmsva.movel("V5DO01P ");
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			err();
		}
		if (qRPJ.qIN.get(60).eq(OFF)) {
			dssf01.£key.movel($cmd);
		}

		if (qRPJ.qIN.get(60).eq(OFF) && dssf01.£key.ne(£Key.£f12.byteValue())) {
			setord();
			inz1();
			car1();
		}
	}

	/**
	 * Runs the action for £usfl1's option and document. The new path goes through G99; the old
	 * path calls the detail program chosen by the command-key indicators. Options "X " and " X"
	 * always take the old path.
	 */
	public void gef3() {
		if (newges.ne(BLANKS) && £usfl1.s$opzi.ne("X ") && £usfl1.s$opzi.ne(" X")) {
			£G99.£g99di.£g99t1.eval("DO");
			£G99.£g99di.£g99p1.eval($tdoc);
			£G99.£g99di.£g99k1.eval(£usfl1.s$ndoc);

			// "!", "?" and "+" ask G99 for a list ("LIS") with no method or option; other options
			// run with "ESE"/"GES".
			if (£usfl1.s$opzi.eq("!") || £usfl1.s$opzi.eq("?") || £usfl1.s$opzi.eq("+")) {
				£G99.£g99fu.eval("LIS");
				£G99.£g99me.eval(BLANKS);
				£G99.£g99di.£g99az.eval(BLANKS);
			} else {
				£G99.£g99fu.eval("ESE");
				£G99.£g99me.eval("GES");
				£G99.£g99di.£g99az.eval(£usfl1.s$opzi);
			}
			£G99.£g99();
		} else {
			// With 18 or 20 on, the detail program is skipped entirely.
			if (qRPJ.qIN.get(18).eq(ON)) {
				qRPJ.qJump(TAG.G9GEF3);
			}
			if (qRPJ.qIN.get(20).eq(ON)) {
				qRPJ.qJump(TAG.G9GEF3);
			}
			// the command key pressed selects the detail function
			$a.eval(0);
			// Later tests override earlier ones, so the highest lit indicator wins: 12 and 15 both
			// on give 15. If none is on, $a stays 0 and the call is skipped.
			if (qRPJ.qIN.get(11).eq(ON)) {
				$a.eval(11);
			}
			if (qRPJ.qIN.get(12).eq(ON)) {
				$a.eval(12);
			}
			if (qRPJ.qIN.get(13).eq(ON)) {
				$a.eval(13);
			}
			if (qRPJ.qIN.get(14).eq(ON)) {
				$a.eval(14);
			}
			if (qRPJ.qIN.get(15).eq(ON)) {
				$a.eval(15);
			}
			if (qRPJ.qIN.get(16).eq(ON)) {
				$a.eval(16);
			}
			if (qRPJ.qIN.get(17).eq(ON)) {
				$a.eval(17);
			}
			if (qRPJ.qIN.get(19).eq(ON)) {
				$a.eval(19);
			}
			if ($a.le(0)) {
				qRPJ.qJump(TAG.G9GEF3);
			}
			if (£Mub.£mu_£pds_1.£pdsnp.eq("V5DO01LT")) {
				pgmdet.movel("V5DO01DA", true);
			} else {
				pgmdet.movel("V5DO01D", true);
			}
			xxndoc.eval(£usfl1.s$ndoc);
			$cmd.eval(BLANKS);
			$rtc.eval(BLANKS);
			// The detail program receives the function number, type and document, and returns a
			// key and a return code; 60 on signals a failed call.
			qRPJ.qCall(pgmdet.s(), new QData[] { $a, $tdoc, xxndoc, $cmd, $rtc }, qRPJ.qIN.get(60));
			if (qRPJ.qIN.get(60).eq(ON)) {
				£Dms.£dmsva.movel("V5DO01D ");
			}
			if (qRPJ.qIN.get(60).eq(ON)) {
				err();
			}
			if (qRPJ.qIN.get(60).eq(OFF)) {
				dssf01.£key.movel($cmd);
			}
			// F03 from the detail program becomes Enter, so the list keeps running.
			if (dssf01.£key.eq(£Key.£f03.byteValue())) {
				dssf01.£key.movel(£Key.£enter);
			}
		}
		qRPJ.qLabel(TAG.G9GEF3);
	}

	/**
	 * The message file is always MSGBA. The message id is BAS0061 when £dmsva is set, else the
	 * code in $rtc, else whatever £dmsme already held.
	 */
	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		if (£Dms.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		} else if (this.$rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel(this.$rtc);
		}
		£Dms.£dmsc2();
	}

	/**
	 * Sets up the £Uia module, loads translated labels when ££b£2i is not blank, stores the
	 * release value, and builds the pgparz name.
	 */
	public void £inizi() {
		£Uia.£uia00();
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			this.£iniztr();
		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		this.£dmsrl.movel("04.00", true);
		this.£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		£Dms.£dmsvs.movel("V");
		// Produces "V5TDOC0F_P": with 0 blanks the two pieces are joined directly, 8 + 2
		// characters filling all 10.
		this.pgparz.cat("V5TDOC0F", "_P", 0);
	}

	public void £iniztr() {
		// load the translated texts of the action group labels
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// int_ goes in and the translated texts come back into it. £a£bi_ne passes its element
		// count, which is 2.
		£A£b.£a£bio.eval(this.int_);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.int_));
		£A£b.£a£b();
		this.int_.eval(£A£b.£a£bio);
	}

	/**
	 * Sets every indicator OFF, then maps the parameter count onto the working fields and
	 * indicators. 58 comes on for 1 to 3 parameters, 59 only for exactly 3, 40 unless more than 11
	 * arrived, and 01 when the program runs as V5DO01LT.
	 */
	public void numpar() {
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);
		if (£Mub.£mu_£pds_1.£pdsnp.eq("V5DO01LT"))
			qRPJ.qIN.get(1)/* 01 */.eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(1)/* 01 */.eval(RPJProgramSupport.Specials.OFF);
		if (£Mub.£mu_£pds_1.£pdspr.eq(1)) {
			qRPJ.qIN.get(58)/* 58 */.eval(RPJProgramSupport.Specials.ON);
			this.$azio.movel(RPJProgramSupport.Specials.BLANKS);
			// With one parameter, the document type comes from the first 3 characters of çazio,
			// and $azio stays blank.
			this.$tdoc.movel(this.çazio);
			this.$in90.movel("0", true);
		} else if (£Mub.£mu_£pds_1.£pdspr.eq(2)) {
			qRPJ.qIN.get(58)/* 58 */.eval(RPJProgramSupport.Specials.ON);
			this.$azio.movel(this.çazio, true);
			this.$tdoc.movel(this.çtdoc);
			this.$in90.movel("0", true);
		} else if (£Mub.£mu_£pds_1.£pdspr.eq(3)) {
			qRPJ.qIN.get(58)/* 58 */.eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(59)/* 59 */.eval(RPJProgramSupport.Specials.ON);
			this.$azio.movel(this.çazio, true);
			this.$tdoc.movel(this.çtdoc, true);
			this.$ndoc.movel(this.çndoc, true);
			this.$in90.movel("0", true);
		} else if (£Mub.£mu_£pds_1.£pdspr.gt(3)) {
			qRPJ.qIN.get(58)/* 58 */.eval(RPJProgramSupport.Specials.OFF);
			this.$azio.movel(this.çazio, true);
			this.$tdoc.movel(this.çtdoc, true);
			this.$ndoc.movel(this.çndoc, true);
			this.$pado1.movel(this.çpado1, true);
			this.$pado2.movel(this.çpado2, true);
			this.$pado3.movel(this.çpado3, true);
			this.$pado4.movel(this.çpado4, true);
			this.$cmd.movel(this.çcmd, true);
			this.$rtc.movel(this.çrtc, true);
			this.$ric.movel(this.çric, true);
			this.$in90.movel(this.çin90, true);
		}
		qRPJ.qIN.get(40)/* 40 */.eval(RPJProgramSupport.Specials.OFF);
		// Example: 13 parameters leave 40 off, so the calls that check 40 forward the G73 pair;
		// with 11 or fewer they do not.
		if (!£Mub.£mu_£pds_1.£pdspr.gt(11))
			qRPJ.qIN.get(40)/* 40 */.eval(RPJProgramSupport.Specials.ON);
		this.newges.clear();
		// With more than one parameter, G99 is asked about the type. "NEW" sets newges and clears
		// $azio unless $azio is "R".
		if (£Mub.£mu_£pds_1.£pdspr.gt(1)) {
			this.£G99.£g99fu.eval("CTR");
			this.£G99.£g99me.eval("GES");
			this.£G99.£g99di.£g99t1.eval("DO");
			this.£G99.£g99di.£g99p1.eval(this.çtdoc);
			this.£G99.£g99di.£g99k1.eval(RPJProgramSupport.Specials.BLANKS);
			this.£G99.£g99di.£g99az.eval(RPJProgramSupport.Specials.BLANKS);
			this.£G99.£g99();
			if (this.£G99.£g99ms.eq("NEW")) {
				this.newges.eval("1");
				if (this.$azio.ne("R"))
					this.$azio.clear();
			}
		}
	}

	/**
	 * Asks £Cri ("RITL") for the suffix belonging to V5DO01P and builds $v5ppg from it. imp1 and
	 * gef2 call this before their parameter-program calls.
	 */
	public void detv5p() {
		this.£Cri.£crifu.movel("RITL", true);
		this.£Cri.£crime.movel(RPJProgramSupport.Specials.BLANK, true);
		this.£Cri.£cripg.movel("V5DO01P", true);
		this.£Cri.£cri();
		this.$v5ppg.cat("V5DO01P", this.£Cri.£crilc);
	}

	public void imp1() {
		this.numpar();
		// The "INZ" call hands the four PADO areas to the parameter program before they are used
		// anywhere else; çfunme carries $in90 to it.
		this.çfunfu.movel("INZ", true);
		this.çfunme.movel(this.$in90, true);
		// The G73 parameters are passed only while indicator 40 is off
		if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			this.çfun35.eval(RPJProgramSupport.Specials.OFF);
			this.dsreco.eval(this.£g25ds);
			this.qRPJ.qCall(this.pgparz.s(), new QData[] { this.çfunfu, this.çfunme, this.çfun35, this.dsreco, this.$pado1,
					this.$pado2, this.$pado3, this.$pado4, this.£G73.$g73a, this.£G73.$g73n });
		} else {
			this.çfun35.eval(RPJProgramSupport.Specials.OFF);
			this.dsreco.eval(this.£g25ds);
			this.qRPJ.qCall(this.pgparz.s(), new QData[] { this.çfunfu, this.çfunme, this.çfun35, this.dsreco, this.$pado1,
					this.$pado2, this.$pado3, this.$pado4 });
		}
		// When nothing has been chosen yet (90 off, and order, sequence, scheme and form all
		// blank), the parameter program is called with "-DFTUTE-" in $risc. Its $in90 becomes
		// indicator 90.
		if (this.$in90.eq(RPJProgramSupport.Specials.OFF) && this.$pado1.u$ordi.eq(RPJProgramSupport.Specials.BLANKS) && this.$pado1.u$sequ.eq(RPJProgramSupport.Specials.BLANKS) && this.$pado1.u$sche.eq(RPJProgramSupport.Specials.BLANKS) && this.$pado1.u$form.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.detv5p();
			if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
				this.$risc.eval("-DFTUTE-");
				this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
				this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
						this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv,
						this.£G73.$g73a, this.£G73.$g73n });
				this.qRPJ.qIN.get(90).eval(this.$in90);
			} else {
				this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
				this.$risc.eval("-DFTUTE-");
				this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
				this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
						this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv });
				this.qRPJ.qIN.get(90).eval(this.$in90);
			}
		}
		// Builds the name even when the call above was skipped.
		if (this.$v5ppg.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.detv5p();
		}
		// Looks up the document type in the "V5D" table. The found entry goes to v5d$ds, which is
		// cleared when 35 reports a miss, and its description £ritds goes to the header.
		this.£Rites.£ritst.movel("V5D  ");
		this.£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANK);
		this.£Rites.£ritel.movel(this.$tdoc);
		this.£Rites.£rites();
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			this.v5d$ds.clear();
		}
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.v5d$ds.movel(this.£Rites.£ritli);
		}
		this.£usfc1.cçtdoc.movel(this.£Rites.£ritds);
		this.exit.eval(RPJProgramSupport.Specials.OFF);
		if (this.v5d$ds.t$v5du.ne("")) {
			// ctpute becomes "V5DO01L_" followed by t$v5du. £Cko then checks it as a *PGM in
			// *LIBL, and exit comes on when £ckor is not 1.
			this.ctpute.eval("V5DO01L_" + this.v5d$ds.t$v5du.s());
			this.£Cko.£ckon.eval(this.ctpute);
			this.£Cko.£ckot.eval("*PGM");
			this.£Cko.£ckol.eval("*LIBL");
			this.£Cko.£cko();
			if (this.£Cko.£ckor.ne(1)) {
				this.exit.eval(RPJProgramSupport.Specials.ON);
			}
		}
		// c$tdoc shows the type on every screen; the £usf calls copy it into their own c$tdoc
		// fields.
		this.v5do01lv.get().c$tdoc.eval(this.$tdoc);
		this.£Ctxt.£ctx11.eval(36);
		this.£Ctxt.£ctx12.movel(this.£Rites.£ritds, true);
		this.£Ctxt.£ctxt();
		this.£usfc1.w$inte.movel(this.£Ctxt.£ctx13);
		this.£usfc1.w$inte.movel("**");
		this.£usfc1.w$inte.move("**");
		this.£Dec.£deccd.movel(RPJProgramSupport.Specials.BLANK, true);
		this.£Dec.£dectp.movel("CN", true);
		this.£Dec.£decpa.movel(this.v5d$ds.t$v5d2, true);
		this.£Dec.£decr1.movel("S");
		this.£Dec.£decr3.movel("B");
		this.£Dec.£dec();
		// wçcdcl receives £decin, the £Dec result for t$v5d2 with type "CN".
		this.£usfc1.wçcdcl.movel(this.£Dec.£decin);
		// Every chain, setll and read uses this type as the first key part, so only documents of
		// $tdoc appear.
		this.ktdoc.movel(this.$tdoc);
		this.krtdoc.movel(this.$tdoc);
		this.$cmd.movel(RPJProgramSupport.Specials.BLANKS);
		this.$ric.movel(RPJProgramSupport.Specials.BLANKS);
		this.$rtc.movel(RPJProgramSupport.Specials.BLANKS);
		this.$in90.movel(this.$in90);
		// 90 follows $in90 as it now stands, whichever call set it.
		this.qRPJ.qIN.get(90).movel(this.$in90);
		// With 58 off (more than 3 parameters), £auac1 checks $azio, which defaults to "V5DO01",
		// against the document type.
		if (this.qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
			this.loopIndex1.eval(1);
			while (this.qRPJ.qRunnable() && this.loopIndex1.le(1)) {
				if (this.$azio.eq(RPJProgramSupport.Specials.BLANKS)) {
					this.$azio.movel("V5DO01");
				}
				this.£Aua.£auaut.movel(this.£Mub.£pdsnu);
				this.£Aua.£auaaz.movel(this.$tdoc, true);
				this.£Aua.£auara.movel(this.$azio, true);
				this.£Aua.£auacs.movel("S");
				this.£Aua.£auac1();
				this.loopIndex1.plus(1);
			}
		}
		// With 58 on, the action group is taken from the program name. 12 comes on when the second
		// element of £au1 is not blank, which makes funb£h send "M". "A-DO" is the default group.
		if (this.qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
			this.loopIndex2.eval(1);
			while (this.qRPJ.qRunnable() && this.loopIndex2.le(1)) {
				this.£Aua.£auaut.movel(this.£Mub.£pdsnu);
				this.£Aua.£auaaz.movel(this.£Mub.£mu_£pds_1.£pdsnp);
				this.£Aua.£auara.movel("V5DO01");
				this.£Aua.£auacs.movel("S");
				this.£Aua.£auac1();
				if (this.£Aua.£au1.get(2).ne(RPJProgramSupport.Specials.BLANKS)) {
					this.qRPJ.qIN.get(12).eval(RPJProgramSupport.Specials.ON);
				} else {
					this.qRPJ.qIN.get(12).eval(RPJProgramSupport.Specials.OFF);
				}
				if (this.$azio.eq(RPJProgramSupport.Specials.BLANKS)) {
					this.$azio.movel("A-DO", true);
				}
				this.£Rites.£ritst.movel("B£H", true);
				this.£Rites.£ritel.movel(this.$azio, true);
				this.£Rites.£rites();
				if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					// An unknown group (35 on) shows its description as all "?".
					this.£Rites.£ritds.movel(this.qRPJ.qAll("?"), true);
				}
				// Joins element 1 of int_ and the group description with one blank between them.
				this.£usfc1.w$tazi.cat( this.int_.get(1), this.£Rites.£ritds, 1, true);
				this.£usfc1.£auas4.movel(this.int_.get(2), true);
				this.£usfc1.£auas5.movel(RPJProgramSupport.Specials.BLANKS);
				this.loopIndex2.plus(1);
			}
		}
		// With exactly 3 parameters, the parameter program is called with the document number in
		// $risc.
		if (this.qRPJ.qIN.get(59).eq(RPJProgramSupport.Specials.ON)) {
			if (this.$tdoc.ne(RPJProgramSupport.Specials.BLANKS) && this.$ndoc.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.detv5p();
				if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
					this.$cmd.eval(RPJProgramSupport.Specials.BLANKS);
					this.$rtc.eval(RPJProgramSupport.Specials.BLANKS);
					this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
					this.$risc.eval(this.$ndoc);
					this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
					this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
							this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv,
							this.£G73.$g73a, this.£G73.$g73n });
					this.qRPJ.qIN.get(90).eval(this.$in90);
				} else {
					this.$cmd.eval(RPJProgramSupport.Specials.BLANKS);
					this.$rtc.eval(RPJProgramSupport.Specials.BLANKS);
					this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
					this.$risc.eval(this.$ndoc);
					this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
					this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
							this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv });
					this.qRPJ.qIN.get(90).eval(this.$in90);
				}
			} else {
				this.detv5p();
				if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
					this.$cmd.eval(RPJProgramSupport.Specials.BLANKS);
					this.$rtc.eval(RPJProgramSupport.Specials.BLANKS);
					this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
					this.$risc.eval(this.$ndoc);
					this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
					this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
							this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv,
							this.£G73.$g73a, this.£G73.$g73n });
					this.qRPJ.qIN.get(90).eval(this.$in90);
				} else {
					this.$cmd.eval(RPJProgramSupport.Specials.BLANKS);
					this.$rtc.eval(RPJProgramSupport.Specials.BLANKS);
					this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
					this.$risc.eval(this.$ndoc);
					this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
					this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
							this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv });
					this.qRPJ.qIN.get(90).eval(this.$in90);
				}
			}
		}
		// With 58 off, 48 marks a call for an action other than "V5DO01".
		if (this.qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
			if (this.$azio.ne("V5DO01")) {
				this.qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// Applies the same order rules as setord here, so the single-document test below sees
		// them.
		if (this.qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)) {
			if (this.$pado1.u$ordi.eq(" ")) {
				this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			}
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
				if (this.$pado1.u$ordi.eq("1")) {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				} else {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			if (this.$pado1.u$ordi.eq("2")) {
				this.qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			if (this.$pado1.u$ordi.eq("3")) {
				this.qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
			}
			if (this.$pado1.u$ordi.eq("4")) {
				this.qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
			}
			if (this.$pado1.u$sequ.eq("D")) {
				this.qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// With 48 on, a leading "!", "?" or "/" in $ndoc selects order 1, and positions 2 to 10
		// become a start value; for example "!A100" gives $strin "A100". uindoc is raised to that
		// value when it is larger.
		if (this.qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) {
			this.$strin.movel(RPJProgramSupport.Specials.BLANKS);
			this.$dimen.eval(6);
			this.aaa001.movel(this.$ndoc);
			if (this.aaa001.eq("!")) {
				this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			}
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
				if (this.aaa001.eq("?")) {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				} else {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
				if (this.aaa001.eq("/")) {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				} else {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				this.$strin.eval(this.$ndoc.qSubst(2, 9));
			}
			if (this.$strin.gt(this.$pado1.uindoc)) {
				this.$pado1.uindoc.eval(this.$strin);
			}
		}
		// With no order active, the single document is chained, BAS0071 goes into $rtc when it is
		// missing, and the display is skipped. For example, 48 on with $ndoc lacking a leading
		// "!", "?" or "/" ends here, because 42 to 44 are still off from numpar.
		if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF) && this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF) &&
				this.qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF) && this.qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.OFF)) {
			this.kndoc.movel(this.$ndoc);
			this.b£xxxx0.chain(new QBufferedData[] { this.ktdoc, this.kndoc }, this.qRPJ.qIN.get(53));
			if (this.qRPJ.qIN.get(53).eq(RPJProgramSupport.Specials.ON)) {
				this.$rtc.movel("BAS0071");
			}
			this.£mu_v5do01l_goto.eval("G9MAIN");
			return;
		}
		// $ric "1" goes back to the caller when £pdspr is above 3.
		if (this.qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) {
			this.$ric.movel("1");
		}
		// The file is reopened below only in "I" mode; in any other mode it stays closed after
		// this call.
		this.v5do01lv.close();
		this.£Uia.£uiads.£uiafi.movel("V5DO01LV", true);
		this.£Uia.£uiads.£uialv.eval("01095319112016");
		if (this.£Mub.£inzds.£inzjt.eq("I")) {
			this.v5do01lv.open(this.qRPJ.qIN.get(53));
		}
		this.aaa010.movel(RPJProgramSupport.Specials.BLANKS);
		if (!this.£Mub.£inzds.£inzjt.eq("I")) {
			// Outside "I" mode numpos is set to 3564, which makes tipvid "3564" and enables inz1's
			// wide-layout test.
			this.dssf01.numpos.eval(3564);
		}
		this.tipvid.move(this.dssf01.numpos);
		// A zero savrig means no repositioning on the first screen until posi sets it during car1.
		this.savrig.eval(0);
	}

}
