package com.telbetix.erp.module.M5.gen;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

/**
 * The £M5C module: reads an element of the tables file for the M5 programs (their settings M51 "*"
 * and the analysis and field tables): set £m5cst, element £m5cel; its free data comes back in
 * £m5clb. £m5c35 on (and £m5clb blank) when the table holds no such element.
 */
public class ua3M5C {

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tabel;

	public QIndicator £m5c35;
	@DataDef(length = 15)
	public QCharacter £m5cel;
	@DataDef(length = 100)
	public QCharacter £m5clb;
	@DataDef(length = 5)
	public QCharacter £m5cst;

	public void £m5c() {
		// Opened at the first call and kept open for the calls after it.
		if (!tabel.isOpen())
			tabel.open();
		// The key is the set, then the element. When no record matches, £m5c35 is turned on.
		tabel.chain(new QCharacter[] { £m5cst, £m5cel }, £m5c35);
		// Cleared when no record is found, so the data of an earlier element does not stay behind.
		if (£m5c35.b())
			£m5clb.clear();
		else
			£m5clb.eval(tabel.get().ttlibe);
	}
}
