/*
 * B£AMC6E: the copy (the £NST function CC of the documents' programs) of an object's notes to another object, as
 * V5DO01T, V5DO01D and V5DO05D link a document, or a row, to the one it came from. Parameters: the copy flag (blank,
 * or "S"), the source's class, three codes and type of interest, the destination's class, three codes and type of
 * interest, and the return code. The notes are those that B£AMC8 reads (NTSTRU0F): the source's lines (all its types
 * when its type is blank) are written again under the destination's class and codes, with their line numbers, texts
 * and flags, and under the destination's type when one is given (else their own). Return code blank: done; "1": the
 * notes could not be read or written.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import java.util.ArrayList;
import java.util.List;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "B£AMC6E")
public class Bua3AMC6E extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 1)
	private QCharacter copyFlag;
	@DataDef(length = 3)
	private QCharacter sourceClass;
	@DataDef(length = 15)
	private QCharacter source1;
	@DataDef(length = 15)
	private QCharacter source2;
	@DataDef(length = 15)
	private QCharacter source3;
	@DataDef(length = 3)
	private QCharacter sourceType;
	@DataDef(length = 3)
	private QCharacter targetClass;
	@DataDef(length = 15)
	private QCharacter target1;
	@DataDef(length = 15)
	private QCharacter target2;
	@DataDef(length = 15)
	private QCharacter target3;
	@DataDef(length = 3)
	private QCharacter targetType;
	@DataDef(length = 1)
	private QCharacter returnCode;

	@Entry
	public QData[] _params() {
		return new QData[] { copyFlag, sourceClass, source1, source2, source3, sourceType, targetClass, target1, target2,
				target3, targetType, returnCode };
	}

	@Main
	public void _main() {
		// The table must exist before the insert, which both reads from it and writes to it.
		QDatabase.ensureTable("NTSTRU0F");
		String type = QDatabase.column("c$tipi");
		String columns = String.join(", ", QDatabase.column("c$tipc"), QDatabase.column("c$kyc1"),
				QDatabase.column("c$kyc2"), QDatabase.column("c$kyc3"), type, QDatabase.column("c$rign"),
				QDatabase.column("c$nota"), QDatabase.column("c$flgn"));
		String to = targetType.trimR();
		String from = sourceType.trimR();
		try {
			// A blank destination type puts the column itself in the SELECT, so each line keeps
			// its own type; a blank source type drops the type filter, so every type is copied.
			// The marks run: four destination values, the destination type if given, four source
			// values, the source type if given.
			QDatabase.update("INSERT INTO NTSTRU0F (" + columns + ") SELECT ?, ?, ?, ?, " + (to.isEmpty() ? type : "?")
					+ ", " + QDatabase.column("c$rign") + ", " + QDatabase.column("c$nota") + ", " + QDatabase.column("c$flgn")
					+ " FROM NTSTRU0F WHERE " + QDatabase.column("c$tipc") + " = ? AND " + QDatabase.column("c$kyc1")
					+ " = ? AND " + QDatabase.column("c$kyc2") + " = ? AND " + QDatabase.column("c$kyc3") + " = ?"
					+ (from.isEmpty() ? "" : " AND " + type + " = ?"),
					values(to, from));
			// Cleared only after the insert succeeds, so a blank return code means the copy ran.
			returnCode.clear();
		} catch (RuntimeException e) {
			// Any runtime failure of the insert, whether reading or writing, is reported to the
			// caller as "1".
			returnCode.eval("1");
		}
	}

	/** The values of the copy's parameters, in the order of its marks. */
	private Object[] values(String to, String from) {
		// Trimmed values in the order of the marks. For example, a destination type with a blank
		// source type gives 9 values: 4, the type, then 4.
		List<Object> v = new ArrayList<>(List.of(targetClass.trimR(), target1.trimR(),
				target2.trimR(), target3.trimR()));
		if (!to.isEmpty())
			v.add(to);
		v.addAll(List.of(sourceClass.trimR(), source1.trimR(), source2.trimR(), source3.trimR()));
		if (!from.isEmpty())
			v.add(from);
		return v.toArray();
	}
}
