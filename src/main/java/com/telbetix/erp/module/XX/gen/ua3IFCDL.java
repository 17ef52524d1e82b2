/*
 * £IFCDL: the work centres (CDL) as the program's record ££cdl, ££dcdl, ££tcdl… with their
 * efficiency, numbers and quantities, read by the keys ££0cdl…££3cdl. No file of the project holds the
 * work centres (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IFCDL {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 2)
	public QCharacter ££0cdl;
	@DataDef(length = 2)
	public QCharacter ££1cdl;
	@DataDef(length = 2)
	public QCharacter ££2cdl;
	@DataDef(precision = 2)
	public QDecimal ££3cdl;
	@DataDef(precision = 6, scale = 4)
	public QDecimal ££ecdl;
	@DataDef(precision = 5, scale = 2)
	public QDecimal ££ncdl;
	@DataDef(precision = 5, scale = 2)
	public QDecimal ££xcdl;
	@DataDef(precision = 5, scale = 2)
	public QDecimal ££qcdl;

	/**
	 * Its callers show no more of this routine than its fields (README, 'Modules of XX'): no work
	 * centre is found (35 on).
	 */
	public void £ifcdl() {
		££ecdl.clear();
		££ncdl.clear();
		££xcdl.clear();
		££qcdl.clear();
		qRPJ.qIN.get(35).eval(true);
	}
}
