package com.telbetix.erp.module.Cua3.gen;

import java.math.BigDecimal;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3CONA0L;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3CONR0F;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The C£6 module: the values that the configuration relations (C£CONR) give an object. For the
 * relation type £c£6tc, codes £c£6c1/£c£6c2 and number £c£6cp, £c£6 returns the relations in
 * force at date £c£6dt (all of them for date 0), or only the one of value £c£6cv when it is
 * set: their value codes in £c£c (and £c£d), amounts in £c£v, start dates in £c£1, their
 * count in £c£6nc. Indicator 35 is on when there is none.
 */
public class ua3Cua36 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "Cua3CONA0L", userOpen = true)
	protected QKSDataSet<Cua3CONA0L> c£cona0l;
	@DataDef(initialized = true)
	protected Cua3CONR0F c£conr;

	/** How the values are asked for (kept for the callers: 1, 1D, 4P). */
	@DataDef(length = 2)
	public QCharacter £c£6az;
	@DataDef(length = 3)
	public QCharacter £c£6tc;
	@DataDef(length = 15)
	public QCharacter £c£6c1;
	@DataDef(length = 15)
	public QCharacter £c£6c2;
	@DataDef(length = 3)
	public QCharacter £c£6cp;
	@DataDef(length = 15)
	public QCharacter £c£6cv;
	@DataDef(precision = 8)
	public QDecimal £c£6dt;
	@DataDef(precision = 3)
	public QDecimal £c£6nc;
	@DataDef(dimension = 999, length = 15)
	public QArray<QCharacter> £c£c;
	@DataDef(dimension = 999, length = 15)
	public QArray<QCharacter> £c£d;
	@DataDef(dimension = 999, precision = 15, scale = 5)
	public QArray<QDecimal> £c£v;
	@DataDef(dimension = 999, precision = 8)
	public QArray<QDecimal> £c£1;

	public void £c£6() {
		// The file is opened on the first call and stays open for later ones.
		if (!c£cona0l.isOpen())
			c£cona0l.open();
		// All four arrays are cleared, so entries past the count are blank or zero rather than
		// left from an earlier call.
		£c£c.clear();
		£c£d.clear();
		£c£v.clear();
		£c£1.clear();
		int count = 0;
		Object[] key = { £c£6tc.s(), £c£6c1.s(), £c£6c2.s(), £c£6cp.s() };
		BigDecimal date = £c£6dt.asBigDecimal();
		c£cona0l.setll(key);
		// Collection stops at the array capacity of 999, and later matching relations are not
		// read.
		while (count < £c£c.capacity()) {
			c£cona0l.reade(key);
			if (c£cona0l.eof().b())
				break;
			// When £c£6cv is not blank, only relations with that value code are kept.
			if (!£c£6cv.eq(" ") && !c£conr.c£cdva.eq(£c£6cv))
				continue;
			// With a date set, a relation is kept only when its start is not after the date and
			// its end is zero (open) or not before it.
			if (date.signum() != 0 && (c£conr.c£dtin.asBigDecimal().compareTo(date) > 0
					|| c£conr.c£dtfn.asBigDecimal().signum() != 0 && c£conr.c£dtfn.asBigDecimal().compareTo(date) < 0))
				continue;
			count++;
			£c£c.get(count).eval(c£conr.c£cdva);
			// £c£d gets the same value code as £c£c.
			£c£d.get(count).eval(c£conr.c£cdva);
			£c£v.get(count).eval(c£conr.c£valo);
			£c£1.get(count).eval(c£conr.c£dtin);
		}
		£c£6nc.eval(count);
		qRPJ.qIN.get(35).eval(count == 0);
	}
}
