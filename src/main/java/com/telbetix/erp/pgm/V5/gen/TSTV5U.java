/*
 * Runs an interactive screen that reads selection fields, validates them, runs the V5U module and
 * shows up to five result rows with their quantity, percentage and total. Each pass of the _main
 * loop copies the row arrays into the screen fields. It then displays the format, either directly
 * or through the UIA module in EXFMT mode, and copies the fields back. ctf1 then handles the
 * pressed key and calls con1 to decode and check the entered codes. Only when indicators 10 and 60
 * stay off does elb1 run the V5U module, and its risul refills the row arrays for the next
 * display. Indicators 35 and 36 carry lookup results from £ritsm to £riter, and 60 marks a pending
 * message.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5U0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5U;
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
 * Keeps all screen, lookup and result state in fields, so values survive from one pass of the main
 * loop to the next; the five-element arrays are indexed from 1.
 */
@Program(name="TSTV5U")
public class TSTV5U extends RPJProgram {
	private static final long serialVersionUID = 1L;
	
	/**
	 * programSupport provides the indicator array qIN, external program calls, and the
	 * qJump/qLabel pair that ctf1 and con1 use as forward gotos.
	 */
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	
		//----------------------------------------
		// Modules
		//----------------------------------------
	@Inject protected ua3MUB £Mub;
	/**
	 * Each module is driven through its public data structure: inputs are moved into it, its entry
	 * method is called, and results are read back from the same structure.
	 */
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3V5U v5uModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3KEY keyModule;
	@Inject protected ua3MDV £Mdv;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3DA8 da8Module;
	
		//----------------------------------------
		// Files
		//----------------------------------------

	@FileDef( userOpen = true, info = "dssf01")
	protected QDisplay<TSTV5U0V> tstv5u0v;

		//----------------------------------------
		// DataDefs
		//----------------------------------------

	@DataDef( length = 10, value = "TSTV5U    ")
	private QCharacter programName;
	@DataDef( length = 10, value = "SMEUTI    ")
	private QCharacter fileName;
	/**
	 * The seven row arrays are parallel, so element n of each describes result row n; risul fills
	 * them and _main mirrors them into the per-row screen fields.
	 */
	@DataDef(dimension = 5, length = 3)
	private QArray<QCharacter> rowTypes;
	@DataDef(dimension = 5, length = 15)
	private QArray<QCharacter> rowCodes;
	@DataDef(dimension = 5, length = 2)
	private QArray<QCharacter> rowModes;
	@DataDef(dimension = 5, length = 10)
	private QArray<QCharacter> rowDates;
	@DataDef(dimension = 5, length = 15)
	private QArray<QCharacter> rowOwners;
	/**
	 * Packed 11 digits with 3 decimals, so at most 99999999.999; the percents below hold at most
	 * 999.99.
	 */
	@DataDef(dimension = 5, precision = 11, scale = 3, packed = true)
	private QArray<QDecimal> rowQuantities;
	@DataDef(dimension = 5, precision = 5, scale = 2, packed = true)
	private QArray<QDecimal> rowPercents;
	/**
	 * Its £key byte is compared with the keyModule key codes in _main and ctf1 to decide which
	 * function key ended the display.
	 */
	private DSSF01 dssf01;
	/**
	 * Working copy of the screen format: row text fields and the description fields filled by con1
	 * live here, while row quantities and percents sit on the display record itself.
	 */
	@DataDef( initialized = true )
	private ua3UFMT1 formatBuffer;
	private MEDAV00F medav;
	/**
	 * Holds the entered selection fields at fixed positions; it is handed whole to B£MDV5 and
	 * copied field by field into the V5U module input.
	 */
	@DataDef( initialized = true, length = 300 )
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvBuffer;
	@DataDef( initialized = true, length = 300 )
	private ua3MDVT2 mdvRecordTwo;
	@DataDef( initialized = true, length = 300 )
	private ua3MDVT1 mdvRecordOne;
	/**
	 * £ofv fills these 20 characters with '0' and writes them from indicator 60 on, switching off
	 * 60 through 79.
	 */
	@DataDef ( length=20 )
	private QCharacter indicatorBuffer;
	/**
	 * navaz and navrc are the two parameters passed to B£NAV0 by £nav.
	 */
	@DataDef ( length=10 )
	private QCharacter navaz;
	@DataDef ( length=7 )
	private QCharacter navrc;
	/**
	 * The rit* fields form the parameter list of the program called by £ritsm: the caller sets
	 * ritst and ritel, and the call returns the description in ritds.
	 */
	@DataDef ( length=30 )
	private QCharacter ritds;
	@DataDef ( length=2 )
	private QCharacter rittp;
	@DataDef ( length=5 )
	private QCharacter ritst;
	@DataDef ( length=15 )
	private QCharacter ritel;
	@DataDef ( length=1 )
	private QCharacter ritma;
	@DataDef ( length=1 )
	private QCharacter ritrs;
	@DataDef ( length=10 )
	private QCharacter ritpg;
	/**
	 * Receive the two result flags of the £ritsm call, which are then copied into indicators 35
	 * and 36.
	 */
	@DataDef ( precision=1, packed=true )
	private QDecimal flag35;
	@DataDef ( precision=1, packed=true )
	private QDecimal flag36;
	@DataDef ( length=100 )
	private QCharacter ritli;
	@DataDef ( length=100 )
	private QCharacter ritpa;
	@DataDef ( length=200 )
	private QCharacter ritlu;
	@DataDef ( length=20 )
	private QCharacter ritfl;
	@DataDef ( length=10 )
	private QCharacter ritfu;
	@DataDef ( length=10 )
	private QCharacter ritme;
	@DataDef ( length=10 )
	private QCharacter ritam;
	@DataDef ( length=10 )
	private QCharacter ritco;
	@DataDef ( precision=9, packed=true )
	private QDecimal ritri;
	@DataDef ( precision=9, packed=true )
	private QDecimal ritro;
	@DataDef ( length=7 )
	private QCharacter ritms;
	@DataDef ( length=10 )
	private QCharacter ritfi;
	@DataDef ( length=45 )
	private QCharacter ritva;
	@DataDef ( length=2 )
	private QCharacter ritcm;
	@DataDef ( precision=8, packed=true )
	private QDecimal ritdt;
	@DataDef ( length=1 )
	private QCharacter ritta;
	@DataDef ( length=1 )
	private QCharacter ritlc;
	@DataDef ( precision=5, packed=true )
	private QDecimal rits1;
	/**
	 * £riter uses indicatorSave as an indicator number, so it saves it in rits1 on entry and
	 * restores it on exit.
	 */
	@DataDef ( precision=5, packed=true )
	private QDecimal indicatorSave;
	/**
	 * Indicator numbers the caller sets before £riter; £riter resets both to 0 once used.
	 */
	@DataDef ( precision=2, packed=true )
	private QDecimal riti1;
	@DataDef ( precision=2, packed=true )
	private QDecimal riti2;
	/**
	 * Count passed to B£TIM0; £tim makes no call when it is 1.
	 */
	@DataDef ( precision=6, packed=true )
	private QDecimal timne;
	@DataDef ( length=1 )
	private QCharacter scanBuffer;
	@DataDef ( precision=11, packed=true )
	private QDecimal elbIndex;
	/**
	 * Row counter for risul; precision 2 allows up to 99, enough for the five display rows and the
	 * V5U entry count it walks.
	 */
	@DataDef ( precision=2, packed=true )
	private QDecimal index;
	@DataDef ( precision=11, packed=true )
	private QDecimal mainIndex;
	/**
	 * Receives £pdsnp just before the B£MDV5 call and is passed as its first parameter.
	 */
	@DataDef ( length=10 )
	private QCharacter pdsNumber;
	@DataDef ( length=1 )
	private QCharacter indicator35;

