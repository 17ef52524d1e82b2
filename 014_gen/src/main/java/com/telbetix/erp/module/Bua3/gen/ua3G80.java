/*
 * £G80: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G80 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G80DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g80ph;
		@DataDef(length = 30)
		public QCharacter £g80cp;
		@DataDef(length = 30)
		public QCharacter £g80cc;
		@DataDef(length = 79)
		public QCharacter £g80st;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g80rl;
		@DataDef(length = 30)
		public QCharacter £g80eo;
		@DataDef(length = 30)
		public QCharacter £g80un;
		@DataDef(length = 30)
		public QCharacter £g80co;
		@DataDef(length = 30)
		public QCharacter £g80to;
		@DataDef(length = 30)
		public QCharacter £g80ty;
		@DataDef(length = 30)
		public QCharacter £g80og;
		@DataDef(length = 30)
		public QCharacter £g80d1;
		@DataDef(length = 30)
		public QCharacter £g80h1;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g80d2;
		@DataDef(length = 30)
		public QCharacter £g80h2;
		@DataDef(length = 30)
		public QCharacter £g80d3;
		@DataDef(length = 30)
		public QCharacter £g80h3;
		@DataDef(length = 30)
		public QCharacter £g80sz;
		@DataDef(length = 30)
		public QCharacter £g80cs;
		@DataDef(length = 30)
		public QCharacter £g80bm;
		@DataDef(length = 30)
		public QCharacter £g80lo;
		public QIndicator £g8035;
	}


	public G80DS £g80ds;
	@DataDef(length = 10)
	public QCharacter £g80fu;
	@DataDef(length = 10)
	public QCharacter £g80me;
	@DataDef(length = 1)
	public QCharacter £g80lc;
	@DataDef(length = 7)
	public QCharacter £g80ms;
	@DataDef(length = 10)
	public QCharacter £g80fi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g80() {
		qRPJ.qIN.get(35).eval(true);
		£g80ms.eval("BAS0009");
	}
}
