package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_11")
public class V5SER_11 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3IQ3 £Iq3;
	@Inject
	private ua3G91 £G91;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3CKO £Cko;

	/**
	 * sqlCursor: cursor on the distinct break values (statement s1)
	 */
	@CursorDef(statement = "s1",
			type = CursorType.NOT_SCROLLABLE
			)
	protected transient QCursor sqlCursor;
	
	/**
	 * cndrot: Conditions data  - Hierarchic families (Native - 10A)
	 */
	@DataDef(length = 10)
	private QCharacter cndrot;

	/**
	 * cndrotogg: Conditions data  - Object rotture (Native - 50A)
	 */
	@DataDef(length = 50)
	private QCharacter cndrotogg;

	/**
	 * cndrotdes: Conditions data  - Description rotture (Native - 50A)
	 */
	@DataDef(length = 50)
	private QCharacter cndrotdes;

	/**
	 * sfldu: Conditions data  - Raggr.fields data definitions for volumes/flows (Native - 100A)
	 */
	@DataDef(length = 100, dimension = 50)
	private QArray<QCharacter> sfldu;

	/**
	 * nfldu: Work Fields variables  - Index for  sfldu-field (Native - 7P0)
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal nfldu;

	/**
	 * v5stat: Statistics database
	 */
	@DataDef(initialized = true)
	private V5STAT0F v5stat;

	/**
	 * v5tdoc: Types of doc and flows
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	/**
	 * v5rdoc: Addictional informations for types of doc and flow
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	/**
	 * fltjob: WorkingStorage data  - Fields list (Native - 30000A varying)
	 */
	@DataDef(varying = true, length = 30000)
	private QCharacter fltjob;

	/**
	 * strsql: String of compose SQL statement (Native - 2560A)
	 */
	@DataDef(length = 2560)
	private QCharacter strsql;

	/**
	 * cndfil: Conditions data  - File name (Native - 10A)
	 */
	@DataDef(length = 10)
	private QCharacter cndfil;

	/**
	 * cndjoi: Conditions data  - Join i.e. INNER JOIN T001P02 BC ON (T001P02.$FMP) EQ (BC. (Native - 800A)
	 */
	@DataDef(length = 800)
	private QCharacter cndjoi;

	/**
	 * cndvis: Conditions data  - Visibility (Native - 10A)
	 */
	@DataDef(length = 10)
	private QCharacter cndvis;

	/**
	 * cndstd: Conditions data  - Version for print (*CALL/Object)
	 */
	@DataDef(length = 10)
	private QCharacter cndstd;

	/**
	 * cndmail: Conditions data  - Flag Mail (Yes/No)
	 */
	@DataDef(length = 10)
	private QCharacter cndmail;

	/**
	 * cnddimdes: Conditions data  - Description dimension to be inserted in souce document
	 */
	@DataDef(length = 50)
	private QCharacter cnddimdes;

	/**
	 * cndmisdes: Conditions data  - Description measure to be inserted in souce document
	 */
	@DataDef(length = 50)
	private QCharacter cndmisdes;

	/**
	 * cndwhe: Conditions data  - Where condition (Native - 10A)
	 */
	@DataDef(length = 10)
	private QCharacter cndwhe;

	/**
	 * schpar: Shared data  - Accessed File search parameters (Code - 10A)
	 */
	@DataDef(length = 10)
	private QCharacter schpar;

	/**
	 * $a: Work Fields variables  - Index for array (Native - 5P0)
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;

	/**
	 * nfld: Work Fields variables  - Index for field (Native - 7P0)
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal nfld;

	/**
	 * dsrot: Data Structures  - Summary break rotur
	 */
	private DSROT dsrot;

	/**
	 * pg_exit: Variabili di lavoro di appoggio  - Programma uscita di ritorno (Ordinamento)
	 */
	@DataDef(length = 10)
	private QCharacter pg_exit;

	/**
	 * $$fun: Conditions data  - Function  for call (Native - 10A)
	 */
	@DataDef(length = 10)
	private QCharacter $$fun;

	/**
	 * $$met: Conditions data  - Method for call (Native - 10A)
	 */
	@DataDef(length = 10)
	private QCharacter $$met;

	/**
	 * £mu_v5ser_11_1: WorkingStorage data  - LoopEsecuzioneSQL:
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5ser_11_1;

	public void car_ini() {

		£Aua.£auaaz.eval("V5STAT0F");
		£Aua.£auaut.eval(£Mub.£pdsnu);
		£Aua.£auara.eval("LO.FLD");
		£Aua.£auacs.movel(RPJProgramSupport.Specials.BLANKS);
		£Aua.£auac4cp.eval("**");
		£Aua.£auac4co();
		
		pg_exit.eval("V5STA05_U");
		£Cko.£ckon.eval(pg_exit);
		£Cko.£ckot.eval("*PGM");
		£Cko.£cko();
		// A non-zero return code from the object check blanks pg_exit, so the exit call below is
		// skipped. The exit program is optional.
		if(£Cko.£ckor.ne(0)) {
			pg_exit.clear();
		}
		if (pg_exit.ne(RPJProgramSupport.Specials.BLANKS)){
			// *Richiamo del programma desiderato in modalità di "Intercettazione"
			$$fun.movel("FLD");
			$$met.movel("LIS");
			qRPJ.qCall(pg_exit.s(), new QData[] { $$fun, $$met, v5stat, v5tdoc, v5rdoc, sfldu });
			// *Sostituisco le descrizioni dei campi con quelle restituite dal programma di uscita
			nfldu.eval(1);
			// The exit program may have overwritten sfldu. Each entry holds a field name in
			// positions 1-10 and a description from position 16. The scan stops at the first blank
			// entry or after the last element.
			while (qRPJ.qRunnable() && nfldu.le(qRPJ.qElem(sfldu)) && !sfldu.get(nfldu).eq(RPJProgramSupport.Specials.BLANKS)) {
				nfld.eval(1);
				while (qRPJ.qRunnable() && nfld.le(qRPJ.qElem(sfld)) && !sfld.get(nfld).eq(RPJProgramSupport.Specials.BLANKS)) {
					// Positions 4-13 of an sfld entry hold the field name. The break keeps only
					// the first matching sfld entry, so later duplicates keep their own
					// description.
					if (sfld.get(nfld).qSubst(4,10).eq(sfldu.get(nfldu).qSubst(1,10))) {
						// Copies 50 characters from position 16 of sfldu into position 15 of sfld.
						// The two layouts are offset by one.
						sfld.get(nfld).qSubst(15, 50).eval(sfldu.get(nfldu).qSubst(16,50));
						break;
					}
					nfld.eval(nfld.i() + 1);
				}
				nfldu.eval(nfldu.i() + 1);
			}

		}
	}


	public void car_par() {

		// Operazioni per soddisfare la parametrizzazione
		£Fun.£fund1.clear();
		£Fun.£funpg.eval("B\u00a3AP00G");
		£Fun.£funfu.eval("RIP");
		£Fun.£funme.eval("BLI");
		// The trimmed search parameter becomes the last path segment of the index key.
		£Fun.£fund2.eval("$IND(MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\" + schpar.qTrim().s() + ") $FMV(1)");
		£Fun.£fun02();
	}


	public void car_imp() {

		// Impaginazione per SQL
		
		£G91.£g91fu.eval("VAR");
		// The variable set must be created before labels are split and variables are added to it.
		£G91.£g91me.eval("CRE");
		£G91.£g91ds.£g91tp.eval("Q3");
		£G91.£g91ds.£g91pa.eval("ID"+cndvis.s());
		£G91.£g91ds.£g91co.eval(cndwhe);
		£G91.£g91();
		//
		// *Spacco le diverse combinazioni di etichette
		
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("UIB");
		£G91.£g91ds.£g91tp.eval("Q3");
		£G91.£g91ds.£g91pa.eval("ID"+cndvis.s());
		£G91.£g91ds.£g91co.eval(cndwhe);
		£G91.£g91si.eval(£Uib.£uibds);
		£G91.£g91();

		// * Variabili
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("AGG");
		£G91.£g91ds.£g91tp.eval("Q3");
		£G91.£g91ds.£g91pa.eval("ID"+cndvis.s());
		£G91.£g91ds.£g91co.eval(cndwhe);
		// The same call is repeated three times, changing only the name and value. Values come
		// from uibk3, uibk4 and uibk5 in that order.
		£G91.£g91ds.£g91nv.eval("&CO.V01");
		£G91.£g91ds.£g91ov.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tv.eval(£Uib.£uibds.£uibk3);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&CO.V02");
		£G91.£g91ds.£g91ov.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tv.eval(£Uib.£uibds.£uibk4);
		£G91.£g91();
		£G91.£g91ds.£g91nv.eval("&CO.V03");
		£G91.£g91ds.£g91ov.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tv.eval(£Uib.£uibds.£uibk5);
		£G91.£g91();
		
		// *Compongo il comando SQL da trasmettere al datamanager Q3
		
		£Iq3.£iq3ou.clear();
		if (cndwhe.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Iq3.£iq3fu.eval("CARFMT");
			£Iq3.£iq3me.eval("SQL");
			£Iq3.£iq3og.eval("ID"+cndvis.s());
			£Iq3.£iq3fl.eval(cndwhe);
			£Iq3.£iq3();
			fltjob.eval(£Iq3.£iq3ou);
		}
	}


	public void fmemsce() {

		// Operazioni per il MEMO sceltario


	}


	public void fcovrep() {

		// Operazioni per la definizione coverage di report

		add_cov();
		add_set();
	}


	public void fcovvol() {

		// Operazioni per la definizione coverage di volume        

		add_cov();
		add_set();
	}


	public void fflurep() {

		// Riga di definizione per servizi di Flussi di report

		if (cndrot.ne(RPJProgramSupport.Specials.BLANKS)){
			// *Fluss rotture
			if (£Uib.£uibds.£uibpg.eq("FLU")) {
				// *Se chiamo servizi da flusso di lavoro, includo il tag Flow
				£Jax.£jaxdsgen.£jaxcp.eval("<Flow>");
				£Jax.£jax_add();
				ese_rot();
				£Jax.£jaxdsgen.£jaxcp.eval("</Flow>");
				£Jax.£jax_add();
			}
			else {
				ese_rot();
			}
		}
		else {
			fvolrep();
		}
		
	}


	public void fvolrep() {

		// Volumi
		£Jax.£jaxdsgen.£jaxcp.eval("<Flow>");
		£Jax.£jax_add();
		svi_rep();
		£Jax.£jaxdsgen.£jaxcp.eval("</Flow>");
		£Jax.£jax_add();
		add_set();
	}

	public void ese_rot() {

		strsql.eval("SELECT DISTINCT("+cndrot.qTrim().s()+") "+" FROM "+cndfil.qTrim().s()+" "+cndjoi.qTrim().s());
		// strsql is fixed length and padded with blanks, so it must be trimmed before appending.
		// Otherwise ORDER BY would land past its 2560 characters.
		strsql.eval(strsql.qTrim().s()+" ORDER BY "+cndrot.qTrim().s()+" ");
		opn_sql();
		£mu_v5ser_11_1.eval(1);
		while (qRPJ.qRunnable()) {
			sqlCursor.next(dsrot);
			// A negative code (error) or 100 (no more rows) closes the cursor and ends the loop.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				sqlCursor.close();
				break;
			}
			// A blank break value becomes the literal "*BLANKS". The filter in ese_rot_d then
			// skips that row, because it is neither 03 nor 11.
			if (dsrot.rot001.eq(RPJProgramSupport.Specials.BLANKS)) {dsrot.rot001.eval("*BLANKS"); }

			ese_rot_d();
			
			£mu_v5ser_11_1.plus(1);
		}
	}

	public void ese_rot_d() {
		
		dec_flt();

		£Jax.£jaxdsogg.£jaxk1.eval(dsrot.rot001.qTrim());
		// Only the break values 03 and 11 are handled
		if (£Jax.£jaxdsogg.£jaxk1.ne("03") && £Jax.£jaxdsogg.£jaxk1.ne("11")) {
			return;
		}

		£Uib.£uibds.£uibt1.eval(cndrotogg.qSubst(1,2));
		£Uib.£uibds.£uibp1.eval(cndrotogg.qSubst(3,10));
		£Uib.£uibds.£uibk1.eval(dsrot.rot001);
		£Uib.£uibds.£uibd1.eval(cndrotdes);

		// Element 1 carries the break value, and element 3 pairs the type and parameter from
		// uibt3/uibp3 with the same value.
		£Jax.£jaxdsogg.£jaxop.eval("F(FRM;V5SER_11;VOL.REP) 1(VD;;"
				+ £Uib.£uibds.£uibk1.qTrim().s() + ") " + "3("
				+ £Uib.£uibds.£uibt3.qTrim().s() + ";" + £Uib.£uibds.£uibp3.qTrim().s()
				+ ";" + dsrot.rot001.qTrim().s() + ") " + "P(" + "Whe(E/*JOB) "
				+ "Std(" + cndstd.qTrim().s() + ") " + "For(NSho;NOpn) " + ")");
		// Under a work flow the function is wrapped in a Service tag. Otherwise it is added as an
		// object node.
		if (£Uib.£uibds.£uibpg.eq("FLU")) {
			£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\"" + £Jax.£jaxdsogg.£jaxop.qTrim().s() + "\"/>");
			£Jax.£jax_add();
		}
		else {
			£Jax.£jax_addo();
		}

		// Optional mail sending of the generated PDF
		if (cndmail.eq("Yes")) {
			// The attachment path ends with the break value plus ".PDF". Each break value
			// therefore expects its own report file.
			£Jax.£jaxdsogg.£jaxop.eval("A(EMU;B\u00a3SER_85;MAILTO) INPUT(ME(AS400) AT(/smedoc/TST/REP/VOLRIS"
					+ dsrot.rot001.qTrim().s() + ".PDF) " + "FR(sender@mail.example) "
					+ "EM(sender@mail.example) " + "CC(copy@mail.example) " + "SJ(Mail per "
					+ cndrotdes.qTrim().s() + ") " + "TX(Contenuto " + cnddimdes.qTrim().s()
					+ " - " + cndmisdes.qTrim().s() + ") " + ")");
			if (£Uib.£uibds.£uibpg.eq("FLU")) {
				£Jax.£jaxdsgen.£jaxcp.eval("<Service Funzione=\"" + £Jax.£jaxdsogg.£jaxop.qTrim().s() + "\"/>");
				£Jax.£jax_add();
			}
			else {
				// These overwrite the object fields set at the start of this method. The next row
				// is unaffected, because those fields are set again on every call.
				£Uib.£uibds.£uibt1.eval("IN");
				£Uib.£uibds.£uibp1.eval("MAIL");
				£Uib.£uibds.£uibk1.eval("sender@mail.example");
				£Jax.£jaxdsogg.£jaxd1.eval("Mail per " + cndrotdes.qTrim().s());
				£Jax.£jax_addo();
			}
		}
	}

	public void flisrep() {

		// Stampe singole
		£Jax.£jaxdsogg.£jaxd1.eval("Stampe singole");
		// A ">" marks a node with children, and each such node is closed by a later jax_cloo.
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		flisstd();
		£Jax.£jax_cloo();
		
		// Volumi
		£Jax.£jaxdsogg.£jaxd1.eval("Volumi");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(svol)) && !svol.get($a).eq(RPJProgramSupport.Specials.BLANKS)) {
			// A non-blank prefix opens a new group
			if (svol.get($a).qSubst(1, 5).ne(RPJProgramSupport.Specials.BLANKS)) {
				if ($a.gt(1)) { £Jax.£jax_cloo(); }
				£Jax.£jaxdsogg.£jaxd1.eval(svol.get($a).qSubst(6,30));
				£Jax.£jaxdsogg.£jaxen.eval(">");
				£Jax.£jax_addo();
			}
			else {
				£Jax.£jaxdsogg.£jaxd1.eval(svol.get($a).qSubst(6,30));
				£Jax.£jaxdsogg.£jaxop.eval(svol.get($a).qSubst(36));
				£Jax.£jax_addo();
			}
			$a.eval($a.i() + 1);
		}
		// Closes the group left open by the loop. The next call closes the Volumi node.
		£Jax.£jax_cloo();
		
		£Jax.£jax_cloo();

		// Flussi
		£Jax.£jaxdsogg.£jaxd1.eval("Flussi");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jax_addo();
		$a.eval(1);
		while (qRPJ.qRunnable() && $a.le(qRPJ.qElem(sflu)) && !sflu.get($a).eq(RPJProgramSupport.Specials.BLANKS)) {
			// A non-blank prefix opens a new group
			if (sflu.get($a).qSubst(1, 5).ne(RPJProgramSupport.Specials.BLANKS)) {
				if ($a.gt(1)) { £Jax.£jax_cloo(); }
				£Jax.£jaxdsogg.£jaxd1.eval(sflu.get($a).qSubst(6,30));
				£Jax.£jaxdsogg.£jaxen.eval(">");
				£Jax.£jax_addo();
			}
			else {
				£Jax.£jaxdsogg.£jaxd1.eval(sflu.get($a).qSubst(6,30));
				£Jax.£jaxdsogg.£jaxop.eval(sflu.get($a).qSubst(36));
				£Jax.£jax_addo();
			}
			$a.eval($a.i() + 1);
		}
		£Jax.£jax_cloo();
		
		£Jax.£jax_cloo();	
	}

}
