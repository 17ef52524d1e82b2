/*
 * £IC3: reads the reminders, C5SOLL0F, for the program that holds it: the key comes from the program's
 * record of the file, the record read goes back to it (as £IRR). £ic3fu: CHA read, SL/SG position,
 * SLRE position and read, RE next of the key, RD next, RP/RPE previous; £ic3nk the number of key
 * fields to use (0: all); £ic3me the logical file, 0L to 6L (another one: 36 on, message
 * BAS0009). 35 (and £ic335) on: no record. £ic3ro counts the records read since the last
 * positioning; £ic3id is the identifier of the record read; £ic3fi and £ic3de name the logical
 * file read.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.C5.gen.C5SOLL0F;
import com.telbetix.erp.file.dbf.C5.gen.C5SOLL0L;
import com.telbetix.erp.file.dbf.C5.gen.C5SOLL1L;
import com.telbetix.erp.file.dbf.C5.gen.C5SOLL2L;
import com.telbetix.erp.file.dbf.C5.gen.C5SOLL3L;
import com.telbetix.erp.file.dbf.C5.gen.C5SOLL4L;
import com.telbetix.erp.file.dbf.C5.gen.C5SOLL5L;
import com.telbetix.erp.file.dbf.C5.gen.C5SOLL6L;

public class ua3IC3 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "C5SOLL0L", userOpen = true)
	private QKSDataSet<C5SOLL0L> file0;
	@FileDef(name = "C5SOLL1L", userOpen = true)
	private QKSDataSet<C5SOLL1L> file1;
	@FileDef(name = "C5SOLL2L", userOpen = true)
	private QKSDataSet<C5SOLL2L> file2;
	@FileDef(name = "C5SOLL3L", userOpen = true)
	private QKSDataSet<C5SOLL3L> file3;
	@FileDef(name = "C5SOLL4L", userOpen = true)
	private QKSDataSet<C5SOLL4L> file4;
	@FileDef(name = "C5SOLL5L", userOpen = true)
	private QKSDataSet<C5SOLL5L> file5;
	@FileDef(name = "C5SOLL6L", userOpen = true)
	private QKSDataSet<C5SOLL6L> file6;

	@DataDef(length = 10)
	public QCharacter £ic3id;
	@DataDef(length = 10)
	public QCharacter £ic3fu;
	@DataDef(length = 10)
	public QCharacter £ic3me;
	/** The caller's identifier of the request (kept by the caller). */
	@DataDef(length = 10)
	public QCharacter £ic3am;
	@DataDef(precision = 1)
	public QDecimal £ic3nk;
	public QIndicator £ic335;
	public QIndicator £ic336;
	@DataDef(precision = 9)
	public QDecimal £ic3ro;
	@DataDef(length = 30)
	public QCharacter £ic3de;
	@DataDef(length = 7)
	public QCharacter £ic3ms;
	@DataDef(length = 10)
	public QCharacter £ic3fi;

	public void £ic3() {
		String me = £ic3me.trimR();
		String fu = £ic3fu.trimR();
		QKSDataSet<?>[] files = { file0, file1, file2, file3, file4, file5, file6 };
		// A blank method means 0L. For "3L" this gives 3. Anything not digit-then-L gives -1, and
		// "7L" or above is out of range; both leave no file.
		int n = me.isEmpty() ? 0 : me.matches("[0-9]L") ? me.charAt(0) - '0' : -1;
		@SuppressWarnings("unchecked")
		QKSDataSet<? extends QRecordWrapper> file = n >= 0 && n < files.length ? (QKSDataSet<? extends QRecordWrapper>) files[n] : null;
		// A null answer is treated as a request it cannot serve: 36 on with BAS0009, and 35 on
		// too.
		Boolean found = file == null ? null : ProgramFileIO.run(fu, file, £ic3nk.i(), qRPJ);
		£ic3ms.eval(found == null ? "BAS0009" : "");
		£ic336.eval(found == null);
		// Every positioning function (SL, SG, SLRE) restarts the count. SLRE then counts its own
		// read as 1.
		if (fu.startsWith("S"))
			£ic3ro.eval(0);
		// SL and SG only position, so the count and the identifier change only when a record is
		// read.
		if (found != null && found && !fu.equals("SL") && !fu.equals("SG")) {
			£ic3ro.plus(1);
			£ic3id.eval(((C5SOLL0F) file.get()).l5idoj);
		}
		// The file name and description are blank when no file was chosen.
		£ic3fi.eval(file == null ? "" : "C5SOLL" + n + "L");
		£ic3de.eval(file == null ? "" : "The reminders");
		boolean none = found == null || !found;
		£ic335.eval(none);
		qRPJ.qIN.get(35).eval(none);
	}
}
