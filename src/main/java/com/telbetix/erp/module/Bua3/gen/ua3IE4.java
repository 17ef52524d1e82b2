/*
 * £IE4: reads the headers of the accounting registrations (C5TREG0F, by registration number) for the program that holds it: the key comes from the program's record of the
 * file, the record read goes back to it. £ie4fu: CHA read, SL/SG position, SLRE position and read, RE
 * next of the key, RD next, RP/RPE previous; £ie4nk the number of key fields to use (0: all); the
 * logical file £ie4me is 0L (another one: 36 on, message BAS0009). With no function and a number
 * £ie4pr, the registration of that number is read. 35 (and £ie435) on: no record.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IE4 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "C5TREG0L", userOpen = true)
	private QKSDataSet<C5TREG0L> file;


	@DataDef(length = 30)
	public QCharacter £ie4pr;
	public QIndicator £ie435;
	public QIndicator £ie436;
	@DataDef(length = 10)
	public QCharacter £ie4fu;
	@DataDef(length = 10)
	public QCharacter £ie4me;
	@DataDef(length = 30)
	public QCharacter £ie4de;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £ie4nk;
	@DataDef(length = 7)
	public QCharacter £ie4ms;

	public void £ie4() {
		Boolean found;
		// A number with no function is read directly by it, whatever £ie4me holds.
		if (!£ie4pr.trimR().isEmpty() && £ie4fu.trimR().isEmpty()) {
			// the registration asked for by its number
			if (!file.isOpen())
				file.open();
			org.telbetix.sys.il.data.QIndicator none = org.telbetix.sys.os.core.jobs.QJob.current().getDataContext()
					.getDataFactory().createIndicator();
			file.chain(new QCharacter[] { £ie4pr }, none);
			found = !none.b();
			if (found)
				ProgramRecords.give(ProgramRecords.program(qRPJ), file.get());
		} else
			found = £ie4me.trimR().isEmpty() || £ie4me.eq("0L") ? ProgramFileIO.run(£ie4fu.trimR(), file, £ie4nk.i(), qRPJ) : null;
		£ie4ms.eval(found == null ? "BAS0009" : "");
		£ie436.eval(found == null);
		// 35 is on both for no record and for an unknown logical file.
		boolean none = found == null || !found;
		£ie435.eval(none);
		qRPJ.qIN.get(35).eval(none);
	}
}
