/*
 * £RITES: reads and maintains the elements of the tables file (TABEL00F, through TABEL01L keyed by
 * set and element): £ritst the set, £ritel the element, £ritds its description, £ritli its free
 * data. £ritrs says what to do:
 *   ' ' decode (an element ending in '?' is searched: the first whose code starts with what precedes
 *       it), 'E' existence, 'C' CHAIN, 'K' CHAIN for update, 'O' release, 'X' close;
 *   'P' position and read, 'S'/'F' position, 'G' position after, 'L' next, 'R' previous (by element;
 *       the same letters in lower case go by description);
 *   'W' write, 'U'/'u' update, 'D' delete.
 * Reads skip the elements whose free data fail the conditions of £ritpa (up to three: a place in the
 * free data 'ppplll' £ritcN, an operator EQ NE LT LE GT GE £ritoN, a value £ritvN, joined by A/O
 * £ritaN). Indicator 35 (and £rit35) on: no element (not found, end of the set, or not written).
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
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

public class ua3RITES {

	/** The conditions on the free data. */
	public static class RITPADS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 6)
		public QCharacter £ritc1;
		@DataDef(length = 2)
		public QCharacter £rito1;
		@DataDef(length = 15)
		public QCharacter £ritv1;
		@DataDef(length = 1)
		public QCharacter £rita2;
		@DataDef(length = 6)
		public QCharacter £ritc2;
		@DataDef(length = 2)
		public QCharacter £rito2;
		@DataDef(length = 15)
		public QCharacter £ritv2;
		@DataDef(length = 1)
		public QCharacter £rita3;
		@DataDef(length = 6)
		public QCharacter £ritc3;
		@DataDef(length = 2)
		public QCharacter £rito3;
		@DataDef(length = 15)
		public QCharacter £ritv3;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tabel;

	@DataDef(length = 5)
	public QCharacter £ritst;
	@DataDef(length = 15)
	public QCharacter £ritel;
	@DataDef(length = 30)
	public QCharacter £ritds;
	@DataDef(length = 100)
	public QCharacter £ritli;
	@DataDef(length = 1)
	public QCharacter £ritrs;
	public RITPADS £ritpa;
	/** 'X': close the tables file. */
	@DataDef(length = 1)
	public QCharacter £ritlc;
	/** Users of the element (three of fifty), kept by the caller. */
	@DataDef(length = 200)
	public QCharacter £ritlu;
	/** Access mode of the caller (A: by any element). */
	@DataDef(length = 1)
	public QCharacter £ritma;
	/** Flags of the caller. */
	@DataDef(length = 10)
	public QCharacter £ritfl;
	/** Cancelled: '1' when the element's free data begin with '*'. */
	@DataDef(length = 1)
	public QCharacter £ritta;
	/** How many elements were read since the set was positioned (1 after a CHAIN). */
	@DataDef(precision = 9)
	public QDecimal £ritro;
	@DataDef(length = 10)
	public QCharacter £ritco;
	/** Who and when the element was written (i) and updated (a) by this job. */
	@DataDef(length = 10)
	public QCharacter £ritui;
	@DataDef(precision = 8)
	public QDecimal £ritdi;
	@DataDef(precision = 6)
	public QDecimal £ritoi;
	@DataDef(length = 10)
	public QCharacter £ritua;
	@DataDef(precision = 8)
	public QDecimal £ritda;
	@DataDef(precision = 6)
	public QDecimal £ritoa;
	public QIndicator £rit35;

	/** The elements of the set in description order, and where the reading by description stands. */
	private List<String[]> byDescription;
	private String byDescriptionSet;
	private int descriptionIndex;
	private int descriptionStep;

	public void £rites() {
		String rs = £ritrs.s();
		// Either £ritrs or £ritlc set to X closes the file. The in-memory list by description is
		// dropped, so the next reading by description reloads it.
		if (rs.equals("X") || £ritlc.eq("X")) {
			if (tabel.isOpen())
				tabel.close();
			byDescription = null;
			£ritlc.clear();
			return;
		}
		// The file is opened on the first call that needs it and stays open until an X call.
		if (!tabel.isOpen())
			tabel.open();
		TABEL01L r = tabel.get();
		QCharacter set = £ritst;
		boolean found;
		switch (rs) {
		case " ":
			if (£ritel.trimR().endsWith("?"))
				found = search();
			else
				found = chain(false);
			break;
		case "E":
		case "C":
			found = chain(false);
			break;
		case "K":
			found = chain(true);
			break;
		case "O":
			tabel.unlock();
			found = true;
			break;
		case "P":
			// P reads the first accepted element at or after the key. £ritro restarts at 0, so it
			// counts the reads from here.
			tabel.setll(new QCharacter[] { set, £ritel });
			£ritro.eval(0);
			found = next(false);
			break;
		case "S":
		case "F":
			tabel.setll(new QCharacter[] { set, £ritel });
			£ritro.eval(0);
			found = tabel.found().b();
			break;
		case "G":
			tabel.setgt(new QCharacter[] { set, £ritel });
			£ritro.eval(0);
			// Positioning after a key is always reported as found; only the reads that follow can
			// hit the end of the set.
			found = true;
			break;
		case "L":
			found = next(false);
			break;
		case "R":
			found = next(true);
			break;
		case "p":
		case "s":
		case "f":
		case "g":
			// Only g places the reading after the elements whose description equals £ritds. Only p
			// reads; s, f and g report whether any element lies at or past that point.
			positionByDescription(rs.equals("g"));
			found = rs.equals("p") ? nextByDescription(false) : descriptionIndex < byDescription.size();
			break;
		case "l":
			found = nextByDescription(false);
			break;
		case "r":
			found = nextByDescription(true);
			break;
		case "W":
			r.clear();
			fillRecord(r);
			// A duplicate key means nothing was written: 35 goes on and no stamp is taken.
			QIndicator duplicate = QJob.current().getDataContext().getDataFactory().createIndicator();
			tabel.write(duplicate);
			found = !duplicate.b();
			if (found)
				stamp(true);
			break;
		case "U":
		case "u":
		case "D":
			// The record is read for update without loading it over the caller's new data.
			found = chain(true, false);
			if (found && rs.equals("D"))
				tabel.delete();
			else if (found) {
				fillRecord(r);
				tabel.update();
				// Lower-case u updates without stamping who changed the element and when.
				if (rs.equals("U"))
					stamp(false);
			}
			break;
		default:
			found = false;
		}
		// £rit35 and indicator 35 always get the same value.
		£rit35.eval(!found);
		qRPJ.qIN.get(35).eval(!found);
	}

	private boolean chain(boolean lock) {
		return chain(lock, true);
	}

	private boolean chain(boolean lock, boolean load) {
		QIndicator notFound = QJob.current().getDataContext().getDataFactory().createIndicator();
		tabel.chain(new QCharacter[] { £ritst, £ritel }, notFound, lock);
		// When the element is not found, its description and free data are cleared, so stale
		// values from an earlier element do not remain.
		if (notFound.b()) {
			£ritds.clear();
			£ritli.clear();
			return false;
		}
		// £ritro is set to 0 here and load adds 1, so a CHAIN leaves 1. A CHAIN without load
		// leaves 0.
		£ritro.eval(0);
		if (load)
			load(tabel.get());
		return true;
	}

	/** The first element of the set whose code starts with what precedes the '?'. */
	private boolean search() {
		// "AB?" searches for the prefix "AB". A lone "?" gives an empty prefix, so the first
		// accepted element of the set is returned.
		String prefix = £ritel.trimR().substring(0, £ritel.trimR().length() - 1).trim();
		£ritro.eval(0);
		tabel.setll(new QCharacter[] { £ritst });
		while (true) {
			tabel.reade(new QCharacter[] { £ritst });
			if (tabel.eof().b())
				return false;
			TABEL01L r = tabel.get();
			if (r.ttelem.trimR().startsWith(prefix) && accepted(r.ttlibe.s())) {
				load(r);
				return true;
			}
		}
	}

	/** The next (previous) element of the set that the conditions accept. */
	private boolean next(boolean previous) {
		while (true) {
			if (previous)
				tabel.readpe(new QCharacter[] { £ritst });
			else
				tabel.reade(new QCharacter[] { £ritst });
			if (tabel.eof().b())
				return false;
			TABEL01L r = tabel.get();
			if (accepted(r.ttlibe.s())) {
				load(r);
				return true;
			}
		}
	}

	private void positionByDescription(boolean after) {
		// The whole set is read into memory. It is sorted by description and then by element, so
		// equal descriptions keep the elements' order.
		byDescription = new ArrayList<>();
		byDescriptionSet = £ritst.s();
		tabel.setll(new QCharacter[] { £ritst });
		while (true) {
			tabel.reade(new QCharacter[] { £ritst });
			if (tabel.eof().b())
				break;
			TABEL01L r = tabel.get();
			byDescription.add(new String[] { r.ttelem.s(), r.ttdesc.s(), r.ttlibe.s() });
		}
		byDescription.sort(Comparator.comparing((String[] e) -> e[1], QBufferedData::compareChars).thenComparing(e -> e[0], QBufferedData::compareChars));
		String from = £ritds.s();
		descriptionIndex = 0;
		descriptionStep = 0;
		// The index stops at the first description not below £ritds, or above it when reading
		// after.
		while (descriptionIndex < byDescription.size()
				&& (after ? QBufferedData.compareChars(byDescription.get(descriptionIndex)[1], from) <= 0
						: QBufferedData.compareChars(byDescription.get(descriptionIndex)[1], from) < 0))
			descriptionIndex++;
	}

	private boolean nextByDescription(boolean previous) {
		// The list is rebuilt when the set changed or after a close.
		if (byDescription == null || !£ritst.s().equals(byDescriptionSet))
			positionByDescription(false);
		while (true) {
			// descriptionStep remembers the last direction, so turning back does not return the
			// same element twice. For example, after a forward read of element 5 the index is 6,
			// and a backward read then gives 4. Right after positioning, forward reads the element
			// at the index and backward reads the one before it.
			int i = previous ? descriptionIndex - 1 - (descriptionStep > 0 ? 1 : 0) : descriptionIndex + (descriptionStep < 0 ? 1 : 0);
			if (i < 0 || i >= byDescription.size()) {
				descriptionStep = 0;
				return false;
			}
			descriptionIndex = previous ? i : i + 1;
			descriptionStep = previous ? -1 : 1;
			String[] e = byDescription.get(i);
			if (accepted(e[2])) {
				£ritel.eval(e[0]);
				£ritds.eval(e[1]);
				£ritli.eval(e[2]);
				£ritta.eval(e[2].startsWith("*") ? "1" : " ");
				// Here £ritro is the element's position in description order, not the number of
				// reads.
				£ritro.eval(i + 1);
				return true;
			}
		}
	}

	private void load(TABEL01L r) {
		£ritel.eval(r.ttelem);
		£ritds.eval(r.ttdesc);
		£ritli.eval(r.ttlibe);
		£ritta.eval(r.ttlibe.s().startsWith("*") ? "1" : " ");
		£ritro.plus(1);
	}

	private void fillRecord(TABEL01L r) {
		r.ttsett.eval(£ritst);
		r.ttelem.eval(£ritel);
		r.ttdesc.eval(£ritds);
		r.ttlibe.eval(£ritli);
	}

	private void stamp(boolean written) {
		LocalDateTime now = LocalDateTime.now();
		// The date as yyyymmdd and the time as HHmmss, both as numbers.
		long date = Long.parseLong(now.format(DateTimeFormatter.BASIC_ISO_DATE));
		long time = Long.parseLong(now.format(DateTimeFormatter.ofPattern("HHmmss")));
		String user = QJob.current().getJobReference().getJobUser();
		// A write sets both the written and the updated stamps; an update sets only the updated
		// one.
		if (written) {
			£ritui.eval(user);
			£ritdi.eval(date);
			£ritoi.eval(time);
		}
		£ritua.eval(user);
		£ritda.eval(date);
		£ritoa.eval(time);
	}

	/** Whether the free data meet the conditions of £ritpa. */
	private boolean accepted(String data) {
		Boolean result = null;
		QCharacter[][] conditions = { { £ritpa.£ritc1, £ritpa.£rito1, £ritpa.£ritv1, null },
				{ £ritpa.£ritc2, £ritpa.£rito2, £ritpa.£ritv2, £ritpa.£rita2 },
				{ £ritpa.£ritc3, £ritpa.£rito3, £ritpa.£ritv3, £ritpa.£rita3 } };
		for (QCharacter[] c : conditions) {
			String place = c[0].trimR();
			// A place that is not exactly six digits skips its condition. With no valid condition
			// every element is accepted.
			if (place.length() != 6 || !place.chars().allMatch(Character::isDigit))
				continue;
			// "010005" means from position 10 for 5 characters: from is 9, length is 5.
			int from = Integer.parseInt(place.substring(0, 3)) - 1;
			int length = Integer.parseInt(place.substring(3));
			// The free data are padded with blanks, so a place past their end compares as blanks.
			String padded = String.format("%-" + Math.max(1, from + length) + "s", data);
			String part = padded.substring(Math.max(0, from), from + length);
			// The value is padded or cut to the place's length, so "AB" is compared as "AB   " for
			// length 5.
			String value = String.format("%-" + length + "." + length + "s", c[2].s());
			int cmp = QBufferedData.compareChars(part, value);
			boolean ok;
			switch (c[1].s()) {
			case "NE":
				ok = cmp != 0;
				break;
			case "LT":
				ok = cmp < 0;
				break;
			case "LE":
				ok = cmp <= 0;
				break;
			case "GT":
				ok = cmp > 0;
				break;
			case "GE":
				ok = cmp >= 0;
				break;
			default:
				// Any operator other than NE, LT, LE, GT or GE is taken as EQ.
				ok = cmp == 0;
			}
			// Conditions combine left to right without precedence, so c1 O c2 A c3 means (c1 or
			// c2) and c3. The first valid condition starts the result even when it is not the
			// first one.
			if (result == null)
				result = ok;
			else if (c[3] != null && c[3].eq("O"))
				result = result || ok;
			else
				result = result && ok;
		}
		return result == null || result;
	}
}
