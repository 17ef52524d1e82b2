package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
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

@Program(name = "V5SER_14")
public class V5SER_14 extends RPJProgram {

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
	private ua3IQ3 £Iq3;

	@DataDef(length = 10)
	private QCharacter flutyp;

	@DataDef(length = 10)
	private QCharacter flucod;

	@DataDef(length = 50)
	private QCharacter cndrotogg;

	@DataDef(length = 50)
	private QCharacter cndrotsig;

	@DataDef(length = 50)
	private QCharacter cndrotdes;

	@DataDef(length = 2560)
	private QCharacter strsqlwrk;

	@DataDef(length = 2560)
	private QCharacter strsql;

	@DataDef(length = 2560)
	private QCharacter strfld;

	@DataDef(length = 2560)
	private QCharacter strgru;

	@DataDef(length = 30000, varying = true)
	private QCharacter strwrk;

	@DataDef(length = 10)
	private QCharacter cndfil;

	@DataDef(length = 800)
	private QCharacter cndjoi;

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

	@DataDef(length = 10)
	private QCharacter modf;

	@DataDef(length = 10)
	private QCharacter mods;

	@DataDef(precision = 7, packed = true)
	private QDecimal nfld;

	@DataDef(dimension = 10, length = 25)
	private QArray<QCharacter> spar;

	@DataDef(dimension = 11, length = 256)
	private QArray<QCharacter> spardes;

	@DataDef(dimension = 5, length = 4)
	private QArray<QCharacter> sseti;

	@DataDef(precision = 7, packed = true)
	private QDecimal nseti;

	@DataDef(length = 150)
	private QCharacter $context;

