/*
 * Builds a list of trigger elements for the UI request and writes it out either as table rows or
 * as tree nodes. _main runs imp0, then flistri only when the request method is "LIS.TRI", then
 * fin0. flistri reloads the list through car_trig only when the key fields or the SchGes parameter
 * differ from the last load. car_trig chains three ritesModule lookups (V5D, V5A, V5B) to fill the
 * s_cod/s_des arrays, then builds one command string per row into s_fun. The list arrays, sCount
 * and rowIndex are instance state, so a list loaded on one call is reused by later calls with the
 * same keys, and rowIndex is the shared cursor read by the cos_fun* and wri_trig_* methods.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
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
 * Request data arrives through the five module areas returned by _params; everything else is
 * working storage held between calls.
 */
@Program(name = "V5_021_02")
public class V5_021_02 extends RPJProgram {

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

	// *COSTANTI
	@DataDef(length = 10, value = "V5_021_02 ")
	private QCharacter programId;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter fileLib;

	/**
	 * Twenty fixed 100-character rows with only the first two preset and the rest blank. In EXB
	 * mode the whole array is handed to jaxModule.£jaxswk, and £iniztr passes it through the
	 * trigger manager and takes back whatever the manager returns.
	 */
	@DataDef(dimension = 20, length = 100, //
			values = { "§§CODI    Codice                                             10",
					"§§DESC    Descrizione                                        35", //
			})

	// Table/Array
	private QArray<QCharacter> swk001;

	/**
	 * Filled in imp0 as the trimmed £uibpa, one blank, then the trimmed £uibd1, so the SchGes(
	 * search sees both areas; for example "AAA   " and "BBB" give "AAA BBB".
	 */
	@DataDef(length = 30000)
	private QCharacter p_strpar;

	@DataDef(length = 10)
	private QCharacter schges;

	/**
	 * ol_p1, ol_k1, ol_k2 and ol_schges keep the keys of the last load and persist between calls;
	 * flistri compares the current request against them to decide whether car_trig must run again.
	 */
	@DataDef(length = 10)
	private QCharacter ol_p1;

	@DataDef(length = 15)
	private QCharacter ol_k1;

	@DataDef(length = 3)
	private QCharacter ol_k2;

	@DataDef(length = 10)
	private QCharacter ol_schges;

	/**
	 * Always "V5B" plus the 2-character t$v5as, so it exactly fills its 5 characters. wri_trig_tre
	 * reads it later, possibly on a call where car_trig did not run, so it must stay set from the
	 * last load.
	 */
	@DataDef(length = 5)
	private QCharacter ssv5b;

	// *ARRAYS
	@DataDef(dimension = 100, length = 3)
	private QArray<QCharacter> s_cod;

	@DataDef(dimension = 100, length = 35)
	private QArray<QCharacter> s_des;

	@DataDef(dimension = 100, length = 2560)
	private QArray<QCharacter> s_fun;

	@DataDef(length = 50)
	private QCharacter v521cfg;

	@DataDef(length = 10)
	private QCharacter v521pgm;

	/**
	 * Taken from the V521R23Par( parameter of £uibd1 in cos_fun for every row and copied trimmed
	 * into whichever command is built.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter v521r23par;

	@DataDef(length = 30000, varying = true)
	private QCharacter funCommand;

	/**
	 * Number of filled list slots; add_ele never lets it exceed the 100 elements of s_cod, well
	 * inside its 3-digit packed range.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal sCount;

	@DataDef(precision = 3, packed = true)
	private QDecimal rowIndex;

	/**
	 * Row settings table passed to V5_021_02U in car_trig and then searched in cos_fun through its
	 * sins_* overlays.
	 */
	private ua3MU_V5_021_02_1 muV5Params;

	/**
	 * Result of qLookup on sins_tr; cos_fun treats any value not greater than zero as no match and
	 * skips both builders.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal insIndex;

	/**
	 * Search key for sins_tr: 2-character t$v5as plus 3-character row code, matching the
	 * 5-character width of sins_tr; for example "AB" and "X01" give "ABX01".
	 */
	@DataDef(length = 5)
	private QCharacter aaa005;

	// Data structures

	@DataDef(length = 100)
	private V5D$DS trigDataD;

	@DataDef(length = 100)
	private V5A$DS trigDataA;

	@DataDef(length = 100)
	private V5B$DS trigDataB;

	@DataDef(length = 100)
	private Bua3G$DS bGData;

	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;

