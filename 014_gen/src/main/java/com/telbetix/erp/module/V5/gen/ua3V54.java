/*
 * £V54: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3V54 {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(dimension = 20, precision = 11, scale = 3)
	public QArray<QDecimal> £4q;
	@DataDef(dimension = 99, length = 15)
	public QArray<QCharacter> £4s;
	@DataDef(length = 20)
	public QCharacter £v54c1;
	@DataDef(length = 20)
	public QCharacter £v54c9;
	@DataDef(length = 15)
	public QCharacter £v54co;
	@DataDef(precision = 8)
	public QDecimal £v54d1;
	@DataDef(precision = 8)
	public QDecimal £v54d9;
	@DataDef(length = 15)
	public QCharacter £v54en;
	@DataDef(length = 10)
	public QCharacter £v54fi;
	@DataDef(length = 10)
	public QCharacter £v54fu;
	@DataDef(length = 10)
	public QCharacter £v54k1;
	@DataDef(length = 10)
	public QCharacter £v54k9;
	@DataDef(length = 1)
	public QCharacter £v54l1;
	@DataDef(length = 1)
	public QCharacter £v54l9;
	@DataDef(length = 1)
	public QCharacter £v54le;
	@DataDef(length = 10)
	public QCharacter £v54me;
	@DataDef(length = 3)
	public QCharacter £v54mg;
	@DataDef(length = 10)
	public QCharacter £v54ne;
	@DataDef(precision = 5)
	public QDecimal £v54nr;
	@DataDef(length = 15)
	public QCharacter £v54o1;
	@DataDef(length = 15)
	public QCharacter £v54o9;
	@DataDef(length = 7)
	public QCharacter £v54rc;
	@DataDef(precision = 4)
	public QDecimal £v54re;
	@DataDef(length = 2)
	public QCharacter £v54s1;
	@DataDef(length = 2)
	public QCharacter £v54s9;
	@DataDef(length = 3)
	public QCharacter £v54t1;
	@DataDef(length = 3)
	public QCharacter £v54t9;
	@DataDef(length = 3)
	public QCharacter £v54td;
	@DataDef(length = 3)
	public QCharacter £v54to;

	/**
	 * Its callers show no more of this routine than its fields: on this system it answers as for a
	 * function it does not provide (35 on), and the callers take their error path.
	 */
	public void £v54() {
		qRPJ.qIN.get(35).eval(true);
	}
}
