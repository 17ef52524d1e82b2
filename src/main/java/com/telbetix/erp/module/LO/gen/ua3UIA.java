package com.telbetix.erp.module.LO.gen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import com.telbetix.erp.module.MU.gen.ua3MUB;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QTerminal;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * The UIA module: the UI adapter through which a program of a job of type L (driven by a UI
 * client) exchanges its display formats as whole buffers (£uiad1) instead of opening its display
 * file. £uia00 starts it for the program's display file (£uiafi); £uia runs one operation of
 * £uiads on format £uiaid of type £uiatf (R record, W window, C subfile control, S subfile
 * record; L ends the exchange): WRITE, EXFMT (shown to the client, whose answer comes back in
 * £uiad1 and £key), EXLOO (a request to the client), *ACTION (type T: an action handed to the
 * client, no answer taken), CLEAR, CHAIN, UPDATE, UPDATE_N, READC of the subfile records (record
 * number £uianr; £uiaef is 1 when there is no record). The client is the job's terminal: a format
 * prints as its buffer (an action as its string), the answer is a key and D1=value (n:D1=value for
 * subfile record n).
 */
public class ua3UIA {

	@Inject
	private ua3MUB mub;

	public ua3UIADS £uiads;
	/** 1: no exchange is open, nothing to end. */
	@DataDef(length = 1)
	public QCharacter £uiano;
	/** The attention key of the client's last answer. */
	@DataDef(length = 1)
	public QCharacter £key;

	/** The last buffer of each format, and each subfile's records with their changed flag. */
	private final Map<String, String> formats = new HashMap<>();
	/**
	 * Keyed by subfile name, then record number. TreeMap keeps numbers ascending for printing and
	 * for READC's scan.
	 */
	private final Map<String, TreeMap<Integer, String>> subfiles = new HashMap<>();
	private final Map<String, TreeMap<Integer, Boolean>> changed = new HashMap<>();

