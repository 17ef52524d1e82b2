/*
 * For function GET and method PAT, the program builds a folder path in £Fun.£funw2 from the fixed
 * prefix "/Smedoc/FatturaPA/" and the value in ££b£2a, and adds "_TST" when ££b£2z is "1". Before
 * anything changes, the incoming £funw1 and £funw2 are copied into £fund1 and £fund2. Any other
 * function or method returns £funw2 as it was passed.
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

@Program(name="V5FTPA3")
public class V5FTPA3 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3FUN £Fun;

	@DataDef(length = 10, value = "V5FTPA3   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(length = 10)
	private QCharacter çfunnp;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 7)
	private QCharacter çfunms;

	@DataDef(length = 10)
	private QCharacter çfunfi;

	@DataDef(length = 2)
	private QCharacter çfuncm;

	@Entry
	public QData[] _params() {

		// £funw1 and £funw2 belong to £Fun but are exchanged directly as the seventh and eighth
		// parameters.
		return new QData[] { çfunnp, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	@Main
	public void _main() {

		// Saves both inputs before £funw2 may be overwritten below.
		£Fun.£fund1.eval(£Fun.£funw1);
		£Fun.£fund2.eval(£Fun.£funw2);

		if (çfunfu.eq("GET")) {

			if (çfunme.eq("PAT")) {

				£Fun.£funw2.eval("/Smedoc/FatturaPA/" + £B£.b£2$ds.££b£2a.s());

				// Test environment gets its own folder
				if (£B£.b£2$ds.££b£2z.eq("1")) {
					// The trim removes the blank padding of the fixed-length field, so "_TST"
					// follows the last character: "/Smedoc/FatturaPA/ABC" becomes
					// "/Smedoc/FatturaPA/ABC_TST".
					£Fun.£funw2.eval(String.valueOf(£Fun.£funw2.qTrim().s()) + "_TST");
				}

			}

		}

		// LR is set on every path, including when nothing was built.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	public void £inizi() {

	}
}
