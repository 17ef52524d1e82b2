/*
 * Passes £wfedi and £wfedo to the workflow program WFWFE0 and reads back what it leaves there.
 * £wfe() first flattens both structures into the character buffers £wfewi and £wfewo, calls WFWFE0
 * with the function, method, buffers, message, file and indicator fields, then unpacks both
 * buffers into the structures. The indicators are passed straight through, not mirrored into the
 * program's indicators.
 */
package com.telbetix.erp.module.WF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £WFE module: hands its input £wfedi to the workflow program WFWFE0 (through £wfewi) and takes
 * back the output £wfedo (through £wfewo), the message and the indicators.
 */
public class ua3WFE {

	@Inject
	private RPJProgramSupport qRPJ;

	public QIndicator £wfe35;
	@DataDef(length = 1)
	public QCharacter £wfe36;
	@DataDef(length = 2)
	public QCharacter £wfecm;
	@DataDef(length = 24)
	public £WFEDI £wfedi;
	@DataDef(length = 3156)
	public £WFEDO £wfedo;
	@DataDef(length = 10)
	public QCharacter £wfefi;
	@DataDef(length = 10)
	public QCharacter £wfefu;
	@DataDef(length = 10)
	public QCharacter £wfeme;
	@DataDef(length = 7)
	public QCharacter £wfems;
	@DataDef(length = 24)
	public QCharacter £wfewi;
	@DataDef(length = 3156)
	public QCharacter £wfewo;

	public void £wfe() {
		// The buffers must be filled before the call, because WFWFE0 reads and writes only these
		// flat copies, never the structures.
		£wfewi.eval(£wfedi);
		£wfewo.eval(£wfedo);
		qRPJ.qCall("WFWFE0", £wfefu, £wfeme, £wfewi, £wfewo, £wfems, £wfefi, £wfecm, £wfe35, £wfe36);
		// The input is unpacked as well, so any change WFWFE0 makes to it reaches the caller.
		£wfedi.eval(£wfewi);
		£wfedo.eval(£wfewo);
	}

	/**
	 * Its five fields take 2+10+10+1+1 = 24 characters, the length of £wfedi and £wfewi.
	 */
	public static class £WFEDI extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £wfeia;
		@DataDef(length = 10)
		public QCharacter £wfeib;
		@DataDef(length = 10)
		public QCharacter £wfeic;
		@DataDef(length = 1)
		public QCharacter £wfesp;
		@DataDef(length = 1)
		public QCharacter £wfeul;
	}

	public static class £WFEDO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £wfeaf;
		@DataDef(length = 30)
		public QCharacter £wfecr;
		@DataDef(precision = 8)
		public QDecimal £wfed1;
		@DataDef(precision = 8)
		public QDecimal £wfed2;
		@DataDef(precision = 6)
		public QDecimal £wfeh1;
		@DataDef(precision = 6)
		public QDecimal £wfeh2;
		@DataDef(dimension = 99, length = 15)
		public QArray<QCharacter> £wfehi;
		@DataDef(dimension = 99, precision = 7, scale = 2)
		public QArray<QDecimal> £wfehr;
		@DataDef(length = 15)
		public QCharacter £wfeki;
		@DataDef(precision = 21, scale = 6)
		public QDecimal £wfekr;
		@DataDef(length = 30)
		public QCharacter £wfetr;
		@DataDef(length = 15)
		public QCharacter £wfeuf;
	}
}
