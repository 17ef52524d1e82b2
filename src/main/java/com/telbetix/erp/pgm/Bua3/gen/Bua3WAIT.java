/*
 * B£WAIT: the wait of its callers (TSTTTS0 after its window, V5FTPA2 after the download request, WFPROM00 between
 * its rounds, V5PR04S, V5STA01, V5STA01G): the job is held for the number of seconds passed, by the host's DLYJOB.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "B£WAIT")
public class Bua3WAIT extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJCommandSupport qCMD;

	@DataDef(precision = 6, packed = true)
	private QDecimal seconds;

	@Entry
	public QData[] _params() {
		return new QData[] { seconds };
	}

	@Main
	public void _main() {
		// &SECONDS is substituted from the packed 6-digit field, so the delay is at most 999999
		// seconds. The job is held until DLYJOB returns.
		qCMD.qExecute(this, "DLYJOB DLY(&SECONDS)");
	}
}
