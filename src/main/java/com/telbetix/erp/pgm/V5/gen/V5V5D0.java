/*
 * Works out how a required quantity is covered over time by stock movements, for a document row or
 * an article, and hands the result back one date and quantity pair per call. _entry copies
 * £Fun.£funw1 into £Fun.£fund1 and £funw2 into £v5dds before _main, and _exit copies both back, so
 * £v5dds carries the request in and the answer out. An "INZ" request runs imp1, which picks
 * eladoc, elarig or elaart by function type. Those routines read movements through £M5d, split
 * them with mempri, memdop and sudpri into dispQty/dispDate, and call imprit, which returns the
 * first entry. Later calls follow workStatus: blank reads the next document row, "1" returns the
 * next entry through ritfon, and "2" ends with "FINE".
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5D;
import com.telbetix.erp.module.M5.gen.ua3M5F;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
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
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Relies on its fields keeping their values from one call to the next: workStatus, loopIndex,
 * docCount and the answer arrays set by one call are read by the next.
 */
@Program(name = "V5V5D0")
public class V5V5D0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3M5F £M5f;

	@Inject
	private ua3M5 £M5;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3M5D £M5d;
	@Inject
	private ua3IFART £Ifart;
	@Inject
	private ua3FEM £Fem;
	@Inject
	private ua3RITES £Rites;

	/**
	 * Document rows keyed by document type, document number and row number; imp1 positions or
	 * chains it, eladoc reads on the first two key parts, and rigatt, £v5qf and elarig read the
	 * current record through get().
	 */
	@FileDef(info = "dsv5r")
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@DataDef(length = 10, value = "V5V5D0    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Answer list: the quantity that covers the request on each date, filled by sudpri, memdop and
	 * the uncovered remainder, and read out by ritfon from loopIndex up to docCount; at most 300
	 * entries.
	 */
	@DataDef(dimension = 300, precision = 11, scale = 3, packed = true)
	private QArray<QDecimal> dispQty;
	@DataDef(dimension = 300, precision = 8, packed = true)
	private QArray<QDecimal> dispDate;
	/**
	 * Positive movements seen before the switch point, summed per date by mempri, with their dates
	 * in workDate, and later consumed by sudpri.
	 */
	@DataDef(dimension = 300, precision = 11, scale = 3, packed = true)
	private QArray<QDecimal> workQty;
	@DataDef(dimension = 300, precision = 8, packed = true)
	private QArray<QDecimal> workDate;
	/**
	 * Only xxnv5r is read; elarig compares it with each movement's £m5drn to find the movement
	 * that belongs to the current row.
	 */
	private DSV5R dsv5r;
	/**
	 * Filled by £inizi from £Rites; rigatt reads only t$v51c.
	 */
	@DataDef(length = 100)
	private V51$DS programStatus;
	@DataDef(dimension = 200, length = 80, values = { "DAT       Non documentata",
			"          Non documentata" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;
	@DataDef(initialized = true, length = 512)
	private ua3V5DDS £v5dds;
	/**
	 * Set to "G9MAIN" by a routine that has ended the request; each caller checks it after the
	 * call and either returns or jumps to the end of _main.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5v5d0_goto;
	@DataDef(length = 4)
	private QCharacter rigKeyTemp;
	/**
	 * Counts the rows eladoc passes over, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5v5d0_1;
	/**
	 * Quantity still to cover once the switch point is reached; memdop lowers it until it reaches
	 * zero.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtares;
	/**
	 * Availability at the switch point, £m5dq3 minus £m5dqt; when positive, sudpri spreads it
	 * first.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtadis;
	/**
	 * Shortfall at the switch point when qtadis is not positive; memdop lets later positive
	 * movements fill it before they count toward the request.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtaimp;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5v5d0_2;
	/**
	 * Smaller of qtadis and qtares; sudpri takes it down as it copies slots.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtyCurrent;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(length = 1)
	private QCharacter workStatus;
	@DataDef(length = 10)
	private QCharacter £v5dfu;
	@DataDef(length = 10)
	private QCharacter £v5dme;
	@DataDef(length = 7)
	private QCharacter £v5dms;
	@DataDef(length = 10)
	private QCharacter £v5dfi;
	@DataDef(length = 2)
	private QCharacter £v5dcm;
	@DataDef(length = 3)
	private QCharacter keyDocType;
	@DataDef(length = 10)
	private QCharacter kyndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal kynrig;
	/**
	 * Date of the latest stored slot; set to HIVAL at each reset and at the switch point, so the
	 * next positive movement always opens a new slot.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal lastDate;
	@DataDef(precision = 11, scale = 3)
	private QDecimal savedQty;
	@DataDef(precision = 8)
	private QDecimal savedDate;
	/**
	 * Total outflow seen before the switch point, kept as a positive number: a movement of -3 adds
	 * 3.
	 */
	@DataDef(precision = 11, scale = 3)
	private QDecimal negpre;
	@DataDef(length = 1)
	private QCharacter savedType;
	@DataDef(length = 2)
	private QCharacter savedUm;
	@DataDef(length = 10)
	private QCharacter savedCs;
	@DataDef(length = 15)
	private QCharacter savedCo;
	@DataDef(length = 2)
	private QCharacter savedMo;
	@DataDef(length = 1)
	private QCharacter savedPc;
	@DataDef(length = 1)
	private QCharacter savedPm;
	@DataDef(length = 3)
	private QCharacter xfunt1;
	@DataDef(precision = 5, packed = true)
	private QDecimal docCount;
	@DataDef(precision = 5, packed = true)
	private QDecimal loopIndex;
	/**
	 * Set to 1 by sudpri, whose list always starts at entry 1; imprit then starts reading there
	 * instead of at firstIndex.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal pendingFlag;
	/**
	 * First dispQty entry filled by memdop or by the uncovered remainder; it stays zero until
	 * then.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal firstIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal searchIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal scanIndex;


	public enum TAG {
		G9MAIN
	};

	@Entry
	public QData[] _params() {

		return new QData[] { £v5dfu, £v5dme, £v5dms, £v5dfi, £v5dcm, £M5f.£mg, £M5f.£fp, £M5f.£ff, £Fun.£funw1,
				£Fun.£funw2 };
	}

	@PreMain
	public void _entry() {

		£Fun.£fund1.eval(£Fun.£funw1);

		£v5dds.eval(£Fun.£funw2);
	}

	@PostMain
	public void _exit() {

		£Fun.£funw1.eval(£Fun.£fund1);

		£Fun.£funw2.eval(£v5dds);
	}

	@Main
	public void _main() {

		£mu_v5v5d0_goto.clear();

		// £v5dfd is blanked on every call, so a flag set by ritfon shows only on the call that
		// returns the entry it marks.
		£v5dds.£v5dfd.movel(Specials.BLANKS);

		// Any request other than "INZ" becomes "CONT", so the code below either starts a new
		// request or continues the stored one.
		if (£v5dms.ne("INZ")) {
			£v5dms.movel("CONT", true);
		}
		if (£v5dms.eq("INZ")) {
			// Preset to "NEW"; imp1 and the routines it calls may overwrite it with "FINE" or a
			// message code when the request ends or fails.
			£v5dms.movel("NEW", true);
			£mu_v5v5d0_goto.clear();
			imp1();

			if (£mu_v5v5d0_goto.eq("G9MAIN")) {
				this.qRPJ.qJump(TAG.G9MAIN);
			}
		} else if (workStatus.eq(Specials.BLANKS)) {
			£mu_v5v5d0_goto.clear();
			// A blank workStatus is left by a finished "DO" answer list, so reading goes on to the
			// next row of the same document.
			eladoc();

			if (£mu_v5v5d0_goto.eq("G9MAIN")) {
				this.qRPJ.qJump(TAG.G9MAIN);
			}
		} else if (workStatus.eq("1")) {
			ritfon();
		} else if (workStatus.eq("2")) {
			// Answer list of a "DR" or "AR" request already read out in full.
			£v5dms.movel("FINE", true);
		}

		this.qRPJ.qLabel(TAG.G9MAIN);
	}

	public void £v5qf() {

		// Copies the current record's quantities into £5q elements 1-5 and 11-15 and its other
		// fields into £v5pds, which rigatt then passes to £V5q.£v5q(); a record must already have
		// been read.
		£V5q.£5q.get(1).eval(v5rdocr.get().rçqt01);
		£V5q.£5q.get(2).eval(v5rdocr.get().rçqt02);
		£V5q.£5q.get(3).eval(v5rdocr.get().rçqt03);
		£V5q.£5q.get(4).eval(v5rdocr.get().rçqt04);
		£V5q.£5q.get(5).eval(v5rdocr.get().rçqt05);
		£V5q.£5q.get(11).eval(v5rdocr.get().rçq01v);
		£V5q.£5q.get(12).eval(v5rdocr.get().rçq02v);
		£V5q.£5q.get(13).eval(v5rdocr.get().rçq03v);
		£V5q.£5q.get(14).eval(v5rdocr.get().rçq04v);
		£V5q.£5q.get(15).eval(v5rdocr.get().rçq05v);
		£V5.£v5pds.£v5pr3.eval(v5rdocr.get().rçfl03);
		£V5.£v5pds.£v5pqm.movel(v5rdocr.get().rçfl06, true);
		£V5.£v5pds.£v5plr.eval(v5rdocr.get().rçlive);
		£V5.£v5pds.£v5psr.eval(v5rdocr.get().rçstat);
		£V5.£v5pds.£v5pum.eval(v5rdocr.get().rçunms);
		£V5.£v5pds.£v5pua.eval(v5rdocr.get().rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdocr.get().rçfatc);
		£V5.£v5pds.£v5pco.eval(v5rdocr.get().rçconf);
		£V5.£v5pds.£v5ptt.eval(v5rdocr.get().rçtpog);
		£V5.£v5pds.£v5pog.eval(v5rdocr.get().rçcdog);
		£V5.£v5pds.£v5pr7.eval(v5rdocr.get().rçfl07);
		£V5.£v5pds.£v5ptd.eval(v5rdocr.get().rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdocr.get().rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
		£V5.£v5pds.£v5pot.eval(v5rdocr.get().rçtdor);
		£V5.£v5pds.£v5pon.eval(v5rdocr.get().rçndor);
		£V5.£v5pds.£v5por.eval(v5rdocr.get().rçnrir);
		£V5.£v5pds.£v5psc.eval(v5rdocr.get().rçscen);

	}

	public void imp1() {

		workStatus.movel(Specials.BLANKS);
		xfunt1.movel(£Fun.£fund1.£funt1);

		// DO = whole document, DR = single document row, AR = article
		if (xfunt1.eq("DO")) {
			keyDocType.movel(£Fun.£fund1.£funp1, true);
			// Characters 1-10 of £funk1 give kyndoc and characters 11-14 give the row key, whose
			// four characters are moved into the packed kynrig.
			kyndoc.eval(£Fun.£fund1.£funk1.qSubst(1, 10));
			// setll only positions the file; eladoc then reads with reade on the same two key
			// parts.
			v5rdocr.setll(new QBufferedData[] { keyDocType, kyndoc });
			£mu_v5v5d0_goto.clear();
			eladoc();

			if (£mu_v5v5d0_goto.ne(Specials.BLANK)) {
				return;
			}
		}

		else if (xfunt1.eq("DR")) {
			keyDocType.movel(£Fun.£fund1.£funp1, true);
			kyndoc.eval(£Fun.£fund1.£funk1.qSubst(1, 10));
			rigKeyTemp.eval(£Fun.£fund1.£funk1.qSubst(11, 4));
			kynrig.movel(rigKeyTemp);
			// Indicator 50 on means that no row has this key.
			v5rdocr.chain(new QBufferedData[] { keyDocType, kyndoc, kynrig }, qRPJ.qIN.get(50));

			// rigatt may turn indicator 50 on when the row is not eligible, so a missing row and
			// an ineligible row both take the "FINE" exit below.
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				rigatt();
			}

			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				£v5dms.movel("FINE", true);
				£mu_v5v5d0_goto.eval("G9MAIN");
				return;
			}

			£mu_v5v5d0_goto.clear();
			elarig();

			if (£mu_v5v5d0_goto.ne(Specials.BLANK)) {
				return;
			}
		}

		else if (xfunt1.eq("AR")) {
			// elaart sets no goto value, so nothing is checked after it.
			elaart();
		}

	}

	public void eladoc() {

		// Reset on every call, so it counts only the rows skipped in this call.
		£mu_v5v5d0_1.eval(1);

		// reads the document rows until one still to be processed is found
		while (qRPJ.qRunnable()) {
			// reade returns the next row with the same document type and number after the last one
			// read, so repeated calls walk through the document once; indicator 50 on means there
			// is no further row.
			v5rdocr.reade(new QBufferedData[] { keyDocType, kyndoc }, qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				£v5dms.movel("FINE", true);
				£mu_v5v5d0_goto.eval("G9MAIN");
				return;
			}

			// Indicator 50 is off after a successful reade, and rigatt turns it on only for the
			// rows it rejects.
			rigatt();

			if (!qRPJ.qIN.get(50).eq(Specials.OFF)) {
				£mu_v5v5d0_1.plus(1);
			} else {
				£v5dms.movel("NEW", true);
				£mu_v5v5d0_goto.clear();
				// Only the first eligible row is handled in each call; the next row is read when
				// _main sees a blank workStatus again.
				elarig();

				if (£mu_v5v5d0_goto.ne(Specials.BLANK)) {
					return;
				}

				break;
			}
		}

	}

	public void rigatt() {

		// indicator 50 on: the row is not to be processed
		if (v5rdocr.get().rçtpog.ne("AR")) {
			qRPJ.qIN.get(50).eval(Specials.ON);
		}

		else if (v5rdocr.get().rçlive.ge("8")) {
			qRPJ.qIN.get(50).eval(Specials.ON);
		} else {
			// The row is eligible so far (rçtpog "AR", rçlive below "8"); its keys and quantities
			// go to £V5q.£v5q(), and a £5q element 6 of zero or less rejects it. When the row
			// passes, indicator 50 stays off as the caller's read left it.
			£Fun.£funfu.movel("CA", true);
			// £funme is "AT" only when t$v51c of programStatus is blank.
			if (programStatus.t$v51c.eq(Specials.BLANKS)) {
				£Fun.£funme.movel("AT", true);
			} else {
				£Fun.£funme.movel(Specials.BLANKS);
			}
			£V5.£v5pds.£v5ptd.movel(v5rdocr.get().rçtdoc);
			£V5.£v5pds.£v5pnd.movel(v5rdocr.get().rçndoc);
			£V5.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
			£v5qf();
			£V5q.£v5q();

			if (£V5q.£5q.get(6).le(0)) {
				qRPJ.qIN.get(50).eval(Specials.ON);
			}
		}

	}

	public void elarig() {


		// These four request fields are saved before £v5dds is cleared and put back at the end, so
		// they survive into the caller's next call.
		savedType.movel(£v5dds.£v5dtu, true);
		savedUm.movel(£v5dds.£v5dum, true);
		savedPc.movel(£v5dds.£v5dpc, true);
		savedPm.movel(£v5dds.£v5dpm, true);
		£v5dds.clear();
		£v5dds.£v5dar.movel(v5rdocr.get().rçcdog);
		£v5dds.£v5dad.movel(v5rdocr.get().rçdsog);
		£v5dds.£v5dtd.movel(v5rdocr.get().rçtdoc);
		£v5dds.£v5dnd.movel(v5rdocr.get().rçndoc);
		£v5dds.£v5dnr.movel(v5rdocr.get().rçnrig);
		// Type "E" takes the requested quantity from £5q element 16 and the unit from rçunmv; type
		// "I" uses element 6 and rçunms; any other type uses element 6 with no unit.
		if (savedType.eq("I")) {
			£v5dds.£v5dqr.eval(£V5q.£5q.get(6));
		} else if (savedType.eq("E")) {
			£v5dds.£v5dqr.eval(£V5q.£5q.get(16));
		} else {
			£v5dds.£v5dqr.eval(£V5q.£5q.get(6));
		}
		£v5dds.£v5ddr.eval(v5rdocr.get().rçdtcc);
		docCount.clear();
		pendingFlag.clear();
		firstIndex.clear();
		dispQty.clear();
		dispDate.clear();
		workQty.clear();
		workDate.clear();
		negpre.clear();
		// Resets the answer lists and indicators 1 and 2; indicator 2 marks that the switch point
		// has been passed, and indicator 1 marks that ritfon has set £v5dfd.
		lastDate.movel(Specials.HIVAL);
		qRPJ.qIN.get(1).eval(Specials.OFF);
		qRPJ.qIN.get(2).eval(Specials.OFF);


		£M5d.£m5dfu.movel("INZ", true);
		£M5d.£m5dme.movel("DAT", true);
		£M5d.£m5dds.£m5dar.movel(v5rdocr.get().rçcdog, true);
		if (savedType.eq("I")) {
			£M5d.£m5dds.£m5dni.movel(v5rdocr.get().rçunms, true);
		} else if (savedType.eq("E")) {
			£M5d.£m5dds.£m5dni.movel(v5rdocr.get().rçunmv, true);
		} else {
			£M5d.£m5dds.£m5dni.clear();
		}
		// rçconf and rçcomm are passed to £M5d only when the saved £v5dpc or £v5dpm is not blank.
		if (savedPc.ne(Specials.BLANKS)) {
			£M5d.£m5dds.£m5dfi.eval(v5rdocr.get().rçconf);
		}
		if (savedPm.ne(Specials.BLANKS)) {
			£M5d.£m5dds.£m5dci.eval(v5rdocr.get().rçcomm);
		}

		// The "INZ"/"DAT" call prepares the reading; each "RIT" call then returns one movement in
		// £m5dds, and the loop below runs until indicator 35 turns on.
		£M5d.£m5d();
		£M5d.£m5dfu.movel("RIT", true);
		£M5d.£m5dme.movel(Specials.BLANKS);

		£M5d.£m5d();

		// indicator 2 on: the movement of the current document row has been reached
		while (qRPJ.qRunnable() && qRPJ.qIN.get(35).eq(Specials.OFF)) {

			if (£M5d.£m5dds.£m5dfr.eq("V5") || £M5d.£m5dds.£m5dfr.eq("IT")) {
				// The row's own movement, found by origin "V5" or "IT" and by £m5drn equal to
				// xxnv5r, is the switch point.
				if (£M5d.£m5dds.£m5drn.eq(dsv5r.xxnv5r)) {
					lastDate.movel(Specials.HIVAL);
					qRPJ.qIN.get(2).eval(Specials.ON);
					// Example: £m5dqt -10 and £m5dq3 4 give qtares 10 and qtadis 14; sudpri
					// spreads min(14, 10) = 10, qtares drops to -4 and the loop ends. With £m5dq3
					// -15 instead, qtadis is -5 and qtaimp becomes 5.
					qtares.eval(£M5d.£m5dds.£m5dqt.qMult(-1));
					qtadis.eval(£M5d.£m5dds.£m5dq3.qMinus(£M5d.£m5dds.£m5dqt));
					qtaimp.eval(0);
					if (qtadis.gt(0)) {
						sudpri();
						qtares.minus(qtadis);
						if (qtares.le(0)) {
							break;
						}
					} else {
						qtaimp.eval(qtadis.qMult(-1));
					}
				}
			}

			// Movements before the switch point go to mempri; the switch movement itself and the
			// ones after it go to memdop, which ignores quantities that are not positive.
			if (qRPJ.qIN.get(2).eq(Specials.OFF)) {
				mempri();
			}
			else {
				memdop();
				if (qtares.le(0)) {
					break;
				}
			}

			£M5d.£m5d();
		}

		// If the switch point was never found, a "DR" request ends with V5D0001 in £v5dms and
		// "MSGV5" in £v5dfi; otherwise the whole requested quantity counts as uncovered.
		if (qRPJ.qIN.get(2).eq(Specials.OFF)) {

			if (xfunt1.eq("DR")) {
				£v5dms.movel("V5D0001");
				£v5dfi.movel("MSGV5");
				£mu_v5v5d0_goto.eval("G9MAIN");
				return;
			}

			qtares.eval(£v5dds.£v5dqr);
		}

		// Any quantity still uncovered becomes a last entry dated all nines; for example, 10
		// required with 7 found leaves an entry of 3.
		if (qtares.gt(0)) {
			docCount.plus(1);
			dispDate.get(docCount).eval(qRPJ.qAll("9"));
			dispQty.get(docCount).eval(qtares);
			if (firstIndex.eq(0)) {
				firstIndex.eval(docCount);
			}
		}

		imprit();

		£v5dds.£v5dtu.movel(savedType, true);
		£v5dds.£v5dum.movel(savedUm, true);
		£v5dds.£v5dpc.movel(savedPc, true);
		£v5dds.£v5dpm.movel(savedPm, true);

	}

	public void elaart() {

		// £Ifart looks up £funk1, and its ££dsar becomes £v5dad.
		£Ifart.££coar.movel(£Fun.£fund1.£funk1);
		£Ifart.£ifart();

		// The request's quantity, date and four filters are saved because £v5dds.clear() wipes
		// them; the quantity and date are put back, and the filters go to £M5d.
		savedQty.eval(£v5dds.£v5dqr);
		savedDate.eval(£v5dds.£v5ddr);
		savedUm.movel(£v5dds.£v5dum, true);
		savedCs.movel(£v5dds.£v5dcs, true);
		savedCo.movel(£v5dds.£v5dco, true);
		savedMo.movel(£v5dds.£v5dmo, true);
		£v5dds.clear();
		£v5dds.£v5dar.movel(£Fun.£fund1.£funk1);
		£v5dds.£v5dad.movel(£Ifart.££dsar);
		£v5dds.£v5dqr.eval(savedQty);
		£v5dds.£v5ddr.eval(savedDate);
		£M5d.£m5dds.£m5dni.movel(savedUm, true);
		£M5d.£m5dds.£m5dci.movel(savedCs, true);
		£M5d.£m5dds.£m5dfi.movel(savedCo, true);
		£M5d.£m5dds.£m5dmi.movel(savedMo, true);
		docCount.clear();
		pendingFlag.clear();
		firstIndex.clear();
		dispQty.clear();
		dispDate.clear();
		workQty.clear();
		workDate.clear();
		negpre.clear();
		lastDate.movel(Specials.HIVAL);
		qRPJ.qIN.get(1).eval(Specials.OFF);
		qRPJ.qIN.get(2).eval(Specials.OFF);

		£M5d.£m5dfu.movel("INZ", true);
		£M5d.£m5dme.movel("DAT", true);
		£M5d.£m5dds.£m5dar.movel(£v5dds.£v5dar, true);
		£M5d.£m5d();
		£M5d.£m5dfu.movel("RIT", true);
		£M5d.£m5dme.movel(Specials.BLANKS);

		// Counts the movements read, starting at 1.
		£mu_v5v5d0_2.eval(1);

		while (qRPJ.qRunnable()) {
			
			£M5d.£m5d();

			// When the movements run out without a switch point, a dummy movement dated all nines
			// with quantity zero is made up so the date test below still reaches the switch point;
			// when they run out after it, the loop stops.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				if (qRPJ.qIN.get(2).eq(Specials.ON)) {
					break;
				} else {
					£M5d.£m5dds.£m5ddt.eval(qRPJ.qAll("9"));
					£M5d.£m5dds.£m5dqt.eval(0);
				}
			}

			// Here the switch point is the first movement dated after £v5ddr, and qtares starts
			// from the whole requested quantity rather than from the movement.
			if (£M5d.£m5dds.£m5ddt.gt(£v5dds.£v5ddr) && qRPJ.qIN.get(2).eq(Specials.OFF)) {
				lastDate.movel(Specials.HIVAL);
				qRPJ.qIN.get(2).eval(Specials.ON);
				qtares.eval(£v5dds.£v5dqr);
				qtadis.eval(£M5d.£m5dds.£m5dq3.qMinus(£M5d.£m5dds.£m5dqt));
				qtaimp.eval(0);
				if (qtadis.gt(0)) {
					sudpri();
					qtares.minus(qtadis);
					if (qtares.le(0)) {
						break;
					}
				} else {
					qtaimp.eval(qtadis.qMult(-1));
				}
			}

			if (qRPJ.qIN.get(2).eq(Specials.OFF)) {
				mempri();
			}
			else {
				memdop();
				if (qtares.le(0)) {
					break;
				}
			}
			
			// The dummy all-nines movement is processed once and then ends the loop.
			if (£M5d.£m5dds.£m5ddt.eq(qRPJ.qAll("9"))) {
				break;
			}
			
			£mu_v5v5d0_2.plus(1);
		}

		if (qtares.gt(0)) {
			docCount.plus(1);
			dispDate.get(docCount).eval(qRPJ.qAll("9"));
			dispQty.get(docCount).eval(qtares);
			if (firstIndex.eq(0)) {
				firstIndex.eval(docCount);
			}
		}


		imprit();

	}


	public void imprit() {

		// workStatus "1" makes the next call continue with ritfon, while this call already returns
		// the first entry; after sudpri the list starts at 1, otherwise it starts at firstIndex.
		workStatus.movel("1");
		if (pendingFlag.ne(0)) {
			loopIndex.eval(pendingFlag);
		} else {
			loopIndex.eval(firstIndex);
		}
		ritfon();

	}

	public void mempri() {

		// stores the quantities available before the row, grouped by date
		if (£M5d.£m5dds.£m5dqt.gt(0)) {
			// With £v5dfu "DAT", every movement with a nonzero date is booked on the requested
			// date £v5ddr, so all of them merge into one slot.
			if (£v5dfu.eq("DAT") && £M5d.£m5dds.£m5ddt.ne(0)) {
				£M5d.£m5dds.£m5ddt.eval(£v5dds.£v5ddr);
			}

			// A movement on the same date as the previous slot adds to it, and a new date opens
			// slot docCount + 1; for example, +4 and +2 on one date and +6 on the next give
			// workQty 6 and 6.
			if (£M5d.£m5dds.£m5ddt.ne(lastDate)) {
				docCount.plus(1);
				lastDate.eval(£M5d.£m5dds.£m5ddt);
				workQty.get(docCount).eval(£M5d.£m5dds.£m5dqt);
				workDate.get(docCount).eval(£M5d.£m5dds.£m5ddt);
			} else {
				workQty.get(docCount).plus(£M5d.£m5dds.£m5dqt);
			}
		} else {
			// Subtracting a quantity that is not positive adds its size to negpre.
			negpre.minus(£M5d.£m5dds.£m5dqt);
		}

	}

	public void memdop() {

		// stores the quantities available after the row, grouped by date
		if (£M5d.£m5dds.£m5dqt.gt(0)) {
			// Positive movements first fill the shortfall qtaimp, and only the excess, capped at
			// qtares, counts. For example, with qtaimp 5, qtares 10 and a movement of 8, 5 fills
			// the shortfall, 3 is stored and qtares becomes 7.
			if (£M5d.£m5dds.£m5dqt.le(qtaimp)) {
				qtaimp.minus(£M5d.£m5dds.£m5dqt);
			} else {
				£M5d.£m5dds.£m5dqt.minus(qtaimp);
				qtaimp.eval(0);
				if (£M5d.£m5dds.£m5dqt.lt(qtares)) {

					qtares.minus(£M5d.£m5dds.£m5dqt);
				} else {
					£M5d.£m5dds.£m5dqt.eval(qtares);
					qtares.eval(0);
				}

				// Entries are grouped per date as in mempri, but into dispQty/dispDate, and
				// firstIndex records the first one.
				if (£M5d.£m5dds.£m5ddt.ne(lastDate)) {
					docCount.plus(1);
					lastDate.eval(£M5d.£m5dds.£m5ddt);
					dispQty.get(docCount).eval(£M5d.£m5dds.£m5dqt);
					dispDate.get(docCount).eval(£M5d.£m5dds.£m5ddt);
					if (firstIndex.eq(0)) {
						firstIndex.eval(docCount);
					}
				} else {
					dispQty.get(docCount).plus(£M5d.£m5dds.£m5dqt);
				}
			}
		}

	}

	public void sudpri() {

		// spreads the available quantity over the dates stored before the row
		if (qtadis.lt(qtares)) {
			// qtyCurrent is the smaller of availability and need.
			qtyCurrent.eval(qtadis);
		}
		else {
			qtyCurrent.eval(qtares);
		}

		if (negpre.ne(0)) {

			// the negative quantities first consume the earliest dates
			searchIndex.eval(1);
			// Example: with workQty 4 and 6 and negpre 5, slot 1 is used up, negpre falls to 1,
			// slot 2 drops to 5 and the search starts at slot 2. A slot taken to exactly zero is
			// stepped over.
			while (qRPJ.qRunnable()) {


				if (searchIndex.le(docCount)) {
					if (negpre.le(workQty.get(searchIndex))) {
						workQty.get(searchIndex).minus(negpre);
						if (workQty.get(searchIndex).eq(0)) {
							searchIndex.plus(1);
						}
						break;
					}
					negpre.minus(workQty.get(searchIndex));
					searchIndex.plus(1);
				} else {
					break;
				}
			}
		} else {
			searchIndex.eval(1);
		}

		// The remaining slots from searchIndex on are copied to dispQty from entry 1 until
		// qtyCurrent is covered; continuing the example with qtyCurrent 3 gives one entry of 3 at
		// workDate(2), and docCount becomes 1.
		loopIndex.eval(0);
		scanIndex.eval(searchIndex);

		while (qRPJ.qRunnable()) {


			if (scanIndex.le(docCount)) {

				loopIndex.plus(1);
				dispDate.get(loopIndex).eval(workDate.get(scanIndex));
				if (qtyCurrent.le(workQty.get(scanIndex))) {
					dispQty.get(loopIndex).eval(qtyCurrent);
					docCount.eval(loopIndex);
					break;
				} else {
					dispQty.get(loopIndex).eval(workQty.get(scanIndex));
					qtyCurrent.minus(workQty.get(scanIndex));
					scanIndex.plus(1);
				}
			} else {
				break;
			}
		}

		// Tells imprit to start reading at entry 1.
		pendingFlag.eval(1);

	}

	public void ritfon() {

		// Flags are set only until the first "1" or "2": "1" if this entry's date is after the
		// requested date, "2" if it is equal, and "3" on the last entry when neither case came
		// before it.
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			if (dispDate.get(loopIndex).gt(£v5dds.£v5ddr)) {
				£v5dds.£v5dfd.movel("1");
				qRPJ.qIN.get(1).eval(Specials.ON);
			} else if (dispDate.get(loopIndex).eq(£v5dds.£v5ddr)) {
				£v5dds.£v5dfd.movel("2");
				qRPJ.qIN.get(1).eval(Specials.ON);
			} else if (loopIndex.eq(docCount)) {
				£v5dds.£v5dfd.movel("3");
			}
		}

		// Each call returns one entry in £v5dqe and £v5dde, then either moves loopIndex on or, at
		// docCount, lets setfin decide the next state.
		£v5dds.£v5dqe.eval(dispQty.get(loopIndex));
		£v5dds.£v5dde.eval(dispDate.get(loopIndex));

		if (loopIndex.eq(docCount)) {
			setfin();
		} else {
			loopIndex.plus(1);
		}

	}

	public void setfin() {

		// For "DO" the next call goes on to the next document row; for "DR" and "AR" it ends with
		// "FINE".
		if (xfunt1.eq("DO")) {
			workStatus.movel(" ");
		} else if (xfunt1.eq("DR") || xfunt1.eq("AR")) {
			workStatus.movel("2");
		}

	}

	public void £inizi() {

		// £iniztr runs only when ££b£2i is not blank; the counters and programStatus are reset
		// afterwards.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		£dmsrl.movel("02.00", true);
		£dmspt.movel(Specials.BLANKS, true);
		workStatus.movel(Specials.BLANKS);
		docCount.eval(0);
		loopIndex.eval(0);
		pendingFlag.eval(0);
		firstIndex.eval(0);
		searchIndex.eval(0);
		scanIndex.eval(0);
		loopIndex.eval(0);
		programStatus.clear();

		// £Rites, called with "V51" and "*", fills £ritli, which is moved left-aligned into
		// programStatus for rigatt's t$v51c test.
		£Rites.£ritst.movel("V51", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		programStatus.movel(£Rites.£ritli);

	}

	public void £iniztr() {

		// Fills the £a£bdsi request with function "TRA", type "OJ*PGM", this program's name £u13mb
		// and ££b£2i, then passes £Fem.£fe0 and its element count through £a£bio; the result is
		// copied back into £fe0.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);

		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);

	}


	public static class DSV5R extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary xxnv5r;

	}

	/**
	 * A 100-position layout filled by £inizi; only t$v51c at position 50 is read here.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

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

	/**
	 * The 512-byte exchange area copied from and to £funw2; £v5dq1 and £v5dd1 are character views
	 * of £v5dqr and £v5ddr at the same positions, and £v5dqe, £v5dde and £v5dfd carry the returned
	 * entry.
	 */
	public static class ua3V5DDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter £v5dar;

		@DataDef(length = 35)
		@Overlay(position = 16)
		public QCharacter £v5dad;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter £v5dtd;

		@DataDef(length = 10)
		@Overlay(position = 54)
		public QCharacter £v5dnd;

		@DataDef(length = 4)
		@Overlay(position = 64)
		public QCharacter £v5dnr;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 68)
		public QDecimal £v5dqr;

		@DataDef(length = 11)
		@Overlay(position = 68)
		public QCharacter £v5dq1;

		@DataDef(precision = 8)
		@Overlay(position = 79)
		public QDecimal £v5ddr;

		@DataDef(length = 8)
		@Overlay(position = 79)
		public QCharacter £v5dd1;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 87)
		public QDecimal £v5dqe;

		@DataDef(precision = 8)
		@Overlay(position = 98)
		public QDecimal £v5dde;

		@DataDef(length = 1)
		@Overlay(position = 106)
		public QCharacter £v5dfd;

		@DataDef(length = 2)
		@Overlay(position = 107)
		public QCharacter £v5dum;

		@DataDef(length = 1)
		@Overlay(position = 109)
		public QCharacter £v5dtu;

		@DataDef(length = 15)
		@Overlay(position = 110)
		public QCharacter £v5dco;

		@DataDef(length = 1)
		@Overlay(position = 125)
		public QCharacter £v5dpc;

		@DataDef(length = 10)
		@Overlay(position = 126)
		public QCharacter £v5dcs;

		@DataDef(length = 1)
		@Overlay(position = 136)
		public QCharacter £v5dpm;

		@DataDef(length = 2)
		@Overlay(position = 137)
		public QCharacter £v5dmo;

	}

}
