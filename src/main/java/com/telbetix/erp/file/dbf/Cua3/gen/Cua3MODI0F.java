/*
 * Maps the Cua3MODI0F record onto fourteen text fields and no numeric ones; Cua3MODI0L extends it
 * and keys on m3scen, m3tcon and m3cont, which are declared in the middle of the record.
 */
package com.telbetix.erp.file.dbf.Cua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file Cua3MODI0F: the fields its callers use.
 */
public class Cua3MODI0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter m3tsog;

	@DataDef(length = 15)
	public QCharacter m3sogg;

	@DataDef(length = 15)
	public QCharacter m3togg;

	@DataDef(length = 15)
	public QCharacter m3ogge;

	/**
	 * m3vogg and m3dogg have the same widths, 25 and 35, as m3vsog and m3dsog further down.
	 */
	@DataDef(length = 25)
	public QCharacter m3vogg;

	@DataDef(length = 35)
	public QCharacter m3dogg;

	@DataDef(length = 15)
	public QCharacter m3scen;

	@DataDef(length = 10)
	public QCharacter m3tcon;

	@DataDef(length = 10)
	public QCharacter m3cont;

	@DataDef(length = 15)
	public QCharacter m3dtso;

	@DataDef(length = 35)
	public QCharacter m3dsog;

	@DataDef(length = 25)
	public QCharacter m3vsog;

	@DataDef(length = 15)
	public QCharacter m3dtog;

	@DataDef(length = 15)
	public QCharacter m3tver;
}
