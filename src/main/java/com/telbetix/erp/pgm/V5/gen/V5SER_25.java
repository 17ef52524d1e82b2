/*
 * Builds pipe-separated rows for one of four fixed-column matrices, picked by the method code in
 * the input data structure: MAT.COS, MAT.LIQ and MAT.CON use c5uMatrix, and MAT.PRO uses
 * proMatrix. _main first runs imp0, which resets output flags, builds the context paths and
 * settles the company code. It then runs the matching f-method, then fin0, and finally sets the
 * INRT special on. Each f-method hands its matrix to jaxModule and opens rows with £jax_agri and
 * £jax_arig_i. It then fills £jaxdsgen.£jaxcp before each £jax_arig call and ends with
 * £jax_arig_f. Row values come from keyed lookups through ritesModule and decModule, and the V5P
 * entries are loaded once by carv5p and kept in instance arrays.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.C5.gen.ua3C5G;
import com.telbetix.erp.module.CF.gen.ua3ICF;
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

@Program(name = "V5SER_25")
public class V5SER_25 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Its single constant G9MAIN is the label that _main passes to qRPJ.qLabel between the method
	 * dispatch and fin0.
	 */
	public static enum TAG {
		G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies £mu_£pds_1.£pdsnp, the first part of both context paths built in imp0.
	 */
	@Inject
	protected ua3MUB muModule;

	/**
	 * Its b£2$ds gives imp0 a preset company code in ££b£2a, and gives £inizi the value in ££b£2i
	 * that decides whether £iniztr runs.
	 */
	@Inject
	private ua3Bua3 bModule;

	/**
	 * Builds the output: each f-method loads a matrix into £jaxswk, and every row is composed in
	 * £jaxdsgen.£jaxcp before £jax_arig is called.
	 */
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

	/**
	 * Carries the input data structures exposed by _params; £uibds supplies the method code £uibme
	 * and the parts used for paths and parameters.
	 */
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

	/**
	 * Turns a code into a description: callers set £dectp, £decpa and £deccd, call £dec, and read
	 * the text from £decde.
	 */
	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3OAV oavModule;

	/**
	 * Keyed table lookup used throughout: the table name goes in £ritst and the key in £ritel,
	 * then £rites is called. The whole record comes back in £ritli and the description in £ritds,
	 * and indicator 35 is tested after the call in carv5p and wric5u.
	 */
	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3ICF icfModule;

	/**
	 * Called by imp0 with function "IN" only when no company code is preset in b£2$ds, and its
	 * £g00st.£g00aa then gives the company code.
	 */
	@Inject
	private ua3G00 g00Module;

	@Inject
	private ua3C5G c5gModule;

	@Inject
	private ua3G49 g49Module;

	@Inject
	private ua3TNU tnuModule;

	@Inject
	private ua3G54 g54Module;

	@Inject
	private ua3DA8 da8Module;

	/**
	 * Holds the two input parameter parts joined by a blank; imp0 reads the Context value out of
	 * it.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter paramString;
	@DataDef(length = 10, value = "V5SER_25  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter sourceName;
	/**
	 * Context value read from paramString; when it is not blank it becomes the last segment of
	 * both context paths.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter varString;
	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> stroList;
	@DataDef(dimension = 999, length = 15)
	private QArray<QCharacter> srabList;
	@DataDef(dimension = 999, length = 15)
	private QArray<QCharacter> snufList;
	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> sdatList;
	/**
	 * Six fixed descriptions used as row descriptions: entries 1, 2, 4 and 5 stand alone for the
	 * fixed rows, and entries 3 and 6 are prefixes put in front of each V5P description. £iniztr
	 * may replace the whole array through aModule.
	 */
	@DataDef(dimension = 30, length = 100, values = { "Contropartita generica per provvigioni da liquidare",
			"Costo generico", "Costo provvigione", "Contropartita generica per provvigione in attesa di fattura",
			"Conto generico", "Conto per tipo" })
	private QArray<QCharacter> texts;
	/**
	 * Starts blank and is filled only by £iniztr through aModule.
	 */
	@DataDef(dimension = 30, length = 100)
	private QArray<QCharacter> titles;
	/**
	 * Column layout for the MAT.COS, MAT.LIQ and MAT.CON outputs, 14 rows of fixed-width text. A
	 * row built by wric5u has 11 fields, and the caller appends 3 more, which makes 14 fields, one
	 * per matrix row.
	 */
	@DataDef(dimension = 30, length = 100, values = { "$OP       Op                           VOCOD_VER             01",
			"AZ        Azienda                      AZ                   H02",
			"XGCODI    Codice                                            G06",
			"XXCODI    Codice|Registrazione         TAC5U[AZ]             15",
			"XXDESC    Descrizione                  **                    60",
			"XXTREG    Tipo|Registrazione           TAC5D[AZ]              6",
			"X£TREG    Descrizione|Tipo                                   30",
			"XXCAUS    Causale                      TAC5V[AZ]              3",
			"X£CAUS    Descrizione|Causale                                30",
			"XXCONT    Conto                        TAC5B[AZ]             15",
			"X£CONT    Descrizione|Conto                                  30",
			"X$EXT     Tipo|Estensione              OG                   H12",
			"XXEXT     Codice|Estensione            [X$EXT]              H15",
			"X£EXT     Descrizione|Estensione                            H35" })
	private QArray<QCharacter> c5uMatrix;
	/**
	 * Column layout for MAT.PRO with 19 rows. fmatpro builds exactly 19 pipe-separated fields per
	 * row: 4 at the start, 3 from the V5D step, then 2 for each of the six later lookups.
	 */
	@DataDef(dimension = 30, length = 100, values = { "$OP       Op                           VOCOD_VER             01",
			"AZ        Azienda                      AZ                   H02",
			"XXCODI    Tipo|Provvigione             TAV5P                 15",
			"XXDESC    Descrizione                  **                    60",
			"XXTDOC    Tipo|Documento               TAV5D                  6",
			"X£NDOC    Descrizione|Tipo                                   30",
			"XXSMOD    SS|Modello                   SSV5A                H 2",
			"XXTMOD    Modello|Documento            TAV5A                  6",
			"X£TMOD    Descrizione|Modello                                30",
			"XXC5A     Modello|Contabile            TAC5A                  6",
			"X£C5A     Descrizione|Modello                                30",
			"XXTREG    Tipo|Registrazione           TAC5D[AZ]              6",
			"X£TREG    Descrizione|Tipo                                   30",
			"XXCONT    Conto|Base                   TAC5B[AZ]             15",
			"X£CONT    Descrizione|Conto                                  30",
			"XXCONR    Conto|Documenti da Ricevere  TAC5B[AZ]             15",
			"X£CONR    Descrizione|Conto                                  30",
			"XXCIVA    Assoggettamento|Iva          TAIVA[AZ]             15",
			"X£CIVA    Descrizione|Iva                                    30" })
	private QArray<QCharacter> proMatrix;
	/**
	 * Built in imp0 from the root path, the method code, the £uibt1 and £uibp1 parts and, when
	 * present, the Context value.
	 */
	@DataDef(length = 300)
	private QCharacter ctxPath;
	@DataDef(length = 3000, varying = true)
	private QCharacter coverText;
	@DataDef(length = 300)
	private QCharacter cfxPath;
	@DataDef(length = 12)
	private QCharacter transferField;
	/**
	 * Same as ctxPath but without the method-code segment.
	 */
	@DataDef(length = 300)
	private QCharacter ctxDirPath;
	@DataDef(length = 300)
	private QCharacter titleText;
	@DataDef(length = 1)
	private QCharacter flag1;
	/**
	 * Second field of every wric5u row: blank when the C5U lookup finds its record, and 12001 when
	 * it does not.
	 */
	@DataDef(length = 6)
	private QCharacter code6;
	/**
	 * Loop counter for fmatcon, running from 1 to 10; the value 11 reaches the break.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(precision = 5, packed = true)
	private QDecimal keyIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal rowIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal npaCount;
	/**
	 * Two-character company code, set in imp0. It is appended to the C5U, C5D, C5V, C5B and IVA
	 * table names so that those lookups are made per company.
	 */
	@DataDef(length = 2)
	private QCharacter companyCode;
	@DataDef(length = 15)
	private QCharacter cfCode;
	/**
	 * Description placed in the fifth field of each wric5u row; callers must set it before calling
	 * wric5u.
	 */
	@DataDef(length = 60)
	private QCharacter ritDesc;
	/**
	 * Number of V5P entries loaded by carv5p; zero means not loaded yet, and carv5p uses this to
	 * skip a reload.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal vpCount;
	/**
	 * Slots 1 to vpCount hold each loaded V5P entry's key, and the same slot in vpDescs and
	 * vpRecords holds its description and full record.
	 */
	@DataDef(dimension = 600, length = 3)
	private QArray<QCharacter> vpCodes;
	@DataDef(dimension = 600, length = 35)
	private QArray<QCharacter> vpDescs;
	@DataDef(dimension = 600, length = 100)
	private QArray<QCharacter> vpRecords;
	/**
	 * Loop index over the loaded V5P entries in fmatcos, fmatliq and fmatpro, from 1 up to
	 * vpCount.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal vIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal v5ser25Count;
	/**
	 * Decoded descriptions of the three codes in the C5U record, filled by wric5u, or cleared when
	 * the code is blank.
	 */
	@DataDef(length = 35)
	private QCharacter c5uaText;
	@DataDef(length = 35)
	private QCharacter c5ubText;
	@DataDef(length = 35)
	private QCharacter c5ucText;

	/**
	 * Parameter list in call order: £uibds, jat$ds, £uibpr, £uibsu, £uibdo.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo };
	}

	/**
	 * An unknown method code runs no f-method, so only imp0 and fin0 act and no rows are built.
	 */
	@Main
	public void _main() {
		imp0();
		if (uibModule.£uibds.£uibme.eq("MAT.COS")) {
			fmatcos();
		} else if (uibModule.£uibds.£uibme.eq("MAT.LIQ")) {
			fmatliq();
		} else if (uibModule.£uibds.£uibme.eq("MAT.PRO")) {
			fmatpro();
		} else if (uibModule.£uibds.£uibme.eq("MAT.CON")) {
			fmatcon();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
		// Sets the INRT special on after fin0, as the last step of every call.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Must run before any f-method, because those methods depend on companyCode set here.
	 */
	public void imp0() {
		uibModule.£uibds.£uibcm.clear();
		uibModule.£uibds.£uibfm.clear();
		uibModule.£uibds.£uib35.eval(RPJProgramSupport.Specials.OFF);
		jaxModule.£jax_imp0();
		// Example: £uibpa "A " and £uibd1 " B" become "A B"; both parts are trimmed on both sides
		// before joining.
		paramString.eval(uibModule.£uibds.£uibpa.qTrim().s() + " " + uibModule.£uibds.£uibd1.qTrim().s());
		varString.eval(jaxModule.p_rxatt(paramString.s(), "Context", " ", null, null));
		// Example with root "R", method "MAT.COS", £uibt1 "T1" and £uibp1 "P1": with no Context
		// the paths are R\MAT.COS\T1P1 and R\T1P1. With Context K they become R\MAT.COS\T1P1\K and
		// R\T1P1\K. The £uibt1 and £uibp1 parts are joined with no separator.
		if (varString.eq(" ")) {
			ctxPath.eval(muModule.£mu_£pds_1.£pdsnp.qTrim().s() + "\\" + uibModule.£uibds.£uibme.qTrimr().s() + "\\"
					+ uibModule.£uibds.£uibt1.qTrimr().s() + uibModule.£uibds.£uibp1.qTrimr().s());
			ctxDirPath.eval(muModule.£mu_£pds_1.£pdsnp.qTrim().s() + "\\" + uibModule.£uibds.£uibt1.qTrimr().s()
					+ uibModule.£uibds.£uibp1.qTrimr().s());
		} else {
			ctxPath.eval(muModule.£mu_£pds_1.£pdsnp.qTrim().s() + "\\" + uibModule.£uibds.£uibme.qTrimr().s() + "\\"
					+ uibModule.£uibds.£uibt1.qTrimr().s() + uibModule.£uibds.£uibp1.qTrimr().s() + "\\" + varString.s());
			ctxDirPath.eval(muModule.£mu_£pds_1.£pdsnp.qTrim().s() + "\\" + uibModule.£uibds.£uibt1.qTrimr().s()
					+ uibModule.£uibds.£uibp1.qTrimr().s() + "\\" + varString.s());
		}
		// A preset company code in b£2$ds wins; only a blank one triggers the g00Module call.
		if (bModule.b£2$ds.££b£2a.ne(" ")) {
			companyCode.eval(bModule.b£2$ds.££b£2a);
		} else {
			g00Module.£g00fu.eval("IN");
			g00Module.£g00me.eval("  ");
			g00Module.£g00da.£g00te.eval(" ");
			g00Module.£g00();
			companyCode.eval(g00Module.£g00st.£g00aa);
		}
	}

	public void fin0() {
		jaxModule.£jax_fin0();
	}

	public void fmatcos() {
		// Loading the matrix and opening the rows must come before any £jax_arig call, and
		// £jax_arig_f closes them after the last row.
		jaxModule.£jaxswk.movea(c5uMatrix, true);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		// ritDesc and £ritel must both be set before wric5u, because wric5u uses £ritel as the C5U
		// key and writes both values into the row.
		ritDesc.eval(texts.get(1));
		ritesModule.£ritel.eval("COAGE");
		wric5u();
		// Appended after wric5u because wric5u rebuilds £jaxcp from scratch. The three empty
		// fields bring the row to the 14 columns of c5uMatrix.
		jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
				+ "" + "|"
				+ "" + "|"
				+ "");
		jaxModule.£jax_arig();
		ritDesc.eval(texts.get(2));
		ritesModule.£ritel.eval("COPRO");
		wric5u();
		jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
				+ "" + "|"
				+ "" + "|"
				+ "");
		jaxModule.£jax_arig();
		// Loads the V5P entries unless an earlier call already did. If no entry is found, vpCount
		// stays 0 and the loop below runs zero times.
		carv5p();
		vIndex.eval(1);
		while (qRPJ.qRunnable() && vIndex.le(vpCount)) {
			// Example: with texts entry 3 and an entry with code "A1 " and description "X", the
			// description is that text trimmed plus " X". The key is "COPRO" followed by the
			// untrimmed 3-character code, so "COPROA1 ".
			ritDesc.eval(texts.get(3).qTrim().s() + " " + vpDescs.get(vIndex).s());
			ritesModule.£ritel.eval("COPRO" + vpCodes.get(vIndex).s());
			wric5u();
			// Unlike the two fixed rows, these rows fill the last three fields with TAV5P, the
			// trimmed code and the trimmed description.
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
					+ "TAV5P" + "|"
					+ vpCodes.get(vIndex).qTrim().s() + "|"
					+ vpDescs.get(vIndex).qTrim().s());
			jaxModule.£jax_arig();
			vIndex.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	/**
	 * Same sequence as fmatcos, but with PRAGE and PRPRO keys and texts entries 4, 5 and 6.
	 */
	public void fmatliq() {
		jaxModule.£jaxswk.movea(c5uMatrix, true);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		ritDesc.eval(texts.get(4));
		ritesModule.£ritel.eval("PRAGE");
		wric5u();
		jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
				+ "" + "|"
				+ "" + "|"
				+ "");
		jaxModule.£jax_arig();
		ritDesc.eval(texts.get(5));
		ritesModule.£ritel.eval("PRPRO");
		wric5u();
		jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
				+ "" + "|"
				+ "" + "|"
				+ "");
		jaxModule.£jax_arig();
		carv5p();
		vIndex.eval(1);
		while (qRPJ.qRunnable() && vIndex.le(vpCount)) {
			ritDesc.eval(texts.get(6).qTrim().s() + " " + vpDescs.get(vIndex).s());
			ritesModule.£ritel.eval("PRPRO" + vpCodes.get(vIndex).s());
			wric5u();
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
					+ "TAV5P" + "|"
					+ vpCodes.get(vIndex).qTrim().s() + "|"
					+ vpDescs.get(vIndex).qTrim().s());
			jaxModule.£jax_arig();
			vIndex.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	/**
	 * Builds one row per V5P entry through a chain of lookups. Each key after the first comes from
	 * a record fetched by an earlier step, so the steps must run in this order.
	 */
	public void fmatpro() {
		jaxModule.£jaxswk.movea(proMatrix, true);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		carv5p();
		vIndex.eval(1);
		while (qRPJ.qRunnable() && vIndex.le(vpCount)) {
			// The stored 100-character record fills v5pDs, whose fields give the keys for the
			// lookups below.
			v5pDs.eval(vpRecords.get(vIndex));
			// Starts a new row, so nothing is left over from the previous entry; its first 4
			// fields match the first 4 rows of proMatrix.
			jaxModule.£jaxdsgen.£jaxcp.eval("000201" + "|"
					+ companyCode.qTrim().s() + "|"
					+ vpCodes.get(vIndex).qTrim().s() + "|"
					+ vpDescs.get(vIndex).qTrim().s());
			ritesModule.£ritst.eval("V5D");
			ritesModule.£ritel.eval(v5pDs.t$v5pe);
			ritesModule.£rites();
			// The V5D record's t$v5ds is needed next, to form the V5A table name.
			v5dDs.eval(ritesModule.£ritli);
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
					+ v5pDs.t$v5pe.qTrim().s() + "|"
					+ ritesModule.£ritds.qTrim().s() + "|"
					+ v5dDs.t$v5ds.qTrim().s());
			// Example: with t$v5ds "AB" the table name is "V5AAB", keyed by t$v5pf.
			ritesModule.£ritst.eval("V5A" + v5dDs.t$v5ds.s());
			ritesModule.£ritel.eval(v5pDs.t$v5pf);
			ritesModule.£rites();
			v5aDs.eval(ritesModule.£ritli);
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
					+ v5pDs.t$v5pf.qTrim().s() + "|"
					+ ritesModule.£ritds.qTrim().s());
			// The C5A lookup uses t$v5ah from the V5A record, and its own t$c5aa then keys the
			// company's C5D table.
			ritesModule.£ritst.eval("C5A");
			ritesModule.£ritel.eval(v5aDs.t$v5ah);
			ritesModule.£rites();
			c5aDs.eval(ritesModule.£ritli);
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
					+ v5aDs.t$v5ah.qTrim().s() + "|"
					+ ritesModule.£ritds.qTrim().s());
			// For the C5D, C5B and IVA lookups only the description £ritds is used; the record in
			// £ritli is not kept.
			ritesModule.£ritst.eval("C5D" + companyCode.s());
			ritesModule.£ritel.eval(c5aDs.t$c5aa);
			ritesModule.£rites();
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
					+ c5aDs.t$c5aa.qTrim().s() + "|"
					+ ritesModule.£ritds.qTrim().s());
			// The same C5B table is looked up twice, for the account in t$v5pq and for the one in
			// t$v5pu.
			ritesModule.£ritst.eval("C5B" + companyCode.s());
			ritesModule.£ritel.eval(v5pDs.t$v5pq);
			ritesModule.£rites();
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
					+ v5pDs.t$v5pq.qTrim().s() + "|"
					+ ritesModule.£ritds.qTrim().s());
			ritesModule.£ritst.eval("C5B" + companyCode.s());
			ritesModule.£ritel.eval(v5pDs.t$v5pu);
			ritesModule.£rites();
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
					+ v5pDs.t$v5pu.qTrim().s() + "|"
					+ ritesModule.£ritds.qTrim().s());
			ritesModule.£ritst.eval("IVA" + companyCode.s());
			ritesModule.£ritel.eval(v5pDs.t$v5pr);
			ritesModule.£rites();
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
					+ v5pDs.t$v5pr.qTrim().s() + "|"
					+ ritesModule.£ritds.qTrim().s());
			jaxModule.£jax_arig();
			vIndex.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	/**
	 * Builds exactly ten rows, one per fixed code, by walking index from 1; the value 11 hits the
	 * else branch and leaves the loop.
	 */
	public void fmatcon() {
		jaxModule.£jaxswk.movea(c5uMatrix, true);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		index.eval(1);
		while (qRPJ.qRunnable()) {
			// The code set here serves both as the DEC code for the description and as the C5U key
			// that wric5u reads from £ritel.
			if (index.eq(1)) {
				ritesModule.£ritel.eval("ENAAZ");
			} else if (index.eq(2)) {
				ritesModule.£ritel.eval("ENAAC");
			} else if (index.eq(3)) {
				ritesModule.£ritel.eval("ENAAN");
			} else if (index.eq(4)) {
				ritesModule.£ritel.eval("ENACN");
			} else if (index.eq(5)) {
				ritesModule.£ritel.eval("ENASA");
			} else if (index.eq(6)) {
				ritesModule.£ritel.eval("FIRR");
			} else if (index.eq(7)) {
				ritesModule.£ritel.eval("FIRC");
			} else if (index.eq(8)) {
				ritesModule.£ritel.eval("ISC");
			} else if (index.eq(9)) {
				ritesModule.£ritel.eval("ISCC");
			} else if (index.eq(10)) {
				ritesModule.£ritel.eval("ENACO");
			} else {
				break;
			}
			// The row description is decoded from type V2 and parameter C5AUT instead of being
			// taken from texts.
			decModule.£dectp.eval("V2");
			decModule.£decpa.eval("C5AUT");
			decModule.£deccd.eval(ritesModule.£ritel);
			decModule.£dec();
			ritDesc.eval(decModule.£decde);
			wric5u();
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.s() + "|"
					+ "" + "|"
					+ "" + "|"
					+ "");
			jaxModule.£jax_arig();
			index.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	/**
	 * Loads the V5P entries only when none are loaded yet. If a call finds none, vpCount stays 0,
	 * so the next call tries again.
	 */
	public void carv5p() {
		if (vpCount.gt(0)) {
			return;
		}
		// An "S" call with a blank key comes first; the "L" calls in the loop then return one
		// entry each.
		ritesModule.£ritst.eval("V5P");
		ritesModule.£ritel.eval(" ");
		ritesModule.£ritrs.eval("S");
		ritesModule.£rites();
		// Counts along with vpCount, but starts at 1, so it ends one higher than the number of
		// entries loaded.
		v5ser25Count.eval(1);
		while (qRPJ.qRunnable()) {
			ritesModule.£ritst.eval("V5P");
			ritesModule.£ritrs.eval("L");
			ritesModule.£rites();
			// Indicator 35 set after an "L" call ends the load; the entry from that call is not
			// stored.
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			// Slots are numbered from 1: the first entry goes to slot 1, and its key, description
			// and record go to the same slot in all three arrays.
			vpCount.eval(vpCount.i() + 1);
			vpCodes.get(vpCount).eval(ritesModule.£ritel);
			vpDescs.get(vpCount).eval(ritesModule.£ritds);
			vpRecords.get(vpCount).eval(ritesModule.£ritli);
			v5ser25Count.plus(1);
		}
	}

	/**
	 * Uses the key already in £ritel to look up the company's C5U record. It then decodes the
	 * record's three codes and rebuilds £jaxcp with 11 fields, which replaces whatever the row
	 * held before.
	 */
	public void wric5u() {
		ritesModule.£ritst.eval("C5U" + companyCode.s());
		ritesModule.£rites();
		// Indicator 35 off means the record was found; when it is on, the record and description
		// are cleared so no values from an earlier row carry over, and code6 becomes 12001.
		if (!qRPJ.qIN.get(35).b()) {
			c5uDs.eval(ritesModule.£ritli);
			code6.eval("     ");
		} else {
			c5uDs.clear();
			ritesModule.£ritds.clear();
			code6.eval("12001");
		}
		// Each code is decoded only when it is not blank. The description tables are C5D, C5V and
		// C5B with the company code, which match the TAC5D, TAC5V and TAC5B sources in c5uMatrix.
		if (c5uDs.t$c5ua.eq(" ")) {
			c5uaText.clear();
		} else {
			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("C5D" + companyCode.s());
			decModule.£deccd.eval(c5uDs.t$c5ua);
			decModule.£dec();
			c5uaText.eval(decModule.£decde);
		}
		if (c5uDs.t$c5ub.eq(" ")) {
			c5ubText.clear();
		} else {
			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("C5V" + companyCode.s());
			decModule.£deccd.eval(c5uDs.t$c5ub);
			decModule.£dec();
			c5ubText.eval(decModule.£decde);
		}
		if (c5uDs.t$c5uc.eq(" ")) {
			c5ucText.clear();
		} else {
			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("C5B" + companyCode.s());
			decModule.£deccd.eval(c5uDs.t$c5uc);
			decModule.£dec();
			c5ucText.eval(decModule.£decde);
		}
		// Example: company "01", key "COAGE" and a found record give "000102|01||COAGE|" followed
		// by the description and then each code with its decoded text. Every value is trimmed
		// before it is joined.
		jaxModule.£jaxdsgen.£jaxcp.eval("000102" + "|"
				+ companyCode.qTrim().s() + "|"
				+ code6.qTrim().s() + "|"
				+ ritesModule.£ritel.qTrim().s() + "|"
				+ ritDesc.qTrim().s() + "|"
				+ c5uDs.t$c5ua.qTrim().s() + "|"
				+ c5uaText.qTrim().s() + "|"
				+ c5uDs.t$c5ub.qTrim().s() + "|"
				+ c5ubText.qTrim().s() + "|"
				+ c5uDs.t$c5uc.qTrim().s() + "|"
				+ c5ucText.qTrim().s());
	}

	/**
	 * Runs £iniztr only when b£2$ds.££b£2i is not blank, then calls £jax_inzp and £jax_inz.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	/**
	 * Makes four identical "TRA" calls to aModule, passing ££b£2i and the program name: one each
	 * for texts, titles, c5uMatrix and proMatrix. Each call loads the array into £a£bio with its
	 * element count and copies £a£bio back into the same array.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(texts);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(texts));
		aModule.£a£b();
		texts.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TIT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(titles);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));
		aModule.£a£b();
		titles.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// For the two matrices the data type is £JAXSWK and the subtype names the matrix (MATC5U,
		// MATPRO); for texts and titles it is TXT with subtype TXT or TIT.
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("MATC5U");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(c5uMatrix);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(c5uMatrix));
		aModule.£a£b();
		c5uMatrix.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("MATPRO");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(proMatrix);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(proMatrix));
		aModule.£a£b();
		proMatrix.eval(aModule.£a£bio);
	}

	public void £jax_log() {
	}

	/**
	 * Overlay positions are 1-based offsets into the 100-character record. Example: t$divr covers
	 * 1 to 4 and t$cc01 covers 5 to 16. Each decimal here takes one position per digit, so t$vala
	 * with precision 7 fills 29 to 35, and t$valb starts at 36.
	 */
	@DataDef(length = 100)
	private VAL$DS valDs;

	public static class VAL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 4)
		@Overlay(position = 1)
		public QCharacter t$divr;
		@DataDef(length = 12)
		@Overlay(position = 5)
		public QCharacter t$cc01;
		@DataDef(length = 12)
		@Overlay(position = 17)
		public QCharacter t$cc02;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 29)
		public QDecimal t$vala;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 36)
		public QDecimal t$valb;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 43)
		public QDecimal t$valc;
		@DataDef(precision = 4)
		@Overlay(position = 50)
		public QDecimal t$vald;
		@DataDef(length = 4)
		@Overlay(position = 54)
		public QCharacter t$vale;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$valf;
		@DataDef(precision = 12, scale = 3)
		@Overlay(position = 61)
		public QDecimal t$val1;
		/**
		 * t$val2 ends at 80 and t$val4 starts at 82, so position 81 has no field.
		 */
		@DataDef(length = 8)
		@Overlay(position = 73)
		public QCharacter t$val2;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$val4;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$val5;
		@DataDef(precision = 2)
		@Overlay(position = 84)
		public QDecimal t$val6;
		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter t$val7;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$val8;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 90)
		public QDecimal t$val9;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 95)
		public QDecimal t$val0;
	}

	/**
	 * Fields cover positions 1 to 90 of the 100-character record with no gaps. t$c5jm takes 5
	 * positions, from 50 to 54.
	 */
	@DataDef(length = 100)
	private C5J$DS c5jDs;

	public static class C5J$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$c5ja;
		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter t$c5jb;
		@DataDef(length = 20)
		@Overlay(position = 19)
		public QCharacter t$c5jc;
		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter t$c5jd;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$c5je;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$c5jf;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$c5jg;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$c5jh;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$c5ji;
		@DataDef(length = 1)
		@Overlay(position = 47)
		public QCharacter t$c5jj;
		@DataDef(length = 1)
		@Overlay(position = 48)
		public QCharacter t$c5jk;
		@DataDef(length = 1)
		@Overlay(position = 49)
		public QCharacter t$c5jl;
		@DataDef(precision = 5)
		@Overlay(position = 50)
		public QDecimal t$c5jm;
		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter t$c5jn;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$c5jo;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$c5jp;
		@DataDef(length = 8)
		@Overlay(position = 72)
		public QCharacter t$c5jq;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$c5jr;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$c5js;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$c5jt;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$c5ju;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$c5jv;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$c5jw;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$c5jx;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$c5jy;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$c5jz;
	}

	/**
	 * Filled from £ritli by wric5u when the C5U lookup succeeds. Only the three codes t$c5ua (1 to
	 * 6), t$c5ub (7 to 9) and t$c5uc (10 to 24) are read from it.
	 */
	@DataDef(length = 100)
	private C5U$DS c5uDs;

	public static class C5U$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter t$c5ua;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$c5ub;
		@DataDef(length = 15)
		@Overlay(position = 10)
		public QCharacter t$c5uc;
		/**
		 * Precision 13 takes positions 25 to 37, so t$c5ue starts at 38.
		 */
		@DataDef(precision = 13, scale = 2)
		@Overlay(position = 25)
		public QDecimal t$c5ud;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$c5ue;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$c5uf;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$c5ug;
		@DataDef(length = 6)
		@Overlay(position = 41)
		public QCharacter t$c5uh;
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$c5ui;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$c5ul;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$c5um;
		@DataDef(length = 1)
		@Overlay(position = 52)
		public QCharacter t$c5un;
		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$c5uo;
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$c5up;
		@DataDef(length = 8)
		@Overlay(position = 55)
		public QCharacter t$c5uq;
	}

	/**
	 * Loaded in fmatpro from each stored V5P record; the record and this structure are both 100
	 * characters long.
	 */
	@DataDef(length = 100)
	private V5P$DS v5pDs;

	public static class V5P$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5pa;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$v5pb;
		@DataDef(length = 6)
		@Overlay(position = 5)
		public QCharacter t$v5pc;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5pd;
		/**
		 * t$v5pe (14 to 16) keys the V5D lookup, and t$v5pf (17 to 19) keys the V5A lookup.
		 */
		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter t$v5pe;
		@DataDef(length = 3)
		@Overlay(position = 17)
		public QCharacter t$v5pf;
		@DataDef(length = 2)
		@Overlay(position = 20)
		public QCharacter t$v5ph;
		@DataDef(length = 10)
		@Overlay(position = 22)
		public QCharacter t$v5pi;
		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$v5pl;
		@DataDef(length = 6)
		@Overlay(position = 35)
		public QCharacter t$v5pg;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5pj;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5pk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5pm;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5pn;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v5po;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v5pp;
		/**
		 * t$v5pq (47 to 61) and t$v5pu (71 to 85) key the two C5B lookups, and t$v5pr (62 to 66)
		 * keys the IVA lookup.
		 */
		@DataDef(length = 15)
		@Overlay(position = 47)
		public QCharacter t$v5pq;
		@DataDef(length = 5)
		@Overlay(position = 62)
		public QCharacter t$v5pr;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5ps;
		@DataDef(length = 3)
		@Overlay(position = 68)
		public QCharacter t$v5pt;
		@DataDef(length = 15)
		@Overlay(position = 71)
		public QCharacter t$v5pu;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v5pv;
	}

	/**
	 * Filled from the V5D lookup in fmatpro. Only t$v5ds, at positions 1 to 2, is read: it is both
	 * appended to the V5A table name and written into the row.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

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
	 * Filled from the V5A lookup in fmatpro. Only t$v5ah, at positions 41 to 44, is read, as the
	 * key for the C5A lookup.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;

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
		/**
		 * Precision 1 takes the single position 10, so t$v5ac starts at 11.
		 */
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
	 * Filled from the C5A lookup in fmatpro. Only t$c5aa, at positions 13 to 18, is read, as the
	 * key into the company's C5D table.
	 */
	@DataDef(length = 100)
	private C5A$DS c5aDs;

	public static class C5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$c5a1;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$c5a2;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$c5a3;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$c5a4;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c5a5;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$c5a6;
		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$c5a7;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$c5a8;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$c5a9;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$c5a0;
		@DataDef(length = 6)
		@Overlay(position = 13)
		public QCharacter t$c5aa;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$c5ab;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$c5ac;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$c5ad;
		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter t$c5ae;
		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter t$c5af;
		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$c5ag;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$c5ah;
		/**
		 * The last field ends at position 41, and the rest of the 100-character record is not
		 * mapped.
		 */
		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$c5ai;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$c5al;
		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter t$c5am;
	}

}
