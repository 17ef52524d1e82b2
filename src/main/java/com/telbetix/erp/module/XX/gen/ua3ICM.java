package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £ICM: the interface to the job orders (BRCOMM0F) for the program that holds it: reads the order
 * £icmcd into the program's record of the file (brcomm). No order: 35 on.
 */
public class ua3ICM {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "BRCOMM0L")
	private QKSDataSet<BRCOMM0L> orders;

	private QIndicator missing;

	@DataDef(length = 10)
	public QCharacter £icmcd;

	public void £icm() {
		// The key is £icmcd alone.
		orders.chain(new QCharacter[] { £icmcd }, missing);
		// The record is handed over only when found. Otherwise the program's record keeps its
		// previous contents.
		if (!missing.b())
			ProgramRecords.give(ProgramRecords.program(qRPJ), orders.get());
		// 35 is on exactly when the order is missing.
		qRPJ.qIN.get(35).eval(missing.b());
	}
}
