package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Join logical file V5RDOCSJ over V5RDOC0F, with the fields it takes from V5TDOC0F. */
public class V5RDOCSJ extends V5RDOC0F {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter tçtmod;
}
