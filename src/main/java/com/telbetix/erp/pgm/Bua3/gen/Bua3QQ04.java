/*
 * B£QQ04: V5_021_01 asks it (function GETUID) for a new UUID, the 36-character id that ties the steps of a flow
 * together (its session record B£GES0<uuid>, the &UUID of each step).
 */
package com.telbetix.erp.pgm.Bua3.gen;

import java.util.UUID;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "B£QQ04")
public class Bua3QQ04 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(length = 36)
	private QCharacter uuid;

	@Entry
	public QData[] _params() {
		return new QData[] { function, method, uuid };
	}

	@Main
	public void _main() {
		// Any other function leaves the id as it came; the method is not read.
		if (function.eq("GETUID"))
			uuid.eval(UUID.randomUUID().toString());
	}
}
