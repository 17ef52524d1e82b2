/*
 * £IC3: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IC3 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 30)
	public QCharacter £ic3id;
	@DataDef(length = 10)
	public QCharacter £ic3fu;
	@DataDef(length = 10)
	public QCharacter £ic3me;
	@DataDef(length = 10)
	public QCharacter £ic3am;
	@DataDef(length = 30)
	public QCharacter £ic3nk;
	public QIndicator £ic335;
	public QIndicator £ic336;
	@DataDef(length = 30)
	public QCharacter £ic3ro;
	@DataDef(length = 30)
	public QCharacter £ic3de;
	@DataDef(length = 7)
	public QCharacter £ic3ms;
	@DataDef(length = 10)
	public QCharacter £ic3fi;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £ic3() {
		qRPJ.qIN.get(35).eval(true);
		£ic3ms.eval("BAS0009");
		£ic335.eval(true);
	}
}
