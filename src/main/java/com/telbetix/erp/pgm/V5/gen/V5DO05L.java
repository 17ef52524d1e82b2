/*
 * Pages through the document rows of type $tdoc, either across documents or, when $ndoc is given
 * (indicator 45), inside one document, and lets the user act on the rows. _main calls imp1 for the
 * parameters, the authority check and the ordering indicators 41-43. It then calls inz1 and car1
 * to clear and load the subfile, and repeats the display until F03 or F12. tes1 routes keys, the
 * control-line option (gec1) and changed rows (ges1) to gef2, gef3 and the called programs.
 * Indicators in qRPJ and the £usf* record images carry state between methods, and inz1 must run
 * before car1 for a load from the start.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The program name here has to equal the value held in £u13mb.
 *
 * Interactive display program. Each pass shows either format set 1 (SFP1 with SFC1 or SFC11) or
 * set 2 (SFP2 with SFC2 or SFC21), through the display file or, when £inzjt is "L", through the
 * UIA module.
 *
 * Program V5DO05L. It works through the changed rows of the V5DO05LV subfiles and rewrites them
 * either through the display file or through £Uia.
 *
 * Program that checks document rows in V5RDOC0L by the key type, number and row, reports through
 * £Dms messages, and calls V5DO05P from gef2.
 *
 * The program name is a literal string, so renaming the class leaves the registered program name
 * unchanged.
 */
