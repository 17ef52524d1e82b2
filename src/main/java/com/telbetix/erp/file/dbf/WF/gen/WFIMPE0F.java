/*
 * Declares the WFIMPE0F record as public fields, each sized by a @DataDef: character fields by
 * length, QDecimal fields by precision and scale with packed set. WFIMPE0L to WFIMPE3L extend the
 * class without adding fields and only name a key. They give field names as strings, so f2impe,
 * f2nord, f2tran, f2mast, f2azie and f2stim cannot be renamed here without editing those keys. The
 * flags f2fl01 to f2fl40 are all present but declared out of numeric order, with f2fl23, f2fl05,
 * f2fl02 and f2fl11 set apart from their neighbours, so look flags up by name.
 */
package com.telbetix.erp.file.dbf.WF.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file WFIMPE0F. */
public class WFIMPE0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	public QCharacter f2live;
	/**
	 * Second key field of WFIMPE3L, after f2azie.
	 */
	@DataDef(length = 1)
	public QCharacter f2stim;
	@DataDef(length = 15)
	public QCharacter f2tror;
	@DataDef(length = 15)
	public QCharacter f2rior;
	@DataDef(length = 15)
	public QCharacter f2trse;
	@DataDef(length = 10)
	public QCharacter f2rise;
	@DataDef(length = 1)
	public QCharacter f2fl23;
	@DataDef(length = 1)
	public QCharacter f2fl05;
	/**
	 * Sole key of WFIMPE0L; f3impe in WFPROM0F has the same length of 10.
	 */
	@DataDef(length = 10)
	public QCharacter f2impe;
	@DataDef(length = 2)
	public QCharacter f2stat;
	@DataDef(length = 1)
	public QCharacter f2fl02;
	/**
	 * Follows f2nord in the key of WFIMPE1L.
	 */
	@DataDef(length = 10)
	public QCharacter f2tran;
	/**
	 * Leading key field of both WFIMPE1L and WFIMPE2L, which then differ in their second field,
	 * f2tran or f2mast.
	 */
	@DataDef(length = 10)
	public QCharacter f2nord;
	@DataDef(length = 10)
	public QCharacter f2imas;
	@DataDef(length = 1)
	public QCharacter f2fl01;
	@DataDef(length = 1)
	public QCharacter f2fl03;
	@DataDef(length = 1)
	public QCharacter f2fl04;
	@DataDef(length = 1)
	public QCharacter f2fl06;
	@DataDef(length = 1)
	public QCharacter f2fl07;
	@DataDef(length = 1)
	public QCharacter f2fl08;
	@DataDef(length = 1)
	public QCharacter f2fl09;
	@DataDef(length = 1)
	public QCharacter f2fl10;
	@DataDef(length = 1)
	public QCharacter f2fl12;
	@DataDef(length = 1)
	public QCharacter f2fl13;
	@DataDef(length = 1)
	public QCharacter f2fl14;
	@DataDef(length = 1)
	public QCharacter f2fl15;
	@DataDef(length = 1)
	public QCharacter f2fl16;
	@DataDef(length = 1)
	public QCharacter f2fl17;
	@DataDef(length = 1)
	public QCharacter f2fl18;
	@DataDef(length = 1)
	public QCharacter f2fl19;
	@DataDef(length = 1)
	public QCharacter f2fl20;
	@DataDef(length = 1)
	public QCharacter f2fl21;
	@DataDef(length = 1)
	public QCharacter f2fl22;
	@DataDef(length = 1)
	public QCharacter f2fl24;
	@DataDef(length = 1)
	public QCharacter f2fl25;
	@DataDef(length = 15)
	public QCharacter f2trre;
	@DataDef(length = 15)
	public QCharacter f2prre;
	@DataDef(length = 15)
	public QCharacter f2rire;
	@DataDef(length = 10)
	public QCharacter f2fure;
	@DataDef(length = 5)
	public QCharacter f2vare;
	@DataDef(length = 15)
	public QCharacter f2pror;
	@DataDef(length = 5)
	public QCharacter f2vaor;
	@DataDef(length = 10)
	public QCharacter f2fuor;
	@DataDef(length = 15)
	public QCharacter f2prse;
	/**
	 * Second key field of WFIMPE2L.
	 */
	@DataDef(length = 10)
	public QCharacter f2mast;
	/**
	 * Leading key field of WFIMPE3L; two characters, like f1azie and f3azie.
	 */
	@DataDef(length = 2)
	public QCharacter f2azie;
	@DataDef(length = 10)
	public QCharacter f2timp;
	@DataDef(length = 35)
	public QCharacter f2desc;
	@DataDef(length = 10)
	public QCharacter f2tiwf;
	@DataDef(length = 2)
	public QCharacter f2tpma;
	@DataDef(length = 15)
	public QCharacter f2cdma;
	@DataDef(length = 5)
	public QCharacter f2tpow;
	@DataDef(length = 10)
	public QCharacter f2cdow;
	@DataDef(length = 35)
	public QCharacter f2lass;
	/**
	 * Precision 15 with scale 5 leaves 10 digits before the point and 5 after: 1234567890.12345
	 * fits, while 12345678901 needs 11 integer digits and does not. f2teas has the same shape.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal f2lese;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal f2teas;
	/**
	 * Whole numbers of up to 8 digits. This opens the first of five pairs, f2dtin/f2orin,
	 * f2dtag/f2orag, f2dpes/f2hpes, f2dres/f2hres and f2dfes/f2hfes, each an 8-digit field
	 * followed by a 6-digit one; the f2dtin and f2dtag pairs are each followed by a 10-character
	 * field.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f2dtin;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f2orin;
	@DataDef(length = 10)
	public QCharacter f2usin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f2dtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f2orag;
	@DataDef(length = 10)
	public QCharacter f2usag;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f2dpes;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f2hpes;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f2dres;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f2hres;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal f2dfes;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal f2hfes;
	@DataDef(length = 1)
	public QCharacter f2fl11;
	@DataDef(length = 1)
	public QCharacter f2fl26;
	@DataDef(length = 1)
	public QCharacter f2fl27;
	@DataDef(length = 1)
	public QCharacter f2fl28;
	@DataDef(length = 1)
	public QCharacter f2fl29;
	@DataDef(length = 1)
	public QCharacter f2fl30;
	@DataDef(length = 1)
	public QCharacter f2fl31;
	@DataDef(length = 1)
	public QCharacter f2fl32;
	@DataDef(length = 1)
	public QCharacter f2fl33;
	@DataDef(length = 1)
	public QCharacter f2fl34;
	@DataDef(length = 1)
	public QCharacter f2fl35;
	@DataDef(length = 1)
	public QCharacter f2fl36;
	@DataDef(length = 1)
	public QCharacter f2fl37;
	@DataDef(length = 1)
	public QCharacter f2fl38;
	@DataDef(length = 1)
	public QCharacter f2fl39;
	@DataDef(length = 1)
	public QCharacter f2fl40;
	/**
	 * First of five 35-character fields, f2aa01 to f2aa05, matching f1aa01 to f1aa05 of WFORTE0F
	 * in count and length.
	 */
	@DataDef(length = 35)
	public QCharacter f2aa01;
	@DataDef(length = 35)
	public QCharacter f2aa02;
	@DataDef(length = 35)
	public QCharacter f2aa03;
	@DataDef(length = 35)
	public QCharacter f2aa04;
	@DataDef(length = 35)
	public QCharacter f2aa05;
	/**
	 * First of five whole-number fields of up to 9 digits, at most 999999999 in magnitude;
	 * WFORTE0F declares f1nu01 to f1nu05 the same way.
	 */
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal f2nu01;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal f2nu02;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal f2nu03;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal f2nu04;
	@DataDef(precision = 9, scale = 0, packed = true)
	public QDecimal f2nu05;
}