	public void add_cov() {

		// Negated AND: the cover is skipped only when the program is not EXB and the format flags
		// contain "NCov"; under EXB it is always written.
		if (!(£Uib.£uibds.£uibpg.ne("EXB") && cndfor.qScan("NCov").ne(0))) {
			£Jax.£jaxdsgen.£jaxcp.eval(
					"<Cover Img     =\"[SFO.001]\" "
							+ "Logo    =\"[LGO.001]\" "
			);
			£Jax.£jax_add();

			if (£Uib.£uibds.£uibt3.eq("CS")) {
				cndrotogg.clear();
				cndrotsig.clear();
				cndrotdes.clear();
				// dec_flt decodes rot001, so it must be set first; the three fields cleared above
				// stay blank when dec_flt finds no matching field.
				dsrot.rot001.eval(£Uib.£uibds.£uibk3);
				dec_flt();
				£Jax.£jaxdsgen.£jaxcp.eval("T01=\""
						+ £Jax.p_rxsos(cndrotsig.s(), null).qTrim().s() + " - " + £Jax.p_rxsos(cndrotdes.s(), null).qTrim().s() + "\" "
				);
				£Jax.£jax_add();
				£Jax.£jaxdsgen.£jaxcp.eval("T02=\""
						+ £Jax.p_rxsos(cndrotsig.s(), null).qTrim().s() + " - " + £Jax.p_rxsos(cndmisdes.s(), null).qTrim().s() + "\" "
				);
				£Jax.£jax_add();
			} else {
				£Jax.£jaxdsgen.£jaxcp.eval("T01=\""
						+ £Jax.p_rxsos(cnddimdes.s(), null).qTrim().s() + "\" "
				);
				£Jax.£jax_add();
				£Jax.£jaxdsgen.£jaxcp.eval("T02=\""
						+ £Jax.p_rxsos(cndmisdes.s(), null).qTrim().s() + "\" "
				);
				£Jax.£jax_add();
			}

			// The T03 quote is opened and closed in separate writes, so the attribute stays well
			// formed even when spar(1) is blank and no value is written.
			£Jax.£jaxdsgen.£jaxcp.eval("T03=\"");
			£Jax.£jax_add();
			if (((QCharacter) spar.get(Integer.valueOf(1))).ne(RPJProgramSupport.Specials.BLANKS)) {
				£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxsos(((QCharacter) spardes.get(Integer.valueOf(11))).s(), null).qTrim());
				£Jax.£jax_add();
			}
			£Jax.£jaxdsgen.£jaxcp.eval("\" ");
			£Jax.£jax_add();

			if (qRPJ.qBox("A").eq("A")) {
				£Iq3.£iq3ou.clear();
				£Iq3.£iq3fu.eval("FMT");
				£Iq3.£iq3me.eval("LIN");
				£Iq3.£iq3og.eval("ID" + cndvis.s());
				£Iq3.£iq3fl.eval(cndwhe);
				£Iq3.£iq3();
				£Jax.£jaxdsgen.£jaxcp.eval("T04=\""
						+ £Jax.p_rxsos(£Iq3.£iq3ou.s(), null).qTrim().s() + "\" "
				);
				£Jax.£jax_add();
			}

			£Jax.£jaxdsgen.£jaxcp.eval(">");
			£Jax.£jax_add();
			// Save the whole caller parameter block in £uibdw, because the next lines overwrite it
			// to call JASER_02F; it is restored at 198.
			£Uib.£uibdw.eval(£Uib.£uibds);
			£Uib.£uibds.£uibpg.eval("EXB");
			£Uib.£uibds.£uibfu.eval("JASER_02F");
			£Uib.£uibds.£uibme.eval("LIS.FLT.CO");
			£Uib.£uibds.£uibt1.eval("Q3");
			// This must run before 195, which overwrites £uibk1; the old key becomes the ID
			// parameter.
			£Uib.£uibds.£uibp1.eval("ID" + £Uib.£uibds.£uibk1.qTrim().s());
			£Uib.£uibds.£uibk1.eval("E/*JOB");
			qRPJ.qCall("JASER_02F", new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpw, £Uib.£uibsu });
			// Copy the call's result from £uibd1 before the restore at 198 discards it.
			strwrk.eval(£Uib.£uibds.£uibd1.qTrim());
			£Uib.£uibds.eval(£Uib.£uibdw);
			£Jax.£jaxdsgen.£jaxcp.eval("<Righe>");
			£Jax.£jax_add();
			£Jax.£jaxdsgen.£jaxcp.eval("<Riga Fld=\""
					+ "Data|" + qRPJ.qEditw(£Mub.£inzds.£udgms, "  /  /    ").qTrim().s() + "\"/>"
			);
			£Jax.£jax_add();
			£Jax.£jaxdsgen.£jaxcp.eval("<Riga Fld=\""
					+ "Utente|" + £Mub.£pdsnu.qTrim().s() + "\"/>"
			);
			£Jax.£jax_add();
			// The caller's block has been restored by now, so this decodes the caller's own
			// T1/P1/K1, not the JASER_02F values.
			£Dec.£dectp.eval(£Uib.£uibds.£uibt1);
			£Dec.£decpa.eval(£Uib.£uibds.£uibp1);
			£Dec.£deccd.eval(£Uib.£uibds.£uibk1);
			£Dec.£decr1.eval("S");
			£Dec.£dec();
			£Jax.£jaxdsgen.£jaxcp.eval("<Riga Fld=\""
					+ £Dec.£decin.qTrim().s() + "|" + £Dec.£decde.qTrim().s() + "\"/>"
			);
			£Jax.£jax_add();
			£Jax.£jaxdsgen.£jaxcp.eval(
					"<Riga Fld=\""
							+ ".|.\"/>"
			);
			£Jax.£jax_add();
			strwrk.eval(£Jax.p_rxele(((QCharacter) £çtr.get(Integer.valueOf(27))).qTrim().s(), "POS", Integer.valueOf(1), strwrk.s(), null, null, null, null));

			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxele(((QCharacter) £çtr.get(Integer.valueOf(28))).qTrim().s(), "POS", Integer.valueOf(1), strwrk.s(), null, null, null, null));

			// The first element is read before the loop, so each pass writes the current element
			// and then reads the next; an empty buffer ends the loop, so an empty strwrk writes no
			// Riga rows.
			while (qRPJ.qRunnable() && £Jax.£jaxdsgen.£jaxcp.qLen().ne(0)) {
				£Jax.£jax_add();
				£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxele(((QCharacter) £çtr.get(Integer.valueOf(29))).qTrim().s(), "LET", Integer.valueOf(1), strwrk.s(), null, null, null, null));
			}
			£Jax.£jaxdsgen.£jaxcp.eval("</Righe>");
			£Jax.£jax_add();

			£Jax.£jaxdsgen.£jaxcp.eval("</Cover>");
			£Jax.£jax_add();
		}
	}

	private DSROT dsrot;

	public void dec_flt() {

		nfld.eval(Integer.valueOf(1));
		// The scan stops at the end of the array or at the first blank field name, so entries
		// after a gap are never checked.
		while (qRPJ.qRunnable() && nfld.le(qRPJ.qElem(£mu_£b£eqry_tc_1.ssfld)) && !((QCharacter) £mu_£b£eqry_tc_1.fldname.get(nfld)).eq("")) {
			if (((QCharacter) £mu_£b£eqry_tc_1.fldname.get(nfld)).eq(£Uib.£uibds.£uibp3)) {
				cndrotogg.eval((QString) £mu_£b£eqry_tc_1.objtype.get(nfld));
				// objtype holds the object type in characters 1-2 and its parameter in characters
				// 3-12.
				£Dec.£dectp.eval(cndrotogg.qSubst(Integer.valueOf(1), Integer.valueOf(2)));
				£Dec.£decpa.eval(cndrotogg.qSubst(Integer.valueOf(3), Integer.valueOf(10)));
				£Dec.£deccd.eval(dsrot.rot001);
				£Dec.£dec();
				// When indicator 35 is on after the decode, the raw code is used as the
				// description.
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).b()) {
					£Dec.£decde.eval(£Dec.£deccd);
				}
				cndrotsig.eval((QString) £mu_£b£eqry_tc_1.flddesc.get(nfld));
				cndrotdes.eval(£Dec.£decde);
				// Only the first field whose name matches £uibp3 is used.
				return;
			}
			nfld.eval(Integer.valueOf(nfld.i() + 1));
		}
	}

	@DataDef(initialized = true)
	private ua3MU_ua3Bua3EQRY_TC_1 £mu_£b£eqry_tc_1;

	@DataDef(precision = 7, packed = true)
	private QDecimal nset;

	public void add_set() {
		$context.clear();
		// Gives "FU\ME\DIM.MIS" with each part trimmed; add_set_mat reuses $context later, so it
		// must be set first.
		$context.eval(
				£Uib.£uibds.£uibfu.qTrim().s()
						+ "\\" + £Uib.£uibds.£uibme.qTrim().s()
						+ "\\" + cnddim.qTrim().s()
						+ "."
						+ cndmis.qTrim().s()
		);
		£Jax.£jaxdsgen.£jaxcp.eval("<Setup><Program Context=\""
				+ $context.qTrimr().s() + "\""
		);
		£Jax.£jax_add();
		if (cndfor.qScan("NSho").ne(0)) {
			£Jax.£jaxdsgen.£jaxcp.eval("Show=\"No\" ");
			£Jax.£jax_add();
		}
		£Jax.£jaxdsgen.£jaxcp.eval(">");
		£Jax.£jax_add();
		if (£Uib.£uibds.£uibpg.eq("EXB") || £Uib.£uibds.£uibpg.eq("REP")) {
			add_set_mat();
		}
		// FLU writes both the FLU and the FRM sections; FRM writes only FRM.
		if (£Uib.£uibds.£uibpg.eq("FLU")) {
			add_set_flu();
			add_set_frm();
		}
		if (£Uib.£uibds.£uibpg.eq("FRM")) {
			add_set_frm();
		}
		£Jax.£jaxdsgen.£jaxcp.eval("</Program></Setup>");
		£Jax.£jax_add();
	}

	public void add_set_flu() {
		flutyp.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Typ(", "", null, null));
		flucod.eval(£Jax.p_rxatt(£Uib.£uibds.£uibpa.s(), "Cod(", "", null, null));
		£Jax.£jaxdsgen.£jaxcp.eval("<FLU>");
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("<Setup");
		// ExecMode is BCH only when character 1 is "B"; a blank or any other value gives INT.
		if (flutyp.qSubst(Integer.valueOf(1), Integer.valueOf(1)).eq("B")) {
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s()
					+ " ExecMode=\"BCH\""
			);
		} else {
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s()
					+ " ExecMode=\"INT\""
			);
		}
		if (flutyp.qSubst(Integer.valueOf(5), Integer.valueOf(1)).eq("S")) {
			£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s()
					+ " ShowStep=\"Yes\""
			);
		}
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.s()
				+ "/>"
		);
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("</FLU>");
		£Jax.£jax_add();
	}

	public void add_set_frm() {
		£Jax.£jaxdsgen.£jaxcp.eval("<FRM ");
		£Jax.£jax_add();
		// The file name is VOLRIS plus the trimmed £uibk3, so a key "123" gives VOLRIS123.PDF.
		£Jax.£jaxdsgen.£jaxcp.eval(
				"Type=\"VOL\" "
						+ "PathDir=\"\\\\[*SYSTEM]\\smedoc\\TST\\REP\\\" "
						+ "NameFile=\"VOLRIS"
						+ £Uib.£uibds.£uibk3.qTrim().s()
						+ ".PDF\" "
		);
		£Jax.£jax_add();
		// OpenDoc is Yes unless the format flags contain "NOpn".
		if (cndfor.qScan("NOpn").ne(0)) {
			£Jax.£jaxdsgen.£jaxcp.eval("OpenDoc=\"No\" ");
		} else {
			£Jax.£jaxdsgen.£jaxcp.eval("OpenDoc=\"Yes\" ");
		}
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval(">");
		£Jax.£jax_add();
		£Jax.£jaxdsgen.£jaxcp.eval("</FRM>");
		£Jax.£jax_add();
	}

	public void add_set_mat() {
		£Jax.£jaxdsgen.£jaxcp.eval("<EXB> ");
		£Jax.£jax_add();
		nseti.eval(Integer.valueOf(1));
		while (qRPJ.qRunnable() && nseti.le(qRPJ.qElem(sseti))) {
			// Blank group ids are skipped and write no Setup element.
			if (!((QCharacter) sseti.get(nseti)).eq(RPJProgramSupport.Specials.BLANKS)) {
				£Jax.£jaxdsgen.£jaxcp.eval("<Setup ");
				£Jax.£jax_add();
				nset.eval(Integer.valueOf(1));
				while (qRPJ.qRunnable() && nset.le(qRPJ.qElem(sset))) {
					// Rows whose first five characters are blank match every group. Rows match a
					// group when that prefix equals its id. Characters 6 onward become the
					// attribute text.
					if (!((QCharacter) sset.get(nset)).qSubst(Integer.valueOf(1), Integer.valueOf(5)).ne((QString) sseti.get(nseti))
							|| !((QCharacter) sset.get(nset)).qSubst(Integer.valueOf(1), Integer.valueOf(5)).ne(RPJProgramSupport.Specials.BLANKS)) {
						£Jax.£jaxdsgen.£jaxcp.eval(" " + ((QCharacter) sset.get(nset)).qSubst(Integer.valueOf(6)).qTrim().s());
						// "&Gru" is replaced with strgru only when the text contains an ampersand.
						if (£Jax.£jaxdsgen.£jaxcp.qScan("&").gt(Integer.valueOf(0))) {
							£Jax.£jaxdsgen.£jaxcp.eval(£Jax.p_rxlate(£Jax.£jaxdsgen.£jaxcp.s(), "&Gru", strgru.qTrim().s(), null, null));
						}
						£Jax.£jax_add();
					}
					nset.eval(Integer.valueOf(nset.i() + 1));
				}
				£Jax.£jaxdsgen.£jaxcp.eval("/> ");
				£Jax.£jax_add();
			}
			nseti.eval(Integer.valueOf(nseti.i() + 1));
		}

		£J15.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		£J15.£j15ds.£j15co.eval($context);
		£Jax.£jax_uset();
		£Jax.£jaxdsgen.£jaxcp.eval("</EXB>");
		£Jax.£jax_add();
	}

	public void pre_sql() {
		pre_flt_par();
		// mods is cleared so a value left from an earlier call cannot select the nested form.
		mods.clear();
		strsql.eval("SELECT ");
		modf.eval("STD");
		pre_fld();
		strsql.eval(
				strsql.qTrim().s()
						+ " "
						+ strfld.qTrim().s()
		);
		if (mods.eq("YES")) {
			strsql.eval(
					strsql.qTrim().s()
							+ " "
							+ " FROM "
							+ cndfil.qTrim().s()
							+ " "
							+ cndjoi.qTrim().s()
			);
			pre_flt();
			strsql.eval(
					strsql.qTrim().s()
							+ ") AS A GROUP BY"
			);
			pre_gru();
			// Keep the inner query before pre_fld reruns in PER mode and strsql is overwritten.
			strsqlwrk.eval(strsql);
			modf.eval("PER");
			pre_fld();
			strsql.eval(
					"SELECT "
							+ strfld.qTrim().s()
							+ " FROM("
							+ strsqlwrk.qTrim().s()
			);
			strsql.eval(
					strsql.qTrim().s()
							+ " ORDER BY"
			);
			pre_gru();

		} else {
			strsql.eval(
					strsql.qTrim().s()
							+ " "
							+ " FROM "
							+ cndfil.qTrim().s()
							+ " "
							+ cndjoi.qTrim().s()
			);
			pre_flt();
			strsql.eval(
					strsql.qTrim().s()
							+ " GROUP BY"
			);
			pre_gru();
			strsql.eval(
					strsql.qTrim().s()
							+ " ORDER BY"
			);
			pre_gru();
		}
	}

}
