/*
 * Splits a requested quantity across up to 20 assignments and returns one output entry per
 * assignment that got a share. When the input flag £v5ufp is "1", it first reads the assignments
 * through £G26, works out each one's share as a percentage and its lot minimum and multiple. The
 * dsasse array, elementCount and the sorted xordi keys are shared state, so letass, norass, comass
 * and asspre must run in that order. The results go into £V5u.£5ud through memout, and wrista
 * prints them only when indicator 1 was set by £inizi after finding a printer link.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRARES0F;
import com.telbetix.erp.file.prtf.XX.gen.PRT132;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5A;
import com.telbetix.erp.module.M5.gen.ua3M5Q;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5U;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5V5U0_2")
public class V5V5U0_2 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;

	// called programs
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3V5U £V5u;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3G26 £G26;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3M5A £M5a;
	@Inject
	private ua3M5 £M5;
	@Inject
	private ua3M5Q £M5q;
	@Inject
	private ua3RITES £Rites;

	// files
	@FileDef(userOpen = true)
	protected QPrint<PRT132> prt132;

	// data structures
	public static class DSORDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// static
		@DataDef(precision = 10, scale = 2)
		public QDecimal dspori;
		/**
		 * Packed, so DSORDI is 13 bytes (10 zoned plus 3 packed), which matches the length of each
		 * xordi element it is copied into.
		 */
		@DataDef(precision = 5, packed = true)
		public QDecimal dspunt;

	}

	/**
	 * One assignment: its type and code, priority, percentage read from the record, calculated
	 * share, running share total, lot minimum and multiple, and the remaining, calculated and
	 * assigned quantities with their "<" flags.
	 */
	public static class DSASSE extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// static
		@DataDef(length = 3)
		public QCharacter xitien;
		@DataDef(length = 15)
		public QCharacter xicoen;
		@DataDef(precision = 3)
		public QDecimal xiprio;
		@DataDef(precision = 5, scale = 2)
		public QDecimal xipori;
		@DataDef(precision = 5, scale = 2)
		public QDecimal xipcal;
		@DataDef(precision = 5, scale = 2)
		public QDecimal xippro;
		@DataDef(precision = 11, scale = 3)
		public QDecimal xiqmin;
		@DataDef(precision = 11, scale = 3)
		public QDecimal xiqmul;
		@DataDef(precision = 11, scale = 3)
		public QDecimal xiqres;
		@DataDef(length = 1)
		public QCharacter xifres;
		@DataDef(precision = 11, scale = 3)
		public QDecimal xiqcal;
		@DataDef(length = 1)
		public QCharacter xifcal;
		@DataDef(precision = 11, scale = 3)
		public QDecimal xiqass;

	}

	/**
	 * Overlay positions cover bytes 1 to 35 of the 100-byte area loaded from £Rites; only t$pgmb
	 * is tested by the shown code.
	 */
	public static class PGM$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// static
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

	// data definitions
	@DataDef(length = 10, value = "V5V5U0_2  ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(length = 132)
	private QCharacter rigtrt;
	@DataDef(length = 132)
	private QCharacter rigugu;
	@DataDef(length = 1)
	private QCharacter wrcond;
	@DataDef(precision = 3)
	private QDecimal olprio;
	@DataDef(length = 3)
	private QCharacter prtien;
	@DataDef(length = 15)
	private QCharacter prcoen;
	/**
	 * Count of assignments read with a positive percentage; totper holds their sum and drives the
	 * redistribution branches in norass.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal numper;
	@DataDef(precision = 5, packed = true)
	private QDecimal numpro;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal totper;
	/**
	 * Running share total while norass redistributes; each assignment's xippro is set from it, so
	 * the last one reaches 100.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal proper;
	@DataDef(precision = 11, scale = 6, packed = true)
	private QDecimal nnn116;
	@DataDef(precision = 13, scale = 3, packed = true)
	private QDecimal nnn133;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal rsqass;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ttqass;
	/**
	 * Sort keys, one per assignment, holding a DSORDI image; unused slots keep HIVAL so they sort
	 * after every real key.
	 */
	@DataDef(dimension = 20, length = 13)
	private QArray<QCharacter> xordi;
	private DSORDI dsordi;
	@DataDef(precision = 5, packed = true)
	private QDecimal elementCount;
	@DataDef(dimension = 20)
	private QStroller<DSASSE> dsasse;
	private BRARES0F brares;
	@DataDef(length = 100)
	private PGM$DS pgm$ds;
	/**
	 * Default column headings, replaced by translated text in £iniztr when a language is set.
	 */
	@DataDef(dimension = 10, length = 80, values = { "En.", "Pr.", "%.Or.", "%.Cal", "%Pro", "L.min.", "L.mul.", "Q.res.", "Q.cal.", "Q.ass." })
	private QArray<QCharacter> £çtr;
	@DataDef(length = 3)
	private QCharacter £çtr01;
	@DataDef(length = 3)
	private QCharacter £çtr02;
	@DataDef(length = 6)
	private QCharacter £çtr03;
	@DataDef(length = 6)
	private QCharacter £çtr04;
	@DataDef(length = 6)
	private QCharacter £çtr05;
	@DataDef(length = 12)
	private QCharacter £çtr06;
	@DataDef(length = 12)
	private QCharacter £çtr07;
	@DataDef(length = 12)
	private QCharacter £çtr08;
	@DataDef(length = 12)
	private QCharacter £çtr09;
	@DataDef(length = 12)
	private QCharacter £çtr10;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5v5u0_2_1;
	@DataDef(length = 10)
	private QCharacter £v5ufu;
	@DataDef(length = 10)
	private QCharacter £v5ume;
	/**
	 * Count of output entries written by memout; cleared in imp1 so each call starts at entry 1.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal £v5une;
	@DataDef(length = 7)
	private QCharacter £v5ums;
	@DataDef(length = 10)
	private QCharacter £v5ufi;
	@DataDef(length = 2)
	private QCharacter £v5ucm;
	@DataDef(length = 1)
	private QCharacter £v5u35;
	@DataDef(length = 1)
	private QCharacter £v5u36;

	/**
	 * Order of this list is the call interface: function and method fields, the input area, the
	 * entry count, the output array, then message fields and the two flag fields.
	 */
	@Entry
	public QData[] _params() {

		return new QData[] { £v5ufu, £v5ume, £V5u.£v5udi, £v5une, £V5u.£5ud, £v5ums, £v5ufi, £v5ucm, £v5u35, £v5u36

		};
	}

	/**
	 * The flag fields are copied from indicators only after asspre, because asspre sets indicator
	 * 35 when the quantity is zero.
	 */
	@Main
	public void _main() {

		// inizializzazione
		this.imp1();

		// corpo programma
		this.asspre();

		// corpo programma
		wrista();

		// ricopia gli indicatori sui campi con lo stesso nome
		this.£v5u35.eval(qRPJ.qIN.get(35));
		this.£v5u36.eval(qRPJ.qIN.get(36));
		// Setting qINRT ends the program after this pass.
		qRPJ.qINRT.eval(Specials.ON);

	}

	// azzera i campi di ritorno e, se richiesto, calcola le assegnazioni
	public void imp1() {

		// testn turns indicator 50 on only when the field holds valid numeric data; otherwise the
		// paired quantity is cleared so later arithmetic doesn't work on invalid digits.
		£V5u.£v5udi.£v5uu1.testn(qRPJ.qIN.get(50));
		if (!qRPJ.qIN.get(50).b()) {
			£V5u.£v5udi.£v5uqt.clear();
		}
		£V5u.£v5udi.£v5uu2.testn(qRPJ.qIN.get(50));
		if (!qRPJ.qIN.get(50).b()) {
			£V5u.£v5udi.£v5udt.clear();
		}

		// Clears the return fields before work starts, so no value is left over from a previous
		// call.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		£V5u.£5ud.clear();
		£v5ums.clear();
		£v5ufi.clear();
		£v5ucm.clear();
		£v5une.clear();

		// *
		// * Se £V5UFP = 1 legge, normalizza e completa le assegnazioni *
		// *
		if (£V5u.£v5udi.£v5ufp.eq("1")) {
			letass();
			norass();
			comass();
		}

	}

	// *
	// ************************************************************
	// * Recupero delle Assegnazioni / Persone con Quantità C/lav *
	// ************************************************************
	// *
	public void letass() {
		// *
		index.eval(1);
		// Clears all 20 elements, not just the count from the last call, so fields such as xiqmin
		// never carry stale values.
		while (qRPJ.qRunnable() && index.le(qRPJ.qElem(dsasse))) {
			dsasse.get(index);
			dsasse.clear();
			index.eval((index.i() + 1));
		}
		elementCount.clear();
		// *
		olprio.eval(Specials.HIVAL);
		prtien.clear();
		prcoen.clear();
		numper.clear();
		totper.clear();
		// *
		£G26.£g26ms.clear();
		£mu_v5v5u0_2_1.eval(1);
		// Each £G26 call returns the next record in £Mub.£pdsds, which brares maps.
		while (qRPJ.qRunnable()) {
			// *
			£G26.£g26fu.eval("ENP");
			£G26.£g26me.eval("PR3");
			£Fun.£fund1.£funp1.eval(£V5u.£v5udi.£v5ute);
			£Fun.£fund1.£funk2.eval(£V5u.£v5udi.£v5uar);
			£G26.£g26();
			// FINE from £G26 ends the read loop, as does filling all 20 elements of dsasse.
			if (£G26.£g26ms.eq("FINE")) {
				break;
			}
			if (elementCount.ge(qRPJ.qElem(dsasse))) {
				break;
			}
			// *
			brares.eval(£Mub.£pdsds);
			elementCount.eval((elementCount.i() + 1));
			dsasse.get(elementCount);
			dsasse.current().xitien.eval(£V5u.£v5udi.£v5ute);
			dsasse.current().xicoen.eval(brares.eçcdcf);
			dsasse.current().xipori.eval(brares.eçquoc);
			dsasse.current().xiprio.eval(brares.eçapri);
			// *
			if (dsasse.current().xiprio.lt(olprio) && dsasse.current().xiprio.gt(0)) {
				olprio.eval(dsasse.current().xiprio);
				prtien.eval(dsasse.current().xitien);
				prcoen.eval(dsasse.current().xicoen);
			}
			// *
			if (dsasse.current().xipori.gt(0)) {
				numper.eval((numper.i() + 1));
				totper.plus(dsasse.current().xipori);
			}
			// *
			£mu_v5v5u0_2_1.plus(1);
		}
	}

	public void norass() {
		// * Determina il numero dell'Ordinamento in funzione della % delle Assegnazioni e della
		// priorità
		// *
		if (olprio.eq(Specials.HIVAL) && numper.eq(0)) {
			dsasse.get(1);
			dsasse.current().xipcal.eval(100);
			dsasse.current().xippro.eval(100);
		}
		// *
		if (olprio.ne(Specials.HIVAL) && numper.le(1)) {
			index.eval(1);
			while (qRPJ.qRunnable() && index.le(elementCount)) {
				dsasse.get(index);
				if (dsasse.current().xitien.eq(prtien) && dsasse.current().xicoen.eq(prcoen)) {
					dsasse.current().xipcal.eval(100);
					dsasse.current().xippro.eval(100);
					break;
				}
				index.eval((index.i() + 1));
			}
		}
		// *
		if (olprio.eq(Specials.HIVAL) && numper.eq(1)) {
			index.eval(1);
			while (qRPJ.qRunnable() && index.le(elementCount)) {
				dsasse.get(index);
				if (dsasse.current().xipori.ne(0)) {
					dsasse.current().xipcal.eval(100);
					dsasse.current().xippro.eval(100);
					break;
				}
				index.eval((index.i() + 1));
			}
		}
		// *
		xordi.eval(Specials.HIVAL);
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(elementCount)) {
			dsasse.get(index);
			if (dsasse.current().xipori.eq(0)) {
				dsordi.dspori.eval(999999);
			} else {
				// Uses the integer part, e.g. 30.00 gives 999969; equal percentages keep index
				// order because dspunt follows in the key.
				dsordi.dspori.eval((999999 - dsasse.current().xipori.i()));
			}
			dsordi.dspunt.eval(index);
			xordi.get(index).eval(dsordi);
			index.eval((index.i() + 1));
		}
		xordi.sorta();
		// *
		// * Ridistribuisce le % Assegnate *
		// *
		if (numper.le(1)) {
			return;
		}
		// Walks the sorted keys and stops at the first zero-percentage key, so assignments without
		// a percentage get no share here.
		proper.clear();
		numpro.clear();
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(elementCount)) {
			dsordi.eval((QString) xordi.get(index));
			if (dsordi.dspori.eq(999999)) {
				break;
			}
			dsasse.get(dsordi.dspunt);
			// Percentages already sum to 100: each keeps its own value.
			if (totper.eq(100)) {
				dsasse.current().xipcal.eval(dsasse.current().xipori);
			} else if (totper.gt(100)) {
				// Above 100, shares are taken in sorted order until the total reaches 100. With 70
				// and 50, the first keeps 70 and the second gets 100 - 70 = 30 with xippro 100,
				// then the method returns.
				if (qRPJ.qBox(dsasse.current().xipori.d() + proper.d()).ge(100)) {
					dsasse.current().xipcal.eval((100 - proper.i()));
					dsasse.current().xippro.eval(proper.qPlus(dsasse.current().xipcal));
					return;
				} else {
					dsasse.current().xipcal.eval(dsasse.current().xipori);
				}
			} else if (totper.lt(100)) {
				// Below 100, shares are scaled to sum to 100 and the last one takes the remainder.
				// With 30 and 20 (total 50), 30/50 gives 60, then the last gets 100 - 60 = 40.
				numpro.eval((numpro.i() + 1));
				if (numpro.eq(numper)) {
					dsasse.current().xipcal.eval(qRPJ.qBox(100).qMinus(proper));
				} else {
					nnn116.eval(dsasse.current().xipori.qDiv(totper));
					dsasse.current().xipcal.eval(nnn116.qMult(100));
				}
			}
			// xippro is cumulative, so the assignment whose xippro is 100 is the one asspre gives
			// the remaining quantity.
			proper.plus(dsasse.current().xipcal);
			dsasse.current().xippro.eval(proper);
			index.eval((index.i() + 1));
		}
	}

	/**
	 * Looks up the lot minimum and multiple through £M5a, only for assignments that received a
	 * share.
	 */
	public void comass() {
		// * Utilizza la £M5A per calcolare Quantità Minima e Multipla *
		// *
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(elementCount)) {
			dsasse.get(index);
			if (!dsasse.current().xipcal.eq(0)) {
				£Fun.£fund1.£funk1.eval(£V5u.£v5udi.£v5umg);
				£Fun.£fund1.£funk2.eval(£V5u.£v5udi.£v5uar);
				£Fun.£fund1.£funk3.eval("");
				£Fun.£fund1.£funk4.eval(£V5u.£v5udi.£v5usc);
				// When table M51 was loaded in £inizi with t$m51u "E" for this type, the lookup is
				// keyed on the assignment code as well.
				if (£M5.m51$ds.t$m51u.eq("E") && £M5.m51$ds.t$m51z.eq(£V5u.£v5udi.£v5ute)) {
					£M5a.£m5afu.eval("FUS");
					£M5a.£m5ame.eval("LET");
					£Fun.£fund1.£funk3.eval(dsasse.current().xicoen);
				} else {
					£M5a.£m5afu.eval("LET");
					£M5a.£m5ame.eval("ALL");
				}
				£M5a.£m5a();
				// Quantity type "AQ" or "LV" picks a different pair from £m5ads; any other type
				// leaves xiqmin and xiqmul unchanged.
				if (£V5u.£v5udi.£v5utp.eq("AQ")) {
					dsasse.current().xiqmin.eval(£M5a.£m5ads.£m5aq4);
					dsasse.current().xiqmul.eval(£M5a.£m5ads.£m5aq5);
				} else if (£V5u.£v5udi.£v5utp.eq("LV")) {
					dsasse.current().xiqmin.eval(£M5a.£m5ads.£m5aq7);
					dsasse.current().xiqmul.eval(£M5a.£m5ads.£m5aq8);
				}
			}
			index.eval((index.i() + 1));
		}
	}

	// *
	// ****************************************************************
	// * Ripartizione della Quantità sulle Assegnazioni *
	// ****************************************************************
	// *
	public void asspre() {
		// *
		if (£V5u.£v5udi.£v5uqt.eq(0)) {
			qRPJ.qIN.get(35).eval(Specials.ON);
			return;
		}
		// *
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(qRPJ.qElem(dsasse))) {
			// *
			// * Azzera le quantità calcolate *
			// *
			dsasse.get(index);
			dsasse.current().xiqres.clear();
			dsasse.current().xifres.clear();
			dsasse.current().xiqcal.clear();
			dsasse.current().xifcal.clear();
			dsasse.current().xiqass.clear();
			index.eval((index.i() + 1));
		}
		// *
		ttqass.clear();
		rsqass.clear();
		index.eval(1);
		// Visits assignments in the order of the sorted keys and stops at the first
		// zero-percentage key.
		while (qRPJ.qRunnable() && index.le(elementCount)) {
			dsordi.eval((QString) xordi.get(index));
			if (dsordi.dspori.eq(999999)) {
				break;
			}
			dsasse.get(dsordi.dspunt);
			// Records what was still unassigned before this assignment.
			dsasse.current().xiqres.eval(£V5u.£v5udi.£v5uqt.qMinus(ttqass));
			dsasse.current().xifcal.eval("<");
			// The assignment that brings the running share to 100 takes the full remainder rather
			// than a percentage.
			if (dsasse.current().xippro.eq(100)) {
				dsasse.current().xiqcal.eval(£V5u.£v5udi.£v5uqt.qMinus(ttqass));
				dsasse.current().xiqass.eval(dsasse.current().xiqcal);
				arrlot();
			} else {
				// Example: quantity 200 and share 60 give 12000 / 100 = 120.
				nnn133.eval(£V5u.£v5udi.£v5uqt.qMult(dsasse.current().xipcal));
				dsasse.current().xiqcal.eval(nnn133.qDiv(100));
				dsasse.current().xiqass.eval(dsasse.current().xiqcal);
				// When rounding on earlier assignments has used up more, the share is cut to the
				// remainder and the "<" flag moves from xifcal to xifres.
				if (dsasse.current().xiqass.gt(dsasse.current().xiqres)) {
					dsasse.current().xiqass.eval(dsasse.current().xiqres);
					dsasse.current().xifcal.eval("");
					dsasse.current().xifres.eval("<");
				}
				arrlot();
			}
			ttqass.plus(dsasse.current().xiqass);
			memout();
			// Stops as soon as the assigned total covers the quantity, so later assignments
			// produce no output entry.
			if (ttqass.ge(£V5u.£v5udi.£v5uqt)) {
				break;
			}
			index.eval((index.i() + 1));
		}
	}

	// *
	// *****************************************
	// * Arrotonda la Quantità Assegnata a LOT *
	// *****************************************
	// *
	public void arrlot() {
		// With neither a minimum nor a multiple there is nothing to round to, so £M5q is not
		// called.
		if (dsasse.current().xiqmin.eq(0) && dsasse.current().xiqmul.eq(0)) {
			return;
		}
		£M5q.£m5qi1.eval(dsasse.current().xiqass);
		£M5q.£m5qi2.eval(dsasse.current().xiqmin);
		£M5q.£m5qi3.eval(dsasse.current().xiqmul);
		// Function "SUP" on £M5q adjusts the quantity to the lot from the minimum and multiple,
		// and the result replaces xiqass.
		£M5q.£m5qfu.eval("SUP");
		£M5q.£m5q();
		dsasse.current().xiqass.eval(£M5q.£m5qo1);
	}

	// *
	// *****************************************
	// * Scarica in Area Dati la Singola Asse che verrà caricata nella Prima Unità Dati *
	// ****************************************
	// *
	public void memout() {
		// *
		£V5u.£v5udo.clear();
		£V5u.£v5udo.£v5uet.eval(dsasse.current().xitien);
		£V5u.£v5udo.£v5uec.eval(dsasse.current().xicoen);
		£V5u.£v5udo.£v5uqa.eval(dsasse.current().xiqass);
		// Share of the total as a percentage: 120 assigned of 200 gives 0.6, then 60 after the
		// multiplication.
		£V5u.£v5udo.£v5upa.eval(£V5u.£v5udo.£v5uqa.qDiv(£V5u.£v5udi.£v5uqt), true);
		£V5u.£v5udo.£v5upa.mult(100);
		£V5u.£v5udo.£v5uf1.eval("S");
		// Entries are written in sorted order, one per assignment processed by asspre.
		£v5une.eval((£v5une.i() + 1));
		£V5u.£5ud.get(£v5une).eval(£V5u.£v5udo);
	}

	// *
	// *****************************************
	// * Scarica le Rettifiche e le Assegnazioni su Output *
	// ****************************************
	// *
	public void wrista() {
		// *
		if (!qRPJ.qIN.get(1).b()) {
			return;
		}
		// *
		qRPJ.qExcept("STMUGU");
		qRPJ.qExcept("STMINP");
		qRPJ.qExcept("STMTRT");
		qRPJ.qExcept("STMTIT");
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(elementCount)) {
			dsasse.get(index);
			// Positions dsasse on each element before writing STMASS, so each detail line shows
			// that assignment.
			qRPJ.qExcept("STMASS");
			index.eval((index.i() + 1));
		}
	}

	/**
	 * £INIZI
	 */

	public void £inizi() {

		// *
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		// *
		// * INIZIALIZZA LE INTESTAZIONI DI COLONNA
		// *
		£çtr01.eval(£çtr.get(1).qTrim());
		£çtr02.eval(£çtr.get(2).qTrim());
		// Leading spaces right-align each heading within its fixed field width, e.g. "%.Or."
		// becomes " %.Or." in six characters.
		£çtr03.eval(" ".concat(£çtr.get(3).qTrim().s()));
		£çtr04.eval(" ".concat(£çtr.get(4).qTrim().s()));
		£çtr05.eval("  ".concat(£çtr.get(5).qTrim().s()));
		// *
		£çtr06.eval("      ".concat(£çtr.get(6).qTrim().s()));
		£çtr07.eval("      ".concat(£çtr.get(7).qTrim().s()));
		£çtr08.eval("      ".concat(£çtr.get(8).qTrim().s()));
		£çtr09.eval("      ".concat(£çtr.get(9).qTrim().s()));
		£çtr10.eval("      ".concat(£çtr.get(10).qTrim().s()));
		// *
		qRPJ.qIN.get(1).eval(Specials.OFF);
		// * .. e anche il Collegamento alla Stampante
		// *
		£Rites.£ritst.eval("PGM");
		£Rites.£ritel.eval(£Mub.£mu_£pds_1.£pdsnp);
		£Rites.£rites();
		// £rites reports "not found" through indicator 35, so the record is used only when 35 is
		// off.
		if (!qRPJ.qIN.get(35).b()) {
			pgm$ds.eval(£Rites.£ritli);
			if (pgm$ds.t$pgmb.ne("")) {
				qRPJ.qIN.get(1).eval(Specials.ON);
				prt132.open();
			}
		}
		// *
		// * Legge la tabella M51 *
		// *
		£Rites.£ritst.eval("M51");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		// An M51 entry that is not found clears m51$ds, so comass then takes the "LET"/"ALL" path.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£M5.m51$ds.eval(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£M5.m51$ds.clear();
		}
		// *
		rigtrt.eval(qRPJ.qAll("-"));
		rigugu.eval(qRPJ.qAll("="));
		// *
	}

	/**
	 * Asks £A£b to translate the ten heading texts for this program and the current language,
	 * passing the array and its element count and copying the result back over £çtr.
	 */
	public void £iniztr() {

		// *
		// * Recupera le traduzioni delle intestazioni di colonna
		// *
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("£§TR");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		£A£b.£a£bio.eval(£çtr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));
		£A£b.£a£b();
		£çtr.eval(£A£b.£a£bio);
	}

}
