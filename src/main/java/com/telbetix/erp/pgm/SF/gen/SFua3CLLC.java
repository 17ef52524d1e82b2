/*
 * Calls the program whose name the caller passes in pgm, handing it ten fields of the shared £Lc8
 * module as parameters, and then ends with the last-record indicator on.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "SF£CLLC")
public class SFua3CLLC extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	private ua3LC8 £Lc8;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;

	@DataDef(length = 10, value = "SF£CLLC   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter £u13fi;

	@DataDef(length = 10)
	private QCharacter pgm;

	@Entry
	public QData[] _params() {
		return new QData[] { pgm };
	}

	@Main
	public void _main() {
		// The called program receives the ten £Lc8 fields by position, so changing their order
		// changes which value it sees in each parameter.
		qRPJ.qCall(pgm.s(), new QData[] { £Lc8.q£d8, £Lc8.q£gs, £Lc8.q£ns, £Lc8.q£no, £Lc8.q£oo, £Lc8.q£nr, £Lc8.q£or, £Lc8.q£pu, £Lc8.q£ou, £Lc8.q£orar });

		// Setting LR on ends this program after the single call rather than leaving it active for
		// another invocation.
		qRPJ.qINLR.eval(Specials.ON);
	}
}
