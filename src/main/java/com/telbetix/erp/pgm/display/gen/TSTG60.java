/*
 * Interactive test screen for the £G60 list loader. The user enters program, function, method,
 * object type, parameter, limits, element count and repeat count, and £G60 is called that many
 * times with the elapsed time measured. _main shows format FMT1 each cycle, either directly or,
 * when £inzjt is "L", through £UIA with EXFMT. It leaves its loop on F03 or F12; otherwise it
 * passes a w$risc request to B£MDV5, or runs ctf1 and then elb1 when indicators 10 and 60 stay
 * off. ctf1 handles function keys and calls con1, which decodes the fields, reads object data with
 * getbço and opens the order, filter and result windows through £G08. menuData, selectedOrder,
 * selectedFilter and the numbered indicators carry state between these steps and across cycles.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG600V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G60;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Runs as program TSTG60. All working storage below is instance state shared by the procedures, so
 * values such as index, menuData and the selection arrays carry over between procedure calls and
 * between screen cycles.
 */
@Program(name = "TSTG60")
public class TSTG60 extends RPJProgram {

	// *******************************************************************
	// * Dichiarazioni di costanti
	// *******************************************************************
	private static final long serialVersionUID = 1L;

	// *******************************************************************
	// * Tags
	// *******************************************************************
	public enum TAG {
		/**
		 * Targets for qJump. G1FIL restarts setfil's list display, and G9CTF1 is the exit point
		 * near the end of ctf1.
		 */
		G1FIL, G9CTF1
	}

	// *******************************************************************
	// * Variabili globali
	// *******************************************************************
	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * £inzds.£inzjt chooses the screen path in _main ("L" goes through uiaModule) and whether
	 * £inizi opens the display ("I"). £mu_£pds_1.£pdsnp supplies the name passed to B£MDV5, B£NAV0
	 * and the filter-type picker.
	 */
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	/**
	 * The list loader under test. elb1 fills its £g60* inputs and arrays, getbço reuses it for the
	 * DAT call, and setord and setfil clear its order array.
	 */
	@Inject
	private ua3G60 g60;

	@Inject
	private ua3DMS dmsModule;

	/**
	 * List window shared by visch, setord and setfil. Each caller sets function, mode and headings
	 * again and clears £08a first, because the previous caller's values are still there.
	 */
	@Inject
	private ua3G08 g08Module;

	/**
	 * Used only by £iniztr to reload the £FE0, TXT and TFI arrays.
	 */
	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3UIA uiaModule;

	/**
	 * £uimdv calls £mdv once before the main loop and once after it.
	 */
	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3PRZ przModule;

	@Inject
	private ua3HEX hexModule;