	/**
	 * Entry parameters in positional order; callers bind them by position, so the order of this
	 * array must not change.
	 */
	@Entry
	public QData[] _params() { // ENTRY PLIST
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo };
	}

	@Main
	public void _main() {

		imp0();

		if (uibModule.£uibds.£uibme.eq("LIS.TRI"))
			flistri();

		fin0();

		// Set only after fin0 has run, as the final step of every call whatever the method was.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void imp0() {
		// The JAX setup runs before the parameter string is built, so jaxModule is ready before
		// p_rxatt is used.
		jaxModule.£jax_imp0();

		p_strpar.eval(uibModule.£uibds.£uibpa.qTrim().s() + " " + uibModule.£uibds.£uibd1.qTrim().s());

		// schges comes from the SchGes( parameter of the combined string and becomes part of the
		// reload key in flistri.
		schges.eval(jaxModule.p_rxatt(p_strpar.s(), "SchGes(", " ", null, null));

	}

	public void fin0() {

		jaxModule.£jax_fin0();

	}

	public void flistri() {

		// Any difference in p1, k1, k2 or SchGes forces a full reload; otherwise the arrays from
		// the previous call are written again unchanged.
		if (ol_p1.ne(uibModule.£uibds.£uibp1)//
				|| ol_k1.ne(uibModule.£uibds.£uibk1) //
				|| ol_k2.ne(uibModule.£uibds.£uibk2) //
				|| ol_schges.ne(schges) //
		)

		{

			car_trig();

			// The keys are stored even when car_trig returned early because a trigger was missing,
			// so a repeat call with the same keys reuses the empty list instead of searching
			// again.
			ol_p1.eval(uibModule.£uibds.£uibp1);

			ol_k1.eval(uibModule.£uibds.£uibk1);

			ol_k2.eval(uibModule.£uibds.£uibk2);

			ol_schges.eval(schges);

		}

		// In EXB mode the header sequence (£jaxswk, £jax_agri, £jax_arig_i) must run before the
		// rows and £jax_arig_f after them; tree mode needs neither.
		if (uibModule.£uibds.£uibpg.eq("EXB")) {

			jaxModule.£jaxswk.eval(swk001);

			jaxModule.£jax_agri();

			jaxModule.£jax_arig_i();

		}

		rowIndex.eval(1);

		// Stops early when qRunnable turns false; with sCount zero the body never runs and only
		// the EXB start and end calls are made.
		while (qRPJ.qRunnable() && rowIndex.le(sCount)) {

			if (uibModule.£uibds.£uibpg.eq("EXB"))
				wri_trig_exb();

			else
				wri_trig_tre();

			rowIndex.eval(rowIndex.i() + 1);

		}

		if (uibModule.£uibds.£uibpg.eq("EXB"))
			jaxModule.£jax_arig_f();

	}

