package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * An element of table CRP (lot types) as V5COL0 reads it from £RITES (£ritli): sixteen four-character
 * fields, which the program copies in order into its 16-element array crp.
 */
public class CRP$DS extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * The fields lie end to end at four characters each, crp001 at 1 through crp016 at 61, 64 in
	 * all; their order is the order of the crp elements they are copied into.
	 */
	@DataDef(length = 4)
	public QCharacter crp001;
	@DataDef(length = 4)
	public QCharacter crp002;
	@DataDef(length = 4)
	public QCharacter crp003;
	@DataDef(length = 4)
	public QCharacter crp004;
	@DataDef(length = 4)
	public QCharacter crp005;
	@DataDef(length = 4)
	public QCharacter crp006;
	@DataDef(length = 4)
	public QCharacter crp007;
	@DataDef(length = 4)
	public QCharacter crp008;
	@DataDef(length = 4)
	public QCharacter crp009;
	@DataDef(length = 4)
	public QCharacter crp010;
	@DataDef(length = 4)
	public QCharacter crp011;
	@DataDef(length = 4)
	public QCharacter crp012;
	@DataDef(length = 4)
	public QCharacter crp013;
	@DataDef(length = 4)
	public QCharacter crp014;
	@DataDef(length = 4)
	public QCharacter crp015;
	@DataDef(length = 4)
	public QCharacter crp016;
}
