/*
 * Gives named, fixed-length character views over a 2499-byte screen block so that V5DO01P can move
 * each from/to bound of FMT3 by name. Fields without a position follow one another in declaration
 * order, so the layout rests on that order and on each length, and only the last field is pinned.
 * Reordering, inserting or resizing a field moves every field after it within the block.
 */
package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5DO01P's screen buffer of FMT3 (the £U copy that £UIA exchanges, as ua3UFMT2 is for FMT2): the from/to
 * selections of the document head's second format in the order the program copies them, then the bank, accounting
 * category and external reference ranges that only this buffer holds, the message and the heading; the block ends
 * at 2499 as the others do. Lengths are those of the fields moved into and out of them (the program's, £mdvt3/4,
 * V5D$DS, $PADO2-4).
 */
public class ua3UFMT3 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Most ranges come as a wi/wf pair, from bound first and to bound second, and both halves of
	 * every pair have the same length.
	 */
	@DataDef(length = 15)
	public QCharacter £rasdi01;
	@DataDef(length = 3)
	public QCharacter wicopa00;
	@DataDef(length = 3)
	public QCharacter wfcopa00;
	@DataDef(length = 4)
	public QCharacter wivalu00;
	@DataDef(length = 4)
	public QCharacter wfvalu00;
	@DataDef(length = 3)
	public QCharacter wilist00;
	@DataDef(length = 3)
	public QCharacter wflist00;
	@DataDef(length = 3)
	public QCharacter wiage100;
	@DataDef(length = 3)
	public QCharacter wfage100;
	@DataDef(length = 3)
	public QCharacter wisped00;
	@DataDef(length = 3)
	public QCharacter wfsped00;
	@DataDef(length = 3)
	public QCharacter wiage200;
	@DataDef(length = 3)
	public QCharacter wfage200;
	@DataDef(length = 3)
	public QCharacter wicdmg00;
	@DataDef(length = 3)
	public QCharacter wfcdmg00;
	@DataDef(length = 3)
	public QCharacter wiage300;
	@DataDef(length = 3)
	public QCharacter wfage300;
	/**
	 * The cric and comm bounds take 10 bytes, against the 3 of most code bounds around them.
	 */
	@DataDef(length = 10)
	public QCharacter wicric00;
	@DataDef(length = 10)
	public QCharacter wfcric00;
	@DataDef(length = 3)
	public QCharacter wiage400;
	@DataDef(length = 3)
	public QCharacter wfage400;
	@DataDef(length = 10)
	public QCharacter wicomm00;
	@DataDef(length = 10)
	public QCharacter wfcomm00;
	@DataDef(length = 3)
	public QCharacter wizona00;
	@DataDef(length = 3)
	public QCharacter wfzona00;
	/**
	 * The casi bounds are 5 long, as wicasi and wfcasi in ua3MDVT4.
	 */
	@DataDef(length = 5)
	public QCharacter wicasi00;
	@DataDef(length = 5)
	public QCharacter wfcasi00;
	@DataDef(length = 3)
	public QCharacter wicons00;
	@DataDef(length = 3)
	public QCharacter wfcons00;
	@DataDef(length = 3)
	public QCharacter wiaeb100;
	@DataDef(length = 3)
	public QCharacter wfaeb100;
	@DataDef(length = 3)
	public QCharacter wicdmt00;
	@DataDef(length = 3)
	public QCharacter wfcdmt00;
	@DataDef(length = 3)
	public QCharacter wiling00;
	@DataDef(length = 3)
	public QCharacter wfling00;
	@DataDef(length = 3)
	public QCharacter wispim00;
	@DataDef(length = 3)
	public QCharacter wfspim00;
	@DataDef(length = 2)
	public QCharacter wiprio00;
	@DataDef(length = 2)
	public QCharacter wfprio00;
	@DataDef(length = 3)
	public QCharacter wispin00;
	@DataDef(length = 3)
	public QCharacter wfspin00;
	@DataDef(length = 3)
	public QCharacter wiimba00;
	@DataDef(length = 3)
	public QCharacter wfimba00;
	/**
	 * From here on several bounds have the lengths of the like-named fields of ua3MDVT3 (ncon 15,
	 * cdvg 15, nrfc 10, drfc 8, cdcc 10, scau 4, flags 1), so values move between the two without
	 * padding or cut.
	 */
	@DataDef(length = 15)
	public QCharacter wincon00;
	@DataDef(length = 15)
	public QCharacter wfncon00;
	@DataDef(length = 3)
	public QCharacter wiaeb200;
	@DataDef(length = 3)
	public QCharacter wfaeb200;
	@DataDef(length = 15)
	public QCharacter wicdvg00;
	@DataDef(length = 15)
	public QCharacter wfcdvg00;
	@DataDef(length = 10)
	public QCharacter winrfc00;
	@DataDef(length = 10)
	public QCharacter wfnrfc00;
	@DataDef(length = 3)
	public QCharacter wisptr00;
	@DataDef(length = 3)
	public QCharacter wfsptr00;
	@DataDef(length = 8)
	public QCharacter widrfc00;
	@DataDef(length = 8)
	public QCharacter wfdrfc00;
	@DataDef(length = 3)
	public QCharacter wispbo00;
	@DataDef(length = 3)
	public QCharacter wfspbo00;
	@DataDef(length = 10)
	public QCharacter wicdcc00;
	@DataDef(length = 10)
	public QCharacter wfcdcc00;
	@DataDef(length = 4)
	public QCharacter wiscau00;
	@DataDef(length = 4)
	public QCharacter wfscau00;
	/**
	 * The four flags of 19, one byte each, sit side by side as in ua3MDVT3 at 237-240.
	 */
	@DataDef(length = 1)
	public QCharacter w$f19a00;
	@DataDef(length = 1)
	public QCharacter w$f19b00;
	@DataDef(length = 1)
	public QCharacter w$f19c00;
	@DataDef(length = 1)
	public QCharacter w$f19d00;
	@DataDef(length = 15)
	public QCharacter wibanc;
	@DataDef(length = 15)
	public QCharacter wfbanc;
	@DataDef(length = 6)
	public QCharacter wicaco;
	@DataDef(length = 6)
	public QCharacter wfcaco;
	@DataDef(length = 30)
	public QCharacter wioraq;
	@DataDef(length = 30)
	public QCharacter wforaq;
	/**
	 * The message is 76 bytes, as w$mesv00 in Ufmt3Struct.
	 */
	@DataDef(length = 76)
	public QCharacter w$mesv00;
	@DataDef(length = 2)
	public QCharacter t$v5d401;
	@DataDef(length = 3)
	public QCharacter t$v5d201;
	/**
	 * The declared lengths add up to 538, so w$inte00 takes bytes 503-538 and bytes 539 to 2498
	 * hold no named field.
	 */
	@DataDef(length = 36)
	public QCharacter w$inte00;
	/**
	 * Pinned at 2499 with length 1, this field ends the block at byte 2499 whatever the lengths
	 * above add up to, keeping the buffer the same size as the other screen buffers.
	 */
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
