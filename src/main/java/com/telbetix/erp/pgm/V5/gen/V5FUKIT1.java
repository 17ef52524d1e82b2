/*
 * Shows one kit row of a document and, when the function is VIS, the rows linked to it as a paged
 * list. _entry copies the caller's £funw1 into £fund1 before _main runs. _main calls imp1, which
 * reads the document header and the requested row and fills padg18 for the list header. If imp1
 * fails it sets gotoLabel to G9MAIN, and _main then jumps past the list. Otherwise rviskit writes
 * one FILG18 entry per linked row through g18Module and redisplays the list until F03 or F12.
 * After each £ido or £idr call the code treats indicator 35 set on as a stop.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUKIT1")
public class V5FUKIT1 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qLabel and qJump; _main places G9MAIN just before setting LR on, so jumping there
	 * ends the program.
	 */
	public enum TAG {
		G9MAIN, G9CORI
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3G18 g18Module;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3TNU tnuModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3IDO idoModule;

	@Inject
	private ua3IDR idrModule;

	/**
	 * Passed as £a£bi_co in every translation request in £iniztr, alongside the "OJ*PGM" value in
	 * £a£bi_ti.
	 */
	@DataDef(value = "V5FUKIT1  ", length = 10)
	private QCharacter programName;

	@DataDef(value = "V5SRC     ", length = 10)
	private QCharacter sourceName;

	/**
	 * Five 80-character header lines for the list; inzg18 loads them into £18i and then overwrites
	 * element 3 with padg18.
	 */
	@DataDef(values = { " Dettaglio KIT", "", "", " 05=Dettaglio",
			" Riga Articolo                                            UM            Qta" }, length = 80, dimension = 5)
	private QArray<QCharacter> headerLines;

	@DataDef(values = { "F12=Uscita", "" }, length = 80, dimension = 5)
	private QArray<QCharacter> functionKeyLines;

	/**
	 * Only the first of the five elements has text, with the rest left empty.
	 */
	@DataDef(dimension = 5, length = 80, values = {
			"05=Dettaglio Riga                  EN  " + "V5DO15Y   DE        05", "" })
	private QArray<QCharacter> detailLines;

	@DataDef(length = 80, dimension = 5)
	private QArray<QCharacter> textLines;

	/**
	 * Summary of the requested row, filled by imp1 and placed into the list header by inzg18, so
	 * imp1 must run before inzg18.
	 */
	private PADG18 padg18;

	private FILG18 filg18;

	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	@DataDef(length = 3)
	private QCharacter xxtdoc;

	@DataDef(length = 15)
	private QCharacter xxcod5;

	/**
	 * Row number taken from the caller's key in imp1; rviskit compares each listed row against it
	 * to pick the attribute of the first column.
	 */
	@DataDef(packed = true, precision = 4)
	private QDecimal svnrig;

	/**
	 * Four-character row number used both ways: read from £funk1 positions 11-14 in imp1, and
	 * written back there for each listed row in rviskit.
	 */
	@DataDef(length = 4)
	private QCharacter aaa004;

	/**
	 * Set to "G9MAIN" by imp1 on any failure; _main checks it right after imp1.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;

	/**
	 * Shared by imp1 and rviskit; it is zeroed before each use, so a row whose rçfl06 is not 1 to
	 * 5 shows a quantity of zero.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal us1qta;

	@DataDef(precision = 11, packed = true)
	private QDecimal pageCounter;

	// entry parameters

	@DataDef(length = 10)
	private QCharacter $funpg;

	@DataDef(length = 10)
	private QCharacter $funfu;

	@DataDef(length = 10)
	private QCharacter $funme;

	@DataDef(length = 7)
	private QCharacter $funms;

	@DataDef(length = 10)
	private QCharacter $funfi;

	@DataDef(length = 2)
	private QCharacter $funcm;

	/**
	 * Twenty characters, so £ofv resets exactly indicators 60 through 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Parameter order the caller must follow; the last two belong to functionModule, so the
	 * caller's data lands directly in that module's fields.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { $funpg, $funfu, $funme, $funms, $funfi, $funcm, functionModule.£funw1, functionModule.£funw2 };
	}

	/**
	 * Runs before _main so that imp1 finds the caller's £funw1 data in £fund1.
	 */
	@PreMain
	public void _entry() {
		// Compose function: FUND1
		this.functionModule.£fund1.eval(this.functionModule.£funw1);
	}

	@Main
	public void _main() {
		this.gotoLabel.clear();
		this.gotoLabel.clear();

		// imp1 needs the £fund1 data as the caller passed it; rviskit later clears and rebuilds
		// £fund1 for each row, so this call must come first.
		this.imp1();

		if (this.gotoLabel.eq("G9MAIN")) {
			this.qRPJ.qJump(TAG.G9MAIN);
		}

		// For any other function value, only imp1's reads run and the program ends without
		// display.
		if (this.$funfu.eq("VIS")) {
			this.rviskit();
		}

		this.qRPJ.qLabel(TAG.G9MAIN);
		// Reached both by the normal path and by the G9MAIN jump.
		this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Two loops: the first writes every row read by £idr into the g18 list, and the second shows
	 * the list repeatedly until an exit key.
	 */
	public void rviskit() {
		this.inzg18();
		this.idrModule.£idrfu.eval("SL");
		this.idrModule.£idrme.eval("EL");
		// The read is positioned from the row imp1 found, with rçnrri set to that row's own number
		// and £idrnk set to 3, before the "SL" call.
		this.v5rdoc.rçnrri.eval(this.v5rdoc.rçnrig);
		this.idrModule.£idrnk.eval(3);
		this.idrModule.£idr();

		// Load the kit rows into the list
		this.rowCounter.eval(1);
		while (this.qRPJ.qRunnable()) {

			this.idrModule.£idrfu.eval("RE");
			this.idrModule.£idrme.eval("EL");
			this.idrModule.£idr();

			// Indicator 35 after an "RE" read ends the loading loop, so the list may hold zero
			// entries.
			if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// Highlight the row that was asked for
			if (this.svnrig.ne(0) && this.v5rdoc.rçnrig.eq(this.svnrig)) {
				this.filg18.fs1att01.eval(this.atrModule.£atrih);
			} else {
				this.filg18.fs1att01.eval(this.atrModule.£atrhi);
			}
			this.filg18.fs1att02.eval(this.atrModule.£atrhi);
			this.filg18.fs1att04.eval(this.atrModule.£atrno);
			// Compose function: FUND1
			this.functionModule.£fund1.clear();
			this.g18Module.£g18cr.clear();

			this.g18Module.£g18fu.eval("WRI");
			this.g18Module.£g18me.eval("ALL");

			this.functionModule.£fund1.£funt1.eval("DR");
			this.functionModule.£fund1.£funp1.eval(this.v5rdoc.rçtdoc);
			this.functionModule.£fund1.£funk1.eval(this.v5rdoc.rçndoc);

			this.aaa004.movel(this.v5rdoc.rçnrig);

			this.functionModule.£fund1.£funk1.qSubst(11, 4).eval(this.aaa004);
			this.filg18.fs1nrig.eval(this.v5rdoc.rçnrig);
			this.filg18.fs1cdog.eval(this.v5rdoc.rçcdog);
			this.filg18.fs1dsog.eval(this.v5rdoc.rçdsog);
			this.filg18.fs1unms.eval(this.v5rdoc.rçunms);
			// Example: rçfl06 "3" gives rçqt03; a blank flag leaves zero.
			this.us1qta.eval(RPJProgramSupport.Specials.ZEROS);

			// The quantity field is chosen by flag 06 of the row
			if (this.v5rdoc.rçfl06.eq("1")) {
				this.us1qta.eval(this.v5rdoc.rçqt01);
			} else if (this.v5rdoc.rçfl06.eq("2")) {
				this.us1qta.eval(this.v5rdoc.rçqt02);
			} else if (this.v5rdoc.rçfl06.eq("3")) {
				this.us1qta.eval(this.v5rdoc.rçqt03);
			} else if (this.v5rdoc.rçfl06.eq("4")) {
				this.us1qta.eval(this.v5rdoc.rçqt04);
			} else if (this.v5rdoc.rçfl06.eq("5")) {
				this.us1qta.eval(this.v5rdoc.rçqt05);
			}

			// Format C Parameter
			this.tnuModule.£tnutp.movel("N");

			this.tnuModule.£tnunr.eval(this.us1qta);

			this.tnuModule.£tnupd.movel("23");
			this.tnuModule.£tnu();
			// Copies £tn, from element 16 on, into the 14-character quantity column.
			this.filg18.fs1qta.movea(this.tnuModule.£tn, 16);

			// The whole FILG18 structure becomes one list entry, with command and position blanked
			// before the "WRI"/"ALL" call.
			this.g18Module.£g18ri.eval(this.filg18);
			this.g18Module.£g18cm.eval(RPJProgramSupport.Specials.BLANKS);
			this.g18Module.£g18po.eval(RPJProgramSupport.Specials.BLANKS);
			this.g18Module.£g18();
			this.rowCounter.plus(1);
		}

		this.pageCounter.eval(1);
		// Each pass redisplays with "PRE"/"INI"; any key other than F03 or F12, including one left
		// in £g18cm, shows the list again.
		while (this.qRPJ.qRunnable()) {
			// Show the list
			this.g18Module.£g18fu.eval("PRE");
			this.g18Module.£g18me.eval("INI");
			this.g18Module.£g18();

			// F03 or F12 ends the display
			if (this.g18Module.£g18cm.eq(this.keyModule.£f03.byteValue())
					|| this.g18Module.£g18cm.eq(this.keyModule.£f12.byteValue())) {
				break;
			}
			this.pageCounter.plus(1);
		}
	}

	public void cosrig() {
		this.qRPJ.qLabel(TAG.G9CORI);
	}

	public void £g18sr() {
	}

	/**
	 * Resets the list and loads the header, detail and key lines in "C" mode, with £g18am taken
	 * from the MU module's £pdsnp.
	 */
	public void inzg18() {
		this.g18Module.£18i.clear();
		this.g18Module.£18d.clear();
		this.g18Module.£18k.clear();
		this.g18Module.£g18fu.eval("INZ");
		this.g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
		this.g18Module.£g18mo.eval("C");
		this.g18Module.£g18po.clear();
		this.g18Module.£g18am.eval(this.muModule.£mu_£pds_1.£pdsnp);
		this.g18Module.£18i.eval(this.headerLines);
		this.g18Module.£18d.eval(this.detailLines);
		this.g18Module.£18k.eval(this.functionKeyLines);
		// This must follow the load of headerLines, or the row summary would be overwritten.
		this.g18Module.£18i.get(3).eval(this.padg18);

		this.g18Module.£g18();
	}

	/**
	 * The key comes from £fund1: £funp1 gives the document type, £funk1 positions 1-10 give the
	 * number, and positions 11-14 give the row. The header read must succeed before the row is
	 * tried.
	 */
	public void imp1() {
		this.v5tdoc.clear();
		this.idoModule.£idotd.eval(this.functionModule.£fund1.£funp1);
		this.idoModule.£idond.eval(this.functionModule.£fund1.£funk1.qSubst(1, 10));
		this.idoModule.£ido();

		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			this.gotoLabel.eval("G9MAIN");
			return;
		}

		this.v5rdoc.clear();
		this.v5rdoc.rçtdoc.eval(this.functionModule.£fund1.£funp1);
		this.v5rdoc.rçndoc.eval(this.functionModule.£fund1.£funk1.qSubst(1, 10));

		// The row part of the key is kept as characters first so its conversion can be caught
		// below.
		this.aaa004.eval(this.functionModule.£fund1.£funk1.qSubst(11, 4));

		// On error: leave without loading anything
		try {
			// If moving the four characters into the numeric row fields raises
			// OperatingSystemMessageException, the program goes straight to G9MAIN.
			this.v5rdoc.rçnrig.movel(this.aaa004);
			this.svnrig.movel(this.aaa004);
		} catch (OperatingSystemMessageException e) {
			String messageName = e.getMessageName();
			switch (messageName) {
			}
			this.gotoLabel.eval("G9MAIN");
			return;
		}

		// * Cerco la riga origine.
		this.idrModule.£idrfu.eval("CHA");
		this.idrModule.£idrme.eval("0L");
		this.idrModule.£idr();

		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			this.gotoLabel.eval("G9MAIN");
			return;
		}

		// Only rows with rçfl10 "3" go on as they are; rows with "4" are replaced by the row they
		// point to, and any other value ends the program.
		if (!this.v5rdoc.rçfl10.eq("3")) {

			if (!this.v5rdoc.rçfl10.eq("4")) {
				this.gotoLabel.eval("G9MAIN");
				return;
			}

			// Read the row referenced by this one
			this.v5rdoc.rçtdoc.eval(this.functionModule.£fund1.£funp1);
			this.v5rdoc.rçndoc.eval(this.functionModule.£fund1.£funk1.qSubst(1, 10));
			// The key fields are set again from the caller's data, so the second read stays in the
			// same document and only the row changes to rçnrri.
			this.v5rdoc.rçnrig.eval(this.v5rdoc.rçnrri);
			this.idrModule.£idrfu.eval("CHA");
			this.idrModule.£idrme.eval("0L");
			this.idrModule.£idr();

			if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				this.gotoLabel.eval("G9MAIN");
				return;
			}
		}

		// Only attributes 01, 04 and 05 are set here; the data fields copy the row just read.
		this.padg18.ps1att01.eval(this.atrModule.£atrih);
		this.padg18.ps1att04.eval(this.atrModule.£atrhi);
		this.padg18.ps1att05.eval(this.atrModule.£atrno);
		this.padg18.ps1tdoc.eval(this.v5rdoc.rçtdoc);
		this.padg18.ps1ndoc.eval(this.v5rdoc.rçndoc);
		this.padg18.ps1nrig.eval(this.v5rdoc.rçnrig);
		this.padg18.ps1cdog.eval(this.v5rdoc.rçcdog);
		this.padg18.ps1dsog.eval(this.v5rdoc.rçdsog);
		this.padg18.ps1unms.eval(this.v5rdoc.rçunms);
		// The quantity is chosen the same way as in rviskit, so the header and the list format
		// quantities alike.
		this.us1qta.eval(RPJProgramSupport.Specials.ZEROS);

		// The quantity field is chosen by flag 06 of the row
		if (this.v5rdoc.rçfl06.eq("1")) {
			this.us1qta.eval(this.v5rdoc.rçqt01);
		} else if (this.v5rdoc.rçfl06.eq("2")) {
			this.us1qta.eval(this.v5rdoc.rçqt02);
		} else if (this.v5rdoc.rçfl06.eq("3")) {
			this.us1qta.eval(this.v5rdoc.rçqt03);
		} else if (this.v5rdoc.rçfl06.eq("4")) {
			this.us1qta.eval(this.v5rdoc.rçqt04);
		} else if (this.v5rdoc.rçfl06.eq("5")) {
			this.us1qta.eval(this.v5rdoc.rçqt05);
		}

		// Format C Parameter
		this.tnuModule.£tnutp.movel("N");

		this.tnuModule.£tnunr.eval(this.us1qta);

		this.tnuModule.£tnupd.movel("23");
		this.tnuModule.£tnu();
		this.padg18.ps1qta.movea(this.tnuModule.£tn, 16);
	}

	/**
	 * Translation runs only when ££b£2i is not blank; £atr is called in every case.
	 */
	public void £inizi() {
		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£iniztr();
		}

		// * Definisco i campi corretti per l'attributo
		this.atrModule.£atr();
	}

	/**
	 * Runs the same "TRA" request four times, once each for headerLines, functionKeyLines,
	 * detailLines and textLines. Each time the array is sent through £a£bio with its element count
	 * from qElem, and the result is copied back over the array. Only £a£bi_dt and £a£bi_d1 differ
	 * between requests.
	 */
	public void £iniztr() {
		// ---=== Header ===---
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("I18");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		this.aModule.£a£bio.eval(this.headerLines);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.headerLines));
		this.aModule.£a£b();
		this.headerLines.eval(this.aModule.£a£bio);

		// ---=== Function keys ===---
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
		this.aModule.£a£bdsi.£a£bi_d1.eval("K18");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		this.aModule.£a£bio.eval(this.functionKeyLines);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.functionKeyLines));
		this.aModule.£a£b();
		this.functionKeyLines.eval(this.aModule.£a£bio);

		// ---=== Details ===---
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
		this.aModule.£a£bdsi.£a£bi_d1.eval("D18");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		this.aModule.£a£bio.eval(this.detailLines);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.detailLines));
		this.aModule.£a£b();
		this.detailLines.eval(this.aModule.£a£bio);

		// ---=== Texts ===---
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		this.aModule.£a£bio.eval(this.textLines);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.textLines));
		this.aModule.£a£b();
		this.textLines.eval(this.aModule.£a£bio);
	}

	public void £ofv() {
		// Turn off indicators 60 to 79
		this.in20.move(this.qRPJ.qAll("0"));
		// movea from index 60 spreads the twenty "0" characters over consecutive indicators.
		this.qRPJ.qIN.movea(60, this.in20);
	}

	/**
	 * Header row for the list. The field lengths add up to 79 characters if the unpacked
	 * four-digit row number takes four, which fits one 80-character element of £18i.
	 */
	public static class PADG18 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter ps1att01;

		@DataDef(length = 3)
		public QCharacter ps1tdoc;

		@DataDef(length = 1)
		public QCharacter ps1att02;

		@DataDef(length = 10)
		public QCharacter ps1ndoc;

		@DataDef(length = 1)
		public QCharacter ps1att03;

		@DataDef(precision = 4)
		public QDecimal ps1nrig;

		@DataDef(length = 1)
		public QCharacter ps1att04;

		@DataDef(length = 15)
		public QCharacter ps1cdog;

		@DataDef(length = 1)
		public QCharacter ps1att05;

		/**
		 * The description here is 23 characters, against 35 in FILG18.
		 */
		@DataDef(length = 23)
		public QCharacter ps1dsog;

		@DataDef(length = 1)
		public QCharacter ps1att06;

		@DataDef(length = 2)
		public QCharacter ps1unms;

		@DataDef(length = 1)
		public QCharacter ps1att07;

		@DataDef(length = 14)
		public QCharacter ps1qta;

		@DataDef(length = 1)
		public QCharacter ps1att08;
	}

	/**
	 * One list entry as passed whole in £g18ri, with attribute bytes before and after each column
	 * and no document type or number of its own.
	 */
	public static class FILG18 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter fs1att01;

		@DataDef(precision = 4)
		public QDecimal fs1nrig;

		@DataDef(length = 1)
		public QCharacter fs1att02;

		@DataDef(length = 15)
		public QCharacter fs1cdog;

		@DataDef(length = 1)
		public QCharacter fs1att03;

		@DataDef(length = 35)
		public QCharacter fs1dsog;

		@DataDef(length = 1)
		public QCharacter fs1att04;

		@DataDef(length = 2)
		public QCharacter fs1unms;

		@DataDef(length = 1)
		public QCharacter fs1att05;

		@DataDef(length = 14)
		public QCharacter fs1qta;

		@DataDef(length = 1)
		public QCharacter fs1att06;
	}
}
