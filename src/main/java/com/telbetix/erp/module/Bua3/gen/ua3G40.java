/*
 * £G40: lists of objects. A list (type £g40tp, name £g40mv) is an element of the tables file: set
 * "G40" and the type, element the list's name, free data its objects separated by blanks. RIP
 * gives them all in £40a (how many in £g40ds.£g40ne); LISOG and SCN with POS start on the list, with
 * INZ start and give the first, with LET the next object in £40ae (and £40kds, £40a(1)), £g40ms FINE and 35 on after the
 * last; CTR with OGG tells whether the object £g40cd is in the list (35 on: it is not). A list that
 * is not there: 35 (and £g4035) on.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3G40 {

	/**
	 * This is the size of £40a. RIP drops any object past the 999th, while £g40ne still counts
	 * them all.
	 */
	private static final int OBJECTS = 999;

	/** The object read, as a key. */
	public static class KDS40 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £40kk;
	}

	/** How many objects the list holds. */
	public static class G40DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5)
		public QDecimal £g40ne;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 10)
	public QCharacter £g40fu;
	@DataDef(length = 10)
	public QCharacter £g40me;
	@DataDef(length = 2)
	public QCharacter £g40tp;
	/** The list's parameter (the object type of its objects), kept by the caller. */
	@DataDef(length = 10)
	public QCharacter £g40pa;
	@DataDef(length = 15)
	public QCharacter £g40mv;
	@DataDef(length = 30)
	public QCharacter £g40cd;
	@DataDef(length = 30)
	public QCharacter £40ae;
	public KDS40 £40kds;
	@DataDef(length = 7)
	public QCharacter £g40ms;
	@DataDef(dimension = OBJECTS, length = 30)
	public QArray<QCharacter> £40a;
	@DataDef(length = 1)
	public QCharacter £g40lc;
	public QIndicator £g4035;
	public G40DS £g40ds;

	/**
	 * The list and the position live across calls on the same instance; LET reads on from where
	 * the last call stopped.
	 */
	private List<String> objects = new ArrayList<>();
	/**
	 * The index of the next object LET gives, counted from 0.
	 */
	private int next;

	public void £g40() {
		£g40ms.clear();
		String fu = £g40fu.trimR();
		String me = £g40me.trimR();
		boolean ok = true;
		// Only RIP, POS, INZ and CTR reread the list. A LET with no start before it reads whatever
		// list the instance holds, which is empty at first and gives FINE.
		if (fu.equals("RIP") || me.equals("POS") || me.equals("INZ") || fu.equals("CTR") || objects == null) {
			ok = load();
			// Rereading always goes back to the first object.
			next = 0;
		}
		if (ok && fu.equals("RIP")) {
			// The array is cleared first so that slots past the last object are blank.
			£40a.clear();
			for (int i = 0; i < objects.size() && i < OBJECTS; i++)
				£40a.get(i + 1).eval(objects.get(i));
		} else if (ok && fu.equals("CTR"))
			ok = objects.contains(£g40cd.trimR().trim());
		else if (ok && (me.equals("LET") || me.equals("INZ"))) {
			// Past the last object, ok goes off, £g40ms becomes FINE and 35 comes on.
			ok = next < objects.size();
			if (ok) {
				// The index moves on only when an object is given.
				String o = objects.get(next++);
				£40ae.eval(o);
				£40kds.£40kk.eval(o);
				// £40a(1) is overwritten on each read, so it holds only the current object.
				£40a.get(1).eval(o);
			} else
				£g40ms.eval("FINE");
		}
		£g4035.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}

	private boolean load() {
		if (!tables.isOpen())
			tables.open();
		objects = new ArrayList<>();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// The key is "G40" plus the type padded or cut to exactly two characters, e.g. type "A"
		// gives "G40A ".
		tables.chain(new QCharacter[] { QCharacter.of(String.format("G40%-2.2s", £g40tp.s())), £g40mv }, none);
		// The free data is split on runs of blanks. Blank free data gives one empty token, which
		// is dropped, so the list is found but empty.
		if (!none.b())
			for (String o : Arrays.asList(tables.get().ttlibe.trimR().trim().split("\\s+")))
				if (!o.isEmpty())
					objects.add(o);
		// The count is every object, even those that do not fit in £40a.
		£g40ds.£g40ne.eval(objects.size());
		// A missing element leaves the list empty and turns 35 on.
		return !none.b();
	}
}
