/*
 * Schedules the records of one P5IRIS0L document, keyed by "VP", document type and document
 * number, forward (avin "A", scav) or backward (avin "I", scin), and skips records whose sfsosp is
 * "S". Every processed record gets its missing date and hour from SFAM149 through schedu. SF£011,
 * called through sf£011, sets the anchor time and, when sfstop is not "I" and sfquet is positive,
 * applies the extra sfquet time. aggior stores the results in sfdisc, sfhisc, sfdfsc and sfhfsc.
 * The running time (dtFi/hrFi forward, dtIn/hrIn backward) links each record to the next one
 * processed.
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

@Program(name = "SFAM62A")
public class SFAM62A extends RPJProgram {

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

	@DataDef(length = 10, value = "SFAM62A   ")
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

	@DataDef(precision = 2, packed = true)
	private QDecimal pami;

	@Entry
	public QData[] _params() {
		// Parameter order as callers pass them; a zero dtsc asks for a default starting point.
		return new QData[] { tori, tdoc, ndoc, dtsc, hrsc, avin };
	}

	@Main
	public void _main() {

		// The tori passed in is overwritten, so all keys start with "VP"; any avin other than "A"
		// or "I" does nothing.
		tori.movel("VP");
		if (avin.eq("A"))
			scav();
		else if (avin.eq("I"))
			scin();
	}

	public void scav() {

		// No date given: forward scheduling starts at mub.£inzds.£udsmg, hour 0.
		if (dtsc.eq(0)) {
			dtsc.eval(mub.£inzds.£udsmg);
			hrsc.eval(0);
		}

		// Running end; the first record starts from dtsc/hrsc, and each later one starts from the
		// end SFAM149 gave the previous one.
		dtFi.eval(dtsc);
		hrFi.eval(hrsc);

		// reade returns only records matching the key and turns indicator 50 on when none is left.
		p5irisr.setll(new QBufferedData[] { tori, tdoc, ndoc });
		count1.eval(1);

		while (qRPJ.qRunnable()) {

			p5irisr.reade(new QBufferedData[] { tori, tdoc, ndoc }, qRPJ.qIN.get(50));

			// al termine del file
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				break;

			if (!p5irisr.get().sfsosp.eq("S")) {
				amg.eval(dtFi);
				ora.eval(hrFi);
				letcal.move("Y");

				// se e' fuori turno continuativo, scriviamo il tempo nel primo giro in fuori
				// turno
				if (p5irisr.get().sfstop.ne("I") && p5irisr.get().sfquet.gt(0)) {
					tip.move("F");
					sgl.eval(p5irisr.get().sfquet);
					sf£011();
					letcal.move("N");
				}

				// ordine schedulato
				tip.move("I");
				// This call gives the record's start in amg/ora; it uses the machine only when the
				// sfquet step did not run.
				sgl.move(Specials.ZERO);
				sf£011();

				dtIn.eval(amg);
				hrIn.eval(ora);

				// The end is cleared so SFAM149 computes it; here schedu runs for every processed
				// record.
				dtFi.eval(0);
				hrFi.eval(0);
				schedu();
				aggior();
			}
			// Counts every record read, skipped ones included.
			count1.plus(1);
		}
	}

	public void scin() {

		if (dtsc.eq(0)) {
			// No date given: backward scheduling starts at hour 24 of the sfdfri of the record
			// found by chain.
			p5irisr.chain(new QBufferedData[] { tori, tdoc, ndoc }, qRPJ.qIN.get(50));
			dtsc.eval(p5irisr.get().sfdfri);
			hrsc.eval(24);
		}

		// Running start, which is the end of the record processed next.
		dtIn.eval(dtsc);
		hrIn.eval(hrsc);
		// Positions after the last matching record so readpe walks backward.
		p5irisr.setgt(new QBufferedData[] { tori, tdoc, ndoc });
		count2.eval(1);

		while (qRPJ.qRunnable()) {

			p5irisr.readpe(new QBufferedData[] { tori, tdoc, ndoc }, qRPJ.qIN.get(50));

			// al termine del file
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				break;

			if (!p5irisr.get().sfsosp.eq("S")) {
				// tip "F" with zero sgl fixes this record's end from the running start; SFAM149
				// then fills the cleared dtIn/hrIn.
				tip.move("F");
				amg.eval(dtIn);
				ora.eval(hrIn);
				sgl.move(Specials.ZERO);
				letcal.move("Y");

				// ordine schedulato
				sf£011();
				dtFi.eval(amg);
				hrFi.eval(ora);

				dtIn.eval(0);
				hrIn.eval(0);
				schedu();
				// The record is written before the sfquet step, so that step moves only the
				// running start handed to the next record, not this record's stored start.
				aggior();

				// se previsto, scrivo anche il tempo del fuori turno
				if (p5irisr.get().sfstop.ne("I") && p5irisr.get().sfquet.gt(0)) {
					tip.move("I");
					amg.eval(dtIn);
					ora.eval(hrIn);
					sgl.eval(p5irisr.get().sfquet);
					letcal.move("N");
					sf£011();
					dtIn.eval(amg);
					hrIn.eval(ora);
				}

			}
			count2.plus(1);
		}
	}

	public void schedu() {

		// A zero sfhtot becomes 0.01, so SFAM149 never gets a zero hTot.
		if (p5irisr.get().sfhtot.eq(0))
			hTot.eval(.01);
		else
			hTot.eval(p5irisr.get().sfhtot);
		qRPJ.qCall("SFAM149", new QData[] { lc8.q£d8, lc8.q£no, lc8.q£nr, lc8.q£pu, lc8.q£orar, b2.b£2$ds.££umhr,
				pami, dtIn, hrIn, dtFi, hrFi, hTot, errore });

		errore.ne("0");
	}

	/**
	 * letcal "N" sends blank tri/cri; otherwise t$sf1m with sfmacc, or t$sf1r with sfclav when
	 * sfmacc is blank. amg, ora and sgl go in, and callers read the result from amg/ora.
	 */
	public void sf£011() {

		// determina macchina equivalente all'operazione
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

		// calcola periodo
		qRPJ.qCall("SF£011", new QData[] { lc8.q£d8, lc8.q£gs, lc8.q£ns, lc8.q£no, lc8.q£oo, lc8.q£nr, lc8.q£or,
				lc8.q£pu, lc8.q£ou, lc8.q£orar, tip, amg, ora, sgl, tri, cri, err });
	}

	public void aggior() {
		// Hours are stored times 10000 (7.45 becomes 74500); no other record field is changed
		// here.
		p5irisr.get().sfdisc.eval(dtIn);
		p5irisr.get().sfhisc.eval(hrIn.qMult(10000));
		p5irisr.get().sfdfsc.eval(dtFi);
		p5irisr.get().sfhfsc.eval(hrFi.qMult(10000));
		p5irisr.update();
	}

	public void £inizi() {
		dmsRl.movel("02.00", true);
		dmsPt.movel(Specials.BLANKS, true);

		// recupera percentuale di maggiorazione
		pami.eval(b2.b£2$ds.££pami);

		// recupera utility
		rites.£ritst.movel("SF1  ");
		rites.£ritel.movel("*", true);
		rites.£rites();
		// Indicator 35 on empties sf1$ds; off loads it from £ritli, which supplies the types used
		// in sf£011.
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			sf.sf1$ds.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			sf.sf1$ds.movel(rites.£ritli);
	}

}
