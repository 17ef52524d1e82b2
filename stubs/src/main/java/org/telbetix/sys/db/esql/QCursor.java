/*
 * Stands in for the host runtime (org.telbetix.sys): an embedded SQL cursor over a prepared
 * statement. open runs the statement, next fetches a row into host variables, close ends it; each
 * sets the SQL code and state in the owner's SQLCA as the host does (100 at the end of the rows,
 * -501 on a cursor that is not open, -502 on one already open, -514 when its statement is not
 * prepared, -305 when a fetched value is null).
 */
package org.telbetix.sys.db.esql;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;

public class QCursor {

	private final CursorDef def;
	private final Object owner;
	private Statement statement;
	private ResultSet rows;

	/** A cursor field of owner, declared by def on its statement field. */
	public QCursor(CursorDef def, Object owner) {
		this.def = def;
		this.owner = owner;
	}

	/** OPEN: runs the cursor's prepared statement. */
	public void open() {
		RPJDatabaseSupport db = RPJDatabaseSupport.of(owner);
		if (rows != null) {
			db.status(-502, "24502", "Cursor already open");
			return;
		}
		QStatement prepared = statement();
		if (prepared == null || prepared.sql() == null) {
			db.status(-514, "26501", "Statement " + def.statement() + " not prepared");
			return;
		}
		try {
			int type = def.type() == CursorType.SCROLLABLE ? ResultSet.TYPE_SCROLL_INSENSITIVE : ResultSet.TYPE_FORWARD_ONLY;
			statement = RPJDatabaseSupport.connection().createStatement(type, ResultSet.CONCUR_READ_ONLY);
			rows = RPJDatabaseSupport.run(() -> statement.executeQuery(prepared.sql()));
			db.status(0, "00000", "");
		} catch (SQLException e) {
			closeQuietly();
			db.status(e);
		}
	}

	/**
	 * FETCH NEXT INTO the host variables: a data structure or record takes the row's columns into
	 * its subfields in order, an array into its elements, any other item takes one column.
	 */
	public void next(QBufferedData... targets) {
		RPJDatabaseSupport db = RPJDatabaseSupport.of(owner);
		if (rows == null) {
			db.status(-501, "24501", "Cursor not open");
			return;
		}
		try {
			if (!rows.next()) {
				db.status(100, "02000", "");
				return;
			}
			List<QBufferedData> items = new ArrayList<>();
			for (QBufferedData target : targets)
				flatten(target, items);
			ResultSetMetaData meta = rows.getMetaData();
			boolean nulls = false;
			int item = 0;
			for (int column = 1; column <= meta.getColumnCount() && item < items.size(); column++) {
				if (meta.getColumnLabel(column).equalsIgnoreCase(QDatabase.RRN))
					continue;
				QBufferedData into = items.get(item++);
				if (into instanceof QNumeric) {
					BigDecimal value = rows.getBigDecimal(column);
					if (value != null)
						((QNumeric) into).eval(value);
					nulls |= value == null;
				} else {
					String value = rows.getString(column);
					if (value != null)
						into.eval(value);
					nulls |= value == null;
				}
			}
			if (nulls)
				db.status(-305, "22002", "Null value without an indicator variable");
			else
				db.status(0, "00000", "");
		} catch (SQLException e) {
			db.status(e);
		}
	}

	/** CLOSE. */
	public void close() {
		RPJDatabaseSupport db = RPJDatabaseSupport.of(owner);
		if (rows == null) {
			db.status(-501, "24501", "Cursor not open");
			return;
		}
		closeQuietly();
		db.status(0, "00000", "");
	}

	private void closeQuietly() {
		try {
			if (statement != null)
				statement.close();
		} catch (SQLException e) {
			// the connection dropped it already
		}
		statement = null;
		rows = null;
	}

	/** The owner's statement field that the cursor is declared on. */
	private QStatement statement() {
		for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(def.statement());
				f.setAccessible(true);
				return (QStatement) f.get(owner);
			} catch (NoSuchFieldException e) {
				// declared in a superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		return null;
	}

	/** The elementary items of a host variable, in order. */
	private static void flatten(QBufferedData target, List<QBufferedData> items) {
		if (target instanceof QArray) {
			QArray<?> array = (QArray<?>) target;
			for (int i = 1; i <= array.capacity(); i++)
				flatten(array.get(i), items);
		} else if (target instanceof QDataStructWrapper) {
			for (Field f : fields(target.getClass()))
				try {
					f.setAccessible(true);
					Object value = f.get(target);
					if (value != null)
						flatten((QBufferedData) value, items);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
		} else
			items.add(target);
	}

	/** The data fields of a structure's class hierarchy, the super class's first. */
	private static List<Field> fields(Class<?> type) {
		List<Field> result = new ArrayList<>();
		if (type == null || type.getName().startsWith("org.telbetix.sys.il.data."))
			return result;
		result.addAll(fields(type.getSuperclass()));
		for (Field f : type.getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers()) && QBufferedData.class.isAssignableFrom(f.getType()))
				result.add(f);
		return result;
	}
}
