/*
 * Stands in for the host runtime (org.telbetix.sys): an embedded SQL statement that a program
 * prepares from a text (PREPARE statement FROM :text) for a cursor to run.
 */
package org.telbetix.sys.db.esql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;

public class QStatement {

	private final Object owner;
	/** The prepared text as MariaDB takes it; null until a prepare succeeds. */
	private String sql;

	/** A statement field of owner (a program or module). */
	public QStatement(Object owner) {
		this.owner = owner;
	}

	/**
	 * PREPARE: the database checks the text (a missing table or column, a syntax error set the SQL
	 * code as on the host, and the statement is then not prepared).
	 */
	public void prepare(QCharacter text) {
		RPJDatabaseSupport db = RPJDatabaseSupport.of(owner);
		String translated = db.toMariaDB(text.s().trim());
		sql = null;
		try {
			RPJDatabaseSupport.run(() -> {
				try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(translated)) {
					return s.getMetaData();
				}
			});
			sql = translated;
			db.status(0, "00000", "");
		} catch (SQLException e) {
			db.status(e);
		}
	}

	/** The prepared SQL, or null when it is not prepared. */
	String sql() {
		return sql;
	}
}
