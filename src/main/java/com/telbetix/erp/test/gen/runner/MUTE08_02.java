/*
 * Runs three checks in sequence against a keyed data set and an injected module. First it fills
 * the input fields of `cua3e`, calls it, and checks the value it returns. Then it positions
 * `conrr` with `setll` and `setgt`, using the same seven key values in lists of one to seven
 * fields. After each call it asserts on indicator 50. Indicators 35 and 50 are read from the
 * shared `qRPJ.qIN` set, so each assertion reads whatever the call just before it left there.
 */
package com.telbetix.erp.test.gen.runner;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3CONA0L;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.dk.test.QTestAsserter;
import org.telbetix.sys.dk.test.annotation.Test;
import org.telbetix.sys.dk.test.annotation.TestStarted;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "MUTE08_02")
@Test(category = "ILProc", object = "£C£E")
public class MUTE08_02 {
	
	/**
	 * Source of the indicator array `qIN`, which holds the result flags checked by every
	 * assertion, and of the `Specials` constants ON, OFF, BLANK and ZEROS.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	public QTestAsserter testAsserter;

	@Inject
	protected ua3MUB mub;

	@Inject
	private ua3Cua3E cua3e;
	
	// File: C£CONA0L
	protected QKSDataSet<Cua3CONA0L> conrr;
	
	// Constants
	@DataDef(length = 10, value = "MUTE08_02 ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "MUSRC     ")
	private QCharacter srcFile;
	
	/**
	 * Receives `c£cdva` after the API call, and the test expects it to equal "ADM".
	 */
	@DataDef(length = 15)
	private QCharacter s1;
	
	/**
	 * Key fields for `conrr`, filled in the same order in both positioning methods. The order they
	 * take in each `QBufferedData` array sets the key, so KEY0L1 to KEY0L7 are the prefixes of
	 * that order from one field up to all seven.
	 */
	@DataDef(length = 3)
	private QCharacter ktprc;
	
	@DataDef(length = 15)
	private QCharacter kcd01;
	
	@DataDef(length = 15)
	private QCharacter kcd02;
	
	@DataDef(length = 3)
	private QCharacter knump;
	
	@DataDef(length = 15)
	private QCharacter kcdva;
	
