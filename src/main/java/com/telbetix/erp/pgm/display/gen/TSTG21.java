/*
 * Runs an interactive screen that collects a function, method, type, parameter and three rows of
 * values, checks them through helper modules and then calls g21Module.£g21 a user-chosen number of
 * times. The working values live in three overlay records (functionRecord, valueRecord,
 * amountRecord). _main shows format FMT1 either directly or, when £inzjt is "L", through uiaModule
 * using the flat displayFormat buffer. Each pass then reads the key from keyRecord. ctf1 and con1
 * check input and set indicators 10 and 60, and elb1 runs only when both stay off. Indicators 35
 * and 36 carry results back from the external lookup calls.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG210V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G21;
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
 * Program entry is _main. The other public methods are routines called from it or from each other,
 * and they share state only through the fields below and the indicator array in programSupport.
 */
@Program(name="TSTG21")
public class TSTG21 extends RPJProgram{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Label names used with qJump and qLabel; G9CTF1 marks the tail of ctf1, G9ELB1 the end of
	 * elb1.
	 */
	public static enum TAG{
		G9ELB1,
		G9CTF1
	}
	
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3G21 g21Module;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decimalModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3Aua3B archiveBridge;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3FEM femModule;
	
	/**
	 * userOpen means the file is opened by code (see £inizi) rather than automatically. The info
	 * attribute binds the file's feedback area to keyRecord, which is how the pressed key becomes
	 * visible.
	 */
	@FileDef(userOpen=true, info="keyRecord")
	protected QDisplay<TSTG210V> tstg210v;
	
	/**
	 * Blank-padded to the full 10 characters; passed to the archive bridge in £iniztr as the
	 * object code.
	 */
	@DataDef(length=10, value="TSTG21    ")
	private QCharacter programName;
	
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter libraryName;

// DS arrays
	
	@DataDef(dimension = 200, length = 80,
			values = {"VIS       Visualizzazione",
					 ".RID       Ridotta",
					 ".COM       Completa",
					 ".EST       Estesa",
					 "STA       Statistiche"
					 })
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Values;