//**************************************************************************************************
// * CAR_TRIG : caricamento trigger campo chiave.
//**************************************************************************************************

	public void car_trig() {

		// Pulizia trigger
		sCount.clear();

		// Both are reset first so that any early return below leaves an empty list (sCount zero)
		// and a blank table name instead of stale rows.
		ssv5b.clear();

		// Data structure D
		trigDataD.clear();

		// * recupero trig. dati generali programma
		ritesModule.£ritrs.clear();

		// First lookup: table V5D, element p1. Indicator 35 signals that the element was not
		// found, and the method then stops.
		ritesModule.£ritst.eval("V5D");

		ritesModule.£ritel.eval(uibModule.£uibds.£uibp1);

		ritesModule.£rites();

		// * esco se non trovo il trig. descr.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			return;

		// Dalla trigger data structure D
		trigDataD.eval(ritesModule.£ritli);

		// Data structure A
		trigDataA.clear();

		// * recupero trig. dati generali file
		ritesModule.£ritst.eval("V5A" + trigDataD.t$v5ds.s());

		// Second lookup: table "V5A" plus the 2-character t$v5ds from the V5D record, element k2.
		ritesModule.£ritel.eval(uibModule.£uibds.£uibk2);

		ritesModule.£rites();

		// * esco se non trovo il trig. dati generali file
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			return;

		// * TRIGGER'S DATA DS da RITES2 : dati generali file
		trigDataA.eval(ritesModule.£ritli);

		// * se la V5A dichiara una scheda
		// * la recupero mediante RITES da V5B
		if (trigDataA.t$v5aa.ne(RPJProgramSupport.Specials.BLANKS)) {

			// When V5A names a specific element, it is read first and added ahead of the scan
			// below, so it takes slot 1.
			ritesModule.£ritst.eval("V5B" + trigDataA.t$v5as.s());

			ritesModule.£ritel.eval(trigDataA.t$v5aa);

			ritesModule.£rites();

			// * se trovo il trig. di tipo V5B lo inserisco nell'area di lavoro
			if (!qRPJ.qIN.get(35).b()) {

				add_ele();

			}

		}

		// Area di ricerca V5B.
		ssv5b.eval("V5B" + trigDataA.t$v5as.s());

		// The table is opened once with code "S" and a blank element; the loop then repeats code
		// "L" until indicator 35 turns on, adding one element per pass.
		ritesModule.£ritst.eval(ssv5b);

		ritesModule.£ritel.eval(" ");

		ritesModule.£ritrs.eval("S");

		ritesModule.£rites();

		// * recupero le singole schede mediante RITES da V5B
		muCounter.eval(1);

		while (qRPJ.qRunnable()) {

			ritesModule.£ritrs.eval("L");

			ritesModule.£rites();

			// Indicator 35 after an "L" read ends the scan; this is the normal exit.
			if (qRPJ.qIN.get(35).b())
				break;

			// * salta la scheda dichiarata nella V5A, già inserita
			if (trigDataA.t$v5aa.ne(RPJProgramSupport.Specials.BLANKS) && ritesModule.£ritel.eq(trigDataA.t$v5aa)) {

			}

			else {

				// TRIGGER'S DATA DS da RITES3
				// data structure B
				trigDataB.eval(ritesModule.£ritli);

				// When V5A carries a t$v5a0 value, only V5B records with the same t$v5b0 are
				// listed; for example with "AB" a record with "AB" is added and one with "CD" is
				// skipped. A blank t$v5a0 lets every record through.
				if (trigDataA.t$v5a0.ne("") && trigDataA.t$v5a0.ne(trigDataB.t$v5b0)) {

				}

				else {

					// add_ele reads ritesModule.£ritel and £ritds, which still hold the element
					// just read, so it must run before the next £rites call.
					add_ele();

				}

			}

			muCounter.plus(1);

		}

		// COSTRUISCE TUTTE LE FUNZIONI PRESENTI SUL TRIGGER V5
		// * recupero tutti i possibili comandi di input
		qRPJ.qCall("V5_021_02U", new QData[] { muV5Params.sins });

		// The call just above passes muV5Params.sins to V5_021_02U before any command is built,
		// since cos_fun searches that table for every row.
		rowIndex.eval(1);

		while (qRPJ.qRunnable() && rowIndex.le(sCount)) {

			cos_fun();

			// cos_fun leaves its result in funCommand, so it must run for the current rowIndex
			// before this copy.
			s_fun.get(rowIndex).eval(funCommand);

			rowIndex.eval(rowIndex.i() + 1);

		}

	}

//**************************************************************************************************
// * COS_FUN : costruzione comando sessione (DSP).
//**************************************************************************************************

	public void cos_fun() {

		// * cerco l'input e scrivo il comando
		v521r23par.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "V521R23Par(", " ", null, null));

		// Cleared so that the empty tests below can tell whether a builder has already produced a
		// command.
		funCommand.clear();

		// cerco in base alla trf+tre del trigger di scheda
		aaa005.eval(trigDataA.t$v5as.s() + s_cod.get(rowIndex).s());

		// The search starts at element 1 and uses the full key, including padding when t$v5as or
		// the row code is shorter than its field.
		insIndex.eval(muV5Params.sins_tr.qLookup(aaa005, 1));

		// Only "CFG" and "MAT" select a builder; any other sins_me value, or no match, leaves
		// funCommand empty for the next step.
		if (insIndex.gt(0) && muV5Params.sins_me.get(insIndex).eq("CFG")) {
			cos_fun_cfg();

		} else if (insIndex.gt(0) && muV5Params.sins_me.get(insIndex).eq("MAT")) {

			cos_fun_mat();

		}

		if (funCommand.eq("")) {
			// * se non trovato, cerco con f. scheda
			aaa005.eval(trigDataA.t$v5as.s() + "**");

			insIndex.eval(muV5Params.sins_tr.qLookup(aaa005, 1));

			insIndex.eval(muV5Params.sins_tr.qLookup(aaa005, 1));

			if (insIndex.gt(0) && muV5Params.sins_me.get(insIndex).eq("CFG")) {
				cos_fun_cfg();

			} else if (insIndex.gt(0) && muV5Params.sins_me.get(insIndex).eq("MAT")) {
				cos_fun_mat();
			}

		}

		if (funCommand.eq("")) {

			// Reached only when neither search found a CFG or MAT row; the input command is never
			// empty, so every row gets a command.
			cos_fun_inp();

		}

	}

