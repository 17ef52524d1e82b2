/*
 * Holds one V5PROM0F record. Four files extend it: V5PROM0L keys on pmprov then pmriga, V5PROM1L
 * on pmlive then pmdtlq, and V5PROM2L on pmtdoc then pmndoc. The fourth, the join file V5PROM0J,
 * matches pmprov to pçidoj of V5PROV0F and keys on fields taken from that file. Most fields form
 * numbered runs, and every field within a run has the same size.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file V5PROM0F. */
public class V5PROM0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Ten characters, the same length as pçidoj in V5PROV0F, which V5PROM0J matches it against. It
	 * is also the leading key of V5PROM0L.
	 */
	@DataDef(length = 10)
	public QCharacter pmprov;
	/**
	 * Four digits and no fraction, up to 9999. In V5PROM0L it orders records that share a pmprov.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal pmriga;
	/**
	 * One character; it is the leading key of V5PROM1L, and pmdtlq orders records that share a
	 * value here.
	 */
	@DataDef(length = 1)
	public QCharacter pmlive;
	@DataDef(length = 2)
	public QCharacter pmstat;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pmdtca;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pmdtlq;
	/**
	 * Together with pmndoc, this forms the key of V5PROM2L. The lengths, 3 and 10, are the same as
	 * those of the tdoc and ndoc fields in V5BO020F, V5FA020F and V5AT150F.
	 */
	@DataDef(length = 3)
	public QCharacter pmtdoc;
	@DataDef(length = 10)
	public QCharacter pmndoc;
	/**
	 * Precision 21, scale 6: fifteen digits before the point and six after, for example
	 * 123456789012345.123456. All fifteen fields from pmva01 to pmva15 share this size.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmliq1;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmliq2;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva01;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva02;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva03;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva04;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva05;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva06;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva07;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva08;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva09;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva10;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva11;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva12;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva13;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva14;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pmva15;
	/**
	 * Start of five eight-digit whole numbers, pmdat1 to pmdat5.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pmdat1;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pmdat2;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pmdat3;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pmdat4;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pmdat5;
	/**
	 * Start of five fifteen-character fields, pmcod1 to pmcod5.
	 */
	@DataDef(length = 15)
	public QCharacter pmcod1;
	@DataDef(length = 15)
	public QCharacter pmcod2;
	@DataDef(length = 15)
	public QCharacter pmcod3;
	@DataDef(length = 15)
	public QCharacter pmcod4;
	@DataDef(length = 15)
	public QCharacter pmcod5;
	/**
	 * Precision 15, scale 5: ten digits before the point and five after, shared by pmnum1 to
	 * pmnum5.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal pmnum1;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal pmnum2;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal pmnum3;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal pmnum4;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal pmnum5;
	@DataDef(length = 50)
	public QCharacter pmnota;
	/**
	 * Eight digits with no fraction, followed by the six-digit pmorin and the ten-character
	 * pmusin. pmdtag, pmorag and pmusag repeat the same three sizes.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pmdtin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal pmorin;
	@DataDef(length = 10)
	public QCharacter pmusin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pmdtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal pmorag;
	@DataDef(length = 10)
	public QCharacter pmusag;
	/**
	 * Start of twenty one-character fields, pmfl01 to pmfl20, declared in numeric order.
	 */
	@DataDef(length = 1)
	public QCharacter pmfl01;
	@DataDef(length = 1)
	public QCharacter pmfl02;
	@DataDef(length = 1)
	public QCharacter pmfl03;
	@DataDef(length = 1)
	public QCharacter pmfl04;
	@DataDef(length = 1)
	public QCharacter pmfl05;
	@DataDef(length = 1)
	public QCharacter pmfl06;
	@DataDef(length = 1)
	public QCharacter pmfl07;
	@DataDef(length = 1)
	public QCharacter pmfl08;
	@DataDef(length = 1)
	public QCharacter pmfl09;
	@DataDef(length = 1)
	public QCharacter pmfl10;
	@DataDef(length = 1)
	public QCharacter pmfl11;
	@DataDef(length = 1)
	public QCharacter pmfl12;
	@DataDef(length = 1)
	public QCharacter pmfl13;
	@DataDef(length = 1)
	public QCharacter pmfl14;
	@DataDef(length = 1)
	public QCharacter pmfl15;
	@DataDef(length = 1)
	public QCharacter pmfl16;
	@DataDef(length = 1)
	public QCharacter pmfl17;
	@DataDef(length = 1)
	public QCharacter pmfl18;
	@DataDef(length = 1)
	public QCharacter pmfl19;
	@DataDef(length = 1)
	public QCharacter pmfl20;
}
