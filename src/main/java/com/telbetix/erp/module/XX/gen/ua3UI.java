package com.telbetix.erp.module.XX.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £UI: the settings of the UI bridge, the free data of the element of table UI1 that a program
 * reads into ui1$ds: its class t$ui1c (how long a receive waits).
 */
public class ua3UI {

	/** The free data of a UI1 element. */
	public static class UI1$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter t$ui1c;
	}

	/**
	 * All 100 characters of the free data are kept; only the first, t$ui1c, is named.
	 */
	@DataDef(length = 100)
	public UI1$DS ui1$ds;
}
