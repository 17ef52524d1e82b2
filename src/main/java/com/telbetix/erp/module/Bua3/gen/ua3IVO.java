/*
 * £IVO: the text of a message of the project's message files (DEC): message £ivodsi.£ivoci of file
 * £ivodsi.£ivonm, its &1…&9 taking the blank-separated words of £ivodsi.£ivoin, into
 * £ivodso.£ivodo. The texts are elements of the tables file: set the file's name (its first five
 * characters), element the message, free data the text (the description when the free data are
 * blank). A message that is not there is given as the host gives one it does not hold (its id and
 * data), with 35 (and £ivo35) on.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.cmd.HostMessages;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3IVO {

	/** The message asked for: its file, id and data. */
	public static class IVODSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £ivonm;
		@DataDef(length = 7)
		public QCharacter £ivoci;
		@DataDef(length = 256)
		public QCharacter £ivoin;
	}

	/** The message's text. */
	public static class IVODSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 256)
		public QCharacter £ivodo;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 10)
	public QCharacter £ivofu;
	@DataDef(length = 10)
	public QCharacter £ivome;
	public IVODSI £ivodsi;
	public IVODSO £ivodso;
	@DataDef(length = 7)
	public QCharacter £ivoms;
	@DataDef(length = 10)
	public QCharacter £ivofi;
	public QIndicator £ivo35;
	public QIndicator £ivo36;

	public void £ivo() {
		£ivoms.clear();
		£ivofi.clear();
		// Only DEC is handled. Any other function sets 36, BAS0009 and 35 and returns, leaving
		// £ivodso and £ivo35 as they were.
		£ivo36.eval(!£ivofu.eq("DEC"));
		if (£ivo36.b()) {
			£ivoms.eval("BAS0009");
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		if (!tables.isOpen())
			tables.open();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// The set is the message file's name cut or padded to exactly five characters, so names
		// that share their first five characters share one set.
		tables.chain(new QCharacter[] { QCharacter.of(String.format("%-5.5s", £ivodsi.£ivonm.s())), £ivodsi.£ivoci }, none);
		String data = £ivodsi.£ivoin.trimR();
		String text;
		if (none.b())
			text = HostMessages.text(£ivodsi.£ivoci.trimR(), data);
		else {
			TABEL01L r = tables.get();
			text = r.ttlibe.trimR().isEmpty() ? r.ttdesc.trimR() : r.ttlibe.trimR();
			// Data words are split on runs of blanks. A blank £ivoin gives no words, so every &n
			// is removed.
			String[] words = data.trim().isEmpty() ? new String[0] : data.trim().split("\\s+");
			// A placeholder without a matching word becomes empty. Words after the ninth are
			// ignored.
			for (int i = 9; i >= 1; i--)
				text = text.replace("&" + i, i <= words.length ? words[i - 1] : "");
		}
		// Each pair of blanks becomes one blank in a single pass, so the gaps left by empty
		// placeholders shrink: "a   b" (three blanks) becomes "a  b" (two blanks).
		£ivodso.£ivodo.eval(text.replace("  ", " "));
		£ivo35.eval(none.b());
		qRPJ.qIN.get(35).eval(none.b());
	}
}