	// DS
	@DataDef(initialized=true)
	private ua3UFMT1 displayFormat;
	/**
	 * Flat buffer matching the screen layout, built field by field from the overlay records before
	 * a UIA exchange and copied back afterwards. Field order matters because the whole structure
	 * is moved as one block into £uiad1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=25)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$21am00;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=25)
		public QCharacter w£meto;
		@DataDef(length=10)
		public QCharacter w$21mo00;
		@DataDef(length=50)
		public QCharacter w$21in00;
		@DataDef(length=50)
		public QCharacter w$21i200;
		@DataDef(length=2)
		public QCharacter w$21tp00;
		@DataDef(length=35)
		public QCharacter w£21tp;
		@DataDef(length=10)
		public QCharacter w$21pa00;
		@DataDef(length=35)
		public QCharacter w£21pa;
		@DataDef(length=30)
		public QCharacter w$21si00;
		@DataDef(length=30)
		public QCharacter w$21v100;
		@DataDef(length=30)
		public QCharacter w$21v200;
		@DataDef(length=15)
		public QCharacter w$21a100;
		@DataDef(length=35)
		public QCharacter w$21b100;
		@DataDef(precision=6)
		public QDecimal w$21e100;
		@DataDef(precision=21, scale=6)
		public QDecimal w$21c100;
		@DataDef(precision=21, scale=6)
		public QDecimal w$21d100;
		@DataDef(length=15)
		public QCharacter w$21a200;
		@DataDef(length=35)
		public QCharacter w$21b200;
		@DataDef(precision=6)
		public QDecimal w$21e200;
		@DataDef(precision=21, scale=6)
		public QDecimal w$21c200;
		@DataDef(precision=21, scale=6)
		public QDecimal w$21d200;
		@DataDef(length=15)
		public QCharacter w$21a300;
		@DataDef(length=35)
		public QCharacter w$21b300;
		@DataDef(precision=6)
		public QDecimal w$21e300;
		@DataDef(precision=21, scale=6)
		public QDecimal w$21c300;
		@DataDef(precision=21, scale=6)
		public QDecimal w$21d300;
		@DataDef(length=7)
		public QCharacter w$21ms;
		@DataDef(length=10)
		public QCharacter w$21fi;
		@DataDef(precision=6)
		public QDecimal w$21e400;
		@DataDef(precision=6)
		public QDecimal w$21e500;
		@DataDef(length=1)
		public QCharacter w$2135;
		@DataDef(length=1)
		public QCharacter w$2136;
		@DataDef(length=2)
		public QCharacter w£21cm;
		@DataDef(precision=6)
		public QDecimal w$21e600;
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(length=76)
		public QCharacter w$mesv;
		/**
		 * Sits at byte 2499 of the buffer, well past the named fields, so it can be addressed
		 * without disturbing them.
		 */
		@Overlay(position=2499)
		@DataDef(length=1)
		public QCharacter $uinzbfh;
	}
	
	
	private MEDAV00F medav;

	/**
	 * 300-byte text area passed by reference to B£MDV5, which may fill it.
	 */
	@DataDef(initialized=true, length=300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvText;
	public static class ua3MDVTO extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * Each field is placed at a fixed byte offset within 300 bytes, e.g. w$funz at 1–10 and w$21a1
	 * at 243–257. Changing a length means shifting every later position.
	 */
	@DataDef(initialized=true, length=300)
	private MDVT1 functionRecord;
	public static class MDVT1 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		@Overlay(position=1)
		public QCharacter w$funz;
		@DataDef(length=10)
		@Overlay(position=11)
		public QCharacter w$21am;
		@DataDef(length=10)
		@Overlay(position=21)
		public QCharacter w$meto;
		@DataDef(length=10)
		@Overlay(position=31)
		public QCharacter w$21mo;
		@DataDef(length=50)
		@Overlay(position=41)
		public QCharacter w$21in;
		@DataDef(length=50)
		@Overlay(position=91)
		public QCharacter w$21i2;
		@DataDef(length=2)
		@Overlay(position=141)
		public QCharacter w$21tp;
		@DataDef(length=10)
		@Overlay(position=143)
		public QCharacter w$21pa;
		@DataDef(length=30)
		@Overlay(position=153)
		public QCharacter w$21si;
		@DataDef(length=30)
		@Overlay(position=183)
		public QCharacter w$21v1;
		@DataDef(length=30)
		@Overlay(position=213)
		public QCharacter w$21v2;
		@DataDef(length=15)
		@Overlay(position=243)
		public QCharacter w$21a1;
	}
	
	/**
	 * Offsets start at 8, so bytes 1–7 are not mapped by any field here. Each 21-digit decimal
	 * takes 21 bytes, e.g. w$21c1 at 43–63, followed by w$21d1 at 64.
	 */
	@DataDef(initialized=true, length=300)
	private MDVT2 valueRecord;
	public static class MDVT2 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		/**
		 * w$21b1 occupies 8–42, so w$21c1 must start at 43.
		 */
		@DataDef(length=35)
		@Overlay(position=8)
		public QCharacter w$21b1;
		@DataDef(precision=21, scale=6)
		@Overlay(position=43)
		public QDecimal w$21c1;
		@DataDef(precision=21, scale=6)
		@Overlay(position=64)
		public QDecimal w$21d1;
		@DataDef(length=15)
		@Overlay(position=85)
		public QCharacter w$21a2;
		@DataDef(length=35)
		@Overlay(position=100)
		public QCharacter w$21b2;
		@DataDef(precision=21, scale=6)
		@Overlay(position=135)
		public QDecimal w$21c2;
		@DataDef(precision=21, scale=6)
		@Overlay(position=156)
		public QDecimal w$21d2;
		@DataDef(length=15)
		@Overlay(position=177)
		public QCharacter w$21a3;
		@DataDef(length=35)
		@Overlay(position=192)
		public QCharacter w$21b3;
		@DataDef(precision=21, scale=6)
		@Overlay(position=227)
		public QDecimal w$21c3;
		@DataDef(precision=21, scale=6)
		@Overlay(position=248)
		public QDecimal w$21d3;
	}

	/**
	 * Six 6-digit numbers laid end to end at 1, 7, 13, 19, 25, 31, using bytes 1–36.
	 */
	@DataDef(initialized=true, length=300)
	private MDVT3 amountRecord;
	public static class MDVT3 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		@DataDef(precision=6)
		@Overlay(position=1)
		public QDecimal w$21e1;
		@DataDef(precision=6)
		@Overlay(position=7)
		public QDecimal w$21e2;
		@DataDef(precision=6)
		@Overlay(position=13)
		public QDecimal w$21e3;
		@DataDef(precision=6)
		@Overlay(position=19)
		public QDecimal w$21e4;
		@DataDef(precision=6)
		@Overlay(position=25)
		public QDecimal w$21e5;
		@DataDef(precision=6)
		@Overlay(position=31)
		public QDecimal w$21e6;
	}
	
	@DataDef(initialized=true, length=300)
	private ua3MDVT2 secondaryRecord;
	public static class ua3MDVT2 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
	}
	
	@DataDef(initialized=true, length=300)
	private ua3MDVT1 primaryRecord;
	public static class ua3MDVT1 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Filled through the FileDef info binding of tstg210v rather than by assignment in this class.
	 */
	private DSSF01 keyRecord;
	public static class DSSF01 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		/**
		 * Byte 369 of the info area holds the key code, compared against keyModule's £f02…£f22
		 * constants in _main and ctf1.
		 */
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
	

	/**
	 * 20 characters, so £ofv resets a run of 20 indicators starting at 60.
	 */
	@DataDef(length=20)
	private QCharacter indicatorArea;
	@DataDef(length=10)
	private QCharacter navProgram;
	@DataDef(length=7)
	private QCharacter navReturnCode;
	@DataDef(length=30)
	private QCharacter ritDescription;
	@DataDef(length=2)
	private QCharacter ritType;
	@DataDef(length=5)
	private QCharacter ritStatus;
	@DataDef(length=15)
	private QCharacter ritElement;
	@DataDef(length=1)
	private QCharacter ritMark;
	@DataDef(length=1)
	private QCharacter ritResult;
	@DataDef(length=10)
	private QCharacter ritProgram;
	/**
	 * One-digit packed values handed to the B£AR10 program and read back in £ritsm to set
	 * indicators 35 and 36.
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal indicator35;
	@DataDef(precision=1, packed=true)
	private QDecimal indicator36;
	@DataDef(length=100)
	private QCharacter ritList;
	@DataDef(length=100)
	private QCharacter ritParam;
	@DataDef(length=200)
	private QCharacter ritLookup;
	@DataDef(length=20)
	private QCharacter ritFlag;
	@DataDef(length=10)
	private QCharacter ritFunction;
	@DataDef(length=10)
	private QCharacter ritMeto;
	@DataDef(length=10)
	private QCharacter ritAmount;
	@DataDef(length=10)
	private QCharacter ritContext;
	@DataDef(precision=9, packed=true)
	private QDecimal ritRi;
	@DataDef(precision=9, packed=true)
	private QDecimal ritRo;
	@DataDef(length=7)
	private QCharacter ritMessage;
	@DataDef(length=10)
	private QCharacter ritFile;
	@DataDef(length=45)
	private QCharacter ritValue;
	@DataDef(length=2)
	private QCharacter ritCommand;
	@DataDef(precision=8, packed=true)
	private QDecimal ritDate;
	@DataDef(length=1)
	private QCharacter ritTarget;
	@DataDef(length=1)
	private QCharacter ritLocation;
	@DataDef(precision=6, packed=true)
	private QDecimal timeNumber;
	@DataDef(length=35)
	private QCharacter description;
	@DataDef(precision=11, packed=true)
	private QDecimal muCounter2;
	@DataDef(precision=11, packed=true)
	private QDecimal muCounter1;
	@DataDef(length=10)
	private QCharacter pdsName;
	/**
	 * Passed as the last argument of B£MDV5; only read or written by that call here.
	 */
	@DataDef(length=1)
	private QCharacter savedIndicator35;
	
	
		
	/**
	 * Checks the initial values once before the loop, then repeats show → key test → process until
	 * F03 or F12 is pressed or qRunnable turns false.
	 */
	@Main
	public void _main(){
		
		
		// Calls the mdv module routine once before the screen loop; it is called again after the
		// loop ends.
		£uimdv();
		
		ctf1();
		£ofv();
		// muCounter1 counts loop passes, starting at 1 for the first one.
		muCounter1.eval(1);
			
		while(programSupport.qRunnable()){
			// With £inzjt other than "L" the display file handles the exchange itself, and its
			// fields are bound to the records directly.
			if(muModule.£inzds.£inzjt.ne("L")){
				tstg210v.get().fmt1.show();
			} else {
				// The UIA request is reset before each exchange: blank key, format FMT1, request
				// type R.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				
				// Every field is copied into the flat buffer, because the UIA call sees only
				// £uiad1 and not the overlay records.
				displayFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				displayFormat.w$funz00.movel(functionRecord.w$funz);
				displayFormat.w$21am00.movel(functionRecord.w$21am);
				displayFormat.w$meto00.movel(functionRecord.w$meto);
				displayFormat.w$21mo00.movel(functionRecord.w$21mo);
				displayFormat.w$21in00.movel(functionRecord.w$21in);
				displayFormat.w$21i200.movel(functionRecord.w$21i2);
				displayFormat.w$21tp00.movel(functionRecord.w$21tp);
				displayFormat.w$21pa00.movel(functionRecord.w$21pa);
				displayFormat.w$21si00.movel(functionRecord.w$21si);
				displayFormat.w$21v100.movel(functionRecord.w$21v1);
				displayFormat.w$21v200.movel(functionRecord.w$21v2);
				displayFormat.w$21a100.movel(functionRecord.w$21a1);
				displayFormat.w$21b100.movel(valueRecord.w$21b1);
				displayFormat.w$21e100.movel(amountRecord.w$21e1);
				displayFormat.w$21c100.movel(valueRecord.w$21c1);
				displayFormat.w$21d100.movel(valueRecord.w$21d1);
				displayFormat.w$21a200.movel(valueRecord.w$21a2);
				displayFormat.w$21b200.movel(valueRecord.w$21b2);
				displayFormat.w$21e200.movel(amountRecord.w$21e2);
				displayFormat.w$21c200.movel(valueRecord.w$21c2);
				displayFormat.w$21d200.movel(valueRecord.w$21d2);
				displayFormat.w$21a300.movel(valueRecord.w$21a3);
				displayFormat.w$21b300.movel(valueRecord.w$21b3);
				displayFormat.w$21e300.movel(amountRecord.w$21e3);
				displayFormat.w$21c300.movel(valueRecord.w$21c3);
				displayFormat.w$21d300.movel(valueRecord.w$21d3);
				displayFormat.w$21e400.movel(amountRecord.w$21e4);
				displayFormat.w$21e500.movel(amountRecord.w$21e5);
				displayFormat.w$21e600.movel(amountRecord.w$21e6);
				displayFormat.w$nues00.movel(tstg210v.get().w$nues);
				
				// EXFMT asks the UIA module to write the buffer and wait for a reply. The reply
				// comes back in £uiad1.
				uiaModule.£uiads.£uiad1.movel(displayFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The reply is copied back into the same buffer and then distributed again, so
				// user edits reach the records that con1 and elb1 read.
				displayFormat.movel(uiaModule.£uiads.£uiad1, true);				
				
				// This mirrors the copy-in above field for field; a field added to only one side
				// would be sent but not read back, or the reverse.
				bModule.b£1$ds.£rasdi.movel(displayFormat.£rasdi00);
				functionRecord.w$funz.movel(displayFormat.w$funz00);
				functionRecord.w$21am.movel(displayFormat.w$21am00);
				functionRecord.w$meto.movel(displayFormat.w$meto00);
				functionRecord.w$21mo.movel(displayFormat.w$21mo00);
				functionRecord.w$21in.movel(displayFormat.w$21in00);
				functionRecord.w$21i2.movel(displayFormat.w$21i200);
				functionRecord.w$21tp.movel(displayFormat.w$21tp00);
				functionRecord.w$21pa.movel(displayFormat.w$21pa00);
				functionRecord.w$21si.movel(displayFormat.w$21si00);
				functionRecord.w$21v1.movel(displayFormat.w$21v100);
				functionRecord.w$21v2.movel(displayFormat.w$21v200);
				functionRecord.w$21a1.movel(displayFormat.w$21a100);
				valueRecord.w$21b1.movel(displayFormat.w$21b100);
				amountRecord.w$21e1.movel(displayFormat.w$21e100);
				valueRecord.w$21c1.movel(displayFormat.w$21c100);
				valueRecord.w$21d1.movel(displayFormat.w$21d100);
				valueRecord.w$21a2.movel(displayFormat.w$21a200);
				valueRecord.w$21b2.movel(displayFormat.w$21b200);
				amountRecord.w$21e2.movel(displayFormat.w$21e200);
				valueRecord.w$21c2.movel(displayFormat.w$21c200);
				valueRecord.w$21d2.movel(displayFormat.w$21d200);
				valueRecord.w$21a3.movel(displayFormat.w$21a300);
				valueRecord.w$21b3.movel(displayFormat.w$21b300);
				amountRecord.w$21e3.movel(displayFormat.w$21e300);
				valueRecord.w$21c3.movel(displayFormat.w$21c300);
				valueRecord.w$21d3.movel(displayFormat.w$21d300);
				amountRecord.w$21e4.movel(displayFormat.w$21e400);
				amountRecord.w$21e5.movel(displayFormat.w$21e500);
				amountRecord.w$21e6.movel(displayFormat.w$21e600);
				tstg210v.get().w$nues.movel(displayFormat.w$nues00);
			}
			
			// F03 and F12 both leave the loop before any check or run on this pass.
			if(keyRecord.£key.eq(keyModule.£f03) 
					|| keyRecord.£key.eq(keyModule.£f12)){

				break;
			}
			
			// A non-blank w$risc request is served by B£MDV5 instead of the normal check. It is
			// blanked afterwards so the next pass does the normal check again.
			if(displayFormat.w$risc.ne(RPJProgramSupport.Specials.BLANKS)){
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				// pdsName is refreshed each time from the program status data, so the callee
				// receives the current program name.
				programSupport.qCall("B£MDV5", new QData[]{pdsName, displayFormat.w$risc, mdvText, savedIndicator35});
				displayFormat.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// Checks and describes the input, then runs elb1 only when no function key set 10
				// and no error set 60. Example: Enter with a bad function code sets 61 in con1,
				// which turns on 60, so elb1 is skipped.
				ctf1();
				if(programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
					elb1();
			}
			
			muCounter1.plus(1);										
		}
		
		// Called again on exit, matching the call at start.
		£uimdv();
		// LR is set unconditionally, so the guarded steps below depend only on £inzjt being "L"
		// and £uiano not being "1".
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		
		// On the UIA path the module gets a final request of type L before the program ends.
		if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)
					&& muModule.£inzds.£inzjt.eq("L")
					&& uiaModule.£uiano.ne("1")){
			if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			
			if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();
			
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}
	
	/**
	 * Delegates to mdvModule.£mdv; the comparison before it has no effect on the call.
	 */
	public void £uimdv(){
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	/**
	 * Builds 20 zero characters and moves them as an array into the indicators starting at 60,
	 * turning that run off, including the error indicators 60–62.
	 */
	public void £ofv(){
		indicatorArea.move(programSupport.qAll("0"));
		// movea writes element by element from index 60, so the length of indicatorArea decides
		// how many indicators are reset.
		programSupport.qIN.movea(60, indicatorArea);
	}
	
	/**
	 * Calls B£NAV0 for the current program, but only when qINKB is on.
	 */
	public void £nav() {

		// Defaults to the program name from the status data the first time, and keeps any value
		// set earlier.
		if(navProgram.eq(RPJProgramSupport.Specials.BLANKS))
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		
		// When ££b£2j is "1", indicator 35 is handed to the call as an extra argument. Otherwise
		// 35 is first turned off and the call is made without it.
		if(bModule.b£2$ds.££b£2j.eq("1")){
			if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)){
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navProgram, navReturnCode}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);							
			if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)){
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navProgram, navReturnCode});
			}
		}
	}
	
	
