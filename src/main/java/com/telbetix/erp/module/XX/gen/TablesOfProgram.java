/*
 * What the tables routines of the other record types (£RITAC, £RITSE, £RITSG, £RITTS) share: on the
 * host they are copied into the program and work on its own £ritst (set), £ritel (element), £ritds
 * (description) and £ritrs (function) fields; here they find those fields in the program (or in one
 * of its data structures) by name, hand them to the program's tables routine £RITES, which reads
 * the tables file, and give back the element and its description (indicators 35/36 as £RITES sets them).
 */
package com.telbetix.erp.module.XX.gen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;

final class TablesOfProgram {

	private TablesOfProgram() {
	}

	/**
	 * Fills £RITES from the program's fields by name, runs it, and writes the element and
	 * description back.
	 */
	static void run(RPJProgramSupport qRPJ, ua3RITES rites) {
		Object program = ProgramRecords.program(qRPJ);
		QCharacter set = field(program, "£ritst"), element = field(program, "£ritel");
		QCharacter description = field(program, "£ritds"), function = field(program, "£ritrs");
		// Only the fields the program has are copied in. For the others, £RITES keeps what the
		// last call left in it.
		if (set != null)
			rites.£ritst.eval(set);
		if (element != null)
			rites.£ritel.eval(element);
		if (function != null)
			rites.£ritrs.eval(function);
		rites.£rites();
		// The element is copied back because £RITES may change it. The description goes only one
		// way, from £RITES to the program.
		if (element != null)
			element.eval(rites.£ritel);
		if (description != null)
			description.eval(rites.£ritds);
	}

	/** The program's character field of the name, its own or a subfield of one of its data structures. */
	private static QCharacter field(Object program, String name) {
		// The program's own field wins; data structures are searched only when it has none.
		QCharacter own = ProgramFields.named(program, QCharacter.class, null, name);
		if (own != null || program == null)
			return own;
		// The first data structure holding a character field of the name wins, subclass first. A
		// data structure field holding null is passed over, because named() gives null for a null
		// program.
		for (Class<?> c = program.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers()) && QDataStructWrapper.class.isAssignableFrom(f.getType()))
					try {
						f.setAccessible(true);
						QCharacter sub = ProgramFields.named(f.get(program), QCharacter.class, null, name);
						if (sub != null)
							return sub;
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
		return null;
	}
}
