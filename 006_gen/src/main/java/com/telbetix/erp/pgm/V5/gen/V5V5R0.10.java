package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5R0")
public class V5V5R0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private ua3Cua36 £C£6;
	@Inject
	private ua3V5R £V5r;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DA8 £Da8;

	@DataDef(precision = 6, scale = 3)
	private QDecimal txv6ta;
	@DataDef(precision = 6, scale = 3)
	private QDecimal txv6tb;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6tc;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6td;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6ua;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6ub;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6uc;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6ud;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6ue;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6uf;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6va;
	@DataDef(precision = 2)
	private QDecimal txv6vb;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6vc;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6vd;
	@DataDef(precision = 2)
	private QDecimal txv6ve;
	@DataDef(precision = 5, scale = 2)
	private QDecimal txv6vf;
	@DataDef(precision = 13, scale = 2)
	private QDecimal txv6vg;
	@DataDef(length = 100)
	private V6T$DS v6t$ds;
	
	/**
	 * This is a 100-byte area with packed-decimal overlays. Positions follow byte lengths: 6,3
	 * takes 6 bytes (1 to 6 and 7 to 12), and 13,2 takes 13 bytes (13 to 25 and 26 to 38). Moving
	 * a field means shifting every field after it.
	 */
	public static class V6T$DS extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$v6ta;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 7)
		public QDecimal t$v6tb;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 13)
		public QDecimal t$v6tc;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 26)
		public QDecimal t$v6td;
		
	}
	
	@DataDef(length = 100)
	private V6U$DS v6u$ds;
	
	/**
	 * The 5,2 fields take 5 bytes each and the 13,2 fields take 13 bytes, for example 1 + 5 = 6
	 * and 6 + 13 = 19. The six fields fill bytes 1 to 54.
	 */
	public static class V6U$DS extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 1)
		public QDecimal t$v6ua;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 6)
		public QDecimal t$v6ub;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 19)
		public QDecimal t$v6uc;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 24)
		public QDecimal t$v6ud;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 37)
		public QDecimal t$v6ue;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 42)
		public QDecimal t$v6uf;
		
	}
	
	@DataDef(length = 100)
	private V6V$DS v6v$ds;
	
	/**
	 * The precision-2 fields take 2 bytes each, so they sit at 6 to 7 and 26 to 27. t$v6vh is a
	 * single flag byte at 46, which lies inside t$v6vg (33 to 45 ends at 45). It is not set by
	 * letv6v.
	 */
	public static class V6V$DS extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 1)
		public QDecimal t$v6va;
		@DataDef(precision = 2)
		@Overlay(position = 6)
		public QDecimal t$v6vb;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 8)
		public QDecimal t$v6vc;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 13)
		public QDecimal t$v6vd;
		@DataDef(precision = 2)
		@Overlay(position = 26)
		public QDecimal t$v6ve;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 28)
		public QDecimal t$v6vf;
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 33)
		public QDecimal t$v6vg;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v6vh;
		
	}
	
	@DataDef(length = 100)
	private AGE$DS age$ds;

	@DataDef(length = 30)
	private QCharacter x£v6te;
	@DataDef(length = 30)
	private QCharacter x£v6ve;
	@DataDef(length = 30)
	private QCharacter x£v6ue;

	/**
     *   *****************************************************************
     *   * Calcolo V6T                                                   *
     *   *****************************************************************
     */
	public void letv6t() {

		// The event code passed to £rites selects which preset £ritli and £ritds are returned for
		// this V6T block.
		£Rites.£ritst.movel("V6T", true);  // Evento V6T
		
		£Rites.£ritel.movel(age$ds.t$aged, true);    // Informazione rit lav
		
		£Rites.£rites();

		// Indicator 35 as left by £rites decides how the area is seeded. When it is ON the data
		// structure is cleared, so every rate starts at zero.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			// Campi  calcolati d.si azzerano
			v6t$ds.clear();
		}

		// When 35 is OFF, the data structure is preloaded from £ritli, and those values stay in
		// place if every table lookup below returns zero.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			// Calcolo tasso va$ti cl.1
			v6t$ds.movel(£Rites.£ritli, true);
		}

		// Descrizione
		x£v6te.movel(£Rites.£ritds, true);

		// V6T1  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		// Each lookup sets all five inputs again before calling £c£6, because the routine is
		// shared and the previous call's product code and class would otherwise carry over.
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$aged); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("T6A");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		// Only element 1 of £c£v is read. Assigning it to a 6,3 field aligns on the decimal point,
		// so any digits beyond three decimals or three integer digits are lost.
		txv6ta.eval((QNumeric) £C£6.£c£v.get(1));

		// V6T2  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$aged); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("T6B");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6tb.eval((QNumeric) £C£6.£c£v.get(1));

		// V6T3  Tasso va$ti annui
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$aged); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("T6C");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		// txv6tc and txv6td are 13,2 fields, unlike the 6,3 rates above, so this row is stored
		// with only two decimals.
		txv6tc.eval((QNumeric) £C£6.£c£v.get(1));

		// V6T4  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$aged); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("T6D");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6td.eval((QNumeric) £C£6.£c£v.get(1));

		// Ci sono i dati alimentate nella ds v6ta v6tb v6tc v6td
		if (txv6ta.ne(0) || txv6tb.ne(0) || txv6tc.ne(0) || txv6td.ne(0)) {
			v6t$ds.t$v6ta.eval(txv6ta);
			v6t$ds.t$v6tb.eval(txv6tb);
			v6t$ds.t$v6tc.eval(txv6tc);
			v6t$ds.t$v6td.eval(txv6td);
		}
	}

	/**
     *   *****************************************************************
     *   * Calcolo V6V                                                   *
     *   *****************************************************************
     */
	public void letv6v() {

		£Rites.£ritst.movel("V6V", true);  // Evento V6V

		// Unlike letv6u, the £rites key here is age$ds.t$ageg, while every £c£6 lookup below uses
		// age$ds.t$agee as class 1.
		£Rites.£ritel.movel(age$ds.t$ageg, true);    // Informazione rit lav oper

		£Rites.£rites();

		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			// Campi  calcolati d.si azzerano
			v6v$ds.clear();
		}

		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			// Calcolo tasso va$ti cl.1
			v6v$ds.movel(£Rites.£ritli, true);
		}

		// Descrizione
		x£v6ve.movel(£Rites.£ritds, true);

		// V6V1  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		// Only this first V6V lookup uses list V6U. The rest use list V6T with the same U6x
		// product codes as letv6u, so txv6va through txv6vf come from the same keys as the V6U
		// fields.
		£C£6.£c£6tc.eval("V6U");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6A");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6va.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V2  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6B");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		// txv6vb has precision 2 and no scale, so the fetched value is stored as a whole number up
		// to 99 and any decimals are dropped.
		txv6vb.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V3  Tasso va$ti annui
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6C");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6vc.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V4  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6D");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6vd.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V5  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6E");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		// txv6ve also has precision 2 with no scale, the same as txv6vb.
		txv6ve.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V6  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6F");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6vf.eval((QNumeric) £C£6.£c£v.get(1));

		// V6V7  Tasso va$ti
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		// The product code here is V6G, not U6G, which breaks the U6A to U6F pattern above.
		£C£6.£c£6cp.eval("V6G");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6vg.eval((QNumeric) £C£6.£c£v.get(1));

		// Ci sono i dati alimentate nella ds v6va v6vb v6vc v6vd v6ve v6vf v6vg
		if (txv6va.ne(0) || txv6vb.ne(0) || txv6vc.ne(0) || txv6vd.ne(0) || txv6ve.ne(0)
				|| txv6vf.ne(0) || txv6vg.ne(0)) {
			v6v$ds.t$v6va.eval(txv6va);
			v6v$ds.t$v6vb.eval(txv6vb);
			v6v$ds.t$v6vc.eval(txv6vc);
			v6v$ds.t$v6vd.eval(txv6vd);
			v6v$ds.t$v6ve.eval(txv6ve);
			v6v$ds.t$v6vf.eval(txv6vf);
			v6v$ds.t$v6vg.eval(txv6vg);
		}
	}

	/**
     *   *****************************************************************
     *   * Calcolo V6U                                                   *
     *   *****************************************************************
     */
	public void letv6u() {

		£Rites.£ritst.movel("V6U", true);    // Evento V6U

		// The £rites key and the class for every £c£6 lookup in this routine are both
		// age$ds.t$agee.
		£Rites.£ritel.movel(age$ds.t$agee, true);    // Informazione rit lav oper

		£Rites.£rites();

		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			// Campi  calcolati d.si azzerano
			v6u$ds.clear();
		}

		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
			// Calcolo tasso va$ti cl.1
			v6u$ds.movel(£Rites.£ritli, true);
		}

		// Descrizione
		x£v6ue.movel(£Rites.£ritds, true);

		// V6U1   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6U");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6A");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6ua.eval((QNumeric) £C£6.£c£v.get(1));

		// V6U2   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		// From this lookup onwards the list code is V6T, even though the first lookup in this
		// routine used V6U.
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6B");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6ub.eval((QNumeric) £C£6.£c£v.get(1));

		// V6U3   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6C");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6uc.eval((QNumeric) £C£6.£c£v.get(1));

		// V6U4   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6D");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6ud.eval((QNumeric) £C£6.£c£v.get(1));

		// V6U5   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6E");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6ue.eval((QNumeric) £C£6.£c£v.get(1));

		// V6U6   Tasso are
		£C£6.£c£6az.eval("1");         // Lettura diretta
		£C£6.£c£6tc.eval("V6T");      // Cod.listino A$ti fiquotati
		£C£6.£c£6c1.eval(age$ds.t$agee); // Classe 1 CL$ dipendenti
		£C£6.£c£6cp.eval("U6F");      // Cod.prod.  (X)
		£C£6.£c£6dt.eval(£V5r.£v5rds.£v5rdt); // Data  di ricerca
		£C£6.£c£6();
		txv6uf.eval((QNumeric) £C£6.£c£v.get(1));

		// Ci sono i dati alimentate nella ds v6ua v6ub v6uc v6ud v6ue v6uf
		if (txv6ua.ne(0) || txv6ub.ne(0) || txv6uc.ne(0) || txv6ud.ne(0) || txv6ue.ne(0)
				|| txv6uf.ne(0)) {
			v6u$ds.t$v6ua.eval(txv6ua);
			v6u$ds.t$v6ub.eval(txv6ub);
			v6u$ds.t$v6uc.eval(txv6uc);
			v6u$ds.t$v6ud.eval(txv6ud);
			v6u$ds.t$v6ue.eval(txv6ue);
			v6u$ds.t$v6uf.eval(txv6uf);
		}
	}

	/**
	 * Print : spese di est: testata  e dettaglio
	 * 
	 * La stampa TESE/RIGE viene saltata se v5rsp = spazi
	 */
	public void prtse() {
		// Every spese print routine returns here without printing anything when v5rsp is blank, so
		// header state is left untouched.
		if (£V5r.£v5rds.£v5rsp.eq("")) {
			return;
		}

		// The header is printed only while the overflow indicator is on, and it is switched off
		// straight after, so later calls print only a detail line until the indicator comes back
		// on.
		if (qPRT.qINOG.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TESE");
			qPRT.qINOG.eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qExcept("RIGE");
	}

	/**
	 * Print : spese di f: testata  e dettaglio
	 * 
	 * La stampa TESF/RIGF viene saltata se v5rsp = spazi
	 */
	public void prtsf() {
		if (£V5r.£v5rds.£v5rsp.eq("")) {
			return;
		}

		// This works like prtse but uses indicator OB, so the header TESF repeats on its own
		// overflow cycle, separate from TESE and TESI.
		if (qPRT.qINOB.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TESF");
			qPRT.qINOB.eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qExcept("RIGF");
	}

	/**
	 * Print : spese di  i: testata  e dettaglio
	 * 
	 * La stampa TESI/RIGI viene saltata se v5rsp = spazi
	 */
	public void prtsi() {

		if (£V5r.£v5rds.£v5rsp.eq("")) {
			return;
		}

		// This works like prtse but uses indicator OC; each print routine owns one overflow
		// indicator, and sharing one would suppress the other routines' headers.
		if (qPRT.qINOC.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TESI");
			qPRT.qINOC.eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qExcept("RIGI");
	}

	/**
     *   *****************************************************************
     *   * edtdta  -  Edita Data                                         *
     *   *****************************************************************
     */
	public void edtdta() {

		// The date routine converts from *YYMD input to *DMY output using a "/" separator. The
		// date value and the result are exchanged through £Da8's own fields.
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*DMY");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8sp.eval("/");
		£Da8.£da8();
	}

	/**
	 * This holds five consecutive 5,2 fields at 5-byte steps, bytes 1 to 25.
	 */
	public static class C5T$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 1)
		public QDecimal t$c5ta;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 6)
		public QDecimal t$c5tb;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 11)
		public QDecimal t$c5tc;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 16)
		public QDecimal t$c5td;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 21)
		public QDecimal t$c5te;
	}
	
	/**
	 * Overlays start at byte 9 and leave gaps at 1 to 8 and 39 to 40. The positions must stay in
	 * step with whatever record this layout maps.
	 */
	public static class V58$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
	
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v58e;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v58f;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$v58g;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v58h;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v58i;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v58j;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v58k;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v58l;
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$v58m;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$v58n;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v58o;
		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$v58p;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v58q;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v58r;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter t$v58s;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v58t;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v58u;
		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v58a;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$v58b;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v58d;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$v58v;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v58w;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v58x;	
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$v58y;	
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v58z;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v581;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v582;
	}
}
