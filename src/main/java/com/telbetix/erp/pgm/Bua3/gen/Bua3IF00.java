/*
 * B£IF00: the installation's data that V5FA05CL, V5FA06CL and V5PR07CL ask for to build the name of the
 * installation's own program (V5FA05_xx, G9FA06_xx, V5PR07_xx): called with "PC", it gives the suffix of the
 * installation's own programs, ££b£1d of the company record (table B£1, element *) that the B£ module loads.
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

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;

@Program(name = "B£IF00")
public class Bua3IF00 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private ua3Bua3 £B£;

	@DataDef(length = 2)
	private QCharacter function;
	@DataDef(length = 2)
	private QCharacter code;

	@Entry
	public QData[] _params() {
		// The code is an output: the caller passes it blank and reads it back after the call.
		return new QData[] { function, code };
	}

	@Main
	public void _main() {
		// Only "PC" is answered; any other function leaves the code as the caller passed it.
		if (function.eq("PC"))
			code.eval(£B£.b£1$ds.££b£1d);
	}
}
