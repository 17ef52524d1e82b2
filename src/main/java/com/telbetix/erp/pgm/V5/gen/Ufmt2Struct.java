package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5AS10's screen buffer of FMT2: templates, period, with their descriptions, and the message.
 * Its fields are those the program copies, with the lengths of what it moves into and out of
 * them (its u$ work fields, £DEC, £G66, £PRZ, £RITES, £PCT) and of its other buffers. The block ends at 2499 as
 * the others do.
 */
public class Ufmt2Struct extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter w$tema00;
	@DataDef(length = 30)
	public QCharacter w£tema;
	/**
	 * Three characters, like £mdvt3.£uw$teml, which it is exchanged with around each £MDV call.
	 */
	@DataDef(length = 3)
	public QCharacter w$teml;
	@DataDef(length = 30)
	public QCharacter w£teml;
	@DataDef(length = 15)
	public QCharacter w$tcoo00;
	@DataDef(length = 30)
	public QCharacter w£tcoo;
	/**
	 * Same exchange, with the three-character £mdvt3.£uw$tclo.
	 */
	@DataDef(length = 3)
	public QCharacter w$tclo;
	@DataDef(length = 30)
	public QCharacter w£tclo;
	@DataDef(length = 15)
	public QCharacter w$peri00;
	@DataDef(length = 30)
	public QCharacter w£peri;
	@DataDef(length = 1)
	public QCharacter w$scco00;
	@DataDef(length = 1)
	public QCharacter w$agoo00;
	@DataDef(length = 76)
	public QCharacter w$mes2;
	@DataDef(length = 1)
	@Overlay(position = 2499)
	public QCharacter $uinzbfh00;
}
