package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;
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

	//--------------------------------------------------
	// Global
	//--------------------------------------------------
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDatabaseSupport qSQL;
	
    @Inject private ua3JAX £Jax;
	@Inject private ua3UIB £Uib;
	@Inject private ua3DEC £Dec;
	@Inject private ua3IVD £Ivd;
	
	//!cursor
	@CursorDef( 
			type = CursorType.NOT_SCROLLABLE 
			, statement = "s1"			 
	)
	protected transient QCursor c1;
	
	@DataDef (length=30000, varying = true) private QCharacter fltjob;
	@DataDef (length=50) private QCharacter aaa070;
	@DataDef (length=15) private QCharacter fltico;
	@DataDef (length=2560) private QCharacter strgru;
	@DataDef (length=2560) private QCharacter strfun;
	@DataDef (length=10) private QCharacter cndvis;
	@DataDef (length=10) private QCharacter cndwhe;
	@DataDef (length=256) private QCharacter aaa256;
	@DataDef (precision=7, packed=true) private QDecimal numdectot;
	@DataDef (precision=7, packed=true) private QDecimal numdeclst;
	@DataDef (precision=5, packed=true) private QDecimal $a;
	@DataDef (dimension=10 , length=25) private QArray<QCharacter> spar;
	@DataDef (dimension=8 , length=10) private QArray<QCharacter> sdimc;
	@DataDef (dimension=8 , length=35) private QArray<QCharacter> sdimd;
	@DataDef (dimension=8 , length=20) private QArray<QCharacter> sdimt;
	@DataDef (dimension=8 , length=4) private QArray<QCharacter> sdimlc;
	@DataDef (dimension=8 , length=4) private QArray<QCharacter> sdimld;
	@DataDef (dimension=8 , length=1) private QArray<QCharacter> sdimhc;
	@DataDef (dimension=8 , length=1) private QArray<QCharacter> sdimhd;
	@DataDef (dimension=8 , length=4) private QArray<QCharacter> sdimo;
	@DataDef (dimension=20 , precision=2, packed=true) private QArray<QDecimal> smisp;
	@DataDef (dimension=20 , length=35) private QArray<QCharacter> smisc;
	@DataDef (dimension=20 , length=35) private QArray<QCharacter> smisd;
	@DataDef (dimension=20 , length=1) private QArray<QCharacter> smist;
	@DataDef (dimension=20 , precision=21,scale=6, packed=true) private QArray<QDecimal> smisv;
	@DataDef (precision=2, packed=true) private QDecimal $mis;
	@DataDef (precision=2, packed=true) private QDecimal nmis;
	@DataDef (dimension=10 , length=70, values= {
			"""
			Modifica filtro""",
			"""
			Aggiungi filtro""",
			"""
			Precedente""",
			"""
			Attuale"""}
	) private QArray<QCharacter> txt;
	@DataDef (dimension=8 , length=35) private QArray<QCharacter> wcod;
	@DataDef (dimension=8 , length=35) private QArray<QCharacter> wdes;
	@DataDef (dimension=8 , length=35) private QArray<QCharacter> wcodo;
	@DataDef (dimension=8 , length=35) private QArray<QCharacter> wdeso;
	private V5SER_14.DSRIE dsrie;
	@DataDef (precision=7, packed=true) private QDecimal $pr_pag;
	private QIndicator $in_pag;
	/**
	 * Page size: at most 5000 rows are written per call unless the page type is "REP".
	 */
	@DataDef (precision=4, value="5000",constant=true) private Integer $ri_pag;
	@DataDef (length=10) private QCharacter tipemi;
	@DataDef (precision=11, packed=true) private QDecimal £mu_v5ser_14_3;
	
	public void flisrie() {
		add_cov();
		
		numdeclst.clear();
		strgru.clear();
		// Indicator 43 is off on the first page only (see pag_ini). On later pages the grid setup
		// and cursor open are skipped, and reading continues from the cursor left open by the
		// previous call.
		if (!(((QIndicator) qRPJ.qIN.get(Integer.valueOf(43))).b())) {
		//   primo giro
		flisrie_ini();
		}
		£Jax.£jax_arig_i();
		£mu_v5ser_14_3.eval(Integer.valueOf(1));
		while (qRPJ.qRunnable()) {
			c1.next(dsrie);
			// A negative SQLCODE is an error and 100 means no more rows. Either one ends the loop
			// and closes the cursor, so no *NEXT key is offered.
			if ((qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(Integer.valueOf(100)))) {
			c1.close();
			break;
			}
			$pr_pag.plus(Integer.valueOf(1));
			((QCharacter) wcod.get(Integer.valueOf(1))).eval(dsrie.cod001);
			((QCharacter) wcod.get(Integer.valueOf(2))).eval(dsrie.cod002);
			((QCharacter) wcod.get(Integer.valueOf(3))).eval(dsrie.cod003);
			((QCharacter) wcod.get(Integer.valueOf(4))).eval(dsrie.cod004);
			((QCharacter) wcod.get(Integer.valueOf(5))).eval(dsrie.cod005);
			((QCharacter) wcod.get(Integer.valueOf(6))).eval(dsrie.cod006);
			((QCharacter) wcod.get(Integer.valueOf(7))).eval(dsrie.cod007);
			((QCharacter) wcod.get(Integer.valueOf(8))).eval(dsrie.cod008);
			((QDecimal) smisv.get(Integer.valueOf(1))).eval(dsrie.qta001);
			((QDecimal) smisv.get(Integer.valueOf(2))).eval(dsrie.qta002);
			((QDecimal) smisv.get(Integer.valueOf(3))).eval(dsrie.qta003);
			((QDecimal) smisv.get(Integer.valueOf(4))).eval(dsrie.qta004);
			((QDecimal) smisv.get(Integer.valueOf(5))).eval(dsrie.qta005);
			((QDecimal) smisv.get(Integer.valueOf(6))).eval(dsrie.qta006);
			((QDecimal) smisv.get(Integer.valueOf(7))).eval(dsrie.qta007);
			((QDecimal) smisv.get(Integer.valueOf(8))).eval(dsrie.qta008);
			if (qRPJ.qBox("A").eq("A")) {
			ese_dec();
			}
			£Jax.£jaxdsgen.£jaxcp.clear();
			$a.eval(Integer.valueOf(1));
			while ((qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc)))) {
				if (((QCharacter) sdimc.get($a)).ne("")) {
				// The row layout must match the column order built in gri_dim: a code value and a
				// description value for each non-blank dimension, each followed by "|". Blank
				// dimensions add nothing to either.
				£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(String.valueOf(£Jax.£jaxdsgen.£jaxcp.s())).append(((QCharacter) wcod.get($a)).qTrim().s()).append("|").append(((QCharacter) wdes.get($a)).qTrim().s()).append("|").toString());
				}
				$a.eval(Integer.valueOf($a.i() + 1));
			}
			nmis.eval(Integer.valueOf(1));
			while ((qRPJ.qRunnable() && nmis.le($mis))) {
				// Measures follow the dimensions in the same order as the columns added in
				// flisrie_ini. Each is edited with code K and followed by "|".
				£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(String.valueOf(£Jax.£jaxdsgen.£jaxcp.s())).append(qRPJ.qEditc(((QNumeric) smisv.get(nmis)), "K").qTrim().s()).append("|").toString());
				nmis.eval(Integer.valueOf(nmis.i() + 1));
			}
			£Jax.£jax_arig();
			// $pr_pag is reset only in pag_ini, so it counts rows on the current page. Turning
			// $in_pag on makes add_pop add the *NEXT key.
			if (($pr_pag.eq($ri_pag) && £Uib.£uibds.£uibpg.ne("REP"))) {
			$in_pag.eval(RPJProgramSupport.Specials.ON);
			break;
			}
			£mu_v5ser_14_3.plus(Integer.valueOf(1));
		}
		£Jax.£jax_arig_f();
		add_set();
	}
	
	public void ese_dec() {
		// Esecuzione decodifiche
		wdes.clear();
		$a.eval(Integer.valueOf(1));
		while ((qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc)))) {
			// Only dimensions whose description column is not hidden are decoded. Skipped ones
			// keep the blank set by wdes.clear().
			if ((((QCharacter) sdimc.get($a)).ne("") && ((QCharacter) sdimhd.get($a)).eq(" "))) {
			£Dec.£dectp.eval(((QCharacter) sdimt.get($a)).qSubst(Integer.valueOf(1), Integer.valueOf(2)));
			£Dec.£decpa.eval(((QCharacter) sdimt.get($a)).qSubst(Integer.valueOf(3), Integer.valueOf(10)));
			// A "[" in the parameter is replaced, from that position on, by the previous
			// dimension's code. This lets a dimension be decoded within its parent.
			if ((£Dec.£decpa.qScan("[").gt(Integer.valueOf(0)) && $a.gt(Integer.valueOf(1)))) {
			£Dec.£decpa.qSubst(£Dec.£decpa.qScan("[")).eval(((QString) wcod.get(Integer.valueOf($a.i() - 1))));
			}
			£Dec.£deccd.eval(((QString) wcod.get($a)));
			// wcodo/wdeso cache the last type+parameter+code per dimension. £dec runs only when
			// this key changes, and repeated keys reuse the saved description.
			if (((QCharacter) wcodo.get($a)).ne(new StringBuilder(String.valueOf(£Dec.£dectp.s())).append(£Dec.£decpa.s()).append(£Dec.£deccd.s()).toString())) {
			((QCharacter) wcodo.get($a)).eval(new StringBuilder(String.valueOf(£Dec.£dectp.s())).append(£Dec.£decpa.s()).append(£Dec.£deccd.s()).toString());
			£Dec.£dec();
			// numdeclst counts decodes in this call (cleared in flisrie). numdectot keeps
			// accumulating across calls.
			numdeclst.plus(Integer.valueOf(1));
			numdectot.plus(Integer.valueOf(1));
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).b()) {
			// With indicator 35 on, the code in parentheses replaces the description, e.g. code
			// "A01" gives "(A01)".
			£Dec.£decde.eval(new StringBuilder("(").append(£Dec.£deccd.qTrim().s()).append(")").toString());
			}
			((QCharacter) wdes.get($a)).eval(£Dec.£decde);
			((QCharacter) wdeso.get($a)).eval(£Dec.£decde);
			} else {
			((QCharacter) wdes.get($a)).eval(((QString) wdeso.get($a)));
			}
			}
			$a.eval(Integer.valueOf($a.i() + 1));
		}
	}
	
	public void flisrie_ini() {
		//Inizializzazione
		£Jax.£jax_agri_i();
		gri_dim();
		nmis.eval(Integer.valueOf(1));
		while ((qRPJ.qRunnable() && nmis.le($mis))) {
			£Jax.£jaxdscol.clear();
			if (((QCharacter) smist.get(nmis)).eq("F")) {
			//Fattore senza indice
			£Jax.£jaxdscol.£jaxccd.eval(new StringBuilder("F").append(qRPJ.qEditc(((QNumeric) smisp.get(nmis)), "X").s()).toString());
			£Jax.£jaxdscol.£jaxcal.eval("F");
			// Positions 1-10 of smisc hold the field and 11-25 hold the type.
			£Jax.£jaxdscol.£jaxcfi.eval(((QCharacter) smisc.get(nmis)).qSubst(Integer.valueOf(1), Integer.valueOf(10)));
			£Jax.£jaxdscol.£jaxctp.eval(((QCharacter) smisc.get(nmis)).qSubst(Integer.valueOf(11), Integer.valueOf(15)));
			} else {
			if (((QCharacter) smist.get(nmis)).eq("V")) {
			//Variabile tipo Javascript
			£Jax.£jaxdscol.£jaxccd.eval(new StringBuilder("V").append(qRPJ.qEditc(((QNumeric) smisp.get(nmis)), "X").s()).toString());
			} else {
			//Prompt X2P
			£Jax.£jaxdscol.£jaxccd.eval(new StringBuilder("P").append(qRPJ.qEditc(((QNumeric) smisp.get(nmis)), "X").s()).toString());
			}
			}
			aaa256.eval(((QString) smisd.get(nmis)));
			//Sostituzione variabili
			sos_var();
			£Jax.£jaxdscol.£jaxctx.eval(aaa256.qTrim());
			£Jax.£jaxdscol.£jaxcog.eval("NR");
			// Column width comes from positions 81-84 of the sval entry chosen by the measure
			// position. A blank width defaults to 25.
			£Jax.£jaxdscol.£jaxclu.eval(((QCharacter) sval.get((QNumeric) smisp.get(nmis))).qSubst(Integer.valueOf(81), Integer.valueOf(4)));
			if (£Jax.£jaxdscol.£jaxclu.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Jax.£jaxdscol.£jaxclu.eval("25");
			}
			£Jax.£jaxdscol.£jaxcio.eval(RPJProgramSupport.Specials.BLANKS);
			£Jax.£jax_acol();
			nmis.eval(Integer.valueOf(nmis.i() + 1));
		}
		£Jax.£jax_agri_f();
		// Prepara cursore SQL
		pre_sql();
		// Apre cursore SQL
		opn_sql();
	}
	
	public void gri_dim() {
		//Inserimento dimensioni griglia
		$a.eval(Integer.valueOf(1));
		while ((qRPJ.qRunnable() && $a.le(qRPJ.qElem(sdimc)))) {
			if (((QCharacter) sdimc.get($a)).ne("")) {
			£Jax.£jaxdscol.clear();
			£Jax.£jaxdscol.£jaxccd.eval(((QString) sdimc.get($a)));
			£Jax.£jaxdscol.£jaxctx.eval(((QString) sdimd.get($a)));
			£Jax.£jaxdscol.£jaxcog.eval(((QString) sdimt.get($a)));
			£Jax.£jaxdscol.£jaxclu.eval(((QString) sdimlc.get($a)));
			£Jax.£jaxdscol.£jaxcio.eval(((QString) sdimhc.get($a)));
			// Among the first five dimensions, group formatting goes to the code column only when
			// it is visible and the description is hidden. Otherwise it goes to the description
			// column at line 255, so it is applied once at most.
			if (($a.le(Integer.valueOf(5)) && £Jax.£jaxdscol.£jaxcio.ne("H") && ((QCharacter) sdimhd.get($a)).eq("H"))) {
			for_gru();
			}
			// Runs after for_gru so that, for a TOT output, dimensions 5 and later stay hidden
			// whatever for_gru set.
			if (($a.ge(Integer.valueOf(5)) && tipemi.eq("TOT"))) {
			£Jax.£jaxdscol.£jaxcio.eval("H");
			}
			£Jax.£jax_acol();
			// Description column code is "DEC" plus $a edited with X, e.g. dimension 3 gives
			// "DEC00003".
			£Jax.£jaxdscol.£jaxccd.eval(new StringBuilder("DEC").append(qRPJ.qEditc($a, "X").s()).toString());
			£Jax.£jaxdscol.£jaxctx.eval(((QString) sdimd.get($a)));
			if (((QCharacter) sdimt.get($a)).ne(RPJProgramSupport.Specials.BLANKS)) {
			// The object type carries the code column as "|[code]".
			£Jax.£jaxdscol.£jaxcog.eval(new StringBuilder(String.valueOf(((QCharacter) sdimt.get($a)).qTrim().s())).append("|[").append(((QCharacter) sdimc.get($a)).qTrim().s()).append("]").toString());
			} else {
			£Jax.£jaxdscol.£jaxcog.eval(RPJProgramSupport.Specials.BLANKS);
			}
			£Jax.£jaxdscol.£jaxclu.eval(((QString) sdimld.get($a)));
			£Jax.£jaxdscol.£jaxcio.eval(((QString) sdimhd.get($a)));
			if (($a.le(Integer.valueOf(5)) && £Jax.£jaxdscol.£jaxcio.ne("H"))) {
			for_gru();
			}
			if (($a.ge(Integer.valueOf(5)) && tipemi.eq("TOT"))) {
			£Jax.£jaxdscol.£jaxcio.eval("H");
			}
			£Jax.£jax_acol();
			}
			$a.eval(Integer.valueOf($a.i() + 1));
		}
	}
	
	public void sos_var() {
		//Routine sostituzione variabili
		if (aaa256.qScan("&").gt(Integer.valueOf(0))) {
		// Replacement runs only when an "&" is present. Only &O01 and &O04 are replaced, by spar
		// entries 1 and 4.
		aaa256.eval(£Jax.p_rxlate(aaa256.s(), "&O01", ((QCharacter) spar.get(Integer.valueOf(1))).s(), 
				null, null));
		aaa256.eval(£Jax.p_rxlate(aaa256.s(), "&O04", ((QCharacter) spar.get(Integer.valueOf(4))).s(), 
				null, null));
		}
	}
	
	public void for_gru() {
		//Routine formattazione gruppi
		if (((QCharacter) sdimo.get($a)).qSubst(Integer.valueOf(1), Integer.valueOf(1)).eq("G")) {
		//Nome gruppo
		if (strgru.eq(RPJProgramSupport.Specials.BLANKS)) {
		// strgru collects group column codes separated by "|". gri_dim runs only on the first
		// page, so strgru stays blank on later pages.
		strgru.eval(£Jax.£jaxdscol.£jaxccd.qTrim());
		} else {
		strgru.eval(new StringBuilder(String.valueOf(strgru.qTrim().s())).append("|").append(£Jax.£jaxdscol.£jaxccd.qTrim().s()).toString());
		}
		}
		if (((QCharacter) sdimo.get($a)).qSubst(Integer.valueOf(2), Integer.valueOf(1)).eq("H")) {
		//Nascondi livello
		£Jax.£jaxdscol.£jaxcio.eval("H");
		}
		if (((QCharacter) sdimo.get($a)).qSubst(Integer.valueOf(3), Integer.valueOf(1)).eq("R")) {
		//Rollup delle colonne
		£Jax.£jaxdscol.£jaxcdy.eval("R");
		} else {
		£Jax.£jaxdscol.£jaxcdy.eval(RPJProgramSupport.Specials.BLANKS);
		}
	}
	
	public void pag_ini() {
		//Paginazione iniziale
		$pr_pag.eval(Integer.valueOf(0));
		$in_pag.eval(RPJProgramSupport.Specials.OFF);
		// qScan returns 0 when Pag(*YES) is absent. That turns indicator 43 off, so the next
		// flisrie rebuilds the grid and reopens the cursor.
		if (£Uib.£uibds.£uibpa.qScan("Pag(*YES)").eq(0)) {
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(43))).eval(RPJProgramSupport.Specials.OFF);
		} else {
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(43))).eval(RPJProgramSupport.Specials.ON);
		}
	}
	
	public void add_pop() {
		£Jax.£jaxdsgen.£jaxcp.eval("<UIPopup> ");
		£Jax.£jax_add();
		if ($in_pag.eq(RPJProgramSupport.Specials.ON)) {
		// The *NEXT action passes Pag(*YES), the token pag_ini looks for, so the next page
		// continues from the open cursor.
		£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"Segue\" Grp=\"01\" Exec=\"F(TRE;V5SER_11;LIS.RIE) P(Pag(*YES))\"/> ");
		£Jax.£jax_add();
		}
		if (strfun.ne(RPJProgramSupport.Specials.BLANKS)) {
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F06\" Testo=\"F06=Esecuzione\" Grp=\"01\" Exec=\"").append(strfun.qTrim().s()).append("\"/> ").toString());
		£Jax.£jax_add();
		}
		//Filtri
		if ((fltjob.ne("") && fltjob.ne(£Ivd.£ivdds.£ivdwh))) {
		//Modifica filtro
		aaa070.eval(new StringBuilder("F13=").append(((QCharacter) txt.get(Integer.valueOf(1))).s()).toString());
		fltico.eval("*FILTON");
		} else {
		//Aggiunta filtro
		aaa070.eval(new StringBuilder("F13=").append(((QCharacter) txt.get(Integer.valueOf(2))).s()).toString());
		fltico.eval("*FILTOFF");
		}
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*FILTER\" I=\"J1;KEY;").append(fltico.qTrim().s()).append("\" ")
				   .append("Testo=\"").append(aaa070.qTrim().s()).append("\" ")
				   .append("Mode=\"EXT.REL\" ")
				   .append("Grp=\"01\" ")
				   .append("Exec=\"A(B£Q301X;GES;02) ")
				   .append(" 1(Q3;ID").append(cndvis.s()).append(";").append(cndwhe.s()).append(") ")
				   .append(" NOTIFY(*SUB)\"/>").toString());
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("</UIPopup> ");
		£Jax.£jax_add();
	}
}
