/*
 * Drives an interactive test screen for the £G56 series-function module. The user enters a
 * function and method, loads an input series (fixed samples, random values, a plan record or
 * manual entry), edits values and labels through the £G11 editor, and presses F06 to run £G56
 * w$nues times and see its outputs. _main reads FMT1 either directly or through the UIA interface,
 * then £exf and ctf1 dispatch on the key code in dssf01.£key. con1 checks the codes through £FEM
 * and fills the shared input arrays, and elb1 hands those arrays to £G56. Many steps set indicator
 * 10 or 60, and either one stops F06 from running £G56 in that pass. The scratch counters index,
 * coefficientIndex and charPosition are shared by several routines, so none of them keeps a value
 * between calls.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.MP.gen.MPPIAN0F;
import com.telbetix.erp.file.dbf.MP.gen.MPPIAN0L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG560V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G56;
import com.telbetix.erp.module.Bua3.gen.ua3RND;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * The routines pass data through the instance fields below rather than through parameters, so the
 * order in which _main, ctf1 and con1 call them decides what each one sees.
 */
@Program(name = "TSTG56")
public class TSTG56 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	/**
	 * Supplies the job type £inzjt, which selects direct display or the UIA exchange in _main, and
	 * the value £pdsnp, which feeds navaz and pdsNumber.
	 */
	@Inject
	protected ua3MUB muModule;
	/**
	 * Its b£2$ds fields decide whether called programs get an indicator argument (££b£2j equal to
	 * "1") and which language £iniztr asks for (££b£2i).
	 */
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	/**
	 * elb1 fills the £g56* inputs, calls £g56 and reads back the outputs; preoup lists its output
	 * arrays.
	 */
	@Inject
	private ua3G56 g56Module;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3RND rndModule;

	/**
	 * G9CTF1 names the label near the end of ctf1; a qJump to it skips the remaining key checks
	 * and the call to con1.
	 */
	public enum TAG {
		G9CTF1
	}

	/**
	 * Read by chain in con1 using w$pian, w$vist, w$cod1 and w$cod2 from mdvtoData; only a found
	 * record lets the "M" source copy coefficients from qtads.qtc.
	 */
	protected transient QKSDataSet<MPPIAN0L> mppianr;

	/**
	 * Opened in £inizi only for job type "I"; _main shows its FMT1 format directly unless the job
	 * type is "L".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG560V> tstg560v;

	/**
	 * Padded to ten characters; £iniztr passes it as the object code of every translation request.
	 */
	@DataDef(length = 10, value = "TSTG56    ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;

	/**
	 * Record layout whose qtc array, 120 packed values starting at byte 77, is what con1 copies
	 * for input source "M".
	 */
	private QTADS qtads;

	/**
	 * Function and method table laid over the storage named £fe0: a row without a leading dot
	 * gives a function code and its description, and the dot rows after it give that function's
	 * method codes.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"INZ       Inizializzazone",
			".NUM       Numero",
			".SIN       Serie singola",
			".SINOUP    Serie singola dall'ultimo output",
			".DOP       Serie doppia",
			".DOPUNI    Serie doppia a passo unitario",
			".DOPOUP    Serie doppia dall'ultimo output",
			"CAR       Caricamento",
			".A_N       Aggiunta numero",
			".A_1       Aggiunta valori 1a serie",
			".A_2       Aggiunta valori 2a serie",
			".A_12      Aggiunta valori 1a e 2a serie",
			"F01       Funzioni scalari su numero",
			".ALL       Tutte",
			".101       Fattoriale",
			".102       Attualizzazione",
			"F02       Funzioni vettoriali su numero",
			".201       Scomposizione in numeri primi",
			".202       Probabilità cumulata",
			".203       Quantili normali standardizzati",
			"F03       Funzioni scalari su una serie, o sulla prima delle due",
			".ALL       Tutte",
			".300       Elementi",
			".301       Somma",
			".302       Media",
			".303       Varianza",
			".304       Deviazione standard",
			".305       MAD",
			".306       MSD",
			".307       CV",
			".310       Elementi non zero (ElNo0)",
			".311       Somma ElNo0",
			".312       Media ElNo0",
			".313       Varianza ElNo0",
			".314       Deviazione standard ElNo0",
			".315       MAD ElNo0",
			".316       MSD ElNo0",
			".317       CV ElNo0",
			".320       Elem.senza max e min (NoMxMn)",
			".321       Somma NoMxMn",
			".322       Media NoMxMn",
			".323       Varianza NoMxMn",
			".324       Deviazione standard NoMxMn",
			".325       MAD NoMxMn",
			".326       MSD NoMxMn",
			".327       CV NoMxMn",
			".328       Massimo",
			".329       Minimo",
			".330       Elem.tra est.non zero (ExNo0)",
			".331       Somma ExNo0",
			".332       Media ExNo0",
			".333       Varianza ExNo0",
			".334       Deviazione standard ExNo0",
			".335       MAD ExNo0",
			".336       MSD ExNo0",
			".337       CV ExNo0",
			".338       Primo elemento non a zero",
			".339       Ultimo elemento non a zero",
			".360       Mediana", ".361       CP",
			".362       CPL",
			".363       CPU",
			".364       CPK",
			".365       CPM",
			".366       CPKM",
			"F04       Funzioni vettoriali su una serie, o sulla prima delle due",
			".401       Ritorno",
			".402       Inversione",
			".403       Ordinamento crescente",
			".404       Ordinamento decrescente",
			".405       Cambio segno",
			".406       Valore assoluto",
			".407       Statistica Hotelling",
			".408       Quantili non standardizzati",
			"F05       Funzioni scalari su due serie",
			".ALL       Tutte",
			".501       Numero elementi",
			".502       Regressione lineare",			
			".503       Media ponderata",
			".504       Media ponderata senza nulli",
			".505       SDE tra le due serie",
			".506       MAPE tra serie 1 e serie 2",
			".507       Errore % tra serie 1 e serie 2",
			".508       Covarianza tra le due serie",
			".509       MSD tra le due serie",
			"F06       Funzioni vettoriali su due serie",
			".601       Ritorno serie 1",
			".602       Ritorno serie 2",
			".603       Residuo della regressione lineare",
			".604       Interpolazione lineare",
			".605       Regressione multipla",
			".606       Previsione con metodo Holt-Winter",
			".607       Previsione con interpolaz.lineare",
			".608       Differenza tra serie 1 e 2",
			".609       Differenza % tra serie 1 e 2",
			".610       Val.Assoluto differenza tra le due serie",
			".611       Val.Assoulto differenza % tra serie 1 e 2",
			".612       Accuracy tra serie 1 e 2",
			".613       Coefficienti Holt-Winter",
			".614       Statistica Hotelling da HW",
			".615       Somma di due spezzate",
			".616       Sottraz.tra la prima e la seconda spezzata" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0_mu;

	/**
	 * Label templates for the £G11 editor. elaalf copies row 1 into every alphanumeric label;
	 * elanum and signum take row 2, either replacing its first five characters with the edited
	 * position or keeping only its columns 31 to 60.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Significato                                          35",
			"     ) Numero                 NR                     153" })
	private QArray<QCharacter> g11Alpha;

	/**
	 * Parameter descriptions per function and method. Columns 1-10 hold the function and 11-20 the
	 * method, and the following rows that start with a dot describe that pair's numeric parameters
	 * in order. signum searches this table with the codes from the screen; a pair that has no row
	 * here gets no labels.
	 */
	@DataDef(dimension = 200, length = 80, values = { "Funz1     Meto1", ".esempio parametro numerico",
			"F01       102", ".Interesse annuo", ".Data inizio AAAAMMGG", ".Data fine AAAAMMGG", "F03       ALL",
			".LSL", ".USL", ".T mean", "F03       361", ".LSL", ".USL", "F03       362", ".LSL", "F03       363", ".",
			".USL", "F03       364", ".LSL", ".USL", "F03       365", ".LSL", ".USL", ".T mean", "F03       366",
			".LSL", ".USL", ".T mean", "F04       407", ".n.eleme.singola serie", ".n.variabili", "F06       605",
			".periodicità", "F06       606", ".periodicità \"P\"    12", ".alfa fac. livello 0,2",
			".beta fac. trend   0,2", ".gamm fac. stag.   0,2", ".n.periodi previs.   P", ".frontera \"F\" N.el.car",
			".n.periodi storia    F", ".mantieni negativi  no", ".n.decim.arrot.  max 3", ".aft senza arretr.  no",
			".HW moltiplicativo  no", ".indice autofit", ".n.periodi iniziali  P", "F06       607",
			".periodicità \"P\"    12", ".", ".", ".", ".n.periodi previs.   P", ".frontera \"F\" N.el.car",
			".n.periodi storia    F", ".mantieni negativi  no", ".n.decim.arrot.  max 3", ".", ".", ".", ".",
			"F06       615", ".raccor.spez.1 (1,2,3)", ".raccor.spez.2 (1,2,3)", "F06       616",
			".raccordo spezzata 1 (1,2,3)", ".raccordo spezzata 2 (1,2,3)" })

	private QArray<QCharacter> xnume;

	/**
	 * Captions looked up by position: 1 and 3 head the output-series list, 2 and 4 the
	 * output-number list, 11 and 12 the input-and-output list. Entries 5 to 8 title the series
	 * editors by source, and 9 and 10 title the function data editors.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Serie di output", "Numeri della serie di output",
			"N.pr Valore alfanumerico                              Valore serie",
			"N.pr Significato numero                              Valore numero", "Dati alfanumerici della serie",
			"Serie random", "Serie per Holt Winter", "Serie manuale", "Dati alfanumerici della funzione",
			"Dati numerici della funzione", "Serie di input e output",
			"                         Input                    Output" })

	private QArray<QCharacter> interfaceTexts;

	/**
	 * Loop counter shared by most routines, each of which sets it before use; elat13, elaspz,
	 * elahbs and elahwn also use it as the base offset for the fixed positions they fill.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	/**
	 * Position in qtads.qtc that is being copied in con1's "M" branch.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal coefficientIndex;

	/**
	 * Has two meanings. In con1 it is the number of qtc elements to copy. In signum it is the
	 * xnume row just after the matched function/method row, and zero there means no match.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal charPosition;

	/**
	 * Numeric parameters of the function, labelled from xnume by signum and passed to £G56 as
	 * £g56in; 2000 packed values with 20 decimals each.
	 */
	@DataDef(dimension = 2000, precision = 50, scale = 20, packed = true)
	private QArray<QDecimal> g56InNumbers;

	/**
	 * Alphanumeric data of the function, edited when w$fa00 is set and passed to £G56 as £g56ig.
	 */
	@DataDef(dimension = 2000, length = 35)
	private QArray<QCharacter> g56InAlpha;

	/**
	 * Labels of the series positions, passed as £g56is; when w$ia00 is "N", con1 resets them to
	 * "Pos" plus the position number before editing.
	 */
	@DataDef(dimension = 2000, length = 35)
	private QArray<QCharacter> g56InStrings;

	/**
	 * The input series passed as £g56iv. con1 fills it from the chosen source, and preoup lists it
	 * next to £g56ov when w$srio is set.
	 */
	@DataDef(dimension = 2000, precision = 50, scale = 20, packed = true)
	private QArray<QDecimal> g56InValues;

	/**
	 * Display feedback area; £key at byte 369 holds the code of the key that ended the last read,
	 * and the code compares it with the £f* values of keyModule.
	 */
	private TSTG56.DSSF01 dssf01;

	/**
	 * Screen record of FMT1; the fields ending in 00 mirror mdvtoData and display fields only
	 * during the UIA exchange in _main.
	 */
	@DataDef(initialized = true)
	private TSTG56.Ufmt1Data ufmt1;

	private MEDAV00F medav;

	/**
	 * Series-source parameters laid over the storage named £mdvto and passed whole to B£MDV5; con1
	 * reads the source code w$in00, the length w$g56ie and the plan key fields from it.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private TSTG56.MdvtoData mdvtoData;

	@DataDef(initialized = true, length = 300)
	private TSTG56.Mdvt2Data mdvt2Data;

	/**
	 * Passed as the last parameter to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	private TSTG56.Mdvt1Data mdvt1Data;

	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime timst;

	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime timen;

	@DataDef(precision = 9, packed = true)
	private QDecimal xxmils;

	/**
	 * Two words that frame the function and method in the message shown after a run; £iniztr
	 * translates them.
	 */
	@DataDef(dimension = 2, length = 80, values = { "Eseguita la funzione", "con metodo" })
	private QArray<QCharacter> ctr;

	/**
	 * £ofv fills it with twenty "0" characters and spreads it over the indicators from 60 on.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;

	/**
	 * Target passed to B£NAV0; when it is blank, £nav fills it from £pdsnp before the call.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Set on by £exf for F02 and F22, which £exf handles completely, so _main skips the exit test,
	 * B£MDV5 and ctf1 for that pass.
	 */
	@DataDef(length = 1)
	private QCharacter exf10;

	/**
	 * Repetition count copied from w$nues; £tim calls B£TIM0 with it unless it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Counts the £g56 calls in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstg56_2;

	/**
	 * Counts passes through the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstg56_1;

	/**
	 * Set from £pdsnp and passed first to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNumber;

	/**
	 * Passed to B£MDV5 together with the series parameters.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Runs the screen loop until the run ends or F03 or F12 is pressed. Each pass reads FMT1 and
	 * handles the pressed key; for F06, with indicators 10 and 60 off, it runs £G56 and reports
	 * the result.
	 */
	@Main
	public void _main() {
		// £mdv runs once before the loop and once after it.
		£uimdv();
		// Starts with indicators 60 to 79 off, the same reset that £exf makes before most keys.
		£ofv();
		mu_tstg56_1.eval(1);
		while (programSupport.qRunnable()) {
			// Any job type other than "L" reads the screen directly through the display file.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg560v.get().fmt1.show();
			} else {
				// In job type "L" the screen goes through the UIA interface as format FMT1 with
				// operation EXFMT, and the whole ufmt1 buffer is the data.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Fields that live outside ufmt1 are copied into its 00 mirrors first, because
				// only ufmt1 travels in £uiad1.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$ofst00.movel(tstg560v.get().w$ofst);
				ufmt1.w$in0000.movel(mdvtoData.w$in00);
				ufmt1.w$g56ie00.movel(mdvtoData.w$g56ie);
				ufmt1.w$pian00.movel(mdvtoData.w$pian);
				ufmt1.w$vist00.movel(mdvtoData.w$vist);
				ufmt1.w$cod100.movel(mdvtoData.w$cod1);
				ufmt1.w$cod200.movel(mdvtoData.w$cod2);
				ufmt1.w$pini00.movel(mdvtoData.w$pini);
				ufmt1.w$g56oe00.movel(tstg560v.get().w$g56oe);
				ufmt1.w$nues00.movel(tstg560v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// After the call, the returned buffer replaces ufmt1 and the mirrors are copied
				// back. Without this step, values entered through UIA would not reach con1 and
				// elb1, which read mdvtoData and the display fields.
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				tstg560v.get().w$ofst.movel(ufmt1.w$ofst00);
				mdvtoData.w$in00.movel(ufmt1.w$in0000);
				mdvtoData.w$g56ie.movel(ufmt1.w$g56ie00);
				mdvtoData.w$pian.movel(ufmt1.w$pian00);
				mdvtoData.w$vist.movel(ufmt1.w$vist00);
				mdvtoData.w$cod1.movel(ufmt1.w$cod100);
				mdvtoData.w$cod2.movel(ufmt1.w$cod200);
				mdvtoData.w$pini.movel(ufmt1.w$pini00);
				tstg560v.get().w$g56oe.movel(ufmt1.w$g56oe00);
				tstg560v.get().w$nues.movel(ufmt1.w$nues00);
			}
			// Taken before ctf1 runs, so a zero count that con1 later turns into 1 still reaches
			// £tim as zero and makes it call B£TIM0.
			timne.movel(tstg560v.get().w$nues);
			// £exf resets indicators 60 to 79 for every key except F02 and F22.
			£exf();
			if (!exf10.eq(Specials.ON)) {
				// F03 and F12 leave the loop. They are tested only when exf10 is off, so F02 and
				// F22 never end the run.
				if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
					break;
				}
				// A non-blank w$risc hands the series parameters to B£MDV5, with indicator 60 as
				// the indicator argument. The field is then blanked so the next pass does not
				// repeat the call, and indicator 10 goes on so F06 cannot run in the same pass.
				if (ufmt1.w$risc.ne(Specials.BLANKS)) {
					pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
					programSupport.qCall("B£MDV5",
							new QData[] { pdsNumber, ufmt1.w$risc, mdvtoData, indicator35, mdvt1Data },
							programSupport.qIN.get(60));
					ufmt1.w$risc.movel(Specials.BLANKS);
					programSupport.qIN.get(10).eval(Specials.ON);
				}
				ctf1();
				// £G56 runs only for F06 and only when no step in this pass set indicator 10 or
				// 60. If £FEM reports indicator 61 or 62, con1 turns on 60 and nothing runs. Any
				// load in con1 that opens the £G11 editor sets 10, so F06 then takes effect only
				// on a later pass.
				if (programSupport.qIN.get(10).eq(Specials.OFF)
						&& programSupport.qIN.get(60).eq(Specials.OFF)
						&& dssf01.£key.eq(keyModule.£f06.byteValue())) {
					elb1();
					messageModule.£dmsaz.eval("2");
					messageModule.£dmsti.eval("INFO");
					// The message is ctr entry 1, the function, ctr entry 2 and the method,
					// separated by blanks. With function F03 and method 301 it reads "Eseguita la
					// funzione F03 con metodo 301".
					messageModule.£dmste.eval(new StringBuilder(
							String.valueOf(ctr.get(1).qTrim().s())).append(" ")
									.append(g56Module.£g56fu.qTrim().s()).append(" ")
									.append(ctr.get(2).qTrim().s()).append(" ")
									.append(g56Module.£g56me.s()).toString());
					messageModule.£dmsg();
					ufmt1.w$mlas.eval(messageModule.£dmste);
					// Cleared so that an error text from an earlier run does not stay beside a
					// successful result.
					ufmt1.w$mesv.clear();
					// When £g5635 comes back on, the message identified by £g56ms in file £g56fi
					// is placed in w$mesv and indicator 60 goes on.
					if (g56Module.£g5635.eq(Specials.ON)) {
						messageModule.£dmsaz.eval("7");
						messageModule.£dmsme.eval(g56Module.£g56ms);
						messageModule.£dmsfi.eval(g56Module.£g56fi);
						messageModule.£dmsg();
						programSupport.qIN.get(60).eval(Specials.ON);
						ufmt1.w$mesv.eval(messageModule.£dmste);
					}
				}
			}
			mu_tstg56_1.plus(1);
		}
		// After the loop, £mdv runs again and LR is set. In job type "L", unless £uiano is "1",
		// one more UIA call goes out with type "L".
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls £mdv on the mdv module; _main calls this routine at the start and at the end of the
	 * run.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * movea spreads the twenty "0" characters from indicator 60 on, so 60 to 79 all go off,
	 * including 60, 61 and 62, which the checks use. Indicator 42, the F05 toggle, lies below this
	 * range and keeps its state.
	 */
	public void £ofv() {
		indicators20.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicators20);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on, always with navrc blanked first. With ££b£2j equal to
	 * "1", indicator 35 is passed to the call; otherwise 35 is turned off and the call has no
	 * indicator argument.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Decides whether the rest of the pass runs. F02 navigates and F22 calls £dmsc3, and both set
	 * exf10 on. Any other key sets exf10 off, resets indicators 60 to 79, calls £dmsc1 and sets
	 * indicator 10 on only for F04.
	 */
	public void £exf() {
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			exf10.move(Specials.ON);
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			exf10.move(Specials.ON);
			messageModule.£dmsc3();
		} else {
			exf10.move(Specials.OFF);
			£ofv();
			messageModule.£dmsc1();
			if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
				programSupport.qIN.get(10).eval(Specials.ON);
			} else {
				programSupport.qIN.get(10).eval(Specials.OFF);
			}
		}
	}

	/**
	 * A count of exactly 1 skips the call. Any other value, including zero, calls B£TIM0 with
	 * timne, passing indicator 37 only when ££b£2j is "1".
	 */
	public void £tim() {
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	// Handles the function keys pressed on FMT1
	public void ctf1() {
		// F05 flips indicator 42 and sets 10, then falls through to the later checks, so con1
		// still runs. While 42 is on, elahbs and elahwn start their series at the screen offset
		// w$ofst.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// Each branch from here through F18 ends with a jump to G9CTF1, so con1 is not called for
		// that key.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F04 checks and loads through con1; indicator 10 then keeps F06 from running in the same
		// pass.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		}
		// F16 calls £vedsr for "£G56"; a return code of "1" shows message BAS0105 and turns on 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G56");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F18 calls £vedsr for "B£G56G" with type "H", after clearing £vedsf and £vedsl.
		if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
			vedsrModule.£vedsm.movel("B£G56G", true);
			vedsrModule.£vedsf.clear();
			vedsrModule.£vedsl.clear();
			vedsrModule.£vedti.movel("H", true);
			vedsrModule.£vedsr();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// Any key without its own branch above, except F10, runs con1, so F06 always checks and
		// loads before _main can call elb1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Jump target. Whatever branch ran, an active indicator 60 puts the message from £dmsc4
		// into w$mesv.
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
			ufmt1.w$mesv.eval(messageModule.£dms1m);
		}
	}

	// Checks function and method, then loads the requested input series and lists
	public void con1() {
		// A repetition count of zero becomes 1, so elb1 calls £G56 at least once.
		if (tstg560v.get().w$nues.eq(0)) {
			tstg560v.get().w$nues.eval(1);
		}
		// £FEM checks the function and method codes, reporting problems through indicators 61 and
		// 62. The codes and their 30-character descriptions it returns are copied back to the
		// screen.
		femModule.£fem$f.movel(ufmt1.w$funz);
		femModule.£fem$m.movel(ufmt1.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// If indicator 36 is on after £fem, indicator 10 goes on and F06 is blocked for this pass.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		ufmt1.w$funz.movel(femModule.£fem$f);
		ufmt1.w$meto.movel(femModule.£fem$m);
		ufmt1.w£funz.movel(femModule.£fem£f);
		ufmt1.w£meto.movel(femModule.£fem£m);
		// If indicator 61 or 62 is on, indicator 60 goes on; that shows the message at G9CTF1 and
		// blocks execution.
		if (programSupport.qIN.get(61).eq(Specials.ON)
				|| programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}

		// Series label editing. With "N", the first w$g56ie labels are first reset to "Pos"
		// followed by the position with its leading zeros blanked. Any other non-blank value edits
		// the current labels as they are.
		if (ufmt1.w$ia00.ne(Specials.BLANKS)) {
			if (ufmt1.w$ia00.eq("N")) {
				index.eval(1);
				while (programSupport.qRunnable() && index.le(mdvtoData.w$g56ie)) {
					g56InStrings.get(index).eval(new StringBuilder("Pos")
							.append(programSupport.qEditc(index, "Z").s()).toString());
					index.eval(index.i() + 1);
				}
			}
			// The labels travel to £G11 in £11m and come back edited; w$ia00 is cleared so the
			// editor opens only once per request.
			g11Module.£11m.eval(g56InStrings);
			g11Module.£11int.eval((QString) interfaceTexts.get(5));
			elaalf();
			g56InStrings.eval(g11Module.£11m);
			ufmt1.w$ia00.clear();
		}
		// w$in00 picks the series source. Most sources clear g56InValues first. "B", "1", "2" and
		// an unlisted code do not, and "M" clears only when the record is found, so in those cases
		// earlier values outside the loaded positions remain.
		if (mdvtoData.w$in00.ne(Specials.BLANKS)) {
			// elarnd counts up to w$g56ie, the series length entered on the screen. This test only
			// keeps a zero count from reaching it.
			if (mdvtoData.w$in00.eq("R") && mdvtoData.w$g56ie.gt(0)) {
				elarnd();
				g11Module.£11int.eval((QString) interfaceTexts.get(6));
			} else if (mdvtoData.w$in00.eq("M")) {
				// The four key fields locate the plan record; if no record is found, the values
				// stay as they were.
				mppianr.chain(new QBufferedData[] { mdvtoData.w$pian, mdvtoData.w$vist, mdvtoData.w$cod1,
						mdvtoData.w$cod2 });
				if (programSupport.qFound(mppianr).b()) {
					g56InValues.clear();
					// Copying starts at w$pini, or at 1 when w$pini is zero, and runs to qtc
					// element 120. With w$pini 5, that gives 120 - 5 + 1 = 116 values: qtc 5 to
					// 120 land in positions 1 to 116.
					if (mdvtoData.w$pini.eq(0)) {
						coefficientIndex.eval(1);
					} else {
						coefficientIndex.eval(mdvtoData.w$pini);
					}
					charPosition.eval(120 - coefficientIndex.i() + 1);
					index.eval(1);
					while (programSupport.qRunnable() && index.le(charPosition)) {
						g56InValues.get(index).eval((QNumeric) qtads.qtc.get(coefficientIndex));
						coefficientIndex.eval(coefficientIndex.i() + 1);
						index.eval(index.i() + 1);
					}
				}
			} else if (mdvtoData.w$in00.eq("B")) {
				elabas();
			} else if (mdvtoData.w$in00.eq("P")) {
				elahwn();
			} else if (mdvtoData.w$in00.eq("W") || mdvtoData.w$in00.eq("K")) {
				elahbs();
			} else if (mdvtoData.w$in00.eq("T")) {
				elat13();
			} else if (mdvtoData.w$in00.eq("1")) {
				elahot();
			} else if (mdvtoData.w$in00.eq("2")) {
				elahsi();
			} else if (mdvtoData.w$in00.eq("H")) {
				// "H" loads the 29-value series of elahwn; "P" loads the same series plus seven
				// more values.
				elahwn();
				g11Module.£11int.eval((QString) interfaceTexts.get(7));
			} else if (mdvtoData.w$in00.eq("X") || mdvtoData.w$in00.eq("Y") || mdvtoData.w$in00.eq("Z")) {
				elaspz();
			} else if (mdvtoData.w$in00.eq("Q")) {
				elaqua();
			} else {
				// Any other code keeps the current values and opens the editor under the
				// manual-series caption.
				g11Module.£11int.eval((QString) interfaceTexts.get(8));
			}
			// Except for Z, the loaded values go to £G11 in £11n for editing and come back into
			// g56InValues.
			if (mdvtoData.w$in00.ne("Z")) {
				g11Module.£11n.eval(g56InValues);
				elanum();
				g56InValues.eval(g11Module.£11n);
			}
			// Cleared so the same source is not loaded again on the next pass.
			mdvtoData.w$in00.clear();
		}

		// Function alphanumeric data is edited in £G11 under caption 9, then the request is
		// cleared.
		if (ufmt1.w$fa00.ne(Specials.BLANKS)) {
			g11Module.£11m.eval(g56InAlpha);
			g11Module.£11int.eval((QString) interfaceTexts.get(9));
			elaalf();
			g56InAlpha.eval(g11Module.£11m);
			ufmt1.w$fa00.clear();
		}
		// Function numeric parameters: with w$fn00 still set, elanum takes their labels from xnume
		// through signum.
		if (ufmt1.w$fn00.ne(Specials.BLANKS)) {
			g11Module.£11n.eval(g56InNumbers);
			g11Module.£11int.eval((QString) interfaceTexts.get(10));
			elanum();
			g56InNumbers.eval(g11Module.£11n);
			ufmt1.w$fn00.clear();
		}
		// The three list requests are handled in this order, and each flag is cleared right after
		// its list because preoup picks its content from the first flag it finds set: os, then on,
		// then srio. Without the clearing, an on request made together with os would list the os
		// data twice.
		if (ufmt1.w$os00.ne(Specials.BLANKS)) {
			g08Module.£g08in.eval((QString) interfaceTexts.get(1));
			g08Module.£g08te.eval((QString) interfaceTexts.get(3));
			preoup();
			ufmt1.w$os00.clear();
		}

		if (ufmt1.w$on00.ne(Specials.BLANKS)) {
			g08Module.£g08in.eval((QString) interfaceTexts.get(2));
			g08Module.£g08te.eval((QString) interfaceTexts.get(4));
			preoup();
			ufmt1.w$on00.clear();
		}
		if (ufmt1.w$srio.ne(Specials.BLANKS)) {
			g08Module.£g08in.eval((QString) interfaceTexts.get(11));
			g08Module.£g08te.eval((QString) interfaceTexts.get(12));
			preoup();
			ufmt1.w$srio.clear();
		}
	}

	/**
	 * Builds 500 list rows for £G08. Each row starts with the position edited with code X, keeping
	 * the last three of its five digits, then ")": position 42 gives "042)". The os list adds
	 * £g56os and £g56ov, the on list adds £g56og and £g56on, and the srio list adds the input
	 * value and £g56ov, with numbers edited using code M.
	 */
	public void preoup() {
		index.eval(1);
		while (programSupport.qRunnable() && index.le(500)) {
			g08Module.£08a.get(index).eval(new StringBuilder(
					String.valueOf(programSupport.qEditc(index, "X").qSubst(3, 3).s())).append(")")
							.toString());
			if (ufmt1.w$os00.ne(Specials.BLANKS)) {
				g08Module.£08a.get(index).eval(new StringBuilder(
						String.valueOf(g08Module.£08a.get(index).qTrim().s())).append(" ")
								.append(g56Module.£g56os.get(index).s())
								.append(
										programSupport.qEditc((QNumeric) g56Module.£g56ov.get(index), "M").s())
										.toString());
			} else if (ufmt1.w$on00.ne(Specials.BLANKS)) {
				g08Module.£08a.get(index).eval(new StringBuilder(
						String.valueOf(g08Module.£08a.get(index).qTrim().s())).append(" ")
								.append(g56Module.£g56og.get(index).s())
								.append(
										programSupport.qEditc((QNumeric) g56Module.£g56on.get(index), "M").s())
										.toString());
			} else if (ufmt1.w$srio.ne(Specials.BLANKS)) {
				g08Module.£08a.get(index)
						.eval(new StringBuilder(
								String.valueOf(g08Module.£08a.get(index).qTrim().s())).append(" ")
										.append(programSupport.qEditc((QNumeric) g56InValues.get(index), "M").s())
										.append(" ")
										.append(
												programSupport.qEditc((QNumeric) g56Module.£g56ov.get(index), "M").s())
												.toString());
			}
			index.eval(index.i() + 1);
		}
		g08Module.£g08fu.eval("01");
		g08Module.£g08me.eval("C");
		g08Module.£g08mo.eval("A");
		g08Module.£g08();
	}

	/**
	 * Sets every £11a label to row 1 of g11Alpha, clears £11n and opens £G11 with GES/MOD set on
	 * the function module; indicator 10 then keeps F06 from running in the same pass.
	 */
	public void elaalf() {
		index.eval(1);
		while (programSupport.qRunnable() && index.le(programSupport.qElem(g11Module.£11a))) {
			g11Module.£11a.get(index).eval((QString) g11Alpha.get(1));
			index.eval(index.i() + 1);
		}
		g11Module.£11n.clear();
		functionModule.£funfu.eval("GES");
		functionModule.£funme.eval("MOD");
		g11Module.£g11();
		programSupport.qIN.get(10).eval(Specials.ON);
	}

	/**
	 * Labels the numeric entries before opening £G11. The w$fn00 test chooses labels from xnume
	 * through signum; otherwise each label is row 2 of g11Alpha with its first five characters
	 * replaced by the zero-suppressed position.
	 */
	public void elanum() {
		if (ufmt1.w$fn00.ne("")) {
			signum();
		} else {
			index.eval(1);
			while (programSupport.qRunnable() && index.le(programSupport.qElem(g11Module.£11a))) {
				g11Module.£11a.get(index).eval((QString) g11Alpha.get(2));
				g11Module.£11a.get(index).qSubst(1, 5).eval(programSupport.qEditc(index, "Z"));
				index.eval(index.i() + 1);
			}
		}
		g11Module.£11m.clear();
		functionModule.£funfu.eval("GES");
		functionModule.£funme.eval("MOD");
		g11Module.£g11();
		programSupport.qIN.get(10).eval(Specials.ON);
	}

	/**
	 * Finds the xnume row whose columns 1-10 equal w$funz and columns 11-20 equal w$meto. It then
	 * copies the dot rows that follow into £11a from 1 on, overwriting their columns 31-60 with
	 * those of g11Alpha row 2. For F01 and method 102 the match is row 3, so rows 4 to 6 become
	 * labels 1 to 3, and row 7, which does not start with a dot, stops the copy. With no match,
	 * £11a stays cleared.
	 */
	public void signum() {
		g11Module.£11a.clear();
		charPosition.clear();
		index.eval(1);
		while (programSupport.qRunnable() && index.le(programSupport.qElem(xnume))) {
			if (xnume.get(index).qSubst(1, 10).eq(ufmt1.w$funz)) {
				if (xnume.get(index).qSubst(11, 10).eq(ufmt1.w$meto)) {
					charPosition.eval(index.i() + 1);
					break;
				}
			}
			index.eval(index.i() + 1);
		}
		if (charPosition.eq(0)) {
			return;
		}
		index.eval(charPosition);
		while (programSupport.qRunnable() && index.le(programSupport.qElem(xnume))) {
			if (xnume.get(index).qSubst(1, 1).ne(".")) {
				break;
			}
			g11Module.£11a.get(index.i() - charPosition.i() + 1)
					.eval((QString) xnume.get(index));
			g11Module.£11a.get(index.i() - charPosition.i() + 1).qSubst(31, 30).eval(
					g11Alpha.get(2).qSubst(31, 30));
			index.eval(index.i() + 1);
		}
	}

	/**
	 * Fills positions 1 to w$g56ie with one £rnd value each, using function GEN, method MT2 and
	 * parameters 0 and 999; con1 calls it only for a positive length.
	 */
	public void elarnd() {
		g56InValues.clear();
		index.eval(1);
		while (programSupport.qRunnable() && index.le(mdvtoData.w$g56ie)) {
			rndModule.£rndp1.eval(0);
			rndModule.£rndp2.eval(999);
			rndModule.£rndfu.movel("GEN");
			rndModule.£rndme.movel("MT2");
			rndModule.£rnd();
			g56InValues.get(index).eval(rndModule.£rndva);
			index.eval(index.i() + 1);
		}
	}

	/**
	 * Sets five positions only and clears nothing, so every other position keeps its previous
	 * value.
	 */
	public void elabas() {
		g56InValues.get(3).eval(10);
		g56InValues.get(5).eval(7);
		g56InValues.get(6).eval(4);
		g56InValues.get(7).eval(2);
		g56InValues.get(9).eval(1);
	}

	/**
	 * Clears the series and, with index zeroed as the base, loads 13 fixed values into positions 1
	 * to 13.
	 */
	public void elat13() {
		g56InValues.clear();
		index.clear();
		g56InValues.get(index.i() + 1).eval(12824);
		g56InValues.get(index.i() + 2).eval(13092);
		g56InValues.get(index.i() + 3).eval(6325);
		g56InValues.get(index.i() + 4).eval(10464);
		g56InValues.get(index.i() + 5).eval(10312);
		g56InValues.get(index.i() + 6).eval(9350);
		g56InValues.get(index.i() + 7).eval(13078);
		g56InValues.get(index.i() + 8).eval(5731);
		g56InValues.get(index.i() + 9).eval(29076);
		g56InValues.get(index.i() + 10).eval(32609);
		g56InValues.get(index.i() + 11).eval(17713);
		g56InValues.get(index.i() + 12).eval(6142);
		g56InValues.get(index.i() + 13).eval(12019);
	}

	/**
	 * The base is 0, or w$ofst when indicator 42 (toggled by F05) is on. W loads 24 values at
	 * base+13 to base+36 and leaves base+1 to base+12 zero: with 42 on and w$ofst 5, the values
	 * land in positions 18 to 41. K overrides the base, ignoring the offset.
	 */
	public void elahbs() {
		if (!programSupport.qIN.get(42).b()) {
			index.eval(0);
		} else {
			index.eval(tstg560v.get().w$ofst);
		}
		g56InValues.clear();
		if (mdvtoData.w$in00.eq("H")) {
			g56InValues.get(index.i() + 1).eval(7859);
			g56InValues.get(index.i() + 2).eval(6235);
			g56InValues.get(index.i() + 3).eval(8818);
			g56InValues.get(index.i() + 4).eval(7933);
			g56InValues.get(index.i() + 5).eval(5307);
			g56InValues.get(index.i() + 6).eval(10288);
			g56InValues.get(index.i() + 7).eval(14461);
			g56InValues.get(index.i() + 8).eval(4263);
			g56InValues.get(index.i() + 9).eval(19506);
			g56InValues.get(index.i() + 10).eval(18662);
			g56InValues.get(index.i() + 11).eval(42569);
			g56InValues.get(index.i() + 12).eval(20378);
		}
		// With "K" the series below starts at position 1
		if (mdvtoData.w$in00.eq("K")) {
			index.eval(-12);
		}
		g56InValues.get(index.i() + 13).eval(12824);
		g56InValues.get(index.i() + 14).eval(13092);
		g56InValues.get(index.i() + 15).eval(6325);
		g56InValues.get(index.i() + 16).eval(10464);
		g56InValues.get(index.i() + 17).eval(10312);
		g56InValues.get(index.i() + 18).eval(9350);
		g56InValues.get(index.i() + 19).eval(13078);
		g56InValues.get(index.i() + 20).eval(5731);
		g56InValues.get(index.i() + 21).eval(29076);
		g56InValues.get(index.i() + 22).eval(32609);
		g56InValues.get(index.i() + 23).eval(17713);
		g56InValues.get(index.i() + 24).eval(6142);
		g56InValues.get(index.i() + 25).eval(12019);
		g56InValues.get(index.i() + 26).eval(12596);
		g56InValues.get(index.i() + 27).eval(5363);
		g56InValues.get(index.i() + 28).eval(7028);
		g56InValues.get(index.i() + 29).eval(6783);
		g56InValues.get(index.i() + 30).eval(13540);
		g56InValues.get(index.i() + 31).eval(12535);
		g56InValues.get(index.i() + 32).eval(6560);
		g56InValues.get(index.i() + 33).eval(18029);
		g56InValues.get(index.i() + 34).eval(21565);
		g56InValues.get(index.i() + 35).eval(22897);
		g56InValues.get(index.i() + 36).eval(13576);
	}

	/**
	 * Clears the series, then loads 6 values for X, 4 for Y, or HIVAL in positions 1 and 2 for Z.
	 */
	public void elaspz() {
		index.clear();
		g56InValues.clear();
		if (mdvtoData.w$in00.eq("X")) {
			g56InValues.get(index.i() + 1).eval(1);
			g56InValues.get(index.i() + 2).eval(0);
			g56InValues.get(index.i() + 3).eval(3);
			g56InValues.get(index.i() + 4).eval(2);
			g56InValues.get(index.i() + 5).eval(4);
			g56InValues.get(index.i() + 6).eval(12);
		} else if (mdvtoData.w$in00.eq("Y")) {
			g56InValues.get(index.i() + 1).eval(2);
			g56InValues.get(index.i() + 2).eval(3);
			g56InValues.get(index.i() + 3).eval(6);
			g56InValues.get(index.i() + 4).eval(4);
		} else if (mdvtoData.w$in00.eq("Z")) {
			g56InValues.get(index.i() + 1).eval(Specials.HIVAL);
			g56InValues.get(index.i() + 2).eval(Specials.HIVAL);
		}

	}

	/**
	 * Clears the series and loads 50 fixed values, in ascending order, into positions 1 to 50.
	 */
	public void elaqua() {
		g56InValues.clear();
		g56InValues.get(1).eval(11.98);
		g56InValues.get(2).eval(11.985);
		g56InValues.get(3).eval(11.994);
		g56InValues.get(4).eval(11.998);
		g56InValues.get(5).eval(12);
		g56InValues.get(6).eval(12.006);
		g56InValues.get(7).eval(12.008);
		g56InValues.get(8).eval(12.008);
		g56InValues.get(9).eval(12.008);
		g56InValues.get(10).eval(12.021);
		g56InValues.get(11).eval(12.021);
		g56InValues.get(12).eval(12.027);
		g56InValues.get(13).eval(12.028);
		g56InValues.get(14).eval(12.028);
		g56InValues.get(15).eval(12.029);
		g56InValues.get(16).eval(12.029);
		g56InValues.get(17).eval(12.03);
		g56InValues.get(18).eval(12.033);
		g56InValues.get(19).eval(12.033);
		g56InValues.get(20).eval(12.035);
		g56InValues.get(21).eval(12.036);
		g56InValues.get(22).eval(12.036);
		g56InValues.get(23).eval(12.042);
		g56InValues.get(24).eval(12.044);
		g56InValues.get(25).eval(12.046);
		g56InValues.get(26).eval(12.046);
		g56InValues.get(27).eval(12.047);
		g56InValues.get(28).eval(12.049);
		g56InValues.get(29).eval(12.051);
		g56InValues.get(30).eval(12.052);
		g56InValues.get(31).eval(12.052);
		g56InValues.get(32).eval(12.052);
		g56InValues.get(33).eval(12.062);
		g56InValues.get(34).eval(12.064);
		g56InValues.get(35).eval(12.064);
		g56InValues.get(36).eval(12.066);
		g56InValues.get(37).eval(12.07);
		g56InValues.get(38).eval(12.074);
		g56InValues.get(39).eval(12.074);
		g56InValues.get(40).eval(12.074);
		g56InValues.get(41).eval(12.078);
		g56InValues.get(42).eval(12.082);
		g56InValues.get(43).eval(12.094);
		g56InValues.get(44).eval(12.098);
		g56InValues.get(45).eval(12.103);
		g56InValues.get(46).eval(12.11);
		g56InValues.get(47).eval(12.112);
		g56InValues.get(48).eval(12.121);
		g56InValues.get(49).eval(12.133);
		g56InValues.get(50).eval(12.142);
	}

	/**
	 * Loads 72 fixed values into positions 1 to 72 without clearing, so any earlier content beyond
	 * position 72 remains.
	 */
	public void elahsi() {
		g56InValues.get(1).eval(112.1973);
		g56InValues.get(2).eval(109.0646);
		g56InValues.get(3).eval(107.0509);
		g56InValues.get(4).eval(104.6796);
		g56InValues.get(5).eval(103.6838);
		g56InValues.get(6).eval(108.3349);
		g56InValues.get(7).eval(111.6842);
		g56InValues.get(8).eval(110.4848);
		g56InValues.get(9).eval(110.401);
		g56InValues.get(10).eval(111.1398);
		g56InValues.get(11).eval(109.3739);
		g56InValues.get(12).eval(109.0815);
		g56InValues.get(13).eval(110.7975);
		g56InValues.get(14).eval(113.6214);
		g56InValues.get(15).eval(115.0916);
		g56InValues.get(16).eval(116.9631);
		g56InValues.get(17).eval(117.21);
		g56InValues.get(18).eval(110.9308);
		g56InValues.get(19).eval(106.4003);
		g56InValues.get(20).eval(107.3161);
		g56InValues.get(21).eval(106.9128);
		g56InValues.get(22).eval(105.564);
		g56InValues.get(23).eval(107.1517);
		g56InValues.get(24).eval(106.9553);
		g56InValues.get(25).eval(-1.0011);
		g56InValues.get(26).eval(-1.4274);
		g56InValues.get(27).eval(-1.5447);
		g56InValues.get(28).eval(-1.71);
		g56InValues.get(29).eval(-1.5672);
		g56InValues.get(30).eval(-0.3235);
		g56InValues.get(31).eval(0.4111);
		g56InValues.get(32).eval(0.089);
		g56InValues.get(33).eval(0.0544);
		g56InValues.get(34).eval(0.1913);
		g56InValues.get(35).eval(-0.2002);
		g56InValues.get(36).eval(-0.2186);
		g56InValues.get(37).eval(0.1683);
		g56InValues.get(38).eval(0.6994);
		g56InValues.get(39).eval(0.8536);
		g56InValues.get(40).eval(1.0572);
		g56InValues.get(41).eval(0.8951);
		g56InValues.get(42).eval(-0.5397);
		g56InValues.get(43).eval(-1.3379);
		g56InValues.get(44).eval(-0.8872);
		g56InValues.get(45).eval(-0.7904);
		g56InValues.get(46).eval(-0.9021);
		g56InValues.get(47).eval(-0.4041);
		g56InValues.get(48).eval(-0.3626);
		g56InValues.get(49).eval(-7.5363);
		g56InValues.get(50).eval(7.7564);
		g56InValues.get(51).eval(14.8252);
		g56InValues.get(52).eval(-22.0345);
		g56InValues.get(53).eval(9.0308);
		g56InValues.get(54).eval(31.7666);
		g56InValues.get(55).eval(8.5629);
		g56InValues.get(56).eval(-7.3312);
		g56InValues.get(57).eval(-10.8483);
		g56InValues.get(58).eval(-2.33);
		g56InValues.get(59).eval(-14.1107);
		g56InValues.get(60).eval(-5.7861);
		g56InValues.get(61).eval(-5.9885);
		g56InValues.get(62).eval(9.8808);
		g56InValues.get(63).eval(15.4418);
		g56InValues.get(64).eval(-21.2202);
		g56InValues.get(65).eval(8.3826);
		g56InValues.get(66).eval(26.0271);
		g56InValues.get(67).eval(5.3702);
		g56InValues.get(68).eval(-5.5282);
		g56InValues.get(69).eval(-10.4612);
		g56InValues.get(70).eval(-2.7768);
		g56InValues.get(71).eval(-12.1189);
		g56InValues.get(72).eval(-5.62);

	}

	/**
	 * Loads 24 fixed values into positions 1 to 24 without clearing first.
	 */
	public void elahot() {
		g56InValues.get(1).eval(100);
		g56InValues.get(2).eval(110);
		g56InValues.get(3).eval(120);
		g56InValues.get(4).eval(80);
		g56InValues.get(5).eval(115);
		g56InValues.get(6).eval(160);
		g56InValues.get(7).eval(132);
		g56InValues.get(8).eval(98);
		g56InValues.get(9).eval(99);
		g56InValues.get(10).eval(111);
		g56InValues.get(11).eval(89);
		g56InValues.get(12).eval(103);
		g56InValues.get(13).eval(111);
		g56InValues.get(14).eval(132);
		g56InValues.get(15).eval(133);
		g56InValues.get(16).eval(99);
		g56InValues.get(17).eval(123);
		g56InValues.get(18).eval(114);
		g56InValues.get(19).eval(99);
		g56InValues.get(20).eval(109);
		g56InValues.get(21).eval(98);
		g56InValues.get(22).eval(101);
		g56InValues.get(23).eval(103);
		g56InValues.get(24).eval(102);
	}

	/**
	 * Uses the same base rule as elahbs: 0, or w$ofst when indicator 42 is on. After clearing, 29
	 * values go to base+1 to base+29, and P adds seven more up to base+36. With 42 on and w$ofst
	 * 3, H fills positions 4 to 32.
	 */
	public void elahwn() {
		if (!programSupport.qIN.get(42).b()) {
			index.eval(0);
		} else {
			index.eval(tstg560v.get().w$ofst);
		}
		g56InValues.clear();
		g56InValues.get(index.i() + 1).eval(82.31);
		g56InValues.get(index.i() + 2).eval(100.01);
		g56InValues.get(index.i() + 3).eval(109.33);
		g56InValues.get(index.i() + 4).eval(90.64);
		g56InValues.get(index.i() + 5).eval(92.38);
		g56InValues.get(index.i() + 6).eval(99.98);
		g56InValues.get(index.i() + 7).eval(93.57);
		g56InValues.get(index.i() + 8).eval(108.07);
		g56InValues.get(index.i() + 9).eval(91.39);
		g56InValues.get(index.i() + 10).eval(104.19);
		g56InValues.get(index.i() + 11).eval(94.66);
		g56InValues.get(index.i() + 12).eval(94.32);
		g56InValues.get(index.i() + 13).eval(109.31);
		g56InValues.get(index.i() + 14).eval(102.5);
		g56InValues.get(index.i() + 15).eval(95.86);
		g56InValues.get(index.i() + 16).eval(103.15);
		g56InValues.get(index.i() + 17).eval(87.65);
		g56InValues.get(index.i() + 18).eval(90.18);
		g56InValues.get(index.i() + 19).eval(100.54);
		g56InValues.get(index.i() + 20).eval(88.83);
		g56InValues.get(index.i() + 21).eval(90.42);
		g56InValues.get(index.i() + 22).eval(79.41);
		g56InValues.get(index.i() + 23).eval(101.4);
		g56InValues.get(index.i() + 24).eval(99.03);
		g56InValues.get(index.i() + 25).eval(96.52);
		g56InValues.get(index.i() + 26).eval(86.54);
		g56InValues.get(index.i() + 27).eval(100.08);
		g56InValues.get(index.i() + 28).eval(83.15);
		g56InValues.get(index.i() + 29).eval(87.78);
		if (mdvtoData.w$in00.eq("P")) {
			g56InValues.get(index.i() + 30).eval(92.86);
			g56InValues.get(index.i() + 31).eval(101.15);
			g56InValues.get(index.i() + 32).eval(99.65);
			g56InValues.get(index.i() + 33).eval(90.18);
			g56InValues.get(index.i() + 34).eval(104.54);
			g56InValues.get(index.i() + 35).eval(91.83);
			g56InValues.get(index.i() + 36).eval(88.42);
		}

	}

	// Runs £G56 w$nues times with the current inputs and copies back its results
	public void elb1() {
		// £tim brackets the loop, running once before the first call and once after the last.
		£tim();
		mu_tstg56_2.eval(1);
		// Each pass reloads all inputs from the screen and the input arrays, so every call
		// receives the same inputs; only the outputs left by the last call are copied back below.
		while (programSupport.qRunnable() && mu_tstg56_2.le(tstg560v.get().w$nues)) {
			g56Module.£g56fu.eval(ufmt1.w$funz);
			g56Module.£g56me.eval(ufmt1.w$meto);
			g56Module.£g56lc.eval(ufmt1.w$56lc);
			g56Module.£g56ms.eval(ufmt1.w$g56ms);
			g56Module.£g56ie.eval(mdvtoData.w$g56ie);
			g56Module.£g56is.eval(g56InStrings);
			g56Module.£g56iv.eval(g56InValues);
			g56Module.£g56id.eval(ufmt1.w$dain);
			g56Module.£g56ig.eval(g56InAlpha);
			g56Module.£g56in.eval(g56InNumbers);
			g56Module.£g56();
			mu_tstg56_2.plus(1);
		}
		ufmt1.w$daou.eval(g56Module.£g56od);
		tstg560v.get().w$g56oe.eval(g56Module.£g56oe);
		ufmt1.w$g5635.eval(g56Module.£g5635);
		ufmt1.w$g5636.eval(g56Module.£g5636);
		ufmt1.w$g56ms.eval(g56Module.£g56ms);
		ufmt1.w$g56fi.eval(g56Module.£g56fi);
		£tim();
	}

	/**
	 * Prepares the UIA interface for display file TSTG560V, opens the display only for job type
	 * "I", and translates the tables when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG560V", true);
		uiaModule.£uiads.£uialv.eval("10131105122016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg560v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	// Translates the descriptive arrays into the language of the session
	public void £iniztr() {
		// Five requests of the same shape follow, one per table: £fe0 of £FEM, g11Alpha, xnume,
		// interfaceTexts and ctr. Each request sets every parameter again, passes the table in
		// £a£bio with its element count and takes the returned table back, so no setting from one
		// request carries into the next.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("G11A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(g11Alpha);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(g11Alpha));
		archiveBridge.£a£b();
		g11Alpha.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("XNUME");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(xnume);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(xnume));
		archiveBridge.£a£b();
		xnume.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(interfaceTexts);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(interfaceTexts));
		archiveBridge.£a£b();
		interfaceTexts.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(ctr);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(ctr));
		archiveBridge.£a£b();
		ctr.eval(archiveBridge.£a£bio);
	}

	/**
	 * Plan record layout from MPPIAN0F extended with qtc: 120 packed numbers of 11 digits with 2
	 * decimals, starting at byte 77.
	 */
	public static class QTADS extends MPPIAN0F {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 120, precision = 11, scale = 2, packed = true)
		@Overlay(position = 77)
		public QArray<QDecimal> qtc;

	}

	/**
	 * Only £key is mapped, at byte 369 of the feedback area.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * The request flags w$ia00, w$fa00, w$fn00, w$os00, w$on00 and w$srio are single characters
	 * that con1 acts on when they are not blank and clears after use.
	 */
	public static class Ufmt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * A non-blank value makes _main call B£MDV5, after which the field is blanked.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 30)
		public QCharacter w£meto;

		@DataDef(length = 1)
		public QCharacter w$56lc;

		@DataDef(length = 1)
		public QCharacter w$ia00;

		@DataDef(precision = 3)
		public QDecimal w$ofst00;

		@DataDef(length = 1)
		public QCharacter w$in0000;

		@DataDef(precision = 5)
		public QDecimal w$g56ie00;

		@DataDef(length = 6)
		public QCharacter w$pian00;

		@DataDef(length = 3)
		public QCharacter w$vist00;

		@DataDef(length = 15)
		public QCharacter w$cod100;

		@DataDef(length = 15)
		public QCharacter w$cod200;

		@DataDef(precision = 3)
		public QDecimal w$pini00;

		/**
		 * Passed to £G56 as £g56id; after a run, w$daou receives £g56od.
		 */
		@DataDef(length = 60)
		public QCharacter w$dain;

		@DataDef(length = 1)
		public QCharacter w$fa00;

		@DataDef(length = 1)
		public QCharacter w$fn00;

		@DataDef(length = 60)
		public QCharacter w$daou;

		@DataDef(precision = 5)
		public QDecimal w$g56oe00;

		@DataDef(length = 1)
		public QCharacter w$os00;

		@DataDef(length = 1)
		public QCharacter w$srio;

		@DataDef(length = 1)
		public QCharacter w$on00;

		@DataDef(length = 75)
		public QCharacter w$mlas;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$g5635;

		@DataDef(length = 1)
		public QCharacter w$g5636;

		@DataDef(length = 7)
		public QCharacter w$g56ms;

		@DataDef(length = 10)
		public QCharacter w$g56fi;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * w$pian, w$vist, w$cod1 and w$cod2 are the MPPIAN0L key, w$g56ie is the series length, w$in00
	 * is the source code and w$pini is the first qtc element for source "M".
	 */
	public static class MdvtoData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		public QCharacter w$pian;

		@DataDef(length = 3)
		public QCharacter w$vist;

		@DataDef(length = 15)
		public QCharacter w$cod1;

		@DataDef(length = 15)
		public QCharacter w$cod2;

		@DataDef(precision = 5)
		public QDecimal w$g56ie;

		@DataDef(length = 1)
		public QCharacter w$in00;

		@DataDef(precision = 3)
		public QDecimal w$pini;

	}

	/**
	 * Declares no fields; its size comes from the 300-byte length on the mdvt2Data field.
	 */
	public static class Mdvt2Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Declares no fields; the 300-byte mdvt1Data built on it is passed whole to B£MDV5.
	 */
	public static class Mdvt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
