/*
 * £G47: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The fields are public so callers fill them directly; this routine reads none of them.
 */
public class ua3G47 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £g47fu;
	@DataDef(length = 10)
	public QCharacter £g47me;
	@DataDef(length = 30)
	public QCharacter £g47mo;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £47i;
	@DataDef(length = 10)
	public QCharacter £g47am;
	@DataDef(length = 30)
	public QCharacter £g47tp;
	@DataDef(length = 30)
	public QCharacter £g47pa;
	@DataDef(length = 30)
	public QCharacter £g47si;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £47a;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £47b;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £47c;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £47d;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £47e;
	@DataDef(length = 30)
	public QCharacter £47f;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on, message BAS0009), and the callers take their error path.
	 */
	public void £g47() {
		// Only indicator 35 is set, whatever the function or method; every field keeps what the
		// caller put in it.
		qRPJ.qIN.get(35).eval(true);
	}
}
