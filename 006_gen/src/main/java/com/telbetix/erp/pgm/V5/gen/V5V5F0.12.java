package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3G01;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program that serves list elements one call at a time through the module fields, with £v5fme
 * choosing the list; indicator 35 marks end of list.
 */
@Program(name="V5V5F0")
public class V5V5F0 extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;
	@Inject private ua3V5F £V5f;
	@Inject private ua3G01 £G01;
	
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> im1;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> im3;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> iv3;
	@DataDef(dimension = 200, length = 5) 
	private QArray<QCharacter> as3;
	@DataDef(dimension = 200, length = 30) 
	private QArray<QCharacter> de3;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> im4;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> io4;
	@DataDef(dimension = 200, length = 3) 
	private QArray<QCharacter> sp4;
	@DataDef(dimension = 200, length = 30) 
	private QArray<QCharacter> de4;
	@DataDef(dimension = 200, length = 30) 
	private QArray<QCharacter> d24;
	@DataDef(dimension = 200, length = 2) 
	private QArray<QCharacter> tp4;
	@DataDef(dimension = 200, length = 5) 
	private QArray<QCharacter> as4;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> im5;
	@DataDef(dimension = 200, length = 20) 
	private QArray<QCharacter> co5;
	@DataDef(dimension = 200, length = 35) 
	private QArray<QCharacter> de5;
	@DataDef(dimension = 200, length = 1) 
	private QArray<QCharacter> da5;
	@DataDef(dimension = 200, length = 2) 
	private QArray<QCharacter> tr5;
	@DataDef(dimension = 200, length = 15) 
	private QArray<QCharacter> ri5;
	@DataDef(dimension = 200, length = 15) 
	private QArray<QCharacter> cm5;
	@DataDef(dimension = 200, length = 15) 
	private QArray<QCharacter> vs5;
	@DataDef(dimension = 200, length = 15) 
	private QArray<QCharacter> d45;
	@DataDef(dimension = 200, length = 15) 
	private QArray<QCharacter> d55;
	@DataDef(dimension = 200, length = 15) 
	private QArray<QCharacter> d65;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> qa5;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> im6;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> ii6;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> im7;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> ii7;
	@DataDef(dimension = 300, length = 3) 
	private QArray<QCharacter> age;
	@DataDef(dimension = 300, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> imd;
	@DataDef(dimension = 300, precision = 21, scale = 6, packed = true) 
	private QArray<QDecimal> pro;
	@DataDef(dimension = 5, length = 30, values = { "TASSE / IVA", "Assoggettamento fiscale", "Imponibile", "Imposta", "IVA a carico" }) 
	private QArray<QCharacter> txt3;
	@DataDef(dimension = 4, length = 30, values = { "CONTI CONTABILI", "Codice       Descrizione", "Dare", "Avere" }) 
	private QArray<QCharacter> txt5;
	@DataDef(dimension = 6, length = 30, values = { "RATE", "Scadenza    Tipo", "Importo", "Num", "Quantità analitica", "Importo spesa escluso da ente" }) 
	private QArray<QCharacter> txt6;
	@DataDef(dimension = 4, length = 30, values = { "Situazione Provvigioni", "Agente", "Imp.documento", "Imp.provvigioni" }) 
	private QArray<QCharacter> txt7;
	@DataDef(length = 10) 
	private QCharacter £v5fme;
	@DataDef(length = 7)
	private QCharacter £v5fms;
	@DataDef(precision = 3, packed = true) 
	private QDecimal js1;
	@DataDef(precision = 3, packed = true) 
	private QDecimal js3;
	@DataDef(precision = 3, packed = true) 
	private QDecimal js4;
	@DataDef(precision = 3, packed = true) 
	private QDecimal js5;
	@DataDef(precision = 3, packed = true) 
	private QDecimal js6;
	@DataDef(precision = 3, packed = true) 
	private QDecimal jt3;
	@DataDef(precision = 3, packed = true) 
	private QDecimal jt4;
	@DataDef(precision = 3, packed = true) 
	private QDecimal jt5;

	/**
	 * Loads the next element of the list selected by the mode into the module's fields;
	 * indicator 35 is set on when the list is exhausted.
	 */
	public void sca() {
		
		// Indicator 35 is reset on every call, so only this call's outcome decides it.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (£v5fme.eq("IMP")) {
			// IMP has a single element: the whole im1 array (20 values) is one entry, so js1 only
			// moves between 0 and 1.
			if (js1.ge(1)) {
				// Each exhausted branch resets its cursor to 0, so the next call restarts the same
				// list from the first element.
				js1.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				js1.plus(1);
				£V5f.£5fv.eval(im1);
				£V5f.£5fw.movel(txtt);
			}
		} else if (£v5fme.eq("PRO")) {
			if (pos.ge(punt)) {
				pos.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				pos.plus(1);
				£V5f.£5fv.get(1).eval(imd.get(pos));
				£V5f.£5fv.get(2).eval(pro.get(pos));
				£V5f.£5fw.get(1).movel(txt7.get(3));
				£V5f.£5fw.get(2).movel(txt7.get(4));
				£V5f.£5fc.get(1).movel(age.get(pos));
				£V5f.£5fd.get(1).movel(RPJProgramSupport.Specials.BLANKS);
			}
		} else if (£v5fme.eq("TAX")) {
			if (js3.ge(jt3)) {
				js3.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				js3.plus(1);
				£V5f.£5fv.get(1).eval(im3.get(js3));
				£V5f.£5fw.get(1).movel(txt3.get(3));
				£V5f.£5fv.get(2).eval(iv3.get(js3));
				£V5f.£5fw.get(2).movel(txt3.get(4));
				£V5f.£5fc.get(1).movel(as3.get(js3));
				£V5f.£5fd.get(1).movel(de3.get(js3));
			}
		} else if (£v5fme.eq("SPE")) {
			if (js4.ge(jt4)) {
				js4.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				js4.plus(1);
				£V5f.£5fv.get(1).eval(im4.get(js4));
				£V5f.£5fw.get(1).movel(txt6.get(3));
				£V5f.£5fw.get(2).movel(txt6.get(6));
				£V5f.£5fv.get(2).eval(io4.get(js4));
				£V5f.£5fc.get(1).movel(sp4.get(js4));
				£V5f.£5fd.get(1).movel(de4.get(js4));
				£V5f.£5fc.get(2).movel(as4.get(js4));
				£V5f.£5fd.get(3).movel(d24.get(js4));
				j.eval(1);
				// Looks up the assoggettamento code in the tax list to borrow its description; if
				// it is not found, £5fd(2) keeps its previous content.
				as3.qLookup(as4.get(js4), j, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					£V5f.£5fd.get(2).movel(de3.get(j));
				}
				£V5f.£5fc.get(3).movel(tp4.get(js4));
			}
		} else if (£v5fme.eq("CON")) {
			if (js5.ge(jt5)) {
				js5.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				// When indicator 40 is on, quacon runs once, before the first element of the CON
				// list.
				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON) && js5.eq(0))
					quacon();
				js5.plus(1);
				£V5f.£5fv.get(1).eval(im5.get(js5));
				£V5f.£5fw.get(1).movel(txt6.get(3));
				// Only the first 15 of the 20 characters of the account code fit in £5fc(1).
				£V5f.£5fc.get(1).eval(co5.get(js5).qSubst(1, 15));
				£V5f.£5fd.get(1).movel(de5.get(js5));
				£V5f.£5fc.get(2).movel(da5.get(js5));
				// These two calls build the header from the Dare and Avere labels, joined by a
				// slash.
				£V5f.£5fd.get(2).cat(txt5.get(3), "/", 0);
				£V5f.£5fd.get(2).cat(txt5.get(4));

				if (tr5.get(js5).eq("M ")) {
					£V5f.£5fc.get(3).movel("M");
					£V5f.£5fd.get(3).movel(int_.get(8));
					aaa005.move(co5.get(js5));
					£V5f.£5fc.get(4).eval(aaa005);
					j.eval(1);
					as3.qLookup(aaa005, j, qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
						£V5f.£5fd.get(4).movel(de3.get(j));
				} else if (tr5.get(js5).eq("C ")) {
					£V5f.£5fc.get(3).movel("C");
					£V5f.£5fd.get(3).movel(int_.get(9));
				} else if (tr5.get(js5).gt("00")) {
					£V5f.£5fc.get(3).movel("I");
					£V5f.£5fd.get(3).movel(int_.get(10));
					j2.move(tr5.get(js5));
					// The tax amount is always shown as a positive value; its sign is dropped.
					if (im3.get(j2).ge(0))
						£V5f.£5fv.get(2).eval(im3.get(j2));
					else
						£V5f.£5fv.get(2).eval(im3.get(j2).qMult(-1));
					£V5f.£5fw.get(2).movel(txt3.get(3));
					£V5f.£5fc.get(4).movel(as3.get(j2));
					£V5f.£5fd.get(4).movel(de3.get(j2));
				}
				// The whole array is zeroed first so that slots not set below do not keep values
				// from the previous element.
				£V5f.£5fr.eval(0);
				£V5f.£5fr.get(1).eval(im6.get(js5));
				if (ii6.get(js5).ge(0))
					£V5f.£5fr.get(2).eval(ii6.get(js5));
				else
					£V5f.£5fr.get(2).eval(ii6.get(js5).qMult(-1));

				£V5f.£5fe.eval(0);
				£V5f.£5fe.get(1).eval(im7.get(js5));
				if (ii7.get(js5).ge(0))
					£V5f.£5fe.get(2).eval(ii7.get(js5));
				else
					£V5f.£5fe.get(2).eval(ii7.get(js5).qMult(-1));

				// £$ldc chooses which analytic codes are shown: 1, 3, 4 and 6 show ri5; 2, 3, 5
				// and 6 show cm5; 4 to 7 show vs5; A shows all six plus the quantity.
				if (£$ldc.eq("1") || £$ldc.eq("3") || £$ldc.eq("4") || £$ldc.eq("6")) {
					£V5f.£5fd.get(5).movel(int_.get(11));
					£V5f.£5fc.get(5).movel(ri5.get(js5));
				}
				if (£$ldc.eq("2") || £$ldc.eq("3") || £$ldc.eq("5") || £$ldc.eq("6")) {
					£V5f.£5fd.get(6).movel(int_.get(12));
					£V5f.£5fc.get(6).movel(cm5.get(js5));
				}
				if (£$ldc.eq("4") || £$ldc.eq("5") || £$ldc.eq("6") || £$ldc.eq("7")) {
					£V5f.£5fd.get(7).movel(int_.get(17));
					£V5f.£5fc.get(7).movel(vs5.get(js5));
				}
				if (£$ldc.eq("A")) {
					£V5f.£5fd.get(5).movel(int_.get(18));
					£V5f.£5fc.get(5).movel(ri5.get(js5));
					£V5f.£5fd.get(6).movel(int_.get(19));
					£V5f.£5fc.get(6).movel(cm5.get(js5));
					£V5f.£5fd.get(7).movel(int_.get(20));
					£V5f.£5fc.get(7).movel(vs5.get(js5));
					£V5f.£5fd.get(8).movel(int_.get(21));
					£V5f.£5fc.get(8).movel(d45.get(js5));
					£V5f.£5fd.get(9).movel(int_.get(22));
					£V5f.£5fc.get(9).movel(d55.get(js5));
					£V5f.£5fd.get(10).movel(int_.get(23));
					£V5f.£5fc.get(10).movel(d65.get(js5));
					£V5f.£5fv.get(10).eval(qa5.get(js5));
					£V5f.£5fr.get(10).eval(qa5.get(js5));
					£V5f.£5fe.get(10).eval(qa5.get(js5));
					£V5f.£5fw.get(10).movel(txt6.get(5));
				}
			}
			// With indicator 40 on, CON jumps past the block below, so it keeps its own £5fr and
			// £5fe values, and end of list does not set BAS0054.
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.G9SCA);
		} else if (£v5fme.eq("SCA")) {
			// calsca runs on every SCA call, before the end-of-list check.
			calsca();
			if (js6.ge(jt6)) {
				js6.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				js6.plus(1);
				£V5f.£5fv.get(1).eval(£G01.£01c.get(js6));
				£V5f.£5fw.get(1).movel(int_.get(13));
				£V5f.£5fv.get(2).eval(£G01.£01d.get(js6));
				£V5f.£5fw.get(2).movel(txt6.get(3));
				// Element 1 of £01e is used for every entry.
				£V5f.£5fv.get(3).eval(£G01.£01e.get(1));
				£V5f.£5fw.get(3).movel(int_.get(14));
				£V5f.£5fc.get(1).movel(£G01.£01a.get(js6));
				£V5f.£5fd.get(1).movel(int_.get(15));
				£V5f.£5fc.get(2).movel(£G01.£01b.get(js6));
				£V5f.£5fd.get(2).movel(int_.get(16));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}

		// Elaborazione Tipo Alteram/Corr.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				£v5fms.movel("BAS0054");
		} else if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			// Indicators 42 and 43 say which step is running: 42 is on only around gesare, and 43
			// from gesarr on. 43 stays on after the call.
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
			// Each value is scaled by mulalt, e.g. with mulalt 2 an amount of 10.5 becomes 21.
			£V5f.£5fe.eval(£V5f.£5fv.qMult(mulalt), true);
			gesare();
			if (£v5fme.eq("IMP")) {
				// Elements 8 to 10 of IMP are copied unchanged. This overrides both the scaling
				// and what gesare left there.
				x.eval(8);
				while (qRPJ.qRunnable() && x.le(10)) {
					£V5f.£5fe.get(x).eval(£V5f.£5fv.get(x));
					x.plus(1);
				}
			} else if (£v5fme.eq("SCA")) {
				// For SCA, elements 1 and 3 keep their unscaled values.
				£V5f.£5fe.get(1).eval(£V5f.£5fv.get(1));
				£V5f.£5fe.get(3).eval(£V5f.£5fv.get(3));
			}
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			// The correction value is £5fv * mulcor / divcor, e.g. mulcor 3 and divcor 2 turn 10
			// into 15.
			£V5f.£5fr.eval(£V5f.£5fv.qMult(mulcor), true);
			£V5f.£5fr.divide(divcor, true);
			gesarr();
			if (£v5fme.eq("IMP")) {
				x.eval(8);
				while (qRPJ.qRunnable() && x.le(10)) {
					£V5f.£5fr.get(x).eval(£V5f.£5fv.get(x));
					x.plus(1);
				}
			} else if (£v5fme.eq("SCA")) {
				£V5f.£5fr.get(1).eval(£V5f.£5fv.get(1));
				£V5f.£5fr.get(3).eval(£V5f.£5fv.get(3));
			}
		}
		
		qRPJ.qLabel(TAG.G9SCA);
		
	}
}
