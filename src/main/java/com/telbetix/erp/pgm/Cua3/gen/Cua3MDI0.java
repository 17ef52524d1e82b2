/*
 * C£MDI0: keeps the relations of the integrated data model (MDI) in C£MODI0F, the file that £C£M and WFSER_01 read
 * by scenario, context type and context. V5_MDI01 hands it function, method and a C£MODI0F record: "INI" opens the
 * set of the record's scenario and context, "ADD" adds the record (subject, verb, related object) to the set,
 * "SAV" puts the set in the file in place of the rows that the scenario and context held, "DEL" deletes those rows.
 */
package com.telbetix.erp.pgm.Cua3.gen;

import java.util.ArrayList;
import java.util.List;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3MODI0F;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3MODI0L;

@Program(name = "C£MDI0")
public class Cua3MDI0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@FileDef(name = "Cua3MODI0L")
	private QKSDataSet<Cua3MODI0L> modi;

	private QIndicator end;

	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(initialized = true)
	private Cua3MODI0F record;

	/** The scenario, context type and context of the set that INI opened (null: none open). */
	private Object[] context;
	/** The records added to the set, as their buffers. */
	private final List<String> added = new ArrayList<>();

	@Entry
	public QData[] _params() {
		return new QData[] { function, method, record };
	}

	@Main
	public void _main() {
		// An unknown function does nothing and returns no flag.
		switch (function.trimR()) {
		case "INI":
			// The key is taken as strings at INI, so later changes to record by the caller do not
			// move the open set.
			context = new Object[] { record.m3scen.s(), record.m3tcon.s(), record.m3cont.s() };
			added.clear();
			break;
		case "ADD":
			// The whole record buffer is kept as it is. Its scenario and context are not compared
			// with the set opened by INI.
			added.add(record.s());
			break;
		case "SAV":
			// SAV without a preceding INI writes nothing and only drops what ADD collected.
			if (context != null) {
				// The old rows of the scenario and context are deleted before the set is written,
				// so SAV replaces them. An empty set leaves the scenario and context with no rows.
				delete(context);
				for (String row : added) {
					modi.get().eval(row);
					modi.write();
				}
			}
			// The set is closed after every SAV. The next SAV writes only after a new INI.
			context = null;
			added.clear();
			break;
		case "DEL":
			delete(new Object[] { record.m3scen.s(), record.m3tcon.s(), record.m3cont.s() });
			break;
		}
	}

	/** Deletes the file's rows of a scenario, context type and context. */
	private void delete(Object[] key) {
		// setll followed by reade with the same key visits only the rows of that key, and each is
		// deleted as it is read.
		modi.setll(key);
		while (true) {
			modi.reade(key, end);
			if (end.b())
				break;
			modi.delete();
		}
	}
}
