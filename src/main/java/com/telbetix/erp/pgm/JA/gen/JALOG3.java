/*
 * JALOG3: the log of the workflow, as WFFLULOG and WFPROM00 write it (method LOG): INZ prepares the caller's log record
 * (JALOGT0F) before they fill it: blank, under the log's next id (j1idoj, numbered as £K05 numbers it: the highest id
 * + 1, 15 digits); OPE writes it to the log (under the next id when it has none). The flag comes back "1" when the
 * record cannot be written, or for a function or method it does not know.
 */
package com.telbetix.erp.pgm.JA.gen;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

import com.telbetix.erp.file.dbf.JA.gen.JALOGT0F;

@Program(name = "JALOG3")
public class JALOG3 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@FileDef(name = "JALOGT0F")
	private QRRDataSet<JALOGT0F> log;

	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	private JALOGT0F record;
	@DataDef(length = 1)
	private QCharacter in35;

	@Entry
	public QData[] _params() {
		return new QData[] { function, method, record, in35 };
	}

	@Main
	public void _main() {
		// Only method LOG with INZ or OPE counts. Anything else does no work and returns "1".
		boolean done = method.eq("LOG") && (function.eq("INZ") || function.eq("OPE"));
		try {
			if (done && function.eq("INZ")) {
				// INZ blanks the whole caller record before giving it the id, so nothing from a
				// previous log record is carried over.
				record.clear();
				record.j1idoj.eval(nextId());
			} else if (done) {
				// OPE keeps an id already set by INZ and asks for a new one only when it is blank.
				if (record.j1idoj.trimR().isEmpty())
					record.j1idoj.eval(nextId());
				log.get().eval(record);
				log.write();
			}
		} catch (RuntimeException | SQLException e) {
			// A failure of the id query or of the write turns the flag to "1". The record may
			// already hold the new id.
			done = false;
		}
		in35.eval(done ? "0" : "1");
	}

	/** The log's next id: its highest + 1, 15 digits. */
	private static String nextId() throws SQLException {
		// The table is created first if it is missing, so MAX on an empty log gives null and the
		// first id is 1.
		QDatabase.ensureTable("JALOGT0F");
		try (PreparedStatement s = QDatabase.connection()
				.prepareStatement("SELECT MAX(j1idoj) FROM `" + QDatabase.table(JALOGT0F.class) + "`");
				ResultSet r = s.executeQuery()) {
			String last = r.next() ? r.getString(1) : null;
			// A highest id that is not all digits restarts the count at 1. For example
			// "000000000000041" gives "000000000000042", zero-padded to 15.
			return String.format("%015d", last != null && last.trim().matches("\\d+") ? Long.parseLong(last.trim()) + 1 : 1);
		}
	}
}
