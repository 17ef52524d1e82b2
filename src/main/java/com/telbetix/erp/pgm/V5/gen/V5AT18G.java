/*
 * Reads each GMRRIM record whose key matches £v5prn and handles them one by one. For each record
 * it can first call exit programs named from the u$prev and u$prem flags, then hands the record to
 * the gmi module with the u$prmt code. The caller's £funw1 and £funw2 fill £fund1 and £v5pds in
 * _entry, and imp0 then takes the V5AT18 parameter area from £fund1. elb1 leaves ESEG in £funms
 * after finishing the whole key group, or ABBA when it stops early. The program ends by setting
 * qINRT.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM1L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMI;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT18G")
public class V5AT18G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		G9MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// Modules declaration
	@Inject
	protected ua3MUB £Mub;	
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;	
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3GMI gmiModule;
	@Inject
	private ua3GM gmModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3RITES ritesModule;	
	
	// Files declaration
	protected transient QKSDataSet<GMRRIM1L> gmrrimr;
	
	// Variables declaration
	@DataDef(length = 10, value = "V5AT18G   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	private GMRRIM0F gmrrimRecord;	
	
	private V5AT18 v5at18Params;
	
	@DataDef(length = 1)
	private QCharacter callStatus;

	/**
	 * Three lines passed to the g11 module when the u$prmt test fails; £iniztr can overwrite them.
	 */
	@DataDef(dimension = 3, length = 80, values = { "Flusso di", "prelievo", "non trovato"} )
	private QArray<QCharacter> messageLines;

	/**
	 * Starts at 1 in elb1 and rises after each record that does not end the loop, including
	 * records skipped by the u$prev exit.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCounter;

	@Entry
	public QData[] _params() {
		return new QData[] { 
				functionModule.£funnp, 
				functionModule.£funfu, 
				functionModule.£funme,
				functionModule.£funms, 
				functionModule.£funfi,
				functionModule.£funcm, 
				functionModule.£funw1, 
				functionModule.£funw2 
		};
	}
	
	/**
	 * Must run before _main: imp0 reads the parameter area from £fund1, and elb1 reads by the
	 * £v5prn key in £v5pds.
	 */
	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
		v5Module.£v5pds.eval(functionModule.£funw2);
	}
	
	/**
	 * imp0 has to come first so v5at18Params is loaded before elb1 uses it; fin0 does nothing.
	 */
	@Main
	public void _main() {
		imp0();		  		  			
		elb1();
		
		qRPJ.qLabel(TAG.G9MAIN);
		
		fin0();
		
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	
	/**
	 * Positions with setll on £v5prn, then reade returns only records with that key and turns
	 * indicator 50 on at the end of the group. An empty group breaks at once and still ends with
	 * ESEG; either return in the loop skips the ESEG move at the end.
	 */
	public void elb1() {
		gmrrimr.setll(v5Module.£v5pds.£v5prn);
		recordCounter.eval(1);
	
		while (qRPJ.qRunnable()) {					
			gmrrimr.reade(v5Module.£v5pds.£v5prn, qRPJ.qIN.get(50));			
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			
			// a break here skips to the next record
			do {
				// Example: u$prev = "A" calls V5AT18G_A with the record and callStatus; if that
				// program sets callStatus ON, the record is skipped.
				if (v5at18Params.u$prev.ne(RPJProgramSupport.Specials.BLANKS)) {					
					£Mub.aaa010.eval(new StringBuilder().append("V5AT18G_").append(v5at18Params.u$prev.s()).toString());
					// Reset before each call, so a called program that leaves callStatus untouched
					// lets the record through.
					callStatus.eval(RPJProgramSupport.Specials.OFF);					
					
					qRPJ.qCall(£Mub.aaa010.s(), new QData[] { gmrrimRecord, callStatus }, qRPJ.qIN.get(35));
					// Indicator 35 is overwritten by callStatus, so only the called program's
					// answer decides the skip, not what qCall put in 35.
					qRPJ.qIN.get(35).eval(callStatus);
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { 
						break;
					}
				}
				
				// The u$prem exit gets u$prmt as its second parameter and can change the code
				// tested and passed on below; its indicator 35 is not checked.
				if (v5at18Params.u$prem.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Mub.aaa010.eval(new StringBuilder().append("V5AT18G_").append(v5at18Params.u$prem.s()).toString());
					qRPJ.qCall(£Mub.aaa010.s(), new QData[] { gmrrimRecord, v5at18Params.u$prmt }, qRPJ.qIN.get(35));					
				}
				
				// On this branch the three message lines go to £g11 with GES/VISR set in
				// £funfu/£funme, £funms becomes ABBA and no further records are read.
				if (v5at18Params.u$prmt.eq("")) {					
					functionModule.£funfu.eval("GES");
					functionModule.£funme.eval("VISR"); 					
					g11Module.£11a.eval(".");
					
					g11Module.£11m.get(1).eval(messageLines.get(1).qTrim());
					g11Module.£11m.get(2).eval(messageLines.get(2).qTrim());
					g11Module.£11m.get(3).eval(messageLines.get(3).qTrim());
					
					g11Module.£g11();  							
					
					functionModule.£funms.eval("ABBA");
					return;
				} else {
				
					// Cleared so nothing from the previous record's request remains besides the
					// £gmimo code set below.
					gmiModule.£gmid1.clear();
									
					gmiModule.£gmifu.eval("ELA");        
	                gmiModule.£gmime.eval("TOT"); 						
	                gmiModule.£gmid3.eval(gmrrimRecord);
	                gmiModule.£gmid1.£gmimo.eval(v5at18Params.u$prmt);	                 
	                 
	                gmiModule.£gmi();
	                 
	                // £gmi35 on ends the whole group with ABBA instead of moving to the next
	                // record.
	                if (gmiModule.£gmi35.eq(RPJProgramSupport.Specials.ON)) { 
	                	functionModule.£funms.eval("ABBA");
	                	return;
	                }
				}
			} while (false);
              
			recordCounter.plus(1);
			
		}
		
		functionModule.£funms.eval("ESEG");
	}
	
	/**
	 * £udlda.in() runs before the parameter area is copied from £funps.
	 */
	public void imp0() {
		£Mub.£udlda.in();		
		v5at18Params.eval(functionModule.£fund1.£funps);
	}
	
	public void fin0() {}
	
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}  		
	}
	
	/**
	 * Overlay on £funps: u$prmt is the 5-character code passed to the gmi module; u$prem and
	 * u$prev are one-character suffixes naming exit programs, with blank meaning no call.
	 */
	public static class V5AT18 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 5)
		public QCharacter u$prmt;
		@DataDef(length = 1)
		public QCharacter u$prem;
		@DataDef(length = 1)
		public QCharacter u$prev;
	}
	
	/**
	 * Builds a TRA request for object OJ*PGM with this programName and ££b£2i. It hands
	 * messageLines and its element count to £a£b, then copies £a£bio back, so the array holds
	 * whatever £a£b returns.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(messageLines);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(messageLines));
		aModule.£a£b();
		messageLines.eval(aModule.£a£bio);
	}	
}
