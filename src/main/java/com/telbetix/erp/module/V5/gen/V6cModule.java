/*
 * V6cModule: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class V6cModule {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Declared as 201 characters, which the fields of £V6CDS fill exactly when each unpacked
	 * decimal counts one character per digit. The nine character fields give 103, and the ten
	 * decimals give 8+4+15+15+15+21+5+5+5+5 = 98.
	 */
	@DataDef(length = 201)
	public £V6CDS £v6cds;

	public static class £V6CDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £v6cci;
		@DataDef(length = 15)
		public QCharacter £v6cco;
		@DataDef(length = 15)
		public QCharacter £v6ccs;
		@DataDef(precision = 8)
		public QDecimal £v6cdt;
		@DataDef(length = 15)
		public QCharacter £v6cmg;
		@DataDef(length = 10)
		public QCharacter £v6cnd;
		@DataDef(precision = 4)
		public QDecimal £v6cnr;
		/**
		 * The three quantities £v6cqe, £v6cqo and £v6cqt share precision 15 and scale 5, so each
		 * holds up to 10 integer digits and 5 decimals, for example 1234567890.12345.
		 */
		@DataDef(precision = 15, scale = 5)
		public QDecimal £v6cqe;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £v6cqo;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £v6cqt;
		@DataDef(length = 3)
		public QCharacter £v6ctd;
		@DataDef(length = 10)
		public QCharacter £v6cti;
		@DataDef(length = 10)
		public QCharacter £v6cts;
		@DataDef(length = 10)
		public QCharacter £v6ctt;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £v6cv1;
		@DataDef(precision = 5, scale = 2)
		public QDecimal £v6cv2;
		@DataDef(precision = 5, scale = 2)
		public QDecimal £v6cv3;
		@DataDef(precision = 5, scale = 2)
		public QDecimal £v6cv4;
		@DataDef(precision = 5, scale = 2)
		public QDecimal £v6cv5;
	}
}
