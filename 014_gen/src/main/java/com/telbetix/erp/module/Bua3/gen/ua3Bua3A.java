package com.telbetix.erp.module.Bua3.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * B£A: reads an element of a table: set £b£ast, element £b£ael; its free data comes back in
 * £b£alb, blank when the table holds no such element.
 */
public class ua3Bua3A {

	@DataDef(length = 5)
	public QCharacter £b£ast;

	@DataDef(length = 15)
	public QCharacter £b£ael;

	@DataDef(length = 100)
	public QCharacter £b£alb;

	public void £b£a() {
		£b£alb.clear(); // H6-TODO table read
	}
}
