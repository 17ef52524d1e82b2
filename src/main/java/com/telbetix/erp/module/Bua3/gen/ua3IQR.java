/*
 * £IQR: the fields its callers exchange with it (see its routine).
 */
package com.telbetix.erp.module.Bua3.gen;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * Three parallel arrays of 20: field, value and condition data. £IQ3 CAR VAL fills them.
 */
public class ua3IQR {



	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £iqr3i;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £iqr3v;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £iqr3d;
}
