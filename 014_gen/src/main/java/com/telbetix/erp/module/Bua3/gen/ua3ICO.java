/*
 * £ICO: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3ICO {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class ICODS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £icoaz;
		@DataDef(length = 30)
		public QCharacter £icodi;
		@DataDef(length = 30)
		public QCharacter £icoes;
		@DataDef(length = 30)
		public QCharacter £icot1;
		@DataDef(length = 30)
		public QCharacter £icop1;
		@DataDef(length = 30)
		public QCharacter £icok1;
		@DataDef(length = 30)
		public QCharacter £icot2;
		@DataDef(length = 30)
		public QCharacter £icop2;
		@DataDef(length = 30)
		public QCharacter £icok2;
		@DataDef(length = 30)
		public QCharacter £icot3;
		@DataDef(length = 30)
		public QCharacter £icop3;
		@DataDef(length = 30)
		public QCharacter £icok3;
		@DataDef(length = 30)
		public QCharacter £icot4;
		@DataDef(length = 30)
		public QCharacter £icop4;
		@DataDef(length = 30)
		public QCharacter £icok4;
		@DataDef(length = 30)
		public QCharacter £icot5;
		@DataDef(length = 30)
		public QCharacter £icop5;
		@DataDef(length = 30)
		public QCharacter £icok5;
		@DataDef(length = 30)
		public QCharacter £icot6;
		@DataDef(length = 30)
		public QCharacter £icop6;
		@DataDef(length = 30)
		public QCharacter £icok6;
	}


	@DataDef(length = 10)
	public QCharacter £icofu;
	@DataDef(length = 10)
	public QCharacter £icome;
	@DataDef(length = 10)
	public QCharacter £icoam;
	@DataDef(length = 30)
	public QCharacter £icoco;
	public ICODS £icods;
	@DataDef(length = 30)
	public QCharacter £icocd;
	@DataDef(length = 30)
	public QCharacter £icode;
	@DataDef(length = 7)
	public QCharacter £icoms;
	@DataDef(length = 10)
	public QCharacter £icofi;
	@DataDef(length = 2)
	public QCharacter £icocm;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £ico() {
		qRPJ.qIN.get(35).eval(true);
		£icoms.eval("BAS0009");
	}
}
