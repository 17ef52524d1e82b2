package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5IN01's screen buffer of the second subfile's record SFL2 (the £U copy that £UIA exchanges, as its ua3USFL1 is
 * for SFL1): option, row, document, the other party's name, date, quantity, unit, value, status and the hidden
 * indicators. Its fields are those the program copies, with the lengths of what
 * it moves into and out of them and of its other buffers. The block ends at 2499 as the others do.
 */
public class ua3USFL2 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	public QCharacter s$opzi00;
	/**
	 * The row number has four digits, so at most 9999. The date is a six-digit number, while
	 * quantity and value are kept as 8- and 11-character text.
	 */
	@DataDef(precision = 4)
	public QDecimal s$nrig01;
	@DataDef(length = 10)
	public QCharacter s$ndoc00;
	@DataDef(length = 35)
	public QCharacter s$csog;
	@DataDef(precision = 6)
	public QDecimal s$dat101;
	@DataDef(length = 8)
	public QCharacter s$qt0100;
	@DataDef(length = 2)
	public QCharacter s$unmv00;
	@DataDef(length = 11)
	public QCharacter s$val100;
	@DataDef(length = 2)
	public QCharacter s$stat00;
	/**
	 * Each hidden indicator takes two characters.
	 */
	@DataDef(length = 2)
	public QCharacter shin43;
	@DataDef(length = 2)
	public QCharacter shin45;
	@DataDef(length = 2)
	public QCharacter shin46;
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
