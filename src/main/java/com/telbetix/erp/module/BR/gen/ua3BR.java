/*
 * £BR: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3BR {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Declared 15 long, the same as its one field t$br1k, so that field spans the whole structure.
	 */
	@DataDef(length = 15)
	public BR1$DS br1$ds;
	@DataDef(length = 100)
	public BR2$DS br2$ds;

	public static class BR1$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter t$br1k;
	}

	public static class BR2$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The only named field of br2$ds, 3 long, while br2$ds itself is declared 100 long.
		 */
		@DataDef(length = 3)
		public QCharacter t$br2e;
	}
}
