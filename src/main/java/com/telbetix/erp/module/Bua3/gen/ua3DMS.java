package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QTerminal;
import org.telbetix.sys.os.cmd.HostMessages;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £DMS: the program's messages. £dmsc1 empties the program's message list, £dmsc2 adds message
 * £dmsme of file £dmsfi with its data £dmsva, £dmsc3 shows the list on the display, £dmsc4
 * hands the first message's text in £dms1m. £dmsg shows the text £dmste (title £dmstt, type
 * £dmsti) and, for a question (type "CONF" or £dmsaz "1"), takes the operator's key as the
 * answer £dmsrc ("F06" confirms; £dmsri "1" yes, "2" no; for type "RIOB" the answer typed as
 * COD=answer, blank on F12). £dmsc7 collects messages: "INI" starts, "COS" adds £dms7m with its
 * object (£dms7t, £dms7p, £dms7c) or text £dms75, "VIS" shows them.
 */
public class ua3DMS {

	@Inject
	private RPJProgramSupport qRPJ;

	private final List<String> messages = new ArrayList<>();
	private final List<String> collected = new ArrayList<>();

	@DataDef(length = 7)
	public QCharacter £dmsme;
	@DataDef(length = 10)
	public QCharacter £dmsfi;
	@DataDef(length = 256)
	public QCharacter £dmsva;
	/** The first message's text. */
	@DataDef(length = 132)
	public QCharacter £dms1m;
	/** "V": the message is shown (not only kept). */
	@DataDef(length = 1)
	public QCharacter £dmsvs;
	/** The indicator that £dmsc2 raises with its message (0: none). */
	@DataDef(precision = 2, scale = 0)
	public QDecimal £dmsie;
	/** The position of the field the message is about. */
	@DataDef(precision = 3, scale = 0)
	public QDecimal £dmsrn;
	@DataDef(precision = 3, scale = 0)
	public QDecimal £dmscn;

	@DataDef(length = 10)
	public QCharacter £dmsti;
	@DataDef(length = 50)
	public QCharacter £dmstt;
	@DataDef(length = 512)
	public QCharacter £dmste;
	/** "N": no answer is asked. */
	@DataDef(length = 1)
	public QCharacter £dmsaz;
	@DataDef(length = 3)
	public QCharacter £dmsrc;
	@DataDef(length = 15)
	public QCharacter £dmsri;
	/** The object the message is about: type and parameter. */
	@DataDef(length = 2)
	public QCharacter £dmst1;
	@DataDef(length = 10)
	public QCharacter £dmst2;

	@DataDef(length = 3)
	public QCharacter £dms7f;
	@DataDef(length = 7)
	public QCharacter £dms7m;
	@DataDef(length = 2)
	public QCharacter £dms7t;
	@DataDef(length = 10)
	public QCharacter £dms7p;
	@DataDef(length = 15)
	public QCharacter £dms7c;
	@DataDef(length = 75)
	public QCharacter £dms75;

	private static QTerminal terminal() {
		return QJob.current().getService(QTerminal.class);
	}

	private static String text(String id, String data) {
		return HostMessages.text(id.trim(), data);
	}

	/** Empties the program's message list. */
	public void £dmsc1() {
		messages.clear();
		£dms1m.clear();
	}

	/** Adds message £dmsme (file £dmsfi, data £dmsva) to the program's message list. */
	public void £dmsc2() {
		// A blank message id adds nothing and raises no indicator, so £dmsie is ignored too.
		if (£dmsme.eq(RPJProgramSupport.Specials.BLANKS))
			return;
		messages.add(text(£dmsme.s(), £dmsva.s()));
		int indicator = £dmsie.i();
		// Only 1 to 99 name an indicator; 0 or any other value raises none.
		if (indicator >= 1 && indicator <= 99)
			qRPJ.qIN.get(indicator).eval(true);
	}

