/*
 * Supplies a caller with the lc8 result arrays for a key made of tri and cri, keeping a cached
 * copy in CALGIO0L stamped with the g54 date. _entry copies umhr into the shared bua3 structure,
 * and _main computes a date window in imp1 and chains the keyed record. When that record was
 * stamped today, _main unpacks it; otherwise it calls lc8.£lc8 and packs the results into two
 * records, one under cri and one under cri filled with '*'. _exit hands umhr and indicators 35 and
 * 36 back through the parameters.
 */
package com.telbetix.erp.pgm.ovr;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;

import com.telbetix.erp.file.dbf.XX.gen.CALGIO0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.MU.gen.ua3MUB;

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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="B£DIR9") 
public class Bua3DIR9 {
	@Inject	private RPJProgramSupport qRPJ;
	@Inject	private ua3Bua3 bua3;
	@Inject	private ua3LC8 lc8;
	@Inject	protected ua3MUB mub;
	@Inject	private ua3G54 g54;
	protected QKSDataSet<CALGIO0L> calgior;

	public static class CGua3VAL extends QDataStructWrapper { private static final long serialVersionUID = 1L;
	}

	public static class WWuc7ua3FI extends QDataStructWrapper { private static final long serialVersionUID = 1L;
		/**
		 * Packed into cg£val of the record whose cri is all '*': 750 d8 values, the ss buffer
		 * behind both lc8.q£gs and q£ns, and 99 text rows matching the 99-step loops in _main.
		 */
		@DataDef(dimension = 750, precision = 9, packed = true) public QArray<QDecimal> ç£d8;
		@DataDef(dimension = 750, precision = 3, packed = true) public QArray<QDecimal> ç£ss;
		@DataDef(dimension = 99, length = 41) public QArray<QCharacter> ç£hh;
	}

	/**
	 * Image of cg£val in the record keyed by cri itself; its six 750-entry arrays mirror lc8's
	 * q£no through q£ou and are copied field by field in both directions.
	 */
	public static class WWuc7ua3VA extends QDataStructWrapper { private static final long serialVersionUID = 1L;
		@DataDef(dimension = 750, precision = 2) public QArray<QDecimal> ç£no;
		@DataDef(dimension = 750, length = 2) public QArray<QCharacter> ç£oo;
		@DataDef(dimension = 750, precision = 2) public QArray<QDecimal> ç£nr;
		@DataDef(dimension = 750, length = 2) public QArray<QCharacter> ç£or;
		@DataDef(dimension = 750, precision = 5, scale = 2, packed = true) public QArray<QDecimal> ç£pu;
		@DataDef(dimension = 750, length = 2) public QArray<QCharacter> ç£ou;
	}

	/**
	 * Splits the eight-digit number in $aamg: $aa overlays its first four digits and $mm digits
	 * five and six, so changing either rewrites $aamg in place, which imp1 relies on.
	 */
	public static class ua3MU_Bua3DIR9_1 extends QDataStructWrapper { private static final long serialVersionUID = 1L;
		@DataDef(precision = 8) public QDecimal $aamg;
		@DataDef(precision = 4) @Overlay(name = "$aamg") public QDecimal $aa;
		@DataDef(precision = 2) @Overlay(name = "$aamg", position = 5) public QDecimal $mm;
	}

	public static class DSPAMI extends QDataStructWrapper { private static final long serialVersionUID = 1L;
		@DataDef(precision = 2) public QDecimal ççpami;
	}

	private WWuc7ua3FI wwFi;
	private WWuc7ua3VA wwVa;
	private ua3MU_Bua3DIR9_1 muDir9;
	private DSPAMI dspami;

	@DataDef(length = 1) private QCharacter umhr;
	@DataDef(length = 10) private QCharacter dmsrl;
	@DataDef(length = 10) private QCharacter dmspt;
	@DataDef(length = 10) private QCharacter fun;
	@DataDef(length = 10) private QCharacter met;
	@DataDef(length = 3) private QCharacter tri;
	@DataDef(length = 15) private QCharacter cri;
	@DataDef(precision=8,packed = true) private QDecimal dmn;
	@DataDef(precision=8,packed = true) private QDecimal dmx;
	@DataDef(length = 7) private QCharacter msg;
	@DataDef(length = 10) private QCharacter fil;
	@DataDef(length = 2) private QCharacter cmd;
	@DataDef(length = 1) private QCharacter i35;
	@DataDef(length = 1) private QCharacter i36;
	@DataDef(length = 35) private QCharacter lc8sc;

