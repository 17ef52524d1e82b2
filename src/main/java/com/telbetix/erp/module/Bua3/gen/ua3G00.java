/*
 * £G00: settings records kept between jobs, one a subject (£g00da.£g00te: a program, a function),
 * as data areas of 2000 characters in library QGPL named after the subject (with method AZ, per
 * company: the subject's first eight characters and the company £g00ds.£g00az). IN reads the
 * record into £g00da.£g00re (blank when there is none yet: 35 on), OUT writes it (DEL deletes it),
 * VER tells whether there is one (35 off), with AZ reading it as IN does (V5V5R0, V5PR20G take the
 * company from it). With AZ the record begins with the company environment £g00ds (company,
 * division, year, description). A key that the caller puts in £g00da.£g00ts (26
 * long: WFSER_11, V5DO01P) names the record in place of the subject. Each record keeps when it was
 * written (its data area's text). £g00st is the system's state: the default company (the first two
 * positions of the record of subject G00AZ) and the system's name.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.cmd.DataAreas;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G00 {

	private static final int LENGTH = 2000;
	private static final String LIBRARY = "QGPL";

	/** The subject, the caller's key, and the record. */
	public static class G00DA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £g00te;
		@DataDef(length = 26)
		public QCharacter £g00ts;
		@DataDef(length = LENGTH)
		public QCharacter £g00re;
	}

	/** The company environment. */
	public static class G00DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £g00az;
		@DataDef(length = 3)
		public QCharacter £g00dv;
		@DataDef(length = 4)
		public QCharacter £g00es;
		@DataDef(length = 30)
		public QCharacter £g00de;
	}

	/** The system's state: the default company and the system's name. */
	public static class G00ST extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £g00aa;
		@DataDef(length = 10)
		public QCharacter £g00is;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £g00fu;
	@DataDef(length = 10)
	public QCharacter £g00me;
	public G00DA £g00da;
	public G00DS £g00ds;
	public G00ST £g00st;
	@DataDef(length = 10)
	public QCharacter £g00fi;

	public void £g00() {
		String fu = £g00fu.trimR();
		boolean byCompany = £g00me.eq("AZ");
		String subject = £g00da.£g00ts.trimR().isEmpty() ? £g00da.£g00te.trimR() : £g00da.£g00ts.trimR();
		// With AZ the subject is cut or padded to eight positions and the company follows: subject
		// ABCDEFGHIJ with company 01 gives ABCDEFGH01. The trim drops the trailing blanks of a
		// blank company.
		String name = byCompany ? String.format("%-8.8s%s", subject, £g00ds.£g00az.s()).trim() : subject;
		// A blank name falls back to G00AZ, the same defaults record that state() reads.
		String area = LIBRARY + "/" + (name.isEmpty() ? "G00AZ" : name);
		boolean found = DataAreas.exists(area);
		// The name is taken before that fallback, so £g00fi is blank when G00AZ is used.
		£g00fi.eval(name);
		// This runs before the function, so an OUT of G00AZ shows in £g00st only on the next call.
		state();
		if (fu.equals("IN") || fu.equals("VER")) {
			// VER without AZ only tests for the record and leaves £g00re as it was. A VER that
			// finds nothing also leaves it.
			if (found && (fu.equals("IN") || byCompany)) {
				£g00da.£g00re.eval(DataAreas.find(area).value());
				if (byCompany)
					£g00ds.eval(£g00da.£g00re.qSubst(1, 39));
			} else if (fu.equals("IN")) {
				£g00da.£g00re.clear();
			}
		} else if (fu.equals("OUT") && £g00me.eq("DEL")) {
			if (found)
				DataAreas.delete(area);
		} else if (fu.equals("OUT")) {
			if (byCompany)
				£g00da.£g00re.qSubst(1, 39).eval(£g00ds);
			String stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HH.mm.ss.SSSSSS"));
			// The area is deleted and created anew so that its text takes this write's time.
			if (found)
				DataAreas.delete(area);
			DataAreas.create(area, "*CHAR", LENGTH, 0, £g00da.£g00re.s(), stamp);
			found = true;
		} else
			found = false;
		// After DEL, 35 is on only when there was nothing to delete. An unknown function also
		// gives 35 on.
		qRPJ.qIN.get(35).eval(!found);
	}

	private void state() {
		String defaults = LIBRARY + "/G00AZ";
		£g00st.£g00aa.eval(DataAreas.exists(defaults) ? DataAreas.read(defaults) : "");
		try {
			£g00st.£g00is.eval(InetAddress.getLocalHost().getHostName().toUpperCase());
		} catch (UnknownHostException e) {
			£g00st.£g00is.eval("LOCAL");
		}
	}
}
