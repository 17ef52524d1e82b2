/*
 * £G16: the rates ("aliquote") of a cost center (function LET, "Ricerca aliquote"): for the cost center
 * £g16cc (object type CC), the kind of cost £g16tc (table TCO) and its nature £g16nc (table *CNNC) in force
 * at the date £g16dt (yyyymmdd; zero: the latest), the rates go to £16a, one an element. The rates are rows
 * of the tables file, set "G16", element the cost center, free data the words "kind nature yyyymmdd rate
 * rate …" (in force from that day on). No rates: 35 and £g1635 on. The interrogation (INT) answers as for
 * a function not provided (35 on, BAS0009): nothing shows what it shows beyond LET.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3G16 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 10)
	public QCharacter £g16fu;
	@DataDef(length = 10)
	public QCharacter £g16me;
	@DataDef(length = 1)
	public QCharacter £g16nc;
	@DataDef(length = 3)
	public QCharacter £g16tc;
	@DataDef(length = 15)
	public QCharacter £g16cc;
	@DataDef(precision = 8, packed = true)
	public QDecimal £g16dt;
	@DataDef(length = 7)
	public QCharacter £g16ms;
	@DataDef(length = 10)
	public QCharacter £g16fi;
	@DataDef(length = 2)
	public QCharacter £g16cm;
	public QIndicator £g1635;
	public QIndicator £g1636;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £16a;

	public void £g16() {
		£16a.clear();
		String[] rates = null;
		if (£g16fu.trimR().equals("LET")) {
			if (!tables.isOpen())
				tables.open();
			QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
			QCharacter[] key = { QCharacter.of("G16"), QCharacter.of(£g16cc.trimR()) };
			long at = £g16dt.l() == 0 ? 99999999 : £g16dt.l(), best = -1;
			tables.setll(key);
			for (tables.reade(key, none); !none.b(); tables.reade(key, none)) {
				String[] w = tables.get().ttlibe.trimR().trim().split("\\s+");
				if (w.length < 4 || !w[0].equals(£g16tc.trimR()) || !w[1].equals(£g16nc.trimR()) || !w[2].matches("[0-9]{8}"))
					continue;
				long from = Long.parseLong(w[2]);
				if (from <= at && from > best) {
					best = from;
					rates = java.util.Arrays.copyOfRange(w, 3, Math.min(w.length, 23));
				}
			}
			for (int i = 0; rates != null && i < rates.length; i++)
				£16a.get(i + 1).eval(rates[i]);
		} else
			£g16ms.eval("BAS0009");
		£g1635.eval(rates == null);
		qRPJ.qIN.get(35).eval(rates == null);
	}
}
