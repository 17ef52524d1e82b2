/*
 * £C56: the register and the protocol numerator of a registration. CAL TPRO gives, for the company
 * £c56az, the register £c56ri (or, when it is blank, the VAT register t$c5dc of the registration
 * type £c56tr, its element of table C5D and the company) and the date £c56dt (yyyymmdd), the
 * register in £c56ri and its numerator £c56tp (an element of CRNC5, as £CRN numbers them) in force
 * at that date. CRE makes the numerator in force at the date for the register, when CRNC5 has no
 * such element: its heading, the date's year and no number taken yet. The numerators of a register
 * are kept in the tables file in their plainest form: set "C56" and the company, one element a
 * register (1-3) and the date it is in force from (4-11), the numerator its free data (1-10) and
 * its heading the description. No register, or no numerator in force at the date: 35 on; another
 * function: 35 on.
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C56 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	@DataDef(length = 51)
	public £C56DS £c56ds;
	@DataDef(length = 10)
	public QCharacter £c56fu;
	@DataDef(length = 10)
	public QCharacter £c56me;

	public void £c56() {
		String function = £c56fu.trimR().trim();
		// CAL is accepted only with method TPRO, while CRE takes any method. Because of the &&
		// chain, no numerator is looked for when there is no register.
		boolean found = (function.equals("CAL") && £c56me.trimR().trim().equals("TPRO") || function.equals("CRE"))
				&& register() && numerator();
		if (found && function.equals("CRE")) {
			// The heading is read from the record numerator() left in the buffer, before the chain
			// below overwrites it.
			String heading = tabel.get().ttdesc.s();
			tabel.chain(new QCharacter[] { QCharacter.of("CRNC5"), QCharacter.of(£c56ds.£c56tp.s()) }, missing);
			if (missing.b()) {
				TABEL01L r = tabel.get();
				r.clear();
				r.ttsett.eval("CRNC5");
				r.ttelem.eval(£c56ds.£c56tp);
				r.ttdesc.eval(heading);
				// The free data is the date's four year digits followed by fifteen zeros, 19
				// characters in all.
				r.ttlibe.eval(date().substring(0, 4) + "0".repeat(15));
				tabel.write();
			}
		}
		// CRE clears 35 whether the CRNC5 element was written or already there.
		qRPJ.qIN.get(35).eval(!found);
	}

	/** The register asked for, or the VAT register of the registration type; false when there is none. */
	private boolean register() {
		// A register asked for is kept as it is; the type's table is read only when the register
		// is blank and a type is given.
		if (£c56ds.£c56ri.eq("") && £c56ds.£c56tr.ne("")) {
			tabel.chain(new QCharacter[] { QCharacter.of("C5D" + £c56ds.£c56az.trimR()), QCharacter.of(£c56ds.£c56tr.s()) },
					missing);
			if (!missing.b())
				£c56ds.£c56ri.eval(String.format("%-19s", tabel.get().ttlibe.s()).substring(16, 19));
		}
		return £c56ds.£c56ri.ne("");
	}

	/** The register's numerator in force at the date into £c56tp, its element the record last read. */
	private boolean numerator() {
		QCharacter set = QCharacter.of("C56" + £c56ds.£c56az.trimR());
		// The register is cut or padded to exactly 3 characters so it lines up with positions 1-3
		// of the element, e.g. "AB" becomes "AB ".
		String register = String.format("%-3.3s", £c56ds.£c56ri.s());
		// Setting past register+date and then reading the previous record gives the highest
		// element not above it, which is the latest start at or before the date.
		tabel.setgt(new QCharacter[] { set, QCharacter.of(register + date()) });
		tabel.readpe(new QCharacter[] { set }, missing);
		// That previous record may belong to a register sorting before this one, so the prefix
		// check turns it away.
		if (missing.b() || !tabel.get().ttelem.s().startsWith(register))
			return false;
		£c56ds.£c56tp.eval(tabel.get().ttlibe);
		return true;
	}

	/** The date as yyyymmdd. */
	private String date() {
		String digits = £c56ds.£c56dt.trimR().trim();
		// A blank or non-digit date becomes eight zeros, and a shorter one is zero-filled on the
		// left, e.g. "1231" gives "00001231".
		return String.format("%8s", digits.matches("\\d+") ? digits : "0").replace(' ', '0');
	}

	public static class £C56DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter £c56az;
		@DataDef(length = 15)
		public QCharacter £c56cd;
		@DataDef(length = 15)
		public QCharacter £c56dt;
		@DataDef(length = 3)
		public QCharacter £c56ri;
		@DataDef(length = 10)
		public QCharacter £c56tp;
		@DataDef(length = 6)
		public QCharacter £c56tr;
	}
}
