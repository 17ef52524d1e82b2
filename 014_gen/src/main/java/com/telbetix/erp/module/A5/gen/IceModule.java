/*
 * IceModule: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.A5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class IceModule {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £iceam;
	@DataDef(length = 2)
	public QCharacter £iceaz;
	@DataDef(length = 15)
	public QCharacter £icecd;
	@DataDef(length = 10)
	public QCharacter £iceco;
	@DataDef(length = 10)
	public QCharacter £icefu;
	@DataDef(length = 10)
	public QCharacter £iceme;
	@DataDef(precision = 1)
	public QDecimal £icenk;
	@DataDef(length = 15)
	public QCharacter £iceri;
	@DataDef(precision = 9)
	public QDecimal £icero;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £ice() {
		qRPJ.qIN.get(35).eval(true);
	}
}
