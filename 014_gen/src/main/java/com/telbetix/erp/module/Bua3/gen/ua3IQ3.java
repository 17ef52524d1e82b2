/*
 * £IQ3: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IQ3 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class IQ3D extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £iq3dcf;
		@DataDef(length = 30)
		public QCharacter £iq3dcd;
		@DataDef(length = 30)
		public QCharacter £iq3dde;
		@DataDef(length = 30)
		public QCharacter £iq3dus;
		@DataDef(length = 30)
		public QCharacter £iq3dtt;
		@DataDef(length = 30)
		public QCharacter £iq3dot;
		@DataDef(length = 30)
		public QCharacter £iq3dfp;
		@DataDef(length = 30)
		public QCharacter £iq3ddi;
		@DataDef(length = 30)
		public QCharacter £iq3dcn;
		@DataDef(length = 30)
		public QCharacter £iq3dct;
		@DataDef(length = 30)
		public QCharacter £iq3dfn;
	}

	/** A data structure its callers fill and read. */
	public static class IQ3C extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £iq3cdi;
		@DataDef(length = 30)
		public QCharacter £iq3ccd;
	}


	@DataDef(length = 10)
	public QCharacter £iq3fu;
	@DataDef(length = 10)
	public QCharacter £iq3me;
	@DataDef(length = 30)
	public QCharacter £iq3og;
	@DataDef(length = 30)
	public QCharacter £iq3fl;
	public IQ3D £iq3d;
	@DataDef(length = 30)
	public QCharacter £iq3ou;
	@DataDef(length = 30)
	public QCharacter £iq3in;
	@DataDef(length = 30)
	public QCharacter £iq3id;
	public IQ3C £iq3c;
	public QIndicator £iq335;
	@DataDef(length = 30)
	public QCharacter £iq3co;
	@DataDef(length = 7)
	public QCharacter £iq3ms;
	@DataDef(length = 10)
	public QCharacter £iq3fi;
	public QIndicator £iq336;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £iq3() {
		qRPJ.qIN.get(35).eval(true);
		£iq3ms.eval("BAS0009");
		£iq335.eval(true);
	}
}
