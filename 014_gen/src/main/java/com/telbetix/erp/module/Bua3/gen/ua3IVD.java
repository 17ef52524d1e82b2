/*
 * £IVD: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IVD {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class IVDDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £ivdcd;
		@DataDef(length = 30)
		public QCharacter £ivddb;
		@DataDef(length = 30)
		public QCharacter £ivdwh;
		@DataDef(length = 30)
		public QCharacter £ivdjn;
		@DataDef(length = 30)
		public QCharacter £ivdtp;
		@DataDef(length = 30)
		public QCharacter £ivdik;
	}


	public IVDDS £ivdds;
	@DataDef(length = 10)
	public QCharacter £ivdfu;
	@DataDef(length = 10)
	public QCharacter £ivdme;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £ivd() {
		qRPJ.qIN.get(35).eval(true);
	}
}