	public static class ua3UIADS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/** Type of format: R, W, C, S; L ends the exchange. */
		@DataDef(length = 1)
		public QCharacter £uiatf;
		@DataDef(length = 10)
		public QCharacter £uiaop;
		/** The subfile and its control format (10 characters each). */
		@DataDef(length = 20)
		public QCharacter £uiaks;
		@DataDef(length = 10)
		public QCharacter £uiaid;
		@DataDef(length = 10)
		public QCharacter £uiafi;
		/** Level identifier of the display file. */
		@DataDef(length = 14)
		public QCharacter £uialv;
		@DataDef(precision = 5)
		public QDecimal £uianr;
		/** 1 when no (more) subfile record was found. */
		@DataDef(length = 1)
		public QCharacter £uiaef;
		@DataDef(length = 10)
		public QCharacter £uiarc;
		@DataDef(length = 1)
		public QCharacter £uiano;
		@DataDef(length = 8000)
		public QCharacter £uiad1;
	}

	/** Starts the adapter for the program: nothing is exchanged unless the job is of type L. */
	public void £uia00() {
		£uiads.clear();
		formats.clear();
		subfiles.clear();
		changed.clear();
		// Any job type other than L sets "1".
		£uiano.movel(mub.£inzds.£inzjt.eq("L") ? " " : "1", true);
		£uiads.£uiano.eval(£uiano);
	}

	/** Runs the operation of £uiads. */
	public void £uia() {
		String id = £uiads.£uiaid.qTrim().s();
		String operation = £uiads.£uiaop.qTrim().s();
		// Reset on every operation, so only a CHAIN or READC miss leaves it at 1.
		£uiads.£uiaef.movel("0", true);
		if (£uiads.£uiatf.eq("L")) {
			terminal().print("UIA " + file() + " end");
			formats.clear();
			subfiles.clear();
			changed.clear();
			£uiano.movel("1", true);
			return;
		}
		boolean record = £uiads.£uiatf.eq("S");
		int number = £uiads.£uianr.i();
		switch (operation) {
		case "WRITE":
			if (record)
				store(id, number, £uiads.£uiad1.s(), false);
			else {
				formats.put(id, £uiads.£uiad1.s());
				show(id, "write");
			}
			break;
		case "UPDATE":
		case "UPDATE_N":
			// Rewriting a record resets its changed flag, so READC returns it only once per
			// change.
			store(id, number, £uiads.£uiad1.s(), false);
			break;
		case "CLEAR":
			subfiles.remove(subfile(id));
			changed.remove(subfile(id));
			break;
		case "CHAIN": {
			// On a miss £uiad1 keeps its previous content and only £uiaef is set.
			String data = records(id).get(number);
			if (data == null)
				£uiads.£uiaef.movel("1", true);
			else
				£uiads.£uiad1.eval(data);
			break;
		}
		case "READC":
			readChanged(subfile(id));
			break;
		case "EXFMT":
		case "EXLOO":
			formats.put(id, £uiads.£uiad1.s());
			show(id, operation.equals("EXFMT") ? "show" : "request");
			answer(id);
			// Reloads the buffer because the answer may have replaced it with the client's D1.
			£uiads.£uiad1.eval(formats.get(id));
			break;
		case "*ACTION":
			terminal().print("UIA " + file() + " action " + £uiads.£uiad1.s().stripTrailing());
			break;
		case "":
			// No operation (TSTUIA's return code FINE at the end of a round): nothing to exchange.
			break;
		default:
			throw new IllegalArgumentException("UIA operation " + operation);
		}
	}

	private QTerminal terminal() {
		return QJob.current().getService(QTerminal.class);
	}

	private String file() {
		return £uiads.£uiafi.qTrim().s();
	}

	/** The subfile of a format: itself for a record, the first of £uiaks for a control. */
	private String subfile(String id) {
		String sfl = £uiads.£uiaks.qSubst(1, 10).qTrim().s();
		// "SFL01     CTL01     " gives "SFL01" for a control. A record, or a blank £uiaks, uses
		// the format's own id.
		return £uiads.£uiatf.eq("S") || sfl.isEmpty() ? id : sfl;
	}

	private TreeMap<Integer, String> records(String id) {
		return subfiles.computeIfAbsent(subfile(id), k -> new TreeMap<>());
	}

	private void store(String id, int number, String data, boolean isChanged) {
		records(id).put(number, data);
		changed.computeIfAbsent(subfile(id), k -> new TreeMap<>()).put(number, isChanged);
	}

	/** The next changed record after £uianr; its flag is then reset. */
	private void readChanged(String sfl) {
		// The search excludes £uianr itself, so starting from 0 scans from record 1, and each call
		// moves past the record it returned.
		TreeMap<Integer, Boolean> flags = changed.getOrDefault(sfl, new TreeMap<>());
		for (Map.Entry<Integer, Boolean> e : flags.tailMap(£uiads.£uianr.i(), false).entrySet())
			if (e.getValue()) {
				e.setValue(false);
				£uiads.£uianr.eval(e.getKey());
				£uiads.£uiad1.eval(subfiles.get(sfl).get(e.getKey()));
				return;
			}
		£uiads.£uiaef.movel("1", true);
	}

	/** Prints a format, and the records of its subfile when it is a subfile control. */
	private void show(String id, String what) {
		QTerminal t = terminal();
		t.print("UIA " + file() + " format " + id + " " + what);
		t.print("  D1: " + formats.get(id).stripTrailing());
		if (£uiads.£uiatf.eq("C"))
			for (Map.Entry<Integer, String> e : records(id).entrySet())
				t.print("  " + e.getKey() + ": D1: " + e.getValue().stripTrailing());
	}

	/** Reads the client's answer: the key, the format's new buffer, changed subfile records. */
	private void answer(String id) {
		List<String> items = terminal().answer(file());
		// An unknown key name (negative aid) counts as ENTER.
		int aid = QTerminal.aid(items.get(0));
		£key.eval((byte) (aid < 0 ? QTerminal.aid("ENTER") : aid));
		for (String item : items.subList(1, items.size())) {
			int equals = item.indexOf('=');
			// Only a colon before the first '=' counts. "3:D1=ABC" stores record 3 as "ABC",
			// "D1=XYZ" replaces the format's buffer, and any ':' or '=' inside the value is kept.
			int colon = item.lastIndexOf(':', equals);
			// Items without '=' or with another name than D1 (in any case) are ignored.
			if (equals < 0 || !item.substring(colon + 1, equals).equalsIgnoreCase("D1"))
				continue;
			String value = item.substring(equals + 1);
			if (colon > 0 && colon < equals)
				store(id, Integer.parseInt(item.substring(0, colon).trim()), value, true);
			else
				formats.put(id, value);
		}
	}
}
