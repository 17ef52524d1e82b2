package com.telbetix.erp.pgm.WF.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** WF programs that go on through the programs called by name that are written from their callers (JALOG3). */
class WFThroughCalledProgramsTest {

	/** WFFLULOG WRI, with WF1's log flag on, writes its log record (the order of its rule, the rule) through JALOG3. */
	@Test
	void wfflulogWritesItsLogRecordThroughJalog3() throws SQLException {
		QDatabase.ensureTable("TABEL00F");
		QDatabase.ensureTable("JALOGT0F");
		String flag = "DELETE FROM TABEL00F WHERE ttsett = 'WF1' AND ttelem = '*'";
		// The LIKE on the log text removes only this test's records, before and after.
		String mine = "DELETE FROM JALOGT0F WHERE j1libe LIKE '1(F1;;ORD1) T3LOG%'";
		QDatabase.update(flag);
		QDatabase.update(mine);
		// ttlibe is 31 blanks then 1, so its 32nd character is the only one set.
		QDatabase.update("INSERT INTO TABEL00F (ttsett, ttelem, ttdesc, ttlibe) VALUES ('WF1', '*', 'T3', ?)", " ".repeat(31) + "1");
		try {
			Host.run("CALL PGM(WFFLULOG) PARM('WRI' ' ' 'T3PGM' '1(F1;;ORD1) T3LOG' ' ')");
			try (Statement s = QDatabase.connection().createStatement();
					ResultSet r = s.executeQuery("SELECT CONCAT_WS('|', j1trec, j1orig, j1tpo2, j1cdo2, j1cod2, TRIM(j1libe),"
							+ " j1idoj REGEXP '^[0-9]{15}$') FROM JALOGT0F WHERE j1libe LIKE '1(F1;;ORD1) T3LOG%'")) {
				assertEquals("F|WFW|F1|ORD1|T3PGM|1(F1;;ORD1) T3LOG|1", r.next() ? r.getString(1) : null);
			}
		} finally {
			QDatabase.update(flag);
			QDatabase.update(mine);
		}
	}
}
