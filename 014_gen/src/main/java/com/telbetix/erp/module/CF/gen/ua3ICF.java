/*
 * £ICF: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.CF.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3ICF {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £icfam;
	@DataDef(length = 15)
	public QCharacter £icfcd;
	@DataDef(length = 2)
	public QCharacter £icfcm;
	@DataDef(length = 10)
	public QCharacter £icfco;
	@DataDef(length = 35)
	public QCharacter £icfde;
	@DataDef(length = 80)
	public £ICFDS £icfds;
	@DataDef(length = 10)
	public QCharacter £icffi;
	@DataDef(length = 10)
	public QCharacter £icffu;
	@DataDef(length = 10)
	public QCharacter £icfme;
	@DataDef(length = 7)
	public QCharacter £icfms;
	@DataDef(length = 657)
	public QCharacter £icfrp;
	@DataDef(length = 50)
	public QCharacter £icftc;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £icf() {
		qRPJ.qIN.get(35).eval(true);
		£icfms.eval("BAS0009");
	}

	public static class £ICFDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 50)
		public QCharacter £icfcx;
		@DataDef(length = 10)
		public QCharacter £icfsf;
		@DataDef(length = 10)
		public QCharacter £icfsl;
		@DataDef(length = 10)
		public QCharacter £icfsm;
	}
}
