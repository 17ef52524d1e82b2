package com.telbetix.erp.module.V5.gen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £V5Z module: derives a document row from its header for the program that holds it, in the
 * program's row record (V5RDOC0F; its prefixed copies are left alone). The header is the image
 * £v5zit when given, else the header of type £v5ztd and number £v5znd (V5TDOC0L). CLEAR starts a new
 * row: the document's last row number plus its type's step (V5A t$v5ar, else 1), row type £v5ztr, and as
 * its quantity pair (rçfl06, which pair rçqt0n/rçq0nv its callers fill) the model's t$v5aq (V5A position 10);
 * DERIV (and DERIVL) keeps the program's row (and its type unless £v5ztr is given); LR closes the files. Both take from the header the document's key, level and status,
 * counterpart, agents and their commissions, price list, reference, order, priority, warehouses and
 * customer. A header that is not there: £v5z35 and 35 on, message BAS0007; a function it does not
 * know: BAS0009.
 */
public class ua3V5Z {

	/** The fields a row takes from its header (tç… into rç…). */
	private static final String[] DERIVED = { "tdoc", "ndoc", "live", "stat", "tcds", "cods", "age1", "age2", "age3",
			"age4", "per1", "per2", "per3", "per4", "list", "cric", "comm", "prio", "cdmg", "cdmt", "tccl", "cdcl",
			"casi" };

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "V5TDOC0L", userOpen = true)
	private QKSDataSet<V5TDOC0L> headers;
	@FileDef(name = "V5RDOC0L", userOpen = true)
	private QKSDataSet<V5RDOC0L> rows;

	private QIndicator missing;
	/** The tables routine of this module's own reads (the document type's settings). */
	private ua3RITES tables;

	@DataDef(length = 1)
	public QCharacter £v5z35;
	@DataDef(length = 1)
	public QCharacter £v5z36;
	@DataDef(length = 2)
	public QCharacter £v5zcm;
	@DataDef(length = 10)
	public QCharacter £v5zfi;
	@DataDef(length = 10)
	public QCharacter £v5zfu;
	@DataDef(length = 1675)
	public QCharacter £v5zit;
	@DataDef(length = 10)
	public QCharacter £v5zme;
	@DataDef(length = 7)
	public QCharacter £v5zms;
	@DataDef(length = 10)
	public QCharacter £v5znd;
	@DataDef(length = 3)
	public QCharacter £v5ztd;
	@DataDef(length = 3)
	public QCharacter £v5ztr;

	public void £v5z() {
		// These are cleared first so a call never returns the previous call's message. 35 is then
		// set from the message at the end.
		£v5zms.clear();
		£v5zfi.clear();
		£v5zcm.clear();
		£v5z36.clear();
		// Only CLEAR, DERIV and DERIVL read files. LR only closes them, and any other function
		// sets BAS0009 without touching a file.
		boolean clear = £v5zfu.eq("CLEAR");
		if (£v5zfu.eq("LR")) {
			headers.close();
			rows.close();
		} else if (!clear && !£v5zfu.eq("DERIV") && !£v5zfu.eq("DERIVL"))
			£v5zms.eval("BAS0009");
		else {
			// The files are user-opened, so they open on first use and again on the first call
			// after LR.
			if (!headers.isOpen())
				headers.open();
			if (!rows.isOpen())
				rows.open();
			V5TDOC0F header = headers.get();
			// A nonblank image replaces the file's current record with a new header built from it,
			// and the file is not read.
			if (£v5zit.ne("")) {
				header = (V5TDOC0F) new QDataFactory().createRecord(V5TDOC0F.class, null);
				header.eval(£v5zit);
			} else
				headers.chain(new QBufferedData[] { £v5ztd, £v5znd }, missing);
			// Only a file read can miss. A given image is always used as it stands.
			if (£v5zit.eq("") && missing.b())
				£v5zms.eval("BAS0007");
			else
				derive(header, clear);
		}
		// 35 is on exactly when a message was set.
		£v5z35.eval(£v5zms.eq("") ? "" : "1");
		qRPJ.qIN.get(35).eval(£v5zms.ne(""));
	}

	private void derive(V5TDOC0F header, boolean clear) {
		Object program = ProgramRecords.program(qRPJ);
		Field target = rowField(program);
		V5RDOC0F row = (V5RDOC0F) new QDataFactory().createRecord(V5RDOC0F.class, null);
		// For CLEAR the row starts blank. Otherwise it starts as the program's row, so DERIV keeps
		// every field the header does not supply.
		if (!clear && target != null)
			row.eval((QBufferedData) value(target, program));
		// The header fields overwrite whatever the row held.
		for (String name : DERIVED)
			copy(header, row, name);
		if (clear) {
			QBufferedData[] document = { header.tçtdoc, header.tçndoc };
			// setgt moves past the document's last row, and readpe reads back to it. At end of
			// file the document has no rows and numbering starts from 0.
			rows.setgt(document);
			rows.readpe(document);
			String model = model(header);
			// Example: last row 30 with step 10 gives 40, and no rows with no step gives 1.
			row.rçnrig.eval((rows.eof().b() ? 0 : rows.get().rçnrig.l()) + step(model));
			row.rçfl06.eval(model.substring(9, 10));
		}
		// CLEAR always sets the row type, even to blank. DERIV changes it only when £v5ztr is
		// given.
		if (clear || £v5ztr.ne(""))
			row.rçtrig.eval(£v5ztr);
		// The result reaches the program only through this field. When the program has no such
		// field, the derived row is dropped.
		if (target != null)
			((QBufferedData) value(target, program)).eval(row);
	}

	/** The settings of the document's model: V5A + the type's V5D t$v5ds, element the model (blank: none). */
	private String model(V5TDOC0F header) {
		// The tables routine is created and injected into the current job once, then reused by
		// later calls.
		if (tables == null) {
			tables = new ua3RITES();
			QJob.current().inject(tables);
		}
		tables.£ritst.eval("V5D");
		tables.£ritel.eval(header.tçtdoc);
		tables.£rites();
		// The second table is "V5A" followed by the first two characters of the type's V5D
		// settings.
		tables.£ritst.eval("V5A" + tables.£ritli.s().substring(0, 2));
		tables.£ritel.eval(header.tçtmod);
		tables.£rites();
		return tables.£ritli.s();
	}

	/** The row number step of the model (t$v5ar, 24-27): 1 if none. */
	private static long step(String model) {
		// Positions 24–27 are read. Only four digits above zero count, so blanks, zeros or other
		// text give a step of 1. Example: "0010" gives 10.
		String step = model.substring(23, 27);
		return step.matches("\\d{4}") && Long.parseLong(step) > 0 ? Long.parseLong(step) : 1;
	}

	private static void copy(V5TDOC0F header, V5RDOC0F row, String name) {
		// Every name in DERIVED must exist as both tç… and rç…. A missing one throws
		// IllegalStateException.
		try {
			((QBufferedData) V5RDOC0F.class.getField("rç" + name).get(row))
					.eval((QBufferedData) V5TDOC0F.class.getField("tç" + name).get(header));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The program's own row record: a field of the row format with no prefix. */
	private static Field rowField(Object program) {
		if (program == null)
			return null;
		// Superclasses are searched too, and the first non-static, unprefixed V5RDOC0F field wins.
		// Prefixed copies are skipped.
		for (Class<?> c = program.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields()) {
				DataDef def = f.getAnnotation(DataDef.class);
				if (!Modifier.isStatic(f.getModifiers()) && V5RDOC0F.class.isAssignableFrom(f.getType())
						&& (def == null || def.prefix().isEmpty())) {
					// This lets private fields be read and written.
					f.setAccessible(true);
					return f;
				}
			}
		return null;
	}

	private static Object value(Field field, Object program) {
		try {
			return field.get(program);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
