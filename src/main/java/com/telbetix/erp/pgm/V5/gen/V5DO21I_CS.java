/*
 * Changes two fields of a document record, taking the document key from the caller or asking the
 * user for it. Entry parameters are bound to function-module fields, and imp1 copies the work
 * parameter £funw1 into £fund1. With "RIC", ricdoc asks for a key through the g30 module and then
 * runs aggdoc. With "AGG", aggdoc uses the key already in £fund1. aggdoc reads the record, shows
 * its two fields through g30 and writes them back. Both paths then reach G9MAIN, which unlocks the
 * record and fills in a default message.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program (name="V5DO21I_CS") 
public class V5DO21I_CS extends RPJProgram { 

	public enum TAG {
		G9MAIN
	}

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
	private ua3Aua3B aModule;

	@Inject
	private ua3KEY keyModule;

	@Inject	
	private ua3FUN functionModule;

	@Inject
	private ua3G30 g30Module;

	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	// Compatibility Area
	@DataDef(length=10, value="V5DO21I_CS")
	private QCharacter companyCode;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceFile;

	// Constants
	@DataDef(dimension=200,length=70,values={"Tipo documento                TAV5D               00003 O","Documento                     DO&C01,,3           00010 O"})
	private QArray<QCharacter> ric;
	// aggdoc copies this table into work30a before its g30 call.
	@DataDef(dimension=200,length=70,values={"Stato fattura                 V2F_SAF             00001","Stato contabilizzazione       V 001003            00001","+","               Da contabilizzare","1              Contabilizzata","9              Fattura ProForma"})
	private QArray<QCharacter> sta;
	@DataDef(dimension=10,length=80,values={"CAMBIO STATO FATTURA","DOCUMENTO"})
	private QArray<QCharacter> txt;

	// Arrays
	@DataDef(dimension=200,length=70)
	private QArray<QCharacter> work30a;

	// Display File
	private DSSF01 displaySubfile;

	// Variables
	@DataDef(length=10)
	private QCharacter gotoTarget;
	// The read key: three characters of document type plus ten of document number, matching the
	// two substrings ricdoc takes from £g30co.
	@DataDef(length=3)
	private QCharacter kytdoc;
	@DataDef(length=10)
	private QCharacter kyndoc;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		// Named Fields
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;

		public DSSF01() {
			super();
		}
	
	}

	// Program Entry Parameters
	@Entry
	@SuppressWarnings("rawtypes")
	public QData[] _params() {
		// Parameters are bound by position, so this order must match the caller's.
		return new QData[] {functionModule.£funpg, functionModule.£funfu, functionModule.£funme, functionModule.£funms, functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2};
	}

	// Program Starts Here
	@Main
	public void _main() {
		
		// gotoTarget acts as a jump flag set by the routines below. Clearing it first stops a
		// stale value from forcing the jump.
		gotoTarget.clear();
		
		imp1();

		// Any other function code skips straight to the G9MAIN cleanup.
		if (functionModule.£funfu.eq("RIC")) {
			gotoTarget.clear();
			ricdoc();
			if (gotoTarget.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);
		} else if (functionModule.£funfu.eq("AGG")) {
			aggdoc();
			if (gotoTarget.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);
		}

		// Reached either by the jump or by falling through, so the cleanup always runs.
		qRPJ.qLabel(TAG.G9MAIN);

		// Releases any lock left by aggdoc's read, for example when F12 skipped the update.
		v5tdocr.unlock();

		// "ESEG" is set only when no message was set earlier, so an error such as BAS0076 is kept.
		if (functionModule.£funms.eq(Specials.BLANKS))
			functionModule.£funms.movel("ESEG", true);

	}
	
	public void ricdoc() {
		
		// work30a is the shared table area: ricdoc loads ric into it here, and aggdoc loads sta
		// into it.
		work30a.movea(1,ric,1);
		g30Module.£g30ti.movel(txt.get(2),true);
		g30Module.£g30fu.movel("COS");
		g30Module.£g30me.movel("MODF");
		g30Module.£g30co.clear();
		g30Module.£g30();
		
		// The returned key is split by position. For "ABC1234567890", £funp1 gets "ABC" and £funk1
		// gets "1234567890".
		functionModule.£fund1.£funp1.eval(g30Module.£g30co.qSubst((Integer) 1, (Integer) 3));
		functionModule.£fund1.£funk1.eval(g30Module.£g30co.qSubst((Integer) 4, (Integer) 10));
		
		// Pressing F12 cancels the prompt, so the record is neither read nor changed.
		if (g30Module.£g30cm.ne(keyModule.£f12.byteValue())) {

			gotoTarget.clear();
			aggdoc ();
			// gotoTarget is left set, so _main sees it after ricdoc returns and jumps.
			if (gotoTarget.ne(Specials.BLANK))
				return;

		}
		
	}
	
	public void aggdoc() {
		
		work30a.movea(1,sta,1);
		kytdoc.movel(functionModule.£fund1.£funp1);
		kyndoc.movel(functionModule.£fund1.£funk1);
		// Indicator 50 is switched on when no record has this key.
		v5tdocr.chain(new QBufferedData[] {kytdoc, kyndoc}, qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(50).eq(Specials.ON))
			functionModule.£funms.movel("BAS0076");

		// A missing record skips the prompt and the update, and the caller jumps to G9MAIN.
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			gotoTarget.eval("G9MAIN");
			return;
		}

		g30Module.£g30ti.movel(txt.get(1),true);
		g30Module.£g30fu.movel("COS");
		g30Module.£g30me.movel("MODF");
		
		// The two fields are joined with no blanks between them, into one value the user can edit.
		g30Module.£g30co.cat(v5tdocr.get().tçfl19, v5tdocr.get().tçfl08, (Integer) 0, true);
		g30Module.£g30();
		
		// The edited value is split again: tçfl19 is filled from the start, and tçfl08 takes only
		// the second character. Any value handed back must keep that layout.
		v5tdocr.get().tçfl19.movel(g30Module.£g30co);
		v5tdocr.get().tçfl08.movel(g30Module.£g30co.qSubst((Integer) 2, (Integer) 1));

		// On F12 the record buffer is not written back, and the lock is released at G9MAIN.
		if (g30Module.£g30cm.ne(keyModule.£f12.byteValue()))
			v5tdocr.update();
	
	}

	public void £inizi() {

		// Translation runs only when ££b£2i is not blank.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);

	}

	// Makes four calls in the same pattern. Each passes ric, sta, txt or work30a through £a£bio
	// with its element count, calls £a£b with function "TRA", and copies the result back over the
	// table.
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(companyCode);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("RIC");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(ric);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ric));
		aModule.£a£b();
		ric.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(companyCode);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("STA");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(sta);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sta));
		aModule.£a£b();
		sta.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(companyCode);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(companyCode);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(work30a);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(work30a));
		aModule.£a£b();
		work30a.eval(aModule.£a£bio);
	}

	public void imp1() {

		functionModule.£funms.movel(Specials.BLANK);
		// Puts the caller's key into £fund1, so that "AGG" can read the record without a prompt.
		functionModule.£fund1.movel(functionModule.£funw1);

	}

}
