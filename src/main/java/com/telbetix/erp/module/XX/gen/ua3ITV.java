package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £ITV: the values of a table, the elements of set £itvi_st of the tables file. With no function
 * it decodes the element £itvi_cd; function LET reads them in order: method SETLL positions at
 * £itvi_cd, SETGT after it, READ gives the next, READP the one before (only the elements that start
 * with the filter £itvi_fl). The element found comes back as object TA of parameter the set, with
 * its code and description. None: £itvo_35 "1" and 35 on, message BAS0007 of MSGBA; a request it
 * does not know: £itvo_36 "1" too, BAS0009.
 */
public class ua3ITV {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	public static class ITVDSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £itvi_fu;
		@DataDef(length = 10)
		public QCharacter £itvi_me;
		@DataDef(length = 5)
		public QCharacter £itvi_st;
		@DataDef(length = 15)
		public QCharacter £itvi_fl;
		@DataDef(length = 15)
		public QCharacter £itvi_cd;
	}

	public static class ITVDSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £itvo_tp;
		@DataDef(length = 10)
		public QCharacter £itvo_pa;
		@DataDef(length = 15)
		public QCharacter £itvo_cd;
		@DataDef(length = 30)
		public QCharacter £itvo_de;
		@DataDef(length = 1)
		public QCharacter £itvo_35;
		@DataDef(length = 1)
		public QCharacter £itvo_36;
		@DataDef(length = 7)
		public QCharacter £itvo_ms;
		@DataDef(length = 10)
		public QCharacter £itvo_fi;
	}

	public ITVDSI £itvdsi;
	public ITVDSO £itvdso;

	public void £itv() {
		£itvdso.clear();
		QCharacter set = £itvdsi.£itvi_st;
		// The filter is trimmed on both sides so its padding takes no part in the prefix test.
		String filter = £itvdsi.£itvi_fl.trimR().trim();
		Boolean found;
		// The request is matched as function/method, so a blank function and blank method give
		// "/".
		switch (£itvdsi.£itvi_fu.trimR() + "/" + £itvdsi.£itvi_me.trimR()) {
		case "/":
			tabel.chain(new QCharacter[] { set, £itvdsi.£itvi_cd }, missing);
			found = !missing.b();
			break;
		case "LET/SETLL":
			// Positioning reads nothing, so found is always true and the output stays empty.
			tabel.setll(new QCharacter[] { set, £itvdsi.£itvi_cd });
			found = true;
			break;
		case "LET/SETGT":
			tabel.setgt(new QCharacter[] { set, £itvdsi.£itvi_cd });
			found = true;
			break;
		case "LET/READ":
		case "LET/READP":
			boolean back = £itvdsi.£itvi_me.eq("READP");
			// reade and readpe stay within the set, and the loop skips elements that do not start
			// with the filter. Running past either end of the set turns missing on and ends the
			// loop.
			do {
				if (back)
					tabel.readpe(new QCharacter[] { set }, missing);
				else
					tabel.reade(new QCharacter[] { set }, missing);
			} while (!missing.b() && !tabel.get().ttelem.s().startsWith(filter));
			found = !missing.b();
			break;
		default:
			found = null;
		}
		// Code and description are filled only for the decode and the reads, never after SETLL or
		// SETGT.
		if (found != null && found && (£itvdsi.£itvi_fu.eq("") || £itvdsi.£itvi_me.s().startsWith("READ"))) {
			£itvdso.£itvo_tp.eval("TA");
			£itvdso.£itvo_pa.eval(set);
			£itvdso.£itvo_cd.eval(tabel.get().ttelem);
			£itvdso.£itvo_de.eval(tabel.get().ttdesc);
		}
		boolean none = found == null || !found;
		£itvdso.£itvo_35.eval(none ? "1" : "0");
		£itvdso.£itvo_36.eval(found == null ? "1" : "0");
		if (none) {
			£itvdso.£itvo_ms.eval(found == null ? "BAS0009" : "BAS0007");
			£itvdso.£itvo_fi.eval("MSGBA");
		}
		// Only 35 is set here; 36 is reported only in £itvo_36.
		qRPJ.qIN.get(35).eval(none);
	}
}
