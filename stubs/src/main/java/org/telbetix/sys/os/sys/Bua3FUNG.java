/*
 * Stand-in for the host runtime (org.telbetix.sys): a plain stand-in for the event-flow runner B£FUNG (and
 * B£FUNGA, B£FUNGB, B£FUNGF, B£FUNGW, B£FUNGX, its other names), an engine of the larger program that carries out
 * the flows an installation defines for an object's events. None is defined here, so it runs no flow.
 */
package org.telbetix.sys.os.sys;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;

/**
 * B£FUNG(program, function, method, message, message file, command key, area 1, area 2), called through £FUN
 * (function ESF, the object in area 1, the event INS, MOD, DEL, TRA… as method): hands back what an event with no
 * flow gives, no message and no error (area 1's flags 35 and 36 off); the rest comes back as it was passed.
 */
@Program(name = "B£FUNG")
public class Bua3FUNG {

	@DataDef(length = 10)
	private QCharacter program;
	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(length = 7)
	private QCharacter message;
	@DataDef(length = 10)
	private QCharacter messageFile;
	@DataDef(length = 2)
	private QCharacter command;
	@DataDef(length = 512)
	private Area1 area1;
	@DataDef(length = 512)
	private QCharacter area2;

	@Entry
	public QData[] _params() {
		return new QData[] { program, function, method, message, messageFile, command, area1, area2 };
	}

	@Main
	public void _main() {
		message.clear();
		messageFile.clear();
		area1.flag35.eval("0");
		area1.flag36.eval("0");
	}

	/** £FUN's first area (£fund1): the called function's flags 35 and 36 (£fun35, £fun36). */
	public static class Area1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 375)
		public QCharacter flag35;
		@DataDef(length = 1)
		@Overlay(position = 376)
		public QCharacter flag36;
	}

	@Program(name = "B£FUNGA")
	public static class A extends Bua3FUNG {
	}

	@Program(name = "B£FUNGB")
	public static class B extends Bua3FUNG {
	}

	@Program(name = "B£FUNGF")
	public static class F extends Bua3FUNG {
	}

	@Program(name = "B£FUNGW")
	public static class W extends Bua3FUNG {
	}

	@Program(name = "B£FUNGX")
	public static class X extends Bua3FUNG {
	}
}