//**************************************************************************************************
// * COS_FUN_CFG : costruzione comando sessione (DSP) per configurazione.
//**************************************************************************************************

	public void cos_fun_cfg() {

		// * configurazione

		if (muV5Params.sins_cf.get(insIndex).ne("")) {

			// A configuration stored on the matched sins row takes precedence; the V521Cfg(
			// parameter of £uibd1 is only the fallback.
			v521cfg.eval(muV5Params.sins_cf.get(insIndex));

		} else {

			v521cfg.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "V521Cfg(", " ", null, null));

		}

		// * programma

		if (muV5Params.sins_pg.get(insIndex).ne("")) {

			// Same order for the program: sins_pg first, then the V521Pgm( parameter of £uibd1.
			v521pgm.eval(muV5Params.sins_pg.get(insIndex));

		} else {

			v521pgm.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(), "V521Pgm(", " ", null, null));

		}

		// Every value is trimmed before insertion; for example p1 "ABC" and k1 "123" give the
		// fragment "1(DR;ABC;123)", and the row code, configuration, program and V521R23Par values
		// go inside INPUT( ).
		funCommand.eval("F(EXD;*SCO;) " + "2(MB;SCP_SCH;V5_021_G) " + "4(;;INSCFG) " + "1(DR;"
				+ uibModule.£uibds.£uibp1.qTrim().s() + ";" + uibModule.£uibds.£uibk1.qTrim().s() + ")" + " INPUT("
				+ "V521R23Rig(" + s_cod.get(rowIndex).qTrim().s() + ")" + "V521Cfg(" + v521cfg.qTrim().s() + ")"
				+ "V521Pgm(" + v521pgm.qTrim().s() + ")" + "V521R23Par(" + v521r23par.qTrim().s() + ")" + ")"
				+ " G(DLGR)");

	}

//**************************************************************************************************
// * COS_FUN_MAT : costruttore comando sessione (DSP) per materiale.
//**************************************************************************************************

	public void cos_fun_mat() {
		// Same layout as the configuration command but with the INSMAT marker, and INPUT( )
		// carries only the row code and V521R23Par.
		funCommand.eval("F(EXD;*SCO;) " + "2(MB;SCP_SCH;V5_021_G) " + "4(;;INSMAT) " + "1(DR;"
				+ uibModule.£uibds.£uibp1.qTrim().s() + ";" + uibModule.£uibds.£uibk1.qTrim().s() + ")" + " INPUT("
				+ "V521R23Rig(" + s_cod.get(rowIndex).qTrim().s() + ")" + "V521R23Par("
				+ v521r23par.qTrim().s() + ")" + ")" + " G(DLGR)");

	}

//**************************************************************************************************
// * COS_FUN_INP : costruzione comando sessione (DSP) per input.
//**************************************************************************************************

	public void cos_fun_inp() {
		// Unlike the other two builders, the trimmed V521R23Par value goes into INPUT( ) bare, and
		// the row code goes into the InzDat parameter.
		funCommand.eval("F(ACT;B£BASE_05;ESE.GES) " + "1(DR;" + uibModule.£uibds.£uibp1.qTrim().s() + ";"
				+ uibModule.£uibds.£uibk1.qTrim().s() + ")" + "P(Azi(01)" + "AziPar(" + "AziExe(01)"
				+ "MsgExe(No)" + "CloFin(Yes)" + "InzDat(R§TRIG(" + s_cod.get(rowIndex).qTrim().s() + "))" + ")"
				+ ")" + " INPUT(" + v521r23par.qTrim().s() + ")" + " G(DLGR)");

	}

