package com.telbetix.erp.file.dbf.CF.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Record format of the database file ICFMDE0F: the answers of a configuration kept for a screen (£ICF MDE), in the
 * plainest form of £ICF's fields: the configuration's type (£icftc) and context (£icfcx) and its answers (£icfrp,
 * as the callers read them: A(xx) B(yy)…).
 */
@RecordKey({ "cftc", "cfcx" })
public class ICFMDE0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 50)
	public QCharacter cftc;
	@DataDef(length = 50)
	public QCharacter cfcx;
	// Fixed at 657 characters, so the whole list of answers must fit in this one field; the key is
	// cftc and cfcx, 50 characters each.
	@DataDef(length = 657)
	public QCharacter cfrp;
}
