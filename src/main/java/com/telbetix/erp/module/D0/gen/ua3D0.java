/*
 * £D0: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.D0.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3D0 {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * The declared length of 60 equals the two 30-character subfields of D01$DS added together, so
	 * changing either subfield's length means changing this figure as well.
	 */
	@DataDef(length = 60)
	public D01$DS d01$ds;

	public static class D01$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 30)
		public QCharacter t$d01a;
		@DataDef(length = 30)
		public QCharacter t$d01b;
	}
}
