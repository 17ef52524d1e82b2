package com.telbetix.erp.module.MU.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * The MU£ module: the MU1 table element that the MU programs read once (from £ritli) and share.
 */
public class ua3MU {

	/**
	 * Kept whole at 256 positions; no subfields are laid out on it here.
	 */
	@DataDef(length = 256)
	public QCharacter mu1$ds;
}
