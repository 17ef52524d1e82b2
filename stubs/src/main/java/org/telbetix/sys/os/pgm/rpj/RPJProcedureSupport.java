/*
 * Stands in for the host runtime (org.telbetix.sys): the support of a program or procedure for
 * its parameters: %PARMS, the number of parameters passed to it.
 */
package org.telbetix.sys.os.pgm.rpj;

import org.telbetix.sys.il.data.QDataContext;
import org.telbetix.sys.il.data.QDecimal;

public class RPJProcedureSupport {

	private final QDecimal parms;

	public RPJProcedureSupport(QDataContext dataContext) {
		parms = dataContext.getDataFactory().createDecimal(5, 0, false);
	}

	/** The number of parameters passed (the caller sets it before a procedure call). */
	public QDecimal qParms() {
		return parms;
	}

	/** Records the number of parameters of a program call. */
	public void setParms(int count) {
		parms.eval(count);
	}
}
