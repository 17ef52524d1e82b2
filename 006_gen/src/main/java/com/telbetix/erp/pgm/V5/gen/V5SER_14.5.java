package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5SER_14")
public class V5SER_14 extends RPJProgram {

	/* Business modules */
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3AUA £Aua;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3CKO £Cko;
	@Inject private ua3FUN £Fun;
	@Inject private ua3G91 £G91;
	@Inject private ua3IQ3 £Iq3;
	@Inject private ua3JAX £Jax;
	@Inject protected ua3MUB £Mub;
	@Inject private ua3UIB £Uib;

	/* RPJ Runtime support */
	@Inject private RPJProgramSupport qRPJ;

	/**
	 * Receives the SQL filter built in car_imp. It is assigned only when a condition is present,
	 * so otherwise it keeps its earlier content.
	 */
	@DataDef(length=30000, varying = true)
	private QCharacter fltjob;

	/* Work fields */
	@DataDef(length = 10, value = "V5SER_14  ")
	private QCharacter £u13mb;
	@DataDef(length = 10)
	private QCharacter cndrot;

	@DataDef(length = 10)
	private QCharacter cndvis;
	@DataDef(length = 10)
	private QCharacter cndwhe;
	@DataDef(length = 10)
	private QCharacter schpar;

	/* Exit program and its call parameters */
	@DataDef(length = 10)
	private QCharacter pg_exit;
	@DataDef(length = 10)
	private QCharacter $$fun;
	@DataDef(length = 10)
	private QCharacter $$met;

	/* Arrays */
	@DataDef(dimension = 50, length = 100)
	private QArray<QCharacter> sfldu;
	/**
	 * Only 5 of the 99 entries start with a value. The rest are blank until the translation fills
	 * them.
	 */
	@DataDef(dimension = 99, length=100, values = {
		"01   Parametri / Periodi           91   PAR",
		"02   Righe di dettaglio                 OUT",
		"03   Scheda del risultato               OUT",
		"04   Stampa interattiva                 OUT",
		"05   Stampa batch                       OUT"})
	private QArray<QCharacter> sazi;
	@DataDef(dimension = 99, length=100, values = {
		"S01       Significato                                        35",
		"N01       Numero                       NR                    10",
		"C01       Contenuto                                          9999"})
	private QArray<QCharacter> swkdbg001;
	@DataDef(dimension = 99, length=100, values = {
		"S01       Significato                                        35",
		"C01       Contenuto                                          256",
		"O02       Oggetto                      OG                   H12",
		"C02       Dettaglio                    [O02]                 256"})
	private QArray<QCharacter> swklisris;
	/**
	 * Only the first 4 of the 10 entries start with a value.
	 */
	@DataDef(dimension = 10, length=70, values = {
		"Modifica filtro",
		"Aggiungi filtro",
		"Precedente",
		"Attuale"})
	private QArray<QCharacter> txt;

	/* File records */
	@DataDef(initialized = true)
	private V5STAT0F v5stat; /* File V5STAT0F */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc; /* File V5TDOC0F */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc; /* File V5RDOC0F */

	/* Parameters of the B£EQRY_TC call */
	@DataDef(initialized = true)
	private ua3MU_ua3Bua3EQRY_TC_1 £mu_£b£eqry_tc_1;

