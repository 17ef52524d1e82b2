/*
 * £NST: the notes of an object (type £nsttc, codes £nstc1-£nstc3), kept in the tables file: set
 * "NS" and the type, element the first code; the description is the note's first line, the free
 * data its text. £nstpa: VN tells whether the object has a note (£nstrc '1', else blank), GC/GL
 * read it (£nstd1 its first line, £nsteo the text), IC writes it from £nstd1/£nsteo, CC copies it
 * to the object of code £nstc2, AC deletes it. 35 on: no note where one was wanted.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3NST {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 2)
	public QCharacter £nstpa;
	@DataDef(length = 3)
	public QCharacter £nsttc;
	@DataDef(length = 15)
	public QCharacter £nstc1;
	@DataDef(length = 15)
	public QCharacter £nstc2;
	@DataDef(length = 15)
	public QCharacter £nstc3;
	/** The kind of note (a method's part, kept by the caller). */
	@DataDef(length = 3)
	public QCharacter £nstti;
	/** The note's type of text (12, 15…), kept by the caller. */
	@DataDef(length = 2)
	public QCharacter £nstmt;
	@DataDef(length = 30)
	public QCharacter £nstd1;
	@DataDef(length = 100)
	public QCharacter £nsteo;
	@DataDef(length = 1)
	public QCharacter £nstrc;

	public void £nst() {
		if (!tables.isOpen())
			tables.open();
		// The type is padded or cut to three characters, so "AB" gives the set "NSAB ".
		QCharacter set = QCharacter.of(String.format("NS%-3.3s", £nsttc.s()));
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		String pa = £nstpa.s();
		boolean ok = true;
		if (pa.equals("IC")) {
			tables.chain(new QCharacter[] { set, £nstc1 }, none, true);
			TABEL01L r = tables.get();
			// The key is set on the record, so a record written when none was found carries the
			// object's set and code.
			r.ttsett.eval(set);
			r.ttelem.eval(£nstc1);
			r.ttdesc.eval(£nstd1);
			r.ttlibe.eval(£nsteo);
			// IC adds the note when the object has none, or else rewrites it. IC never turns 35
			// on.
			if (none.b())
				tables.write();
			else
				tables.update();
		} else {
			// The last argument is true only for AC and CC, the two actions that go on to change
			// or delete the record read.
			tables.chain(new QCharacter[] { set, £nstc1 }, none, pa.equals("AC") || pa.equals("CC"));
			TABEL01L r = tables.get();
			ok = !none.b();
			// £nstrc is set by every action except IC, not only by VN.
			£nstrc.eval(ok ? "1" : " ");
			if (ok && pa.equals("AC"))
				tables.delete();
			else if (ok && pa.equals("CC")) {
				// The source's text is kept as strings before the target is read, so the copy does
				// not depend on what that read leaves in the record.
				String desc = r.ttdesc.s();
				String text = r.ttlibe.s();
				// The source record is released before the target record is read.
				tables.unlock();
				tables.chain(new QCharacter[] { set, £nstc2 }, none, true);
				r.ttsett.eval(set);
				r.ttelem.eval(£nstc2);
				r.ttdesc.eval(desc);
				r.ttlibe.eval(text);
				if (none.b())
					tables.write();
				else
					tables.update();
			} else if (ok && (pa.equals("GC") || pa.equals("GL"))) {
				£nstd1.eval(r.ttdesc);
				£nsteo.eval(r.ttlibe);
			}
		}
		// VN reports only through £nstrc and never turns 35 on.
		qRPJ.qIN.get(35).eval(!ok && !pa.equals("VN"));
	}
}