	/**
	 * Opened by the program itself, in £inizi, and only when £inzjt is "I". Its info area is
	 * mapped by dssf01, which carries the pressed key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG600V> tstg600v;

	/**
	 * Passed as the object code in each £A£B call of £iniztr. The trailing blanks fill its 10
	 * characters.
	 */
	@DataDef(length = 10, value = "TSTG60    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Function list laid over £fe0. Rows with a code in the first ten columns are functions, and
	 * rows starting with "." follow a function and list its method codes. 40 of the 200 rows are
	 * preset. For example, the CAR row is followed by twelve method rows.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"DAT       Dati dell'oggetto (TAB§O)",
			"RIC       Ricerca elemento", 
			"RND       Caricamento casuale",
			".          Numero massimo",
			".MAX       Numero casuale fino ad un massimo",
			"CNT       Conteggio",
			".          Elementi",
			"CNTVIS    Conteggio con visualizzazione SQL",
			".          Elementi",
			"CAR       Caricamento",
			".          Per codice / compreso / avanti",
			".  _SG_RP  Per codice / compreso / indietro",
			".  _SG_RD  Per codice / escluso  / avanti",
			".  _SL_RP  Per codice / escluso  / indietro",
			".DE_SL_RD  Per descr. / compresa / avanti",
			".DE_SG_RP  Per descr. / compresa / indietro",
			".DE_SG_RD  Per descr. / esclusa  / avanti",
			".DE_SL_RP  Per descr. / esclusa  / indietro",
			".DC_SL_RD  Desc.R.Cod / compresa / avanti",
			".DC_SG_RP  Desc.R.Cod / compresa / indietro",
			".DC_SG_RD  Desc.R.Cod / esclusa  / avanti",
			".DC_SL_RP  Desc.R.Cod / esclusa  / indietro",
			"CARVIS    Caricamento con visualizzazione Sql",
			".          Per codice / compreso / avanti",
			".  _SG_RP  Per codice / compreso / indietro",
			".  _SG_RD  Per codice / escluso  / avanti",
			".  _SL_RP  Per codice / escluso  / indietro",
			".DE_SL_RD  Per descr. / compresa / avanti",
			".DE_SG_RP  Per descr. / compresa / indietro",
			".DE_SG_RD  Per descr. / esclusa  / avanti",
			".DE_SL_RP  Per descr. / esclusa  / indietro",
			".DC_SL_RD  Desc.R.Cod / compresa / avanti",
			".DC_SG_RP  Desc.R.Cod / compresa / indietro",
			".DC_SG_RD  Desc.R.Cod / esclusa  / avanti",
			".DC_SL_RP  Desc.R.Cod / esclusa  / indietro",
			"K41       Carica tramite stringa ricerca",
			".          Per codice / compreso / avanti",
			".  _SG_RP  Per codice / compreso / indietro",
			".  _SG_RD  Per codice / escluso  / avanti",
			".  _SL_RP  Per codice / escluso  / indietro" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	// ***************************************************************
	// * Dichiarazioni ed aree dati specifiche
	// ***************************************************************

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> selectedOrder;

	/**
	 * Filter rows kept across cycles. Each 34-character element has the DSFIL1 layout (2+15+2+15),
	 * so setfil can read a row straight into filterData. A non-blank first row turns on indicator
	 * 68 in ctf1.
	 */
	@DataDef(dimension = 100, length = 34)
	private QArray<QCharacter> selectedFilter;

	/**
	 * Holds the £08a list while setfil borrows £G08 for the filter-type picker; it is copied back
	 * after the picker closes.
	 */
	@DataDef(dimension = 500, length = 80)
	private QArray<QCharacter> savedSelection;

	/**
	 * Codes from the last pass of elb1. visch pairs element n here with element n of
	 * resultDescriptions.
	 */
	@DataDef(dimension = 999, length = 15)
	private QArray<QCharacter> resultCodes;

	@DataDef(dimension = 999, length = 35)
	private QArray<QCharacter> resultDescriptions;

	/**
	 * Window headings. Elements 1-2 are used by visch, 3 is the default program description in
	 * con1, 4-5 by setord, 6-7 by setfil and 8 by the type picker. £iniztr may reload them.
	 */
	@DataDef(dimension = 10, length = 80, values = {
			"SCHIERA  RISULTANTE",
			"Codice         Descrizione",
			"Selezione standard tramite B£G60G",
			"IMPOSTAZIONE ORDINAMENTO",
			"Campi di ordinamento",
			"IMPOSTAZIONE FILTRO",
			"TpCampo          OpValore",
			"Tipo filtro" })
	private QArray<QCharacter> txt;

	/**
	 * Choices for the "!" picker in setfil. The first two characters are the type codes CS and OA
	 * that setfil tests in u$tfil.
	 */
	@DataDef(dimension = 20, length = 60, values = {
			"OA        Attributo oggetto",
			"CS        Campo di struttura" })
	private QArray<QCharacter> filterTypes;

	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime startTime;

	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime endTime;

	/**
	 * Milliseconds from startTime to endTime in elb1. This covers every repetition plus the second
	 * £tim call.
	 */
	@DataDef(precision = 10, packed = true)
	private QDecimal elapsed;

	/**
	 * Holds the pressed key, which _main and ctf1 compare with keyModule's £fNN codes.
	 */
	private DSSF01 dssf01;

	/**
	 * One filter row at a time while setfil decodes it.
	 */
	private DSFIL1 filterData;

	/**
	 * Copy of the FMT1 fields used on the £UIA path. _main copies menuData into the 00-suffixed
	 * fields before EXFMT and copies them back afterwards. The w$risc, w$filt, w$ordi and w$sch1
	 * requests and the result and message fields are read or written here directly.
	 */
	@DataDef(initialized = true)
	private ScreenFmt1Data screenFmt1;

	private MEDAV00F medavFile;

	/**
	 * Load parameters shared by con1, getbço, elb1 and B£MDV5. The fields fill positions 1 to 245
	 * of the 300-byte area laid over £mdvto.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MenuDataStruct menuData;

	@DataDef(initialized = true, length = 300)
	private MenuDataStruct2 menuData2;

	@DataDef(initialized = true, length = 300)
	private MenuDataStruct1 menuData1;

	/**
	 * Object data from the DAT call in getbço. It is cleared when that call ends with indicator 35
	 * on.
	 */
	@DataDef(length = 100)
	private BucketDataStruct bucketData;

	/**
	 * Twenty zeros, which £ofv moves over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * While blank, £nav fills it from £pdsnp. Once set, this class does not reset it.
	 */
	@DataDef(length = 10)
	private QCharacter navCode;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Repetition count handed to B£TIM0. A value of 1 suppresses the call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Characters 7-8 of the method. "RP" makes con1 swap the limits around £PRZ.
	 */
	@DataDef(length = 2)
	private QCharacter aaa002;

	/**
	 * Pass counter of elb1, compared with w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex2;

	/**
	 * Loop counter shared by visch, setord and setfil. It holds three packed digits, so its top
	 * value is 999.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal index;

	/**
	 * Element count of £08a, used as visch's row limit.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal g08Count;

	/**
	 * Row text in visch: code in positions 1-15 and description in 16-50.
	 */
	@DataDef(length = 50)
	private QCharacter aaa050;

	/**
	 * First 10 characters of an order row, used only for setord's blank test.
	 */
	@DataDef(length = 10)
	private QCharacter aaa010;

	/**
	 * Collects every indicator 35 raised while setfil decodes the rows; any ON forces a redisplay.
	 */
	@DataDef(length = 1)
	private QCharacter filterIn35;

	/**
	 * Collects every indicator 36 from setfil's decodes, and is also set after a "!" type pick;
	 * any ON forces a redisplay.
	 */
	@DataDef(length = 1)
	private QCharacter filterIn36;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPoint;

	/**
	 * Start of B£DEC3's parameter list in tica. Action ST is set there, and callIn35 and callIn36
	 * come back as the call's outcome.
	 */
	@DataDef(length = 2)
	private QCharacter actionCode;

	@DataDef(length = 2)
	private QCharacter keyCode2;

	@DataDef(length = 10)
	private QCharacter param2;

	@DataDef(length = 7)
	private QCharacter returnCode;

	@DataDef(length = 1)
	private QCharacter callIn35;

	@DataDef(length = 1)
	private QCharacter callIn36;

	/**
	 * Counts passes of _main's loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex1;

	/**
	 * Copy of £pdsnp passed to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNp;

	@DataDef(length = 1)
	private QCharacter in35;

	// *******************************************************************
	// * Strutture di dati utente
	// *******************************************************************

	/*
	 * DSSF01: tasto funzione premuto (posizione 369)
	 *****************************************************/
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Byte 369 of the display's info area.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/*
	 * DSFIL1: riga di filtro (tipo, campo, operatore, valore)
	 *************************************************************************/
	public static class DSFIL1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Filter type: CS, OA, or "!" to pick a type from filterTypes.
		 */
		@DataDef(length = 2)
		public QCharacter u$tfil;

		/**
		 * Field code, decoded as CS and replaced by the decoded code.
		 */
		@DataDef(length = 15)
		public QCharacter u$camp;

		/**
		 * Operator, decoded against V2 OPC03 and replaced by the decoded code.
		 */
		@DataDef(length = 2)
		public QCharacter u$oper;

		/**
		 * Value; setfil keeps it as entered.
		 */
		@DataDef(length = 15)
		public QCharacter u$valo;
	}

