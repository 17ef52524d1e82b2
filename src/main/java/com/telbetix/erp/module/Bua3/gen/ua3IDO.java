/*
 * £IDO: reads and maintains a document's header (V5TDOC0F, by document type £idotd and number
 * £idond, through V5TDOC0L; 7L by order, 2L by type, customer, state: the logical file £idome) for the
 * program that holds it: a header read goes to the program's header record, the one written or
 * updated comes from it, and the key is the first £idonk key fields of that record (RE/RPE: one), or
 * £idotd and £idond where the caller set them. £idofu: CHA read, CHALCK/GESLCK read
 * for update, UPD update, WRI write (£idome COP, a copy: £idond names its source and the header keeps the
 * program record's own number), DEL delete, ULK release, SL position (SG after), RE next of the
 * type, RD next, RPE previous of the type, LANFLU the document's event £idome (PREMOD, PREDEL, COL, VIS)
 * handed to the event-flow runner B£FUNG, whose message comes back in £idoms. 35 (and £ido35) on: no header
 * (not found, end, or not written), or the runner's 35; 36 on and £idoms: a function that is not known.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.il.esam.annotation.RecordKey;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC7L;

public class ua3IDO {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "V5TDOC0L", userOpen = true)
	private QKSDataSet<V5TDOC0L> headers;
	@FileDef(name = "V5TDOC7L", userOpen = true)
	private QKSDataSet<V5TDOC7L> byOrder;
	@FileDef(name = "V5TDOC2L", userOpen = true)
	private QKSDataSet<V5TDOC2L> byCustomer;
	/** The type and number the module gave back last: others in £idotd/£idond are the caller's. */
	private String given = " ".repeat(13);
	/** £FUN's first area for the runner of the events. */
	@DataDef(length = 512)
	private ua3FUN.FUND1 event;

	@DataDef(length = 10)
	public QCharacter £idofu;
	/** The logical file the program reads by (0L…). */
	@DataDef(length = 10)
	public QCharacter £idome;
	@DataDef(length = 10)
	public QCharacter £idoam;
	@DataDef(length = 1)
	public QCharacter £idolc;
	@DataDef(length = 3)
	public QCharacter £idotd;
	@DataDef(length = 10)
	public QCharacter £idond;
	/** The number of the document's key fields the positioning uses (1: the type only). */
	@DataDef(precision = 1)
	public QDecimal £idonk;
	/** The document's type and number, as read. */
	@DataDef(length = 13)
	public QCharacter £idode;
	/** How many headers were read since the last positioning. */
	@DataDef(precision = 9)
	public QDecimal £idoro;
	@DataDef(length = 13)
	public QCharacter £idori;
	@DataDef(length = 10)
	public QCharacter £idoco;
	@DataDef(length = 7)
	public QCharacter £idoms;
	@DataDef(length = 10)
	public QCharacter £idofi;
	public QIndicator £ido35;
	public QIndicator £ido36;

	/**
	 * Message, file and 36 are cleared first, so each call reports only its own outcome.
	 */
	public void £ido() {
		£idoms.clear();
		£idofi.clear();
		£ido36.eval(false);
		// Closing returns before the indicators at the end, so the program's 35 and 36 keep what
		// the previous call left.
		if (£idolc.eq("X") || £idofu.eq("CLO")) {
			for (QKSDataSet<?> f : List.of(headers, byOrder, byCustomer))
				if (f.isOpen())
					f.close();
			£idolc.clear();
			return;
		}
		// Only 7L and 2L pick another file; any other £idome (COP, an event name, blank) reads by
		// 0L.
		QKSDataSet<? extends V5TDOC0F> headers = £idome.eq("7L") ? byOrder : £idome.eq("2L") ? byCustomer : this.headers;
		if (!headers.isOpen())
			headers.open();
		Object program = ProgramRecords.program(qRPJ);
		// This is the chosen file's record buffer; key() loads the program's header record into it
		// before any function runs.
		V5TDOC0F r = headers.get();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// When £idonk is above 0 it wins here too, so "the type" is only one field when £idonk is
		// 0.
		Object[] typeKey = key(program, r, 1);
		Object[] key = key(program, r, 0);
		boolean found = true;
		switch (£idofu.trimR()) {
		case "":
		case "CHA":
		case "CHALCK":
		case "GESLCK":
			// Only CHALCK and GESLCK lock; blank and CHA read without a lock.
			headers.chain(key, none, !£idofu.trimR().equals("CHA") && !£idofu.trimR().isEmpty());
			found = !none.b();
			£idoro.eval(found ? 1 : 0);
			break;
		case "UPD":
			headers.chain(key, none, true);
			found = !none.b();
			if (found) {
				// The read record is overwritten by the program's record, so the update writes the
				// program's version of the header.
				ProgramRecords.take(program, r);
				headers.update();
			}
			break;
		case "WRI":
			// Clearing first keeps no field from an earlier read; with COP the number stays the
			// program record's own.
			r.clear();
			ProgramRecords.take(program, r);
			r.tçtdoc.eval(£idotd);
			if (!£idome.eq("COP"))
				r.tçndoc.eval(£idond);
			headers.write(none);
			found = !none.b();
			break;
		case "DEL":
			headers.chain(key, none, true);
			found = !none.b();
			if (found)
				headers.delete();
			break;
		case "ULK":
			headers.unlock();
			break;
		case "SL":
		case "SG":
			if (£idofu.eq("SL"))
				headers.setll(key);
			else
				headers.setgt(key);
			£idoro.eval(0);
			// SG always counts as found; SL is found only when a record has the key.
			found = headers.found().b() || £idofu.eq("SG");
			break;
		case "RE":
		case "RD":
		case "RPE":
			if (£idofu.eq("RE"))
				headers.reade(typeKey);
			else if (£idofu.eq("RD"))
				headers.read();
			else
				headers.readpe(typeKey);
			found = !headers.eof().b();
			// £idoro counts reads since the last SL or SG.
			if (found)
				£idoro.plus(1);
			break;
		case "LANFLU":
			// r holds the type and number key() put in it: the program record's, or the caller's
			// when changed.
			found = event(qRPJ, event, "DO", r.tçtdoc, r.tçndoc.s(), £idome, £idoms, £idofi);
			break;
		default:
			£ido36.eval(true);
			£idoms.eval("BAS0009");
			found = false;
		}
		// Only reads, CHA, UPD and WRI give the header back; positioning, ULK, DEL and LANFLU
		// leave the caller's fields and the program record as they were.
		if (found && !£idofu.eq("ULK") && !£idofu.eq("DEL") && !£idofu.trimR().startsWith("S") && !£idofu.eq("LANFLU")) {
			£idotd.eval(r.tçtdoc);
			£idond.eval(r.tçndoc);
			£idode.eval(r.tçtdoc.s() + r.tçndoc.s());
			£idori.eval(£idode);
			// Remembered so the next key() can tell whether the caller has changed £idotd or
			// £idond since.
			given = £idotd.s() + £idond.s();
			ProgramRecords.give(program, r);
		}
		£ido35.eval(!found);
		qRPJ.qIN.get(35).eval(!found);
		qRPJ.qIN.get(36).eval(£ido36.b());
	}

	/**
	 * Hands the event of the object (type, parameter, key) to the event-flow runner B£FUNG as £FUN ESF does (£funp4
	 * "M"; as V5DO00T hands it TRA): its message and file come back; false when it answers 35.
	 */
	static boolean event(RPJProgramSupport qRPJ, ua3FUN.FUND1 area, String type, QCharacter parameter, String key,
			QCharacter event, QCharacter message, QCharacter file) {
		// Cleared so nothing from an earlier event reaches the runner.
		area.clear();
		area.£funt1.eval(type);
		area.£funp1.eval(parameter);
		area.£funk1.eval(key);
		area.£funp4.eval("M");
		qRPJ.qCall("B\u00a3FUNG", QCharacter.of("B\u00a3FUNG    "), QCharacter.of("ESF       "), event, message, file,
				QCharacter.of("  "), area, QCharacter.of(" ".repeat(512)));
		// Only "1" in £fun35 counts as a refusal.
		return !area.£fun35.eq("1");
	}

	/** The first £idonk key fields (none: count, or all) of the logical file, from the program's record. */
	private Object[] key(Object program, V5TDOC0F r, int count) {
		ProgramRecords.take(program, r);
		// The caller's type and number replace the record's only when non-blank and not the pair
		// given back last; a type "ABC" and number "7" given back and left there, the key comes
		// from the program record.
		if (!given.equals(£idotd.s() + £idond.s()) && !(£idotd.s() + £idond.s()).isBlank()) {
			r.tçtdoc.eval(£idotd);
			r.tçndoc.eval(£idond);
		}
		String[] names = r.getClass().getAnnotation(RecordKey.class).value();
		// £idonk 0 and count 1 gives one field; £idonk 0 and count 0 gives all; £idonk 5 on a
		// three-field key is cut to 3.
		int n = £idonk.gt(0) ? £idonk.i() : count > 0 ? count : names.length;
		Object[] key = new Object[Math.min(n, names.length)];
		for (int i = 0; i < key.length; i++)
			try {
				key[i] = ((QBufferedData) r.getClass().getField(names[i]).get(r)).s();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		return key;
	}
}
