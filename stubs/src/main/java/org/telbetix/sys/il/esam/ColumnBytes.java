/*
 * Stands in for the host runtime (org.telbetix.sys): the database's part in keeping a character field's bytes. On
 * the host a character field holds any byte (packed or binary data moved into it too) and its file keeps it.
 * The tables are MariaDB's latin1, which is cp1252: 27 of the bytes x'80'-x'9F' stand there for other characters
 * (x'9F' for U+0178), so the fields' own characters of those bytes (U+0080-U+009F, ISO-8859-1) are refused.
 */
package org.telbetix.sys.il.esam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * The connection as the stand-in uses it: each text that goes to the database (statements, parameters) takes the
 * bytes x'80'-x'9F' as the characters that latin1 stores as those bytes, and each text that comes back (a row's
 * columns) gives the fields' characters again, so a column keeps the bytes of its field and orders them as the
 * host does.
 */
final class ColumnBytes implements InvocationHandler {

	/** The character that latin1 stores as byte x'80' + i (the byte's own where cp1252 has none). */
	private static final char[] LATIN1 = new char[0x20];

	static {
		for (int i = 0; i < LATIN1.length; i++) {
			char c = new String(new byte[] { (byte) (0x80 + i) }, Charset.forName("windows-1252")).charAt(0);
			LATIN1[i] = c == '\uFFFD' ? (char) (0x80 + i) : c;
		}
	}

	private final Object target;

	private ColumnBytes(Object target) {
		this.target = target;
	}

	/** The connection that keeps the fields' bytes. */
	static Connection keeping(Connection connection) {
		return (Connection) wrap(Connection.class, connection);
	}

	private static Object wrap(Class<?> type, Object target) {
		return Proxy.newProxyInstance(ColumnBytes.class.getClassLoader(), new Class<?>[] { type }, new ColumnBytes(target));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		for (int i = 0; args != null && i < args.length; i++)
			if (args[i] instanceof String)
				args[i] = toDatabase((String) args[i]);
		Object result;
		try {
			result = method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		Class<?> type = method.getReturnType();
		if (result instanceof String && target instanceof ResultSet)
			return fromDatabase((String) result);
		if (result != null && (Statement.class.isAssignableFrom(type) || type == ResultSet.class))
			return wrap(type, result);
		return result;
	}

	/** A text as the database takes it: the bytes x'80'-x'9F' as latin1's characters of those bytes. */
	private static String toDatabase(String text) {
		char[] chars = null;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c >= 0x80 && c < 0xA0) {
				if (chars == null)
					chars = text.toCharArray();
				chars[i] = LATIN1[c - 0x80];
			}
		}
		return chars == null ? text : new String(chars);
	}

	/** A text from the database as the fields hold it: latin1's characters of the bytes x'80'-x'9F' as those bytes. */
	private static String fromDatabase(String text) {
		char[] chars = null;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c > 0xFF)
				for (int b = 0; b < LATIN1.length; b++)
					if (LATIN1[b] == c) {
						if (chars == null)
							chars = text.toCharArray();
						chars[i] = (char) (0x80 + b);
					}
		}
		return chars == null ? text : new String(chars);
	}
}
