/*
 * Shows the text values passed in as the single entry parameter as rows of a list, using the list
 * module's £g18 call, which is driven by a function code. _main first initializes the list (INZ)
 * with the header, column and key grids, then writes one row per non-empty parameter element
 * (WRI), then presents it (PRE). After each write and after the presentation, g18key reads the
 * returned command and either asks for a restart at S0MAIN or for the exit at G9MAIN. gotoTarget
 * is the shared state that carries that choice from the helper methods back to _main.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3K11;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTK11A")
public class TSTK11A extends RPJProgram {
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3ATR atrModule;
	
	// Common data items
	@Inject
	private ua3G18 listModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3K11 k11Module;
	
	@Inject
	private ua3JAX jobAccessModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jobModule;
	@Inject
	private ua3UIB uiBridgeModule;
	@Inject
	private ua3UIC uiCursorModule;
	@Inject
	private ua3G96 g96Module;
	
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3DEC decimalModule;
	@Inject
	private ua3OAV attributeValueModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DA8 dateConverter;
	
	/**
	 * Labels for qLabel and qJump: S0MAIN marks where initialization starts again, G9MAIN marks
	 * the program exit.
	 */
	public enum TAG { G9MAIN, S0MAIN };
	// Data items
	// Main data items
	@DataDef(length = 10, value = "TSTK11A   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	
	/**
	 * Element 1 and element 2 start with preset text; inzg18 copies them into elements 1 and 5 of
	 * £18i.
	 */
	@DataDef(dimension = 50, length = 80,
			values={"Griglia", "Cod       Txt                          Ogg                  ILun"})
	private QArray<QCharacter> intGrid;
	@DataDef(dimension = 50, length = 80)
	private QArray<QCharacter> companyGrid;
	@DataDef(dimension = 24, length = 80)
	private QArray<QCharacter> keyGrid;
	/**
	 * Short binary counter over the entry parameter's elements, starting at 1.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary index;
	/**
	 * Blank means carry on; g18key sets "S0MAIN" or "G9MAIN", and _main turns that value into a
	 * jump.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;
		
	@Entry
	public QData[] _params() {
		// The only parameter; each of its non-empty elements becomes one written row in carg18.
		return new QData[] { k11Module.£k11go };
	}

	
	@Main
	public void _main() {
		G18 : {
			gotoTarget.clear();
			// Program body initialization
			programSupport.qLabel(TAG.S0MAIN);
			inzg18();
			// Resets any value left from before a jump back to S0MAIN, so the check after carg18
			// does not act on it when the first parameter element is empty and no row is written.
			gotoTarget.clear();
			// Program body
			carg18();
			// gotoTarget is non-blank here only if a write returned a command, in which case the
			// jump skips fing18.
			if (gotoTarget.eq("G9MAIN")) {
				programSupport.qJump(TAG.G9MAIN);
			} else if (gotoTarget.eq("S0MAIN")) {
				programSupport.qJump(TAG.S0MAIN);
			}
			fing18();
			if (gotoTarget.eq("G9MAIN")) {
				programSupport.qJump(TAG.G9MAIN);
			} else if (gotoTarget.eq("S0MAIN")) {
				programSupport.qJump(TAG.S0MAIN);
			}
		}
		// Program exit
		programSupport.qLabel(TAG.G9MAIN);
		// Sets INLR on before returning, on both the normal path and the G9MAIN jump.
		programSupport.qINLR.eval(Specials.ON);
		return;
	}
	
	public void inzg18() {
		Init0 : {
			// Subfile initialization
			listModule.£18i.clear();
			// Clears the header area first, so only the two preset texts from intGrid are carried
			// over.
			listModule.£18i.get(1).eval((QString) intGrid.get(1));
			listModule.£18i.get(5).eval((QString) intGrid.get(2));
			listModule.£18d.movea(companyGrid);
			listModule.£18k.movea(keyGrid);
			// List initialization
			listModule.£g18fu.movel("INZ", true);
			listModule.£g18me.movel(Specials.BLANKS, true);
			listModule.£g18am.movel(muModule.£mu_£pds_1.£pdsnp, true);
			listModule.£g18mo.movel("E", true);
			listModule.£g18();
			// Init0 end
		}
		return;
	}

	public void carg18() {
		index.eval(1);
		// Stops at the first empty element or past the array size: with three filled elements
		// followed by a blank one, rows 1 to 3 are written and the loop ends at index 4.
		while (programSupport.qRunnable() && index.le(programSupport.qElem(k11Module.£k11go))
				&& !(k11Module.£k11go.get(index).eq(""))) {
			listModule.£g18ri.eval((QString) k11Module.£k11go.get(index));
			// Each row written is flagged with "1" in £g18cr.
			listModule.£g18cr.eval("1");
			gotoTarget.clear();
			wrig18();
			// Leaves at once when a write returned a command, so no further rows are written and
			// _main makes the jump.
			if (gotoTarget.ne(Specials.BLANK))
				return;
			index.eval(index.i() + 1);
		}
		return;
	}

	public void fing18() {
		// PRE shows the list after all rows are written, and g18key then handles the command it
		// returns.
		listModule.£g18fu.movel("PRE", true);
		listModule.£g18me.clear();
		listModule.£g18();
		gotoTarget.clear();
		g18key();
		if (gotoTarget.ne(Specials.BLANK))
			return;
	}

	public void wrig18() {
		listModule.£g18fu.movel("WRI", true);
		listModule.£g18me.movel(Specials.BLANKS, true);
		listModule.£g18();
		gotoTarget.clear();
		g18key();
		if (gotoTarget.ne(Specials.BLANK))
			return;
	}

	public void g18key() {
		// A command equal to keyModule.£f05 restarts from S0MAIN and rebuilds the list; any other
		// non-blank command ends the program through G9MAIN; a blank one leaves gotoTarget blank.
		if (listModule.£g18cm.eq(keyModule.£f05.byteValue())) {
			gotoTarget.eval("S0MAIN");
			return;
		} else if (listModule.£g18cm.ne(Specials.BLANKS)) {
			gotoTarget.eval("G9MAIN");
			return;
		}
	}

	public void £g18sr() {
		listModule.£g18az.eq("P");
	}

	public void edtdta() {
		// Sets the input format *YYMD, the output format *DMY, the value "CTE" in £da8a1 and the
		// "/" separator before £da8 runs.
		dateConverter.£da8if.eval("*YYMD");
		dateConverter.£da8of.eval("*DMY");
		dateConverter.£da8a1.eval("CTE");
		dateConverter.£da8sp.eval("/");
		dateConverter.£da8();
	}

	// Module initialization
	public void £inizi() {
		// The archive transfer runs only when ££b£2i is not blank, while atrModule.£atrc runs in
		// every case.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
		atrModule.£atrc();
	}

	/**
	 * The three blocks differ only in the £a£bi_dt and £a£bi_d1 codes and in the grid they use;
	 * each fills the request fields, passes the grid and its size, runs £a£b, then copies £a£bio
	 * back into the same grid. inzg18 reads these grids, so a transfer changes what the list
	 * receives only if it ran earlier.
	 */
	public void £iniztr() {
		// Grid transfer
		if (true) {
			// Standard function code and others
			archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
			archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
			archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
			// Archive selection
			archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
			// Line number
			archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
			// Standard DS settings
			archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
			archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
			archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
			archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
			archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
			// Load data items
			archiveBridge.£a£bio.eval(intGrid);
			// The size passed is the grid's element count: 50 here and for companyGrid, 24 for
			// keyGrid.
			archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(intGrid));
			// Module execution
			archiveBridge.£a£b();
			// Get data items
			intGrid.eval(archiveBridge.£a£bio);
		}
		if (true) {
			// Standard function code and others
			archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
			archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
			archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
			// Archive selection
			archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
			// Line number
			archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
			// Standard DS settings
			archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_D");
			archiveBridge.£a£bdsi.£a£bi_d1.eval("AZI");
			archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
			archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
			archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
			// Load data items
			archiveBridge.£a£bio.eval(companyGrid);
			archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(companyGrid));
			// Module execution
			archiveBridge.£a£b();
			// Get data items
			companyGrid.eval(archiveBridge.£a£bio);
		}
		if (true) {
			// Standard function code and others
			archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
			archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
			archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
			// Archive selection
			archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
			// Line number
			archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
			// Standard DS settings
			archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_K");
			archiveBridge.£a£bdsi.£a£bi_d1.eval("KEY");
			archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
			archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
			archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
			// Load data items
			archiveBridge.£a£bio.eval(keyGrid);
			// keyGrid is the grid that inzg18 later moves into £18k.
			archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(keyGrid));
			// Module execution
			archiveBridge.£a£b();
			// Get data items
			keyGrid.eval(archiveBridge.£a£bio);
		}
	}
}
