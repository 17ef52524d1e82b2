package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * The element of the warehouses table (MAG) as V5ED01A and V5AS10 read it from £RITES (£ritli): the resource
 * type and code of the warehouse's calendar, which V5ED01A hands to £G42 (£g42tr, £g42cr), and its family.
 * These are the fields the programs read, in the order of their names.
 */
public class MAG$DS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Laid out by position: type at 1–3, code at 4–18, family at 19–21; a changed length moves the
	 * fields after it.
	 */
	@DataDef(length = 3)
	public QCharacter t$mag4;
	@DataDef(length = 15)
	public QCharacter t$mag5;
	/** The warehouse's family (V5AS10 keeps it in £mdvt3's w$magf). */
	@DataDef(length = 3)
	public QCharacter t$magf;
}
