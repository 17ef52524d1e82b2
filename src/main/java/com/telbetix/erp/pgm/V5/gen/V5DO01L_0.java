/*
 * Unpacks a 4000-byte record handed in by the caller and reports back, in the one-character
 * parameter çfun35, whether the value ££magd from bModule's b£2$ds is set and matches neither of
 * the record's codes tçcdmg and tçcdmt. _main runs three steps in order: imp1 copies the raw
 * buffer dsreco into the v5tdoc record, indicator 35 is reset and then possibly set by the
 * comparison, and its state is copied into çfun35. The v5tdoc record is the state shared between
 * imp1 and the comparison, so the copy must come first. The four 256-byte $PADO structures and the
 * two g73Module fields travel as entry parameters in the order fixed by _params.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Runs as the program named V5DO01L_0 on the RPJProgram base, with its support services and
 * modules supplied by injection.
 */
@Program(name = "V5DO01L_0")
public class V5DO01L_0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator set qIN, read and written by _main, and the return indicator qINRT.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	/**
	 * Holds the b£2$ds structure whose ££magd field is the value tested against the record codes.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Its $g73a and $g73n fields are exposed as the last two entry parameters.
	 */
	@Inject
	private ua3G73 g73Module;
	@Inject
	private ua3FUN functionModule;

	/**
	 * Values are padded with trailing blanks to the declared length of 10, for example "V5SRC"
	 * plus five blanks.
	 */
	@DataDef(length = 10, value = "V5DO01L_0 ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * Record layout filled by imp1 from dsreco; _main reads its tçcdmg and tçcdmt fields.
	 */
	private V5TDOC0F v5tdoc;

	/**
	 * Overlay positions are 1-based and each field starts where the previous one ends: uindoc at 5
	 * with length 10 covers 5–14, so ufndoc starts at 15. The last field, ufusag, covers 207–216,
	 * leaving 217–256 of the 256-byte pado1 without a named field.
	 */
	public static class $PADO1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$ordi;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$sequ;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$sche;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$form;
		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter uindoc;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter ufndoc;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter uitmod;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter uftmod;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter uicdcl;
		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter ufcdcl;
		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter uicodf;
		@DataDef(length = 10)
		@Overlay(position = 61)
		public QCharacter ufcodf;
		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter uicods;
		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter ufcods;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter uilive;
		@DataDef(length = 2)
		@Overlay(position = 92)
		public QCharacter uistat;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter uflive;
		@DataDef(length = 2)
		@Overlay(position = 95)
		public QCharacter ufstat;
		/**
		 * Each decimal field of precision 8 takes 8 positions, as the spacing 97, 105, 113 and
		 * onward shows; shifting one start would overlap its neighbour.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 97)
		public QDecimal uidbol;
		@DataDef(precision = 8)
		@Overlay(position = 105)
		public QDecimal ufdbol;
		@DataDef(precision = 8)
		@Overlay(position = 113)
		public QDecimal uidfat;
		@DataDef(precision = 8)
		@Overlay(position = 121)
		public QDecimal ufdfat;
		@DataDef(precision = 8)
		@Overlay(position = 129)
		public QDecimal uidtdo;
		@DataDef(precision = 8)
		@Overlay(position = 137)
		public QDecimal ufdtdo;
		@DataDef(precision = 8)
		@Overlay(position = 145)
		public QDecimal uidtri;
		@DataDef(precision = 8)
		@Overlay(position = 153)
		public QDecimal ufdtri;
		@DataDef(precision = 8)
		@Overlay(position = 161)
		public QDecimal uidtco;
		@DataDef(precision = 8)
		@Overlay(position = 169)
		public QDecimal ufdtco;
		@DataDef(length = 10)
		@Overlay(position = 177)
		public QCharacter uireco;
		@DataDef(length = 10)
		@Overlay(position = 187)
		public QCharacter ufreco;
		@DataDef(length = 10)
		@Overlay(position = 197)
		public QCharacter uiusag;
		@DataDef(length = 10)
		@Overlay(position = 207)
		public QCharacter ufusag;
	}

	/**
	 * Declared at 256 bytes like pado2, pado3 and pado4, so every $PADO layout must end at or
	 * before position 256.
	 */
	@DataDef(length = 256)
	private $PADO1 pado1;

	/**
	 * Fields come in adjacent pairs of equal length, one named ui… and one uf…, e.g. uicopa at 1–3
	 * and ufcopa at 4–6, up to position 246; the tail from 247 holds overlapping one-character
	 * flags.
	 */
	public static class $PADO2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uicopa;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufcopa;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter uivalu;
		@DataDef(length = 4)
		@Overlay(position = 11)
		public QCharacter ufvalu;
		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter uiage1;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter ufage1;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter uiage2;
		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter ufage2;
		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter uilist;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter uflist;
		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter uizona;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter ufzona;
		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter uisped;
		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter ufsped;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter uicons;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter ufcons;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter uicdmg;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter ufcdmg;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter uicdmt;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter ufcdmt;
		@DataDef(length = 10)
		@Overlay(position = 63)
		public QCharacter uicric;
		@DataDef(length = 10)
		@Overlay(position = 73)
		public QCharacter ufcric;
		@DataDef(length = 3)
		@Overlay(position = 83)
		public QCharacter uiling;
		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter ufling;
		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter uicomm;
		@DataDef(length = 10)
		@Overlay(position = 99)
		public QCharacter ufcomm;
		@DataDef(length = 2)
		@Overlay(position = 109)
		public QCharacter uiprio;
		@DataDef(length = 2)
		@Overlay(position = 111)
		public QCharacter ufprio;
		@DataDef(length = 3)
		@Overlay(position = 113)
		public QCharacter uiimba;
		@DataDef(length = 3)
		@Overlay(position = 116)
		public QCharacter ufimba;
		@DataDef(length = 3)
		@Overlay(position = 119)
		public QCharacter uiaeb1;
		@DataDef(length = 3)
		@Overlay(position = 122)
		public QCharacter ufaeb1;
		@DataDef(length = 3)
		@Overlay(position = 125)
		public QCharacter uiaeb2;
		@DataDef(length = 3)
		@Overlay(position = 128)
		public QCharacter ufaeb2;
		@DataDef(length = 10)
		@Overlay(position = 131)
		public QCharacter uiusin;
		@DataDef(length = 10)
		@Overlay(position = 141)
		public QCharacter ufusin;
		@DataDef(length = 6)
		@Overlay(position = 151)
		public QCharacter uicaco;
		@DataDef(length = 6)
		@Overlay(position = 157)
		public QCharacter ufcaco;
		@DataDef(length = 3)
		@Overlay(position = 163)
		public QCharacter uispim;
		@DataDef(length = 3)
		@Overlay(position = 166)
		public QCharacter ufspim;
		@DataDef(length = 3)
		@Overlay(position = 169)
		public QCharacter uisptr;
		@DataDef(length = 3)
		@Overlay(position = 172)
		public QCharacter ufsptr;
		@DataDef(length = 3)
		@Overlay(position = 175)
		public QCharacter uispin;
		@DataDef(length = 3)
		@Overlay(position = 178)
		public QCharacter ufspin;
		@DataDef(length = 3)
		@Overlay(position = 181)
		public QCharacter uispbo;
		@DataDef(length = 3)
		@Overlay(position = 184)
		public QCharacter ufspbo;
		@DataDef(length = 15)
		@Overlay(position = 187)
		public QCharacter uibanc;
		@DataDef(length = 15)
		@Overlay(position = 202)
		public QCharacter ufbanc;
		@DataDef(length = 15)
		@Overlay(position = 217)
		public QCharacter uincon;
		@DataDef(length = 15)
		@Overlay(position = 232)
		public QCharacter ufncon;
		@DataDef(length = 1)
		@Overlay(position = 247)
		public QCharacter u$f19a;
		/**
		 * u$f19 spans 247–250, the same bytes as u$f19a, u$f19b, u$f19c and u$f19d, so writing one
		 * view changes the other: moving "ABCD" into u$f19 leaves u$f19a as "A" and u$f19d as "D".
		 */
		@DataDef(length = 4)
		@Overlay(position = 247)
		public QCharacter u$f19;
		@DataDef(length = 1)
		@Overlay(position = 248)
		public QCharacter u$f19b;
		@DataDef(length = 1)
		@Overlay(position = 249)
		public QCharacter u$f19c;
		@DataDef(length = 1)
		@Overlay(position = 250)
		public QCharacter u$f19d;
		/**
		 * u$par1 and u$par2 occupy 251 and 252; positions 253–256 carry no named field.
		 */
		@DataDef(length = 1)
		@Overlay(position = 251)
		public QCharacter u$par1;
		@DataDef(length = 1)
		@Overlay(position = 252)
		public QCharacter u$par2;
	}

	@DataDef(length = 256)
	private $PADO2 pado2;

	/**
	 * Fills the 256 bytes exactly: the last field ufscen starts at 242 with length 15 and ends at
	 * 256, so no field here can grow without a shorter neighbour.
	 */
	public static class $PADO3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uiage3;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufage3;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter uiage4;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter ufage4;
		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter uinrfc;
		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter ufnrfc;
		@DataDef(precision = 8)
		@Overlay(position = 33)
		public QDecimal uidrfc;
		@DataDef(precision = 8)
		@Overlay(position = 41)
		public QDecimal ufdrfc;
		@DataDef(length = 15)
		@Overlay(position = 49)
		public QCharacter uicdvg;
		@DataDef(length = 15)
		@Overlay(position = 64)
		public QCharacter ufcdvg;
		@DataDef(length = 10)
		@Overlay(position = 79)
		public QCharacter uicdcc;
		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter ufcdcc;
		@DataDef(length = 4)
		@Overlay(position = 99)
		public QCharacter uiscau;
		@DataDef(length = 4)
		@Overlay(position = 103)
		public QCharacter ufscau;
		/**
		 * The two 30-character fields occupy 107–136 and 137–166.
		 */
		@DataDef(length = 30)
		@Overlay(position = 107)
		public QCharacter uioraq;
		@DataDef(length = 30)
		@Overlay(position = 137)
		public QCharacter uforaq;
		@DataDef(length = 15)
		@Overlay(position = 167)
		public QCharacter uivet1;
		@DataDef(length = 15)
		@Overlay(position = 182)
		public QCharacter ufvet1;
		@DataDef(length = 15)
		@Overlay(position = 197)
		public QCharacter uivet2;
		@DataDef(length = 15)
		@Overlay(position = 212)
		public QCharacter ufvet2;
		@DataDef(length = 15)
		@Overlay(position = 227)
		public QCharacter uiscen;
		@DataDef(length = 15)
		@Overlay(position = 242)
		public QCharacter ufscen;
	}

	@DataDef(length = 256)
	private $PADO3 pado3;

	/**
	 * Uses only positions 1–80 of its 256 bytes; ufcasi at 76 with length 5 ends at 80.
	 */
	public static class $PADO4 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter uinbol;
		@DataDef(length = 20)
		@Overlay(position = 21)
		public QCharacter ufnbol;
		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter uinfat;
		@DataDef(length = 15)
		@Overlay(position = 56)
		public QCharacter ufnfat;
		@DataDef(length = 5)
		@Overlay(position = 71)
		public QCharacter uicasi;
		@DataDef(length = 5)
		@Overlay(position = 76)
		public QCharacter ufcasi;
	}

	@DataDef(length = 256)
	private $PADO4 pado4;

	/**
	 * Has no subfields, so dsreco is a plain 4000-character buffer whose only structure comes from
	 * being copied into v5tdoc.
	 */
	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 4000)
	private DSRECO dsreco;

	/**
	 * Carries the final state of indicator 35 back to the caller, since it is the second entry
	 * parameter.
	 */
	@DataDef(length = 1)
	private QCharacter çfun35;

	/**
	 * Parameters are bound by position, so reordering this array would hand the caller's buffers
	 * to the wrong fields.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { dsreco, çfun35, pado1, pado2, pado3, pado4, g73Module.$g73a, g73Module.$g73n };
	}

	@Main
	public void _main() {

		// Must run before the comparison so that tçcdmg and tçcdmt hold the caller's record rather
		// than whatever v5tdoc held before.
		imp1();
		// Indicator 35 flags a set ££magd value that differs from both tçcdmg and tçcdmt
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		// The nested tests act as one AND: with ££magd "C", tçcdmg "A" and tçcdmt "B" the
		// indicator turns on; with ££magd "A" the second test fails and it stays off; when ££magd
		// equals the empty literal, neither record code is checked.
		if (bModule.b£2$ds.££magd.ne("")) {
			if (bModule.b£2$ds.££magd.ne(v5tdoc.tçcdmg)) {
				if (bModule.b£2$ds.££magd.ne(v5tdoc.tçcdmt)) {
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				}
			}
		}
		// The cast lets movel take the indicator as a character source, copying its state into the
		// one-character çfun35.
		çfun35.movel((QBufferedElement) qRPJ.qIN.get(35));
		// Turns on the return indicator as the last step, after çfun35 already holds the result.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp1() {

		// Copies the raw buffer left-aligned, so v5tdoc's fields line up with the start of dsreco.
		v5tdoc.movel(dsreco);
	}

	public void £inizi() {
	}
}
