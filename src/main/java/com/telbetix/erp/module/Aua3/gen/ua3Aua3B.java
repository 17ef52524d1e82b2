package com.telbetix.erp.module.Aua3.gen;

import java.math.BigDecimal;

import com.telbetix.erp.file.dbf.Aua3.gen.Aua3TRAD0F;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

/**
 * The A£B module, the bridge to the archive of translations. Function TRA translates the first
 * £a£bi_ne elements of £a£bio, the texts named £a£bi_dt (and £a£bi_d1) of the object £a£bi_ti
 * £a£bi_co, into the language £a£bi_li: each element that the archive (A£TRAD) holds for that
 * object, language, name and element number is replaced by its translation; the others keep
 * their text.
 */
public class ua3Aua3B {

	@FileDef(name = "Aua3TRAD0F", userOpen = true)
	protected QKSDataSet<Aua3TRAD0F> a£trad;

	public ua3ABDSI £a£bdsi;
	/** The texts, element by element. */
	@DataDef(dimension = 200, length = 256)
	public QArray<QCharacter> £a£bio;

	public static class ua3ABDSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £a£bi_fu;
		@DataDef(length = 10)
		public QCharacter £a£bi_me;
		@DataDef(length = 10)
		public QCharacter £a£bi_al;
		/** Object type and code. */
		@DataDef(length = 10)
		public QCharacter £a£bi_ti;
		@DataDef(length = 30)
		public QCharacter £a£bi_co;
		/** Language. */
		@DataDef(length = 10)
		public QCharacter £a£bi_li;
		/** Name of the texts, and the names under it. */
		@DataDef(length = 15)
		public QCharacter £a£bi_dt;
		@DataDef(length = 10)
		public QCharacter £a£bi_d1;
		@DataDef(length = 10)
		public QCharacter £a£bi_d2;
		@DataDef(length = 10)
		public QCharacter £a£bi_d3;
		@DataDef(length = 10)
		public QCharacter £a£bi_d4;
		/** Number of elements. */
		@DataDef(precision = 5)
		public QDecimal £a£bi_ne;
	}

	public void £a£b() {
		// The archive is opened on the first call and stays open.
		if (!a£trad.isOpen())
			a£trad.open();
		String function = £a£bdsi.£a£bi_fu.qTrim().s();
		// Only TRA is known. Another function throws instead of setting an indicator.
		if (!function.equals("TRA"))
			throw new IllegalArgumentException("£A£B function " + function);
		int count = £a£bdsi.£a£bi_ne.i();
		// Zero, a negative count or one over the capacity means every element. For example,
		// £a£bi_ne 350 translates all 200.
		if (count <= 0 || count > £a£bio.capacity())
			count = £a£bio.capacity();
		for (int i = 1; i <= count; i++) {
			// The element number is 1-based, as the array is. The key is object type, code,
			// language, the two names, then the element number.
			a£trad.chain(new Object[] { £a£bdsi.£a£bi_ti.s(), £a£bdsi.£a£bi_co.s(), £a£bdsi.£a£bi_li.s(),
					£a£bdsi.£a£bi_dt.s(), £a£bdsi.£a£bi_d1.s(), BigDecimal.valueOf(i) });
			// A blank translation leaves the text as it was, just as an element the archive lacks
			// does.
			if (a£trad.found().b() && !a£trad.get().a£test.eq(" "))
				£a£bio.get(i).eval(a£trad.get().a£test);
		}
	}
}
