/*
 * £G17: reads the costs of an item (function LET, "Lettura costi"): the cost of kind £g17tc (table TCO)
 * of item £g17ca at the date £g17dt (yyyymmdd) goes to £g17cs. Item costs are the ones £G55 keeps (set
 * "G55" and the kind, element the item, "yyyymmdd:cost" from that day on). No cost: 35 and £g1735 on.
 * The detail (method DET, the record of COSAR00F, and the cost's parts £17c) and the interrogation
 * (INT) answer as for a function not provided (35 on, BAS0009): the project holds no COSAR00F.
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

	public void £g17() {
		boolean cost = £g17fu.trimR().equals("LET") && £g17me.trimR().isEmpty();
		if (cost) {
			costs.£g55fu.eval("LET");
			costs.£g55ds.£g55co.eval("AR");
			costs.£g55ds.£g55og.eval(£g17ca);
			costs.£g55ds.£g55tc.eval(£g17tc);
			costs.£g55ds.£g55lv.eval(£g17lv);
			costs.£g55ds.£g55dt.eval(£g17dt);
			costs.£g55();
			£g17cs.eval(costs.£g55ds.£g55cs);
		}
		£g17ms.eval(cost ? "" : "BAS0009");
		£g1735.eval(!cost || qRPJ.qIN.get(35).b());
		qRPJ.qIN.get(35).eval(£g1735);
	}
}
