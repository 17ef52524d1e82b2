/*
 * Moves a date (amg) and a time (ora) onto a working calendar held in the lc8 module. When both
 * tri and cri are given, letcal first loads that calendar. amg is then looked up in the date array
 * q£d8, and q£no at the same position picks the day's timetable in q£orar. A positive sgl shifts
 * the date by that many working days through spdata. Then tip "I" moves the time to the first
 * working hour at or after ora (ctrini), and tip "F" moves it to the last one at or before ora
 * (ctrfin). Each failure check sets err to "X".
 */
package com.telbetix.erp.pgm.SF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SF£011")
public class SFua3011 extends RPJProgram {
private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;	@Inject private RPJDisplaySupport qDSP;	
	/* Module modules */
	@Inject protected ua3MUB mub;
	@Inject private ua3Bua3 bua3;
	@Inject private ua3LC8 lc8;

	/* Private Data */
	@DataDef(length = 10, value = "SF£011    ")
	private QCharacter programId;
	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter sourceFile;
	/**
	 * letcal sets this to "G9MAIN" when the calendar read fails, so _main can jump past every
	 * later step.
	 */
	@DataDef(length = 10)
	private QCharacter muGoto;
  	/**
  	 * Position in the lc8 day arrays; the checks below keep it within 1..999.
  	 */
  	@DataDef(precision = 4, packed = true)
  	private QDecimal  index;
  	@DataDef(length = 1)
	private QCharacter tip;
  	@DataDef(precision = 8, packed = true)
  	private QDecimal  amg;
  	@DataDef(precision = 4, scale = 2, packed = true)
  	private QDecimal  ora;
  	@DataDef(precision = 4, packed = true)
  	private QDecimal  sgl;
	@DataDef(length = 3)
	private QCharacter tri;
	@DataDef(length = 15)
	private QCharacter cri;
	@DataDef(length = 1)
	private QCharacter err;
  	/**
  	 * Working days still to be passed in spdata.
  	 */
  	@DataDef(precision = 4, packed = true)
  	private QDecimal  cntgg;
  	/**
  	 * Interval number 1..6 within a day's timetable, with q£hi as the interval start and q£hf as
  	 * its end.
  	 */
  	@DataDef(precision = 3, packed = true)
  	private QDecimal  k;
  	/**
  	 * Counts the six steps of ctrfin's scan while k runs from 6 down to 1.
  	 */
  	@DataDef(precision = 11, packed = true)
  	private QDecimal  muCount;
	

	@Entry 
	public QData[] _params () {
		// The first ten arguments are lc8's own arrays, so the caller supplies the calendar; amg
		// and ora are read and rewritten, and err reports failure.
		return new QData[] { lc8.q£d8, lc8.q£gs, lc8.q£ns, lc8.q£no, lc8.q£oo, lc8.q£nr, lc8.q£or, lc8.q£pu, lc8.q£ou, lc8.q£orar, tip, amg, ora, sgl, tri, cri, err };
	}

	@Main
	public void _main () {
		muGoto.clear();
		// err starts blank, so any "X" comes from this call.
		err.move(" ");
		if(tri.ne(BLANK) && cri.ne(BLANK)) {
			muGoto.clear();
			letcal();
			if(muGoto.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN) ;                                            
		}
		index.eval(1);
		// Searches q£d8 from position 1 for amg; indicator 50 comes on when a match is found, and
		// index is left on the matching position.
		lc8.q£d8.qLookup(amg, index, qRPJ.qIN.get(50));
		// A date missing from the calendar, or one whose q£no slot is zero or less, is an error.
		if(qRPJ.qIN.get(50).eq(OFF) || lc8.q£no.get(index).le(0)) {
			err.move("X");
			qRPJ.qJump(TAG.G9MAIN);
		}
		// Makes that day's timetable current; spdata, ctrini and ctrfin read it through
		// q£orar.current().
		lc8.q£orar.get(lc8.q£no.get(index));
		if(sgl.gt(0)) {
			spdata();
		}                                                                                   
		// Any tip other than "I" or "F" returns amg and ora as the date shift left them.
		if(tip.eq("I")) {
			ctrini();
		} else if(tip.eq("F")) {
			ctrfin();
		}                                                 
		qRPJ.qLabel(TAG.G9MAIN);
	}

	/**
	 * Labels for qJump and qLabel: G9MAIN ends _main, and G9CTRI and G9CTRF end ctrini and ctrfin.
	 */
	public enum TAG {
		G9CTRI, 	    G9MAIN, 	    G9CTRF }

	public void £inizi() {
	}

	public void letcal() {
		// "CAL" and "VELOCE" set the function and method of the calendar read, and tri and cri
		// identify the calendar.
		lc8.£lc8fu.movel("CAL",true);
		lc8.£lc8me.movel("VELOCE",true);
		lc8.£lc8tr.movel(tri);
		lc8.£lc8cr.movel(cri,true);
		lc8.£lc8();
		// A non-blank £lc8ms is treated as failure.
		if(lc8.£lc8ms.ne(" ")) {
			err.move("X");
			muGoto.eval("G9MAIN");
			return; //leave
		}
	}

