package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.D5.gen.D5COSO0F;
import com.telbetix.erp.file.dbf.D5.gen.D5COSO2L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;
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

@Program(name = "V5V5R0")
public class V5V5R0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3V5R £V5r;

	@Inject
	private ua3G00 £G00;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3G54 £G54;

	protected transient QKSDataSet<D5COSO2L> d5cosor;
	@DataDef(initialized = true)
	private D5COSO0F d5coso;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 99)
	private QDecimal dçprov;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 121)
	private QDecimal dçrita;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 132)
	private QDecimal dçanti;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 143)
	private QDecimal dçpron;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 154)
	private QDecimal dçproa;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 198)
	private QDecimal dçpant;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 209)
	private QDecimal dçpfix;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 220)
	private QDecimal dçpmin;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 341)
	private QDecimal dçenaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 352)
	private QDecimal dçenag;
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
	@Overlay(position = 1122)
	private QDecimal dçfatc;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1144)
	private QDecimal dçcont;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1155)
	private QDecimal dçrant;
	@DataDef(precision = 21, scale = 6, packed = true)
	@Overlay(position = 1166)
	private QDecimal dçtipe;
	private uc7uc7DS ççds;
	@DataDef(length = 100)
	private AGE$DS age$ds;
	@DataDef(length = 15)
	private QCharacter £v5rco;
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal £v5rto;
	@DataDef(length = 4)
	private QCharacter ççvalu;
	@DataDef(precision = 5, packed = true)
	private QDecimal $$tipe;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$prov;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$pron;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$proa;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$iena;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$ifir;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$iisc;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$anti;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$fatc;
	@DataDef(precision = 1, packed = true)
	private QDecimal $$rant;
	@DataDef(precision = 11, packed = true)
	private QDecimal aggplCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal finplCount;

	/*
	 *    INSERIMENTO DATI NEL DATASET D5COSO0F
	 *    =====================================
	 */
	public void aggpl() {

		// Amounts arrive in the currency in ççvalu. They are converted only when it differs from
		// the one in £B£.b£2$ds, so the sums below are always added in a single currency.
		if (ççvalu.ne(£B£.b£2$ds.££b£2d)) {
			cnvval();
		}

		$$prov.eval(£v5rto, true);
		$$pron.eval(£V5r.£v5rds.£v5rra, true);
		$$proa.eval(£V5r.£v5rds.£v5rtf, true);
		$$iena.eval(£V5r.£v5rds.£v5rie, true);
		$$ifir.eval(£V5r.£v5rds.£v5rif, true);
		$$iisc.eval(£V5r.£v5rds.£v5ris, true);
		$$anti.eval(£V5r.£v5rds.£v5ran, true);
		$$fatc.eval(£V5r.£v5rds.£v5rfc, true);
		if (£V5r.£v5rds.£v5rfa.ne("")) {
			$$rant.movel(£V5r.£v5rds.£v5rfa, true);
		} else {
			$$rant.clear();
		}
		d5coso.clear();
		d5coso.d$dtva.movel(ççds.ççperi, true);
		d5coso.d$tipa.movel("TAAGE", true);
		d5coso.d$codi.movel(£v5rco, true);
		d5coso.d$trot.movel("£PC", true);
		d5coso.d$cod1.movel(£G00.£g00ds.£g00az, true);
		// Both sub-codes must be present to be used; if either is blank, the record is keyed with
		// "**" in both slots, so partial references all share one record.
		if (£V5r.£v5rds.£v5rtd.eq("") || £V5r.£v5rds.£v5rnd.eq("")) {
			d5coso.d$cod2.movel("**", true);
			d5coso.d$cod3.movel("**", true);
		} else {
			d5coso.d$cod2.movel(£V5r.£v5rds.£v5rtd, true);
			d5coso.d$cod3.movel(£V5r.£v5rds.£v5rnd, true);
		}
		d5cosor.setll(new QBufferedData[] { d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi, d5coso.d$trot,
				d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3 });
		aggplCount.eval(1);
		// Scans the records with the same key for one that can still be changed. The loop leaves
		// indicator 50 off on a match, which drives update versus write further down. aggplCount
		// only counts records read.
		while (qRPJ.qRunnable()) {
			((QKSDataSet) d5cosor).reade(new QBufferedData[] { d5coso.d$dtva, d5coso.d$tipa, d5coso.d$codi,
					d5coso.d$trot, d5coso.d$cod1, d5coso.d$cod2, d5coso.d$cod3 }, (QIndicator) qRPJ.qIN.get(50));
			// stops at end of key or at the first record with no contabilized amounts and same type
			if (qRPJ.qEof(d5cosor).b() || !dçcont.ne(0) && !dçecon.ne(0) && !dçfcon.ne(0) && !dçicon.ne(0)
					&& !dçtipe.ne($$tipe) && !dçrant.ne($$rant))
				break;
			aggplCount.plus(1);
		}
		dçprov.plus($$prov);
		dçpron.plus($$pron);
		dçproa.plus($$proa);
		dçanti.plus($$anti);
		dçiena.plus($$iena);
		dçifir.plus($$ifir);
		dçiisc.plus($$iisc);
		dçfatc.plus($$fatc);

		// Codes "1" and "2" both go to dçpant. Blank has to be excluded explicitly because it
		// compares lower than "2". Codes other than 1 to 4 add nothing to the split fields.
		if (£V5r.£v5rds.£v5rfa.le("2") && £V5r.£v5rds.£v5rfa.ne("")) {
			dçpant.plus($$prov);
		} else if (£V5r.£v5rds.£v5rfa.eq("3")) {
			dçpmin.plus($$prov);
		} else if (£V5r.£v5rds.£v5rfa.eq("4")) {
			dçpfix.plus($$prov);
		}
		// These withholding and contribution fields are zeroed on every call, so totals already
		// accumulated are left to be recomputed by updrit, updfir, updisc and updena.
		dçrita.clear();
		dçenaz.clear();
		dçenag.clear();
		dçanaz.clear();
		dçfirr.clear();
		dçisc.clear();
		£G54.£g54();

		d5coso.d$dtag.eval(£G54.£g54dt);
		d5coso.d$orag.eval(£G54.£g54hr);

		d5coso.d$usag.movel(£Mub.£pdsnu, true);
		// When a record has been found it is updated in place, and its type and rant keep their
		// current values. Only a new record takes $$tipe and $$rant and gets the creation stamp.
		if (!((QIndicator) qRPJ.qIN.get(50)).b()) {
			d5cosor.update();
		} else {
			dçrant.eval($$rant);
			dçtipe.eval($$tipe);
			d5coso.d$dtin.eval(£G54.£g54dt);
			d5coso.d$orin.eval(£G54.£g54hr);
			d5coso.d$usin.movel(£Mub.£pdsnu, true);
			d5cosor.write();
		}
	}

	/*
	 *    CONTROLLA LE RITENUTE DA EFFETTUARE
	 *    ===================================
	 */
	public void finpl() {

		£Rites.£ritst.movel("AGE", true);
		// Indicator 99 on limits the scan to the agent in £v5rco. With it off, the scan starts
		// from blanks and covers every agent.
		if (((QIndicator) qRPJ.qIN.get(99)).eq(RPJProgramSupport.Specials.OFF)) {
			£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		}
		if (((QIndicator) qRPJ.qIN.get(99)).eq(RPJProgramSupport.Specials.ON)) {
			£Rites.£ritel.movel(£v5rco, true);
		}
		£Rites.£ritrs.movel("P", true);
		finplCount.eval(1);
		// The loop reads the next entry with "P", or with "L" after the first pass. After each
		// agent, the "G" read repositions on the key just handled. Indicator 35 on ends the scan.
		while (qRPJ.qRunnable()) {
			£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
				break;
			age$ds.movel(£Rites.£ritli, true);
			$$agen.movel(£Rites.£ritel, true);
			££agen.movel(£Rites.£ritds, true);
			cari();
			cmpp();
			// In single-agent mode, processing stops after the first agent returned.
			if (((QIndicator) qRPJ.qIN.get(99)).eq(RPJProgramSupport.Specials.ON))
				break;
			£Rites.£ritst.movel("AGE", true);
			£Rites.£ritel.movel($$agen, true);
			£Rites.£ritrs.movel("G", true);
			£Rites.£rites();
			£Rites.£ritrs.movel("L", true);
			finplCount.plus(1);
		}
	}

	/*
	 *    AGGIORNA IL FIRR DEGLI AGENTI
	 *    =============================
	 */
	public void ufir() {

		// Indicator 99 is set here from £v5rco, whereas finpl relies on whatever value the caller
		// left in it.
		if (£v5rco.ne(" ")) {
			((QIndicator) qRPJ.qIN.get(99)).eval(RPJProgramSupport.Specials.ON);
		} else {
			((QIndicator) qRPJ.qIN.get(99)).eval(RPJProgramSupport.Specials.OFF);
		}
		£Rites.£ritst.movel("AGE", true);
		if (((QIndicator) qRPJ.qIN.get(99)).eq(RPJProgramSupport.Specials.OFF)) {
			£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		}
		if (((QIndicator) qRPJ.qIN.get(99)).eq(RPJProgramSupport.Specials.ON)) {
			£Rites.£ritel.movel(£v5rco, true);
		}
		£Rites.£ritrs.movel("P", true);
		ufirCount.eval(1);
		while (qRPJ.qRunnable()) {
			£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
				break;
			age$ds.movel(£Rites.£ritli, true);
			$$agen.movel(£Rites.£ritel, true);
			££agen.movel(£Rites.£ritds, true);
			cari();
			updfir();
			if (((QIndicator) qRPJ.qIN.get(99)).eq(RPJProgramSupport.Specials.ON))
				break;
			£Rites.£ritst.movel("AGE", true);
			£Rites.£ritel.movel($$agen, true);
			£Rites.£ritrs.movel("G", true);
			£Rites.£rites();
			£Rites.£ritrs.movel("L", true);
			ufirCount.plus(1);
		}
	}

	/*
	 *    AGGIORNA L'ISC DEGLI AGENTI
	 *    ===========================
	 */
	public void uisc() {

		if (£v5rco.ne(" ")) {
			((QIndicator) qRPJ.qIN.get(99)).eval(RPJProgramSupport.Specials.ON);
		} else {
			((QIndicator) qRPJ.qIN.get(99)).eval(RPJProgramSupport.Specials.OFF);
		}
		£Rites.£ritst.movel("AGE", true);
		if (((QIndicator) qRPJ.qIN.get(99)).eq(RPJProgramSupport.Specials.OFF)) {
			£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		}
		if (((QIndicator) qRPJ.qIN.get(99)).eq(RPJProgramSupport.Specials.ON)) {
			£Rites.£ritel.movel(£v5rco, true);
		}
		£Rites.£ritrs.movel("P", true);
		uiscCount.eval(1);
		while (qRPJ.qRunnable()) {
			£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
				break;
			age$ds.movel(£Rites.£ritli, true);
			$$agen.movel(£Rites.£ritel, true);
			££agen.movel(£Rites.£ritds, true);
			cari();
			updisc();
			if (((QIndicator) qRPJ.qIN.get(99)).eq(RPJProgramSupport.Specials.ON))
				break;
			£Rites.£ritst.movel("AGE", true);
			£Rites.£ritel.movel($$agen, true);
			£Rites.£ritrs.movel("G", true);
			£Rites.£rites();
			£Rites.£ritrs.movel("L", true);
			uiscCount.plus(1);
		}
	}

	/*
	 *    CARICA LE ALIQUOTE DELLE RITENUTE A LIVELLO DI SCHEDA
	 *    =====================================================
	 */
	public void cari() {

		// Resets every per-agent accumulator, so values from the previous agent cannot carry over.
		$$imri.eval(0);
		$$rita.eval(0);
		$$firr.eval(0);
		$$isc.eval(0);
		$$enaz.eval(0);
		$$enag.eval(0);
		$$enim.eval(0);
		$$anaz.eval(0);

		ktpor.cat("CN", age$ds.t$agec, true);

		kcdor.movel(age$ds.t$agef, true);

		£Bri.bresco.sçtrag.eval(ktpor.qSubst(3));

		£Bri.bresco.sçcrag.eval(kcdor);

		£Bri.bresco.sçtest.eval("£41");

		£Bri.£brifu.movel("CHA", true);
		£Bri.£brime.movel("0L", true);
		£Bri.£brink.eval(3);
		£Bri.£bri();

		// Indicator 35 on means no agent-level record was found, so all rates start at zero.
		if (!((QIndicator) qRPJ.qIN.get(35)).b()) {

			£Bri.£bri£41ds.eval(£Bri.bresco.sçlibe);
		} else {
			£Bri.£bri£41ds.clear();
		}

		// rates missing at agent level fall back to the C5T table
		if (£Bri.£bri£41ds.bri41rap1.eq(0) || £Bri.£bri£41ds.bri41rap2.eq(0)) {
			£Rites.£ritst.movel("C5T", true);
			£Rites.£ritel.movel(£Bri.£bri£41ds.bri41trib, true);
			£Rites.£rites();
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON))
				c5t$ds.clear();
			if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))
				c5t$ds.movel(£Rites.£ritli, true);
		}

		// Each rate is taken independently. For example, an agent with rap1 = 50 and rap2 = 0 uses
		// 50 for the taxable share and the C5T value for the withholding rate.
		if (£Bri.£bri£41ds.bri41rap2.ne(0)) {
			ççrita.eval(£Bri.£bri£41ds.bri41rap2);
		} else {
			ççrita.eval(c5t$ds.t$c5tb);
		}

		if (£Bri.£bri£41ds.bri41rap1.ne(0)) {
			ççimri.eval(£Bri.£bri£41ds.bri41rap1);
		} else {
			ççimri.eval(c5t$ds.t$c5ta);
		}
		trir();
	}

	/*
	 *    CALCOLA IL TRIMESTRE APPLICABILE
	 *    ================================
	 */
	public void trir() {

		// The start is rounded down to the first month of its quarter, but only when its year is
		// the current fiscal year. Otherwise it is left blank. For example, 202405 becomes 202404.
		if (age$ds.t$ageh.qSubst(1, 4).eq(ççds.ççeser)) {
			intrim.movel(age$ds.t$ageh, true);
			a2.eval(age$ds.t$ageh.qSubst(5, 2));

			if (a2.eq("02") || a2.eq("03")) {
				intrim.move("01");
			} else if (a2.eq("05") || a2.eq("06")) {
				intrim.move("04");
			} else if (a2.eq("08") || a2.eq("09")) {
				intrim.move("07");
			} else if (a2.eq("11") || a2.eq("12")) {
				intrim.move("10");
			}
		} else {
			intrim.clear();
		}

		// A blank end year becomes all nines, meaning no upper bound. Otherwise the end is rounded
		// up to the quarter's last month, so 202407 becomes 202409.
		if (age$ds.t$agei.qSubst(1, 4).eq("")) {
			fntrim.movel(qRPJ.qAll("9"), true);
		} else {
			fntrim.movel(age$ds.t$agei, true);
			a2.eval(age$ds.t$agei.qSubst(5, 2));

			if (a2.eq("01") || a2.eq("02")) {
				fntrim.move("03");
			} else if (a2.eq("04") || a2.eq("05")) {
				fntrim.move("06");
			} else if (a2.eq("07") || a2.eq("08")) {
				fntrim.move("09");
			} else if (a2.eq("10") || a2.eq("11")) {
				fntrim.move("12");
			}
		}

		qRPJ.qLabel(TAG.G9TRIR);
	}

	/*
	 *    CALCOLA ED AGGIORNA LE PROVVIGIONI IN ESAME
	 *    ===========================================
	 */
	public void cmpp() {

		// Withholding, FIRR, ISC and ENASARCO are refreshed before the commission pass, because
		// that pass reads the updated records.
		updrit();
		updfir();
		updisc();
		updena();

		kmi.eval(ççds.$$mese);

		kmf.eval(ççds.$$mese);
		sl_pia();
		cmppCount.eval(1);
		while (qRPJ.qRunnable()) {
			re_pia();
			if (((QIndicator) qRPJ.qIN.get(35)).b())
				break;
			// Only records with dçcdef still zero are processed. When £v5rpp is blank, each one is
			// marked definitive (1) and written back.
			if (!dçcdef.ne(0)) {

				if (£V5r.£v5rds.£v5rpp.eq("")) {
					dçcdef.eval(1);
					updsr();
				}
				stpp();
			}
			cmppCount.plus(1);
		}
		antr();
	}

	/*
	 *    AGGIORNA LE RITENUTE (PIA)
	 *    ==========================
	 */
	public void updrit() {

		// $$antr carries the advance that could not be absorbed by earlier records of the month
		// into later ones.
		$$antr.clear();
		kmi.eval(ççds.$$mese);

		kmf.eval(ççds.$$mese);
		sl_pia();
		updritCount.eval(1);
		while (qRPJ.qRunnable()) {
			re_pia();
			if (((QIndicator) qRPJ.qIN.get(35)).b())
				break;
			if (!dçcdef.ne(0)) {
				// Before the cap below, $$anti holds this record's advance plus the carried-over
				// $$anti.
				$$anti.eval(dçanti.qPlus($$anti));

				// The advance is capped at the positive commission, and the surplus is carried
				// forward. For example, with prov 100, antr 30 and anti 90, antr becomes 20 and
				// anti becomes 100. A zero or negative commission absorbs nothing.
				if (dçprov.lt($$antr.d() + $$anti.d()) && dçprov.gt(0)) {
					$$antr.eval(($$antr.d() + $$anti.d() - dçprov.d()));
					$$anti.eval(dçprov);
				}
				// Taxable amount = (prov − anti − pron − proa) × imri / 100. For example, (1000 −
				// 0 − 100 − 0) × 50 / 100 = 450.
				nnn216.eval(dçprov.qMinus($$anti));
				nnn216.eval(nnn216.qMinus(dçpron));
				nnn216.eval(nnn216.qMinus(dçproa));
				nnn216.eval(nnn216.qMult(ççimri), true);
				// The division is skipped when the product is zero, since the result would be zero
				// anyway.
				if (nnn216.ne(0)) {
					nnn216.divide(100, true);
				}
				// The value is passed through £G51 and aimpos before being stored, and the stored
				// result is what goes into dçimri.
				£G51.£g51va.eval(nnn216);
				aimpos();
				$$imri.eval(£G51.£g51va, true);
				dçimri.eval($$imri);
				// The withholding is applied to the unrounded taxable amount, not to $$imri. For
				// example, 450 × 23 / 100 = 103.5 before aimpos.
				nnn216.eval(nnn216.qMult(ççrita), true);
				if (nnn216.ne(0)) {
					nnn216.divide(100, true);
				}
				£G51.£g51va.eval(nnn216);
				aimpos();
				$$rita.eval(£G51.£g51va);
				dçrita.eval($$rita);
				updsr();
			}
			updritCount.plus(1);
		}
	}

}