  /**
   * Jump targets: G9CTF1 skips the rest of key handling in ctf1 and G9CON1 skips all decoding in
   * con1.
   */
  public enum TAG { G9CTF1, G9CON1 }

  @Main
  public void _main() 
	{
	// ctf1 runs once before the first display, so the starting values are validated and any
	// message is ready; £ofv then switches off 60 to 79 before the loop.
	£uimdv();
	ctf1();
	£ofv();
	mainIndex.eval( 1 );
	while( programSupport.qRunnable() ) 
	{
	  // Copies the current result rows into the screen fields so each display shows the latest V5U
	  // output.
	  formatBuffer.w$5u1t.movel( rowTypes.get(1) );
	  formatBuffer.w$5u2t.movel( rowTypes.get(2) );
	  formatBuffer.w$5u3t.movel( rowTypes.get(3) );
	  formatBuffer.w$5u4t.movel( rowTypes.get(4) );
	  formatBuffer.w$5u5t.movel( rowTypes.get(5) );
	  formatBuffer.w$5u1e.movel( rowCodes.get(1) );
	  formatBuffer.w$5u2e.movel( rowCodes.get(2) );
	  formatBuffer.w$5u3e.movel( rowCodes.get(3) );
	  formatBuffer.w$5u4e.movel( rowCodes.get(4) );
	  formatBuffer.w$5u5e.movel( rowCodes.get(5) );
	  formatBuffer.w$5u1m.movel( rowModes.get(1) );
	  formatBuffer.w$5u2m.movel( rowModes.get(2) );
	  formatBuffer.w$5u3m.movel( rowModes.get(3) );
	  formatBuffer.w$5u4m.movel( rowModes.get(4) );
	  formatBuffer.w$5u5m.movel( rowModes.get(5) );
	  formatBuffer.w$5u1d.movel( rowDates.get(1) );
	  formatBuffer.w$5u2d.movel( rowDates.get(2) );
	  formatBuffer.w$5u3d.movel( rowDates.get(3) );
	  formatBuffer.w$5u4d.movel( rowDates.get(4) );
	  formatBuffer.w$5u5d.movel( rowDates.get(5) );
	  formatBuffer.w$5u1o.movel( rowOwners.get(1) );
	  formatBuffer.w$5u2o.movel( rowOwners.get(2) );
	  formatBuffer.w$5u3o.movel( rowOwners.get(3) );
	  formatBuffer.w$5u4o.movel( rowOwners.get(4) );
	  formatBuffer.w$5u5o.movel( rowOwners.get(5) );
	  // Quantities and percents are moved straight into the display record, not into formatBuffer.
	  tstv5u0v.get().w$5u1q.movel( rowQuantities.get(1) );
	  tstv5u0v.get().w$5u2q.movel( rowQuantities.get(2) );
	  tstv5u0v.get().w$5u3q.movel( rowQuantities.get(3) );
	  tstv5u0v.get().w$5u4q.movel( rowQuantities.get(4) );
	  tstv5u0v.get().w$5u5q.movel( rowQuantities.get(5) );
	  tstv5u0v.get().w$5u1p.movel( rowPercents.get(1) );
	  tstv5u0v.get().w$5u2p.movel( rowPercents.get(2) );
	  tstv5u0v.get().w$5u3p.movel( rowPercents.get(3) );
	  tstv5u0v.get().w$5u4p.movel( rowPercents.get(4) );
	  tstv5u0v.get().w$5u5p.movel( rowPercents.get(5) );
	  // Unless the job type is "L" the format is shown directly; for "L" the fields are packed
	  // into formatBuffer, sent to the UIA module with operation EXFMT, and read back after the
	  // call.
	  if ( £Mub.£inzds.£inzjt.ne( "L" ) )
		tstv5u0v.get().fmt1.show();
	  else
		{
		// Clears the 20-character key area before setting the format name and type for this
		// exchange.
		uiaModule.£uiads.£uiaks.eval( "                    " );
		uiaModule.£uiads.£uiaid.movel( "FMT1", true );
		uiaModule.£uiads.£uiatf.movel( "R", true );
		formatBuffer.£rasdi00.movel( bModule.b£1$ds.£rasdi );
		formatBuffer.w$funz00.movel( mdvBuffer.w$funz );
		formatBuffer.w$meto00.movel( mdvBuffer.w$meto );
		formatBuffer.w$5uar00.movel( mdvBuffer.w$5uar );
		formatBuffer.w$5umg00.movel( mdvBuffer.w$5umg );
		formatBuffer.w$5uqt00.movel( mdvBuffer.w$5uqt );
		formatBuffer.w$5udt00.movel( mdvBuffer.w$5udt );
		formatBuffer.w$5up100.movel( tstv5u0v.get().w$5up1 );
		formatBuffer.w$5usf00.movel( mdvBuffer.w$5usf );
		formatBuffer.w$5utp00.movel( mdvBuffer.w$5utp );
		formatBuffer.w$5ute00.movel( mdvBuffer.w$5ute );
		formatBuffer.w$5uen00.movel( mdvBuffer.w$5uen );
		formatBuffer.w$5utd00.movel( mdvBuffer.w$5utd );
		formatBuffer.w$5usc00.movel( mdvBuffer.w$5usc );
		formatBuffer.w$5ucr00.movel( mdvBuffer.w$5ucr );
		formatBuffer.w$5ufp00.movel( mdvBuffer.w$5ufp );
		formatBuffer.w$5upc00.movel( mdvBuffer.w$5upc );
		formatBuffer.w$5u1q00.movel( tstv5u0v.get().w$5u1q );
		formatBuffer.w$5u1p00.movel( tstv5u0v.get().w$5u1p );
		formatBuffer.w$5u2q00.movel( tstv5u0v.get().w$5u2q );
		formatBuffer.w$5u2p00.movel( tstv5u0v.get().w$5u2p );
		formatBuffer.w$5u3q00.movel( tstv5u0v.get().w$5u3q );
		formatBuffer.w$5u3p00.movel( tstv5u0v.get().w$5u3p );
		formatBuffer.w$5u4q00.movel( tstv5u0v.get().w$5u4q );
		formatBuffer.w$5u4p00.movel( tstv5u0v.get().w$5u4p );
		formatBuffer.w$5u5q00.movel( tstv5u0v.get().w$5u5q );
		formatBuffer.w$5u5p00.movel( tstv5u0v.get().w$5u5p );
		formatBuffer.w$5une00.movel( tstv5u0v.get().w$5une );
		formatBuffer.w$ptot00.movel( tstv5u0v.get().w$ptot );
		formatBuffer.w$nues00.movel( tstv5u0v.get().w$nues );
		// The whole formatBuffer travels as one block in £uiad1, and after £uia it is reloaded
		// from £uiad1 so every field copied below reflects the returned screen.
		uiaModule.£uiads.£uiad1.movel( formatBuffer, true );
		uiaModule.£uiads.£uiaop.movel( "EXFMT", true );
		uiaModule.£uia();
		formatBuffer.movel( uiaModule.£uiads.£uiad1, true );
		bModule.b£1$ds.£rasdi.movel( formatBuffer.£rasdi00 );
		mdvBuffer.w$funz.movel( formatBuffer.w$funz00 );
		mdvBuffer.w$meto.movel( formatBuffer.w$meto00 );
		mdvBuffer.w$5uar.movel( formatBuffer.w$5uar00 );
		mdvBuffer.w$5umg.movel( formatBuffer.w$5umg00 );
		mdvBuffer.w$5uqt.movel( formatBuffer.w$5uqt00 );
		mdvBuffer.w$5udt.movel( formatBuffer.w$5udt00 );
		tstv5u0v.get().w$5up1.movel( formatBuffer.w$5up100 );
		mdvBuffer.w$5usf.movel( formatBuffer.w$5usf00 );
		mdvBuffer.w$5utp.movel( formatBuffer.w$5utp00 );
		mdvBuffer.w$5ute.movel( formatBuffer.w$5ute00 );
		mdvBuffer.w$5uen.movel( formatBuffer.w$5uen00 );
		mdvBuffer.w$5utd.movel( formatBuffer.w$5utd00 );
		mdvBuffer.w$5usc.movel( formatBuffer.w$5usc00 );
		mdvBuffer.w$5ucr.movel( formatBuffer.w$5ucr00 );
		mdvBuffer.w$5ufp.movel( formatBuffer.w$5ufp00 );
		mdvBuffer.w$5upc.movel( formatBuffer.w$5upc00 );
		tstv5u0v.get().w$5u1q.movel( formatBuffer.w$5u1q00 );
		tstv5u0v.get().w$5u1p.movel( formatBuffer.w$5u1p00 );
		tstv5u0v.get().w$5u2q.movel( formatBuffer.w$5u2q00 );
		tstv5u0v.get().w$5u2p.movel( formatBuffer.w$5u2p00 );
		tstv5u0v.get().w$5u3q.movel( formatBuffer.w$5u3q00 );
		tstv5u0v.get().w$5u3p.movel( formatBuffer.w$5u3p00 );
		tstv5u0v.get().w$5u4q.movel( formatBuffer.w$5u4q00 );
		tstv5u0v.get().w$5u4p.movel( formatBuffer.w$5u4p00 );
		tstv5u0v.get().w$5u5q.movel( formatBuffer.w$5u5q00 );
		tstv5u0v.get().w$5u5p.movel( formatBuffer.w$5u5p00 );
		tstv5u0v.get().w$5une.movel( formatBuffer.w$5une00 );
		tstv5u0v.get().w$ptot.movel( formatBuffer.w$ptot00 );
		tstv5u0v.get().w$nues.movel( formatBuffer.w$nues00 );
		}
	  // Pulls the possibly edited row fields back into the arrays; if elb1 runs later, risul
	  // overwrites them.
	  rowTypes.get(1).movel( formatBuffer.w$5u1t );
	  rowTypes.get(2).movel( formatBuffer.w$5u2t );
	  rowTypes.get(3).movel( formatBuffer.w$5u3t );
	  rowTypes.get(4).movel( formatBuffer.w$5u4t );
	  rowTypes.get(5).movel( formatBuffer.w$5u5t );
	  rowCodes.get(1).movel( formatBuffer.w$5u1e );
	  rowCodes.get(2).movel( formatBuffer.w$5u2e );
	  rowCodes.get(3).movel( formatBuffer.w$5u3e );
	  rowCodes.get(4).movel( formatBuffer.w$5u4e );
	  rowCodes.get(5).movel( formatBuffer.w$5u5e );
	  rowModes.get(1).movel( formatBuffer.w$5u1m );
	  rowModes.get(2).movel( formatBuffer.w$5u2m );
	  rowModes.get(3).movel( formatBuffer.w$5u3m );
	  rowModes.get(4).movel( formatBuffer.w$5u4m );
	  rowModes.get(5).movel( formatBuffer.w$5u5m );
	  rowDates.get(1).movel( formatBuffer.w$5u1d );
	  rowDates.get(2).movel( formatBuffer.w$5u2d );
	  rowDates.get(3).movel( formatBuffer.w$5u3d );
	  rowDates.get(4).movel( formatBuffer.w$5u4d );
	  rowDates.get(5).movel( formatBuffer.w$5u5d );
	  rowOwners.get(1).movel( formatBuffer.w$5u1o );
	  rowOwners.get(2).movel( formatBuffer.w$5u2o );
	  rowOwners.get(3).movel( formatBuffer.w$5u3o );
	  rowOwners.get(4).movel( formatBuffer.w$5u4o );
	  rowOwners.get(5).movel( formatBuffer.w$5u5o );
	  rowQuantities.get(1).movel( tstv5u0v.get().w$5u1q );
	  rowQuantities.get(2).movel( tstv5u0v.get().w$5u2q );
	  rowQuantities.get(3).movel( tstv5u0v.get().w$5u3q );
	  rowQuantities.get(4).movel( tstv5u0v.get().w$5u4q );
	  rowQuantities.get(5).movel( tstv5u0v.get().w$5u5q );
	  rowPercents.get(1).movel( tstv5u0v.get().w$5u1p );
	  rowPercents.get(2).movel( tstv5u0v.get().w$5u2p );
	  rowPercents.get(3).movel( tstv5u0v.get().w$5u3p );
	  rowPercents.get(4).movel( tstv5u0v.get().w$5u4p );
	  rowPercents.get(5).movel( tstv5u0v.get().w$5u5p );
	  // F3 or F12 leaves the loop before the entered values are processed.
	  if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
		  break;
	  // A non-blank w$risc is handled first by calling B£MDV5 with it and mdvBuffer; blanking it
	  // afterwards makes the next pass go through normal key handling.
	  if (formatBuffer.w$risc.ne(Specials.BLANKS))
	  {
		pdsNumber.eval( £Mub.£mu_£pds_1.£pdsnp );
		programSupport.qCall( "B£MDV5", new QData[]{ pdsNumber, formatBuffer.w$risc, mdvBuffer, indicator35 } );
		formatBuffer.w$risc.movel( Specials.BLANKS );
	  }
	  else
	  {
	    // ctf1 leaves 10 on after the F2, F22, F5, F4 and F16 keys and sets 60 when a message is
	    // pending, so elb1 runs only for other keys with no error; for example F10 with clean
	    // fields skips con1 and still runs elb1.
	    ctf1();
	  	if (programSupport.qIN.get(10).eq( Specials.OFF) && programSupport.qIN.get(60).eq( Specials.OFF))
	  	    elb1();
	  }
	  mainIndex.plus( 1 );
	  }
	// After the loop the MDV module runs again and LR is set; for job type "L" with £uiano not "1"
	// the UIA module is called once more with type "L".
	£uimdv();
	programSupport.qINLR.eval( Specials.ON );
	if (programSupport.qINLR.eq( Specials.ON ) && £Mub.£inzds.£inzjt.eq( "L" ) && uiaModule.£uiano.ne( "1" ))
	{
	  if (programSupport.qINLR.eq( Specials.ON ))
		  uiaModule.£uiads.£uiatf.movel( "L", true );
	  if (programSupport.qINLR.eq( Specials.ON ))
		  uiaModule.£uia();
	  programSupport.qINLR.eq( Specials.ON );
	}
    }