//	*-------------------------------------------------------------------------
//	*  CALL RIT
//	*-------------------------------------------------------------------------
	public void £ritsm(){
		
		// When ££atco is set, amount, context and date are taken from muModule, but only where
		// they are still empty. Values set by the caller win.
		if(muModule.££atco.ne("")){
			if(ritAmount.eq(RPJProgramSupport.Specials.BLANK))
				ritAmount.eval(muModule.££ambi);
			
			if(ritContext.eq(""))
				ritContext.movel(muModule.££cont);
			
			if(ritDate.eq(0))
				ritDate.movel(muModule.££date);
		}
				
		// Last fallback: the program name is used as the amount when nothing else supplied one.
		if(ritAmount.eq(RPJProgramSupport.Specials.BLANK))
			ritAmount.eval(muModule.£mu_£pds_1.£pdsnp);
		
		// 35 and 36 and the description are reset so the results after the call come only from
		// this call.
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritDescription.movel(RPJProgramSupport.Specials.BLANKS);
		
		if(programSupport.qBox("A").eq("B")){
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritElement.movel(ritElement);
			ritMark.movel(ritMark);
			ritResult.movel(ritResult);
		}
		
		ritProgram.move(RPJProgramSupport.Specials.BLANKS);
		// A blank ritMark selects "B£AR10 " joined with ritLocation; any other mark selects
		// B£AR10A. Example: mark blank and location "X" gives the name from B£AR10 plus X.
		if(ritMark.eq(" ")){
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLocation, 0);
		} else {
			ritProgram.movel("B£AR10A");
		}
		// Zeroed so the callee starts from a known state; it writes its outcome back into these
		// two fields.
		indicator35.eval(0);
		indicator36.eval(0);
		
		// All fields go by reference, so ritDescription and ritElement may come back changed; con1
		// relies on this.
		programSupport.qCall(ritProgram.s(), new QData[]{ritStatus, ritElement, ritDescription, indicator35, indicator36, ritMark, ritResult,
							ritList, ritParam, ritLookup, ritFlag, ritFunction, ritMeto, ritAmount, ritContext, ritRi, ritRo,
							ritMessage, ritFile, ritValue, ritCommand, ritDate, ritTarget});
		
		// Location is used for one call only, so the next call picks B£AR10 without a suffix
		// unless a caller sets it again.
		ritLocation.movel(RPJProgramSupport.Specials.BLANKS);	
		
		// The callee's numeric outcome is mirrored into indicators 35 and 36, which callers such
		// as con1 test.
		programSupport.qIN.get(35).move(indicator35);			
		programSupport.qIN.get(36).move(indicator36);
		// Context and date are cleared so the defaults from muModule are applied again on the next
		// call.
		ritContext.clear();
		ritDate.clear();
		
	}
	
	/**
	 * Calls B£TIM0 with timeNumber unless it equals 1. elb1 calls it before and after the run
	 * loop.
	 */
	public void £tim(){
		if(timeNumber.ne(1)){
			// Same split as £nav: indicator 37 is passed along when ££b£2j is "1"; otherwise it is
			// turned off and omitted.
			if(bModule.b£2$ds.££b£2j.eq("1")){
				programSupport.qCall("B£TIM0", new QData[]{timeNumber}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[]{timeNumber});
			}
		}
	}
	
	/**
	 * Sets up the UIA module for file TSTG210V with a fixed level string and opens the display
	 * file only when £inzjt is "I".
	 */
	public void £inizi(){
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG210V", true);
		uiaModule.£uiads.£uialv.eval("00592119112016");
		if(muModule.£inzds.£inzjt.eq("I")){
			tstg210v.open();		
		}
		// A non-blank ££b£2i triggers £iniztr to rework the £fe0 entries before use.
		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)){
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
		
	}
	
	/**
	 * Fills the archive bridge request for this program object, sends femModule.£fe0 through
	 * £a£bio with its element count, and stores the reply back into £fe0.
	 */
	public void £iniztr(){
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
		// The array goes out and comes back through £a£bio, so the call can rewrite every element.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		// Overwrites £fe0 with whatever the bridge returned, so it is left as the bridge output.
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}
	
	/**
	 * Turns on 10 and resets 60–79, then dispatches on the key. F02, F22, F05, F04 and F16 each do
	 * their action and branch to G9CTF1, leaving 10 on. Any other key turns 10 off, runs £dmsc1
	 * and, unless it is F10, checks the input through con1.
	 */
	public void ctf1(){
		// Keeps the repeat count at least 1 when the screen leaves it at 0, so elb1 always runs
		// £g21 at least once.
		if(tstg210v.get().w$nues.eq(0))
			tstg210v.get().w$nues.eval(1);
		
		£ofv();
		// 10 on means "do not run" for _main; only the final else below clears it.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		
		if(keyRecord.£key.eq(keyModule.£f02)){
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if(keyRecord.£key.eq(keyModule.£f22)){
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if(keyRecord.£key.eq(keyModule.£f05)){
			// F05 toggles indicator 42 on each press.
			if(programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)){
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if(keyRecord.£key.eq(keyModule.£f04)){
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if(keyRecord.£key.eq(keyModule.£f16)){
			// F16 calls the vedsr routine with "£G21". Return code "1" posts message BAS0105 and
			// sets 60.
			vedsrModule.£vedsm.movel("£G21");
				
				vedsrModule.£vedsr();
				if(vedsrModule.£vedrc.eq("1")){					
					messageModule.£dmsme.movel("BAS0105");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				}	
			
			programSupport.qJump(TAG.G9CTF1);
		} else {
			// No handled function key was pressed, so elb1 may run if con1 reports no error.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}

		// Runs only on the no-function-key path, because every key branch above jumps past it.
		messageModule.£dmsc1();
		
		// F10 skips the check, so elb1 can run on the values exactly as entered.
		if(keyRecord.£key.ne(keyModule.£f10))
			con1();
		
		// Every branch ends here; the message is shown whenever any step turned 60 on.
		programSupport.qLabel(TAG.G9CTF1);
		
		// The two tests are separate but read the same indicator, so both steps run together.
		if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			messageModule.£dmsc4();

		if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			displayFormat.w$mesv.movel(messageModule.£dms1m);		
	}
	
	/**
	 * Checks function and method through femModule, then describes type and parameter. It sets 60
	 * on error and 10 when a lookup changed a value, so the user sees the change before anything
	 * runs.
	 */
	public void con1(){
//		FEM  Funzioni e metodi - Riferimento connessione
		
		femModule.£fem$f.movel(functionRecord.w$funz);
		femModule.£fem$m.movel(functionRecord.w$meto);
		// 61 and 62 are the indicator numbers femModule is told to use for its two error flags;
		// they are tested below.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		
		// Indicator 36 is tested after the femModule call, so a value it sets here blocks the run
		// on this pass.
		if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)){
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		
		// The values femModule returns replace the entered ones, and their descriptions go to the
		// screen.
		functionRecord.w$funz.movel(femModule.£fem$f);
		functionRecord.w$meto.movel(femModule.£fem$m);
		displayFormat.w£funz.movel(femModule.£fem£f);
		displayFormat.w£meto.movel(femModule.£fem£m);
		
		// Either femModule error raises the common error indicator 60, which shows the message and
		// blocks elb1.
		if(programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)){
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		
		// The description is blanked first, so an empty type leaves no stale text on screen.
		displayFormat.w£21tp.movel(RPJProgramSupport.Specials.BLANKS);
		// Type lookup: status *CNTT with the type as element. If 36 comes back on, the returned
		// element replaces the type and 10 is set.
		if(functionRecord.w$21tp.ne(RPJProgramSupport.Specials.BLANKS)){
			ritStatus.movel("*CNTT", true);
			ritElement.movel(functionRecord.w$21tp, true);
			£ritsm();
			displayFormat.w£21tp.movel(ritDescription, true);
			if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				functionRecord.w$21tp.movel(ritElement, true);
			
			if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);		
		}
		
		// The parameter description is also blanked first. The block runs only when a parameter is
		// present and passes the current type to decimalModule.
		displayFormat.w£21pa.movel(RPJProgramSupport.Specials.BLANKS);
		// £decr1 "S" goes with the request. A 36 on after the call replaces the parameter and sets
		// 10, as in the type lookup.
		if(functionRecord.w$21pa.ne(RPJProgramSupport.Specials.BLANKS)){
			decimalModule.£dectp.movel(functionRecord.w$21tp, true);
			decimalModule.£decpa.movel(functionRecord.w$21pa, true);
			decimalModule.£decr1.movel("S");
			decimalModule.£dec();
			if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				functionRecord.w$21pa.movel(decimalModule.£decpa, true);
			
			displayFormat.w£21pa.movel(decimalModule.£decin, true);
			description.movel(decimalModule.£decin, true);
			if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);		
		}
		
		// An empty w$21si takes the parameter description. When the parameter block was skipped,
		// description still holds the value from an earlier call.
		if(functionRecord.w$21si.eq(RPJProgramSupport.Specials.BLANKS))
			functionRecord.w$21si.movel(description, true);

	}
	
	/**
	 * Loads the G21 inputs from the three records, times the run with £tim, calls £g21 w$nues
	 * times, then calls £tim again.
	 */
	public void elb1(){ 
		g21Module.£g21fu.movel(functionRecord.w$funz, true);

		g21Module.£g21me.movel(functionRecord.w$meto, true);
		g21Module.£g21mo.movel(functionRecord.w$21mo, true);
		g21Module.£g21in.movel(functionRecord.w$21in, true);
		g21Module.£g21i2.movel(functionRecord.w$21i2, true);
		g21Module.£g21am.movel(functionRecord.w$21am, true);
		g21Module.£g21tp.movel(functionRecord.w$21tp, true);
		g21Module.£g21pa.movel(functionRecord.w$21pa, true);
		g21Module.£g21si.movel(functionRecord.w$21si, true);
		g21Module.£g21v1.movel(functionRecord.w$21v1, true);
		g21Module.£g21v2.movel(functionRecord.w$21v2, true);
		// The three a, b, c, d and e values map to array indexes 1–3. w$21a1 comes from
		// functionRecord and the rest from valueRecord and amountRecord.
		g21Module.£21a.get(1).movel(functionRecord.w$21a1, true);
		g21Module.£21a.get(2).movel(valueRecord.w$21a2, true);
		g21Module.£21a.get(3).movel(valueRecord.w$21a3, true);
		g21Module.£21b.get(1).movel(valueRecord.w$21b1, true);
		g21Module.£21b.get(2).movel(valueRecord.w$21b2, true);
		g21Module.£21b.get(3).movel(valueRecord.w$21b3, true);
		g21Module.£21c.get(1).eval(valueRecord.w$21c1);
		g21Module.£21c.get(2).eval(valueRecord.w$21c2);
		g21Module.£21c.get(3).eval(valueRecord.w$21c3);
		g21Module.£21d.get(1).eval(valueRecord.w$21d1);
		g21Module.£21d.get(2).eval(valueRecord.w$21d2);
		g21Module.£21d.get(3).eval(valueRecord.w$21d3);
		g21Module.£21e.get(1).eval(amountRecord.w$21e1);
		g21Module.£21e.get(2).eval(amountRecord.w$21e2);
		g21Module.£21e.get(3).eval(amountRecord.w$21e3);
		// Entries 4–6 of £21e are zeroed each run, even though amountRecord holds w$21e4–w$21e6.
		g21Module.£21e.get(4).clear();
		g21Module.£21e.get(5).clear();
		g21Module.£21e.get(6).clear();
	
		// With w$nues equal to 1, £tim skips both timing calls, because it acts only when
		// timeNumber is not 1.
		timeNumber.eval(tstg210v.get().w$nues);
		
		£tim();
		
		muCounter2.eval(1);
		// The counter starts at 1 and stops once it passes w$nues. Example: w$nues 3 runs £g21 for
		// counters 1, 2, 3 and exits at 4, or earlier if qRunnable turns false.
		while(programSupport.qRunnable() && muCounter2.le(tstg210v.get().w$nues)){
			g21Module.£g21();
			muCounter2.plus(1);
		
		}
		
		// Second timing call after the loop, using the same timeNumber as the first.
		£tim();
		//G9ELB1
		programSupport.qLabel(TAG.G9ELB1);
	}
}
