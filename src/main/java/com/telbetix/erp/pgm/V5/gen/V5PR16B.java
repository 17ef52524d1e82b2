/*
 * Runs the V5R module routine twice in a row for function "PLA", each time passing the date,
 * period and agent code read from the overlaid £udlda parameters, then ends the program. The first
 * call uses method "INI". The second uses "UFIR" when u$cont is "F" and "UISC" when it is "I". If
 * u$cont is neither, the method field is not set again, so the second call runs with whatever
 * value it holds after the first call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5R;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5PR16B")
public class V5PR16B extends RPJProgram {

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
	private ua3V5R v5rModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3KEY keyModule;

	@DataDef(length = 10, value = "V5PR16B   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	@Overlay(name = "£udlda")
	private V5PR16BParameters parameters;

	@Main
	public void _main() {
		// First pass: initialisation with the parameters from the data area
		v5rModule.£v5rfu.eval("PLA");
		v5rModule.£v5rme.eval("INI");
		v5rModule.£v5rds.£v5rdt.movel(parameters.u$data, true);
		v5rModule.£v5rds.£v5rpr.movel(parameters.u$peri, true);
		v5rModule.£v5rco.movel(parameters.u$agen, true);
		v5rModule.£v5rds.£v5rsp.movel("1", true);
		v5rModule.£v5r();
		// Second pass: method chosen by the u$cont flag
		v5rModule.£v5rfu.eval("PLA");
		if (parameters.u$cont.eq("F")) {
			v5rModule.£v5rme.eval("UFIR");
		} else if (parameters.u$cont.eq("I")) {
			v5rModule.£v5rme.eval("UISC");
		}

		// The inputs are moved in again instead of relying on what the first £v5r call left in the
		// module fields.
		v5rModule.£v5rds.£v5rdt.movel(parameters.u$data, true);
		v5rModule.£v5rds.£v5rpr.movel(parameters.u$peri, true);
		v5rModule.£v5rco.movel(parameters.u$agen, true);
		v5rModule.£v5rds.£v5rsp.movel("1", true);
		v5rModule.£v5r();
		// Turning on the last-record indicator makes this the only cycle, so the program ends when
		// _main returns.
		qRPJ.qINLR.eval(Specials.ON);
	}

	public void £inizi() {

	}

	/**
	 * Lays out the £udlda area: the flag at position 1, the period at 2, the date at 3 through 12
	 * (10 characters) and the agent at 13 through 15.
	 */
	public static class V5PR16BParameters extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$cont;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$peri;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter u$data;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter u$agen;

	}
}