	/*
	 * Strutture dati per FILE (video, stampante, plotter, ...)
	 ****************************/

	/*
	 * Formato video FMT1
	 ***********************************************************************/
	public static class ScreenFmt1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * When non-blank, _main hands it to B£MDV5 with menuData instead of checking and loading,
		 * then blanks it.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		/**
		 * Programma
		 */
		@DataDef(length = 10)
		public QCharacter w$prog00;

		/**
		 * Descrizione dell'elemento
		 */
		@DataDef(length = 35)
		public QCharacter w£prog;

		/**
		 * Funzione
		 */
		@DataDef(length = 10)
		public QCharacter w$funz00;

		/**
		 * Descrizione dell'elemento
		 */
		@DataDef(length = 35)
		public QCharacter w£funz;

		/**
		 * Metodo
		 */
		@DataDef(length = 10)
		public QCharacter w$meto00;

		/**
		 * Descrizione dell'elemento
		 */
		@DataDef(length = 35)
		public QCharacter w£meto;

		/**
		 * Tipo oggetti
		 */
		@DataDef(length = 2)
		public QCharacter w$tipo00;

		/**
		 * Descrizione dell'elemento
		 */
		@DataDef(length = 35)
		public QCharacter w£tipo;

		/**
		 * Parametro
		 */
		@DataDef(length = 10)
		public QCharacter w$para00;

		/**
		 * Descrizione dell'elemento
		 */
		@DataDef(length = 35)
		public QCharacter w£para;

		/**
		 * Limite iniziale
		 */
		@DataDef(length = 15)
		public QCharacter w$liin00;

		/**
		 * Descrizione dell'elemento
		 */
		@DataDef(length = 35)
		public QCharacter w£liin;

		/**
		 * Limite finale
		 */
		@DataDef(length = 15)
		public QCharacter w$lifi00;

		/**
		 * Descrizione dell'elemento
		 */
		@DataDef(length = 35)
		public QCharacter w£lifi;

		/**
		 * Numero di elementi richiesti
		 */
		@DataDef(precision = 3)
		public QDecimal w$nuel00;

		/**
		 * Non-blank opens setfil from con1; it is blanked again afterwards.
		 */
		@DataDef(length = 1)
		public QCharacter w$filt;

		/**
		 * Non-blank opens setord from con1; it is blanked again afterwards.
		 */
		@DataDef(length = 1)
		public QCharacter w$ordi;

		/**
		 * £g60li from the last load.
		 */
		@DataDef(length = 100)
		public QCharacter w$libe;

		/**
		 * Non-blank opens visch from con1; it is blanked again afterwards.
		 */
		@DataDef(length = 1)
		public QCharacter w$sch1;

		/**
		 * Numero di elementi caricati
		 */
		@DataDef(precision = 3)
		public QDecimal wunuel00;

		/**
		 * Numero di ripetizioni del caricamento
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * £g6035 reported by the last load.
		 */
		@DataDef(length = 1)
		public QCharacter w$in35;

		/**
		 * £g6036 reported by the last load.
		 */
		@DataDef(length = 1)
		public QCharacter w$in36;

		/**
		 * £g60ms from the last load.
		 */
		@DataDef(length = 7)
		public QCharacter w$cdms;

		@DataDef(length = 10)
		public QCharacter w$fims;

		/**
		 * Message text taken from £dms1m at the end of each ctf1.
		 */
		@DataDef(length = 118)
		public QCharacter w$mesv;

		@DataDef(length = 85)
		public QCharacter w$60i_st00;

		@DataDef(length = 85)
		public QCharacter w$60i_wh00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/*
	 * MenuDataStruct
	 **********************************************************************/
	/**
	 * Parametri di caricamento
	 */
	public static class MenuDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Programma
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$prog;

		/**
		 * Funzione
		 */
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$funz;

		/**
		 * Metodo
		 */
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$meto;

		/**
		 * Tipo oggetti
		 */
		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter w$tipo;

		/**
		 * Parametro
		 */
		@DataDef(length = 10)
		@Overlay(position = 33)
		public QCharacter w$para;

		/**
		 * Limite iniziale
		 */
		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter w$liin;

		/**
		 * Limite finale
		 */
		@DataDef(length = 15)
		@Overlay(position = 58)
		public QCharacter w$lifi;

		/**
		 * Numero di elementi richiesti
		 */
		@DataDef(precision = 3)
		@Overlay(position = 73)
		public QDecimal w$nuel;

