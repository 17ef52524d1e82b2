/*
 * £IE3: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IE3 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £ie3fu;
	@DataDef(length = 10)
	public QCharacter £ie3me;
	@DataDef(length = 30)
	public QCharacter £ie3pa;
	@DataDef(length = 30)
	public QCharacter £ie3cd;
	@DataDef(length = 30)
	public QCharacter £ie3nk;
	@DataDef(length = 30)
	public QCharacter £ie3de;
	@DataDef(length = 7)
	public QCharacter £ie3ms;
	@DataDef(length = 10)
	public QCharacter £ie3fi;
	public QIndicator £ie335;
	public QIndicator £ie336;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £ie3() {
		qRPJ.qIN.get(35).eval(true);
		£ie3ms.eval("BAS0009");
		£ie335.eval(true);
	}
}
