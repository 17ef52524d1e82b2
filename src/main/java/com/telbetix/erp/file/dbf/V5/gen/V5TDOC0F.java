/*
 * Lays out one V5TDOC0F record as public fields on a QRecordWrapper, each QCharacter with a fixed
 * length and each QDecimal with a packed precision and scale given by DataDef. It declares no
 * methods; the sixteen logical files V5TDOC0L to V5TDOCIL in this package extend it without adding
 * fields and differ only in the field names their RecordKey lists. tçtdoc appears in all sixteen
 * of those keys and tçndoc in fourteen, so these two are the fields the keys share most.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file V5TDOC0F. */
public class V5TDOC0F extends QRecordWrapper {

	/**
	 * Each logical file declares its own serialVersionUID, so changing this value leaves theirs
	 * untouched.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Three characters; tçtdoc is in every RecordKey over this record and leads thirteen of them,
	 * all but V5TDOC5L, V5TDOC7L and V5TDOCAL. Those annotations name fields by exact string, so
	 * renaming a field here must be repeated in them.
	 */
	@DataDef(length = 3)
	public QCharacter tçtdoc;
	/**
	 * Ten characters; tçndoc closes fourteen of the keys, every one except V5TDOCDL and V5TDOCIL.
	 */
	@DataDef(length = 10)
	public QCharacter tçndoc;
	/**
	 * Precision 8, scale 0: whole numbers of up to eight digits, 99999999 at most in magnitude, as
	 * for every other 8,0 field below. V5TDOCDL keys on it between tçtdoc and tçlive.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdtdo;
	@DataDef(length = 2)
	public QCharacter tçsssc;
	@DataDef(length = 3)
	public QCharacter tçtmod;
	@DataDef(length = 2)
	public QCharacter tçtipm;
	@DataDef(length = 30)
	public QCharacter tçdedo;
	@DataDef(length = 4)
	public QCharacter tçscau;
	/**
	 * One character; tçlive sits at different key positions: fourth in V5TDOC2L, second in
	 * V5TDOC3L, third in V5TDOCDL and V5TDOCHL, fifth in V5TDOCGL.
	 */
	@DataDef(length = 1)
	public QCharacter tçlive;
	@DataDef(length = 2)
	public QCharacter tçstat;
	@DataDef(length = 2)
	public QCharacter tçusta;
	@DataDef(length = 10)
	public QCharacter tçidoj;
	/**
	 * Fifteen characters; tçscen is the second key field of both V5TDOCGL and V5TDOCHL.
	 */
	@DataDef(length = 15)
	public QCharacter tçscen;
	/**
	 * tçtccl and tçcdcl, 3 and 15 characters, always appear together and in this order in the keys
	 * of V5TDOC2L, V5TDOC3L, V5TDOC9L, V5TDOCGL and V5TDOCHL.
	 */
	@DataDef(length = 3)
	public QCharacter tçtccl;
	@DataDef(length = 15)
	public QCharacter tçcdcl;
	@DataDef(length = 3)
	public QCharacter tçtcdc;
	@DataDef(length = 15)
	public QCharacter tçcdcc;
	/**
	 * tçtcdf then tçcodf, 3 and 15 characters, are adjacent key fields in both V5TDOC5L and
	 * V5TDOCBL.
	 */
	@DataDef(length = 3)
	public QCharacter tçtcdf;
	@DataDef(length = 15)
	public QCharacter tçcodf;
	@DataDef(length = 3)
	public QCharacter tçtcds;
	@DataDef(length = 15)
	public QCharacter tçcods;
	@DataDef(length = 15)
	public QCharacter tçvet1;
	@DataDef(length = 35)
	public QCharacter tçrve1;
	@DataDef(length = 15)
	public QCharacter tçvet2;
	@DataDef(length = 35)
	public QCharacter tçrve2;
	@DataDef(length = 15)
	public QCharacter tçvet3;
	@DataDef(length = 35)
	public QCharacter tçrve3;
	@DataDef(length = 15)
	public QCharacter tçncon;
	/**
	 * Thirty characters; tçoraq is the fourth key field of V5TDOC9L.
	 */
	@DataDef(length = 30)
	public QCharacter tçoraq;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdoaq;
	/**
	 * tçcord and tçcor2 are fifty characters each; tçcord leads V5TDOC7L and V5TDOCAL and is
	 * fourth in V5TDOC5L, while tçcor2 appears in the V5TDOCAL key, which therefore starts with
	 * 100 characters before tçtdoc.
	 */
	@DataDef(length = 50)
	public QCharacter tçcord;
	@DataDef(length = 50)
	public QCharacter tçcor2;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdtri;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdtco;
	/**
	 * V5TDOC6L keys on tçnbol before tçdbol, while V5TDOCBL puts tçdbol first, so the two files
	 * order this pair differently.
	 */
	@DataDef(length = 20)
	public QCharacter tçnbol;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdbol;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdtpt;
	/**
	 * Precision 4, scale 0: whole numbers up to 9999, the same range as tçrrif.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal tçorpt;
	/**
	 * Fifteen characters, the key field between tçtdoc and tçndoc in V5TDOC8L; V5TRIP0F declares
	 * v$cdvg with the same length.
	 */
	@DataDef(length = 15)
	public QCharacter tçcdvg;
	@DataDef(length = 10)
	public QCharacter tçnrdm;
	@DataDef(length = 3)
	public QCharacter tçcdmg;
	@DataDef(length = 3)
	public QCharacter tçcdmt;
	/**
	 * Precision 11, scale 2, as for tçpesl: nine integer digits and two decimals, so the largest
	 * magnitude is 999999999.99.
	 */
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal tçpesn;
	@DataDef(precision = 11, scale = 2, packed = true)
	public QDecimal tçpesl;
	/**
	 * Precision 5, scale 0: whole numbers up to 99999.
	 */
	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal tçncol;
	/**
	 * Precision 15, scale 3: twelve integer digits and three decimals, up to 999999999999.999.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	public QDecimal tçvolu;
	@DataDef(length = 3)
	public QCharacter tçimba;
	@DataDef(length = 30)
	public QCharacter tçdimb;
	@DataDef(length = 3)
	public QCharacter tçsped;
	@DataDef(length = 30)
	public QCharacter tçdspe;
	@DataDef(length = 3)
	public QCharacter tçcons;
	@DataDef(length = 30)
	public QCharacter tçdcon;
	@DataDef(length = 3)
	public QCharacter tçaeb1;
	@DataDef(length = 30)
	public QCharacter tçdae1;
	@DataDef(length = 3)
	public QCharacter tçaeb2;
	@DataDef(length = 30)
	public QCharacter tçdae2;
	/**
	 * tçnfat (15 characters) and tçdfat (8,0) come in that order in the V5TDOC4L key and reversed
	 * in V5TDOCBL.
	 */
	@DataDef(length = 15)
	public QCharacter tçnfat;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdfat;
	/**
	 * One character; tçfdta is the fifth key field of V5TDOC5L.
	 */
	@DataDef(length = 1)
	public QCharacter tçfdta;
	/**
	 * tçtrif, tçnrif and tçrrif follow tçtdoc to form the whole V5TDOCIL key, which ends with
	 * tçrrif rather than tçndoc.
	 */
	@DataDef(length = 3)
	public QCharacter tçtrif;
	@DataDef(length = 10)
	public QCharacter tçnrif;
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal tçrrif;
	@DataDef(length = 10)
	public QCharacter tçnrfc;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdrfc;
	@DataDef(length = 4)
	public QCharacter tçcaus;
	@DataDef(length = 4)
	public QCharacter tçvalu;
	/**
	 * Precision 12, scale 6: six integer and six decimal digits, so 999999.999999 is the largest
	 * magnitude and 1.5 is held as 1.500000.
	 */
	@DataDef(precision = 12, scale = 6, packed = true)
	public QDecimal tçcamb;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdtpa;
	@DataDef(length = 3)
	public QCharacter tçcopa;
	@DataDef(length = 30)
	public QCharacter tçdcop;
	@DataDef(length = 10)
	public QCharacter tçcric;
	@DataDef(length = 5)
	public QCharacter tçcasi;
	@DataDef(length = 3)
	public QCharacter tçbana;
	@DataDef(length = 15)
	public QCharacter tçbanc;
	@DataDef(length = 30)
	public QCharacter tçdban;
	@DataDef(length = 20)
	public QCharacter tçccor;
	@DataDef(length = 35)
	public QCharacter tçiban;
	@DataDef(length = 11)
	public QCharacter tçswif;
	@DataDef(length = 6)
	public QCharacter tçcaco;
	@DataDef(length = 2)
	public QCharacter tçprio;
	@DataDef(length = 10)
	public QCharacter tçcomm;
	@DataDef(length = 3)
	public QCharacter tçzona;
	@DataDef(length = 3)
	public QCharacter tçling;
	@DataDef(length = 10)
	public QCharacter tçreco;
	@DataDef(length = 3)
	public QCharacter tçspim;
	@DataDef(length = 30)
	public QCharacter tçdspm;
	@DataDef(length = 3)
	public QCharacter tçsptr;
	@DataDef(length = 30)
	public QCharacter tçdspt;
	@DataDef(length = 3)
	public QCharacter tçspbo;
	@DataDef(length = 30)
	public QCharacter tçdspb;
	@DataDef(length = 3)
	public QCharacter tçspin;
	@DataDef(length = 30)
	public QCharacter tçdspn;
	@DataDef(length = 3)
	public QCharacter tçlist;
	/**
	 * tçfl01 to tçfl36 are one character each; a second run, tçfl37 to tçfl60, is declared further
	 * down after tçogag.
	 */
	@DataDef(length = 1)
	public QCharacter tçfl01;
	@DataDef(length = 1)
	public QCharacter tçfl02;
	@DataDef(length = 1)
	public QCharacter tçfl03;
	@DataDef(length = 1)
	public QCharacter tçfl04;
	@DataDef(length = 1)
	public QCharacter tçfl05;
	@DataDef(length = 1)
	public QCharacter tçfl06;
	@DataDef(length = 1)
	public QCharacter tçfl07;
	@DataDef(length = 1)
	public QCharacter tçfl08;
	@DataDef(length = 1)
	public QCharacter tçfl09;
	@DataDef(length = 1)
	public QCharacter tçfl10;
	@DataDef(length = 1)
	public QCharacter tçfl11;
	@DataDef(length = 1)
	public QCharacter tçfl12;
	@DataDef(length = 1)
	public QCharacter tçfl13;
	@DataDef(length = 1)
	public QCharacter tçfl14;
	@DataDef(length = 1)
	public QCharacter tçfl15;
	@DataDef(length = 1)
	public QCharacter tçfl16;
	@DataDef(length = 1)
	public QCharacter tçfl17;
	@DataDef(length = 1)
	public QCharacter tçfl18;
	/**
	 * tçfl19 leads the V5TDOC5L key, the only key over this record that starts with a
	 * one-character field.
	 */
	@DataDef(length = 1)
	public QCharacter tçfl19;
	@DataDef(length = 1)
	public QCharacter tçfl20;
	@DataDef(length = 1)
	public QCharacter tçfl21;
	@DataDef(length = 1)
	public QCharacter tçfl22;
	@DataDef(length = 1)
	public QCharacter tçfl23;
	@DataDef(length = 1)
	public QCharacter tçfl24;
	@DataDef(length = 1)
	public QCharacter tçfl25;
	@DataDef(length = 1)
	public QCharacter tçfl26;
	@DataDef(length = 1)
	public QCharacter tçfl27;
	@DataDef(length = 1)
	public QCharacter tçfl28;
	@DataDef(length = 1)
	public QCharacter tçfl29;
	@DataDef(length = 1)
	public QCharacter tçfl30;
	@DataDef(length = 1)
	public QCharacter tçfl31;
	@DataDef(length = 1)
	public QCharacter tçfl32;
	@DataDef(length = 1)
	public QCharacter tçfl33;
	@DataDef(length = 1)
	public QCharacter tçfl34;
	@DataDef(length = 1)
	public QCharacter tçfl35;
	@DataDef(length = 1)
	public QCharacter tçfl36;
	/**
	 * tçscm1 to tçscm5, like tçper1 to tçper4, have precision 21, scale 6: fifteen integer and six
	 * decimal digits.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal tçscm1;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal tçscm2;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal tçscm3;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal tçscm4;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal tçscm5;
	@DataDef(length = 3)
	public QCharacter tçage1;
	@DataDef(length = 3)
	public QCharacter tçage2;
	@DataDef(length = 3)
	public QCharacter tçage3;
	@DataDef(length = 3)
	public QCharacter tçage4;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal tçper1;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal tçper2;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal tçper3;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal tçper4;
	@DataDef(length = 1)
	public QCharacter tçtpr1;
	@DataDef(length = 1)
	public QCharacter tçtpr2;
	@DataDef(length = 1)
	public QCharacter tçtpr3;
	@DataDef(length = 1)
	public QCharacter tçtpr4;
	/**
	 * Ten 8,0 fields, tçdt01 to tçdt10, each up to 99999999.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdt01;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdt02;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdt03;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdt04;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdt05;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdt06;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdt07;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdt08;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdt09;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdt10;
	/**
	 * Fifteen characters each; the first five are spelled tçcod1 to tçcod5 and the next five
	 * tçcd06 to tçcd10, so a name built from an index has to follow both spellings.
	 */
	@DataDef(length = 15)
	public QCharacter tçcod1;
	@DataDef(length = 15)
	public QCharacter tçcod2;
	@DataDef(length = 15)
	public QCharacter tçcod3;
	@DataDef(length = 15)
	public QCharacter tçcod4;
	@DataDef(length = 15)
	public QCharacter tçcod5;
	@DataDef(length = 15)
	public QCharacter tçcd06;
	@DataDef(length = 15)
	public QCharacter tçcd07;
	@DataDef(length = 15)
	public QCharacter tçcd08;
	@DataDef(length = 15)
	public QCharacter tçcd09;
	@DataDef(length = 15)
	public QCharacter tçcd10;
	/**
	 * Precision 15, scale 5: ten integer and five decimal digits, up to 9999999999.99999; the
	 * sixth to tenth are named tçnr06 to tçnr10, not tçnum6 onward.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal tçnum1;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal tçnum2;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal tçnum3;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal tçnum4;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal tçnum5;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal tçnr06;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal tçnr07;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal tçnr08;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal tçnr09;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal tçnr10;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdtin;
	/**
	 * Precision 6, scale 0, as for tçorag: whole numbers up to 999999.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal tçorin;
	@DataDef(length = 10)
	public QCharacter tçusin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal tçorag;
	@DataDef(length = 10)
	public QCharacter tçusag;
	@DataDef(length = 10)
	public QCharacter tçogag;
	/**
	 * Second run of one-character fields, continuing the numbering of tçfl01 to tçfl36.
	 */
	@DataDef(length = 1)
	public QCharacter tçfl37;
	@DataDef(length = 1)
	public QCharacter tçfl38;
	@DataDef(length = 1)
	public QCharacter tçfl39;
	@DataDef(length = 1)
	public QCharacter tçfl40;
	@DataDef(length = 1)
	public QCharacter tçfl41;
	@DataDef(length = 1)
	public QCharacter tçfl42;
	@DataDef(length = 1)
	public QCharacter tçfl43;
	@DataDef(length = 1)
	public QCharacter tçfl44;
	@DataDef(length = 1)
	public QCharacter tçfl45;
	@DataDef(length = 1)
	public QCharacter tçfl46;
	@DataDef(length = 1)
	public QCharacter tçfl47;
	@DataDef(length = 1)
	public QCharacter tçfl48;
	@DataDef(length = 1)
	public QCharacter tçfl49;
	@DataDef(length = 1)
	public QCharacter tçfl50;
	@DataDef(length = 1)
	public QCharacter tçfl51;
	@DataDef(length = 1)
	public QCharacter tçfl52;
	@DataDef(length = 1)
	public QCharacter tçfl53;
	@DataDef(length = 1)
	public QCharacter tçfl54;
	@DataDef(length = 1)
	public QCharacter tçfl55;
	@DataDef(length = 1)
	public QCharacter tçfl56;
	@DataDef(length = 1)
	public QCharacter tçfl57;
	@DataDef(length = 1)
	public QCharacter tçfl58;
	@DataDef(length = 1)
	public QCharacter tçfl59;
	@DataDef(length = 1)
	public QCharacter tçfl60;
	@DataDef(length = 10)
	public QCharacter tçogin;
	@DataDef(length = 10)
	public QCharacter tçtfat;
	@DataDef(length = 20)
	public QCharacter tçnfap;
	/**
	 * Precision 8, scale 0 like the other eight-digit fields; this is the last field declared.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal tçdfap;
}
