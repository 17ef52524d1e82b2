/*
 * Declares the three character fields of the WFHIST0F record; WFHIST0L keys it on f3trec then
 * f3nure, while WFHIST1L adds no key of its own.
 */
package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file WFHIST0F. */
public class WFHIST0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter f3cluo;
	@DataDef(length = 1)
	public QCharacter f3trec;
	@DataDef(length = 10)
	public QCharacter f3nure;
}
