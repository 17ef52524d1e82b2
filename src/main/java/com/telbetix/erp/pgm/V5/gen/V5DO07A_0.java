/*
 * Extends the entry string przqs with a clause requiring either of two code fields to equal
 * bModule.b£2$ds.££magd, picking the T§ or R§ field pair from tist; przqs is left as passed when
 * ££magd is blank.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO07A_0")
public class V5DO07A_0 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// Program support
	@Inject
	private RPJProgramSupport qRPJ;

	// Display support
	@Inject
	private RPJDisplaySupport qDSP;

	// Modules

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3FUN functionModule;

	// Fields
	@DataDef(length = 10, value = "V5DO07A_0 ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter fileName;
	@DataDef(length = 300)
	private QCharacter przqs;
	@DataDef(length = 1)
	private QCharacter tist;
	@DataDef(length = 6)
	private QCharacter cammag;
	@DataDef(length = 6)
	private QCharacter camma2;

	// Entry parameters
	@Entry
	public QData[] _params() {
		return new QData[] { przqs, tist };
	}

	@Main
	public void _main() {

		// Append a filter on ££magd to the selection string
		if (bModule.b£2$ds.££magd.ne("")) {

			// costruisce filtro
			if (tist.eq("1") || tist.eq("2")) {
				// tist '1' or '2' picks the T§ pair; any other value, blank included, picks the R§
				// pair.
				cammag.movel("T§CDMG");
				camma2.movel("T§CDMT");
			} else {
				cammag.movel("R§CDMG");
				camma2.movel("R§CDMT");
			}
			// A non-blank string is trimmed and joined to the new clause with ' & '; a blank one
			// starts with the bracket alone.
			if (przqs.ne("")) {
				przqs.eval(przqs.qTrim().s() + " & (" + cammag.s());
			} else {
				przqs.eval("(" + cammag.s());
			}
			// Closes the clause: with przqs blank, tist '1' and ££magd 'M1' the result is (T§CDMG
			// = "M1" *OR T§CDMT = "M1").
			przqs.eval(
					przqs.qTrim().s() + " = \"" + bModule.b£2$ds.££magd.s() + "\" *OR " + camma2.s() + " = \"" + bModule.b£2$ds.££magd.s() + "\")");

		}

		// Uscita
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void £inizi() {}

}
