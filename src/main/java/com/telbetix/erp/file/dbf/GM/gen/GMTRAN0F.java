/*
 * Holds one GMTRAN0F record as typed fields: character fields by length and packed decimals by
 * precision and scale, with scales from 0 to 6. Several names match fields of GMRRIM0F, but their
 * shapes differ in places, so a value copied between the two records may not fit.
 */
package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file GMTRAN0F: the fields its callers use.
 */
public class GMTRAN0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	public QCharacter mçflg3;

	/**
	 * Eight digits at scale 0, so whole values up to 99,999,999; mçdtde, mçdtdc, mçdtpc, mçdto1,
	 * mçdtdi, mçdto2, mçdtcr and mçdtag share this shape.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal mçdtre;

	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal mçnure;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal mçcsst;

	/**
	 * Fifteen integer and six decimal digits, like mçcsef; mçcsst just above keeps ten integer and
	 * five decimal digits.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal mçcspr;

	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal mçcsef;

	/**
	 * Three characters here, but mçtio2 holds fifteen; likewise mçres1 holds eight against
	 * mçres2's fifteen, and mçslr1 holds one against mçslr2's fifteen.
	 */
	@DataDef(length = 3)
	public QCharacter mçtio1;

	@DataDef(length = 10)
	public QCharacter mçnro1;

	@DataDef(length = 8)
	public QCharacter mçres1;

	@DataDef(length = 1)
	public QCharacter mçslr1;

	@DataDef(length = 10)
	public QCharacter mçnro2;

	@DataDef(length = 20)
	public QCharacter mçnrde;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal mçdtde;

	@DataDef(length = 20)
	public QCharacter mçnrdc;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal mçdtdc;

	/**
	 * Same shape as mçqtaq: 8 integer and 3 decimal digits, up to 99,999,999.999.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal mçqtum;

	@DataDef(length = 3)
	public QCharacter mçtidc;

	@DataDef(length = 15)
	public QCharacter mçnrpc;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal mçdtpc;

	/**
	 * Six integer and six decimal digits, so it holds up to 999,999.999999.
	 */
	@DataDef(precision = 12, scale = 6, packed = true)
	public QDecimal mçcamb;

	@DataDef(length = 4)
	public QCharacter mçvalu;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal mçdto1;

	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal mçqtaq;

	@DataDef(length = 3)
	public QCharacter mçtien;

	@DataDef(length = 15)
	public QCharacter mçcoen;

	@DataDef(length = 2)
	public QCharacter mçtimo;

	@DataDef(length = 4)
	public QCharacter mçstmo;

	@DataDef(length = 4)
	public QCharacter mçcamo;

	@DataDef(length = 3)
	public QCharacter mçcdmg;

	@DataDef(length = 15)
	public QCharacter mçarti;

	/**
	 * Six digits, up to 999,999.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal mçbatc;

	@DataDef(length = 15)
	public QCharacter mçlocn;

	/**
	 * Fifteen integer and five decimal digits, up to 999,999,999,999,999.99999.
	 */
	@DataDef(precision = 20, scale = 5, packed = true)
	public QDecimal mçnrtr;

	@DataDef(length = 15)
	public QCharacter mçnrlo;

	@DataDef(length = 3)
	public QCharacter mçtmat;

	@DataDef(length = 15)
	public QCharacter mçmatr;

	@DataDef(length = 10)
	public QCharacter mçcomm;

	@DataDef(length = 20)
	public QCharacter mçconf;

	@DataDef(length = 35)
	public QCharacter mçdsar;

	@DataDef(length = 15)
	public QCharacter mçncon;

	@DataDef(length = 15)
	public QCharacter mçoper;

	@DataDef(length = 15)
	public QCharacter mçesmo;

	@DataDef(length = 10)
	public QCharacter mçcdco;

	/**
	 * Two characters, while r£ummi in GMRRIM0F has three, so a three-character value copied here
	 * does not fit; the same holds for mçumaq against r£umaq.
	 */
	@DataDef(length = 2)
	public QCharacter mçummi;

	@DataDef(length = 2)
	public QCharacter mçumaq;

	@DataDef(length = 3)
	public QCharacter mçtidi;

	@DataDef(length = 10)
	public QCharacter mçnrdi;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal mçdtdi;

	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal mçcast;

	@DataDef(length = 15)
	public QCharacter mçtide;

	@DataDef(length = 15)
	public QCharacter mçtio2;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal mçdto2;

	@DataDef(length = 15)
	public QCharacter mçres2;

	@DataDef(length = 15)
	public QCharacter mçslr2;

	@DataDef(length = 1)
	public QCharacter mçflg1;

	/**
	 * Nine digits, one more than the eight-digit fields such as mçdtre.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal mçdtff;

	@DataDef(length = 1)
	public QCharacter mçflg2;

	@DataDef(length = 1)
	public QCharacter mçflg4;

	@DataDef(length = 2)
	public QCharacter mçtcon;

	@DataDef(length = 3)
	public QCharacter mçties;

	@DataDef(length = 15)
	public QCharacter mçcoes;

	@DataDef(length = 15)
	public QCharacter mçtris;

	@DataDef(length = 15)
	public QCharacter mçline;

	@DataDef(length = 35)
	public QCharacter mçnota;

	/**
	 * Same shape as r£iddm, the key of GMRRIM0L, so a value copied between the two keeps all nine
	 * digits.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal mçiddm;

	/**
	 * mçflg5 through mçfl10 hold one character each, as do mçflg1 to mçflg4.
	 */
	@DataDef(length = 1)
	public QCharacter mçflg5;

	@DataDef(length = 1)
	public QCharacter mçfl06;

	@DataDef(length = 1)
	public QCharacter mçfl07;

	@DataDef(length = 1)
	public QCharacter mçfl08;

	@DataDef(length = 1)
	public QCharacter mçfl09;

	@DataDef(length = 1)
	public QCharacter mçfl10;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal mçfatc;

	/**
	 * Nine digits, like mçnure and mçiddm.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal mçnrco;

	@DataDef(length = 15)
	public QCharacter mçcod1;

	@DataDef(length = 15)
	public QCharacter mçcod2;

	@DataDef(length = 15)
	public QCharacter mçcod3;

	@DataDef(length = 15)
	public QCharacter mçcod4;

	@DataDef(length = 15)
	public QCharacter mçcod5;

	/**
	 * mçnum1 to mçnum5 share this shape and hold up to 9,999,999,999.99999, while r£num1 and
	 * r£num2 in GMRRIM0F keep 11,3.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal mçnum1;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal mçnum2;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal mçnum3;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal mçnum4;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal mçnum5;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal mçdtcr;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal mçdtag;

	/**
	 * Six digits, the same shape as r£orag in GMRRIM0F and t£orag in GMTRIM0F.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal mçorag;

	@DataDef(length = 10)
	public QCharacter mçusag;

	@DataDef(length = 15)
	public QCharacter mçenus;
}
