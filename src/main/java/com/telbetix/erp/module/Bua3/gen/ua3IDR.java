/*
 * £IDR: reads and maintains a document's rows (V5RDOC0F) into its record v5rdoc, which is the
 * program's row record too (a change the caller makes to either is the record of the next call).
 * With no function (£idrfu blank) it reads the row of document type £idrtd, number £idrnd and row
 * £idrnr. With a function the key is taken from the row record, by the logical file £idrme (0L,
 * 3L, 6L, 8L, EL; another: 0L), its first £idrnk key fields (0: all); CHA read, CHALCK/GESLCK
 * read for update, UPD update, WRI write, DEL delete, ULK release, SL position (SG after it), RE
 * next of the key, SLRE both, RD next, RPE previous of the key; £idrro is the relative record number of
 * the row read (the programs chain V5RDOC0F by it); LANFLU hands the row's event £idrme (PREMOD, PREDEL)
 * to the event-flow runner B£FUNG, whose message comes back in £idrms. 35 (and £idr35) on: no row, or the
 * runner's 35; 36 and £idrms: a function not known.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC3L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCEL;

public class ua3IDR {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "V5RDOC0L", userOpen = true, info = "rowInfo")
	private QKSDataSet<V5RDOC0L> rows;
	@FileDef(name = "V5RDOC3L", userOpen = true, info = "rowInfo")
	private QKSDataSet<V5RDOC3L> rows3;
	@FileDef(name = "V5RDOC6L", userOpen = true, info = "rowInfo")
	private QKSDataSet<V5RDOC6L> rows6;
	@FileDef(name = "V5RDOC8L", userOpen = true, info = "rowInfo")
	private QKSDataSet<V5RDOC8L> rows8;
	@FileDef(name = "V5RDOCEL", userOpen = true, info = "rowInfo")
	private QKSDataSet<V5RDOCEL> rowsE;
	/** The files' information: the relative record number of the row read. */
	@DataDef(length = 400)
	private RowInfo rowInfo;
	/** The row record as the last call left it: when the caller changed it since, it is the program's record. */
	private String left;
	/** £FUN's first area for the runner of the events. */
	@DataDef(length = 512)
	private ua3FUN.FUND1 event;

	@DataDef(length = 10)
	public QCharacter £idrfu;
	/** The logical file the program reads by (0L…). */
	@DataDef(length = 10)
	public QCharacter £idrme;
	@DataDef(length = 10)
	public QCharacter £idram;
	@DataDef(length = 1)
	public QCharacter £idrlc;
	@DataDef(length = 3)
	public QCharacter £idrtd;
	@DataDef(length = 10)
	public QCharacter £idrnd;
	@DataDef(precision = 4)
	public QDecimal £idrnr;
	/** The row record. */
	@DataDef(initialized = true)
	public V5RDOC0L v5rdoc;
	/** The number of the document's key fields the positioning uses (2: the document only). */
	@DataDef(precision = 1)
	public QDecimal £idrnk;
	/** The document's type and number, as read. */
	@DataDef(length = 13)
	public QCharacter £idrde;
	/** The relative record number of the row read. */
	@DataDef(precision = 9)
	public QDecimal £idrro;
	@DataDef(length = 13)
	public QCharacter £idrri;
	@DataDef(length = 10)
	public QCharacter £idrco;
	@DataDef(length = 7)
	public QCharacter £idrms;
	@DataDef(length = 10)
	public QCharacter £idrfi;
	public QIndicator £idr35;
	public QIndicator £idr36;

	/**
	 * v5rdoc is shared with the program's row record; the sync below must run before any file
	 * operation.
	 */
	public void £idr() {
		£idrms.clear();
		£idrfi.clear();
		£idr36.eval(false);
		QKSDataSet<?>[] files = { rows, rows3, rows6, rows8, rowsE };
		if (£idrlc.eq("X") || £idrfu.eq("CLO")) {
			for (QKSDataSet<?> f : files)
				if (f.isOpen())
					f.close();
			£idrlc.clear();
			return;
		}
		Object program = ProgramRecords.program(qRPJ);
		// The first call compares against a newly created empty record, so an untouched v5rdoc
		// takes the program's record.
		if (left == null)
			left = ((QBufferedData) QJob.current().getDataContext().getDataFactory().createRecord(V5RDOC0L.class, null)).s();
		// Unchanged since the last call: the program's record is newer and is copied in; changed:
		// the caller's v5rdoc goes to the program.
		if (v5rdoc.s().equals(left))
			ProgramRecords.take(program, v5rdoc);
		else
			ProgramRecords.give(program, v5rdoc);
		String fu = £idrfu.trimR();
		// "6L" gives 4, file 2; an odd index or -1 (not found) falls back to 0L, as do blank, UPD,
		// DEL and WRI.
		int n = "0L3L6L8LEL".indexOf(£idrme.trimR());
		@SuppressWarnings("unchecked")
		QKSDataSet<? extends QRecordWrapper> file = (QKSDataSet<? extends QRecordWrapper>) files[£idrme.trimR().length() == 2
				&& n % 2 == 0 && !fu.isEmpty() && !fu.equals("UPD") && !fu.equals("DEL") && !fu.equals("WRI") ? n / 2 : 0];
		if (!file.isOpen())
			file.open();
		// the files' records share their fields with v5rdoc (the 0L one is v5rdoc)
		QRecordWrapper r = file.get();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// With no function the key is the caller's type, number and row; 0L always uses all its
		// key fields.
		QBufferedData[] key = fu.isEmpty() ? new QBufferedData[] { £idrtd, £idrnd, £idrnr }
				: ProgramFileIO.key(r, file == rows ? 0 : £idrnk.i());
		// Positioning and RE, RPE, SLRE use only the first £idrnk fields.
		QBufferedData[] partKey = ProgramFileIO.key(r, £idrnk.i());
		boolean found = true;
		switch (fu) {
		case "":
		case "CHA":
		case "CHALCK":
		case "GESLCK":
			file.chain(key, none, fu.startsWith("CHAL") || fu.equals("GESLCK"));
			found = !none.b();
			break;
		case "UPD":
		case "DEL":
			// The chain reads into v5rdoc's fields and would overwrite the caller's changes; they
			// are put back before the update.
			String changed = v5rdoc.s();
			file.chain(key, none, true);
			found = !none.b();
			if (found && fu.equals("DEL"))
				file.delete();
			else if (found) {
				v5rdoc.eval(changed);
				file.update();
			}
			break;
		case "WRI":
			// WRI writes v5rdoc as it stands, always through 0L.
			file.write(none);
			found = !none.b();
			break;
		case "ULK":
			file.unlock();
			break;
		case "SLRE":
			// SLRE positions and reads the first row with that partial key in one call.
			file.setll(partKey);
			file.reade(partKey);
			found = !file.eof().b();
			break;
		case "SL":
		case "SG":
			if (fu.equals("SL"))
				file.setll(partKey);
			else
				file.setgt(partKey);
			found = file.found().b() || fu.equals("SG");
			break;
		case "RE":
		case "RD":
		case "RPE":
			if (fu.equals("RE"))
				file.reade(partKey);
			else if (fu.equals("RD"))
				file.read();
			else
				file.readpe(partKey);
			found = !file.eof().b();
			break;
		case "LANFLU":
			// The event key is the number left-justified in 10 and the row in 5: 15 characters.
			found = ua3IDO.event(qRPJ, event, "DR", v5rdoc.rçtdoc, String.format("%-10s%-5s", v5rdoc.rçndoc.s(),
					v5rdoc.rçnrig.s()), £idrme, £idrms, £idrfi);
			break;
		default:
			£idr36.eval(true);
			£idrms.eval("BAS0009");
			found = false;
		}
		// SLRE is the only S function that gives the row back, as it reads.
		if (found && !fu.equals("ULK") && !fu.equals("DEL") && (!fu.startsWith("S") || fu.equals("SLRE")) && !fu.equals("LANFLU")) {
			£idrtd.eval(v5rdoc.rçtdoc);
			£idrnd.eval(v5rdoc.rçndoc);
			£idrnr.eval(v5rdoc.rçnrig);
			// The relative record number comes from the file information area shared by all five
			// files.
			£idrro.eval(rowInfo.rrn);
			£idrde.eval(v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s());
			£idrri.eval(£idrde);
			ProgramRecords.give(program, v5rdoc);
		}
		// Saved after every call, failed ones too, so the next call can see whether the caller
		// changed v5rdoc.
		left = v5rdoc.s();
		£idr35.eval(!found);
		qRPJ.qIN.get(35).eval(!found);
		qRPJ.qIN.get(36).eval(£idr36.b());
	}

	public static class RowInfo extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 9)
		@Overlay(position = 397)
		public QDecimal rrn;
	}
}
