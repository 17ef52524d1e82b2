package com.telbetix.erp.module.XX.gen;

import java.util.LinkedHashMap;
import java.util.Map;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £K17: push messages to the mobile app. Function SND, method APP sends to the user £k17i_dt the
 * message of subject £k17i_sj and body £k17i_bd, with the function £k17i_fn and the link £k17i_lk
 * that it opens, the sender £k17i_sb and the badge flag £k17i_bt; the message goes to the outbox
 * (Outbox). Another function or method, or no recipient, gives message BAS0009 of MSGBA in
 * £k17dso.
 */
public class ua3K17 {

	public static class K17DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k17i_fu;
		@DataDef(length = 10)
		public QCharacter £k17i_me;
		@DataDef(length = 15)
		public QCharacter £k17i_dt;
		@DataDef(length = 15)
		public QCharacter £k17i_sb;
		@DataDef(length = 55)
		public QCharacter £k17i_sj;
		@DataDef(length = 160)
		public QCharacter £k17i_bd;
		@DataDef(length = 160)
		public QCharacter £k17i_fn;
		@DataDef(length = 160)
		public QCharacter £k17i_lk;
		@DataDef(length = 1)
		public QCharacter £k17i_bt;
	}

	public static class K17DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 7)
		public QCharacter £k17o_ms;
		@DataDef(length = 10)
		public QCharacter £k17o_fi;
	}

	public K17DSI £k17dsi;
	public K17DSO £k17dso;

	public void £k17() {
		// On success nothing is written back, so ms and fi stay as clear() left them.
		£k17dso.clear();
		// Refused, and nothing sent, unless the request is exactly SND/APP with a recipient.
		if (!(£k17dsi.£k17i_fu.eq("SND") && £k17dsi.£k17i_me.eq("APP")) || £k17dsi.£k17i_dt.eq("")) {
			£k17dso.£k17o_ms.eval("BAS0009");
			£k17dso.£k17o_fi.eval("MSGBA");
			return;
		}
		// Insertion order is kept: To, From, Subject, Body, Function, Link, Badge. Blank fields
		// are still put, as empty strings.
		Map<String, String> message = new LinkedHashMap<>();
		message.put("To", £k17dsi.£k17i_dt.trimR());
		message.put("From", £k17dsi.£k17i_sb.trimR());
		message.put("Subject", £k17dsi.£k17i_sj.trimR());
		message.put("Body", £k17dsi.£k17i_bd.trimR());
		message.put("Function", £k17dsi.£k17i_fn.trimR());
		message.put("Link", £k17dsi.£k17i_lk.trimR());
		message.put("Badge", £k17dsi.£k17i_bt.trimR());
		Outbox.send("APP", message);
	}
}
