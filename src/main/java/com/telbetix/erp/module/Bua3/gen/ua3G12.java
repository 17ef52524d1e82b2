/*
 * £G12: checks and completes an address (£g12ds: street £g12a3, postal code £g12ca, place £g12a4,
 * municipality £g12cn, province £g12pr, region £g12re, nation £g12nc). The municipalities,
 * provinces and regions are the tables file's sets V§C, V§P and V§R: a code given must be there, a
 * blank place takes the municipality's name; an Italian (or blank) nation's postal code has five
 * digits. Text is trimmed and upper case. An address that fails: 35 on, message BAS0005 (£g12ms),
 * the address as it came.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G12 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	/** A data structure its callers fill and read. */
	public static class G12DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g12a3;
		@DataDef(length = 30)
		public QCharacter £g12ca;
		@DataDef(length = 30)
		public QCharacter £g12a4;
		@DataDef(length = 30)
		public QCharacter £g12cn;
		@DataDef(length = 30)
		public QCharacter £g12pr;
		@DataDef(length = 30)
		public QCharacter £g12re;
		@DataDef(length = 30)
		public QCharacter £g12nc;
		@DataDef(length = 30)
		public QCharacter £g12b2;
		@DataDef(length = 30)
		public QCharacter £g12tc;
		@DataDef(length = 30)
		public QCharacter £g12a1;
		@DataDef(length = 30)
		public QCharacter £g12a2;
		@DataDef(length = 30)
		public QCharacter £g12ce;
		@DataDef(length = 30)
		public QCharacter £g12pi;
		@DataDef(length = 30)
		public QCharacter £g12a8;
		@DataDef(length = 30)
		public QCharacter £g12a5;
		@DataDef(length = 30)
		public QCharacter £g12a6;
		@DataDef(length = 30)
		public QCharacter £g12a7;
		@DataDef(length = 30)
		public QCharacter £g12cc;
		@DataDef(length = 30)
		public QCharacter £g12nm;
		@DataDef(length = 30)
		public QCharacter £g12ln;
		@DataDef(length = 30)
		public QCharacter £g12a9;
		@DataDef(length = 30)
		public QCharacter £g12pn;
		@DataDef(length = 30)
		public QCharacter £g12b1;
		@DataDef(length = 30)
		public QCharacter £g12dn;
		@DataDef(length = 30)
		public QCharacter £g12ss;
		@DataDef(length = 30)
		public QCharacter £g12fo;
	}


	public G12DS £g12ds;
	@DataDef(length = 10)
	public QCharacter £g12fu;
	@DataDef(length = 10)
	public QCharacter £g12me;
	@DataDef(length = 30)
	public QCharacter £g12co;
	@DataDef(length = 30)
	public QCharacter £g12tp;
	public QIndicator £g1235;
	public QIndicator £g1236;
	@DataDef(length = 7)
	public QCharacter £g12ms;
	@DataDef(length = 10)
	public QCharacter £g12fi;
	@DataDef(length = 30)
	public QCharacter £g12de;

	public void £g12() {
		// The tables file is opened on the first call only, and later calls reuse the open file.
		if (!tables.isOpen())
			tables.open();
		G12DS a = £g12ds;
		String cap = a.£g12ca.trimR().trim();
		String nation = a.£g12nc.trimR().trim();
		boolean ok = (!nation.isEmpty() && !nation.equals("IT") && !nation.equals("I")) || cap.isEmpty()
				|| cap.matches("[0-9]{5}");
		// The municipality is read only once the postal code has passed, so a failing code costs
		// no table read; a blank code gives null.
		String municipality = ok ? name("V§C", a.£g12cn) : null;
		// A blank code passes; a code given must be in its set. Province and region are read only
		// to check that they exist.
		ok = ok && (a.£g12cn.trimR().isEmpty() || municipality != null) && (a.£g12pr.trimR().isEmpty() || name("V§P", a.£g12pr) != null)
				&& (a.£g12re.trimR().isEmpty() || name("V§R", a.£g12re) != null);
		// Nothing is changed unless every check passed, so a failing address comes back as it
		// came.
		if (ok) {
			for (QCharacter f : new QCharacter[] { a.£g12a3, a.£g12a4, a.£g12cn, a.£g12pr, a.£g12re, a.£g12nc })
				f.eval(f.trimR().trim().toUpperCase(java.util.Locale.ROOT));
			// The postal code is trimmed but not upper cased.
			a.£g12ca.eval(cap);
			// The place is filled only when it is blank and the municipality was found.
			if (a.£g12a4.trimR().isEmpty() && municipality != null)
				a.£g12a4.eval(municipality.toUpperCase(java.util.Locale.ROOT));
		}
		// A valid address clears any earlier message.
		£g12ms.eval(ok ? "" : "BAS0005");
		qRPJ.qIN.get(35).eval(!ok);
	}

	/** The description of an element of the tables file, or null when there is none. */
	private String name(String set, QCharacter code) {
		// A blank code never reaches the file.
		if (code.trimR().isEmpty())
			return null;
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// The key is the set and the trimmed, upper-case code, so the code's case does not matter.
		tables.chain(new QCharacter[] { QCharacter.of(set), QCharacter.of(code.trimR().trim().toUpperCase(java.util.Locale.ROOT)) }, none);
		// The indicator is on when no record has that key.
		return none.b() ? null : tables.get().ttdesc.trimR();
	}
}
