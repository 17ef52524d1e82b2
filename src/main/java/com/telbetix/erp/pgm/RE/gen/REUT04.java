/*
 * Runs ese seven times, each time with a different 100-entry array copied into s_wrk and a
 * matching type code in ççtipo. The order is fixed: CNNOM, CM£R1, CM£R2, CM£R3, CM£R4, RN and
 * finally E3£C1. ese has an empty body, so each call returns at once. After the last call the
 * program sets qINLR on.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REUT04")
public class REUT04 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@DataDef(length = 10, value = "REUT04    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter £u13fi;
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> soavnom;
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> soav£r1;
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> soav£r2;
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> soav£r3;
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> soav£r4;
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> soavrn;
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> soave3;
	/**
	 * Work copy that _main overwrites from one source array before every ese call, paired with the
	 * type code in ççtipo.
	 */
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> s_wrk;
	@DataDef(length = 15)
	private QCharacter ççtipo;

	@Main
	public void _main() {
		// The array is copied before the code is set, and both assignments come before each ese
		// call, so ese always sees a matching pair.
		s_wrk.eval(soavnom);
		ççtipo.eval("CNNOM");
		ese();
		s_wrk.eval(soav£r1);
		ççtipo.eval("CM£R1");
		ese();
		s_wrk.eval(soav£r2);
		ççtipo.eval("CM£R2");
		ese();
		s_wrk.eval(soav£r3);
		ççtipo.eval("CM£R3");
		ese();
		s_wrk.eval(soav£r4);
		ççtipo.eval("CM£R4");
		ese();
		s_wrk.eval(soavrn);
		ççtipo.eval("RN");
		ese();
		s_wrk.eval(soave3);
		ççtipo.eval("E3£C1");
		ese();
		// Set on only after all seven calls have run.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	public void £inizi() {

	}

	/**
	 * With no body, the seven calls in _main change nothing beyond s_wrk and ççtipo.
	 */
	public void ese() {
	}
}
