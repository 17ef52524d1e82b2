package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3PCT;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3PCT £Pct;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3V5A £V5a;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3RITES £Rites;

	@DataDef(dimension=40, length=2)
	private QArray<QCharacter> b£y;

	@DataDef(dimension=100, length=62)
	private QArray<QCharacter> $st;

	@DataDef(dimension=100, length=62)
	private QArray<QCharacter> $sr;

	@DataDef(dimension=100, length=62)
	private QArray<QCharacter> $tr;

	@DataDef(dimension=10, length=80, values={"Stampa documenti", "Numero", "per conferma", "fatturazione", "di spedizione"})
	private QArray<QCharacter> txt;

	@DataDef(initialized=true)
	private ua3UFMT0 £ufmt0;

	@DataDef(initialized=true, length=300)
	private ua3MDVTO £mdvto;

	private DSXua3C dsx£c;

	@DataDef(length=100)
	private V5D$DS v5d$ds;

	@DataDef(length=100)
	private V5A$DS v5a$ds;

	@DataDef(length=100)
	private V51$DS v51$ds;

	@DataDef(length=100)
	private Bua3Y$DS b£y$ds;

	@DataDef(length=20)
	private QCharacter nomdoc;

	@DataDef(length=20)
	private QCharacter tipogg;

	@DataDef(length=20)
	private QCharacter sezint;

	@DataDef(length=20)
	private QCharacter indspe;

	@DataDef(length=20)
	private QCharacter datat1;

	@DataDef(length=20)
	private QCharacter datat2;

	@DataDef(length=20)
	private QCharacter datar1;

	@DataDef(length=20)
	private QCharacter datar2;

	/**
	 * Three packed digits are enough for the row counter, which reaches 51.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal k;

	@DataDef(length=3)
	private QCharacter aaa003;

	/**
	 * Reads the DPA control for the document type and sends £pctms to £Dms when indicator 35 comes
	 * back ON.
	 */
	public void ctrpct() {
		£Pct.£pctfu.movel("DPA", true);
		// Type 1 or 2 maps to _VT, 3 to _VR and 4 to _VJ. Any other value leaves £pctms as an
		// earlier call set it.
		if (£mdvto.w$tist.eq("1") || £mdvto.w$tist.eq("2")) {
			£Pct.£pctms.movel("_VT", true);
		} else {
			if (£mdvto.w$tist.eq("3")) {
				£Pct.£pctms.movel("_VR", true);
			} else {
				if (£mdvto.w$tist.eq("4")) {
					£Pct.£pctms.movel("_VJ", true);
				}
			}
		}
		£Pct.£pct();
		// Indicators 49, 60 and 63 are only switched on here, never off.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			qRPJ.qIN.get(49).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsme.movel(£Pct.£pctms);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsc2();
		}
		// Parameters are taken only when the first £pc1 element is not blank. The second element
		// goes to £ufmt0.
		if (£Pct.£pc1.get(1).ne(Specials.BLANKS)) {
			£mdvto.wçpara.movel(£Pct.£pc1.get(1), true);
			£ufmt0.w£para.movel(£Pct.£pc1.get(2), true);
		}
	}

	/**
	 * Looks up the descriptive texts for the document, then builds the arrays $st, $sr and $tr
	 * from sct, scr and tri.
	 */
	public void ctf01() {
		£Rites.£ritst.movel("V5A", true);
		£Rites.£ritst.move(v5d$ds.t$v5ds);
		£Rites.£ritel.movel(v5d$ds.t$v5dd, true);
		£Rites.£rites();
		// When indicator 35 is ON the record is cleared instead of loaded, so no data from an
		// earlier call remains.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v5a$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v5a$ds.movel(£Rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			nomdoc.movel(£Rites.£ritds, true);
		}
		// The V5B read keys on t$v5aa from the V5A record, so it runs only when that read left
		// indicator 35 OFF.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£Rites.£ritst.movel("V5B", true);
			£Rites.£ritel.movel(v5a$ds.t$v5aa, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				tipogg.movel(£Rites.£ritds, true);
			}
		}
		£Rites.£ritst.movel("BRE", true);
		£Rites.£ritel.movel(v5d$ds.t$v5d2, true);
		£Rites.£rites();
		// When indicator 35 is ON, sezint keeps its previous value rather than being cleared;
		// indspe below behaves the same way.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			sezint.movel(£Rites.£ritds, true);
		}
		// £ritst is still "BRE" here, so this second read uses the same table with another key.
		£Rites.£ritel.movel(v5d$ds.t$v5d1, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			indspe.movel(£Rites.£ritds, true);
		}
		£Rites.£ritst.movel("B£Y", true);
		£Rites.£ritel.movel(v5d$ds.t$v5dx, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			b£y$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			b£y$ds.movel(£Rites.£ritli);
		}
		// Both B£Y passes run the same sequence. The first fills datat1 and datat2 from £5b
		// elements 2 and 3. The second fills datar1 and datar2 from elements 8 and 9.
		£kcb£y();
		£V5.£v5pds.£v5pr5.movel(b£y.get(5), true);
		£Fun.£funfu.movel("DE", true);
		£V5a.£v5a();
		datat1.movel(£V5a.£5b.get(2), true);
		datat2.movel(£V5a.£5b.get(3), true);
		£Rites.£ritst.movel("B£Y", true);
		£Rites.£ritel.movel(v5d$ds.t$v5dy, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			b£y$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			b£y$ds.movel(£Rites.£ritli);
		}
		£kcb£y();
		£V5.£v5pds.£v5pr5.movel(b£y.get(5), true);
		£Fun.£funfu.movel("DE", true);
		£V5a.£v5a();
		datar1.movel(£V5a.£5b.get(8), true);
		datar2.movel(£V5a.£5b.get(9), true);
		// Replace the &nn placeholders of the text rows with the document data
		$st.movel(sct);
		k.eval(1);
		// Only rows 1 to 50 are rewritten; rows 51 to 100 keep what the bulk copy above put there.
		// The loop also ends early once qRunnable turns false.
		for(;qRPJ.qRunnable() && k.le(50);) {
			aaa003.move(sct.get(k), true);
			// The row is reloaded into dsx£c on each pass, so any field a branch does not set
			// keeps the row's own text.
			dsx£c.movel((QString) sct.get(k), true);
			if (aaa003.eq("&01")) {
				// With nomdoc "ABC" this gives "Numero ABC", with one blank between the two parts.
				dsx£c.£cdesc.cat(txt.get(2), nomdoc, 1, true);
			} else if (aaa003.eq("&02") || aaa003.eq("&03")) {
			} else if (aaa003.eq("&04")) {
				dsx£c.£cdesc.movel(datat1, true);
			} else if (aaa003.eq("&05")) {
				dsx£c.£cdesc.movel(datat2, true);
			} else if (aaa003.eq("&06")) {
				dsx£c.£cdesc.movel(sezint, true);
			} else if (aaa003.eq("&07")) {
				dsx£c.£cdesc.cat(indspe, txt.get(3), 1, true);
			} else if (aaa003.eq("&08")) {
				dsx£c.£cdesc.cat(indspe, txt.get(4), 1, true);
			} else if (aaa003.eq("&09")) {
			} else if (aaa003.eq("&10")) {
				dsx£c.£cdesc.cat(indspe, txt.get(5), 1, true);
			} else if (aaa003.eq("&11") && qRPJ.qBox("ABCDE").qScan(v5d$ds.t1v5dc).gt(0) && v51$ds.t$v51s.ne("")) {
				dsx£c.£cdecc.eval(v51$ds.t$v51s);
				dsx£c.£cdecp.eval(v51$ds.t$v51t);
			} else if (aaa003.eq("&11") && qRPJ.qBox("123456").qScan(v5d$ds.t1v5dc).gt(0) && v51$ds.t$v51u.ne("")) {
				dsx£c.£cdecc.eval(v51$ds.t$v51u);
				dsx£c.£cdecp.eval(v51$ds.t$v51z);
			} else if (aaa003.eq("&11")) {
				dsx£c.£cdecc.eval("DI");
				dsx£c.£cdecp.eval("");
			}
			// A blank description means no placeholder filled it, so the row is copied back
			// unchanged.
			if (dsx£c.£cdesc.ne(Specials.BLANKS)) {
				$st.get(k).movel(dsx£c, true);
			} else {
				$st.get(k).movel(sct.get(k), true);
			}
			k.plus(1);
		}
		$sr.movel(scr);
		k.eval(1);
		for(;qRPJ.qRunnable() && k.le(50);) {
			aaa003.move(scr.get(k), true);
			dsx£c.movel((QString) scr.get(k), true);
			if (aaa003.eq("&01")) {
				dsx£c.£cdesc.cat(txt.get(2), nomdoc, 1, true);
			} else if (aaa003.eq("&02")) {
			} else if (aaa003.eq("&03")) {
				dsx£c.£cdesc.movel(tipogg, true);
			} else if (aaa003.eq("&04")) {
				dsx£c.£cdesc.movel(datar1, true);
			} else if (aaa003.eq("&05")) {
				dsx£c.£cdesc.movel(datar2, true);
			} else if (aaa003.eq("&06")) {
				dsx£c.£cdesc.movel(sezint, true);
			} else if (aaa003.eq("&07") || aaa003.eq("&08")) {
			} else if (aaa003.eq("&09")) {
			}
			if (dsx£c.£cdesc.ne(Specials.BLANKS)) {
				$sr.get(k).movel(dsx£c);
			} else {
				$sr.get(k).movel(scr.get(k), true);
			}
			k.plus(1);
		}
		$tr.movel(tri);
		k.eval(1);
		for(;qRPJ.qRunnable() && k.le(50);) {
			aaa003.move(tri.get(k), true);
			dsx£c.movel((QString) tri.get(k), true);
			if (aaa003.eq("&01")) {
				dsx£c.£cdesc.cat(txt.get(2), nomdoc, 1, true);
			} else if (aaa003.eq("&03")) {
				dsx£c.£cdesc.movel(tipogg, true);
			} else if (aaa003.eq("&04")) {
				dsx£c.£cdesc.movel(datar1, true);
			} else if (aaa003.eq("&05")) {
				dsx£c.£cdesc.movel(datar2, true);
			} else if (aaa003.eq("&06")) {
				dsx£c.£cdesc.movel(sezint, true);
			} else if (aaa003.eq("&07")) {
				dsx£c.£cdesc.cat(indspe, txt.get(3), 1, true);
			} else if (aaa003.eq("&08")) {
				dsx£c.£cdesc.cat(indspe, txt.get(4), 1, true);
			} else if (aaa003.eq("&09")) {
			} else if (aaa003.eq("&11") && qRPJ.qBox("ABCDE").qScan(v5d$ds.t1v5dc).gt(0) && v51$ds.t$v51s.ne("")) {
				dsx£c.£cdecc.eval(v51$ds.t$v51s);
				dsx£c.£cdecp.eval(v51$ds.t$v51t);
			} else if (aaa003.eq("&11") && qRPJ.qBox("123456").qScan(v5d$ds.t1v5dc).gt(0) && v51$ds.t$v51u.ne("")) {
				dsx£c.£cdecc.eval(v51$ds.t$v51u);
				dsx£c.£cdecp.eval(v51$ds.t$v51z);
			} else if (aaa003.eq("&11")) {
				dsx£c.£cdecc.eval("DI");
				dsx£c.£cdecp.eval("");
			}
			if (dsx£c.£cdesc.ne(Specials.BLANKS)) {
				$tr.get(k).movel(dsx£c);
			} else {
				$tr.get(k).movel(tri.get(k), true);
			}
			k.plus(1);
		}
	}

}
