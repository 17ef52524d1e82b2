/*
 * £IRM: reads the item rows of the documents of the warehouse, GMRRIM0F, for the program that holds
 * it: the key comes from the program's record of the file, the record read goes back to it.
 * £irmfu: CHA read, SL/SG position, SLRE position and read, RE next of the key, RD next, RP/RPE
 * previous; £irmnk the number of key fields to use (blank or 0: all); the logical file £irmme is
 * one of 0L 1L 4L 7L 9L BL CL DL (another one: 36 on, message BAS0009). 35 (and £irm35) on: no record. The
 * row read gives £irmcd (its id, r£iddm) and £irmde (the item's description, r£dear); £irmro
 * counts the rows read since the last positioning.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM1L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM4L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM7L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM9L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMBL;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMCL;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMDL;

public class ua3IRM {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "GMRRIM0L", userOpen = true)
	private QKSDataSet<GMRRIM0L> file0L;
	@FileDef(name = "GMRRIM1L", userOpen = true)
	private QKSDataSet<GMRRIM1L> file1L;
	@FileDef(name = "GMRRIM4L", userOpen = true)
	private QKSDataSet<GMRRIM4L> file4L;
	@FileDef(name = "GMRRIM7L", userOpen = true)
	private QKSDataSet<GMRRIM7L> file7L;
	@FileDef(name = "GMRRIM9L", userOpen = true)
	private QKSDataSet<GMRRIM9L> file9L;
	@FileDef(name = "GMRRIMBL", userOpen = true)
	private QKSDataSet<GMRRIMBL> fileBL;
	@FileDef(name = "GMRRIMCL", userOpen = true)
	private QKSDataSet<GMRRIMCL> fileCL;
	@FileDef(name = "GMRRIMDL", userOpen = true)
	private QKSDataSet<GMRRIMDL> fileDL;

	@DataDef(length = 30)
	public QCharacter £irmcd;
	@DataDef(length = 10)
	public QCharacter £irmfu;
	@DataDef(length = 10)
	public QCharacter £irmme;
	@DataDef(length = 10)
	public QCharacter £irmam;
	@DataDef(length = 2)
	public QCharacter £irmnk;
	public QIndicator £irm35;
	public QIndicator £irm36;
	@DataDef(precision = 9)
	public QDecimal £irmro;
	@DataDef(length = 35)
	public QCharacter £irmde;
	@DataDef(length = 7)
	public QCharacter £irmms;
	@DataDef(length = 10)
	public QCharacter £irmfi;

	public void £irm() {
		String fu = £irmfu.trimR();
		QKSDataSet<? extends GMRRIM0F> file = file(£irmme.trimR());
		int keys;
		try {
			// A blank count gives 0, which means all key fields. A count that is not a number also
			// gives 0 instead of raising an error.
			keys = £irmnk.trimR().isEmpty() ? 0 : Integer.parseInt(£irmnk.s().trim());
		} catch (NumberFormatException e) {
			keys = 0;
		}
		// null marks a logical file outside the list, so no read runs. false means the read ran
		// and found no record.
		Boolean found = file == null ? null : ProgramFileIO.run(fu, file, keys, qRPJ);
		£irmms.eval(found == null ? "BAS0009" : "");
		£irmfi.clear();
		£irm36.eval(found == null);
		// Every function starting with S (SL, SG, SLRE) positions the file, so the count starts
		// again from 0. SLRE then counts its own read as 1 below.
		if (fu.startsWith("S"))
			£irmro.eval(0);
		// SL and SG only position the file, so even when found they read no row that could be
		// counted or returned.
		if (found != null && found && !fu.equals("SL") && !fu.equals("SG")) {
			£irmro.plus(1);
			GMRRIM0F row = file.get();
			£irmcd.eval(row.r£iddm);
			£irmde.eval(row.r£dear);
		}
		// An unknown logical file turns on 35 as well as 36, so callers that test only 35 still
		// stop.
		boolean none = found == null || !found;
		£irm35.eval(none);
		qRPJ.qIN.get(35).eval(none);
	}

	private QKSDataSet<? extends GMRRIM0F> file(String logical) {
		switch (logical) {
		// A blank logical file name means GMRRIM0L.
		case "":
		case "0L":
			return file0L;
		case "1L":
			return file1L;
		case "4L":
			return file4L;
		case "7L":
			return file7L;
		case "9L":
			return file9L;
		case "BL":
			return fileBL;
		case "CL":
			return fileCL;
		case "DL":
			return fileDL;
		default:
			return null;
		}
	}
}
