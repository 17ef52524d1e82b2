/*
 * Serves list and command requests for a grid front end. _main sets SQL options, then runs imp0,
 * which takes the current source from the Fon( parameter, costs it once and loads its dimension
 * table. It then dispatches on the method code £uibme to one handler and always ends with fin0.
 * List handlers first send column definitions to jaxModule, then stream pipe-separated rows, and
 * finally append add_set's setup block. Rows come either from a work file reached through an
 * OVRDBF override (£ovr, then £dov) or from a dynamic SQL cursor built by pre_sql. Other handlers
 * run CL commands to delete, cost or list sources, or dump schema files for debugging. Most loops
 * share scratchCounter and the slot arrays that pre_key fills.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0F;
import com.telbetix.erp.file.dbf.JA.gen.JADOCU0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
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

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5SER_15")
public class V5SER_15 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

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
	private ua3G90 g90Module;

	@Inject
	private ua3G91 g91Module;

	@Inject
	private ua3G43 g43Module;

	@Inject
	private ua3CKO ckoModule;

	/**
	 * Opened only after £ovr has redirected B£WKXT0F to the wanted D_, D9_ or D9_…T file; each
	 * reading method closes it and then calls £dov, so the override does not outlive the read
	 * loop.
	 */
	@FileDef(userOpen = true)
	protected transient QRRDataSet<Bua3WKXT0F> workOrderFile;

	/**
	 * Read through an override of JADOCU0F onto schema file P_<groupFon><schema>; flissch_ini and
	 * fdbg002 each open it, read to end, close it and drop the override.
	 */
	@FileDef(userOpen = true)
	protected transient QRRDataSet<JADOCU0F> jadocuFile;

	protected transient QStatement s1;

	/**
	 * Forward-only cursor over the statement that opn_sql prepares from sqlStatement; ese_sql
	 * fetches each row into dsrie and closes it when done.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor cursor;

	/**
	 * Passed as the object code in each of the four template requests in £iniztr.
	 */
	@DataDef(length = 10, value = "V5SER_15  ")
	private QCharacter programId;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter jasrcFile;

	/**
	 * Measure-column templates for the RIE and totals lists; gri_dim loads each 100-character row
	 * unchanged into £jaxdscol, so fields sit at fixed positions, and the first blank row ends the
	 * list. £iniztr replaces these defaults with the SWKLISRIE template result.
	 */
	@DataDef(dimension = 99, length = 100, values = { "V01       FY|2007                      NR                    20",
			"V02       FY|2008                      NR                    20",
			"V03       Month                        NR                    20",
			"V04       YTD|2008                     NR                    20",
			"V05       YTD|2009                     NR                    20",
			"V05F      Delta|Percentuale            NR                    10;2F ([V05]-[V04])/[V04]*100",
			"V06       Sconto|Medio                 NR                   H20",
			"V06F      Sconto|Medio                 NR                    10;2F ([V06]/[V05])*100",
			"V07       Residuo|Ordini               NR                    20",
			"V08       FY|Budget                    NR                    20" })
	private QArray<QCharacter> workListRie;

	/**
	 * Column template for fdbg001: twenty alternating code and description columns (widths 15 and
	 * 35), then ten numeric columns; £iniztr may replace it from the SWKDBG001 template.
	 */
	@DataDef(dimension = 99, length = 100, values = { "C01       C01                                                15",
			"D01       C01                                                35",
			"C02       C02                                                15",
			"D02       C02                                                35",
			"C03       C03                                                15",
			"D03       C03                                                35",
			"C04       C04                                                15",
			"D04       C04                                                35",
			"C05       C05                                                15",
			"D05       C05                                                35",
			"C06       C06                                                15",
			"D06       C06                                                35",
			"C07       C07                                                15",
			"D07       C07                                                35",
			"C08       C08                                                15",
			"D08       C08                                                35",
			"C09       C09                                                15",
			"D09       C09                                                35",
			"C10       C10                                                15",
			"D10       C10                                                35",
			"V01       V01                          NR                    20",
			"V02       V02                          NR                    20",
			"V03       V03                          NR                    20",
			"V04       V04                          NR                    20",
			"V05       V05                          NR                    20",
			"V06       V06                          NR                    20",
			"V07       V07                          NR                    20",
			"V08       V08                          NR                    20",
			"V09       V09                          NR                    20",
			"V10       V10                          NR                    20" })
	private QArray<QCharacter> workDebug001;

	/**
	 * Column template for fdbg002, one column each for row type, code and data (widths 12, 256 and
	 * 2560), matching the three pipe fields that method writes.
	 */
	@DataDef(dimension = 99, length = 100, values = { "C01       Tip                                                12",
			"C02       Cod                                                256",
			"C03       Parametri                                          2560" })
	private QArray<QCharacter> workDebug002;

	/**
	 * Column template for fdbg003, matching its four fields tag|Cod|Txt|rest.
	 */
	@DataDef(dimension = 99, length = 100, values = { "C01       TAG                                                10",
			"C02       Cod                                                256",
			"C03       Txt                                                256",
			"C04       Parametri                                          2560" })
	private QArray<QCharacter> workDebug003;

	/**
	 * pre_sql appends entries 2 and 3 as the ten SUM columns; entry 2 ends in a comma, so the two
	 * halves join into one list.
	 */
	@DataDef(dimension = 20, length = 100, values = {
			"BTCD01, BTCD02, BTCD03, BTCD04, BTCD05, BTCD06, BTCD07, BTCD08, BTCD09, BTCD10",
			"SUM(BTQT01), SUM(BTQT02), SUM(BTQT03), SUM(BTQT04), SUM(BTQT05),",
			"SUM(BTQT06), SUM(BTQT07), SUM(BTQT08), SUM(BTQT09), SUM(BTQT10)" })
	private QArray<QCharacter> selectParts;

	/**
	 * Fetch target for the cursor; its ten codes and ten decimals must keep the count and order of
	 * the columns pre_sql selects.
	 */
	private DSRIE dsrie;

	@DataDef(length = 2560)
	private QCharacter sqlStatement;

	@DataDef(length = 10)
	private QCharacter libraryName;

	@DataDef(length = 10)
	private QCharacter fileName;

	/**
	 * Member of SCP_SET read by fdbg003, built as LOA15_<group> and cleared with the key parts
	 * when any part is rejected.
	 */
	@DataDef(length = 10)
	private QCharacter scopeMember;

	@DataDef(length = 10)
	private QCharacter group;

	@DataDef(length = 10)
	private QCharacter fonName;

	@DataDef(length = 10)
	private QCharacter schema;

	/**
	 * Group followed by fon name, the stem of the P_ and D_ schema file names; 15 characters,
	 * while each part is 10.
	 */
	@DataDef(length = 15)
	private QCharacter groupFon;

	@DataDef(length = 15)
	private QCharacter groupFonSchema;

	/**
	 * Dimension codes of the current record or fetched row by slot 1–10, set before ese_dec and
	 * the row builders read them.
	 */
	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> codes;

	/**
	 * Descriptions by slot, filled either by movea from the record's btlibe text, which spreads it
	 * over the 35-character elements, or by ese_dec.
	 */
	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> descriptions;

	/**
	 * Decode cache key per slot: type, parameter and code of the last lookup. Setting it to HIVAL,
	 * as pre_key and ese_sql do, makes the next ese_dec look up every slot again.
	 */
	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> previousCodes;

	/**
	 * Text from the last lookup in each slot, reused by ese_dec while the cache key still matches.
	 */
	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> previousDescriptions;

	/**
	 * flissch fills the first ten entries from btqt01–btqt10 and prints entry n for measure n when
	 * that measure has a code.
	 */
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> quantities;

	/**
	 * Dimension definitions for fon A, one row per dimension starting with '.', read attribute by
	 * attribute (Cod, Opz, Out, TPa, Txt) in pre_key; a bracketed code in TPa names an earlier
	 * dimension whose value ese_dec feeds into the lookup.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			". Cod=\"BTCD01\"          Out=\" \"  TPa=\"AZ           \"  Txt=\"Azienda\"",
			". Cod=\"BTCD02\" Opz=\"GH\" Out=\"C\"  TPa=\"TAC5Q[BTCD01]\"  Txt=\"Divisione\"",
			". Cod=\"BTCD03\"          Out=\" \"  TPa=\"TAV§N        \"  Txt=\"Nazione\"",
			". Cod=\"BTCD04\" Opz=\"GH\" Out=\"D\"  TPa=\"TAV§R[BTCD03]\"  Txt=\"Regione\"",
			". Cod=\"BTCD05\" Opz=\"GH\" Out=\"D\"  TPa=\"TABRB        \"  Txt=\"Canale\"",
			". Cod=\"BTCD06\"          Out=\"D\"  TPa=\"CNCOL        \"  Txt=\"Agente\"",
			". Cod=\"BTCD07\"          Out=\"D\"  TPa=\"TAV§P[BTCD03]\"  Txt=\"Provincia\"",
			". Cod=\"BTCD08\"          Out=\" \"  TPa=\"TABRE        \"  Txt=\"Tipo\"",
			". Cod=\"BTCD09\"          Out=\"E\"  TPa=\"CN[BTCD08]   \"  Txt=\"Cliente\"" })
	private QArray<QCharacter> dimensionsA;

	/**
	 * Definitions for fon B in the same layout; only three rows, so slots 4–10 stay empty.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			". Cod=\"BTCD01\"          Out=\" \"  TPa=\"TABRE        \"  Txt=\"Tipo\"",
			". Cod=\"BTCD02\" Opz=\"GH\" Out=\"E\"  TPa=\"CN[BTCD01]   \"  Txt=\"Cliente\"",
			". Cod=\"BTCD03\"          Out=\"E\"  TPa=\"AR           \"  Txt=\"Articolo\"" })
	private QArray<QCharacter> dimensionsB;

	/**
	 * Definitions for fon C in the same layout, also three rows.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			". Cod=\"BTCD01\"          Out=\" \"  TPa=\"TAV§N        \"  Txt=\"Nazione\"",
			". Cod=\"BTCD02\" Opz=\"GH\" Out=\"D\"  TPa=\"TAV§R[BTCD01]\"  Txt=\"Regione\"",
			". Cod=\"BTCD03\"          Out=\"D\"  TPa=\"TABRB        \"  Txt=\"Classe materiale\"" })
	private QArray<QCharacter> dimensionsC;

	/**
	 * Copy of the definition set chosen in pre_key; when the fon is none of A, B or C it keeps
	 * whatever it held before.
	 */
	@DataDef(dimension = 99, length = 100)
	private QArray<QCharacter> dimensions;

	/**
	 * Column name per slot from Cod; a blank entry marks an unused slot, which the dimension loops
	 * skip, or which pre_sql replaces with a blank literal.
	 */
	@DataDef(dimension = 10, length = 10)
	private QArray<QCharacter> dimensionCodes;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> dimensionDescriptions;

	/**
	 * TPa value per slot; ese_dec splits it into a two-character type and a parameter starting at
	 * position 3.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> dimensionTypes;

	/**
	 * Column and description widths default to 15 and 35 in pre_key when a row has no LCo or LDe
	 * attribute, which is the case for every row of the three built-in sets.
	 */
	@DataDef(dimension = 10, length = 4)
	private QArray<QCharacter> dimensionColumnLength;

	@DataDef(dimension = 10, length = 4)
	private QArray<QCharacter> dimensionDescriptionLength;

	/**
	 * Out letter per slot. In gri_dim, blank hides both the code and the decode column, C shows
	 * only the code, D only the decode and E both; ese_dec decodes only D and E.
	 */
	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> dimensionOutput;

	/**
	 * Opz letters read by position in for_gru: G in position 1 adds the column to the default
	 * grouping, H in position 2 hides it, and R in position 3 sets £jaxcdy.
	 */
	@DataDef(dimension = 10, length = 4)
	private QArray<QCharacter> dimensionOption;

	/**
	 * A non-blank entry means the slot takes part in the list. flisrie and flistot set all ten
	 * entries, while fliscol sets only the slots for the clicked column.
	 */
	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> dimensionSelected;

	/**
	 * Loop index shared by nearly every method. for_gru reads it as the current slot, so it must
	 * hold gri_dim's value during that call. A method called inside a counting loop must not
	 * change it.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal scratchCounter;

	/**
	 * Read position in dimensions during pre_key, kept apart from scratchCounter, which counts the
	 * filled slots.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal sourceIndex;

	@DataDef(precision = 7, packed = true)
	private QDecimal spareCounter;

	@DataDef(length = 2)
	private QCharacter scratchShort;

	@DataDef(length = 10)
	private QCharacter fonValue;

	@DataDef(length = 10)
	private QCharacter currentFon;

	/**
	 * Pipe-separated grouping columns collected by for_gru; cleared in imp0 and substituted for
	 * &Gru in add_set_mat.
	 */
	@DataDef(length = 2560)
	private QCharacter groupString;

	/**
	 * Column list built by pre_sql and used unchanged in the SELECT, GROUP BY and ORDER BY
	 * clauses.
	 */
	@DataDef(length = 2560)
	private QCharacter fieldString;

	/**
	 * Setup attributes for the lists other than LIS.SCH; add_set_mat uses each row from column 6
	 * and replaces &Gru with groupString.
	 */
	@DataDef(dimension = 99, length = 100, values = {
			"     ShowTotal=\"Yes\" ShowGroup=\"Yes\" ShowFilter=\"Yes\" DftTotal=\"SUM(*ALL)\" Expanded=\"Yes\"",
			"     DftGroup=\"&Gru\" Name=\"Proposto\"" })
	private QArray<QCharacter> settings;

	@DataDef(precision = 7, packed = true)
	private QDecimal settingIndex;

	/**
	 * Known sources: key in columns 1–10 and text in 11–60; a blank row ends the list.
	 */
	@DataDef(dimension = 99, length = 100, values = { "A         Divisione/Regione/Canale/Agente/Provincia",
			"B         Cliente/Articolo", "C         Regione/Classe materiale" })
	private QArray<QCharacter> fonList;

	/**
	 * Parallel to fonList; set to '1' once a source is costed here, and blanked again by GEF.DEL.
	 */
	@DataDef(dimension = 99, length = 10)
	private QArray<QCharacter> fonCosted;

	/**
	 * Dimensions read from a schema file by flissch_ini and used by gri_sch and flissch.
	 */
	private DimensionStruct dimensionData;

	/**
	 * Measures and setup rows read from a schema file by flissch_ini.
	 */
	private MiscStruct miscData;

	/**
	 * CL command passed to QCMDEXC with a length of 256, the field's own size.
	 */
	@DataDef(length = 256)
	private QCharacter commandString;

	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal commandLengthValue;

	@DataDef(length = 10)
	private QCharacter functionCode;

	@DataDef(length = 10)
	private QCharacter methodCode;

	/**
	 * Third parameter to V5SER_15A, set to the source being costed.
	 */
	@DataDef(length = 10)
	private QCharacter contextCode;

	@DataDef(precision = 11, packed = true)
	private QDecimal schRecordCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal jadocuCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal listRecordCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal rieRecordCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal jadocuRecordCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal setRecordCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal sqlRecordCount;

	/**
	 * Setup context <function>\<method>\<key1>, written into the Program element and passed to
	 * j15Module.
	 */
	@DataDef(length = 150)
	private QCharacter context;

	/**
	 * OVRDBF command text; £ovr passes 500 as its length, the field's size.
	 */
	@DataDef(length = 500)
	private QCharacter overrideCommand;

	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal commandLength;

	@DataDef(length = 10)
	private QCharacter overrideFileName;

	@DataDef(length = 10)
	private QCharacter overrideToFile;

	@DataDef(length = 10)
	private QCharacter overrideMember;

	@DataDef(length = 10)
	private QCharacter overrideLibrary;

	/**
	 * 'S' gives SECURE(*YES); any other value gives SECURE(*NO).
	 */
	@DataDef(length = 1)
	private QCharacter overrideSecure;

	/**
	 * 'N' adds LVLCHK(*NO); any other value adds nothing.
	 */
	@DataDef(length = 1)
	private QCharacter overrideLevelCheck;

	/**
	 * 'S' adds SHARE(*YES) and 'N' adds SHARE(*NO); any other value omits SHARE.
	 */
	@DataDef(length = 1)
	private QCharacter overrideShare;

	/**
	 * CLV or blank gives OVRSCOPE(*CALLLVL), AGD gives *ACTGRPDFN and JOB gives *JOB; any other
	 * value omits OVRSCOPE.
	 */
	@DataDef(length = 3)
	private QCharacter overrideScope;

	@DataDef(length = 60)
	private QCharacter deleteCommand;

	@DataDef(length = 10)
	private QCharacter deleteOverrideFile;

	@DataDef(length = 10)
	private QCharacter deleteOverrideLevel;

	/**
	 * Entry parameters in calling order; _main dispatches on the method in £uibds and reads the
	 * key and parameters from the same structure.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu,
				uibModule.£uibdo, };
	}

	/**
	 * Only one handler runs per call; an unknown method still runs imp0 and fin0 but produces no
	 * list.
	 */
	@Main
	public void _main() {

		// Unqualified names resolve through the library list, and *SYS naming accepts the lib/file
		// form that pre_sql writes in its FROM clause.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		/* commitment control is not used */
		qSQL.qSetoption("Commit", "*NONE");
		/* statement is executed under the owner's profile */
		qSQL.qSetoption("UsrPrf", "*OWNER");
		/* dynamic statement is executed under the owner's profile */
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		/* cursor closed at the end of module */
		qSQL.qSetoption("CloSqlCsr", "*ENDMOD");

		// imp0 must come first: it sets currentFon and fills the slot arrays that the list
		// handlers read.
		imp0();

		if (uibModule.£uibds.£uibme.eq("DBG.001")) {
			fdbg001();
		} else if (uibModule.£uibds.£uibme.eq("DBG.002")) {
			fdbg002();
		} else if (uibModule.£uibds.£uibme.eq("DBG.003")) {
			fdbg003();
		} else if (uibModule.£uibds.£uibme.qSubst(1, 3).eq("GFO")) {
			fgfo();
		} else if (uibModule.£uibds.£uibme.eq("GEF.DEL")) {
			fgef();
		} else if (uibModule.£uibds.£uibme.eq("GEF.COS")) {
			fgef();
		} else if (uibModule.£uibds.£uibme.eq("GEF.LIS")) {
			fgef();
		} else if (uibModule.£uibds.£uibme.eq("SCE.COL")) {
			fscecol();
		} else if (uibModule.£uibds.£uibme.eq("SCE.FON")) {
			fscefon();
		} else if (uibModule.£uibds.£uibme.eq("LIS.SCH")) {
			flissch();
		} else if (uibModule.£uibds.£uibme.eq("LIS.RIE")) {
			// LIS.RIE reads the stored totals file directly when qBox("A") gives A; otherwise it
			// summarizes the detail file through SQL.
			if (qRPJ.qBox("A").eq("A")) {
				flistot();
			} else {
				flisrie();
			}
		} else if (uibModule.£uibds.£uibme.eq("LIS.COL")) {
			fliscol();
		}

		fin0();
		qRPJ.qINRT.eval(Specials.ON);

	}

	/**
	 * Example: with parameters Fon(A), the first fonList row matches; if its flag is blank,
	 * cos_fon costs source A and the flag becomes '1', so a later call with Fon(A) skips costing.
	 */
	public void imp0() {

		jaxModule.£jax_imp0();
		// **---Fon corrente dai parametri
		currentFon.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "Fon(", " ", null, null));
		// A Fon value containing a command delimiter is blanked, so it never enters the file names
		// and CL commands built from currentFon.
		if (hasCommandDelimiter(currentFon.s())) {
			currentFon.clear();
		}
		// **---FonList: Cerca Fon corrente e la costa se non ancora costata
		scratchCounter.eval(1);
		// Stops at the first blank row or after 99 rows.
		while (qRPJ.qRunnable() && scratchCounter.le(qRPJ.qElem(fonList))
				&& !fonList.get(scratchCounter).eq(Specials.BLANKS)) {
			// **---Fon corrente
			if (currentFon.eq(fonList.get(scratchCounter).qSubst(1, 10))) {
				if (fonCosted.get(scratchCounter).eq(Specials.BLANKS)) {
					cos_fon();
					// **---Fon costata
					fonCosted.get(scratchCounter).eval("1");
				}
			}
			scratchCounter.eval(scratchCounter.i() + 1);
		}
		// pre_key runs after costing so the slot arrays match currentFon; groupString is emptied
		// because for_gru only ever appends to it.
		pre_key();
		groupString.clear();

	}

	public void fin0() {

		jaxModule.£jax_fin0();

	}

	/**
	 * Runs £iniztr only when ££b£2i is non-blank, initializes JAX, then reads variable &AM.BI.LI
	 * through g91Module into libraryName; when £g9135 is on, libraryName stays blank.
	 */
	public void £inizi() {

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		// **---Init: JAX
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
		libraryName.clear();
		// **---Init: Lib: da G91
		g91Module.£g91fu.eval("VAR");
		g91Module.£g91me.eval("LET");
		g91Module.£g91ds.£g91nv.eval("&AM.BI.LI");
		g91Module.£g91();
		if (g91Module.£g9135.ne(Specials.ON)) {
			libraryName.eval(g91Module.£g91ds.£g91tv);
		}

	}

	/**
	 * Sends the same template request four times, changing only the d1 key and the array. Each
	 * array goes in with its element count and is overwritten with the result, so the DataDef
	 * values act only as defaults.
	 */
	public void £iniztr() {

		// **---Carica i modelli di lista tramite £A£B
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKLISRIE");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(workListRie);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(workListRie));
		aModule.£a£b();
		workListRie.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKDBG001");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(workDebug001);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(workDebug001));
		aModule.£a£b();
		workDebug001.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKDBG002");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(workDebug002);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(workDebug002));
		aModule.£a£b();
		workDebug002.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
		aModule.£a£bdsi.£a£bi_d1.eval("SWKDBG003");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(workDebug003);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(workDebug003));
		aModule.£a£b();
		workDebug003.eval(aModule.£a£bio);

	}

	/**
	 * Esegue comando esterno
	 */
	public void fgfo() {

		dbg_inz();
		// **---Esegue comando
		commandString.eval("CALL LOA15_GF PARM('"
				+ uibModule.£uibds.£uibme.qSubst(5, 3).qTrim().s().replace("'", "''") + "' "
				+ "'" + uibModule.£uibds.£uibme.qSubst(8, 3).qTrim().s().replace("'", "''") + "' "
				+ "'" + uibModule.£uibds.£uibk1.qTrim().s().replace("'", "''") + "')");
		// The CALL built above passes characters 5–7 and 8–10 of the method plus key 1. Each value
		// is trimmed and has its single quotes doubled so it stays one quoted CL literal; for
		// example, key O'K becomes 'O''K'. When qBox("A") gives A, the CALL is wrapped in an
		// SBMJOB command and copies environment variables.
		if (qRPJ.qBox("A").eq("A")) {
			commandString.eval(
					"SBMJOB CMD(B£QQ02 B£CMD(" + commandString.qTrim().s() + ")) CPYENVVAR(*YES)");
		}
		commandLengthValue.eval(256);
		// Indicator 35 is passed along with the call.
		qRPJ.qCall("QCMDEXC", new QData[] { commandString, commandLengthValue }, qRPJ.qIN.get(35));

	}

	/**
	 * Elimina, costa o elenca le Fonti
	 */
	public void fgef() {

		// Walks every source; with no Fon( parameter it acts on all of them, otherwise only on the
		// matching key.
		scratchCounter.eval(1);
		while (qRPJ.qRunnable() && scratchCounter.le(qRPJ.qElem(fonList))
				&& !fonList.get(scratchCounter).eq(Specials.BLANKS)) {
			// **---Fon corrente
			currentFon.eval(fonList.get(scratchCounter).qSubst(1, 10));
			fonValue.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "Fon(", " ", null, null));
			// True when fonValue is blank or equals currentFon.
			if (!fonValue.ne(Specials.BLANKS) || !fonValue.ne(currentFon)) {
				// Deletes the detail file D9_<££b£2a><fon> and the totals file with suffix T; for
				// example, ££b£2a X1 and fon A give D9_X1A and D9_X1AT.
				if (uibModule.£uibds.£uibme.eq("GEF.DEL")) {
					// **---Elimina Fon corrente: Dettaglio
					fileName.eval("D9_" + bModule.b£2$ds.££b£2a.qTrim().s() + currentFon.qTrim().s());
					commandString.eval(
							"DLTF FILE(" + libraryName.qTrim().s() + "/" + fileName.qTrim().s() + ")");
					commandLengthValue.eval(256);
					qRPJ.qCall("QCMDEXC", new QData[] { commandString, commandLengthValue },
							qRPJ.qIN.get(35));
					// **---Elimina Fon corrente: Totali
					fileName.eval("D9_" + bModule.b£2$ds.££b£2a.qTrim().s() + currentFon.qTrim().s() + "T");
					commandString.eval(
							"DLTF FILE(" + libraryName.qTrim().s() + "/" + fileName.qTrim().s() + ")");
					commandLengthValue.eval(256);
					qRPJ.qCall("QCMDEXC", new QData[] { commandString, commandLengthValue },
							qRPJ.qIN.get(35));
					// **---Fon non più costata
					fonCosted.get(scratchCounter).eval(Specials.BLANKS);
				} else if (uibModule.£uibds.£uibme.eq("GEF.COS")) {
					// **---Costa Fon corrente
					currentFon.eval(fonList.get(scratchCounter).qSubst(1, 10));
					cos_fon();
					// **---Fon costata
					fonCosted.get(scratchCounter).eval("1");
				} else if (uibModule.£uibds.£uibme.eq("GEF.LIS")) {
					// **---Controlla fon corrente: Dettaglio
					jaxModule.£jaxdsogg.£jaxk1.eval(fonList.get(scratchCounter).qSubst(1, 10));
					jaxModule.£jaxdsogg.£jaxd1.eval(fonList.get(scratchCounter).qSubst(11, 50));
					fileName.eval("D9_" + bModule.b£2$ds.££b£2a.qTrim().s() + currentFon.qTrim().s());
					ckoModule.£ckon.eval(fileName);
					ckoModule.£ckot.eval("*FILE");
					ckoModule.£ckol.eval(libraryName);
					ckoModule.£cko();
					if (ckoModule.£ckor.eq(0)) {
						jaxModule.£jaxdsogg.£jaxd1.eval(jaxModule.£jaxdsogg.£jaxd1.qTrim().s() + " (Det)");
					}
					// **---Controlla fon corrente: Totali
					fileName.eval("D9_" + bModule.b£2$ds.££b£2a.qTrim().s() + currentFon.qTrim().s() + "T");
					ckoModule.£ckon.eval(fileName);
					ckoModule.£ckot.eval("*FILE");
					ckoModule.£ckol.eval(libraryName);
					ckoModule.£cko();
					if (ckoModule.£ckor.eq(0)) {
						jaxModule.£jaxdsogg.£jaxd1.eval(jaxModule.£jaxdsogg.£jaxd1.qTrim().s() + " (Tot)");
					}
					// **---Aggiunge al testo lo stato di costo
					jaxModule.£jaxdsogg.£jaxd1.eval(jaxModule.£jaxdsogg.£jaxd1.qTrim().s() + " " + "("
							+ fonCosted.get(scratchCounter).qTrim().s() + ")");
					jaxModule.£jax_addo();
				}
			}
			scratchCounter.eval(scratchCounter.i() + 1);
		}

	}

	/**
	 * Costs currentFon by calling V5SER_15A with it as the context; functionCode and methodCode
	 * are passed as they stand.
	 */
	public void cos_fon() {

		contextCode.eval(currentFon);
		qRPJ.qCall("V5SER_15A", new QData[] { functionCode, methodCode, contextCode });

	}

	/**
	 * Prepara colonne schedulati
	 */
	public void fscecol() {

		// **---Colonne: - Dimensioni
		scratchCounter.eval(1);
		// Lists each filled slot's code and description as one choice, in slot order.
		while (qRPJ.qRunnable() && scratchCounter.le(qRPJ.qElem(dimensionCodes))) {
			if (dimensionCodes.get(scratchCounter).ne("")) {
				jaxModule.£jaxdsogg.£jaxk1.eval((QString) dimensionCodes.get(scratchCounter));
				jaxModule.£jaxdsogg.£jaxd1.eval((QString) dimensionDescriptions.get(scratchCounter));
				jaxModule.£jax_addo();
			}
			scratchCounter.eval(scratchCounter.i() + 1);
		}

	}

	/**
	 * Prepara fonti schedulati
	 */
	public void fscefon() {

		// Lists every source key and text from fonList up to the first blank row.
		scratchCounter.eval(1);
		while (qRPJ.qRunnable() && scratchCounter.le(qRPJ.qElem(fonList))
				&& !fonList.get(scratchCounter).eq(Specials.BLANKS)) {
			jaxModule.£jaxdsogg.£jaxk1.eval(fonList.get(scratchCounter).qSubst(1, 10));
			jaxModule.£jaxdsogg.£jaxd1.eval(fonList.get(scratchCounter).qSubst(11, 50));
			jaxModule.£jax_addo();
			scratchCounter.eval(scratchCounter.i() + 1);
		}

	}

	/**
	 * Prepara lista per colonna
	 */
	public void fliscol() {

		// **---Colonne: - Dimensioni
		dimensionSelected.clear();
		// The clicked column picks the slots to summarize by. BTCD02, BTCD07 and BTCD09 also
		// select slots 1, 3 and 8, the slot named in brackets in their dimensionsA TPa, so ese_dec
		// finds that code in the grouped row. Codes not listed select nothing.
		if (uibModule.£uibds.£uibk1.eq("BTCD01")) {
			dimensionSelected.get(1).eval("1");
		} else if (uibModule.£uibds.£uibk1.eq("BTCD02")) {
			dimensionSelected.get(1).eval("1");
			dimensionSelected.get(2).eval("1");
		} else if (uibModule.£uibds.£uibk1.eq("BTCD03")) {
			dimensionSelected.get(3).eval("1");
		} else if (uibModule.£uibds.£uibk1.eq("BTCD04")) {
			dimensionSelected.get(4).eval("1");
		} else if (uibModule.£uibds.£uibk1.eq("BTCD05")) {
			dimensionSelected.get(5).eval("1");
		} else if (uibModule.£uibds.£uibk1.eq("BTCD06")) {
			dimensionSelected.get(6).eval("1");
		} else if (uibModule.£uibds.£uibk1.eq("BTCD07")) {
			dimensionSelected.get(3).eval("1");
			dimensionSelected.get(7).eval("1");
		} else if (uibModule.£uibds.£uibk1.eq("BTCD09")) {
			dimensionSelected.get(8).eval("1");
			dimensionSelected.get(9).eval("1");
		}
		// The totals file, with suffix T, is the source here.
		fileName.eval("D9_" + bModule.b£2$ds.££b£2a.qTrim().s() + currentFon.qTrim().s() + "T");
		// pre_sql opens the cursor before flisrie_ini sends the columns; ese_sql then streams the
		// rows.
		pre_sql();
		flisrie_ini();
		ese_sql();

	}

	/**
	 * Prepara lista RIE
	 */
	public void flisrie() {

		// **---Colonne: - Dimensioni
		dimensionSelected.movea("1111111111");
		// All ten slots are selected; empty codes are still skipped by the blank check in each
		// loop.
		fileName.eval("D9_" + bModule.b£2$ds.££b£2a.qTrim().s() + currentFon.qTrim().s());
		pre_sql();
		flisrie_ini();
		ese_sql();

	}

	/**
	 * Prepara lista schedulato
	 */
	public void flissch() {

		// dbg_inz must run first, because flissch_ini builds the P_ and D_ file names from the
		// groupFon and schema it sets.
		dbg_inz();
		flissch_ini();
		jaxModule.£jax_arig_i();
		schRecordCount.eval(1);
		while (qRPJ.qRunnable()) {
			workOrderFile.read();
			if (qRPJ.qEof(workOrderFile).b()) {
				break;
			}
			codes.get(1).eval(workOrderFile.get().btcd01);
			codes.get(2).eval(workOrderFile.get().btcd02);
			codes.get(3).eval(workOrderFile.get().btcd03);
			codes.get(4).eval(workOrderFile.get().btcd04);
			codes.get(5).eval(workOrderFile.get().btcd05);
			codes.get(6).eval(workOrderFile.get().btcd06);
			codes.get(7).eval(workOrderFile.get().btcd07);
			codes.get(8).eval(workOrderFile.get().btcd08);
			codes.get(9).eval(workOrderFile.get().btcd09);
			codes.get(10).eval(workOrderFile.get().btcd10);
			// **---Descrizioni dal campo libero
			descriptions.movea(workOrderFile.get().btlibe);
			quantities.get(1).eval(workOrderFile.get().btqt01);
			quantities.get(2).eval(workOrderFile.get().btqt02);
			quantities.get(3).eval(workOrderFile.get().btqt03);
			quantities.get(4).eval(workOrderFile.get().btqt04);
			quantities.get(5).eval(workOrderFile.get().btqt05);
			quantities.get(6).eval(workOrderFile.get().btqt06);
			quantities.get(7).eval(workOrderFile.get().btqt07);
			quantities.get(8).eval(workOrderFile.get().btqt08);
			quantities.get(9).eval(workOrderFile.get().btqt09);
			quantities.get(10).eval(workOrderFile.get().btqt10);
			jaxModule.£jaxdsgen.£jaxcp.clear();
			// **---Prepara dimensioni
			scratchCounter.eval(1);
			// Row layout follows gri_sch. Each dimension gives its code, plus its description only
			// for Out D or E, then one edited value follows for each measure with a code. For
			// example, dimensions with Out blank and Out D, codes 10 and 20 and description Roma
			// give "10|20|Roma|".
			while (qRPJ.qRunnable() && scratchCounter.le(dimensionData.$dim)) {
				jaxModule.£jaxdsgen.£jaxcp
						.eval(jaxModule.£jaxdsgen.£jaxcp.s() + codes.get(scratchCounter).qTrim().s() + "|");
				// **---Prepara descrizioni
				if (dimensionData.qdimout.get(scratchCounter).eq("D")
						|| dimensionData.qdimout.get(scratchCounter).eq("E")) {
					jaxModule.£jaxdsgen.£jaxcp.eval(
							jaxModule.£jaxdsgen.£jaxcp.s() + descriptions.get(scratchCounter).qTrim().s() + "|");
				}
				scratchCounter.eval(scratchCounter.i() + 1);
			}
			// **---Prepara misure
			scratchCounter.eval(1);
			// £jaxcp is trimmed before each measure is appended, and each quantity is edited with
			// edit code K.
			while (qRPJ.qRunnable() && scratchCounter.le(miscData.$mis)) {
				if (miscData.qmiscod.get(scratchCounter).ne(Specials.BLANKS)) {
					jaxModule.£jaxdsgen.£jaxcp.eval(
							jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + qRPJ.qEditc(quantities.get(scratchCounter), "K").qTrim().s() + "|");
				}
				scratchCounter.eval(scratchCounter.i() + 1);
			}
			// **---Scrivi riga
			jaxModule.£jax_arig();
			schRecordCount.plus(1);
		}
		// **---Fine lista, con parametri
		jaxModule.£jax_arig_f();
		// add_set runs after the row list closes, so the setup follows the data.
		add_set();
		// **---Elimina overloading B£WKXT0F
		workOrderFile.close();
		// The file is closed first, then its override is dropped.
		deleteOverrideFile.eval("B£WKXT0F");
		£dov();

	}

	/**
	 * Prepara lista schedulato
	 */
	public void flissch_ini() {

		// Counters and tables are cleared so a second schema read does not append to the first.
		miscData.$set.clear();
		miscData.qset.clear();
		miscData.qmis.clear();
		miscData.$mis.clear();
		dimensionData.qdim.clear();
		dimensionData.$dim.clear();
		// **---Legge schema: impostazioni, dimensioni e misure
		fileName.eval("P_" + groupFon.qTrim().s() + schema.qTrim().s());
		// movel with padding blanks the rest of each 10-character field, so no part of an earlier
		// name remains.
		overrideFileName.movel("JADOCU0F", true);
		overrideToFile.movel(fileName, true);
		overrideLibrary.movel(libraryName, true);
		£ovr();
		jadocuFile.open();
		jadocuCount.eval(1);
		while (qRPJ.qRunnable()) {
			jadocuFile.read();
			if (qRPJ.qEof(jadocuFile).b()) {
				break;
			}
			// Rows are sorted by type. Rows of type ** with code ::G.SET.MAT are setup rows, and
			// DIM and MIS rows fill the overlaid dimension and measure tables. All other rows are
			// skipped. At most 10 DIM rows and 20 MIS or setup rows fit the arrays.
			if (jadocuFile.get().jçtip1.eq("**")
					&& jadocuFile.get().jçcod1.eq("::G.SET.MAT")) {
				miscData.$set.plus(1);
				miscData.qset.get(miscData.$set).eval(jadocuFile.get().jçdati);
			} else if (jadocuFile.get().jçtip1.eq("DIM")) {
				dimensionData.$dim.plus(1);
				dimensionData.qdim.get(dimensionData.$dim)
						.eval(jadocuFile.get().jçdati);
			} else if (jadocuFile.get().jçtip1.eq("MIS")) {
				miscData.$mis.plus(1);
				miscData.qmis.get(miscData.$mis).eval(jadocuFile.get().jçdati);
			}
			jadocuCount.plus(1);
		}
		// The schema override is dropped before B£WKXT0F is overridden below.
		jadocuFile.close();
		deleteOverrideFile.eval("JADOCU0F");
		£dov();
		// **---Colonne
		jaxModule.£jax_agri_i();
		gri_sch();
		jaxModule.£jax_agri_f();
		// **---Apre i dati dello schema
		fileName.eval("D_" + groupFon.qTrim().s() + schema.qTrim().s());
		overrideFileName.movel("B£WKXT0F", true);
		overrideToFile.movel(fileName, true);
		overrideLibrary.movel(libraryName, true);
		£ovr();
		// Left open for flissch's read loop, which closes it.
		workOrderFile.open();

	}

	/**
	 * Aggiunge Colonne
	 */
	public void gri_sch() {

		// **---Colonne: Dimensioni
		scratchCounter.eval(1);
		// Example: a DIM row with code BTCD04, Out D and TPa T1 adds hidden column BTCD04 (width
		// 15) and visible column D_BTCD04 (width 35) typed "T1|[BTCD04]". With Out E the code
		// column is shown too, and unlike in gri_dim a blank Out also shows it.
		while (qRPJ.qRunnable() && scratchCounter.le(dimensionData.$dim)) {
			if (dimensionData.qdimcod.get(scratchCounter).ne(" ")) {
				jaxModule.£jaxdscol.clear();
				jaxModule.£jaxdscol.£jaxccd.eval((QString) dimensionData.qdimcod.get(scratchCounter));
				jaxModule.£jaxdscol.£jaxctx.eval((QString) dimensionData.qdimtxt.get(scratchCounter));
				jaxModule.£jaxdscol.£jaxcog.eval((QString) dimensionData.qdimtpa.get(scratchCounter));
				jaxModule.£jaxdscol.£jaxclu.eval("15");
				if (dimensionData.qdimout.get(scratchCounter).eq("H")
						|| dimensionData.qdimout.get(scratchCounter).eq("D")) {
					jaxModule.£jaxdscol.£jaxcio.eval("H");
				}
				jaxModule.£jax_acol();
			}
			if (dimensionData.qdimout.get(scratchCounter).eq("D")
					|| dimensionData.qdimout.get(scratchCounter).eq("E")) {
				jaxModule.£jaxdscol.clear();
				jaxModule.£jaxdscol.£jaxccd.eval("D_" + dimensionData.qdimcod.get(scratchCounter).s());
				jaxModule.£jaxdscol.£jaxctx.eval((QString) dimensionData.qdimtxt.get(scratchCounter));
				if (dimensionData.qdimtpa.get(scratchCounter).ne(Specials.BLANKS)) {
					jaxModule.£jaxdscol.£jaxcog
							.eval(dimensionData.qdimtpa.get(scratchCounter).qTrim().s() + "|["
									+ dimensionData.qdimcod.get(scratchCounter).qTrim().s() + "]");
				} else {
					jaxModule.£jaxdscol.£jaxcog.eval(Specials.BLANKS);
				}
				jaxModule.£jaxdscol.£jaxclu.eval("35");
				jaxModule.£jax_acol();
			}
			scratchCounter.eval(scratchCounter.i() + 1);
		}
		// **---Colonne: Misure
		scratchCounter.eval(1);
		// Each measure becomes a numeric column (NR, width 20). A non-blank formula sets £jaxcal
		// to F, with characters 1–10 in £jaxcfi and 11–25 in £jaxctp.
		while (qRPJ.qRunnable() && scratchCounter.le(miscData.$mis)) {
			jaxModule.£jaxdscol.clear();
			jaxModule.£jaxdscol.£jaxccd.eval((QString) miscData.qmiscod.get(scratchCounter));
			jaxModule.£jaxdscol.£jaxctx.eval((QString) miscData.qmistxt.get(scratchCounter));
			jaxModule.£jaxdscol.£jaxcog.eval("NR");
			jaxModule.£jaxdscol.£jaxclu.eval("20");
			if (miscData.qmisfor.get(scratchCounter).ne(Specials.BLANKS)) {
				jaxModule.£jaxdscol.£jaxcal.eval("F");
				jaxModule.£jaxdscol.£jaxcfi
						.eval(miscData.qmisfor.get(scratchCounter).qSubst(1, 10));
				jaxModule.£jaxdscol.£jaxctp
						.eval(miscData.qmisfor.get(scratchCounter).qSubst(11, 15));
			}
			jaxModule.£jax_acol();
			scratchCounter.eval(scratchCounter.i() + 1);
		}

	}

	/**
	 * Prepara lista totali
	 */
	public void flistot() {

		// **---Totali
		dimensionSelected.movea("1111111111");
		// Columns are sent before the row list opens. The totals file is then read in stored order
		// without SQL, and only btqt01 to btqt08 are sent per row.
		flisrie_ini();
		jaxModule.£jax_arig_i();
		fileName.eval("D9_" + bModule.b£2$ds.££b£2a.qTrim().s() + currentFon.qTrim().s() + "T");
		overrideFileName.movel("B£WKXT0F", true);
		overrideToFile.movel(fileName, true);
		overrideLibrary.movel(libraryName, true);
		£ovr();
		workOrderFile.open();
		listRecordCount.eval(1);
		while (qRPJ.qRunnable()) {
			workOrderFile.read();
			if (qRPJ.qEof(workOrderFile).b()) {
				break;
			}
			// **---Prepara dimensioni
			codes.get(1).eval(workOrderFile.get().btcd01);
			codes.get(2).eval(workOrderFile.get().btcd02);
			codes.get(3).eval(workOrderFile.get().btcd03);
			codes.get(4).eval(workOrderFile.get().btcd04);
			codes.get(5).eval(workOrderFile.get().btcd05);
			codes.get(6).eval(workOrderFile.get().btcd06);
			codes.get(7).eval(workOrderFile.get().btcd07);
			codes.get(8).eval(workOrderFile.get().btcd08);
			codes.get(9).eval(workOrderFile.get().btcd09);
			codes.get(10).eval(workOrderFile.get().btcd10);
			// **---Prepara descrizioni
			if (workOrderFile.get().btlibe.eq(Specials.BLANKS)) {
				// A record with no stored descriptions is decoded once and written back into
				// btlibe, so later runs take its text from the file.
				ese_dec();
				workOrderFile.get().btlibe.movea(descriptions);
				workOrderFile.update();
			} else {
				descriptions.movea(workOrderFile.get().btlibe);
			}
			jaxModule.£jaxdsgen.£jaxcp.clear();
			// **---Output dimensioni
			scratchCounter.eval(1);
			// Each selected slot adds code|description, and every field ends in |.
			while (qRPJ.qRunnable() && scratchCounter.le(qRPJ.qElem(dimensionCodes))) {
				if (dimensionCodes.get(scratchCounter).ne("")
						&& dimensionSelected.get(scratchCounter).ne("")) {
					jaxModule.£jaxdsgen.£jaxcp
							.eval(jaxModule.£jaxdsgen.£jaxcp.s() + codes.get(scratchCounter).qTrim().s() + "|"
									+ descriptions.get(scratchCounter).qTrim().s() + "|");
				}
				scratchCounter.eval(scratchCounter.i() + 1);
			}
			// **---Output quantità
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s()
					+ qRPJ.qEditc(workOrderFile.get().btqt01, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt02, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt03, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt04, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt05, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt06, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt07, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt08, "K").qTrim().s() + "|");
			// **---Scrivi riga
			jaxModule.£jax_arig();
			listRecordCount.plus(1);
		}
		// **---Fine lista, con parametri
		jaxModule.£jax_arig_f();
		add_set();
		// **---Elimina overloading B£WKXT0F
		workOrderFile.close();
		deleteOverrideFile.eval("B£WKXT0F");
		£dov();

	}

	/**
	 * Splits key 1 into group, fon and schema. It sets scopeMember to LOA15_<group> and groupFon
	 * to group plus fon, which the schema and debug methods use for file and member names.
	 */
	public void dbg_inz() {

		// **---Scompone la chiave in gruppo, fonte e schema
		g43Module.£g43fu.eval("SCO");
		g43Module.£g43me.eval("INI");
		// **---Delimitatori
		g43Module.£g43cs.eval(".");
		g43Module.£g43();
		g43Module.£g43me.eval("ELB");
		g43Module.£g43rc.eval(uibModule.£uibds.£uibk1);
		g43Module.£g43();
		group.eval(g43Module.£43a.get(1).qTrim());
		fonName.eval(g43Module.£43a.get(2).qTrim());
		schema.eval(g43Module.£43a.get(3).qTrim());
		scopeMember.eval("LOA15_" + group.qTrim().s());
		// When qBox("A") gives B, the key is parsed here instead. For example, AB.CD.EF has the
		// dot at position 3 removed, giving ABCD.EF. That yields group AB, fon CD (positions 3–4,
		// before the next dot at 5) and schema EF. Without a second dot, the fon is the rest and
		// the schema is blank.
		if (qRPJ.qBox("A").eq("B")) {
			scratchCounter.eval(uibModule.£uibds.£uibk1.qScan("."));
			if (scratchCounter.eq(3)) {
				uibModule.£uibds.£uibk1.qSubst(3).eval(uibModule.£uibds.£uibk1.qSubst(4));
			}
			group.eval(uibModule.£uibds.£uibk1.qSubst(1, 2));
			scopeMember.eval("LOA15_" + group.qTrim().s());
			scratchCounter.eval(uibModule.£uibds.£uibk1.qScan("."));
			if (scratchCounter.gt(3)) {
				fonName.eval(uibModule.£uibds.£uibk1.qSubst(3, scratchCounter.i() - 3));
				schema.eval(uibModule.£uibds.£uibk1.qSubst(scratchCounter.i() + 1));
			} else {
				fonName.eval(uibModule.£uibds.£uibk1.qSubst(3));
				schema.eval(Specials.BLANKS);
			}
		}
		// **---Nomi oggetto senza delimitatori di comando
		if (hasCommandDelimiter(group.s()) || hasCommandDelimiter(fonName.s())
				|| hasCommandDelimiter(schema.s())) {
			// One rejected part blanks every part, so later names are built only from blanks.
			group.clear();
			fonName.clear();
			schema.clear();
			scopeMember.clear();
		}
		// For example, group AB and fon CD give ABCD.
		groupFon.eval(group.qTrim().s() + fonName.qTrim().s());

	}

	/**
	 * Only outer blanks are trimmed, so an inner space counts: " A " passes, while "A B" and
	 * "X(1)" are rejected.
	 */
	private boolean hasCommandDelimiter(String value) {
		for (char c : value.trim().toCharArray()) {
			if (" ()/'\"".indexOf(c) >= 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Dumps every record of D_<groupFon><schema> laid out by workDebug001: all ten code and
	 * description pairs without any slot check, then btqt01 to btqt08.
	 */
	public void fdbg001() {

		dbg_inz();
		// **---Init: JAXCOL: Da template
		jaxModule.£jaxswk.eval(workDebug001);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		// **---Init: aperture file
		fileName.eval("D_" + groupFon.qTrim().s() + schema.qTrim().s());
		overrideFileName.movel("B£WKXT0F", true);
		overrideToFile.movel(fileName, true);
		overrideLibrary.movel(libraryName, true);
		£ovr();
		workOrderFile.open();
		rieRecordCount.eval(1);
		while (qRPJ.qRunnable()) {
			workOrderFile.read();
			if (qRPJ.qEof(workOrderFile).b()) {
				break;
			}
			// **---Prepara dimensioni
			codes.get(1).eval(workOrderFile.get().btcd01);
			codes.get(2).eval(workOrderFile.get().btcd02);
			codes.get(3).eval(workOrderFile.get().btcd03);
			codes.get(4).eval(workOrderFile.get().btcd04);
			codes.get(5).eval(workOrderFile.get().btcd05);
			codes.get(6).eval(workOrderFile.get().btcd06);
			codes.get(7).eval(workOrderFile.get().btcd07);
			codes.get(8).eval(workOrderFile.get().btcd08);
			codes.get(9).eval(workOrderFile.get().btcd09);
			codes.get(10).eval(workOrderFile.get().btcd10);
			// **---Prepara descrizioni
			descriptions.movea(workOrderFile.get().btlibe);
			jaxModule.£jaxdsgen.£jaxcp.clear();
			// **---Output dimensioni
			scratchCounter.eval(1);
			while (qRPJ.qRunnable() && scratchCounter.le(10)) {
				jaxModule.£jaxdsgen.£jaxcp
						.eval(jaxModule.£jaxdsgen.£jaxcp.s() + codes.get(scratchCounter).qTrim().s() + "|"
								+ descriptions.get(scratchCounter).qTrim().s() + "|");
				scratchCounter.eval(scratchCounter.i() + 1);
			}
			// **---Output quantità
			jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s()
					+ qRPJ.qEditc(workOrderFile.get().btqt01, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt02, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt03, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt04, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt05, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt06, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt07, "K").qTrim().s() + "|"
					+ qRPJ.qEditc(workOrderFile.get().btqt08, "K").qTrim().s() + "|");
			jaxModule.£jax_arig();
			rieRecordCount.plus(1);
		}
		jaxModule.£jax_arig_f();
		add_set();
		workOrderFile.close();
		deleteOverrideFile.eval("B£WKXT0F");
		£dov();

	}

	/**
	 * Lists the raw rows of schema file P_<groupFon><schema> as type|code|data.
	 */
	public void fdbg002() {

		dbg_inz();
		// **---Init: JAXCOL: Da template
		jaxModule.£jaxswk.eval(workDebug002);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		// **---Init: aperture file
		fileName.eval("P_" + groupFon.qTrim().s() + schema.qTrim().s());
		overrideFileName.movel("JADOCU0F", true);
		overrideToFile.movel(fileName, true);
		overrideLibrary.movel(libraryName, true);
		£ovr();
		jadocuFile.open();
		jadocuRecordCount.eval(1);
		while (qRPJ.qRunnable()) {
			jadocuFile.read();
			if (qRPJ.qEof(jadocuFile).b()) {
				break;
			}
			// Pipes inside the data become semicolons because | separates the fields of the row
			// built below.
			jadocuFile.get().jçdati.xlate("|", ";", jadocuFile.get().jçdati);
			jaxModule.£jaxdsgen.£jaxcp.eval(jadocuFile.get().jçtip1.qTrim().s() + "|"
					+ jadocuFile.get().jçcod1.qTrim().s() + "|"
					+ jadocuFile.get().jçdati.qTrim().s());
			jaxModule.£jax_arig();
			jadocuRecordCount.plus(1);
		}
		jaxModule.£jax_arig_f();
		jadocuFile.close();
		deleteOverrideFile.eval("JADOCU0F");
		£dov();

	}

	/**
	 * Lists the tagged rows of member scopeMember in file SCP_SET through g90Module as
	 * tag|Cod|Txt|rest.
	 */
	public void fdbg003() {

		dbg_inz();
		// **---Init: JAXCOL: Da template
		jaxModule.£jaxswk.eval(workDebug003);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		g90Module.£g90fu.eval("LET");
		g90Module.£g90me.eval("SETLL");
		g90Module.£g90so.eval(
				"Lib(*LIBL) Fil(SCP_SET) " + "Mem(" + scopeMember.qTrim().s() + ")");
		setRecordCount.eval(1);
		// The first pass runs the SETLL request set before the loop, and every later pass runs
		// READ; the loop ends when £g90ms is FINE.
		while (qRPJ.qRunnable()) {
			g90Module.£g90();
			if (g90Module.£g90ms.eq("FINE")) {
				break;
			}
			g90Module.£g90fu.eval("LET");
			g90Module.£g90me.eval("READ");
			// **---Solo righe con tag
			if (!g90Module.£g90ds.£g90tg.eq(Specials.BLANKS)) {
				jaxModule.£jaxdsgen.£jaxcp.eval(
						g90Module.£g90ds.£g90tg.qTrim().s() + "|"
						+ jaxModule.p_rxval(g90Module.£g90so.s(), "Cod").qTrim().s() + "|"
						+ jaxModule.p_rxval(g90Module.£g90so.s(), "Txt").qTrim().s() + "|"
						+ jaxModule.p_rxsos(g90Module.£g90so.s(), null).qTrim().s());
				jaxModule.£jax_arig();
			}
			setRecordCount.plus(1);
		}
		g90Module.£g90fu.eval("LET");
		g90Module.£g90me.eval("READ");
		g90Module.£g90();
		jaxModule.£jax_arig_f();

	}

	/**
	 * Fetches grouped rows from the cursor pre_sql opened and writes each one as selected
	 * code|description pairs followed by eight edited sums. A negative SQLCODE, or 100 for no more
	 * rows, ends the loop.
	 */
	public void ese_sql() {

		jaxModule.£jax_arig_i();
		// HIVAL cache keys force a fresh lookup in every slot for the first row.
		previousCodes.eval(Specials.HIVAL);
		add_cov();
		sqlRecordCount.eval(1);
		while (qRPJ.qRunnable()) {
			cursor.next(dsrie);
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				break;
			}
			codes.get(1).eval(dsrie.cod001);
			codes.get(2).eval(dsrie.cod002);
			codes.get(3).eval(dsrie.cod003);
			codes.get(4).eval(dsrie.cod004);
			codes.get(5).eval(dsrie.cod005);
			codes.get(6).eval(dsrie.cod006);
			codes.get(7).eval(dsrie.cod007);
			codes.get(8).eval(dsrie.cod008);
			codes.get(9).eval(dsrie.cod009);
			codes.get(10).eval(dsrie.cod010);
			ese_dec();
			jaxModule.£jaxdsgen.£jaxcp.clear();
			scratchCounter.eval(1);
			while (qRPJ.qRunnable() && scratchCounter.le(qRPJ.qElem(dimensionCodes))) {
				if (dimensionCodes.get(scratchCounter).ne("")
						&& dimensionSelected.get(scratchCounter).ne("")) {
					jaxModule.£jaxdsgen.£jaxcp
							.eval(jaxModule.£jaxdsgen.£jaxcp.s() + codes.get(scratchCounter).qTrim().s() + "|"
									+ descriptions.get(scratchCounter).qTrim().s() + "|");
				}
				scratchCounter.eval(scratchCounter.i() + 1);
			}
			jaxModule.£jaxdsgen.£jaxcp
					.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + qRPJ.qEditc(dsrie.qta001, "K").qTrim().s() + "|"
							+ qRPJ.qEditc(dsrie.qta002, "K").qTrim().s() + "|"
							+ qRPJ.qEditc(dsrie.qta003, "K").qTrim().s() + "|"
							+ qRPJ.qEditc(dsrie.qta004, "K").qTrim().s() + "|"
							+ qRPJ.qEditc(dsrie.qta005, "K").qTrim().s() + "|"
							+ qRPJ.qEditc(dsrie.qta006, "K").qTrim().s() + "|"
							+ qRPJ.qEditc(dsrie.qta007, "K").qTrim().s() + "|"
							+ qRPJ.qEditc(dsrie.qta008, "K").qTrim().s() + "|");
			jaxModule.£jax_arig();
			sqlRecordCount.plus(1);
		}
		jaxModule.£jax_arig_f();
		add_set();
		cursor.close();

	}

	/**
	 * Wraps gri_dim between the column-group start and end calls.
	 */
	public void flisrie_ini() {

		// **---Colonne, gruppi
		jaxModule.£jax_agri_i();
		gri_dim();
		jaxModule.£jax_agri_f();

	}

	/**
	 * Each selected slot yields two columns. The first is the code, with the LCo width. The second
	 * is a decode column named DEC plus the slot edited with code X (slot 3 gives DEC00003), with
	 * the LDe width and typed "<TPa>|[<code>]".
	 */
	public void gri_dim() {

		// **---Colonne: - Dimensioni
		scratchCounter.eval(1);
		while (qRPJ.qRunnable() && scratchCounter.le(qRPJ.qElem(dimensionCodes))) {
			if (dimensionCodes.get(scratchCounter).ne("")
					&& dimensionSelected.get(scratchCounter).ne("")) {
				jaxModule.£jaxdscol.clear();
				jaxModule.£jaxdscol.£jaxccd.eval((QString) dimensionCodes.get(scratchCounter));
				jaxModule.£jaxdscol.£jaxctx.eval((QString) dimensionDescriptions.get(scratchCounter));
				jaxModule.£jaxdscol.£jaxcog.eval((QString) dimensionTypes.get(scratchCounter));
				jaxModule.£jaxdscol.£jaxclu.eval((QString) dimensionColumnLength.get(scratchCounter));
				if (dimensionOutput.get(scratchCounter).eq(" ")
						|| dimensionOutput.get(scratchCounter).eq("D")) {
					jaxModule.£jaxdscol.£jaxcio.eval("H");
				} else {
					jaxModule.£jaxdscol.£jaxcio.eval(Specials.BLANKS);
				}
				// Grouping applies only to slots 1–5, and here only to a visible code column whose
				// Out is not D or E.
				if (scratchCounter.le(5) && jaxModule.£jaxdscol.£jaxcio.ne("H")
						&& dimensionOutput.get(scratchCounter).ne("D")
						&& dimensionOutput.get(scratchCounter).ne("E")) {
					for_gru();
				}
				jaxModule.£jax_acol();
				// **---Colonna di decodifica
				jaxModule.£jaxdscol.£jaxccd.eval("DEC" + qRPJ.qEditc(scratchCounter, "X").s());
				jaxModule.£jaxdscol.£jaxctx.eval((QString) dimensionDescriptions.get(scratchCounter));
				if (dimensionTypes.get(scratchCounter).ne(Specials.BLANKS)) {
					jaxModule.£jaxdscol.£jaxcog.eval(
							dimensionTypes.get(scratchCounter).qTrim().s() + "|["
							+ dimensionCodes.get(scratchCounter).qTrim().s() + "]");
				} else {
					jaxModule.£jaxdscol.£jaxcog.eval(Specials.BLANKS);
				}
				jaxModule.£jaxdscol.£jaxclu.eval((QString) dimensionDescriptionLength.get(scratchCounter));
				if (dimensionOutput.get(scratchCounter).eq(" ")
						|| dimensionOutput.get(scratchCounter).eq("C")) {
					jaxModule.£jaxdscol.£jaxcio.eval("H");
				} else {
					jaxModule.£jaxdscol.£jaxcio.eval(Specials.BLANKS);
				}
				// Example with dimensionsA: BTCD02 (Opz GH, Out C) groups its code column, and
				// BTCD04 and BTCD05 (Opz GH, Out D) group their decode columns. groupString
				// becomes BTCD02|DEC00004|DEC00005, and the H hides all three columns.
				if (scratchCounter.le(5) && jaxModule.£jaxdscol.£jaxcio.ne("H")) {
					for_gru();
				}
				jaxModule.£jax_acol();
			}
			scratchCounter.eval(scratchCounter.i() + 1);
		}
		// **---Colonne: - Misure
		scratchCounter.eval(1);
		// Measure columns follow, copied whole from workListRie up to its first blank row.
		while (qRPJ.qRunnable() && scratchCounter.le(qRPJ.qElem(workListRie))
				&& !workListRie.get(scratchCounter).eq(Specials.BLANKS)) {
			jaxModule.£jaxdscol.eval((QString) workListRie.get(scratchCounter));
			jaxModule.£jax_acol();
			scratchCounter.eval(scratchCounter.i() + 1);
		}

	}

	/**
	 * Skipped for LIS.COL, whose columns take no grouping or hiding from Opz. It takes the slot
	 * from scratchCounter and the column code from £jaxdscol, so it must run after £jaxccd is set.
	 */
	public void for_gru() {

		if (uibModule.£uibds.£uibme.eq("LIS.COL")) {
			return;
		}
		// **---Gruppo
		if (dimensionOption.get(scratchCounter).qSubst(1, 1).eq("G")) {
			if (groupString.eq(Specials.BLANKS)) {
				groupString.eval(jaxModule.£jaxdscol.£jaxccd.qTrim());
			} else {
				groupString.eval(
						groupString.qTrim().s() + "|" + jaxModule.£jaxdscol.£jaxccd.qTrim().s());
			}
		}
		// **---Colonna nascosta
		if (dimensionOption.get(scratchCounter).qSubst(2, 1).eq("H")) {
			jaxModule.£jaxdscol.£jaxcio.eval("H");
		}
		if (dimensionOption.get(scratchCounter).qSubst(3, 1).eq("R")) {
			jaxModule.£jaxdscol.£jaxcdy.eval("R");
		} else {
			jaxModule.£jaxdscol.£jaxcdy.eval(Specials.BLANKS);
		}

	}

	/**
	 * Fills descriptions for selected slots with Out D or E; all other slots stay blank.
	 */
	public void ese_dec() {

		descriptions.clear();
		scratchCounter.eval(1);
		while (qRPJ.qRunnable() && scratchCounter.le(qRPJ.qElem(dimensionCodes))) {
			// **---Dimensione attiva
			if (dimensionCodes.get(scratchCounter).ne("")
					&& dimensionSelected.get(scratchCounter).ne("")) {
				// **---Decodifica
				if (dimensionOutput.get(scratchCounter).eq("D")
						|| dimensionOutput.get(scratchCounter).eq("E")) {
					// Example: TPa TAC5Q[BTCD01] in slot 2 gives type TA and parameter
					// C5Q[BTCD01]. refSlot finds BTCD01 in slot 1, so the parameter becomes C5Q
					// followed by that row's slot-1 code.
					decModule.£dectp.eval(dimensionTypes.get(scratchCounter).qSubst(1, 2));
					decModule.£decpa.eval(dimensionTypes.get(scratchCounter).qSubst(3, 10));
					// A bracketed parameter is replaced from that bracket onward by the code of
					// the earlier dimension named in the bracket, so a lookup depending on that
					// slot uses that row's value; slot 1 is never substituted.
					if (decModule.£decpa.qScan("[").gt(0) && scratchCounter.gt(1)) {
						decModule.£decpa.qSubst(decModule.£decpa.qScan("[")).eval((QString) codes.get(
								refSlot(dimensionTypes.get(scratchCounter).s(), scratchCounter.i())));
					}
					decModule.£deccd.eval((QString) codes.get(scratchCounter));
					// The lookup runs only when type, parameter or code differ from the slot's
					// previous call; consecutive rows with the same values reuse the cached text.
					if (previousCodes.get(scratchCounter).ne(
							decModule.£dectp.s() + decModule.£decpa.s() + decModule.£deccd.s())) {
						previousCodes.get(scratchCounter).eval(
								decModule.£dectp.s() + decModule.£decpa.s() + decModule.£deccd.s());
						decModule.£dec();
						// When indicator 35 is on after the lookup, the code in parentheses stands
						// in as the description, for example (X01).
						if (qRPJ.qIN.get(35).b()) {
							decModule.£decde.eval("(" + decModule.£deccd.qTrim().s() + ")");
						}
						descriptions.get(scratchCounter).eval(decModule.£decde);
						previousDescriptions.get(scratchCounter).eval(decModule.£decde);
					} else {
						descriptions.get(scratchCounter)
								.eval((QString) previousDescriptions.get(scratchCounter));
					}
				}
			}
			scratchCounter.eval(scratchCounter.i() + 1);
		}

	}

	/**
	 * Returns the earlier slot whose dimension code is named in brackets in the type, or the
	 * slot just before when no earlier code matches.
	 */
	private int refSlot(String type, int slot) {
		// Example: type TAV§P[BTCD03] at slot 7 of dimensionsA names BTCD03, which sits in slot 3,
		// so 3 is returned. A missing ] makes the rest of the string the name.
		int open = type.indexOf('[');
		int close = type.indexOf(']', open + 1);
		String name = (close > open ? type.substring(open + 1, close) : type.substring(open + 1)).trim();
		for (int i = 1; i < slot; i++) {
			if (dimensionCodes.get(i).qTrim().s().equals(name)) {
				return i;
			}
		}
		return slot - 1;
	}

	/**
	 * Prepara chiavi
	 */
	public void pre_key() {

		// **---Dimensioni della Fon corrente
		if (currentFon.eq("A")) {
			// Example: for fon A the nine '.' rows fill slots 1–9 with BTCD01 to BTCD09 and widths
			// 15 and 35, while slot 10 stays empty. The loop stops at the first row not starting
			// with '.' or after ten rows.
			dimensions.eval(dimensionsA);
		} else if (currentFon.eq("B")) {
			dimensions.eval(dimensionsB);
		} else if (currentFon.eq("C")) {
			dimensions.eval(dimensionsC);
		}
		dimensionCodes.clear();
		dimensionDescriptions.clear();
		dimensionTypes.clear();
		dimensionColumnLength.clear();
		dimensionDescriptionLength.clear();
		dimensionOutput.clear();
		dimensionOption.clear();
		scratchCounter.clear();
		sourceIndex.eval(1);
		while (qRPJ.qRunnable() && sourceIndex.le(qRPJ.qElem(dimensionCodes))
				&& !dimensions.get(sourceIndex).qSubst(1, 1).ne(".")) {
			scratchCounter.plus(1);
			dimensionCodes.get(scratchCounter)
					.eval(jaxModule.p_rxval(dimensions.get(sourceIndex).s(), "Cod"));
			dimensionDescriptions.get(scratchCounter)
					.eval(jaxModule.p_rxval(dimensions.get(sourceIndex).s(), "Txt"));
			dimensionTypes.get(scratchCounter)
					.eval(jaxModule.p_rxval(dimensions.get(sourceIndex).s(), "TPa"));
			dimensionColumnLength.get(scratchCounter)
					.eval(jaxModule.p_rxval(dimensions.get(sourceIndex).s(), "LCo"));
			if (dimensionColumnLength.get(scratchCounter).eq("")) {
				dimensionColumnLength.get(scratchCounter).eval("15");
			}
			dimensionDescriptionLength.get(scratchCounter)
					.eval(jaxModule.p_rxval(dimensions.get(sourceIndex).s(), "LDe"));
			if (dimensionDescriptionLength.get(scratchCounter).eq("")) {
				dimensionDescriptionLength.get(scratchCounter).eval("35");
			}
			dimensionOutput.get(scratchCounter)
					.eval(jaxModule.p_rxval(dimensions.get(sourceIndex).s(), "Out"));
			dimensionOption.get(scratchCounter)
					.eval(jaxModule.p_rxval(dimensions.get(sourceIndex).s(), "Opz"));
			sourceIndex.eval(sourceIndex.i() + 1);
		}
		// Resets the cache so no text looked up for an earlier dimension set is reused.
		previousCodes.eval(Specials.HIVAL);

	}

	/**
	 * Prepara istruzione SQL
	 */
	public void pre_sql() {

		// Example with dimensionsA and only slots 1 and 2 selected: fieldString becomes "BTCD01,
		// BTCD02," followed by eight ' ' literals. The statement is then SELECT <list>,
		// SUM(BTQT01) … SUM(BTQT10) FROM lib/file GROUP BY <list> ORDER BY <list>. The blank
		// literals keep ten code columns, so the fetch fills dsrie in order.
		fieldString.clear();
		scratchCounter.eval(1);
		while (qRPJ.qRunnable() && scratchCounter.le(qRPJ.qElem(dimensionCodes))) {
			if (dimensionCodes.get(scratchCounter).ne("")
					&& dimensionSelected.get(scratchCounter).ne("")) {
				fieldString
						.eval(fieldString.qTrim().s() + " " + dimensionCodes.get(scratchCounter).qTrim().s()
								+ ", ");
			} else if (scratchCounter.lt(10)) {
				fieldString.eval(fieldString.qTrim().s() + "' ', ");
			} else if (scratchCounter.eq(10)) {
				fieldString.eval(fieldString.qTrim().s() + "' '");
			}
			scratchCounter.eval(scratchCounter.i() + 1);
		}
		sqlStatement.eval("SELECT " + fieldString.qTrim().s() + ", "
				+ selectParts.get(2).qTrim().s() + " "
				+ selectParts.get(3).qTrim().s() + " " + "FROM "
				+ libraryName.qTrim().s() + "/" + fileName.qTrim().s() + " " + "GROUP BY "
				+ fieldString.qTrim().s() + " " + "ORDER BY " + fieldString.qTrim().s());
		// The cursor opens here, before ese_sql fetches from it.
		opn_sql();

	}

	public void add_cov() {
	}

	/**
	 * Wraps the setup in <Setup><Program Context="…"> … </Program></Setup>, adding the matrix
	 * block only when £uibpg is EXB or REP. For example, function F, method LIS.RIE and key K give
	 * context F\LIS.RIE\K.
	 */
	public void add_set() {

		context.clear();
		context.eval(uibModule.£uibds.£uibfu.qTrim().s() + "\\" + uibModule.£uibds.£uibme.qTrim().s()
				+ "\\" + uibModule.£uibds.£uibk1.qTrim().s());
		jaxModule.£jaxdsgen.£jaxcp.eval("<Setup><Program Context=\"" + context.qTrimr().s() + "\"> ");
		jaxModule.£jax_add();
		if (uibModule.£uibds.£uibpg.eq("EXB") || uibModule.£uibds.£uibpg.eq("REP")) {
			add_set_mat();
		}
		jaxModule.£jaxdsgen.£jaxcp.eval("</Program></Setup>");
		jaxModule.£jax_add();

	}

	/**
	 * LIS.SCH writes one Setup element per schema setup row. Other methods write a single Setup
	 * from the settings rows with &Gru replaced, e.g. DftGroup="BTCD02|DEC00004|DEC00005". Both
	 * then register the setup under EDT_SCH/G.SET.MAT with the context.
	 */
	public void add_set_mat() {

		jaxModule.£jaxdsgen.£jaxcp.eval("<EXB> ");
		jaxModule.£jax_add();
		if (uibModule.£uibds.£uibme.eq("LIS.SCH")) {
			settingIndex.eval(1);
			while (qRPJ.qRunnable() && settingIndex.le(miscData.$set)) {
				jaxModule.£jaxdsgen.£jaxcp.eval(
						"<Setup " + miscData.qset.get(settingIndex).qTrim().s() + "/>");
				jaxModule.£jax_add();
				settingIndex.eval(settingIndex.i() + 1);
			}
		} else {
			jaxModule.£jaxdsgen.£jaxcp.eval("<Setup ");
			jaxModule.£jax_add();
			settingIndex.eval(1);
			while (qRPJ.qRunnable() && settingIndex.le(qRPJ.qElem(settings))) {
				jaxModule.£jaxdsgen.£jaxcp
						.eval(" " + settings.get(settingIndex).qSubst(6).qTrim().s());
				// **---Contiene pin gruppi
				if (jaxModule.£jaxdsgen.£jaxcp.qScan("&").gt(0)) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.p_rxlate(jaxModule.£jaxdsgen.£jaxcp.s(),
							"&Gru", groupString.qTrim().s(), null, null));
				}
				jaxModule.£jax_add();
				settingIndex.eval(settingIndex.i() + 1);
			}
			jaxModule.£jaxdsgen.£jaxcp.eval("/> ");
			jaxModule.£jax_add();
		}
		// **---Repository: Aggiunge Setup
		j15Module.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		j15Module.£j15ds.£j15co.eval(context);
		jaxModule.£jax_uset();
		jaxModule.£jaxdsgen.£jaxcp.eval("</EXB>");
		jaxModule.£jax_add();

	}

	/**
	 * Apre il cursore sull'istruzione SQL
	 */
	public void opn_sql() {

		// Any cursor left open is closed before the statement is replaced, and the cursor opens
		// only when the prepare gives a non-negative SQLCODE.
		cursor.close();
		s1.prepare(sqlStatement);
		if (qSQL.sqlca.sqlcod.ge(0)) {
			cursor.open();
		}

	}

	public void £jax_log() {
	}

	/**
	 * Example: file B£WKXT0F, to-file D_ABCDEF and a blank library give "OVRDBF FILE(B£WKXT0F)
	 * TOFILE(*LIBL/D_ABCDEF) SECURE(*NO) OVRSCOPE(*CALLLVL)", run through the program named in
	 * £excmd. Every input is cleared afterwards, so callers must set each option before every
	 * call.
	 */
	public void £ovr() {

		// A missing file name or to-file name takes the value of the other.
		if (overrideToFile.eq(Specials.BLANKS) && overrideFileName.ne(Specials.BLANKS)) {
			overrideToFile.eval(overrideFileName);
		}
		if (overrideFileName.eq(Specials.BLANKS) && overrideToFile.ne(Specials.BLANKS)) {
			overrideFileName.eval(overrideToFile);
		}
		if (overrideLibrary.eq(Specials.BLANKS)) {
			overrideLibrary.eval("*LIBL");
		}
		// **---Overloading
		overrideCommand.clear();
		overrideCommand.eval("OVRDBF " + "FILE(" + overrideFileName.qTrim().s() + ") " + "TOFILE("
				+ overrideLibrary.qTrim().s() + "/" + overrideToFile.qTrim().s() + ")");
		if (overrideMember.ne(Specials.BLANKS)) {
			overrideCommand.eval(
					overrideCommand.qTrim().s() + " MBR(" + overrideMember.qTrim().s() + ")");
		}
		if (overrideSecure.eq("S")) {
			overrideCommand.eval(overrideCommand.qTrim().s() + " SECURE(*YES)");
		} else {
			overrideCommand.eval(overrideCommand.qTrim().s() + " SECURE(*NO)");
		}
		if (overrideShare.eq("S")) {
			overrideCommand.eval(overrideCommand.qTrim().s() + " SHARE(*YES)");
		} else if (overrideShare.eq("N")) {
			overrideCommand.eval(overrideCommand.qTrim().s() + " SHARE(*NO)");
		}
		if (overrideLevelCheck.eq("N")) {
			overrideCommand.eval(overrideCommand.qTrim().s() + " LVLCHK(*NO)");
		}
		// **---Ambito overloading
		if (overrideScope.eq("CLV") || overrideScope.eq(Specials.BLANKS)) {
			overrideCommand.eval(overrideCommand.qTrim().s() + " OVRSCOPE(*CALLLVL)");
		} else if (overrideScope.eq("AGD")) {
			overrideCommand.eval(overrideCommand.qTrim().s() + " OVRSCOPE(*ACTGRPDFN)");
		} else if (overrideScope.eq("JOB")) {
			overrideCommand.eval(overrideCommand.qTrim().s() + " OVRSCOPE(*JOB)");
		}
		commandLength.eval(500);
		qRPJ.qCall(muModule.£excmd.s(), new QData[] { overrideCommand, commandLength });
		overrideFileName.clear();
		overrideToFile.clear();
		overrideMember.clear();
		overrideLibrary.clear();
		overrideSecure.clear();
		overrideLevelCheck.clear();
		overrideShare.clear();
		overrideScope.clear();

	}

	/**
	 * Example: file B£WKXT0F and a blank level give "DLTOVR FILE(B£WKXT0F) LVL(*)", and a blank
	 * file gives FILE(*ALL). Indicator 37 is passed with the call, and both inputs are reset
	 * afterwards.
	 */
	public void £dov() {

		if (deleteOverrideFile.eq(Specials.BLANKS)) {
			deleteOverrideFile.movel("*ALL");
		}
		if (deleteOverrideLevel.eq(Specials.BLANKS)) {
			deleteOverrideLevel.eval("*");
		}
		deleteCommand.movel(Specials.BLANKS);
		deleteCommand.movel("DLTOVR");
		deleteCommand.cat(deleteCommand, "FILE(", 1);
		deleteCommand.cat(deleteCommand, deleteOverrideFile, 0);
		deleteCommand.cat(deleteCommand, ")", 0);
		if (deleteOverrideFile.ne(Specials.BLANKS)) {
			deleteCommand.cat(deleteCommand, "LVL(", 1);
			deleteCommand.cat(deleteCommand, deleteOverrideLevel, 0);
			deleteCommand.cat(deleteCommand, ")", 0);
		}
		commandLength.eval(60);
		qRPJ.qCall(muModule.£excmd.s(), new QData[] { deleteCommand, commandLength }, qRPJ.qIN.get(37));
		deleteOverrideFile.movel(Specials.BLANKS);
		deleteOverrideLevel.movel(Specials.BLANKS);

	}

	/**
	 * Fetch layout: ten 35-character codes, then ten decimals of 21 digits with 6 decimal places,
	 * in the column order of pre_sql's SELECT.
	 */
	public static class DSRIE extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 35)
		public QCharacter cod001;

		@DataDef(length = 35)
		public QCharacter cod002;

		@DataDef(length = 35)
		public QCharacter cod003;

		@DataDef(length = 35)
		public QCharacter cod004;

		@DataDef(length = 35)
		public QCharacter cod005;

		@DataDef(length = 35)
		public QCharacter cod006;

		@DataDef(length = 35)
		public QCharacter cod007;

		@DataDef(length = 35)
		public QCharacter cod008;

		@DataDef(length = 35)
		public QCharacter cod009;

		@DataDef(length = 35)
		public QCharacter cod010;

		@DataDef(precision = 21, scale = 6)
		public QDecimal qta001;

		@DataDef(precision = 21, scale = 6)
		public QDecimal qta002;

		@DataDef(precision = 21, scale = 6)
		public QDecimal qta003;

		@DataDef(precision = 21, scale = 6)
		public QDecimal qta004;

		@DataDef(precision = 21, scale = 6)
		public QDecimal qta005;

		@DataDef(precision = 21, scale = 6)
		public QDecimal qta006;

		@DataDef(precision = 21, scale = 6)
		public QDecimal qta007;

		@DataDef(precision = 21, scale = 6)
		public QDecimal qta008;

		@DataDef(precision = 21, scale = 6)
		public QDecimal qta009;

		@DataDef(precision = 21, scale = 6)
		public QDecimal qta010;

	}

	/**
	 * Holds up to ten schema DIM rows of 512 characters, counted by $dim. qdimcod is the first 10
	 * characters of each row, and the other overlays read later fields of the same row, so one
	 * assignment to qdim fills them all.
	 */
	public static class DimensionStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 10, length = 512)
		public QArray<QCharacter> qdim;

		@DataDef(dimension = 10, length = 10)
		@Overlay(name = "qdim", position = 1)
		public QArray<QCharacter> qdimcod;

		@DataDef(dimension = 10, length = 50)
		@Overlay(name = "qdim")
		public QArray<QCharacter> qdimtxt;

		@DataDef(dimension = 10, length = 20)
		@Overlay(name = "qdim")
		public QArray<QCharacter> qdimtpa;

		@DataDef(dimension = 10, length = 10)
		@Overlay(name = "qdim")
		public QArray<QCharacter> qdimout;

		@DataDef(dimension = 10, length = 10)
		@Overlay(name = "qdim")
		public QArray<QCharacter> qdimopz;

		@DataDef(precision = 2)
		public QDecimal ndim;

		@DataDef(precision = 2)
		public QDecimal $dim;

	}

	/**
	 * Holds up to twenty MIS rows overlaid as code, text and formula and counted by $mis, plus up
	 * to twenty setup strings in qset counted by $set.
	 */
	public static class MiscStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 20, length = 512)
		public QArray<QCharacter> qmis;

		@DataDef(dimension = 20, length = 10)
		@Overlay(name = "qmis", position = 1)
		public QArray<QCharacter> qmiscod;

		@DataDef(dimension = 20, length = 50)
		@Overlay(name = "qmis")
		public QArray<QCharacter> qmistxt;

		@DataDef(dimension = 20, length = 100)
		@Overlay(name = "qmis")
		public QArray<QCharacter> qmisfor;

		@DataDef(precision = 2)
		public QDecimal nmis;

		@DataDef(precision = 2)
		public QDecimal $mis;

		@DataDef(dimension = 20, length = 2560)
		public QArray<QCharacter> qset;

		@DataDef(precision = 7)
		public QDecimal $set;

	}

}
