/*
 * £C5: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C5 {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * All 12 declared positions are taken by the one member t$c51o, so writing that member fills
	 * the whole structure, and nothing in this class changes either.
	 */
	@DataDef(length = 12)
	public C51$DS c51$ds;

	public static class C51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 12)
		public QCharacter t$c51o;
	}
}
