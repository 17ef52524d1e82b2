/*
 * Runs an interactive screen loop that collects run parameters, checks them, calls the £C6D
 * routine and shows its results. Each round either shows format fmt1 directly or, when the job
 * type is "L", sends the same fields through uiaModule, copying them between formatBuffer and
 * mdvOutput in both directions. ctf1 handles the function key and calls con1 to check entries.
 * elb1 calls £c6d w$nues times and passes the last result to g11Module through risul. F8 runs
 * esesim, which lists every returned row through listModule. All routines share mdvOutput,
 * formatBuffer and the indicators in programSupport.qIN: 10 blocks processing for the round and 60
 * marks a pending message.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTC6D0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.C5.gen.C6dModule;
import com.telbetix.erp.module.C5.gen.ua3C6F;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTC6D")
public class TSTC6D extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Program Support
	@Inject
	private RPJProgramSupport programSupport;

	// DISPLAY Support
	@Inject
	private RPJDisplaySupport displaySupport;
	
	// Module
	@Inject
	protected ua3MUB muModule;
	/**
	 * Supplies b£1$ds.£rasdi, which is copied to and from the screen. It also supplies b£2$ds:
	 * ££b£2i makes £inizi run £iniztr, and ££b£2j picks which call form £nav and £tim use.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Message routines: £dmsme takes a message id before £dmsc2. ctf1 calls £dmsc1 before checking
	 * entries and £dmsc4 when indicator 60 is on, then shows £dms1m in w$mesv.
	 */
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3C6F c6fModule;
	/**
	 * List routine driven by £g18fu/£g18me. pretit sets it up ("INZ"), prerig writes rows with the
	 * "WRI"/"ALL" settings pretit leaves behind, and esesim shows the list ("PRE"/"INI").
	 */
	@Inject
	private ua3G18 listModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3UIA uiaModule;
	/**
	 * Takes its inputs in £c6dfu, £c6dme and £c6ddi and returns rows in £c6ddo, with status in
	 * £c6dms. A status of "FINE" ends the row loop in esesim and skips risul in elb1.
	 */
	@Inject
	private C6dModule c6dModule;
	/**
	 * Used by setting £da8in plus the input format £da8if, the output format £da8of and £da8a1,
	 * then calling £da8. The result comes back as a number in £da8on or as text in £da8oa, and
	 * £da8rc is non-blank on error.
	 */
	@Inject
	private ua3DA8 dateConverter;
	@Inject
	private ua3FEM femModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;

	// File Descriptor
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTC6D0V> tstc6d0v;

	// Label
	public enum TAG {
		/**
		 * G9CTF1 is the jump target that lets a handled function key in ctf1 skip the normal
		 * checks and go straight to message handling.
		 */
		G9CTF1, G9CON1
	}

	// array
	@DataDef(length = 10, value = "TSTC6D    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userLibrary;
	/**
	 * Overlaid on the storage named £fe0. Each row starts with a function code, and the rows under
	 * it that start with "." list that function's methods.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"INZ       Inizializzazione",
			".DET       Ritorno ordinato x data  / fonte",
			".DFO       Ritorno ordinato x fonte / data",
			".RDT       Ritorno riepilogato x data",
			".RFO       Ritorno riepilogato x fonte",
			".RIE       Ritorno riepilogato (valore finale)",
			"PRE       Presentazione",
			".DET       Ritorno ordinato x data  / fonte",
			".DFO       Ritorno ordinato x fonte / data",
			".RDT       Ritorno riepilogato x data",
			".RFO       Ritorno riepilogato x fonte",
			".SIN       Sviluppo su griglia date",
			"RIL       Rilettura",
			"RIT       Ritorno",
			".          Dettagliato",
			"LR        Chiusura" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Labels;
	/**
	 * Attribute table for g11Module, one row per result field: label, £C6D field name, type and
	 * length. Its row order sets the indexes used in risul. For example, row 15 (£C6DDT, type NR)
	 * is filled through scn(15), while row 16 (£C6DTN, type **) is filled through sca(16). £iniztr
	 * may replace the table.
	 */
	@DataDef(dimension = 100, length = 70, values = {
			"T.Record       £C6DTR         **                  00001",
			"Fonte          £C6DFN         **                  00003",
			"Des.Fonte      £C6DFD         **                  00020",
			"Des.Rid.Fonte  £C6DFS         **                  00005",
			"Ricl.Fonte     £C6DFK         **                  00001",
			"Ord.Ricl.      £C6DFW         **                  00001",
			"Tipo Fonte     £C6DFT         **                  00001",
			"Segn.Fonte     £C6DFE         **                  00001",
			"Orig.Fonte     £C6DFR         **                  00002",
			"Ord. Fonte     £C6DOF         **                  00001",
			"Param.Fon.     £C6DFP         **                  00003",
			"Param.Car.1    £C6DPC         **                  00015",
			"Param.Car.2    £C6DPS         **                  00015",
			"Elem.vuoto     £C6DVT         **                  00001",
			"Data           £C6DDT         NR                  000080",
			"Tipo ente      £C6DTN         **                  00003",
			"Ente           £C6DEN         **                  00015",
			"Tipo Rif.      £C6DTO         **                  00002",
			"Par. Rif.      £C6DPO         **                  00010",
			"Cod. Rif.      £C6DKO         **                  00015",
			"Tipo Ogg.      £C6DOT         **                  00002",
			"Par. Ogg.      £C6DOP         **                  00010",
			"Cod. Ogg.      £C6DOK         **                  00015",
			"Liv. Doc.      £C6DOL         **                  00001",
			"Stat.Doc.      £C6DOS         **                  00002",
			"N. rel. rec.   £C6DRN         NR                  000090",
			"Imp.evento     £C6DIM         NR                  000205",
			"Imp.ent.sin.   £C6DIE         NR                  000205",
			"Imp.usc.sin.   £C6DIU         NR                  000205",
			"Imp.neutro     £C6DIN         NR                  000205",
			"Imp.ent.pro.   £C6DI1         NR                  000205",
			"Imp.usc.pro.   £C6DI2         NR                  000205",
			"Imp.dis.pro.   £C6DI3         NR                  000205",
			"N.ro elementi  £C6DNE         NR                  000080",
			"Riclass.1      £C6DR1         **                  00003",
			"Riclass.2      £C6DR2         **                  00003",
			"Riclass.3      £C6DR3         **                  00003",
			"Riclass.4      £C6DR4         **                  00003",
			"Riclass.5      £C6DR5         **                  00003",
			"Livello ricl.  £C6DLR         **                  00001",
			"Valuta evento  £C6DVL         TAVAL               00004",
			"Imp.evento Val.£C6DIV         NR                  000205",
			"Cambio evento  £C6DCA         NR                  000126" })
	private QArray<QCharacter> atr;
	/**
	 * Character values for the atr rows, filled in risul at the same index as the matching atr
	 * row.
	 */
	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> sca;
	/**
	 * Numeric values for the NR rows of atr. Each index is filled in risul, and the indexes not
	 * filled there stay at their prior value.
	 */
	@DataDef(dimension = 100, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> scn;
	/**
	 * Rows 1 and 2 become the first two header lines of the list in pretit.
	 */
	@DataDef(dimension = 50, length = 64, values = { "VISUALIZZAZIONE ADF", "Test" })
	private QArray<QCharacter> internalTexts;
	/**
	 * Moved whole into listModule.£18d in pretit. In the shown code it gets values only from the
	 * transfer in £iniztr.
	 */
	@DataDef(dimension = 50, length = 80)
	private QArray<QCharacter> azi;
	/**
	 * Moved whole into listModule.£18k in pretit. Like azi, it is filled only by £iniztr.
	 */
	@DataDef(dimension = 50, length = 80)
	private QArray<QCharacter> key;

	// Data Structure
	private DSSF01 dssf01;
	/**
	 * One 128-byte list line, reused for the column header in pretit and for every data row in
	 * prerig. Both clear it first so values from the previous line cannot remain.
	 */
	@DataDef(length = 128)
	private TTRIGM triggerMessage;
	/**
	 * Extra list line carrying the five classification codes. prerig writes it only for type "R"
	 * rows that have at least one non-blank code.
	 */
	@DataDef(length = 128)
	private TTRIGR triggerRecord;
	/**
	 * Screen-side copy of the run parameters plus output and message fields. In "L" mode this
	 * whole buffer is the record passed to uiaModule.
	 */
	@DataDef(initialized = true)
	private FormatBuffer formatBuffer;

	// Externally described Files
	private MEDAV00F medav;

	/**
	 * Run parameters shared by every routine and read back after every screen round. It is
	 * overlaid on £mdvto and passed whole to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvOutput mdvOutput;
	@DataDef(initialized = true, length = 300)
	private MdvWork2 mdvWork2;
	@DataDef(initialized = true, length = 300)
	private MdvWork1 mdvWork1;
	/**
	 * Column and caption texts for pretit: items 1 and 2 label the function and method, and items
	 * 3 to 9 head the list columns. £iniztr may replace them.
	 */
	@DataDef(dimension = 9, length = 80, values = { "Funzione", "Metodo", "Dati fonte", "Data", "Importo fonte",
			"Prog.Entrate", "Prog.Uscite", "Disponibilità", "N.Ele" })
	private QArray<QCharacter> textLabels;

	/**
	 * Loop counter in elb1, running from 1 until it passes w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCounter;
	/**
	 * Counts the rows passed to prerig in esesim.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal riskCounter;
	/**
	 * Counts the list display rounds in esesim.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal listCounter;
	/**
	 * Five-character work field holding £c6dr1 either left- or right-aligned, as chosen in prerig.
	 */
	@DataDef(length = 5)
	private QCharacter riclassLabel;
	/**
	 * Every amount in prerig is moved here first so the edit word always gets a value with two
	 * decimals.
	 */
	@DataDef(precision = 12, scale = 2, packed = true)
	private QDecimal amountEdit;
	/**
	 * Holds the element count before it is edited into the five-character tanuel column.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal countEdit;
	/**
	 * Program name passed to B£NAV0. It is filled from the PDS program name the first time £nav
	 * finds it blank and keeps that value afterwards.
	 */
	@DataDef(length = 10)
	private QCharacter navProgram;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Twenty characters, one per indicator from 60 to 79, used by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Passed to B£TIM0. £tim makes no call while it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timerCount;
	/**
	 * Counts the rounds of the main screen loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * Passed to B£MDV5 as its fourth parameter. The shown code never reads it.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Runs £uimdv, checks the starting values once, then repeats screen, key test and processing
	 * until F3, F12 or the framework stops the loop. It ends by setting LR and, in "L" mode,
	 * closing through uiaModule.
	 */
	@Main
	public void _main() {

		£uimdv();
		// Checking before the first screen makes w$nues at least 1 and fills descriptions and
		// messages. £ofv then clears indicators 60–79 so the first screen does not open with those
		// flags set.
		ctf1();
		£ofv();
		mainCounter.eval(1);
		while (programSupport.qRunnable()) {
			// Any job type other than "L" shows fmt1 directly. "L" sends formatBuffer through
			// uiaModule with an EXFMT request instead.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstc6d0v.get().fmt1.show();
			} else {
				// Resets £uiaks to twenty blanks before each exchange.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Loads every parameter into its ...00 field, with w$nues taken from the display
				// record. Without this, uiaModule would show the values left from the previous
				// round.
				formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatBuffer.w$funz00.movel(mdvOutput.w$funz);
				formatBuffer.w$meto00.movel(mdvOutput.w$meto);
				formatBuffer.w$tiog00.movel(mdvOutput.w$tiog);
				formatBuffer.w$paog00.movel(mdvOutput.w$paog);
				formatBuffer.w$cdog00.movel(mdvOutput.w$cdog);
				formatBuffer.w$azie00.movel(mdvOutput.w$azie);
				formatBuffer.w$dmax00.movel(mdvOutput.w$dmax);
				formatBuffer.w$dddu00.movel(mdvOutput.w$dddu);
				formatBuffer.w$cpas00.movel(mdvOutput.w$cpas);
				formatBuffer.w$meme00.movel(mdvOutput.w$meme);
				formatBuffer.w$foma00.movel(mdvOutput.w$foma);
				formatBuffer.w$livr00.movel(mdvOutput.w$livr);
				formatBuffer.w$filr00.movel(mdvOutput.w$filr);
				formatBuffer.w$dpar00.movel(mdvOutput.w$dpar);
				formatBuffer.w$peri00.movel(mdvOutput.w$peri);
				formatBuffer.w$nues00.movel(tstc6d0v.get().w$nues);
				// The whole buffer goes in as £uiad1 with the EXFMT operation. The returned £uiad1
				// then overwrites formatBuffer, so field order and lengths in FormatBuffer must
				// match what uiaModule expects.
				uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
				// Copies back in reverse so mdvOutput, £rasdi and w$nues hold what the user typed
				// before any checking runs.
				bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
				mdvOutput.w$funz.movel(formatBuffer.w$funz00);
				mdvOutput.w$meto.movel(formatBuffer.w$meto00);
				mdvOutput.w$tiog.movel(formatBuffer.w$tiog00);
				mdvOutput.w$paog.movel(formatBuffer.w$paog00);
				mdvOutput.w$cdog.movel(formatBuffer.w$cdog00);
				mdvOutput.w$azie.movel(formatBuffer.w$azie00);
				mdvOutput.w$dmax.movel(formatBuffer.w$dmax00);
				mdvOutput.w$dddu.movel(formatBuffer.w$dddu00);
				mdvOutput.w$cpas.movel(formatBuffer.w$cpas00);
				mdvOutput.w$meme.movel(formatBuffer.w$meme00);
				mdvOutput.w$foma.movel(formatBuffer.w$foma00);
				mdvOutput.w$livr.movel(formatBuffer.w$livr00);
				mdvOutput.w$filr.movel(formatBuffer.w$filr00);
				mdvOutput.w$dpar.movel(formatBuffer.w$dpar00);
				mdvOutput.w$peri.movel(formatBuffer.w$peri00);
				tstc6d0v.get().w$nues.movel(formatBuffer.w$nues00);
			}
			// Tested right after the screen, so F3 or F12 leaves the loop without checking or
			// processing the entries.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc sends the round to B£MDV5 with the program name and the
			// parameters instead of checking them. w$risc is then blanked, so the next round
			// checks normally.
			if (formatBuffer.w$risc.ne(BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5",
						new QData[] { pdsName, formatBuffer.w$risc, mdvOutput, indicator35 });
				formatBuffer.w$risc.movel(BLANKS);
			} else {
				ctf1();
				// Processing runs only when ctf1 left both 10 and 60 off. That means no handled
				// function key, no failed check and no pending message.
				if (programSupport.qIN.get(10).eq(OFF) && programSupport.qIN.get(60).eq(OFF)) {
					elb1();
				}
			}
			mainCounter.plus(1);
		}
		// Calls £uimdv again after the loop, matching the call made before it.
		£uimdv();
		programSupport.qINLR.eval(ON);

		// Return Processing
		if (programSupport.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(ON);
		}
	}

	public void £uimdv() {
		// Calls mdvModule.£mdv. Both _main and the end of the loop go through this routine.
		if (mdvModule.£mdvpv.ne(0)) {
		}

		mdvModule.£mdv();

	}

	public void ctf1() {
		// A count of 0 becomes 1 so the loop in elb1 calls £c6d at least once.
		if (tstc6d0v.get().w$nues.eq(0)) {
			tstc6d0v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 starts on and is turned off only in the final else branch. So any handled
		// function key blocks elb1 for this round. For example, after F4, con1 runs but indicator
		// 10 stays on and nothing is processed.
		programSupport.qIN.get(10).eval(ON);

		// Function Management
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// Each handled key jumps to G9CTF1, which skips £dmsc1 and the normal con1 call.
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 flips indicator 42 on each press.
			if (programSupport.qIN.get(42).ne(ON)) {
				programSupport.qIN.get(42).eval(ON);
			} else {
				programSupport.qIN.get(42).eval(OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f08.byteValue())) {
			esesim();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls £vedsr for "£C6D". A return code of "1" queues message BAS0105 and sets
			// 60, which also blocks elb1.
			vedsrModule.£vedsm.movel("£C6D");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(OFF);
		}
		messageModule.£dmsc1();
		// F10 skips checking but still leaves indicator 10 off, so elb1 runs on the entries as
		// typed.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);

		// Post-Function Management
		if (programSupport.qIN.get(60).eq(ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(ON)) {
			formatBuffer.w$mesv.movel(messageModule.£dms1m);
		}
	}

	public void con1() {
		// Descriptions are cleared first so a code that no longer resolves shows a blank
		// description.
		formatBuffer.w£funz.clear();
		formatBuffer.w£meto.clear();
		femModule.£fem$f.movel(mdvOutput.w$funz, true);
		femModule.£fem$m.movel(mdvOutput.w$meto, true);
		// £fem1 is set to 61 each time before £fem runs. £fem returns possibly corrected codes in
		// £fem$f/£fem$m and their descriptions in £fem£f/£fem£m.
		femModule.£fem1.eval(61);

		femModule.£fem();
		mdvOutput.w$funz.movel(femModule.£fem$f, true);
		formatBuffer.w£funz.movel(femModule.£fem£f, true);
		mdvOutput.w$meto.movel(femModule.£fem$m, true);
		formatBuffer.w£meto.movel(femModule.£fem£m, true);
		if (programSupport.qIN.get(36).eq(ON)) {
			programSupport.qIN.get(10).eval(ON);
		}
		// The function description is also handed to g11Module as £11int.
		g11Module.£11int.movel(formatBuffer.w£funz, true);

		// w$foma and w$meme are checked by £c6f and may come back changed. Indicator 10 then takes
		// £c6f's £c6f36 value.
		c6fModule.£c6ffu.movel(mdvOutput.w$foma, true);
		c6fModule.£c6fme.movel(mdvOutput.w$meme, true);

		c6fModule.£c6f();
		programSupport.qIN.get(10).movel(c6fModule.£c6f36);
		mdvOutput.w$meme.movel(c6fModule.£c6fme, true);
		mdvOutput.w$foma.movel(c6fModule.£c6ffu, true);

		// When £c6f reports an error (£c6f35 on), its message id is queued and 60 is set. For
		// BAS0008 and BAS0001, indicators 62 and 76 are also turned on.
		if (c6fModule.£c6f35.eq(ON)) {
			if (c6fModule.£c6fms.eq("BAS0008")) {
				programSupport.qIN.get(62).eval(ON);
				programSupport.qIN.get(76).eval(ON);
			}
			if (c6fModule.£c6fms.eq("BAS0001")) {
				programSupport.qIN.get(62).eval(ON);
				programSupport.qIN.get(76).eval(ON);
			}
			messageModule.£dmsme.movel(c6fModule.£c6fms);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(ON);
		}

		// An F12 returned by £c6f blocks processing for this round.
		if (c6fModule.£c6fcm.eq(keyModule.£f12.byteValue())) {
			programSupport.qIN.get(10).eval(ON);
		}
		// A zero limit date is left unchecked. Any other value goes through £da8 with the same
		// input and output format, and the result replaces w$dmax. A non-blank £da8rc queues that
		// message and sets 60 and 75.
		if (mdvOutput.w$dmax.ne(0)) {
			dateConverter.£da8in.movel(mdvOutput.w$dmax, true);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*DMYY", true);
			dateConverter.£da8a1.movel("CET", true);

			// Convert
			dateConverter.£da8();

			if (programSupport.qIN.get(36).eq(ON)) {
				programSupport.qIN.get(10).eval(ON);
			}
			mdvOutput.w$dmax.eval(dateConverter.£da8on);
			if (dateConverter.£da8rc.ne(BLANKS)) {
				messageModule.£dmsme.movel(dateConverter.£da8rc);
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
				programSupport.qIN.get(75).eval(ON);
			}
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	// Elaborate
	public void elb1() {
		preinp();
		// Gives £tim the repeat count before and after the loop.
		timerCount.eval(tstc6d0v.get().w$nues);
		£tim();
		recordCounter.eval(1);
		// Calls £c6d once per requested repetition with the same inputs. For example, w$nues 3
		// makes recordCounter run 1, 2, 3 and stop at 4, for three calls. Only the last call's
		// output is used below.
		while (programSupport.qRunnable() && recordCounter.le(tstc6d0v.get().w$nues)) {

			// Method call
			c6dModule.£c6d();
			recordCounter.plus(1);
		}
		£tim();
		// A final status of "FINE" means no result record, so the detail view is skipped. The
		// status, its companion fields and the returned key are still shown.
		if (c6dModule.£c6dms.ne("FINE")) {
			risul();
		}
		formatBuffer.w$mscd.movel(c6dModule.£c6dms, true);
		formatBuffer.w$msfi.movel(c6dModule.£c6dfi, true);
		formatBuffer.w$cmrt.movel(c6dModule.£c6dcm, true);
	}

	public void preinp() {
		// Every £C6D input is refilled from mdvOutput on each call. A value left from an earlier
		// run cannot stay in £c6ddi.
		c6dModule.£c6dfu.movel(mdvOutput.w$funz, true);
		c6dModule.£c6dme.movel(mdvOutput.w$meto, true);
		c6dModule.£c6ddi.£c6dto.movel(mdvOutput.w$tiog, true);
		c6dModule.£c6ddi.£c6dpo.movel(mdvOutput.w$paog, true);
		c6dModule.£c6ddi.£c6dko.movel(mdvOutput.w$cdog, true);
		c6dModule.£c6ddi.£c6daz.movel(mdvOutput.w$azie, true);
		c6dModule.£c6ddi.£c6dlr.movel(mdvOutput.w$livr, true);
		c6dModule.£c6ddi.£c6dfl.movel(mdvOutput.w$filr, true);
		c6dModule.£c6ddi.£c6ddu.movel(mdvOutput.w$dddu, true);
		c6dModule.£c6ddi.£c6dpe.movel(mdvOutput.w$peri, true);
		c6dModule.£c6ddi.£c6dcp.movel(mdvOutput.w$cpas, true);
		// The limit date goes to £c6ddl in *YYMD, converted from the screen's *DMYY. Zero stays
		// zero and skips the conversion.
		if (mdvOutput.w$dmax.ne(0)) {
			dateConverter.£da8in.movel(mdvOutput.w$dmax, true);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD", true);
			dateConverter.£da8a1.movel("CET", true);

			// Convert
			dateConverter.£da8();

			c6dModule.£c6ddi.£c6ddl.eval(dateConverter.£da8on);
		} else {
			c6dModule.£c6ddi.£c6ddl.eval(0);
		}
		if (mdvOutput.w$dpar.ne(0)) {
			// The start date goes to £C6D in *YYMD, converted from *DMYY like the limit date.
			dateConverter.£da8in.movel(mdvOutput.w$dpar, true);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD", true);
			dateConverter.£da8a1.movel("CET", true);

			// Convert
			dateConverter.£da8();

			c6dModule.£c6ddi.£c6ddz.eval(dateConverter.£da8on);
		} else {
			c6dModule.£c6ddi.£c6ddz.eval(0);
		}
		// The w$meme value is passed as £c6dgf only when w$flg1 is set. Otherwise £c6dgf is
		// cleared.
		if (formatBuffer.w$flg1.ne(BLANKS)) {
			c6dModule.£c6ddi.£c6dgf.movel(mdvOutput.w$meme, true);
		} else {
			c6dModule.£c6ddi.£c6dgf.clear();
		}
	}

	public void esesim() {
		// The first £c6d call uses the function and method the user chose. Later calls use "RIT"
		// with a blank method until the status is "FINE".
		preinp();

		// Method call
		c6dModule.£c6d();
		// pretit must run before £c6dfu is overwritten, because it writes the chosen function and
		// method into the third header line.
		pretit();
		c6dModule.£c6dfu.eval("RIT");
		c6dModule.£c6dme.eval(BLANKS);
		riskCounter.eval(1);
		while (programSupport.qRunnable()) {

			// Method call
			c6dModule.£c6d();
			// The status is tested before prerig, so the call that returns "FINE" adds no row.
			if (c6dModule.£c6dms.eq("FINE")) {
				break;
			}
			prerig();
			riskCounter.plus(1);
		}
		// Shows the built list repeatedly until £g18 returns F3 or F12.
		listModule.£g18fu.movel("PRE", true);
		listModule.£g18me.movel("INI", true);
		listCounter.eval(1);
		while (programSupport.qRunnable()) {

			// Method call
			listModule.£g18();
			if (listModule.£g18cm.eq(keyModule.£f03.byteValue())
					|| listModule.£g18cm.eq(keyModule.£f12.byteValue())) {
				break;
			}
			listCounter.plus(1);
		}
	}

	public void pretit() {
		// Clears the data, key and header areas and sets up the list with "INZ", the program name
		// as £g18am and mode "E".
		listModule.£18d.clear();
		listModule.£18k.clear();
		listModule.£18i.clear();
		listModule.£g18fu.movel("INZ", true);
		listModule.£g18me.movel(BLANKS, true);
		listModule.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		listModule.£g18mo.movel("E", true);
		listModule.£18i.get(1).eval(internalTexts.get(1));
		listModule.£18i.get(2).eval(internalTexts.get(2));
		// With the default texts, function PRE and method DET, this builds "Funzione PRE   Metodo
		// DET".
		listModule.£18i.get(3).eval(textLabels.get(1).qTrim().s() + " " + c6dModule.£c6dfu.qTrim().s() + "   "
				+ textLabels.get(2).qTrim().s() + " " + c6dModule.£c6dme.qTrim().s());
		triggerMessage.clear();
		// Column header line: record type "T", the column titles padded to sit over their columns,
		// and "Z" in the flag column.
		triggerMessage.tatrec.eval("T");
		triggerMessage.tafont.eval(textLabels.get(3).qTrim());
		triggerMessage.tadata.eval("   " + textLabels.get(4).qTrim().s() + "   ");
		triggerMessage.taimpo.eval(" " + textLabels.get(5).qTrim().s() + " ");
		triggerMessage.taentr.eval("  " + textLabels.get(6).qTrim().s() + " ");
		triggerMessage.tausci.eval("   " + textLabels.get(7).qTrim().s() + " ");
		triggerMessage.tadisp.eval(" " + textLabels.get(8).qTrim().s() + " ");
		triggerMessage.tanuel.eval(textLabels.get(9).qTrim().s() + " ");
		triggerMessage.tavuot.eval("Z");
		listModule.£18i.get(5).eval(triggerMessage);
		// key and azi fill the whole key and data areas of the list, element by element.
		listModule.£18k.movea(key);
		listModule.£18d.movea(azi);

		// Method call
		listModule.£g18();
		// Leaves function "WRI" with method "ALL" set, so each later prerig call writes one row.
		listModule.£g18fu.movel("WRI", true);
		listModule.£g18me.movel("ALL", true);
	}

	public void prerig() {
		triggerMessage.clear();
		triggerMessage.tatrec.eval(c6dModule.£c6ddo.£c6dtr);
		// The source column joins the trimmed code, type, sign, origin and trimmed description,
		// with single spaces between them.
		triggerMessage.tafont.eval(c6dModule.£c6ddo.£c6dfn.qTrim().s() + " "
				+ c6dModule.£c6ddo.£c6dft.s() + " " + c6dModule.£c6ddo.£c6dfe.s() + " "
				+ c6dModule.£c6ddo.£c6dfr.s() + " " + c6dModule.£c6ddo.£c6dfd.qTrim().s());
		// Character range test, so only record types "1" to "9" get a prefix. Type "1" puts £c6dr1
		// left-aligned in the five-character label, and other levels right-align it. For example,
		// "ABC" becomes "ABC  " at type "1" and "  ABC" at type "2", which indents deeper levels.
		if (c6dModule.£c6ddo.£c6dtr.ge("1") && c6dModule.£c6ddo.£c6dtr.le("9")) {
			if (c6dModule.£c6ddo.£c6dtr.eq("1")) {
				riclassLabel.movel(c6dModule.£c6ddo.£c6dr1, true);
			} else {
				riclassLabel.move(c6dModule.£c6ddo.£c6dr1, true);
			}
			triggerMessage.tafont.eval("  " + riclassLabel.s() + " " + triggerMessage.tafont.qTrim().s());
		}
		// Converts a non-zero date from *YYMD to *DMYY with "/" as separator and uses the text
		// result. The separator is cleared afterwards so later conversions are not affected.
		if (c6dModule.£c6ddo.£c6ddt.ne(0)) {
			dateConverter.£da8if.movel("*YYMD", true);
			dateConverter.£da8of.movel("*DMYY", true);
			dateConverter.£da8a1.movel("CTE", true);

			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8in.eval(c6dModule.£c6ddo.£c6ddt);

			// Convert
			dateConverter.£da8();

			dateConverter.£da8sp.clear();
			triggerMessage.tadata.movel(dateConverter.£da8oa);
		}
		// Each amount is moved into the two-decimal field and edited with the same edit word
		// before it goes into its fifteen-character column.
		amountEdit.eval(c6dModule.£c6ddo.£c6dim);
		triggerMessage.taimpo.eval(programSupport.qEditw(amountEdit, "       . 0 ,  -"));
		amountEdit.eval(c6dModule.£c6ddo.£c6di1);
		triggerMessage.taentr.eval(programSupport.qEditw(amountEdit, "       . 0 ,  -"));
		amountEdit.eval(c6dModule.£c6ddo.£c6di2);
		triggerMessage.tausci.eval(programSupport.qEditw(amountEdit, "       . 0 ,  -"));
		amountEdit.eval(c6dModule.£c6ddo.£c6di3);
		triggerMessage.tadisp.eval(programSupport.qEditw(amountEdit, "       . 0 ,  -"));
		countEdit.eval(c6dModule.£c6ddo.£c6dne);
		triggerMessage.tanuel.eval(programSupport.qEditw(countEdit, "   0 "));
		triggerMessage.tavuot.eval(c6dModule.£c6ddo.£c6dvt);
		// Writes the row using the "WRI"/"ALL" settings left by pretit.
		listModule.£g18ri.eval(triggerMessage);

		// Method call
		listModule.£g18();
		if (c6dModule.£c6ddo.£c6dtr.eq("R")) {
			triggerRecord.clear();
			triggerRecord.trric1.eval(c6dModule.£c6ddo.£c6dr1);
			triggerRecord.trric2.eval(c6dModule.£c6ddo.£c6dr2);
			triggerRecord.trric3.eval(c6dModule.£c6ddo.£c6dr3);
			triggerRecord.trric4.eval(c6dModule.£c6ddo.£c6dr4);
			triggerRecord.trric5.eval(c6dModule.£c6ddo.£c6dr5);
			// The codes line is written only when at least one of the five codes is non-blank.
			if (triggerRecord.ne(BLANKS)) {
				listModule.£g18ri.eval(triggerRecord);

				// Method call
				listModule.£g18();
			}
		}
	}

	public void risul() {
		// Only sets functionModule's function and method. The shown code does not call it here.
		functionModule.£funfu.movel("GES", true);
		functionModule.£funme.movel("VIS", true);
		g11Module.£11e.clear();
		g11Module.£11a.clear();
		g11Module.£11d.clear();
		// The attribute table, which may have been replaced by £iniztr, is loaded before the
		// values.
		g11Module.£11a.movel(atr, true);
		sca.get(1).movel(c6dModule.£c6ddo.£c6dtr, true);
		sca.get(2).movel(c6dModule.£c6ddo.£c6dfn, true);
		sca.get(3).movel(c6dModule.£c6ddo.£c6dfd, true);
		sca.get(4).movel(c6dModule.£c6ddo.£c6dfs, true);
		sca.get(5).movel(c6dModule.£c6ddo.£c6dfk, true);
		sca.get(6).movel(c6dModule.£c6ddo.£c6dfw, true);
		sca.get(7).movel(c6dModule.£c6ddo.£c6dft, true);
		sca.get(8).movel(c6dModule.£c6ddo.£c6dfe, true);
		sca.get(9).movel(c6dModule.£c6ddo.£c6dfr, true);
		sca.get(10).movel(c6dModule.£c6ddo.£c6dof, true);
		sca.get(11).movel(c6dModule.£c6ddo.£c6dfp, true);
		sca.get(12).movel(c6dModule.£c6ddo.£c6dpc, true);
		sca.get(13).movel(c6dModule.£c6ddo.£c6dps, true);
		sca.get(14).movel(c6dModule.£c6ddo.£c6dvt, true);
		// The date is converted without a zero check, from *YYMD to *DMYY, and its numeric result
		// fills scn(15).
		dateConverter.£da8in.eval(c6dModule.£c6ddo.£c6ddt);
		dateConverter.£da8if.movel("*YYMD", true);
		dateConverter.£da8of.movel("*DMYY", true);
		dateConverter.£da8a1.movel("T", true);

		// Convert
		dateConverter.£da8();

		scn.get(15).eval(dateConverter.£da8on);
		sca.get(16).movel(c6dModule.£c6ddo.£c6dtn, true);
		sca.get(17).movel(c6dModule.£c6ddo.£c6den, true);
		// Items 18–20 and 40 come from the inputs in £c6ddi, not from the returned record.
		sca.get(18).movel(c6dModule.£c6ddi.£c6dto, true);
		sca.get(19).movel(c6dModule.£c6ddi.£c6dpo, true);
		sca.get(20).movel(c6dModule.£c6ddi.£c6dko, true);
		sca.get(21).movel(c6dModule.£c6ddo.£c6dot, true);
		sca.get(22).movel(c6dModule.£c6ddo.£c6dop, true);
		sca.get(23).movel(c6dModule.£c6ddo.£c6dok, true);
		sca.get(24).movel(c6dModule.£c6ddo.£c6dol, true);
		sca.get(25).movel(c6dModule.£c6ddo.£c6dos, true);
		scn.get(26).eval(c6dModule.£c6ddo.£c6drn);
		scn.get(27).eval(c6dModule.£c6ddo.£c6dim);
		scn.get(28).eval(c6dModule.£c6ddo.£c6die);
		scn.get(29).eval(c6dModule.£c6ddo.£c6diu);
		scn.get(30).eval(c6dModule.£c6ddo.£c6din);
		scn.get(31).eval(c6dModule.£c6ddo.£c6di1);
		scn.get(32).eval(c6dModule.£c6ddo.£c6di2);
		scn.get(33).eval(c6dModule.£c6ddo.£c6di3);
		scn.get(34).eval(c6dModule.£c6ddo.£c6dne);
		sca.get(35).movel(c6dModule.£c6ddo.£c6dr1, true);
		sca.get(36).movel(c6dModule.£c6ddo.£c6dr2, true);
		sca.get(37).movel(c6dModule.£c6ddo.£c6dr3, true);
		sca.get(38).movel(c6dModule.£c6ddo.£c6dr4, true);
		sca.get(39).movel(c6dModule.£c6ddo.£c6dr5, true);
		sca.get(40).movel(c6dModule.£c6ddi.£c6dlr, true);
		sca.get(41).movel(c6dModule.£c6ddo.£c6dvl, true);
		scn.get(42).eval(c6dModule.£c6ddo.£c6div);
		scn.get(43).eval(c6dModule.£c6ddo.£c6dca);

		// Method call
		g11Module.£11m.movel(sca);
		g11Module.£11n.eval(scn);
		g11Module.£g11();
	}

	public void £g18sr() {
	}

	// Initialization
	public void £inizi() {
		// Sets up uiaModule with the display file name and the level string. The display is opened
		// here only for job type "I", because the file is declared as opened by the user.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTC6D0V", true);
		uiaModule.£uiads.£uialv.eval("00572319112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstc6d0v.open();
		}
		// Runs the table transfers only when ££b£2i is non-blank; otherwise the built-in values of
		// the arrays stay in use.
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		// Sets the default date formats; each conversion in the program sets its own formats again
		// before calling £da8.
		dateConverter.£da8if.movel("*DMYY", true);
		dateConverter.£da8of.movel("*YYMD", true);
	}

	// Read transfered data from buffer
	public void £iniztr() {
		// Trasferimento dati in ingresso femModule/fe0
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		// Each block sends a "TRA" request for object type "OJ*PGM" and this program's name, using
		// library ££b£2i and the table named in dt/d1. It passes the array with its element count
		// and copies the returned array back over it. The six blocks differ only in table name and
		// array.
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

		// Trasferimento dati in ingresso g11Module/atr
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		// Same request for table "£G11_A"/"ATR". It may replace the attribute rows that set
		// risul's indexes.
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(atr);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(atr));
		archiveBridge.£a£b();
		atr.eval(archiveBridge.£a£bio);

		// Trasferimento dati in ingresso listModule/internalTexts
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		// Table "£G18_I"/"INT" supplies the list header texts.
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_I");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(internalTexts);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(internalTexts));
		archiveBridge.£a£b();
		internalTexts.eval(archiveBridge.£a£bio);

		// Trasferimento dati in ingresso listModule/azi
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		// Table "£G18_D"/"AZI" supplies the list data area set up in pretit.
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_D");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AZI");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(azi);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(azi));
		archiveBridge.£a£b();
		azi.eval(archiveBridge.£a£bio);

		// Trasferimento dati in ingresso listModule/key
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		// Table "£G18_K"/"KEY" supplies the list key area.
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_K");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("KEY");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(key);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(key));
		archiveBridge.£a£b();
		key.eval(archiveBridge.£a£bio);

		// Trasferimento dati in ingresso textLabels
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		// Table "TXT"/"£§TR" supplies the captions used by pretit.
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(textLabels);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(textLabels));
		archiveBridge.£a£b();
		textLabels.eval(archiveBridge.£a£bio);
	}

	public void £nav() {
		// B£NAV0 is called only while displaySupport.qINKB is on, each time with a blank return
		// code.
		if (navProgram.eq(BLANKS)) {
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", the call also gets indicator 35. Otherwise 35 is turned off and the
		// shorter call is used.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(OFF);
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode });
			}
		}
	}

	// Reset indicators 60-79
	public void £ofv() {
		// Twenty "0" characters moved in from position 60 turn off indicators 60 through 79 and
		// touch no other indicator, so 10 and 42 keep their values.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £tim() {
		// No call for a count of 1. Otherwise B£TIM0 gets the count, plus indicator 37 when ££b£2j
		// is "1"; when it is not, 37 is turned off first.
		if (timerCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timerCount },
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(OFF);
				programSupport.qCall("B£TIM0", new QData[] { timerCount });
			}
		}
	}

	// Data Structure
	public static class DSSF01 extends QDataStructWrapper {

		/**
		 * The only field, £key, overlays one byte at position 369. Every function-key test
		 * compares it with a byte from keyModule.
		 */
		private static final long serialVersionUID = 1L;

		// Overlay
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;

	}

	public static class TTRIGM extends QDataStructWrapper {

		/**
		 * Column layout of one list line. Each one-byte filler separates two columns, and the
		 * fields fill 125 of the 128 bytes.
		 */
		private static final long serialVersionUID = 1L;


		// Size:128
		@DataDef(length = 1)
		public QCharacter tatrec;
		@DataDef(length = 1)
		public QCharacter filler1;
		/**
		 * Forty characters for the source column, including any level prefix from prerig.
		 */
		@DataDef(length = 40)
		public QCharacter tafont;
		@DataDef(length = 1)
		public QCharacter filler2;
		@DataDef(length = 10)
		public QCharacter tadata;
		@DataDef(length = 1)
		public QCharacter filler3;
		/**
		 * Fifteen characters per amount column, filled from the edit word output in prerig.
		 */
		@DataDef(length = 15)
		public QCharacter taimpo;
		@DataDef(length = 1)
		public QCharacter filler4;
		@DataDef(length = 15)
		public QCharacter taentr;
		@DataDef(length = 1)
		public QCharacter filler5;
		@DataDef(length = 15)
		public QCharacter tausci;
		@DataDef(length = 1)
		public QCharacter filler6;
		@DataDef(length = 15)
		public QCharacter tadisp;
		@DataDef(length = 1)
		public QCharacter filler7;
		@DataDef(length = 5)
		public QCharacter tanuel;
		@DataDef(length = 1)
		public QCharacter filler8;
		@DataDef(length = 1)
		public QCharacter tavuot;

	}

	public static class TTRIGR extends QDataStructWrapper {

		/**
		 * Classification line: five leading filler bytes, then five three-character codes, each
		 * followed by one filler byte.
		 */
		private static final long serialVersionUID = 1L;


		// Size:128
		@DataDef(length = 5)
		public QCharacter filler1;
		@DataDef(length = 3)
		public QCharacter trric1;
		@DataDef(length = 1)
		public QCharacter filler2;
		@DataDef(length = 3)
		public QCharacter trric2;
		@DataDef(length = 1)
		public QCharacter filler3;
		@DataDef(length = 3)
		public QCharacter trric3;
		@DataDef(length = 1)
		public QCharacter filler4;
		@DataDef(length = 3)
		public QCharacter trric4;
		@DataDef(length = 1)
		public QCharacter filler5;
		@DataDef(length = 3)
		public QCharacter trric5;
		@DataDef(length = 1)
		public QCharacter filler6;

	}

	public static class FormatBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Field order and lengths form the record exchanged with uiaModule in "L" mode. The ...00
		 * fields mirror mdvOutput, the w£ fields carry descriptions and the fields from w$mscd on
		 * are outputs.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 40)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 40)
		public QCharacter w£meto;
		@DataDef(length = 2)
		public QCharacter w$tiog00;
		@DataDef(length = 25)
		public QCharacter w£tiog;
		@DataDef(length = 10)
		public QCharacter w$paog00;
		@DataDef(length = 25)
		public QCharacter w£paog;
		@DataDef(length = 15)
		public QCharacter w$cdog00;
		@DataDef(length = 25)
		public QCharacter w£cdog;
		@DataDef(length = 2)
		public QCharacter w$azie00;
		@DataDef(length = 25)
		public QCharacter w£azie;
		@DataDef(precision = 8)
		public QDecimal w$dmax00;
		@DataDef(length = 1)
		public QCharacter w$dddu00;
		@DataDef(length = 1)
		public QCharacter w$cpas00;
		@DataDef(length = 10)
		public QCharacter w$meme00;
		@DataDef(length = 1)
		public QCharacter w$foma00;
		@DataDef(length = 1)
		public QCharacter w$flg1;
		@DataDef(length = 1)
		public QCharacter w$livr00;
		@DataDef(length = 3)
		public QCharacter w$filr00;
		@DataDef(precision = 8)
		public QDecimal w$dpar00;
		@DataDef(length = 3)
		public QCharacter w$peri00;
		@DataDef(length = 7)
		public QCharacter w$mscd;
		@DataDef(length = 10)
		public QCharacter w$msfi;
		@DataDef(length = 2)
		public QCharacter w$cmrt;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * Repeat count for elb1, also copied to and from the display record's w$nues.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		// Overlay
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;

	}

	public static class MdvOutput extends QDataStructWrapper {

		/**
		 * Run parameters read and written by the screen, by con1 checks, by preinp and by B£MDV5.
		 * The dates w$dmax and w$dpar are *DMYY numbers, with zero meaning not given.
		 */
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 2)
		public QCharacter w$tiog;
		@DataDef(length = 10)
		public QCharacter w$paog;
		@DataDef(length = 15)
		public QCharacter w$cdog;
		@DataDef(length = 2)
		public QCharacter w$azie;
		@DataDef(precision = 8)
		public QDecimal w$dmax;
		@DataDef(length = 10)
		public QCharacter w$meme;
		@DataDef(length = 1)
		public QCharacter w$foma;
		@DataDef(length = 1)
		public QCharacter w$livr;
		@DataDef(length = 1)
		public QCharacter w$dddu;
		@DataDef(length = 3)
		public QCharacter w$filr;
		@DataDef(precision = 8)
		public QDecimal w$dpar;
		@DataDef(length = 3)
		public QCharacter w$peri;
		@DataDef(length = 1)
		public QCharacter w$cpas;

	}

	public static class MdvWork2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class MdvWork1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
