/*
 * Browses the document records of one document type on a paged subfile screen, and passes each
 * option typed on a row to an external program. _main first runs imp1, which picks the access path
 * from the £funfu/£funme pair and loads the prompt keys from £v5int. It then alternates tes1,
 * which shows the page and reacts to function keys, with scasfl, which moves rows waiting in SFL1C
 * onto the page and calls carsfl for more. carsfl reads through redfil, filters in ctrpar, adds
 * group rows through ctrott and rigrot, and writes every line with wrisfl. Shared indicators tie
 * these routines together: the file indicators, 30 to 35 for key depth and rejection, 47 for the
 * layout, 50 for end of data, and 93/94 for an empty subfile or nothing left to load.
 */
package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5FUC0L.TAG.G9CTTR;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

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
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program whose carsfl fills the subfile of display V5FUC0LV one page per call, keeping its
 * position in çrrn01 between calls.
 *
 * Positions one of thirteen keyed document files, chosen by an indicator, at the start point built
 * from prompt data in £usfc1 and default values in the $pado and $padr areas.
 *
 * Reads records by partial or full key from thirteen document files. Every file is declared
 * userOpen, so none is opened automatically, and the file chosen by the indicators must be open
 * before redfil reads it.
 *
 * Program V5FUC0L. wrisfl decides, row by row, whether a row goes on the current page subfile or
 * into SFL1C, and whether it is written directly or through £Uia.
 *
 * Handles subfile screen V5FUC0LV. It reads each row, runs its option and writes the row back,
 * using either the sfl1 or the sfl1e layout as selected by indicator 47.
 *
 * The nested classes are fixed-layout records. Every Overlay position is a 1-based byte offset, so
 * resizing a field means shifting the position of each field after it.
 */
