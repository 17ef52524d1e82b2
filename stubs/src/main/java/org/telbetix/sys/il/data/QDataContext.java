/*
 * Stands in for the host runtime (org.telbetix.sys) data types: the context a job's data is
 * made in.
 */
package org.telbetix.sys.il.data;

public class QDataContext {

	private final QDataFactory dataFactory = new QDataFactory();

	public QDataFactory getDataFactory() {
		return dataFactory;
	}
}
