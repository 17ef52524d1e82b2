/*
 * Runs an interactive screen that validates a set of selection codes and then hands them to the
 * ir2 module for processing. _main loops showing format FMT1, either directly or through the UI
 * module with field-by-field copying, until F3 or F12 is pressed. Each pass either forwards a
 * request code to B£MDV5 or revalidates the inputs through ctf1 and con1, which fill the mdvTo
 * structure and its descriptions through lookup, decode and check calls. Those calls report back
 * in indicators 35 and 36, while 60 to 79 carry screen errors and 10 asks for a redisplay. When 10
 * and 60 stay off, elb1 passes mdvTo and inouBuffer to £ir2 and copies the results back into mdvTo
 * and userFormat.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRARTI0F;
import com.telbetix.erp.file.dbf.ED.gen.EDRECI0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIR20V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3IR2;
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
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Fields keep the screen state from one pass of the _main loop to the next, and execution starts
 * at _main.
 */
@Program(name = "TSTIR2")
public class TSTIR2 extends RPJProgram {

	/**
	 * Jump targets for qJump and qLabel; the method whose name matches each constant places its
	 * label at its own end, so a jump skips the rest of that method.
	 */
	public static enum TAG {

		G9CTF1, G9CONO, G9CONC, G9CONP, G9CON1, G9CONF, G9CONT
	}

	/**
	 * Opened only when first needed, by con0e when the data type is E; con0m and con0a do the same
	 * for the next two files.
	 */
	@FileDef(userOpen = true)
	protected transient QRRDataSet<EDRECI0F> edrecir;
	@FileDef(userOpen = true)
	protected transient QRRDataSet<MEDAV00F> medav0;
	@FileDef(userOpen = true)
	protected transient QRRDataSet<BRARTI0F> brartir;
	/**
	 * The info attribute names dssf01, the structure whose £key byte is tested for command keys
	 * after each display.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIR20V> tstir20v;

	/**
	 * Passed as the object code to both archive bridge calls in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTIR2    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Preset lines that overlay £fe0, the array £iniztr sends through the archive bridge and
	 * reloads from it.
	 */
	@DataDef(dimension = 200, length = 80, values = { "VIS       Visualizzazione", ".TRA       Tracciato record",
			".DAT       Dati del record", ".CON       Contenuto e alias corrispondenti",
			".STR       Struttura campi e alias definiti", ".APP       Preparazione campi per applicazione",
			".PCK       Sostituzione campi packed con '.'", "TRA       Trasformazione dati",
			".CON       Contenuto -> Alias", "VER       Verifica", ".CON       Contenuto", })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * Element 1 is the default label that con1 puts into wçcotr before the trace type is decoded.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Codice tracciato", })
	private QArray<QCharacter> txt;
	/**
	 * Copied whole into inouBuffer by con0a.
	 */
	private BRARTI0F brards;
	/**
	 * Loaded from ritLine after the EDR lookup in con0e; its t$edrc supplies the content code.
	 */
	@DataDef(length = 100)
	private EDR$DS edrDs;
	/**
	 * Reused for both EDI lookups in con0e; t$edia followed by t$edid gives a 12-character object
	 * type and t$edic the object.
	 */
	@DataDef(length = 100)
	private EDI$DS ediDs;
	/**
	 * Loaded from ritLine after the C£K lookup in con1, or cleared when that lookup fails; its
	 * t$c£kg and t$c£kh are joined into w$tpog.
	 */
	@DataDef(length = 100)
	private CkDataStruct ckDs;
	private DSSF01 dssf01;
	/**
	 * Screen buffer: the ...00 fields mirror mdvTo for the UI exchange in _main, and the £ and ç
	 * fields receive the descriptions that the validation routines find.
	 */
	@DataDef(initialized = true)
	private UserFormatStruct userFormat;
	/**
	 * con0m reads md£pgm as the trace code and md£dat as the I/O data.
	 */
	private MEDAV00F medav;
	/**
	 * Current selection (function, method, trace type and code, object type, object, content)
	 * shared by every routine here; the whole structure is passed to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvToStruct mdvTo;
	@DataDef(initialized = true, length = 300)
	private MdvT2Struct mdvT2;
	@DataDef(initialized = true, length = 300)
	private MdvT1Struct mdvT1;
	/**
	 * Data handed to the ir2 module as £ir2io; con0 blanks it and the con0 variants refill it from
	 * the chosen file.
	 */
	@DataDef(length = 2048)
	private W$INOU inouBuffer;
	/**
	 * These nine overlaid fields are reset together in con1; they sit back to back, e.g. numc is
	 * packed 5 digits in 3 bytes (1-3), fieldId fills 4-13, fieldBegin's 9 packed digits take 5
	 * bytes (57-61), and objectBa ends at 73.
	 */
	@DataDef(precision = 5, packed = true)
	@Overlay(position = 1)
	private QDecimal numc;
	@DataDef(length = 10)
	@Overlay(position = 4)
	private QCharacter fieldId;
	@DataDef(length = 29)
	@Overlay(position = 14)
	private QCharacter text1;
	@DataDef(length = 13)
	@Overlay(position = 43)
	private QCharacter text2;
	@DataDef(length = 1)
	@Overlay(position = 56)
	private QCharacter fieldType;
	@DataDef(precision = 9, packed = true)
	@Overlay(position = 57)
	private QDecimal fieldBegin;
	@DataDef(length = 2)
	@Overlay(position = 62)
	private QCharacter fieldExt;
	@DataDef(precision = 9, packed = true)
	@Overlay(position = 64)
	private QDecimal objectBo;
	@DataDef(precision = 9, packed = true)
	@Overlay(position = 69)
	private QDecimal objectBa;
	/**
	 * Each open flag stays blank until its file opens with indicator 41 off, then holds "*"; a
	 * failed open leaves it blank, so the next call tries again.
	 */
	@DataDef(length = 1)
	private QCharacter openArticle;
	@DataDef(length = 1)
	private QCharacter openMdv;
	@DataDef(length = 1)
	private QCharacter openEdr;
	/**
	 * Second object type and object, from the EDI lookup of r$enor in con0e; elb1 passes them as
	 * £ir2t2 and £ir2o2.
	 */
	@DataDef(length = 12)
	private QCharacter tpo2;
	@DataDef(length = 15)
	private QCharacter ogg2;
	/**
	 * Halves of the 12-character w$tpog: movel puts its first 2 characters in tpog1 and move puts
	 * its last 10 in tpog2, e.g. "TAXYZ" splits into "TA" and "XYZ" padded.
	 */
	@DataDef(length = 2)
	private QCharacter tpog1;
	@DataDef(length = 10)
	private QCharacter tpog2;
	/**
	 * Halves of the 15-character trace code used by cono: 2 characters on the left and 13 on the
	 * right; cotrMark takes the first character of a decoded parameter.
	 */
	@DataDef(length = 2)
	private QCharacter cotrHead;
	@DataDef(length = 13)
	private QCharacter cotrTail;
	@DataDef(length = 1)
	private QCharacter cotrMark;
	/**
	 * Counts the £ir2 calls in elb1 from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal innerCounter;
	/**
	 * bufPos and lineNo walk the I/O buffer in emibuf: 80 bytes per line, 26 lines.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal bufPos;
	@DataDef(precision = 2, packed = true)
	private QDecimal lineNo;
	@DataDef(length = 10)
	private QCharacter olFunction;
	@DataDef(precision = 7, packed = true)
	private QDecimal recordNumber;
	/**
	 * Twenty "0" characters that £ofv spreads over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Parameters for B£NAV0; the program name defaults to £pdsnp on first use.
	 */
	@DataDef(length = 10)
	private QCharacter navProgram;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * This rit... group is the parameter list for B£AR10 in £ritsm: callers set ritSection and
	 * ritElement, and the call returns ritDescr, the flags and ritLine.
	 */
	@DataDef(length = 30)
	private QCharacter ritDescr;
	@DataDef(length = 2)
	private QCharacter ritTypeCode;
	@DataDef(length = 5)
	private QCharacter ritSection;
	@DataDef(length = 15)
	private QCharacter ritElement;
	@DataDef(length = 1)
	private QCharacter ritMark;
	@DataDef(length = 1)
	private QCharacter ritResult;
	@DataDef(length = 10)
	private QCharacter ritProgram;
	/**
	 * One-digit flags returned by the B£AR10 call and moved into indicators 35 and 36 afterwards.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;
	@DataDef(length = 100)
	private QCharacter ritLine;
	@DataDef(length = 100)
	private QCharacter ritParam;
	@DataDef(length = 200)
	private QCharacter ritLookup;
	@DataDef(length = 20)
	private QCharacter ritFile;
	@DataDef(length = 10)
	private QCharacter ritFunction;
	@DataDef(length = 10)
	private QCharacter ritMeaning;
	@DataDef(length = 10)
	private QCharacter ritAmbit;
	@DataDef(length = 10)
	private QCharacter ritContext;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRecIn;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRecOut;
	@DataDef(length = 7)
	private QCharacter ritMessage;
	@DataDef(length = 10)
	private QCharacter ritFileName;
	@DataDef(length = 45)
	private QCharacter ritValue;
	@DataDef(length = 2)
	private QCharacter ritCommand;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;
	@DataDef(length = 1)
	private QCharacter ritTag;
	@DataDef(length = 1)
	private QCharacter ritLc;
	/**
	 * rsProgram, returnFlag35/36, ritReply and rsLc belong to the B£AR80 call in £ritss.
	 */
	@DataDef(length = 10)
	private QCharacter rsProgram;
	@DataDef(length = 1)
	private QCharacter returnFlag35;
	@DataDef(length = 1)
	private QCharacter returnFlag36;
	@DataDef(length = 256)
	private QCharacter ritReply;
	@DataDef(length = 1)
	private QCharacter rsLc;
	/**
	 * savedIndex keeps indexTemp across £riter so that routine leaves indexTemp as it found it.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal savedIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal indexTemp;
	/**
	 * Indicator numbers that £riter turns on when a lookup fails (ritIndex1) or returns a
	 * replacement (ritIndex2); £riter resets both to 0 each time.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal ritIndex1;
	@DataDef(precision = 2, packed = true)
	private QDecimal ritIndex2;
	/**
	 * Count handed to B£TIM0 by £tim; elb1 sets it from w$nues.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;
	/**
	 * pdsNp and in35Flag go to B£MDV5 with the request and mdvTo.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNp;
	@DataDef(length = 1)
	private QCharacter in35Flag;

	/**
	 * Runtime support: indicators (qIN, qINLR), program calls, and the jump and label mechanism
	 * the TAG constants use.
	 */
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	private static final long serialVersionUID = 1L;

