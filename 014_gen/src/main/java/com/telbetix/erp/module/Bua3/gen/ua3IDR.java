/*
 * £IDR: reads and maintains a document's rows (V5RDOC0F, by document type £idrtd, number £idrnd
 * and row £idrnr, through V5RDOC0L) into its record v5rdoc, which is handed to the program's row
 * record too; a row written or updated comes from v5rdoc.
 * £idrfu: CHA read, CHALCK/GESLCK read for update, UPD update, WRI write, DEL delete, ULK release,
 * SL position on the document (SG after it), RE next row of the document, SLRE both, RD next,
 * RPE previous of the document. 35 (and £idr35) on: no row; 36 and £idrms: a function not known.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;

public class ua3IDR {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "V5RDOC0L", userOpen = true)
	private QKSDataSet<V5RDOC0L> rows;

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
	/** How many rows were read since the last positioning. */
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

	public void £idr() {
		£idrms.clear();
		£idrfi.clear();
		£idr36.eval(false);
		if (£idrlc.eq("X") || £idrfu.eq("CLO")) {
			if (rows.isOpen())
				rows.close();
			£idrlc.clear();
			return;
		}
		if (!rows.isOpen())
			rows.open();
		Object program = ProgramRecords.program(qRPJ);
		V5RDOC0L r = rows.get();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		QBufferedData[] key = { £idrtd, £idrnd, £idrnr };
		QBufferedData[] typeKey = { £idrtd, £idrnd };
		boolean found = true;
		switch (£idrfu.trimR()) {
		case "":
		case "CHA":
		case "CHALCK":
		case "GESLCK":
			rows.chain(key, none, !£idrfu.trimR().equals("CHA") && !£idrfu.trimR().isEmpty());
			found = !none.b();
			£idrro.eval(found ? 1 : 0);
			break;
		case "UPD":
			rows.chain(key, none, true);
			found = !none.b();
			if (found) {
				r.eval(v5rdoc);
				rows.update();
			}
			break;
		case "WRI":
			r.eval(v5rdoc);
			if (!£idrtd.trimR().isEmpty()) {
				r.rçtdoc.eval(£idrtd);
				r.rçndoc.eval(£idrnd);
				r.rçnrig.eval(£idrnr);
			}
			rows.write(none);
			found = !none.b();
			break;
		case "DEL":
			rows.chain(key, none, true);
			found = !none.b();
			if (found)
				rows.delete();
			break;
		case "ULK":
			rows.unlock();
			break;
		case "SLRE":
			rows.setll(typeKey);
			rows.reade(typeKey);
			found = !rows.eof().b();
			£idrro.eval(found ? 1 : 0);
			break;
		case "SL":
		case "SG":
			if (£idrfu.eq("SL"))
				rows.setll(£idrnk.eq(2) ? typeKey : key);
			else
				rows.setgt(£idrnk.eq(2) ? typeKey : key);
			£idrro.eval(0);
			found = rows.found().b() || £idrfu.eq("SG");
			break;
		case "RE":
		case "RD":
		case "RPE":
			if (£idrfu.eq("RE"))
				rows.reade(typeKey);
			else if (£idrfu.eq("RD"))
				rows.read();
			else
				rows.readpe(typeKey);
			found = !rows.eof().b();
			if (found)
				£idrro.plus(1);
			break;
		default:
			£idr36.eval(true);
			£idrms.eval("BAS0009");
			found = false;
		}
		if (found && !£idrfu.eq("ULK") && !£idrfu.eq("DEL") && (!£idrfu.trimR().startsWith("S") || £idrfu.eq("SLRE"))) {
			£idrtd.eval(r.rçtdoc);
			£idrnd.eval(r.rçndoc);
			£idrde.eval(r.rçtdoc.s() + r.rçndoc.s());
			£idrri.eval(£idrde);
			ProgramRecords.give(program, r);
		}
		£idr35.eval(!found);
		qRPJ.qIN.get(35).eval(!found);
		qRPJ.qIN.get(36).eval(£idr36.b());
	}
}
