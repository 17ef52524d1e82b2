package com.telbetix.erp.module.Bua3.gen;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £CKO: checks that object £ckon of type £ckot (member £ckom) is in library £ckol, with the
 * host's CHKOBJ: £ckor 0 when it is, 1 when not; £ckop is the library it was looked for in
 * (the first of the library list after QTEMP for *LIBL) and £ckod describes it. Function "SCA" lists the
 * files: method "POS" starts the list, each "LET" hands the next file in £ckon, £ckor 1 after
 * the last.
 */
public class ua3CKO {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 200)
	private QCharacter command;
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal length;

	private final List<String> scan = new ArrayList<>();
	private int next;

	@DataDef(length = 10)
	public QCharacter £ckon;
	@DataDef(length = 10)
	public QCharacter £ckol;
	@DataDef(length = 10)
	public QCharacter £ckot;
	@DataDef(length = 10)
	public QCharacter £ckom;
	@DataDef(length = 10)
	public QCharacter £ckofu;
	@DataDef(length = 10)
	public QCharacter £ckome;
	@DataDef(precision = 1, scale = 0)
	public QDecimal £ckor;
	@DataDef(length = 10)
	public QCharacter £ckop;
	@DataDef(length = 50)
	public QCharacter £ckod;
	@DataDef(length = 10)
	public QCharacter £ckoa;

	public void £cko() {
		£ckod.clear();
		£ckoa.clear();
		// This is set before the SCA branch, so a scan also reports the library.
		£ckop.eval(library());
		if (£ckofu.eq("SCA")) {
			scan();
			return;
		}
		String name = £ckon.qTrim().s();
		String type = £ckot.qTrim().s();
		String lib = £ckol.qTrim().s();
		// A blank or special library such as *LIBL leaves the name unqualified and lets the host
		// search. An example is CHKOBJ OBJ(LIB1/PGM1) OBJTYPE(*PGM) MBR(M1).
		String text = "CHKOBJ OBJ(" + (lib.isEmpty() || lib.startsWith("*") ? "" : lib + "/") + name + ") OBJTYPE(" + type
				+ ")" + (£ckom.qTrim().s().isEmpty() ? "" : " MBR(" + £ckom.qTrim().s() + ")");
		try {
			command.eval(text);
			// QCMDEXC takes the command and its length as a packed 15,5 number.
			length.eval(text.length());
			qRPJ.qCall("QCMDEXC", command, length);
			£ckor.eval(0);
			£ckod.eval(name + " " + type + " " + £ckop.qTrim().s());
		} catch (OperatingSystemMessageException e) {
			£ckor.eval(1);
			£ckod.eval(e.getMessage());
		}
	}

	private String library() {
		String lib = £ckol.qTrim().s();
		if (!lib.isEmpty() && !lib.startsWith("*"))
			return lib;
		// Without a named library, the first entry of the library list other than QTEMP is
		// reported. With no such entry, the blank or special name stays.
		for (String l : JobState.current().libraryList())
			if (!l.equals("QTEMP"))
				return l;
		return lib;
	}

	/** The database's files, in name order ("POS"), and the next one ("LET"). */
	private void scan() {
		if (£ckome.eq("POS")) {
			// POS restarts the list and drops the earlier names and position.
			scan.clear();
			next = 0;
			try {
				DatabaseMetaData meta = QDatabase.connection().getMetaData();
				// This lists only tables, from the connection's catalog, in any schema.
				try (ResultSet rs = meta.getTables(QDatabase.connection().getCatalog(), null, "%", new String[] { "TABLE" })) {
					// Names are upper-cased in the root locale, so the sort does not depend on the
					// default locale.
					while (rs.next())
						scan.add(rs.getString("TABLE_NAME").toUpperCase(Locale.ROOT));
				}
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
			scan.sort(null);
			// An empty database already answers 1 on POS.
			£ckor.eval(scan.isEmpty() ? 1 : 0);
			return;
		}
		// LET without a POS, or after the last name, answers 1 and leaves £ckon as it was.
		if (next >= scan.size()) {
			£ckor.eval(1);
			return;
		}
		£ckon.eval(scan.get(next++));
		£ckor.eval(0);
	}
}
