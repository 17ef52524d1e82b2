package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IVD;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Builds the popup, cover and setup sections of the output through £Jax, one evaluated fragment at
 * a time.
 */
@Program(name = "V5SER_11")
public class V5SER_11 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3J15 £J15;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3IVD £Ivd;

	@Inject
	private ua3IQ3 £Iq3;

	@DataDef(length = 10)
	private QCharacter flutyp, flucod;

	@DataDef(length = 50)
	private QCharacter cndrotogg, cndrotsig, cndrotdes;

	@DataDef(length = 30000, varying = true)
	private QCharacter fltjob;

	@DataDef(length = 50)
	private QCharacter aaa070;

	@DataDef(length = 15)
	private QCharacter fltico;

	@DataDef(length = 2560)
	private QCharacter strgru;

	@DataDef(length = 2560)
	private QCharacter strfun;

	@DataDef(length = 30000, varying = true)
	private QCharacter strwrk;

	@DataDef(length = 10)
	private QCharacter cndvis;

	@DataDef(length = 10)
	private QCharacter cnddim;

	@DataDef(length = 50)
	private QCharacter cnddimdes;

	@DataDef(length = 10)
	private QCharacter cndmis;

	@DataDef(length = 50)
	private QCharacter cndmisdes;

	@DataDef(length = 10)
	private QCharacter cndwhe;

	@DataDef(length = 256)
	private QCharacter cndfor;

	@DataDef(precision = 7, packed = true)
	private QDecimal nfld;

	@DataDef(dimension = 10, length = 25)
	private QArray<QCharacter> spar;

	@DataDef(dimension = 11, length = 256)
	private QArray<QCharacter> spardes;

	@DataDef(precision = 7, packed = true)
	private QDecimal nset;

	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> sseti;

	@DataDef(precision = 7, packed = true)
	private QDecimal nseti;

	@DataDef(dimension = 10, length = 70, values = { "Modifica filtro", //
			"Aggiungi filtro", //
			"Precedente", //
			"Attuale" })
	private QArray<QCharacter> txt;

	private DSROT dsrot;

	private QIndicator $in_pag;

	@DataDef(length = 150)
	private QCharacter $context;

	// ------------------------------------------
	// Add Popup
	// ------------------------------------------
	public void add_pop() {

		// Popup
		£Jax.£jaxdsgen.£jaxcp.eval("<UIPopup> ");
		// Each fragment is placed in £jaxcp and then added. Skipping £jax_add drops the fragment.
		£Jax.£jax_add();

		// Page overflow
		if ($in_pag.eq(RPJProgramSupport.Specials.ON)) {
			// The *NEXT key is offered only when the page overflow indicator is on.
			£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"Segue\" Grp=\"01\" Exec=\"F(TRE;V5SER_11;LIS.RIE) P(Pag(*YES))\"/> ");
			£Jax.£jax_add();
		}

		// Esecuzione
		if (strfun.ne(RPJProgramSupport.Specials.BLANKS)) {
			// F06 is offered only when there is a function to run.
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F06\" Testo=\"F06=Esecuzione\" Grp=\"01\" Exec=\"").append(strfun.qTrim().s()).append("\"/> ").toString());
			£Jax.£jax_add();
		}

		// Check filter
		if (fltjob.ne("") && fltjob.ne(£Ivd.£ivdds.£ivdwh)) {
			// Filtro attivo
			aaa070.eval(new StringBuilder("F13=").append(txt.get(1).s()).toString());
			fltico.eval("*FILTON");
		} else {
			// Filtro non attivo
			aaa070.eval(new StringBuilder("F13=").append(txt.get(2).s()).toString());
			fltico.eval("*FILTOFF");
		}

		// Modifica filtro
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*FILTER\" I=\"J1;KEY;").append(fltico.qTrim().s()).append("\" ")//
				.append("Testo=\"").append(aaa070.qTrim().s()).append("\" ")//
				.append("Mode=\"EXT.REL\" ")//
				.append("Grp=\"01\" ")//
				.append("Exec=\"A(B£Q301X;GES;02) ")//
				.append(" 1(Q3;ID").append(cndvis.s()).append(";").append(cndwhe.s()).append(") ")//
				.append(" NOTIFY(*SUB)\"/>").toString());
		£Jax.£jax_add();

		// End Popup
		£Jax.£jaxdsgen.£jaxcp.eval("</UIPopup> ");
		£Jax.£jax_add();
	}

	// ------------------------------------------
	// Add Cover
	// ------------------------------------------
	public void add_cov() {
		// No cover if requested by the format options (except for EXB)
		if (£Uib.£uibds.£uibpg.ne("EXB") && cndfor.qScan("NCov").ne(0))
			return;

		// Cover
		£Jax.£jaxdsgen.£jaxcp.eval("<Cover Img     =\"[SFO.001]\" Logo    =\"[LGO.001]\" ");
		£Jax.£jax_add();

		// For CS, both titles come from the field decoded by dec_flt for the key in £uibk3.
		if (£Uib.£uibds.£uibt3.eq("CS")) {
			cndrotogg.clear();
			cndrotsig.clear();
			cndrotdes.clear();
			dsrot.rot001.eval(£Uib.£uibds.£uibk3);
			dec_flt();

			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("T01=\"").append(£Jax.p_rxsos(cndrotsig.s(), null).qTrim().s()).append(" - ").append(£Jax.p_rxsos(cndrotdes.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();

			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("T02=\"").append(£Jax.p_rxsos(cndrotsig.s(), null).qTrim().s()).append(" - ").append(£Jax.p_rxsos(cndmisdes.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();

		} else {
			// Title 01: Visual type
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("T01=\"").append(£Jax.p_rxsos(cnddimdes.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();

			// Title 02: Unit measure
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("T02=\"").append(£Jax.p_rxsos(cndmisdes.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();
		}

		// Title 03: Parameter
		£Jax.£jaxdsgen.£jaxcp.eval("T03=\"");
		£Jax.£jax_add();
		// T03 is always opened and closed. Its text is written only when the first parameter is
		// non-blank.
		if (spar.get(1).ne(RPJProgramSupport.Specials.BLANKS)) {
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxsos(spardes.get(11).s(), null).qTrim());
			£Jax.£jax_add();
		}
		£Jax.£jaxdsgen.£jaxcp.eval("\" ");
		£Jax.£jax_add();

		// Title 04: filter description
		if (qRPJ.qBox("A").eq("A")) {
			£Iq3.£iq3ou.clear();
			£Iq3.£iq3fu.eval("FMT");
			£Iq3.£iq3me.eval("LIN");
			£Iq3.£iq3og.eval(new StringBuilder("ID").append(cndvis.s()).toString());
			£Iq3.£iq3fl.eval(cndwhe);
			£Iq3.£iq3();
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("T04=\"").append(£Jax.p_rxsos(£Iq3.£iq3ou.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();
		}

		// Cover end
		£Jax.£jaxdsgen.£jaxcp.eval(">");
		£Jax.£jax_add();

		// Filter rows from JASER_02F
		£Uib.£uibdw.eval(£Uib.£uibds);
		£Uib.£uibds.£uibpg.eval("EXB");
		£Uib.£uibds.£uibfu.eval("JASER_02F");
		£Uib.£uibds.£uibme.eval("LIS.FLT.CO");
		£Uib.£uibds.£uibt1.eval("Q3");
		// Must run before £uibk1 is overwritten, because it reads the caller's £uibk1. For
		// example, a key of "X1" gives £uibp1 "IDX1".
		£Uib.£uibds.£uibp1.eval(new StringBuilder("ID").append(£Uib.£uibds.£uibk1.qTrim().s()).toString());
		£Uib.£uibds.£uibk1.eval("E/*JOB");
		qRPJ.qCall("JASER_02F", new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpw, £Uib.£uibsu });
		strwrk.eval(£Uib.£uibds.£uibd1.qTrim());
		// Restores the caller's values before they are read. The decoded object below therefore
		// uses the original £uibt1, £uibp1 and £uibk1, not the Q3 values sent to JASER_02F.
		£Uib.£uibds.eval(£Uib.£uibdw);

		//
		// Filter
		//
		£Jax.£jaxdsgen.£jaxcp.eval("<Righe>");
		£Jax.£jax_add();

		// Date
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Riga Fld=\"Data|").append(qRPJ.qEditw(£Mub.£inzds.£udgms, "  /  /    ").qTrim().s()).append("\"/>").toString());
		£Jax.£jax_add();

		// User
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Riga Fld=\"Utente|").append(£Mub.£pdsnu.qTrim().s()).append("\"/>").toString());
		£Jax.£jax_add();

		// Decoded object
		£Dec.£dectp.eval(£Uib.£uibds.£uibt1);
		£Dec.£decpa.eval(£Uib.£uibds.£uibp1);
		£Dec.£deccd.eval(£Uib.£uibds.£uibk1);
		£Dec.£decr1.eval("S");
		£Dec.£dec();
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Riga Fld=\"").append(£Dec.£decin.qTrim().s()).append("|").append(£Dec.£decde.qTrim().s()).append("\"/>").toString());
		£Jax.£jax_add();

		// Separator
		£Jax.£jaxdsgen.£jaxcp.eval("<Riga Fld=\".|.\"/>");
		£Jax.£jax_add();

		// Righe loop
		strwrk.eval(£Jax.p_rxele("Righe", "POS", 1, strwrk.s(), null, null, null, null));

		// Riga
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxele("Riga", "POS", 1, strwrk.s(), null, null, null, null));
		// The first Riga is read with POS and later ones with LET. The loop ends on the first
		// empty element or when the program stops being runnable.
		while (qRPJ.qRunnable() && £Jax.£jaxdsgen.£jaxcp.qLen().ne(0)) {
			£Jax.£jax_add();

			// Riga
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxele("Riga", "LET", 1, strwrk.s(), null, null, null, null));

		} // Riga next

		// Fine righe
		£Jax.£jaxdsgen.£jaxcp.eval("</Righe>");
		£Jax.£jax_add();

		// Fine cover
		£Jax.£jaxdsgen.£jaxcp.eval("</Cover>");
		£Jax.£jax_add();

	}

	// Finds the field matching £uibp3 and decodes its signature and description
	public void dec_flt() {
		// Stops at the end of sfld or at the first blank entry, so entries after a blank are never
		// examined.
		for (nfld.eval(1); //
				qRPJ.qRunnable() && nfld.le(qRPJ.qElem(sfld)) && !sfld.get(nfld).eq(RPJProgramSupport.Specials.BLANKS);) {

			// Positions 4-13 of an sfld entry hold the key compared with £uibp3. Positions 15-44
			// hold the signature, and 45-56 hold the object, split into a 2-char type and a
			// 10-char parameter.
			if (!sfld.get(nfld).qSubst(4, 10).eq(£Uib.£uibds.£uibp3)) {
				nfld.eval(nfld.i() + 1);
				continue;
			}

			// Matching field found
			cndrotogg.eval(sfld.get(nfld).qSubst(45, 12));
			£Dec.£dectp.eval(sfld.get(nfld).qSubst(45, 2));

			£Dec.£decpa.eval(sfld.get(nfld).qSubst(47, 10));
			£Dec.£deccd.eval(dsrot.rot001);
			£Dec.£dec();
			// When indicator 35 is on after decoding, the code itself is used as the description.
			if (qRPJ.qIN.get(35).b())
				£Dec.£decde.eval(£Dec.£deccd);
			cndrotsig.eval(sfld.get(nfld).qSubst(15, 30));
			cndrotdes.eval(£Dec.£decde);
			break;
		}
	}

	// ------------------------------------------
	// Add Setup
	// ------------------------------------------
	public void add_set() {

		// Program
		$context.clear();
		// Context is function, method, dimension and measure. For example, "ABC", "LIS", "D1" and
		// "M1" give "ABC\LIS\D1.M1".
		$context.eval(new StringBuilder(£Uib.£uibds.£uibfu.qTrim().s()).append("\\").append(£Uib.£uibds.£uibme.qTrim().s()).append("\\").append(cnddim.qTrim().s()).append(".").append(cndmis.qTrim().s()).toString());
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Setup><Program Context=\"").append($context.qTrim().s()).append("\" ").toString());
		£Jax.£jax_add();

		// Show
		if (cndfor.qScan("NSho").ne(0)) {
			£Jax.£jaxdsgen.£jaxcp.eval("Show=\"No\" ");
			£Jax.£jax_add();
		}

		// Title
		if (£Uib.£uibds.£uibt3.ne("CS")) {
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("Title=\"").append(£Jax.p_rxsos(cnddimdes.s(), null).qTrim().s()).append(" - ").append(£Jax.p_rxsos(cndmisdes.s(), null).qTrim().s()).append("\" ").toString());
			£Jax.£jax_add();
		}
		£Jax.£jaxdsgen.£jaxcp.eval(">");
		£Jax.£jax_add();

		// EXB / REP setup
		if (£Uib.£uibds.£uibpg.eq("EXB") || £Uib.£uibds.£uibpg.eq("REP"))
			add_set_mat();

		// Run flow
		if (£Uib.£uibds.£uibpg.eq("FLU")) {
			// A flow also emits the output format section.
			add_set_flu();
			add_set_frm();
		}

		// Output format
		if (£Uib.£uibds.£uibpg.eq("FRM"))
			add_set_frm();

		// End setup
		£Jax.£jaxdsgen.£jaxcp.eval("</Program></Setup>");
		£Jax.£jax_add();

	}

	public void add_set_frm() {
		£Jax.£jaxdsgen.£jaxcp.eval("<FRM ");
		£Jax.£jax_add();

		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder("Type=\"VOL\" ")//
				.append("PathDir=\"//[*SYSTEM]/smedoc/TST/REP/\" ")//
				.append("NameFile=\"VOLRIS").append(£Uib.£uibds.£uibk3.qTrim().s()).append(".PDF\" ")//
				.append("OvrwGenF=\"Yes\" ").toString());
		£Jax.£jax_add();

		// Open document
		if (cndfor.qScan("NOpn").ne(0)) {
			£Jax.£jaxdsgen.£jaxcp.eval("OpenDoc=\"No\" ");
		} else {
			£Jax.£jaxdsgen.£jaxcp.eval("OpenDoc=\"Yes\" ");
		}
		£Jax.£jax_add();

		// End format
		£Jax.£jaxdsgen.£jaxcp.eval(">");
		£Jax.£jax_add();

		£Jax.£jaxdsgen.£jaxcp.eval("</FRM>");
		£Jax.£jax_add();
	}

	public void add_set_flu() {

		// Program
		flutyp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Typ(", "", null, null));
		flucod.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Cod(", "", null, null));

		// Open flow tag
		£Jax.£jaxdsgen.£jaxcp.eval("<FLU>");
		£Jax.£jax_add();

		// Process batch/interactive
		£Jax.£jaxdsgen.£jaxcp.eval("<Setup");
		// Flow type position 1 set to "B" selects batch, and anything else selects interactive.
		// Position 5 set to "S" turns on step display.
		if (flutyp.qSubst(1, 1).eq("B"))
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(£Jax.£jaxdsgen.£jaxcp.s()).append(" ExecMode=\"BCH\"").toString());
		else
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(£Jax.£jaxdsgen.£jaxcp.s()).append(" ExecMode=\"INT\"").toString());

		// Use step mode
		if (flutyp.qSubst(5, 1).eq("S"))
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(£Jax.£jaxdsgen.£jaxcp.s()).append(" ShowStep=\"Yes\"").toString());

		// End setup tag parameter
		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(£Jax.£jaxdsgen.£jaxcp.s()).append("/>").toString());
		// The whole Setup tag is built up in £jaxcp and added once.
		£Jax.£jax_add();

		// Close flow tag
		£Jax.£jaxdsgen.£jaxcp.eval("</FLU>");
		£Jax.£jax_add();
	}

	public void add_set_mat() {

		£Jax.£jaxdsgen.£jaxcp.eval("<EXB> ");
		£Jax.£jax_add();

		// Loop setup set
		for (nseti.eval(1); qRPJ.qRunnable() && nseti.le(qRPJ.qElem(sseti)); nseti.eval(nseti.i() + 1)) {
			if (sseti.get(nseti).eq(RPJProgramSupport.Specials.BLANKS))
				continue;

			// Inizio setup
			£Jax.£jaxdsgen.£jaxcp.eval("<Setup ");
			£Jax.£jax_add();

			// Settings of the set
			for (nset.eval(1); qRPJ.qRunnable() && nset.le(qRPJ.qElem(sset)); nset.eval(nset.i() + 1)) {
				// A setting whose first 5 characters are blank applies to every set. Any other
				// setting applies only to the set it names.
				if (sset.get(nset).qSubst(1, 5).ne((QString) sseti.get(nseti)) //
						&& sset.get(nset).qSubst(1, 5).ne(RPJProgramSupport.Specials.BLANKS))
					continue;

				// Setting
				£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder(" ").append(sset.get(nset).qSubst(6).qTrim().s()).toString());
				// The &Gru substitution runs only when the setting contains an ampersand.
				if (£Jax.£jaxdsgen.£jaxcp.qScan("&").gt(0)) {
					£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxlate(£Jax.£jaxdsgen.£jaxcp.s(), "&Gru", strgru.qTrim().s(), null, null));
				}
				£Jax.£jax_add();

			} // Next setting

			// Fine setup
			£Jax.£jaxdsgen.£jaxcp.eval("/> ");
			£Jax.£jax_add();

		} // Next setup set

		// Save setup
		£J15.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		// Uses the $context built in add_set, so add_set_mat is only valid after that assignment.
		£J15.£j15ds.£j15co.eval($context);
		£Jax.£jax_uset();

		£Jax.£jaxdsgen.£jaxcp.eval("</EXB>");
		£Jax.£jax_add();
	}

}
