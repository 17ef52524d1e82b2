/*
 * Shows a table of yearly rows with twelve monthly values as an editable list, lets the user
 * change one row at a time, and saves the table at the end. _main reads the saved rows through
 * £MDE (imp1), sets up the £G18 list (inzg18), sends one line per row (carg18) and presents the
 * list (fing18); fin1 then sorts on the year column and writes the rows back. The table, the
 * display line and gotoLabel are fields shared by all these steps. F05 sorts the table and jumps
 * back to S0MAIN to rebuild the list. Any other command key, or no key after presentation, goes on
 * to G9MAIN and fin1.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR22I")
public class V5PR22I extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * qRPJ supplies the labels, jumps, indicators, element counts and value editing used
	 * throughout.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3G18 g18Module;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3MDE mdeModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DA8 da8Module;

	/**
	 * Passed as the object code of every translation request in £iniztr.
	 */
	@DataDef(length = 10, value = "V5PR22I   ")
	private QCharacter programId;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * List headings. Only elements 1 and 2 hold text; inzg18 copies both into £18i, and £iniztr
	 * may replace them with translated text first.
	 */
	@DataDef(dimension = 50, length = 80, values = { "INDICI ISTAT AL CONSUMO PER LE FAMIGLIE DI OPERATI E IMPIEGATI",
			"VARIAZIONI PERCENTUALI RISPETTO ALL'MESE PRECEDENTE" })
	private QArray<QCharacter> titles;

	/**
	 * Header texts: element 1 is the year column and elements 2 to 13 are the twelve months,
	 * copied in that order into the header line by inzg18.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Anno", "GEN", "FEB", "MAR", "APR", "MAG", "GIU", "LUG", "AGO",
			"SET", "OTT", "NOV", "DIC" })
	private QArray<QCharacter> monthLabels;

	/**
	 * Row options given to the list; option 02 is the one £g18sr handles.
	 */
	@DataDef(dimension = 50, length = 80, values = { "02=Modifica                        SC" })
	private QArray<QCharacter> options;

	/**
	 * Function key texts handed to the list by inzg18.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F06=Conferma", "F12=Abbandona" })
	private QArray<QCharacter> funcKeys;

	/**
	 * The table being edited: read in imp1, shown by carg18, changed by £g18sr, sorted by g18key
	 * and fin1, and saved by fin1.
	 */
	private ua3MU_V5PR22I_1 statTable;

	/**
	 * Scratch line in the list layout: inzg18 fills it with headings, while carg18 and £g18sr fill
	 * it with one table row.
	 */
	private Suc7STRI statLine;

	/**
	 * Jump request left by g18key: blank to carry on, S0MAIN to rebuild the list, G9MAIN to
	 * finish. Callers clear it before each step so an old value cannot trigger a jump.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	/**
	 * Current table row in carg18, from 1 to 300; five packed digits also hold 301, the value that
	 * ends the loop.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rowIndex;

	/**
	 * Labels for qLabel and qJump in _main; the names match the text stored in gotoLabel.
	 */
	public enum TAG {
		G9MAIN,

		S0MAIN
	}

	@Main
	public void _main() {
		gotoLabel.clear();
		imp1();

		// F05 jumps back here, so the list is set up again and every row is resent in its sorted
		// order.
		qRPJ.qLabel(TAG.S0MAIN);
		inzg18();

		gotoLabel.clear();
		carg18();
		// carg18 may end its loop because a key set gotoLabel, so the jump must be checked here.
		// Without it fing18 would run after a sort or exit request.
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else
		if (gotoLabel.eq("S0MAIN")) {
			qRPJ.qJump(TAG.S0MAIN);
		}

		// Reached only when carg18 sent its rows without a key requesting a jump.
		fing18();
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else
		if (gotoLabel.eq("S0MAIN")) {
			qRPJ.qJump(TAG.S0MAIN);
		}

		// Both jump paths and the plain end of fing18 arrive here, so the table is saved whichever
		// way the list ends.
		qRPJ.qLabel(TAG.G9MAIN);
		fin1();

		// Last record is set on, so the runtime ends the program after this call.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Common call point of imp1 and fin1, which set the function, method, program code and user
	 * before calling £mde.
	 */
	public void £uimde() {
		mdeModule.£mdeme.eq("WRI");
		mdeModule.£mde();
	}

	/**
	 * Asks £MDE, with function MDV and method LET, for the data stored under program V5PR22I and
	 * user **.
	 */
	public void imp1() {
		mdeModule.£mdefu.eval("MDV");
		mdeModule.£mdeme.eval("LET");
		mdeModule.£mdeds.£mdeco.eval("V5PR22I");
		mdeModule.£mdeds.£mdeus.eval("**");
		£uimde();

		// Restore the rows saved by a previous run
		if (!qRPJ.qIN.get(35).b() && mdeModule.£mdeim.ne(" ")) {
			// movea spreads the stored string across the rows from row 1. When nothing is
			// restored, each row keeps its initial value: year *HIVAL and months zero.
			statTable.x$ds.movea(mdeModule.£mdeim, true);
		}
	}

	/**
	 * Saves the table with method WRI under the same program code and user that imp1 reads, so the
	 * next run restores it.
	 */
	public void fin1() {
		// Sorting on the year column puts real years first and the *HIVAL markers, the highest
		// value, last.
		statTable.x$an.sorta();

		// The whole table, 300 rows of 76 characters (22,800 characters), is copied into the
		// storage field in one move.
		mdeModule.£mdeim.movea(statTable.x$ds, true);
		mdeModule.£mdefu.eval("MDV");
		mdeModule.£mdeme.eval("WRI");
		mdeModule.£mdeds.£mdeco.eval("V5PR22I");
		mdeModule.£mdeds.£mdeus.eval("**");
		£uimde();
	}

	/**
	 * Sets up the list: titles in £18i elements 1 and 2, the header line in element 5, then
	 * options and keys, and finally calls £G18 with function INZ.
	 */
	public void inzg18() {

		g18Module.£18i.clear();
		g18Module.£18i.get(1).eval(titles.get(1));
		g18Module.£18i.get(2).eval(titles.get(2));

		statLine.clear();
		// The header uses the same Suc7STRI layout as the data rows, so each month label sits
		// above its column.
		statLine.sçan.eval(monthLabels.get(1));
		statLine.sç01.eval(monthLabels.get(2));
		statLine.sç02.eval(monthLabels.get(3));
		statLine.sç03.eval(monthLabels.get(4));
		statLine.sç04.eval(monthLabels.get(5));
		statLine.sç05.eval(monthLabels.get(6));
		statLine.sç06.eval(monthLabels.get(7));
		statLine.sç07.eval(monthLabels.get(8));
		statLine.sç08.eval(monthLabels.get(9));
		statLine.sç09.eval(monthLabels.get(10));
		statLine.sç10.eval(monthLabels.get(11));
		statLine.sç11.eval(monthLabels.get(12));
		statLine.sç12.eval(monthLabels.get(13));

		g18Module.£18i.get(5).eval(statLine);
		g18Module.£18d.movea(options);
		g18Module.£18k.movea(funcKeys);
		g18Module.£g18fu.movel("INZ", true);
		g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS, true);
		g18Module.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g18Module.£g18mo.movel("E", true);
		g18Module.£g18();
	}

	/**
	 * Sends one list row per table entry, starting at 1. The loop stops after the last table entry,
	 * when wrig18 leaves a non-blank gotoLabel or when the runtime stops running.
	 */
	public void carg18() {
		// Starts at row 1. The bound is the 300 elements of x$ds, so empty rows are sent as well.
		rowIndex.eval(1);
		rowLoop: while (qRPJ.qRunnable() && rowIndex.le(qRPJ.qElem(statTable.x$ds))) {
			statLine.clear();
			// *HIVAL marks an unused row, which is shown with a blank year instead of the marker.
			if (statTable.x$an.get(rowIndex).ne(RPJProgramSupport.Specials.HIVAL)) {
				statLine.sçan.eval(statTable.x$an.get(rowIndex));
			}
			// Edit code K fits each 6-digit, 3-decimal value into the 8-character column; in RPG
			// that code shows zero as blanks, so an empty row appears as a blank line.
			statLine.sç01.eval(qRPJ.qEditc(statTable.x$01.get(rowIndex), "K"));
			statLine.sç02.eval(qRPJ.qEditc(statTable.x$02.get(rowIndex), "K"));
			statLine.sç03.eval(qRPJ.qEditc(statTable.x$03.get(rowIndex), "K"));
			statLine.sç04.eval(qRPJ.qEditc(statTable.x$04.get(rowIndex), "K"));
			statLine.sç05.eval(qRPJ.qEditc(statTable.x$05.get(rowIndex), "K"));
			statLine.sç06.eval(qRPJ.qEditc(statTable.x$06.get(rowIndex), "K"));
			statLine.sç07.eval(qRPJ.qEditc(statTable.x$07.get(rowIndex), "K"));
			statLine.sç08.eval(qRPJ.qEditc(statTable.x$08.get(rowIndex), "K"));
			statLine.sç09.eval(qRPJ.qEditc(statTable.x$09.get(rowIndex), "K"));
			statLine.sç10.eval(qRPJ.qEditc(statTable.x$10.get(rowIndex), "K"));
			statLine.sç11.eval(qRPJ.qEditc(statTable.x$11.get(rowIndex), "K"));
			statLine.sç12.eval(qRPJ.qEditc(statTable.x$12.get(rowIndex), "K"));
			g18Module.£g18ri.eval(statLine);
			g18Module.£g18cr.eval(" ");
			funModule.£fund1.clear();
			// £g18sr reads £fund1.£funnr back as the table index, so the number set here must be
			// the row being written.
			funModule.£fund1.£funnr.eval(rowIndex);

			gotoLabel.clear();
			wrig18();
			if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
				break rowLoop;
			}

			// Example: if no key is pressed, the loop sends rows 1 to 300 and stops when rowIndex
			// reaches 301.
			rowIndex.plus(1);
		}

	}

	/**
	 * Presents the finished list with function PRE, then turns the key pressed into a jump request
	 * for _main.
	 */
	public void fing18() {
		g18Module.£g18fu.movel("PRE", true);
		g18Module.£g18me.clear();
		g18Module.£g18();

		gotoLabel.clear();
		g18key();
		if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
	}

	/**
	 * Writes the line prepared in £g18ri as one list row with function WRI, then checks the
	 * command key so that a key pressed now stops carg18.
	 */
	public void wrig18() {
		g18Module.£g18fu.movel("WRI", true);
		g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS, true);
		g18Module.£g18();

		gotoLabel.clear();
		g18key();
		if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
	}

	/**
	 * Turns £g18cm into gotoLabel; a blank command leaves gotoLabel blank and the caller carries
	 * on.
	 */
	public void g18key() {
		// F05 sorts the rows and restarts the list, any other command key ends the program
		if (g18Module.£g18cm.eq(keyModule.£f05.byteValue())) {
			// Sorts whole 76-character rows. The year fills the first 4 characters, so rows come
			// out in year order with *HIVAL rows last.
			statTable.x$ds.sorta();
			gotoLabel.eval("S0MAIN");
			return;
		}

		if (g18Module.£g18cm.ne(RPJProgramSupport.Specials.BLANKS)) {
			gotoLabel.eval("G9MAIN");
			return;
		}
	}

	/**
	 * For option 02, the table row chosen by £fund1.£funnr is loaded into £G11 for editing,
	 * written back and rebuilt as a list line.
	 */
	public void £g18sr() {
		// Option 02 edits the selected row through £G11 and refreshes it in the list
		if (g18Module.£g18az.eq("02")) {
			// timeSeriesSpec lists 13 fields, in the same order that the year and months are
			// placed into £11m(1) and £11n(2) to £11n(13).
			g11Module.£11a.movel(timeSeriesSpec, true);
			g11Module.£11m.clear();
			g11Module.£11n.clear();
			funModule.£funfu.eval("GES");
			funModule.£funme.eval("MODF");
			// The *HIVAL marker is not passed on, so an empty row opens with a blank year.
			if (statTable.x$an.get(funModule.£fund1.£funnr).ne(RPJProgramSupport.Specials.HIVAL)) {
				g11Module.£11m.get(1).eval(statTable.x$an.get(funModule.£fund1.£funnr));
			}
			g11Module.£11n.get(2).eval(statTable.x$01.get(funModule.£fund1.£funnr));
			g11Module.£11n.get(3).eval(statTable.x$02.get(funModule.£fund1.£funnr));
			g11Module.£11n.get(4).eval(statTable.x$03.get(funModule.£fund1.£funnr));
			g11Module.£11n.get(5).eval(statTable.x$04.get(funModule.£fund1.£funnr));
			g11Module.£11n.get(6).eval(statTable.x$05.get(funModule.£fund1.£funnr));
			g11Module.£11n.get(7).eval(statTable.x$06.get(funModule.£fund1.£funnr));
			g11Module.£11n.get(8).eval(statTable.x$07.get(funModule.£fund1.£funnr));
			g11Module.£11n.get(9).eval(statTable.x$08.get(funModule.£fund1.£funnr));
			g11Module.£11n.get(10).eval(statTable.x$09.get(funModule.£fund1.£funnr));
			g11Module.£11n.get(11).eval(statTable.x$10.get(funModule.£fund1.£funnr));
			g11Module.£11n.get(12).eval(statTable.x$11.get(funModule.£fund1.£funnr));
			g11Module.£11n.get(13).eval(statTable.x$12.get(funModule.£fund1.£funnr));
			g11Module.£g11();
			// A blank year after editing stores *HIVAL again, which keeps the row marked unused
			// and sorted last.
			if (g11Module.£11m.get(1).eq(" ")) {
				statTable.x$an.get(funModule.£fund1.£funnr).eval(RPJProgramSupport.Specials.HIVAL);
			} else {
				statTable.x$an.get(funModule.£fund1.£funnr).eval(g11Module.£11m.get(1));
			}
			statTable.x$01.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(2));
			statTable.x$02.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(3));
			statTable.x$03.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(4));
			statTable.x$04.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(5));
			statTable.x$05.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(6));
			statTable.x$06.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(7));
			statTable.x$07.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(8));
			statTable.x$08.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(9));
			statTable.x$09.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(10));
			statTable.x$10.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(11));
			statTable.x$11.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(12));
			statTable.x$12.get(funModule.£fund1.£funnr).eval(g11Module.£11n.get(13));

			// Rebuilt the same way as in carg18, so the edited row looks like the others.
			statLine.clear();
			if (statTable.x$an.get(funModule.£fund1.£funnr).ne(RPJProgramSupport.Specials.HIVAL)) {
				statLine.sçan.eval(statTable.x$an.get(funModule.£fund1.£funnr));
			}
			statLine.sç01.eval(qRPJ.qEditc(statTable.x$01.get(funModule.£fund1.£funnr), "K"));
			statLine.sç02.eval(qRPJ.qEditc(statTable.x$02.get(funModule.£fund1.£funnr), "K"));
			statLine.sç03.eval(qRPJ.qEditc(statTable.x$03.get(funModule.£fund1.£funnr), "K"));
			statLine.sç04.eval(qRPJ.qEditc(statTable.x$04.get(funModule.£fund1.£funnr), "K"));
			statLine.sç05.eval(qRPJ.qEditc(statTable.x$05.get(funModule.£fund1.£funnr), "K"));
			statLine.sç06.eval(qRPJ.qEditc(statTable.x$06.get(funModule.£fund1.£funnr), "K"));
			statLine.sç07.eval(qRPJ.qEditc(statTable.x$07.get(funModule.£fund1.£funnr), "K"));
			statLine.sç08.eval(qRPJ.qEditc(statTable.x$08.get(funModule.£fund1.£funnr), "K"));
			statLine.sç09.eval(qRPJ.qEditc(statTable.x$09.get(funModule.£fund1.£funnr), "K"));
			statLine.sç10.eval(qRPJ.qEditc(statTable.x$10.get(funModule.£fund1.£funnr), "K"));
			statLine.sç11.eval(qRPJ.qEditc(statTable.x$11.get(funModule.£fund1.£funnr), "K"));
			statLine.sç12.eval(qRPJ.qEditc(statTable.x$12.get(funModule.£fund1.£funnr), "K"));
			g18Module.£g18ri.eval(statLine);
			// Leaves function LAS and method AGG, with the rebuilt line in £g18ri; no £G18 call is
			// made here.
			g18Module.£g18fu.movel("LAS", true);
			g18Module.£g18me.movel("AGG", true);
		}
	}

	/**
	 * Sets up a conversion from *YYMD to *DMY with a slash separator and runs it through £DA8.
	 */
	public void edtdta() {
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMY");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8sp.eval("/");
		da8Module.£da8();
	}

	/**
	 * Translates the texts only when ££b£2i is not blank, then calls £atrc in either case.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		atrModule.£atrc();
	}

	/**
	 * Sends five translation requests, one per text array. Each resets every input field, passes
	 * the array and its element count through £a£bio, and copies the result back. Only £a£bi_dt,
	 * £a£bi_d1 and the array change between requests.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Example: titles has 50 elements, so £a£bi_ne is 50 even though only 2 of them hold text.
		aModule.£a£bio.eval(titles);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));
		aModule.£a£b();
		titles.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(monthLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(monthLabels));
		aModule.£a£b();
		monthLabels.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(options);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(options));
		aModule.£a£b();
		options.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(funcKeys);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(funcKeys));
		aModule.£a£b();
		funcKeys.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$IN");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(timeSeriesSpec);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(timeSeriesSpec));
		aModule.£a£b();
		timeSeriesSpec.eval(aModule.£a£bio);
	}

	/**
	 * Table layout: each of the 300 x$ds rows of 76 characters is overlaid by the year and twelve
	 * monthly values.
	 */
	public static class ua3MU_V5PR22I_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 300, length = 76)
		public QArray<QCharacter> x$ds;

		/**
		 * Year, the first 4 characters of each row; *HIVAL marks a row not in use.
		 */
		@DataDef(dimension = 300, length = 4, value = "*HIVAL")
		@Overlay(name = "x$ds", position = 1)
		public QArray<QCharacter> x$an;

		/**
		 * January value with 6 digits and 3 decimals, starting at zero; x$02 to x$12 follow the
		 * same pattern for the other months.
		 */
		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$01;

		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$02;

		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$03;

		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$04;

		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$05;

		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$06;

		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$07;

		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$08;

		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$09;

		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$10;

		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$11;

		@DataDef(dimension = 300, precision = 6, scale = 3, value = "*ALL'0'")
		@Overlay(name = "x$ds")
		public QArray<QDecimal> x$12;
	}

	/**
	 * Display line for one list row: a 4-character year, then twelve 8-character month columns,
	 * each preceded by a 1-character separator that clear leaves blank. That gives 4 + 12 × 9 =
	 * 112 characters.
	 */
	public static class Suc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		public QCharacter sçan;

		@DataDef(length = 1)
		public QCharacter sç0;

		@DataDef(length = 8)
		public QCharacter sç01;

		@DataDef(length = 1)
		public QCharacter sç1;

		@DataDef(length = 8)
		public QCharacter sç02;

		@DataDef(length = 1)
		public QCharacter sç2;

		@DataDef(length = 8)
		public QCharacter sç03;

		@DataDef(length = 1)
		public QCharacter sç3;

		@DataDef(length = 8)
		public QCharacter sç04;

		@DataDef(length = 1)
		public QCharacter sç4;

		@DataDef(length = 8)
		public QCharacter sç05;

		@DataDef(length = 1)
		public QCharacter sç5;

		@DataDef(length = 8)
		public QCharacter sç06;

		@DataDef(length = 1)
		public QCharacter sç6;

		@DataDef(length = 8)
		public QCharacter sç07;

		@DataDef(length = 1)
		public QCharacter sç7;

		@DataDef(length = 8)
		public QCharacter sç08;

		@DataDef(length = 1)
		public QCharacter sç8;

		@DataDef(length = 8)
		public QCharacter sç09;

		@DataDef(length = 1)
		public QCharacter sç9;

		@DataDef(length = 8)
		public QCharacter sç10;

		@DataDef(length = 1)
		public QCharacter sça;

		@DataDef(length = 8)
		public QCharacter sç11;

		@DataDef(length = 1)
		public QCharacter sçb;

		@DataDef(length = 8)
		public QCharacter sç12;
	}

	/**
	 * Field description passed to £G11 as £11a, with the year entry first and then one entry per
	 * month, matching the £11m and £11n positions used in £g18sr; £iniztr may translate it.
	 */
	@DataDef(dimension = 100, length = 70, values = {
			"Anno                          TSPER               00004",
			".GEN                          NR                  000063",
			".FEB                          NR                  000063",
			".MAR                          NR                  000063",
			".APR                          NR                  000063",
			".MAG                          NR                  000063",
			".GIU                          NR                  000063",
			".LUG                          NR                  000063",
			".AGO                          NR                  000063",
			".SET                          NR                  000063",
			".OTT                          NR                  000063",
			".NOV                          NR                  000063",
			".DIC                          NR                  000063" })
	private QArray<QCharacter> timeSeriesSpec;
}
