/*
 * Holds one V5AT150F record: one-character fields, fixed-length codes and many packed decimals,
 * all sized by their DataDef annotations. V5AT150L orders records by wwidse alone. V5AT151L orders
 * them by wwidse and then wwmkit, so records that share a wwidse come out in wwmkit order.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file V5AT150F. */
public class V5AT150F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * The only key of V5AT150L and the leading key of V5AT151L.
	 */
	@DataDef(length = 15)
	public QCharacter wwidse;
	/**
	 * A single 1366-character field, far longer than any other field in this record.
	 */
	@DataDef(length = 1366)
	public QCharacter wwrids;
	/**
	 * One character wide, like wwin46, wwndin, wwtkit, wwff13, wwin21 and wwflqt.
	 */
	@DataDef(length = 1)
	public QCharacter wwin43;
	@DataDef(length = 1)
	public QCharacter wwin46;
	@DataDef(length = 1)
	public QCharacter wwndin;
	@DataDef(length = 12)
	public QCharacter wwtpog;
	@DataDef(length = 15)
	public QCharacter wwcdog;
	@DataDef(length = 35)
	public QCharacter wwdsog;
	@DataDef(length = 2)
	public QCharacter wwesmo;
	@DataDef(length = 3)
	public QCharacter wwtdoc;
	@DataDef(length = 10)
	public QCharacter wwndoc;
	/**
	 * Four digits and no fraction, so at most 9999.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal wwnrig;
	@DataDef(length = 2)
	public QCharacter wwsssc;
	@DataDef(length = 3)
	public QCharacter wwtrig;
	@DataDef(length = 10)
	public QCharacter wwnord;
	@DataDef(length = 10)
	public QCharacter wwcomm;
	@DataDef(length = 20)
	public QCharacter wwconf;
	@DataDef(length = 1)
	public QCharacter wwtkit;
	/**
	 * Nine digits and no fraction. As the second key of V5AT151L, it orders records that share a
	 * wwidse.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal wwmkit;
	@DataDef(length = 1)
	public QCharacter wwff13;
	@DataDef(length = 15)
	public QCharacter wwoper;
	@DataDef(length = 3)
	public QCharacter wwtcds;
	@DataDef(length = 15)
	public QCharacter wwcods;
	@DataDef(length = 1)
	public QCharacter wwin21;
	/**
	 * Precision 15, scale 5: ten digits before the point and five after.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal wwfatc;
	@DataDef(length = 2)
	public QCharacter wwunms;
	@DataDef(length = 2)
	public QCharacter wwunmv;
	/**
	 * Five digits and no fraction, up to 99,999.
	 */
	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal wwidnr;
	/**
	 * Precision 21, scale 6: fifteen digits before the point and six after.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal wwcoef;
	/**
	 * Ten characters, unlike wwcdo2 to wwcdo0, which are fifteen characters each.
	 */
	@DataDef(length = 10)
	public QCharacter wwcdo1;
	@DataDef(length = 7)
	public QCharacter wwtrot;
	@DataDef(length = 15)
	public QCharacter wwcrot;
	@DataDef(length = 50)
	public QCharacter wwcord;
	/**
	 * Precision 11, scale 3: eight digits before the point, for example 12345678.123. wwqt01,
	 * wwqt02, wwqres, wwqpro, wwqold, wwqext and wwqint have the same size.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal wwquan;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal wwqt01;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal wwqt02;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal wwqres;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal wwdtcc;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal wwqpro;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal wwqold;
	/**
	 * The twelve-character wwtio fields run from wwtio1 to wwtio0. From wwtio2 onward, each one is
	 * followed by a fifteen-character wwcdo field with the same suffix.
	 */
	@DataDef(length = 12)
	public QCharacter wwtio1;
	@DataDef(length = 12)
	public QCharacter wwtio2;
	@DataDef(length = 15)
	public QCharacter wwcdo2;
	@DataDef(length = 12)
	public QCharacter wwtio3;
	@DataDef(length = 15)
	public QCharacter wwcdo3;
	@DataDef(length = 12)
	public QCharacter wwtio4;
	@DataDef(length = 15)
	public QCharacter wwcdo4;
	@DataDef(length = 12)
	public QCharacter wwtio5;
	@DataDef(length = 15)
	public QCharacter wwcdo5;
	@DataDef(length = 12)
	public QCharacter wwtio6;
	@DataDef(length = 15)
	public QCharacter wwcdo6;
	@DataDef(length = 12)
	public QCharacter wwtio7;
	@DataDef(length = 15)
	public QCharacter wwcdo7;
	@DataDef(length = 12)
	public QCharacter wwtio8;
	@DataDef(length = 15)
	public QCharacter wwcdo8;
	@DataDef(length = 12)
	public QCharacter wwtio9;
	@DataDef(length = 15)
	public QCharacter wwcdo9;
	@DataDef(length = 12)
	public QCharacter wwtio0;
	@DataDef(length = 15)
	public QCharacter wwcdo0;
	@DataDef(length = 1)
	public QCharacter wwflqt;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal wwqext;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal wwqint;
	@DataDef(length = 3)
	public QCharacter wwtiog;
}
