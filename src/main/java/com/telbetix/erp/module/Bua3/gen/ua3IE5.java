/*
 * £IE5: reads the rows of the accounting registrations (C5RREG0F, by registration and row) for the program that holds it: the key comes from the program's record of the
 * file, the record read goes back to it. £ie5fu: CHA read, SL/SG position, SLRE position and read, RE
 * next of the key, RD next, RP/RPE previous; £ie5nk the number of key fields to use (0: all); the
 * logical file £ie5me is 0L (another one: 36 on, message BAS0009). 35 (and £ie535) on: no record.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;

import com.telbetix.erp.file.dbf.C5.gen.C5RREG0L;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IE5 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "C5RREG0L", userOpen = true)
	private QKSDataSet<C5RREG0L> file;


	@DataDef(length = 10)
	public QCharacter £ie5fu;
	@DataDef(length = 10)
	public QCharacter £ie5me;
	@DataDef(length = 30)
	public QCharacter £ie5pr;
	@DataDef(length = 30)
	public QCharacter £ie5nr;
	@DataDef(length = 10)
	public QCharacter £ie5am;
	@DataDef(length = 30)
	public QCharacter £ie5co;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £ie5nk;
	public QIndicator £ie535;
	public QIndicator £ie536;
	@DataDef(length = 30)
	public QCharacter £ie5ro;
	@DataDef(length = 7)
	public QCharacter £ie5ms;
	@DataDef(length = 10)
	public QCharacter £ie5fi;

	public void £ie5() {
		// Only blank or 0L is accepted; any other logical file gives null.
		Boolean found = £ie5me.trimR().isEmpty() || £ie5me.eq("0L")
				? ProgramFileIO.run(£ie5fu.trimR(), file, £ie5nk.i(), qRPJ) : null;
		// Null is the only case of 36 and BAS0009; otherwise the message is cleared.
		£ie5ms.eval(found == null ? "BAS0009" : "");
		£ie536.eval(found == null);
		// 35 is on both for no record and for an unknown logical file.
		boolean none = found == null || !found;
		£ie535.eval(none);
		qRPJ.qIN.get(35).eval(none);
	}
}
