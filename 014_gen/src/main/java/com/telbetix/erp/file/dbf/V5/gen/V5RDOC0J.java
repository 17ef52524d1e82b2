package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Join logical file V5RDOC0J over V5RDOC0F, with the fields it takes from V5TDOC0F. */
public class V5RDOC0J extends V5RDOC0F {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter tçtdoc;
	@DataDef(length = 3)
	public QCharacter tçtcdc;
	@DataDef(length = 15)
	public QCharacter tçcdcl;
	@DataDef(length = 3)
	public QCharacter tçtcdf;
	@DataDef(length = 15)
	public QCharacter tçcodf;
	@DataDef(length = 10)
	public QCharacter tçndoc;
}
