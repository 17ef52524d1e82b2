/*
 * £IE3: reads the events, P5EVEN0F, for the program that holds it: the key comes from the
 * program's record of the file, the record read goes back to it. £ie3fu: CHA read, SL/SG
 * position, SLRE position and read, RE next of the key, RD next, RP/RPE previous; £ie3nk the
 * number of key fields to use (0: all); the logical file £ie3me is one of 0L 1L 7L EL GL (another
 * one: 36 on, message BAS0009). 35 (and £ie335) on: no record. The event read gives £ie3pa (its
 * type, nçteve), £ie3cd (its number, nçnrev) and £ie3de (its note, nçnota).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0L;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN1L;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN7L;
import com.telbetix.erp.file.dbf.P5.gen.P5EVENEL;
import com.telbetix.erp.file.dbf.P5.gen.P5EVENGL;

public class ua3IE3 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "P5EVEN0L", userOpen = true)
	private QKSDataSet<P5EVEN0L> file0L;
	@FileDef(name = "P5EVEN1L", userOpen = true)
	private QKSDataSet<P5EVEN1L> file1L;
	@FileDef(name = "P5EVEN7L", userOpen = true)
	private QKSDataSet<P5EVEN7L> file7L;
	@FileDef(name = "P5EVENEL", userOpen = true)
	private QKSDataSet<P5EVENEL> fileEL;
	@FileDef(name = "P5EVENGL", userOpen = true)
	private QKSDataSet<P5EVENGL> fileGL;

	@DataDef(length = 10)
	public QCharacter £ie3fu;
	@DataDef(length = 10)
	public QCharacter £ie3me;
	@DataDef(length = 4)
	public QCharacter £ie3pa;
	@DataDef(length = 15)
	public QCharacter £ie3cd;
	@DataDef(precision = 2)
	public QDecimal £ie3nk;
	@DataDef(length = 35)
	public QCharacter £ie3de;
	@DataDef(length = 7)
	public QCharacter £ie3ms;
	@DataDef(length = 10)
	public QCharacter £ie3fi;
	public QIndicator £ie335;
	public QIndicator £ie336;

	public void £ie3() {
		String fu = £ie3fu.trimR();
		// Blank reads by 0L; any name not listed gives no file.
		QKSDataSet<? extends P5EVEN0F> file = file(£ie3me.trimR());
		Boolean found = file == null ? null : ProgramFileIO.run(fu, file, £ie3nk.i(), qRPJ);
		// No file is the only case of 36 and BAS0009; otherwise the message is cleared.
		£ie3ms.eval(found == null ? "BAS0009" : "");
		£ie3fi.clear();
		£ie336.eval(found == null);
		// SL and SG only position, so the event fields keep their earlier values.
		if (found != null && found && !fu.equals("SL") && !fu.equals("SG")) {
			P5EVEN0F event = file.get();
			£ie3pa.eval(event.nçteve);
			// Leading zeros go but one character stays: "000120" gives "120", "000" gives "0".
			£ie3cd.eval(event.nçnrev.s().replaceFirst("^0+(?=.)", ""));
			£ie3de.eval(event.nçnota);
		}
		// 35 is on both for no record and for an unknown logical file.
		boolean none = found == null || !found;
		£ie335.eval(none);
		qRPJ.qIN.get(35).eval(none);
	}

	private QKSDataSet<? extends P5EVEN0F> file(String logical) {
		switch (logical) {
		case "":
		case "0L":
			return file0L;
		case "1L":
			return file1L;
		case "7L":
			return file7L;
		case "EL":
			return fileEL;
		case "GL":
			return fileGL;
		default:
			return null;
		}
	}
}
