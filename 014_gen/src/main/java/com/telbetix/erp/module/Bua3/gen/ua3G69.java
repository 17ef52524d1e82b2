/*
 * £G69: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G69 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G69DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g69c1;
		@DataDef(length = 30)
		public QCharacter £g69s2;
		@DataDef(length = 30)
		public QCharacter £g69vr;
		@DataDef(length = 30)
		public QCharacter £g69vl;
		@DataDef(length = 30)
		public QCharacter £g69c2;
		@DataDef(length = 30)
		public QCharacter £g69c3;
		@DataDef(length = 30)
		public QCharacter £g69s1;
		@DataDef(length = 30)
		public QCharacter £g69de;
		@DataDef(length = 30)
		public QCharacter £g69va;
		@DataDef(length = 30)
		public QCharacter £g69df;
		@DataDef(length = 30)
		public QCharacter £g69no;
		@DataDef(length = 30)
		public QCharacter £g69tp;
	}


	@DataDef(length = 10)
	public QCharacter £g69fu;
	@DataDef(length = 10)
	public QCharacter £g69me;
	public G69DS £g69ds;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g69() {
		qRPJ.qIN.get(35).eval(true);
	}
}
