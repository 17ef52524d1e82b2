/*
 * £IMH: reads the analytic movements, C5MOAN0F, for the program that holds it: the key comes from the program's
 * record of the file, the record read goes back to it (as £IRR). £imhfu: CHA read, SL/SG position,
 * SLRE position and read, RE next of the key, RD next, RP/RPE previous; £imhnk the number of key
 * fields to use (0: all); £imhme the logical file, 0L to 7L (another one: 36 on, message
 * BAS0009). 35 (and £imh35) on: no record. £imhro counts the records read since the last
 * positioning; £imhid is the identifier of the record read; £imhfi and £imhde name the logical
 * file read.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.C5.gen.C5MOAN0F;
import com.telbetix.erp.file.dbf.C5.gen.C5MOAN0L;
import com.telbetix.erp.file.dbf.C5.gen.C5MOAN1L;
import com.telbetix.erp.file.dbf.C5.gen.C5MOAN2L;
import com.telbetix.erp.file.dbf.C5.gen.C5MOAN3L;
import com.telbetix.erp.file.dbf.C5.gen.C5MOAN4L;
import com.telbetix.erp.file.dbf.C5.gen.C5MOAN5L;
import com.telbetix.erp.file.dbf.C5.gen.C5MOAN6L;
import com.telbetix.erp.file.dbf.C5.gen.C5MOAN7L;

public class ua3IMH {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "C5MOAN0L", userOpen = true)
	private QKSDataSet<C5MOAN0L> file0;
	@FileDef(name = "C5MOAN1L", userOpen = true)
	private QKSDataSet<C5MOAN1L> file1;
	@FileDef(name = "C5MOAN2L", userOpen = true)
	private QKSDataSet<C5MOAN2L> file2;
	@FileDef(name = "C5MOAN3L", userOpen = true)
	private QKSDataSet<C5MOAN3L> file3;
	@FileDef(name = "C5MOAN4L", userOpen = true)
	private QKSDataSet<C5MOAN4L> file4;
	@FileDef(name = "C5MOAN5L", userOpen = true)
	private QKSDataSet<C5MOAN5L> file5;
	@FileDef(name = "C5MOAN6L", userOpen = true)
	private QKSDataSet<C5MOAN6L> file6;
	@FileDef(name = "C5MOAN7L", userOpen = true)
	private QKSDataSet<C5MOAN7L> file7;

	@DataDef(length = 10)
	public QCharacter £imhid;
	@DataDef(length = 10)
	public QCharacter £imhfu;
	@DataDef(length = 10)
	public QCharacter £imhme;
	/** The caller's identifier of the request (kept by the caller). */
	@DataDef(length = 10)
	public QCharacter £imham;
	/** The caller's counter of the request (kept by the caller). */
	@DataDef(length = 10)
	public QCharacter £imhco;
	@DataDef(precision = 1)
	public QDecimal £imhnk;
	public QIndicator £imh35;
	public QIndicator £imh36;
	@DataDef(precision = 9)
	public QDecimal £imhro;
	@DataDef(length = 30)
	public QCharacter £imhde;
	@DataDef(length = 7)
	public QCharacter £imhms;
	@DataDef(length = 10)
	public QCharacter £imhfi;

	public void £imh() {
		String me = £imhme.trimR();
		String fu = £imhfu.trimR();
		QKSDataSet<?>[] files = { file0, file1, file2, file3, file4, file5, file6, file7 };
		// Blank gives 0L and "3L" gives 3; anything else gives -1 and no file.
		int n = me.isEmpty() ? 0 : me.matches("[0-9]L") ? me.charAt(0) - '0' : -1;
		@SuppressWarnings("unchecked")
		QKSDataSet<? extends QRecordWrapper> file = n >= 0 && n < files.length ? (QKSDataSet<? extends QRecordWrapper>) files[n] : null;
		Boolean found = file == null ? null : ProgramFileIO.run(fu, file, £imhnk.i(), qRPJ);
		£imhms.eval(found == null ? "BAS0009" : "");
		£imh36.eval(found == null);
		// Any S function restarts the count: SLRE that finds a record ends at 1, a following RE at
		// 2.
		if (fu.startsWith("S"))
			£imhro.eval(0);
		// SL and SG only position, so neither the count nor the identifier changes.
		if (found != null && found && !fu.equals("SL") && !fu.equals("SG")) {
			£imhro.plus(1);
			// Every logical file's record is read as C5MOAN0F for the identifier.
			£imhid.eval(((C5MOAN0F) file.get()).a5idoj);
		}
		// "5L" gives C5MOAN5L; blank when no file was chosen.
		£imhfi.eval(file == null ? "" : "C5MOAN" + n + "L");
		£imhde.eval(file == null ? "" : "The analytic movements");
		// 35 is on both for no record and for an unknown logical file.
		boolean none = found == null || !found;
		£imh35.eval(none);
		qRPJ.qIN.get(35).eval(none);
	}
}
