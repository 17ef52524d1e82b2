/*
 * Lets a user confirm or change two dates of a document and then writes them onto every detail row
 * of that document. _main runs three steps in order. previd reads the header by type and number,
 * fills the window's two date fields from the parameters or the header, and converts them back
 * into packed dateRiCalc and dateCoCalc. gesvid shows window WIN1 until the user leaves with F3 or
 * F12, or presses F6 with at least one flag set. aggrig then stamps the selected dates, plus
 * g54Module and muModule values, onto each detail row with the same key. The steps share
 * win1Buffer, the two calc dates and indicators 41, 42, 43, 50 and 60.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01KV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5DO01K")
public class V5DO01K extends RPJProgram {

	private static final long serialVersionUID = 1L;	
	
	// Program support
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject	protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3G54 g54Module;
	
	protected transient QKSDataSet<V5TDOC0L> v5tdocr; protected transient QKSDataSet<V5RDOC0L> v5rdocr; 
	@FileDef(userOpen=true, info="dssf01") protected QDisplay<V5DO01KV> v5do01kv; 

	// Data definition
	@DataDef(length = 10, value = "V5DO01K   ") private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ") private QCharacter sourceName;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Byte 369 of the display file's info structure holds the key that ended the last screen
		 * read; gesvid compares it with the keyModule key values.
		 */
		@Overlay(position = 369) @DataDef(length = 1) public QCharacter £key;
	}
	private DSSF01 dssf01;
	
	public static class ua3UDUMMY extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 2499) @DataDef(length = 1) public QCharacter $uinzbfh;
	}
	@DataDef(initialized = true) private ua3UDUMMY dummyBuffer;
	
	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3) public QCharacter tçtdoc;
		@DataDef(length = 10) public QCharacter tçndoc;
		@DataDef(length = 10) public QCharacter w$dtri;
		@DataDef(length = 1) public QCharacter w$fl01;
		@DataDef(length = 10) public QCharacter w$dtco;
		@DataDef(length = 1) public QCharacter w$fl02;
		@DataDef(length = 50) public QCharacter w$mesv;
		/**
		 * This overlay at position 2499 extends the buffer to at least 2499 bytes, so the whole
		 * window record, not only its 85 leading bytes, goes into £uiad1.
		 */
		@Overlay(position = 2499) @DataDef(length = 1) public QCharacter $uinzbfh00;
	}
	@DataDef(initialized = true) private ua3UWIN1 win1Buffer;
	@DataDef(precision = 8, packed = true) private QDecimal dateRiCalc; 
	@DataDef(precision = 8, packed = true) private QDecimal dateCoCalc; 
	@DataDef(length = 10) private QCharacter gotoLabel; 
	@DataDef(precision = 11, packed = true) private QDecimal counter1; 
	@DataDef(precision = 11, packed = true) private QDecimal counter2; 
	@DataDef(length = 10) private QCharacter dmsRelease;
	@DataDef(length = 10) private QCharacter dmsPoint;
	
	// Parameters definition
	@Entry public QData[] _params() { return new QData[] {
		docTypeParam, 
		docNumberParam, 
		dateRiParam, 
		dateCoParam 
	}; }
	@DataDef(length=3) private QCharacter docTypeParam;
	@DataDef(length=10) private QCharacter docNumberParam;
	@DataDef(precision = 8, packed = true) private QDecimal dateRiParam;
	@DataDef(precision = 8, packed = true) private QDecimal dateCoParam;
	
	/**
	 * gesvid sets gotoLabel to "G9MAIN" only on F3 or F12, and the jump then skips aggrig, so no
	 * detail row is changed.
	 */
	@Main public void _main() {
		gotoLabel.clear();
		previd();
		
		gotoLabel.clear();
		gesvid();
		if(gotoLabel.eq("G9MAIN")) { qRPJ.qJump(TAG.G9MAIN); } 
		
		aggrig();
		
		qRPJ.qLabel(TAG.G9MAIN);
	}

	public static enum TAG  { G9MAIN,
	}
	
	/**
	 * Indicator 41 marks the first date (dtri) as missing or not valid and 42 marks the second
	 * (dtco); 43 ends up on when either computed date differs from the header.
	 */
	public void previd() {
		qRPJ.qIN.get(41).eval(Specials.OFF); qRPJ.qIN.get(42).eval(Specials.OFF); 
		win1Buffer.w$fl01.clear(); 
		win1Buffer.w$fl02.clear(); 
		win1Buffer.w$dtri.clear(); 
		win1Buffer.w$dtco.clear(); 
		v5tdocr.chain(new org.telbetix.sys.il.data.QBufferedData[] { docTypeParam, docNumberParam }, qRPJ.qIN.get(50)); 
		// A nonzero parameter is used only when £pdspr is at least 3 (at least 4 for the second
		// date); otherwise the header date is used, and a zero header date turns the indicator on.
		if(muModule.£mu_£pds_1.£pdspr.ge(3) && dateRiParam.ne(0)){
			// The parameter is read and written as *DMYY, so this call only reformats it with '/'
			// separators; a nonblank £da8rc means the conversion failed.
			da8Module.£da8if.movel("*DMYY", true); 
			da8Module.£da8of.movel("*DMYY", true); 
			da8Module.£da8sp.movel("/", true); 
			da8Module.£da8in.eval(dateRiParam); 
			da8Module.£da8a1.movel("CTE", true); 
			da8Module.£da8();
			win1Buffer.w$dtri.movel(da8Module.£da8oa, true); 
			if(da8Module.£da8rc.ne("")){
				qRPJ.qIN.get(41).eval(Specials.ON); 
			}
		}
		else if(v5tdocr.get().tçdtri.eq(0)){
			qRPJ.qIN.get(41).eval(Specials.ON); 
		}
		else if(v5tdocr.get().tçdtri.ne(0)){
			// Header dates are stored as *YYMD, so they are converted to *DMYY text for the
			// window.
			da8Module.£da8if.movel("*YYMD", true); 
			da8Module.£da8of.movel("*DMYY", true); 
			da8Module.£da8sp.movel("/", true); 
			da8Module.£da8in.eval(v5tdocr.get().tçdtri); 
			da8Module.£da8a1.movel("CTE", true); 
			da8Module.£da8();
			win1Buffer.w$dtri.movel(da8Module.£da8oa, true); 
			if(da8Module.£da8rc.ne("")){
				qRPJ.qIN.get(41).eval(Specials.ON); 
			}
		}
		if(muModule.£mu_£pds_1.£pdspr.ge(4) && dateCoParam.ne(0)){
			da8Module.£da8if.movel("*DMYY", true); 
			da8Module.£da8of.movel("*DMYY", true); 
			da8Module.£da8sp.movel("/", true); 
			da8Module.£da8in.eval(dateCoParam); 
			da8Module.£da8a1.movel("CTE", true); 
			da8Module.£da8();
			win1Buffer.w$dtco.movel(da8Module.£da8oa, true); 
			if(da8Module.£da8rc.ne("")){
				qRPJ.qIN.get(42).eval(Specials.ON); 
			}
		}
		else if(v5tdocr.get().tçdtco.eq(0)){
			qRPJ.qIN.get(42).eval(Specials.ON); 
		}
		else if(v5tdocr.get().tçdtco.ne(0)){
			da8Module.£da8if.movel("*YYMD", true); 
			da8Module.£da8of.movel("*DMYY", true); 
			da8Module.£da8sp.movel("/", true); 
			da8Module.£da8in.eval(v5tdocr.get().tçdtco); 
			da8Module.£da8a1.movel("CTE", true); 
			da8Module.£da8();
			win1Buffer.w$dtco.movel(da8Module.£da8oa, true); 
			if(da8Module.£da8rc.ne("")){
				qRPJ.qIN.get(42).eval(Specials.ON); 
			}
		}
		// The window text is converted back to *YYMD numeric so it can be compared with, and
		// written over, the header and detail date fields.
		if(qRPJ.qIN.get(41).eq(Specials.OFF)){
			da8Module.£da8if.movel("*DMYY", true); 
			da8Module.£da8of.movel("*YYMD", true); 
			da8Module.£da8sp.movel("/", true); 
			da8Module.£da8ia.movel(win1Buffer.w$dtri); 
			da8Module.£da8a1.movel("CTE", true); 
			da8Module.£da8();
			dateRiCalc.movel(da8Module.£da8on, true); 
		}
		if(qRPJ.qIN.get(42).eq(Specials.OFF)){
			da8Module.£da8if.movel("*DMYY", true); 
			da8Module.£da8of.movel("*YYMD", true); 
			da8Module.£da8sp.movel("/", true); 
			da8Module.£da8ia.movel(win1Buffer.w$dtco); 
			da8Module.£da8a1.movel("CTE", true); 
			da8Module.£da8();
			dateCoCalc.movel(da8Module.£da8on, true); 
		}
		// With 41 or 42 on, the matching calc field keeps its earlier value. Example: dateRiCalc
		// equal to tçdtri but dateCoCalc different from tçdtco still turns 43 on.
		if(dateCoCalc.ne(v5tdocr.get().tçdtco) || dateRiCalc.ne(v5tdocr.get().tçdtri)){
			qRPJ.qIN.get(43).eval(Specials.ON); 
		}
		else { qRPJ.qIN.get(43).eval(Specials.OFF); }
	}

	
	public void gesvid() {
		qRPJ.qIN.get(60).eval(Specials.OFF); 
		dmsModule.£dmsc1();
		counter1.eval(1); 
		
		// Each pass shows the window once, then decides from the key and the two flags whether to
		// leave or show it again; counter1 counts the passes.
		while (qRPJ.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5do01kv.get().win1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("WIN1",true); 
				uiaModule.£uiads.£uiatf.movel("W",true); 
				uiaModule.£uiads.£uiad1.movel(win1Buffer,true); 
				uiaModule.£uiads.£uiaop.movel("EXFMT",true); 
				uiaModule.£uia();
				win1Buffer.movel(uiaModule.£uiads.£uiad1,true); 
			} 
			qRPJ.qIN.get(60).eval(Specials.OFF); 
			dmsModule.£dmsc1();
			if (dssf01.£key.eq(keyModule.£f12.byteValue())
					|| (dssf01.£key.eq(keyModule.£f03.byteValue()))) {
 				gotoLabel.eval("G9MAIN"); 
				return;
			}
			// With both flags blank, any key other than F3 or F12 sets indicator 60 and puts
			// message BAS0008 in w$mesv, and the window is shown again.
			if (win1Buffer.w$fl01.eq(Specials.BLANKS) && win1Buffer.w$fl02.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(Specials.ON); 
				dmsModule.£dmsme.movel("BAS0008"); 
				dmsModule.£dmsc2();
				dmsModule.£dmsc4();
				win1Buffer.w$mesv.movel(dmsModule.£dms1m); 
			} else if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
				return;
			}
			counter1.plus(1);
		}
	}
	
	/**
	 * g54Module is called once, so every row updated in this run gets the same rçorag and rçdtag
	 * values.
	 */
	public void aggrig() {
		g54Module.£g54();
		// setll places the file before the first row with this type and number; reade then returns
		// only rows with an equal key and turns indicator 50 on at the end.
		v5rdocr.setll(new org.telbetix.sys.il.data.QBufferedData[] { docTypeParam, docNumberParam });
		counter2.eval(1); 
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(new org.telbetix.sys.il.data.QBufferedData[] { docTypeParam, docNumberParam }, qRPJ.qIN.get(50)); 
			if(qRPJ.qIN.get(50).eq(Specials.ON)){ break; } 
			// Each flag controls one date on its own: a blank flag leaves that date on the row
			// unchanged, while the user-stamp fields are written on every row either way.
			if(win1Buffer.w$fl01.ne(Specials.BLANKS)){
				v5rdocr.get().rçdtcr.eval(dateRiCalc); 
			}
			if(win1Buffer.w$fl02.ne(Specials.BLANKS)){
				v5rdocr.get().rçdtcc.eval(dateCoCalc); 
			}
			v5rdocr.get().rçorag.eval(g54Module.£g54hr); 
			v5rdocr.get().rçdtag.eval(g54Module.£g54dt); 
			v5rdocr.get().rçusag.movel(muModule.£pdsnu); 
			v5rdocr.update();
			counter2.plus(1);
		}
	}
	
	/**
	 * The UIA module gets the display file name and the level string here; the display file itself
	 * is opened only when the job type is "I".
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5DO01KV",true); 
		uiaModule.£uiads.£uialv.eval("01095119112016");
		if(muModule.£inzds.£inzjt.eq("I")){
			v5do01kv.open(); 
		}
		dmsRelease.movel("04.00", true); 
		dmsPoint.movel(Specials.BLANKS, true); 
	}
	
}
