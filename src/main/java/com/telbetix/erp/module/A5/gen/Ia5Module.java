/*
 * £IA5: reads the assets' movements, A5MOVI0F, for the program that holds it (as £IRR reads its
 * file): the key comes from the program's record of the file, the record read goes back to it.
 * £ia5fu: CHA read, SL/SG position, SLRE position and read, RE next of the key, RD next, RP/RPE
 * previous; £ia5me the logical file (0L movement id, 1L asset and date, 2L reference asset and date,
 * 3L reason, asset and id, 4L date, asset and reason, 5L origin; CHA 0F reads the record number
 * £ia5ri), £ia5nk the number of key fields to use (0: all). With a company £ia5az, records of other
 * companies are passed over. 35 on: no record (or a function or file it does not know); £ia5cd the
 * id of the movement read, £ia5ro the records read since the last positioning.
 */
package com.telbetix.erp.module.A5.gen;

import java.util.Map;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.A5.gen.A5MOVI0F;
import com.telbetix.erp.file.dbf.A5.gen.A5MOVI0L;
import com.telbetix.erp.file.dbf.A5.gen.A5MOVI1L;
import com.telbetix.erp.file.dbf.A5.gen.A5MOVI2L;
import com.telbetix.erp.file.dbf.A5.gen.A5MOVI3L;
import com.telbetix.erp.file.dbf.A5.gen.A5MOVI4L;
import com.telbetix.erp.file.dbf.A5.gen.A5MOVI5L;
import com.telbetix.erp.module.Bua3.gen.ProgramFileIO;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class Ia5Module {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "A5MOVI0F", userOpen = true)
	private QRRDataSet<A5MOVI0F> file0F;
	@FileDef(name = "A5MOVI0L", userOpen = true)
	private QKSDataSet<A5MOVI0L> file0;
	@FileDef(name = "A5MOVI1L", userOpen = true)
	private QKSDataSet<A5MOVI1L> file1;
	@FileDef(name = "A5MOVI2L", userOpen = true)
	private QKSDataSet<A5MOVI2L> file2;
	@FileDef(name = "A5MOVI3L", userOpen = true)
	private QKSDataSet<A5MOVI3L> file3;
	@FileDef(name = "A5MOVI4L", userOpen = true)
	private QKSDataSet<A5MOVI4L> file4;
	@FileDef(name = "A5MOVI5L", userOpen = true)
	private QKSDataSet<A5MOVI5L> file5;

	@DataDef(length = 10)
	public QCharacter £ia5am;
	@DataDef(length = 2)
	public QCharacter £ia5az;
	@DataDef(length = 10)
	public QCharacter £ia5cd;
	@DataDef(length = 10)
	public QCharacter £ia5co;
	@DataDef(length = 10)
	public QCharacter £ia5fu;
	@DataDef(length = 10)
	public QCharacter £ia5me;
	@DataDef(precision = 1)
	public QDecimal £ia5nk;
	@DataDef(precision = 9)
	public QDecimal £ia5ri;
	@DataDef(precision = 9)
	public QDecimal £ia5ro;

	private QIndicator none;

	/**
	 * Its outputs are 35, £ia5cd and £ia5ro. £ia5cd changes only when a record is read.
	 */
	public void £ia5() {
		String fu = £ia5fu.trimR();
		String me = £ia5me.trimR();
		Boolean found;
		A5MOVI0F read;
		// A read by record number goes to 0F directly. Any other function on 0F finds no path in
		// the map below and answers 35 on.
		if (me.equals("0F") && (fu.isEmpty() || fu.equals("CHA"))) {
			// 0F is opened on its first use and left open for later calls.
			if (!file0F.isOpen())
				file0F.open();
			// The company £ia5az is not checked on a record-number read.
			file0F.chain(£ia5ri, none);
			found = !none.b();
			read = file0F.get();
			// Only a record that was found goes back to the program's record.
			if (found)
				ProgramRecords.give(ProgramRecords.program(qRPJ), read);
		} else {
			// A blank path means 0L. A path not in the map gives null.
			QKSDataSet<? extends A5MOVI0F> file = Map.of("", file0, "0L", file0, "1L", file1, "2L", file2, "3L", file3,
					"4L", file4, "5L", file5).get(me);
			// null stands for an unknown path and is kept apart from false until 35 is set.
			found = file == null ? null : ProgramFileIO.run(fu, file, £ia5nk.i(), qRPJ);
			// SLRE positions only once. Records of other companies after it are passed with RE, so
			// the position is not reset.
			String next = fu.equals("SLRE") ? "RE" : fu;
			// SL and SG leave no record to test. A chain (CHA or blank) that lands on another
			// company's record answers not found instead of reading on.
			while (found != null && found && !fu.equals("SL") && !fu.equals("SG") && !company(file.get()))
				found = fu.equals("CHA") || fu.isEmpty() ? Boolean.FALSE : ProgramFileIO.run(next, file, £ia5nk.i(), qRPJ);
			read = file == null ? null : file.get();
		}
		// SL, SG and SLRE restart the count. An SLRE that reads a record leaves £ia5ro at 1, and
		// each RE after it adds 1.
		if (fu.startsWith("S"))
			£ia5ro.eval(0);
		// SL and SG read nothing, so they neither count nor change £ia5cd.
		boolean record = found != null && found && !fu.equals("SL") && !fu.equals("SG");
		if (record) {
			£ia5ro.plus(1);
			£ia5cd.eval(read.raidoj);
		}
		// 35 is on for an unknown path or function just as for no record.
		qRPJ.qIN.get(35).eval(found == null || !found);
	}

	/** Whether the record is of the company asked (any, when none is). */
	private boolean company(A5MOVI0F record) {
		return £ia5az.eq("") || record.raazie.eq(£ia5az);
	}
}
