/*
 * Passes a code held in a caller-supplied parameter to the g30 utility module and returns two
 * flags and possibly a replacement code. Around _main, £funw1 is copied into the £fund1 structure
 * and back again, so the £fun35 and £fun36 subfields set during _main reach the caller. _main
 * clears those subfields and two message parameters, calls £g30() with fixed function and method
 * codes, and then sets the flags or updates £funw2. £inizi, when ££b£2i is not blank, reloads
 * sk_txt and txt30 through two calls to £a£b in the Aua3 module, and then sets the dmsrl and dmspt
 * work fields.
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

@Program(name = "V5MFP02B_P")
public class V5MFP02B_P extends RPJProgram {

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

	@DataDef(length = 10, value = "V5MFP02B_P")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	@DataDef(dimension = 30, length = 80, values = "PARAMETRO PROGRAMMA V5AT02A")
	private QArray<QCharacter> sk_txt;

	/**
	 * Up to 200 lines of 70 characters, with nine filled in. Each holds a label, a type code and a
	 * five-digit number, and some end in O. The last four labels begin with spaces and an escaped
	 * quotation mark. £iniztr can replace the whole array.
	 */
	@DataDef(dimension = 200, length = 70, values = { "Tipo Riga  Bolla da Distr.    TSV5B               00003 O",
			"Tipo Riga  Ord.C/lavoro       TSV5B               00003 O",
			". Distribuz.Giacenza          V2SI/NO             00001",
			"Obblig.Ordine Produzione      V2SI/NO             00001",
			"Tipo Riga  Agg.C/lavoro 01    TSV5B               00003",
			"              \"         02    TSV5B               00003",
			"              \"         03    TSV5B               00003",
			"              \"         04    TSV5B               00003",
			"              \"         05    TSV5B               00003" })
	private QArray<QCharacter> txt30;

	/**
	 * Written only by £inizi: dmsrl receives V3R1 left-aligned, and dmspt is blanked.
	 */
	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	// ---- ENTRY ----

	@Entry
	public QData[] _params() {

		// These eight fields belong to functionModule, so what _main and _exit write into £funw2
		// and £funw1 is the value seen at those parameter positions.
		return new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme,
				functionModule.£funms, functionModule.£funfi, functionModule.£funcm, functionModule.£funw1,
				functionModule.£funw2 };
	}

	@PreMain
	public void _entry() {
		// Runs before _main: £fund1 takes the caller's £funw1 so that its subfields can be updated
		// and returned.
		functionModule.£fund1.eval(functionModule.£funw1);
	}

	@PostMain
	public void _exit() {
		// Runs after _main: the updated £fund1, including £fun35 and £fun36, is copied back into
		// £funw1 for the caller.
		functionModule.£funw1.eval(functionModule.£fund1);

	}

	@Main
	public void _main() {
		// Clearing must come first because ctr_par turns £fun36 on but never off.
		imp_ini();
		ctr_par();
		// Turns LR on, so the program ends when this cycle finishes.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp_ini() {
		functionModule.£fund1.£fun35.clear();
		functionModule.£fund1.£fun36.clear();
		// Blanks two more parameters that the caller will see, since nothing later in _main writes
		// them.
		functionModule.£funme.clear();
		functionModule.£funfi.clear();
	}

	public void ctr_par() {
		// The g30 inputs are function COS and method MODF, with the first sk_txt element as the
		// title and £funw2 as the code. They must all be set before £g30() reads them.
		g30Module.£g30fu.eval("COS");
		g30Module.£g30me.eval("MODF");
		g30Module.£g30ti.eval((QString) sk_txt.get(1));
		g30Module.£g30co.eval(functionModule.£funw2);
		g30Module.£g30();
		// Indicator 35 reflects only whether £g30ms came back non-blank, and it is set on or off
		// on every run.
		if (g30Module.£g30ms.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		}
		// Copies indicator 35 into the £fun35 subfield so it returns through £funw1.
		functionModule.£fund1.£fun35.eval(qRPJ.qIN.get(35));
		// £fun36 is turned on only when there is no message and £g30cm equals £f12. In that case
		// £funw2 keeps its input value; otherwise £funw2 is replaced by £g30co. For example, with
		// a message present, £fun36 stays cleared even if £g30cm matches.
		if (!qRPJ.qIN.get(35).b() && g30Module.£g30cm.eq(keyModule.£f12.byteValue())) {
			functionModule.£fund1.£fun36.eval(RPJProgramSupport.Specials.ON);
		} else {
			functionModule.£funw2.eval(g30Module.£g30co);
		}
	}

	public void £inizi() {
		// With a blank ££b£2i, £iniztr is skipped and both text arrays keep their declared values.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		// The literal V3R1 is left-aligned in dmsrl.
		dmsrl.movel("V3R1");
		// Padding on means every position of dmspt becomes blank.
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
	}

	/**
	 * Calls £a£b twice with the same header (TRA, OJ*PGM, programName, ££b£2i). The first call
	 * sends sk_txt under TXT/SK_TXT and the second sends txt30 under £G30/£30A. Each array goes
	 * out through £a£bio and is read back from it after the call.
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
		aModule.£a£bio.eval(sk_txt);
		// qElem returns the declared dimension, 30 for sk_txt, as the element count.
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
		// For txt30 the count is 200, the declared dimension, not the nine lines given values.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt30));
		aModule.£a£b();
		txt30.eval(aModule.£a£bio);
	}
}
