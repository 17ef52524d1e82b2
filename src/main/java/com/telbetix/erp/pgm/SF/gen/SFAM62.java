/*
 * Schedules the phases of one document in file P5IRIS0L, keyed by "VP", document type and document
 * number, either forward from a start (avin "A", scav) or backward from an end (avin "I", scin).
 * Records whose sfsosp is "S" are skipped and leave the running time unchanged. For each other
 * record the times come from SF£011 (through sf£011) and, when sfhtot is set, from SFAM149
 * (through schedu). aggior then rewrites the record. The running date and hour carry from one
 * record to the next, so the records form a chain in key order, or in reverse key order.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5IRIS0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.SF.gen.ua3SF;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "SFAM62")
public class SFAM62 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Bua3 b2;

	@Inject
	private ua3LC8 lc8;

	@Inject
	private ua3SF sf;

	@Inject
	private ua3RITES rites;

	protected transient QKSDataSet<P5IRIS0L> p5irisr;

	@DataDef(length = 10, value = "SFAM62    ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter srcName;

	@DataDef(precision = 11, packed = true)
	private QDecimal count1;
	@DataDef(length = 1)
	private QCharacter letcal;

	@DataDef(precision = 11, packed = true)
	private QDecimal count2;

	@DataDef(precision = 8, packed = true)
	private QDecimal dtIn;
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal hrIn;
	@DataDef(precision = 8, packed = true)
	private QDecimal dtFi;
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal hrFi;
	@DataDef(precision = 8, scale = 2, packed = true)
	private QDecimal hTot;
	@DataDef(length = 1)
	private QCharacter errore;
	@DataDef(length = 1)
	private QCharacter tip;

	@DataDef(precision = 8, packed = true)
	private QDecimal amg;
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal ora;
	@DataDef(precision = 4, packed = true)
	private QDecimal sgl;
	@DataDef(length = 3)
	private QCharacter tri;
	@DataDef(length = 15)
	private QCharacter cri;
	@DataDef(length = 1)
	private QCharacter err;
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;

	@DataDef(precision = 2, packed = true)
	private QDecimal pami;

	@DataDef(length = 2)
	private QCharacter tori;
	@DataDef(length = 3)
	private QCharacter tdoc;
	@DataDef(length = 10)
	private QCharacter ndoc;
	@DataDef(precision = 8, packed = true)
	private QDecimal dtsc;
	@DataDef(precision = 4, scale = 2, packed = true)
	private QDecimal hrsc;
	@DataDef(length = 1)
	private QCharacter avin;

	@Entry
	public QData[] _params() {
		return new QData[] { tori, tdoc, ndoc, dtsc, hrsc, avin };
	}

	@Main
	public void _main() {

		// The tori passed in is overwritten, so every key below starts with "VP"; an avin other
		// than "A" or "I" leaves the file untouched.
		tori.movel("VP");
		if (avin.eq("A"))
			scav();
		else if (avin.eq("I"))
			scin();
	}

	public void scav() {

		// With no date given, forward scheduling starts at the date in mub.£inzds.£udsmg, hour 0.
		if (dtsc.eq(0)) {
			dtsc.eval(mub.£inzds.£udsmg);
			hrsc.eval(0);
		}

		// dtFi/hrFi hold the running end; each processed record starts from it and sets it again,
		// so the first record starts at dtsc/hrsc.
		dtFi.eval(dtsc);
		hrFi.eval(hrsc);

		// Positions at the document's first record; reade returns only records matching tori,
		// tdoc, ndoc and turns indicator 50 on when none is left.
		p5irisr.setll(new QBufferedData[] { tori, tdoc, ndoc });
		count1.eval(1);

		while (qRPJ.qRunnable()) {

			p5irisr.reade(new QBufferedData[] { tori, tdoc, ndoc }, qRPJ.qIN.get(50));

			// al termine del file
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				break;

			if (!p5irisr.get().sfsosp.eq("S")) {
				// With tip "I", sgl zero and the record's machine, SF£011 updates amg/ora, which
				// become this record's start.
				tip.move("I");
				amg.eval(dtFi);
				ora.eval(hrFi);
				sgl.eval(0);
				letcal.move("Y");
				sf£011();

				dtIn.eval(amg);
				hrIn.eval(ora);

				// End cases: with sfhtot set, SFAM149 computes the cleared end from the start;
				// otherwise a positive sfquet is passed to SF£011 with tip "F" and blank tri/cri;
				// otherwise the record ends at its start.
				if (p5irisr.get().sfhtot.ne(0)) {
					dtFi.eval(0);
					hrFi.eval(0);
					schedu();
				} else if (p5irisr.get().sfquet.gt(0)) {
					tip.move("F");
					sgl.eval(p5irisr.get().sfquet);
					letcal.move("N");
					sf£011();
					dtFi.eval(amg);
					hrFi.eval(ora);
				} else {
					dtFi.eval(dtIn);
					hrFi.eval(hrIn);
				}
				aggior();
			}
			// Counts every record read, skipped ones included.
			count1.plus(1);
		}
	}

	public void scin() {

		if (dtsc.eq(0)) {
			// Backward scheduling with no date starts at hour 24 of sfdfri in the record that
			// chain finds for the key.
			p5irisr.chain(new QBufferedData[] { tori, tdoc, ndoc }, qRPJ.qIN.get(50));
			dtsc.eval(p5irisr.get().sfdfri);
			hrsc.eval(24);
		}

		// Mirror of scav: dtIn/hrIn hold the running start, and each record's computed start
		// becomes the end of the record processed next.
		dtIn.eval(dtsc);
		hrIn.eval(hrsc);
		// Positions after the document's last record, so readpe walks its records backward.
		p5irisr.setgt(new QBufferedData[] { tori, tdoc, ndoc });
		count2.eval(1);

		while (qRPJ.qRunnable()) {

			p5irisr.readpe(new QBufferedData[] { tori, tdoc, ndoc }, qRPJ.qIN.get(50));

			// al termine del file
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				break;

			if (!p5irisr.get().sfsosp.eq("S")) {
				tip.move("F");
				amg.eval(dtIn);
				ora.eval(hrIn);
				sgl.eval(0);
				letcal.move("Y");
				sf£011();

				dtFi.eval(amg);
				hrFi.eval(ora);

				if (p5irisr.get().sfhtot.ne(0)) {
					dtIn.eval(0);
					hrIn.eval(0);
					schedu();
				} else if (p5irisr.get().sfquet.gt(0)) {
					tip.move("I");
					sgl.eval(p5irisr.get().sfquet);
					letcal.move("N");
					sf£011();
					dtIn.eval(amg);
					hrIn.eval(ora);
				} else {
					dtIn.eval(dtFi);
					hrIn.eval(hrFi);
				}
				aggior();
			}
			count2.plus(1);
		}
	}

	public void schedu() {

		// SFAM149 gets the lc8 values, ££umhr, pami, both date/hour pairs and hTot; callers clear
		// the pair it must fill beforehand.
		hTot.eval(p5irisr.get().sfhtot);
		qRPJ.qCall("SFAM149", new QData[] { lc8.q£d8, lc8.q£no, lc8.q£nr, lc8.q£pu, lc8.q£orar, b2.b£2$ds.££umhr,
				pami, dtIn, hrIn, dtFi, hrFi, hTot, errore });

		errore.ne("0");
	}

	/**
	 * letcal "N" sends blank tri/cri; otherwise type t$sf1m with sfmacc is used, or t$sf1r with
	 * sfclav when sfmacc is blank.
	 */
	public void sf£011() {

		// determina macchina equivalente all' operazione
		if (letcal.eq("N")) {
			tri.move(Specials.BLANK);
			cri.move(Specials.BLANK);
		} else if (p5irisr.get().sfmacc.eq(Specials.BLANK)) {
			tri.movel(sf.sf1$ds.t$sf1r);
			cri.movel(p5irisr.get().sfclav, true);
		} else {
			tri.movel(sf.sf1$ds.t$sf1m);
			cri.movel(p5irisr.get().sfmacc, true);
		}

		// amg, ora and sgl go in, and callers read the result back from amg/ora.
		qRPJ.qCall("SF£011", new QData[] { lc8.q£d8, lc8.q£gs, lc8.q£ns, lc8.q£no, lc8.q£oo, lc8.q£nr, lc8.q£or,
				lc8.q£pu, lc8.q£ou, lc8.q£orar, tip, amg, ora, sgl, tri, cri, err });
	}

	public void aggior() {

		// Clears the flag, stores hours times 10000 (8.30 becomes 83000) and zeroes the pp and pt
		// pairs before the update.
		p5irisr.get().sfsosp.move(" ");
		p5irisr.get().sfdtin.eval(dtIn);
		p5irisr.get().sfhrin.eval(hrIn.qMult(10000));
		p5irisr.get().sfdtfi.eval(dtFi);
		p5irisr.get().sfhrfi.eval(hrFi.qMult(10000));
		p5irisr.get().sfdtpp.eval(0);
		p5irisr.get().sfhrpp.eval(0);
		p5irisr.get().sfdtpt.eval(0);
		p5irisr.get().sfhrpt.eval(0);
		p5irisr.update();
	}

	public void £inizi() {
		dmsRl.movel("02.00", true);
		dmsPt.movel(Specials.BLANKS, true);

		// pami is only passed on to SFAM149.
		pami.eval(b2.b£2$ds.££pami);

		// recupera utility
		rites.£ritst.movel("SF1  ");
		rites.£ritel.movel("*", true);
		// Indicator 35 on after £rites empties sf1$ds; off loads it from £ritli, giving the t$sf1r
		// and t$sf1m types used by sf£011.
		rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			sf.sf1$ds.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			sf.sf1$ds.movel(rites.£ritli);

	}
}
