/*
 * £TAP: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3TAP {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class TAPDI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £tapfu;
		@DataDef(length = 10)
		public QCharacter £tapme;
		@DataDef(length = 30)
		public QCharacter £taptri;
		@DataDef(length = 30)
		public QCharacter £tappar;
		@DataDef(length = 30)
		public QCharacter £tapstr;
		@DataDef(length = 30)
		public QCharacter £tapnom;
		@DataDef(length = 30)
		public QCharacter £tapliv;
		@DataDef(length = 30)
		public QCharacter £taptra;
		@DataDef(length = 30)
		public QCharacter £taptim;
	}

	/** A data structure its callers fill and read. */
	public static class TAPDO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		public QIndicator £tap35;
		public QIndicator £tap36;
	}


	public TAPDI £tapdi;
	public TAPDO £tapdo;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £tap() {
		qRPJ.qIN.get(35).eval(true);
	}
}