  /*
   * Sets up the UIA interface and opens the display file in interactive mode
   */
  public void £inizi()  {
    // Resets the UIA interface, then names the display file and sets the £uialv value for it.
    uiaModule.£uia00();
    uiaModule.£uiads.£uiafi.movel( "TSTV5U0V", true );
    uiaModule.£uiads.£uialv.eval( "01052319112016" );
    // The display file is opened only for job type "I"; for job type "L" _main routes every
    // display through the UIA module.
    if (£Mub.£inzds.£inzjt.eq( "I" ))
    	tstv5u0v.open();
	}

  /*
   * Runs the MDV module
   */
  public void £uimdv() {
		£Mdv.£mdvpv.ne( 0 );
		// Called at the start and at the end of _main.
		£Mdv.£mdv();
	}

  /*
   * Switches off indicators 60 to 79
   */
  public void £ofv() {
	// qAll("0") fills the 20-character buffer with '0', and movea at 60 writes one character per
	// indicator, so indicators 60 through 79 go off.
	indicatorBuffer.move( programSupport.qAll( "0" ) );
	programSupport.qIN.movea( 60, indicatorBuffer );
	}

  /*
   * Calls the navigation program B£NAV0
   */
  public void £nav() {
    // A blank navaz defaults to £pdsnp.
    if (navaz.eq( Specials.BLANKS ))
    	navaz.movel( £Mub.£mu_£pds_1.£pdsnp );
    // When ££b£2j is "1" the call also receives indicator 35; otherwise 35 is switched off first
    // and B£NAV0 gets only its two parameters. Either way the call happens only when qINKB is on.
    if (bModule.b£2$ds.££b£2j.eq( "1" ))
    {
      if (displaySupport.qINKB.eq( Specials.ON ))
      {
	navrc.eval( Specials.BLANKS );
	programSupport.qCall( "B£NAV0", new QData[]{ navaz, navrc }, programSupport.qIN.get(35) );
      }
    }
    else
    {
      programSupport.qIN.get(35).eval( Specials.OFF );
      if (displaySupport.qINKB.eq( Specials.ON ))
      {
	navrc.eval( Specials.BLANKS );
	programSupport.qCall( "B£NAV0", new QData[]{ navaz, navrc } );
      }
    }
  }

