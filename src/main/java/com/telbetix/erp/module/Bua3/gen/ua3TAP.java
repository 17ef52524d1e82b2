/*
 * £TAP: the log of a process's steps. LOG ADD (or INI, the process's start) writes a line with the
 * trigger £taptri, parameter £tappar, text £tapstr, name £tapnom, level £tapliv and transaction
 * £taptra to the java.util.logging logger telbetix.trace (as £G96 does), with the time it was
 * written in £taptim; CLO ends the process's log. Another function: 36 (£tap36) on.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.logging.Logger;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;

public class ua3TAP {

	private static final Logger TRACE = Logger.getLogger("telbetix.trace");

	/** What is logged. */
	public static class TAPDI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £tapfu;
		@DataDef(length = 10)
		public QCharacter £tapme;
		@DataDef(length = 30)
		public QCharacter £taptri;
		@DataDef(length = 256)
		public QCharacter £tappar;
		@DataDef(length = 256)
		public QCharacter £tapstr;
		@DataDef(length = 30)
		public QCharacter £tapnom;
		@DataDef(length = 10)
		public QCharacter £tapliv;
		@DataDef(length = 30)
		public QCharacter £taptra;
		@DataDef(length = 26)
		public QCharacter £taptim;
	}

	/** The outcome. */
	public static class TAPDO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		public QIndicator £tap35;
		public QIndicator £tap36;
	}

	public TAPDI £tapdi;
	public TAPDO £tapdo;

	public void £tap() {
		String fu = £tapdi.£tapfu.trimR();
		// Only LOG, INI and CLO are kept, whatever the method. Any other function turns 36 on,
		// logs nothing and leaves £taptim as it was.
		boolean known = fu.equals("LOG") || fu.equals("INI") || fu.equals("CLO");
		£tapdo.£tap36.eval(!known);
		// Indicator 35 is turned off on every call; nothing here turns it on.
		£tapdo.£tap35.eval(false);
		if (!known)
			return;
		// The pattern gives exactly 26 characters, the length of £taptim: date and time to the
		// second, then six fractional digits.
		String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HH.mm.ss.SSSSSS"));
		£tapdi.£taptim.eval(time);
		// Logged at FINE, so the line appears only where telbetix.trace and its handlers let FINE
		// through. The text comes last in the line, unlike the order of the fields.
		TRACE.fine("TAP " + fu + " " + £tapdi.£tapme.trimR() + " " + time + " " + £tapdi.£taptri.trimR() + " "
				+ £tapdi.£tappar.trimR() + " " + £tapdi.£tapnom.trimR() + " " + £tapdi.£tapliv.trimR() + " "
				+ £tapdi.£taptra.trimR() + " " + £tapdi.£tapstr.trimR());
	}
}
