/*
 * £WF: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.WF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3WF {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * The four fields take 15 + 15 + 1 + 1 = 32 characters, which is the declared length of the
	 * structure.
	 */
	@DataDef(length = 32)
	public WF1$DS wf1$ds;

	public static class WF1$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter t$wf1a;
		@DataDef(length = 15)
		public QCharacter t$wf1d;
		@DataDef(length = 1)
		public QCharacter t$wf1e;
		@DataDef(length = 1)
		public QCharacter t$wf1f;
	}
}
