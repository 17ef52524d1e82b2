package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £IDM: the interface to the notes (GMTRIM0F) for the program that holds it: reads the note
 * £idmcd into the program's record of the file (gmtrim). No note: 35 on.
 */
public class ua3IDM {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "GMTRIM0L")
	private QKSDataSet<GMTRIM0L> notes;

	private QIndicator missing;

	@DataDef(length = 10)
	public QCharacter £idmcd;

	public void £idm() {
		// The key is £idmcd alone.
		notes.chain(new QCharacter[] { £idmcd }, missing);
		// The record is handed over only when found. Otherwise the program's record keeps its
		// previous contents.
		if (!missing.b())
			ProgramRecords.give(ProgramRecords.program(qRPJ), notes.get());
		// 35 is on exactly when the note is missing.
		qRPJ.qIN.get(35).eval(missing.b());
	}
}
