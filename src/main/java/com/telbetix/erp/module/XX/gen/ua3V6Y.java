package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £V6Y: the fields of a document header in the work slots of the program that holds it (V5DO01D,
 * V5V7Y0). df holds one line a field (name 1-6 as the header record's, `T§TDOC`; type A/N at 8;
 * object 10-12, `D8` a date; parameter 14-23; mandatory 25; description 29-58), as V5DO01C gives
 * it: the program's own df where it holds one, else this one. Slot i is the field of line i: £v6yfa
 * moves the program's header record (V5TDOC0F) into the slots (numbers in wn, a date as
 * day-month-year, the others in wa), £v6yfb moves them back into the record. £v6y hands the slots to
 * V5V6Y0 with the function £v6yfu (DEC decodes, CTR checks), the phase £v6yme, the action
 * £v6yaz, the document type and number and the format £v6yfm: V5V6Y0 fills the descriptions (wd)
 * and the errors (wec, wef, wev), and its 60 (errors) and 36 (a value changed) turn on the
 * caller's indicators.
 */
public class ua3V6Y {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(dimension = 400, length = 60)
	public QArray<QCharacter> df;
	@DataDef(length = 10)
	public QCharacter £v6yfu;
	@DataDef(length = 10)
	public QCharacter £v6yme;
	@DataDef(precision = 2, packed = true)
	public QDecimal £v6yaz;
	@DataDef(length = 3)
	public QCharacter £v6ytd;
	@DataDef(length = 10)
	public QCharacter £v6ynd;
	@DataDef(precision = 1, packed = true)
	public QDecimal £v6yfm;

	/** The program's work slots and tables where it holds none of that name. */
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;
	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;
	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> ww;
	@DataDef(dimension = 5, length = 35)
	private QArray<QCharacter> dsc;
	@DataDef(length = 100)
	private QCharacter v51$ds;
	@DataDef(length = 100)
	private QCharacter v5d$ds;
	@DataDef(length = 100)
	private QCharacter v5a$ds;
	@DataDef(length = 1)
	private QCharacter in60;
	@DataDef(length = 1)
	private QCharacter in36;

	/** The header record of the program that holds the module. */
	private V5TDOC0F v5tdoc;

	public void £v6y() {
		// The header record is taken from the holding program before the call and given back after
		// it, so V5V6Y0 works on the program's current header.
		Object program = ProgramRecords.program(qRPJ);
		ProgramRecords.take(program, v5tdoc);
		// Reset so the caller's 60 and 36 reflect only this call.
		in60.eval("0");
		in36.eval("0");
		// The parameter order V5V6Y0 expects; each table is the program's own where it holds one
		// of that name, else this module's.
		qRPJ.qCall("V5V6Y0", £v6yfu, £v6yme, £v6yaz, £v6ytd, £v6ynd, £v6yfm, definitions(program),
				ProgramFields.named(program, QCharacter.class, v51$ds, "v51$ds", "v51Ds"),
				ProgramFields.named(program, QCharacter.class, v5d$ds, "v5d$ds", "v5dDs"),
				ProgramFields.named(program, QCharacter.class, v5a$ds, "v5a$ds", "v5aDs"), slots(program, ww, "ww"),
				slots(program, dsc, "dsc"), v5tdoc, slots(program, wa, "wa"), slots(program, wn, "wn"),
				slots(program, wd, "wd"), slots(program, is, "is"), slots(program, wec, "wec"), slots(program, wef, "wef"),
				slots(program, wev, "wev"), in60, in36);
		ProgramRecords.give(program, v5tdoc);
		qRPJ.qIN.get(60).eval(in60.eq("1"));
		qRPJ.qIN.get(36).eval(in36.eq("1"));
	}

	/** The program's header record into its slots. */
	public void £v6yfa() {
		Object program = ProgramRecords.program(qRPJ);
		ProgramRecords.take(program, v5tdoc);
		QArray<QCharacter> definitions = definitions(program), text = slots(program, wa, "wa");
		QArray<QDecimal> numbers = slots(program, wn, "wn");
		// Cleared first, so the slot of a line without a field stays blank and zero.
		text.clear();
		numbers.clear();
		// Runs over the whole capacity of df; a line with a blank name, or one naming no field of
		// the record, is skipped.
		for (int i = 1; i <= definitions.capacity(); i++) {
			QBufferedData field = field(definitions.get(i));
			if (field instanceof QDecimal) {
				if (date(definitions.get(i)))
					numbers.get(i).eval(dayFirst(((QDecimal) field).l()));
				else
					numbers.get(i).eval(field);
			} else if (field != null)
				text.get(i).movel(field, true);
		}
	}

	/** The program's slots back into its header record. */
	public void £v6yfb() {
		Object program = ProgramRecords.program(qRPJ);
		ProgramRecords.take(program, v5tdoc);
		QArray<QCharacter> definitions = definitions(program), text = slots(program, wa, "wa");
		QArray<QDecimal> numbers = slots(program, wn, "wn");
		// Nothing is cleared here: only fields named by a line are written.
		for (int i = 1; i <= definitions.capacity(); i++) {
			QBufferedData field = field(definitions.get(i));
			if (field instanceof QDecimal) {
				if (date(definitions.get(i)))
					((QDecimal) field).eval(yearFirst(numbers.get(i).l()));
				else
					field.eval(numbers.get(i));
			} else if (field != null)
				field.movel(text.get(i), true);
		}
		ProgramRecords.give(program, v5tdoc);
	}

	private QArray<QCharacter> definitions(Object program) {
		return slots(program, df, "df");
	}

	/** The record's field of the definition's name (`T§TDOC` is tçtdoc), null where the record has none. */
	private QBufferedData field(QCharacter definition) {
		// Columns 1-6, in lower case, with § read as ç.
		String name = definition.s().substring(0, 6).trim().toLowerCase().replace('§', 'ç');
		return name.isEmpty() ? null : ProgramFields.named(v5tdoc, QBufferedData.class, null, name);
	}

	private static boolean date(QCharacter definition) {
		// Columns 10-11, the start of the object.
		return definition.s().substring(9, 11).equals("D8");
	}

	/** yyyymmdd as ddmmyyyy (0 stays 0). */
	static long dayFirst(long d) {
		// Digits move as 12345678 to 78561234.
		return d % 100 * 1000000L + d / 100 % 100 * 10000L + d / 10000;
	}

	/** ddmmyyyy as yyyymmdd (0 stays 0). */
	static long yearFirst(long d) {
		// Undoes dayFirst: 78561234 gives 12345678.
		return d % 10000 * 10000L + d / 10000 % 100 * 100L + d / 1000000;
	}

	@SuppressWarnings("unchecked")
	private static <T extends QBufferedData> QArray<T> slots(Object program, QArray<T> own, String name) {
		return ProgramFields.named(program, QArray.class, own, name);
	}
}
