/*
 * B£MDV5: the request (w$risc) a screen hands over with its saved-selection areas: the selection kept under that name
 * for the program (the first parameter: its name or the key the caller builds, such as "V5DR_" and the document
 * type) fills the areas, as £MDV keeps a program's values by name (MEDAV00F: the user's name, "**" the one of all
 * users; the first area as £mdvto, the further two as £mdvt1 and £mdvt2). The callers read it so: the selection of
 * the user named, and the reserved name "-DFTUTE-" stands for the user's own, which they take through B£MDV6.
 * Parameters: program, request, the first area, 35 ("1" when nothing is kept under the name: the areas are then
 * left as they came), and the further two areas.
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

@Program(name = "B£MDV5")
public class Bua3MDV5 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private ua3MUB mub;
	@Inject
	private ua3MDV mdv;

	@DataDef(length = 10)
	private QCharacter program;
	@DataDef(length = 8)
	private QCharacter request;
	@DataDef(length = 300)
	private QCharacter mdvto;
	@DataDef(length = 1)
	private QCharacter in35;
	@DataDef(length = 300)
	private QCharacter mdvt1;
	@DataDef(length = 300)
	private QCharacter mdvt2;

	@Entry
	public QData[] _params() {
		return new QData[] { program, request, mdvto, in35, mdvt1, mdvt2 };
	}

	@Main
	public void _main() {
		// The request goes in as the user, and the name and application are cleared, so the
		// selection is found by program and request alone.
		mub.£mu_£pds_1.£pdsnp.eval(program);
		mub.£mu_£pds_1.£pdsnu.eval(request);
		mdv.£mdvna.clear();
		mdv.£mdvap.clear();
		// 0 is used for every read in these programs; B£MDV9 sets 1 when it keeps the areas.
		mdv.£mdvpv.eval(0);
		mdv.£mdv();
		in35.eval(mdv.missing.b() ? "1" : "0");
		// On a miss the return comes before any area is moved, so all three keep the caller's
		// values.
		if (mdv.missing.b())
			return;
		mdvto.eval(mdv.£mdvto);
		// The second and third areas only where the caller passes them (V5TR01P the second; most callers neither).
		if (mub.£mu_£pds_1.£pdspr.ge(5))
			mdvt1.eval(mdv.£mdvt1);
		if (mub.£mu_£pds_1.£pdspr.ge(6))
			mdvt2.eval(mdv.£mdvt2);
	}
}