	@DataDef(precision=8, packed=true) private QDecimal datamn;
	@DataDef(precision=8, packed=true) private QDecimal datamx;
	@DataDef(precision=6, packed=true) private QDecimal hms;
	@DataDef(precision=3, packed=true) private QDecimal j;

	@DataDef(dimension=999, precision = 7, scale = 2, packed = true) private QArray<QDecimal> hnSrc;
	@DataDef(dimension=999, precision = 12, scale = 6, packed = true) private QArray<QDecimal> cfSrc;
	@DataDef(length=9750) private CGua3VAL cgVal;

	@Entry
	public QData[] _params() {
		// Parameter order is the caller's contract; the last three, hnSrc, cfSrc and lc8sc, are
		// read only when imp1's £pdspr test passes.
		return new QData[]{fun, met, tri, cri, dmn, dmx, umhr, dspami, lc8.q£d8, lc8.q£gs, lc8.q£ns, lc8.q£no, lc8.q£oo, lc8.q£nr, lc8.q£or, lc8.q£pu, lc8.q£ou, lc8.q£orar, msg, fil, cmd, i35, i36, hnSrc, cfSrc, lc8sc};
	}

	@PreMain
	public void _entry() {
		// The caller's umhr goes into the shared bua3 structure before _main and is copied back in
		// _exit, so any change made there in between is returned.
		bua3.b£2$ds.££umhr.eval(umhr);
	}

	@PostMain
	public void _exit() {
		umhr.eval(bua3.b£2$ds.££umhr);
		// Indicators 35 and 36 are returned to the caller as one-character parameters.
		i35.eval(qRPJ.qIN.get(35));
		i36.eval(qRPJ.qIN.get(36));
	}

