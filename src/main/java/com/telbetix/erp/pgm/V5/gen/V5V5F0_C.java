/*
 * Declares the entry interface of V5V5F0_C: a document header record, a row record, an amount, and
 * four five-entry tables of codes, descriptions, flags and amounts. The shown code neither reads
 * nor changes these parameters. _main runs imp1, marks the G9MAIN label and turns on the RT
 * indicator before returning.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5V5F0_C")
public class V5V5F0_C extends RPJProgram {
	private final static long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mu;

	@Inject
	private ua3Bua3 b;

	@Inject
	private ua3FUN fun;

	@Inject
	private ua3DEC dec;

	@Inject
	private ua3DMS dms;

	public enum TAG {
		G9MAIN,
	}

	// Program name
	@DataDef(length = 10, value = "V5V5F0_C  ")
	private QCharacter pgmName;

	// Source file name
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * The array order fixes the positional parameter list: header record, row record, amount, and
	 * then the code, description, flag and amount tables.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				v5tdoc, v5rdoc, amount, 
				colCodes, colDescriptions, colFlags, colAmounts				
		};
	}

	/**
	 * amount and each colAmounts entry share the packed format of 21 digits with 6 decimals, so
	 * each holds up to 15 integer digits.
	 */
	@SuppressWarnings("unused")
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal amount;
	/**
	 * Each of the four column tables has dimension 5, with entry lengths of 15, 35 and 1
	 * characters for codes, descriptions and flags.
	 */
	@SuppressWarnings("unused")
	@DataDef(dimension = 5, length = 15)
	private QArray<QCharacter> colCodes;
	@SuppressWarnings("unused")
	@DataDef(dimension = 5, length = 35)
	private QArray<QCharacter> colDescriptions;
	@SuppressWarnings("unused")
	@DataDef(dimension = 5, length = 1)
	private QArray<QCharacter> colFlags;
	@SuppressWarnings("unused")
	@DataDef(dimension = 5, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> colAmounts;

	@SuppressWarnings("unused")
	private V5TDOC0F v5tdoc;
	@SuppressWarnings("unused")
	private V5RDOC0F v5rdoc;

	@Main
	public void _main() {
		imp1();
		qRPJ.qLabel(TAG.G9MAIN);
		// Setting the RT indicator ON is the RPG-style signal to return to the caller once _main
		// ends.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {
	}

	public void imp1() {
	}
}
