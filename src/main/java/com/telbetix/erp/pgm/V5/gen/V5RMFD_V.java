/*
 * Builds and shows an interactive list of document rows read from the v5rdocr file, then returns a
 * code that tells the caller how the user closed it. _main calls inz1 to set up the list through
 * the g18 module, and car1 then reads every record and passes each one to scriri. scriri loads
 * quantities through £v5qf and v5q, skips rows whose slot 16 is zero or less, writes a header line
 * through wrifor whenever customer, type or document number changes, and writes the row itself.
 * After the last record a PRE call shows the list, and ctrkey checks the key returned by each g18
 * call, setting the shared gotoLabel to stop loading. The key left in £g18cm at the end decides
 * returnCode, the single entry parameter.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0J;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Registered under the name V5RMFD_V; callers receive returnCode, which _main sets from the last
 * command key left by g18.
 */
@Program(name = "V5RMFD_V")
public class V5RMFD_V extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// --------------------------------------------------------------------------------------------------------------------------------------------
	// Private Common Data
	// --------------------------------------------------------------------------------------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	/**
	 * b£2$ds.££b£2i is tested by £inizi: when not blank, £iniztr runs and passes this value as
	 * £a£bi_li for each text lookup.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * List handler driven by setting £g18fu (INZ, PRE or WRI) and calling £g18(); after each call
	 * £g18cm holds the command key that ctrkey and _main test.
	 */
	@Inject
	private ua3G18 g18;
	/**
	 * £fund1 carries the object tied to each written line: DO with document type and number for
	 * header lines, DR with type and number plus row for detail lines.
	 */
	@Inject
	private ua3FUN fun;
	/**
	 * £v5qf fills the £5q slots from the current record before £v5q() runs; slot 16 then decides
	 * whether the row is listed and what its quantity column shows.
	 */
	@Inject
	private ua3V5Q v5q;
	@Inject
	private ua3V5 v5;
	/**
	 * Formats slot 16 of £5q into £tn for the 12-character quantity column.
	 */
	@Inject
	private ua3TNU tnu;
	@Inject
	private ua3Aua3B abModule;
	@Inject
	private ua3KEY keyMod;
	/**
	 * Supplies the customer description for header lines, looked up by wrifor.
	 */
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3DMS dms;
	/**
	 * Reads V51 and V55 settings into headerDs and lineDs during £inizi.
	 */
	@Inject
	private ua3RITES rites;
	/**
	 * £atr() in £inizi fills the attribute values £atrhi, £atrih and £atrno that wrap the coloured
	 * fields of rigDs and intDs.
	 */
	@Inject
	private ua3ATR atr;
	/**
	 * Converts each record's rçdtcc from *YYMD to *DMY text for the date column.
	 */
	@Inject
	private ua3DA8 da8;
	/**
	 * £g54() runs first in _main; its £g54dt is the date that each row's rçdtcc is compared with.
	 */
	@Inject
	private ua3G54 g54;

	// -----------------------------------------------------
	// Named Files
	// -----------------------------------------------------

	protected transient QRRDataSet<V5RDOC0J> v5rdocr;

	// -----------------------------------------------------
	// Named Constants
	// -----------------------------------------------------

	@DataDef(length = 10, value = "V5RMFD_V  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Column heading lines placed in £18i elements 4 and 5; £iniztr may replace them with up to
	 * ten returned lines.
	 */
	@DataDef(dimension = 10, length = 80, values = {
			"                                                         Qtà        Data",
			"    Articolo         Descrizione                         Residua    Conferm." })
	private QArray<QCharacter> intHeaders;

	/**
	 * Setup lines that inz1 copies into £18d up to the first blank element; with the four values
	 * given, the copy stops at element 5.
	 */
	@DataDef(dimension = 10, length = 80, values = { "! =V5RMFD_V",
			"05=Dettaglio testata             DOES  V5DO15X   DE        05",
			"05=Dettaglio riga                DRES  V5DO15Y   DE        05",
			"AD=Analisi disponibilità std     DRSC" })
	private QArray<QCharacter> screenLines;

	/**
	 * Element 1 becomes £18k(1), the key legend of the list.
	 */
	@DataDef(dimension = 24, length = 80, values = { "F18=Conferma" })
	private QArray<QCharacter> keyLabels;

	/**
	 * Element 1 is the list title placed in £18i(1); element 2 is the label wrifor writes into
	 * every header line.
	 */
	@DataDef(dimension = 5, length = 80, values = { "ESTRAZIONE ORDINI","Documento"})
	private QArray<QCharacter> titles;

	// -----------------------------------------------------
	// Data Structures Definition
	// -----------------------------------------------------

	@DataDef(length = 100)
	private V51$DS headerDs;
	/**
	 * 100-byte area laid out by V51$DS, filled from the V51 settings read in £inizi.
	 */
	@DataDef(length = 100)
	private V5D$DS detailDs;
	@DataDef(length = 100)
	private V5A$DS availDs;
	@DataDef(length = 100)
	private V5B$DS orderDs;
	/**
	 * Filled from the V55 settings keyed by the document type in muDocHeader.
	 */
	@DataDef(length = 100)
	private V55$DS lineDs;
	/**
	 * Detail-line image built by scriri and passed whole to £g18ri; it is blanked at the start of
	 * each row, so positions 1-2, which no field covers, stay blank.
	 */
	private RIGDS rigDs;
	/**
	 * 73-byte header-line image built by wrifor.
	 */
	@DataDef(length = 73)
	private INTDS intDs;
	/**
	 * Object of the last detail row built, kept so that £g18sr can open the availability analysis
	 * for an article row.
	 */
	@DataDef(length = 2)
	@Overlay(position = 1)
	private QCharacter objectType;
	@DataDef(length = 15)
	@Overlay(position = 3)
	private QCharacter objectCode;
	/**
	 * Holds fun.£fund1 while £g18sr overwrites it for the external call.
	 */
	@DataDef(length = 512)
	private SVFUN1 saveFun;
	@DataDef(length = 100)
	private Bua3G$DS g18Ds;
	/**
	 * Overlays £udlda; its u$tdoc picks which V55 settings £inizi reads.
	 */
	@Overlay(name = "£udlda")
	private MuDocHeader muDocHeader;

	// -----------------------------------------------------
	// Variables
	// -----------------------------------------------------

	@DataDef(length = 10)
	private QCharacter gotoLabel;
	/**
	 * Three-digit packed counter for the inz1 copy loop.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal i;
	/**
	 * Ten positions for the document number, then the four-character row number right-aligned in
	 * positions 11-14.
	 */
	@DataDef(length = 14)
	private QCharacter fullDocNumber;
	@DataDef(length = 4)
	private QCharacter lineNumber;
	@DataDef(length = 7)
	private QCharacter returnCode;
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;
	@DataDef(length = 15)
	private QCharacter customerCode;
	@DataDef(length = 10)
	private QCharacter docNumber;
	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(length = 3)
	private QCharacter docMod;
	@DataDef(length = 3)
	private QCharacter docRig;
	@DataDef(length = 3)
	private QCharacter keyDocType;
	@DataDef(length = 10)
	private QCharacter keyDocNumber;
	@DataDef(precision = 4, packed = true)
	private QDecimal keyRow;
	/**
	 * Key of the last header line written; scriri compares these three fields with each record, so
	 * a header is written once per change of customer, type code and document.
	 */
	@DataDef(length = 15)
	private QCharacter lastCustomer;
	@DataDef(length = 3)
	private QCharacter lastTypeCode;
	@DataDef(length = 10)
	private QCharacter lastDocNumber;
	/**
	 * Parameters handed to M5FUADI by £g18sr.
	 */
	@DataDef(length = 10)
	private QCharacter funPg;
	@DataDef(length = 10)
	private QCharacter funFu;
	@DataDef(length = 10)
	private QCharacter funMe;
	@DataDef(length = 7)
	private QCharacter funMs;
	@DataDef(length = 10)
	private QCharacter funFi;
	@DataDef(length = 2)
	private QCharacter funCm;

	/**
	 * G9MAIN marks the end of _main, G9SCRI the end of scriri (the target when a row is skipped),
	 * and S1CAR1 the start of car1.
	 */
	public enum TAG {
		G9MAIN, G9SCRI, S1CAR1
	}

	/**
	 * The single parameter is returnCode, 7 characters, which holds START or CONFE, or blanks for
	 * any other key.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { returnCode };
	}

	@Main
	public void _main() {

		// gotoLabel is the flag each routine sets to tell its callers to stop; blank means carry
		// on.
		gotoLabel.clear();
		returnCode.movel(Specials.BLANKS);
		// Must run before car1, because scriri compares each row's date with £g54dt.
		g54.£g54();

		inz1();
		gotoLabel.clear();
		// car1 returns early once ctrkey has set gotoLabel; either way control reaches G9MAIN.
		car1();
		if (gotoLabel.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);

		qRPJ.qLabel(TAG.G9MAIN);
		// Only the last key from the list decides the return code: F18 or F06 gives CONFE, F05
		// gives START, and any other key gives blanks.
		if (g18.£g18cm.eq(keyMod.£f18.byteValue()) || g18.£g18cm.eq(keyMod.£f06.byteValue()))
			returnCode.movel("CONFE");
		else if (g18.£g18cm.eq(keyMod.£f05.byteValue()))
			returnCode.movel("START");
		else
			returnCode.movel(Specials.BLANKS);
		// With LR on, the program ends after this call.
		qRPJ.qINLR.eval(Specials.ON);

	}

	/**
	 * Copies quantities of the current v5rdocr record into £5q slots 1-5 and 11-15 and copies its
	 * flags, units, object and document keys into v5.£v5pds, so that the following v5q.£v5q() call
	 * in scriri works on this record.
	 */
	public void £v5qf() {
		// MOVE initializations
		v5q.£5q.get(1).eval(v5rdocr.get().rçqt01);
		v5q.£5q.get(2).eval(v5rdocr.get().rçqt02);
		v5q.£5q.get(3).eval(v5rdocr.get().rçqt03);
		v5q.£5q.get(4).eval(v5rdocr.get().rçqt04);
		v5q.£5q.get(5).eval(v5rdocr.get().rçqt05);
		v5q.£5q.get(11).eval(v5rdocr.get().rçq01v);
		v5q.£5q.get(12).eval(v5rdocr.get().rçq02v);
		v5q.£5q.get(13).eval(v5rdocr.get().rçq03v);
		v5q.£5q.get(14).eval(v5rdocr.get().rçq04v);
		v5q.£5q.get(15).eval(v5rdocr.get().rçq05v);
		v5.£v5pds.£v5pr3.eval(v5rdocr.get().rçfl03);
		v5.£v5pds.£v5pqm.movel(v5rdocr.get().rçfl06, true);
		v5.£v5pds.£v5plr.eval(v5rdocr.get().rçlive);
		v5.£v5pds.£v5psr.eval(v5rdocr.get().rçstat);
		v5.£v5pds.£v5pum.eval(v5rdocr.get().rçunms);
		v5.£v5pds.£v5pua.eval(v5rdocr.get().rçunmv);
		v5.£v5pds.£v5pft.eval(v5rdocr.get().rçfatc);
		v5.£v5pds.£v5pco.eval(v5rdocr.get().rçconf);
		v5.£v5pds.£v5ptt.eval(v5rdocr.get().rçtpog);
		v5.£v5pds.£v5pog.eval(v5rdocr.get().rçcdog);
		v5.£v5pds.£v5pr7.eval(v5rdocr.get().rçfl07);
		v5.£v5pds.£v5ptd.eval(v5rdocr.get().rçtdoc);
		v5.£v5pds.£v5pnd.eval(v5rdocr.get().rçndoc);
		v5.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
		v5.£v5pds.£v5pot.eval(v5rdocr.get().rçtdor);
		v5.£v5pds.£v5pon.eval(v5rdocr.get().rçndor);
		v5.£v5pds.£v5por.eval(v5rdocr.get().rçnrir);
		v5.£v5pds.£v5psc.eval(v5rdocr.get().rçscen);
	}

	/**
	 * Starts the list with an INZ call to g18; this must come before car1 writes any row.
	 */
	public void inz1() {
		customerCode.move(Specials.HIVAL);
		docNumber.move(Specials.HIVAL);

		// Texts and setup lines are cleared so nothing from an earlier use of g18 carries into the
		// new list.
		g18.£g18cr.clear();
		g18.£18i.clear();
		g18.£18d.clear();
		g18.£18d.clear();

		i.eval(1);
		// Copies setup lines until the first blank element, or until the program is no longer
		// runnable.
		while (qRPJ.qRunnable() && i.le(100) && !screenLines.get(i).eq(Specials.BLANKS)) {
			g18.£18d.get(i).movel(screenLines.get(i));
			i.plus(1);
		}
		g18.£g18fu.movel("INZ", true);
		g18.£g18mo.movel("C", true);
		// Position 5 of the mode is overwritten with L, so the mode reads C, three blanks, then L.
		g18.£g18mo.qSubst(5, 1).eval("L");
		// £g18am gets £pdsnp from £Mub's program data.
		g18.£g18am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		g18.£18i.get(1).movel(titles.get(1));
		g18.£18i.get(4).movel(intHeaders.get(1), true);
		g18.£18i.get(5).movel(intHeaders.get(2), true);
		g18.£18k.clear();
		g18.£18k.get(1).movel(keyLabels.get(1));
		// £g18lc is set to B before every £g18 call in this class.
		g18.£g18lc.movel("B");
		g18.£g18();

	}

	public void car1() {
		qRPJ.qLabel(TAG.S1CAR1);
		// Indicator 50 turns on when read finds no more records; an empty file skips the loop and
		// goes straight to the PRE call, which shows an empty list.
		v5rdocr.read(qRPJ.qIN.get(50));
		while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(Specials.OFF)) {

			gotoLabel.clear();
			scriri();
			// A non-blank gotoLabel means a closing key came back from a WRI, so loading stops
			// without the PRE call.
			if (gotoLabel.ne(Specials.BLANK))
				return;
			v5rdocr.read(qRPJ.qIN.get(50));
		}
		// Once all rows are written, PRE shows the list; the key the user presses comes back in
		// £g18cm.
		g18.£g18fu.movel("PRE", true);
		g18.£g18me.movel(Specials.BLANKS, true);
		g18.£g18lc.movel("B");
		g18.£g18();

		gotoLabel.clear();
		// ctrkey may set returnCode here, but _main sets it again from the same key.
		ctrkey();
		if (gotoLabel.ne(Specials.BLANK))
			return;
	}

	public void scriri() {

		// Resets the whole row image so no text from the previous row remains.
		rigDs.movel(Specials.BLANK);

		£v5qf();

		fun.£funfu.movel("CA", true);
		fun.£funme.movel("AT", true);
		// Action 2 together with the record's document type, number and row is set before
		// v5q.£v5q() is called; slot 16 is read afterwards.
		v5.£v5pds.£v5pac.movel("2");
		v5.£v5pds.£v5ptd.movel(v5rdocr.get().rçtdoc);
		v5.£v5pds.£v5pnd.movel(v5rdocr.get().rçndoc);
		v5.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
		v5q.£v5q();

		// Rows whose slot 16 is zero or negative are not listed: the jump goes to G9SCRI at the
		// end of this method and also skips the header check, so a document whose rows are all
		// skipped gets no header line.
		if (v5q.£5q.get(16).le(0)) {
			qRPJ.qJump(TAG.G9SCRI);
		}

		customerCode.movel(v5rdocr.get().tçcodf, true);
		docNumber.movel(v5rdocr.get().tçndoc, true);

		// Slot 16 is formatted with type N and value 11; elements from 21 of £tn fill qtare$,
		// which is then wrapped between £atrhi and £atrno.
		tnu.£tnunr.eval(v5q.£5q.get(16));
		tnu.£tnutp.movel("N");
		tnu.£tnupd.eval(11);

		tnu.£tnu();
		rigDs.qtare$.movea(tnu.£tn, 21, true);
		rigDs.qtare$.cat(atr.£atrhi, rigDs.qtare$, 0, true);
		rigDs.qtare$.cat(atr.£atrno, 0, true);

		// The date stored as year-month-day becomes day/month/year text with slash separators.
		da8.£da8ia.movel(Specials.BLANKS);
		da8.£da8in.eval(v5rdocr.get().rçdtcc);
		da8.£da8if.movel("*YYMD", true);
		da8.£da8of.movel("*DMY", true);
		da8.£da8sp.movel("/", true);
		da8.£da8a1.movel("CTE", true);

		da8.£da8();
		rigDs.datal$.movel(da8.£da8oa, true);
		// Dates earlier than £g54dt are wrapped in £atrih and £atrno; other dates get a leading
		// blank in place of the attribute, so both forms start the date at the same position.
		if (v5rdocr.get().rçdtcc.lt(g54.£g54dt)) {
			rigDs.datal$.cat(atr.£atrih, rigDs.datal$, 0, true);
			rigDs.datal$.cat(atr.£atrno, 0, true);
		} else {
			rigDs.datal$.cat(" ", rigDs.datal$, true);
		}
		// Any change of customer, type code or document number starts a new group, so a header
		// line is written before this row.
		if (lastCustomer.ne(v5rdocr.get().tçcodf)
				|| lastTypeCode.ne(v5rdocr.get().tçtcdf)
				|| lastDocNumber.ne(v5rdocr.get().tçndoc)) {
			gotoLabel.clear();
			// If ctrkey inside wrifor asks to stop, the last* fields are not updated and the row
			// is not written.
			wrifor();
			if (gotoLabel.ne(Specials.BLANK))
				return;
			lastCustomer.movel(v5rdocr.get().tçcodf);
			lastTypeCode.movel(v5rdocr.get().tçtcdf);
			lastDocNumber.movel(v5rdocr.get().tçndoc);
		}
		// Detail rows carry a DR object whose key is document number plus row.
		fun.£fund1.£funt1.movel("DR", true);
		fun.£fund1.£funp1.movel(v5rdocr.get().rçtdoc, true);
		// The number goes left into the 14-character field, and move then right-aligns the
		// 4-character row into positions 11-14; for example, number ABC and row text 0003 give
		// ABC, seven blanks, then 0003.
		fullDocNumber.movel(v5rdocr.get().rçndoc, true);
		lineNumber.movel(v5rdocr.get().rçnrig, true);
		fullDocNumber.move(lineNumber);
		fun.£fund1.£funk1.movel(fullDocNumber, true);

		// £fund2 is cleared so no second object is attached to the row.
		fun.£fund2.clear();
		// Kept for £g18sr, which acts only when the type is AR.
		objectType.movel(v5rdocr.get().rçtpog, true);
		objectCode.movel(v5rdocr.get().rçcdog, true);

		rigDs.cdogg$.movel(v5rdocr.get().rçcdog, true);
		rigDs.dsogg$.movel(v5rdocr.get().rçdsog, true);
		// Prefixes a blank to the article code.
		rigDs.cdogg$.cat(" ", rigDs.cdogg$, true);

		g18.£g18fu.movel("WRI", true);
		g18.£g18me.movel(Specials.BLANKS, true);
		g18.£g18ri.movel(rigDs, true);
		g18.£g18cm.movel(Specials.BLANKS, true);
		// £g18cr gets a blank followed by the row's object type, here " DR".
		g18.£g18cr.eval(new StringBuilder(" ").append(fun.£fund1.£funt1.s()).toString());
		g18.£g18lc.movel("B");
		g18.£g18();

		gotoLabel.clear();
		// Each WRI can return a key in £g18cm; checking it here lets the user end loading before
		// every record is written.
		ctrkey();
		if (gotoLabel.ne(Specials.BLANK))
			return;
		qRPJ.qLabel(TAG.G9SCRI);

	}

	/**
	 * Maps £g18cm: F03 or F12 only stop, F05 stops with START and F06 stops with CONFE. Any other
	 * key, blanks included, leaves gotoLabel blank, so loading continues; _main later sets
	 * returnCode again from the same key.
	 */
	public void ctrkey() {
		if (g18.£g18cm.eq(keyMod.£f03.byteValue()) || g18.£g18cm.eq(keyMod.£f12.byteValue())) {
			gotoLabel.eval("G9MAIN");
		} else if (g18.£g18cm.eq(keyMod.£f05.byteValue())) {
			returnCode.movel("START");
			gotoLabel.eval("G9MAIN");
		} else if (g18.£g18cm.eq(keyMod.£f06.byteValue())) {
			returnCode.movel("CONFE");
			gotoLabel.eval("G9MAIN");
		}
	}

	/**
	 * Sets up translations, attributes, header tracking and the V51/V55 settings. The last* fields
	 * are set to HIVAL, so the first record read never matches them and always gets a header line.
	 */
	public void £inizi() {

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		dmsRl.movel("04.00", true);
		dmsPt.movel(Specials.BLANKS, true);

		// Fills the attribute values before any row or header is built.
		atr.£atr();

		lastCustomer.movel(Specials.HIVAL);
		lastTypeCode.movel(Specials.HIVAL);
		lastDocNumber.movel(Specials.HIVAL);

		// Reads all V51 settings (element *) into headerDs.
		rites.£ritst.movel("V51", true);
		rites.£ritel.movel("*", true);
		rites.£rites();
		headerDs.movel(rites.£ritli, true);

		rites.£ritst.movel("V55", true);
		// V55 settings are keyed by the document type held in muDocHeader.
		rites.£ritel.movel(muDocHeader.u$tdoc, true);
		rites.£rites();
		lineDs.movel(rites.£ritli, true);
	}

	/**
	 * Replaces the four text arrays with the versions returned for the ££b£2i value. Each £a£b
	 * call uses function TRA on object OJ*PGM plus programName, passes the array and its element
	 * count through £a£bio and £a£bi_ne, and copies £a£bio back. Every input field is reset before
	 * each call because all four calls share £a£bdsi.
	 */
	public void £iniztr() {
		abModule.£a£bdsi.£a£bi_fu.eval("TRA");
		abModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		abModule.£a£bdsi.£a£bi_co.eval(programName);
		abModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// TXT with INT selects the column headings.
		abModule.£a£bdsi.£a£bi_dt.eval("TXT");
		abModule.£a£bdsi.£a£bi_d1.eval("INT");
		abModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		abModule.£a£bio.eval(intHeaders);
		abModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intHeaders));

		abModule.£a£b();
		intHeaders.eval(abModule.£a£bio);

		abModule.£a£bdsi.£a£bi_fu.eval("TRA");
		abModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		abModule.£a£bdsi.£a£bi_co.eval(programName);
		abModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// £G18_D with AZI selects the list setup lines.
		abModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		abModule.£a£bdsi.£a£bi_d1.eval("AZI");
		abModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		abModule.£a£bio.eval(screenLines);
		abModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(screenLines));

		abModule.£a£b();
		screenLines.eval(abModule.£a£bio);

		abModule.£a£bdsi.£a£bi_fu.eval("TRA");
		abModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		abModule.£a£bdsi.£a£bi_co.eval(programName);
		abModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// £G18_K with KEY selects the key legend.
		abModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		abModule.£a£bdsi.£a£bi_d1.eval("KEY");
		abModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		abModule.£a£bio.eval(keyLabels);
		abModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(keyLabels));

		abModule.£a£b();
		keyLabels.eval(abModule.£a£bio);

		abModule.£a£bdsi.£a£bi_fu.eval("TRA");
		abModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		abModule.£a£bdsi.£a£bi_co.eval(programName);
		abModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// TXT with TIT selects the titles.
		abModule.£a£bdsi.£a£bi_dt.eval("TXT");
		abModule.£a£bdsi.£a£bi_d1.eval("TIT");
		abModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		abModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		abModule.£a£bio.eval(titles);
		abModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));

		abModule.£a£b();
		titles.eval(abModule.£a£bio);
	}

	/**
	 * Writes the header line for a new customer and document group, then checks the key that g18
	 * returns.
	 */
	public void wrifor() {
		// recupera dec
		dec.£dectp.movel("CN", true);
		dec.£decpa.movel(v5rdocr.get().tçtcdc, true);
		dec.£deccd.movel(v5rdocr.get().tçcdcl, true);
		dec.£dec();

		// Cleared so no earlier header text remains; attributes sit around the customer code,
		// description, title and document number across the 73 bytes.
		intDs.clear();
		intDs.att01$.movel(atr.£atrhi, true);
		intDs.cdent$.movel(v5rdocr.get().tçcodf);
		intDs.att02$.movel(atr.£atrno, true);
		intDs.att03$.movel(atr.£atrno, true);
		intDs.deent$.movel(dec.£decde);
		intDs.att04$.movel(atr.£atrno, true);
		intDs.att05$.movel(atr.£atrno, true);
		intDs.docue$.movel(titles.get(2), true);
		intDs.att06$.movel(atr.£atrno, true);
		intDs.att07$.movel(atr.£atrhi, true);
		intDs.ndoct$.movel(v5rdocr.get().tçndoc);
		intDs.att08$.movel(atr.£atrhi, true);
		g18.£g18ri.movel(intDs, true);

		// The header carries a DO object with document type and number but no row, so it refers to
		// the whole document.
		fun.£fund1.£funt1.movel("DO", true);
		fun.£fund1.£funp1.movel(v5rdocr.get().rçtdoc, true);
		fun.£fund1.£funk1.movel(v5rdocr.get().rçndoc, true);

		g18.£g18fu.movel("WRI", true);
		g18.£g18me.movel(Specials.BLANKS, true);
		g18.£g18cm.movel(Specials.BLANKS, true);
		g18.£g18cr.eval(new StringBuilder(" ").append(fun.£fund1.£funt1.s()).toString());
		fun.£fund2.clear();
		g18.£g18lc.movel("B");

		g18.£g18();

		// Cleared after the write so the header's value does not carry into later calls; scriri
		// sets it again for each row.
		g18.£g18cr.clear();
		gotoLabel.clear();

		ctrkey();

		if (gotoLabel.ne(Specials.BLANK))
			return;

	}

	/**
	 * Handles option AD on a detail row whose object type is AR. It saves £fund1, replaces it with
	 * the article object (type AR, code, blank parameter), calls M5FUADI with function DET and
	 * method **, and then restores £fund1 so the DR object is back in place. Any other option or
	 * row does nothing.
	 */
	public void £g18sr() {
		if (g18.£g18az.eq("AD") && fun.£fund1.£funt1.eq("DR") && objectType.eq("AR")) {
			saveFun.movel(fun.£fund1);

			fun.£fund1.clear();
			fun.£fund1.£funk1.movel(objectCode);
			fun.£fund1.£funt1.movel(objectType);
			fun.£fund1.£funp1.movel(Specials.BLANKS);
			funFu.movel("DET", true);
			funMe.movel("**");
			// funPg gets £pdsnp from £Mub, the same value inz1 gives to £g18am.
			funPg.eval(£Mub.£mu_£pds_1.£pdsnp);
			funMs.eval(Specials.BLANKS);
			funFi.eval(Specials.BLANKS);
			funCm.eval(Specials.BLANKS);
			// The two object areas are copied into the work areas passed to M5FUADI.
			fun.£funw1.eval(fun.£fund1);
			fun.£funw2.eval(fun.£fund2);
			qRPJ.qCall("M5FUADI", new QData[] { funPg, funFu, funMe, funMs, funFi, funCm, fun.£funw1, fun.£funw2 });
			fun.£fund1.movel(saveFun);
		}
	}

	// --------------------------------------------------------------------------------------------------------------------------------------------
	// INLINE DATA STRUCTURES (INCLUDES)
	// --------------------------------------------------------------------------------------------------------------------------------------------
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fields cover positions 1-100 exactly, matching the 100-byte headerDs.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fields cover positions 1-85 of the 100-byte detailDs; positions 86-100 have no named
		 * field.
		 */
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

	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The zoned decimals t$v5aq (one digit at position 10) and t$v5ar (four digits at 24-27)
		 * sit between character fields; the fields end at position 92 of the 100-byte availDs.
		 */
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

	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fields cover positions 1-98 of the 100-byte orderDs.
		 */
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;

	}

	public static class V55$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Only positions 1-16 of the 100-byte lineDs are named.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v55a;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$v55b;
		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter t$v55c;
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$v55d;
		@DataDef(length = 5)
		@Overlay(position = 9)
		public QCharacter t$v55e;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v55f;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v55g;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v55h;

	}

	public static class RIGDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Code at 3-19, description at 20-54, quantity at 55-66 and date at 67-76; positions 1-2
		 * are never set after the blanking in scriri.
		 */
		@DataDef(length = 17)
		@Overlay(position = 3)
		public QCharacter cdogg$;
		@DataDef(length = 35)
		@Overlay(position = 20)
		public QCharacter dsogg$;
		@DataDef(length = 12)
		@Overlay(position = 55)
		public QCharacter qtare$;
		@DataDef(length = 10)
		@Overlay(position = 67)
		public QCharacter datal$;

	}
	
	public static class INTDS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		/**
		 * One-byte attribute fields enclose the customer code (2-11), description (14-48), title
		 * (51-60) and document number (63-72), 73 bytes in all.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter att01$;
		@DataDef(length = 10)
		@Overlay(position = 2)
		public QCharacter cdent$;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter att02$;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter att03$;
		@DataDef(length = 35)
		@Overlay(position = 14)
		public QCharacter deent$;
		@DataDef(length = 1)
		@Overlay(position = 49)
		public QCharacter att04$;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter att05$;
		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter docue$;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter att06$;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter att07$;
		@DataDef(length = 10)
		@Overlay(position = 63)
		public QCharacter ndoct$;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter att08$;
		
		
	}

	/**
	 * A 512-byte save area with no named fields; £g18sr copies fun.£fund1 into it and back.
	 */
	public static class SVFUN1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Three groups of two-character key, ten-character parameter and fifteen-character
		 * description start at positions 1, 28 and 55, followed by six one-byte flags at 82-87.
		 */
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

	public static class MuDocHeader extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Three-character document type at 1-3 and three-character code at 4-6 of £udlda.
		 */
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter u$tdoc;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter u$tmod;

	}

}
