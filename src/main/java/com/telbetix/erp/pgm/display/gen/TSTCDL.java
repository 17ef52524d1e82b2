/*
 * Runs an interactive maintenance screen over the TSTCDL0V display and drives the IFCDL module
 * with the values entered on it. _main loops until F03 or F12 is pressed. Each pass either shows
 * the display directly or, in mode "L", exchanges the ufmt1 record image through the UIA module.
 * It then either hands a non-blank w$risc to B£MDV5, or runs ctf1 to handle function keys and
 * calls elb1 only when no key was handled and no error was raised. Indicators are the shared state
 * between these steps: 10 marks a handled key and 60 marks an error message.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTCDL0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCDL;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTCDL")
public class TSTCDL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for ctf1's qJump and qLabel calls: every handled function key jumps to G9CTF1, while
	 * G9CON1 is only marked by con1.
	 */
	public enum TAG { G9CTF1, G9CON1 }

	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3IFCDL ifcdlModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject protected ua3MDV mdvModule;

	/**
	 * Declared with userOpen, and the shown code opens it only in £inizi when £inzjt is "I".
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTCDL0V> tstcdl0v;

	@DataDef(length = 10, value = "TSTCDL    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userName;
	/**
	 * £key, at position 369, holds the pressed key and is compared against the keyModule codes by
	 * _main and ctf1.
	 */
	private DSSF01 dssf01;
	/**
	 * ufmt1 is moved as a whole into and out of £uiad1 in mode "L", so the order and lengths of
	 * its fields define that exchanged layout; resizing one shifts every later field, including
	 * the overlay at 2499.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	private MEDAV00F medav;
	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	@DataDef(length = 300, initialized = true)
	private ua3MDVT2 mdvt2;
	@DataDef(length = 300, initialized = true)
	private ua3MDVT1 mdvt1;
	/**
	 * Loop counter for elb1, running from 1 to w$nues.
	 */
	@DataDef(precision = 11, packed = true) 
	private QDecimal muTstcdl2;
	/**
	 * Holds twenty "0" characters that £ofv spreads over the indicators from 60 onward.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Kept between calls: £nav fills it with the program name only while it is still blank.
	 */
	@DataDef(length = 10)
	private QCharacter navazField;
	@DataDef(length = 7)
	private QCharacter navrcField;
	@DataDef(precision = 6, packed = true) 
	private QDecimal timeNumber;
	/**
	 * Counts passes of the main loop, starting at 1 for the first pass.
	 */
	@DataDef(precision = 11, packed = true) 
	private QDecimal muTstcdl1;
	@DataDef(length = 10)
	private QCharacter pdsnpCopy;
	@DataDef(length = 1)
	private QCharacter in35Copy;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 2)
		public QCharacter ££cdla00;
		@DataDef(length = 6)
		public QCharacter w$cdl;
		@DataDef(length = 35)
		public QCharacter w$dcdl;
		@DataDef(length = 2)
		public QCharacter w$0cdl;
		@DataDef(length = 2)
		public QCharacter w$1cdl;
		@DataDef(length = 2)
		public QCharacter w$2cdl;
		@DataDef(precision = 2)
		public QDecimal w$3cdl00;
		@DataDef(length = 1)
		public QCharacter w$ar35;
		@DataDef(length = 1)
		public QCharacter w$ar36;
		@DataDef(length = 6)
		public QCharacter ££cdl;
		@DataDef(length = 35)
		public QCharacter ££dcdl;
		@DataDef(length = 6)
		public QCharacter ££tcdl;
		@DataDef(length = 1)
		public QCharacter ££wcdl;
		@DataDef(precision = 6, scale = 4)
		public QDecimal ££ecdl00;
		@DataDef(precision = 5, scale = 2)
		public QDecimal ££ncdl00;
		@DataDef(precision = 5, scale = 2)
		public QDecimal ££xcdl00;
		@DataDef(length = 2)
		public QCharacter ££acdl;
		@DataDef(precision = 5, scale = 2)
		public QDecimal ££qcdl00;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}	

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}	

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}	

	@Main
	public void _main() {
		// The MDV routine runs once before the first screen and again after the loop ends.
		£uimdv();
		ctf1();
		£ofv();
		muTstcdl1.eval(1 );
		while(programSupport.qRunnable()) {
			// Any mode other than "L" shows the display format directly; mode "L" goes through UIA
			// with the ufmt1 image instead.
			if (muModule.£inzds.£inzjt.ne("L" ))
				tstcdl0v.get().fmt1.show();
			else 
				{
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1" , true);
				uiaModule.£uiads.£uiatf.movel("R" , true);
				// The module and display values are copied into ufmt1 first, because UIA sees only
				// the record image moved into £uiad1.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.££cdla00.movel(bModule.b£1$ds.££cdla);
				ufmt1.w$3cdl00.movel(tstcdl0v.get().w$3cdl);
				ufmt1.££ecdl00.movel(ifcdlModule.££ecdl);
				ufmt1.££ncdl00.movel(ifcdlModule.££ncdl);
				ufmt1.££xcdl00.movel(ifcdlModule.££xcdl);
				ufmt1.££qcdl00.movel(ifcdlModule.££qcdl);
				ufmt1.w$nues00.movel(tstcdl0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT" , true);
				uiaModule.£uia();
				// Copying back in the reverse direction makes the values UIA returned visible to
				// ctf1 and elb1 exactly as in the direct display path.
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				bModule.b£1$ds.££cdla.movel(ufmt1.££cdla00);
				tstcdl0v.get().w$3cdl.movel(ufmt1.w$3cdl00);
				ifcdlModule.££ecdl.movel(ufmt1.££ecdl00);
				ifcdlModule.££ncdl.movel(ufmt1.££ncdl00);
				ifcdlModule.££xcdl.movel(ufmt1.££xcdl00);
				ifcdlModule.££qcdl.movel(ufmt1.££qcdl00);
				tstcdl0v.get().w$nues.movel(ufmt1.w$nues00);
			}
			// Checked before any other processing, so an F03 or F12 on this screen discards the
			// entered values.
			if (dssf01.£key.eq(keyModule.£f03.byteValue() ) || 
							dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;
			if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS))
			{
				pdsnpCopy.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsnpCopy, ufmt1.w$risc, mdvto, in35Copy });
				// Blanking w$risc makes the next pass fall back to key handling instead of calling
				// B£MDV5 again.
				ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			}  
			else 
				{
				// * check for function key errors
				 ctf1();
				// ctf1 leaves indicator 10 on for a handled function key and 60 on for an error,
				// so elb1 runs only for a plain Enter without errors.
				if ( programSupport.qIN.get(10  ).eq(RPJProgramSupport.Specials.OFF) &&
								programSupport.qIN.get(60  ).eq(RPJProgramSupport.Specials.OFF)      )
					elb1();
			}

			muTstcdl1.plus(1 );
		} // while, exits on F03 or F12

		// * "CLOSE" PROGRAM ROUTINE
		
		£uimdv();

		// * SETON LR
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		
		// In mode "L", unless £uiano is "1", UIA is called once more with type "L" after LR is
		// set.
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) &&
					muModule.£inzds.£inzjt.eq("L" ) && uiaModule.£uiano.ne("1"  ))
		{
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L" , true);
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	} // end of _main

	// =======================================================================================
	
	public void £uimdv () {
		mdvModule.£mdvpv.ne(0);
		// Both calls from _main go through this routine, so a change here affects startup and
		// shutdown alike.
		mdvModule.£mdv();
			
	}
	
	
	// =======================================================================================
	
	public void ctf1() {
		// ** check for errors
		if (tstcdl0v.get().w$nues.eq(0  ))
			tstcdl0v.get().w$nues.eval(1);
		// Clears indicators 60 onward, so indicator 60 can only be turned on again by the F16
		// branch below.
		£ofv();
		// Indicator 10 stays on for every handled key; only the final else branch turns it off.
		programSupport.qIN.get(10 ).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue() ))
		{
			£nav();
			// Every handled key ends with a jump to G9CTF1, where indicator 60 is checked for a
			// message to show.
			programSupport.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f22.byteValue() ))
		{
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f05.byteValue() ))
		{
			// * toggle indicator 42
			if (programSupport.qIN.get(42 ).ne(RPJProgramSupport.Specials.ON))
				programSupport.qIN.get(42 ).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(42 ).eval(RPJProgramSupport.Specials.OFF);
			programSupport.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f04.byteValue() ))
		{
			con1();
			programSupport.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f16.byteValue() ))
		{
			// The F16 branch calls VEDSR for "£IFCDL", and a return code of "1" raises message
			// BAS0105 with indicator 60.
			vedsrModule.£vedsm.movel("£IFCDL" );
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1" ))
			{
				messageModule.£dmsme.movel("BAS0105" );
				messageModule.£dmsc2();
				programSupport.qIN.get(60 ).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		}
		else
			programSupport.qIN.get(10 ).eval(RPJProgramSupport.Specials.OFF);
		// Reached by keys that none of the branches above handled.
		messageModule.£dmsc1();

		// F10 is the only unhandled key that does not pass through con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue() ))
			con1();
		programSupport.qLabel(TAG.G9CTF1);
		// When an error was raised, the message text is also copied into w$mesv so that the screen
		// shows it.
		if (programSupport.qIN.get(60 ).eq(RPJProgramSupport.Specials.ON))
			messageModule.£dmsc4();
		if (programSupport.qIN.get(60 ).eq(RPJProgramSupport.Specials.ON))
			ufmt1.w$mesv.movel(messageModule.£dms1m);
	}

	// =======================================================================================
	
	// * Only marks the G9CON1 label
	public void con1() {
		programSupport.qLabel(TAG.G9CON1);
	}

	// =======================================================================================
	
	public void elb1() {
		// timeNumber is w$nues, so B£TIM0 receives the same count that bounds the loop.
		timeNumber.eval(tstcdl0v.get().w$nues);
		£tim();
		muTstcdl2.eval(1 );
		// For example, with w$nues equal to 3, £ifcdl runs three times on the same input fields.
		// ctf1 turns a w$nues of 0 into 1, so the body normally runs at least once.
		while(programSupport.qRunnable() && muTstcdl2.le(tstcdl0v.get().w$nues))
		{
			// * load data into ds
			ufmt1.££cdl.movel(ufmt1.w$cdl);
			ufmt1.££dcdl.movel(ufmt1.w$dcdl);
			ifcdlModule.££0cdl.movel(ufmt1.w$0cdl);
			ifcdlModule.££1cdl.movel(ufmt1.w$1cdl);
			ifcdlModule.££2cdl.movel(ufmt1.w$2cdl);
			ifcdlModule.££3cdl.eval(tstcdl0v.get().w$3cdl);
			ifcdlModule.£ifcdl();
			// Indicators 35 and 36 are turned into "1" or "0" flags in w$ar35 and w$ar36 after
			// each £ifcdl call.
			if (programSupport.qIN.get(35 ).eq(RPJProgramSupport.Specials.ON))
				ufmt1.w$ar35.movel("1"  );
			if (programSupport.qIN.get(35 ).eq(RPJProgramSupport.Specials.OFF))
				ufmt1.w$ar35.movel("0"  );
			if (programSupport.qIN.get(36 ).eq(RPJProgramSupport.Specials.ON))
				ufmt1.w$ar36.movel("1"  );
			if (programSupport.qIN.get(36 ).eq(RPJProgramSupport.Specials.OFF))
				ufmt1.w$ar36.movel("0"  );
			// * restore content of fields from ds
			ufmt1.w$0cdl.movel(ifcdlModule.££0cdl);
			// The values £ifcdl left in its fields go back to the screen fields, so each pass
			// starts from the previous pass's output.
			ufmt1.w$1cdl.movel(ifcdlModule.££1cdl);
			ufmt1.w$2cdl.movel(ifcdlModule.££2cdl);
			tstcdl0v.get().w$3cdl.eval(ifcdlModule.££3cdl);
			muTstcdl2.plus(1);
		}

		// Paired with the call before the loop; with a count of 1, £tim makes no call either time.
		£tim();
	}

	// =======================================================================================
	
	// ** Clear Indicators
	public void £ofv() {
		// qAll("0") fills all 20 characters, so movea turns indicators 60 through 79 off in one
		// step.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60 ,indicatorBuffer );
	}

	// =======================================================================================
	
	// ** Navigate Routine
	public void £nav() {
		// Defaults the navigation key to the program name from the PDS area the first time only.
		if (navazField.eq(RPJProgramSupport.Specials.BLANKS))
			navazField.movel(muModule.£mu_£pds_1.£pdsnp);
		// When ££b£2j is "1", B£NAV0 is given indicator 35 as an extra argument; otherwise 35 is
		// turned off first so that an earlier value is not left behind.
		if (bModule.b£2$ds.££b£2j.eq("1" ))
		{
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON))
			{
				navrcField.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navazField, navrcField }, programSupport.qIN.get(35 ));
			}
		}
		else
		{
			programSupport.qIN.get(35 ).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON))
			{
				navrcField.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navazField, navrcField });
			}
		}
	}

	// =======================================================================================
	
	public void £tim() {
		// A count of 1 skips B£TIM0 entirely; any other value, 0 included, triggers the call.
		if (timeNumber.ne(1))
		{
			if (bModule.b£2$ds.££b£2j.eq("1" ))
			{
				// Same pattern as £nav, with indicator 37 as the extra argument when ££b£2j is
				// "1".
				programSupport.qCall("B£TIM0", new QData[] { timeNumber }, programSupport.qIN.get(37 ));
			}
			else
			{
				programSupport.qIN.get(37 ).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeNumber });
			}
		}
	}

	// =======================================================================================
	
	public void £inizi() {
		uiaModule.£uia00();
		// Names the display file that UIA works with, before the display itself is opened.
		uiaModule.£uiads.£uiafi.movel("TSTCDL0V" , true);
		uiaModule.£uiads.£uialv.eval("00560819112016");
		// Only mode "I" opens the display here; the "L" path in _main works through UIA instead.
		if (muModule.£inzds.£inzjt.eq("I" ))
		{
			// OPEN DISPLAY
			tstcdl0v.open();
		}
	}
	
}
