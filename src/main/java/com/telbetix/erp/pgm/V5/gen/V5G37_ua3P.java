/*
 * Answers a caller request about one V5PROV record. It locates the record, then returns either its
 * ten values in £dv (function VAL) or a table of labels and formulas in £dn (function SIG).
 * _params fixes the parameter order. _entry copies the £funw1 and £funw2 work areas into the
 * £fund1 and £g37ds structures before _main, and _exit copies them back afterwards, so changes
 * made during the run reach the caller. _main loads the £dr headings, picks the record by the sign
 * of £funnr and then dispatches on functionCode. £iniztr runs the labels, formulas and valueLabels
 * arrays through £a£b and keeps the contents it returns.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV4L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5G37_£P")
public class V5G37_ua3P extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		G9VALO
	};

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3G37 g37Module;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3DMS dmsModule;

	/**
	 * Read by the record number in £funnr when that number is positive.
	 */
	protected transient QRRDataSet<V5PROV0F> v5provf;

	/**
	 * Read by the pçidoj key when £funnr is negative.
	 */
	protected transient QKSDataSet<V5PROV4L> v5provr;

	@DataDef(length = 10, value = "V5G37_£P  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Column headings that legtip places at the start of £dn; £iniztr can replace the whole array
	 * with the contents £a£b returns.
	 */
	@DataDef(dimension = 99, length = 80, values = { "Totale Fattura                  1",
			"Importo Documento               1", "Importo Provvigioni             1",
			"Importo Pagato / Già Liquidato  1", "Importo Pagato / Non Liquidato  1", "Importo Liquidato               1",
			"Delta D/A Cliente               1", "Valore 8                        1", "Valore 9                        1",
			"Valore 10                       1" })
	private QArray<QCharacter> labels;

	/**
	 * Each entry holds text followed by an expression over the numbered values; legtip copies all
	 * 99 entries into £dn starting at position 101.
	 */
	@DataDef(dimension = 99, length = 80, values = { "Provv.maturata                  1           V03*V05/V01",
			"Esempio formula                 1           V01+V02" })
	private QArray<QCharacter> formulas;

	@DataDef(dimension = 30, length = 30, values = { "Valori" })
	private QArray<QCharacter> valueLabels;

	private V5PROV0F v5prov;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPoint;

	@DataDef(length = 10)
	private QCharacter g37Program;

	@DataDef(length = 10)
	private QCharacter functionCode;

	@DataDef(length = 10)
	private QCharacter functionMenu;

	@DataDef(length = 10)
	private QCharacter g37Amount; 

	@DataDef(length = 7)
	private QCharacter g37Message; 

	@DataDef(length = 10)
	private QCharacter g37File; 

	@DataDef(length = 2)
	private QCharacter g37Command; 

	/**
	 * Loop counter and target position for legtip; five packed digits hold the highest target,
	 * 199.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	@DataDef(precision = 5, packed = true)
	private QDecimal offset;

	@Entry
	public QData[] _params() {
		// The array order is the parameter order, so a caller must pass its fourteen fields in
		// exactly this sequence.
		return new QData[] { g37Program, functionCode, functionMenu, g37Amount, g37Message, g37File, g37Command,
				functionModule.£funw1, functionModule.£funw2, g37Module.£g37rc, g37Module.£dn, g37Module.£dv,
				g37Module.£dp, g37Module.£dr };
	}

	@PreMain
	public void _entry() {
		// letpro and valo work on £fund1 and £g37ds, so both must be loaded from the raw work
		// areas before _main runs.
		functionModule.£fund1.eval(functionModule.£funw1);
		g37Module.£g37ds.eval(functionModule.£funw2);
	}

	@PostMain
	public void _exit() {
		// Writes the structures back, including any key letpro reloaded into £funk1, so the caller
		// sees the updated work areas.
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(g37Module.£g37ds);
	}

	@Main
	public void _main() {
		imp1();
		letpro();
		// Set as the last step of every run, after the request has been handled.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Load Report
	 */
	public void imp1() {
		// Copies valueLabels left-aligned into £dr; this runs on every call, whatever the function
		// code.
		g37Module.£dr.movel(valueLabels);
	}

	/**
	 * Lettura dei provvigionale
	 */
	public void letpro() {

		// cerca con PAIES
		if (functionModule.£fund1.£funnr.gt(0)) {
			// A positive £funnr is a record number. Indicator 50 reports the chain outcome, and
			// when it comes back on the record area is cleared so no earlier data is returned.
			v5provf.chain(functionModule.£fund1.£funnr, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				v5prov.clear();
			// cerca tramite il file chiamante
		} else if (functionModule.£fund1.£funnr.eq(0))
			v5prov.movel(g37Module.£g37rc);
		// cerca con la documento/riga doc origine
		else if (functionModule.£fund1.£funnr.lt(0)) {
			// A negative £funnr means the key comes from £funk1; it is moved left-aligned into
			// pçidoj before the keyed chain on v5provr.
			v5prov.pçidoj.movel(functionModule.£fund1.£funk1, true);
			v5provr.chain(v5prov.pçidoj);
			// When the keyed read finds nothing the record area is cleared. For zero or positive
			// £funnr the code after this block copies pçidoj back into £funk1, so the caller
			// learns the key of the record used. A negative £funnr keeps the key it passed in.
			if (qRPJ.qFound(v5provr).b() == false)
				v5prov.clear();
		}

		// Se ho trovato il PROVVIGIONALE
		// | Ricarica la chiave nell'area di passaggio
		if (functionModule.£fund1.£funnr.ge(0))
			functionModule.£fund1.£funk1.eval(v5prov.pçidoj);

		// | richiesta calcolo
		if (functionCode.eq("VAL")) {
			// £dv is cleared before valo fills entries 1 to 10. SIG goes to ritsig instead, and
			// any other function code ends the call after only the lookup and the key write-back.
			g37Module.£dv.clear();
			valo();
		}
		// | richiesta etichette
		else if (functionCode.eq("SIG"))
			ritsig();

	}

	/**
	 * Calcola i valori da 1 a 10
	 */
	public void valo() {

		// in caso di storno inverte i segni
		if (v5prov.pçfl08.ne(RPJProgramSupport.Specials.BLANKS)) {
			// A non-blank pçfl08 inverts every value; for example, a pçva03 of 120.50 is returned
			// in £dv(3) as -120.50. A blank pçfl08 copies all ten values unchanged in the else
			// branch.
			g37Module.£dv.get(1).eval(v5prov.pçva01.qMult(-1));
			g37Module.£dv.get(2).eval(v5prov.pçva02.qMult(-1));
			g37Module.£dv.get(3).eval(v5prov.pçva03.qMult(-1));
			g37Module.£dv.get(4).eval(v5prov.pçva04.qMult(-1));
			g37Module.£dv.get(5).eval(v5prov.pçva05.qMult(-1));
			g37Module.£dv.get(6).eval(v5prov.pçva06.qMult(-1));
			g37Module.£dv.get(7).eval(v5prov.pçva07.qMult(-1));
			g37Module.£dv.get(8).eval(v5prov.pçva08.qMult(-1));
			g37Module.£dv.get(9).eval(v5prov.pçva09.qMult(-1));
			g37Module.£dv.get(10).eval(v5prov.pçva10.qMult(-1));
		} else {
			g37Module.£dv.get(1).eval(v5prov.pçva01);
			g37Module.£dv.get(2).eval(v5prov.pçva02);
			g37Module.£dv.get(3).eval(v5prov.pçva03);
			g37Module.£dv.get(4).eval(v5prov.pçva04);
			g37Module.£dv.get(5).eval(v5prov.pçva05);
			g37Module.£dv.get(6).eval(v5prov.pçva06);
			g37Module.£dv.get(7).eval(v5prov.pçva07);
			g37Module.£dv.get(8).eval(v5prov.pçva08);
			g37Module.£dv.get(9).eval(v5prov.pçva09);
			g37Module.£dv.get(10).eval(v5prov.pçva10);
		}
		// Marks the G9VALO tag, which both branches reach.
		qRPJ.qLabel(TAG.G9VALO);
	}

	/***
	 * Ritorna Etichette
	 */
	public void ritsig() {
		// £dn is cleared first, so any position legtip does not write comes back empty.
		g37Module.£dn.clear();
		legtip();
	}

	/**
	 * Lettura Tipologia metodi
	 */
	public void legtip() {

		// The labels go in left-aligned from the start of £dn; the formulas follow from position
		// 101.
		g37Module.£dn.movel(labels);
		offset.eval(101);

		// Index 1 to 99 maps to offset 101 to 199, so formulas(1) lands in £dn(101) and
		// formulas(99) in £dn(199). The loop also stops early once qRunnable returns false.
		for (index.eval(1); qRPJ.qRunnable() && index.le(99); index.plus(1)) {
			// The cast passes the formula entry as a buffered element, so movel copies its text
			// left-aligned into that £dn entry.
			g37Module.£dn.get(offset).movel((QBufferedElement) formulas.get(index));
			offset.plus(1);
		}
	}

	public void £inizi() {

		// The arrays are reprocessed through £iniztr only when ££b£2i holds a non-blank value;
		// otherwise the declared values stay in use.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

		// Release text for this program; dmsPoint is left blank.
		dmsRelease.movel("02.00", true);
		dmsPoint.movel(RPJProgramSupport.Specials.BLANKS, true);

		// Both counters start at zero, and legtip sets them again before its loop.
		index.eval(0);
		offset.eval(0);

	}

	public void £iniztr() {

		// Etichette di colonna
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// Each of the three blocks sets every field of the shared £a£bdsi request again, so
		// nothing from the previous call carries over.
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,30");
		aModule.£a£bdsi.£a£bi_d1.eval("DV1");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array goes in through £a£bio with its element count in £a£bi_ne; after £a£b returns,
		// labels takes back whatever £a£bio then holds.
		aModule.£a£bio.eval(labels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(labels));
		aModule.£a£b();
		labels.eval(aModule.£a£bio);

		// Formule
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S01,30");
		// Only d1 differs from the labels block: DV2 here instead of DV1.
		aModule.£a£bdsi.£a£bi_d1.eval("DV2");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(formulas);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(formulas));
		aModule.£a£b();
		formulas.eval(aModule.£a£bio);

		// Dettagli delle righe
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// This block uses dt TXT and d1 DRC and works on the 30-entry valueLabels array, which
		// imp1 later copies into £dr.
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("DRC");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(valueLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(valueLabels));
		aModule.£a£b();
		valueLabels.eval(aModule.£a£bio);

	}

}
