package com.telbetix.erp.module.XX.gen;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £K15: the link that opens a UI function from outside: function LNK makes £k15o_ln from the
 * address £k15i_ur, the module £k15i_mo, the function £k15i_fn and, when given, the caller
 * £k15i_ca, a parameter £k15i_pa with its value £k15i_va, the session £k15i_se and the style
 * £k15i_sf. Method INT makes an internal link (a timestamp is refused: 35 on, message BAS0001 of
 * MSGBA); EXT an external one, which carries the timestamp £k15i_ts and, when the algorithm
 * £k15i_ha is named (SHA-256…), the hash of the link. Another request: 35 and 36 on, BAS0009.
 */
public class ua3K15 {

	public static class K15DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k15i_fu;
		@DataDef(length = 10)
		public QCharacter £k15i_me;
		@DataDef(length = 256)
		public QCharacter £k15i_ur;
		@DataDef(length = 30)
		public QCharacter £k15i_ca;
		@DataDef(length = 30)
		public QCharacter £k15i_pa;
		@DataDef(length = 256)
		public QCharacter £k15i_va;
		@DataDef(length = 50)
		public QCharacter £k15i_se;
		@DataDef(length = 50)
		public QCharacter £k15i_mo;
		@DataDef(length = 30)
		public QCharacter £k15i_sf;
		@DataDef(length = 2048)
		public QCharacter £k15i_fn;
		@DataDef(length = 26)
		public QCharacter £k15i_ts;
		@DataDef(length = 10)
		public QCharacter £k15i_ha;
	}

	public static class K15DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 4096)
		public QCharacter £k15o_ln;
		@DataDef(length = 7)
		public QCharacter £k15o_ms;
		@DataDef(length = 10)
		public QCharacter £k15o_fi;
		@DataDef(length = 100)
		public QCharacter £k15o_tx;
		@DataDef(length = 1)
		public QCharacter £k15o_35;
		@DataDef(length = 1)
		public QCharacter £k15o_36;
	}

	public K15DSI £k15dsi;
	public K15DSO £k15dso;

	public void £k15() {
		// Clearing first means no output from an earlier call survives into this one.
		£k15dso.clear();
		String method = £k15dsi.£k15i_me.trimR();
		boolean known = £k15dsi.£k15i_fu.eq("LNK") && (method.equals("INT") || method.equals("EXT"));
		// && binds before ||, so the timestamp only matters for INT. INT with a timestamp gets
		// BAS0001 with 35 on and 36 off; any other request gets BAS0009 with both 35 and 36 on.
		if (!known || method.equals("INT") && £k15dsi.£k15i_ts.ne("")) {
			£k15dso.£k15o_ms.eval(known ? "BAS0001" : "BAS0009");
			£k15dso.£k15o_fi.eval("MSGBA");
			£k15dso.£k15o_35.eval("1");
			£k15dso.£k15o_36.eval(known ? "0" : "1");
			return;
		}
		// The address is trimmed but not encoded, so any query it already holds is kept as
		// written.
		StringBuilder link = new StringBuilder(£k15dsi.£k15i_ur.trimR().trim());
		// The link uses '?' only when the address has no query yet, and '&' otherwise. Module and
		// function are always added, even when blank ("module=").
		link.append(link.indexOf("?") < 0 ? '?' : '&').append("module=").append(encode(£k15dsi.£k15i_mo));
		link.append("&function=").append(encode(£k15dsi.£k15i_fn));
		add(link, "caller", £k15dsi.£k15i_ca);
		// The parameter's name and value are both encoded. The value is added even when blank, as
		// "name=".
		if (£k15dsi.£k15i_pa.ne(""))
			link.append('&').append(encode(£k15dsi.£k15i_pa)).append('=').append(encode(£k15dsi.£k15i_va));
		add(link, "session", £k15dsi.£k15i_se);
		add(link, "style", £k15dsi.£k15i_sf);
		if (method.equals("EXT")) {
			// The timestamp goes in before the hash, so the hash covers it.
			add(link, "ts", £k15dsi.£k15i_ts);
			String algorithm = £k15dsi.£k15i_ha.trimR().trim();
			if (!algorithm.isEmpty())
				try {
					StringBuilder hash = new StringBuilder();
					// The digest is taken over the UTF-8 bytes of the whole link built so far.
					// Each byte becomes two lowercase hex digits, so SHA-256 gives 64 characters.
					for (byte b : MessageDigest.getInstance(algorithm).digest(link.toString().getBytes(StandardCharsets.UTF_8)))
						hash.append(String.format("%02x", b));
					link.append("&hash=").append(hash);
				} catch (NoSuchAlgorithmException e) {
					£k15dso.£k15o_ms.eval("BAS0001");
					£k15dso.£k15o_fi.eval("MSGBA");
					£k15dso.£k15o_tx.eval(algorithm);
					£k15dso.£k15o_35.eval("1");
					return;
				}
		}
		£k15dso.£k15o_ln.eval(link.toString());
		£k15dso.£k15o_35.eval("0");
		£k15dso.£k15o_36.eval("0");
	}

	private static void add(StringBuilder link, String name, QCharacter value) {
		// A blank value leaves out the name as well.
		if (value.ne(""))
			link.append('&').append(name).append('=').append(encode(value));
	}

	/**
	 * Trims both ends, then applies form encoding, so a space becomes '+'.
	 */
	private static String encode(QCharacter value) {
		return URLEncoder.encode(value.trimR().trim(), StandardCharsets.UTF_8);
	}
}
