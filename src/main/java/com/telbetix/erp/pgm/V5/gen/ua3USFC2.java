package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5IN01's screen buffer of the control SFC2: record number, company, document type, heading, the article,
 * warehouse and object with its description, the position date, the row number, and the kept columns (date,
 * quantity, price, second description). Its fields are those the program
 * copies, with the lengths of what it moves into and out of them and of its other buffers. The block ends at 2499
 * as the others do.
 */
public class ua3USFC2 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Four digits with no decimals, so the record number goes up to 9999. w$nrig01 has the same
	 * size.
	 */
	@DataDef(precision = 4)
	public QDecimal rrn0200;
	@DataDef(length = 15)
	public QCharacter £rasdi01;
	@DataDef(length = 3)
	public QCharacter w$tdoc00;
	@DataDef(length = 36)
	public QCharacter w$inte00;
	@DataDef(length = 12)
	public QCharacter c£asdi00;
	@DataDef(length = 3)
	public QCharacter c$cdmg;
	@DataDef(length = 15)
	public QCharacter c$cdog;
	@DataDef(length = 35)
	public QCharacter c£cdog;
	@DataDef(length = 10)
	public QCharacter c$pos2;
	@DataDef(length = 1)
	public QCharacter cv5plr00;
	@DataDef(precision = 4)
	public QDecimal w$nrig01;
	@DataDef(length = 8)
	public QCharacter c$dat101;
	@DataDef(length = 8)
	public QCharacter c$qta101;
	@DataDef(length = 10)
	public QCharacter c$prez01;
	@DataDef(length = 1)
	public QCharacter c$asdi01;
	/**
	 * The fields above are laid out from the start, so adding one moves those after it but never
	 * this byte.
	 */
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