  /*
   * Fills in defaults and calls the B£AR10 program for the element in ritst/ritel
   */
  public void £ritsm() {
	// When ££atco is not empty, ritam, ritco and ritdt take defaults from £Mub if they are blank
	// or zero.
	if (£Mub.££atco.ne( "" ))
	  {
	    if (ritam.eq( Specials.BLANK ))
	    	ritam.eval( £Mub.££ambi );
	    if (ritco.eq( "" ))
	    	ritco.movel( £Mub.££cont );
	    if (ritdt.eq( 0 ))
	    	ritdt.movel( £Mub.££date );
	  }
	// A still blank ritam falls back to £pdsnp.
	if (ritam.eq( Specials.BLANK ))
		ritam.eval( £Mub.£mu_£pds_1.£pdsnp );
      // Clears both result indicators and the description before the call, so a lookup that
      // returns nothing leaves no stale result.
      programSupport.qIN.get(35).eval( Specials.OFF );
      programSupport.qIN.get(36).eval( Specials.OFF );
      ritds.movel( Specials.BLANKS );
      if (programSupport.qBox( "A" ).eq( "B" ))
      {
        rittp.movel( rittp );
        ritst.movel( ritst );
        ritel.movel( ritel );
        ritma.movel( ritma );
        ritrs.movel( ritrs );
      }
      ritpg.move( Specials.BLANKS );
      // With ritma blank the program name is "B£AR10 " followed by ritlc; otherwise it is always
      // B£AR10A.
      if (ritma.eq( " " ))
      {
	ritpg.movel( "B£AR10 " );
	ritpg.cat( ritlc, 0 );
      }
      else
	ritpg.movel( "B£AR10A" );
      // Both flags start at 0, so they are non-zero only if the called program sets them.
      flag35.eval( 0 );
      flag36.eval( 0 );
      programSupport.qCall( ritpg.s(), new QData[]{ ritst, ritel, ritds, flag35, flag36, 
	ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, 
	ritms, ritfi, ritva, ritcm, ritdt, ritta } );
      // Blanking ritlc and clearing ritco and ritdt makes the next call start from its defaults
      // again.
      ritlc.movel( Specials.BLANKS );
      programSupport.qIN.get(35).move( flag35 );
      programSupport.qIN.get(36).move( flag36 );
      ritco.clear();
      ritdt.clear();
	}

