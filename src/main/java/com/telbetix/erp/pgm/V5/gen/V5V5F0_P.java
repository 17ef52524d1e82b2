/*
 * Resets some of the output parameters for the caller. It clears v5fMessageText, v5fCommand and
 * v5fFile and sets v5fFlag35 and v5fFlag36 to "0". The function, message, records, nextValue,
 * agency, price and type parameters stay as received.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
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
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5V5F0_P")
public class V5V5F0_P extends RPJProgram {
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

	// Program name
	@DataDef(length = 10, value = "V5V5F0_P  ")
	private QCharacter pgmName;

	// Source file name
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	@SuppressWarnings("unused")
	private V5TDOC0F v5tdoc;
	@SuppressWarnings("unused")
	private V5RDOC0F v5rdoc;
	@DataDef(length = 10)
	private QCharacter v5fFunction;

	@DataDef(length = 10)
	private QCharacter v5fMessage;

	@SuppressWarnings("unused")
	@DataDef(length = 7)
	private QCharacter v5fMessageText;

	@DataDef(length = 10)
	private QCharacter v5fFile;

	@DataDef(length = 2)
	private QCharacter v5fCommand;

	@DataDef(length = 1)
	private QCharacter v5fFlag35;
	
	@DataDef(length = 1)
	private QCharacter v5fFlag36;
	
	/**
	 * nextValue holds up to 24 integer digits and price up to 15, both with 6 decimals.
	 */
	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal nextValue;

	@DataDef(length = 3)
	private QCharacter agency;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal price;
	
	@DataDef(length = 1)
	private QCharacter type;

	/**
	 * The order here fixes the positional parameter list that callers must follow, ending with the
	 * header and row records, nextValue, agency, price and type.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				v5fFunction, v5fMessage, v5fMessageText, v5fFile,
				v5fCommand, v5fFlag35, v5fFlag36, v5tdoc, v5rdoc, nextValue, agency, price, type
		};
	}

	@Main
	public void _main() {
		// Only these three fields and the two flags below are reset on each call.
		v5fMessageText.clear();
		v5fCommand.clear();
		v5fFile.clear();
		// Both flags are set to "0" on every call, whatever the caller passed in.
		v5fFlag35.movel("0");
		v5fFlag36.movel("0");
	}

	public void £inizi() {
	}
}
