package com.telbetix.erp.module.Cua3.gen;

import java.math.BigDecimal;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

/**
 * The C£Q module: the quantities of an object. The quantity codes are the elements of table
 * C£*SQ of the tables file, their free data starting with the factor that turns the main quantity
 * into theirs (none: 1). £c£qa lists in £sq1 the codes of application £c£qpr (all of them when
 * £sq4 starts with *, else the codes that £sq4 names). £c£q develops the quantities £sq2 of the
 * codes £sq1 for the object £c£qti/£c£qc1/£c£qc2: the main one (the code marked M, else the first)
 * stays, each other coded one without a quantity is the main one times its factor. £c£qrc is blank
 * when every code is in the table, else the first code that is not.
 */
public class ua3Cua3Q {

	private static final String TABLE = "C£*SQ";

	@FileDef(name = "TABEL01L", userOpen = true)
	protected QKSDataSet<TABEL01L> tabel;

	@DataDef(length = 3)
	public QCharacter £c£qaz;
	@DataDef(length = 3)
	public QCharacter £c£qti;
	@DataDef(length = 15)
	public QCharacter £c£qc1;
	@DataDef(length = 15)
	public QCharacter £c£qc2;
	@DataDef(length = 3)
	public QCharacter £c£qsv;
	@DataDef(length = 1)
	public QCharacter £c£qtt;
	@DataDef(length = 2)
	public QCharacter £c£qpr;
	@DataDef(length = 15)
	public QCharacter £c£qrc;
	@DataDef(dimension = 20, length = 3)
	public QArray<QCharacter> £sq1;
	@DataDef(dimension = 20, precision = 15, scale = 5)
	public QArray<QDecimal> £sq2;
	@DataDef(dimension = 20, length = 3)
	public QArray<QCharacter> £sq4;

	public void £c£qa() {
		if (!tabel.isOpen())
			tabel.open();
		£sq1.clear();
		int n = 0;
		// Only the first character of element 1 of £sq4 decides.
		boolean all = £sq4.get(1).qSubst(1, 1).eq("*");
		String prefix = £c£qpr.qTrim().s();
		// Reads only the elements of C£*SQ, in key order, and stops once 20 codes are listed.
		tabel.setll(new Object[] { TABLE });
		while (n < £sq1.capacity()) {
			tabel.reade(new Object[] { TABLE });
			if (tabel.eof().b())
				break;
			String code = tabel.get().ttelem.qTrim().s();
			// A blank £c£qpr matches every code, since any string starts with "".
			boolean named = all ? code.startsWith(prefix) : £sq4.qLookup(code).i() > 0;
			if (named)
				£sq1.get(++n).movel(code, true);
		}
	}

	public void £c£q() {
		if (!tabel.isOpen())
			tabel.open();
		£c£qrc.clear();
		int main = 1;
		// The last code longer than one character that ends in M is the main one; without one,
		// element 1 is.
		for (int k = 1; k <= £sq1.capacity(); k++)
			if (£sq1.get(k).trimR().endsWith("M") && £sq1.get(k).trimR().length() > 1)
				main = k;
		BigDecimal base = £sq2.get(main).asBigDecimal();
		for (int k = 1; k <= £sq1.capacity(); k++) {
			String code = £sq1.get(k).trimR();
			if (code.isBlank())
				continue;
			// The trailing M is dropped only for the main code, before it is looked up.
			if (k == main && code.endsWith("M"))
				code = code.substring(0, code.length() - 1);
			tabel.chain(new Object[] { TABLE, code });
			if (!tabel.found().b()) {
				if (£c£qrc.eq(" "))
					£c£qrc.movel(code, true);
				continue;
			}
			// Only another code with a zero quantity is filled. For example, a main quantity of 10
			// and a factor of 2.5 give 25.
			if (k != main && £sq2.get(k).asBigDecimal().signum() == 0)
				£sq2.get(k).eval(base.multiply(factor(tabel.get().ttlibe.qTrim().s())));
		}
	}

	private static BigDecimal factor(String data) {
		// The factor is the first word of the free data; empty data or a word that is not a number
		// gives 1.
		String first = data.isEmpty() ? "" : data.split("\\s+")[0];
		try {
			return first.isEmpty() ? BigDecimal.ONE : new BigDecimal(first);
		} catch (NumberFormatException e) {
			return BigDecimal.ONE;
		}
	}
}
