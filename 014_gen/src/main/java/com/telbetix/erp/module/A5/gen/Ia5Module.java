/*
 * Ia5Module: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.A5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class Ia5Module {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £ia5am;
	@DataDef(length = 2)
	public QCharacter £ia5az;
	@DataDef(length = 10)
	public QCharacter £ia5cd;
	@DataDef(length = 10)
	public QCharacter £ia5co;
	@DataDef(length = 10)
	public QCharacter £ia5fu;
	@DataDef(length = 10)
	public QCharacter £ia5me;
	@DataDef(precision = 1)
	public QDecimal £ia5nk;
	@DataDef(length = 15)
	public QCharacter £ia5ri;
	@DataDef(precision = 9)
	public QDecimal £ia5ro;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £ia5() {
		qRPJ.qIN.get(35).eval(true);
	}
}
