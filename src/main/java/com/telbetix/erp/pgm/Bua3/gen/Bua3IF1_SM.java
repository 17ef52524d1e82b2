/*
 * B£IF1_SM: the £IF1 interface to the workflow orders (WFORTE0F) with the extended parameters (SM) that the WF
 * exits and TSTIF1 pass: function, method (the logical file), environment, number of key fields, company code,
 * company, order number, description, the caller's order record (handed over in its program status area), flags
 * 35 and 36, message, file, command, record number in and out. With no function it reads the order of that
 * number. With a function (CHA, SL, SG, SLRE, RE, RD, RP, RPE) it works, as £IF4 does on the activities, on the
 * record handed in, by the method's logical file (0L order; 1L company, type, level, order; 2L company, master
 * type and code, level, order) and its first key fields (the number given, 0 all). A record read goes back to the
 * caller's area, its order number in the code, its description, its relative record number out. Nothing found:
 * 35 "1"; a function or method it does not know: 36 "1" too.
 */
package com.telbetix.erp.pgm.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE2L;
import com.telbetix.erp.module.Bua3.gen.ProgramFileIO;

@Program(name = "B£IF1_SM")
public class Bua3IF1_SM extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "WFORTE0L", userOpen = true, info = "fileInfo")
	private QKSDataSet<WFORTE0L> byOrder;
	@FileDef(name = "WFORTE1L", userOpen = true, info = "fileInfo")
	private QKSDataSet<WFORTE1L> byType;
	@FileDef(name = "WFORTE2L", userOpen = true, info = "fileInfo")
	private QKSDataSet<WFORTE2L> byMaster;

	/** The order record: the files' reads fill it. */
	private WFORTE0F wforte;
	private FileInfo fileInfo;
	private QIndicator missing;

	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(length = 10)
	private QCharacter environment;
	@DataDef(precision = 1, packed = true)
	private QDecimal keyCount;
	@DataDef(length = 10)
	private QCharacter companyCode;
	@DataDef(length = 2)
	private QCharacter company;
	@DataDef(length = 10)
	private QCharacter code;
	@DataDef(length = 30)
	private QCharacter description;
	@DataDef(length = 429)
	private QCharacter recordArea;
	@DataDef(length = 1)
	private QCharacter in35;
	@DataDef(length = 1)
	private QCharacter in36;
	@DataDef(length = 7)
	private QCharacter message;
	@DataDef(length = 10)
	private QCharacter file;
	@DataDef(length = 2)
	private QCharacter command;
	@DataDef(precision = 9, packed = true)
	private QDecimal numberIn;
	@DataDef(precision = 9, packed = true)
	private QDecimal numberOut;

	@Entry
	public QData[] _params() {
		return new QData[] { function, method, environment, keyCount, companyCode, company, code, description,
				recordArea, in35, in36, message, file, command, numberIn, numberOut };
	}

	@Main
	public void _main() {
		// The caller's record is loaded before any file is touched, so that the functions working
		// on the record handed in see the caller's values; a successful read then overwrites it.
		wforte.eval(recordArea);
		String fu = function.trimR();
		String me = method.trimR();
		// A blank method and "0L" both mean by order; any other method gives null, and the call
		// then touches no file.
		QKSDataSet<? extends WFORTE0F> keyed = me.isEmpty() || me.equals("0L") ? byOrder
				: me.equals("1L") ? byType : me.equals("2L") ? byMaster : null;
		// Three states: true found, false not found, null for a function or method this program
		// does not know.
		Boolean found;
		if (fu.isEmpty()) {
			// The file is opened on its first use only and stays open between calls.
			if (!byOrder.isOpen())
				byOrder.open();
			// With no function the method is ignored: the order is always read by its number
			// alone.
			byOrder.chain(new QCharacter[] { code }, missing);
			found = !missing.b();
		} else
			found = keyed == null ? null : ProgramFileIO.run(fu, keyed, keyCount.i(), qRPJ);
		// SL and SG still count as found, but leave the caller's area, code, description and
		// number untouched. matches() tests the whole string, so "SLRE" is not caught here and
		// does fill them.
		if (found != null && found && !fu.matches("SL|SG")) {
			code.eval(wforte.f1nord);
			description.eval(wforte.f1desc);
			numberOut.eval(fileInfo.recordNumber);
			recordArea.eval(wforte);
		} else if (found == null || !found)
			description.clear();
		// 35 is "1" for any miss, unknown functions included; 36 only separates the unknown ones.
		in35.eval(found == null || !found ? "1" : "0");
		in36.eval(found == null ? "1" : "0");
	}

	/** The files' information data structure: the relative record number of the record read. */
	public static class FileInfo extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * The relative record number is the binary integer at position 397 of the information
		 * structure that every file of this program shares.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary recordNumber;
	}
}
