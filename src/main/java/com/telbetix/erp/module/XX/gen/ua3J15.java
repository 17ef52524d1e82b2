package com.telbetix.erp.module.XX.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £J15: the setup of a matrix that a service writes: the setup £j15st (a setup function and
 * method, "EDT_SCH/G.SET.MAT") and the context £j15co that it belongs to (the file or subject of
 * the matrix).
 */
public class ua3J15 {

	/**
	 * Holds data only: callers fill and read £j15ds directly, and nothing here checks it.
	 */
	public static class J15DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £j15st;
		@DataDef(length = 30)
		public QCharacter £j15co;
	}

	public J15DS £j15ds;
}
