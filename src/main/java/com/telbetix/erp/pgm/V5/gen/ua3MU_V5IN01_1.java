package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;

/**
 * V5IN01's view of the screen values that £MDV keeps (£mdvto): the columns chosen for the rows (dates, quantities,
 * price and their indexes in £V5V's list) as V5IN04 lays out the same block, then the flags of the other lists
 * (second description, form, schema, notes, EAN, headings). Its fields are
 * those the program copies, with the lengths of what it moves into and out of them.
 */
public class ua3MU_V5IN01_1 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field has an explicit position, so the block is 62 bytes and c$int0 takes 61 and 62.
	 * Resizing a field without shifting the positions after it makes fields overlap.
	 */
	@DataDef(length = 8)
	@Overlay(position = 1)
	public QCharacter c$dat2;
	@DataDef(length = 8)
	@Overlay(position = 9)
	public QCharacter c$qta2;
	@DataDef(length = 10)
	@Overlay(position = 17)
	public QCharacter c$prez;
	/**
	 * Each index takes two digits. d2 starts at 27, right after the 10-character price (17 + 10),
	 * and w1 ends at 32.
	 */
	@DataDef(precision = 2)
	@Overlay(position = 27)
	public QDecimal d2;
	@DataDef(precision = 2)
	@Overlay(position = 29)
	public QDecimal q2;
	@DataDef(precision = 2)
	@Overlay(position = 31)
	public QDecimal w1;
	@DataDef(length = 8)
	@Overlay(position = 33)
	public QCharacter c$dat1;
	@DataDef(length = 8)
	@Overlay(position = 41)
	public QCharacter c$qta1;
	@DataDef(precision = 2)
	@Overlay(position = 49)
	public QDecimal d1;
	@DataDef(precision = 2)
	@Overlay(position = 51)
	public QDecimal q1;
	@DataDef(length = 1)
	@Overlay(position = 53)
	public QCharacter c$asdi;
	@DataDef(length = 1)
	@Overlay(position = 54)
	public QCharacter c$form;
	@DataDef(length = 1)
	@Overlay(position = 55)
	public QCharacter c$schv;
	@DataDef(length = 1)
	@Overlay(position = 56)
	public QCharacter c$ndpr;
	@DataDef(length = 1)
	@Overlay(position = 57)
	public QCharacter c$ndq1;
	@DataDef(length = 1)
	@Overlay(position = 58)
	public QCharacter c$ndq2;
	@DataDef(length = 1)
	@Overlay(position = 59)
	public QCharacter c$notr;
	@DataDef(length = 1)
	@Overlay(position = 60)
	public QCharacter c$eann;
	@DataDef(length = 2)
	@Overlay(position = 61)
	public QCharacter c$int0;
}
