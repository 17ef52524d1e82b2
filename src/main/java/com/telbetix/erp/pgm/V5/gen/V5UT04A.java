/*
 * Builds a list of documents so their CORD value can be checked and rewritten. richpar prompts for
 * document type, model, CORD type and the all-or-errors choice, and builds the SELECT in
 * sqlBuffer. imp1 opens the cursor on that SELECT, inz1 sets up the list headings, and car1
 * fetches each row, recomputes its CORD through V5DO01O and writes the list rows. _main then loops
 * on the list and lets ctrkey reload it or toggle the errors-only filter. £g18sr writes a CORD
 * back to the file when a row is given option U. All methods share the filters, rigds, v5tdoc and
 * the module interfaces.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC5L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The list is driven by g18Module and the prompt by g11Module, and both are set up through fields
 * of those modules. Each call passes its inputs in the module's fields before the module's entry
 * method runs and reads its results from them afterwards.
 */
@Program(name = "V5UT04A")
public class V5UT04A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3G18 g18Module;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3V5L v5LoadModule;
	@Inject
	private ua3V5 v5Module;

	/**
	 * Keyed access to the document file, read by type and number. £g18sr uses it to update a CORD,
	 * since the cursor query is declared FOR FETCH ONLY.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	protected transient QStatement s1;

	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor docCursor;

	@DataDef(length = 10, value = "V5UT04A   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcFile;
	/**
	 * Row buffer for each cursor fetch. car1 also hands it by reference to V5DO01O, and its tçcord
	 * field afterwards holds the recomputed CORD.
	 */
	private V5TDOC5L v5tdoc;

	/**
	 * Column headings. inz1 copies elements 1 to 8 into the same RIGDS fields as the data rows, so
	 * each heading is cut to its column width (the 1-character dstcor gets "T").
	 */
	@DataDef(dimension = 10, length = 80, values = { "Tipo", "Numero", "Mod", "Ente", "Ragione sociale", "T",
			"CORD attuale", "CORD calcolato" })
	private QArray<QCharacter> intTitles;

	/**
	 * Passed to the list as its option table (£18d). The U entry is the option that £g18sr
	 * responds to.
	 */
	@DataDef(dimension = 10, length = 80, values = { "05=Dettaglio testata               ES  V5DO15X   DE        05",
			"U =Aggiornamento CORD            AGSC" })
	private QArray<QCharacter> aziOptions;

	/**
	 * Only elements 1 and 2 are read. inz1 shows the F14 label for the mode F14 would switch to.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F14=Solo errati", "F14=Tutti" })
	private QArray<QCharacter> keyLabels;

	/**
	 * Element 1 is the list title, 2 or 3 is the subtitle chosen by errorsOnly, and 4 is the
	 * prompt title.
	 */
	@DataDef(dimension = 5, length = 80, values = { "CONTROLLO/AGGIORNAMENTO CORD", "Tutti i documenti",
			"Solo documenti con CORD errato", "Richiesta parametri" })
	private QArray<QCharacter> titles;

	/**
	 * The four prompt lines. Their answers come back in £11m(1) to £11m(4) in this order and
	 * become filterDoc, filterMod, filterCord and filterAll.
	 */
	@DataDef(dimension = 10, length = 50, values = { "Tipo documento                TAV5D               ",
			"Modello documento             TAV5A&E1,1,2        ", "Criterio ordinamento          V2V5COD             ",
			"Tutti i documenti             V2SI/NO             " })
	private QArray<QCharacter> g11Entries;

	@DataDef(length = 28, value = "SELECT * FROM V5TDOC0F WHERE", constant = true)
	private String sqlSelectPart;

	/**
	 * Appended after the type and model conditions, so it has to start with AND. It limits rows to
	 * T§NFAT blank, T§LIVE up to '2' and T§FL19 outside E, Q, e and q.
	 */
	@DataDef(length = 164, value = " AND T§NFAT=' ' AND T§LIVE <= '2' AND T§FL19 <> 'E' AND T§FL19 <> 'Q' AND T§FL19 <> 'e' AND T§FL19 <> 'q' ORDER BY T§TDOC, T§TMOD, T§NDOC FOR FETCH ONLY", constant = true)
	private String sqlFilterPart;

	@Overlay(name = "£udlda")
	private CordOverlayDs cordOverlay;

	/**
	 * 100-character buffer filled from £v5lt2 for each fetched row. Only t$v5ag is read
	 * afterwards.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	/**
	 * One list row. It is reused for the heading row in inz1, for each data row in car1 and for
	 * the row handed back in £g18sr.
	 */
	private RIGDS rigds;

	/**
	 * At 256 characters it holds the longest statement richpar can build: 28 + 13 + 16 + 1 + 164 =
	 * 222 characters, plus at most 6 more if quotes get doubled.
	 */
	@DataDef(length = 256)
	private QCharacter sqlBuffer;
	@DataDef(length = 3)
	private QCharacter filterDoc;
	@DataDef(length = 3)
	private QCharacter filterMod;
	@DataDef(length = 1)
	private QCharacter filterCord;
	@DataDef(length = 1)
	private QCharacter filterAll;
	/**
	 * Blank means every matching document is listed. Any non-blank value ("1" from richpar, "X"
	 * from F14) lists only rows whose CORD changed. Only the blank test is ever made.
	 */
	@DataDef(length = 1)
	private QCharacter errorsOnly;
	/**
	 * Set to G9MAIN by richpar or ctrkey when the user presses F03 or F12. _main checks it after
	 * each of those calls.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(length = 3)
	private QCharacter keyDoc;
	@DataDef(length = 10)
	private QCharacter keyNumDoc;
	/**
	 * CORD as read from the file, saved before V5DO01O overwrites tçcord, so car1 can compare the
	 * two values.
	 */
	@DataDef(length = 50)
	private QCharacter origCord;
	@DataDef(precision = 11, packed = true)
	private QDecimal richIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal carIndex;
	@DataDef(length = 10)
	private QCharacter paramFunction;
	@DataDef(length = 10)
	private QCharacter paramMethod;
	@DataDef(precision = 11, packed = true)
	private QDecimal mainIndex;

	public enum TAG {
		G9MAIN
	}

	@Main
	public void _main() {
		// CloSqlCsr *ENDACTGRP leaves the cursor open between uses, which is why imp1 closes it
		// before preparing and opening it again.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		gotoLabel.clear();
		gotoLabel.clear();
		richpar();
		// richpar asks for the jump to G9MAIN when the prompt is left with F03 or F12, so no list
		// is built from empty filters.
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		imp1();
		inz1();
		car1();
		// Mode INI is set after each full load, both here and in ctrkey, before the loop calls
		// £g18 with function PRE.
		g18Module.£g18me.eval("INI");

		mainIndex.eval(1);

		while (qRPJ.qRunnable()) {
			g18Module.£g18mo.movel("E", true);
			g18Module.£g18fu.eval("PRE");
			g18Module.£g18();
			gotoLabel.clear();
			// F05 and F14 reload the list inside ctrkey. Only F03 and F12 end the loop.
			ctrkey();

			if (gotoLabel.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
				break;
			}

			mainIndex.plus(1);
		}

		// Reached after an exit key is pressed either in the prompt or in the list. The cursor is
		// closed and INLR is set on.
		qRPJ.qLabel(TAG.G9MAIN);

		closec1();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Runs the translation in £iniztr only when b£2$ds.££b£2i is not blank. atrModule.£atrc runs
	 * in both cases.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		atrModule.£atrc();
	}

	/**
	 * Sends each text array through aModule.£a£b with function TRA in five matching blocks, and
	 * copies the translated array back into its field. Each block differs only in the dt and d1
	 * keys and the array it passes.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(intTitles);
		// The count sent is the declared dimension (10 for intTitles), not the number of initial
		// values.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intTitles));
		aModule.£a£b();
		intTitles.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		aModule.£a£bdsi.£a£bi_d1.eval("AZI");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(aziOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(aziOptions));
		aModule.£a£b();
		aziOptions.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		aModule.£a£bdsi.£a£bi_d1.eval("KEY");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(keyLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(keyLabels));
		aModule.£a£b();
		keyLabels.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TIT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(titles);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));
		aModule.£a£b();
		titles.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("G11E");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(g11Entries);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g11Entries));
		aModule.£a£b();
		g11Entries.eval(aModule.£a£bio);
	}

	/**
	 * Shows the prompt until the user leaves or confirms it, then stores the four answers and
	 * builds sqlBuffer from them.
	 */
	public void richpar() {
		funModule.£funfu.movel("GES", true);
		funModule.£funme.movel("MODF", true);
		g11Module.£11int.eval(titles.get(4));
		g11Module.£11a.eval(g11Entries);
		richIndex.eval(1);

		// Enter with a blank document type shows the prompt again, so the type condition in the
		// WHERE clause always gets a non-blank value.
		while (qRPJ.qRunnable()) {
			g11Module.£g11();

			if (funModule.£funcm.eq(keyModule.£f03.byteValue()) || funModule.£funcm.eq(keyModule.£f12.byteValue())) {
				gotoLabel.eval("G9MAIN");
				return;
			}

			if (funModule.£funcm.eq(keyModule.£enter.byteValue())) {
				if (g11Module.£11m.get(1).ne(RPJProgramSupport.Specials.BLANKS)) {
					break;
				}
			}

			richIndex.plus(1);
		}

		filterDoc.eval(g11Module.£11m.get(1));
		filterMod.eval(g11Module.£11m.get(2));
		filterCord.eval(g11Module.£11m.get(3));
		filterAll.eval(g11Module.£11m.get(4));

		// Any non-blank answer to the fourth prompt, whatever its value, selects every document. A
		// blank answer selects errors only.
		if (filterAll.ne(RPJProgramSupport.Specials.BLANKS)) {
			errorsOnly.clear();
		} else {
			errorsOnly.eval("1");
		}

		// Quotes in the filter values are doubled so they stay inside the SQL literals
		sqlBuffer.clear();
		// For type FAT the buffer becomes SELECT * FROM V5TDOC0F WHERE T§TDOC='FAT'. filterDoc
		// keeps its padding, so a type "FA" is compared as 'FA '.
		sqlBuffer.eval(sqlSelectPart + " T§TDOC='" + filterDoc.s().replace("'", "''") + "'");

		if (filterMod.ne(RPJProgramSupport.Specials.BLANKS)) {
			sqlBuffer.eval(sqlBuffer.qTrim().s() + " AND T§TMOD='" + filterMod.s().replace("'", "''") + "'");
		}

		// The buffer is blank-padded to 256 characters, so it is trimmed before each append.
		// Without the trim the added text would fall past the end and be lost.
		sqlBuffer.eval(sqlBuffer.qTrim().s() + " " + sqlFilterPart);
	}

	/**
	 * Resets the list and sends it one INZ call with the titles, the column-heading row in £18i(5)
	 * and the F14 label. It has to run before car1 writes any rows.
	 */
	public void inz1() {
		g18Module.£g18cr.clear();
		g18Module.£18i.clear();
		g18Module.£18d.clear();
		g18Module.£18k.clear();
		// The option table is loaded after £18d is cleared, so a reload replaces the table instead
		// of adding to it.
		g18Module.£18d.eval(aziOptions);
		g18Module.£g18fu.movel("INZ");
		g18Module.£g18mo.movel("E", true);
		g18Module.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g18Module.£18i.get(1).eval(titles.get(1));

		if (errorsOnly.eq(RPJProgramSupport.Specials.BLANKS)) {
			g18Module.£18i.get(2).eval(titles.get(2));
		} else {
			g18Module.£18i.get(2).eval(titles.get(3));
		}

		rigds.clear();
		rigds.dstdoc.eval(intTitles.get(1));
		rigds.dsndoc.eval(intTitles.get(2));
		rigds.dstmod.eval(intTitles.get(3));
		rigds.dscodf.eval(intTitles.get(4));
		rigds.dsrags.eval(intTitles.get(5));
		rigds.dstcor.eval(intTitles.get(6));
		rigds.dscord.eval(intTitles.get(7));
		rigds.dscorc.eval(intTitles.get(8));
		g18Module.£18i.get(5).eval(rigds);

		if (errorsOnly.eq(RPJProgramSupport.Specials.BLANKS)) {
			g18Module.£18k.get(1).movel(keyLabels.get(1), true);
		} else {
			g18Module.£18k.get(1).movel(keyLabels.get(2), true);
		}

		g18Module.£g18();
	}

	/**
	 * Reads the open cursor to its end. For each row that passes the CORD-type filter, it
	 * recomputes the CORD and sends the row to the list.
	 */
	public void car1() {
		carIndex.eval(1);

		while (qRPJ.qRunnable()) {
			docCursor.next(v5tdoc);

			// Any non-zero SQLCODE ends the load, whether it is end of data (100) or an error, and
			// the rows already written stay in the list.
			if (qSQL.sqlca.sqlcod.ne(RPJProgramSupport.Specials.ZEROS)) {
				break;
			}

			rigds.clear();
			funModule.£fund1.clear();
			funModule.£fund2.clear();
			// The document type and number go in £fund1 for each row, and £g18sr later reads them
			// there as the chain key.
			funModule.£fund1.£funt1.eval("DO");
			funModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
			funModule.£fund1.£funk1.eval(v5tdoc.tçndoc);
			v5LoadModule.£v5lpg.eval(muModule.£mu_£pds_1.£pdsnp);
			v5LoadModule.£v5lfu.eval("A");
			v5LoadModule.£v5lme.eval(" ");
			v5LoadModule.£v5lds.£v5ll1.eval("1");
			v5LoadModule.£v5lds.£v5ll2.eval("2");
			v5LoadModule.£v5l();
			// t$v5ag is taken from this buffer next. A blank filterCord accepts every row, and
			// otherwise only rows whose t$v5ag equals filterCord go on.
			v5aDs.eval(v5LoadModule.£v5lds.£v5lt2);

			// Only documents of the requested CORD type, when one is given
			if (!filterCord.ne(RPJProgramSupport.Specials.BLANKS) || !v5aDs.t$v5ag.ne(filterCord)) {
				origCord.clear();
				origCord.eval(v5tdoc.tçcord);

				paramFunction.eval("COS");
				paramMethod.eval(v5aDs.t$v5ag);
				// V5DO01O gets function COS, the row's t$v5ag as method, and v5tdoc. The
				// recomputed CORD is read back from v5tdoc.tçcord.
				qRPJ.qCall("V5DO01O", new QData[] { paramFunction, paramMethod, v5tdoc });

				// A changed CORD is always listed. An unchanged CORD is listed only while
				// errorsOnly is blank.
				if (v5tdoc.tçcord.eq(origCord) && errorsOnly.eq(RPJProgramSupport.Specials.BLANKS) || v5tdoc.tçcord.ne(origCord)) {

					// Changed rows get attribute bytes from £atrpu elements 1 and 11 and code AG.
					// Unchanged rows keep blank attributes and get code NG.
					if (v5tdoc.tçcord.ne(origCord)) {
						rigds.dsatr1.eval(atrModule.£atrpu.get(1));
						rigds.dsatr3.eval(atrModule.£atrpu.get(11));
						g18Module.£g18cr.eval(" AG");
					} else {
						g18Module.£g18cr.eval(" NG");
					}

					// This £udlda overlay field keeps the new CORD of the last row listed; £g18sr writes
					// the one of the row £G18 hands back (its column dscorc).
					cordOverlay.newcord.eval(v5tdoc.tçcord);
					rigds.dstdoc.eval(v5tdoc.tçtdoc);
					rigds.dsndoc.eval(v5tdoc.tçndoc);
					rigds.dstmod.eval(v5tdoc.tçtmod);
					rigds.dscodf.eval(v5tdoc.tçcodf);
					// Ragione sociale is looked up through decModule by type CN with the row's
					// tçtcdf and tçcodf, and the result £decde goes into dsrags.
					decModule.£dectp.eval("CN");
					decModule.£decpa.eval(v5tdoc.tçtcdf);
					decModule.£deccd.eval(v5tdoc.tçcodf);
					decModule.£dec();
					rigds.dsrags.eval(decModule.£decde);
					rigds.dstcor.eval(v5aDs.t$v5ag);
					rigds.dscord.eval(origCord);
					rigds.dscorc.eval(v5tdoc.tçcord);
					// dscord shows the CORD read from the file and dscorc shows the recomputed
					// one. Both are 30 characters wide, so only the first 30 of each show.
					g18Module.£g18fu.eval("WRI");
					g18Module.£g18me.eval("ALL");
					g18Module.£g18ri.eval(rigds);
					g18Module.£g18mo.movel("E", true);
					g18Module.£g18();
				}
			}

			carIndex.plus(1);
		}
	}

	/**
	 * Closes the cursor, then prepares and opens it again. A reload therefore scans from the first
	 * row with the statement richpar built. F05 and F14 do not rebuild it.
	 */
	public void imp1() {
		docCursor.close();
		s1.prepare(sqlBuffer);
		docCursor.open();
	}

	/**
	 * Handles the key returned by the list. Any key other than F03, F12, F05 and F14 leaves
	 * gotoLabel blank, and the loop simply shows the list again.
	 */
	public void ctrkey() {
		if (g18Module.£g18cm.eq(keyModule.£f03.byteValue()) || g18Module.£g18cm.eq(keyModule.£f12.byteValue())) {
			gotoLabel.eval("G9MAIN");
			return;
		}

		// F05 reloads the list with the same filters and the same errorsOnly setting.
		if (g18Module.£g18cm.eq(keyModule.£f05.byteValue())) {
			imp1();
			inz1();
			car1();
			g18Module.£g18me.eval("INI");
			return;
		}

		// F14 switches errorsOnly between blank and X before the reload. The SELECT stays the
		// same, and car1 applies the filter to the rows it fetches.
		if (g18Module.£g18cm.eq(keyModule.£f14.byteValue())) {
			if (errorsOnly.eq(RPJProgramSupport.Specials.BLANKS)) {
				errorsOnly.eval("X");
			} else {
				errorsOnly.eval(RPJProgramSupport.Specials.BLANKS);
			}

			imp1();
			inz1();
			car1();
			g18Module.£g18me.eval("INI");
			return;
		}
	}

	/**
	 * Option U in either position of £g18az writes the list row's dscorc into the file's CORD for
	 * the document keyed by £fund1. The row's two CORD columns then match, and the row is sent
	 * back with function LAS and mode AGG.
	 */
	public void £g18sr() {
		if (g18Module.£g18az.eq("U ") || g18Module.£g18az.eq(" U")) {
			keyDoc.eval(funModule.£fund1.£funp1);
			keyNumDoc.eval(funModule.£fund1.£funk1);
			// If no record is found, nothing is written and the row sent back by the list is left
			// unchanged.
			v5tdocr.chain(new QBufferedData[] { keyDoc, keyNumDoc });

			if (qRPJ.qFound(v5tdocr).b()) {
				rigds.eval(g18Module.£g18ri);
				v5tdoc.tçcord.eval(rigds.dscorc);
				v5tdocr.update();
				// Both columns are set to the value just written, so the row then shows no
				// difference.
				rigds.dscord.eval(v5tdoc.tçcord);
				rigds.dscorc.eval(v5tdoc.tçcord);
				rigds.dsatr1.eval(atrModule.£atrpu.get(11));
				rigds.dsatr3.eval(atrModule.£atrpu.get(11));
				g18Module.£g18ri.eval(rigds);
				g18Module.£g18fu.eval("LAS");
				g18Module.£g18me.eval("AGG");
			}
		}
	}

	/**
	 * Runs once, after the G9MAIN label is reached.
	 */
	public void closec1() {
		docCursor.close();
	}

	/**
	 * Row layout of 127 characters. Each display field sits after its own one-character attribute
	 * byte, and car1 and £g18sr set dsatr1 and dsatr3.
	 */
	public static class RIGDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter dsatr1;
		@DataDef(length = 3)
		public QCharacter dstdoc;
		@DataDef(length = 1)
		public QCharacter dsatr2;
		@DataDef(length = 10)
		public QCharacter dsndoc;
		@DataDef(length = 1)
		public QCharacter dsatr3;
		@DataDef(length = 3)
		public QCharacter dstmod;
		@DataDef(length = 1)
		public QCharacter dsatr4;
		@DataDef(length = 10)
		public QCharacter dscodf;
		@DataDef(length = 1)
		public QCharacter dsatr5;
		@DataDef(length = 31)
		public QCharacter dsrags;
		@DataDef(length = 1)
		public QCharacter dsatr6;
		@DataDef(length = 1)
		public QCharacter dstcor;
		@DataDef(length = 1)
		public QCharacter dsatr7;
		@DataDef(length = 30)
		public QCharacter dscord;
		@DataDef(length = 1)
		public QCharacter dsatr8;
		@DataDef(length = 30)
		public QCharacter dscorc;
		@DataDef(length = 1)
		public QCharacter dsatr9;
	}

	/**
	 * Fields placed by start position within the 100-character buffer. Decimals take one byte per
	 * digit: t$v5ar, with precision 4, fills positions 24 to 27.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		/**
		 * Single-character CORD type. It is matched against filterCord, passed to V5DO01O as the
		 * method and shown in the dstcor column.
		 */
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	/**
	 * Overlay named £udlda. car1 writes each listed row's new CORD into its newcord field.
	 */
	public static class CordOverlayDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 50)
		public QCharacter newcord;
	}

}
