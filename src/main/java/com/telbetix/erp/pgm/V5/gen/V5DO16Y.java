/*
 * Handles a function request on a document row, whose parameters arrive through _params as fields
 * of functionModule. The w1 parameter is first copied into £fund1, whose £funp1 and £funk1 supply
 * the document type and key. When qBox("A") equals "B", V5DO05D is called directly if £cri returns
 * no message; otherwise V5DO15Y is started through £fun02, and either way £funms carries the
 * outcome back. In every other case the row is handed to G99 as type "DR".
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Row-level counterpart of V5DO16X: opens a document row through V5DO05D or V5DO15Y, or through
 * G99 with type "DR".
 */
@Program(name = "V5DO16Y")
public class V5DO16Y extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G99 g99Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3CRI criModule;

	@DataDef(length = 10, value = "V5DO16Y   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter fileName;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	@DataDef(length = 3)
	private QCharacter tdoc;
	@DataDef(length = 10)
	private QCharacter ndoc;
	@DataDef(length = 4)
	private QCharacter rowNumberText;
	@DataDef(precision = 4, packed = true)
	private QDecimal rowNumber;
	@DataDef(precision = 2, packed = true)
	private QDecimal numA;
	@DataDef(length = 2)
	private QCharacter cmd;
	@DataDef(length = 7)
	private QCharacter rtc;
	
	@Entry
	public QData[] _params() {
		// The array order is the order in which the caller's parameters are bound, so any change
		// must keep it aligned with the caller.
		return new QData[] { 
				functionModule.£funpg, 
				functionModule.£funfu, 
				functionModule.£funme, 
				functionModule.£funms, 
				functionModule.£funfi, 
				functionModule.£funcm, 
				functionModule.£funw1, 
				functionModule.£funw2 };
	}
	
	@Main
	public void _main() {
		// This copy has to run before either branch, since both read £funp1 and £funk1 through
		// £fund1.
		functionModule.£fund1.movel(functionModule.£funw1);
		if (qRPJ.qBox("A").eq("B")) {
			criModule.£crifu.movel("NOMSG");
			criModule.£cripg.movel("V5DO05D");
			criModule.£cri();
			// A blank £crims after the NOMSG check for V5DO05D selects the direct call, while any
			// message sends the request to V5DO15Y instead.
			if (criModule.£crims.eq(RPJProgramSupport.Specials.BLANKS)) {
				tdoc.movel(functionModule.£fund1.£funp1, true);
				// movel keeps only the first 10 positions of £funk1, so the row number at
				// positions 11 to 14 stays out of ndoc.
				ndoc.movel(functionModule.£fund1.£funk1, true);
				// The row number follows the document number inside the key
				rowNumberText.eval(functionModule.£fund1.£funk1.qSubst(11, 4));
				// The text is moved into a 4-digit packed number for V5DO05D; for example "0012"
				// becomes 12.
				rowNumber.movel(rowNumberText, true);
				numA.eval(15);
				// Indicator 60 catches a failing call, so an error in V5DO05D does not stop this
				// program.
				qRPJ.qCall("V5DO05D", new QData[] { numA, tdoc, ndoc, rowNumber, cmd, rtc }, qRPJ.qIN.get(60));
				// A blank £funms after the call is reported as "ESEG"; otherwise the 7-character
				// rtc passed to V5DO05D replaces it.
				if (functionModule.£funms.eq(RPJProgramSupport.Specials.BLANKS)) {
					functionModule.£funms.movel("ESEG", true);
				} else {
					functionModule.£funms.movel(rtc, true);
				}
			} else {
				// This fallback names V5DO15Y with function "EI" and then sets "ESEG" no matter
				// what £fun02 did.
				functionModule.£funpg.movel("V5DO15Y", true);
				functionModule.£funfu.movel("EI", true);
				functionModule.£fun02();
				functionModule.£funms.movel("ESEG", true);
			}
		} else {
			g99Module.£g99fu.eval("ESE");
			g99Module.£g99me.eval("GES");
			g99Module.£g99di.£g99t1.eval("DR");
			g99Module.£g99di.£g99p1.eval(functionModule.£fund1.£funp1);
			g99Module.£g99di.£g99k1.eval(functionModule.£fund1.£funk1);
			// "05" goes into G99's az field alongside type "DR", and this path leaves £funms
			// untouched.
			g99Module.£g99di.£g99az.eval("05");
			g99Module.£g99();
		}
		// RT returns to the caller but keeps the program loaded.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {
		dmsrl.movel("01.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	
}
