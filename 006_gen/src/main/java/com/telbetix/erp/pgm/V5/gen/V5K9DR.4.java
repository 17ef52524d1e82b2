package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5K9DR")
public class V5K9DR extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3DEC £Dec;
	private V5RDOC0F v5rdoc;
	@DataDef(length = 1)
	private QCharacter exit;
	@DataDef(length = 35)
	private QCharacter stato;
	@DataDef(precision = 5, packed = true)
	private QDecimal $i;
	@DataDef(precision = 5, packed = true)
	private QDecimal $t;
	@DataDef(precision = 5, packed = true)
	private QDecimal $tr;
	@DataDef(length = 15)
	private QCharacter $$ogge;
	@DataDef(length = 60)
	private QCharacter $$vari;
	@DataDef(length = 100)
	private QCharacter $$varx;
	@DataDef(dimension = 500, length = 4)
	private QArray<QCharacter> swksez;
	@DataDef(length = 60)
	private QCharacter txt;
	@DataDef(dimension = 1, length = 80, values = "Stato")
	private QArray<QCharacter> £çtr;
	@DataDef(length = 4)
	private QCharacter oldmet;
	@DataDef(length = 4)
	private QCharacter titolo;

	public void fcru() {
		oldmet.clear();
		£Jax.£jaxswk.eval(swkcru);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		$t.clear();
		$i.clear();

		$i.eval(1);
		// Copies columns 41-44 of each filled idrtx entry into swksez, stopping at the first blank
		// entry, so the lookups below search only the section codes that idrtx actually holds.
		while (qRPJ.qRunnable() && $i.le(qRPJ.qElem(idrtx)) && !idrtx.get($i).eq(" ")) {
			swksez.get($i).eval(idrtx.get($i).qSubst(41, 4));
			$i.eval($i.i() + 1);
		}

		$i.eval(1);
		// Walks idr from entry 1 and stops at the first blank entry or after 500 entries. A run
		// with no filled idr entries skips straight to closing the row set.
		while (qRPJ.qRunnable() && $i.le(500) && !idr.get($i).eq(" ")) {
			rswkele();
			// A new title row is started only when the code in columns 41-44 differs from the
			// previous entry's, or on the first entry, where oldmet is still blank from the clear
			// above.
			if (idr.get($i).qSubst(41, 4).ne(oldmet) || oldmet.eq("")) {
				// By default the title counter advances by one. For the listed section codes it is
				// replaced by that code's position in swksez, so those titles follow the order of
				// idrtx rather than the order of idr.
				$t.eval($t.i() + 1);
				titolo.clear();
				if (idr.get($i).qSubst(41, 4).eq("SEZU")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					// $tr starts at 1 so the lookup scans swksez from its first element. Indicator
					// 42 receives the found flag, which nothing in this method reads.
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZV")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZW")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZX")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZY")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZZ")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZB")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZC")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZD")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZE")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZF")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZG")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZH")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZI")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZJ")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZK")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZL")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZM")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZN")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZO")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZP")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZQ")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZR")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				}
				// $t picks the idrtx entry whose columns 1-40 give the title text, so $t must stay
				// within the filled idrtx entries.
				txt.eval(idrtx.get($t).qSubst(1, 40));
				// Only a first title with code SEZA gets the extra status suffix built from the
				// document fields and stato.
				if ($t.eq(1) && idr.get($i).qSubst(41, 4).eq("SEZA"))
					txt.eval(txt.qTrim().s() + " " + £Uib.£uibds.£uibk1.qTrim().s() + " " + £çtr.get(1).qTrim().s()
							+ ": " + v5rdoc.rçlive.qTrim().s() + "/" + v5rdoc.rçstat.qTrim().s() + " " + stato.qTrim().s());
			}
			// Indicator 55 is reset before each test so a value left over from the previous entry
			// cannot skip this one.
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.OFF);
			tst_sez();
			// When tst_sez sets indicator 55, the entry is not decoded or written, but oldmet is
			// still updated so the title logic stays in step.
			if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
				oldmet.eval(idr.get($i).qSubst(41, 4));
			} else {
				£Dec.£decr1.clear();
				£Dec.£decin.clear();
				$$varx.clear();
				// Columns 51-70 name the object, and everything from column 71 on names the value.
				// Each part is resolved through rvar_dr before it is used.
				$$vari.eval(idr.get($i).qSubst(51, 20));
				rvar_dr();
				$$ogge.eval($$vari);
				$$vari.eval(idr.get($i).qSubst(71));
				rvar_dr();
				// The object is split so that its first two characters give the type and the rest
				// gives the parameter for the decode call.
				£Dec.£dectp.eval($$ogge.qSubst(1, 2));
				£Dec.£decpa.eval($$ogge.qSubst(3));
				£Dec.£deccd.eval($$vari);
				// For the R§CDOG field only, the decode call is given "S" in £decr1, which is
				// cleared again for every other entry.
				if (idr.get($i).qSubst(71).eq("R§CDOG"))
					£Dec.£decr1.eval("S");
				£Dec.£dec();
				tst_rig();
				if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
					oldmet.eval(idr.get($i).qSubst(41, 4));
				} else {
					com_rig();
					// A blank exit writes the row directly, and any other value hands it to
					// ric_ext instead.
					if (exit.eq(" ")) {
						wri_k9();
					} else {
						ric_ext();
					}
					oldmet.eval(idr.get($i).qSubst(41, 4));
				}
			}
			$i.plus(1);
		}
		// The row set is closed once, after the loop, whether or not any rows were written.
		£Jax.£jax_arig_f();
		com_set();
	}
}