	@Main
	public void _main() {
		imp1();
		// pami is placed in the shared structure for the lc8 call and copied back to dspami at the
		// end of _main.
		bua3.b£2$ds.££pami.eval(dspami.ççpami);
		calgior.get().cg£tri.movel(tri, true);
		calgior.get().cg£cri.movel(cri, true);
		// Indicator 41 comes on when no record matches tri and cri; it later chooses between write
		// and update for the keyed record.
		calgior.chain(new QBufferedData[]{calgior.get().cg£tri, calgior.get().cg£cri}, qRPJ.qIN.get(41));
		// A record already computed today is reused as it is
		if (!qRPJ.qIN.get(41).eq(Specials.ON) && !calgior.get().cg£duc.ne(g54.£g54dt)) {
			// A found record is released because this branch only reads it.
			if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
				calgior.unlock();
			}
			wwVa.movel(calgior.get().cg£val);
			lc8.q£no.eval(wwVa.ç£no);
			lc8.q£oo.movea(wwVa.ç£oo);
			lc8.q£nr.eval(wwVa.ç£nr);
			lc8.q£or.movea(wwVa.ç£or);
			lc8.q£pu.eval(wwVa.ç£pu);
			lc8.q£ou.movea(wwVa.ç£ou);
			// The companion record shares tri but has cri filled with '*'; it holds the wwFi part.
			calgior.get().cg£cri.move(qRPJ.qAll("*"));
			calgior.chain(new QBufferedData[]{calgior.get().cg£tri, calgior.get().cg£cri}, qRPJ.qIN.get(50), false);
			wwFi.movel(calgior.get().cg£val);
			lc8.q£d8.eval(wwFi.ç£d8);
			// The same ss buffer feeds both: movel fills q£gs from the left, move fills q£ns from
			// the right.
			lc8.q£gs.movel(wwFi.ç£ss);
			lc8.q£ns.move(wwFi.ç£ss);
			j.eval(1);
			// Copies the 99 ç£hh rows into q£orar, one per value of j, stopping early if the
			// runtime is no longer runnable.
			while (qRPJ.qRunnable() && (j.le(99))) {
				lc8.q£orar.get(j);
				lc8.q£orar.movel(wwFi.ç£hh.get(j));
				j.plus(1);
			}
		} else {
			// Missing or stale record: lc8 is recomputed with blank function and method over
			// imp1's window datamn to datamx.
			lc8.£lc8fu.move(BLANK);
			lc8.£lc8me.move(BLANK);
			lc8.£lc8tr.movel(tri);
			lc8.£lc8cr.movel(cri);
			lc8.£lc8mn.eval(datamn);
			lc8.£lc8mx.eval(datamx);
			lc8.£lc8();
			// A non-blank message means lc8 failed; message and file go back to the caller and no
			// record is saved.
			if (lc8.£lc8ms.ne(BLANK)) {
				msg.movel(lc8.£lc8ms);
				fil.movel(lc8.£lc8fi);
				if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
					calgior.unlock();
				}
			} else {
				// Both records get the same date, time and window, so the '*' record is stamped
				// like the keyed one.
				hms.time();
				calgior.get().cg£duc.eval(g54.£g54dt);
				calgior.get().cg£huc.eval(hms);
				calgior.get().cg£dmn.eval(lc8.£lc8mn);
				calgior.get().cg£dmx.eval(lc8.£lc8mx);
				wwVa.ç£no.eval(lc8.q£no);
				wwVa.ç£oo.movea(lc8.q£oo);
				wwVa.ç£nr.eval(lc8.q£nr);
				wwVa.ç£or.movea(lc8.q£or);
				wwVa.ç£pu.eval(lc8.q£pu);
				wwVa.ç£ou.movea(lc8.q£ou);
				calgior.get().cg£val.movel(wwVa, true);
				// 41 still reflects the first chain: on means the key was missing, so a new record
				// is written; off rewrites the one just read.
				if (qRPJ.qIN.get(41).eq(Specials.ON)) {
					calgior.write();
				}
				if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
					calgior.update();
				}
				calgior.get().cg£cri.move(qRPJ.qAll("*"));
				// This chain resets 41, so the next write or update depends on whether the '*'
				// record exists, not the keyed one.
				calgior.chain(new QBufferedData[]{calgior.get().cg£tri, calgior.get().cg£cri}, qRPJ.qIN.get(41));
				calgior.get().cg£duc.eval(g54.£g54dt);
				calgior.get().cg£huc.eval(hms);
				calgior.get().cg£dmn.eval(lc8.£lc8mn);
				calgior.get().cg£dmx.eval(lc8.£lc8mx);
				wwFi.ç£d8.eval(lc8.q£d8);
				wwFi.ç£ss.movel(lc8.q£gs);
				wwFi.ç£ss.move(lc8.q£ns);
				j.eval(1);
				while (qRPJ.qRunnable() && (j.le(99))) {
					lc8.q£orar.get(j);
					wwFi.ç£hh.get(j).movel(lc8.q£orar);
					j.plus(1);
				}
				calgior.get().cg£val.movel(wwFi, true);
				if (qRPJ.qIN.get(41).eq(Specials.ON)) {
					calgior.write();
				}
				if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
					calgior.update();
				}
			}
		}
		// Returns pami, as left in the shared structure after lc8, to the caller.
		dspami.ççpami.eval(bua3.b£2$ds.££pami);
	}

	public void imp1() {
		if (mub.£mu_£pds_1.£pdspr.gt(23)) {
			lc8.q£hn.movel(hnSrc);
			lc8.q£cf.movel(cfSrc);
			lc8.£lc8sc.movel(lc8sc);
		}
		// g54 sets £g54dt, used both as the record stamp and as the base date below.
		g54.£g54();
		// Date bounds: six months back, then two years after that
		muDir9.$aamg.eval(g54.£g54dt);
		// For 20240315 the month is not over 6, so it becomes 9 and the year 2023, giving datamn
		// 20230915 and datamx 20250915; for 20240815 they are 20240215 and 20260215. The day
		// digits are never changed.
		if (muDir9.$mm.gt(6)) {
			muDir9.$mm.minus(6);
		} else {
			muDir9.$mm.plus(6);
			muDir9.$aa.minus(1);
		}
		datamn.eval(muDir9.$aamg);
		muDir9.$aa.plus(2);
		datamx.eval(muDir9.$aamg);
	}
	
	public void £inizi() {
		dmsrl.movel("01.00", true);
		dmspt.movel(Specials.BLANKS, true);
	}
}
