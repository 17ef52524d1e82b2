/*
 * Loads the keyed file V5AT510L into a display subfile of three 20-character columns, then shows
 * it in a loop until F03 or F12 is pressed. _main first builds the title (imp_ini), clears the
 * subfile (inz_sfl) and loads it (car_sfl). It then repeats a cycle of page write, control-record
 * display and tes_sfl, which repositions through gec_sfl and walks changed lines through ges_sfl.
 * When £Mub.£inzds.£inzjt is "L", each display operation is packed into uiaModule.£uiads and run
 * by £uia, with record structures and RRNs copied in and back; otherwise it goes straight to the
 * display file. Steps pass state through shared indicators, rrn01 and savedPosition.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5AT51WV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT51W")
public class V5AT51W extends RPJProgram {
 
	// Tag enum
	public enum TAG {
		G9MAIN	, 
		G9TES_SFL	, 		
	}
	
	private static final long serialVersionUID = 1L;	
	
	// System support
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	
	// Modules
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3CTXT ctxModule;

	// Files		
	@FileDef(name = "V5AT510L")
	protected transient QKSDataSet<Bua3WKXT0L> v5at51l; 		
	/**
	 * The program opens this display itself, in £inizi when £inzjt is "I"; its feedback area is
	 * mapped onto dssf01, the source of the pressed key and the subfile RRN.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AT51WV> v5at51wv;		
	
	// Fields
	@DataDef(length = 10, value = "V5AT51W   ")
	private QCharacter programName;			
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;			
	private V5AT51W.DSSF01 dssf01;			
	private V5RDOC0F v5rdoc;			
	@DataDef(initialized = true)
	private ua3USFL1 subfileLine1;			
	@DataDef(initialized = true)
	private ua3USFC1 subfileControl1;			
	@DataDef(initialized = true)
	private ua3USFP1 subfilePage1;			
	/**
	 * Counts records read in car_sfl, starting at 1 and growing once per record whether or not the
	 * record is written.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loadCount;			
	/**
	 * Number of lines car_sfl wrote, captured before rrn01 is changed; each display cycle puts it
	 * into the page record's p$nr.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal nextRrn;			
	/**
	 * RRN probed by gec_sfl, counting up from 1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal sflIndex;			
	/**
	 * Notes in ges_sfl whether any changed line had indicator 60 on, so 60 can be restored after
	 * the per-line clears.
	 */
	@DataDef(length = 1)
	private QCharacter savedIndicator60;	
	@DataDef(length = 10)
	private QCharacter dmsLibrary;			
	@DataDef(length = 10)
	private QCharacter dmsPattern;			
	@DataDef(length = 3)
	private QCharacter startKey;			
	/**
	 * RRN shown after tes_sfl: first taken from savrig or the feedback RRN, then possibly replaced
	 * by gec_sfl with the matched line or by ctr_sfl with the first line in error.
	 */
	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary savedPosition;			
	/**
	 * Twenty-character scratch area that £ofv fills with zeros and moves into the indicators.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;			
	/**
	 * Counts display cycles, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mainCount;	
				
	// Entry
	@Entry 
	public QData[] _params() 
	{
		// The caller's parameters, in this order; _entry and _exit copy the work areas funw1 and
		// funw2.
		return new QData[] {
				funModule.£funpg,				
				funModule.£funfu,
				funModule.£funme,
				funModule.£funms,
				funModule.£funfi,
				funModule.£funcm,
				funModule.£funw1,
				funModule.£funw2,			
			};			
	}
	
	@PreMain 
	public void _entry()
	{		
		// Copies the caller's work areas into the module structures used during the run; _exit
		// copies them back so changes reach the caller.
		funModule.£fund1.eval(funModule.£funw1);
		v5Module.£v5pds.eval(funModule.£funw2);
	}
	
	@PostMain
	public void _exit()
	{		
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);
	}
	
	// Main
	@Main
	public void _main() 
	{	

		// Initialization
		imp_ini();	

		dec_sfl(); 															
		
		inz_sfl(); 															
		car_sfl(); 															

		// Each pass writes the page record, displays the control record, then processes the reply
		// with tes_sfl.
		mainCount.eval(1);
		while (qRPJ.qRunnable())
		{		
			// Set subffile position
			v5at51wv.get().p$nr.eval(nextRrn); 			
			
			// Subfile write (WRITE)
			if (£Mub.£inzds.£inzjt.ne("L"))
				v5at51wv.get().sfp1.write();				
			else
			{
				// Generic subfile I/O
				uiaModule.£uiads.£uiaks.eval("                    ");
				// Generic path: the page record goes to £uia as SFP1 with op WRITE, p$nr travels
				// in subfilePage1, and the value returned is copied back to p$nr.
				uiaModule.£uiads.£uiaid.movel("SFP1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);				
				subfilePage1.p$nr00.movel(v5at51wv.get().p$nr);
				uiaModule.£uiads.£uiad1.movel(subfilePage1, true);	
				uiaModule.£uiads.£uiaop.movel("WRITE", true);		
					
				uiaModule.£uia();
					
				subfilePage1.movel(uiaModule.£uiads.£uiad1, true);
				v5at51wv.get().p$nr.movel(subfilePage1.p$nr00);				   
			} 		
						
			// Subfile show (EXFMT)
			if (£Mub.£inzds.£inzjt.ne("L"))
				v5at51wv.get().sfc1.show();					
			else
			{
				// Generic subfile I/O
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				// Control record EXFMT through £uia: savrig and rrn01 travel in subfileControl1,
				// rrn01 is also passed in £uianr, and the returned RRN becomes dssf01.sflrrn, as
				// in the direct path.
				uiaModule.£uiads.£uiaid.movel("SFC1", true);
				uiaModule.£uiads.£uiatf.movel("C", true);				
				subfileControl1.savrig00.movel(v5at51wv.get().savrig);
				subfileControl1.rrn0100.movel(v5at51wv.get().rrn01);
				uiaModule.£uiads.£uiad1.movel(subfileControl1, true);	
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);		
				uiaModule.£uiads.£uianr.eval(v5at51wv.get().rrn01);	
				
				uiaModule.£uia();								
				
				subfileControl1.movel(uiaModule.£uiads.£uiad1, true);
				dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);
				v5at51wv.get().savrig.movel(subfileControl1.savrig00);
				v5at51wv.get().rrn01.movel(subfileControl1.rrn0100);								  
						
				if (dssf01.£key.eq(keyModule.£pagdn.byteValue()))
					qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
				else
					qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);	
					
				// Whatever the test above set, 96 is forced off and turned on again only for page
				// down, so it ends ON exactly when page down was pressed.
				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);				
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(keyModule.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);	
			}

			// F12 or F03 ends the loop; break performs the exit and execution continues at the
			// G9MAIN label.
			if (dssf01.£key.eq(keyModule.£f12.byteValue()) || dssf01.£key.eq(keyModule.£f03.byteValue()))
			{				
				qRPJ.qJump( TAG.G9MAIN);				
			   	break;
			}		
			
			// A nonzero savrig wins; otherwise the feedback RRN is kept. For example, savrig 0 and
			// sflrrn 7 give 7.
			if (v5at51wv.get().savrig.ne(0))
				savedPosition.eval(v5at51wv.get().savrig);
			else
				savedPosition.eval(dssf01.sflrrn);
				
			tes_sfl(); 															
			
			// The next display is placed on the position tes_sfl left in savedPosition.
			v5at51wv.get().rrn01.eval(savedPosition);			

			mainCount.plus(1);		
		}	
		
		qRPJ.qLabel(TAG.G9MAIN);
		
		// Reached after F03/F12 or when qRunnable stops the loop; returns "ESEG" in £funms and
		// turns on LR.
		funModule.£funms.eval("ESEG");		
		
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
			
		// With LR just set, the inner checks all hold, so in the generic path a final £uia call
		// with £uiatf "L" is made unless £uiano is "1".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1"))
		{
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);	
			
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();	
			
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				;	
		}			
		
	}			
			
	// subroutines
	
	public void imp_ini()
	{		
		// Builds the 19-character title: decModule is asked for type TA with parameter "V5G" plus
		// £v5pta and code £v5pat. Its £decde is passed with length 19 to £ctxt, whose £ctx13
		// result becomes c$tito.
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval( "V5G" + v5Module.£v5pds.£v5pta.s());
		decModule.£deccd.eval( v5Module.£v5pds.£v5pat);
		decModule.£dec();
		ctxModule.£ctxfu.eval("");
		ctxModule.£ctx12.eval( decModule.£decde);
		ctxModule.£ctx11.eval( 19);
		ctxModule.£ctxt();
		subfileControl1.c$tito.eval( ctxModule.£ctx13);
	}						
						
						
	/**
	 * Returns at once; _main still calls it before the subfile is cleared.
	 */
	public void dec_sfl()
	{				
		return;		
	}												
	
	public void inz_sfl()
	{
		// 92 selects CLEAR in the generic path below; it is turned off again once the control
		// record has gone out.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
		qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
		
		// Subfile control write / clear (WRITE / CLEAR) 
			if (£Mub.£inzds.£inzjt.ne("L"))
				v5at51wv.get().sfc1.write();		
			else		
			{
				// Generic subfile I/O
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFC1", true);
				uiaModule.£uiads.£uiatf.movel("C", true);				
				subfileControl1.savrig00.movel(v5at51wv.get().savrig);
				subfileControl1.rrn0100.movel(v5at51wv.get().rrn01);
				uiaModule.£uiads.£uiad1.movel(subfileControl1, true);		
									
				// Because 92 was just set on, CLEAR is the op sent here; WRITE is used only when
				// 92 is off.
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
				{
					uiaModule.£uiads.£uiaop.movel("WRITE", true);		
				}	
					
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
				{
					uiaModule.£uiads.£uiaop.movel("CLEAR", true);		
				}	
					
				uiaModule.£uia();
					
				subfileControl1.movel(uiaModule.£uiads.£uiad1, true);
				v5at51wv.get().savrig.movel(subfileControl1.savrig00);
				v5at51wv.get().rrn01.movel(subfileControl1.rrn0100);				   

				// 96 ends ON only when the last key was page down.
				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(keyModule.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
			}	
		
		// Resets the clear and status indicators and sets rrn01 to zero, so car_sfl numbers lines
		// from 1.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
		v5at51wv.get().rrn01.eval( 0);
	}					
						
	public void car_sfl()
	{		
		// Setll and reade use the same blank key, so records are read in key order until reade
		// reports end of file.
		startKey.eval("");
		// Set lower limit generic
		v5at51l.setll(startKey);
		
		loadCount.eval( 1);
		while (qRPJ.qRunnable())
		{									
			// Read generic
			v5at51l.reade(startKey);				
			if (qRPJ.qEof(v5at51l).b())
				break;
			
			// A line is written when c$posi is blank or btcd01 is not below it. With c$posi "M", a
			// key "K…" is skipped while "M…" and "P…" are kept.
			if (!subfileControl1.c$posi.ne("") || !(v5at51l.get().btcd01.lt(subfileControl1.c$posi)))
			{
				subfileLine1.s$ri01.eval( v5at51l.get().btcd01.qSubst(1, 20));
				subfileLine1.s$ri02.eval( v5at51l.get().btcd02.qSubst(1, 20));
				subfileLine1.s$ri03.eval( v5at51l.get().btcd03.qSubst(1, 20));
				// rrn01 counts written lines and is the new line's RRN; the generic path passes it
				// in £uianr and takes back the RRN £uia returns.
				v5at51wv.get().rrn01.eval( v5at51wv.get().rrn01.i() + 1);
			
				// Subfile write (WRITE) 
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5at51wv.get().sfl1.write();		
				else		
				{
					// Generic subfile I/O
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);				
					uiaModule.£uiads.£uiad1.movel(subfileLine1, true);	
										
					uiaModule.£uiads.£uiaop.movel("WRITE", true);		
						
					uiaModule.£uiads.£uianr.eval(v5at51wv.get().rrn01);					
						
					uiaModule.£uia();
						
					subfileLine1.movel(uiaModule.£uiads.£uiad1, true);
						
					v5at51wv.get().rrn01.eval(uiaModule.£uiads.£uianr);
					dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);				   
				}
			}			
			
			loadCount.plus(1);
		}
		
		// Test subfile status
		qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
		// Keeps the number of written lines before rrn01 is changed below.
		nextRrn.eval(v5at51wv.get().rrn01);
		
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON))
			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		
		if (v5at51wv.get().rrn01.eq(RPJProgramSupport.Specials.ZEROS))
			qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		
		if (qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF))
			v5at51wv.get().rrn01.eval( 1);
		return;		
	}	
	/**	 
	 * Handles the subfile after display.
	 */	
	public void tes_sfl()
	{							
		// 10 records an F22 press; ges_sfl uses it to choose UPDATE_N.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		
		if (dssf01.£key.eq(keyModule.£f22.byteValue()))
		{
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			dmsModule.£dmsc3();

			// After £dmsc3, the F22 branch jumps to the G9TES_SFL label at the end of this method.
			qRPJ.qJump( TAG.G9TES_SFL); 				
		}
		
		// Indicators 60-79 are cleared before the DMS call and positioning.
		£ofv();		
		dmsModule.£dmsc1();
		
		gec_sfl(); 															
				
		// Changed lines are processed only when 60 is off and the subfile is not empty (93 off).
		if (!qRPJ.qIN.get(60).b() && !qRPJ.qIN.get(93).b())
			ges_sfl(); 															
						
		dmsModule.£dmsc4();
		// The DMS message text from £dms1m goes into the page record's p$mesv.
		subfilePage1.p$mesv.eval( dmsModule.£dms1m);
			
	qRPJ.qLabel(TAG.G9TES_SFL);
	}
					
	/**	 
	 * Positions the subfile on the requested value.
	 */		
	public void gec_sfl()
	{							
		// Scans RRNs from 1 until a line's first column is not below c$posi or the chain finds no
		// record (52); savedPosition keeps the last RRN found. With lines AAA, BBB, CCC and c$posi
		// BB it stops at 2; with ZZ, RRN 4 is not found and 3 is kept.
		if (subfileControl1.c$posi.ne(RPJProgramSupport.Specials.BLANKS))
		{		
			sflIndex.eval( 1);
			while (qRPJ.qRunnable())
			{						
				if (£Mub.£inzds.£inzjt.ne("L"))
					v5at51wv.get().sfl1.chain(sflIndex, qRPJ.qIN.get(52));		
				else		
				{
					// Generic subfile I/O
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);				
					uiaModule.£uiads.£uiad1.movel(subfileLine1, true);	
										
					// Subfile chain (CHAIN) 
					uiaModule.£uiads.£uiaop.movel("CHAIN", true);		
						
					uiaModule.£uiads.£uianr.eval(sflIndex);					
						
					uiaModule.£uia();
						
					subfileLine1.movel(uiaModule.£uiads.£uiad1, true);
					qRPJ.qIN.get(52).movel(uiaModule.£uiads.£uiaef, true);
						
					v5at51wv.get().rrn01.eval(uiaModule.£uiads.£uianr);
					dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);				   
				}
				
				if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON))
					break;
	
				savedPosition.eval( sflIndex);
		
				if ((subfileLine1.s$ri01.ge(subfileControl1.c$posi)))
					break;
				
				sflIndex.plus( 1);					
			}
			// c$posi is blanked after the scan, so the next cycle skips positioning unless a new
			// value is entered.
			subfileControl1.c$posi.clear();
		}									
			
		return;		
	}
	
		 
	/**	 
	 * Processes the changed subfile records.
	 */	
	public void ges_sfl()
	{							
		// Reads changed lines until 55 signals there are no more, updating each one. 60 is tracked
		// in savedIndicator60 and restored from it after the loop.
		savedIndicator60.movel(RPJProgramSupport.Specials.OFF);
		do
		{							
			if (£Mub.£inzds.£inzjt.ne("L"))
				v5at51wv.get().sfl1.readc();		
			else		
			{
				// Generic subfile I/O
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);				
				uiaModule.£uiads.£uiad1.movel(subfileLine1, true);	
					
				// Subfile read changed (READC) 
				uiaModule.£uiads.£uiaop.movel("READC", true);		
							
				uiaModule.£uia();
						
				subfileLine1.movel(uiaModule.£uiads.£uiad1, true);
				qRPJ.qIN.get(55).movel(uiaModule.£uiads.£uiaef, true);
						
				v5at51wv.get().rrn01.eval(uiaModule.£uiads.£uianr);
				dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);				   
			}
			
			if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON))
				break;
			
			// Clears 60-79 for each line before ctr_sfl checks 60.
			£ofv();					

			ctr_sfl(); 															
			
			// A line with F22 (10) or an error (60) sets 95, which picks UPDATE_N in the generic
			// path; 95 is reset after each update.
			if (qRPJ.qIN.get(10).b() || qRPJ.qIN.get(60).b())
				qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.ON);			 
		
			if (£Mub.£inzds.£inzjt.ne("L"))
				v5at51wv.get().sfl1.update();		
			else		
			{
				// Generic subfile I/O
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);				
				uiaModule.£uiads.£uiad1.movel(subfileLine1, true);	
										
			 	// Subfile update (UPDATE) 
				uiaModule.£uiads.£uiaop.movel("UPDATE", true);		
							
				if (qRPJ.qIN.get(95).eq(RPJProgramSupport.Specials.ON))
					uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);				
						
				uiaModule.£uiads.£uianr.eval(v5at51wv.get().rrn01);					
						
				uiaModule.£uia();
						
				subfileLine1.movel(uiaModule.£uiads.£uiad1, true);
						
				v5at51wv.get().rrn01.eval(uiaModule.£uiads.£uianr);
				dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);				   
			}	
											
			qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);			
		
		} while (qRPJ.qRunnable() && !qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON));
		
		qRPJ.qIN.get(60).eval(savedIndicator60);
	}							
					
	/**	 
	 * Remembers the first record in error.
	 */		
	public void ctr_sfl()
	{							
	// Only the first line with 60 on is recorded: once savedIndicator60 is ON, later errors leave
	// savedPosition unchanged.
	if (savedIndicator60.eq(RPJProgramSupport.Specials.OFF) && (qRPJ.qIN.get(60).b()))
		{			
		savedIndicator60.eval( RPJProgramSupport.Specials.ON);

		savedPosition.eval( v5at51wv.get().rrn01);
		}			
			
	return;		
	}

	/**
	 * Resets the generic I/O area, sets the display file name and a fixed £uialv value, opens the
	 * display only when £inzjt is "I", and fills the DMS library and pattern fields.
	 */
	public void £inizi()
	{		
		// Assegnazione costanti
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5AT51WV", true);
		uiaModule.£uiads.£uialv.eval("01083719112016");


		// Open display file files				
		if (£Mub.£inzds.£inzjt.eq("I"))
			v5at51wv.open();
		
		// Recupero i parametri DMS		
		dmsLibrary.movel("V3R1", true);
		dmsPattern.movel(RPJProgramSupport.Specials.BLANKS, true);
	}
	
	public void £ofv()
	{  						
		// Clears indicators 60 to 79
		indicatorBuffer.move(qRPJ.qAll("0")); 
		// The 20 zeros overlay indicators 60 through 79 in one move.
		qRPJ.qIN.movea(60, indicatorBuffer);
	}				 

	// Data structures
 	 
	//DSSF01:  
	public static class DSSF01 extends QDataStructWrapper
	{
		/**
		 * Overlays the display's feedback area: the byte at 369 holds the pressed key, compared
		 * against keyModule codes, and the integer at 378 holds the subfile RRN.
		 */
		private static final long serialVersionUID = 1L;
		 
		// Function key pressed
		@DataDef(length = 1) @Overlay(position = 369) public QCharacter £key;
		
		// Subfile relative record number
		@DataDef(binaryType = BinaryType.INTEGER) @Overlay(position = 378) public QBinary sflrrn;				
	}
	
	
	
	//Subfile structures
	
	//SFL1
	public static class ua3USFL1 extends QDataStructWrapper
	{
	 	/**
	 	 * Line record exchanged with £uia through £uiad1; the pad at position 2499 extends the
	 	 * structure to that length, and the three columns hold the first 20 characters of
	 	 * btcd01-03.
	 	 */
	 	private static final long serialVersionUID = 1L;
		
		@DataDef(length = 20) public QCharacter s$ri01;	 //	(BTCD01)
		
		@DataDef(length = 20) public QCharacter s$ri02;	 //	(BTCD02)
		
		@DataDef(length = 20) public QCharacter s$ri03;	 //	(BTCD03)

		// Reserved pad
		@DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh;
	}	
	
	//SFC1
	public static class ua3USFC1 extends QDataStructWrapper
	{
	 	/**
	 	 * Control record: savrig00 and rrn0100 mirror the display's savrig and rrn01 around each
	 	 * generic call, c$tito holds the title and c$posi the requested start value.
	 	 */
	 	private static final long serialVersionUID = 1L;
		
		// Saved RRN
		@DataDef(precision = 5) public QDecimal savrig00;	 //	(SAVRIG)
		
		// RRN
		@DataDef(precision = 4) public QDecimal rrn0100;	 //	(RRN01)
		
		// Title
		@DataDef(length = 19) public QCharacter c$tito;
		
		// Position
		@DataDef(length = 15) public QCharacter c$posi;

		// Reserved pad
		@DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh00;
	}
	
	//SFP1
	public static class ua3USFP1 extends QDataStructWrapper
	{
	 	/**
	 	 * Page record: p$nr00 mirrors the display's p$nr, and p$mesv receives the DMS message.
	 	 */
	 	private static final long serialVersionUID = 1L;
		
		// RRN page
		@DataDef(precision = 5) public QDecimal p$nr00;	 //	(P$NR)
		
		// Messaggi
		@DataDef(length = 21) public QCharacter p$mesv;

		// Reserved pad
		@DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh01;
	}
	
}
