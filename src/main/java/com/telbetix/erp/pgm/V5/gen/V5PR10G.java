/*
 * Runs one selection screen in a loop: it shows a single format, checks the ranges and flags
 * entered on it, and submits the request when the data pass. The screen is shown either through
 * the display file or through the UIA module, depending on the job type in £inzds.£inzjt. ctf1
 * runs the checks, calling £ofv, £ritsm and £riter and the range-check module, and raises
 * indicators 10 and 60 to 67 to mark errors. _main reads those indicators and the pressed key to
 * choose between showing the screen again, submitting through £gpe, and leaving. State is shared
 * through qIN, formatBuffer, overlayIn and overlayOut.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5PR10GV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Control moves between the two TAG labels through qLabel and qJump rather than through structured
 * loops, so any change to a jump changes when the screen is shown again.
 */
@Program(name = "V5PR10G")
public class V5PR10G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the indicator array qIN, the last-record flag qINLR, the labels and jumps, and calls
	 * to external programs by name.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// Instances of external modules/copies
	@Inject protected ua3MUB muModule;
	/**
	 * Each module is used the same way: fields in its data structure are set, its entry method is
	 * called, and then its result fields are read back.
	 */
	@Inject private ua3Bua3 b2Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3GPE gpeModule;
	@Inject private ua3PRZ przModule;
	@Inject private ua3HEX hexModule;
	@Inject private ua3CKO ckoModule;

	// Instances of relates files
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5PR10GV> v5pr10gv;

	// Class definition
	@DataDef(length = 10, value = "V5PR10G   ")
	private QCharacter programId;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Only the pressed-key byte at position 369 is mapped. It is compared with the function-key
	 * bytes that keyModule supplies.
	 */
	private DSSF01 dssf01;
	/**
	 * Mirrors the screen fields. In UIA mode the whole buffer is passed in £uiad1 and copied back
	 * after the exchange.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatBuffer;
	/**
	 * Output area given to £gpe. Its fields are filled from overlayIn and from the results of the
	 * range checks.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5PR10G_1 overlayOut;
	/**
	 * Holds the working values of the screen fields. Each pass copies them to formatBuffer and
	 * back again.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_V5PR10G_2 overlayIn;
	@DataDef(length = 20)
	private QCharacter indicators20;
	@DataDef(length = 30)
	private QCharacter ritDescription;
	@DataDef(length = 2)
	private QCharacter ritType;
	@DataDef(length = 5)
	private QCharacter ritStatus;
	@DataDef(length = 15)
	private QCharacter ritError;
	@DataDef(length = 1)
	private QCharacter ritMode;
	@DataDef(length = 1)
	private QCharacter ritResult;
	@DataDef(length = 10)
	private QCharacter ritProgram;
	/**
	 * One-digit results that the called program fills in. After the call they are copied into
	 * indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35;
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36;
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
	private QCharacter ritMessage;
	@DataDef(length = 10)
	private QCharacter ritAmount;
	@DataDef(length = 10)
	private QCharacter ritContact;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRecordIn;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRecordOut;
	@DataDef(length = 7)
	private QCharacter ritCode;
	@DataDef(length = 10)
	private QCharacter ritFileName;
	@DataDef(length = 45)
	private QCharacter ritValue;
	@DataDef(length = 2)
	private QCharacter ritComment;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;
	@DataDef(length = 1)
	private QCharacter ritTarget;
	@DataDef(length = 1)
	private QCharacter ritSuffix;
	/**
	 * savedIndex selects the qIN entry that £riter raises. ritStash keeps the caller's value so
	 * that savedIndex is restored on exit.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ritStash;
	@DataDef(precision = 5, packed = true)
	private QDecimal savedIndex;
	/**
	 * Indicator numbers that £riter raises on a lookup error. £riter resets both to zero, so each
	 * value serves only one call.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal ritIndicator1;
	@DataDef(precision = 2, packed = true)
	private QDecimal ritIndicator2;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	/**
	 * The only entry parameter, three characters long. £inizi copies it into the working tdoc
	 * field.
	 */
	@DataDef(length = 3)
	private QCharacter tdocParam;
	@DataDef(length = 10)
	private QCharacter pdsnpCopy;
	@DataDef(length = 1)
	private QCharacter indicator35Out;

	// -------------------------------------------------------------------------
	// TAG DEFINITION
	// -------------------------------------------------------------------------

	public enum TAG
	{
		/**
		 * S1MAIN is the redisplay loop target and G9MAIN is the exit path.
		 */
		G9MAIN, S1MAIN
	}

	// -------------------------------------------------------------------------
	// MAIN
	// -------------------------------------------------------------------------

	@Entry
	public QData[] _params() {

		// Parameters are bound in this order, so tdocParam receives the first argument passed to
		// the program.
		return new QData[] { //
				tdocParam };
	}

	@Main
	public void _main() {

		// The checks run once before the first display so that lookups and range values are
		// filled. £ofv then clears indicators 60 to 79, so the screen first appears without error
		// marks.
		ctf1 ();
		£ofv ();

		// Every path that needs the screen again jumps back here.
		qRPJ.qLabel(TAG.S1MAIN);

		if (muModule.£inzds.£inzjt.ne("L")) {

			v5pr10gv.get().fmt1.show();

		} else {
			// Display the format through the UIA interface
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			// Each working field is copied into the buffer and copied back after EXFMT, so values
			// typed on the screen land in overlayIn.
			formatBuffer.£rasdi00.movel(b2Module.b£1$ds.£rasdi);
			formatBuffer.w$tdoc00.movel(overlayIn.w$tdoc);
			formatBuffer.w$sce100.movel(overlayIn.w$sce1);
			formatBuffer.w$sce200.movel(overlayIn.w$sce2);
			formatBuffer.w$sce300.movel(overlayIn.w$sce3);
			formatBuffer.w$sce400.movel(overlayIn.w$sce4);
			formatBuffer.wiagen00.movel(overlayIn.wiagen);
			formatBuffer.wfagen00.movel(overlayIn.wfagen);
			formatBuffer.widfat00.movel(overlayIn.widfat);
			formatBuffer.wfdfat00.movel(overlayIn.wfdfat);
			formatBuffer.winfat00.movel(overlayIn.winfat);
			formatBuffer.wfnfat00.movel(overlayIn.wfnfat);
			formatBuffer.wicodf00.movel(overlayIn.wicodf);
			formatBuffer.wfcodf00.movel(overlayIn.wfcodf);
			formatBuffer.wicods00.movel(overlayIn.wicods);
			formatBuffer.wfcods00.movel(overlayIn.wfcods);
			// The whole buffer goes out with operation "EXFMT", and after £uia the returned buffer
			// replaces the local copy.
			uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
			overlayIn.wicods.movel(formatBuffer.wicods00);
			overlayIn.wfcods.movel(formatBuffer.wfcods00);

			b2Module.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);

			overlayIn.w$tdoc.movel(formatBuffer.w$tdoc00);
			overlayIn.w$sce1.movel(formatBuffer.w$sce100);
			overlayIn.w$sce2.movel(formatBuffer.w$sce200);
			overlayIn.w$sce3.movel(formatBuffer.w$sce300);
			overlayIn.w$sce4.movel(formatBuffer.w$sce400);
			overlayIn.wiagen.movel(formatBuffer.wiagen00);
			overlayIn.wfagen.movel(formatBuffer.wfagen00);
			overlayIn.widfat.movel(formatBuffer.widfat00);
			overlayIn.wfdfat.movel(formatBuffer.wfdfat00);
			overlayIn.winfat.movel(formatBuffer.winfat00);
			overlayIn.wfnfat.movel(formatBuffer.wfnfat00);
			overlayIn.wicodf.movel(formatBuffer.wicodf00);
			overlayIn.wfcodf.movel(formatBuffer.wfcodf00);
		}

		// F03 and F12 skip the checks and submission and go straight to the exit path.
		if (dssf01.£key.eq( keyModule.£f03.byteValue() ) ||
			dssf01.£key.eq( keyModule.£f12.byteValue() )) {

			// STEP BACK
			qRPJ.qJump(TAG.G9MAIN);
		}

		// F22 calls £dmsc3 and shows the screen again without running the checks.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

			dmsModule.£dmsc3();

			qRPJ.qJump(TAG.S1MAIN);
		}

		// The checks run again on the entered data. If indicator 10 or 60 is raised, or the key is
		// neither F06 nor F11, the screen is shown again. For example, Enter with valid data still
		// loops; only F06 or F11 with no error reaches submission.
		ctf1 ();
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || 
			qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON) ||
			(dssf01.£key.ne(keyModule.£f06.byteValue()) &&
					dssf01.£key.ne(keyModule.£f11.byteValue()))) {

			qRPJ.qJump(TAG.S1MAIN);
		}

		// The selection flags and tdoc are copied into the output area next to the range results
		// that ctf1 has already stored there.
		overlayOut.u$sce1.movel(overlayIn.w$sce1, true); 
		overlayOut.u$sce2.movel(overlayIn.w$sce2, true);
		overlayOut.u$sce3.movel(overlayIn.w$sce3, true);
		overlayOut.u$sce4.movel(overlayIn.w$sce4, true);
		overlayOut.u$tdoc.movel(overlayIn.w$tdoc, true);
		// Writes out £udlda, names program "V5PR10CL" with type 198 in it, calls £gpe, then reads
		// the area back.
		muModule.£udlda.out();
		muModule.£udlda.get().£udnpg.movel("V5PR10CL", true);
		muModule.£udlda.get().£udtps.eval(198);
		gpeModule.£gpe();
		muModule.£udlda.in();
		// After a submission the screen is shown again, so only F03 or F12 end the program.
		qRPJ.qJump(TAG.S1MAIN);

		// Exit path: updates MDV, sets last record, and in "L" mode, unless £uiano is "1", sends
		// mode "L" to the UIA module.
		qRPJ.qLabel(TAG.G9MAIN);

		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && 
				muModule.£inzds.£inzjt.eq("L") &&
				uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) )
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) )
				uiaModule.£uia ();
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	// -------------------------------------------------------------------------
	// UPDATE MDV
	// -------------------------------------------------------------------------

	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		// Called both at start-up and on exit, so MDV is updated at both points.
		mdvModule.£mdv();
	}

	// -------------------------------------------------------------------------
	// Clear indicators
	// -------------------------------------------------------------------------

	public void £ofv() {
		// Fills twenty characters with "0" and moves them into qIN starting at 60, which turns off
		// indicators 60 to 79. That range includes every error indicator that ctf1 raises.
		indicators20.move(qRPJ.qAll("0" ));
		qRPJ.qIN.movea(60, indicators20);
	}

	// -------------------------------------------------------------------------
	// FILL RIT HEADER
	// -------------------------------------------------------------------------

	public void £ritsm() {

		// When ££atco is not empty, only fields still blank or zero take their defaults from the
		// MU module. Values already set are kept.
		if (muModule.££atco.ne("") ) {
			if(ritAmount.eq(RPJProgramSupport.Specials.BLANK))
				ritAmount.eval(muModule.££ambi);
			if(ritContact.eq(""))
				ritContact.movel(muModule.££cont);
			if(ritDate.eq(0))
				ritDate.movel(muModule.££date);
		}
		// If ritAmount is still blank, it takes £pdsnp.
		if (ritAmount.eq(RPJProgramSupport.Specials.BLANK))
			ritAmount.eval(muModule.£mu_£pds_1.£pdsnp);
		// Indicators 35 and 36 and the description are cleared first, so a result from an earlier
		// call cannot be read as this one's.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritDescription.movel(RPJProgramSupport.Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritError.movel(ritError);
			ritMode.movel(ritMode);
			ritResult.movel(ritResult);
		}
		// Picks the program to call from ritMode: a blank mode gives "B£AR10 " with ritSuffix
		// added through cat, and any other mode gives "B£AR10A".
		ritProgram.move(RPJProgramSupport.Specials.BLANKS);
		if (ritMode.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritSuffix, 0);
		} else {
			ritProgram.movel("B£AR10A");
		}
		// Zeroed before the call, because the called program reports through them. The order of
		// this parameter list must match what the called program expects.
		indicator35.eval(0);
		indicator36.eval(0);
		qRPJ.qCall(ritProgram.s(), 
		new QData[] {ritStatus , 
				ritError , 
				ritDescription , 
				indicator35 , 
				indicator36 , 
				ritMode , 
				ritResult , 
				ritLine , 
				ritParam , 
				ritLookup , 
				ritFile , 
				ritFunction , 
				ritMessage , 
				ritAmount , 
				ritContact , 
				ritRecordIn , 
				ritRecordOut , 
				ritCode , 
				ritFileName , 
				ritValue , 
				ritComment , 
			 	ritDate , 
			 	ritTarget });
		// The suffix, contact and date are cleared after each call, so the next call refills them
		// from the defaults above.
		ritSuffix.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qIN.get(35).move(indicator35);
		qRPJ.qIN.get(36).move(indicator36);
		ritContact.clear();
		ritDate.clear();
	}

	// -------------------------------------------------------------------------
	// PROCESS RIT ERROR
	// -------------------------------------------------------------------------

	public void £riter() {

		// When indicator 35 is on, message BAS0002 is sent if ritError is blank. Otherwise BAS0006
		// is sent with ritStatus as its value, and indicators 60 and ritIndicator1 are raised. For
		// example, ctf1 sets ritIndicator1 to 67, so an error raises indicators 60 and 67.
		ritStash.eval(savedIndex);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			savedIndex.eval(ritIndicator1);
			dmsModule.£dmsfi.movel("MSGBA", true);
			if(ritError.eq(RPJProgramSupport.Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritStatus, true);
			}
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(savedIndex).movel(RPJProgramSupport.Specials.ON);
		}
		// When indicator 36 is on, the indicator numbered in ritIndicator2 is raised if that value
		// is not zero; otherwise indicator 10 is raised, which makes _main show the screen again.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON) ) {
			if (ritIndicator2.ne(0) ) {
				savedIndex.eval(ritIndicator2);
				qRPJ.qIN.get(savedIndex).movel(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		ritIndicator1.eval(0);
		ritIndicator2.eval(0);
		savedIndex.eval(ritStash);
	}

	// -------------------------------------------------------------------------
	// INITIALIZE
	// -------------------------------------------------------------------------

	public void £inizi() {

		// Starts the UIA module for file "V5PR10GV" and clears £udlda. When £pdspr is above zero,
		// it looks up the passed tdoc; if indicator 35 stays off, it shows the description and
		// raises indicator 40.
		uiaModule.£uia00 ();
		uiaModule.£uiads.£uiafi.movel("V5PR10GV", true);
		uiaModule.£uiads.£uialv.eval("01144319112016");
		if (muModule.£inzds.£inzjt.eq("I") ) {
			v5pr10gv.open();
		}
		dmsRelease.movel("01.00", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		muModule.£udlda.get().clear();
		£uimdv();
		if (muModule.£mu_£pds_1.£pdspr.gt(0) ) 	{
			overlayIn.w$tdoc.movel(tdocParam);
			ritStatus.movel("V5D", true);
			ritError.movel(overlayIn.w$tdoc, true);
			£ritsm();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) ) {
				formatBuffer.w£tdoc.movel(ritDescription, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
			}
		}
	}

	// -------------------------------------------------------------------------
	// PROCESS FORMAT
	// -------------------------------------------------------------------------

	public void ctf1() {

		// Indicator 10 starts off on each pass. A request in w$risc, a lookup that sets indicator
		// 36, or £riter can raise it, and _main then shows the screen again instead of submitting.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// ***** Data validation (validazione)
		if (formatBuffer.w$risc.ne(RPJProgramSupport.Specials.BLANKS) ) {
			pdsnpCopy.eval(muModule.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] {pdsnpCopy ,
					formatBuffer.w$risc ,
					mdvModule.£mdvto ,
					indicator35Out ,
					mdvModule.£mdvt1 });
			formatBuffer.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Clears the old error indicators and resets the message state before the new checks add
		// their own.
		£ofv();
		dmsModule.£dmsfi.movel("MSGBA");
		dmsModule.£dmsc1();
		// Looks up tdoc with status "V5D". When indicator 35 is off and 36 is on, the value
		// returned in ritError replaces the screen field. When 35 is off, the description is
		// shown.
		ritStatus.movel("V5D", true);
		ritError.movel(overlayIn.w$tdoc, true);
		£ritsm();
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) &&
			qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			overlayIn.w$tdoc.movel(ritError, true);
		}
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) ) {
			formatBuffer.w£tdoc.movel(ritDescription, true);
		}
		ritIndicator1.eval(67);
		£riter();
		// At least one selection flag is required
		if(overlayIn.w$sce1.eq(RPJProgramSupport.Specials.BLANKS) &&
			overlayIn.w$sce2.eq(RPJProgramSupport.Specials.BLANKS) &&
			overlayIn.w$sce3.eq(RPJProgramSupport.Specials.BLANKS) &&
			overlayIn.w$sce4.eq(RPJProgramSupport.Specials.BLANKS)) {
			// When all four flags are blank, message BAS0008 is sent and indicators 60 and 61 are
			// raised.
			dmsModule.£dmsme.movel("BAS0008");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
		}
		// Each range check sets a type in £prztc, the from and to values, and an error indicator
		// number in £prze1. After £prz, the values are written back to the screen, the converted
		// values go to overlayOut, and status "T" turns the to field into "*".
		przModule.£prztc.movel("A8", true);
		przModule.£przwn.movel(overlayIn.widfat, true);
		przModule.£przwx.movel(overlayIn.wfdfat, true);
		przModule.£prze1.eval(63);
		przModule.£prz();
		overlayIn.widfat.movel(przModule.£przwn, true);
		overlayIn.wfdfat.movel(przModule.£przwx, true);
		// Only this date range stores numeric results, £prznn and £prznx, in the eight-digit
		// decimal fields. The later checks store the character results £przan and £przax.
		overlayOut.uidfat.eval(przModule.£prznn);
		overlayOut.ufdfat.eval(przModule.£prznx);
		if (przModule.£przes.eq("T") ) {
			overlayIn.wfdfat.movel("*", true);
		}
		przModule.£prztc.movel("TA AGE", true);
		przModule.£przwn.movel(overlayIn.wiagen, true);
		przModule.£przwx.movel(overlayIn.wfagen, true);
		// The agent range reports its errors through indicator 62.
		przModule.£prze1.eval(62);
		przModule.£prz();
		overlayIn.wiagen.movel(przModule.£przwn, true);
		overlayIn.wfagen.movel(przModule.£przwx, true);
		overlayOut.uiagen.movel(przModule.£przan, true);
		overlayOut.ufagen.movel(przModule.£przax, true);
		if (przModule.£przes.eq("T")) {
			overlayIn.wfagen.movel("*");
		}
		przModule.£prztc.movel("**    ", true);
		przModule.£przwn.movel(overlayIn.winfat, true);
		przModule.£przwx.movel(overlayIn.wfnfat, true);
		// The name range reports its errors through indicator 64.
		przModule.£prze1.eval(64);
		przModule.£prz();
		overlayIn.winfat.movel(przModule.£przwn, true);
		overlayIn.wfnfat.movel(przModule.£przwx, true);
		overlayOut.uinfat.movel(przModule.£przan, true);
		overlayOut.ufnfat.movel(przModule.£przax, true);
		if (przModule.£przes.eq("T")) {
			overlayIn.wfnfat.movel("*");
		}
		przModule.£prztc.movel("CN CLI", true);
		przModule.£przwn.movel(overlayIn.wicodf, true);
		przModule.£przwx.movel(overlayIn.wfcodf, true);
		przModule.£prze1.eval(65);
		przModule.£prz();
		overlayIn.wicodf.movel(przModule.£przwn, true);
		overlayIn.wfcodf.movel(przModule.£przwx, true);
		overlayOut.uicodf.movel(przModule.£przan, true);
		overlayOut.ufcodf.movel(przModule.£przax, true);
		if (przModule.£przes.eq("T")) {
			overlayIn.wfcodf.movel("*");
		}
		// Uses the same type as the previous check but indicator 67, the same one that the tdoc
		// lookup error raises.
		przModule.£prztc.movel("CN CLI", true);
		przModule.£przwn.movel(overlayIn.wicods, true);
		przModule.£przwx.movel(overlayIn.wfcods, true);
		przModule.£prze1.eval(67);
		przModule.£prz();
		overlayIn.wicods.movel(przModule.£przwn, true);
		overlayIn.wfcods.movel(przModule.£przwx, true);
		overlayOut.uicods.movel(przModule.£przan, true);
		overlayOut.ufcods.movel(przModule.£przax, true);
		if(przModule.£przes.eq("T")) {
			overlayIn.wfcods.movel("*");
		}

		// Check that the work file exists
		ckoModule.£ckon.movel("V5PRWKSF", true);
		ckoModule.£ckot.movel("*FILE", true);
		ckoModule.£ckol.movel("*LIBL", true);
		ckoModule.£cko();
		// A result of 1 from the object check sends PRO0001 from MSGV5 and raises indicator 60.
		if (ckoModule.£ckor.eq(1)) {
			dmsModule.£dmsme.movel("PRO0001");
			dmsModule.£dmsfi.movel("MSGV5");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// When any check raised indicator 60, the message text from £dmsc4 is put into w$mesv,
		// which is 76 characters long.
		if(qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc4();
			formatBuffer.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	// -------------------------------------------------------------------------
	// STRUCTURES
	// -------------------------------------------------------------------------

	public static class DSSF01 extends QDataStructWrapper
	{

		private static final long serialVersionUID = 1L;

		@Overlay(position = 369 )@DataDef(length = 1 )public QCharacter £key;
	}

	/**
	 * The fields are laid out in sequence. The last one overlays position 2499, so the buffer
	 * copied to and from £uiad1 covers at least that length.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper
	{

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15 )public QCharacter £rasdi00;
		@DataDef(length = 8 )public QCharacter w$risc;
		@DataDef(length = 3 )public QCharacter w$tdoc00;
		@DataDef(length = 30 )public QCharacter w£tdoc;
		@DataDef(length = 1 )public QCharacter w$sce100;
		@DataDef(length = 1 )public QCharacter w$sce200;
		@DataDef(length = 1 )public QCharacter w$sce300;
		@DataDef(length = 1 )public QCharacter w$sce400;
		@DataDef(length = 3 )public QCharacter wiagen00;
		@DataDef(length = 3 )public QCharacter wfagen00;
		@DataDef(length = 10 )public QCharacter widfat00;
		@DataDef(length = 10 )public QCharacter wfdfat00;
		@DataDef(length = 15 )public QCharacter winfat00;
		@DataDef(length = 15 )public QCharacter wfnfat00;
		@DataDef(length = 15 )public QCharacter wicodf00;
		@DataDef(length = 15 )public QCharacter wfcodf00;
		@DataDef(length = 15 )public QCharacter wicods00;
		@DataDef(length = 15 )public QCharacter wfcods00;
		@DataDef(length = 76 )public QCharacter w$mesv;
		@Overlay(position = 2499 )@DataDef(length = 1 )public QCharacter $uinzbfh;
	}

	/**
	 * The flag, agent, name-from, code and tdoc positions match overlayIn. The date range is held
	 * here as eight-digit decimals at 13 and 21.
	 */
	public static class ua3MU_V5PR10G_1 extends QDataStructWrapper
	{

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1 )@DataDef(length = 1 )public QCharacter u$sce1;
		@Overlay(position = 2 )@DataDef(length = 1 )public QCharacter u$sce2;
		@Overlay(position = 3 )@DataDef(length = 1 )public QCharacter u$sce3;
		@Overlay(position = 7 )@DataDef(length = 3 )public QCharacter uiagen;
		@Overlay(position = 10 )@DataDef(length = 3 )public QCharacter ufagen;
		@Overlay(position = 13 )@DataDef(precision = 8 )public QDecimal uidfat;
		@Overlay(position = 21 )@DataDef(precision = 8 )public QDecimal ufdfat;
		@Overlay(position = 29 )@DataDef(length = 15 )public QCharacter uinfat;
		@Overlay(position = 49 )@DataDef(length = 15 )public QCharacter uicodf;
		@Overlay(position = 64 )@DataDef(length = 15 )public QCharacter ufcodf;
		@Overlay(position = 79 )@DataDef(length = 3 )public QCharacter u$tdoc;
		@Overlay(position = 82 )@DataDef(length = 15 )public QCharacter uicods;
		@Overlay(position = 97 )@DataDef(length = 15 )public QCharacter ufcods;
		@Overlay(position = 112 )@DataDef(length = 1 )public QCharacter u$sce4;
		@Overlay(position = 113 )@DataDef(length = 15 )public QCharacter ufnfat;
	}

	/**
	 * Shares positions 1 to 112 with the output layout. The date range and the name "to" field are
	 * character fields from position 113 on.
	 */
	public static class ua3MU_V5PR10G_2 extends QDataStructWrapper
	{

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1 )@DataDef(length = 1 )public QCharacter w$sce1;
		@Overlay(position = 2 )@DataDef(length = 1 )public QCharacter w$sce2;
		@Overlay(position = 3 )@DataDef(length = 1 )public QCharacter w$sce3;
		@Overlay(position = 7 )@DataDef(length = 3 )public QCharacter wiagen;
		@Overlay(position = 10 )@DataDef(length = 3 )public QCharacter wfagen;
		@Overlay(position = 29 )@DataDef(length = 15 )public QCharacter winfat;
		@Overlay(position = 49 )@DataDef(length = 15 )public QCharacter wicodf;
		@Overlay(position = 64 )@DataDef(length = 15 )public QCharacter wfcodf;
		@Overlay(position = 79 )@DataDef(length = 3 )public QCharacter w$tdoc;
		@Overlay(position = 82 )@DataDef(length = 15 )public QCharacter wicods;
		@Overlay(position = 97 )@DataDef(length = 15 )public QCharacter wfcods;
		@Overlay(position = 112 )@DataDef(length = 1 )public QCharacter w$sce4;
		@Overlay(position = 113 )@DataDef(length = 10 )public QCharacter widfat;
		@Overlay(position = 123 )@DataDef(length = 10 )public QCharacter wfdfat;
		@Overlay(position = 133 )@DataDef(length = 15 )public QCharacter wfnfat;
	}
}
