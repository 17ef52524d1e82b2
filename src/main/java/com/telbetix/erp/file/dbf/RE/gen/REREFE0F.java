/*
 * Declares the fields of a REREFE0F record as public fixed-length character fields and five packed
 * integer decimals. Most of them are the one-character flags r1fl01 to r1fl80. Every field is
 * public, so code holding a record reads and sets the fields directly. The character lengths run
 * from 1 up to the 999 of r1nota.
 */
package com.telbetix.erp.file.dbf.RE.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file REREFE0F: the fields its callers use.
 */
public class REREFE0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	public QCharacter r1idoj;

	/**
	 * 30 characters, against 70 for r1nome below.
	 */
	@DataDef(length = 30)
	public QCharacter r1cogn;

	@DataDef(length = 70)
	public QCharacter r1nome;

	/**
	 * 256 characters, the second widest field after r1nota.
	 */
	@DataDef(length = 256)
	public QCharacter r1mail;

	/**
	 * r1tien and r1coen have the same lengths, 3 and 15, as r1tiea and r1coea further down.
	 */
	@DataDef(length = 3)
	public QCharacter r1tien;

	@DataDef(length = 15)
	public QCharacter r1coen;

	@DataDef(length = 100)
	public QCharacter r1domi;

	@DataDef(length = 3)
	public QCharacter r1tiea;

	@DataDef(length = 15)
	public QCharacter r1coea;

	@DataDef(length = 1)
	public QCharacter r1live;

	@DataDef(length = 2)
	public QCharacter r1stat;

	@DataDef(length = 100)
	public QCharacter r1funz;

	@DataDef(length = 15)
	public QCharacter r1tito;

	@DataDef(length = 100)
	public QCharacter r1indi;

	@DataDef(length = 35)
	public QCharacter r1inda;

	/**
	 * r1usin, r1dtin, r1orin and r1ogin have the shape 10 characters, an eight-digit packed
	 * integer, a six-digit packed integer and 10 characters. r1usag, r1dtag, r1orag and r1ogag
	 * repeat that shape.
	 */
	@DataDef(length = 10)
	public QCharacter r1usin;

	/**
	 * Eight digits, packed, no fraction, so at most 99,999,999.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal r1dtin;

	/**
	 * Six digits, packed, so at most 999,999.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal r1orin;

	@DataDef(length = 10)
	public QCharacter r1ogin;

	@DataDef(length = 10)
	public QCharacter r1usag;

	/**
	 * Same definition as r1dtin: eight packed digits with no fraction.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal r1dtag;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal r1orag;

	@DataDef(length = 10)
	public QCharacter r1ogag;

	@DataDef(length = 15)
	public QCharacter r1tref;

	@DataDef(length = 15)
	public QCharacter r1lire;

	@DataDef(length = 15)
	public QCharacter r1font;

	@DataDef(length = 10)
	public QCharacter r1ccom;

	@DataDef(length = 6)
	public QCharacter r1cnaz;

	@DataDef(length = 15)
	public QCharacter r1creg;

	@DataDef(length = 15)
	public QCharacter r1prov;

	@DataDef(length = 15)
	public QCharacter r1zona;

	@DataDef(length = 15)
	public QCharacter r1cd01;

	@DataDef(length = 10)
	public QCharacter r1ogof;

	@DataDef(length = 15)
	public QCharacter r1tiof;

	/**
	 * r1fl02 is declared here, apart from r1fl01 and r1fl03 to r1fl80 further down. Its
	 * one-character length matches theirs.
	 */
	@DataDef(length = 1)
	public QCharacter r1fl02;

	/**
	 * 999 characters, by far the widest field of the record.
	 */
	@DataDef(length = 999)
	public QCharacter r1nota;

	@DataDef(length = 35)
	public QCharacter r1loca;

	/**
	 * Start of the run of one-character fields r1fl01 and r1fl03 to r1fl80, 79 fields in all,
	 * which continues without a gap to r1fl80. With r1fl02 above, each number from 01 to 80 is
	 * declared once.
	 */
	@DataDef(length = 1)
	public QCharacter r1fl01;

	@DataDef(length = 1)
	public QCharacter r1fl03;

	@DataDef(length = 1)
	public QCharacter r1fl04;

	@DataDef(length = 1)
	public QCharacter r1fl05;

	@DataDef(length = 1)
	public QCharacter r1fl06;

	@DataDef(length = 1)
	public QCharacter r1fl07;

	@DataDef(length = 1)
	public QCharacter r1fl08;

	@DataDef(length = 1)
	public QCharacter r1fl09;

	@DataDef(length = 1)
	public QCharacter r1fl10;

	@DataDef(length = 1)
	public QCharacter r1fl11;

	@DataDef(length = 1)
	public QCharacter r1fl12;

	@DataDef(length = 1)
	public QCharacter r1fl13;

	@DataDef(length = 1)
	public QCharacter r1fl14;

	@DataDef(length = 1)
	public QCharacter r1fl15;

	@DataDef(length = 1)
	public QCharacter r1fl16;

	@DataDef(length = 1)
	public QCharacter r1fl17;

	@DataDef(length = 1)
	public QCharacter r1fl18;

	@DataDef(length = 1)
	public QCharacter r1fl19;

	@DataDef(length = 1)
	public QCharacter r1fl20;

	@DataDef(length = 1)
	public QCharacter r1fl21;

	@DataDef(length = 1)
	public QCharacter r1fl22;

	@DataDef(length = 1)
	public QCharacter r1fl23;

	@DataDef(length = 1)
	public QCharacter r1fl24;

	@DataDef(length = 1)
	public QCharacter r1fl25;

	@DataDef(length = 1)
	public QCharacter r1fl26;

	@DataDef(length = 1)
	public QCharacter r1fl27;

	@DataDef(length = 1)
	public QCharacter r1fl28;

	@DataDef(length = 1)
	public QCharacter r1fl29;

	@DataDef(length = 1)
	public QCharacter r1fl30;

	@DataDef(length = 1)
	public QCharacter r1fl31;

	@DataDef(length = 1)
	public QCharacter r1fl32;

	@DataDef(length = 1)
	public QCharacter r1fl33;

	@DataDef(length = 1)
	public QCharacter r1fl34;

	@DataDef(length = 1)
	public QCharacter r1fl35;

	@DataDef(length = 1)
	public QCharacter r1fl36;

	@DataDef(length = 1)
	public QCharacter r1fl37;

	@DataDef(length = 1)
	public QCharacter r1fl38;

	@DataDef(length = 1)
	public QCharacter r1fl39;

	@DataDef(length = 1)
	public QCharacter r1fl40;

	@DataDef(length = 1)
	public QCharacter r1fl41;

	@DataDef(length = 1)
	public QCharacter r1fl42;

	@DataDef(length = 1)
	public QCharacter r1fl43;

	@DataDef(length = 1)
	public QCharacter r1fl44;

	@DataDef(length = 1)
	public QCharacter r1fl45;

	@DataDef(length = 1)
	public QCharacter r1fl46;

	@DataDef(length = 1)
	public QCharacter r1fl47;

	@DataDef(length = 1)
	public QCharacter r1fl48;

	@DataDef(length = 1)
	public QCharacter r1fl49;

	@DataDef(length = 1)
	public QCharacter r1fl50;

	@DataDef(length = 1)
	public QCharacter r1fl51;

	@DataDef(length = 1)
	public QCharacter r1fl52;

	@DataDef(length = 1)
	public QCharacter r1fl53;

	@DataDef(length = 1)
	public QCharacter r1fl54;

	@DataDef(length = 1)
	public QCharacter r1fl55;

	@DataDef(length = 1)
	public QCharacter r1fl56;

	@DataDef(length = 1)
	public QCharacter r1fl57;

	@DataDef(length = 1)
	public QCharacter r1fl58;

	@DataDef(length = 1)
	public QCharacter r1fl59;

	@DataDef(length = 1)
	public QCharacter r1fl60;

	@DataDef(length = 1)
	public QCharacter r1fl61;

	@DataDef(length = 1)
	public QCharacter r1fl62;

	@DataDef(length = 1)
	public QCharacter r1fl63;

	@DataDef(length = 1)
	public QCharacter r1fl64;

	@DataDef(length = 1)
	public QCharacter r1fl65;

	@DataDef(length = 1)
	public QCharacter r1fl66;

	@DataDef(length = 1)
	public QCharacter r1fl67;

	@DataDef(length = 1)
	public QCharacter r1fl68;

	@DataDef(length = 1)
	public QCharacter r1fl69;

	@DataDef(length = 1)
	public QCharacter r1fl70;

	@DataDef(length = 1)
	public QCharacter r1fl71;

	@DataDef(length = 1)
	public QCharacter r1fl72;

	@DataDef(length = 1)
	public QCharacter r1fl73;

	@DataDef(length = 1)
	public QCharacter r1fl74;

	@DataDef(length = 1)
	public QCharacter r1fl75;

	@DataDef(length = 1)
	public QCharacter r1fl76;

	@DataDef(length = 1)
	public QCharacter r1fl77;

	@DataDef(length = 1)
	public QCharacter r1fl78;

	@DataDef(length = 1)
	public QCharacter r1fl79;

	/**
	 * Last of the one-character flags. The character fields r1capa and r1nazi and one decimal
	 * follow it.
	 */
	@DataDef(length = 1)
	public QCharacter r1fl80;

	/**
	 * 10 characters, and r1nazi after it has 25.
	 */
	@DataDef(length = 10)
	public QCharacter r1capa;

	@DataDef(length = 25)
	public QCharacter r1nazi;

	/**
	 * Eight digits, packed, no fraction, so at most 99,999,999. It is the last field of the record
	 * and one of only five decimals in it.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal r1dnas;
}
