/*
 * Shows a window for one trip record and lets the user run object functions on six codes taken
 * from it. _main reads the record using the key passed in funw1. previd then fills six parallel
 * row arrays from the record and decodes each code. gesvid copies those arrays into the win1
 * buffer, shows it and copies the edits back, then calls fun02 for each flagged row; it repeats
 * until F12. The arrays, index and win1 are shared by previd and gesvid, so previd must run first.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.file.dspf.V5.gen.V5TROGGV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5TROGG")
public class V5TROGG extends RPJProgram
{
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
	  private ua3KEY keyModule;
	  
	  @Inject
	  private ua3FUN funModule;
	  
	  @Inject
	  private ua3DEC decModule;
	  
	  @Inject
	  private ua3DMS dmsModule;
	  
	  @Inject
	  private ua3UIA uiaModule;
	  
	  
	  
	  /**
	   * Keyed data set read by chain in _main; on a miss the record buffer v5trip is cleared, so
	   * every row built from it starts blank.
	   */
	  protected transient QKSDataSet<V5TRIP0L> v5tripr;
	  
	  /**
	   * Opened in £inizi, and only when £inzjt is I. The info binding makes dsvid the display's
	   * feedback structure, whose £key gesvid tests for F12.
	   */
	  @FileDef(userOpen=true, info="dsvid")
	  protected QDisplay<V5TROGGV> v5troggv;
	    @DataDef(length=10, value="V5TROGG   ")
	  private QCharacter programName;
	  
	  
	  @DataDef(length=10, value="V5SRC     ")
	  private QCharacter sourceName;
	  
	  
	  /**
	   * Six parallel arrays, one slot per window row, so the same index picks the same row in all
	   * of them. Rows 2 and 3 are typed DO, rows 4 and 6 are typed TA with part V5U, and rows 1
	   * and 5 take their type and part from the record.
	   */
	  @DataDef(dimension=6, length=2)
	  private QArray<QCharacter> typeCodes;
	  
	  
	  @DataDef(dimension=6, length=10)
	  private QArray<QCharacter> partCodes;
	  
	  
	  /**
	   * Filled from £decin after decoding, except rows 4 and 6, which previd copies straight from
	   * v$idmz and v$idme.
	   */
	  @DataDef(dimension=6, length=15)
	  private QArray<QCharacter> idCodes;
	  
	  
	  @DataDef(dimension=6, length=15)
	  private QArray<QCharacter> codes;
	  
	  
	  @DataDef(dimension=6, length=35)
	  private QArray<QCharacter> descriptions;
	  
	  
	  /**
	   * One character per row, entered in the window; any non-blank value asks gesvid to call
	   * fun02 for that row, and gesvid blanks every flag after each pass.
	   */
	  @DataDef(dimension=6, length=1)
	  private QArray<QCharacter> flags;
	  
	  
	  private DSVID dsvid;
	  
	  
	  private V5TRIP0F v5trip;
	  
	  
	  @DataDef(initialized=true)
	  private ua3UWIN1 win1;
	  
	  
	  @DataDef(initialized=true)
	  private ua3UDUM1 dum1;
	  
	  
	  /**
	   * Set to 1 when gesvid starts and raised by one after each pass of its display loop.
	   */
	  @DataDef(packed=true, precision=11)
	  private QDecimal counter;
	  
	  
	  @DataDef(length=10)
	  private QCharacter dmsRelease;
	  
	  
	  @DataDef(length=10)
	  private QCharacter dmsPath;
	  
	  
	  @DataDef(length=10)
	  private QCharacter funProgram;
	  
	  
	  @DataDef(length=10)
	  private QCharacter funFunction;
	  
	  
	  @DataDef(length=10)
	  private QCharacter funMenu;
	  
	  
	  @DataDef(length=7)
	  private QCharacter funMessage;
	  
	  
	  @DataDef(length=10)
	  private QCharacter funFile;
	  
	  
	  @DataDef(length=2)
	  private QCharacter funCommand;
	  
	  
	  @DataDef(length=15)
	  private QCharacter tripKey;
	  
	  
	  /**
	   * Row index 1 to 6 for the loops in previd and gesvid.
	   */
	  @DataDef(packed=true, precision=5)
	  private QDecimal index;
	  
	  
	  /**
	   * Parameters in call order; funw1 must hold a structure whose £funk1 part is the trip key,
	   * because _main overlays funw1 onto £fund1 before reading it.
	   */
	  @Entry
	  public QData[] _params()
	  {
	    return new QData[] { funProgram, funFunction, funMenu, funMessage, funFile, funCommand, funModule.£funw1, funModule.£funw2 };
	  }
	
	  @Main
	  public void _main()
	  {
		  // Overlaying the parameter onto £fund1 exposes its £funk1 sub-field as the key for the
		  // chain.
		  funModule.£fund1.movel(funModule.£funw1);
			tripKey.movel(funModule.£fund1.£funk1);
			// Indicator 50 comes on when no record has this key; clearing v5trip then keeps an
			// earlier record's contents from reaching previd.
			v5tripr.chain(tripKey, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				this.v5trip.clear();
			}
			previd();
			gesvid();
			// After the window closes, sets the message ESEG and turns on RT.
			this.funModule.£funms.movel("ESEG", true);
			this.qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
			// The uia call with £uiatf L runs only when LR is on, £inzjt is L and £uiano is not 1;
			// the inner LR tests repeat the outer one.
			if ((this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) && (this.muModule.£inzds.£inzjt.eq("L")) && (this.uiaModule.£uiano.ne("1"))) {
				if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					this.uiaModule.£uiads.£uiatf.movel("L", Boolean.valueOf(true));
				}
				if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					this.uiaModule.£uia();
				}
				this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
			}
	  }
	  
	
		public void previd() {
			// The header code and description go into win1 once; the display loop never changes
			// them.
			this.win1.w$cdvg.movel(this.v5trip.v$cdvg);
			this.win1.w£cdvg.movel(this.v5trip.v$devg);
			// Clearing all six arrays first means rows the record leaves blank do not keep values
			// from an earlier call.
			this.typeCodes.clear();
			this.partCodes.clear();
			this.idCodes.clear();
			this.codes.clear();
			this.descriptions.clear();
			this.flags.clear();
			this.typeCodes.get(1).movel(this.v5trip.v$tiog);
			this.typeCodes.get(2).movel("DO");
			this.typeCodes.get(3).movel("DO");
			this.typeCodes.get(4).movel("TA");
			this.typeCodes.get(5).movel(this.v5trip.v$tide);
			this.typeCodes.get(6).movel("TA");
			this.partCodes.get(1).movel(this.v5trip.v$paog);
			this.partCodes.get(2).movel(this.v5trip.v$tdoc);
			this.partCodes.get(3).movel(this.v5trip.v$tdfs);
			this.partCodes.get(4).movel("V5U");
			this.partCodes.get(5).movel(this.v5trip.v$pade);
			this.partCodes.get(6).movel("V5U");
			this.codes.get(1).movel(this.v5trip.v$cdog);
			this.codes.get(2).movel(this.v5trip.v$ndoc);
			this.codes.get(3).movel(this.v5trip.v$ndfs);
			this.codes.get(4).movel(this.v5trip.v$cdmz);
			this.codes.get(5).movel(this.v5trip.v$code);
			this.codes.get(6).movel(this.v5trip.v$cdme);
			// indicators 01-06 are set on for the rows that carry a code
			this.qRPJ.qIN.movea(1, "000000");
			// £decr1 is set once; each pass loads that row's type, part and code and calls £dec,
			// which hands back £decin and £decde. For example, if codes(2) is blank, £dec still
			// runs and idCodes(2) still gets £decin, but descriptions(2) stays blank and indicator
			// 02 stays off.
			this.decModule.£decr1.movel("S");
			this.index.eval(1);
			// The qRunnable test can end the loop early, leaving the remaining rows as cleared
			// above.
			while ((this.qRPJ.qRunnable()) && (this.index.le(6))) {
				this.decModule.£dectp.movel((QBufferedElement)this.typeCodes.get(this.index), true);
				this.decModule.£decpa.movel((QBufferedElement)this.partCodes.get(this.index), true);
				this.decModule.£deccd.movel((QBufferedElement)this.codes.get(this.index), true);
				this.decModule.£dec();
				// Rows 4 and 6 take their ids from the record rather than from the decoder.
				if (this.index.eq(4)) {
					this.idCodes.get(this.index).movel(this.v5trip.v$idmz);
				} else if (this.index.eq(6)) {
					this.idCodes.get(this.index).movel(this.v5trip.v$idme);
				} else {
					this.idCodes.get(this.index).movel(this.decModule.£decin);
				}
				if (this.codes.get(this.index).ne(RPJProgramSupport.Specials.BLANKS))
				{
					this.descriptions.get(this.index).movel(this.decModule.£decde);
					this.qRPJ.qIN.get(this.index).movel(RPJProgramSupport.Specials.ON);
				}
				this.index.plus(1);
			}
		}
		
		public void gesvid() {
			// _main filled £fund1 from funw1; it is cleared here because the flagged-row loop
			// refills only type, part and code.
			this.funModule.£fund1.clear();
			this.counter.eval(1);
			// Each pass copies the arrays into win1 and back, so user edits and cleared flags
			// carry over to the next display. The loop ends on F12 or when the program stops being
			// runnable.
			while (this.qRPJ.qRunnable())
			{
				this.win1.wçcdog.movel((QBufferedElement)this.idCodes.get(1));
				this.win1.wçorcl.movel((QBufferedElement)this.idCodes.get(2));
				this.win1.wçfasp.movel((QBufferedElement)this.idCodes.get(3));
				this.win1.w$idmz.movel((QBufferedElement)this.idCodes.get(4));
				this.win1.wçcode.movel((QBufferedElement)this.idCodes.get(5));
				this.win1.w$idme.movel((QBufferedElement)this.idCodes.get(6));
				this.win1.w$cdog.movel((QBufferedElement)this.codes.get(1));
				this.win1.w$orcl.movel((QBufferedElement)this.codes.get(2));
				this.win1.w$fasp.movel((QBufferedElement)this.codes.get(3));
				this.win1.w$cdmz.movel((QBufferedElement)this.codes.get(4));
				this.win1.w$code.movel((QBufferedElement)this.codes.get(5));
				this.win1.w$cdme.movel((QBufferedElement)this.codes.get(6));
				this.win1.w£cdog.movel((QBufferedElement)this.descriptions.get(1));
				this.win1.w£orcl.movel((QBufferedElement)this.descriptions.get(2));
				this.win1.w£fasp.movel((QBufferedElement)this.descriptions.get(3));
				this.win1.w£cdmz.movel((QBufferedElement)this.descriptions.get(4));
				this.win1.w£code.movel((QBufferedElement)this.descriptions.get(5));
				this.win1.w£cdme.movel((QBufferedElement)this.descriptions.get(6));
				this.win1.w$fl01.movel((QBufferedElement)this.flags.get(1));
				this.win1.w$fl02.movel((QBufferedElement)this.flags.get(2));
				this.win1.w$fl03.movel((QBufferedElement)this.flags.get(3));
				this.win1.w$fl04.movel((QBufferedElement)this.flags.get(4));
				this.win1.w$fl05.movel((QBufferedElement)this.flags.get(5));
				this.win1.w$fl06.movel((QBufferedElement)this.flags.get(6));
				// Other than for £inzjt L, the window is shown through the display file. For L,
				// the whole win1 buffer goes to the uia module with operation EXFMT and id WIN1,
				// and the returned buffer is copied back, so win1's layout must match what that
				// module expects.
				if (this.muModule.£inzds.£inzjt.ne("L")) {
					this.v5troggv.get().win1.show();
				} else {
					this.uiaModule.£uiads.£uiaks.eval("                    ");
					this.uiaModule.£uiads.£uiaid.movel("WIN1", true);
					this.uiaModule.£uiads.£uiatf.movel("W", true);
					this.uiaModule.£uiads.£uiad1.movel(this.win1, true);
					this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					this.uiaModule.£uia();
					this.win1.movel(this.uiaModule.£uiads.£uiad1, true);
				}
				// The copy back happens before the F12 test, so flags typed on a screen left with
				// F12 reach the arrays but no function runs for them.
				this.idCodes.get(1).movel(this.win1.wçcdog);
				this.idCodes.get(2).movel(this.win1.wçorcl);
				this.idCodes.get(3).movel(this.win1.wçfasp);
				this.idCodes.get(4).movel(this.win1.w$idmz);
				this.idCodes.get(5).movel(this.win1.wçcode);
				this.idCodes.get(6).movel(this.win1.w$idme);
				this.codes.get(1).movel(this.win1.w$cdog);
				this.codes.get(2).movel(this.win1.w$orcl);
				this.codes.get(3).movel(this.win1.w$fasp);
				this.codes.get(4).movel(this.win1.w$cdmz);
				this.codes.get(5).movel(this.win1.w$code);
				this.codes.get(6).movel(this.win1.w$cdme);
				this.descriptions.get(1).movel(this.win1.w£cdog);
				this.descriptions.get(2).movel(this.win1.w£orcl);
				this.descriptions.get(3).movel(this.win1.w£fasp);
				this.descriptions.get(4).movel(this.win1.w£cdmz);
				this.descriptions.get(5).movel(this.win1.w£code);
				this.descriptions.get(6).movel(this.win1.w£cdme);
				this.flags.get(1).movel(this.win1.w$fl01);
				this.flags.get(2).movel(this.win1.w$fl02);
				this.flags.get(3).movel(this.win1.w$fl03);
				this.flags.get(4).movel(this.win1.w$fl04);
				this.flags.get(5).movel(this.win1.w$fl05);
				this.flags.get(6).movel(this.win1.w$fl06);
				// F12 leaves the window
				if (this.dsvid.£key.eq(this.keyModule.£f12.byteValue())) {
					break;
				}
				// run the object function for every flagged row, then reset its flag
				this.index.eval(1);
				while ((this.qRPJ.qRunnable()) && (this.index.le(6))) {
					// For a flagged row, £fund1 gets that row's type, part and code, £funfu and
					// £funme are cleared, and fun02 is called with the fixed program name below.
					// An unflagged row is skipped, but its flag is still cleared on the next line.
					if (this.flags.get(this.index).ne(RPJProgramSupport.Specials.BLANKS))
					{
						this.funModule.£fund1.£funt1.movel((QBufferedElement)this.typeCodes.get(this.index));
						this.funModule.£fund1.£funp1.movel((QBufferedElement)this.partCodes.get(this.index));
						this.funModule.£fund1.£funk1.movel((QBufferedElement)this.codes.get(this.index));
						this.funModule.£funfu.clear();
						this.funModule.£funme.clear();
						this.funModule.£funpg.movel("B\u00a3FUNGA", true);
						this.funModule.£fun02();
					}
					this.flags.get(this.index).clear();
					this.index.plus(1);
				}
				this.counter.plus(1);
			}
		}

			/**
			 * Resets the uia module and names the display file V5TROGGV for it. Opens the display
			 * only when £inzjt is I, fixes the DMS release with a blank path, and sets the row
			 * index to zero.
			 */
			public void £inizi()
			{
					this.uiaModule.£uia00();
					this.uiaModule.£uiads.£uiafi.movel("V5TROGGV", true);
					this.uiaModule.£uiads.£uialv.eval("01164719112016");
					if (this.muModule.£inzds.£inzjt.eq("I")) {
						v5troggv.open();
					}
					this.dmsRelease.movel("02.00", true);
					this.dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
					this.index.eval(0);
			}

	/**
	 * Feedback area of the display file; the one-character £key at position 369 is compared with
	 * the F12 byte from the key module.
	 */
	public static class DSVID
	  extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
	    
	    @DataDef(length=1)
	    @Overlay(position=369)
	    public QCharacter £key;
	}

	/**
	 * Window buffer for one trip. Each row has an id (wç or w$id), a code (w$), a description (w£)
	 * and a flag (w$flnn). Fields are declared by row but not in row order: row 5 follows row 1,
	 * and rows 4 and 6 end with their ids.
	 */
	public static class ua3UWIN1
			extends QDataStructWrapper
	{
	  private static final long serialVersionUID = 1L;
	  @DataDef(length=15)
	  public QCharacter w$cdvg;
	  
	  
	  @DataDef(length=35)
	  public QCharacter w£cdvg;
	  
	  
	  @DataDef(length=15)
	  public QCharacter wçcdog;
	  
	  
	  @DataDef(length=15)
	  public QCharacter w$cdog;
	  
	  
	  @DataDef(length=35)
	  public QCharacter w£cdog;
	  
	  
	  @DataDef(length=1)
	  public QCharacter w$fl01;
	  
	  
	  @DataDef(length=15)
	  public QCharacter wçcode;
	  
	  
	  @DataDef(length=15)
	  public QCharacter w$code;
	  
	  
	  @DataDef(length=35)
	  public QCharacter w£code;
	  
	  
	  @DataDef(length=1)
	  public QCharacter w$fl05;
	  
	  
	  @DataDef(length=15)
	  public QCharacter wçorcl;
	  
	  
	  @DataDef(length=15)
	  public QCharacter w$orcl;
	  
	  
	  @DataDef(length=35)
	  public QCharacter w£orcl;
	  
	  
	  @DataDef(length=1)
	  public QCharacter w$fl02;
	  
	  
	  @DataDef(length=15)
	  public QCharacter wçfasp;
	  
	  
	  @DataDef(length=15)
	  public QCharacter w$fasp;
	  
	  
	  @DataDef(length=35)
	  public QCharacter w£fasp;
	  
	  
	  @DataDef(length=1)
	  public QCharacter w$fl03;
	  
	  
	  @DataDef(length=15)
	  public QCharacter w$cdmz;
	  
	  
	  @DataDef(length=35)
	  public QCharacter w£cdmz;
	  
	  
	  @DataDef(length=1)
	  public QCharacter w$fl04;
	  
	  
	  @DataDef(length=15)
	  public QCharacter w$idmz;
	  
	  
	  @DataDef(length=15)
	  public QCharacter w$cdme;
	  
	  
	  @DataDef(length=35)
	  public QCharacter w£cdme;
	  
	  
	  @DataDef(length=1)
	  public QCharacter w$fl06;
	  
	  
	  @DataDef(length=15)
	  public QCharacter w$idme;
	  
	  
	  /**
	   * Both this structure and ua3UDUM1 place a one-character field at position 2499.
	   */
	  @DataDef(length=1)
	  @Overlay(position=2499)
	  public QCharacter $uinzbfh;
	}

	public static class ua3UDUM1
  	  extends QDataStructWrapper
	{
	  private static final long serialVersionUID = 1L;
	
	  
	  @DataDef(length=1)
	  @Overlay(position=2499)
	  public QCharacter $uinzbfh00;
	}
}
