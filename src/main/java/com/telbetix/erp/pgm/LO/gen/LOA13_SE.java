/*
 * LOA13_SE: the service that runs an SQL statement for the UI client (function LOA13_SE, method ESE.SQL), as
 * V5SER_10 hands it its dynamic lists and the services' schemas name it (F(EXB;LOA13_SE;ESE.SQL)): the statement
 * in £uibd1 is run and the answer is a grid, one column for each column of the result (its name) and one row for
 * each row (the values separated by '|'), at most as many rows as NRW(n) of £uibpa asks. A statement the database
 * refuses sets the SQL state as on the host and gives an empty grid.
 */
package com.telbetix.erp.pgm.LO.gen;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.XX.gen.ua3UIB;

@Program(name = "LOA13_SE")
public class LOA13_SE extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private ua3UIB uibModule;
	@Inject
	private ua3JA jaModule;
	@Inject
	private ua3JAX jaxModule;

	@Entry
	public QData[] _params() {
		return new QData[] { uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu };
	}

	@Main
	public void _main() {
		jaxModule.£jax_imp0();
		// NRW(n) of £uibpa caps the rows. If it is missing or not all digits there is no cap. For
		// example NRW(50) returns at most 50 rows.
		String rows = jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "NRW(", " ", null, null).s().trim();
		int most = rows.matches("\\d+") ? Integer.parseInt(rows) : Integer.MAX_VALUE;
		List<String> columns = new ArrayList<>();
		List<String> lines = new ArrayList<>();
		// The statement text of £uibd1 is translated for the database before it is prepared.
		String sql = qSQL.toMariaDB(uibModule.£uibds.£uibd1.s().trim());
		try {
			RPJDatabaseSupport.run(() -> {
				try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(sql);
						ResultSet r = s.executeQuery()) {
					ResultSetMetaData meta = r.getMetaData();
					for (int i = 1; i <= meta.getColumnCount(); i++)
						columns.add(meta.getColumnLabel(i));
					// The size test comes before r.next(), so no row beyond the cap is fetched.
					while (lines.size() < most && r.next()) {
						StringBuilder line = new StringBuilder();
						for (int i = 1; i <= columns.size(); i++) {
							String value = r.getString(i);
							// Nulls become empty and each value is trimmed. For example "A ",
							// null, 7 give "A||7".
							line.append(i > 1 ? "|" : "").append(value == null ? "" : value.trim());
						}
						lines.add(line.toString());
					}
					return null;
				}
			});
			// State 00000 is set only when the whole read succeeded.
			qSQL.status(0, "00000", "");
		} catch (SQLException e) {
			// The SQL state comes from the exception. The grid below is still built from what was
			// collected, and it is empty when the statement was refused before any row.
			qSQL.status(e);
		}
		jaxModule.£jax_agri_i();
		for (String column : columns) {
			jaxModule.£jaxdscol.clear();
			// The column label serves as both the code and the text of the grid column.
			jaxModule.£jaxdscol.£jaxccd.eval(column);
			jaxModule.£jaxdscol.£jaxctx.eval(column);
			jaxModule.£jax_acol();
		}
		jaxModule.£jax_agri_f();
		jaxModule.£jax_arig_i();
		for (String line : lines) {
			jaxModule.£jaxdsgen.£jaxcp.eval(line);
			jaxModule.£jax_arig();
		}
		jaxModule.£jax_arig_f();
		jaxModule.£jax_fin0();
	}
}
