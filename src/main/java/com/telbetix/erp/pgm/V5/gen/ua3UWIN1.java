package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5DO01D's screen buffer of window WIN1 (the £U copy that £UIA exchanges, as its ua3UWIN2 and ua3UWIN3 are for
 * WIN2 and WIN3): the document type, customer type, customer, model and scenario with their descriptions, and
 * the message, in the order of the window; the block ends at 2499 as the others do. The program moves these
 * fields; their lengths are those of the fields they are moved from and to (V5D$DS, £V5Y, £DEC, £RITES, £IFCON).
 */
public class ua3UWIN1 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 2)
	public QCharacter t$v5ds00;
	/**
	 * Each code is followed by its description: 30 characters for document type, customer type,
	 * model and scenario, 35 for the customer.
	 */
	@DataDef(length = 3)
	public QCharacter w$tdoc;
	@DataDef(length = 30)
	public QCharacter w£tdoc;
	@DataDef(length = 3)
	public QCharacter w$tccl;
	@DataDef(length = 30)
	public QCharacter w£tccl;
	@DataDef(length = 15)
	public QCharacter w$cdcl;
	@DataDef(length = 35)
	public QCharacter w£cdcl;
	@DataDef(length = 3)
	public QCharacter w$tmod;
	@DataDef(length = 30)
	public QCharacter w£tmod;
	@DataDef(length = 15)
	public QCharacter w$scen;
	@DataDef(length = 30)
	public QCharacter w£scen;
	/**
	 * The 50-character message is the last field before the byte pinned at 2499.
	 */
	@DataDef(length = 50)
	public QCharacter w$mesc;
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
