package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5DO01L's screen buffer of the subfile SFL1's record (the £U copy that £UIA exchanges): option, document, model,
 * status, customer, list, currency and the three dates, with the document type.
 * Its fields are those the program copies, with the lengths of what it moves into them (V5TDOC0F, £DA8, £RITES,
 * £G25, £AUA) and of the same fields of its USFL2, USFL3 and USFLE, and of V5DO05L's controls. The block ends at
 * 2499 as the others do.
 */
public class USFL1 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Two characters, the same length as the controls' c$opzi fields, so an option moves between
	 * subfile and control unchanged.
	 */
	@DataDef(length = 2)
	public QCharacter s$opzi;
	@DataDef(length = 10)
	public QCharacter s$ndoc;
	@DataDef(length = 3)
	public QCharacter s$tmod;
	@DataDef(length = 1)
	public QCharacter s$live;
	@DataDef(length = 2)
	public QCharacter s$stat;
	@DataDef(length = 15)
	public QCharacter s$cdcl;
	@DataDef(length = 3)
	public QCharacter s$list;
	@DataDef(length = 4)
	public QCharacter s$valu;
	/**
	 * The three dates hold six digits each; an eight-digit date moved in would not fit.
	 */
	@DataDef(precision = 6)
	public QDecimal s$dtdo00;
	@DataDef(precision = 6)
	public QDecimal s$dtri00;
	@DataDef(precision = 6)
	public QDecimal s$dtco00;
	@DataDef(length = 15)
	public QCharacter c$tdoc00;
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
