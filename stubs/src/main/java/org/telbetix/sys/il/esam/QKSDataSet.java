/*
 * Stands in for the host runtime (org.telbetix.sys): a database file that a program reads keyed: its records in
 * the order of its key fields (a logical file's own).
 */
package org.telbetix.sys.il.esam;

import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class QKSDataSet<T> extends QDataSet<T> {

	public QKSDataSet(String name, Class<T> format, FileDef def, Object owner, RPJProgramSupport support,
			Object boundRecord) {
		super(name, format, def, owner, support, true, boundRecord);
	}
}
