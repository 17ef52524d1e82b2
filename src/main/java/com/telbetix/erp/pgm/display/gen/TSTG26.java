/*
 * Drives an interactive screen that collects a function, method, entity type and code, article,
 * alias and document fields, decodes and checks them, then calls the £G26 routine of ua3G26 and
 * shows what it returns. _main loops over the display, either showing FMT1 directly or exchanging
 * the screen record through ua3UIA. ctf1 handles command keys and refreshes descriptions via con1
 * and cono, and elb1 runs £G26 when no command key was handled and no message was raised. Methods
 * share state through fields (mdvTarget, screenFields, brares) and through indicators: 10 marks a
 * handled key, 60 a pending message, 35/36 lookup results, and 63 to 67 the field in error.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRARES0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG260V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Besides its own methods, the program works with the injected ua3 modules by loading their public
 * data structures, calling their entry routine and reading the same structures back, so the order
 * of assignments before each call matters.
 */
@Program(name = "TSTG26")
public class TSTG26 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	
	@Inject
	private RPJDisplaySupport displaySupport;
	
	@Inject
	protected ua3MUB muModule;
	
	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3DMS messageModule;
	
	@Inject
	private ua3G11 g11Module;
	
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
	
	@Inject
	private ua3G26 g26Module;
	
	@Inject
	protected ua3MDV mdvModule;
	
	@Inject
	private ua3RITES ritesModule;
	
	@Inject
	private ua3VEDSR vedsrModule;
	
	/**
	 * The display's feedback area is mapped onto dssf01, whose byte at position 369 holds the
	 * pressed key; because userOpen is set, the file is opened only by £inizi, and only when
	 * £inzds.£inzjt is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG260V> tstg260v;	

	/**
	 * Passed as the object code in both archive requests of £iniztr.
	 */
	@DataDef(length=10, value="TSTG26    ")
	private QCharacter programName;
	
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter profileName;
	
	/**
	 * Attribute rows for the £G26 data structure as shown by dsou: row n labels the value that
	 * cads puts at index n of alphaFields or numericFields, and rows marked NR pair with the
	 * numeric array. Rows 12 to 14 all name the alias field because cads splits it into three
	 * slices. £iniztr may replace the whole array.
	 */
	@DataDef(dimension = 100, length = 70, values = { "Cod.Articolo    £G26AR        AR                     15", 
	"Ente            £G26CE                               15", 
	"Cod.Est.Art.    £G26AE                               15",
	"Descrizione     £G26DE                               35", 
	"Unità mis.gest. £G26UM        TAUMS                   3", 
	"Fatt.di conver. £G26FC        NR                     155", 
	"Configuraz.     £G26CF                               20",
	"Codice priorità £G26CP        NR                      30", 
	"Qtà min.vendit. £G26MV        NR                     103", 
	"Qtà per vendita £G26VE        NR                     103",
	"Tempo rettifica £G26TC        NR                      30", 
	"Alias(Cod.Est.A.£G26AL                               20", 
	"Alias(Cod.Est.A.£G26AL                               20",
	"Alias(Cod.Est.A.£G26AL                               10", 
	"Plant           £G26PL                                3", 
	"Flag fornitura  £G26PO                                1",
	"Quota cop.BRAREP£G26QC        NR                      31", 
	"Priorita  BRAREP£G26PR        NR                      30", 
	"Trovato   BRAREP£G26SV        V2ON/OFF                1",
	"Quota cop.BRARES£G26BC        NR                      31", 
	"Priorita  BRARES£G26BP        NR                      30" })
	private QArray<QCharacter> fieldAttributes;
	
	/**
	 * Labels with 1-based indices: index 1 is the dsou title, 2 to 25 are the function and method
	 * labels chosen by defm and defmv, and 26 is the w$sver text. £iniztr may overwrite them.
	 */
	@DataDef(dimension=30, length=50, values = {"Contenuto £G26DS","Restituire","Articolo interno dato l'esterno(alias)","Articolo esterno(alias) dato l'interno","Tutti i valori della DS",
			"Validare","Validità articolo/ente","Presentare","Dati articolo/ente archivio","Ricercare","Ente in base all'articolo","Articolo in base all'ente","Ente preferenziale","Ente pref.da articolo (c.i.)","Lista enti pref.da artic.(c.i.)","Gestione in lista",
			"Dati artic./ente contenuti in DS","Mancante fra articolo/ente","Mancante fra articolo interno/esterno","Impostazione parametri","Scelta memorizzazioni (/!)",
			"Impostazione (// oppure /?)","Ente/Articolo in tipo documento","Dato articolo ultimo ente che l'ha richiesto","Dato ente ultimo articolo richiesto","Sviluppo verticale" })
	private QArray<QCharacter> intTexts;
	
	/**
	 * Character values of the £G26 fields, indexed like fieldAttributes and filled by cads;
	 * numericFields holds the numeric ones, and no index is used in both arrays (alpha 1-5, 7,
	 * 12-16, 19; numeric 6, 8-11, 17, 18, 20, 21).
	 */
	@DataDef(dimension=100, length=20) 
	private QArray<QCharacter> alphaFields;
			
	@DataDef(dimension = 100, precision=20, scale=5, packed=true)
	private QArray<QDecimal> numericFields;
	
	/**
	 * Document type settings filled from the V5D lookup in con1; only t$v5ds is read, as part of
	 * the V5A table key and as a screen field exchanged in _main.
	 */
	@DataDef(length = 100)
	private TSTG26.V5D$DS v5dDs;
	/**
	 * Display feedback area of tstg260v; only the pressed-key byte is read.
	 */
	private TSTG26.DSSF01 dssf01;

	/**
	 * Screen record of FMT1. In the ua3UIA path of _main it is passed to £uia as one block, so
	 * values kept elsewhere are copied into its *00 fields first and copied back out afterwards.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFields;	
	private MEDAV00F medav;

	/**
	 * Current selection (function, method, article, entity type and code) shared by the decoding
	 * in con1, the checks in cono, the £G26 run in elb1 and the B£MDV5 call in _main.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private TSTG26.ua3MDVTO mdvTarget;
	/**
	 * Record of BRARES0F: refreshed from £pdsds after each elb1 run and passed to BRARES0F_D when
	 * w$dsbr is set.
	 */
	private BRARES0F brares;

	@DataDef(initialized = true, length = 300)
	private TSTG26.ua3MDVT2 mdvWork2;

	@DataDef(initialized = true, length = 300)
	private TSTG26.ua3MDVT1 mdvWork1;
	
	/**
	 * Settings record read from the ART_ lookup in con1; its byte 63 (t$c£f1) decides which of the
	 * funk4 and funk5 fields are active.
	 */
	@DataDef(length = 100)
	private Cua3F$DS cuaFields;
	
	/**
	 * Built as "BRARES0F_D" in ctf1 and used as the name of the called program.
	 */
	@DataDef(length=10)
	private QCharacter brarName;
	
	@DataDef(length=10)
	private QCharacter functionCode;
	
	@DataDef(length=10)	
    private QCharacter metod;
	
	@DataDef(precision = 9, packed = true)
    private QDecimal recordNumber;
	
	/**
	 * Receives only the first character of a code; a leading "/" makes con1 skip decoding that
	 * code.
	 */
	@DataDef(length=1)
	private QCharacter slashCheck;
	
	@DataDef(length=10)	
	private QCharacter archiveName; 
	
	/**
	 * Combined document key: 3-character type on the left, 3-character model on the right.
	 */
	@DataDef(length=6)	
	private QCharacter docType6;
	
	/**
	 * Counter for the repeated £G26 calls in elb1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter2;
		
	/**
	 * Twenty "0" characters used by £ofv to switch off indicators 60 to 79 in one move.
	 */
	@DataDef(length=20)
	private QCharacter indicators20;
	
	/**
	 * Argument of B£NAV0; set from £mu_£pds_1.£pdsnp only while it is still blank.
	 */
	@DataDef(length=10)
	private QCharacter navigationAlias;
	
	@DataDef(length=7)
	private QCharacter navReturnCode;
	
	/**
	 * ritDescription through ritTarget form the parameter list of the archive lookup in £ritsm.
	 * Callers set ritStatus and ritElement (and optionally ritMarker or ritLocation), then read
	 * ritList and indicators 35 and 36.
	 */
	@DataDef(length=30)
	private QCharacter ritDescription;

	@DataDef(length=2)
	private QCharacter ritType;

	@DataDef(length=5)
	private QCharacter ritStatus;

	@DataDef(length=15)
	private QCharacter ritElement;

	/**
	 * Blank selects program B£AR10 followed by ritLocation; any other value selects B£AR10A.
	 */
	@DataDef(length=1)
	private QCharacter ritMarker;

	@DataDef(length=1)
	private QCharacter ritResult;

	@DataDef(length=10)
	private QCharacter ritProgram;
	
	/**
	 * Numeric out-parameters of the lookup call, copied into indicators 35 and 36 after it
	 * returns.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Flag;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Flag;
	
	/**
	 * Record returned by the lookup; con1 moves it into cuaFields or v5dDs.
	 */
	@DataDef(length=100)
	private QCharacter ritList;
	
	@DataDef(length=100)
	private QCharacter ritParameter;
	
	@DataDef(length=200)
	private QCharacter ritLookup;

	@DataDef(length=20)
	private QCharacter ritField;
	
	@DataDef(length=10)
	private QCharacter ritFunction;
	
	@DataDef(length=10)
	private QCharacter ritMethod;
	
	@DataDef(length=10)
	private QCharacter ritAmbit;
	
	@DataDef(length=10)
	private QCharacter ritContext;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRecordIn;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRecordOut;
	
	@DataDef(length=7)
	private QCharacter ritMessage;
	
	@DataDef(length=10)
	private QCharacter ritFile;
	
	@DataDef(length=45)
	private QCharacter ritValue;
	
	@DataDef(length=2)
	private QCharacter ritComment;

	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;

	@DataDef(length=1)
	private QCharacter ritTarget;

	/**
	 * Suffix appended to the B£AR10 program name; cleared after every call, so it applies to one
	 * call only.
	 */
	@DataDef(length=1)
	private QCharacter ritLocation;

	/**
	 * Repeat count passed to B£TIM0; elb1 sets it from w$nues.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;	
	
	/**
	 * Counts passes of the _main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter1;
	
	@DataDef(length=10)
	private QCharacter pdsName; 

	/**
	 * Indicator argument of the B£MDV5 call in _main.
	 */
	@DataDef(length=1)
	private QCharacter indicator35;
	
	/**
	 * Targets for qJump and qLabel: G9CTF1 ends the key handling in ctf1, G9CONO ends the checks
	 * in cono.
	 */
	public static enum TAG {
		G9CTF1,
		G9CONO;	
	}	
	
	
	/**
	 * Loops until the framework stops the program or the user presses F03 or F12, then ends the
	 * program with LR on.
	 */
	@Main
	public void _main() {
		
		£uimdv();
		// Runs key handling and decoding once before the first display, so the first screen
		// already has decoded descriptions and a repeat count of at least 1.
		ctf1();
		£ofv();
		muCounter1.eval(1);
		while (programSupport.qRunnable()) {								

			// When £inzjt is not "L" FMT1 is shown directly; with "L" the same exchange goes
			// through ua3UIA with identifier FMT1 and type R.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg260v.get().fmt1.show();
			}
			else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);			
				// Copy the values kept outside the screen record (£rasdi, mdvTarget, brares, the
				// display's w$nues, t$v5ds) into the *00 fields, because only screenFields is
				// passed to £uia.
				screenFields.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFields.w$funz00.movel(mdvTarget.w$funz);
				screenFields.w$meto00.movel(mdvTarget.w$meto);
				screenFields.w$tpen00.movel(mdvTarget.w$tpen);
				screenFields.w$cden00.movel(mdvTarget.w$cden);
				screenFields.w$arti00.movel(mdvTarget.w$arti);
				screenFields.eçlive00.movel(brares.eçlive);
				screenFields.eçcdcf00.movel(brares.eçcdcf);
				screenFields.eçcodi00.movel(brares.eçcodi);
				screenFields.w$nues00.movel(tstg260v.get().w$nues);
				screenFields.t$v5ds00.movel(v5dDs.t$v5ds);

				uiaModule.£uiads.£uiad1.movel(screenFields, true);			
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Read the screen back and move the *00 fields to their owners, so edits made on
				// the screen reach mdvTarget, brares and the rest.
				screenFields.movel(uiaModule.£uiads.£uiad1, true);
				v5dDs.t$v5ds.movel(screenFields.t$v5ds00);
				bModule.b£1$ds.£rasdi.movel(screenFields.£rasdi00);
				mdvTarget.w$funz.movel(screenFields.w$funz00);
				mdvTarget.w$meto.movel(screenFields.w$meto00);
				mdvTarget.w$tpen.movel(screenFields.w$tpen00);
				mdvTarget.w$cden.movel(screenFields.w$cden00);
				mdvTarget.w$arti.movel(screenFields.w$arti00);
				brares.eçlive.movel(screenFields.eçlive00);
				brares.eçcdcf.movel(screenFields.eçcdcf00);
				brares.eçcodi.movel(screenFields.eçcodi00);
				tstg260v.get().w$nues.movel(screenFields.w$nues00);
			}
			// F03 or F12 ends the loop before any entered value is processed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			// A non-blank w$risc goes to B£MDV5 with £pdsnp and mdvTarget, and is then blanked so
			// the request is not repeated; on such a pass neither ctf1 nor elb1 runs.
			if(screenFields.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, screenFields.w$risc, mdvTarget, indicator35});
				screenFields.w$risc.movel(Specials.BLANKS);
			}
			else {
				
				ctf1();
	
				// £G26 runs only when ctf1 handled no command key (indicator 10 off) and raised no
				// message (indicator 60 off); for example F4 leaves 10 on, so that pass only
				// refreshes the screen.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF))
					elb1();
			}
			muCounter1.plus(1);
		}
		// After the loop: call £mdv again, set LR, and when running through ua3UIA with £uiano not
		// "1", send a final request of type "L".
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(Specials.ON)) 
				uiaModule.£uia();
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	
	
	/**
	 * Calls the ua3MDV routine £mdv; _main calls this once before its loop and once after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	
	/**
	 * Handles one screen submission: resets message indicators, acts on F2, F22, F5, F4 and F16,
	 * and otherwise decodes and checks fields and serves the w$dsou and w$dsbr requests. Indicator
	 * 10 is left on when a command key was handled, which tells _main to skip elb1.
	 */
	public void ctf1() {

		// A repeat count of 0 becomes 1, so elb1 always calls £G26 at least once.
		if (tstg260v.get().w$nues.eq(0)) {
			tstg260v.get().w$nues.eval(1);
		}
		// Clears indicators 60 to 79, dropping the message and field-error flags of the previous
		// pass before new checks set them.
		£ofv();
		// Assume a command key was pressed; only the final else turns indicator 10 off again.
		programSupport.qIN.get(10).eval(Specials.ON);
		// F2 - navigation
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {	
			£nav();
			// Each handled key skips to G9CTF1, bypassing con1 and the w$dsou and w$dsbr requests
			// for this pass.
			programSupport.qJump(TAG.G9CTF1);		
		}
		else {
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {	
				messageModule.£dmsc3();						
				programSupport.qJump(TAG.G9CTF1);
			}
			else {
			// F5
				if (dssf01.£key.eq(keyModule.£f05.byteValue())) {	
					// F5 flips indicator 42: on becomes off, off becomes on.
					if (programSupport.qIN.get(42).ne(Specials.ON))
						programSupport.qIN.get(42).eval( Specials.ON);
					else
						programSupport.qIN.get(42).eval( Specials.OFF);
			
					programSupport.qJump(TAG.G9CTF1);	
				}
				else {
	// F4
					if (dssf01.£key.eq(keyModule.£f04.byteValue())) {		
			
						con1();
						programSupport.qJump(TAG.G9CTF1);	
					}
					else {
// F16
						if (dssf01.£key.eq(keyModule.£f16.byteValue())) {	
							// F16 calls ua3VEDSR with "£G26"; a return code of "1" posts message
							// BAS0105 and sets indicator 60.
							vedsrModule.£vedsm.movel("£G26");				
							vedsrModule.£vedsr();
							if (vedsrModule.£vedrc.eq("1")) {
								messageModule.£dmsme.movel("BAS0105");				
								messageModule.£dmsc2();
								programSupport.qIN.get(60).eval( Specials.ON);
							}
							programSupport.qJump(TAG.G9CTF1);
						}
						else {
							// No command key handled: clear 10 so _main may run elb1.
							programSupport.qIN.get(10).eval( Specials.OFF);
						}
					}
				}
			}
		}
		
		messageModule.£dmsc1();
		
// current values
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();
		
		// w$dsou is a one-shot request: show the current £G26 data through dsou, then blank it.
		if (screenFields.w$dsou.ne(Specials.BLANKS)) {
			dsou();
			screenFields.w$dsou.movel(Specials.BLANKS);
		}
		
		if (screenFields.w$dsbr.ne(Specials.BLANKS)) {		
			// Joins "BRARES0F" and "_D" with no blanks between, giving "BRARES0F_D", the program
			// called with brares.
			brarName.cat("BRARES0F", "_D", 0);
			programSupport.qCall(brarName.s(), new QData[] { functionCode, metod, brares, recordNumber });
			screenFields.w$dsbr.movel(Specials.BLANKS);
		}		
		
		// Reached directly by the key branches. When indicator 60 is on, £dmsc4 is called and its
		// text £dms1m is copied to w$mesv for display.
		programSupport.qLabel(TAG.G9CTF1);
		
	// check message
		if (programSupport.qIN.get(60).eq(Specials.ON))	
			messageModule.£dmsc4();	
		if (programSupport.qIN.get(60).eq(Specials.ON))
			screenFields.w$mesv.movel(messageModule.£dms1m);
		
	}
	
	/**
	 * Refreshes descriptions and field enabling from mdvTarget and the screen, then validates
	 * through cono. Each decode sets £dectp, £decpa and £deccd, calls £dec, takes back the
	 * returned code and its description from £decde, then calls £decer with the indicator number
	 * placed in £deci1.
	 */
	public void con1() {
		
		// Function and method labels come first, from mdvTarget as entered.
		defmv();
		
	// entity type and entity code descriptions
		screenFields.w£tpen.movel(Specials.BLANKS);
		decModule.£dectp.movel("TA", true);
		decModule.£decpa.movel("BRE", true);
		decModule.£deccd.movel(mdvTarget.w$tpen, true);
		decModule.£dec();
		mdvTarget.w$tpen.movel(decModule.£deccd, true);
		screenFields.w£tpen.movel(decModule.£decde, true);
		// Indicator 63 is the entity type's; cono sets the same indicator when the type is
		// missing, as it does 64 for the entity code, 65 article, 66 alias and 67 document type.
		decModule.£deci1.eval(63);
		decModule.£decer();
		screenFields.w£cden.movel(Specials.BLANKS);	
		
		// Only the first character is kept, so a code such as "/ABC" is not decoded and its
		// description stays blank.
		slashCheck.movel(mdvTarget.w$cden, true);
		if (!slashCheck.eq("/")) {
			decModule.£dectp.movel("CN", true);
			decModule.£decpa.movel(mdvTarget.w$tpen, true);
			decModule.£deccd.movel(mdvTarget.w$cden, true);
			decModule.£dec();
			mdvTarget.w$cden.movel(decModule.£deccd, true);
			screenFields.w£cden.movel(decModule.£decde, true);
			decModule.£deci1.eval(64);
			decModule.£decer();
		}
			
	// article archive settings for the entity type
		archiveName.cat("ART_", mdvTarget.w$tpen, 0);
		// archiveName is "ART_" followed by the entity type, for example type "XYZ" gives
		// "ART_XYZ", looked up with status C£F.
		ritStatus.eval("C£F");
		ritElement.eval(archiveName);
		£ritsm();
		// After the £ritsm call, indicator 35 off means the lookup returned a record in ritList;
		// if it is on, the setup is cleared and both fields below stay disabled.
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			cuaFields.eval(ritList);
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			cuaFields.clear();
		}

	// enable the funk4/funk5 fields
		if (cuaFields.t$c£f1.eq("1")) {
			// t$c£f1 "1" enables funk4 only (indicator 43), "2" funk5 only (44), "3" both,
			// anything else neither; the funk descriptions below are decoded only for enabled
			// fields.
			programSupport.qIN.get(43).eval(Specials.ON);
			programSupport.qIN.get(44).eval(Specials.OFF);
		}
		else { 
			if (cuaFields.t$c£f1.eq("2")) { 
				programSupport.qIN.get(44).eval(Specials.ON);
				programSupport.qIN.get(43).eval(Specials.OFF);
			}
			else {
				if (cuaFields.t$c£f1.eq("3"))				 {
					programSupport.qIN.get(44).eval(Specials.ON);
					programSupport.qIN.get(43).eval(Specials.ON);
				}
				else {
					programSupport.qIN.get(44).eval(Specials.OFF);
					programSupport.qIN.get(43).eval(Specials.OFF);
				}
			}
		}
		
		// article description
		screenFields.w£arti.movel(Specials.BLANKS);	
		
		// The same first-character rule as the entity code: an article starting with "/" is not
		// decoded.
		slashCheck.movel(mdvTarget.w$arti, true);
		if (!slashCheck.eq("/")) {
			decModule.£dectp.movel("AR", true);
			decModule.£decpa.movel(Specials.BLANKS, true);
			decModule.£deccd.movel(mdvTarget.w$arti, true);
			decModule.£dec();
			mdvTarget.w$arti.movel(decModule.£deccd, true);
			screenFields.w£arti.movel(decModule.£decde, true);
			decModule.£deci1.eval(65);
			decModule.£decer();
		}
		
		// alias description
		if (screenFields.w$alia.ne(Specials.BLANKS)) {
			screenFields.w£alia.movel(Specials.BLANK);
			
			decModule.£dectp.movel("AR", true);
			decModule.£decpa.movel(Specials.BLANKS, true);
			decModule.£deccd.movel(screenFields.w$alia, true);
			decModule.£dec();
			// The alias is decoded against the article table; indicator 36 on after £dec also sets
			// 10, so _main skips elb1 on this pass.
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			// With 35 off and 36 on the alias is replaced by the code returned from £dec; with 35
			// off its description is shown, and with 35 on the description is blanked.
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				screenFields.w$alia.movel(decModule.£deccd, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				screenFields.w£alia.movel(decModule.£decde, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				screenFields.w£alia.movel(Specials.BLANKS);
			}	
		}
	// document fields
		programSupport.qIN.get(41).eval( Specials.OFF);
	//	clear document type description
		screenFields.w£tdoc.clear();	
	//	document fields are used only by DOC
		if (mdvTarget.w$funz.ne("DOC")) {
			// Document type, model and number are kept only for function DOC; for any other
			// function they are cleared and indicator 41 stays off.
			screenFields.w$tdoc.clear();
			screenFields.w$tmod.clear();
			screenFields.w$ndoc.clear();
		}
		else {
			// For DOC, indicator 41 is set and the document type is decoded against table V5D with
			// indicator 67.
			programSupport.qIN.get(41).eval( Specials.ON);
			screenFields.w£tpen.movel(Specials.BLANKS);
			decModule.£dectp.movel("TA", true);
			decModule.£decpa.movel("V5D", true);	
			decModule.£deccd.movel(screenFields.w$tdoc, true);
			decModule.£dec();
			screenFields.w$tdoc.movel(decModule.£deccd, true);	
			screenFields.w£tdoc.movel(decModule.£decde, true);	
			decModule.£deci1.eval(67);
			decModule.£decer();
			
			// Cleared first, so a failed lookup or blank type leaves t$v5ds blank for the model
			// key below.
			v5dDs.clear();
			
			// The V5D lookup runs only when the type decoded without error and is not blank; its
			// record fills v5dDs.
			if (programSupport.qIN.get(67).eq(Specials.OFF) && screenFields.w$tdoc.ne(Specials.BLANKS)) {
				ritStatus.movel("V5D  ", true);
				ritElement.movel(screenFields.w$tdoc, true);
				£ritsm();
				if (programSupport.qIN.get(35).eq(Specials.OFF)) {  
					v5dDs.movel(ritList);
				}	
			}		

			decModule.£dectp.movel("TA", true);
			// The model table parameter is "V5A" followed by t$v5ds, for example t$v5ds "AB" gives
			// "V5AAB".
			decModule.£decpa.cat("V5A", v5dDs.t$v5ds, 0, true);	
			decModule.£deccd.movel(screenFields.w$tmod, true);
			decModule.£dec();
			screenFields.w$tmod.movel(decModule.£deccd, true);				
			decModule.£deci1.eval(68);
			decModule.£decer();
		}
	// funk4 description
		if (programSupport.qIN.get(43).eq(Specials.ON)) {
			// funk4 is decoded against table MAG with indicator 69; code and description are taken
			// only when 35 is off afterwards.
			screenFields.$funs4.movel(Specials.BLANK);
			decModule.£dectp.movel("TA", true);
			decModule.£decpa.movel("MAG", true);				
			decModule.£deccd.movel(screenFields.$funk4, true);
			decModule.£dec();
			decModule.£deci1.eval(69);
			decModule.£decer();

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				screenFields.$funk4.movel(decModule.£deccd, true);
			}	
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				screenFields.$funs4.movel(decModule.£decde, true);
			}
		}
		// funk5 description
		if (programSupport.qIN.get(44).eq(Specials.ON)) {
			// funk5 likewise, against V2 / BRPFO with indicator 70.
			screenFields.$funs5.movel(Specials.BLANK);
			decModule.£dectp.movel("V2", true);
			decModule.£decpa.movel("BRPFO", true);				
			decModule.£deccd.movel(screenFields.$funk5, true);
			decModule.£dec();
			decModule.£deci1.eval(70);
			decModule.£decer();

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				screenFields.$funk5.movel(decModule.£deccd, true);
			}	
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				screenFields.$funs5.movel(decModule.£decde, true);
			}
		}
	
	// warning/abort message	
		cono();
	}

	/**
	 * Validates mandatory fields for the chosen function and method. The first failure posts a
	 * message through £dmsme and £dmsc2, turns on 60 plus the indicator of the offending field,
	 * and jumps to G9CONO, so at most one message is raised per call.
	 */
	public void cono() {
		// CONO
		if (!mdvTarget.w$funz.eq("DOC") && !mdvTarget.w$funz.eq("/") && !mdvTarget.w$funz.eq("!") && !mdvTarget.w$funz.eq("?")  && !mdvTarget.w$funz.eq(Specials.BLANKS)) {
			// An entity type is required for every function except DOC, "/", "!", "?" and blank.
			if (mdvTarget.w$tpen.eq(Specials.BLANKS)) {
				messageModule.£dmsme.movel("BAS0002");				
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
				programSupport.qJump(TAG.G9CONO);	
			}
		}
		// RES needs an entity code; with no method it needs an article or an alias (BAS0008,
		// indicators 65 and 66), with ARI an alias, with ARE or DAT an article; any other method
		// passes.
		if (mdvTarget.w$funz.eq("RES")) {
			if (mdvTarget.w$cden.eq(Specials.BLANKS)) {
				messageModule.£dmsme.movel("BAS0002");				
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				programSupport.qJump(TAG.G9CONO);	
			}
			if (mdvTarget.w$meto.eq(Specials.BLANKS)) {
				if (mdvTarget.w$arti.eq(Specials.BLANKS) && screenFields.w$alia.eq(Specials.BLANKS)) {
					messageModule.£dmsme.movel("BAS0008");				
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(65).eval(Specials.ON);
					programSupport.qIN.get(66).eval(Specials.ON);
					programSupport.qJump(TAG.G9CONO);						
				}				
			}
			else {						
				if (mdvTarget.w$meto.eq("ARI")) {
					if (screenFields.w$alia.eq(Specials.BLANKS)) {
						messageModule.£dmsme.movel("BAS0002");	
						messageModule.£dmsc2();
						programSupport.qIN.get(60).eval(Specials.ON);
						programSupport.qIN.get(66).eval(Specials.ON);
						programSupport.qJump(TAG.G9CONO);	
					}	
				}
				else {
					if (mdvTarget.w$meto.eq("ARE") || mdvTarget.w$meto.eq("DAT")) {
						if (mdvTarget.w$arti.eq(Specials.BLANKS)) {
							messageModule.£dmsme.movel("BAS0002");		
							messageModule.£dmsc2();
							programSupport.qIN.get(60).eval(Specials.ON);
							programSupport.qIN.get(65).eval(Specials.ON);
							programSupport.qJump(TAG.G9CONO);		
						}
					}
				}
			}
		}
		else {
			// VAL and PRE need both an entity code (64) and an article (65).
			if (mdvTarget.w$funz.eq("VAL") || mdvTarget.w$funz.eq("PRE")) {
				if (mdvTarget.w$cden.eq(Specials.BLANKS)) {
					messageModule.£dmsme.movel("BAS0002");				
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(64).eval(Specials.ON);
					programSupport.qJump(TAG.G9CONO);	
				}		
				if (mdvTarget.w$arti.eq(Specials.BLANKS)) {
					messageModule.£dmsme.movel("BAS0002");			
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(65).eval(Specials.ON);
					programSupport.qJump(TAG.G9CONO);		
				}		
			}
			else {
				// ENP needs an article.
				if (mdvTarget.w$funz.eq("ENP")) {
					if (mdvTarget.w$arti.eq(Specials.BLANKS)) {
						messageModule.£dmsme.movel("BAS0002");		
						messageModule.£dmsc2();
						programSupport.qIN.get(60).eval(Specials.ON);
						programSupport.qIN.get(65).eval(Specials.ON);
						programSupport.qJump(TAG.G9CONO);		
					}		
				}
				else {
					// DOC needs a document type (67).
					if (mdvTarget.w$funz.eq("DOC") && screenFields.w$tdoc.eq(Specials.BLANKS)) {
						messageModule.£dmsme.movel("BAS0002");	
						messageModule.£dmsc2();
						programSupport.qIN.get(60).eval(Specials.ON);
						programSupport.qIN.get(67).eval(Specials.ON);
						programSupport.qJump(TAG.G9CONO);
					}
				}
			}
		}
		programSupport.qLabel(TAG.G9CONO);
	}
	
	
	/**
	 * Shows £G26's data structure through ua3G11 with function GES and method VISF: attribute rows
	 * from fieldAttributes, values gathered by cads, and intTexts(1) as title. The values are
	 * whatever £g26ds holds at that moment, normally from the last elb1 run.
	 */
	public void dsou() {
		
		funModule.£funfu.movel("GES", true);
		funModule.£funme.movel("VISF", true);
		g11Module.£11a.movea(fieldAttributes);
		
		cads();
		
		g11Module.£11m.movea(alphaFields);
		g11Module.£11n.movea(numericFields);
		g11Module.£11int.movel(intTexts.get(1), true);

		g11Module.£g11();
	}
	
	/**
	 * Copies each £g26ds field into the slot with the same index as its fieldAttributes row:
	 * character fields to alphaFields, numeric ones to numericFields.
	 */
	public void cads() {
		alphaFields.get(1).movel(g26Module.£g26ds.£g26ar, true);
		alphaFields.get(2).movel(g26Module.£g26ds.£g26ce, true);
		alphaFields.get(3).movel(g26Module.£g26ds.£g26ae, true);
		alphaFields.get(4).movel(g26Module.£g26ds.£g26de, true);
		alphaFields.get(5).movel(g26Module.£g26ds.£g26um, true);
		numericFields.get(6).eval(g26Module.£g26ds.£g26fc);
		alphaFields.get(7).movel(g26Module.£g26ds.£g26cf, true);
		numericFields.get(8).eval(g26Module.£g26ds.£g26cp);
		numericFields.get(9).eval(g26Module.£g26ds.£g26mv);
		numericFields.get(10).eval(g26Module.£g26ds.£g26ve);
		numericFields.get(11).eval(g26Module.£g26ds.£g26tc);
		// The alias is shown as three slices, characters 1-20, 21-40 and 41-50, matching attribute
		// rows 12, 13 and 14.
		alphaFields.get(12).eval(g26Module.£g26ds.£g26al.qSubst(1, 20));
		alphaFields.get(13).eval(g26Module.£g26ds.£g26al.qSubst(21, 20));
		alphaFields.get(14).eval(g26Module.£g26ds.£g26al.qSubst(41, 10));
		alphaFields.get(15).eval(g26Module.£g26ds.£g26pl);
		alphaFields.get(16).eval(g26Module.£g26ds.£g26po);
		numericFields.get(17).eval(g26Module.£g26ds.£g26qc);
		numericFields.get(18).eval(g26Module.£g26ds.£g26pr);
		alphaFields.get(19).eval(g26Module.£g26ds.£g26sv);
		numericFields.get(20).eval(g26Module.£g26ds.£g26bc);
		numericFields.get(21).eval(g26Module.£g26ds.£g26bp);
	}	
	
	
	/**
	 * Sets the function and method labels from the values £G26 returned in £g26fu and £g26me, with
	 * the same mapping as defmv; the final DOC case tests mdvTarget instead. A combination with no
	 * match leaves the previous label in place.
	 */
	public void defm() {
		
// set text fields
		if (g26Module.£g26fu.eq("RES")) {
			screenFields.w£funz.movel(intTexts.get(2), true);
			if (g26Module.£g26me.eq("ARI")) {
				screenFields.w£meto.movel(intTexts.get(3), true);
			}
			else {
				if (g26Module.£g26me.eq("ARE")) {
					screenFields.w£meto.movel(intTexts.get(4), true);
				}
				else { 
					if (g26Module.£g26me.eq("DAT")) {
						screenFields.w£meto.movel(intTexts.get(5), true);
					}
					else {
						if (g26Module.£g26me.eq(Specials.BLANKS)) {
							screenFields.w£meto.movel(intTexts.get(19), true);
						}
					}
				}
			}
		}
		else {
			if (g26Module.£g26fu.eq("VAL")) {
				screenFields.w£funz.movel(intTexts.get(6), true);
				if (g26Module.£g26me.eq("ENT")) {
					screenFields.w£meto.movel(intTexts.get(7), true);
				}
			}
			else {
				if (g26Module.£g26fu.eq("PRE")) {
					screenFields.w£funz.movel(intTexts.get(8), true);
					if (g26Module.£g26me.eq("ARC")) {
						screenFields.w£meto.movel(intTexts.get(9), true);
					}
					else {
						if (g26Module.£g26me.eq("DS")) {
							screenFields.w£meto.movel(intTexts.get(17), true);
						}
					}
				}
				else {
					if (g26Module.£g26fu.eq("RIC")) {
						screenFields.w£funz.movel(intTexts.get(10), true);
						if (g26Module.£g26me.eq("ENT")) {
							screenFields.w£meto.movel(intTexts.get(11), true);
						}
						else {
							if (g26Module.£g26me.eq("AR1")) {
								screenFields.w£meto.movel(intTexts.get(12), true);
							}
							else {
								if (g26Module.£g26me.eq(Specials.BLANKS)) {
									screenFields.w£meto.movel(intTexts.get(18), true);
								}
							}
						}
					}
					else {
						if (g26Module.£g26fu.eq("ENP")) {
							screenFields.w£funz.movel(intTexts.get(13), true);
							if (g26Module.£g26me.eq("PR1")) {
								screenFields.w£meto.movel(intTexts.get(14), true);
							}
							else {
								if (g26Module.£g26me.eq("PR2")) {
									screenFields.w£meto.movel(intTexts.get(15), true);
								}
							}
						}
						else {
							if (g26Module.£g26fu.eq("GES")) {
								screenFields.w£funz.movel(intTexts.get(16), true);
								if (g26Module.£g26me.eq("ENT")) {
									screenFields.w£meto.movel(intTexts.get(11), true);
								}
								else {
									if (g26Module.£g26me.eq("AR1")) {
										screenFields.w£meto.movel(intTexts.get(12), true);
									}
									else {
										if (g26Module.£g26me.eq(Specials.BLANKS)) {
											screenFields.w£meto.movel(intTexts.get(18), true);
										}
									}
								}
							}
							else {
								if (g26Module.£g26fu.eq("IMP")) {
									screenFields.w£funz.movel(intTexts.get(20), true);
									if (g26Module.£g26me.eq("MDV")) {
										screenFields.w£meto.movel(intTexts.get(21), true);
									}
									else {
										if (g26Module.£g26me.eq("PAR")) {
											screenFields.w£meto.movel(intTexts.get(22), true);
										}
									}
								}	
								else {
									if (mdvTarget.w$funz.eq("DOC")) {
										screenFields.w£funz.movel(intTexts.get(23), true);
										if (mdvTarget.w$meto.eq("ENT")) {
											screenFields.w£meto.movel(intTexts.get(24), true);
										}
										else {
											if (mdvTarget.w$meto.eq("ART")) {
												screenFields.w£meto.movel(intTexts.get(25), true);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}	
	
	/**
	 * Maps mdvTarget's function and method to intTexts labels: RES 2 (ARI 3, ARE 4, DAT 5, blank
	 * 19), VAL 6 (ENT 7), PRE 8 (ARC 9, DS 17), RIC 10 and GES 16 (ENT 11, AR1 12, blank 18), ENP
	 * 13 (PR1 14, PR2 15), IMP 20 (MDV 21, PAR 22), DOC 23 (ENT 24, ART 25). Unmatched values
	 * leave the labels unchanged.
	 */
	public void defmv() {
					
		// set text fields
		if (mdvTarget.w$funz.eq("RES")) {
			screenFields.w£funz.movel(intTexts.get(2), true);
			if (mdvTarget.w$meto.eq("ARI")) {
				screenFields.w£meto.movel(intTexts.get(3), true);
			}
			else {
				if (mdvTarget.w$meto.eq("ARE")) {
					screenFields.w£meto.movel(intTexts.get(4), true);
				}
				else { 
					if (mdvTarget.w$meto.eq("DAT")) {
						screenFields.w£meto.movel(intTexts.get(5), true);
					}
					else {
						if (mdvTarget.w$meto.eq(Specials.BLANKS)) {
							screenFields.w£meto.movel(intTexts.get(19), true);
						}
					}
				}
			}
		}
		else {
			if (mdvTarget.w$funz.eq("VAL")) {
				screenFields.w£funz.movel(intTexts.get(6), true);
				if (mdvTarget.w$meto.eq("ENT")) {
					screenFields.w£meto.movel(intTexts.get(7), true);
				}
			}
			else {
				if (mdvTarget.w$funz.eq("PRE")) {
					screenFields.w£funz.movel(intTexts.get(8), true);
					if (mdvTarget.w$meto.eq("ARC")) {
						screenFields.w£meto.movel(intTexts.get(9), true);
					}
					else {
						if (mdvTarget.w$meto.eq("DS")) {
							screenFields.w£meto.movel(intTexts.get(17), true);
						}
					}
				}
				else {
					if (mdvTarget.w$funz.eq("RIC")) {
						screenFields.w£funz.movel(intTexts.get(10), true);
						if (mdvTarget.w$meto.eq("ENT")) {
							screenFields.w£meto.movel(intTexts.get(11), true);
						}
						else {
							if (mdvTarget.w$meto.eq("AR1")) {
								screenFields.w£meto.movel(intTexts.get(12), true);
							}
							else {
								if (mdvTarget.w$meto.eq(Specials.BLANKS)) {
									screenFields.w£meto.movel(intTexts.get(18), true);
								}
							}
						}
					}
					else {
						if (mdvTarget.w$funz.eq("ENP")) {
							screenFields.w£funz.movel(intTexts.get(13), true);
							if (mdvTarget.w$meto.eq("PR1")) {
								screenFields.w£meto.movel(intTexts.get(14), true);
							}
							else {
								if (mdvTarget.w$meto.eq("PR2")) {
									screenFields.w£meto.movel(intTexts.get(15), true);
								}
							}
						}
						else {
							if (mdvTarget.w$funz.eq("GES")) {
								screenFields.w£funz.movel(intTexts.get(16), true);
								if (mdvTarget.w$meto.eq("ENT")) {
									screenFields.w£meto.movel(intTexts.get(11), true);
								}
								else {
									if (mdvTarget.w$meto.eq("AR1")) {
										screenFields.w£meto.movel(intTexts.get(12), true);
									}
									else {
										if (mdvTarget.w$meto.eq(Specials.BLANKS)) {
											screenFields.w£meto.movel(intTexts.get(18), true);
										}
									}
								}
							}
							else {
								if (mdvTarget.w$funz.eq("IMP")) {
									screenFields.w£funz.movel(intTexts.get(20), true);
									if (mdvTarget.w$meto.eq("MDV")) {
										screenFields.w£meto.movel(intTexts.get(21), true);
									}
									else {
										if (mdvTarget.w$meto.eq("PAR")) {
											screenFields.w£meto.movel(intTexts.get(22), true);
										}
									}
								}	
								else {
									if (mdvTarget.w$funz.eq("DOC")) {
										screenFields.w£funz.movel(intTexts.get(23), true);
										if (mdvTarget.w$meto.eq("ENT")) {
											screenFields.w£meto.movel(intTexts.get(24), true);
										}
										else {
											if (mdvTarget.w$meto.eq("ART")) {
												screenFields.w£meto.movel(intTexts.get(25), true);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}	
	}	
	
	
	/**
	 * Runs £G26 on the current selection and shows what it returns. Inputs go into £g26fu, £g26me
	 * and the ua3FUN block £fund1; £G26 is called w$nues times, timed by B£TIM0 around the loop,
	 * and results go to the screen, to brares and, when no error came back, to mdvTarget.
	 */
	public void elb1() {
		// Cleared first so no value from the previous run is carried into this one.
		g26Module.£g26ds.clear();
		g26Module.£g26fu.movel(mdvTarget.w$funz, true);
		g26Module.£g26me.movel(mdvTarget.w$meto, true);
		funModule.£fund1.£funk2.movel(mdvTarget.w$arti, true);
		funModule.£fund1.£funs2.movel(screenFields.w$alia, true);
		funModule.£fund1.£funp1.movel(mdvTarget.w$tpen, true);
		funModule.£fund1.£funk1.movel(mdvTarget.w$cden, true);
		
		// The screen's message field is passed in; w$msii is overwritten with £G26's returned
		// message after the run.
		g26Module.£g26ms.movel(screenFields.w$msii, true);
			
		// Type left, model right: type "ABC" and model "DEF" give "ABCDEF".
		docType6.movel(screenFields.w$tdoc, true);
		docType6.move(screenFields.w$tmod);
		funModule.£fund1.£funp3.movel(docType6, true);
			
		funModule.£fund1.£funk4.movel(screenFields.$funk4);
		funModule.£fund1.£funk5.movel(screenFields.$funk5);
		
		// £tim skips B£TIM0 when w$nues is 1, so timing only happens for repeated runs.
		timeCount.eval(tstg260v.get().w$nues);
		£tim();
		
		muCounter2.eval(1);					
		// With w$nues 5 the counter runs from 1 to 5 and £G26 is called five times on the inputs
		// set above.
		while (programSupport.qRunnable() && muCounter2.le(tstg260v.get().w$nues)) {
			g26Module.£g26();	
			muCounter2.plus(1);
		}
		
		£tim();
		
		// brares takes the content of £pdsds as it stands after the runs.
		brares.movel(muModule.£pdsds, true);
		screenFields.w$mscd.movel(g26Module.£g26ms, true);
		screenFields.w$msii.movel(g26Module.£g26ms, true);
		screenFields.w$msfi.movel(g26Module.£g26fi, true);

		// Indicators 35 and 36 reported by £G26 through £fund1 are shown on the screen.
		screenFields.w$in35.movel(funModule.£fund1.£fun35);
		screenFields.w$in36.movel(funModule.£fund1.£fun36);

		screenFields.w$ndoc.movel(funModule.£fund1.£funk3, true);

		// w$sver shows intTexts(26) when £g26sv is "1", otherwise blank.
		if (g26Module.£g26ds.£g26sv.eq("1")) {
			screenFields.w$sver.eval(intTexts.get(26));
		}
		else {
			screenFields.w$sver.eval("");
		}
	
// checks
		if (g26Module.£g26ms.eq(Specials.BLANKS) || g26Module.£g26ms.eq("CONT") || g26Module.£g26ms.eq("FINE")) {
			// A blank message, CONT or FINE counts as success: the returned function, method,
			// entity code, article, alias and entity type are written back so the next display and
			// decoding use them.
			mdvTarget.w$funz.movel(g26Module.£g26fu);
			mdvTarget.w$meto.movel(g26Module.£g26me);
			mdvTarget.w$cden.movel(g26Module.£g26ds.£g26ce);
			mdvTarget.w$arti.movel(g26Module.£g26ds.£g26ar);
			screenFields.w$alia.movel(g26Module.£g26ds.£g26al, true);
			mdvTarget.w$tpen.movel(funModule.£fund1.£funp1, true);
		}		
		else {			
			// Any other value is displayed as a message with indicator 60 set, and mdvTarget keeps
			// what the user entered.
			messageModule.£dmsme.movel(g26Module.£g26ms);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			messageModule.£dmsc4();
			screenFields.w$mesv.movel(messageModule.£dms1m);
		}
		// Labels are refreshed from the function and method £G26 returned.
		defm();		
	}	
	
	/**
	 * Resets ua3UIA and names display file TSTG260V with a fixed level string, opens the display
	 * when £inzjt is "I", reloads attribute rows and texts when ££b£2i is not blank, and zeroes
	 * five numeric fields of £g26ds.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG260V", true);
		uiaModule.£uiads.£uialv.eval("00592619112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg260v.open();
		}		

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}			

		g26Module.£g26ds.£g26fc.eval(0);
		g26Module.£g26ds.£g26cp.eval(0);
		g26Module.£g26ds.£g26mv.eval(0);
		g26Module.£g26ds.£g26ve.eval(0);
		g26Module.£g26ds.£g26tc.eval(0);
	}

	/**
	 * Asks the archive bridge twice with function TRA, object type OJ*PGM, this program's name and
	 * the value of ££b£2i: first for the attribute rows (£G11_A / ATR), then for the texts (TXT /
	 * INT). Each array goes in through £a£bio with its element count, and the returned content
	 * replaces it.
	 */
	public void £iniztr() {
// attributes	
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(fieldAttributes);
		// qElem gives the declared element count: 100 for fieldAttributes, 30 for intTexts.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fieldAttributes));

		archiveBridge.£a£b();

		fieldAttributes.eval(archiveBridge.£a£bio);

// texts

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
		archiveBridge.£a£bio.eval(intTexts);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(intTexts));

		archiveBridge.£a£b();

		intTexts.eval(archiveBridge.£a£bio);
		
	}
	
	/**
	 * Switches off indicators 60 through 79 by moving twenty "0" characters into the indicator
	 * array starting at 60.
	 */
	public void £ofv() {
		indicators20.move(programSupport.qAll("0"));;
		programSupport.qIN.movea(60, indicators20);	
	}
	
	/**
	 * F2 handler: calls B£NAV0 with navigationAlias, and only when displaySupport.qINKB is on.
	 */
	public void £nav() {
		// f2
		if (navigationAlias.eq(Specials.BLANKS)) {
			navigationAlias.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// With ££b£2j "1", indicator 35 is passed as the call's error indicator; otherwise 35 is
		// switched off first and the call gets none.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationAlias, navReturnCode }, programSupport.qIN.get(35));
			}
		}
		else {
			programSupport.qIN.get(35).eval( Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationAlias, navReturnCode });
			}
		}
	}
	
	/**
	 * Runs the archive lookup B£AR10 (or B£AR10A) with the rit fields and maps its two flags to
	 * indicators 35 and 36. Ambit, context and date are cleared or blanked before use by the
	 * defaults below, and context, date and location are cleared after each call, so callers set
	 * them again each time.
	 */
	public void £ritsm() {
		// When ££atco is not empty, ambit, context and date come from the MU module, but only
		// where the caller left them empty or zero.
		if (muModule.££atco.ne("")) {
			if (ritAmbit.eq(Specials.BLANK)) {
				ritAmbit.eval(muModule.££ambi);
			}
			if (ritContext.eq("")) {
				ritContext.movel(muModule.££cont);
			}
			if (ritDate.eq(0)) {
				ritDate.movel(muModule.££date);
			}			
		}
		// An ambit still blank falls back to £pdsnp.
		if (ritAmbit.eq(Specials.BLANK)) {
			ritAmbit.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		// Both result indicators start off, so they reflect only this call.
		programSupport.qIN.get(35).eval( Specials.OFF);
		programSupport.qIN.get(36).eval( Specials.OFF);

		ritDescription.movel(Specials.BLANKS);

		if (programSupport.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritElement.movel(ritElement);

			ritMarker.movel(ritMarker);
			ritResult.movel(ritResult);	
		}		
		ritProgram.move(Specials.BLANKS);
		// Blank marker: "B£AR10 " followed by ritLocation, for example location "X" gives
		// "B£AR10X", and a blank location leaves "B£AR10".
		if (ritMarker.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLocation, 0);					
		}
		else {
			ritProgram.movel("B£AR10A");
		}				

		indicator35Flag.eval(0);
		indicator36Flag.eval(0);		
		
		programSupport.qCall(ritProgram.s(),
				new QData[] {
					ritStatus
					, ritElement
					, ritDescription
					, indicator35Flag
					, indicator36Flag	
					, ritMarker
					, ritResult	
					, ritList
					, ritParameter
					, ritLookup
					, ritField
					, ritFunction
					, ritMethod
					, ritAmbit
					, ritContext
					, ritRecordIn
					, ritRecordOut
					, ritMessage
					, ritFile
					, ritValue
					, ritComment
					, ritDate
					, ritTarget
				}
		);

		ritLocation.movel(Specials.BLANKS);
		
		// The returned flags become indicators 35 and 36 for the caller to test.
		programSupport.qIN.get(35).move(indicator35Flag);
		programSupport.qIN.get(36).move(indicator36Flag);

		ritContext.clear();
		ritDate.clear();
	}
	
	
	/**
	 * Calls B£TIM0 with timeCount unless it is 1; elb1 calls this before and after its loop.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {
			// With ££b£2j "1", indicator 37 receives the call's error status; otherwise 37 is
			// switched off and the call is made without one.
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			}
			else {
				programSupport.qIN.get(37).eval( Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}		
		}
	}	
	
	
	/**
	 * Layout of the V5D document type record over 85 of its 100 bytes; only t$v5ds at positions
	 * 1-2 is read.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;

	}

	/**
	 * Display feedback layout; the pressed key is the single byte at position 369, compared in
	 * _main and ctf1 with the key constants of ua3KEY.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Field layout of FMT1 and the block exchanged with £uia. Fields ending in 00 mirror values
	 * kept elsewhere and are copied both ways in _main; w$risc, w$dsou and w$dsbr are one-shot
	 * requests blanked after use.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=15) 
		public QCharacter £rasdi00;
		
		@DataDef(length=8)  	
		public QCharacter w$risc;
		
		@DataDef(length=10)  	
		public QCharacter w$funz00;
		
		@DataDef(length=35)  
		public QCharacter w£funz;
		
		@DataDef(length=10)  
		public QCharacter w$meto00;
		
		@DataDef(length=35)  
		public QCharacter w£meto;
		
		@DataDef(length=10)  
		public QCharacter w$msii;
		
		@DataDef(length=3)  
		public QCharacter w$tpen00;		
		
		@DataDef(length=35)  
		public QCharacter w£tpen;		
		
		@DataDef(length=15)  
		public QCharacter w$cden00;
		
		@DataDef(length=35)  
		public QCharacter w£cden;
		
		@DataDef(length=15)  	
		public QCharacter w$arti00;		
		
		@DataDef(length=35)  
		public QCharacter w£arti;
		
		@DataDef(length=20)  	
		public QCharacter w$alia;
		
		@DataDef(length=35)  
		public QCharacter w£alia;
		
		@DataDef(length=3)  	
		public QCharacter w$tdoc;
		
		@DataDef(length=3)  	
		public QCharacter w$tmod;
		
		@DataDef(length=30)
		public QCharacter w£tdoc;		
		
		@DataDef(length=1)
		public QCharacter w$dsou;		
		
		@DataDef(length=1)
		public QCharacter w$dsbr;
		
		@DataDef(length=15)
		public QCharacter w$ndoc;

		@DataDef(length=9)
		public QCharacter fld001;

		@DataDef(length=1)
		public QCharacter eçlive00;

		@DataDef(length=15)
		public QCharacter eçcdcf00;

		@DataDef(length=15)
		public QCharacter eçcodi00;

		/**
		 * Repeat count for £G26 runs, mirrored from the display's w$nues.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
	
		@DataDef(length=1)
		public QCharacter w$in35;
		
		@DataDef(length=1)
		public QCharacter w$in36;
		
		@DataDef(length=7)
		public QCharacter w$mscd;
		
		@DataDef(length=10)
		public QCharacter w$msfi;
		
		@DataDef(length=76)
		public QCharacter w$mesv;

		@DataDef(length=3)
		public QCharacter $funk4;
		
		@DataDef(length=35)  
		public QCharacter $funs4;
		
		@DataDef(length=1)  
		public QCharacter $funk5;
		
		@DataDef(length=35)  
		public QCharacter $funs5;

		@DataDef(length=20)
		public QCharacter w$sver;

		@DataDef(length=2)
		public QCharacter t$v5ds00;

		/**
		 * Placed at position 2499, which makes the structure at least 2499 bytes long.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;		
	}

	/**
	 * Selection block overlaid on £mdvto: function 1-10, method 11-20, article 21-35, entity type
	 * 56-58, entity code 59-73; bytes 36 to 55 have no field in this layout.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 15)
		@Overlay(position = 21)
		public QCharacter w$arti;

		@DataDef(length = 3)
		@Overlay(position = 56)
		public QCharacter w$tpen;

		@DataDef(length = 15)
		@Overlay(position = 59)
		public QCharacter w$cden;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Layout of the ART_ setting record read in con1; only t$c£f1 at byte 63 is tested.
	 */
	public static class Cua3F$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		@Overlay(position=1)
		public QCharacter t$nfil;

		@DataDef(length=2)
		@Overlay(position=11)
		public QCharacter t$sgtm;

		@DataDef(length=10)
		@Overlay(position=13)
		public QCharacter t$pgcn;

		@DataDef(length=10)
		@Overlay(position=23)
		public QCharacter t$pgic;

		@DataDef(length=1)
		@Overlay(position=33)
		public QCharacter t$attf;

		@DataDef(length=9)
		@Overlay(position=34)
		public QCharacter t$risa;

		@DataDef(length=10)
		@Overlay(position=43)
		public QCharacter t$pgri;

		@DataDef(length=5)
		@Overlay(position=53)
		public QCharacter t$codr;

		@DataDef(length=3)
		@Overlay(position=58)
		public QCharacter t$c£fp;

		@DataDef(length=2)
		@Overlay(position=61)
		public QCharacter t$c£f0;

		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$c£f1;
	}
}
