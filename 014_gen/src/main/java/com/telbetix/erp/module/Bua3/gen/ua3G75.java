/*
 * £G75: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G75 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G75DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g75co;
		@DataDef(length = 30)
		public QCharacter £g75sq;
		@DataDef(length = 30)
		public QCharacter £g75dt;
		@DataDef(length = 30)
		public QCharacter £g75li;
		@DataDef(length = 30)
		public QCharacter £g75mb;
		@DataDef(length = 30)
		public QCharacter £g75tp;
		@DataDef(length = 30)
		public QCharacter £g75sdi;
		@DataDef(length = 30)
		public QCharacter £g75md;
		@DataDef(length = 30)
		public QCharacter £g75fd;
		@DataDef(length = 30)
		public QCharacter £g75ld;
		@DataDef(length = 30)
		public QCharacter £g75dd;
		@DataDef(length = 30)
		public QCharacter £g75de;
		@DataDef(length = 30)
		public QCharacter £g75sdo;
		@DataDef(length = 30)
		public QCharacter £g75dc;
		@DataDef(length = 30)
		public QCharacter £g75dm;
	}


	@DataDef(length = 10)
	public QCharacter £g75fu;
	@DataDef(length = 10)
	public QCharacter £g75me;
	@DataDef(length = 30)
	public QCharacter £g75nl;
	@DataDef(length = 30)
	public QCharacter £g75nf;
	@DataDef(length = 30)
	public QCharacter £g75nm;
	public G75DS £g75ds;
	@DataDef(length = 1)
	public QCharacter £g75lc;
	public QIndicator £g7535;
	@DataDef(length = 7)
	public QCharacter £g75ms;
	public QIndicator £g7536;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g75() {
		qRPJ.qIN.get(35).eval(true);
		£g75ms.eval("BAS0009");
		£g7535.eval(true);
	}
}
