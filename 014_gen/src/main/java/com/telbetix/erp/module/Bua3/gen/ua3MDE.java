/*
 * £MDE: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3MDE {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class MDEDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £mdeco;
		@DataDef(length = 30)
		public QCharacter £mdeus;
		@DataDef(length = 30)
		public QCharacter £mdenm;
		@DataDef(length = 30)
		public QCharacter £mdest;
		@DataDef(length = 30)
		public QCharacter £mdenr;
		@DataDef(length = 30)
		public QCharacter £mdeoj;
	}


	@DataDef(length = 10)
	public QCharacter £mdeme;
	@DataDef(length = 10)
	public QCharacter £mdefu;
	public MDEDS £mdeds;
	@DataDef(length = 30)
	public QCharacter £mdeim;
	public QIndicator £mde35;
	public QIndicator £mde36;
	@DataDef(length = 7)
	public QCharacter £mdems;
	@DataDef(length = 10)
	public QCharacter £mdefi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £mde() {
		qRPJ.qIN.get(35).eval(true);
		£mdems.eval("BAS0009");
		£mde35.eval(true);
	}
}
