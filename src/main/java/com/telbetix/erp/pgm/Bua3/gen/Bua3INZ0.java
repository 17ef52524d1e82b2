/*
 * B£INZ0: the initialisation of a program, called by name at its opening (TSTUT1A2, TSTUT1A3A, TSTUT1C1) with the
 * function "INZ", the menu, the initialisation data (£inzds) and the program's name. It fills the initialisation data
 * from the job, and its B£1 and B£2 parts from the company and settings records, which the callers then load into
 * b£1$ds and b£2$ds.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

@Program(name = "B£INZ0")
public class Bua3INZ0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;

	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter menu;
	private ua3MUB.ua3INZ inzds;
	@DataDef(length = 10)
	private QCharacter program;

	@Entry
	public QData[] _params() {
		return new QData[] { function, menu, inzds, program };
	}

	@Main
	public void _main() {
		// Only "INZ" fills the data; any other function leaves the caller's initialisation data as
		// it came.
		if (function.eq("INZ")) {
			// Order matters: the whole area is filled from the job first, then its B£1 and B£2
			// parts, so the company and settings records overwrite whatever the first move put in
			// those positions.
			inzds.eval(£Mub.£inzds);
			inzds.£inz£1.eval(£B£.b£1$ds);
			inzds.£inz£2.eval(£B£.b£2$ds);
		}
		// RT on: the program returns without ending, so it stays ready for the next call.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
}