//**************************************************************************************************
// * ADD_ELE : inserimento del singolo elemento nell'area di lavoro.
//**************************************************************************************************

	public void add_ele() {
		// * controllo di dimensione degli array
		if (sCount.lt(qRPJ.qElem(s_cod))) {

			// qElem(s_cod) is 100, so a 101st element is dropped without error and sCount stays at
			// 100.
			sCount.eval(sCount.i() + 1);

			// * carico l'elemento nell'area di lavoro (L'area sarà di 100 posizioni)

			s_cod.get(sCount).eval(ritesModule.£ritel);

			// The description comes from the same ritesModule read as the code in the line above.
			s_des.get(sCount).eval(ritesModule.£ritds);

		}

	}

	/**
	 * Writes one tree node for the row at rowIndex: key s_cod, table name from ssv5b, text built
	 * from the code without trailing blanks, one blank and the description, and options from
	 * s_fun.
	 */
	public void wri_trig_tre() {

		jaxModule.£jaxdsogg.£jaxt1.eval("TA");

		jaxModule.£jaxdsogg.£jaxp1.eval(ssv5b);

		jaxModule.£jaxdsogg.£jaxk1.eval(s_cod.get(rowIndex));

		// For example code "X1 " with description "Foo" gives "X1 Foo".
		jaxModule.£jaxdsogg.£jaxd1.eval(s_cod.get(rowIndex).qTrimr().s() + " " + s_des.get(rowIndex).s());

		jaxModule.£jaxdsogg.£jaxop.eval(s_fun.get(rowIndex));

		jaxModule.£jaxdsogg.£jaxlf.eval("Yes");

		jaxModule.£jaxdsogg.£jaxen.eval("/>");

		// £jax_addo is called last so that it sees every field set above.
		jaxModule.£jax_addo();

	}

	/**
	 * Writes one EXB row with code and description separated by a pipe; the code keeps its padding
	 * and only the description is right-trimmed, so "X1 " and "Foo" give "X1 |Foo". s_fun is not
	 * used here.
	 */
	public void wri_trig_exb() {

		jaxModule.£jaxdsgen.£jaxcp.eval(s_cod.get(rowIndex).s() + "|" + s_des.get(rowIndex).qTrimr().s());

		jaxModule.£jax_arig();

	}

	public void £jax_log() {
	}

// *******************************************************************************************************************
// * INZTRIGGER : Inizializzazione del trigger management
// *******************************************************************************************************************

	public void £iniztr() {
		// *-- DEFINIZIONE DEL CODICE TRIGGER
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// *-- CODICE PROGRAMMA
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		// The method and alias are blanked, and the type and code identify this program by
		// programId.
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		// The trigger key comes from bModule.b£2$ds.££b£2i, the same field £inizi tests before
		// calling this method.
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// *-- DEFINIZIONE AREA PER TRIGGER A BUFFER GESTITO DIRETTAMENTE
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		// The buffer is described by name and is passed through £a£bio rather than through the d2
		// to d4 fields, which are blanked.
		aModule.£a£bdsi.£a£bi_d1.eval("SWK001");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(swk001);
		// Element count qElem(swk001), which is 20 here.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swk001));
		// *-- TRIGGER MANAGER
		aModule.£a£b();
		// *-- AGGIORNA AREA
		swk001.eval(aModule.£a£bio);
	}

	/**
	 * Trigger setup runs only when ££b£2i is not blank; the two JAX initialisations run in every
	 * case and after it, so they see any change to swk001.
	 */
	public void £inizi() {
		// *-- GEST. TRIGGER
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		// *-- INIZIALIZZAZIONE
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	/**
	 * Each of the 100 sins entries is 100 characters. sins_tr overlays the first 5 characters of
	 * every entry and is the search key in cos_fun; sins_me, sins_cf and sins_pg read the builder
	 * kind, configuration and program of the same entry.
	 */
	public static class ua3MU_V5_021_02_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// *ARRAYS

		@DataDef(dimension = 100, length = 100)
		public QArray<QCharacter> sins;

		// Spezzatura elemento A (trigger)
		@DataDef(dimension = 100, length = 5)
		@Overlay(name = "sins", position = 1)
		public QArray<QCharacter> sins_tr;

		// Spezzatura elemento B (CFG/MAT)
		@DataDef(dimension = 100, length = 3)
		@Overlay(name = "sins")
		public QArray<QCharacter> sins_me;

		// Spezzatura elemento C (configurazione)
		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "sins")
		public QArray<QCharacter> sins_cf;

		// Spezzatura elemento D (programma)
		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "sins")
		public QArray<QCharacter> sins_pg;

	}

	/**
	 * Layout of the V5D record read in car_trig; only t$v5ds (2 characters at position 1) is used
	 * here, to form the V5A table name.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;

	}

	/**
	 * Layout of the V5A record. car_trig uses t$v5as (position 16, 2 characters) for the V5B table
	 * name, t$v5aa (position 18, 3 characters) as the preselected element, and t$v5a0 (position
	 * 73, 2 characters) as a filter.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)

		public QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	}

	/**
	 * Layout of each V5B record read in the scan; only t$v5b0 (position 56, 2 characters) is used,
	 * compared with t$v5a0 of V5A.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;

		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;

		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;

		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;

		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;

		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;

		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;

		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;

		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;

		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;

		@DataDef(length = 5)
		@Overlay(position = 47)

		public QCharacter t$v5bu;

		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;

		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;

		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;

		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;

		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;

		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;

	}

	/**
	 * Three groups of 2+10+15 = 27 characters start at positions 1, 28 and 55, so the third ends
	 * at 81; six 1-character flags then fill positions 82 to 87.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

	}

}
