/*
 * Builds and shows a selectable list of the documents and entities linked to one code, then lets
 * the user mark rows. _main runs imp1, which takes the code from the £funw1 parameter and loads
 * its settings, then docu and ente, which read two keyed files into the sorted, de-duplicated
 * arrays doc and cli, then esec, which has car1 turn those arrays into subfile rows and, unless
 * none were written, runs the gesf key loop. Every screen operation goes either straight to
 * v5futr1v or, when £inzjt is "L", through uiaModule with an operation name. The methods share
 * state through fields, the qIN indicators and the rrn01 row counter, so imp1 must run before docu
 * and ente, and both before car1.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.dspf.V5.gen.V5FUTR1V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G45;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IVG;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Methods take no arguments and return nothing; they pass data through these fields and through
 * indicators: 35 is tested after module calls and chains, 50 after array lookups, 51 after keyed
 * reads, and 40 holds the row flag stored in shin40.
 */
@Program(name = "V5FUTR1")
public class V5FUTR1 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// ********************************************************************************************

	// System support
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// Modules
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3G45 g45Module;
	@Inject
	private ua3IVG ivgModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3RITES ritesModule;

	// Files
	protected transient QKSDataSet<V5TDOC0L> v5tdocl;
	/**
	 * Read in docu with setll/reade on the key pair kkTdoc and cdvgKey; the matched record's
	 * fields are then taken from v5tdoc.
	 */
	protected transient QKSDataSet<V5TDOC8L> v5tdocr;
	/**
	 * Read in ente on three key fields held in its own record buffer: "VG", blanks, and the code
	 * in c$cdvg.
	 */
	protected transient QKSDataSet<GMTRIM2L> gmtrimr;
	/**
	 * Opened by user code: £inizi opens it, and only when £inzjt is "I". Its info area is mapped
	 * by dssf01, which gives the pressed key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUTR1V> v5futr1v;

	// Static data
	@DataDef(length = 10, value = "V5FUTR1   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Twenty 50-character texts, five preset: element 1 heads the document section, element 2 the
	 * entity section, and 3 to 5 are short labels placed inside row descriptions. £iniztr may
	 * replace the whole array with what aModule returns.
	 */
	@DataDef(dimension = 20, length = 50, values = { "Documenti generati", "Documenti da generare", "Fat.",
			"Sped.", "N°" })
	private QArray<QCharacter> txt;
	/**
	 * One 49-character image of DocRowStruct.dsriga per distinct document row; docu fills unused
	 * slots with HIVAL so they sort after real rows and stop card's loop.
	 */
	@DataDef(dimension = 999, length = 49)
	private QArray<QCharacter> doc;
	/**
	 * Like doc, but holding the 36-character CliRowStruct.dcriga images built by ente and read
	 * back by carc.
	 */
	@DataDef(dimension = 999, length = 36)
	private QArray<QCharacter> cli;

	// Data structures
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UDUMMY dummy;
	/**
	 * Shared buffer for one subfile row: reset by psfl, filled and written by card, carc, alle and
	 * dosc, and reloaded and updated by gesl and mass.
	 */
	@DataDef(initialized = true)
	private ua3USFL1 subfileLine;
	@DataDef(initialized = true)
	private ua3USFC1 subfileControl1;
	@DataDef(initialized = true)
	private ua3UWIN2 window2;
	@DataDef(initialized = true)
	private ua3UWIN1 window1;
	/**
	 * Receives the settings text returned by ritesModule for table "V5T"; docu takes its t$v5te as
	 * the first key part.
	 */
	private V5T$DS v5tDs;
	@DataDef(length = 100)
	private GMO$DS gmoDs;
	/**
	 * Receives the "V5C" settings for one g45 code; deci uses t$v5ca to choose which document
	 * number to append.
	 */
	private V5C$DS v5cDs;

	// Database record
	private V5TRIP0F v5trip;
	private V5TDOC0F v5tdoc;
	private BRENTI0F brenti;
	private DocRowStruct docRow;
	private CliRowStruct cliRow;

	// Variables
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navResult;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPoint;
	@DataDef(length = 10)
	private QCharacter funPage;
	@DataDef(length = 10)
	private QCharacter funFunction;
	@DataDef(length = 10)
	private QCharacter funMethod;
	@DataDef(length = 7)
	private QCharacter funMessage;
	@DataDef(length = 10)
	private QCharacter funFile;
	@DataDef(length = 2)
	private QCharacter funCommand;
	@DataDef(length = 3)
	private QCharacter kkTdoc;
	@DataDef(length = 15)
	private QCharacter cdvgKey;
	/**
	 * Count of distinct rows stored in doc, so also the last filled slot after sorting; card loops
	 * from 1 up to it.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal docIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(precision = 11, packed = true)
	private QDecimal docCounter;
	@DataDef(precision = 5, packed = true)
	private QDecimal xIndex;
	/**
	 * Same as docIndex, for cli and carc.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal cliIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal rowCount;
	/**
	 * Copy of rrn01 taken after car1 loads the list, that is, the number of rows written.
	 */
	@DataDef(precision = 4)
	private QDecimal rrnCopy;
	@DataDef(length = 3)
	private QCharacter xxTcdf;
	@DataDef(length = 15)
	private QCharacter xxCodf;
	@DataDef(precision = 11, packed = true)
	private QDecimal alleCounter;
	@DataDef(length = 50)
	private QCharacter text50;
	@DataDef(precision = 11, packed = true)
	private QDecimal doscCounter;
	/**
	 * Cursor row captured by gesl; gesf shows the list at that row, or at row 1 when it is 0.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal position;
	@DataDef(precision = 5, packed = true)
	private QDecimal gesIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal massIndex;

	// ********************************************************************************************

	public static enum TAG {
		/**
		 * Labels for qLabel and qJump. Each method sets its own label at its end, and every qJump
		 * names the label of the method it sits in, so a jump targets the end of that routine.
		 */
		G9MAIN, G9DOCU, G9CAR1, G9GESL, G9DOSC, G9ENTE, G9CARD, G9MASS, G9CARC, G9PSFL, G9GESF, G9CTRS, G9DECI, G9OPZI, G9ESEC, S1GESF, G9IMP1, G9ALLE, G9CONF
	}

	/**
	 * Entry parameters in call order; imp1 reads the seventh, funModule.£funw1, to get the code
	 * whose documents are listed.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { this.funPage, this.funFunction, this.funMethod, this.funMessage, this.funFile,
				this.funCommand, this.funModule.£funw1, this.funModule.£funw2 };
	}

	// ********************************************************************************************

	@Main
	public void _main() {
		// Order matters: imp1 sets c$cdvg and v5tDs, which docu and ente use as keys, and both
		// fill the arrays that esec reads through car1.
		imp1();
		docu();
		ente();
		esec();

		qRPJ.qLabel(TAG.G9MAIN);
		// Sets the last-record indicator so the program ends after this call.
		this.qRPJ.qINLR.eval(ON);

		// Only in "L" mode, and when £uiano is not "1", is uiaModule called once more with £uiatf
		// set to "L".
		if (this.qRPJ.qINLR.eq(ON) && this.muModule.£inzds.£inzjt.eq("L") && this.uiaModule.£uiano.ne("1")) {
			if (this.qRPJ.qINLR.eq(ON)) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (this.qRPJ.qINLR.eq(ON)) {
				this.uiaModule.£uia();
			}
			this.qRPJ.qINLR.eq(ON);
		}
	}

	/**
	 * Moves twenty '0' characters over the indicator array from indicator 60, turning indicators
	 * 60 to 79 OFF; gesf and ctrs call it on each key cycle.
	 */
	public void £ofv() {
		this.in20.move(qRPJ.qAll("0"));
		this.qRPJ.qIN.movea(60, this.in20);
	}

	/**
	 * Handles F02 from ctrs. A blank navTarget defaults to £pdsnp. B£NAV0 is called only when
	 * qINKB is ON; when ££b£2j is "1" indicator 35 is passed with the call, otherwise 35 is set
	 * OFF first and the call is made without it.
	 */
	public void £nav() {
		if (this.navTarget.eq(BLANKS)) {
			this.navTarget.movel(this.muModule.£mu_£pds_1.£pdsnp);
		}
		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			if (this.qDSP.qINKB.eq(ON)) {
				this.navResult.eval(BLANKS);
				this.qRPJ.qCall("B£NAV0", new QData[] { this.navTarget, this.navResult }, this.qRPJ.qIN.get(35));
			}
		} else {
			this.qRPJ.qIN.get(35).eval(OFF);
			if (this.qDSP.qINKB.eq(ON)) {
				this.navResult.eval(BLANKS);
				this.qRPJ.qCall("B£NAV0", new QData[] { this.navTarget, this.navResult });
			}
		}
	}

	/**
	 * Prepares uiaModule for file V5FUTR1V, opens the display directly only when £inzjt is "I",
	 * runs £iniztr when ££b£2i is not blank, sets the DMS release and point, and calls £atr, whose
	 * attribute strings (£atrih, £atrhi, £atrno, £atrin) lead the row descriptions.
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("V5FUTR1V", true);
		this.uiaModule.£uiads.£uialv.eval("01124619112016");

		if (this.muModule.£inzds.£inzjt.eq("I")) {
			this.v5futr1v.open();
		}

		if (this.bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}

		this.bModule.b£2$ds.££b£2i.ne(BLANKS);

		this.dmsRelease.movel("04.00", true);
		this.dmsPoint.movel(BLANKS, true);

		this.atrModule.£atr();
	}

	/**
	 * Sends the whole txt array to aModule with function "TRA", type "OJ*PGM", this program's name
	 * and the value of ££b£2i, together with its element count from qElem, then copies the
	 * returned array back over txt.
	 */
	public void £iniztr() {
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		this.aModule.£a£bio.eval(this.txt);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.txt));

		this.aModule.£a£b();
		this.txt.eval(this.aModule.£a£bio);
	}

	/**
	 * Resolves the code from the £funw1 parameter: its £funk1 part becomes c$cdvg, £ivg is called
	 * with it, and the V5T settings named by v5trip.v$tivg are loaded into v5tDs; c£cdvg gets
	 * v5trip.v$devg for display.
	 */
	public void imp1() {
		this.funModule.£fund1.movel(this.funModule.£funw1);
		this.funModule.£fund2.movel(BLANKS);
		this.subfileControl1.c$cdvg.movel(this.funModule.£fund1.£funk1);

		this.ivgModule.£ivgfu.movel(BLANKS, true);
		this.ivgModule.£ivgme.movel(BLANKS, true);
		this.ivgModule.£ivgam.movel(BLANKS, true);
		this.ivgModule.£ivgpa.movel(BLANKS, true);
		this.ivgModule.£ivgcd.movel(this.subfileControl1.c$cdvg, true);

		this.ivgModule.£ivg();

		// Indicator 35 ON after £ivg: the v5trip buffer is cleared so v$tivg and v$devg read blank
		// below.
		if (this.qRPJ.qIN.get(35).eq(ON)) {
			this.v5trip.clear();
		}

		// Cleared first so a failed settings read (35 ON) leaves t$v5te blank instead of holding
		// an earlier value.
		this.v5tDs.clear();

		this.ritesModule.£ritst.movel("V5T", true);
		this.ritesModule.£ritel.movel(this.v5trip.v$tivg, true);
		this.ritesModule.£rites();

		if (this.qRPJ.qIN.get(35).eq(OFF)) {
			this.v5tDs.movel(this.ritesModule.£ritli, true);
		}

		this.subfileControl1.c£cdvg.movel(this.v5trip.v$devg);

		this.qRPJ.qLabel(TAG.G9IMP1);
	}

	/**
	 * Loads doc with the distinct document rows found in v5tdocr for kkTdoc plus cdvgKey, then
	 * sorts them ascending.
	 */
	public void docu() {
		this.doc.clear();
		this.docIndex.eval(0);
		this.index.eval(1);
		while (this.qRPJ.qRunnable() && this.index.le(999)) {
			// HIVAL fill: after sorta the real rows come first and the HIVAL slots last, and card
			// stops at the first HIVAL slot.
			this.doc.get(this.index).movel(HIVAL);
			this.index.plus(1);
		}
		// Empty code: no read is done, docIndex stays 0 and card writes no document section.
		if (this.subfileControl1.c$cdvg.eq("")) {
			return;
		}
		this.cdvgKey.movel(this.subfileControl1.c$cdvg);
		this.kkTdoc.movel(this.v5tDs.t$v5te);
		// setll positions before the first record with this key; reade then returns only records
		// whose key equals it and sets 51 ON once none is left.
		this.v5tdocr.setll(new QBufferedData[] { this.kkTdoc, this.cdvgKey });

		this.docCounter.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.v5tdocr.reade(new QBufferedData[] { this.kkTdoc, this.cdvgKey },
					this.qRPJ.qIN.get(51));
			if (this.qRPJ.qIN.get(51).eq(ON)) {
				break;
			} else {
				// Clears the whole 49-character image, then fills it by overlay: positions 1-3
				// tcdf, 4-18 codf, 19-21 tcds, 22-36 cods, 37-39 tdoc, 40-49 ndoc.
				this.docRow.dsriga.clear();
				this.docRow.dstcdf.movel(this.v5tdoc.tçtcdf, true);
				this.docRow.dscodf.movel(this.v5tdoc.tçcodf, true);
				this.docRow.dstcds.movel(this.v5tdoc.tçtcds, true);
				this.docRow.dscods.movel(this.v5tdoc.tçcods, true);
				this.docRow.dsndoc.movel(this.v5tdoc.tçndoc, true);
				this.docRow.dstdoc.movel(this.v5tdoc.tçtdoc, true);

				this.xIndex.eval(1);
				// Searches doc from slot 1; 50 ON means an equal image is already stored. Example:
				// three records sharing all six fields add one entry and raise docIndex by one.
				this.doc.qLookup(this.docRow.dsriga, this.xIndex, this.qRPJ.qIN.get(50));
				if (this.qRPJ.qIN.get(50).eq(OFF)) {
					this.docIndex.plus(1);
					this.doc.get(this.docIndex).movel(this.docRow.dsriga, true);
				}
				this.docCounter.plus(1);
			}
		}
		// Sorts all 999 slots, so the order follows the image: by tcdf, then codf, and so on.
		this.doc.sorta();

		this.qRPJ.qLabel(TAG.G9DOCU);
	}

	/**
	 * Loads cli with distinct entity rows from the gmtrimr records keyed "VG", blanks and c$cdvg
	 * whose t£fl02 is blank, then sorts them.
	 */
	public void ente() {
		this.cli.clear();
		this.index.eval(1);
		while (this.qRPJ.qRunnable() && this.index.le(999)) {
			this.cli.get(this.index).movel(HIVAL);
			this.index.plus(1);
		}
		this.gmtrimr.get().t£tp03.movel("VG");
		this.gmtrimr.get().t£pa03.movel(BLANKS, true);
		this.gmtrimr.get().t£cd03.movel(this.subfileControl1.c$cdvg, true);

		this.cliIndex.eval(0);
		this.rowCount.eval(0);
		this.gmtrimr.setll(new QBufferedData[] { this.gmtrimr.get().t£tp03,
				this.gmtrimr.get().t£pa03, this.gmtrimr.get().t£cd03 });

		this.xIndex.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.gmtrimr.reade(new QBufferedData[] { this.gmtrimr.get().t£tp03,
					this.gmtrimr.get().t£pa03, this.gmtrimr.get().t£cd03 },
					this.qRPJ.qIN.get(51));
			if (this.qRPJ.qIN.get(51).eq(ON)) {
				break;
			} else {
				// Lets through only records whose t£fl02 is a blank; any other record is skipped.
				if (!this.gmtrimr.get().t£fl02.ne(" ")) {
					if (this.rowCount.gt(999)) {
						break;
					} else {
						this.cliRow.dcriga.clear();
						this.cliRow.dctcdf.movel(BLANKS, true);
						this.cliRow.dccodf.movel(BLANKS, true);
						// £ifcon is called with t£pa01 and t£cd01; with 35 OFF afterwards its
						// £$co29 becomes the first code and the type is "CLI".
						this.ifconModule.£$co02.movel(this.gmtrimr.get().t£pa01, true);
						this.ifconModule.£$co01.movel(this.gmtrimr.get().t£cd01, true);
						this.ifconModule.£ifcon();
						if (this.qRPJ.qIN.get(35).eq(OFF)) {
							this.cliRow.dccodf.movel(this.ifconModule.£$co29, true);
						}
						if (this.qRPJ.qIN.get(35).eq(OFF)) {
							this.cliRow.dctcdf.movel("CLI", true);
						}
						// When the lookup left the first half blank, it takes the record's own
						// t£pa01/t£cd01.
						if (this.cliRow.dccodf.eq(BLANKS)) {
							this.cliRow.dccodf.movel(this.gmtrimr.get().t£cd01, true);
							this.cliRow.dctcdf.movel(this.gmtrimr.get().t£pa01, true);
						}
						// The second half always keeps the record's own pair. Example: t£pa01
						// "AB", t£cd01 "X1" and a lookup giving "C9" yield "CLI" + "C9" padded to
						// 15 + "AB " + "X1" padded to 15.
						this.cliRow.dctcds.movel(this.gmtrimr.get().t£pa01, true);
						this.cliRow.dccods.movel(this.gmtrimr.get().t£cd01, true);

						this.xIndex.eval(1);
						// Same duplicate check as in docu, on the 36-character image.
						this.cli.qLookup(this.cliRow.dcriga, this.xIndex, this.qRPJ.qIN.get(50));
						if (this.qRPJ.qIN.get(50).eq(OFF)) {
							this.cliIndex.plus(1);
							this.cli.get(this.cliIndex).movel(this.cliRow.dcriga, true);
						}
					}
				}
			}
			this.xIndex.plus(1);
		}
		this.cli.sorta();

		this.qRPJ.qLabel(TAG.G9ENTE);
	}

	/**
	 * Loads the list, then either shows win1 when it came out empty (93 ON) and skips gesf, or
	 * runs gesf.
	 */
	public void esec() {
		car1();

		if (this.qRPJ.qIN.get(93).eq(ON)) {
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.v5futr1v.get().win1.show();
			} else {
				// Twenty blanks in £uiaks, since win1 is not one of the subfile records.
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("WIN1", true);
				this.uiaModule.£uiads.£uiatf.movel("W", true);
				this.uiaModule.£uiads.£uiad1.movel(this.window1, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				this.window1.movel(this.uiaModule.£uiads.£uiad1, true);
			}

			this.qRPJ.qJump(TAG.G9ESEC);
		}

		gesf();

		this.qRPJ.qLabel(TAG.G9ESEC);
	}

	/**
	 * Clears and rebuilds the subfile: writes the control record with 92 ON, resets indicators 92
	 * to 95 and 54 and the row counter, appends the document and entity sections, then sets 94 ON,
	 * and 93 ON only when no row was written.
	 */
	public void car1() {
		this.qRPJ.qIN.get(92).eval(ON);

		if (this.muModule.£inzds.£inzjt.ne("L")) {
			this.v5futr1v.get().sfc1.write();
		} else {
			// uia path: £uiaks names both records, £uiaid the record, £uiatf its kind ("C" here),
			// £uiad1 carries the buffer in and out, and the cursor and row number travel through
			// cur00 and rrn0100 so both paths leave the same values.
			this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			this.uiaModule.£uiads.£uiaid.movel("SFC1", true);
			this.uiaModule.£uiads.£uiatf.movel("C", true);
			this.subfileControl1.cur00.movel(this.v5futr1v.get().cur);
			this.subfileControl1.rrn0100.movel(this.v5futr1v.get().rrn01);
			this.uiaModule.£uiads.£uiad1.movel(this.subfileControl1, true);
			if (this.qRPJ.qIN.get(92).eq(OFF)) {
				this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
			}
			// 92 was set ON above, so this path sends "CLEAR".
			if (this.qRPJ.qIN.get(92).eq(ON)) {
				this.uiaModule.£uiads.£uiaop.movel("CLEAR", true);
			}
			this.uiaModule.£uia();
			this.subfileControl1.movel(this.uiaModule.£uiads.£uiad1, true);
			this.v5futr1v.get().cur.movel(this.subfileControl1.cur00);
			this.v5futr1v.get().rrn01.movel(this.subfileControl1.rrn0100);
		}
		this.qRPJ.qIN.get(92).eval(OFF);
		this.qRPJ.qIN.get(93).eval(OFF);
		this.qRPJ.qIN.get(94).eval(OFF);
		this.qRPJ.qIN.get(95).eval(OFF);
		this.qRPJ.qIN.get(54).eval(OFF);
		// Row numbers restart at 1: each writer adds 1 to rrn01 before writing.
		this.v5futr1v.get().rrn01.eval(ZEROS);
		this.rrnCopy.eval(ZEROS);

		card();
		carc();

		this.qRPJ.qIN.get(94).eval(ON);
		this.rrnCopy.eval(this.v5futr1v.get().rrn01);
		// rrn01 still zero means card and carc wrote nothing.
		if (this.v5futr1v.get().rrn01.eq(ZEROS)) {
			this.qRPJ.qIN.get(93).eval(ON);
		} else {
			this.qRPJ.qIN.get(93).eval(OFF);
		}

		this.qRPJ.qLabel(TAG.G9CAR1);
	}

	/**
	 * Writes the document section: a heading row with txt(1) when doc holds any row, then one row
	 * per doc entry, each followed by the detail rows dosc writes for it.
	 */
	public void card() {
		if (this.docIndex.gt(0)) {
			psfl();
			// Indicator 40 ON marks heading and document rows; shin40 stores it, and mass skips
			// rows where it is ON.
			this.qRPJ.qIN.get(40).eval(ON);
			this.subfileLine.s$desc.cat(this.atrModule.£atrih, (QString) this.txt.get(1), 1);
			this.subfileLine.shin40.movel((QBufferedElement) this.qRPJ.qIN.get(40));

			this.v5futr1v.get().rrn01.plus(1);

			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.v5futr1v.get().sfl1.write();
			} else {
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
				// In the uia path the row number goes in £uianr and is read back from it after the
				// call.
				this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
			}
		}
		this.index.eval(1);
		// Stops at docIndex, or earlier at a blank or HIVAL slot.
		while (this.qRPJ.qRunnable() && this.index.le(this.docIndex) && (!this.doc.get(this.index).eq(BLANKS)
				&& !this.doc.get(this.index).eq(HIVAL))) {
			psfl();
			this.qRPJ.qIN.get(40).eval(ON);

			// Kept in xxTcdf and xxCodf for the g45 calls in dosc.
			this.xxTcdf.movel(this.doc.get(this.index).qSubst(1, 3));
			this.xxCodf.movel(this.doc.get(this.index).qSubst(4, 15));

			this.subfileLine.shtcdf.movel(this.doc.get(this.index).qSubst(1, 3));
			this.subfileLine.shcodf.movel(this.doc.get(this.index).qSubst(4, 15));
			// Substring offsets match the DocRowStruct layout.
			this.subfileLine.shtcds.eval(this.doc.get(this.index).qSubst(19, 3));
			this.subfileLine.shcods.eval(this.doc.get(this.index).qSubst(22, 15));

			this.subfileLine.shtdoc.eval(this.doc.get(this.index).qSubst(37, 3));
			this.subfileLine.shndoc.eval(this.doc.get(this.index).qSubst(40, 10));

			// Builds the description as attribute, tdoc, txt(5), ndoc, txt(3), codf, txt(4), cods,
			// with one blank between each part.
			this.subfileLine.s$desc.cat(this.atrModule.£atrhi, this.subfileLine.shtdoc, 1);
			this.subfileLine.s$desc.cat((QString) this.txt.get(5), 1);
			this.subfileLine.s$desc.cat(this.subfileLine.shndoc, 1);
			this.subfileLine.s$desc.cat((QString) this.txt.get(3), 1);
			this.subfileLine.s$desc.cat(this.subfileLine.shcodf, 1);
			this.subfileLine.s$desc.cat((QString) this.txt.get(4), 1);
			this.subfileLine.s$desc.cat(this.subfileLine.shcods, 1);

			this.subfileLine.shin40.movel((QBufferedElement) this.qRPJ.qIN.get(40));

			this.v5futr1v.get().rrn01.plus(1);
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.v5futr1v.get().sfl1.write();
			} else {
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
				this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
			}

			// Detail rows are written right after their document row.
			dosc();

			this.index.plus(1);
		}
		this.qRPJ.qLabel(TAG.G9CARD);
	}

	/**
	 * Writes the entity section: a heading row with txt(2) when cli holds any row, then one row
	 * per cli entry, each followed by the rows alle writes for it.
	 */
	public void carc() {
		if (this.cliIndex.gt(0)) {
			psfl();

			this.qRPJ.qIN.get(40).eval(ON);

			this.subfileLine.s$desc.cat(this.atrModule.£atrih, (QString) this.txt.get(2), 1);
			this.subfileLine.shin40.movel((QBufferedElement) this.qRPJ.qIN.get(40));

			this.v5futr1v.get().rrn01.plus(1);
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.v5futr1v.get().sfl1.write();
			} else {
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
				this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
			}
		}

		this.index.eval(1);
		while (this.qRPJ.qRunnable() && this.index.le(this.cliIndex) && (!this.cli.get(this.index).eq(BLANKS)
				&& !this.cli.get(this.index).eq(HIVAL))) {
			psfl();
			this.qRPJ.qIN.get(40).eval(ON);

			this.subfileLine.shtcdf.movel(this.cli.get(this.index).qSubst(1, 3));
			this.subfileLine.shcodf.movel(this.cli.get(this.index).qSubst(4, 15));
			this.xxTcdf.movel(this.cli.get(this.index).qSubst(1, 3));
			this.xxCodf.movel(this.cli.get(this.index).qSubst(4, 15));
			this.subfileLine.shtcds.eval(this.cli.get(this.index).qSubst(19, 3));
			this.subfileLine.shcods.eval(this.cli.get(this.index).qSubst(22, 15));

			this.ifconModule.£$co02.movel(this.subfileLine.shtcdf, true);
			this.ifconModule.£$co01.movel(this.subfileLine.shcodf, true);
			// Looks up the first code pair; with 35 OFF the description becomes £$co01 and £$co03
			// with two blanks between.
			this.ifconModule.£ifcon();
			if (this.qRPJ.qIN.get(35).eq(OFF)) {
				this.subfileLine.s$desc.cat(this.ifconModule.£$co01, this.ifconModule.£$co03, 2);
			}

			// When the row's first pair differs from its second, as it does when ente used the
			// ifcon result, the second pair is added after txt(4).
			if (this.subfileLine.shcodf.ne(this.subfileLine.shcods)
					|| this.subfileLine.shtcdf.ne(this.subfileLine.shtcds)) {
				this.subfileLine.s$desc.cat((QString) this.txt.get(4), 2);
				this.subfileLine.s$desc.cat(this.subfileLine.shtcds, 1);
				this.subfileLine.s$desc.cat(this.subfileLine.shcods, 1);
			}

			this.subfileLine.shin40.movel((QBufferedElement) this.qRPJ.qIN.get(40));

			this.v5futr1v.get().rrn01.plus(1);
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.v5futr1v.get().sfl1.write();
			} else {
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
				this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
			}

			alle();

			this.index.plus(1);
		}

		this.qRPJ.qLabel(TAG.G9CARC);
	}

	/**
	 * Lists the g45 entries for xxTcdf/xxCodf: "POS" fetches the first, "LET" each next one, and a
	 * £g45ms of "FINE" ends the list; with no entry at all the jump skips all writing.
	 */
	public void alle() {
		this.g45Module.£g45ds.£g45te.movel(this.xxTcdf);
		this.g45Module.£g45ds.£g45ce.movel(this.xxCodf);
		this.g45Module.£g45fu.movel("SCA");
		this.g45Module.£g45me.movel("POS");
		this.g45Module.£g45();

		if (this.g45Module.£g45ms.eq("FINE")) {
			this.qRPJ.qJump(TAG.G9ALLE);
		}
		psfl();

		// 41 is turned ON, but shin40 takes 40, which psfl left OFF, so these rows are ones mass
		// may mark.
		this.qRPJ.qIN.get(41).eval(ON);
		// Description: £atrno directly followed by £g45ca with no blank, then two blanks and
		// £g45da.
		this.subfileLine.s$desc.cat(this.atrModule.£atrno, this.g45Module.£g45ds.£g45ca, 0);
		this.subfileLine.s$desc.cat(this.g45Module.£g45ds.£g45da, 2);
		this.subfileLine.shin40.movel((QBufferedElement) this.qRPJ.qIN.get(40));

		this.v5futr1v.get().rrn01.plus(1);
		if (this.muModule.£inzds.£inzjt.ne("L")) {
			this.v5futr1v.get().sfl1.write();
		} else {
			this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
			this.uiaModule.£uiads.£uiatf.movel("S", true);
			this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
			this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
			this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

			this.uiaModule.£uia();
			this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
			this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
		}

		this.g45Module.£g45ds.£g45te.movel(this.xxTcdf);
		this.g45Module.£g45ds.£g45ce.movel(this.xxCodf);
		this.g45Module.£g45fu.movel("SCA");
		this.g45Module.£g45me.movel("LET");
		this.alleCounter.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.g45Module.£g45();

			if (this.g45Module.£g45ms.eq("FINE")) {
				break;
			}

			psfl();

			this.qRPJ.qIN.get(41).eval(ON);
			this.subfileLine.s$desc.cat(this.atrModule.£atrno, this.g45Module.£g45ds.£g45ca, 0);
			this.subfileLine.s$desc.cat(this.g45Module.£g45ds.£g45da, 2);
			this.subfileLine.shin40.movel((QBufferedElement) this.qRPJ.qIN.get(40));

			this.v5futr1v.get().rrn01.plus(1);
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.v5futr1v.get().sfl1.write();
			} else {
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
				this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
			}

			this.alleCounter.plus(1);
		}

		this.qRPJ.qLabel(TAG.G9ALLE);
	}

	/**
	 * Reads the document header for shtdoc/shndoc, then writes one row per g45 entry of
	 * xxTcdf/xxCodf, each ending with the document number deci picks; "FINE" on the first "POS"
	 * call skips all rows.
	 */
	public void dosc() {
		this.v5tdocl.chain(
				new QBufferedData[] { this.subfileLine.shtdoc, this.subfileLine.shndoc },
				this.qRPJ.qIN.get(35));
		// Not found: v5tdoc is cleared so deci appends blank numbers instead of those of an
		// earlier document.
		if (this.qRPJ.qIN.get(35).eq(ON)) {
			this.v5tdoc.clear();
		}

		this.g45Module.£g45ds.£g45te.movel(this.xxTcdf);
		this.g45Module.£g45ds.£g45ce.movel(this.xxCodf);
		this.g45Module.£g45fu.movel("SCA");
		this.g45Module.£g45me.movel("POS");
		this.g45Module.£g45();

		if (this.g45Module.£g45ms.eq("FINE")) {
			this.qRPJ.qJump(TAG.G9DOSC);
		}
		psfl();

		this.subfileLine.s$desc.cat(this.atrModule.£atrno, "---", 0);
		// movel puts £g45ca at the left of text50; move then right-aligns £g45da over the right
		// end, overwriting the code wherever the two overlap.
		this.text50.movel(this.g45Module.£g45ds.£g45ca, true);
		this.text50.move(this.g45Module.£g45ds.£g45da);
		this.subfileLine.s$desc.cat(this.subfileLine.s$desc, this.text50, 2);

		// Indicator 40 is still OFF from psfl here, so these rows can also be marked by mass.
		deci();

		this.subfileLine.shin40.movel((QBufferedElement) this.qRPJ.qIN.get(40));

		this.v5futr1v.get().rrn01.plus(1);
		if (this.muModule.£inzds.£inzjt.ne("L")) {
			this.v5futr1v.get().sfl1.write();
		} else {
			this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
			this.uiaModule.£uiads.£uiatf.movel("S", true);
			this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
			this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
			this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

			this.uiaModule.£uia();
			this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
			this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
		}

		this.g45Module.£g45ds.£g45te.movel(this.xxTcdf);
		this.g45Module.£g45ds.£g45ce.movel(this.xxCodf);
		this.g45Module.£g45fu.movel("SCA");
		this.g45Module.£g45me.movel("LET");
		this.doscCounter.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.g45Module.£g45();

			if (this.g45Module.£g45ms.eq("FINE")) {
				break;
			}

			psfl();

			this.subfileLine.s$desc.cat(this.atrModule.£atrno, "---", 0);
			this.text50.movel(this.g45Module.£g45ds.£g45ca, true);
			this.text50.move(this.g45Module.£g45ds.£g45da);
			this.subfileLine.s$desc.cat(this.subfileLine.s$desc, this.text50, 2);

			deci();
			this.subfileLine.shin40.movel((QBufferedElement) this.qRPJ.qIN.get(40));

			this.v5futr1v.get().rrn01.plus(1);
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.v5futr1v.get().sfl1.write();
			} else {
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("WRITE", true);
				this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
			}

			this.doscCounter.plus(1);
		}

		this.qRPJ.qLabel(TAG.G9DOSC);
	}

	/**
	 * Loads the V5C settings for the current £g45ca and appends txt(5) plus one number from v5tdoc
	 * chosen by t$v5ca: tçndoc for "*001" and "*004", tçnbol for "*002", tçnfat for "*003" and
	 * "*005" to "*007"; any other value appends nothing.
	 */
	public void deci() {
		// Cleared so a failed read (35 ON) matches none of the codes below.
		this.v5cDs.clear();
		this.ritesModule.£ritst.movel("V5C", true);
		this.ritesModule.£ritel.movel(this.g45Module.£g45ds.£g45ca, true);
		this.ritesModule.£rites();

		if (this.qRPJ.qIN.get(35).eq(OFF)) {
			this.v5cDs.movel(this.ritesModule.£ritli);
		}

		if (this.v5cDs.t$v5ca.eq("*001")) {
			this.subfileLine.s$desc.cat((QString) this.txt.get(5), 2);
			this.subfileLine.s$desc.cat(this.v5tdoc.tçndoc, 1);
		} else if (this.v5cDs.t$v5ca.eq("*002")) {
			this.subfileLine.s$desc.cat((QString) this.txt.get(5), 2);
			this.subfileLine.s$desc.cat(this.v5tdoc.tçnbol, 1);
		} else if (this.v5cDs.t$v5ca.eq("*003")) {
			this.subfileLine.s$desc.cat((QString) this.txt.get(5), 2);
			this.subfileLine.s$desc.cat(this.v5tdoc.tçnfat, 1);
		} else if (this.v5cDs.t$v5ca.eq("*004")) {
			this.subfileLine.s$desc.cat((QString) this.txt.get(5), 2);
			this.subfileLine.s$desc.cat(this.v5tdoc.tçndoc, 1);
		} else if (this.v5cDs.t$v5ca.eq("*005")) {
			this.subfileLine.s$desc.cat((QString) this.txt.get(5), 2);
			this.subfileLine.s$desc.cat(this.v5tdoc.tçnfat, 1);
		} else if (this.v5cDs.t$v5ca.eq("*006")) {
			this.subfileLine.s$desc.cat((QString) this.txt.get(5), 2);
			this.subfileLine.s$desc.cat(this.v5tdoc.tçnfat, 1);
		} else if (this.v5cDs.t$v5ca.eq("*007")) {
			this.subfileLine.s$desc.cat((QString) this.txt.get(5), 2);
			this.subfileLine.s$desc.cat(this.v5tdoc.tçnfat, 1);
		}

		this.qRPJ.qLabel(TAG.G9DECI);
	}

	/**
	 * Resets indicator 40 and the row fields before each new row; shconf, shcodi and shin41 are
	 * not cleared and keep what the buffer last held.
	 */
	public void psfl() {
		this.qRPJ.qIN.get(40).eval(OFF);
		this.subfileLine.s$desc.clear();
		this.subfileLine.shtcdf.clear();
		this.subfileLine.shcodf.clear();
		this.subfileLine.shtcds.clear();
		this.subfileLine.shcods.clear();
		this.subfileLine.shcord.clear();
		this.subfileLine.shtdoc.clear();
		this.subfileLine.shndoc.clear();
		this.subfileLine.s$opzi.clear();
		this.subfileLine.shin40.clear();

		this.qRPJ.qLabel(TAG.G9PSFL);
	}

	/**
	 * Shows win2 and the list, then loops: ctrs handles the key, F12 or F06 leaves, and any other
	 * key redraws at the saved position. F06 then runs conf.
	 */
	public void gesf() {
		this.qRPJ.qLabel(TAG.S1GESF);
		// Position 0 means none was saved, so row 1 is shown.
		if (this.position.eq(0)) {
			this.v5futr1v.get().rrn01.eval(1);
		} else {
			this.v5futr1v.get().rrn01.eval(this.position);
		}

		if (this.muModule.£inzds.£inzjt.ne("L")) {
			this.v5futr1v.get().win2.write();
		} else {
			this.uiaModule.£uiads.£uiaks.eval("                    ");
			this.uiaModule.£uiads.£uiaid.movel("WIN2", true);
			this.uiaModule.£uiads.£uiatf.movel("W", true);
			this.uiaModule.£uiads.£uiad1.movel(this.window2, true);
			this.uiaModule.£uiads.£uiaop.movel("WRITE", true);

			this.uiaModule.£uia();
			this.window2.movel(this.uiaModule.£uiads.£uiad1, true);
		}

		if (this.muModule.£inzds.£inzjt.ne("L")) {
			this.v5futr1v.get().sfc1.show();
		} else {
			this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			this.uiaModule.£uiads.£uiaid.movel("SFC1", true);
			this.uiaModule.£uiads.£uiatf.movel("C", true);
			this.subfileControl1.cur00.movel(this.v5futr1v.get().cur);
			this.subfileControl1.rrn0100.movel(this.v5futr1v.get().rrn01);
			this.uiaModule.£uiads.£uiad1.movel(this.subfileControl1, true);
			this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

			this.uiaModule.£uia();
			this.subfileControl1.movel(this.uiaModule.£uiads.£uiad1, true);
			this.v5futr1v.get().cur.movel(this.subfileControl1.cur00);
			this.v5futr1v.get().rrn01.movel(this.subfileControl1.rrn0100);
		}

		// Compares the one-byte £key with the byte codes from keyModule.
		while (this.qRPJ.qRunnable() && this.dssf01.£key.ne(this.keyModule.£f12.byteValue())) {
			£ofv();

			ctrs();

			if (this.dssf01.£key.eq(this.keyModule.£f12.byteValue())
					|| this.dssf01.£key.eq(this.keyModule.£f06.byteValue())) {
				break;
			} else {
				if (this.position.eq(0)) {
					this.v5futr1v.get().rrn01.eval(1);
				} else {
					this.v5futr1v.get().rrn01.eval(this.position);
				}

				if (this.muModule.£inzds.£inzjt.ne("L")) {
					this.v5futr1v.get().win2.write();
				} else {
					this.uiaModule.£uiads.£uiaks.eval("                    ");
					this.uiaModule.£uiads.£uiaid.movel("WIN2", true);
					this.uiaModule.£uiads.£uiatf.movel("W", true);
					this.uiaModule.£uiads.£uiad1.movel(this.window2, true);
					this.uiaModule.£uiads.£uiaop.movel("WRITE", true);

					this.uiaModule.£uia();
					this.window2.movel(this.uiaModule.£uiads.£uiad1, true);
				}

				if (this.muModule.£inzds.£inzjt.ne("L")) {
					this.v5futr1v.get().sfc1.show();
				} else {
					this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					this.uiaModule.£uiads.£uiaid.movel("SFC1", true);
					this.uiaModule.£uiads.£uiatf.movel("C", true);
					this.subfileControl1.cur00.movel(this.v5futr1v.get().cur);
					this.subfileControl1.rrn0100.movel(this.v5futr1v.get().rrn01);
					this.uiaModule.£uiads.£uiad1.movel(this.subfileControl1, true);
					this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

					this.uiaModule.£uia();
					this.subfileControl1.movel(this.uiaModule.£uiads.£uiad1, true);
					this.v5futr1v.get().cur.movel(this.subfileControl1.cur00);
					this.v5futr1v.get().rrn01.movel(this.subfileControl1.rrn0100);
				}
			}
		}

		if (this.dssf01.£key.eq(this.keyModule.£f06.byteValue())) {
			conf();
		}

		this.qRPJ.qLabel(TAG.G9GESF);
	}

	/**
	 * Handles one key: F02 navigation, F22 £dmsc3, F05 reload, F15 mass mark, each setting 10 ON
	 * and jumping to the end; otherwise it processes row options when the list is not empty, then
	 * fetches the message for win2.
	 */
	public void ctrs() {
		this.qRPJ.qIN.get(10).eval(OFF);

		£ofv();

		this.dmsModule.£dmsc1();

		if (this.dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
			£nav();
			this.qRPJ.qIN.get(10).eval(ON);
			this.qRPJ.qJump(TAG.G9CTRS);
		}

		if (this.dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
			this.qRPJ.qIN.get(10).eval(ON);
			this.dmsModule.£dmsc3();
			this.qRPJ.qJump(TAG.G9CTRS);
		}

		if (this.dssf01.£key.eq(this.keyModule.£f05.byteValue())) {
			car1();
			this.qRPJ.qIN.get(10).eval(ON);
			this.qRPJ.qJump(TAG.G9CTRS);
		}

		if (this.dssf01.£key.eq(this.keyModule.£f15.byteValue())) {
			mass();
			this.qRPJ.qIN.get(10).eval(ON);
			this.qRPJ.qJump(TAG.G9CTRS);
		}

		// 93 OFF means rows exist, so there is something to read.
		if (this.qRPJ.qIN.get(93).eq(OFF)) {
			gesl();
		}

		this.dmsModule.£dmsc4();
		this.window2.w$mes2.movel(this.dmsModule.£dms1m);

		this.qRPJ.qLabel(TAG.G9CTRS);
	}

	/**
	 * Reads subfile rows 1, 2, 3 and on by number until one is missing (55 ON), applies any option
	 * typed in s$opzi and updates that row, and keeps the cursor row in position for gesf.
	 */
	public void gesl() {
		this.position.eval(0);
		this.gesIndex.eval(1);
		while (this.qRPJ.qRunnable()) {
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.v5futr1v.get().sfl1.chain(this.gesIndex, this.qRPJ.qIN.get(55));
			} else {
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				this.uiaModule.£uiads.£uianr.eval(this.gesIndex);

				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				// In the uia path the not-found flag comes back in £uiaef.
				this.qRPJ.qIN.get(55).movel(this.uiaModule.£uiads.£uiaef, true);
				this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
			}

			if (this.qRPJ.qIN.get(55).eq(ON)) {
				break;
			}

			if (this.subfileLine.s$opzi.ne(BLANKS)) {
				opzi();

				// Copies the row's stored flag into 40 before the update, so the row is written
				// back with the same 40 value.
				this.qRPJ.qIN.get(40).movel(this.subfileLine.shin40);

				if (this.muModule.£inzds.£inzjt.ne("L")) {
					this.v5futr1v.get().sfl1.update();
				} else {
					this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
					this.uiaModule.£uiads.£uiatf.movel("S", true);
					this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
					this.uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);
					this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

					this.uiaModule.£uia();
					this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
					this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
				}
			}

			// Overwritten on each pass, so it ends as the cursor value read last.
			this.position.eval(this.v5futr1v.get().cur);
			this.gesIndex.plus(1);
		}

		this.qRPJ.qLabel(TAG.G9GESL);
	}

	/**
	 * "S" sets shconf to "1" and rebuilds s$desc from £atrin and shcodf; "D" blanks shconf and
	 * uses £atrno. Any other option changes nothing but is still cleared, so each entry is acted
	 * on once.
	 */
	public void opzi() {
		if (this.subfileLine.s$opzi.eq("S")) {
			this.subfileLine.shconf.movel("1");
			this.subfileLine.s$desc.cat(this.atrModule.£atrin, this.subfileLine.shcodf, true);
		}

		if (this.subfileLine.s$opzi.eq("D")) {
			this.subfileLine.shconf.movel(" ");
			this.subfileLine.s$desc.cat(this.atrModule.£atrno, this.subfileLine.shcodf, true);
		}

		this.subfileLine.s$opzi.eq("X");

		this.subfileLine.s$opzi.movel(BLANKS);

		this.qRPJ.qLabel(TAG.G9OPZI);
	}

	/**
	 * Each F15 flips indicator 42, then walks every row: those with shin40 OFF get option "S" when
	 * 42 is ON and "D" when it is OFF, applied through opzi. Example: with 42 OFF, a press turns
	 * it ON and marks all such rows, and the next press unmarks them. Every row read is updated,
	 * changed or not.
	 */
	public void mass() {
		if (this.qRPJ.qIN.get(42).eq(OFF)) {
			this.qRPJ.qIN.get(42).eval(ON);
		} else {
			this.qRPJ.qIN.get(42).eval(OFF);
		}

		this.massIndex.eval(1);
		while (this.qRPJ.qRunnable()) {
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.v5futr1v.get().sfl1.chain(this.massIndex, this.qRPJ.qIN.get(35));
			} else {
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				this.uiaModule.£uiads.£uianr.eval(this.massIndex);

				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.qRPJ.qIN.get(35).movel(this.uiaModule.£uiads.£uiaef, true);
				this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
			}

			// Here indicator 35 is the not-found flag of the chain.
			if (this.qRPJ.qIN.get(35).eq(ON)) {
				break;
			}

			if (this.subfileLine.shin40.eq(OFF)) {
				if (this.qRPJ.qIN.get(42).eq(ON)) {
					this.subfileLine.s$opzi.movel("S");
				}

				if (this.qRPJ.qIN.get(42).eq(OFF)) {
					this.subfileLine.s$opzi.movel("D");
				}

				opzi();
			}

			this.qRPJ.qIN.get(40).movel(this.subfileLine.shin40);

			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.v5futr1v.get().sfl1.update();
			} else {
				this.uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.uiaModule.£uiads.£uiaid.movel("SFL1", true);
				this.uiaModule.£uiads.£uiatf.movel("S", true);
				this.uiaModule.£uiads.£uiad1.movel(this.subfileLine, true);
				this.uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);
				this.uiaModule.£uiads.£uianr.eval(this.v5futr1v.get().rrn01);

				this.uiaModule.£uia();
				this.subfileLine.movel(this.uiaModule.£uiads.£uiad1, true);
				this.v5futr1v.get().rrn01.eval(this.uiaModule.£uiads.£uianr);
			}

			this.massIndex.plus(1);
		}

		this.qRPJ.qLabel(TAG.G9MASS);
	}

	/**
	 * Only sets its label; gesf reaches it after F06 ends the loop.
	 */
	public void conf() {
		this.qRPJ.qLabel(TAG.G9CONF);
	}

	// ********************************************************************************************

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * One byte at position 369 of the info area: the key pressed, compared in gesf and ctrs
		 * with keyModule values.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3UDUMMY extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class ua3USFL1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Option typed by the user on the row; opzi reads and clears it.
		 */
		@DataDef(length = 1)
		public QCharacter s$opzi;
		@DataDef(length = 71)
		public QCharacter s$desc;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
		@DataDef(length = 15)
		public QCharacter shcodi;
		@DataDef(length = 1)
		public QCharacter shconf;
		@DataDef(length = 3)
		public QCharacter shtcdf;
		@DataDef(length = 15)
		public QCharacter shcodf;
		@DataDef(length = 3)
		public QCharacter shtcds;
		@DataDef(length = 15)
		public QCharacter shcods;
		@DataDef(length = 3)
		public QCharacter shtdoc;
		@DataDef(length = 10)
		public QCharacter shndoc;
		@DataDef(length = 20)
		public QCharacter shcord;
		/**
		 * Indicator 40 as stored with the row: ON for heading, document and entity rows, OFF for
		 * rows from alle and dosc.
		 */
		@DataDef(length = 1)
		public QCharacter shin40;
		@DataDef(length = 1)
		public QCharacter shin41;
	}

	public static class ua3USFC1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Copies of the display cursor and rrn01, used only to carry them through uiaModule.
		 */
		@DataDef(precision = 5)
		public QDecimal cur00;
		@DataDef(precision = 4)
		public QDecimal rrn0100;
		/**
		 * Code taken from the parameter in imp1 and used as key in docu and ente; c£cdvg holds its
		 * description.
		 */
		@DataDef(length = 15)
		public QCharacter c$cdvg;
		@DataDef(length = 35)
		public QCharacter c£cdvg;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	public static class ua3UWIN2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 73)
		public QCharacter w$mes2;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;
	}

	public static class ua3UWIN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh03;
	}

	public static class V5T$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Maps the V5T settings text by position; t$v5te, three bytes at 51, is the only field
		 * read here.
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ta;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$v5tc;
		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter t$v5td;
		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter t$v5tf;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5th;
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter t$v5ti;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5tj;
		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter t$v5tk;
		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter t$v5tl;
		@DataDef(length = 6)
		@Overlay(position = 30)
		public QCharacter t$v5tm;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$v5tn;
		@DataDef(length = 6)
		@Overlay(position = 39)
		public QCharacter t$v5to;
		@DataDef(length = 6)
		@Overlay(position = 45)
		public QCharacter t$v5tb;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5te;
		@DataDef(length = 2)
		@Overlay(position = 54)
		public QCharacter t$v5tp;
		@DataDef(length = 10)
		@Overlay(position = 56)
		public QCharacter t$v5tq;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5tr;
	}

	public static class GMO$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$pa01;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$pa11;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$pa02;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter t$pa12;
		@DataDef(length = 6)
		@Overlay(position = 25)
		public QCharacter t$gmon;
		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter t$gmoa;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$gmob;
		@DataDef(length = 2)
		@Overlay(position = 34)
		public QCharacter t$gmoc;
		@DataDef(length = 2)
		@Overlay(position = 36)
		public QCharacter t$gmod;
		@DataDef(length = 10)
		@Overlay(position = 38)
		public QCharacter t$gmoe;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$gmof;
		@DataDef(length = 6)
		@Overlay(position = 51)
		public QCharacter t$gmog;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$gmoh;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$gmoi;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$gmoj;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$gmok;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$gmos;
	}

	public static class V5C$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * First ten bytes of the V5C settings, compared by deci with "*001" to "*007".
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$v5ca;
		@DataDef(length = 20)
		@Overlay(position = 11)
		public QCharacter t$v5cb;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter t$v5cc;
		@DataDef(length = 3)
		@Overlay(position = 34)
		public QCharacter t$v5cd;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v5ce;
	}

	public static class DocRowStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Whole 49-byte row, overlaid by the six fields below: 3+15+3+15+3+10 = 49, so setting the
		 * fields builds the image that is stored and compared in doc.
		 */
		@DataDef(length = 49)
		@Overlay(position = 1)
		public QCharacter dsriga;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter dstcdf;
		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter dscodf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter dstcds;
		@DataDef(length = 15)
		@Overlay(position = 22)
		public QCharacter dscods;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter dstdoc;
		@DataDef(length = 10)
		@Overlay(position = 40)
		public QCharacter dsndoc;
	}

	public static class CliRowStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Whole 36-byte row over the four fields below: 3+15+3+15 = 36.
		 */
		@DataDef(length = 36)
		@Overlay(position = 1)
		public QCharacter dcriga;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter dctcdf;
		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter dccodf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter dctcds;
		@DataDef(length = 15)
		@Overlay(position = 22)
		public QCharacter dccods;
	}
}
