/*
 * £IRE: the fields of a record layout, through £FUN's data areas: the layout's type £funp1 and code
 * £funk1, the file whose record it is (its fields as £IR1 reads them). SCA or SDS with POS starts on
 * it and gives nothing yet; each LET gives the next field in £fund2 and its number in £funnr. SCA
 * gives the short line: number, name, description, class (NR for a number), type (A, S, P), length,
 * decimals, first and last byte; SDS the field's whole structure: layout, type, name, number, first
 * and last byte, description, class, length and decimals. After the last field, or for a file this
 * system does not hold (CPF9812): £fun35 and 35 on. Another function: BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IRE {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3FUN fun;

	/** The field routine of this module's own scan, and the number of the field given last. */
	private ua3IR1 layout;
	private int number;

	@DataDef(length = 10)
	public QCharacter £irefu;
	@DataDef(length = 512)
	public QCharacter £ireds;
	@DataDef(length = 10)
	public QCharacter £ireme;
	@DataDef(length = 7)
	public QCharacter £irems;
	@DataDef(length = 10)
	public QCharacter £irefi;
	@DataDef(length = 2)
	public QCharacter £irecm;

	public void £ire() {
		£irems.clear();
		£irefi.clear();
		£irecm.clear();
		String fu = £irefu.trimR().trim(), me = £ireme.trimR().trim();
		boolean found = false;
		if (!fu.equals("SCA") && !fu.equals("SDS"))
			£irems.eval("BAS0009");
		else {
			if (layout == null) {
				layout = new ua3IR1();
				QJob.current().inject(layout);
			}
			String file = fun.£fund1.£funk1.trimR().trim();
			layout.£ir1fu.eval("SCA");
			// Any method other than LET starts the scan over and resets the field number.
			layout.£ir1me.eval(me.equals("LET") ? "LET" : "POS");
			layout.£ir1ot.eval(file);
			layout.£ir1();
			// After POS this means the file exists. After LET it means a field was given.
			found = !layout.£ir135.b();
			if (!me.equals("LET")) {
				number = 0;
				£irems.eval(layout.£ir1ms);
				£irefi.eval(layout.£ir1fi);
			} else if (found) {
				ua3IR1.IR1D1 d = layout.£ir1d1;
				String name = d.£ir1cd.trimR().trim(), description = d.£ir1de.trimR().trim(), kind = d.£ir1og.trimR().trim();
				int length = d.£ir1lu.i(), first = d.£ir1bi.i(), last = d.£ir1bf.i();
				String decimals = d.£ir1dp.trimR().trim();
				number++;
				// Fixed widths: SCA 73 characters, SDS 106. The number wraps after 999, SDS caps
				// the length at 999, and blank decimals become "0".
				fun.£fund2.eval(fu.equals("SCA")
						? String.format("%03d%-10.10s%-29.29s%-13.13s%-1.1s%05d%-2.2s%05d%05d", number % 1000, name, description, kind,
								d.£ir1tc.trimR(), length, decimals, first, last)
						: String.format("%-15.15s%-1.1s%-15.15s%03d%05d%05d%-35.35s%-20.20s%3s%03d%1.1s", file, d.£ir1tc.trimR(), name,
								number % 1000, first, last, description, kind, "", Math.min(length, 999), decimals.isEmpty() ? "0" : decimals));
				fun.£fund1.£funnr.eval(number);
			}
		}
		// A function other than SCA or SDS also gives £fun35 "1" and 35 on.
		fun.£fund1.£fun35.eval(found ? "0" : "1");
		fun.£fund1.£fun36.eval("0");
		qRPJ.qIN.get(35).eval(!found);
	}
}
