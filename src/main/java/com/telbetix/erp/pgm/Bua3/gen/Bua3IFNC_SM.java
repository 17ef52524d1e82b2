/*
 * B£IFNC_SM: the £INC interface to the non-conformities (CQNCOG0F), as TSTINC calls it (B£IFNC_ and the installation's
 * code). Parameters: function, method, calling program, context, type of non-conformity, document number, description,
 * a flag, level, the caller's non-conformity record (handed over in its program status area), flags 35 and 36,
 * message, file, command, record number in and out. VERI with no method checks that the non-conformity of that number
 * is there (CQNCOG0L by number; by type and number through CQNCOG1L when a type is given): its record goes back to the
 * caller's area, its type, its description and its relative record number with it; 35 "1" when it is not there. The
 * other functions and methods of TSTINC's list (by the objects or the origin, entry, search, scan, change) rest on
 * what no caller shows (their keys, the detail program): 35 and 36 "1".
 */
package com.telbetix.erp.pgm.Bua3.gen;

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

import com.telbetix.erp.file.dbf.CQ.gen.CQNCOG0F;
import com.telbetix.erp.file.dbf.CQ.gen.CQNCOG0L;
import com.telbetix.erp.file.dbf.CQ.gen.CQNCOG1L;

@Program(name = "B£IFNC_SM")
public class Bua3IFNC_SM extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@FileDef(name = "CQNCOG0L", userOpen = true, info = "fileInfo")
	private QKSDataSet<CQNCOG0L> byNumber;
	@FileDef(name = "CQNCOG1L", userOpen = true, info = "fileInfo")
	private QKSDataSet<CQNCOG1L> byType;

	/** The non-conformity record: the files' reads fill it. */
	private CQNCOG0F cqncog;
	private FileInfo fileInfo;
	private QIndicator missing;

	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(length = 10)
	private QCharacter program;
	@DataDef(length = 10)
	private QCharacter context;
	@DataDef(length = 3)
	private QCharacter type;
	@DataDef(length = 15)
	private QCharacter number;
	@DataDef(length = 35)
	private QCharacter description;
	@DataDef(length = 1)
	private QCharacter flag;
	@DataDef(length = 1)
	private QCharacter level;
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
		return new QData[] { function, method, program, context, type, number, description, flag, level, recordArea,
				in35, in36, message, file, command, numberIn, numberOut };
	}

	@Main
	public void _main() {
		// Only VERI with a blank method is handled; anything else reads no file, even with a type
		// and number given, and gives 35 and 36 "1".
		boolean known = function.eq("VERI") && method.trimR().isEmpty();
		boolean found = false;
		// A blank type reads by number alone through CQNCOG0L; a type given reads through CQNCOG1L
		// by type and number.
		if (known && type.trimR().isEmpty()) {
			// Opened on first use; the file stays open between calls.
			if (!byNumber.isOpen())
				byNumber.open();
			byNumber.chain(new QCharacter[] { number }, missing);
			found = !missing.b();
		} else if (known) {
			if (!byType.isOpen())
				byType.open();
			byType.chain(new QCharacter[] { type, number }, missing);
			found = !missing.b();
		}
		if (found) {
			// The type is taken from the record, so a caller that gave only the number gets the
			// non-conformity's type back.
			type.eval(cqncog.nçtinc);
			description.eval(cqncog.nçdesc);
			numberOut.eval(fileInfo.recordNumber);
			recordArea.eval(cqncog);
		} else
			description.clear();
		// 35 "1" both when the record is not there and when the request is not one handled; 36
		// tells the two apart.
		in35.eval(found ? "0" : "1");
		in36.eval(known ? "0" : "1");
	}

	/** The files' information data structure: the relative record number of the record read. */
	public static class FileInfo extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * The relative record number is the binary integer at position 397 of the information
		 * structure both files share.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary recordNumber;
	}
}
