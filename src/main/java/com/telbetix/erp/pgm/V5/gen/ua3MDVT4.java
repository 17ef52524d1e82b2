package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5DO01P's third area of its saved selection (£mdvt4, 300 long): the from/to bounds of delivery note and
 * invoice number, creating user, carriers 1-2 and VAT liability, back to back with the lengths of the screen
 * buffer and of $PADO2-4 (see ua3MDVT3).
 */
public class ua3MDVT4 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Positions are 1-based and back to back: winfat starts at 41 = 21 + 20. The last field,
	 * wfcasi, ends at 160 (156 + 5 - 1), so bytes 161-300 of the 300-byte area belong to no field
	 * here.
	 */
	@DataDef(length = 20)
	@Overlay(position = 1)
	public QCharacter winbol;
	@DataDef(length = 20)
	@Overlay(position = 21)
	public QCharacter wfnbol;
	@DataDef(length = 15)
	@Overlay(position = 41)
	public QCharacter winfat;
	@DataDef(length = 15)
	@Overlay(position = 56)
	public QCharacter wfnfat;
	@DataDef(length = 10)
	@Overlay(position = 71)
	public QCharacter wiusin;
	@DataDef(length = 10)
	@Overlay(position = 81)
	public QCharacter wfusin;
	@DataDef(length = 15)
	@Overlay(position = 91)
	public QCharacter wivet1;
	@DataDef(length = 15)
	@Overlay(position = 106)
	public QCharacter wfvet1;
	@DataDef(length = 15)
	@Overlay(position = 121)
	public QCharacter wivet2;
	@DataDef(length = 15)
	@Overlay(position = 136)
	public QCharacter wfvet2;
	@DataDef(length = 5)
	@Overlay(position = 151)
	public QCharacter wicasi;
	@DataDef(length = 5)
	@Overlay(position = 156)
	public QCharacter wfcasi;
}
