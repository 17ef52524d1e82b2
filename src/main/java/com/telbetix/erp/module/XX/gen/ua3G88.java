package com.telbetix.erp.module.XX.gen;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £G88: checks and identifiers of a string or object £g88st. Function CRC, method CAL gives the
 * string's cyclic redundancy check (CRC-32) as 8 hexadecimal digits in £g88oc8; IDE, method CAL
 * its identifier, the check as a 10-digit number, in £g88oid (CALINF also the object's
 * information); OBJ, method INF the information on the object named £g88st of type £g88itp (*PGM a
 * program, *FILE a database file) and library £g88inl: its type £g88out, library £g88oul, "1" in
 * £g88oup when it is there. An object that is not there, or another request: 35 on.
 */
public class ua3G88 {

	@Inject
	private RPJProgramSupport qRPJ;

	public static class G88IDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter £g88itp;
		@DataDef(length = 10)
		public QCharacter £g88inl;
	}

	public static class G88ODS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 8)
		public QCharacter £g88oc8;
		@DataDef(length = 10)
		public QCharacter £g88oid;
		@DataDef(length = 10)
		public QCharacter £g88out;
		@DataDef(length = 1)
		public QCharacter £g88oup;
		@DataDef(length = 10)
		public QCharacter £g88oul;
		@DataDef(length = 50)
		public QCharacter £g88oud;
		@DataDef(precision = 14)
		public QDecimal £g88oui;
		@DataDef(length = 10)
		public QCharacter £g88oum;
		@DataDef(length = 10)
		public QCharacter £g88ouc;
		@DataDef(length = 10)
		public QCharacter £g88ouu;
		@DataDef(length = 10)
		public QCharacter £g88ouv;
	}

	public G88IDS £g88ids;
	public G88ODS £g88ods;
	@DataDef(length = 10)
	public QCharacter £g88fu;
	@DataDef(length = 10)
	public QCharacter £g88me;
	@DataDef(length = 2048)
	public QCharacter £g88st;

	public void £g88() {
		// Every output is cleared first, so nothing from an earlier request stays in £g88ods.
		£g88ods.clear();
		CRC32 crc = new CRC32();
		// The check covers the string without its trailing blanks, so "AB" and "AB   " give the
		// same value. Characters outside ISO-8859-1 are encoded as '?'.
		crc.update(£g88st.trimR().getBytes(StandardCharsets.ISO_8859_1));
		boolean ok = true;
		// The request is the function and method with trailing blanks cut, joined by "/", for
		// example "CRC/CAL".
		switch (£g88fu.trimR() + "/" + £g88me.trimR()) {
		case "CRC/CAL":
			// A CRC-32 is at most FFFFFFFF, so %08X always gives exactly 8 upper-case digits: 31
			// gives "0000001F".
			£g88ods.£g88oc8.eval(String.format("%08X", crc.getValue()));
			break;
		case "IDE/CAL":
			// The largest check, 4294967295, has 10 digits, so the zero-padded number always fills
			// £g88oid.
			£g88ods.£g88oid.eval(String.format("%010d", crc.getValue()));
			break;
		case "IDE/CALINF":
			£g88ods.£g88oid.eval(String.format("%010d", crc.getValue()));
			ok = information();
			break;
		case "OBJ/INF":
			ok = information();
			break;
		default:
			// An unknown function or method only sets 35; the outputs stay cleared.
			ok = false;
		}
		// 35 is set off again on every successful request.
		qRPJ.qIN.get(35).eval(!ok);
	}

	/** The object's information; false when it is not there. */
	private boolean information() {
		String name = £g88st.trimR().trim();
		String type = £g88ids.£g88itp.trimR().trim();
		// A blank type counts as a program. Any other type, *FILE included, is looked up as a
		// database table.
		boolean program = type.isEmpty() || type.equals("PGM") || type.equals("*PGM");
		boolean there = program ? QJob.programExists(name) : QDatabase.exists(QDatabase.tableOf(name));
		£g88ods.£g88out.eval(program ? "*PGM" : "*FILE");
		// The library is only echoed back, blank as *LIBL; the lookup above does not use it.
		£g88ods.£g88oul.eval(£g88ids.£g88inl.trimR().isEmpty() ? "*LIBL" : £g88ids.£g88inl.trimR());
		// The type and library are filled even when the object is not there.
		£g88ods.£g88oup.eval(there ? "1" : "0");
		return there;
	}
}
