/*
 * Takes the FUN parameter fields plus two 512-byte work areas and checks that they carry a
 * complete object reference. For function GES or DEL it then adds one entry to the BRO tables and
 * calls £bro with method APM or ANM. imp1 must run first: it loads £fund1 and £v5pds from the work
 * areas and clears £brodsi, which the builders then fill. When the reference check fails, gotoTag
 * makes _main jump to G9MAIN. That skips the function dispatch and the ESEG message but still
 * turns LR on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.BR.gen.ua3BRO;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DI01X")
public class V5DI01X extends RPJProgram {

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
	private ua3V5 v5Module;
	@Inject
	private ua3BRO broModule;
	@Inject
	private ua3FUN funModule;

	@DataDef(length = 10, value = "V5DI01X   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter fileLibrary;

	public enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() {
		// Callers must pass eight parameters in this order: the six FUN fields, then the two work
		// areas.
		return new QData[] { funModule.£funpg, funModule.£funfu, funModule.£funme, funModule.£funms, funModule.£funfi,
				funModule.£funcm, funWork1, funWork2 };
	}

	/**
	 * Raw 512-byte parameter area, copied by imp1 into £funw1 and £fund1 so that its subfields
	 * (£funt1, £funp1, £funk1) can be read.
	 */
	@DataDef(length = 512)
	private PFUNW1 funWork1;

	public static class PFUNW1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Second raw area, copied into £funw2 and, for method V5P, into £v5pds.
	 */
	@DataDef(length = 512)
	private PFUNW2 funWork2;

	public static class PFUNW2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Set to "G9MAIN" by imp1 to ask _main to skip to the end; _main clears it before each run so
	 * an earlier value cannot cause the skip.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTag;

	@Main
	public void _main() {
		gotoTag.clear();
		gotoTag.clear();
		imp1();
		// The jump lands on the label just before LR is set, so neither fges/fdel nor the ESEG
		// message runs.
		if (gotoTag.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		// Any other function code leaves the BRO tables untouched, and only the ESEG message is
		// set.
		if (funModule.£funfu.eq("GES")) {
			fges();
		}
		else if (funModule.£funfu.eq("DEL")) {
			fdel();
		}
		funModule.£funms.movel("ESEG", true);
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp1() {
		funModule.£funw1.movel(funWork1);
		funModule.£funw2.movel(funWork2);
		funModule.£fund1.movel(funWork1);
		// Without a complete object reference the program skips to the end
		if (funModule.£funme.eq(" ")) {
			if (funModule.£fund1.£funt1.ne("DO") || funModule.£fund1.£funp1.eq(" ") || funModule.£fund1.£funk1.eq(" ")) {
				gotoTag.eval("G9MAIN");
				return;
			}
		}
		else if (funModule.£funme.eq("V5P")) {
			v5Module.£v5pds.movel(funWork2);
			if (v5Module.£v5pds.£v5ptd.eq(" ") || v5Module.£v5pds.£v5pnd.eq(" ")) {
				gotoTag.eval("G9MAIN");
				return;
			}
		}
		// Reset here so the entry index that fges/fdel increment starts from the cleared value.
		broModule.£brodsi.clear();
	}

	public void fges() {
		// Places the reference in the next slot of the £broitd/£broind tables; after the clear in
		// imp1 this is the first slot.
		broModule.£brodsi.£broi_ne.eval(broModule.£brodsi.£broi_ne.i() + 1);

		if (funModule.£funme.eq("")) {
			broModule.£broitd.get(broModule.£brodsi.£broi_ne).eval(funModule.£fund1.£funp1);
			broModule.£broind.get(broModule.£brodsi.£broi_ne).eval(funModule.£fund1.£funk1);
		} else if (funModule.£funme.eq("V5P")) {
			broModule.£broitd.get(broModule.£brodsi.£broi_ne).eval(v5Module.£v5pds.£v5ptd);
			broModule.£broind.get(broModule.£brodsi.£broi_ne).eval(v5Module.£v5pds.£v5pnd);
		}

		// Request DOC/APM, stamped with b£2$ds.££b£2a and £inzds.£udsmg, then sent through £bro.
		broModule.£brodsi.£broi_fu.eval("DOC");
		broModule.£brodsi.£broi_me.eval("APM");
		broModule.£brodsi.£broi_az.eval(bModule.b£2$ds.££b£2a);
		broModule.£brodsi.£broi_dt.eval(muModule.£inzds.£udsmg);
		broModule.£bro();
	}

	public void fdel() {
		// Builds the same entry as fges; the only difference is method ANM in place of APM.
		broModule.£brodsi.£broi_ne.eval(broModule.£brodsi.£broi_ne.i() + 1);

		if (funModule.£funme.eq("")) {
			broModule.£broitd.get(broModule.£brodsi.£broi_ne).eval(funModule.£fund1.£funp1);
			broModule.£broind.get(broModule.£brodsi.£broi_ne).eval(funModule.£fund1.£funk1);
		} else if (funModule.£funme.eq("V5P")) {
			broModule.£broitd.get(broModule.£brodsi.£broi_ne).eval(v5Module.£v5pds.£v5ptd);
			broModule.£broind.get(broModule.£brodsi.£broi_ne).eval(v5Module.£v5pds.£v5pnd);
		}

		broModule.£brodsi.£broi_fu.eval("DOC");
		broModule.£brodsi.£broi_me.eval("ANM");
		broModule.£brodsi.£broi_az.eval(bModule.b£2$ds.££b£2a);
		broModule.£brodsi.£broi_dt.eval(muModule.£inzds.£udsmg);
		broModule.£bro();
	}

	public void £inizi() {
	}
}
