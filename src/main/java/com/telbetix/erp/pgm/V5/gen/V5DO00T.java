/*
 * Keeps a table of up to 100 documents, each keyed by document type plus number and carrying a
 * one-character transaction type and a one-character changed flag. Each call to _main first runs
 * imp0 to find or append the entry for the passed type and number. It then dispatches on action
 * and target to set the type, mark a change or return a flag in flow. getflu returns the flag and
 * removes the entry. The table and count are instance fields, so entries carry over between calls
 * on the same instance.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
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

@Program(name = "V5DO00T")
public class V5DO00T extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3IDR idrModule;

	@Inject
	private ua3RITES ritesModule;

	// *
	// * DATA
	// *

	@DataDef(length = 10, value = "V5DO00T   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	private V5RDOC0F v5rdoc;

	private ua3MU_V5DO00T_1 scheduleDocs;

	/**
	 * Each 15-character element holds a 13-character key, then the type character, then the
	 * changed character, in that order.
	 */
	public static class ua3MU_V5DO00T_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 100, length = 15)
		public QArray<QCharacter> schdoc;
		
		/**
		 * Unused slots start at HIVAL, so an ascending sort keeps them after every real key.
		 */
		@Overlay(name = "schdoc", position = 1)
		@DataDef(dimension = 100, length = 13, value = "*HIVAL")
		public QArray<QCharacter> çççdoc;
		
		@Overlay(name = "schdoc")
		@DataDef(dimension = 100, length = 1, value = "*BLANKS")
		public QArray<QCharacter> çççtip;
		
		@Overlay(name = "schdoc")
		@DataDef(dimension = 100, length = 1, value = "*BLANKS")
		public QArray<QCharacter> çççchg;
	}

	@DataDef(length = 10)
	private QCharacter gotoTarget;

	// *
	// * PARMS
	// *

	@DataDef(length = 10)
	private QCharacter action;

	@DataDef(length = 10)
	private QCharacter target;

	@DataDef(length = 3)
	private QCharacter docType;

	@DataDef(length = 10)
	private QCharacter docNumber;

	@DataDef(length = 1)
	private QCharacter flow;
	
	/**
	 * Number of occupied slots; a new entry goes in slot docCount + 1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal docCount;
	
	/**
	 * One-based slot of the current document, set by imp0 and used by every branch of _main.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal docIndex;

	@DataDef(length = 13)
	private QCharacter searchKey;
	
	// *
	// * TAGS
	// *

	public static enum TAG {
		G9MAIN, S0MAIN
	}

	@Entry
	public QData[] _params() {
		// Only these five values are passed in; docCount and docIndex keep their values between
		// calls.
		return new QData[] { action, target, docType, docNumber, flow };
	}

	// *
	// * main
	// *

	@Main
	public void _main() {
		gotoTarget.clear();
		gotoTarget.clear();
		// imp0 sets G9MAIN when a GET finds no entry, which skips straight to the return.
		imp0();
		if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S0MAIN")) {
			qRPJ.qJump(TAG.S0MAIN);
		}
		qRPJ.qLabel(TAG.S0MAIN);
		// A SET records the type only while the slot is still blank, so the first of TESINS (0),
		// TESMOD (1) or RIG (2) stays.
		if (action.eq("SET") && target.eq("TESINS") && scheduleDocs.çççtip.get(docIndex).eq(RPJProgramSupport.Specials.BLANKS)) {
			scheduleDocs.çççtip.get(docIndex).eval("0");
		} else if (action.eq("SET") && target.eq("TESMOD") && scheduleDocs.çççtip.get(docIndex).eq(RPJProgramSupport.Specials.BLANKS)) {
			scheduleDocs.çççtip.get(docIndex).eval("1");
		} else if (action.eq("SET") && target.eq("RIG") && scheduleDocs.çççtip.get(docIndex).eq(RPJProgramSupport.Specials.BLANKS)) {
			scheduleDocs.çççtip.get(docIndex).eval("2");
		} else if (action.eq("SET") && target.eq("FIN")) {
			scheduleDocs.çççtip.get(docIndex).eval(RPJProgramSupport.Specials.BLANKS);
		} else if (action.eq("CHG") && target.eq("TES")) {
			scheduleDocs.çççchg.get(docIndex).eval("1");
		} else if (action.eq("CHG") && target.eq("RIG")) {
			scheduleDocs.çççchg.get(docIndex).eval("1");
			// A change to a document of type 2 returns its flag and removes it right away.
			if (scheduleDocs.çççtip.get(docIndex).eq("2")) {
				getflu();
			}
		} else if (action.eq("GET") && target.eq("CHG")) {
			// For a document that was not found, flow stays blank because imp0 cleared it.
			flow.eval(scheduleDocs.çççchg.get(docIndex));
		} else if (action.eq("GET") && target.eq("TRA")) {
			flow.eval(scheduleDocs.çççtip.get(docIndex));
		} else if (action.eq("GET") && target.eq("FLU")) {
			getflu();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Sets the RT indicator before returning.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Returns the type only when the changed flag is 1, otherwise blank, then frees the slot.
	 */
	public void getflu() {
		if (scheduleDocs.çççchg.get(docIndex).eq("1")) {
			flow.eval(scheduleDocs.çççtip.get(docIndex));
		} else {
			flow.clear();
		}
		scheduleDocs.çççtip.get(docIndex).clear();
		scheduleDocs.çççchg.get(docIndex).clear();
		scheduleDocs.çççdoc.get(docIndex).eval(RPJProgramSupport.Specials.HIVAL);
		docCount.minus(1);
		// The freed slot now starts with HIVAL, so sorting moves it to the end and keeps the
		// occupied slots in 1..docCount.
		scheduleDocs.schdoc.sorta();
	}

	/**
	 * When the changed flag is 1, fills the function fields with "DO", the type and the number and
	 * calls £fun02, then frees the slot the same way getflu does.
	 */
	public void lanflu() {
		if (scheduleDocs.çççchg.get(docIndex).eq("1")) {
			funModule.£fund1.clear();
			funModule.£funpg.movel("B\u00a3FUNG", true);
			funModule.£funfu.movel("ESF", true);
			funModule.£fund1.£funt1.movel("DO");
			funModule.£fund1.£funp1.movel(docType);
			funModule.£fund1.£funk1.movel(docNumber);
			funModule.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£funk4.movel(RPJProgramSupport.Specials.BLANKS);
			funModule.£funme.movel("TRA", true);
			funModule.£fund1.£funp4.movel("M", true);
			funModule.£fun02();
		}
		scheduleDocs.çççtip.get(docIndex).clear();
		scheduleDocs.çççchg.get(docIndex).clear();
		scheduleDocs.çççdoc.get(docIndex).eval(RPJProgramSupport.Specials.HIVAL);
		docCount.minus(1);
		scheduleDocs.schdoc.sorta();
	}

	/**
	 * Empties the table count, so the next new document goes in slot 1.
	 */
	public void £inizi() {
		docCount.clear();
	}

	public void imp0() {
		flow.clear();
		docIndex.eval(1);
		searchKey.clear();
		// For example, type "ORD" and number "0000001234" make the 13-character key
		// "ORD0000001234".
		searchKey.eval(docType.s() + docNumber.s());
		// Searches from slot 1 and, when the key is found, leaves its slot in docIndex.
		scheduleDocs.çççdoc.qLookup(searchKey, docIndex, qRPJ.qIN.get(50));
		if (!scheduleDocs.çççdoc.qFound().b()) {
			// This is true only when action is GET, so a GET never adds an entry.
			if (!action.ne("GET")) {
				gotoTarget.eval("G9MAIN");
				return;
			}
			// Appends the new key after the occupied slots, with blank type and changed flags.
			docCount.plus(1);
			docIndex.eval(docCount);
			scheduleDocs.çççdoc.get(docIndex).eval(searchKey);
			scheduleDocs.çççtip.get(docIndex).eval(RPJProgramSupport.Specials.BLANKS);
			scheduleDocs.çççchg.get(docIndex).eval(RPJProgramSupport.Specials.BLANKS);
		}
	}

}
