/*
 * £ICZ: reads a package (collo) of the packages file GMCOLL0F by its number £iczcd (through
 * GMCOLL0L) for the program that holds it: the record goes to the program's package record. 35 on:
 * no package of that number.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.GM.gen.GMCOLL0L;

public class ua3ICZ {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "GMCOLL0L", userOpen = true)
	private QKSDataSet<GMCOLL0L> packages;

	@DataDef(length = 15)
	public QCharacter £iczcd;

	public void £icz() {
		// The file is opened on first use and stays open for later calls.
		if (!packages.isOpen())
			packages.open();
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		packages.chain(new QCharacter[] { £iczcd }, none);
		if (!none.b()) {
			// On a hit, the number is rewritten as stored in the file, and the record goes to the
			// program. On a miss both keep their earlier content.
			£iczcd.eval(packages.get().zçncol);
			ProgramRecords.give(ProgramRecords.program(qRPJ), packages.get());
		}
		qRPJ.qIN.get(35).eval(none.b());
	}
}
