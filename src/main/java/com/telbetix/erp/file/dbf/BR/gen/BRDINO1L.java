package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRDINO1L over the physical file BRDINO0F: the same record, in the order of its key.
 */
@RecordKey({ "oçazie", "oçtpor", "oçcdor" })
public class BRDINO1L extends BRDINO0F {

	// The key order is oçazie, oçtpor, oçcdor. oçtpcn and oçsogg are not part of it.
	private static final long serialVersionUID = 1L;
}
