package com.telbetix.erp.module.XX.gen;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K44: what the job's programs memorize in a context, in order. Function MEM keeps, in the
 * context £k44i_ct, the step £k44i_st with its parameter £k44i_pa, value £k44i_va and session
 * £k44i_si (when it was kept goes with it); RIT gives them back one by one (method ULT: only the
 * last), with the first and last time of the context (£k44o_ic, £k44o_if) and how many were kept
 * (£k44o_ts); INI empties the context. Nothing (more) to give back: £k44o_35 "1" and 35 on; another
 * request: message BAS0009 of MSGBA.
 */
public class ua3K44 {

	/** The memorized entries of the job, by context: step, parameter, value, session, time. */
	public static final class Memory {
		/**
		 * Taken as the job's service, so every caller in the job that asks for it shares the same
		 * entries, each context its own list.
		 */
		final Map<String, List<String[]>> contexts = new HashMap<>();
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public static class K44DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k44i_fu;
		@DataDef(length = 10)
		public QCharacter £k44i_me;
		@DataDef(length = 100)
		public QCharacter £k44i_ct;
		@DataDef(length = 100)
		public QCharacter £k44i_st;
		@DataDef(length = 100)
		public QCharacter £k44i_si;
		@DataDef(length = 100)
		public QCharacter £k44i_pa;
		@DataDef(length = 100)
		public QCharacter £k44i_va;
	}

	public static class K44DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 100)
		public QCharacter £k44o_st;
		@DataDef(length = 100)
		public QCharacter £k44o_pa;
		@DataDef(length = 100)
		public QCharacter £k44o_va;
		@DataDef(length = 100)
		public QCharacter £k44o_ic;
		@DataDef(length = 100)
		public QCharacter £k44o_if;
		@DataDef(length = 3)
		public QCharacter £k44o_ts;
		@DataDef(length = 1)
		public QCharacter £k44o_35;
		@DataDef(length = 7)
		public QCharacter £k44o_ms;
		@DataDef(length = 10)
		public QCharacter £k44o_fi;
		@DataDef(length = 100)
		public QCharacter £k44o_vm;
	}

	public K44DSI £k44dsi;
	public K44DSO £k44dso;

	/** The next entry RIT gives, in the context being served. */
	private int next;

	/** The next entry RIT gives, by context. */
	private final Map<String, Integer> positions = new HashMap<>();

	/**
	 * The read position is kept per context on this object, while the entries belong to the job.
	 */
	public void £k44() {
		// Cleared first, so a request that gives nothing back leaves every output blank.
		£k44dso.clear();
		String context = £k44dsi.£k44i_ct.trimR();
		// An unknown context gets an empty list, so RIT on it only turns 35 on.
		List<String[]> entries = QJob.current().getService(Memory.class).contexts.computeIfAbsent(context, c -> new ArrayList<>());
		boolean ok = true;
		next = positions.getOrDefault(context, 0);
		switch (£k44dsi.£k44i_fu.trimR() + "/" + £k44dsi.£k44i_me.trimR()) {
		case "INI/":
			entries.clear();
			next = 0;
			break;
		case "MEM/":
			entries.add(new String[] { £k44dsi.£k44i_st.trimR(), £k44dsi.£k44i_pa.trimR(), £k44dsi.£k44i_va.trimR(),
					£k44dsi.£k44i_si.trimR(), LocalDateTime.now().toString() });
			break;
		case "RIT/":
		case "RIT/ULT":
			// ULT always reads the last entry and leaves the position alone; plain RIT advances
			// the position even past the end, so later RITs stay off until INI resets it.
			int index = £k44dsi.£k44i_me.eq("ULT") ? entries.size() - 1 : next++;
			ok = index >= 0 && index < entries.size();
			if (ok) {
				String[] e = entries.get(index);
				£k44dso.£k44o_st.eval(e[0]);
				£k44dso.£k44o_pa.eval(e[1]);
				£k44dso.£k44o_va.eval(e[2]);
				// The first and last times are those of the whole context, whichever entry is
				// given back.
				£k44dso.£k44o_ic.eval(entries.get(0)[4]);
				£k44dso.£k44o_if.eval(entries.get(entries.size() - 1)[4]);
				// The count field has three digits, so more than 999 entries show as 999.
				£k44dso.£k44o_ts.eval(String.valueOf(Math.min(entries.size(), 999)));
			}
			break;
		default:
			ok = false;
			£k44dso.£k44o_ms.eval("BAS0009");
			£k44dso.£k44o_fi.eval("MSGBA");
			£k44dso.£k44o_vm.eval(£k44dsi.£k44i_fu.trimR());
		}
		// Stored after every request, so the next call on this context resumes from here; INI
		// stores 0.
		positions.put(context, next);
		£k44dso.£k44o_35.eval(ok ? "0" : "1");
		qRPJ.qIN.get(35).eval(!ok);
	}
}
