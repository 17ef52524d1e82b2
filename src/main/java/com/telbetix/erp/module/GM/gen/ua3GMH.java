/*
 * £GMH: the stock (GMQUAN0F) of an article (£gmhar) in a warehouse (£gmhmg), package by package,
 * that the conditions £ght/£ghp/£ghk take: condition i (type £ght(i), blank: none) takes a stock
 * record whose sub-type (gçsogc, an element of set GMQ: four places of a type and a parameter, 12
 * each, for the codes gçcod1..4) has a place of that type (and parameter £ghp(i), when both are
 * given) holding the code £ghk(i). DET reads them one a call into the program's stock record,
 * £gmhms CONT, and answers FINE after the last. Another function: 35 on, message BAS0009.
 */
package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0F;
import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0L;
import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3GMH {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "GMQUAN0L", userOpen = true)
	private QKSDataSet<GMQUAN0L> stock;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	private QIndicator missing;

	/** The warehouse, article and conditions of the reading under way, blank when none is. */
	private String reading = "";

	@DataDef(length = 4488)
	public £GMHDS £gmhds;
	@DataDef(length = 10)
	public QCharacter £gmhfu;
	@DataDef(length = 7)
	public QCharacter £gmhms;

	public void £gmh() {
		if (!£gmhfu.eq("DET")) {
			qRPJ.qIN.get(35).eval(true);
			£gmhms.eval("BAS0009");
			return;
		}
		if (!stock.isOpen())
			stock.open();
		if (!tables.isOpen())
			tables.open();
		// The key is the whole £gmhds image. Any change of warehouse, article or conditions starts
		// the scan over from the first record. The same key carries on from the record after the
		// last one given.
		String key = £gmhds.s();
		if (!key.equals(reading))
			stock.setll(new QCharacter[] { QCharacter.of("") });
		reading = key;
		// The whole file is scanned, and article and warehouse are filtered here rather than by
		// key.
		for (stock.read(); !stock.eof().b(); stock.read()) {
			GMQUAN0F r = stock.get();
			if (r.gçarti.eq(£gmhds.£gmhar) && r.gçcdmg.eq(£gmhds.£gmhmg) && taken(r)) {
				ProgramRecords.give(ProgramRecords.program(qRPJ), r);
				£gmhms.eval("CONT");
				// Indicator 35 is off on CONT and on FINE, so only an unknown function leaves it
				// on.
				qRPJ.qIN.get(35).eval(false);
				return;
			}
		}
		// The file is now at its end. Clearing the key makes the next call, even with the same
		// key, start from the first record again.
		reading = "";
		£gmhms.eval("FINE");
		qRPJ.qIN.get(35).eval(false);
	}

	/** Whether each condition finds its code at a place of its type in the record's sub-type. */
	private boolean taken(GMQUAN0F r) {
		// If the sub-type is not in GMQ, the places are blank. A blank place type never equals a
		// non-blank condition type, so any condition fails and a call with no conditions takes the
		// record.
		tables.chain(new QCharacter[] { QCharacter.of("GMQ"), QCharacter.of(r.gçsogc.s()) }, missing);
		String places = missing.b() ? "" : tables.get().ttlibe.s();
		// Padding or cutting to exactly 48 keeps the four 12-character places in range. The last
		// place, j = 3, spans 36-47.
		places = String.format("%-48s", places.length() > 48 ? places.substring(0, 48) : places);
		QCharacter[] codes = { r.gçcod1, r.gçcod2, r.gçcod3, r.gçcod4 };
		for (int i = 1; i <= 99; i++) {
			String type = £gmhds.£ght.get(i).s().trim(), parameter = £gmhds.£ghp.get(i).s().trim();
			if (type.isEmpty())
				continue;
			boolean found = false;
			for (int j = 0; j < 4 && !found; j++) {
				// For place j, the type is 2 characters at 12j and the parameter is the next 10.
				// For j = 1: type 12-13, parameter 14-23.
				String placeParameter = places.substring(12 * j + 2, 12 * j + 12).trim();
				// A blank parameter, in the condition or in the place, matches any parameter.
				found = places.substring(12 * j, 12 * j + 2).trim().equals(type)
						&& (parameter.isEmpty() || placeParameter.isEmpty() || placeParameter.equals(parameter))
						&& codes[j].s().trim().equals(£gmhds.£ghk.get(i).s().trim());
			}
			// Conditions are joined by AND: one condition not found rejects the record.
			if (!found)
				return false;
		}
		return true;
	}

	public static class £GMHDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 99, length = 15)
		public QArray<QCharacter> £ghk;
		@DataDef(dimension = 99, length = 15)
		public QArray<QCharacter> £ghp;
		@DataDef(dimension = 99, length = 15)
		public QArray<QCharacter> £ght;
		@DataDef(length = 15)
		public QCharacter £gmhar;
		@DataDef(length = 3)
		public QCharacter £gmhfp;
		@DataDef(length = 15)
		public QCharacter £gmhmg;
	}
}
