package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £V6Z: the fields of a document row in the work slots of the program that holds it (V5DO05D,
 * V5V7Z0), as £V6Y those of a header. df holds one line a row field, as V5DO05C gives it: the
 * program's own df where it holds one, else this one. £v6z hands the program's header and row
 * records (V5TDOC0F, V5RDOC0F), its data structures of the document's tables, its slots and the
 * quantity, value and additional-data descriptions of its £V5Q, £V5V and £V5A to V5V6Z0 with the
 * function £v6zfu (DEC decodes, CTR checks), the phase £v6zme, the action £v6zaz, the document
 * type, number and row and the format £v6zfm: V5V6Z0 fills the descriptions (wd) and the errors
 * (wec, wef, wev), and its 60 (errors) and 36 (a value changed) turn on the caller's indicators.
 * The slots go by the program's names (wa, wn… or V5V7Z0's workAlpha, workNumeric…).
 */
public class ua3V6Z {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(dimension = 400, length = 60)
	public QArray<QCharacter> df;
	@DataDef(length = 10)
	public QCharacter £v6zfu;
	@DataDef(length = 10)
	public QCharacter £v6zme;
	@DataDef(precision = 2, packed = true)
	public QDecimal £v6zaz;
	@DataDef(length = 3)
	public QCharacter £v6ztd;
	@DataDef(length = 10)
	public QCharacter £v6znd;
	@DataDef(precision = 4, packed = true)
	public QDecimal £v6znr;
	@DataDef(precision = 1, packed = true)
	public QDecimal £v6zfm;

	/** The program's work slots, tables and descriptions where it holds none of that name. */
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
	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £5s;
	@DataDef(dimension = 10, length = 30)
	private QArray<QCharacter> £5i;
	@DataDef(dimension = 99, length = 15)
	private QArray<QCharacter> £5b;
	@DataDef(length = 100)
	private QCharacter v51$ds;
	@DataDef(length = 100)
	private QCharacter v5d$ds;
	@DataDef(length = 100)
	private QCharacter v5a$ds;
	@DataDef(length = 100)
	private QCharacter v5b$ds;
	@DataDef(length = 1)
	private QCharacter in60;
	@DataDef(length = 1)
	private QCharacter in36;

	/** The header and row records of the program that holds the module. */
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;

	public void £v6z() {
		Object program = ProgramRecords.program(qRPJ);
		// Both records are taken from the holding program before the call; only the row record is
		// given back after it.
		ProgramRecords.take(program, v5tdoc);
		ProgramRecords.take(program, v5rdoc);
		// Null where the program holds no £V5Q, £V5V or £V5A; the module's own tables go in their
		// place.
		ua3V5Q quantities = ProgramFields.held(program, ua3V5Q.class);
		ua3V5V values = ProgramFields.held(program, ua3V5V.class);
		ua3V5A additional = ProgramFields.held(program, ua3V5A.class);
		// Reset so the caller's 60 and 36 reflect only this call.
		in60.eval("0");
		in36.eval("0");
		// The parameter order V5V6Z0 expects. Each table is the program's own under either of its
		// names, else this module's.
		qRPJ.qCall("V5V6Z0", £v6zfu, £v6zme, £v6zaz, £v6ztd, £v6znd, £v6znr, £v6zfm, v5tdoc, v5rdoc,
				slots(program, df, "df"), structure(program, v51$ds, "v51$ds", "v51Ds"),
				structure(program, v5d$ds, "v5d$ds", "v5dDs"), structure(program, v5a$ds, "v5a$ds", "v5aDs"),
				structure(program, v5b$ds, "v5b$ds", "v5bDs"), slots(program, ww, "ww", "workWords"),
				quantities == null ? £5s : quantities.£5s, values == null ? £5i : values.£5i,
				additional == null ? £5b : additional.£5b, slots(program, wa, "wa", "workAlpha"),
				slots(program, wn, "wn", "workNumeric"), slots(program, wd, "wd", "workDate"),
				slots(program, is, "is", "indexStrings"), slots(program, wec, "wec", "workErrorCodes"),
				slots(program, wef, "wef", "workErrorFields"), slots(program, wev, "wev", "workErrorValues"), in60,
				in36);
		ProgramRecords.give(program, v5rdoc);
		qRPJ.qIN.get(60).eval(in60.eq("1"));
		qRPJ.qIN.get(36).eval(in36.eq("1"));
	}

	/**
	 * The program's data structure under one of the names, else own.
	 */
	private static QCharacter structure(Object program, QCharacter own, String... names) {
		return ProgramFields.named(program, QCharacter.class, own, names);
	}

	@SuppressWarnings("unchecked")
	private static <T extends QBufferedData> QArray<T> slots(Object program, QArray<T> own, String... names) {
		return ProgramFields.named(program, QArray.class, own, names);
	}
}
