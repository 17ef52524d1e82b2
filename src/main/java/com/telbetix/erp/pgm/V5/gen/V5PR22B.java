package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO4L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV1L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR22B")
public class V5PR22B extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3G42 g42Module;
	@Inject private ua3MDE mdeModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3RITES ritesModule;
	
	protected transient QKSDataSet<D5COSO4L> d5cosor;
	protected transient QKSDataSet<V5PROV1L> v5provr;
	
	@DataDef(length=10, value="V5PR22B   ")
	private QCharacter programId;
	
	@DataDef(length=10, value="V5SRC     ") 
	private QCharacter sourceId;
	
	/**
	 * Year and month (YYYYMM) of an invoice date. It is the key into periodKeys.
	 */
	@DataDef(length=6)
	private QCharacter periodKey;
	
	/**
	 * Year of the month being revalued. It is incremented past December to look up the next table
	 * row.
	 */
	@DataDef(length=4)
	private QCharacter yearKey;
	
	@DataDef(precision=4, packed=true)
	private QDecimal yearNumber;
	
	/**
	 * Reused. In caldur it holds the day of month ("31" when the start date is already the last
	 * day of its month) used to step dates. In calinf it holds the month being revalued.
	 */
	@DataDef(length=2)
	private QCharacter monthKey;
	
	@DataDef(precision=2, packed=true)
	private QDecimal monthNumber;
	
	/**
	 * Same precision and scale as a table rate. It holds the rate, then 100 plus the rate, as a
	 * percentage factor.
	 */
	@DataDef(precision=6, scale=3, packed=true)
	private QDecimal periodRate;
	
	/**
	 * Signed invoice amount of the record being read.
	 */
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal periodAmount;
	
	/**
	 * Wide intermediate, so products such as an amount × 365 or × 100 do not overflow before the
	 * rounded result is stored back.
	 */
	@DataDef(precision=30, scale=9, packed=true)
	private QDecimal workAmount;
	
	/**
	 * 0 after a lookup means not found. This is the signal to append a new month, or, in the rate
	 * loop, to skip to the next year.
	 */
	@DataDef(precision=5, packed=true) 
	private QDecimal lookupIndex;
	
	@DataDef(precision=5, packed=true) 
	private QDecimal spareIndex;
	
	@DataDef(precision=5, packed=true) 
	private QDecimal loopIndex;
	
	/**
	 * Distinct invoice months (YYYYMM) found between the start date and rangeEnd, in first-seen
	 * order. Up to 150 months are held. rowCount is the number in use.
	 */
	@DataDef(dimension=150, length=6)
	private QArray<QCharacter> periodKeys;
	
	/**
	 * Revenue per month, parallel to periodKeys by index. Credit rows (pçfl08 not blank) enter
	 * with a negative sign. After revaluation each entry holds the amount multiplied by every
	 * monthly factor from the month after its own up to the end date.
	 */
	@DataDef(dimension=150, precision=17, scale=2, packed=true)
	private QArray<QDecimal> periodRevenues;
	
	private QIndicator indicator35;
	
	/**
	 * Agent record returned by the ritesModule lookup in caldur. Only t$ageh (start date) and
	 * t$agei (end date) are read here.
	 */
	@DataDef(length=100)
	private AGE$DS ageDs;

	@DataDef(initialized=true)
	private D5COSO0F d5coso;
	
	@DataDef(initialized=true)
	private V5PROV0F v5prov;
	
	/**
	 * Yearly monthly-rate table. It is filled from the MDE text only when indicator 35 is off and
	 * the returned image is not blank. Otherwise it keeps its initial values and no year is found.
	 */
	private PeriodTable muTable;
	
	@DataDef(length=3)
	private QCharacter agentCode;
	
	@DataDef(length=8)
	private QCharacter startText;
	
	/**
	 * Start date as an 8-digit YYYYMMDD number.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal inputStartDate;
	
	/**
	 * End date as an 8-digit YYYYMMDD number. It defaults from muModule when the agent record has
	 * no end date.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal inputEndDate;
	
	@DataDef(length=8)
	private QCharacter endText;
	
	/**
	 * Loop counter for the monthly stepping. It starts at 1 and is not read afterwards.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal yearsCounter;
	
	/**
	 * Loop counter for the yearly stepping. It starts at 1 and is not read afterwards.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal monthsCounter;
	
	/**
	 * Total fees read in the calmer window. It is never divided by a zero day count.
	 */
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal averageFee;
	
	@DataDef(precision=11, packed=true)
	private QDecimal dealCounter;
	
	/**
	 * Length in months of the initial and final windows compared in calinf. It depends only on
	 * yearsElapsed.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal monthsLeft;
	
	/**
	 * Start date moved forward monthsLeft months to a month end. It closes the initial window.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal rangeEnd;
	
	/**
	 * End date moved back monthsLeft months to the first of the month. It opens the final window.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal rangeStart;
	
	/**
	 * Count of used entries in periodKeys and periodRevenues. It bounds both the lookup and the
	 * revaluation loop.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal rowCount;
	
	@DataDef(precision=11, packed=true)
	private QDecimal periodCounter;
	
	@DataDef(precision=11, packed=true)
	private QDecimal monthCounter;
	
	/**
	 * Running total for calfir.
	 */
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal firrAmount;
	
	@DataDef(precision=11, packed=true)
	private QDecimal firrCounter;
	
	/**
	 * Running total for calisc.
	 */
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal iscAmount;
	
	@DataDef(precision=11, packed=true)
	private QDecimal iscCounter;
	
	/**
	 * Yearly fee figure from calmer. It is 0 when there are no fees or no days.
	 */
	@DataDef(precision=17, scale=2, packed=true)
	private QDecimal retribution;
	
	/**
	 * Number of whole one-month steps from the start date that stay on or before the end date.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal monthsElapsed;
	
	/**
	 * Growth from averageInitial to averageFinal in percent. It is 100 when averageInitial is 0.
	 */
	@DataDef(precision=12, scale=6, packed=true)
	private QDecimal percentIncrease;
	
	/**
	 * Number of whole 12-month steps from the start date that stay on or before the end date. It
	 * is 0 for less than one full year.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal yearsElapsed;
	
	/**
	 * yearsElapsed capped at 5.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal cappedYears;
	
	/**
	 * End date moved back cappedYears × 12 months to the first of the month. It opens the fee
	 * window and the day count in calmer.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal refDate;
	
	/**
	 * Days between refDate and the end date, as returned by the g42 date difference. It is the
	 * divisor when the fee is annualised.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal daysPeriod;
	
	/**
	 * Sum of the initial window before revaluation.
	 */
	@DataDef(precision=17, scale=2, packed=true)
	private QDecimal initialRevenue;
	
	/**
	 * Sum of the initial window after revaluation by the monthly rates.
	 */
	@DataDef(precision=17, scale=2, packed=true)
	private QDecimal initialSum;
	
	/**
	 * Sum of the final window, with credits subtracted.
	 */
	@DataDef(precision=17, scale=2, packed=true)
	private QDecimal finalRevenue;
	
	@DataDef(precision=17, scale=2, packed=true)
	private QDecimal increment;
	
	/**
	 * initialSum annualised when its span exceeds 365 days. With 3 years or fewer it is taken as
	 * is.
	 */
	@DataDef(precision=17, scale=2, packed=true)
	private QDecimal averageInitial;
	
	/**
	 * finalRevenue annualised in the same way.
	 */
	@DataDef(precision=17, scale=2, packed=true)
	private QDecimal averageFinal;
	

	// -------------------------------------------------------------------- //
	
	@Entry
	public QData[] _params() {
		// The only parameter is the 3-character agent code. It keys both the agent lookup and the
		// reads of D5COSO4L and V5PROV1L.
		return new QData[] { agentCode };
	}
	
	// -------------------------------------------------------------------- //

	@Main
	public void _main() {
		// Order matters. imp1 clears every value handed to V5PR22C. caldur sets monthsElapsed,
		// yearsElapsed and the two dates. calmer and calinf both depend on yearsElapsed. calime
		// must run last because it passes every result on.
		imp1();
		// Produces yearsElapsed, which later decides both the 5-year cap in calmer and the month
		// band in calinf.
		caldur();
		// Averages fees over at most the last 5 years (cappedYears × 12 months back from the end
		// date). When the covered span exceeds 365 days, the total is scaled to a yearly figure:
		// 20000 over 730 days gives 20000 / 730 × 365 = 10000. A zero fee or zero days gives 0.
		calmer();
		// Compares revenue in the first monthsLeft months after the start with revenue in the last
		// monthsLeft months before the end. The initial months are revalued by the monthly rates
		// first. The band is 12 months up to 3 years, 24 up to 6, 36 up to 9, 48 up to 12, and 60
		// beyond. The result is a percentage: initial 10000 and final 12000 give (12000 − 10000) ×
		// 100 / 10000 = 20. A zero initial average gives 100.
		calinf();
		// Totals field d$c042 over every matching D5COSO4L record of the agent, with no date
		// limit, unlike calmer.
		calfir();
		// Same scan as calfir but totals d$c062.
		calisc();
		// Hands every computed value to V5PR22C in a fixed positional order, which must match that
		// program's parameter list.
		calime();
		// Set only after all steps have run.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	
	///////////////////////////////////////////////////////////////////////////
	
	public void £uimde() {
		// Precedes the MDE call that calinf uses to load the rate table text.
		mdeModule.£mdeme.eq("WRI");
		// The result is read from £mdeim and indicator 35 right after this call.
		mdeModule.£mde();
	}
	
	///////////////////////////////////////////////////////////////////////////
	
	public void imp1() {
		// Operation: CLEAR
		retribution.clear();
		// Operation: CLEAR
		monthsElapsed.clear();
		// Operation: CLEAR
		percentIncrease.clear();
		// Operation: CLEAR
		firrAmount.clear();
		// Operation: CLEAR
		iscAmount.clear();
		// Operation: CLEAR
		inputStartDate.clear();
		// Operation: CLEAR
		inputEndDate.clear();
		// Operation: CLEAR
		yearsElapsed.clear();
		// Operation: CLEAR
		cappedYears.clear();
		// Operation: CLEAR
		refDate.clear();
		// Operation: CLEAR
		averageFee.clear();
		// Operation: CLEAR
		daysPeriod.clear();
		// Operation: CLEAR
		monthsLeft.clear();
		// Operation: CLEAR
		rangeEnd.clear();
		// Operation: CLEAR
		rangeStart.clear();
		// Operation: CLEAR
		initialRevenue.clear();
		// Operation: CLEAR
		initialSum.clear();
		// Operation: CLEAR
		finalRevenue.clear();
		// Operation: CLEAR
		averageInitial.clear();
		// Operation: CLEAR
		averageFinal.clear();
		// Operation: CLEAR
		increment.clear();
	}
	
	///////////////////////////////////////////////////////////////////////////
	
	public void caldur() {
		// Operation: EVAL
		ritesModule.£ritst.eval("AGE");
		// Operation: EVAL
		ritesModule.£ritel.eval(agentCode);
		// Operation: CALL
		ritesModule.£rites();
		// Operation: EVAL
		ageDs.eval(ritesModule.£ritli);
		// Operation: MOVEL
		startText.movel(ageDs.t$ageh, true);
		// Operation: MOVEL
		inputStartDate.movel(startText, true);
		// Operation: IF
		if (ageDs.t$agei.eq(" ")) {
			// Operation: EVAL
			inputEndDate.eval(muModule.£inzds.£udsmg);
		}
		else {
			// Operation: MOVEL
			inputEndDate.movel(ageDs.t$agei, true);
		}
		// Operation: MOVEL
		endText.movel(inputEndDate, true);
		// Operation: EVAL
		da8Module.£da8in.eval(inputStartDate);
		// Operation: EVAL
		da8Module.£da8if.eval("*YYMD");
		// Operation: EVAL
		da8Module.£da8a1.eval("FGM");
		// Operation: EVAL
		da8Module.£da8o2.eval("31");
		// Operation: CALL
		da8Module.£da8();
		// Operation: IF
		if (da8Module.£da8on.eq(inputStartDate)) {
			// Operation: EVAL
			monthKey.eval("31");
		}
		else {
			// Operation: EVAL
			monthKey.eval(startText.qSubst(7));
		}
		// Operation: EVAL
		da8Module.£da8in.eval(inputStartDate);
		// Operation: EVAL
		yearsCounter.eval(1);
		// Operation: DOU
		while (qRPJ.qRunnable()) {
			// Operation: EVAL
			da8Module.£da8if.eval("*YYMD");
			// Operation: EVAL
			da8Module.£da8a1.eval("SM");
			// Operation: EVAL
			da8Module.£da8a2.eval("FGM");
			// Operation: EVAL
			da8Module.£da8o2.eval(monthKey);
			// Operation: EVAL
			da8Module.£da8qy.eval(1);
			// Operation: CALL
			da8Module.£da8();
			// Operation: IF
			if (da8Module.£da8on.gt(inputEndDate)) {
				// Operation: LEAVE
				break;
			}
			// Operation: EVAL
			monthsElapsed.eval(Integer.valueOf(monthsElapsed.i() + 1));
			// Operation: EVAL
			da8Module.£da8in.eval(da8Module.£da8on);
			// Operation: EVAL
			yearsCounter.plus(1);
		}
		// Operation: EVAL
		da8Module.£da8in.eval(inputStartDate);
		// Operation: EVAL
		monthsCounter.eval(1);
		// Operation: DOU
		while (qRPJ.qRunnable()) {
			// Operation: EVAL
			da8Module.£da8if.eval("*YYMD");
			// Operation: EVAL
			da8Module.£da8a1.eval("SM");
			// Operation: EVAL
			da8Module.£da8a2.eval("FGM");
			// Operation: EVAL
			da8Module.£da8o2.eval(monthKey);
			// Operation: EVAL
			da8Module.£da8qy.eval(12);
			// Operation: CALL
			da8Module.£da8();
			// Operation: IF
			if (da8Module.£da8on.gt(inputEndDate)) {
				// Operation: LEAVE
				break;
			}
			// Operation: EVAL
			yearsElapsed.eval(Integer.valueOf(yearsElapsed.i() + 1));
			// Operation: EVAL
			da8Module.£da8in.eval(da8Module.£da8on);
			// Operation: EVAL
			monthsCounter.plus(1);
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	
	public void calmer() {
		// Operation: IF
		if (yearsElapsed.gt(5)) {
			// Operation: EVAL
			cappedYears.eval(5);
		}
		else {
			// Operation: EVAL
			cappedYears.eval(yearsElapsed);
		}
		// Operation: EVAL
		da8Module.£da8in.eval(inputEndDate);
		// Operation: EVAL
		da8Module.£da8if.eval("*YYMD");
		// Operation: EVAL
		da8Module.£da8a1.eval("SM");
		// Operation: EVAL
		da8Module.£da8a2.eval("FGM");
		// Operation: EVAL
		da8Module.£da8o2.eval("01");
		// Operation: EVAL
		da8Module.£da8qy.eval(Integer.valueOf(-(cappedYears.i() * 12)));
		// Operation: CALL
		da8Module.£da8();
		// Operation: EVAL
		refDate.eval(da8Module.£da8on);
		// Operation: CLEAR
		averageFee.clear();
		// Operation: EVAL
		d5coso.d$tipa.eval("TAAGE");
		// Operation: EVAL
		d5coso.d$codi.eval(agentCode);
		// Operation: EVAL
		d5coso.d$trot.eval("£PC");
		// Operation: EVAL
		d5coso.d$dtva.eval(qRPJ.qEditc(refDate, "X").qSubst(1, 6));
		// Operation: SETLL
		d5cosor.setll(new QBufferedData[] { d5coso.d$tipa, d5coso.d$trot, d5coso.d$codi, d5coso.d$dtva });
		// Operation: EVAL
		dealCounter.eval(1);
		// Operation: DOU
		while (qRPJ.qRunnable()) {
			// Operation: READE
			d5cosor.reade(new QBufferedData[] { d5coso.d$tipa, d5coso.d$trot, d5coso.d$codi });
			// Operation: IF
			if (qRPJ.qEof(d5cosor).b()
					|| d5coso.d$dtva.gt(qRPJ.qEditc(inputEndDate, "X").qSubst(1, 6))) {
				// Operation: LEAVE
				break;
			}
			// Operation: IF
			if (!d5coso.d$cod1.ne(bModule.b£2$ds.££b£2a)) {
				// Operation: IF
				if (!d5coso.d$c097.eq(0)) {
					// Operation: EVAL
					averageFee.plus(d5coso.d$c002);
				}
			}
			// Operation: EVAL
			dealCounter.plus(1);
		}
		// Operation: EVAL
		g42Module.£g42fu.eval("GFD");
		// Operation: EVAL
		g42Module.£g42me.eval("DAT");
		// Operation: EVAL
		g42Module.£g42ds.£g42i1.eval(refDate);
		// Operation: EVAL
		g42Module.£g42ds.£g42i2.eval(inputEndDate);
		// Operation: EVAL
		g42Module.£g42ds.£g42es.eval("11");
		// Operation: EVAL
		g42Module.£g42ds.£g42td.eval("C");
		// Operation: CALL
		g42Module.£g42();
		// Operation: EVAL
		daysPeriod.eval(g42Module.£g42ds.£g42o2);
		// Operation: IF
		if (averageFee.eq(0) || daysPeriod.eq(0)) {
			// Operation: EVAL
			retribution.eval(0);
		}
		else if (averageFee.eq(0) || g42Module.£g42ds.£g42o2.le(365)) {
			// Operation: EVAL
			retribution.eval(averageFee);
		}
		else {
			// Operation: EVAL
			workAmount.eval(averageFee.qDiv(daysPeriod));
			// Operation: EVAL
			workAmount.eval(workAmount.qMult(365));
			// Operation: EVAL
			retribution.eval(workAmount, true);
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	
	public void calinf() {
		// Operation: CLEAR
		monthsLeft.clear();
		// Operation: IF
		if (yearsElapsed.le(3)) {
			// Operation: EVAL
			monthsLeft.eval(12);
		}
		else if (yearsElapsed.le(6)) {
			// Operation: EVAL
			monthsLeft.eval(24);
		}
		else if (yearsElapsed.le(9)) {
			// Operation: EVAL
			monthsLeft.eval(36);
		}
		else if (yearsElapsed.le(12)) {
			// Operation: EVAL
			monthsLeft.eval(48);
		}
		else {
			// Operation: EVAL
			monthsLeft.eval(60);
		}
		// Operation: CLEAR
		rangeEnd.clear();
		// Operation: EVAL
		da8Module.£da8in.eval(inputStartDate);
		// Operation: EVAL
		da8Module.£da8if.eval("*YYMD");
		// Operation: EVAL
		da8Module.£da8a1.eval("SM");
		// Operation: EVAL
		da8Module.£da8qy.eval(monthsLeft);
		// Operation: EVAL
		da8Module.£da8a2.eval("FGM");
		// Operation: EVAL
		da8Module.£da8o2.eval("31");
		// Operation: CALL
		da8Module.£da8();
		// Operation: EVAL
		rangeEnd.eval(da8Module.£da8on);
		// Operation: CLEAR
		rangeStart.clear();
		// Operation: EVAL
		da8Module.£da8in.eval(inputEndDate);
		// Operation: EVAL
		da8Module.£da8if.eval("*YYMD");
		// Operation: EVAL
		da8Module.£da8a1.eval("SM");
		// Operation: EVAL
		da8Module.£da8qy.eval(Integer.valueOf(-monthsLeft.i()));
		// Operation: EVAL
		da8Module.£da8a2.eval("FGM");
		// Operation: EVAL
		da8Module.£da8o2.eval("01");
		// Operation: CALL
		da8Module.£da8();
		// Operation: EVAL
		rangeStart.eval(da8Module.£da8on);
		// Operation: CLEAR
		periodKeys.clear();
		// Operation: CLEAR
		periodRevenues.clear();
		// Operation: CLEAR
		rowCount.clear();
		// Operation: CLEAR
		initialSum.clear();
		// Operation: CLEAR
		finalRevenue.clear();
		// Operation: CLEAR
		averageInitial.clear();
		// Operation: CLEAR
		averageFinal.clear();
		// Operation: EVAL
		v5prov.pçtipo.eval("TA");
		// Operation: EVAL
		v5prov.pçpara.eval("AGE");
		// Operation: EVAL
		v5prov.pçcodi.eval(agentCode);
		// Operation: SETLL
		v5provr.setll(new QBufferedData[] { v5prov.pçtipo, v5prov.pçpara, v5prov.pçcodi });
		// Operation: EVAL
		periodCounter.eval(1);
		// Operation: DOU
		while (qRPJ.qRunnable()) {
			// Operation: READE
			v5provr.reade(new QBufferedData[] { v5prov.pçtipo, v5prov.pçpara, v5prov.pçcodi });
			// Operation: IF
			if (qRPJ.qEof(v5provr).b()) {
				// Operation: LEAVE
				break;
			}
			// Operation: IF
			if (v5prov.pçfl08.eq(" ")) {
				// Operation: EVAL
				periodAmount.eval(v5prov.pçva01);
			}
			else {
				// Operation: EVAL
				periodAmount.eval(Double.valueOf(-v5prov.pçva01.d()));
			}
			// Operation: IF
			if (v5prov.pçdfat.ge(inputStartDate) && v5prov.pçdfat.le(rangeEnd)) {
				// Operation: MOVEL
				periodKey.movel(v5prov.pçdfat, true);
				// Operation: EVAL
				lookupIndex.eval(periodKeys.qLookup(periodKey, 1, rowCount));
				// Operation: IF
				if (lookupIndex.eq(0)) {
					// Operation: EVAL
					rowCount.eval(Integer.valueOf(rowCount.i() + 1));
					// Operation: EVAL
					lookupIndex.eval(rowCount);
					// Operation: EVAL
					periodKeys.get(lookupIndex).eval(periodKey);
				}
				// Operation: EVAL
				periodRevenues.get(lookupIndex).plus(periodAmount);
			}
			// Operation: IF
			if (v5prov.pçdfat.ge(rangeStart) && v5prov.pçdfat.le(inputEndDate)) {
				// Operation: EVAL
				finalRevenue.plus(periodAmount);
			}
			// Operation: EVAL
			periodCounter.plus(1);
		}
		// Operation: EVAL
		mdeModule.£mdefu.eval("MDV");
		// Operation: EVAL
		mdeModule.£mdeme.eval("LET");
		// Operation: EVAL
		mdeModule.£mdeds.£mdeco.eval("V5PR22I");
		// Operation: CALL
		£uimde();
		// Operation: IF
		if (!qRPJ.qIN.get(35).b() && mdeModule.£mdeim.ne(" ")) {
			// Operation: MOVEA
			muTable.x$ds.movea(mdeModule.£mdeim, true);
		}
		// Operation: EVAL
		initialRevenue.eval(periodRevenues.qXfoot());
		// Operation: EVAL
		loopIndex.eval(1);
		// Operation: DOU
		while (qRPJ.qRunnable() && loopIndex.le(rowCount)) {
			// Operation: EVAL
			yearKey.eval(periodKeys.get(loopIndex).qSubst(1, 4));
			// Operation: EVAL
			monthKey.eval(periodKeys.get(loopIndex).qSubst(5, 2));
			// Operation: EVAL
			monthCounter.eval(1);
			// Operation: DOU
			while (qRPJ.qRunnable()) {
				// Operation: MOVEL
				monthNumber.movel(monthKey, true);
				// Operation: IF
				if (monthKey.ne("12")) {
					// Operation: EVAL
					lookupIndex.eval(muTable.x$an.qLookup(yearKey));
				}
				else {
					// Operation: MOVEL
					yearNumber.movel(yearKey, true);
					// Operation: EVAL
					yearNumber.eval(Integer.valueOf(yearNumber.i() + 1));
					// Operation: MOVEL
					yearKey.movel(yearNumber, true);
					// Operation: EVAL
					lookupIndex.eval(muTable.x$an.qLookup(yearKey));
					// Operation: MOVEL
					monthNumber.movel("00", true);
				}
				// Operation: EVAL
				monthNumber.eval(Integer.valueOf(monthNumber.i() + 1));
				// Operation: MOVEL
				monthKey.movel(monthNumber, true);
				// Operation: IF
				if (qRPJ.qBox(new StringBuilder(String.valueOf(yearKey.s())).append(monthKey.s()).toString())
						.gt(qRPJ.qEditc(inputEndDate, "X").qSubst(1, 6).s())) {
					// Operation: LEAVE
					break;
				}
				// Operation: IF
				if (lookupIndex.eq(0)) {
					// Operation: EVAL
					monthKey.eval("12");
				}
				else {
					// Operation: IF
					if (monthNumber.eq(1)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$01.get(lookupIndex));
					}
					else if (monthNumber.eq(2)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$02.get(lookupIndex));
					}
					else if (monthNumber.eq(3)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$03.get(lookupIndex));
					}
					else if (monthNumber.eq(4)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$04.get(lookupIndex));
					}
					else if (monthNumber.eq(5)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$05.get(lookupIndex));
					}
					else if (monthNumber.eq(6)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$06.get(lookupIndex));
					}
					else if (monthNumber.eq(7)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$07.get(lookupIndex));
					}
					else if (monthNumber.eq(8)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$08.get(lookupIndex));
					}
					else if (monthNumber.eq(9)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$09.get(lookupIndex));
					}
					else if (monthNumber.eq(10)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$10.get(lookupIndex));
					}
					else if (monthNumber.eq(11)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$11.get(lookupIndex));
					}
					else if (monthNumber.eq(12)) {
						// Operation: EVAL
						periodRate.eval(muTable.x$12.get(lookupIndex));
					}
					// Operation: EVAL
					periodRate.plus(100);
					// Operation: EVAL
					workAmount.eval(periodRevenues.get(loopIndex).qMult(periodRate));
					// Operation: EVAL
					workAmount.eval(workAmount.qDiv(100));
					// Operation: EVAL
					periodRevenues.get(loopIndex).eval(workAmount, true);
				}
				// Operation: EVAL
				monthCounter.plus(1);
			}
			// Operation: EVAL
			loopIndex.plus(1);
		}
		// Operation: EVAL
		initialSum.eval(periodRevenues.qXfoot());
		// Operation: IF
		if (yearsElapsed.le(3)) {
			// Operation: EVAL
			averageInitial.eval(initialSum);
			// Operation: EVAL
			averageFinal.eval(finalRevenue);
		}
		else {
			// Operation: EVAL
			g42Module.£g42fu.eval("GFD");
			// Operation: EVAL
			g42Module.£g42me.eval("DAT");
			// Operation: EVAL
			g42Module.£g42ds.£g42i1.eval(inputStartDate);
			// Operation: EVAL
			g42Module.£g42ds.£g42i2.eval(rangeEnd);
			// Operation: EVAL
			g42Module.£g42ds.£g42es.eval("11");
			// Operation: EVAL
			g42Module.£g42ds.£g42td.eval("C");
			// Operation: CALL
			g42Module.£g42();
			// Operation: IF
			if (initialSum.eq(0) || g42Module.£g42ds.£g42o2.eq(0)) {
				// Operation: EVAL
				averageInitial.eval(0);
			}
			else if (initialSum.eq(0) || g42Module.£g42ds.£g42o2.le(365)) {
				// Operation: EVAL
				averageInitial.eval(initialSum);
			}
			else {
				// Operation: EVAL
				workAmount.eval(initialSum.qDiv(g42Module.£g42ds.£g42o2));
				// Operation: EVAL
				workAmount.eval(workAmount.qMult(365));
				// Operation: EVAL
				averageInitial.eval(workAmount, true);
			}
			// Operation: EVAL
			g42Module.£g42fu.eval("GFD");
			// Operation: EVAL
			g42Module.£g42me.eval("DAT");
			// Operation: EVAL
			g42Module.£g42ds.£g42i1.eval(rangeStart);
			// Operation: EVAL
			g42Module.£g42ds.£g42i2.eval(inputEndDate);
			// Operation: EVAL
			g42Module.£g42ds.£g42es.eval("11");
			// Operation: EVAL
			g42Module.£g42ds.£g42td.eval("C");
			// Operation: CALL
			g42Module.£g42();
			// Operation: IF
			if (finalRevenue.eq(0) || g42Module.£g42ds.£g42o2.eq(0)) {
				// Operation: EVAL
				averageFinal.eval(0);
			}
			else if (finalRevenue.eq(0) || g42Module.£g42ds.£g42o2.le(365)) {
				// Operation: EVAL
				averageFinal.eval(finalRevenue);
			}
			else {
				// Operation: EVAL
				workAmount.eval(finalRevenue.qDiv(g42Module.£g42ds.£g42o2));
				// Operation: EVAL
				workAmount.eval(workAmount.qMult(365));
				// Operation: EVAL
				averageFinal.eval(workAmount, true);
			}
		}
		// Operation: EVAL
		increment.eval(averageFinal.qMinus(averageInitial));
		// Operation: EVAL
		workAmount.eval(increment.qMult(100));
		// Operation: IF
		if (workAmount.ne(0) && averageInitial.ne(0)) {
			// Operation: EVAL
			workAmount.eval(workAmount.qDiv(averageInitial));
		}
		else if (averageInitial.eq(0)) {
			// Operation: EVAL
			workAmount.eval(100);
		}
		// Operation: EVAL
		percentIncrease.eval(workAmount, true);
	}
	
	///////////////////////////////////////////////////////////////////////////
	
	public void calfir() {
		// Operation: CLEAR
		firrAmount.clear();
		// Operation: EVAL
		d5coso.d$tipa.eval("TAAGE");
		// Operation: EVAL
		d5coso.d$codi.eval(agentCode);
		// Operation: EVAL
		d5coso.d$trot.eval("£PC");
		// Operation: EVAL
		d5coso.d$dtva.eval(" ");
		// Operation: SETLL
		d5cosor.setll(new QBufferedData[] { d5coso.d$tipa, d5coso.d$trot, d5coso.d$codi, d5coso.d$dtva });
		// Operation: EVAL
		firrCounter.eval(1);
		// Operation: DOU
		while (qRPJ.qRunnable()) {
			// Operation: READE
			d5cosor.reade(new QBufferedData[] { d5coso.d$tipa, d5coso.d$trot, d5coso.d$codi });
			// Operation: IF
			if (qRPJ.qEof(d5cosor).b()) {
				// Operation: LEAVE
				break;
			}
			// Operation: IF
			if (!d5coso.d$cod1.ne(bModule.b£2$ds.££b£2a)) {
				// Operation: IF
				if (!d5coso.d$c097.eq(0)) {
					// Operation: EVAL
					firrAmount.plus(d5coso.d$c042);
				}
			}
			// Operation: EVAL
			firrCounter.plus(1);
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	
	public void calisc() {
		// Operation: CLEAR
		iscAmount.clear();
		// Operation: EVAL
		d5coso.d$tipa.eval("TAAGE");
		// Operation: EVAL
		d5coso.d$codi.eval(agentCode);
		// Operation: EVAL
		d5coso.d$trot.eval("£PC");
		// Operation: EVAL
		d5coso.d$dtva.eval(" ");
		// Operation: SETLL
		d5cosor.setll(new QBufferedData[] { d5coso.d$tipa, d5coso.d$trot, d5coso.d$codi, d5coso.d$dtva });
		// Operation: EVAL
		iscCounter.eval(1);
		// Operation: DOU
		while (qRPJ.qRunnable()) {
			// Operation: READE
			d5cosor.reade(new QBufferedData[] { d5coso.d$tipa, d5coso.d$trot, d5coso.d$codi });
			// Operation: IF
			if (qRPJ.qEof(d5cosor).b()) {
				// Operation: LEAVE
				break;
			}
			// Operation: IF
			if (!d5coso.d$cod1.ne(bModule.b£2$ds.££b£2a)) {
				// Operation: IF
				if (!d5coso.d$c097.eq(0)) {
					// Operation: EVAL
					iscAmount.plus(d5coso.d$c062);
				}
			}
			// Operation: EVAL
			iscCounter.plus(1);
		}
	}
	
	///////////////////////////////////////////////////////////////////////////
	
	public void calime() {
		// Operation: CALL
		qRPJ.qCall("V5PR22C",
				new QData[] { retribution, monthsElapsed, percentIncrease, firrAmount, iscAmount, agentCode,
						inputStartDate, inputEndDate, yearsElapsed, cappedYears, refDate, averageFee, daysPeriod,
						monthsLeft, rangeEnd, rangeStart, initialRevenue, initialSum, finalRevenue, increment,
						averageInitial, averageFinal });
	}
	
	///////////////////////////////////////////////////////////////////////////

	public void £inizi() {
	}
	
	///////////////////////////////////////////////////////////////////////////
	// Data Struct Definitions														//
	///////////////////////////////////////////////////////////////////////////
	
	public static class AGE$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(precision=6, scale=3)
		@Overlay(position=1)
		public QDecimal t$agea;
		
		@DataDef(length=1)
		@Overlay(position=7)
		public QCharacter t$ageb;
		
		@DataDef(length=3)
		@Overlay(position=8)
		public QCharacter t$agec;
		
		@DataDef(length=15)
		@Overlay(position=11)
		public QCharacter t$agef;
		
		@DataDef(length=3)
		@Overlay(position=26)
		public QCharacter t$aged;
		
		@DataDef(length=3)
		@Overlay(position=29)
		public QCharacter t$agee;
		
		@DataDef(length=3)
		@Overlay(position=32)
		public QCharacter t$ageg;
		
		/**
		 * Agent start date as 8 characters in YYYYMMDD form. caldur moves it into inputStartDate
		 * and takes the day from characters 7 and 8.
		 */
		@DataDef(length=8)
		@Overlay(position=35)
		public QCharacter t$ageh;
		
		/**
		 * Agent end date. When blank, caldur uses muModule.£inzds.£udsmg instead.
		 */
		@DataDef(length=8)
		@Overlay(position=43)
		public QCharacter t$agei;
		
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$agej;
		
		@DataDef(length=1)
		@Overlay(position=54)
		public QCharacter t$agek;
		
		@DataDef(length=3)
		@Overlay(position=55)
		public QCharacter t$agel;
		
		@DataDef(length=3)
		@Overlay(position=58)
		public QCharacter t$agem;
		
		@DataDef(length=3)
		@Overlay(position=61)
		public QCharacter t$agen;
		
		@DataDef(precision=2)
		@Overlay(position=64)
		public QDecimal t$ageo;
		
		@DataDef(length=3)
		@Overlay(position=66)
		public QCharacter t$agep;
		
		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$ageq;
		
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$ager;
		
		@DataDef(length=8)
		@Overlay(position=71)
		public QCharacter t$ages;
	}
	
	/**
	 * Row layout for the yearly rate table. Each of the 300 rows of x$ds is 76 characters: a
	 * 4-character year at position 1, then twelve monthly rates of precision 6 and scale 3. That
	 * is 4 + 12 × 6 = 76. Changing any rate's precision breaks this sum and shifts every later
	 * month.
	 */
	public static class PeriodTable extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(dimension=300, length=76)
		public QArray<QCharacter> x$ds;
		
		/**
		 * Rows start at *HIVAL, so rows never loaded from the table text cannot match a real year.
		 * A lookup for a missing year returns 0, and calinf then forces monthKey to "12" so that
		 * the next pass moves to the following year.
		 */
		@DataDef(dimension=300, length=4, value="*HIVAL")
		@Overlay(name="x$ds", position=1)
		public QArray<QCharacter> x$an;
		
		/**
		 * Rates start at zeros, so a month with no loaded rate gives a factor of (100 + 0) / 100
		 * and leaves the revenue unchanged.
		 */
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$01;
		
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$02;
		
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$03;
		
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$04;
		
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$05;
		
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$06;
		
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$07;
		
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$08;
		
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$09;
		
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$10;
		
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$11;
		
		@DataDef(dimension=300, precision=6, scale=3, value="*ALL'0'")
		@Overlay(name="x$ds")
		public QArray<QDecimal> x$12;
	}
}
