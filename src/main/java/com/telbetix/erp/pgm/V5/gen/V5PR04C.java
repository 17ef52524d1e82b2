/*
 * Computes agent commissions for one period. For each agent in the AGE table it liquidates the
 * open provision records keyed TA/AGE/agent and, for monthly runs, generates anticipation
 * provisions; each detail goes to a step program, and when u$elab is "2" provisions are updated
 * through V6B and movements are written to the V5PROM file. _main runs imp0 (lock and date check),
 * ese1 (agent loop), fin1 (totals and storing the new calculation date in table B£4) and fin0
 * (unlock); a refused lock or a date mismatch jumps straight to fin0. £inizi sets the shared run
 * state: oldDate, newDate, periodNum, monthCode and the step-program indicator 01. ese1 sets
 * agentCode, periodCode, antiCode and provisionRowDs before wrilq and wrian read them. Each
 * provision passes through ctrp, then calc, then updf/premov/wrimov, with indicator 50 carrying
 * the skip decision between them.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV1L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV3L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV8L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G34;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3LOG;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5R;
import com.telbetix.erp.module.V5.gen.ua3V6B;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5PR04C")
public class V5PR04C extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets for qRPJ.qJump/qLabel. G9MAIN lets imp0 bypass ese1 and fin1 while fin0 still
	 * runs; G9WRA, G9CTP and G9CALA end wrian_es, ctrp and cala early at their closing label.
	 */
	public static enum TAG { G9MAIN, G9WRA, G9CTP, G9CALA }

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	/** ++ START OF IMPORTS ++ **/
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3TNU tnuModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3G34 g34Module;
	@Inject private ua3V5R v5rModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3Cua36 c6Module;
	@Inject private ua3FUN funModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3V6B v6bModule;
	@Inject private ua3G51 g51Module;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3IFCON ifconModule;
	@Inject private ua3G54 g54Module;
	@Inject private ua3SAG sagModule;
	@Inject private ua3LOG logModule;
	/** -- END OF IMPORTS -- **/

	/** ++ START OF FILES ++ **/
	protected transient QKSDataSet<V5PROV1L> v5prov1;
	/**
	 * Read only in wrian_es, through its own record v5prov8.get(), keyed by type, para, agent code
	 * and invoice date, to find an anticipation already written for newDate.
	 */
	@FileDef(prefix="P8:2")
	protected transient QKSDataSet<V5PROV8L> v5prov8;
	/**
	 * Keyed access used by wrilq (type "TA", para "AGE", agent code) and read end to end by verlq;
	 * the fields of each record read are then tested through v5prov.
	 */
	protected transient QKSDataSet<V5PROV3L> v5provr;
	/**
	 * Movement file: assrig reads the last movement of a provision to pick the next row number,
	 * and wrimov writes the new one.
	 */
	protected transient QKSDataSet<V5PROM0L> v5promr;
	/** -- END OF FILES -- **/

	/** ++ START OF CONSTANTS ++ **/
	@DataDef(length=10, value="V5PR04C   ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	/** -- END OF CONSTANTS -- **/

	/** ++ START OF VARIABLES ++ **/
	@DataDef(dimension=10, length=80, values= { "Valore", "  Ant.", "TOTALE AGENTE" })
	private QArray<QCharacter> txt;
	/**
	 * Heading texts; £iniztr replaces this array and txt with their translation in the language
	 * ££b£2i.
	 */
	@DataDef(dimension=30, length=80, values= { "Codice", "Descrizione", "N° Doc.", "Dt.Doc.",
		"         Fattura","      Imponibile", "% Prov.", "     Provvigione",
		"  Prov. già liq.","   Prov. da liq.", "    Prov. antic." })
	private QArray<QCharacter> int_;
	/** -- END OF VARIABLES -- **/

	/** ++ START OF WORKSTRINGS ++ **/
	@DataDef(initialized=true) private BRENTI0F brenti;
	/**
	 * Working provision record. wrilq, ltpa and verlq test the record just read through it, cosa
	 * and stoa overwrite it to build anticipation provisions, and the V6B calls receive it with
	 * PÇIDOJ in £funk1.
	 */
	@DataDef(initialized=true) private V5PROV0F v5prov;
	@DataDef(prefix="P5:2", initialized=true) private V5PROV0F v5pro5;
	/**
	 * Movement record filled by premov from the current v5prov, then completed and written by
	 * wrimov; the two must run in that order.
	 */
	private V5PROM0F v5prom;
	/**
	 * Holds provisionDs while cala borrows it for the V5P lookup, so its content is put back
	 * afterwards.
	 */
	@DataDef(length=100) private QCharacter savv5p;
	/** -- END OF WORKSTRINGS -- **/

	/** ++ START OF DATA STRUCTURES ++ **/
	@DataDef(length=100) private V58$DS configDs;
	/**
	 * V5P row for a provision type. cala reads only t$v5pj (into provType) and t$v5pb (key for the
	 * B£Y lookup) before restoring the saved content.
	 */
	@DataDef(length=100) private V5P$DS provisionDs;
	/**
	 * V6Z row of the current anticipation code. t$v6za chooses a fixed amount ("1") or a
	 * percentage ("2"/"3"), t$v6zb is that amount or percentage, t$v6zc the provision type, t$v6zd
	 * a custom program suffix, t$v6ze the month timing, and t$v6zf whether ltpa includes
	 * provisions with PÇFL08 set.
	 */
	@DataDef(length=100) private V6Z$DS provisionRowDs;
	/**
	 * B£4 row "*PC" plus the period code. t$b£4c holds the last calculation date as YYYYMMDD text;
	 * £inizi advances it to newDate and fin1 stores it back.
	 */
	@DataDef(length=100) private ShortDateDataStruct shortDateDs;
	@DataDef(length=100) private ItemCodesDataStruct itemCodesDs;
	@DataDef(length=100) private AGE$DS agentDs;
	@DataDef(length=100) private C5R$DS changeDs;
	@DataDef(length=100) private VAL$DS valueDs;
	/** -- END OF DATA STRUCTURES -- **/

	/** ++ START OF OVERLAYS ++ **/
	@Overlay(name="£udlda") private MuV5Pr04cDataStruct muRecord;
	/** -- END OF OVERLAYS -- **/

	/** ++ START OF STANDALONE VARIABLES ++ **/
	@DataDef(length=10) private QCharacter gotoLabel;
	@DataDef(length=8) private QCharacter date8;
	@DataDef(precision=11, packed=true) private QDecimal agentIndex;
	@DataDef(length=15) private QCharacter agentCode;
	@DataDef(length=35) private QCharacter agentName;
	@DataDef(length=1) private QCharacter periodCode;
	@DataDef(length=3) private QCharacter antiCode;
	@DataDef(precision=11, packed=true) private QDecimal provIndex;
	@DataDef(precision=4, packed=true) private QDecimal rowNumber;
	@DataDef(length=100) private QCharacter savedRow;
	@DataDef(length=3) private QCharacter savedAnti;
	/**
	 * Position in the C6 list of agent anticipation codes while wrian walks it, from 1 to £c£6nc.
	 */
	@DataDef(precision=5, packed=true) private QDecimal loopIdx;
	@DataDef(precision=11, packed=true) private QDecimal advIndex;
	/**
	 * Anticipation amount built by cala, either as a fixed value, as an ltpa sum or by a custom
	 * program through calax; zero makes wrian_es write nothing.
	 */
	@DataDef(precision=21, scale=6, packed=true) private QDecimal amount;
	@DataDef(length=1) private QCharacter provType;
	/**
	 * Name of the custom program, "V5PR04C_" plus t$v6zd. lastCallPgm remembers a program that
	 * raised message 00211 so calax stops calling it.
	 */
	@DataDef(length=10) private QCharacter callPgm;
	@DataDef(length=14) private QCharacter lastCallPgm;
	@DataDef(precision=11, packed=true) private QDecimal partialIndex;
	@DataDef(length=6) private QCharacter dateText6;
	@DataDef(precision=30, scale=9, packed=true) private QDecimal tmp309;
	@DataDef(precision=21, scale=6, packed=true) private QDecimal tmp216;
	@DataDef(precision=21, scale=6, packed=true) private QDecimal percentPerp;
	@DataDef(precision=21, scale=6, packed=true) private QDecimal g34Sa;
	@DataDef(precision=21, scale=6, packed=true) private QDecimal g34Ab;
	@DataDef(length=8) private QCharacter dateText8;
	/**
	 * Amounts of the current provision handed to the step program. calc fills them, updf adds the
	 * relevant one to PÇVA06, and upd_sr checks them to decide whether to shift the liquidation
	 * dates.
	 */
	@DataDef(precision=15, scale=2, packed=true) private QDecimal liquidated;
	@DataDef(precision=15, scale=2, packed=true) private QDecimal anticipated;
	@DataDef(precision=15, scale=2, packed=true) private QDecimal tmp152;
	@DataDef(precision=30, scale=6, packed=true) private QDecimal tmp306;
	@DataDef(precision=15, scale=2, packed=true) private QDecimal prepaidPart;
	@DataDef(precision=15, scale=2, packed=true) private QDecimal prepaidAnt;
	@DataDef(precision=21, scale=6, packed=true) private QDecimal tmp216b;
	@DataDef(length=15) private QCharacter lastCode;
	@DataDef(precision=11, packed=true) private QDecimal liqIndex;
	@DataDef(length=10) private QCharacter funcCode;
	@DataDef(length=3000) private QCharacter recordBuf;
	@DataDef(length=10) private QCharacter dmsRel;
	@DataDef(length=10) private QCharacter dmsPart;
	/**
	 * Program called by stpes, set to "V5PR04S" by £inizi.
	 */
	@DataDef(length=10) private QCharacter stepPgm;
	/**
	 * Months in one period: 1, 3 or 12 for M, T and A when t$v58q is blank, otherwise the value
	 * from table V5*LQ. Both date advances use it.
	 */
	@DataDef(precision=2, packed=true) private QDecimal periodNum;
	@DataDef(length=2) private QCharacter periodText;
	@DataDef(length=100) private QCharacter savedProvRow;
	/**
	 * Previous calculation date from B£4. ctrp skips provisions elaborated after it, and imp0
	 * requires u$dtul to equal it.
	 */
	@DataDef(precision=8, packed=true) private QDecimal oldDate;
	/**
	 * oldDate advanced by periodNum months. It is the cut-off for invoice dates, the stamp for
	 * elaboration and liquidation dates, and the date of new anticipation documents.
	 */
	@DataDef(precision=8, packed=true) private QDecimal newDate;
	/**
	 * Month digits of newDate (positions 5-6), used by cala to decide whether an anticipation
	 * falls in this month.
	 */
	@DataDef(length=2) private QCharacter monthCode;
	/**
	 * First six characters of newDate (year and month), compared by ltpa with the invoice month.
	 */
	@DataDef(length=6) private QCharacter periodDate;
	/**
	 * newDate, or the ufdela limit, formatted day/month/year with "/" for the step program.
	 */
	@DataDef(length=10) private QCharacter userDate;
	/**
	 * Image of shortDateDs already carrying newDate; fin1 writes it back to B£4.
	 */
	@DataDef(length=100) private QCharacter shortDateSaved;
	/**
	 * Key fields used by wrilq and ltpa: type "TA", para "AGE", the agent code and, for ltpa only,
	 * live state "2".
	 */
	@DataDef(length=2) private QCharacter keyType;
	@DataDef(length=10) private QCharacter keyPara;
	@DataDef(length=15) private QCharacter keyCode;
	@DataDef(length=1) private QCharacter keyLive;
	@DataDef(length=10) private QCharacter keyProv;
	/** -- END OF STANDALONE VARIABLES -- **/

	/** ++ START OF PROCEDURES ++ **/
	@Inject
	public transient P004Procedure p_£p004;

	/**
	 * Calls B£P004 with "INF", "LCK" and the given message code, and returns its indicator 35.
	 */
	@Procedure(name="P_£P004")
	protected class P004Procedure {
		@Inject private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;

		@DataDef(length=10) private QCharacter fieldFunction;
		@DataDef(length=10) private QCharacter message;
		@DataDef(length=5) private QCharacter msgCode;
		@DataDef(length=1) private QCharacter indicator35;

		public QIndicator qExec(String code) {
			fieldFunction.eval("INF");
			message.eval("LCK");
			msgCode.eval(code);
			// Indicator 35 is switched off before the call, so the returned value reflects what
			// B£P004 sets.
			indicator35.eval(Specials.OFF);
			qRPJ.qCall("B£P004", new QData[] { fieldFunction, message, msgCode, indicator35 });
			return qRPJ.qCast(indicator35);
		}
	}

	/**
	 * Binds the procedure object on first use and reuses it afterwards.
	 */
	public QIndicator p_£p004(String code) {
		if(p_£p004==null) p_£p004 = qRPJ.bindProcedure(this, P004Procedure.class);
		return p_£p004.qExec(code);
	}
	/** -- END OF PROCEDURES -- **/

	@Main
	public void _main() {
		gotoLabel.clear();
		gotoLabel.clear();
		// imp0 may set gotoLabel to "G9MAIN"; the jump then skips the agent loop and the totals
		// but still runs fin0.
		imp0();
		if( gotoLabel.eq("G9MAIN") ) qRPJ.qJump(TAG.G9MAIN);

		ese1();

		fin1();

		qRPJ.qLabel(TAG.G9MAIN);
		fin0();

		// Turns on the last-record indicator, ending the program.
		qRPJ.qINLR.eval(Specials.ON);
	}

	public void imp0() {
		// Only update runs take the lock, through LOG function "LOCK" on "V5PR04" with ££b£2a as
		// first key.
		if( muRecord.u$elab.eq("2") ) {
			logModule.£logtl.movel("V5PR04",true);
			logModule.£logfu.movel("LOCK",true);
			logModule.£logc1.movel(bModule.b£2$ds.££b£2a,true);
			// Jobs of type "I" or "L" log with "WIN"; all others log with "PRI".
			if( muModule.£inzds.£inzjt.eq("I") || muModule.£inzds.£inzjt.eq("L") )
				logModule.£logme.movel("WIN",true);
			else
				logModule.£logme.movel("PRI",true);
			logModule.£log();
			// A non-blank return code means the lock was not granted. Processing stops, and fin0
			// sees the code and leaves the lock alone.
			if( logModule.£logrc.ne(Specials.BLANKS) ) {
				gotoLabel.eval("G9MAIN");
				return;
			}
			// The caller's u$dtul must match oldDate as 8 characters, otherwise the run is
			// skipped. £logrc is blank at that point, so fin0 still releases the lock.
			date8.movel(oldDate,true);
			if( muRecord.u$dtul.ne(date8) ) {
				gotoLabel.eval("G9MAIN");
				return;
			}
		}
	}

	public void fin0() {
		// Unlocks only after imp0 locked successfully, which leaves £logrc blank.
		if( muRecord.u$elab.eq("2") && logModule.£logrc.eq("") ) {
			logModule.£logtl.movel("V5PR04",true);
			logModule.£logfu.movel("UNLOCK",true);
			logModule.£logc1.movel(bModule.b£2$ds.££b£2a,true);
			logModule.£logme.movel(Specials.BLANKS,true);
			logModule.£log();
		}
	}

	public void ese1() {
		// Read the agent file
		ritesModule.£ritst.movel("AGE",true);
		// In an update run with t$v58p blank, every agent is read, starting from a blank key;
		// otherwise reading starts at uicodi.
		if( ( muRecord.u$elab.eq("2") && configDs.t$v58p.eq("") ) )
			ritesModule.£ritel.movel(Specials.BLANKS,true);
		else
			ritesModule.£ritel.movel(muRecord.uicodi,true);
		ritesModule.£ritrs.movel("P",true);
		agentIndex.eval(1);
		while( qRPJ.qRunnable() ) {
			ritesModule.£rites();
			// Indicator 35 on marks the end of the AGE table.
			if( qRPJ.qIN.get(35).b() ) break;
			// The upper limit ufcodi applies everywhere except in the all-agents case chosen
			// above.
			if( (ritesModule.£ritel.gt(muRecord.ufcodi)) && ( muRecord.u$elab.ne("2") || (configDs.t$v58p.ne("")) ) ) break;
			agentDs.movel(ritesModule.£ritli,true);
			agentCode.movel(ritesModule.£ritel,true);
			agentName.movel(ritesModule.£ritds,true);
			// Determine the reference period for the agent
			if( agentDs.t$agek.eq("") )
				periodCode.movel(configDs.t$v58e,true);
			else
				periodCode.movel(agentDs.t$agek,true);
			// An agent with its own anticipation code also gets its list of further codes from C6
			// (£c£c and £c£6nc), which wrian walks.
			if( agentDs.t$agej.eq("") )
				antiCode.movel(configDs.t$v58j,true);
			else {
				antiCode.movel(agentDs.t$agej,true);
				// Load the anticipation codes of the agent
				c6Module.£c£6az.movel("1",true);
				c6Module.£c£6tc.movel("AGE",true);
				c6Module.£c£6c1.movel(agentCode,true);
				c6Module.£c£6c2.clear();
				c6Module.£c£6cp.movel("£61",true);
				c6Module.£c£6cv.clear();
				c6Module.£c£6dt.eval(0);
				c6Module.£c£6();
			}
			// Read the provision type associated with the code
			ritesModule.£ritst.movel("V6Z",true);
			ritesModule.£ritel.movel(antiCode,true);
			ritesModule.£rites();
			// Indicator 35 off means the V6Z row was found. A missing row clears provisionRowDs;
			// with t$v6za and t$v6zd blank, cala then yields zero.
			if( qRPJ.qIN.get(35).eq(Specials.OFF) ) provisionRowDs.movel(ritesModule.£ritli,true);
			if( qRPJ.qIN.get(35).eq(Specials.ON) ) provisionRowDs.clear();
			// Determine whether to process liquidation
			if( agentDs.t$ageq.eq(" ") ) {
				// Reached only for agents with a blank t$ageq. Liquidation runs when the agent's
				// period matches the requested u$peri; anticipation runs only for monthly runs
				// (periodNum 1) with a non-blank antiCode.
				if( periodCode.eq(muRecord.u$peri) ) wrilq();
				// Determine whether to process anticipation
				if( antiCode.ne(" ") && periodNum.eq(1) ) wrian();
			}

			// End of processing for the agent
			ritesModule.£ritst.movel("AGE",true);
			// wrilq and wrian point the RITES module at other tables, so the agent entry is read
			// again by key with "G", and mode "L" is set for the next read of the loop.
			ritesModule.£ritel.movel(agentCode,true);
			ritesModule.£ritrs.movel("G",true);
			ritesModule.£rites();
			ritesModule.£ritrs.movel("L",true);
			agentIndex.plus(1);
		}
	}

	public void wrilq() {
		keyType.movel("TA",true);
		keyPara.movel("AGE",true);
		keyCode.movel(agentCode,true);
		// Positions on the first provision of this agent; reade then returns records with the same
		// three key values until indicator 50 reports the end.
		v5provr.setll(new QBufferedData[] { keyType, keyPara, keyCode });
		provIndex.eval(1);
		while( qRPJ.qRunnable() ) {
			v5provr.reade(new QBufferedData[] { keyType, keyPara, keyCode }, qRPJ.qIN.get(50));
			// End of file
			if( qRPJ.qIN.get(50).eq(Specials.ON) ) break;
			// ctrp leaves indicator 50 on for a record outside the selection, and calc reuses 50
			// to signal that nothing is due.
			ctrp();
			if( !qRPJ.qIN.get(50).eq(Specials.ON) ) {
				calc();
				// Nothing to book: an update run still stamps the elaboration date through upd_sr,
				// and the step program gets the detail only when u$dapr is "2" and indicator 01 is
				// on.
				if( qRPJ.qIN.get(50).b() ) {
					if( muRecord.u$elab.eq("2") ) upd_sr();
					if( muRecord.u$dapr.eq("2") ) {
						if( qRPJ.qIN.get(1).eq(Specials.ON) ) funcCode.movel("DET",true);
						if( qRPJ.qIN.get(1).eq(Specials.ON) ) stpes();
					}
				} else {
					// Amounts are due. The detail goes to the step program when indicator 01 is
					// on. An update run prepares the movement from the values before updf changes
					// them, updates the provision, then writes the movement with the new PÇVA08.
					if( qRPJ.qIN.get(1).eq(Specials.ON) ) funcCode.movel("DET",true);
					if( qRPJ.qIN.get(1).eq(Specials.ON) ) stpes();
					if( muRecord.u$elab.eq("2") ) {
						premov();
						updf();
						wrimov();
					}
				}
			}
			provIndex.plus(1);
		}
	}

	public void premov() {
		// assrig sets rowNumber to the next free row for PÇIDOJ.
		assrig();
		// No row number assigned
		if( rowNumber.eq(0) ) return;

		// Values are copied from v5prov as they stand, and both the calculation and liquidation
		// dates are newDate.
		v5prom.clear();
		v5prom.pmprov.eval(v5prov.pçidoj);
		v5prom.pmriga.eval(rowNumber);
		v5prom.pmva01.eval(v5prov.pçva01);
		v5prom.pmva02.eval(v5prov.pçva02);
		v5prom.pmva03.eval(v5prov.pçva03);
		v5prom.pmva04.eval(v5prov.pçva04);
		v5prom.pmva05.eval(v5prov.pçva05);
		v5prom.pmva06.eval(v5prov.pçva06);
		v5prom.pmva07.eval(v5prov.pçva07);
		v5prom.pmva08.eval(v5prov.pçva08);
		v5prom.pmva09.eval(v5prov.pçva09);
		v5prom.pmva10.eval(v5prov.pçva10);
		v5prom.pmdtca.eval(newDate);
		v5prom.pmdtlq.eval(newDate);
	}

	public void wrimov() {
		// Both liquidation amounts take PÇVA08: the amount just booked by updf, or the amount set
		// by cosa or stoa for an anticipation.
		v5prom.pmliq1.eval(v5prov.pçva08);
		v5prom.pmliq2.eval(v5prov.pçva08);
		v5prom.pmlive.eval("8");
		// SAG gives the movement status for area "06", type "PR" and live state "8".
		sagModule.£sagaz.eval("06");
		sagModule.£sagtp.eval("PR");
		sagModule.£sags2.eval(v5prom.pmlive);
		sagModule.£sag();
		v5prom.pmstat.movel(sagModule.£sagou,true);
		// G54 supplies the current date and time for the insert and last-change stamps.
		g54Module.£g54();
		v5prom.pmdtin.eval(g54Module.£g54dt);
		v5prom.pmorin.eval(g54Module.£g54hr);
		v5prom.pmusin.eval(muModule.£pdsnu);
		v5prom.pmdtag.eval(g54Module.£g54dt);
		v5prom.pmorag.eval(g54Module.£g54hr);
		v5prom.pmusag.eval(muModule.£pdsnu);
		v5promr.write();
	}

	public void assrig() {
		rowNumber.clear();
		// setgt places the cursor after the last movement of this provision and readpe reads
		// backwards to it. With rows 10 and 20 on file the new row is 30; with none it is 10.
		v5promr.setgt(v5prov.pçidoj);
		v5promr.readpe(v5prov.pçidoj, false);
		if( qRPJ.qEof(v5promr).b() ) rowNumber.eval(10);
		else rowNumber.eval(v5prom.pmriga.i()+10);
	}

	public void wrian() {
		wrian_es();
		// The further codes exist only when ese1 loaded them from C6; a non-blank first slot means
		// at least one.
		if( c6Module.£c£c.get(1).ne("") ) {
			// Repeat for each anticipation code of the agent
			savedRow.movel(provisionRowDs,true);
			savedAnti.movel(antiCode,true);
			loopIdx.eval(1);
			while( qRPJ.qRunnable() && loopIdx.le(c6Module.£c£6nc) ) {
				antiCode.movel(c6Module.£c£c.get(loopIdx),true);
				// Read the provision type associated with the code
				ritesModule.£ritst.movel("V6Z",true);
				ritesModule.£ritel.movel(c6Module.£c£c.get(loopIdx),true);
				ritesModule.£rites();
				if( qRPJ.qIN.get(35).eq(Specials.OFF) ) provisionRowDs.movel(ritesModule.£ritli,true);
				if( qRPJ.qIN.get(35).eq(Specials.ON) ) provisionRowDs.clear();
				// Write anticipation document
				wrian_es();
				// Next code
				loopIdx.plus(1);
			}
			// Restore main code
			provisionRowDs.movel(savedRow,true);
			antiCode.movel(savedAnti,true);
		}
	}

	public void wrian_es() {
		// cala leaves the sum to anticipate in amount; a zero amount jumps past the whole write.
		cala();
		// No anticipation amount calculated
		if( amount.eq(0) ) qRPJ.qJump(TAG.G9WRA);

		// Check for existing anticipation document
		v5prov8.get().pçtipo.eval("TA");
		v5prov8.get().pçpara.eval("AGE");
		v5prov8.get().pçcodi.eval(agentCode);
		v5prov8.get().pçdfat.eval(newDate);
		// Looks for a provision already dated newDate for this agent with the same provision type
		// and PÇFL12 set. Finding one jumps to G9WRA, so a second pass for the same date and type
		// writes nothing.
		v5prov8.setll(new QBufferedData[] { v5prov8.get().pçtipo, v5prov8.get().pçpara, v5prov8.get().pçcodi, v5prov8.get().pçdfat });
		advIndex.eval(1);
		while( qRPJ.qRunnable() ) {
			v5prov8.reade(new QBufferedData[] { v5prov8.get().pçtipo, v5prov8.get().pçpara, v5prov8.get().pçcodi, v5prov8.get().pçdfat }, qRPJ.qIN.get(50));
			if( qRPJ.qEof(v5prov8).b() ) break;
			if( (v5prov8.get().pçtpro.eq(provisionRowDs.t$v6zc)) && (v5prov8.get().pçfl12.ne("")) ) {
				qRPJ.qJump(TAG.G9WRA);
				break;
			}
			advIndex.plus(1);
		}
		// Prepare the anticipation provision
		cosa();
		// Call the detail step program
		if( qRPJ.qIN.get(1).eq(Specials.ON) ) funcCode.movel("DET",true);
		if( qRPJ.qIN.get(1).eq(Specials.ON) ) stpes();
		// The V6B write uses the record cosa built. The movement then takes its row from assrig,
		// and t$v6ze "1" also creates a second, open document dated periodNum months later through
		// stoa.
		if( muRecord.u$elab.eq("2") ) {
			// Write the provision through V6B
			v6bModule.£v6bfu.movel("WRI",true);
			v6bModule.£v6bme.clear();
			funModule.£fund1.clear();
			funModule.£fund1.£funk1.movel(v5prov.pçidoj,true);
			v6bModule.£v6b();
			// Write provision movement
			premov();
			wrimov();
			// Save advance document
			if( provisionRowDs.t$v6ze.eq("1") ) stoa();
		}
		qRPJ.qLabel(TAG.G9WRA);
	}

	public void cala() {
		amount.clear();
		// provisionDs is lent to the V5P lookup only to take provType and the B£Y key, then
		// restored from savv5p.
		savv5p.movel(provisionDs,true);
		ritesModule.£ritst.movel("V5P",true);
		ritesModule.£ritel.movel(provisionRowDs.t$v6zc,true);
		ritesModule.£rites();
		if( qRPJ.qIN.get(35).eq(Specials.OFF) ) provisionDs.movel(ritesModule.£ritli,true);
		if( qRPJ.qIN.get(35).eq(Specials.ON) )  provisionDs.clear();
		provType.movel(provisionDs.t$v5pj,true);
		ritesModule.£ritst.movel("B£Y",true);
		ritesModule.£ritel.movel(provisionDs.t$v5pb,true);
		ritesModule.£rites();
		if( qRPJ.qIN.get(35).eq(Specials.OFF) ) itemCodesDs.movel(ritesModule.£ritli,true);
		if( qRPJ.qIN.get(35).eq(Specials.ON) )  itemCodesDs.clear();
		provisionDs.movel(savv5p,true);
		// Select calculation type
		if( provisionRowDs.t$v6zd.ne("") ) {
			calax();
			return;
		}
		// Anticipation
		if( provisionRowDs.t$v6ze.eq("") ) {
			// Skip the calculation in this month
			if( ((monthCode.eq("03") || monthCode.eq("06") || monthCode.eq("09") || monthCode.eq("12")) && periodCode.eq("T")) || (monthCode.eq("12") && periodCode.eq("A")) )
				qRPJ.qJump(TAG.G9CALA);
		} else if( provisionRowDs.t$v6ze.eq("1") ) {
			// Skip the calculation in this month
			if( (monthCode.ne("03") && monthCode.ne("06") && monthCode.ne("09") && monthCode.ne("12") && periodCode.eq("T")) || (monthCode.ne("12") && periodCode.eq("A")) )
				qRPJ.qJump(TAG.G9CALA);
		}
		// "1" takes t$v6zb as a fixed amount, and "2" and "3" let ltpa sum a percentage of the
		// agent's open provisions. Any other value leaves amount at zero.
		if( provisionRowDs.t$v6za.eq("1") ) {
			amount.eval(provisionRowDs.t$v6zb);
		} else if( provisionRowDs.t$v6za.eq("2") || provisionRowDs.t$v6za.eq("3") ) {
			// Calculate advances
			ltpa();
		}
		qRPJ.qLabel(TAG.G9CALA);
	}

	public void calax() {
		// For example, t$v6zd "X" gives "V5PR04C_X".
		callPgm.cat("V5PR04C_", provisionRowDs.t$v6zd, true);
		// Skip a program that already failed with message 00211
		if( lastCallPgm.ne(callPgm) ) {
			try {
				qRPJ.qCall(callPgm.s(), new QData[] { agentCode, amount });
			} catch(OperatingSystemMessageException e) {
				switch(e.getMessageName()) {
				case "00211": lastCallPgm.movel(callPgm);
							  return;
				default: throw e;
				}
			}
		}
	}

	public void ltpa() {
		// Read the open provisions of the agent
		keyType.movel("TA",true);
		keyPara.movel("AGE",true);
		keyCode.movel(agentCode,true);
		keyLive.movel("2",true);
		// Reads this agent's provisions in live state "2" through v5prov1, keyed type, para, agent
		// and state.
		v5prov1.setll(new QBufferedData[] { keyType, keyPara, keyCode, keyLive });
		partialIndex.eval(1);
		while( qRPJ.qRunnable() ) {
			v5prov1.reade(new QBufferedData[] { keyType, keyPara, keyCode, keyLive }, qRPJ.qIN.get(50));
			// End of file
			if( qRPJ.qIN.get(50).eq(Specials.ON) ) break;

			// Provisions with PÇFL08 set count only when t$v6zf is not blank, and they reduce the
			// amount instead of adding to it.
			if( !(provisionRowDs.t$v6zf.eq("") && ( v5prov.pçfl08.ne("") )) ) {
				if( provisionRowDs.t$v6za.eq("3") && (provisionRowDs.t$v6zb.ne(0)) ) {
					// Percentage of the provisions invoiced in the period
					dateText6.movel(v5prov.pçdfat,true);
					// Type "3" counts only provisions whose invoice year and month, the first six
					// characters of PÇDFAT, equal periodDate.
					if( periodDate.eq(dateText6) ) {
						// tmp309 keeps the unscaled product. For example, PÇVA03 200.00 with
						// t$v6zb 10 gives 2000, and dividing by 100 gives 20.00, which esearr then
						// passes through G51.
						tmp309.eval(v5prov.pçva03.qMult(provisionRowDs.t$v6zb));
						if( tmp309.ne(0) ) {
							tmp216.eval(tmp309.qDiv(100),true);
							esearr();
							if( v5prov.pçfl08.ne("") ) amount.minus(tmp216);
							else amount.plus(tmp216);
						}
					}
				} else if( provisionRowDs.t$v6za.eq("2") && (provisionRowDs.t$v6zb.ne(0)) ) {
					// Percentage based on the invoice balances from G34
					g34Module.£g34ds.£g34dr.eval(newDate);
					g34Module.£g34ds.£g34dl.eval(newDate);
					esg34();
					// G34 balance is read twice, at the new and the old date; VA01 minus the new
					// balance, less VA01 minus the old balance, gives the amount settled in the period.
					tmp216.eval(v5prov.pçva01.qMinus(g34Sa));
					g34Module.£g34ds.£g34dr.eval(oldDate);
					g34Module.£g34ds.£g34dl.eval(oldDate);
					esg34();
					tmp216.eval(tmp216.qMinus(v5prov.pçva01.qMinus(g34Sa)));
					if( ! tmp216.eq(Specials.ZEROS) ) {
						percentPerp.clear();
						// Worked example: PÇVA01 1000 with balance 400 at newDate and 700 at
						// oldDate gives 600 − 300 = 300 settled and percentPerp 30. PÇVA03 100
						// then gives 30, and t$v6zb 10 gives 3.00.
						percentPerp.eval(tmp216.d() / v5prov.pçva01.d() * 100);
						tmp216.eval(v5prov.pçva03.d() * percentPerp.d() / 100);

						tmp309.eval(tmp216.qMult(provisionRowDs.t$v6zb));
						if( tmp309.ne(0) ) {
							tmp216.eval(tmp309.qDiv(100),true);
							esearr();
							if( v5prov.pçfl08.ne("") ) amount.minus(tmp216);
							else amount.plus(tmp216);
						}
					}
				}
			}
			partialIndex.plus(1);
		}
	}

	public void esg34() {
		// Read the invoice balances
		g34Module.£g34fu.movel("FAT");
		g34Module.£g34me.movel("PAR");
		g34Module.£g34tf.movel(v5prov.pçtfat);
		g34Module.£g34nf.movel(v5prov.pçnfat);
		g34Module.£g34df.movel(v5prov.pçdfat);
		g34Module.£g34cl.movel(v5prov.pçcodf);
		g34Module.£g34();
		// g34Sa and g34Ab come from £g34ic/£g34ac when PÇVALU is set and differs from ££b£2e, from
		// £g34ie/£g34ae when it equals it, and from £g34im/£g34am when PÇVALU is blank; ltpa uses
		// only g34Sa.
		if( v5prov.pçvalu.ne(Specials.BLANKS) && v5prov.pçvalu.ne(bModule.b£2$ds.££b£2e) ) {
			g34Sa.eval(g34Module.£g34ds.£g34ic);
			g34Ab.eval(g34Module.£g34ds.£g34ac);
		} else if( v5prov.pçvalu.ne(Specials.BLANKS) && v5prov.pçvalu.eq(bModule.b£2$ds.££b£2e) ) {
			g34Sa.eval(g34Module.£g34ds.£g34ie);
			g34Ab.eval(g34Module.£g34ds.£g34ae);
		} else {
			g34Sa.eval(g34Module.£g34ds.£g34im);
			g34Ab.eval(g34Module.£g34ds.£g34am);
		}
	}

	public void cosa() {
		// V6B "CLEAR" is called with type "**" and newDate written as "YYYY MMDD" (a space after
		// the year) before the fields of v5prov are set.
		v6bModule.£v6bfu.movel("CLEAR",true);
		v6bModule.£v6bme.movel(Specials.BLANKS,true);
		v6bModule.£v6btf.movel("**",true);
		dateText8.movel(newDate,true);
		v6bModule.£v6bft.eval(dateText8.qSubst(1, 4).s()+" "+dateText8.qSubst(5).s());
		v6bModule.£v6btp.movel(provisionRowDs.t$v6zc,true);
		v6bModule.£v6bti.movel("TA",true);
		v6bModule.£v6bpa.movel("AGE",true);
		v6bModule.£v6bco.movel(agentCode,true);
		v6bModule.£v6bpp.clear();
		funModule.£fund1.clear();
		v6bModule.£v6b();

		// The anticipation is created closed (live "8", status "80"), with every amount equal to
		// amount, so PÇVA08 records it as liquidated now.
		v5prov.pçlive.movel("8",true);
		v5prov.pçstat.movel("80",true);
		v5prov.pçva01.eval(amount);
		v5prov.pçva02.eval(amount);
		v5prov.pçva03.eval(amount);
		v5prov.pçva04.eval(amount);
		v5prov.pçva06.eval(amount);
		v5prov.pçva08.eval(amount);
		v5prov.pçperp.eval(1);
		v5prov.pçdfat.eval(newDate);
		v5prov.pçdtel.eval(newDate);
		v5prov.pçdat1.eval(newDate);
		v5prov.pçfl01.movel("F",true);
		v5prov.pçfl07.movel("M",true);
		v5prov.pçfl10.movel("b",true);

		// PÇFL12 is "1" unless t$v6ze is "1", which makes calc book later amounts as anticipated.
		// provType "2" or "0" replaces it with "3" or "4" and ties PÇFL07 to the run period.
		if( provisionRowDs.t$v6ze.ne("1") ) v5prov.pçfl12.movel("1",true);
		if( provType.eq("2") ) {
			v5prov.pçfl12.movel("3",true);
			v5prov.pçfl07.movel(muRecord.u$peri,true);
		} else if( provType.eq("0") ) {
			v5prov.pçfl12.movel("4",true);
			v5prov.pçfl07.movel(muRecord.u$peri,true);
		}
		v5prov.pçcodm.movel(agentDs.t$agep,true);
		g54Module.£g54();
		v5prov.pçdtin.eval(g54Module.£g54dt);
		v5prov.pçdtag.eval(g54Module.£g54dt);
		v5prov.pçusag.movel(muModule.£pdsnu);
		// Amounts passed to the step program
		liquidated.eval(0);
		// The step program sees zero liquidated and the whole amount as anticipated.
		anticipated.eval(amount);
	}

	public void stoa() {
		v6bModule.£v6bfu.movel("CLEAR",true);
		v6bModule.£v6bme.movel(Specials.BLANKS,true);
		v6bModule.£v6btf.movel("**",true);

		// Move ahead by the specified number of periods
		da8Module.£da8ia.movel(newDate,true);
		// DA8 moves newDate ahead by periodNum months with the same arguments £inizi uses.
		da8Module.£da8if.movel("*YYMD",true);
		da8Module.£da8of.movel("*YYMD",true);
		da8Module.£da8a1.movel("CTE",true);
		da8Module.£da8a2.movel("SM",true);
		da8Module.£da8a3.movel("FGM",true);
		da8Module.£da8o3.movel("31",true);
		da8Module.£da8qy.eval(periodNum);
		da8Module.£da8();

		dateText8.movel(da8Module.£da8on,true);
		v6bModule.£v6bft.eval(dateText8.qSubst(1, 4).s()+" "+dateText8.qSubst(5).s());
		v6bModule.£v6btp.movel(provisionRowDs.t$v6zc,true);
		v6bModule.£v6bti.movel("TA",true);
		v6bModule.£v6bpa.movel("AGE",true);
		v6bModule.£v6bco.movel(agentCode,true);
		v6bModule.£v6bpp.clear();
		funModule.£fund1.clear();
		v6bModule.£v6b();

		// This document stays open (live "2", status "10") with PÇFL08 "1", so calc and ltpa treat
		// it with reversed sign when it is handled later.
		v5prov.pçlive.movel("2",true);
		v5prov.pçstat.movel("10",true);
		v5prov.pçva01.eval(amount);
		v5prov.pçva02.eval(amount);
		v5prov.pçva03.eval(amount);
		v5prov.pçfl01.movel("F",true);
		v5prov.pçfl07.movel("M",true);
		v5prov.pçfl08.movel("1",true);
		g54Module.£g54();
		v5prov.pçdtin.eval(g54Module.£g54dt);
		v5prov.pçdtag.eval(g54Module.£g54dt);
		v5prov.pçusag.movel(muModule.£pdsnu);

		// Write the provision through V6B
		v6bModule.£v6bfu.movel("WRI",true);
		v6bModule.£v6bme.clear();
		funModule.£fund1.clear();
		funModule.£fund1.£funk1.movel(v5prov.pçidoj,true);
		v6bModule.£v6b();

		// Write provision movement
		premov();
		wrimov();
	}

	public void ctrp() {
		// Indicator 50 starts on and is switched off only when every check passes; any failed
		// check jumps to the label with 50 still on, so a PÇLIVE of "8", for example, excludes the
		// record.
		qRPJ.qIN.get(50).eval(Specials.ON);
		// Skip if elaborated after the previous calculation date
		if( v5prov.pçdtel.gt(oldDate) ) qRPJ.qJump(TAG.G9CTP);
		// Skip if not in state 2
		if( v5prov.pçlive.ne("2") ) qRPJ.qJump(TAG.G9CTP);
		// Apply the selection ranges
		if( (muRecord.u$elab.ne("2") || (configDs.t$v58p.eq("1")) ) ) {
			// The from/to ranges apply outside update runs, and in update runs only when t$v58p is
			// "1".
			if( v5prov.pçtipo.lt(muRecord.uitipo) || v5prov.pçtipo.gt(muRecord.uftipo) )
				qRPJ.qJump(TAG.G9CTP);
			if( v5prov.pçpara.lt(muRecord.uipara) || v5prov.pçpara.gt(muRecord.ufpara) )
				qRPJ.qJump(TAG.G9CTP);
			if( v5prov.pçdfat.lt(muRecord.uidela) || v5prov.pçdfat.gt(muRecord.ufdela) )
				qRPJ.qJump(TAG.G9CTP);
			if( v5prov.pçnfat.lt(muRecord.uinfat) || v5prov.pçnfat.gt(muRecord.ufnfat) )
				qRPJ.qJump(TAG.G9CTP);
			if( v5prov.pçtfat.lt(muRecord.uitfat) || v5prov.pçtfat.gt(muRecord.uftfat) )
				qRPJ.qJump(TAG.G9CTP);
			if( v5prov.pçtpro.lt(muRecord.uitpro) || v5prov.pçtpro.gt(muRecord.uftpro) )
				qRPJ.qJump(TAG.G9CTP);
		}
		// Skip if period is not compatible with reference period
		if( v5prov.pçfl07.ne(muRecord.u$peri) ) qRPJ.qJump(TAG.G9CTP);
		// Date greater than calculation date
		if( v5prov.pçdfat.gt(newDate) ) qRPJ.qJump(TAG.G9CTP);
		// Record matches selection criteria
		qRPJ.qIN.get(50).eval(Specials.OFF);
		qRPJ.qLabel(TAG.G9CTP);
	}

	public void calc() {
		// The percentage is (PÇVA05 − PÇVA04) / PÇVA01. For example, PÇVA01 1000, PÇVA05 600 and
		// PÇVA04 200 give 400 and a ratio of 0.4, so PÇVA03 50 gives 20.00 before esearr.
		liquidated.eval(Specials.ZEROS);
		anticipated.eval(Specials.ZEROS);
		if( v5prov.pçva01.ne(Specials.ZEROS) ) {
			// Determine percentage between PRV05-PRV04 and PRV01
			tmp152.eval(v5prov.pçva05.qMinus(v5prov.pçva04));
			// A full settlement, where the difference equals PÇVA01, takes all of PÇVA03 with no
			// esearr step.
			if( tmp152.eq(v5prov.pçva01) ) liquidated.eval(v5prov.pçva03);
			else {
				tmp306.eval(tmp152.qDiv(v5prov.pçva01),true);
				tmp216.eval(v5prov.pçva03.qMult(tmp306),true);
				esearr();
				liquidated.eval(tmp216);
			}
		}
		// Adjust the amount for PRV07
		if( configDs.t$v58n.ne("") && (v5prov.pçva07.ne(0)) ) detab();

		// Ensure value is compatible with already liquidated
		if( ( qRPJ.qBox(v5prov.pçva06.d() + liquidated.d()).gt(v5prov.pçva03.d()) ) && ( v5prov.pçva03.gt(0) ) || ( qRPJ.qBox(v5prov.pçva06.d() + liquidated.d()).lt(v5prov.pçva03.d()) ) && ( v5prov.pçva03.lt(0) ) )
			liquidated.eval(v5prov.pçva03.qMinus(v5prov.pçva06));
		// PÇFL08 reverses the sign; PÇFL12 then moves the whole amount to anticipated.
		if( v5prov.pçfl08.ne(" ") ) liquidated.mult(-1);
		if( v5prov.pçfl12.ne(" ") ) {
			anticipated.eval(liquidated);
			liquidated.eval(Specials.ZEROS);
		}
		// A provision with zero PÇVA01 but a non-zero PÇVA03 is liquidated in full.
		if( v5prov.pçva01.eq(0) && (v5prov.pçva03.ne(0)) && liquidated.eq(0) ) {
			liquidated.eval(v5prov.pçva03);
			if( v5prov.pçfl08.ne(" ") ) liquidated.mult(-1);
		}
		// If there are no amounts to liquidate
		qRPJ.qIN.get(50).eval(Specials.OFF);
		// Indicator 50 on tells wrilq there is nothing to book.
		if( liquidated.eq(0) && anticipated.eq(0) ) qRPJ.qIN.get(50).eval(Specials.ON);
	}

	public void detab() {
		// When PÇVA07 equals PÇVA01, nothing is left to liquidate.
		if( v5prov.pçva07.eq(v5prov.pçva01) ) {
			liquidated.clear();
			return;
		}

		// Calculate previously recognized provision
		if( v5prov.pçva05.eq(v5prov.pçva01) ) {
			prepaidPart.eval(v5prov.pçva03);
		} else {
			tmp309.eval(v5prov.pçva03.qMult(v5prov.pçva05));
			if( tmp309.ne(0) ) {
				prepaidPart.eval(tmp309.qDiv(v5prov.pçva01),true);
			}
			else prepaidPart.clear();
		}
		tmp309.eval(v5prov.pçva03.qMult(v5prov.pçva07));
		if( tmp309.ne(0) ) prepaidAnt.eval(tmp309.qDiv(v5prov.pçva01),true);
		else prepaidAnt.clear();
		// liquidated drops by PÇVA06 + liquidated − (prepaidPart − prepaidAnt). For example,
		// PÇVA01 1000, PÇVA03 100, PÇVA05 500, PÇVA07 200, PÇVA06 10 and liquidated 50 give 50 −
		// 20 = 30 and 10 + 50 − 30 = 30, so 20 remains.
		tmp216b.eval(prepaidPart.qMinus(prepaidAnt));
		tmp216.eval(v5prov.pçva06.qPlus(liquidated));
		tmp216.eval(tmp216.qMinus(tmp216b));
		liquidated.minus(tmp216);
	}

	public void updf() {
		// PÇVA10 keeps the previous PÇVA04 and PÇVA04 catches up with PÇVA05, so the next calc
		// sees only the settlement made since this run.
		v5prov.pçva10.eval(v5prov.pçva04);
		v5prov.pçva04.eval(v5prov.pçva05);
		// Reverses liquidated's sign once more for PÇFL08 records before it is added to PÇVA06;
		// for PÇFL12 records, anticipated is added as calc left it.
		if( v5prov.pçfl08.ne(" ") ) liquidated.mult(-1);
		if( v5prov.pçfl12.eq("") ) {
			v5prov.pçva06.plus(liquidated);
			v5prov.pçva08.eval(liquidated);
		} else {
			v5prov.pçva06.plus(anticipated);
			v5prov.pçva08.eval(anticipated);
		}
		// Once PÇVA04 reaches PÇVA01 the provision is closed (live "8", status "80").
		if( v5prov.pçva04.ge(v5prov.pçva01) ) {
			v5prov.pçlive.movel("8");
			v5prov.pçstat.movel("80");
		}
		// upd_sr then stamps the record and sends it to V6B "UPD".
		upd_sr();
	}

	public void fin1() {
		// With indicator 01 on, the step program receives "TOT" after all agents.
		if( qRPJ.qIN.get(1).eq(Specials.ON) ) funcCode.movel("TOT",true);
		if( qRPJ.qIN.get(1).eq(Specials.ON) ) stpes();
		if( muRecord.u$elab.eq("2") ) {
			qRPJ.qIN.get(90).eval(Specials.OFF);

			// verlq runs only when t$v58p is set. When it turns indicator 90 on, the B£4 date
			// stays unchanged, so the next run computes the same newDate.
			if( configDs.t$v58p.ne("") )
			{
				verlq();
			}
			if( !qRPJ.qIN.get(90).b() )
				// Update the calculation date in table B£4
			{
				// The record is read, its image is replaced with shortDateSaved, which carries
				// newDate in t$b£4c, and it is written back with "U".
				ritesModule.£ritst.eval("B£4");
				ritesModule.£ritel.eval("*PC"+muRecord.u$peri.s());
				ritesModule.£rites();
				if( qRPJ.qIN.get(35).eq(Specials.ON) ) shortDateDs.clear();
				if( qRPJ.qIN.get(35).eq(Specials.OFF) ) shortDateDs.movel(ritesModule.£ritli,true);
				// Write back the saved B£4 record
				ritesModule.£ritli.movel(shortDateSaved,true);
				ritesModule.£ritst.eval("B£4");
				ritesModule.£ritel.eval("*PC"+muRecord.u$peri.s());
				ritesModule.£ritrs.eval("U");
				ritesModule.£rites();
			}
		}
	}

	public void verlq() {
		lastCode.clear();
		// Reads the whole of v5provr from the lowest key.
		v5provr.setll(Specials.LOVAL);
		liqIndex.eval(1);
		while( qRPJ.qRunnable() ) {
			v5provr.read(qRPJ.qIN.get(50));
			// End of file
			if( qRPJ.qIN.get(50).eq(Specials.ON) ) break;
			// Only records of the period
			if( !v5prov.pçfl07.ne(muRecord.u$peri) ) {
				// The AGE entry is read again only when the agent code differs from that of the
				// previous record.
				if( v5prov.pçcodi.ne(lastCode) ) {
					// Read the agent master file
					lastCode.movel(v5prov.pçcodi,true);
					ritesModule.£ritst.movel("AGE",true);
					ritesModule.£ritel.movel(v5prov.pçcodi,true);
					ritesModule.£ritrs.movel(" ",true);
					ritesModule.£rites();
					if( qRPJ.qIN.get(35).eq(Specials.OFF) ) agentDs.movel(ritesModule.£ritli,true);
					if( qRPJ.qIN.get(35).eq(Specials.ON) ) agentDs.clear();
				}
				// Not yet elaborated up to the calculation date
				if( !agentDs.t$ageq.ne("") && v5prov.pçdfat.le(newDate) && v5prov.pçdtel.lt(newDate) ) {
					// Reached for an active agent (blank t$ageq) with a provision of the period
					// invoiced by newDate but elaborated before it, which marks it still pending;
					// 90 is set and the scan stops.
					qRPJ.qIN.get(90).eval(Specials.ON);
					break;
				}
			}
			// Next
			liqIndex.plus(1);
		}
	}

	public void upd_sr() {
		// When something was booked, the five liquidation dates shift down, dropping PÇDAT5, and
		// newDate becomes PÇDAT1.
		if( liquidated.ne(0) || anticipated.ne(0) ) {
			v5prov.pçdat5.eval(v5prov.pçdat4);
			v5prov.pçdat4.eval(v5prov.pçdat3);
			v5prov.pçdat3.eval(v5prov.pçdat2);
			v5prov.pçdat2.eval(v5prov.pçdat1);
			v5prov.pçdat1.eval(newDate);
		}
		// PÇDTEL becomes newDate in every case, so ctrp skips the record while oldDate stays the
		// same, and verlq no longer finds it pending.
		v5prov.pçdtel.eval(newDate);
		g54Module.£g54();
		v5prov.pçdtag.eval(g54Module.£g54dt);
		v5prov.pçusag.movel(muModule.£pdsnu);
		// A booking also resets PÇFL10 to "b" and clears PÇTDOS and PÇNDOS.
		if( liquidated.ne(0) || anticipated.ne(0) ) {
			v5prov.pçfl10.movel("b",true);
			v5prov.pçtdos.clear();
			v5prov.pçndos.clear();
		}
		// A provision with zero PÇVA03 is closed.
		if( v5prov.pçva03.eq(0) ) {
			v5prov.pçlive.movel("8");
			v5prov.pçstat.movel("80");
		}
		// Update the provision through V6B
		v6bModule.£v6bfu.movel("UPD",true);
		v6bModule.£v6bme.clear();
		funModule.£fund1.clear();
		funModule.£fund1.£funk1.movel(v5prov.pçidoj,true);
		v6bModule.£v6b();
	}

	public void esearr() {
		// If no value has been calculated
		if( tmp216.eq(0) ) return;
		// A zero tmp216 returns at once. Otherwise G51 receives tmp216 with PÇVALU, or ££b£2d when
		// PÇVALU is blank, and tmp216 takes back its result.
		if( v5prov.pçvalu.eq("") ) g51Module.£g51vl.movel(bModule.b£2$ds.££b£2d,true);
		else g51Module.£g51vl.movel(v5prov.pçvalu,true);
		g51Module.£g51va.eval(tmp216);
		g51Module.£g51();
		tmp216.eval(g51Module.£g51va);
	}

	public void stpes() {
		// The whole v5prov record goes as a 3000-character buffer, together with funcCode ("DET"
		// per record, "TOT" at the end), the agent fields, both amounts and userDate.
		recordBuf.eval(v5prov);
		qRPJ.qCall(stepPgm.s(), new QData[] { funcCode, agentCode, agentName, agentDs, liquidated, anticipated, userDate, recordBuf });
	}

	public void £inizi() {
		// The texts are translated when ££b£2i is not blank.
		if( bModule.b£2$ds.££b£2i.ne(Specials.BLANK) ) £iniztr();
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		dmsRel.movel("V2R1",true);
		dmsPart.movel(Specials.BLANKS,true);
		// A non-blank u$dapr turns indicator 01 on, which enables every step-program call.
		stepPgm.movel("V5PR04S",true);
		// Check whether to call the step program
		if( muRecord.u$dapr.ne(" ") ) qRPJ.qIN.get(1).eval(Specials.ON);
		else qRPJ.qIN.get(1).eval(Specials.OFF);

		// Read system parameters
		ritesModule.£ritst.eval("V58");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		if( qRPJ.qIN.get(35).eq(Specials.ON) ) configDs.clear();
		if( qRPJ.qIN.get(35).eq(Specials.OFF) ) configDs.movel(ritesModule.£ritli,true);

		// Number of months in the period
		if( (configDs.t$v58q.eq("") && muRecord.u$peri.eq("M")) ) {
			// With t$v58q blank, u$peri "T", for example, gives 3.
			periodNum.eval(1);
		} else if( (configDs.t$v58q.eq("") && muRecord.u$peri.eq("T")) ) {
			periodNum.eval(3);
		} else if( (configDs.t$v58q.eq("") && muRecord.u$peri.eq("A")) ) {
			periodNum.eval(12);
		} else {
			// Otherwise the V5*LQ entry for the period holds a two-character text, which TNU
			// converts into periodNum.
			ritesModule.£ritst.eval("V5*LQ");
			ritesModule.£ritel.eval(muRecord.u$peri);
			ritesModule.£rites();
			periodText.movel(ritesModule.£ritli,true);
			tnuModule.£tn.movea(periodText,true);
			tnuModule.£tnutp.movel("A",true);
			tnuModule.£tnu();
			periodNum.eval(tnuModule.£tnunr);
		}
		// Read the default V6Z row
		provisionRowDs.clear();
		// Default V6Z row for t$v58j, also copied into savedProvRow.
		ritesModule.£ritst.movel("V6Z",true);
		ritesModule.£ritel.movel(configDs.t$v58j,true);
		ritesModule.£rites();
		if( qRPJ.qIN.get(35).eq(Specials.OFF) ) provisionRowDs.movel(ritesModule.£ritli,true);
		savedProvRow.movel(provisionRowDs,true);

		// Read calculation date from table B£4
		ritesModule.£ritst.eval("B£4");
		ritesModule.£ritel.eval("*PC"+muRecord.u$peri.s());
		ritesModule.£rites();
		if( qRPJ.qIN.get(35).eq(Specials.ON) ) shortDateDs.clear();
		if( qRPJ.qIN.get(35).eq(Specials.OFF) ) shortDateDs.movel(ritesModule.£ritli,true);

		// Previous calculation date
		oldDate.movel(shortDateDs.t$b£4c,true);
		// Calculate processing date
		da8Module.£da8ia.movel(shortDateDs.t$b£4c,true);
		da8Module.£da8if.movel("*YYMD",true);
		da8Module.£da8of.movel("*YYMD",true);
		da8Module.£da8a1.movel("CTE",true);
		da8Module.£da8a2.movel("SM",true);
		da8Module.£da8a3.movel("FGM",true);
		da8Module.£da8o3.movel("31",true);
		da8Module.£da8qy.eval(periodNum);
		da8Module.£da8();
		newDate.eval(da8Module.£da8on);
		// newDate is written into shortDateDs at once, monthCode and periodDate are cut from it,
		// and shortDateSaved keeps this image for fin1.
		shortDateDs.t$b£4c.movel(newDate,true);
		monthCode.eval(shortDateDs.t$b£4c.qSubst(5, 2));
		periodDate.movel(shortDateDs.t$b£4c,true);
		shortDateSaved.movel(shortDateDs,true);

		// Date passed to the step program
		if( ( muRecord.ufdela.ne(qRPJ.qAll("9")) && muRecord.u$elab.ne("2") ) ) da8Module.£da8in.eval(muRecord.ufdela);
		else da8Module.£da8in.eval(newDate);
		// userDate is the "*DMYY" output of DA8 with "/" separator, taken from ufdela outside
		// update runs when ufdela is not all nines, and from newDate otherwise.
		da8Module.£da8if.movel("*YYMD");
		da8Module.£da8of.movel("*DMYY");
		da8Module.£da8a1.movel("CTE");
		da8Module.£da8sp.movel("/");
		da8Module.£da8();
		userDate.movel(da8Module.£da8oa);
	}

	// Translate the text arrays
	public void £iniztr() {
		// Each array is sent to A£B "TRA" for "OJ*PGM" and programName in language ££b£2i, with
		// its element count from qElem, and is replaced by the returned texts; txt uses set "TXT"
		// and int_ uses "INT".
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
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(int_);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		aModule.£a£b();
		int_.eval(aModule.£a£bio);
	}

	/** ++ START OF DATA STRUCTURE DECLARATIONS ++ **/
	public static class V58$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Default period code for agents whose t$agek is blank; £inizi fills this structure from
		 * V58 row "*".
		 */
		@DataDef(length=1) @Overlay(position=9) public QCharacter t$v58e;
		@DataDef(length=3) @Overlay(position=10) public QCharacter t$v58f;
		@DataDef(length=1) @Overlay(position=13) public QCharacter t$v58g;
		@DataDef(length=1) @Overlay(position=14) public QCharacter t$v58h;
		@DataDef(length=1) @Overlay(position=15) public QCharacter t$v58i;
		/**
		 * Default anticipation code, used for agents with a blank t$agej and for the default V6Z
		 * row.
		 */
		@DataDef(length=3) @Overlay(position=16) public QCharacter t$v58j;
		@DataDef(length=3) @Overlay(position=19) public QCharacter t$v58k;
		@DataDef(length=1) @Overlay(position=22) public QCharacter t$v58l;
		@DataDef(length=1) @Overlay(position=23) public QCharacter t$v58m;
		/**
		 * Non-blank enables the detab adjustment for provisions with a non-zero PÇVA07.
		 */
		@DataDef(length=1) @Overlay(position=24) public QCharacter t$v58n;
		@DataDef(length=3) @Overlay(position=25) public QCharacter t$v58o;
		/**
		 * Blank in an update run makes ese1 read all agents and ctrp skip the ranges; non-blank
		 * also makes fin1 run verlq.
		 */
		@DataDef(length=1) @Overlay(position=28) public QCharacter t$v58p;
		/**
		 * Blank lets u$peri alone set periodNum; otherwise it comes from table V5*LQ.
		 */
		@DataDef(length=1) @Overlay(position=29) public QCharacter t$v58q;
		@DataDef(length=1) @Overlay(position=30) public QCharacter t$v58r;
		@DataDef(length=3) @Overlay(position=31) public QCharacter t$v58s;
		@DataDef(length=1) @Overlay(position=34) public QCharacter t$v58t;
		@DataDef(length=1) @Overlay(position=35) public QCharacter t$v58u;
		@DataDef(length=1) @Overlay(position=36) public QCharacter t$v58a;
		@DataDef(length=2) @Overlay(position=37) public QCharacter t$v58b;
		@DataDef(length=1) @Overlay(position=41) public QCharacter t$v58d;
		@DataDef(length=3) @Overlay(position=42) public QCharacter t$v58v;
		@DataDef(length=1) @Overlay(position=45) public QCharacter t$v58w;
		@DataDef(length=1) @Overlay(position=46) public QCharacter t$v58x;
		@DataDef(length=3) @Overlay(position=47) public QCharacter t$v58y;
		@DataDef(length=1) @Overlay(position=50) public QCharacter t$v58z;
		@DataDef(length=3) @Overlay(position=51) public QCharacter t$v581;
		@DataDef(length=3) @Overlay(position=54) public QCharacter t$v582;
	}

	public static class V5P$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1) @Overlay(position=1) public QCharacter t$v5pa;
		/**
		 * Key of the B£Y entry that cala loads into itemCodesDs.
		 */
		@DataDef(length=3) @Overlay(position=2) public QCharacter t$v5pb;
		@DataDef(length=6) @Overlay(position=5) public QCharacter t$v5pc;
		@DataDef(length=3) @Overlay(position=11) public QCharacter t$v5pd;
		@DataDef(length=3) @Overlay(position=14) public QCharacter t$v5pe;
		@DataDef(length=3) @Overlay(position=17) public QCharacter t$v5pf;
		@DataDef(length=2) @Overlay(position=20) public QCharacter t$v5ph;
		@DataDef(length=10) @Overlay(position=22) public QCharacter t$v5pi;
		@DataDef(length=3) @Overlay(position=32) public QCharacter t$v5pl;
		@DataDef(length=6) @Overlay(position=35) public QCharacter t$v5pg;
		/**
		 * Copied into provType; cosa maps "2" to PÇFL12 "3" and "0" to "4".
		 */
		@DataDef(length=1) @Overlay(position=41) public QCharacter t$v5pj;
		@DataDef(length=1) @Overlay(position=42) public QCharacter t$v5pk;
		@DataDef(length=1) @Overlay(position=43) public QCharacter t$v5pm;
		@DataDef(length=1) @Overlay(position=44) public QCharacter t$v5pn;
		@DataDef(length=1) @Overlay(position=45) public QCharacter t$v5po;
		@DataDef(length=1) @Overlay(position=46) public QCharacter t$v5pp;
		@DataDef(length=15) @Overlay(position=47) public QCharacter t$v5pq;
		@DataDef(length=5) @Overlay(position=62) public QCharacter t$v5pr;
		@DataDef(length=1) @Overlay(position=67) public QCharacter t$v5ps;
		@DataDef(length=3) @Overlay(position=68) public QCharacter t$v5pt;
		@DataDef(length=15) @Overlay(position=71) public QCharacter t$v5pu;
		@DataDef(length=1) @Overlay(position=86) public QCharacter t$v5pv;
	}

	public static class V6Z$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1) @Overlay(position=1) public QCharacter t$v6za;
		/**
		 * Fixed amount or percentage, 13 digits with 2 decimals, filling positions 2 to 14.
		 */
		@DataDef(precision=13, scale=2) @Overlay(position=2) public QDecimal t$v6zb;
		@DataDef(length=3) @Overlay(position=15) public QCharacter t$v6zc;
		@DataDef(length=1) @Overlay(position=18) public QCharacter t$v6zd;
		@DataDef(length=1) @Overlay(position=19) public QCharacter t$v6ze;
		@DataDef(length=1) @Overlay(position=20) public QCharacter t$v6zf;
	}

	public static class ShortDateDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1) @Overlay(position=1) public QCharacter t$b£4a;
		@DataDef(length=2) @Overlay(position=2) public QCharacter t$b£4b;
		/**
		 * Calculation date as YYYYMMDD text; the month comes from positions 5-6.
		 */
		@DataDef(length=8) @Overlay(position=4) public QCharacter t$b£4c;
		@DataDef(length=8) @Overlay(position=12) public QCharacter t$b£4d;
		@DataDef(length=10) @Overlay(position=20) public QCharacter t$b£4e;
		@DataDef(length=8) @Overlay(position=30) public QCharacter t$b£4f;
		@DataDef(length=6) @Overlay(position=38) public QCharacter t$b£4g;
	}

	public static class ItemCodesDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Filled by cala from table B£Y keyed by t$v5pb.
		 */
		@DataDef(length=2) @Overlay(position=1) public QCharacter b£y001;
		@DataDef(length=2) @Overlay(position=3) public QCharacter b£y002;
		@DataDef(length=2) @Overlay(position=5) public QCharacter b£y003;
		@DataDef(length=2) @Overlay(position=7) public QCharacter b£y004;
		@DataDef(length=2) @Overlay(position=9) public QCharacter b£y005;
		@DataDef(length=2) @Overlay(position=11) public QCharacter b£y006;
		@DataDef(length=2) @Overlay(position=13) public QCharacter b£y007;
		@DataDef(length=2) @Overlay(position=15) public QCharacter b£y008;
		@DataDef(length=2) @Overlay(position=17) public QCharacter b£y009;
		@DataDef(length=2) @Overlay(position=19) public QCharacter b£y010;
		@DataDef(length=2) @Overlay(position=21) public QCharacter b£y011;
		@DataDef(length=2) @Overlay(position=23) public QCharacter b£y012;
		@DataDef(length=2) @Overlay(position=25) public QCharacter b£y013;
		@DataDef(length=2) @Overlay(position=27) public QCharacter b£y014;
		@DataDef(length=2) @Overlay(position=29) public QCharacter b£y015;
		@DataDef(length=2) @Overlay(position=31) public QCharacter b£y016;
		@DataDef(length=2) @Overlay(position=33) public QCharacter b£y017;
		@DataDef(length=2) @Overlay(position=35) public QCharacter b£y018;
		@DataDef(length=2) @Overlay(position=37) public QCharacter b£y019;
		@DataDef(length=2) @Overlay(position=39) public QCharacter b£y020;
		@DataDef(length=10) @Overlay(position=41) public QCharacter t$b£yf;
		@DataDef(length=2) @Overlay(position=51) public QCharacter b£y021;
		@DataDef(length=2) @Overlay(position=53) public QCharacter b£y022;
		@DataDef(length=2) @Overlay(position=55) public QCharacter b£y023;
		@DataDef(length=2) @Overlay(position=57) public QCharacter b£y024;
		@DataDef(length=2) @Overlay(position=59) public QCharacter b£y025;
		@DataDef(length=2) @Overlay(position=61) public QCharacter b£y026;
		@DataDef(length=2) @Overlay(position=63) public QCharacter b£y027;
		@DataDef(length=2) @Overlay(position=65) public QCharacter b£y028;
		@DataDef(length=2) @Overlay(position=67) public QCharacter b£y029;
		@DataDef(length=2) @Overlay(position=69) public QCharacter b£y030;
		@DataDef(length=2) @Overlay(position=71) public QCharacter b£y031;
		@DataDef(length=2) @Overlay(position=73) public QCharacter b£y032;
		@DataDef(length=2) @Overlay(position=75) public QCharacter b£y033;
		@DataDef(length=2) @Overlay(position=77) public QCharacter b£y034;
		@DataDef(length=2) @Overlay(position=79) public QCharacter b£y035;
		@DataDef(length=2) @Overlay(position=81) public QCharacter b£y036;
		@DataDef(length=2) @Overlay(position=83) public QCharacter b£y037;
		@DataDef(length=2) @Overlay(position=85) public QCharacter b£y038;
		@DataDef(length=2) @Overlay(position=87) public QCharacter b£y039;
		@DataDef(length=2) @Overlay(position=89) public QCharacter b£y040;
	}

	public static class AGE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision=6, scale=3) @Overlay(position=1) public QDecimal t$agea;
		@DataDef(length=1) @Overlay(position=7) public QCharacter t$ageb;
		@DataDef(length=3) @Overlay(position=8) public QCharacter t$agec;
		@DataDef(length=15) @Overlay(position=11) public QCharacter t$agef;
		@DataDef(length=3) @Overlay(position=26) public QCharacter t$aged;
		@DataDef(length=3) @Overlay(position=29) public QCharacter t$agee;
		@DataDef(length=3) @Overlay(position=32) public QCharacter t$ageg;
		@DataDef(length=8) @Overlay(position=35) public QCharacter t$ageh;
		@DataDef(length=8) @Overlay(position=43) public QCharacter t$agei;
		/**
		 * Agent's own anticipation code, which replaces t$v58j and triggers the C6 load of further
		 * codes.
		 */
		@DataDef(length=3) @Overlay(position=51) public QCharacter t$agej;
		/**
		 * Agent's own period code, which replaces t$v58e.
		 */
		@DataDef(length=1) @Overlay(position=54) public QCharacter t$agek;
		@DataDef(length=3) @Overlay(position=55) public QCharacter t$agel;
		@DataDef(length=3) @Overlay(position=58) public QCharacter t$agem;
		@DataDef(length=3) @Overlay(position=61) public QCharacter t$agen;
		@DataDef(precision=2) @Overlay(position=64) public QDecimal t$ageo;
		/**
		 * Copied into PÇCODM of each anticipation built by cosa.
		 */
		@DataDef(length=3) @Overlay(position=66) public QCharacter t$agep;
		/**
		 * Non-blank excludes the agent from liquidation, anticipation and the verlq pending check.
		 */
		@DataDef(length=1) @Overlay(position=69) public QCharacter t$ageq;
		@DataDef(length=1) @Overlay(position=70) public QCharacter t$ager;
		@DataDef(length=8) @Overlay(position=71) public QCharacter t$ages;
	}

	public static class C5R$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1) @Overlay(position=1) public QCharacter t$c5rt;
		@DataDef(length=3) @Overlay(position=2) public QCharacter t$c5ra;
		@DataDef(length=1) @Overlay(position=5) public QCharacter t$c5rb;
		@DataDef(length=1) @Overlay(position=6) public QCharacter t$c5rc;
		@DataDef(precision=5) @Overlay(position=7) public QDecimal t$c5rd;
		@DataDef(length=1) @Overlay(position=12) public QCharacter t$c5re;
		@DataDef(length=1) @Overlay(position=13) public QCharacter t$c5rf;
		@DataDef(length=1) @Overlay(position=14) public QCharacter t$c5rg;
		@DataDef(length=1) @Overlay(position=15) public QCharacter t$c5rh;
		@DataDef(length=3) @Overlay(position=16) public QCharacter t$c5ri;
		@DataDef(length=2) @Overlay(position=19) public QCharacter t$c5rj;
		@DataDef(length=1) @Overlay(position=21) public QCharacter t$c5rk;
		@DataDef(length=1) @Overlay(position=22) public QCharacter t$c5rl;
		@DataDef(length=1) @Overlay(position=23) public QCharacter t$c5rm;
	}

	public static class VAL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=4) @Overlay(position=1) public QCharacter t$divr;
		@DataDef(length=12) @Overlay(position=5) public QCharacter t$cc01;
		@DataDef(length=12) @Overlay(position=17) public QCharacter t$cc02;
		@DataDef(precision=7, scale=3) @Overlay(position=29) public QDecimal t$vala;
		@DataDef(precision=7, scale=3) @Overlay(position=36) public QDecimal t$valb;
		@DataDef(precision=7, scale=3) @Overlay(position=43) public QDecimal t$valc;
		@DataDef(precision=4) @Overlay(position=50) public QDecimal t$vald;
		@DataDef(length=4) @Overlay(position=54) public QCharacter t$vale;
		@DataDef(length=3) @Overlay(position=58) public QCharacter t$valf;
		@DataDef(precision=12, scale=3) @Overlay(position=61) public QDecimal t$val1;
		@DataDef(length=8) @Overlay(position=73) public QCharacter t$val2;
		@DataDef(length=1) @Overlay(position=82) public QCharacter t$val4;
		@DataDef(length=1) @Overlay(position=83) public QCharacter t$val5;
		@DataDef(precision=2) @Overlay(position=84) public QDecimal t$val6;
		@DataDef(length=3) @Overlay(position=86) public QCharacter t$val7;
		@DataDef(length=1) @Overlay(position=89) public QCharacter t$val8;
		@DataDef(precision=5, scale=2) @Overlay(position=90) public QDecimal t$val9;
		@DataDef(precision=5, scale=2) @Overlay(position=95) public QDecimal t$val0;
	}

	public static class MuV5Pr04cDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Non-blank turns indicator 01 on; "2" also sends the step program details of records with
		 * nothing to book.
		 */
		@DataDef(length=1) @Overlay(position=1) public QCharacter u$dapr;
		@DataDef(length=1) @Overlay(position=2) public QCharacter u$fl1;
		/**
		 * "2" enables the lock, the V6B updates, the movement writes and the B£4 update.
		 */
		@DataDef(length=1) @Overlay(position=5) public QCharacter u$elab;
		/**
		 * Period code (M, T, A or a V5*LQ key) compared with the agent period, PÇFL07 and the B£4
		 * key.
		 */
		@DataDef(length=1) @Overlay(position=6) public QCharacter u$peri;
		@DataDef(precision=8) @Overlay(position=7) public QDecimal uidela;
		/**
		 * Upper invoice-date limit; when not all nines outside update runs, it also becomes
		 * userDate.
		 */
		@DataDef(precision=8) @Overlay(position=17) public QDecimal ufdela;
		@DataDef(length=2) @Overlay(position=27) public QCharacter uitipo;
		@DataDef(length=10) @Overlay(position=29) public QCharacter uipara;
		@DataDef(length=15) @Overlay(position=39) public QCharacter uicodi;
		@DataDef(length=15) @Overlay(position=54) public QCharacter ufcodi;
		@DataDef(length=2) @Overlay(position=69) public QCharacter uftipo;
		@DataDef(length=10) @Overlay(position=71) public QCharacter ufpara;
		@DataDef(length=15) @Overlay(position=81) public QCharacter uinfat;
		@DataDef(length=15) @Overlay(position=96) public QCharacter ufnfat;
		@DataDef(precision=8) @Overlay(position=111) public QDecimal u$dari;
		@DataDef(length=1) @Overlay(position=119) public QCharacter u$note;
		@DataDef(length=12) @Overlay(position=120) public QCharacter uitfat;
		@DataDef(length=12) @Overlay(position=132) public QCharacter uftfat;
		@DataDef(length=3) @Overlay(position=144) public QCharacter uitpro;
		@DataDef(length=3) @Overlay(position=147) public QCharacter uftpro;
		@DataDef(length=1) @Overlay(position=150) public QCharacter u$matx;
		/**
		 * Must equal oldDate as 8 characters for an update run to proceed.
		 */
		@DataDef(length=8) @Overlay(position=151) public QCharacter u$dtul;
	}
	/** -- END OF DATA STRUCTURE DECLARATIONS -- **/
}