	/** Shows the program's message list on the display. */
	public void £dmsc3() {
		for (String m : messages)
			terminal().print("MSG " + m);
	}

	/** The first message of the list in £dms1m (blank when there is none). */
	public void £dmsc4() {
		// Only the first message is handed over; the list itself is kept, so a later £dmsc3 still
		// shows them all.
		£dms1m.eval(messages.isEmpty() ? "" : messages.get(0));
	}

	/**
	 * Shows the text £dmste (or message £dmsme) and, for a question, takes the operator's answer; £dmsaz "7" shows
	 * nothing and hands message £dmsme's text in £dmste (kept when there is no message).
	 */
	public void £dmsg() {
		// Type "7" only fills £dmste: nothing is printed and the operator is not asked, so £dmsrc
		// and £dmsri keep their last values.
		if (£dmsaz.eq("7")) {
			if (£dmsme.ne(RPJProgramSupport.Specials.BLANKS))
				£dmste.eval(text(£dmsme.s(), £dmsva.s()));
			return;
		}
		String body = £dmste.qTrim().s();
		// A text given in £dmste wins over message £dmsme; the message is read only when the text
		// is blank.
		if (body.isEmpty() && £dmsme.ne(RPJProgramSupport.Specials.BLANKS))
			body = text(£dmsme.s(), £dmsva.s());
		// Type and title are joined by one blank; when both are blank, no "head: " prefix is
		// printed.
		String head = (£dmsti.qTrim().s() + " " + £dmstt.qTrim().s()).trim();
		terminal().print("MSG " + (head.isEmpty() ? "" : head + ": ") + body);
		// Cleared before asking, so a plain notice leaves both answer fields blank.
		£dmsrc.clear();
		£dmsri.clear();
		// A "RIOB" type is asked only together with £dmsaz "1", since only "CONF" asks by itself.
		if (£dmsti.eq("CONF") || £dmsaz.eq("1")) {
			boolean typed = £dmsti.eq("RIOB");
			terminal().print(typed ? "COD=answer F12=Cancel" : "F06=Confirm F12=Cancel");
			List<String> answer = terminal().answer("£DMS");
			String key = answer.get(0);
			// Single-digit keys are padded to three characters: "F6" becomes "F06", so the test
			// below matches it, while "F12" is kept as it is.
			£dmsrc.eval(key.matches("F\\d") ? "F0" + key.charAt(1) : key);
			// A typed answer starts blank and is filled only from a COD= item. Otherwise any key
			// but F06 counts as "2".
			£dmsri.eval(typed ? "" : £dmsrc.eq("F06") ? "1" : "2");
			// The last COD= item wins; on F12 every item is ignored.
			for (String item : answer.subList(1, answer.size()))
				if (typed && !key.equals("F12") && item.startsWith("COD="))
					£dmsri.eval(item.substring(4));
		}
	}

	/** Collects messages: "INI" starts, "COS" adds one, "VIS" shows them. */
	public void £dmsc7() {
		String f = £dms7f.qTrim().s();
		if (f.equals("INI")) {
			collected.clear();
		} else if (f.equals("COS")) {
			// Blank parts are dropped only at the ends; a blank parameter between type and code
			// leaves two blanks, e.g. "AR  X".
			String object = (£dms7t.qTrim().s() + " " + £dms7p.qTrim().s() + " " + £dms7c.qTrim().s()).trim();
			// A message id takes the object as its data. Without one, the free text comes first
			// and the object follows it.
			collected.add(£dms7m.ne(RPJProgramSupport.Specials.BLANKS) ? text(£dms7m.s(), object)
					: (£dms75.qTrim().s() + " " + object).trim());
		} else if (f.equals("VIS")) {
			for (String m : collected)
				terminal().print("MSG " + m);
			// The collection is emptied once shown, so a second "VIS" shows nothing until new
			// "COS" calls.
			collected.clear();
		}
	}
}
