/*
 * Builds grid settings and SQL selection clauses for a record list, driven by the caller's
 * function code and by a one-character filter code that imp1 takes from the value
 * jaxModule.p_rxatt returns for "P1". For "LOAD_PRE" it changes £11pr on entries of
 * g11Module.£11a. For "UPDATE" and "RIC_ESE" it fills entry values in £11m and, for filters A to E
 * and L, writes the where condition, order by and join into elements 1, 2 and 5 of whereClauses.
 * Each loop starts at element 1 of £11a and stops at the first blank entry, copying the entry into
 * £g11da to test its £11na tag, while £11m at the same index holds its value. azCode, buaDs,
 * orderMode and sqlBuffer carry values between loops and methods, so the order of calls matters.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PROV_A08")
public class V5PROV_A08 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3JAY jayModule;

	@Inject
	private ua3K04 k04Module;

	@Inject
	private ua3JAX jaxModule;

	@Inject
	private ua3G61 g61Module;

	@Inject
	private ua3UI uiModule;

	@Inject
	private ua3JA jaModule;

	@Inject
	private ua3UIB uibModule;

	@Inject
	private ua3UIC uicModule;

	@Inject
	private ua3G96 g96Module;

	@Inject
	private ua3J15 j15Module;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3OAV oavModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3TNU tnuModule;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3IDR idrModule;

	@Inject
	private ua3DA8 da8Module;

	@DataDef(length = 10, value = "V5PROV_A08")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Caller-owned array of clause strings: element 1 gets the accumulated where condition, 2 the
	 * order by, 3 and 4 the filter code, and 5 the join expression built for a DS entry.
	 */
	@DataDef(dimension = 500, length = 2560, varying = true)
	private QArray<QCharacter> whereClauses;

	@DataDef(dimension = 500)
	private QArray<QIndicator> indicators;

	/**
	 * After imp1 this holds one character, taken from position 10 of the P1 value. Tests such as
	 * eq("G") and ge("A") compare that character.
	 */
	@DataDef(length = 15)
	private QCharacter filterCode;

	@DataDef(precision = 5, packed = true)
	private QDecimal unusedW;

	@DataDef(precision = 5, packed = true)
	private QDecimal unusedO;

	/**
	 * Holds one condition at a time; addwhr_pv then appends it to element 1 of whereClauses, so
	 * each condition must be written here just before that call.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter sqlBuffer;

	/**
	 * Takes positions 5 and 6 of dateResult, which are mapped to the codes T1 to T4.
	 */
	@DataDef(length = 2)
	private QCharacter hourCode;

	/**
	 * Filled from ritesModule.£ritli when a DA entry is processed. Its t$b£4c is both the value
	 * given to DA and the input to the date step that follows.
	 */
	@DataDef(length = 100)
	private Bua34$DS buaDs;

	/**
	 * Filled by £inizi, or cleared when indicator 35 is on after the lookup. Only t$v58x is read,
	 * in setgri and setval.
	 */
	@DataDef(length = 100)
	private V58$DS v58Ds;
	private V5RDOC0F v5rdoc;

	@DataDef(length = 10)
	private QCharacter function;

	/**
	 * One-based position shared by every loop over the g11 arrays. Each loop resets it to 1 first,
	 * since the previous loop leaves it past the last entry.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	/**
	 * Set by setval from the AZ entry's final value, then appended to "B£4" to build the
	 * ritesModule key for DA entries.
	 */
	@DataDef(length = 2)
	private QCharacter azCode;

	@DataDef(length = 1)
	private QCharacter modeCode;

	@DataDef(length = 8)
	private QCharacter dateResult;

	/**
	 * "D" makes setord_pv sort descending and makes PV build a <= bound instead of >=.
	 */
	@DataDef(length = 1)
	private QCharacter orderMode;

	@Entry
	public QData[] _params() {
		// The order of this array fixes how the caller's parameters bind: function first, then the
		// five g11 arrays, indicators, whereClauses and £uibds.
		return new QData[] { function, g11Module.£11a, g11Module.£11m, g11Module.£11n, g11Module.£11e,
				g11Module.£11d, indicators, whereClauses, uibModule.£uibds, };
	}

	@Main
	public void _main() {
		// Runs first because both branches read filterCode. Any other function value does nothing
		// after this import.
		imp1();
		if (function.eq("LOAD_PRE")) {
			setgri();
		} else if (function.eq("UPDATE") || function.eq("RIC_ESE")) {
			setval();
		}

	}

	/////////////////////////////////////////////////////////////////
	// SETGRI: Imposta parametri di griglia
	/////////////////////////////////////////////////////////////////
	public void setgri() {

		// First pass: an AZ entry gets £11pr "H" whenever bModule.b£2$ds.££b£2a is non-blank, the
		// same condition under which setval overwrites the AZ value.
		index.eval(1);
		while (qRPJ.qRunnable() && !g11Module.£11a.get(index).eq(" ")) {
			g11Module.£g11da.eval(g11Module.£11a.get(index));

			if (g11Module.£g11da.£11na.eq("AZ") && bModule.b£2$ds.££b£2a.ne("")) {
				g11Module.£g11da.£11pr.eval("H");
			}

			// £g11da is a working copy, so the change must be written back into the array or it is
			// lost.
			g11Module.£11a.get(index).eval(g11Module.£g11da);
			index.plus(1);
		}

		// **--- In base alle modalita', condiziona i campi testata
		if (filterCode.eq("G") || filterCode.eq("H")) {

			// Runs only for filters G and H. For example, with filter G and t$v58x "C", DA gets
			// "5", DK gets "H" and MO keeps its setting.
			index.eval(1);
			while (qRPJ.qRunnable() && !g11Module.£11a.get(index).eq(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(index));
				if (g11Module.£g11da.£11na.eq("DA")) {
					g11Module.£g11da.£11pr.eval("5");
				} else if (g11Module.£g11da.£11na.eq("DK") && filterCode.eq("G") && v58Ds.t$v58x.eq("C")) {
					g11Module.£g11da.£11pr.eval("H");
				} else if (g11Module.£g11da.£11na.eq("MO") && filterCode.eq("H") && v58Ds.t$v58x.eq(" ")) {
					g11Module.£g11da.£11pr.eval("H");
				}
				g11Module.£11a.get(index).eval(g11Module.£g11da);
				index.plus(1);
			}
		}
	}

	/////////////////////////////////////////////////////////////////
	// SETVAL: Imposta condizioni su posizionamento input
	/////////////////////////////////////////////////////////////////
	public void setval() {

		// Cleared so that, with no AZ entry, the rites key gets no value left over from an earlier
		// call.
		azCode.clear();

		index.eval(1);
		while (qRPJ.qRunnable() && !g11Module.£11a.get(index).eq(" ")) {
			g11Module.£g11da.eval(g11Module.£11a.get(index));
			if (g11Module.£g11da.£11na.eq("AZ")) {
				if (bModule.b£2$ds.££b£2a.ne("")) {
					// A non-blank ££b£2a replaces whatever the caller put in the AZ value, and
					// azCode then copies the final value.
					g11Module.£11m.get(index).eval(bModule.b£2$ds.££b£2a);
				}
				azCode.eval(g11Module.£11m.get(index));
			}
			index.plus(1);
		}

		// && binds tighter than ||, so this reads as (A through E) or L.
		if (filterCode.ge("A") && filterCode.le("E") || filterCode.eq("L")) {
			// Element 1 must start blank because addwhr_pv uses a blank element 1 to tell that no
			// condition exists yet. Element 5 is only set again by a DS entry.
			whereClauses.get(1).clear();
			whereClauses.get(2).clear();
			whereClauses.get(5).clear();

			// **--- Imposta tipi record
			whereClauses.get(3).eval(filterCode);
			// Elements 3 and 4 both receive the filter code itself.
			whereClauses.get(4).eval(filterCode);

			// **--- Imposta where e order by
			setwhr_pv();
			// Must follow setwhr_pv, which sets the orderMode this method reads.
			setord_pv();

		}

		else if (filterCode.eq("G")) {

			// Cleared so that, without an MO entry, modeCode stays blank and the date step below
			// is skipped.
			modeCode.clear();

			index.eval(1);
			while (qRPJ.qRunnable() && !g11Module.£11a.get(index).eq(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(index));
				if (g11Module.£g11da.£11na.eq("MO")) {
					modeCode.eval(g11Module.£11m.get(index));
				} else if (g11Module.£g11da.£11na.eq("DA")) {
					// Looks up the record keyed by "B£4" plus azCode. Indicator 35 on afterwards
					// means no record was loaded, so buaDs is cleared and DA gets a blank value.
					ritesModule.£ritst.eval("B£4" + azCode.s());
					ritesModule.£ritel.eval("*CP");
					ritesModule.£rites();
					if (!qRPJ.qIN.get(35).b()) {
						buaDs.eval(ritesModule.£ritli);
					} else {
						buaDs.clear();
					}

					g11Module.£11m.get(index).eval(buaDs.t$b£4c);

				} else if (g11Module.£g11da.£11na.eq("DK") && v58Ds.t$v58x.eq("C")) {
					// With t$v58x "C", DK is blanked, the same entry setgri sets to "H" under the
					// same condition.
					g11Module.£11m.get(index).eval(" ");
				}

				index.plus(1);
			}

			// **--- Formatta data di emissione
			if (modeCode.eq("D")) {
				if (buaDs.t$b£4c.eq(" ")) {
					dateResult.clear();
				} else {
					// Copies the 8-character value left-aligned into the da8Module input, sets the
					// fixed G-branch parameters, and takes £da8on back into dateResult.
					da8Module.£da8in.movel(buaDs.t$b£4c, true);
					da8Module.£da8if.eval("*YYMD");
					da8Module.£da8of.eval("*YYMD");
					da8Module.£da8a1.eval("SM");
					da8Module.£da8a2.eval("FGM");
					da8Module.£da8o2.eval("31");
					da8Module.£da8qy.eval(3);
					da8Module.£da8();
					dateResult.movel(da8Module.£da8on, true);

				}

				index.eval(1);
				while (qRPJ.qRunnable() && !g11Module.£11a.get(index).eq(" ")) {
					g11Module.£g11da.eval(g11Module.£11a.get(index));
					if (g11Module.£g11da.£11na.eq("AN")) {
						// AN receives the first four characters of dateResult.
						g11Module.£11m.get(index).eval(dateResult.qSubst(1, 4));
					} else if (g11Module.£g11da.£11na.eq("TI")) {
						hourCode.eval(dateResult.qSubst(5, 2));
						// Plain character comparisons. For example, "05" fails le("03") but passes
						// le("06"), giving T2, while "10" to "12" fall through to T4.
						if (hourCode.le("03")) {
							g11Module.£11m.get(index).eval("T1");
						} else if (hourCode.le("06")) {
							g11Module.£11m.get(index).eval("T2");
						} else if (hourCode.le("09")) {
							g11Module.£11m.get(index).eval("T3");
						} else {
							g11Module.£11m.get(index).eval("T4");
						}
					}
					index.plus(1);
				}
			}
		}

		else if (filterCode.eq("H")) {

			modeCode.clear();

			index.eval(1);
			while (qRPJ.qRunnable() && !g11Module.£11a.get(index).eq(" ")) {
				g11Module.£g11da.eval(g11Module.£11a.get(index));
				if (g11Module.£g11da.£11na.eq("MO")) {
					// With t$v58x blank, the MO value is emptied, so modeCode cannot be "D" and
					// the date step is skipped.
					if (v58Ds.t$v58x.eq(" ")) {
						g11Module.£11m.get(index).eval("");
					}
					modeCode.eval(g11Module.£11m.get(index));
				} else if (g11Module.£g11da.£11na.eq("DA")) {
					ritesModule.£ritst.eval("B£4" + azCode.s());
					ritesModule.£ritel.eval("*CP");
					ritesModule.£rites();
					if (!qRPJ.qIN.get(35).b()) {
						buaDs.eval(ritesModule.£ritli);
					} else {
						buaDs.clear();
					}

					g11Module.£11m.get(index).eval(buaDs.t$b£4c);

				}

				index.plus(1);
			}

			// **--- Formatta data di emissione
			if (modeCode.eq("D")) {
				if (buaDs.t$b£4c.eq(" ")) {
					dateResult.clear();
				} else {
					da8Module.£da8in.movel(buaDs.t$b£4c, true);
					da8Module.£da8if.eval("*YYMD");
					da8Module.£da8of.eval("*YYMD");
					// Calls da8Module with different parameters from the G branch and a quantity
					// of 1.
					da8Module.£da8a1.eval("SG");
					da8Module.£da8qy.eval(1);
					da8Module.£da8();
					dateResult.movel(da8Module.£da8on, true);
				}

				// Finds the first DI entry and raises its value to dateResult when it compares
				// lower. The break means later DI entries are left unchanged, and index advances
				// only on entries that don't match.
				index.eval(1);
				while (qRPJ.qRunnable() && !g11Module.£11a.get(index).eq(" ")) {
					g11Module.£g11da.eval(g11Module.£11a.get(index));
					if (g11Module.£g11da.£11na.eq("DI")) {
						// **--- Imposta data inizio di default se richiesta e' precedente
						if (g11Module.£11m.get(index).lt(dateResult)) {
							g11Module.£11m.get(index).eval(dateResult);
						}
						break;
					} else {
						index.plus(1);
					}
				}

			}
		}
	}

	/////////////////////////////////////////////////////////////////
	// SETWHR_PV : Aggiunge condizioni in clausola where legate al PROV
	/////////////////////////////////////////////////////////////////
	public void setwhr_pv() {

		// **--- Collega le provvigioni maturate
		if (filterCode.eq("E")) {
			// For filter E, the link condition between the two files becomes the first where
			// condition, before any filter from the entries.
			sqlBuffer.eval("PMPROV=P§IDOJ");
			addwhr_pv();
		}

		// **--- Seleziona modalita' di ordinamento
		orderMode.clear();

		// With several OR entries, the last one wins. Filter A with a blank OR value defaults to
		// descending.
		index.eval(1);
		while (qRPJ.qRunnable() && !g11Module.£11a.get(index).eq(" ")) {
			g11Module.£g11da.eval(g11Module.£11a.get(index));
			if (g11Module.£g11da.£11na.eq("OR")) {
				orderMode.eval(g11Module.£11m.get(index));
				if (filterCode.eq("A") && orderMode.eq("")) {
					orderMode.eval("D");
				}
			}
			index.plus(1);
		}

		// **--- Sequenza di selezione
		index.eval(1);
		// Each recognized tag with a non-blank value adds one condition in array order, and
		// entries with blank values add nothing. Every value is trimmed and passed through
		// sqlString or sqlNumber before it is concatenated.
		while (qRPJ.qRunnable() && !g11Module.£11a.get(index).eq(" ")) {
			g11Module.£g11da.eval(g11Module.£11a.get(index));

			// **--- Progressivo validazione da...a
			if (g11Module.£g11da.£11na.eq("PV") && g11Module.£11m.get(index).ne("")) {
				if (orderMode.eq("D")) {
					// The bound's direction follows the sort, so a descending list starts at the
					// given PV value and goes down.
					sqlBuffer.eval("P§IDOJ<='" + sqlString(g11Module.£11m.get(index).qTrim().s()) + "'");
				} else {
					sqlBuffer.eval("P§IDOJ>='" + sqlString(g11Module.£11m.get(index).qTrim().s()) + "'");
				}

				addwhr_pv();
			}

			// **--- Livello di validazione
			else if (g11Module.£g11da.£11na.eq("LV") && g11Module.£11m.get(index).ne("")) {
				sqlBuffer.eval("P§LIVE='" + sqlString(g11Module.£11m.get(index).qTrim().s()) + "'");
				addwhr_pv();
			}

			// **--- Stato fattura
			else if (g11Module.£g11da.£11na.eq("ST") && g11Module.£11m.get(index).ne("")) {
				sqlBuffer.eval("P§STAT='" + sqlString(g11Module.£11m.get(index).qTrim().s()) + "'");
				addwhr_pv();
			}

			// **--- Agente/Rappresentante
			else if (g11Module.£g11da.£11na.eq("AG") && g11Module.£11m.get(index).ne("")) {
				// Three conditions share one buffer, and addwhr_pv wraps them in parentheses when
				// they are not the first condition.
				sqlBuffer.eval("P§TIPO='TA' AND P§PARA='AGE' AND P§CODI='" + sqlString(g11Module.£11m.get(index).qTrim().s()) + "'");
				addwhr_pv();
			}

			// **--- Tipo provvigione
			else if (g11Module.£g11da.£11na.eq("TP") && g11Module.£11m.get(index).ne("")) {
				sqlBuffer.eval("P§TPRO='" + sqlString(g11Module.£11m.get(index).qTrim().s()) + "'");
				addwhr_pv();
			}

			// **--- Fattura (solo tipo)
			else if (g11Module.£g11da.£11na.eq("CR") && g11Module.£11m.get(index).ne("")) {
				// The entered value is prefixed with "FT" to form the compared value.
				sqlBuffer.eval("P§TFAT='FT" + sqlString(g11Module.£11m.get(index).qTrim().s()) + "'");
				addwhr_pv();
			}

			// **--- Fattura da..a (data)
			else if (g11Module.£g11da.£11na.eq("DI") && g11Module.£11m.get(index).ne("")) {
				// A value not starting with "&" is used as entered. Otherwise da8Module converts
				// it with fixed parameters, and the result is edited with code X and trimmed to
				// give the number.
				if (g11Module.£11m.get(index).qSubst(1, 1).ne("&")) {
					sqlBuffer.eval("P§DFAT>=" + sqlNumber(g11Module.£11m.get(index).qTrim().s()));
				}

				else {
					da8Module.£da8ia.eval(g11Module.£11m.get(index));
					da8Module.£da8if.eval("*DMYY");
					da8Module.£da8of.eval("*YYMD");
					da8Module.£da8a1.eval("CTE");
					da8Module.£da8();
					sqlBuffer.eval("P§DFAT>=" + qRPJ.qEditc(da8Module.£da8on, "X").qTrim().s());
				}
				addwhr_pv();
			}

			else if (g11Module.£g11da.£11na.eq("DF") && g11Module.£11m.get(index).ne("")) {
				if (g11Module.£11m.get(index).qSubst(1, 1).ne("&")) {
					sqlBuffer.eval("P§DFAT<=" + sqlNumber(g11Module.£11m.get(index).qTrim().s()));
				}

				else {
					da8Module.£da8ia.eval(g11Module.£11m.get(index));
					da8Module.£da8if.eval("*DMYY");
					da8Module.£da8of.eval("*YYMD");
					da8Module.£da8a1.eval("CTE");
					da8Module.£da8();
					sqlBuffer.eval("P§DFAT<=" + qRPJ.qEditc(da8Module.£da8on, "X").qTrim().s());
				}
				addwhr_pv();
			}

			// **--- Fattura da..a (numero, parziale)
			else if (g11Module.£g11da.£11na.eq("FT") && g11Module.£11m.get(index).ne("")) {
				// Wildcards on both sides match the value anywhere inside P§NFAT.
				sqlBuffer.eval("P§NFAT LIKE '%" + sqlString(g11Module.£11m.get(index).qTrim().s()) + "%" + "'");
				addwhr_pv();
			}

			// **--- Tipo causale fattura in Dare
			else if (g11Module.£g11da.£11na.eq("TE") && g11Module.£11m.get(index).ne("")) {
				sqlBuffer.eval("P§TCDF='" + sqlString(g11Module.£11m.get(index).qTrim().s()) + "'");
				addwhr_pv();
			}

			// **--- Causale di storno
			else if (g11Module.£g11da.£11na.eq("SO") && g11Module.£11m.get(index).ne("")) {
				sqlBuffer.eval("P§CODF='" + sqlString(g11Module.£11m.get(index).qTrim().s()) + "'");
				addwhr_pv();
			}

			// **--- Solo righe appartenenti al Piano Vendite
			else if (g11Module.£g11da.£11na.eq("PL") && g11Module.£11m.get(index).ne("")) {
				sqlBuffer.eval("P§FL07='" + sqlString(g11Module.£11m.get(index).qTrim().s()) + "'");
				addwhr_pv();
			}

			// **--- Data liquidazione da..a
			else if (g11Module.£g11da.£11na.eq("LI") && g11Module.£11m.get(index).ne("")) {
				if (g11Module.£11m.get(index).qSubst(1, 1).ne("&")) {
					sqlBuffer.eval("PMDTLQ>=" + sqlNumber(g11Module.£11m.get(index).qTrim().s()));
				}

				else {
					da8Module.£da8ia.eval(g11Module.£11m.get(index));
					da8Module.£da8if.eval("*DMYY");
					da8Module.£da8of.eval("*YYMD");
					da8Module.£da8a1.eval("CTE");
					da8Module.£da8();
					sqlBuffer.eval("PMDTLQ>=" + qRPJ.qEditc(da8Module.£da8on, "X").qTrim().s());
				}
				addwhr_pv();
			}

			else if (g11Module.£g11da.£11na.eq("LF") && g11Module.£11m.get(index).ne("")) {
				if (g11Module.£11m.get(index).qSubst(1, 1).ne("&")) {
					sqlBuffer.eval("PMDTLQ<=" + sqlNumber(g11Module.£11m.get(index).qTrim().s()));
				}

				else {
					da8Module.£da8ia.eval(g11Module.£11m.get(index));
					da8Module.£da8if.eval("*DMYY");
					da8Module.£da8of.eval("*YYMD");
					da8Module.£da8a1.eval("CTE");
					da8Module.£da8();
					sqlBuffer.eval("PMDTLQ<=" + qRPJ.qEditc(da8Module.£da8on, "X").qTrim().s());
				}
				addwhr_pv();
			}

			// **--- Documenti da liquidare al...
			else if (g11Module.£g11da.£11na.eq("DS") && g11Module.£11m.get(index).ne("")) {

				// **--- Indica che fai un outer join verso Provvig.Maturate per leggere data liquid.
				if (g11Module.£11m.get(index).qSubst(1, 1).ne("&")) {
					// Element 5 becomes a left join to V5PROM0F on the same date. Rows with no
					// match have a null PMDTLQ, which IFNULL turns into 0, so they pass the <=
					// test whenever the given value is zero or more.
					whereClauses.get(5).eval("(V5PROV0F LEFT JOIN V5PROM0F ON P§IDOJ=PMPROV "
							+ " AND PMDTLQ=" + sqlNumber(g11Module.£11m.get(index).qTrim().s()) + ") ");

					sqlBuffer.eval("P§DFAT<=" + sqlNumber(g11Module.£11m.get(index).qTrim().s()) + " AND (P§LIVE='2' OR IFNULL(PMDTLQ, 0)"
							+ "<=" + sqlNumber(g11Module.£11m.get(index).qTrim().s()) + ") ");
				}

				else {
					da8Module.£da8ia.eval(g11Module.£11m.get(index));
					da8Module.£da8if.eval("*DMYY");
					da8Module.£da8of.eval("*YYMD");
					da8Module.£da8a1.eval("CTE");
					da8Module.£da8();
					whereClauses.get(5).eval("(V5PROV0F LEFT JOIN V5PROM0F ON P§IDOJ=PMPROV "
							+ " AND PMDTLQ=" + qRPJ.qEditc(da8Module.£da8on, "X").qTrim().s() + ") ");
					sqlBuffer.eval("P§DFAT<=" + qRPJ.qEditc(da8Module.£da8on, "X").qTrim().s()
							+ " AND (P§LIVE='2' OR IFNULL(PMDTLQ, 0)" + "<=" + qRPJ.qEditc(da8Module.£da8on, "X").qTrim().s() + ") ");

				}
				addwhr_pv();
			}

			// Every entry, recognized or not, advances the index, so the loop ends at the first
			// blank entry.
			index.plus(1);
		}

	}

	/////////////////////////////////////////////////////////////////
	// SETORD_PV: Imposta condizioni in clausola order by
	/////////////////////////////////////////////////////////////////
	public void setord_pv() {

		// Sets element 2 only for A to E and L. Filter C ignores orderMode and always sorts
		// ascending.
		if (filterCode.eq("A")) {
			if (orderMode.eq("D")) {
				whereClauses.get(2).eval("P§IDOJ DESC");
			} else {
				whereClauses.get(2).eval("P§IDOJ ");
			}
		} else if (filterCode.eq("B")) {
			if (orderMode.eq("D")) {
				whereClauses.get(2)
						.eval("P§TIPO, P§PARA, P§CODI, P§VALU, P§DFAT DESC, P§NFAT DESC, P§IDOJ DESC");
			} else {
				whereClauses.get(2).eval("P§TIPO, P§PARA, P§CODI, P§VALU, P§DFAT, P§NFAT, P§IDOJ ");
			}
		} else if (filterCode.eq("C")) {
			whereClauses.get(2).eval("P§TFAT, P§VALU, P§DFAT, P§NFAT, P§IDOJ");
		} else if (filterCode.eq("D")) {
			if (orderMode.eq("D")) {
				whereClauses.get(2)
						.eval("P§TCDF, P§CODF, P§VALU, P§DFAT DESC, P§NFAT DESC, P§IDOJ DESC");
			} else {
				whereClauses.get(2).eval("P§TCDF, P§CODF, P§VALU, P§DFAT, P§NFAT, P§IDOJ");
			}
		} else if (filterCode.eq("E")) {
			if (orderMode.eq("D")) {
				whereClauses.get(2).eval("PMDTLQ DESC, P§TIPO, P§PARA, P§CODI, P§VALU, P§IDOJ");
			} else {
				whereClauses.get(2).eval("PMDTLQ, P§TIPO, P§PARA, P§CODI, P§VALU, P§IDOJ ");
			}
		}

		// **--- Order by liquidabili
		else if (filterCode.eq("L")) {
			if (orderMode.eq("D")) {
				whereClauses.get(2)
						.eval("P§TPRO, P§TIPO, P§PARA, P§CODI, P§VALU, P§DFAT DESC, P§NFAT DESC, P§IDOJ DESC");
			} else {
				whereClauses.get(2).eval("P§TPRO, P§TIPO, P§PARA, P§CODI, P§VALU, P§DFAT, P§NFAT, P§IDOJ ");
			}
		}

	}

	/////////////////////////////////////////////////////////////////
	// ADDWHR_PV : Aggiunge condizioni in clausola where
	/////////////////////////////////////////////////////////////////
	public void addwhr_pv() {

		// The first condition is stored as it is, and later ones are appended as " AND (...) ".
		// For example, "P§LIVE='1'" followed by ST value X gives "P§LIVE='1' AND (P§STAT='X') ".
		if (whereClauses.get(1).eq(" ")) {
			whereClauses.get(1).eval(sqlBuffer);
		} else {
			whereClauses.get(1).eval(
					whereClauses.get(1).qTrim().s() + " AND (" + sqlBuffer.qTrim().s() + ") ");
		}
	}

	/**
	 * Doubles each single quote so the value stays inside a quoted SQL literal, for example A'B
	 * becomes A''B.
	 */
	private static String sqlString(String value) {
		return value.replace("'", "''");
	}

	/**
	 * A value made only of digits goes in unquoted. Anything else, such as 12-3, becomes the
	 * quoted literal '12-3'.
	 */
	private static String sqlNumber(String value) {
		if (value.matches("\\d+")) {
			return value;
		}
		return "'" + sqlString(value) + "'";
	}

	/////////////////////////////////////////////////////////////////
	// IMP1: Importa parametri
	/////////////////////////////////////////////////////////////////
	public void imp1() {
		// The 15-character field first holds the returned value, padded or cut to length, and then
		// only its tenth character is kept.
		filterCode.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "P1", "", null, null));
		filterCode.eval(filterCode.qSubst(10, 1));

	}

	/////////////////////////////////////////////////////////////////
	// £INIZI: Inizializza data structure V58
	/////////////////////////////////////////////////////////////////
	public void £inizi() {
		// Loads the V58 record through ritesModule. If indicator 35 is on, no record was found and
		// v58Ds is cleared instead.
		ritesModule.£ritst.eval("V58");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		if (!qRPJ.qIN.get(35).b()) {
			v58Ds.eval(ritesModule.£ritli);
		} else {
			v58Ds.clear();
		}
	}

	/////////////////////////////////////////////////////////////////
	// BUA34$DS: data structure B£4
	/////////////////////////////////////////////////////////////////

	public static class Bua34$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£4a;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£4b;
		/**
		 * Covers positions 4 to 11 of the record and is the only field of this structure that is
		 * read.
		 */
		@DataDef(length = 8)
		@Overlay(position = 4)
		public QCharacter t$b£4c;
		@DataDef(length = 8)
		@Overlay(position = 12)
		public QCharacter t$b£4d;
		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter t$b£4e;
		@DataDef(length = 8)
		@Overlay(position = 30)
		public QCharacter t$b£4f;
		@DataDef(length = 6)
		@Overlay(position = 38)
		public QCharacter t$b£4g;
	}

	/////////////////////////////////////////////////////////////////
	// V58$DS: data structure V58
	/////////////////////////////////////////////////////////////////

	public static class V58$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * The fields start at position 9, and positions 1 to 8 and 39 to 40 have no field of their
		 * own.
		 */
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
		/**
		 * Position 46 is the only field read: "C" or blank here changes how setgri and setval
		 * treat the DK and MO entries.
		 */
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
