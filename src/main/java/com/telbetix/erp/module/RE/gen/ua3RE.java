/*
 * £RE: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.RE.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3RE {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Declared as 80 characters, exactly the six field lengths of RE1$DS added up:
	 * 15+10+15+10+15+15 = 80. A field added to RE1$DS, or one made wider, needs this length
	 * changed too.
	 */
	@DataDef(length = 80)
	public RE1$DS re1$ds;

	public static class RE1$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter t$re1f;
		@DataDef(length = 10)
		public QCharacter t$re1g;
		@DataDef(length = 15)
		public QCharacter t$re1h;
		@DataDef(length = 10)
		public QCharacter t$re1i;
		@DataDef(length = 15)
		public QCharacter t$re1l;
		@DataDef(length = 15)
		public QCharacter t$re1q;
	}
}