  /*
   * Sets the error indicators after a £ritsm call
   */
  public void £riter() {
      // When 35 is on, indicator riti1 and 60 are set and a message goes out: BAS0002 if ritel is
      // blank, otherwise BAS0006 with ritst as its variable. For example, con1 sets riti1 to 64
      // for the MAG check, so a failed lookup turns on indicator 64.
      rits1.eval( indicatorSave );
      if (programSupport.qIN.get(35).eq( Specials.ON ))
      {
	indicatorSave.eval( riti1 );
	dmsModule.£dmsfi.movel( "MSGBA", true );
	if (ritel.eq( Specials.BLANKS ))
	  dmsModule.£dmsme.movel( "BAS0002", true );
	else
	{
	  dmsModule.£dmsme.movel( "BAS0006", true );
	  dmsModule.£dmsva.movel( ritst, true );
	}
	dmsModule.£dmsc2();
	programSupport.qIN.get(60).eval( Specials.ON );
	programSupport.qIN.get(indicatorSave).movel( Specials.ON );
      }
      // When 36 is on, indicator riti2 is set if non-zero, else indicator 10; riti2 is only ever
      // set to 0 in this program, so here 36 always leads to 10.
      if (programSupport.qIN.get(36).eq( Specials.ON ))
      {
	if (riti2.ne( 0 ))
	{
	  indicatorSave.eval( riti2 );
	  programSupport.qIN.get(indicatorSave).movel( Specials.ON );
	}
	else
	  programSupport.qIN.get(10).eval( Specials.ON );
      }
      // Zeroing riti1 and riti2 keeps a later call from reusing an indicator number set for an
      // earlier check.
      riti1.eval( 0 );
      riti2.eval( 0 );
      indicatorSave.eval( rits1 );
	}

  /*
   * Calls B£TIM0 unless the count is 1
   */
  public void £tim() {
    // elb1 calls this before and after its loop with timne equal to w$nues, so with one run
    // neither call reaches B£TIM0.
    if (timne.ne( 1 ))
    {
      // Same pattern as £nav: when ££b£2j is "1" indicator 37 goes with the call, otherwise 37 is
      // switched off and the call is made without it.
      if (bModule.b£2$ds.££b£2j.eq( "1" ))
      {
	programSupport.qCall( "B£TIM0", new QData[]{ timne }, programSupport.qIN.get(37) );
      }
      else
      {
	programSupport.qIN.get(37).eval( Specials.OFF );
	programSupport.qCall( "B£TIM0", new QData[]{ timne } );
      }
    }
	}

  /*
   * Handles the function key pressed on the display
   */
  public void ctf1() {
     // A zero run count becomes 1, so elb1, which always follows ctf1, runs the V5U module at
     // least once.
     if (tstv5u0v.get().w$nues.eq( 0 ))
    	 tstv5u0v.get().w$nues.eval(1);
     // Switches off indicators 60 to 79 so errors from the previous pass are cleared before new
     // checks.
     £ofv();
     // 10 starts on and only the final else switches it off, so each handled command key below
     // leaves it on and blocks elb1 in _main.
     programSupport.qIN.get(10).eval( Specials.ON );
     if (dssf01.£key.eq( keyModule.£f02.byteValue() ))
     {
       £nav();
       programSupport.qJump( TAG.G9CTF1 );
     }
     else if (dssf01.£key.eq( keyModule.£f22.byteValue() ))
	{
       dmsModule.£dmsc3();
       programSupport.qJump( TAG.G9CTF1 );
	}
     else if (dssf01.£key.eq( keyModule.£f05.byteValue() ))
     {
       // F5 toggles indicator 42: off becomes on and on becomes off.
       if (programSupport.qIN.get(42).ne( Specials.ON ))
			 programSupport.qIN.get(42).eval( Specials.ON );
       else
	 programSupport.qIN.get(42).eval( Specials.OFF );
       programSupport.qJump( TAG.G9CTF1 );
     }
     else if (dssf01.£key.eq( keyModule.£f04.byteValue() ))
     {
       con1();
       programSupport.qJump( TAG.G9CTF1 );
     }
     else if (dssf01.£key.eq( keyModule.£f16.byteValue() ))
     {
       // F16 runs the VEDSR module for "£V5U"; a return code of "1" posts message BAS0105 and sets
       // 60.
       vedsrModule.£vedsm.movel( "£V5U" );
       vedsrModule.£vedsr();
       if (vedsrModule.£vedrc.eq( "1" ))
       {
	 dmsModule.£dmsme.movel( "BAS0105" );
	 dmsModule.£dmsc2();
	 programSupport.qIN.get(60).eval( Specials.ON );
       }
       programSupport.qJump( TAG.G9CTF1 );
     }
     else
		 programSupport.qIN.get(10).eval( Specials.OFF );
     // For other keys, £dmsc1 is called and then con1 validates the fields, unless the key is F10.
     dmsModule.£dmsc1();
     if (dssf01.£key.ne( keyModule.£f10.byteValue() ))
       con1();
    // All paths meet here; when 60 is on, £dmsc4 runs and £dms1m is copied into w$mesv for the
    // screen.
    programSupport.qLabel( TAG.G9CTF1 );
    if (programSupport.qIN.get(60).eq( Specials.ON ))
    	dmsModule.£dmsc4();
    if (programSupport.qIN.get(60).eq( Specials.ON ))
    	formatBuffer.w$mesv.movel( dmsModule.£dms1m );
    }

