/*
 * £IRR: reads the rates (due dates) of the accounting registrations, C5RATE0F, for the program that
 * holds it: the key comes from the program's record of the file, the record read goes back to it.
 * £irrfu: CHA read, SL/SG position, SLRE position and read, RE next of the key, RD next, RP/RPE
 * previous; £irrnk the number of key fields to use (0: all); the logical file £irrme is 0L or 2L
 * (another one: 36 on, message BAS0009). 35 (and £irr35) on: no record. £irrro counts the records
 * read since the last positioning; £irrfi and £irrde name the logical file read.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0L;
import com.telbetix.erp.file.dbf.C5.gen.C5RATE2L;

public class ua3IRR {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "C5RATE0L", userOpen = true)
	private QKSDataSet<C5RATE0L> file0;
	@FileDef(name = "C5RATE2L", userOpen = true)
	private QKSDataSet<C5RATE2L> file2;

	@DataDef(length = 10)
	public QCharacter £irrfu;
	@DataDef(length = 10)
	public QCharacter £irrme;
	@DataDef(precision = 15, scale = 0)
	public QDecimal £irrnk;
	@DataDef(length = 7)
	public QCharacter £irrms;
	@DataDef(length = 30)
	public QCharacter £irrid;
	@DataDef(length = 10)
	public QCharacter £irram;
	@DataDef(length = 30)
	public QCharacter £irrco;
	public QIndicator £irr35;
	public QIndicator £irr36;
	@DataDef(precision = 9)
	public QDecimal £irrro;
	@DataDef(length = 30)
	public QCharacter £irrde;
	@DataDef(length = 10)
	public QCharacter £irrfi;

	public void £irr() {
		String me = £irrme.trimR();
		String fu = £irrfu.trimR();
		// Blank or 0L selects C5RATE0L and 2L selects C5RATE2L. Any other name gives null, which
		// leads to 36, BAS0009 and 35.
		QKSDataSet<? extends org.telbetix.sys.il.data.QRecordWrapper> file = me.isEmpty() || me.equals("0L") ? file0 : me.equals("2L") ? file2 : null;
		Boolean found = file == null ? null : ProgramFileIO.run(fu, file, £irrnk.i(), qRPJ);
		£irrms.eval(found == null ? "BAS0009" : "");
		£irr36.eval(found == null);
		// Any function starting with S positions the file and restarts the count. SL and SG then
		// add nothing, because they read no record.
		if (fu.startsWith("S"))
			£irrro.eval(0);
		if (found != null && found && !fu.equals("SL") && !fu.equals("SG"))
			£irrro.plus(1);
		// These are reference comparisons with the two data sets. An unknown file leaves both
		// £irrfi and £irrde blank.
		£irrfi.eval(file == file2 ? "C5RATE2L" : file == file0 ? "C5RATE0L" : "");
		£irrde.eval(file == null ? "" : "Rates of the registrations");
		boolean none = found == null || !found;
		£irr35.eval(none);
		qRPJ.qIN.get(35).eval(none);
	}
}
