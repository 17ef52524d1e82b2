package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * The element "*" of table CR1 as V5COL0 reads it from £RITES (£ritli): the default lot classification that
 * it compares with the lot's (CQLOTT0F tçcpdc, three characters). No file of the first commit holds the
 * element's layout beyond this field.
 */
public class CR1$DS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter t$dpdc;
}
