/*
 * Builds UI output through the jaxModule helpers for one request described by uibModule.£uibds.
 * imp0 first resolves the object through £ivd, the filter condition and the SCP member holding
 * sections and subsections. _main then dispatches on the function code in £uibme: a table of iq3
 * records (fflttab), a section menu (fmnugru), a chain of iq3 field updates (fnav) or a single iq3
 * ATT call (fmemsce). For EXB and TRE pages add_pop appends a filter popup, and fin0 runs last.
 * Field metadata from B£EQRY_TC (car_ini) is reloaded only when object 1 changes. car_scp rereads
 * the SCP member on every call, filling gaps in ver_com. A blank £ivddb skips everything between
 * imp0 and fin0.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Instance fields carry state that later calls reuse: ouibk1, ouibp1 and ouibt1 with eqryData and
 * sfldCount from car_ini, tipScp, and the ssz and ssb tables, whose counts car_scp resets on each
 * call.
 */
@Program(name = "V5SER_13")
public class V5SER_13 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	/**
	 * Runtime support for indicators (indicator 35 ends the read loops, qINRT), external calls,
	 * the G9MAIN jump and the qRunnable guard tested by every loop.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3K04 k04Module;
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
	private ua3FUN funModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3AUA auaModule;
	@Inject
	private ua3IQR iqrModule;
	/**
	 * Each iq3 call passes function £iq3fu, method £iq3me, object £iq3og, filter £iq3fl and input
	 * £iq3in, and reads £iq3ou; a field not reassigned keeps its value from the previous call.
	 */
	@Inject
	private ua3IQ3 iq3Module;
	/**
	 * imp0 fills £ivdcd and calls £ivd. The resulting £ivddb (SCP member source, field metadata
	 * file, authorization area) and £ivdwh (compared with the job filter) are read by several
	 * methods.
	 */
	@Inject
	private ua3IVD ivdModule;
	@Inject
	private ua3G90 g90Module;
	@Inject
	private ua3G49 g49Module;
	@Inject
	private ua3G00 g00Module;

	/**
	 * Single label, placed just before fin0 in _main.
	 */
	public enum TAG {
		G9MAIN
	}

	/**
	 * Entry parameters, bound by position: £uibds (request keys and function code, read
	 * throughout), jat$ds, then £uibpr, £uibsu and £uibdo; callers must pass them in this order.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu,
				uibModule.£uibdo };
	}

	/**
	 * Program name passed as the object code in each translation call of £iniztr.
	 */
	@DataDef(length = 10, value = "V5SER_13  ")
	private QCharacter memberName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter sourceFile;
	/**
	 * Column layout for fflttab, one row per column: name in chars 1-10, heading from 11, object
	 * type at 40-41 with its parameter from 42. Its twelve rows match the twelve pipe-separated
	 * values fflttab writes per row, so a column added here needs a value there too.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"K1        Codice                       Q3                     10",
			"IQ3DDE    Descrizione                  **                     35",
			"IQ3DTT    Tipo tracciato                                    H  2",
			"IQ3DOT    Oggetto tracciato                                 H 15",
			"IQ3DFP    Filtro privato                                    H  1",
			"IQ3DDI    Campi dinamici                                       1",
			"IQ3DCF    Id configurazione                                 H 15",
			"IQ3DCN    Nome configurazione                               H 15",
			"IQ3DCT    Desc configurazione                               H 35",
			"IQ3DUS    User configurazione                               H 15",
			"IQ3DFN    Fonte                                             H 15",
			"PERS      Filtro Personale             V2SI/NO                 1" })
	private QArray<QCharacter> swkflttab;
	/**
	 * Column layout for the fmnugru menu, same row format as swkflttab, handed to £jax_agri before
	 * any section is added.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"MFIL      File                         OJ*FILE                10",
			"MTIP      Tipo                         OG                      2",
			"MPAR      Parametro                    OG[FLDTIP]             10", })
	private QArray<QCharacter> swkmnugru;
	/**
	 * Scratch values of the SCP record being read in car_scp, completed by ver_com before being
	 * copied into the ssz or ssb tables; scpogg is read from the record only for SUB entries.
	 */
	@DataDef(length = 256)
	private QCharacter scpnam;
	@DataDef(length = 50)
	private QCharacter scptxt;
	@DataDef(length = 2)
	private QCharacter scpaut;
	@DataDef(length = 12)
	private QCharacter scpogg;
	@DataDef(length = 30)
	private QCharacter scpico;
	@DataDef(length = 2)
	private QCharacter scpicotip;
	@DataDef(length = 18)
	private QCharacter scpicopar;

	/**
	 * Sections from the SCP member; sszCount is the number of filled entries, at most 100. Entries
	 * past it may still hold data from an earlier call, but every loop stops at sszCount.
	 */
	private SszStruct sszData;
	@DataDef(precision = 7, packed = true)
	private QDecimal sszCount;
	@DataDef(precision = 7, packed = true)
	private QDecimal sszIndex;
	/**
	 * Name of the last ::F.SEZ record read; each following SUB record is tied to it as parent,
	 * even when that section was not stored.
	 */
	@DataDef(length = 10)
	private QCharacter sszlst;

	@DataDef(length = 3, value = "*HIVAL")
	private QCharacter tipScp;
	@DataDef(length = 10)
	private QCharacter fileScp;
	@DataDef(length = 10)
	private QCharacter nameScp;

	/**
	 * Subsections, up to 999; ssbssz holds the owning section's name, which fmnugru uses to nest
	 * each SUB under its SEZ.
	 */
	private SsbStruct ssbData;
	@DataDef(precision = 7, packed = true)
	private QDecimal ssbCount;
	@DataDef(precision = 7, packed = true)
	private QDecimal ssbIndex;

	@DataDef(length = 30000, varying = true)
	private QCharacter oldIq3Out;
	/**
	 * Number substituted for &ProVar in sos_var after editing with code X.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal provar;
	/**
	 * Parameter list passed by position to B£EQRY_TC in car_ini; only tfund1 is filled here, and
	 * the field list comes back in eqryData.ssfld.
	 */
	@DataDef(length = 10)
	private QCharacter tfunnp;
	@DataDef(length = 10)
	private QCharacter tfunfu;
	@DataDef(length = 10)
	private QCharacter tfunme;
	@DataDef(length = 7)
	private QCharacter tfunms;
	@DataDef(length = 10)
	private QCharacter tfunfi;
	@DataDef(length = 2)
	private QCharacter tfuncm;
	@DataDef(qualified = true, initialized = true, length = 512)
	private ua3FUN.FUND1 tfund1;
	@DataDef(length = 512)
	private QCharacter tfunw2;
	/**
	 * Type, parameter and key of object 1 at the last car_ini run; imp0 compares them with the
	 * current request to decide whether to reload.
	 */
	@DataDef(length = 15)
	private QCharacter ouibk1;
	@DataDef(length = 10)
	private QCharacter ouibp1;
	@DataDef(length = 2)
	private QCharacter ouibt1;
	/**
	 * Job filter returned by the CARFMT call in imp0; add_pop compares it with £ivdwh to choose
	 * the active or inactive filter icon.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter fltjob;
	/**
	 * Object code for iq3: £uibk1 prefixed with ID when £uibt1 is VD, otherwise £uibk1 unchanged,
	 * so type VD with key ABC gives IDABC.
	 */
	@DataDef(length = 12)
	private QCharacter xiq3og;
	@DataDef(length = 50)
	private QCharacter popupText;
	@DataDef(length = 15)
	private QCharacter filterIcon;

	/**
	 * Field metadata for the file in £ivddb; ver_com searches only its first sfldCount entries.
	 */
	@DataDef(initialized = true)
	private EqryStruct eqryData;
	@DataDef(precision = 7, packed = true)
	private QDecimal sfldCount;
	@DataDef(precision = 7, packed = true)
	private QDecimal sfldIndex;
	/**
	 * Popup captions: element 1 when a job filter differs from the standard one, element 2
	 * otherwise; £iniztr may overwrite both with translations.
	 */
	@DataDef(dimension = 10, length = 70, values = {"Filtro attivo", "Impostazione Filtro", })
	private QArray<QCharacter> txt;
	/**
	 * Set to G9MAIN by imp0 when £ivddb is blank, so that _main jumps past the handlers and
	 * add_pop straight to fin0.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(length = 15)
	private QCharacter cndflt;
	@DataDef(precision = 11, packed = true)
	private QDecimal scpIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal tabIndex;
	/**
	 * Last value of each fflttab row: blank when the record's £iq3dus is **, otherwise 1.
	 */
	@DataDef(length = 1)
	private QCharacter persFlag;

	/**
	 * The first three chars of £uibme choose the handler and chars 5-7 refine it, e.g. FLT with
	 * TAB runs fflttab and MNU with FLD runs fmnugru; other codes run no handler. add_pop is
	 * skipped only by the G9MAIN jump, fin0 runs either way.
	 */
	@Main
	public void _main() {
		gotoLabel.clear();
		gotoLabel.clear();
		imp0();
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("FLT")) {
			if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("TAB")) {
				fflttab();
			}
		} else if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("MNU")) {
			// GRU, FLD and VAL produce the same menu; £uibk2 selects which group is shown.
			if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("GRU")
					|| uibModule.£uibds.£uibme.qSubst(5, 3).eq("FLD")
					|| uibModule.£uibds.£uibme.qSubst(5, 3).eq("VAL")) {
				fmnugru();
			}
		} else if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("NAV")) {
			// NAV needs no second code here; fnav reads chars 5-7 itself to pick UPD or WRI.
			fnav();
		} else if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("MEM")
				&& uibModule.£uibds.£uibme.qSubst(5, 3).eq("SCE")) {
			fmemsce();
		}
		add_pop();
		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
		// imp0's change check on ouibk1, ouibp1 and ouibt1 only saves work if these fields keep
		// their values into the next call.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Prepares shared state in a fixed order: filter condition, object data when object 1 changed,
	 * SCP tables, then the job filter. The SCP member is loaded before the £ivddb check, so even a
	 * blank £ivddb leaves ssz and ssb refreshed.
	 */
	public void imp0() {
		jaxModule.£jax_imp0();
		cndflt.clear();
		cndflt.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CndFlt(", "E/*JOB", null, null));
		// When type, parameter and key all match the previous call, £ivdds, xiq3og and eqryData
		// from that call are reused.
		if ((ouibk1.ne(uibModule.£uibds.£uibk1)) || (ouibp1.ne(uibModule.£uibds.£uibp1))
				|| ouibt1.ne(uibModule.£uibds.£uibt1)) {
			// Type OG is looked up under its key prefixed with _O, e.g. key CLI gives _OCLI; the
			// same prefix is tested below when choosing the SCP member.
			if (uibModule.£uibds.£uibt1.eq("OG")) {
				ivdModule.£ivdds.£ivdcd.eval(new StringBuilder("_O").append(uibModule.£uibds.£uibk1.s()).toString());
			} else {
				ivdModule.£ivdds.£ivdcd.eval(uibModule.£uibds.£uibk1);
			}
			ivdModule.£ivd();
			if (uibModule.£uibds.£uibt1.eq("VD")) {
				xiq3og.eval(new StringBuilder("ID").append(uibModule.£uibds.£uibk1.s()).toString());
			} else {
				xiq3og.eval(uibModule.£uibds.£uibk1);
			}
			// car_ini reads £ivddb, so it must follow £ivd; the keys are saved only afterwards.
			car_ini();
			ouibk1.eval(uibModule.£uibds.£uibk1);
			ouibp1.eval(uibModule.£uibds.£uibp1);
			ouibt1.eval(uibModule.£uibds.£uibt1);
		}

		// scelta del membro SCP da cui caricare sezioni e sottosezioni
		if (uibModule.£uibds.£uibt6.eq("MB")) {
			// Object 6 given as a member takes precedence over object 1, and both over the SCP_SET
			// members chosen from the object.
			fileScp.eval(uibModule.£uibds.£uibp6);
			nameScp.eval(uibModule.£uibds.£uibk6);
			car_scp();
		} else if (uibModule.£uibds.£uibt1.eq("MB")) {
			fileScp.eval(uibModule.£uibds.£uibp1);
			nameScp.eval(uibModule.£uibds.£uibk1);
			car_scp();
		} else if (ivdModule.£ivdds.£ivdcd.qSubst(1, 2).eq("_O")
				&& ivdModule.£ivdds.£ivddb.ne("")) {
			fileScp.eval("SCP_SET");
			// For _O objects the member is the first six chars of £ivddb in file SCP_SET.
			nameScp.eval(ivdModule.£ivdds.£ivddb.qSubst(1, 6));
			car_scp();
		} else {
			fileScp.eval("SCP_SET");
			nameScp.eval("V5STAT");
			// tipScp starts as *HIVAL, so the first call always takes this branch. On every call
			// the member name is reset to V5STAT and becomes V5STAT_FLD whenever the type
			// (uibme chars 8-9) is ".F".
			if (tipScp.ne(uibModule.£uibds.£uibme.qSubst(8, 2))) {
				tipScp.eval(uibModule.£uibds.£uibme.qSubst(8, 2));
			}
			if (tipScp.eq(".F")) {
				nameScp.eval("V5STAT_FLD");
			}
			car_scp();
		}
		// Without a file in £ivddb the rest cannot run, so _main is sent to G9MAIN.
		if (ivdModule.£ivdds.£ivddb.eq(" ")) {
			gotoLabel.eval("G9MAIN");
			return;
		}
		// Clearing £iq3ou first leaves fltjob with only what this CARFMT call writes.
		iq3Module.£iq3ou.clear();
		iq3Module.£iq3fu.eval("CARFMT");
		iq3Module.£iq3me.eval("SQL");
		iq3Module.£iq3og.eval(xiq3og);
		iq3Module.£iq3fl.eval(cndflt);
		iq3Module.£iq3();
		fltjob.eval(iq3Module.£iq3ou);
		return;
	}

	public void fin0() {
		// Counterpart of the £jax_imp0 call in imp0, reached on every path through _main.
		jaxModule.£jax_fin0();
		return;
	}

	/**
	 * Only for page types EXB and TRE: appends a UIPopup with one J1 KEY *FILTER entry whose icon
	 * and caption show whether the job filter is active, and whose Exec text names B£Q301X with a
	 * Q3 object made from object 1 and cndflt.
	 */
	public void add_pop() {
		if (uibModule.£uibds.£uibpg.eq("EXB") || uibModule.£uibds.£uibpg.eq("TRE")) {
			jaxModule.£jaxdsgen.£jaxcp.eval("<UIPopup> ");
			jaxModule.£jax_add();
			// icona di filtro attivo se il filtro del job differisce da quello standard
			if (fltjob.ne("") && fltjob.ne(ivdModule.£ivdds.£ivdwh)) {
				// An empty fltjob or one equal to £ivdwh counts as inactive; the caption is F13=
				// followed by txt element 1 or 2, e.g. F13=Filtro attivo before translation.
				popupText.eval(new StringBuilder("F13=").append(txt.get(1).s()).toString());
				filterIcon.eval("*FILTON");
			} else {
				popupText.eval(new StringBuilder("F13=").append(txt.get(2).s()).toString());
				filterIcon.eval("*FILTOFF");
			}
			// This string stops inside the Exec attribute; the branch below appends the Q3 object,
			// the closing quote and the end of the tag.
			jaxModule.£jaxdsgen.£jaxcp.eval(new StringBuilder("<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*FILTER\" I=\"J1;KEY;")
					.append(filterIcon.qTrim().s()).append("\" ").append("Testo=\"").append(popupText.qTrim().s())
					.append("\" ").append("Mode=\"EXT.REL\" ").append("Grp=\"01\" ")
					.append("Exec=\"A(B£Q301X;GES;02) ").toString());
			// VD keys get the same ID prefix as xiq3og: key ABC with cndflt F1 ends the entry with
			// 1(Q3;IDABC;F1) "/>.
			if (uibModule.£uibds.£uibt1.eq("VD")) {
				jaxModule.£jaxdsgen.£jaxcp
						.eval(new StringBuilder(jaxModule.£jaxdsgen.£jaxcp.s()).append(" 1(Q3;ID")
								.append(uibModule.£uibds.£uibk1.s()).append(";").append(cndflt.qTrim().s())
								.append(") \"/>").toString());
			} else {
				jaxModule.£jaxdsgen.£jaxcp.eval(new StringBuilder(jaxModule.£jaxdsgen.£jaxcp.s()).append(" 1(Q3;")
						.append(uibModule.£uibds.£uibk1.s()).append(";").append(cndflt.qTrim().s()).append(") \"/>")
						.toString());
			}
			jaxModule.£jax_add();
			jaxModule.£jaxdsgen.£jaxcp.eval("</UIPopup> ");
			jaxModule.£jax_add();
		}
		return;
	}

	/**
	 * Sends object 1 to iq3 as function ATT with a blank method, parameter as £iq3og and key as
	 * £iq3fl, then adds an Actions element with a Close action.
	 */
	public void fmemsce() {
		iq3Module.£iq3fu.eval("ATT");
		iq3Module.£iq3me.eval(RPJProgramSupport.Specials.BLANKS);
		iq3Module.£iq3og.eval(uibModule.£uibds.£uibp1);
		iq3Module.£iq3fl.eval(uibModule.£uibds.£uibk1);
		iq3Module.£iq3();
		jaxModule.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"Close\"/></Actions>");
		jaxModule.£jax_add();
		return;
	}

	/**
	 * Runs iq3 calls on object xiq3og in this order: CAR/VAL with cndflt, one XML call per
	 * distinct field of objects 1 to 3 with an EQ condition, then SAV/VAL with cndflt.
	 */
	public void fnav() {
		iq3Module.£iq3fu.eval("CAR");
		iq3Module.£iq3me.eval("VAL");
		iq3Module.£iq3og.eval(xiq3og);
		iq3Module.£iq3fl.eval(cndflt);
		iq3Module.£iq3();
		iq3Module.£iq3fu.eval("XML");
		// With a code other than UPD or WRI in chars 5-7, £iq3me keeps VAL from the CAR call for
		// this first XML call.
		if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("UPD")) {
			iq3Module.£iq3me.eval("UPD");
		} else if (uibModule.£uibds.£uibme.qSubst(5, 3).eq("WRI")) {
			iq3Module.£iq3me.eval("WRI");
		}
		// With £uibp1 CLI and £uibk1 A01 the input is <Fld Name="CLI" Cs="1" Ope="QR"
		// Flt="EQ(A01)"/>, trailing blanks trimmed from both.
		iq3Module.£iq3in.eval(new StringBuilder("<Fld Name=\"").append(uibModule.£uibds.£uibp1.qTrimr().s())
				.append("\" ").append("Cs=\"1\" ").append("Ope=\"QR\" Flt=\"EQ(")
				.append(uibModule.£uibds.£uibk1.qTrimr().s()).append(")\"/>").toString());
		iq3Module.£iq3();
		if (uibModule.£uibds.£uibp2.ne(uibModule.£uibds.£uibp1)) { // se incrociate
			// Object 2 is sent only when its parameter differs from object 1's, and always as UPD
			// regardless of the method chosen above.
			iq3Module.£iq3fu.eval("XML");
			iq3Module.£iq3me.eval("UPD");
			iq3Module.£iq3in.eval(new StringBuilder("<Fld Name=\"").append(uibModule.£uibds.£uibp2.qTrimr().s())
					.append("\" ").append("Cs=\"1\" ").append("Ope=\"QR\" Flt=\"EQ(")
					.append(uibModule.£uibds.£uibk2.qTrimr().s()).append(")\"/>").toString());
			iq3Module.£iq3();
		}
		if (uibModule.£uibds.£uibp3.ne(uibModule.£uibds.£uibp2)) { // se incrociate
			// Object 3 is compared with object 2, not object 1, so parameters A, B, A send all
			// three.
			iq3Module.£iq3fu.eval("XML");
			iq3Module.£iq3me.eval("UPD");
			iq3Module.£iq3in.eval(new StringBuilder("<Fld Name=\"").append(uibModule.£uibds.£uibp3.qTrimr().s())
					.append("\" ").append("Cs=\"1\" ").append("Ope=\"QR\" Flt=\"EQ(")
					.append(uibModule.£uibds.£uibk3.qTrimr().s()).append(")\"/>").toString());
			iq3Module.£iq3();
		}

		// £iq3og still holds xiq3og from the CAR call.
		iq3Module.£iq3fu.eval("SAV");
		iq3Module.£iq3me.eval("VAL");
		iq3Module.£iq3fl.eval(cndflt);
		iq3Module.£iq3();
		return;
	}

	/**
	 * Emits the menu for group £uibk2: column layout, then for each matching section an open SEZ
	 * entry, its SUB entries and a close. With a blank £uibk2 only the column layout goes out.
	 */
	public void fmnugru() {
		jaxModule.£jaxswk.eval(swkmnugru);
		jaxModule.£jax_agri();
		if (!uibModule.£uibds.£uibk2.eq(" ")) {
			sszIndex.eval(1);
			while ((qRPJ.qRunnable()) && (sszIndex.le(sszCount))) {
				// gruppo singolo: confronto esatto; lista separata da ';': ricerca del gruppo
				if ((sszData.sszgru.get(sszIndex).qScan(";").eq(0)) ? !sszData.sszgru.get(sszIndex).ne(uibModule.£uibds.£uibk2)
						: !sszData.sszgru.get(sszIndex).qScan(uibModule.£uibds.£uibk2.qTrim()).eq(0)) {
					// Group A;B;C and key B match through the scan, group B matches exactly; the
					// scan also finds B inside a longer code such as BX;C.
					jaxModule.£jaxdsogg.£jaxnm.eval("SEZ");
					jaxModule.£jaxdsogg.£jaxt1.eval("OG");
					jaxModule.£jaxdsogg.£jaxk1.eval(sszData.ssznam.get(sszIndex));
					jaxModule.£jaxdsogg.£jaxd1.eval(sszData.ssztxt.get(sszIndex).qTrim());
					jaxModule.£jaxdsogg.£jaxic
							.eval(new StringBuilder("i=\"").append(sszData.sszico.get(sszIndex).qTrim().s()).append("\"").toString());
					jaxModule.£jaxdsogg.£jaxop.eval(sszData.sszfun.get(sszIndex));
					sos_var();
					// Ending with > instead of the /> used for SUB leaves the SEZ entry open for
					// the SUB entries added next, until £jax_cloo below.
					jaxModule.£jaxdsogg.£jaxen.eval(">");
					jaxModule.£jax_addo();
					ssbIndex.eval(1);
					while ((qRPJ.qRunnable()) && (ssbIndex.le(ssbCount))) {
						// Every matching section scans the whole ssb table and takes the entries
						// recorded under its name.
						if (!ssbData.ssbssz.get(ssbIndex).ne(sszData.ssznam.get(sszIndex))) {
							jaxModule.£jaxdsogg.£jaxnm.eval("SUB");
							jaxModule.£jaxdsogg.£jaxt1.eval("OG");
							jaxModule.£jaxdsogg.£jaxk1.eval(ssbData.ssbnam.get(ssbIndex));
							jaxModule.£jaxdsogg.£jaxd1.eval(ssbData.ssbtxt.get(ssbIndex));
							jaxModule.£jaxdsogg.£jaxic
									.eval(new StringBuilder("i=\"").append(ssbData.ssbico.get(ssbIndex).qTrim().s())
											.append("\"").toString());
							jaxModule.£jaxdsogg.£jaxop.eval(ssbData.ssbfun.get(ssbIndex));
							// Filter is £ivddb, the first two chars of ssbogg and the rest,
							// pipe-separated: file F1 with CNCLI gives F1|CN|CLI.
							jaxModule.£jaxdsogg.£jaxfl
									.eval(new StringBuilder(ivdModule.£ivdds.£ivddb.qTrim().s()).append("|").append(ssbData.ssbogg.get(ssbIndex).qSubst(1, 2).s()).append("|")
											.append(ssbData.ssbogg.get(ssbIndex).qSubst(3).s()).toString());
							sos_var();
							jaxModule.£jaxdsogg.£jaxen.eval("/>");
							jaxModule.£jax_addo();
						}
						ssbIndex.plus(1);
					}
					jaxModule.£jax_cloo();
				}
				sszIndex.plus(1);
			}
		}
		return;
	}

	/**
	 * When £jaxop contains &, replaces six variables through £g49 (SOS/SMU) one after another:
	 * &ProVar, &OG.K1, &OG.T1, &OG.K3, &PA.*ALL with all of £uibpa, and &PA.CndFlt. All six run
	 * whenever any & is present.
	 */
	public void sos_var() {
		// sostituzione delle variabili presenti nella funzione
		if (jaxModule.£jaxdsogg.£jaxop.qScan("&").gt(0)) {
			g49Module.£g49si.eval(jaxModule.£jaxdsogg.£jaxop);
			g49Module.£g49fu.eval("SOS");
			g49Module.£g49me.eval("SMU");
			g49Module.£g49sc.eval("&ProVar");
			g49Module.£g49sd.eval(qRPJ.qEditc(provar, "X"));
			g49Module.£g49();
			// The result goes back into £jaxop and then into £g49si, so each replacement works on
			// the text left by the previous one.
			jaxModule.£jaxdsogg.£jaxop.eval(g49Module.£g49si);
			g49Module.£g49si.eval(jaxModule.£jaxdsogg.£jaxop);
			g49Module.£g49fu.eval("SOS");
			g49Module.£g49me.eval("SMU");
			g49Module.£g49sc.eval("&OG.K1");
			g49Module.£g49sd.eval(uibModule.£uibds.£uibk1);
			g49Module.£g49();
			jaxModule.£jaxdsogg.£jaxop.eval(g49Module.£g49si);
			g49Module.£g49si.eval(jaxModule.£jaxdsogg.£jaxop);
			g49Module.£g49fu.eval("SOS");
			g49Module.£g49me.eval("SMU");
			g49Module.£g49sc.eval("&OG.T1");
			g49Module.£g49sd.eval(uibModule.£uibds.£uibt1);
			g49Module.£g49();
			jaxModule.£jaxdsogg.£jaxop.eval(g49Module.£g49si);
			g49Module.£g49si.eval(jaxModule.£jaxdsogg.£jaxop);
			g49Module.£g49fu.eval("SOS");
			g49Module.£g49me.eval("SMU");
			g49Module.£g49sc.eval("&OG.K3");
			g49Module.£g49sd.eval(uibModule.£uibds.£uibk3);
			g49Module.£g49();
			jaxModule.£jaxdsogg.£jaxop.eval(g49Module.£g49si);
			g49Module.£g49si.eval(jaxModule.£jaxdsogg.£jaxop);
			g49Module.£g49fu.eval("SOS");
			g49Module.£g49me.eval("SMU");
			g49Module.£g49sc.eval("&PA.*ALL");
			g49Module.£g49sd.eval(uibModule.£uibds.£uibpa);
			g49Module.£g49();
			jaxModule.£jaxdsogg.£jaxop.eval(g49Module.£g49si);
			g49Module.£g49si.eval(jaxModule.£jaxdsogg.£jaxop);
			g49Module.£g49fu.eval("SOS");
			g49Module.£g49me.eval("SMU");
			g49Module.£g49sc.eval("&PA.CndFlt");
			g49Module.£g49sd.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "CndFlt(", " ", null, null));
			g49Module.£g49();
			jaxModule.£jaxdsogg.£jaxop.eval(g49Module.£g49si);
		}
		return;
	}

	/**
	 * Reads member nameScp of file fileScp through £g90 and rebuilds ssz and ssb from its ::F.SEZ
	 * and ::F.SUB records; blank records and other tags are skipped.
	 */
	public void car_scp() {
		sszCount.clear();
		ssbCount.clear();
		// E.g. Lib(*LIBL) Fil(SCP_SET) Mem(V5STAT) for the default member.
		g90Module.£g90so
				.eval(new StringBuilder("Lib(*LIBL) Fil(").append(fileScp.qTrim().s()).append(") ").append("Mem(")
						.append(nameScp.qTrim().s()).append(")").toString());
		g90Module.£g90fu.eval("LET");
		g90Module.£g90me.eval("SETLL");
		g90Module.£g90();
		g90Module.£g90me.eval("READ");
		scpIndex.eval(1);
		// Each pass handles the record left by the previous £g90 call (the SETLL call on the first
		// pass) and then reads the next, so indicator 35 tested here is the one set by £g90, not
		// by ver_com.
		while ((qRPJ.qRunnable()) && (!((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)))) {
			g90Module.£g90me.eval("READ");
			if (g90Module.£g90so.ne(RPJProgramSupport.Specials.BLANKS)) {
				if (g90Module.£g90ds.£g90tg.eq("::F.SEZ")) {
					scpnam.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Nam"));
					scptxt.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Txt"));
					scpaut.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Aut"));
					scpico.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Ico"));
					// ver_com may leave indicator 35 on after its authorization check; the entry
					// is then not stored.
					ver_com();
					// Stored only while fewer than 100 sections are held and 35 is off; sszlst
					// below is set either way, so following SUB records still name a skipped
					// section as parent.
					if (sszCount.lt(qRPJ.qElem(sszData.ssz)) && ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))) {
						sszCount.plus(1);
						sszData.ssznam.get(sszCount).eval(scpnam);
						sszData.ssztxt.get(sszCount).eval(scptxt);
						sszData.sszgru.get(sszCount).eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Gru"));
						sszData.sszico.get(sszCount).eval(scpico);
						sszData.sszfun.get(sszCount).eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Fun"));
					}
					sszlst.eval(scpnam);

				} else if (g90Module.£g90ds.£g90tg.eq("::F.SUB")) {
					scpnam.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Nam"));
					scptxt.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Txt"));
					scpaut.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Aut"));
					scpico.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Ico"));
					scpogg.eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Ogg"));
					ver_com();
					// Same rule for subsections, capped at 999.
					if (ssbCount.lt(qRPJ.qElem(ssbData.ssb)) && ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF))) {
						ssbCount.plus(1);
						ssbData.ssbnam.get(ssbCount).eval(scpnam);
						ssbData.ssbtxt.get(ssbCount).eval(scptxt);
						ssbData.ssbssz.get(ssbCount).eval(sszlst);
						ssbData.ssbgru.get(ssbCount).eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Gru"));
						ssbData.ssbico.get(ssbCount).eval(scpico);
						ssbData.ssbogg.get(ssbCount).eval(scpogg);
						ssbData.ssbfun.get(ssbCount).eval(jaxModule.p_rxval(g90Module.£g90so.s(), "Fun"));
					}
				}
			}
			g90Module.£g90();
			scpIndex.plus(1);
		}
		// The LET/FINE call follows the loop whether end of data or qRunnable ended it.
		g90Module.£g90fu.eval("LET");
		g90Module.£g90me.eval("FINE");
		g90Module.£g90();
		return;
	}

	/**
	 * Only when text or authorization is blank does it search the first sfldCount fields for the
	 * first one named scpnam, filling just the blank values. Indicator 35 is then cleared, so
	 * afterwards it reflects only £auac4ve, or stays off without an authorization code.
	 */
	public void ver_com() {
		// completa testo, oggetto, icona e autorizzazione dai campi del file
		if (scptxt.eq(RPJProgramSupport.Specials.BLANKS) || scpaut.eq(RPJProgramSupport.Specials.BLANKS)) {
			sfldIndex.eval(1);
			while ((qRPJ.qRunnable()) && (sfldIndex.le(sfldCount))) {
				if (scpnam.eq(eqryData.fldname.get(sfldIndex))) {
					if (scptxt.eq(RPJProgramSupport.Specials.BLANKS)) {
						scptxt.eval(eqryData.flddesc.get(sfldIndex));
					}
					if (scpogg.eq(RPJProgramSupport.Specials.BLANKS)) {
						scpogg.eval(eqryData.objtype.get(sfldIndex));
					}
					if (scpico.eq(RPJProgramSupport.Specials.BLANKS)) {
						// Icon is type;parameter; from objtype: OJ*FILE gives OJ;*FILE;, while
						// OG[FLDTIP] gives OG;; because a parameter containing ] is dropped.
						scpicotip.eval(eqryData.objtype.get(sfldIndex).qSubst(1, 2));
						scpicopar.eval(eqryData.objtype.get(sfldIndex).qSubst(3));
						if (scpicotip.qScan("[").gt(0)) {
							scpicotip.clear();
						}
						if (scpicopar.qScan("]").gt(0)) {
							scpicopar.clear();
						}
						scpico.eval(new StringBuilder(scpicotip.s()).append(";").append(scpicopar.qTrim().s())
								.append(";").toString());
					}
					if (scpaut.eq(RPJProgramSupport.Specials.BLANKS)) {
						scpaut.eval(eqryData.fldpaut.get(sfldIndex));
					}
					break;
				}
				sfldIndex.plus(1);
			}
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		// controllo dell'autorizzazione
		if (scpaut.ne(RPJProgramSupport.Specials.BLANKS)) {
			auaModule.£auac4cp.eval(scpaut);
			auaModule.£auac4ve();
		}
		return;
	}

	/**
	 * Emits a table of iq3 records for parameter £uibp1: columns from swkflttab, then one row per
	 * record until indicator 35 comes on. The first call uses POS with input REFRESH(1), later
	 * ones LET; each result is decoded through £iq3d.
	 */
	public void fflttab() {
		jaxModule.£jaxswk.eval(swkflttab);
		((jaxModule.£jaxswk.get(1)).qSubst(42, 10)).eval(uibModule.£uibds.£uibp1);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		iq3Module.£iq3fu.eval("LIS");
		iq3Module.£iq3me.eval("POS");
		iq3Module.£iq3og.eval(uibModule.£uibds.£uibp1);
		iq3Module.£iq3fl.eval(RPJProgramSupport.Specials.BLANKS);
		iq3Module.£iq3in.eval("REFRESH(1)");
		tabIndex.eval(1);
		for (;;) {
			if(!( (qRPJ.qRunnable()))) break;
			iq3Module.£iq3();
			// A call that sets 35 ends the loop without writing a row.
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			// Set after the first call so every later call uses LET instead of POS.
			iq3Module.£iq3me.eval("LET");
			iq3Module.£iq3d.eval(iq3Module.£iq3ou);
			if (iq3Module.£iq3d.£iq3dus.eq("**")) {
				persFlag.movel(" ", true);
			} else {
				persFlag.movel("1", true);
			}
			// Code F1, description Test, user ** and other values blank give F1|Test||||||||**||.
			jaxModule.£jaxdsgen.£jaxcp
					.eval(new StringBuilder(iq3Module.£iq3d.£iq3dcd.qTrim().s()).append("|").append(iq3Module.£iq3d.£iq3dde.qTrim().s()).append("|")
							.append(iq3Module.£iq3d.£iq3dtt.qTrim().s()).append("|").append(iq3Module.£iq3d.£iq3dot.qTrim().s()).append("|")
							.append(iq3Module.£iq3d.£iq3dfp.qTrim().s()).append("|").append(iq3Module.£iq3d.£iq3ddi.qTrim().s()).append("|")
							.append(iq3Module.£iq3d.£iq3dcf.qTrim().s()).append("|").append(iq3Module.£iq3d.£iq3dcn.qTrim().s()).append("|")
							.append(iq3Module.£iq3d.£iq3dct.qTrim().s()).append("|").append(iq3Module.£iq3d.£iq3dus.qTrim().s()).append("|")
							.append(iq3Module.£iq3d.£iq3dfn.qTrim().s()).append("|").append(persFlag.qTrim().s()).toString());
			jaxModule.£jax_arig();
			tabIndex.plus(1);
		}
		jaxModule.£jax_arig_f();
		return;
	}

	/**
	 * Translates column layouts and captions when ££b£2i is not blank, then runs the jax
	 * initialisations.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	/**
	 * Three TRA calls through £a£b with this program's name and ££b£2i: SWKFLTTAB and SWKMNUGRU
	 * under £JAXSWK, then TXT. Each array goes into £a£bio with its element count, and the
	 * returned content is copied back over it, replacing the initial values.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(memberName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKFLTTAB");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkflttab);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkflttab));
		aModule.£a£b();
		swkflttab.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(memberName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKMNUGRU");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swkmnugru);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkmnugru));
		aModule.£a£b();
		swkmnugru.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(memberName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		return;
	}

	/**
	 * Calls B£EQRY_TC for file £ivddb as object OJ *FILE, counts the entries returned and sets up
	 * the authorization context ver_com uses: area £ivddb, user £pdsnu, type LO.FLD, code ** for
	 * £auac4co.
	 */
	public void car_ini() {
		tfund1.£funt1.eval("OJ");
		tfund1.£funp1.eval("*FILE");
		tfund1.£funk1.eval(ivdModule.£ivdds.£ivddb);
		qRPJ.qCall("B£EQRY_TC",
				new QData[] { tfunnp, tfunfu, tfunme, tfunms, tfunfi, tfuncm, tfund1, tfunw2, eqryData.ssfld });
		// conteggio dei campi restituiti
		sfldCount.clear();
		sfldIndex.eval(1);
		// Counting stops at the first blank file name or after 1000 entries; three filled entries
		// then a blank one give sfldCount 3, later entries ignored.
		while ((qRPJ.qRunnable()) && (sfldIndex.le(qRPJ.qElem(eqryData.ssfld)))
				&& (eqryData.filname.get(sfldIndex).ne(RPJProgramSupport.Specials.BLANKS))) {
			sfldCount.plus(1);
			sfldIndex.eval(sfldIndex.i() + 1);
		}
		auaModule.£auaaz.eval(ivdModule.£ivdds.£ivddb);
		auaModule.£auaut.eval(muModule.£pdsnu);
		auaModule.£auara.eval("LO.FLD");
		auaModule.£auacs.movel(RPJProgramSupport.Specials.BLANKS);
		auaModule.£auac4cp.eval("**");
		auaModule.£auac4co();
	}

	public void £jax_log() {
	}

	/**
	 * 100 section entries of 999 chars each, with name, text, group, icon and function overlaid on
	 * every entry.
	 */
	public static class SszStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 100, length = 999)
		public QArray<QCharacter> ssz;
		@DataDef(dimension = 100, length = 256)
		@Overlay(name = "ssz", position = 1)
		public QArray<QCharacter> ssznam;
		@DataDef(dimension = 100, length = 50)
		@Overlay(name = "ssz")
		public QArray<QCharacter> ssztxt;
		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "ssz")
		public QArray<QCharacter> sszgru;
		@DataDef(dimension = 100, length = 20)
		@Overlay(name = "ssz")
		public QArray<QCharacter> sszico;
		@DataDef(dimension = 100, length = 512)
		@Overlay(name = "ssz")
		public QArray<QCharacter> sszfun;

	}

	/**
	 * 999 subsection entries of 999 chars each, with name, text, parent section, group, icon,
	 * function and object overlaid on every entry.
	 */
	public static class SsbStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 999, length = 999)
		public QArray<QCharacter> ssb;
		@DataDef(dimension = 999, length = 256)
		@Overlay(name = "ssb", position = 1)
		public QArray<QCharacter> ssbnam;
		@DataDef(dimension = 999, length = 50)
		@Overlay(name = "ssb")
		public QArray<QCharacter> ssbtxt;
		@DataDef(dimension = 999, length = 10)
		@Overlay(name = "ssb")
		public QArray<QCharacter> ssbssz;
		@DataDef(dimension = 999, length = 10)
		@Overlay(name = "ssb")
		public QArray<QCharacter> ssbgru;
		@DataDef(dimension = 999, length = 20)
		@Overlay(name = "ssb")
		public QArray<QCharacter> ssbico;
		@DataDef(dimension = 999, length = 512)
		@Overlay(name = "ssb")
		public QArray<QCharacter> ssbfun;
		@DataDef(dimension = 999, length = 12)
		@Overlay(name = "ssb")
		public QArray<QCharacter> ssbogg;

	}

	/**
	 * One 600-char entry per field from B£EQRY_TC; this program reads filname, fldname, flddesc,
	 * objtype and fldpaut.
	 */
	public static class EqryStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 1000, length = 600)
		public QArray<QCharacter> ssfld;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "ssfld", position = 1)
		public QArray<QCharacter> appname;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> cfilname;
		@DataDef(dimension = 1000, length = 10)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> filname;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> cfldname;
		@DataDef(dimension = 1000, length = 10)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldname;
		@DataDef(dimension = 1000, length = 30)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> flddesc;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> cobjtype;
		@DataDef(dimension = 1000, length = 30)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> objtype;
		/**
		 * Covers the first two chars of objtype, the part ver_com takes as icon type.
		 */
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "objtype", position = 1)
		public QArray<QCharacter> objtp;
		@DataDef(dimension = 1000, length = 40)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> objdesc;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> csegnala;
		@DataDef(dimension = 1000, length = 8)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> segnala;
		@DataDef(dimension = 1000, precision = 7)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> pdina01;
		@DataDef(dimension = 1000, precision = 7)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> pdina02;
		@DataDef(dimension = 1000, precision = 7)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> pdina03;
		@DataDef(dimension = 1000, length = 30)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldprop;
		/**
		 * Subfields of fldprop; fldpaut supplies the default authorization code in ver_com.
		 */
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "fldprop", position = 1)
		public QArray<QCharacter> fldpkey;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpobb;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpchk;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpaut;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldpcte;
		@DataDef(dimension = 1000, length = 3)
		@Overlay(name = "fldprop")
		public QArray<QCharacter> fldepar;
		@DataDef(dimension = 1000, length = 2)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldeaut;
		@DataDef(dimension = 1000, length = 5)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldlung;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldndec;
		@DataDef(dimension = 1000, precision = 3)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> fldnseq;
		@DataDef(dimension = 1000, precision = 5)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> fldbini;
		@DataDef(dimension = 1000, precision = 5)
		@Overlay(name = "ssfld")
		public QArray<QDecimal> fldbfin;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldtdtc;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldtipc;
		@DataDef(dimension = 1000, length = 15)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldssez;
		@DataDef(dimension = 1000, length = 35)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> flddsez;
		@DataDef(dimension = 1000, length = 256)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldsqls;
		@DataDef(dimension = 1000, length = 1)
		@Overlay(name = "ssfld")
		public QArray<QCharacter> fldvary;

	}

}
