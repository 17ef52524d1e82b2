package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5IN04's screen buffer of the second subfile's control SFP2 (the £U copy that £UIA exchanges, as its ua3USFP1 is
 * for SFP1): record number, company, document, customer and its row data, date, quantity and price, heading.
 * Its fields are those the program copies to and from ua3USFP1, DateQtyPriceRecord,
 * £DA8 and the display file, with their lengths, in the order of ua3USFP1. The block ends at 2499.
 */
public class DocumentWorkRecord extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * The fields lie end to end from 1 in ua3USFP1's order; a changed length moves every field
	 * after it.
	 */
	@DataDef(precision = 4)
	public QDecimal rrn0200;
	@DataDef(length = 15)
	public QCharacter £rasdi01;
	@DataDef(length = 3)
	public QCharacter w$tdoc03;
	@DataDef(length = 15)
	public QCharacter w£ndoc00;
	@DataDef(length = 15)
	public QCharacter c$tdcl00;
	@DataDef(length = 15)
	public QCharacter c$cdcl00;
	@DataDef(length = 25)
	public QCharacter c$decl00;
	@DataDef(length = 1)
	public QCharacter c$live00;
	@DataDef(length = 3)
	public QCharacter c$cdmg00;
	@DataDef(length = 2)
	public QCharacter c$int200;
	@DataDef(length = 2)
	public QCharacter c$int400;
	@DataDef(length = 2)
	public QCharacter c$int500;
	@DataDef(length = 10)
	public QCharacter c$data;
	@DataDef(length = 8)
	public QCharacter c$dat201;
	@DataDef(length = 8)
	public QCharacter c$qta201;
	@DataDef(length = 10)
	public QCharacter c$prez01;
	@DataDef(length = 36)
	public QCharacter w$inte00;
	/**
	 * The one-character field at 2499 fixes the block at 2499 characters, the size exchanged,
	 * however few the fields before it take.
	 */
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
