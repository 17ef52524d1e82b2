/*
 * £G17: reads the costs of an item (function LET, "Lettura costi"): the cost of kind £g17tc (table TCO)
 * of item £g17ca at the date £g17dt (yyyymmdd) goes to £g17cs. Item costs are the ones £G55 keeps (set
 * "G55" and the kind, element the item, "yyyymmdd:cost" from that day on). No cost: 35 and £g1735 on.
 * The interrogation (INT) shows the item's costs of that kind (each from its day on) in the list window
 * of £G18; the one the operator marks comes back in £g17cs, its day in £g17dt (none marked: 35 on). The
 * detail (method DET, the record of COSAR00F, and the cost's parts £17c) answers as for a function not
 * provided (35 on, BAS0009): the project holds no COSAR00F.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G17 {

	@Inject
	private RPJProgramSupport qRPJ;


	@DataDef(length = 10)
	public QCharacter £g17fu;
	@DataDef(length = 10)
	public QCharacter £g17me;
	@DataDef(length = 30)
	public QCharacter £g17ca;
	@DataDef(length = 30)
	public QCharacter £g17tc;
	@DataDef(length = 30)
	public QCharacter £g17nc;
	@DataDef(length = 30)
	public QCharacter £g17tl;
	@DataDef(length = 30)
	public QCharacter £g17op;
	@DataDef(length = 30)
	public QCharacter £g17lv;
	@DataDef(precision = 8)
	public QDecimal £g17dt;
	@DataDef(length = 30)
	public QCharacter £g17mg;
	@DataDef(length = 7)
	public QCharacter £g17ms;
	@DataDef(length = 10)
	public QCharacter £g17fi;
	@DataDef(length = 2)
	public QCharacter £g17cm;
	public QIndicator £g1735;
	public QIndicator £g1736;
	@DataDef(length = 30)
	public QCharacter £17c;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £g17cs;

	@Inject
	private ua3G55 costs;

	/** The list window that INT shows the costs in. */
	@Inject
	private ua3G18 list;

	public void £g17() {
		String function = £g17fu.trimR();
		// LET is known only with a blank method, so DET falls to BAS0009.
		boolean known = function.equals("LET") && £g17me.trimR().isEmpty() || function.equals("INT");
		boolean found = false;
		if (known && function.equals("LET")) {
			costs.£g55fu.eval("LET");
			costs.£g55ds.£g55co.eval("AR");
			costs.£g55ds.£g55og.eval(£g17ca);
			costs.£g55ds.£g55tc.eval(£g17tc);
			costs.£g55ds.£g55lv.eval(£g17lv);
			costs.£g55ds.£g55dt.eval(£g17dt);
			costs.£g55();
			£g17cs.eval(costs.£g55ds.£g55cs);
			// The outcome is read from indicator 35 as £G55 left it.
			found = !qRPJ.qIN.get(35).b();
		} else if (known)
			found = inquiry();
		// A known function clears any earlier message.
		£g17ms.eval(known ? "" : "BAS0009");
		£g1735.eval(!found);
		qRPJ.qIN.get(35).eval(!found);
	}

	/** INT: the item's costs of the kind in the list window; the one marked, and its day. */
	private boolean inquiry() {
		list.£g18fu.eval("INZ");
		list.£g18me.clear();
		list.£18i.clear();
		list.£18i.get(1).eval("Costi " + £g17ca.trimR() + " " + £g17tc.trimR());
		list.£g18();
		// The set is "G55" and the kind cut or padded to two characters, then trimmed: kind "A"
		// gives "G55A".
		for (String[] row : ua3IQ3.rows(String.format("G55%-2.2s", £g17tc.s()).trim()))
			for (String item : row[0].equals(£g17ca.trimR().trim()) ? row[2].trim().split("\\s+") : new String[0])
				if (item.matches("[0-9]{8}:-?[0-9]+([.,][0-9]+)?")) {
					list.£g18fu.eval("WRI");
					list.£g18me.eval("ALL");
					list.£g18ri.eval(item.replace(':', ' '));
					list.£g18();
				}
		list.£g18fu.eval("PRE");
		list.£g18me.eval("INI");
		list.£g18();
		if (list.£g1835.b())
			return false;
		String[] chosen = list.£g18ri.trimR().split(" ");
		// The pattern above makes both parses sure.
		£g17dt.eval(Long.parseLong(chosen[0]));
		// A decimal comma is turned into a point for BigDecimal.
		£g17cs.eval(new java.math.BigDecimal(chosen[1].replace(',', '.')));
		return true;
	}
}
