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
 * £IUP: the users of the organisation chart, the elements of set "UP" of the tables file (the
 * set in which £DEC decodes a user): the element is the user, its description the user's name,
 * its free data the group (1-10), the level (11, "9": left out of the lists), the type and code
 * of the user's contact entity (12-14, 15-29). With no function it reads the user £iupi_cd;
 * function SCA scans them: method SL positions at £iupi_cd (blank: the first), RD reads the next.
 * The user found fills £iupdo; none: 35 on.
 */
public class ua3IUP {

	private static final String SET = "UP";

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	public static class IUPDI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £iupi_fu;
		@DataDef(length = 10)
		public QCharacter £iupi_me;
		@DataDef(length = 15)
		public QCharacter £iupi_cd;
	}

	public static class IUPDO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £iupo_cd;
		@DataDef(length = 30)
		public QCharacter £iupo_de;
		@DataDef(length = 10)
		public QCharacter £iupo_ua;
		@DataDef(length = 1)
		public QCharacter £iupo_lv;
		@DataDef(length = 3)
		public QCharacter £iupo_ub;
		@DataDef(length = 15)
		public QCharacter £iupo_ud;
	}

	public IUPDI £iupdi;
	public IUPDO £iupdo;

	public void £iup() {
		String request = £iupdi.£iupi_fu.trimR() + "/" + £iupdi.£iupi_me.trimR();
		// Reads scan on the set alone, so RD stops at the end of set UP.
		QCharacter[] set = { QCharacter.of(SET) };
		boolean found;
		switch (request) {
		case "/":
			tabel.chain(new QCharacter[] { QCharacter.of(SET), £iupdi.£iupi_cd }, missing);
			found = !missing.b();
			break;
		case "SCA/SL":
			tabel.setll(new QCharacter[] { QCharacter.of(SET), £iupdi.£iupi_cd });
			found = true;
			break;
		case "SCA/RD":
			tabel.reade(set, missing);
			found = !missing.b();
			break;
		default:
			// An unknown request just counts as not found: no message, no 36.
			found = false;
		}
		// The output is cleared after the file operation, so SL and a miss both leave it blank.
		£iupdo.clear();
		if (found && !request.equals("SCA/SL")) {
			// The free data must be at least 29 characters long, or substring throws. Positions
			// 1-10 hold the group, 11 the level, 12-14 the type and 15-29 the code.
			String free = tabel.get().ttlibe.s();
			£iupdo.£iupo_cd.eval(tabel.get().ttelem);
			£iupdo.£iupo_de.eval(tabel.get().ttdesc);
			£iupdo.£iupo_ua.eval(free.substring(0, 10));
			£iupdo.£iupo_lv.eval(free.substring(10, 11));
			£iupdo.£iupo_ub.eval(free.substring(11, 14));
			£iupdo.£iupo_ud.eval(free.substring(14, 29));
		}
		qRPJ.qIN.get(35).eval(!found);
	}
}
