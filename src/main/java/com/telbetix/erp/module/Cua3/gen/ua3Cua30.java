package com.telbetix.erp.module.Cua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * The C£0 module: the five values of a value list for an object. £c£001 reads them through the
 * list module (C£L) for the list of area £c£0ar, category £c£0ca, section £c£0se and codes
 * £c£0c1/£c£0c2 at date £c£0dv (currency £c£0di, quantity £c£0lv) into £c£0v1…£c£0v5 (zero when
 * the list has none).
 */
public class ua3Cua30 {

	@Inject
	private ua3Cua3L list;

	/** The list's kind, as the caller's table gives it. */
	@DataDef(length = 3)
	public QCharacter £c£0pl;
	@DataDef(length = 3)
	public QCharacter £c£0ar;
	@DataDef(length = 3)
	public QCharacter £c£0ca;
	@DataDef(length = 3)
	public QCharacter £c£0se;
	@DataDef(length = 15)
	public QCharacter £c£0c1;
	@DataDef(length = 15)
	public QCharacter £c£0c2;
	@DataDef(length = 3)
	public QCharacter £c£0di;
	@DataDef(precision = 8)
	public QDecimal £c£0dv;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £c£0lv;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £c£0v1;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £c£0v2;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £c£0v3;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £c£0v4;
	@DataDef(precision = 15, scale = 5)
	public QDecimal £c£0v5;

	public void £c£001() {
		// The function, method and third code go blank, so the list module gets only the values
		// set here.
		list.£c£lfu.clear();
		list.£c£lme.clear();
		// A blank area falls back to the list kind £c£0pl.
		list.£c£lar.eval(£c£0ar.qTrim().s().isEmpty() ? £c£0pl : £c£0ar);
		list.£c£lca.eval(£c£0ca);
		list.£c£lse.eval(£c£0se);
		list.£c£lc1.eval(£c£0c1);
		list.£c£lc2.eval(£c£0c2);
		list.£c£lc3.clear();
		list.£c£ldi.eval(£c£0di);
		list.£c£ldv.eval(£c£0dv);
		list.£c£llv.eval(£c£0lv);
		// The results are cleared before the call, so values the list lacks come back as zero.
		list.£c01.clear();
		list.£c£l();
		// Only the first five result elements are read.
		£c£0v1.eval(list.£c01.get(1));
		£c£0v2.eval(list.£c01.get(2));
		£c£0v3.eval(list.£c01.get(3));
		£c£0v4.eval(list.£c01.get(4));
		£c£0v5.eval(list.£c01.get(5));
	}
}
