package com.telbetix.erp.module.P5.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0F;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.XX.gen.ua3CRN;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The £P5Y module: prepares a production order (P5TEOP0F) in the program's order record. CLEAR: a
 * cleared order of the article £p5yar in the warehouse £p5ymg, numbered by the numerator of its
 * order type £p5yto (P5/type, as £CRN keeps them). A numerator that gives no number: its message in
 * £p5yms (file MSGBA), 35 on; a function it does not know: BAS0009.
 */
public class ua3P5Y {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3CRN £Crn;

	@DataDef(length = 15)
	public QCharacter £p5yar;
	@DataDef(length = 10)
	public QCharacter £p5yfi;
	@DataDef(length = 10)
	public QCharacter £p5yfu;
	@DataDef(length = 10)
	public QCharacter £p5yme;
	@DataDef(length = 3)
	public QCharacter £p5ymg;
	@DataDef(length = 7)
	public QCharacter £p5yms;
	@DataDef(length = 12)
	public QCharacter £p5yto;

	public void £p5y() {
		// Cleared each call so a success leaves message and file blank; 35 is set from the message
		// alone.
		£p5yms.clear();
		£p5yfi.clear();
		if (!£p5yfu.eq("CLEAR"))
			£p5yms.eval("BAS0009");
		else {
			£Crn.£crnfu.eval("FUN");
			£Crn.£crna.eval("P5");
			£Crn.£crnb.eval(£p5yto);
			£Crn.£crnc.eval(0);
			£Crn.£crnd.eval("I");
			£Crn.£crn1.clear();
			£Crn.£crn();
			£p5yms.eval(£Crn.£crn2);
		}
		// An unknown function and a numerator message take the same path: no order given, MSGBA,
		// 35 on.
		if (£p5yms.eq("")) {
			// A fresh record, so every field but number, article and warehouse stays cleared.
			P5TEOP0F r = (P5TEOP0F) new QDataFactory().createRecord(P5TEOP0F.class, null);
			// The order number is the first 10 characters of the numerator's result.
			r.kçnord.eval(£Crn.£crn1.s().substring(0, 10));
			r.kçarti.eval(£p5yar);
			r.kçcdmg.eval(£p5ymg);
			ProgramRecords.give(ProgramRecords.program(qRPJ), r);
		} else
			£p5yfi.eval("MSGBA");
		qRPJ.qIN.get(35).eval(£p5yms.ne(""));
	}
}
