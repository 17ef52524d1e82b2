/*
 * Stands in for the host runtime (org.telbetix.sys): the display support of a program, the
 * function key indicators (*INKA for F1 … *INKY for F24) that a display file sets when the
 * operator answers a screen.
 */
package org.telbetix.sys.os.pgm.rpj;

import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.os.core.jobs.QJob;

public class RPJDisplaySupport {

	public final QIndicator qINKA, qINKB, qINKC, qINKD, qINKE, qINKF, qINKJ, qINKK, qINKL, qINKQ, qINKS, qINKV,
			qINKW;

	public RPJDisplaySupport() {
		QIndicator[] keys = new QIndicator[13];
		for (int i = 0; i < keys.length; i++)
			keys[i] = QJob.current().getDataContext().getDataFactory().createIndicator();
		qINKA = keys[0];
		qINKB = keys[1];
		qINKC = keys[2];
		qINKD = keys[3];
		qINKE = keys[4];
		qINKF = keys[5];
		qINKJ = keys[6];
		qINKK = keys[7];
		qINKL = keys[8];
		qINKQ = keys[9];
		qINKS = keys[10];
		qINKV = keys[11];
		qINKW = keys[12];
	}
}
