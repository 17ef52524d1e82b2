/*
 * Shows how document rows and documents are linked, starting from a document type, number and row
 * passed in £Fun.£fund1. _main first calls imp1 to split that key and to normalise the function
 * and method codes. It then dispatches on £funt1: "DR" works on one row and opens its origin row
 * (orig), lists its derived rows with link totals (dest), or climbs its chain of origins (risa).
 * "DO" works on a whole document and lists its origin documents (risat) or derived documents
 * (destt); detrig adds a per-row drill-down to both. Every list is built in the shared array ç08a,
 * with per-line flags in £G08.£08c, and shown through çg08. The indices the user selects come back
 * in £G08.£08b and drive calls to detail programs. The working fields (i, sch, indicators 1, 35,
 * 50, 51 and 55) are instance state shared by all routines, so each routine relies on the values
 * its caller left there.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * All working storage lives in instance fields, so a routine can read what an earlier routine left
 * in them. Only _main and dest use the qLabel/qJump labels in TAG.
 */
@Program(name = "V5IN02")
public class V5IN02 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	/**
	 * qRPJ supplies the indicator array qIN, record and program calls, labels and jumps; each
	 * routine passes indicator 30, 35, 50, 51 or 55 to it as the found, error or lookup flag.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	/**
	 * Each injected module exchanges data through public fields: this program sets the inputs,
	 * calls the module's entry method and reads the outputs. An example is £Fun.£fund1, which
	 * carries the caller's key, and £G08, whose £08b and £08c carry list selections and flags.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3G06 £G06;
	@Inject
	private ua3TNU £Tnu;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3CRI £Cri;

	/**
	 * G9MAIN marks the end of _main. S1DEST restarts building a page in dest, and NEXT_DEST skips
	 * a row there. PRIMA redisplays the current list, and G9DEST leaves dest.
	 */
	public enum TAG { G9MAIN, S1DEST, PRIMA, NEXT_DEST, G9DEST }
	/**
	 * Each chain on v5tdocr is keyed by document type and number and loads the header record into
	 * v5tdoc.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Reads on v5rdocr are keyed by type, number and row, or by type and number alone, and load
	 * row records into v5rdoc.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * v5rdoc8 is read with the caller's key in dest and destt; each record returned by reade there
	 * becomes a line of the derived list.
	 */
	protected transient QKSDataSet<V5RDOC8L> v5rdoc8;
	/**
	 * This program name is sent as the object code when £iniztr requests translated texts.
	 */
	@DataDef(length = 10, value = "V5IN02    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Heading texts, picked by index: 1-2 for derived rows, 3-4 for shipments, 5-6 for the origin
	 * chain, 7 with 11 or 12 and 10 with 8 or 9 for the document-level lists.
	 */
	@DataDef(dimension = 15, length = 100, values = {"Docum.da", " Tip Numero Riga    Quantità Data     Stato collegam.         TOTALI", "Spediz.su", " Tip Numero Riga    Quantità Data     Stato collegam.", "Risalita origini", "Tipo Numero    Riga      Quantità", "Risalita origini", "Tdo Mod Documento           Bolla                         Fattura", "Tdo Mod Documento           Bolla                         Fattura          Qtà Coll.", "Documenti derivati", "Tdo Mod Documento", "Tdo Mod Documento                                           Qtà Coll."})
	private QArray<QCharacter> int_;
	/**
	 * Message texts, picked by index. 1-3 serve the no-result cases of orig and dest, 4-8 build
	 * the origin chain lines in risa and dectip, 9 is the continue prompt, and 10-11 are shown
	 * when a document list is empty.
	 */
	@DataDef(dimension = 15, length = 80, values = {"non ha una riga origine.", "non ha righe derivate", "non ha spedizioni collegate", "La riga di", "deriva dalla riga di", "che non ha una riga origine.", "che deriva dalla riga di", "che non è presente in archivio.", "Ci sono altre righe: continui ?", "Non esistono documenti origine.", "Non esistono documenti derivati."})
	private QArray<QCharacter> msg;
	/**
	 * The label handed to the list program in £g08fi. Entry 1 is used on the document lists, which
	 * switch to row detail on F08, and entry 2 is used on the detail list.
	 */
	@DataDef(dimension = 2, length = 10, values = {"Dett.righe", "Testate"})
	private QArray<QCharacter> f08;
	/**
	 * sch is an 80-character scratch line. Each list line is assembled in it at fixed column
	 * positions, then copied into ç08a or a key array.
	 */
	@DataDef(dimension = 80, length = 1)
	private QArray<QCharacter> sch;
	/**
	 * In dest, sci holds the row key of each detail line at the same index as the line: type at 1,
	 * number at 4 and row at 14. In risat and destt, it holds DSV5R entries for sorting.
	 */
	@DataDef(dimension = 500, length = 17)
	private QArray<QCharacter> sci;
	/**
	 * Holds the document key (type at 1, number at 4) at the index of each document line in dest.
	 */
	@DataDef(dimension = 500, length = 13)
	private QArray<QCharacter> sc2;
	/**
	 * Copy of the £08c flags taken at the first display in dest.
	 */
	@DataDef(dimension = 500, length = 33)
	private QArray<QCharacter> ausc;
	/**
	 * x08c and x08a are snapshots of the flags and lines. risat and destt restore them before
	 * every display because the list program and detrig overwrite ç08a and £08c.
	 */
	@DataDef(dimension = 500, length = 1)
	private QArray<QCharacter> x08c;
	@DataDef(dimension = 500, length = 132)
	private QArray<QCharacter> x08a;
	@DataDef(dimension = 500, length = 132)
	private QArray<QCharacter> ç08a;
	/**
	 * Holds the type and number of each detail line built by detrig, at that line's index.
	 */
	@DataDef(dimension = 500, length = 13)
	private QArray<QCharacter> x08t;
	/**
	 * Previous origin/derived document seen while scanning the sorted sci, so each document
	 * produces one list line.
	 */
	@DataDef(length = 10)
	private QCharacter olndoc;
	@DataDef(length = 3)
	private QCharacter oltdoc;
	/**
	 * Type and number separated by a blank, built in imp1 for the document-level headings.
	 */
	@DataDef(length = 14)
	private QCharacter intdo2;
	/**
	 * Save area for £Fun.£fund1 while visori or visort reuse it to call another program.
	 */
	@DataDef( length = 512)
	private SFUND1 sfund1;
	public static class SFUND1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	private DSSF01 dssf01;
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	/**
	 * Layout of one origin-chain line in risa: type at 1, number at 6, row at 16, quantity text at
	 * 20.
	 */
	private DSG08 dsg08;
	public static class DSG08 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter x8tdoc;
		@Overlay(position = 6)
		@DataDef(length = 10)
		public QCharacter x8ndoc;
		@Overlay(position = 16)
		@DataDef(length = 4)
		public QCharacter x8nrig;
		@Overlay(position = 20)
		@DataDef(length = 15)
		public QCharacter x8quan;
	}

	/**
	 * Layout of a document line: type in 1-3, model in 5-7 between two attribute bytes, number in
	 * 9-18, date in 20-27, delivery note and invoice text from 28.
	 */
	private DSG081 dsg081;
	public static class DSG081 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter xttdoc;
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter xttmod_a;
		@Overlay(position = 5)
		@DataDef(length = 3)
		public QCharacter xttmod;
		@Overlay(position = 8)
		@DataDef(length = 1)
		public QCharacter xttmod_b;
		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter xtndoc;
		@Overlay(position = 20)
		@DataDef(length = 8)
		public QCharacter xtdata;
		@Overlay(position = 28)
		@DataDef(length = 55)
		public QCharacter xtblft;
	}

	/**
	 * Layout of a detail line built by detrig. Position 1 is never set, so the line starts with a
	 * blank, which is how detrig tells detail lines from document lines.
	 */
	private DSG082 dsg082;
	public static class DSG082 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter xatt21;
		@Overlay(position = 3)
		@DataDef(length = 4)
		public QCharacter xtnrig;
		@Overlay(position = 7)
		@DataDef(length = 1)
		public QCharacter xatt22;
		@Overlay(position = 8)
		@DataDef(length = 15)
		public QCharacter xtcdog;
		@Overlay(position = 23)
		@DataDef(length = 1)
		public QCharacter xatt23;
		@Overlay(position = 24)
		@DataDef(length = 31)
		public QCharacter xtdsog;
		@Overlay(position = 55)
		@DataDef(length = 10)
		public QCharacter xtqt01;
		@Overlay(position = 65)
		@DataDef(length = 1)
		public QCharacter xatt24;
		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter xtcoll;
	}

	/**
	 * A 17-byte key made of type (3), number (10) and a 4-digit row. Sorting an array of these
	 * orders entries by type, then number, then row.
	 */
	@DataDef(length = 17)
	private DSV5R dsv5r;
	public static class DSV5R extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter xrtdoc;
		@Overlay(position = 4)
		@DataDef(length = 10)
		public QCharacter xrndoc;
		@Overlay(position = 14)
		@DataDef(precision = 4)
		public QDecimal xrnrig;
	}

	/**
	 * v5tdoc and v5rdoc receive the records read through v5tdocr, v5rdocr and v5rdoc8. Their
	 * fields are also used as key arguments.
	 */
	@DataDef( initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef( initialized = true)
	private V5RDOC0F v5rdoc;
	/**
	 * Index into sci while it is filled from the last element downwards.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal ii;
	/**
	 * A called routine sets this to "G9MAIN" to ask its caller to end the program; it is cleared
	 * before each such call.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5in02_goto;
	@DataDef(length = 4)
	private QCharacter numrig;
	@DataDef(length = 20)
	private QCharacter intdoc;
	/**
	 * Company number passed to the detail programs, set by imp1 to 12 or 15.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal numazi;
	@DataDef(length = 4)
	private QCharacter aaa004;
	@DataDef(length = 5)
	private QCharacter aaa005;
	/**
	 * Index of the last list line written to ç08a; most builders increment it before writing.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal i;
	@DataDef(length = 3)
	private QCharacter oldtdo;
	@DataDef(length = 10)
	private QCharacter oldndo;
	@DataDef(length = 30)
	private QCharacter aaa030;
	@DataDef(length = 13)
	private QCharacter aaa013;
	@DataDef(length = 14)
	private QCharacter aaa014;
	/**
	 * n walks £08b in dest; a is the list index found at position n.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal n;
	@DataDef(precision = 3, packed = true)
	private QDecimal a;
	@DataDef(precision = 4, packed = true)
	private QDecimal nnn040;
	/**
	 * Parameter fields for the V5DO05D and V5DO01D calls. $rtc comes back non-blank when the call
	 * reports a message.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal u$a;
	@DataDef(length = 3)
	private QCharacter u$tdoc;
	@DataDef(length = 10)
	private QCharacter u$ndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal u$nrig;
	@DataDef(length = 2)
	private QCharacter p$cmd;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 10)
	private QCharacter aaa010;
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 10)
	private QCharacter xxmeto;
	@DataDef(precision = 9, packed = true)
	private QDecimal xxrecn;
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	@DataDef(length = 2)
	private QCharacter u$cmd;
	
	@DataDef(precision = 12, scale = 3, packed = true)
	private QDecimal nnn123;
	/**
	 * totale sums every counted row quantity in dest; totpar sums only the current link-status
	 * group and is reset after each partial total is written.
	 */
	@DataDef(precision = 12, scale = 3, packed = true)
	private QDecimal totale;
	@DataDef(precision = 12, scale = 3, packed = true)
	private QDecimal totpar;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in02_1;
	@DataDef(length = 12)
	private QCharacter aaa012;
	@DataDef(length = 16)
	private QCharacter aaa016;
	@DataDef(length = 1)
	private QCharacter oldflg;
	/**
	 * Length of the longest origin-chain heading, measured by dectip.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal maxlun;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in02_2;
	@DataDef(precision = 5, packed = true)
	private QDecimal e;
	@DataDef(precision = 3, packed = true)
	private QDecimal nnn003;
	@DataDef(precision = 3, packed = true)
	private QDecimal zz;
	/**
	 * First filled slot of sci, taken before sorting.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal st;
	/**
	 * Function key label shown with the document lists; blank when the list is empty.
	 */
	@DataDef(length = 10)
	private QCharacter mess;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in02_3;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in02_4;
	@DataDef(precision = 5, packed = true)
	private QDecimal f;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in02_5;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in02_6;
	@DataDef(length = 1)
	private QCharacter aaa001;
	/**
	 * Parameters of the list display call in çg08. £g08cm comes back with the key pressed and is
	 * compared with the £Key values.
	 */
	@DataDef(length = 10)
	private QCharacter £g08fu;
	@DataDef(length = 10)
	private QCharacter £g08me;
	@DataDef(length = 10)
	private QCharacter £g08mo;
	@DataDef(length = 10)
	private QCharacter £g08am;
	@DataDef(length = 36)
	private QCharacter £g08in;
	@DataDef(length = 132)
	private QCharacter çg08te;
	@DataDef(length = 15)
	private QCharacter £g08co;
	@DataDef(length = 7)
	private QCharacter £g08ms;
	@DataDef(length = 10)
	private QCharacter £g08fi;
	@DataDef(length = 1)
	private QCharacter £g0835;
	@DataDef(length = 1)
	private QCharacter £g0836;
	@DataDef(length = 2)
	private QCharacter £g08cm;
	@DataDef(length = 35)
	private QCharacter £g08de;
	@DataDef(precision = 2, packed = true)
	private QDecimal £g08ri;
	@DataDef(precision = 2, packed = true)
	private QDecimal £g08ci;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	/**
	 * Parameter fields of the entry list, filled by the caller.
	 */
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(length = 10)
	private QCharacter çfunpg;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;
	/**
	 * tdock, ndock and nrigk form the current row key. orig and risa overwrite them while
	 * following origins.
	 */
	@DataDef(length = 3)
	private QCharacter tdock;
	@DataDef(length = 10)
	private QCharacter ndock;
	@DataDef(precision = 4, packed = true)
	private QDecimal nrigk;

	@Entry
	public QData[] _params() {
		
		// Parameters are bound by position: the six ç fields, then the two £Fun work areas.
		return new QData[] {çfunpg,çfunfu,çfunme,çfunms,çfunfi,çfuncm,£Fun.£funw1,£Fun.£funw2};
	}
	
	@PreMain
	public void _entry() {
		
		// The caller's key arrives in £funw1 and is copied into £fund1 before _main runs.
		£Fun.£fund1.eval(£Fun.£funw1);	
	}

	@PostMain
	public void _exit() {
		
		// Anything the run leaves in £fund1 is handed back to the caller through £funw1.
		£Fun.£funw1.eval(£Fun.£fund1);	
	}
	
	@Main
	public void _main() {
		// Clearing the flag stops a value left by an earlier run from triggering the final jump.
		£mu_v5in02_goto.clear();

		// imp1 must run first: it sets the key fields, indicator 1 and numazi, and rewrites çfunfu
		// and çfunme before they are tested below.
		imp1();
		
		// "DR" requests work on a single row: method "O" or "OT" opens its origin, "D" lists
		// derived rows and "R" climbs the origin chain.
		if (£Fun.£fund1.£funt1.eq("DR")) {
			if (çfunfu.eq("OD")) {
				if (çfunme.eq("O") || çfunme.eq("OT")) {
					orig();
				} else if (çfunme.eq("D")) {
					£mu_v5in02_goto.clear();
					dest();
					// dest sets the flag when it found no rows and has already shown a message.
					if (£mu_v5in02_goto.eq("G9MAIN")) {qRPJ.qJump(TAG.G9MAIN); }
				} else if (çfunme.eq("R")) {
					risa();
				}
			}
		} else if (£Fun.£fund1.£funt1.eq("DO")) {
			// "DO" requests work on a whole document: "D" lists derived documents and "R" lists
			// origin documents.
			if (çfunfu.eq("OD")) {
				if (çfunme.eq("D")) {
					£mu_v5in02_goto.clear();
					destt();
					if (£mu_v5in02_goto.eq("G9MAIN")) { qRPJ.qJump(TAG.G9MAIN); }
				} else if (çfunme.eq("R")) {
					risat();
					if (£mu_v5in02_goto.eq("G9MAIN")) { qRPJ.qJump(TAG.G9MAIN); }
				}
			}
		}
		
		qRPJ.qLabel(TAG.G9MAIN);		
	}
	
	// Splits the incoming object key into document type, number and row
	public void imp1() {
		
		// The type comes from £funp1 and the number from the start of £funk1.
		tdock.movel(£Fun.£fund1.£funp1, true);
		ndock.movel(£Fun.£fund1.£funk1, true);
		// The row number is taken from positions 11-14 of the key, so the document number occupies
		// the first 10 positions.
		numrig.eval(£Fun.£fund1.£funk1.qSubst(11, 4));
		// The 4-character row text is converted into the numeric key field.
		nrigk.movel(numrig, true);
		// intdoc holds "type number/row" and is used as the prefix of every information message
		// about this row.
		intdoc.cat(tdock, ndock, 1, true);
		intdoc.cat("/", 0);
		intdoc.cat(numrig, 0);
		// Built from the trimmed type, one blank and the number.
		intdo2.eval(tdock.qTrim().s() + " " + ndock.s());
		
		
		// Indicator 1 is reset on every run, so only an explicit "OS" request turns it on.
		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		// Function "OS" is treated as "OD" with indicator 1 on and a negated row number; indicator
		// 1 later switches dest() to the shipment headings and messages and suppresses the totals.
		if (çfunfu.eq("OS")) {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
			çfunfu.movel("OD");
			nrigk.mult(-1);			
		}
		// When the function method carries a "12" suffix (e.g. "D12" or "OT12"), the suffix is
		// stripped and the company number 12 is passed to the called programs; otherwise 15 is
		// used.
		if ( çfunme.qSubst(2, 2).eq("12")) {
			çfunme.eval(çfunme.qSubst(1, 1));
			numazi.eval(12);
		} else if (çfunme.qSubst(3, 2).eq("12")) {
			çfunme.eval(çfunme.qSubst(1, 2));
			numazi.eval(12);
		} else {
			numazi.eval(15);	
		}
	}
	
	public void orig() {
		
		// Indicator 50 is on when the requested row does not exist.
		v5rdocr.chain(new QBufferedData[] {tdock, ndock, nrigk}, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			// A row whose origin type is blank is treated like a missing row, so both cases end in
			// the same "no origin row" message.
			if (v5rdoc.rçtdor.eq(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
			}
		}

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			// The key now points at the origin row. A negative origin row number is made positive
			// before the row is read.
			tdock.movel(v5rdoc.rçtdor, true);
			ndock.movel(v5rdoc.rçndor, true);
			nrigk.movel(v5rdoc.rçnrir, true);
			
			if (nrigk.lt(0)) {
				nrigk.mult(-1);
			}

			// This second read checks that the origin row exists; if it is missing, indicator 50
			// is on and the message below is shown.
			v5rdocr.chain(new QBufferedData[] {tdock, ndock, nrigk}, qRPJ.qIN.get(50));
		}

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsti.movel("INFO", true);
			£Dms.£dmste.cat(intdoc, msg.get(1), 1, true);
			£Dms.£dmsg();
		} else {
			if (çfunme.eq("OT")) {
				// "OT" opens the origin document as a whole through V5DO15XX with type "DO" and no
				// row in the key.
				£Fun.£funpg.movel("V5DO15XX", true);
				£Fun.£funfu.movel("DE", true);
				£Fun.£funme.movel("05", true);
				£Fun.£fund1.£funt1.movel("DO", true);
				£Fun.£fund1.£funp1.movel(tdock, true);
				£Fun.£fund1.£funk1.movel(ndock, true);
				£Fun.£fun02();
			} else {
				// The other method opens the single origin row through V5DO15YX with type "DR".
				£Fun.£funpg.movel("V5DO15YX", true);
				£Fun.£funfu.movel("DE", true);
				£Fun.£funme.movel("05", true);
				£Fun.£fund1.£funt1.movel("DR", true);
				£Fun.£fund1.£funp1.movel(tdock, true);
				£Fun.£fund1.£funk1.movel(ndock, true);
				// The row is left-justified into the 5-character aaa005. The right-aligned move
				// then puts it at the end of £funk1, after the number placed there by the movel
				// above.
				aaa004.movel(nrigk, true);
				aaa005.movel(aaa004, true);
				£Fun.£fund1.£funk1.move(aaa005);
				£Fun.£fun02();
			}
			// The message returned by the called display is passed back to this program's caller.
			çfunms.movel(£Fun.£funms, true);
		}
	}
	
	public void dest() {
		
		// The totals are reset only here, before S1DEST. After a "continue" restart they keep
		// accumulating across pages.
		totpar.eval(0);
		totale.eval(0);
		// setll positions at the requested key; reade then returns only records with that exact
		// key, and turns indicator 50 on when none are left.
		v5rdoc8.setll(new QBufferedData[] {tdock, ndock, nrigk});

		// A restart here rebuilds the page. The file position is kept, so the next page starts
		// with the first unread row.
		qRPJ.qLabel(TAG.S1DEST);
		i.eval(0);
		qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.OFF);
		ç08a.clear();
		£G08.£08c.clear();
		£G08.£08b.clear();
		oldtdo.movel(RPJProgramSupport.Specials.BLANKS);
		oldndo.movel(RPJProgramSupport.Specials.BLANKS);

		// A blank type skips the read entirely, so i stays 0 and the "no derived rows" message is
		// shown.
		if (tdock.ne("")) {
			v5rdoc8.reade(new QBufferedData[] {tdock, ndock, nrigk}, qRPJ.qIN.get(50));
			// Indicator 55 tells cosstr that the next row is the first of the page.
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			while(qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

				// Rows with status 9 or higher are skipped and do not count towards the totals.
				if (v5rdoc.rçlive.ge("9")) {
					qRPJ.qJump(TAG.NEXT_DEST);
				}
				cosstr();
					
				// Stop before the list overflows, leaving room for the totals
				if (i.gt(qRPJ.qElem(ç08a).i() - 6)) {
					qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.ON);
					break;
				}
				qRPJ.qLabel(TAG.NEXT_DEST);
				v5rdoc8.reade(new QBufferedData[] {tdock, ndock, nrigk}, qRPJ.qIN.get(50));
			}
		}
		
		// i greater than 0 means at least one row was listed.
		if (i.gt(0)) {
			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF)) {
				// The last partial total goes on the current last line, at column 57. Then a line
				// of dashes and the grand total line are appended, both flagged "1". nnn123
				// restores £tnunr after each conversion.
				£Tnu.£tnunr.eval(totpar);
				£Tnu.£tnutp.movel("N", true);
				£Tnu.£tnupd.eval(33);
				£Tnu.£tnu();
				£Tnu.£tnunr.eval(nnn123);
				aaa030.movea(£Tnu.£tn, true);
				aaa013.move(aaa030, true);
				sch.movea(57, aaa013);
				ç08a.movea(i, sch);
				i.plus(1);

				sch.movea(qRPJ.qAll("-"));
				ç08a.movea(i, sch);
				£G08.£08c.movea(i, "1");
				i.plus(1);

				sch.clear();
				£Tnu.£tnunr.eval(totale);
				£Tnu.£tnutp.movel("N", true);
				£Tnu.£tnupd.eval(33);
				£Tnu.£tnu();
				£Tnu.£tnunr.eval(nnn123);
				aaa030.movea(£Tnu.£tn, true);
				aaa014.move(aaa030, true);
				sch.movea(55, £Atr.£atrhi);
				sch.movea(56, aaa014);
				sch.movea(70, £Atr.£atrno);
				ç08a.movea(i, sch);
				£G08.£08c.movea(i, "1");
			}
			// Indicator 56 marks the first display, so the flags are saved only once.
			qRPJ.qIN.get(56).eval(RPJProgramSupport.Specials.ON);

			qRPJ.qLabel(TAG.PRIMA);
			£g08fu.movel("03", true);
			£g08me.movel("C", true);
			£g08mo.movel("A", true);
			£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF)) {
				£g08in.movel(int_.get(1), true);
				çg08te.movel(int_.get(2), true);
			} else {
				£g08in.movel(int_.get(3), true);
				çg08te.movel(int_.get(4), true);
			}
			// The heading is the text followed by type, number, "/" and row, as in intdoc.
			£g08in.cat(tdock, 1);
			£g08in.cat(ndock, 1);
			£g08in.cat("/", 0);
			£g08in.cat(numrig, 0);
			// The selection flags are saved only on the first display, so later redisplays restore
			// them after the called program changes £08c.
			if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
				ausc.movel(£G08.£08c, true);
				qRPJ.qIN.get(56).eval(RPJProgramSupport.Specials.OFF);
			}
			çg08();
			// Restoring after the call means a flag "F" set below for a failed row appears on the
			// next display.
			£G08.£08c.movel(ausc, true);
			// On F12 with rows left out, the user is asked whether to continue; answering F12
			// exits, any other reply rebuilds the list from the next rows.
			if (£g08cm.eq(£Key.£f12.byteValue())) {
				if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {
					£Dms.£dmsaz.movel("1");
					£Dms.£dmste.movel(msg.get(9), true);
					£Dms.£dmsti.movel("CONF");
					£Dms.£dmsg();
					if (£Dms.£dmsrc.eq("F12")) {
						qRPJ.qJump(TAG.G9DEST);
					} else {
						qRPJ.qJump(TAG.S1DEST);
					}

				} else {
					qRPJ.qJump(TAG.G9DEST);
				}
			}

			n.eval(1);
			// Each selected row number in £08b is processed until the first zero entry.
			while(qRPJ.qRunnable() && £G08.£08b.get(n).ne(0)) {
				// Each £08b entry is a list index; sci or sc2 at that index tells which kind of
				// line was selected.
				a.eval(£G08.£08b.get(n));
				sch.clear();

				// Rows with a key in sci are detail rows; others are header rows whose key is in
				// sc2.
				if (sci.get(a).ne(RPJProgramSupport.Specials.BLANKS)) {
					// £Cri is asked about V5DO05D with "NOMSG"; its answer is read from £crims.
					£Cri.£crifu.movel("NOMSG", true);
					£Cri.£cripg.movel("V5DO05D", true);
					£Cri.£cri();
					// The key is read back from the layout written by cosstr: type at 1, number at
					// 4, row at 14.
					sch.movea(sci, a);
					u$tdoc.movea(sch, 1, true);
					u$ndoc.movea(sch, 4, true);
					aaa004.movea(sch, 14);
					nnn040.movel(aaa004);
					u$nrig.eval(nnn040);
					// A blank £crims from the authority check means the detail program may be
					// called directly; otherwise the record is shown through the generic display
					// program.
					if (£Cri.£crims.eq(RPJProgramSupport.Specials.BLANKS)) {
						u$a.eval(numazi);
						// Indicator 30 signals a failed call. A failure or a returned message is
						// reported as INFO and marks the line with "F".
						qRPJ.qCall("V5DO05D", new QData[] {u$a,u$tdoc,u$ndoc,u$nrig,p$cmd,$rtc}, qRPJ.qIN.get(30));
						if (qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.ON)) {
							£Dms.£dmsaz.movel("1", true);
							£Dms.£dmsti.movel("INFO", true);
							£Dms.£dmsme.movel("BAS0061", true);
							£Dms.£dmsva.movel("V5DO05D", true);
							£Dms.£dmsg();
							£G08.£08c.movea(a, "F");
						}
						if ($rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
							£Dms.£dmsaz.movel("1", true);
							£Dms.£dmsti.movel("INFO", true);
							£Dms.£dmsme.movel($rtc, true);
							£Dms.£dmsva.movel("V5DO05D", true);
							£Dms.£dmsg();
							£G08.£08c.movea(a, "F");
						}
					} else {
						// The selected row is read into v5rdoc so the record display program
						// receives it.
						v5rdocr.chain(new QBufferedData[] {u$tdoc, u$ndoc, u$nrig}, qRPJ.qIN.get(51));
						// The program name is built as "V5RDO" followed by "C0F_D", giving
						// "V5RDOC0F_D".
						aaa010.movel("V5RDO");
						aaa010.move("C0F_D");
						xxrecn.eval(0);					
						qRPJ.qCall(aaa010.s(), new QData[] {xxfunz,xxmeto,v5rdoc,xxrecn});
					}
				} else {
					// A document line leads to V5DO01D, which receives only the type and number.
					£Cri.£crifu.movel("NOMSG", true);
					£Cri.£cripg.movel("V5DO01D", true);
					£Cri.£cri();
					sch.movea(sc2, a);
					u$tdoc.movea(sch, 1, true);
					u$ndoc.movea(sch, 4, true);
					if (£Cri.£crims.eq(RPJProgramSupport.Specials.BLANKS)) {
						$a.eval(numazi);
						qRPJ.qCall("V5DO01D", new QData[] {$a,u$tdoc,u$ndoc,u$cmd,$rtc}, qRPJ.qIN.get(30));
						if (qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.ON)) {
							£Dms.£dmsaz.movel("1", true);
							£Dms.£dmsti.movel("INFO", true);
							£Dms.£dmsme.movel("BAS0061", true);
							£Dms.£dmsva.movel("V5DO01D", true);
							£Dms.£dmsg();
							£G08.£08c.movea(a, "F");
						}
						if ($rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
							£Dms.£dmsaz.movel("1", true);
							£Dms.£dmsti.movel("INFO", true);
							£Dms.£dmsme.movel($rtc, true);
							£Dms.£dmsva.movel("V5DO01D", true);
							£Dms.£dmsg();
							£G08.£08c.movea(a, "F");
						}
					} else {
						// The header key fields double as key arguments, so the document header is
						// read into v5tdoc for the record display.
						v5rdoc.rçtdoc.movel(u$tdoc, true);
						v5rdoc.rçndoc.movel(u$ndoc, true);
						v5tdocr.chain(new QBufferedData[] {v5rdoc.rçtdoc,v5rdoc.rçndoc}, qRPJ.qIN.get(51));
						aaa010.movel("V5TDO");
						aaa010.move("C0F_D");
						xxrecn.eval(0);
						qRPJ.qCall(aaa010.s(), new QData[] {xxfunz,xxmeto,v5tdoc,xxrecn});
					}	
				}
				// Deselect the row once it has been handled without errors
				if (qRPJ.qIN.get(30).eq(RPJProgramSupport.Specials.OFF) && $rtc.eq(RPJProgramSupport.Specials.BLANKS)) {
					£G08.£08b.get(n).eval(0);
				}
				n.plus(1);
			}
			// After the selections are handled the list is shown again; only F12 leaves through
			// G9DEST.
			qRPJ.qJump(TAG.PRIMA);
		} else {
			// No rows were found: a message is shown, chosen by indicator 1, and _main is told to
			// finish.
			£Dms.£dmsaz.movel("1", true);
			£Dms.£dmsti.movel("INFO", true);
			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF)) {
				£Dms.£dmste.cat(intdoc, msg.get(2), 1, true);
			}
			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmste.cat(intdoc, msg.get(3), 1, true);
			}
			£Dms.£dmsg();
			£mu_v5in02_goto.eval("G9MAIN");
			return;
		}	
		qRPJ.qLabel(TAG.G9DEST);
	}

	public void cosstr() {

		// The header of the row's document is read; £Dec is given its customer code with type
		// "CN", and £decde is later shown at column 19 of the document line.
		v5tdocr.chain(new QBufferedData[] {v5rdoc.rçtdoc, v5rdoc.rçndoc}, qRPJ.qIN.get(51));
		£Dec.£deccd.movel(v5tdoc.tçcdcl, true);
		£Dec.£dectp.movel("CN", true);
		£Dec.£decpa.movel(v5tdoc.tçtccl, true);
		£Dec.£dec();

		// Indicator 55 is on only for the first row of the group, so oldflg is initialised from
		// that row and no partial total is written before it.
		if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
			oldflg.movel(v5tdoc.tçfl01, true);
			
			£G08.£08c.clear();
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.OFF);
		}

		preqta();
		// Rows flagged with rçfl07 = "1" contribute their quantity with the opposite sign.
		if (v5rdoc.rçfl07.eq("1")) {
			£Tnu.£tnunr.mult(-1);
		}

		// Indicator 55 is on here only when preqta found no valid selector, so that row adds
		// nothing to either total.
		if (qRPJ.qIN.get(55).ne(RPJProgramSupport.Specials.ON)) {
			
			if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF)) {
				// When the link status changes, the partial total of the previous status is
				// written in column 57 of the current list row.
				if (v5tdoc.tçfl01.ne(oldflg)) {
					// i has not been advanced yet, so the partial total lands on the last line of
					// the previous status group.
					nnn123.eval(£Tnu.£tnunr);
					£Tnu.£tnunr.eval(totpar);
					£Tnu.£tnutp.movel("N", true);
					£Tnu.£tnupd.eval(33);
					£Tnu.£tnu();
					£Tnu.£tnunr.eval(nnn123);
					aaa030.movea(£Tnu.£tn, true);
					aaa013.move(aaa030, true);
					sch.movea(57, aaa013);
					ç08a.movea(i, sch);
					totpar.eval(0);
				}
				
				if (v5rdoc.rçlive.lt("9")) {
					totale.plus(£Tnu.£tnunr);
					// totpar holds the running sum of the current link status group.
					totpar.plus(£Tnu.£tnunr);
				}
			}	
		}
		
		// A new document type adds a heading row and a document row; a new number within the same
		// type adds only the document row.
		if (v5rdoc.rçtdoc.ne(oldtdo)) {
			// The type heading holds an attribute at 1, the type at 2 and, when £Rites finds it
			// (indicator 35 off), the type description at 6. It is flagged "1".
			i.plus(1);
			sch.clear();
			sch.movea(1, £Atr.£atrin);
			sch.movea(2, v5rdoc.rçtdoc);
			sch.movea(5, £Atr.£atrno);
			£Rites.£ritst.movel("V5D", true);
			£Rites.£ritel.movel(v5rdoc.rçtdoc, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				sch.movea(6, £Rites.£ritds);
			}
			// oldndo is updated here too, so the block below does not add a second document line
			// for the same row.
			oldtdo.movel(v5rdoc.rçtdoc, true);
			ç08a.movea(i, sch);
			
			£G08.£08c.movea(i, "1");
			i.plus(1);
			
			sch.clear();
			sch.movea(1, v5rdoc.rçtdoc);
			sch.movea(4, v5rdoc.rçndoc);
			sc2.movea(i, sch);

			sch.clear();
			sch.movea(1, £Atr.£atrhi);
			sch.movea(6, v5rdoc.rçndoc);
			sch.movea(16, £Atr.£atrno);
			sch.movea(19, £Dec.£decde);
			oldndo.movel(v5rdoc.rçndoc, true);
			ç08a.movea(i, sch);
		}
		
		// A new number within the same type adds one document line, with its key in sc2 at that
		// index.
		if (v5rdoc.rçndoc.ne(oldndo)) {
			
			i.plus(1);
			
			sch.clear();
			sch.movea(1, v5rdoc.rçtdoc);
			sch.movea(4, v5rdoc.rçndoc);
			sc2.movea(i, sch);

			sch.clear();
			sch.movea(1, £Atr.£atrhi);
			sch.movea(6, v5rdoc.rçndoc);
			sch.movea(16, £Atr.£atrno);
			sch.movea(19, £Dec.£decde);
			oldndo.movel(v5rdoc.rçndoc, true);
			ç08a.movea(i, sch);
		}

		// Every row gets its own detail line, with its key in sci at the same index.
		i.plus(1);
		
		sch.clear();
		sch.movea(1, v5rdoc.rçtdoc);
		sch.movea(4, v5rdoc.rçndoc);
		aaa004.movel(v5rdoc.rçnrig);
		sch.movea(14, aaa004);
		sci.movea(i, sch);

		sch.clear();
		aaa004.movel(v5rdoc.rçnrig, true);
		sch.movea(1, £Atr.£atrhi);
		sch.movea(13, aaa004);
		£Tnu.£tnutp.movel("N", true);
		
		// Indicator 55 is on here when preqta found no valid selector, and then the asterisks
		// already in aaa013 are shown instead of a quantity; aaa012 keeps the previous value in
		// that case.
		if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.OFF)) {
			// This counter loop always runs exactly once.
			£mu_v5in02_1.eval(1);
			while(qRPJ.qRunnable() && £mu_v5in02_1.le(1)) {
				
				£Tnu.£tnupd.eval(33);
				£Tnu.£tnu();
				aaa030.movea(£Tnu.£tn, true);
				aaa012.move(aaa030, true);
				£mu_v5in02_1.plus(1);
			}
		}
		
		qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.OFF);
		sch.movea(18, aaa012);
		
		// The delivery-note date is preferred and the row date is used when it is zero.
		if (v5tdoc.tçdbol.ne(0)) {
			£Da8.£da8in.eval(v5tdoc.tçdbol);
		} else {
			£Da8.£da8in.eval(v5rdoc.rçdtcc );
		}
		// £Da8 is asked to turn a *YYMD value into *DMY with "/" separators; the result is shown
		// at column 30.
		£Da8.£da8if.movel("*YYMD", true);
		£Da8.£da8of.movel("*DMY", true);
		£Da8.£da8sp.movel("/", true);
		£Da8.£da8a1.movel("TE", true);
		£Da8.£da8();
		sch.movea(30, £Da8.£da8oa);

		// The link status goes to column 39 and its text to column 41.
		sch.movea(39, v5tdoc.tçfl01);

		aaa016.clear();
		if (v5rdoc.rçlive.eq("9")) {
			aaa016.movel(msg.get(10), true);
		} else {
			// The status text is looked up through £G06 with function "RCF", the status as method
			// and file V5TDOC0F. Entry 1 of £06a is used when indicator 35 is off.
			£G06.£g06fu.movel("RCF");
			£G06.£g06me.movel(v5tdoc.tçfl01);
			£G06.£g06nf.eval(1);
			£G06.£g06ff.cat("V5TDOC","0F", true);
			£G06.£g06();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				aaa016.movel(£G06.£06a.get(1), true);
			}
		}
		
		sch.movea(41, aaa016);

		ç08a.movea(i, sch);
		
		// The status of this row becomes the reference for the next row's group check.
		oldflg.movel(v5tdoc.tçfl01, true);

		// For shipments an extra line with the item code, the operation and the description
		// follows each row.
		if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			i.plus(1);
			£G08.£08c.get(i).movel("1");
			// The item code is joined after the attribute with 13 blanks between them.
			ç08a.get(i).cat(£Atr.£atrno, v5rdoc.rçcdog, 13);
			if (v5rdoc.rçoper.ne(RPJProgramSupport.Specials.BLANKS)) {
				ç08a.get(i).cat("/", 0);
				ç08a.get(i).cat(v5rdoc.rçoper, 0);
			}
			ç08a.get(i).cat(v5rdoc.rçdsog, 1);
		}
	}

	// Loads the row quantity selected by rçfl06; an unknown selector sets indicator 55
	public void preqta() {
		
		// Selectors "1" to "5" load rçqt01 to rçqt05; for example "3" loads rçqt03. Any other
		// value, blank included, leaves £tnunr as it was and fills aaa013 with asterisks.
		if (v5rdoc.rçfl06.eq("1")) {
			£Tnu.£tnunr.eval(v5rdoc.rçqt01);
		} else {
			if (v5rdoc.rçfl06.eq("2")) {
				£Tnu.£tnunr.eval(v5rdoc.rçqt02);
			} else {
				if (v5rdoc.rçfl06.eq("3")) {
					£Tnu.£tnunr.eval(v5rdoc.rçqt03);
				} else {
					if (v5rdoc.rçfl06.eq("4")) {
						£Tnu.£tnunr.eval(v5rdoc.rçqt04);
					} else {
						if (v5rdoc.rçfl06.eq("5")) {
							£Tnu.£tnunr.eval(v5rdoc.rçqt05);
						} else {
							aaa013.movel(qRPJ.qAll("*"));
							qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
						}
					}
				}
			}
		}
	}
	
	
	public void risa() {
		
		// The list is rebuilt from scratch. dectip and scrori each add one line, so the lines
		// alternate heading, row, heading, row.
		maxlun.eval(0);
		i.eval(0);
		ç08a.clear();
		£G08.£08c.clear();
		// The first dectip call writes the line at index 1 with msg(4), and scrori writes the
		// starting row at index 2.
		dectip();
		v5rdocr.chain(new QBufferedData[] {tdock, ndock, nrigk}, qRPJ.qIN.get(50));
		scrori();

		// Follows the origin chain one row at a time until a row has no origin; a missing row
		// clears the origin fields to end the loop.
		while(qRPJ.qRunnable() && v5rdoc.rçtdor.ne(RPJProgramSupport.Specials.BLANKS)) {
			
			// The origin row becomes the current key. A negative origin row number is made
			// positive before the read.
			tdock.movel(v5rdoc.rçtdor);
			ndock.movel(v5rdoc.rçndor);
			nrigk.eval(v5rdoc.rçnrir);
			if (nrigk.lt(0)) {
				nrigk.mult(-1);
			}
			dectip();
			v5rdocr.chain(new QBufferedData[] {tdock, ndock, nrigk}, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdor.clear();
				v5rdoc.rçndor.clear();
				v5rdoc.rçnrir.clear();
			}
			scrori();
		}

		// If the starting row has no origin, i is 2 here and becomes 3, which picks msg(1). After
		// any climb it is higher and picks msg(6).
		i.plus(1);
		// The closing message reports either a missing origin row, a first row with no origin, or
		// a last origin without its own origin.
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			ç08a.get(i).movel(msg.get(8));
		} else {
			if (i.eq(3)) {
				ç08a.get(i).movel(msg.get(1));
			} else {
				ç08a.get(i).movel(msg.get(6));
			}
		}
		£G08.£08c.get(i).movel("1");

		// The flags are saved once and restored before every display, since the list program may
		// change them.
		x08c.movel(£G08.£08c);
		
		£mu_v5in02_2.eval(1);
		while(qRPJ.qRunnable()) {
			£g08fu.movel("03", true);
			// The display mode switches to "C" when any heading line is longer than 40 characters.
			if (maxlun.gt(40)) {
				£g08me.movel("C", true);
			} else {
				£g08me.movel("R", true);
			}
			£g08mo.movel("A", true);
			£g08in.movel(int_.get(5), true);
			çg08te.movel(int_.get(6), true);
			£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
			// Selections are cleared before each display, so only the picks made on that screen
			// are processed.
			£G08.£08b.clear();
			£G08.£08c.movel(x08c);
			çg08();
			// The loop ends on F12 or when nothing was selected.
			if (£g08cm.eq(£Key.£f12.byteValue()) || £G08.£08b.get(1).eq(0)) {
				break;
			}
			e.clear();
			e.eval(1);

			while(qRPJ.qRunnable() && e.le(qRPJ.qElem(ç08a))&& !£G08.£08b.get(e).eq(0)) {

				// The selected line is reloaded into dsg08 to recover its type, number and row for
				// visori.
				i.eval(£G08.£08b.get(e));
				dsg08.movel(ç08a.get(i));
				visori();
				e.eval(e.i() + 1);
			}
			
			£mu_v5in02_2.plus(1);
		}
	}
	
	public void dectip() {

		// Headings go to odd indices: 1 uses msg(4), 3 uses msg(5) and later ones use msg(7).
		i.plus(1);
		if (i.eq(1)) {
			ç08a.get(i).movel(msg.get(4));
		} else {
			if (i.eq(3)) {
				ç08a.get(i).movel(msg.get(5));
			} else {
				ç08a.get(i).movel(msg.get(7));
			}
		}
		£G08.£08c.get(i).movel("1");

		// The description of the current type is appended when £Rites finds it (indicator 35 off).
		£Rites.£ritst.movel("V5D", true);
		£Rites.£ritel.movel(tdock, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			ç08a.get(i).cat(£Rites.£ritds, 1);
		}
		// qCheckr(" ") gives the position of the last non-blank character, which is the text
		// length used for maxlun.
		nnn003.eval(ç08a.get(i).qCheckr(" "));
		if (nnn003.gt(maxlun)) {
			maxlun.eval(nnn003);
		}
			
	}
	
	public void scrori() {

		i.plus(1);
		// The line shows the current key and the quantity chosen by preqta from the row record
		// last read into v5rdoc.
		dsg08.x8tdoc.movel(tdock);
		dsg08.x8ndoc.movel(ndock);
		dsg08.x8nrig.movel(nrigk);
		preqta();
		£Tnu.£tnutp.movel("N", true);
		£Tnu.£tnupd.eval(33);
		£Tnu.£tnu();
		dsg08.x8quan.movea(£Tnu.£tn, 16);
		ç08a.get(i).movel(dsg08);

	}
	
	public void visori() {

		// The function parameters are saved and restored around the call so the caller's key stays
		// unchanged.
		sfund1.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		// The row is opened through V5DO15YX with type "DR", the number at the start of £funk1 and
		// the row moved to its end, as orig does.
		£Fun.£funpg.eval("V5DO15YX");
		£Fun.£funfu.eval("DE");
		£Fun.£funme.eval("05");
		£Fun.£fund1.£funt1.movel("DR", true);
		£Fun.£fund1.£funp1.movel(dsg08.x8tdoc, true);
		£Fun.£fund1.£funk1.movel(dsg08.x8ndoc, true);
		aaa005.movel(dsg08.x8nrig, true);
		£Fun.£fund1.£funk1.move(aaa005);
		£Fun.£fun02();
		£Fun.£fund1.movel(sfund1);
	}
	
	public void visort() {

		sfund1.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		// The document is opened through V5DO15XX with type "DO" and no row in the key.
		£Fun.£funpg.eval("V5DO15XX");
		£Fun.£funfu.eval("DE");
		£Fun.£funme.eval("05");
		£Fun.£fund1.£funt1.movel("DO", true);
		£Fun.£fund1.£funp1.movel(dsg081.xttdoc, true);
		£Fun.£fund1.£funk1.movel(dsg081.xtndoc, true);
		£Fun.£fun02();
		// The caller's key is restored from sfund1.
		£Fun.£fund1.movel(sfund1);
	}
	
	public void risat() {
		
		maxlun.eval(0);
		i.eval(0);
		ç08a.clear();
		£G08.£08b.clear();
		£G08.£08c.clear();
		sci.clear();
		// ii starts one past the last element because every new entry first decrements it.
		ii.eval(qRPJ.qElem(sci).i() + 1);
		// Every row of the requested document is read, in key order.
		v5rdocr.setll(new QBufferedData[] {tdock, ndock});
		v5rdocr.reade(new QBufferedData[] {tdock, ndock}, qRPJ.qIN.get(50));
		while(qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			// Only rows that name an origin document contribute an entry.
			if (v5rdoc.rçndor.ne(RPJProgramSupport.Specials.BLANKS)) {
				dsv5r.xrtdoc.movel(v5rdoc.rçtdor);
				dsv5r.xrndoc.movel(v5rdoc.rçndor);
				dsv5r.xrnrig.eval(v5rdoc.rçnrir);
				// Skip origins already stored at the end of the array
				if (ii.le(qRPJ.qElem(sci))) {
					// qLookup searches from index zz to the end; indicator 55 turns on when the
					// origin is already stored.
					zz.eval(ii);
					((QArray)sci).qLookup(dsv5r, zz, qRPJ.qIN.get(55));
				} else {
					qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.OFF);
				}
				if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.OFF)) {
					// Only origins not already present are stored, so each origin row appears once
					// in the list.
					ii.eval(ii.i() - 1);
					sci.get(ii).movel(dsv5r, true);
				}
			}
			v5rdocr.reade(new QBufferedData[] {tdock, ndock}, qRPJ.qIN.get(50));
		}
		
		// st remembers the first filled slot; after sorta the blank entries move to the front, so
		// the list is read from st onwards until a high-value entry or the end.
		st.eval(ii);
		// With 500 slots and three distinct origins, ii ends at 498 and st is 498. After sorting,
		// the three entries occupy slots 498-500.
		sci.sorta();
		oltdoc.movel(RPJProgramSupport.Specials.BLANKS);
		olndoc.movel(RPJProgramSupport.Specials.BLANKS);
		i.eval(0);
		ii.eval(st);
		while(qRPJ.qRunnable() && ii.le(qRPJ.qElem(ç08a)) && !sci.get(ii).eq(RPJProgramSupport.Specials.HIVAL)) {

			dsv5r.movel(sci.get(ii));
			// Entries are sorted, so several origin rows of one document are adjacent and produce
			// a single document line.
			if (dsv5r.xrtdoc.ne(oltdoc) || dsv5r.xrndoc.ne(olndoc)) {
				dsg081.xttdoc.movel(dsv5r.xrtdoc);
				dsg081.xtndoc.movel(dsv5r.xrndoc);
				v5rdoc.rçtdoc.movel(dsv5r.xrtdoc);
				v5rdoc.rçndoc.movel(dsv5r.xrndoc);
				v5tdocr.chain(new QBufferedData[] {v5rdoc.rçtdoc, v5rdoc.rçndoc}, qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
					// A found header supplies the document date, converted by £Da8 with "CTE", and
					// the model between two attribute bytes.
					£Da8.£da8in.eval(v5tdoc.tçdtdo);
					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMY", true);
					£Da8.£da8sp.movel("/", true);
					£Da8.£da8a1.movel("CTE", true);
					£Da8.£da8();
					dsg081.xtdata.movel(£Da8.£da8oa, true);
					dsg081.xttmod_a.eval(£Atr.£atrhi);
					dsg081.xttmod.eval(v5tdoc.tçtmod);
					dsg081.xttmod_b.eval(£Atr.£atrhi);
				
				} 
				i.plus(1);
				// A heading line with the document type description is added before the first
				// document and whenever the type changes, using an extra list row.
				if (dsg081.xttdoc.ne(oltdoc) || i.eq(1)) {
					£Rites.£ritst.movel("V5D", true);
					£Rites.£ritel.movel(dsv5r.xrtdoc, true);
					£Rites.£rites();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						ç08a.get(i).eval(£Atr.£atrno.s() + £Rites.£ritds.s());
					}
					i.plus(1);
				}
				
				// Document lines get a blank flag; type heading lines keep the cleared value.
				ç08a.get(i).movel(dsg081);
				£G08.£08c.get(i).movel(RPJProgramSupport.Specials.BLANKS);
				oltdoc.movel(dsv5r.xrtdoc);
				olndoc.movel(dsv5r.xrndoc);
			}
			ii.eval(ii.i() + 1);
		}
		
		// An empty list shows msg(10) as the only line, flagged "1", with no F08 label.
		if (i.eq(0)) {
			i.eval(1);
			ç08a.get(i).movel(msg.get(10));
			£G08.£08c.get(i).movel("1");
			mess.movel(RPJProgramSupport.Specials.BLANKS, true);
		} else {
			mess.movel(f08.get(1), true);
		}

		// Snapshots taken after the build; each display restores them because detrig and the list
		// program overwrite ç08a and £08c.
		x08a.movel(ç08a);
		x08c.movel(£G08.£08c);
		
		£mu_v5in02_3.eval(1);
		while(qRPJ.qRunnable()) {
			£g08in.movel(int_.get(7), true);
			çg08te.movel(int_.get(11), true);
			£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
			£G08.£08c.movel(x08c);
			ç08a.movel(x08a);
			£g08fi.movel(mess, true);
			£g08fu.movel("03", true);
			£g08me.movel("C", true);
			£G08.£08b.clear();

			çg08();
			if (£g08cm.eq(£Key.£f12.byteValue()) || £g08cm.eq(£Key.£f03.byteValue())) {
				break;
			}

			if (£g08cm.eq(£Key.£f08.byteValue())) {
				£G08.£08b.clear();
				£mu_v5in02_goto.clear();
				detrig();
				// A non-blank flag means detrig ended on F12 or F03, so risat returns and _main
				// jumps to its end.
				if (£mu_v5in02_goto.ne(RPJProgramSupport.Specials.BLANK)) { return; }
			} else {
				e.clear();
				e.eval(1);
				// Each selected document line is reloaded into dsg081 and opened through visort.
				while(qRPJ.qRunnable() && e.le(qRPJ.qElem(ç08a)) && !£G08.£08b.get(e).eq(0)) {
					i.eval(£G08.£08b.get(e));
					dsg081.movel(ç08a.get(i));
					visort();
					e.eval(e.i() + 1);
				}
			}
			
			£mu_v5in02_3.plus(1);
		}
	}
	
	public void destt() {

		maxlun.eval(0);
		i.eval(0);
		ç08a.clear();
		£G08.£08b.clear();
		£G08.£08c.clear();
		sci.clear();
		// Filled from the end, as in risat, so sorting moves the blank slots to the front.
		ii.eval(qRPJ.qElem(sci).i() + 1);

		if (tdock.ne("")) {
			v5rdoc8.setll(new QBufferedData[] {tdock, ndock});
			v5rdoc8.reade(new QBufferedData[] {tdock, ndock}, qRPJ.qIN.get(50));
			while(qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {

				// The derived rows' own keys are stored, with no duplicate check; after sorting,
				// the change test below keeps one line per document.
				dsv5r.xrtdoc.movel(v5rdoc.rçtdoc);
				dsv5r.xrndoc.movel(v5rdoc.rçndoc);
				dsv5r.xrnrig.eval(v5rdoc.rçnrig);
				// Fill the array from the end while there is room
				if (ii.gt(1)) {
					ii.eval(ii.i() - 1);
					sci.get(ii).movel(dsv5r, true);
					v5rdoc8.reade(new QBufferedData[] {tdock, ndock}, qRPJ.qIN.get(50));
				} else {
					break;
				}
			}
		}
		
		st.eval(ii);
		sci.sorta();
		oltdoc.movel(RPJProgramSupport.Specials.BLANKS);
		olndoc.movel(RPJProgramSupport.Specials.BLANKS);
		i.eval(0);
		ii.eval(st);
		while(qRPJ.qRunnable() && ii.le(qRPJ.qElem(ç08a)) && !sci.get(ii).eq(RPJProgramSupport.Specials.HIVAL)) {

			dsv5r.movel(sci.get(ii));
			if (dsv5r.xrtdoc.ne(oltdoc) || dsv5r.xrndoc.ne(olndoc)) {
				dsg081.xttdoc.movel(dsv5r.xrtdoc);
				dsg081.xtndoc.movel(dsv5r.xrndoc);
				v5rdoc.rçtdoc.movel(dsv5r.xrtdoc);
				v5rdoc.rçndoc.movel(dsv5r.xrndoc);
				v5tdocr.chain(new QBufferedData[] {v5rdoc.rçtdoc, v5rdoc.rçndoc}, qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
					£Da8.£da8in.eval(v5tdoc.tçdtdo);
					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMY", true);
					£Da8.£da8sp.movel("/", true);
					£Da8.£da8a1.movel("CTE", true);
					£Da8.£da8();
					dsg081.xtdata.movel(£Da8.£da8oa, true);
					dsg081.xttmod_a.eval(£Atr.£atrno);
					dsg081.xttmod.eval(v5tdoc.tçtmod);
					dsg081.xttmod_b.eval(£Atr.£atrhi);
					
					// The delivery note part (number and date) starts at position 1 of xtblft and
					// is filled only when the note number is not blank; the invoice part is
					// handled the same way.
					dsg081.xtblft.clear();
					if (v5tdoc.tçnbol.ne(RPJProgramSupport.Specials.BLANKS)) { 
						£Da8.£da8in.eval(v5tdoc.tçdbol);
						£Da8.£da8if.movel("*YYMD", true);
						£Da8.£da8of.movel("*DMY", true);
						£Da8.£da8sp.movel("/", true);
						£Da8.£da8a1.movel("CTE", true);
						£Da8.£da8();
						// Built from an attribute byte, the note number, a second attribute and
						// the trimmed date.
						dsg081.xtblft.eval(£Atr.£atrhi.s() + v5tdoc.tçnbol.s() + £Atr.£atrno.s() + £Da8.£da8oa.qTrim().s());
					}
					if (v5tdoc.tçnfat.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Da8.£da8in.eval(v5tdoc.tçdfat);
						£Da8.£da8if.movel("*YYMD", true);
						£Da8.£da8of.movel("*DMY", true);
						£Da8.£da8sp.movel("/", true);
						£Da8.£da8a1.movel("CTE", true);
						£Da8.£da8();
						// The invoice part starts at position 31 of xtblft, after the delivery
						// note part.
						dsg081.xtblft.qSubst(31).eval(£Atr.£atrhi.s() + v5tdoc.tçnfat.s() + £Atr.£atrno.s() + £Da8.£da8oa.qTrim().s());
					}
				} 
				
				i.plus(1);
				if (dsg081.xttdoc.ne(oltdoc) || i.eq(1)) {
					£Rites.£ritst.movel("V5D", true);
					£Rites.£ritel.movel(dsg081.xttdoc, true);
					£Rites.£rites();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						ç08a.get(i).eval(£Atr.£atrno.s() + £Rites.£ritds.s());
					}
					i.plus(1);
				}
				ç08a.get(i).movel(dsg081);
				£G08.£08c.get(i).movel(RPJProgramSupport.Specials.BLANKS);
				oltdoc.movel(dsv5r.xrtdoc);
				olndoc.movel(dsv5r.xrndoc);
			}
			ii.eval(ii.i() + 1);
		}

		// An empty list shows msg(11), flagged "1", with no F08 label.
		if (i.eq(0)) {
			i.eval(1);
			ç08a.get(i).movel(msg.get(11));
			£G08.£08c.get(i).movel("1");
			mess.movel(RPJProgramSupport.Specials.BLANKS, true);
		} else {
			mess.movel(f08.get(1),true);
		}

		x08a.movel(ç08a);
		x08c.movel(£G08.£08c);
		£mu_v5in02_4.eval(1);
		while(qRPJ.qRunnable()) {
			
			// The heading shows the text followed by the document type and number.
			£g08in.eval(int_.get(10).qTrim().s() + " " +intdo2.s());
			çg08te.movel(int_.get(8), true);
			£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
			£G08.£08c.movel(x08c);
			ç08a.movel(x08a);
			£g08fi.movel(mess, true);
			£g08fu.movel("03", true);
			£g08me.movel("C", true);
			£G08.£08b.clear();

			çg08();
			if (£g08cm.eq(£Key.£f12.byteValue()) || £g08cm.eq(£Key.£f03.byteValue())) {
				break;
			}

			// F08 opens the detail list; any other key opens the selected documents.
			if (£g08cm.eq(£Key.£f08.byteValue())) {
				£G08.£08b.clear();
				£mu_v5in02_goto.clear();
				detrig();
				if (£mu_v5in02_goto.ne(RPJProgramSupport.Specials.BLANK)) { return; }
			} else {
				e.eval(1);
				while(qRPJ.qRunnable() && e.le(qRPJ.qElem(ç08a)) && !£G08.£08b.get(e).eq(0)) {
					i.eval(£G08.£08b.get(e));
					dsg081.movel(ç08a.get(i));
					visort();
					e.eval(e.i() + 1);
				}
			}
			
			£mu_v5in02_4.plus(1);
		}
	}
	
	public void detrig() {
		
		// The detail list is rebuilt from the x08a snapshot, so it always starts from the document
		// list built by risat or destt.
		ç08a.clear();
		
		£G08.£08b.clear();
		
		£G08.£08c.clear();
		
		x08t.clear();
		
		f.eval(0);
		e.eval(1);
		// Lines are taken from x08a until the first blank one; each is copied into the new list
		// and then followed by its rows.
		while(qRPJ.qRunnable() && e.le(qRPJ.qElem(ç08a)) && !x08a.get(e).eq(RPJProgramSupport.Specials.BLANKS)) {
			f.plus(1);
			ç08a.get(f).movel(x08a.get(e));
			dsg081.movel(x08a.get(e));
			
			tdock.movel(dsg081.xttdoc);
			ndock.movel(dsg081.xtndoc);
			// All rows of that document are read; reading stops at end of file for the key.
			v5rdocr.setll(new QBufferedData[] {tdock,ndock});
			£mu_v5in02_5.eval(1);
			while(qRPJ.qRunnable()) {
				v5rdocr.reade(new QBufferedData[] {tdock,ndock});
				if (qRPJ.qEof(v5rdocr).b()) {
					break;
				}
				
				// In derived mode only rows whose origin is the requested document are listed; in
				// origin mode every row of the document is listed.
				if (!çfunme.eq("D") || (!v5rdoc.rçtdor.ne(£Fun.£fund1.£funp1) && !v5rdoc.rçndor.ne(£Fun.£fund1.£funk1))) {
					dsg082.clear();
					dsg082.xatt24.eval(£Atr.£atrhi);
					dsg082.xtcoll.eval(v5tdoc.tçfl01);

					// Status "0" uses attribute £atrpu(10), status "2" uses £atrpu(11) and any
					// other status uses £atrpu(7).
					if (v5rdoc.rçlive.eq("0")) {
						dsg082.xatt21.movel(£Atr.£atrpu.get(10));
					} else if (v5rdoc.rçlive.eq("2")) {
						dsg082.xatt21.movel(£Atr.£atrpu.get(11));
					} else {
						dsg082.xatt21.movel(£Atr.£atrpu.get(7));
					}
					dsg082.xtnrig.movel(v5rdoc.rçnrig);
					dsg082.xtcdog.movel(v5rdoc.rçcdog);
					dsg082.xatt23.movel(£Atr.£atrno);
					dsg082.xtdsog.movel(v5rdoc.rçdsog);
					// The quantity is chosen and signed exactly as in cosstr: negated when rçfl07
					// is "1".
					preqta();
					if (v5rdoc.rçfl07.eq("1")) {
						£Tnu.£tnunr.mult(-1);
					}
					£Tnu.£tnutp.movel("N");
					£Tnu.£tnupd.eval(32);
					£Tnu.£tnu();
					
					dsg082.xtqt01.movea(£Tnu.£tn, 21);
					f.plus(1);
					
					ç08a.get(f).movel(dsg082);
					
					// x08t keeps the document key of each detail row so a selected row can be
					// opened later.
					x08t.get(f).cat(v5rdoc.rçtdoc, v5rdoc.rçndoc);
				}

				£mu_v5in02_5.plus(1);
			}
			
			e.eval(e.i() + 1);
		}

		£mu_v5in02_6.eval(1);
		while(qRPJ.qRunnable()) {

			// The derived mode shows the heading with intdo2; the origin mode uses the fixed
			// heading.
			if (çfunme.eq("D")) {
				£g08in.eval(int_.get(10).qTrim().s() + " " + intdo2.s());
				çg08te.movel(int_.get(9), true);
			} else {
				£g08in.movel(int_.get(7), true);
				çg08te.movel(int_.get(12),true);
			}
			£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
			
			£g08fu.movel("03", true);
			£g08me.movel("C", true);
			£G08.£08b.clear();
			
			// On this list the F08 label is f08(2).
			£g08fi.movel(f08.get(2), true);
			çg08();
			// F08 returns to the header list; F12 or F03 leaves the whole program.
			if (£g08cm.eq(£Key.£f08.byteValue())) {
				break;
			}
			
			// Leaving here asks the caller, and through it _main, to finish.
			if (£g08cm.eq(£Key.£f12.byteValue()) || £g08cm.eq(£Key.£f03.byteValue())) {
				£mu_v5in02_goto.eval("G9MAIN");
				return;
			}
			
			e.eval(1);
			while(qRPJ.qRunnable() && e.le(qRPJ.qElem(ç08a)) && !£G08.£08b.get(e).eq(0)) {
					
					i.eval(£G08.£08b.get(e));
					aaa001.movel(ç08a.get(i));
					// Header rows start with the document type, detail rows with a blank
					if (aaa001.ne(RPJProgramSupport.Specials.BLANKS)) {
						dsg081.movel(ç08a.get(i));
						visort();
					} else {
						// With a full 3-character type, movel takes the first 3 characters of the
						// entry as the type and move takes the last 10 as the number.
						dsg08.x8tdoc.movel(x08t.get(i), true);
						dsg08.x8ndoc.move(x08t.get(i), true);
						dsg082.movel(ç08a.get(i), true);
						// The row comes from the line itself, at the xtnrig position of the detail
						// layout.
						dsg08.x8nrig.movel(dsg082.xtnrig, true);
						visori();
					}
					e.eval(e.i() + 1);
			}
			
			£mu_v5in02_6.plus(1);
		}
	
	}
	
	// Calls the list display program with the G08 parameters
	public void çg08() {
		// Arguments are passed by position. On return ç08a, £08c, £08b and £g08cm can hold new
		// values, and each caller reads £g08cm as the key pressed and £08b as the selections.
		qRPJ.qCall("V5IN02_01",new QData[] {£g08fu,£g08me,£g08mo,£g08am,£g08in,çg08te,ç08a,£G08.£08c,£G08.£08b,£g08co,£g08ms,£g08fi,£g0835,£g0836,£g08cm,£g08de,£g08ri,£g08ci});
	}
	
	public void £inizi() {
		// The translation is loaded only when a language code is set.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) { £iniztr();		}
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS)) { }
		
		// Fixed release and blank values are set for the message module.
		£dmsrl.movel("V2.R1", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		// The list builders use £Atr's £atrhi, £atrno, £atrin and £atrpu fields.
		£Atr.£atr();
	}
	
	public void £iniztr() {
		
		// The request asks for texts of type "OJ*PGM" for object £u13mb, in language ££b£2i, with
		// data type "TXT" and table "INT".
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Each call translates one text table (headings, messages, function key labels) in place.
		£A£b.£a£bio.eval(int_);
		// The element count tells the module how many entries of £a£bio to translate.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		£A£b.£a£b();
		// The translated table replaces the original, so every later heading uses it.
		int_.eval(£A£b.£a£bio);
		
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		// The same request with table "MSG" translates the message texts.
		£A£b.£a£bdsi.£a£bi_d1.eval("MSG");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(msg);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(msg));
		£A£b.£a£b();
		msg.eval(£A£b.£a£bio);
		
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		// The same request with table "F08" translates the function key labels.
		£A£b.£a£bdsi.£a£bi_d1.eval("F08");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(f08);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(f08));
		£A£b.£a£b();
		f08.eval(£A£b.£a£bio);
		
	}

}
