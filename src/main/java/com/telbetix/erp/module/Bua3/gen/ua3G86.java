/*
 * £G86: a value of a row of a grid by the name of its column. The grid is £JAX's: the columns £jaxswk (code
 * 1-10 each), the row £jaxcp (the columns' values in their order, separated by '|'), or the program's own
 * copies of them (TSTG86's fieldTable, which it hands to translation as £JAXSWK, and textBuffer). EST gives
 * the value of column £g86nm in £g86va; REP puts £g86va in its place in the row. A name that no column has:
 * 35 on. SOS (substitution) answers as for a function not provided (35 on, BAS0009): nothing shows how it
 * differs from REP.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ProgramFields;

public class ua3G86 {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3JAX jax;

	@DataDef(length = 10)
	public QCharacter £g86fu;
	@DataDef(length = 10)
	public QCharacter £g86me;
	@DataDef(length = 30)
	public QCharacter £g86nm;
	@DataDef(length = 30)
	public QCharacter £g86va;
	@DataDef(length = 7)
	public QCharacter £g86ms;
	@DataDef(length = 10)
	public QCharacter £g86fi;

	public void £g86() {
		£g86ms.clear();
		£g86fi.clear();
		String function = £g86fu.trimR();
		if (!function.equals("EST") && !function.equals("REP")) {
			£g86ms.eval("BAS0009");
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		Object program = ProgramRecords.program(qRPJ);
		QArray<?> columns = ProgramFields.named(program, QArray.class, jax.£jaxswk, "fieldTable");
		QCharacter row = ProgramFields.named(program, QCharacter.class, jax.£jaxdsgen.£jaxcp, "textBuffer");
		int column = -1, at = 0;
		for (QBufferedData element : columns) {
			String code = String.format("%-10s", element.s()).substring(0, 10).trim();
			if (code.isEmpty())
				break;
			if (code.equals(£g86nm.trimR().trim())) {
				column = at;
				break;
			}
			at++;
		}
		qRPJ.qIN.get(35).eval(column < 0);
		if (column < 0)
			return;
		String[] values = row.trimR().split("\\|", -1);
		if (function.equals("EST")) {
			£g86va.eval(column < values.length ? values[column] : "");
			return;
		}
		String[] all = java.util.Arrays.copyOf(values, Math.max(values.length, column + 1));
		for (int i = 0; i < all.length; i++)
			all[i] = i == column ? £g86va.trimR() : all[i] == null ? "" : all[i];
		row.eval(String.join("|", all));
	}
}
