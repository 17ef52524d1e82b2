/*
 * £G99: the new management of an object type (£g99di: type £g99t1, parameter £g99p1). Which types
 * have one is kept in the tables file: set "G99", element the type and parameter (else the type
 * alone), free data the name of the program that manages them. CTR answers NEW in £g99ms when the
 * type has one (blank otherwise); ESE and LIS call that program with the type, parameter, object
 * £g99k1 and action £g99az, and the key of the object it made or chose (£g99do.£g99k3, with its
 * parameter £g99p3) and the key that ended it (£g99cm). No such management, or a program that is
 * not there: 35 on.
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

public class ua3G99 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G99DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £g99t1;
		@DataDef(length = 10)
		public QCharacter £g99p1;
		@DataDef(length = 15)
		public QCharacter £g99k1;
		@DataDef(length = 10)
		public QCharacter £g99az;
	}

	/** A data structure its callers fill and read. */
	public static class G99DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £g99k3;
		@DataDef(length = 10)
		public QCharacter £g99p3;
	}


	public G99DI £g99di;
	@DataDef(length = 10)
	public QCharacter £g99fu;
	@DataDef(length = 10)
	public QCharacter £g99me;
	@DataDef(length = 1)
	public QCharacter £g99cm;
	@DataDef(length = 7)
	public QCharacter £g99ms;
	public G99DO £g99do;

	public void £g99() {
		if (!tables.isOpen())
			tables.open();
		String type = £g99di.£g99t1.trimR().trim();
		// The set code is keyed with its trailing blanks as written here.
		QCharacter set = QCharacter.of("G99  ");
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// The type with its parameter is tried first, then the type alone. For type "AR" with
		// parameter "X", "ARX" is tried before "AR", so an entry for a parameter overrides the
		// type's own.
		tables.chain(new QCharacter[] { set, QCharacter.of(type + £g99di.£g99p1.trimR().trim()) }, none);
		if (none.b())
			tables.chain(new QCharacter[] { set, QCharacter.of(type) }, none);
		// An entry with blank free data counts as no management.
		String manager = none.b() ? "" : tables.get().ttlibe.trimR().trim();
		boolean ok = !manager.isEmpty();
		// CTR never calls the program. It only answers NEW or blank, and sets 35 when there is no
		// program.
		if (£g99fu.eq("CTR"))
			£g99ms.eval(ok ? "NEW" : "");
		else if (ok) {
			// £g99ms is cleared so that after the call it holds only what the program set.
			£g99ms.clear();
			QIndicator error = QJob.current().getDataContext().getDataFactory().createIndicator();
			// The program gets these six fields in this order. A call error sets 35.
			qRPJ.qCall(manager, new QData[] { £g99fu, £g99me, £g99di, £g99do, £g99cm, £g99ms }, error);
			ok = !error.b();
		}
		qRPJ.qIN.get(35).eval(!ok);
	}

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;
}
