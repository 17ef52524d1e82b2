/*
 * Holds one record of BRESCO0F, all in fixed-length character fields. Four logical files extend it
 * with keys built from sçtrag, sçcrag, sçtest and sçcest in different orders; only BRESCO1L starts
 * with sçtest rather than sçtrag.
 */
package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file BRESCO0F: the fields its callers use.
 */
public class BRESCO0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter sçscen;

	@DataDef(length = 3)
	public QCharacter sçtrag;

	@DataDef(length = 150)
	public QCharacter sçdese;

	@DataDef(length = 15)
	public QCharacter sçcrag;

	@DataDef(length = 3)
	public QCharacter sçtest;

	@DataDef(length = 15)
	public QCharacter sçcest;

	@DataDef(length = 100)
	public QCharacter sçcodr;

	@DataDef(length = 2)
	public QCharacter sçstat;

	@DataDef(length = 2)
	public QCharacter sçazie;

	@DataDef(length = 100)
	public QCharacter sçlibe;
}
