/*
 * Declares the EDINVO01 record as public fields. Most are 15 characters long, alongside one
 * 500-character field, several of 2, 20 and 30 characters, one single-character field and three
 * packed numbers. The fields come in prefixed sets, fo, rf, se and cl, that repeat the suffixes
 * nz, pi, cf, de, da and eo.
 */
package com.telbetix.erp.file.dbf.ED.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file EDINVO01: the fields its callers use.
 */
public class EDINVO01 extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter i01clpa;

	@DataDef(length = 15)
	public QCharacter i01clpr;

	@DataDef(length = 15)
	public QCharacter i01clpe;

	@DataDef(length = 15)
	public QCharacter i01dcup;

	@DataDef(length = 15)
	public QCharacter i01dcig;

	@DataDef(length = 20)
	public QCharacter i01oraq;

	/**
	 * Eight digits with no decimals, packed into 5 bytes; i01dtdo at the end has the same shape.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal i01doaq;

	/**
	 * At 500 characters, this is the widest field in the record.
	 */
	@DataDef(length = 500)
	public QCharacter i01ncon;

	@DataDef(length = 2)
	public QCharacter i01fonz;

	/**
	 * The fo and se sets give pi and cf 30 characters each, while rf and cl give pi 15 and cf 20,
	 * so a value copied from fo or se into rf or cl can exceed the target length.
	 */
	@DataDef(length = 30)
	public QCharacter i01fopi;

	@DataDef(length = 30)
	public QCharacter i01focf;

	@DataDef(length = 15)
	public QCharacter i01fode;

	@DataDef(length = 15)
	public QCharacter i01foda;

	@DataDef(length = 15)
	public QCharacter i01foeo;

	@DataDef(length = 15)
	public QCharacter i01forf;

	@DataDef(length = 15)
	public QCharacter i01focm;

	@DataDef(length = 15)
	public QCharacter i01folo;

	@DataDef(length = 15)
	public QCharacter i01foi1;

	@DataDef(length = 15)
	public QCharacter i01focp;

	@DataDef(length = 15)
	public QCharacter i01fopv;

	@DataDef(length = 15)
	public QCharacter i01foru;

	@DataDef(length = 15)
	public QCharacter i01forr;

	/**
	 * The only decimal here with a fraction: precision 15 and scale 5 give ten integer digits in 8
	 * packed bytes.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal i01forc;

	@DataDef(length = 15)
	public QCharacter i01fors;

	@DataDef(length = 15)
	public QCharacter i01forl;

	@DataDef(length = 2)
	public QCharacter i01rfnz;

	@DataDef(length = 15)
	public QCharacter i01focg;

	@DataDef(length = 15)
	public QCharacter i01rfpi;

	@DataDef(length = 20)
	public QCharacter i01rfcf;

	@DataDef(length = 15)
	public QCharacter i01rfde;

	@DataDef(length = 15)
	public QCharacter i01rfda;

	@DataDef(length = 15)
	public QCharacter i01rfeo;

	@DataDef(length = 2)
	public QCharacter i01senz;

	@DataDef(length = 30)
	public QCharacter i01sepi;

	@DataDef(length = 30)
	public QCharacter i01secf;

	@DataDef(length = 15)
	public QCharacter i01sede;

	@DataDef(length = 15)
	public QCharacter i01seda;

	@DataDef(length = 15)
	public QCharacter i01seeo;

	@DataDef(length = 2)
	public QCharacter i01clnz;

	@DataDef(length = 15)
	public QCharacter i01clpi;

	@DataDef(length = 20)
	public QCharacter i01clcf;

	@DataDef(length = 15)
	public QCharacter i01clde;

	@DataDef(length = 15)
	public QCharacter i01clda;

	@DataDef(length = 15)
	public QCharacter i01cleo;

	/**
	 * Past the shared suffixes, the cl set adds cm, lo, i1, cp and pv, the same extra suffixes the
	 * fo set carries.
	 */
	@DataDef(length = 15)
	public QCharacter i01clcm;

	@DataDef(length = 15)
	public QCharacter i01cllo;

	@DataDef(length = 15)
	public QCharacter i01cli1;

	@DataDef(length = 15)
	public QCharacter i01clcp;

	@DataDef(length = 15)
	public QCharacter i01clpv;

	@DataDef(length = 15)
	public QCharacter i01valu;

	@DataDef(length = 15)
	public QCharacter i01ndoc;

	@DataDef(length = 15)
	public QCharacter i01nbol;

	@DataDef(length = 15)
	public QCharacter i01iban;

	@DataDef(length = 15)
	public QCharacter i01swif;

	@DataDef(length = 15)
	public QCharacter i01tpdo;

	@DataDef(length = 1)
	public QCharacter i01flan;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal i01dtdo;
}