		/**
		 * Sent to £g60i_st. con1 checks it by function: for K41 it can raise BAS0002, for other
		 * functions BAS1122, with indicators 60 and 70.
		 */
		@DataDef(length = 85)
		@Overlay(position = 76)
		public QCharacter w$60i_st;

		/**
		 * Sent to £g60i_wh. For functions other than K41, con1 can raise BAS1122 with indicators
		 * 60 and 71 on it.
		 */
		@DataDef(length = 85)
		@Overlay(position = 161)
		public QCharacter w$60i_wh;

	}

	/*
	 * MenuDataStruct2
	 *********************************************************************/
	public static class MenuDataStruct2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/*
	 * MenuDataStruct1
	 *********************************************************************/
	public static class MenuDataStruct1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/*
	 * BucketDataStruct
	 *********************************************************************/
	/**
	 * Dati dell'oggetto restituiti da £G60 (funzione DAT)
	 */
	public static class BucketDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Forms the CS parameter "F-" + t$bçoa that setord and setfil use for field lists.
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$bçoa;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter t$bçob;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter t$bçoc;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter t$bçod;

		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter t$bçoe;

		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter t$bçof;

		@DataDef(length = 10)
		@Overlay(position = 61)
		public QCharacter t$bçog;

		@DataDef(length = 2)
		@Overlay(position = 71)
		public QCharacter t$bçoh;

		@DataDef(length = 15)
		@Overlay(position = 73)
		public QCharacter t$bçoi;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$bçol;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$bçom;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$bçon;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$bçoo;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t$bçop;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$bçoq;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$bçor;
	}

	// *******************************************************************
	// * Programma principale
	// *******************************************************************

	@Main
	public void _main() {
		// Run £MDV, then one check pass before the first display. £ofv then turns 60-79 off, so
		// the first screen starts without the marks that check may have set.
		£uimdv();
		ctf1();
		£ofv();
		loopIndex1.eval(1);
		while (programSupport.qRunnable()) {
			// Any job type other than "L" shows FMT1 directly. "L" sends the same fields through
			// £UIA.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg600v.get().fmt1.show();
			} else {
				// Reset the £UIA keys and name format FMT1 with type R before the fields are
				// copied.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Copy menuData into the screen copies. The same list is copied back after EXFMT,
				// so a field added here needs a matching line below.
				screenFmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFmt1.w$prog00.movel(menuData.w$prog);
				screenFmt1.w$funz00.movel(menuData.w$funz);
				screenFmt1.w$meto00.movel(menuData.w$meto);
				screenFmt1.w$tipo00.movel(menuData.w$tipo);
				screenFmt1.w$para00.movel(menuData.w$para);
				screenFmt1.w$liin00.movel(menuData.w$liin);
				screenFmt1.w$lifi00.movel(menuData.w$lifi);
				screenFmt1.w$nuel00.movel(menuData.w$nuel);
				screenFmt1.wunuel00.movel(tstg600v.get().wunuel);
				screenFmt1.w$nues00.movel(tstg600v.get().w$nues);
				screenFmt1.w$60i_st00.movel(menuData.w$60i_st);
				screenFmt1.w$60i_wh00.movel(menuData.w$60i_wh);
				// All of screenFmt1 goes out in £uiad1 and is read back from it after £uia.
				uiaModule.£uiads.£uiad1.movel(screenFmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFmt1.£rasdi00);
				menuData.w$prog.movel(screenFmt1.w$prog00);
				menuData.w$funz.movel(screenFmt1.w$funz00);
				menuData.w$meto.movel(screenFmt1.w$meto00);
				menuData.w$tipo.movel(screenFmt1.w$tipo00);
				menuData.w$para.movel(screenFmt1.w$para00);
				menuData.w$liin.movel(screenFmt1.w$liin00);
				menuData.w$lifi.movel(screenFmt1.w$lifi00);
				menuData.w$nuel.movel(screenFmt1.w$nuel00);
				tstg600v.get().wunuel.movel(screenFmt1.wunuel00);
				tstg600v.get().w$nues.movel(screenFmt1.w$nues00);
				menuData.w$60i_st.movel(screenFmt1.w$60i_st00);
				menuData.w$60i_wh.movel(screenFmt1.w$60i_wh00);
				// Indicator 3 is switched off and then, being off, takes the value of qINKC.
				programSupport.qIN.get(3).move(Specials.OFF);
				if (programSupport.qIN.get(3).eq(Specials.OFF)) {
					programSupport.qIN.get(3).move(displaySupport.qINKC);
				}
			}
			// Tested before any input is processed, so on F03 or F12 nothing entered in this cycle
			// is checked or loaded.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A w$risc request is served by B£MDV5, which receives menuData, and this cycle skips
			// checking and loading. Blanking w$risc keeps the request from running again next
			// cycle.
			if (screenFmt1.w$risc.ne(Specials.BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNp, screenFmt1.w$risc, menuData, in35 });
				screenFmt1.w$risc.movel(Specials.BLANKS);
			} else {
				// Check the input. A load runs only if ctf1 left indicator 10 (no load) and 60
				// (message posted) off.
				ctf1();
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			loopIndex1.plus(1);
		}
		
		// After the loop, £MDV runs again and LR is set on.
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		
		if (programSupport.qINLR.eq(Specials.ON)) {
			// In "L" mode, unless £uiano is "1", £UIA is called once more with type L.
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uia();
					}
					programSupport.qINLR.eq(Specials.ON);
				}
			}
		}
		
	}

	/*
	 * £uimdv ------------------------------------------------------------------
	 * Richiamo del modulo £MDV
	 ********************************************************************/
	public void £uimdv() {
		// Called before the main loop starts and again after it ends.
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// ------------------------------------------------------------------------
	// £ofv * Spegnimento degli indicatori da 60 a 79
	// ***********************************************************************
	public void £ofv() {
		// Moving 20 zeros with movea from indicator 60 sets 60 through 79 (60+20-1) off. ctf1
		// relies on this to start each check with no error marks.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	// ------------------------------------------------------------------------
	// £nav * Richiamo del navigatore B£NAV0
	// ********************************
	public void £nav() {
        // Defaults the navigator target to £pdsnp only while still blank.
        if(navCode.eq(Specials.BLANKS)) {
            navCode.movel(muModule.£mu_£pds_1.£pdsnp);
        }
        // With ££b£2j "1", indicator 35 goes to qCall as a third argument. Otherwise 35 is forced
        // off and the call gets no indicator. In both branches B£NAV0 runs only while qINKB is on.
        if(bModule.b£2$ds.££b£2j.eq("1")) {
            if(displaySupport.qINKB.eq(Specials.ON)) {
                navReturnCode.eval(Specials.BLANKS);
                programSupport.qCall("B£NAV0", new QData[] { navCode, navReturnCode }, programSupport.qIN.get(35));
            }
        } else {
            programSupport.qIN.get(35).eval(Specials.OFF);
            if(displaySupport.qINKB.eq(Specials.ON)) {
                navReturnCode.eval(Specials.BLANKS);
                programSupport.qCall("B£NAV0", new QData[] { navCode, navReturnCode });
            }
        }
	}

	// ------------------------------------------------------------------------
	// £tim * Procedura di controllo dei tempi impiegati (B£TIM0)
	// ***********************************************
	public void £tim() {
        // B£TIM0 is skipped when the count is 1, so a single-pass load is measured only by
        // startTime and endTime. Indicator 37 follows the same two-branch pattern as in £nav.
        if(timeCount.ne(1)) {
            if(bModule.b£2$ds.££b£2j.eq("1")) {
                programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
            } else {
                programSupport.qIN.get(37).eval(Specials.OFF);
                programSupport.qCall("B£TIM0", new QData[] { timeCount });
            }
        }
	}

	// ------------------------------------------------------------------------
	// ctf1 * Gestione dei tasti funzione e controllo del formato
	// ****
	public void ctf1() {
		// A repeat count of 0 becomes 1, so a load calls £G60 at least once.
		if (tstg600v.get().w$nues.eq(0)) {
			tstg600v.get().w$nues.eval(1);
		}
		// Every check starts with 60-79 and 10 off. Any step below may turn 10 on to block this
		// cycle's load.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);

		dmsModule.£dmsc1();

		// F05 toggles indicator 42 and jumps to G9CTF1, so no field checks run and only the
		// message area is refreshed.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// F04 only blocks the load.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// F02 opens the navigator and blocks the load.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// F16 calls £VEDSR for £G60. Return code "1" posts BAS0105 with indicator 60. The checks
		// are skipped in both cases.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G60");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// F22 calls £dmsc3 and blocks the load.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Indicators 68 and 69 show an active filter or order, judged from the first element only.
		if (selectedFilter.get(1).ne(Specials.BLANKS)) {
			programSupport.qIN.get(68).eval(Specials.ON);
		}

		if (selectedOrder.get(1).ne(Specials.BLANKS)) {
			programSupport.qIN.get(69).eval(Specials.ON);
		}

		dmsModule.£dmsc1();

		// F10 skips con1, so the load uses menuData as it stands. Any other key runs the field
		// checks first.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		// Both jumps land here. The message gathered during the cycle is copied to w$mesv.
		programSupport.qLabel(TAG.G9CTF1);
		dmsModule.£dmsc4();
		screenFmt1.w$mesv.movel(dmsModule.£dms1m);

	}

	// ------------------------------------------------------------------------
	// con1 * Controllo e decodifica dei campi impostati
	// ***********************
	public void con1() {
		// £FEM checks function and method with error indicators 61 and 62 and may replace the
		// codes. Its descriptions fill w£funz and w£meto.
		femModule.£fem$f.movel(menuData.w$funz);
		femModule.£fem$m.movel(menuData.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		menuData.w$funz.movel(femModule.£fem$f);
		menuData.w$meto.movel(femModule.£fem$m);
		screenFmt1.w£funz.movel(femModule.£fem£f);
		screenFmt1.w£meto.movel(femModule.£fem£m);
		screenFmt1.w£prog.movel(Specials.BLANKS, true);

		if (menuData.w$prog.ne(Specials.BLANKS)) {
			decModule.£dectp.movel("OJ", true);
			decModule.£decpa.movel("*PGM", true);
			decModule.£deccd.movel(menuData.w$prog, true);
			decModule.£dec();
			programSupport.qIN.get(67).movel((QBufferedElement) programSupport.qIN.get(35));
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				screenFmt1.w£prog.movel(decModule.£decde, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				menuData.w$prog.movel(decModule.£deccd, true);
			}
		} else {
			// With no program, txt element 3 is shown as the description.
			screenFmt1.w£prog.movel((QBufferedElement) txt.get(3), true);
		}

		screenFmt1.w£tipo.movel(Specials.BLANKS, true);

		// Type is checked by £RITES against *CNTT with mark 63. The same 35/36 rules as for the
		// program apply.
		if (menuData.w$tipo.ne(Specials.BLANKS)) {
			ritesModule.£ritst.movel("*CNTT", true);
			ritesModule.£ritel.movel(menuData.w$tipo, true);
			ritesModule.£rites();
			programSupport.qIN.get(63).movel((QBufferedElement) programSupport.qIN.get(35));
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				screenFmt1.w£tipo.movel(ritesModule.£ritds, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				menuData.w$tipo.movel(ritesModule.£ritel, true);
			}
		}

		// tica sets 35 and 36 from B£DEC3, so the tests below see tica's outcome, not the earlier
		// £DEC or £RITES outcome.
		tica();

		// 36 on blocks the load. 35 on posts BAS0006 with indicators 60 and 64, which also blocks
		// it in _main.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			dmsModule.£dmsme.movel("BAS0006");
			dmsModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(64).eval(Specials.ON);
		}

		// Must run before setord and setfil below, since both build their CS field lists from
		// t$bçoa.
		getbço();

		// £PRZ checks the limits for type and parameter joined with one blank; for example, type
		// AB and parameter X give "AB X".
		przModule.£prztc.cat(menuData.w$tipo, menuData.w$para, 1, true);
		// For a method such as DE_SG_RP, positions 7-8 give RP. The final limit then goes to
		// £przwn and the initial one to £przwx, and they are swapped back after £prz.
		aaa002.movel(menuData.w$meto.qSubst(7, 2));
		if (aaa002.eq("RP")) {
			przModule.£przwn.movel(menuData.w$lifi, true);
			przModule.£przwx.movel(menuData.w$liin, true);
		} else {
			przModule.£przwn.movel(menuData.w$liin, true);
			przModule.£przwx.movel(menuData.w$lifi, true);
		}

		// Indicators 65 and 66 are £PRZ's error marks for the two limits.
		przModule.£prze1.eval(65);
		przModule.£prze2.eval(66);
		przModule.£prz();

		if (aaa002.eq("RP")) {
			menuData.w$lifi.movel(przModule.£przwn);
			menuData.w$liin.movel(przModule.£przwx);
		} else {
			menuData.w$liin.movel(przModule.£przwn);
			menuData.w$lifi.movel(przModule.£przwx);
		}

		// K41 and other functions get opposite checks on the two extra fields. Each failure posts
		// its message with indicator 60 and 70 or 71.
		if (menuData.w$funz.ne("K41")) {
			if (menuData.w$60i_st.ne("")) {
				dmsModule.£dmsme.eval("BAS1122");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(70).eval(Specials.ON);
			}

			if (menuData.w$60i_wh.ne("")) {
				dmsModule.£dmsme.eval("BAS1122");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(71).eval(Specials.ON);
			}
		} else {
			if (menuData.w$60i_st.eq("")) {
				dmsModule.£dmsme.eval("BAS0002");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(70).eval(Specials.ON);
			}
		}

		// Each request opens its window, blocks the load for this cycle and is blanked so it does
		// not reopen.
		if (screenFmt1.w$filt.ne(Specials.BLANKS)) {
			setfil();
			programSupport.qIN.get(10).eval(Specials.ON);
			screenFmt1.w$filt.movel(Specials.BLANKS);
		}

		if (screenFmt1.w$ordi.ne(Specials.BLANKS)) {
			setord();
			programSupport.qIN.get(10).eval(Specials.ON);
			screenFmt1.w$ordi.movel(Specials.BLANKS);
		}

		if (screenFmt1.w$sch1.ne(Specials.BLANKS)) {
			visch();
			screenFmt1.w$sch1.movel(Specials.BLANKS);
			programSupport.qIN.get(10).eval(Specials.ON);
		}
	}

	// ------------------------------------------------------------------------
	// elb1 * Procedura di caricamento elementi per oggetto richiesto,
	// ripetuta w$nues volte con misura del tempo impiegato
	// **************************************
	public void elb1() {
		// timeCount passes the repeat count to B£TIM0 both before and after the loop.
		timeCount.eval(tstg600v.get().w$nues);
		£tim();
		startTime.time();
		loopIndex2.eval(1);
		while (programSupport.qRunnable()) {
			// Runs w$nues times; for example, 3 gives three £G60 calls. Each pass clears the
			// result and work arrays and sets every input again, because getbço left DAT and a
			// blank method in g60. Only the last pass's results remain.
			if (loopIndex2.le(tstg600v.get().w$nues)) {
				resultCodes.clear();
				resultDescriptions.clear();
				g60.£60f.clear();
				g60.£60o.clear();
				g60.£60c.clear();
				g60.£60d.clear();
				g60.£g60di.clear();

				g60.£g60pg.movel(menuData.w$prog, true);
				g60.£g60fu.movel(menuData.w$funz, true);
				g60.£g60me.movel(menuData.w$meto, true);
				g60.£g60t1.movel(menuData.w$tipo, true);
				g60.£g60p1.movel(menuData.w$para, true);
				g60.£g60k1.movel(menuData.w$liin, true);
				g60.£g60k4.movel(menuData.w$lifi, true);
				g60.£g60qt.eval(menuData.w$nuel);
				g60.£g60di.£g60i_st.eval(menuData.w$60i_st);
				g60.£g60di.£g60i_wh.eval(menuData.w$60i_wh);

				// Order and filter selections go in on every pass, so they apply to every
				// repetition.
				g60.£60o.movea(selectedOrder);
				g60.£60f.movea(selectedFilter);

				g60.£g60();

				resultCodes.movea(g60.£60c);
				resultDescriptions.movea(g60.£60d);
				// £g60qt, which was set from the requested count, is read back after the call as
				// the loaded count.
				tstg600v.get().wunuel.eval(g60.£g60qt);
				screenFmt1.w$cdms.movel(g60.£g60ms, true);
				screenFmt1.w$fims.movel(g60.£g60fi, true);
				screenFmt1.w$in35.movel(g60.£g6035);
				screenFmt1.w$in36.movel(g60.£g6036);
				screenFmt1.w$libe.movel(g60.£g60li, true);
				loopIndex2.plus(1);
			} else {
				break;
			}
		}
		// The second £tim runs before endTime is taken, so its time is included in elapsed.
		£tim();
		endTime.time();
		// The difference is taken in milliseconds. For example, a start at 10:00:00.000 and an end
		// at 10:00:01.250 give 1250.
		elapsed.eval(endTime.qDiff(startTime, Specials.MS));
	}

	// ------------------------------------------------------------------------
	// visch * Procedura di visualizzazione della schiera risultante
	// ********************************************
	public void visch() {
		// Function 01, with mode C/A and headings from txt elements 1 and 2.
		g08Module.£g08fu.movel("01", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel((QBufferedElement) txt.get(1), true);
		g08Module.£g08te.movel((QBufferedElement) txt.get(2), true);
		g08Module.£08a.clear();

		// The element count of £08a caps the rows shown.
		index.eval(1);
		g08Count.clear();
		g08Count.eval(programSupport.qElem(g08Module.£08a));

		while (programSupport.qRunnable()) {
			if (index.le(g08Count)) {
				// movel puts the 15-character code in positions 1-15. move right-aligns the full
				// 35-character description into 16-50, so code ABC with description Red gives ABC
				// padded to 15 characters, then Red starting at position 16.
				aaa050.movel((QBufferedElement) resultCodes.get(index), true);
				aaa050.move((QBufferedElement) resultDescriptions.get(index));
				// The first row with both code and description blank ends the list; rows after it
				// are not shown.
				if (aaa050.ne(Specials.BLANKS)) {
					g08Module.£08a.get(index).movel(aaa050);
				} else {
					break;
				}
				index.plus(1);
			} else {
				break;
			}
		}

		g08Module.£g08();

	}

	// ------------------------------------------------------------------------
	// setord * Procedura di impostazione ordinamento
	// ****************************************************
	public void setord() {
		// Function 05, with mode R/B and headings from txt elements 4 and 5.
		g08Module.£g08fu.movel("05", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("B", true);
		g08Module.£g08in.movel((QBufferedElement) txt.get(4), true);
		g08Module.£g08te.movel((QBufferedElement) txt.get(5), true);
		g08Module.£08a.clear();

		index.eval(1);
		while (programSupport.qRunnable()) {
			// Ten rows, one per selectedOrder element. Each gets a CS choice list whose parameter
			// is "F-" followed directly by t$bçoa, with no blank in between.
			if (index.le(10)) {
				g08Module.£08cds.clear();
				g08Module.£08cds.£08cto.movel("CS", true);
				g08Module.£08cds.£08cpa.cat("F-", bucketData.t$bçoa, 0, true);
				g08Module.£08c.get(index).move(g08Module.£08cds, true);
				g08Module.£08a.get(index).movel((QBufferedElement) selectedOrder.get(index));
				index.plus(1);
			} else {
				break;
			}
		}

		g08Module.£g08();
		// F03 or F12 leaves selectedOrder unchanged. Any other exit rebuilds it from the ten rows,
		// keeping only rows whose first 10 characters are non-blank.
		if (g08Module.£g08cm.ne(keyModule.£f03.byteValue()) && g08Module.£g08cm.ne(keyModule.£f12.byteValue())) {
			g60.£60o.clear();
			selectedOrder.clear();
			index.eval(1);
			while (programSupport.qRunnable()) {
				if (index.le(10)) {
					aaa010.movel((QBufferedElement) g08Module.£08a.get(index), true);
					if (aaa010.ne(Specials.BLANKS)) {
						selectedOrder.get(index).movel((QBufferedElement) g08Module.£08a.get(index));
					}
					index.plus(1);
				} else {
					break;
				}
			}
		}

	}

	// ------------------------------------------------------------------------
	// setfil * Procedura di impostazione filtro
	// ****************************************************
	public void setfil() {
		// setfil jumps back here to show the list again while any row failed to decode or a type
		// was just picked.
		programSupport.qLabel(TAG.G1FIL);
		g08Module.£g08fu.movel("05", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel((QBufferedElement) txt.get(6), true);
		g08Module.£g08te.movel((QBufferedElement) txt.get(7), true);
		g08Module.£08a.clear();

		index.eval(1);
		while (programSupport.qRunnable()) {
			// Load all 100 filter rows into the window.
			if (index.le(100)) {
				g08Module.£08a.get(index).movel((QBufferedElement) selectedFilter.get(index));
				index.plus(1);
			} else {
				break;
			}
		}

		g08Module.£g08();
		// F03 or F12 leaves selectedFilter unchanged. Otherwise each row is decoded and stored
		// again.
		if (g08Module.£g08cm.ne(keyModule.£f03.byteValue()) && g08Module.£g08cm.ne(keyModule.£f12.byteValue())) {
			g60.£60o.clear();
			selectedFilter.clear();
			filterIn35.movel(Specials.OFF);
			filterIn36.movel(Specials.OFF);
			index.eval(1);
			while (programSupport.qRunnable()) {
				if (index.le(100)) {
					// Row layout: type in positions 1-2, field in 3-17, operator in 18-19, value
					// in 20-34.
					filterData.movel((QString) g08Module.£08a.get(index));
					// "!" saves the list, shows filterTypes with function 06 and stores the picked
					// code £g08co as the row type. It then restores the list and writes the row
					// back, and filterIn36 forces a redisplay.
					if (filterData.u$tfil.eq("!")) {
						savedSelection.eval(g08Module.£08a);
						g08Module.£08a.clear();
						g08Module.£g08co.clear();
						g08Module.£g08fu.movel("06", true);
						g08Module.£g08me.movel("R", true);
						g08Module.£g08mo.movel("A", true);
						g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
						g08Module.£g08te.movel((QBufferedElement) txt.get(8), true);
						g08Module.£08a.movel(filterTypes);
						g08Module.£g08();
						filterData.u$tfil.movel(g08Module.£g08co, true);
						g08Module.£08a.eval(savedSelection);
						g08Module.£08a.get(index).movel(filterData);
						filterIn36.movel(Specials.ON);
					}
					// Field decode parameter depends on the type: CS rows use "F-" + t$bçoa, and
					// OA rows use "O-" + tipo + para.
					decModule.£dectp.movel("CS", true);
					if (filterData.u$tfil.eq("CS")) {
						decModule.£decpa.cat("F-", bucketData.t$bçoa, 0, true);
					} else if (filterData.u$tfil.eq("OA")) {
						decModule.£decpa.eval("O-" + menuData.w$tipo.s() + menuData.w$para.s());
					}
					decModule.£deccd.movel(filterData.u$camp, true);
					decModule.£dec();
					if (programSupport.qIN.get(35).eq(Specials.ON)) {
						filterIn35.movel(Specials.ON);
					}
					if (programSupport.qIN.get(36).eq(Specials.ON)) {
						filterIn36.movel(Specials.ON);
					}
					// The decoded field code replaces the entered one.
					filterData.u$camp.movel(decModule.£deccd, true);
					// The operator is decoded next, with its 35/36 outcomes collected the same
					// way.
					decModule.£dectp.movel("V2", true);
					decModule.£decpa.movel("OPC03", true);
					decModule.£deccd.movel(filterData.u$oper, true);
					decModule.£dec();
					if (programSupport.qIN.get(35).eq(Specials.ON)) {
						filterIn35.movel(Specials.ON);
					}
					if (programSupport.qIN.get(36).eq(Specials.ON)) {
						filterIn36.movel(Specials.ON);
					}
					filterData.u$oper.movel(decModule.£deccd, true);
					selectedFilter.get(index).movel(filterData);
					index.plus(1);
				} else {
					break;
				}
			}
			// Either flag restarts at G1FIL with the rebuilt selectedFilter, so the user sees the
			// decoded values and can correct any rows that failed.
			if (filterIn35.eq(Specials.ON)) {
				programSupport.qJump(TAG.G1FIL);
			}
			if (filterIn36.eq(Specials.ON)) {
				programSupport.qJump(TAG.G1FIL);
			}
		}
	}

	// ------------------------------------------------------------------------
	// £inizi * Procedura di inizializzazione
	// *************************************************
	public void £inizi() {
		// Prepare £UIA for the TSTG600V display file.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG600V", true);
		uiaModule.£uiads.£uialv.eval("01000819112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg600v.open();
		}

		// A non-blank ££b£2i triggers reloading of £FE0, TXT and TFI.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		selectedOrder.clear();
		dmsRelease.movel("04.00", true);
		dmsPoint.movel(Specials.BLANKS, true);
	}

	// ------------------------------------------------------------------------
	// £iniztr * Caricamento delle schiere £FE0, TXT e TFI tramite £A£B
	// **********************************************
	public void £iniztr() {
		// Three £A£B TRA calls of the same shape follow. Each sets every input field again, since
		// £a£bdsi is shared, sends the current array in £a£bio with its element count, and takes
		// the result back into that array. This call handles £fe0 under £FEM/£FE0.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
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

		// Same call for the txt headings.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);

		// Same call for filterTypes under £FEM/TFI.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TFI");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(filterTypes);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(filterTypes));
		archiveBridge.£a£b();
		filterTypes.eval(archiveBridge.£a£bio);
	}

	// ------------------------------------------------------------------------
	// tica * Controllo del tipo oggetto tramite B£DEC3
	// ***********************************
	public void tica() {
        // B£DEC3 with action ST checks type and parameter; indicator 37 is handed to qCall.
        actionCode.eval("ST");
        programSupport.qCall("B£DEC3",
                new QData[] { actionCode, menuData.w$tipo, menuData.w$para, keyCode2, param2, returnCode, callIn35,
                        callIn36 },
                programSupport.qIN.get(37));
        
        // 35 and 36 are replaced by the call's outcome.
        programSupport.qIN.get(36).eval(callIn36);
        programSupport.qIN.get(35).eval(callIn35);
        
        // 36 blocks the load only when 37 is off after the call.
        if(programSupport.qIN.get(36).eq(Specials.ON) && programSupport.qIN.get(37).eq(Specials.OFF)) {
            programSupport.qIN.get(10).eval(Specials.ON);
        }
	}

	// ------------------------------------------------------------------------
	// getbço * Lettura dei dati dell'oggetto (funzione DAT di £G60)
	// *******************************************************
	public void getbço() {
		// DAT with a blank method reads the object data for type and parameter. This leaves DAT
		// and a blank method in g60 until elb1 sets them again.
		g60.£g60fu.eval("DAT");
		g60.£g60me.eval(Specials.BLANKS);
		g60.£g60t1.eval(menuData.w$tipo);
		g60.£g60p1.eval(menuData.w$para);
		g60.£g60();
		// With 35 on the data is cleared. Otherwise £g60li is moved in left-aligned, which
		// supplies the t$bçoa used by setord and setfil.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			bucketData.clear();
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			bucketData.movel(g60.£g60li, true);
		}
	}
}
