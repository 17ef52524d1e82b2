package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file A5CESP0F: the fields its callers use.
 */
public class A5CESP0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * taazie leads the keys of A5CESP1L, A5CESP3L and A5CESP4L, so changing its width changes all
	 * three.
	 */
	@DataDef(length = 2)
	public QCharacter taazie;

	@DataDef(length = 15)
	public QCharacter tacesp;

	@DataDef(length = 15)
	public QCharacter tadece;

	@DataDef(length = 6)
	public QCharacter tacace;

	@DataDef(length = 15)
	public QCharacter taceri;
}
