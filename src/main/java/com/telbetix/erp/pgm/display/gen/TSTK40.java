/*
 * Runs an interactive test screen for the k40Module.£k40 routine. Each pass shows format FMT1,
 * stops on F03 or F12, and otherwise runs ctf_vid, which handles command keys and checks the
 * entered function, method, object type, object id and code. If ctf_vid leaves indicators 10 and
 * 60 off, ese_fun calls £k40 as many times as the screen field w$nues asks and copies the outputs
 * back to the screen. The routines share mdvTransfer, uiFormat1, the tstk400v record and the qIN
 * indicators: 10 blocks execution, 60 flags an error, and 60 to 79 are cleared at the start of
 * every check.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK400V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3K40;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="TSTK40")
public class TSTK40 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3K40 k40Module;
	@Inject
	private ua3G11 g11Module;
	
	@Inject
	private ua3JAX jobAccessModule;

	@Inject
	private ua3K04 k04Module;
	
	@Inject
	private ua3G61 g61Module;

	@Inject
	private ua3UI uiModule;

	@Inject
	private ua3JA jobModule;

	@Inject
	private ua3UIB uiBridgeModule;

	@Inject
	private ua3UIC uiCursorModule;

	@Inject
	private ua3G96 g96Module;
	
	@Inject
	private ua3J15 j15Module;
	
	@Inject
	private ua3OAV attributeValueModule;
	
	@Inject
	private ua3RITES ritesModule;
	
	@Inject
	private ua3VEDSR vedsrModule;
	
	@Inject
	protected ua3MDV mdvModule;
	
	@Inject
	private ua3FEM femModule;
	
	@Inject
	private ua3CKO checkModule;
	
	// DISPLAY FILES

	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTK400V> tstk400v;

	// ENTRY PARAMS

	@Entry
	public QData[] _params() {
		// Callers must pass these five structures in exactly this order.
		return new QData[] { uiBridgeModule.£uibds, jobModule.jat$ds, uiBridgeModule.£uibpr, uiBridgeModule.£uibsu, uiBridgeModule.£uibdo };
	}

	// WORKING FIELDS

	@DataDef(length = 10, value = "TSTK40    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Its one-byte £key, at position 369, holds the last command key. The main loop, ctf_vid and
	 * £exf compare it with the byte values from keyModule.
	 */
	private DSSF01 dssf01;
	
	/**
	 * Screen image for FMT1. The fields ending in 00 mirror mdvTransfer, icd and the tstk400v
	 * record, and are copied in and out around each UI call in _main.
	 */
	@DataDef(initialized=true)
	private TSTK40.ua3UFMT1 uiFormat1;
	
	private MEDAV00F medav;
	/**
	 * Overlaid on the 300-byte £mdvto area. Its named fields fill only the first 262 bytes
	 * (10+10+12+50+150+30).
	 */
	@DataDef(length=300, initialized=true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTransfer;

	@DataDef(length=300, initialized=true)
	private TSTK40.ua3MDVT2 mdvRecord2;

	@DataDef(length=300, initialized=true)
	private TSTK40.ua3MDVT1 mdvRecord1;
	
	/**
	 * The object code is kept apart from mdvTransfer. ctr_cam decodes it and ese_fun passes it to
	 * £k40 as £k40i_cd.
	 */
	@DataDef(length=15)
	private QCharacter icd;

	
	/**
	 * Overlays £fe0 as a 200 by 80 table. Each row starts with a code and is followed by a
	 * description.
	 */
	@Overlay(name="£fe0")
	@DataDef(length = 80, dimension = 200, values = {
			"          Ricerca",
			".          Tutti, fine al 1° valido",
			".LIN       Solo descrizioni estese",
			".ALI       Solo alias",
			".SQL       Solo Sql",
			".G40       Solo con £G40",
			".ALL       Tutte",
			"ALI       Alias",
			".AGG       Aggiunta",
			".SOS       Sostituzione",
			".RIC       Ricerca (Alias da oggetto)",
			".OGG       Ricerca (Oggetto da alias)",
			".NOR       Ricerca (Oggetto da stringa normalizzata)",
			"NOR       Normalizzazione",
			".STR       Stringa",
			".CLS       Classe di oggetti",
			"RAT       Ritorno Rating un codice/descrizione",
			".          Descrizione Base"
	})
	private QArray<QCharacter> fe0Mu;

	/**
	 * Default rows for the G11 parameter form. Rows 1 to 6 begin with the keywords MRI, OAT, OAV,
	 * RIS, CTP and DEN, in the same order as the £11m slots filled in ges_pa. £iniztr can replace
	 * this table through the archive bridge.
	 */
	@DataDef(length = 70, dimension = 50, values = {
			"MRI Metodo ricerca            V 001003                3",
			"OAT Contr.OAV: Attributo      OA                     15",
			"OAV Contr.OAV: Valore                                15",
			"RIS Rilista parole            V2SI/NO                 1",
			"CTP Contr.1° parola >3 car    V2SI/NO                 1",
			"DEN Descrizione nulla         V2SI/NO                 1"
	})
	private QArray<QCharacter> s11a;

	@DataDef(length = 45,  dimension = 50, values = {
			"               Inizia con, contiene",
			"I              Inizia con",
			"C              contiene"
	})
	private QArray<QCharacter> s11v;

	/**
	 * A single heading row. £iniztr can replace it through the archive bridge.
	 */
	@DataDef(length = 80,  dimension = 1, values = {
			"Tipo         Codice          Rating Descrizione"
	})
	private QArray<QCharacter> intTable;

	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime timeStart;

	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime timeEnd;

	@DataDef(precision = 9, packed = true)
	private QDecimal xxmils;

	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary index;

	/**
	 * Filled from £pdsnp just before each B£MDV5 call, so the call always receives the current
	 * value.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNp;

	/**
	 * This is a separate one-byte field handed to B£MDV5, not the qIN indicator 35.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	/**
	 * Being 20 characters long, the buffer sets how many indicators £ofv resets, starting at 60.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Set from £pdsnp only while blank, so a value kept from an earlier B£NAV0 call survives later
	 * calls.
	 */
	@DataDef(length = 10)
	private QCharacter navPds;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * £exf sets it ON for F02 and F22, and ctf_vid then jumps straight to its closing label.
	 */
	@DataDef(length = 1)
	private QCharacter exitFlag10;

	/**
	 * Loaded from w$nues in ese_fun. £tim calls B£TIM0 only when this is not 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;
	
	// TAGS

	public enum TAG {
		/**
		 * Target of every qJump in ctf_vid. It marks the common exit where any pending error
		 * message is loaded.
		 */
		G9CTF_VID;
	}

	// MAIN

	@Main
	public void _main() {

		// Set-up runs before the first screen: the MDV call, an initial check pass, and a reset of
		// indicators 60 to 79.
		£uimdv();
		ctf_vid();
		£ofv();
		mainCounter.eval(1);

		// One pass per screen interaction. It ends on F03, F12, or when qRunnable turns false.
		while (qRPJ.qRunnable())
		{
			// When £inzjt is anything other than "L", the display file shows FMT1 itself. With "L"
			// the screen goes through uiaModule with an EXFMT request instead.
			if (muModule.£inzds.£inzjt.ne("L"))
			{
				tstk400v.get().fmt1.show();
			}
			else
			{
				// Blank the key field, name the format FMT1 and set request type R before staging
				// the data.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Stage every value into uiFormat1 first, because only £uiad1 is handed to the UI
				// module. The numeric output counters come from the tstk400v record.
				uiFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				uiFormat1.w$funz00.movel(mdvTransfer.w$funz);
				uiFormat1.w$meto00.movel(mdvTransfer.w$meto);
				uiFormat1.w$itp00.movel(mdvTransfer.w$itp);
				uiFormat1.w£itp00.movel(mdvTransfer.w£itp);
				uiFormat1.w$ide00.movel(mdvTransfer.w$ide);
				uiFormat1.w$icd00.movel(icd);
				uiFormat1.w$ipa00.movel(mdvTransfer.w$ipa);
				uiFormat1.w$onc00.movel(tstk400v.get().w$onc);
				uiFormat1.w$own00.movel(tstk400v.get().w$own);
				uiFormat1.w$om000.movel(tstk400v.get().w$om0);
				uiFormat1.w$om100.movel(tstk400v.get().w$om1);
				uiFormat1.w$om200.movel(tstk400v.get().w$om2);
				uiFormat1.w$om300.movel(tstk400v.get().w$om3);
				uiFormat1.w$omt00.movel(tstk400v.get().w$omt);
				uiFormat1.w$nues00.movel(tstk400v.get().w$nues);
				// Pass the whole uiFormat1 image as the UI data. The operation is set to EXFMT so
				// that £uia both shows the format and reads it back.
				uiaModule.£uiads.£uiad1.movel(uiFormat1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			    uiaModule.£uia();
				// Copy the returned image back out so that user edits reach mdvTransfer, icd and
				// the record. Without this step, the checks and £k40 would still see the values
				// from before the screen.
				uiFormat1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(uiFormat1.£rasdi00);
				mdvTransfer.w$funz.movel(uiFormat1.w$funz00);
				mdvTransfer.w$meto.movel(uiFormat1.w$meto00);
				mdvTransfer.w$itp.movel(uiFormat1.w$itp00);
				mdvTransfer.w£itp.movel(uiFormat1.w£itp00);
				mdvTransfer.w$ide.movel(uiFormat1.w$ide00);
				icd.movel(uiFormat1.w$icd00);
				mdvTransfer.w$ipa.movel(uiFormat1.w$ipa00);
				tstk400v.get().w$onc.movel(uiFormat1.w$onc00);
				tstk400v.get().w$own.movel(uiFormat1.w$own00);
				tstk400v.get().w$om0.movel(uiFormat1.w$om000);
				tstk400v.get().w$om1.movel(uiFormat1.w$om100);
				tstk400v.get().w$om2.movel(uiFormat1.w$om200);
				tstk400v.get().w$om3.movel(uiFormat1.w$om300);
				tstk400v.get().w$omt.movel(uiFormat1.w$omt00);
				tstk400v.get().w$nues.movel(uiFormat1.w$nues00);
			}

			// F03 and F12 leave the loop before any checking. The closing MDV and UI steps after
			// the loop still run.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
			{
				break;
			}
			// Checks the input and handles command keys. Each key branch sets indicator 10, which
			// stops the £k40 run on this pass.
			ctf_vid();

			// Indicator 10 marks a command key or an input change. Indicator 60 marks a check
			// error. Either one skips the run.
			if (!qRPJ.qIN.get(10).b() && !qRPJ.qIN.get(60).b()) {
				ese_fun();
			}

			mainCounter.plus(1);
		}
			
		// Repeats the start-up MDV call, then raises LR to end the program.
		£uimdv();

		qRPJ.qINLR.eval(Specials.ON);

		// In "L" mode, unless £uiano is "1", one last £uia call is made with request type "L".
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1"))
		{			
			if (qRPJ.qINLR.eq(Specials.ON))
			{
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			
			if (qRPJ.qINLR.eq(Specials.ON))
			{
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Shared by the start and the end of _main. It makes the mdvModule.£mdv call.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// SUBROUTINES

	public void ctf_vid() {

		// Clears indicators 60 to 79 so that error flags from the previous screen do not carry
		// over.
		£ofv();

		qRPJ.qIN.get(10).eval(Specials.OFF);

		// £exf handles F02 and F22 and reports through exitFlag10. When it is ON, the rest of the
		// checks are skipped.
		£exf();
		if (exitFlag10.eq(Specials.ON))
		{
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF_VID);
		}

		if (dssf01.£key.eq(keyModule.£f22.byteValue()))
		{
			messageModule.£dmsc3();

			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF_VID);
		}

		if (dssf01.£key.eq(keyModule.£f02.byteValue()))
		{
			£nav();

			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF_VID);
		}

		if (dssf01.£key.eq(keyModule.£f04.byteValue()))
		{
			ctr_cam();

			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF_VID);
		}

		// F05 only flips indicator 42 and skips the checks, so nothing runs on this pass.
		if (dssf01.£key.eq(keyModule.£f05.byteValue()))
		{
			// Toggle indicator 42
			qRPJ.qIN.get(10).eval(Specials.ON);
			if (qRPJ.qIN.get(42).eq(Specials.ON))
			{
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			else
			{
				qRPJ.qIN.get(42).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF_VID);
		}

		// F16 calls £vedsr for "£K40". A return code of "1" shows message BAS0105 and raises error
		// indicator 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue()))
		{
			vedsrModule.£vedsm.eval("£K40");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1"))
			{
				messageModule.£dmsme.eval("BAS0105");
				messageModule.£dmsc2();

				qRPJ.qIN.get(60).eval(Specials.ON);
			}

			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF_VID);
		}


		// No command key matched. F10 skips the field checks but leaves indicator 10 as set, so a
		// clean F10 pass still runs £k40 without revalidation.
		messageModule.£dmsc1();

		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
		{
			ctr_cam();
		}

		// Every jump ends here. Indicator 60 decides whether £dmsc4 fills the message line w$mesv.
		qRPJ.qLabel(TAG.G9CTF_VID);
		if (qRPJ.qIN.get(60).eq(Specials.ON))
		{
			// Caricare messaggio di errore
			messageModule.£dmsc4();
			uiFormat1.w$mesv.eval(messageModule.£dms1m);
		}
	}

	/**
	 * Checks and decodes the entered fields. It raises indicator 60 plus a field indicator for
	 * each error and sets indicator 10 when a request should not be executed.
	 */
	public void ctr_cam() {

		// A non-blank w$risc is passed to B£MDV5 together with mdvTransfer. It is cleared
		// afterwards so the same request is not sent again on the next pass.
		if (uiFormat1.w$risc.ne(""))
		{
			pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
		   qRPJ.qCall("B£MDV5", new QData[] { pdsNp, uiFormat1.w$risc, mdvTransfer, indicator35 });
		   uiFormat1.w$risc.eval("");
		}

		// A repeat count of 0 becomes 1, so the ese_fun loop (counter from 1 while counter <=
		// w$nues) calls £k40 at least once.
		if (tstk400v.get().w$nues.eq(0))
		{
			tstk400v.get().w$nues.eval(1);
		}

		// Funzione e metodo
		femModule.£fem$f.eval(mdvTransfer.w$funz);
		femModule.£fem$m.eval(mdvTransfer.w$meto);

		// The indicators 61 and 62 tested below are the same numbers passed to £fem here. The
		// normalized function and method and their descriptions are then read back.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();

		mdvTransfer.w$funz.eval(femModule.£fem$f);
		mdvTransfer.w$meto.eval(femModule.£fem$m);
		uiFormat1.w£funz.eval(femModule.£fem£f);
		uiFormat1.w£meto.eval(femModule.£fem£m);

		// Indicator 36 suppresses execution by raising indicator 10.
		if (qRPJ.qIN.get(36).b())
		{
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// A function or method error (61 or 62) becomes the general error indicator 60.
		if (qRPJ.qIN.get(61).b() || qRPJ.qIN.get(62).b())
		{
			qRPJ.qIN.get(60).eval(Specials.ON);
		}

		// Tipo oggetto
		if (mdvTransfer.w$itp.eq("") && mdvTransfer.w£itp.eq(""))
		{
			// Tipo oggetto OBBLIGATORIO

			messageModule.£dmsme.eval("BAS0008");
			messageModule.£dmsc2();

			// 63 marks the object type field. It is raised only when both the type and its
			// description are blank.
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
		}
		else if (mdvTransfer.w$itp.ne(""))
		{
			// Decodes the type as an "OG" code. When w$itp is blank but w£itp is filled, the
			// decode is skipped and the text is kept.
			decModule.£dectp.eval("OG");
			decModule.£decpa.eval("");
			decModule.£deccd.eval(mdvTransfer.w$itp);
			decModule.£dec();

			// Indicator 35 is updated only while OFF: it turns ON when the decoded type comes back
			// blank. Once ON it stays ON until something else clears it.
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
			{
				if (decModule.£deccd.eq(Specials.BLANKS))
				{
					qRPJ.qIN.get(35).eval(Specials.ON);
				}
				else
				{
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			
			mdvTransfer.w$itp.eval(decModule.£deccd);
			mdvTransfer.w£itp.eval(decModule.£decde);

			// Indicator 63 is passed to £decer for the type decode.
			decModule.£deci1.eval(63);
			decModule.£decer();
		}

		// Id oggetto
		if (mdvTransfer.w$ide.eq(""))
		{
			// Identificativo OGGETTO OBBLIGATORIO

			messageModule.£dmsme.eval("BAS0002");
			messageModule.£dmsc2();

			// 64 marks the missing object id.
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(64).eval(Specials.ON);
		}

		// Codice
		decModule.£dectp.eval(mdvTransfer.w$itp.qSubst(1, 2));
		// The code is decoded against the type just settled. The first 2 characters of w$itp are
		// the decode type and the next 10 are its parameter, so a 12-character "ABCDEFGHIJKL"
		// splits into "AB" and "CDEFGHIJKL".
		decModule.£decpa.eval(mdvTransfer.w$itp.qSubst(3, 10));
		decModule.£deccd.eval(icd);
		decModule.£dec();
		icd.eval(decModule.£deccd);
		uiFormat1.w£icd.eval(decModule.£decde);

		// 65 is the indicator passed to £decer for the code decode.
		decModule.£deci1.eval(65);
		decModule.£decer();

		// A non-blank wçipa opens the parameter form in ges_pa and is then cleared. Indicator 10
		// holds execution so the user sees the rebuilt w$ipa first.
		if (uiFormat1.wçipa.ne(""))
		{
			ges_pa();
			uiFormat1.wçipa.eval("");

			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// A non-blank wçosc calls TSTK40A with the last £k40 output, is cleared, and blocks
		// execution on this pass.
		if (uiFormat1.wçosc.ne(""))
		{
			vis_sc();
			uiFormat1.wçosc.eval("");

			qRPJ.qIN.get(10).eval(Specials.ON);
		}
	}

	/**
	 * Runs £k40 w$nues times with the same inputs. Only the output left by the last call reaches
	 * the screen.
	 */
	public void ese_fun() {

		timeCount.eval(tstk400v.get().w$nues);

		// £tim is called before and after the loop, so B£TIM0 receives timeCount twice when more
		// than one run is asked for, and not at all when it is 1.
		£tim();

		counter.eval(1);

		// With w$nues = 3, counter takes the values 1, 2 and 3 and then stops at 4. qRunnable can
		// cut the loop short.
		while (qRPJ.qRunnable() && counter.le(tstk400v.get().w$nues))
		{			
			// Both structures are cleared every time, so no input or output field carries over
			// between calls.
			k40Module.£k40dsi.clear();
			k40Module.£k40dso.clear();

			// Funzione
			k40Module.£k40dsi.£k40i_fu.eval(mdvTransfer.w$funz);

			// Metodo
			k40Module.£k40dsi.£k40i_me.eval(mdvTransfer.w$meto);

			// Tipo oggetto
			k40Module.£k40dsi.£k40i_tp.eval(mdvTransfer.w$itp);
			k40Module.£k40dsi.£k40i_td.eval(mdvTransfer.w£itp);

			// Id oggetto
			k40Module.£k40dsi.£k40i_de.eval(mdvTransfer.w$ide);

			// Codice
			k40Module.£k40dsi.£k40i_cd.eval(icd);

			// Parametri aggiuntivi
			k40Module.£k40dsi.£k40i_pa.eval(mdvTransfer.w$ipa);

			// w$idi comes from the screen image, unlike the other inputs, which come from
			// mdvTransfer and icd.
			k40Module.£k40dsi.£k40i_di.eval(uiFormat1.w$idi);

			k40Module.£k40();

			counter.plus(1);
		}
		
		// The output fields are copied out of £k40dso below. The counters go to the tstk400v
		// record and the text fields to uiFormat1.
		£tim();

		uiFormat1.w$oms.eval(k40Module.£k40dso.£k40o_ms);
		uiFormat1.w$ofi.eval(k40Module.£k40dso.£k40o_fi);
		uiFormat1.w$o35.eval(k40Module.£k40dso.£k40o_35);
		uiFormat1.w$ocd.eval(k40Module.£k40dso.£k40o_cd);
		uiFormat1.w$otp.eval(k40Module.£k40dso.£k40o_tp);
		tstk400v.get().w$onc.eval(k40Module.£k40dso.£k40o_nc);
		uiFormat1.w$ows.eval(k40Module.£k40dso.£k40o_ws);
		tstk400v.get().w$own.eval(k40Module.£k40dso.£k40o_wn);
		uiFormat1.w$owo.eval(k40Module.£k40dso.£k40o_wo);
		tstk400v.get().w$om0.eval(k40Module.£k40dso.£k40o_m0);
		tstk400v.get().w$om1.eval(k40Module.£k40dso.£k40o_m1);
		tstk400v.get().w$om2.eval(k40Module.£k40dso.£k40o_m2);
		tstk400v.get().w$om3.eval(k40Module.£k40dso.£k40o_m3);
		tstk400v.get().w$omt.eval(k40Module.£k40dso.£k40o_mt);

		// Type and description are read back from the input structure after the calls, so any
		// change £k40 makes to them becomes the new screen value.
		mdvTransfer.w$itp.eval(k40Module.£k40dsi.£k40i_tp);
		mdvTransfer.w£itp.eval(k40Module.£k40dsi.£k40i_td);

		// The output code is decoded with the returned type split into 2 + 10 characters, the same
		// way ctr_cam splits w$itp.
		decModule.£dectp.eval(uiFormat1.w$otp.qSubst(1, 2));
		decModule.£decpa.eval(uiFormat1.w$otp.qSubst(3, 10));
		decModule.£deccd.eval(uiFormat1.w$ocd);

		decModule.£dec();
		uiFormat1.w£ocd.eval(decModule.£decde);

		// The returned type itself is decoded as an "OG" code to get its description.
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval("");
		decModule.£deccd.eval(uiFormat1.w$otp);
		decModule.£dec();
		uiFormat1.w£otp.eval(decModule.£decde);
	}

	/**
	 * Fills the G11 parameter form from w$ipa, calls £g11, and rebuilds w$ipa from what comes
	 * back.
	 */
	public void ges_pa() {

		// All four G11 arrays are cleared first so rows from an earlier call cannot remain.
		g11Module.£11a.clear();
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		g11Module.£11v.clear();
		g11Module.£11a.eval(s11a);

		// Element 2, positions 33 to 44 (12 characters), receives the object type. It is the row
		// whose keyword is OAT.
		g11Module.£11a.get(2).qSubst(33, 12).eval(mdvTransfer.w$itp);

		g11Module.£11v.eval(s11v);

		// Slots 1 to 6 of £11m get the value p_rxatt finds in w$ipa for each keyword. The keyword
		// order matches the rows of s11a.
		g11Module.£11m.get(1).eval(jobAccessModule.p_rxatt(mdvTransfer.w$ipa.s(), "MRI(", " ", null, null));
		g11Module.£11m.get(2).eval(jobAccessModule.p_rxatt(mdvTransfer.w$ipa.s(), "OAT(", " ", null, null));
		g11Module.£11m.get(3).eval(jobAccessModule.p_rxatt(mdvTransfer.w$ipa.s(), "OAV(", " ", null, null));
		g11Module.£11m.get(4).eval(jobAccessModule.p_rxatt(mdvTransfer.w$ipa.s(), "RIS(", " ", null, null));
		g11Module.£11m.get(5).eval(jobAccessModule.p_rxatt(mdvTransfer.w$ipa.s(), "CTP(", " ", null, null));
		g11Module.£11m.get(6).eval(jobAccessModule.p_rxatt(mdvTransfer.w$ipa.s(), "DEN(", " ", null, null));

		// £g11 is called with function GES and method MODF set in functionModule.
		functionModule.£funfu.eval("GES");
		functionModule.£funme.eval("MODF");

		g11Module.£g11ms.eval("");
		g11Module.£g11fi.eval("");
		g11Module.£g11();

		// w$ipa is cleared and rebuilt. Blank slots are dropped: if only MRI is "2" and RIS is
		// "SI", the result holds MRI(2) and RIS(SI) separated by a blank.
		mdvTransfer.w$ipa.clear();

		if (g11Module.£11m.get(1).ne(""))
		{
			mdvTransfer.w$ipa.eval(mdvTransfer.w$ipa.qTrim().s() + " " + "MRI(" + g11Module.£11m.get(1).qTrim().s() + ")");
		}

		if (g11Module.£11m.get(2).ne(""))
		{
			mdvTransfer.w$ipa.eval(mdvTransfer.w$ipa.qTrim().s() + " " + "OAT(" + g11Module.£11m.get(2).qTrim().s() + ")");
		}

		if (g11Module.£11m.get(3).ne(""))
		{
			mdvTransfer.w$ipa.eval(mdvTransfer.w$ipa.qTrim().s() + " " + "OAV(" + g11Module.£11m.get(3).qTrim().s() + ")");
		}

		if (g11Module.£11m.get(4).ne(""))
		{
			mdvTransfer.w$ipa.eval(mdvTransfer.w$ipa.qTrim().s() + " " + "RIS(" + g11Module.£11m.get(4).qTrim().s() + ")");
		}

		if (g11Module.£11m.get(5).ne(""))
		{
			mdvTransfer.w$ipa.eval(mdvTransfer.w$ipa.qTrim().s() + " " + "CTP(" + g11Module.£11m.get(5).qTrim().s() + ")");
		}

		if (g11Module.£11m.get(6).ne(""))
		{
			mdvTransfer.w$ipa.eval(mdvTransfer.w$ipa.qTrim().s() + " " + "DEN(" + g11Module.£11m.get(6).qTrim().s() + ")");
		}

	}

	/**
	 * Passes the whole £k40dso output structure to TSTK40A.
	 */
	public void vis_sc() {
		qRPJ.qCall("TSTK40A", new QData[] { k40Module.£k40dso });
	}

	// Inizializzazioni
	public void £inizi() {

		// Resets the UI module, then names the display file and sets the £uialv value.
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTK400V", true);
		uiaModule.£uiads.£uialv.eval("10520224102017");

		// The display file is declared for user open. It is opened here only when £inzjt is "I".
		if (muModule.£inzds.£inzjt.eq("I"))
		{
			tstk400v.open();
		}

		// Tables are replaced through the archive bridge only when ££b£2i is non-blank.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
		{
			£iniztr();
		}
	}

	/**
	 * Makes four TRA calls to £a£b. Each is keyed by OJ*PGM, this program's name and ££b£2i, and
	 * each replaces one table in place.
	 */
	public void £iniztr() {

		// Every call rewrites all the input fields, because the four requests share the same
		// archiveBridge input structure.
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

		// The table goes in through £a£bio and its element count through £a£bi_ne. The result is
		// copied back into the same table.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));

		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("S11A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// Second request, for S11A under £G11_A.
		archiveBridge.£a£bio.eval(s11a);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(s11a));

		archiveBridge.£a£b();
		s11a.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("S11V");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// Third request, for S11V under £G11_A.
		archiveBridge.£a£bio.eval(s11v);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(s11v));

		archiveBridge.£a£b();
		s11v.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// Fourth request, for INT under TXT.
		archiveBridge.£a£bio.eval(intTable);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intTable));

		archiveBridge.£a£b();
		intTable.eval(archiveBridge.£a£bio);
	}

	// Spegnere gli indicatori da 60 a 79
	public void £ofv() {

		// The buffer is filled with "0" characters and written into the indicator array as a block
		// starting at indicator 60.
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 with navPds and a blanked return code, but only when qINKB is ON.
	 */
	public void £nav() {

		if (navPds.eq(Specials.BLANKS))
		{
			navPds.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// When ££b£2j is "1", indicator 35 is passed as the extra call argument. Otherwise 35 is
		// cleared and the plain call is used.
		if (bModule.b£2$ds.££b£2j.eq("1"))
		{
			if (qDSP.qINKB.eq(Specials.ON))
			{
				navReturnCode.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navPds, navReturnCode }, qRPJ.qIN.get(35));
			}
		}
		else
		{
			qRPJ.qIN.get(35).eval(Specials.OFF);


			if (qDSP.qINKB.eq(Specials.ON))
			{
				navReturnCode.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navPds, navReturnCode });
			}
		}
	}

	/**
	 * Sorts the key into exit keys (F02, F22), which set exitFlag10, and all other keys.
	 */
	public void £exf() {

		if (dssf01.£key.eq(keyModule.£f02.byteValue()))
		{
			exitFlag10.move(Specials.ON);
			£nav();
		}
		else if (dssf01.£key.eq(keyModule.£f22.byteValue()))
		{
			exitFlag10.move(Specials.ON);
			messageModule.£dmsc3();
		}
		else
		{
			// For other keys it clears indicators 60 to 79, calls £dmsc1, and sets indicator 10
			// only for F04.
			exitFlag10.move(Specials.OFF);

			£ofv();

			messageModule.£dmsc1();

			if (dssf01.£key.eq(keyModule.£f04.byteValue()))
			{
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			else
			{
				qRPJ.qIN.get(10).eval(Specials.OFF);
			}
		}
	}

	/**
	 * Skipped when timeCount is 1.
	 */
	public void £tim() {

		if (timeCount.ne(1))
		{
			// Indicator 37 is handled the same way as 35 in £nav: it is passed with the call when
			// ££b£2j is "1" and cleared otherwise.
			if (bModule.b£2$ds.££b£2j.eq("1"))
			{
				qRPJ.qCall("B£TIM0", new QData[] { timeCount }, qRPJ.qIN.get(37));
			}
			else
			{
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}

	/**
	 * A one-field view used only to read the command key byte.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position=369)
		public QCharacter £key;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Named view of the MDV transfer area. Its fields are read and written by the UI copy,
	 * ctr_cam, ese_fun and ges_pa.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		public QCharacter w$funz;
		@DataDef(length=10)
		public QCharacter w$meto;
		@DataDef(length=12)
		public QCharacter w$itp;
		@DataDef(length=50)
		public QCharacter w$ipa;
		@DataDef(length=150)
		public QCharacter w$ide;
		@DataDef(length=30)
		public QCharacter w£itp;
	}

	/**
	 * Screen record image for FMT1. Fields ending in 00 are copied to and from other storage,
	 * while the £ fields hold descriptions that are only displayed.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=30)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=30)
		public QCharacter w£meto;
		@DataDef(length=12)
		public QCharacter w$itp00;
		@DataDef(length=30)
		public QCharacter w£itp00;
		@DataDef(length=150)
		public QCharacter w$ide00;
		@DataDef(length=15)
		public QCharacter w$icd00;
		@DataDef(length=30)
		public QCharacter w£icd;
		@DataDef(length=1)
		public QCharacter wçipa;
		@DataDef(length=50)
		public QCharacter w$ipa00;
		@DataDef(length=15)
		public QCharacter w$ocd;
		@DataDef(length=30)
		public QCharacter w£ocd;
		@DataDef(length=12)
		public QCharacter w$otp;
		@DataDef(length=30)
		public QCharacter w£otp;
		@DataDef(precision=5)
		public QDecimal w$onc00;
		@DataDef(length=1)
		public QCharacter wçosc;
		@DataDef(length=150)
		public QCharacter w$ows;
		@DataDef(length=15)
		public QCharacter w$owo;
		@DataDef(precision=5)
		public QDecimal w$own00;
		@DataDef(precision=9)
		public QDecimal w$om000;
		@DataDef(precision=9)
		public QDecimal w$om100;
		@DataDef(precision=9)
		public QDecimal w$om200;
		@DataDef(precision=9)
		public QDecimal w$om300;
		@DataDef(precision=9)
		public QDecimal w$omt00;
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(length=1)
		public QCharacter w$o35;
		@DataDef(length=7)
		public QCharacter w$oms;
		@DataDef(length=10)
		public QCharacter w$ofi;
		@DataDef(length=76)
		public QCharacter w$mesv;
		@DataDef(length=150)
		public QCharacter w$idi;
		/**
		 * A single byte placed at position 2499 of the image.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
}
