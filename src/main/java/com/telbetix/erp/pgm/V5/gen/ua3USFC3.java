package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5IN01's screen buffer of the control SFC3: record number, company, document and its other party, heading,
 * position row and date, the kept columns and the two heading lines of £G25.
 * Its fields are those the program copies, with the lengths of what it moves into and out of them and of its other
 * buffers. The block ends at 2499 as the others do.
 */
public class ua3USFC3 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 4)
	public QDecimal rrn0300;
	@DataDef(length = 15)
	public QCharacter £rasdi02;
	@DataDef(length = 3)
	public QCharacter w$tdoc01;
	@DataDef(length = 10)
	public QCharacter w$ndoc00;
	@DataDef(length = 15)
	public QCharacter wçndoc00;
	@DataDef(length = 55)
	public QCharacter w$sogg00;
	@DataDef(length = 36)
	public QCharacter w$inte01;
	@DataDef(length = 12)
	public QCharacter c£asdi01;
	@DataDef(precision = 4)
	public QDecimal c$pos101;
	/**
	 * Here the date is a six-digit number, not text like the 8-character dates of the kept
	 * columns.
	 */
	@DataDef(precision = 6)
	public QDecimal w$data01;
	@DataDef(precision = 4)
	public QDecimal w$nrig02;
	@DataDef(length = 1)
	public QCharacter c$form01;
	@DataDef(length = 1)
	public QCharacter c$schv01;
	@DataDef(length = 1)
	public QCharacter c$asdi02;
	/**
	 * The two heading lines take 198 characters each, 396 in all, more than the 167 bytes of the
	 * other fields together.
	 */
	@DataDef(length = 198)
	public QCharacter c$1int;
	@DataDef(length = 198)
	public QCharacter c$2int;
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
