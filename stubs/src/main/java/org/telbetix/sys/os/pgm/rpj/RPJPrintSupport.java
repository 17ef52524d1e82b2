/*
 * Stands in for the host runtime (org.telbetix.sys): the printer support of a program, the
 * overflow indicators (*INOA…*INOG), the control-level indicators and the PAGE field that the
 * program's printer output uses. A printer file that passes its overflow line turns the overflow
 * indicators on (see QPrint).
 */
package org.telbetix.sys.os.pgm.rpj;

import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.os.core.jobs.QJob;

public class RPJPrintSupport {

	/** Overflow indicators. */
	public final QIndicator qINOA, qINOB, qINOC, qINOG;
	/** Control-level indicators. */
	public final QIndicator qINL1, qINL2, qINL3;
	/** The page number of the printer output. */
	public final QDecimal page;

	public RPJPrintSupport() {
		QDataFactory factory = QJob.current().getDataContext().getDataFactory();
		qINOA = factory.createIndicator();
		qINOB = factory.createIndicator();
		qINOC = factory.createIndicator();
		qINOG = factory.createIndicator();
		qINL1 = factory.createIndicator();
		qINL2 = factory.createIndicator();
		qINL3 = factory.createIndicator();
		page = factory.createDecimal(4, 0, false);
	}

	/** A printer file passed its overflow line: the overflow indicators go on and a page begins. */
	public void overflow() {
		qINOA.eval(true);
		qINOB.eval(true);
		qINOC.eval(true);
		qINOG.eval(true);
		page.eval(page.i() + 1);
	}
}
