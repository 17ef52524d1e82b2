package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5AS10's screen buffer of its first format FMT1 (the £U copy that £UIA exchanges): company, request, the options
 * and their descriptions. Its fields are those the program copies, with the
 * lengths of what it moves into and out of them (its u$ work fields, £DEC, £G66, £PRZ, £RITES, £PCT) and of its
 * other buffers. The block ends at 2499 as the others do.
 */
public class Ufmt1Struct extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter £rasdi00;
	@DataDef(length = 8)
	public QCharacter w$risc;
	@DataDef(length = 15)
	public QCharacter w$vaor;
	@DataDef(length = 30)
	public QCharacter w£vaor;
	@DataDef(length = 1)
	public QCharacter w$vend00;
	@DataDef(length = 1)
	public QCharacter w$vato00;
	@DataDef(length = 1)
	public QCharacter w$vame00;
	@DataDef(length = 1)
	public QCharacter w$terz00;
	@DataDef(length = 1)
	public QCharacter w$ncre00;
	@DataDef(length = 1)
	public QCharacter w$ordi00;
	@DataDef(length = 1)
	public QCharacter w$form00;
	@DataDef(length = 1)
	public QCharacter w$tipq00;
	@DataDef(length = 1)
	public QCharacter w$agco00;
	@DataDef(length = 1)
	public QCharacter w$boat00;
	@DataDef(length = 1)
	public QCharacter w$bobo00;
	@DataDef(length = 1)
	public QCharacter w$boco00;
	@DataDef(length = 1)
	public QCharacter w$bofa00;
	/**
	 * Attribute kind: ctf1 accepts "1" to "4" and treats "?", "!" or "/" as a request for the
	 * choice list.
	 */
	@DataDef(length = 1)
	public QCharacter wçattr00;
	@DataDef(length = 15)
	public QCharacter w$attr00;
	@DataDef(length = 30)
	public QCharacter w£attr;
	@DataDef(length = 15)
	public QCharacter w$stsc00;
	@DataDef(length = 30)
	public QCharacter w£stsc;
	@DataDef(length = 10)
	public QCharacter w$geom00;
	@DataDef(length = 70)
	public QCharacter w£geom;
	@DataDef(length = 30)
	public QCharacter w$tic100;
	@DataDef(length = 30)
	public QCharacter w£tic1;
	@DataDef(length = 30)
	public QCharacter w$lic100;
	@DataDef(length = 30)
	public QCharacter w$tic200;
	@DataDef(length = 30)
	public QCharacter w£tic2;
	@DataDef(length = 30)
	public QCharacter w$lic200;
	@DataDef(length = 8)
	public QCharacter wçpara00;
	@DataDef(length = 1)
	public QCharacter w$para;
	@DataDef(length = 20)
	public QCharacter w£para;
	/**
	 * One-character trigger: when not blank, ctf1 opens the report-parameter window through ges3,
	 * sets indicator 10 and clears the trigger.
	 */
	@DataDef(length = 1)
	public QCharacter w$drep;
	@DataDef(length = 30)
	public QCharacter w£drep;
	/**
	 * Same trigger, for the opening-values window through ges4.
	 */
	@DataDef(length = 1)
	public QCharacter w$drip;
	@DataDef(length = 30)
	public QCharacter w£drip;
	/**
	 * Message line of 76 characters, filled from £Dms.£dms1m before each display of FMT1.
	 */
	@DataDef(length = 76)
	public QCharacter w$mesv;
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
