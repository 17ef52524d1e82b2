package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOC2J over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçcdog"})
public class V5RDOC2J extends V5RDOC0F {

	// No JoinFile and no fields of its own, unlike V5RDOC0J and V5RDOCSJ.
	private static final long serialVersionUID = 1L;
}
