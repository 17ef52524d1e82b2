/*
 * £IVD: the views of the database: a view (£ivdds.£ivdcd, e.g. _O and an object type) is an element
 * of the tables file, set "IVD": the description is the file the view reads (£ivddb), the free data
 * its condition (£ivdwh), written as SQL, then, after a '|', the join that adds the other files it
 * reads (£ivdjn) and, after a second '|', its key field (£ivdik). A view that is not there reads its
 * file with no condition: £ivdwh is 1=1 (so a caller may add it with AND), £ivddb, £ivdjn and £ivdik
 * blank, and 35 on.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3IVD {

	/** The view and what it reads. */
	public static class IVDDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £ivdcd;
		@DataDef(length = 30)
		public QCharacter £ivddb;
		@DataDef(length = 1024)
		public QCharacter £ivdwh;
		@DataDef(length = 256)
		public QCharacter £ivdjn;
		/** The kind of view asked, kept by the caller. */
		@DataDef(length = 2)
		public QCharacter £ivdtp;
		@DataDef(length = 30)
		public QCharacter £ivdik;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	public IVDDS £ivdds;
	@DataDef(length = 10)
	public QCharacter £ivdfu;
	@DataDef(length = 10)
	public QCharacter £ivdme;

	public void £ivd() {
		if (!tables.isOpen())
			tables.open();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// The set is padded to five characters, "IVD  ", to fill the set part of the tables file
		// key.
		tables.chain(new QCharacter[] { QCharacter.of("IVD  "), £ivdds.£ivdcd }, none);
		if (none.b()) {
			£ivdds.£ivddb.clear();
			£ivdds.£ivdwh.eval("1=1");
			£ivdds.£ivdjn.clear();
			£ivdds.£ivdik.clear();
		} else {
			TABEL01L r = tables.get();
			// The -1 limit keeps empty trailing parts. "A=1|JOIN X|ID" gives three parts, and
			// "A=1||ID" keeps an empty join. With fewer parts the join and the key are blank, and
			// text after a third '|' is dropped.
			String[] parts = r.ttlibe.trimR().split("\\|", -1);
			£ivdds.£ivddb.eval(r.ttdesc);
			// A blank condition becomes 1=1, so a caller can always append AND to £ivdwh.
			£ivdds.£ivdwh.eval(parts[0].trim().isEmpty() ? "1=1" : parts[0].trim());
			£ivdds.£ivdjn.eval(parts.length > 1 ? parts[1].trim() : "");
			£ivdds.£ivdik.eval(parts.length > 2 ? parts[2].trim() : "");
		}
		// 35 reports only whether the view is missing, because both branches fill every output.
		qRPJ.qIN.get(35).eval(none.b());
	}
}
