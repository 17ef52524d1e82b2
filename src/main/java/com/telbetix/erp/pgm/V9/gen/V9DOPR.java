/*
 * Returns one of six code and description tables to its caller, chosen by the numeric option
 * parameter. _main copies the chosen pair of parallel arrays into selectedCode, so each element
 * carries a 10-character code followed by its description. It then sets the LR indicator. £inizi
 * is a separate routine: when moduleB's ££b£2i field is not blank it runs £iniztr, which passes
 * each description array through moduleA's £a£b routine and stores the result back. Descriptions
 * returned after that come from the rewritten arrays.
 */
package com.telbetix.erp.pgm.V9.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V9DOPR")
public class V9DOPR extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the BLANK and BLANKS special values, the LR indicator and qElem, which sets the
	 * element count passed with each array.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB moduleMu;

	/**
	 * Its field ££b£2i decides in £inizi whether £iniztr runs, and £iniztr passes it as £a£bi_li
	 * in every block.
	 */
	@Inject
	private ua3Bua3 moduleB;

	/**
	 * Holds the parameter structure £a£bdsi, the exchange area £a£bio and the routine £a£b, which
	 * £iniztr drives once per description array.
	 */
	@Inject
	private ua3Aua3B moduleA;

	@Inject
	private ua3KEY keyModule;

	/**
	 * Passed as £a£bi_co on every £a£b call; the trailing blanks fill its 10 characters.
	 */
	@DataDef(length = 10, value = "V9DOPR    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V9SRC     ")
	private QCharacter sourceFile;

	/**
	 * Codes and names are paired by index, so element 1 "BASE" goes with "Modulo base". Only the
	 * first three of the 100 elements are given values.
	 */
	@DataDef(dimension = 100, length = 10, values = { "BASE      ", "ATTI      ", "PIAN      " })
	private QArray<QCharacter> moduleCodes;

	@DataDef(dimension = 100, length = 35, values = { "Modulo base", "Gestione attività", "Pianificazione interventi" })
	private QArray<QCharacter> moduleNames;

	@DataDef(dimension = 100, length = 10, values = "CAP01     ")
	private QArray<QCharacter> captionCodes;

	@DataDef(dimension = 100, length = 35, values = "Introduzione")
	private QArray<QCharacter> captionTexts;

	@DataDef(dimension = 100, length = 10, values = "MARK_UP   ")
	private QArray<QCharacter> configCodes;

	@DataDef(dimension = 100, length = 35, values = "Postvendita")
	private QArray<QCharacter> configTexts;

	/**
	 * The archive descriptions are 45 characters long, wider than the 35 used by the other text
	 * arrays, but all still fit the 70-character selectedDescription.
	 */
	@DataDef(dimension = 100, length = 10, values = { "V9ASSA0F  ", "V9ATPR0F  ", "V9ATES0F  " })
	private QArray<QCharacter> archiveCodes;

	@DataDef(dimension = 100, length = 45, values = { "Associazione attività a oggetti", "Attività previste", "Attività eseguite" })
	private QArray<QCharacter> archiveTexts;

	@DataDef(dimension = 100, length = 10, values = "-")
	private QArray<QCharacter> noteCodes;

	@DataDef(dimension = 100, length = 35, values = "-")
	private QArray<QCharacter> noteTexts;

	@DataDef(dimension = 100, length = 10, values = "-")
	private QArray<QCharacter> statusCodes;

	@DataDef(dimension = 100, length = 35, values = "-")
	private QArray<QCharacter> statusTexts;

	/**
	 * Each 80-character element is built as a 10-character code in positions 1 to 10 and a
	 * 70-character description in positions 11 to 80.
	 */
	@DataDef(dimension = 100, length = 80)
	private QArray<QCharacter> selectedCode;

	@DataDef(dimension = 100, length = 70)
	private QArray<QCharacter> selectedDescription;

	private DSSF01 keyStruct;

	@DataDef(length = 10)
	private QCharacter versionText;

	@DataDef(length = 10)
	private QCharacter pointText;

	/**
	 * A two-digit packed decimal. Values 1 to 6 pick a table; any other value leaves selectedCode
	 * as the caller passed it.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal option;

	@DataDef(length = 7)
	private QCharacter returnCode;

	/**
	 * Fixes the order of the call parameters: option, then the selectedCode array, then
	 * returnCode.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { option, selectedCode, returnCode };
	}

	@Main
	public void _main() {
		// Every branch follows the same three steps and differs only in which pair of arrays it
		// reads. For example, option 4 uses archiveCodes and archiveTexts.
		if (option.eq(1))
		{
			// movel left-aligns each 10-character code in the matching 80-character element. For
			// example, element 1 starts with "BASE      ".
			selectedCode.movel(moduleCodes);
			// The descriptions are left-aligned in the 70-character work array, so trailing blanks
			// pad them on the right.
			selectedDescription.movel(moduleNames);
			// move right-aligns the 70-character descriptions in the 80-character elements. Under
			// RPG MOVE rules the first 10 positions keep the code, so element 1 reads "BASE
			// Modulo base" followed by blanks.
			selectedCode.move(selectedDescription);
		}
		else
		if (option.eq(2))
		{
			selectedCode.movel(captionCodes);
			selectedDescription.movel(captionTexts);
			selectedCode.move(selectedDescription);
		}
		else
		if (option.eq(3))
		{
			selectedCode.movel(configCodes);
			selectedDescription.movel(configTexts);
			selectedCode.move(selectedDescription);
		}
		else
		if (option.eq(4))
		{
			selectedCode.movel(archiveCodes);
			selectedDescription.movel(archiveTexts);
			selectedCode.move(selectedDescription);
		}
		else
		if (option.eq(5))
		{
			selectedCode.movel(noteCodes);
			selectedDescription.movel(noteTexts);
			selectedCode.move(selectedDescription);
		}
		else
		if (option.eq(6))
		{
			selectedCode.movel(statusCodes);
			selectedDescription.movel(statusTexts);
			selectedCode.move(selectedDescription);
		}
		// Setting LR ends the program once it returns.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Translation only runs when ££b£2i holds a value. In either case versionText becomes "05.00"
	 * and pointText is blanked.
	 */
	public void £inizi() {
		if (moduleB.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		moduleB.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		// The true flag pads the rest of the 10-character field with blanks, so no earlier content
		// survives after "05.00".
		versionText.movel("05.00", true);
		pointText.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	// Translates each description array into the current language
	public void £iniztr() {
		// Each of the six blocks sets every input field of £a£bdsi again before its call, so no
		// block relies on what the previous call left behind.
		moduleA.£a£bdsi.£a£bi_fu.eval("TRA");
		moduleA.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		moduleA.£a£bdsi.£a£bi_co.eval(programName);
		moduleA.£a£bdsi.£a£bi_li.eval(moduleB.b£2$ds.££b£2i);
		moduleA.£a£bdsi.£a£bi_dt.eval("TXT");
		moduleA.£a£bdsi.£a£bi_d1.eval("MO2");
		moduleA.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The whole 100-element array is copied into the exchange area before the call.
		moduleA.£a£bio.eval(moduleNames);
		// qElem gives the declared dimension, 100, so blank elements are sent along with the three
		// that have values.
		moduleA.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(moduleNames));
		moduleA.£a£b();
		// Copying the exchange area back after the call replaces the built-in Italian texts with
		// whatever £a£b returned.
		moduleNames.eval(moduleA.£a£bio);
		moduleA.£a£bdsi.£a£bi_fu.eval("TRA");
		moduleA.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		moduleA.£a£bdsi.£a£bi_co.eval(programName);
		moduleA.£a£bdsi.£a£bi_li.eval(moduleB.b£2$ds.££b£2i);
		moduleA.£a£bdsi.£a£bi_dt.eval("TXT");
		// Only £a£bi_d1 and the array change from block to block: CA2 here, then CO2, AR2, NT2 and
		// ST2. The code arrays are never sent.
		moduleA.£a£bdsi.£a£bi_d1.eval("CA2");
		moduleA.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bio.eval(captionTexts);
		moduleA.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(captionTexts));
		moduleA.£a£b();
		captionTexts.eval(moduleA.£a£bio);
		moduleA.£a£bdsi.£a£bi_fu.eval("TRA");
		moduleA.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		moduleA.£a£bdsi.£a£bi_co.eval(programName);
		moduleA.£a£bdsi.£a£bi_li.eval(moduleB.b£2$ds.££b£2i);
		moduleA.£a£bdsi.£a£bi_dt.eval("TXT");
		moduleA.£a£bdsi.£a£bi_d1.eval("CO2");
		moduleA.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bio.eval(configTexts);
		moduleA.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(configTexts));
		moduleA.£a£b();
		configTexts.eval(moduleA.£a£bio);
		moduleA.£a£bdsi.£a£bi_fu.eval("TRA");
		moduleA.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		moduleA.£a£bdsi.£a£bi_co.eval(programName);
		moduleA.£a£bdsi.£a£bi_li.eval(moduleB.b£2$ds.££b£2i);
		moduleA.£a£bdsi.£a£bi_dt.eval("TXT");
		moduleA.£a£bdsi.£a£bi_d1.eval("AR2");
		moduleA.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bio.eval(archiveTexts);
		moduleA.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(archiveTexts));
		moduleA.£a£b();
		archiveTexts.eval(moduleA.£a£bio);
		moduleA.£a£bdsi.£a£bi_fu.eval("TRA");
		moduleA.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		moduleA.£a£bdsi.£a£bi_co.eval(programName);
		moduleA.£a£bdsi.£a£bi_li.eval(moduleB.b£2$ds.££b£2i);
		moduleA.£a£bdsi.£a£bi_dt.eval("TXT");
		moduleA.£a£bdsi.£a£bi_d1.eval("NT2");
		moduleA.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bio.eval(noteTexts);
		moduleA.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(noteTexts));
		moduleA.£a£b();
		noteTexts.eval(moduleA.£a£bio);
		moduleA.£a£bdsi.£a£bi_fu.eval("TRA");
		moduleA.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		moduleA.£a£bdsi.£a£bi_co.eval(programName);
		moduleA.£a£bdsi.£a£bi_li.eval(moduleB.b£2$ds.££b£2i);
		moduleA.£a£bdsi.£a£bi_dt.eval("TXT");
		moduleA.£a£bdsi.£a£bi_d1.eval("ST2");
		moduleA.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		moduleA.£a£bio.eval(statusTexts);
		moduleA.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(statusTexts));
		moduleA.£a£b();
		statusTexts.eval(moduleA.£a£bio);
	}

	/**
	 * Wraps a data structure in which only one character, at position 369, is mapped as £key.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * A single-character field overlaid at position 369 of the wrapped structure.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

}
