package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIMDL;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £GMR module: the movement requests and reservations (GMRRIM0F) of an origin: the function
 * module's £funk1 origin type (DO: document), £funk2 document type, £funk3 number, £funk4 row (its
 * first 4 characters, as the programs write r£usr1; blank: every row) and £funi6 article (blank:
 * any), up to the level £gmrlv when given. £gmrfu RIT with method DET reads them one a call into the
 * program's request record (its id in £funnr), answering FINE after the last; with the other methods
 * it totals them: moved quantities in £gmrqi (internal unit) and £gmrqe (external), reserved ones in
 * £gmrai and £gmrae; GES (MOD, VIS) gives the same totals. DEL deletes them. A function it does not
 * know: 35 on, message BAS0009.
 */
public class ua3GMR {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@FileDef(name = "GMRRIMDL", userOpen = true)
	private QKSDataSet<GMRRIMDL> requests;

	/** The origin of the detail being read, blank when no reading is under way. */
	private String reading = "";

	@DataDef(length = 56)
	public £GMRDS £gmrds;
	@DataDef(length = 10)
	public QCharacter £gmrfu;
	@DataDef(length = 10)
	public QCharacter £gmrme;
	@DataDef(length = 7)
	public QCharacter £gmrms;

	public void £gmr() {
		if (!requests.isOpen())
			requests.open();
		ua3FUN.FUND1 f = £Fun.£fund1;
		// The origin key is the first 2, 3 and 10 characters of £funk1, £funk2 and £funk3.
		QBufferedData[] origin = { QCharacter.of(f.£funk1.s().substring(0, 2)), QCharacter.of(f.£funk2.s().substring(0, 3)),
				QCharacter.of(f.£funk3.s().substring(0, 10)) };
		// Row, article and level are part of the key, so a change to any of them restarts a detail
		// reading.
		String key = f.£funk1.s() + f.£funk2.s() + f.£funk3.s() + f.£funk4.s() + f.£funi6.s() + £gmrds.£gmrlv.s();
		GMRRIMDL r = requests.get();
		boolean known = true;
		switch (£gmrfu.trimR()) {
		case "GES":
		case "RIT":
			// GES and RIT behave alike. DET gives one request per call, and any other method
			// totals.
			if (£gmrme.eq("DET")) {
				if (!key.equals(reading))
					requests.setll(origin);
				reading = key;
				// A blank message means a request was given.
				£gmrms.clear();
				if (next(origin)) {
					f.£funnr.eval(r.r£iddm);
					ProgramRecords.give(ProgramRecords.program(qRPJ), r);
				} else {
					£gmrms.eval("FINE");
					reading = "";
				}
				break;
			}
			// Totals start from zero and from the origin's first request on every call.
			£gmrds.£gmrqi.eval(0);
			£gmrds.£gmrqe.eval(0);
			£gmrds.£gmrai.eval(0);
			£gmrds.£gmrae.eval(0);
			requests.setll(origin);
			while (next(origin)) {
				£gmrds.£gmrqi.plus(r.r£qeui);
				£gmrds.£gmrqe.plus(r.r£qeuc);
				£gmrds.£gmrai.plus(r.r£qsui);
				£gmrds.£gmrae.plus(r.r£qsuc);
			}
			break;
		case "DEL":
			requests.setll(origin);
			// Each request that next() accepts is deleted as soon as it is read.
			while (next(origin))
				requests.delete();
			break;
		default:
			known = false;
			£gmrms.eval("BAS0009");
		}
		// Indicator 35 is on only for an unknown function. FINE leaves it off.
		qRPJ.qIN.get(35).eval(!known);
	}

	/** Reads the next request of the origin that the row, article and level asked take. */
	private boolean next(QBufferedData[] origin) {
		ua3FUN.FUND1 f = £Fun.£fund1;
		// The row is compared on its first 4 characters, as r£usr1 holds it.
		String row = f.£funk4.s().substring(0, 4).trim(), article = f.£funi6.trimR().trim();
		// reade stops at the end of the origin's requests, so the loop never leaves the origin.
		for (requests.reade(origin); !requests.eof().b(); requests.reade(origin)) {
			GMRRIMDL r = requests.get();
			if ((row.isEmpty() || r.r£usr1.trimR().trim().equals(row))
					&& (article.isEmpty() || r.r£arti.trimR().trim().equals(article))
					&& (£gmrds.£gmrlv.eq("") || !r.r£live.gt(£gmrds.£gmrlv)))
				return true;
		}
		return false;
	}

	public static class £GMRDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 15)
		public QDecimal £gmrae;
		@DataDef(precision = 15)
		public QDecimal £gmrai;
		@DataDef(length = 1)
		public QCharacter £gmrf1;
		@DataDef(length = 1)
		public QCharacter £gmrf2;
		@DataDef(length = 1)
		public QCharacter £gmrlv;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £gmrqe;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £gmrqi;
		@DataDef(length = 1)
		public QCharacter £gmrsa;
	}
}
