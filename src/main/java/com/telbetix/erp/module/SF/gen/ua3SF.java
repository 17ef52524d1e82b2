/*
 * £SF: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.SF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3SF {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Declared as 8 characters, the sum of the fields of SF1$DS (3+3+1+1 = 8). Changing one
	 * field's length without changing this one puts the two out of step.
	 */
	@DataDef(length = 8)
	public SF1$DS sf1$ds;

	public static class SF1$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter t$sf1m;
		@DataDef(length = 3)
		public QCharacter t$sf1r;
		@DataDef(length = 1)
		public QCharacter t$sfas;
		@DataDef(length = 1)
		public QCharacter t$dgcl;
	}
}
