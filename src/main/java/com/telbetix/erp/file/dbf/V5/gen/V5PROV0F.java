/*
 * Holds one V5PROV0F record, which many logical files extend. pçidoj is the sole key of V5PROV4L
 * and the field that V5PROM0J matches to pmprov. pçtfat with pçnfat keys V5PROV0L. pçtipo, pçpara
 * and pçcodi, in that order, begin the keys of V5PROV1L, 2L, 3L, 5L, 8L, 9L and V5PROVAL, so each
 * of these groups records by that prefix first. V5PROV6L declares no key.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file V5PROV0F. */
public class V5PROV0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Ten characters. It is the sole key of V5PROV4L, the last key field of V5PROV2L and V5PROVAL,
	 * and the field that V5PROM0J matches against pmprov.
	 */
	@DataDef(length = 10)
	public QCharacter pçidoj;
	/**
	 * Together with pçnfat, this is the key of V5PROV0L.
	 */
	@DataDef(length = 12)
	public QCharacter pçtfat;
	@DataDef(length = 15)
	public QCharacter pçnfat;
	@DataDef(length = 3)
	public QCharacter pçtpro;
	/**
	 * pçtipo, pçpara and pçcodi are also declared in V5PROM0J, with the same lengths 2, 10 and 15,
	 * as that join's key.
	 */
	@DataDef(length = 2)
	public QCharacter pçtipo;
	@DataDef(length = 10)
	public QCharacter pçpara;
	@DataDef(length = 15)
	public QCharacter pçcodi;
	/**
	 * Precision 4, scale 2: two digits before the point and two after, so at most 99.99. It is
	 * part of the ten-field keys of V5PROV2L and V5PROVAL.
	 */
	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal pçperp;
	@DataDef(length = 3)
	public QCharacter pçpliq;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pçdtel;
	@DataDef(length = 3)
	public QCharacter pçtcdf;
	@DataDef(length = 15)
	public QCharacter pçcodf;
	/**
	 * Eight digits and no fraction. It is a key field of V5PROV5L, V5PROV8L and V5PROV9L.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pçdfat;
	/**
	 * One character; it is the fourth and last key field of V5PROV1L.
	 */
	@DataDef(length = 1)
	public QCharacter pçlive;
	@DataDef(length = 2)
	public QCharacter pçstat;
	@DataDef(length = 4)
	public QCharacter pçcopa;
	/**
	 * Four characters. It is a key field of V5PROV2L, V5PROV5L, V5PROV9L and V5PROVAL.
	 */
	@DataDef(length = 4)
	public QCharacter pçvalu;
	/**
	 * Precision 12, scale 6: six digits before the point and six after, for example 123456.123456.
	 */
	@DataDef(precision = 12, scale = 6, packed = true)
	public QDecimal pçcamb;
	@DataDef(length = 3)
	public QCharacter pçtdos;
	@DataDef(length = 10)
	public QCharacter pçndos;
	/**
	 * Precision 21, scale 6, like pçva02 to pçva10; this is the same size as the pmva fields of
	 * V5PROM0F.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pçva01;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pçva02;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pçva03;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pçva04;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pçva05;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pçva06;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pçva07;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pçva08;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pçva09;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal pçva10;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pçdat1;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pçdat2;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pçdat3;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pçdat4;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pçdat5;
	@DataDef(length = 15)
	public QCharacter pçcod1;
	@DataDef(length = 15)
	public QCharacter pçcod2;
	@DataDef(length = 15)
	public QCharacter pçcod3;
	@DataDef(length = 15)
	public QCharacter pçcod4;
	@DataDef(length = 15)
	public QCharacter pçcod5;
	/**
	 * Precision 15, scale 5: ten digits before the point and five after, shared by pçnum1 to
	 * pçnum5.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal pçnum1;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal pçnum2;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal pçnum3;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal pçnum4;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal pçnum5;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pçdtin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal pçorin;
	@DataDef(length = 10)
	public QCharacter pçusin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal pçdtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal pçorag;
	@DataDef(length = 10)
	public QCharacter pçusag;
	/**
	 * The one-character pçfl fields are not declared in numeric order. pçfl12, pçfl08, pçfl01,
	 * pçfl07 and pçfl10 come first, a few more are mixed in around pçcodm, and pçfl13 to pçfl40
	 * then follow in order.
	 */
	@DataDef(length = 1)
	public QCharacter pçfl12;
	@DataDef(length = 1)
	public QCharacter pçfl08;
	@DataDef(length = 1)
	public QCharacter pçfl01;
	@DataDef(length = 1)
	public QCharacter pçfl07;
	@DataDef(length = 1)
	public QCharacter pçfl10;
	/**
	 * Three characters, the only field in this run that is not one of the one-character pçfl
	 * fields.
	 */
	@DataDef(length = 3)
	public QCharacter pçcodm;
	@DataDef(length = 1)
	public QCharacter pçfl11;
	@DataDef(length = 1)
	public QCharacter pçfl06;
	@DataDef(length = 1)
	public QCharacter pçfl02;
	@DataDef(length = 1)
	public QCharacter pçfl03;
	@DataDef(length = 1)
	public QCharacter pçfl04;
	@DataDef(length = 1)
	public QCharacter pçfl05;
	@DataDef(length = 1)
	public QCharacter pçfl09;
	@DataDef(length = 1)
	public QCharacter pçfl13;
	@DataDef(length = 1)
	public QCharacter pçfl14;
	@DataDef(length = 1)
	public QCharacter pçfl15;
	@DataDef(length = 1)
	public QCharacter pçfl16;
	@DataDef(length = 1)
	public QCharacter pçfl17;
	@DataDef(length = 1)
	public QCharacter pçfl18;
	@DataDef(length = 1)
	public QCharacter pçfl19;
	@DataDef(length = 1)
	public QCharacter pçfl20;
	@DataDef(length = 1)
	public QCharacter pçfl21;
	@DataDef(length = 1)
	public QCharacter pçfl22;
	@DataDef(length = 1)
	public QCharacter pçfl23;
	@DataDef(length = 1)
	public QCharacter pçfl24;
	@DataDef(length = 1)
	public QCharacter pçfl25;
	@DataDef(length = 1)
	public QCharacter pçfl26;
	@DataDef(length = 1)
	public QCharacter pçfl27;
	@DataDef(length = 1)
	public QCharacter pçfl28;
	@DataDef(length = 1)
	public QCharacter pçfl29;
	@DataDef(length = 1)
	public QCharacter pçfl30;
	@DataDef(length = 1)
	public QCharacter pçfl31;
	@DataDef(length = 1)
	public QCharacter pçfl32;
	@DataDef(length = 1)
	public QCharacter pçfl33;
	@DataDef(length = 1)
	public QCharacter pçfl34;
	@DataDef(length = 1)
	public QCharacter pçfl35;
	@DataDef(length = 1)
	public QCharacter pçfl36;
	@DataDef(length = 1)
	public QCharacter pçfl37;
	@DataDef(length = 1)
	public QCharacter pçfl38;
	@DataDef(length = 1)
	public QCharacter pçfl39;
	@DataDef(length = 1)
	public QCharacter pçfl40;
}
