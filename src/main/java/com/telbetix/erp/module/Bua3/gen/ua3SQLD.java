/*
 * £SQLD: runs an SQL statement that the caller builds as text (£sqldstring) and hands its rows
 * back. OPEN NAM runs it (through the host's SQL stand-in: the text as the database takes it, a
 * table that is missing made from its file's format) and keeps its rows; POS FIRST/NEXT moves to a
 * row (35 on: none); RETREC gives the current row in £sqldstring, with DS as the record image of
 * the file it reads (its columns in the file's format), with G18 as its first column; NXTREC does
 * POS NEXT and RETREC DS at once; CLOSE ends it. £sqld_ds1 describes the rows (how many, the
 * columns, and the column £sqldcurcol: name, type as the host's SQL type codes £sqlddt…, length,
 * precision, scale); £sqld_error the outcome (£sqld35 '1': on OPEN the statement failed, else no
 * row there, as 35; the SQL code and message).
 */
package com.telbetix.erp.module.Bua3.gen;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3SQLD {

	/** The outcome of the last function. */
	public static class SQLDERROR extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		public QIndicator £sqld35;
		@DataDef(precision = 9)
		public QDecimal £sqldcod;
		@DataDef(length = 256)
		public QCharacter £sqlderm;
		/** The statement that failed. */
		@DataDef(length = 256)
		public QCharacter £sqldva;
		@DataDef(length = 5)
		public QCharacter £sqldstatus;
	}

	/** The rows and the column £sqldcurcol. */
	public static class SQLDDS1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 9)
		public QDecimal £sqldrows;
		@DataDef(length = 30)
		public QCharacter £sqldcname;
		@DataDef(length = 60)
		public QCharacter £sqldclabel;
		@DataDef(precision = 5)
		public QDecimal £sqldcdtype;
		@DataDef(length = 30)
		public QCharacter £sqldcdtpir;
		@DataDef(length = 9)
		public QCharacter £sqldclen;
		@DataDef(precision = 5)
		public QDecimal £sqldcprec;
		@DataDef(length = 5)
		public QCharacter £sqldcscale;
		@DataDef(length = 5)
		public QCharacter £sqldcurcol;
		@DataDef(length = 5)
		public QCharacter £sqldtotcol;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £sqld_funfu;
	@DataDef(length = 10)
	public QCharacter £sqld_funme;
	@DataDef(length = 7)
	public QCharacter £sqld_funms;
	@DataDef(length = 10)
	public QCharacter £sqld_funfi;
	@DataDef(length = 1)
	public QCharacter £sqld_lc;
	@DataDef(length = 30000, varying = true)
	public QCharacter £sqldstring;
	public SQLDERROR £sqld_error;
	public SQLDDS1 £sqld_ds1;
	/** The host's SQL type codes (the nullable ones end in n). */
	@DataDef(precision = 5, value = "385")
	public QDecimal £sqlddtdaten;
	@DataDef(precision = 5, value = "384")
	public QDecimal £sqlddtdate;
	@DataDef(precision = 5, value = "389")
	public QDecimal £sqlddttimen;
	@DataDef(precision = 5, value = "388")
	public QDecimal £sqlddttime;
	@DataDef(precision = 5, value = "393")
	public QDecimal £sqlddttimesn;
	@DataDef(precision = 5, value = "392")
	public QDecimal £sqlddttimes;
	@DataDef(precision = 5, value = "449")
	public QDecimal £sqlddtvarchn;
	@DataDef(precision = 5, value = "448")
	public QDecimal £sqlddtvarch;
	@DataDef(precision = 5, value = "453")
	public QDecimal £sqlddtchn;
	@DataDef(precision = 5, value = "452")
	public QDecimal £sqlddtch;
	@DataDef(precision = 5, value = "457")
	public QDecimal £sqlddtlvchn;
	@DataDef(precision = 5, value = "456")
	public QDecimal £sqlddtlvch;
	@DataDef(precision = 5, value = "485")
	public QDecimal £sqlddtpackdn;
	@DataDef(precision = 5, value = "484")
	public QDecimal £sqlddtpackd;
	@DataDef(precision = 5, value = "489")
	public QDecimal £sqlddtzonedn;
	@DataDef(precision = 5, value = "488")
	public QDecimal £sqlddtzoned;
	@DataDef(precision = 5, value = "497")
	public QDecimal £sqlddtintn;
	@DataDef(precision = 5, value = "496")
	public QDecimal £sqlddtint;
	@DataDef(precision = 5, value = "501")
	public QDecimal £sqlddtsmintn;
	@DataDef(precision = 5, value = "500")
	public QDecimal £sqlddtsmint;
	@DataDef(precision = 5, value = "481")
	public QDecimal £sqlddtfloatn;
	@DataDef(precision = 5, value = "480")
	public QDecimal £sqlddtfloat;

	/** The rows of the statement run, its columns, the file it reads, and the current row (0: before the first). */
	private List<Object[]> rows = new ArrayList<>();
	private List<String[]> columns = new ArrayList<>();
	private List<int[]> sizes = new ArrayList<>();
	private String file;
	private int current;

	public void £sqld() {
		String fu = £sqld_funfu.trimR();
		String me = £sqld_funme.trimR();
		boolean ok = true;
		switch (fu) {
		case "OPEN":
			ok = open();
			break;
		case "POS":
			current = me.equals("FIRST") ? 1 : current + 1;
			ok = current >= 1 && current <= rows.size();
			break;
		case "RETREC":
			ok = give(me);
			break;
		case "NXTREC":
			current++;
			ok = give(me);
			break;
		case "CLOSE":
			rows = new ArrayList<>();
			current = 0;
			break;
		default:
			ok = false;
			£sqld_funms.eval("BAS0009");
		}
		£sqld_error.£sqld35.eval(!(ok && (fu.equals("OPEN") || current >= 1 && current <= rows.size())));
		qRPJ.qIN.get(35).eval(!ok);
		describe();
	}

	private boolean open() {
		rows = new ArrayList<>();
		columns = new ArrayList<>();
		sizes = new ArrayList<>();
		current = 0;
		String text = £sqldstring.trimR().trim();
		Matcher from = Pattern.compile("(?i)\\bFROM\\s+([\\w§£$/]+)").matcher(text);
		file = from.find() ? from.group(1) : null;
		String sql = RPJDatabaseSupport.of(this).toMariaDB(text);
		try {
			RPJDatabaseSupport.run(() -> {
				try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(sql); ResultSet r = s.executeQuery()) {
					ResultSetMetaData m = r.getMetaData();
					for (int c = 1; c <= m.getColumnCount(); c++) {
						columns.add(new String[] { m.getColumnName(c), m.getColumnLabel(c), String.valueOf(type(m, c)) });
						sizes.add(new int[] { m.getColumnDisplaySize(c), m.getPrecision(c), m.getScale(c) });
					}
					while (r.next()) {
						Object[] row = new Object[columns.size()];
						for (int c = 0; c < row.length; c++)
							row[c] = r.getObject(c + 1);
						rows.add(row);
					}
					return null;
				}
			});
		} catch (SQLException e) {
			£sqld_error.£sqldcod.eval(e.getErrorCode() == 1146 ? -204 : -Math.abs(e.getErrorCode()));
			£sqld_error.£sqlderm.eval(String.valueOf(e.getMessage()));
			£sqld_error.£sqldstatus.eval(e.getSQLState() == null ? "" : e.getSQLState());
			£sqld_error.£sqldva.eval(text);
			return false;
		}
		£sqld_error.£sqldcod.eval(rows.isEmpty() ? 100 : 0);
		£sqld_error.£sqlderm.clear();
		£sqld_error.£sqldstatus.eval(rows.isEmpty() ? "02000" : "00000");
		£sqld_error.£sqldva.clear();
		£sqld_ds1.£sqldcurcol.eval("1");
		return true;
	}

	/** The host's type code of a column. */
	private static int type(ResultSetMetaData m, int c) throws SQLException {
		int nullable = m.isNullable(c) == ResultSetMetaData.columnNoNulls ? 0 : 1;
		switch (m.getColumnType(c)) {
		case Types.DATE:
			return 384 + nullable;
		case Types.TIME:
			return 388 + nullable;
		case Types.TIMESTAMP:
			return 392 + nullable;
		case Types.VARCHAR:
			return 448 + nullable;
		case Types.LONGVARCHAR:
		case Types.CLOB:
			return 456 + nullable;
		case Types.DECIMAL:
		case Types.NUMERIC:
			return 484 + nullable;
		case Types.INTEGER:
		case Types.BIGINT:
			return 496 + nullable;
		case Types.SMALLINT:
		case Types.TINYINT:
			return 500 + nullable;
		case Types.FLOAT:
		case Types.DOUBLE:
		case Types.REAL:
			return 480 + nullable;
		default:
			return 452 + nullable;
		}
	}

	/** The current row in £sqldstring: as the record image of its file (DS) or as its first column. */
	private boolean give(String me) {
		if (current < 1 || current > rows.size()) {
			£sqldstring.clear();
			return false;
		}
		Object[] row = rows.get(current - 1);
		if (!me.equals("DS")) {
			£sqldstring.eval(text(row[0]));
			return true;
		}
		Class<?> format = file == null ? null : QDatabase.formatClass(file.substring(file.lastIndexOf('/') + 1));
		if (format == null) {
			StringBuilder image = new StringBuilder();
			for (int c = 0; c < row.length; c++)
				image.append(String.format("%-" + Math.max(1, sizes.get(c)[0]) + "." + Math.max(1, sizes.get(c)[0]) + "s", text(row[c])));
			£sqldstring.eval(image.toString());
			return true;
		}
		QDataStructWrapper record = new QDataFactory().createRecord(format, null);
		for (Class<?> t = format; t != null && t != Object.class; t = t.getSuperclass())
			for (Field f : t.getDeclaredFields()) {
				String column = QDatabase.column(f.getName()).toUpperCase(Locale.ROOT);
				for (int c = 0; c < columns.size(); c++)
					if (columns.get(c)[0].toUpperCase(Locale.ROOT).equals(column) && row[c] != null)
						try {
							f.setAccessible(true);
							Object item = f.get(record);
							if (item instanceof QNumeric)
								((QNumeric) item).eval(new BigDecimal(row[c].toString().trim()));
							else if (item instanceof QBufferedData)
								((QBufferedData) item).eval(text(row[c]));
						} catch (IllegalAccessException | NumberFormatException e) {
							// a column the record holds in another form keeps its blank value
						}
			}
		£sqldstring.eval(record.s());
		return true;
	}

	private static String text(Object value) {
		return value == null ? "" : value.toString();
	}

	/** Describes the rows and the column £sqldcurcol. */
	private void describe() {
		£sqld_ds1.£sqldrows.eval(rows.size());
		£sqld_ds1.£sqldtotcol.eval(String.valueOf(columns.size()));
		String cur = £sqld_ds1.£sqldcurcol.trimR().trim();
		int c = cur.matches("[0-9]+") ? Integer.parseInt(cur) : 1;
		if (c < 1 || c > columns.size())
			return;
		£sqld_ds1.£sqldcname.eval(columns.get(c - 1)[0]);
		£sqld_ds1.£sqldclabel.eval(columns.get(c - 1)[1]);
		£sqld_ds1.£sqldcdtype.eval(Integer.parseInt(columns.get(c - 1)[2]));
		£sqld_ds1.£sqldcdtpir.eval(columns.get(c - 1)[2]);
		£sqld_ds1.£sqldclen.eval(String.valueOf(sizes.get(c - 1)[0]));
		£sqld_ds1.£sqldcprec.eval(sizes.get(c - 1)[1]);
		£sqld_ds1.£sqldcscale.eval(String.valueOf(sizes.get(c - 1)[2]));
	}
}
