package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5DO01L's screen buffer of the control SFC1 (the £U copy that £UIA exchanges): record number, company, document
 * type and its description, position, group heading and authority texts, option, document, customer and heading.
 * Its fields are those the program copies, with the lengths of what it moves
 * into them (V5TDOC0F, £DA8, £RITES, £G25, £AUA) and of the same fields of its USFL2, USFL3 and USFLE, and of
 * V5DO05L's controls. The block ends at 2499 as the others do.
 */
public class USFC1 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Record number of the control, four digits, so at most 9999; it is the only numeric field of
	 * the block.
	 */
	@DataDef(precision = 4)
	public QDecimal rrn0100;
	@DataDef(length = 15)
	public QCharacter £rasdi00;
	@DataDef(length = 15)
	public QCharacter c$tdoc01;
	@DataDef(length = 30)
	public QCharacter cçtdoc;
	@DataDef(length = 20)
	public QCharacter c$posi;
	@DataDef(length = 70)
	public QCharacter w$tazi;
	@DataDef(length = 70)
	public QCharacter £auas4;
	@DataDef(length = 70)
	public QCharacter £auas5;
	@DataDef(length = 2)
	public QCharacter c$opzi;
	@DataDef(length = 10)
	public QCharacter c$ndoc;
	@DataDef(length = 15)
	public QCharacter wçcdcl;
	@DataDef(length = 36)
	public QCharacter w$inte;
	/**
	 * Placed by position, not after w$inte, so fields added above do not move it; everything
	 * before it must end by 2498.
	 */
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
