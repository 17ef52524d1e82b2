/*
 * Reads M5CONS0F records ordered by hçcomm, hçcdmg, hçarti, then hçconf.
 */
package com.telbetix.erp.file.dbf.M5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file M5CONS0L over M5CONS0F. */
@RecordKey({"hçcomm", "hçcdmg", "hçarti", "hçconf"})
public class M5CONS0L extends M5CONS0F {

	private static final long serialVersionUID = 1L;
}
