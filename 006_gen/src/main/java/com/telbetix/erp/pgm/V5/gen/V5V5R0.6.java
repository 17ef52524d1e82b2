package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO2L;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Ordinary RPG-style program: computes and prints FIRR, ISC and ENASARCO amounts for one agent and
 * period and stores the results in D5COSO records.
 */
@Program(name = "V5V5R0")
public class V5V5R0  extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;

	@Inject protected ua3MUB £Mub;

	@Inject private ua3V5R £V5r;

	@Inject private ua3G00 £G00;

	@Inject private ua3G54 £G54;

	@Inject private ua3DA8 £Da8;
	
	// Cursori
	
	protected transient QKSDataSet<D5COSO2L> d5cosor;

	// Files
	
	@DataDef(initialized=true)
	private D5COSO0F d5coso;
	
	// Variabili di lavoro
	
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 363)
	private QDecimal dçanaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 374)
	private QDecimal dçiena;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 396)
	private QDecimal dçecon;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 539)
	private QDecimal dçfirr;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 572)
	private QDecimal dçifir;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 616)
	private QDecimal dçfcon;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 759)
	private QDecimal dçisc;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 792)
	private QDecimal dçiisc;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 836)
	private QDecimal dçicon;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1144)
	private QDecimal dçcont;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1166)
	private QDecimal dçtipe;
	@DataDef(dimension = 3, precision = 5, scale = 2, packed = true)
	private QArray<QDecimal> ççfrp;
	@DataDef(dimension = 3, precision = 13, scale = 2, packed = true)
	private QArray<QDecimal> ççfri;
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> trenag;
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> trenaz;
	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> tranaz;
	private QIndicator xinma;
	@DataDef(length = 100)
	private V58$DS v58$ds;
	@DataDef(length = 100)
	private V6T$DS v6t$ds;
	private uc7uc7DS ççds;
	private Fuc7STRI fçstri;
	private Iuc7STRI içstri;
	@DataDef(length = 100)
	private AGE$DS age$ds;
	@DataDef(length = 198)
	private QCharacter str198;
	@DataDef(length = 132)
	private QCharacter str132;
	@DataDef(precision = 5, packed = true)
	private QDecimal $$tipe;
	@DataDef(length = 3)
	private QCharacter $$agen;
	@DataDef(length = 35)
	private QCharacter ££agen;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$firr;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prifir;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prfirr;
	@DataDef(precision = 2, packed = true)
	private QDecimal xk;
	@DataDef(precision = 11, packed = true)
	private QDecimal firrReadCount;
	@DataDef(precision = 12, scale = 2, packed = true)
	private QDecimal n122;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal priisc;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prisc;
	@DataDef(precision = 11, packed = true)
	private QDecimal iscReadCount;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal n132;
	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal ççenaz;
	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal ççenag;
	@DataDef(precision = 2, packed = true)
	private QDecimal kmf;
	@DataDef(precision = 2, packed = true)
	private QDecimal kmi;
	@DataDef(precision = 12, scale = 2, packed = true)
	private QDecimal totfir;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir1;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir2;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir3;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$isc;

	public void updfir() {
		// Aggiornamento e stampa FIRR
		prifir.clear();
		prfirr.clear();
		xk.eval(1);
		while ( qRPJ.qRunnable() && xk.le(2) ) {
			kmi.eval(1);
			kmf.eval(ççds.$$mese);
			sl_pia();
			firrReadCount.eval(1);
			while ( qRPJ.qRunnable() ) {
				re_pia();
				// Indicator 35 is set by re_pia at end of the selected rows and ends the read loop
				// for this pass.
				if ( qRPJ.qIN.get(35).b() ) {
					break;
				}
				// Primo giro: righe non consolidate; secondo giro: righe consolidate
				if ( (!xk.eq(1) || !dçfcon.eq(0))
						&& (!xk.eq(2) || !dçfcon.ne(0))
						&& !dçifir.eq(0) && (!dçcont.eq(0)
						|| !dçfcon.eq(0) || !d5coso.d$dtva.ne(ççds.ççperi)) ) {
					// prifir and prfirr are running totals across both passes, so every printed
					// line shows the progressive taxable amount so far.
					prifir.plus(dçifir);
					// The FIRR amount is recomputed and written back only when dçfcon is zero;
					// otherwise the stored dçfirr is used as it stands for the progressive total.
					if ( dçfcon.eq(0) ) {
						dfir();
						dçfirr.eval($$firr);
						updsr();
					}
					prfirr.plus(dçfirr);
					fçstri.clear();
					fçstri.fçperi.eval(d5coso.d$dtva.qSubst(5, 2));
					n122.eval(dçifir);
					fçstri.fçifir.eval(qRPJ.qEditc(n122, "K"));
					n122.eval(prifir);
					fçstri.fçproi.eval(qRPJ.qEditc(n122, "K"));
					n122.eval(dçfirr);
					fçstri.fçfirr.eval(qRPJ.qEditc(n122, "K"));
					fçstri.fçper1.eval(qRPJ.qEditc(ççfrp.get(1), "1"));
					n122.eval(ççfri.get(1));
					fçstri.fçlim1.eval(qRPJ.qEditc(n122, "1"));
					n122.eval(xxfir1);
					fçstri.fçimp1.eval(qRPJ.qEditc(n122, "K"));
					fçstri.fçper2.eval(qRPJ.qEditc(ççfrp.get(2), "1"));
					n122.eval(ççfri.get(2));
					fçstri.fçlim2.eval(qRPJ.qEditc(n122, "1"));
					n122.eval(xxfir2);
					fçstri.fçimp2.eval(qRPJ.qEditc(n122, "K"));
					fçstri.fçper3.eval(qRPJ.qEditc(ççfrp.get(3), "1"));
					n122.eval(xxfir3);
					fçstri.fçimp3.eval(qRPJ.qEditc(n122, "K"));
					n122.eval(totfir);
					fçstri.fçtota.eval(qRPJ.qEditc(n122, "K"));
					str198.eval(fçstri);
					prtsf();
				}
				firrReadCount.plus(1);
			}
			xk.plus(1);
		}
		// Riga di totale
		if ( prfirr.ne(0) ) {
			fçstri.clear();
			n122.eval(prfirr);
			fçstri.fçfirr.eval(qRPJ.qEditc(n122, "K"));
			str198.eval(fçstri);
			prtsf();
			str198.movel(qRPJ.qAll("-"), true);
			prtsf();
		}
	}

	public void updisc() {
		// Aggiornamento e stampa ISC
		if ( age$ds.t$ageg.eq(" ") ) {
			return;
		}
		priisc.clear();
		prisc.clear();
		xk.eval(1);
		while ( qRPJ.qRunnable() && xk.le(2) ) {
			kmi.eval(1);
			kmf.eval(ççds.$$mese);
			sl_pia();
			iscReadCount.eval(1);
			while ( qRPJ.qRunnable() ) {
				re_pia();
				if ( qRPJ.qIN.get(35).b() ) {
					break;
				}
				// Same two-pass split as FIRR, so consolidated and non-consolidated rows are each
				// counted once.
				if ( (!xk.eq(1) || !dçfcon.eq(0))
						&& (!xk.eq(2) || !dçfcon.ne(0))
						&& !dçiisc.eq(0) && (!dçcont.eq(0)
						|| !dçicon.eq(0) || !d5coso.d$dtva.ne(ççds.ççperi)) ) {
					priisc.plus(dçiisc);
					if ( dçfcon.eq(0) ) {
						disc();
						dçisc.eval($$isc);
						updsr();
					}
					prisc.plus(dçisc);
				}
				iscReadCount.plus(1);
			}
			xk.plus(1);
		}
		// Riga di totale
		if ( prisc.ne(0) ) {
			içstri.clear();
			n132.eval(prisc);
			içstri.içtisc.eval(qRPJ.qEditc(n132, "K"));
			str132.eval(içstri);
			prtsi();
			str132.movel(qRPJ.qAll("-"), true);
			prtsi();
		}
	}

	public void updena() {
		// Aggiornamento e stampa ENASARCO
		if ( age$ds.t$aged.eq("") ) {
			return;
		}
		letv6t();
		ççenaz.eval(v6t$ds.t$v6ta);
		ççenag.eval(v6t$ds.t$v6tb);
		ççenas.eval(ççenaz);
		ççenas.plus(ççenag);
		ççmaxi.eval(v6t$ds.t$v6tc);
		ççmini.eval(v6t$ds.t$v6td);
		// A zero maximum means no ceiling: it is filled with nines so every comparison falls below
		// it.
		if ( ççmaxi.eq(0) ) {
			ççmaxi.movel(qRPJ.qAll("9"));
		}
		// A zero agent rate ends the ENASARCO step after the rates have been loaded.
		if ( ççenaz.eq(0) ) {
			return;
		}
		prenaz.clear();
		prenag.clear();
		pranaz.clear();
		trprov.clear();
		triena.clear();
		trenaz.clear();
		trenag.clear();
		tranaz.clear();
		xinma.clear();
		// Senza V58 si elabora solo a fine trimestre
		if ( v58$ds.t$v58i.eq("") && ççds.$$mese.ne(3) && ççds.$$mese.ne(6)
				&& ççds.$$mese.ne(9) && ççds.$$mese.ne(12) ) {
			return;
		}
		£Da8.£da8ia.eval(age$ds.t$ageh);
		edtdta();
		a8.movel(£Da8.£da8oa, true);
		if ( age$ds.t$agei.eq(" ") ) {
			b11.clear();
		} else {
			£Da8.£da8ia.eval(age$ds.t$agei);
			edtdta();
			b11.eval(txt.get(3).qTrim().s() + " " + £Da8.£da8oa.s());
		}
		// Intestazione agente
		str198.eval($$agen.s() + " " + ££agen.s() + " "
				+ txt.get(2).qTrim().s() + " " + a8.s() + " "
				+ b11.s() + " " + age$ds.t$aged.s() + " " + x£v6te.s() + " "
				+ txt.get(4).qTrim().s() + " "
				+ qRPJ.qEditc(v6t$ds.t$v6ta, "K").s() + " "
				+ txt.get(5).qTrim().s() + " "
				+ qRPJ.qEditc(v6t$ds.t$v6tb, "K").s() + " "
				+ txt.get(6).qTrim().s() + " "
				+ qRPJ.qEditc(v6t$ds.t$v6td, "K").s() + " "
				+ txt.get(7).qTrim().s() + " "
				+ qRPJ.qEditc(v6t$ds.t$v6tc, "K").s());
		prtse();
		// Mesi precedenti dell'anno
		if ( ççds.$$mese.ne(1) ) {
			kmf.eval(ççds.$$mese);
			kmi.eval(1);
			sl_pia();
			enaYearReadCount.eval(1);
			while ( qRPJ.qRunnable() ) {
				re_pia();
				if ( qRPJ.qIN.get(35).b() ) {
					break;
				}
				if ( (!dçiena.eq(0) || !dçanaz.eq(0))
						&& (!dçecon.eq(0) || !dçcont.eq(0)) ) {
					totena();
					prtena();
				}
				enaYearReadCount.plus(1);
			}
		}
		// Mese corrente
		xtr.clear();
		xtp.clear();
		xk.eval(1);
		while ( qRPJ.qRunnable() && xk.le(2) ) {
			kmf.eval(ççds.$$mese);
			kmi.eval(ççds.$$mese);
			sl_pia();
			enaMonthReadCount.eval(1);
			while ( qRPJ.qRunnable() ) {
				re_pia();
				if ( qRPJ.qIN.get(35).b() ) {
					break;
				}
				// The current month is read twice: with xk = 1 the rows whose d$cod2 is not "**",
				// with xk = 2 only the "**" rows.
				if ( (!xk.eq(1) || !d5coso.d$cod2.eq("**"))
						&& (!xk.eq(2) || !d5coso.d$cod2.ne("**"))
						&& (!dçiena.eq(0) || !dçanaz.eq(0))
						&& !dçecon.ne(0) && !dçcont.ne(0) ) {
					// Only rows not yet consolidated and of the current type $$tipe are
					// recalculated; xtp records that at least one was.
					if ( dçecon.eq(0) && dçcont.eq(0) && $$tipe.eq(dçtipe) ) {
						calena();
						updsr();
						xtp.eval("1");
					}
					// xtr marks that the current month has any qualifying row, even one not
					// recalculated.
					xtr.eval("1");
					totena();
					if ( !xinma.b() ) {
						prtena();
					}
				}
				enaMonthReadCount.plus(1);
			}
			xk.plus(1);
		}
		// Minimale
		if ( age$ds.t$agek.eq(£V5r.£v5rds.£v5rpr) && !xinma.b() ) {
			// When rows were recalculated, the minimum is applied to the first qualifying row of
			// the month; if none is found or the run is interrupted, the method returns without
			// applying it.
			if ( !xtp.eq(" ") ) {
				kmf.eval(ççds.$$mese);
				kmi.eval(ççds.$$mese);
				sl_pia();
				enaMinusReadCount.eval(1);
				while ( true ) {
					if ( !qRPJ.qRunnable() ) {
						return;
					}
					re_pia();
					if ( qRPJ.qIN.get(35).b() ) {
						return;
					}
					if ( (!dçiena.eq(0) || !dçanaz.eq(0))
							&& !dçecon.ne(0) && !dçcont.ne(0) ) {
						break;
					}
					enaMinusReadCount.plus(1);
				}
				minena();
				updsr();
				if ( dçanaz.ne(0) ) {
					pranaz.plus(dçanaz);
					prtena();
				}
				return;
			}
			// With no recalculated row the record buffer is cleared so minena starts from zeroes;
			// a new "**" record is written only if it yields a non-zero amount.
			d5coso.clear();
			minena();
			if ( dçanaz.ne(0) ) {
				d5coso.d$dtva.movel(ççds.ççperi, true);
				d5coso.d$tipa.movel("TAAGE", true);
				d5coso.d$trot.movel("£PC", true);
				d5coso.d$cod1.movel(£G00.£g00ds.£g00az, true);
				d5coso.d$cod2.movel("**", true);
				d5coso.d$cod3.movel("**", true);
				d5coso.d$codi.movel($$agen, true);
				// £g54 supplies the date and time used for both the insertion and change stamps.
				£G54.£g54();
				dçtipe.eval($$tipe);
				d5coso.d$dtin.eval(£G54.£g54dt);
				d5coso.d$orin.eval(£G54.£g54hr);
				d5coso.d$usin.movel(£Mub.£pdsnu, true);
				d5coso.d$dtag.eval(£G54.£g54dt);
				d5coso.d$orag.eval(£G54.£g54hr);
				d5coso.d$usag.movel(£Mub.£pdsnu, true);
				d5cosor.write();
				pranaz.plus(dçanaz);
				prtena();
			}
		}
	}

	public void antr() {
		// Anticipi del periodo successivo
		d5coso.clear();
		nnn060.movel(ççds.ççperi, true);
		aaa002.move(ççds.ççperi, true);
		// Dicembre passa a gennaio dell'anno dopo
		if ( aaa002.ne("12") ) {
			nnn060.eval(nnn060.qPlus(1));
		} else {
			// Adding 89 to the year-month value turns month 12 into month 1 of the next year, e.g.
			// 202412 + 89 = 202501; other months just add 1.
			nnn060.eval(nnn060.qPlus(89));
		}
		d5coso.d$dtva.movel(nnn060, true);
		d5coso.d$tipa.movel("TAAGE", true);
		d5coso.d$codi.movel(£v5rco, true);
		d5coso.d$trot.movel("£PC", true);
		d5coso.d$cod1.movel(£G00.£g00ds.£g00az, true);
		d5coso.d$cod2.movel("ANT_PREC", true);
		d5coso.d$cod3.movel("**", true);
		// Indicator 50 is ON when no record matches the seven-field key; it then selects write of
		// a new record instead of update or delete of the found one.
		d5cosor.chain(new QBufferedData[] { d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot, d5coso.d$cod1,
				d5coso.d$cod2, d5coso.d$cod3 }, qRPJ.qIN.get(50));
		// A zero advance removes any existing advance record for the next period, and only if one
		// was found; with nothing found there is nothing to delete.
		if ( $$antr.eq(0) ) {
			if ( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) ) {
				d5cosor.delete();
			}
		} else {
			dçprov.eval($$antr);
			dçpant.eval($$antr);
			dçtipe.eval(1);
			dçcont.eval(1);
			dçrant.eval(1);
			dçcdef.clear();
			// dçcdef is set to 1 only when £v5rpp is blank, otherwise it stays cleared.
			if ( £V5r.£v5rds.£v5rpp.eq("") ) {
				dçcdef.eval(1);
			}
			d5coso.d$usin.movel(£Mub.£pdsnu, true);
			£G54.£g54();
			d5coso.d$dtag.eval(£G54.£g54dt);
			d5coso.d$orag.eval(£G54.£g54hr);
			// Insertion date and time are set only on a new record, so an update keeps the
			// original creation stamp while the change stamp is always refreshed.
			if ( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) ) {
				d5coso.d$dtin.eval(£G54.£g54dt);
			}
			if ( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) ) {
				d5coso.d$orin.eval(£G54.£g54hr);
			}
			if ( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) ) {
				d5cosor.write();
			}
			if ( qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) ) {
				d5cosor.update();
			}
			stpp();
		}
	}
}
