/*
 * £G9: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.G9.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G9 {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Length 18 is the 3-character t$g91a plus the 15-character t$g91b of G91$DS, so changing
	 * either subfield's length means changing this total as well.
	 */
	@DataDef(length = 18)
	public G91$DS g91$ds;

	public static class G91$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter t$g91a;
		@DataDef(length = 15)
		public QCharacter t$g91b;
	}
}
