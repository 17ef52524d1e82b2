package com.telbetix.erp.module.Bua3.gen;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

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

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	public void £b£a() {
		// The key is the set and the element exactly as their fields of 5 and 15 hold them.
		tabel.chain(new QCharacter[] { £b£ast, £b£ael }, missing);
		// A missing element clears £b£alb, so the free data of an earlier read never carries over.
		if (missing.b())
			£b£alb.clear();
		else
			£b£alb.eval(tabel.get().ttlibe);
	}
}
