/*
 * Wraps one call of V5DO04B, passing every data field of the class by position and leaving
 * whatever that program writes into them for the caller. The range bounds come in pairs named 1
 * and 9 (d, l, s, t, o, c, k). No indicator is set here, so the result has to be read from £v54rc,
 * £v54nr and £v54fi.
 */
package com.telbetix.erp.module.V5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V54 module: the document rows of an object (type £v54to, code £v54co, warehouse £v54mg) in the
 * ranges £v54d1-£v54d9, £v54l1-£v54l9 … by the program V5DO04B, which gives back their quantities £4q
 * (described by £4s), their count £v54nr and its answer £v54rc.
 */
public class ua3V54 {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * This array has twenty elements, while the descriptions in £4s run to 99; both go to V5DO04B
	 * as whole arrays.
	 */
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
	@DataDef(precision = 8, packed = true)
	public QDecimal £v54d1;
	@DataDef(precision = 8, packed = true)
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
	/**
	 * £v54nr is a 5-digit packed decimal, so it cannot hold a count above 99999.
	 */
	@DataDef(precision = 5, packed = true)
	public QDecimal £v54nr;
	@DataDef(length = 15)
	public QCharacter £v54o1;
	@DataDef(length = 15)
	public QCharacter £v54o9;
	@DataDef(length = 7)
	public QCharacter £v54rc;
	@DataDef(precision = 4, packed = true)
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

	public void £v54() {
		// The 29 arguments are positional, so their order has to match the parameters of V5DO04B;
		// reordering them shifts every value that follows.
		qRPJ.qCall("V5DO04B", £v54fu, £v54me, £v54td, £v54to, £v54co, £v54mg, £v54d1, £v54d9, £v54l1, £v54l9, £v54ne, £v54re, £v54le,
				£v54s1, £v54s9, £v54t1, £v54t9, £v54o1, £v54o9, £v54c1, £v54c9, £v54k1, £v54k9, £4s, £4q, £v54nr, £v54rc, £v54fi, £v54en);
	}
}
