/*
 * £G64: data queues (£g64di.£g64cd in library £g64di.£g64cl), the host's way for jobs to hand
 * each other messages. On this system the queues live in the running system (one for each name,
 * shared by its jobs). SND adds £g64co with the key £g64kd; RCV takes the first entry (with a key:
 * the first whose key compares with £g64kd as £g64ol says: EQ, NE, GT, GE, LT, LE) into £g64co,
 * its key into £g64do.£g64ck and its length into £g64do.£g64olv, waiting up to £g64at seconds
 * for one (0: not at all); RTV reads it without taking it; CLR empties the queue. No entry: 35
 * (and £g6435) on, £g64do.£g64oms blank.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G64 {

	/** The queue, the key and how it compares, and how long to wait. */
	public static class G64DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 256)
		public QCharacter £g64kd;
		@DataDef(length = 10)
		public QCharacter £g64cd;
		@DataDef(length = 10)
		public QCharacter £g64cl;
		@DataDef(precision = 5)
		public QDecimal £g64at;
		@DataDef(length = 2)
		public QCharacter £g64ol;
	}

	/** The outcome: the entry's key and length, and a message. */
	public static class G64DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		public QIndicator £g6435;
		@DataDef(length = 7)
		public QCharacter £g64oms;
		@DataDef(precision = 5)
		public QDecimal £g64olv;
		@DataDef(length = 256)
		public QCharacter £g64ck;
	}

	/** The queues of the running system, by library and name: their entries (key, data). */
	private static final Map<String, List<String[]>> QUEUES = new HashMap<>();

	@Inject
	private RPJProgramSupport qRPJ;

	public G64DI £g64di;
	@DataDef(length = 10)
	public QCharacter £g64fu;
	@DataDef(length = 30000)
	public QCharacter £g64co;
	public G64DO £g64do;
	@DataDef(length = 10)
	public QCharacter £g64me;
	/** The entry's place in the queue, kept by the caller. */
	@DataDef(length = 10)
	public QCharacter £g64dp;

	public void £g64() {
		String library = £g64di.£g64cl.trimR().trim();
		// A blank library, or any special value starting with '*', falls to *LIBL. So library ""
		// with queue "Q1" gives "*LIBL/Q1", the same queue as library "*CURLIB".
		String name = (library.isEmpty() || library.startsWith("*") ? "*LIBL" : library) + "/" + £g64di.£g64cd.trimR().trim();
		String fu = £g64fu.trimR();
		£g64do.£g64oms.clear();
		boolean ok = true;
		synchronized (QUEUES) {
			// Names are upper-cased so "q1" and "Q1" are one queue. A queue comes into being on
			// first use by any function, CLR included.
			List<String[]> queue = QUEUES.computeIfAbsent(name.toUpperCase(Locale.ROOT), k -> new ArrayList<>());
			switch (fu) {
			case "SND":
				queue.add(new String[] { £g64di.£g64kd.trimR(), £g64co.trimR() });
				// Every waiting RCV or RTV wakes, whatever its queue, and each checks its own
				// queue again.
				QUEUES.notifyAll();
				break;
			case "CLR":
				queue.clear();
				break;
			case "RCV":
			case "RTV":
			case "":
				// The wait is given in seconds, so 5 gives 5000 ms. A negative wait counts as 0,
				// which means a single look.
				long until = System.currentTimeMillis() + Math.max(0, £g64di.£g64at.l()) * 1000;
				int found;
				while ((found = first(queue)) < 0 && System.currentTimeMillis() < until)
					try {
						// The wait releases the lock on QUEUES so a SND can add meanwhile. It is
						// at least 1 ms because wait(0) would wait with no end.
						QUEUES.wait(Math.max(1, until - System.currentTimeMillis()));
					} catch (InterruptedException e) {
						// The interrupt is kept set for the job, and the call ends as if no entry
						// came.
						Thread.currentThread().interrupt();
						break;
					}
				ok = found >= 0;
				if (ok) {
					// RTV leaves the entry in place, so the next RCV takes the same one.
					String[] entry = fu.equals("RTV") ? queue.get(found) : queue.remove(found);
					£g64co.eval(entry[1]);
					£g64do.£g64ck.eval(entry[0]);
					£g64do.£g64olv.eval(entry[1].length());
				} else {
					£g64co.clear();
					£g64do.£g64olv.eval(0);
				}
				break;
			default:
				// An unknown function leaves £g64co and the length as they were.
				ok = false;
				£g64do.£g64oms.eval("BAS0009");
			}
		}
		£g64do.£g6435.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}

	/** The first entry whose key meets the key asked for, or -1. */
	private int first(List<String[]> queue) {
		String key = £g64di.£g64kd.trimR();
		String order = £g64di.£g64ol.trimR().trim();
		for (int i = 0; i < queue.size(); i++) {
			// A blank comparison takes the first entry whatever its key.
			if (order.isEmpty())
				return i;
			int cmp = QBufferedData.compareChars(queue.get(i)[0], key);
			boolean ok;
			switch (order) {
			case "NE":
				ok = cmp != 0;
				break;
			case "GT":
				ok = cmp > 0;
				break;
			case "GE":
				ok = cmp >= 0;
				break;
			case "LT":
				ok = cmp < 0;
				break;
			case "LE":
				ok = cmp <= 0;
				break;
			default:
				// Any order not listed above, EQ among them, asks for an equal key.
				ok = cmp == 0;
			}
			if (ok)
				return i;
		}
		return -1;
	}
}
