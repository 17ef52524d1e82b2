package com.telbetix.erp.module.XX.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K18: the contexts forced for the session, which the job's programs share. Function FRZ, method
 * ATT forces the context of type £k18i_tp and code £k18i_cd, DIS releases it; CHK checks the
 * context of the type: £k18o_va "1" and its code when one is forced; CON scans the forced
 * contexts, POS from the first, LET the next into £k18o_tp/£k18o_cd (£k18o_35 "1" after the
 * last). Another request: message BAS0009 of MSGBA.
 */
public class ua3K18 {

	/** The contexts forced in the job, as type and code. */
	public static final class Contexts {
		/**
		 * Each entry is {type, code}. ATT keeps at most one entry per type.
		 */
		final List<String[]> forced = new ArrayList<>();
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public static class K18DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k18i_fu;
		@DataDef(length = 10)
		public QCharacter £k18i_me;
		@DataDef(length = 12)
		public QCharacter £k18i_tp;
		@DataDef(length = 15)
		public QCharacter £k18i_cd;
	}

	public static class K18DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 12)
		public QCharacter £k18o_tp;
		@DataDef(length = 15)
		public QCharacter £k18o_cd;
		@DataDef(length = 1)
		public QCharacter £k18o_va;
		@DataDef(length = 1)
		public QCharacter £k18o_35;
		@DataDef(length = 7)
		public QCharacter £k18o_ms;
		@DataDef(length = 10)
		public QCharacter £k18o_fi;
	}

	public K18DSI £k18dsi;
	public K18DSO £k18dso;

	/** Where the scan stands. */
	private int next;

	public void £k18() {
		£k18dso.clear();
		// The list is taken from the current job on every call, while the scan position next
		// belongs to this instance.
		List<String[]> forced = QJob.current().getService(Contexts.class).forced;
		String type = £k18dsi.£k18i_tp.trimR().trim(), code = £k18dsi.£k18i_cd.trimR().trim();
		boolean found = true;
		// The key is function/method. CHK is only accepted with a blank method; CHK with any
		// method falls to default.
		switch (£k18dsi.£k18i_fu.trimR() + "/" + £k18dsi.£k18i_me.trimR()) {
		case "FRZ/ATT":
			// Any context of the type is dropped before the add, so a type appears once. Forcing a
			// type again moves it to the end of the scan order.
			forced.removeIf(c -> c[0].equals(type));
			forced.add(new String[] { type, code });
			break;
		case "FRZ/DIS":
			// A blank code releases the type whatever its code. When nothing is removed, 35 goes
			// on without a message.
			found = forced.removeIf(c -> c[0].equals(type) && (code.isEmpty() || c[1].equals(code)));
			break;
		case "CHK/":
			String[] context = forced.stream().filter(c -> c[0].equals(type)).findFirst().orElse(null);
			// CHK always counts as found (35 off); £k18o_va tells whether a context is forced.
			£k18dso.£k18o_va.eval(context == null ? "0" : "1");
			if (context != null) {
				£k18dso.£k18o_tp.eval(context[0]);
				£k18dso.£k18o_cd.eval(context[1]);
			}
			break;
		case "CON/POS":
			next = 0;
			break;
		case "CON/LET":
			// next is a plain index, so an ATT or DIS between LET calls shifts what it points at.
			found = next < forced.size();
			if (found) {
				£k18dso.£k18o_tp.eval(forced.get(next)[0]);
				£k18dso.£k18o_cd.eval(forced.get(next++)[1]);
			}
			break;
		default:
			found = false;
			£k18dso.£k18o_ms.eval("BAS0009");
			£k18dso.£k18o_fi.eval("MSGBA");
		}
		// Both the output flag and the job's indicator 35 carry the outcome.
		£k18dso.£k18o_35.eval(found ? "0" : "1");
		qRPJ.qIN.get(35).eval(!found);
	}
}
