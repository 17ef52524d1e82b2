package com.telbetix.erp.module.XX.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3NTFC0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K14: the notifications of the users, in B£NTFC0F. A notification (record type blank) counts,
 * for the company £k14i_az, the notifications of type £k14i_tn sent to the user £k14i_dt (object
 * "UP"); its rows (type "S") and the construction info of a type (type "C") stand beside it. The
 * functions (£k14i_fu/£k14i_me): NTF INZ, RIG INZ set up the program's record of the file
 * (b£ntfc); NTF WRI, COS WRI, RIG WRI write it with a new id (nfidoj), given back in it; NTF UPD,
 * RIG UPD rewrite it by its id; NTF DEL, RIG DEL delete the record of the id £k14i_id (or of the
 * program's record); NTF RESET, ADD, SUB set the count to zero, add one, take one away (ADD
 * writes the notification when there is none); NTF DELALL deletes a type's notifications, COS
 * DEL its construction info, RIG DELUTE its rows for the user; ESE MAIL and ESE APP send the
 * user's notification of the type by mail or to the mobile app (Outbox). A request that fails
 * gives the message id and file in £k14dso.
 */
public class ua3K14 {

	/** The users' object type. */
	private static final String USER = "UP";

	@Inject
	private RPJProgramSupport qRPJ;

