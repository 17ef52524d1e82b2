/*
 * £IE5: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IE5 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £ie5fu;
	@DataDef(length = 10)
	public QCharacter £ie5me;
	@DataDef(length = 30)
	public QCharacter £ie5pr;
	@DataDef(length = 30)
	public QCharacter £ie5nr;
	@DataDef(length = 10)
	public QCharacter £ie5am;
	@DataDef(length = 30)
	public QCharacter £ie5co;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £ie5nk;
	public QIndicator £ie535;
	public QIndicator £ie536;
	@DataDef(length = 30)
	public QCharacter £ie5ro;
	@DataDef(length = 7)
	public QCharacter £ie5ms;
	@DataDef(length = 10)
	public QCharacter £ie5fi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £ie5() {
		qRPJ.qIN.get(35).eval(true);
		£ie5ms.eval("BAS0009");
		£ie535.eval(true);
	}
}
