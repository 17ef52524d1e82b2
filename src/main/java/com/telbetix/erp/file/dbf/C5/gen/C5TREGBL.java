/*
 * Orders C5TREG0F records by t5azie, t5tpog and t5cdog, then t5ddor ahead of t5ndor.
 */
package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5TREGBL over C5TREG0F. */
@RecordKey({"t5azie", "t5tpog", "t5cdog", "t5ddor", "t5ndor"})
public class C5TREGBL extends C5TREG0F {

	private static final long serialVersionUID = 1L;
}
