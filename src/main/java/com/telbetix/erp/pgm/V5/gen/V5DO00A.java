/*
 * Shows and edits up to 14 dates of a document or document row, or offers lists of date kinds,
 * depending on the function code in fun.£funfu received as an entry parameter. _main first calls
 * imp1 to load the document header and set the mode indicators, then dispatches: "DE" only
 * rebuilds labels through decp, "TE"/"RI" run the edit window in vid1, "ET" shows the situations
 * list, and "ST"/"SR" let the user pick one date kind through scel. Dates travel in uDates and
 * their labels in uSubfields; decp and invert move them into the working arrays, calc derives
 * differences between rows, and vid1 copies everything to the display record and window structure
 * and back. Indicator 40 decides whether dates are validated, 41 whether they pass without
 * conversion, 42 which half of the rows is checked, and 60 with 61-74 flag errors that force the
 * window to show again.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO00AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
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
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO00A")
public class V5DO00A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qRPJ.qLabel and qJump: S1VID1 is the redisplay point inside vid1, G9MAIN the
	 * common exit of _main, and G9SCEL the end of scel.
	 */
	public static enum TAG {
		S1VID1, G9MAIN, G9SCEL
	}

	@Inject
	private ua3DA8 da8;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3V5 v5;
	@Inject
	private ua3KEY key;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3IFCON ifcon;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3G54 g54;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3UIA uia;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	/**
	 * The program opens this display file itself (userOpen), and only for "TE"/"RI"; its info area
	 * is mapped onto dssf01 so the key that ended each display can be read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO00AV> v5do00av;

	/**
	 * Program name passed as the object code in every text request of £iniztr.
	 */
	@DataDef(value = "V5DO00A   ", length = 10)
	private QCharacter u13mb;
	@DataDef(value = "V5SRC     ", length = 10)
	private QCharacter u13fi;
	@DataDef(initialized = true)
	private BRENTI0F brenti;
	/**
	 * Element 1 is the heading of both lists, element 2 the instruction line of the visme list and
	 * element 3 that of the scel list; £iniztr may replace all ten elements.
	 */
	@DataDef(values = {"Descrizione", "Visualizzazione e metodi", "Tipi di data"}, length = 80, dimension = 10)
	private QArray<QCharacter> txt;
	/**
	 * imp1 picks one of these four window titles through columnIndex.
	 */
	@DataDef(values = {"Interrogazione Testate Documenti", "Interrogazione Righe Documenti",
			"Gestione Testate Documenti", "Gestione Righe Documenti"}, length = 50, dimension = 4)
	private QArray<QCharacter> titles;
	/**
	 * Copied whole into the list that visme shows.
	 */
	@DataDef(values = {"Documenti", "Contratti", "Tipo 2"}, length = 30, dimension = 3)
	private QArray<QCharacter> situations;
	/**
	 * Labels in groups of 14: decp picks group n by the digit in v5.£v5pds.£v5pr5, so group n
	 * starts at element 14*(n-1)+1. Each 30-character label also carries the option and
	 * reference-row fields that vid1 reads from positions 21 to 25.
	 */
	@DataDef(values = {"Data docum.         1", "Data Richiesta      101", "Data Confermata        02", "Bolla",
			"Fattura", "Inizio pagam.", "Rif.esterno", "Dt.Richie.          1  02", "Dt.Confer.             03",
			"Immissione", "Modifica", "", "", "", "Data docum.         1", "Iniz.contratto      101",
			"Fine contratto         02", "Bolla", "Fattura", "Inizio pagam.", "Rif.esterno", "Iniz.contratto      1  02",
			"Fine contratto         03", "Immissione", "Modifica", "", "", "", "Tipo 3 data 1       1", "Tipo 3 data 2",
			"Tipo 3 data 3       101", "Tipo 3 data 4        01", "Tipo 3 data 5       101", "Tipo 3 data 6        01",
			"Tipo 3 data 7       1  03", "Tipo 3 data 8          03", "Tipo 3 data 9       1  03",
			"Tipo 3 data 10         03", "Tipo 3 data 11      1  03", "Tipo 3 data 12         03",
			"Tipo 3 data 13      1  03", "Tipo 3 data 14         03"}, length = 30, dimension = 70)
	private QArray<QCharacter> val;
	/**
	 * Five extra entries that scel appends as list rows 8 to 12, after the seven date labels.
	 */
	@DataDef(values = {"A         Data 1", "B         Data 2", "C         Data 3", "D         Data 4",
			"E         Data 5"}, length = 20, dimension = 5)
	private QArray<QCharacter> dimensions;
	@DataDef(length = 20, dimension = 7)
	private QArray<QCharacter> values1;
	@DataDef(length = 33, dimension = 7)
	private QArray<QCharacter> contracts;
	/**
	 * Entry parameter: one 30-character label per date row, filled by decp from val; after a scel
	 * choice only element 1 is set, holding the chosen label.
	 */
	@DataDef(length = 30, dimension = 14)
	private QArray<QCharacter> uSubfields;
	/**
	 * Entry parameter: the 14 dates in the "*YYMD" form when indicator 41 is off; after a scel
	 * choice element 1 holds the chosen list position instead.
	 */
	@DataDef(precision = 8, packed = true, dimension = 14)
	private QArray<QDecimal> uDates;
	// Working variables
	@DataDef(length = 15, dimension = 14)
	private QArray<QCharacter> wDescriptions;
	/**
	 * For each row, the first 10 characters of the label of the row named by sortKey1; calc fills
	 * it only when the two rows' values differ.
	 */
	@DataDef(length = 10, dimension = 14)
	private QArray<QCharacter> wRows;
	/**
	 * Like wRows, but for the row named by sortKey2.
	 */
	@DataDef(length = 10, dimension = 14)
	private QArray<QCharacter> wNames;
	/**
	 * One option character per row, from position 21 of its label; con1 reports an error when a
	 * row has an option but no date.
	 */
	@DataDef(length = 1, dimension = 14)
	private QArray<QCharacter> wOptions;
	/**
	 * The dates as shown and edited in the window, in the "*DMYY" form used with da8.
	 */
	@DataDef(precision = 8, packed = true, dimension = 14)
	private QArray<QDecimal> wDates;
	/**
	 * Per-row quantity typed by the user; con1 applies it to the row's date through da8 and then
	 * clears it.
	 */
	@DataDef(precision = 4, packed = true, dimension = 14)
	private QArray<QDecimal> wIndicators0;
	/**
	 * Per-row difference between the row's value in wAmounts and baseDate, set by calc.
	 */
	@DataDef(precision = 4, packed = true, dimension = 14)
	private QArray<QDecimal> wIndicators1;
	/**
	 * Difference between the row's value and that of the row named by sortKey1; calc leaves it
	 * zero when either value is zero.
	 */
	@DataDef(precision = 4, packed = true, dimension = 14)
	private QArray<QDecimal> wDiff2;
	/**
	 * Difference between the row's value and that of the row named by sortKey2, with the same zero
	 * rule as wDiff2.
	 */
	@DataDef(precision = 4, packed = true, dimension = 14)
	private QArray<QDecimal> wDiff3;
	/**
	 * The number da8 returns with action "R" for each nonzero date; calc subtracts these, and a
	 * zero stands for a row without a date.
	 */
	@DataDef(precision = 8, packed = true, dimension = 14)
	private QArray<QDecimal> wAmounts;
	/**
	 * Row number (1-14) of the reference row for wDiff2, read from positions 22-23 of each label;
	 * zero means no reference.
	 */
	@DataDef(precision = 2, packed = true, dimension = 14)
	private QArray<QDecimal> sortKey1;
	/**
	 * Row number of the reference row for wDiff3, read from positions 24-25 of each label; zero
	 * means no reference.
	 */
	@DataDef(precision = 2, packed = true, dimension = 14)
	private QArray<QDecimal> sortKey2;

	/**
	 * Overlay on the display file's info area; only the key byte at position 369 is used.
	 */
	private DSSF01 dssf01;
	/**
	 * Receives rites.£ritli when the document-type lookup in vid1 succeeds, and is cleared when it
	 * fails.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dData;
	@DataDef(length = 100)
	private Bua3G$DS genericData;
	/**
	 * Window structure: it holds the header, descriptions and reference names in every run mode,
	 * and in the "L" mode it is passed whole to uia.
	 */
	@DataDef(initialized = true)
	private ua3UWIN1 uwin1;
	/**
	 * vid1 sets this to "G9MAIN" when it ends early, so _main can jump to its exit label.
	 */
	@DataDef(length = 10)
	private QCharacter mu_v5do00a_goto;
	/**
	 * Twenty "0" characters that £ofv writes over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * Direction flag for invert: "1" converts uDates into wDates, and any other value converts
	 * wDates back into uDates.
	 */
	@DataDef(length = 1)
	private QCharacter inverted;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	/**
	 * The da8 "R" value of the g54 date; calc subtracts it to get wIndicators1.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal baseDate;
	@DataDef(length = 2)
	private QCharacter work2;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	/**
	 * Document type from the v5 parameters, used as the key of the rites lookup.
	 */
	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(precision = 5, packed = true)
	private QDecimal rowNumber;
	/**
	 * Index into titles, from 1 to 4, computed by imp1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal columnIndex;
	/**
	 * First and last rows that con1 checks: rows 1-7 normally, rows 8-14 when indicator 42 is on.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal starIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal fineIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal indexY;
	@DataDef(precision = 5, packed = true)
	private QDecimal k;
	@DataDef(precision = 5, packed = true)
	private QDecimal indexJ;
	/**
	 * Single digit: in decp the group number taken from £v5pr5, and in scel the row number written
	 * at the front of each list entry.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal periodDigit;
	@DataDef(length = 30)
	private QCharacter work30;
	/**
	 * The number that scel returns in uDates(1): the chosen list position, plus 7 for "SR".
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal dateCount;
	/**
	 * Index of the chosen val group minus one, set by decp; scel adds 7 to it for "SR".
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal offset;
	@DataDef(precision = 5, packed = true)
	private QDecimal indexK;
	/**
	 * Becomes "*" after the first open of the display file, so later "TE"/"RI" calls skip the
	 * open.
	 */
	@DataDef(length = 1)
	private QCharacter openVid;

	@Entry
	public QData[] _params() {
		// Entry parameters in call order. The fun fields carry function, detail, message and
		// return key in and out, while £funw1 and £funw2 are raw areas that _entry and _exit map
		// onto structured copies.
		return new QData[] { fun.£funfu, fun.£funme, fun.£funms, fun.£funfi, fun.£funcm, fun.£funw1, fun.£funw2,
				uSubfields, uDates };
	}

	@PreMain
	public void _entry() {
		// Runs before _main and copies the two raw parameter areas into fun.£fund1 and v5.£v5pds,
		// the structures the rest of the program reads.
		fun.£fund1.eval(fun.£funw1);
		v5.£v5pds.eval(fun.£funw2);
	}

	@PostMain
	public void _exit() {
		// Runs after _main and copies the structures back, so the caller sees changes such as the
		// £funk1 and £funs1 values that scel sets.
		fun.£funw1.eval(fun.£fund1);
		fun.£funw2.eval(v5.£v5pds);
	}

	@Main
	public void _main() {
		// Cleared so that a value left from an earlier call cannot trigger the jump below.
		mu_v5do00a_goto.clear();
		// imp1 must run first: it turns every indicator off and then sets 40, 41 and 42, which
		// decp, vid1 and con1 test.
		imp1();
		if ((fun.£funfu.eq("TE") || fun.£funfu.eq("RI")) && openVid.eq(RPJProgramSupport.Specials.BLANKS)) {
			// Sets the format name and a fixed value in uia before the first open; the file itself
			// is opened only when mub.£inzds.£inzjt is "I", while in the "L" mode vid1 reaches the
			// window through uia instead.
			uia.£uiads.£uiafi.movel("V5DO00AV", true);
			uia.£uiads.£uialv.eval("01092519112016");
			if (mub.£inzds.£inzjt.eq("I"))
				v5do00av.open(qRPJ.qIN.get(51));
			openVid.movel("*");
		}
		if (fun.£funfu.eq("DE"))
			decp();
		else {
			if (fun.£funfu.eq("TE") || fun.£funfu.eq("RI")) {
				mu_v5do00a_goto.clear();
				vid1();
				// vid1 leaves this value after an unknown document type or F12.
				if (mu_v5do00a_goto.eq("G9MAIN"))
					qRPJ.qJump(TAG.G9MAIN);
			} else if (fun.£funfu.eq("ET"))
				visme();
			else if (fun.£funfu.eq("ST") || fun.£funfu.eq("SR")) {
				// decp must run before scel, because scel builds its list from val and from
				// the offset that decp computes.
				decp();
				scel();
			}
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Whatever key last ended a display or list, kept in dssf01.£key, is returned to the
		// caller in fun.£funcm.
		fun.£funcm.movel(dssf01.£key);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		// In the "L" run mode, with LR on and uia.£uiano not "1", uia is called once more with
		// type "L".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && mub.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uia.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uia.£uia();
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Turns off indicators 60 to 79 in one move. Indicator 60 is the general error flag and 61-74
	 * are the per-row flags that con1 sets, so each pass over the window starts without old
	 * errors.
	 */
	public void £ofv() {
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * Runs the date window. It loads the dates and labels, shows them, validates them, and loops
	 * back to S1VID1 until no error and no redisplay request is left, then stores the dates in
	 * uDates. F12 or an unknown document type ends it early through mu_v5do00a_goto.
	 */
	public void vid1() {
		// "1" makes the invert that decp calls convert the incoming uDates into wDates.
		inverted.movel("1");
		decp();
		// Looks up the document type under "V5D". Indicator 35 on is treated as "not found":
		// v5dData is cleared, message BAS0028 of file MSGBA goes back to the caller, and the
		// window is skipped.
		rites.£ritst.movel("V5D", true);
		rites.£ritel.movel(docType, true);
		rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			v5dData.clear();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v5dData.movel(rites.£ritli);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			fun.£funfi.movel("MSGBA");
			fun.£funms.movel("BAS0028");
			mu_v5do00a_goto.eval("G9MAIN");
			return;
		} else {
			uwin1.w£tdoc.movel(rites.£ritds);
			uwin1.w£tdo1.movel(rites.£ritds);
			index.eval(1);
			// Computes the da8 "R" value of every nonzero date so calc can subtract them; a zero
			// date gets zero, which calc treats as no date.
			while (qRPJ.qRunnable() && index.le(14)) {
				if (wDates.get(index).ne(RPJProgramSupport.Specials.ZEROS)) {
					da8.£da8if.movel("*DMYY");
					da8.£da8in.eval(wDates.get(index));
					da8.£da8a1.movel("R", true);
					da8.£da8();
					wAmounts.get(index).eval(da8.£da8ng);
				} else
					wAmounts.get(index).eval(RPJProgramSupport.Specials.ZEROS);
				index.plus(1);
			}
			// The g54 date arrives in the "*YYMD" form and becomes the base for wIndicators1.
			g54.£g54();
			da8.£da8in.eval(g54.£g54dt);
			da8.£da8if.movel("*YYMD", true);
			da8.£da8a1.movel("R", true);
			da8.£da8();
			baseDate.eval(da8.£da8ng);
			wIndicators0.eval(0);
			wIndicators1.eval(0);
			wDiff2.eval(0);
			wDiff3.eval(0);
			sortKey1.eval(RPJProgramSupport.Specials.ZEROS);
			sortKey2.eval(RPJProgramSupport.Specials.ZEROS);
			index.eval(1);
			// Splits each label: the first 15 characters become the description, position 21 the
			// option, and positions 22-23 and 24-25 the two reference rows. For example, "03" at
			// positions 22-23 makes row 3 the reference for that row's wDiff2.
			while (qRPJ.qRunnable() && index.le(14)) {
				wDescriptions.get(index).movel(uSubfields.get(index), true);
				wOptions.get(index).eval(uSubfields.get(index).qSubst(21, 1));
				work2.eval(uSubfields.get(index).qSubst(22, 2));
				sortKey1.get(index).movel(work2);
				work2.eval(uSubfields.get(index).qSubst(24, 2));
				sortKey2.get(index).movel(work2);
				index.plus(1);
			}
			// calc needs wAmounts, baseDate and the sort keys set above.
			calc();
			£ofv();
			// Redisplay point: qJump(TAG.S1VID1) returns here with the arrays already holding the
			// user's last input.
			qRPJ.qLabel(TAG.S1VID1);
			// Descriptions and the two reference names go into uwin1, while dates and the four
			// number columns go into the display record; row n maps to the field whose suffix is
			// the hexadecimal digit of n-1 (0-9, a-d).
			uwin1.w$de00.movel(wDescriptions.get(1));
			uwin1.w$de10.movel(wDescriptions.get(2));
			uwin1.w$de20.movel(wDescriptions.get(3));
			uwin1.w$de30.movel(wDescriptions.get(4));
			uwin1.w$de40.movel(wDescriptions.get(5));
			uwin1.w$de50.movel(wDescriptions.get(6));
			uwin1.w$de60.movel(wDescriptions.get(7));
			uwin1.w$de70.movel(wDescriptions.get(8));
			uwin1.w$de80.movel(wDescriptions.get(9));
			uwin1.w$de90.movel(wDescriptions.get(10));
			uwin1.w$dea0.movel(wDescriptions.get(11));
			uwin1.w$deb0.movel(wDescriptions.get(12));
			uwin1.w$dec0.movel(wDescriptions.get(13));
			uwin1.w$ded0.movel(wDescriptions.get(14));
			uwin1.w$ri00.movel(wRows.get(1));
			uwin1.w$ri10.movel(wRows.get(2));
			uwin1.w$ri20.movel(wRows.get(3));
			uwin1.w$ri30.movel(wRows.get(4));
			uwin1.w$ri40.movel(wRows.get(5));
			uwin1.w$ri50.movel(wRows.get(6));
			uwin1.w$ri60.movel(wRows.get(7));
			uwin1.w$ri70.movel(wRows.get(8));
			uwin1.w$ri80.movel(wRows.get(9));
			uwin1.w$ri90.movel(wRows.get(10));
			uwin1.w$ria0.movel(wRows.get(11));
			uwin1.w$rib0.movel(wRows.get(12));
			uwin1.w$ric0.movel(wRows.get(13));
			uwin1.w$rid0.movel(wRows.get(14));
			uwin1.w$ri01.movel(wNames.get(1));
			uwin1.w$ri11.movel(wNames.get(2));
			uwin1.w$ri21.movel(wNames.get(3));
			uwin1.w$ri31.movel(wNames.get(4));
			uwin1.w$ri41.movel(wNames.get(5));
			uwin1.w$ri51.movel(wNames.get(6));
			uwin1.w$ri61.movel(wNames.get(7));
			uwin1.w$ri71.movel(wNames.get(8));
			uwin1.w$ri81.movel(wNames.get(9));
			uwin1.w$ri91.movel(wNames.get(10));
			uwin1.w$ria1.movel(wNames.get(11));
			uwin1.w$rib1.movel(wNames.get(12));
			uwin1.w$ric1.movel(wNames.get(13));
			uwin1.w$rid1.movel(wNames.get(14));
			v5do00av.get().w$dt00.movel(wDates.get(1));
			v5do00av.get().w$dt01.movel(wDates.get(2));
			v5do00av.get().w$dt02.movel(wDates.get(3));
			v5do00av.get().w$dt03.movel(wDates.get(4));
			v5do00av.get().w$dt04.movel(wDates.get(5));
			v5do00av.get().w$dt05.movel(wDates.get(6));
			v5do00av.get().w$dt06.movel(wDates.get(7));
			v5do00av.get().w$dt07.movel(wDates.get(8));
			v5do00av.get().w$dt08.movel(wDates.get(9));
			v5do00av.get().w$dt09.movel(wDates.get(10));
			v5do00av.get().w$dt0a.movel(wDates.get(11));
			v5do00av.get().w$dt0b.movel(wDates.get(12));
			v5do00av.get().w$dt0c.movel(wDates.get(13));
			v5do00av.get().w$dt0d.movel(wDates.get(14));
			v5do00av.get().w$gi00.movel(wIndicators0.get(1));
			v5do00av.get().w$gi10.movel(wIndicators0.get(2));
			v5do00av.get().w$gi20.movel(wIndicators0.get(3));
			v5do00av.get().w$gi30.movel(wIndicators0.get(4));
			v5do00av.get().w$gi40.movel(wIndicators0.get(5));
			v5do00av.get().w$gi50.movel(wIndicators0.get(6));
			v5do00av.get().w$gi60.movel(wIndicators0.get(7));
			v5do00av.get().w$gi70.movel(wIndicators0.get(8));
			v5do00av.get().w$gi80.movel(wIndicators0.get(9));
			v5do00av.get().w$gi90.movel(wIndicators0.get(10));
			v5do00av.get().w$gia0.movel(wIndicators0.get(11));
			v5do00av.get().w$gib0.movel(wIndicators0.get(12));
			v5do00av.get().w$gic0.movel(wIndicators0.get(13));
			v5do00av.get().w$gid0.movel(wIndicators0.get(14));
			v5do00av.get().w$gi01.movel(wIndicators1.get(1));
			v5do00av.get().w$gi11.movel(wIndicators1.get(2));
			v5do00av.get().w$gi21.movel(wIndicators1.get(3));
			v5do00av.get().w$gi31.movel(wIndicators1.get(4));
			v5do00av.get().w$gi41.movel(wIndicators1.get(5));
			v5do00av.get().w$gi51.movel(wIndicators1.get(6));
			v5do00av.get().w$gi61.movel(wIndicators1.get(7));
			v5do00av.get().w$gi71.movel(wIndicators1.get(8));
			v5do00av.get().w$gi81.movel(wIndicators1.get(9));
			v5do00av.get().w$gi91.movel(wIndicators1.get(10));
			v5do00av.get().w$gia1.movel(wIndicators1.get(11));
			v5do00av.get().w$gib1.movel(wIndicators1.get(12));
			v5do00av.get().w$gic1.movel(wIndicators1.get(13));
			v5do00av.get().w$gid1.movel(wIndicators1.get(14));
			v5do00av.get().w$gi02.movel(wDiff2.get(1));
			v5do00av.get().w$gi12.movel(wDiff2.get(2));
			v5do00av.get().w$gi22.movel(wDiff2.get(3));
			v5do00av.get().w$gi32.movel(wDiff2.get(4));
			v5do00av.get().w$gi42.movel(wDiff2.get(5));
			v5do00av.get().w$gi52.movel(wDiff2.get(6));
			v5do00av.get().w$gi62.movel(wDiff2.get(7));
			v5do00av.get().w$gi72.movel(wDiff2.get(8));
			v5do00av.get().w$gi82.movel(wDiff2.get(9));
			v5do00av.get().w$gi92.movel(wDiff2.get(10));
			v5do00av.get().w$gia2.movel(wDiff2.get(11));
			v5do00av.get().w$gib2.movel(wDiff2.get(12));
			v5do00av.get().w$gic2.movel(wDiff2.get(13));
			v5do00av.get().w$gid2.movel(wDiff2.get(14));
			v5do00av.get().w$gi03.movel(wDiff3.get(1));
			v5do00av.get().w$gi13.movel(wDiff3.get(2));
			v5do00av.get().w$gi23.movel(wDiff3.get(3));
			v5do00av.get().w$gi33.movel(wDiff3.get(4));
			v5do00av.get().w$gi43.movel(wDiff3.get(5));
			v5do00av.get().w$gi53.movel(wDiff3.get(6));
			v5do00av.get().w$gi63.movel(wDiff3.get(7));
			v5do00av.get().w$gi73.movel(wDiff3.get(8));
			v5do00av.get().w$gi83.movel(wDiff3.get(9));
			v5do00av.get().w$gi93.movel(wDiff3.get(10));
			v5do00av.get().w$gia3.movel(wDiff3.get(11));
			v5do00av.get().w$gib3.movel(wDiff3.get(12));
			v5do00av.get().w$gic3.movel(wDiff3.get(13));
			v5do00av.get().w$gid3.movel(wDiff3.get(14));
			// In any run mode other than "L" the window is shown directly.
			if (mub.£inzds.£inzjt.ne("L")) {
				v5do00av.get().win1.show();
			} else {
				// In the "L" mode every record field is copied into uwin1, the whole structure
				// goes to uia with operation "EXFMT", and the answer is copied back field by
				// field; a new window field must be added to both copy blocks.
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("WIN1", true);
				uia.£uiads.£uiatf.movel("W", true);
				uwin1.w$nrig00.movel(v5do00av.get().w$nrig);
				uwin1.w$dt0000.movel(v5do00av.get().w$dt00);
				uwin1.w$gi0000.movel(v5do00av.get().w$gi00);
				uwin1.w$gi0100.movel(v5do00av.get().w$gi01);
				uwin1.w$gi0200.movel(v5do00av.get().w$gi02);
				uwin1.w$gi0300.movel(v5do00av.get().w$gi03);
				uwin1.w$dt0100.movel(v5do00av.get().w$dt01);
				uwin1.w$gi1000.movel(v5do00av.get().w$gi10);
				uwin1.w$gi1100.movel(v5do00av.get().w$gi11);
				uwin1.w$gi1200.movel(v5do00av.get().w$gi12);
				uwin1.w$gi1300.movel(v5do00av.get().w$gi13);
				uwin1.w$dt0200.movel(v5do00av.get().w$dt02);
				uwin1.w$gi2000.movel(v5do00av.get().w$gi20);
				uwin1.w$gi2100.movel(v5do00av.get().w$gi21);
				uwin1.w$gi2200.movel(v5do00av.get().w$gi22);
				uwin1.w$gi2300.movel(v5do00av.get().w$gi23);
				uwin1.w$dt0300.movel(v5do00av.get().w$dt03);
				uwin1.w$gi3000.movel(v5do00av.get().w$gi30);
				uwin1.w$gi3100.movel(v5do00av.get().w$gi31);
				uwin1.w$gi3200.movel(v5do00av.get().w$gi32);
				uwin1.w$gi3300.movel(v5do00av.get().w$gi33);
				uwin1.w$dt0400.movel(v5do00av.get().w$dt04);
				uwin1.w$gi4000.movel(v5do00av.get().w$gi40);
				uwin1.w$gi4100.movel(v5do00av.get().w$gi41);
				uwin1.w$gi4200.movel(v5do00av.get().w$gi42);
				uwin1.w$gi4300.movel(v5do00av.get().w$gi43);
				uwin1.w$dt0500.movel(v5do00av.get().w$dt05);
				uwin1.w$gi5000.movel(v5do00av.get().w$gi50);
				uwin1.w$gi5100.movel(v5do00av.get().w$gi51);
				uwin1.w$gi5200.movel(v5do00av.get().w$gi52);
				uwin1.w$gi5300.movel(v5do00av.get().w$gi53);
				uwin1.w$dt0600.movel(v5do00av.get().w$dt06);
				uwin1.w$gi6000.movel(v5do00av.get().w$gi60);
				uwin1.w$gi6100.movel(v5do00av.get().w$gi61);
				uwin1.w$gi6200.movel(v5do00av.get().w$gi62);
				uwin1.w$gi6300.movel(v5do00av.get().w$gi63);
				uwin1.w$dt0700.movel(v5do00av.get().w$dt07);
				uwin1.w$gi7000.movel(v5do00av.get().w$gi70);
				uwin1.w$gi7100.movel(v5do00av.get().w$gi71);
				uwin1.w$gi7200.movel(v5do00av.get().w$gi72);
				uwin1.w$gi7300.movel(v5do00av.get().w$gi73);
				uwin1.w$dt0800.movel(v5do00av.get().w$dt08);
				uwin1.w$gi8000.movel(v5do00av.get().w$gi80);
				uwin1.w$gi8100.movel(v5do00av.get().w$gi81);
				uwin1.w$gi8200.movel(v5do00av.get().w$gi82);
				uwin1.w$gi8300.movel(v5do00av.get().w$gi83);
				uwin1.w$dt0900.movel(v5do00av.get().w$dt09);
				uwin1.w$gi9000.movel(v5do00av.get().w$gi90);
				uwin1.w$gi9100.movel(v5do00av.get().w$gi91);
				uwin1.w$gi9200.movel(v5do00av.get().w$gi92);
				uwin1.w$gi9300.movel(v5do00av.get().w$gi93);
				uwin1.w$dt0a00.movel(v5do00av.get().w$dt0a);
				uwin1.w$gia000.movel(v5do00av.get().w$gia0);
				uwin1.w$gia100.movel(v5do00av.get().w$gia1);
				uwin1.w$gia200.movel(v5do00av.get().w$gia2);
				uwin1.w$gia300.movel(v5do00av.get().w$gia3);
				uwin1.w$dt0b00.movel(v5do00av.get().w$dt0b);
				uwin1.w$gib000.movel(v5do00av.get().w$gib0);
				uwin1.w$gib100.movel(v5do00av.get().w$gib1);
				uwin1.w$gib200.movel(v5do00av.get().w$gib2);
				uwin1.w$gib300.movel(v5do00av.get().w$gib3);
				uwin1.w$dt0c00.movel(v5do00av.get().w$dt0c);
				uwin1.w$gic000.movel(v5do00av.get().w$gic0);
				uwin1.w$gic100.movel(v5do00av.get().w$gic1);
				uwin1.w$gic200.movel(v5do00av.get().w$gic2);
				uwin1.w$gic300.movel(v5do00av.get().w$gic3);
				uwin1.w$dt0d00.movel(v5do00av.get().w$dt0d);
				uwin1.w$gid000.movel(v5do00av.get().w$gid0);
				uwin1.w$gid100.movel(v5do00av.get().w$gid1);
				uwin1.w$gid200.movel(v5do00av.get().w$gid2);
				uwin1.w$gid300.movel(v5do00av.get().w$gid3);
				// The structure is passed as the uia data area and, after the call, read back from
				// that same area, so the user's input lands in uwin1.
				uia.£uiads.£uiad1.movel(uwin1, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				uwin1.movel(uia.£uiads.£uiad1, true);
				v5do00av.get().w$nrig.movel(uwin1.w$nrig00);
				v5do00av.get().w$dt00.movel(uwin1.w$dt0000);
				v5do00av.get().w$gi00.movel(uwin1.w$gi0000);
				v5do00av.get().w$gi01.movel(uwin1.w$gi0100);
				v5do00av.get().w$gi02.movel(uwin1.w$gi0200);
				v5do00av.get().w$gi03.movel(uwin1.w$gi0300);
				v5do00av.get().w$dt01.movel(uwin1.w$dt0100);
				v5do00av.get().w$gi10.movel(uwin1.w$gi1000);
				v5do00av.get().w$gi11.movel(uwin1.w$gi1100);
				v5do00av.get().w$gi12.movel(uwin1.w$gi1200);
				v5do00av.get().w$gi13.movel(uwin1.w$gi1300);
				v5do00av.get().w$dt02.movel(uwin1.w$dt0200);
				v5do00av.get().w$gi20.movel(uwin1.w$gi2000);
				v5do00av.get().w$gi21.movel(uwin1.w$gi2100);
				v5do00av.get().w$gi22.movel(uwin1.w$gi2200);
				v5do00av.get().w$gi23.movel(uwin1.w$gi2300);
				v5do00av.get().w$dt03.movel(uwin1.w$dt0300);
				v5do00av.get().w$gi30.movel(uwin1.w$gi3000);
				v5do00av.get().w$gi31.movel(uwin1.w$gi3100);
				v5do00av.get().w$gi32.movel(uwin1.w$gi3200);
				v5do00av.get().w$gi33.movel(uwin1.w$gi3300);
				v5do00av.get().w$dt04.movel(uwin1.w$dt0400);
				v5do00av.get().w$gi40.movel(uwin1.w$gi4000);
				v5do00av.get().w$gi41.movel(uwin1.w$gi4100);
				v5do00av.get().w$gi42.movel(uwin1.w$gi4200);
				v5do00av.get().w$gi43.movel(uwin1.w$gi4300);
				v5do00av.get().w$dt05.movel(uwin1.w$dt0500);
				v5do00av.get().w$gi50.movel(uwin1.w$gi5000);
				v5do00av.get().w$gi51.movel(uwin1.w$gi5100);
				v5do00av.get().w$gi52.movel(uwin1.w$gi5200);
				v5do00av.get().w$gi53.movel(uwin1.w$gi5300);
				v5do00av.get().w$dt06.movel(uwin1.w$dt0600);
				v5do00av.get().w$gi60.movel(uwin1.w$gi6000);
				v5do00av.get().w$gi61.movel(uwin1.w$gi6100);
				v5do00av.get().w$gi62.movel(uwin1.w$gi6200);
				v5do00av.get().w$gi63.movel(uwin1.w$gi6300);
				v5do00av.get().w$dt07.movel(uwin1.w$dt0700);
				v5do00av.get().w$gi70.movel(uwin1.w$gi7000);
				v5do00av.get().w$gi71.movel(uwin1.w$gi7100);
				v5do00av.get().w$gi72.movel(uwin1.w$gi7200);
				v5do00av.get().w$gi73.movel(uwin1.w$gi7300);
				v5do00av.get().w$dt08.movel(uwin1.w$dt0800);
				v5do00av.get().w$gi80.movel(uwin1.w$gi8000);
				v5do00av.get().w$gi81.movel(uwin1.w$gi8100);
				v5do00av.get().w$gi82.movel(uwin1.w$gi8200);
				v5do00av.get().w$gi83.movel(uwin1.w$gi8300);
				v5do00av.get().w$dt09.movel(uwin1.w$dt0900);
				v5do00av.get().w$gi90.movel(uwin1.w$gi9000);
				v5do00av.get().w$gi91.movel(uwin1.w$gi9100);
				v5do00av.get().w$gi92.movel(uwin1.w$gi9200);
				v5do00av.get().w$gi93.movel(uwin1.w$gi9300);
				v5do00av.get().w$dt0a.movel(uwin1.w$dt0a00);
				v5do00av.get().w$gia0.movel(uwin1.w$gia000);
				v5do00av.get().w$gia1.movel(uwin1.w$gia100);
				v5do00av.get().w$gia2.movel(uwin1.w$gia200);
				v5do00av.get().w$gia3.movel(uwin1.w$gia300);
				v5do00av.get().w$dt0b.movel(uwin1.w$dt0b00);
				v5do00av.get().w$gib0.movel(uwin1.w$gib000);
				v5do00av.get().w$gib1.movel(uwin1.w$gib100);
				v5do00av.get().w$gib2.movel(uwin1.w$gib200);
				v5do00av.get().w$gib3.movel(uwin1.w$gib300);
				v5do00av.get().w$dt0c.movel(uwin1.w$dt0c00);
				v5do00av.get().w$gic0.movel(uwin1.w$gic000);
				v5do00av.get().w$gic1.movel(uwin1.w$gic100);
				v5do00av.get().w$gic2.movel(uwin1.w$gic200);
				v5do00av.get().w$gic3.movel(uwin1.w$gic300);
				v5do00av.get().w$dt0d.movel(uwin1.w$dt0d00);
				v5do00av.get().w$gid0.movel(uwin1.w$gid000);
				v5do00av.get().w$gid1.movel(uwin1.w$gid100);
				v5do00av.get().w$gid2.movel(uwin1.w$gid200);
				v5do00av.get().w$gid3.movel(uwin1.w$gid300);
			}
			// Both paths end with the user's input in uwin1 and the display record; reading it
			// back into the arrays keeps them the one source for con1, calc and the next
			// redisplay.
			wDescriptions.get(1).movel(uwin1.w$de00);
			wDescriptions.get(2).movel(uwin1.w$de10);
			wDescriptions.get(3).movel(uwin1.w$de20);
			wDescriptions.get(4).movel(uwin1.w$de30);
			wDescriptions.get(5).movel(uwin1.w$de40);
			wDescriptions.get(6).movel(uwin1.w$de50);
			wDescriptions.get(7).movel(uwin1.w$de60);
			wDescriptions.get(8).movel(uwin1.w$de70);
			wDescriptions.get(9).movel(uwin1.w$de80);
			wDescriptions.get(10).movel(uwin1.w$de90);
			wDescriptions.get(11).movel(uwin1.w$dea0);
			wDescriptions.get(12).movel(uwin1.w$deb0);
			wDescriptions.get(13).movel(uwin1.w$dec0);
			wDescriptions.get(14).movel(uwin1.w$ded0);
			wRows.get(1).movel(uwin1.w$ri00);
			wRows.get(2).movel(uwin1.w$ri10);
			wRows.get(3).movel(uwin1.w$ri20);
			wRows.get(4).movel(uwin1.w$ri30);
			wRows.get(5).movel(uwin1.w$ri40);
			wRows.get(6).movel(uwin1.w$ri50);
			wRows.get(7).movel(uwin1.w$ri60);
			wRows.get(8).movel(uwin1.w$ri70);
			wRows.get(9).movel(uwin1.w$ri80);
			wRows.get(10).movel(uwin1.w$ri90);
			wRows.get(11).movel(uwin1.w$ria0);
			wRows.get(12).movel(uwin1.w$rib0);
			wRows.get(13).movel(uwin1.w$ric0);
			wRows.get(14).movel(uwin1.w$rid0);
			wNames.get(1).movel(uwin1.w$ri01);
			wNames.get(2).movel(uwin1.w$ri11);
			wNames.get(3).movel(uwin1.w$ri21);
			wNames.get(4).movel(uwin1.w$ri31);
			wNames.get(5).movel(uwin1.w$ri41);
			wNames.get(6).movel(uwin1.w$ri51);
			wNames.get(7).movel(uwin1.w$ri61);
			wNames.get(8).movel(uwin1.w$ri71);
			wNames.get(9).movel(uwin1.w$ri81);
			wNames.get(10).movel(uwin1.w$ri91);
			wNames.get(11).movel(uwin1.w$ria1);
			wNames.get(12).movel(uwin1.w$rib1);
			wNames.get(13).movel(uwin1.w$ric1);
			wNames.get(14).movel(uwin1.w$rid1);
			wDates.get(1).movel(v5do00av.get().w$dt00);
			wDates.get(2).movel(v5do00av.get().w$dt01);
			wDates.get(3).movel(v5do00av.get().w$dt02);
			wDates.get(4).movel(v5do00av.get().w$dt03);
			wDates.get(5).movel(v5do00av.get().w$dt04);
			wDates.get(6).movel(v5do00av.get().w$dt05);
			wDates.get(7).movel(v5do00av.get().w$dt06);
			wDates.get(8).movel(v5do00av.get().w$dt07);
			wDates.get(9).movel(v5do00av.get().w$dt08);
			wDates.get(10).movel(v5do00av.get().w$dt09);
			wDates.get(11).movel(v5do00av.get().w$dt0a);
			wDates.get(12).movel(v5do00av.get().w$dt0b);
			wDates.get(13).movel(v5do00av.get().w$dt0c);
			wDates.get(14).movel(v5do00av.get().w$dt0d);
			wIndicators0.get(1).movel(v5do00av.get().w$gi00);
			wIndicators0.get(2).movel(v5do00av.get().w$gi10);
			wIndicators0.get(3).movel(v5do00av.get().w$gi20);
			wIndicators0.get(4).movel(v5do00av.get().w$gi30);
			wIndicators0.get(5).movel(v5do00av.get().w$gi40);
			wIndicators0.get(6).movel(v5do00av.get().w$gi50);
			wIndicators0.get(7).movel(v5do00av.get().w$gi60);
			wIndicators0.get(8).movel(v5do00av.get().w$gi70);
			wIndicators0.get(9).movel(v5do00av.get().w$gi80);
			wIndicators0.get(10).movel(v5do00av.get().w$gi90);
			wIndicators0.get(11).movel(v5do00av.get().w$gia0);
			wIndicators0.get(12).movel(v5do00av.get().w$gib0);
			wIndicators0.get(13).movel(v5do00av.get().w$gic0);
			wIndicators0.get(14).movel(v5do00av.get().w$gid0);
			wIndicators1.get(1).movel(v5do00av.get().w$gi01);
			wIndicators1.get(2).movel(v5do00av.get().w$gi11);
			wIndicators1.get(3).movel(v5do00av.get().w$gi21);
			wIndicators1.get(4).movel(v5do00av.get().w$gi31);
			wIndicators1.get(5).movel(v5do00av.get().w$gi41);
			wIndicators1.get(6).movel(v5do00av.get().w$gi51);
			wIndicators1.get(7).movel(v5do00av.get().w$gi61);
			wIndicators1.get(8).movel(v5do00av.get().w$gi71);
			wIndicators1.get(9).movel(v5do00av.get().w$gi81);
			wIndicators1.get(10).movel(v5do00av.get().w$gi91);
			wIndicators1.get(11).movel(v5do00av.get().w$gia1);
			wIndicators1.get(12).movel(v5do00av.get().w$gib1);
			wIndicators1.get(13).movel(v5do00av.get().w$gic1);
			wIndicators1.get(14).movel(v5do00av.get().w$gid1);
			wDiff2.get(1).movel(v5do00av.get().w$gi02);
			wDiff2.get(2).movel(v5do00av.get().w$gi12);
			wDiff2.get(3).movel(v5do00av.get().w$gi22);
			wDiff2.get(4).movel(v5do00av.get().w$gi32);
			wDiff2.get(5).movel(v5do00av.get().w$gi42);
			wDiff2.get(6).movel(v5do00av.get().w$gi52);
			wDiff2.get(7).movel(v5do00av.get().w$gi62);
			wDiff2.get(8).movel(v5do00av.get().w$gi72);
			wDiff2.get(9).movel(v5do00av.get().w$gi82);
			wDiff2.get(10).movel(v5do00av.get().w$gi92);
			wDiff2.get(11).movel(v5do00av.get().w$gia2);
			wDiff2.get(12).movel(v5do00av.get().w$gib2);
			wDiff2.get(13).movel(v5do00av.get().w$gic2);
			wDiff2.get(14).movel(v5do00av.get().w$gid2);
			wDiff3.get(1).movel(v5do00av.get().w$gi03);
			wDiff3.get(2).movel(v5do00av.get().w$gi13);
			wDiff3.get(3).movel(v5do00av.get().w$gi23);
			wDiff3.get(4).movel(v5do00av.get().w$gi33);
			wDiff3.get(5).movel(v5do00av.get().w$gi43);
			wDiff3.get(6).movel(v5do00av.get().w$gi53);
			wDiff3.get(7).movel(v5do00av.get().w$gi63);
			wDiff3.get(8).movel(v5do00av.get().w$gi73);
			wDiff3.get(9).movel(v5do00av.get().w$gi83);
			wDiff3.get(10).movel(v5do00av.get().w$gi93);
			wDiff3.get(11).movel(v5do00av.get().w$gia3);
			wDiff3.get(12).movel(v5do00av.get().w$gib3);
			wDiff3.get(13).movel(v5do00av.get().w$gic3);
			wDiff3.get(14).movel(v5do00av.get().w$gid3);
			// Clears the error flags before con1 sets them again from this input.
			£ofv();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
			// F12 leaves without validating or storing the dates.
			if (dssf01.£key.eq(key.£f12.byteValue())) {
				mu_v5do00a_goto.eval("G9MAIN");
				return;
			} else {
				// F04 only forces a redisplay; F22 calls dms.£dmsc3 and redisplays at once,
				// skipping validation.
				if (dssf01.£key.eq(key.£f04.byteValue()))
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				if (dssf01.£key.eq(key.£f22.byteValue())) {
					dms.£dmsc3();
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qJump(TAG.S1VID1);
				}
				// A nonblank w$geme on a pass without errors opens the situations list, then the
				// window shows again with the field cleared.
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& uwin1.w$geme.ne(RPJProgramSupport.Specials.BLANK)) {
					visme();
					uwin1.w$geme.movel(RPJProgramSupport.Specials.BLANK);
					qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
				// con1 may turn on 10 (a quantity was applied) or 60 (an error), and either one
				// loops back to show the result.
				con1();
				if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
						|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qJump(TAG.S1VID1);
				// Reached only when there is no error and no redisplay request. uDates first gets
				// the edited dates as they are; when 41 is off, invert then overwrites them with
				// the "*YYMD" form.
				uDates.eval(wDates);
				inverted.movel("2");
				if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON))
					uDates.eval(wDates);
				if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))
					invert();
			}
		}
	}

	/**
	 * When b£2$ds.££b£2i is not blank, the five text arrays are replaced through £iniztr; then
	 * dmsrl, dmspt and the dms mode "V" are set.
	 */
	public void £inizi() {
		uia.£uia00();
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		dmsrl.movel("01.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		dms.£dmsvs.movel("V");
	}

	/**
	 * Sends five "TRA" requests to aModule, one for each of txt, titles, situations, val and
	 * dimensions. Each request is keyed by u13mb, the value ££b£2i and a code naming the array,
	 * passes the array in £a£bio with its element count, and replaces the array with what comes
	 * back.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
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
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("SIT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(situations);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(situations));
		aModule.£a£b();
		situations.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// val and dimensions are requested with a different data type string than the other three
		// arrays.
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,20");
		aModule.£a£bdsi.£a£bi_d1.eval("VAL");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(val);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(val));
		aModule.£a£b();
		val.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,20");
		aModule.£a£bdsi.£a£bi_d1.eval("DIM");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(dimensions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(dimensions));
		aModule.£a£b();
		dimensions.eval(aModule.£a£bio);
	}

	/**
	 * Loads the document header from v5.£v5pds into the window and work fields, resets every
	 * indicator and work array, and sets the mode indicators and the window title.
	 */
	public void imp1() {
		docType.movel(v5.£v5pds.£v5ptd);
		uwin1.w$ndoc.movel(v5.£v5pds.£v5pnd);
		rowNumber.eval(v5.£v5pds.£v5pnr);
		v5do00av.get().w$nrig.eval(rowNumber);
		uwin1.w$cdog.movel(v5.£v5pds.£v5pog);
		// ifcon is called with the two v5 codes, and afterwards brenti.eçrags is copied into the
		// window field w£cdcl.
		ifcon.£$co02.movel(v5.£v5pds.£v5ptc, true);
		ifcon.£$co01.movel(v5.£v5pds.£v5pen, true);
		ifcon.£ifcon();
		uwin1.w£cdcl.movel(brenti.eçrags, true);
		// Turning off all indicators means no error or row flag from an earlier call survives.
		qRPJ.qIN.movea(RPJProgramSupport.Specials.OFF);
		wDescriptions.movel(RPJProgramSupport.Specials.BLANKS);
		wRows.movel(RPJProgramSupport.Specials.BLANKS);
		wNames.movel(RPJProgramSupport.Specials.BLANKS);
		wDates.eval(RPJProgramSupport.Specials.ZEROS);
		wIndicators0.eval(RPJProgramSupport.Specials.ZEROS);
		wIndicators1.eval(RPJProgramSupport.Specials.ZEROS);
		wDiff2.eval(RPJProgramSupport.Specials.ZEROS);
		wDiff3.eval(RPJProgramSupport.Specials.ZEROS);
		fun.£funms.movel(RPJProgramSupport.Specials.BLANK);
		// Detail "02" or "12" turns 40 on and starts the title index at 1; any other detail starts
		// it at 3, and "RI" adds 1 and turns 42 on. For example, detail "12" with "RI" gives title
		// 2, and another detail with "TE" gives title 3.
		if (fun.£funme.eq("02") || fun.£funme.eq("12")) {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
			columnIndex.eval(1);
		} else {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
			columnIndex.eval(3);
		}
		if (fun.£funfu.eq("RI")) {
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			columnIndex.plus(1);
		} else
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		uwin1.w$tito.movel(titles.get(columnIndex), true);
		// 41 on ("12" or "15") means uDates already hold the window's form and are copied without
		// conversion.
		if (fun.£funme.eq("12") || fun.£funme.eq("15"))
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * Validates the dates of rows starIndex to fineIndex when 40 is on, applies any quantity typed
	 * in wIndicators0, refreshes wAmounts and recalculates. Errors go out through dms and turn on
	 * indicator 60 and indicator 60 plus the row number.
	 */
	public void con1() {
		// £dmsc1 runs before any £dmsc2 message, and £dmsc4 runs after them, only when some row
		// failed.
		dms.£dmsc1();
		starIndex.eval(1);
		if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			starIndex.eval(8);
		fineIndex.eval(7);
		if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
			fineIndex.eval(14);
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			index.eval(starIndex);
			while (qRPJ.qRunnable() && index.le(fineIndex)) {
				if (wDates.get(index).ne(RPJProgramSupport.Specials.ZEROS)) {
					da8.£da8in.eval(wDates.get(index));
					da8.£da8if.movel("*DMYY", true);
					da8.£da8of.movel("*DMYY", true);
					// Action "CT" with the same input and output form checks the date and returns
					// it in £da8on; a blank £da8rc means success.
					da8.£da8a1.movel("CT", true);
					da8.£da8();
					if (da8.£da8rc.eq(RPJProgramSupport.Specials.BLANKS))
						wDates.get(index).eval(da8.£da8on);
					if (da8.£da8rc.eq(RPJProgramSupport.Specials.BLANKS)) {
						// A nonzero quantity is moved into £da8qy, cleared from the row and
						// applied with action "SG"; indicator 10 goes on so the window shows the
						// new date.
						if (wIndicators0.get(index).ne(RPJProgramSupport.Specials.ZEROS)) {
							qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
							da8.£da8in.eval(wDates.get(index));
							da8.£da8qy.eval(wIndicators0.get(index));
							wIndicators0.get(index).eval(RPJProgramSupport.Specials.ZEROS);
							da8.£da8if.movel("*DMYY");
							da8.£da8a1.movel("SG");
							da8.£da8();
							if (da8.£da8rc.eq(RPJProgramSupport.Specials.BLANKS))
								wDates.get(index).eval(da8.£da8on);
						}
						// After a successful check, and after any quantity was applied, the row's
						// "R" value is refreshed for calc; otherwise the da8 return code becomes
						// the message.
						if (da8.£da8rc.eq(RPJProgramSupport.Specials.BLANKS)) {
							da8.£da8in.eval(wDates.get(index));
							da8.£da8if.movel("*DMYY", true);
							da8.£da8a1.movel("R", true);
							da8.£da8();
							wAmounts.get(index).eval(da8.£da8ng);
						} else {
							dms.£dmsme.movel(da8.£da8rc);
							dms.£dmsc2();
							// For example, an error on row 3 turns on indicator 63 as well as the
							// general flag 60.
							indexY.eval(qRPJ.qBox(60).qPlus(index));
							qRPJ.qIN.get(indexY).movel("1");
							qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						}
					} else {
						dms.£dmsme.movel(da8.£da8rc);
						dms.£dmsc2();
						indexY.eval(qRPJ.qBox(60).qPlus(index));
						qRPJ.qIN.get(indexY).movel("1");
						qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					}
				} else if (wOptions.get(index).ne(RPJProgramSupport.Specials.BLANKS)) {
					dms.£dmsme.movel("BAS0002");
					dms.£dmsc2();
					indexY.eval(qRPJ.qBox(60).qPlus(index));
					qRPJ.qIN.get(indexY).movel("1");
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				}
				index.plus(1);
			}
			// Recomputed from the refreshed values even when some rows failed.
			calc();
		}
		// Only when some row failed does £dmsc4 run and £dms1m go into the window's message field.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			dms.£dmsc4();
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			uwin1.w$mesv.movel(dms.£dms1m);
	}

	/**
	 * Rebuilds the derived columns of all 14 rows from wAmounts. Example: base 100, row 2 value
	 * 130, and row 2's sortKey1 pointing at row 1 with value 110 give wIndicators1(2) = 30,
	 * wDiff2(2) = 20, and wRows(2) = the first 10 characters of uSubfields(1).
	 */
	public void calc() {
		// Clearing first means a row whose reference has no date, or whose difference is zero,
		// shows no name and no difference.
		wRows.movel(RPJProgramSupport.Specials.BLANKS);
		wNames.movel(RPJProgramSupport.Specials.BLANKS);
		wDiff2.eval(RPJProgramSupport.Specials.ZEROS);
		wDiff3.eval(RPJProgramSupport.Specials.ZEROS);
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(14)) {
			if (wDates.get(index).ne(RPJProgramSupport.Specials.ZEROS)) {
				wIndicators1.get(index).eval(wAmounts.get(index).qMinus(baseDate));
				if (sortKey1.get(index).ne(RPJProgramSupport.Specials.ZEROS)) {
					// The sort key is used directly as an array index, so it must be a row number
					// from 1 to 14.
					indexY.eval(sortKey1.get(index));
					if (wAmounts.get(indexY).ne(RPJProgramSupport.Specials.ZEROS)) {
						wDiff2.get(index).eval(wAmounts.get(index).qMinus(wAmounts.get(indexY)));
						if (wDiff2.get(index).ne(RPJProgramSupport.Specials.ZEROS))
							wRows.get(index).movel(uSubfields.get(indexY));
					}
				}
				if (sortKey2.get(index).ne(RPJProgramSupport.Specials.ZEROS)) {
					indexY.eval(sortKey2.get(index));
					if (wAmounts.get(indexY).ne(RPJProgramSupport.Specials.ZEROS)) {
						wDiff3.get(index).eval(wAmounts.get(index).qMinus(wAmounts.get(indexY)));
						if (wDiff3.get(index).ne(RPJProgramSupport.Specials.ZEROS))
							wNames.get(index).movel(uSubfields.get(indexY));
					}
				}
			}
			index.plus(1);
		}
	}

	/**
	 * Shows a pick list of seven date labels plus the five dimensions, and returns the choice in
	 * uSubfields(1) and uDates(1), with the list's code and description in fun.£fund1.
	 */
	public void scel() {
		if (fun.£funfu.eq("SR"))
			offset.plus(7);
		k.eval(indexK);
		k.eval(1);
		// Each entry starts with its row digit; cat with 9 joins the label so that it starts at
		// position 11, where the chosen entry is read back after the list closes. An entry with a
		// blank label gets "2" in £08c instead.
		while (qRPJ.qRunnable() && k.le(7)) {
			indexJ.eval(offset.qPlus(k));
			periodDigit.eval(k);
			work30.movel(periodDigit, true);
			if (val.get(indexJ).ne(RPJProgramSupport.Specials.BLANKS))
				work30.cat(val.get(indexJ), 9);
			else
				g08Module.£08c.get(k).movel("2", true);
			g08Module.£08a.get(k).movel(work30, true);
			k.plus(1);
		}
		// Entries 8 to 12 are dimensions 1 to 5, with no digit in front.
		k.eval(8);
		while (qRPJ.qRunnable() && k.le(12)) {
			indexJ.eval(k.qMinus(7));
			g08Module.£08a.get(k).movel(dimensions.get(indexJ), true);
			k.plus(1);
		}
		// List request "06" with the name from mub, instruction txt(3) and heading txt(1); £funk1
		// is passed in £g08co, and the value returned there is copied back below.
		g08Module.£g08fu.movel("06", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(mub.£mu_£pds_1.£pdsnp, true);
		g08Module.£g08in.movel(txt.get(3), true);
		g08Module.£g08te.movel(txt.get(1), true);
		g08Module.£g08co.movel(fun.£fund1.£funk1, true);
		g08Module.£g08();
		dssf01.£key.movel(g08Module.£g08cm);
		// Indicator 35, F12 or F03 jump past the clearing, so uDates, uSubfields and £funs1 keep
		// their values.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) || g08Module.£g08cm.eq(key.£f12.byteValue())
				|| g08Module.£g08cm.eq(key.£f03.byteValue()))
			qRPJ.qJump(TAG.G9SCEL);
		uDates.movel(RPJProgramSupport.Specials.BLANKS);
		uSubfields.movel(RPJProgramSupport.Specials.BLANKS);
		fun.£fund1.£funs1.movel(RPJProgramSupport.Specials.BLANKS);
		// £08b(1) indexes £08a. For example, picking entry 4 in "SR" returns uDates(1) = 11 and,
		// in uSubfields(1), the label from position 11 of entry 4.
		k.eval(g08Module.£08b.get(1));
		dateCount.eval(k);
		if (fun.£funfu.eq("SR"))
			dateCount.plus(7);
		uSubfields.get(1).eval(g08Module.£08a.get(k).qSubst(11));
		uDates.get(1).move(dateCount, true);
		fun.£fund1.£funk1.movel(g08Module.£g08co, true);
		fun.£fund1.£funs1.movel(g08Module.£g08de, true);
		qRPJ.qLabel(TAG.G9SCEL);
	}

	/**
	 * Shows the situations texts as list "01" with instruction txt(2) and heading txt(1); only the
	 * key that closed it is kept, in dssf01.£key, which _main returns in fun.£funcm.
	 */
	public void visme() {
		g08Module.£g08fu.movel("01");
		g08Module.£g08me.movel("R");
		g08Module.£g08mo.movel("A");
		g08Module.£g08am.movel(mub.£mu_£pds_1.£pdsnp);
		g08Module.£g08in.movel(txt.get(2), true);
		g08Module.£g08te.movel(txt.get(1), true);
		g08Module.£08a.movel(situations);
		g08Module.£g08();
		dssf01.£key.movel(g08Module.£g08cm);
	}

	/**
	 * Loads wDates from uDates, converting when 41 is off. It then chooses the val group, copies
	 * its 14 labels into uSubfields, and turns on indicator 20 plus the row number for each row to
	 * show.
	 */
	public void decp() {
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON))
			wDates.eval(uDates);
		if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF))
			invert();
		// A digit from "2" to "9" in £v5pr5 selects that group; anything else, blank included,
		// selects group 1. For example, "3" gives offset 3*14-14 = 28, so rows 1-14 take
		// val(29..42).
		if (v5.£v5pds.£v5pr5.ge("2") && v5.£v5pds.£v5pr5.le("9")) {
			periodDigit.move(v5.£v5pds.£v5pr5);
			offset.eval(periodDigit.qMult(14));
			offset.minus(14);
		} else
			offset.eval(0);
		indexK.eval(1);
		while (qRPJ.qRunnable() && indexK.le(14)) {
			indexJ.eval(offset.qPlus(indexK));
			uSubfields.get(indexK).movel(val.get(indexJ));
			// With 40 on, a row is flagged when it has a label; otherwise it is flagged when it
			// already has a nonzero date. For example, row 5 turns on indicator 25.
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				if (uSubfields.get(indexK).ne(RPJProgramSupport.Specials.BLANKS)) {
					indexJ.eval(qRPJ.qBox(20).qPlus(indexK));
					qRPJ.qIN.get(indexJ).movel("1");
				}
			} else if (wDates.get(indexK).ne(0)) {
				indexJ.eval(qRPJ.qBox(20).qPlus(indexK));
				qRPJ.qIN.get(indexJ).movel("1");
			}
			indexK.plus(1);
		}
	}

	/**
	 * Converts all 14 dates with da8 action "T" in one direction: with inverted "1" from uDates in
	 * "*YYMD" into wDates in "*DMYY", and with any other value from wDates back into uDates.
	 */
	public void invert() {
		indexK.eval(1);
		while (qRPJ.qRunnable() && indexK.le(14)) {
			if (inverted.eq("1")) {
				da8.£da8in.eval(uDates.get(indexK));
				da8.£da8if.movel("*YYMD");
				da8.£da8of.movel("*DMYY");
				da8.£da8a1.movel("T", true);
				da8.£da8();
				wDates.get(indexK).eval(da8.£da8on);
			} else {
				da8.£da8in.eval(wDates.get(indexK));
				da8.£da8if.movel("*DMYY");
				da8.£da8of.movel("*YYMD");
				da8.£da8a1.movel("T", true);
				da8.£da8();
				uDates.get(indexK).eval(da8.£da8on);
			}
			indexK.plus(1);
		}
	}

	/**
	 * 100-character layout with three groups at positions 1, 28 and 55, each a 2-character code, a
	 * 10-character value and a 15-character description, followed by single-character fields at
	 * positions 82-84 and 85-87.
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
	 * Layout of the data returned by the "V5D" lookup in vid1, where it is copied in whole from
	 * rites.£ritli; the fields sit at fixed positions 1 to 85.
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
	 * The key byte at position 369 is set by each display, or copied from the g08 result after a
	 * list, and is compared with the byte values of key.£f03, £f04, £f12 and £f22.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;

	}

	/**
	 * For each of the 14 rows the same eight fields repeat: description, date, four numbers and
	 * two 10-character names, with names carrying the row's hexadecimal digit. Message and title
	 * fields follow, and $uinzbfh is overlaid at position 2499.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter w$geme;
		@DataDef(length = 15)
		public QCharacter w£tdoc;
		@DataDef(length = 10)
		public QCharacter w$ndoc;
		@DataDef(precision = 4)
		public QDecimal w$nrig00;
		@DataDef(length = 35)
		public QCharacter w£cdcl;
		@DataDef(length = 15)
		public QCharacter w$cdog;
		@DataDef(length = 15)
		public QCharacter w£tdo1;
		@DataDef(length = 15)
		public QCharacter w$de00;
		@DataDef(precision = 8)
		public QDecimal w$dt0000;
		@DataDef(precision = 4)
		public QDecimal w$gi0000;
		@DataDef(precision = 4)
		public QDecimal w$gi0100;
		@DataDef(length = 10)
		public QCharacter w$ri00;
		@DataDef(precision = 4)
		public QDecimal w$gi0200;
		@DataDef(length = 10)
		public QCharacter w$ri01;
		@DataDef(precision = 4)
		public QDecimal w$gi0300;
		@DataDef(length = 15)
		public QCharacter w$de10;
		@DataDef(precision = 8)
		public QDecimal w$dt0100;
		@DataDef(precision = 4)
		public QDecimal w$gi1000;
		@DataDef(precision = 4)
		public QDecimal w$gi1100;
		@DataDef(length = 10)
		public QCharacter w$ri10;
		@DataDef(precision = 4)
		public QDecimal w$gi1200;
		@DataDef(length = 10)
		public QCharacter w$ri11;
		@DataDef(precision = 4)
		public QDecimal w$gi1300;
		@DataDef(length = 15)
		public QCharacter w$de20;
		@DataDef(precision = 8)
		public QDecimal w$dt0200;
		@DataDef(precision = 4)
		public QDecimal w$gi2000;
		@DataDef(precision = 4)
		public QDecimal w$gi2100;
		@DataDef(length = 10)
		public QCharacter w$ri20;
		@DataDef(precision = 4)
		public QDecimal w$gi2200;
		@DataDef(length = 10)
		public QCharacter w$ri21;
		@DataDef(precision = 4)
		public QDecimal w$gi2300;
		@DataDef(length = 15)
		public QCharacter w$de30;
		@DataDef(precision = 8)
		public QDecimal w$dt0300;
		@DataDef(precision = 4)
		public QDecimal w$gi3000;
		@DataDef(precision = 4)
		public QDecimal w$gi3100;
		@DataDef(length = 10)
		public QCharacter w$ri30;
		@DataDef(precision = 4)
		public QDecimal w$gi3200;
		@DataDef(length = 10)
		public QCharacter w$ri31;
		@DataDef(precision = 4)
		public QDecimal w$gi3300;
		@DataDef(length = 15)
		public QCharacter w$de40;
		@DataDef(precision = 8)
		public QDecimal w$dt0400;
		@DataDef(precision = 4)
		public QDecimal w$gi4000;
		@DataDef(precision = 4)
		public QDecimal w$gi4100;
		@DataDef(length = 10)
		public QCharacter w$ri40;
		@DataDef(precision = 4)
		public QDecimal w$gi4200;
		@DataDef(length = 10)
		public QCharacter w$ri41;
		@DataDef(precision = 4)
		public QDecimal w$gi4300;
		@DataDef(length = 15)
		public QCharacter w$de50;
		@DataDef(precision = 8)
		public QDecimal w$dt0500;
		@DataDef(precision = 4)
		public QDecimal w$gi5000;
		@DataDef(precision = 4)
		public QDecimal w$gi5100;
		@DataDef(length = 10)
		public QCharacter w$ri50;
		@DataDef(precision = 4)
		public QDecimal w$gi5200;
		@DataDef(length = 10)
		public QCharacter w$ri51;
		@DataDef(precision = 4)
		public QDecimal w$gi5300;
		@DataDef(length = 15)
		public QCharacter w$de60;
		@DataDef(precision = 8)
		public QDecimal w$dt0600;
		@DataDef(precision = 4)
		public QDecimal w$gi6000;
		@DataDef(precision = 4)
		public QDecimal w$gi6100;
		@DataDef(length = 10)
		public QCharacter w$ri60;
		@DataDef(precision = 4)
		public QDecimal w$gi6200;
		@DataDef(length = 10)
		public QCharacter w$ri61;
		@DataDef(precision = 4)
		public QDecimal w$gi6300;
		@DataDef(length = 15)
		public QCharacter w$de70;
		@DataDef(precision = 8)
		public QDecimal w$dt0700;
		@DataDef(precision = 4)
		public QDecimal w$gi7000;
		@DataDef(precision = 4)
		public QDecimal w$gi7100;
		@DataDef(length = 10)
		public QCharacter w$ri70;
		@DataDef(precision = 4)
		public QDecimal w$gi7200;
		@DataDef(length = 10)
		public QCharacter w$ri71;
		@DataDef(precision = 4)
		public QDecimal w$gi7300;
		@DataDef(length = 15)
		public QCharacter w$de80;
		@DataDef(precision = 8)
		public QDecimal w$dt0800;
		@DataDef(precision = 4)
		public QDecimal w$gi8000;
		@DataDef(precision = 4)
		public QDecimal w$gi8100;
		@DataDef(length = 10)
		public QCharacter w$ri80;
		@DataDef(precision = 4)
		public QDecimal w$gi8200;
		@DataDef(length = 10)
		public QCharacter w$ri81;
		@DataDef(precision = 4)
		public QDecimal w$gi8300;
		@DataDef(length = 15)
		public QCharacter w$de90;
		@DataDef(precision = 8)
		public QDecimal w$dt0900;
		@DataDef(precision = 4)
		public QDecimal w$gi9000;
		@DataDef(precision = 4)
		public QDecimal w$gi9100;
		@DataDef(length = 10)
		public QCharacter w$ri90;
		@DataDef(precision = 4)
		public QDecimal w$gi9200;
		@DataDef(length = 10)
		public QCharacter w$ri91;
		@DataDef(precision = 4)
		public QDecimal w$gi9300;
		@DataDef(length = 15)
		public QCharacter w$dea0;
		@DataDef(precision = 8)
		public QDecimal w$dt0a00;
		@DataDef(precision = 4)
		public QDecimal w$gia000;
		@DataDef(precision = 4)
		public QDecimal w$gia100;
		@DataDef(length = 10)
		public QCharacter w$ria0;
		@DataDef(precision = 4)
		public QDecimal w$gia200;
		@DataDef(length = 10)
		public QCharacter w$ria1;
		@DataDef(precision = 4)
		public QDecimal w$gia300;
		@DataDef(length = 15)
		public QCharacter w$deb0;
		@DataDef(precision = 8)
		public QDecimal w$dt0b00;
		@DataDef(precision = 4)
		public QDecimal w$gib000;
		@DataDef(precision = 4)
		public QDecimal w$gib100;
		@DataDef(length = 10)
		public QCharacter w$rib0;
		@DataDef(precision = 4)
		public QDecimal w$gib200;
		@DataDef(length = 10)
		public QCharacter w$rib1;
		@DataDef(precision = 4)
		public QDecimal w$gib300;
		@DataDef(length = 15)
		public QCharacter w$dec0;
		@DataDef(precision = 8)
		public QDecimal w$dt0c00;
		@DataDef(precision = 4)
		public QDecimal w$gic000;
		@DataDef(precision = 4)
		public QDecimal w$gic100;
		@DataDef(length = 10)
		public QCharacter w$ric0;
		@DataDef(precision = 4)
		public QDecimal w$gic200;
		@DataDef(length = 10)
		public QCharacter w$ric1;
		@DataDef(precision = 4)
		public QDecimal w$gic300;
		@DataDef(length = 15)
		public QCharacter w$ded0;
		@DataDef(precision = 8)
		public QDecimal w$dt0d00;
		@DataDef(precision = 4)
		public QDecimal w$gid000;
		@DataDef(precision = 4)
		public QDecimal w$gid100;
		@DataDef(length = 10)
		public QCharacter w$rid0;
		@DataDef(precision = 4)
		public QDecimal w$gid200;
		@DataDef(length = 10)
		public QCharacter w$rid1;
		@DataDef(precision = 4)
		public QDecimal w$gid300;
		@DataDef(length = 72)
		public QCharacter w$mesv;
		@DataDef(length = 35)
		public QCharacter w$tito;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

}
