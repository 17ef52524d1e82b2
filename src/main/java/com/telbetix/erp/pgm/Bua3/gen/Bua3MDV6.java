/*
 * B£MDV6: loads a saved selection of a program, as the selection screens ask it with the request "-DFTUTE-" (the
 * user's default). Parameters: the kind of selection ("*": the user's own, else the one kept for all users), the
 * user, the program key (a program's name, or the key the caller builds, such as "V5DR_" and the document type),
 * the selection's areas (the first, then 35, then the further two). The values are those £MDV keeps for the
 * program and user (MEDAV00F, user "**" for all users: the first area as £mdvto, the further two as £mdvt1 and
 * £mdvt2); 35 comes back "1" when none is kept, and the areas are then left as they came.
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

@Program(name = "B£MDV6")
public class Bua3MDV6 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private ua3MUB mub;
	@Inject
	private ua3MDV mdv;

	@DataDef(length = 1)
	private QCharacter kind;
	@DataDef(length = 10)
	private QCharacter user;
	@DataDef(length = 10)
	private QCharacter program;
	@DataDef(length = 300)
	private QCharacter mdvto;
	@DataDef(length = 1)
	private QCharacter in35;
	@DataDef(length = 300)
	private QCharacter mdvt3;
	@DataDef(length = 300)
	private QCharacter mdvt4;

	@Entry
	public QData[] _params() {
		return new QData[] { kind, user, program, mdvto, in35, mdvt3, mdvt4 };
	}

	@Main
	public void _main() {
		mub.£mu_£pds_1.£pdsnp.eval(program);
		mub.£mu_£pds_1.£pdsnu.eval(user);
		// && binds tighter than ||. With "*" the blank name is tried first, then "**" when nothing
		// is kept there; any other kind goes straight to "**".
		boolean found = kind.eq("*") && load(" ") || load("**");
		in35.eval(found ? "0" : "1");
	}

	/** Gives back the areas kept for the user (or for all users, "**"): false when none are kept. */
	private boolean load(String users) {
		mdv.£mdvna.eval(users);
		mdv.£mdvap.clear();
		// The caller's areas go into £MDV before each read. This program's third and fourth areas
		// map to £mdvt1 and £mdvt2.
		mdv.£mdvto.eval(mdvto);
		mdv.£mdvt1.eval(mdvt3);
		mdv.£mdvt2.eval(mdvt4);
		mdv.£mdvpv.eval(0);
		mdv.£mdv();
		// On a miss nothing is moved back, so the caller's areas stay as they came, also between
		// the first try and the second.
		if (mdv.missing.b())
			return false;
		mdvto.eval(mdv.£mdvto);
		mdvt3.eval(mdv.£mdvt1);
		mdvt4.eval(mdv.£mdvt2);
		return true;
	}
}
