package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * The element "*" of table CR1 as V5COL0 reads it from £RITES (£ritli): the default lot classification that
 * it compares with the lot's (CQLOTT0F tçcpdc, three characters). The program reads no more of
 * the element than this field.
 */
public class CR1$DS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Three characters, the length of the lot's tçcpdc it is compared with; it is the only field
	 * of the element mapped here.
	 */
	@DataDef(length = 3)
	public QCharacter t$dpdc;
}
