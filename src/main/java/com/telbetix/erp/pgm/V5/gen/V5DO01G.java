/*
 * Chooses how to open document-type management. It asks £G99 to check object type "DO" for the
 * document type; when the answer is "NEW" it opens B£G99D through £Fun, and otherwise it calls
 * V5DO01G2. The entry parameter is used only when £pdspr is above zero, and that same test decides
 * whether V5DO01G2 gets the type or no parameters at all.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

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

@Program(name = "V5DO01G")
public class V5DO01G extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public static enum TAG {
		G9MAIN
	}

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
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G99 £G99;

	@DataDef(length = 10, value = "V5DO01G   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(length = 3)
	private QCharacter documentType; // Tipo documento

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@Entry
	public QData[] _params() {
		return new QData[] {
				documentTypeParam
		};
	}

	@Main
	public void _main() {

		// Cleared first so that with £pdspr at zero the type stays blank instead of keeping a
		// value from an earlier call.
		documentType.clear();

		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			documentType.eval(documentTypeParam);
		}

		// Check request: function CTR, method GES, object type "DO" with the document type as
		// parameter and blank key and az fields; the reply in £g99ms picks the branch below.
		£G99.£g99fu.eval("CTR");
		£G99.£g99me.eval("GES");
		£G99.£g99di.£g99t1.eval("DO");
		£G99.£g99di.£g99p1.eval(documentType);
		£G99.£g99di.£g99k1.eval(BLANKS);
		£G99.£g99di.£g99az.eval(BLANKS);
		£G99.£g99();

		if (£G99.£g99ms.eq("NEW")) {
			£Fun.£funpg.eval("B£G99D");
			£Fun.£funfu.eval("GUI");
			£Fun.£funme.eval(BLANKS);
			£Fun.£fund1.£funt1.eval("DO");
			£Fun.£fund1.£funp1.eval(documentType);
			£Fun.£fund1.£funk1.eval(BLANKS);
			£Fun.£fun02();
		}
		else if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			// Forwards the type only when £pdspr is above zero, matching the guard at the top.
			qRPJ.qCall("V5DO01G2", new QData[] {documentType}, qRPJ.qIN.get(37));
		}
		else {
			qRPJ.qCall("V5DO01G2", new QData[] {}, qRPJ.qIN.get(37));
		}

		qRPJ.qLabel(TAG.G9MAIN);

		qRPJ.qINLR.eval(ON);
	}

	@DataDef(length = 3)
	private QCharacter documentTypeParam;

	/**
	 * Sets only £dmsrl; no other state is prepared here.
	 */
	public void £inizi() {

		£dmsrl.movel("V2R3", true);

		return;
	}

}
