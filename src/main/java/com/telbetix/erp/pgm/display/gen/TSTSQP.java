/*
 * Runs an interactive timing loop around sqpModule.£sqp. The user enters up to 15 lines of text on
 * format FMT1, along with a function, a method, a message key and a repetition count. The program
 * calls £sqp that many times, times the run, and stores the returned text so F7 can show it on
 * format FMT2. _main repeats the screen until F3 or F12 is pressed. Each pass runs ctf1 for
 * function keys, then calls £sqp only if indicators 10 and 60 are both off, packing the screen
 * lines with cstr before the call and unpacking the result with rstr after it. The routines share
 * state through instance fields, and jumpTarget plus the qLabel/qJump tags stand in for label
 * jumps.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTSQP0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G10;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3SQP;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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

/**
 * Entry point is _main. The instance fields below are the state that every routine reads and
 * writes, so the routines must run in the order _main calls them.
 */
@Program(name="TSTSQP")
public class TSTSQP extends RPJProgram {

	private static final long serialVersionUID = 1L;
	/**
	 * Label names registered with programSupport.qLabel. Only G9MAIN, S1MAIN and G9CTF1 are ever
	 * passed to qJump; the other tags are only registered at the end of their routines.
	 */
	public static enum TAG {G9RSTR , G9MAIN , G9CTF1 , G9GMDV , G9LMDV , G9CSTR , G9SMDV , S1MAIN};

    /* module injection */
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	/**
	 * Its £inzds.£inzjt field decides how screens are exchanged. "L" routes every format through
	 * uiaModule, and "I" makes £inizi open tstsqp0v itself.
	 */
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B archiveBridge;
	/**
	 * Its £sqpds structure carries the inputs and outputs of each £sqp call: the function, method,
	 * message key, the packed text in £sqpsq, and the value vectors £sqpv1 and £sqpv2 that ctf1
	 * edits through g11Module.
	 */
	@Inject private ua3SQP sqpModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3G11 g11Module;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3MDE mdeModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3G10 g10Module;
	@Inject private ua3DA8 dateConverter;
	@Inject private ua3FEM femModule;

