/*
 * Takes a record number and opens the document of the matching record. An nrec at or below zero,
 * or a record that is not found, skips straight to the end. Otherwise the record's sfndoc is sent
 * as an "OR" key through the function call with program "P5DV01X". Every path ends by setting LR
 * on.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5WORK0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "SFSI03_SM")
public class SFSI03_SM extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	// -------------------------------------------------------------
	// Components declaration
	// -------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3FUN fun;
	/**
	 * p5irisr holds P5WORK0F-format records; the chain below reads one by nrec.
	 */
	protected transient QRRDataSet<P5WORK0F> p5irisr;
	
	// -------------------------------------------------------------
	// Specs
	// -------------------------------------------------------------

	@Entry
	public QData[] _params() {
		return new QData[] { nrec, posw };
	}

	
	// -------------------------------------------------------------
	// Definitions
	// -------------------------------------------------------------

	@DataDef(value = "SFSI03_SM ", length = 10)
	private QCharacter pgmName;

	@DataDef(value = "SFSRC     ", length = 10)
	private QCharacter srcName;

	@DataDef(precision = 7, packed = true)
	private QDecimal nrec;

	@DataDef(precision = 2, packed = true)
	private QDecimal posw;

	// --------------------------------------------------
	// Main
	// --------------------------------------------------

	@Main
	public void _main() {
		// Zero or negative numbers cannot name a record, so the read is skipped.
		if (nrec.le(0)) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		
		// chain turns indicator 50 on when no record matches nrec.
		p5irisr.chain(nrec, qRPJ.qIN.get(50));
		
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		
		// Launch the order display function for the record's document
		fun.£funpg.movel("P5DV01X", true);
		fun.£fund1.£funt1.movel("OR", true);
		// The key is the sfndoc of the record just read, which is why the not-found path must jump
		// past this block.
		fun.£fund1.£funk1.movel(p5irisr.get().sfndoc, true);
		fun.£fun02();
		
		qRPJ.qLabel(TAG.G9MAIN);
		
		// LR on ends the program, so its files and state are released on return instead of being
		// kept for the next call.
		qRPJ.qINLR.eval(Specials.ON);
		
	}

	// --------------------------------------------------
	// Methods
	// --------------------------------------------------
	public void £inizi() {
	}
	
	/**
	 * G9MAIN is the single label, and both early exits jump to it.
	 */
	public enum TAG {
		G9MAIN
		
	}
}
