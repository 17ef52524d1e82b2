/*
 * £G85: the links between objects. An object (type £g85t1, up to five characters, code £g85k1, up
 * to ten) keeps its links in the tables file: set "G85", element its type then its code, free data
 * the linked objects written TYPE(code) one after the other. ESP gives the objects of type £g85t2
 * linked to £g85t1/£g85k1, IMP the objects that link to £g85t2/£g85k2; POS gives the first (it
 * starts the list), LET the next, into £g85t2/£g85k2 (ESP) or £g85t1/£g85k1 (IMP). No more: £g8535
 * (and 35) on.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3G85 {

	/** The objects linked, and what the caller keeps beside them. */
	public static class G85DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 5)
		public QCharacter £g85t1;
		@DataDef(length = 30)
		public QCharacter £g85k1;
		@DataDef(length = 6)
		public QCharacter £g85t2;
		@DataDef(length = 50)
		public QCharacter £g85k2;
		@DataDef(length = 30)
		public QCharacter £g85d2;
		@DataDef(length = 30)
		public QCharacter £g85k3;
		@DataDef(length = 1)
		public QCharacter £g85st;
		@DataDef(length = 6)
		public QCharacter £g85t3;
		@DataDef(length = 30)
		public QCharacter £g85k4;
		@DataDef(length = 1)
		public QCharacter £g85s2;
		@DataDef(length = 6)
		public QCharacter £g85t5;
		@DataDef(length = 30)
		public QCharacter £g85k5;
		@DataDef(length = 30)
		public QCharacter £g85d5;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 10)
	public QCharacter £g85fu;
	@DataDef(length = 10)
	public QCharacter £g85me;
	public G85DS £g85ds;
	public QIndicator £g8535;
	public QIndicator £g8536;
	/** The key the caller's window ended with, kept by the caller. */
	@DataDef(length = 1)
	public QCharacter £g85cm;
	@DataDef(length = 7)
	public QCharacter £g85ms;
	@DataDef(length = 10)
	public QCharacter £g85fi;

	private final List<String[]> found = new ArrayList<>();
	private int next;

	public void £g85() {
		if (!tables.isOpen())
			tables.open();
		boolean explode = £g85fu.eq("ESP");
		if (!£g85me.eq("LET")) {
			found.clear();
			next = 0;
			QCharacter set = QCharacter.of("G85  ");
			if (explode) {
				QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
				tables.chain(new QCharacter[] { set, QCharacter.of(String.format("%-5.5s%s", £g85ds.£g85t1.s(), £g85ds.£g85k1.trimR())) }, none);
				if (!none.b())
					for (String[] link : links(tables.get().ttlibe.trimR()))
						if (link[0].equals(£g85ds.£g85t2.trimR().trim()))
							found.add(link);
			} else {
				String wanted = £g85ds.£g85t2.trimR().trim() + "(" + £g85ds.£g85k2.trimR().trim() + ")";
				tables.setll(new QCharacter[] { set });
				while (true) {
					tables.reade(new QCharacter[] { set });
					if (tables.eof().b())
						break;
					TABEL01L r = tables.get();
					if (links(r.ttlibe.trimR()).stream().anyMatch(l -> (l[0] + "(" + l[1] + ")").equals(wanted))) {
						String element = r.ttelem.s();
						found.add(new String[] { element.substring(0, 5).trim(), element.substring(5).trim() });
					}
				}
			}
		}
		boolean ok = next < found.size();
		if (ok) {
			String[] o = found.get(next++);
			if (explode)
				£g85ds.£g85k2.eval(o[1]);
			else {
				£g85ds.£g85t1.eval(o[0]);
				£g85ds.£g85k1.eval(o[1]);
			}
		}
		£g8535.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}

	/** The TYPE(code) links of a text. */
	private static List<String[]> links(String text) {
		List<String[]> result = new ArrayList<>();
		int i = 0;
		while (i < text.length()) {
			int open = text.indexOf('(', i);
			int close = open < 0 ? -1 : text.indexOf(')', open);
			if (close < 0)
				break;
			result.add(new String[] { text.substring(i, open).trim(), text.substring(open + 1, close) });
			i = close + 1;
		}
		return result;
	}
}
