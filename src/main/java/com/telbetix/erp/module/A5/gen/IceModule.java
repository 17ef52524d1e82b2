/*
 * £ICE: reads the assets, A5CESP0F, for the program that holds it (as £IA5 reads their movements):
 * the key comes from the program's record of the file, the record read goes back to it. £icefu:
 * CHA read, SL/SG position, SLRE position and read, RE next of the key, RD next, RP/RPE previous;
 * £iceme the logical file (0L asset, 1L company, category and asset, 2L reference asset and asset,
 * 3L company and description, 4L company and asset; CHA 0F reads the record number £iceri), £icenk
 * the number of key fields to use (0: all). With a company £iceaz, assets of other companies are
 * passed over. 35 on: no record (or a function or file it does not know); £icecd the asset read,
 * £icero the records read since the last positioning.
 */
package com.telbetix.erp.module.A5.gen;

import java.util.Map;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.A5.gen.A5CESP0F;
import com.telbetix.erp.file.dbf.A5.gen.A5CESP0L;
import com.telbetix.erp.file.dbf.A5.gen.A5CESP1L;
import com.telbetix.erp.file.dbf.A5.gen.A5CESP2L;
import com.telbetix.erp.file.dbf.A5.gen.A5CESP3L;
import com.telbetix.erp.file.dbf.A5.gen.A5CESP4L;
import com.telbetix.erp.module.Bua3.gen.ProgramFileIO;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class IceModule {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "A5CESP0F", userOpen = true)
	private QRRDataSet<A5CESP0F> file0F;
	@FileDef(name = "A5CESP0L", userOpen = true)
	private QKSDataSet<A5CESP0L> file0;
	@FileDef(name = "A5CESP1L", userOpen = true)
	private QKSDataSet<A5CESP1L> file1;
	@FileDef(name = "A5CESP2L", userOpen = true)
	private QKSDataSet<A5CESP2L> file2;
	@FileDef(name = "A5CESP3L", userOpen = true)
	private QKSDataSet<A5CESP3L> file3;
	@FileDef(name = "A5CESP4L", userOpen = true)
	private QKSDataSet<A5CESP4L> file4;

	@DataDef(length = 10)
	public QCharacter £iceam;
	@DataDef(length = 2)
	public QCharacter £iceaz;
	@DataDef(length = 15)
	public QCharacter £icecd;
	@DataDef(length = 10)
	public QCharacter £iceco;
	@DataDef(length = 10)
	public QCharacter £icefu;
	@DataDef(length = 10)
	public QCharacter £iceme;
	@DataDef(precision = 1)
	public QDecimal £icenk;
	@DataDef(precision = 9)
	public QDecimal £iceri;
	@DataDef(precision = 9)
	public QDecimal £icero;

	private QIndicator none;

	/**
	 * Its outputs are 35, £icecd and £icero. £icecd changes only when an asset is read.
	 */
	public void £ice() {
		String fu = £icefu.trimR();
		String me = £iceme.trimR();
		Boolean found;
		A5CESP0F read;
		// A read by record number goes to 0F directly. Any other function on 0F finds no path in
		// the map below and answers 35 on.
		if (me.equals("0F") && (fu.isEmpty() || fu.equals("CHA"))) {
			// 0F is opened on its first use and left open for later calls.
			if (!file0F.isOpen())
				file0F.open();
			// The company £iceaz is not checked on a record-number read.
			file0F.chain(£iceri, none);
			found = !none.b();
			read = file0F.get();
			// Only a record that was found goes back to the program's record.
			if (found)
				ProgramRecords.give(ProgramRecords.program(qRPJ), read);
		} else {
			// A blank path means 0L. A path not in the map gives null.
			QKSDataSet<? extends A5CESP0F> file = Map.of("", file0, "0L", file0, "1L", file1, "2L", file2, "3L", file3,
					"4L", file4).get(me);
			// null stands for an unknown path and is kept apart from false until 35 is set.
			found = file == null ? null : ProgramFileIO.run(fu, file, £icenk.i(), qRPJ);
			// After SLRE, assets of other companies are passed with RE, so the position taken is
			// kept.
			String next = fu.equals("SLRE") ? "RE" : fu;
			// SL and SG leave no record to test. A chain that lands on another company's asset
			// answers not found instead of reading on.
			while (found != null && found && !fu.equals("SL") && !fu.equals("SG") && !company(file.get()))
				found = fu.equals("CHA") || fu.isEmpty() ? Boolean.FALSE : ProgramFileIO.run(next, file, £icenk.i(), qRPJ);
			read = file == null ? null : file.get();
		}
		// Each positioning restarts the count. An SLRE that reads leaves £icero at 1, and each RE
		// after it adds 1.
		if (fu.startsWith("S"))
			£icero.eval(0);
		// SL and SG read nothing, so they neither count nor change £icecd.
		boolean record = found != null && found && !fu.equals("SL") && !fu.equals("SG");
		if (record) {
			£icero.plus(1);
			£icecd.eval(read.tacesp);
		}
		// 35 is on for an unknown path or function just as for no record.
		qRPJ.qIN.get(35).eval(found == null || !found);
	}

	/** Whether the record is of the company asked (any, when none is). */
	private boolean company(A5CESP0F record) {
		return £iceaz.eq("") || record.taazie.eq(£iceaz);
	}
}