	/**
	 * Translates the program's arrays and tables.
	 */
	public void £iniztr() {
		// Every block here follows the same order: fill the request, put the array and its element
		// count in, call, then copy the result back. Without the copy back, the translated text
		// never reaches the program's array.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S06,30");
		£A£b.£a£bdsi.£a£bi_d1.eval("SAZI");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(sazi);
		// The count is the declared dimension, not the number of filled rows. For sazi that is 99,
		// although only 5 rows have values.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sazi));
		£A£b.£a£b();
		sazi.eval(£A£b.£a£bio);

		/* Load distributed data structure */
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKLISRIE");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swklisrie);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swklisrie));
		£A£b.£a£b();
		swklisrie.eval(£A£b.£a£bio);

		/* Load distributed data structure */
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKDBG001");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkdbg001);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkdbg001));
		£A£b.£a£b();
		swkdbg001.eval(£A£b.£a£bio);

		/* Load distributed data structure */
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKLISRIS");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swklisris);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swklisris));
		£A£b.£a£b();
		swklisris.eval(£A£b.£a£bio);

		/* Load translations */
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKRFXDATA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkrfxdata);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrfxdata));
		£A£b.£a£b();
		swkrfxdata.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKRFXDATB");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkrfxdatb);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrfxdatb));
		£A£b.£a£b();
		swkrfxdatb.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("£§TR");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£çtr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));
		£A£b.£a£b();
		£çtr.eval(£A£b.£a£bio);
	}

	/**
	 * Loads the fields of file V5STAT0F and calls the exit program, if any.
	 */
	public void car_ini() {
		£Aua.£auaaz.eval("V5STAT0F");
		£Aua.£auaut.eval(£Mub.£pdsnu);
		£Aua.£auara.eval("LO.FLD");

		£Aua.£auacs.movel(RPJProgramSupport.Specials.BLANKS);
		£Aua.£auac4cp.eval("**");
		£Aua.£auac4co();

		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.eval("OJ");
		£Fun.£fund1.£funp1.eval("*FILE");
		£Fun.£fund1.£funk1.eval("V5STAT0F");

		// The parameters are passed by position, so their order must match what B£EQRY_TC expects.
		qRPJ.qCall("B£EQRY_TC", new QData[] {
				£Fun.£funnp, £Fun.£funfu, £Fun.£funme, £Fun.£funms,
				£Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£funw2,
                £mu_£b£eqry_tc_1.ssfld });

		pg_exit.eval("V5STA05_U");
		/* Esistenza programma associato a operazione */
		£Cko.£ckon.eval(pg_exit);
		£Cko.£ckot.eval("*PGM");
		£Cko.£cko();
		// A nonzero return means the program was not found. Clearing the name then skips the call
		// below.
		if (£Cko.£ckor.ne(0))
			pg_exit.clear();

		pg_exit.clear();
		// The exit is called only while a name is set. Its six parameters are passed by position.
		if (pg_exit.ne(RPJProgramSupport.Specials.BLANKS)) {
			$$fun.movel("FLD");
			$$met.movel("LIS");
			qRPJ.qCall(pg_exit.s(), new QData[] {
                    $$fun, $$met, v5stat, v5tdoc, v5rdoc, sfldu });
		}
	}

	/**
	 * Loads the parameters of the V5STAT01 scheme.
	 */
	public void car_par() {
		£Fun.£fund1.clear();
		£Fun.£funpg.eval("B£AP00G");
		£Fun.£funfu.eval("RIP");
		£Fun.£funme.eval("BLI");
		// The parameter is trimmed so the blanks of the 10-character field don't end up inside the
		// path. For example, "AB" followed by blanks gives "...\FAT\AB) $FMV(1)".
		£Fun.£fund2.eval(
						"$IND(MBSCP_AZI\\M_V5STAT01\\ANA\\FAT\\"
								+ schpar.qTrim().s()
								+ ") $FMV(1)");
		£Fun.£fun02();
	}

	/**
	 * Creates the Q3 filter variables and loads the SQL filter.
	 */
	public void car_imp() {
		/* Crea variabile */
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("CRE");
		£G91.£g91ds.£g91tp.eval("Q3");
		// The key "ID" plus cndvis and the content cndwhe are built the same way in every G91 call
		// and in the IQ3 call. This way they all address the same variable set.
		£G91.£g91ds.£g91pa.eval("ID" + cndvis.s());
		£G91.£g91ds.£g91co.eval(cndwhe);
		£G91.£g91();

		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("UIB");
		£G91.£g91ds.£g91tp.eval("Q3");
		£G91.£g91ds.£g91pa.eval("ID" + cndvis.s());
		£G91.£g91ds.£g91co.eval(cndwhe);
		£G91.£g91si.eval(£Uib.£uibds);
		£G91.£g91();

		/* Aggiunge dei filtri */
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("AGG");
		£G91.£g91ds.£g91tp.eval("Q3");
		£G91.£g91ds.£g91pa.eval("ID" + cndvis.s());
		£G91.£g91ds.£g91co.eval(cndwhe);
		£G91.£g91ds.£g91nv.eval("&CO.V01");
		£G91.£g91ds.£g91ov.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tv.eval(£Uib.£uibds.£uibk3);
		£G91.£g91();

		// This call and the next reuse the function, method, type, key and content set for
		// &CO.V01. Only the variable name and its values change.
		£G91.£g91ds.£g91nv.eval("&CO.V02");
		£G91.£g91ds.£g91ov.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tv.eval(£Uib.£uibds.£uibk4);
		£G91.£g91();

		£G91.£g91ds.£g91nv.eval("&CO.V03");
		£G91.£g91ds.£g91ov.eval(RPJProgramSupport.Specials.BLANKS);
		£G91.£g91ds.£g91tv.eval(£Uib.£uibds.£uibk5);
		£G91.£g91();

		/* carica filtri */
		£Iq3.£iq3ou.clear();
		// The SQL filter is loaded only when a condition exists.
		if (cndwhe.ne(RPJProgramSupport.Specials.BLANKS))
		{
			£Iq3.£iq3fu.eval("CARFMT");
			£Iq3.£iq3me.eval("SQL");
			£Iq3.£iq3og.eval("ID" + cndvis.s());
			£Iq3.£iq3fl.eval(cndwhe);
			£Iq3.£iq3();
			fltjob.eval(£Iq3.£iq3ou);
		}

	}

	public void fmemsce() {

	}

	/**
	 * Adds the same two parts as fcovvol.
	 */
	public void fcovrep() {
		add_cov();
		add_set();
	}

	public void fcovvol() {
		add_cov();
		add_set();
	}

	public void fflurep() {
		// A non-blank cndrot runs ese_rot. A blank one goes to fvolrep. The final else belongs to
		// this outer if, because the inner if has its own else.
		if (cndrot.ne(RPJProgramSupport.Specials.BLANKS))

			if (£Uib.£uibds.£uibpg.eq("FLU")) {
				£Jax.£jaxdsgen.£jaxcp.eval("<Flow>");
				£Jax.£jax_add();
				ese_rot();
				£Jax.£jaxdsgen.£jaxcp.eval("</Flow>");
				£Jax.£jax_add();
			} else
				ese_rot();
		else
			fvolrep();

	}

	public void fvolrep() {
		// svi_rep goes inside the Flow tags, and add_set comes after the closing tag.
		£Jax.£jaxdsgen.£jaxcp.eval("<Flow>");
		£Jax.£jax_add();
		svi_rep();
		£Jax.£jaxdsgen.£jaxcp.eval("</Flow>");
		£Jax.£jax_add();
		add_set();
	}
}
