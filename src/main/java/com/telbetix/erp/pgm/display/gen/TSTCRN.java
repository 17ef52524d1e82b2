/*
 * Runs an interactive test screen for the numerator module (crnModule), built on the FMT1 display
 * format. _main shows the format, either directly or through uiaModule when the job type £inzjt is
 * "L", then loops until F03 or F12 is pressed. Each pass runs scefun, then £ofv, then ctf1; ctf1
 * handles function keys and calls con1 to validate the fields. When indicators 10 and 60 are both
 * off, the pass calls crnModule.£crn() and the screen is shown again. The steps share menuRecord,
 * formatRecord and the indicators in programSupport.qIN: 10 asks for a redisplay without a call,
 * 60 to 79 flag errors, and 35 and 36 carry lookup results.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTCRN0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;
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

@Program(name = "TSTCRN")
public class TSTCRN extends RPJProgram{

	private static final long serialVersionUID = 1L;
	
	/**
	 * G9CTF1 is the only label: ctf1 jumps to it to skip the remaining key handling and validation
	 * and go straight to showing the pending message.
	 */
	public enum TAG {G9CTF1}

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
	private ua3KEY keyModule;

	@Inject
	private ua3Aua3B archiveBridge;
	
	@Inject
	private ua3DEC decodeModule;
	
	@Inject
	private ua3FUN functionModule;
	
	@Inject
	private ua3UIA uiaModule;
	
	@Inject
	protected ua3MDV mdvModule;
	
	@Inject
	private ua3FEM femModule;
	
	@Inject
	private ua3DA8 dateConverter;
	
	@Inject
	private ua3CRN crnModule;
	
	@Inject
	private ua3VEDSR vedsrModule;
	
	/**
	 * Marked userOpen, so the file is opened only by the explicit open() in £inizi, and only when
	 * the job type is "I"; the info structure named here is dssf01.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<TSTCRN0V> tstcrn0v;

	@DataDef(length=10, value="TSTCRN    ")
	private QCharacter programName;

	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Lists the function codes FUN, GES and VIS, each followed by its methods marked with a
	 * leading dot; con1 accepts for FUN only the seven methods listed under it, I, D, L, C, V, P
	 * and F.
	 */
	@DataDef(dimension=200, length=80, values={
		"FUN       Funzioni",
		".I         Incremento",
		".D         Decremento",
		".L         Lettura",
		".C         COMMIT",
		".V         Verifica",
		".P         Prossimo Numero",
		".F         Formattazione",
		"GES       Gestione Numeratore",
		".          Ricerca diretta",
		".B         Con ricerca numeratori Bolla",
		".F         Con ricerca numeratori Fatture",
		".A         Con ricerca elementi Sottosettore",
		"VIS       Visualizza lista numeratori",
		".B         Numeratori Bolla",
		".F         Numeratori Fatture",
		".A         Elementi Sottosettore"
	})
	@Overlay(name="£fe0")
	private QArray<QCharacter> menuOptions;

	/**
	 * Only its one-byte £key at position 369 is read: it is compared with the keyModule
	 * function-key constants to decide the loop exit and the branches in ctf1.
	 */
	private DSSF01 dssf01;
	
	/**
	 * Holds the FMT1 fields exchanged with uiaModule; the fields ending in 00 carry user input,
	 * and the others carry the descriptions, numerator results and message text shown next to
	 * them.
	 */
	@DataDef(initialized=true)
	private FormatRecord formatRecord;

	/**
	 * The working copy of the input fields, laid out in 63 bytes; con1 validates it, the numerator
	 * call reads from it, and it is copied to and from formatRecord around each uiaModule display.
	 */
	@Overlay(name="£mdvto")
	private MenuRecord menuRecord;

	/**
	 * Twenty characters, one for each indicator from 60 to 79, used by £ofv.
	 */
	@DataDef(length=20)
	private QCharacter indicators20;
	
	/**
	 * The fields from here through ritLevel serve £ritsm: callers set ritSection and ritElement,
	 * and they read back ritDescription and ritElement; all of them except ritType and ritLevel
	 * go, in the listed order, as the parameters of the external call.
	 */
	@DataDef(length=30)
	private QCharacter ritDescription;
	
	@DataDef(length=2)
	private QCharacter ritType;
	
	@DataDef(length=5)
	private QCharacter ritSection;
	
	@DataDef(length=15)
	private QCharacter ritElement;
	
	@DataDef(length=1)
	private QCharacter ritMark;
	
	@DataDef(length=1)
	private QCharacter ritResult;
	
	@DataDef(length=10)
	private QCharacter ritProgram;
	
	/**
	 * One-digit packed flags that the called lookup program sets; after the call they are copied
	 * into indicators 35 and 36.
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal flag35;
	
	@DataDef(precision=1, packed=true)
	private QDecimal flag36;
	
	@DataDef(length=100)
	private QCharacter ritLine;
	
	@DataDef(length=100)
	private QCharacter ritParameter;
	
	@DataDef(length=200)
	private QCharacter ritLookup;
	
	@DataDef(length=20)
	private QCharacter ritFileLabel;
	
	@DataDef(length=10)
	private QCharacter ritFunction;
	
	@DataDef(length=10)
	private QCharacter ritMethod;
	
	@DataDef(length=10)
	private QCharacter ritScope;
	
	@DataDef(length=10)
	private QCharacter ritCode;
	
	@DataDef(precision=9, packed=true)
	private QDecimal ritInput;
	
	@DataDef(precision=9, packed=true)
	private QDecimal ritOutput;
	
	@DataDef(length=7)
	private QCharacter ritMessage;
	
	@DataDef(length=10)
	private QCharacter ritFileId;
	
	@DataDef(length=45)
	private QCharacter ritValue;
	
	@DataDef(length=2)
	private QCharacter ritCommand;
	
	@DataDef(precision=8, packed=true)
	private QDecimal ritDate;
	
	@DataDef(length=1)
	private QCharacter ritTask;
	
	/**
	 * Appended to the program name in £ritsm when ritMark is blank, and blanked after each call,
	 * so a level applies to one lookup only.
	 */
	@DataDef(length=1)
	private QCharacter ritLevel;
	
	/**
	 * Filled with £pdsnp when blank before B£NAV0 is called, and passed together with
	 * navReturnCode.
	 */
	@DataDef(length=10)
	private QCharacter navTarget;
	
	@DataDef(length=7)
	private QCharacter navReturnCode;
	
	/**
	 * Set in £inizi and not read anywhere else in this class.
	 */
	@DataDef(length=10)
	private QCharacter dmsRelease;
	
	@DataDef(length=10)
	private QCharacter dmsPath;
	
	/**
	 * Parameters for B£AR16 in ctf1: the option typed in wçtcrn, the fixed sector "CRN", and the
	 * current subsector and element.
	 */
	@DataDef(length=2)
	private QCharacter optionCode;
	
	@DataDef(length=3)
	private QCharacter sector;
	
	@DataDef(length=2)
	private QCharacter subsector;
	
	@DataDef(length=15)
	private QCharacter element;
	
	@Main
	public void _main() {

		// Runs the mdv module once before the first display; it runs again after the loop ends.
		£uimdv();
		// The first ctf1 also runs con1, so the initial field values are validated and their
		// descriptions filled before the screen first appears.
		ctf1();
		programSupport.qIN.get(10).eval(Specials.OFF);
		programSupport.qIN.get(41).eval(Specials.OFF);
		
		// Clears any error indicators 60 to 79 set by the initial validation, so the first screen
		// shows no field marked in error.
		£ofv();		
		// Any job type other than "L" displays the format directly. For "L" the fields are copied
		// into formatRecord, the whole record goes to uiaModule with operation EXFMT, and the
		// returned buffer is copied back. The copy-back has to follow £uia(), or the user's input
		// would not reach menuRecord.
		if (muModule.£inzds.£inzjt.ne("L")) {
			tstcrn0v.get().fmt1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			formatRecord.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			formatRecord.w$crfu00.movel(menuRecord.w$crfu);
			formatRecord.w$crme00.movel(menuRecord.w$crme);
			formatRecord.w$crna00.movel(menuRecord.w$crna);
			formatRecord.w$crnb00.movel(menuRecord.w$crnb);
			formatRecord.w$crnc00.movel(menuRecord.w$crnc);
			formatRecord.w$crn100.movel(menuRecord.w$crn1);
			formatRecord.$crntd00.movel(menuRecord.$crntd);
			uiaModule.£uiads.£uiad1.movel(formatRecord, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			// The whole returned buffer overwrites formatRecord, including the description and
			// result fields, so they hold whatever the UI layer sent back.
			formatRecord.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(formatRecord.£rasdi00);
			menuRecord.w$crfu.movel(formatRecord.w$crfu00);
			menuRecord.w$crme.movel(formatRecord.w$crme00);
			menuRecord.w$crna.movel(formatRecord.w$crna00);
			menuRecord.w$crnb.movel(formatRecord.w$crnb00);
			menuRecord.w$crnc.movel(formatRecord.w$crnc00);
			menuRecord.w$crn1.movel(formatRecord.w$crn100);
			menuRecord.$crntd.movel(formatRecord.$crntd00);
		}
		
		// The key tested here is the one captured by the most recent display, so F03 or F12 ends
		// the loop before that input is processed.
		while (programSupport.qRunnable() && 
			 dssf01.£key.ne(keyModule.£f03.byteValue()) && 
			 dssf01.£key.ne(keyModule.£f12.byteValue())) {

			// scefun has to run before £ofv: it tests indicators 61 and 62 while they still hold
			// the previous pass's validation errors.
			scefun();
			£ofv();
			ctf1();
				
			// The numerator is called only when no redisplay was requested (10) and no error was
			// found (60). For example, pressing F05 sets 10, so this pass only toggles indicator
			// 42 and shows the screen again.
			if (programSupport.qIN.get(10).eq(Specials.OFF) && 
				programSupport.qIN.get(60).eq(Specials.OFF)) {		
					
				crnModule.£crnfu.movel(menuRecord.w$crfu, true);
				// An increment under FUN is sent to the module as method "P". For example, FUN
				// with method "I" passes "P", while FUN with method "D" passes "D" unchanged.
				if (menuRecord.w$crfu.eq("FUN") && menuRecord.w$crme.eq("I")) {
					crnModule.£crnd.movel("P", true);
				} else {
					crnModule.£crnd.movel(menuRecord.w$crme, true);
				}
				crnModule.£crna.movel(menuRecord.w$crna, true);
				crnModule.£crnb.movel(menuRecord.w$crnb, true);
				// The date is a numeric field, so it is assigned with eval rather than moved left
				// like the character fields.
				crnModule.£crnc.eval(menuRecord.w$crnc);
				crnModule.£crn1.movel(menuRecord.w$crn1, true);
				crnModule.£crntd.movel(menuRecord.$crntd, true);
				crnModule.£crn();
					
				formatRecord.w£crn2.movel(Specials.BLANKS, true);
				// A blank £crn2 means the call succeeded, so the number in £crn1 is shown in
				// w$cr1b. Otherwise w$cr1b is blanked and only the return code and the £crn3 value
				// are shown.
				if (crnModule.£crn2.eq(Specials.BLANKS)) {
					formatRecord.w$cr1b.movel(crnModule.£crn1, true);
					formatRecord.w$crn2.movel(crnModule.£crn2, true);
					formatRecord.w$crn3.movel(crnModule.£crn3, true);
				} else {
					formatRecord.w$cr1b.movel(Specials.BLANKS, true);
					formatRecord.w$crn2.movel(crnModule.£crn2, true);
					formatRecord.w$crn3.movel(crnModule.£crn3, true);
				}
					
				// A non-blank return code is treated as a message id in file MSGBA. Its text goes
				// into w$mesv and indicator 60 is set on, so ctf1 shows the message again on the
				// next pass.
				if (formatRecord.w$crn2.ne(Specials.BLANKS)) {
					programSupport.qIN.get(60).eval(Specials.ON);
					messageModule.£dmsc1();
					messageModule.£dmsme.movel(formatRecord.w$crn2);
					messageModule.£dmsfi.movel("MSGBA");
					messageModule.£dmsc2();
					messageModule.£dmsc4();
					formatRecord.w$mesv.movel(messageModule.£dms1m, true);
				}
				// No error returned on a decrement: indicator 41 on
				if (formatRecord.w$crn2.eq(Specials.BLANKS) && menuRecord.w$crme.eq("D")) {
					programSupport.qIN.get(41).eval(Specials.ON);
				}
			}

			// Same display exchange as before the loop, so the results just written to
			// formatRecord reach the screen.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstcrn0v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatRecord.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatRecord.w$crfu00.movel(menuRecord.w$crfu);
				formatRecord.w$crme00.movel(menuRecord.w$crme);
				formatRecord.w$crna00.movel(menuRecord.w$crna);
				formatRecord.w$crnb00.movel(menuRecord.w$crnb);
				formatRecord.w$crnc00.movel(menuRecord.w$crnc);
				formatRecord.w$crn100.movel(menuRecord.w$crn1);
				formatRecord.$crntd00.movel(menuRecord.$crntd);
				uiaModule.£uiads.£uiad1.movel(formatRecord, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatRecord.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatRecord.£rasdi00);
				menuRecord.w$crfu.movel(formatRecord.w$crfu00);
				menuRecord.w$crme.movel(formatRecord.w$crme00);
				menuRecord.w$crna.movel(formatRecord.w$crna00);
				menuRecord.w$crnb.movel(formatRecord.w$crnb00);
				menuRecord.w$crnc.movel(formatRecord.w$crnc00);
				menuRecord.w$crn1.movel(formatRecord.w$crn100);
				menuRecord.$crntd.movel(formatRecord.$crntd00);
			}

			// Turning 41 off right after the display means the decrement flag affects only the
			// screen that follows a successful decrement.
			programSupport.qIN.get(41).eval(Specials.OFF);
				
		}

		£uimdv();
		// Last-record is set on just before the test, so the condition depends only on job type
		// "L" and £uiano not being "1"; when it holds, £uia is called again with £uiatf set to
		// "L".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) &&
			muModule.£inzds.£inzjt.eq("L") &&
			uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) uiaModule.£uiads.£uiatf.movel("L", true); 
			if (programSupport.qINLR.eq(Specials.ON)) uiaModule.£uia(); 
			programSupport.qINLR.eq(Specials.ON);
		}
		
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	// Sets indicators 60-79 off
	public void £ofv() {
		// qAll("0") fills all 20 characters with "0", and movea spreads them one per indicator
		// starting at 60, so indicators 60 through 79 are all turned off.
		indicators20.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicators20);
	}
	
	/**
	 * Calls an external lookup program with the rit* parameters and reports its outcome through
	 * indicators 35 and 36. Inside the ££atco check, a blank scope, empty code or zero date is
	 * defaulted from muModule, and a scope that is still blank then takes £pdsnp.
	 */
	public void £ritsm() {
		if (muModule.££atco.ne("")) {
			if (ritScope.eq(Specials.BLANK)) ritScope.eval(muModule.££ambi);
			if (ritCode.eq("")) ritCode.movel(muModule.££cont);
			if (ritDate.eq(0)) ritDate.movel(muModule.££date);
		}
		if (ritScope.eq(Specials.BLANK)) ritScope.eval(muModule.£mu_£pds_1.£pdsnp);
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		ritDescription.movel(Specials.BLANKS);
		if (programSupport.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritSection.movel(ritSection);
			ritElement.movel(ritElement);
			ritMark.movel(ritMark);
			ritResult.movel(ritResult);
		}
		
		ritProgram.move(Specials.BLANKS);
		// A blank ritMark gives B£AR10 with ritLevel appended and no separating blank; a non-blank
		// ritMark selects B£AR10A.
		if (ritMark.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLevel, 0);
		} else {
			ritProgram.movel("B£AR10A");
		}
		
		// Both flags are zeroed before the call, so indicators 35 and 36 come back off unless the
		// called program sets the flags.
		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(ritProgram.s(), 
			new QData[]{
				ritSection,
				ritElement,
				ritDescription,
				flag35,
				flag36,
				ritMark,
				ritResult,
				ritLine,
				ritParameter,
				ritLookup,
				ritFileLabel,
				ritFunction,
				ritMethod,
				ritScope,
				ritCode,
				ritInput,
				ritOutput,
				ritMessage,
				ritFileId,
				ritValue,
				ritCommand,
				ritDate,
				ritTask
			});
		// The level, code and date are cleared after the call, so the next lookup starts again
		// from the muModule defaults instead of reusing this call's values.
		ritLevel.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		ritCode.clear();
		ritDate.clear();
	}

	/**
	 * Calls B£NAV0 only when indicator KB is on. When ££b£2j is "1", indicator 35 is also passed
	 * in the call; otherwise 35 is switched off first and the call has no indicator.
	 */
	public void £nav() {
		if (navTarget.eq(Specials.BLANKS)) navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navTarget, navReturnCode}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navTarget, navReturnCode});
			}
		}
	}

	/**
	 * Prepares uiaModule for the TSTCRN0V format, opens the display file only for job type "I",
	 * and loads the function list through £iniztr when ££b£2i is not blank; it also sets the
	 * message module's release and path fields.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTCRN0V", true);
		uiaModule.£uiads.£uialv.eval("00562419112016"); 
		if (muModule.£inzds.£inzjt.eq("I")) { 
			tstcrn0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		dmsRelease.movel("02.00", true);
		dmsPath.movel(Specials.BLANKS, true);
	}

	/**
	 * Sends the archive bridge a "TRA" request for program object programName in library ££b£2i,
	 * passing femModule.£fe0 along with its element count; whatever the bridge returns replaces
	 * £fe0.
	 */
	public void £iniztr() {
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
	}
	
	public void ctf1() {
		// Indicator 10 starts each pass off; only the key branches below and the lookups in con1
		// turn it on, so it reflects the current input alone.
		programSupport.qIN.get(10).eval(Specials.OFF);
		// F05 toggles indicator 42 and asks for a redisplay; F04 asks for a redisplay but, unlike
		// the keys below, still goes on to run validation.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}	
		// F02, F16, F22 and an option code typed in wçtcrn each jump to the label, which skips
		// con1 for that pass.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£CRN");
			vedsrModule.£vedsr();
			// A return code of "1" from the £CRN check is reported as message BAS0105, with 60 on
			// so that the message is shown.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		messageModule.£dmsc1();
		if (formatRecord.wçtcrn.ne(" ")) {
			optionCode.eval(formatRecord.wçtcrn);
			sector.eval("CRN");
			subsector.eval(menuRecord.w$crna);
			element.eval(menuRecord.w$crnb);
			// The option is cleared after B£AR16 returns, so it runs only once and is not repeated
			// on the next pass.
			programSupport.qCall("B£AR16", new QData[]{optionCode, sector, subsector, element}, programSupport.qIN.get(55));
			formatRecord.wçtcrn.movel(Specials.BLANKS);
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		
		con1();
		
		// F06 clears the error indicators that con1 just set, so this pass does not block the
		// numerator call on those errors.
		if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
			£ofv();
		}
		
		programSupport.qLabel(TAG.G9CTF1);
		// When an error is pending, the first queued message is loaded into w$mesv. Keys that
		// jumped to the label reach this step as well.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
			formatRecord.w$mesv.movel(messageModule.£dms1m);
		}
		
	}
	
	/**
	 * Validates the function, subsector, element, date and document type in turn, filling their
	 * descriptions. Each failure queues message BAS0001 (or the date module's own code), sets 60,
	 * and sets the field's own indicator: 61, 62, 63, 64 or 67.
	 */
	public void con1() {	
		formatRecord.w£crna.clear();
		formatRecord.w£crnb.clear();
		formatRecord.w£crn2.clear();
		
		if (menuRecord.w$crfu.eq("FUN") && 
			menuRecord.w$crme.ne("I") && 
			menuRecord.w$crme.ne("D") && 
			menuRecord.w$crme.ne("L") && 
			menuRecord.w$crme.ne("C") && 
			menuRecord.w$crme.ne("V") && 
			menuRecord.w$crme.ne("P") && 
			menuRecord.w$crme.ne("F")				
		   ) {
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(61).eval(Specials.ON);
		}
		
		// When the subsector decode leaves 35 off, its description is shown; when 36 is also on,
		// the returned code replaces the entry and 10 forces a redisplay so the user sees the
		// choice.
		if (menuRecord.w$crna.ne(Specials.BLANKS)) {
			decodeModule.£deccd.movel(menuRecord.w$crna, true);
			decodeModule.£dectp.movel("SS", true);
			decodeModule.£decpa.movel("CRN", true);
			decodeModule.£decr1.movel("N");
			decodeModule.£decr2.movel("N");
			decodeModule.£decr3.movel(Specials.BLANKS);
			decodeModule.£dec();
			if (programSupport.qIN.get(35).eq(Specials.OFF)) formatRecord.w£crna.movel(decodeModule.£decde, true);
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) menuRecord.w$crna.movel(decodeModule.£deccd, true);
			if (programSupport.qIN.get(36).eq(Specials.ON)) programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(62).eval(Specials.ON);
			}
		}
		
		// The element lookup is skipped after a subsector error, and also for GES or VIS with a
		// method filled in. For example, GES with method "B" skips it, while GES with a blank
		// method runs it.
		if (programSupport.qIN.get(62).eq(Specials.OFF) && 
			(!menuRecord.w$crfu.eq("GES") || !menuRecord.w$crme.ne(Specials.BLANKS)) && 
			(!menuRecord.w$crfu.eq("VIS") || !menuRecord.w$crme.ne(Specials.BLANKS))) {
			ritSection.movel("CRN", true);
			// move right-aligns the 2-character subsector into the 5-character section after
			// "CRN", so subsector "01" gives section "CRN01".
			ritSection.move(menuRecord.w$crna);
			ritElement.movel(menuRecord.w$crnb, true);
			£ritsm();		
			if (programSupport.qIN.get(35).eq(Specials.OFF)) formatRecord.w£crnb.movel(ritDescription, true);
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) menuRecord.w$crnb.movel(ritElement, true);
			if (programSupport.qIN.get(36).eq(Specials.ON)) programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
			}
		}
		
		muModule.aaa010.movel(menuRecord.w$crnc, true);
		// A blank date entry is treated as zero, and a zero date is not checked.
		if (muModule.aaa010.eq(Specials.BLANKS)) menuRecord.w$crnc.eval(0);
		if (menuRecord.w$crnc.ne(0)) {
			dateConverter.£da8ia.movel(Specials.BLANKS);
			dateConverter.£da8in.eval(menuRecord.w$crnc);
			dateConverter.£da8cd.movel(Specials.BLANKS);
			// The date is checked in *YYMD form; a non-blank return code is used directly as the
			// id of the message to show.
			dateConverter.£da8if.movel("*YYMD", true);
			dateConverter.£da8a1.movel("C");
			dateConverter.£da8();
			if (dateConverter.£da8rc.ne(Specials.BLANKS)) {
				messageModule.£dmsme.movel(dateConverter.£da8rc, true);
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
			}
		}
	
		formatRecord.çcrntd.clear();
		// The document type is looked up in section V5D; on success both the normalized code and
		// its description are written back.
		if (menuRecord.$crntd.ne(Specials.BLANKS)) {
			ritSection.movel("V5D", true);
			ritElement.movel(menuRecord.$crntd, true);
			£ritsm();		
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				menuRecord.$crntd.movel(ritElement, true);
				formatRecord.çcrntd.movel(ritDescription, true);
				if (programSupport.qIN.get(36).eq(Specials.ON)) programSupport.qIN.get(10).eval(Specials.ON);
			} else {
				messageModule.£dmsme.movel("BAS0001", true);
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(67).eval(Specials.ON);
			}
		}
	}

	public void scefun() {
		// A blank function sets 36 at once. Otherwise a first character of "?", "!" or "/" in the
		// function, or then in the method, sets 36 through the scan.
		if (menuRecord.w$crfu.eq(Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);	
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);	
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) programSupport.qBox("?!/").qScan(menuRecord.w$crfu.qSubst(1, 1), programSupport.qIN.get(36));
		if (programSupport.qIN.get(36).eq(Specials.OFF)) programSupport.qBox("?!/").qScan(menuRecord.w$crme.qSubst(1, 1), programSupport.qIN.get(36));
		
		// With 36 on, femModule chooses the function and method, which replace the entries. If the
		// previous pass had a function or subsector error, BAS0001 is set and indicator 35 is
		// turned on.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			femModule.£fem$f.movel(menuRecord.w$crfu);
			femModule.£fem$m.movel(menuRecord.w$crme);
			femModule.£fem();
			menuRecord.w$crfu.movel(femModule.£fem$f);
			menuRecord.w$crme.movel(femModule.£fem$m);
			if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				programSupport.qIN.get(35).eval(Specials.ON);
			}
		}
	}
	
	/**
	 * Only the one-byte key field at offset 369 is mapped; it holds the last key pressed.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;

	}

	/**
	 * The 00-suffixed fields mirror menuRecord and £rasdi for the uiaModule exchange; $uinzbfh
	 * sits at offset 2499 of the same buffer.
	 */
	public static class FormatRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;

		@DataDef(length=10)
		public QCharacter w$crfu00;
		
		@DataDef(length=10)
		public QCharacter w$crme00;

		@DataDef(length=2)
		public QCharacter w$crna00; 

		@DataDef(length=30)
		public QCharacter w£crna; 

		@DataDef(length=15)
		public QCharacter w$crnb00; 

		@DataDef(length=2)
		public QCharacter wçtcrn; 
		
		@DataDef(length=30)
		public QCharacter w£crnb;
		
		@DataDef(precision=8)
		public QDecimal w$crnc00;
		
		@DataDef(length=15)
		public QCharacter w$crn100;
		
		@DataDef(length=3)
		public QCharacter $crntd00;
		
		@DataDef(length=30)
		public QCharacter çcrntd;
		
		@DataDef(length=15)
		public QCharacter w$cr1b;
		
		@DataDef(length=7)
		public QCharacter w$crn2;
		
		@DataDef(length=30)
		public QCharacter w£crn2;
		
		@DataDef(length=1)
		public QCharacter w$crn3;
		
		@DataDef(length=76)
		public QCharacter w$mesv;

		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * The fields are contiguous from position 1 to 63; the 8-digit date occupies 38 to 45, and
	 * w$crn1 follows at 46.
	 */
	public static class MenuRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		@Overlay(position=1)
		public QCharacter w$crfu;

		@DataDef(length=10)
		@Overlay(position=11)
		public QCharacter w$crme;

		@DataDef(length=2)
		@Overlay(position=21)
		public QCharacter w$crna; // Sottosettore

		@DataDef(length=15)
		@Overlay(position=23)
		public QCharacter w$crnb; // Elemento

		@DataDef(precision=8)
		@Overlay(position=38)
		public QDecimal w$crnc;

		@DataDef(length=15)
		@Overlay(position=46)
		public QCharacter w$crn1;

		@DataDef(length=3)
		@Overlay(position=61)
		public QCharacter $crntd;

	}
	
}
