/*
 * Stands in for the host runtime (org.telbetix.sys): a database file that a program reads by relative record number.
 */
package org.telbetix.sys.il.esam;

import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class QRRDataSet<T> extends QDataSet<T> {

	public QRRDataSet(String name, Class<T> format, FileDef def, Object owner, RPJProgramSupport support,
			Object boundRecord) {
		super(name, format, def, owner, support, false, boundRecord);
	}
}
