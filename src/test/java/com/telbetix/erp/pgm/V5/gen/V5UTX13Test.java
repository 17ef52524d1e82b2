package com.telbetix.erp.pgm.V5.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.telbetix.sys.il.esam.QDatabase;

import com.telbetix.erp.test.Host;

/** V5UTX13 finds the rows to fix with an SQL cursor and, on F06, fixes them with one SQL UPDATE. */
class V5UTX13Test {

	@Test
	void v5utx13MovesTheQuantitiesOfTheFlaggedRowsOnF06() throws SQLException {
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.update("DELETE FROM V5RDOC0F");
		// Row 1 is flagged (r§fl24 '1') with quantities 5 and 2. Row 2 is not flagged, with 7 and
		// 0, and is the control row.
		QDatabase.update("INSERT INTO V5RDOC0F (`r§ndoc`, `r§fl24`, `r§qt05`, `r§q05v`) VALUES (?, ?, ?, ?), (?, ?, ?, ?)", "1",
				"1", 5, 2, "2", "0", 7, 0);
		String out = Host.run("CALL PGM(V5UTX13)", "F06\n");
		assertTrue(out.contains("Ci sono record da aggiornare"), out);
		List<String> rows = new ArrayList<>();
		try (Statement s = QDatabase.connection().createStatement();
				ResultSet r = s.executeQuery("SELECT `r§ndoc`, `r§qt05`, `r§qeff`, `r§q05v`, `r§qefv` FROM V5RDOC0F ORDER BY `r§ndoc`")) {
			while (r.next())
				rows.add(r.getString(1).trim() + "|" + r.getInt(2) + "|" + r.getInt(3) + "|" + r.getInt(4) + "|" + r.getInt(5));
		}
		// The flagged row moves 5 to r§qeff and 2 to r§qefv and zeroes both sources, giving
		// "1|0|5|0|2". The unflagged row stays "2|7|0|0|0".
		assertEquals(List.of("1|0|5|0|2", "2|7|0|0|0"), rows);
	}

	/** With no flagged row the cursor's first fetch ends the rows (SQL code 100): only an information is shown. */
	@Test
	void v5utx13SaysThereIsNothingToFixWhenNoRowIsFlagged() {
		QDatabase.ensureTable("V5RDOC0F");
		QDatabase.update("DELETE FROM V5RDOC0F");
		QDatabase.update("INSERT INTO V5RDOC0F (`r§ndoc`, `r§fl24`, `r§qt05`) VALUES (?, ?, ?)", "2", "0", 7);
		// Only the information screen is shown, so F12 leaves it; no F06 is sent.
		String out = Host.run("CALL PGM(V5UTX13)", "F12\n");
		assertTrue(out.contains("Non sono stati riscontrati record da aggiornare"), out);
	}
}