	/**
	 * Validates the starting values once, then loops: display, exit on F3 or F12, otherwise handle
	 * a request or revalidate and process, until qRunnable turns false.
	 */
	@Main
	public void _main() {

		£uimdv();

		// Validates the initial values so the first display already shows their descriptions.
		ctf1();

		// Clears indicators 60 to 79 that the initial ctf1 may have set, so the first display
		// starts without error indicators on.
		£ofv();

		mainCounter.eval(1);

		while (programSupport.qRunnable()) {

			// When £inzjt is not "L", the format is shown directly; otherwise the same data goes
			// through the UI module's EXFMT operation, which needs every field copied into
			// userFormat before the call and back out after it.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstir20v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);

				uiaModule.£uiads.£uiatf.movel("R", true);

				// Keep this list and the copy-back list below in step: a field copied in but not
				// back out loses the user's edit.
				userFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				userFormat.w$funz00.movel(mdvTo.w$funz);
				userFormat.w$meto00.movel(mdvTo.w$meto);
				userFormat.w$titr00.movel(mdvTo.w$titr);
				userFormat.w$cotr00.movel(mdvTo.w$cotr);
				userFormat.w$cont00.movel(mdvTo.w$cont);
				userFormat.w$tpog00.movel(mdvTo.w$tpog);
				userFormat.w$ogge00.movel(mdvTo.w$ogge);
				userFormat.w$nrec00.movel(tstir20v.get().w$nrec);
				userFormat.w$nues00.movel(tstir20v.get().w$nues);
				userFormat.w1tpog00.movel(tpog1);
				userFormat.w2tpog00.movel(tpog2);

				uiaModule.£uiads.£uiad1.movel(userFormat, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				uiaModule.£uia();

				// The reply replaces all of userFormat, including w$risc and w$tida, which the
				// code after the display then reads.
				userFormat.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(userFormat.£rasdi00);
				mdvTo.w$funz.movel(userFormat.w$funz00);
				mdvTo.w$meto.movel(userFormat.w$meto00);
				mdvTo.w$titr.movel(userFormat.w$titr00);
				mdvTo.w$cotr.movel(userFormat.w$cotr00);
				mdvTo.w$cont.movel(userFormat.w$cont00);
				mdvTo.w$tpog.movel(userFormat.w$tpog00);
				mdvTo.w$ogge.movel(userFormat.w$ogge00);
				tstir20v.get().w$nrec.movel(userFormat.w$nrec00);
				tstir20v.get().w$nues.movel(userFormat.w$nues00);
				tpog1.movel(userFormat.w1tpog00);
				tpog2.movel(userFormat.w2tpog00);
			}
			// F3 and F12 leave the loop before any request or revalidation is done for that
			// display.
			if (dssf01.£key.eq(keyModule.£f03) || dssf01.£key.eq(keyModule.£f12)) {
				break;
			}
			// A non-blank request goes to B£MDV5 with the program name and the whole mdvTo, then
			// is blanked so the next pass does not repeat it.
			if (userFormat.w$risc.ne(Specials.BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNp, userFormat.w$risc, mdvTo, in35Flag });
				userFormat.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Indicator 10 means a command key was handled or a lookup replaced a value, and
				// 60 means an error, so elb1 runs only once the screen has been accepted unchanged
				// and without errors.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			mainCounter.plus(1);
		}

		£uimdv();

		// FINE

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

	@Inject
	protected ua3MUB muModule;

	/**
	 * Calls the mdv module's £mdv; _main calls this once before the loop and once after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	@Inject
	private ua3Bua3 bModule;

	/**
	 * Handles the command key of the last display, then revalidates through con1; keys F2, F22,
	 * F5, F4 and F16 jump to G9CTF1 with indicator 10 on, skipping £dmsc1 and the con1 call.
	 */
	public void ctf1() {

		// A count of 0 becomes 1, so elb1 calls £ir2 at least once, e.g. 0 gives one call.
		if (tstir20v.get().w$nues.eq(0)) {
			tstir20v.get().w$nues.eval(1);
		}
		£ofv();

		// Set before the key tests so every handled key leaves 10 on; only the fall-through branch
		// turns it off.
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02)) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22)) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05)) {
			// F5 flips indicator 42: on becomes off, anything else becomes on.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04)) {
			// F4 validates the fields but keeps 10 on, so elb1 does not run for that display.
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16)) {
			vedsrModule.£vedsm.movel("£IR2");
			vedsrModule.£vedsr();
			// A return code of "1" shows BAS0105 and turns on 60, which also stops elb1 for this
			// pass.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();
		// F10 skips con1 and leaves 10 off, so, while 60 stays off, _main goes on to elb1 with the
		// fields as they stand.
		if (dssf01.£key.ne(keyModule.£f10)) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);

		// On an error the message module's text is copied into w$mesv for the screen.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			userFormat.w$mesv.movel(messageModule.£dms1m);
		}
	}

	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3CKO checkModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3G18 listModule;
	@Inject
	private ua3IR2 ir2Module;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3FUN functionModule;

	/**
	 * Blanks the loaded parts of mdvTo and the I/O buffer, then reloads them from the file chosen
	 * by w$tida (E, M or A); any other letter leaves them blank, so con1 then reports BAS0002 for
	 * the blank trace type.
	 */
	public void con0() {
		mdvTo.w$titr.movel(Specials.BLANKS);
		mdvTo.w$cotr.movel(Specials.BLANKS);
		mdvTo.w$cont.movel(Specials.BLANKS);
		mdvTo.w$tpog.movel(Specials.BLANKS);
		mdvTo.w$ogge.movel(Specials.BLANKS);
		inouBuffer.movel(Specials.BLANKS);
		if (userFormat.w$tida.eq("E")) {
			con0e();
		} else if (userFormat.w$tida.eq("M")) {
			con0m();
		} else if (userFormat.w$tida.eq("A")) {
			con0a();
		}
	}

	/**
	 * Prepares the UI module for TSTIR20V, opens the display itself only for job type I, and loads
	 * the translated tables through £iniztr when ££b£2i is set.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTIR20V", true);

		uiaModule.£uiads.£uialv.eval("01020519112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstir20v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		olFunction.movel(Specials.HIVAL, true);

		recordNumber.eval(0);

		return;
	}

	/**
	 * Reads the record numbered w$nrec and labels it as trace type FIL with code BRARTI0F, which
	 * con1 then checks through conf as a *FILE object.
	 */
	public void con0a() {
		if (openArticle.eq(Specials.BLANKS)) {
			brartir.open(programSupport.qIN.get(41));
			if (programSupport.qIN.get(41).eq(Specials.OFF)) {
				openArticle.movel("*");
			}
		}
		if (openArticle.eq("*")) {
			// Indicator 50 receives the not-found result of the chain; this routine does not test
			// it and copies brards into the buffer either way.
			brartir.chain(tstir20v.get().w$nrec, programSupport.qIN.get(50));
			mdvTo.w$titr.movel("FIL");
			mdvTo.w$cotr.movel("BRARTI0F");
			inouBuffer.movel(brards);
		}
		return;
	}

	/**
	 * Same pattern as con0a for medav0: trace type MDV, with the program name from md£pgm checked
	 * later by conp as a *PGM object.
	 */
	public void con0m() {
		if (openMdv.eq(Specials.BLANKS)) {
			medav0.open(programSupport.qIN.get(41));
			if (programSupport.qIN.get(41).eq(Specials.OFF)) {
				openMdv.movel("*");
			}
		}
		if (openMdv.eq("*")) {
			medav0.chain(tstir20v.get().w$nrec, programSupport.qIN.get(50));
			mdvTo.w$titr.movel("MDV");
			mdvTo.w$cotr.movel(medav.md£pgm);
			inouBuffer.movel(medav.md£dat);
		}
		return;
	}

	/**
	 * Loads an EDI record by number and fills mdvTo through three B£AR10 lookups: the r$ende
	 * element gives the object type and object, r$enor the second pair, and r$mess the content
	 * code.
	 */
	public void con0e() {
		if (openEdr.eq(Specials.BLANKS)) {
			edrecir.open(programSupport.qIN.get(41));
			if (programSupport.qIN.get(41).eq(Specials.OFF)) {
				openEdr.movel("*");
			}
		}
		if (openEdr.eq("*")) {
			edrecir.chain(tstir20v.get().w$nrec, programSupport.qIN.get(50));
			if (programSupport.qIN.get(50).eq(Specials.ON)) {
				// A missing record is cleared so the fields below read as blanks instead of the
				// last record read.
				edrecir.clear();
			}
			inouBuffer.eval(edrecir.get().r$dati);
			mdvTo.w$titr.movel(edrecir.get().r$ttra);
			mdvTo.w$cotr.movel(edrecir.get().r$ntra);
			recordNumber.eval(tstir20v.get().w$nrec);
			ritSection.movel("EDI", true);
			ritElement.movel(edrecir.get().r$ende, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				ediDs.movel(ritLine);
				// t$edia (2) joined to t$edid (10) fills the 12-character w$tpog exactly.
				mdvTo.w$tpog.cat(ediDs.t$edia, ediDs.t$edid, 0, true);
				mdvTo.w$ogge.movel(ediDs.t$edic, true);
			}
			ritSection.movel("EDI", true);
			ritElement.movel(edrecir.get().r$enor, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				ediDs.movel(ritLine);
				tpo2.cat(ediDs.t$edia, ediDs.t$edid, 0, true);
				ogg2.movel(ediDs.t$edic, true);
			}
			ritSection.movel("EDR", true);
			ritElement.movel(edrecir.get().r$mess, true);
			£ritsm();
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				edrDs.movel(ritLine);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				mdvTo.w$cont.movel(edrDs.t$edrc, true);
			}
			// Forced off so a failed lookup here does not make con1 stop at its check after
			// scefun.
			programSupport.qIN.get(35).eval(Specials.OFF);
		}
		return;
	}

	/**
	 * Main validation: loads data for a non-blank w$tida, checks function and method, decodes the
	 * trace type and dispatches to conc, conf, cono, cont or conp, then resolves content and
	 * object type; each error shows a message, sets 60 plus a field indicator and jumps to G9CON1.
	 */
	public void con1() {

		if (userFormat.w$tida.ne(Specials.BLANKS)) {
			// A data type without a record number is rejected with BAS0002 and indicators 60 and
			// 70.
			if (tstir20v.get().w$nrec.eq(0)) {
				messageModule.£dmsme.movel("BAS0002");
				messageModule.£dmsfi.movel("MSGBA ");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(70).eval(Specials.ON);
				programSupport.qJump(TAG.G9CON1);
			}
			con0();
		}
		scefun();
		// After scefun, 35 (bad function or method) becomes screen error 60, and 36 (a value was
		// replaced) asks for a redisplay through 10; either one stops validation here.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.ON) || programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qJump(TAG.G9CON1);
		}

		userFormat.w£titr.movel(Specials.BLANKS);
		// Default label for the trace code, replaced by the decoded description when the trace
		// type is found.
		userFormat.wçcotr.movel(txt.get(1));

		if (mdvTo.w$titr.ne(Specials.BLANKS)) {

			decModule.£deccd.movel(mdvTo.w$titr, true);

			decModule.£dectp.movel("V2", true);

			decModule.£decpa.movel("PATRC", true);

			decModule.£dec();

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				userFormat.w£titr.movel(decModule.£decde, true);
			}

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				userFormat.wçcotr.movel(decModule.£decde, true);
			}
			// With 36 on, the decoded code replaces what was typed and 10 forces the screen to
			// show it.
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				mdvTo.w$titr.movel(decModule.£deccd, true);
			}

			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}

			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA ");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
				programSupport.qJump(TAG.G9CON1);
			}

		} else {
			// A blank trace type is an error (BAS0002, indicators 60 and 63), so no type-specific
			// check runs.
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA ");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
			programSupport.qJump(TAG.G9CON1);
		}
		if (mdvTo.w$titr.eq("C£F")) {
			conc();
		} else if (mdvTo.w$titr.eq("FIL")) {
			conf();
		} else if (mdvTo.w$titr.eq("OAV")) {
			cono();
		} else if (mdvTo.w$titr.eq("TAB")) {
			cont();
		} else if (mdvTo.w$titr.eq("MDV")) {
			conp();
		}
		// Any error from the type-specific check ends validation before content and object type
		// are examined.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			programSupport.qJump(TAG.G9CON1);
		}

		numc.eval(0);
		fieldId.movel(Specials.BLANKS);
		text1.movel(Specials.BLANKS);
		text2.movel(Specials.BLANKS);
		fieldType.movel(Specials.BLANKS);
		fieldBegin.eval(0);
		fieldExt.movel(Specials.BLANKS);
		objectBo.eval(0);
		objectBa.eval(0);

		// move of blanks right-adjusts across the whole field, so w£cont ends up fully blank.
		userFormat.w£cont.move(Specials.BLANKS);

		if (mdvTo.w$cont.ne(Specials.BLANKS)) {

			ritSection.movel("C£K", true);
			// The C£K lookup returns a description and a possibly adjusted element, which is
			// written back to w$cont.
			ritElement.movel(mdvTo.w$cont, true);
			£ritsm();

			userFormat.w£cont.movel(ritDescr, true);
			mdvTo.w$cont.movel(ritElement, true);

			// Tells £riter to turn on indicator 67 along with 60 and an error message if this
			// lookup failed.
			ritIndex1.eval(67);
			£riter();
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				ckDs.movel(ritLine, true);
			}

			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				// On failure ckDs is cleared, so the join below gives a blank w$tpog and the
				// object-type checks are skipped.
				ckDs.clear();
			}

			mdvTo.w$tpog.cat(ckDs.t$c£kg, ckDs.t$c£kh, 0, true);
		}

		userFormat.w£ogge.movel(Specials.BLANKS);
		userFormat.w£tpog.movel(Specials.BLANKS);

		if (mdvTo.w$tpog.ne(Specials.BLANKS)) {

			// E.g. w$tpog "TA" followed by a 10-character table name gives tpog1 "TA" and tpog2
			// the table name.
			tpog1.movel(mdvTo.w$tpog);

			tpog2.move(mdvTo.w$tpog);

			ritSection.movel("*CNTT");
			ritElement.movel(tpog1, true);
			£ritsm();
			if (programSupport.qIN.get(36).eq(Specials.ON)) {

				programSupport.qIN.get(10).eval(Specials.ON);
			}

			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				tpog1.movel(ritElement);
			}

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				userFormat.w£tpog.movel(ritDescr);
			}

			// An unknown object type is reported with BAS0006 and indicators 60 and 65, and the
			// object is not decoded.
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0006");
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);
			} else {

				// For type TA the second half names a table, which £ritss checks; its description
				// replaces the one from the *CNTT lookup.
				if (tpog1.eq("TA")) {

					ritSection.movel(tpog2);
					£ritss();
					userFormat.w£tpog.movel(ritDescr);
					if (programSupport.qIN.get(36).eq(Specials.ON)) {
						programSupport.qIN.get(10).eval(Specials.ON);
					}

					if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {

						tpog2.movel(ritSection);
					}

					if (programSupport.qIN.get(35).eq(Specials.ON)) {
						messageModule.£dmsme.movel("BAS0006");
					}

					if (programSupport.qIN.get(35).eq(Specials.ON)) {
						messageModule.£dmsfi.movel("MSGBA");
					}

					if (programSupport.qIN.get(35).eq(Specials.ON)) {
						messageModule.£dmsc2();
					}

					if (programSupport.qIN.get(35).eq(Specials.ON)) {
						programSupport.qIN.get(60).eval(Specials.ON);
						programSupport.qIN.get(65).eval(Specials.ON);
					}
				}
				// Decodes the object within its type and parameter; with 36 on, the returned
				// parameter and code replace tpog2 and w$ogge.
				decModule.£deccd.movel(mdvTo.w$ogge, true);
				decModule.£dectp.movel(tpog1, true);
				decModule.£decpa.movel(tpog2, true);
				decModule.£decr1.movel("S");
				decModule.£dec();
				if (programSupport.qIN.get(36).eq(Specials.ON) && programSupport.qIN.get(35).eq(Specials.OFF)) {
					tpog2.movel(decModule.£decpa, true);
				}

				if (programSupport.qIN.get(36).eq(Specials.ON) && programSupport.qIN.get(35).eq(Specials.OFF)) {
					mdvTo.w$ogge.movel(decModule.£deccd);
				}

				userFormat.w£ogge.movel(Specials.BLANKS);
				if (programSupport.qIN.get(35).eq(Specials.OFF)) {
					userFormat.w£ogge.movel(decModule.£decde);
				}

				// The decoded £decin is copied to wçogge whether or not the decode failed.
				userFormat.wçogge.movel(decModule.£decin);

				if (programSupport.qIN.get(36).eq(Specials.ON)) {
					programSupport.qIN.get(10).eval(Specials.ON);
				}

				if (programSupport.qIN.get(35).eq(Specials.ON)) {
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(66).eval(Specials.ON);
				}

				// Indicator 66 is among those £ofv clears at the start of ctf1, so this message
				// shows only when this decode failed in the current pass.
				if (programSupport.qIN.get(66).eq(Specials.ON)) {
					messageModule.£dmsme.movel("BAS0006");
					messageModule.£dmsfi.movel("MSGBA");
					messageModule.£dmsc2();
				}
			}
			// Rebuilds w$tpog from its halves, keeping any replacements the lookups made.
			mdvTo.w$tpog.movel(tpog1);
			mdvTo.w$tpog.move(tpog2);
		}
		programSupport.qLabel(TAG.G9CON1);
		return;
	}

	/**
	 * Checks the trace code as a *FILE object through the check module: blank gives BAS0002, a
	 * result of 1 gives BAS0028, both with indicators 60 and 64; otherwise the returned
	 * description is shown.
	 */
	public void conf() {
		if (mdvTo.w$cotr.eq(Specials.BLANK)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(64).eval(Specials.ON);
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
		} else {
			checkModule.£ckol.movel(Specials.BLANKS, true);
			checkModule.£ckon.movel(mdvTo.w$cotr, true);
			checkModule.£ckot.movel("*FILE ", true);
			checkModule.£cko();
			if (checkModule.£ckor.eq(1)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0028");
				messageModule.£dmsc2();
			} else {
				userFormat.w£cotr.movel(checkModule.£ckod, true);
			}
		}
		programSupport.qLabel(TAG.G9CONF);
		return;
	}

	/**
	 * Treats the trace code as a table name: decodes type TA with the code as parameter, shows
	 * £decin, and takes back a replaced parameter when 36 is on.
	 */
	public void cont() {
		userFormat.w£cotr.movel(Specials.BLANKS);
		if (mdvTo.w$cotr.ne(Specials.BLANKS)) {

			decModule.£deccd.movel(Specials.BLANKS, true);

			decModule.£dectp.movel("TA", true);

			decModule.£decpa.movel(mdvTo.w$cotr, true);

			decModule.£decr1.movel("S", true);

			decModule.£dec();

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				userFormat.w£cotr.movel(decModule.£decin, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				mdvTo.w$cotr.movel(decModule.£decpa, true);
			}

			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}

			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA ");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				programSupport.qJump(TAG.G9CONT);
			}
		} else {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA ");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(64).eval(Specials.ON);
			programSupport.qJump(TAG.G9CONT);
		}
		programSupport.qLabel(TAG.G9CONT);
		return;
	}

	/**
	 * Decodes the trace code as an element of table C£F with type TA; errors set 60 and 64 with
	 * BAS0001, or BAS0002 when the code is blank.
	 */
	public void conc() {
		userFormat.w£cotr.movel(Specials.BLANKS);
		if (mdvTo.w$cotr.ne(Specials.BLANKS)) {

			decModule.£deccd.movel(mdvTo.w$cotr, true);

			decModule.£dectp.movel("TA", true);

			decModule.£decpa.movel("C£F", true);

			decModule.£dec();

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				userFormat.w£cotr.movel(decModule.£decde, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				mdvTo.w$cotr.movel(decModule.£deccd, true);
			}

			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}

			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA ");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				programSupport.qJump(TAG.G9CONC);
			}
		} else {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA ");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(64).eval(Specials.ON);
			programSupport.qJump(TAG.G9CONC);
		}
		programSupport.qLabel(TAG.G9CONC);
		return;
	}

	/**
	 * Splits the trace code 2+13: the head is decoded as RE within OAV, then the tail is decoded
	 * with the head as type, and both halves are rejoined into w$cotr at the end.
	 */
	public void cono() {
		userFormat.w£cotr.movel(Specials.BLANKS);
		if (mdvTo.w$cotr.ne(Specials.BLANKS)) {

			cotrHead.movel(mdvTo.w$cotr, true);

			cotrTail.move(mdvTo.w$cotr, true);

			if (cotrHead.ne(Specials.BLANKS)) {

				decModule.£deccd.movel(cotrHead, true);

				decModule.£dectp.movel("RE", true);

				decModule.£decpa.movel("OAV", true);

				decModule.£dec();

				if (programSupport.qIN.get(35).eq(Specials.OFF)) {
					userFormat.w£cotr.movel(decModule.£decde, true);
				}

				if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
					cotrHead.movel(decModule.£deccd, true);
				}

				if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
					programSupport.qIN.get(10).eval(Specials.ON);
				}

				if (programSupport.qIN.get(35).eq(Specials.ON)) {
					messageModule.£dmsme.movel("BAS0001");
					messageModule.£dmsfi.movel("MSGBA ");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(64).eval(Specials.ON);
					programSupport.qJump(TAG.G9CONO);
				}
			} else {
				messageModule.£dmsme.movel("BAS0002");
				messageModule.£dmsfi.movel("MSGBA ");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				programSupport.qJump(TAG.G9CONO);
			}

			if (cotrTail.ne(Specials.BLANKS)) {

				decModule.£deccd.movel(Specials.BLANKS, true);

				decModule.£dectp.movel(cotrHead, true);

				decModule.£decpa.movel(cotrTail, true);

				decModule.£decr1.movel("S", true);

				decModule.£dec();

				if (programSupport.qIN.get(35).eq(Specials.OFF)) {
					// Keeps only the first character of the decoded parameter; "!" or "?" there
					// rejects the code with BAS1027.
					cotrMark.movel(decModule.£decpa, true);
				}

				if (programSupport.qIN.get(35).eq(Specials.OFF) && (cotrMark.eq("!") || cotrMark.eq("?"))) {
					messageModule.£dmsme.movel("BAS1027");
					messageModule.£dmsfi.movel("MSGBA ");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(64).eval(Specials.ON);
					programSupport.qJump(TAG.G9CONO);
				}

				if (programSupport.qIN.get(35).eq(Specials.OFF)) {
					userFormat.w£cotr.movel(decModule.£decin, true);
				}

				if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
					cotrTail.movel(decModule.£decpa, true);
				}

				if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
					programSupport.qIN.get(10).eval(Specials.ON);
				}
				if (programSupport.qIN.get(35).eq(Specials.ON)) {
					messageModule.£dmsme.movel("BAS1027");
					messageModule.£dmsfi.movel("MSGBA ");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(64).eval(Specials.ON);
				}
			}
			mdvTo.w$cotr.movel(cotrHead, true);

			mdvTo.w$cotr.move(cotrTail);
		}
		programSupport.qLabel(TAG.G9CONO);
		return;
	}

	/**
	 * Same as conf but checks the trace code as a *PGM object.
	 */
	public void conp() {
		if (mdvTo.w$cotr.eq(Specials.BLANK)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(64).eval(Specials.ON);
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
		} else {
			checkModule.£ckol.movel(Specials.BLANKS, true);
			checkModule.£ckon.movel(mdvTo.w$cotr, true);
			checkModule.£ckot.movel("*PGM  ", true);
			checkModule.£cko();
			if (checkModule.£ckor.eq(1)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0028");
				messageModule.£dmsc2();
			} else {
				userFormat.w£cotr.movel(checkModule.£ckod, true);
			}
		}
		programSupport.qLabel(TAG.G9CONP);
		return;
	}

	/**
	 * Runs £ir2 w$nues times with inputs from mdvTo, calling B£TIM0 before and after with that
	 * count, then copies the function, trace and message results back and, if w$buff is set, lists
	 * the buffer.
	 */
	public void elb1() {

		timeCount.eval(tstir20v.get().w$nues);

		£tim();

		innerCounter.eval(1);
		// mdvTo is not changed inside the loop, so each pass starts from the same inputs; e.g.
		// w$nues 3 gives three £ir2 calls and two B£TIM0 calls.
		while (programSupport.qRunnable() && innerCounter.le(tstir20v.get().w$nues)) {

			ir2Module.£ir2fu.movel(mdvTo.w$funz, true);

			ir2Module.£ir2me.movel(mdvTo.w$meto, true);

			functionModule.£fund1.£funp1.movel(mdvTo.w$titr, true);
			functionModule.£fund1.£funk1.movel(mdvTo.w$cotr, true);
			functionModule.£fund1.£funk2.movel(Specials.BLANKS);

			functionModule.£fund1.£funnr.eval(0);

			ir2Module.£ir2t1.movel(mdvTo.w$tpog);
			ir2Module.£ir2o1.movel(mdvTo.w$ogge);
			ir2Module.£ir2t2.movel(tpo2);
			ir2Module.£ir2o2.movel(ogg2);
			ir2Module.£ir2co.movel(mdvTo.w$cont);
			ir2Module.£ir2io.movel(inouBuffer);

			ir2Module.£ir2();

			innerCounter.plus(1);
		}

		£tim();
		mdvTo.w$funz.movel(ir2Module.£ir2fu, true);
		mdvTo.w$meto.movel(ir2Module.£ir2me, true);

		mdvTo.w$titr.movel(functionModule.£fund1.£funp1, true);
		mdvTo.w$cotr.movel(functionModule.£fund1.£funk1, true);
		userFormat.ir2ms$.movel(ir2Module.£ir2ms, true);
		userFormat.ir2fi$.movel(ir2Module.£ir2fi, true);
		userFormat.ir2cm$.movel(ir2Module.£ir2cm, true);
		userFormat.w$in35.movel(functionModule.£fund1.£fun35);
		userFormat.w$in36.movel(functionModule.£fund1.£fun36);
		// The buffer is listed once per request; blanking w$buff afterwards makes the next run ask
		// again.
		if (userFormat.w$buff.ne(Specials.BLANKS)) {
			emibuf();
			userFormat.w$buff.movel(Specials.BLANKS);
		}
		return;
	}

	/**
	 * Prints the I/O buffer returned by £ir2 through the list module: INZ opens the list, 26 WRI
	 * calls write the lines, and PRE with method INI closes it.
	 */
	public void emibuf() {

		listModule.£g18fu.movel("INZ", true);
		listModule.£g18me.move(Specials.BLANKS, true);
		listModule.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		listModule.£g18mo.movel("C", true);
		listModule.£18i.get(1).cat("VIS. BUF", "FER I/O", true);
		listModule.£g18();

		bufPos.eval(1);
		lineNo.eval(1);

		// 26 RIGHE: 25 DA 80 CARATTERI E L'ULTIMA DA 48
		while (programSupport.qRunnable() && lineNo.le(26)) {

			listModule.£g18fu.movel("WRI", true);
			listModule.£g18me.movel("ALL", true);

			// 25 lines of 80 plus one of 48 cover the 2048 bytes: bufPos runs 1, 81, …, 2001, and
			// the last line takes bytes 2001 to 2048.
			if (lineNo.lt(26)) {

				listModule.£g18ri.eval(ir2Module.£ir2io.qSubst(bufPos, 80));
			} else {

				listModule.£g18ri.eval(ir2Module.£ir2io.qSubst(bufPos, 48));
			}

			bufPos.plus(80);
			listModule.£g18cr.movel("1");
			listModule.£g18();

			lineNo.plus(1);
		}

		listModule.£g18fu.movel("PRE", true);
		listModule.£g18me.movel("INI", true);
		listModule.£g18();
		return;
	}

	public void £g18sr() {
		return;
	}

	@Inject
	private ua3Aua3B archiveBridge;

	/**
	 * Checks the function and method: 36 goes on when the function is blank or when the first
	 * character of the function or method is ?, ! or /; the fem module then normalises both and
	 * supplies their descriptions.
	 */
	public void scefun() {
		if (mdvTo.w$funz.eq(Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvTo.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvTo.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}

		femModule.£fem$f.movel(mdvTo.w$funz);
		femModule.£fem$m.movel(mdvTo.w$meto);
		femModule.£fem();
		mdvTo.w$funz.movel(femModule.£fem$f);
		mdvTo.w$meto.movel(femModule.£fem$m);
		userFormat.w£funz.movel(femModule.£fem£f);
		userFormat.w£meto.movel(femModule.£fem£m);

		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Indicators 61 or 62 at this point turn on 35 and put BAS0001 into ir2ms$, which makes
		// con1 stop with error 60.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(35).eval(Specials.ON);
			userFormat.ir2ms$.movel("BAS0001");
		}
		return;
	}

	/**
	 * Sends the £fe0 array and then the txt array through the archive bridge with function TRA for
	 * this program and the ££b£2i value, and reloads each array from the bridge's I/O area.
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
		// The element count comes from qElem, so it follows the declared dimension of each array.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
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
		return;
	}

	public void £ofv() {
		// AZZERA GLI INDICATORI DA 60 A 79
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on; when ££b£2j is "1" the call reports errors in indicator
	 * 35, otherwise 35 is turned off first.
	 */
	public void £nav() {
		if (navProgram.eq(Specials.BLANKS)) {
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode });
			}
		}
	}

	/**
	 * Looks up ritElement in ritSection through B£AR10, filling ambit, context and date from the
	 * mu module when they are empty; the caller reads ritDescr, ritLine and indicators 35 and 36
	 * afterwards.
	 */
	public void £ritsm() {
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
		// If ambit is still blank it falls back to £pdsnp; since it is not cleared after the call,
		// the value stays for later lookups.
		if (ritAmbit.eq(Specials.BLANK)) {
			ritAmbit.eval(muModule.£mu_£pds_1.£pdsnp);
		}

		// Cleared first so the result indicators reflect only this call.
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		ritDescr.movel(Specials.BLANKS);

		// CONDIZIONE MAI VERA: MANTIENE SOLO I RIFERIMENTI AI CAMPI
		if (programSupport.qBox("A").eq("B")) {

			ritTypeCode.movel(ritTypeCode);

			ritSection.movel(ritSection);

			ritElement.movel(ritElement);

			ritMark.movel(ritMark);

			ritResult.movel(ritResult);
		}

		// With a blank mark the name is B£AR10 plus ritLc, because cat with 0 blanks drops the
		// trailing blank, e.g. ritLc "X" gives "B£AR10X"; any other mark selects B£AR10A.
		ritProgram.move(Specials.BLANKS);
		if (ritMark.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLc, 0);
		} else {
			ritProgram.movel("B£AR10A");
		}

		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(ritProgram.s(),
				new QData[] { ritSection, ritElement, ritDescr, flag35, flag36, ritMark, ritResult, ritLine, ritParam,
						ritLookup, ritFile, ritFunction, ritMeaning, ritAmbit, ritContext, ritRecIn, ritRecOut,
						ritMessage, ritFileName, ritValue, ritCommand, ritDate, ritTag });
		ritLc.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		// Context and date are cleared after each call so the next lookup takes fresh defaults
		// from the mu module.
		ritContext.clear();
		ritDate.clear();

	}

	/**
	 * Checks the section through the program named B£AR80 plus rsLc, turning the returned "1"
	 * flags into indicators 35 and 36 and leaving the description in ritDescr.
	 */
	public void £ritss() {

		rsProgram.cat("B£AR80", rsLc, 0, true);
		programSupport.qCall(rsProgram.s(), new QData[] { ritSection, ritDescr, returnFlag35, returnFlag36, ritReply });

		if (returnFlag35.eq("1")) {
			programSupport.qIN.get(35).eval(Specials.ON);
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
		}

		if (returnFlag36.eq("1")) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}

		rsLc.movel(rsLc);

	}

	/**
	 * Turns the indicators of the last lookup into screen state: on 35 it shows BAS0002 (blank
	 * element) or BAS0006 with the section, and turns on 60 and the indicator in ritIndex1; on 36
	 * it turns on ritIndex2, or 10 when that is 0.
	 */
	public void £riter() {

		savedIndex.eval(indexTemp);

		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			indexTemp.eval(ritIndex1);

			messageModule.£dmsfi.movel("MSGBA", true);
			if (ritElement.eq(Specials.BLANKS)) {
				messageModule.£dmsme.movel("BAS0002", true);
			} else {
				messageModule.£dmsme.movel("BAS0006", true);
				messageModule.£dmsva.movel(ritSection, true);
			}

			messageModule.£dmsc2();

			programSupport.qIN.get(60).eval(Specials.ON);

			programSupport.qIN.get(indexTemp).movel(Specials.ON);
		}

		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			if (ritIndex2.ne(0)) {

				indexTemp.eval(ritIndex2);
				programSupport.qIN.get(indexTemp).movel(Specials.ON);
			} else {

				programSupport.qIN.get(10).eval(Specials.ON);
			}
		}

		// Both indexes return to 0 so each caller must set them again before its next call.
		ritIndex1.eval(0);
		ritIndex2.eval(0);
		indexTemp.eval(savedIndex);
	}

	/**
	 * Calls B£TIM0 with timeCount unless it is 1; when ££b£2j is "1" errors go to indicator 37,
	 * otherwise 37 is turned off first.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {

			if (bModule.b£2$ds.££b£2j.eq("1")) {

				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			} else {

				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}

	/**
	 * Layout of the first 55 bytes of an EDR lookup line; con0e reads only t$edrc at 25-34.
	 */
	public static class EDR$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$edra;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$edrk;
		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter t$edr1;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter t$edr2;
		@DataDef(length = 10)
		@Overlay(position = 25)
		public QCharacter t$edrc;
		@DataDef(length = 2)
		@Overlay(position = 35)
		public QCharacter t$edrm;
		@DataDef(length = 10)
		@Overlay(position = 37)
		public QCharacter t$edrp;
		@DataDef(length = 2)
		@Overlay(position = 47)
		public QCharacter t$edrf;
		@DataDef(length = 1)
		@Overlay(position = 49)
		public QCharacter t$edrg;
		@DataDef(length = 6)
		@Overlay(position = 50)
		public QCharacter t$edrb;
	}

	/**
	 * Layout of an EDI lookup line: bytes 1-12 form the object type (t$edia and t$edid) and 13-27
	 * the object.
	 */
	public static class EDI$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$edia;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$edid;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$edic;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$edib;
		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$edie;
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$edif;
		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter t$edii;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$edil;
	}

	/**
	 * Layout of a C£K lookup line; con1 joins t$c£kg (20-21) and t$c£kh (22-31) into the
	 * 12-character object type.
	 */
	public static class CkDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$c£ka;
		@DataDef(length = 6)
		@Overlay(position = 2)
		public QCharacter t$c£kb;
		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$c£kc;
		@DataDef(length = 10)
		@Overlay(position = 10)
		public QCharacter t$c£kd;
		@DataDef(length = 2)
		@Overlay(position = 20)
		public QCharacter t$c£kg;
		@DataDef(length = 10)
		@Overlay(position = 22)
		public QCharacter t$c£kh;
		@DataDef(length = 2)
		@Overlay(position = 32)
		public QCharacter t$c£ki;
		@DataDef(length = 10)
		@Overlay(position = 34)
		public QCharacter t$c£kl;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$c£ke;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$c£kf;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$c£km;
		@DataDef(length = 1)
		@Overlay(position = 47)
		public QCharacter t$c£kn;
		@DataDef(length = 1)
		@Overlay(position = 48)
		public QCharacter t$c£ko;
		@DataDef(length = 1)
		@Overlay(position = 49)
		public QCharacter t$c£kp;
	}

	/**
	 * Only the command-key byte at position 369 is mapped; _main and ctf1 compare it with the key
	 * module's codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class UserFormatStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 10)
		public QCharacter w$titr00;
		@DataDef(length = 35)
		public QCharacter w£titr;
		@DataDef(length = 15)
		public QCharacter wçcotr;
		@DataDef(length = 15)
		public QCharacter w$cotr00;
		@DataDef(length = 35)
		public QCharacter w£cotr;
		@DataDef(length = 15)
		public QCharacter w$cont00;
		@DataDef(length = 35)
		public QCharacter w£cont;
		@DataDef(length = 12)
		public QCharacter w$tpog00;
		@DataDef(length = 35)
		public QCharacter w£tpog;
		@DataDef(length = 15)
		public QCharacter wçogge;
		@DataDef(length = 15)
		public QCharacter w$ogge00;
		@DataDef(length = 35)
		public QCharacter w£ogge;
		@DataDef(length = 1)
		public QCharacter w$tida;
		@DataDef(precision = 7)
		public QDecimal w$nrec00;
		@DataDef(length = 1)
		public QCharacter w$buff;
		@DataDef(length = 7)
		public QCharacter ir2ms$;
		@DataDef(length = 10)
		public QCharacter ir2fi$;
		@DataDef(length = 2)
		public QCharacter ir2cm$;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 1)
		public QCharacter w$in36;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 15)
		public QCharacter w1tpog00;
		@DataDef(length = 15)
		public QCharacter w2tpog00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Fields sit back to back over 87 bytes: function 1-10, method 11-20, trace type 21-30, trace
	 * code 31-45, object type 46-57, object 58-72, content 73-87.
	 */
	public static class MdvToStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$titr;
		@DataDef(length = 15)
		@Overlay(position = 31)
		public QCharacter w$cotr;
		@DataDef(length = 12)
		@Overlay(position = 46)
		public QCharacter w$tpog;
		@DataDef(length = 15)
		@Overlay(position = 58)
		public QCharacter w$ogge;
		@DataDef(length = 15)
		@Overlay(position = 73)
		public QCharacter w$cont;
	}

	public static class MdvT2Struct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class MdvT1Struct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class W$INOU extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

}
