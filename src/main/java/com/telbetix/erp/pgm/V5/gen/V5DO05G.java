/*
 * Takes an optional three-character document type and passes it to g99Module.£g99() with function
 * "CTR", method "GES" and the pair "DR"/type, then branches on the message £g99ms holds
 * afterwards. The message "NEW" leads to funModule.£fun02() for program "B£G99D" with the same
 * "DR"/type pair. Any other message leads to a call of program V5DO05G2. The type is taken only
 * when muModule.£mu_£pds_1.£pdspr is above zero, and the same test decides whether V5DO05G2
 * receives it.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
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

@Program(name = "V5DO05G")
public class V5DO05G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3G99 g99Module;

	@DataDef(length = 10, value = "V5DO05G   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	@DataDef(length = 3)
	private QCharacter tdoc;
	@DataDef(length = 1)
	private QCharacter newges;
	// dmsrelease
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	// input 1° field

	@DataDef(length = 3)
	private QCharacter tdocInput;

	public V5DO05G() {
	}

	/**
	 * tdocInput is the only entry parameter; the code below works on its copy in tdoc.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { tdocInput };
	}

	@Main
	public void _main() {

		tdoc.clear();
		// With £pdspr at zero, tdocInput is never read, so tdoc stays cleared and that cleared
		// value is what reaches £g99 and £fun02.
		if (muModule.£mu_£pds_1.£pdspr.gt(0)) {
			tdoc.eval(this.tdocInput);
		}
		newges.clear();
		g99Module.£g99fu.eval("CTR");
		g99Module.£g99me.eval("GES");
		g99Module.£g99di.£g99t1.eval("DR");
		g99Module.£g99di.£g99p1.eval(this.tdoc);
		// The key and az fields are blanked before the call, so the DR/tdoc pair is the only
		// selection passed in.
		g99Module.£g99di.£g99k1.eval(RPJProgramSupport.Specials.BLANKS);
		g99Module.£g99di.£g99az.eval(RPJProgramSupport.Specials.BLANKS);
		g99Module.£g99();

		if (g99Module.£g99ms.eq("NEW")) {
			funModule.£funpg.eval("B£G99D");
			funModule.£funfu.eval("GUI");
			funModule.£funme.eval(RPJProgramSupport.Specials.BLANKS);
			funModule.£fund1.£funt1.eval("DR");
			funModule.£fund1.£funp1.eval(this.tdoc);
			funModule.£fund1.£funk1.eval(RPJProgramSupport.Specials.BLANKS);
			funModule.£fun02();
		}
		else {
			// Repeats the first £pdspr test: with a type, V5DO05G2 gets tdoc as its only argument,
			// otherwise an empty argument list; indicator 37 goes with either call.
			if (muModule.£mu_£pds_1.£pdspr.gt(0)) {
				// tdocInput
				qRPJ.qCall("V5DO05G2", new QData[] { this.tdoc }, qRPJ.qIN.get(37));
			} else {
				// chiamata senza parametri
				qRPJ.qCall("V5DO05G2", new QData[] {}, qRPJ.qIN.get(37));
			}
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Both branches reach this point, so LR is set after every run.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {
		this.dmsRelease.movel("V2R3", true);
	}

	public enum TAG {
		G9MAIN
	}
}
