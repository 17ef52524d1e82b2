/*
 * £CQ: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.CQ.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3CQ {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * The length of 2 equals the two one-character subfields of CQ1$DS, so changing either
	 * subfield's length means changing this one too.
	 */
	@DataDef(length = 2)
	public CQ1$DS cq1$ds;

	public static class CQ1$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter t$cq1c;
		@DataDef(length = 1)
		public QCharacter t$cq1g;
	}
}
