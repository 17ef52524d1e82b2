package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.CQ.gen.CQRDIN0F;
import com.telbetix.erp.file.dbf.CQ.gen.CQRDIN1L;
import com.telbetix.erp.module.Bua3.gen.ProgramFileIO;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £IH3: the interface to the quality requests (CQRDIN0F) for the program that holds it. With no
 * function it reads the request of type £ih3pa and number £ih3cd; functions CHA, SL, SG, SLRE, RE,
 * RD, RP, RPE work on the program's own record of the file by the logical file £ih3me (1L type and
 * number; the others are not on this system) and its first £ih3nk key fields. A request read goes
 * to the program's record and gives its number £ih3cd and, as description £ih3de, the entity it
 * is for. Nothing found: £ih335 and 35 on, message BAS0007 of MSGBA; a function or logical file
 * it does not know: £ih336 and 36 on too, BAS0009.
 */
public class Ih3Module {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "CQRDIN1L", userOpen = true)
	private QKSDataSet<CQRDIN1L> requests;

	private QIndicator missing;

	@DataDef(length = 10)
	public QCharacter £ih3fu;
	@DataDef(length = 10)
	public QCharacter £ih3me;
	@DataDef(length = 4)
	public QCharacter £ih3pa;
	@DataDef(length = 10)
	public QCharacter £ih3cd;
	@DataDef(precision = 2)
	public QDecimal £ih3nk;
	@DataDef(length = 30)
	public QCharacter £ih3de;
	@DataDef(length = 7)
	public QCharacter £ih3ms;
	@DataDef(length = 10)
	public QCharacter £ih3fi;
	public QIndicator £ih335;
	public QIndicator £ih336;

	public void £ih3() {
		String function = £ih3fu.trimR().trim(), logical = £ih3me.trimR().trim();
		// found is true for a record read, false for none, and null for a function or logical file
		// the module does not know.
		Boolean found;
		if (!requests.isOpen())
			requests.open();
		if (function.isEmpty()) {
			// With no function the key is the type and number as given, untrimmed.
			requests.chain(new QCharacter[] { £ih3pa, £ih3cd }, missing);
			found = !missing.b();
			if (found)
				ProgramRecords.give(ProgramRecords.program(qRPJ), requests.get());
		} else if (!logical.isEmpty() && !logical.equals("1L"))
			found = null;
		else
			found = ProgramFileIO.run(function, requests, £ih3nk.i(), qRPJ);
		// SL and SG may find a record but give no number or description: £ih3de is cleared and
		// £ih3cd kept.
		boolean read = found != null && found && !function.matches("SL|SG");
		if (read) {
			CQRDIN0F r = requests.get();
			£ih3cd.eval(r.zçnudo);
			// The entity type and code, each trimmed on the right, joined by one space: "CL" and
			// "001" give "CL 001".
			£ih3de.eval(r.zçtien.trimR() + " " + r.zçcoen.trimR());
		} else
			£ih3de.clear();
		boolean none = found == null || !found;
		// null gives BAS0009 and false gives BAS0007. Both turn 35 on; only null turns 36 on.
		£ih3ms.eval(none ? found == null ? "BAS0009" : "BAS0007" : "");
		£ih3fi.eval(none ? "MSGBA" : "");
		£ih335.eval(none);
		£ih336.eval(found == null);
		qRPJ.qIN.get(35).eval(none);
		qRPJ.qIN.get(36).eval(found == null);
	}
}
