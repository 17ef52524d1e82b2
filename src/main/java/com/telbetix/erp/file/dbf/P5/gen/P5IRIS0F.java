/*
 * Declares the fields of a P5IRIS0F record as fixed-length character fields and packed decimals
 * given by precision and scale. P5IRIS0L and P5IRIS1L extend it. P5IRIS0L keys on sftori, sftdoc,
 * sfndoc, sfnrig, sfoper, and P5IRIS1L keys on sftirp, sfclav, sftirf, sfmacc. P5WORK0F declares
 * these same 37 fields with the same definitions and adds four more.
 */
package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file P5IRIS0F: the fields its callers use.
 */
public class P5IRIS0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Eight digits, two after the point, so at most 999,999.99.
	 */
	@DataDef(precision = 8, scale = 2, packed = true)
	public QDecimal sfhtot;

	/**
	 * Nine digits with two decimals, so at most 9,999,999.99.
	 */
	@DataDef(precision = 9, scale = 2, packed = true)
	public QDecimal sfqtsc;

	/**
	 * Second field of the P5IRIS1L key, between sftirp and sftirf.
	 */
	@DataDef(length = 15)
	public QCharacter sfclav;

	/**
	 * Fifteen digits, five of them after the point. That leaves ten before it, so the largest
	 * value is 9,999,999,999.99999.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal sfhuni;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sfdtfi;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal sfhrfi;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sfdtin;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal sfhrin;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sfdtpp;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal sfhrpp;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sfdtpt;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal sfhrpt;

	@DataDef(length = 15)
	public QCharacter sfmacc;

	@DataDef(length = 15)
	public QCharacter sfsosp;

	@DataDef(length = 15)
	public QCharacter sfstop;

	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal sfquet;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sfdfri;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sfdisc;

	@DataDef(length = 15)
	public QCharacter sfhisc;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal sfdfsc;

	@DataDef(length = 15)
	public QCharacter sfhfsc;

	@DataDef(length = 10)
	public QCharacter sfndoc;

	@DataDef(length = 15)
	public QCharacter sfdear;

	@DataDef(length = 15)
	public QCharacter sfcoar;

	@DataDef(length = 15)
	public QCharacter sfclmo;

	@DataDef(length = 15)
	public QCharacter sfseco;

	@DataDef(length = 1)
	public QCharacter sftrin;

	@DataDef(length = 1)
	public QCharacter sftrfi;

	@DataDef(length = 30)
	public QCharacter sfcror;

	@DataDef(length = 3)
	public QCharacter sftirp;

	@DataDef(length = 3)
	public QCharacter sftirf;

	@DataDef(length = 2)
	public QCharacter sftori;

	@DataDef(length = 1)
	public QCharacter sftipo;

	@DataDef(length = 1)
	public QCharacter sfrino;

	@DataDef(length = 3)
	public QCharacter sftdoc;

	/**
	 * Four digits, packed, so at most 9999. It is the fourth of the five P5IRIS0L key fields,
	 * between sfndoc and sfoper.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal sfnrig;

	@DataDef(length = 6)
	public QCharacter sfoper;
}
