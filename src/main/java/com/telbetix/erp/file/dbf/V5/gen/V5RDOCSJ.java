package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.annotation.JoinFile;

/** Join logical file V5RDOCSJ: V5RDOC0F joined to V5TDOC0F, with the fields it takes from V5TDOC0F. */
@JoinFile(value = V5TDOC0F.class, on = { "rçtdoc", "tçtdoc", "rçndoc", "tçndoc" })
public class V5RDOCSJ extends V5RDOC0F {

	private static final long serialVersionUID = 1L;

	// Lengths 3 and 10 must match rçtdoc and rçndoc, their partners in the JoinFile on list.
	@DataDef(length = 3)
	public QCharacter tçtdoc;
	@DataDef(length = 10)
	public QCharacter tçndoc;
	@DataDef(length = 3)
	public QCharacter tçtmod;
}
