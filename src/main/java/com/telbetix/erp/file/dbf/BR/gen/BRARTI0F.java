/*
 * Holds one record of BRARTI0F in fixed-length character fields and decimals. BRARTI0L and
 * BRARTI1L extend it to read the same record in order of açarti or of açdear. They name these
 * fields by string, so a rename here breaks them with no compile error.
 */
package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file BRARTI0F: the fields its callers use.
 */
public class BRARTI0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 20)
	public QCharacter açtiar;

	@DataDef(length = 20)
	public QCharacter açtpar;

	@DataDef(length = 20)
	public QCharacter açclma;

	@DataDef(length = 20)
	public QCharacter açclge;

	@DataDef(length = 20)
	public QCharacter açclco;

	/**
	 * The sole key field of BRARTI1L.
	 */
	@DataDef(length = 35)
	public QCharacter açdear;

	@DataDef(length = 2)
	public QCharacter açunms;

	/**
	 * The sole key field of BRARTI0L; at 65 characters it is the longest field of the record.
	 */
	@DataDef(length = 65)
	public QCharacter açarti;

	@DataDef(length = 35)
	public QCharacter açdea2;

	/**
	 * Packed, precision 15 and scale 5, so up to 9999999999.99999; açvolu is declared the same
	 * way.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal açpeso;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal açvolu;

	@DataDef(length = 1)
	public QCharacter açlive;

	@DataDef(length = 5)
	public QCharacter açcasi;

	/**
	 * Same precision and scale as açpeso, but without the packed flag.
	 */
	@DataDef(precision = 15, scale = 5)
	public QDecimal açlotr;

	@DataDef(length = 20)
	public QCharacter açdise;

	@DataDef(length = 20)
	public QCharacter açnomc;

	@DataDef(length = 2)
	public QCharacter açstat;

	@DataDef(length = 10)
	public QCharacter açusag;

	/**
	 * 8 digits with no fraction, so at most 99999999; açdtin is the same.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal açdtag;

	/**
	 * 6 digits, at most 999999.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal açorag;

	@DataDef(length = 15)
	public QCharacter açbarc;

	@DataDef(length = 15)
	public QCharacter açgrdi;

	@DataDef(length = 15)
	public QCharacter açgrci;

	@DataDef(length = 5)
	public QCharacter açclpr;

	@DataDef(length = 5)
	public QCharacter açcdlf;

	@DataDef(length = 5)
	public QCharacter açclva;

	@DataDef(length = 5)
	public QCharacter açcsvq;

	@DataDef(length = 5)
	public QCharacter açcsva;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal açdtin;

	@DataDef(length = 10)
	public QCharacter açncom;

	@DataDef(length = 15)
	public QCharacter açcalt;

	@DataDef(length = 15)
	public QCharacter açcesp;

	@DataDef(length = 15)
	public QCharacter açcont;

	@DataDef(length = 15)
	public QCharacter açarri;
}