  /*
   * Checks and decodes the entered fields
   */
  public void con1() {
      // 36 is on when w$funz is blank; otherwise the first character of w$funz and then of w$meto
      // is scanned against "?!/" with the result written to 36. Once 36 is on, the later checks
      // are skipped and all decoding is bypassed.
      if (mdvBuffer.w$funz.eq( Specials.BLANK ))
			programSupport.qIN.get(36).eval( Specials.ON);
      else
			programSupport.qIN.get(36).eval( Specials.OFF);
      if (programSupport.qIN.get(36).eq( Specials.OFF))
	scanBuffer.movel( mdvBuffer.w$funz );
      if (programSupport.qIN.get(36).eq( Specials.OFF))
			programSupport.qBox( "?!/" ).qScan( scanBuffer, programSupport.qIN.get(36) );
      if (programSupport.qIN.get(36).eq( Specials.OFF))
	scanBuffer.movel( mdvBuffer.w$meto );
      if (programSupport.qIN.get(36).eq( Specials.OFF))
			programSupport.qBox( "?!/" ).qScan( scanBuffer, programSupport.qIN.get(36) );

	if (programSupport.qIN.get(36).eq( Specials.ON))
	    programSupport.qJump( TAG.G9CON1 );

	// Clears the description fields first, so a code that is now blank or invalid shows no old
	// description.
	formatBuffer.w£5uar.movel( Specials.BLANKS );
	formatBuffer.w£5umg.movel( Specials.BLANKS );
	formatBuffer.w£5uen.movel( Specials.BLANKS );
	formatBuffer.w£5utd.movel( Specials.BLANKS );

	// Decodes the code in w$5uar as type "AR" and writes the code back; the description is shown
	// only when 35 is off, and £decer is then called with indicator number 63.
	decModule.£dectp.movel( "AR", true );
	decModule.£decpa.movel( Specials.BLANKS, true );
	decModule.£deccd.movel( mdvBuffer.w$5uar, true );
	decModule.£dec();
	mdvBuffer.w$5uar.movel( decModule.£deccd );
	if (programSupport.qIN.get(35).eq( Specials.OFF))
			formatBuffer.w£5uar.movel( decModule.£decde, true );
	decModule.£deci1.eval( 63 );
	decModule.£decer();

	// Each non-blank code is checked through £ritsm and £riter, each with its own table and
	// indicator: MAG uses 64, BRE 65 and V5D 67.
	if (mdvBuffer.w$5umg.ne( Specials.BLANKS ))
	{
	    ritst.movel( "MAG", true );
	    ritel.movel( mdvBuffer.w$5umg, true );
	    £ritsm();
	    mdvBuffer.w$5umg.movel( ritel, true );
	    if (programSupport.qIN.get(35).eq( Specials.OFF))
				formatBuffer.w£5umg.movel( ritds, true );
	    riti1.eval( 64 );
	    £riter();
	}

	if (mdvBuffer.w$5ute.ne( Specials.BLANKS ))
	{
	    ritst.movel( "BRE", true );
	    ritel.movel( mdvBuffer.w$5ute, true );
	    £ritsm();
	    mdvBuffer.w$5ute.movel( ritel, true );
	    riti1.eval( 65 );
	    £riter();
	}

	// The "CN" decode takes w$5ute as its parameter, so it must follow the BRE check that may
	// rewrite w$5ute; it runs even when w$5uen is blank and reports on indicator 66.
	decModule.£dectp.movel( "CN", true );
	decModule.£decpa.movel( mdvBuffer.w$5ute, true );
	decModule.£deccd.movel( mdvBuffer.w$5uen, true );
	decModule.£dec();
	mdvBuffer.w$5uen.movel( decModule.£deccd );
	if (programSupport.qIN.get(35).eq( Specials.OFF))
			formatBuffer.w£5uen.movel( decModule.£decde, true );
	decModule.£deci1.eval( 66 );
	decModule.£decer();

	if (mdvBuffer.w$5utd.ne( Specials.BLANKS ))
	{
	    ritst.movel( "V5D", true );
	    ritel.movel( mdvBuffer.w$5utd, true );
	    £ritsm();
	    mdvBuffer.w$5utd.movel( ritel, true );
	    if (programSupport.qIN.get(35).eq( Specials.OFF))
				formatBuffer.w£5utd.movel( ritds, true );
	    riti1.eval( 67 );
	    £riter();
	}

	// A non-zero date is checked in *YYMD form in and out; a non-blank return code is used as the
	// message id and sets 60 and 68.
	if (mdvBuffer.w$5udt.ne( 0 ))
	{
	  da8Module.£da8in.eval( mdvBuffer.w$5udt );
	  da8Module.£da8if.movel( "*YYMD", true );
	  da8Module.£da8of.movel( "*YYMD", true );
	  da8Module.£da8a1.movel( "CTE" );
	  da8Module.£da8();
	  if (da8Module.£da8rc.ne( Specials.BLANKS ))
	  {
	    dmsModule.£dmsme.movel( da8Module.£da8rc );
	    dmsModule.£dmsc2();
	    programSupport.qIN.get(60).eval( Specials.ON );
	    programSupport.qIN.get(68).eval( Specials.ON );
	  }
	}

	programSupport.qLabel( TAG.G9CON1 );
  }

