/*
 * £P5: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.P5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3P5 {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * The 15 positions of p51$ds are exactly its one field t$p51m, so setting either the structure
	 * or the field sets the other as well.
	 */
	@DataDef(length = 15)
	public P51$DS p51$ds;
	@DataDef(length = 512)
	public QCharacter £p5pds;

	public static class P51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter t$p51m;
	}
}
