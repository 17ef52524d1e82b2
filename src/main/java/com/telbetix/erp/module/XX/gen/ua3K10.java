package com.telbetix.erp.module.XX.gen;

import java.util.LinkedHashMap;
import java.util.Map;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £K10: messages from the server to a user's device. Function SND, method OUT sends to the device
 * £k10i_sb the variables of £mu_£k10ds_1 (names £k10s_nm, values £k10s_va, up to the first blank
 * name); no device is reached from this system, so the message goes to the outbox (Outbox). INI
 * starts again: the variables are emptied. Another request, or no device: message BAS0009 of
 * MSGBA in £k10do, with the request in £k10o_tx.
 */
public class ua3K10 {

	public static class K10DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k10i_fu;
		@DataDef(length = 10)
		public QCharacter £k10i_me;
		@DataDef(length = 15)
		public QCharacter £k10i_sb;
	}

	public static class K10DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 7)
		public QCharacter £k10o_ms;
		@DataDef(length = 10)
		public QCharacter £k10o_fi;
		@DataDef(length = 100)
		public QCharacter £k10o_tx;
	}

	/** The variables of the message. */
	public static class K10DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 50, length = 30)
		public QArray<QCharacter> £k10s_nm;
		@DataDef(dimension = 50, length = 50)
		public QArray<QCharacter> £k10s_va;
	}

	public K10DI £k10di;
	public K10DO £k10do;
	public K10DS £mu_£k10ds_1;

	public void £k10() {
		// Clearing first means a successful request returns blank message fields.
		£k10do.clear();
		String request = £k10di.£k10i_fu.trimR() + "/" + £k10di.£k10i_me.trimR();
		// SND OUT with a blank device falls through to BAS0009.
		if (request.equals("SND/OUT") && £k10di.£k10i_sb.ne("")) {
			Map<String, String> message = new LinkedHashMap<>();
			// "To" goes first and the LinkedHashMap keeps that order. A variable named "To"
			// overwrites its value.
			message.put("To", £k10di.£k10i_sb.trimR());
			// The loop stops at the first blank name or after 50, so names after a gap are not
			// sent. With a repeated name the last value wins.
			for (int i = 1; i <= 50 && £mu_£k10ds_1.£k10s_nm.get(i).ne(""); i++)
				message.put(£mu_£k10ds_1.£k10s_nm.get(i).trimR(), £mu_£k10ds_1.£k10s_va.get(i).trimR());
			Outbox.send("DEVICE", message);
		} else if (request.startsWith("INI/"))
			£mu_£k10ds_1.clear();
		else {
			£k10do.£k10o_ms.eval("BAS0009");
			£k10do.£k10o_fi.eval("MSGBA");
			£k10do.£k10o_tx.eval(request);
		}
	}
}
