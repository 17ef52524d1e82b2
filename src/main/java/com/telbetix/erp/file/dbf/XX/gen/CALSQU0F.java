/*
 * Declares the CALSQU0F fields as annotated public members, most of them in numbered groups. Six
 * triples cqdh, cqah and cqnr are declared index by index, then come ten each of cqdl, cqcd, cqnl
 * and cqfl, declared group by group, and two closing groups of four with in and ag suffixes. Only
 * the first two names, cq£trg and cq£ris, carry the £ sign, which is legal in a Java identifier as
 * a currency symbol.
 */
package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file CALSQU0F: the fields its callers use.
 */
public class CALSQU0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter cq£trg;

	@DataDef(length = 15)
	public QCharacter cq£ris;

	@DataDef(length = 12)
	public QCharacter cqtpog;

	@DataDef(length = 15)
	public QCharacter cqcdog;

	@DataDef(length = 2)
	public QCharacter cqstat;

	@DataDef(length = 1)
	public QCharacter cqlive;

	/**
	 * Precision 4 and scale 2 allow two digits on each side of the point: 12.34 fits, 123.4 does
	 * not. Every cqdh and cqah field uses this shape.
	 */
	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqdh01;

	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqah01;

	/**
	 * Whole numbers of up to 5 digits, at most 99999 in magnitude, like the other cqnr fields.
	 */
	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal cqnr01;

	/**
	 * Second triple begins; for each index up to 06, the cqdh, cqah and cqnr fields of that index
	 * stay adjacent.
	 */
	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqdh02;

	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqah02;

	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal cqnr02;

	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqdh03;

	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqah03;

	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal cqnr03;

	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqdh04;

	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqah04;

	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal cqnr04;

	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqdh05;

	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqah05;

	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal cqnr05;

	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqdh06;

	@DataDef(precision = 4, scale = 2, packed = true)
	public QDecimal cqah06;

	@DataDef(precision = 5, scale = 0, packed = true)
	public QDecimal cqnr06;

	/**
	 * Ten 30-character fields, cqdl01 to cqdl10, then ten 15-character cqcd fields; unlike the
	 * triples above, each kind is declared as one block.
	 */
	@DataDef(length = 30)
	public QCharacter cqdl01;

	@DataDef(length = 30)
	public QCharacter cqdl02;

	@DataDef(length = 30)
	public QCharacter cqdl03;

	@DataDef(length = 30)
	public QCharacter cqdl04;

	@DataDef(length = 30)
	public QCharacter cqdl05;

	@DataDef(length = 30)
	public QCharacter cqdl06;

	@DataDef(length = 30)
	public QCharacter cqdl07;

	@DataDef(length = 30)
	public QCharacter cqdl08;

	@DataDef(length = 30)
	public QCharacter cqdl09;

	@DataDef(length = 30)
	public QCharacter cqdl10;

	@DataDef(length = 15)
	public QCharacter cqcd01;

	@DataDef(length = 15)
	public QCharacter cqcd02;

	@DataDef(length = 15)
	public QCharacter cqcd03;

	@DataDef(length = 15)
	public QCharacter cqcd04;

	@DataDef(length = 15)
	public QCharacter cqcd05;

	@DataDef(length = 15)
	public QCharacter cqcd06;

	@DataDef(length = 15)
	public QCharacter cqcd07;

	@DataDef(length = 15)
	public QCharacter cqcd08;

	@DataDef(length = 15)
	public QCharacter cqcd09;

	@DataDef(length = 15)
	public QCharacter cqcd10;

	/**
	 * Precision 15 with scale 5 allows up to 10 digits before the point and 5 after, so the
	 * largest magnitude is 9999999999.99999.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal cqnl01;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal cqnl02;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal cqnl03;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal cqnl04;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal cqnl05;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal cqnl06;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal cqnl07;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal cqnl08;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal cqnl09;

	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal cqnl10;

	/**
	 * First of ten one-character fields, cqfl01 to cqfl10.
	 */
	@DataDef(length = 1)
	public QCharacter cqfl01;

	@DataDef(length = 1)
	public QCharacter cqfl02;

	@DataDef(length = 1)
	public QCharacter cqfl03;

	@DataDef(length = 1)
	public QCharacter cqfl04;

	@DataDef(length = 1)
	public QCharacter cqfl05;

	@DataDef(length = 1)
	public QCharacter cqfl06;

	@DataDef(length = 1)
	public QCharacter cqfl07;

	@DataDef(length = 1)
	public QCharacter cqfl08;

	@DataDef(length = 1)
	public QCharacter cqfl09;

	@DataDef(length = 1)
	public QCharacter cqfl10;

	/**
	 * Starts a group of four: a 10-character field, an 8-digit and a 6-digit whole number, and
	 * another 10-character field. WFIMPE0F puts its numeric pair before f2usin instead, so the two
	 * layouts differ in order.
	 */
	@DataDef(length = 10)
	public QCharacter cqusin;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal cqdtin;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal cqorin;

	@DataDef(length = 10)
	public QCharacter cqogin;

	/**
	 * Repeats the pattern of the in group field for field, with the ag suffix.
	 */
	@DataDef(length = 10)
	public QCharacter cqusag;

	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal cqdtag;

	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal cqorag;

	@DataDef(length = 10)
	public QCharacter cqogag;
}
