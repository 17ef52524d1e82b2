/*
 * £IDQ: the quality documents (CQDOMA0F) by their keys (type, codes 1-3, level, state, number:
 * logicals 1L-6L; SL, SLRE, SG, RE, RPE, RD, RP, CHA), their objects (OGG) and levels of change (LIV).
 * By the internal document number £idqnd (logical 2L) the functions work on the file: CHA reads, SL/SG
 * position (before/after), SLRE positions and reads, RE/RD the next, RPE/RP the previous; a record read
 * goes to the program's record of the file and gives back its number £idqnd, and £idqro counts the
 * records read since the last positioning; none: 35 on. The record holds none of the codes, levels
 * and states the other keys are made of (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.CQ.gen.CQDOMA2L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IDQ {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £idqfu;
	@DataDef(length = 10)
	public QCharacter £idqme;
	@DataDef(length = 10)
	public QCharacter £idqam;
	@DataDef(length = 10)
	public QCharacter £idqco;
	@DataDef(length = 10)
	public QCharacter £idqnd;
	@DataDef(length = 10)
	public QCharacter £idqtd;
	@DataDef(length = 1)
	public QCharacter £idqfn;
	@DataDef(length = 2)
	public QCharacter £idqlv;
	@DataDef(precision = 9)
	public QDecimal £idqri;
	@DataDef(precision = 1)
	public QDecimal £idqnk;
	@DataDef(precision = 9)
	public QDecimal £idqro;

	@FileDef(name = "CQDOMA2L", userOpen = true)
	private QKSDataSet<CQDOMA2L> byNumber;
	@DataDef(length = 10)
	private QCharacter number;

	public void £idq() {
		String function = £idqfu.trimR();
		// Only logical 2L with these functions is handled. Anything else sets 36, and 35 too,
		// since none stays true.
		boolean unknown = !£idqme.trimR().equals("2L") || !function.matches("CHA|SL|SLRE|SG|RE|RPE|RD|RP"), none = true;
		if (!unknown) {
			// The file is opened on first use and stays open, so a position set by SL or SG holds
			// for later calls.
			if (!byNumber.isOpen())
				byNumber.open();
			number.eval(£idqnd);
			if (function.equals("SL") || function.equals("SG")) {
				if (function.equals("SL"))
					byNumber.setll(number);
				else
					byNumber.setgt(number);
				// Positioning restarts the count. SL and SG never set 35, even when no record lies
				// at or after the key.
				£idqro.clear();
				none = false;
			} else {
				if (function.equals("CHA"))
					byNumber.chain(number);
				else if (function.equals("SLRE")) {
					byNumber.setll(number);
					// The count is reset before the read, so a record found gives £idqro 1.
					£idqro.clear();
					byNumber.reade(number);
				} else if (function.equals("RE"))
					byNumber.reade(number);
				else if (function.equals("RD"))
					byNumber.read();
				else if (function.equals("RPE"))
					byNumber.readpe(number);
				else
					byNumber.readp();
				// CHA is judged by found, the reads by end of file. RE and RPE stop at the end of
				// equal keys; RD and RP run across them.
				none = function.equals("CHA") ? !byNumber.found().b() : byNumber.eof().b();
				if (!none) {
					£idqro.plus(1);
					// £idqnd takes the number of the record read, so after RD or RP it can name
					// another document, and the next RE or RPE uses that key.
					£idqnd.eval(byNumber.get().gçnudo);
					ProgramRecords.give(ProgramRecords.program(qRPJ), byNumber.get());
				}
			}
		}
		qRPJ.qIN.get(35).eval(none);
		qRPJ.qIN.get(36).eval(unknown);
	}
}
