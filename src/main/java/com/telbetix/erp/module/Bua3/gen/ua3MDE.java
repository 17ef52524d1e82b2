/*
 * £MDE: data that a program keeps between its runs (MDV), in the file B£MEDE0F: one record for a
 * program or subject (£mdeds.£mdeco) and a user (£mdeds.£mdeus, ** for all), and as well the name,
 * status, number and object given (£mdenm, £mdest, £mdenr, £mdeoj). LET reads the record's data
 * into £mdeim (35 on: none kept), WRI keeps £mdeim (writing the record or updating it), DEL removes
 * it. Each record is numbered (its id) and stamped with who wrote it and when.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0L;

public class ua3MDE {

	/** Whose data: the subject, the user, and the name, status, number and object. */
	public static class MDEDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £mdeco;
		@DataDef(length = 15)
		public QCharacter £mdeus;
		@DataDef(length = 15)
		public QCharacter £mdenm;
		@DataDef(length = 15)
		public QCharacter £mdest;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £mdenr;
		@DataDef(length = 10)
		public QCharacter £mdeoj;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "B£MEDE0L", userOpen = true)
	private QKSDataSet<Bua3MEDE0L> records;

	@DataDef(length = 10)
	public QCharacter £mdefu;
	@DataDef(length = 10)
	public QCharacter £mdeme;
	public MDEDS £mdeds;
	@DataDef(length = 2048)
	public QCharacter £mdeim;
	@DataDef(length = 7)
	public QCharacter £mdems;
	@DataDef(length = 10)
	public QCharacter £mdefi;
	public QIndicator £mde35;
	public QIndicator £mde36;

	public void £mde() {
		if (!records.isOpen())
			records.open();
		£mdems.clear();
		£mdefi.clear();
		String me = £mdeme.trimR();
		// Only LET, WRI and DEL are handled. Any other function sets 36, BAS0009 and 35.
		£mde36.eval(!me.equals("LET") && !me.equals("WRI") && !me.equals("DEL"));
		if (£mde36.b()) {
			£mdems.eval("BAS0009");
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		// find reads the whole file, comparing all six fields, and the first record that matches
		// wins. Its id is then used to fetch that record again.
		String found = find();
		boolean ok = found != null;
		Bua3MEDE0L r = records.get();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		if (me.equals("LET")) {
			// LET with no record kept leaves £mdeim as it was, and 35 reports the miss.
			if (ok)
				£mdeim.eval(r.medati);
		} else if (me.equals("DEL")) {
			if (ok) {
				records.chain(new QCharacter[] { QCharacter.of(found) }, none, true);
				records.delete();
			}
		} else {
			LocalDateTime now = LocalDateTime.now();
			if (ok)
				records.chain(new QCharacter[] { QCharacter.of(found) }, none, true);
			else {
				// The new record starts cleared, so nothing from the records read during the
				// search is carried into it.
				r.clear();
				// The id is one past the highest all-digit id, zero-padded to ten digits:
				// 0000000041 gives 0000000042. Ids with other characters are skipped.
				r.meidoj.eval(String.format("%010d", next()));
				r.mecodi.eval(£mdeds.£mdeco);
				r.mecod1.eval(£mdeds.£mdeus);
				r.mecod2.eval(£mdeds.£mdenm);
				r.mecod3.eval(£mdeds.£mdest);
				r.menum1.eval(£mdeds.£mdenr);
				r.mecdl5.eval(£mdeds.£mdeoj);
			}
			r.medati.eval(£mdeim);
			r.meusag.eval(QJob.current().getJobReference().getJobUser());
			// The date is stored as the number yyyymmdd and the time as the number hhmmss.
			r.medtin.eval(Long.parseLong(now.format(DateTimeFormatter.BASIC_ISO_DATE)));
			r.meorin.eval(Long.parseLong(now.format(DateTimeFormatter.ofPattern("HHmmss"))));
			if (ok)
				records.update();
			else
				records.write();
			// WRI always ends with 35 off, whether it wrote a new record or updated one.
			ok = true;
		}
		£mde35.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}

	/** The id of the record of these subject, user, name, status, number and object, or null. */
	private String find() {
		records.setll(new QCharacter[] { QCharacter.of("") });
		while (true) {
			records.read();
			if (records.eof().b())
				return null;
			Bua3MEDE0L r = records.get();
			if (r.mecodi.eq(£mdeds.£mdeco) && r.mecod1.eq(£mdeds.£mdeus) && r.mecod2.eq(£mdeds.£mdenm)
					&& r.mecod3.eq(£mdeds.£mdest) && r.menum1.eq(£mdeds.£mdenr) && r.mecdl5.eq(£mdeds.£mdeoj))
				return r.meidoj.s();
		}
	}

	/** The number after the highest id. */
	private long next() {
		long highest = 0;
		records.setll(new QCharacter[] { QCharacter.of("") });
		while (true) {
			records.read();
			if (records.eof().b())
				return highest + 1;
			String id = records.get().meidoj.trimR().trim();
			if (id.matches("[0-9]+"))
				highest = Math.max(highest, Long.parseLong(id));
		}
	}
}
