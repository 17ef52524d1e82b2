/*
 * B£MDV9: keeps, gives back or drops the selection of a program under a key (the program's name, or its name, a dot
 * and the document type), as the selection screens ask it when they are called with "$$": IN gives the kept
 * selection back before the screen, OUT keeps it after (method DEL drops it: a selection that restricts nothing).
 * Parameters: function, method, key, the three areas of the selection, and the flag (the last): "1" when IN finds
 * nothing (the areas are then left as they came) or the function is none of these. The selection is kept as £MDV
 * keeps a program's values for the job's user (MEDAV00F: program = the key's first ten characters, application = the
 * rest; the areas as £mdvto, £mdvt1, £mdvt2).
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

import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3MDV;

@Program(name = "B£MDV9")
public class Bua3MDV9 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private ua3MUB mub;
	@Inject
	private ua3MDV mdv;

	/** What no kept selection holds: the first area stays so when £MDV gives nothing back. */
	private static final String NONE = "\uffff";

	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(length = 26)
	private QCharacter key;
	@DataDef(length = 300)
	private QCharacter mdvto;
	@DataDef(length = 300)
	private QCharacter mdvt3;
	@DataDef(length = 300)
	private QCharacter mdvt4;
	@DataDef(length = 1)
	private QCharacter in35;

	@Entry
	public QData[] _params() {
		return new QData[] { function, method, key, mdvto, mdvt3, mdvt4, in35 };
	}

	@Main
	public void _main() {
		// The program takes the key's first ten characters; the key is 26 long, so positions 11 to
		// 26 are the application.
		mub.£mu_£pds_1.£pdsnp.movel(key, true);
		mdv.£mdvna.clear();
		// The key's part past the program's ten characters (V5DO05P.ABC: "C") is kept as the application, so that
		// another key with the same first ten characters (V5DO05P.ABD) neither gets nor drops this selection.
		mdv.£mdvap.eval(key.qSubst(11));
		// NONE is moved in and read back through the field, so the comparison uses the value as
		// £mdvto holds it. If the area comes back unchanged, nothing counts as kept, even when the
		// missing flag is off.
		mdv.£mdvto.eval(NONE);
		String none = mdv.£mdvto.s();
		// Every function reads first, unknown ones too; OUT and DEL rely on this read.
		mdv.£mdvpv.eval(0);
		mdv.£mdv();
		boolean kept = !mdv.missing.b() && !mdv.£mdvto.s().equals(none);
		boolean done = true;
		if (function.eq("IN")) {
			// IN succeeds only when a selection is kept; otherwise the caller's areas are left
			// untouched.
			done = kept;
			if (done) {
				mdvto.eval(mdv.£mdvto);
				mdvt3.eval(mdv.£mdvt1);
				mdvt4.eval(mdv.£mdvt2);
			}
		} else if (function.eq("OUT") && method.eq("DEL")) {
			// DEL drops only what the read found. done stays true either way, so dropping nothing
			// still gives 35 "0".
			if (kept)
				mdv.£mdvdl();
		} else if (function.eq("OUT")) {
			mdv.£mdvto.eval(mdvto);
			mdv.£mdvt1.eval(mdvt3);
			mdv.£mdvt2.eval(mdvt4);
			// 1: the three areas are kept under the program and application set above, with 35
			// "0".
			mdv.£mdvpv.eval(1);
			mdv.£mdv();
		} else
			done = false;
		in35.eval(done ? "0" : "1");
	}
}
