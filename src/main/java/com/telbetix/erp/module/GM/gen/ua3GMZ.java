package com.telbetix.erp.module.GM.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM1L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.XX.gen.ua3CRN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £GMZ module: prepares a row of a stock movement (GMRRIM0F) in the program's row record:
 * CLEAR a row of the movement £gmznr, CLEARN a row of a new movement of the type £gmznr (numbered by
 * the type's numerator, as £GMW numbers headers, the number back in £gmznr). The row takes the next
 * row number of the movement, the next id of the file and the row type £gmztr. A numerator that
 * cannot give a number: its message in £gmzms (file MSGBA), 35 on; a function it does not know:
 * BAS0009.
 */
public class ua3GMZ {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3CRN £Crn;

	@FileDef(name = "GMRRIM0L", userOpen = true)
	private QKSDataSet<GMRRIM0L> byId;
	@FileDef(name = "GMRRIM1L", userOpen = true)
	private QKSDataSet<GMRRIM1L> byMovement;

	@DataDef(length = 15)
	public QCharacter £gmzds;
	@DataDef(length = 10)
	public QCharacter £gmzfi;
	@DataDef(length = 10)
	public QCharacter £gmzfu;
	@DataDef(length = 10)
	public QCharacter £gmzme;
	@DataDef(length = 7)
	public QCharacter £gmzms;
	@DataDef(length = 10)
	public QCharacter £gmznr;
	@DataDef(length = 3)
	public QCharacter £gmztr;

	public void £gmz() {
		£gmzms.clear();
		£gmzfi.clear();
		boolean newMovement = £gmzfu.eq("CLEARN");
		String number = null;
		if (!newMovement && !£gmzfu.eq("CLEAR"))
			£gmzms.eval("BAS0009");
		else {
			// With CLEARN, £gmznr holds the type on entry. The given value is blank so that the
			// numerator always draws.
			number = newMovement ? ua3GMW.number(£Crn, "GM", £gmznr, QCharacter.of("")) : £gmznr.trimR().trim();
			if (number == null)
				£gmzms.eval(£Crn.£crn2);
		}
		// For an unknown function, number stays null and the call ends in the MSGBA branch with
		// BAS0009.
		if (number != null) {
			for (QKSDataSet<?> file : java.util.List.of(byId, byMovement))
				if (!file.isOpen())
					file.open();
			// This positions after every id up to 999,999,999 and reads back the highest. An empty
			// file gives id 1.
			byId.setgt(new QBufferedData[] { QDecimal.of(999_999_999) });
			byId.readp();
			long id = byId.eof().b() ? 1 : byId.get().r£iddm.l() + 1;
			QCharacter movement = QCharacter.of(number);
			byMovement.setgt(new QBufferedData[] { movement });
			byMovement.readpe(new QBufferedData[] { movement });
			// readpe stops at the movement's key. With rows 1-3 the new row is 4, and a movement
			// with no rows gets row 1.
			long row = byMovement.eof().b() ? 1 : byMovement.get().r£ridm.l() + 1;
			GMRRIM0F r = (GMRRIM0F) new QDataFactory().createRecord(GMRRIM0F.class, null);
			r.r£iddm.eval(id);
			r.r£nrdm.eval(number);
			r.r£ridm.eval(row);
			r.r£tirm.eval(£gmztr);
			// For CLEARN, the drawn number replaces the type that the caller passed in £gmznr.
			£gmznr.eval(number);
			ProgramRecords.give(ProgramRecords.program(qRPJ), r);
		} else
			£gmzfi.eval("MSGBA");
		// Indicator 35 is on only when a message was set.
		qRPJ.qIN.get(35).eval(£gmzms.ne(""));
	}
}
