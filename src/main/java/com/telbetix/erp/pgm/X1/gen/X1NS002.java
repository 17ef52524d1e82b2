/*
 * Calls the program X1TR10 once with four parameters set to fixed values, between the empty hooks
 * imp0 and fin0, and then switches qINLR on.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "X1NS002")
public class X1NS002 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;

	@DataDef(value = "X1NS002   ", length = 10)
	private QCharacter £u13mb;
	@DataDef(value = "SRC_SYS   ", length = 10)
	private QCharacter £u13fi;
	@DataDef(length = 10)
	private QCharacter $$funz;
	@DataDef(length = 10)
	private QCharacter $$meto;
	@DataDef(length = 2)
	private QCharacter $$exit;
	private QIndicator $$in35;

	@Main
	public void _main() {

		// imp0 and fin0 have empty bodies, so the X1TR10 call in esepub is the only work a run
		// does.
		imp0();
		this.esepub();
		fin0();

		this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp0() {

	}

	public void fin0() {

	}

	public void esepub() {
		// All four parameters are set again on every call, so no value left from an earlier run
		// reaches X1TR10.
		$$funz.eval("FTP");
		$$meto.eval("NOMAIL");
		$$exit.eval("S1");
		$$in35.eval(RPJProgramSupport.Specials.OFF);
		// The array order sets the position in which X1TR10 receives each parameter.
		qRPJ.qCall("X1TR10", new QData[] { $$funz, $$meto, $$exit, $$in35 });
	}

	public void £inizi() {

	}
}
