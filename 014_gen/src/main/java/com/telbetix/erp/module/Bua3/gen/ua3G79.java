/*
 * £G79: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G79 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G79DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g79ia;
		@DataDef(length = 30)
		public QCharacter £g79ib;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g79ie;
		@DataDef(length = 30)
		public QCharacter £g79if;
		@DataDef(length = 30)
		public QCharacter £g79ih;
		@DataDef(length = 30)
		public QCharacter £g79ii;
		@DataDef(length = 30)
		public QCharacter £g79ic;
		@DataDef(length = 30)
		public QCharacter £g79id;
		@DataDef(length = 30)
		public QCharacter £g79ig;
		@DataDef(length = 30)
		public QCharacter £g79ij;
		@DataDef(length = 30)
		public QCharacter £g79ik;
		@DataDef(length = 30)
		public QCharacter £g79il;
		@DataDef(length = 30)
		public QCharacter £g79im;
	}

	/** A data structure its callers fill and read. */
	public static class G79DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g79oa;
		@DataDef(length = 30)
		public QCharacter £g79ob;
		@DataDef(length = 30)
		public QCharacter £g79oc;
		@DataDef(length = 30)
		public QCharacter £g79od;
		@DataDef(length = 30)
		public QCharacter £g791m;
		@DataDef(precision = 15, scale = 5)
		public QDecimal £g79oe;
		@DataDef(length = 30)
		public QCharacter £g791f;
		@DataDef(length = 30)
		public QCharacter £g792m;
		@DataDef(length = 30)
		public QCharacter £g792f;
		@DataDef(length = 30)
		public QCharacter £g793m;
		@DataDef(length = 30)
		public QCharacter £g793f;
		@DataDef(length = 30)
		public QCharacter £g79of;
		@DataDef(length = 30)
		public QCharacter £g79og;
		@DataDef(length = 30)
		public QCharacter £g79oh;
		@DataDef(length = 30)
		public QCharacter £g79oi;
		@DataDef(length = 30)
		public QCharacter £g79oj;
		@DataDef(length = 30)
		public QCharacter £g79ok;
		@DataDef(length = 30)
		public QCharacter £g79ol;
		@DataDef(length = 30)
		public QCharacter £g79om;
		@DataDef(length = 30)
		public QCharacter £g79on;
		@DataDef(length = 30)
		public QCharacter £g79oo;
		@DataDef(length = 30)
		public QCharacter £g79op;
		@DataDef(length = 30)
		public QCharacter £g79oq;
		@DataDef(length = 30)
		public QCharacter £g79or;
		@DataDef(length = 30)
		public QCharacter £g79os;
	}


	public G79DI £g79di;
	@DataDef(length = 10)
	public QCharacter £g79fu;
	@DataDef(length = 10)
	public QCharacter £g79me;
	public G79DO £g79do;
	@DataDef(length = 1)
	public QCharacter £g79lc;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g79() {
		qRPJ.qIN.get(35).eval(true);
	}
}
