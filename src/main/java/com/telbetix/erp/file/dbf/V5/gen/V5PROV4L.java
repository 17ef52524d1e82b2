package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5PROV4L over V5PROV0F. */
@RecordKey({"pçidoj"})
public class V5PROV4L extends V5PROV0F {

	// Changing this value stops instances serialized earlier from being read back.
	private static final long serialVersionUID = 1L;
}
