package com.telbetix.erp.pgm.X1.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "XCLEARIFS")
public class XCLEARIFS extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJCommandSupport qCMD;
	@Inject
	private RPJDisplaySupport qDSP;
	@DataDef(length = 50)
	private QCharacter pat;
	@DataDef(length = 100)
	private QCharacter cmd;

	@Entry
	public QData[] _params() {
		return new QData[] { pat };
	}

	@Main
	public void _main() {
		// The glob stays outside the quotes so the shell expands it; shellQuote turns it's into
		// 'it'\''s'. Names beginning with a dot are not matched by *.
		cmd.movel(qRPJ.qBox("rm -r -f -- " + shellQuote(pat.asString().trim()) + "/*"), true);
		try {
			// &CMD names the cmd field built above; any OperatingSystemMessageException is
			// dropped, so the program returns normally whether or not the removal worked.
			qCMD.qExecute(this, "STRQSH     CMD(&CMD)");
		} catch (OperatingSystemMessageException
				e) {
		}
		return;
	}

	private static String shellQuote(String value) {
		return "'" + value.replace("'", "'\\''") + "'";
	}

}