	/**
	 * Packed decimal with 15 digits, 5 of them after the point, set to zeros before it is used as
	 * the sixth key field.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal kvalo;
	
	@DataDef(precision = 8)
	private QDecimal kdtin;
	
	@DataDef(precision = 8)
	private QDecimal kdtfn;
	
	@TestStarted
	@Main
	public void _main() {
		
		f_api();
		
		f_setll();
		
		f_setgt();
		
	}
	
	public void f_api() {
		
		// Every field the call reads is cleared first, so no value left from an earlier call is
		// mixed into this request. Only some of the fields are set again below.
		cua3e.£c£efu.clear();
		cua3e.£c£eme.clear();
		
		cua3e.c£conr.c£tprc.clear();
		cua3e.c£conr.c£nump.clear();
		cua3e.c£conr.c£cd02.clear();
		cua3e.c£conr.c£valo.clear();
		cua3e.c£conr.c£dtfn.clear();
		cua3e.c£conr.c£cd01.clear();
		cua3e.c£conr.c£cdva.clear();
		cua3e.c£conr.c£dtin.clear();
		
		cua3e.£c£eds.£c£enk.clear();
		
		cua3e.£c£efu.eval("CHA");
		cua3e.£c£eme.eval("0L");
		cua3e.c£conr.c£tprc.eval("MEA");
		cua3e.c£conr.c£nump.eval("MU");
		cua3e.c£conr.c£cd01.eval("MU**");
		// Unlike the other inputs, this one is given a number, 3, rather than a string.
		cua3e.£c£eds.£c£enk.eval(3);
		
		// Runs the module with the inputs above. The result is read back from `c£conr.c£cdva` on
		// the next line.
		cua3e.£c£e();
		
		// Both assertions after this copy must hold: indicator 35 must still be OFF, and `s1` must
		// hold "ADM".
		s1.eval(cua3e.c£conr.c£cdva);
		// IN35 dovrebbe restare a 0
		
		this.testAsserter.assertTrue("(assignment: S1=C£CDVA, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF));
		// Controllo che l'assegnazione in s1 sia riuscita
		this.testAsserter.assertTrue("(assignment: S1=C£CDVA, halfAdjust: false, maxPrecision: false, rightAdjust: false)",
				s1.eq("ADM"));
		
	}
	
	public void f_setll() {
		
		// KEY0L1
		ktprc.eval("MEA");
		kcd01.eval("MU**");
		// `kcd02` is blank and `kvalo`/`kdtin` are zeros. These values only take part from KEY0L3,
		// KEY0L6 and KEY0L7 on.
		kcd02.eval(RPJProgramSupport.Specials.BLANK);
		knump.eval("MU");
		kcdva.eval("ADM");
		kvalo.eval(RPJProgramSupport.Specials.ZEROS);
		kdtin.eval(RPJProgramSupport.Specials.ZEROS);
		
		// One-field key with a null second argument. Indicator 50 is passed in and read right
		// after, and every `setll` in this method expects it ON.
		conrr.setll(new QBufferedData[]{ktprc}, null, qRPJ.qIN.get(50));
		
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setll, parameters: [KEY0L1, *NULL, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON));
		
		// KEY0L2
		conrr.setll(new QBufferedData[]{ktprc, kcd01}, null, qRPJ.qIN.get(50));
		
		// From here each call adds the next key field, so an OFF here while KEY0L1 passed points
		// to a mismatch in the field just added.
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setll, parameters: [KEY0L2, *NULL, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON));
		
		// KEY0L3
		conrr.setll(new QBufferedData[]{ktprc, kcd01, kcd02}, null, qRPJ.qIN.get(50));
		
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setll, parameters: [KEY0L3, *NULL, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON));
		
		// KEY0L4
		conrr.setll(new QBufferedData[]{ktprc, kcd01, kcd02, knump}, null, qRPJ.qIN.get(50));
		
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setll, parameters: [KEY0L4, *NULL, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON));
		
		// KEY0L5
		conrr.setll(new QBufferedData[]{ktprc, kcd01, kcd02, knump, kcdva}, null, qRPJ.qIN.get(50));
		
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setll, parameters: [KEY0L5, *NULL, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON));
		
		// KEY0L6
		conrr.setll(new QBufferedData[]{ktprc, kcd01, kcd02, knump, kcdva, kvalo}, null, qRPJ.qIN.get(50));
		
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setll, parameters: [KEY0L6, *NULL, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON));
		
		// KEY0L7
		conrr.setll(new QBufferedData[]{ktprc, kcd01, kcd02, knump, kcdva, kvalo, kdtin}, null, qRPJ.qIN.get(50));
		
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setll, parameters: [KEY0L7, *NULL, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON));
	}
	
	/**
	 * The key values are set again here, so this check does not depend on `f_setll` having run
	 * first.
	 */
	public void f_setgt() {
		
		// KEY0L1
		ktprc.eval("MEA");
		kcd01.eval("MU**");
		kcd02.eval(RPJProgramSupport.Specials.BLANK);
		knump.eval("MU");
		kcdva.eval("ADM");
		kvalo.eval(RPJProgramSupport.Specials.ZEROS);
		kdtin.eval(RPJProgramSupport.Specials.ZEROS);
		
		// Unlike `setll`, `setgt` takes only the key list and the indicator. With one key field
		// the test expects ON.
		conrr.setgt(new QBufferedData[]{ktprc}, qRPJ.qIN.get(50));
		
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setgt, parameters: [KEY0L1, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON));
		
		// KEY0L2
		conrr.setgt(new QBufferedData[]{ktprc, kcd01}, qRPJ.qIN.get(50));
		
		// From two key fields on, the expected indicator turns OFF, the opposite of the one-field
		// case.
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setgt, parameters: [KEY0L2, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF));
		
		// KEY0L3
		conrr.setgt(new QBufferedData[]{ktprc, kcd01, kcd02}, qRPJ.qIN.get(50));
		
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setgt, parameters: [KEY0L3, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF));
		
		// KEY0L4
		conrr.setgt(new QBufferedData[]{ktprc, kcd01, kcd02, knump}, qRPJ.qIN.get(50));
		
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setgt, parameters: [KEY0L4, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF));
		
		// KEY0L5
		conrr.setgt(new QBufferedData[]{ktprc, kcd01, kcd02, knump, kcdva}, qRPJ.qIN.get(50));
		
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setgt, parameters: [KEY0L5, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF));
		
		// KEY0L6
		conrr.setgt(new QBufferedData[]{ktprc, kcd01, kcd02, knump, kcdva, kvalo}, qRPJ.qIN.get(50));
		
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setgt, parameters: [KEY0L6, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF));
		
		// KEY0L7
		conrr.setgt(new QBufferedData[]{ktprc, kcd01, kcd02, knump, kcdva, kvalo, kdtin}, qRPJ.qIN.get(50));
		
		// The full seven-field key, last of the `setgt` cases, expects OFF like every other
		// multi-field key here.
		this.testAsserter.assertTrue("(object: C£CONA0L, method: setgt, parameters: [KEY0L7, *IN50])",
				qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF));
		
	}
	
	public void £inizi() {}
}
