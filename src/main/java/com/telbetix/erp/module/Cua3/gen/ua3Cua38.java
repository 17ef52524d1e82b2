package com.telbetix.erp.module.Cua3.gen;

import java.math.BigDecimal;

import com.telbetix.erp.file.dbf.Aua3.gen.Aua3TRAD0F;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

/**
 * The C£8 module: an object's description in a language. Function LET reads from the archive of
 * translations (A£TRAD) the description (name £c£8me, e.g. STD; sub name £c£8pa) of the object
 * of type £c£8tp and code £c£8co: in language £c£8l1 into £c£8d1, in language £c£8l2 into
 * £c£8ds; blank where the archive has none.
 */
public class ua3Cua38 {

	@FileDef(name = "Aua3TRAD0F", userOpen = true)
	protected QKSDataSet<Aua3TRAD0F> a£trad;

	@DataDef(length = 10)
	public QCharacter £c£8fu;
	@DataDef(length = 10)
	public QCharacter £c£8me;
	@DataDef(length = 10)
	public QCharacter £c£8tp;
	@DataDef(length = 10)
	public QCharacter £c£8pa;
	@DataDef(length = 30)
	public QCharacter £c£8co;
	@DataDef(length = 10)
	public QCharacter £c£8l1;
	@DataDef(length = 10)
	public QCharacter £c£8l2;
	@DataDef(length = 256)
	public QCharacter £c£8d1;
	@DataDef(length = 256)
	public QCharacter £c£8ds;

	public void £c£8() {
		// The file is opened on the first call and stays open.
		if (!a£trad.isOpen())
			a£trad.open();
		String function = £c£8fu.qTrim().s();
		// Only LET is accepted; any other function throws instead of setting an indicator.
		if (!function.equals("LET"))
			throw new IllegalArgumentException("£C£8 function " + function);
		£c£8d1.eval(description(£c£8l1));
		£c£8ds.eval(description(£c£8l2));
	}

	private String description(QCharacter language) {
		// The key is type, code, language, name, sub name and 1, in that order.
		a£trad.chain(new Object[] { £c£8tp.s(), £c£8co.s(), language.s(), £c£8me.s(), £c£8pa.s(), BigDecimal.ONE });
		// The description is blank when the archive has no record for the key.
		return a£trad.found().b() ? a£trad.get().a£test.s() : "";
	}
}
