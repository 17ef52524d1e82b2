/*
 * Hands a code held in a caller-supplied parameter to the g30 utility module and reports back two
 * flags and, in some cases, a new code. The eight parameters are fields of the function module.
 * Before _main, £funw1 is copied into the £fund1 structure. _main clears the result fields, loads
 * the g30 module's inputs, calls £g30() and writes the outcome into the £fun35 and £fun36
 * subfields of £fund1 or into £funw2. After _main, £fund1 is copied back to £funw1. £inizi, when
 * ££b£2i in the Bua3 module is not blank, refreshes the sk_txt and txt30 arrays through the Aua3
 * module before setting two fixed work fields.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5MFP02A_P")
public class V5MFP02A_P extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// -------------------------------------------------------------
	// -- Program support
	// -------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;
	@SuppressWarnings("unused")
	@Inject
	private RPJDisplaySupport qDSP;

	// -------------------------------------------------------------
	// -- Modules
	// -------------------------------------------------------------

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;

	// -------------------------------------------------------------
	// -- Functions Definition
	// -------------------------------------------------------------

	@Inject
	private ua3FUN functionModule;

	// -------------------------------------------------------------
	// -- Keys definition
	// -------------------------------------------------------------

	@Inject
	private ua3KEY keyModule;

	// -------------------------------------------------------------
	// -- Utility Programs definition
	// -------------------------------------------------------------

	@Inject
	private ua3G30 g30Module;

	// -------------------------------------------------------------
	// -- Variables Definition
	// ------------------------------------------------------------

	@DataDef(length = 10, value = "V5MFP02A_P")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	@DataDef(dimension = 30, length = 80, values = "PARAMETRO PROGRAMMA V5AT02A")
	private QArray<QCharacter> sk_txt;

	/**
	 * Up to 200 lines of 70 characters, with 15 filled in here. Each line holds a label followed
	 * by a type code and a five-digit number, and some lines end in O. In this program the array
	 * is only replaced, by £iniztr, which sends it to the Aua3 module under data type £G30 and
	 * element £30A.
	 */
	@DataDef(dimension = 200, length = 70, values = { "TipDocum.Ord.C/lavoro        TAV5D               00003 O",
			"ForPres.MFP C/L Fase          TAGMF               00003",
			"Pgm.Ut.Calc.Prior.Ord.        V2SI/NO             00001",
			"Pgm.Ut.Calc.Prior.Giac.       V2SI/NO             00001",
			"Pgm.Ut.Calc.Prior.Distr.      V2SI/NO             00001",
			"SS.B£J Elem.tipi riga         SSB£J               00002",
			"Tipo riga 1                   TSB£J               00003 O",
			"Tipo riga 2                   TSB£J               00003",
			"Tipo riga 3                   TSB£J               00003",
			"Tipo riga 4                   TSB£J               00003",
			"Tipo riga 5                   TSB£J               00003",
			"Tipo riga 6                   TSB£J               00003",
			"Tipo riga 7                   TSB£J               00003",
			"Tipo riga 8                   TSB£J               00003",
			"Tipo riga 9                   TSB£J               00003" })
	private QArray<QCharacter> txt30;

	/**
	 * dmsrl and dmspt are written only by £inizi.
	 */
	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	// ---- ENTRY ----

	@Entry
	public QData[] _params() {

		// The eight parameters are fields of functionModule, so the values _main and _exit leave
		// in them, such as £funw2 and £funw1, are the values bound to these parameter positions.
		return new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme,
				functionModule.£funms, functionModule.£funfi, functionModule.£funcm, functionModule.£funw1,
				functionModule.£funw2 };
	}

	@PreMain
	public void _entry() {
		// Loads the caller's £funw1 into £fund1 before _main runs, so its subfields £fun35 and
		// £fun36 start from what the caller passed; imp_ini then clears those two.
		functionModule.£fund1.eval(functionModule.£funw1);
	}

	@PostMain
	public void _exit() {
		// Copies £fund1 back into £funw1 after _main, which is how the £fun35 and £fun36 results
		// reach the caller.
		functionModule.£funw1.eval(functionModule.£fund1);

	}

	@Main
	public void _main() {
		// imp_ini must run before ctr_par: ctr_par only ever turns £fun36 on, so without the clear
		// it could keep the caller's value.
		imp_ini();
		ctr_par();
		// Sets the LR indicator on, the RPG signal to end the program once this cycle completes.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp_ini() {
		functionModule.£fund1.£fun35.clear();
		functionModule.£fund1.£fun36.clear();
		// £funme and £funfi are parameters too, so clearing them blanks them for the caller;
		// ctr_par writes neither.
		functionModule.£funme.clear();
		functionModule.£funfi.clear();
	}

	public void ctr_par() {
		// Loads the g30 module's inputs before the £g30() call: function COS, method MODF, element
		// 1 of sk_txt as the title, and the current £funw2 as the code.
		g30Module.£g30fu.eval("COS");
		g30Module.£g30me.eval("MODF");
		g30Module.£g30ti.eval((QString) sk_txt.get(1));
		g30Module.£g30co.eval(functionModule.£funw2);
		g30Module.£g30();
		// Any non-blank £g30ms after the call turns indicator 35 on, and a fully blank message
		// turns it off, so the indicator is set afresh on every run.
		if (g30Module.£g30ms.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		}
		// Stores indicator 35 in £fun35 so the result travels back to the caller through £funw1 in
		// _exit.
		functionModule.£fund1.£fun35.eval(qRPJ.qIN.get(35));
		// With no message, a £g30cm equal to £f12 from the key module turns £fun36 on and leaves
		// £funw2 unchanged. Any other case, including any returned message, copies £g30co back
		// into £funw2. For example, with a blank message and a command other than £f12, £fun36
		// stays cleared and £funw2 takes £g30co.
		if (!qRPJ.qIN.get(35).b() && g30Module.£g30cm.eq(keyModule.£f12.byteValue())) {
			functionModule.£fund1.£fun36.eval(RPJProgramSupport.Specials.ON);
		} else {
			functionModule.£funw2.eval(g30Module.£g30co);
		}
	}

	public void £inizi() {
		// £iniztr runs only when ££b£2i holds something other than a blank; otherwise sk_txt and
		// txt30 keep their declared contents.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		// Left-aligns the literal V3R1 in the 10-character dmsrl.
		dmsrl.movel("V3R1");
		// The padding flag makes movel fill all ten positions of dmspt with blanks.
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
	}

	/**
	 * Makes two passes through £a£b in the Aua3 module with function TRA, type OJ*PGM, this
	 * program's name and the ££b£2i value. The first pass sends sk_txt under TXT/SK_TXT, the
	 * second sends txt30 under £G30/£30A. Each pass sets every header field again, so only dt and
	 * d1 differ between them.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// £a£bio carries the array both ways: it is loaded here and read back into sk_txt after
		// £a£b returns. £a£bi_ne passes the element count, which is 30 for sk_txt.
		aModule.£a£bio.eval(sk_txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		aModule.£a£b();
		sk_txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt30);
		// qElem gives 200 here, the declared dimension of txt30, not the 15 filled-in lines.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt30));
		aModule.£a£b();
		txt30.eval(aModule.£a£bio);
	}
}
