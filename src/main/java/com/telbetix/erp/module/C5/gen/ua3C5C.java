/*
 * £C5C: prepares an instalment (C5RATE0F) of a row of an accounting registration (C5RREG0F) for the
 * program that holds it. CLEAR: the program's rate record is cleared and takes from the program's row
 * record (the row it hands over) its company, currency, document, protocol, dates of registration and
 * protocol, payment code, debit/credit side, reason and movement type, its subject (account type and
 * subject as the rate's object) and a new id s5idoj, after the file's highest and the last it gave.
 * Another function: 35 on.
 */
package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C5C {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £c5cfu;
	@DataDef(length = 10)
	public QCharacter £c5cme;
	@DataDef(length = 15)
	public QCharacter £c5cre;

	private C5RREG0F row;
	private C5RATE0F rate;
	/** The last id given, for the rates the program writes elsewhere before they reach the file. */
	private long given;

	public void £c5c() {
		if (!£c5cfu.eq("CLEAR")) {
			qRPJ.qIN.get(35).eval(true);
			return;
		}
		// The row is taken from, and the rate given to, the same program record holder.
		Object program = ProgramRecords.program(qRPJ);
		// The row is cleared before it is taken, so fields the program does not hand over are
		// blank.
		row.clear();
		ProgramRecords.take(program, row);
		rate.clear();
		rate.s5azie.eval(row.r5azie);
		rate.s5divi.eval(row.r5divi);
		rate.s5ddor.eval(row.r5ddor);
		rate.s5ndor.eval(row.r5ndor);
		rate.s5tpro.eval(row.r5tpro);
		rate.s5npro.eval(row.r5npro);
		rate.s5dreg.eval(row.r5dreg);
		rate.s5dpro.eval(row.r5dpro);
		rate.s5copa.eval(row.r5copa);
		rate.s5daav.eval(row.r5daav);
		rate.s5caus.eval(row.r5caus);
		rate.s5timo.eval(row.r5timo);
		// The row's account type and subject become the rate's object type and code, under
		// different field names.
		rate.s5tpog.eval(row.r5tpcn);
		rate.s5cdog.eval(row.r5sogg);
		// As in £C5A, both the file's highest and the last id given count, so rates not yet
		// written still get distinct ids.
		given = Math.max(lastId(), given) + 1;
		// The id is written as ten zero-filled digits, e.g. 7 gives "0000000007".
		rate.s5idoj.eval(String.format("%010d", given));
		ProgramRecords.give(program, rate);
		qRPJ.qIN.get(35).eval(false);
	}

	/** The highest numeric id of the rates file (0 when none). */
	private long lastId() {
		return ua3C5A.highest("C5RATE0F", "s5idoj");
	}
}
