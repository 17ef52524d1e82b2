package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REMAMA_01")
public class REMAMA_01 extends RPJProgram {

	// *************************************************************************
	// DICHIARAZIONE PROCEDURE E CURSORI
	// *************************************************************************

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3JAX		£Jax;
	
	@Inject
	private ua3UIB	£Uib;

	@Inject
	private ua3G90	£G90;

	@Inject
	private ua3G91	£G91;

	protected transient QStatement s1;

	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor cursor;

	// *************************************************************************
	// STRUTTURE DATI: PROCEDURE PLIST
	// *************************************************************************

	@DataDef(length = 30000)
	private ua3K41DSI £k41dsi;
	@DataDef(length = 65000)
	private ua3K41DSO £k41dso;

	// *************************************************************************
	// STRUTTURE DATI: PROGRAMMA
	// *************************************************************************

	@DataDef(qualified = true, length = 31000)
	private ua3UIB.ua3UIBDS çuibds;

	// Dati per SFUN
	private ua3MU_REMAMA_01_1 £mu_remama_01_1;

	@DataDef(precision = 7, packed = true)
	private QDecimal $fun;
	@DataDef(precision = 7, packed = true)
	private QDecimal nfun;

	@DataDef(length = 15)
	private QCharacter sim_tpaogg;
	@DataDef(length = 15)
	private QCharacter sim_codogg;
	@DataDef(length = 256)
	private QCharacter sim_strpar;
	@DataDef(length = 10)
	private QCharacter sim_tipsch;
	@DataDef(length = 10)
	private QCharacter sim_tipfun;
	@DataDef(length = 10)
	private QCharacter sim_metfun;
	@DataDef(length = 2560, varying = true)
	private QCharacter sim_strvar;

	// Dati per BOX 001
	@DataDef(dimension = 200, length = 100, values = {"ID_TP     Tipo                         OG                   H 12",
			"ID_LI     Codice                       [ID_TP]                15",
			"ID_DE     Descrizione                  [ID_TP]|[ID_LI]        35"})
	private QArray<QCharacter> swkbox001;
	private BOX001_DS box001_ds;

	// Costanti
	@DataDef(length = 2, value = "'", constant = true)
	private String ap;		// virgolette singole

	// Filtro k41 preparato
	@DataDef(qualified = true, length = 30000)
	private ua3K41DSI sk41dsi;

	// Indicatori per paginazione
	@DataDef(precision = 7, packed = true)
	private QDecimal $pr_pag;
	@DataDef(precision = 7, packed = true)
	private QDecimal $ri_pag;
	private QIndicator $in_pag;

	// Database Select Statement
	@DataDef(length = 30000, varying = true)
	private QCharacter strsql;

	@DataDef(length = 15)
	private QCharacter flttog;			// Filtri su TpaOgg
	@DataDef(length = 12)
	private QCharacter sezogg;

	// Contatore righe lette dal membro di impostazione
	@DataDef(precision = 11, packed = true)
	private QDecimal readCount;
	// Contatore record letti dal cursore
	@DataDef(precision = 11, packed = true)
	private QDecimal pageRRN;

	// *************************************************************************
	// ROUTINES OPM
	// *************************************************************************

	
	// -------------------------------------------------------------------------
	// Seleziona gruppi/sezioni
	// -------------------------------------------------------------------------

