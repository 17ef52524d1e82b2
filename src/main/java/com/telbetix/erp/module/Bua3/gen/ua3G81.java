/*
 * £G81: entries that mark an object as taken (a lock that outlives the job), in the file B£MEDE0F:
 * the entry of record b£mede is its object (mecodi, mecod1, mecod2, mecod3: those given). VER
 * tells whether the object has an entry: 35 (and £g8135) on, the entry's record image in £g81i1 and
 * its text in £g81d1.£g81te; WRI writes b£mede as an entry (numbered, stamped with who and when);
 * DEL removes the object's entries. £g81d1.£g81tv is the kind of entry, kept in mecdl5 when blank.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0L;

public class ua3G81 {

	/** The kind of entry and its text. */
	public static class G81D1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £g81tv;
		@DataDef(length = 100)
		public QCharacter £g81te;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "B£MEDE0L", userOpen = true)
	private QKSDataSet<Bua3MEDE0L> entries;

	@DataDef(initialized = true)
	public Bua3MEDE0F b£mede;
	@DataDef(length = 10)
	public QCharacter £g81fu;
	@DataDef(length = 10)
	public QCharacter £g81me;
	public G81D1 £g81d1;
	@DataDef(length = 2200)
	public QCharacter £g81i1;
	@DataDef(length = 7)
	public QCharacter £g81ms;
	@DataDef(length = 10)
	public QCharacter £g81fi;
	public QIndicator £g8135;
	public QIndicator £g8136;

	public void £g81() {
		if (!entries.isOpen())
			entries.open();
		£g81ms.clear();
		£g81fi.clear();
		String fu = £g81fu.trimR();
		£g8136.eval(!fu.equals("VER") && !fu.equals("WRI") && !fu.equals("DEL"));
		boolean on = false;
		// a read hands each record to b£mede too, so the object asked for is kept apart
		Bua3MEDE0F wanted = (Bua3MEDE0F) QJob.current().getDataContext().getDataFactory().createRecord(Bua3MEDE0F.class, null);
		wanted.eval(b£mede);
		if (fu.equals("VER")) {
			on = find(wanted) != null;
			if (on) {
				£g81i1.eval(entries.get());
				£g81d1.£g81te.eval(entries.get().medati);
			}
		} else if (fu.equals("DEL")) {
			String id;
			QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
			while ((id = find(wanted)) != null) {
				entries.chain(new QCharacter[] { QCharacter.of(id) }, none, true);
				entries.delete();
			}
		} else if (fu.equals("WRI")) {
			Bua3MEDE0L r = entries.get();
			long number = next();
			r.clear();
			r.eval(wanted);
			r.meidoj.eval(String.format("%010d", number));
			if (r.mecdl5.trimR().isEmpty())
				r.mecdl5.eval(£g81d1.£g81tv);
			LocalDateTime now = LocalDateTime.now();
			r.meusag.eval(QJob.current().getJobReference().getJobUser());
			r.medtin.eval(Long.parseLong(now.format(DateTimeFormatter.BASIC_ISO_DATE)));
			r.meorin.eval(Long.parseLong(now.format(DateTimeFormatter.ofPattern("HHmmss"))));
			b£mede.eval(r);
			entries.write();
		}
		if (!on && !fu.equals("WRI"))
			b£mede.eval(wanted);
		£g8135.eval(on);
		qRPJ.qIN.get(35).eval(on);
	}

	/** The id of the first entry of the object of wanted (its codes that are given), or null. */
	private String find(Bua3MEDE0F wanted) {
		entries.setll(new QCharacter[] { QCharacter.of("") });
		while (true) {
			entries.read();
			if (entries.eof().b())
				return null;
			Bua3MEDE0L r = entries.get();
			if (r.mecodi.eq(wanted.mecodi) && (wanted.mecod1.trimR().isEmpty() || r.mecod1.eq(wanted.mecod1))
					&& (wanted.mecod2.trimR().isEmpty() || r.mecod2.eq(wanted.mecod2))
					&& (wanted.mecod3.trimR().isEmpty() || r.mecod3.eq(wanted.mecod3)))
				return r.meidoj.s();
		}
	}

	private long next() {
		long highest = 0;
		entries.setll(new QCharacter[] { QCharacter.of("") });
		while (true) {
			entries.read();
			if (entries.eof().b())
				return highest + 1;
			String id = entries.get().meidoj.trimR().trim();
			if (id.matches("[0-9]+"))
				highest = Math.max(highest, Long.parseLong(id));
		}
	}
}
