package com.telbetix.erp.module.Cua3.gen;

import java.math.BigDecimal;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3LIST0L;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The C£L module: the value lists (C£LIST). With function FUL and method VAL £c£l checks that
 * list £c£lli (of category £c£lca) exists at date £c£ldv and gives its description £c£ldl;
 * otherwise it reads the values that the list of area £c£lar, category £c£lca, section £c£lse
 * and codes £c£lc1-3 has at date £c£ldv (its latest ones for date 0): the five amounts in £c01,
 * the date they start in £c02, the list's code and description in £c£lli and £c£ldl. Indicator
 * 35 is on when there is none (message £c£lms, field £c£lfi); 36 stays off, no value is
 * defaulted.
 */
public class ua3Cua3L {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "Cua3LIST0L", userOpen = true)
	protected QKSDataSet<Cua3LIST0L> c£list;

	@DataDef(length = 10)
	public QCharacter £c£lfu;
	@DataDef(length = 10)
	public QCharacter £c£lme;
	@DataDef(length = 3)
	public QCharacter £c£lar;
	@DataDef(length = 15)
	public QCharacter £c£lli;
	@DataDef(length = 3)
	public QCharacter £c£lse;
	@DataDef(length = 15)
	public QCharacter £c£lc1;
	@DataDef(length = 15)
	public QCharacter £c£lc2;
	@DataDef(length = 15)
	public QCharacter £c£lc3;
	@DataDef(length = 3)
	public QCharacter £c£lca;
	/** Currency. */
	@DataDef(length = 3)
	public QCharacter £c£ldi;
	/** Date of the values. */
	@DataDef(precision = 8)
	public QDecimal £c£ldv;
	/** Quantity. */
	@DataDef(precision = 15, scale = 5)
	public QDecimal £c£llv;
	@DataDef(dimension = 5, precision = 15, scale = 5)
	public QArray<QDecimal> £c01;
	@DataDef(dimension = 5, precision = 15, scale = 5)
	public QArray<QDecimal> £c02;
	@DataDef(length = 30)
	public QCharacter £c£ldl;
	@DataDef(length = 7)
	public QCharacter £c£lms;
	@DataDef(length = 10)
	public QCharacter £c£lfi;

	public void £c£l() {
		if (!c£list.isOpen())
			c£list.open();
		£c£lms.clear();
		£c£lfi.clear();
		// 36 is always off: no value is defaulted.
		qRPJ.qIN.get(36).eval(false);
		// && binds tighter than ?:, so only FUL together with VAL checks; every other pair reads
		// values.
		boolean found = £c£lfu.eq("FUL") && £c£lme.eq("VAL") ? check() : values();
		if (!found) {
			// The caller gets the message and the field to point at.
			£c£lms.movel("CPF9801", true);
			£c£lfi.movel("£C£LLI", true);
		}
		qRPJ.qIN.get(35).eval(!found);
	}

	/** Whether list £c£lli exists for the category at the date. */
	private boolean check() {
		// Reads the whole file from its start; a blank category matches any.
		c£list.setll(Specials.LOVAL);
		while (true) {
			c£list.read();
			if (c£list.eof().b())
				return false;
			Cua3LIST0L r = c£list.get();
			if (r.lçidli.eq(£c£lli) && (£c£lca.eq(" ") || r.lçcate.eq(£c£lca)) && inForce(r)) {
				£c£ldl.eval(r.lçdett);
				return true;
			}
		}
	}

	/** The values of the list of the codes at the date: the latest record not after it. */
	private boolean values() {
		// reade then returns only the records with all six of these values.
		Object[] key = { £c£lar.s(), £c£lca.s(), £c£lse.s(), £c£lc1.s(), £c£lc2.s(), £c£lc3.s() };
		BigDecimal best = null;
		c£list.setll(key);
		while (true) {
			c£list.reade(key);
			if (c£list.eof().b())
				break;
			Cua3LIST0L r = c£list.get();
			// A date equal to the best one so far is not skipped, so among ties the record read
			// last wins.
			if (!inForce(r) || best != null && r.lçdtva.asBigDecimal().compareTo(best) < 0)
				continue;
			best = r.lçdtva.asBigDecimal();
			£c01.get(1).eval(r.lçva01);
			£c01.get(2).eval(r.lçva02);
			£c01.get(3).eval(r.lçva03);
			£c01.get(4).eval(r.lçva04);
			£c01.get(5).eval(r.lçva05);
			// Only element 1 of £c02 is set; elements 2 to 5 keep their values.
			£c02.get(1).eval(r.lçdtva);
			£c£lli.eval(r.lçidli);
			£c£ldl.eval(r.lçdett);
		}
		return best != null;
	}

	private boolean inForce(Cua3LIST0L r) {
		// Date 0 accepts every record, so the latest date of the key wins.
		return £c£ldv.asBigDecimal().signum() == 0 || r.lçdtva.asBigDecimal().compareTo(£c£ldv.asBigDecimal()) <= 0;
	}
}
