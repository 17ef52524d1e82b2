package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5SOLL6L over C5SOLL0F (the reminders), keyed as £IC3's callers list it. */
@RecordKey({"l5live", "l5stat", "l5tpcn", "l5sogg", "l5scad", "l5dtso"})
public class C5SOLL6L extends C5SOLL0F {

	// C5SOLL1L's key without l5tpoc and l5cdoc in front, plus l5dtso at the end.
	private static final long serialVersionUID = 1L;
}
