/*
 * Splits a requested quantity among open document rows and returns one entry per share, with each
 * entry's percentage of the total. _main calls imp1, which cleans the input and, when £v5ufp is
 * "1", loads up to ten matching rows from v5rdocr into dscont. It then calls asscon, which runs
 * lopcon to assign shares and carsch to build the output in £5ud. entryCount, remainingQuantity,
 * recordCount and loopIndex are shared fields that carry state between these routines. The key
 * values and the print switch (indicator 1) that £inizi sets are read later by inzker and wrista.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.prtf.XX.gen.PRT132;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5A;
import com.telbetix.erp.module.M5.gen.ua3M5Q;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5U;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5U0_1")
public class V5V5U0_1 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/* System */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	/* Modules */

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3V5U v5uModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3V5Q v5qModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3M5A m5aModule;

	@Inject
	private ua3M5 m5Module;

	@Inject
	private ua3M5Q m5qModule;

	@Inject
	private ua3RITES ritesModule;

	/**
	 * Keyed document rows; inzker reads them with a five-part key: document type, liveKey, a
	 * parameter, operationKey and the article.
	 */
	protected transient QKSDataSet<V5RDOC4L> v5rdocr;

	/**
	 * Opened only in £inizi, and only when the program data structure enables printing.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT132> prt132;

	/* Variables */

	@DataDef(length = 10, value = "V5V5U0_1  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Shared loop counter used by inzker, asscon, lopcon and carsch; none of them calls another
	 * from inside its loop, so it is never overwritten mid-loop.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal loopIndex;

	/**
	 * Number of entries memrig has stored in £5ud; reset by carsch and returned through rigCount.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal recordCount;

	/**
	 * Separate counter for wrista's print loop.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal printLoopIndex;

	/**
	 * Filled in £inizi with '-' across all 132 print positions (rigugu gets '=').
	 */
	@DataDef(length = 132)
	private QCharacter rigtrt;

	@DataDef(length = 132)
	private QCharacter rigugu;

	/**
	 * Selects wrista's print block: "2" after import, "1" after loading rows, "3" after
	 * assignment, "4" for an unassigned remainder.
	 */
	@DataDef(length = 1)
	private QCharacter writeCondition;

	/**
	 * Part of the requested quantity not yet assigned; lopcon reduces it and carsch reports what
	 * is left.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal remainingQuantity;

	/**
	 * Sum of all assigned shares plus the adjusted remainder; memrig divides by it, so carsch sets
	 * it fully before the first memrig call.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal totalQuantity;

	/**
	 * Count of dscont slots filled by inzker; later loops run only up to it.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal entryCount;

	@DataDef(dimension = 10)
	private QStroller<DSCONT> dscont;

	@DataDef(length = 100)
	private PGM$DS programDs;

	@DataDef(precision = 11, packed = true)
	private QDecimal readCount;

	/**
	 * Text work field for putting the numeric row number into the document-code field.
	 */
	@DataDef(length = 5)
	private QCharacter rowNumber;

	@DataDef(length = 10)
	private QCharacter functionCode;

	@DataDef(length = 10)
	private QCharacter memberName;

	/**
	 * Returned count of entries written to £5ud.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal rigCount;

	@DataDef(length = 7)
	private QCharacter subject;

	@DataDef(length = 10)
	private QCharacter fileName;

	@DataDef(length = 2)
	private QCharacter comment;

	// *in35
	@DataDef(length = 1)
	private QCharacter indicator35;

	// *in36
	@DataDef(length = 1)
	private QCharacter indicator36;

	/**
	 * Set to "2" and "AR" in £inizi; they are the second and fourth parts of the read key.
	 */
	@DataDef(length = 1)
	private QCharacter liveKey;

	@DataDef(length = 12)
	private QCharacter operationKey;

	/**
	 * Call parameter order; indicator35 and indicator36 are copied from indicators 35 and 36 at
	 * the end of _main.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { functionCode, memberName, v5uModule.£v5udi, rigCount, v5uModule.£5ud, subject, fileName, comment,
				indicator35, indicator36 };
	}

	/**
	 * Runs import and assignment, then publishes indicators 35 and 36 and ends with RT on, which
	 * in RPG semantics returns without closing files or resetting fields.
	 */
	@Main
	public void _main() {

		imp1();

		asscon();

		indicator35.eval(qRPJ.qIN.get(35));
		indicator36.eval(qRPJ.qIN.get(36));

		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/************************************************************************/
	/* SUBROUTINES */
	/************************************************************************/

	/* FILL QUANTITIES */
	public void £v5qf() {

		// Loads the current row's five quantities into £5q slots 1–5 and their v-variants into
		// slots 11–15, plus the row's flags into £v5pds; the caller then runs £v5q and reads slot
		// 6 as the usable quantity.
		v5qModule.£5q.get(1).eval(v5rdocr.get().rçqt01);

		v5qModule.£5q.get(2).eval(v5rdocr.get().rçqt02);

		v5qModule.£5q.get(3).eval(v5rdocr.get().rçqt03);

		v5qModule.£5q.get(4).eval(v5rdocr.get().rçqt04);

		v5qModule.£5q.get(5).eval(v5rdocr.get().rçqt05);

		v5qModule.£5q.get(11).eval(v5rdocr.get().rçq01v);

		v5qModule.£5q.get(12).eval(v5rdocr.get().rçq02v);

		v5qModule.£5q.get(13).eval(v5rdocr.get().rçq03v);

		v5qModule.£5q.get(14).eval(v5rdocr.get().rçq04v);

		v5qModule.£5q.get(15).eval(v5rdocr.get().rçq05v);

		v5Module.£v5pds.£v5pr3.eval(v5rdocr.get().rçfl03);

		// Left-aligns rçfl06 into £v5pqm and blanks the rest of the field.
		v5Module.£v5pds.£v5pqm.movel(v5rdocr.get().rçfl06, true);

		v5Module.£v5pds.£v5plr.eval(v5rdocr.get().rçlive);

		v5Module.£v5pds.£v5psr.eval(v5rdocr.get().rçstat);

		v5Module.£v5pds.£v5pum.eval(v5rdocr.get().rçunms);

		v5Module.£v5pds.£v5pua.eval(v5rdocr.get().rçunmv);

		v5Module.£v5pds.£v5pft.eval(v5rdocr.get().rçfatc);

		v5Module.£v5pds.£v5pco.eval(v5rdocr.get().rçconf);

		v5Module.£v5pds.£v5ptt.eval(v5rdocr.get().rçtpog);

		v5Module.£v5pds.£v5pog.eval(v5rdocr.get().rçcdog);

		v5Module.£v5pds.£v5pr7.eval(v5rdocr.get().rçfl07);

		v5Module.£v5pds.£v5ptd.eval(v5rdocr.get().rçtdoc);

		v5Module.£v5pds.£v5pnd.eval(v5rdocr.get().rçndoc);

		v5Module.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);

		v5Module.£v5pds.£v5pot.eval(v5rdocr.get().rçtdor);

		v5Module.£v5pds.£v5pon.eval(v5rdocr.get().rçndor);

		v5Module.£v5pds.£v5por.eval(v5rdocr.get().rçnrir);

		v5Module.£v5pds.£v5psc.eval(v5rdocr.get().rçscen);

	}

	/* IMPORT PARAMETERS */
	public void imp1() {

		// testn turns indicator 50 on only for valid numeric content; otherwise the quantity is
		// set to zero, which asscon treats as nothing requested.
		v5uModule.£v5udi.£v5uu1.testn(qRPJ.qIN.get(50));
		if (!qRPJ.qIN.get(50).b()) {
			v5uModule.£v5udi.£v5uqt.clear();
		}

		// The date gets the same test; a non-numeric date becomes zero.
		v5uModule.£v5udi.£v5uu2.testn(qRPJ.qIN.get(50));
		if (!qRPJ.qIN.get(50).b()) {
			v5uModule.£v5udi.£v5udt.clear();
		}

		// Clears outputs and error indicators from any earlier call, because RT keeps field values
		// between calls.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		v5uModule.£5ud.clear();
		subject.clear();
		fileName.clear();
		comment.clear();
		rigCount.clear();
		// Candidate rows are loaded only when this flag is "1"; otherwise dscont and entryCount
		// are not refilled here.
		if (v5uModule.£v5udi.£v5ufp.eq("1")) {
			inzker();
		}

		writeCondition.eval("2");
		wrista();
	}

	/* INITIALIZE KEYED */
	public void inzker() {

		// Fills the FUN keys and reads article data through M5A with "LET"/"ALL"; two of its
		// values become the M5Q inputs, chosen by type AQ or LV.
		funModule.£fund1.£funk1.eval(v5uModule.£v5udi.£v5umg);

		funModule.£fund1.£funk2.eval(v5uModule.£v5udi.£v5uar);

		funModule.£fund1.£funk3.eval("");

		funModule.£fund1.£funk4.eval(v5uModule.£v5udi.£v5usc);

		m5aModule.£m5afu.eval("LET");

		m5aModule.£m5ame.eval("ALL");

		m5aModule.£m5a();

		// Cleared first, so for any type other than AQ or LV, M5Q gets blank inputs.
		m5qModule.£m5qi2.clear();

		m5qModule.£m5qi3.clear();
		if (v5uModule.£v5udi.£v5utp.eq("AQ")) {

			m5qModule.£m5qi2.eval(m5aModule.£m5ads.£m5aq4);

			m5qModule.£m5qi3.eval(m5aModule.£m5ads.£m5aq5);

		} else {
			if (v5uModule.£v5udi.£v5utp.eq("LV")) {

				m5qModule.£m5qi2.eval(m5aModule.£m5ads.£m5aq7);

				m5qModule.£m5qi3.eval(m5aModule.£m5ads.£m5aq8);
			}
		}

		// Clears all ten slots so rows from an earlier call cannot remain.
		loopIndex.eval(1);
		while (qRPJ.qRunnable() && loopIndex.le(qRPJ.qElem(dscont))) {

			dscont.get(loopIndex);

			dscont.clear();

			loopIndex.eval(loopIndex.i() + 1);
		}

		entryCount.clear();

		// setll positions at the key; reade then returns only rows with an equal key and signals
		// EOF at the first row that differs.
		v5rdocr.setll(new QBufferedData[] { v5uModule.£v5udi.£v5utd, liveKey, v5uModule.£v5udi.£v5umg, operationKey,
				v5uModule.£v5udi.£v5uar });

		readCount.eval(1);
		while (qRPJ.qRunnable()) {

			v5rdocr.reade(new QBufferedData[] { v5uModule.£v5udi.£v5utd, liveKey, v5uModule.£v5udi.£v5umg, operationKey,
					v5uModule.£v5udi.£v5uar });
			if (qRPJ.qEof(v5rdocr).b()) {
				break;
			}

			// each filter applies only when it is not blank
			if ((!v5uModule.£v5udi.£v5ute.ne("") || !v5uModule.£v5udi.£v5ute.ne(v5rdocr.get().rçtccl))
					&& (!v5uModule.£v5udi.£v5uen.ne("") || !v5uModule.£v5udi.£v5uen.ne(v5rdocr.get().rçcdcl))
					&& (!v5uModule.£v5udi.£v5utr.ne("") || !v5uModule.£v5udi.£v5utr.ne(v5rdocr.get().rçtrig))
					&& !v5uModule.£v5udi.£v5ucl.ne(v5rdocr.get().rçfl10)
					&& (!v5uModule.£v5udi.£v5uop.ne("") || !v5uModule.£v5udi.£v5uop.ne(v5rdocr.get().rçoper))) {

				// The rçfl10 test has no blank bypass: a blank £v5ucl matches only rows whose
				// rçfl10 is also blank.
				funModule.£funfu.eval("CA");

				funModule.£funme.eval("");

				£v5qf();

				v5qModule.£v5q();

				// Only rows with a positive slot-6 quantity are kept.
				if (!v5qModule.£5q.get(6).le(0)) {

					// Once ten rows are kept, the next qualifying row stops the read, so later
					// rows are never examined.
					if (qRPJ.qBox(entryCount.i() + 1).gt(qRPJ.qElem(dscont).i())) {
						break;
					}

					entryCount.eval(entryCount.i() + 1);

					dscont.get(entryCount);

					dscont.current().xitien.eval(v5rdocr.get().rçtccl);

					dscont.current().xicoen.eval(v5rdocr.get().rçcdcl);

					dscont.current().xitdoc.eval(v5rdocr.get().rçtdoc);

					dscont.current().xindoc.eval(v5rdocr.get().rçndoc);

					dscont.current().xinrig.eval(v5rdocr.get().rçnrig);

					dscont.current().xidini.eval(v5rdocr.get().rçdtcr);

					dscont.current().xidfin.eval(v5rdocr.get().rçdtcc);

					// The initial and residual quantities start equal; lopcon uses up the
					// residual.
					dscont.current().xiqini.eval(v5qModule.£5q.get(6));

					dscont.current().xiqres.eval(v5qModule.£5q.get(6));
				}
			}

			readCount.plus(1);
		}

		writeCondition.eval("1");
		wrista();
	}

	/* ASSIGN CONTRACTS */
	public void asscon() {

		// A zero quantity sets indicator 35 and skips assignment, leaving £5ud and rigCount as
		// imp1 cleared them.
		if (v5uModule.£v5udi.£v5uqt.eq(0)) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			return;
		}

		// Clears the shares in all ten slots so carsch adds up only this call's shares.
		loopIndex.eval(1);
		while (qRPJ.qRunnable() && loopIndex.le(qRPJ.qElem(dscont))) {
			dscont.get(loopIndex);
			dscont.current().xiqpun.clear();
			loopIndex.eval(loopIndex.i() + 1);
		}

		lopcon();

		writeCondition.eval("3");
		wrista();

		carsch();
	}

	/* LOOP TO CONTRACTS */
	public void lopcon() {

		// Walks the rows in key order. A row is eligible when it has a residual, the request date
		// is not before its start, and the request date is not after its end or the end is zero.
		// Example: start 100, end 0, date 150 is eligible.
		remainingQuantity.eval(v5uModule.£v5udi.£v5uqt);

		loopIndex.eval(1);
		while (qRPJ.qRunnable() && loopIndex.le(entryCount)) {
			dscont.get(loopIndex);
			if (!dscont.current().xiqres.eq(0)
					&& !v5uModule.£v5udi.£v5udt.lt(dscont.current().xidini)
					&& (!v5uModule.£v5udi.£v5udt.gt(dscont.current().xidfin)
							|| !dscont.current().xidfin.gt(0))) {

				// Mode "2" gives the whole adjusted remainder to the first eligible row and stops;
				// that row's residual is not reduced.
				if (v5uModule.£v5udi.£v5upc.qSubst(1, 1).eq("2")) {

					m5qModule.£m5qi1.eval(remainingQuantity);

					m5qModule.£m5qfu.eval("SUP");

					m5qModule.£m5q();

					dscont.current().xiqpun.eval(m5qModule.£m5qo1);

					remainingQuantity.clear();
					return;
				}

				// When the residual exceeds what is left, the row takes the adjusted remainder if
				// that stays below the residual, or always in mode "1". Example: residual 10,
				// remaining 4, adjusted 5 gives a share of 5, a residual of 5 and a remaining of
				// 0.
				if (dscont.current().xiqres.gt(remainingQuantity)) {
					m5qModule.£m5qi1.eval(remainingQuantity);

					m5qModule.£m5qfu.eval("SUP");

					m5qModule.£m5q();

					if (dscont.current().xiqres.gt(m5qModule.£m5qo1) || v5uModule.£v5udi.£v5upc.qSubst(1, 1).eq("1")) {

						dscont.current().xiqpun.eval(m5qModule.£m5qo1);

						remainingQuantity.clear();

						dscont.current().xiqres.minus(dscont.current().xiqpun);

						if (dscont.current().xiqres.lt(0)) {
							dscont.current().xiqres.clear();
						}

						return;
					}
				}

				// Otherwise the whole residual is offered: a blank mode uses "INF", any other mode
				// uses "SUP".
				m5qModule.£m5qi1.eval(dscont.current().xiqres);

				if (v5uModule.£v5udi.£v5upc.qSubst(1, 1).eq("")) {
					m5qModule.£m5qfu.eval("INF");
				} else {
					m5qModule.£m5qfu.eval("SUP");
				}

				m5qModule.£m5q();

				// In blank mode the result is rejected if it exceeds the residual. Example:
				// residual 3, remaining 7, result 3 gives a share of 3 and leaves 4, and the loop
				// goes on.
				if (!m5qModule.£m5qo1.gt(dscont.current().xiqres) || !v5uModule.£v5udi.£v5upc.qSubst(1, 1).eq("")) {

					dscont.current().xiqpun.eval(m5qModule.£m5qo1);

					dscont.current().xiqres.minus(dscont.current().xiqpun);

					if (dscont.current().xiqres.lt(0)) {
						dscont.current().xiqres.eval(0);
					}

					remainingQuantity.minus(dscont.current().xiqpun);

					// A remainder that falls to zero or below is cleared and the loop stops.
					if (remainingQuantity.le(0)) {
						remainingQuantity.clear();
						return;
					}
				}
			}

			loopIndex.eval(loopIndex.i() + 1);
		}

	}

	/* CREATE SEARCH OUTPUT */
	public void carsch() {

		// First pass sums the shares so the total is final before memrig computes any percentage.
		recordCount.clear();

		totalQuantity.clear();

		loopIndex.eval(1);
		while (qRPJ.qRunnable() && loopIndex.le(entryCount)) {

			dscont.get(loopIndex);

			totalQuantity.plus(dscont.current().xiqpun);

			loopIndex.eval(loopIndex.i() + 1);
		}

		// An unassigned remainder is adjusted with "SUP", added to the total and stored as the
		// first entry, with only its quantity set.
		if (remainingQuantity.gt(0)) {

			v5uModule.£v5udo.clear();

			m5qModule.£m5qi1.eval(remainingQuantity);

			m5qModule.£m5qfu.eval("SUP");

			m5qModule.£m5q();

			v5uModule.£v5udo.£v5uqa.eval(m5qModule.£m5qo1);

			totalQuantity.plus(m5qModule.£m5qo1);

			memrig();

			writeCondition.eval("4");
			wrista();

		}

		loopIndex.eval(1);
		while (qRPJ.qRunnable() && loopIndex.le(entryCount)) {

			dscont.get(loopIndex);
			// Only rows with a positive share give an entry, marked "DR" and carrying the document
			// fields.
			if (!dscont.current().xiqpun.le(0)) {

				v5uModule.£v5udo.clear();

				v5uModule.£v5udo.£v5uet.eval(dscont.current().xitien);

				v5uModule.£v5udo.£v5uec.eval(dscont.current().xicoen);

				v5uModule.£v5udo.£v5uto.eval("DR");

				v5uModule.£v5udo.£v5upo.eval(dscont.current().xitdoc);

				v5uModule.£v5udo.£v5uco.eval(dscont.current().xindoc);

				// movel left-aligns the row number in rowNumber; move then writes it into the
				// rightmost five positions of £v5uco after the document number.
				rowNumber.movel(dscont.current().xinrig, true);
				v5uModule.£v5udo.£v5uco.move(rowNumber);

				v5uModule.£v5udo.£v5uqa.eval(dscont.current().xiqpun);

				memrig();
			}

			loopIndex.eval(loopIndex.i() + 1);
		}

		rigCount.eval(recordCount);

	}

	/* MEMORIZE RECORD */
	public void memrig() {

		// Percentage is quantity divided by total, times 100. Example: 5 of 20 gives 0.25, then
		// 25.
		v5uModule.£v5udo.£v5upa.eval(v5uModule.£v5udo.£v5uqa.qDiv(totalQuantity), true);
		v5uModule.£v5udo.£v5upa.mult(100);

		v5uModule.£v5udo.£v5uf1.eval("S");

		// Incremented before storing, so entries are 1-based; there are at most eleven (ten rows
		// plus the remainder).
		recordCount.eval(recordCount.i() + 1);

		v5uModule.£5ud.get(recordCount).eval(v5uModule.£v5udo);

	}

	/* WRITE LIST */
	public void wrista() {

		// Nothing prints unless £inizi turned indicator 1 on.
		if (!qRPJ.qIN.get(1).b()) {
			return;
		}
		if (writeCondition.eq("1") || writeCondition.eq("3")) {
			if (writeCondition.eq("1")) {

				qRPJ.qExcept("STMUGU");
			} else {

				qRPJ.qExcept("STMTRT");
			}

			// Positions dscont on each filled slot so every STMCON line prints that slot's fields.
			printLoopIndex.eval(1);
			while (qRPJ.qRunnable() && printLoopIndex.le(entryCount)) {
				dscont.get(printLoopIndex);
				qRPJ.qExcept("STMCON");
				printLoopIndex.eval(printLoopIndex.i() + 1);
			}

		} else {
			if (writeCondition.eq("2")) {

				qRPJ.qExcept("STMINP");
			} else {
				if (writeCondition.eq("4")) {

					qRPJ.qExcept("STMNOA");
				}
			}
		}

	}

	/* INITIALIZE */
	public void £inizi() {

		liveKey.eval("2");

		operationKey.eval("AR");

		// Printing is off unless the RITES lookup below finds a non-blank second flag.
		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);

		ritesModule.£ritst.eval("PGM");

		ritesModule.£ritel.eval(muModule.£mu_£pds_1.£pdsnp);

		ritesModule.£rites();
		// Indicator 35 on after £rites skips the flags, so printing stays off.
		if (!qRPJ.qIN.get(35).b()) {

			programDs.eval(ritesModule.£ritli);
			if (programDs.t$pgmb.ne("")) {
				qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);

				prt132.open();
			}

		}

		rigtrt.eval(qRPJ.qAll("-"));

		rigugu.eval(qRPJ.qAll("="));

	}

	/**
	 * One candidate row: entity type and code, document type, number and row, start and end dates
	 * as 8-digit numbers, and the initial, residual and assigned quantities.
	 */
	public static class DSCONT extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 3)
		public QCharacter xitien;

		@DataDef(length = 15)
		public QCharacter xicoen;

		@DataDef(length = 3)
		public QCharacter xitdoc;

		@DataDef(length = 10)
		public QCharacter xindoc;

		@DataDef(precision = 4)
		public QDecimal xinrig;

		@DataDef(precision = 8)
		public QDecimal xidini;

		@DataDef(precision = 8)
		public QDecimal xidfin;

		@DataDef(precision = 11, scale = 3)
		public QDecimal xiqini;

		@DataDef(precision = 11, scale = 3)
		public QDecimal xiqres;

		@DataDef(precision = 11, scale = 3)
		public QDecimal xiqpun;

	}

	/* Program Data Structure */
	public static class PGM$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		/**
		 * Fields overlay the 100-byte area by position; only t$pgmb is read, in £inizi, to decide
		 * whether printing is on.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$pgma;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$pgmb;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t_pgmc;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t_pgmd;

		@DataDef(length = 30)
		@Overlay(position = 5)
		public QCharacter t_pgme;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t_pgmf;

	}

}