	public void spdata() {
		/* Determina se il periodo di start spg è un giorno lavorativo */
		if(lc8.q£orar.current().q£htot.gt(0)) {
			cntgg.eval(sgl);
		} else {
			cntgg.eval(sgl.qPlus(1));
		}
		while(qRPJ.qRunnable() && cntgg.gt(0)){
			// Only tip "F" steps forward; any other tip, including "I", steps backward.
			if(tip.eq("F")) {
				/*     Spig della finita            avanti  */
				index.plus(1);
				// Going past slot 999, or reaching a slot whose q£no is zero or less, steps back
				// and stops, so amg becomes the last valid day reached even if fewer than sgl
				// working days were passed.
				if(index.gt(999) || lc8.q£no.get(index).le(0)) {
					index.minus(1);
					break; //leave
				}
			} else {
				/*     Spig all'indietro          indietro  */
				index.minus(1);
				if(index.lt(1) || lc8.q£no.get(index).le(0)) {
					/*     Indice insufficiente */
					index.plus(1);
					break; //leave
				}
			}
			/* Determina se è un giorno lavorativo   */
			lc8.q£orar.get(lc8.q£no.get(index));
			if(lc8.q£orar.current().q£htot.gt(0)) {
				cntgg.minus(1);
			}
		}
		// amg takes the date of the day on which the count ran out or the scan stopped.
		amg.eval(lc8.q£d8.get(index));
	}

	public void ctrini() {
		/*  Determina la prima ora lavorativa                      */
		if(lc8.q£orar.current().q£htot.gt(0)) {
			k.eval(1);
			while(qRPJ.qRunnable() && k.le(6)) {
				if(ora.lt(lc8.q£orar.current().q£hi.get(k))) {
					/*   Cerca l'ora da inizio periodo schedulabile           */
					ora.eval(lc8.q£orar.current().q£hi.get(k));
					qRPJ.qJump(TAG.G9CTRI);
					break; //leave
				}
				if(ora.lt(lc8.q£orar.current().q£hf.get(k))) {
					/*  OK se ora minima compresa in intervallo lavorativo     */
					qRPJ.qJump(TAG.G9CTRI);
					break; //leave
				}
				k.plus(1);
			}
		}
		// Reached when ora lies after every interval or the day has no working hours: it advances
		// to the next working day and sets err to "X" if index passes 999 or reaches a slot whose
		// q£no is zero or less.
		do {
			/*  Determina il primo giorno schedulabile                */
			index.plus(1);
			if(index.gt(999) || lc8.q£no.get(index).le(0)) {
				err.move("X");
				qRPJ.qJump(TAG.G9CTRI);
			}
			lc8.q£orar.get(lc8.q£no.get(index));
		} while(qRPJ.qRunnable() && !lc8.q£orar.current().q£htot.gt(0));
		amg.eval(lc8.q£d8.get(index));
		// The new day starts at its first interval start, for example 8.00 for the timetable
		// above.
		ora.eval(lc8.q£orar.current().q£hi.get(1));
		qRPJ.qLabel(TAG.G9CTRI);
	}

	public void ctrfin() {
		/*  Determina l'ultima ora lavorativa                      */
		if(lc8.q£orar.current().q£htot.gt(0)) {
			k.eval(6);
			muCount.eval(1);
			while(qRPJ.qRunnable() && muCount.le(6)) {
				if(lc8.q£orar.current().q£hf.get(k).gt(0)) {
					if(ora.gt(lc8.q£orar.current().q£hf.get(k))) {
						/* Se uscita > fine intervallo spostala alla fine int.    */
						ora.eval(lc8.q£orar.current().q£hf.get(k));
						qRPJ.qJump(TAG.G9CTRF);
						break; //leave
					}
					if(ora.gt(lc8.q£orar.current().q£hi.get(k))) {
						/*   OK se uscita compresa in intervallo lavorativo        */
						qRPJ.qJump(TAG.G9CTRF);
						break; //leave
					}
				}
				k.minus(1);
				muCount.plus(1);
			}
		}
		// Reached when ora lies before every interval or the day has no working hours: it steps
		// back to the previous working day and sets err to "X" if index drops below 1 or reaches a
		// slot whose q£no is zero or less.
		do {
			/*  Determina l'ultimo giorno schedulabile              */
			index.minus(1);
			if(index.lt(1) || lc8.q£no.get(index).le(0)) {
				err.move("X");
				qRPJ.qJump(TAG.G9CTRF);
			}
			lc8.q£orar.get(lc8.q£no.get(index));
		} while(qRPJ.qRunnable() && !lc8.q£orar.current().q£htot.gt(0));
		amg.eval(lc8.q£d8.get(index));
		// The loop keeps the end of the last non-zero interval as the new time, for example 18.00
		// for the timetable above.
		k.eval(1);
		while(qRPJ.qRunnable() && k.le(6)) {
			if(lc8.q£orar.current().q£hf.get(k).gt(0)) {
				ora.eval(lc8.q£orar.current().q£hf.get(k));
			}
			k.plus(1);
		}
		qRPJ.qLabel(TAG.G9CTRF);
	}
}
