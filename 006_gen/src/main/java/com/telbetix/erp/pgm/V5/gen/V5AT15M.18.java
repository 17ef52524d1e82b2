package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3TNU £Tnu;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5T £V5t;
	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> m01_f;
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> m01_s;
	private MultiOperationData multiOperations;
	@DataDef(length = 2)
	private QCharacter popup_tiog;
	@DataDef(length = 10)
	private QCharacter popup_paog;
	@DataDef(length = 15)
	private QCharacter popup_cdog;
	@DataDef(length = 10)
	private QCharacter popup_tdoc;
	@DataDef(length = 15)
	private QCharacter popup_dori;
	@DataDef(length = 10)
	private QCharacter popup_ndoc;
	@DataDef(length = 10)
	private QCharacter popup_nord;
	@DataDef(length = 1)
	private QCharacter popup_in43;
	@DataDef(length = 1)
	private QCharacter prekit;
	@DataDef(length = 10)
	private QCharacter xv5pgf;
	@DataDef(length = 30000, varying = true)
	private QCharacter strpar;
	@DataDef(initialized = true)
	private V5AT15 v5at15;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$quan;
	@DataDef(precision = 5, packed = true)
	private QDecimal numops;
	@DataDef(precision = 5, packed = true)
	private QDecimal numopt;
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	@DataDef(length = 1)
	private QCharacter w$ordi;
	@DataDef(length = 1)
	private QCharacter olordi;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal sv5pqt;
	@DataDef(length = 10)
	private QCharacter agunfu;
	@DataDef(length = 1)
	private QCharacter ççnrqt;
	@DataDef(length = 1)
	private QCharacter ççvisq;
	@DataDef(length = 1)
	private QCharacter ççqtie;
	@DataDef(length = 1)
	private QCharacter ççesmo;
	@DataDef(length = 1)
	private QCharacter tippgm;
	@DataDef(length = 2)
	private QCharacter xytiog;
	@DataDef(length = 12)
	private QCharacter xypaog;
	@DataDef(length = 15)
	private QCharacter maxele;
	@DataDef(precision = 11, packed = true)
	private QDecimal operationCount;
	@DataDef(length = 11)
	private QCharacter aaa011;

	public void preint() {

		// WWTROT is cleared first so that when indicators 11 to 16 are all off, the WWCROT block
		// below is skipped.
		v5at15.wwtrot.eval("");
		// Chooses the swap set according to the active indicators
		if (qRPJ.qIN.get(11).b() || qRPJ.qIN.get(12).b()) {
			£Jax.£jaxswk.eval(m01_1);
			v5at15.wwtrot.eval("DO" + £V5.£v5pds.£v5pot.s());
		} else if (qRPJ.qIN.get(13).b() || qRPJ.qIN.get(14).b()) {
			£Jax.£jaxswk.eval(m01_2);
			if (qRPJ.qIN.get(13).b()) {
				v5at15.wwtrot.eval("AR");
			} else {
				v5at15.wwtrot.eval("D8*YYMD");
			}
		} else if (qRPJ.qIN.get(15).b() || qRPJ.qIN.get(16).b()) {
			£Jax.£jaxswk.eval(m01_3);
		}
		m01_f.eval(£Jax.£jaxswk);

		// Swap WWCROT
		if (!(v5at15.wwtrot.ne(""))) {
		} else {
			// Fetches the WWCROT column from the swap set chosen above; reached only when WWTROT
			// was set, that is when indicator 11, 12, 13 or 14 is on.
			$x.eval(m01_f.qLookup("WWCROT"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Dec.£dectp.eval("OG");
			£Dec.£decpa.eval("OG");
			£Dec.£deccd.eval(v5at15.wwtrot);
			£Dec.£dec();
			£Jax.£jaxdscol.£jaxctx.eval(£Dec.£decde);
			// The column keeps the object code as its code and takes the description decoded from
			// it as its text, so the header names the object type in use.
			£Jax.£jaxdscol.£jaxcog.eval(v5at15.wwtrot);
			// Column edits take effect only once the edited copy is written back into the same
			// swap slot; every block below repeats this read, modify, write-back pattern.
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		// Indicator 50 is on exactly when ççvisq is blank, and it picks which text WWQRES shows;
		// the two ifs below are exclusive, so one text is always applied.
		if (ççvisq.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(50).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(50).eval(Specials.OFF);
		}
		$x.eval(m01_f.qLookup("WWQRES"));
		£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			£Jax.£jaxdscol.£jaxctx.eval(int_.get(1));
		}
		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
			£Jax.£jaxdscol.£jaxctx.eval(int_.get(2));
		}
		£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);

		if (ççqtie.ne("")) {
			$x.eval(m01_f.qLookup("WWUNM1"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
			$x.eval(m01_f.qLookup("WWQT01"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		if (!(ççnrqt.eq("2"))) {
		} else {
			$x.eval(m01_f.qLookup("WWQT02"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		if (!(qRPJ.qIN.get(47).b())) {
		} else {
			$x.eval(m01_f.qLookup("WWOPER"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		if (ççesmo.ne("")) {
			$x.eval(m01_f.qLookup("WWESMO"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		if (prekit.ne("")) {
			$x.eval(m01_f.qLookup("WWCOEF"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		// With indicator 56 on, calagg runs with the SETFLDMAT function code, the material mode
		// and the current order before the columns are captured.
		if (qRPJ.qIN.get(56).eq(Specials.ON)) {
			£V5t.£v5tds.£v5tfm.movel("M");
			£V5t.£v5tds.£v5tor.movel(w$ordi);
			agunfu.movel("SETFLDMAT", true);
			calagg();
		}
		// xytiog and xypaog are filled with high values so that any real key compares lower than
		// them.
		xytiog.movel(Specials.HIVAL);
		xypaog.movel(Specials.HIVAL);

		// ESISTE UNA MULTI_ARTICOLO GIA SPECIFICATA?
		numopt.eval(numops);
		if (tippgm.ne(Specials.BLANKS)) {
			// maxele is filled with high values and then tippgm is placed on the left, so it sorts
			// above every key that starts with tippgm but below keys with a greater prefix. This
			// sets the upper bound of the scan.
			maxele.movel(Specials.HIVAL);
			maxele.movel(tippgm);
			£Rites.£ritst.movel("V5*OE", true);
			£Rites.£ritel.movel(tippgm, true);
			// The "S" mode positions the read on V5*OE at tippgm; each "L" call in the loop then
			// reads the next entry.
			£Rites.£ritrs.movel("S");
			£Rites.£rites();
			operationCount.eval(1);
			while (qRPJ.qRunnable()) {
				£Rites.£ritrs.movel("L");
				£Rites.£rites();
				// The scan stops at end of data (indicator 35) or at the first key past the tippgm
				// range.
				if (qRPJ.qIN.get(35).eq(Specials.ON) || £Rites.£ritel.gt(maxele)) {
					break;
				}
				numopt.plus(1);
				$x.eval(numopt);
				multiOperations.opr.get($x).movel(£Rites.£ritds, true);
				// The first 11 characters of the fetched line are moved right-aligned over the
				// entry that was just loaded left-aligned, so both parts share the same slot.
				aaa011.movel(£Rites.£ritli.qSubst(1, 11));
				multiOperations.opr.get($x).move(aaa011);
				operationCount.plus(1);
			}
		}
		// The read mode is cleared so that the next call does not continue this scan.
		£Rites.£ritrs.clear();
		// m01_s captures the swap set after every edit above; m01_f keeps the field names taken
		// before the edits.
		m01_s.eval(£Jax.£jaxswk);
	}

	// --------------------------
	// Close
	// --------------------------
	public void abba() {
		£Fun.£funms.eval("ABBA");
		g00out();
		// A CLOSE action is queued after the g00out output.
		£Jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"CLOSE\"/></Actions>");
		£Jax.£jax_add();
	}

	public void disqta() {
		// The QUAN( attribute is read from strpar and converted to a number; a zero or missing
		// value leaves the work list untouched.
		w$quan.eval(£Tnu.£tnup_a2n(£Jax.p_rxatt(strpar.s(), "QUAN(", " ", null, null).s()));
		if (w$quan.ne(0)) {

			// * RECUPERA ORDINE
			w$ordi.movel(olordi);
			// The current quantity is saved and restored around carwrk, so the requested quantity
			// applies to that single reload only.
			sv5pqt.eval(£V5.£v5pds.£v5pqt);
			£V5.£v5pds.£v5pqt.eval(w$quan);
			carwrk();
			£V5.£v5pds.£v5pqt.eval(sv5pqt);
		}
	}

	public void fzcomp() {
		// Indicators 80 and 81 act as a toggle: each press flips them and calls V5AT15C with FORZ
		// or RIPR. If neither is on, only carwrk runs.
		if (qRPJ.qIN.get(80).eq(Specials.ON)) {

			qRPJ.qIN.get(81).eval(Specials.ON);
			qRPJ.qIN.get(80).eval(Specials.OFF);
			agunfu.movel("FORZ", true);
			qRPJ.qCall("V5AT15C", new QData[0]);
		} else if (qRPJ.qIN.get(81).eq(Specials.ON)) {
			qRPJ.qIN.get(80).eval(Specials.ON);
			qRPJ.qIN.get(81).eval(Specials.OFF);
			agunfu.movel("RIPR", true);
			qRPJ.qCall("V5AT15C", new QData[0]);
		}
		carwrk();
	}

	// --------------------------
	// Rigenera Popup
	// --------------------------
	public void rig_pop() {
		popup_tiog.eval(£Jax.p_rxatt(strpar.s(), "POPUP_TIOG(", " ", null, null));
		popup_paog.eval(£Jax.p_rxatt(strpar.s(), "POPUP_PAOG(", " ", null, null));
		popup_cdog.eval(£Jax.p_rxatt(strpar.s(), "POPUP_CDOG(", " ", null, null));
		popup_tdoc.eval(£Jax.p_rxatt(strpar.s(), "POPUP_TDOC(", " ", null, null));
		popup_dori.eval(£Jax.p_rxatt(strpar.s(), "POPUP_DORI(", " ", null, null));
		popup_ndoc.eval(£Jax.p_rxatt(strpar.s(), "POPUP_NDOC(", " ", null, null));
		popup_nord.eval(£Jax.p_rxatt(strpar.s(), "POPUP_NORD(", " ", null, null));
		popup_in43.eval(£Jax.p_rxatt(strpar.s(), "POPUP_IN43(", " ", null, null));
		// Costruisco i comandi per rigenerare la popup
		if (popup_in43.ne("")) {
			£Jax.£jaxdsogg.£jaxt1.eval("VO");
			£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
			£Jax.£jaxdsogg.£jaxop.eval("F(EXD;*SCO;) 2(MB;SCP_SCH;V5AT15M) 4(;;V5AT15_VIS_INC) P(NRR0([POPUP.WWNRR0])) G(DLGR)");
			£Jax.£jaxdsogg.£jaxd1.eval(int_.get(7).qTrim());
			£Jax.£jaxdsogg.£jaxic.eval("i=\"VO;COD_VER;000001\"");
			£Jax.£jax_addo();
		}
		£Jax.£jaxdsogg.£jaxt1.eval("VO");
		£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		£Jax.£jaxdsogg.£jaxd1.eval(int_.get(8).qTrim());
		£Jax.£jaxdsogg.£jaxop.eval("A(V5DO15XX;GES.STD;02) " + "1(DO;" + £V5.£v5pds.£v5ptd.qTrim().s() + ";"
				+ £V5.£v5pds.£v5pnd.qTrim().s() + ") " + "G(DLG) NOTIFY(CARWRK)");
		£Jax.£jaxdsogg.£jaxic.eval("i=\"VO;COD_VER;000112\"");
		£Jax.£jax_addo();
		£Jax.£jaxdsogg.£jaxt1.eval("VO");
		£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		£Jax.£jaxdsogg.£jaxop.eval("F(EXD;*SCO;) 1(" + popup_tiog.qTrim().s() + ";" + popup_paog.qTrim().s() + ";"
				+ popup_cdog.qTrim().s() + ")" + " G(DLG)");
		£Dec.£dectp.eval("OG");
		£Dec.£decpa.eval("OG");
		// The object type and parameter are decoded together, so the description matches the
		// concatenated tiog and paog code.
		£Dec.£deccd.eval(popup_tiog.s() + popup_paog.s());
		£Dec.£dec();
		£Jax.£jaxdsogg.£jaxd1.eval(int_.get(9).qTrim().s() + " " + £Dec.£decde.s());
		£Jax.£jaxdsogg.£jaxic.eval("i=\"" + popup_tiog.qTrim().s() + ";" + popup_paog.qTrim().s() + ";"
				+ popup_cdog.qTrim().s() + "\"");
		£Jax.£jax_addo();
		// The availability entry is offered only for AR objects; a blank group defaults to "**".
		if (popup_tiog.eq("AR")) {
			if (£V5.£v5pds.£v5pgf.ne("")) {
				xv5pgf.eval(£V5.£v5pds.£v5pgf);
			} else {
				xv5pgf.eval("**");
			}
			£Jax.£jaxdsogg.£jaxt1.eval("VO");
			£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
			£Jax.£jaxdsogg.£jaxd1.eval(int_.get(10).qTrim());
			£Jax.£jaxdsogg.£jaxop.eval("F(EXD;*SCO;) 1(" + popup_tiog.qTrim().s() + ";" + popup_paog.qTrim().s() + ";"
					+ popup_cdog.qTrim().s() + ") " + "2(MB;SCP_SCH;M5DISP_GFA) " + "P(FUNZ(OGE) EIM(2)) "
					+ "INPUT(GF(" + xv5pgf.qTrim().s() + "))" + " FA([POPUP.WDOPER])"
					+ " ET([POPUP.WDTENT]) EK([POPUP.WDCENT]) " + " CM([POPUP.WDCOMM]) " + " CF([POPUP.WDCONF]) "
					+ " EM([POPUP.WDESMO]) ) G(DLG)");
			£Jax.£jaxdsogg.£jaxic.eval("i=\"TA;B£AMO;M5DISP\"");
			£Jax.£jax_addo();
		}
		£Jax.£jaxdsogg.£jaxt1.eval("VO");
		£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		£Jax.£jaxdsogg.£jaxd1.eval(int_.get(11).qTrim());
		£Jax.£jaxdsogg.£jaxop.eval("F(EXD;*SCO;) 1(DR;" + popup_tdoc.qTrim().s() + ";" + popup_dori.qTrim().s() + ") "
				+ "G(DLG)");
		£Jax.£jaxdsogg.£jaxic.eval("i=\"DR;" + popup_tdoc.qTrim().s() + ";" + popup_dori.qTrim().s() + "\"");
		£Jax.£jax_addo();
		£Jax.£jaxdsogg.£jaxt1.eval("VO");
		£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		£Jax.£jaxdsogg.£jaxd1.eval(int_.get(12).qTrim());
		£Jax.£jaxdsogg.£jaxop.eval("A(V5DO15YX;GES.STD;05) 1(DR;" + popup_tdoc.qTrim().s() + ";"
				+ popup_dori.qTrim().s() + ") " + "G(DLG)");
		£Jax.£jaxdsogg.£jaxic.eval("i=\"VO;COD_VER;000115\"");
		£Jax.£jax_addo();

		£Jax.£jaxdsogg.£jaxt1.eval("VO");
		£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		£Jax.£jaxdsogg.£jaxd1.eval(int_.get(13).qTrim());
		£Jax.£jaxdsogg.£jaxop.eval("A(V5DO15XX;GES.STD;05) 1(DO;" + popup_tdoc.qTrim().s() + ";"
				+ popup_ndoc.qTrim().s() + ") " + "G(DLG)");
		£Jax.£jaxdsogg.£jaxic.eval("i=\"VO;COD_VER;000115\"");
		£Jax.£jax_addo();
		// The order entry is added only when an order number was passed.
		if (popup_nord.ne("")) {
			£Jax.£jaxdsogg.£jaxt1.eval("VO");
			£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
			£Jax.£jaxdsogg.£jaxd1.eval(int_.get(14).qTrim());
			£Jax.£jaxdsogg.£jaxop.eval("F(EXD;*SCO;) 1(OR;;" + popup_nord.qTrim().s() + ") " + "G(DLG)");
			£Jax.£jaxdsogg.£jaxic.eval("i=\"OR;;" + popup_nord.qTrim().s() + "\"");
			£Jax.£jax_addo();

		}
	}
}
