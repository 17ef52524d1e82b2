/*
 * Maps the CQNCOG0F record onto its text, flag and packed fields; CQNCOG0L reads it by nçnnoc and
 * CQNCOG1L by nçtinc then nçnnoc, and both fill this same field set. The key lists name fields by
 * string, so a field renamed here must be renamed there as well. Because nçnnoc alone keys
 * CQNCOG0L while CQNCOG1L puts nçtinc in front of it, the two files can order the same records
 * differently.
 */
package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file CQNCOG0F: the fields its callers use.
 */
public class CQNCOG0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * First key field of CQNCOG1L, ahead of nçnnoc.
	 */
	@DataDef(length = 3)
	public QCharacter nçtinc;

	/**
	 * Sole key of CQNCOG0L and second key of CQNCOG1L.
	 */
	@DataDef(length = 15)
	public QCharacter nçnnoc;

	@DataDef(length = 15)
	public QCharacter nçogg1;

	@DataDef(length = 30)
	public QCharacter nçdesc;

	@DataDef(length = 15)
	public QCharacter nçogg2;

	@DataDef(length = 5)
	public QCharacter nçcfal;

	@DataDef(length = 15)
	public QCharacter nçogg3;

	@DataDef(length = 6)
	public QCharacter nçcfac;

	@DataDef(length = 1)
	public QCharacter nçlive;

	@DataDef(length = 6)
	public QCharacter nçstat;

	@DataDef(length = 3)
	public QCharacter nçtisc;

	@DataDef(length = 10)
	public QCharacter nçdcod;

	@DataDef(length = 2)
	public QCharacter nçdcls;

	@DataDef(length = 10)
	public QCharacter nçdcoc;

	@DataDef(length = 2)
	public QCharacter nçdpro;

	@DataDef(length = 2)
	public QCharacter nçtiem;

	@DataDef(length = 10)
	public QCharacter nçpaem;

	@DataDef(length = 15)
	public QCharacter nçcoem;

	@DataDef(length = 2)
	public QCharacter nçtier;

	@DataDef(length = 15)
	public QCharacter nçcoer;

	@DataDef(length = 2)
	public QCharacter nçtiea;

	@DataDef(length = 10)
	public QCharacter nçpaea;

	@DataDef(length = 15)
	public QCharacter nçcoea;

	@DataDef(length = 10)
	public QCharacter nçedvt;

	@DataDef(length = 15)
	public QCharacter nçcomm;

	@DataDef(length = 5)
	public QCharacter nçcesa;

	@DataDef(length = 1)
	public QCharacter nçsegm;

	@DataDef(length = 2)
	public QCharacter nçrint;

	@DataDef(length = 2)
	public QCharacter nçtiim;

	@DataDef(length = 15)
	public QCharacter nçcoim;

	@DataDef(length = 2)
	public QCharacter nçesmo;

	@DataDef(length = 15)
	public QCharacter nçcor1;

	@DataDef(length = 15)
	public QCharacter nçcor2;

	@DataDef(length = 3)
	public QCharacter nçtmat;

	@DataDef(length = 15)
	public QCharacter nçmatp;

	@DataDef(length = 4)
	public QCharacter nçtdoc;

	@DataDef(length = 10)
	public QCharacter nçnprg;

	/**
	 * At twenty characters, nçccgf is the widest text field after the thirty-character nçdesc.
	 */
	@DataDef(length = 20)
	public QCharacter nçccgf;

	@DataDef(length = 3)
	public QCharacter nçtdor;

	@DataDef(length = 10)
	public QCharacter nçndor;

	@DataDef(length = 4)
	public QCharacter nçdivi;

	/**
	 * nçdt01 to nçdt10 are eight-character text, not packed numbers, so they compare and sort as
	 * characters, left to right, unlike the packed nçdatm below.
	 */
	@DataDef(length = 8)
	public QCharacter nçdt01;

	@DataDef(length = 8)
	public QCharacter nçdt02;

	@DataDef(length = 8)
	public QCharacter nçdt03;

	@DataDef(length = 8)
	public QCharacter nçdt04;

	@DataDef(length = 8)
	public QCharacter nçdt05;

	@DataDef(length = 8)
	public QCharacter nçdt06;

	@DataDef(length = 8)
	public QCharacter nçdt07;

	@DataDef(length = 8)
	public QCharacter nçdt08;

	@DataDef(length = 8)
	public QCharacter nçdt09;

	@DataDef(length = 8)
	public QCharacter nçdt10;

	/**
	 * nçdati is also eight characters of text, while nçdatm next to it is packed 8,0; the two are
	 * of different types, so a value moved between them goes from text to a number or back.
	 */
	@DataDef(length = 8)
	public QCharacter nçdati;

	/**
	 * Packed 8,0 holds up to eight digits in five bytes.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal nçdatm;

	/**
	 * Packed 6,0: up to six digits in four bytes.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal nçoram;

	@DataDef(length = 10)
	public QCharacter nçuten;

	@DataDef(length = 15)
	public QCharacter nçcimp;

	@DataDef(length = 15)
	public QCharacter nçdgra;

	@DataDef(length = 15)
	public QCharacter nçpaer;

	@DataDef(length = 15)
	public QCharacter nçpaim;

	@DataDef(length = 15)
	public QCharacter nçrifi;

	@DataDef(length = 15)
	public QCharacter nçpnoc;

	@DataDef(length = 15)
	public QCharacter nçaral;

	@DataDef(length = 15)
	public QCharacter nçacor;

	/**
	 * Packed 20,6 keeps fourteen integer and six decimal digits in eleven bytes; nçcamb and every
	 * nçqt and nçva field below use the same layout.
	 */
	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçnrir;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçcamb;

	/**
	 * nçfl01 to nçfl20 are twenty single-character fields, one byte each.
	 */
	@DataDef(length = 1)
	public QCharacter nçfl01;

	@DataDef(length = 1)
	public QCharacter nçfl02;

	@DataDef(length = 1)
	public QCharacter nçfl03;

	@DataDef(length = 1)
	public QCharacter nçfl04;

	@DataDef(length = 1)
	public QCharacter nçfl05;

	@DataDef(length = 1)
	public QCharacter nçfl06;

	@DataDef(length = 1)
	public QCharacter nçfl07;

	@DataDef(length = 1)
	public QCharacter nçfl08;

	@DataDef(length = 1)
	public QCharacter nçfl09;

	@DataDef(length = 1)
	public QCharacter nçfl10;

	@DataDef(length = 1)
	public QCharacter nçfl11;

	@DataDef(length = 1)
	public QCharacter nçfl12;

	@DataDef(length = 1)
	public QCharacter nçfl13;

	@DataDef(length = 1)
	public QCharacter nçfl14;

	@DataDef(length = 1)
	public QCharacter nçfl15;

	@DataDef(length = 1)
	public QCharacter nçfl16;

	@DataDef(length = 1)
	public QCharacter nçfl17;

	@DataDef(length = 1)
	public QCharacter nçfl18;

	@DataDef(length = 1)
	public QCharacter nçfl19;

	@DataDef(length = 1)
	public QCharacter nçfl20;

	/**
	 * nçqt01 to nçqt10 are ten packed 20,6 numbers, so each holds values up to
	 * 99999999999999.999999.
	 */
	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçqt01;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçqt02;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçqt03;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçqt04;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçqt05;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçqt06;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçqt07;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçqt08;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçqt09;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçqt10;

	/**
	 * nçva01 to nçva10 repeat that layout: ten packed 20,6 numbers of eleven bytes each, 110 bytes
	 * in all.
	 */
	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçva01;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçva02;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçva03;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçva04;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçva05;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçva06;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçva07;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçva08;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçva09;

	@DataDef(precision = 20, scale = 6, packed = true)
	public QDecimal nçva10;
}
