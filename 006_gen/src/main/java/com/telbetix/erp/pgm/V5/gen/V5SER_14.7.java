package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_14")
public class V5SER_14 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3UIB £Uib;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;

	@DataDef(length = 2560)
	private QCharacter strsql;
	@DataDef(length = 2560)
	private QCharacter strfld;
	@DataDef(length = 10)
	private QCharacter cndfil;
	@DataDef(length = 800)
	private QCharacter cndjoi;
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(precision = 7, packed = true)
	private QDecimal $b;
	@DataDef(dimension = 10, length = 25)
	private QArray<QCharacter> spar;
	@DataDef(dimension = 8, length = 10)
	private QArray<QCharacter> sdimc;
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> smisv;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> wcod;
	@DataDef(dimension = 8, length = 35)
	private QArray<QCharacter> wdes;
	private DSRFX dsrfx;

	@DataDef(length = 2560)
	private QCharacter strsqlrfx;
	@DataDef(dimension = 4, length = 35)
	private QArray<QCharacter> sdimrfx;
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> stotrfx;
	@DataDef(length = 10)
	private QCharacter rfxcnddet;
	@DataDef(precision = 7, packed = true)
	private QDecimal $pr_pag;
	private QIndicator $in_pag;
	@DataDef(precision = 4, value = "5000", constant = true)
	private Integer $ri_pag;
	@DataDef(length = 1)
	private QCharacter $tipsta;
	@DataDef(length = 2)
	private QCharacter aaa002;
	@DataDef(length = 10)
	private QCharacter tipemi;
	@DataDef(precision = 2, packed = true)
	private QDecimal nnn020;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_14_2;

	public void frfxdat() {

		// *---------------------------------------------------------------------------------------------------------------------------
		// * Caricamento indicatori modello

		rfxcnddet.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Det(", " ", null, null));

		// *---------------------------------------------------------------------------------------------------------------------------
		// * Inizializzazione indicatori modello

		add_cov();
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Ricerca riferimenti citra pgm
		if (!((QIndicator) qRPJ.qIN.get(43)).b()) {
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Ricerca riferimenti citra pgm
			strsql.eval("SELECT ");

			strfld.clear();
			$a.eval(1);
			// Exactly six dimension columns are always selected, and a blank sdimc entry becomes a
			// literal ' '. This keeps the fetched columns lined up with rfxc01..rfxc06 by
			// position. For example, with only sdimc(1) = "A.X", strfld becomes "A.X, ' ', ' ', '
			// ', ' ', ' ',". The trailing comma lets the SUM columns follow directly.
			while (qRPJ.qRunnable() && $a.le(6)) {
				if (((QCharacter) sdimc.get($a)).ne(" ")) {
					strfld.eval(strfld.qTrim().s() + " " + ((QCharacter) sdimc.get($a)).qTrim().s() + ",");
				} else {
					strfld.eval(strfld.qTrim().s() + " ' ',");
				}
				$a.eval($a.i() + 1);
			}

			strsql.eval(strsql.qTrim().s() + " " + strfld.qTrim().s());

			strsql.eval(strsql.qTrim().s() + " " + "SUM(D6QT01), " + "SUM(D6IMNE) ");

			strsql.eval(strsql.qTrim().s() + " " + " FROM " + cndfil.qTrim().s() + " " + cndjoi.qTrim().s());

//* *---------------------------------------------------------------------------------------------------------------------------
//* * Composizione SQL
			pre_flt();
//* *---------------------------------------------------------------------------------------------------------------------------
//* * Composizione SQL
			strsql.eval(strsql.qTrim().s() + " GROUP BY ");

			// The same column list is written for GROUP BY and for ORDER BY, so rows arrive sorted
			// on the grouping key. The key-change test in the read loop depends on that order.
			pre_gru();
			strsql.eval(strsql.qTrim().s() + " ORDER BY ");

			pre_gru();
			strsqlrfx.eval(strsql);

			opn_sql();
			// scelta opzioni di emissione

			£Jax.£jax_agri_i();

			// The "TOT" header is emitted only outside detail mode. tipemi is cleared again right
			// after gri_dim.
			if (rfxcnddet.ne("Yes")) {
				// *---------------------------------------------------------------------------------------------------------------------------
				// * Emetto record di testata "Json id dimensione"
				tipemi.eval("TOT");
				// *---------------------------------------------------------------------------------------------------------------------------
			}
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Emetto record "Json id dimensione"
			gri_dim();

			tipemi.clear();

			// Any type other than "A" or "B" uses the same column set as "A".
			if ($tipsta.eq("A")) {
				£Jax.£jaxswk.eval(swkrfxdata);
			} else if ($tipsta.eq("B")) {
				£Jax.£jaxswk.eval(swkrfxdatb);
			} else {
				£Jax.£jaxswk.eval(swkrfxdata);
			}

			$a.eval(1);
			// Column definitions are read until the end of the array or the first all-blank entry.
			// Anything after a blank entry is never emitted.
			while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(£Jax.£jaxswk)) && !((QCharacter) £Jax.£jaxswk.get($a)).eq(RPJProgramSupport.Specials.BLANKS)) {
				// A placeholder "&PERnn" covers six characters, and the two digits start four
				// positions after the "&". For example, "&PER03" gives aaa002 = "03", and those
				// six characters are replaced by spar(3). Codes outside "01".."05" are replaced
				// with blanks.
				$b.eval(((QCharacter) £Jax.£jaxswk.get($a)).qScan("&PER0"));
				if ($b.gt(0)) {
					aaa002.eval(((QCharacter) £Jax.£jaxswk.get($a)).qSubst($b.i() + 4, 2));
					if (aaa002.ge("01") && aaa002.le("05")) {
						nnn020.move(aaa002);
						((QCharacter) £Jax.£jaxswk.get($a)).qSubst($b, 6).eval((QString) spar.get(nnn020));
					} else {
						((QCharacter) £Jax.£jaxswk.get($a)).qSubst($b, 6).eval("");
					}
				}
				£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get($a));
				£Jax.£jax_acol();
				$a.eval($a.i() + 1);
			}
			£Jax.£jax_agri_f();
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Azzero totali dettaglio
			stotrfx.clear();
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Azzero array dimensioni e muovo valore hival
			sdimrfx.eval(RPJProgramSupport.Specials.HIVAL);
		}
		// *---------------------------------------------------------------------------------------------------------------------------
		£Jax.£jax_arig_i();
		£mu_v5ser_14_2.eval(1);

		// With indicator 43 on, no query is built here. Reading goes on from c1 as it stands, and
		// the saved key and totals are kept.
		while (qRPJ.qRunnable()) {
			// Totals for the group still open are emitted after the loop, whether it ended at end
			// of data, on error, or at the page limit.
			c1.next(dsrfx);
			// SQLCODE 100 (no more rows) and any negative SQLCODE both close the cursor and end
			// reading.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				c1.close();
				break;
			}
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Controlla se la chiave e' cambiata

			if (((QCharacter) sdimrfx.get(1)).ne(dsrfx.rfxc01) || ((QCharacter) sdimrfx.get(2)).ne(dsrfx.rfxc02) || ((QCharacter) sdimrfx.get(3)).ne(dsrfx.rfxc03) || ((QCharacter) sdimrfx.get(4)).ne(dsrfx.rfxc04)) {
				// *---------------------------------------------------------------------------------------------------------------------------
				if (((QCharacter) sdimrfx.get(1)).ne(RPJProgramSupport.Specials.HIVAL)) {
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Emissione totali
					emi_tot_rfx();
				}
				// *---------------------------------------------------------------------------------------------------------------------------
				// * Azzero totali
				stotrfx.clear();
				// *---------------------------------------------------------------------------------------------------------------------------
				// * Salvo nuova chiave
				((QCharacter) sdimrfx.get(1)).eval(dsrfx.rfxc01);
				((QCharacter) sdimrfx.get(2)).eval(dsrfx.rfxc02);
				((QCharacter) sdimrfx.get(3)).eval(dsrfx.rfxc03);
				((QCharacter) sdimrfx.get(4)).eval(dsrfx.rfxc04);
				// *---------------------------------------------------------------------------------------------------------------------------
			}
			// * Valutare dsfxt. se contiene i valori
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Movimento su indice dettaglio i valori
			((QCharacter) wcod.get(1)).eval(dsrfx.rfxc01);
			((QCharacter) wcod.get(2)).eval(dsrfx.rfxc02);
			((QCharacter) wcod.get(3)).eval(dsrfx.rfxc03);
			((QCharacter) wcod.get(4)).eval(dsrfx.rfxc04);
			((QCharacter) wcod.get(5)).eval(dsrfx.rfxc05);
			((QCharacter) wcod.get(6)).eval(dsrfx.rfxc06);
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Movimento valori su dettaglio
			smisv.clear();
			// Rows outside the selected ranges skip the summing below
			rowCheck: {
				// *---------------------------------------------------------------------------------------------------------------------------
				// * Rifatturato
				if ($tipsta.eq("A")) {
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Controllo stato
					if (!((((QCharacter) wcod.get(6)).ge((QString) spar.get(4)) && ((QCharacter) wcod.get(6)).le((QString) spar.get(1))) || (((QCharacter) wcod.get(6)).ge((QString) spar.get(5)) && ((QCharacter) wcod
							.get(6)).le((QString) spar.get(2))) || (((QCharacter) wcod.get(6)).ge((QString) spar.get(6)) && ((QCharacter) wcod.get(6)).le((QString) spar.get(3))))) {
						break rowCheck;
					}
					// *---------------------------------------------------------------------------------------------------------------------------
					// * NC di rifatturato
					((QIndicator) qRPJ.qIN.get(97)).eval(((QCharacter) wcod.get(5)).eq("01"));
					// Each of the three ranges runs from a lower bound in spar(4..6) to an upper
					// bound in spar(1..3). The ranges are tested independently, so a status inside
					// overlapping ranges fills several slots. Rows with dimension 5 = "01" go to
					// the odd slots, and all others to the even slots.
					if (((QCharacter) wcod.get(6)).ge((QString) spar.get(4)) && ((QCharacter) wcod.get(6)).le((QString) spar.get(1))) {
						if (((QIndicator) qRPJ.qIN.get(97)).eq(RPJProgramSupport.Specials.ON)) {
							((QDecimal) smisv.get(1)).eval(dsrfx.rfxv02);
						}

						if (((QIndicator) qRPJ.qIN.get(97)).eq(RPJProgramSupport.Specials.OFF)) {
							((QDecimal) smisv.get(2)).eval(dsrfx.rfxv02);
						}
					}
					if (((QCharacter) wcod.get(6)).ge((QString) spar.get(5)) && ((QCharacter) wcod.get(6)).le((QString) spar.get(2))) {
						if (((QIndicator) qRPJ.qIN.get(97)).eq(RPJProgramSupport.Specials.ON)) {
							((QDecimal) smisv.get(3)).eval(dsrfx.rfxv02);
						}
						if (((QIndicator) qRPJ.qIN.get(97)).eq(RPJProgramSupport.Specials.OFF)) {
							((QDecimal) smisv.get(4)).eval(dsrfx.rfxv02);
						}
					}
					if (((QCharacter) wcod.get(6)).ge((QString) spar.get(6)) && ((QCharacter) wcod.get(6)).le((QString) spar.get(3))) {
						if (((QIndicator) qRPJ.qIN.get(97)).eq(RPJProgramSupport.Specials.ON)) {
							((QDecimal) smisv.get(5)).eval(dsrfx.rfxv02);
						}
						if (((QIndicator) qRPJ.qIN.get(97)).eq(RPJProgramSupport.Specials.OFF)) {
							((QDecimal) smisv.get(6)).eval(dsrfx.rfxv02);
						}
					}
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Rifatturabile
				} else {
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Controllo stato
					if ($tipsta.eq("B")) {
						// Type "B" keeps only rows whose status lies in spar(5)..spar(1) and whose
						// first dimension lies in "EA".."VA" or "40".."90". These are character
						// comparisons, not numeric ones.
						if (!(((QCharacter) wcod.get(6)).ge((QString) spar.get(5)) && ((QCharacter) wcod.get(6)).le((QString) spar.get(1)))
								|| !((((QCharacter) wcod.get(1)).ge("EA") && ((QCharacter) wcod.get(1)).le("VA")) || (((QCharacter) wcod.get(1)).ge("40") && ((QCharacter) wcod.get(1)).le("90")))) {
							break rowCheck;
						}
						// Ranges are tested in this order, so each row lands in one slot only:
						// below spar(4) goes to 1, below spar(3) to 2, below spar(2) to 3, and up
						// to spar(1) to 4.
						if (((QCharacter) wcod.get(6)).lt((QString) spar.get(4))) {
							((QDecimal) smisv.get(1)).eval(dsrfx.rfxv01);
						} else if (((QCharacter) wcod.get(6)).lt((QString) spar.get(3))) {
							((QDecimal) smisv.get(2)).eval(dsrfx.rfxv01);
						} else if (((QCharacter) wcod.get(6)).lt((QString) spar.get(2))) {
							((QDecimal) smisv.get(3)).eval(dsrfx.rfxv01);
						} else if (((QCharacter) wcod.get(6)).le((QString) spar.get(1))) {
							((QDecimal) smisv.get(4)).eval(dsrfx.rfxv01);
						}
					}
				}
				// *---------------------------------------------------------------------------------------------------------------------------
				// * Controllo se salvare o scrivere le somme
				((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.ON);
				// Indicator 35 stays on only if slots 1..6 are all zero. Such a row is neither
				// emitted nor summed. With any $tipsta other than "A" or "B", no slot is filled,
				// so every row ends here.
				$a.eval(1);
				while (qRPJ.qRunnable() && $a.le(6)) {
					if (((QDecimal) smisv.get($a)).ne(0)) {
						((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.OFF);
						break;
					}
					$a.eval($a.i() + 1);
				}
				if (!((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
					if (rfxcnddet.eq("Yes")) {
						// *---------------------------------------------------------------------------------------------------------------------------
						// * Emetto record sql
						$pr_pag.plus(1);

						// The row string is built only after ese_dec. It holds code|description|
						// for six dimensions and then the six values edited with "K". There is no
						// trailing pipe.
						ese_dec();
						// componiamo stringa solo se dobbiamo emettere e comunque lo facciamo unica volta a record letto

						£Jax.£jaxdsgen.£jaxcp.clear();
						$a.eval(1);
						while (qRPJ.qRunnable() && $a.le(6)) {
							£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + ((QCharacter) wcod.get($a)).qTrim().s() + "|" + ((QCharacter) wdes.get($a)).qTrim().s() + "|");
							$a.eval($a.i() + 1);
						}

						£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + qRPJ.qEditc((QNumeric) smisv.get(1), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) smisv.get(2), "K").qTrim().s() + "|"
								+ qRPJ.qEditc((QNumeric) smisv.get(3), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) smisv.get(4), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) smisv.get(5), "K").qTrim().s()
								+ "|" + qRPJ.qEditc((QNumeric) smisv.get(6), "K").qTrim().s());

						£Jax.£jax_arig();
						// *---------------------------------------------------------------------------------------------------------------------------
					}
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Sommo
					stotrfx.plus(smisv);
					// *---------------------------------------------------------------------------------------------------------------------------
					// * Controllo limiti pagina
					if ($pr_pag.eq($ri_pag) && £Uib.£uibds.£uibpg.ne("REP")) {
						// $pr_pag grows only in detail mode. When it reaches 5000 (and £uibpg is
						// not "REP"), reading stops with the cursor still open, and $in_pag is
						// left on. This exit skips the row counter increment below.
						$in_pag.eval(RPJProgramSupport.Specials.ON);
						break;
					}
					// *---------------------------------------------------------------------------------------------------------------------------
				}
			}
			// Skipped rows are counted too, because the labelled block exits to here.
			£mu_v5ser_14_2.plus(1);
		}
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Emissione totali
		if (((QCharacter) sdimrfx.get(1)).ne(RPJProgramSupport.Specials.HIVAL)) {
			// *---------------------------------------------------------------------------------------------------------------------------
			// * Emissione totali
			emi_tot_rfx();
		}
		£Jax.£jax_arig_f();
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Chiusura gerarchia
		add_set();
	}

	// *---------------------------------------------------------------------------------------------------------------------------
	// * Emissione totali
	public void emi_tot_rfx() {
		// In detail mode, every row has already been emitted on its own, so no total rows are
		// written.
		if (rfxcnddet.eq("Yes")) {
			return;
		}
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Controllo se salvare emettere totali
		((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.ON);
		// A group whose first six totals are all zero produces no row.
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(6)) {
			if (((QDecimal) stotrfx.get($a)).ne(0)) {
				((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.OFF);
				break;
			}
			$a.eval($a.i() + 1);
		}
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Se non ci sono valori salto emissione
		if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
			return;
		}
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Salvo chiave
		wcod.eval(sdimrfx);
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Pulisco posizioni non utilizzate
		((QCharacter) wcod.get(5)).eval(RPJProgramSupport.Specials.BLANKS);
		((QCharacter) wcod.get(6)).eval(RPJProgramSupport.Specials.BLANKS);
		// *---------------------------------------------------------------------------------------------------------------------------
		// *---------------------------------------------------------------------------------------------------------------------------
		// * Emetto record sql
		ese_dec();
		// componiamo stringa solo se dobbiamo emettere e comunque lo facciamo unica volta a record letto
		£Jax.£jaxdsgen.£jaxcp.clear();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(6)) {
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + ((QCharacter) wcod.get($a)).qTrim().s() + "|" + ((QCharacter) wdes.get($a)).qTrim().s() + "|");
			$a.eval($a.i() + 1);
		}

		// Same layout as a detail row, built from the accumulated totals instead of the row
		// values.
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s() + qRPJ.qEditc((QNumeric) stotrfx.get(1), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) stotrfx.get(2), "K").qTrim().s() + "|"
				+ qRPJ.qEditc((QNumeric) stotrfx.get(3), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) stotrfx.get(4), "K").qTrim().s() + "|" + qRPJ.qEditc((QNumeric) stotrfx.get(5), "K").qTrim().s() + "|"
				+ qRPJ.qEditc((QNumeric) stotrfx.get(6), "K").qTrim().s());

		£Jax.£jax_arig();
		// *---------------------------------------------------------------------------------------------------------------------------

	}
}
