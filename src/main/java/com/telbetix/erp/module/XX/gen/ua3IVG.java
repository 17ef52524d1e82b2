package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.module.Bua3.gen.ProgramFileIO;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £IVG: the interface to the trips (V5TRIP0F) for the program that holds it. With no function it
 * reads the trip £ivgcd and gives its description £ivgde; a function £ivgfu (CHA, SL, SG, SLRE, RE,
 * RD, RP, RPE) works on the program's own record of the file by the trip code. A trip read goes to
 * the program's record. Nothing found: 35 on; a function it does not know: 36 on too.
 */
public class ua3IVG {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "V5TRIP0L", userOpen = true)
	private QKSDataSet<V5TRIP0L> trips;

	private QIndicator missing;

	@DataDef(length = 15)
	public QCharacter £ivgcd;
	@DataDef(length = 35)
	public QCharacter £ivgde;
	@DataDef(length = 10)
	public QCharacter £ivgfu;
	@DataDef(length = 10)
	public QCharacter £ivgme;
	/** Environment and parameter of the request. */
	@DataDef(length = 10)
	public QCharacter £ivgam;
	@DataDef(length = 10)
	public QCharacter £ivgpa;

	public void £ivg() {
		Boolean found;
		// Only the decode opens the file here.
		if (£ivgfu.eq("")) {
			if (!trips.isOpen())
				trips.open();
			trips.chain(new QCharacter[] { £ivgcd }, missing);
			found = !missing.b();
			if (found)
				ProgramRecords.give(ProgramRecords.program(qRPJ), trips.get());
		} else
			found = ProgramFileIO.run(£ivgfu.trimR(), trips, 0, qRPJ);
		// The code is refreshed from the record only on success. On failure the code the caller
		// gave stays, and only the description is blanked.
		if (found != null && found) {
			£ivgcd.eval(trips.get().v$cdvg);
			£ivgde.eval(trips.get().v$devg);
		} else
			£ivgde.clear();
		qRPJ.qIN.get(35).eval(found == null || !found);
		// 36 is on only when ProgramFileIO does not know the function.
		qRPJ.qIN.get(36).eval(found == null);
	}
}
