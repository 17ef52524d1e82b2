package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5DO01L's screen buffer of the control SFC2, SFC1's fields under their copies' names with the two lines of the
 * document's strings and the schema flag. Its fields are those the program
 * copies, with the lengths of what it moves into them (V5TDOC0F, £DA8, £RITES, £G25, £AUA) and of the same fields
 * of its USFL2, USFL3 and USFLE, and of V5DO05L's controls. The block ends at 2499 as the others do.
 */
public class USFC2 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(precision = 4)
	public QDecimal rrn0101;
	@DataDef(length = 15)
	public QCharacter £rasdi01;
	@DataDef(length = 15)
	public QCharacter c$tdoc03;
	@DataDef(length = 30)
	public QCharacter cçtdoc00;
	@DataDef(length = 20)
	public QCharacter c$posi00;
	@DataDef(length = 70)
	public QCharacter w$tazi00;
	@DataDef(length = 70)
	public QCharacter £auas400;
	@DataDef(length = 70)
	public QCharacter £auas500;
	@DataDef(length = 2)
	public QCharacter c$opzi00;
	@DataDef(length = 10)
	public QCharacter c$ndoc00;
	@DataDef(length = 15)
	public QCharacter wçcdcl00;
	@DataDef(length = 36)
	public QCharacter w$inte00;
	/**
	 * The two 198-character string lines and u$sche01 exist only here and in USFCE; USFC1 and
	 * USFC3 end their fields at the heading.
	 */
	@DataDef(length = 198)
	public QCharacter c$str1;
	@DataDef(length = 198)
	public QCharacter c$str2;
	@DataDef(length = 1)
	public QCharacter u$sche01;
	/**
	 * Fixed at 2499 by position, so the two 198-character lines leave the total buffer size
	 * unchanged; the fields before it must end by 2498.
	 */
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
