package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5SOLL2L over C5SOLL0F (the reminders), keyed as £IC3's callers list it. */
@RecordKey({"l5tpcn", "l5sogg", "l5scad", "l5dtso"})
public class C5SOLL2L extends C5SOLL0F {

	// Same fields as C5SOLL3L's key, but with l5scad third instead of first.
	private static final long serialVersionUID = 1L;
}