  /*
   * Runs the V5U module w$nues times and shows its results
   */
  public void elb1() 
  {
	// w$nues drives both the loop count and the count passed to £tim.
	timne.eval( tstv5u0v.get().w$nues );
	£tim();
	elbIndex.eval( 1 );
	// Each iteration sends the same inputs to £v5u and calls risul, so only the last run's rows
	// stay in the arrays; with w$nues 3, three runs occur and the third is displayed.
	while( programSupport.qRunnable() && elbIndex.le( tstv5u0v.get().w$nues ))
	{
	  v5uModule.£v5ufu.movel( mdvBuffer.w$funz, true );
	  v5uModule.£v5ume.movel( mdvBuffer.w$meto, true );
	  v5uModule.£v5udi.£v5uar.movel( mdvBuffer.w$5uar, true );
	  v5uModule.£v5udi.£v5umg.movel( mdvBuffer.w$5umg, true );
	  v5uModule.£v5udi.£v5uqt.eval( mdvBuffer.w$5uqt );
	  v5uModule.£v5udi.£v5ute.movel( mdvBuffer.w$5ute, true );
	  v5uModule.£v5udi.£v5uen.movel( mdvBuffer.w$5uen, true );
	  v5uModule.£v5udi.£v5utd.movel( mdvBuffer.w$5utd, true );
	  v5uModule.£v5udi.£v5udt.eval( mdvBuffer.w$5udt );
	  v5uModule.£v5udi.£v5utp.movel( mdvBuffer.w$5utp, true );
	  v5uModule.£v5udi.£v5usf.movel( mdvBuffer.w$5usf, true );
	  v5uModule.£v5udi.£v5usc.movel( mdvBuffer.w$5usc, true );
	  v5uModule.£v5udi.£v5ucr.movel( mdvBuffer.w$5ucr, true );
	  v5uModule.£v5udi.£v5ufp.movel( mdvBuffer.w$5ufp, true );
	  v5uModule.£v5udi.£v5upc.movel( mdvBuffer.w$5upc, true );
	  v5uModule.£v5udi.£v5uuf.eval( formatBuffer.w$5uuf );
	  v5uModule.£v5udi.£v5up1.eval( tstv5u0v.get().w$5up1 );
	  v5uModule.£v5u();
	  risul();
	  elbIndex.plus( 1 );
	}
	£tim();
	// Function and method are copied back from the module, along with the message id, message file
	// and the other returned fields.
	mdvBuffer.w$funz.movel( v5uModule.£v5ufu );
	mdvBuffer.w$meto.movel( v5uModule.£v5ume );
	formatBuffer.w$5ufi.movel( v5uModule.£v5ufi );
	formatBuffer.w$5ums.movel( v5uModule.£v5ums );
	formatBuffer.w$5ucm.movel( v5uModule.£v5ucm );
	formatBuffer.w$5u35.movel( v5uModule.£v5u35 );
	formatBuffer.w$5u36.movel( v5uModule.£v5u36 );
	// A non-blank V5U message is posted with the returned file and id, 60 is set and the text goes
	// to w$mesv; the calls run in the order £dmsc1, £dmsc2, £dmsc4, £dmsc1.
	if ( v5uModule.£v5ums.ne( Specials.BLANK ) )
	{
		dmsModule.£dmsc1();
		dmsModule.£dmsme.movel( v5uModule.£v5ums );
		dmsModule.£dmsfi.movel( v5uModule.£v5ufi );
		dmsModule.£dmsc2();
		dmsModule.£dmsc4();
		programSupport.qIN.get(60).eval( Specials.ON );
		formatBuffer.w$mesv.movel( dmsModule.£dms1m );
		dmsModule.£dmsc1();
	}

  }

  /*
   * Copies the V5U result rows into the display arrays and sums their percentages
   */
  public void risul() 
  {
	// All seven arrays are cleared first, so rows not returned by this run show as blank or zero.
	rowTypes.clear();
	rowCodes.clear();
	rowModes.clear();
	rowDates.clear();
	rowOwners.clear();
	rowQuantities.clear();
	rowPercents.clear();
	tstv5u0v.get().w$5une.eval( v5uModule.£v5une );
	index.eval( 1 );
	// Fills rows until five are done or the first blank £5ud entry is reached; each entry is moved
	// into £v5udo to split it into fields. With three non-blank entries, rows 1 to 3 are filled
	// and rows 4 and 5 stay cleared.
	while( programSupport.qRunnable() && index.le( 5 ) && v5uModule.£5ud.get(index).ne( Specials.BLANKS ))
	{
	  v5uModule.£v5udo.movel( v5uModule.£5ud.get(index) );
	  rowTypes.get(index).movel( v5uModule.£v5udo.£v5uet );
	  rowCodes.get(index).movel( v5uModule.£v5udo.£v5uec );
	  rowModes.get(index).movel( v5uModule.£v5udo.£v5uto );
	  rowDates.get(index).movel( v5uModule.£v5udo.£v5upo );
	  rowOwners.get(index).movel( v5uModule.£v5udo.£v5uco );
	  rowQuantities.get(index).eval( v5uModule.£v5udo.£v5uqa );
	  rowPercents.get(index).eval( v5uModule.£v5udo.£v5upa );
	  index.plus( 1 );
	}
	// The total walks all £v5une entries and skips blank ones, so it can include entries past the
	// fifth: seven non-blank entries of 10.00 give 70.00 while only five rows are shown.
	tstv5u0v.get().w$ptot.clear();
	index.eval( 1 );
	while( programSupport.qRunnable() && index.le( v5uModule.£v5une ))
	{
	  if (v5uModule.£5ud.get(index).ne( Specials.BLANKS ))
	  {
		  v5uModule.£v5udo.movel( v5uModule.£5ud.get(index) );
		  tstv5u0v.get().w$ptot.plus( v5uModule.£v5udo.£v5upa );
	  }
		
		index.plus( 1 );
	}
  }

