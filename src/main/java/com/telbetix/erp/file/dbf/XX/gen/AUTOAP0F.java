/*
 * Declares the AUTOAP0F fields as annotated public members; AUTOAP3L keys them on aa£fun then
 * aa£caa, naming both as strings. The £ in every name is a legal Java identifier character because
 * it is a currency symbol, and the key strings must repeat it exactly.
 */
package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Record format of the database file AUTOAP0F: the fields its callers use.
 */
public class AUTOAP0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 15)
	public QCharacter aa£ute;

	@DataDef(length = 40)
	public QCharacter aa£fun;

	@DataDef(length = 10)
	public QCharacter aa£caa;

	/**
	 * First of ten 15-character fields, aa£o01 to aa£o10.
	 */
	@DataDef(length = 15)
	public QCharacter aa£o01;

	@DataDef(length = 15)
	public QCharacter aa£o02;

	@DataDef(length = 15)
	public QCharacter aa£o03;

	@DataDef(length = 15)
	public QCharacter aa£o04;

	@DataDef(length = 15)
	public QCharacter aa£o05;

	@DataDef(length = 15)
	public QCharacter aa£o06;

	@DataDef(length = 15)
	public QCharacter aa£o07;

	@DataDef(length = 15)
	public QCharacter aa£o08;

	@DataDef(length = 15)
	public QCharacter aa£o09;

	@DataDef(length = 15)
	public QCharacter aa£o10;

	@DataDef(length = 15)
	public QCharacter aa£vls;
}