@Program(name = "V5DO05L")
public class V5DO05L extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump labels. Only G9MAIN is used as a target here; it leads to the shared exit.
	 *
	 * Labels that ges1 passes to qLabel or names in the goto field.
	 */
	public enum TAG {
		/**
		 * qLabel calls mark G9TES1, G9GEC1, G9GES1 and G9GEF3 at the ends of tes1, gec1, ges1 and
		 * gef3, and G9MAIN before the closing block of _main. The qJump calls inside those methods
		 * name the same constants.
		 */
		G9GEF3, G9GEC1, G9GES1, G9TES1, G9MAIN
	}

	/**
	 * Supplies the indicator array qIN, program calls through qCall, label jumps, and qRunnable.
	 * Every loop in this class tests qRunnable, so each one stops once the program may no longer
	 * run.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	// modules
	@Inject	protected ua3MUB £Mub;
	/**
	 * b£1$ds.£rasdi is carried into and out of each control image around UIA calls. b£2$ds.££b£2j
	 * decides how £g25 reports a failed call, and a non-blank ££b£2i makes £inizi run the text
	 * translation.
	 */
	@Inject	private ua3Bua3 £B£;
	@Inject	private ua3Aua3B £A£b;
	/**
	 * Messages follow a fixed order. £dmsc1 (in cts1 and ctc1) starts a cycle, each £dmsc2 adds
	 * the message named by £dmsme and £dmsfi, and £dmsc4 closes the cycle, after which £dms1m is
	 * copied into the footer field w$mesv. tes1 calls £dmsc3 on F22.
	 */
	@Inject	private ua3DMS £Dms;
	/**
	 * imp1 fills the user, $tdoc and the action, then calls £auac1. sce1 later checks one option
	 * through £auac2 and turns a non-blank £auarc into an error using the returned £auame and
	 * £auafm.
	 */
	@Inject	private ua3AUA £Aua;
	/**
	 * inz1 calls it with INI/COMDX to rebuild the two 60-character description lines from u$valo.
	 * pre1 calls it with CAL/DET, passing £g25ds as £g37rc, to rebuild each row's line.
	 */
	@Inject	private ua3G37 £G37;
	@Inject	private ua3FUN £Fun;
	/**
	 * Holds the key codes that dssf01.£key is compared with: £f03, £f05, £f12, £f13, £f22 and
	 * £pagdn.
	 */
	@Inject	private ua3KEY £Key;
	/**
	 * imp1 calls it with function CTR and method GES, and a reply of NEW in £g99ms sets newges.
	 * With newges set, gef3 sends row options here with function ESE or LIS.
	 */
	@Inject	private ua3G99 £G99;
	/**
	 * car1 calls it for the object text only in the branch that does not use the row's own rçdsog.
	 */
	@Inject	private ua3DEC £Dec;
	/**
	 * Takes the place of the display file whenever £Mub.£inzds.£inzjt is "L". Each call fills
	 * £uiads with the subfile/control pair (£uiaks), the format name, the format type (R, C or S),
	 * the record image in £uiad1, the operation and, where relevant, the record number. The image
	 * is copied back after £uia().
	 */
	@Inject	private ua3UIA £Uia;
	@Inject	private ua3G73 £G73;
	/**
	 * imp1 reads table V5D, element $tdoc. £ritds becomes the document-type text on screen, and
	 * £ritli fills v5d$ds.
	 */
	@Inject	private ua3RITES £Rites;
	/**
	 * imp1 passes the 36-character heading through it with length 36 and takes the result back
	 * from £ctx13.
	 */
	@Inject	private ua3CTXT £Ctxt;
	/**
	 * car1 uses it twice per row to turn the row dates into the form shown on the subfile.
	 */
	@Inject private ua3DA8 £Da8;
	/**
	 * ctc1 passes $tdoc and the typed document number, then reads back £idond and £idoms along
	 * with indicators 35 and 36.
	 */
	@Inject private ua3IDO £Ido_;
	/**
	 * imp1 asks it whether a *PGM named in ctpute exists in *LIBL. exit is turned on when £ckor is
	 * not 1.
	 */
	@Inject private ua3CKO £Cko;

	// files
	protected transient QKSDataSet<V5RDOC0L> b£xxxx0;

	/**
	 * Opened by car1 the first time 42 and 45 are both on. open01 set to "*" prevents a second
	 * open.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC1L> b£xxxx1;

	/**
	 * Opened by car1 the first time 43 and 45 are both on, guarded by open02.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC2L> b£xxxx2;

	/**
	 * Opened by car1 the first time 42 is on and 45 is off, guarded by open03.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC3L> b£xxxx3;

	/**
	 * Opened by car1 the first time 43 is on and 45 and 46 are off, guarded by open04.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC4L> b£xxxx4;

	/**
	 * Opened by car1 the first time 43 and 46 are on and 45 is off, guarded by open0d.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCDL> b£xxxxd;

	/**
	 * The info name binds this display's feedback area to the dssf01 field, which is where £key is
	 * read from.
	 *
	 * userOpen is set, so the display file is not opened automatically when the program starts.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO05LV> v5do05lv;

	// types
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Holds the last key pressed. _main copies it into $cmd and stops its loop on £f12 or
		 * £f03, and tes1 dispatches on it. gef2 and gef3 overwrite it with the $cmd returned by
		 * the called program, so a key pressed there steers this program as well.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Record image of subfile format SFL1 for the UIA path. It is also the common holder of
	 * option, document, type and code values that the SFL2, SFL11 and SFL21 images copy from and
	 * back into around each UIA call.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Option typed on a row. ges1 acts on any non-blank value. "X " and " X" skip gef3 and the
		 * re-read, and in the £G99 path of gef3, "!", "?" and "+" choose function LIS instead of
		 * ESE.
		 */
		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 10)
		public QCharacter s$ndoc;

		/**
		 * The row number itself lives in the display field s$nrig. This field, like s$dtcr00 and
		 * s$dtcc00, only carries it into £uiad1 before a UIA call and back out after.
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

		/**
		 * Six digits, the same size as the screen date fields. car1 fills those fields from £Da8
		 * in *DMY form before they are copied in here.
		 */
		@DataDef(precision = 6)
		public QDecimal s$dtcr00;

		@DataDef(precision = 6)
		public QDecimal s$dtcc00;

		/**
		 * Each subfile structure pins a one-byte field at position 2499, so every one of these
		 * records spans at least 2499 bytes regardless of the fields declared before it.
		 *
		 * Every subfile and control record class here puts its one-byte $uinzbfh field at 2499.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Record image of control format SFC1. Its fields are also the master copy of control-line
	 * values: the SFC2, SFC11 and SFC21 images copy from £usfc1 before each UIA call and write
	 * back into it after, so gec1 and ctc1 read one place whichever format is shown.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Carries v5do05lv.rrn01 into the UIA call and back out, because the display-file field
		 * itself is not part of this image.
		 */
		@DataDef(precision = 4)
		public QDecimal rrn0100;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * Position-to value. When it is non-blank, tes1 calls inz1 and car1 and then blanks it.
		 * car1 starts the key at this value, taking the first 3 characters into krtrig for order
		 * 42 or the first 15 into krcdog for order 43.
		 */
		@DataDef(length = 20)
		public QCharacter c$posi;

		@DataDef(length = 70)
		public QCharacter £auas4;

		@DataDef(length = 70)
		public QCharacter £auas5;

		/**
		 * Ten characters long. imp1 fills it with the table text £Rites.£ritds for the document
		 * type.
		 */
		@DataDef(length = 10)
		public QCharacter cçtdoc;

		/**
		 * Option typed on the control line. gec1 checks it through sce1 and ctc1. After a
		 * successful gef3 it is blanked unless F12 came back.
		 */
		@DataDef(length = 2)
		public QCharacter c$opzi;

		/**
		 * Document number typed on the control line. With 45 on, car1 sets it to $ndoc and inz1
		 * leaves it alone, so the fixed document stays shown. ctc1 may replace it with the number
		 * resolved by £ido.
		 */
		@DataDef(length = 10)
		public QCharacter c$ndoc;

		@DataDef(precision = 4)
		public QDecimal c$nrig00;

		/**
		 * Heading line built by imp1 from txt(1) and the document-type text.
		 */
		@DataDef(length = 36)
		public QCharacter w$inte;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	/**
	 * Record image of SFL11, used when 45 is off and 49 is on. Its s$stri is the per-row
	 * description line built by pre1.
	 */
	public static class ua3USFL11 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi00;

		@DataDef(length = 10)
		public QCharacter s$ndoc00;

		@DataDef(precision = 4)
		public QDecimal s$nrig01;

		/**
		 * Sixty characters. pre1 clears it for each row, fills it from £g25r1 when u$form is set,
		 * then passes it through £G37 when u$valo is set.
		 */
		@DataDef(length = 60)
		public QCharacter s$stri;

		/**
		 * Both u$form00 and $padr1.u$form are one character, so the value passes whole.
		 */
		@DataDef(length = 1)
		public QCharacter u$form00;

		/**
		 * One character, while $padr1.u$valo is eight, so only the first character of u$valo
		 * reaches this image.
		 */
		@DataDef(length = 1)
		public QCharacter u$valo00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Footer record image for the UIA path. w$mesv is where cts1, ctc1, sce1 and ges1 leave the
	 * closed message text, and SFP2 reuses it.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Receives £Dms.£dms1m after each message cycle. At 76 characters, a longer message keeps
		 * only its first 76 characters.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh03;
	}

	/**
	 * Record image of SFL2, used when 45 is on and 49 is off. Row number and dates come from the
	 * display fields, and option, type, code and document come from £usfl1.
	 */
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

		/**
		 * Thirty-five characters. car1 builds it as object type, code and description joined by
		 * single spaces.
		 */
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
		 *
		 * Unlike ua3USFL1, where the document number is the second field, here it is declared
		 * last, after the field at 2499.
		 */
		@DataDef(length = 10)
		public QCharacter s$ndoc01;
	}

	/**
	 * Record image of SFC2 for the single-document view without description lines. The UIA blocks
	 * fill it from £usfc1 and the display fields and copy it back the same way.
	 */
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

	/**
	 * Declares no fields. dsreco is given length 4000, and it is set from £g25ds before every call
	 * to pgparz and ctpute, so those programs receive the current row as one block.
	 */
	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Passed to £A£b as the object code in £iniztr, so the translated texts belong to this
	 * program.
	 */
	@DataDef(length = 10, value = "V5DO05L   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Ten 80-character texts, with the first preset. £iniztr can replace them with translations,
	 * and imp1 takes the first 36 characters of txt(1) for the heading.
	 */
	@DataDef(dimension = 10, length = 80, values = "Gestione righe")
	private QArray<QCharacter> txt;

	/**
	 * Row buffer for the document rows. After each read, car1 takes the row values from its rç
	 * fields. It is also the fifth parameter of the £g25 call, the source of dsreco, and the
	 * £g37rc passed by pre1.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F £g25ds;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	/**
	 * Four thousand bytes loaded from £g25ds just before each call to pgparz or ctpute, so each
	 * called program sees the row currently being loaded.
	 */
	@DataDef(length = 4000)
	private DSRECO dsreco;

	/**
	 * Set by imp1 from the £Cko check. ctpu calls the program named in ctpute only while it is on.
	 */
	private QIndicator exit;

	/**
	 * Program name built in imp1 as "V5DO05L_" followed by t$v5du. For example, a t$v5du of "A"
	 * gives "V5DO05L_A", which fits the ten characters.
	 */
	@DataDef(length = 10)
	private QCharacter ctpute;

	private DSSF01 dssf01;

	/**
	 * Loaded in imp1 from £Rites.£ritli when 35 is off, or cleared when 35 is on. Its t$v5du
	 * decides the ctpute name.
	 */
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

	/**
	 * Selection parameters from the caller: u$ordi picks the ordering, the ui/uf pairs give start
	 * and end values for car1, and u$form and u$valo drive the description lines. It is passed on
	 * to pgparz, ctpute and V5DO05P, which may change it.
	 */
	@DataDef(length = 256)
	private $PADR1 $padr1;

	/**
	 * Passed unchanged in position to pgparz, ctpute and V5DO05P, like $padr3.
	 */
	@DataDef(length = 256)
	private V5DO05L_0.$PADR2 $padr2;

	@DataDef(length = 256)
	private V5DO05L_0.$PADR3 $padr3;

	/**
	 * Besides being passed on, it supplies uitpog as the start and uftpog as the end of the
	 * object-type range in car1 for order 43.
	 */
	@DataDef(length = 256)
	private V5DO05L_0.$PADR4 $padr4;

	// local work fields
	// Label set by a called subroutine; non-blank means the caller must leave as well
	@DataDef(length = 10)
	private QCharacter £mu_v5do05l_goto;

	/**
	 * Twenty characters. £ofv fills it with "0" and spreads it over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Program name built by £g25 from £g25fi and £g25sc.
	 */
	@DataDef(length = 10)
	private QCharacter £g25pg;

	@DataDef(length = 10)
	private QCharacter £g25fu;

	@DataDef(length = 10)
	private QCharacter £g25me;

	/**
	 * Suffix letter. A value from U to Z becomes part of the program name, and any other value
	 * gives the suffix "_I".
	 */
	@DataDef(length = 1)
	private QCharacter £g25sc;

	/**
	 * Three packed digits, so values up to 999. inz1 sets 60 to match the 60-character description
	 * lines.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;

	/**
	 * First result line of the £g25 call. inz1 copies it to c$str1 and pre1 to s$stri, while
	 * £g25r2 only feeds c$str2.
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
	 * Eleven packed digits take 6 bytes (11 digits plus sign is 12 nibbles), with values up to
	 * 99,999,999,999.
	 *
	 * Pass counters for the four single-run format loops, one per format.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_13;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_14;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_15;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_16;

	/**
	 * Blank until car1 opens the matching data set, then "*". open02, open03, open04 and open0d
	 * work the same way for their own files.
	 */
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

	/**
	 * Page slot counter in car1, running from 1. It is two packed digits, enough for the 14 slots
	 * used.
	 */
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

	/**
	 * Function passed to pgparz: "INZ" for the call in imp1, blanks for the per-row calls in ctp1
	 * when 48 is off.
	 */
	@DataDef(length = 10)
	private QCharacter çfunfu;

	/**
	 * Method passed to pgparz. imp1 sets it to the value of indicator 90, and ctp1 blanks it when
	 * 48 is off.
	 */
	@DataDef(length = 10)
	private QCharacter çfunme;

	/**
	 * One-character flag passed to pgparz and ctpute. It goes in off and, for the per-row calls,
	 * is copied back into indicator 35 to reject the row.
	 */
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

	/**
	 * Together with $risc and $dmdv, an extra parameter of V5DO05P that is passed only when 48 is
	 * off. imp1 puts "-DFTUTE-" in $risc for the default-value call, and gef2 blanks all three.
	 */
	@DataDef(length = 2)
	private QCharacter $vide;

	@DataDef(length = 8)
	private QCharacter $risc;

	@DataDef(length = 25)
	private QCharacter $dmdv;

	/**
	 * Four characters holding the row number in text form. gef3 places it from position 11 of the
	 * £G99 key.
	 */
	@DataDef(length = 4)
	private QCharacter aaa004;

	/**
	 * Number of the last active indicator among 11 to 15, passed first to V5DO05D. It stays 0 when
	 * none is on.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Three characters, while the cçtdoc screen fields are ten long. Moving a screen value here
	 * keeps only its first three characters.
	 *
	 * Key fields for b£xxxx0. Each one is filled just before the chain.
	 */
	@DataDef(length = 3)
	private QCharacter kctdoc;

	/**
	 * Each key field is filled just before a chain of b£xxxx0 by type, number and row in imp1,
	 * cts1, ctc1 or ges1. kcndoc takes its value from $ndoc, the control line or the subfile row
	 * depending on the caller.
	 */
	@DataDef(length = 10)
	private QCharacter kcndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal kcnrig;

	/**
	 * Key parts for car1: krtdoc always comes from $tdoc. The others are filled on a first load
	 * from the position value or the start values. krndoc and krnrig are then set to the last row
	 * written, so order 41 can continue after it on page down.
	 */
	@DataDef(length = 3)
	private QCharacter krtdoc;

	@DataDef(length = 10)
	private QCharacter krndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal krnrig;

	@DataDef(length = 3)
	private QCharacter krtrig;

	/**
	 * Used with krtdoc and krtpog in the key of b£xxxxd (43 on, 45 off, 46 on). It is filled from
	 * $padr1.uicdmg.
	 */
	@DataDef(length = 3)
	private QCharacter krcdmg;

	/**
	 * Part of the key of b£xxxxd and b£xxxx2. It is filled from $padr4.uitpog on a first load with
	 * 43 on.
	 */
	@DataDef(length = 12)
	private QCharacter krtpog;

	/**
	 * Second key part of b£xxxx4. It is filled from $padr1.uilive on a first load with 43 on and
	 * 46 off.
	 */
	@DataDef(length = 1)
	private QCharacter krlive;

	@DataDef(length = 15)
	private QCharacter krcdog;

	/**
	 * Subfile record number reached by the last load. car1 restores rrn01 from it before adding
	 * rows and saves it back after, so page-down rows follow the existing ones. inz1 zeroes it for
	 * a fresh subfile.
	 */
	@DataDef(precision = 4)
	private QDecimal çrrn01;

	/**
	 * Document type; it is the first key part of every read and chain.
	 */
	@DataDef(length = 3)
	private QCharacter $tdoc;

	/**
	 * A non-blank value on entry sets 45 and limits the list to this document. ges1 overwrites it
	 * with the selected row's document when indicator 20 is on.
	 */
	@DataDef(length = 10)
	private QCharacter $ndoc;

	/**
	 * Row number parameter, used by the direct chain in imp1 and, when zero with 44 on, to force
	 * ordering 41. ges1 can overwrite it with the selected row.
	 */
	@DataDef(precision = 4)
	private QDecimal $nrig;

	/**
	 * Return code. imp1 blanks it and sets BAS0071 when the direct chain turns 53 on, and err uses
	 * it as the message id when £dmsva is blank.
	 */
	@DataDef(length = 7)
	private QCharacter $rtc;

	/**
	 * Blanked in imp1 and set to "1" when 44 is on.
	 */
	@DataDef(length = 7)
	private QCharacter $ric;

	/**
	 * Name of the program called per row by ctp1 and with "INZ" by imp1. £inizi builds it.
	 */
	@DataDef(length = 10)
	private QCharacter pgparz;

	/**
	 * Action parameter. A blank value becomes "V5DO05", and any other value turns 44 on.
	 */
	@DataDef(length = 10)
	private QCharacter $azio;

	/**
	 * Key returned to the caller. It is copied from dssf01.£key after each display and set by
	 * V5DO05P or V5DO05D after their calls.
	 */
	@DataDef(length = 2)
	private QCharacter $cmd;

	@DataDef(length = 10)
	private QCharacter u$azio;

	/**
	 * One-character image of indicator 90. imp1 restores 90 from it after clearing all indicators,
	 * and gef2 copies it back into 90 after V5DO05P.
	 */
	@DataDef(length = 1)
	private QCharacter $in90;

	/**
	 * Image of indicator 99. car1 stores 99 here after turning it on, and imp1 restores 99 from
	 * it.
	 */
	@DataDef(length = 1)
	private QCharacter $in99;

	/**
	 * Thirty-six-character work area for the heading built in imp1.
	 */
	@DataDef(length = 36)
	private QCharacter aaa036;

	/**
	 * Cleared in imp1 and set to "1" when £G99 answers NEW. When it is non-blank, sce1 checks only
	 * the X options and gef3 uses £G99 instead of V5DO05D.
	 */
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
	/**
	 * Overlays £mu_v5do05l_goto, so _main reads through gotoLabel the label that imp1, gec1 and
	 * ges1 store in £mu_v5do05l_goto. The two names are one storage, and clearing either clears
	 * both.
	 */
	@DataDef(length = 10)
	@Overlay(name = "£mu_v5do05l_goto")
	private QCharacter gotoLabel;
	/**
	 * The sfp1Loop to sfc21Loop counters drive the six one-pass format blocks before the main
	 * loop. The Loop2 counters do the same inside it.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal sfp1Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc1Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc11Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfp2Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc2Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc21Loop;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfp1Loop2;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc1Loop2;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc11Loop2;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfp2Loop2;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc2Loop2;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfc21Loop2;

	/**
	 * Parameter order of the program call. Callers must pass the action, document type, number,
	 * row, the four $padr areas, $cmd, $rtc, $ric, $in90 and the two £G73 areas in exactly this
	 * order.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { $azio, $tdoc, $ndoc, $nrig, $padr1, $padr2, $padr3, $padr4, $cmd, $rtc, $ric,
				$in90, £G73.$g73a, £G73.$g73n };
	}

	/**
	 * Clears the goto field, runs imp1 and jumps to the exit if imp1 asked for it, then lets inz1
	 * and car1 fill the first page. The format blocks put the footer and the matching control
	 * format on screen once. The loop repeats them after £ofv and either car1 (page down) or tes1,
	 * until the key is F12 or F03 or a pass neither handles an action nor finds an error.
	 */
	@Main
	public void _main() {
		gotoLabel.clear();

		gotoLabel.clear();
		// imp1 stores G9MAIN in the goto field when it has read the single requested row, so no
		// screen is shown.
		imp1();
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		inz1();

		car1();

		// In the "L" environment the formats go through the UIA module instead of the display file
		if (qRPJ.qIN.get(45).eq(OFF)) {
			// Every format block here is a one-pass loop: the counter starts at 1 and the body
			// runs once, unless qRunnable turns false first.
			sfp1Loop.eval(1);
			while (qRPJ.qRunnable() && sfp1Loop.le(1)) {
				// Any job type other than "L" uses the display file directly. Type "L" builds the
				// record image and lets £Uia perform the operation.
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfp1.write();
				} else {
					// £uiaks names the subfile and control pair. The footer record is written with
					// it blank and with type R, while control formats use type C and subfile
					// formats type S.
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP1", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					// The whole image goes into £uiad1 and is copied back after £uia(), so any
					// field changed on the UIA side lands in £usfp1.
					£Uia.£uiads.£uiad1.movel(£usfp1, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usfp1.movel(£Uia.£uiads.£uiad1, true);
				}
				sfp1Loop.plus(1);
			}
		}
		// Indicator 49, set by inz1 when a description line exists, switches from SFC1 to SFC11,
		// which shows those lines.
		if (qRPJ.qIN.get(45).eq(OFF) && qRPJ.qIN.get(49).eq(OFF)) {
			sfc1Loop.eval(1);
			while (qRPJ.qRunnable() && sfc1Loop.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfc1.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFC1", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					// rrn01 and c$nrig are display-file fields, so they are copied into the image
					// before the call and back out after. £rasdi moves the same way between £B£
					// and the image.
					£usfc1.rrn0100.movel(v5do05lv.get().rrn01);
					£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£usfc1.c$nrig00.movel(v5do05lv.get().c$nrig);
					£Uia.£uiads.£uiad1.movel(£usfc1, true);
					// EXFMT shows the control format and reads the reply. £uianr carries the
					// current subfile record number.
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
					£Uia.£uia();
					£usfc1.movel(£Uia.£uiads.£uiad1, true);
					v5do05lv.get().rrn01.movel(£usfc1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
					v5do05lv.get().c$nrig.movel(£usfc1.c$nrig00);
					// Indicator 96 flags a page-down request
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(ON);
					} else {
						qRPJ.qIN.get(96).eval(OFF);
					}
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(ON);
					}
				} 
				sfc1Loop.plus(1);
			}
		}
		if (qRPJ.qIN.get(45).eq(OFF) && qRPJ.qIN.get(49).eq(ON)) {
			// Same sequence for SFC11. This image has its own copy of every control field, so all
			// of them pass through £usfc1.
			sfc11Loop.eval(1);
			while (qRPJ.qRunnable() && sfc11Loop.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfc11.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
					£Uia.£uiads.£uiaid.movel("SFC11", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc11.rrn0101.movel(v5do05lv.get().rrn01);
					£usfc11.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					// Copying from £usfc1 before and back into it after keeps £usfc1 the one place
					// that gec1, ctc1 and tes1 read control values from.
					£usfc11.c$posi00.movel(£usfc1.c$posi);
					£usfc11.£auas400.movel(£usfc1.£auas4);
					£usfc11.£auas500.movel(£usfc1.£auas5);
					£usfc11.cçtdoc00.movel(£usfc1.cçtdoc);
					£usfc11.c$opzi00.movel(£usfc1.c$opzi);
					£usfc11.c$ndoc00.movel(£usfc1.c$ndoc);
					£usfc11.c$nrig01.movel(v5do05lv.get().c$nrig);
					// u$form01 and u$valo01 are one character, so of the eight-character
					// $padr1.u$valo only the first character is shown.
					£usfc11.u$form01.movel($padr1.u$form);
					£usfc11.u$valo01.movel($padr1.u$valo);
					£usfc11.w$inte00.movel(£usfc1.w$inte);
					£Uia.£uiads.£uiad1.movel(£usfc11, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
					£Uia.£uia();
					£usfc11.movel(£Uia.£uiads.£uiad1, true);
					v5do05lv.get().rrn01.movel(£usfc11.rrn0101);
					£B£.b£1$ds.£rasdi.movel(£usfc11.£rasdi01);
					£usfc1.c$posi.movel(£usfc11.c$posi00);
					£usfc1.£auas4.movel(£usfc11.£auas400);
					£usfc1.£auas5.movel(£usfc11.£auas500);
					£usfc1.cçtdoc.movel(£usfc11.cçtdoc00);
					£usfc1.c$opzi.movel(£usfc11.c$opzi00);
					£usfc1.c$ndoc.movel(£usfc11.c$ndoc00);
					v5do05lv.get().c$nrig.movel(£usfc11.c$nrig01);
					$padr1.u$form.movel(£usfc11.u$form01);
					$padr1.u$valo.movel(£usfc11.u$valo01);
					£usfc1.w$inte.movel(£usfc11.w$inte00);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(ON);
					} else {
						qRPJ.qIN.get(96).eval(OFF);
					}
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(ON);
					}
				} 
				sfc11Loop.plus(1);
			}
		}
		// With 45 on, the footer is SFP2, and the control format is SFC2 or SFC21 depending on 49.
		if (qRPJ.qIN.get(45).eq(ON)) {
			sfp2Loop.eval(1);
			while (qRPJ.qRunnable() && sfp2Loop.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfp2.write();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP2", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					// SFP2 reuses the SFP1 message: w$mesv goes in before the write and comes back
					// after, so text left by cts1, ctc1, sce1 or ges1 appears in either footer.
					£usfp2.w$mesv00.movel(£usfp1.w$mesv);
					£Uia.£uiads.£uiad1.movel(£usfp2, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usfp2.movel(£Uia.£uiads.£uiad1, true);
					£usfp1.w$mesv.movel(£usfp2.w$mesv00);
				}
				sfp2Loop.plus(1);
			}
		}
		// SFC2 carries the same control values as SFC1. They are copied from £usfc1 and written
		// back, with rrn01 and c$nrig from the display file.
		if (qRPJ.qIN.get(45).eq(ON) && qRPJ.qIN.get(49).eq(OFF)) {
			sfc2Loop.eval(1);
			while (qRPJ.qRunnable() && sfc2Loop.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfc2.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					£Uia.£uiads.£uiaid.movel("SFC2", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc2.rrn0102.movel(v5do05lv.get().rrn01);
					£usfc2.£rasdi02.movel(£B£.b£1$ds.£rasdi);
					£usfc2.c$posi01.movel(£usfc1.c$posi);
					£usfc2.cçtdoc01.movel(£usfc1.cçtdoc);
					£usfc2.c$ndoc01.movel(£usfc1.c$ndoc);
					£usfc2.£auas401.movel(£usfc1.£auas4);
					£usfc2.£auas501.movel(£usfc1.£auas5);
					£usfc2.c$opzi01.movel(£usfc1.c$opzi);
					£usfc2.c$nrig02.movel(v5do05lv.get().c$nrig);
					£usfc2.w$inte01.movel(£usfc1.w$inte);
					£Uia.£uiads.£uiad1.movel(£usfc2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
					£Uia.£uia();
					£usfc2.movel(£Uia.£uiads.£uiad1, true);
					v5do05lv.get().rrn01.movel(£usfc2.rrn0102);
					£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi02);
					£usfc1.c$posi.movel(£usfc2.c$posi01);
					£usfc1.cçtdoc.movel(£usfc2.cçtdoc01);
					£usfc1.c$ndoc.movel(£usfc2.c$ndoc01);
					£usfc1.£auas4.movel(£usfc2.£auas401);
					£usfc1.£auas5.movel(£usfc2.£auas501);
					£usfc1.c$opzi.movel(£usfc2.c$opzi01);
					v5do05lv.get().c$nrig.movel(£usfc2.c$nrig02);
					£usfc1.w$inte.movel(£usfc2.w$inte01);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(ON);
					} else {
						qRPJ.qIN.get(96).eval(OFF);
					}
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(ON);
					}
				} 
				sfc2Loop.plus(1);
			}
		}
		if (qRPJ.qIN.get(45).eq(ON) && qRPJ.qIN.get(49).eq(ON)) {
			sfc21Loop.eval(1);
			while (qRPJ.qRunnable() && sfc21Loop.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do05lv.get().sfc21.show();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
					£Uia.£uiads.£uiaid.movel("SFC21", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc21.rrn0103.movel(v5do05lv.get().rrn01);
					£usfc21.£rasdi03.movel(£B£.b£1$ds.£rasdi);
					£usfc21.c$posi02.movel(£usfc1.c$posi);
					£usfc21.cçtdoc02.movel(£usfc1.cçtdoc);
					£usfc21.c$ndoc02.movel(£usfc1.c$ndoc);
					£usfc21.£auas402.movel(£usfc1.£auas4);
					£usfc21.£auas502.movel(£usfc1.£auas5);
					// SFC21 also shows the two description lines, whose master copy is
					// £usfc11.c$str1 and c$str2 as built by inz1.
					£usfc21.c$str100.movel(£usfc11.c$str1);
					£usfc21.c$str200.movel(£usfc11.c$str2);
					£usfc21.c$opzi02.movel(£usfc1.c$opzi);
					£usfc21.c$nrig03.movel(v5do05lv.get().c$nrig);
					£usfc21.u$form03.movel($padr1.u$form);
					£usfc21.u$valo03.movel($padr1.u$valo);
					£usfc21.w$inte02.movel(£usfc1.w$inte);
					£Uia.£uiads.£uiad1.movel(£usfc21, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
					£Uia.£uia();
					£usfc21.movel(£Uia.£uiads.£uiad1, true);
					v5do05lv.get().rrn01.movel(£usfc21.rrn0103);
					£B£.b£1$ds.£rasdi.movel(£usfc21.£rasdi03);
					£usfc1.c$posi.movel(£usfc21.c$posi02);
					£usfc1.cçtdoc.movel(£usfc21.cçtdoc02);
					£usfc1.c$ndoc.movel(£usfc21.c$ndoc02);
					£usfc1.£auas4.movel(£usfc21.£auas402);
					£usfc1.£auas5.movel(£usfc21.£auas502);
					£usfc11.c$str1.movel(£usfc21.c$str100);
					£usfc11.c$str2.movel(£usfc21.c$str200);
					£usfc1.c$opzi.movel(£usfc21.c$opzi02);
					v5do05lv.get().c$nrig.movel(£usfc21.c$nrig03);
					$padr1.u$form.movel(£usfc21.u$form03);
					$padr1.u$valo.movel(£usfc21.u$valo03);
					£usfc1.w$inte.movel(£usfc21.w$inte02);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).eval(ON);
					} else {
						qRPJ.qIN.get(96).eval(OFF);
					}
					qRPJ.qIN.get(96).move(OFF);
					if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get(96).move(ON);
					}
				} 
				sfc21Loop.plus(1);
			}
		}
		// Copying the key into $cmd lets the caller see the last key even when the loop below
		// never runs.
		$cmd.movel(dssf01.£key);
		// Repeat until F12 or F03 is pressed
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue()) && dssf01.£key.ne(£Key.£f03.byteValue())) {

			// Clearing indicators 60-79 at the start of each pass stops errors and highlights from
			// the previous pass from carrying over.
			£ofv();
			// Indicator 96 (page down, set in the UIA branches) makes this pass only load the next
			// page through car1, adding to the existing subfile.
			if (qRPJ.qIN.get(96).eq(ON)) {
				car1();
			} else {
				gotoLabel.clear();
				// On F03 from a called program, or when a row is handed back through indicator 20,
				// gec1 or ges1 leaves G9MAIN in the shared goto field, and the program leaves
				// through the exit.
				tes1();
				if (gotoLabel.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
				}
				// If tes1 neither raised an error (60) nor handled a key or option (10), the loop
				// ends. For example, Enter after only X options, with no error, closes the
				// program.
				if (qRPJ.qIN.get(60).eq(OFF) && qRPJ.qIN.get(10).eq(OFF)) {
					break;
				}
			}

			// Second copy of the display sequence above, with its own counters. It runs at the end
			// of every pass that did not break out, so the screen reflects what car1, tes1 and the
			// messages changed.
			if (qRPJ.qIN.get(45).eq(OFF)) {
				sfp1Loop2.eval(1);
				while (qRPJ.qRunnable() && sfp1Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfp1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("SFP1", true);
						£Uia.£uiads.£uiatf.movel("R", true);
						£Uia.£uiads.£uiad1.movel(£usfp1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usfp1.movel(£Uia.£uiads.£uiad1, true);
					}
					sfp1Loop2.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(OFF) && qRPJ.qIN.get(49).eq(OFF)) {
				sfc1Loop2.eval(1);
				while (qRPJ.qRunnable() && sfc1Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfc1.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFC1", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc1.rrn0100.movel(v5do05lv.get().rrn01);
						£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£usfc1.c$nrig00.movel(v5do05lv.get().c$nrig);
						£Uia.£uiads.£uiad1.movel(£usfc1, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfc1.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.movel(£usfc1.rrn0100);
						£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
						v5do05lv.get().c$nrig.movel(£usfc1.c$nrig00);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(ON);
						} else {
							qRPJ.qIN.get(96).eval(OFF);
						}
						qRPJ.qIN.get(96).move(OFF);
						if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(ON);
						}
					} 
					sfc1Loop2.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(OFF) && qRPJ.qIN.get(49).eq(ON)) {
				sfc11Loop2.eval(1);
				while (qRPJ.qRunnable() && sfc11Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfc11.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
						£Uia.£uiads.£uiaid.movel("SFC11", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc11.rrn0101.movel(v5do05lv.get().rrn01);
						£usfc11.£rasdi01.movel(£B£.b£1$ds.£rasdi);
						£usfc11.c$posi00.movel(£usfc1.c$posi);
						£usfc11.£auas400.movel(£usfc1.£auas4);
						£usfc11.£auas500.movel(£usfc1.£auas5);
						£usfc11.cçtdoc00.movel(£usfc1.cçtdoc);
						£usfc11.c$opzi00.movel(£usfc1.c$opzi);
						£usfc11.c$ndoc00.movel(£usfc1.c$ndoc);
						£usfc11.c$nrig01.movel(v5do05lv.get().c$nrig);
						£usfc11.u$form01.movel($padr1.u$form);
						£usfc11.u$valo01.movel($padr1.u$valo);
						£usfc11.w$inte00.movel(£usfc1.w$inte);
						£Uia.£uiads.£uiad1.movel(£usfc11, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfc11.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.movel(£usfc11.rrn0101);
						£B£.b£1$ds.£rasdi.movel(£usfc11.£rasdi01);
						£usfc1.c$posi.movel(£usfc11.c$posi00);
						£usfc1.£auas4.movel(£usfc11.£auas400);
						£usfc1.£auas5.movel(£usfc11.£auas500);
						£usfc1.cçtdoc.movel(£usfc11.cçtdoc00);
						£usfc1.c$opzi.movel(£usfc11.c$opzi00);
						£usfc1.c$ndoc.movel(£usfc11.c$ndoc00);
						v5do05lv.get().c$nrig.movel(£usfc11.c$nrig01);
						$padr1.u$form.movel(£usfc11.u$form01);
						$padr1.u$valo.movel(£usfc11.u$valo01);
						£usfc1.w$inte.movel(£usfc11.w$inte00);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(ON);
						} else {
							qRPJ.qIN.get(96).eval(OFF);
						}
						qRPJ.qIN.get(96).move(OFF);
						if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(ON);
						}
					} 
					sfc11Loop2.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(ON)) {
				sfp2Loop2.eval(1);
				while (qRPJ.qRunnable() && sfp2Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfp2.write();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("SFP2", true);
						£Uia.£uiads.£uiatf.movel("R", true);
						£usfp2.w$mesv00.movel(£usfp1.w$mesv);
						£Uia.£uiads.£uiad1.movel(£usfp2, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usfp2.movel(£Uia.£uiads.£uiad1, true);
						£usfp1.w$mesv.movel(£usfp2.w$mesv00);
					}
					sfp2Loop2.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(ON) && qRPJ.qIN.get(49).eq(OFF)) {
				sfc2Loop2.eval(1);
				while (qRPJ.qRunnable() && sfc2Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfc2.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFC2", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc2.rrn0102.movel(v5do05lv.get().rrn01);
						£usfc2.£rasdi02.movel(£B£.b£1$ds.£rasdi);
						£usfc2.c$posi01.movel(£usfc1.c$posi);
						£usfc2.cçtdoc01.movel(£usfc1.cçtdoc);
						£usfc2.c$ndoc01.movel(£usfc1.c$ndoc);
						£usfc2.£auas401.movel(£usfc1.£auas4);
						£usfc2.£auas501.movel(£usfc1.£auas5);
						£usfc2.c$opzi01.movel(£usfc1.c$opzi);
						£usfc2.c$nrig02.movel(v5do05lv.get().c$nrig);
						£usfc2.w$inte01.movel(£usfc1.w$inte);
						£Uia.£uiads.£uiad1.movel(£usfc2, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfc2.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.movel(£usfc2.rrn0102);
						£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi02);
						£usfc1.c$posi.movel(£usfc2.c$posi01);
						£usfc1.cçtdoc.movel(£usfc2.cçtdoc01);
						£usfc1.c$ndoc.movel(£usfc2.c$ndoc01);
						£usfc1.£auas4.movel(£usfc2.£auas401);
						£usfc1.£auas5.movel(£usfc2.£auas501);
						£usfc1.c$opzi.movel(£usfc2.c$opzi01);
						v5do05lv.get().c$nrig.movel(£usfc2.c$nrig02);
						£usfc1.w$inte.movel(£usfc2.w$inte01);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(ON);
						} else {
							qRPJ.qIN.get(96).eval(OFF);
						}
						qRPJ.qIN.get(96).move(OFF);
						if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(ON);
						}
					} 
					sfc2Loop2.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(ON) && qRPJ.qIN.get(49).eq(ON)) {
				sfc21Loop2.eval(1);
				while (qRPJ.qRunnable() && sfc21Loop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfc21.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
						£Uia.£uiads.£uiaid.movel("SFC21", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc21.rrn0103.movel(v5do05lv.get().rrn01);
						£usfc21.£rasdi03.movel(£B£.b£1$ds.£rasdi);
						£usfc21.c$posi02.movel(£usfc1.c$posi);
						£usfc21.cçtdoc02.movel(£usfc1.cçtdoc);
						£usfc21.c$ndoc02.movel(£usfc1.c$ndoc);
						£usfc21.£auas402.movel(£usfc1.£auas4);
						£usfc21.£auas502.movel(£usfc1.£auas5);
						£usfc21.c$str100.movel(£usfc11.c$str1);
						£usfc21.c$str200.movel(£usfc11.c$str2);
						£usfc21.c$opzi02.movel(£usfc1.c$opzi);
						£usfc21.c$nrig03.movel(v5do05lv.get().c$nrig);
						£usfc21.u$form03.movel($padr1.u$form);
						£usfc21.u$valo03.movel($padr1.u$valo);
						£usfc21.w$inte02.movel(£usfc1.w$inte);
						£Uia.£uiads.£uiad1.movel(£usfc21, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfc21.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.movel(£usfc21.rrn0103);
						£B£.b£1$ds.£rasdi.movel(£usfc21.£rasdi03);
						£usfc1.c$posi.movel(£usfc21.c$posi02);
						£usfc1.cçtdoc.movel(£usfc21.cçtdoc02);
						£usfc1.c$ndoc.movel(£usfc21.c$ndoc02);
						£usfc1.£auas4.movel(£usfc21.£auas402);
						£usfc1.£auas5.movel(£usfc21.£auas502);
						£usfc11.c$str1.movel(£usfc21.c$str100);
						£usfc11.c$str2.movel(£usfc21.c$str200);
						£usfc1.c$opzi.movel(£usfc21.c$opzi02);
						v5do05lv.get().c$nrig.movel(£usfc21.c$nrig03);
						$padr1.u$form.movel(£usfc21.u$form03);
						$padr1.u$valo.movel(£usfc21.u$valo03);
						£usfc1.w$inte.movel(£usfc21.w$inte02);
						if (dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(ON);
						} else {
							qRPJ.qIN.get(96).eval(OFF);
						}
						qRPJ.qIN.get(96).move(OFF);
						if (qRPJ.qIN.get(96).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(ON);
						}
					} 
					sfc21Loop2.plus(1);
				}
			}
			// The key returned by this display becomes $cmd and is tested by the loop condition.
			$cmd.movel(dssf01.£key);
		}

		// Target of qJump(TAG.G9MAIN) from imp1's direct-read path and from the goto checks in the
		// loop.
		qRPJ.qLabel(TAG.G9MAIN);
		// The return indicator is set on every exit. The UIA call below runs only when LR is also
		// on.
		qRPJ.qINRT.eval(ON);
		// For UIA jobs, when £uiano is not "1", the final £uia call is made with format type "L".
		if (qRPJ.qINLR.eq(ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(ON)) {
				£Uia.£uia();
			}
			qRPJ.qINLR.eq(ON);
		} 
		return;
	}

	/**
	 * movea copies the twenty "0" characters of in20 into indicators 60 to 79 in turn, turning all
	 * of them off, including the error group 60-64.
	 */
	public void £ofv() {
		// *** Reset indicators
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls the program named from £g25fi and £g25sc with function £g25fu and length £g25ln, and
	 * receives £g25r1, £g25r2 and £g25rc. Indicator 37 reports the outcome: when ££b£2j is "1", 37
	 * is passed to qCall; otherwise 37 is preset off and only message 00211 turns it on.
	 */
	public void £g25() {
		if (£g25sc.ge("U") && £g25sc.le("Z")) {
			// Example: £g25fi "V5RDOC0F" with £g25sc "U" builds "V5RDOC0F_" and then "V5RDOC0F_U".
			// £g25sc "A" takes the else path and gives "V5RDOC0F_I".
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}

		if (£B£.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(£g25pg.s(),
					new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc },
					qRPJ.qIN.get(37));
		} else {
			// Only an OperatingSystemMessageException named 00211 is turned into indicator 37. Any
			// other exception is rethrown to the caller.
			qRPJ.qIN.get(37).eval(Specials.OFF);
			try {
				qRPJ.qCall(£g25pg.s(),
						new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc });
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(Specials.ON);
					break;
				default:
					throw e;
				}
			}
		}
	}

	/**
	 * Prepares a fresh load. It builds the two description lines and sets 49 from them, then
	 * writes or clears the one control format that matches 45 and 49. It then resets the paging
	 * indicators, the record counters and the control-line fields, so the next car1 starts at the
	 * first row.
	 */
	public void inz1(){

		£usfc11.c$str1.movel(Specials.BLANKS);
		£usfc11.c$str2.movel(Specials.BLANKS);
		// A non-blank u$form calls £g25 with function COSTES, file V5RDOC0F, suffix u$form and
		// length 60, and the two result lines become c$str1 and c$str2.
		if($padr1.u$form.ne(Specials.BLANK)){
			£g25fu.movel("COSTES", true);
			£g25fi.movel("V5RDOC0F");
			£g25sc.movel($padr1.u$form);
			£g25ln.eval(60);
			£g25();
			£usfc11.c$str1.movel(£g25r1);
			£usfc11.c$str2.movel(£g25r2);
		}

		// A non-blank u$valo sends the current lines through £G37 (INI, COMDX, with document type
		// $tdoc in £Fun). The returned lines replace any £g25 results, so u$valo wins when both
		// are set.
		if($padr1.u$valo.ne(Specials.BLANK)){
			£G37.£g37r1.movel(£usfc11.c$str1);
			£G37.£g37r2.movel(£usfc11.c$str2);
			£G37.£g37fu.movel("INI", true);
			£G37.£g37me.movel("COMDX", true);
			£G37.£g37ds.£g37tm.movel($padr1.u$valo);
			£Fun.£fund1.£funt1.movel("DR", true);
			£Fun.£fund1.£funp1.movel($tdoc, true);	// TIPO DOCUMENTO
			£G37.£g37ds.£g37ls.eval(60);
			£G37.£g37();
			£usfc11.c$str1.movel(£G37.£g37r1);
			£usfc11.c$str2.movel(£G37.£g37r2);

		}
		// Indicator 49 is on when either description line is filled
		if(£usfc11.c$str1.ne(Specials.BLANK))
			qRPJ.qIN.get(49).eval(Specials.ON);
		else 
			qRPJ.qIN.get(49).eval(Specials.OFF);

		// The second line is tested only when the first is blank. The result is that 49 is on when
		// either line holds text.
		if(qRPJ.qIN.get(49).eq(Specials.OFF)){
			if(£usfc11.c$str2.ne(Specials.BLANK))
				qRPJ.qIN.get(49).eval(Specials.ON);
			else 
				qRPJ.qIN.get(49).eval(Specials.OFF);
		}
		// Indicator 92 on: the subfile control is cleared instead of written
		qRPJ.qIN.get(92).eval(Specials.ON);
		// Only one of the four blocks runs, since each tests a different pair of 45 and 49 values.
		if(qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(49).eq(Specials.OFF)){
			£mu_v5do05l_13.eval(1);
			while (qRPJ.qRunnable() && £mu_v5do05l_13.le(1)) {
				// Write SFC1 directly, or through the UIA service when the job type is "L"
				if(£Mub.£inzds.£inzjt.ne("L"))
					v5do05lv.get().sfc1.write();
				else {
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFC1", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc1.rrn0100.movel(v5do05lv.get().rrn01);
					£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£usfc1.c$nrig00.movel(v5do05lv.get().c$nrig);

					£Uia.£uiads.£uiad1.movel(£usfc1, true);

					// 92 was set on just above and nothing in between changes it, so the UIA
					// branch sends CLEAR here.
					if(qRPJ.qIN.get(92).eq(Specials.OFF))
						£Uia.£uiads.£uiaop.movel("WRITE", true);
					if(qRPJ.qIN.get(92).eq(Specials.ON))
						£Uia.£uiads.£uiaop.movel("CLEAR", true);

					£Uia.£uia();
					£usfc1.movel(£Uia.£uiads.£uiad1, true);

					v5do05lv.get().rrn01.movel(£usfc1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
					v5do05lv.get().c$nrig.movel(£usfc1.c$nrig00);
					qRPJ.qIN.get(96).move(Specials.OFF);
					if(qRPJ.qIN.get(96).eq(Specials.OFF) && (dssf01.£key.eq(£Key.£pagdn.byteValue())))
						qRPJ.qIN.get(96).move(Specials.ON);
				}
				£mu_v5do05l_13.plus(1);
			}
		}
		// SFC2 block, used when 45 is on without description lines. Control values pass through
		// £usfc1 as in the display loop.
		if(qRPJ.qIN.get(45).eq(Specials.ON) && qRPJ.qIN.get(49).eq(Specials.OFF)){
			£mu_v5do05l_14.eval(1);

			while (qRPJ.qRunnable() && £mu_v5do05l_14.le(1)) {
				if(£Mub.£inzds.£inzjt.ne("L"))
					v5do05lv.get().sfc2.write();
				else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					£Uia.£uiads.£uiaid.movel("SFC2", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc2.rrn0102.movel(v5do05lv.get().rrn01);
					£usfc2.£rasdi02.movel(£B£.b£1$ds.£rasdi);

					£usfc2.c$posi01.movel(£usfc1.c$posi);
					£usfc2.cçtdoc01.movel(£usfc1.cçtdoc);
					£usfc2.c$ndoc01.movel(£usfc1.c$ndoc);
					£usfc2.£auas401.movel(£usfc1.£auas4);
					£usfc2.£auas501.movel(£usfc1.£auas5);
					£usfc2.c$opzi01.movel(£usfc1.c$opzi);
					£usfc2.c$nrig02.movel(v5do05lv.get().c$nrig);
					£usfc2.w$inte01.movel(£usfc1.w$inte);

					£Uia.£uiads.£uiad1.movel(£usfc2, true);
					if(qRPJ.qIN.get(92).eq(Specials.OFF))
						£Uia.£uiads.£uiaop.movel("WRITE", true);
					if(qRPJ.qIN.get(92).eq(Specials.ON))
						£Uia.£uiads.£uiaop.movel("CLEAR", true);

					£Uia.£uia();
					£usfc2.movel(£Uia.£uiads.£uiad1, true);

					v5do05lv.get().rrn01.movel(£usfc2.rrn0102);
					£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi02);
					£usfc1.c$posi.movel(£usfc2.c$posi01);
					£usfc1.cçtdoc.movel(£usfc2.cçtdoc01);
					£usfc1.c$ndoc.movel(£usfc2.c$ndoc01);
					£usfc1.£auas4.movel(£usfc2.£auas401);
					£usfc1.£auas5.movel(£usfc2.£auas501);
					£usfc1.c$opzi.movel(£usfc2.c$opzi01);
					v5do05lv.get().c$nrig.movel(£usfc2.c$nrig02);
					£usfc1.w$inte.movel(£usfc2.w$inte01);

					qRPJ.qIN.get(96).move(Specials.OFF);
					if(qRPJ.qIN.get(96).eq(Specials.OFF) && (dssf01.£key.eq(£Key.£pagdn.byteValue())))
						qRPJ.qIN.get(96).move(Specials.ON);	
				}
				£mu_v5do05l_14.plus(1);
			}
		}
		if(qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(49).eq(Specials.ON)){
			£mu_v5do05l_15.eval(1);

			while (qRPJ.qRunnable() && £mu_v5do05l_15.le(1)) {

				if(£Mub.£inzds.£inzjt.ne("L"))
					v5do05lv.get().sfc11.write();
				else {
					£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
					£Uia.£uiads.£uiaid.movel("SFC11", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc11.rrn0101.movel(v5do05lv.get().rrn01);
					£usfc11.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					£usfc11.c$posi00.movel(£usfc1.c$posi);
					£usfc11.£auas400.movel(£usfc1.£auas4);
					£usfc11.£auas500.movel(£usfc1.£auas5);
					£usfc11.cçtdoc00.movel(£usfc1.cçtdoc);
					£usfc11.c$opzi00.movel(£usfc1.c$opzi);
					£usfc11.c$ndoc00.movel(£usfc1.c$ndoc);
					£usfc11.c$nrig01.movel(v5do05lv.get().c$nrig);
					£usfc11.u$form01.movel($padr1.u$form);
					£usfc11.u$valo01.movel($padr1.u$valo);
					£usfc11.w$inte00.movel(£usfc1.w$inte);

					£Uia.£uiads.£uiad1.movel(£usfc11, true);
					if(qRPJ.qIN.get(92).eq(Specials.OFF))
						£Uia.£uiads.£uiaop.movel("WRITE", true);
					if(qRPJ.qIN.get(92).eq(Specials.ON))
						£Uia.£uiads.£uiaop.movel("CLEAR", true);
					£Uia.£uia();
					£usfc11.movel(£Uia.£uiads.£uiad1, true);
					v5do05lv.get().rrn01.movel(£usfc11.rrn0101);
					£B£.b£1$ds.£rasdi.movel(£usfc11.£rasdi01);
					£usfc1.c$posi.movel(£usfc11.c$posi00);
					£usfc1.£auas4.movel(£usfc11.£auas400);
					£usfc1.£auas5.movel(£usfc11.£auas500);
					£usfc1.cçtdoc.movel(£usfc11.cçtdoc00);
					£usfc1.c$opzi.movel(£usfc11.c$opzi00);
					£usfc1.c$ndoc.movel(£usfc11.c$ndoc00);
					v5do05lv.get().c$nrig.movel(£usfc11.c$nrig01);
					$padr1.u$form.movel(£usfc11.u$form01);
					$padr1.u$valo.movel(£usfc11.u$valo01);
					£usfc1.w$inte.movel(£usfc11.w$inte00);

					qRPJ.qIN.get(96).move(Specials.OFF);
					if(qRPJ.qIN.get(96).eq(Specials.OFF) && (dssf01.£key.eq(£Key.£pagdn.byteValue())))
						qRPJ.qIN.get(96).move(Specials.ON);
				}
				£mu_v5do05l_15.plus(1);
			}
		}
		if(qRPJ.qIN.get(45).eq(Specials.ON) && qRPJ.qIN.get(49).eq(Specials.ON)){
			£mu_v5do05l_16.eval(1);

			while (qRPJ.qRunnable() && £mu_v5do05l_16.le(1)) {

				if(£Mub.£inzds.£inzjt.ne("L"))
					v5do05lv.get().sfc21.write();
				else {
					£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
					£Uia.£uiads.£uiaid.movel("SFC21", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc21.rrn0103.movel(v5do05lv.get().rrn01);
					£usfc21.£rasdi03.movel(£B£.b£1$ds.£rasdi);
					£usfc21.c$posi02.movel(£usfc1.c$posi);
					£usfc21.cçtdoc02.movel(£usfc1.cçtdoc);
					£usfc21.c$ndoc02.movel(£usfc1.c$ndoc);
					£usfc21.£auas402.movel(£usfc1.£auas4);
					£usfc21.£auas502.movel(£usfc1.£auas5);
					£usfc21.c$str100.movel(£usfc11.c$str1);
					£usfc21.c$str200.movel(£usfc11.c$str2);
					£usfc21.c$opzi02.movel(£usfc1.c$opzi);
					£usfc21.c$nrig03.movel(v5do05lv.get().c$nrig);
					£usfc21.u$form03.movel($padr1.u$form);
					£usfc21.u$valo03.movel($padr1.u$valo);
					£usfc21.w$inte02.movel(£usfc1.w$inte);

					£Uia.£uiads.£uiad1.movel(£usfc21, true);
					if(qRPJ.qIN.get(92).eq(Specials.OFF))
						£Uia.£uiads.£uiaop.movel("WRITE", true);
					if(qRPJ.qIN.get(92).eq(Specials.ON))
						£Uia.£uiads.£uiaop.movel("CLEAR", true);

					£Uia.£uia();
					£usfc21.movel(£Uia.£uiads.£uiad1, true);
					v5do05lv.get().rrn01.movel(£usfc21.rrn0103);
					£B£.b£1$ds.£rasdi.movel(£usfc21.£rasdi03);
					£usfc1.c$posi.movel(£usfc21.c$posi02);
					£usfc1.cçtdoc.movel(£usfc21.cçtdoc02);
					£usfc1.c$ndoc.movel(£usfc21.c$ndoc02);
					£usfc1.£auas4.movel(£usfc21.£auas402);
					£usfc1.£auas5.movel(£usfc21.£auas502);
					£usfc11.c$str1.movel(£usfc21.c$str100);
					£usfc11.c$str2.movel(£usfc21.c$str200);
					£usfc1.c$opzi.movel(£usfc21.c$opzi02);
					v5do05lv.get().c$nrig.movel(£usfc21.c$nrig03);
					$padr1.u$form.movel(£usfc21.u$form03);
					$padr1.u$valo.movel(£usfc21.u$valo03);
					£usfc1.w$inte.movel(£usfc21.w$inte02);

					qRPJ.qIN.get(96).move(Specials.OFF);
					if(qRPJ.qIN.get(96).eq(Specials.OFF) && (dssf01.£key.eq(£Key.£pagdn.byteValue())))
						qRPJ.qIN.get(96).move(Specials.ON);
				}
				£mu_v5do05l_16.plus(1);
			}
		}
		// 92 goes off so later writes of the control format are plain writes. 93 and 94 are set
		// again by car1 from the load result, and 95 and 54 start off for ges1.
		qRPJ.qIN.get(92).eval(Specials.OFF);
		qRPJ.qIN.get(93).eval(Specials.OFF);
		qRPJ.qIN.get(94).eval(Specials.OFF);
		qRPJ.qIN.get(95).eval(Specials.OFF);
		qRPJ.qIN.get(54).eval(Specials.OFF);
		// car1 takes a zero rrn01 as a first load, positioning from the start or position values.
		// A zero çrrn01 makes the new rows start at record 1.
		v5do05lv.get().rrn01.eval(Specials.ZEROS);
		çrrn01.eval(Specials.ZEROS);
		£usfc1.c$opzi.movel(Specials.BLANKS);
		// With 45 on, c$ndoc holds the fixed document set by car1, so it is kept.
		if(qRPJ.qIN.get(45).eq(Specials.OFF))
			£usfc1.c$ndoc.movel(Specials.BLANKS);
		v5do05lv.get().c$nrig.eval(Specials.ZEROS);
	}

	// Loads one page of the subfile from the document data set selected by indicators 41-46.
	public void car1() {
		// Each data set is opened at most once per run. The open flags stay "*" afterwards, so
		// reloads reuse the open file.
		if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON) && open01.eq(Specials.BLANKS)) {
			b£xxxx1.open();
			open01.movel("*");
		}
		if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON) && open02.eq(Specials.BLANKS)) {
			b£xxxx2.open();
			open02.movel("*");
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && open03.eq(Specials.BLANKS)) {
			b£xxxx3.open();
			open03.movel("*");
		}
		if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.OFF)
				&& open04.eq(Specials.BLANKS)) {
			b£xxxx4.open();
			open04.movel("*");
		}
		if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.ON)
				&& open0d.eq(Specials.BLANKS)) {
			b£xxxxd.open();
			open0d.movel("*");
		}
		// krtdoc is always the document type. With 45 on, krndoc and c$ndoc are fixed to the
		// requested document.
		krtdoc.movel($tdoc);
		if (qRPJ.qIN.get(45).eq(Specials.ON)) {
			krndoc.movel($ndoc);
		}
		if (qRPJ.qIN.get(45).eq(Specials.ON)) {
			£usfc1.c$ndoc.movel($ndoc);
		}
		// A zero rrn01 means nothing is loaded yet, as after inz1, so the key is built from
		// scratch and the file positioned with setll. A non-zero value is a page down.
		if (v5do05lv.get().rrn01.eq(Specials.ZEROS)) {
			if (qRPJ.qIN.get(45).eq(Specials.OFF)) {
				krndoc.movel(Specials.BLANK);
			}
			krnrig.eval(Specials.ZEROS);
			krtrig.movel(Specials.BLANK);
			krcdog.movel(Specials.BLANK);
			krcdmg.movel(Specials.BLANK);
			krtpog.movel(Specials.BLANK);
			krlive.movel(Specials.BLANK);
			// A position value overrides the start values: order 42 takes its first 3 characters
			// into krtrig, and order 43 its first 15 into krcdog.
			if (£usfc1.c$posi.ne(Specials.BLANKS)) {
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					krtrig.movel(£usfc1.c$posi);
				}
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					krcdog.movel(£usfc1.c$posi);
				}
			} else {
				// Start values from $padr1 and $padr4 apply only while 99 is off. 99 is turned on
				// below and saved in $in99, and imp1 restores 99 from it, so once set they are
				// skipped.
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON)
						&& qRPJ.qIN.get(45).eq(Specials.OFF)) {
					krndoc.movel($padr1.uindoc);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON)
						&& qRPJ.qIN.get(45).eq(Specials.ON)) {
					krnrig.movel($padr1.uinrig);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
					krtrig.movel($padr1.uitrig);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)
						&& qRPJ.qIN.get(46).eq(Specials.OFF)) {
					krlive.movel($padr1.uilive);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)) {
					krcdog.movel($padr1.uicdog);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)) {
					krcdmg.movel($padr1.uicdmg);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)) {
					krtpog.movel($padr4.uitpog);
				}
			}
			// Marks that the first positioning has been done. The value is also kept in $in99 so
			// imp1 can put it back.
			qRPJ.qIN.get(99).eval(Specials.ON);
			$in99.movel((QBufferedElement) qRPJ.qIN.get(99));
			// Each ordering/scope combination positions a different data set: 41 uses b£xxxx0 by
			// type and document, 42 uses b£xxxx3 by type and row type, and 43 uses b£xxxx4 by type
			// and live flag, or b£xxxxd by type, code and object type when 46 is on.
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				b£xxxx0.setll(new QBufferedData[]{krtdoc, krndoc});
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				b£xxxx3.setll(new QBufferedData[]{krtdoc, krtrig});
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.OFF)) {
				b£xxxx4.setll(new QBufferedData[]{krtdoc, krlive});
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.ON)) {
				b£xxxxd.setll(new QBufferedData[]{krtdoc, krcdmg, krtpog});
			}
			// With 45 on, the document joins each key: b£xxxx0 by type, document and row, b£xxxx1
			// by type, document and row type, and b£xxxx2 by type, document, object type and
			// object code.
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx0.setll(new QBufferedData[]{krtdoc, krndoc, krnrig});
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx1.setll(new QBufferedData[]{krtdoc, krndoc, krtrig});
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx2.setll(new QBufferedData[]{krtdoc, krndoc, krtpog, krcdog});
			}
		} else {
			// On page down only order 41 repositions, past the last row written (krndoc, krnrig).
			// The other orders continue from the file position left by the readpe at the end of
			// the previous page.
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				b£xxxx0.setgt(new QBufferedData[]{krtdoc, krndoc, krnrig});
			}
		}
		// Fields are blanked before the loop, so a page with no rows leaves nothing from an
		// earlier row in the subfile fields.
		£usfl1.s$opzi.movel(Specials.BLANKS);
		£usfl1.s$ndoc.movel(Specials.BLANK);
		v5do05lv.get().s$nrig.eval(Specials.ZEROS);
		£usfl1.s$trig.movel(Specials.BLANK);
		£usfl2.s$stat.movel(Specials.BLANK);
		£usfl2.s$ogge.movel(Specials.BLANK);
		£usfl1.s$cods.movel(Specials.BLANK);
		£usfl2.s$list.movel(Specials.BLANK);
		v5do05lv.get().s$dtcr.eval(Specials.ZEROS);
		v5do05lv.get().s$dtcc.eval(Specials.ZEROS);
		// New rows are numbered after those already loaded, because rrn01 is restored from çrrn01
		// and raised by one per row.
		v5do05lv.get().rrn01.eval(çrrn01);
		$b.eval(1);
		// Page size: without 45 the loop runs up to 14 slots and writes 13 rows, and with 45 up to
		// 12 slots and writes 11. The extra read only tells whether more rows exist. Example: 30
		// matching rows with 45 off load rows 1-13, then 14-26, then 27-30, and the third page
		// ends at end of data.
		while (qRPJ.qRunnable()) {
			if (!($b.le(14) && qRPJ.qIN.get(45).eq(Specials.OFF)
					|| $b.le(12) && qRPJ.qIN.get(45).eq(Specials.ON))) {
				break;
			}
			// reade reads the next row whose key starts with krtdoc, or with type and document
			// when 45 is on. It sets 51 on at end of data or when the key no longer matches.
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				b£xxxx0.reade(krtdoc, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				b£xxxx3.reade(krtdoc, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.OFF)) {
				b£xxxx4.reade(krtdoc, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.ON)) {
				b£xxxxd.reade(krtdoc, qRPJ.qIN.get(51));
			}
			// With 45 on, reading stays inside the fixed document.
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx0.reade(new QBufferedData[]{krtdoc, krndoc}, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx1.reade(new QBufferedData[]{krtdoc, krndoc}, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx2.reade(new QBufferedData[]{krtdoc, krndoc}, qRPJ.qIN.get(51));
			}
			// Rows past the end values are treated like end of data: order 41 stops after ufndoc
			// (or ufnrig with 45 on), order 42 after uftrig and order 43 after $padr4.uftpog. For
			// example, a row document greater than ufndoc turns 51 on and ends the page.
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				if (£g25ds.rçndoc.gt($padr1.ufndoc)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				if (£g25ds.rçnrig.gt($padr1.ufnrig)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (£g25ds.rçtrig.gt($padr1.uftrig)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)) {
				// For order 43 only the object type is compared with its end value. The object
				// code is not range-checked here.
				if (£g25ds.rçtpog.gt($padr4.uftpog)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.ON)) {
				break;
			}
			// A row rejected by pgparz (35 on) is skipped. continue bypasses the $b increment, so
			// rejected rows do not use up page slots.
			ctp1();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				continue;
			}
			// The optional exit program gets a second veto on the same row, again without using a
			// slot.
			ctpu();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				continue;
			}
			// Rows in slots 1-13 (or 1-11 with 45 on) are written. The last slot's row is only
			// read, and for orders 42 and 43 the file is stepped back so the next page begins with
			// it.
			if ($b.le(13) && qRPJ.qIN.get(45).eq(Specials.OFF)
					|| $b.le(11) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				£usfl1.s$opzi.movel(Specials.BLANK);
				£usfl1.s$ndoc.movel(£g25ds.rçndoc);
				v5do05lv.get().s$nrig.eval(£g25ds.rçnrig);
				£usfl1.s$trig.movel(£g25ds.rçtrig);
				£usfl2.s$stat.movel(£g25ds.rçstat);
				// s$ogge joins object type, object code and description, each trimmed, with single
				// spaces. For example "T1", "C9" and "Bolt" give "T1 C9 Bolt". This branch uses
				// the row's own rçdsog.
				if (£g25ds.rçdsog.ne("")) {
					£usfl2.s$ogge.eval(£g25ds.rçtpog.qTrim().s() + " " + £g25ds.rçcdog.qTrim().s() + " " + £g25ds.rçdsog.qTrim().s());
				} else {
					// £Dec receives the first two characters of rçtpog as type, the rest from the
					// third character as parameter, and rçcdog as code. Its £decde replaces the
					// row's own description text.
					£Dec.£dectp.eval(£g25ds.rçtpog.qSubst(1,2));
					£Dec.£decpa.eval(£g25ds.rçtpog.qSubst(3));
					£Dec.£deccd.eval(£g25ds.rçcdog);
					£Dec.£dec();
					£usfl2.s$ogge.eval(£g25ds.rçtpog.qTrim().s() + " " + £g25ds.rçcdog.qTrim().s() + " " + £Dec.£decde.qTrim().s());
				}
				£usfl1.s$cods.movel(£g25ds.rçcods);
				£usfl2.s$list.movel(£g25ds.rçlist);
				// Each date is converted by £Da8 from *YYMD to *DMY with option CT, and £da8on is
				// what the six-digit screen date holds.
				£Da8.£da8in.eval(£g25ds.rçdtcr);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				v5do05lv.get().s$dtcr.eval(£Da8.£da8on);
				£Da8.£da8in.eval(£g25ds.rçdtcc);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				v5do05lv.get().s$dtcc.eval(£Da8.£da8on);
				// The record number is raised before the write, so the first row of a fresh
				// subfile is record 1.
				v5do05lv.get().rrn01.plus(1);
				if (qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(49).eq(Specials.OFF)) {
					£mu_v5do05l_17.eval(1);
					while (qRPJ.qRunnable()) {
						if (!(£mu_v5do05l_17.le(1))) {
							break;
						}
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5do05lv.get().sfl1.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
							£Uia.£uiads.£uiaid.movel("SFL1", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl1.s$nrig00.movel(v5do05lv.get().s$nrig);
							£usfl1.s$dtcr00.movel(v5do05lv.get().s$dtcr);
							£usfl1.s$dtcc00.movel(v5do05lv.get().s$dtcc);
							£Uia.£uiads.£uiad1.movel(£usfl1, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
							£Uia.£uia();
							£usfl1.movel(£Uia.£uiads.£uiad1, true);
							// The UIA side returns the record number it used in £uianr, and the
							// next row counts on from it.
							v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							v5do05lv.get().s$nrig.movel(£usfl1.s$nrig00);
							v5do05lv.get().s$dtcr.movel(£usfl1.s$dtcr00);
							v5do05lv.get().s$dtcc.movel(£usfl1.s$dtcc00);
						}
						£mu_v5do05l_17.plus(1);
					}
				}
				if (qRPJ.qIN.get(45).eq(Specials.ON) && qRPJ.qIN.get(49).eq(Specials.OFF)) {
					£mu_v5do05l_18.eval(1);
					while (qRPJ.qRunnable()) {
						if (!(£mu_v5do05l_18.le(1))) {
							break;
						}
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5do05lv.get().sfl2.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
							£Uia.£uiads.£uiaid.movel("SFL2", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl2.s$opzi01.movel(£usfl1.s$opzi);
							£usfl2.s$nrig02.movel(v5do05lv.get().s$nrig);
							£usfl2.s$trig00.movel(£usfl1.s$trig);
							£usfl2.s$cods00.movel(£usfl1.s$cods);
							£usfl2.s$dtcr01.movel(v5do05lv.get().s$dtcr);
							£usfl2.s$dtcc01.movel(v5do05lv.get().s$dtcc);
							£usfl2.s$ndoc01.movel(£usfl1.s$ndoc);
							£Uia.£uiads.£uiad1.movel(£usfl2, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
							£Uia.£uia();
							£usfl2.movel(£Uia.£uiads.£uiad1, true);
							v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							£usfl1.s$cods.movel(£usfl2.s$cods00);
							£usfl1.s$opzi.movel(£usfl2.s$opzi01);
							v5do05lv.get().s$nrig.movel(£usfl2.s$nrig02);
							£usfl1.s$trig.movel(£usfl2.s$trig00);
							v5do05lv.get().s$dtcr.movel(£usfl2.s$dtcr01);
							v5do05lv.get().s$dtcc.movel(£usfl2.s$dtcc01);
							£usfl1.s$ndoc.movel(£usfl2.s$ndoc01);
						}
						£mu_v5do05l_18.plus(1);
					}
				}
				// pre1 must run before the SFL11 or SFL21 write, because it builds the row's
				// s$stri line from the row just read.
				if (qRPJ.qIN.get(49).eq(Specials.ON)) {
					pre1();
				}
				if (qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(49).eq(Specials.ON)) {
					£mu_v5do05l_19.eval(1);
					while (qRPJ.qRunnable()) {
						if (!(£mu_v5do05l_19.le(1))) {
							break;
						}
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5do05lv.get().sfl11.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
							£Uia.£uiads.£uiaid.movel("SFL11", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl11.s$opzi00.movel(£usfl1.s$opzi);
							£usfl11.s$ndoc00.movel(£usfl1.s$ndoc);
							£usfl11.s$nrig01.movel(v5do05lv.get().s$nrig);
							£usfl11.u$form00.movel($padr1.u$form);
							£usfl11.u$valo00.movel($padr1.u$valo);
							£Uia.£uiads.£uiad1.movel(£usfl11, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
							£Uia.£uia();
							£usfl11.movel(£Uia.£uiads.£uiad1, true);
							v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl11.s$opzi00);
							£usfl1.s$ndoc.movel(£usfl11.s$ndoc00);
							v5do05lv.get().s$nrig.movel(£usfl11.s$nrig01);
							$padr1.u$form.movel(£usfl11.u$form00);
							$padr1.u$valo.movel(£usfl11.u$valo00);
						}
						£mu_v5do05l_19.plus(1);
					}
				}
				if (qRPJ.qIN.get(45).eq(Specials.ON) && qRPJ.qIN.get(49).eq(Specials.ON)) {
					£mu_v5do05l_20.eval(1);
					while (qRPJ.qRunnable()) {
						if (!(£mu_v5do05l_20.le(1))) {
							break;
						}
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5do05lv.get().sfl21.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
							£Uia.£uiads.£uiaid.movel("SFL21", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl21.s$opzi02.movel(£usfl1.s$opzi);
							£usfl21.s$nrig03.movel(v5do05lv.get().s$nrig);
							£usfl21.s$stri00.movel(£usfl11.s$stri);
							£usfl21.u$form02.movel($padr1.u$form);
							£usfl21.u$valo02.movel($padr1.u$valo);
							£usfl21.s$ndoc02.movel(£usfl1.s$ndoc);
							£Uia.£uiads.£uiad1.movel(£usfl21, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
							£Uia.£uia();
							£usfl21.movel(£Uia.£uiads.£uiad1, true);
							v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl21.s$opzi02);
							v5do05lv.get().s$nrig.movel(£usfl21.s$nrig03);
							£usfl11.s$stri.movel(£usfl21.s$stri00);
							$padr1.u$form.movel(£usfl21.u$form02);
							$padr1.u$valo.movel(£usfl21.u$valo02);
							£usfl1.s$ndoc.movel(£usfl21.s$ndoc02);
						}
						£mu_v5do05l_20.plus(1);
					}
				}
				// krndoc and krnrig keep the key of the last row written, which the page-down
				// setgt of order 41 skips past.
				qRPJ.qIN.get(54).eval(Specials.OFF);
				krndoc.movel(£g25ds.rçndoc);
				krnrig.eval(£g25ds.rçnrig);
			} else {
				// Reading the previous equal-key row moves the file back one, so the row read for
				// the last slot is read again first on the next page. readpe also sets 51, which
				// decides 94.
				if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
					b£xxxx3.readpe(krtdoc, qRPJ.qIN.get(51));
				}
				if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.OFF)) {
					b£xxxx4.readpe(krtdoc, qRPJ.qIN.get(51));
				}
				if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.ON)) {
					b£xxxxd.readpe(krtdoc, qRPJ.qIN.get(51));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
					b£xxxx1.readpe(new QBufferedData[]{krtdoc, krndoc}, qRPJ.qIN.get(51));
				}
				if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
					b£xxxx2.readpe(new QBufferedData[]{krtdoc, krndoc}, qRPJ.qIN.get(51));
				}
			}
			// $b counts only accepted rows, because rejected rows continue before reaching this
			// increment.
			$b.plus(1);
		}
		// çrrn01 keeps the count so page down appends. 94 on means end of data was met, and 93 on
		// means not a single row was loaded.
		çrrn01.eval(v5do05lv.get().rrn01);
		if (qRPJ.qIN.get(51).eq(Specials.ON)) {
			qRPJ.qIN.get(94).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(94).eval(Specials.OFF);
		}
		if (v5do05lv.get().rrn01.eq(Specials.ZEROS)) {
			qRPJ.qIN.get(93).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(93).eval(Specials.OFF);
		}
	}

	/**
	 * Builds the description line of one subfile row in s$stri. It runs £g25 with function COSRIG
	 * when u$form is set, then £G37 with CAL/DET on the row in £g25ds when u$valo is set, so the
	 * £G37 result replaces the £g25 one when both are set.
	 */
	public void pre1() {
		£usfl11.s$stri.clear();
		if ($padr1.u$form.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Only £g25fu is set here. The file, suffix and length come from the values inz1 left
			// in £g25fi, £g25sc and £g25ln, so inz1 must have run with u$form set.
			£g25fu.movel("COSRIG", true);
			£g25();
			£usfl11.s$stri.movel(£g25r1);
		}
		// The current line goes in through £g37r1 and comes back through £g37r1.
		// £Fun.£fund1.£funnr is cleared before the call.
		if ($padr1.u$valo.ne(RPJProgramSupport.Specials.BLANK)) {
			£G37.£g37r1.movel(£usfl11.s$stri);
			£G37.£g37fu.movel("CAL", true);
			£G37.£g37me.movel("DET", true);
			£Fun.£fund1.£funnr.clear();
			£G37.£g37rc.movel(£g25ds);
			£G37.£g37();
			£usfl11.s$stri.movel(£G37.£g37r1);
		}
	}

	/**
	 * Handles one user reply. F05, F13, F22 and a position value are each handled in full and jump
	 * to the end with 10 on. Otherwise gec1 checks the control line, and ges1 processes changed
	 * rows when there is no error and the subfile is not empty (93 off). 10 starts off, so _main
	 * can tell whether anything was handled.
	 */
	public void tes1() {
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F05 reloads from the start: inz1 clears and resets counters, then car1 loads the first
		// page.
		if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			inz1();
			car1();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
		// F13 opens the parameter program V5DO05P through gef2, which reloads when the selection
		// is confirmed.
		if (dssf01.£key.eq(£Key.£f13.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			gef2();
			qRPJ.qJump(TAG.G9TES1);
		}
		// F22 only asks £Dms for £dmsc3 and redisplays.
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9TES1);
		}
		// A typed position value reloads from that point and is then blanked, so it applies to one
		// load only.
		if (£usfc1.c$posi.ne(RPJProgramSupport.Specials.BLANKS)) {
			inz1();
			car1();
			£usfc1.c$posi.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
		// The goto field is cleared before each callee, so only a label set by that callee causes
		// the early return to _main.
		£mu_v5do05l_goto.clear();
		gec1();
		if (£mu_v5do05l_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		// ges1 is skipped after a control-line error, since 60 stays on, and when the subfile is
		// empty, since 93 is on.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do05l_goto.clear();
			ges1();
			if (£mu_v5do05l_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
		qRPJ.qLabel(TAG.G9TES1);
	}

	/**
	 * Lets pgparz decide whether the row in £g25ds belongs on the page. The row goes in as dsreco,
	 * and çfun35 comes back into indicator 35, where on means skip.
	 */
	public void ctp1() {
		// 48 is set in imp1 from £pdspr. It decides whether the two £G73 areas are part of the
		// call.
		if (qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)) {
			çfunfu.eval(RPJProgramSupport.Specials.BLANKS);
			çfunme.eval(RPJProgramSupport.Specials.BLANKS);
			çfun35.eval(RPJProgramSupport.Specials.OFF);
			dsreco.eval(£g25ds);
			qRPJ.qCall(pgparz.s(), new QData[]{çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a, £G73.$g73n});
			// The called program's flag is copied back into indicator 35.
			qRPJ.qIN.get(35).eval(çfun35);
		} else {
			çfun35.eval(RPJProgramSupport.Specials.OFF);
			dsreco.eval(£g25ds);
			// With indicator 48 ON, the function and method keep their current values and the $G73
			// areas are not passed; indicator 35 is still updated from the call.
			qRPJ.qCall(pgparz.s(), new QData[]{çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4});
			qRPJ.qIN.get(35).eval(çfun35);
		}
	}

	/**
	 * Optional second filter. When imp1 found the exit program named in ctpute, that program gets
	 * the row and its answer lands in 35.
	 */
	public void ctpu() {
		// 35 is cleared first, so without the exit program every row that passed ctp1 is accepted.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (exit.b()) {
			dsreco.eval(£g25ds);
			çfun35.eval(qRPJ.qIN.get(35));
			qRPJ.qCall(ctpute.s(), new QData[]{dsreco, çfun35, $padr1, $padr2, $padr3, $padr4, £G73.$g73a, £G73.$g73n});
			qRPJ.qIN.get(35).eval(çfun35);
		}
	}

	/**
	 * Acts only when the control line holds something: an option, a document number (only with 45
	 * off, since with 45 on c$ndoc is always filled), or a non-zero row. It checks authority and
	 * the typed values, then runs gef3 for the option and clears the line unless F12 came back.
	 */
	public void gec1() {
		if (£usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS) || (£usfc1.c$ndoc.ne(RPJProgramSupport.Specials.BLANKS) && qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) || v5do05lv.get().c$nrig.ne(RPJProgramSupport.Specials.ZEROS)) {
			if (£usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
				£Aua.£auaop.movel(£usfc1.c$opzi);
				sce1();
				// An authority error from sce1 also turns on 61, which flags the option field.
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
				}
			}
			// ctc1 runs only if authority passed, and an earlier jump has not already set 10.
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				ctc1();
			}
			// An error, or a document number resolved by £ido (36 sets 10), ends the routine so
			// the screen is shown again.
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.G9GEC1);
			}
			// gef3 needs an option and, when 11 is off, a non-zero row. With 11 on, a zero row is
			// accepted.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && £usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS) && 
					(qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF) && v5do05lv.get().c$nrig.ne(RPJProgramSupport.Specials.ZEROS) || qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON))) {
				// gef3 reads the document and row from the subfile fields, so the control-line
				// values are copied there first.
				£usfl1.s$ndoc.movel(£usfc1.c$ndoc);
				v5do05lv.get().s$nrig.eval(v5do05lv.get().c$nrig);
				gef3();
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				// F03 from the called program is passed up through the goto field and ends the
				// program via G9MAIN.
				if (dssf01.£key.eq(£Key.£f03.byteValue())) {
					£mu_v5do05l_goto.eval("G9MAIN");
					return;
				}
				// Any key but F12 clears the option and row, and clears the document number only
				// when 45 is off. After F12 the typed values stay for correction.
				if (dssf01.£key.ne(£Key.£f12.byteValue())) {
					£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANK);
					if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
						£usfc1.c$ndoc.movel(RPJProgramSupport.Specials.BLANK);
					}
					v5do05lv.get().c$nrig.eval(RPJProgramSupport.Specials.ZEROS);
				}
			}
		}
		qRPJ.qLabel(TAG.G9GEC1);
	}

	/**
	 * Reads the changed subfile rows one at a time through the format that matches 45 and 49. A
	 * row with an option is checked by sce1 and cts1, handled by gef3, re-read and marked "> ".
	 * Every row processed is written back. The loop ends when no changed row is left (55), after
	 * an error, on F12 from gef3, or when F03 or indicator 20 leaves via G9MAIN.
	 */
	public void ges1() {
		do {
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do05l_21.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do05l_21.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfl1.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$nrig00.movel(v5do05lv.get().s$nrig);
						£usfl1.s$dtcr00.movel(v5do05lv.get().s$dtcr);
						£usfl1.s$dtcc00.movel(v5do05lv.get().s$dtcc);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						// In the UIA path, 55 comes from £uiaef. When it is on, the loop ends
						// before any option is acted on.
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5do05lv.get().s$nrig.movel(£usfl1.s$nrig00);
						v5do05lv.get().s$dtcr.movel(£usfl1.s$dtcr00);
						v5do05lv.get().s$dtcc.movel(£usfl1.s$dtcc00);
					}
					£mu_v5do05l_21.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)
					&& qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do05l_22.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do05l_22.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfl2.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi01.movel(£usfl1.s$opzi);
						£usfl2.s$nrig02.movel(v5do05lv.get().s$nrig);
						£usfl2.s$trig00.movel(£usfl1.s$trig);
						£usfl2.s$cods00.movel(£usfl1.s$cods);
						£usfl2.s$dtcr01.movel(v5do05lv.get().s$dtcr);
						£usfl2.s$dtcc01.movel(v5do05lv.get().s$dtcc);
						£usfl2.s$ndoc01.movel(£usfl1.s$ndoc);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						£usfl1.s$cods.movel(£usfl2.s$cods00);
						£usfl1.s$opzi.movel(£usfl2.s$opzi01);
						v5do05lv.get().s$nrig.movel(£usfl2.s$nrig02);
						£usfl1.s$trig.movel(£usfl2.s$trig00);
						v5do05lv.get().s$dtcr.movel(£usfl2.s$dtcr01);
						v5do05lv.get().s$dtcc.movel(£usfl2.s$dtcc01);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc01);
					}
					£mu_v5do05l_22.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do05l_23.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do05l_23.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfl11.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
						£Uia.£uiads.£uiaid.movel("SFL11", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl11.s$opzi00.movel(£usfl1.s$opzi);
						£usfl11.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl11.s$nrig01.movel(v5do05lv.get().s$nrig);
						£usfl11.u$form00.movel($padr1.u$form);
						£usfl11.u$valo00.movel($padr1.u$valo);
						£Uia.£uiads.£uiad1.movel(£usfl11, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl11.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl11.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl11.s$ndoc00);
						v5do05lv.get().s$nrig.movel(£usfl11.s$nrig01);
						$padr1.u$form.movel(£usfl11.u$form00);
						$padr1.u$valo.movel(£usfl11.u$valo00);
					}
					£mu_v5do05l_23.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)
					&& qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do05l_24.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do05l_24.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfl21.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
						£Uia.£uiads.£uiaid.movel("SFL21", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl21.s$opzi02.movel(£usfl1.s$opzi);
						£usfl21.s$nrig03.movel(v5do05lv.get().s$nrig);
						£usfl21.s$stri00.movel(£usfl11.s$stri);
						£usfl21.u$form02.movel($padr1.u$form);
						£usfl21.u$valo02.movel($padr1.u$valo);
						£usfl21.s$ndoc02.movel(£usfl1.s$ndoc);
						£Uia.£uiads.£uiad1.movel(£usfl21, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl21.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl21.s$opzi02);
						v5do05lv.get().s$nrig.movel(£usfl21.s$nrig03);
						£usfl11.s$stri.movel(£usfl21.s$stri00);
						$padr1.u$form.movel(£usfl21.u$form02);
						$padr1.u$valo.movel(£usfl21.u$valo02);
						£usfl1.s$ndoc.movel(£usfl21.s$ndoc02);
					}
					£mu_v5do05l_24.plus(1);
				}
			}
			if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Rows without an option skip to the write-back below unchanged.
			if (£usfl1.s$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
				£Aua.£auaop.movel(£usfl1.s$opzi);
				sce1();
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				}
				// cts1 runs only after the authority check passed. gef3 runs only when cts1 also
				// passed and the option is not X in either column.
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					cts1();
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
							&& £usfl1.s$opzi.ne("X ") && £usfl1.s$opzi.ne(" X")) {
						gef3();
						qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
						if (dssf01.£key.eq(£Key.£f03.byteValue())) {
							£mu_v5do05l_goto.eval("G9MAIN");
							return;
						}
						// F12 from the called program writes this row back and stops the walk over
						// the changed rows for this reply.
						if (dssf01.£key.eq(£Key.£f12.byteValue())) {
							// 95 on makes the UIA write use UPDATE_N instead of UPDATE. It is
							// turned off again before the break.
							qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.ON);
							if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)
									&& qRPJ.qIN.get(49)
											.eq(RPJProgramSupport.Specials.OFF)) {
								£mu_v5do05l_25.eval(1);
								while (qRPJ.qRunnable() && £mu_v5do05l_25.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										v5do05lv.get().sfl1.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
										£Uia.£uiads.£uiaid.movel("SFL1", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl1.s$nrig00.movel(v5do05lv.get().s$nrig);
										£usfl1.s$dtcr00.movel(v5do05lv.get().s$dtcr);
										£usfl1.s$dtcc00.movel(v5do05lv.get().s$dtcc);
										£Uia.£uiads.£uiad1.movel(£usfl1, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (qRPJ.qIN.get(95)
												.eq(RPJProgramSupport.Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
										£Uia.£uia();
										£usfl1.movel(£Uia.£uiads.£uiad1, true);
										v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										v5do05lv.get().s$nrig.movel(£usfl1.s$nrig00);
										v5do05lv.get().s$dtcr.movel(£usfl1.s$dtcr00);
										v5do05lv.get().s$dtcc.movel(£usfl1.s$dtcc00);
									}
									£mu_v5do05l_25.plus(1);
								}
							}
							if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)
									&& qRPJ.qIN.get(49)
											.eq(RPJProgramSupport.Specials.OFF)) {
								£mu_v5do05l_26.eval(1);
								while (qRPJ.qRunnable() && £mu_v5do05l_26.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										v5do05lv.get().sfl2.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
										£Uia.£uiads.£uiaid.movel("SFL2", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl2.s$opzi01.movel(£usfl1.s$opzi);
										£usfl2.s$nrig02.movel(v5do05lv.get().s$nrig);
										£usfl2.s$trig00.movel(£usfl1.s$trig);
										£usfl2.s$cods00.movel(£usfl1.s$cods);
										£usfl2.s$dtcr01.movel(v5do05lv.get().s$dtcr);
										£usfl2.s$dtcc01.movel(v5do05lv.get().s$dtcc);
										£usfl2.s$ndoc01.movel(£usfl1.s$ndoc);
										£Uia.£uiads.£uiad1.movel(£usfl2, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (qRPJ.qIN.get(95)
												.eq(RPJProgramSupport.Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
										£Uia.£uia();
										£usfl2.movel(£Uia.£uiads.£uiad1, true);
										v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										£usfl1.s$cods.movel(£usfl2.s$cods00);
										£usfl1.s$opzi.movel(£usfl2.s$opzi01);
										v5do05lv.get().s$nrig.movel(£usfl2.s$nrig02);
										£usfl1.s$trig.movel(£usfl2.s$trig00);
										v5do05lv.get().s$dtcr.movel(£usfl2.s$dtcr01);
										v5do05lv.get().s$dtcc.movel(£usfl2.s$dtcc01);
										£usfl1.s$ndoc.movel(£usfl2.s$ndoc01);
									}
									£mu_v5do05l_26.plus(1);
								}
							}
							if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)
									&& qRPJ.qIN.get(49)
											.eq(RPJProgramSupport.Specials.ON)) {
								£mu_v5do05l_27.eval(1);
								while (qRPJ.qRunnable() && £mu_v5do05l_27.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										v5do05lv.get().sfl11.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
										£Uia.£uiads.£uiaid.movel("SFL11", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl11.s$opzi00.movel(£usfl1.s$opzi);
										£usfl11.s$ndoc00.movel(£usfl1.s$ndoc);
										£usfl11.s$nrig01.movel(v5do05lv.get().s$nrig);
										£usfl11.u$form00.movel($padr1.u$form);
										£usfl11.u$valo00.movel($padr1.u$valo);
										£Uia.£uiads.£uiad1.movel(£usfl11, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (qRPJ.qIN.get(95)
												.eq(RPJProgramSupport.Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
										£Uia.£uia();
										£usfl11.movel(£Uia.£uiads.£uiad1, true);
										v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl11.s$opzi00);
										£usfl1.s$ndoc.movel(£usfl11.s$ndoc00);
										v5do05lv.get().s$nrig.movel(£usfl11.s$nrig01);
										$padr1.u$form.movel(£usfl11.u$form00);
										$padr1.u$valo.movel(£usfl11.u$valo00);
									}
									£mu_v5do05l_27.plus(1);
								}
							}
							if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)
									&& qRPJ.qIN.get(49)
											.eq(RPJProgramSupport.Specials.ON)) {
								£mu_v5do05l_28.eval(1);
								while (qRPJ.qRunnable() && £mu_v5do05l_28.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										v5do05lv.get().sfl21.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
										£Uia.£uiads.£uiaid.movel("SFL21", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl21.s$opzi02.movel(£usfl1.s$opzi);
										£usfl21.s$nrig03.movel(v5do05lv.get().s$nrig);
										£usfl21.s$stri00.movel(£usfl11.s$stri);
										£usfl21.u$form02.movel($padr1.u$form);
										£usfl21.u$valo02.movel($padr1.u$valo);
										£usfl21.s$ndoc02.movel(£usfl1.s$ndoc);
										£Uia.£uiads.£uiad1.movel(£usfl21, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (qRPJ.qIN.get(95)
												.eq(RPJProgramSupport.Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
										£Uia.£uia();
										£usfl21.movel(£Uia.£uiads.£uiad1, true);
										v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl21.s$opzi02);
										v5do05lv.get().s$nrig.movel(£usfl21.s$nrig03);
										£usfl11.s$stri.movel(£usfl21.s$stri00);
										$padr1.u$form.movel(£usfl21.u$form02);
										$padr1.u$valo.movel(£usfl21.u$valo02);
										£usfl1.s$ndoc.movel(£usfl21.s$ndoc02);
									}
									£mu_v5do05l_28.plus(1);
								}
							}
							qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
							// The break leaves the do loop directly, so the message cycle is not
							// closed and remaining changed rows are not read on this pass.
							break;
						}
						// After gef3 the row is chained again by type, document and row, with
						// indicator 54, and its option is set to "> " so the rewritten line shows
						// it as handled.
						kctdoc.movel($tdoc);
						kcndoc.movel(£usfl1.s$ndoc);
						kcnrig.eval(v5do05lv.get().s$nrig);
						b£xxxx0.chain(new QBufferedData[] { kctdoc, kcndoc, kcnrig },
								qRPJ.qIN.get(54));
						£usfl1.s$opzi.move("> ");
					}
					// Indicator 20 hands the row back to the caller: its document goes to $ndoc,
					// its row to $nrig, and the program leaves through G9MAIN.
					if (qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.ON)) {
						$ndoc.movel(£usfl1.s$ndoc);
					}
					if (qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.ON)) {
						$nrig.eval(v5do05lv.get().s$nrig);
					}
					if (qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.ON)) {
						£mu_v5do05l_goto.eval("G9MAIN");
						return;
					}
				}
			}
			// An error on this row sets 95 for UPDATE_N and 55 so the do loop stops after the row
			// is written back.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			}
			// Every row that reaches this point is written back, with or without an option,
			// through the format that matches 45 and 49.
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do05l_29.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do05l_29.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfl1.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$nrig00.movel(v5do05lv.get().s$nrig);
						£usfl1.s$dtcr00.movel(v5do05lv.get().s$dtcr);
						£usfl1.s$dtcc00.movel(v5do05lv.get().s$dtcc);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(RPJProgramSupport.Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5do05lv.get().s$nrig.movel(£usfl1.s$nrig00);
						v5do05lv.get().s$dtcr.movel(£usfl1.s$dtcr00);
						v5do05lv.get().s$dtcc.movel(£usfl1.s$dtcc00);
					}
					£mu_v5do05l_29.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)
					&& qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do05l_30.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do05l_30.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfl2.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi01.movel(£usfl1.s$opzi);
						£usfl2.s$nrig02.movel(v5do05lv.get().s$nrig);
						£usfl2.s$trig00.movel(£usfl1.s$trig);
						£usfl2.s$cods00.movel(£usfl1.s$cods);
						£usfl2.s$dtcr01.movel(v5do05lv.get().s$dtcr);
						£usfl2.s$dtcc01.movel(v5do05lv.get().s$dtcc);
						£usfl2.s$ndoc01.movel(£usfl1.s$ndoc);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(RPJProgramSupport.Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						£usfl1.s$cods.movel(£usfl2.s$cods00);
						£usfl1.s$opzi.movel(£usfl2.s$opzi01);
						v5do05lv.get().s$nrig.movel(£usfl2.s$nrig02);
						£usfl1.s$trig.movel(£usfl2.s$trig00);
						v5do05lv.get().s$dtcr.movel(£usfl2.s$dtcr01);
						v5do05lv.get().s$dtcc.movel(£usfl2.s$dtcc01);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc01);
					}
					£mu_v5do05l_30.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do05l_31.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do05l_31.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfl11.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
						£Uia.£uiads.£uiaid.movel("SFL11", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl11.s$opzi00.movel(£usfl1.s$opzi);
						£usfl11.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl11.s$nrig01.movel(v5do05lv.get().s$nrig);
						£usfl11.u$form00.movel($padr1.u$form);
						£usfl11.u$valo00.movel($padr1.u$valo);
						£Uia.£uiads.£uiad1.movel(£usfl11, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(RPJProgramSupport.Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfl11.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl11.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl11.s$ndoc00);
						v5do05lv.get().s$nrig.movel(£usfl11.s$nrig01);
						$padr1.u$form.movel(£usfl11.u$form00);
						$padr1.u$valo.movel(£usfl11.u$valo00);
					}
					£mu_v5do05l_31.plus(1);
				}
			}
			if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)
					&& qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do05l_32.eval(1);
				while (qRPJ.qRunnable() && £mu_v5do05l_32.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5do05lv.get().sfl21.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
						£Uia.£uiads.£uiaid.movel("SFL21", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl21.s$opzi02.movel(£usfl1.s$opzi);
						£usfl21.s$nrig03.movel(v5do05lv.get().s$nrig);
						£usfl21.s$stri00.movel(£usfl11.s$stri);
						£usfl21.u$form02.movel($padr1.u$form);
						£usfl21.u$valo02.movel($padr1.u$valo);
						£usfl21.s$ndoc02.movel(£usfl1.s$ndoc);
						£Uia.£uiads.£uiad1.movel(£usfl21, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(RPJProgramSupport.Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
						£Uia.£uia();
						£usfl21.movel(£Uia.£uiads.£uiad1, true);
						v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl21.s$opzi02);
						v5do05lv.get().s$nrig.movel(£usfl21.s$nrig03);
						£usfl11.s$stri.movel(£usfl21.s$stri00);
						$padr1.u$form.movel(£usfl21.u$form02);
						$padr1.u$valo.movel(£usfl21.u$valo02);
						£usfl1.s$ndoc.movel(£usfl21.s$ndoc02);
					}
					£mu_v5do05l_32.plus(1);
				}
			}
			// 95 and 54 go off so the next changed row starts without the previous row's flags.
			qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(54).eval(RPJProgramSupport.Specials.OFF);
		} while (qRPJ.qRunnable()
				&& !qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON));
		// On a normal end, the message cycle is closed and its text placed in the footer field.
		£Dms.£dmsc4();
		£usfp1.w$mesv.movel(£Dms.£dms1m);
		qRPJ.qLabel(TAG.G9GES1);
	}

	/**
	 * Checks the row on the current subfile line against what indicator 11 expects. It chains
	 * b£xxxx0 with $tdoc, the row's document and the row number. With 11 on, BAS0044 is raised
	 * when 53 stays off; with 11 off, BAS0071 is raised when 53 comes on. An error sets 60 and 64.
	 * The cycle opened here is always closed, and its text copied to w$mesv.
	 */
	public void cts1() {

		£Dms.£dmsc1();

		/*
		 * *in53 key righe documenti (stato doc): records found
		 * 
		 */

		// /chain rdoc0l $Kcda $KndoX $Krgdo
		kctdoc.movel($tdoc);

		// The document and row come from the subfile line that ges1 just read, not from the
		// control line.
		kcndoc.movel(£usfl1.s$ndoc);

		kcnrig.eval(v5do05lv.get().s$nrig);

		// b£xxxx0 is the only data set with neither a FileDef annotation nor an open call in this
		// class. The chain reads one row by the full three-part key.
		b£xxxx0.chain(new QBufferedData[]{kctdoc, kcndoc, kcnrig}, qRPJ.qIN.get(53));

		/*
		 * if *in53 = *off
		 * 
		 */
		if (qRPJ.qIN.get(53).eq(Specials.OFF)) {

			/* eval dms£me = 'BAS0044' */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				£Dms.£dmsme.movel("BAS0044");
			}

			/* eval dms£fi = 'MSGBA ' */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}

			/* exsr dmsc2 */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}

			/* *in60 = *on */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
			}

			/* *in64 = *on */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				qRPJ.qIN.get(64).eval(Specials.ON);
			}

		} else {

			/* eval dms£me = 'BAS0071' */
			if (qRPJ.qIN.get(11).eq(Specials.OFF)) {
				£Dms.£dmsme.movel("BAS0071");
			}

			/* eval dms£fi = 'MSGBA ' */
			if (qRPJ.qIN.get(11).eq(Specials.OFF)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}

			/* exsr dmsc2 */
			if (qRPJ.qIN.get(11).eq(Specials.OFF)) {
				£Dms.£dmsc2();
			}

			/* *in60 = *on */
			if (qRPJ.qIN.get(11).eq(Specials.OFF)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
			}

			/* *in64 = *on */
			if (qRPJ.qIN.get(11).eq(Specials.OFF)) {
				qRPJ.qIN.get(64).eval(Specials.ON);
			}

		}

		£Dms.£dmsc4();

		/*
		 * eval w$mesv = dms£1M
		 * 
		 */
		£usfp1.w$mesv.movel(£Dms.£dms1m);
	}

	/**
	 * Validates the control line and posts at most the messages found. With an option, the
	 * document number must be given (62) and is resolved through £ido, and the row must be
	 * non-zero unless 11 is on (63). Without an option, a row or a document number is an error
	 * (61). With no error so far, the row is chained, and 11 decides whether found or not found is
	 * the error.
	 */
	public void ctc1() {

		£Dms.£dmsc1();

		/*
		 * ---Se opzione <> blank
		 * 
		 */
		if (£usfc1.c$opzi.ne(Specials.BLANKS)) {

			/*
			 * ---Se num.doc = blank
			 * 
			 */
			if (£usfc1.c$ndoc.eq(Specials.BLANKS)) {

				/*
				 * eval *in60 = *on eval *in62 = *on eval dms£me =
				 * 'BAS0002' eval dms£fi = 'MSGBA ' exsr dmsc2
				 * 
				 */
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();

			} else {

				/*
				 * ---determina il numero documento
				 * 
				 */
				£Ido_.£idotd.movel($tdoc, true);
				// The typed number is passed with the document type. £ido's result is read through
				// indicators 35 and 36 and fields £idond and £idoms.
				£Ido_.£idond.movel(£usfc1.c$ndoc, true);

				£Ido_.£ido();

				/*
				 * *in35 = se errore in *in36 = se il numero dato è x
				 * informazioni
				 * 
				 */

				/*
				 * if *in35 = *off and *in36 = *on eval c$ndo =
				 * $Idond endif
				 * 
				 */
				if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
					£usfc1.c$ndoc.movel(£Ido_.£idond, true);
				}

				/*
				 * if *in36 = *on eval *in10 = *on endif
				 * 
				 */
				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					qRPJ.qIN.get(10).eval(Specials.ON);
				}

				/*
				 * if *in35 = *on eval dms£me = $idoms eval dms£fi =
				 * 'MSGBA' exsr dmsc2 eval *in60 = *on eval *in62 =
				 * *on endif
				 * 
				 */
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					£Dms.£dmsme.movel(£Ido_.£idoms);
					£Dms.£dmsfi.movel("MSGBA");
					£Dms.£dmsc2();
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(62).eval(Specials.ON);
				}

			}

			/* ---Se num.riga = 0 */
			if (qRPJ.qIN.get(11).eq(Specials.OFF) && v5do05lv.get().c$nrig.eq(Specials.ZEROS)) {

				/*
				 * eval *in60 = *on eval *in63 = *on eval dms£me =
				 * 'BAS0002' eval dms£fi = 'MSGBA ' exsr dmsc2
				 * 
				 */

				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();

			}

		} else {

			/*
			 * ---Se opzione = blank & num.riga <> 0
			 * 
			 */
			if (v5do05lv.get().c$nrig.ne(Specials.ZEROS)) {

				/*
				 * eval *in60 = *on eval *in61 = *on eval dms£me =
				 * 'BAS0002' eval dms£fi = 'MSGBA ' exsr dmsc2
				 * 
				 */
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(61).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();

			}

			/* ---Se opzione = blank & num.doc <> blank */
			if (qRPJ.qIN.get(45).eq(Specials.OFF) && £usfc1.c$ndoc.ne(Specials.BLANK)) {

				/*
				 * eval *in60 = *on eval *in61 = *on eval dms£me =
				 * 'BAS0002' eval dms£fi = 'MSGBA ' exsr dmsc2
				 * 
				 */
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(61).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsfi.movel("MSGBA ");
				£Dms.£dmsc2();

			}

		}

		/*
		 * if *in60 = *off
		 * 
		 */
		if (qRPJ.qIN.get(60).eq(Specials.OFF)) {

			/*
			 * key righe documenti (dati dis peso e prezzi)
			 * 
			 */

			/* chain rdoc0l $Kcda $KndoC $KrgdC */
			kctdoc.movel($tdoc);

			kcndoc.movel(£usfc1.c$ndoc);

			kcnrig.eval(v5do05lv.get().c$nrig);
			// The key uses the control-line document, possibly replaced by £idond above, and the
			// control-line row.
			b£xxxx0.chain(new QBufferedData[]{kctdoc, kcndoc, kcnrig}, qRPJ.qIN.get(53));

			/* if *in11 = *on */
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {

				/*
				 * *in53 = key righe documenti (stato doc): records
				 * found if *in53 = *off eval *in60 = *on else eval
				 * *in60 = *off endif
				 * 
				 */
				if (qRPJ.qIN.get(53).eq(Specials.OFF)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(60).eval(Specials.OFF);
				}

				/* if *in60 = *on eval dms£me = 'BAS0044' endif */
				if (qRPJ.qIN.get(60).eq(Specials.ON)) {
					£Dms.£dmsme.movel("BAS0044");
				}

			} else {

				/*
				 * else *in53 = key righe documenti (stato doc):
				 * records found if *in53 = *on eval *in60 = *on
				 * else eval *in60 = *off endif
				 * 
				 */
				if (qRPJ.qIN.get(53).eq(Specials.ON)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(60).eval(Specials.OFF);
				}

				/* if *in60 = *on eval dms£me = 'BAS0071' endif */
				if (qRPJ.qIN.get(60).eq(Specials.ON)) {
					£Dms.£dmsme.movel("BAS0071");
				}

			}
			/* endif */

			/* if *in60 = *on eval *in62 = *on eval *in63 = *on endif */
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				qRPJ.qIN.get(62).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
			}

			/* if *in60 = *on eval dms£fi = 'MSGBA ' */
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				£Dms.£dmsfi.movel("MSGBA ");
			}

			/* exsr dmsc2 */
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}

		}

		£Dms.£dmsc4();

		/*
		 * eval w$mesv = dms£1M
		 * 
		 */
		£usfp1.w$mesv.movel(£Dms.£dms1m);

	}

	/**
	 * Checks authority for the option in £Aua.£auaop, but only when newges is blank or the option
	 * is "X" or " X". A non-blank £auarc posts £auame from file £auafm and turns on 60. The
	 * message text then goes to the footer.
	 */
	public void sce1() {

		/*
		 * if newges = blank or $auaop = 'X' or $auaop = ' X'
		 * 
		 */

		if (newges.eq(Specials.BLANKS) || £Aua.£auaop.eq("X") || £Aua.£auaop.eq(" X")) {

			/*
			 * exsr auac2 if $auarc <> ' ' eval dms£me = $auame eval
			 * dms£fi = $auafm exsr dmsc2 eval *in60 = *on endif exsr
			 * dmsc4 eval w$mesv = dms£1M
			 * 
			 */
			£Aua.£auac2();
			// The caller reads 60 right after: gec1 sets 61 and ges1 sets 64 when it is on.
			if (£Aua.£auarc.ne(Specials.BLANKS)) {
				£Dms.£dmsme.movel(£Aua.£auame);
				£Dms.£dmsfi.movel(£Aua.£auafm);
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}

			£Dms.£dmsc4();

			£usfp1.w$mesv.movel(£Dms.£dms1m);

		}

	}

	/**
	 * Calls V5DO05P to edit the selection parameters, with the extra parameters and the £G73 areas
	 * only when 48 is off. 60 reports a failed call, which err turns into a message. On success
	 * the returned key replaces £key, and, unless it is F12, ordering and 46 are taken from the
	 * updated $padr1 and the subfile is rebuilt.
	 */
	public void gef2() {

		/*
		 * if *in48 = *off chiama per esterno con nuovo parametro con
		 * parametri errore
		 * 
		 */
		if (qRPJ.qIN.get(48).eq(Specials.OFF)) {

			/* eval cmd = ' ' eval rc = ' ' eval vide = ' ' */
			$cmd.eval(Specials.BLANKS);
			// $cmd and $rtc are blanked before the call so values from an earlier call are not
			// passed in.
			$rtc.eval(Specials.BLANKS);
			$vide.eval(Specials.BLANKS);

			/* eval risc = ' ' eval devnam = ' ' */
			$risc.eval(Specials.BLANKS);
			$dmdv.eval(Specials.BLANKS);

			/* ---call v5do05p */
			qRPJ.qCall("V5DO05P", new QData[]{$tdoc, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide, $risc,
					$dmdv, £G73.$g73a, £G73.$g73n}, qRPJ.qIN.get(60));

			// 90 takes the callee's $in90 whether or not the call failed.
			qRPJ.qIN.get(90).eval($in90);

		} else {

			/*
			 * chiama per esterno con nuovo parametro senza parametri
			 * errore
			 * 
			 */

			/* eval cmd = ' ' eval rc = ' ' */
			$cmd.eval(Specials.BLANKS);
			$rtc.eval(Specials.BLANKS);

			qRPJ.qCall("V5DO05P", new QData[]{$tdoc, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90},
					qRPJ.qIN.get(60));
			qRPJ.qIN.get(90).eval($in90);

		}

		/*
		 * if *in60 = *on: program in error
		 * 
		 */
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			// Naming the failed program in £dmsva makes err choose message BAS0061.
			£Dms.£dmsva.movel("V5DO05P ");
		}

		/*
		 * if *in60 = *on err
		 * 
		 */
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			err();
		}

		/*
		 * if *in60 = *off
		 * 
		 */
		if (qRPJ.qIN.get(60).eq(Specials.OFF)) {

			/*
			 * eval £key = cmd
			 * 
			 */

			dssf01.£key.movel($cmd);
		}

		/*
		 * if *in60 = *off and £key <> £f12
		 * 
		 */
		if (qRPJ.qIN.get(60).eq(Specials.OFF) && dssf01.£key.ne(£Key.£f12.byteValue())) {

			/* reset *in41 reset *in42 reset *in43 */
			qRPJ.qIN.get(41).eval(Specials.OFF);
			// 41-43 are recomputed from the returned u$ordi as one choice: " " or "1" gives 41,
			// "2" gives 42, "3" gives 43, and any other value leaves all three off.
			qRPJ.qIN.get(42).eval(Specials.OFF);
			qRPJ.qIN.get(43).eval(Specials.OFF);

			/* select */
			/* when u$ordi = ' ' eval *in41 = *on */
			if ($padr1.u$ordi.eq(" ")) {
				qRPJ.qIN.get(41).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(41).eval(Specials.OFF);
			}

			/* when u$ordi = '1' eval *in41 = *on */
			if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
				if ($padr1.u$ordi.eq("1")) {
					qRPJ.qIN.get(41).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(41).eval(Specials.OFF);
				}
			}

			/* when u$ordi = '2' eval *in42 = *on */
			if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
				if ($padr1.u$ordi.eq("2")) {
					qRPJ.qIN.get(42).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(42).eval(Specials.OFF);
				}
			}

			/* when u$ordi = '3' eval *in43 = *on */
			if (qRPJ.qIN.get(41).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.OFF)) {
				if ($padr1.u$ordi.eq("3")) {
					qRPJ.qIN.get(43).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(43).eval(Specials.OFF);
				}
			}

			/* endsl */

			/* if uilive <> uflive eval *in46 = *on endif */
			if ($padr1.uilive.ne($padr1.uflive)) {
				qRPJ.qIN.get(46).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(46).eval(Specials.OFF);
			}

			// The new selection takes effect only through a fresh inz1 and car1, which discard the
			// loaded page.
			inz1();

			car1();

		}

	}

	/**
	 * Runs the action for one row, taking the document from s$ndoc and the row from s$nrig. When
	 * newges is set and the option is not X, it goes through £G99. Otherwise it calls V5DO05D with
	 * the number of the last active indicator among 11-15, unless one of 16-20 is on or none of
	 * 11-15 is.
	 */
	public void gef3() {
		if (newges.ne(RPJProgramSupport.Specials.BLANKS) && £usfl1.s$opzi.ne("X ") && £usfl1.s$opzi.ne(" X")) {
			// The £G99 key is document type DR with parameter $tdoc, and £g99k1 holds the document
			// number followed by the row from position 11.
			£G99.£g99di.£g99t1.eval("DR");
			£G99.£g99di.£g99p1.eval($tdoc);
			£G99.£g99di.£g99k1.eval(£usfl1.s$ndoc);
			// The four-digit row becomes four characters. For example, row 5 becomes "0005", which
			// fills positions 11-14 of £g99k1.
			aaa004.movel(v5do05lv.get().s$nrig, true);
			£G99.£g99di.£g99k1.qSubst(11).eval(aaa004);
			// "!", "?" and "+" call £G99 with function LIS and blank method and action. Any other
			// option is executed with ESE/GES, with the option as the action.
			if (!£usfl1.s$opzi.eq("!") && !£usfl1.s$opzi.eq("?") && !£usfl1.s$opzi.eq("+")) {
				£G99.£g99fu.eval("ESE");
				£G99.£g99me.eval("GES");
				£G99.£g99di.£g99az.eval(£usfl1.s$opzi);
			}
			else {
				£G99.£g99fu.eval("LIS");
				£G99.£g99me.eval(RPJProgramSupport.Specials.BLANKS);
				£G99.£g99di.£g99az.eval(RPJProgramSupport.Specials.BLANKS);
			}
			£G99.£g99();
		}
		else {
			// Any of 16 to 20 on skips this path entirely and leaves £key as it is.
			if (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.G9GEF3);
			if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.G9GEF3);
			if (qRPJ.qIN.get(18).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.G9GEF3);
			if (qRPJ.qIN.get(19).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.G9GEF3);
			if (qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.G9GEF3);

			// The last active function key among 11..15 selects the action
			$a.eval(0);
			if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
				$a.eval(11);
			}
			if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
				$a.eval(12);
			}
			if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				$a.eval(13);
			}
			if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
				$a.eval(14);
			}
			if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
				$a.eval(15);
			}
			// With none of 11-15 on, $a stays 0 and V5DO05D is not called. For example, with 11
			// and 13 both on, $a ends as 13.
			if ($a.le(0)) {
				qRPJ.qJump(TAG.G9GEF3);
			}

			$cmd.eval(RPJProgramSupport.Specials.BLANKS);
			$rtc.eval(RPJProgramSupport.Specials.BLANKS);

			// V5DO05D receives $a first, then the document type, the row's document, its row
			// number, and $cmd and $rtc, which it can fill. 60 is the call's error indicator.
			qRPJ.qCall("V5DO05D",
					new QData[]{$a, $tdoc, £usfl1.s$ndoc, v5do05lv.get().s$nrig, $cmd, $rtc},
					qRPJ.qIN.get(60));
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmsva.movel("V5DO05D ");
			}

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				err();
			}

			// After a good call, the key pressed in V5DO05D becomes £key, so F03 or F12 there is
			// seen by gec1, ges1 and _main.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				dssf01.£key.movel($cmd);
			}
		}

		qRPJ.qLabel(TAG.G9GEF3);
	}

	/**
	 * Posts an error from file MSGBA. BAS0061 is used when £dmsva names a failed program.
	 * Otherwise $rtc is used as the message id when it is not blank.
	 */
	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		if (£Dms.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		}
		else {
			if ($rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
				£Dms.£dmsme.movel($rtc);
			}
		}
		£Dms.£dmsc2();
	}

	/**
	 * Sets up UIA for display file V5DO05LV and opens v5do05lv itself only for job type "I". It
	 * runs the text translation when a language code is set, sets the message options, and builds
	 * the name of the per-row program in pgparz.
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5DO05LV", true);
		£Uia.£uiads.£uialv.eval("01102619112016");

		// Job type "I" opens the display file here. For other types the file, declared with
		// userOpen, is not opened by this method.
		if (£Mub.£inzds.£inzjt.eq("I"))
			v5do05lv.open();

		// A non-blank ££b£2i is the language passed to £iniztr, which may replace the texts in
		// txt.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		£Dms.£dmsvs.movel("V");

		// "V5RDOC0F" joined with "_P" and no blank gives "V5RDOC0F_P", exactly the ten characters
		// of pgparz. ctp1 and imp1 call that name.
		pgparz.cat("V5RDOC0F", "_P", 0);
	}

	/**
	 * Asks £A£b to translate the txt array: function TRA, object type OJ*PGM, object £u13mb,
	 * language ££b£2i, data type TXT. The array goes in through £a£bio and is replaced by what
	 * comes back.
	 */
	public void £iniztr() {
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
		// The element count is taken from txt itself, so all ten elements are passed.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

	/**
	 * Sets up one call. It clears the return fields and indicators, defaults the action, checks
	 * authority, calls pgparz with INZ, and reads the document-type table for heading and exit
	 * program. It derives 41-46 from the parameters, then reads one row directly and leaves via
	 * G9MAIN when no ordering is chosen. Otherwise it may call V5DO05P for default values and asks
	 * £G99 whether newges applies.
	 */
	public void imp1() {
		// Blanking the return fields makes the caller see only values set during this call.
		$cmd.movel(RPJProgramSupport.Specials.BLANKS);
		$ric.movel(RPJProgramSupport.Specials.BLANKS);
		$rtc.movel(RPJProgramSupport.Specials.BLANKS);

		$in90.movel($in90);
		$in99.movel($in99);

		// Every indicator starts off on each call except 90 and 99, which are taken back from
		// $in90 and $in99.
		qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(90).movel($in90);
		qRPJ.qIN.get(99).movel($in99);

		// The default action "V5DO05" keeps 44 off, so ordering comes from u$ordi.
		if ($azio.eq(RPJProgramSupport.Specials.BLANKS))
			$azio.movel("V5DO05");
		// The authority setup uses the user from £Mub, the document type as £auaaz, the action as
		// £auara and "S" as £auacs. sce1 later checks single options against it.
		£Aua.£auaut.movel(£Mub.£pdsnu);
		£Aua.£auaaz.movel($tdoc, true);
		£Aua.£auara.movel($azio);
		£Aua.£auacs.movel("S");
		£Aua.£auac1();

		qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
		// 48 is on when £pdspr is 12 or less and off from 13 up. It decides, here and in ctp1 and
		// gef2, whether the £G73 areas and extra parameters are passed.
		if (!£Mub.£mu_£pds_1.£pdspr.gt(12)) {
			qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.ON);
		}

		// pgparz is called once with function INZ and the value of indicator 90 as method. çfun35
		// is not copied back for this call.
		çfunfu.movel("INZ", true);
		çfunme.movel((QBufferedElement) qRPJ.qIN.get(90), true);
		if (qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)) {
			çfun35.eval(RPJProgramSupport.Specials.OFF);
			dsreco.eval(£g25ds);
			qRPJ.qCall(pgparz.s(),
					new QData[]{çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a,
					£G73.$g73n});
		}
		else {
			çfun35.eval(RPJProgramSupport.Specials.OFF);
			dsreco.eval(£g25ds);
			qRPJ.qCall(pgparz.s(), new QData[]{çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4});
		}

		// Table V5D, element $tdoc: £ritds becomes the ten-character type text on the control
		// line.
		£Rites.£ritst.movel("V5D  ");
		£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANK);
		£Rites.£ritel.movel($tdoc);
		£Rites.£rites();

		// 35 decides between clearing v5d$ds and loading it from £ritli.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			v5d$ds.clear();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v5d$ds.movel(£Rites.£ritli);
		£usfc1.cçtdoc.movel(£Rites.£ritds);

		// exit starts off. The branch builds ctpute as "V5DO05L_" plus t$v5du, asks £Cko for that
		// *PGM in *LIBL, and sets exit on when £ckor is not 1.
		exit.eval(RPJProgramSupport.Specials.OFF);
		if (v5d$ds.t$v5du.ne("")) {
			ctpute.eval(new StringBuilder("V5DO05L_").append(v5d$ds.t$v5du.s()).toString());
			£Cko.£ckon.eval(ctpute);
			£Cko.£ckot.eval("*PGM");
			£Cko.£ckol.eval("*LIBL");
			£Cko.£cko();
			if (£Cko.£ckor.ne(1))
				exit.eval(RPJProgramSupport.Specials.ON);
		}

		// The heading starts as the first 36 characters of txt(1). The table text is then appended
		// after one blank. For example, "Gestione righe" and "ABC" give "Gestione righe ABC".
		aaa036.movel(txt.get(1), true);
		// The joined text is passed to £Ctxt with length 36, and the returned £ctx13 is what goes
		// to w$inte.
		aaa036.cat(aaa036, £Rites.£ritds, 1);
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(aaa036);
		£Ctxt.£ctxt();
		aaa036.movel(£Ctxt.£ctx13);
		£usfc1.w$inte.movel(aaa036);
		£usfc1.w$inte.movel("**");
		£usfc1.w$inte.move("**");

		// Any action other than "V5DO05" turns 44 on, which skips the u$ordi mapping below.
		if ($azio.ne("V5DO05")) {
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
		}
		else {
			qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
		}
		// With 44 off, u$ordi " " or "1" turns on 41, "2" turns on 42 and "3" turns on 43. 46 is
		// on when the start and end live flags differ.
		if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.OFF)) {
			if ($padr1.u$ordi.eq(" "))
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
				if ($padr1.u$ordi.eq("1"))
					qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				else
					qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			}
			// u$ordi is one character, so at most one of 41-43 comes on, and 42 and 43 can be
			// tested independently of 41.
			if ($padr1.u$ordi.eq("2"))
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);

			if ($padr1.u$ordi.eq("3"))
				qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);

			if ($padr1.uilive.ne($padr1.uflive))
				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
		}
		// A non-blank $ndoc switches the whole program to the single-document view.
		if ($ndoc.ne(RPJProgramSupport.Specials.BLANK))
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);

		// With 44 on and no row given, order 41 is forced, so the list opens by document.
		if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON) && $nrig.eq(0)) {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		}

		// No ordering requested: read the single document row and go straight to the main loop
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF) &&
			qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF) &&
			qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {

			kctdoc.movel($tdoc);
			kcndoc.movel($ndoc);
			kcnrig.eval($nrig);

			// This path is reached when 44 is on with a non-zero $nrig, or when u$ordi is outside
			// blank, 1, 2 and 3. The row is only chained, and BAS0071 goes into $rtc when 53 comes
			// on.
			b£xxxx0.chain(new QBufferedData[]{kctdoc, kcndoc, kcnrig}, qRPJ.qIN.get(53));
			if (qRPJ.qIN.get(53).eq(RPJProgramSupport.Specials.ON)) {
				$rtc.movel("BAS0071");
			}

			// The goto field is shared with gotoLabel, so _main jumps straight to G9MAIN and shows
			// no screen.
			£mu_v5do05l_goto.eval("G9MAIN");
			return;
		}

		// $ric "1" tells the caller that 44 was on.
		if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
			$ric.movel("1");
		}

		// When 90 is off and both u$ordi and u$form are blank, V5DO05P is called with "-DFTUTE-"
		// in $risc, and may fill the $padr areas before the first load.
		if ($in90.eq(RPJProgramSupport.Specials.OFF) && $padr1.u$ordi.eq(RPJProgramSupport.Specials.BLANKS)
				&& $padr1.u$form.eq(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)) {
				$vide.eval(RPJProgramSupport.Specials.BLANKS);
				$risc.eval("-DFTUTE-");
				$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("V5DO05P",
						new QData[]{$tdoc, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide, $risc, $dmdv,
						£G73.$g73a, £G73.$g73n});
			}
			else {
				$vide.eval(RPJProgramSupport.Specials.BLANKS);
				$risc.eval("-DFTUTE-");
				$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("V5DO05P",
						new QData[]{$tdoc, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide, $risc, $dmdv});
			}
		}

		// newges is reset on each call and set to "1" only when £G99 answers NEW to CTR/GES for
		// document type DR and $tdoc.
		newges.clear();
		£G99.£g99fu.eval("CTR");
		£G99.£g99me.eval("GES");
		£G99.£g99di.£g99t1.eval("DR");
		£G99.£g99di.£g99p1.eval($tdoc);
		£G99.£g99di.£g99k1.eval(RPJProgramSupport.Specials.BLANKS);
		£G99.£g99di.£g99az.eval(RPJProgramSupport.Specials.BLANKS);
		£G99.£g99();

		if (£G99.£g99ms.eq("NEW")) {
			newges.eval("1");
		}
	}

	/**
	 * Fixed layout of 87 bytes in a 100-byte area: three groups at positions 1, 28 and 55, each a
	 * 2-byte code, a 10-byte parameter and a 15-byte description, followed by six one-byte flags
	 * at 82-87.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$kyc1;

		@Overlay(position = 3)
		@DataDef(length = 10)
		public QCharacter t$par1;

		@Overlay(position = 13)
		@DataDef(length = 15)
		public QCharacter t$des1;

		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$kyc2;

		@Overlay(position = 30)
		@DataDef(length = 10)
		public QCharacter t$par2;

		@Overlay(position = 40)
		@DataDef(length = 15)
		public QCharacter t$des2;

		@Overlay(position = 55)
		@DataDef(length = 2)
		public QCharacter t$kyc3;

		@Overlay(position = 57)
		@DataDef(length = 10)
		public QCharacter t$par3;

		@Overlay(position = 67)
		@DataDef(length = 15)
		public QCharacter t$des3;

		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t$obb1;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t$obb2;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$obb3;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$aca1;

		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$aca2;

		@Overlay(position = 87)
		@DataDef(length = 1)
		public QCharacter t$aca3;

	}

	/**
	 * Layout of the 256-byte selection area. It holds u$ordi at 1, start/end pairs for document,
	 * row, row type, object, operator, dates, list and status, then u$form, the live flags, u$valo
	 * and more pairs. The last field ends at 256.
	 */
	public static class $PADR1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Read by imp1 and gef2 to choose the ordering: blank or "1" for 41, "2" for 42, "3" for
		 * 43. imp1 also requires it blank for the default-value call to V5DO05P.
		 */
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter u$ordi;

		@Overlay(position = 2)
		@DataDef(length = 10)
		public QCharacter uindoc;

		@Overlay(position = 12)
		@DataDef(length = 10)
		public QCharacter ufndoc;

		/**
		 * Four digits at positions 22-25, with ufnrig at 26-29. car1 uses them as the row range
		 * for order 41 within one document.
		 */
		@Overlay(position = 22)
		@DataDef(precision = 4)
		public QDecimal uinrig;

		@Overlay(position = 26)
		@DataDef(precision = 4)
		public QDecimal ufnrig;

		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter uitrig;

		@Overlay(position = 33)
		@DataDef(length = 3)
		public QCharacter uftrig;

		/**
		 * Starts at 40, so positions 36-39 after uftrig belong to no field in this layout.
		 */
		@Overlay(position = 40)
		@DataDef(length = 15)
		public QCharacter uicdog;

		@Overlay(position = 55)
		@DataDef(length = 15)
		public QCharacter ufcdog;

		@Overlay(position = 70)
		@DataDef(length = 15)
		public QCharacter uidsog;

		@Overlay(position = 85)
		@DataDef(length = 15)
		public QCharacter ufdsog;

		@Overlay(position = 100)
		@DataDef(length = 15)
		public QCharacter uioper;

		@Overlay(position = 115)
		@DataDef(length = 15)
		public QCharacter ufoper;

		@Overlay(position = 130)
		@DataDef(precision = 8)
		public QDecimal uidtcr;

		@Overlay(position = 138)
		@DataDef(precision = 8)
		public QDecimal ufdtcr;

		@Overlay(position = 146)
		@DataDef(precision = 8)
		public QDecimal uidtcc;

		@Overlay(position = 154)
		@DataDef(precision = 8)
		public QDecimal ufdtcc;

		@Overlay(position = 162)
		@DataDef(length = 3)
		public QCharacter uilist;

		@Overlay(position = 165)
		@DataDef(length = 3)
		public QCharacter uflist;

		@Overlay(position = 168)
		@DataDef(length = 2)
		public QCharacter uistat;

		@Overlay(position = 170)
		@DataDef(length = 2)
		public QCharacter ufstat;

		@Overlay(position = 172)
		@DataDef(length = 10)
		public QCharacter uicded;

		/**
		 * At 184, after uicded (172-181), leaving 182-183 unused. Its value is copied one
		 * character at a time into the subfile images.
		 */
		@Overlay(position = 184)
		@DataDef(length = 1)
		public QCharacter u$form;

		@Overlay(position = 185)
		@DataDef(length = 3)
		public QCharacter uicdmg;

		@Overlay(position = 188)
		@DataDef(length = 3)
		public QCharacter ufcdmg;

		/**
		 * When uilive and uflive differ, 46 comes on and order 43 without a document uses b£xxxxd
		 * instead of b£xxxx4. Positions 191-196 are not declared.
		 */
		@Overlay(position = 197)
		@DataDef(length = 1)
		public QCharacter uilive;

		@Overlay(position = 198)
		@DataDef(length = 1)
		public QCharacter uflive;

		@Overlay(position = 199)
		@DataDef(length = 10)
		public QCharacter uicomm;

		@Overlay(position = 209)
		@DataDef(length = 10)
		public QCharacter ufcomm;

		/**
		 * Eight characters. inz1 passes the whole value to £G37, while the subfile images keep
		 * only its first character.
		 */
		@Overlay(position = 219)
		@DataDef(length = 8)
		public QCharacter u$valo;

		@Overlay(position = 227)
		@DataDef(length = 10)
		public QCharacter uicric;

		@Overlay(position = 237)
		@DataDef(length = 10)
		public QCharacter ufcric;

		@Overlay(position = 247)
		@DataDef(length = 5)
		public QCharacter uiclas;

		@Overlay(position = 252)
		@DataDef(length = 5)
		public QCharacter ufclas;

	}

	/**
	 * Layout of 98 one-byte-aligned fields at positions 1-98 of the 100-byte v5b$ds, with the last
	 * two bytes undeclared.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter t$v5bt;

		@Overlay(position = 4)
		@DataDef(length = 3)
		public QCharacter t$v5bs;

		@Overlay(position = 7)
		@DataDef(length = 4)
		public QCharacter t$v5ba;

		@Overlay(position = 11)
		@DataDef(length = 1)
		public QCharacter t$v5bc;

		@Overlay(position = 12)
		@DataDef(length = 1)
		public QCharacter t$v5be;

		@Overlay(position = 13)
		@DataDef(length = 3)
		public QCharacter t$v5by;

		@Overlay(position = 16)
		@DataDef(length = 3)
		public QCharacter t$v5bf;

		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5bp;

		@Overlay(position = 22)
		@DataDef(length = 1)
		public QCharacter t$v5bd;

		@Overlay(position = 23)
		@DataDef(length = 2)
		public QCharacter t$v5br;

		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter t$v5bl;

		@Overlay(position = 26)
		@DataDef(length = 2)
		public QCharacter t$v5bi;

		@Overlay(position = 28)
		@DataDef(length = 3)
		public QCharacter t$v5bn;

		@Overlay(position = 31)
		@DataDef(length = 4)
		public QCharacter t$v5bm;

		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5bg;

		@Overlay(position = 38)
		@DataDef(length = 1)
		public QCharacter t$v5bh;

		@Overlay(position = 39)
		@DataDef(length = 1)
		public QCharacter t$v5bo;

		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5bq;

		@Overlay(position = 41)
		@DataDef(length = 1)
		public QCharacter t$v5bb;

		@Overlay(position = 42)
		@DataDef(length = 1)
		public QCharacter t$v5bk;

		@Overlay(position = 43)
		@DataDef(length = 1)
		public QCharacter t$v5bw;

		@Overlay(position = 44)
		@DataDef(length = 3)
		public QCharacter t$v5bj;

		@Overlay(position = 47)
		@DataDef(length = 5)
		public QCharacter t$v5bu;

		@Overlay(position = 52)
		@DataDef(length = 4)
		public QCharacter t$v5bz;

		@Overlay(position = 56)
		@DataDef(length = 2)
		public QCharacter t$v5b0;

		@Overlay(position = 58)
		@DataDef(length = 1)
		public QCharacter t$v5b1;

		@Overlay(position = 59)
		@DataDef(length = 3)
		public QCharacter t$v5b2;

		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5b3;

		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5b4;

		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5b5;

		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5b6;

		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5b7;

		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5b8;

		@Overlay(position = 71)
		@DataDef(length = 3)
		public QCharacter t$v5b9;

		@Overlay(position = 74)
		@DataDef(length = 10)
		public QCharacter t$v5bv;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$v5bx;

		@Overlay(position = 85)
		@DataDef(length = 6)
		public QCharacter t$v5b$;

		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t$v5b£;

		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t2v5bh;

		@Overlay(position = 93)
		@DataDef(length = 1)
		public QCharacter t2v5bo;

		@Overlay(position = 94)
		@DataDef(length = 1)
		public QCharacter t2v5bq;

		@Overlay(position = 95)
		@DataDef(length = 1)
		public QCharacter t2v5ba;

		@Overlay(position = 96)
		@DataDef(length = 1)
		public QCharacter t2v5b1;

		@Overlay(position = 97)
		@DataDef(length = 1)
		public QCharacter t2v5b2;

		@Overlay(position = 98)
		@DataDef(length = 1)
		public QCharacter t2v5b3;

	}

	/**
	 * Table row layout of 85 bytes in a 100-byte area, filled in imp1 from £Rites.£ritli or
	 * cleared.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$v5ds;

		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter t$v5dd;

		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v5dc;

		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v5dp;

		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5d1;

		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$v5d2;

		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter t$v5d3;

		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$v5d4;

		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter t$v5da;

		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter t$v5dr;

		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5db;

		@Overlay(position = 38)
		@DataDef(length = 3)
		public QCharacter t$v5dx;

		@Overlay(position = 41)
		@DataDef(length = 3)
		public QCharacter t$v5dy;

		@Overlay(position = 44)
		@DataDef(length = 1)
		public QCharacter t$v5dl;

		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5d5;

		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5d6;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5d7;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5d8;

		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5d9;

		@Overlay(position = 60)
		@DataDef(length = 1)
		public QCharacter t$v5dt;

		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter t$v5dv;

		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5d0;

		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5dz;

		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5df;

		@Overlay(position = 67)
		@DataDef(length = 1)
		public QCharacter t$v5de;

		@Overlay(position = 68)
		@DataDef(length = 1)
		public QCharacter t$v5dg;

		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5dh;

		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5di;

		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$v5dj;

		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5dk;

		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5dm;

		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter t$v5dn;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5do;

		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5dw;

		/**
		 * One character at position 79. imp1 appends it to "V5DO05L_" to name the exit program
		 * checked through £Cko.
		 */
		@Overlay(position = 79)
		@DataDef(length = 1)
		public QCharacter t$v5du;

		@Overlay(position = 80)
		@DataDef(length = 1)
		public QCharacter t$v5dq;

		@Overlay(position = 81)
		@DataDef(length = 1)
		public QCharacter t$v5d$;

		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t1v5db;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t1v5dc;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t1v5dd;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t1v5de;

	}

	/**
	 * SFC11 image: the SFC1 fields plus two 60-character description lines. c$str1 and c$str2 here
	 * are the master copy that inz1 fills and SFC21 copies from and back into.
	 */
	public static class ua3USFC11 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0101;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 20)
		public QCharacter c$posi00;

		@DataDef(length = 70)
		public QCharacter £auas400;

		@DataDef(length = 70)
		public QCharacter £auas500;

		@DataDef(length = 10)
		public QCharacter cçtdoc00;

		/**
		 * Filled by inz1 from £g25r1 or £G37.£g37r1. Together with c$str2, it decides indicator
		 * 49.
		 */
		@DataDef(length = 60)
		public QCharacter c$str1;

		@DataDef(length = 60)
		public QCharacter c$str2;

		@DataDef(length = 2)
		public QCharacter c$opzi00;

		@DataDef(length = 10)
		public QCharacter c$ndoc00;

		@DataDef(precision = 4)
		public QDecimal c$nrig01;

		@DataDef(length = 1)
		public QCharacter u$form01;

		@DataDef(length = 1)
		public QCharacter u$valo01;

		@DataDef(length = 36)
		public QCharacter w$inte00;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh02;
	}

	/**
	 * SFL21 image for 45 and 49 both on. It carries the row's s$stri line built by pre1 and the
	 * first characters of u$form and u$valo.
	 */
	public static class ua3USFL21 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi02;

		@DataDef(precision = 4)
		public QDecimal s$nrig03;

		@DataDef(length = 60)
		public QCharacter s$stri00;

		@DataDef(length = 1)
		public QCharacter u$form02;

		@DataDef(length = 1)
		public QCharacter u$valo02;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh06;

		/**
		 * Copied from and back into £usfl1.s$ndoc around each UIA call, like s$ndoc01 in ua3USFL2.
		 */
		@DataDef(length = 10)
		public QCharacter s$ndoc02;
	}

	/**
	 * SFC21 image for the single-document view with description lines. All its control fields come
	 * from £usfc1 and £usfc11 and go back to them after EXFMT.
	 */
	public static class ua3USFC21 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0103;

		@DataDef(length = 15)
		public QCharacter £rasdi03;

		@DataDef(length = 20)
		public QCharacter c$posi02;

		@DataDef(length = 10)
		public QCharacter cçtdoc02;

		@DataDef(length = 10)
		public QCharacter c$ndoc02;

		@DataDef(length = 70)
		public QCharacter £auas402;

		@DataDef(length = 70)
		public QCharacter £auas502;

		@DataDef(length = 60)
		public QCharacter c$str100;

		@DataDef(length = 60)
		public QCharacter c$str200;

		@DataDef(length = 2)
		public QCharacter c$opzi02;

		@DataDef(precision = 4)
		public QDecimal c$nrig03;

		@DataDef(length = 1)
		public QCharacter u$form03;

		@DataDef(length = 1)
		public QCharacter u$valo03;

		@DataDef(length = 36)
		public QCharacter w$inte02;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh07;
	}

	/**
	 * SFP2 footer image. Its only data field mirrors £usfp1.w$mesv, so one message serves both
	 * footers.
	 */
	public static class ua3USFP2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv00;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh08;
	}

}
