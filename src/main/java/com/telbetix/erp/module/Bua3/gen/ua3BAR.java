package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £BAR: a bar of related codes (£barlv positions of £1b, each with its parameter £4b) that
 * program £barpg checks with function £barfu and method £barme: it gives back the codes, their
 * descriptions £2b, a message for each wrong position £3b and its indicators 35 and 36, which
 * become the caller's.
 */
public class ua3BAR {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £barpg;
	@DataDef(length = 10)
	public QCharacter £barfu;
	@DataDef(length = 10)
	public QCharacter £barme;
	@DataDef(precision = 2, scale = 0, packed = true)
	public QDecimal £barlv;
	@DataDef(dimension = 10, length = 20)
	public QArray<QCharacter> £1b;
	@DataDef(dimension = 10, length = 35)
	public QArray<QCharacter> £2b;
	@DataDef(dimension = 10, length = 7)
	public QArray<QCharacter> £3b;
	/** Each position's parameter. */
	@DataDef(dimension = 10, length = 20)
	public QArray<QCharacter> £4b;
	@DataDef(length = 1)
	public QCharacter £bar35;
	@DataDef(length = 1)
	public QCharacter £bar36;

	public void £bar() {
		// Only the program name is trimmed. The program answers through £2b, £3b, £bar35 and
		// £bar36.
		qRPJ.qCall(£barpg.qTrim().s(), £barfu, £barme, £1b, £2b, £3b, £4b, £bar35, £bar36, £barlv);
		// Only "1" turns an indicator on; blank or any other value turns it off.
		qRPJ.qIN.get(35).eval(£bar35.eq("1"));
		qRPJ.qIN.get(36).eval(£bar36.eq("1"));
	}
}