	public void fsimt01_a() {
		// Prepara lista oggetti
		if(this.£Uib.£uibds.£uibt1.eq("MB") && this.£Uib.£uibds.£uibp1.eq("SCP_SET")) {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(" + this.£Uib.£uibds.£uibk1.qTrim().s() + ")");
		} else {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(REMAMA_01)");
		}
		qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("SETLL");
		sezogg.clear();
		readCount.eval(1);
		
		while (qRPJ.qRunnable()) {
			£G90.£g90();
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) break;
			£G90.£g90me.eval("READ");
			// Group
			if(£G90.£g90ds.£g90tg.eq("::GRU")) {
				if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) £Jax.£jax_cloo();
				if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
				if(qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) £Jax.£jax_cloo();
				if(qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
				£Jax.£jaxdsogg.£jaxnm.eval("GRU");
				£Jax.£jaxdsogg.£jaxen.eval(">");
				£Jax.£jaxdsogg.£jaxt1.eval(RPJProgramSupport.Specials.BLANKS);
				£Jax.£jaxdsogg.£jaxp1.eval(RPJProgramSupport.Specials.BLANKS);
				£Jax.£jaxdsogg.£jaxk1.eval(£Jax.p_rxval(£G90.£g90so.s(), "Nam"));
				£Jax.£jaxdsogg.£jaxd1.eval(£Jax.p_rxval(£G90.£g90so.s(), "Txt"));
				£Jax.£jaxdsogg.£jaxfl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Ico").s() + "|");
				£Jax.£jax_addo();
				qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.ON);
			}
			// Sezione
			else if(£G90.£g90ds.£g90tg.eq("::SEZ")) {
				if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) £Jax.£jax_cloo();
				if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
				£Jax.£jaxdsogg.£jaxnm.eval("INI");
				£Jax.£jaxdsogg.£jaxen.eval(">");
				sezogg.eval(£Jax.p_rxval(£G90.£g90so.s(), "TPaOgg"));
				£Jax.£jaxdsogg.£jaxt1.eval("OG");
				£Jax.£jaxdsogg.£jaxp1.eval(RPJProgramSupport.Specials.BLANKS);
				£Jax.£jaxdsogg.£jaxk1.eval(sezogg);
				£Jax.£jaxdsogg.£jaxd1.eval(£Jax.p_rxval(£G90.£g90so.s(), "Txt"));
				£Jax.£jaxdsogg.£jaxfl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Ico").s() + "|");
				£Jax.£jax_addo();
				qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
			}
			// Sub-record
			else if(£G90.£g90ds.£g90tg.eq("::SUB")) {
				£Jax.£jaxdsogg.£jaxen.eval(RPJProgramSupport.Specials.BLANKS);
				£Jax.£jaxdsogg.£jaxnm.eval("ALL");
				sim_tpaogg.eval(£Jax.p_rxval(£G90.£g90so.s(), "TPaOgg"));
				if(sim_tpaogg.eq(RPJProgramSupport.Specials.BLANKS)) sim_tpaogg.eval(sezogg);
				£Jax.£jaxdsogg.£jaxt1.eval("OG");
				£Jax.£jaxdsogg.£jaxp1.eval(RPJProgramSupport.Specials.BLANKS);
				£Jax.£jaxdsogg.£jaxk1.eval(sim_tpaogg);
				£Jax.£jaxdsogg.£jaxic.eval("i=\"" + £Jax.p_rxval(£G90.£g90so.s(), "Ico").s() + "\"");
				sim_strpar.eval(£Jax.p_rxval(£G90.£g90so.s(), "Par"));
				sim_codogg.eval(£Jax.p_rxval(£G90.£g90so.s(), "CodOgg"));
				sim_tipsch.eval(£Jax.p_rxval(£G90.£g90so.s(), "Sch"));
				sim_tipfun.eval(£Jax.p_rxval(£G90.£g90so.s(), "Fun"));
				sim_metfun.eval(£Jax.p_rxval(£G90.£g90so.s(), "MetFun"));
				if(sim_metfun.eq(RPJProgramSupport.Specials.BLANKS)) sim_metfun.eval(£Jax.p_rxatt(sim_strpar.s(), "MetFun(","",null,null));
				// Filtri
				if(!flttog.ne(RPJProgramSupport.Specials.BLANKS) || !sim_tpaogg.ne(flttog)) {
					fsimt01_b();
					£Jax.£jaxdsogg.£jaxd1.eval(£Jax.p_rxval(£G90.£g90so.s(), "Txt"));
					// Nessuna variabile nel testo: aggiunge il codice oggetto
					if(£Jax.£jaxdsogg.£jaxd1.qScan("&").eq(0) && sim_codogg.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Jax.£jaxdsogg.£jaxd1.eval(£Jax.£jaxdsogg.£jaxd1.qTrim().s() + " (" + "&OG.K1%G/12" + ")");
					}
					// Risolve eventuali (altre) variabili di intervento nella descrizione
					sim_strvar.eval(£Jax.£jaxdsogg.£jaxd1);
					sos_var();
					£Jax.£jaxdsogg.£jaxd1.eval(sim_strvar);
					£Jax.£jaxdsogg.£jaxfl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Ico").s() + "|"
						+ sim_metfun.qTrim().s() + "|" + sim_strpar.qTrim().s() + "|"
						+ sim_tpaogg.qTrim().s() + "|" + sim_tpaogg.qSubst(1,2).qTrim().s() + "|" + sim_tpaogg.qSubst(3).qTrim().s() + "|"
						+ sim_codogg.qTrim().s() + "|" + £Jax.p_rxval(£G90.£g90so.s(), "Not").s() + "|" + sim_tipsch.qTrim().s() + "|" + sim_tipfun.qTrim().s() + "|"
						+ £Jax.£jaxdsogg.£jaxop.qTrim().s() + "|");
					£Jax.£jax_addo();
				}
			}
			readCount.plus(1);
		}
		if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) £Jax.£jax_cloo();
		if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);

		if(qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) £Jax.£jax_cloo();
		if(qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
		
		// Chiude lista oggetti
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("FINE");
		£G90.£g90();
	}
	
	public void fsimt01_b() {
		nfun.eval(1);
		while (qRPJ.qRunnable()) {
			if(nfun.gt($fun)) break;
			if(sim_tipfun.eq(£mu_remama_01_1.sfun_nam.get(nfun))) {
				sim_strvar.eval(£mu_remama_01_1.sfun_str.get(nfun));
				sos_var();
				£Jax.£jaxdsogg.£jaxop.eval(sim_strvar);
				break;
			}
			nfun.eval(nfun.i() + 1);
		}
	}

	// -------------------------------------------------------------------------
	// Modulo kernel di sostituzione variabili/funzioni con contenuti
	// -------------------------------------------------------------------------

	public void sos_var() {
		// Se non ci sono variabili da sostituire.. nulla da fare	
		if(sim_strvar.qScan("&").eq(0)) return;
		// Salva DS oggetto e prepara chiamata VAR/UIB
		çuibds.eval(£Uib.£uibds);
		£Uib.£uibds.£uibt1.eval(sim_tpaogg.qSubst(1,2));
		£Uib.£uibds.£uibp1.eval(sim_tpaogg.qSubst(3));
		£Uib.£uibds.£uibk1.eval(sim_codogg);
		£Uib.£uibds.£uibpa.eval(sim_strpar);
		£Uib.£uibds.£uibd1.eval(sim_strpar);
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("UIB");
		£G91.£g91si.eval(£Uib.£uibds);
		£G91.£g91ds.£g91co.eval(£Mub.£mu_£pds_1.£pdsnp);
		£G91.£g91();
		// Prepara e esegue chiamata STR/TRA
		£G91.£g91si.eval(sim_strvar);
		£G91.£g91fu.eval("STR");
		£G91.£g91me.eval("TRA");
		£G91.£g91ds.£g91co.eval(£Mub.£mu_£pds_1.£pdsnp);
		£G91.£g91();
		sim_strvar.eval(£G91.£g91so);
		// Ripristino DS oggetto
		£Uib.£uibds.eval(çuibds);
	}

	// -------------------------------------------------------------------------
	// View Component
	// -------------------------------------------------------------------------

	public void fsviscm() {
		if(this.£Uib.£uibds.£uibt1.eq("CM") && this.£Uib.£uibds.£uibp1.eq("\u00a3R1")) {
			sviscm_£r1();
		} else if(this.£Uib.£uibds.£uibt1.eq("CM") && this.£Uib.£uibds.£uibp1.eq("\u00a3R2")) {
			sviscm_£r2();
		}
	}

	public void sviscm_£r1() {
		this.£Jax.£jaxdsogg.£jaxt1.eval(("CM"));
		this.£Jax.£jaxdsogg.£jaxp1.eval(("\u00a3R2"));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("R2-14-0003"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
		this.£Jax.£jaxdsogg.£jaxt1.eval(("CM"));
		this.£Jax.£jaxdsogg.£jaxp1.eval(("\u00a3R2"));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("R2-14-0004"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
	}

	public void sviscm_£r2() {
		if(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibd1.s(), "ModSvi(" ,  " ", null, null).eq(("AllLis"))) {
			sviscm_£r2a();
		} else if(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibd1.s(), "ModSvi(" ,  " ", null, null).eq(("DetRef"))) {
			sviscm_£r2b();
		}
	}

	public void sviscm_£r2a() {
		this.£Jax.£jaxdsogg.£jaxt1.eval(("LI"));
		this.£Jax.£jaxdsogg.£jaxp1.eval(("RN"));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("M/A20.00578"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
		this.£Jax.£jaxdsogg.£jaxt1.eval(("LI"));
		this.£Jax.£jaxdsogg.£jaxp1.eval(("RN"));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("M/A20.00579"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
	}

	public void sviscm_£r2b() {
		this.£Jax.£jaxdsogg.£jaxt1.eval(("RN"));
		this.£Jax.£jaxdsogg.£jaxp1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("0000063572"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
		this.£Jax.£jaxdsogg.£jaxt1.eval(("RN"));
		this.£Jax.£jaxdsogg.£jaxp1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("0000055997"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
	}

	// *************************************************************************
	// ROUTINES XRT
	// *************************************************************************

	// -------------------------------------------------------------------------
	// Inizializzazioni di Selezione
	// -------------------------------------------------------------------------

	public void fdwnscm() {
		// ============================
		// PREPARAZIONE FILTRO k41
		// ============================
		this.£k41dsi.clear();
		this.£k41dsi.£k41i_fu.eval("DET");
		this.£k41dsi.£k41i_me.eval("FLT");								// Metodo Filtro
		this.£k41dsi.£k41i_tp.eval(this.£Uib.£uibds.£uibt1.s() + this.£Uib.£uibds.£uibp1.s());
		this.£k41dsi.£k41i_cd.eval(this.£Uib.£uibds.£uibk1);
		this.£k41dsi.£k41i_st.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibd1.s(), "StrAll(" ,  " ", null, null).s() + " " + this.£Jax.p_rxatt(this.£Uib.£uibds.£uibd1.s(), "StrSuf(" ,  " ", null, null).s());
		this.£k41dsi.£k41i_wh.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibd1.s(), "StrWhe(" ,  " ", null, null));

		// Salva filtro preparato in sk41dsi
		this.sk41dsi.eval(this.£k41dsi);
		£k41();

		if(this.£k41dso.£k41o_ms.ne((""))){
		}else if(this.£k41dso.£k41o_va.ne((""))){
		}
		this.£Jax.£jaxswk.eval(this.swkbox001);			// Prepara work del container box (BOX001)
		this.£Jax.£jax_agri();

		this.£Jax.£jax_arig_i();
		fbox003_lod();
		this.£Jax.£jax_arig_f();
		// -- Popola eventuali titoli
		this.elpop();
		// -- Messaggio
		this.emimsg();
	}
	
	// -------------------------------------------------------------------------
	// Carica box dopo eventuale selezione esterna: BOX 003
	// -------------------------------------------------------------------------

	public void fbox003_lod() {
		this.$pr_pag.eval(0);
		this.$ri_pag.eval(500);
		this.$in_pag.eval(RPJProgramSupport.Specials.ON);		

		if(this.£Uib.£uibds.£uibpa.qScan("Pag(*Yes)").eq(0)) {
			// Prepara select dati per lista
			this.strsql.eval("SELECT " +this.ap+  this.£k41dso.£k41o_tp.qTrim().s() +this.ap+ ", " +
					this.£k41dso.£k41o_id.qTrim().s() + ", " + this.£k41dso.£k41o_de.qTrim().s() +
					" FROM " + this.£k41dso.£k41o_db.qTrim().s());
			if(this.£k41dso.£k41o_jn.ne((""))) this.strsql.eval(this.strsql.qTrim().s() + " " + this.£k41dso.£k41o_jn.qTrim().s());
			if(this.£k41dso.£k41o_wh.ne((""))) this.strsql.eval(this.strsql.qTrim().s() + " WHERE " + this.£k41dso.£k41o_wh.qTrim().s());
			// Preparazione, controllo e apertura cursore
			this.cursor.close();
			this.s1.prepare(this.strsql);
			if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				this.$in_pag.eval(RPJProgramSupport.Specials.OFF);							// Imposta fine in assenza record
				return;
			}
			this.cursor.open();
			if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				this.$in_pag.eval(RPJProgramSupport.Specials.OFF);							// Imposta fine in assenza record
				return;
			}
		}
		// Leggi records
		this.pageRRN.eval(1);
		while(qRPJ.qRunnable()) {
			cursor.next(box001_ds);
			if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				this.$in_pag.eval(RPJProgramSupport.Specials.OFF);
				cursor.close();
				break;
			}
			// Verifica
			this.£k41dsi.eval(sk41dsi);									// Riprende filtro preparato in fdwnscm()
			this.£k41dsi.£k41i_fu.eval("CHK");								// Funzione check
			this.£k41dsi.£k41i_me.eval("OAV");
			this.£k41dsi.£k41i_tp.eval(this.box001_ds.box001_to);
			this.£k41dsi.£k41i_cd.eval(this.box001_ds.box001_cd);
			this.£k41();
			if(!qRPJ.qIN.get(35).b()) {
				this.fbox003_emi();
				this.$pr_pag.plus(1);																	// Incrementa contatore record in pagina
				if(this.$pr_pag.ge(this.$ri_pag)) {
					// Raggiunto limite pagina
					return;
				}
			}
			this.pageRRN.plus(1);
		}
	}

}