    /* file injection */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<TSTSQP0V> tstsqp0v;

    
    /* field injection */		
	@DataDef(length=10, value="TSTSQP    ")
	private QCharacter programName;
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter systemName;
	/**
	 * txt.get(1) is used as the heading of the g11Module value editor. £iniztr can replace the
	 * whole array through archiveBridge.
	 */
	@DataDef(length=80 ,dimension=20 ,values={"Schiera Valori" , ""})
	private QArray<QCharacter> txt;
	/**
	 * Initial rows of the character value array. ctf1 hands this array to g11Module when $schie is
	 * "1" and copies it back only when indicator 35 is off.
	 */
	@DataDef(length=70 ,dimension=500 ,values={"Caratt. 1                     **                     20" , 
		"..      2                     **                     20" , 
		"..      3                     **                     20" , 
		"..      4                     **                     20" , 
		"..      5                     **                     20" , 
		"..      6                     **                     20" , 
		"..      7                     **                     20" , 
		"..      8                     **                     20" , 
		"..      9                     **                     20" , 
		"..     10                     **                     20" , 
		"..     11                     **                     20" , 
		"..     12                     **                     20" , 
		"..     13                     **                     20" , 
		"..     14                     **                     20" , 
		"..     15                     **                     20" , 
		"..     16                     **                     20" , 
		"..     17                     **                     20" , 
		"..     18                     **                     20" , 
		"..     19                     **                     20" , 
		"..     20                     **                     20" , 
		"..     21                     **                     20" , 
		"..     22                     **                     20" , 
		"..     23                     **                     20" , 
		"..     24                     **                     20" , 
		"..     25                     **                     20" , 
		"..     26                     **                     20" , 
		"..     27                     **                     20" , 
		"..     28                     **                     20" , 
		"..     29                     **                     20" , 
		"..     30                     **                     20" , 
		"..     31                     **                     20" , 
		"..     32                     **                     20" , 
		"..     33                     **                     20" , 
		"..     34                     **                     20" , 
		"..     35                     **                     20" , 
		"..     36                     **                     20" , 
		"..     37                     **                     20" , 
		"..     38                     **                     20" , 
		"..     39                     **                     20" , 
		"..     40                     **                     20" , 
		"..     41                     **                     20" , 
		"..     42                     **                     20" , 
		"..     43                     **                     20" , 
		"..     44                     **                     20" , 
		"..     45                     **                     20" , 
		"..     46                     **                     20" , 
		"..     47                     **                     20" , 
		"..     48                     **                     20" , 
		"..     49                     **                     20" , 
		"..     50                     **                     20" , 
		"..     51                     **                     20" , 
		"..     52                     **                     20" , 
		"..     53                     **                     20" , 
		"..     54                     **                     20" , 
		"..     55                     **                     20" , 
		"..     56                     **                     20" , 
		"..     57                     **                     20" , 
		"..     58                     **                     20" , 
		"..     59                     **                     20" , 
		"..     60                     **                     20" , 
		"..     61                     **                     20" , 
		"..     62                     **                     20" , 
		"..     63                     **                     20" , 
		"..     64                     **                     20" , 
		"..     65                     **                     20" , 
		"..     66                     **                     20" , 
		"..     67                     **                     20" , 
		"..     68                     **                     20" , 
		"..     69                     **                     20" , 
		"..     70                     **                     20" , 
		"..     71                     **                     20" , 
		"..     72                     **                     20" , 
		"..     73                     **                     20" , 
		"..     74                     **                     20" , 
		"..     75                     **                     20" , 
		"..     76                     **                     20" , 
		"..     77                     **                     20" , 
		"..     78                     **                     20" , 
		"..     79                     **                     20" , 
		"..     80                     **                     20" , 
		"..     81                     **                     20" , 
		"..     82                     **                     20" , 
		"..     83                     **                     20" , 
		"..     84                     **                     20" , 
		"..     85                     **                     20" , 
		"..     86                     **                     20" , 
		"..     87                     **                     20" , 
		"..     88                     **                     20" , 
		"..     89                     **                     20" , 
		"..     90                     **                     20" , 
		"..     91                     **                     20" , 
		"..     92                     **                     20" , 
		"..     93                     **                     20" , 
		"..     94                     **                     20" , 
		"..     95                     **                     20" , 
		"..     96                     **                     20" , 
		"..     97                     **                     20" , 
		"..     98                     **                     20" , 
		"..     99                     **                     20" })
	private QArray<QCharacter> x11a1;
	/**
	 * Initial rows of the numeric value array. ctf1 uses it in place of x11a1 when $schie is "2".
	 */
	@DataDef(length=70 ,dimension=500 ,values={"Numero  1                     NR                      30" , 
		"..      2                     NR                      30" , 
		"..      3                     NR                      30" , 
		"..      4                     NR                      30" , 
		"..      5                     NR                      30" , 
		"..      6                     NR                      30" , 
		"..      7                     NR                      30" , 
		"..      8                     NR                      30" , 
		"..      9                     NR                      30" , 
		"..     10                     NR                      30" , 
		"..     11                     NR                      30" , 
		"..     12                     NR                      30" , 
		"..     13                     NR                      30" , 
		"..     14                     NR                      30" , 
		"..     15                     NR                      30" , 
		"..     16                     NR                      30" , 
		"..     17                     NR                      30" , 
		"..     18                     NR                      30" , 
		"..     19                     NR                      30" , 
		"..     20                     NR                      30" , 
		"..     21                     NR                      30" , 
		"..     22                     NR                      30" , 
		"..     23                     NR                      30" , 
		"..     24                     NR                      30" , 
		"..     25                     NR                      30" , 
		"..     26                     NR                      30" , 
		"..     27                     NR                      30" , 
		"..     28                     NR                      30" , 
		"..     29                     NR                      30" , 
		"..     30                     NR                      30" , 
		"..     31                     NR                      30" , 
		"..     32                     NR                      30" , 
		"..     33                     NR                      30" , 
		"..     34                     NR                      30" , 
		"..     35                     NR                      30" , 
		"..     36                     NR                      30" , 
		"..     37                     NR                      30" , 
		"..     38                     NR                      30" , 
		"..     39                     NR                      30" , 
		"..     40                     NR                      30" , 
		"..     41                     NR                      30" , 
		"..     42                     NR                      30" , 
		"..     43                     NR                      30" , 
		"..     44                     NR                      30" , 
		"..     45                     NR                      30" , 
		"..     46                     NR                      30" , 
		"..     47                     NR                      30" , 
		"..     48                     NR                      30" , 
		"..     49                     NR                      30" , 
		"..     50                     NR                      30" , 
		"..     51                     NR                      30" , 
		"..     52                     NR                      30" , 
		"..     53                     NR                      30" , 
		"..     54                     NR                      30" , 
		"..     55                     NR                      30" , 
		"..     56                     NR                      30" , 
		"..     57                     NR                      30" , 
		"..     58                     NR                      30" , 
		"..     59                     NR                      30" , 
		"..     60                     NR                      30" , 
		"..     61                     NR                      30" , 
		"..     62                     NR                      30" , 
		"..     63                     NR                      30" , 
		"..     64                     NR                      30" , 
		"..     65                     NR                      30" , 
		"..     66                     NR                      30" , 
		"..     67                     NR                      30" , 
		"..     68                     NR                      30" , 
		"..     69                     NR                      30" , 
		"..     70                     NR                      30" , 
		"..     71                     NR                      30" , 
		"..     72                     NR                      30" , 
		"..     73                     NR                      30" , 
		"..     74                     NR                      30" , 
		"..     75                     NR                      30" , 
		"..     76                     NR                      30" , 
		"..     77                     NR                      30" , 
		"..     78                     NR                      30" , 
		"..     79                     NR                      30" , 
		"..     80                     NR                      30" , 
		"..     81                     NR                      30" , 
		"..     82                     NR                      30" , 
		"..     83                     NR                      30" , 
		"..     84                     NR                      30" , 
		"..     85                     NR                      30" , 
		"..     86                     NR                      30" , 
		"..     87                     NR                      30" , 
		"..     88                     NR                      30" , 
		"..     89                     NR                      30" , 
		"..     90                     NR                      30" , 
		"..     91                     NR                      30" , 
		"..     92                     NR                      30" , 
		"..     93                     NR                      30" , 
		"..     94                     NR                      30" , 
		"..     95                     NR                      30" , 
		"..     96                     NR                      30" , 
		"..     97                     NR                      30" , 
		"..     98                     NR                      30" , 
		"..     99                     NR                      30" })
	private QArray<QCharacter> x11a2;
	/**
	 * Text table overlaid on the storage named £fe0. Entries beginning with a dot are methods
	 * listed under the function code on the line above them.
	 */
	@DataDef(length=80, dimension=200, values={"IMP       Impostazione Variabili", ".PUL       Pulizia", ".SQL       Dichiarazione SQL", ".GPB       Vettore Group By", ".AGG       Vettore Campi Aggregazione", ".OPA       Vettore Oper.Aggregazione", ".STR       Impostazione da stringa", ".ITC       Intestazioni Colonne", "GES       Gestione Variabili", ".GPB       Vettore Group By", ".AGG       Vettore Campi Aggregazione", ".OPA       Vettore Oper.Aggregazione", "RES       Restituzione Variabili", ".SQL       Dichiarazione SQL", ".GPB       Vettore Group By", ".AGG       Vettore Campi Aggregazione", ".OPA       Vettore Oper.Aggregazione", ".STG       Stringhe Group By", "TRA       Trasformazione", ".GPB       Group By"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * Buffer for the FMT1 format. It holds the 15 edit lines, the £sqp parameters and the timing
	 * fields, and is copied whole into and out of uiaModule in "L" mode.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 fmt1Data;
	/**
	 * Buffer for the FMT2 format, which only shows the 15 lines of returned text in messageText.
	 */
	@DataDef(initialized=true)
	private ua3UFMT2 fmt2Data;
	/**
	 * Working copies of the £sqp function and method. ctf1 passes them through femModule, which
	 * may rewrite them and supplies descriptions for FMT1.
	 */
	@DataDef(length=10)
	private QCharacter sqpFunction;
	@DataDef(length=10)
	private QCharacter sqpMessage;
	/**
	 * Sent as £sqpms on each call. After the repetitions, _main reloads it from the £sqpms value
	 * that £sqp left behind.
	 */
	@DataDef(length=7)
	private QCharacter sqpMessageKey;
	/**
	 * Holds the lines the user edits, 1 to 15. Only the first 125 characters of each element are
	 * moved to and from the w$saNN fields and packed by cstr.
	 */
	@DataDef(length=1875, dimension=15)
	private QArray<QCharacter> screenFields;
	/**
	 * Fifteen 125-character lines cut out of the £sqp result by rstr and shown on FMT2 when F7 is
	 * pressed.
	 */
	@DataDef(length=125, dimension=15)
	private QArray<QCharacter> messageText;
	/**
	 * Timestamps taken just before and just after the block of repeated £sqp calls. Their
	 * difference in milliseconds feeds elapsedMillis.
	 */
	@DataDef(datetimeType=DatetimeType.TIME_STAMP, dateFormat=DateFormat.ISO, timeFormat=TimeFormat.ISO)
	private QDatetime startTime;
	@DataDef(datetimeType=DatetimeType.TIME_STAMP, dateFormat=DateFormat.ISO, timeFormat=TimeFormat.ISO)
	private QDatetime endTime;
	/**
	 * Raw elapsed time in milliseconds. Only the value divided by 1000 reaches the screen, in
	 * w$mill.
	 */
	@DataDef(precision=10, packed=true)
	private QDecimal elapsedMillis;
	private D5S$DS d5sDs;
	@DataDef(length=100)
	private D5O$DS d5oDs;
	private DSSF01 dssf01;
	/**
	 * Emulated jump request. gmdv sets it to "S1MAIN", ctf1 returns early when it is not blank,
	 * and _main turns it into a qJump; clearing it before each ctf1 call keeps a stale value from
	 * repeating the jump.
	 */
	@DataDef(length=10)
	private QCharacter jumpTarget;
	/**
	 * Twenty characters of '0' that £ofv pushes into the indicator array, so its length fixes how
	 * many indicators get reset.
	 */
	@DataDef(length=20)
	private QCharacter indicatorBuffer;
	/**
	 * Program name passed to B£NAV0. It is filled from £pdsnp only while it is still blank, so the
	 * first value is kept on later calls.
	 */
	@DataDef(length=10)
	private QCharacter navigationProgram;
	@DataDef(length=7)
	private QCharacter navigationReturnCode;
	/**
	 * The 15 screen lines placed side by side, 125 characters each, for a total of 1875. It
	 * carries the text into £sqpsq before the call and out of it afterwards.
	 */
	@DataDef(length=125*15)
	private QCharacter concatenatedText;
	/**
	 * Line counter, running 1 to 15, used by cstr and rstr. It is a 3-digit packed decimal, so it
	 * cannot hold values above 999.
	 */
	@DataDef(precision=3, packed=true)
	private QDecimal index;
	/**
	 * Repetition counter for the £sqp loop. It is 11 digits, well beyond the 6-digit w$nues it is
	 * compared against.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal counter;

	

	/**
	 * Loads saved variables, shows FMT1 once, then loops over key handling, timed £sqp calls and
	 * redisplay until F3 or F12 is pressed or qRunnable turns false. It finishes by saving the
	 * variables with smdv and, in "L" mode, closing the UIA session.
	 */
	@Main
	public void _main() {
	
		jumpTarget.clear();
		// Reads stored variables with method LET before anything is displayed. smdv writes them
		// back with WRI after the loop.
		lmdv();
		
		// Target of the S1MAIN jump. gmdv requests this jump after a GES call on w$risc, so key
		// handling and the first display start again.
		programSupport.qLabel(TAG.S1MAIN);
		jumpTarget.clear();
		// Routine CTF1
		ctf1();
		// A jump to G9MAIN skips the whole dialogue and goes straight to the closing code. A jump
		// to S1MAIN restarts from the label above.
		if (jumpTarget.eq("G9MAIN")) {
			programSupport.qJump(TAG.G9MAIN);
		}else if (jumpTarget.eq("S1MAIN")) {
			programSupport.qJump(TAG.S1MAIN);
		}
		
		// Resets indicators 60 onward before the first display, clearing any error flags set while
		// ctf1 ran.
		£ofv();
		
		// Loads the edit lines into the format buffer. The matching copy after the display reads
		// back what the user typed.
		fmt1Data.w$sa01.movel(screenFields.get(1));
		fmt1Data.w$sa02.movel(screenFields.get(2));
		fmt1Data.w$sa03.movel(screenFields.get(3));
		fmt1Data.w$sa04.movel(screenFields.get(4));
		fmt1Data.w$sa05.movel(screenFields.get(5));
		fmt1Data.w$sa06.movel(screenFields.get(6));
		fmt1Data.w$sa07.movel(screenFields.get(7));
		fmt1Data.w$sa08.movel(screenFields.get(8));
		fmt1Data.w$sa09.movel(screenFields.get(9));
		fmt1Data.w$sa10.movel(screenFields.get(10));
		fmt1Data.w$sa11.movel(screenFields.get(11));
		fmt1Data.w$sa12.movel(screenFields.get(12));
		fmt1Data.w$sa13.movel(screenFields.get(13));
		fmt1Data.w$sa14.movel(screenFields.get(14));
		fmt1Data.w$sa15.movel(screenFields.get(15));

		// In any mode other than "L", the display file shows FMT1 directly. In "L" mode the format
		// is packed into £uiad1 and run with the EXFMT operation, and each field is copied back
		// once £uia returns.
		if (£Mub.£inzds.£inzjt.ne("L")) 
			tstsqp0v.get().fmt1.show();
		else {
			// Clears the key field of the UIA request before FMT1 is named as the record and "R"
			// is set as £uiatf.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			fmt1Data.$sqpfu00.movel(sqpFunction);
			fmt1Data.$sqpme00.movel(sqpMessage);
			fmt1Data.$sqpms00.movel(sqpMessageKey);
			fmt1Data.w$nues00.movel(tstsqp0v.get().w$nues);
			fmt1Data.w$tiin00.movel(tstsqp0v.get().w$tiin);
			fmt1Data.w$tifi00.movel(tstsqp0v.get().w$tifi);
			fmt1Data.w$mill00.movel(tstsqp0v.get().w$mill);
			// Sends the whole fmt1Data buffer as one block. The line after £uia replaces that
			// buffer with the returned block, so every field the user changed comes back together.
			uiaModule.£uiads.£uiad1.movel(fmt1Data, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			// Returns the edited UIA values to their working fields, so the rest of the program
			// sees the same state as after a direct show().
			fmt1Data.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
			sqpFunction.movel(fmt1Data.$sqpfu00);
			sqpMessage.movel(fmt1Data.$sqpme00);
			sqpMessageKey.movel(fmt1Data.$sqpms00);
			tstsqp0v.get().w$nues.movel(fmt1Data.w$nues00);
			tstsqp0v.get().w$tiin.movel(fmt1Data.w$tiin00);
			tstsqp0v.get().w$tifi.movel(fmt1Data.w$tifi00);
			tstsqp0v.get().w$mill.movel(fmt1Data.w$mill00);
		}	
		
		// Takes the lines the user typed back into screenFields, which cstr packs on the next
		// pass.
		screenFields.get(1).movel(fmt1Data.w$sa01);
		screenFields.get(2).movel(fmt1Data.w$sa02);
		screenFields.get(3).movel(fmt1Data.w$sa03);
		screenFields.get(4).movel(fmt1Data.w$sa04);
		screenFields.get(5).movel(fmt1Data.w$sa05);
		screenFields.get(6).movel(fmt1Data.w$sa06);
		screenFields.get(7).movel(fmt1Data.w$sa07);
		screenFields.get(8).movel(fmt1Data.w$sa08);
		screenFields.get(9).movel(fmt1Data.w$sa09);
		screenFields.get(10).movel(fmt1Data.w$sa10);
		screenFields.get(11).movel(fmt1Data.w$sa11);
		screenFields.get(12).movel(fmt1Data.w$sa12);
		screenFields.get(13).movel(fmt1Data.w$sa13);
		screenFields.get(14).movel(fmt1Data.w$sa14);
		screenFields.get(15).movel(fmt1Data.w$sa15);
		
		// CLEAR(SQPDS)
		sqpModule.£sqpds.clear();
		// Repeat until F3 or F12 is pressed
		while (programSupport.qRunnable() && dssf01.£key.ne(keyModule.£f03) && dssf01.£key.ne(keyModule.£f12)) {
			// Handles the key pressed on the display just shown. It can set indicator 10 or 60 to
			// suppress the £sqp calls, or request a jump.
			jumpTarget.clear();
			// Routine CTF1
			ctf1();
			if (jumpTarget.eq("G9MAIN")) {
				programSupport.qJump(TAG.G9MAIN);
			}else if (jumpTarget.eq("S1MAIN")) {
				programSupport.qJump(TAG.S1MAIN);
			}
			// Set Time
			tstsqp0v.get().w$tiin.time();
			// The timestamp is taken both into the screen field w$tiin and into startTime. Only
			// startTime is used to compute the duration.
			startTime.time();

			// Indicator 10 is set by ctf1 whenever a function key, a value edit or indicator 36
			// was handled, and 60 marks an error, so £sqp runs only on a plain confirmation of the
			// screen.
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
				// Call SQP once for each requested repetition
				counter.eval(1);
				// Runs £sqp w$nues times. For example, w$nues = 3 calls it with counter values 1,
				// 2 and 3. ctf1 has already raised a 0 count to 1.
				while (programSupport.qRunnable() && counter.le(tstsqp0v.get().w$nues)) {
					sqpModule.£sqpds.£sqpfu.eval(sqpFunction);
					sqpModule.£sqpds.£sqpme.eval(sqpMessage);
					sqpModule.£sqpds.£sqpms.eval(sqpMessageKey);
					// Routine CSTR
					cstr();
					// The packed screen text is loaded on every repetition, so each call starts
					// from the same input even if £sqp rewrites £sqpsq.
					sqpModule.£sqpds.£sqpsq.eval(concatenatedText);
					sqpModule.£sqpds.£sqplc.eval("");
					// CALL SQP
					sqpModule.£sqp();
					counter.plus(1);
				}
			}
			
			tstsqp0v.get().w$tifi.time();
			endTime.time();
			// Elapsed time in milliseconds, shown divided by 1000
			elapsedMillis.eval(endTime.qDiff(startTime, RPJProgramSupport.Specials.MS));
			// Shows the time in units of 1000 milliseconds. For example, endTime minus startTime
			// of 2500 ms displays 2500 / 1000 = 2.5.
			tstsqp0v.get().w$mill.eval(elapsedMillis.qDiv(1000));
			
			// Uses the same test as before the loop, so results are only copied when £sqp actually
			// ran on this pass.
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
				// The message key and text returned by the last repetition become the next pass's
				// input key and the FMT2 lines.
				sqpMessageKey.eval(sqpModule.£sqpds.£sqpms);
				concatenatedText.eval(sqpModule.£sqpds.£sqpsq);
				// Unpacks the 1875 returned characters into the 15 lines of messageText.
				rstr();
			}
			
			fmt1Data.w$sa01.movel(screenFields.get(1));
			fmt1Data.w$sa02.movel(screenFields.get(2));
			fmt1Data.w$sa03.movel(screenFields.get(3));
			fmt1Data.w$sa04.movel(screenFields.get(4));
			fmt1Data.w$sa05.movel(screenFields.get(5));
			fmt1Data.w$sa06.movel(screenFields.get(6));
			fmt1Data.w$sa07.movel(screenFields.get(7));
			fmt1Data.w$sa08.movel(screenFields.get(8));
			fmt1Data.w$sa09.movel(screenFields.get(9));
			fmt1Data.w$sa10.movel(screenFields.get(10));
			fmt1Data.w$sa11.movel(screenFields.get(11));
			fmt1Data.w$sa12.movel(screenFields.get(12));
			fmt1Data.w$sa13.movel(screenFields.get(13));
			fmt1Data.w$sa14.movel(screenFields.get(14));
			fmt1Data.w$sa15.movel(screenFields.get(15));
			
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstsqp0v.get().fmt1.show();
			}else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1" , true);  
				uiaModule.£uiads.£uiatf.movel("R" , true);
				fmt1Data.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Data.$sqpfu00.movel(sqpFunction);
				fmt1Data.$sqpme00.movel(sqpMessage);
				fmt1Data.$sqpms00.movel(sqpMessageKey);
				fmt1Data.w$nues00.movel(tstsqp0v.get().w$nues);
				fmt1Data.w$tiin00.movel(tstsqp0v.get().w$tiin);
				fmt1Data.w$tifi00.movel(tstsqp0v.get().w$tifi);
				fmt1Data.w$mill00.movel(tstsqp0v.get().w$mill);
				uiaModule.£uiads.£uiad1.movel(fmt1Data, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT" , true);
				uiaModule.£uia();
				fmt1Data.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Data.£rasdi00);
				sqpFunction.movel(fmt1Data.$sqpfu00);
				sqpMessage.movel(fmt1Data.$sqpme00);
				sqpMessageKey.movel(fmt1Data.$sqpms00);
				tstsqp0v.get().w$nues.movel(fmt1Data.w$nues00);
				tstsqp0v.get().w$tiin.movel(fmt1Data.w$tiin00);
				tstsqp0v.get().w$tifi.movel(fmt1Data.w$tifi00);
				tstsqp0v.get().w$mill.movel(fmt1Data.w$mill00);
			}	
			
			screenFields.get(1).movel(fmt1Data.w$sa01);
			screenFields.get(2).movel(fmt1Data.w$sa02);
			screenFields.get(3).movel(fmt1Data.w$sa03);
			screenFields.get(4).movel(fmt1Data.w$sa04);
			screenFields.get(5).movel(fmt1Data.w$sa05);
			screenFields.get(6).movel(fmt1Data.w$sa06);
			screenFields.get(7).movel(fmt1Data.w$sa07);
			screenFields.get(8).movel(fmt1Data.w$sa08);
			screenFields.get(9).movel(fmt1Data.w$sa09);
			screenFields.get(10).movel(fmt1Data.w$sa10);
			screenFields.get(11).movel(fmt1Data.w$sa11);
			screenFields.get(12).movel(fmt1Data.w$sa12);
			screenFields.get(13).movel(fmt1Data.w$sa13);
			screenFields.get(14).movel(fmt1Data.w$sa14);
			screenFields.get(15).movel(fmt1Data.w$sa15);
		}
		
