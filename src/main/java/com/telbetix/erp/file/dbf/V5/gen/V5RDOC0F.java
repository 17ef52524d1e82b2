/*
 * Lays out one V5RDOC0F record as public fields, with no methods added to QRecordWrapper. Each
 * QCharacter field gets a fixed length from @DataDef, and each QDecimal gets a packed precision
 * and scale. The logical files, and the join files V5RDOC0J and V5RDOCSJ, subclass this class and
 * name its fields as plain strings in @RecordKey or @JoinFile. Renaming or retyping a field here
 * therefore has to be carried into those annotations by hand. rçtdoc heads most of those keys;
 * only V5RDOC8L, V5RDOCAL and V5RDOCIL start elsewhere.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file V5RDOC0F. */
public class V5RDOC0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Three characters, the same length as tçtdoc, its partner in both join conditions; first key
	 * field of most logical files over this record.
	 */
	@DataDef(length = 3)
	public QCharacter rçtdoc;
	/**
	 * Ten characters, the same length as tçndoc for the join; comes directly after rçtdoc in the
	 * V5RDOC0L, V5RDOC1L, V5RDOC2L, V5RDOC7L, V5RDOCBL and V5RDOCEL keys.
	 */
	@DataDef(length = 10)
	public QCharacter rçndoc;
	/**
	 * Packed with precision 4 and scale 0, so it holds whole numbers up to 9999; a value of 10000
	 * needs a fifth digit and does not fit. Last key field of V5RDOC0L, V5RDOCBL, V5RDOCEL and
	 * V5RDOCNL.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal rçnrig;
	/**
	 * Three characters; third key field of V5RDOC1L and second of V5RDOC3L.
	 */
	@DataDef(length = 3)
	public QCharacter rçtrig;
	/**
	 * One character; a key field in thirteen logical files, coming second, right after rçtdoc, in
	 * V5RDOC4L, V5RDOC5L, V5RDOCCL, V5RDOCGL, V5RDOCKL, V5RDOCML and V5RDOCNL.
	 */
	@DataDef(length = 1)
	public QCharacter rçlive;
	@DataDef(length = 2)
	public QCharacter rçstat;
	/**
	 * Twelve characters; in every key that uses it, it comes directly before rçcdog.
	 */
	@DataDef(length = 12)
	public QCharacter rçtpog;
	/**
	 * Fifteen characters; the only field besides rçtdoc in the V5RDOC2J key, and the last key
	 * field of V5RDOC3L, V5RDOC9L and V5RDOCLL.
	 */
	@DataDef(length = 15)
	public QCharacter rçcdog;
	@DataDef(length = 35)
	public QCharacter rçdsog;
	/**
	 * rçtdor, rçndor and rçnrir repeat the definitions of rçtdoc, rçndoc and rçnrig (3 characters,
	 * 10 characters, precision 4). They form the first three key fields of V5RDOC8L and sit
	 * between rçndoc and rçnrig in V5RDOCBL.
	 */
	@DataDef(length = 3)
	public QCharacter rçtdor;
	@DataDef(length = 10)
	public QCharacter rçndor;
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal rçnrir;
	/**
	 * Together with rçcods, forms the second and third key fields of V5RDOCFL and V5RDOCLL.
	 */
	@DataDef(length = 3)
	public QCharacter rçtcds;
	@DataDef(length = 15)
	public QCharacter rçcods;
	@DataDef(length = 3)
	public QCharacter rçage1;
	@DataDef(length = 3)
	public QCharacter rçage2;
	/**
	 * Precision 21 with scale 6 leaves 15 integer digits, so 1234.5 is held as 1234.500000; rçper2
	 * to rçper4, rçval1, rçpeff and rçpfra share this definition.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal rçper1;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal rçper2;
	@DataDef(length = 3)
	public QCharacter rçlist;
	@DataDef(length = 10)
	public QCharacter rçcric;
	/**
	 * Ten characters; third key field of V5RDOCCL, in the slot where V5RDOC4L and V5RDOCKL use
	 * rçcdmg and V5RDOCGL uses rçcdmt.
	 */
	@DataDef(length = 10)
	public QCharacter rçcomm;
	@DataDef(length = 2)
	public QCharacter rçprio;
	@DataDef(length = 20)
	public QCharacter rçconf;
	/**
	 * Three characters, like rçcdmt beside it; rçcdmg is a key field in eight logical files, while
	 * rçcdmt is used only in the V5RDOCGL key.
	 */
	@DataDef(length = 3)
	public QCharacter rçcdmg;
	@DataDef(length = 3)
	public QCharacter rçcdmt;
	/**
	 * Fifteen characters; second key field of V5RDOCAL, between rçnord and rçlive.
	 */
	@DataDef(length = 15)
	public QCharacter rçoper;
	@DataDef(length = 2)
	public QCharacter rçesmo;
	@DataDef(length = 2)
	public QCharacter rçunms;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal rçval1;
	/**
	 * rçval2 to rçval5 take precision 5 and scale 2, unlike the wider rçval1. 12.5 is held as
	 * 12.50, the largest magnitude is 999.99, and 1000 needs four integer digits and does not fit.
	 */
	@DataDef(precision = 5, scale = 2, packed = true)
	public QDecimal rçval2;
	@DataDef(precision = 5, scale = 2, packed = true)
	public QDecimal rçval3;
	@DataDef(precision = 5, scale = 2, packed = true)
	public QDecimal rçval4;
	@DataDef(precision = 5, scale = 2, packed = true)
	public QDecimal rçval5;
	/**
	 * Eight digits with no fraction, like rçdtcc and the other precision-8 fields below: whole
	 * values up to 99999999.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdtcr;
	/**
	 * Last key field in ten logical files, among them V5RDOC2L and V5RDOCCL; only V5RDOC9L places
	 * it earlier, ahead of rçtpog and rçcdog.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdtcc;
	/**
	 * rçqt01 to rçqt05 and rçq01v to rçq05v, like rçqriv, rçqeff and rçqefv, take precision 11 and
	 * scale 3: eight integer digits, so 99999999.999 is the largest magnitude.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçqt01;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçqt02;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçqt03;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçqt04;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçqt05;
	@DataDef(length = 2)
	public QCharacter rçunmv;
	/**
	 * Precision 15 and scale 5 give ten integer and five fraction digits, so 2.5 is held as
	 * 2.50000; rçnum1 to rçnum5 and rçnr06 to rçnr10 share this definition.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal rçfatc;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçq01v;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçq02v;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçq03v;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçq04v;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçq05v;
	@DataDef(length = 5)
	public QCharacter rçclas;
	/**
	 * Nine digits with no fraction, like rçiddm, rçnuco, rçldtf, rçldtv and rçldtr: whole values
	 * up to 999999999.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal rçnure;
	/**
	 * rçfl01 to rçfl80 are one-character fields declared in four runs of twenty, starting here and
	 * at rçfl21, rçfl41 and rçfl61, with other fields between the runs. Of these, rçfl08 is used
	 * in the V5RDOC8L key and rçfl24 in the V5RDOCIL key.
	 */
	@DataDef(length = 1)
	public QCharacter rçfl01;
	@DataDef(length = 1)
	public QCharacter rçfl02;
	@DataDef(length = 1)
	public QCharacter rçfl03;
	@DataDef(length = 1)
	public QCharacter rçfl04;
	@DataDef(length = 1)
	public QCharacter rçfl05;
	@DataDef(length = 1)
	public QCharacter rçfl06;
	@DataDef(length = 1)
	public QCharacter rçfl07;
	/**
	 * Fourth and last key field of V5RDOC8L, after rçtdor, rçndor and rçnrir.
	 */
	@DataDef(length = 1)
	public QCharacter rçfl08;
	@DataDef(length = 1)
	public QCharacter rçfl09;
	@DataDef(length = 1)
	public QCharacter rçfl10;
	@DataDef(length = 1)
	public QCharacter rçfl11;
	@DataDef(length = 1)
	public QCharacter rçfl12;
	@DataDef(length = 1)
	public QCharacter rçfl13;
	@DataDef(length = 1)
	public QCharacter rçfl14;
	@DataDef(length = 1)
	public QCharacter rçfl15;
	@DataDef(length = 1)
	public QCharacter rçfl16;
	@DataDef(length = 1)
	public QCharacter rçfl17;
	@DataDef(length = 1)
	public QCharacter rçfl18;
	@DataDef(length = 1)
	public QCharacter rçfl19;
	@DataDef(length = 1)
	public QCharacter rçfl20;
	@DataDef(length = 3)
	public QCharacter rçuten;
	@DataDef(length = 10)
	public QCharacter rçreco;
	@DataDef(length = 15)
	public QCharacter rçlott;
	@DataDef(length = 15)
	public QCharacter rçncon;
	@DataDef(length = 3)
	public QCharacter rçccac;
	@DataDef(length = 5)
	public QCharacter rçcasi;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdtin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdtag;
	@DataDef(length = 10)
	public QCharacter rçusag;
	/**
	 * Fifteen characters; in every key that includes it, it directly follows rçtccl, which is
	 * declared two fields later, as in V5RDOC3L, V5RDOC6L and V5RDOCNL.
	 */
	@DataDef(length = 15)
	public QCharacter rçcdcl;
	@DataDef(length = 2)
	public QCharacter rçusta;
	@DataDef(length = 3)
	public QCharacter rçtccl;
	@DataDef(length = 3)
	public QCharacter rçtcdd;
	@DataDef(length = 10)
	public QCharacter rçcded;
	/**
	 * Precision 4, like rçnrig; in the V5RDOCEL key it sits between rçndoc and rçnrig.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal rçnrri;
	/**
	 * Ten characters; first key field of V5RDOCAL, one of the three keys over this record not led
	 * by rçtdoc.
	 */
	@DataDef(length = 10)
	public QCharacter rçnord;
	/**
	 * Thirty characters; sixth of the eight key fields in V5RDOCLL.
	 */
	@DataDef(length = 30)
	public QCharacter rçoraq;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdoaq;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçqriv;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal rçpeff;
	@DataDef(length = 4)
	public QCharacter rçvalr;
	/**
	 * Precision 12 and scale 6 give six integer and six fraction digits, so 1.25 is held as
	 * 1.250000 and the largest magnitude is 999999.999999.
	 */
	@DataDef(precision = 12, scale = 6, packed = true)
	public QDecimal rçcamr;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal rçpfra;
	@DataDef(length = 3)
	public QCharacter rçage3;
	@DataDef(length = 3)
	public QCharacter rçage4;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal rçper3;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal rçper4;
	@DataDef(length = 15)
	public QCharacter rçcont;
	@DataDef(length = 15)
	public QCharacter rçvods;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal rçiddm;
	@DataDef(length = 4)
	public QCharacter rçcam1;
	@DataDef(length = 4)
	public QCharacter rçcam2;
	@DataDef(length = 2)
	public QCharacter rçtcnt;
	@DataDef(length = 15)
	public QCharacter rçncnt;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal rçnuco;
	@DataDef(length = 12)
	public QCharacter rçlocn;
	@DataDef(length = 10)
	public QCharacter rçlote;
	/**
	 * Together with rçnmat, forms the second and third key fields of V5RDOCHL, ahead of rçndoc.
	 */
	@DataDef(length = 3)
	public QCharacter rçtmat;
	@DataDef(length = 15)
	public QCharacter rçnmat;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal rçldtf;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal rçldtv;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal rçldtr;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdt01;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdt02;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdt03;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdt04;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdt05;
	@DataDef(length = 15)
	public QCharacter rçcod1;
	@DataDef(length = 15)
	public QCharacter rçcod2;
	@DataDef(length = 15)
	public QCharacter rçcod3;
	@DataDef(length = 15)
	public QCharacter rçcod4;
	@DataDef(length = 15)
	public QCharacter rçcod5;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal rçnum1;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal rçnum2;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal rçnum3;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal rçnum4;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal rçnum5;
	@DataDef(length = 1)
	public QCharacter rçfl21;
	@DataDef(length = 1)
	public QCharacter rçfl22;
	@DataDef(length = 1)
	public QCharacter rçfl23;
	@DataDef(length = 1)
	public QCharacter rçfl24;
	@DataDef(length = 1)
	public QCharacter rçfl25;
	@DataDef(length = 1)
	public QCharacter rçfl26;
	@DataDef(length = 1)
	public QCharacter rçfl27;
	@DataDef(length = 1)
	public QCharacter rçfl28;
	@DataDef(length = 1)
	public QCharacter rçfl29;
	@DataDef(length = 1)
	public QCharacter rçfl30;
	@DataDef(length = 1)
	public QCharacter rçfl31;
	@DataDef(length = 1)
	public QCharacter rçfl32;
	@DataDef(length = 1)
	public QCharacter rçfl33;
	@DataDef(length = 1)
	public QCharacter rçfl34;
	@DataDef(length = 1)
	public QCharacter rçfl35;
	@DataDef(length = 1)
	public QCharacter rçfl36;
	@DataDef(length = 1)
	public QCharacter rçfl37;
	@DataDef(length = 1)
	public QCharacter rçfl38;
	@DataDef(length = 1)
	public QCharacter rçfl39;
	@DataDef(length = 1)
	public QCharacter rçfl40;
	/**
	 * Six digits with no fraction, like rçorag: whole values up to 999999.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal rçorin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal rçorag;
	@DataDef(length = 1)
	public QCharacter rçtpr1;
	@DataDef(length = 1)
	public QCharacter rçtpr2;
	@DataDef(length = 1)
	public QCharacter rçtpr3;
	@DataDef(length = 1)
	public QCharacter rçtpr4;
	@DataDef(length = 4)
	public QCharacter rçcam3;
	@DataDef(length = 10)
	public QCharacter rçidoj;
	@DataDef(length = 2)
	public QCharacter rçsssc;
	@DataDef(length = 15)
	public QCharacter rçscen;
	/**
	 * Ten characters; second key field of V5RDOCIL, after rçfl24.
	 */
	@DataDef(length = 10)
	public QCharacter rçnrfc;
	@DataDef(length = 20)
	public QCharacter rçnfap;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdfap;
	@DataDef(length = 10)
	public QCharacter rçusin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdt06;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdt07;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdt08;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdt09;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdt10;
	@DataDef(length = 15)
	public QCharacter rçcd06;
	@DataDef(length = 15)
	public QCharacter rçcd07;
	@DataDef(length = 15)
	public QCharacter rçcd08;
	@DataDef(length = 15)
	public QCharacter rçcd09;
	@DataDef(length = 15)
	public QCharacter rçcd10;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal rçnr06;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal rçnr07;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal rçnr08;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal rçnr09;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal rçnr10;
	@DataDef(length = 1)
	public QCharacter rçdso2;
	/**
	 * rçtdo1, rçndo1 and rçnri1, and the two triples after them, repeat the 3-character,
	 * 10-character and precision-4 definitions of rçtdoc, rçndoc and rçnrig.
	 */
	@DataDef(length = 3)
	public QCharacter rçtdo1;
	@DataDef(length = 10)
	public QCharacter rçndo1;
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal rçnri1;
	@DataDef(length = 3)
	public QCharacter rçtdo2;
	@DataDef(length = 10)
	public QCharacter rçndo2;
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal rçnri2;
	@DataDef(length = 3)
	public QCharacter rçtdo3;
	@DataDef(length = 10)
	public QCharacter rçndo3;
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal rçnri3;
	@DataDef(length = 10)
	public QCharacter rçogin;
	@DataDef(length = 10)
	public QCharacter rçogag;
	@DataDef(length = 1)
	public QCharacter rçfl41;
	@DataDef(length = 1)
	public QCharacter rçfl42;
	@DataDef(length = 1)
	public QCharacter rçfl43;
	@DataDef(length = 1)
	public QCharacter rçfl44;
	@DataDef(length = 1)
	public QCharacter rçfl45;
	@DataDef(length = 1)
	public QCharacter rçfl46;
	@DataDef(length = 1)
	public QCharacter rçfl47;
	@DataDef(length = 1)
	public QCharacter rçfl48;
	@DataDef(length = 1)
	public QCharacter rçfl49;
	@DataDef(length = 1)
	public QCharacter rçfl50;
	@DataDef(length = 1)
	public QCharacter rçfl51;
	@DataDef(length = 1)
	public QCharacter rçfl52;
	@DataDef(length = 1)
	public QCharacter rçfl53;
	@DataDef(length = 1)
	public QCharacter rçfl54;
	@DataDef(length = 1)
	public QCharacter rçfl55;
	@DataDef(length = 1)
	public QCharacter rçfl56;
	@DataDef(length = 1)
	public QCharacter rçfl57;
	@DataDef(length = 1)
	public QCharacter rçfl58;
	@DataDef(length = 1)
	public QCharacter rçfl59;
	@DataDef(length = 1)
	public QCharacter rçfl60;
	/**
	 * rçtrif and rçnrif have the lengths of rçtdoc and rçndoc, 3 and 10 characters, and are
	 * followed by the 15-character rçrrif.
	 */
	@DataDef(length = 3)
	public QCharacter rçtrif;
	@DataDef(length = 10)
	public QCharacter rçnrif;
	@DataDef(length = 15)
	public QCharacter rçrrif;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçqeff;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal rçqefv;
	@DataDef(length = 10)
	public QCharacter rçtpro;
	@DataDef(length = 15)
	public QCharacter rçnpro;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal rçdpro;
	/**
	 * At 50 characters, the longest field in the record.
	 */
	@DataDef(length = 50)
	public QCharacter rçcord;
	/**
	 * Fourth run of one-character fields, rçfl61 to rçfl80; no key over this record names any of
	 * them.
	 */
	@DataDef(length = 1)
	public QCharacter rçfl61;
	@DataDef(length = 1)
	public QCharacter rçfl62;
	@DataDef(length = 1)
	public QCharacter rçfl63;
	@DataDef(length = 1)
	public QCharacter rçfl64;
	@DataDef(length = 1)
	public QCharacter rçfl65;
	@DataDef(length = 1)
	public QCharacter rçfl66;
	@DataDef(length = 1)
	public QCharacter rçfl67;
	@DataDef(length = 1)
	public QCharacter rçfl68;
	@DataDef(length = 1)
	public QCharacter rçfl69;
	@DataDef(length = 1)
	public QCharacter rçfl70;
	@DataDef(length = 1)
	public QCharacter rçfl71;
	@DataDef(length = 1)
	public QCharacter rçfl72;
	@DataDef(length = 1)
	public QCharacter rçfl73;
	@DataDef(length = 1)
	public QCharacter rçfl74;
	@DataDef(length = 1)
	public QCharacter rçfl75;
	@DataDef(length = 1)
	public QCharacter rçfl76;
	@DataDef(length = 1)
	public QCharacter rçfl77;
	@DataDef(length = 1)
	public QCharacter rçfl78;
	@DataDef(length = 1)
	public QCharacter rçfl79;
	@DataDef(length = 1)
	public QCharacter rçfl80;
	@DataDef(length = 15)
	public QCharacter rçcicl;
	@DataDef(length = 3)
	public QCharacter rçtiog;
}
