/*
 * £OD: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.OD.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Its 30 positions are the two 15-character fields t$od1c and t$od1d of OD1$DS, in that order, so
 * t$od1d starts at position 16 of od1$ds.
 */
public class ua3OD {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 30)
	public OD1$DS od1$ds;

	public static class OD1$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter t$od1c;
		@DataDef(length = 15)
		public QCharacter t$od1d;
	}
}