		// Runs only after the loop ends, so variables are saved once and only when the user leaves
		// through F3 or F12.
		smdv();
		
		// Target of the G9MAIN jump that _main can take after ctf1.
		programSupport.qLabel(TAG.G9MAIN);
		
		// Sets last record on, which is the condition for the UIA close below.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
			
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			if (£Mub.£inzds.£inzjt.eq("L")) {
				// In "L" mode, unless £uiano is "1", sends one more £uia request with type "L" to
				// end the UIA exchange.
				if (uiaModule.£uiano.ne("1")) {
						if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
							uiaModule.£uiads.£uiatf.movel("L",true);
						if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
							uiaModule.£uia();
						}
						if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						}
				}
			}
		}
	
	}
	
	/**
	 * Calls mdeModule.£mde with whatever function, method and data lmdv, smdv or gmdv have loaded.
	 * It calls £mde the same way whether the method is WRI or not.
	 */
	public void £uimde(){
		if (mdeModule.£mdeme.eq("WRI")) {
			mdeModule.£mde();
		}else {
			mdeModule.£mde();
		}
	}
	
	/**
	 * Fills indicatorBuffer with '0' and moves it into the indicator array starting at position
	 * 60. With a 20-character buffer, indicators 60 through 79 are set off.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}
	
	/**
	 * Calls program B£NAV0 with navigationProgram and navigationReturnCode when qINKB is on. The
	 * call differs depending on ££b£2j.
	 */
	public void £nav() {
		if (navigationProgram.eq(RPJProgramSupport.Specials.BLANKS))
			navigationProgram.movel(£Mub.£mu_£pds_1.£pdsnp);
		// When ££b£2j is "1", indicator 35 is passed as the call's third argument. Otherwise 35 is
		// set off first and the call is made with only two parameters.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navigationReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationProgram, navigationReturnCode }, programSupport.qIN.get(35));
			}
		}else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navigationReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationProgram, navigationReturnCode });
			}
		}
	}
	
	/**
	 * Prepares UIA use for display file TSTSQP0V, opens the display when £inzjt is "I", and runs
	 * £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {
		
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTSQP0V" , true);
		// Fixed control value for £uialv, passed as it stands.
		uiaModule.£uiads.£uialv.eval("01043719112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstsqp0v.open();
		}
		
		// Only the £iniztr call depends on this test. The empty block that follows does nothing,
		// and the £dmsvs assignment runs in every case.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
			if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS)) {
			}
		// Sets £dmsvs to "V" for the message module, whatever happened before.
		messageModule.£dmsvs.movel("V");
		
	}
	
	/**
	 * Runs archiveBridge.£a£b four times with function "TRA", object type "OJ*PGM", programName
	 * and bModule's ££b£2i. Each time one array goes in through £a£bio along with its element
	 * count, and that array is overwritten with what comes back.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Loads the whole array into the exchange area. £a£bi_ne then gives the number of
		// elements, which for txt is 20.
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		// Copies the result back over txt. This is why the call order matters: the first four
		// £a£bdsi fields and £a£bio are reset before every call.
		txt.eval(archiveBridge.£a£bio);
		
		// Same request for x11a1, identified as data type "£G11_A" with name "X11A1".
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("X11A1");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(x11a1);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(x11a1));
		archiveBridge.£a£b();
		x11a1.eval(archiveBridge.£a£bio);
		
		// Same request for x11a2. The count sent is qElem(x11a2), which is 500.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("X11A2");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(x11a2);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(x11a2));
		archiveBridge.£a£b();
		x11a2.eval(archiveBridge.£a£bio);
		
		// Last request, for the array femModule.£fe0, with data type "£FEM" and name "£FE0".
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
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		
	}
	
	/**
	 * Handles the key from the last display and validates the £sqp parameters through femModule.
	 * It also runs the value editor when $schie is set and processes a w$risc request. Setting
	 * indicator 10 tells _main not to call £sqp on this pass.
	 */
	public void ctf1() {
	
		// Starts from cleared indicators 60 to 79 and indicator 10 off, so flags from the previous
		// pass never carry over.
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// If CMD F2
		if (dssf01.£key.eq(keyModule.£f02)) {
			// F2 runs £nav, then jumps to the G9CTF1 label further down this method, past the
			// remaining key tests and the femModule check.
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// Same jump for F22, after messageModule.£dmsc3 runs. Indicator 10 is set first so
			// _main skips the calls.
			programSupport.qJump(TAG.G9CTF1);
		}
		// If CMD F22
		if (dssf01.£key.eq(keyModule.£f22)) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// If CMD F7
		if (dssf01.£key.eq(keyModule.£f07)) {
			
			// F7 shows the returned text on FMT2, using the same direct or UIA routing as FMT1 but
			// without the parameter fields.
			fmt2Data.w$me01.movel(messageText.get(1));
			fmt2Data.w$me02.movel(messageText.get(2));
			fmt2Data.w$me03.movel(messageText.get(3));
			fmt2Data.w$me04.movel(messageText.get(4));
			fmt2Data.w$me05.movel(messageText.get(5));
			fmt2Data.w$me06.movel(messageText.get(6));
			fmt2Data.w$me07.movel(messageText.get(7));
			fmt2Data.w$me08.movel(messageText.get(8));
			fmt2Data.w$me09.movel(messageText.get(9));
			fmt2Data.w$me10.movel(messageText.get(10));
			fmt2Data.w$me11.movel(messageText.get(11));
			fmt2Data.w$me12.movel(messageText.get(12));
			fmt2Data.w$me13.movel(messageText.get(13));
			fmt2Data.w$me14.movel(messageText.get(14));
			fmt2Data.w$me15.movel(messageText.get(15));

				// In "L" mode, only £rasdi01 and the 15 lines go out through £uiad1 and come back
				// again.
				if (£Mub.£inzds.£inzjt.ne("L")) 
					tstsqp0v.get().fmt2.show();
				else {
				    uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT2" , true);  
					uiaModule.£uiads.£uiatf.movel("R" , true);
					fmt2Data.£rasdi01.movel(bModule.b£1$ds.£rasdi);
					uiaModule.£uiads.£uiad1.movel(fmt2Data, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT" , true);
					uiaModule.£uia();
					fmt2Data.movel(uiaModule.£uiads.£uiad1, true);
					bModule.b£1$ds.£rasdi.movel(fmt2Data.£rasdi01);	
				}	
			
			
				// Copies the possibly edited lines back, so a second F7 shows the same content
				// again.
				messageText.get(1).movel(fmt2Data.w$me01);
				messageText.get(2).movel(fmt2Data.w$me02);
				messageText.get(3).movel(fmt2Data.w$me03);
				messageText.get(4).movel(fmt2Data.w$me04);
				messageText.get(5).movel(fmt2Data.w$me05);
				messageText.get(6).movel(fmt2Data.w$me06);
				messageText.get(7).movel(fmt2Data.w$me07);
				messageText.get(8).movel(fmt2Data.w$me08);
				messageText.get(9).movel(fmt2Data.w$me09);
				messageText.get(10).movel(fmt2Data.w$me10);
				messageText.get(11).movel(fmt2Data.w$me11);
				messageText.get(12).movel(fmt2Data.w$me12);
				messageText.get(13).movel(fmt2Data.w$me13);
				messageText.get(14).movel(fmt2Data.w$me14);
				messageText.get(15).movel(fmt2Data.w$me15);

			// Indicator 10 keeps _main from calling £sqp after viewing FMT2.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// If CMD F4
		if (dssf01.£key.eq(keyModule.£f04))
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// If CMD F5
		if (dssf01.£key.eq(keyModule.£f05)) {
			// Toggle indicator 42
			if(programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			else
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			// SET ON 10
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// If CMD F16
		if (dssf01.£key.eq(keyModule.£f16)) {
			// F16 calls vedsrModule with "£SQP". If £vedrc comes back as "1", message BAS0105 is
			// issued and indicator 60 is set, which also blocks the £sqp calls.
			vedsrModule.£vedsm.eval("£SQP");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.eval("BAS0105"); 
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			// SetOn 10
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		
		// Clears messages before femModule checks the function and method. Indicators 61 and 62
		// are passed to it as the codes it can set, and 61 and 62 were reset to off by £ofv above.
		messageModule.£dmsc1();
		femModule.£fem$f.eval(sqpFunction);
		femModule.£fem$m.eval(sqpMessage);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		sqpFunction.eval(femModule.£fem$f);
		sqpMessage.eval(femModule.£fem$m);
		// femModule returns the descriptions in £fem£f and £fem£m, separate from the codes in
		// £fem$f and £fem$m that it may rewrite.
		fmt1Data.dsqpfu.eval(femModule.£fem£f);
		fmt1Data.dsqpme.eval(femModule.£fem£m);
				
		// Indicator 36 left on by femModule suppresses the £sqp calls, just as a function key
		// does.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
	   		  	programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		
		// Choice of the value array to manage (1 = characters, 2 = numbers)
		if (fmt1Data.$schie.ne("")) {
			// A non-blank $schie opens the value editor through g11Module with function GES and
			// method MOD. Indicator 10 is set so no £sqp call runs on the same pass.
			programSupport.qIN.get(10).movel(RPJProgramSupport.Specials.ON,true);
			functionModule.£funfu.movel("GES",true);
			functionModule.£funme.movel("MOD",true);
			// "1" edits the character array, sending £sqpv1 as the character value and 0 as the
			// number. "2" edits the numeric array, sending a blank character value and £sqpv2. Any
			// other value sends whatever £11a, £11m and £11n already hold.
			if (fmt1Data.$schie.eq("1")) {
				g11Module.£11a.eval(x11a1);
				g11Module.£11m.eval(sqpModule.£sqpds.£sqpv1);
				g11Module.£11n.eval(0);
			}
			else if(fmt1Data.$schie.eq("2")) {
				g11Module.£11a.eval(x11a2);
				g11Module.£11m.eval("");
				g11Module.£11n.eval(sqpModule.£sqpds.£sqpv2);
			}
			// The first txt element is the editor's heading.
			g11Module.£11int.movel(txt.get(1), true);
			g11Module.£g11();
			// Edited values are kept only when indicator 35 is off after £g11. Otherwise the
			// arrays and £sqpv1 or £sqpv2 stay as they were.
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				if (fmt1Data.$schie.eq("1")) {
					x11a1.eval(g11Module.£11a);
					sqpModule.£sqpds.£sqpv1.eval(g11Module.£11m);
				}
				else if(fmt1Data.$schie.eq("2")) {
					x11a2.eval(g11Module.£11a);
					sqpModule.£sqpds.£sqpv2.eval(g11Module.£11n);
				}
				if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			   		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				}
			}
			// Clearing $schie means the editor opens only once per request.
			fmt1Data.$schie.eval("");
		}	

		jumpTarget.clear();
		gmdv();
		// A non-blank jumpTarget from gmdv returns at once, leaving _main to jump to S1MAIN.
		if (jumpTarget.ne(RPJProgramSupport.Specials.BLANK))
			return;
		
		// Target of the F2, F22, F7 and F16 jumps. The code below runs on those paths as well as
		// on the normal path.
		programSupport.qLabel(TAG.G9CTF1);
		
		// At least one repetition
		if (tstsqp0v.get().w$nues.eq(0)) {
			// A repetition count of 0 is raised to 1, so a confirmed screen always calls £sqp at
			// least once.
			tstsqp0v.get().w$nues.eval(1);
		}
		
		// Collects the pending message through £dmsc4 and shows it in the w$mesv field on FMT1.
		messageModule.£dmsc4();
		fmt1Data.w$mesv.eval(messageModule.£dms1m);
	
	}

	public void cstr() {
		concatenatedText.clear();
		index.clear();
		index.eval(1);
		while (programSupport.qRunnable() && index.le(15)) {
			// The cast takes each line as a string, and the 125-character substring receives it,
			// so only its first 125 characters are used.
			concatenatedText.qSubst(1+(125*(index.i()-1)), 125).eval((QString) screenFields.get(index));
			index.eval(index.i()+1);
		}
		programSupport.qLabel(TAG.G9CSTR);
	}
	
	public void rstr() {
		index.clear();
		index.eval(1);
		while (programSupport.qRunnable() && index.le(15)) {
			messageText.get(index).eval(concatenatedText.qSubst((((index.i()-1)*125)+1), 125));
			index.eval(index.i()+1);
		}
		programSupport.qLabel(TAG.G9RSTR);
	}
	
	/**
	 * Clears the MDE data and requests function MDV with method LET.
	 */
	public void lmdv() {
		mdeModule.£mdeds.clear();
		mdeModule.£mdefu.eval("MDV");
		mdeModule.£mdeme.eval("LET");
		£uimde();
		programSupport.qLabel(TAG.G9LMDV);
	}
	
	/**
	 * Same request as lmdv but with method WRI. _main calls it once, after the loop.
	 */
	public void smdv() {
		mdeModule.£mdeds.clear();
		mdeModule.£mdefu.eval("MDV");
		mdeModule.£mdeme.eval("WRI");
		£uimde();
		programSupport.qLabel(TAG.G9SMDV);
	}
	
	/**
	 * When FMT1's w$risc field is filled, runs function GES with that name, clears the field so
	 * the request is not repeated, and asks for a restart at S1MAIN.
	 */
	public void gmdv() {

		if (fmt1Data.w$risc.ne("")) {
			mdeModule.£mdeds.clear();
			mdeModule.£mdefu.eval("GES");
			mdeModule.£mdeme.eval("");
			mdeModule.£mdeds.£mdenm.eval(fmt1Data.w$risc);
			£uimde();
			fmt1Data.w$risc.clear();
			// ctf1 sees this value and returns early, and _main then calls qJump with TAG.S1MAIN.
			jumpTarget.eval("S1MAIN");
		}else{
			programSupport.qLabel(TAG.G9GMDV);
		}
	}


/* ====================================================================== */


	public static class ua3UFMT1 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)
		public QCharacter £rasdi00;
		/**
		 * Name passed to gmdv. A non-blank value triggers the GES call and a restart of the
		 * dialogue.
		 */
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter $sqpfu00;
		@DataDef(length=30)
		public QCharacter dsqpfu;
		@DataDef(length=10)
		public QCharacter $sqpme00;
		@DataDef(length=30)
		public QCharacter dsqpme;
		@DataDef(length=7)
		public QCharacter $sqpms00;
		@DataDef(length=10)
		public QCharacter $sqpfi;
		/**
		 * Value array selector read by ctf1: "1" for x11a1, "2" for x11a2. ctf1 blanks it after
		 * use.
		 */
		@DataDef(length=1)
		public QCharacter $schie;
		@DataDef(length=125)
		public QCharacter w$sa01;
		@DataDef(length=125)
		public QCharacter w$sa02;
		@DataDef(length=125)
		public QCharacter w$sa03;
		@DataDef(length=125)
		public QCharacter w$sa04;
		@DataDef(length=125)
		public QCharacter w$sa05;
		@DataDef(length=125)
		public QCharacter w$sa06;
		@DataDef(length=125)
		public QCharacter w$sa07;
		@DataDef(length=125)
		public QCharacter w$sa08;
		@DataDef(length=125)
		public QCharacter w$sa09;
		@DataDef(length=125)
		public QCharacter w$sa10;
		@DataDef(length=125)
		public QCharacter w$sa11;
		@DataDef(length=125)
		public QCharacter w$sa12;
		@DataDef(length=125)
		public QCharacter w$sa13;
		@DataDef(length=125)
		public QCharacter w$sa14;
		@DataDef(length=125)
		public QCharacter w$sa15;
		/**
		 * Numeric fields that mirror the display file's w$nues, w$tiin, w$tifi and w$mill, so they
		 * can travel through £uiad1 in "L" mode.
		 */
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(precision=6)
		public QDecimal w$tiin00;
		@DataDef(precision=6)
		public QDecimal w$tifi00;
		@DataDef(precision=9)
		public QDecimal w$mill00;
		@DataDef(length=125)
		public QCharacter w$mesv;
		/**
		 * One byte mapped at position 2499, as in ua3UFMT2.
		 */
		@DataDef(length=1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Layout sent through £uiad1 for FMT2: £rasdi01 followed by the 15 returned text lines.
	 */
	public static class ua3UFMT2 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)
		public QCharacter £rasdi01;
		@DataDef(length=125)
		public QCharacter w$me01;
		@DataDef(length=125)
		public QCharacter w$me02;
		@DataDef(length=125)
		public QCharacter w$me03;
		@DataDef(length=125)
		public QCharacter w$me04;
		@DataDef(length=125)
		public QCharacter w$me05;
		@DataDef(length=125)
		public QCharacter w$me06;
		@DataDef(length=125)
		public QCharacter w$me07;
		@DataDef(length=125)
		public QCharacter w$me08;
		@DataDef(length=125)
		public QCharacter w$me09;
		@DataDef(length=125)
		public QCharacter w$me10;
		@DataDef(length=125)
		public QCharacter w$me11;
		@DataDef(length=125)
		public QCharacter w$me12;
		@DataDef(length=125)
		public QCharacter w$me13;
		@DataDef(length=125)
		public QCharacter w$me14;
		@DataDef(length=125)
		public QCharacter w$me15;
		@DataDef(length=1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	/**
	 * A single 2-character field at position 1.
	 */
	public static class D5S$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2)
		@Overlay(position = 1)
		public QCharacter t$d5sa;
	}

	/**
	 * Maps 45 of its 100 bytes: three pairs of a 2-character code and a 10-character value at 1/3,
	 * 13/15 and 25/27, then short fields at positions 37 to 45.
	 */
	public static class D5O$DS extends QDataStructWrapper {
			
		private static final long serialVersionUID = 1L;
		@DataDef(length=2)
		@Overlay(position = 1)
		public QCharacter t$d5o1;
		@DataDef(length=10)
		@Overlay(position = 3)
		public QCharacter t$d5oa;
		@DataDef(length=2)
		@Overlay(position = 13)
		public QCharacter t$d5o2;
		@DataDef(length=10)
		@Overlay(position = 15)
		public QCharacter t$d5ob;
		@DataDef(length=2)
		@Overlay(position = 25)
		public QCharacter t$d5o3;
		@DataDef(length=10)
		@Overlay(position = 27)
		public QCharacter t$d5oc;
		@DataDef(length=2)
		@Overlay(position = 37)
		public QCharacter t$d5of;
		@DataDef(length=2)
		@Overlay(position = 39)
		public QCharacter t$d5od;
		@DataDef(length=1)
		@Overlay(position = 41)
		public QCharacter t$d5oe;
		@DataDef(length=1)
		@Overlay(position = 42)
		public QCharacter t$d5og;
		@DataDef(length=2)
		@Overlay(position = 43)
		public QCharacter t$d5oh;
		@DataDef(length=1)
		@Overlay(position = 45)
		public QCharacter t$d5oi;

	}

	/**
	 * Only one byte is mapped: £key at position 369, the code of the key pressed. ctf1 and the
	 * main loop compare it with keyModule's £fNN constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

}
