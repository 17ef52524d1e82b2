/*
 * B£FUN2: the window in which the operator changes the first data area of a function (£fund1: the objects, their
 * types, parameters and codes, and the function's other data), as TSTG18 (its request to edit £fund1, beside the key
 * and information editors) and TSTG37 (the object's type and parameter) hand it over as £funw1 and take it back. The
 * window B£FUN2V on the terminal shows each field of the area and takes what the operator types in them.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.module.Bua3.gen.ua3FUN;

@Program(name = "B£FUN2")
public class Bua3FUN2 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/** The window: a format of the area's fields (the program's own, in the area handed over). */
	public static class FUN2V extends QDisplayFile {
		private static final long serialVersionUID = 1L;
		/**
		 * The format is built from fields() when the display file is created, in the order
		 * fields() returns.
		 */
		public final QDisplayFormat window = format("FUND1", fields());
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "B£FUN2V")
	private QDisplay<FUN2V> display;

	@DataDef(length = 512)
	private ua3FUN.FUND1 fund1;

	@Entry
	public QData[] _params() {
		return new QData[] { fund1 };
	}

	@Main
	public void _main() {
		display.get().window.show();
		// LR on ends the program rather than just returning, so nothing of it is kept for the next
		// call.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/** The names of the area's fields, in their order. */
	static String[] fields() {
		List<String> names = new ArrayList<>();
		for (Field f : ua3FUN.FUND1.class.getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers()) && QBufferedData.class.isAssignableFrom(f.getType()))
				names.add(f.getName());
		return names.toArray(new String[0]);
	}
}
