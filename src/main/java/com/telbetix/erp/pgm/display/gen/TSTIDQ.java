/*
 * Drives an interactive test of the ua3IDQ document routine. A screen collects a function, method,
 * document type, document number and repeat count. The selection is checked and decoded, and then
 * the routine is called the requested number of times while the start and end times are recorded.
 * _main cycles through display, key handling in ctf1 and execution in esefun. con1 validates the
 * selection through ua3FEM and ua3DEC and, for some functions, has c£g11 build a key layout that
 * cards later reads. Indicator 10 marks a pass that must not run the routine and indicator 60
 * marks an error; both keep esefun from running.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQDOMA0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIDQ0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IDQ;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTIDQ")
public class TSTIDQ extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump/qLabel: G9CTF1 is the end section of ctf1 and G9CON1 is the end of con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	};

	/**
	 * qSYS support
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/* 
	 * MODULI
	 */
	@Inject
	protected ua3MUB muModule;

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

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;
	
	@Inject
	private ua3IDQ idqModule;

	/**
	 * Display file opened by the program itself (userOpen). Its information data structure is
	 * bound to dssf01, which is how the pressed key is read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIDQ0V> tstidq0v;

	@DataDef(length = 10, value = "TSTIDQ    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Function and method table: unprefixed rows are function codes and the following rows
	 * prefixed with '.' are their methods, each with a description. The method texts for the read
	 * functions list the key fields in the same order as elementCodes. For example, .1L reads Tipo
	 * Doc./Cod.1/Liv.inf.Val./Cod.2/Cod.3, which matches 02 03 06 04 05.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"          Ricerca / decodifica / lettura",
			"DOC       Documento",
			".02         Gestione",
			".D          Gestione",
			".05         Visualizza",
			"OGG       Oggetti",
			".ESI        Esistenza",
			".NXT        Prossimo livello",
			".RIC        Ricerca",
			"LIV       Livello di modifica",
			".           Ultimo rilascio",
			".ESI        Esistenza",
			".ULT        Ultimo livello",
			".NXT        Prossimo livello",
			"SL        SETLL",
			".1L         Tipo Doc./Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".2L         Numero Documento Interno",
			".3L         Cod.1/Tipo Doc./Liv.inf.Val./Cod.2/Cod.3",
			".4L         Tipo Doc./Stato/Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".5L         Tipo Doc./Cod.2/Liv.inf.Val.",
			".6L         Tipo Doc./Cod.1/Cod.2/Cod.3/Liv.inf.Val",
			"SLRE      SETLL + READE",
			".1L         Tipo Doc./Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".2L         Numero Documento Interno",
			".3L         Cod.1/Tipo Doc./Liv.inf.Val./Cod.2/Cod.3",
			".4L         Tipo Doc./Stato/Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".5L         Tipo Doc./Cod.2/Liv.inf.Val.",
			".6L         Tipo Doc./Cod.1/Cod.2/Cod.3/Liv.inf.Val",
			"SG        SETGT",
			".1L         Tipo Doc./Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".2L         Numero Documento Interno",
			".3L         Cod.1/Tipo Doc./Liv.inf.Val./Cod.2/Cod.3",
			".4L         Tipo Doc./Stato/Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".5L         Tipo Doc./Cod.2/Liv.inf.Val.",
			".6L         Tipo Doc./Cod.1/Cod.2/Cod.3/Liv.inf.Val",
			"RE        READE",
			".1L         Tipo Doc./Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".2L         Numero Documento Interno",
			".3L         Cod.1/Tipo Doc./Liv.inf.Val./Cod.2/Cod.3",
			".4L         Tipo Doc./Stato/Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".5L         Tipo Doc./Cod.2/Liv.inf.Val.",
			".6L         Tipo Doc./Cod.1/Cod.2/Cod.3/Liv.inf.Val",
			"RPE       REDPE",
			".1L         Tipo Doc./Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".2L         Numero Documento Interno",
			".3L         Cod.1/Tipo Doc./Liv.inf.Val./Cod.2/Cod.3",
			".4L         Tipo Doc./Stato/Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".5L         Tipo Doc./Cod.2/Liv.inf.Val.",
			".6L         Tipo Doc./Cod.1/Cod.2/Cod.3/Liv.inf.Val",
			"RD        READ",
			".1L         Tipo Doc./Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".2L         Numero Documento Interno",
			".3L         Cod.1/Tipo Doc./Liv.inf.Val./Cod.2/Cod.3",
			".4L         Tipo Doc./Stato/Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".5L         Tipo Doc./Cod.2/Liv.inf.Val.",
			".6L         Tipo Doc./Cod.1/Cod.2/Cod.3/Liv.inf.Val",
			"RP        READP",
			".1L         Tipo Doc./Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".2L         Numero Documento Interno",
			".3L         Cod.1/Tipo Doc./Liv.inf.Val./Cod.2/Cod.3",
			".4L         Tipo Doc./Stato/Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".5L         Tipo Doc./Cod.2/Liv.inf.Val.",
			".6L         Tipo Doc./Cod.1/Cod.2/Cod.3/Liv.inf.Val",
			"CHA       CHAIN",
			".1L         Tipo Doc./Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".2L         Numero Documento Interno",
			".3L         Cod.1/Tipo Doc./Liv.inf.Val./Cod.2/Cod.3",
			".4L         Tipo Doc./Stato/Cod.1/Liv.inf.Val./Cod.2/Cod.3",
			".5L         Tipo Doc./Cod.2/Liv.inf.Val.",
			".6L         Tipo Doc./Cod.1/Cod.2/Cod.3/Liv.inf.Val" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> feBuffer;

	/**
	 * Field definitions indexed by field number: 1 document number, 2 document type, 3 to 5 codes
	 * 1 to 3, 6 level, 7 status. c£g11 copies row N into the G11 buffer whenever elementCodes
	 * names field N.
	 */
	@DataDef(dimension = 11, length = 60, values = {
			"Numero Documento              DQ                    10  N",
			"Tipo Doc.Distribuz.           TABCQ0                04  N",
			"Codice 1                      **                    15  N",
			"Codice 2                      **                    15  N",
			"Codice 3                      **                    15  N",
			"Liv Inf Val.Modif.            **                     2  N",
			"Stato Rilascio/Appr.          TACQ2                  6  N" })
	private QArray<QCharacter> $11;

	/**
	 * Key level codes, parallel to elementCodes: the index found for a method here selects the
	 * field list at the same index there.
	 */
	@DataDef(dimension = 10, length = 2, values = { "1L", "2L", "3L", "4L",
			"5L", "6L" })
	private QArray<QCharacter> levelCodes;

	/**
	 * For each level, a string of two-digit field numbers naming $11 rows in key order. The first
	 * blank pair ends the list, so "0302060405" gives the fields 3, 2, 6, 4, 5.
	 */
	@DataDef(dimension = 10, length = 20, values = { "0203060405", "01",
			"0302060405", "020703060405", "020406", "0203040506" })
	private QArray<QCharacter> elementCodes;

	/**
	 * Field numbers of the current key, in key order, filled by c£g11 and read by cards. It has 11
	 * elements and c£g11 fills at most 10, so a zero always follows the last field, and cards
	 * stops on that zero.
	 */
	@DataDef(dimension = 11, precision = 5, packed = true)
	private QArray<QDecimal> key;

	/**
	 * Per-field cards from G11, stored at the index equal to the field number rather than in key
	 * order.
	 */
	@DataDef(dimension = 500, length = 70)
	private QArray<QCharacter> cardList;

	/**
	 * Runs one session: refresh the shared environment, load the configuration, then repeat
	 * display, key handling and execution until F03 or F12 or until the runtime stops. It ends by
	 * refreshing the environment again and closing UIA in the "L" job mode.
	 */
	@Main
	public void _main() {

		/*
		 * INIZIO PROGRAMMA
		 */

		/*
		 * AGGIORNO LA VARIABILE DI AMBIENTE DA PASSARE ALLE PGM
		 */
		£uimdv();
		con1();

		/* CARICA INDICATORI OFF */
		£ofv();
		// Starts from an empty document record, because its document number is copied into the
		// screen buffer on every UIA pass.
		cqdoma.clear();
		loopCounter.eval(1);
		while (this.qRPJ.qRunnable()) {
			
			// When the job type is not "L", the screen is shown directly. Otherwise the same
			// format is shown through UIA, which exchanges data as one buffer, so each field is
			// packed into formatBuffer before the call and unpacked after it.
			if(muModule.£inzds.£inzjt.ne("L")) {
				/* GESTISCI EXFMT */
				tstidq0v.get().fmt1.show();
			}else {
				
				/* ESEGUI UIA */
				/* CARICA £UIAKS A BLANKS */
				uiaModule.£uiads.£uiaks.eval("                    ");
				/* DICHIARA L'ID FORMATO */
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				/* DICHIARA L'OPERAZIONE FILE */
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Copy-in: the current values go into the "00" fields of formatBuffer, so UIA
				// shows what the program holds.
				formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatBuffer.w$funz00.movel(muBuffer.w$funz);
				formatBuffer.w$meto00.movel(muBuffer.w$meto);
				formatBuffer.w$dqam00.movel(muBuffer.w$dqam);
				formatBuffer.w$dqco00.movel(muBuffer.w$dqco);
				formatBuffer.w$nkey00.movel(muBuffer.w$nkey);
				formatBuffer.w$dqnr00.movel(tstidq0v.get().w$dqnr);
				formatBuffer.w$dqtd00.movel(muBuffer.w$dqtd);
				formatBuffer.w$dqnd00.movel(muBuffer.w$dqnd);
				formatBuffer.gçnudo00.movel(cqdoma.gçnudo);
				formatBuffer.£idqro00.movel(idqModule.£idqro);
				formatBuffer.w$nues00.movel(tstidq0v.get().w$nues);
				formatBuffer.w$tiin00.movel(tstidq0v.get().w$tiin);
				formatBuffer.w$tifi00.movel(tstidq0v.get().w$tifi);
				formatBuffer.$idqfn00.movel(muBuffer.$idqfn);
				// The whole packed buffer becomes the UIA data area for format FMT1.
				uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
				/* DICHIARA L'OPERAZIONE UIA */
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Copy-out, mirroring the copy-in field for field, so that edits made on the
				// screen reach muBuffer, the display record and the other modules before ctf1 and
				// esefun read them.
				formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
				muBuffer.w$funz.movel(formatBuffer.w$funz00);
				muBuffer.w$meto.movel(formatBuffer.w$meto00);
				muBuffer.w$dqam.movel(formatBuffer.w$dqam00);
				muBuffer.w$dqco.movel(formatBuffer.w$dqco00);
				muBuffer.w$nkey.movel(formatBuffer.w$nkey00);
				tstidq0v.get().w$dqnr.movel(formatBuffer.w$dqnr00);
				muBuffer.w$dqtd.movel(formatBuffer.w$dqtd00);
				muBuffer.w$dqnd.movel(formatBuffer.w$dqnd00);
				cqdoma.gçnudo.movel(formatBuffer.gçnudo00);
				idqModule.£idqro.movel(formatBuffer.£idqro00);
				tstidq0v.get().w$nues.movel(formatBuffer.w$nues00);
				tstidq0v.get().w$tiin.movel(formatBuffer.w$tiin00);
				tstidq0v.get().w$tifi.movel(formatBuffer.w$tifi00);
				muBuffer.$idqfn.movel(formatBuffer.$idqfn00);
			}
			// The exit keys are checked before ctf1, so pressing F03 or F12 runs neither key
			// handling nor the routine.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())
					|| dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// ctf1 turns indicators 60-79 off, then sets 10 or 60 as the key and the configuration
			// require.
			ctf1();

			/* SE INDICATORE 10 SPENTO E SE INDICATORE 60 SPENTO */
			if ((qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF))
					&& ((qRPJ.qIN.get(60)
							.eq(RPJProgramSupport.Specials.OFF)))) {
				// Only a plain pass with a valid configuration runs the routine. Any command key
				// handled by ctf1 sets 10, and any validation error sets 60.
				esefun();
			}

			/* INCREMENTA IL CONTATORE DEL GIRO DEL LOOP PRINCIPALE */
			loopCounter.plus(1);

		}

		£uimdv();

		/* IMPOSTA IL VALORE DELL'INDICATORE LR */
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		// In the "L" job mode the UIA file is closed with operation type "L", unless £uiano is
		// "1".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)
				&& muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				/* CHIUDI UIAFILE */
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			/* ESEGUI UIA */
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	@DataDef(initialized = true)
	private ua3UFMT1 formatBuffer;

	@DataDef(initialized = true)
	private CQDOMA0F cqdoma;

	/**
	 * Overlays the storage named £mdvto, so these selection fields share their bytes with that
	 * area.
	 */
	@Overlay(name = "£mdvto")
	private MuTstidqBuffer muBuffer;

	/**
	 * Current test selection: function, method, document type, document number and key count, plus
	 * the flag passed as £idqfn.
	 */
	public static class MuTstidqBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		
		@DataDef(length = 10)
		public QCharacter w$meto;
		
		@DataDef(length = 10)
		public QCharacter w$dqam;
		
		@DataDef(length = 10)
		public QCharacter w$dqco;
		
		@DataDef(length = 10)
		public QCharacter w$dqnd;
		
		@DataDef(precision = 1)
		public QDecimal w$nkey;
		
		@DataDef(length = 1)
		public QCharacter $idqfn;
		
		@DataDef(length = 10)
		public QCharacter w$dqtd;
		
	}

	/**
	 * Twenty '0' characters that £ofv spreads over the indicators.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Navigation code passed to B£NAV0; when blank, £nav fills it from the program status data
	 * structure.
	 */
	@DataDef(length = 10)
	private QCharacter navCode;
	
	@DataDef(length = 7)
	private QCharacter navResult;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal rowIndex;

	@DataDef(precision = 5, packed = true)
	private QDecimal blockIndex;

	@DataDef(precision = 5, packed = true)
	private QDecimal position;
	
	@DataDef(length = 2)
	private QCharacter fieldCode;
	
	@DataDef(precision=5, packed=true)
	private QDecimal elementValue;
	
	/**
	 * Counts calls to £idq within one esefun run, from 1 to the repeat count.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal idqCounter;
	
	/**
	 * Counts main-loop passes, starting from 1.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter;

	/* AGGIORNO LA VARIABILE DI AMBIENTE DA PASSARE ALLE PGM */
	public void £uimdv() {
		// Calls the environment routine that _main uses at the start and at the end of the
		// session.
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void £ofv() {
		// Moving 20 '0' characters from indicator 60 turns indicators 60 through 79 off, which
		// clears the error flag 60 and the validation results 61, 62 and 66.
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		/* CAMPO NAVIGATION CODE VUOTO? */
		if (navCode.eq(RPJProgramSupport.Specials.BLANKS))
			navCode.movel(muModule.£mu_£pds_1.£pdsnp);

		// When ££b£2j is "1", B£NAV0 is called with indicator 35 to report an error. Otherwise 35
		// is first forced off, so a leftover value cannot reach con1, which turns 35 into errors
		// 66 and 60.
		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navResult.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCode, navResult },
						qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navResult.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCode, navResult });
			}
		}
	}

	/**
	 * Maps the pressed key to an action. F02, F16 and F22 skip to G9CTF1, passing over validation.
	 * F04 and F05 only set 10 and still fall through to con1. For every other key, messages are
	 * reset and the configuration is checked again. The end section moves any pending message into
	 * the screen field.
	 */
	public void ctf1() {

		/* SPENGO GLI INDICATORI */
		/* IMPOSTO INDICATORE 10 OFF */
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();

			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F05 only toggles indicator 42, which the display reads, and blocks execution for this
		// pass.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			/* INVERTE L'INDICATORE 42 */
			if (qRPJ.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F16 opens the variable dictionary for £IDQ. A return code of "1" shows message BAS0105
		// and raises error 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			/* DIZIONARIO VARIABILI */
			vedsrModule.£vedsm.movel("£IDQ");
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}

		// Clears earlier messages before con1 adds new ones. This step is skipped by the keys that
		// jump.
		messageModule.£dmsc1();
		/* CARICO CONFIGURAZIONE */
		con1();
		qRPJ.qLabel(TAG.G9CTF1);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		/* RECUPERO L'EVENTUALE MESSAGGIO NEL FORMATO */
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			formatBuffer.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Validates and decodes the selection, turning failures into indicators 60 (error) or 10 (do
	 * not run). If everything passes and the function reads by key, the G11 key layout is rebuilt.
	 */
	public void con1() {
		// A repeat count of zero becomes 1, so esefun calls the routine at least once.
		if (tstidq0v.get().w$nues.eq(0))
			tstidq0v.get().w$nues.eval(1);

		femModule.£fem$f.movel(muBuffer.w$funz);
		femModule.£fem$m.movel(muBuffer.w$meto);
		// £fem reports problems through indicators 61 and 62, which are named here and then folded
		// into error 60 below.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		muBuffer.w$funz.movel(femModule.£fem$f);
		muBuffer.w$meto.movel(femModule.£fem$m);

		formatBuffer.w£funz.movel(femModule.£fem£f);
		formatBuffer.w£meto.movel(femModule.£fem£m);

		if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		
		// Decodes the document type against table CQ0 of type "TA". The code and its description
		// are then written back to the buffers.
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("CQ0");
		decModule.£deccd.eval(muBuffer.w$dqtd);
		decModule.£dec();

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Indicator 35 from £dec counts as an error: 66 is set alongside 60.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}

		muBuffer.w$dqtd.eval(decModule.£deccd);
		formatBuffer.w£dqtd.eval(decModule.£decde);

		// Only key-based read functions need a G11 layout. Blank, LIV, OGG, DOC, RD and RP skip
		// it, and so does any pass already flagged by 10 or 60.
		if (muBuffer.w$funz.ne(RPJProgramSupport.Specials.BLANKS)
				&& muBuffer.w$funz.ne("LIV") && muBuffer.w$funz.ne("OGG")
				&& muBuffer.w$funz.ne("DOC") && muBuffer.w$funz.ne("RD")
				&& muBuffer.w$funz.ne("RP") && !qRPJ.qIN.get(
				10).b()
				&& !qRPJ.qIN.get(60).b()) {

			// CHA with method 0F is treated like the skipped functions.
			if (muBuffer.w$funz.eq("CHA") && muBuffer.w$meto.eq("0F")) {
				qRPJ.qJump(TAG.G9CON1);
			}

			c£g11();
		}

		qRPJ.qLabel(TAG.G9CON1);
	}

	/**
	 * Builds the key layout for the method's level. For example, method "3L" is found at index 3,
	 * elementCodes(3) is "0302060405", key becomes 3, 2, 6, 4, 5, and G11 slots 1 to 5 receive the
	 * $11 rows 3, 2, 6, 4 and 5. G11 is then run with function GES and method MODF.
	 */
	public void c£g11() {
		key.clear();
		g11Module.£11a.clear();
		rowIndex.eval(1);
		blockIndex.eval(1);
		// fieldCode holds 2 characters, so only the first two characters of the method are looked
		// up.
		fieldCode.movel(muBuffer.w$meto);

		/*
		 * OCCORRE CERCARE IL CODICE IN METOCO PER VEDERE SE CORRISPONDE A UNO
		 * DEI CODICI CONTENUTI NELL'ARRAY LIVELL
		 */
		levelCodes.qLookup(fieldCode, blockIndex, qRPJ.qIN.get(Integer
				.valueOf(40)));

		// position bounds the loop at 10 entries. A level string of 20 characters holds at most 10
		// pairs, and the 11th key stays 0 as the end marker.
		position.eval(1);
		while (qRPJ.qRunnable() && position.le(10)) {
			/*
			 * VEDIAMO QUALI CAMPI LA LOOKUP PRECEDENTE HA ASSOCIATO AL CODICE
			 * DEL LIVELLO
			 */
			fieldCode.movel(elementCodes.get(
					blockIndex).qSubst(rowIndex, 2));
			/* ESCE SE LA SUBSTRING RESTITUITA DALL'ARRAY E' VUOTA */
			if (fieldCode.eq(RPJProgramSupport.Specials.BLANKS)) {
				break;
			}
			/*
			 * PER OGNI CHIAVE DEL LIVELLO RICERCATO VA COSTRUITO UN ELEMENTO
			 * AD UN CAMPO DI UN ARRAY, CHE INDICA AL G11 QUALI SONO I CAMPI DA
			 * CONSIDERARE
			 */
			elementValue.move(fieldCode);
			// The numeric field number indexes both the key array and the $11 definitions.
			// rowIndex steps by 2 to reach the next pair.
			key.get(position).eval(elementValue);

			/*
			 * CARICA LA DEFINIZIONE DEL CAMPO NEL BUFFER DEL G11
			 */
			g11Module.£11a.get(position).movel((QBufferedElement) $11.get(elementValue),true);

			/*
			 * INCREMENTO L'INDICE CHE MI INDICA DOVE EFFETTIVAMENTE SONO
			 * SEGNALATI I CAMPI ASSOCIATI AD UN LIVELLO
			 */
			rowIndex.plus(2);

			/*
			 * INCREMENTO L'INDICE CHE MI INDICA IN QUALE POSIZIONE CARICARE I
			 * DATI BUFFER E CHIAVE NELLE APPOSITE STRUTTURE DATI
			 */
			position.plus(1);

		}

		/*
		 * IMPOSTA FUNZIONE E METODO
		 */
		functionModule.£funfu.movel("GES", true);
		// Sets the function and method globally before £g11 is called, so G11 runs with GES/MODF.
		functionModule.£funme.movel("MODF", true);

		/* ESEGUI G11 */
		g11Module.£g11();
	}

	/* --> ESEGUI FUNZIONE */
	public void esefun() {
		/*
		 * COSTRUISCI LISTA SCHEDE PER L'ATTUALE CONFIG
		 */
		cards();

		/* CARICO L'ORA DI INIZIO */
		tstidq0v.get().w$tiin.time();

		/* FAI GIRARE IL LOOP (da 1 a W$NUES) */
		idqCounter.eval(1);

		// Each call sends the current selection plus the document and level returned by the
		// previous call. With a repeat count of 3, the calls therefore chain through three
		// successive results. w$tiin and w$tifi bracket the whole loop.
		while (qRPJ.qRunnable()
				&& idqCounter.le(tstidq0v.get().w$nues)) {
			/* PARAMETRI DEL £IDQ */
			idqModule.£idqfu.movel(muBuffer.w$funz, true);
			idqModule.£idqme.movel(muBuffer.w$meto, true);
			idqModule.£idqam.movel(muBuffer.w$dqam, true);
			idqModule.£idqco.movel(muBuffer.w$dqco, true);
			idqModule.£idqnd.movel(muBuffer.w$dqnd, true);
			idqModule.£idqtd.movel(muBuffer.w$dqtd, true);
			idqModule.£idqfn.eval(muBuffer.$idqfn);
			idqModule.£idqlv.eval(formatBuffer.widqlv);
			idqModule.£idqri.eval(tstidq0v.get().w$dqnr);
			idqModule.£idqnk.eval(muBuffer.w$nkey);

			/* ESEGUI IL PROGRAMMA (PASSA I PARAM.) */
			idqModule.£idq();

			// The returned document number and level go back into the buffers read by the next
			// iteration and by the screen.
			muBuffer.w$dqnd.eval(idqModule.£idqnd);
			formatBuffer.widqlv.eval(idqModule.£idqlv);

			formatBuffer.$idqlv.eval(idqModule.£idqlv);

			idqCounter.plus(1);
		}

		/* CARICO L'ORA DI FINE */
		tstidq0v.get().w$tifi.time();
	}

	/* --> SUBROUTINE SCHED */
	public void cards() {
		/* CLEAR DELLA LISTA SCHEDE */
		cardList.clear();

		// Walks the key until its zero terminator and places the G11 card for each key slot at the
		// index of its field number. For example, key 3, 2, 6 puts card 1 at cardList(3), card 2
		// at cardList(2) and card 3 at cardList(6).
		blockIndex.eval(1);
		while (qRPJ.qRunnable()
				&& !key.get(blockIndex).eq(0)) {

			/*
			 * IL NUMERO CAMPO DELLA CHIAVE INDICA LA POSIZIONE IN CARDLIST
			 */
			position.eval((QNumeric) key.get(blockIndex));

			/*
			 * COPIA LA SCHEDA DEL G11 NELLA POSIZIONE DI CARDLIST
			 */
			cardList.get(position).movel(
					(QBufferedElement) g11Module.£11m.get(blockIndex));

			blockIndex.plus(1);
		}
	}

	/* --> INIZIALIZZAZIONE */
	public void £inizi() {
		// Resets UIA and names TSTIDQ0V as its file. The display is opened only in the "I" job
		// mode, and the texts are translated only when ££b£2i is set.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIDQ0V", true);
		uiaModule.£uiads.£uialv.eval("01011419112016");
		/* APERTURA FILE VIDEO */
		if(muModule.£inzds.£inzjt.eq("I")) {
			tstidq0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}

	/* --> INIZIALIZZAZIONE TRASFERIMENTO */
	public void £iniztr() {
		/* CARICA FUNZIONE */
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Translates the function table £fe0 in place: it is sent with its element count and the
		// result is copied back.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne
				.eval(this.qRPJ.qElem(femModule.£fe0));

		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

		// Same request for the field definitions in $11 under type TXT_I30, so c£g11 copies
		// translated rows.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval($11);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem($11));
		archiveBridge.£a£b();
		$11.eval(archiveBridge.£a£bio);
	}

	/**
	 * Flat screen buffer exchanged with UIA. Fields ending in "00" mirror program values, and the
	 * "£" text fields hold descriptions filled by con1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 30)
		public QCharacter w£meto;

		@DataDef(length = 10)
		public QCharacter w$dqam00;

		@DataDef(length = 10)
		public QCharacter w$dqco00;

		@DataDef(length = 30)
		public QCharacter w£iaco;

		@DataDef(precision = 1)
		public QDecimal w$nkey00;

		@DataDef(precision = 9)
		public QDecimal w$dqnr00;

		@DataDef(length = 10)
		public QCharacter w$dqtd00; // Tipo Doc.Distribuz.

		@DataDef(length = 30)
		public QCharacter w£dqtd;

		@DataDef(length = 10)
		public QCharacter w$dqnd00;

		@DataDef(length = 10)
		public QCharacter gçnudo00;

		@DataDef(precision = 9)
		public QDecimal £idqro00;

		@DataDef(length = 35)
		public QCharacter £idqde;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 7)
		public QCharacter £idqms;

		@DataDef(length = 10)
		public QCharacter £idqfi;

		@DataDef(length = 2)
		public QCharacter £idqcm;

		@DataDef(precision = 6)
		public QDecimal w$tiin00;

		@DataDef(precision = 6)
		public QDecimal w$tifi00;

		@DataDef(length = 1)
		public QCharacter £idq35;

		@DataDef(length = 1)
		public QCharacter £idq36;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		public QCharacter $idqfn00;

		@DataDef(length = 2)
		public QCharacter $idqlv;

		@DataDef(length = 2)
		public QCharacter widqlv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	private DSSF01 dssf01;

	/**
	 * View of the display information data structure, holding only the byte at offset 369, which
	 * carries the pressed key.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

}
