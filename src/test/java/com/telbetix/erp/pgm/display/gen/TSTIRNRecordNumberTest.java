package com.telbetix.erp.pgm.display.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** TSTIRN shows in W$NRRO the record number of the referent that £IRN read (its input for method NRR is W$NRRI). */
class TSTIRNRecordNumberTest {

	/**
	 * rows calls clean first, so a row left by a run that stopped early is removed before the
	 * insert.
	 */
	@BeforeEach
	void rows() throws SQLException {
		clean();
		QDatabase.update("INSERT INTO `REREFE0F` (`r1idoj`, `r1cogn`) VALUES (?, ?)", "ZR2000001", "Rossi");
	}

	/**
	 * clean also runs after each test, and it creates the table if needed before rows inserts into
	 * it.
	 */
	@AfterEach
	void clean() throws SQLException {
		QDatabase.ensureTable("REREFE0F");
		QDatabase.update("DELETE FROM `REREFE0F` WHERE `r1idoj` = ?", "ZR2000001");
	}

	@Test
	void aChainShowsTheRecordNumberOfTheReferentRead() throws SQLException {
		// CHA by id (0L, one key field): the id goes in through £G11's window (F6), then Enter runs it.
		String printed = Host.run("CALL PGM(TSTIRN)",
				"ENTER W$FUNZ=CHA W$METO=0L W$NKEY=1\nF6\nENTER 1:VALUE=ZR2000001\nENTER\nF3\n");
		// The record number is read from the table, since it depends on the rows written before
		// this one.
		long number;
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT `rrn§` FROM `REREFE0F` WHERE `r1idoj` = 'ZR2000001'")) {
			r.next();
			number = r.getLong(1);
		}
		// 8 is the length of "W$NRRO: ", so the text starts at the value itself.
		String shown = printed.substring(printed.lastIndexOf("W$NRRO: ") + 8);
		// The value is cut at the end of its line and trimmed before it is compared with the
		// number.
		assertEquals(String.valueOf(number), shown.substring(0, shown.indexOf('\n')).trim(), printed);
	}
}