  /**
   * £key is the single byte at position 369 of this structure, and it alone is compared with the
   * function key codes.
   */
  public static class DSSF01 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
		@Overlay( position = 369)
		@DataDef( length = 1)
		public QCharacter £key;
	}

  /**
   * Fields ending in 00 carry mdvBuffer and display values across the UIA exchange, w£ fields hold
   * the descriptions set by con1, and the w$5u1 to w$5u5 groups are the five screen rows; $uinzbfh
   * at position 2499 extends the structure to at least 2499 bytes.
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
			@DataDef(length=15)
			public QCharacter w$5uar00;
			@DataDef(length=30)
			public QCharacter w£5uar;
			@DataDef(length=3)
			public QCharacter w$5umg00;
			@DataDef(length=30)
			public QCharacter w£5umg;
			@DataDef(precision=11, scale=3)
			public QDecimal w$5uqt00;
			@DataDef(precision=8)
			public QDecimal w$5udt00;
			@DataDef(precision=5)
			public QDecimal w$5up100;
			@DataDef(length=1)
			public QCharacter w$5usf00;
			@DataDef(length=2)
			public QCharacter w$5utp00;
			@DataDef(length=3)
			public QCharacter w$5ute00;
			@DataDef(length=15)
			public QCharacter w$5uen00;
			@DataDef(length=30)
			public QCharacter w£5uen;
			@DataDef(length=3)
			public QCharacter w$5utd00;
			@DataDef(length=30)
			public QCharacter w£5utd;
			@DataDef(length=10)
			public QCharacter w$5usc00;
			@DataDef(length=15)
			public QCharacter w$5ucr00;
			@DataDef(length=1)
			public QCharacter w$5ufp00;
			@DataDef(length=1)
			public QCharacter w$5uuf;
			@DataDef(length=6)
			public QCharacter w$5upc00;
			@DataDef(length=3)
			public QCharacter w$5u1t;
			@DataDef(length=15)
			public QCharacter w$5u1e;
			@DataDef(length=2)
			public QCharacter w$5u1m;
			@DataDef(length=10)
			public QCharacter w$5u1d;
			@DataDef(length=15)
			public QCharacter w$5u1o;
			@DataDef(precision=11, scale=3)
			public QDecimal w$5u1q00;
			@DataDef(precision=5, scale=2) 
			public QDecimal w$5u1p00;
			@DataDef(length=3)
			public QCharacter w$5u2t;
			@DataDef(length=15)
			public QCharacter w$5u2e;
			@DataDef(length=2)
			public QCharacter w$5u2m;
			@DataDef(length=10)
			public QCharacter w$5u2d;
			@DataDef(length=15)
			public QCharacter w$5u2o;
			@DataDef(precision=11, scale=3)
			public QDecimal w$5u2q00;
			@DataDef(precision=5, scale=2) 
			public QDecimal w$5u2p00;
			@DataDef(length=3)
			public QCharacter w$5u3t;
			@DataDef(length=15)
			public QCharacter w$5u3e;
			@DataDef(length=2)
			public QCharacter w$5u3m;
			@DataDef(length=10)
			public QCharacter w$5u3d;
			@DataDef(length=15)
			public QCharacter w$5u3o;
			@DataDef(precision=11, scale=3)
			public QDecimal w$5u3q00;
			@DataDef(precision=5, scale=2) 
			public QDecimal w$5u3p00;
			@DataDef(length=3)
			public QCharacter w$5u4t;
			@DataDef(length=15)
			public QCharacter w$5u4e;
			@DataDef(length=2)
			public QCharacter w$5u4m;
			@DataDef(length=10)
			public QCharacter w$5u4d;
			@DataDef(length=15)
			public QCharacter w$5u4o;
			@DataDef(precision=11, scale=3)
			public QDecimal w$5u4q00;
			@DataDef(precision=5, scale=2) 
			public QDecimal w$5u4p00;
			@DataDef(length=3)
			public QCharacter w$5u5t;
			@DataDef(length=15)
			public QCharacter w$5u5e;
			@DataDef(length=2)
			public QCharacter w$5u5m;
			@DataDef(length=10)
			public QCharacter w$5u5d;
			@DataDef(length=15)
			public QCharacter w$5u5o;
			@DataDef(precision=11, scale=3)
			public QDecimal w$5u5q00;
			@DataDef(precision=5, scale=2) 
			public QDecimal w$5u5p00;
			@DataDef(precision=3) 
			public QDecimal w$5une00;
			@DataDef(precision=7, scale=2) 
			public QDecimal w$ptot00;
			@DataDef(precision=6) 
			public QDecimal w$nues00;
			@DataDef(length=1)
			public QCharacter w$5u35;
			@DataDef(length=1)
			public QCharacter w$5u36;
			@DataDef(length=7)
			public QCharacter w$5ums;
			@DataDef(length=10)
			public QCharacter w$5ufi;
			@DataDef(length=2)
			public QCharacter w$5ucm;
			@DataDef(length=76)
			public QCharacter w$mesv;
			@DataDef(length=1) @Overlay(position = 2499)
			public QCharacter $uinzbfh; 
	}

  /**
   * Fields sit at fixed positions from 1 through 113 within the 300-byte buffer that B£MDV5
   * receives, so moving or resizing one shifts what that program reads.
   */
  public static class ua3MDVTO extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
			@Overlay( position = 1)
			@DataDef( length = 10 )
			public QCharacter w$funz;
			@Overlay( position = 11)
			@DataDef( length = 10 )
			public QCharacter w$meto;
			@Overlay( position = 21)
			@DataDef( length = 15 )
			public QCharacter w$5uar;
			@Overlay( position = 36)
			@DataDef( length = 3 )
			public QCharacter w$5umg;
			/**
			 * Not packed, so its 11 digits take 11 bytes, positions 39 to 49, which is why w$5ute
			 * starts at 50.
			 */
			@Overlay( position = 39)
			@DataDef( precision = 11, scale = 3 )
			public QDecimal w$5uqt;
			@Overlay( position = 50)
			@DataDef( length = 3 )
			public QCharacter w$5ute;
			@Overlay( position = 53)
			@DataDef( length = 15 )
			public QCharacter w$5uen;
			@Overlay( position = 68)
			@DataDef( length = 3 )
			public QCharacter w$5utd;
			@Overlay( position = 71)
			@DataDef( precision = 8 )
			public QDecimal w$5udt;
			@Overlay( position = 79)
			@DataDef( length = 1 )
			public QCharacter w$5usf;
			@Overlay( position = 80)
			@DataDef( length = 2 )
			public QCharacter w$5utp;
			@Overlay( position = 82)
			@DataDef( length = 10 )
			public QCharacter w$5usc;
			@Overlay( position = 92)
			@DataDef( length = 15 )
			public QCharacter w$5ucr;
			@Overlay( position = 107)
			@DataDef( length = 1 )
			public QCharacter w$5ufp;
			@Overlay( position = 108)
			@DataDef( length = 6 )
			public QCharacter w$5upc;
	}

	/**
	 * Declares no fields; the 300-byte size comes from the length on the mdvRecordTwo field.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Declares no fields; the 300-byte size comes from the length on the mdvRecordOne field.
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
