/*
 * Computes a delivery schedule for an order quantity: £ccqta is split into deliveries whose dates
 * go to £Ccc.£ccd, quantities to £Ccc.£ccq and count to £ccncs, and arrival dates go to £Ccc.£cca.
 * _main normalises the reference and minimum dates and loads the transaction calendar through £Lc8
 * when £cctrg changes. esesud then resolves the common calendar (calcad), reads its settings into
 * cccInput and branches on the method code, filling dates through chkgio, the fixed-day loop or
 * sudset, with sudqxx or uniper setting quantities. When £ccnar is blank, arrdat derives arrival
 * dates by walking back over the calendar's working entries. The old* fields keep previous keys so
 * calendars and registered data are reloaded only on change, and the work fields x, y, w and z are
 * shared between methods, so call order matters.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRARES0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3CCC;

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
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5CCC0")
public class V5CCC0 extends RPJProgram {

	/**
	 * Labels for qJump/qLabel: each constant names one qLabel call, placed at the end of its
	 * method except G9ARRD, after which esearr still runs its final assignment.
	 */
	public enum TAG {
		G9SUDQ, G9MAIN, G9ESES, G9CHKG, G9CALC, G9ARRD
	}

	private static final long serialVersionUID = 1L;

	/*
	 * Variables
	 */

	/* User Programs */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3CCC £Ccc;
	@Inject
	private ua3LC8 £Lc8;
	@Inject
	private ua3G26 £G26;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3G54 £G54;

	/* Global Definitions */
	@DataDef(length = 10, value = "V5CCC0    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/* Internal Data Definitions */
	@DataDef(dimension = 4, precision = 9, scale = 2, packed = true)
	private QArray<QDecimal> quantities;
	@DataDef(dimension = 4, precision = 8, packed = true)
	private QArray<QDecimal> dates;
	/**
	 * Seven one-character flags copied from t$cnst by movea; a blank slot rejects that day
	 * position, indexed by £Lc8.q£gs in chkgio and by loop position in sudset.
	 */
	@DataDef(dimension = 7, length = 1)
	private QArray<QCharacter> flags;
	/**
	 * Loaded from t$m01..t$m04 by £kcccc; method G without constraints reads them as days of the
	 * month, chkgio and method S as week numbers of the month, and zero marks an unused slot.
	 */
	@DataDef(dimension = 4, precision = 2, packed = true)
	private QArray<QDecimal> monthDays;

	private ua3MU_V5CCC0_1 dateSplitA;

	private ua3MU_V5CCC0_2 dateSplitB;

	/**
	 * Current common-calendar settings, loaded from £Rites.£ritli or cleared when not found, and
	 * kept until £ccccr changes.
	 */
	private CCC$DS cccInput;

	/* Work Areas */
	private BRARES0F brares;

	@DataDef(length = 10)
	private QCharacter £mu_v5ccc0_goto;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/* Entry Parameters */
	@DataDef(length = 10)
	private QCharacter £cccfu;

	@DataDef(length = 10)
	private QCharacter £cccme;

	@DataDef(precision = 8, packed = true)
	private QDecimal £ccmin;

	@DataDef(length = 1)
	private QCharacter £cccom;

	@DataDef(length = 15)
	private QCharacter £cccli;

	@DataDef(length = 15)
	private QCharacter £ccart;

	@DataDef(precision = 8, packed = true)
	private QDecimal £cccon;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal £ccqta;

	@DataDef(length = 3)
	private QCharacter £cccca;

	@DataDef(length = 1)
	private QCharacter £ccnca;

	@DataDef(length = 3)
	private QCharacter £cctrg;

	@DataDef(length = 1)
	private QCharacter £ccnar;

	@DataDef(precision = 2, packed = true)
	private QDecimal £ccncs;

	@DataDef(precision = 3, packed = true)
	private QDecimal £ccgtr;

	@DataDef(length = 1)
	private QCharacter £ccorc;

	@DataDef(length = 3)
	private QCharacter £ccccr;

	@DataDef(length = 7)
	private QCharacter £cccms;

	@DataDef(length = 10)
	private QCharacter £cccfi;

	@DataDef(length = 2)
	private QCharacter £ccccm;

	@DataDef(length = 1)
	private QCharacter £ccc35;

	@DataDef(length = 1)
	private QCharacter £ccc36;

	/* Work Fields */
	@DataDef(precision = 5, packed = true)
	private QDecimal x;

	/**
	 * Loop index shared with chkgio, which reads it as the calendar entry being tested.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal y;

	@DataDef(precision = 5, packed = true)
	private QDecimal w;

	@DataDef(precision = 5, packed = true)
	private QDecimal z;

	@DataDef(precision = 5, packed = true)
	private QDecimal j;

	@DataDef(length = 2)
	private QCharacter ktiog;

	@DataDef(length = 1)
	private QCharacter klive;

	@DataDef(length = 15)
	private QCharacter kcodi;

	/* Unused */
	@DataDef(length = 15)
	private QCharacter keyConfig;

	/**
	 * Last common calendar read into cccInput, so the £Rites lookup is skipped while £ccccr stays
	 * the same.
	 */
	@DataDef(length = 3)
	private QCharacter oldcca;

	// Applyable Date
	@DataDef(precision = 8, packed = true)
	private QDecimal applyDate;

	// Quantità giorni di consegna
	@DataDef(precision = 3, packed = true)
	private QDecimal dayCount;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxpart;

	/**
	 * Month of £cccon; the collection loop in esesud stops as soon as the calendar leaves it.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal messud;

	@DataDef(precision = 2, scale = 1, packed = true)
	private QDecimal weekQuotient;

	/**
	 * Has no decimal places, so a quotient stored here loses its fraction and the difference is
	 * carried by resto.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal unitQuantity;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal resto;

	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal qtaset;

	@DataDef(precision = 8, packed = true)
	private QDecimal datset;

	@DataDef(precision = 5, packed = true)
	private QDecimal part;

	@DataDef(precision = 8, packed = true)
	private QDecimal datpar;

	@DataDef(precision = 3, packed = true)
	private QDecimal giotra;

	@DataDef(length = 6)
	private QCharacter oldcli;

	@DataDef(length = 15)
	private QCharacter oldart;

	@DataDef(precision = 8, packed = true)
	private QDecimal nndaco;

	@DataDef(precision = 3, packed = true)
	private QDecimal prgior;

	@DataDef(precision = 3, packed = true)
	private QDecimal requiredDays;

	/**
	 * Last transaction whose calendar was loaded into £Lc8.
	 */
	@DataDef(length = 3)
	private QCharacter oltrg;

	/*
	 * Methods
	 */
	@Entry
	public QData[] _params() {
		// The array order fixes the positional parameter list; the three £Ccc arrays carry the
		// results: per-delivery quantities, delivery dates and arrival dates.
		return new QData[] { £cccfu, £cccme, £ccmin, £cccom, £cccli, £ccart, £cccon, £ccqta, £cccca, £ccnca, £cctrg,
				£ccnar, £ccncs, £ccgtr, £ccorc, £ccccr, £Ccc.£ccq, £Ccc.£ccd, £Ccc.£cca, £cccms, £cccfi, £ccccm, £ccc35,
				£ccc36 };
	}

	@Main
	public void _main() {

		// Clears the jump target
		£mu_v5ccc0_goto.clear();

		// Get Current Date
		£G54.£g54();
		// A zero reference date, and later a zero minimum date, falls back to today's date from
		// £G54.
		if (£cccon.eq(0))
			£cccon.eval(£G54.£g54dt);
		// A nonblank £cccom moves £ccmin by a quantity of 1 through the same SG call that letcal
		// uses for its 800-day span.
		if (£cccom.ne(Specials.BLANKS)) {
			£Da8.£da8in.eval(£ccmin);
			£Da8.£da8if.movel("*YYMD", true);
			£Da8.£da8of.movel("*YYMD", true);
			£Da8.£da8a1.movel("SG", true);
			£Da8.£da8qy.eval(1);
			£Da8.£da8();
			£ccmin.eval(£Da8.£da8on);
		}
		if (£ccmin.eq(0))
			£ccmin.eval(£G54.£g54dt);

		/* Transaction changed ==> Load its calendar */
		if (£cctrg.ne(oltrg)) {
			// Clears the jump target
			£mu_v5ccc0_goto.clear();
			// The calendar in £Lc8 is reused while £cctrg matches oltrg; letcal reports failure
			// only through the G9MAIN value in £mu_v5ccc0_goto.
			letcal();
			if (£mu_v5ccc0_goto.eq("G9MAIN")) {
				// Calendar not loaded: end of program
				qRPJ.qJump(TAG.G9MAIN);
			}

			oltrg.movel(£cctrg);
		}

		// esesud fills £ccncs, £Ccc.£ccq and £Ccc.£ccd before arrival dates are derived from them.
		esesud();

		// Verify Multiple Quantities Case
		if (£ccnar.eq(Specials.BLANKS)) {
			arrdat();
		} else {
			// Arrival dates equal the delivery dates
			£Ccc.£cca.eval(£Ccc.£ccd);
		}
		qRPJ.qLabel(TAG.G9MAIN);
	}

	public void £kcccc() {
		monthDays.get(1).movel(cccInput.t$m01);
		monthDays.get(2).movel(cccInput.t$m02);
		monthDays.get(3).movel(cccInput.t$m03);
		monthDays.get(4).movel(cccInput.t$m04);
	}

	// Initialisation
	public void £inizi() {
		£dmsrl.movel("01.00", true);
		£dmspt.movel(Specials.BLANKS, true);
		x.eval(0);
		y.eval(0);
		w.eval(0);
		z.eval(0);
		j.eval(0);
	}

	// Load the transaction calendar
	public void letcal() {

		// Calendar range: from the minimum date to 800 days later
		£Lc8.£lc8mn.eval(£ccmin);
		// The upper bound is £ccmin moved by 800 through £Da8's SG function; the result becomes
		// £lc8mx.
		£Da8.£da8in.eval(£ccmin);
		£Da8.£da8if.movel("*YYMD", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("SG", true);
		£Da8.£da8qy.eval(800);
		£Da8.£da8();
		£Lc8.£lc8mx.eval(£Da8.£da8on);
		£Lc8.£lc8tr.movel(£cctrg);
		£Lc8.£lc8cr.movel("**");
		£Lc8.£lc8();
		// Indicator 35 on after £lc8 means the calendar did not load: its message and return
		// fields are copied to the output parameters and _main is told to end.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£cccms.movel(£Lc8.£lc8ms);
			£cccfi.movel(£Lc8.£lc8fi);
			£ccccm.movel(£Lc8.£lc8cm);
			£ccc35.movel(£Lc8.£lc835);
			£ccc36.movel(£Lc8.£lc836);
			£mu_v5ccc0_goto.eval("G9MAIN");
			return;
		}
	}

	// Evaluate CCC and Manage Set Delivery
	public void esesud() {
		// calcad sets £ccccr and the origin code £ccorc first, so the change test below works on
		// the resolved calendar.
		calcad();
		// CCC Changed => Load Common Calendar
		if (£ccccr.ne(oldcca) && £ccccr.ne(Specials.BLANKS)) {
			£Rites.£ritst.movel("CCC");
			£Rites.£ritel.movel(£ccccr);
			£Rites.£rites();
			// Working Calendar Not Found
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				cccInput.clear();
			}
			// Working Calendar Found
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				cccInput.movel(£Rites.£ritli);
			}
			£kcccc();
			// Indicator 41 records whether the last calendar lookup failed; it is refreshed only
			// when £ccccr changes, so an unchanged calendar reuses the previous outcome.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(41).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(41).eval(Specials.OFF);
			}
			oldcca.movel(£ccccr);
		}
		// With no common calendar or a failed lookup, the whole quantity goes in one delivery at
		// £cccon.
		if (£ccccr.eq(Specials.BLANKS) || qRPJ.qIN.get(41).eq(Specials.ON)) {
			uniper();
			qRPJ.qJump(TAG.G9ESES);
		}
		// A nonblank t$cdtc lets a later reference date replace the minimum date as the earliest
		// usable date.
		if (cccInput.t$cdtc.ne(Specials.BLANKS) && £cccon.gt(£ccmin)) {
			applyDate.eval(£cccon);
		} else {
			applyDate.eval(£ccmin);
		}
		// Cross-foot sum of the four monthDays values, used only as a zero test: zero means no
		// week of the month is configured.
		dayCount.eval(monthDays.qXfoot());

		// Method "G" with weekday constraints
		if (cccInput.t$tcms.eq("G") && cccInput.t$cnst.ne(Specials.BLANKS)) {
			// Starts from day 1 of £cccon's month, or from applyDate if that is not earlier, and
			// collects each calendar date in that month that chkgio accepts.
			flags.movea(cccInput.t$cnst);
			dateSplitA.yymd.eval(£cccon);
			dateSplitA.gg.eval(1);
			xxpart.eval(dateSplitA.yymd);
			messud.eval(dateSplitA.mm);
			// Evaluates Applyable Date
			if (xxpart.le(applyDate)) {
				xxpart.eval(applyDate);
			}
			x.eval(0);
			y.eval(1);
			// qLookup finds xxpart in the calendar date array £Lc8.q£d8 and leaves its index in y;
			// chkgio reads y and dateSplitB, so both must be set before each call.
			£Lc8.q£d8.qLookup(xxpart, y, qRPJ.qIN.get(50));
			dateSplitB.yymd1.eval(£Lc8.q£d8.get(y));
			// The loop ends at the first calendar date whose month differs from messud, so dates
			// are only taken from £cccon's month.
			while (qRPJ.qRunnable() && dateSplitB.m1.eq(messud)) {
				chkgio();
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					x.plus(1);
					£Ccc.£ccd.get(x).eval(£Lc8.q£d8.get(y));
				}
				y.plus(1);
				dateSplitB.yymd1.eval(£Lc8.q£d8.get(y));
			}
			sudqxx();
			qRPJ.qJump(TAG.G9ESES);
		}

		// Method "G" on fixed days of the month
		if (cccInput.t$tcms.eq("G") && cccInput.t$cnst.eq(Specials.BLANKS)) {
			// Each nonzero monthDays entry becomes a day number in £cccon's month; values 5, 20,
			// 0, 0 give day 5 and day 20 of that month and leave x at 2.
			dateSplitA.yymd.eval(£cccon);
			x.eval(0);
			y.eval(1);
			while (qRPJ.qRunnable() && y.le(4)) {
				if (monthDays.get(y).ne(0)) {
					x.plus(1);
					dateSplitA.gg.eval(monthDays.get(y));
					£Ccc.£ccd.get(x).eval(dateSplitA.yymd);
					// Days above 28 are checked with the CTE function; a nonblank £da8rc replaces
					// the date with the FMG result, option F, of the same date.
					if (monthDays.get(y).gt(28)) {
						£Da8.£da8in.eval(dateSplitA.yymd);
						£Da8.£da8if.movel("*YYMD", true);
						£Da8.£da8of.movel("*YYMD", true);
						£Da8.£da8a1.movel("CTE", true);
						£Da8.£da8();
						if (£Da8.£da8rc.ne(Specials.BLANKS)) {
							£Da8.£da8in.eval(dateSplitA.yymd);
							£Da8.£da8if.movel("*YYMD", true);
							£Da8.£da8of.movel("*YYMD", true);
							£Da8.£da8a1.movel("FMG", true);
							£Da8.£da8o1.movel("F", true);
							£Da8.£da8();
							£Ccc.£ccd.get(x).eval(£Da8.£da8on);
						}
					}
				}
				y.plus(1);
			}
			sudqxx();
			qRPJ.qJump(TAG.G9ESES);
		}

		// Method "S": split over the configured weeks
		if (cccInput.t$tcms.eq("S") && dayCount.ne(0) && cccInput.t$cnst.ne(Specials.BLANKS)) {
			// datpar is the FSR result of £cccon, and each configured week n yields the SG result
			// of datpar with quantity (n-1)*7, so weeks 1 and 3 use quantities 0 and 14.
			quantities.eval(0);
			dates.eval(0);
			x.eval(0);
			w.eval(0);
			£Da8.£da8in.eval(£cccon);
			£Da8.£da8if.movel("*YYMD", true);
			£Da8.£da8of.movel("*YYMD", true);
			£Da8.£da8a1.movel("FSR", true);
			£Da8.£da8o1.movel(Specials.BLANKS, true);
			£Da8.£da8();
			datpar.eval(£Da8.£da8on);
			y.eval(1);
			while (qRPJ.qRunnable() && y.le(4)) {
				if (monthDays.get(y).ne(0)) {
					w.plus(1);
					£Da8.£da8in.eval(datpar);
					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("SG", true);
					£Da8.£da8qy.eval(monthDays.get(y).qMinus(1));
					£Da8.£da8qy.mult(7);
					£Da8.£da8();
					dates.get(w).eval(£Da8.£da8on);
				}
				y.plus(1);
			}
			// The remainder of £ccqta after w whole shares is added to the first week: 10 over 3
			// weeks gives 4, 3, 3.
			unitQuantity.eval(£ccqta.qDiv(w), true);
			resto.eval(unitQuantity.qMult(w));
			resto.eval(£ccqta.qMinus(resto));
			y.eval(1);
			while (qRPJ.qRunnable() && y.le(w)) {
				if (y.ne(1)) {
					quantities.get(y).eval(unitQuantity);
				} else {
					quantities.get(y).eval(resto.qPlus(unitQuantity));
				}
				y.plus(1);
			}
			j.eval(1);
			// sudset expands each week into one delivery per flagged day; x is not reset between
			// calls, so each week's entries follow the previous week's.
			while (qRPJ.qRunnable() && j.le(w)) {
				qtaset.eval(quantities.get(j));
				datset.eval(dates.get(j));
				sudset();
				j.plus(1);
			}
			qRPJ.qJump(TAG.G9ESES);
		}

		// No method, weekday constraints only
		if (cccInput.t$tcms.eq(" ") && cccInput.t$cnst.ne(Specials.BLANKS)) {
			// The whole quantity is spread over the flagged days from £cccon, starting at entry 1.
			x.eval(0);
			qtaset.eval(£ccqta);
			datset.eval(£cccon);
			sudset();
			qRPJ.qJump(TAG.G9ESES);
		}
		// Method single delivery
		uniper();

		qRPJ.qLabel(TAG.G9ESES);
	}

	/* ACCEPTABILITY OF THE DATE WITH REGARD TO WORK DAYS */

	public void chkgio() {

		// Set Off Indicator Valid Date
		qRPJ.qIN.get(50).eval(Specials.OFF);

		// Testing day in work schedule
		z.eval(£Lc8.q£gs.get(y));
		// A blank flag for the entry's day position rejects the date at once, leaving indicator 50
		// off.
		if (flags.get(z).eq(Specials.BLANKS)) {
			qRPJ.qJump(TAG.G9CHKG); // Data non Valida
		}

		// Testing the week of the month
		if (dayCount.eq(0)) {
			// No weeks configured => Validated Automatically
			qRPJ.qIN.get(50).eval(Specials.ON);
		} else {
			// z becomes the week of the month as day/7 plus 0.9 stored in the whole-number z: day
			// 7 gives 1.0+0.9, week 1, and day 8 gives 1.1+0.9, week 2.
			weekQuotient.eval(dateSplitB.g1.qDiv(7));
			z.eval(weekQuotient.qPlus(0.9));

			// w is reused here as the slot index, overwriting whatever the caller left in it.
			w.eval(1);

			while (qRPJ.qRunnable() && w.le(4)) {
				// The week must be one of the configured ones
				if (monthDays.get(w).eq(z)) {
					qRPJ.qIN.get(50).eval(Specials.ON); // Valid date
					break;
				}
				w.plus(1);
			}
		}
		qRPJ.qLabel(TAG.G9CHKG);
	}

	/* DISTRIBUTE QUANTITY FROM EVALUATED DATES */

	public void sudqxx() {

		// Immediate Delivery => No Planning
		£ccncs.eval(x);
		// No accepted dates: fall back to a single delivery.
		if (x.eq(0)) {
			uniper();
			qRPJ.qJump(TAG.G9SUDQ);
		}
		// Quantity smaller than the number of dates
		if (£ccqta.lt(x)) {
			// With fewer units than dates, only the first w dates are kept, w being the whole part
			// of £ccqta or at least 1; 2.00 over 4 dates clears dates 3 and 4 and sets £ccncs to
			// 2.
			w.eval(£ccqta);
			if (w.eq(0)) {
				w.eval(1);
			}
			£ccncs.eval(w);
			z.eval(w.qPlus(1));
			y.eval(z);
			while (qRPJ.qRunnable() && y.le(x)) {
				£Ccc.£ccd.get(y).eval(0);
				y.plus(1);
			}
			x.eval(w);
		}
		// Equal whole shares, with the remainder, including any decimals of £ccqta, added to entry
		// 1: 10.50 over 3 dates gives 4.50, 3, 3.
		unitQuantity.eval(£ccqta.qDiv(x));
		resto.eval(unitQuantity.qMult(x));
		resto.eval(£ccqta.qMinus(resto));
		y.eval(1);
		while (qRPJ.qRunnable() && y.le(x)) {
			if (y.ne(1)) {
				£Ccc.£ccq.get(y).eval(unitQuantity);
			} else {
				£Ccc.£ccq.get(y).eval(resto.qPlus(unitQuantity));
			}
			y.plus(1);
		}

		qRPJ.qLabel(TAG.G9SUDQ);
	}

	/* RATIO OF SUBDIVISION OF QUANTITATIES */

	public void sudset() {
		// Appends one delivery per nonblank flag after the x entries already filled; part is the
		// index of the first new entry and y counts the new ones, at least one because both
		// callers require t$cnst to be nonblank.
		flags.movea(cccInput.t$cnst);
		qtaset.eval(qtaset);
		datset.eval(datset);
		part.eval(qRPJ.qBox(1).qPlus(x));
		y.eval(0);
		£Da8.£da8in.eval(datset);
		£Da8.£da8if.movel("*YYMD", true);
		£Da8.£da8of.movel("*YYMD", true);
		// datpar is the FGS result, option 01, of datset; each flagged position z then adds the SG
		// result with quantity z-1, so flags 1 and 3 use quantities 0 and 2.
		£Da8.£da8a1.movel("FGS", true);
		£Da8.£da8o1.movel("01", true);
		£Da8.£da8();
		datpar.eval(£Da8.£da8on);
		z.eval(1);
		while (qRPJ.qRunnable() && z.le(7)) {

			if (flags.get(z).ne(Specials.BLANKS)) {

				y.plus(1);
				x.plus(1);
				£Da8.£da8in.eval(datpar);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*YYMD", true);
				£Da8.£da8a1.movel("SG", true);
				£Da8.£da8qy.eval(z.qMinus(1));
				£Da8.£da8();
				£Ccc.£ccd.get(x).eval(£Da8.£da8on);

			}
			z.plus(1);
		}
		// The remainder of qtaset goes to the first new entry, index part, not to entry 1, so
		// earlier weeks keep their shares.
		£ccncs.eval(x);
		unitQuantity.eval(qtaset.qDiv(y));
		resto.eval(unitQuantity.qMult(y));
		resto.eval(qtaset.qMinus(resto));
		y.eval(part);
		while (qRPJ.qRunnable() && y.le(x)) {
			if (y.ne(part)) {
				£Ccc.£ccq.get(y).eval(unitQuantity);
			} else {
				£Ccc.£ccq.get(y).eval(resto.qPlus(unitQuantity));
			}
			y.plus(1);
		}
	}

	// IMMEDIATE SUPPLY

	public void uniper() {
		// Only entry 1 is written; entries left from earlier calls stay in the arrays, and £ccncs
		// set to 1 tells the caller how many are valid.
		£ccncs.eval(1);
		£Ccc.£ccq.get(1).eval(£ccqta);
		£Ccc.£ccd.get(1).eval(£cccon);
	}

	/* DEVELOPMENT OF DELIVERY DATES IN PRESENCE OF MULTIPLE QUANTITIES */

	public void arrdat() {
		// If the customer/article has changed, reload the transit days
		if (£cccli.ne(oldcli) || £ccart.ne(oldart)) {
			// Transit days come from the registered data keyed by customer and article, with
			// £cccme selecting the key type and CLI as default; giotra caches them while oldcli
			// and oldart hold the last keys.
			giotra.eval(0);
			£G26.£g26fu.movel("RES", true);
			£G26.£g26me.movel("DAT", true);
			if (£cccme.eq(Specials.BLANKS)) {
				£Fun.£fund1.£funp1.movel("CLI", true);
			} else {
				£Fun.£fund1.£funp1.movel(£cccme, true);
			}
			£Fun.£fund1.£funk1.movel(£cccli, true);
			£Fun.£fund1.£funk2.movel(£ccart, true);
			£G26.£g26();
			brares.movel(£Mub.£pdsds);
			giotra.eval(brares.eçcgtr);
			oldcli.movel(£cccli);
			oldart.movel(£ccart);
		}
		£ccgtr.eval(giotra);
		// Only the first £ccncs entries get an arrival date from esearr.
		if (£ccgtr.gt(0)) {
			x.eval(1);
			while (qRPJ.qRunnable() && x.le(£ccncs)) {
				esearr();
				x.plus(1);
			}
		} else {
			// No transit days: the arrival dates are the delivery dates
			£Ccc.£cca.eval(£Ccc.£ccd);
		}
	}

	// EVALUATING DATES FOR MULTIPLE QUANTITIES

	public void esearr() {
		// The date is looked up among the dates of the loaded calendar
		nndaco.eval(£Ccc.£ccd.get(x));
		// Indicator 50 off after the lookup means the delivery date is not in the loaded calendar,
		// and the backward walk is skipped.
		y.eval(1);
		£Lc8.q£d8.qLookup(nndaco, y, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
			qRPJ.qJump(TAG.G9ARRD);
		}
		prgior.eval(0);
		requiredDays.eval(£ccgtr);
		// Walks back from the delivery date's entry, counting entries whose q£htot is nonzero,
		// until the count reaches £ccgtr on such an entry or y reaches 0.
		while (true) {
			y.minus(1);
			if (y.gt(0)) {
				£Lc8.q£orar.get(£Lc8.q£no.get(y));
				if ((£Lc8.q£orar.current()).q£htot.ne(0)) {
					prgior.plus(1);
				}
			}
			if (!qRPJ.qRunnable() || (prgior.ge(requiredDays) && (£Lc8.q£orar.current()).q£htot.ne(0))
					|| y.eq(0)) {
				break;
			}
		}
		qRPJ.qLabel(TAG.G9ARRD);
		// With £ccgtr 2 and the delivery at entry 10, nonzero entries 9 and 8 stop the walk at y
		// 8, so the arrival is entry 8's date; reaching y 0 gives £ccmin instead.
		if (y.eq(0)) {
			£Ccc.£cca.get(x).eval(£ccmin);
		} else {
			£Ccc.£cca.get(x).eval(£Lc8.q£d8.get(y));
		}
	}

	// EVALUATION OF COMMON WORK CALENDAR

	public void calcad() {
		// Resolution order: the calendar passed in £cccca with origin R; otherwise a nonblank
		// £ccnca stops with no calendar; otherwise the registered data's eçccac, with origin A
		// when eçlive is 1 and C otherwise.
		£ccccr.movel(£cccca); // Common Calendar
		// A calendar was passed in: no lookup needed
		if (£ccccr.ne(Specials.BLANKS)) {
			£ccorc.movel("R"); // Requested Common Calendar Origin
			qRPJ.qJump(TAG.G9CALC);
		}
		// Lookup disabled by the caller
		if (£ccnca.ne(Specials.BLANKS)) {
			qRPJ.qJump(TAG.G9CALC);
		}

		// Read the registered data to find the common calendar
		£G26.£g26fu.movel("RES", true);
		£G26.£g26me.movel("DAT", true);
		if (£cccme.eq(Specials.BLANKS)) {
			£Fun.£fund1.£funp1.movel("CLI", true);
		} else {
			£Fun.£fund1.£funp1.movel(£cccme, true);
		}
		£Fun.£fund1.£funk1.movel(£cccli, true);
		£Fun.£fund1.£funk2.movel(£ccart, true);
		£G26.£g26();
		brares.movel(£Mub.£pdsds);
		£ccccr.movel(brares.eçccac);
		if (brares.eçlive.eq("1")) {
			£ccorc.movel("A");
		} else {
			£ccorc.movel("C");
		}
		qRPJ.qLabel(TAG.G9CALC);
	}

	/**
	 * Eight-digit date with year, month and day overlaid at positions 1, 5 and 7, so setting gg
	 * rewrites the day digits of yymd; esesud uses it to move to day 1 of the month.
	 */
	public static class ua3MU_V5CCC0_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 8)
		@Overlay(position = 1)
		public QDecimal yymd;

		@DataDef(precision = 4)
		@Overlay(position = 1)
		public QDecimal aa;

		@DataDef(precision = 2)
		@Overlay(position = 5)
		public QDecimal mm;

		@DataDef(precision = 2)
		@Overlay(position = 7)
		public QDecimal gg;

	}

	/**
	 * Same layout as ua3MU_V5CCC0_1, used for the calendar date under test so chkgio can read its
	 * day from g1 and esesud its month from m1.
	 */
	public static class ua3MU_V5CCC0_2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 8)
		@Overlay(position = 1)
		public QDecimal yymd1;

		@DataDef(precision = 4)
		@Overlay(position = 1)
		public QDecimal a1;

		@DataDef(precision = 2)
		@Overlay(position = 5)
		public QDecimal m1;

		@DataDef(precision = 2)
		@Overlay(position = 7)
		public QDecimal g1;
	}

	/**
	 * Layout of a common-calendar record: method code at position 1, four two-digit values from
	 * position 2, seven constraint flags from position 10 and a single flag at position 17.
	 */
	public static class CCC$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$tcms;

		@DataDef(precision = 2)
		@Overlay(position = 2)
		public QDecimal t$m01;

		@DataDef(precision = 2)
		@Overlay(position = 4)
		public QDecimal t$m02;

		@DataDef(precision = 2)
		@Overlay(position = 6)
		public QDecimal t$m03;

		@DataDef(precision = 2)
		@Overlay(position = 8)
		public QDecimal t$m04;

		@DataDef(length = 7)
		@Overlay(position = 10)
		public QCharacter t$cnst;

		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter t$cdtc;
	}

}
