/*
 * £M5: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.M5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3M5 {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * The declared length 31 equals the sum of the field lengths of M51$DS, 15 + 1 + 15.
	 */
	@DataDef(length = 31)
	public M51$DS m51$ds;
	/**
	 * The declared length 33 likewise equals 15 + 3 + 15, the lengths of the three £M5PDS fields.
	 */
	@DataDef(length = 33)
	public £M5PDS £m5pds;

	public static class M51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter t$m51b;
		@DataDef(length = 1)
		public QCharacter t$m51u;
		@DataDef(length = 15)
		public QCharacter t$m51z;
	}

	/**
	 * Every field here is character data with only a length set, so none of them holds a decimal.
	 */
	public static class £M5PDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £m5pce;
		@DataDef(length = 3)
		public QCharacter £m5pte;
		@DataDef(length = 15)
		public QCharacter £m5pui;
	}
}
