/*
 * Drives an interactive test screen for a request module: the user picks a function and method
 * code, fills in a parameter list that depends on that pair, and the request is run a chosen
 * number of times. _main loads saved state (let_mdv), then loops: show FMT1 (directly, or through
 * uiaModule when the job type is "L"), stop on F3 or F12, handle a pending w$risc request, run
 * ctf1 for function keys and the parameter step con1, then run elb1 unless indicator 10 or 60 is
 * on. The routines share state only through fields and the qIN indicators, and wri_mdv saves state
 * on exit.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTG530V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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
 * Every routine works on the fields below rather than on parameters or return values. Running
 * order and screen state therefore live in instance fields and in the programSupport indicator
 * array qIN.
 */
@Program(name = "TSTG53")
public class TSTG53 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label names for programSupport.qLabel and qJump. S1MAIN marks the start of the main loop,
	 * G9CTF1 the tail of ctf1 where indicators 45 and 46 are set, and G9CON1 the end of con1.
	 */
	public static enum TAG {
		G9CTF1, G9CON1, S1MAIN
	}

	/**
	 * Supplies the indicator array qIN, program calls (qCall), labels and jumps, and qRunnable,
	 * which guards every loop in this class.
	 */
	@Inject
	private RPJProgramSupport programSupport;

	/**
	 * Used only in £nav, where its qINKB flag decides whether the navigation program is called.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * Its job-type field £inzds.£inzjt picks the screen path: "L" sends the format through
	 * uiaModule, any other value shows fmt1 directly, and "I" makes £inizi open the display.
	 */
	@Inject
	protected ua3MUB muModule;

	/**
	 * b£1$ds.£rasdi travels to and from the screen record. b£2$ds.££b£2j equal to "1" selects the
	 * qCall variants that also pass an indicator. A non-blank ££b£2i makes £inizi run £iniztr, and
	 * its value is handed to every archive lookup there.
	 */
	@Inject
	private ua3Bua3 bModule;

	/**
	 * £iniztr calls it once for each parameter table, so stored definitions can replace the
	 * defaults declared in this class.
	 */
	@Inject
	private ua3Aua3B archiveBridge;

	/**
	 * Generic list-entry module used by con1. £11a takes the row definitions, £11v the value
	 * choices, £11m the current values (in and out), £11int the title and £11d the extra notes.
	 * Its result is judged by indicator 35.
	 */
	@Inject
	private ua3G11 g11Module;

	/**
	 * Message handling: £dmsc2 is given a message id and file, £dmsc4 followed by £dms1m yields
	 * the text placed in w$mesv, and £dmsg shows an informational message.
	 */
	@Inject
	private ua3DMS messageModule;

	/**
	 * Holds the key codes (£f02, £f03, £f05 and so on) that are compared with the last-key byte in
	 * dssf01.
	 */
	@Inject
	private ua3KEY keyModule;

	/**
	 * Screen exchange module used when the job type is "L". Its data area £uiad1 carries the whole
	 * formatData record in both directions.
	 */
	@Inject
	private ua3UIA uiaModule;

	/**
	 * Stores and reloads program state. let_mdv, wri_mdv and ges_mul fill its function, method and
	 * name fields before £uimde calls it.
	 */
	@Inject
	private ua3MDE mdeModule;

	/**
	 * con1 sets its function and method to GES/MOD when a parameter edit was requested and to
	 * VER/STD otherwise. Its £funcm is compared with F12 after the mail parameter list.
	 */
	@Inject
	private ua3FUN functionModule;

	/**
	 * Request module: con1 fills its £g53d1 to £g53d4 structures from the parameter lists, and
	 * elb1 sets function, method, host and name, calls £g53 repeatedly, then reads back the
	 * message id, file and status fields.
	 */
	@Inject
	private ua3G53 g53Module;

	/**
	 * Called on F16 with "£G53" in £vedsm; a return code of "1" raises message BAS0105.
	 */
	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * dectcp uses it to translate the host field, and £riter chooses its message by whether £ritel
	 * is blank.
	 */
	@Inject
	private ua3RITES ritesModule;

	/**
	 * con1 passes it the function and method codes and takes back the codes and their
	 * descriptions. £iniztr reloads its £fe0 table.
	 */
	@Inject
	private ua3FEM femModule;

	// Screens
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG530V> tstg530v;

	/**
	 * General Fields
	 */

	@DataDef(length = 10, value = "TSTG53    ")
	private QCharacter programName;

	/**
	 * Referenced by no routine of this class.
	 */
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Work Fields
	 */

	@DataDef(values = { "AS400 Libreria \u00a3G53LI         OJ*LIB              00010 N",
			"AS400 File     \u00a3G53AF         OJ*FILE             00010 N",
			"AS400 Membro   \u00a3G53AM         MB&C02,1,10         00010 N",
			"File Binario?  \u00a3G53BA         V2SI/NO             00001 F",
			"File SAVF?     \u00a3G53SV         V2SI/NO             00001 F",
			"Perc. libero   \u00a3G53PL         **                  00020 F",
			"                  \"           **                  00020 F",
			"                  \"           **                  00010 F" }, dimension = 100, length = 70)
	private QArray<QCharacter> ftpArray;

	/**
	 * Row definitions for the MAILTO and MAILTE list. con1 never hands these rows to g11Module
	 * directly: it copies them into attachRuntime so that set_hidden can change each row's £11pr
	 * flag while this template stays intact. The 27 rows map to £11m positions 1 to 27, and rows
	 * split into "\""-continuation lines are joined back with cat.
	 */
	@DataDef(values = { "Address: from  \u00a3G53FR         **                  00020 F",
			"                  \"           **                  00020 F",
			"                  \"           **                  00020 F",
			"Address: to    \u00a3G53EM         **                  00020 O",
			"               /EE            **                  00020 F",
			"                  \"           **                  00020 F",
			"Address: cc    \u00a3G53CC         **                  00020 F",
			"               /CE            **                  00020 F",
			"                  \"           **                  00020 F",
			"Address: bcc   \u00a3G53BC         **                  00020 F",
			"               /BE            **                  00020 F",
			"                  \"           **                  00020 F",
			"E-mail subject \u00a3G53SJ         **                  00030 O",
			"Tipo Attachm.  \u00a3G53A1         V 001002            00003 F",
			"Mail di Conf.? \u00a3G53RC         V2SI/NO             00001 F",
			"File .cfg      \u00a3G53CF         **                  00020 F   D         ",
			"                  \"           **                  00020 F   D         ",
			"Esec.in batch ?\u00a3G53BT         V2SI/NO             00001",
			"Canc.allegato ?\u00a3G53CA         V2SI/NO             00001",
			"Priorit\u00e0       \u00a3G53PT         **                  00001",
			"Conferma dati? \u00a3G53UC         V2SI/NO             00001",
			"Perc.messaggi  \u00a3G53PM         **                  00100  E",
			"Gen.Loocup     \u00a3G53LG         V 011012            00001",
			"Ignora amb test\u00a3G53IT         V2SI/NO             00001",
			"Conferma cons? \u00a3G53CO         V2SI/NO             00001",
			"Non inviare?   \u00a3G53NI         V2SI/NO             00001",
			"Mant.file tmp  \u00a3G53MT         V2SI/NO             00001" }, dimension = 100, length = 70)
	private QArray<QCharacter> attachOriginal;

	/**
	 * Two value choices passed as £11v for the mail list, in place of pdfOptions.
	 */
	@DataDef(values = { "               Attachment standard",
			"PDF            Attach. trasformato in PDF" }, dimension = 10, length = 70)
	private QArray<QCharacter> attachVersions;

	/**
	 * Row definitions for FTPSCP. con1 copies positions 1 to 4 into the fields FTP shares, then 5
	 * to 13 into the script-specific fields of £g53d2, joining rows 10 and 11 into £g53pl.
	 */
	@DataDef(values = { "AS400 Libreria \u00a3G53LI         OJ*LIB              00010 N",
			"AS400 File     \u00a3G53AF         OJ*FILE             00010 N",
			"AS400 Membro   \u00a3G53AM         MB&C02,1,10         00010 N",
			"File Binario   \u00a3G53BA         V2SI/NO             00001 F",
			"Flusso Ini.    \u00a3G53F1         TAB\u00a3H               00015 F",
			"Flusso Fin.    \u00a3G53F9         TAB\u00a3H               00015 F",
			"Pgm per script \u00a3G53PG         **                  00002 F",
			"Utente         \u00a3G53UT         **                  00010 O",
			"Password       \u00a3G53PW         **                  00020 O",
			"Percorso libero\u00a3G53PL         **                  00020 F",
			"   \"        \"  \u00a3G53PL         **                  00020 F",
			"Name Fmt 1     \u00a3G53FO         V2SI/NO             00001 F",
			"Stampa Log     \u00a3G53SL         V 015017            00001 F             ",
			"Porta          \u00a3G53PO         NR                  000050F" }, dimension = 100, length = 70)
	private QArray<QCharacter> fileArray;

	/**
	 * Row definitions for function PDF with a blank method. The ten values go to £g53d3 except the
	 * tenth, which goes to £g53d1.£g53mp.
	 */
	@DataDef(values = { "Path+.INV orig.\u00a3G53PR         **                  00030 O",
			"Path arrivo    \u00a3G53PD         **                  00030 O",
			"File arrivo    \u00a3G53DE         **                  00030 F",
			"Canc. origine? \u00a3G53DO         V2SI/NO             00001 F",
			"Oriz./Vertic.  \u00a3G53HV         V 001002            00001 F",
			"Tp.Form.Foglio \u00a3G53TF         V 003010            00002 F",
			"Creazione path?\u00a3G53CP         V 013014            00001",
			"Esec.in batch? \u00a3G53BT         V2SI/NO             00001",
			"Gen.Loocup     \u00a3G53LG         V 011012            00001",
			"PWD Master     \u00a3G53MP         **                  00010               " }, dimension = 100, length = 70)
	private QArray<QCharacter> pdfArray;

	/**
	 * Row definitions for SPLPDF method GEN. Each row is 100 characters, and the text from
	 * position 71 onward is passed separately as £11d. The 21 values map to positions 1 to 21, and
	 * rows 10 and 11 are joined into £g53sk.
	 */
	@DataDef(values = { "File spool     \u00a3G53SF         **                  00010 O",
			"Lavoro spool   \u00a3G53JA         **                  00010 O   D         (indicare \"*\" nel campo \u00a3G53JA",
			"Utente spool   \u00a3G53JU         **                  00010     D          se il lavoro \u00e8 il medesimo di",
			"Num.job spool  \u00a3G53JN         **                  00006     D          esecuzione)",
			"Numero spool   \u00a3G53SN         **                  00010     D         (se bianco assume l'ultimo)",
			"Path .inv      \u00a3G53PR         **                  00030 O             (se bianco = path arrivo)",
			"Path arrivo    \u00a3G53PD         **                  00030 O",
			"File arrivo    \u00a3G53DE         **                  00030 O",
			"Formattazione  \u00a3G53FZ         **                  00020 O   D         (esempio: ROWCA-AC?BA)",
			"Foglio di stile\u00a3G53SK         **                  00020 F",
			"                  \"           **                  00020 F",
			"Oriz./Vertic.  \u00a3G53HV         V 001002            00001 F",
			"Canc. spool?   \u00a3G53ES         V2SI/NO             00001 F",
			"Pgm.Agg.B\u00a3G53P_\u00a3G53EP         **                  00001 F",
			"Canc. origine? \u00a3G53DO         V2SI/NO             00001 F",
			"Tp.Form.Foglio \u00a3G53TF         V 003010            00002 F",
			"Creazione path?\u00a3G53CP         V 013014            00001",
			"Esec.in batch ?\u00a3G53BT         V2SI/NO             00001",
			"Gen.Loocup     \u00a3G53LG         V 011012            00001",
			"PWD Master     \u00a3G53MP         **                  00010               (*NONE per disabilitarla)",
			"Disabil.offset \u00a3G53OM         V2SI/NO             00001               Disabilita margine fisso" }, dimension = 100, length = 100)
	private QArray<QCharacter> spoolPdfArray;

	/**
	 * Row definitions for SPLPDF methods beginning "G&M". There are 40 rows; the four address
	 * pairs (13 to 20) and the .cfg pair (26 and 27) are joined into single request fields.
	 */
	@DataDef(values = { "File spool     \u00a3G53SF         **                  00010 O",
			"Lavoro spool   \u00a3G53JA         **                  00010 O   D         (indicare \"*\" nel campo \u00a3G53JA",
			"Utente spool   \u00a3G53JU         **                  00010     D          se il lavoro \u00e8 il medesimo di",
			"Num.job spool  \u00a3G53JN         **                  00006     D          esecuzione)",
			"Numero spool   \u00a3G53SN         **                  00010     D         (se bianco assume l'ultimo)",
			"Path .inv      \u00a3G53PR         **                  00030 O             (se bianco = path arrivo)",
			"Path arrivo    \u00a3G53PD         **                  00030 O",
			"File arrivo    \u00a3G53DE         **                  00030 O",
			"Formattazione  \u00a3G53FZ         **                  00020 O   D         (esempio: ROWCA-AC?BA)",
			"Foglio di stile\u00a3G53SK         **                  00020 F",
			"                  \"           **                  00020 F",
			"Oriz./Vertic.  \u00a3G53HV         V 001002            00001 F",
			"Address: from  \u00a3G53FR         **                  00020 F",
			"                  \"           **                  00020 F",
			"Address: to    \u00a3G53EM         **                  00020 O",
			"                  \"           **                  00020 F",
			"Address: cc    \u00a3G53CC         **                  00020 F",
			"                  \"           **                  00020 F",
			"Address: bcc   \u00a3G53BC         **                  00020 F",
			"                  \"           **                  00020 F",
			"E-mail subject \u00a3G53SJ         **                  00030 O",
			"Canc. spool?   \u00a3G53ES         V2SI/NO             00001 F",
			"Canc. origine? \u00a3G53DO         V2SI/NO             00001 F",
			"Mail di Conf.? \u00a3G53RC         V2SI/NO             00001 F",
			"Pgm.Agg.B\u00a3G53P_\u00a3G53EP         **                  00001 F",
			"File .cfg      \u00a3G53CF         **                  00020 F   D         Tenere file .cfg personaliz-",
			"                  \"           **                  00020 F   D         zato nella cartella degli SK",
			"Tp.Form.Foglio \u00a3G53TF         V 003010            00002 F",
			"Creazione path?\u00a3G53CP         V 013014            00001",
			"Esec.in batch ?\u00a3G53BT         V2SI/NO             00001",
			"Canc. allegato?\u00a3G53CA         V2SI/NO             00001",
			"Priorit\u00e0       \u00a3G53PT                             00001",
			"Conferma dati? \u00a3G53UC         V2SI/NO             00001",
			"Perc.messaggi  \u00a3G53PM                             00100",
			"Gen.Loocup     \u00a3G53LG         V 011012            00001",
			"PWD Master     \u00a3G53MP         **                  00010               (*NONE per disabilitarla)",
			"Conf.consegna? \u00a3G53CO         V2SI/NO             00001",
			"Invio test ?   \u00a3G53IT         V2SI/NO             00001",
			"Non inviare?   \u00a3G53NI         V2SI/NO             00001",
			"Disabil.offset \u00a3G53OM         V2SI/NO             00001               Disabilita margine fisso" }, dimension = 100, length = 100)
	private QArray<QCharacter> spoolMailArray;

	/**
	 * Three rows for SPLINV method INZ: destination path, destination file and the path-creation
	 * flag.
	 */
	@DataDef(values = { "Path destinaz. \u00a3G53PD         **                  00030 O",
			"File .inv dest.\u00a3G53DE         **                  00030 O",
			"Creazione path?\u00a3G53CP         V 013014            00001" }, dimension = 100, length = 100)
	private QArray<QCharacter> invInitArray;

	/**
	 * Row definitions for SPLINV method ELA. Rows 7 and 8 are joined into £g53sk.
	 */
	@DataDef(values = { "File spool     \u00a3G53SF         **                  00010 O",
			"Lavoro spool   \u00a3G53JA         **                  00010 O   D         (indicare \"*\" nel campo \u00a3G53JA",
			"Utente spool   \u00a3G53JU         **                  00010     D          se il lavoro \u00e8 il medesimo di",
			"Num.job spool  \u00a3G53JN         **                  00006     D          esecuzione)",
			"Numero spool   \u00a3G53SN         **                  00010     D         (se bianco assume l'ultimo)",
			"Formattazione  \u00a3G53FZ         **                  00020 O   D         (esempio: ROWCA-AC?BA)",
			"Foglio di stile\u00a3G53SK         **                  00020 F",
			"                  \"           **                  00020 F",
			"Canc. spool?   \u00a3G53ES         V2SI/NO             00001 F",
			"Pgm.Agg.B\u00a3G53P_\u00a3G53EP         **                  00001 F" }, dimension = 100, length = 100)
	private QArray<QCharacter> invElaArray;

	/**
	 * Row definitions for SPLINV method WRI_PDF. con1 copies the first eight values into £g53d3.
	 */
	@DataDef(values = { "Path arrivo    \u00a3G53PD         **                  00030 O",
			"File arrivo    \u00a3G53DE         **                  00030 F",
			"Canc. origine? \u00a3G53DO         V2SI/NO             00001 F",
			"Oriz./Vertic.  \u00a3G53HV         V 001002            00001 F",
			"Tp.Form.Foglio \u00a3G53TF         V 003010            00002 F",
			"Creazione path?\u00a3G53CP         V 013014            00001",
			"Esec.in batch? \u00a3G53BT         V2SI/NO             00001",
			"Gen.Loocup     \u00a3G53LG         V 011012            00001",
			"PWD Master     \u00a3G53MP         **                  00010               (*NONE per disabilitarla)",
			"Disabil.offset \u00a3G53OM         V2SI/NO             00001               Disabilita margine fisso" }, dimension = 100, length = 100)
	private QArray<QCharacter> invPdfArray;

	/**
	 * Row definitions for SPLINV with a blank method; 14 rows, with rows 10 and 11 joined into
	 * £g53sk.
	 */
	@DataDef(values = { "File spool     \u00a3G53SF         **                  00010 O",
			"Lavoro spool   \u00a3G53JA         **                  00010 O   D         (indicare \"*\" nel campo \u00a3G53JA",
			"Utente spool   \u00a3G53JU         **                  00010     D          se il lavoro \u00e8 il medesimo di",
			"Num.job spool  \u00a3G53JN         **                  00006     D          esecuzione)",
			"Numero spool   \u00a3G53SN         **                  00010     D         (se bianco assume l'ultimo)",
			"Path destinaz. \u00a3G53PD         **                  00030 O",
			"File .inv dest.\u00a3G53DE         **                  00030 O",
			"Creazione path?\u00a3G53CP         V 013014            00001",
			"Formattazione  \u00a3G53FZ         **                  00020 O   D         (esempio: ROWCA-AC?BA)",
			"Foglio di stile\u00a3G53SK         **                  00020 F",
			"                  \"           **                  00020 F",
			"Canc. spool?   \u00a3G53ES         V2SI/NO             00001 F",
			"Pgm.Agg.B\u00a3G53P_\u00a3G53EP         **                  00001 F",
			"Disabil.offset \u00a3G53OM         V2SI/NO             00001               Disabilita margine fisso" }, dimension = 100, length = 100)
	private QArray<QCharacter> invSpoolArray;

	/**
	 * Row definitions for function INI. con1 copies the first two values: one to £g53d3.£g53do and
	 * one to £g53d1.£g53ca.
	 */
	@DataDef(values = { "Canc. origine? \u00a3G53DO         V2SI/NO             00001 F",
			"Canc. allegato?\u00a3G53CA         V2SI/NO             00001 F",
			"Suff. allegato?\u00a3G53SU         V2SI/NO             00001 F" }, dimension = 100, length = 100)
	private QArray<QCharacter> iniArray;

	/**
	 * Row definitions for PDF with a non-blank method. There are 37 rows: the PDF settings first,
	 * then the mail settings, with address and .cfg pairs joined by cat.
	 */
	@DataDef(values = { "Path+.INV orig.\u00a3G53PR         **                  00030 O",
			"Path arrivo    \u00a3G53PD         **                  00030 O",
			"File arrivo    \u00a3G53DE         **                  00030 F",
			"Canc. origine? \u00a3G53DO         V2SI/NO             00001 F",
			"Oriz./Vertic.  \u00a3G53HV         V 001002            00001 F",
			"Tp.Form.Foglio \u00a3G53TF         V 003010            00002 F",
			"Creazione path?\u00a3G53CP         V 013014            00001",
			"Esec.in batch? \u00a3G53BT         V2SI/NO             00001",
			"Gen.Loocup     \u00a3G53LG         V 011012            00001",
			"PWD Master     \u00a3G53MP         **                  00010               (*NONE per disabilitarla)",
			"Address: from  \u00a3G53FR         **                  00020 F",
			"                  \"           **                  00020 F",
			"Address: to    \u00a3G53EM         **                  00020 O",
			"                  \"           **                  00020 F",
			"Address: cc    \u00a3G53CC         **                  00020 F",
			"                  \"           **                  00020 F",
			"Address: bcc   \u00a3G53BC         **                  00020 F",
			"                  \"           **                  00020 F",
			"E-mail subject \u00a3G53SJ         **                  00030 O",
			"Canc. spool?   \u00a3G53ES         V2SI/NO             00001 F",
			"Canc. origine? \u00a3G53DO         V2SI/NO             00001 F",
			"Mail di Conf.? \u00a3G53RC         V2SI/NO             00001 F",
			"Pgm.Agg.B\u00a3G53P_\u00a3G53EP         **                  00001 F",
			"File .cfg      \u00a3G53CF         **                  00020 F   D         Tenere file .cfg personaliz-",
			"                  \"           **                  00020 F   D         zato nella cartella degli SK",
			"Tp.Form.Foglio \u00a3G53TF         V 003010            00002 F",
			"Creazione path?\u00a3G53CP         V 013014            00001",
			"Esec.in batch ?\u00a3G53BT         V2SI/NO             00001",
			"Canc. allegato?\u00a3G53CA         V2SI/NO             00001",
			"Priorit\u00e0       \u00a3G53PT                             00001",
			"Conferma dati? \u00a3G53UC         V2SI/NO             00001",
			"Perc.messaggi  \u00a3G53PM                             00100",
			"Gen.Loocup     \u00a3G53LG         V 011012            00001",
			"PWD Master     \u00a3G53MP         **                  00010               (*NONE per disabilitarla)",
			"Conf.consegna? \u00a3G53CO         V2SI/NO             00001",
			"Invio test ?   \u00a3G53IT         V2SI/NO             00001",
			"Non inviare?   \u00a3G53NI         V2SI/NO             00001" }, dimension = 100, length = 100)
	private QArray<QCharacter> pdfMailArray;

	/**
	 * Row definitions for STR: three 20-character rows each for the input, output and
	 * configuration paths. con1 joins them into one £g53te string of the form IF(...) OF(...)
	 * KF(...).
	 */
	@DataDef(values = { "Path Input     \u00a3G53TE IF()    **                  00020 O",
			"                  \"           **                     20",
			"                  \"           **                     20",
			"Path Output    \u00a3G53TE OF()    **                  00020 O",
			"                  \"           **                     20",
			"                  \"           **                     20",
			"Path Config.   \u00a3G53TE KF()    **                  00020 O",
			"                  \"           **                     20",
			"                  \"           **                     20" }, dimension = 100, length = 100)
	private QArray<QCharacter> strArray;

	/**
	 * Value choices offered as £11v for the PDF, SPLPDF, SPLINV WRI_PDF and FTPSCP lists. Each row
	 * starts with the code stored in the field, followed by its description.
	 */
	@DataDef(values = { "V              Verticale   (default)",
			"H              Orizzontale", "A0             Formato A0", "A1             Formato A1",
			"A2             Formato A2", "A3             Formato A3", "A4             Formato A4",
			"A5             Formato A5", "LT             Formato Letter", "XX             Formato XX",
			"1              Si", "2              Servizio", "1              Ultima directory",
			"2              Tutto il percorso", "               Solo se errore", "1              Sempre",
			"9              Nessuna stampa log" }, dimension = 17, length = 80)
	private QArray<QCharacter> pdfOptions;

	/**
	 * List titles, addressed by index: 1 FTP, 2 e-mail, 3 FTP script, 4 PDF, 5 SPLPDF, 6 SPLPDF
	 * with mail, 7 and 8 SPLINV INZ and ELA. Entry 9 is the text shown for SPLINV WRI, which has
	 * no parameters, and 10 and 11 are further SPLINV titles.
	 */
	@DataDef(values = { "Parametri FTP", "Parametri e-mail", "Parametri FTP con Script",
			"Parametri PDF", "Parametri SPLPDF", "Parametri SPLPDF & MAIL", "Parametri SPLINV & INZ",
			"Parametri SPLINV & ELA", "Non ci sono parametri per la funzione/metodo richiesto",
			"Parametri SPLINV singolo spool", "Parametri SPLINV & WRI_PDF" }, dimension = 20, length = 80)
	private QArray<QCharacter> paramTitles;

	/**
	 * Element 1 is the command F7 runs through QCMDEXC; commandLength passes 70, the width of
	 * commandText.
	 */
	@DataDef(values = { "DSPPFM FTPLOG0F" }, dimension = 10, length = 80)
	private QArray<QCharacter> commandArray;

	/**
	 * Each camArrayN holds one parameter list as 50 values of 20 characters, exactly the 1000
	 * characters of camRawN. Pairing: 1 FTP, 2 mail, 3 FTPSCP, 4 PDF, 5 SPLPDF GEN, 6 SPLPDF G&M,
	 * 7 SPLINV INZ, 8 ELA, 9 WRI_PDF, 10 SPLINV blank, 11 INI, 12 PDF with method, 13 STR.
	 */
	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray1;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray2;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray3;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray4;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray5;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray6;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray7;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray8;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray9;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray10;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray11;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray12;

	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> camArray13;

	/**
	 * Working copy of attachOriginal, rebuilt before each display of the mail list so the £11pr
	 * flags set by set_hidden always start from the template.
	 */
	@DataDef(dimension = 100, length = 70)
	private QArray<QCharacter> attachRuntime;

	// Data structures
	@DataDef(values = { "INI       Inizio registrazione", "FIN       Fine registrazione",
			"FTP       Esegue FTP (Sme_NS)", ".AS_HOST   Da AS400 a Host", ".HOST_AS   Da Host ad AS400",
			".MEMBER    Trasf. member AS400 to Host", "FTPSCP    Esegue FTP con script", ".PUT       Comando PUT",
			".GET       Comando GET", ".APPEND    Comando APPEND",
			".RCMD      Esecuzione comando remoto (Solo su AS400)", "EXEC      Esegui",
			".PGM       programma specifico su Host", ".STOP      Ferma lo Smens", "MAILTO    Invia e-mail",
			".          (metodo deprecato)", ".AS400     diretto da AS400",
			"MAILTE    Invia e-mail con parametri estesi", ".          (metodo deprecato)",
			".AS400     diretto da AS400", ".EML       Invia mail salvata", "OPEN      Apri",
			".FILE      Un file sul PC", "RAW       Chiamata libera", "PDF       Creazione Documento PDF",
			".          Generazione", ".G&M       Generazione e invio via mail host",
			".G&M_AS4   Generazione e invio via mail as400",
			".G&ME      Generazione e invio via mail host - Parametri Estesi",
			".G&MEAS4   Generazione e invio via mail as400 - Parametri Estesi", "SPLPDF    Creazione PDF da spool",
			".GEN       Generazione", ".G&M       Generazione e invio via mail host",
			".G&M_AS4   Generazione e invio via mail as400",
			".G&ME      Generazione e invio via mail host - Parametri Estesi",
			".G&MEAS4   Generazione e invio via mail as400 - Parametri Estesi", "SPLINV    Creazione INV da file spool",
			".          Elaborazione singolo spool", ".INZ       Inizializzazione",
			".ELA       Elaborazione spool (reiterabile)", ".WRI       Chiusura e scrittura INV",
			".WRI_PDF   Chiusura, scrittura INV e Generazione PDF", "STR       Stringa", ".ENC       Encoding" }, dimension = 200, length = 80)
	@Overlay(name = "\u00a3fe0")
	private QArray<QCharacter> fe0Overlay;

	/**
	 * Wraps the structure whose byte at position 369 holds the last key pressed. ctf1 and _main
	 * compare it with keyModule codes.
	 */
	private DSSF01 dssf01;

	/**
	 * Screen record exchanged with uiaModule. Fields ending in 00 mirror the work fields below,
	 * and the other fields carry request flags and results.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatData;

	// Work Fields
	@DataDef(length = 10)
	private QCharacter funcCode;

	@DataDef(length = 10)
	private QCharacter methodCode;

	/**
	 * Host name entered on screen; for FTP, dectcp may replace it with the resolved IP address
	 * before it reaches £g53pc.
	 */
	@DataDef(length = 15)
	private QCharacter tpPc;

	/**
	 * Copied to £g53nf by elb1.
	 */
	@DataDef(length = 30)
	private QCharacter tpFp;

	@DataDef(length = 50)
	private QCharacter tpPa;

	/**
	 * param1 to param3 are concatenated by elb1 into the mail text, the EXEC PGM parameters, or
	 * the RAW buffer, depending on the function.
	 */
	@DataDef(length = 50)
	private QCharacter param1;

	@DataDef(length = 50)
	private QCharacter param2;

	@DataDef(length = 50)
	private QCharacter param3;

	@DataDef(length = 50)
	private QCharacter attachName;

	/**
	 * camRaw1 to camRaw13 are flat 1000-character images of camArray1 to camArray13. con1 spreads
	 * them into the arrays on entry and packs them back before G9CON1. Indicator 70 is on while
	 * any of them holds data.
	 */
	@DataDef(length = 1000)
	private QCharacter camRaw1;

	@DataDef(length = 1000)
	private QCharacter camRaw2;

	@DataDef(length = 1000)
	private QCharacter camRaw3;

	@DataDef(length = 1000)
	private QCharacter camRaw4;

	@DataDef(length = 1000)
	private QCharacter camRaw5;

	@DataDef(length = 1000)
	private QCharacter camRaw6;

	@DataDef(length = 1000)
	private QCharacter camRaw7;

	@DataDef(length = 1000)
	private QCharacter camRaw8;

	@DataDef(length = 1000)
	private QCharacter camRaw9;

	@DataDef(length = 1000)
	private QCharacter camRaw10;

	@DataDef(length = 1000)
	private QCharacter camRaw11;

	@DataDef(length = 1000)
	private QCharacter camRaw12;

	@DataDef(length = 1000)
	private QCharacter camRaw13;

	/**
	 * Set to "S1MAIN" by ges_mul to make _main jump back to its loop start; cleared before each
	 * ges_mul call.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	/**
	 * Twenty characters of "0" that £ofv moves onto indicators 60 to 79 in one step.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Action code passed to B£NAV0; when blank, £nav fills it from £pdsnp.
	 */
	@DataDef(length = 10)
	private QCharacter navAz;

	/**
	 * Return code from B£NAV0, blanked before each call.
	 */
	@DataDef(length = 7)
	private QCharacter navRc;

	/**
	 * Holds riterIndex during £riter so the caller's value comes back unchanged.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal riterSave;

	/**
	 * Indicator number that £riter turns on, taken from riterInput1 or riterInput2.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal riterIndex;

	/**
	 * Indicator to raise if indicator 35 is on when £riter runs; dectcp sets 61. Reset to 0 at the
	 * end of £riter.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riterInput1;

	/**
	 * Indicator to raise if indicator 36 is on; 0 means indicator 10 is raised instead. Reset to 0
	 * at the end of £riter.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riterInput2;

	/**
	 * Repeat count passed to B£TIM0; £tim skips the call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	@DataDef(length = 70)
	private QCharacter commandText;

	/**
	 * Command length in the packed 15,5 form passed to QCMDEXC together with commandText.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal commandLength;

	/**
	 * Row index in set_hidden; three digits, so it can address every element of the 100-element
	 * attachRuntime.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal nriCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount2;

	/**
	 * Receives the address that B£UT56 returns for tpPc.
	 */
	@DataDef(length = 15)
	private QCharacter ipAddress;

	/**
	 * Status byte returned by B£UT56, moved into indicator 35.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * rawBuffer100 and rawBuffer150 build the RAW request from param1 to param3 in fixed
	 * 50-character slots.
	 */
	@DataDef(length = 100)
	private QCharacter rawBuffer100;

	@DataDef(length = 150)
	private QCharacter rawBuffer150;

	/**
	 * Counts executions of £g53 in elb1 against w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount3;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount1;

	/**
	 * Main routine
	 */

	@Main
	public void _main() {

		// A value left over from an earlier run must not trigger the restart jump.
		gotoTarget.clear();

		// Reloads saved state before the first screen is built.
		let_mdv();

		// S1MAIN
		programSupport.qLabel(TAG.S1MAIN);

		// The first ctf1 runs before any key is read, so it falls through to the default branch
		// and con1. This prepares indicators and the parameter fields for the first display.
		ctf1();

		loopCount1.eval(1);

		// qRunnable guards the loop; it ends otherwise through F3/F12 or the restart jump.
		while (programSupport.qRunnable()) {

			// For job type "L" the format is exchanged through uiaModule in place of fmt1.show().
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg530v.get().fmt1.show();
			} else {
				// Resets the key field to 20 blanks and names format FMT1 and type "R" for this
				// exchange.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				// Every work field is copied into formatData first, because £uiad1 receives
				// formatData as one block; a field left out here would reach the screen stale.
				formatData.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatData.w$funz00.movel(funcCode);
				formatData.w$meto00.movel(methodCode);
				formatData.w$tppc00.movel(tpPc);
				formatData.w$tpfp00.movel(tpFp);
				formatData.w$tppa00.movel(tpPa);
				formatData.w$par100.movel(param1);
				formatData.w$par200.movel(param2);
				formatData.w$par300.movel(param3);
				formatData.w$atch00.movel(attachName);

				// w$nues is the repeat count that elb1 and £tim read from the display record.
				formatData.w$nues00.movel(tstg530v.get().w$nues);

				// The whole record goes in, EXFMT is requested, and after £uia returns the same
				// record is split back into the work fields in the reverse direction.
				uiaModule.£uiads.£uiad1.movel(formatData, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				// Exchanges FMT1 with the user in the "L" path.
				uiaModule.£uia();

				// Mirror of the copy above: the screen values replace the work fields, including
				// £rasdi in bModule.
				formatData.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatData.£rasdi00);
				funcCode.movel(formatData.w$funz00);
				methodCode.movel(formatData.w$meto00);
				tpPc.movel(formatData.w$tppc00);
				tpFp.movel(formatData.w$tpfp00);
				tpPa.movel(formatData.w$tppa00);
				param1.movel(formatData.w$par100);
				param2.movel(formatData.w$par200);
				param3.movel(formatData.w$par300);
				attachName.movel(formatData.w$atch00);

				// Stores the possibly changed repeat count back where elb1 and ctf1 read it.
				tstg530v.get().w$nues.movel(formatData.w$nues00);
			}

			// F3 or F12 leaves at once, before ges_mul, ctf1 or elb1 run for this key.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			gotoTarget.clear();

			// A non-blank w$risc makes ges_mul load a named state and ask for a restart.
			ges_mul();

			// On restart the loop breaks after the jump to S1MAIN, so ctf1 and elb1 are not run
			// for this pass.
			if (gotoTarget.eq("S1MAIN")) {
				// Force jump
				programSupport.qJump(TAG.S1MAIN);
				break;
			}

			// Handles the key just read and, unless F10, validates the codes and shows the
			// parameter list.
			ctf1();

			// elb1 runs only when ctf1 and con1 left indicator 10 off, meaning no function key or
			// parameter edit consumed the pass, and indicator 60 off, meaning no error message is
			// pending. For example, Enter with valid codes and no edit request runs elb1; F5 does
			// not.
			if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				elb1();
			}

			loopCount1.plus(1);
		}

		// State is written after the loop so the next run's let_mdv can restore it.
		wri_mdv();

		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		// qINLR was set on just above, so the inner checks hold. In the "L" path the screen module
		// is called once more with type "L", unless £uiano is "1".
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}

			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

	/**
	 * £uimde routine
	 */

	public void £uimde() {

		mdeModule.£mdeme.eq("WRI");

		// Runs the state module with the function and method the caller stored beforehand: MDV
		// with LET or WRI, or GES with LET.
		mdeModule.£mde();

	}

	/**
	 * £ofv routine
	 */

	public void £ofv() {

		/**
		IN60 indic.
		 */
		indicatorBuffer.move(programSupport.qAll("0"));

		// movea starting at 60 with the 20-character buffer covers indicators 60 through 79. This
		// turns off the error indicator 60, the indicators 61 and 62 handed to femModule, and the
		// data indicator 70 in one step.
		programSupport.qIN.movea(60, indicatorBuffer);

	}

	/**
	 * £nav routine
	 */

	public void £nav() {

		// ** Valorizzo azione scelta
		if (navAz.eq(RPJProgramSupport.Specials.BLANKS)) {
			// A blank action code defaults to £pdsnp, so B£NAV0 always receives an action.
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);

		}
		// * Se tengo aperto il file delle NAV
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// With ££b£2j "1" the call also passes indicator 35. Otherwise 35 is turned off first
			// and the call is made without it, so 35 never keeps a value from an earlier call.
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				// Blanking the return code first means any value read afterwards comes from this
				// call.
				navRc.eval(RPJProgramSupport.Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc }, programSupport.qIN.get(35));

			}
		} else {
			/**
			IN35 indic.
			 */
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc });

			}
		}

	}

	/**
	 * £riter routine
	 */

	public void £riter() {

		// riterIndex is reused as scratch below; this copy is restored as the final step.
		riterSave.eval(riterIndex);

		// * Se c'è stato errore primo input (35)
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			// Indicator 35 on means the first input failed: the indicator numbered riterInput1
			// goes on, together with 60, after a message is sent. For example dectcp passes 61, so
			// 61 and 60 end up on.
			riterIndex.eval(riterInput1);
			// * Messaggio errori
			messageModule.£dmsfi.movel("MSGBA", true);
			// BAS0002 is used when £ritel is blank; otherwise BAS0006 is sent with £ritst as its
			// value.
			if (ritesModule.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
				messageModule.£dmsme.movel("BAS0002", true);
			} else {
				messageModule.£dmsme.movel("BAS0006", true);
				messageModule.£dmsva.movel(ritesModule.£ritst, true);
			}

			// Sends the message chosen above from file MSGBA.
			messageModule.£dmsc2();
			/**
			IN60 indic.
			 */
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			/**
			in &riterIndex indic.
			 */
			programSupport.qIN.get(riterIndex).movel(RPJProgramSupport.Specials.ON);
		}

		// * Se c'è stato errore secondo input (36)
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			// For a second-input error the indicator numbered riterInput2 goes on; when
			// riterInput2 is 0, indicator 10 goes on instead.
			if (riterInput2.ne(0)) {
				riterIndex.eval(riterInput2);
				/**
				in &riterIndex indic.
				 */
				programSupport.qIN.get(riterIndex).movel(RPJProgramSupport.Specials.ON);
			} else {
				/**
				IN10 indic.
				 */
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}

		// Zeroing both inputs means the next caller must set them again; a stale number would
		// light the wrong indicator.
		riterInput1.eval(0);
		riterInput2.eval(0);
		riterIndex.eval(riterSave);

	}

	/**
	 * £tim routine
	 */

	public void £tim() {

		// **---------------------------- Aggiorno temporizzatore
		if (timeCount.ne(1)) {
			// Called once before and once after the £g53 loop in elb1, with the same count. For
			// w$nues 5 both calls reach B£TIM0; for 1 neither does. With ££b£2j "1" indicator 37
			// is passed, otherwise it is turned off and left out.
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			} else {
				/**
				IN37 indic.
				 */
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}

	}

	/**
	 * let_mdv routine
	 */

	public void let_mdv() {

		// Clearing the structure first means fields left from an earlier call cannot reach the LET
		// request.
		mdeModule.£mdeds.clear();

		// Function MDV with method LET, carried out through £uimde.
		mdeModule.£mdefu.eval("MDV");

		mdeModule.£mdeme.eval("LET");

		£uimde();

	}

	/**
	 * ges_mul routine
	 */

	public void ges_mul() {

		// Runs only when the screen supplied a w$risc name; that name is loaded through function
		// GES, method LET.
		if (formatData.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			mdeModule.£mdeds.clear();

			mdeModule.£mdefu.eval("GES");

			mdeModule.£mdeme.eval("LET");

			mdeModule.£mdeds.£mdenm.eval(formatData.w$risc);

			£uimde();

			// Clearing w$risc keeps the same load from repeating on the next pass.
			formatData.w$risc.clear();

			// Leaves the function field empty after the load.
			mdeModule.£mdefu.eval("");

			// Tells _main to jump back to S1MAIN; return ends this routine at once.
			gotoTarget.eval("S1MAIN");
			return;

		}

	}

	/**
	 * wri_mdv routine
	 */

	public void wri_mdv() {

		mdeModule.£mdefu.eval("MDV");

		// Unlike let_mdv, £mdeds is not cleared here, so the write uses whatever the structure
		// already holds.
		mdeModule.£mdeme.eval("WRI");

		£uimde();

	}

	/**
	 * ctf1 routine
	 */

	public void ctf1() {

		// A repeat count of 0 becomes 1, so elb1 runs £g53 at least once and £tim skips its call.
		if (tstg530v.get().w$nues.eq(0)) {
			tstg530v.get().w$nues.eval(1);
		}

		// Clears indicators 60 to 79 before this pass can set any of them. Indicator 10 then goes
		// on so every function-key branch below blocks elb1, and only the final else turns it off
		// again.
		£ofv();

		/**
		IN10 indic.
		 */
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		// F2 calls navigation and then jumps to G9CTF1, so the message refresh, the F7 check and
		// con1 are not reached.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();

			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// F22 runs £dmsc3 and jumps to G9CTF1.
			messageModule.£dmsc3();

			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 toggles indicator 42: on if it was off, off if it was on.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				/**
				IN42 indic.
				 */
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);

			} else {
				/**
				IN42 indic.
				 */
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);

			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F4 runs the parameter step con1 directly and jumps to G9CTF1, so con1 is not run a
			// second time further down.
			con1();

			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// *Reperisco program.
			vedsrModule.£vedsm.movel("£G53");

			// F16 runs £vedsr with "£G53"; return code "1" sends message BAS0105 and raises error
			// indicator 60.
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				/**
				IN60 indic.
				 */
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}

			programSupport.qJump(TAG.G9CTF1);
		} else {
			// * Tutto ok
			/**
			IN10 indic.
			 */
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		}

		// Reached by Enter and by keys not handled above, including F7 and F10.
		messageModule.£dmsc1();

		// F7 runs the first commandArray entry through QCMDEXC, passing indicator 50. It keeps
		// indicator 10 on and jumps to G9CTF1 so the screen is rebuilt without running the
		// request.
		if (dssf01.£key.eq(keyModule.£f07.byteValue())) {
			commandText.eval(commandArray.get(1));
			commandLength.eval(70);
			programSupport.qCall("QCMDEXC", new QData[] { commandText, commandLength }, programSupport.qIN.get(50));
			/**
			IN10 indic.
			 */
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			// * Refresh schermata
			programSupport.qJump(TAG.G9CTF1);
		}

		// Every key that reaches this point except F10 runs con1. F10 leaves the parameter lists
		// and the code validation out for this pass.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		// Every jump in this routine targets this label, so indicators 45, 46 and the message text
		// are set on every pass.
		programSupport.qLabel(TAG.G9CTF1);

		/**
		Indicatore accensione abilitazione Alias
		 */
		if (!funcCode.eq("MAILTE") && !funcCode.eq("MAILTO") || !methodCode.eq("AS400")) {
			/**
			IN45 indic.
			 */
			programSupport.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
		} else {
			/**
			IN45 indic.
			 */
			programSupport.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		}

		// The previous test reads as: indicator 45 is off unless the method is AS400 and the
		// function is MAILTE or MAILTO, because && binds tighter than ||. MAILTO with AS400 turns
		// it on, MAILTO with EML turns it off. This test also turns it on for SPLPDF with G&M_AS4
		// or G&MEAS4.
		if (funcCode.eq("SPLPDF") && (methodCode.eq("G&M_AS4") || methodCode.eq("G&MEAS4"))) {
			/**
			IN45 indic.
			 */
			programSupport.qIN.get(45).eval(RPJProgramSupport.Specials.ON);

		}

		/**
		Indicatore accensione abilitazione programma
		 */
		if (funcCode.eq("EXEC") && methodCode.eq("PGM")) {
			/**
			IN46 indic.
			 */
			programSupport.qIN.get(46).eval(RPJProgramSupport.Specials.ON);

		} else {
			/**
			IN46 indic.
			 */
			programSupport.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);

		}

		// When an error is pending, £dmsc4 runs first so that £dms1m holds the text copied into
		// w$mesv next.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();

		}

		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			formatData.w$mesv.movel(messageModule.£dms1m);

		}

	}

	/**
	 * con1 routine
	 */

	public void con1() {

		// **----------------------------ENTER
		camArray1.movea(camRaw1, true);
		// The movea calls spread each 1000-character image over its 50 elements of 20 characters,
		// so the list module can read and change values by position. The reverse calls before
		// G9CON1 rebuild the images.
		camArray2.movea(camRaw2, true);
		camArray3.movea(camRaw3, true);
		camArray4.movea(camRaw4, true);
		camArray5.movea(camRaw5, true);
		camArray6.movea(camRaw6, true);
		camArray7.movea(camRaw7, true);
		camArray8.movea(camRaw8, true);
		camArray9.movea(camRaw9, true);
		camArray10.movea(camRaw10, true);
		camArray11.movea(camRaw11, true);
		camArray12.movea(camRaw12, true);
		camArray13.movea(camRaw13, true);

		/**
		IN70 indic.
		 */
		programSupport.qIN.get(70).eval(RPJProgramSupport.Specials.OFF);

		// Indicator 70 goes on when any of the thirteen lists holds data; £ofv turned it off
		// beforehand.
		if (camRaw1.ne("") || camRaw2.ne("") || camRaw3.ne("") || camRaw4.ne("") || camRaw5.ne("") || camRaw6.ne("") || camRaw7.ne("") || camRaw8.ne("") || camRaw9.ne("")
				|| camRaw10.ne("") || camRaw11.ne("") || camRaw12.ne("") || camRaw13.ne("")) {
			programSupport.qIN.get(70).eval(RPJProgramSupport.Specials.ON);

		}

		// ** FUNZIONI E METODI PERMESSI
		formatData.w£funz.clear();

		// Both description fields are cleared so a failed lookup leaves them blank instead of
		// showing the previous pair's text.
		formatData.w£meto.clear();

		femModule.£fem$f.movel(funcCode, true);

		femModule.£fem$m.movel(methodCode, true);

		// The numbers 61 and 62 are handed to femModule; £ofv turned indicators 60 to 79 off
		// earlier in ctf1.
		femModule.£fem1.eval(61);

		femModule.£fem2.eval(62);

		femModule.£fem();

		// The module's returned codes replace funcCode and methodCode, and its descriptions fill
		// w£funz and w£meto.
		funcCode.movel(femModule.£fem$f, true);

		formatData.w£funz.movel(femModule.£fem£f, true);

		methodCode.movel(femModule.£fem$m, true);

		formatData.w£meto.movel(femModule.£fem£m, true);

		// Indicator 36 on turns indicator 10 on, which keeps elb1 from running this pass.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// A non-blank w$para means the user asked to edit parameters. Indicator 10 then goes on so
		// elb1 does not run, and the function module is set to GES/MOD; otherwise it gets VER/STD.
		// w$para is blanked near the end, so the request lasts one pass.
		if (formatData.w$para.ne(RPJProgramSupport.Specials.BLANK)) {

			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			functionModule.£funfu.movel("GES", true);

			functionModule.£funme.movel("MOD", true);

		} else {
			functionModule.£funfu.movel("VER", true);

			functionModule.£funme.movel("STD", true);

		}

		// FTP and FTPSCP go to the outer else, MAILTO and MAILTE to the middle else, and
		// everything else through the function/method chain below. A pair that matches no branch
		// shows no list.
		if (!funcCode.eq("FTP") && !funcCode.eq("FTPSCP")) {
			if (!funcCode.eq("MAILTO") && !funcCode.eq("MAILTE")) {
				if (funcCode.eq("PDF") && methodCode.eq("")) {
					// Each list branch follows the same order: clear £11a and £11v, load the row
					// definitions, the value choices, the current values from the matching
					// camArray and a title, then call £g11. The saved values change only if £g11
					// leaves indicator 35 off.
					g11Module.£11a.clear();
					g11Module.£11v.clear();
					g11Module.£11a.movel(pdfArray);
					g11Module.£11v.movel(pdfOptions);
					g11Module.£11m.movel(camArray4, true);
					g11Module.£11int.movel(paramTitles.get(4), true);
					g11Module.£g11();
					/**
					IN35 indic.
					 */
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						// The edited list is saved into camArray4 and each position goes to the
						// request field named in the same row of pdfArray. For example, element 3
						// (File arrivo) goes to £g53de and element 10 (PWD Master) to
						// £g53d1.£g53mp.
						camArray4.movel(g11Module.£11m);
						g53Module.£g53d3.£g53pr.movel(g11Module.£11m.get(1));
						g53Module.£g53d3.£g53pd.movel(g11Module.£11m.get(2));
						g53Module.£g53d3.£g53de.movel(g11Module.£11m.get(3));
						g53Module.£g53d3.£g53do.movel(g11Module.£11m.get(4));
						g53Module.£g53d3.£g53hv.movel(g11Module.£11m.get(5));
						g53Module.£g53d3.£g53tf.movel(g11Module.£11m.get(6));
						g53Module.£g53d3.£g53cp.movel(g11Module.£11m.get(7));
						g53Module.£g53d3.£g53bt.movel(g11Module.£11m.get(8));
						g53Module.£g53d3.£g53lg.movel(g11Module.£11m.get(9));
						g53Module.£g53d1.£g53mp.movel(g11Module.£11m.get(10));
					}
				} else if (funcCode.eq("PDF") && methodCode.ne("")) {

					g11Module.£11a.clear();
					g11Module.£11v.clear();
					g11Module.£11a.movel(pdfMailArray);
					g11Module.£11v.movel(pdfOptions);
					// PDF with a method uses camArray12 and pdfMailArray but the same title entry
					// 4 as plain PDF.
					g11Module.£11m.movel(camArray12, true);
					g11Module.£11int.movel(paramTitles.get(4), true);
					g11Module.£g11();
					/**
					IN35 indic.
					 */
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						camArray12.movel(g11Module.£11m);
						g53Module.£g53d3.£g53pr.movel(g11Module.£11m.get(1));
						g53Module.£g53d3.£g53pd.movel(g11Module.£11m.get(2));
						g53Module.£g53d3.£g53de.movel(g11Module.£11m.get(3));
						g53Module.£g53d3.£g53do.movel(g11Module.£11m.get(4));
						g53Module.£g53d3.£g53hv.movel(g11Module.£11m.get(5));
						g53Module.£g53d3.£g53tf.movel(g11Module.£11m.get(6));
						g53Module.£g53d3.£g53cp.movel(g11Module.£11m.get(7));
						g53Module.£g53d3.£g53bt.movel(g11Module.£11m.get(8));
						g53Module.£g53d3.£g53lg.movel(g11Module.£11m.get(9));
						g53Module.£g53d1.£g53mp.movel(g11Module.£11m.get(10));
						// Each address is split over two 20-character rows, and cat with 0 blanks
						// joins them into one field. For example "first.part" and "second" become
						// "first.partsecond".
						g53Module.£g53d1.£g53fr.cat(g11Module.£11m.get(11), g11Module.£11m.get(12), 0);
						g53Module.£g53d1.£g53em.cat(g11Module.£11m.get(13), g11Module.£11m.get(14), 0);
						g53Module.£g53d1.£g53cc.cat(g11Module.£11m.get(15), g11Module.£11m.get(16), 0);
						g53Module.£g53d1.£g53bc.cat(g11Module.£11m.get(17), g11Module.£11m.get(18), 0);
						g53Module.£g53d1.£g53sj.movel(g11Module.£11m.get(19));
						g53Module.£g53d3.£g53es.movel(g11Module.£11m.get(20));
						g53Module.£g53d3.£g53do.movel(g11Module.£11m.get(21));
						g53Module.£g53d1.£g53rc.movel(g11Module.£11m.get(22));
						g53Module.£g53d3.£g53ep.movel(g11Module.£11m.get(23));
						g53Module.£g53d1.£g53cf.cat(g11Module.£11m.get(24), g11Module.£11m.get(25), 0);
						g53Module.£g53d3.£g53tf.movel(g11Module.£11m.get(26));
						g53Module.£g53d3.£g53cp.movel(g11Module.£11m.get(27));
						g53Module.£g53d3.£g53bt.movel(g11Module.£11m.get(28));
						g53Module.£g53d1.£g53ca.movel(g11Module.£11m.get(29));
						g53Module.£g53d1.£g53pt.movel(g11Module.£11m.get(30));
						g53Module.£g53d1.£g53uc.movel(g11Module.£11m.get(31));
						g53Module.£g53d1.£g53pm.movel(g11Module.£11m.get(32));
						g53Module.£g53d3.£g53lg.movel(g11Module.£11m.get(33));
						g53Module.£g53d1.£g53mp.movel(g11Module.£11m.get(34));
						g53Module.£g53d1.£g53co.movel(g11Module.£11m.get(35));
						g53Module.£g53d1.£g53it.movel(g11Module.£11m.get(36));
						g53Module.£g53d1.£g53ni.movel(g11Module.£11m.get(37));
					}
				} else if (funcCode.eq("SPLPDF") && methodCode.eq("GEN")) {

					g11Module.£11a.clear();
					g11Module.£11v.clear();
					g11Module.£11a.movel(spoolPdfArray, true);
					// For these 100-character rows, the text from position 71 onward goes to £11d
					// apart from the row definitions.
					g11Module.£11d.eval(spoolPdfArray.qSubst(71));
					g11Module.£11v.movel(pdfOptions);
					g11Module.£11m.movel(camArray5, true);
					g11Module.£11int.movel(paramTitles.get(5), true);
					g11Module.£g11();
					/**
					IN35 indic.
					 */
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						camArray5.movel(g11Module.£11m);
						g53Module.£g53d3.£g53sf.movel(g11Module.£11m.get(1));
						g53Module.£g53d3.£g53ja.movel(g11Module.£11m.get(2));
						g53Module.£g53d3.£g53ju.movel(g11Module.£11m.get(3));
						g53Module.£g53d3.£g53jn.movel(g11Module.£11m.get(4));
						g53Module.£g53d3.£g53sn.movel(g11Module.£11m.get(5));
						g53Module.£g53d3.£g53pr.movel(g11Module.£11m.get(6));
						g53Module.£g53d3.£g53pd.movel(g11Module.£11m.get(7));
						g53Module.£g53d3.£g53de.movel(g11Module.£11m.get(8));
						g53Module.£g53d3.£g53fz.movel(g11Module.£11m.get(9));
						// The style sheet value spans rows 10 and 11 and is joined into £g53sk.
						g53Module.£g53d3.£g53sk.cat(g11Module.£11m.get(10), g11Module.£11m.get(11));

						g53Module.£g53d3.£g53hv.movel(g11Module.£11m.get(12));
						g53Module.£g53d3.£g53es.movel(g11Module.£11m.get(13));
						g53Module.£g53d3.£g53ep.movel(g11Module.£11m.get(14));
						g53Module.£g53d3.£g53do.movel(g11Module.£11m.get(15));
						g53Module.£g53d3.£g53tf.movel(g11Module.£11m.get(16));
						g53Module.£g53d3.£g53cp.movel(g11Module.£11m.get(17));
						g53Module.£g53d3.£g53bt.movel(g11Module.£11m.get(18));
						g53Module.£g53d3.£g53lg.movel(g11Module.£11m.get(19));
						g53Module.£g53d1.£g53mp.movel(g11Module.£11m.get(20));
						g53Module.£g53d3.£g53om.movel(g11Module.£11m.get(21));
					}
				} else if (funcCode.eq("SPLPDF") && methodCode.qSubst(1, 3).eq("G&M")) {

					g11Module.£11a.clear();
					g11Module.£11v.clear();
					g11Module.£11a.movel(spoolMailArray, true);
					g11Module.£11d.eval(spoolMailArray.qSubst(71));
					g11Module.£11v.movel(pdfOptions);
					g11Module.£11m.movel(camArray6, true);
					g11Module.£11int.movel(paramTitles.get(6), true);
					g11Module.£g11();
					/**
					IN35 indic.
					 */
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						camArray6.movel(g11Module.£11m);
						g53Module.£g53d3.£g53sf.movel(g11Module.£11m.get(1));
						g53Module.£g53d3.£g53ja.movel(g11Module.£11m.get(2));
						g53Module.£g53d3.£g53ju.movel(g11Module.£11m.get(3));
						g53Module.£g53d3.£g53jn.movel(g11Module.£11m.get(4));
						g53Module.£g53d3.£g53sn.movel(g11Module.£11m.get(5));
						g53Module.£g53d3.£g53pr.movel(g11Module.£11m.get(6));
						g53Module.£g53d3.£g53pd.movel(g11Module.£11m.get(7));
						g53Module.£g53d3.£g53de.movel(g11Module.£11m.get(8));
						g53Module.£g53d3.£g53fz.movel(g11Module.£11m.get(9));
						g53Module.£g53d3.£g53sk.cat(g11Module.£11m.get(10), g11Module.£11m.get(11));

						g53Module.£g53d3.£g53hv.movel(g11Module.£11m.get(12));
						// Positions 13 to 20 of spoolMailArray are four address pairs, each pair
						// joined into one field.
						g53Module.£g53d1.£g53fr.cat(g11Module.£11m.get(13), g11Module.£11m.get(14));
						g53Module.£g53d1.£g53em.cat(g11Module.£11m.get(15), g11Module.£11m.get(16));
						g53Module.£g53d1.£g53cc.cat(g11Module.£11m.get(17), g11Module.£11m.get(18));
						g53Module.£g53d1.£g53bc.cat(g11Module.£11m.get(19), g11Module.£11m.get(20));
						g53Module.£g53d1.£g53sj.movel(g11Module.£11m.get(21));
						g53Module.£g53d3.£g53es.movel(g11Module.£11m.get(22));
						g53Module.£g53d3.£g53do.movel(g11Module.£11m.get(23));
						g53Module.£g53d1.£g53rc.movel(g11Module.£11m.get(24));
						g53Module.£g53d3.£g53ep.movel(g11Module.£11m.get(25));
						// Rows 26 and 27 hold the two halves of the .cfg file name.
						g53Module.£g53d1.£g53cf.cat(g11Module.£11m.get(26), g11Module.£11m.get(27), 0, true);
						g53Module.£g53d3.£g53tf.movel(g11Module.£11m.get(28), true);
						g53Module.£g53d3.£g53cp.movel(g11Module.£11m.get(29));
						g53Module.£g53d3.£g53bt.movel(g11Module.£11m.get(30));
						g53Module.£g53d1.£g53ca.movel(g11Module.£11m.get(31));
						g53Module.£g53d1.£g53pt.movel(g11Module.£11m.get(32));
						g53Module.£g53d1.£g53uc.movel(g11Module.£11m.get(33));
						g53Module.£g53d1.£g53pm.movel(g11Module.£11m.get(34));
						g53Module.£g53d3.£g53lg.movel(g11Module.£11m.get(35));
						g53Module.£g53d1.£g53mp.movel(g11Module.£11m.get(36));
						g53Module.£g53d1.£g53co.movel(g11Module.£11m.get(37));
						g53Module.£g53d1.£g53it.movel(g11Module.£11m.get(38));
						g53Module.£g53d1.£g53ni.movel(g11Module.£11m.get(39));
						g53Module.£g53d3.£g53om.movel(g11Module.£11m.get(40));
					}
				} else if (funcCode.eq("SPLINV") && methodCode.eq("INZ")) {

					g11Module.£11a.clear();
					g11Module.£11v.clear();
					g11Module.£11a.movel(invInitArray, true);
					g11Module.£11d.eval(invInitArray.qSubst(71));
					g11Module.£11m.movel(camArray7, true);
					g11Module.£11int.movel(paramTitles.get(7), true);
					g11Module.£g11();
					/**
					IN35 indic.
					 */
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						// Only three values: destination path, .inv file and the path-creation
						// flag.
						camArray7.movel(g11Module.£11m);
						g53Module.£g53d3.£g53pd.movel(g11Module.£11m.get(1));
						g53Module.£g53d3.£g53de.movel(g11Module.£11m.get(2));
						g53Module.£g53d3.£g53cp.movel(g11Module.£11m.get(3));
					}
				} else if (funcCode.eq("SPLINV") && methodCode.eq("ELA")) {

					g11Module.£11a.clear();
					g11Module.£11v.clear();
					g11Module.£11a.movel(invElaArray, true);
					g11Module.£11d.eval(invElaArray.qSubst(71));
					g11Module.£11a.movea(31, RPJProgramSupport.Specials.BLANKS);
					g11Module.£11m.movel(camArray8, true);
					g11Module.£11int.movel(paramTitles.get(8), true);
					g11Module.£g11();
					/**
					IN35 indic.
					 */
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						camArray8.movel(g11Module.£11m);
						g53Module.£g53d3.£g53sf.movel(g11Module.£11m.get(1));
						g53Module.£g53d3.£g53ja.movel(g11Module.£11m.get(2));
						g53Module.£g53d3.£g53ju.movel(g11Module.£11m.get(3));
						g53Module.£g53d3.£g53jn.movel(g11Module.£11m.get(4));
						g53Module.£g53d3.£g53sn.movel(g11Module.£11m.get(5));
						g53Module.£g53d3.£g53fz.movel(g11Module.£11m.get(6));
						// Rows 7 and 8 hold the two halves of the style sheet name.
						g53Module.£g53d3.£g53sk.cat(g11Module.£11m.get(7), g11Module.£11m.get(8));

						g53Module.£g53d3.£g53es.movel(g11Module.£11m.get(9));
						g53Module.£g53d3.£g53ep.movel(g11Module.£11m.get(10));
						g53Module.£g53d3.£g53om.movel(g11Module.£11m.get(11));
					}
				} else if (funcCode.eq("SPLINV") && methodCode.eq("WRI")) {
					// SPLINV WRI has no parameter list: an informational message shows title entry
					// 9 instead. Indicator 10 is not set here, so the request may still run this
					// pass.
					messageModule.£dmsaz.eval("1");
					messageModule.£dmsti.eval("INFO");
					messageModule.£dmste.eval(paramTitles.get(9));
					messageModule.£dmsg();
				} else if (funcCode.eq("SPLINV") && methodCode.eq("WRI_PDF")) {

					g11Module.£11a.clear();
					g11Module.£11v.clear();
					g11Module.£11a.movel(invPdfArray, true);
					g11Module.£11d.eval(invPdfArray.qSubst(71));
					g11Module.£11v.movel(pdfOptions);
					g11Module.£11m.movel(camArray9, true);
					g11Module.£11int.movel(paramTitles.get(10), true);
					g11Module.£g11();
					/**
					IN35 indic.
					 */
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						// Eight values go to £g53d3, from destination path to the lookup flag.
						camArray9.movel(g11Module.£11m);
						g53Module.£g53d3.£g53pd.movel(g11Module.£11m.get(1));
						g53Module.£g53d3.£g53de.movel(g11Module.£11m.get(2));
						g53Module.£g53d3.£g53do.movel(g11Module.£11m.get(3));
						g53Module.£g53d3.£g53hv.movel(g11Module.£11m.get(4));
						g53Module.£g53d3.£g53tf.movel(g11Module.£11m.get(5));
						g53Module.£g53d3.£g53cp.movel(g11Module.£11m.get(6));
						g53Module.£g53d3.£g53bt.movel(g11Module.£11m.get(7));
						g53Module.£g53d3.£g53lg.movel(g11Module.£11m.get(8));
					}
				} else if (funcCode.eq("SPLINV") && methodCode.eq(RPJProgramSupport.Specials.BLANKS)) {

					g11Module.£11a.clear();
					g11Module.£11v.clear();
					g11Module.£11a.movel(invSpoolArray, true);
					g11Module.£11d.eval(invSpoolArray.qSubst(71));
					g11Module.£11m.movel(camArray10, true);
					g11Module.£11int.movel(paramTitles.get(11), true);
					g11Module.£g11();
					/**
					IN35 indic.
					 */
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						// List for SPLINV with a blank method, saved in camArray10.
						camArray10.movel(g11Module.£11m);
						g53Module.£g53d3.£g53sf.movel(g11Module.£11m.get(1));
						g53Module.£g53d3.£g53ja.movel(g11Module.£11m.get(2));
						g53Module.£g53d3.£g53ju.movel(g11Module.£11m.get(3));
						g53Module.£g53d3.£g53jn.movel(g11Module.£11m.get(4));
						g53Module.£g53d3.£g53sn.movel(g11Module.£11m.get(5));
						g53Module.£g53d3.£g53pd.movel(g11Module.£11m.get(6));
						g53Module.£g53d3.£g53de.movel(g11Module.£11m.get(7));
						g53Module.£g53d3.£g53cp.movel(g11Module.£11m.get(8));
						g53Module.£g53d3.£g53fz.movel(g11Module.£11m.get(9));
						g53Module.£g53d3.£g53sk.cat(g11Module.£11m.get(10), g11Module.£11m.get(11));

						g53Module.£g53d3.£g53es.movel(g11Module.£11m.get(12));
						g53Module.£g53d3.£g53ep.movel(g11Module.£11m.get(13));
						g53Module.£g53d3.£g53om.movel(g11Module.£11m.get(14));
					}
				} else if (funcCode.eq("INI")) {

					g11Module.£11a.clear();
					g11Module.£11v.clear();
					g11Module.£11a.movel(iniArray, true);
					g11Module.£11d.eval(iniArray.qSubst(71));
					g11Module.£11m.movel(camArray11, true);
					g11Module.£11int.movel(paramTitles.get(11), true);
					g11Module.£g11();
					/**
					IN35 indic.
					 */
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						// Only the first two values of the INI list are copied into the request.
						camArray11.movel(g11Module.£11m);
						g53Module.£g53d3.£g53do.movel(g11Module.£11m.get(1));
						g53Module.£g53d1.£g53ca.movel(g11Module.£11m.get(2));
					}
				} else if (funcCode.eq("STR")) {

					g11Module.£11a.clear();
					g11Module.£11v.clear();
					g11Module.£11a.movel(strArray, true);
					g11Module.£11d.eval(strArray.qSubst(71));
					g11Module.£11m.movel(camArray13, true);
					g11Module.£11int.movel(paramTitles.get(11), true);
					g11Module.£g11();
					/**
					IN35 indic.
					 */
					if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						camArray13.movel(g11Module.£11m);
						// Each path is spread over three 20-character rows: the rows are
						// right-trimmed, joined, and wrapped as IF(...), OF(...) and KF(...), each
						// followed by a blank. For example input rows "/data/in", "" and "" with
						// empty output and config give "IF(/data/in) OF() KF() ".
						g53Module.£g53d4.£g53te.eval(new StringBuilder().append("IF(").append(g11Module.£11m.get(1).qTrimr().s()).append(g11Module.£11m.get(2).qTrimr().s())
								.append(g11Module.£11m.get(3).qTrimr().s()).append(") ").append("OF(").append(g11Module.£11m.get(4).qTrimr().s()).append(g11Module.£11m.get(5).qTrimr().s())
								.append(g11Module.£11m.get(6).qTrimr().s()).append(") ").append("KF(").append(g11Module.£11m.get(7).qTrimr().s()).append(g11Module.£11m.get(8).qTrimr().s())
								.append(g11Module.£11m.get(9).qTrimr().s()).append(") ").toString());
					}
				}
			} else {
				// The template is copied first so set_hidden always starts from the original rows,
				// whichever method was used before.
				attachRuntime.eval(attachOriginal);
				set_hidden();
				g11Module.£11a.movel(attachRuntime, true);
				g11Module.£11v.movel(attachVersions, true);
				g11Module.£11m.movel(camArray2, true);
				g11Module.£11int.movel(paramTitles.get(2), true);
				g11Module.£g11();
				/**
				IN35 indic.
				 */
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					camArray2.movel(g11Module.£11m);

					// When £funcm equals the F12 code, control goes to G9CON1. The copies into the
					// request fields below and the repacking of the camRaw images are then left
					// out.
					if (functionModule.£funcm.eq(keyModule.£f12.byteValue())) {
						programSupport.qJump(TAG.G9CON1);
					}

					// Each address comes from three rows: the first two are joined, then the third
					// is appended with no blanks.
					g53Module.£g53d1.£g53fr.cat(g11Module.£11m.get(1), g11Module.£11m.get(2), 0, true);
					g53Module.£g53d1.£g53fr.cat(g11Module.£11m.get(3), 0);
					g53Module.£g53d1.£g53em.cat(g11Module.£11m.get(4), g11Module.£11m.get(5), 0, true);
					g53Module.£g53d1.£g53em.cat(g11Module.£11m.get(6), 0);
					g53Module.£g53d1.£g53cc.cat(g11Module.£11m.get(7), g11Module.£11m.get(8), 0, true);
					g53Module.£g53d1.£g53cc.cat(g11Module.£11m.get(9), 0);
					g53Module.£g53d1.£g53bc.cat(g11Module.£11m.get(10), g11Module.£11m.get(11), 0, true);
					g53Module.£g53d1.£g53bc.cat(g11Module.£11m.get(12), 0);
					g53Module.£g53d1.£g53sj.movel(g11Module.£11m.get(13));
					g53Module.£g53d1.£g53a1.movel(g11Module.£11m.get(14));
					g53Module.£g53d1.£g53rc.movel(g11Module.£11m.get(15));
					// The .cfg name spans rows 16 and 17.
					g53Module.£g53d1.£g53cf.cat(g11Module.£11m.get(16), g11Module.£11m.get(17), 0, true);
					g53Module.£g53d3.£g53bt.movel(g11Module.£11m.get(18));
					g53Module.£g53d1.£g53ca.movel(g11Module.£11m.get(19));
					g53Module.£g53d1.£g53pt.movel(g11Module.£11m.get(20));
					g53Module.£g53d1.£g53uc.movel(g11Module.£11m.get(21));
					g53Module.£g53d1.£g53pm.movel(g11Module.£11m.get(22));
					g53Module.£g53d3.£g53lg.movel(g11Module.£11m.get(23));
					g53Module.£g53d1.£g53it.movel(g11Module.£11m.get(24));
					g53Module.£g53d1.£g53co.movel(g11Module.£11m.get(25));
					g53Module.£g53d1.£g53ni.movel(g11Module.£11m.get(26));
					g53Module.£g53d1.£g53mt.movel(g11Module.£11m.get(27));
				}
			}
		} else {
			// FTP uses ftpArray with title 1 and camArray1; FTPSCP uses fileArray, the pdfOptions
			// choices, title 3 and camArray3. Both then share one call to £g11.
			if (funcCode.eq("FTP")) {
				g11Module.£11a.movel(ftpArray, true);
				g11Module.£11int.movel(paramTitles.get(1), true);
				g11Module.£11m.movel(camArray1, true);
			} else {
				g11Module.£11a.movel(fileArray, true);
				g11Module.£11v.movel(pdfOptions, true);
				g11Module.£11int.movel(paramTitles.get(3), true);
				g11Module.£11m.movel(camArray3, true);
			}
			g11Module.£g11();
			/**
			IN35 indic.
			 */
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				if (funcCode.eq("FTP")) {
					camArray1.movel(g11Module.£11m);
				} else {
					camArray3.movel(g11Module.£11m);
				}
				// The first four rows (library, file, member, binary flag) are laid out the same
				// in both tables, so they are copied without testing the function.
				g53Module.£g53d2.£g53li.movel(g11Module.£11m.get(1));
				g53Module.£g53d2.£g53af.movel(g11Module.£11m.get(2));
				g53Module.£g53d2.£g53am.movel(g11Module.£11m.get(3));
				g53Module.£g53d2.£g53ba.movel(g11Module.£11m.get(4));
				if (funcCode.eq("FTP")) {
					g53Module.£g53d2.£g53sv.movel(g11Module.£11m.get(5));
					// For FTP the free path spans rows 6, 7 and 8: 6 and 7 are joined, then 8 is
					// appended with no blanks.
					g53Module.£g53d2.£g53pl.cat(g11Module.£11m.get(6), g11Module.£11m.get(7), true);
					g53Module.£g53d2.£g53pl.cat(g53Module.£g53d2.£g53pl, g11Module.£11m.get(8), 0);
				} else {
					// For FTPSCP rows 5 to 13 go to the script fields, with the free path taken
					// from rows 10 and 11.
					g53Module.£g53d2.£g53f1.movel(g11Module.£11m.get(5), true);
					g53Module.£g53d2.£g53f9.movel(g11Module.£11m.get(6), true);
					g53Module.£g53d2.£g53pg.movel(g11Module.£11m.get(7), true);
					g53Module.£g53d2.£g53ut.movel(g11Module.£11m.get(8), true);
					g53Module.£g53d2.£g53pw.movel(g11Module.£11m.get(9), true);
					g53Module.£g53d2.£g53pl.cat(g11Module.£11m.get(10), g11Module.£11m.get(11), true);
					g53Module.£g53d2.£g53fo.movel(g11Module.£11m.get(12), true);
					g53Module.£g53d2.£g53sl.movel(g11Module.£11m.get(13), true);
				}
			}
		}
		// Blanking w$para ends the edit request, so the next pass validates with VER/STD unless
		// the user asks again. The movea calls then repack every list into its camRaw image.
		formatData.w$para.movel(RPJProgramSupport.Specials.BLANK);
		camRaw1.movea(camArray1, true);
		camRaw2.movea(camArray2, true);
		camRaw3.movea(camArray3, true);
		camRaw4.movea(camArray4, true);
		camRaw5.movea(camArray5, true);
		camRaw6.movea(camArray6, true);
		camRaw7.movea(camArray7, true);
		camRaw8.movea(camArray8, true);
		camRaw9.movea(camArray9, true);
		camRaw10.movea(camArray10, true);
		camRaw11.movea(camArray11, true);
		camRaw12.movea(camArray12, true);
		camRaw13.movea(camArray13, true);

		programSupport.qLabel(TAG.G9CON1);

	}

	/**
	 * set_hidden routine
	 */

	public void set_hidden() {

		// Walks the rows from element 1 and stops at the first blank one; with the 27 template
		// rows it stops at element 28.
		nriCounter.clear();

		loopCount2.eval(1);

		while (programSupport.qRunnable()) {
			// nriCounter is incremented before use, so the first row read is element 1.
			nriCounter.eval(nriCounter.i() + 1);
			// Stop at the first blank element
			if (attachRuntime.get(nriCounter).eq(RPJProgramSupport.Specials.BLANKS)) {
				break;
			}

			// The template row is loaded into the £g11da layout so its £11pr field can be changed
			// on its own.
			g11Module.£g11da.eval(attachOriginal.get(nriCounter));

			// For method EML, rows whose £11pr is "E" get a blank flag and every other row gets
			// "H". For any other method every row's flag is blanked.
			if (methodCode.eq("EML")) {
				if (g11Module.£g11da.£11pr.eq("E")) {
					g11Module.£g11da.£11pr.eval(RPJProgramSupport.Specials.BLANKS);
				} else {
					g11Module.£g11da.£11pr.eval("H");
				}
			} else {
				g11Module.£g11da.£11pr.eval(RPJProgramSupport.Specials.BLANKS);
			}

			// The changed row goes into attachRuntime; attachOriginal is left as it was.
			attachRuntime.get(nriCounter).eval(g11Module.£g11da);

			loopCount2.plus(1);
		}

	}

	/**
	 * dectcp routine
	 */

	public void dectcp() {

		// ** Trasformo nome host in indirizzo IP
		if (tpPc.ne(RPJProgramSupport.Specials.BLANKS)) {
			// Runs only when a host is given; it is passed in £ritel with "B§H" in £ritst. When
			// indicator 35 stays off, the module's £ritel replaces tpPc.
			ritesModule.£ritst.movel("B§H", true);
			ritesModule.£ritel.movel(tpPc, true);
			ritesModule.£rites();
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				tpPc.movel(ritesModule.£ritel);
			}
			// If indicator 35 is on, £riter sends a message and raises 61 and 60.
			riterInput1.eval(61);
			£riter();
			// When the lookup set indicator 35, B£UT56 is called to resolve tpPc into an address.
			// tpPc then takes that address and indicator 35 takes the returned flag.
			if (programSupport.qIN.get(35).b()) {
				ipAddress.eval(RPJProgramSupport.Specials.BLANKS);
				indicator35.eval("0");
				programSupport.qCall("B£UT56", new QData[] { tpPc, ipAddress, indicator35 });

				tpPc.eval(ipAddress);
				programSupport.qIN.get(35).eval(indicator35);
				// On success (35 off) the 60 and 61 raised by £riter are turned off again, so elb1
				// continues without a pending error.
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
				}

				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.OFF);
				}
			}
		}

	}

	/**
	 * elb1 routine
	 */

	public void elb1() {

		// ** Chiamo programmassemblatore di richieste

		g53Module.£g53fu.movel(funcCode);
		// Function, method and host are copied before the £g53 calls; the host may already hold an
		// address from an earlier pass.
		g53Module.£g53me.movel(methodCode);
		g53Module.£g53pc.movel(tpPc);
		g53Module.£g53pa.movel(tpPa, true);

		g53Module.£g53nf.movel(tpFp, true);

		// Reads as MAILTO, or MAILTE, or SPLPDF with a method starting "G&M", because && binds
		// tighter than ||.
		if (funcCode.eq("MAILTO") || funcCode.eq("MAILTE") || funcCode.eq("SPLPDF") && methodCode.qSubst(1, 3).eq("G&M")) {
			g53Module.£g53d1.£g53at.movel(attachName, true);
			// The mail text joins param1 to param3 with cat and 0 blanks, so trailing blanks
			// between them are dropped.
			g53Module.£g53d1.£g53tx.movel(param1, true);
			g53Module.£g53d1.£g53tx.cat(param2, 0);
			g53Module.£g53d1.£g53tx.cat(param3, 0);
		}

		// * Funz. EXEC e Metodo PGM
		if (funcCode.eq("EXEC") && methodCode.eq("PGM")) {
			// EXEC with PGM passes the same three parameters joined into £g53pp.
			g53Module.£g53pp.movel(param1, true);
			g53Module.£g53pp.cat(param2, 0);
			g53Module.£g53pp.cat(param3, 0);
		}

		if (funcCode.eq("RAW")) {
			// movel puts param1 in positions 1 to 50 of the 100-character buffer, and move
			// right-aligns param2 into positions 51 to 100. The 150-character buffer repeats this,
			// placing param3 at 101 to 150. Each parameter keeps a fixed 50-character slot, unlike
			// the cat joins above.
			rawBuffer100.movel(param1, true);
			rawBuffer100.move(param2);
			rawBuffer150.movel(rawBuffer100, true);
			rawBuffer150.move(param3);
			g53Module.£g53pp.movel(rawBuffer150, true);
		}

		// * Metodo for Mailte
		if (g53Module.£g53fu.eq("MAILTE") || g53Module.£g53fu.eq("SPLPDF") && (g53Module.£g53me.eq("G&ME") || g53Module.£g53me.eq("G&MEAS4"))) {
			// For the extended-parameter methods, the text and the to, cc and bcc addresses are
			// also copied into £g53d4.
			g53Module.£g53d4.£g53te.eval(g53Module.£g53d1.£g53tx);
			g53Module.£g53d4.£g53ee.eval(g53Module.£g53d1.£g53em);
			g53Module.£g53d4.£g53ce.eval(g53Module.£g53d1.£g53cc);
			g53Module.£g53d4.£g53be.eval(g53Module.£g53d1.£g53bc);
		}

		// * Se richiesto FTP conversione indirizzo IP
		if (funcCode.eq("FTP")) {
			// FTP resolves the host name in tpPc before the request is sent.
			dectcp();
		}

		// **---------------------------- Abilito temporizzatore
		timeCount.eval(tstg530v.get().w$nues);
		// First of the two £tim calls around the execution loop; the count comes from the screen.
		£tim();

		// * Eseguo elaborázione richiesta
		loopCount3.eval(1);
		// Runs £g53 w$nues times; ctf1 raised 0 to 1, so it runs at least once.
		while (programSupport.qRunnable() && loopCount3.le(tstg530v.get().w$nues)) {
			g53Module.£g53();
			loopCount3.plus(1);
		}

		// **---------------------------- Disattivo temporizzatore

		£tim();

		// **---------------------------- Segnalo pgm in errore

		funcCode.movel(g53Module.£g53fu);
		// The module's returned function and method replace the screen codes. Its message id, file
		// and status fields go to formatData so the next screen shows them.
		methodCode.movel(g53Module.£g53me);
		formatData.w$pcfi.movel(g53Module.£g53fi);
		formatData.w$pcms.movel(g53Module.£g53ms);
		formatData.w$pccm.movel(g53Module.£g53cm);
		formatData.w$pc35.movel(g53Module.£g5335);
		formatData.w$pc36.movel(g53Module.£g5336);

		// A non-blank message id from the module is sent, and indicators 60 and 10 go on. Its text
		// is then fetched into w$mesv.
		if (g53Module.£g53ms.ne(RPJProgramSupport.Specials.BLANKS)) {
			messageModule.£dmsme.movel(g53Module.£g53ms);
			messageModule.£dmsfi.movel(g53Module.£g53fi);
			messageModule.£dmsc2();
			/**
			IN60 indic.
			 */
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsc4();
			formatData.w$mesv.movel(messageModule.£dms1m);
		}
		/**
		IN01 indic.
		 */
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			// With indicator 1 on, function "LR" is set and £g53 runs once more with it.
			g53Module.£g53fu.movel("LR", true);
		}

		/**
		IN01 indic.
		 */
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			// * Chiudo programmi
			g53Module.£g53();
		}

	}

	/**
	 * £inizi routine
	 */

	public void £inizi() {

		// Prepares the screen module and names format file TSTG530V.
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTG530V", true);

		uiaModule.£uiads.£uialv.eval("10462519012018");

		// Only job type "I" opens the display file here.
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg530v.open();
		}

		// With a non-blank ££b£2i, the stored table definitions are loaded over the declared
		// defaults.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

	}

	/**
	 * £iniztr routine
	 */

	public void £iniztr() {

		// Each block below fills the same request: function TRA, object type OJ*PGM, this
		// program's name, the ££b£2i value and a table key in £a£bi_d1. The array is sent in
		// £a£bio with its element count from qElem, and £a£bio is copied back after the call.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT1");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array goes in and comes back through £a£bio, so the call can replace its declared
		// rows.
		archiveBridge.£a£bio.eval(ftpArray);
		// The element count is the declared dimension, e.g. 100 for ftpArray.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(ftpArray));
		archiveBridge.£a£b();
		ftpArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// The key AT2_ORI loads attachOriginal, the template; attachRuntime is rebuilt from it
		// inside con1.
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT2_ORI");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(attachOriginal);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attachOriginal));
		archiveBridge.£a£b();
		attachOriginal.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// The mail value choices use key AV2.
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AV2");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(attachVersions);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attachVersions));
		archiveBridge.£a£b();
		attachVersions.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT3");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(fileArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fileArray));
		archiveBridge.£a£b();
		fileArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT4");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(pdfArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(pdfArray));
		archiveBridge.£a£b();
		pdfArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT5");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(spoolPdfArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(spoolPdfArray));
		archiveBridge.£a£b();
		spoolPdfArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT6");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(spoolMailArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(spoolMailArray));
		archiveBridge.£a£b();
		spoolMailArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT7");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(invInitArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(invInitArray));
		archiveBridge.£a£b();
		invInitArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT8");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(invElaArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(invElaArray));
		archiveBridge.£a£b();
		invElaArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT9");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(invPdfArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(invPdfArray));
		archiveBridge.£a£b();
		invPdfArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT10");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(invSpoolArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(invSpoolArray));
		archiveBridge.£a£b();
		invSpoolArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT11");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(iniArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(iniArray));
		archiveBridge.£a£b();
		iniArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT12");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(pdfMailArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(pdfMailArray));
		archiveBridge.£a£b();
		pdfMailArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT13");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(strArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(strArray));
		archiveBridge.£a£b();
		strArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The value choices in pdfOptions use type £G11_V and key VPDF; the row tables above use
		// £G11_A.
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_V");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("VPDF");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(pdfOptions);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(pdfOptions));
		archiveBridge.£a£b();
		pdfOptions.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The list titles use type TXT and key INT.
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(paramTitles);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(paramTitles));
		archiveBridge.£a£b();
		paramTitles.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		// The F7 command table uses type TXT and key CMD.
		archiveBridge.£a£bdsi.£a£bi_d1.eval("CMD");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(commandArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(commandArray));
		archiveBridge.£a£b();
		commandArray.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The last block fills femModule's own £fe0 table, the one con1 uses through £fem.
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * Single-field view used to read the last key pressed.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Byte at position 369 compared with the keyModule codes in _main and ctf1.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Layout of the screen record exchanged through £uiad1; its field order and lengths must match
	 * the format.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Name of a saved state to load; ges_mul acts when it is non-blank and clears it
		 * afterwards.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		/**
		 * w£funz and w£meto hold the 35-character descriptions returned by femModule.
		 */
		@DataDef(length = 35)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 35)
		public QCharacter w£meto;

		@DataDef(length = 15)
		public QCharacter w$tppc00;

		@DataDef(length = 30)
		public QCharacter w$tpfp00;

		@DataDef(length = 50)
		public QCharacter w$tppa00;

		/**
		 * Non-blank asks con1 for a parameter edit in place of execution; blanked at the end of
		 * con1.
		 */
		@DataDef(length = 1)
		public QCharacter w$para;

		@DataDef(length = 50)
		public QCharacter w$par100;

		@DataDef(length = 50)
		public QCharacter w$par200;

		@DataDef(length = 50)
		public QCharacter w$par300;

		@DataDef(length = 50)
		public QCharacter w$atch00;

		/**
		 * w$pcms, w$pcfi, w$pccm, w$pc35 and w$pc36 take the message id, file and status values
		 * left by £g53.
		 */
		@DataDef(length = 7)
		public QCharacter w$pcms;

		@DataDef(length = 10)
		public QCharacter w$pcfi;

		@DataDef(length = 2)
		public QCharacter w$pccm;

		@DataDef(length = 1)
		public QCharacter w$pc35;

		@DataDef(length = 1)
		public QCharacter w$pc36;

		/**
		 * Same six-digit precision as w$nues, the repeat count it mirrors in the "L" path.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * Message text fetched through £dmsc4 when indicator 60 is on.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
}