	public static class K14DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k14i_fu;
		@DataDef(length = 10)
		public QCharacter £k14i_me;
		@DataDef(length = 15)
		public QCharacter £k14i_tn;
		@DataDef(length = 15)
		public QCharacter £k14i_dt;
		@DataDef(length = 10)
		public QCharacter £k14i_id;
		@DataDef(length = 2)
		public QCharacter £k14i_az;
	}

	public static class K14DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 7)
		public QCharacter £k14o_ms;
		@DataDef(length = 10)
		public QCharacter £k14o_fi;
	}

	public K14DSI £k14dsi;
	public K14DSO £k14dso;

	public void £k14() {
		£k14dso.clear();
		// The table is ensured once here, before any statement, since table() does not do it.
		QDatabase.ensureTable("B£NTFC0F");
		String request = £k14dsi.£k14i_fu.trimR() + "/" + £k14dsi.£k14i_me.trimR();
		Object program = ProgramRecords.program(qRPJ);
		// The record is a fresh, empty one on each call. take() fills it from the program's
		// record.
		Bua3NTFC0F record = (Bua3NTFC0F) new QDataFactory().createRecord(Bua3NTFC0F.class, null);
		String az = £k14dsi.£k14i_az.trimR(), tn = £k14dsi.£k14i_tn.trimR(), dt = £k14dsi.£k14i_dt.trimR();
		boolean done;
		switch (request) {
		case "NTF/INZ":
		case "RIG/INZ":
			// Record type is blank for a notification and "S" for a row. Only a notification gets
			// the user object and code.
			record.nftprc.eval(request.startsWith("NTF") ? " " : "S");
			record.nfazie.eval(az);
			record.nftpnf.eval(tn);
			if (request.startsWith("NTF")) {
				record.nftipo.eval(USER);
				record.nfcodi.eval(dt);
			}
			// INZ only sets up the program's record; nothing is written.
			ProgramRecords.give(program, record);
			done = true;
			break;
		case "NTF/WRI":
		case "COS/WRI":
		case "RIG/WRI":
			ProgramRecords.take(program, record);
			// The record type follows the function and overrides whatever the program's record
			// had.
			record.nftprc.eval(request.startsWith("NTF") ? " " : request.startsWith("COS") ? "C" : "S");
			if (request.startsWith("COS"))
				record.nftpnf.eval(tn);
			// The new id is given back in the program's record.
			record.nfidoj.eval(nextId());
			insert(record);
			ProgramRecords.give(program, record);
			done = true;
			break;
		case "NTF/UPD":
		case "RIG/UPD":
			ProgramRecords.take(program, record);
			// The WHERE adds the request's record type, so an NTF UPD never rewrites a row with
			// the same id. Success means at least one row changed.
			done = QDatabase.update("UPDATE " + table() + " SET nfazie = ?, nflive = ?, nftipo = ?, nfpara = ?, nfcodi = ?,"
					+ " nftpma = ?, nfcdma = ?, nftpnf = ?, nfdesc = ?, nftotn = ? WHERE nfidoj = ? AND nftprc = ?",
					record.nfazie.s(), record.nflive.s(), record.nftipo.s(), record.nfpara.s(), record.nfcodi.s(),
					record.nftpma.s(), record.nfcdma.s(), record.nftpnf.s(), record.nfdesc.s(), record.nftotn.s(),
					record.nfidoj.s(), type(request)) > 0;
			break;
		case "NTF/DEL":
		case "RIG/DEL":
			String id = £k14dsi.£k14i_id.trimR();
			// With a blank £k14i_id, the id comes from the program's record when take() gives one.
			// Otherwise the blank id is used.
			if (id.isEmpty() && ProgramRecords.take(program, record))
				id = record.nfidoj.trimR();
			done = QDatabase.update("DELETE FROM " + table() + " WHERE nfidoj = ? AND nftprc = ?", id, type(request)) > 0;
			break;
		case "NTF/RESET":
		case "NTF/ADD":
		case "NTF/SUB":
			BigDecimal count = count(az, dt, tn);
			// ADD with no notification writes one with count 1. RESET and SUB fail when there is
			// none.
			if (count == null && request.equals("NTF/ADD")) {
				record.nftprc.eval(" ");
				record.nfazie.eval(az);
				record.nftipo.eval(USER);
				record.nfcodi.eval(dt);
				record.nftpnf.eval(tn);
				record.nfidoj.eval(nextId());
				record.nftotn.eval("1");
				insert(record);
				done = true;
			} else if (count == null)
				done = false;
			else {
				// SUB never goes below zero: 3 gives 2 and 0 stays 0. ADD on 3 gives 4.
				BigDecimal total = request.equals("NTF/RESET") ? BigDecimal.ZERO
						: count.add(BigDecimal.valueOf(request.equals("NTF/ADD") ? 1 : -1)).max(BigDecimal.ZERO);
				// The parameters follow the order of notification(): total, company, user type,
				// user, notification type.
				done = QDatabase.update("UPDATE " + table() + " SET nftotn = ?" + notification(), total.toPlainString(), az,
						USER, dt, tn) > 0;
			}
			break;
		case "NTF/DELALL":
		case "COS/DEL":
			// NTF DELALL removes record type blank and COS DEL removes "C" for the type, across
			// every company and user. Nothing deleted counts as failure.
			done = QDatabase.update("DELETE FROM " + table() + " WHERE nftprc = ? AND nftpnf = ?", type(request), tn) > 0;
			break;
		case "RIG/DELUTE":
			// The rows of the type for the user are removed whatever their company.
			done = QDatabase.update("DELETE FROM " + table() + " WHERE nftprc = 'S' AND nftpnf = ? AND nfcodi = ?", tn, dt) > 0;
			break;
		case "ESE/MAIL":
		case "ESE/APP":
			BigDecimal notifications = count(az, dt, tn);
			// Nothing is sent when the user has no notification of the type.
			done = notifications != null;
			if (done) {
				Map<String, String> message = new LinkedHashMap<>();
				message.put("To", dt);
				message.put("Notification", tn);
				message.put("Count", notifications.toPlainString());
				// The method, "MAIL" or "APP", names the channel.
				Outbox.send(£k14dsi.£k14i_me.trimR(), message);
			}
			break;
		default:
			£k14dso.£k14o_ms.eval("BAS0009");
			£k14dso.£k14o_fi.eval("MSGBA");
			// Returning here keeps BAS0009 from being replaced by BAS0007.
			return;
		}
		if (!done) {
			£k14dso.£k14o_ms.eval("BAS0007");
			£k14dso.£k14o_fi.eval("MSGBA");
		}
	}

	private static String table() {
		return "`" + QDatabase.table(Bua3NTFC0F.class) + "`";
	}

	private static String type(String request) {
		// NTF is record type blank, COS is "C", and all others (RIG) are "S".
		return request.startsWith("NTF") ? " " : request.startsWith("COS") ? "C" : "S";
	}

	/** The condition that picks a user's notification of a type. */
	private static String notification() {
		// Placeholders in order: company, user object type, user, notification type.
		return " WHERE nftprc = ' ' AND nfazie = ? AND nftipo = ? AND nfcodi = ? AND nftpnf = ?";
	}

	/** The count of the user's notification of the type, null when there is none. */
	private static BigDecimal count(String az, String dt, String tn) {
		String sql = "SELECT nftotn FROM " + table() + notification();
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			s.setString(1, az);
			s.setString(2, USER);
			s.setString(3, dt);
			s.setString(4, tn);
			try (ResultSet rs = s.executeQuery()) {
				if (!rs.next())
					return null;
				String value = rs.getString(1).trim();
				// A blank count is read as zero.
				return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}

	/** The id after the highest one written. */
	private static String nextId() {
		String sql = "SELECT MAX(nfidoj) FROM " + table();
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql); ResultSet rs = s.executeQuery()) {
			String last = rs.next() && rs.getString(1) != null ? rs.getString(1).trim() : "";
			// No rows or a non-numeric maximum gives 1. Otherwise "0000000041" gives "0000000042".
			long next = last.matches("\\d+") ? Long.parseLong(last) + 1 : 1;
			return String.format("%010d", next);
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}

	private static void insert(Bua3NTFC0F r) {
		// The values follow the column list one for one.
		QDatabase.update("INSERT INTO " + table() + " (nftprc, nfazie, nflive, nftipo, nfpara, nfcodi, nftpma, nfcdma,"
				+ " nftpnf, nfidoj, nfdesc, nftotn) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", r.nftprc.s(), r.nfazie.s(),
				r.nflive.s(), r.nftipo.s(), r.nfpara.s(), r.nfcodi.s(), r.nftpma.s(), r.nfcdma.s(), r.nftpnf.s(),
				r.nfidoj.s(), r.nfdesc.s(), r.nftotn.s());
	}
}
