package com.telbetix.erp.module.XX.gen;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K11: messages to a web service. Function SND, method OUT sends to the service £k11i_sb the
 * variables of £mu_£k11ds_1 (names £k11s_nm, values £k11s_va, up to the first blank name) and
 * gives the key of its answer in £k11o_ky; RIG reads the rows of the answer of the key £k11i_ky
 * (POS from the first, LET the next, in £k11so); GRI, method SCH gives the answer's grid layout in
 * £k11go; INI starts again. No web service is reached from this system: as a plain stand-in the
 * message goes to the outbox (Outbox) and its answer has no rows and no grid, so RIG LET and GRI
 * SCH turn £k11o_35 "1" and 35 on, with the text of why in £k11o_tx. Another request: message
 * BAS0009 of MSGBA.
 */
public class ua3K11 {

	@Inject
	private RPJProgramSupport qRPJ;

	public static class K11DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k11i_fu;
		@DataDef(length = 10)
		public QCharacter £k11i_me;
		@DataDef(length = 30)
		public QCharacter £k11i_sb;
		@DataDef(length = 36)
		public QCharacter £k11i_ky;
	}

	public static class K11DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 36)
		public QCharacter £k11o_ky;
		@DataDef(length = 7)
		public QCharacter £k11o_ms;
		@DataDef(length = 10)
		public QCharacter £k11o_fi;
		@DataDef(length = 256)
		public QCharacter £k11o_tx;
		@DataDef(length = 1)
		public QCharacter £k11o_35;
	}

	/** The variables of the message. */
	public static class K11DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 50, length = 30)
		public QArray<QCharacter> £k11s_nm;
		@DataDef(dimension = 50, length = 256)
		public QArray<QCharacter> £k11s_va;
	}

	public K11DI £k11di;
	public K11DO £k11do;
	public K11DS £mu_£k11ds_1;
	/** A row of the answer, and the answer's grid layout. */
	@DataDef(length = 4096)
	public QCharacter £k11so;
	@DataDef(dimension = 200, length = 100)
	public QArray<QCharacter> £k11go;
	/** The caller's list of the answer, kept for it. */
	@DataDef(length = 1)
	public QCharacter £k11lc;

	public void £k11() {
		£k11do.clear();
		// £k11o_35 starts at "0", and indicator 35 is taken from it at the end.
		£k11do.£k11o_35.eval("0");
		// Leading and trailing blanks are dropped from function and method.
		String request = £k11di.£k11i_fu.trimR().trim() + "/" + £k11di.£k11i_me.trimR().trim();
		switch (request) {
		case "SND/OUT":
			// A random UUID has 36 characters and fills £k11o_ky exactly.
			String key = UUID.randomUUID().toString();
			Map<String, String> message = new LinkedHashMap<>();
			message.put("Service", £k11di.£k11i_sb.trimR());
			// A variable named "Service" or "Key" overwrites these entries.
			message.put("Key", key);
			for (int i = 1; i <= 50 && £mu_£k11ds_1.£k11s_nm.get(i).ne(""); i++)
				message.put(£mu_£k11ds_1.£k11s_nm.get(i).trimR(), £mu_£k11ds_1.£k11s_va.get(i).trimR());
			Outbox.send("WEBSERVICE", message);
			£k11do.£k11o_ky.eval(key);
			break;
		// POS clears the row and counts as success.
		case "RIG/POS":
			£k11so.clear();
			break;
		case "RIG/LET":
		case "GRI/SCH":
			£k11so.clear();
			£k11go.clear();
			// RIG LET and GRI SCH report no answer on every call. They set £k11o_35, and so 35,
			// with the reason in £k11o_tx.
			£k11do.£k11o_35.eval("1");
			£k11do.£k11o_tx.eval("No answer from web service " + £k11di.£k11i_sb.trimR().trim() + " on this system");
			break;
		// Only INI with a blank method matches.
		case "INI/":
			£mu_£k11ds_1.clear();
			£k11so.clear();
			£k11go.clear();
			break;
		default:
			£k11do.£k11o_ms.eval("BAS0009");
			£k11do.£k11o_fi.eval("MSGBA");
			// An unknown request also turns 35 on.
			£k11do.£k11o_35.eval("1");
		}
		qRPJ.qIN.get(35).eval(£k11do.£k11o_35.eq("1"));
	}
}
