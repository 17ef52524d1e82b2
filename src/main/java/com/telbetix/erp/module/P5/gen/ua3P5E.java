package com.telbetix.erp.module.P5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £P5E module: keeps the events (P5EVEN0F) for the program that holds it, whose event record
 * it reads into and writes from. The event is the one of type £funp1 and number £funk1 (its digits)
 * of the function module. £p5efu: CLEAR prepares a new event of the type with the next free number,
 * WRI writes the program's event, LCK reads it for update, UPD updates it from the program's record,
 * DEL deletes it. 35 on: no such event, no number left, or a function it does not know.
 */
public class ua3P5E {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN £Fun;

	@FileDef(name = "P5EVEN0L", userOpen = true)
	private QKSDataSet<P5EVEN0L> events;

	@DataDef(length = 10)
	public QCharacter £p5efu;
	@DataDef(length = 10)
	public QCharacter £p5eme;

	/** The number of the event, from £funk1. */
	@DataDef(precision = 9)
	private QDecimal number;

	private QIndicator missing;

	public void £p5e() {
		if (!events.isOpen())
			events.open();
		Object program = ProgramRecords.program(qRPJ);
		P5EVEN0L r = events.get();
		QCharacter type = £Fun.£fund1.£funp1;
		String digits = £Fun.£fund1.£funk1.trimR().trim();
		// Only 1 to 9 digits count, so the value fits precision 9; blank, a sign, a letter or a
		// tenth digit gives 0. "  42 " gives 42, "4A" gives 0.
		number.eval(digits.matches("\\d{1,9}") ? Long.parseLong(digits) : 0);
		QBufferedData[] key = { type, number };
		boolean ok;
		switch (£p5efu.trimR()) {
		case "CLEAR":
			events.setgt(new QBufferedData[] { type });
			events.readpe(new QBufferedData[] { type });
			// Taken before r is cleared, since r is the buffer the read just filled. Last event 41
			// gives 42; none of the type gives 1.
			long next = events.eof().b() ? 1 : r.nçnrev.l() + 1;
			// 999 999 999 is the largest 9-digit number; past it the event is still given to the
			// program, with number 0, and 35 comes on.
			ok = next <= 999_999_999L;
			r.clear();
			r.nçteve.eval(type);
			r.nçnrev.eval(ok ? next : 0);
			ProgramRecords.give(program, r);
			break;
		case "WRI":
			// Cleared first so fields the program's record does not carry are written blank, not
			// left from the last read.
			r.clear();
			ProgramRecords.take(program, r);
			events.write(missing);
			ok = !missing.b();
			break;
		case "LCK":
			// The third argument true reads for update, as UPD and DEL do before changing the
			// record.
			events.chain(key, missing, true);
			ok = !missing.b();
			if (ok)
				ProgramRecords.give(program, r);
			break;
		case "UPD":
			events.chain(key, missing, true);
			ok = !missing.b();
			if (ok) {
				// Must follow the chain: it overwrites the record just read, and update writes
				// that buffer back.
				ProgramRecords.take(program, r);
				events.update();
			}
			break;
		case "DEL":
			events.chain(key, missing, true);
			ok = !missing.b();
			if (ok)
				events.delete();
			break;
		default:
			ok = false;
		}
		qRPJ.qIN.get(35).eval(!ok);
	}
}
