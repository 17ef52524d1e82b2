/*
 * £G97: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G97 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G97DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g97it;
		@DataDef(length = 30)
		public QCharacter £g97ik;
		@DataDef(length = 30)
		public QCharacter £g97ic;
		@DataDef(length = 30)
		public QCharacter £g97i1;
		@DataDef(length = 30)
		public QCharacter £g97i2;
		@DataDef(length = 30)
		public QCharacter £g97id;
	}

	/** A data structure its callers fill and read. */
	public static class G97DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g97o1;
		@DataDef(length = 30)
		public QCharacter £g97o2;
	}


	@DataDef(length = 10)
	public QCharacter £g97fu;
	@DataDef(length = 10)
	public QCharacter £g97me;
	public G97DI £g97di;
	public QIndicator £g9735;
	public G97DO £g97do;
	@DataDef(length = 1)
	public QCharacter £g97lc;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g97() {
		qRPJ.qIN.get(35).eval(true);
		£g9735.eval(true);
	}
}
