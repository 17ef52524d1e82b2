/*
 * Builds a list (matrix) of account records from BRENTI0F in answer to a UI request. _main reads
 * the method code in £uibds.£uibme and sends control to one of three paths: the IQ3-filter list,
 * the K41 structured-filter list, or the search built from user parameters. Each path runs in the
 * same order: ini_mat prepares the column definitions and opens the matrix, an fsql_* method
 * builds a dynamic SELECT in strsql, s1 is prepared and cursor c1 is opened, frig turns each
 * fetched type/code pair into one pipe-separated row, and fin_mat closes the matrix. An optional
 * exit program, named in £pgmexit by £inizi, can supply column definitions, the WHERE clause and
 * row text through call_exit, which shares £fun, £met, £dati and £input with it. Instance fields
 * such as strsql, strwhr, ri, rp, rv and xinem, together with indicators 35 and 90, carry the
 * state from one step to the next.
 */
package com.telbetix.erp.pgm.RE.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3J18;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program registered as REACCA_01. All working state lives in instance fields, so methods read and
 * write the same strings, counters and indicators instead of passing values.
 */
@Program(name="REACCA_01")
public class REACCA_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label targets for qLabel. G9MAIN marks the point in _main, after list dispatch, where the
	 * closing work starts.
	 */
	public enum TAG{
		G9MAIN
	}
	
	/**
	 * Framework services: qRPJ supplies indicators, labels, calls and translation, and qSQL
	 * supplies statement options and the SQLCA checked after each prepare and fetch.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDatabaseSupport qSQL;
	@Inject private RPJDisplaySupport qDSP;

	/**
	 * Entry parameters in call order. The caller's values land in the shared £Uib and £Ja module
	 * fields, so later methods read the request straight from £Uib.£uibds.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			£Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo
		};
	}

	@Main
	public void _main() {
		// Options are set before any statement is prepared. Unqualified names resolve through the
		// library list with system naming, there is no commitment control, statements run under
		// the owner profile, and cursors stay open until the activation group ends.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		// imp0 runs first so that the JAX buffers and £useexit are reset before any list path
		// reads them.
		imp0();
		// Positions 1-3 of £uibme must be LIS, and positions 5-7 choose the list. Any other value
		// falls straight through to closing, and no matrix is built.
		if(£Uib.£uibds.£uibme.qSubst(1, 3).eq("LIS")) {
			if(£Uib.£uibds.£uibme.qSubst(5, 3).eq("IQ3")) {
				flis_iq3();
			}
			else if(£Uib.£uibds.£uibme.qSubst(5, 3).eq("K41")) {
				flis_k41();
			}
			else if(£Uib.£uibds.£uibme.qSubst(5, 3).eq("UTE")) {
				fest_ute();
			}
		}
		// G9MAIN is reached for every method code, matched or not, so fin0 always runs.
		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
		// qINRT is turned on as the last step before returning to the caller.
		qRPJ.qINRT.eval(ON);
	}

	// ---------------------------------------------------------------
	// * INIZIALIZZAZIONI PROGRAMMA
	// ---------------------------------------------------------------
	public void imp0() {
		// £useexit is cleared here so that only ini_mat can later set it to 1 and route row
		// formatting to the exit.
		£Jax.£jax_imp0();
		£useexit.clear();
	}

	public void fin0() {
		// p_rxatt extracts the Setup( attribute from the request text £uibd1. A non-empty value
		// adds a setup section, which must come before £jax_fin0 finalizes the output.
		if (£Jax.p_rxatt(£Uib.£uibds.£uibd1.s() , "Setup(" , " " , null , null).ne(""))
		{
			// * ESEGUE UN SETUP ALL'INTERNO DI UN COTESTO
			fset();
		}
		£Jax.£jax_fin0();
	}

	public void fset() {
		// The Setup( value is read again and loaded into £jaxcp between £jax_iset and £jax_asetm;
		// these two calls bracket it in this order.
		£Jax.£jax_iset();
		£Jax.£jaxdsgen.£jaxcp.eval(
				£Jax.p_rxatt(£Uib.£uibds.£uibd1.s() , "Setup(" , " " , null , null));
		£Jax.£jax_asetm();
	}

	// ---------------------------------------------------------------
	public void flis_iq3() {
		// * GENERA LISTA
		ini_mat();
		// ri counts the rows frig writes during this call. It is reset on every call so the
		// page-end test below looks only at this call's rows.
		ri.clear();
		// qScan returns 0 when PAG( is absent, which marks a first request. The paging counters
		// then start at rp 100, rv 0 and page 1, indicator 90 is cleared for fin_mat, and the
		// query is built and the cursor reopened. When PAG( is present this block is skipped, and
		// fetching continues from c1's current position with xinem and the counters as they stand.
		if(£Uib.£uibds.£uibpa.qScan("PAG(").eq(0)) {
			// * PAGINAZIONE
			qRPJ.qIN.get(90).eval(OFF);
			xinem.eval(OFF);
			rp.eval(100);
			rv.eval(0);
			xnpa.eval(1);
			// * PREPARA SQL
			strwhr.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null));
			fsql_iq3();
			// c1 is closed before s1 is prepared again, so a cursor still open from an earlier
			// request does not block the new open.
			this.c1.close();
			this.s1.prepare(strsql);
			// A negative SQLCODE from prepare sets xinem. That skips fetching and the *NEXT key,
			// though the matrix is still opened and closed.
			if(qSQL.sqlca.sqlcod.ge(0)) {
				this.c1.open();
			}
			else {
				xinem.eval(ON);
			}
		}
		if(!(xinem.b())) {
			// The counter starts at 1 and grows by one per fetched row, including rows that the
			// element filter rejects.
			£mu_reacca_01_1.eval(1);
			while(qRPJ.qRunnable()) {
				// Each fetch fills s_trag (3 characters) and s_crag (15 characters) with the
				// entity type and code. Every other field of the row is obtained later, inside
				// frig.
				this.c1.next(new QBufferedData[] {
						this.s_trag, this.s_crag
				});
				// SQLCODE 100 (end of data) or any negative code ends the list and sets xinem, so
				// the page that reaches end of data carries no *NEXT key.
				if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					xinem.eval(ON);
					break;
				}
				// This block is labelled so that break element skips only the current row while
				// the while loop keeps fetching.
				element: {
					// iq3ddi is 1 only when fsql_iq3 found a filter field whose value must be
					// checked per element. £iq3 CHK/FLT then tests s_crag, and indicator 35 on
					// rejects the row.
					if(iq3ddi.ne("")) {
						// * SE FILTRO DA VERIFICARE PER ELEMENTO
						£Iq3.£iq3fu.eval("CHK");
						£Iq3.£iq3me.eval("FLT");
						£Iq3.£iq3id.eval(s_crag);
						£Iq3.£iq3in.eval("");
						£Iq3.£iq3();
						if((qRPJ.qIN.get(35)).b()) {
							break element;
						}
					}
					// * INSERISCE L'ELEMENTO
					frig();
					// With paging mode EXB the page ends once ri reaches rp - rv; otherwise the
					// loop runs to end of data. Example: on the first page rv is 0 and rp is 100,
					// so after 100 rows rv becomes 100, rp 200 and xnpa 2. The next threshold is
					// again 100, after which rv becomes 200, rp 400 and the threshold 200.
					if(£Uib.£uibds.£uibpg.eq("EXB") && ri.ge(rp.i() - rv.i())) {
						// * SE PAGINAZIONE
						rv.eval(rv.i() + ri.i());
						rp.eval(rv.i() * 2);
						xnpa.eval(xnpa.i() + 1);
						break;
					}
				}
				£mu_reacca_01_1.plus(1);
			}
		}
		// Matrix rows are closed before the popup and key section, which £jax_apop_i and
		// £jax_apop_f bracket.
		fin_mat();
		£Jax.£jax_apop_i();
		// Unless the request sets NF13(, £iq3 POP/F13 supplies popup content, and a non-blank
		// £iq3ou is added as one JAX entry.
		if(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "NF13(", " ", null, null).eq("")) {
			£Iq3.£iq3fu.eval("POP");
			£Iq3.£iq3me.eval("F13");
			£Iq3.£iq3();
			if(£Iq3.£iq3ou.ne(" ")) {
				£Jax.£jaxdsgen.£jaxcp.eval(£Iq3.£iq3ou);
				£Jax.£jax_add();
			}
		}
		// * KEY
		if(!(xinem.b())) {
			// When more rows may remain, a KEY object with code *NEXT is emitted, its text taken
			// from the second entry of txt (SEGUE unless translated).
			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto" + " Tipo=" + '"' + "J1" + '"' + " Parametro="
					+ '"' + "KEY" + '"' + " Codice=" + '"' + "*NEXT" + '"' + " Testo="
					+ '"' + txt.get(2).qTrim().s() + '"' + " " + " />");
			£Jax.£jax_add();
		}
		£Jax.£jax_apop_f();
	}
	
	// ---------------------------------------------------------------
	public void flis_k41() {
		// fsql_k41 runs before ini_mat so that a blank strsql can be detected. Even then, ini_mat
		// and fin_mat still run and produce a matrix with column definitions and no rows.
		fsql_k41();
		// * SE NESSUNA QUERY GENERA LA MATRICE VUOTA
		if(strsql.eq(BLANKS)) {
			// * CHIUSURA MATRICE
			ini_mat();
			fin_mat();
			return;
		}
		// * ESECUZIONE QUERY
		ini_mat();
		// This path has no paging. Every row up to end of data is fetched in one call, and if
		// prepare fails the loop is skipped but fin_mat still closes the matrix.
		c1.close();
		s1.prepare(strsql);
		// Indicator 90 is cleared so fin_mat can tell whether frig wrote any row.
		qRPJ.qIN.get(90).eval(OFF);
		// * apertura del cursore struttura
		if(qSQL.sqlca.sqlcod.ge(0)) {
			this.c1.open();
			// Per-row counter for this path, starting at 1.
			£mu_reacca_01_2.eval(1);
			while (qRPJ.qRunnable()) {
				this.c1.next(new QBufferedData[] {
						this.s_trag, this.s_crag
						});
				// End of data or an error simply stops the loop. Unlike the paged paths, no xinem
				// or key handling follows.
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}
				// * inserisce l'elemento
				if (£k41skd.£k41sko.get(1).ne("")) {
					// *SE ESISTE ORGANIGRAMMA VERIFICA DOTAZIONE
					£k41dsi.£k41i_fu.eval("CHK");
					// When the first £k41sko entry is filled, each row is checked with £k41
					// CHK/OAV against type plus parameter and the code, and only rows that leave
					// indicator 35 off reach frig. When it is blank, every fetched row is added.
					£k41dsi.£k41i_me.eval("OAV");
					£k41dsi.£k41i_tp.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
					// movel with padding left-aligns the 15-character code in £k41i_cd and blanks
					// the rest, so no characters from the previous row remain.
					£k41dsi.£k41i_cd.movel(s_crag , true);
					£k41();
					if(!qRPJ.qIN.get(35).b()){
						frig();
					}
				} else {
					frig();
				}
				£mu_reacca_01_2.plus(1);
			}
		}
		// * CHIUSURA MATRICE
		fin_mat();
	}
	
	// ---------------------------------------------------------------
	public void fest_ute() {
		// * GENERA LISTA
		ini_mat();
		// Same paging scheme as flis_iq3, with the counters and xinem reset only when PAG( is
		// absent. The WHERE clause comes from fsql_ute, and there is no per-element filter and no
		// F13 popup.
		ri.clear();
		if((£Uib.£uibds.£uibpa.qScan("PAG(")).eq(0)) {
			// * PAGINAZIONE
			qRPJ.qIN.get(90).eval(OFF);
			xinem.eval(OFF);
			rp.eval(100);
			rv.eval(0);
			xnpa.eval(1);
			// * PREPARA SQL
			fsql_ute();
			this.c1.close();
			this.s1.prepare(strsql);
			if(qSQL.sqlca.sqlcod.ge(0)) {
				this.c1.open();
			}
			else {
				xinem.eval(ON);
			}
		}
		if(!(xinem.b())) {
			£mu_reacca_01_3.eval(1);
			while(qRPJ.qRunnable()) {
				this.c1.next(new QBufferedData[] {
						this.s_trag, this.s_crag
				});
				if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					xinem.eval(ON);
					break;
				}
				// * INSERISCE L'ELEMENTO
				frig();
				// The page-end rule matches flis_iq3. With EXB, the page closes when ri reaches rp
				// - rv, after which rv grows by ri and rp becomes twice rv.
				if(£Uib.£uibds.£uibpg.eq("EXB") && ri.ge(rp.i() - rv.i())) {
					// * SE PAGINAZIONE
					rv.eval(rv.i() + ri.i());
					rp.eval(rv.i() * 2);
					xnpa.eval(xnpa.i() + 1);
					break;
				}
				£mu_reacca_01_3.plus(1);
			}
		}
		fin_mat();
		£Jax.£jax_apop_i();
		// * KEY
		if(!(xinem.b())) {
			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto" + " Tipo=" + '"' + "J1" + '"' + " Parametro="
					+ '"' + "KEY" + '"' + " Codice=" + '"' + "*NEXT" + '"' + " Testo="
					+ '"' + txt.get(2).qTrim().s() + '"' + " " + " />");
			£Jax.£jax_add();
		}
		£Jax.£jax_apop_f();
	}
	
	// ---------------------------------------------------------------
	public void ini_mat() {
		// When an exit exists, function GRI lets it return complete column definitions in £dati. A
		// non-blank reply is moved element by element into £jaxswk, and £useexit becomes 1, which
		// also makes frig hand row formatting to the exit.
		if(£pgmexit.ne(BLANK)) {
			// * SE ESISTE USCITA DA PROGRAMMA ESTERNO CHIEDE INIZIALIZZAZIONI
			£fun.eval("GRI");
			call_exit();
			// * SE VALORE ASSEGNATO DA USCITA LO ASSEGNA
			if(£dati.ne(BLANK)) {
				£Jax.£jaxswk.movea(£dati);
				£useexit.eval("1");
			}
		}
		// * SE NON PREVISTA MODIFICA ALLA SCHERMATA USCITA
		if(£useexit.eq(BLANKS)) {
			// Without exit definitions, the built-in swk00a table is copied into £jaxswk and
			// adjusted below.
			£Jax.£jaxswk.eval(swk00a);
			// * ADEGUA LE DEFINIZIONI DI COLONNA PER QUESTA LISTA
			i.eval(1);
			// The loop scans up to the first blank definition for one carrying K01 at positions
			// 68-70 (element 15 of swk00a). It overwrites that entry's 12 characters from position
			// 40, where CN stands, with the request's type plus parameter. Only the first such
			// entry is changed.
			while(qRPJ.qRunnable() && !(£Jax.£jaxswk.get(i).eq(BLANKS))) {
				// * SE K01 LA INZIALIZZA CON TIPO OGGETTO IN POSIZIONE 40
				if(£Jax.£jaxswk.get(i).qSubst(68, 3).eq("K01")) {
					£Jax.£jaxswk.get(i).qSubst(40, 12).eval(
							£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
					break;
				}
				i.plus(1);
			}
			// xkdv comes from the default version read in £inizi. Any value other than C hides
			// columns 1-6 unconditionally. Version C hides only those of columns 1-5 whose £au1
			// entry is blank.
			if(xkdv.ne("C")) {
				// * SE NON CUSTOM IMPOSTA HIDDEN LE PRIME 6 COLONNE
				i.eval(1);
				while(qRPJ.qRunnable() && i.le(6)) {
					// Each definition is copied into the £jaxdscol structure so that its £jaxcio
					// subfield can be set to H, then written back to the same slot.
					£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get(i));
					£Jax.£jaxdscol.£jaxcio.eval("H");
					£Jax.£jaxswk.get(i).eval(£Jax.£jaxdscol);
					i.eval(i.i()+1);
				}
			}
			else {
				// * SE LISTA CUSTOM MARCA COME HIDDEN LE PRIME 5 COLONNE
				// * CON AUTORIZZAZIONE BLANK
				i.eval(1);
				while(qRPJ.qRunnable() && i.le(5)) {
					if(£Aua.£au1.get(i).eq(BLANKS)) {
						£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get(i));
						£Jax.£jaxdscol.£jaxcio.eval("H");
						£Jax.£jaxswk.get(i).eval(£Jax.£jaxdscol);
					}
					i.eval(i.i() + 1);
				}
			}
		}
	    // * HIDE COLUMN DA PARAMETRO SE ESISTE (ALLA FINE, PER PRIORITA')
		if(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "HidCol(", " ", null, null).ne(" ")) {
			£G43.£g43rc.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "HidCol(", " ", null, null));
			£G43.£g43fu.eval("SCO");
			£G43.£g43me.eval("INC");
			£G43.£g43cs.eval(";");
			£G43.£g43nc.eval(0);
			£G43.£g43();
			£G43.£g43fu.eval("SCO");
			£G43.£g43me.eval("ELA");
			£G43.£g43();
			i.eval(1);
			while (qRPJ.qRunnable() && £G43.£43a.get(i).ne(" ")) {
				x.eval(1);
				while(qRPJ.qRunnable() && £Jax.£jaxswk.get(x).ne(" ")) {
					£Jax.£jaxdscol.eval((QString) £Jax.£jaxswk.get(x));
					if (£Jax.£jaxdscol.£jaxccd.eq((QString) £G43.£43a.get(i))) {
						// * SE TROVATO CAMBIA E IMPOSTA A H
						£Jax.£jaxdscol.£jaxcio.eval("H");
						£Jax.£jaxswk.get(x).eval(£Jax.£jaxdscol);
						break;
					}
					x.plus(1);
				}
				i.plus(1);
			}
		}
		// Column setup (£jax_agri) has to come before the row section is opened (£jax_arig_i).
		// Every list path calls ini_mat before frig adds rows.
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
	}

	// ---------------------------------------------------------------
	public void fsql_iq3() {
		// ACCODA DEFINIZIONI APPLICATIVE IN FILTRO UTENTE
		£Iq3.£iq3og.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
		// iq3ddi is cleared so that the per-element check runs only if the scan below sets it
		// again.
		iq3ddi.clear();
		// ESEGUE CARICAMENTO I.MEM CARATTERISTICHE
		£Iq3.£iq3fu.eval("CAR");
		£Iq3.£iq3me.eval("VAL");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		// CARICA LA QUERY UTENTE
		£Iq3.£iq3fu.eval("CARFMT");
		£Iq3.£iq3me.eval("SQL");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		// The user filter is kept only when indicator 35 is off and text came back. Example:
		// filter E§CNAZ='IT' with StrWhe( E§AGEN='A1' gives E§CNAZ='IT' AND (E§AGEN='A1'). With no
		// StrWhe(, the filter is used alone.
		if(!(qRPJ.qIN.get(35).b()) && £Iq3.£iq3ou.ne(" ")) {
			// * SE VALORE COSTRUISCE CONDIZIONE ORIGINALE
			if(strwhr.eq(" ")) {
				strwhr.eval(£Iq3.£iq3ou);
			}
			else {
				strwhr.eval(£Iq3.£iq3ou.qTrim().s() + " AND (" + strwhr.qTrimr().s() + ") ");
			}
		}
		// CARICA LA JOIN UTENTE
		£Iq3.£iq3fu.eval("CARFMT");
		£Iq3.£iq3me.eval("SQL_JOIN");
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		// A blank join reply clears strjoi, so a join left over from an earlier request is not
		// reused.
		if(£Iq3.£iq3ou.ne(" ")) {
			// * SE VALORE COSTRUISCE CONDIZIONE ORIGINALE
			strjoi.eval(£Iq3.£iq3ou);
			}
		else {
			// * ALTRIMENTI NON INIZIALIZZA STRINGA
			strjoi.clear();
		}
		// SCORRE I CAMPI DI FILTRO
		x.eval(1);
		// The loop walks the filter entries of £Iqr up to the first blank £iqr3i. iq3ddi becomes 1
		// at the first entry whose definition has £iq3cdi 1 and whose value £iqr3v is not blank.
		while(qRPJ.qRunnable() && !(£Iqr.£iqr3i.get(x).eq(" "))) {
			// VERIFICA SE ESISTE DEFINIZIONE E NON NULLA
			£Iq3.£iq3c.eval((QString) £Iqr.£iqr3d.get(x));
			if(£Iq3.£iq3c.£iq3cdi.eq("1") && £Iqr.£iqr3v.get(x).ne(BLANKS)) {
				iq3ddi.eval("1");
				break;
			}
			x.plus(1);
		}
		// * INSERISCE I CAMPI NELLA STRINGA SQL
		strsql.eval("SELECT DISTINCT E§TRAG" + ", E§CRAG" + " FROM BRENTI0F");
		// INSERISCE LA JOIN
		if (!(strjoi.eq(""))) {
			// The statement is built in this order: SELECT DISTINCT E§TRAG, E§CRAG FROM BRENTI0F,
			// then the join, then the WHERE, then StrApp( or a default ORDER BY E§CRAG. DISTINCT
			// returns each type/code pair once even when the join multiplies rows.
			strsql.eval(strsql.qTrim().s() + " " + strjoi.s());
		}
		// INSERISCE IL WHERE
		if(!(strwhr.eq(""))) {
			strsql.eval(strsql.qTrim().s() + " WHERE " + strwhr.qTrim().s());
		}
		// strsql is a fixed 30000-character field, so it is trimmed before each append; otherwise
		// the new text would land after the padding.
		strsql.eval(strsql.qTrim());
		// INSERISCE LA STRINGA APPLICATIVA
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrApp(", " ", null, null));
		// A StrApp( value replaces the default ordering entirely, so any ORDER BY must be part of
		// it.
		if(!(strapp.eq(""))) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		}
		else {
			strsql.eval(strsql.qTrim().s() + " ORDER BY E§CRAG");
		}
	}

	// ---------------------------------------------------------------
	public void fsql_k41() {
		// * ACCODA DEFINIZIONI APPLICATIVE IN FILTRO UTENTE
		strsql.eval(BLANKS);
		// strsql and strwhr are blanked first, because flis_k41 relies on strsql staying blank
		// when this method returns early.
		strwhr.eval(BLANKS);
		// * SE ESISTE USCITA DA PROGRAMMA ESTERNO CHIEDE SQL
		if(£pgmexit.ne(BLANK)) {
			// When present, the exit is called with function SQL and may return a WHERE in £dati.
			// A blank reply leaves strwhr blank.
			£fun.eval("SQL");
			call_exit();
			// * SE VALORE ASSEGNATO DA USCITA LO ASSEGNA
			strwhr.eval(£dati);
		}
		// * RITORNA SE NON ESISTE ALCUN FILTRO
		if(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).eq("")
				&& £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).eq("")
				&& strwhr.eq("")) {
			// Early return when there is no StrAll(, no StrWhe( and no exit WHERE. No query is
			// built, so flis_k41 emits an empty matrix.
			return;
		}
		// £k41dsi is cleared so that no field left by an earlier call carries into the DET/FLT
		// request.
		£k41dsi.clear();
		£k41dsi.£k41i_fu.eval("DET");
		£k41dsi.£k41i_me.eval("FLT");
		£k41dsi.£k41i_tp.eval(£Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
		// A StrAll( value of *ALL sends only StrSuf( as the structure. Any other value is sent
		// followed by a blank and StrSuf(.
		if(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).eq("*ALL")) {
			// * SE FULL SCRIVE SOLO SUFFISSO
			£k41dsi.£k41i_st.eval(
					£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrSuf(", " ", null, null));
		}
		else {
			// * ALTRIMENTI PROCESSED + SUFFISSO
			£k41dsi.£k41i_st.eval(
					£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrAll(", " ", null, null).s()
					+ " " + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrSuf(", " ", null, null).s());
		}
		// The WHERE sent to £k41 joins the exit WHERE and StrWhe( with AND when both exist;
		// otherwise it is whichever one is present. Example: an exit reply E§CNAZ='IT' with
		// StrWhe( E§CSME='01' gives E§CNAZ='IT' AND E§CSME='01'.
		if(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).ne(BLANKS)){
			// * SE E' PRESENTE CONCATENA LA WHERE PREVISTA
			if (strwhr.ne(BLANKS)) {
				// * E' PRESENTE FILTRO K41 DA PROGRAMMA
				£k41dsi.£k41i_wh.eval(strwhr.qTrim().s() + " AND " + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null).s());
			} else {
				// * NON E' PRESENTE FILTRO K41
				£k41dsi.£k41i_wh.eval(
						£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "StrWhe(", " ", null, null));
			}
		} else {
			// * SOLO FILTRO DI PROGRAMMA
			£k41dsi.£k41i_wh.eval(strwhr);
		}
		// The statement below takes its join and WHERE from the £k41 reply fields £k41o_jn and
		// £k41o_wh, not from strwhr.
		£k41();
		// * EVENTUALI VALIDAZIONI ERRORI
		if(£k41dso.£k41o_ms.ne("")){

		} else if(£k41dso.£k41o_va.ne("")) {


		}
		// * PREPARA LA STRINGA SQL
		// * INSERISCE I CAMPI NELLA STRINGA SQL
		strsql.eval("SELECT DISTINCT E§TRAG" + ", E§CRAG" + " FROM BRENTI0F");
		// * INSERISCE LA JOIN
		if (£k41dso.£k41o_jn.ne("")) {
			// Same statement shape as fsql_iq3, but built from the £k41 reply.
			strsql.eval(strsql.qTrim().s() + " " + £k41dso.£k41o_jn.qTrim().s());
		}
		// * INSERISCE IL WHERE
		strsql.eval(strsql.qTrim().s() + " WHERE " + £k41dso.£k41o_wh.qTrim().s());
		// * INSERISCE LA STRINGA APPLICATIVA
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), ("StrApp("), (" "), null, null));
		// As in fsql_iq3, StrApp( replaces the default ORDER BY E§CRAG.
		if(strapp.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());
		} else {
			strsql.eval(strsql.qTrim().s() + " ORDER BY E§CRAG");
		}
	}
	
	// ---------------------------------------------------------------
	public void fsql_ute() {
		// * COSTRUISCE LA WHERE DAI PARAMETRI DI FILTRO
		strsql.eval(BLANKS);
		// Both strings are blanked first. A WHERE returned by the exit then replaces the whole
		// condition this method would build, including the entity-type test.
		strwhr.eval(BLANKS);
		// * SE ESISTE USCITA DA PROGRAMMA ESTERNO CHIEDE SQL
		if(£pgmexit.ne(BLANK)) {
			£fun.eval("SQL");
			call_exit();
			// * SE VALORE ASSEGNATO DA USCITA LO ASSEGNA
			strwhr.eval(£dati);
		}
		// * SE L'USCITA NON HA FORNITO LA WHERE LA COSTRUISCE IL PROGRAMMA
		if(strwhr.eq(BLANKS)) {
			// Filter values come from O_ACC(, O_REF(, O_AGE(, O_CAN( and O_SET( in £uibd1, and a
			// blank value adds no condition. The base condition limits rows to E§TRAG equal to
			// £uibp1, with single quotes doubled so that each value stays inside its SQL literal.
			p_acc.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s() , "O_ACC(" , " " , null , null));
			p_ref.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s() , "O_REF(" , " " , null , null));
			p_age.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s() , "O_AGE(" , " " , null , null));
			p_can.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s() , "O_CAN(" , " " , null , null));
			p_set.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s() , "O_SET(" , " " , null , null));
			// * COSTRUISCE IL WHERE
			strwhr.eval("E§TRAG=" + '\'' + £Uib.£uibds.£uibp1.s().replace("'", "''") + '\'');
			// * RICERCA PER REGIONE, PROVINCIA, COMUNE, LOCALITA' O INDIRIZZO
			if(p_can.ne(BLANKS)) {
				// qXlate maps lo to up, upper-casing the text so it can match the UCASE'd columns.
				// The condition is true when the text occurs in the region, province or town
				// description of TABELV0F (sectors V§R, V§P, V§C), in E§LOCA, or in E§INDI
				// concatenated with E§INDA.
				p_can.eval(qRPJ.qXlate(lo, up, p_can));
				strwhr.eval(strwhr.qTrim().s() + " AND (" + "EXISTS (SELECT * FROM " 
						+ " TABELV0F" + " WHERE" + " SUBSTRING(TTSETT, 1, 3)" + " = '"
						+ "V§R" + "'" + " AND TTELEM=E§CREG" + " AND UCASE(TTDESC) LIKE '" 
						+ "%" + p_can.qTrim().s().replace("'", "''") + "%')" + " OR " + "EXISTS (SELECT * FROM " 
						+ " TABELV0F" + " WHERE" + " SUBSTRING(TTSETT, 1, 3)" + " = '"
						+ "V§P" + "'" + " AND TTELEM=E§PROV" + " AND UCASE(TTDESC) LIKE '" 
						+ "%" + p_can.qTrim().s().replace("'", "''") + "%')" + " OR " + "EXISTS (SELECT * FROM "
						+ " TABELV0F" + " WHERE" + " SUBSTRING(TTSETT, 1, 3)" + " = '"
						+ "V§C" + "'" + " AND TTELEM=E§CCOM" + " AND UCASE(TTDESC) LIKE '" + "%"
						+ p_can.qTrim().s().replace("'", "''") + "%')" + " OR (" + "UCASE(E§LOCA) LIKE '%"
						+ p_can.qTrim().s().replace("'", "''") + "%')" + " OR (" + "UCASE(E§INDI CONCAT E§INDA)"
						+ " LIKE '%" + p_can.qTrim().s().replace("'", "''") + "%'" + "))");
			}
			// * RICERCA PER REFERENTE
			if(p_ref.ne(BLANKS)) {
				// The referent filter requires a REREFE0F row for the same type and code whose
				// R1IDOJ equals the upper-cased value exactly.
				p_ref.eval(qRPJ.qXlate(lo, up, p_ref));
				strwhr.eval(strwhr.qTrim().s() + " AND EXISTS (SELECT * FROM"
						+ " REREFE0F WHERE R1TIEN=E§TRAG" + " AND R1COEN=E§CRAG" + " AND R1IDOJ='"
						+ p_ref.qTrim().s().replace("'", "''") + "')");
			}
			// * RICERCA PER PARTE DEL CODICE O NOME
			if(p_acc.ne(BLANKS)) {
				// Example: O_ACC(ros) becomes ROS and adds AND (E§CRAG LIKE '%ROS%' OR
				// UCASE(E§RAGS CONCAT E§RAGA CONCAT E§NMNE) LIKE '%ROS%'). The code column is
				// compared without UCASE.
				p_acc.eval(qRPJ.qXlate(lo, up, p_acc));
				strwhr.eval(strwhr.qTrim().s() + " AND" + " (" + "E§CRAG LIKE '%"
						+ p_acc.qTrim().s().replace("'", "''") + "%'" + " OR UCASE(E§RAGS CONCAT E§RAGA"
						+ " CONCAT E§NMNE)" + " LIKE '%" + p_acc.qTrim().s().replace("'", "''") + "%')");
			}
			// * SE IMPOSTATO SETTORE MERCEOLOGICO
			if(p_set.ne(BLANKS)) {
				// The sector value is compared exactly as given, with no upper-casing.
				strwhr.eval(strwhr.qTrim().s() + " AND" + " E§CSME='" + p_set.qTrim().s().replace("'", "''") + "'");
			}
			// * SE IMPOSTATO 1 AGENTE
			if(p_age.ne(BLANKS)) {
				// The agent value is compared as given and may match either E§AGEN or E§AGE1.
				strwhr.eval(strwhr.qTrim().s() + " AND" + " (E§AGEN='" + p_age.qTrim().s().replace("'", "''") + "'"
						+ " OR E§AGE1='" + p_age.qTrim().s().replace("'", "''") + "')");
			}
		}
		// * AZZERA LA UTILITY
		£Ivd.£ivdfu.eval(BLANKS);
		// The £Ivd function, method and type are blanked, then the code _O plus type plus
		// parameter is passed. A non-blank £ivdwh in the reply is ANDed onto the statement.
		£Ivd.£ivdme.eval(BLANKS);
		£Ivd.£ivdds.£ivdtp.eval(BLANKS);
		// * IMPOSTA GLI ELEMENTI PER DOTAZIONE
		£Ivd.£ivdds.£ivdcd.eval("_O" + £Uib.£uibds.£uibt1.s() + £Uib.£uibds.£uibp1.s());
		// * CHIAMA
		£Ivd.£ivd();
		// * INSERISCE I CAMPI NELLA STRINGA SQL
		strsql.eval("Select distinct E§TRAG, E§CRAG FROM BRENTI0F Where "
				 + strwhr.qTrim().s());
		// * INSERISCE IL WHERE
		if(£Ivd.£ivdds.£ivdwh.ne(BLANKS)) {
			// Final shape: Select distinct E§TRAG, E§CRAG FROM BRENTI0F Where strwhr, then
			// optionally AND £ivdwh, then StrApp( or ORDER BY E§CRAG.
			strsql.eval(strsql.qTrim().s() + " AND " + £Ivd.£ivdds.£ivdwh.qTrim().s());
		}
		// * INSERISCE LA STRINGA APPLICATIVA
		strapp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), ("StrApp("), (" "), null, null));
		if(strapp.ne("")) {
			strsql.eval(strsql.qTrim().s() + " " + strapp.qTrim().s());}
		else {
			strsql.eval(strsql.qTrim().s() + " ORDER BY E§CRAG"); 
		}
	}

	// ---------------------------------------------------------------
	public void frig() {
		// * FORMATTA I CORRISPONDENTI ELEMENTI JXML
		£Ifcon.£$cofu.eval(BLANKS);
		£Ifcon.£$come.eval(BLANKS);
		// £ifcon receives the code in £$co01 and the type in £$co02, with blank function and
		// method. brenti is then copied into brentis, the record every later step of this method
		// reads.
		£Ifcon.£$co01.eval(s_crag);
		£Ifcon.£$co02.eval(s_trag);
		£Ifcon.£ifcon();
		brentis.eval(brenti);
		// £useexit 1 means the exit defined the columns, so it also formats the row. It receives
		// the brenti record in £dati with function RIG, and its trimmed reply in £dati becomes the
		// row text.
		if(£useexit.eq("1")) {
			£dati.eval(brenti);
			£fun.eval("RIG");
			call_exit();
			£Jax.£jaxdsgen.£jaxcp.eval(£dati.qTrim());
		} else {
			// * FORMATTAZIONE STANDARD
			letbre();
			// * REGIONE
			decreg.eval(BLANKS);
			// Each description is blanked first, then £dec looks up the code in a TA table (V§R
			// here). The description is taken only when indicator 35 stays off, so a code that is
			// not found leaves a blank rather than the previous row's text.
			if(brentis.eçcreg.ne(BLANKS)) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("V§R");
				£Dec.£deccd.eval(brentis.eçcreg);
				£Dec.£dec();
				if(qRPJ.qIN.get(35).eq(OFF)) {
					decreg.eval(£Dec.£decde);
				}
			}
			// * PROVINCIA
			deprov.eval(BLANKS);
			if (brentis.eçprov.ne(BLANKS)) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("V§P");
				£Dec.£deccd.eval(brentis.eçprov);
				£Dec.£dec();
				if(qRPJ.qIN.get(35).eq(OFF)) {
					deprov.eval(£Dec.£decde);
				}
			}
			// * COMUNE
			deccom.eval(BLANKS);
			if (brentis.eçccom.ne(BLANKS)) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("V§C");
				£Dec.£deccd.eval(brentis.eçccom);
				£Dec.£dec();
				if(qRPJ.qIN.get(35).eq(OFF)) {
					deccom.eval(£Dec.£decde);
				}
			}
			// * SETTORE MERCEOLOGICO
			decsme.eval(BLANKS);
			if (brentis.eçcsme.ne(BLANKS)) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("BRY");
				£Dec.£deccd.eval(brentis.eçcsme);
				£Dec.£dec();
				if(qRPJ.qIN.get(35).eq(OFF)) {
					decsme.eval(£Dec.£decde);
				}
			}
			// * STATO
			if(bre$ds.t1breb.ne("")) {
				// The status subsector comes from t1breb of the BRE row for this entity type,
				// defaulting to CO. It is appended to B£W to name the table used to decode E§STAT;
				// for example, CO gives B£WCO.
				xxstat.eval(bre$ds.t1breb);
			}
			else {
				xxstat.eval("CO");
			}
			destat.eval(BLANKS);
			if (brentis.eçstat.ne(BLANKS)) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("B£W" + xxstat.s());
				£Dec.£deccd.eval(brentis.eçstat);
				£Dec.£dec();
				if(qRPJ.qIN.get(35).eq(OFF)) {
					destat.eval(£Dec.£decde);
				}
			}
			// * AGENTE
			deagen.eval(BLANKS);
			if (brentis.eçagen.ne(BLANKS)) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("AGE");
				£Dec.£deccd.eval(brentis.eçagen);
				£Dec.£dec();
				if(qRPJ.qIN.get(35).eq(OFF)) {
					deagen.eval(£Dec.£decde);
				}
			}
			// * AGENTE 1
			deage1.eval(BLANKS);
			if (brentis.eçage1.ne(BLANKS)) {
				£Dec.£dectp.eval("TA");
				£Dec.£decpa.eval("AGE");
				£Dec.£deccd.eval(brentis.eçage1);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(OFF)) {
					deage1.eval(£Dec.£decde);
				}
			}
			// * SE NAZIONE DIVERSA DA IT
			if (brentis.eçcnaz.ne("IT")) {
				// For any nation other than IT, eçcpae is copied into eçcpai, which fills the
				// column defined as E§PIVA.
				brentis.eçcpai.eval(brentis.eçcpae);
			}
			// * CODICE CLIENTE
			£Oav.£oavfu.eval("ATT");
			// Four £oav calls run for object CN with type eçtrag and code eçcrag. Method V with
			// J/G14 fills ccli from £oavov. Method VTS with K/£N1/NOF, NOC and NOE fills code
			// (£oavov) and text (£oavsi) pairs for capogruppo, business relation and target.
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("CN");
			£Oav.£oavp1.eval(brentis.eçtrag);
			£Oav.£oavc1.eval(brentis.eçcrag);
			£Oav.£oavat.eval("J/G14");
			£Oav.£oav();
			ccli.eval(£Oav.£oavov);
			// * CODICE NOME CAPOGRUPPO
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("VTS");
			£Oav.£oavt1.eval("CN");
			£Oav.£oavp1.eval(brentis.eçtrag);
			£Oav.£oavc1.eval(brentis.eçcrag);
			£Oav.£oavat.eval("K/£N1/NOF");
			£Oav.£oav();
			cdcapo.eval(£Oav.£oavov);
			decapo.eval(£Oav.£oavsi);
			// * CODICE NOME RELAZIONE BUSINESS
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("VTS");
			£Oav.£oavt1.eval("CN");
			£Oav.£oavp1.eval(brentis.eçtrag);
			£Oav.£oavc1.eval(brentis.eçcrag);
			£Oav.£oavat.eval("K/£N1/NOC");
			£Oav.£oav();
			cdrebu.eval(£Oav.£oavov);
			derebu.eval(£Oav.£oavsi);
			// * CODICE NOME TARGET
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("VTS");
			£Oav.£oavt1.eval("CN");
			£Oav.£oavp1.eval(brentis.eçtrag);
			£Oav.£oavc1.eval(brentis.eçcrag);
			£Oav.£oavat.eval("K/£N1/NOE");
			£Oav.£oav();
			cdtarg.eval(£Oav.£oavov);
			detarg.eval(£Oav.£oavsi);
			
			// * COMPONE LA RIGA
			£Jax.£jaxdsgen.£jaxcp.eval(
					"000111" + '|'
					+ "000112" + '|'
					+ "000113" + '|'
					+ "000004" + '|'
					+ "000103" + '|'
					+ "000018" + '|'
					+ xxstat.s() + '|'
					+ brentis.eçstat.s() + '|'
					+ destat.qTrim().s() + '|'
					+ brentis.eçidoj.qTrim().s() + '|'
					+ ccli.qTrim().s() + '|'
					+ '|'
					+ '|'
					+ brentis.eçtrag.qTrim().s() + '|'
					+ brentis.eçcrag.qTrim().s() + '|'
					+ brentis.eçrags.qTrim().s() + '|'
					+ brentis.eçraga.qTrim().s() + '|'
					+ cdcapo.qTrim().s() + '|'
					+ decapo.qTrim().s() + '|'
					+ brentis.eçcofi.qTrim().s() + '|'
					+ brentis.eçcpai.qTrim().s() + '|'
					+ brentis.eçcnaz.qTrim().s() + '|'
					+ brentis.eçcreg.qTrim().s() + '|'
					+ decreg.qTrim().s() + '|'
					+ brentis.eçprov.qTrim().s() + '|'
					+ deprov.qTrim().s() + '|'
					+ brentis.eçccom.qTrim().s() + '|'
					+ deccom.qTrim().s() + '|'
					+ brentis.eçloca.qTrim().s() + '|'
					+ brentis.eçindi.qTrim().s() + '|'
					+ brentis.eçinda.qTrim().s() + '|'
					+ brentis.eçagen.qTrim().s() + '|'
					+ deagen.qTrim().s() + '|'
					+ brentis.eçage1.qTrim().s() + '|'
					+ deage1.qTrim().s() + '|'
					+ brentis.eçcsme.qTrim().s() + '|'
					+ decsme.qTrim().s() + '|'
					+ cdrebu.qTrim().s() + '|'
					+ derebu.qTrim().s() + '|'
					+ cdtarg.qTrim().s() + '|'
					+ detarg.qTrim().s()
				);
		}
		// The standard row holds 41 pipe-separated fields, one per swk00a definition in the same
		// order, with the E2TPCL and E2CDCL fields left empty; a new column needs both a
		// definition and a field. A blank text, which only an exit reply can produce, is not
		// written. Otherwise ri counts the row, the row is keyed by CN, type and code, and
		// indicator 90 is set for fin_mat.
		if(£Jax.£jaxdsgen.£jaxcp.ne(BLANKS)) {
			// * SCRIVE NELLA MATRICE
			ri.eval(ri.i()+1);
			// * INSERISCE LA RIGA
			£Jax.£jaxdsogg.£jaxt1.eval("CN");
			£Jax.£jaxdsogg.£jaxp1.eval(brentis.eçtrag);
			£Jax.£jaxdsogg.£jaxk1.eval(brentis.eçcrag);
			£Jax.£jax_arig();
			qRPJ.qIN.get(90).eval(ON);
		}
	}

	// ---------------------------------------------------------------
	public void letbre() {
		// * LEGGE LA TABELLA BRE SE CAMBIA IL TIPO ENTE
		if(brentis.eçtrag.ne(oltrag)) {
			// The BRE table row is read only when the entity type differs from oltrag; consecutive
			// rows of the same type reuse bre$ds. When indicator 35 is on (not found), bre$ds is
			// cleared, so t1breb is blank and frig falls back to CO.
			£Rites.£ritst.movel("BRE", true);
			£Rites.£ritel.movel(brentis.eçtrag, true);
			£Rites.£rites();
			if(qRPJ.qIN.get(35).eq(OFF)) {
				bre$ds.movel((QString) £Rites.£ritli, true);
			}
			if(qRPJ.qIN.get(35).eq(ON)) {
				// * ELEMENTO NON TROVATO
				bre$ds.clear();
			}
			// oltrag is updated even when the read failed, so a type that is not found is not
			// looked up again for the following rows of that type.
			oltrag.movel(brentis.eçtrag, true);
		}
	}

	// ---------------------------------------------------------------
	public void fin_mat() {
		// A placeholder row is written only for version C, when indicator 90 shows frig wrote
		// nothing and the first £au1 entry is set. It uses the t$br2e field of the BR2 row loaded
		// in £inizi as parameter, an empty code and a single field.
		if(xkdv.eq("C") && !(qRPJ.qIN.get(90).b())
				&& £Aua.£au1.get(1).ne(BLANKS)) {
			// * SE VERSIONE CUSTOM E NESSUNA RIGA SCRITTA
			// * SCRIVE UNA RIGA VUOTA
			£Jax.£jaxdsogg.£jaxt1.eval("CN");
			£Jax.£jaxdsogg.£jaxp1.eval(£Br.br2$ds.t$br2e);
			£Jax.£jaxdsogg.£jaxk1.eval("");
			£Jax.£jaxdsgen.£jaxcp.eval("000111" + '|');
			£Jax.£jax_arig();
		}
		// The row section is always closed, after any placeholder, so every path that called
		// ini_mat ends here.
		£Jax.£jax_arig_f();
	}

	// ---------------------------------------------------------------
	public void set_sql_iq3() {

	}
	
	// ---------------------------------------------------------------
	public void call_exit() {
		// * CHIEDE A USCITA SE FORNISCE DEFINIZIONI SPECIFICHE
		£met.eval(BLANKS);
		// The whole request structure is passed as £input and copied back after the call, so any
		// change the exit makes to it affects the rest of this program.
		£input.eval(£Uib.£uibds);
		this.qRPJ.qCall(£pgmexit.s(), new QData[] { £fun, £met, £dati, £input });
		£Uib.£uibds.eval(£input);
	}

	// ---------------------------------------------------------------
	public void £jax_log() {

	}

	// ---------------------------------------------------------------
	// * SUBROUTINE INIZIALIZZAZIONI
	// ------------------------------------------------------------------------------------
	public void £inizi() {
		// * SE IMPOSTATA LA LINGUA TRADUCE I TESTI
		if (£B£.b£2$ds.££b£2i.ne(BLANK)) {
			// Texts are translated only when the language code ££b£2i is set.
			£iniztr();
		}
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
		// * CHIEDE VERSIONE DI DEFAULT
		£J18.£j18dsi.£j18i_fu.eval("RIT");
		£J18.£j18dsi.£j18i_me.eval("");
		£J18.£j18();
		// £J18 RIT returns the default version, and its first character goes into the
		// one-character xkdv that ini_mat and fin_mat test for C.
		xkdv.movel(£J18.£j18dso.£j18o_dv, true);
		// * CONFIGURAZIONE DB
		£Rites.£ritst.eval("C£E");
		£Rites.£ritel.eval("£RN");
		£Rites.£rites();
		c£e$ds.eval(£Rites.£ritli);
		// parfil is built from the suffix t$c£ee at position 63 of the C£E/£RN row. Suffix X gives
		// C£CONX0F, and a blank suffix gives C£CONR0F.
		if(c£e$ds.t$c£ee.ne(BLANKS)) {
			parfil.eval("C£CON" + c£e$ds.t$c£ee.s() + "0F");
		}
		else {
			parfil.eval("C£CONR0F");
		}
		// * LEGGE LA TABELLA BR2
		£Rites.£ritst.eval("BR2");
		£Rites.£ritel.eval("*");
		£Rites.£rites();
		// BR2 entry * goes into £Br.br2$ds, or the structure is cleared when it is not found, in
		// which case fin_mat's placeholder reads blanks.
		if(qRPJ.qIN.get(35).b()) {
			// * ELEMENTO NON TROVATO
			£Br.br2$ds.clear();
		}
		else {
			£Br.br2$ds.eval(£Rites.£ritli);
		}
		// * VERIFICA SE ESISTE USCITA DA PROGRAMMA
		£pgmexit.clear();
		£Cko.£ckol.eval("*LIBL");
		£Cko.£ckot.eval("*PGM");
		£Cko.£ckon.eval("REACCA_01U");
		£Cko.£cko();
		if(£Cko.£ckor.eq(0)) {
			£pgmexit.eval(£Cko.£ckon);
		}
		// * CARICA LE AUTORIZZAZIONI DELL'UTENTE
		£Aua.£auaut.eval(£Mub.£pdsnu);
		£Aua.£auaaz.eval("NOM");
		£Aua.£auara.eval("BREN01");
		£Aua.£auacs.eval(" ");
		£Aua.£auac1();
	}

	// ---------------------------------------------------------------
	public void £iniztr() {
		// * TRADUCE LE LABEL (INTESTAZIONI) COMPRESE L'ELEMENTI LISTE
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		// Two TRA calls to £a£b use the same settings except for the data names: first txt (TXT),
		// then the column table swk00a (£JAXSWK/SWK00A). Each array goes in through £a£bio with
		// its element count from qElem and is replaced by the translated result.
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		// * CHIAMA
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		// * TRADUZIONI ELEMENTI DI MATRICE
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWK00A");
		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
		£A£b.£a£bio.eval(swk00a);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk00a));
		// * CHIAMA
		£A£b.£a£b();
		swk00a.eval(£A£b.£a£bio);
	}

	// ---------------------------------------------------------------
	// * CHIAMATA GENERICHE A FUNZIONI STANDARD
	// ---------------------------------------------------------------
	public void £k41() {
		// The target program is B£K41G, or B£K41G plus £k41lc when a suffix is set. The suffix is
		// cleared after the call, so it affects only one call.
		if(£k41lc.eq(" ")) {
			// * CHIAMA ELEMENTO DI REFERENZA PER PARAMETRI K41
			£k41pg.movel("B£K41G", true);
		} else {
			£k41pg.eval("B£K41G" + £k41lc.s());
		}
		// All five K41 structures are passed. The returned £k41o_35 is copied to indicator 35,
		// which callers test to reject a row or to treat the lookup as not found.
		qRPJ.qCall(£k41pg.s(), new QData[] {
				£k41dsi, £k41dso, £k41skd, £k41oad, £k41skv
		});
		qRPJ.qIN.get(35).eval(£k41dso.£k41o_35);
		£k41lc.clear();
	}

	/**
	 * Module services injected by the framework. Calls in this program first fill a module's
	 * parameter fields and then invoke it, as with £Dec and £Oav in frig.
	 */
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3JAX £Jax;
	@Inject private ua3K04 £K04;
	@Inject private ua3G61 £G61;
	@Inject private ua3UI £Ui;
	@Inject private ua3JA £Ja;
	@Inject private ua3UIB £Uib;
	@Inject private ua3UIC £Uic;
	@Inject private ua3G96 £G96;
	@Inject private ua3J15 £J15;
	@Inject private ua3DMS £Dms;
	@Inject private ua3DEC £Dec;
	@Inject private ua3FUN £Fun;
	@Inject private ua3OAV £Oav;
	@Inject private ua3RITES £Rites;
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3BR £Br;
	@Inject private ua3IQ3 £Iq3;
	@Inject private ua3IQR £Iqr;
	@Inject private ua3G40 £G40;
	@Inject private ua3IVD £Ivd;
	@Inject private ua3J18 £J18;
	@Inject private ua3G43 £G43;
	@Inject private ua3AUA £Aua;
	@Inject private ua3IFCON £Ifcon;
	@Inject private ua3CKO £Cko;

	// ---------------------------------------------------------------
	protected transient QStatement s1;
	/**
	 * Forward-only cursor over statement s1. Every list path closes it, prepares s1 with strsql
	 * and reopens it.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;
	/**
	 * Program name, used as the object code for translations in £iniztr.
	 */
	@DataDef (length = 10, value = "REACCA_01 ")
	private QCharacter £u13mb;
	@DataDef (length = 10, value = "JASRC     ")
	private QCharacter £u13fi;
	// * TESTI DEL PROGRAMMA
	@DataDef(dimension = 100, length = 100, values = {
			"NUOVO ACCOUNT",
			"SEGUE"
	})
	private QArray<QCharacter> txt;
	// * DEFINIZIONI DI COLONNA DELLA MATRICE
	@DataDef (dimension = 50, length = 100, values = {
			/*1*/	"$IM                                    VOCOD_VER            O02",
			/*2*/	"$MD                                    VOCOD_VER            O02",
			/*3*/	"$CP                                    VOCOD_VER            O02",
			/*4*/	"$CN                                    VOCOD_VER            O02",
			/*5*/	"$VS                                    VOCOD_VER            O02",
			/*6*/	"$CL                                    VOCOD_VER            O02",
			/*7*/	"XXSTAT    Sottosettore|stato           SSB£W                H02",
			/*8*/   "E§STAT    Stato                                             H02",
			/*9*/	"DESTAT    Stato                                              30",
			/*10*/	"E§IDOJ    IDOJ                                              H10",
			/*11*/	"E2ISCL    Cliente                      V2SI/NO               01",
			/*12*/  "E2TPCL    TPCL                         TABRE                H03",
			/*13*/  "E2CDCL    Codice|cliente               CN[E2TPCL]           H15",
			/*14*/  "E§TNOM    Tipo                         TABRE                H03",
			/*15*/  "E§CNOM    Codice|Account               CN                    15    K01",
			/*16*/  "E§RAGS    Ragione sociale              CN[E§TNOM]|[E§CNOM]   35",
			/*17*/  "E§RAGA    Ragione sociale|aggiuntiva                        H35",
			/*18*/  "CDCAPO    Codice|capogruppo            CNNOM                H15",
			/*19*/  "DECAPO    Capogruppo                                        H30",
			/*20*/  "E§COFI    Codice|Fiscale                                    H20",
			/*21*/  "E§PIVA    Partita|IVA                                        30",
			/*22*/  "E§CNAZ    Nazione                      TAV§N                H06",
			/*23*/  "E§CREG    Regione                      TAV§R                H10",
			/*24*/  "DECREG    Regione                                            35",
			/*25*/  "E§PROV    Provincia                    TAV§P                H10",
			/*26*/  "DEPROV    Provincia                                          35",
			/*27*/  "E§CCOM    Comune                       TAV§C                H10",
			/*28*/  "DECCOM    Comune                                            H35",
			/*29*/  "E§LOCA    Località                                          H35",
			/*30*/  "E§INDI    Indirizzo                                          35",
			/*31*/  "E§INDA    Indirizzo|aggiuntivo                              H35",
			/*32*/  "E§AGEN    Agente1                      TAAGE                H15",
			/*33*/  "DEAGEN    Agente1                      TAAGE|[E§AGEN]       H30",
			/*34*/  "E§AGE1    Agente2                      TAAGE                H15",
			/*35*/  "DEAGE1    Agente2                      TAAGE|[E§AGE1]       H30",
			/*36*/  "E§CSME    Settore|Merciologico         TABRY                H06",
			/*37*/  "DECSME    Settore|Merciologico                               35",
			/*38*/  "CDREBU    Relazione|business           TAREA                H15",
			/*39*/  "DEREBU    Relazione|business                                H30",
			/*40*/  "CDTARG    Target                       TAREH                H15",
			/*41*/  "DETARG    Target                                            H30"
	})
	private QArray<QCharacter> swk00a;
	/**
	 * brenti is the record handed to the exit; brentis, with prefix S, is the copy whose fields
	 * frig reads.
	 */
	private BRENTI0F brenti;
	@DataDef (prefix = "S")
	private BRENTI0F brentis;
	/**
	 * The SQL text holds at most 30000 characters, which is why each append trims the field first.
	 */
	@DataDef (length = 30000)
	private QCharacter strsql;
	@DataDef (length = 30000)
	private QCharacter strwhr;
	@DataDef (length = 5000)
	private QCharacter strjoi;
	@DataDef (length = 500)
	private QCharacter strapp;
	/**
	 * Fetch targets sized for the entity type (3) and code (15) that key each matrix row.
	 */
	@DataDef (length = 3)
	private QCharacter s_trag;
	@DataDef (length = 15)
	private QCharacter s_crag;
	/**
	 * Exit program name, set in £inizi; a blank value means no exit call is made.
	 */
	@DataDef (length = 10)
	private QCharacter £pgmexit;
	/**
	 * 1 when the exit supplied column definitions; cleared in imp0.
	 */
	@DataDef (length = 1)
	private QCharacter £useexit;
	@DataDef (length = 10)
	private QCharacter £fun;
	@DataDef (length = 10)
	private QCharacter £met;
	/**
	 * £dati carries data both ways in every exit call, and £input carries a copy of the request
	 * structure.
	 */
	@DataDef (length = 30000)
	private QCharacter £dati;
	@DataDef (length = 31000)
	private QCharacter £input;
	/**
	 * On when a prepare failed or no rows remain. It suppresses fetching and the *NEXT key.
	 */
	private QIndicator xinem;
	/**
	 * xnpa counts pages from 1. ri, rv and rp drive the page-end test in flis_iq3 and fest_ute; as
	 * 5-digit packed values they stop at 99999.
	 */
	@DataDef (precision = 5, packed = true)
	private QDecimal xnpa;
	@DataDef (precision = 5, packed = true)
	private QDecimal ri;
	@DataDef (precision = 5, packed = true)
	private QDecimal rv;
	@DataDef (precision = 5, packed = true)
	private QDecimal rp;
	/**
	 * Set in £inizi from the configuration suffix.
	 */
	@DataDef (length = 10)
	private QCharacter parfil;// * file parziale singolo
	@DataDef (length = 1)
	private QCharacter ccli;
	@DataDef (length = 35)
	private QCharacter decreg;
	@DataDef (length = 35)
	private QCharacter deprov;
	@DataDef (length = 35)
	private QCharacter deccom;
	@DataDef (length = 35)
	private QCharacter decsme;
	@DataDef (length = 35)
	private QCharacter destat;
	@DataDef (length = 35)
	private QCharacter deagen;
	@DataDef (length = 35)
	private QCharacter deage1;
	@DataDef (length = 15)
	private QCharacter cdcapo;
	@DataDef (length = 35)
	private QCharacter decapo;
	@DataDef (length = 15)
	private QCharacter cdrebu;
	@DataDef (length = 35)
	private QCharacter derebu;
	@DataDef (length = 15)
	private QCharacter cdtarg;
	@DataDef (length = 35)
	private QCharacter detarg;
	
	/**
	 * Status subsector: t1breb of the BRE row, or CO.
	 */
	@DataDef (length = 2)
	private QCharacter xxstat;
	/**
	 * Packed with 3 digits, so it indexes at most 999 elements.
	 */
	@DataDef (precision = 3, packed = true)
	private QDecimal i;// * INDICE
	@DataDef (length = 30)
	private QCharacter p_acc;// * Filtro Codice e Nome
	@DataDef (length = 15)
	private QCharacter p_ref;// * Filtro Referenti
	@DataDef (length = 15)
	private QCharacter p_age;// * Filtro Agenti
	@DataDef (length = 30)
	private QCharacter p_can;// * Filtro Città
	@DataDef (length = 30)
	private QCharacter p_set;// * Filtro Settore Merceologico
	/**
	 * Translation tables for qXlate: each letter in lo becomes the letter at the same position in
	 * up. Other characters, accented ones included, are left unchanged.
	 */
	@DataDef (length = 26, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", constant = true)
	private String up;
	@DataDef (length = 26, value = "abcdefghijklmnopqrstuvwxyz", constant = true)
	private String lo;
	/**
	 * Overlay views of table rows read through £rites.
	 */
	@DataDef (length = 100)
	private Cua3E$DS c£e$ds;
	@DataDef (length = 100)
	private BRE$DS bre$ds;
	/**
	 * Input, output and array structures for the £k41 call, passed together in a fixed order.
	 */
	@DataDef (length = 30000)
	private ua3K41DSI £k41dsi;
	@DataDef (length = 65000)
	private ua3K41DSO £k41dso;
	private ua3K41SKD £k41skd;
	@DataDef (length = 3000)
	private ua3K41OAD £k41oad;
	private ua3K41SKV £k41skv;
	/**
	 * Loop counters for the three list paths, each set to 1 before fetching.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reacca_01_1;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reacca_01_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_reacca_01_3;
	/**
	 * 1 when the IQ3 filter needs a check on each element.
	 */
	@DataDef (length = 1)
	private QCharacter iq3ddi;
	@DataDef (precision = 5, packed = true)
	private QDecimal x;// * INDICE
	/**
	 * Last entity type whose BRE row was read; letbre compares against it to decide whether to
	 * read again.
	 */
	@DataDef (length = 3)
	private QCharacter oltrag;
	/**
	 * Default version flag; C selects the custom column and placeholder rules.
	 */
	@DataDef (length = 1)
	private QCharacter xkdv;
	@DataDef (length = 10)
	private QCharacter £k41pg;
	/**
	 * Optional one-character suffix for the K41 program name.
	 */
	@DataDef (length = 1)
	private QCharacter £k41lc;

	/**
	 * Layout of the C£E configuration row. Of its fields, only t$c£ee at position 63 is read here,
	 * to build parfil.
	 */
	public static class Cua3E$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef (length = 3)
		public QCharacter t$c£eg;
		@Overlay(position = 4)
		@DataDef (length = 2)
		public QCharacter t$c£es;
		@Overlay(position = 6)
		@DataDef (length = 3)
		public QCharacter t$c£ei;
		@Overlay(position = 9)
		@DataDef (length = 3)
		public QCharacter t$c£e2;
		@Overlay(position = 12)
		@DataDef (length = 3)
		public QCharacter t$c£e3;
		@Overlay(position = 15)
		@DataDef (length = 3)
		public QCharacter t$c£ed;
		@Overlay(position = 18)
		@DataDef (length = 3)
		public QCharacter t$c£ea;
		@Overlay(position = 21)
		@DataDef (length = 3)
		public QCharacter t$c£ec;
		@Overlay(position = 24)
		@DataDef (length = 3)
		public QCharacter t$c£er;
		@Overlay(position = 27)
		@DataDef (length = 3)
		public QCharacter t$c£en;
		@Overlay(position = 30)
		@DataDef (length = 3)
		public QCharacter t$c£em;
		@Overlay(position = 33)
		@DataDef (length = 3)
		public QCharacter t$c£eo;
		@Overlay(position = 36)
		@DataDef (length = 10)
		public QCharacter t$c£ep;
		@Overlay(position = 46)
		@DataDef (length = 10)
		public QCharacter t$c£eq;
		@Overlay(position = 56)
		@DataDef (length = 1)
		public QCharacter t$c£ez;
		@Overlay(position = 57)
		@DataDef (length = 2)
		public QCharacter t$c£ey;
		@Overlay(position = 59)
		@DataDef (length = 1)
		public QCharacter t$c£eb;
		@Overlay(position = 60)
		@DataDef (length = 1)
		public QCharacter t$c£ek;
		@Overlay(position = 61)
		@DataDef (length = 1)
		public QCharacter t$c£ej;
		@Overlay(position = 62)
		@DataDef (length = 1)
		public QCharacter t$c£el;
		@Overlay(position = 63)
		@DataDef (length = 1)
		public QCharacter t$c£ee;// * SUFFISSO FILE DI CONFIGURAZIONE
		@Overlay(position = 64)
		@DataDef (length = 2)
		public QCharacter t$c£ex;
	}

	/**
	 * Layout of a BRE table row; frig reads t1breb at positions 78-79 for the status subsector.
	 */
	public static class BRE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef (length = 1)
		public QCharacter t$brei;
		@Overlay(position = 2)
		@DataDef (length = 2)
		public QCharacter t$grup;
		@Overlay(position = 4)
		@DataDef (length = 3)
		public QCharacter t$tcsp;
		@Overlay(position = 7)
		@DataDef (length = 3)
		public QCharacter t$tcfa;
		@Overlay(position = 10)
		@DataDef (length = 3)
		public QCharacter t$tcve;
		@Overlay(position = 13)
		@DataDef (length = 5)
		public QCharacter t$coll;
		@Overlay(position = 18)
		@DataDef (length = 2)
		public QCharacter t$tlis;
		@Overlay(position = 20)
		@DataDef (length = 5)
		public QCharacter t$tcon;
		@Overlay(position = 35)
		@DataDef (length = 1)
		public QCharacter t$brep;
		@Overlay(position = 36)
		@DataDef (length = 3)
		public QCharacter t$bren;
		@Overlay(position = 39)
		@DataDef (length = 2) 
		public QCharacter t$bref;
		@Overlay(position = 43)
		@DataDef (length = 3)
		public QCharacter t$bree;
		@Overlay(position = 46)
		@DataDef (length = 2)			
		public QCharacter t$brea;
		@Overlay(position = 48)
		@DataDef (length = 3)		
		public QCharacter t$breb;
		@Overlay(position = 51)
		@DataDef (length = 1)	 
		public QCharacter t$bred;
		@Overlay(position = 52)
		@DataDef (length = 3)
		public QCharacter t$brez;
		@Overlay(position = 55)
		@DataDef (length = 2)
		public QCharacter t$brel;
		@Overlay(position = 57)
		@DataDef (length = 1)
		public QCharacter t$brem;
		@Overlay(position = 58)
		@DataDef (length = 3)
		public QCharacter t$brec;
		@Overlay(position = 61)
		@DataDef (length = 3)
		public QCharacter t$breg;
		@Overlay(position = 64)
		@DataDef (length = 1) 
		public QCharacter t$breh;
		@Overlay(position = 65)
		@DataDef (length = 1) 
		public QCharacter t$brej;
		@Overlay(position = 66)
		@DataDef (length = 1) 
		public QCharacter t$brek;
		@Overlay(position = 67)
		@DataDef (length = 2)
		public QCharacter t$breo;
		@Overlay(position = 69)
		@DataDef (length = 1) 
		public QCharacter t$brer;
		@Overlay(position = 70)
		@DataDef (length = 1) 
		public QCharacter t$breu;
		@Overlay(position = 71)
		@DataDef (length = 1) 
		public QCharacter t$bres;
		@Overlay(position = 72)
		@DataDef (length = 1) 
		public QCharacter t$bret;
		@Overlay(position = 73)
		@DataDef (length = 1) 
		public QCharacter t$brev;
		@Overlay(position = 74)
		@DataDef (length = 1) 
		public QCharacter t$brew;
		@Overlay(position = 75)
		@DataDef (length = 1) 
		public QCharacter t$brey;
		@Overlay(position = 76)
		@DataDef (length = 1) 
		public QCharacter t$brex;
		@Overlay(position = 77)
		@DataDef (length = 1) 
		public QCharacter t1brea;
		@Overlay(position = 78)
		@DataDef (length = 2)
		public QCharacter t1breb;// * SOTTOSETTORE STATO
	}
	/**
	 * Input to the K41 program. This program sets function, method, type, code, the structure
	 * £k41i_st and the WHERE £k41i_wh.
	 */
	public static class ua3K41DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef (length = 10)
		public QCharacter £k41i_fu; // * FUNZIONE
		@DataDef (length = 10)
		public QCharacter £k41i_me; // * METODO
		@DataDef (length = 12)
		public QCharacter £k41i_tp; // * TIPO
		@DataDef (length = 15)
		public QCharacter £k41i_cd; // * CODICE
		@DataDef (length = 50)
		public QCharacter £k41i_ti;
		@DataDef (length = 20000)
		public QCharacter £k41i_st; // * STRUTTURA
		@DataDef (length = 1000)
		public QCharacter £k41i_wh; // * WHERE
		@DataDef (length = 1)
		public QCharacter £k41i_da;
		@DataDef (length = 75)
		public QCharacter £k41i_co;
		@DataDef (length = 1)
		public QCharacter £k41i_mt;
		@DataDef (length = 2000)
		public QCharacter £k41i_rp;
		@DataDef (precision = 5)
		public QDecimal £k41i_nf;
		@DataDef (precision = 5)
		public QDecimal £k41i_nv;
		@DataDef (length = 1)
		public QCharacter £k41i_an;
		@DataDef (length = 1)
		public QCharacter £k41i_nl;
		@DataDef (length = 1)
		public QCharacter £k41i_ts;
	}
	/**
	 * K41 output: £k41o_35 becomes indicator 35, and £k41o_wh and £k41o_jn feed the statement in
	 * fsql_k41.
	 */
	public static class ua3K41DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef (length = 7)
		public QCharacter £k41o_ms;
		@DataDef (length = 10)
		public QCharacter £k41o_fi;
		@DataDef (length = 100)
		public QCharacter £k41o_va;
		public QIndicator £k41o_35;  // IN 35
		@DataDef (length = 12)
		public QCharacter £k41o_tp;
		@DataDef (length = 50)
		public QCharacter £k41o_ti;
		@DataDef (length = 3)
		public QCharacter £k41o_cp;
		@DataDef (length = 10)
		public QCharacter £k41o_db;
		@DataDef (length = 75)
		public QCharacter £k41o_tr;
		@DataDef (length = 256)
		public QCharacter £k41o_id;
		@DataDef (length = 256)
		public QCharacter £k41o_de;
		@DataDef (length = 10000)
		public QCharacter £k41o_wh;  // *     STRINGA WHERE
		@DataDef (length = 10000)
		public QCharacter £k41o_jn;  // *     STRINGA JOIN
		@DataDef (length = 20000)
		public QCharacter £k41o_so;
		@DataDef (length = 256)
		public QCharacter £k41o_mt;
	}
	/**
	 * Fifty 1000-character entries; flis_k41 tests whether the first one is filled. The other
	 * arrays overlay £k41sko, with £k41s_oa starting at position 1.
	 */
	public static class ua3K41SKD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef (dimension = 50, length = 1000)
		public QArray<QCharacter> £k41sko;
		@Overlay(name ="£k41sko", position = 1)
		@DataDef (dimension = 50, length = 15)
		public QArray<QCharacter> £k41s_oa;
		@Overlay(name ="£k41sko")
		@DataDef (dimension = 50, length = 3)
		public QArray<QCharacter> £k41s_oc;
		@Overlay(name ="£k41sko")
		@DataDef (dimension = 50, length = 512)
		public QArray<QCharacter> £k41s_ov;
		@Overlay(name ="£k41sko")
		@DataDef (dimension = 50, length = 12)
		public QArray<QCharacter> £k41s_oo;
		@Overlay(name ="£k41sko")
		@DataDef (dimension = 50, length = 4)
		public QArray<QCharacter> £k41s_of;

	}
	/**
	 * Object-attribute structure passed as the fourth parameter of the K41 call.
	 */
	public static class ua3K41OAD extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef (length = 15)
		public QCharacter £k41oacd;
		@DataDef (length = 3)
		public QCharacter £k41oact;
		@DataDef (length = 75)
		public QCharacter £k41oaot;
		@DataDef (length = 35)
		public QCharacter £k41oain;
		@DataDef (length = 12)
		public QCharacter £k41oaov;
		@DataDef (length = 35)
		public QCharacter £k41oaiu;
		@DataDef (length = 15)
		public QCharacter £k41oacu;
		@DataDef (length = 256)
		public QCharacter £k41oasq;
		@DataDef (length = 100)
		public QCharacter £k41oatk;
		@DataDef (length = 3)
		public QCharacter £k41oaop;
		@DataDef (length = 2)			
		public QCharacter £k41oafc;
		@DataDef (length = 15)
		public QCharacter £k41oafp;
		@DataDef (length = 4)
		public QCharacter £k41oafn;
		@DataDef (length = 75)
		public QCharacter £k41oaoo;
		@DataDef (length = 1)
		public QCharacter £k41oapr;
		@DataDef (length = 35)
		public QCharacter £k41oait;
		@DataDef (length = 719)
		public QCharacter £k41oaf;
		@DataDef (length = 1600)
		public QCharacter £k41oava;
	}
	/**
	 * Value arrays passed as the fifth parameter of the K41 call.
	 */
	public static class ua3K41SKV extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef (dimension = 150, length = 50)
		public QArray<QCharacter> £k41v_f;
		@DataDef (dimension = 150, length = 10)
		public QArray<QCharacter> £k41v_p;
		@DataDef (dimension = 600, length = 15)
		public QArray<QCharacter> £k41v_v;
		@DataDef (dimension = 600, length = 35)
		public QArray<QCharacter> £k41v_d;
	}
}
