/*
 * Runs an interactive test screen that passes a record buffer through a called program chosen at
 * run time and shows the outcome. Each _main pass shows format FMT1 (through uiaModule when the
 * job type is "L") and stops on F03 or F12. Otherwise it hands a non-blank w$risc to B£MDV5, or
 * runs ctf1 for function keys and checks and then elb1. elb1 copies the fieldValues and
 * numericValues arrays into ncRecord, calls £inc w$nues times and copies everything back. Methods
 * share state through instance fields and programSupport.qIN indicators, not return values.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQNCOG0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTINC0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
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

/**
 * Each subroutine works on the instance fields directly, so the order of calls in _main and ctf1
 * decides which values a later step sees. Called programs are named at run time by strings such as
 * ritPg, incCallName and visProgram.
 */
@Program(name="TSTINC")
public class TSTINC extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Provides the indicator array qIN and the last-record flag qINLR. It also makes run-time
	 * program calls through qCall, supplies the loop guard qRunnable, and gives the label and jump
	 * pair that ctf1 and £inc use.
	 */
	@Inject
	private RPJProgramSupport programSupport;

	/**
	 * Only its qINKB flag is read, in £nav, to decide whether the navigation program is called.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * Read for the job type £inzds.£inzjt, which picks the display path in _main and the open in
	 * £inizi. It also supplies the default name £mu_£pds_1.£pdsnp and the defaults that £ritsm
	 * copies. Its £pdsds field carries ncRecord into and out of each £inc call.
	 */
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3G11 g11Module;

	/**
	 * Used only in £iniztr, where each "TRA" call rewrites one array in place through £a£bio.
	 */
	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * Declared with userOpen, so code must open it: £inizi opens it only for job type "I". Its
	 * w$nues field gives the repeat count for elb1, and ctf1 raises it to 1 when it is zero.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<com.telbetix.erp.file.dspf.XX.gen.TSTINC0V> tstinc0v;

	/**
	 * Passed as £a£bi_co on each of the three £iniztr calls.
	 */
	@DataDef(length=10, value="TSTINC    ")
	private QCharacter programName;

	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Three 50-character elements that start with the same text. £iniztr replaces them through the
	 * archive bridge, and element 1 goes to the g11 module as £11int.
	 */
	@DataDef(length=50, values="Simulazione dati per esecuzione", dimension=3)
	private QArray<QCharacter> simulationText;

	/**
	 * One hundred 70-character descriptor rows handed to the g11 module as £11a in ctf1. They sit
	 * next to fieldValues and numericValues, which have the same dimension of 100, and £iniztr may
	 * replace the whole table.
	 */
	@DataDef(length=70, dimension=100, values={"Tipo Non Conformit\u00e0           TACQ\u00a7                   3               ", "Numero documento              NC                     15               ", "Oggetto1                                             15               ", "Descrizione 1                 **                     30               ", "Oggetto2                                             15               ", "Fase Lavorazione              **                      5               ", "Oggetto3                                             15               ", "Fase Ciclo Colllaudo          **                      6               ", "Livello                       TAB\u00a3W00                 1               ", "Stato Riga Docum.             TAB\u00a3WNC                 2              1", "Tipo Scarto                   TACQE                   3              1", "Classe Impor. Caratterist.                            2              1", "Codice difetto                TACQD&E1,32,2          10              1", "Classe del difetto            TACQF                   2              1", "Gravit\u00e0 del difetto                                   1              1", "Codice causa difetto          TACQC                  10              1", "Accertamento causa difetto    TACQN                   2              1", "Tipo ente rilievo             TA*CNTT                 2              1", "Parametro                     **                     10              1", "Codice Ente di Rilievo        &C18,01,02&C19,01,10   15              2", "Tipo ente rilievo             TA*CNTT                 2              2", "Parametro                                            10              2", "Codice Ente di Rilievo        &C21,01,02&C22,01,10   15              2", "Tipo ente addebito            TA*CNTT                 2              2", "Parametro                     **                     10              2", "Codice Ente di Addebito       &C24,01,02&C25,01,10   15              2", "Richiesta di Intervento       **                     10              2", "Commessa                      CM                     15              2", "Stato Addebito/Accredito      TACQX                   5              2", "Segno del movimento           TACQ*AD                 1              3", "Tipo intervento               TACQ*ST                 2              3", "Tipo Legame Non Conformit\u00e0    TA*CNTT                 2              3", "Par. Legame Non Conf.                                10              3", "Cod.Legame Non Conformit\u00e0     &C32,01,02&C33,01,10   15              3", "Esponente di modifica         EM                      2              3", "Cod. oggetto resp.1           &E1,34,2&E1,36,10      15              3", "Cod. oggetto resp.2           &E1,47,2&E1,49,10      15              3", "Tipo Matricola                TABRU                   3              3", "Matricola Pezzo               MT&C37,01,03           15              3", "Osser.Ripetitiva Cli/For/Art                          5              4", "Osserv.Ripetitiva Articolo                            5              4", "Riferimento Interno                                  10              4", "Progressivo non conformit\u00e0                           15              4", "Tipo Documento                TACQ0                   4              4", "Rifer. Origine Richiesta                             15              4", "Azione Correttiva                                    15              4", "Programma Collegato           PG                     10              4", "Configurazione                CF                     20              4", "Tipo documento V5             TAV5D                   3              4", "Numero documento              DO***                  10              5", "Numero Riga documento                                 4  0           5", "Divisa                        TAVAL                   4              5", "Cambio                        NR                     12  6           5", "Quantit\u00e0 generica             NR                     15  5           5", "Quantit\u00e0 generica             NR                     15  5           5", "Quantit\u00e0 generica             NR                     15  5           5", "Quantit\u00e0 generica             NR                     15  5           5", "Quantit\u00e0 generica             NR                     15  5           5", "Quantit\u00e0 generica             NR                     15  5           5", "Quantit\u00e0 generica             NR                     15  5           6", "Quantit\u00e0 generica             NR                     15  5           6", "Quantit\u00e0 generica             NR                     15  5           6", "Quantit\u00e0 generica             NR                     15  5           6", "Valore  generico              NR                     21  6           6", "Valore  generico              NR                     21  6           6", "Valore  generico              NR                     21  6           6", "Valore  generico              NR                     21  6           6", "Valore  generico              NR                     21  6           6", "Valore  generico              NR                     21  6           6", "Valore  generico              NR                     21  6           7", "Valore  generico              NR                     21  6           7", "Valore  generico              NR                     21  6           7", "Valore  generico              NR                     21  6           7", "Data 1                        D8*YYMD                 8              7", "Data 2                        D8*YYMD                 8              7", "Data 3                        D8*YYMD                 8              7", "Data 4                        D8*YYMD                 8              7", "Data 5                        D8*YYMD                 8              7", "Data 6                        D8*YYMD                 8              7", "Data 7                        D8*YYMD                 8              8", "Data 8                        D8*YYMD                 8              8", "Data 9                        D8*YYMD                 8              8", "Data 10                       D8*YYMD                 8              8", "Ora Movimento                 I12                     6              8", "Flag del movimento            *FCQNCOG0F             10              8", "                              **                     10              8", "Data Inserimento              D8*YYMD                 8              8", "Data agg. Record              D8*YYMD                 8              8", "Ora Aggiornamento             I12                     6              8", "Utente ultimo agg.            UP                     10              9"})
	private QArray<QCharacter> attributes;

	/**
	 * Character half of the edit buffer, 20 characters per slot. elb1 maps slots 1-39, 42-50, 52,
	 * 74-83 and 87-90 to ncRecord fields and uses slot 85 to hold the twenty flags.
	 */
	@DataDef(length=20, dimension=100)
	private QArray<QCharacter> fieldValues;

	/**
	 * Numeric half of the edit buffer, 20 digits with 6 decimals. elb1 reads and writes only slots
	 * 51, 53 and 54-73.
	 */
	@DataDef(dimension=100, precision=20, scale=6, packed=true)
	private QArray<QDecimal> numericValues;

	/**
	 * Twenty one-character flags. The twenty characters of fieldValues slot 85 fill them exactly,
	 * since that slot is 20 characters long.
	 */
	@DataDef(length=1, dimension=20)
	private QArray<QCharacter> flags;

	@DataDef(length=80, dimension=200, values={"VERI      Verifica presenza NC", ".          presenza NC N. Documento", ".OG1       presenza NC per oggetto 1", ".OG2       presenza NC per oggetto 2", ".LEO       presenza NC legame origine", "IMMI      Immissione NC", ".          presenta pgm dettaglio", ".BCH       immissione batch", "RICE      Interrogazione x ricerca NC", ".", ".PAR       Ricerca parzializzata", "SCAN      Scansione NC", ".OG1       Scansione NC per oggetto 1", ".OG2       Scansione NC per oggetto 2", ".LEO       Scansione NC legame origine", "MODI      Modifica NC"})
	@Overlay(name="\u00a3fe0")
	private QArray<QCharacter> fe0Values;

	/**
	 * Information structure named by the display's info attribute; _main and ctf1 compare its £key
	 * byte with the keyModule constants.
	 */
	private DSSF01 dssf01;

	/**
	 * Record built by elb1 from the edit buffer. £inc copies it into muModule.£pdsds for the call
	 * and takes it back afterwards, and con1 passes it to visProgram.
	 */
	private com.telbetix.erp.file.dbf.CQ.gen.CQNCOG0F ncRecord;

	/**
	 * Screen working fields. In the "L" path of _main the whole structure is sent to uiaModule as
	 * £uiad1 and read back after the EXFMT.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 fmt1Data;

	private com.telbetix.erp.file.dbf.XX.gen.MEDAV00F medavFile;

	/**
	 * Overlays the storage named £mdvto. w$funz and w$meto hold the function and method that con1
	 * and elb1 pass to the called programs and that scefun normalizes.
	 */
	@DataDef(initialized=true, length=300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutData;

	@DataDef(initialized=true, length=300)
	private ua3MDVT2 mdvBufferTwo;

	@DataDef(initialized=true, length=300)
	private ua3MDVT1 mdvBufferOne;

	/**
	 * Filled with '0' by £ofv and then spread onto indicators 60 to 79.
	 */
	@DataDef(length=20)
	private QCharacter indicators20;

	/**
	 * ritDs through ritLc are the parameters of the call built in £ritsm. ritDs is blanked before
	 * each call and receives its output.
	 */
	@DataDef(length=30)
	private QCharacter ritDs;

	@DataDef(length=2)
	private QCharacter ritTp;

	@DataDef(length=5)
	private QCharacter ritSt;

	@DataDef(length=15)
	private QCharacter ritEl;

	@DataDef(length=1)
	private QCharacter ritMa;

	@DataDef(length=1)
	private QCharacter ritRs;

	@DataDef(length=10)
	private QCharacter ritPg;

	/**
	 * flag35 and flag36 are zeroed before the £ritsm call and copied onto indicators 35 and 36
	 * afterwards, which is how con1 learns the outcome.
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal flag35;

	@DataDef(precision=1, packed=true)
	private QDecimal flag36;

	@DataDef(length=100)
	private QCharacter ritLi;

	@DataDef(length=100)
	private QCharacter ritPa;

	@DataDef(length=200)
	private QCharacter ritLu;

	@DataDef(length=20)
	private QCharacter ritFl;

	@DataDef(length=10)
	private QCharacter ritFu;

	@DataDef(length=10)
	private QCharacter ritMe;

	@DataDef(length=10)
	private QCharacter ritAm;

	@DataDef(length=10)
	private QCharacter ritCo;

	@DataDef(precision=9, packed=true)
	private QDecimal ritRi;

	@DataDef(precision=9, packed=true)
	private QDecimal ritRo;

	@DataDef(length=7)
	private QCharacter ritMs;

	@DataDef(length=10)
	private QCharacter ritFi;

	@DataDef(length=45)
	private QCharacter ritVa;

	@DataDef(length=2)
	private QCharacter ritCm;

	@DataDef(precision=8, packed=true)
	private QDecimal ritDt;

	@DataDef(length=1)
	private QCharacter ritTa;

	@DataDef(length=1)
	private QCharacter ritLc;

	/**
	 * Set to the program name £pdsnp when blank; passed with navRc to B£NAV0 in £nav.
	 */
	@DataDef(length=10)
	private QCharacter navAz;

	@DataDef(length=7)
	private QCharacter navRc;

	/**
	 * Last character of the called program's name in £inc; set to "A" before a retry.
	 */
	@DataDef(length=1)
	private QCharacter incLevel;

	/**
	 * First character of incCd; "%" selects the stripped-code path in £inc. Cleared at the end of
	 * each £inc call.
	 */
	@DataDef(length=1)
	private QCharacter incFlag01;

	/**
	 * Nine-character prefix of the program name that £inc calls; also passed to B£RICPCL and
	 * B£GGP0.
	 */
	@DataDef(length=9)
	private QCharacter incName09;

	/**
	 * incName09 followed by incLevel, built in £inc.
	 */
	@DataDef(length=10)
	private QCharacter incCallName;

	@DataDef(length=10)
	private QCharacter incAm;

	@DataDef(length=10)
	private QCharacter incFu;

	@DataDef(length=10)
	private QCharacter incMe;

	@DataDef(length=10)
	private QCharacter incCo;

	@DataDef(length=3)
	private QCharacter incTn;

	@DataDef(length=15)
	private QCharacter incCd;

	@DataDef(length=35)
	private QCharacter incDe;

	@DataDef(length=1)
	private QCharacter incSp;

	@DataDef(length=1)
	private QCharacter incFlag35;

	@DataDef(length=1)
	private QCharacter incFlag36;

	@DataDef(length=7)
	private QCharacter incMs;

	@DataDef(length=10)
	private QCharacter incFi;

	@DataDef(length=2)
	private QCharacter incNc;

	@DataDef(precision=9, packed=true)
	private QDecimal incRi;

	@DataDef(precision=9, packed=true)
	private QDecimal incRo;

	@DataDef(length=10)
	private QCharacter incPg;

	@DataDef(length=10)
	private QCharacter ric02;

	/**
	 * Drives the B£GGP0 loop in £inc. It starts at 1 and the loop runs while it is at most 1, so
	 * the loop makes one call.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal incCounter;

	@DataDef(length=10)
	private QCharacter ggpNp;

	@DataDef(length=10)
	private QCharacter ggpTp;

	@DataDef(length=100)
	private QCharacter ggpPa;

	/**
	 * Blank on entry to £inc's main block. It is set to "I" when incCd starts with "%"; on a retry
	 * that skips the block, and it triggers the B£DEC5 call.
	 */
	@DataDef(length=1)
	private QCharacter decr4;

	@DataDef(length=15)
	private QCharacter incr1;

	@DataDef(length=2)
	private QCharacter incr2;

	@DataDef(length=10)
	private QCharacter incr3;

	/**
	 * Copied from w$nues in elb1; £tim makes its call only when this is not 1.
	 */
	@DataDef(precision=6, packed=true)
	private QDecimal timeCount;

	@DataDef(length=10)
	private QCharacter functionCode;

	@DataDef(length=10)
	private QCharacter method;

	/**
	 * Set from incRo, the latest £inc output, before con1 calls visProgram.
	 */
	@DataDef(precision=9, packed=true)
	private QDecimal recordNumber;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter2;

	/**
	 * Set once in £inizi; con1 calls the program named here.
	 */
	@DataDef(length=10)
	private QCharacter visProgram;

	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter1;

	/**
	 * Takes £pdsnp just before the B£MDV5 call in _main.
	 */
	@DataDef(length=10)
	private QCharacter pdsProgram;

	@DataDef(length=1)
	private QCharacter indicator35;

	/**
	 * Starts with £uimdv, one ctf1 pass and an indicator reset. It then loops until a key ends it
	 * or qRunnable stops it. At the end it sets last record on and, for job type "L" when £uiano
	 * is not "1", finishes the uiaModule session with function "L".
	 */
	@Main
	public void _main() {
		£uimdv();
		// Runs before the first display so w$nues is at least 1 when the screen first appears.
		this.ctf1();
		this.£ofv();
		this.loopCounter1.eval(1);

		while (programSupport.qRunnable()) {
			// For any job type other than "L" the format is shown directly; the else branch runs
			// the same exchange through uiaModule instead.
			if (muModule.£inzds.£inzjt.ne("L")) {
				this.tstinc0v.get().fmt1.show();
			} else {
				// The field buffers are copied into fmt1Data and sent as one block with operation
				// EXFMT. They are copied back in the same order, so the screen sees and returns
				// £rasdi, w$funz, w$meto and w$nues.
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("R", true);
				this.fmt1Data.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.fmt1Data.w$funz00.movel(this.mdvOutData.w$funz);
				this.fmt1Data.w$meto00.movel(this.mdvOutData.w$meto);
				this.fmt1Data.w$nues00.movel(this.tstinc0v.get().w$nues);
				this.uiaModule.£uiads.£uiad1.movel(this.fmt1Data, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				this.fmt1Data.movel(this.uiaModule.£uiads.£uiad1, true);
				this.bModule.b£1$ds.£rasdi.movel(this.fmt1Data.£rasdi00);
				this.mdvOutData.w$funz.movel(this.fmt1Data.w$funz00);
				this.mdvOutData.w$meto.movel(this.fmt1Data.w$meto00);
				this.tstinc0v.get().w$nues.movel(this.fmt1Data.w$nues00);
			}

			// F03 or F12 leave the loop at once, before any more processing of the entered data.
			if (this.dssf01.£key.eq(this.keyModule.£f03.byteValue())
					|| this.dssf01.£key.eq(this.keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank w$risc runs B£MDV5 with the current function and method buffer instead
			// of the normal processing. It is then blanked so the next pass does not repeat the
			// call.
			if (fmt1Data.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsProgram.eval(this.muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B\u00a3MDV5", new QData[] { pdsProgram, fmt1Data.w$risc,
						this.mdvOutData, indicator35 });
				fmt1Data.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				this.ctf1();

				// ctf1 leaves indicator 10 on after every function-key branch and turns it off
				// only in its default branch. con1 and scefun may turn 10 or 60 back on, so elb1
				// runs only for a plain entry that passed those checks.
				if (this.programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& this.programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					this.elb1();
				}
			}

			this.loopCounter1.plus(1);
		}

		£uimdv();
		// Setting last record on ends the run; the block below tests it.
		this.programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		// For job type "L" the screen was handled by uiaModule, so its session is finished with
		// function "L" unless £uiano is "1".
		if (this.programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)
				&& this.muModule.£inzds.£inzjt.eq("L")
				&& this.uiaModule.£uiano.ne("1")) {
			if (this.programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (this.programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uia();
			}

			this.programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Runs the MDV module routine; _main calls it once before the loop and once after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Called by _main before the loop and at the top of each ctf1. This keeps indicators such as
	 * 60, 61 and 64, left on from a previous pass, out of the next one.
	 */
	public void £ofv() {
		indicators20.move(programSupport.qAll("0"));
		// Indicators 60-79 are reset from the zero-filled buffer
		programSupport.qIN.movea(60, indicators20);
	}

	/**
	 * Fills in defaults, then calls a program picked by ritMa with ritSt and ritEl. The outcome
	 * comes back in indicators 35 and 36, in ritDs and in the other parameters. con1 sets ritSt
	 * and ritEl before calling this.
	 */
	public void £ritsm() {
		// When ££atco is set, a blank ritAm, a blank ritCo and a zero ritDt take the module's
		// values. ritAm then falls back to £pdsnp if it is still blank.
		if (this.muModule.££atco.ne("")) {
			if (this.ritAm.eq(RPJProgramSupport.Specials.BLANK)) {
				this.ritAm.eval(this.muModule.££ambi);
			}

			if (this.ritCo.eq("")) {
				this.ritCo.movel(this.muModule.££cont);
			}

			if (this.ritDt.eq(0)) {
				this.ritDt.movel(this.muModule.££date);
			}

		}

		if (this.ritAm.eq(RPJProgramSupport.Specials.BLANK)) {
			this.ritAm.eval(this.muModule.£mu_£pds_1.£pdsnp);
		}

		// Indicators 35 and 36 and ritDs are cleared first so a result from an earlier call is not
		// read as this call's result.
		this.programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		this.programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		this.ritDs.movel(RPJProgramSupport.Specials.BLANKS);

		if (this.programSupport.qBox("A").eq("B")) {
			this.ritTp.movel(this.ritTp);
			this.ritSt.movel(this.ritSt);
			this.ritEl.movel(this.ritEl);
			this.ritMa.movel(this.ritMa);
			this.ritRs.movel(this.ritRs);
		}

		this.ritPg.move(RPJProgramSupport.Specials.BLANKS);

		// A blank ritMa calls "B£AR10" with ritLc appended with no blank between them. For
		// example, ritLc "X" gives "B£AR10X", and a blank ritLc leaves "B£AR10". Any other ritMa
		// calls "B£AR10A".
		if (this.ritMa.eq(" ")) {
			this.ritPg.movel("B\u00a3AR10 ");
			this.ritPg.cat(this.ritLc, 0);
		} else {
			this.ritPg.movel("B\u00a3AR10A");
		}

		this.flag35.eval(0);
		this.flag36.eval(0);
		this.programSupport.qCall(ritPg.s(),
				new QData[] { this.ritSt, this.ritEl, this.ritDs, this.flag35, this.flag36, this.ritMa,
						this.ritRs, this.ritLi, this.ritPa, this.ritLu, this.ritFl, this.ritFu, this.ritMe,
						this.ritAm, this.ritCo, this.ritRi, this.ritRo, this.ritMs, this.ritFi, this.ritVa,
						this.ritCm, this.ritDt, this.ritTa });
		// ritLc is blanked so the suffix applies only to the call right after it is set. ritCo and
		// ritDt are cleared at the end so the next call can take them again from the defaults
		// above.
		this.ritLc.movel(RPJProgramSupport.Specials.BLANKS);
		this.programSupport.qIN.get(35).move(this.flag35);
		this.programSupport.qIN.get(36).move(this.flag36);
		this.ritCo.clear();
		this.ritDt.clear();
	}

	/**
	 * Calls B£NAV0 with navAz and navRc only when qINKB is on. When b£2j is "1" the call reports
	 * through indicator 35; otherwise 35 is turned off first and the call is made without an
	 * indicator.
	 */
	public void £nav() {
		if (this.navAz.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.navAz.movel(this.muModule.£mu_£pds_1.£pdsnp);
		}

		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			if (this.displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				this.navRc.eval(RPJProgramSupport.Specials.BLANKS);
				this.programSupport.qCall("B\u00a3NAV0", new QData[] { navAz, navRc },
						this.programSupport.qIN.get(35));
			}
		} else {
			this.programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

			if (this.displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				this.navRc.eval(RPJProgramSupport.Specials.BLANKS);
				this.programSupport.qCall("B\u00a3NAV0", new QData[] { navAz, navRc });
			}
		}
	}

	// Jump targets for the translated GOTO statements
	public static enum TAG {
		/**
		 * Label just after the key handling in ctf1. The F22, F05, F04 and F16 branches jump here,
		 * skipping dmsc1 and the trailing con1.
		 */
		G9CTF1,
		/**
		 * Label at the top of £inc. When indicator 37 comes back on with a non-blank level,
		 * control jumps here to repeat the work with level "A".
		 */
		S1£INC
	}

	/**
	 * Builds the called program's name from a prefix and incLevel, then calls it with the inc*
	 * fields and ncRecord. It also handles a retry, a follow-up B£GGP0 call and a B£DEC5 call for
	 * codes that start with "%". elb1 calls it w$nues times, and decr4 and incFlag01 are cleared
	 * at the end so each call starts fresh.
	 */
	public void £inc() {
		this.programSupport.qLabel(TAG.S1£INC);
		this.incLevel.movel(this.incLevel);

		// Skipped on a retry when decr4 was set to "I" in the first pass, so a "%" code goes
		// straight to the B£DEC5 step.
		if (this.decr4.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.incFlag01.movel(this.incCd);

			// The leading "%" is dropped by taking 9 characters from position 2. For example,
			// "%123456789XYZ" becomes "123456789", and the characters after the tenth position are
			// not kept.
			if (this.incFlag01.eq("%")) {
				this.incCd.eval(this.incCd.qSubst(2, 9));
				this.decr4.movel("I");
			}

			// The prefix is "B£IFNC_", and move right-aligns ££b£1f, or "SM", into the last
			// positions of the 9 characters. A two-character value gives "B£IFNC_SM", and
			// incCallName then adds incLevel, giving "B£IFNC_SMA" for level "A".
			this.incName09.movel("B\u00a3IFNC_", true);

			if (this.bModule.b£1$ds.££b£1f.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.incName09.move(this.bModule.b£1$ds.££b£1f);
			} else {
				this.incName09.move("SM");
			}

			this.incCallName.cat(this.incName09, this.incLevel, 0, true);

			if (this.incAm.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.incAm.movel(this.muModule.£mu_£pds_1.£pdsnp);
			}

			this.incDe.eval(RPJProgramSupport.Specials.BLANKS);
			// ncRecord goes to the called program through muModule.£pdsds and is copied back after
			// the call, so each £inc pass starts from the previous pass's output.
			this.muModule.£pdsds.eval(ncRecord);
			// Output fields are reset before the call so values from the previous pass are not
			// taken as new results.
			this.incFlag35.eval("0");
			this.incFlag36.eval("0");
			this.incMs.eval(RPJProgramSupport.Specials.BLANKS);
			this.incFi.eval(RPJProgramSupport.Specials.BLANKS);
			this.incNc.eval(RPJProgramSupport.Specials.BLANKS);
			this.incRo.eval(0);
			// Indicator 37, passed after the parameters, reports the call's outcome and drives the
			// retry and the B£GGP0 step below.
			this.programSupport.qCall(incCallName.s(),
					new QData[] { this.incFu, this.incMe, this.incAm, this.incCo, this.incTn, this.incCd,
							this.incDe, this.incSp, this.incLevel, this.muModule.£pdsds, this.incFlag35,
							this.incFlag36, this.incMs, this.incFi, this.incNc, this.incRi, this.incRo },
					this.programSupport.qIN.get(37));
			this.programSupport.qIN.get(36).eval(this.incFlag36);
			this.programSupport.qIN.get(35).eval(this.incFlag35);
			this.ncRecord.eval(this.muModule.£pdsds);

			// With indicator 37 on and a non-blank level, B£RICPCL is called with the prefix and
			// the routine restarts at S1£INC with level "A". With a blank level it falls through
			// to the B£GGP0 step instead.
			if (this.programSupport.qIN.get(37).eq(RPJProgramSupport.Specials.ON)
					&& this.incLevel.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.incPg.eval(this.incName09);
				this.ric02.eval(RPJProgramSupport.Specials.BLANKS);
				this.programSupport.qCall("B\u00a3RICPCL", new QData[] { incPg, ric02 },
						this.programSupport.qIN.get(37));
				this.incLevel.movel("A");
				this.programSupport.qJump(TAG.S1£INC);
			}

			if (this.programSupport.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				this.incCounter.eval(1);

				// B£GGP0 is called once, with the prefix and with blank type and parameters.
				while (programSupport.qRunnable() && this.incCounter.le(1)) {
					this.ggpNp.eval(this.incName09);
					this.ggpTp.eval(RPJProgramSupport.Specials.BLANKS);
					this.ggpPa.eval(RPJProgramSupport.Specials.BLANKS);
					this.programSupport.qCall("B\u00a3GGP0  ", new QData[] { ggpNp, ggpTp, ggpPa });
					this.incCounter.plus(1);
				}
			}

		}

		// For a "%" code, indicator 36 is forced on whatever the call returned.
		if (this.incFlag01.eq("%")) {
			this.programSupport.qIN.get(36).movel(RPJProgramSupport.Specials.ON);
		}

		// B£DEC5 runs with the stripped code and type "NC" whenever decr4 was set by the "%" path,
		// reporting through indicator 37.
		if (this.decr4.ne(RPJProgramSupport.Specials.BLANKS)
				|| (this.incFlag01.eq("%")
						&& this.programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))) {
			this.incr1.eval(this.incCd);
			this.incr2.eval("NC");
			this.incr3.eval(RPJProgramSupport.Specials.BLANKS);
			this.programSupport.qCall("B\u00a3DEC5", new QData[] { decr4, incr1, incr2, incr3 },
					this.programSupport.qIN.get(37));
		}

		// Clearing these makes the next £inc call, including the next pass of elb1's loop, re-read
		// incCd and rebuild the name.
		this.decr4.clear();
		this.incFlag01.clear();
	}

	/**
	 * Calls B£TIM0 with timeCount unless it equals 1. When b£2j is "1" the call reports through
	 * indicator 37; otherwise 37 is turned off first. elb1 calls this before and after its loop.
	 */
	public void £tim() {
		if (this.timeCount.ne(1)) {
			if (this.bModule.b£2$ds.££b£2j.eq("1")) {
				this.programSupport.qCall("B\u00a3TIM0", new QData[] { timeCount },
						this.programSupport.qIN.get(37));
			} else {
				this.programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				this.programSupport.qCall("B\u00a3TIM0", new QData[] { timeCount });
			}
		}
	}

	/**
	 * Applies a minimum repeat count, resets indicators and dispatches on the pressed key. It then
	 * runs dmsc1 and con1 unless a branch jumped to G9CTF1 or F10 was pressed. At the label,
	 * indicator 60 brings a message into w$mesv.
	 */
	public void ctf1() {
		// A zero count would make elb1's loop run no passes, so 0 becomes 1.
		if (this.tstinc0v.get().w$nues.eq(0)) {
			this.tstinc0v.get().w$nues.eval(1);
		}

		this.£ofv();
		this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		if (this.dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
			this.£nav();
		} else if (this.dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
			this.dmsModule.£dmsc3();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f05.byteValue())) {
			if (this.programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				this.programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}

			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
			this.con1();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("\u00a3INC");
			vedsrModule.£vedsr();

			if (this.vedsrModule.£vedsm.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.dmsModule.£dmsme.movel("BAS0105");
				this.dmsModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}

			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		} else {
			// A non-blank w$dsou opens the g11 module in GES/MOD mode over attributes, fieldValues
			// and numericValues. Its edited values are taken back only when indicator 35 stays off
			// after the call.
			if (this.fmt1Data.w$dsou.ne(RPJProgramSupport.Specials.BLANK)) {
				this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				this.g11Module.£funfu.movel("GES", true);
				this.g11Module.£funme.movel("MOD", true);
				this.g11Module.£11a.movel(this.attributes, true);
				this.g11Module.£11m.movel(this.fieldValues, true);
				this.g11Module.£11n.eval(this.numericValues);
				this.g11Module.£11int.movel(this.simulationText.get(1), true);
				this.g11Module.£g11();

				if (this.programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					this.fieldValues.movea(this.g11Module.£11m, true);
					this.numericValues.eval(this.g11Module.£11n);
				}

				// Blanked before con1 runs later in this method, so con1 does not also call
				// visProgram for the same request.
				this.fmt1Data.w$dsou.movel(RPJProgramSupport.Specials.BLANK);
			}

			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}

		this.dmsModule.£dmsc1();

		// F10 skips con1 and with it the checks on w$tinc.
		if (this.dssf01.£key.ne(this.keyModule.£f10.byteValue())) {
			this.con1();
		}

		this.programSupport.qLabel(TAG.G9CTF1);

		// Indicator 60, set by con1 or the F16 branch, makes dmsc4 run and puts its message in
		// w$mesv for the next display.
		if (this.programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			this.dmsModule.£dmsc4();
		}

		if (this.programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			this.fmt1Data.w$mesv.movel(this.dmsModule.£dms1m);
		}

	}

	/**
	 * Normalizes function and method through scefun, checks w$tinc through £ritsm, calls
	 * visProgram when w$dsou is set, and raises a message when indicator 60 ends on. The
	 * indicators 10 and 60 it leaves decide whether _main goes on to elb1.
	 */
	public void con1() {
		this.incFu.movel(this.mdvOutData.w$funz, true);
		this.incMe.movel(this.mdvOutData.w$meto, true);
		this.scefun();
		this.mdvOutData.w$funz.movel(this.femModule.£fem$f, true);
		this.mdvOutData.w$meto.movel(this.femModule.£fem$m, true);

		// A type code is checked by £ritsm with ritSt "CQ§" and ritEl set to the code. Indicator
		// 36 with 35 off takes back the value returned in ritEl, and 36 blocks elb1 through
		// indicator 10. Indicator 35 turns on 60 and 64.
		if (this.fmt1Data.w$tinc.ne(RPJProgramSupport.Specials.BLANK)) {
			this.ritSt.movel("CQ\u00a7", true);
			this.ritEl.movel(this.fmt1Data.w$tinc, true);
			this.£ritsm();

			if (this.programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)
					&& this.programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				this.fmt1Data.w$tinc.movel(this.ritEl);
			}

			if (this.programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}

			if (this.programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				this.programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			}
		}

		// visProgram gets functionCode, method, ncRecord and the latest £inc output incRo as the
		// record number.
		if (this.fmt1Data.w$dsou.ne(RPJProgramSupport.Specials.BLANK)) {
			this.recordNumber.eval(this.incRo);
			this.programSupport.qCall(this.visProgram.s(),
					new QData[] { this.functionCode, this.method, this.ncRecord, this.recordNumber });
		}

		if (this.programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			this.dmsModule.£dmsme.movel("BAS0002");
			this.dmsModule.£dmsc2();
		}

	}

	/**
	 * Loads the inc* inputs from the screen and rebuilds ncRecord from the edit buffer. It runs
	 * £inc w$nues times between two £tim calls. Then it writes the record and the call's outputs
	 * back to the buffer and screen fields and sets indicator 43.
	 */
	public void elb1() {
		// Cleared first so record fields that get no value from the buffer below start empty.
		this.ncRecord.clear();
		this.incFu.movel(this.mdvOutData.w$funz, true);
		this.incMe.movel(this.mdvOutData.w$meto, true);
		this.incCd.movel(this.fmt1Data.w$nudo, true);
		this.incTn.movel(this.fmt1Data.w$tinc, true);
		this.incSp.movel(this.fmt1Data.w$insp, true);
		this.incLevel.movel(this.fmt1Data.w$inlv, true);
		this.ncRecord.nçtinc.movel(this.fieldValues.get(1));
		this.ncRecord.nçnnoc.movel(this.fieldValues.get(2));
		this.ncRecord.nçogg1.movel(this.fieldValues.get(3));
		this.ncRecord.nçdesc.movel(this.fieldValues.get(4));
		this.ncRecord.nçogg2.movel(this.fieldValues.get(5));
		this.ncRecord.nçcfal.movel(this.fieldValues.get(6));
		this.ncRecord.nçogg3.movel(this.fieldValues.get(7));
		this.ncRecord.nçcfac.movel(this.fieldValues.get(8));
		this.ncRecord.nçlive.movel(this.fieldValues.get(9));
		this.ncRecord.nçstat.movel(this.fieldValues.get(10));
		this.ncRecord.nçtisc.movel(this.fieldValues.get(11));
		this.ncRecord.nçcimp.movel(this.fieldValues.get(12));
		this.ncRecord.nçdcod.movel(this.fieldValues.get(13));
		this.ncRecord.nçdcls.movel(this.fieldValues.get(14));
		this.ncRecord.nçdgra.movel(this.fieldValues.get(15));
		this.ncRecord.nçdcoc.movel(this.fieldValues.get(16));
		this.ncRecord.nçdpro.movel(this.fieldValues.get(17));
		this.ncRecord.nçtiem.movel(this.fieldValues.get(18));
		this.ncRecord.nçpaem.movel(this.fieldValues.get(19));
		this.ncRecord.nçcoem.movel(this.fieldValues.get(20));
		this.ncRecord.nçtier.movel(this.fieldValues.get(21));
		this.ncRecord.nçpaer.movel(this.fieldValues.get(22));
		this.ncRecord.nçcoer.movel(this.fieldValues.get(23));
		this.ncRecord.nçtiea.movel(this.fieldValues.get(24));
		this.ncRecord.nçpaea.movel(this.fieldValues.get(25));
		this.ncRecord.nçcoea.movel(this.fieldValues.get(26));
		this.ncRecord.nçedvt.movel(this.fieldValues.get(27));
		this.ncRecord.nçcomm.movel(this.fieldValues.get(28));
		this.ncRecord.nçcesa.movel(this.fieldValues.get(29));
		this.ncRecord.nçsegm.movel(this.fieldValues.get(30));
		this.ncRecord.nçrint.movel(this.fieldValues.get(31));
		this.ncRecord.nçtiim.movel(this.fieldValues.get(32));
		this.ncRecord.nçpaim.movel(this.fieldValues.get(33));
		this.ncRecord.nçcoim.movel(this.fieldValues.get(34));
		this.ncRecord.nçesmo.movel(this.fieldValues.get(35));
		this.ncRecord.nçcor1.movel(this.fieldValues.get(36));
		this.ncRecord.nçcor2.movel(this.fieldValues.get(37));
		this.ncRecord.nçtmat.movel(this.fieldValues.get(38));
		this.ncRecord.nçmatp.movel(this.fieldValues.get(39));
		this.ncRecord.nçrifi.movel(this.fieldValues.get(42));
		this.ncRecord.nçpnoc.movel(this.fieldValues.get(43));
		this.ncRecord.nçtdoc.movel(this.fieldValues.get(44));
		this.ncRecord.nçaral.movel(this.fieldValues.get(45));
		this.ncRecord.nçacor.movel(this.fieldValues.get(46));
		this.ncRecord.nçnprg.movel(this.fieldValues.get(47));
		this.ncRecord.nçccgf.movel(this.fieldValues.get(48));
		this.ncRecord.nçtdor.movel(this.fieldValues.get(49));
		this.ncRecord.nçndor.movel(this.fieldValues.get(50));
		// Slots 51 and 53 come from numericValues, not fieldValues. Slots 54-63 and 64-73 fill the
		// ten qt and ten va fields further down.
		this.ncRecord.nçnrir.eval(this.numericValues.get(51));
		this.ncRecord.nçdivi.movel(this.fieldValues.get(52));
		this.ncRecord.nçcamb.eval(this.numericValues.get(53));
		// The movement flags are packed in the field values starting at element 85
		this.flags.movea(this.fieldValues, 85);
		this.ncRecord.nçfl01.movel(this.flags.get(1));
		this.ncRecord.nçfl02.movel(this.flags.get(2));
		this.ncRecord.nçfl03.movel(this.flags.get(3));
		this.ncRecord.nçfl04.movel(this.flags.get(4));
		this.ncRecord.nçfl05.movel(this.flags.get(5));
		this.ncRecord.nçfl06.movel(this.flags.get(6));
		this.ncRecord.nçfl07.movel(this.flags.get(7));
		this.ncRecord.nçfl08.movel(this.flags.get(8));
		this.ncRecord.nçfl09.movel(this.flags.get(9));
		this.ncRecord.nçfl10.movel(this.flags.get(10));
		this.ncRecord.nçfl11.movel(this.flags.get(11));
		this.ncRecord.nçfl12.movel(this.flags.get(12));
		this.ncRecord.nçfl13.movel(this.flags.get(13));
		this.ncRecord.nçfl14.movel(this.flags.get(14));
		this.ncRecord.nçfl15.movel(this.flags.get(15));
		this.ncRecord.nçfl16.movel(this.flags.get(16));
		this.ncRecord.nçfl17.movel(this.flags.get(17));
		this.ncRecord.nçfl18.movel(this.flags.get(18));
		this.ncRecord.nçfl19.movel(this.flags.get(19));
		this.ncRecord.nçfl20.movel(this.flags.get(20));
		this.ncRecord.nçqt01.eval(this.numericValues.get(54));
		this.ncRecord.nçqt02.eval(this.numericValues.get(55));
		this.ncRecord.nçqt03.eval(this.numericValues.get(56));
		this.ncRecord.nçqt04.eval(this.numericValues.get(57));
		this.ncRecord.nçqt05.eval(this.numericValues.get(58));
		this.ncRecord.nçqt06.eval(this.numericValues.get(59));
		this.ncRecord.nçqt07.eval(this.numericValues.get(60));
		this.ncRecord.nçqt08.eval(this.numericValues.get(61));
		this.ncRecord.nçqt09.eval(this.numericValues.get(62));
		this.ncRecord.nçqt10.eval(this.numericValues.get(63));
		this.ncRecord.nçva01.eval(this.numericValues.get(64));
		this.ncRecord.nçva02.eval(this.numericValues.get(65));
		this.ncRecord.nçva03.eval(this.numericValues.get(66));
		this.ncRecord.nçva04.eval(this.numericValues.get(67));
		this.ncRecord.nçva05.eval(this.numericValues.get(68));
		this.ncRecord.nçva06.eval(this.numericValues.get(69));
		this.ncRecord.nçva07.eval(this.numericValues.get(70));
		this.ncRecord.nçva08.eval(this.numericValues.get(71));
		this.ncRecord.nçva09.eval(this.numericValues.get(72));
		this.ncRecord.nçva10.eval(this.numericValues.get(73));
		this.ncRecord.nçdt01.movel(this.fieldValues.get(74));
		this.ncRecord.nçdt02.movel(this.fieldValues.get(75));
		this.ncRecord.nçdt03.movel(this.fieldValues.get(76));
		this.ncRecord.nçdt04.movel(this.fieldValues.get(77));
		this.ncRecord.nçdt05.movel(this.fieldValues.get(78));
		this.ncRecord.nçdt06.movel(this.fieldValues.get(79));
		this.ncRecord.nçdt07.movel(this.fieldValues.get(80));
		this.ncRecord.nçdt08.movel(this.fieldValues.get(81));
		this.ncRecord.nçdt09.movel(this.fieldValues.get(82));
		this.ncRecord.nçdt10.movel(this.fieldValues.get(83));
		this.ncRecord.nçdati.movel(this.fieldValues.get(87));
		this.ncRecord.nçdati.movel(this.fieldValues.get(87));
		this.ncRecord.nçdatm.movel(this.fieldValues.get(88));
		this.ncRecord.nçoram.movel(this.fieldValues.get(89));
		this.ncRecord.nçuten.movel(this.fieldValues.get(90));
		// With w$nues of 1, both £tim calls do nothing, since £tim skips a count of 1.
		this.timeCount.eval(this.tstinc0v.get().w$nues);
		this.£tim();
		this.loopCounter2.eval(1);

		// Each pass calls £inc with the same screen inputs but with ncRecord as the previous pass
		// left it. For example, w$nues 3 gives three calls, and the third sees the second's
		// output. A "%" stripped from incCd in the first pass stays stripped.
		while (programSupport.qRunnable()
				&& this.loopCounter2.le(this.tstinc0v.get().w$nues)) {
			this.£inc();
			this.loopCounter2.plus(1);
		}

		this.£tim();
		// The reverse mapping uses the same slots as the forward one, so a slot changed in one
		// direction must be changed in the other.
		this.fieldValues.get(1).movel(this.ncRecord.nçtinc);
		this.fieldValues.get(2).movel(this.ncRecord.nçnnoc);
		this.fieldValues.get(3).movel(this.ncRecord.nçogg1);
		this.fieldValues.get(4).movel(this.ncRecord.nçdesc);
		this.fieldValues.get(5).movel(this.ncRecord.nçogg2);
		this.fieldValues.get(6).movel(this.ncRecord.nçcfal);
		this.fieldValues.get(7).movel(this.ncRecord.nçogg3);
		this.fieldValues.get(8).movel(this.ncRecord.nçcfac);
		this.fieldValues.get(9).movel(this.ncRecord.nçlive);
		this.fieldValues.get(10).movel(this.ncRecord.nçstat);
		this.fieldValues.get(11).movel(this.ncRecord.nçtisc);
		this.fieldValues.get(12).movel(this.ncRecord.nçcimp);
		this.fieldValues.get(13).movel(this.ncRecord.nçdcod);
		this.fieldValues.get(14).movel(this.ncRecord.nçdcls);
		this.fieldValues.get(15).movel(this.ncRecord.nçdgra);
		this.fieldValues.get(16).movel(this.ncRecord.nçdcoc);
		this.fieldValues.get(17).movel(this.ncRecord.nçdpro);
		this.fieldValues.get(18).movel(this.ncRecord.nçtiem);
		this.fieldValues.get(19).movel(this.ncRecord.nçpaem);
		this.fieldValues.get(20).movel(this.ncRecord.nçcoem);
		this.fieldValues.get(21).movel(this.ncRecord.nçtier);
		this.fieldValues.get(22).movel(this.ncRecord.nçpaer);
		this.fieldValues.get(23).movel(this.ncRecord.nçcoer);
		this.fieldValues.get(24).movel(this.ncRecord.nçtiea);
		this.fieldValues.get(25).movel(this.ncRecord.nçpaea);
		this.fieldValues.get(26).movel(this.ncRecord.nçcoea);
		this.fieldValues.get(27).movel(this.ncRecord.nçedvt);
		this.fieldValues.get(28).movel(this.ncRecord.nçcomm);
		this.fieldValues.get(29).movel(this.ncRecord.nçcesa);
		this.fieldValues.get(30).movel(this.ncRecord.nçsegm);
		this.fieldValues.get(31).movel(this.ncRecord.nçrint);
		this.fieldValues.get(32).movel(this.ncRecord.nçtiim);
		this.fieldValues.get(33).movel(this.ncRecord.nçpaim);
		this.fieldValues.get(34).movel(this.ncRecord.nçcoim);
		this.fieldValues.get(35).movel(this.ncRecord.nçesmo);
		this.fieldValues.get(36).movel(this.ncRecord.nçcor1);
		this.fieldValues.get(37).movel(this.ncRecord.nçcor2);
		this.fieldValues.get(38).movel(this.ncRecord.nçtmat);
		this.fieldValues.get(39).movel(this.ncRecord.nçmatp);
		this.fieldValues.get(42).movel(this.ncRecord.nçrifi);
		this.fieldValues.get(43).movel(this.ncRecord.nçpnoc);
		this.fieldValues.get(44).movel(this.ncRecord.nçtdoc);
		this.fieldValues.get(45).movel(this.ncRecord.nçaral);
		this.fieldValues.get(46).movel(this.ncRecord.nçacor);
		this.fieldValues.get(47).movel(this.ncRecord.nçnprg);
		this.fieldValues.get(48).movel(this.ncRecord.nçccgf);
		this.fieldValues.get(49).movel(this.ncRecord.nçtdor);
		this.fieldValues.get(50).movel(this.ncRecord.nçndor);
		this.numericValues.get(51).eval(this.ncRecord.nçnrir);
		this.fieldValues.get(52).movel(this.ncRecord.nçdivi);
		this.numericValues.get(53).eval(this.ncRecord.nçcamb);
		this.flags.get(1).movel(this.ncRecord.nçfl01);
		this.flags.get(2).movel(this.ncRecord.nçfl02);
		this.flags.get(3).movel(this.ncRecord.nçfl03);
		this.flags.get(4).movel(this.ncRecord.nçfl04);
		this.flags.get(5).movel(this.ncRecord.nçfl05);
		this.flags.get(6).movel(this.ncRecord.nçfl06);
		this.flags.get(7).movel(this.ncRecord.nçfl07);
		this.flags.get(8).movel(this.ncRecord.nçfl08);
		this.flags.get(9).movel(this.ncRecord.nçfl09);
		this.flags.get(10).movel(this.ncRecord.nçfl10);
		this.flags.get(11).movel(this.ncRecord.nçfl11);
		this.flags.get(12).movel(this.ncRecord.nçfl12);
		this.flags.get(13).movel(this.ncRecord.nçfl13);
		this.flags.get(14).movel(this.ncRecord.nçfl14);
		this.flags.get(15).movel(this.ncRecord.nçfl15);
		this.flags.get(16).movel(this.ncRecord.nçfl16);
		this.flags.get(17).movel(this.ncRecord.nçfl17);
		this.flags.get(18).movel(this.ncRecord.nçfl18);
		this.flags.get(19).movel(this.ncRecord.nçfl19);
		this.flags.get(20).movel(this.ncRecord.nçfl20);
		// The twenty flags are written back as the twenty characters of slot 85.
		this.fieldValues.movea(85, this.flags);
		this.numericValues.get(54).eval(this.ncRecord.nçqt01);
		this.numericValues.get(55).eval(this.ncRecord.nçqt02);
		this.numericValues.get(56).eval(this.ncRecord.nçqt03);
		this.numericValues.get(57).eval(this.ncRecord.nçqt04);
		this.numericValues.get(58).eval(this.ncRecord.nçqt05);
		this.numericValues.get(59).eval(this.ncRecord.nçqt06);
		this.numericValues.get(60).eval(this.ncRecord.nçqt07);
		this.numericValues.get(61).eval(this.ncRecord.nçqt08);
		this.numericValues.get(62).eval(this.ncRecord.nçqt09);
		this.numericValues.get(63).eval(this.ncRecord.nçqt10);
		this.numericValues.get(64).eval(this.ncRecord.nçva01);
		this.numericValues.get(65).eval(this.ncRecord.nçva02);
		this.numericValues.get(66).eval(this.ncRecord.nçva03);
		this.numericValues.get(67).eval(this.ncRecord.nçva04);
		this.numericValues.get(68).eval(this.ncRecord.nçva05);
		this.numericValues.get(69).eval(this.ncRecord.nçva06);
		this.numericValues.get(70).eval(this.ncRecord.nçva07);
		this.numericValues.get(71).eval(this.ncRecord.nçva08);
		this.numericValues.get(72).eval(this.ncRecord.nçva09);
		this.numericValues.get(73).eval(this.ncRecord.nçva10);
		this.fieldValues.get(74).movel(this.ncRecord.nçdt01);
		this.fieldValues.get(75).movel(this.ncRecord.nçdt02);
		this.fieldValues.get(76).movel(this.ncRecord.nçdt03);
		this.fieldValues.get(77).movel(this.ncRecord.nçdt04);
		this.fieldValues.get(78).movel(this.ncRecord.nçdt05);
		this.fieldValues.get(79).movel(this.ncRecord.nçdt06);
		this.fieldValues.get(80).movel(this.ncRecord.nçdt07);
		this.fieldValues.get(81).movel(this.ncRecord.nçdt08);
		this.fieldValues.get(82).movel(this.ncRecord.nçdt09);
		this.fieldValues.get(83).movel(this.ncRecord.nçdt10);
		this.fieldValues.get(87).movel(this.ncRecord.nçdati);
		this.fieldValues.get(87).movel(this.ncRecord.nçdati);
		this.fieldValues.get(88).movel(this.ncRecord.nçdatm);
		this.fieldValues.get(89).movel(this.ncRecord.nçoram);
		this.fieldValues.get(90).movel(this.ncRecord.nçuten);
		// Function, method, code, type, description and the call's outputs go into mdvOutData and
		// fmt1Data for the next display.
		this.mdvOutData.w$funz.movel(this.incFu);
		this.mdvOutData.w$meto.movel(this.incMe);
		this.fmt1Data.w$nudo.movel(this.incCd);
		this.fmt1Data.w$tinc.movel(this.incTn);
		this.fmt1Data.w$denc.movel(this.incDe);
		this.fmt1Data.w$insp.movel(this.incSp);
		this.fmt1Data.w$inlv.movel(this.incLevel);
		this.fmt1Data.w$gzfi.movel(this.incFi);
		this.fmt1Data.w$gzms.movel(this.incMs);
		this.fmt1Data.w$gzcm.movel(this.incNc);
		this.fmt1Data.w$gz35.movel(this.incFlag35);
		this.fmt1Data.w$gz36.movel(this.incFlag36);
		// Indicator 43 is on only when indicator 35 is off after the calls and a code was entered.
		if (this.programSupport.qIN.get(35).ne(RPJProgramSupport.Specials.ON)
				&& this.incCd.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.programSupport.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		} else {
			this.programSupport.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
		}
	}

	/**
	 * Sets up uiaModule for the TSTINC0V format, opens the display for job type "I" and runs
	 * £iniztr when b£2i is non-blank. It names visProgram "CQNCOG0F_D" by joining "CQNCOG" and
	 * "0F_D", whose 6 and 4 characters fill its 10.
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("TSTINC0V", true);
		this.uiaModule.£uiads.£uialv.eval("12144313102017");

		if (this.muModule.£inzds.£inzjt.eq("I")) {
			this.tstinc0v.open();
		}

		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}

		this.visProgram.cat("CQNCOG", "0F_D");
	}

	/**
	 * Makes three "TRA" calls to the archive bridge with the same header: type "OJ*PGM", code
	 * programName and b£2i as £a£bi_li. Only the dt/d1 pair differs each time. Each call sends an
	 * array through £a£bio with its element count from qElem, 3 for simulationText and 100 for
	 * attributes, and replaces the array with the result.
	 */
	public void £iniztr() {
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(simulationText);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(simulationText));
		this.archiveBridge.£a£b();
		this.simulationText.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("\u00a3G11_A");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(attributes);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(attributes));
		this.archiveBridge.£a£b();
		this.attributes.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("\u00a3FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("\u00a3FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(
				this.programSupport.qElem(this.femModule.£fe0));
		this.archiveBridge.£a£b();
		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);
	}

	/**
	 * Sets indicator 36 when incFu is blank or when the first character of incFu or incMe appears
	 * in "?!/". It lets the fem module normalize function and method, and turns on indicator 10
	 * for a 36 result so _main skips elb1. Indicator 61 on at the end raises a message through
	 * dms.
	 */
	public void scefun() {
		if (this.incFu.eq(RPJProgramSupport.Specials.BLANK)) {
			this.programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			this.programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}

		// The second scan runs only if the first found nothing, so 36 marks a hit in either field.
		if (this.programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			this.programSupport.qBox("?!/").qScan(
					this.incFu.qSubst(1, 1), this.programSupport.qIN.get(36));
		}

		if (this.programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			this.programSupport.qBox("?!/").qScan(
					this.incMe.qSubst(1, 1), this.programSupport.qIN.get(36));
		}

		this.femModule.£fem$f.movel(this.incFu);
		this.femModule.£fem$m.movel(this.incMe);
		this.femModule.£fem();
		this.incFu.movel(this.femModule.£fem$f);
		this.incMe.movel(this.femModule.£fem$m);

		if (this.programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		if (this.programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)) {
			this.dmsModule.£dmsme.movel("BAS0001");
			this.dmsModule.£dmsc2();
		}

	}

	/**
	 * Maps the display's information structure. Only the one-byte £key at position 369 is
	 * declared; it holds the key that _main and ctf1 compare with the function-key constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}

	/**
	 * Screen working fields that travel as one block between _main and uiaModule; field order and
	 * lengths set each field's place in that block.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;

		/**
		 * A non-blank value makes _main call B£MDV5 instead of ctf1; _main blanks it afterwards.
		 */
		@DataDef(length=8)
		public QCharacter w$risc;

		@DataDef(length=10)
		public QCharacter w$funz00;

		@DataDef(length=10)
		public QCharacter w$meto00;

		@DataDef(length=3)
		public QCharacter w$tinc;

		@DataDef(length=15)
		public QCharacter w$nudo;

		@DataDef(length=30)
		public QCharacter w$denc;

		@DataDef(length=1)
		public QCharacter w$insp;

		@DataDef(length=1)
		public QCharacter w$inlv;

		/**
		 * When set, it requests a g11 edit in ctf1's default branch, and a visProgram call when
		 * con1 sees it still set.
		 */
		@DataDef(length=1)
		public QCharacter w$dsou;

		@DataDef(length=7)
		public QCharacter w$gzms;

		@DataDef(length=10)
		public QCharacter w$gzfi;

		@DataDef(length=2)
		public QCharacter w$gzcm;

		@DataDef(length=1)
		public QCharacter w$gz35;

		@DataDef(length=1)
		public QCharacter w$gz36;

		/**
		 * Carries the display's w$nues through the uiaModule exchange.
		 */
		@DataDef(precision=6)
		public QDecimal w$nues00;

		/**
		 * Message text copied from dms when indicator 60 is on.
		 */
		@DataDef(length=76)
		public QCharacter w$mesv;

		/**
		 * Single byte overlaid at position 2499 of the structure, well past the 197 bytes taken by
		 * the fields declared above.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Names the first twenty bytes of a 300-byte structure: w$funz at positions 1-10 and w$meto at
	 * 11-20.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		@Overlay(position=1)
		public QCharacter w$funz;

		@DataDef(length=10)
		@Overlay(position=11)
		public QCharacter w$meto;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
