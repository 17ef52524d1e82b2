/*
 * Reads rows of the V5PROV0F table through a dynamically built SQL cursor and acts on the method
 * code in £uibds.£uibme. MAT.SIN lists one line of totals per agent, MAT.DET lists one line per
 * row, and CON.CON shows an input form of per-agent proposal amounts and writes a new row for each
 * amount the user keeps. Every path first calls carcf to fill filterParams from the request
 * parameters, then carag, which scans the rows once to choose the agents kept in agentCodes, then
 * a second scan that accumulates amounts per agent or per row. The scans share the cursor, the
 * current row v5prov and indicator 35, which sl_pro, re_pro and elbpv set to mean end of data,
 * failure or skip. All intermediate values are instance fields, so each method works on what
 * earlier calls left there.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V6B;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The methods pass data only through the instance fields below, so calling one out of its usual
 * order sees whatever the previous step left behind.
 */
@Program(name = "V5SER_24")
public class V5SER_24 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// ------------------------------------------------------------------------
	// MODULE DECLARATION
	// ------------------------------------------------------------------------
	@Inject private RPJProgramSupport qRPJ;
	/**
	 * Its sqlca.sqlcod is read after every prepare, open and fetch: a negative value means failure
	 * and 100 means no more rows.
	 */
	@Inject private RPJDatabaseSupport qSQL;
	@Inject private RPJDisplaySupport qDSP;
	
	// --- MODULE
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	/**
	 * Builds the output matrix: the column layout goes into £jaxswk, £jax_agri and £jax_arig_i run
	 * before any row, each row is set in £jaxdsgen.£jaxcp and sent with £jax_arig, and £jax_arig_f
	 * closes the list; p_rxatt reads one keyed value out of parameterString.
	 */
	@Inject private ua3JAX jaxModule;
	@Inject private ua3K04 k04Module;	
	@Inject private ua3G61 g61Module;
	@Inject private ua3UI uiModule;	
	@Inject private ua3JA jaModule;  
	@Inject private ua3UIB uibModule;
	@Inject private ua3UIC uicModule;
	@Inject private ua3G96 g96Module;
	@Inject private ua3J15 j15Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3OAV oavModule;
	/**
	 * Table lookup used for three tables: £ritst names the table (AGE, V5P or V58), £ritel the
	 * element, and the result comes back as a description in £ritds and a data row in £ritli.
	 */
	@Inject private ua3RITES ritesModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3PE8 pe8Module;
	/**
	 * Form service: £11a holds field definitions copied from £g11da, £11m text values and £11n
	 * numeric values, all indexed by componentCount, and £g11 shows the form.
	 */
	@Inject private ua3G11 g11Module;	
	@Inject private ua3KEY keyModule;
	@Inject private ua3DA8 da8Module;
	/**
	 * Called twice per written row in fconcon: first with function CLEAR and the agent, type and
	 * date, then with WRI keyed by v5prov.pçidoj.
	 */
	@Inject private ua3V6B v6bModule;
	
	// ------------------------------------------------------------------------
	// FILESD
	// ------------------------------------------------------------------------
	protected transient QKSDataSet<V5PROM0L> v5promr;
	/**
	 * Prepared from sqlText in sl_pro; sqlCursor reads through it.
	 */
	protected transient QStatement s1;

	/**
	 * Forward-only cursor, so a second scan of the same rows needs sl_pro to close and reopen it,
	 * which carag and the later scans both do.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor sqlCursor;

	// ------------------------------------------------------------------------
	// DATA DEFINITIONS
	// ------------------------------------------------------------------------
	public enum TAG {		
		G9MAIN;		
	}

	/**
	 * Agent table row copied from £ritli in fconcon; t$agek is the only member read.
	 */
	@DataDef(length = 100)
	private AGE$DS ageDs;

	/**
	 * Row of the V5P type table loaded by letv5p; t$v5pj chooses which accumulator a row feeds and
	 * t$v5pv marks excluded amounts.
	 */
	@DataDef(length = 100)
	private V5P$DS v5pDs;

	/**
	 * Settings row loaded in £inizi; t$v58z "1" switches sl_pro to a two-sided date filter and
	 * re_pro to taking pçva06 directly, t$v58y is the default type on the form, t$v58q a fallback
	 * flag and t$v58a enables the currency copy.
	 */
	@DataDef(length = 100)
	private V58$DS v58Ds;

	/**
	 * Passed as the object code when £iniztr asks for translated texts.
	 */
	@DataDef(length = 10, value = "V5SER_24  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter libraryName;

	/**
	 * Labels read by 1-based index: 1 to 3 prefix the detail groups, 4 labels the F06 key, 5 and 6
	 * head the date and type form fields; £iniztr may replace all of them with translations.
	 */
	@DataDef(dimension = 50, length = 100, values = { "Anticipi",
		"Provvigioni" , "Minimo garantito" , "Conferma Conguaglio" ,
		"Data Riferimento" , "Tipo Provvigione Cong." })
	private QArray<QCharacter> txt;

	/**
	 * MAT.SIN column layout, one fixed-width entry per column with code, heading (a bar splits
	 * lines), object type and length; wrisia emits its values in the same order from PCODI to
	 * XRIMPO.
	 */
	@DataDef(dimension = 30, length = 80, values = { 
		"$DE       Dettaglio                    VOCOD_VER              1",
		"PCODI     Agente                       TAAGE                 10",
		"£CODI     Descrizione Agente                                 30",
		"XPPROV    Importo|Provvigioni          NR                    17;2",
		"XPLIQU    Provvigioni|Liquidate        NR                    17;2",
		"XPINLQ    Provvigioni|in Liquidazione  NR                    17;2",
		"XPTOTA    Totale|Conguagliabile        NR                    17;2",
		"XPINES    Provvigioni|Escluse          NR                    17;2",
		"XMIMPO    Minimo|Garantito             NR                    17;2",
		"XAIMPO    Anticipi                     NR                    17;2",
		"XKIMPO    Conguagli                    NR                    17;2",
		"XATOTA    Totale|Anticipazioni         NR                    17;2",
		"XCIMPO    Proposta|Conguaglio          NR                    17;2",
		"XRIMPO    Residuo|Anticipi             NR                    17;2" })
	private QArray<QCharacter> matsin;

	/**
	 * MAT.DET column layout; the "000202" row in fmatdet supplies one value per entry from PIDPV
	 * to PTPPA, in this order.
	 */
	@DataDef(dimension = 30, length = 80, values = { 
		"$OPO      Op                           VOCOD_VER              1",
		"PIDPV     Id|Provvigione               PV                    10",
		"PTIPO     Tipo|Agente                  OG                   H 2",
		"PPARA     Parametro|Agente             OG[PTIPO]            H10",
		"PCODI     Agente                       [PTIPO][PPARA]        10",
		"£CODI     Descrizione Agente                                 30",
		"£GRUP     Agente                                            H35",
		"PTPRO     Tipo                         TAV5P                  3",
		"£TPRO     Descrizione                                        30",
		"PDFAT     Data|Riferimento             D8*YYMD               10",
		"PTFAT     Tipo|Fattura|Cliente         OG                   H12",
		"PNFAT     N°|Riferimento               [PTFAT]               15",
		"PLIVE     Livello                      TAB£W00                2",
		"PVALU     Valuta                       TAVAL                  4",
		"XPPROV    Importo|Provvigione          NR                    17;2",
		"XPLIQU    Provvigioni|Liquidate        NR                    17;2",
		"XPINLQ    Provvigioni|in Liquidazione  NR                    17;2",
		"XPTOTA    Totale|Conguagliabile        NR                    17;2",
		"XPINES    Provvigioni|Escluse          NR                    17;2",
		"XMIMPO    Minimo|Garantito             NR                    17;2",
		"XAIMPO    Anticipi                     NR                    17;2",
		"XKIMPO    Conguagli                    NR                    17;2",
		"XATOTA    Totale|Anticipazioni         NR                    17;2",
		"PDTEL     Data|Ultima Elaborazione     D8*YYMD               10",
		"PTPPA     Tipo                                              H35" })
	private QArray<QCharacter> matdet;

	@DataDef(length = 10)
	private QCharacter attribute;

	@DataDef(precision = 5, packed = true)
	private QDecimal totalCounter;

	@DataDef(dimension = 100, length = 3)
	private QArray<QCharacter> typeCodes;

	/**
	 * Group label of a detail row, a number prefix followed by a txt entry, chosen from t$v5pj.
	 */
	@DataDef(length = 35)
	private QCharacter description35;

	/**
	 * Set in carag when the current agent's last qualifying row has pçlive "2"; it keeps an agent
	 * even when its running sum is zero.
	 */
	private QIndicator agentPending;

	private QIndicator totalPending;

	/**
	 * Agent code of the group being processed; HIVAL means no group yet, so the first row starts a
	 * group without flushing an empty one.
	 */
	@DataDef(length = 15)
	private QCharacter currentCode;

	/**
	 * Signed sum of pçva03 over the current agent's type "9" and "2" rows in carag; rows with a
	 * non-blank pçfl08 subtract.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal runningBalance;

	private QIndicator agentPendingFlag;

	/**
	 * Position of the current agent in agentCodes, or 0 when carag did not choose it; with 0 the
	 * rows are read but not accumulated.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal lookupIndex;

	/**
	 * Number of filled entries in agentCodes, used as the upper bound of every lookup.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal agentCount;

	@DataDef(dimension = 999, length = 15)
	private QArray<QCharacter> agentCodes;

	@DataDef(dimension = 999, length = 30)
	private QArray<QCharacter> agentNames;

	@DataDef(dimension = 999, length = 100)
	private QArray<QCharacter> agentDescriptions;

	/**
	 * Count of fields in the g11 arrays: positions 1 and 2 are the date and type header fields and
	 * agents start at 3.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal componentCount;

	/**
	 * Agent code of each form field, at the same index as the field in £11a and £11n, so fconcon
	 * knows which agent an amount belongs to.
	 */
	@DataDef(dimension = 999, length = 3)
	private QArray<QCharacter> codeTable;

	@DataDef(length = 2560, varying = true)
	private QCharacter sqlText;

	/**
	 * Wraps the agent code as a string literal in the SQL text.
	 */
	@DataDef(length = 2, value = "'", constant = true)
	private String quote;

	/**
	 * Current row fetched by the cursor; fconcon also fills it as the record written through
	 * v6bModule.
	 */
	private V5PROV0F v5prov;

	/**
	 * Request text made of £uibpa and £uibd1 joined by a space, parsed key by key in carcf.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter parameterString;

	private FilterParams filterParams;

	@DataDef(precision = 5, packed = true)
	private QDecimal loopIndex;

	/**
	 * Eight-character date text from form field 1, split as four characters, a space and the rest,
	 * so "ABCDEFGH" becomes "ABCD EFGH" for £v6bft.
	 */
	@DataDef(length = 8)
	private QCharacter messageText;

	@DataDef(precision = 11, packed = true)
	private QDecimal sinLoopCount;

	@DataDef(length = 30)
	private QCharacter agentName;

	/**
	 * This and the following totals are derived from the accumulators in wrisia and fmatdet and
	 * are never accumulated directly.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal minimumAmount;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal advanceAmount;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal balanceAmount;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totalAmount;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal proposalAmount;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal provisionTotal;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal advanceTotal;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal residualAmount;

	@DataDef(precision = 11, packed = true)
	private QDecimal detLoopCount;

	@DataDef(length = 12)
	private QCharacter invoiceType;

	@DataDef(length = 15)
	private QCharacter invoiceNumber;

	/**
	 * This and the following accumulators are cleared by inzim and increased only by elbpv.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal advanceLiquidated;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal advanceInLiquidation;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal minimumLiquidated;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal minimumInLiquidation;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal balanceLiquidated;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal balanceInLiquidation;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal provisionAmount;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal provisionLiquidated;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal provisionInLiquidation;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal provisionExcluded;

	/**
	 * In-liquidation amount of the current row as returned by oavModule in elbpv.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal currentInLiquidation;

	@DataDef(precision = 11, packed = true)
	private QDecimal agLoopCount;


	@DataDef(precision = 11, packed = true)
	private QDecimal proLoopCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal promLoopCount;

	/**
	 * Liquidated amount of the current row, set by re_pro and negated there when pçfl08 is not
	 * blank.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal currentLiquidated;

	/**
	 * pçva03 of the current row, with the same sign rule as currentLiquidated.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal currentProvision;

	/**
	 * Type code of the last V5P lookup, so letv5p repeats the lookup only when pçtpro changes.
	 */
	@DataDef(length = 12)
	private QCharacter previousType;

	@DataDef(length = 35)
	private QCharacter typeDescription;

	// ------------------------------------------------------------------------
	// METHOD DEFINITIONS
	// ------------------------------------------------------------------------

	@Entry
	public QData[] _params() {
		// Entry parameters in the order callers pass them; £uibds carries the method code and the
		// parameter texts read by imp0.
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr,
				uibModule.£uibsu, uibModule.£uibdo };
	}

	@Main	
	public void _main() {
		// These options are set before imp0 and any prepare, so every dynamic statement of this
		// run uses them.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		imp0();
		// Any other method code runs only imp0 and fin0 and produces no output.
		if (uibModule.£uibds.£uibme.eq("CON.CON")) {
			fconcon();
		} else if (uibModule.£uibds.£uibme.eq("MAT.SIN")) {
			fmatsin();
		} else if (uibModule.£uibds.£uibme.eq("MAT.DET")) {
			fmatdet();
		}
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
	}

	public void imp0() {
		jaxModule.£jax_imp0();
		// carcf parses this string, so it must be built before any of the three paths runs.
		parameterString.eval(
				uibModule.£uibds.£uibpa.qTrim().s()+" "+
					uibModule.£uibds.£uibd1.qTrim().s());
	}

	public void fin0() {
		jaxModule.£jax_fin0();
	}

	/**
	 * Builds a two-field header (reference date and type), lets fmatsin append one numeric field
	 * per agent with a non-zero proposal, then shows the form and writes one V5PROV0F row per
	 * agent field the user leaves non-zero.
	 */
	public void fconcon() {
		carcf();
		// Clearing all four arrays keeps fields from an earlier form out of this one.
		g11Module.£11a.clear();
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		g11Module.£g11da.clear();
		g11Module.£g11da.£11in.eval(txt.get(5));
		g11Module.£g11da.£11to.eval("D8*YYMD");
		g11Module.£g11da.£11ln.eval(10);
		g11Module.£g11da.£11ob.eval("O");
		componentCount.eval(1);
		g11Module.£11a.get(componentCount).eval(g11Module.£g11da);
		// The default date is the smaller of the period end k$df and £inzds.£udsmg.
		if (filterParams.k$df.gt(muModule.£inzds.£udsmg)) {
			g11Module.£11m.get(componentCount).eval(qRPJ.qEditc(muModule.£inzds.£udsmg, "X"));
		} else {
			g11Module.£11m.get(componentCount).eval(qRPJ.qEditc(filterParams.k$df, "X"));
		}
		g11Module.£g11da.£11in.eval(txt.get(6));
		g11Module.£g11da.£11to.eval("TAV5P");
		g11Module.£g11da.£11ln.eval(3);
		g11Module.£g11da.£11ob.eval("O");
		componentCount.plus(1);
		g11Module.£11a.get(componentCount).eval(g11Module.£g11da);
		// The type field starts with the default type t$v58y.
		g11Module.£11m.get(componentCount).eval(v58Ds.t$v58y);
		// Because the method code is CON.CON, wrisia adds agent fields here instead of emitting
		// matrix rows.
		fmatsin();
		// only the two header fields: no agent with a proposal to confirm
		if (componentCount.eq(2)) {
			dmsModule.£dmsaz.eval("1");
			dmsModule.£dmsti.eval("INFO");
			dmsModule.£dmsfi.eval("MSGBA");
			dmsModule.£dmsme.eval("BAS0013");
			dmsModule.£dmsg();
		} else {
			// After £g11 returns, £funcm holds the key that closed the form; F12 or F03 leaves
			// without writing anything.
			funModule.£funfu.eval("GES");
			funModule.£funme.eval("MOD");
			g11Module.£g11();
			if (!(funModule.£funcm.eq(keyModule.£f12.byteValue()) || funModule.£funcm.eq(keyModule.£f03.byteValue()))) {
				// The type typed in field 2 becomes the type of every row written below.
				v5prov.pçtpro.eval(g11Module.£11m.get(2));
				letv5p();
				loopIndex.eval(3);
				while (qRPJ.qRunnable() && loopIndex.le(componentCount)) {
					// Setting an amount to zero on the form drops that agent from the write.
					if (!g11Module.£11n.get(loopIndex).eq(0)) {
						v6bModule.£v6bfu.movel("CLEAR", true);
						v6bModule.£v6bme.movel(Specials.BLANKS, true);
						v6bModule.£v6btf.movel("**", true);
						messageText.movel(g11Module.£11m.get(1), true);
						v6bModule.£v6bft.eval(messageText.qSubst(1, 4).s()+" "+messageText.qSubst(5).s());
						v6bModule.£v6btp.movel(g11Module.£11m.get(2), true);
						v6bModule.£v6bti.movel("TA", true);
						v6bModule.£v6bpa.movel("AGE", true);
						v6bModule.£v6bco.movel(codeTable.get(loopIndex), true);
						v6bModule.£v6bpp.clear();
						funModule.£fund1.clear();
						v6bModule.£v6b();
						v5prov.pçlive.movel("2", true);
						v5prov.pçstat.movel("10", true);
						// The confirmed amount goes into four value fields of the new row.
						v5prov.pçva01.eval(g11Module.£11n.get(loopIndex));
						v5prov.pçva02.eval(g11Module.£11n.get(loopIndex));
						v5prov.pçva03.eval(g11Module.£11n.get(loopIndex));
						v5prov.pçva05.eval(g11Module.£11n.get(loopIndex));
						v5prov.pçperp.eval(1);
						v5prov.pçdfat.movel(g11Module.£11m.get(1), true);
						v5prov.pçfl01.movel("F", true);
						// The currency from b£2$ds is copied only when t$v58a is not blank;
						// otherwise pçvalu keeps what the CLEAR call left.
						if (v58Ds.t$v58a.ne("")) {
							v5prov.pçvalu.movel(bModule.b£2$ds.££b£2d, true);
						}
						ritesModule.£ritst.eval("AGE");
						ritesModule.£ritel.eval(v5prov.pçcodi);
						ritesModule.£rites();
						ageDs.eval(ritesModule.£ritli);
						// pçfl07 comes from the agent's t$agek, else from t$v58q, else "M".
						if (ageDs.t$agek.ne(" ")) {
							v5prov.pçfl07.movel(ageDs.t$agek, true);
						} else if (v58Ds.t$v58q.ne(" ")) {
							v5prov.pçfl07.movel(v58Ds.t$v58q, true);
						} else {
							v5prov.pçfl07.movel("M", true);
						}
						v5prov.pçfl10.movel(" ", true);
						// A non-blank pçfl08 makes re_pro and carag treat this row's amounts as
						// negative and makes elbpv file type "9" and "2" rows under balance.
						v5prov.pçfl08.eval("1");
						v6bModule.£v6bfu.movel("WRI", true);
						v6bModule.£v6bme.clear();
						funModule.£fund1.clear();
						funModule.£fund1.£funk1.movel(v5prov.pçidoj, true);
						v6bModule.£v6b();
					}
					loopIndex.plus(1);
				}
			}
		}
	}

	/**
	 * Runs the second scan grouped by agent: each change of pçcodi flushes the previous agent
	 * through wrisia, clears the accumulators and looks up the new agent's name, and every row of
	 * a chosen agent is added by elbpv.
	 */
	public void fmatsin() {
		carcf();
		// Column setup and the F06 key are added only for MAT.SIN; under CON.CON the same scan
		// only fills form fields.
		if (uibModule.£uibds.£uibme.eq("MAT.SIN")) {
			jaxModule.£jaxswk.eval(matsin);
			jaxModule.£jax_agri();
			jaxModule.£jax_arig_i();
		}
		carag();
		currentCode.movel(Specials.HIVAL, true);
		// carag has already read the cursor to its end, so sl_pro closes and reopens it to start
		// again from the first row.
		sl_pro();
		sinLoopCount.eval(1);
		while (qRPJ.qRunnable()) {
			re_pro();
			// Besides end of data, a failed prepare or open in sl_pro leaves 35 on, and a failed
			// fetch then ends this loop; the skip signal of elbpv is reset by the next re_pro.
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			if (v5prov.pçcodi.ne(currentCode)) {
				if (currentCode.ne(Specials.HIVAL)) {
					wrisia();
				}
				currentCode.eval(v5prov.pçcodi);
				ritesModule.£ritst.eval("AGE");
				ritesModule.£ritel.eval(currentCode);
				ritesModule.£rites();
				agentName.movel(ritesModule.£ritds, true);
				// Accumulators are cleared on every agent change, so an agent that carag did not
				// choose reaches wrisia with all zeros and wrisia returns without output.
				inzim();
				lookupIndex.eval(agentCodes.qLookup(v5prov.pçcodi, 1, agentCount));
			}
			if (!lookupIndex.eq(0)) {
				elbpv();
			}
			sinLoopCount.plus(1);
		}
		if (currentCode.ne(Specials.HIVAL)) {
			wrisia();
		}
		// Adds an F06 key whose action calls this program again with method CON.CON and the same P
		// and INPUT texts, so the form is built from the same filters.
		if (uibModule.£uibds.£uibme.eq("MAT.SIN")) {
			jaxModule.£jax_arig_f();
			jaxModule.£jax_apop_i();
			jaxModule.£jaxdsogg.£jaxt1.eval("J1");
			jaxModule.£jaxdsogg.£jaxp1.eval("KEY");
			jaxModule.£jaxdsogg.£jaxk1.eval("*F06");
			jaxModule.£jaxdsogg.£jaxd1.eval("F06="+txt.get(4).s());
			jaxModule.£jaxdsogg.£jaxop.eval("A(EMU;V5SER_24;CON.CON) P("+
				uibModule.£uibds.£uibpa.qTrimr().s()+") "+
				"INPUT("+uibModule.£uibds.£uibd1.qTrimr().s()+") "+
				"NOTIFY(*SUB) ");
			jaxModule.£jax_addo();
			jaxModule.£jax_apop_f();
		}
	}

	/**
	 * Derives an agent's totals from the accumulators and either emits a MAT.SIN row or, under
	 * CON.CON, appends a form field; it returns at once when all seven checked accumulators are
	 * zero, so amounts only in balance or excluded buckets produce nothing.
	 */
	public void wrisia() {
		if (advanceLiquidated.eq(0) && advanceInLiquidation.eq(0) && minimumLiquidated.eq(0) && minimumInLiquidation.eq(0) && provisionLiquidated.eq(0) && provisionAmount.eq(0) && provisionInLiquidation.eq(0)) {
			return ;
		}
		minimumAmount.eval(minimumInLiquidation.qPlus(minimumLiquidated));
		advanceAmount.eval(advanceInLiquidation.qPlus(advanceLiquidated));
		balanceAmount.eval(balanceInLiquidation.qPlus(balanceLiquidated));
		totalAmount.eval(minimumAmount.qPlus(advanceAmount));
		// The proposal is the smaller of the covered total and the provisions, plus the balance;
		// with minimum 300 and advance 200 the total is 500, provisions 350 give 350, a balance of
		// -100 gives 250, advanceTotal is 400 and the residual 150.
		if (totalAmount.eq(0)) {
			// With no minimum or advance the proposal is zero even if a balance exists, and the
			// residual then equals the balance.
			proposalAmount.clear();
		} else {
			proposalAmount.eval(provisionInLiquidation.qPlus(provisionLiquidated));
			if (totalAmount.le(proposalAmount)) {
				proposalAmount.eval(totalAmount);
			}
			proposalAmount.eval(proposalAmount.qPlus(balanceAmount));
		}
		provisionTotal.eval(provisionLiquidated.qPlus(provisionInLiquidation));
		advanceTotal.eval(minimumAmount.qPlus(advanceAmount));
		advanceTotal.plus(balanceAmount);
		residualAmount.eval(advanceTotal.qMinus(proposalAmount));
		if (uibModule.£uibds.£uibme.eq("MAT.SIN")) {
			jaxModule.£jaxdsgen.£jaxcp.eval("000103|"+
				currentCode.s()+"|"+
				agentName.s()+"|"+
				qRPJ.qEditc(provisionAmount, "K").qTrim().s()+"|"+
				qRPJ.qEditc(provisionLiquidated, "K").qTrim().s()+"|"+
				qRPJ.qEditc(provisionInLiquidation, "K").qTrim().s()+"|"+
				qRPJ.qEditc(provisionTotal, "K").qTrim().s()+"|"+
				qRPJ.qEditc(provisionExcluded, "K").qTrim().s()+"|"+
				qRPJ.qEditc(minimumAmount, "K").qTrim().s()+"|"+
				qRPJ.qEditc(advanceAmount, "K").qTrim().s()+"|"+
				qRPJ.qEditc(balanceAmount, "K").qTrim().s()+"|"+
				qRPJ.qEditc(advanceTotal, "K").qTrim().s()+"|"+
				qRPJ.qEditc(proposalAmount, "K").qTrim().s()+"|"+
				qRPJ.qEditc(residualAmount, "K").qTrim().s());
			jaxModule.£jax_arig();
		} else if (uibModule.£uibds.£uibme.eq("CON.CON") && proposalAmount.ne(0)) {
			g11Module.£g11da.clear();
			g11Module.£g11da.£11in.eval(agentName);
			// Each "&" in the agent name is replaced with a space before the name is used as the
			// field label.
			g11Module.£g11da.£11in.xlate("&", " ", g11Module.£g11da.£11in);
			g11Module.£g11da.£11tp.eval("NR");
			// Numeric field of length 13 with 2 decimals, prefilled with the proposal.
			g11Module.£g11da.£11ln.eval(13);
			g11Module.£g11da.£11nd.eval("2");
			componentCount.eval(componentCount.i()+1);
			g11Module.£11a.get(componentCount).eval(g11Module.£g11da);
			g11Module.£11n.get(componentCount).eval(proposalAmount);
			codeTable.get(componentCount).eval(currentCode);
		}
	}

	/**
	 * Emits one MAT.DET row per V5PROV0F row of a chosen agent; the accumulators are cleared
	 * before each row, so every total in a row covers only that row.
	 */
	public void fmatdet() {
		carcf();
		jaxModule.£jaxswk.eval(matdet);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		carag();
		currentCode.movel(Specials.HIVAL, true);
		sl_pro();
		detLoopCount.eval(1);
		while (qRPJ.qRunnable()) {
			re_pro();
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			if (v5prov.pçcodi.ne(currentCode)) {
				// The agent lookup and name lookup run only when the code changes, so rows of one
				// agent reuse the previous result.
				lookupIndex.eval(agentCodes.qLookup(v5prov.pçcodi, 1, agentCount));
				currentCode.eval(v5prov.pçcodi);
				ritesModule.£ritst.eval("AGE");
				ritesModule.£ritel.eval(currentCode);
				ritesModule.£rites();
				agentName.movel(ritesModule.£ritds, true);
			}
			if (!lookupIndex.eq(0)) {
				inzim();
				elbpv();
				// Rows of type "0" leave 35 on after elbpv and get no output line.
				if (!qRPJ.qIN.get(35).b()) {
					// An invoice type of blank or "**" is dropped and only the number is shown.
					if (!v5prov.pçtfat.eq(" ") && !v5prov.pçtfat.eq("**")) {
						invoiceType.eval(v5prov.pçtfat);
						invoiceNumber.eval(v5prov.pçnfat);
					} else {
						invoiceType.clear();
						invoiceNumber.move(v5prov.pçnfat, true);
					}
					minimumAmount.eval(minimumInLiquidation.qPlus(minimumLiquidated));
					advanceAmount.eval(advanceInLiquidation.qPlus(advanceLiquidated));
					balanceAmount.eval(balanceInLiquidation.qPlus(balanceLiquidated));
					provisionTotal.eval(provisionLiquidated.qPlus(provisionInLiquidation));
					advanceTotal.eval(minimumAmount.qPlus(advanceAmount));
					advanceTotal.plus(balanceAmount);
					// t$v5pj "9" gives "1. " with txt 1, "2" gives "2. " with txt 3 and every
					// other type "9. " with txt 2.
					if (v5pDs.t$v5pj.eq("9")) {
						description35.eval("1. "+txt.get(1).s());
					} else {
						if (v5pDs.t$v5pj.eq("2")) {
							description35.eval("2. "+txt.get(3).s());
						} else {
							description35.eval("9. "+txt.get(2).s());
						}
					}
					// currentProvision is the signed pçva03 of this row alone; dates are edited
					// with code X into plain digits.
					jaxModule.£jaxdsgen.£jaxcp.eval("000202|"+
						v5prov.pçidoj.s()+"|"+
						v5prov.pçtipo.s()+"|"+
						v5prov.pçpara.s()+"|"+
						v5prov.pçcodi.s()+"|"+
						agentName.s()+"|"+
						v5prov.pçcodi.qTrim().s()+" - "+agentName.qTrim().s()+"|"+
						v5prov.pçtpro.qTrim().s()+"|"+
						typeDescription.qTrim().s()+"|"+
						qRPJ.qEditc(v5prov.pçdfat, "X").qTrim().s()+"|"+
						invoiceType.qTrim().s()+"|"+
						invoiceNumber.qTrim().s()+"|"+
						v5prov.pçlive.qTrim().s()+"|"+
						v5prov.pçvalu.qTrim().s()+"|"+
						qRPJ.qEditc(currentProvision, "K").qTrim().s()+"|"+
						qRPJ.qEditc(provisionLiquidated, "K").qTrim().s()+"|"+
						qRPJ.qEditc(provisionInLiquidation, "K").qTrim().s()+"|"+
						qRPJ.qEditc(provisionTotal, "K").qTrim().s()+"|"+
						qRPJ.qEditc(provisionExcluded, "K").qTrim().s()+"|"+
						qRPJ.qEditc(minimumAmount, "K").qTrim().s()+"|"+
						qRPJ.qEditc(advanceAmount, "K").qTrim().s()+"|"+
						qRPJ.qEditc(balanceAmount, "K").qTrim().s()+"|"+
						qRPJ.qEditc(advanceTotal, "K").qTrim().s()+"|"+
						qRPJ.qEditc(v5prov.pçdtel, "X").qTrim().s()+"|"+
						description35.s());
					jaxModule.£jax_arig();
				}
			}
			detLoopCount.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	/**
	 * Only the ten accumulators are cleared; the derived totals are overwritten later from them.
	 */
	public void inzim() {
		advanceLiquidated.clear();
		advanceInLiquidation.clear();
		minimumLiquidated.clear();
		minimumInLiquidation.clear();
		balanceLiquidated.clear();
		balanceInLiquidation.clear();
		provisionAmount.clear();
		provisionLiquidated.clear();
		provisionInLiquidation.clear();
		provisionExcluded.clear();
	}

	/**
	 * Adds the current row to one accumulator pair chosen by its type: "9" feeds advances and "2"
	 * minimums, or balance in both cases when pçfl08 is not blank, excluded when t$v5pv is set,
	 * otherwise provisions; £oav supplies the row's in-liquidation amount first.
	 */
	public void elbpv() {
		letv5p();
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavat.eval("J/D04");
		oavModule.£oavt1.eval("PV");
		oavModule.£oavp1.eval("  ");
		oavModule.£oavc1.eval(v5prov.pçidoj);
		oavModule.£oav();
		currentInLiquidation.eval(oavModule.£oavon);
		if (v5pDs.t$v5pj.eq("0")) {
			// type 0 is not accumulated: indicator 35 tells the caller to skip it
			qRPJ.qIN.get(35).eval(Specials.ON);
			return ;
		} else {
			if (v5pDs.t$v5pj.eq("9")) {
				if (v5prov.pçfl08.eq(" ")) {
					advanceLiquidated.plus(currentLiquidated);
					advanceInLiquidation.plus(currentInLiquidation);
				} else {
					balanceLiquidated.plus(currentLiquidated);
					balanceInLiquidation.plus(currentInLiquidation);
				}
			} else {
				if (v5pDs.t$v5pj.eq("2")) {
					if (v5prov.pçfl08.eq(" ")) {
						minimumLiquidated.plus(currentLiquidated);
						minimumInLiquidation.plus(currentInLiquidation);
					} else {
						balanceLiquidated.plus(currentLiquidated);
						balanceInLiquidation.plus(currentInLiquidation);
					}
				} else {
					// Excluded rows add both the liquidated and the in-liquidation amount into the
					// single provisionExcluded total.
					if (v5pDs.t$v5pv.ne("")) {
						provisionExcluded.plus(currentLiquidated);
						provisionExcluded.plus(currentInLiquidation);
					} else {
						provisionAmount.plus(currentProvision);
						provisionLiquidated.plus(currentLiquidated);
						provisionInLiquidation.plus(currentInLiquidation);
					}
				}
			}
		}
		// 35 off tells fmatdet to emit the row.
		qRPJ.qIN.get(35).eval(Specials.OFF);
	}

	/**
	 * First pass over the filtered rows that chooses the agents to show: for type "9" and "2" rows
	 * it keeps a signed sum of pçva03 per agent and adds the agent to agentCodes when the sum is
	 * non-zero or the pending flag is on.
	 */
	public void carag() {
		currentCode.movel(Specials.HIVAL, true);
		runningBalance.clear();
		agentPending.clear();
		agentCount.clear();
		sl_pro();
		agLoopCount.eval(1);
		while (qRPJ.qRunnable()) {
			re_pro();
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			letv5p();
			// The double negation is true exactly when t$v5pj is "9" or "2"; all other types are
			// ignored here.
			if (!v5pDs.t$v5pj.ne("9") || !v5pDs.t$v5pj.ne("2")) {
				// Rows come ordered by P§TIPO, P§PARA, P§CODI, so an agent's rows are contiguous
				// within one P§TIPO and P§PARA pair.
				if (v5prov.pçcodi.ne(currentCode)) {
					if (currentCode.ne(Specials.HIVAL)) {
						if (agentPending.b() || runningBalance.ne(0)) {
							agentCount.eval(agentCount.i()+1);
							agentCodes.get(agentCount).eval(currentCode);
						}
					}
					runningBalance.clear();
				}
				// Reset on every qualifying row, so the flag reflects only the agent's last such
				// row; rows +500 and -500 give a zero sum and keep the agent only if that last row
				// has pçlive "2".
				agentPending.eval(Specials.OFF);
				currentCode.movel(v5prov.pçcodi, true);
				if (v5prov.pçfl08.ne("")) {
					runningBalance.minus(v5prov.pçva03);
				} else {
					runningBalance.plus(v5prov.pçva03);
				}
				if (v5prov.pçlive.eq("2")) {
					agentPending.eval(Specials.ON);
				}
			}
			agLoopCount.plus(1);
		}
		// The last agent has no following code change, so it is checked here.
		if (currentCode.ne(Specials.HIVAL)) {
			if (agentPending.b() || runningBalance.ne(0)) {
				agentCount.eval(agentCount.i()+1);
				agentCodes.get(agentCount).eval(currentCode);
			}
		}
	}

	/**
	 * Builds and opens the cursor over V5PROV0F: rows up to k$df, from k$di as well when t$v58z is
	 * "1", optionally one agent, ordered so each agent's rows are contiguous for the group breaks
	 * of the callers.
	 */
	public void sl_pro() {
		sqlText.eval("SELECT * FROM V5PROV0F ");
		// Without "1" earlier rows are also read, and re_pro then limits the liquidated amounts to
		// the period through v5promr instead.
		if (v58Ds.t$v58z.eq("1")) {
			sqlText.eval(sqlText.s()+"WHERE "+
					"P§DFAT>="+qRPJ.qEditc(filterParams.k$di, "X").s()+" AND "+
					"P§DFAT<="+qRPJ.qEditc(filterParams.k$df, "X").s());
		} else {
			sqlText.eval(sqlText.s()+"WHERE "+
					"P§DFAT<="+qRPJ.qEditc(filterParams.k$df, "X").s());
		}
		if (!filterParams.kçag.eq(" ")) {
			// quotes are doubled so the agent code stays inside the SQL literal
			sqlText.eval(sqlText.s()+" AND P§CODI="+quote+filterParams.kçag.s().replace("'", "''")+quote);
		}
		sqlText.eval(sqlText.s()+" "+" ORDER BY "+"P§TIPO, "+"P§PARA, "+"P§CODI, "+"P§DFAT, "+"P§NFAT  ");
		// Closing first lets the same cursor be reopened for a second scan.
		sqlCursor.close();
		s1.prepare(sqlText);
		// Callers do not test 35 here; they call re_pro next and stop when it reports 35 on.
		if (qSQL.sqlca.sqlcod.lt(0)) {
			qRPJ.qIN.get(35).eval(Specials.ON);
			return ;
		}
		sqlCursor.open();
		if (qSQL.sqlca.sqlcod.lt(0)) {
			qRPJ.qIN.get(35).eval(Specials.ON);
			return ;
		}
	}

	/**
	 * Fetches the next row that counts and sets its signed liquidated and provision amounts; rows
	 * without period liquidations and without pçlive "2" are skipped inside the loop, and 35 goes
	 * on at end of data or on an error.
	 */
	public void re_pro() {
		proLoopCount.eval(1);
		while (qRPJ.qRunnable()) {
			sqlCursor.next(v5prov);
			// indicator 35 on: error or no more rows
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				qRPJ.qIN.get(35).eval(Specials.ON);
				return ;
			}
			if (!v58Ds.t$v58z.eq("1")) {
				currentLiquidated.clear();
				// Sums pmliq2 of every entry for this row id dated from k$di to k$df inclusive;
				// entries of 100 and 50 inside and 30 outside give 150.
				v5promr.setll(v5prov.pçidoj);
				promLoopCount.eval(1);
				while (qRPJ.qRunnable()) {
					v5promr.reade(v5prov.pçidoj);
					if (qRPJ.qEof(v5promr).b()) { 
						break;
					}
					if (!(v5promr.get().pmdtlq.lt(filterParams.k$di) || v5promr.get().pmdtlq.gt(filterParams.k$df))) {
						currentLiquidated.plus(v5promr.get().pmliq2);
					}
					promLoopCount.plus(1);
				}
				// Such a row is never returned, so carag and the later scans do not see it.
				if (currentLiquidated.eq(0) && v5prov.pçlive.ne("2")) {
					proLoopCount.plus(1);
					continue;
				}
			} else {
				currentLiquidated.eval(v5prov.pçva06);
			}
			if (v5prov.pçfl08.eq(" ")) {
				currentLiquidated.eval(currentLiquidated);
				currentProvision.eval(v5prov.pçva03);
			} else {
				// A non-blank pçfl08 negates both amounts, so 150 becomes -150.
				currentLiquidated.eval(currentLiquidated.qMult(-1));
				currentProvision.eval(v5prov.pçva03.qMult(-1));
			}
			qRPJ.qIN.get(35).eval(Specials.OFF);
			break;
		}
	}

	/**
	 * Fills filterParams from the keys AZ, AN, DF, SS and AG of parameterString; a missing key
	 * leaves its field blank because the structure is cleared first.
	 */
	public void carcf() {
		filterParams.clear();
		filterParams.kçaz.eval(jaxModule.p_rxatt(parameterString.s(), "AZ", "", null, null));
		filterParams.kçan.eval(jaxModule.p_rxatt(parameterString.s(), "AN", "", null, null));
		filterParams.kçdf.eval(jaxModule.p_rxatt(parameterString.s(), "DF", "", null, null));
		filterParams.kçss.eval(jaxModule.p_rxatt(parameterString.s(), "SS", "", null, null));
		filterParams.kçag.eval(jaxModule.p_rxatt(parameterString.s(), "AG", "", null, null));
		// £pe8 derives the period start and end from kçan and kçaz; k$di is always that start.
		pe8Module.£pe8fu.eval("DER");
		pe8Module.£pe8me.eval("DAE");
		pe8Module.£pe8ds.£pe8ei.eval(filterParams.kçan);
		pe8Module.£pe8ds.£pe8az.eval(filterParams.kçaz);
		pe8Module.£pe8ds.£pe8so.eval("1");
		pe8Module.£pe8();
		filterParams.k$di.eval(pe8Module.£pe8ds.£pe8di);
		if (filterParams.kçdf.eq(" ")) {
			filterParams.k$df.eval(pe8Module.£pe8ds.£pe8df);
		} else {
			// An explicit DF is converted to a number through da8Module and capped at the period
			// end, so the upper bound never passes the derived end.
			da8Module.£da8ia.eval(filterParams.kçdf);
			da8Module.£da8if.eval("*YYMD");
			da8Module.£da8of.eval("*YYMD");
			da8Module.£da8a1.eval("CT");
			da8Module.£da8();
			filterParams.k$df.eval(da8Module.£da8on);
			if (filterParams.k$df.gt(pe8Module.£pe8ds.£pe8df)) {
				filterParams.k$df.eval(pe8Module.£pe8ds.£pe8df);
			}
		}
	}

	/**
	 * Loads the V5P type row and description for v5prov.pçtpro, calling the table only when the
	 * type differs from the last one looked up.
	 */
	public void letv5p() {
		if (v5prov.pçtpro.eq(previousType)) {
			return ;
		}
		previousType.movel(v5prov.pçtpro, true);
		ritesModule.£ritst.movel("V5P", true);
		ritesModule.£ritel.movel(v5prov.pçtpro, true);
		ritesModule.£rites();
		typeDescription.movel(ritesModule.£ritds, true);
		v5pDs.movel(ritesModule.£ritli, true);
	}
	
	/**
	 * Translates the texts when b£2$ds.££b£2i is not blank, prepares the matrix module and loads
	 * the V58 settings row with element "*"; if that lookup sets 35 the settings are cleared,
	 * which makes sl_pro filter on the upper date bound only.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
		ritesModule.£ritst.movel("V58", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if (!qRPJ.qIN.get(35).b()) {
			v58Ds.eval(ritesModule.£ritli);
		} else {
			v58Ds.clear();
		}
	}

	/**
	 * Sends txt, matsin and matdet in turn to aModule with function TRA and copies each translated
	 * array back; £a£bi_ne receives the element count of each array (50, 30 and 30).
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("MATSIN");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(matsin);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(matsin));
		aModule.£a£b();
		matsin.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aModule.£a£bdsi.£a£bi_d1.eval("MATDET");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(matdet);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(matdet));
		aModule.£a£b();
		matdet.eval(aModule.£a£bio);
	}

	public void £jax_log() {}

	// ------------------------------------------------------------------------
	// DS DEFINITIONS
	// ------------------------------------------------------------------------
	public static class AGE$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Fields overlay fixed positions of the 100-byte agent row copied from £ritli; t$agek at
		 * position 54 is the only one read.
		 */
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$agea;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$ageb;

		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$agec;

		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$agef;

		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$aged;

		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$agee;

		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$ageg;

		@DataDef(length = 8)
		@Overlay(position = 35)
		public QCharacter t$ageh;

		@DataDef(length = 8)
		@Overlay(position = 43)
		public QCharacter t$agei;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$agej;

		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$agek;

		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$agel;

		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$agem;

		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$agen;

		@DataDef(precision = 2)
		@Overlay(position = 64)
		public QDecimal t$ageo;

		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter t$agep;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$ageq;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$ager;

		@DataDef(length = 8)
		@Overlay(position = 71)
		public QCharacter t$ages;
	}

	/**
	 * Maps the type table row loaded by letv5p onto fixed positions; t$v5pj at position 41 decides
	 * the accumulator in elbpv, carag and fmatdet, and a non-blank t$v5pv at position 86 marks
	 * excluded rows.
	 */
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

	public static class V58$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The settings row maps from position 9; t$v58q (29), t$v58a (36), t$v58y (47) and t$v58z
		 * (50) are the members read.
		 */
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v58e;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v58f;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$v58g;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v58h;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v58i;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v58j;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v58k;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v58l;

		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$v58m;

		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$v58n;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v58o;

		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$v58p;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v58q;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v58r;

		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter t$v58s;

		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v58t;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v58u;

		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v58a;

		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$v58b;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v58d;

		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$v58v;

		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v58w;

		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v58x;

		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$v58y;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v58z;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v581;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v582;

	}

	/**
	 * Filters read by carcf: kçaz and kçan feed the period lookup, kçdf is an optional explicit
	 * end date, k$di and k$df are the eight-digit bounds compared with P§DFAT and pmdtlq, and kçag
	 * limits the scan to one agent when not blank.
	 */
	public static class FilterParams extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter kçaz;

		@DataDef(length = 10)
		public QCharacter kçan;

		@DataDef(length = 10)
		public QCharacter kçdf;

		@DataDef(precision = 8)
		public QDecimal k$di;

		@DataDef(precision = 8)
		public QDecimal k$df;

		@DataDef(length = 1)
		public QCharacter kçss;

		@DataDef(length = 3)
		public QCharacter kçag;
	}
}