@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	
	/**
	 * Label names used by qLabel and qJump; a name only acts as a target where a matching qLabel
	 * is placed.
	 *
	 * Of these labels, ctt1r uses only G9CTTR, which is placed after indicator 50 is turned off.
	 */
	public enum TAG {
		/**
		 * Each of these names has a qLabel in the class: S1MAIN and G9MAIN in _main, G9SCAS in
		 * scasfl, S3CARS in carsfl, G9CTRP in ctrpar, G9CTRO in ctrott, G9TES1 in tes1, G9CTTR in
		 * ctt1r, G9CTTT in ctt1t, G9CTPS in ctpsfc and G9POSF in posf. Each qJump in the class
		 * targets a label placed in the same method it is issued from.
		 */
		G9TES1, G9MAIN, G9POSF, G9SCAS, G9CTTT, G9CTRP, G9CTTR, G9CTRO, G9CTPS, S1MAIN, S3CARS 
	}

	private static final long serialVersionUID = 1L;

	// quipaggiamenti necessari al programma
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	/**
	 * Supplies £inzds.£inzjt, which every display operation tests. With any value other than "L",
	 * the record formats of v5fuc0lv are written, chained or shown directly; with "L", the same
	 * operation goes through £Uia. It also supplies £pdspr, which is compared with 8 and 19 to
	 * decide which optional parameters are copied in and out.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3BAR £Bar;
	/**
	 * Driven through £g37fu and £g37me. "CAL" with LI1, LI2 or LIT is called both when the subfile
	 * is reset (inzsfl, F11) and when rigrot writes a total row; "CAL" with "DET" is used by
	 * presfl, and "INI" with "COMDX" by ctftes.
	 */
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
	/**
	 * Receives every display operation in the "L" mode. Callers fill £uiaks with the subfile and
	 * control format pair, £uiaid with the format, £uiatf with "S" for subfile rows, "C" for
	 * control records or "R" for the SFP formats, £uiad1 with the record image and £uiaop with the
	 * verb. Afterwards they read back the image, the row number in £uianr and, for CHAIN, the flag
	 * in £uiaef.
	 */
	@Inject
	private ua3UIA £Uia;
	/**
	 * Used only with function LIFO and method PUSH, after the fields of £mu_v5fuc0l_2 have been
	 * filled (ctrvar and gesimp).
	 */
	@Inject
	private ua3STK £Stk;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3ATR £Atr;
	/**
	 * Converts dates between the *DMYY form typed in the prompts and the *YYMD numbers used in
	 * keys and records. £inizi sets its separator to "/".
	 */
	@Inject
	private ua3DA8 £Da8;
	/**
	 * Called once in imp1 with V5D and the document type; indicator 35 decides whether the type's
	 * description and parameter area are kept.
	 */
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3V5N £V5n;
	@Inject
	private ua3V5 £V5;
	/**
	 * Checks the exit program names built in imp1 with type *PGM and library *LIBL. A value other
	 * than 1 in £ckor turns exit_t or exit_r on.
	 */
	@Inject
	private ua3CKO £Cko;

	// File DSs
	@FileDef(userOpen = true, info = "dsrn00")
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	/**
	 * v5rdoc2 is the indicator-2 file, and dsrn01 is its info area. The info names follow the
	 * selecting indicator, not the file name: v5rdoc6 (indicator 5) uses dsrn04, v5rdoc9 (6) uses
	 * dsrn05 and v5rdoc5 (7) uses dsrn06. carsfl reads $nrr from the area that matches the
	 * indicator that is on.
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
	 * The only file without an info area. It is never read sequentially: ctrpar chains it by
	 * document type and document number to fetch the V5TDOC0 record for a V5RDOC record, and opens
	 * it the first time through the orec11 flag.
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
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Read 1-based: get(20) to get(22) are used for indicator 16 with a dimension of 22. £iniztr
	 * sends the array to £A£b and replaces it with what comes back, so the declared texts are only
	 * starting values. ctftes uses them as prompt captions and fixed headings, rigrot uses get(12)
	 * as a label, and tes1 uses get(15) for the F11 message.
	 */
	@DataDef(dimension = 22, length = 50,
			values = { "Nr. documento", "Livello", "Ente", "Oggetto", "Data Cons.Conf.", "Data Cons.", "Confermata  .",
					"Numero riga", "Viaggio", ".", "Commessa", "Rif.esterno", "Matricola", ".", "Stampa eseguita",
					"Livello.", "Codice", " L  Codice oggetto                     .",
					"                                            .", "Ente fatturaz.", "Data fattura", "Num. fattura" })
	private QArray<QCharacter> cos;
	/**
	 * Filled from £Rites.£ritli in imp1 for the document type. Only t$v5d2, t$v5d3 and t$v5du are
	 * read here: the first two give kctccl and kctcdf, and the third gives the suffix of the exit
	 * program names.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;

	/**
	 * Empty 512-byte structure used as a raw buffer. ctrvar copies £v5int into it before storing
	 * the new keys, and pushes it on the stack as skcamp.
	 */
	public static class SFUND1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 512)
	private SFUND1 sfund1;

	// Record number
	public static class DSRN00 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Every DSRNnn has the same shape: one integer at offset 397 of the info area named on a
		 * file declaration. After each record is read, carsfl copies it into shnrec for the file
		 * selected by the indicators, so each subfile row carries the number of the record it
		 * shows.
		 */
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

	/* Subfile record number DSs */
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

	/**
	 * Info area of the display file (info "dssfl"). tes1 and the option routines read the key
	 * pressed from £key and compare it with the £Key codes. savrig takes the row number returned
	 * by each £Uia call.
	 */
	public static class DSSFL extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * numpos is precision 4, so it holds at most 9999.
		 *
		 * Four digits at byte 67. Like the four-digit £intnr in ua3V5INT, which has the next field
		 * four bytes on, this takes one byte per digit.
		 */
		@DataDef(precision = 4)
		@Overlay(position = 67)
		public QDecimal numpos;
		/**
		 * One byte, compared with £Key.£f03, £f12, £pagdn and the other codes through byteValue().
		 * _main returns it to the caller in £funcm. gef2r, gef2t, lanopz and the layout call in
		 * gesimp replace it with the command their called programs return, and later tests see
		 * that value.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
		/**
		 * In the £Uia path this is set from £uianr after every call. tes1 copies it into savpos
		 * right after the screen is read, and legsfl falls back to savpos for the cursor row when
		 * no option row claims it.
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

	/**
	 * 4000-byte buffer that carries the current record image (v5rdoc or v5tdoc) to the filter
	 * programs called by ctp1r and ctp1t and to the exit programs called by ctpur and ctput.
	 */
	public static class DSRECO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 4000)
	private DSRECO dsreco;

	/**
	 * Same layout as ua3MU_V5FUC0L_1: 1700 bytes, with two shorter views starting at the first
	 * byte. presfl fills both with the row image. Only £mu_v5fuc0l_1 is passed to the £g25
	 * program, while this copy feeds £g37rc for the DET call.
	 */
	public static class GeneralDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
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
	 *
	 * This receives the popped entry 2, in £inttf when indicator 16 is on and in £inttc otherwise.
	 */
	@DataDef(initialized = true, length = 512)
	private ua3V5INT £v5int;
	/**
	 * Working image of one page row in the narrow layout. It also holds the fields both layouts
	 * share: option, second line shrig2, record image shdocu and the row flags shin15/41/42/43/46.
	 * The sfl1e and SFL1C paths therefore copy these into their own images before a £Uia call and
	 * back afterwards.
	 */
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	/**
	 * Control record of the narrow layout. Its w$key1..3, w$tpog, w$cdmg and w$tmat prompts are
	 * the positioning keys for every file in either layout. posini reads them, ctpsfc compares
	 * them with each record, and ctrvar compares them with the ol* copies to detect a change.
	 */
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	/**
	 * Footer record SFP1. w$mesn receives the first queued message in ctftes and legsfl, and tes1
	 * writes this record before each display in the narrow layout.
	 */
	public static class ua3USFP1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 76)
		public QCharacter w$mesn;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;
	/**
	 * Row image of the wide layout (indicator 47 on). Every routine composes row text in s$rige,
	 * 126 long, even in the narrow layout, and copies it to s$rign only when 47 is off.
	 */
	@DataDef(initialized = true)
	private ua3USFL1E £usfl1e;
	/**
	 * Control record of the wide layout. In the £Uia path the prompts of £usfc1 are copied in
	 * before each display and back afterwards, so the keys are always read from £usfc1.
	 */
	@DataDef(initialized = true)
	private ua3USFC1E £usfc1e;

	/**
	 * Footer record SFP1E of the wide layout. w$mese, 130 long, gets the same first message as
	 * w$mesn.
	 */
	public static class ua3USFP1E extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 130)
		public QCharacter w$mese;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;
	}

	@DataDef(initialized = true)
	private ua3USFP1E £usfp1e;
	/**
	 * Image of a row parked in SFL1C when the page is full. It keeps both s$rign00 and s$rige00,
	 * so scasfl can restore the row for either layout when it moves the row onto a later page.
	 */
	@DataDef(initialized = true)
	private ua3USFL1C £usfl1c;
	/**
	 * Control record of SFL1C. Only rrn0200 is exchanged, and inzsfc clears SFL1C through it.
	 */
	@DataDef(initialized = true)
	private ua3USFC1C £usfc1c;
	/**
	 * Layout options, passed back to the caller as the twentieth parameter and filled by the
	 * program gesimp calls. Its one-byte switches, listed on XMDVTO, steer presfl, ctrott, carsfl
	 * and ctftes.
	 */
	@DataDef(length = 300)
	private XMDVTO xmdvto;
	/**
	 * Laid over the storage named £stkds, as £mu_v5fuc0l_2 is. The routines fill that storage
	 * through £mu_v5fuc0l_2 before calling £Stk.£stk().
	 */
	@Overlay(name = "£stkds")
	private StockDataStruct stockData;

	/**
	 * Work copies of the four G73 areas. imp1 loads £G73 from them and _main copies £G73 back into
	 * them, both only when £pdspr is over 19.
	 */
	@DataDef(length = 300)
	private QCharacter xg73a;
	@DataDef(length = 300)
	private QCharacter xg73n;
	@DataDef(length = 300)
	private QCharacter xg73b;
	@DataDef(length = 300)
	private QCharacter xg73m;

	/**
	 * Range values for the V5TDOC side. The ui* fields are start values that posini loads into the
	 * keys, and the uf* fields are the end values ctt1t tests. The four areas are also passed to
	 * V5DO01P and to the V5TDOC filter and exit programs.
	 */
	@DataDef(length = 256)
	private $PADO1 $pado1;

	@DataDef(length = 256)
	private $PADO2 $pado2;

	@DataDef(length = 256)
	private $PADO3 $pado3;

	@DataDef(length = 256)
	private $PADO4 $pado4;
	/**
	 * Turned on in imp1 when £Cko reports a value other than 1 for the name in ctpute_r; ctpur
	 * calls that program only while it is on. It starts off on each imp1.
	 */
	private QIndicator exit_r;
	/**
	 * Row exit program name: "V5DO05L_" plus the one-character t$v5du, nine characters in a
	 * ten-character field.
	 */
	@DataDef(length = 10)
	private QCharacter ctpute_r;
	/**
	 * Counterpart of exit_r for the V5TDOC exit program named in ctpute_t, which ctput calls.
	 */
	private QIndicator exit_t;
	@DataDef(length = 10)
	private QCharacter ctpute_t;
	@DataDef(length = 10)
	private QCharacter goToLabel;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue4;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue5;
	/**
	 * Zero after inzsfl and one once presfl has prepared a detail row. ctrott writes a subtotal
	 * for the previous group only when it is above zero, so no total row can precede the first
	 * detail row of a load.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal scrivi;
	/**
	 * Sheet code passed to scrrig. When it is "2", the first line returned by V5FUC0B (method INZ)
	 * is not written.
	 */
	@DataDef(length = 1)
	private QCharacter xtipo;
	/**
	 * Sheet code for scrtes, with the same rule for the first V5FUC0C answer.
	 */
	@DataDef(length = 1)
	private QCharacter x1tipo;
	/**
	 * Open flag for v5tdoc0: blank until ctrpar opens the file, then "*". The orec00..orec16 flags
	 * do the same for the files opened in posini, so each file is opened at most once while its
	 * flag stays set.
	 */
	@DataDef(length = 1)
	private QCharacter orec11;
	/**
	 * Counts records rejected since the last row was written: ctrpar adds one whenever ctp1r,
	 * ctp1t or ctpsfc set 35, and wrisfl and inzsfl reset it. carsfl asks for confirmation once it
	 * passes 2000, so the prompt appears after 2001 rejections in a row.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal riglet;
	/**
	 * Next free slot on the current page. scasfl starts it at 1 and wrisfl adds one per row placed
	 * on the page, so a value above rigpag means the page is full and later rows go to SFL1C. With
	 * rigpag 14, the fourteenth row takes it from 14 to 15 and the next row is parked.
	 */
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
	/**
	 * Write mode for rigrot. "Y", "T" or "S" make rigrot write the composed row through wrisfl;
	 * blank only composes the text, which the next "C" call passes to £G37 as the label. With
	 * indicator 5 its value is also stored in shin43.
	 */
	@DataDef(length = 1)
	private QCharacter xxwrsf;
	/**
	 * Last heading returned by £V5n in scrino; a heading row is written only when the heading
	 * changes.
	 */
	@DataDef(length = 35)
	private QCharacter çv5nin;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue8;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue9;
	/**
	 * Function and method sent to V5FUC0C by scrtes. x1meto goes from "INZ" on the first call to
	 * "SCA" on the following ones.
	 */
	@DataDef(length = 10)
	private QCharacter x1funz;
	@DataDef(length = 10)
	private QCharacter x1meto;
	/**
	 * Copy of indicator 90 used as a call parameter to V5FUC0C and V5DO05P; gef2r copies it back
	 * into indicator 90 after the call.
	 */
	@DataDef(length = 1)
	private QCharacter $in90;
	@DataDef(length = 198)
	private QCharacter x1tri;
	@DataDef(length = 198)
	private QCharacter x1tri1;
	@DataDef(length = 1)
	private QCharacter x1erro;
	@DataDef(precision = 11, packed = true)
	private QDecimal muValue10;
	/**
	 * Parameters of V5FUC0B in scrrig: xfunz is "DES", "ORI" or "TES", xmeto goes from "INZ" to
	 * "SCA", and xstri/xstri1 return up to two lines per call, with xerro ending the series.
	 */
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
	/**
	 * Row to put the cursor on when no option row claims it. It is set from savrig after each
	 * screen read, raised to çrrn01 for F20, computed by posf, and reset to 1 by inzsfl.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal savpos;
	/**
	 * Parameters of V5FUC0S, called for F11: the layout indicator, the two heading lines of the
	 * active layout and the empty-subfile indicator 93.
	 */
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
	/**
	 * Parameters of the filter programs called by ctp1r and ctp1t. They are blanked before each
	 * call, and çfun35 comes back as the rejection flag copied into indicator 35.
	 */
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 1)
	private QCharacter çfun35;
	/**
	 * Four-digit work field in ctpsfc. The typed line-number prompt is moved into it, so the
	 * comparison with rçnrig is numeric.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal nnn040;
	/**
	 * Parameters of V5DO05P and V5DO01P. $cmd returns the command key that replaces dssfl.£key,
	 * $vide is sent as "01", and $risc and $dmdv are sent blank when the G73 areas are passed too.
	 */
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 2)
	private QCharacter $vide;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter $dmdv;

	/**
	 * Range values for the V5RDOC side: the xi* start values feed posini and the xf* end values
	 * feed ctt1r. They are copied from xpadr1..4 in imp1 and passed to V5DO05P and to the V5RDOC
	 * filter and exit programs.
	 */
	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 256)
	private $PADR2 $padr2;

	@DataDef(length = 256)
	private $PADR3 $padr3;

	@DataDef(length = 256)
	private $PADR4 $padr4;
	/**
	 * Parameter 18. _entry moves it into indicator 89, which selects the $pado range checks in
	 * ctrpar and posini, and _exit moves 89 back. gef2t refreshes 89 from it after V5DO01P.
	 */
	@DataDef(length = 1)
	private QCharacter $in89;
	/**
	 * Cursor targets found by legsfl: pospri is the first row whose option ran without a message,
	 * and poserr the first row that returned one. ges1 zeroes both before each pass.
	 */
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
	/**
	 * Parameters 9 to 12. imp1 copies them into $padr1..4 and _main copies them back, both only
	 * when £pdspr is over 8.
	 */
	@DataDef(length = 256)
	private QCharacter xpadr1;
	@DataDef(length = 256)
	private QCharacter xpadr2;
	@DataDef(length = 256)
	private QCharacter xpadr3;
	@DataDef(length = 256)
	private QCharacter xpadr4;
	/**
	 * Parameter 13. _entry moves it into indicator 90 and _exit moves 90 back, so a change made
	 * through V5DO05P reaches the caller.
	 */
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
	 * xform is parameter 19. imp1 copies it into $form, and gesimp passes $form to the layout
	 * program in $risc.
	 */
	@DataDef(length = 8)
	private QCharacter xform;
	@DataDef(length = 8)
	private QCharacter $form;
	/**
	 * Set to "1" to make ctftes rebuild the column headings; ctftes clears it once it has done so.
	 */
	@DataDef(length = 1)
	private QCharacter impost;
	/**
	 * Set to "1" only on F17, after the interface and layout were saved into £mu_v5fuc0l_2. It
	 * lets gesimp push that entry after the layout program returns without F12.
	 */
	@DataDef(length = 1)
	private QCharacter salva;
	/**
	 * Name of the layout program: "V5FUC0I" and "_IM" joined without blanks into "V5FUC0I_IM".
	 */
	@DataDef(length = 10)
	private QCharacter aaa010;
	/**
	 * Rows per page: 14 in the narrow layout and 16 in the wide one, set in gesimp. F11 and posf
	 * raise it to HIVAL while they load the whole list, then set it back.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rigpag;
	/**
	 * Line length passed to the row-text programs: 76 in the narrow layout and 126 in the wide
	 * one, the lengths of s$rign and s$rige.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal lunrig;
	/**
	 * Parameters of V5FUC0A in lanopz: context, function, method, returned message and message
	 * file, command, option and record number, next to the interface and the record image.
	 */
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
	/* DATA */
	@DataDef(length = 3)
	private QCharacter kctdoc;
	/**
	 * Key parts shared by posini, redfil and ctrpar. kctdoc, the document type from £inttd, leads
	 * every key list, so a reade on kctdoc alone returns every record of that type from the
	 * position set by setll.
	 */
	@DataDef(length = 10)
	private QCharacter kcndoc;
	/**
	 * Tested by _main after imp1 and tes1, and by ges1 and legsfl. The routines set it through
	 * £mu_v5fuc0l_goto, which overlays it.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	/**
	 * Single-pass counters for the inzsfl loops; each loop body runs once.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1Index;
	@DataDef(precision = 11, packed = true)
	private QDecimal sfl1eIndex;
	/**
	 * Packed with 4 digits, so the row number can hold at most 9999.
	 *
	 * Packed decimal with 4 digits: 4 digits plus the sign make 5 half-bytes, stored in 3 bytes.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal kcnrig;
	@DataDef(length = 12)
	private QCharacter kctpog;
	@DataDef(length = 15)
	private QCharacter kccdog;
	@DataDef(length = 3)
	private QCharacter kccdmg;
	@DataDef(length = 1)
	private QCharacter kclive;
	@DataDef(length = 10)
	private QCharacter kccomm;
	@DataDef(length = 3)
	private QCharacter kctmat;
	@DataDef(length = 15)
	private QCharacter kcnmat;
	@DataDef(length = 15)
	private QCharacter kccdcl;
	@DataDef(length = 3)
	private QCharacter kctccl;
	/**
	 * Packed with 8 digits, as filled from £da8on. Zero when no date was entered.
	 *
	 * Packed decimal with 8 digits: 8 digits plus the sign make 9 half-bytes, stored in 5 bytes.
	 * kcdfat below has the same layout.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal kcdtcc;
	@DataDef(length = 15)
	private QCharacter kccdvg;
	@DataDef(length = 30)
	private QCharacter kcoraq;
	@DataDef(length = 3)
	private QCharacter kctcdf;
	@DataDef(length = 15)
	private QCharacter kccodf;
	@DataDef(precision = 8, packed = true)
	private QDecimal kcdfat;
	@DataDef(length = 15)
	private QCharacter kcnfat;
	/**
	 * Copies of the prompt keys taken at the end of imp1 and refreshed in ctrvar. A difference
	 * between them and £usfc1 is what makes ctrvar report a change and reload.
	 */
	@DataDef(length = 12)
	private QCharacter oltpog;
	@DataDef(length = 12)
	private QCharacter o1tpog;
	@DataDef(length = 3)
	private QCharacter olcdmg;
	@DataDef(length = 3)
	private QCharacter oltmat;
	@DataDef(length = 15)
	private QCharacter olkey1;
	@DataDef(length = 15)
	private QCharacter olkey2;
	@DataDef(length = 15)
	private QCharacter olkey3;
	/**
	 * Values of the previous record, which ctrott compares with the current one to detect group
	 * breaks. posini clears them, so the first record of a new load opens a group at every level
	 * it tests.
	 */
	@DataDef(length = 1)
	private QCharacter xxlive;
	/**
	 * Values of the group being labelled or totalled, handed to rigrot. ctrott fills them with the
	 * old xx* value for the subtotal of the group just finished, or with the record's value for
	 * the heading of the next one.
	 */
	@DataDef(length = 1)
	private QCharacter ççlive;
	@DataDef(length = 15)
	private QCharacter xxcdcl;
	@DataDef(length = 3)
	private QCharacter xxtccl;
	@DataDef(length = 3)
	private QCharacter ççtccl;
	@DataDef(length = 15)
	private QCharacter ççcdcl;
	@DataDef(length = 3)
	private QCharacter xxtcdc;
	@DataDef(length = 3)
	private QCharacter ççtcdc;
	@DataDef(length = 3)
	private QCharacter xxcdmg;
	@DataDef(length = 12)
	private QCharacter xxtpog;
	@DataDef(length = 12)
	private QCharacter ççtpog;
	@DataDef(length = 15)
	private QCharacter xxcdog;
	@DataDef(length = 15)
	private QCharacter ççcdog;
	@DataDef(length = 10)
	private QCharacter xxndoc;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdtcc;
	@DataDef(precision = 8, packed = true)
	private QDecimal ççdtcc;
	@DataDef(length = 15)
	private QCharacter xxcdvg;
	@DataDef(length = 15)
	private QCharacter ççcdvg;
	@DataDef(length = 10)
	private QCharacter xxcomm;
	@DataDef(length = 10)
	private QCharacter ççcomm;
	@DataDef(length = 30)
	private QCharacter xxoraq;
	@DataDef(length = 30)
	private QCharacter ççoraq;
	@DataDef(length = 3)
	private QCharacter ççtmat;
	@DataDef(length = 15)
	private QCharacter ççnmat;
	@DataDef(length = 15)
	private QCharacter xxnmat;
	@DataDef(length = 3)
	private QCharacter xxtmat;
	/**
	 * ktndoc holds the document number whose V5TDOC0 record ctrpar chained last, so the chain runs
	 * once per document number rather than once per record.
	 */
	@DataDef(length = 1)
	private QCharacter ktlive;
	@DataDef(length = 15)
	private QCharacter ktcdcl;
	@DataDef(length = 10)
	private QCharacter ktndoc;
	/**
	 * Return field of V5DO05P and V5DO01P. Any non-blank value turns on indicator 60, and err uses
	 * it as the message id when £dmsva is blank.
	 */
	@DataDef(length = 7)
	private QCharacter $rtc;
	/**
	 * Row number of the last row written to the page subfile. carsfl and scasfl restore rrn01 from
	 * it, tes1 raises savpos to it on F20, and posf divides it by rigpag to find the last page.
	 */
	@DataDef(precision = 4)
	private QDecimal çrrn01;
	/**
	 * Number of rows parked in SFL1C; wrisfl advances it together with rrn02. Zero means nothing
	 * is waiting, and scasfl uses it as the upper bound while moving parked rows onto a page.
	 */
	@DataDef(precision = 4)
	private QDecimal çrrn02;
	@DataDef(length = 10)
	private QCharacter xxx010;
	@DataDef(length = 4)
	private QCharacter tipvid;
	/**
	 * Row filter program name "V5RDOC0F_P", built in £inizi and called by ctp1r.
	 */
	@DataDef(length = 10)
	private QCharacter pgparz;
	/**
	 * Header filter program name "V5TDOC0F_P", built in £inizi and called by ctp1t.
	 */
	@DataDef(length = 10)
	private QCharacter pgpart;
	/**
	 * Twenty "0" characters that £ofv spreads over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Program name built by £g25 from £g25fi and the sheet code.
	 */
	@DataDef(length = 10)
	private QCharacter £g25pg;
	// GLOBAL PARAMETERS
	@DataDef(length = 10)
	private QCharacter £g25fu;
	/**
	 * £g25fu, £g25me, £g25sc, £g25ln, £g25r1, £g25r2 and £g25rc are the parameters of the row-text
	 * program that £g25 calls, with £mu_v5fuc0l_1.£g25ds as the record image. r1 and r2 come back
	 * as the two text lines of a row or of the column headings.
	 */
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
	private QDecimal mainLoopCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal writeCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal writeExtCount;
	/**
	 * Record image passed to the £g25 program, and to £G37 as £g37rc in rigrot. presfl refreshes
	 * it for every row; before asking for headings, ctftes sets it to a cleared record that holds
	 * only the document type.
	 */
	private ua3MU_V5FUC0L_1 £mu_v5fuc0l_1;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter8;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter9;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_10;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_11;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_12;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_13;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_14;
	/**
	 * Overlays gotoTarget, so the "G9MAIN" written here by tes1, imp1 and lanopz is what _main,
	 * ges1 and legsfl see in gotoTarget.
	 */
	@DataDef(length = 10)
	@Overlay(name = "gotoTarget")
	private QCharacter £mu_v5fuc0l_goto;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_15;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_16;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_17;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_18;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5fuc0l_19;
	/**
	 * Work fields of aggvid for date prompts that start with "/".
	 */
	@DataDef(length = 3) private QCharacter w9pref;
	@DataDef(length = 11) private QCharacter w9data11;
	@DataDef(length = 9) private QCharacter w9data09;
	@DataDef(length = 1) private QCharacter wbnusc;
	@DataDef(precision = 11, packed = true)
	private QDecimal chainCounterOne;
	@DataDef(precision = 11, packed = true)
	private QDecimal chainCounterTwo;
	@DataDef(precision = 11, packed = true)
	private QDecimal updateCounterOne;
	@DataDef(precision = 11, packed = true)
	private QDecimal updateCounterTwo;
	/**
	 * Stack entry: skcamp holds the interface, skdvto the layout options, and skfunz and skmeto
	 * the function and method. It is filled before each £Stk PUSH in ctrvar and gesimp.
	 */
	@Overlay(name="£stkds")
	private StockDataStruct £mu_v5fuc0l_2;

	/* 
	   Call parameters
	*/
	@Entry
	public QData[] _params() {
		// Parameter order: the eight £Fun fields, the row ranges (9 to 12), indicator 90 (13), the
		// header ranges (14 to 17), indicator 89 (18), xform (19), xmdvto (20) and the G73 areas
		// (21 to 24). The tests in _main and imp1 copy xpadr/xpado only when £pdspr is over 8, and
		// the G73 areas only when it is over 19, which lines up with these positions.
		return new QData[] {£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2, xpadr1, xpadr2, xpadr3, xpadr4, xin90, xpado1, xpado2, xpado3, xpado4, $in89, xform, xmdvto, xg73a, xg73n, xg73b, xg73m};	
	}

	/**
	 * Runs before _main on each call. It unpacks £funw1 into £fund1 and £funw2 into £v5int, and
	 * loads indicators 90 and 89 from their parameters, so every routine works on the structured
	 * forms.
	 */
	@PreMain
	public void _entry() {
		£Fun.£fund1.eval(£Fun.£funw1); 
		£v5int.eval(£Fun.£funw2); 
		qRPJ.qIN.get(90).eval(xin90);
		qRPJ.qIN.get(89).eval($in89);
	}

	/**
	 * Mirror of _entry after _main. The interface, which lanopz and ctrvar may have changed, goes
	 * back into £funw2, and indicators 90 and 89 go back into their parameters.
	 */
	@PostMain
	public void _exit() {
		£Fun.£funw1.eval(£Fun.£fund1); 
		£Fun.£funw2.eval(£v5int); 
		xin90.eval(qRPJ.qIN.get(90));
		$in89.eval(qRPJ.qIN.get(89));
	}

	/* 
	   Program entry point routine 
	*/
	@Main
	public void _main() {
		/* 
		   Iniziali 
		*/		
		gotoTarget.clear();
	

		
			// Cleared before imp1, so only a value set during this call counts. imp1 leaves G9MAIN
			// when £Rites rejects the document type, and then the whole browse is skipped.
			gotoTarget.clear();
			
				imp1();
				// imp1 sets £mu_v5fuc0l_goto; the overlay makes that value readable here as
				// gotoTarget.
				if ( gotoTarget.eq("G9MAIN") ) 
					qRPJ.qJump(TAG.G9MAIN);
				else
					if ( gotoTarget.eq("S1MAIN") ) 
						qRPJ.qJump(TAG.S1MAIN);
			
			// First load: inzsfl resets the subfile, SFL1C and the paging state. scasfl then fills
			// the first page, reaching carsfl because SFL1C is empty.
			qRPJ.qLabel(TAG.S1MAIN);
			
			
			
			 
			// Inizializza Subfile  
				inzsfl();
			// Scrive Subfile Area Schermo  
				scasfl();
			 
			mainLoopCount.eval(1);
		
			
			// Each pass shows the page in tes1. tes1 returns with G9MAIN for F03, F12 or an option
			// that ends the program, or breaks out on page down; in the page-down case, scasfl
			// then loads the next page.
			while(qRPJ.qRunnable()) {
				gotoTarget.clear();
				
					tes1();
					
					if ( gotoTarget.eq("G9MAIN") ) {
						qRPJ.qJump(TAG.G9MAIN);
						break;
					} else
						if ( gotoTarget.eq("S1MAIN") ) {
							qRPJ.qJump(TAG.S1MAIN);
							break;
						}
					
					// No new page when the subfile is empty (93) or when everything has already
					// been loaded (94).
					if ( qRPJ.qIN.get(93).eq(OFF)
					     && qRPJ.qIN.get(94).eq(OFF) ) 
						scasfl();
					mainLoopCount.plus(1);
					
				
			}
		
		
			// Exit path: the key pressed goes back in £funcm and, depending on £pdspr, the ranges
			// and G73 areas go back through their parameter fields.
			qRPJ.qLabel(TAG.G9MAIN);
			

		/* 
		   Passa parametri 
		*/ 
		 
		// Passa dati chiave  
		£Fun.£funcm.movel(dssfl.£key); 
		 
		// Passa dati padr  
			if ( £Mub.£mu_£pds_1.£pdspr.gt(8) ) {
			// Only when £pdspr is over 8. F13 and F14 (V5DO05P, V5DO01P) can change $padr and
			// $pado during the browse, so the caller receives the ranges as they were last used.
			xpadr1.movel($padr1); 
			xpadr2.movel($padr2); 
			xpadr3.movel($padr3); 
			xpadr4.movel($padr4);
			// Passa dati pado  
			xpado1.movel($pado1); 
			xpado2.movel($pado2); 
			xpado3.movel($pado3); 
			xpado4.movel($pado4);
			}
		 
		
		// G73 areas occupy positions 21 to 24, so they are copied only when £pdspr is over 19.
		if ( £Mub.£mu_£pds_1.£pdspr.gt(19) ) {
			// Se parametri da G73 passa i dati  
			xg73a.movel(£G73.$g73a); 
			xg73n.movel(£G73.$g73n); 
			xg73b.movel(£G73.$g73b); 
			xg73m.movel(£G73.$g73m);
		}
		
		// RETURN 
		qRPJ.qINRT.eval(ON); 
		// With LR on in the "L" mode, £Uia is called once with kind "L", unless £uiano is "1".
		if ( qRPJ.qINLR.eq(ON) ) {
			if ( £Mub.£inzds.£inzjt.eq("L") ) {
				if ( £Uia.£uiano.ne("1") ) {
					// Elimina Session  
					if ( qRPJ.qINLR.eq(ON) ) 
						£Uia.£uiads.£uiatf.movel("L", true);
					// Elimina Enviroment  
					if ( qRPJ.qINLR.eq(ON) ) 
						£Uia.£uia();
					qRPJ.qINLR.eq(ON);
				}
			}
		}
		 
	}

	/**
	 * Empties the page subfile and SFL1C and resets every paging counter, so the next scasfl
	 * starts a load from the top. Lists LI1, LI2 and LIT are cleared through £G37 first. Indicator
	 * 92 is on while the control record is written, which in the £Uia path turns the operation
	 * into CLEAR. Callers follow this with scasfl, which finds çrrn02 zero and goes straight to
	 * carsfl, which finds rrn01 zero and runs posini.
	 */
	public void inzsfl() {

			// CANCELLA lista LI1 _______________________________________  
			£G37.£g37fu.movel("CAL"); 
			£G37.£g37me.movel("LI1"); 
			£G37.£g37();

			// CANCELLA lista LI2 _______________________________________  
			£G37.£g37fu.movel("CAL"); 
			£G37.£g37me.movel("LI2"); 
			£G37.£g37();

			// CANCELLA lista LIT _______________________________________  
			£G37.£g37fu.movel("CAL"); 
			£G37.£g37me.movel("LIT"); 
			£G37.£g37();

			// Inizzializza flag sfl  
			qRPJ.qIN.get(92).eval(ON); 


			// Caricamento parziale subfile  
			if ( qRPJ.qIN.get(47).eq(OFF) ) {
				// The while body runs once; sfl1Index only limits it to one pass and lets
				// qRunnable stop it early. The same pattern recurs in scasfl, wrisfl, tes1, chasfl
				// and aggsfl.
				sfl1Index.eval(1); 
				while( qRPJ.qRunnable()
					   && sfl1Index.le(1) ) {
					if ( £Mub.£inzds.£inzjt.ne("L") ) {
						v5fuc0lv.get().sfc1.write(); 
					} else {
						// £uiaks names the subfile and control formats, each padded to ten
						// characters.
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      "); 
						£Uia.£uiads.£uiaid.movel("SFC1", true); 
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc1.rrn0100.movel(v5fuc0lv.get().rrn01); 
						£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi); 
						£usfc1.x$schv01.movel(xmdvto.x$schv);  
						// Estrae 1 area su file di desk  
						£Uia.£uiads.£uiad1.movel(£usfc1, true); 
						// 92 was turned on just above, so from here the operation is always CLEAR.
						if ( qRPJ.qIN.get(92).eq(OFF) ) 
							£Uia.£uiads.£uiaop.movel("WRITE", true);
						if ( qRPJ.qIN.get(92).eq(ON) ) 
							£Uia.£uiads.£uiaop.movel("CLEAR", true);
						£Uia.£uia();
						£usfc1.movel(£Uia.£uiads.£uiad1, true);
						v5fuc0lv.get().rrn01.movel(£usfc1.rrn0100);
						£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
						xmdvto.x$schv.movel(£usfc1.x$schv01);
						// After these steps, 96 is on exactly when dssfl.£key holds the page-down
						// code.
						qRPJ.qIN.get(96).move(OFF); 
						if ( qRPJ.qIN.get(96).eq(OFF)
							 && dssfl.£key.eq(£Key.£pagdn.byteValue()) ) 
							qRPJ.qIN.get(96).move(ON); 

					}
					sfl1Index.plus(1);

				}
			}

			// Caricamento parziale subfile  
			if ( qRPJ.qIN.get(47).eq(ON) ) {
				// Same reset for the wide layout. Every prompt of £usfc1 is copied into £usfc1e
				// before the call and back afterwards, so the keys stay readable from £usfc1
				// alone.
				sfl1eIndex.eval(1); 
				while( qRPJ.qRunnable()
					   && sfl1eIndex.le(1) ) {
					if ( £Mub.£inzds.£inzjt.ne("L") ) {
						v5fuc0lv.get().sfc1e.write(); 
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     "); 
						£Uia.£uiads.£uiaid.movel("SFC1E", true); 
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc1e.rrn0101.movel(v5fuc0lv.get().rrn01); 
						£usfc1e.£rasdi01.movel(£B£.b£1$ds.£rasdi);
						£usfc1e.wçkey100.movel(£usfc1.wçkey1); 
						£usfc1e.w$key100.movel(£usfc1.w$key1); 
						£usfc1e.w£key100.movel(£usfc1.w£key1); 
						£usfc1e.w$cdmg00.movel(£usfc1.w$cdmg); 
						£usfc1e.w£cdmg00.movel(£usfc1.w£cdmg);
						£usfc1e.wçkey200.movel(£usfc1.wçkey2); 
						£usfc1e.w$key200.movel(£usfc1.w$key2); 
						£usfc1e.w£key200.movel(£usfc1.w£key2); 
						£usfc1e.w$tpog00.movel(£usfc1.w$tpog); 
						£usfc1e.w$tmat00.movel(£usfc1.w$tmat); 
						£usfc1e.w£tpog00.movel(£usfc1.w£tpog); 
						£usfc1e.w£tmat00.movel(£usfc1.w£tmat);
						£usfc1e.wçkey300.movel(£usfc1.wçkey3); 
						£usfc1e.w$key300.movel(£usfc1.w$key3); 
						£usfc1e.w£key300.movel(£usfc1.w£key3); 
						£usfc1e.x$schv03.movel(xmdvto.x$schv);  
						£usfc1e.w£tdoc00.movel(£usfc1.w£tdoc);
						// Estrae 1 area su file di desk  
						£Uia.£uiads.£uiad1.movel(£usfc1e, true); 
						if ( qRPJ.qIN.get(92).eq(OFF) ) 
							£Uia.£uiads.£uiaop.movel("WRITE", true);
						if ( qRPJ.qIN.get(92).eq(ON) ) 
							£Uia.£uiads.£uiaop.movel("CLEAR", true);
						£Uia.£uia();
						£usfc1e.movel(£Uia.£uiads.£uiad1, true); 
						v5fuc0lv.get().rrn01.movel(£usfc1e.rrn0101); 
						£B£.b£1$ds.£rasdi.movel(£usfc1e.£rasdi01); 
						£usfc1.wçkey1.movel(£usfc1e.wçkey100); 
						£usfc1.w$key1.movel(£usfc1e.w$key100); 
						£usfc1.w£key1.movel(£usfc1e.w£key100); 
						£usfc1.w$cdmg.movel(£usfc1e.w$cdmg00); 
						£usfc1.w£cdmg.movel(£usfc1e.w£cdmg00); 
						£usfc1.wçkey2.movel(£usfc1e.wçkey200); 
						£usfc1.w$key2.movel(£usfc1e.w$key200); 
						£usfc1.w£key2.movel(£usfc1e.w£key200); 
						£usfc1.w$tpog.movel(£usfc1e.w$tpog00); 
						£usfc1.w$tmat.movel(£usfc1e.w$tmat00); 
						£usfc1.w£tpog.movel(£usfc1e.w£tpog00); 
						£usfc1.w£tmat.movel(£usfc1e.w£tmat00); 
						£usfc1.wçkey3.movel(£usfc1e.wçkey300); 
						£usfc1.w$key3.movel(£usfc1e.w$key300); 
						£usfc1.w£key3.movel(£usfc1e.w£key300); 
						xmdvto.x$schv.movel(£usfc1e.x$schv03); 
						£usfc1.w£tdoc.movel(£usfc1e.w£tdoc00);
						qRPJ.qIN.get(96).move(OFF); 
						if ( qRPJ.qIN.get(96).eq(OFF)
							 && dssfl.£key.eq(£Key.£pagdn.byteValue()) ) 
							qRPJ.qIN.get(96).move(ON); 
					} 
					sfl1eIndex.plus(1);

				}
			}

			// Inizializza flag sfl 
			qRPJ.qIN.get(92).eval(OFF); 
			qRPJ.qIN.get(93).eval(OFF);; 
			qRPJ.qIN.get(94).eval(OFF); 
			qRPJ.qIN.get(96).eval(OFF); 
			qRPJ.qIN.get(99).eval(OFF);
			v5fuc0lv.get().rrn01.eval(Specials.ZEROS); 
			scrivi.eval(Specials.ZEROS);
			çrrn01.eval(Specials.ZEROS);
			savpos.eval(1); 
			£Dms.£dmsrc.clear();
			riglet.eval(0);
			// inzsfc clears SFL1C; then, as in ctftes, £ofv turns indicators 60 to 79 off and
			// £dmsc1 is called.
			inzsfc();
			// Dati comuni Testata  
			£ofv(); 
			£Dms.£dmsc1(); 



	}

	/**
	 * Fills the rest of the page from the data file. Each record passes through redfil, ctrpar (35
	 * skips it, 50 stops), ctrott (group headings and subtotals) and presfl (row text), then
	 * wrisfl writes it. The loop ends when $b passes rigpag, at end of data, or when the user
	 * declines to go on. A page-full exit reads one record ahead to learn whether data remains,
	 * then sets 93 and 94 and moves rrn01 back to the top of the page for display.
	 */
	public void carsfl() {
		if (v5fuc0lv.get().rrn01.eq(ZEROS)) {
			posini();
		}

		v5fuc0lv.get().rrn01.eval(çrrn01);
		// inzsfc empties SFL1C and zeroes çrrn02; scasfl has already moved every parked row onto a
		// page before it calls here.
		inzsfc();

		// $b is not reset here. It continues from scasfl, which set it to 1 and advanced it for
		// each parked row it copied.
		while (qRPJ.qRunnable() && $b.le(rigpag)) {

			// After many rows read, ask the user for confirmation before going on
			if (riglet.gt(2000) && £Dms.£dmsrc.ne("F06")) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsme.movel("BAS1063", true);
				£Dms.£dmsti.movel("CONF", true);
				£Dms.£dmsg();
				if (£Dms.£dmsrc.ne("F06")) {
					// Declining is handled like end of data: 50 on leaves the loop and runs the
					// closing logic below.
					qRPJ.qIN.get(50).eval(ON);
					break;
				}
			}

			// redfil turns 50 on when no more records match the active key depth.
			redfil();
			if (qRPJ.qIN.get(50).eq(ON)) {
				break;
			}

			ctrpar();
			if (qRPJ.qIN.get(50).eq(ON)) {
				break;
			}

			// 35 on means ctrpar rejected or skipped this record: nothing is written, and the next
			// record is read.
			if (qRPJ.qIN.get(35).eq(ON)) {
				continue;
			}

			// ctrott runs before presfl so that heading and subtotal rows land above the detail
			// row of the record that opened the new group.
			ctrott();

			presfl();
			if (qRPJ.qIN.get(1).eq(ON)) {
				// shnrec takes the record number of the file just read; each indicator pairs with
				// the info area declared on its file.
				v5fuc0lv.get().shnrec.eval(dsrn00.$nrr00);
			}
			if (qRPJ.qIN.get(2).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn01.$nrr01);
			}
			if (qRPJ.qIN.get(3).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn02.$nrr02);
			}
			if (qRPJ.qIN.get(4).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn03.$nrr03);
			}
			if (qRPJ.qIN.get(5).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn04.$nrr04);
			}
			if (qRPJ.qIN.get(6).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn05.$nrr05);
			}
			if (qRPJ.qIN.get(7).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn06.$nrr06);
			}
			if (qRPJ.qIN.get(8).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn07.$nrr07);
			}
			if (qRPJ.qIN.get(9).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn08.$nrr08);
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn09.$nrr09);
			}
			if (qRPJ.qIN.get(12).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn10.$nrr10);
			}
			if (qRPJ.qIN.get(13).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn11.$nrr11);
			}
			if (qRPJ.qIN.get(16).eq(ON)) {
				v5fuc0lv.get().shnrec.eval(dsrn12.$nrr12);
			}

			// x$ford "1" suppresses the detail row; the note, DES/ORI and V5FUC0C lines below are
			// skipped in that mode too.
			if (xmdvto.x$ford.ne("1")) {
				// V5TDOC files (indicators 4, 8, 9 and 16) mark the row with shin41, the same flag
				// scrrig sets for "T-" lines, and lanopz then chooses method TE.
				if (qRPJ.qIN.get(4).eq(ON) || qRPJ.qIN.get(8).eq(ON) || qRPJ.qIN.get(9).eq(ON)
						|| qRPJ.qIN.get(16).eq(ON)) {
					£usfl1.shin41.movel(ON);
				}
				£usfl1.shin15.movel(OFF);

				// Indicator 46 marks the row whose record number equals £funnr, the number lanopz
				// stores when an option ends the program.
				if (v5fuc0lv.get().shnrec.eq(£Fun.£fund1.£funnr)) {
					qRPJ.qIN.get(46).eval(ON);
				} else {
					qRPJ.qIN.get(46).eval(OFF);
				}
				wrisfl();
			}

			// Note lines follow the detail row when x$note is "1".
			if (xmdvto.x$note.eq("1") && xmdvto.x$ford.ne("1")) {
				scrino();
			}

			// V5RDOC files: x$sch1 adds DES lines and x$sch2 ORI lines through V5FUC0B. V5TDOC
			// files (else branch): x$sch1 adds the lines of the document through V5FUC0C, with
			// £funme as function.
			if (qRPJ.qIN.get(1).eq(ON) || qRPJ.qIN.get(2).eq(ON) || qRPJ.qIN.get(3).eq(ON)
					|| qRPJ.qIN.get(5).eq(ON) || qRPJ.qIN.get(6).eq(ON) || qRPJ.qIN.get(7).eq(ON)
					|| qRPJ.qIN.get(11).eq(ON) || qRPJ.qIN.get(12).eq(ON) || qRPJ.qIN.get(13).eq(ON)) {
				if (xmdvto.x$sch1.ne(BLANKS) && xmdvto.x$ford.ne("1")) {
					xtipo.movel(xmdvto.x$sch1);
					xfunz.movel("DES", true);
					scrrig();
				}

				if (xmdvto.x$sch2.ne(BLANKS) && xmdvto.x$ford.ne("1")) {
					xtipo.movel(xmdvto.x$sch2);
					xfunz.movel("ORI", true);
					scrrig();
				}

			} else if (xmdvto.x$sch1.ne(BLANKS) && xmdvto.x$ford.ne("1")) {
				if (qRPJ.qIN.get(4).eq(ON) || qRPJ.qIN.get(8).eq(ON) || qRPJ.qIN.get(9).eq(ON)
						|| qRPJ.qIN.get(16).eq(ON)) {
					x1tipo.movel(xmdvto.x$sch1);
					x1funz.movel(£Fun.£funme);
					scrtes();
				}
			}
		}

		// End of data inside the loop. Clearing both records makes ctrott see a changed key at its
		// levels and write the closing subtotals. 99 records that a LIT total is wanted, and 94
		// marks that the load is complete when nothing is parked in SFL1C.
		if (qRPJ.qIN.get(50).eq(ON)) {
			v5tdoc.clear();
			v5rdoc.clear();
			ctrott();

			if (xmdvto.x$schv.ne(BLANKS)) {
				qRPJ.qIN.get(99).eval(ON);
			} else {
				qRPJ.qIN.get(99).eval(OFF);
			}

			// çrrn02 zero means no row is waiting in SFL1C, so nothing remains for a later page.
			if (çrrn02.eq(ZEROS)) {
				qRPJ.qIN.get(94).eval(ON);
			}
		} else {
			// Page full: read one more record to find out whether data remains. If it passes
			// ctrpar, legpre steps the file back so the next page starts with it. If ctrpar
			// rejects it, the jump reads again. At end of data, the closing logic runs as above.
			qRPJ.qLabel(TAG.S3CARS);

			redfil();

			qRPJ.qIN.get(35).eval(OFF);
			if (qRPJ.qIN.get(50).eq(OFF)) {
				ctrpar();
			}

			if (qRPJ.qIN.get(35).eq(ON)) {
				// The label sits just before redfil, so a rejected record makes this step read the
				// next one.
				qRPJ.qJump(TAG.S3CARS);
			}

			if (qRPJ.qIN.get(50).eq(OFF)) {
				// A valid record was peeked: legpre reads backwards once, so the next reade
				// returns it again.
				legpre();
			} else {
				v5tdoc.clear();
				v5rdoc.clear();
				ctrott();

				if (xmdvto.x$schv.ne(BLANKS)) {
					qRPJ.qIN.get(99).eval(ON);
				} else {
					qRPJ.qIN.get(99).eval(OFF);
				}

				if (çrrn02.eq(ZEROS)) {
					qRPJ.qIN.get(94).eval(ON);
				}
			}
		}

		// çrrn01 keeps the last row written; 93 on means this load wrote no row at all.
		çrrn01.eval(v5fuc0lv.get().rrn01);
		if (v5fuc0lv.get().rrn01.eq(0)) {
			qRPJ.qIN.get(93).eval(ON);
		} else {
			qRPJ.qIN.get(93).eval(OFF);
		}

		// LIT total only when a total is wanted (99), all data is loaded (94) and the subfile has
		// rows (93 off). The text fields start with £atrin, which rigrot's "C" branch passes to
		// £G37 in £g37r1.
		if (qRPJ.qIN.get(99).eq(ON) && qRPJ.qIN.get(94).eq(ON) && qRPJ.qIN.get(93).eq(OFF)) {
			aaa001.movel("C");

			£usfl1.s$rign.movel(£Atr.£atrin, true);
			£usfl1e.s$rige.movel(£Atr.£atrin, true);

			£G37.£g37fu.movel("CAL");
			£G37.£g37me.movel("LIT");
			xxwrsf.movel("Y");

			qRPJ.qIN.get(15).eval(ON);
			£usfl1.shin15.movel(ON);
			rigrot();
		}

		// $b can be one past rigpag after a full page; clamping it keeps the subtraction below on
		// the page.
		if ($b.gt(rigpag)) {
			$b.eval(rigpag);
		}

		// Example with five rows written on this page: rrn01 5 and $b 6 give 5 - 6 + 2 = 1, the
		// first row of the page.
		if (qRPJ.qIN.get(93).eq(OFF)) {
			v5fuc0lv.get().rrn01.eval(v5fuc0lv.get().rrn01.qMinus($b));
		}

		if (qRPJ.qIN.get(93).eq(OFF)) {
			v5fuc0lv.get().rrn01.plus(2);
		}

		// Empty subfile with nothing more to load: the records are cleared and ctrott gets a last
		// chance to write pending totals.
		if (qRPJ.qIN.get(93).eq(ON) && qRPJ.qIN.get(94).eq(ON)) {
			v5tdoc.clear();
			v5rdoc.clear();
			ctrott();
		}
	}

	/**
	 * Decides what happens to the record redfil just read, through 35 (skip this record) and 50
	 * (stop reading). For five files whose key ends in a field that may hold no value, such a
	 * record makes setgt move past its key and sets 35. Otherwise the checks run in order, each
	 * ending at G9CTRP when it sets 35 or 50: range ends (ctt1r, ctt1t), filter programs (ctp1r,
	 * ctp1t), exit programs (ctpur, ctput), a V5TDOC0 lookup for V5RDOC records, and the
	 * prompt-key check ctpsfc.
	 */
	public void ctrpar() {
		if (qRPJ.qIN.get(8).eq(ON) && v5tdoc.tçcdvg.eq("")) {
			// Empty key field: blank the key and position after it
			kccdvg.eval("");
			v5tdoc8.setgt(new QBufferedData[]{kctdoc, kccdvg});
			qRPJ.qIN.get(35).eval(ON);
			return;
		} else if (qRPJ.qIN.get(9).eq(ON) && v5tdoc.tçoraq.eq("")) {
			kctccl.eval(v5tdoc.tçtccl);
			kccdcl.eval(v5tdoc.tçcdcl);
			kcoraq.eval("");
			v5tdoc9.setgt(new QBufferedData[]{kctdoc, kctccl, kccdcl, kcoraq});
			qRPJ.qIN.get(35).eval(ON);
			return;
		} else if (qRPJ.qIN.get(16).eq(ON) && v5tdoc.tçnfat.eq("")) {
			kctcdf.eval(v5tdoc.tçtcdf);
			kccodf.eval(v5tdoc.tçcodf);
			kcdfat.eval(v5tdoc.tçdfat);
			kcnfat.eval("");
			v5tdocb.setgt(new QBufferedData[]{kctdoc, kctcdf, kccodf, kcdfat, kcnfat});
			qRPJ.qIN.get(35).eval(ON);
			return;
		} else if (qRPJ.qIN.get(11).eq(ON) && v5rdoc.rçcomm.eq("")) {
			kclive.eval(v5rdoc.rçlive);
			kccomm.eval("");
			v5rdocc.setgt(new QBufferedData[]{kctdoc, kclive, kccomm});
			qRPJ.qIN.get(35).eval(ON);
			return;
		} else if (qRPJ.qIN.get(13).eq(ON) && v5rdoc.rçnmat.eq("")) {
			kctmat.eval(v5rdoc.rçtmat);
			kcnmat.eval("");
			v5rdoch.setgt(new QBufferedData[]{kctdoc, kctmat, kcnmat});
			qRPJ.qIN.get(35).eval(ON);
			return;
		} else {
			// Both flags start off; each check below may turn one of them back on.
			qRPJ.qIN.get(50).eval(OFF);
			qRPJ.qIN.get(35).eval(OFF);

			// Row range end: only with 90 on and a V5RDOC file. ctt1r leaves 50 on when the record
			// lies past the $padr end limits, which carsfl treats as end of data.
			if (qRPJ.qIN.get(90).eq(ON) && qRPJ.qIN.get(4).eq(OFF) && qRPJ.qIN.get(8).eq(OFF) && qRPJ.qIN.get(9).eq(OFF) && qRPJ.qIN.get(16).eq(OFF)) {
				ctt1r();
				if (qRPJ.qIN.get(50).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			// Header range end for the V5TDOC files, with 89 on.
			if (qRPJ.qIN.get(89).eq(ON) && (qRPJ.qIN.get(4).eq(ON) || qRPJ.qIN.get(8).eq(ON) || qRPJ.qIN.get(9).eq(ON) || qRPJ.qIN.get(16).eq(ON))) {
				ctt1t();
				if (qRPJ.qIN.get(50).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			// Row filter program pgparz; each rejection adds one to riglet, the counter carsfl
			// checks against 2000.
			if (qRPJ.qIN.get(90).eq(ON) && qRPJ.qIN.get(4).eq(OFF) && qRPJ.qIN.get(8).eq(OFF) && qRPJ.qIN.get(9).eq(OFF) && qRPJ.qIN.get(16).eq(OFF)) {
				ctp1r();
				if (qRPJ.qIN.get(35).eq(ON)) {
					riglet.plus(1);
				}
				if (qRPJ.qIN.get(35).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			// Row exit program, called inside ctpur only when imp1 turned exit_r on.
			if (!qRPJ.qIN.get(4).b() && !qRPJ.qIN.get(8).b() && !qRPJ.qIN.get(9).b() && !qRPJ.qIN.get(16).b()) {
				ctpur();
				if (qRPJ.qIN.get(35).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			// For a V5RDOC file, when 89 is on or notes are printed without x$ford, the V5TDOC0
			// record of the same document number is chained. This happens only when the document
			// number differs from ktndoc, so it runs once per document.
			if (qRPJ.qIN.get(4).eq(OFF) && qRPJ.qIN.get(8).eq(OFF) && qRPJ.qIN.get(9).eq(OFF) && qRPJ.qIN.get(16).eq(OFF) && (qRPJ.qIN.get(89).eq(ON) || (xmdvto.x$note.eq("1") && xmdvto.x$ford.ne("1"))) && v5rdoc.rçndoc.ne(ktndoc)) {

				ktndoc.movel(v5rdoc.rçndoc);

				if (orec11.eq(BLANKS)) {
					v5tdoc0.open(qRPJ.qIN.get(50));
					orec11.movel("*");
				}

				v5tdoc0.chain(new QBufferedData[]{kctdoc, ktndoc}, qRPJ.qIN.get(53));

				// No V5TDOC0 record (53 on): message V5C0016 with the document number asks for
				// confirmation, and any answer other than F06 stops the load through 50. £dmsfi is
				// set back to MSGBA afterwards.
				if (qRPJ.qIN.get(53).eq(ON)) {
					£Dms.£dmsaz.movel("1", true);
					£Dms.£dmsme.movel("V5C0016", true);
					£Dms.£dmsfi.movel("MSGV5", true);
					£Dms.£dmsti.movel("CONF", true);
					£Dms.£dmsva.movel(v5rdoc.rçndoc, true);
					£Dms.£dmsg();
					if (£Dms.£dmsrc.ne("F06")) {
						qRPJ.qIN.get(50).eval(ON);
					}
					£Dms.£dmsfi.movel("MSGBA", true);
				}
			}

			// The V5TDOC filter program runs whenever 89 is on, for V5TDOC files and for the
			// V5TDOC0 record chained above.
			if (qRPJ.qIN.get(89).eq(ON)) {
				ctp1t();
				if (qRPJ.qIN.get(35).eq(ON)) {
					riglet.plus(1);
				}
				if (qRPJ.qIN.get(35).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			if (qRPJ.qIN.get(4).b() || qRPJ.qIN.get(8).b() || qRPJ.qIN.get(9).b() || qRPJ.qIN.get(16).b()) {
				ctput();
				if (qRPJ.qIN.get(35).eq(ON)) {
					qRPJ.qJump(TAG.G9CTRP); // Esci
				}
			}
			// The prompt-key check runs last, and its rejections also count in riglet.
			ctpsfc();
			if (qRPJ.qIN.get(35).eq(ON)) {
				riglet.plus(1);
			}
		}
		qRPJ.qLabel(TAG.G9CTRP);
	}

	/**
	 * Starts a page. First it copies rows parked in SFL1C onto the page subfile, then it calls
	 * carsfl for more data once SFL1C has been drained. rrn02 walks SFL1C up to çrrn02. Each
	 * parked row is chained, its highlight restored and written as a page row, advancing $b and
	 * rrn01. If the page fills before SFL1C is drained, carsfl is not called and the rest waits
	 * for the next page. Example: three parked rows go to page rows 1 to 3, then carsfl continues
	 * from $b 4.
	 */
	public void scasfl() {
		/*
		 * SCAS Scrive le righe del subfile SFL1 / SFL1E
		 */
		
		if ((v5fuc0lv.get().rrn02.eq(çrrn02))
				&& çrrn02.ge(0)) {
			// wrisfl leaves rrn02 equal to çrrn02 after parking, so equality means no parked row
			// has been shown yet and the copy starts from row 1. After a partial copy, rrn02 is
			// below çrrn02 and copying resumes where it stopped.
			v5fuc0lv.get().rrn02.eval(0);
		}

		$b.eval(1);

		if (çrrn02.eq(Specials.ZEROS)) {
			// Nothing parked: go straight to carsfl.
			qRPJ.qJump(TAG.G9SCAS);
		}
		
		if (çrrn02.lt(v5fuc0lv.get().rrn02)) {
			qRPJ.qJump(TAG.G9SCAS);
		}

		// Continue numbering page rows after the last one written.
		v5fuc0lv.get().rrn01.eval(çrrn01);

		/*
		 *   Cicla SCAS
		 */
		while (true && qRPJ.qRunnable()) {
			if (!($b.le(rigpag))) {
				/* $b > rigpag */
				break;
			}

			v5fuc0lv.get().rrn02.plus(1);

			if (v5fuc0lv.get().rrn02.gt(çrrn02)) {
				/* rrn02 > çrrn02 */
				break;
			}

			// Reads SFL1C row rrn02. In the £Uia path the image comes back in £usfl1c and is
			// spread over £usfl1, £usfl1e and xmdvto.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5fuc0lv.get().sfl1c.chain(v5fuc0lv.get().rrn02, qRPJ.qIN.get(51));

			} else {
			£Uia.£uiads.£uiaks.eval("SFL1C     SFC1C     ");
			£Uia.£uiads.£uiaid.movel("SFL1C", true);
			£Uia.£uiads.£uiatf.movel("S", true);
			£Uia.£uiads.£uiad1.movel(£usfl1c, true);
			£Uia.£uiads.£uiaop.movel("CHAIN", true);
			£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn02);
			£Uia.£uia();
			£usfl1c.movel(£Uia.£uiads.£uiad1, true);
			qRPJ.qIN.get(51).movel(£Uia.£uiads.£uiaef, true);
			v5fuc0lv.get().rrn02.eval(£Uia.£uiads.£uianr);
			dssfl.savrig.eval(£Uia.£uiads.£uianr);

			£usfl1.s$opzi.movel(£usfl1c.s$opzi01);
			£usfl1e.s$rige.movel(£usfl1c.s$rige00);
			xmdvto.x$scha.movel(£usfl1c.x$scha02);
			xmdvto.x$schv.movel(£usfl1c.x$schv04);
			£usfl1.s$rign.movel(£usfl1c.s$rign00);
			v5fuc0lv.get().shnrec.movel(£usfl1c.shnrec02);
			£usfl1.shdocu.movel(£usfl1c.shdocu01);
			£usfl1.shin15.movel(£usfl1c.shin1501);
			£usfl1.shin41.movel(£usfl1c.shin4101);
			£usfl1.shin42.movel(£usfl1c.shin4201);
			£usfl1.shin43.movel(£usfl1c.shin4301);
			£usfl1.shin46.movel(£usfl1c.shin4601);
		}
			$b.plus(1);

			v5fuc0lv.get().rrn01.plus(1);

			// Restore the highlight of the parked row into indicator 15 before it is written.
			if (£usfl1.shin15.eq(Specials.ON)) {
				qRPJ.qIN.get(15).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(15).eval(Specials.OFF);
			}

			// Same one-pass write as in wrisfl, for the narrow or the wide layout.
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				writeCount.eval(1);

				while (true && qRPJ.qRunnable()) {
					if (!(writeCount.le(1))) {
						/* writeCount > 1 */
						break;
					}
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.x$scha00.movel(xmdvto.x$scha);
						£usfl1.x$schv00.movel(xmdvto.x$schv);
						£usfl1.shnrec00.movel(v5fuc0lv.get().shnrec);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssfl.savrig.eval(£Uia.£uiads.£uianr);

						xmdvto.x$scha.movel(£usfl1.x$scha00);
						xmdvto.x$schv.movel(£usfl1.x$schv00);
						v5fuc0lv.get().shnrec.movel(£usfl1.shnrec00);
					}

					writeCount.plus(1);
				}
			}

			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				writeExtCount.eval(1);

				while (true && qRPJ.qRunnable()) {
					if (!(writeExtCount.le(1))) {
						/* writeExtCount > 1 */
						break;
					}
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfl1e.write();
					} else {
					£Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
					£Uia.£uiads.£uiaid.movel("SFL1E", true);
					£Uia.£uiads.£uiatf.movel("S", true);
					
					£usfl1e.s$opzi00.movel(£usfl1.s$opzi);
					£usfl1e.x$scha01.movel(xmdvto.x$scha);
					£usfl1e.x$schv02.movel(xmdvto.x$schv);
					£usfl1e.shrig200.movel(£usfl1.shrig2);
					£usfl1e.shnrec01.movel(v5fuc0lv.get().shnrec);
					£usfl1e.shdocu00.movel(£usfl1.shdocu);
					£usfl1e.shin1500.movel(£usfl1.shin15);
					£usfl1e.shin4100.movel(£usfl1.shin41);
					£usfl1e.shin4200.movel(£usfl1.shin42);
					£usfl1e.shin4300.movel(£usfl1.shin43);
					£usfl1e.shin4600.movel(£usfl1.shin46);
										
					£Uia.£uiads.£uiad1.movel(£usfl1e, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
					£Uia.£uia();
					£usfl1e.movel(£Uia.£uiads.£uiad1, true);
					v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
					dssfl.savrig.eval(£Uia.£uiads.£uianr);
						
					£usfl1.s$opzi.movel(£usfl1e.s$opzi00);
					xmdvto.x$scha.movel(£usfl1e.x$scha01);
					xmdvto.x$schv.movel(£usfl1e.x$schv02);
					£usfl1.shrig2.movel(£usfl1e.shrig200);
					v5fuc0lv.get().shnrec.movel(£usfl1e.shnrec01);
					£usfl1.shdocu.movel(£usfl1e.shdocu00);
					£usfl1.shin15.movel(£usfl1e.shin1500);
					£usfl1.shin41.movel(£usfl1e.shin4100);
					£usfl1.shin42.movel(£usfl1e.shin4200);
					£usfl1.shin43.movel(£usfl1e.shin4300);
					£usfl1.shin46.movel(£usfl1e.shin4600);		
					
					}
					
					writeExtCount.plus(1);
				}
			}

			// Clear shin41 and 15 so they do not carry over to the next row.
			£usfl1.shin41.clear();
			qRPJ.qIN.get(15).eval(Specials.OFF);
		}

		çrrn01.eval(v5fuc0lv.get().rrn01);

		qRPJ.qLabel(TAG.G9SCAS);

		// Drained (rrn02 ran past çrrn02) or nothing parked: read more data. Otherwise the page is
		// already full of parked rows.
		if ((çrrn02.le(v5fuc0lv.get().rrn02))
				|| çrrn02.eq(Specials.ZEROS)) {
			this.carsfl();
		}
	}

	/**
	 * Clears SFL1C by writing its control record with 92 on (CLEAR through £Uia), and zeroes rrn02
	 * and çrrn02, so the next row wrisfl parks becomes row 1. carsfl calls it at the start of
	 * every fill, after scasfl has drained the parked rows.
	 */
	public void inzsfc() {
		/*
		 * Inizializza il sflctl ed i campi variabili dello script SFL01
		 */
		qRPJ.qIN.get(92).eval(Specials.ON);

		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5fuc0lv.get().sfc1c.write();
		} else {
			£Uia.£uiads.£uiaks.eval("SFL1C     SFC1C     ");
			£Uia.£uiads.£uiaid.movel("SFC1C", true);
			£Uia.£uiads.£uiatf.movel("C", true);
			£usfc1c.rrn0200.movel(v5fuc0lv.get().rrn02);
			£Uia.£uiads.£uiad1.movel(£usfc1c, true);
			if (qRPJ.qIN.get(92).eq(Specials.OFF)) {
				£Uia.£uiads.£uiaop.movel("WRITE", true);
			}
			if (qRPJ.qIN.get(92).eq(Specials.ON)) {
				£Uia.£uiads.£uiaop.movel("CLEAR", true);
			}
			£Uia.£uia();
			£usfc1c.movel(£Uia.£uiads.£uiad1, true);
			v5fuc0lv.get().rrn02.movel(£usfc1c.rrn0200);

			qRPJ.qIN.get(96).move(Specials.OFF);

			if (qRPJ.qIN.get(96).eq(Specials.OFF)
					&& dssfl.£key.eq(£Key.£pagdn.byteValue())) {
				qRPJ.qIN.get(96).move(Specials.ON);
			}
		}

		qRPJ.qIN.get(92).eval(Specials.OFF);
		v5fuc0lv.get().rrn02.eval(Specials.ZEROS);
		çrrn02.eval(Specials.ZEROS);
	}

	/*
	 * Clears the work and key fields, loads the keys from the prompt data and
	 * positions the file selected by the active indicator.
	 */
	public void posini() {

		// clear
		xxdtcc.clear();
		// Clearing the xx* values makes ctrott treat the first record of the new load as a new
		// group at every level it tests.
		xxndoc.clear();
		xxlive.clear();
		xxtpog.clear();
		xxcdog.clear();
		xxcdmg.clear();

		xxcdcl.clear();
		xxtccl.clear();

		xxcdvg.clear();
		xxcomm.clear();
		xxoraq.clear();
		xxnmat.clear();
		xxtmat.clear();

		kcdtcc.clear();
		kcndoc.clear();
		kclive.clear();
		kcnrig.clear();
		kctpog.clear();
		kccdog.clear();
		kccdmg.clear();

		kccdcl.clear();
		kccdvg.clear();
		kccomm.clear();

		kctmat.clear();
		kcnmat.clear();

		kcoraq.clear();
		ktcdcl.clear();
		ktlive.clear();
		ktndoc.clear();

		kccodf.clear();
		kcdfat.clear();
		kcnfat.clear();


		// The $pado start values seed the keys when 89 is on and a V5TDOC file is active; values
		// typed in the prompts override them below.
		if(qRPJ.qIN.get(89).eq(Specials.ON)
				&&(qRPJ.qIN.get(4).eq(Specials.ON)
						||qRPJ.qIN.get(8).eq(Specials.ON)
						||qRPJ.qIN.get(9).eq(Specials.ON)
						||qRPJ.qIN.get(16).eq(Specials.ON))) {
			kccdcl.movel($pado1.uicdcl);
			kclive.movel($pado1.uilive);
			kcndoc.movel($pado1.uindoc);

			kccdvg.movel($pado3.uicdvg);
			kcoraq.movel($pado3.uioraq);
		}

		// The $padr start values seed the keys for V5RDOC files when 90 is on; the entity code
		// still comes from $pado1 when 89 is on as well.
		if(qRPJ.qIN.get(90).eq(Specials.ON)
				&&qRPJ.qIN.get(4).eq(Specials.OFF)
				&&qRPJ.qIN.get(8).eq(Specials.OFF)
				&&qRPJ.qIN.get(9).eq(Specials.OFF)
				&&qRPJ.qIN.get(16).eq(Specials.OFF)) {
			kcnrig.movel($padr1.xinrig);

			if(qRPJ.qIN.get(89).eq(Specials.ON))
				kccdcl.movel($pado1.uicdcl);

			kclive.movel($padr1.xilive);
			kcndoc.movel($padr1.xindoc);
			kctpog.movel($padr4.xitpog);
			kccdog.movel($padr1.xicdog);
			kccdmg.movel($padr1.xicdmg);
			kccomm.movel($padr1.xicomm);
		}

		// Indicators 31, 32, 33, 34 and then 30 record how many leading key parts were supplied.
		// Each is set only when the one before it is on, so a blank prompt ends the depth there.
		// redfil reads with exactly that many parts after kctdoc.
		qRPJ.qIN.get(31).eval(Specials.OFF);
		qRPJ.qIN.get(32).eval(Specials.OFF);
		qRPJ.qIN.get(33).eval(Specials.OFF);
		qRPJ.qIN.get(34).eval(Specials.OFF);
		qRPJ.qIN.get(30).eval(Specials.OFF);

		// Indicator 1 example: with w$key1 typed and w$key2 blank, 31 goes on and 32 off. setll
		// still uses all three parts, but redfil reads by kctdoc and kcndoc only, listing every
		// line of that document.
		if(qRPJ.qIN.get(1).eq(Specials.ON)) {

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				kcndoc.movel(£usfc1.w$key1, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS)) 
				kcnrig.movel(£usfc1.w$key2, true);

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			// Opened once: orec00 turns "*" after the first open, and later loads only reposition.
			if(orec00.eq(Specials.BLANKS)) {
				this.v5rdoc0.open(qRPJ.qIN.get(50));
				orec00.movel("*");
			}

			// setll always uses the full key list; redfil then limits the reads to the depth
			// recorded in 31 and 32.
			v5rdoc0.setll(kctdoc, kcndoc, kcnrig);
		}
		else if(qRPJ.qIN.get(2).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kcndoc.movel(£usfc1.w$key1, true);

			if(£usfc1.w$tpog.ne(Specials.BLANKS))
				kctpog.movel(£usfc1.w$tpog, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kccdog.movel(£usfc1.w$key2, true);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$tpog.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else
					qRPJ.qIN.get(33).eval(Specials.OFF);
			}

			if(orec01.eq(Specials.BLANKS)) {
				this.v5rdoc2.open(qRPJ.qIN.get(50));
				orec01.movel("*");
			}

			v5rdoc2.setll(kctdoc, kcndoc, kctpog, kccdog);
		}
		else if(qRPJ.qIN.get(3).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				kclive.movel(£usfc1.w$key1, true);

			if(£usfc1.w$cdmg.ne(Specials.BLANKS)) 
				kccdmg.movel(£usfc1.w$cdmg, true);

			if(£usfc1.w$tpog.ne(Specials.BLANKS))
				kctpog.movel(£usfc1.w$tpog, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kccdog.movel(£usfc1.w$key2, true);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$cdmg.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$tpog.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(33).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(34).eval(Specials.ON);
				else
					qRPJ.qIN.get(34).eval(Specials.OFF);	
			}

			if(orec02.eq(Specials.BLANKS)) {
				this.v5rdoc4.open(qRPJ.qIN.get(50));
				orec02.movel("*");
			}

			v5rdoc4.setll(kctdoc, kclive, kccdmg, kctpog, kccdog);
		}
		else if(qRPJ.qIN.get(4).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccdcl.movel(£usfc1.w$key1);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kclive.movel(£usfc1.w$key2);

			if(£usfc1.w$key3.ne(Specials.BLANKS))
				kcndoc.movel(£usfc1.w$key3);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);
			}

			if(orec03.eq(Specials.BLANKS)) {
				this.v5tdoc2.open(qRPJ.qIN.get(50));
				orec03.movel("*");
			}

			v5tdoc2.setll(kctdoc, kctccl, kccdcl, kclive, kcndoc);
		}
		else if(qRPJ.qIN.get(5).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				kccdcl.movel(£usfc1.w$key1);

			if(£usfc1.w$key2.ne(Specials.BLANKS)) 
				kclive.movel(£usfc1.w$key2);

			if(£usfc1.w$cdmg.ne(Specials.BLANKS)) 
				kccdmg.movel(£usfc1.w$cdmg);

			if(£usfc1.w$tpog.ne(Specials.BLANKS)) 
				kctpog.movel(£usfc1.w$tpog);

			if(£usfc1.w$key3.ne(Specials.BLANKS)) 
				kccdog.movel(£usfc1.w$key3);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$cdmg.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(33).eq(Specials.ON)) {
				if(£usfc1.w$tpog.ne(Specials.BLANKS))
					qRPJ.qIN.get(34).eval(Specials.ON);
				else 
					qRPJ.qIN.get(34).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(34).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(30).eval(Specials.ON);
				else 
					qRPJ.qIN.get(30).eval(Specials.OFF);
			}

			if(orec04.eq(Specials.BLANKS)) {
				this.v5rdoc6.open(qRPJ.qIN.get(50));
				orec04.movel("*");
			}

			v5rdoc6.setll(kctdoc, kctccl, kccdcl, kclive, kccdmg, kctpog, kccdog);
		}
		else if(qRPJ.qIN.get(6).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccdcl.movel(£usfc1.w$key1);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kclive.movel(£usfc1.w$key2);

			if(£usfc1.w$cdmg.ne(Specials.BLANKS))
				kccdmg.movel(£usfc1.w$cdmg);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$cdmg.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);
			}

			if(orec05.eq(Specials.BLANKS)) {
				this.v5rdoc9.open(qRPJ.qIN.get(50));
				orec05.movel("*");
			}

			v5rdoc9.setll(kctdoc, kctccl, kccdcl, kclive, kccdmg);
		}
		else if(qRPJ.qIN.get(7).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kclive.movel(£usfc1.w$key1);

			// Indicator 7: the date typed in w$key2 is converted by £Da8 to the year-first number
			// kept in kcdtcc. Left blank, kcdtcc stays zero, which ctpsfc treats as no date
			// filter.
			if(£usfc1.w$key2.ne(Specials.BLANKS)) {
				£Da8.£da8ia.movel(£usfc1.w$key2, true);
				£Da8.£da8if.movel("*DMYY", true);
				£Da8.£da8of.movel("*YYMD", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				kcdtcc.eval(£Da8.£da8on);
			}

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(orec06.eq(Specials.BLANKS)) {
				this.v5rdoc5.open(qRPJ.qIN.get(50));
				orec06.movel("*");
			}

			v5rdoc5.setll(kctdoc, kclive, kcdtcc);
		}
		else if(qRPJ.qIN.get(8).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccdvg.movel(£usfc1.w$key1, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kcndoc.movel(£usfc1.w$key2, true);

			£usfc1.w$key3.ne(Specials.BLANKS);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(orec07.eq(Specials.BLANKS)) {
				this.v5tdoc8.open(qRPJ.qIN.get(50));
				orec07.movel("*");
			}

			v5tdoc8.setll(kctdoc, kccdvg, kcndoc);
		}
		else if(qRPJ.qIN.get(9).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccdcl.movel(£usfc1.w$key1, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kcoraq.movel(£usfc1.w$key2, true);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(orec08.eq(Specials.BLANKS)) {
				this.v5tdoc9.open(qRPJ.qIN.get(50));
				orec08.movel("*");
			}

			v5tdoc9.setll(kctdoc, kctccl, kccdcl, kcoraq);
		}
		else if(qRPJ.qIN.get(11).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kclive.movel(£usfc1.w$key1, true);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kccomm.movel(£usfc1.w$key2, true);

			if(£usfc1.w$tpog.ne(Specials.BLANKS))
				kctpog.movel(£usfc1.w$tpog, true);

			if(£usfc1.w$key3.ne(Specials.BLANKS))
				kccdog.movel(£usfc1.w$key3, true);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$tpog.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);
			}

			if(qRPJ.qIN.get(33).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(34).eval(Specials.ON);
				else 
					qRPJ.qIN.get(34).eval(Specials.OFF);
			}

			if(orec09.eq(Specials.BLANKS)) {
				this.v5rdocc.open(qRPJ.qIN.get(50));
				orec09.movel("*");
			}

			v5rdocc.setll(kctdoc, kclive, kccomm, kctpog, kccdog) ;
		}
		else if(qRPJ.qIN.get(12).eq(Specials.ON))	{

			// Indicator 12 key order: kccdmg, kctpog, kccdog, kctccl, kccdcl, kcdtcc. So 31
			// follows w$cdmg, 32 w$tpog, 33 w$key1, 34 w$key2 and 30 w$key3.
			if(£usfc1.w$cdmg.ne(Specials.BLANKS))
				kccdmg.movel(£usfc1.w$cdmg);

			if(£usfc1.w$tpog.ne(Specials.BLANKS))
				kctpog.movel(£usfc1.w$tpog);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccdog.movel(£usfc1.w$key1);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kccdcl.movel(£usfc1.w$key2);

			if(£usfc1.w$key3.ne(Specials.BLANKS)) {
				£Da8.£da8ia.movel(£usfc1.w$key3, true);
				£Da8.£da8if.movel("*DMYY", true);
				£Da8.£da8of.movel("*YYMD", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				kcdtcc.eval(£Da8.£da8on);
			}

			if(£usfc1.w$cdmg.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$tpog.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key1.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(33).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(34).eval(Specials.ON);
				else 
					qRPJ.qIN.get(34).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(34).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(30).eval(Specials.ON);
				else 
					qRPJ.qIN.get(30).eval(Specials.OFF);	
			}

			if(orec0a.eq(Specials.BLANKS)) {
				this.v5rdocd.open(qRPJ.qIN.get(50));
				orec0a.movel("*");
			}

			v5rdocd.setll(kctdoc, kccdmg, kctpog, kccdog, kctccl, kccdcl, kcdtcc);
		}
		else if(qRPJ.qIN.get(13).eq(Specials.ON))	{

			// Indicator 13 starts from w$tmat, so 31 depends on w$tmat rather than w$key1, and
			// blank prompts are written into the keys as blanks.
			if(£usfc1.w$tmat.ne(Specials.BLANKS))
				kctmat.movel(£usfc1.w$tmat);
			else 
				kctmat.movel(Specials.BLANKS);

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kcnmat.movel(£usfc1.w$key1);
			else
				kcnmat.movel(Specials.BLANKS);

			if(£usfc1.w$key2.ne(Specials.BLANKS))
				kcndoc.movel(£usfc1.w$key2);
			else
				kcndoc.movel(Specials.BLANKS);

			if(£usfc1.w$tmat.ne(Specials.BLANKS))
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);	

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key1.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(oreh0a.eq(Specials.BLANKS)) {
				this.v5rdoch.open(qRPJ.qIN.get(50));
				oreh0a.movel("*");
			}

			v5rdoch.setll(kctdoc, kctmat, kcnmat, kcndoc);
		}
		else if(qRPJ.qIN.get(16).eq(Specials.ON))	{

			if(£usfc1.w$key1.ne(Specials.BLANKS))
				kccodf.movel(£usfc1.w$key1);

			// Indicator 16: a blank date prompt becomes all nines in kcdfat, the value ctpsfc
			// takes as no date filter.
			if(£usfc1.w$key2.ne(Specials.BLANKS)) {
				£Da8.£da8ia.movel(£usfc1.w$key2, true);
				£Da8.£da8if.movel("*DMYY", true);
				£Da8.£da8of.movel("*YYMD", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				kcdfat.eval(£Da8.£da8on);
			}
			else
				kcdfat.move(qRPJ.qAll("9"));

			if(£usfc1.w$key3.ne(Specials.BLANKS)) 
				kcnfat.movel(£usfc1.w$key3);

			if(£usfc1.w$key1.ne(Specials.BLANKS)) 
				qRPJ.qIN.get(31).eval(Specials.ON);
			else 
				qRPJ.qIN.get(31).eval(Specials.OFF);	

			if(qRPJ.qIN.get(31).eq(Specials.ON)) {
				if(£usfc1.w$key2.ne(Specials.BLANKS))
					qRPJ.qIN.get(32).eval(Specials.ON);
				else 
					qRPJ.qIN.get(32).eval(Specials.OFF);	
			}

			if(qRPJ.qIN.get(32).eq(Specials.ON)) {
				if(£usfc1.w$key3.ne(Specials.BLANKS))
					qRPJ.qIN.get(33).eval(Specials.ON);
				else 
					qRPJ.qIN.get(33).eval(Specials.OFF);	
			}

			if(orec16.eq(Specials.BLANKS)) {
				this.v5tdocb.open(qRPJ.qIN.get(50));
				orec16.movel("*");
			}

			v5tdocb.setll(kctdoc, kctcdf, kccodf, kcdfat, kcnfat);
		}		
	}

	/**
	 * Detects group breaks between the record just read and the previous one (the xx* fields) and
	 * writes heading and subtotal rows through rigrot, ahead of the detail row. At each level: if
	 * totals for that level are on (x$fors for LI2, x$fort for LI1) and a detail row exists
	 * (scrivi above zero), the finished group's total is written first. Then comes a heading for
	 * the new value if it is not blank, and the value is stored in xx*. V5RDOC files with x$sch3
	 * also get TES lines at each new document.
	 */
	public void ctrott() {
	  // Starting blank means each break composes its text from scratch.
	  xxrott.movel(RPJProgramSupport.Specials.BLANKS);
	  xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
	  £usfl1e.s$rige.clear();
	  £usfl1.s$rign.clear();

	  // Indicator 1 tracks only document-number changes, which bring TES lines from V5FUC0B.
	  if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON))  {
		if ((v5rdoc.rçndoc.ne(xxndoc))) {
		  if ((xmdvto.x$sch3.ne(RPJProgramSupport.Specials.BLANKS)) && (xmdvto.x$ford.ne("1")))  {
		  xtipo.movel(xmdvto.x$sch3);
		  xfunz.movel("TES", true);
		  scrrig();
		}
		  }
		xxndoc.movel(v5rdoc.rçndoc);
	  } else if (!(qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) && !(qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) && !(qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON))) {
		if (!(qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) && !(qRPJ.qIN.get(9).eq(RPJProgramSupport.Specials.ON)) && !(qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON))) {
		  if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON))  {
			if ((xmdvto.x$fors.eq("1")))  {
			// Indicator 5 with x$fors: when rçtpog, rçcdog, rçcdcl or rçlive changes, rigrot first
			// runs with code "1" and xxwrsf blank, which only composes the label of the finished
			// group. It then runs with code "C", list LI2 and xxwrsf "S", which writes the
			// subtotal under that label.
			if (((v5rdoc.rçtpog.ne(xxtpog)) || (v5rdoc.rçcdog.ne(xxcdog)) || (v5rdoc.rçcdcl.ne(xxcdcl)) || (v5rdoc.rçlive.ne(xxlive)))) {
			  if (scrivi.gt(0)) {
				ççtpog.movel(xxtpog);
				ççcdog.movel(xxcdog);
				xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
				aaa001.movel("1");
				rigrot();
				aaa001.movel("C");
				£G37.£g37me.movel("LI2");
				xxwrsf.movel("S");
				xxcdog.movel(v5rdoc.rçcdog);
				rigrot();
			  }
			  xxtpog.movel(v5rdoc.rçtpog);
			  xxcdog.movel(v5rdoc.rçcdog);
			  xxlive.movel(v5rdoc.rçlive);
			  xxrott.movel("Y");
			}
		  }
			// Entity break: the LI1 total when x$fort is "1", then an entity heading (code "3")
			// written with xxwrsf "T".
			if ((v5rdoc.rçcdcl.ne(xxcdcl))) {
			  if ((xmdvto.x$fort.eq("1"))) {
				if (scrivi.gt(0)) {
				aaa001.movel("C");
				£G37.£g37me.movel("LI1");
				xxwrsf.movel("Y");
				rigrot();
			  }
			}
			  if ((v5rdoc.rçcdcl.ne(RPJProgramSupport.Specials.BLANKS))) {
				aaa001.movel("3");
				ççcdcl.movel(v5rdoc.rçcdcl);
				ççtccl.movel(v5rdoc.rçtccl);
				xxwrsf.movel("T");
				rigrot();
			  }
			  xxrott.movel("Y");
			  xxcdcl.movel(v5rdoc.rçcdcl);
			}
			if ((v5rdoc.rçndoc.ne(xxndoc))) {
			  if ((xmdvto.x$sch3.ne(RPJProgramSupport.Specials.BLANKS)) && (xmdvto.x$ford.ne("1")))  {
			xtipo.movel(xmdvto.x$sch3);
			xfunz.movel("TES", true);
			scrrig();
			xxndoc.movel(v5rdoc.rçndoc);
			}
			  }
		  } else if (!(qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.ON)) && !(qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON))) {
			// Indicator 8 breaks on tçcdvg, headed with code "6".
			if (qRPJ.qIN.get(8).eq(RPJProgramSupport.Specials.ON))  {
			  if ((v5tdoc.tçcdvg.ne(xxcdvg))) {
			if ((xmdvto.x$fort.eq("1"))) {
			  if (scrivi.gt(0)) {
				aaa001.movel("C");
				£G37.£g37me.movel("LI1");
				xxwrsf.movel("Y");
				rigrot();
			  }
			}
			if ((v5tdoc.tçcdvg.ne(RPJProgramSupport.Specials.BLANKS))) {
			  ççcdvg.movel(v5tdoc.tçcdvg);
			  aaa001.movel("6");
			  xxwrsf.movel("Y");
			  rigrot();
			}
		  }
			  xxcdvg.movel(v5tdoc.tçcdvg);
			} else if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON))  {
			  if ((xmdvto.x$fors.eq("1"))) {
				if ((((v5rdoc.rçtpog.ne(xxtpog)) || (v5rdoc.rçcdog.ne(xxcdog)) || (v5rdoc.rçcomm.ne(xxcomm)))) && (scrivi.gt(0))) {
			  ççtpog.movel(xxtpog);
			  ççcdog.movel(xxcdog);
			  xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
			  aaa001.movel("2");
			  rigrot();
			  aaa001.movel("C");
			  £G37.£g37me.movel("LI2");
			  xxwrsf.movel("Y");
			  rigrot();
			}
				ççtpog.movel(v5rdoc.rçtpog);
				ççcdog.movel(v5rdoc.rçcdog);
				xxrott.movel("Y");
			  }
			  if ((v5rdoc.rçcomm.ne(xxcomm))) {
				if ((xmdvto.x$fort.eq("1"))) {
				  if (scrivi.gt(0)) {
				aaa001.movel("C");
				£G37.£g37me.movel("LI1");
				xxwrsf.movel("Y");
				rigrot();
			  }
			}
				if ((v5rdoc.rçcomm.ne(RPJProgramSupport.Specials.BLANKS))) {
				  ççcomm.movel(v5rdoc.rçcomm);
				  xxwrsf.movel("Y");
				  aaa001.movel("7");
				  rigrot();
				}
				xxcomm.movel(v5rdoc.rçcomm);
				xxrott.movel("Y");
			  }
			} else if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON))  {
			  if ((xmdvto.x$fors.eq("1"))) {
				if ((((v5rdoc.rçtmat.ne(xxtmat)) || (v5rdoc.rçnmat.ne(xxnmat)))) && (scrivi.gt(0))) {
			  ççtmat.movel(xxtmat);
			  ççnmat.movel(xxnmat);
			  xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
			  aaa001.movel("8");
			  rigrot();
			  aaa001.movel("C");
			  £G37.£g37me.movel("LI2");
			  xxwrsf.movel("Y");
			  rigrot();
			}
				ççtmat.movel(v5rdoc.rçtmat);
				ççnmat.movel(v5rdoc.rçnmat);
				xxrott.movel("Y");
			  }
			  if (((v5rdoc.rçtmat.ne(xxtmat)) || (v5rdoc.rçnmat.ne(xxnmat)))) {
				if ((xmdvto.x$fort.eq("1"))) {
				  if (scrivi.gt(0)) {
				aaa001.movel("C");
				£G37.£g37me.movel("LI1");
				xxwrsf.movel("Y");
				rigrot();
			  }
			}
				if ((v5rdoc.rçnmat.ne(RPJProgramSupport.Specials.BLANKS))) {
				  ççtmat.movel(v5rdoc.rçtmat);
				  ççnmat.movel(v5rdoc.rçnmat);
				  xxwrsf.movel("Y");
				  aaa001.movel("8");
				  rigrot();
				}
				xxtmat.movel(v5rdoc.rçtmat);
				xxnmat.movel(v5rdoc.rçnmat);
				xxrott.movel("Y");
			  }
			}
		  } else {
			// Indicators 6 and 7 land here. Indicator 6 adds the LI2 subtotal under x$fors, and
			// both break on rçdtcc with a date heading (code "2") when the date is not zero.
			if ((xmdvto.x$fors.eq("1")) && (qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.ON)))  {
			if (((v5rdoc.rçtpog.ne(xxtpog)) || (v5rdoc.rçcdog.ne(xxcdog)) || (v5rdoc.rçdtcc.ne(xxdtcc))) && (scrivi.gt(0))) {
				ççtpog.movel(xxtpog);
				ççcdog.movel(xxcdog);
				xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
				aaa001.movel("2");
				rigrot();
				aaa001.movel("C");
				£G37.£g37me.movel("LI2");
				xxwrsf.movel("Y");
				rigrot();
			}
			ççtpog.movel(v5rdoc.rçtpog);
			ççcdog.movel(v5rdoc.rçcdog);
			xxrott.movel("Y");
		  }
		  if ((v5rdoc.rçdtcc.ne(xxdtcc))) {
			if ((xmdvto.x$fort.eq("1"))) {
			  if (scrivi.gt(0)) {
			  aaa001.movel("C");
			  £G37.£g37me.movel("LI1");
			  xxwrsf.movel("Y");
			  rigrot();
			}
		  }
			if ((v5rdoc.rçdtcc.ne(RPJProgramSupport.Specials.ZEROS))) {
			  ççdtcc.eval(v5rdoc.rçdtcc);
			  xxwrsf.movel("Y");
			  aaa001.movel("2");
			  rigrot();
			}
		  }
		  xxdtcc.eval(v5rdoc.rçdtcc);
		  xxrott.movel("Y");
		  }
		} else {
		  // V5TDOC files 4, 9 and 16: under x$fors, 4 subtotals on level/entity (code "4") and 9
		  // on reference/entity (code "5"). All three then break on tçcdcl.
		  if ((xmdvto.x$fors.eq("1"))) {
		  if ((qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON))) {
			if (((v5tdoc.tçlive.ne(xxlive)) || (v5tdoc.tçcdcl.ne(xxcdcl)))) {
			  if (scrivi.gt(0)) {
				ççlive.movel(xxlive);
				xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
				aaa001.movel("4");
				rigrot();
				aaa001.movel("C");
				£G37.£g37me.movel("LI2");
				xxwrsf.movel("Y");
				rigrot();
			  }
			  xxlive.movel(v5tdoc.tçlive);
			  xxrott.movel("Y");
			}
		  }
		  if ((qRPJ.qIN.get(9).eq(RPJProgramSupport.Specials.ON))) {
			if (((v5tdoc.tçoraq.ne(xxoraq)) || (v5tdoc.tçcdcl.ne(xxcdcl)))) {
			  if (scrivi.gt(0)) {
				ççoraq.movel(xxoraq);
				xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
				aaa001.movel("5");
				rigrot();
				aaa001.movel("C");
				£G37.£g37me.movel("LI2");
				xxwrsf.movel("Y");
				rigrot();
			  }
			  xxoraq.movel(v5tdoc.tçoraq);
			  xxrott.movel("Y");
			}
		  }
		  }
		if ((v5tdoc.tçcdcl.ne(xxcdcl))) {
		  if ((xmdvto.x$fort.eq("1"))) {
			if (scrivi.gt(0)) {
			aaa001.movel("C");
			£G37.£g37me.movel("LI1");
			xxwrsf.movel("Y");
			rigrot();
		  }
		}
		  if ((v5tdoc.tçcdcl.ne(RPJProgramSupport.Specials.BLANKS))) {
			aaa001.movel("3");
			ççcdcl.movel(v5tdoc.tçcdcl);
			ççtccl.movel(v5tdoc.tçtccl);
			xxwrsf.movel("Y");
			rigrot();
		  }
		  xxrott.movel("Y");
		  xxcdcl.movel(v5tdoc.tçcdcl);
		}
	  }
	  } else {
		// Indicators 2, 3 and 12: a date subtotal, an entity subtotal for 12, and an object break
		// headed with code "1" for 3, or for 12 when rçcdog is not blank. Indicator 2 also gets
		// TES lines at each new document.
		if ((xmdvto.x$fors.eq("1")) && (((v5rdoc.rçcdog.ne(xxcdog)) && (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.OFF))) || ((v5rdoc.rçdtcc.ne(xxdtcc)) && (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.OFF))))) {
		  if (scrivi.gt(0)) {
			ççdtcc.eval(xxdtcc);
			xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
			aaa001.movel("2");
			rigrot();
			aaa001.movel("C");
			£G37.£g37me.movel("LI2");
			xxwrsf.movel("Y");
			rigrot();
		  }
		  xxdtcc.eval(v5rdoc.rçdtcc);
		  xxrott.movel("Y");
		}
		if ((xmdvto.x$fors.eq("1")) && (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON))) {
		  if (((v5rdoc.rçcdog.ne(xxcdog)) || (v5rdoc.rçcdcl.ne(xxcdcl)))) {
			if (scrivi.gt(0)) {
			  ççcdcl.movel(xxcdcl);
			  ççtccl.movel(xxtccl);
			  xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
			  aaa001.movel("3");
			  rigrot();
			  aaa001.movel("C");
			  £G37.£g37me.movel("LI2");
			  xxwrsf.movel("Y");
			  rigrot();
			}
			xxcdcl.movel(v5rdoc.rçcdcl);
			xxtccl.movel(v5rdoc.rçtccl);
			xxrott.movel("Y");
		  }
		}
		if (((v5rdoc.rçcdog.ne(xxcdog)) || (v5rdoc.rçtpog.ne(xxtpog)))) {
			if ((xmdvto.x$fort.eq("1"))) {
			  if (scrivi.gt(0)) {
			  aaa001.movel("C");
			  £G37.£g37me.movel("LI1");
			  xxwrsf.movel("Y");
			  rigrot();
			}
		  }
		  if ((qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) || ((qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) && (v5rdoc.rçcdog.ne(RPJProgramSupport.Specials.BLANKS)))) {
			  aaa001.movel("1");
			ççcdog.movel(v5rdoc.rçcdog);
			ççtpog.movel(v5rdoc.rçtpog);
			xxwrsf.movel("Y");
			rigrot();
			}
		  }
		if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON))  {
		  if ((v5rdoc.rçndoc.ne(xxndoc))) {
			if ((xmdvto.x$sch3.ne(RPJProgramSupport.Specials.BLANKS)) && (xmdvto.x$ford.ne("1")))  {
		  xtipo.movel(xmdvto.x$sch3);
		  xfunz.movel("TES", true);
		  scrrig();
		  xxndoc.movel(v5rdoc.rçndoc);
		}
	  }
		}
		xxcdog.movel(v5rdoc.rçcdog);
		xxtpog.movel(v5rdoc.rçtpog);
		xxrott.movel("Y");
	}

	  qRPJ.qLabel(TAG.G9CTRO);
	}

	
	/**
	 * Composes one heading or total row in £usfl1e.s$rige (copied to s$rign when 47 is off) from
	 * the çç* values. aaa001 chooses the content: "1" ççtpog/ççcdog, "2" ççdtcc, "3"
	 * ççtccl/ççcdcl, "4" ççlive, "5" ççoraq, "6" ççcdvg, "7" ççcomm, "8" ççtmat/ççnmat, and "C" a
	 * total. Codes with a £Dec lookup drop the description when 35 comes back on. The row is
	 * written only for xxwrsf "Y", "T" or "S"; otherwise the text stays in the buffer for the next
	 * "C".
	 */
	public void rigrot() {
		if (aaa001.eq("1")) {
			// £dectp takes the first two characters of ççtpog, and £decpa the rest from the third
			// on. With indicator 5, the level comes first and the highlight moves in front of the
			// code.
			this.£Dec.£dectp.eval(this.ççtpog.qSubst(1, 2));
			this.£Dec.£decpa.eval(this.ççtpog.qSubst(3));
			this.£Dec.£deccd.movel(this.ççcdog, true);
			this.£Dec.£dec();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			if (this.qRPJ.qIN.get(5).eq(Specials.ON))
				this.£usfl1e.s$rige.cat(this.xxlive, 0);
			if (this.qRPJ.qIN.get(5).eq(Specials.ON))
				this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççcdog, 0);
			if (this.qRPJ.qIN.get(5).eq(Specials.OFF))
				this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			if (this.qRPJ.qIN.get(5).eq(Specials.ON))
				this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 1);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("2")) {
			// Converts the year-first date to day-month-year text for display.
			this.£Da8.£da8if.movel("*YYMD", true);
			this.£Da8.£da8of.movel("*DMYY", true);
			this.£Da8.£da8in.eval(this.ççdtcc);
			this.£Da8.£da8a1.movel("TE", true);
			this.£Da8.£da8();
			this.£usfl1e.s$rige.movel(this.£Da8.£da8oa, true);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("3")) {
			// Entity: £decin, highlighted code and description; with indicator 3 the row is also
			// wrapped in £atrin/£atrno.
			this.£Dec.£dectp.movel("CN", true);
			this.£Dec.£decpa.movel(this.ççtccl, true);
			this.£Dec.£deccd.movel(this.ççcdcl, true);
			this.£Dec.£decr1.movel("S", true);
			this.£Dec.£dec();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			if (this.qRPJ.qIN.get(3).eq(Specials.ON))
				this.£usfl1e.s$rige.movel(this.£Atr.£atrin);
			this.£usfl1e.s$rige.cat(this.£Dec.£decin, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççcdcl, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 0);
			if (this.qRPJ.qIN.get(3).eq(Specials.ON))
				this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("4")) {
			this.£Dec.£dectp.movel("TA", true);
			this.£Dec.£decpa.movel("B£W00", true);
			this.£Dec.£deccd.movel(this.ççlive, true);
			this.£Dec.£decr1.movel("S", true);
			this.£Dec.£dec();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			this.£usfl1e.s$rige.cat(this.£Dec.£decin, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççlive, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 0, true);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("5")) {
			// Label from cos(12), a ":" and then the reference, one blank apart.
			this.£usfl1e.s$rige.cat((QString) this.cos.get(12), ":", 0, true);
			this.£usfl1e.s$rige.cat(this.ççoraq, 1);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("6")) {
			this.£Dec.£dectp.movel("VG", true);
			this.£Dec.£decpa.movel(Specials.BLANKS);
			this.£Dec.£deccd.movel(this.ççcdvg, true);
			this.£Dec.£decr1.movel("S", true);
			this.£Dec.£dec();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			this.£usfl1e.s$rige.cat(this.£Dec.£decin, 0, true);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççcdvg, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 0);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("7")) {
			this.£Dec.£dectp.movel("CM", true);
			this.£Dec.£decpa.movel(Specials.BLANKS);
			this.£Dec.£deccd.movel(this.ççcomm, true);
			this.£Dec.£decr1.movel("S", true);
			this.£Dec.£dec();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			this.£usfl1e.s$rige.cat(this.£Dec.£decin, 0, true);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççcomm, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 0);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("8")) {
			this.£Dec.£dectp.movel("MT", true);
			this.£Dec.£decpa.movel(this.ççtmat, true);
			this.£Dec.£deccd.movel(this.ççnmat, true);
			this.£Dec.£decr1.movel("S", true);
			this.£Dec.£dec();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			this.£usfl1e.s$rige.cat(this.£Dec.£decin, 0, true);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççtmat, 0);
			this.£usfl1e.s$rige.cat(this.ççnmat, 1);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 0);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("C")) {
			// Total rows. A sheet from "U" to "Z" sends the request to the £g25 program with
			// function COSRIG and the list name as method. Any other sheet uses £G37 CAL, with the
			// composed text, or just the highlight for LI1, in £g37r1.
			if (this.£g25sc.ge("U") && this.£g25sc.le("Z")) {
				this.£g25fu.movel("COSRIG", true);
				this.£g25me.movel(this.£G37.£g37me, true);
				this.£g25();
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
					this.£usfl1.s$rign.movel(this.£g25r1);
				if (this.qRPJ.qIN.get(47).eq(Specials.ON))
					this.£usfl1e.s$rige.movel(this.£g25r1);
				this.£usfl1.shrig2.movel(this.£g25r2);
			} else {
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
					this.£G37.£g37r1.movel(this.£usfl1.s$rign);
				if (this.qRPJ.qIN.get(47).eq(Specials.ON))
					this.£G37.£g37r1.movel(this.£usfl1e.s$rige);
				this.£G37.£g37fu.movel("CAL", true);
				this.£G37.£g37lc.movel(Specials.BLANKS);
				if (this.£G37.£g37me.eq("LI1"))
					this.£G37.£g37r1.movel(this.£Atr.£atrhi);
				this.£Fun.£fund1.£funnr.clear();
				this.£G37.£g37rc.movel(this.£mu_v5fuc0l_1.£g25ds);
				this.£G37.£g37();
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
					this.£usfl1.s$rign.movel(this.£G37.£g37r1);
				if (this.qRPJ.qIN.get(47).eq(Specials.ON))
					this.£usfl1e.s$rige.movel(this.£G37.£g37r1);
			}
		}
		// Write step. With 5 on, xxwrsf also goes into shin43, which lanopz places in the last
		// character of its context. With "S", the record briefly carries the previous object code,
		// so the stored image matches the subtotal.
		if (xxwrsf.eq("Y") || xxwrsf.eq("T") || xxwrsf.eq("S")) {
			if (this.qRPJ.qIN.get(5).eq(Specials.ON)) {
				this.£usfl1.shin43.movel(xxwrsf);
				if (xxwrsf.eq("S"))
					this.v5rdoc.rçcdog.movel(this.ççcdog);
			}
			if (this.qRPJ.qIN.get(4).eq(Specials.OFF) && this.qRPJ.qIN.get(8).eq(Specials.OFF) && this.qRPJ.qIN.get(9).eq(Specials.OFF) && this.qRPJ.qIN.get(16).eq(Specials.OFF))
				this.£usfl1.shdocu.movel(this.v5rdoc);
			else
				this.£usfl1.shdocu.movel(this.v5tdoc);
			if (this.qRPJ.qIN.get(5).eq(Specials.OFF) || xxwrsf.eq("Y")) {
				this.qRPJ.qIN.get(15).eval(Specials.ON);
				this.£usfl1.shin15.movel(Specials.ON);
			}
			// When everything is loaded (94) and the page is exactly full ($b 15 for 14 rows, 17
			// for 16), $b is pulled back by one so the closing total lands on the page and not in
			// SFL1C.
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF) && this.qRPJ.qIN.get(94).eq(Specials.ON) && this.$b.eq(15))
				this.$b.eval(14);
			if (this.qRPJ.qIN.get(47).eq(Specials.ON) && this.qRPJ.qIN.get(94).eq(Specials.ON) && this.$b.eq(17))
				this.$b.eval(16);
			this.£usfl1.s$opzi.clear();
			this.wrisfl();
		}
		// Restore the record's object code after an "S" write; xxcdog already holds the new value.
		if (this.qRPJ.qIN.get(5).eq(Specials.ON) && xxwrsf.eq("S"))
			this.v5rdoc.rçcdog.movel(this.xxcdog);
	}

		//--------------------------------------------------------------
		// Lettura per chiave sul file scelto dagli indicatori; 
		// gli indicatori 30-34 fissano quante parti di chiave usare,
		// l'indicatore 50 riceve la fine file
		//--------------------------------------------------------------

	public void redfil() {
		
		// Indicator 1 example: 32 on reads by type, document and line, so one line of one document
		// qualifies. 31 alone reads the lines of one document, and 31 off reads every record of
		// the type. When no more records match, 50 goes on.
		if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc0.reade(new QBufferedData[] { kctdoc, kcndoc, kcnrig }, 
						qRPJ.qIN.get(50));
				}
		
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)) {
				v5rdoc0.reade(new QBufferedData[] { kctdoc, kcndoc }, 
						qRPJ.qIN.get(50));
				}
		
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)) {
				v5rdoc0.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
		
		else if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) 
		{
			// Given posini's nesting, 33 implies 32 and 32 implies 31, so the conditions never
			// overlap and exactly one reade runs.
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc2.reade(new QBufferedData[] { kctdoc, kcndoc, kctpog, kccdog }, 
						qRPJ.qIN.get(50));
				}
				
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc2.reade(new QBufferedData[] { kctdoc, kcndoc, kctpog }, 
						qRPJ.qIN.get(50));
				}			
				
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc2.reade(new QBufferedData[] { kctdoc, kcndoc }, 
						qRPJ.qIN.get(50));
				}			
				
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc2.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc4.reade(new QBufferedData[] { kctdoc, kclive, kccdmg, kctpog, kccdog }, 
						qRPJ.qIN.get(50));
				}
				
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc4.reade(new QBufferedData[] { kctdoc, kclive, kccdmg, kctpog, }, 
						qRPJ.qIN.get(50));
				}			
				
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc4.reade(new QBufferedData[] { kctdoc, kclive, kccdmg, }, 
						qRPJ.qIN.get(50));
				}			
				
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc4.reade(new QBufferedData[] { kctdoc, kclive, }, 
						qRPJ.qIN.get(50));
				}		
				
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc4.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc2.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive, kcndoc }, 
						qRPJ.qIN.get(50));
				}
			
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc2.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive, }, 
						qRPJ.qIN.get(50));
				}			
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc2.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, }, 
						qRPJ.qIN.get(50));
				}		
							
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc2.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc6.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, 
						kclive, kccdmg, kctpog, kccdog }, 
						qRPJ.qIN.get(50));
				}
				
			if (qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc6.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive,
						kccdmg, kctpog, }, 
						qRPJ.qIN.get(50));
				}			
					
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc6.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, 
						kclive, kccdmg }, 
						qRPJ.qIN.get(50));
				}			
							
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc6.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive }, 
						qRPJ.qIN.get(50));
				}				
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){				
				v5rdoc6.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, }, 
						qRPJ.qIN.get(50));
				}
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
			v5rdoc6.reade(kctdoc, qRPJ.qIN.get(50));
			}		
		}
				
		else if (qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc9.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive, kccdmg }, 
						qRPJ.qIN.get(50));
				}
			
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc9.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kclive  }, 
						qRPJ.qIN.get(50));
				}			
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc9.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl }, 
						qRPJ.qIN.get(50));
				}		
						
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc9.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc5.reade(new QBufferedData[] { kctdoc, kclive, kcdtcc }, 
						qRPJ.qIN.get(50));
				}
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc5.reade(new QBufferedData[] { kctdoc, kclive }, 
						qRPJ.qIN.get(50));
				}			
						
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdoc5.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(8).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc8.reade(new QBufferedData[] { kctdoc,kccdvg,kcndoc }, 
						qRPJ.qIN.get(50));
				}
				
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc8.reade(new QBufferedData[] { kctdoc, kccdvg }, 
						qRPJ.qIN.get(50));
				}			
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc8.reade(kctdoc, qRPJ.qIN.get(50));
				}	
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc8.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}		
				
		else if (qRPJ.qIN.get(9).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc9.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl, kcoraq }, 
						qRPJ.qIN.get(50));
				}
					
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc9.reade(new QBufferedData[] { kctdoc, kctccl, kccdcl}, 
						qRPJ.qIN.get(50));
				}		
							
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5tdoc9.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
				
		else if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.ON)) {
				v5rdocc.reade(new QBufferedData[] { kctdoc, kclive, kccomm, kctpog, kccdog }, 
						qRPJ.qIN.get(50));
				}
					
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocc.reade(new QBufferedData[] { kctdoc, kclive, kccomm, kctpog  }, 
						qRPJ.qIN.get(50));
				}			
						
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocc.reade(new QBufferedData[] { kctdoc, kclive, kccomm  }, 
						qRPJ.qIN.get(50));
				}			
						
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocc.reade(new QBufferedData[] { kctdoc, kclive }, 
						qRPJ.qIN.get(50));
				}			
							
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocc.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
						
		else if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.ON)) {
				v5rdocd.reade(new QBufferedData[] { kctdoc, kccdmg, kctpog, kccdog, kctccl,kccdcl,kcdtcc }, 
						qRPJ.qIN.get(50));
				}
					
			if (qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocd.reade(new QBufferedData[] { kctdoc, kccdmg, kctpog, kccdog, kctccl,kccdcl }, 
						qRPJ.qIN.get(50));
				}	
						
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(34).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocd.reade(new QBufferedData[] { kctdoc, kccdmg, kctpog, kccdog }, 
						qRPJ.qIN.get(50));
				}		
					
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocd.reade(new QBufferedData[] { kctdoc, kccdmg, kctpog }, 
						qRPJ.qIN.get(50));
				}			
						
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocd.reade(new QBufferedData[] { kctdoc, kccdmg }, 
						qRPJ.qIN.get(50));
				}			
							
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5rdocd.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}	
						
		else if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) 
		{
			// Indicator 13 uses an else-if chain with the same deepest-first choice.
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoch.reade(new QBufferedData[] { kctdoc, kctmat, kcnmat, kcndoc }, 
						qRPJ.qIN.get(50));
				}
					
			else if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON)){
				v5rdoch.reade(new QBufferedData[] { kctdoc, kctmat, kcnmat }, 
						qRPJ.qIN.get(50));
				}
				
			else if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON)){
				v5rdoch.reade(new QBufferedData[] {kctdoc,kctmat,}, 
						qRPJ.qIN.get(50));
				}
				
			else{
				v5rdoch.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
					
		else if (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON)) 
		{
			if (qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.ON)) {
				v5tdocb.reade(new QBufferedData[] { kctdoc, kctcdf, kccodf, kcdfat, kcnfat }, 
						qRPJ.qIN.get(50));
				}
				
			if (qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(33).eq(RPJProgramSupport.Specials.OFF)){
				v5tdocb.reade(new QBufferedData[] { kctdoc, kctcdf, kccodf, kcdfat }, 
						qRPJ.qIN.get(50));
				}			
				
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(32).eq(RPJProgramSupport.Specials.OFF)){
				v5tdocb.reade(new QBufferedData[] { kctdoc, kctcdf, kccodf }, 
						qRPJ.qIN.get(50));
				}			
							
			if (qRPJ.qIN.get(31).eq(RPJProgramSupport.Specials.OFF)){
				v5tdocb.reade(kctdoc, qRPJ.qIN.get(50));
				}
		}
					
	}		

	// Reads the previous record of every file whose access indicator is on
	public void legpre() {

		// Called only by carsfl after a look-ahead read that passed ctrpar. imp1 turns on at most
		// one file indicator, so only the active file steps back.
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			v5rdoc0.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(2).eq(Specials.ON))
			v5rdoc2.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(3).eq(Specials.ON))
			v5rdoc4.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(4).eq(Specials.ON))
			v5tdoc2.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(5).eq(Specials.ON))
			v5rdoc6.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(6).eq(Specials.ON))
			v5rdoc9.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(7).eq(Specials.ON))
			v5rdoc5.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(8).eq(Specials.ON))
			v5tdoc8.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(9).eq(Specials.ON))
			v5tdoc9.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(11).eq(Specials.ON))
			v5rdocc.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(12).eq(Specials.ON))
			v5rdocd.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(13).eq(Specials.ON))
			v5rdoch.readp(qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(16).eq(Specials.ON))
			v5tdocb.readp(qRPJ.qIN.get(50));
	}

	/**
	 * Prepares the text of a detail row. It stores the record image in shdocu (V5RDOC or V5TDOC by
	 * file kind) and in both £g25ds copies. When x$ford is blank, it asks the £g25 program for the
	 * two text lines. With a variant in x$schv, it has £G37 rework the first line. Setting scrivi
	 * then allows ctrott to write subtotals from the next record on.
	 */
	public void presfl() {

		£usfl1.s$opzi.clear();
		if (qRPJ.qIN.get(4).eq(Specials.OFF) && qRPJ.qIN.get(8).eq(Specials.OFF)
				&& qRPJ.qIN.get(9).eq(Specials.OFF) && qRPJ.qIN.get(16).eq(Specials.OFF))
			£usfl1.shdocu.movel(v5rdoc);
		else
			£usfl1.shdocu.movel(v5tdoc);

		qRPJ.qIN.get(15).eval(Specials.OFF);
		generalData.£g25ds.movel(£usfl1.shdocu);
		£mu_v5fuc0l_1.£g25ds.movel(£usfl1.shdocu);
		if (xmdvto.x$ford.eq(" ")) {
			// The sheet defaults to "1", and the file name decides which program £g25 builds.
			// £g25rc joins function and method without blanks, so "D" and "R" give "DR".
			£g25fu.movel("COSRIG", true);
			£g25me.movel("VI", true);
			£g25sc.movel(xmdvto.x$scha, true);
			if (£g25sc.eq(Specials.BLANKS))
				£g25sc.movel("1");

			if (qRPJ.qIN.get(4).eq(Specials.ON) || qRPJ.qIN.get(8).eq(Specials.ON)
					|| qRPJ.qIN.get(9).eq(Specials.ON) || qRPJ.qIN.get(16).eq(Specials.ON))
				£g25fi.movel("V5TDOC0F", true);
			else
				£g25fi.movel("V5RDOC0F", true);
			£g25ln.eval(lunrig);
			£g25rc.cat(£Fun.£funfu, £Fun.£funme, 0, true);
			£g25();
			if (qRPJ.qIN.get(47).eq(Specials.OFF))
				£usfl1.s$rign.movel(£g25r1);

			if (qRPJ.qIN.get(47).eq(Specials.ON))
				£usfl1e.s$rige.movel(£g25r1);

			// Second line; wrisfl writes it as an extra highlighted row when it is not blank.
			£usfl1.shrig2.movel(£g25r2);
		}

		// A variant in x$schv sends the row text through £G37 method DET, with the record image in
		// £g37rc.
		if (xmdvto.x$schv.ne(Specials.BLANK)) {
			if (qRPJ.qIN.get(47).eq(Specials.OFF))
				£G37.£g37r1.movel(£usfl1.s$rign);

			if (qRPJ.qIN.get(47).eq(Specials.ON))
				£G37.£g37r1.movel(£usfl1e.s$rige);

			£G37.£g37fu.movel("CAL", true);
			£G37.£g37me.movel("DET", true);
			£Fun.£fund1.£funnr.clear();
			£G37.£g37rc.movel(generalData.£g25ds);
			£G37.£g37lc.movel(Specials.BLANKS);
			£G37.£g37();
			if (qRPJ.qIN.get(47).eq(Specials.OFF))
				£usfl1.s$rign.movel(£G37.£g37r1);

			if (qRPJ.qIN.get(47).eq(Specials.ON))
				£usfl1e.s$rige.movel(£G37.£g37r1);
		}

		// From now on ctrott may write subtotals, because a detail row exists.
		scrivi.eval(1);
	}

	/**
	 * Writes the notes of the current record. Each £V5n LET call (DO/FD for V5TDOC files, RI/FR
	 * for V5RDOC files) returns a note line in £v5nno and its heading in £v5nin, until £v5nms
	 * carries a message. A heading row is written only when the heading differs from çv5nin, then
	 * the note line. Both are highlighted rows without an option.
	 */
	public void scrino() {

		çv5nin.movel(Specials.BLANKS);
		counter8.eval(1);
		while (qRPJ.qRunnable()) {
			£V5n.£v5nfu.movel("LET", true);
			£V5n.£v5nme.movel(Specials.BLANKS);
			if (qRPJ.qIN.get(4).eq(Specials.ON) || qRPJ.qIN.get(8).eq(Specials.ON)
					|| qRPJ.qIN.get(9).eq(Specials.ON) || qRPJ.qIN.get(16).eq(Specials.ON)) {
				£V5n.£v5nts.movel("DO", true);
				£V5n.£v5nmo.movel("FD", true);
			} else {
				£V5n.£v5nts.movel("RI", true);
				£V5n.£v5nmo.movel("FR", true);
			}

			£V5n.£v5n();
			if (£V5n.£v5nms.ne(Specials.BLANKS))
				break;

			if (£V5n.£v5nin.ne(çv5nin)) {
				çv5nin.movel(£V5n.£v5nin, true);
				£usfl1e.s$rige.cat(£Atr.£atrhi, £V5n.£v5nin, true);
				£usfl1e.s$rige.cat(£Atr.£atrno, 0);
				if (qRPJ.qIN.get(47).eq(Specials.OFF))
					£usfl1.s$rign.movel(£usfl1e.s$rige,true);

				qRPJ.qIN.get(15).eval(Specials.ON);
				£usfl1.shin15.movel(Specials.ON);
				£usfl1.s$opzi.clear();
				wrisfl();
			}

			£usfl1e.s$rige.movel(£V5n.£v5nno, true);
			if (qRPJ.qIN.get(47).eq(Specials.OFF))
				£usfl1.s$rign.movel(£usfl1e.s$rige, true);

			qRPJ.qIN.get(15).eval(Specials.ON);
			£usfl1.shin15.movel(Specials.ON);
			£usfl1.s$opzi.clear();
			wrisfl();
			counter8.plus(1);
		}
	}

	/**
	 * Adds the lines of a V5TDOC document: V5FUC0C is called with method INZ, then SCA, until
	 * x1erro is not blank. Each answer gives up to two lines prefixed "R-". The INZ answer is
	 * highlighted and is not written when x1tipo is "2". From the second answer on, shdocu is
	 * loaded into v5rdoc and DES/ORI lines are added per x$sch2 and x$sch3.
	 */
	public void scrtes() {

		x1meto.movel("INZ");
		£usfl1e.s$rige.clear();
		£usfl1.s$rign.clear();
		counter9.eval(1);
		while (qRPJ.qRunnable()) {
			qRPJ.qIN.get(15).eval(Specials.OFF);
			$in90.eval(qRPJ.qIN.get(90));
			
			qRPJ.qCall("V5FUC0C",
					new QData[] { x1funz, x1meto, v5tdoc.tçtdoc, v5tdoc.tçndoc, lunrig, £usfl1.shdocu,xmdvto,
				$in90, $padr1, $padr2,
				$padr3, $padr4, x1tri, x1tri1,
				x1erro, £G73.$g73a, £G73.$g73n } );
			
			if (x1erro.ne(Specials.BLANKS))
				break;

			£usfl1e.s$rige.cat("R-", x1tri, 0);
			if (qRPJ.qIN.get(47).eq(Specials.OFF))
				£usfl1.s$rign.movel(£usfl1e.s$rige);

			if (x1meto.eq("INZ")) {
				qRPJ.qIN.get(15).eval(Specials.ON);
				£usfl1.shin15.movel(Specials.ON);
			} else
				£usfl1.shin15.movel(Specials.OFF);

			// With x1tipo "2", the INZ answer only starts the series; later lines are always
			// written.
			if (x1meto.ne("INZ") || x1tipo.ne("2")) {
				£usfl1.s$opzi.clear();
				£usfl1.shin42.movel("1");
				wrisfl();
			}

			if (x1tri1.ne(Specials.BLANKS)) {
				£usfl1e.s$rige.cat("R-", x1tri1, 0);
				if (qRPJ.qIN.get(47).eq(Specials.OFF))
					£usfl1.s$rign.movel(£usfl1e.s$rige);

				if (x1meto.ne("INZ") || x1tipo.ne("2")) {
					qRPJ.qIN.get(15).eval(Specials.ON);
					£usfl1.shin15.movel(Specials.ON);
					£usfl1.s$opzi.clear();
					£usfl1.shin42.movel("1");
					wrisfl();
				}
			}

			// From the second answer on x1meto is "SCA", so each returned line also gets its own
			// DES/ORI lines.
			if (x1meto.eq("SCA")) {
				v5rdoc.movel(£usfl1.shdocu);
				if (xmdvto.x$sch2.ne(Specials.BLANKS) && xmdvto.x$ford.ne("1")) {
					xtipo.movel(xmdvto.x$sch2);
					xfunz.movel("DES", true);
					scrrig();
				}

				if (xmdvto.x$sch3.ne(Specials.BLANKS) && xmdvto.x$ford.ne("1")) {
					xtipo.movel(xmdvto.x$sch3);
					xfunz.movel("ORI", true);
					scrrig();
				}
			}

			x1meto.movel("SCA");
			counter9.plus(1);
		}
	}

	/**
	 * Adds the DES, ORI or TES lines of the current record from V5FUC0B. The protocol is the same
	 * as scrtes: INZ first, then SCA until xerro is set, two lines per answer, prefixes "->", "<-"
	 * or "T-", with TES lines flagged in shin41.
	 */
	public void scrrig() {
		xmeto.movel("INZ");
		£usfl1e.s$rige.clear();
		£usfl1.s$rign.clear();
		// Each call to V5FUC0B returns the next row lines until it reports an error
		for (£mu_v5fuc0l_10.eval(1); qRPJ.qRunnable(); £mu_v5fuc0l_10.plus(1)) {
			qRPJ.qIN.get(15).eval(Specials.OFF);
			qRPJ.qCall("V5FUC0B", new QData[] {
					xfunz, xmeto, v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig, lunrig, £usfl1.shdocu,
					xmdvto, xstri, xstri1, xerro });
			if (xerro.ne(Specials.BLANKS)) {
				break;
			}
			if (xfunz.eq("DES")) {
				£usfl1e.s$rige.cat("->", xstri, 0);
			} else if (xfunz.eq("ORI")) {
				£usfl1e.s$rige.cat("<-", xstri, 0);
			} else if (xfunz.eq("TES")) {
				£usfl1.shin41.movel(Specials.ON);
				£usfl1e.s$rige.cat("T-", xstri, 0);
			} 
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				£usfl1.s$rign.movel(£usfl1e.s$rige);
			} 
			if (xmeto.eq("INZ")) {
				qRPJ.qIN.get(15).eval(Specials.ON);
				£usfl1.shin15.movel(Specials.ON);
			} else {
				£usfl1.shin15.movel(Specials.OFF);
			} 
			if (xmeto.ne("INZ") || xtipo.ne("2")) {
				£usfl1.s$opzi.clear();
				£usfl1.shin42.movel("1");
				wrisfl();
			} 
			if (xstri1.ne(Specials.BLANKS)) {
				if (xfunz.eq("DES")) {
					£usfl1e.s$rige.cat("->", xstri1, 0);
				} else if (xfunz.eq("ORI")) {
					£usfl1e.s$rige.cat("<-", xstri1, 0);
				} else if (xfunz.eq("TES")) {
					£usfl1.shin41.movel(Specials.ON);
					£usfl1e.s$rige.cat("T-", xstri1, 0);
				}
				if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
					£usfl1.s$rign.movel(£usfl1e.s$rige);
				}
				if (xmeto.ne("INZ") || xtipo.ne("2")) {
					qRPJ.qIN.get(15).eval(Specials.ON);
					£usfl1.shin15.movel(Specials.ON);
					£usfl1.s$opzi.clear();
					£usfl1.shin42.movel("1");
					wrisfl();
				}
			}
			xmeto.movel("SCA");
		}
	
	}


	// Writes the current row to the page subfile (SFL1 / SFL1E) while the page has room,
	// otherwise to SFL1C; a non-blank shrig2 causes a second row to be written the same way.
	public void wrisfl() {
		// Page row: rrn01 and $b advance before the write, so with rigpag 14 the fourteenth row
		// moves $b from 14 to 15 and the next call parks. In the £Uia path the shared row fields
		// are copied into the layout image and copied back from it after the call.
		if ($b.le(rigpag)) {
			v5fuc0lv.get().rrn01.plus(1);
			$b.plus(1);
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				£mu_v5fuc0l_11.eval(1);
				while (qRPJ.qRunnable() && £mu_v5fuc0l_11.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfl1.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.x$scha00.movel(xmdvto.x$scha);
						£usfl1.x$schv00.movel(xmdvto.x$schv);
						£usfl1.shnrec00.movel(v5fuc0lv.get().shnrec);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssfl.savrig.eval(£Uia.£uiads.£uianr);
						xmdvto.x$scha.movel(£usfl1.x$scha00);
						xmdvto.x$schv.movel(£usfl1.x$schv00);
						v5fuc0lv.get().shnrec.movel(£usfl1.shnrec00);
					}
					£mu_v5fuc0l_11.plus(1);
				}
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				£mu_v5fuc0l_12.eval(1);
				while (qRPJ.qRunnable() && £mu_v5fuc0l_12.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfl1e.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
						£Uia.£uiads.£uiaid.movel("SFL1E", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1e.s$opzi00.movel(£usfl1.s$opzi);
						£usfl1e.x$scha01.movel(xmdvto.x$scha);
						£usfl1e.x$schv02.movel(xmdvto.x$schv);
						£usfl1e.shrig200.movel(£usfl1.shrig2);
						£usfl1e.shnrec01.movel(v5fuc0lv.get().shnrec);
						£usfl1e.shdocu00.movel(£usfl1.shdocu);
						£usfl1e.shin1500.movel(£usfl1.shin15);
						£usfl1e.shin4100.movel(£usfl1.shin41);
						£usfl1e.shin4200.movel(£usfl1.shin42);
						£usfl1e.shin4300.movel(£usfl1.shin43);
						£usfl1e.shin4600.movel(£usfl1.shin46);
						£Uia.£uiads.£uiad1.movel(£usfl1e, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
						£Uia.£uia();
						£usfl1e.movel(£Uia.£uiads.£uiad1, true);
						v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
						dssfl.savrig.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl1e.s$opzi00);
						xmdvto.x$scha.movel(£usfl1e.x$scha01);
						xmdvto.x$schv.movel(£usfl1e.x$schv02);
						£usfl1.shrig2.movel(£usfl1e.shrig200);
						v5fuc0lv.get().shnrec.movel(£usfl1e.shnrec01);
						£usfl1.shdocu.movel(£usfl1e.shdocu00);
						£usfl1.shin15.movel(£usfl1e.shin1500);
						£usfl1.shin41.movel(£usfl1e.shin4100);
						£usfl1.shin42.movel(£usfl1e.shin4200);
						£usfl1.shin43.movel(£usfl1e.shin4300);
						£usfl1.shin46.movel(£usfl1e.shin4600);
					}
					£mu_v5fuc0l_12.plus(1);
				}
			}
		} else {
			// Overflow: rrn02 and çrrn02 advance together, so çrrn02 counts the parked rows. The
			// image keeps both text fields for scasfl.
			v5fuc0lv.get().rrn02.plus(1);
			çrrn02.eval(v5fuc0lv.get().rrn02);
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5fuc0lv.get().sfl1c.write();
			} else {
				£Uia.£uiads.£uiaks.eval("SFL1C     SFC1C     ");
				£Uia.£uiads.£uiaid.movel("SFL1C", true);
				£Uia.£uiads.£uiatf.movel("S", true);
				£usfl1c.s$opzi01.movel(£usfl1.s$opzi);
				£usfl1c.s$rige00.movel(£usfl1e.s$rige);
				£usfl1c.x$scha02.movel(xmdvto.x$scha);
				£usfl1c.x$schv04.movel(xmdvto.x$schv);
				£usfl1c.s$rign00.movel(£usfl1.s$rign);
				£usfl1c.shnrec02.movel(v5fuc0lv.get().shnrec);
				£usfl1c.shdocu01.movel(£usfl1.shdocu);
				£usfl1c.shin1501.movel(£usfl1.shin15);
				£usfl1c.shin4101.movel(£usfl1.shin41);
				£usfl1c.shin4201.movel(£usfl1.shin42);
				£usfl1c.shin4301.movel(£usfl1.shin43);
				£usfl1c.shin4601.movel(£usfl1.shin46);
				£Uia.£uiads.£uiad1.movel(£usfl1c, true);
				£Uia.£uiads.£uiaop.movel("WRITE", true);
				£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn02);
				£Uia.£uia();
				£usfl1c.movel(£Uia.£uiads.£uiad1, true);
				v5fuc0lv.get().rrn02.eval(£Uia.£uiads.£uianr);
				dssfl.savrig.eval(£Uia.£uiads.£uianr);
				£usfl1.s$opzi.movel(£usfl1c.s$opzi01);
				£usfl1e.s$rige.movel(£usfl1c.s$rige00);
				xmdvto.x$scha.movel(£usfl1c.x$scha02);
				xmdvto.x$schv.movel(£usfl1c.x$schv04);
				£usfl1.s$rign.movel(£usfl1c.s$rign00);
				v5fuc0lv.get().shnrec.movel(£usfl1c.shnrec02);
				£usfl1.shdocu.movel(£usfl1c.shdocu01);
				£usfl1.shin15.movel(£usfl1c.shin1501);
				£usfl1.shin41.movel(£usfl1c.shin4101);
				£usfl1.shin42.movel(£usfl1c.shin4201);
				£usfl1.shin43.movel(£usfl1c.shin4301);
				£usfl1.shin46.movel(£usfl1c.shin4601);
			}
		}

		// The second line is written the same way as a highlighted row; it can land in SFL1C even
		// when the first line fitted on the page.
		if (£usfl1.shrig2.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(15).eval(Specials.ON);
			£usfl1.shin15.movel("1");
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				£usfl1.s$rign.movel(£usfl1.shrig2);
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				£usfl1e.s$rige.movel(£usfl1.shrig2);
			}
			if ($b.le(rigpag)) {
				v5fuc0lv.get().rrn01.plus(1);
				$b.plus(1);
				if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
					£mu_v5fuc0l_13.eval(1);
					while (qRPJ.qRunnable() && £mu_v5fuc0l_13.le(1)) {
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5fuc0lv.get().sfl1.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
							£Uia.£uiads.£uiaid.movel("SFL1", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl1.x$scha00.movel(xmdvto.x$scha);
							£usfl1.x$schv00.movel(xmdvto.x$schv);
							£usfl1.shnrec00.movel(v5fuc0lv.get().shnrec);
							£Uia.£uiads.£uiad1.movel(£usfl1, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
							£Uia.£uia();
							£usfl1.movel(£Uia.£uiads.£uiad1, true);
							v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							dssfl.savrig.eval(£Uia.£uiads.£uianr);
							xmdvto.x$scha.movel(£usfl1.x$scha00);
							xmdvto.x$schv.movel(£usfl1.x$schv00);
							v5fuc0lv.get().shnrec.movel(£usfl1.shnrec00);
						}
						£mu_v5fuc0l_13.plus(1);
					}
				}
				if (qRPJ.qIN.get(47).eq(Specials.ON)) {
					£mu_v5fuc0l_14.eval(1);
					while (qRPJ.qRunnable() && £mu_v5fuc0l_14.le(1)) {
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5fuc0lv.get().sfl1e.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
							£Uia.£uiads.£uiaid.movel("SFL1E", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl1e.s$opzi00.movel(£usfl1.s$opzi);
							£usfl1e.x$scha01.movel(xmdvto.x$scha);
							£usfl1e.x$schv02.movel(xmdvto.x$schv);
							£usfl1e.shrig200.movel(£usfl1.shrig2);
							£usfl1e.shnrec01.movel(v5fuc0lv.get().shnrec);
							£usfl1e.shdocu00.movel(£usfl1.shdocu);
							£usfl1e.shin1500.movel(£usfl1.shin15);
							£usfl1e.shin4100.movel(£usfl1.shin41);
							£usfl1e.shin4200.movel(£usfl1.shin42);
							£usfl1e.shin4300.movel(£usfl1.shin43);
							£usfl1e.shin4600.movel(£usfl1.shin46);
							£Uia.£uiads.£uiad1.movel(£usfl1e, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
							£Uia.£uia();
							£usfl1e.movel(£Uia.£uiads.£uiad1, true);
							v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							dssfl.savrig.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl1e.s$opzi00);
							xmdvto.x$scha.movel(£usfl1e.x$scha01);
							xmdvto.x$schv.movel(£usfl1e.x$schv02);
							£usfl1.shrig2.movel(£usfl1e.shrig200);
							v5fuc0lv.get().shnrec.movel(£usfl1e.shnrec01);
							£usfl1.shdocu.movel(£usfl1e.shdocu00);
							£usfl1.shin15.movel(£usfl1e.shin1500);
							£usfl1.shin41.movel(£usfl1e.shin4100);
							£usfl1.shin42.movel(£usfl1e.shin4200);
							£usfl1.shin43.movel(£usfl1e.shin4300);
							£usfl1.shin46.movel(£usfl1e.shin4600);
						}
						£mu_v5fuc0l_14.plus(1);
					}
				}
			} else {
				v5fuc0lv.get().rrn02.plus(1);
				çrrn02.eval(v5fuc0lv.get().rrn02);
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5fuc0lv.get().sfl1c.write();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL1C     SFC1C     ");
					£Uia.£uiads.£uiaid.movel("SFL1C", true);
					£Uia.£uiads.£uiatf.movel("S", true);
					£usfl1c.s$opzi01.movel(£usfl1.s$opzi);
					£usfl1c.s$rige00.movel(£usfl1e.s$rige);
					£usfl1c.x$scha02.movel(xmdvto.x$scha);
					£usfl1c.x$schv04.movel(xmdvto.x$schv);
					£usfl1c.s$rign00.movel(£usfl1.s$rign);
					£usfl1c.shnrec02.movel(v5fuc0lv.get().shnrec);
					£usfl1c.shdocu01.movel(£usfl1.shdocu);
					£usfl1c.shin1501.movel(£usfl1.shin15);
					£usfl1c.shin4101.movel(£usfl1.shin41);
					£usfl1c.shin4201.movel(£usfl1.shin42);
					£usfl1c.shin4301.movel(£usfl1.shin43);
					£usfl1c.shin4601.movel(£usfl1.shin46);
					£Uia.£uiads.£uiad1.movel(£usfl1c, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn02);
					£Uia.£uia();
					£usfl1c.movel(£Uia.£uiads.£uiad1, true);
					v5fuc0lv.get().rrn02.eval(£Uia.£uiads.£uianr);
					dssfl.savrig.eval(£Uia.£uiads.£uianr);
					£usfl1.s$opzi.movel(£usfl1c.s$opzi01);
					£usfl1e.s$rige.movel(£usfl1c.s$rige00);
					xmdvto.x$scha.movel(£usfl1c.x$scha02);
					xmdvto.x$schv.movel(£usfl1c.x$schv04);
					£usfl1.s$rign.movel(£usfl1c.s$rign00);
					v5fuc0lv.get().shnrec.movel(£usfl1c.shnrec02);
					£usfl1.shdocu.movel(£usfl1c.shdocu01);
					£usfl1.shin15.movel(£usfl1c.shin1501);
					£usfl1.shin41.movel(£usfl1c.shin4101);
					£usfl1.shin42.movel(£usfl1c.shin4201);
					£usfl1.shin43.movel(£usfl1c.shin4301);
					£usfl1.shin46.movel(£usfl1c.shin4601);
				}
			}
		}

		// Everything the next row composes starts empty, and riglet resets because a row was
		// written.
		£usfl1e.s$rige.clear();
		£usfl1.s$rign.clear();
		£usfl1.shrig2.clear();
		£usfl1.shin41.clear();
		£usfl1.shin43.clear();
		£usfl1.shin15.clear();
		qRPJ.qIN.get(15).eval(Specials.OFF);
		riglet.eval(0);
	}

	/**
	 * Screen dialogue for one page: writes the footer (SFP1/SFP1E), shows the control record,
	 * reads the answer and acts on the key. It returns with G9MAIN in £mu_v5fuc0l_goto for F03,
	 * F12 or an option that ends the program, and breaks out on page down so _main can load the
	 * next page. Other keys reposition, reload, change ranges or layout, or process the options
	 * typed on the rows, and the loop shows the screen again.
	 */
	public void tes1() {

		£mu_v5fuc0l_15.eval(1);
		while (qRPJ.qRunnable()) {
			// * Scrittura subfile
			if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5fuc0l_16.eval(1);
				while (qRPJ.qRunnable() && £mu_v5fuc0l_16.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfp1.write();
					} else {
						// SFP formats are plain records, so £uiaks is blank.
						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("SFP1", true);
						£Uia.£uiads.£uiatf.movel("R", true);
						£Uia.£uiads.£uiad1.movel(£usfp1,
								true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usfp1.movel(£Uia.£uiads.£uiad1,
								true);
					}
					£mu_v5fuc0l_16.plus(1);
				}
			}
			if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5fuc0l_17.eval(1);
				while (qRPJ.qRunnable() && £mu_v5fuc0l_17.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfp1e.write();
					} else {
						£Uia.£uiads.£uiaks.eval("                    ");
						£Uia.£uiads.£uiaid.movel("SFP1E", true);
						£Uia.£uiads.£uiatf.movel("R", true);
						£Uia.£uiads.£uiad1.movel(£usfp1e,
								true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uia();
						£usfp1e.movel(£Uia.£uiads.£uiad1,
								true);
					}
					£mu_v5fuc0l_17.plus(1);
				}
			}

			// * Scrittura e visualizzazione SFC1
			// *-------------------------------------------------------------------
			if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {

				£mu_v5fuc0l_18.eval(1);
				while (qRPJ.qRunnable() && £mu_v5fuc0l_18.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfc1.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFC1", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc1.rrn0100.movel(v5fuc0lv.get().rrn01);
						£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						£usfc1.x$schv01.movel(xmdvto.x$schv);
						£Uia.£uiads.£uiad1.movel(£usfc1,
								true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
						£Uia.£uia();
						£usfc1.movel(£Uia.£uiads.£uiad1,
								true);
						dssfl.savrig.eval(£Uia.£uiads.£uianr);
						v5fuc0lv.get().rrn01.movel(£usfc1.rrn0100);
						£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
						xmdvto.x$schv.movel(£usfc1.x$schv01);
						// * Indicatore 96 acceso con pagina giù
						if (dssfl.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
						} else {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
						}

						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssfl.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
						}
					}
					£mu_v5fuc0l_18.plus(1);
				}
			}
			if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5fuc0l_19.eval(1);
				while (qRPJ.qRunnable() && £mu_v5fuc0l_19.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5fuc0lv.get().sfc1e.show();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
						£Uia.£uiads.£uiaid.movel("SFC1E", true);
						£Uia.£uiads.£uiatf.movel("C", true);
						£usfc1e.rrn0101.movel(v5fuc0lv.get().rrn01);
						£usfc1e.£rasdi01.movel(£B£.b£1$ds.£rasdi);
						£usfc1e.wçkey100
								.movel(£usfc1.wçkey1);
						£usfc1e.w$key100.movel(£usfc1.w$key1);
						£usfc1e.w£key100.movel(£usfc1.w£key1);
						£usfc1e.w$cdmg00.movel(£usfc1.w$cdmg);
						£usfc1e.w£cdmg00.movel(£usfc1.w£cdmg);
						£usfc1e.wçkey200
								.movel(£usfc1.wçkey2);
						£usfc1e.w$key200.movel(£usfc1.w$key2);
						£usfc1e.w£key200.movel(£usfc1.w£key2);
						£usfc1e.w$tpog00.movel(£usfc1.w$tpog);
						£usfc1e.w$tmat00.movel(£usfc1.w$tmat);
						£usfc1e.w£tpog00.movel(£usfc1.w£tpog);
						£usfc1e.w£tmat00.movel(£usfc1.w£tmat);
						£usfc1e.wçkey300
								.movel(£usfc1.wçkey3);
						£usfc1e.w$key300.movel(£usfc1.w$key3);
						£usfc1e.w£key300.movel(£usfc1.w£key3);
						£usfc1e.x$schv03.movel(xmdvto.x$schv);
						£usfc1e.w£tdoc00.movel(£usfc1.w£tdoc);
						£Uia.£uiads.£uiad1.movel(
								£usfc1e, true);
						£Uia.£uiads.£uiaop.movel("EXFMT", true);
						£Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
						£Uia.£uia();
						£usfc1e.movel(£Uia.£uiads.£uiad1,
								true);
						dssfl.savrig.eval(£Uia.£uiads.£uianr);
						v5fuc0lv.get().rrn01.movel(£usfc1e.rrn0101);
						£B£.b£1$ds.£rasdi.movel(£usfc1e.£rasdi01);
						£usfc1.wçkey1
								.movel(£usfc1e.wçkey100);
						£usfc1.w$key1.movel(£usfc1e.w$key100);
						£usfc1.w£key1.movel(£usfc1e.w£key100);
						£usfc1.w$cdmg.movel(£usfc1e.w$cdmg00);
						£usfc1.w£cdmg.movel(£usfc1e.w£cdmg00);
						£usfc1.wçkey2
								.movel(£usfc1e.wçkey200);
						£usfc1.w$key2.movel(£usfc1e.w$key200);
						£usfc1.w£key2.movel(£usfc1e.w£key200);
						£usfc1.w$tpog.movel(£usfc1e.w$tpog00);
						£usfc1.w$tmat.movel(£usfc1e.w$tmat00);
						£usfc1.w£tpog.movel(£usfc1e.w£tpog00);
						£usfc1.w£tmat.movel(£usfc1e.w£tmat00);
						£usfc1.wçkey3
								.movel(£usfc1e.wçkey300);
						£usfc1.w$key3.movel(£usfc1e.w$key300);
						£usfc1.w£key3.movel(£usfc1e.w£key300);
						xmdvto.x$schv.movel(£usfc1e.x$schv03);
						£usfc1.w£tdoc.movel(£usfc1e.w£tdoc00);
						// * Indicatore 96 acceso con pagina giù
						if (dssfl.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
						} else {
							qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
						}

						qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssfl.£key.eq(£Key.£pagdn.byteValue())) {
							qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
						}
					}
					£mu_v5fuc0l_19.plus(1);
				}
			}

			// The row under the cursor when the screen was read; legsfl uses it when no option row
			// claims the cursor.
			savpos.eval(dssfl.savrig);
			// * Funzioni
			if (dssfl.£key.eq(£Key.£f12.byteValue())) {
				// F12 and F03 both leave through G9MAIN; _main then returns the key to the caller
				// in £funcm.
				£mu_v5fuc0l_goto.eval("G9MAIN");
				return;
			}

			if (dssfl.£key.eq(£Key.£f03.byteValue())) {
				£mu_v5fuc0l_goto.eval("G9MAIN");
				return;
			}

			// F13 and F14 open the range prompts V5DO05P and V5DO01P; the list is reloaded unless
			// the program returns F12.
			if (dssfl.£key.eq(£Key.£f13.byteValue())) {
				gef2r();
			} else

			if (dssfl.£key.eq(£Key.£f14.byteValue())) {
				gef2t();
			} else

			if (dssfl.£key.eq(£Key.£f17.byteValue())) {
				// F17 lets the user choose another layout; unless the layout program returns F12,
				// headings and list are rebuilt.
				gesimp();
				if (dssfl.£key.ne(£Key.£f12.byteValue())) {
					ctftes();
					inzsfl();
					scasfl();
				}

			} else {
				// F20: posf loads the rest of the list and computes the first row of the last
				// page; savpos is raised to at least çrrn01.
				if (dssfl.£key.eq(£Key.£f20.byteValue())) {
					if (qRPJ.qIN.get(94).eq(RPJProgramSupport.Specials.OFF)) {
						posf();
					}

					if (savpos.lt(çrrn01)) {
						savpos.eval(çrrn01);
					}
				}
				// F05 forces new headings (impost "1") and reloads from the start.
				if (dssfl.£key.eq(£Key.£f22.byteValue())) {
					£Dms.£dmsc3();
				} else

				if (dssfl.£key.eq(£Key.£f05.byteValue())) {
					impost.movel("1");
					ctftes();
					inzsfl();
					scasfl();
				} else {

					// F11: loads everything onto one page (rigpag HIVAL), passes the layout flag,
					// heading lines and empty flag to V5FUC0S, restores the page size and shows
					// the cos(15) message. With data still to load and no range active (89 and 90
					// off), F06 confirmation comes first.
					if (dssfl.£key.eq(£Key.£f11.byteValue())) {
						if (qRPJ.qIN.get(94).eq(RPJProgramSupport.Specials.OFF)) {

							if (qRPJ.qIN.get(89).eq(RPJProgramSupport.Specials.OFF)
									&& qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.OFF)) {
								// * imposto dmsds
								£Dms.£dmsaz.movel("1", true);
								£Dms.£dmsme.movel("BAS1063", true);
								£Dms.£dmsti.movel("CONF", true);
								£Dms.£dmsg();
							}
						} else {
							£Dms.£dmsrc.movel("F06");
						}

						if (£Dms.£dmsrc.eq("F06")
								|| qRPJ.qIN.get(89).eq(RPJProgramSupport.Specials.ON)
								|| qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.ON)) {
							£G37.£g37fu.movel("CAL");
							£G37.£g37me.movel("LI1");
							£G37.£g37();
							£G37.£g37fu.movel("CAL");
							£G37.£g37me.movel("LI2");
							£G37.£g37();
							£G37.£g37fu.movel("CAL");
							£G37.£g37me.movel("LIT");
							£G37.£g37();
							£Dms.£dmsrc.clear();
							// With HIVAL rows per page, wrisfl never parks, so inzsfl and scasfl
							// put every remaining row on the page before V5FUC0S is called.
							rigpag.eval(RPJProgramSupport.Specials.HIVAL);
							// * REFRESH
							inzsfl();
							scasfl();

							// * Imposto l'interfaccia
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
								u$int1.movel(£usfc1.w$ri1n);
							}
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
								u$int2.movel(£usfc1.w$ri2n);
							}
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
								u$int1.movel(£usfc1e.w$ri1e);
							}
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
								u$int2.movel(£usfc1e.w$ri2e);
							}
							// * Richiamo
							u$sfl.eval(qRPJ.qIN.get(47));
							$in93.eval(qRPJ.qIN.get(93));
							qRPJ.qCall("V5FUC0S", new QData[] {u$sfl, u$int1, u$int2,
									$in93});
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
								// Page size back to the layout's 14 or 16 after the full load.
								rigpag.eval(14);
							}
							if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
								rigpag.eval(16);
							}
							// * Imposto dmsds
							£Dms.£dmsaz.movel("1", true);
							£Dms.£dmsti.movel("INFO", true);
							£Dms.£dmste.movel((QBufferedElement) cos.get(15), true);
							£Dms.£dmsg();
						}
					}

					// Every remaining key, Enter included, refreshes the control record. With no
					// prompt error (60 off), it checks for changed keys, reloads when they changed
					// or after F11, stops on page down, and otherwise processes the options typed
					// on the rows.
					ctftes();
					if (!qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						ctrvar();

						// ctrvar turns 50 on when the prompt keys differ from the last ones used.
						if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)
								|| dssfl.£key.eq(£Key.£f11.byteValue())) {
							impost.movel("1");
							ctftes();
							inzsfl();
							scasfl();
						}

						if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.ON)) {
							break;
						}

						// Options are processed only when the subfile has rows.
						if (qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF)) {
							£mu_v5fuc0l_goto.clear();
							ges1();
							if (£mu_v5fuc0l_goto.ne(RPJProgramSupport.Specials.BLANK)) {
								return;
							}
						}
					}
				}
			}
			£mu_v5fuc0l_15.plus(1);
		}
		qRPJ.qLabel(TAG.G9TES1);
	}

	
	public void ctftes() {
		
		this.£ofv();
		
		//---------------------------------------------------------------------------*        
		this.£Dms.£dmsc1();
		
		//---------------------------------------------------------------------------*        
		//* Imposta dati necessari per procedere al costo
		
		if (this.impost.eq("1")) {
			
			//* Predispone dati di interfaccia per costo 
			
			this.£usfc1e.w$ri1e.clear();
			this.£usfc1e.w$ri2e.clear();

			this.£usfc1.w$ri1n.clear();
			this.£usfc1.w$ri2n.clear();
			
			if (this.xmdvto.x$ford.ne("1")) {
								
				this.£g25fu.movel("COSTES", true);
				this.£g25me.movel("VI/A", true);
				this.£g25sc.movel(this.xmdvto.x$scha, true);
				
				//* Se scheda e' a blank viene assunta come '1'
				if (this.£g25sc.eq(Specials.BLANKS)) {
					this.£g25sc.movel("1");
				}
				
				if (!this.qRPJ.qIN.get(4).eq(Specials.ON) && !this.qRPJ.qIN.get(8).eq(Specials.ON) && !this.qRPJ.qIN.get(9).eq(Specials.ON) && !this.qRPJ.qIN.get(16).eq(Specials.ON)) {
					
					this.£g25fi.movel("V5RDOC0F", true);
					this.v5rdoc.clear();
				    this.v5rdoc.rçtdoc.movel(this.kctdoc);
					this.£mu_v5fuc0l_1.£g25ds.movel(this.v5rdoc);
				}
				
				else {
					this.£g25fi.movel("V5TDOC0F", true);
					this.v5tdoc.clear();
					this.v5tdoc.tçtdoc.movel(this.kctdoc);	
					this.£mu_v5fuc0l_1.£g25ds.movel(this.v5tdoc);
				}
				
				
				this.£g25ln.eval(this.lunrig);
				this.£g25rc.cat(this.£Fun.£funfu, this.£Fun.£funme, 0, true);
				
				// Calcola costo standard
				this.£g25();
				
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
					this.£usfc1.w$ri1n.movel(this.£g25r1);
				
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
					this.£usfc1.w$ri2n.movel(this.£g25r2);
				
				if (this.qRPJ.qIN.get(47).eq(Specials.ON))
					this.£usfc1e.w$ri1e.movel(this.£g25r1);
				
				if (this.qRPJ.qIN.get(47).eq(Specials.ON))
					this.£usfc1e.w$ri2e.movel(this.£g25r2);
			}
			
			else {
				
				if (!this.qRPJ.qIN.get(2).eq(Specials.ON) && !this.qRPJ.qIN.get(3).eq(Specials.ON) && !this.qRPJ.qIN.get(6).eq(Specials.ON)) {
					
					if (this.qRPJ.qIN.get(4).eq(Specials.ON)) {
						
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri1n.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri2n.movel(this.cos.get(16));
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri1e.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri2e.movel(this.cos.get(16));
						}
					}
					
					else if (this.qRPJ.qIN.get(5).eq(Specials.ON)) {
						
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri1n.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri2n.movel(this.cos.get(18));
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri1e.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri2e.movel(this.cos.get(18));
						}
					}
					
					else if (this.qRPJ.qIN.get(12).eq(Specials.ON)) {
						
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri1n.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
							this.£usfc1.w$ri2n.movel(this.cos.get(19));
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri1e.movel( Specials.BLANKS);
						}
						if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
							this.£usfc1e.w$ri2e.movel(this.cos.get(19));
						}
					}
				}
				
				else {
					if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
						this.£usfc1.w$ri1n.movel(this.cos.get(6));
					}
					if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
						this.£usfc1.w$ri2n.movel(this.cos.get(7));
					}
					if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
						this.£usfc1e.w$ri1e.movel(this.cos.get(6));
					}
					if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
						this.£usfc1e.w$ri2e.movel(this.cos.get(7));
					}
				}
			}
			
			//* * Calcola eventuale variazione standard 
			
			if (this.xmdvto.x$schv.ne(Specials.BLANK)) {
				
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
					this.£G37.£g37r1.movel(this.£usfc1.w$ri1n, true);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
					this.£G37.£g37r2.movel(this.£usfc1.w$ri2n, true);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
					this.£G37.£g37r1.movel(this.£usfc1e.w$ri1e, true);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
					this.£G37.£g37r2.movel(this.£usfc1e.w$ri2e, true);
				}
				this.£G37.£g37fu.movel("INI", true);
				this.£G37.£g37me.movel("COMDX", true);
				this.£G37.£g37ds.£g37tm.movel(this.xmdvto.x$schv, true);
				
				if (!this.qRPJ.qIN.get(4).eq(Specials.ON) && !this.qRPJ.qIN.get(8).eq(Specials.ON) && !this.qRPJ.qIN.get(9).eq(Specials.ON) && !this.qRPJ.qIN.get(16).eq(Specials.ON)) {
					this.£Fun.£fund1.£funt1.movel("DR", true);					
				}
				else {
					this.£Fun.£fund1.£funt1.movel("DO", true);	
				}
				
				this.£Fun.£fund1.£funp1.movel(this.£v5int.£inttd, true);
				this.£G37.£g37ds.£g37ls.eval(this.lunrig);
				this.£G37.£g37lc.movel( Specials.BLANKS);
				
				this.£G37.£g37();
				
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
					this.£usfc1.w$ri1n.movel(this.£G37.£g37r1);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF)) {
					this.£usfc1.w$ri2n.movel(this.£G37.£g37r2);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
					this.£usfc1e.w$ri1e.movel(this.£G37.£g37r1);
				}
				if (this.qRPJ.qIN.get(47).eq(Specials.ON)) {
					this.£usfc1e.w$ri2e.movel(this.£G37.£g37r2);
			
				}
			}
			
			this.impost.movel( Specials.BLANKS);
		}
		
		//---------------------------------------------------------------------------*
		//* Imposta dati necessari alla barra del processo
		
		this.£Bar.£2b.clear();
		this.£Bar.£1b.clear();
		
		this.£usfc1.wçkey1.clear();
		this.£usfc1.wçkey2.clear();
		this.£usfc1.wçkey3.clear();
		
		this.£Bar.£1b.get(1).movel(this.£v5int.£inttd, true);
		
		if (this.qRPJ.qIN.get(1).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(3);
			this.£Bar.£barme.movel("0L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(1), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(8), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
		
		}
		
		else if (this.qRPJ.qIN.get(2).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(4);
			this.£Bar.£barme.movel("7L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(1), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$tpog);
			
			this.£usfc1.wçkey2.movel(this.cos.get(4), true);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(3).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(5);
			this.£Bar.£barme.movel("2L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$cdmg);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$tpog);
			
			this.£usfc1.wçkey2.movel(this.cos.get(4), true);
			this.£Bar.£1b.get(5).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(4).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(5);
			this.£Bar.£barme.movel("2L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(3), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
		
			this.£usfc1.wçkey3.movel(this.cos.get(1), true);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$key3);
		}
		
		else if (this.qRPJ.qIN.get(5).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(6);
			this.£Bar.£barme.movel("4L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(3), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$cdmg);
			this.£Bar.£1b.get(5).movel(this.£usfc1.w$tpog);
			
			this.£usfc1.wçkey3.movel(this.cos.get(4), true);
			this.£Bar.£1b.get(6).movel(this.£usfc1.w$key3);
		}
		
		else if (this.qRPJ.qIN.get(6).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(4);
			this.£Bar.£barme.movel("8L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(3), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$cdmg);
		}
		
		else if (this.qRPJ.qIN.get(7).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(3);
			this.£Bar.£barme.movel("3L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(5), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(8).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(3);
			this.£Bar.£barme.movel("4L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(9), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(1), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(9).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(4);
			this.£Bar.£barme.movel("5L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(3), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(12), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(11).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(5);
			this.£Bar.£barme.movel("9L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(2), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(11), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$tpog);
			
			this.£usfc1.wçkey3.movel(this.cos.get(4), true);
			this.£Bar.£1b.get(5).movel(this.£usfc1.w$key3);
		}
		
		else if (this.qRPJ.qIN.get(12).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(6);
			this.£Bar.£barme.movel("1L");
			
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$cdmg);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$tpog);
			
			this.£usfc1.wçkey1.movel(this.cos.get(4), true);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(3), true);
			this.£Bar.£1b.get(5).movel(this.£usfc1.w$key2);
			
			this.£usfc1.wçkey3.movel(this.cos.get(5), true);
			this.£Bar.£1b.get(6).movel(this.£usfc1.w$key3);
		}
		
		else if (this.qRPJ.qIN.get(13).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(4);
			this.£Bar.£barme.movel("HL");
			
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$tmat);
			
			this.£usfc1.wçkey1.movel(this.cos.get(13), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(1), true);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$key2);
		}
		
		else if (this.qRPJ.qIN.get(16).eq(Specials.ON)) {
			
			this.£Bar.£barlv.eval(5);
			this.£Bar.£barme.movel("6L");
			
			this.£usfc1.wçkey1.movel(this.cos.get(20), true);
			this.£Bar.£1b.get(2).movel(this.£usfc1.w$key1);
			
			this.£usfc1.wçkey2.movel(this.cos.get(21), true);
			this.£Bar.£1b.get(3).movel(this.£usfc1.w$key2);
			
			this.£usfc1.wçkey3.movel(this.cos.get(22), true);
			this.£Bar.£1b.get(4).movel(this.£usfc1.w$key3);
		}
		
		//---------------------------------------------------------------------------*
		//* Barra del processo
		
		this.£Bar.£barpg.movel("V5RDOC_B", true);
		
		if (this.qRPJ.qIN.get(4).eq(Specials.ON) || this.qRPJ.qIN.get(8).eq(Specials.ON) || this.qRPJ.qIN.get(9).eq(Specials.ON) || this.qRPJ.qIN.get(16).eq(Specials.ON)) {
			
			this.£Bar.£barpg.movel("V5TDOC_B");
		}
		
		this.qRPJ.qIN.get(52).eval(Specials.ON);
		this.aggvid();
		this.£Bar.£bar();
		this.qRPJ.qIN.get(52).eval(Specials.OFF);
		this.aggvid();
		
		//* Rileva campi input sottofile. 
		if (this.qRPJ.qIN.get(1).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(2).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$tpog.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£tpog.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(4));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(75).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(75).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(3).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$cdmg.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£cdmg.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$tpog.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£tpog.movel(this.£Bar.£2b.get(4));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(5));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(5));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(75).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(75).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(5).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(4).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$key3.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£key3.movel(this.£Bar.£2b.get(4));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(5).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$cdmg.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£cdmg.movel(this.£Bar.£2b.get(4));
			this.£usfc1.w$tpog.movel(this.£Bar.£1b.get(5));
			this.£usfc1.w£tpog.movel(this.£Bar.£2b.get(5));
			this.£usfc1.w$key3.movel(this.£Bar.£1b.get(6));
			this.£usfc1.w£key3.movel(this.£Bar.£2b.get(6));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(5).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(75).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(75).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(6).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(6).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$cdmg.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£cdmg.movel(this.£Bar.£2b.get(4));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(7).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(8).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(9).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(11).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$tpog.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w$key3.movel(this.£Bar.£1b.get(5));
			this.£usfc1.w£key3.movel(this.£Bar.£2b.get(5));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(5).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(12).eq(Specials.ON)) {
			this.£usfc1.w$cdmg.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£cdmg.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$tpog.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£tpog.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(4));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(5));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(5));
			this.£usfc1.w$key3.movel(this.£Bar.£1b.get(6));
			this.£usfc1.w£key3.movel(this.£Bar.£2b.get(6));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(75).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(75).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(5).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(6).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(13).eq(Specials.ON)) {
			this.£usfc1.w$tmat.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£tmat.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(4));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(74).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(74).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(75).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(75).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(5).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(6).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		else if (this.qRPJ.qIN.get(16).eq(Specials.ON)) {
			this.£usfc1.w$key1.movel(this.£Bar.£1b.get(2));
			this.£usfc1.w£key1.movel(this.£Bar.£2b.get(2));
			this.£usfc1.w$key2.movel(this.£Bar.£1b.get(3));
			this.£usfc1.w£key2.movel(this.£Bar.£2b.get(3));
			this.£usfc1.w$key3.movel(this.£Bar.£1b.get(4));
			this.£usfc1.w£key3.movel(this.£Bar.£2b.get(4));
			
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				
				if (this.£Bar.£3b.get(2).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(71).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(71).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(3).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(72).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(72).eval(Specials.OFF);
				}
				
				if (this.£Bar.£3b.get(4).ne(Specials.BLANKS)) {
					this.qRPJ.qIN.get(73).eval(Specials.ON);
				}
				else {
					this.qRPJ.qIN.get(73).eval(Specials.OFF);
				}
			}
		}
		
		//* Se indicatore 35 attivo, passa a £dmsc2 ogni elemento non vuoto di £3b (posizioni 2-5) 
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			
			this.qRPJ.qIN.get(60).eval(Specials.ON);
			
			this.x.eval(2);
			
			while(this.qRPJ.qRunnable() && this.x.le(5)) {
				
				if (this.£Bar.£3b.get(this.x).ne(Specials.BLANKS)) {
					
					this.£Dms.£dmsme.movel(this.£Bar.£3b.get(this.x));
					this.£Dms.£dmsc2();	
				}
				
				this.x.plus(1);
			}	
		}	
		
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			
			this.£Dms.£dmsc4();
			//* Estrae primo messaggio per i due campi messaggio 
			this.£usfp1.w$mesn.movel(this.£Dms.£dms1m);
			this.£usfp1e.w$mese.movel(this.£Dms.£dms1m);
		}
		
	}

	public void aggvid() {

	 // Conditions
	 if (qRPJ.qIN.get(4).eq(ON) || qRPJ.qIN.get(9).eq(ON) || qRPJ.qIN.get(16).eq(ON)) {
	  // Bar calculations
	  if (qRPJ.qIN.get(52).eq(ON)) {
	   // Refresh calculations bars
	   £Bar.£1b.get(6).movel(£Bar.£1b.get(5));
	   // Refresh calculations bars
	   £Bar.£1b.get(5).movel(£Bar.£1b.get(4));
	   // Refresh calculations bars
	   £Bar.£1b.get(4).movel(£Bar.£1b.get(3));
	   // Refresh calculations bars
	   £Bar.£1b.get(3).movel(£Bar.£1b.get(2));
	   // Bar calculations
	   £Bar.£1b.get(2).movel(kctccl, true);
	   // Conditions
	   if (qRPJ.qIN.get(16).eq(ON)) {
		// Bar calculations
		£Bar.£1b.get(2).movel(kctcdf, true);
		// Bar calculations
		wbnusc.movel(£Bar.£1b.get(4));
		// Bar calculations
		w9pref.movel(£Bar.£1b.get(4));
		// Conditions
		if (w9pref.ne("/  ") && £Bar.£1b.get(4).ne(BLANKS)) {
		 // Calculation dat. from date
		 £Da8.£da8ia.movel(£Bar.£1b.get(4), true);
		 // Calculation dat. from date
		 if (wbnusc.eq("/")) {
		  // Calculation dat. from date
		  w9data11.movel(£Bar.£1b.get(4), true);
		  // Calculation dat. from date
		  £Da8.£da8ia.move(w9data11);
		 }
		 // Calculation dat. from date
		 £Da8.£da8if.movel("*DMYY", true);
		 // Calculation dat. from date
		 £Da8.£da8of.movel("*YYMD", true);
		 // Calculation dat. from date
		 £Da8.£da8a1.movel("CTE", true);
		 // Calculation dat. from date
		 £Da8.£da8();
		 // Calculation dat. from date
		 £Bar.£1b.get(4).movel(£Da8.£da8on, true);
		 // Calculation dat. from date
		 if (wbnusc.eq("/")) {
		  // Calculation dat. from date
		  w9data09.move(£Da8.£da8on, true);
		  // Calculation dat. from date
		  w9data09.movel("/");
		  // Calculation dat. from date
		  £Bar.£1b.get(4).movel(w9data09, true);
		 }
		}
	   }
	   // Refresh calculations bars
	   £Bar.£2b.get(6).movel(£Bar.£2b.get(5));
	   // Refresh calculations bars
	   £Bar.£2b.get(5).movel(£Bar.£2b.get(4));
	   // Refresh calculations bars
	   £Bar.£2b.get(4).movel(£Bar.£2b.get(3));
	   // Refresh calculations bars
	   £Bar.£2b.get(3).movel(£Bar.£2b.get(2));
	   // Bar calculations
	   £Bar.£2b.get(2).movel(kctccl, true);
	   // Conditions
	   if (qRPJ.qIN.get(16).eq(ON)) {
		// Bar calculations
		£Bar.£2b.get(2).movel(kctcdf, true);
		// Bar calculations
		wbnusc.movel(£Bar.£2b.get(4));
		// Bar calculations
		w9pref.movel(£Bar.£2b.get(4));
		// Conditions
		if (w9pref.ne("/  ") && £Bar.£2b.get(4).ne(BLANKS)) {
		 // Calculation dat. from date
		 £Da8.£da8ia.movel(£Bar.£2b.get(4), true);
		 // Calculation dat. from date
		 if (wbnusc.eq("/")) {
		  // Calculation dat. from date
		  w9data11.movel(£Bar.£2b.get(4), true);
		  // Calculation dat. from date
		  £Da8.£da8ia.move(w9data11);
		 }
		 // Calculation dat. from date
		 £Da8.£da8if.movel("*DMYY", true);
		 // Calculation dat. from date
		 £Da8.£da8of.movel("*YYMD", true);
		 // Calculation dat. from date
		 £Da8.£da8a1.movel("CTE", true);
		 // Calculation dat. from date
		 £Da8.£da8();
		 // Calculation dat. from date
		 £Bar.£2b.get(4).movel(£Da8.£da8on, true);
		 // Calculation dat. from date
		 if (wbnusc.eq("/")) {
		  // Calculation dat. from date
		  w9data09.move(£Da8.£da8on, true);
		  // Calculation dat. from date
		  w9data09.movel("/");
		  // Calculation dat. from date
		  £Bar.£2b.get(4).movel(w9data09, true);
		 }
		}
	   }
	  } else {
	   // Conditions
	   if (qRPJ.qIN.get(16).eq(ON)) {
		// Bar calculations
		£v5int.£inttf.movel(£Bar.£1b.get(2));
	   } else {
		// Bar calculations
		£v5int.£inttc.movel(£Bar.£1b.get(2));
	   }
	   // Bar calculations
	   £Bar.£1b.get(2).movel(£Bar.£1b.get(3));
	   // Bar calculations
	   £Bar.£1b.get(3).movel(£Bar.£1b.get(4));
	   // Conditions
	   if (qRPJ.qIN.get(16).eq(ON)) {
		// Calculation dat. from date
		£Da8.£da8in.movel(£Bar.£1b.get(3), true);
		// Calculation dat. from date
		£Da8.£da8if.movel("*YYMD", true);
		// Calculation dat. from date
		£Da8.£da8of.movel("*DMYY", true);
		// Calculation dat. from date
		£Da8.£da8a1.movel("CTE", true);
		// Calculation dat. from date
		£Da8.£da8();
		// Calculation dat. from date
		£Bar.£1b.get(3).movel(£Da8.£da8oa, true);
	   }
	   // Bar calculations
	   £Bar.£1b.get(4).movel(£Bar.£1b.get(5));
	   // Bar calculations
	   £Bar.£1b.get(5).movel(£Bar.£1b.get(6));
	   // Bar calculations
	   £Bar.£1b.get(6).movel(BLANKS);
	   // Conditions
	   if (qRPJ.qIN.get(16).eq(ON)) {
		// Bar calculations
		£v5int.£inttf.movel(£Bar.£2b.get(2));
	   } else {
		// Bar calculations
		£v5int.£inttc.movel(£Bar.£2b.get(2));
	   }
	   // Bar calculations
	   £Bar.£2b.get(2).movel(£Bar.£2b.get(3));
	   // Bar calculations
	   £Bar.£2b.get(3).movel(£Bar.£2b.get(4));
	   // Conditions
	   if (qRPJ.qIN.get(16).eq(ON)) {
		// Calculation dat. from date
		£Da8.£da8in.movel(£Bar.£2b.get(3), true);
		// Calculation dat. from date
		£Da8.£da8if.movel("*YYMD", true);
		// Calculation dat. from date
		£Da8.£da8of.movel("*DMYY", true);
		// Calculation dat. from date
		£Da8.£da8a1.movel("CTE", true);
		// Calculation dat. from date
		£Da8.£da8();
		// Calculation dat. from date
		£Bar.£2b.get(3).movel(£Da8.£da8oa, true);
	   }
	   // Bar calculations
	   £Bar.£2b.get(4).movel(£Bar.£2b.get(5));
	   // Bar calculations
	   £Bar.£2b.get(5).movel(£Bar.£2b.get(6));
	   // Bar calculations
	   £Bar.£2b.get(6).movel(BLANKS);
	  }
	 }
	}

	//
	// ---- Subroutine CTTR
	//
	public void ctt1r() {

	 // Indic settings
	 qRPJ.qIN.get(50).eval(ON);
	 // Test partial keys
	 if (qRPJ.qIN.get(1).eq(ON)) {
	  // Conditions
	  if (qRPJ.qIN.get(31).eq(ON)) {
	   // Test partial keys
	   if (v5rdoc.rçnrig.gt($padr1.xfnrig)) {
		qRPJ.qJump(G9CTTR);
	   }
	  } else {
	   // Test partial keys
	   if (v5rdoc.rçndoc.gt($padr1.xfndoc)) {
		qRPJ.qJump(G9CTTR);
	   }
	  }
	 } else if (qRPJ.qIN.get(2).eq(ON)) {
	  // Conditions
	  if (qRPJ.qIN.get(31).eq(ON)) {
	   // Test partial keys
	   if (v5rdoc.rçtpog.gt($padr4.xftpog)) {
		qRPJ.qJump(G9CTTR);
	   }
	  } else {
	   // Conditions
	   if (qRPJ.qIN.get(32).eq(ON)) {
		// Test partial keys
		if (v5rdoc.rçcdog.gt($padr1.xfcdog)) {
		 qRPJ.qJump(G9CTTR);
		}
	   } else {
		// Conditions
		if (qRPJ.qIN.get(33).eq(ON)) {
		 // Test partial keys
		 if (v5rdoc.rçdtcc.gt($padr1.xfdtcc)) {
		  qRPJ.qJump(G9CTTR);
		 }
		} else {
		 // Test partial keys
		 if (v5rdoc.rçndoc.gt($padr1.xfndoc)) {
		  qRPJ.qJump(G9CTTR);
		 }
		}
	   }
	  }
	 } else if (qRPJ.qIN.get(3).eq(ON)) {
	  // Conditions
	  if (qRPJ.qIN.get(31).eq(ON)) {
	   // Test partial keys
	   if (v5rdoc.rçcdmg.gt($padr1.xfcdmg)) {
		qRPJ.qJump(G9CTTR);
	   }
	  } else {
	   // Conditions
	   if (qRPJ.qIN.get(32).eq(ON)) {
		// Test partial keys
		if (v5rdoc.rçtpog.gt($padr4.xftpog)) {
		 qRPJ.qJump(G9CTTR);
		}
	   } else {
		// Conditions
		if (qRPJ.qIN.get(33).eq(ON)) {
		 // Test partial keys
		 if (v5rdoc.rçcdog.gt($padr1.xfcdog)) {
		  qRPJ.qJump(G9CTTR);
		 }
		} else {
		 // Conditions
		 if (qRPJ.qIN.get(34).eq(ON)) {
		  // Test partial keys
		  if (v5rdoc.rçdtcc.gt($padr1.xfdtcc)) {
		   qRPJ.qJump(G9CTTR);
		  }
		 } else {
		  // Test partial keys
		  if (v5rdoc.rçlive.gt($padr1.xflive)) {
		   qRPJ.qJump(G9CTTR);
		  }
		 }
		}
	   }
	  }
	 } else if (qRPJ.qIN.get(5).eq(ON)) {
	  // Conditions
	  if (qRPJ.qIN.get(31).eq(ON)) {
	   // Test partial keys
	   if (v5rdoc.rçlive.gt($padr1.xflive)) {
		qRPJ.qJump(G9CTTR);
	   }
	  } else {
	   // Conditions
	   if (qRPJ.qIN.get(32).eq(ON)) {
		// Test partial keys
		if (v5rdoc.rçcdmg.gt($padr1.xfcdmg)) {
		 qRPJ.qJump(G9CTTR);
		}
	   } else {
		// Conditions
		if (qRPJ.qIN.get(33).eq(ON)) {
		 // Test partial keys
		 if (v5rdoc.rçtpog.eq($padr4.xitpog) && v5rdoc.rçtpog.eq($padr4.xftpog) && v5rdoc.rçcdog.gt($padr1.xfcdog)) {
		  qRPJ.qJump(G9CTTR);
		 }
		} else {
		 // Conditions
		 if (qRPJ.qIN.get(89).eq(ON) || true);
		 // Test partial keys
		 if (v5rdoc.rçcdcl.gt($pado1.ufcdcl)) {
		  qRPJ.qJump(G9CTTR);
		 }
		}
	   }
	  }
	 } else if (qRPJ.qIN.get(6).eq(ON)) {
	  // Conditions
	  if (qRPJ.qIN.get(31).eq(ON)) {
	   // Test partial keys
	   if (v5rdoc.rçlive.gt($padr1.xflive)) {
		qRPJ.qJump(G9CTTR);
	   }
	  } else {
	   // Conditions
	   if (qRPJ.qIN.get(32).eq(ON)) {
		// Test partial keys
		if (v5rdoc.rçcdmg.gt($padr1.xfcdmg)) {
		 qRPJ.qJump(G9CTTR);
		}
	   } else {
		// Conditions
		if (qRPJ.qIN.get(33).eq(ON)) {
		 // Test partial keys
		 if (v5rdoc.rçdtcc.gt($padr1.xfdtcc)) {
		  qRPJ.qJump(G9CTTR);
		 }
		} else {
		 // Conditions
		 if (qRPJ.qIN.get(89).eq(ON) || true);
		 // Test partial keys
		 if (v5rdoc.rçcdcl.gt($pado1.ufcdcl)) {
		  qRPJ.qJump(G9CTTR);
		 }
		}
	   }
	  }
	 } else if (qRPJ.qIN.get(7).eq(ON)) {
	  // Conditions
	  if (qRPJ.qIN.get(31).eq(ON)) {
	   // Test partial keys
	   if (v5rdoc.rçdtcc.gt($padr1.xfdtcc)) {
		qRPJ.qJump(G9CTTR);
	   }
	  } else {
	   // Test partial keys
	   if (v5rdoc.rçlive.gt($padr1.xflive)) {
		qRPJ.qJump(G9CTTR);
	   }
	  }
	 } else if (qRPJ.qIN.get(11).eq(ON)) {
	  // Conditions
	  if (qRPJ.qIN.get(31).eq(ON)) {
	   // Test partial keys
	   if (v5rdoc.rçcomm.gt($padr1.xfcomm)) {
		qRPJ.qJump(G9CTTR);
	   }
	  } else {
	   // Conditions
	   if (qRPJ.qIN.get(32).eq(ON)) {
		// Test partial keys
		if (v5rdoc.rçtpog.gt($padr4.xftpog)) {
		 qRPJ.qJump(G9CTTR);
		}
	   } else {
		// Conditions
		if (qRPJ.qIN.get(33).eq(ON)) {
		 // Test partial keys
		 if (v5rdoc.rçcdog.gt($padr1.xfcdog)) {
		  qRPJ.qJump(G9CTTR);
		 }
		} else {
		 // Conditions
		 if (qRPJ.qIN.get(34).eq(ON)) {
		  // Test partial keys
		  if (v5rdoc.rçdtcc.gt($padr1.xfdtcc)) {
		   qRPJ.qJump(G9CTTR);
		  }
		 } else {
		  // Test partial keys
		  if (v5rdoc.rçlive.gt($padr1.xflive)) {
		   qRPJ.qJump(G9CTTR);
		  }
		 }
		}
	   }
	  }
	 } else if (qRPJ.qIN.get(12).eq(ON)) {
	  // Conditions
	  if (qRPJ.qIN.get(31).eq(ON)) {
	   // Test partial keys
	   if (v5rdoc.rçcdmg.gt($padr1.xfcdmg)) {
		qRPJ.qJump(G9CTTR);
	   }
	  } else {
	   // Conditions
	   if (qRPJ.qIN.get(32).eq(ON)) {
		// Test partial keys
		if (v5rdoc.rçtpog.gt($padr4.xftpog)) {
		 qRPJ.qJump(G9CTTR);
		}
	   } else {
		// Conditions
		if (qRPJ.qIN.get(33).eq(ON)) {
		 // Test partial keys
		 if (v5rdoc.rçcdog.gt($padr1.xfcdog)) {
		  qRPJ.qJump(G9CTTR);
		 }
		} else {
		 // Conditions
		 if (qRPJ.qIN.get(34).eq(ON)) {
		  // Conditions
		  if (qRPJ.qIN.get(89).eq(ON) || true);
		  // Test partial keys
		  if (v5rdoc.rçcdcl.gt($pado1.ufcdcl)) {
		   qRPJ.qJump(G9CTTR);
		  }
		 }
		}
	   }
	  }
	 } else if (qRPJ.qIN.get(13).eq(ON)) {
	  // Conditions
	  if (qRPJ.qIN.get(31).eq(ON)) {
	   // Test partial keys
	   if ($padr3.xitmat.ne(BLANKS) && v5rdoc.rçtmat.ne($padr3.xitmat)) {
		qRPJ.qJump(G9CTTR);
	   }
	  } else {
	   // Conditions
	   if (qRPJ.qIN.get(32).eq(ON)) {
		// Test partial keys
		if (v5rdoc.rçnmat.gt($padr3.xfnmat)) {
		 qRPJ.qJump(G9CTTR);
		}
	   } else {
		// Conditions
		if (!qRPJ.qIN.get(33).eq(ON)) {
		 // Test partial keys
		 if (v5rdoc.rçndoc.gt($padr1.xfndoc)) {
		  qRPJ.qJump(G9CTTR);
		 }
		}
	   }
	  }
	 }
	 // Indic settings
	 qRPJ.qIN.get(50).eval(OFF);
	 // Label
	 qRPJ.qLabel(G9CTTR);
	}

	// *************************************************************************
	// MISCELLANEOUS PROCEDURES
	// *************************************************************************

	public void ctt1t() {
		// *IN50 stays ON when the header lies beyond the positioning limit
		qRPJ.qIN.get(50).eval(Specials.ON);

		if (qRPJ.qIN.get(4).eq(Specials.ON)) {
			if (qRPJ.qIN.get(31).eq(Specials.ON)) {
				if (v5tdoc.tçlive.gt($pado1.uflive)) {
					qRPJ.qJump(TAG.G9CTTT);
				}
			} else {
				if (qRPJ.qIN.get(32).eq(Specials.ON)) {
					if (v5tdoc.tçndoc.gt($pado1.ufndoc)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				} else {
					if (v5tdoc.tçcdcl.gt($pado1.ufcdcl)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				}
			}
		} else {
			if (qRPJ.qIN.get(8).eq(Specials.ON)) {
				if (qRPJ.qIN.get(31).eq(Specials.ON)) {
					if (v5tdoc.tçcdvg.gt($pado3.ufcdvg)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				} else {
					if (qRPJ.qIN.get(32).eq(Specials.ON)) {
						if (v5tdoc.tçndoc.gt($pado1.ufndoc)) {
							qRPJ.qJump(TAG.G9CTTT);
						}
					}

				}
			} else if (qRPJ.qIN.get(9).eq(Specials.ON)) {
				if (qRPJ.qIN.get(31).eq(Specials.ON)) {
					if (v5tdoc.tçoraq.gt($pado3.uforaq)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				} else {
					if (v5tdoc.tçcdcl.gt($pado1.ufcdcl)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				}
			} else if (qRPJ.qIN.get(16).eq(Specials.ON)) {
				if (qRPJ.qIN.get(31).eq(Specials.ON)) {
					if (v5tdoc.tçdfat.lt($pado1.uidfat)) {
						qRPJ.qJump(TAG.G9CTTT);
					}
				} else {
					if (qRPJ.qIN.get(32).eq(Specials.ON)) {
						if (v5tdoc.tçnfat.gt($pado4.ufnfat)) {
							qRPJ.qJump(TAG.G9CTTT);
						}
					} else {
						if (v5tdoc.tçcodf.gt($pado1.ufcodf)) {
							qRPJ.qJump(TAG.G9CTTT);
						}
					}
				}
			}
		}

		qRPJ.qIN.get(50).eval(Specials.OFF);
		qRPJ.qLabel(TAG.G9CTTT);

	}

	public void ctp1r() {
		if (£Mub.£mu_£pds_1.£pdspr.gt(19)) {
			çfunfu.eval(Specials.BLANKS);
			çfunme.eval(Specials.BLANKS);
			çfun35.eval(Specials.OFF);
			dsreco.eval(v5rdoc);
			qRPJ.qCall(pgparz.s(), new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a,
					£G73.$g73n });
			qRPJ.qIN.get(35).eval(çfun35);
		} else {
			çfunfu.eval(Specials.BLANKS);
			çfunme.eval(Specials.BLANKS);
			çfun35.eval(Specials.OFF);
			dsreco.eval(v5rdoc);
			qRPJ.qCall(pgparz.s(), new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4 });
			qRPJ.qIN.get(35).eval(çfun35);
		}
	}

	public void ctpur() {
		qRPJ.qIN.get(35).eval(Specials.OFF);
		if (exit_r.b()) {
			dsreco.eval(v5rdoc);
			çfun35.eval(qRPJ.qIN.get(35));
			qRPJ.qCall(ctpute_r.s(), new QData[] { dsreco, çfun35, $padr1, $padr2, $padr3, $padr4, £G73.$g73a, £G73.$g73n });
			qRPJ.qIN.get(35).eval(çfun35);
		}
	}

	public void ctp1t() {
		if (£Mub.£mu_£pds_1.£pdspr.gt(19)) {
			çfunfu.eval(Specials.BLANKS);
			çfunme.eval(Specials.BLANKS);
			çfun35.eval(Specials.OFF);
			dsreco.eval(v5tdoc);
			qRPJ.qCall(pgpart.s(), new QData[] { çfunfu, çfunme, çfun35, dsreco, $pado1, $pado2, $pado3, $pado4, £G73.$g73b,
					£G73.$g73m });
			qRPJ.qIN.get(35).eval(çfun35);
		} else {
			çfunfu.eval(Specials.BLANKS);
			çfunme.eval(Specials.BLANKS);
			çfun35.eval(Specials.OFF);
			dsreco.eval(v5tdoc);
			qRPJ.qCall(pgpart.s(), new QData[] { çfunfu, çfunme, çfun35, dsreco, $pado1, $pado2, $pado3, $pado4 });
			qRPJ.qIN.get(35).eval(çfun35);
		}
	}

	public void ctput() {
		qRPJ.qIN.get(35).eval(Specials.OFF);
		if (exit_t.b()) {
			dsreco.eval(v5tdoc);
			çfun35.eval(qRPJ.qIN.get(35));
			qRPJ.qCall(ctpute_t.s(), new QData[] { dsreco, çfun35, $pado1, $pado2, $pado3, $pado4, £G73.$g73b, £G73.$g73m });
			qRPJ.qIN.get(35).eval(çfun35);
		}
	}

	public void ctpsfc() {
		// *IN35 stays ON when a filled-in selection key does not match the record
		qRPJ.qIN.get(35).eval(Specials.ON);
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçndoc))) {
				qRPJ.qJump(TAG.G9CTPS);
			}
			if (£usfc1.w$key2.ne(Specials.BLANKS)) {
				nnn040.movel(£usfc1.w$key2);
				if (nnn040.ne(v5rdoc.rçnrig)) {
					qRPJ.qJump(TAG.G9CTPS);
				}
			}

		} else {
			if (qRPJ.qIN.get(2).eq(Specials.ON)) {
				if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçndoc))) {
					qRPJ.qJump(TAG.G9CTPS);
				}
				if ((£usfc1.w$tpog.ne(Specials.BLANKS)) && (£usfc1.w$tpog.ne(v5rdoc.rçtpog))) {
					qRPJ.qJump(TAG.G9CTPS);
				}
				if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçcdog))) {
					qRPJ.qJump(TAG.G9CTPS);
				}
			} else {
				if (qRPJ.qIN.get(3).eq(Specials.ON)) {
					if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçlive))) {
						qRPJ.qJump(TAG.G9CTPS);
					}
					if ((£usfc1.w$tpog.ne(Specials.BLANKS)) && (£usfc1.w$tpog.ne(v5rdoc.rçtpog))) {
						qRPJ.qJump(TAG.G9CTPS);
					}
					if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçcdog))) {
						qRPJ.qJump(TAG.G9CTPS);
					}
				} else {
					if (qRPJ.qIN.get(4).eq(Specials.ON)) {
						if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5tdoc.tçcdcl))) {
							qRPJ.qJump(TAG.G9CTPS);
						}
						if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5tdoc.tçlive))) {
							qRPJ.qJump(TAG.G9CTPS);
						}
						if ((£usfc1.w$key3.ne(Specials.BLANKS)) && (£usfc1.w$key3.ne(v5tdoc.tçndoc))) {
							qRPJ.qJump(TAG.G9CTPS);
						}
					} else {
						if (qRPJ.qIN.get(5).eq(Specials.ON)) {
							if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçcdcl))) {
								qRPJ.qJump(TAG.G9CTPS);
							}
							if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçlive))) {
								qRPJ.qJump(TAG.G9CTPS);
							}
							if ((£usfc1.w$cdmg.ne(Specials.BLANKS)) && (£usfc1.w$cdmg.ne(v5rdoc.rçcdmg))) {
								qRPJ.qJump(TAG.G9CTPS);
							}
							if ((£usfc1.w$tpog.ne(Specials.BLANKS)) && (£usfc1.w$tpog.ne(v5rdoc.rçtpog))) {
								qRPJ.qJump(TAG.G9CTPS);
							}
							if ((£usfc1.w$key3.ne(Specials.BLANKS)) && (£usfc1.w$key3.ne(v5rdoc.rçcdog))) {
								qRPJ.qJump(TAG.G9CTPS);
							}
						} else {
							if (qRPJ.qIN.get(6).eq(Specials.ON)) {
								if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçcdcl))) {
									qRPJ.qJump(TAG.G9CTPS);
								}
								if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçlive))) {
									qRPJ.qJump(TAG.G9CTPS);
								}
								if ((£usfc1.w$cdmg.ne(Specials.BLANKS)) && (£usfc1.w$cdmg.ne(v5rdoc.rçcdmg))) {
									qRPJ.qJump(TAG.G9CTPS);
								}
							} else {
								if (qRPJ.qIN.get(7).eq(Specials.ON)) {
									if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçlive))) {
										qRPJ.qJump(TAG.G9CTPS);
									}
									if ((kcdtcc.ne(Specials.ZEROS)) && (kcdtcc.ne(v5rdoc.rçdtcc))) {
										qRPJ.qJump(TAG.G9CTPS);
									}
								} else {
									if ((qRPJ.qIN.get(8).eq(Specials.ON))) {
										if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5tdoc.tçcdvg))) {
											qRPJ.qJump(TAG.G9CTPS);
										}
										if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5tdoc.tçndoc))) {
											qRPJ.qJump(TAG.G9CTPS);
										}
									} else {
										if (qRPJ.qIN.get(9).eq(Specials.ON)) {
											if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5tdoc.tçcdcl))) {
												qRPJ.qJump(TAG.G9CTPS);
											}
											if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5tdoc.tçoraq))) {
												qRPJ.qJump(TAG.G9CTPS);
											}
										} else {
											if (qRPJ.qIN.get(11).eq(Specials.ON)) {
												if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçlive))) {
													qRPJ.qJump(TAG.G9CTPS);
												}
												if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçcomm))) {
													qRPJ.qJump(TAG.G9CTPS);
												}
												if ((£usfc1.w$tpog.ne(Specials.BLANKS)) && (£usfc1.w$tpog.ne(v5rdoc.rçtpog))) {
													qRPJ.qJump(TAG.G9CTPS);
												}
												if ((£usfc1.w$key3.ne(Specials.BLANKS)) && (£usfc1.w$key3.ne(v5rdoc.rçcdog))) {
													qRPJ.qJump(TAG.G9CTPS);
												}
											} else {
												if (qRPJ.qIN.get(12).eq(Specials.ON)) {
													if ((£usfc1.w$cdmg.ne(Specials.BLANKS)) && (£usfc1.w$cdmg.ne(v5rdoc.rçcdmg))) {
														qRPJ.qJump(TAG.G9CTPS);
													}
													if ((£usfc1.w$tpog.ne(Specials.BLANKS)) && (£usfc1.w$tpog.ne(v5rdoc.rçtpog))) {
														qRPJ.qJump(TAG.G9CTPS);
													}
													if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçcdog))) {
														qRPJ.qJump(TAG.G9CTPS);
													}
													if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçcdcl))) {
														qRPJ.qJump(TAG.G9CTPS);
													}
													if ((kcdtcc.ne(Specials.ZEROS)) && (kcdtcc.ne(v5rdoc.rçdtcc))) {
														qRPJ.qJump(TAG.G9CTPS);
													}
												} else {
													if (qRPJ.qIN.get(13).eq(Specials.ON)) {
														if ((£usfc1.w$tmat.ne(Specials.BLANKS)) && (£usfc1.w$tmat.ne(v5rdoc.rçtmat))) {
															qRPJ.qJump(TAG.G9CTPS);
														}
														if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5rdoc.rçnmat))) {
															qRPJ.qJump(TAG.G9CTPS);
														}
														if ((£usfc1.w$key2.ne(Specials.BLANKS)) && (£usfc1.w$key2.ne(v5rdoc.rçndoc))) {
															qRPJ.qJump(TAG.G9CTPS);
														}
													} else {
														if (qRPJ.qIN.get(16).eq(Specials.ON)) {
															if ((£usfc1.w$key1.ne(Specials.BLANKS)) && (£usfc1.w$key1.ne(v5tdoc.tçcodf))) {
																qRPJ.qJump(TAG.G9CTPS);
															}
															if ((kcdfat.ne(qRPJ.qAll("9"))) && (kcdfat.ne(v5tdoc.tçdfat))) {
																qRPJ.qJump(TAG.G9CTPS);
															}
															if ((£usfc1.w$key3.ne(Specials.BLANKS)) && (£usfc1.w$key3.ne(v5tdoc.tçnfat))) {
																qRPJ.qJump(TAG.G9CTPS);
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
				}
			}
		}
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qLabel(TAG.G9CTPS);
	}

	public void gef2r() {
	  if (£Mub.£mu_£pds_1.£pdspr.gt(19)) {
		  $cmd.eval(RPJProgramSupport.Specials.BLANKS);
		  $rtc.eval(RPJProgramSupport.Specials.BLANKS);
		  $vide.eval("01");
		  $risc.eval(RPJProgramSupport.Specials.BLANKS);
		  $dmdv.eval(RPJProgramSupport.Specials.BLANKS);

		  qRPJ.qCall("V5DO05P", new QData[] { £v5int.£inttd, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide, $risc, $dmdv, £G73.$g73a, £G73.$g73n }, qRPJ.qIN.get(60));
		  qRPJ.qIN.get(90).eval($in90);
	  } else {

		  $cmd.eval(RPJProgramSupport.Specials.BLANKS);
		  $rtc.eval(RPJProgramSupport.Specials.BLANKS);
		  $vide.eval("01");

		  qRPJ.qCall("V5DO05P", new QData[] { £v5int.£inttd, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide }, qRPJ.qIN.get(60));
		  qRPJ.qIN.get(90).eval($in90);
	  }

	  if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
		  £Dms.£dmsva.movel("V5DO05P ", true);
	  }

	  if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
		  if ($rtc.gt(RPJProgramSupport.Specials.BLANKS)) {
		  qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		  } else {
		  qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		  }
	  }

	  if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
		  err();
	  }


	  if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
		  dssfl.£key.movel($cmd);
	  }

	  if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && dssfl.£key.ne(£Key.£f12.byteValue())) {
		  inzsfl();
		  scasfl();
	  }

	  }

    public void gef2t() {
	if (£Mub.£mu_£pds_1.£pdspr.gt(19)) {
	    $cmd.eval(RPJProgramSupport.Specials.BLANKS);
	    $rtc.eval(RPJProgramSupport.Specials.BLANKS);
	    $vide.eval("01");
	    $risc.eval(RPJProgramSupport.Specials.BLANKS);
	    $dmdv.eval(RPJProgramSupport.Specials.BLANKS);

	    qRPJ.qCall("V5DO01P", new QData[] { £v5int.£inttd, $cmd, $pado1, $pado2, $pado3, $pado4, $rtc, $in89, $vide, $risc,
		    $dmdv, £G73.$g73b, £G73.$g73m }, qRPJ.qIN.get(60));
	    qRPJ.qIN.get(89).eval($in89);
	} else {

	    $cmd.eval(RPJProgramSupport.Specials.BLANKS);
	    $rtc.eval(RPJProgramSupport.Specials.BLANKS);
	    $vide.eval("01");

	    qRPJ.qCall("V5DO01P", new QData[] { £v5int.£inttd, $cmd, $pado1, $pado2, $pado3, $pado4, $rtc, $in89, $vide }, qRPJ.qIN.get(60));
	    qRPJ.qIN.get(89).eval($in89);
	}
	if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
	    £Dms.£dmsva.movel("V5DO01P ", true);
	}

	if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
	    if ($rtc.gt(RPJProgramSupport.Specials.BLANKS)) {
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
	    } else {
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
	    }
	}

	if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
	    err();
	}


	if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
	    dssfl.£key.movel($cmd);
	}

	if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && dssfl.£key.ne(£Key.£f12.byteValue())) {
	    inzsfl();
	    scasfl();
	}

    }

    public void ges1() {

	pospri.eval(0);
	poserr.eval(0);

	if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
	    gotoTarget.clear();
	    legsfl();

	    if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
		return;
	    }
	}
    }

    public void legsfl() {

	i.eval(1);

	while (qRPJ.qRunnable()) {

	    qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.OFF);
	    chasfl();
	    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
		break;
	    }
	    if (£usfl1.s$opzi.ne(RPJProgramSupport.Specials.BLANKS) && £usfl1.s$opzi.ne("> ")) {
		xxfunz.movel("GESOPZ");
		gotoTarget.clear();

		lanopz();
		if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
		    return;
		}
		if (xxmess.eq(RPJProgramSupport.Specials.BLANKS)) {
		    if (pospri.eq(0)) {
			pospri.eval(v5fuc0lv.get().rrn01);
		    }
		} else {
		    £Dms.£dmsme.movel(xxmess, true);
		    £Dms.£dmsfi.movel(xxfile, true);
		    £Dms.£dmsc2();
		    qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);

		    if (poserr.eq(0)) {
			poserr.eval(v5fuc0lv.get().rrn01);
		    }
		}

	    }
	    qRPJ.qIN.get(15).movel(£usfl1.shin15);
	    aggsfl();
	    i.plus(1);
	}

	qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);

	if (poserr.ne(0)) {
	    v5fuc0lv.get().rrn01.eval(poserr);
	    qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
	    £Dms.£dmsc4();
	    £usfp1e.w$mese.movel(£Dms.£dms1m);
	    £usfp1.w$mesn.movel(£Dms.£dms1m);
	} else if (pospri.ne(0)) {
	    v5fuc0lv.get().rrn01.eval(pospri);
	} else {
	    v5fuc0lv.get().rrn01.eval(savpos);
	}

    }

    public void chasfl() {

	if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
	    chainCounterOne.eval(1);
	    while (qRPJ.qRunnable() && chainCounterOne.le(1)) {
		if (£Mub.£inzds.£inzjt.ne("L")) {
		    v5fuc0lv.get().sfl1.chain(i, qRPJ.qIN.get(50));
		} else {
		    £Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
		    £Uia.£uiads.£uiaid.movel("SFL1", true);
		    £Uia.£uiads.£uiatf.movel("S", true);
		    £Uia.£uiads.£uiad1.movel(£usfl1, true);
		    £Uia.£uiads.£uiaop.movel("CHAIN", true);
		    £Uia.£uiads.£uianr.eval(i);
		    £Uia.£uia();

		    £usfl1.movel(£Uia.£uiads.£uiad1, true);
		    qRPJ.qIN.get(50).movel(£Uia.£uiads.£uiaef, true);
		    v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
		    dssfl.savrig.eval(£Uia.£uiads.£uianr);

		    xmdvto.x$scha.movel(£usfl1.x$scha00);
		    xmdvto.x$schv.movel(£usfl1.x$schv00);

		    v5fuc0lv.get().shnrec.movel(£usfl1.shnrec00);
		}

		chainCounterOne.plus(1);
	    }

	}
	if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
	    chainCounterTwo.eval(1);

	    while (qRPJ.qRunnable() && chainCounterTwo.le(1)) {
		if (£Mub.£inzds.£inzjt.ne("L")) {
		    v5fuc0lv.get().sfl1e.chain(i, qRPJ.qIN.get(50));
		} else {
		    £Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
		    £Uia.£uiads.£uiaid.movel("SFL1E", true);
		    £Uia.£uiads.£uiatf.movel("S", true);
		    £Uia.£uiads.£uiad1.movel(£usfl1e, true);
		    £Uia.£uiads.£uiaop.movel("CHAIN", true);
		    £Uia.£uiads.£uianr.eval(i);
		    £Uia.£uia();

		    £usfl1e.movel(£Uia.£uiads.£uiad1, true);
		    qRPJ.qIN.get(50).movel(£Uia.£uiads.£uiaef, true);
		    v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
		    dssfl.savrig.eval(£Uia.£uiads.£uianr);

		    £usfl1.s$opzi.movel(£usfl1e.s$opzi00);
		    xmdvto.x$scha.movel(£usfl1e.x$scha01);
		    xmdvto.x$schv.movel(£usfl1e.x$schv02);
		    £usfl1.shrig2.movel(£usfl1e.shrig200);
		    v5fuc0lv.get().shnrec.movel(£usfl1e.shnrec01);
		    £usfl1.shdocu.movel(£usfl1e.shdocu00);
		    £usfl1.shin15.movel(£usfl1e.shin1500);
		    £usfl1.shin41.movel(£usfl1e.shin4100);
		    £usfl1.shin42.movel(£usfl1e.shin4200);
		    £usfl1.shin43.movel(£usfl1e.shin4300);
		    £usfl1.shin46.movel(£usfl1e.shin4600);
		}

		chainCounterTwo.plus(1);
	    }

	}

    }

    public void aggsfl() {

	if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
	    updateCounterOne.eval(1);

	    while (qRPJ.qRunnable() && updateCounterOne.le(1)) {
		if (£Mub.£inzds.£inzjt.ne("L")) {
		    v5fuc0lv.get().sfl1.update();
		} else {
		    £Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
		    £Uia.£uiads.£uiaid.movel("SFL1", true);
		    £Uia.£uiads.£uiatf.movel("S", true);

		    £usfl1.x$scha00.movel(xmdvto.x$scha);
		    £usfl1.x$schv00.movel(xmdvto.x$schv);
		    £usfl1.shnrec00.movel(v5fuc0lv.get().shnrec);

		    £Uia.£uiads.£uiad1.movel(£usfl1, true);
		    £Uia.£uiads.£uiaop.movel("UPDATE", true);
		    £Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
		    £Uia.£uia();

		    £usfl1.movel(£Uia.£uiads.£uiad1, true);
		    v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
		    dssfl.savrig.eval(£Uia.£uiads.£uianr);

		    xmdvto.x$scha.movel(£usfl1.x$scha00);
		    xmdvto.x$schv.movel(£usfl1.x$schv00);

		    v5fuc0lv.get().shnrec.movel(£usfl1.shnrec00);
		}

		updateCounterOne.plus(1);
	    }

	}
	if (qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
	    updateCounterTwo.eval(1);

	    while (qRPJ.qRunnable() && updateCounterTwo.le(1)) {
		if (£Mub.£inzds.£inzjt.ne("L")) {
		    v5fuc0lv.get().sfl1e.update();
		} else {
		    £Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
		    £Uia.£uiads.£uiaid.movel("SFL1E", true);
		    £Uia.£uiads.£uiatf.movel("S", true);

		    £usfl1e.s$opzi00.movel(£usfl1.s$opzi);
		    £usfl1e.x$scha01.movel(xmdvto.x$scha);
		    £usfl1e.x$schv02.movel(xmdvto.x$schv);
		    £usfl1e.shrig200.movel(£usfl1.shrig2);
		    £usfl1e.shnrec01.movel(v5fuc0lv.get().shnrec);
		    £usfl1e.shdocu00.movel(£usfl1.shdocu);
		    £usfl1e.shin1500.movel(£usfl1.shin15);
		    £usfl1e.shin4100.movel(£usfl1.shin41);
		    £usfl1e.shin4200.movel(£usfl1.shin42);
		    £usfl1e.shin4300.movel(£usfl1.shin43);
		    £usfl1e.shin4600.movel(£usfl1.shin46);

		    £Uia.£uiads.£uiad1.movel(£usfl1e, true);
		    £Uia.£uiads.£uiaop.movel("UPDATE", true);
		    £Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
		    £Uia.£uia();

		    £usfl1e.movel(£Uia.£uiads.£uiad1, true);
		    v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
		    dssfl.savrig.eval(£Uia.£uiads.£uianr);

		    £usfl1.s$opzi.movel(£usfl1e.s$opzi00);
		    xmdvto.x$scha.movel(£usfl1e.x$scha01);
		    xmdvto.x$schv.movel(£usfl1e.x$schv02);
		    £usfl1.shrig2.movel(£usfl1e.shrig200);
		    v5fuc0lv.get().shnrec.movel(£usfl1e.shnrec01);
		    £usfl1.shdocu.movel(£usfl1e.shdocu00);
		    £usfl1.shin15.movel(£usfl1e.shin1500);
		    £usfl1.shin41.movel(£usfl1e.shin4100);
		    £usfl1.shin42.movel(£usfl1e.shin4200);
		    £usfl1.shin43.movel(£usfl1e.shin4300);
		    £usfl1.shin46.movel(£usfl1e.shin4600);
		}

		updateCounterTwo.plus(1);
	    }

	}

    }

	public void ctrvar() {
		qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
		
		
		sfund1.movel(£v5int);
		// When the positioning keys changed, copy them back and push the state on the stack
		if (£usfc1.w$key1.ne(olkey1) || 
			£usfc1.w$key2.ne(olkey2) || 
			£usfc1.w$key3.ne(olkey3) || 
			£usfc1.w$tpog.ne(oltpog) || 
			£usfc1.w$cdmg.ne(olcdmg) || 
			£usfc1.w$tmat.ne(oltmat)) {
			olkey1.movel(£usfc1.w$key1);
			olkey2.movel(£usfc1.w$key2);
			olkey3.movel(£usfc1.w$key3);
			oltpog.movel(£usfc1.w$tpog);
			olcdmg.movel(£usfc1.w$cdmg);
			oltmat.movel(£usfc1.w$tmat);
			qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intnd.movel(£usfc1.w$key1);
				£v5int.£intnr.movel(£usfc1.w$key2);
			} else if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intnd.movel(£usfc1.w$key1);
				£v5int.£intto.movel(£usfc1.w$tpog);
				£v5int.£intog.movel(£usfc1.w$key2);
			} else if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intlr.movel(£usfc1.w$key1);
				£v5int.£intmg.movel(£usfc1.w$cdmg);
				£v5int.£intto.movel(£usfc1.w$tpog);
				£v5int.£intog.movel(£usfc1.w$key2);
			} else if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£inten.movel(£usfc1.w$key1);
				£v5int.£intlt.movel(£usfc1.w$key2);
				£v5int.£intnd.movel(£usfc1.w$key3);
			} else if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£inten.movel(£usfc1.w$key1);
				£v5int.£intlr.movel(£usfc1.w$key2);
				£v5int.£intmg.movel(£usfc1.w$cdmg);
				£v5int.£intto.movel(£usfc1.w$tpog);
				£v5int.£intog.movel(£usfc1.w$key3);
			} else if (qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£inten.movel(£usfc1.w$key1);
				£v5int.£intlr.movel(£usfc1.w$key2);
				£v5int.£intmg.movel(£usfc1.w$cdmg);
			} else if (qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intlr.movel(£usfc1.w$key1);
				£v5int.£intdc.movel(£usfc1.w$key2);
			} else if (qRPJ.qIN.get(8).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intvg.movel(£usfc1.w$key1,true);
				£v5int.£intnd.movel(£usfc1.w$key2);
			} else if (qRPJ.qIN.get(9).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£inten.movel(£usfc1.w$key1);
				£v5int.£intor.movel(£usfc1.w$key2);
			} else if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intlr.movel(£usfc1.w$key1);
				£v5int.£intcm.movel(£usfc1.w$key2);
				£v5int.£intto.movel(£usfc1.w$tpog);
				£v5int.£intog.movel(£usfc1.w$key3);
			} else if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intmg.movel(£usfc1.w$cdmg);
				£v5int.£intto.movel(£usfc1.w$tpog);
				£v5int.£intog.movel(£usfc1.w$key1);
				£v5int.£inten.movel(£usfc1.w$key2);
				£v5int.£intdc.movel(£usfc1.w$key3);
			} else if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£inttm.movel(£usfc1.w$tmat,true);
				£v5int.£intnm.movel(£usfc1.w$key1,true);
				£v5int.£intnd.movel(£usfc1.w$key2,true);
			} else if (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON)) {
				£v5int.£intef.movel(£usfc1.w$key1);
				£v5int.£intdf.movel(£usfc1.w$key2);
				£v5int.£intnf.movel(£usfc1.w$key3);
				
			}
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			£Stk.£stkfu.movel("LIFO",true);
			£Stk.£stkme.movel("PUSH",true);
			£mu_v5fuc0l_2.skcamp.movel(sfund1);
			£mu_v5fuc0l_2.skdvto.movel(xmdvto);
			£mu_v5fuc0l_2.skfunz.movel(£Fun.£funfu);
			£mu_v5fuc0l_2.skmeto.movel(£Fun.£funme);
			
			£Stk.£stk();
		}
	}

	public void imp1() {
		if (£Mub.£mu_£pds_1.£pdspr.gt(19)) {
			£G73.$g73a.movel(xg73a);
			£G73.$g73n.movel(xg73n);
			£G73.$g73b.movel(xg73b);
			£G73.$g73m.movel(xg73m);
		}
		if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {
			$padr1.movel(xpadr1);
			$padr2.movel(xpadr2);
			$padr3.movel(xpadr3);
			$padr4.movel(xpadr4);
			$pado1.movel(xpado1);
			$pado2.movel(xpado2);
			$pado3.movel(xpado3);
			$pado4.movel(xpado4);
			$form.movel(xform);
		}
		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(4).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(6).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(7).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(8).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(9).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(11).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(12).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(13).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(16).eval(RPJProgramSupport.Specials.OFF);
		
		// 	Predispongo le key di posizionamento
		£usfc1.w$key1.clear();
		£usfc1.w$key2.clear();
		£usfc1.w$key3.clear();
		dssfl.£key.clear();
		if (£Fun.£funfu.eq("D") && £Fun.£funme.eq("R")) {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intnd);
			if (£v5int.£intnr.ne(RPJProgramSupport.Specials.ZEROS)) {
				£usfc1.w$key2.movel(£v5int.£intnr);
			}
		} else if (£Fun.£funfu.eq("D") && £Fun.£funme.eq("O")) {
			qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intnd);
			£usfc1.w$tpog.movel(£v5int.£intto);
			£usfc1.w$key2.movel(£v5int.£intog);
		} else if (£Fun.£funfu.eq("O") && £Fun.£funme.eq("D")) {
			qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intlr);
			£usfc1.w$cdmg.movel(£v5int.£intmg);
			£usfc1.w$tpog.movel(£v5int.£intto);
			£usfc1.w$key2.movel(£v5int.£intog);
		} else if (£Fun.£funfu.eq("O") && £Fun.£funme.eq("E")) {
			qRPJ.qIN.get(12).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$cdmg.movel(£v5int.£intmg);
			£usfc1.w$tpog.movel(£v5int.£intto);
			£usfc1.w$key1.movel(£v5int.£intog);
			£usfc1.w$key2.movel(£v5int.£inten);
			if (£v5int.£intdc.ne(RPJProgramSupport.Specials.ZEROS)) {
			 	£usfc1.w$key3.movel(£v5int.£intdc);
			}
		} else if ((£Fun.£funfu.eq("E") && £Fun.£funme.eq("R")) ||
				(£Fun.£funfu.eq("E") && £Fun.£funme.eq("O"))) {
			qRPJ.qIN.get(4).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£inten);
			£usfc1.w$key2.movel(£v5int.£intlt);
			£usfc1.w$key3.movel(£v5int.£intnd);
		} else if ((£Fun.£funfu.eq("E") && £Fun.£funme.eq("I")) ||
				(£Fun.£funfu.eq("E") && £Fun.£funme.eq("G"))) {
			qRPJ.qIN.get(9).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£inten);
			£usfc1.w$key2.movel(£v5int.£intor);
		} else if (£Fun.£funfu.eq("E") && £Fun.£funme.eq("A")) {
			qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£inten);
			£usfc1.w$key2.movel(£v5int.£intlr);
			£usfc1.w$cdmg.movel(£v5int.£intmg);
			£usfc1.w$tpog.movel(£v5int.£intto);
			£usfc1.w$key3.movel(£v5int.£intog);
			
		} else if (£Fun.£funfu.eq("E") && £Fun.£funme.eq("D")) {
			qRPJ.qIN.get(6).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£inten);
			£usfc1.w$key2.movel(£v5int.£intlr);
			£usfc1.w$cdmg.movel(£v5int.£intmg);
			£usfc1.w$key3.movel(£v5int.£intog);
		} else if (£Fun.£funfu.eq("E") && £Fun.£funme.eq("F")) {
			qRPJ.qIN.get(16).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intef);
			£usfc1.w$key2.movel(£v5int.£intdf);
			£usfc1.w$key3.movel(£v5int.£intnf);
		} else if (£Fun.£funfu.eq("C")) {
			qRPJ.qIN.get(8).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intvg,true);
			£usfc1.w$key2.movel(£v5int.£intnd,true);
		} else if (£Fun.£funfu.eq("G") && £Fun.£funme.eq(" ")) {
			qRPJ.qIN.get(7).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intlr);
			if (£v5int.£intdc.ne(RPJProgramSupport.Specials.ZEROS)) {
			 	£usfc1.w$key2.movel(£v5int.£intdc);
			}
		} else if (£Fun.£funfu.eq("K") && £Fun.£funme.eq(" ")) {
			qRPJ.qIN.get(11).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$key1.movel(£v5int.£intlr);
			£usfc1.w$key2.movel(£v5int.£intcm);
			£usfc1.w$tpog.movel(£v5int.£intto);
			£usfc1.w$key3.movel(£v5int.£intog);
		} else if (£Fun.£funfu.eq("M") && £Fun.£funme.eq(" ")) {
			qRPJ.qIN.get(13).eval(RPJProgramSupport.Specials.ON);
			£usfc1.w$tmat.movel(£v5int.£inttm,true);
			£usfc1.w$key1.movel(£v5int.£intnm,true);
			£usfc1.w$key2.movel(£v5int.£intnd,true);
		}
		olkey1.movel(£usfc1.w$key1);
		olkey2.movel(£usfc1.w$key2);
		olkey3.movel(£usfc1.w$key3);
		oltpog.movel(£usfc1.w$tpog);
		oltmat.movel(£usfc1.w$tmat);
		olcdmg.movel(£usfc1.w$cdmg);
		£Bar.£barfu.movel("INT");
		kctdoc.movel(£v5int.£inttd, true);
		£Rites.£ritst.movel("V5D", true);
		£Rites.£ritel.movel(£v5int.£inttd, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£usfc1.w£tdoc.movel(£Rites.£ritds);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.movel(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5d$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£usfc1.w£tdoc.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£mu_v5fuc0l_goto.eval("G9MAIN");
			return;
		}
		kctccl.movel(v5d$ds.t$v5d2);
		kctcdf.movel(v5d$ds.t$v5d3);
		
		exit_t.eval(RPJProgramSupport.Specials.OFF);
		exit_r.eval(RPJProgramSupport.Specials.OFF);
		if (v5d$ds.t$v5du.ne("")) {
			ctpute_t.eval("V5DO01L_".concat(v5d$ds.t$v5du.s()));
			£Cko.£ckon.eval(ctpute_t);
			£Cko.£ckot.eval("*PGM");
			£Cko.£ckol.eval("*LIBL");
			£Cko.£cko();
			if (£Cko.£ckor.ne(1)) {
				exit_t.eval(RPJProgramSupport.Specials.ON);
			}
			ctpute_r.eval("V5DO05L_".concat(v5d$ds.t$v5du.s()));
			£Cko.£ckon.eval(ctpute_r);
			£Cko.£ckot.eval("*PGM");
			£Cko.£ckol.eval("*LIBL");
			£Cko.£cko();
			if (£Cko.£ckor.ne(1)) {
				exit_r.eval(RPJProgramSupport.Specials.ON);
			}
		}
		
		gesimp();
		impost.movel("1");
		ctftes();
		
		£ofv();
	}

	public void gesimp() {
		if (xmdvto.eq(Specials.BLANKS) || dssfl.£key.eq(£Key.£f17.byteValue())) {
			salva.clear();
			if (dssfl.£key.eq(£Key.£f17.byteValue())) {
				£mu_v5fuc0l_2.skcamp.movel(£v5int);
				£mu_v5fuc0l_2.skdvto.movel(xmdvto);
				salva.movel("1");
			}
			aaa010.cat("V5FUC0I", "_IM", 0, true);
			$risc.eval($form);
			this.qRPJ.qCall(aaa010.s(), new QData[] { £Fun.£funfu, £Fun.£funme, £v5int.£inttd,
					xmdvto, dssfl.£key, $risc });
			if (dssfl.£key.ne(£Key.£f12.byteValue()) && salva.eq("1")) {
				this.£Stk.£stkfu.movel("LIFO", true);
				this.£Stk.£stkme.movel("PUSH", true);
				£mu_v5fuc0l_2.skfunz.movel(£Fun.£funfu);
				£mu_v5fuc0l_2.skmeto.movel(£Fun.£funme);
				this.£Stk.£stk();
			}
		}
		if (xmdvto.eq(Specials.BLANKS)) {
			xmdvto.x$scha.movel("1");
		}
		if (dssfl.£key.ne(£Key.£f12.byteValue())) {
			if (xmdvto.x$fore.eq("1")) {
				qRPJ.qIN.get(47).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(47).eval(Specials.OFF);
			}
			this.impost.movel("1");
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				this.rigpag.eval(14);
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				this.rigpag.eval(16);
			}
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				this.lunrig.eval(76);
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				this.lunrig.eval(126);
			}
		}
	}

	public void err() {
		if (£Dms.£dmsva.ne(Specials.BLANKS)) {
			this.£Dms.£dmsme.movel("BAS0061 ");
		} else if ($rtc.ne(Specials.BLANKS)) {
			this.£Dms.£dmsme.movel($rtc);
		}
		this.£Dms.£dmsc2();
	}

	public void lanopz() {
		if (£usfl1.shin41.eq(Specials.ON)) {
			xxmeto.movel("TE");
		} else {
			xxmeto.movel("RI");
		}
		xxcont.cat(£Fun.£funfu, £Fun.£funme, 0, true);
		xxcont.move(£usfl1.shin43);
		£Fun.£funw2.eval(£v5int);
		xxcmnd.eval(dssfl.£key);
		v5rdoc.eval(£usfl1.shdocu);
		xxopzi.eval(£usfl1.s$opzi);
		xxnrec.eval(v5fuc0lv.get().shnrec);
		this.qRPJ.qCall("V5FUC0A", new QData[] { xxcont, xxfunz, xxmeto, xxmess, xxfile, £Fun.£funw2, xxcmnd,
				v5rdoc, xxopzi, xxnrec });
		£usfl1.s$opzi.eval(xxopzi);
		£usfl1.shdocu.eval(v5rdoc);
		dssfl.£key.eval(xxcmnd);
		£v5int.eval(£Fun.£funw2);
		if (dssfl.£key.eq(£Key.£f03.byteValue())) {
			£mu_v5fuc0l_goto.eval("G9MAIN");
			return;
		}
		if (xxmess.eq("NSEA") || xxmess.eq("NTEA")) {
			if (xxmess.eq("NSEA")) {
				xmdvto.x$ford.movel(" ");
			} else {
				xmdvto.x$fors.movel("1");
			}
		}
		aaa001.movel(xxmess.qSubst(1, 1));
		if (aaa001.eq("N")) {
			£Fun.£funms.movel(xxmess);
			£Fun.£fund1.£funnr.eval(v5fuc0lv.get().shnrec);
			£mu_v5fuc0l_goto.eval("G9MAIN");
			return;
		}
		if (xxmess.eq("BAS0101")) {
			qRPJ.qIN.get(44).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(44).eval(Specials.OFF);
		}
		if (qRPJ.qIN.get(44).eq(Specials.ON)) {
			xxmess.clear();
		}
		xxfunz.clear();
		xxmeto.clear();
	}

	public void posf() {
		if (qRPJ.qIN.get(94).eq(Specials.OFF)) {
			if (qRPJ.qIN.get(89).eq(Specials.OFF) && qRPJ.qIN.get(90).eq(Specials.OFF)) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsme.movel("BAS1063", true);
				£Dms.£dmsti.movel("CONF", true);
				this.£Dms.£dmsg();
			}
		} else {
			this.£Dms.£dmsrc.movel("F06");
		}
		if (this.£Dms.£dmsrc.eq("F06") || qRPJ.qIN.get(89).eq(Specials.ON)
				|| qRPJ.qIN.get(90).eq(Specials.ON)) {
			this.£Dms.£dmsrc.clear();
			this.rigpag.eval(Specials.HIVAL);
			scasfl();
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				u$int1.movel(£usfc1.w$ri1n);
			}
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				u$int2.movel(£usfc1.w$ri2n);
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				u$int1.movel(£usfc1e.w$ri1e);
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				u$int2.movel(£usfc1e.w$ri2e);
			}
			if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
				this.rigpag.eval(14);
			}
			if (qRPJ.qIN.get(47).eq(Specials.ON)) {
				this.rigpag.eval(16);
			}
			// Position on the first row of the page that holds the current record
			this.nnn050.eval(çrrn01.qDiv(rigpag));
			this.nn1050.eval(rigpag.qMult(nnn050));
			if (çrrn01.eq(nn1050)) {
				nnn050.minus(1);
			}
			savpos.eval(rigpag.qMult(nnn050));
			savpos.plus(1);
		}
		qRPJ.qLabel(TAG.G9POSF);
	}

	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("V5FUC0LV", true);
		£Uia.£uiads.£uialv.eval("01121419112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5fuc0lv.open();
		}
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£B£.b£2$ds.££b£2i.ne(Specials.BLANKS);
		£dmsrl.movel("05.01", true);
		£dmspt.movel(Specials.BLANKS, true);
		this.£Atr.£atr();
		xxx010.movel(Specials.BLANKS);
		if (!£Mub.£inzds.£inzjt.eq("I")) {
			dssfl.numpos.eval(3564);
		}
		tipvid.move(dssfl.numpos);
		£Da8.£da8sp.movel("/", true);
		pgparz.cat("V5RDOC0F", "_P", 0);
		pgpart.cat("V5TDOC0F", "_P", 0);
	}

	public void £iniztr() {
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("COS");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(cos);
		£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(cos));
		£A£b.£a£b();
		cos.eval(£A£b.£a£bio);
	}

	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £g25() {
		if (£g25sc.ge("U") && £g25sc.le("Z")) {
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £mu_v5fuc0l_1.£g25ds, £g25r1,
					£g25r2, £g25rc }, qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(Specials.OFF);
			try {
				qRPJ.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £mu_v5fuc0l_1.£g25ds, £g25r1,
						£g25r2, £g25rc });
			} catch (OperatingSystemMessageException e3) {
				switch (e3.getMessageName()) {
				case "00211":
					qRPJ.qIN.get(37).eval(Specials.ON);
					return;
				}
				throw e3;
			}
		}
	}


	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;

	}

	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

	}

	public static class ua3MU_V5FUC0L_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1700)
		public QCharacter £g25ds;

		@DataDef(length = 1366)
		@Overlay(name = "£g25ds", position = 1)
		public QCharacter xxxxxr;

		@DataDef(length = 1675)
		@Overlay(name = "£g25ds", position = 1)
		public QCharacter xxxxxt;

	}

	public static class ua3V5INT extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter £intsa;

		@DataDef(length = 5)
		@Overlay(position = 3)
		public QCharacter £intaz;

		@DataDef(length = 5)
		@Overlay(position = 8)
		public QCharacter £intpa;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter £inttd;

		@DataDef(length = 10)
		@Overlay(position = 16)
		public QCharacter £intnd;

		@DataDef(precision = 4)
		@Overlay(position = 26)
		public QDecimal £intnr;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter £inttc;

		@DataDef(length = 15)
		@Overlay(position = 33)
		public QCharacter £inten;

		@DataDef(length = 16)
		@Overlay(position = 48)
		public QCharacter £intog;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter £intmg;

		@DataDef(precision = 8)
		@Overlay(position = 67)
		public QDecimal £intdc;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter £intlt;

		@DataDef(length = 2)
		@Overlay(position = 76)
		public QCharacter £intst;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter £intlr;

		@DataDef(length = 2)
		@Overlay(position = 79)
		public QCharacter £intsr;

		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter £intpe;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter £int07;

		@DataDef(length = 15)
		@Overlay(position = 92)
		public QCharacter £intco;

		@DataDef(length = 15)
		@Overlay(position = 107)
		public QCharacter £intor;

		@DataDef(length = 10)
		@Overlay(position = 122)
		public QCharacter £intcm;

		@DataDef(length = 1)
		@Overlay(position = 134)
		public QCharacter £intcr;

		@DataDef(precision = 3)
		@Overlay(position = 135)
		public QDecimal £intnu;

		@DataDef(precision = 8)
		@Overlay(position = 138)
		public QDecimal £intdi;

		@DataDef(length = 1)
		@Overlay(position = 146)
		public QCharacter £intnv;

		@DataDef(length = 10)
		@Overlay(position = 147)
		public QCharacter £intgf;

		@DataDef(length = 15)
		@Overlay(position = 157)
		public QCharacter £intvg;

		@DataDef(length = 3)
		@Overlay(position = 172)
		public QCharacter £inttm;

		@DataDef(length = 15)
		@Overlay(position = 175)
		public QCharacter £intnm;

		@DataDef(length = 3)
		@Overlay(position = 190)
		public QCharacter £inttf;

		@DataDef(length = 15)
		@Overlay(position = 193)
		public QCharacter £intef;

		@DataDef(length = 10)
		@Overlay(position = 208)
		public QCharacter £intdf;

		@DataDef(length = 10)
		@Overlay(position = 218)
		public QCharacter £intnf;

		@DataDef(length = 12)
		@Overlay(position = 228)
		public QCharacter £intto;

	}

	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 76)
		public QCharacter s$rign;

		@DataDef(length = 1)
		public QCharacter x$scha00;

		@DataDef(length = 1)
		public QCharacter x$schv00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

		@DataDef(length = 132)
		public QCharacter shrig2;

		@DataDef(precision = 9)
		public QDecimal shnrec00;

		@DataDef(length = 1700)
		public QCharacter shdocu;

		@DataDef(length = 1)
		public QCharacter shin15;

		@DataDef(length = 1)
		public QCharacter shin41;

		@DataDef(length = 1)
		public QCharacter shin42;

		@DataDef(length = 1)
		public QCharacter shin43;

		@DataDef(length = 1)
		public QCharacter shin46;

	}

	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0100;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 15)
		public QCharacter wçkey1;

		@DataDef(length = 15)
		public QCharacter w$key1;

		@DataDef(length = 35)
		public QCharacter w£key1;

		@DataDef(length = 3)
		public QCharacter w$cdmg;

		@DataDef(length = 15)
		public QCharacter wçkey2;

		@DataDef(length = 15)
		public QCharacter w$key2;

		@DataDef(length = 35)
		public QCharacter w£key2;

		@DataDef(length = 12)
		public QCharacter w$tpog;

		@DataDef(length = 3)
		public QCharacter w$tmat;

		@DataDef(length = 15)
		public QCharacter wçkey3;

		@DataDef(length = 15)
		public QCharacter w$key3;

		@DataDef(length = 35)
		public QCharacter w£key3;

		@DataDef(length = 76)
		public QCharacter w$ri1n;

		@DataDef(length = 76)
		public QCharacter w$ri2n;

		@DataDef(length = 1)
		public QCharacter x$schv01;

		@DataDef(length = 35)
		public QCharacter w£tdoc;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

		@DataDef(length = 35)
		public QCharacter w£tpog;

		@DataDef(length = 35)
		public QCharacter w£cdmg;

		@DataDef(length = 35)
		public QCharacter w£tmat;

	}

	public static class ua3USFL1E extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi00;

		@DataDef(length = 126)
		public QCharacter s$rige;

		@DataDef(length = 1)
		public QCharacter x$scha01;

		@DataDef(length = 1)
		public QCharacter x$schv02;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;

		@DataDef(length = 132)
		public QCharacter shrig200;

		@DataDef(precision = 9)
		public QDecimal shnrec01;

		@DataDef(length = 1700)
		public QCharacter shdocu00;

		@DataDef(length = 1)
		public QCharacter shin1500;

		@DataDef(length = 1)
		public QCharacter shin4100;

		@DataDef(length = 1)
		public QCharacter shin4200;

		@DataDef(length = 1)
		public QCharacter shin4300;

		@DataDef(length = 1)
		public QCharacter shin4600;

	}

	public static class ua3USFC1E extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0101;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 15)
		public QCharacter wçkey100;

		@DataDef(length = 15)
		public QCharacter w$key100;

		@DataDef(length = 35)
		public QCharacter w£key100;

		@DataDef(length = 3)
		public QCharacter w$cdmg00;

		@DataDef(length = 35)
		public QCharacter w£cdmg00;

		@DataDef(length = 15)
		public QCharacter wçkey200;

		@DataDef(length = 15)
		public QCharacter w$key200;

		@DataDef(length = 35)
		public QCharacter w£key200;

		@DataDef(length = 12)
		public QCharacter w$tpog00;

		@DataDef(length = 3)
		public QCharacter w$tmat00;

		@DataDef(length = 35)
		public QCharacter w£tpog00;

		@DataDef(length = 35)
		public QCharacter w£tmat00;

		@DataDef(length = 15)
		public QCharacter wçkey300;

		@DataDef(length = 15)
		public QCharacter w$key300;

		@DataDef(length = 35)
		public QCharacter w£key300;

		@DataDef(length = 126)
		public QCharacter w$ri1e;

		@DataDef(length = 126)
		public QCharacter w$ri2e;

		@DataDef(length = 1)
		public QCharacter x$schv03;

		@DataDef(length = 35)
		public QCharacter w£tdoc00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh03;

	}

	public static class ua3USFL1C extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi01;

		@DataDef(length = 126)
		public QCharacter s$rige00;

		@DataDef(length = 1)
		public QCharacter x$scha02;

		@DataDef(length = 1)
		public QCharacter x$schv04;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh05;

		@DataDef(length = 76)
		public QCharacter s$rign00;

		@DataDef(precision = 9)
		public QDecimal shnrec02;

		@DataDef(length = 1700)
		public QCharacter shdocu01;

		@DataDef(length = 1)
		public QCharacter shin1501;

		@DataDef(length = 1)
		public QCharacter shin4101;

		@DataDef(length = 1)
		public QCharacter shin4201;

		@DataDef(length = 1)
		public QCharacter shin4301;

		@DataDef(length = 1)
		public QCharacter shin4601;

	}

	public static class ua3USFC1C extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rrn0200;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh06;

	}

	public static class XMDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter x$scha;

		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter x$schv;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter x$note;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter x$fore;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter x$ford;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter x$fors;

		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter x$fort;

		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter x$sch1;

		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter x$scda;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter x$scdv;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter x$sch2;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter x$scoa;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter x$scov;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter x$sch3;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter x$scta;

		@DataDef(length = 10)
		@Overlay(position = 43)
		public QCharacter x$sctv;

	}


	public static class StockDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 256)
		@Overlay(position = 1)
		public QCharacter skcamp;
		@DataDef(length = 51)
		@Overlay(position = 272)
		public QCharacter skdvto;
		@DataDef(length = 10)
		@Overlay(position = 337)
		public QCharacter skfunz;
		@DataDef(length = 10)
		@Overlay(position = 347)
		public QCharacter skmeto;
	}

	public static class $PADO1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$ordi;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$sequ;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$sche;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$form;
		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter uindoc;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter ufndoc;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter uitmod;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter uftmod;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter uicdcl;
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter ufcdcl;
		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter uicodf;
		@DataDef(length = 10)
		@Overlay(position = 61)
		public QCharacter ufcodf;
		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter uicods;
		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter ufcods;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter uilive;
		@DataDef(length = 2)
		@Overlay(position = 92)
		public QCharacter uistat;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter uflive;
		@DataDef(length = 2)
		@Overlay(position = 95)
		public QCharacter ufstat;
		@DataDef(precision = 8)
		@Overlay(position = 97)
		public QDecimal uidbol;
		@DataDef(precision = 8)
		@Overlay(position = 105)
		public QDecimal ufdbol;
		@DataDef(precision = 8)
		@Overlay(position = 113)
		public QDecimal uidfat;
		@DataDef(precision = 8)
		@Overlay(position = 121)
		public QDecimal ufdfat;
		@DataDef(precision = 8)
		@Overlay(position = 129)
		public QDecimal uidtdo;
		@DataDef(precision = 8)
		@Overlay(position = 137)
		public QDecimal ufdtdo;
		@DataDef(precision = 8)
		@Overlay(position = 145)
		public QDecimal uidtri;
		@DataDef(precision = 8)
		@Overlay(position = 153)
		public QDecimal ufdtri;
		@DataDef(precision = 8)
		@Overlay(position = 161)
		public QDecimal uidtco;
		@DataDef(precision = 8)
		@Overlay(position = 169)
		public QDecimal ufdtco;
		@DataDef(length = 10)
		@Overlay(position = 177)
		public QCharacter uireco;
		@DataDef(length = 10)
		@Overlay(position = 187)
		public QCharacter ufreco;
		@DataDef(length = 10)
		@Overlay(position = 197)
		public QCharacter uiusag;
		@DataDef(length = 10)
		@Overlay(position = 207)
		public QCharacter ufusag;
	}

	public static class $PADO2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uicopa;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufcopa;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter uivalu;
		@DataDef(length = 4)
		@Overlay(position = 11)
		public QCharacter ufvalu;
		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter uiage1;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter ufage1;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter uiage2;
		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter ufage2;
		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter uilist;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter uflist;
		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter uizona;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter ufzona;
		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter uisped;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter ufsped;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter uicons;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter ufcons;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter uicdmg;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter ufcdmg;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter uicdmt;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter ufcdmt;
		@DataDef(length = 10)
		@Overlay(position = 63)
		public QCharacter uicric;
		@DataDef(length = 10)
		@Overlay(position = 73)
		public QCharacter ufcric;
		@DataDef(length = 3)
		@Overlay(position = 83)
		public QCharacter uiling;
		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter ufling;
		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter uicomm;
		@DataDef(length = 10)
		@Overlay(position = 99)
		public QCharacter ufcomm;
		@DataDef(length = 2)
		@Overlay(position = 109)
		public QCharacter uiprio;
		@DataDef(length = 2)
		@Overlay(position = 111)
		public QCharacter ufprio;
		@DataDef(length = 3)
		@Overlay(position = 113)
		public QCharacter uiimba;
		@DataDef(length = 3)
		@Overlay(position = 116)
		public QCharacter ufimba;
		@DataDef(length = 3)
		@Overlay(position = 119)
		public QCharacter uiaeb1;
		@DataDef(length = 3)
		@Overlay(position = 122)
		public QCharacter ufaeb1;
		@DataDef(length = 3)
		@Overlay(position = 125)
		public QCharacter uiaeb2;
		@DataDef(length = 3)
		@Overlay(position = 128)
		public QCharacter ufaeb2;
		@DataDef(length = 10)
		@Overlay(position = 131)
		public QCharacter uiusin;
		@DataDef(length = 10)
		@Overlay(position = 141)
		public QCharacter ufusin;
		@DataDef(length = 6)
		@Overlay(position = 151)
		public QCharacter uicaco;
		@DataDef(length = 6)
		@Overlay(position = 157)
		public QCharacter ufcaco;
		@DataDef(length = 3)
		@Overlay(position = 163)
		public QCharacter uispim;
		@DataDef(length = 3)
		@Overlay(position = 166)
		public QCharacter ufspim;
		@DataDef(length = 3)
		@Overlay(position = 169)
		public QCharacter uisptr;
		@DataDef(length = 3)
		@Overlay(position = 172)
		public QCharacter ufsptr;
		@DataDef(length = 3)
		@Overlay(position = 175)
		public QCharacter uispin;
		@DataDef(length = 3)
		@Overlay(position = 178)
		public QCharacter ufspin;
		@DataDef(length = 3)
		@Overlay(position = 181)
		public QCharacter uispbo;
		@DataDef(length = 3)
		@Overlay(position = 184)
		public QCharacter ufspbo;
		@DataDef(length = 15)
		@Overlay(position = 187)
		public QCharacter uibanc;
		@DataDef(length = 15)
		@Overlay(position = 202)
		public QCharacter ufbanc;
		@DataDef(length = 15)
		@Overlay(position = 217)
		public QCharacter uincon;
		@DataDef(length = 15)
		@Overlay(position = 232)
		public QCharacter ufncon;
		@DataDef(length = 1)
		@Overlay(position = 247)
		public QCharacter u$f19a;
		// Spans u$f19a..u$f19d as one 4-character field
		@DataDef(length = 4)
		@Overlay(position = 247)
		public QCharacter u$f19;
		@DataDef(length = 1)
		@Overlay(position = 248)
		public QCharacter u$f19b;
		@DataDef(length = 1)
		@Overlay(position = 249)
		public QCharacter u$f19c;
		@DataDef(length = 1)
		@Overlay(position = 250)
		public QCharacter u$f19d;
		@DataDef(length = 1)
		@Overlay(position = 251)
		public QCharacter u$par1;
		@DataDef(length = 1)
		@Overlay(position = 252)
		public QCharacter u$par2;
	}

	public static class $PADO3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uiage3;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufage3;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter uiage4;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter ufage4;
		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter uinrfc;
		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter ufnrfc;
		@DataDef(precision = 8)
		@Overlay(position = 33)
		public QDecimal uidrfc;
		@DataDef(precision = 8)
		@Overlay(position = 41)
		public QDecimal ufdrfc;
		@DataDef(length = 15)
		@Overlay(position = 49)
		public QCharacter uicdvg;
		@DataDef(length = 15)
		@Overlay(position = 64)
		public QCharacter ufcdvg;
		@DataDef(length = 10)
		@Overlay(position = 79)
		public QCharacter uicdcc;
		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter ufcdcc;
		@DataDef(length = 4)
		@Overlay(position = 99)
		public QCharacter uiscau;
		@DataDef(length = 4)
		@Overlay(position = 103)
		public QCharacter ufscau;
		@DataDef(length = 30)
		@Overlay(position = 107)
		public QCharacter uioraq;
		@DataDef(length = 30)
		@Overlay(position = 137)
		public QCharacter uforaq;
		@DataDef(length = 15)
		@Overlay(position = 167)
		public QCharacter uivet1;
		@DataDef(length = 15)
		@Overlay(position = 182)
		public QCharacter ufvet1;
		@DataDef(length = 15)
		@Overlay(position = 197)
		public QCharacter uivet2;
		@DataDef(length = 15)
		@Overlay(position = 212)
		public QCharacter ufvet2;
		@DataDef(length = 15)
		@Overlay(position = 227)
		public QCharacter uiscen;
		@DataDef(length = 15)
		@Overlay(position = 242)
		public QCharacter ufscen;
	}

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

	public static class $PADR1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter x$ordi;
		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter xindoc;
		@DataDef(length = 10)
		@Overlay(position = 12)
		public QCharacter xfndoc;
		@DataDef(precision = 4)
		@Overlay(position = 22)
		public QDecimal xinrig;
		@DataDef(precision = 4)
		@Overlay(position = 26)
		public QDecimal xfnrig;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter xitrig;
		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter xftrig;
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter xicdog;
		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter xfcdog;
		@DataDef(length = 15)
		@Overlay(position = 70)
		public QCharacter xidsog;
		@DataDef(length = 15)
		@Overlay(position = 85)
		public QCharacter xfdsog;
		@DataDef(length = 15)
		@Overlay(position = 100)
		public QCharacter xioper;
		@DataDef(length = 15)
		@Overlay(position = 115)
		public QCharacter xfoper;
		@DataDef(precision = 8)
		@Overlay(position = 130)
		public QDecimal xidtcr;
		@DataDef(precision = 8)
		@Overlay(position = 138)
		public QDecimal xfdtcr;
		@DataDef(precision = 8)
		@Overlay(position = 146)
		public QDecimal xidtcc;
		@DataDef(precision = 8)
		@Overlay(position = 154)
		public QDecimal xfdtcc;
		@DataDef(length = 3)
		@Overlay(position = 162)
		public QCharacter xilist;
		@DataDef(length = 3)
		@Overlay(position = 165)
		public QCharacter xflist;
		@DataDef(length = 2)
		@Overlay(position = 168)
		public QCharacter xistat;
		@DataDef(length = 2)
		@Overlay(position = 170)
		public QCharacter xfstat;
		@DataDef(length = 10)
		@Overlay(position = 172)
		public QCharacter xicded;
		@DataDef(length = 1)
		@Overlay(position = 184)
		public QCharacter x$form;
		@DataDef(length = 3)
		@Overlay(position = 185)
		public QCharacter xicdmg;
		@DataDef(length = 3)
		@Overlay(position = 188)
		public QCharacter xfcdmg;
		@DataDef(length = 1)
		@Overlay(position = 197)
		public QCharacter xilive;
		@DataDef(length = 1)
		@Overlay(position = 198)
		public QCharacter xflive;
		@DataDef(length = 10)
		@Overlay(position = 199)
		public QCharacter xicomm;
		@DataDef(length = 10)
		@Overlay(position = 209)
		public QCharacter xfcomm;
		@DataDef(length = 8)
		@Overlay(position = 219)
		public QCharacter x$valo;
		@DataDef(length = 10)
		@Overlay(position = 227)
		public QCharacter xicric;
		@DataDef(length = 10)
		@Overlay(position = 237)
		public QCharacter xfcric;
		@DataDef(length = 5)
		@Overlay(position = 247)
		public QCharacter xiclas;
		@DataDef(length = 5)
		@Overlay(position = 252)
		public QCharacter xfclas;
	}

	public static class $PADR2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter xitdor;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter xftdor;
		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter xindor;
		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter xfndor;
		@DataDef(precision = 4)
		@Overlay(position = 27)
		public QDecimal xinrir;
		@DataDef(precision = 4)
		@Overlay(position = 31)
		public QDecimal xfnrir;
		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter xiesmo;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter xfesmo;
		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter xiunms;
		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter xfunms;
		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter xilott;
		@DataDef(length = 15)
		@Overlay(position = 58)
		public QCharacter xflott;
		@DataDef(length = 15)
		@Overlay(position = 73)
		public QCharacter xincon;
		@DataDef(length = 15)
		@Overlay(position = 88)
		public QCharacter xfncon;
		@DataDef(length = 10)
		@Overlay(position = 103)
		public QCharacter xireco;
		@DataDef(length = 10)
		@Overlay(position = 113)
		public QCharacter xfreco;
		@DataDef(length = 3)
		@Overlay(position = 123)
		public QCharacter xiccac;
		@DataDef(length = 3)
		@Overlay(position = 126)
		public QCharacter xfccac;
		@DataDef(length = 5)
		@Overlay(position = 129)
		public QCharacter xicasi;
		@DataDef(length = 5)
		@Overlay(position = 134)
		public QCharacter xfcasi;
		@DataDef(length = 20)
		@Overlay(position = 139)
		public QCharacter xiconf;
		@DataDef(length = 20)
		@Overlay(position = 159)
		public QCharacter xfconf;
		@DataDef(length = 2)
		@Overlay(position = 179)
		public QCharacter xiprio;
		@DataDef(length = 2)
		@Overlay(position = 181)
		public QCharacter xfprio;
		@DataDef(precision = 8)
		@Overlay(position = 183)
		public QDecimal xidtin;
		@DataDef(precision = 8)
		@Overlay(position = 193)
		public QDecimal xfdtin;
		@DataDef(precision = 8)
		@Overlay(position = 203)
		public QDecimal xidtag;
		@DataDef(precision = 8)
		@Overlay(position = 213)
		public QDecimal xfdtag;
		@DataDef(length = 1)
		@Overlay(position = 254)
		public QCharacter x$par1;
		@DataDef(length = 1)
		@Overlay(position = 255)
		public QCharacter x$par2;
		@DataDef(length = 1)
		@Overlay(position = 256)
		public QCharacter x$par3;

	}

	public static class $PADR3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter xinord;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter xfnord;
		@DataDef(length = 30)
		@Overlay(position = 21)
		public QCharacter xioraq;
		@DataDef(length = 30)
		@Overlay(position = 51)
		public QCharacter xforaq;
		@DataDef(length = 15)
		@Overlay(position = 81)
		public QCharacter xivods;
		@DataDef(length = 15)
		@Overlay(position = 96)
		public QCharacter xfvods;
		@DataDef(length = 2)
		@Overlay(position = 111)
		public QCharacter xitcnt;
		@DataDef(length = 2)
		@Overlay(position = 113)
		public QCharacter xftcnt;
		@DataDef(length = 15)
		@Overlay(position = 115)
		public QCharacter xincnt;
		@DataDef(length = 15)
		@Overlay(position = 130)
		public QCharacter xfncnt;
		@DataDef(length = 10)
		@Overlay(position = 145)
		public QCharacter xfcods;
		@DataDef(length = 1)
		@Overlay(position = 167)
		public QCharacter xifl24;
		@DataDef(length = 1)
		@Overlay(position = 168)
		public QCharacter xffl24;
		@DataDef(length = 3)
		@Overlay(position = 169)
		public QCharacter xitmat;
		@DataDef(length = 15)
		@Overlay(position = 172)
		public QCharacter xinmat;
		@DataDef(length = 15)
		@Overlay(position = 187)
		public QCharacter xfnmat;
		@DataDef(length = 15)
		@Overlay(position = 202)
		public QCharacter xicdcl;
		@DataDef(length = 15)
		@Overlay(position = 217)
		public QCharacter xfcdcl;
		@DataDef(length = 15)
		@Overlay(position = 232)
		public QCharacter xicods;
		@DataDef(length = 10)
		@Overlay(position = 247)
		public QCharacter xfcded;

	}

	public static class $PADR4 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter xinrfc;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter xfnrfc;
		@DataDef(length = 20)
		@Overlay(position = 21)
		public QCharacter xinfap;
		@DataDef(length = 20)
		@Overlay(position = 41)
		public QCharacter xfnfap;
		@DataDef(precision = 10)
		@Overlay(position = 61)
		public QDecimal xidfap;
		@DataDef(precision = 10)
		@Overlay(position = 71)
		public QDecimal xfdfap;
		@DataDef(length = 12)
		@Overlay(position = 81)
		public QCharacter xitpog;
		@DataDef(length = 12)
		@Overlay(position = 93)
		public QCharacter xftpog;
	}
}
