/*
 * Orders C5RATE0F records by s5tpog, s5cdog, s5ddor, s5ndor and s5scad, in that order of
 * precedence.
 */
package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5RATE2L over C5RATE0F. */
@RecordKey({"s5tpog", "s5cdog", "s5ddor", "s5ndor", "s5scad"})
public class C5RATE2L extends C5RATE0F {

	private static final long serialVersionUID = 1L;
}
