/*
 * Handles one call per function code, working on the document row passed in recoBuffer. _entry
 * copies the entry parameters into module data, _main dispatches on funFunction, and _exit copies
 * the results and indicators 35 and 36 back. Between calls the fields keep a table of rows keyed
 * by document number plus row number (rgArray, with the matching payloads in rg1Array), which
 * CONTR and DETT fill and REGIS and INZSP read. REGIS writes one header for each document type it
 * collects. INZSP splits a row across reserved lots, updates those reservation records and returns
 * the derived rows one call at a time.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5AT15TV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5D;
import com.telbetix.erp.module.M5.gen.ua3M5F;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5T;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Fields hold their values from one call to the next, so the row table built by CONTR and DETT is
 * still there when REGIS or INZSP runs. Only INIZ resets it.
 */
@Program(name = "V5AT15_1T")
public class V5AT15_1T extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support: the indicator array qIN, label jumps through qJump and qLabel, calls to
	 * other programs, and the qRunnable guard that ends every loop here.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// programs
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3M5F m5fProgram;
	@Inject
	private ua3M5 m5Module;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	/**
	 * £fund1 is a shared key and parameter area. tstv5l, aggrg1, repacc and eladis each overwrite
	 * its key fields before calling a module, so any value placed there must be used before the
	 * next such routine runs.
	 */
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3V5T v5tModule;
	@Inject
	private ua3V5L v5lModule;
	@Inject
	private ua3M5D m5dModule;
	@Inject
	private ua3GMR gmrModule;
	@Inject
	private ua3GM gmModule;
	@Inject
	private ua3V5Y v5yModule;
	@Inject
	private ua3V5Z v5zModule;
	@Inject
	private ua3CKO ckoModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3G54 g54Module;
	@Inject
	private ua3IDO idoModule;

	// tables and files
	@FileDef(info = "dsrn01")
	protected transient QRRDataSet<V5TDOC0F> v5tdocr;
	/**
	 * aggrim reads reservation records with chain, using the number saved in ççnrec, and rewrites
	 * them with update; gmrrimRecord holds the fields after the read.
	 */
	protected transient QRRDataSet<GMRRIM0F> gmrrimr;

	// displays
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AT15TV> v5at15tv;

	// global data
	@DataDef(length = 10, value = "V5AT15_1T ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * INTES returns element 1; £iniztr may replace the whole array with the translated texts.
	 */
	@DataDef(dimension = 10, length = 80, values = "Q.Pz.Pieno")
	private QArray<QCharacter> txt;
	/**
	 * Holds the program name one character per element so that element 6 can be replaced before
	 * the name is rebuilt into pgmsecCode.
	 */
	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> ap1Array;
	/**
	 * Distinct document types collected by aggrg1; hCount is the number of elements in use, and a
	 * lookup always starts from element 1.
	 */
	@DataDef(dimension = 10, length = 3)
	private QArray<QCharacter> mdArray;
	/**
	 * Parallel to mdArray: the same index holds the DSMD image with the document number that REGIS
	 * created for that type.
	 */
	@DataDef(dimension = 10, length = 60)
	private QArray<QCharacter> md1Array;
	/**
	 * Keys of the row table, built as in key1014. iCount is the number of elements in use, and the
	 * entry at the same index in rg1Array holds that row's data.
	 */
	@DataDef(dimension = 100, length = 14)
	private QArray<QCharacter> rgArray;
	/**
	 * DSRG images that match rgArray index for index; every change goes through dsrgData and is
	 * then copied back to the same element.
	 */
	@DataDef(dimension = 100, length = 75)
	private QArray<QCharacter> rg1Array;
	/**
	 * DSACC images of the reserved lots found by repacc that still have a positive remaining
	 * quantity; xCount is the number of elements in use.
	 */
	@DataDef(dimension = 100, length = 45)
	private QArray<QCharacter> accArray;
	/**
	 * The four ri arrays hold, at the same index, the four 250-character slices of one derived row
	 * laid out as WWLAVO. sposck appends to them and inzsp returns them.
	 */
	@DataDef(dimension = 50, length = 250)
	private QArray<QCharacter> ri1Array;
	@DataDef(dimension = 50, length = 250)
	private QArray<QCharacter> ri2Array;
	@DataDef(dimension = 50, length = 250)
	private QArray<QCharacter> ri3Array;
	@DataDef(dimension = 50, length = 250)
	private QArray<QCharacter> ri4Array;

	// data structures
	private V5RDOC0F v5rdocRecord;
	private GMRRIM0F gmrrimRecord;
	/**
	 * Entry parameter carrying the row image in and out of the program.
	 */
	@DataDef(length = 1366)
	private QCharacter recoBuffer;
	@DataDef(length = 1024)
	private XXFUN3 xxfun3Data;
	/**
	 * A copy of the row taken on the first INZSP call; modtra restores it before building the
	 * shortfall rows, because the first part has changed the number, lot and quantity of
	 * v5rdocRecord.
	 */
	@DataDef(length = 1366)
	private QCharacter rdocBuffer;
	/**
	 * A 1000-byte view of a row that exchanges it with the four 250-character ri arrays.
	 */
	@DataDef(length = 1000)
	private WWLAVO wwlavoData;
	/**
	 * Byte 369 holds the last function key pressed; dett compares it with the key codes from
	 * keyModule.
	 */
	private DSSF01 dssf01;
	private DSRN01 dsrn01;
	/**
	 * Working copy of a single rg1Array entry. Each routine loads it, changes it and stores it
	 * back, so its content is whatever the last load or clear left in it.
	 */
	private DSRG dsrgData;
	private DSMD dsmdData;
	private DSACC dsaccData;
	private V5TDOC0F v5tdocRecord;
	@DataDef(initialized = true)
	private UdummyDs udummyData;
	@DataDef(initialized = true)
	private Uwin1Ds uwin1Data;
	@DataDef(length = 100)
	private V5L$DS v5lData;
	@DataDef(length = 100)
	private V5A$DS v5aData;
	@DataDef(length = 100)
	private V5B$DS v5bData;
	/**
	 * Filled in £inizi from the ritesModule lookup for 'V54' with element '*'. t$v54a then feeds
	 * eladis, anadis and the description lookup.
	 */
	private V54$DS v54Data;

	// variables
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	/**
	 * The price saved into the row entry by memqbo.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prepTotal;
	/**
	 * A price carried from row to row. The first non-zero price that is entered becomes the
	 * default for rows whose own price is zero.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prezTotal;
	/**
	 * Quantities staged for memqbo: qt01Total is the requested quantity and qt02Total the part
	 * that exceeds availability.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal qt01Total;
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal qt02Total;
	/**
	 * Scratch value for differences such as qt01 minus qt02.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal nn1153Amount;
	@DataDef(length = 10)
	private QCharacter xxfunzFunction;
	@DataDef(precision = 7, packed = true)
	private QDecimal nnn070Rrn;
	/**
	 * zIndex receives the result of the lookups in mdArray.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal zIndex;
	/**
	 * Number of document types in use in mdArray.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal hCount;
	/**
	 * The last formula passed to m5fProgram; anadis reruns the formula only when t$v5lc differs
	 * from it.
	 */
	@DataDef(length = 10)
	private QCharacter oldFormula;
	/**
	 * Set by anadis: available quantity, which contr later reduces by qabcAmount.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal dispAmount;
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal usciAmount;
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal entrAmount;
	/**
	 * Quantity held by the other rows in the table, summed by detqbo.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal qabcAmount;
	/**
	 * Shared index. INZSP keeps its return cursor in it between SUCC calls, but almost every other
	 * routine also resets it, so the derived rows must be returned before any other function runs.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal yIndex;
	/**
	 * Number of rows in use in rgArray and rg1Array.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal iCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal gmrCount;
	/**
	 * Number of lots in use in accArray.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal xCount;
	/**
	 * Number of derived rows in the ri arrays; inzsp compares its cursor with this value to mark
	 * the last row.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal fCount;
	/**
	 * Row number for the next derived row; it goes up by 5 each time a lot is used up.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal nrigNumber;
	/**
	 * Quantity that aggrim subtracts from the reservation record.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qeucAmount;

	/**
	 * Row key: the document number left-aligned with blank padding, and the row number moved into
	 * the rightmost positions.
	 */
	@DataDef(length = 14)
	private QCharacter key1014;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	@DataDef(length = 10)
	private QCharacter funFunction;
	@DataDef(length = 10)
	private QCharacter funMethod;

	// xx parameters
	@DataDef(length = 10)
	private QCharacter xxxFunction;
	@DataDef(length = 10)
	private QCharacter xxxMethod;
	@DataDef(length = 10)
	private QCharacter inteBuffer;
	@DataDef(length = 10)
	private QCharacter campBuffer;
	@DataDef(length = 7)
	private QCharacter messBuffer;
	@DataDef(length = 10)
	private QCharacter fileBuffer;
	/**
	 * Indicators 35 and 36 as returned to the caller, copied from qIN in _exit, or taken over from
	 * the secondary program in lansec.
	 */
	@DataDef(length = 1)
	private QCharacter in35Indicator;
	@DataDef(length = 1)
	private QCharacter in36Indicator;
	@DataDef(length = 2)
	private QCharacter incmBuffer;
	/**
	 * Name of the secondary program, left blank when £inizi finds no such program.
	 */
	@DataDef(length = 10)
	private QCharacter pgmsecCode;
	/**
	 * Cache of the last document type and number, so idoModule is called only when either one
	 * changes.
	 */
	@DataDef(length = 3)
	private QCharacter oldV5ptd;
	@DataDef(length = 10)
	private QCharacter oldV5pnd;

	/**
	 * Jump targets. G9MAIN ends the dispatch, G9ELAC ends contr, G9ELAD ends dett, S1ELAD
	 * redisplays the window within dett, and G9INZS ends inzsp.
	 */
	public enum TAG {

		G9ELAC, G9MAIN, G9ELAD, S1ELAD, G9INZS

	}

	/**
	 * Parameter order of the program. lansec passes the same positions to the secondary program,
	 * with the module areas in the last three.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { xxxFunction, xxxMethod, inteBuffer, campBuffer, recoBuffer, messBuffer, fileBuffer,
				in35Indicator, in36Indicator, incmBuffer, functionModule.£funw1, functionModule.£funw2, xxfun3Data };
	}

	/**
	 * Copies the caller's areas into the names the routines use: £funw1 into £fund1, £funw2 into
	 * £v5pds, and xxfun3Data into £v5tds.
	 */
	@PreMain
	public void _entry() {
		funFunction.eval(xxxFunction);
		funMethod.eval(xxxMethod);
		functionModule.£fund1.eval(functionModule.£funw1);
		v5Module.£v5pds.eval(functionModule.£funw2);
		v5tModule.£v5tds.eval(xxfun3Data);
	}

	/**
	 * Copies everything back in the opposite direction, along with the current state of indicators
	 * 35 and 36.
	 */
	@PostMain
	public void _exit() {
		xxxFunction.eval(funFunction);
		xxxMethod.eval(funMethod);
		in35Indicator.eval(qRPJ.qIN.get(35));
		in36Indicator.eval(qRPJ.qIN.get(36));
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(v5Module.£v5pds);
		xxfun3Data.eval(v5tModule.£v5tds);
	}

	/**
	 * Each call resets the outputs, lets any secondary program handle the call first, and then
	 * runs the routine that matches funFunction; an unknown code does nothing but the closing
	 * step.
	 */
	@Main
	public void _main() {
		gotoLabel.clear();
		// Clears the message, file and indicator outputs and loads the row from recoBuffer before
		// any routine reads it.
		imp1();
		// se esiste il programma secondario lo richiama
		if (pgmsecCode.ne(Specials.BLANKS)) {
			gotoLabel.clear();
			lansec();
			// A non-blank £v5tok from the secondary program means it answered the call, so the
			// dispatch below is skipped.
			if (gotoLabel.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		if (funFunction.eq("INTES")) {
			intes();
		} else if (funFunction.eq("SELEZ")) {
			selez();
		} else if (funFunction.eq("INIZ")) {
			iniz();
		} else if (funFunction.eq("READ")) {
			read();
		} else if (funFunction.eq("COSTR")) {
			costr();
		} else if (funFunction.eq("DETT")) {
			dett();
		} else if (funFunction.eq("CONTR")) {
			contr();
		} else if (funFunction.eq("REGIS")) {
			regis();
		} else if (funFunction.eq("INZSP")) {
			inzsp();
		} else if (funFunction.eq("RIEMP")) {
			riemp();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
		// With last record on, job type 'L' and £uiano other than '1', uiaModule gets a final call
		// with £uiatf set to 'L'.
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Runs at the start of every call, so messages and indicators 35 and 36 never carry over from
	 * a previous call.
	 */
	public void imp1() {
		messBuffer.clear();
		fileBuffer.clear();
		qRPJ.qIN.get(35).movel(Specials.OFF);
		qRPJ.qIN.get(36).movel(Specials.OFF);
		incmBuffer.clear();
		v5rdocRecord.movel(recoBuffer);
	}

	/**
	* Dettaglio quantità
	*/
	public void dett() {
		// tstv5l turns IN01 on only when the row has a formula code; without one there is nothing
		// to show.
		tstv5l();
		// esce se IN01 è spento (vedi tstv5l)
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			qRPJ.qJump(TAG.G9ELAD);
		}
		v5at15tv.get().win1.clear();
		// Loads the saved entry, or a cleared one, so that a price already entered for this row
		// appears in the window.
		repqbo();
		v5at15tv.get().w$prep.eval(dsrgData.ççprep);
		anadis();
		v5at15tv.get().w$qt06.eval(entrAmount);
		v5at15tv.get().w$qt03.eval(usciAmount);
		detqbo();
		v5at15tv.get().w$qt04.eval(qabcAmount);
		v5at15tv.get().w$qt02.eval(v5tModule.£v5tds.£v5tq2);
		v5at15tv.get().w$qt01.eval(v5tModule.£v5tds.£v5tqm);
		// Remaining quantity is qt06 minus qt01 minus qt03 minus qt04 plus qt02. For example 100 -
		// 30 - 40 - 20 + 0 = 10.
		v5at15tv.get().w$qt05
				.eval(v5at15tv.get().w$qt06.qMinus(v5at15tv.get().w$qt01));
		v5at15tv.get().w$qt05.minus(v5at15tv.get().w$qt03);
		v5at15tv.get().w$qt05.minus(v5at15tv.get().w$qt04);
		v5at15tv.get().w$qt05.plus(v5at15tv.get().w$qt02);
		v5at15tv.get().w$prez.eval(v5rdocRecord.rçval1);
		// When there is a shortfall and no saved price, the default price from prezTotal is
		// offered.
		if (v5at15tv.get().w$qt02.gt(0)) {
			qRPJ.qIN.get(80).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(80).eval(Specials.OFF);
		}
		if (qRPJ.qIN.get(80).eq(Specials.ON)
				&& v5at15tv.get().w$prep.eq(Specials.ZEROS)) {
			v5at15tv.get().w$prep.eval(prezTotal);
		}
		qRPJ.qLabel(TAG.S1ELAD);
		// Outside job type 'L' the window is shown directly. Otherwise the fields go through
		// uwin1Data to uiaModule with EXFMT and are read back in the same order.
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5at15tv.get().win1.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			uwin1Data.w$qt0600.movel(v5at15tv.get().w$qt06);
			uwin1Data.w$qt0100.movel(v5at15tv.get().w$qt01);
			uwin1Data.w$qt0300.movel(v5at15tv.get().w$qt03);
			uwin1Data.w$qt0400.movel(v5at15tv.get().w$qt04);
			uwin1Data.w$qt0500.movel(v5at15tv.get().w$qt05);
			uwin1Data.w$prep00.movel(v5at15tv.get().w$prep);
			uwin1Data.w$qt0200.movel(v5at15tv.get().w$qt02);
			uwin1Data.w$prez00.movel(v5at15tv.get().w$prez);
			uiaModule.£uiads.£uiad1.movel(uwin1Data, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			uwin1Data.movel(uiaModule.£uiads.£uiad1, true);
			v5at15tv.get().w$qt06.movel(uwin1Data.w$qt0600);
			v5at15tv.get().w$qt01.movel(uwin1Data.w$qt0100);
			v5at15tv.get().w$qt03.movel(uwin1Data.w$qt0300);
			v5at15tv.get().w$qt04.movel(uwin1Data.w$qt0400);
			v5at15tv.get().w$qt05.movel(uwin1Data.w$qt0500);
			v5at15tv.get().w$prep.movel(uwin1Data.w$prep00);
			v5at15tv.get().w$qt02.movel(uwin1Data.w$qt0200);
			v5at15tv.get().w$prez.movel(uwin1Data.w$prez00);
		}
		// The shortfall cannot exceed the requested quantity. For example, with qt01 = 30 and qt02
		// = 50 entered, qt02 becomes 30 and the window is shown again.
		if (v5at15tv.get().w$qt02.gt(v5at15tv.get().w$qt01)) {
			v5at15tv.get().w$qt02
					.eval(v5at15tv.get().w$qt01);
			qRPJ.qJump(TAG.S1ELAD);
		}
		// CF12
		if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
			qRPJ.qJump(TAG.G9ELAD);
		}
		// CF04
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qJump(TAG.S1ELAD);
		}
		// Stages the confirmed values for memqbo. A non-zero price entered here also becomes the
		// default when none is set yet.
		qt01Total.eval(v5at15tv.get().w$qt01);
		qt02Total.eval(v5at15tv.get().w$qt02);
		prepTotal.eval(v5at15tv.get().w$prep);
		if (v5at15tv.get().w$prep.ne(Specials.ZEROS)
				&& prezTotal.eq(Specials.ZEROS)) {
			prezTotal.eval(v5at15tv.get().w$prep);
		}
		memqbo();
		// Returns the confirmed quantities to the caller through £v5tds.
		v5tModule.£v5tds.£v5tqm.eval(v5at15tv.get().w$qt01);
		v5tModule.£v5tds.£v5tq2.eval(v5at15tv.get().w$qt02);
		// VISUALIZZA STATO LAVORAZIONE
		if (dssf01.£key.eq(keyModule.£f07.byteValue())) {
			eladis();
		}
		qRPJ.qLabel(TAG.G9ELAD);
	}

	/**
	 * Calls £fun02 with function DET on program M5FUADI. The key is t$v54a, and the m5 data comes
	 * from the row's rçtcds and rçcods.
	 */
	public void eladis() {
		functionModule.£fund1.clear();
		functionModule.£fund1.£funk1.movel(v54Data.t$v54a);
		functionModule.£funfu.movel("DET", true);
		functionModule.£funme.movel(m5fProgram.£m5fme, true);
		functionModule.£funpg.movel("M5FUADI", true);
		m5Module.£m5pds.£m5pte.movel(v5rdocRecord.rçtcds);
		m5Module.£m5pds.£m5pce.movel(v5rdocRecord.rçcods);
		m5fProgram.£m5fme.movel(v5lData.t$v5lc);
		functionModule.£fund2.movel(m5Module.£m5pds);
		functionModule.£fun02();
	}

	/**
	 * Checks the requested quantity of a row against availability. The available quantity is the
	 * module's available amount minus the quantity the other rows in the table already take. For
	 * example, with requested 50, available 80 and 40 held elsewhere, the shortfall is 10.
	 */
	public void contr() {
		// nessuna quantità: esce
		if (v5tModule.£v5tds.£v5tqm.eq(0)) {
			qRPJ.qJump(TAG.G9ELAC);
		}
		tstv5l();
		// A row without a formula is only registered in the table; memrg1 adds it with zero
		// quantities, and the routine then ends.
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			memrg1();
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			qRPJ.qJump(TAG.G9ELAC);
		}
		repqbo();
		// Presets the price from the saved entry so that memqbo below keeps it.
		prepTotal.eval(dsrgData.ççprep);
		anadis();
		detqbo();
		dispAmount.minus(qabcAmount);
		// When the caller already supplied a shortfall, only a check is made: message BAS0007 is
		// set if the covered part, qt01 minus qt02, exceeds what is available.
		if (!v5tModule.£v5tds.£v5tq2.eq(Specials.ZEROS)) {
			qt01Total.eval(v5tModule.£v5tds.£v5tqm);
			qt02Total.eval(v5tModule.£v5tds.£v5tq2);
			nn1153Amount.eval(qt01Total.qMinus(qt02Total));
			if (nn1153Amount.gt(dispAmount)) {
				messBuffer.movel("BAS0007");
			}
		} else {
			qt01Total.eval(v5tModule.£v5tds.£v5tqm);
			// in v5tq2 ci va la differenza
			if (qt01Total.gt(dispAmount)) {
				// For example, qt01 = 50 with 40 available gives qt02 = 10; with 60 available it
				// gives 0.
				qt02Total.eval(qt01Total.qMinus(dispAmount));
			} else {
				qt02Total.eval(0);
			}
			v5tModule.£v5tds.£v5tq2.eval(qt02Total);
			if (qt02Total.ne(Specials.ZEROS)) {
				if (prezTotal.eq(Specials.ZEROS)) {
					// With a shortfall and no default price, the window opens so a price can be
					// entered. dett saves its own values, and memqbo below writes the staged
					// totals again; these are contr's values if F12 was pressed.
					dett();
				}
			}
		}
		memqbo();
		qRPJ.qLabel(TAG.G9ELAC);
	}

	public void intes() {
		inteBuffer.movel(txt.get(1));
		messBuffer.movel("PROT", true);
	}

	public void selez() {
	}

	/**
	 * Clears the row table, the document types and their counters so a new document starts empty.
	 * Prices, lots and derived rows are not reset here.
	 */
	public void iniz() {
		rgArray.clear();
		rg1Array.clear();
		mdArray.clear();
		md1Array.clear();
		iCount.clear();
		hCount.clear();
		xCount.clear();
		yIndex.clear();
		zIndex.clear();
	}

	public void read() {
	}

	public void costr() {
	}

	/**
	 * First completes each table entry with its document types. Then, for each type in mdArray, it
	 * writes a header, saves the new document number next to the type, and passes the record
	 * number to V5AT12M. Only the first five record numbers are also copied into £v5pn1 to £v5pn5.
	 */
	public void regis() {
		aggrg1();
		xxfunzFunction.eval("INZ");
		// V5AT12M is called with INZ before the first MEM call.
		qRPJ.qCall("V5AT12M", new QData[] { xxfunzFunction });
		yIndex.eval(1);
		while (qRPJ.qRunnable() && yIndex.le(hCount)) {
			v5yModule.£v5yfu.movel("CLEAR", true);
			v5yModule.£v5yen.movel(v5Module.£v5pds.£v5pen, true);
			v5yModule.£v5ytd.movel(v5Module.£v5pds.£v5ptd, true);
			v5yModule.£v5ymd.movel(mdArray.get(yIndex));
			v5yModule.£v5y();
			v5tdocr.write();
			// The number of the header just written is read from v5tdocRecord and kept in md1Array
			// at the index of its type.
			dsmdData.ççnord.movel(v5tdocRecord.tçndoc);
			md1Array.get(yIndex).movel(dsmdData);
			xxfunzFunction.eval("MEM");
			nnn070Rrn.eval(dsrn01.$nrr01);
			qRPJ.qCall("V5AT12M", new QData[] { xxfunzFunction, nnn070Rrn });
			if (yIndex.eq(1)) {
				v5Module.£v5pds.£v5pn1.eval(dsrn01.$nrr01);
			} else if (yIndex.eq(2)) {
				v5Module.£v5pds.£v5pn2.eval(dsrn01.$nrr01);
			} else if (yIndex.eq(3)) {
				v5Module.£v5pds.£v5pn3.eval(dsrn01.$nrr01);
			} else if (yIndex.eq(4)) {
				v5Module.£v5pds.£v5pn4.eval(dsrn01.$nrr01);
			} else if (yIndex.eq(5)) {
				v5Module.£v5pds.£v5pn5.eval(dsrn01.$nrr01);
			}
			yIndex.plus(1);
		}
	}

	/**
	 * For each table entry, the lookup in v5lModule with function 'A' and the row key fills the
	 * source pair (çosv5a, çotv5a) and the first pair (ç1sv5a, ç1tv5a). When indicator 35 is on,
	 * these stay as they were stored. Every first-pair and second-pair type not yet listed is then
	 * added to mdArray.
	 */
	public void aggrg1() {
		yIndex.eval(1);
		while (qRPJ.qRunnable() && yIndex.le(iCount)) {
			dsrgData.movel(rg1Array.get(yIndex));
			v5lModule.£v5lfu.movel("A", true);
			functionModule.£fund1.£funp1.movel(v5Module.£v5pds.£v5pot, true);
			functionModule.£fund1.£funk1.movel(rgArray.get(yIndex));
			v5lModule.£v5lds.£v5ll1.movel("2", true);
			v5lModule.£v5l();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5aData.movel(v5lModule.£v5lds.£v5lt1);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				dsrgData.çosv5a.movel(v5lModule.£v5lds.£v5lsm);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				dsrgData.çotv5a.movel(v5lModule.£v5lds.£v5lmd);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				dsrgData.ç1sv5a.movel(v5aData.t$v5aj);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				dsrgData.ç1tv5a.movel(v5aData.t$v5au);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5lData.clear();
			}
			// Only rows with a shortfall get a second pair. The chain of lookups goes V5A, then
			// V5B, then V5L, and the first lookup that is not found stops it.
			if (qRPJ.qRunnable() && dsrgData.ççqt02.ne(Specials.ZEROS)) {
				ritesModule.£ritst.cat("V5A", dsrgData.ç1sv5a, 0, true);
				ritesModule.£ritel.movel(dsrgData.ç1tv5a, true);
				ritesModule.£rites();
				if (!qRPJ.qIN.get(35).eq(Specials.ON)) {
					v5aData.movel(ritesModule.£ritli);
					ritesModule.£ritst.cat("V5B", v5aData.t$v5as, 0, true);
					ritesModule.£ritel.movel(v5aData.t$v5aa, true);
					ritesModule.£rites();
					if (!qRPJ.qIN.get(35).eq(Specials.ON)) {
						v5bData.movel(ritesModule.£ritli);
						ritesModule.£ritst.movel("V5L", true);
						ritesModule.£ritel.movel(v5bData.t$v5bg, true);
						ritesModule.£rites();
						if (!qRPJ.qIN.get(35).eq(Specials.ON)) {
							v5lData.movel(ritesModule.£ritli);
							dsrgData.ç2sv5a.movel(v5lData.t$v5li);
							dsrgData.ç2tv5a.movel(v5lData.t$v5lj);
							dsrgData.ç2sv5b.movel(v5lData.t$v5le);
							dsrgData.ç2tv5b.movel(v5lData.t$v5lf);
							// When the V5L element gives no type for the ç2 b-pair, the pair is
							// taken from a V5A lookup keyed by the ç2 a-pair instead.
							if (dsrgData.ç2tv5b.eq(Specials.BLANKS)) {
								ritesModule.£ritst.cat("V5A", dsrgData.ç2sv5a, 0, true);
								ritesModule.£ritel.movel(dsrgData.ç2tv5a, true);
								ritesModule.£rites();
								if (!qRPJ.qIN.get(35).eq(Specials.ON)) {
									v5aData.movel(ritesModule.£ritli);
									dsrgData.ç2sv5b.movel(v5aData.t$v5as);
									dsrgData.ç2tv5b.movel(v5aData.t$v5aa);
								}
							}
						}
					}
				}
			}
			rg1Array.get(yIndex).movel(dsrgData);
			// aggiunge i tipi documento non ancora presenti
			zIndex.eval(1);
			// Indicator 50 off means the type is not yet listed, so hCount grows by one and the
			// type is stored at the new end.
			mdArray.qLookup(dsrgData.ç1tv5a, zIndex, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				hCount.plus(1);
				mdArray.get(hCount).movel(dsrgData.ç1tv5a);
			}
			zIndex.eval(1);
			mdArray.qLookup(dsrgData.ç2tv5a, zIndex, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				hCount.plus(1);
				mdArray.get(hCount).movel(dsrgData.ç2tv5a);
			}
			yIndex.plus(1);
		}
	}

	public void riemp() {
	}

	/**
	* determina le quantità disponibili
	*/
	public void anadis() {
		if (v5lData.t$v5lc.ne(oldFormula)) {
			oldFormula.movel(v5lData.t$v5lc, true);
			m5fProgram.£m5fme.movel(v5lData.t$v5lc);
			m5fProgram.£m5f();
		}
		// Position 40 of £funps selects whether a document code goes into £mg(1): '2' prefers
		// tçcdmt and falls back to tçcdmg, '1' uses only tçcdmg, and blank uses neither.
		if (functionModule.£fund1.£funps.qSubst(40, 1).ne(Specials.BLANKS)) {
			if (v5Module.£v5pds.£v5ptd.ne(oldV5ptd) || v5Module.£v5pds.£v5pnd.ne(oldV5pnd)) {
				idoModule.£idotd.eval(v5Module.£v5pds.£v5ptd);
				idoModule.£idond.eval(v5Module.£v5pds.£v5pnd);
				idoModule.£ido();
				oldV5ptd.eval(v5Module.£v5pds.£v5ptd);
				oldV5pnd.eval(v5Module.£v5pds.£v5pnd);
			}
			if (functionModule.£fund1.£funps.qSubst(40, 1).eq("2") && v5tdocRecord.tçcdmt.ne(Specials.BLANKS)) {
				m5fProgram.£mg.clear();
				m5fProgram.£mg.get(1).eval(v5tdocRecord.tçcdmt);
			} else if ((functionModule.£fund1.£funps.qSubst(40, 1).eq("1")
					|| functionModule.£fund1.£funps.qSubst(40, 1).eq("2"))
							&& v5tdocRecord.tçcdmg.ne(Specials.BLANKS)) {
				m5fProgram.£mg.clear();
				m5fProgram.£mg.get(1).eval(v5tdocRecord.tçcdmg);
			}
		}
		m5dModule.£m5dfu.movel("INZ", true);
		m5dModule.£m5dme.movel("DAT", true);
		m5dModule.£m5dds.£m5dar.movel(v54Data.t$v54a, true);
		m5dModule.£m5dds.£m5dti.movel(v5rdocRecord.rçtcds, true);
		m5dModule.£m5dds.£m5dei.movel(v5rdocRecord.rçcods, true);
		m5dModule.£m5d();
		m5dModule.£m5dfu.movel("RIT", true);
		m5dModule.£m5dme.movel(Specials.BLANKS);
		m5dModule.£m5d();
		while (qRPJ.qRunnable() && qRPJ.qIN.get(35).eq(Specials.OFF)) {
			m5dModule.£m5d();
		}
		dispAmount.eval(m5dModule.£m5dds.£m5dq3);
		usciAmount.eval(m5dModule.£m5dds.£m5dq2);
		entrAmount.eval(dispAmount.qPlus(usciAmount));
	}

	/**
	* somma le quantità residue delle altre righe memorizzate in qbo
	*/
	public void detqbo() {
		qabcAmount.eval(0);
		key1014.movel(v5rdocRecord.rçndoc, true);
		key1014.move(v5rdocRecord.rçnrig);
		// cerca il documento
		yIndex.eval(1);
		while (qRPJ.qRunnable() && yIndex.le(iCount)) {
			if (key1014.eq(rgArray.get(yIndex))) {
				qRPJ.qIN.get(50).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(50).eval(Specials.OFF);
			}
			if (!qRPJ.qIN.get(50).eq(Specials.ON)) {
				dsrgData.movel(rg1Array.get(yIndex));
				nn1153Amount.eval(dsrgData.ççqt01.qMinus(dsrgData.ççqt02));
				qabcAmount.plus(nn1153Amount);
			}
			yIndex.plus(1);
		}
	}

	/**
	* memorizza dati su qbo
	* ----------------------------------------------------------------
	*/
	public void memqbo() {
		key1014.movel(v5rdocRecord.rçndoc, true);
		key1014.move(v5rdocRecord.rçnrig);
		// cerca il documento
		yIndex.eval(1);
		rgArray.qLookup(key1014, yIndex, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			dsrgData.movel(rg1Array.get(yIndex));
			dsrgData.ççqt01.eval(qt01Total);
			dsrgData.ççqt02.eval(qt02Total);
			dsrgData.ççprep.eval(prepTotal);
			rg1Array.get(yIndex).movel(dsrgData);
		} else {
			iCount.plus(1);
			rgArray.get(iCount).movel(key1014);
			dsrgData.ççqt01.eval(qt01Total);
			dsrgData.ççqt02.eval(qt02Total);
			dsrgData.ççprep.eval(prepTotal);
			rg1Array.get(iCount).movel(dsrgData);
		}
	}

	/**
	* riposiziona QBO
	* ----------------------------------------------------------------
	*/
	public void repqbo() {
		key1014.movel(v5rdocRecord.rçndoc, true);
		key1014.move(v5rdocRecord.rçnrig);
		// cerca il documento, se non lo trova azzero
		yIndex.eval(1);
		rgArray.qLookup(key1014, yIndex, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			dsrgData.movel(rg1Array.get(yIndex));
		}
		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
			dsrgData.clear();
		}
	}

	/**
	* memorizza il documento in qbo
	* ----------------------------------------------------------------
	*/
	public void memrg1() {
		dsrgData.ççqt01.eval(0);
		dsrgData.ççqt02.eval(0);
		key1014.movel(v5rdocRecord.rçndoc, true);
		key1014.move(v5rdocRecord.rçnrig);
		// cerca il documento, se non lo trova lo aggiunge
		yIndex.eval(1);
		rgArray.qLookup(key1014, yIndex, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			dsrgData.movel(rg1Array.get(yIndex));
			rg1Array.get(yIndex).movel(dsrgData);
		} else {
			iCount.plus(1);
			rgArray.get(iCount).movel(key1014);
			rg1Array.get(iCount).movel(dsrgData);
		}
	}

	/**
	 * A call without method SUCC builds the derived rows for the current row and returns the first
	 * of them. Each SUCC call then returns the next row. A row not found in the table is returned
	 * unchanged, with no flags set.
	 */
	public void inzsp() {
		// alla prima chiamata prepara le righe, poi le restituisce una alla volta
		if (funMethod.ne("SUCC")) {
			rdocBuffer.movel(v5rdocRecord);
			tstv5l();
			key1014.movel(v5rdocRecord.rçndoc, true);
			key1014.move(v5rdocRecord.rçnrig);
			// cerca il documento
			yIndex.eval(1);
			rgArray.qLookup(key1014, yIndex, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				qRPJ.qJump(TAG.G9INZS);
			}
			// recupera le quantità presenti sugli accantonamenti
			repacc();
			// Rows with a formula are split by modtra into a covered part and a shortfall part;
			// rows without one are split by modprp into a single part.
			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				modtra();
			}
			if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
				modprp();
			}
			// Reset to 0 so that the increment below returns element 1 on this first call.
			yIndex.eval(0);
		}
		// £v5tm1 to £v5tm3 are set to 'X' on every returned row, and £v5tm3 is cleared on the last
		// one. With fCount = 3, the third call clears it.
		v5tModule.£v5tds.£v5tm1.movel("X");
		v5tModule.£v5tds.£v5tm2.movel("X");
		v5tModule.£v5tds.£v5tm3.movel("X");
		v5tModule.£v5tds.£v5tm4.clear();
		yIndex.plus(1);
		if (yIndex.eq(fCount)) {
			v5tModule.£v5tds.£v5tm3.clear();
		}
		wwlavoData.wwlav1.movel(ri1Array.get(yIndex));
		wwlavoData.wwlav2.movel(ri2Array.get(yIndex));
		wwlavoData.wwlav3.movel(ri3Array.get(yIndex));
		wwlavoData.wwlav4.movel(ri4Array.get(yIndex));
		// Rebuilds the row from its four slices and returns its quantity in £v5tqm.
		v5rdocRecord.movel(wwlavoData);
		v5tModule.£v5tds.£v5tqm.eval(v5rdocRecord.rçqt05);
		recoBuffer.movel(v5rdocRecord);
		qRPJ.qLabel(TAG.G9INZS);
	}

	/**
	* recupera le quantità presenti sugli accantonamenti
	* ----------------------------------------------------------------
	*/
	public void repacc() {
		gmrModule.£gmrfu.movel("RIT");
		gmrModule.£gmrme.movel("DET");
		gmrModule.£gmrms.movel(Specials.BLANKS);
		functionModule.£fund1.£funk1.movel("DO");
		functionModule.£fund1.£funk2.movel(v5rdocRecord.rçtdoc);
		functionModule.£fund1.£funk3.movel(v5rdocRecord.rçndoc);
		functionModule.£fund1.£funk4.movel(v5rdocRecord.rçnrig);
		// memorizza tutti i movimenti accantonati
		accArray.clear();
		xCount.clear();
		gmrCount.eval(1);
		while (qRPJ.qRunnable()) {
			gmrModule.£gmr();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				// FINE is turned into indicator 35 so that the single test below ends the loop.
				if (gmrModule.£gmrms.eq("FINE")) {
					qRPJ.qIN.get(35).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(35).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				break;
			}
			gmrModule.£gmrds.£gmrqi.eval(gmrrimRecord.r£qruc.qMinus(gmrrimRecord.r£qeuc));
			gmrModule.£gmrds.£gmrqi.minus(gmrrimRecord.r£qsuc);
			if (!gmrModule.£gmrds.£gmrqi.le(Specials.ZEROS)) {
				xCount.plus(1);
				dsaccData.clear();
				dsaccData.ççqac1.eval(gmrModule.£gmrds.£gmrqi);
				dsaccData.ççnrec.eval(functionModule.£fund1.£funnr);
				dsaccData.ççlott.movel(gmrrimRecord.r£orc1);
				accArray.get(xCount).movel(dsaccData);
			}
			gmrCount.plus(1);
		}
	}

	/**
	 * The covered part, qt01 minus qt02, goes to the document of the first type, and the shortfall
	 * qt02 then goes to the document of the second type, with its price. Lots are used in order. A
	 * lot that covers the rest gives one row and stops; otherwise it gives a row of its full
	 * quantity, and the row number goes up by 5. For example, needing 30 with lots of 20 and 15
	 * gives rows of 20 and 10, leaving 5 in lot 2.
	 */
	public void modtra() {
		fCount.eval(0);
		dsrgData.movel(rg1Array.get(yIndex));
		nn1153Amount.eval(dsrgData.ççqt01.qMinus(dsrgData.ççqt02));
		if (nn1153Amount.gt(Specials.ZEROS)) {
			zIndex.eval(1);
			mdArray.qLookup(dsrgData.ç1tv5a, zIndex, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				dsmdData.movel(md1Array.get(zIndex));
			}
			v5zModule.£v5zfu.movel("DERIV", true);
			v5zModule.£v5ztd.movel(v5Module.£v5pds.£v5ptd, true);
			v5zModule.£v5znd.movel(dsmdData.ççnord, true);
			v5zModule.£v5z();
			// The derived row takes the number of the new document and starts from the original
			// row number.
			v5rdocRecord.rçndoc.movel(dsmdData.ççnord);
			nrigNumber.eval(v5rdocRecord.rçnrig);
			if (!xCount.eq(Specials.ZEROS)) {
				yIndex.eval(1);
				while (qRPJ.qRunnable() && yIndex.le(xCount)) {
					dsaccData.movel(accArray.get(yIndex));
					v5rdocRecord.rçlott.movel(dsaccData.ççlott);
					v5rdocRecord.rçnrig.eval(nrigNumber);
					if (dsaccData.ççqac1.ge(nn1153Amount)) {
						v5rdocRecord.rçqt05.eval(nn1153Amount);
						sposck();
						qeucAmount.eval(nn1153Amount);
						aggrim();
						dsaccData.ççqac1.minus(nn1153Amount);
						accArray.get(yIndex).movel(dsaccData);
						break;
					}
					v5rdocRecord.rçqt05.eval(dsaccData.ççqac1);
					sposck();
					qeucAmount.eval(dsaccData.ççqac1);
					aggrim();
					nn1153Amount.minus(dsaccData.ççqac1);
					dsaccData.ççqac1.eval(0);
					accArray.get(yIndex).movel(dsaccData);
					nrigNumber.plus(5);
					yIndex.plus(1);
				}
			} else {
				v5rdocRecord.rçqt05.eval(nn1153Amount);
				sposck();
			}
		}
		if (dsrgData.ççqt02.gt(Specials.ZEROS)) {
			// carica ORIGINALE
			v5rdocRecord.movel(rdocBuffer);
			zIndex.eval(1);
			mdArray.qLookup(dsrgData.ç2tv5a, zIndex, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				dsmdData.movel(md1Array.get(zIndex));
			}
			v5zModule.£v5ztr.movel(dsrgData.ç2tv5a, true);
			v5zModule.£v5zfu.movel("DERIV", true);
			v5zModule.£v5ztd.movel(v5Module.£v5pds.£v5ptd, true);
			v5zModule.£v5znd.movel(dsmdData.ççnord, true);
			v5zModule.£v5ztr.movel(dsrgData.ç2tv5b, true);
			v5zModule.£v5z();
			v5rdocRecord.rçndoc.movel(dsmdData.ççnord);
			nrigNumber.eval(v5rdocRecord.rçnrig);
			// A saved price wins and also becomes the default; otherwise the default price is
			// used.
			if (dsrgData.ççprep.ne(Specials.ZEROS)) {
				v5rdocRecord.rçval1.eval(dsrgData.ççprep);
				prezTotal.eval(dsrgData.ççprep);
			} else {
				v5rdocRecord.rçval1.eval(prezTotal);
			}
			if (!xCount.eq(Specials.ZEROS)) {
				yIndex.eval(1);
				while (qRPJ.qRunnable() && yIndex.le(xCount)) {
					dsaccData.movel(accArray.get(yIndex));
					v5rdocRecord.rçlott.movel(dsaccData.ççlott);
					v5rdocRecord.rçnrig.eval(nrigNumber);
					// Lots already used up by the covered part are skipped, so the shortfall
					// continues with the quantity they have left.
					if (dsaccData.ççqac1.eq(Specials.ZEROS)) {
						yIndex.plus(1);
						continue;
					}
					if (dsaccData.ççqac1.ge(dsrgData.ççqt02)) {
						v5rdocRecord.rçqt05.eval(dsrgData.ççqt02);
						sposck();
						qeucAmount.eval(dsrgData.ççqt02);
						aggrim();
						dsaccData.ççqac1.minus(dsrgData.ççqt02);
						accArray.get(yIndex).movel(dsaccData);
						break;
					}
					v5rdocRecord.rçqt05.eval(dsaccData.ççqac1);
					sposck();
					qeucAmount.eval(dsaccData.ççqac1);
					aggrim();
					dsrgData.ççqt02.minus(dsaccData.ççqac1);
					dsaccData.ççqac1.eval(0);
					accArray.get(yIndex).movel(dsaccData);
					nrigNumber.plus(5);
					yIndex.plus(1);
				}
			} else {
				v5rdocRecord.rçqt05.eval(dsrgData.ççqt02);
				sposck();
			}
			// Leaves the last row built in recoBuffer.
			recoBuffer.movel(v5rdocRecord);
		}
	}

	/**
	 * Subtracts qeucAmount from r£qruc of the reservation record, zeroes r£qsuc and stamps the
	 * date and time from g54Module before the update. For example, 100 minus 20 leaves 80. When
	 * the record is not found, nothing changes.
	 */
	public void aggrim() {
		gmrrimr.chain(dsaccData.ççnrec, qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			return;
		}
		// aggiorna il record
		gmrrimRecord.r£qruc.minus(qeucAmount);
		gmrrimRecord.r£qsuc.eval(0);
		g54Module.£g54();
		gmrrimRecord.r£orag.movel(£Mub.£mu_£pds_1.£pdsnp);
		gmrrimRecord.r£usag.movel(£Mub.£pdsnu);
		gmrrimRecord.r£dtag.eval(g54Module.£g54dt);
		gmrrimRecord.r£orag.eval(g54Module.£g54hr);
		gmrrimr.update();
	}

	/**
	 * Used for rows without a formula: the whole requested quantity goes to the document of the
	 * first type, split across the lots in the same way as in modtra. £v5tqm itself is reduced as
	 * each lot is used up, and the routine returns as soon as a lot covers the rest.
	 */
	public void modprp() {
		fCount.eval(0);
		dsrgData.movel(rg1Array.get(yIndex));
		zIndex.eval(1);
		mdArray.qLookup(dsrgData.ç1tv5a, zIndex, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			dsmdData.movel(md1Array.get(zIndex));
		}
		v5zModule.£v5zfu.movel("DERIV", true);
		v5zModule.£v5ztd.movel(v5Module.£v5pds.£v5ptd, true);
		v5zModule.£v5znd.movel(dsmdData.ççnord, true);
		v5zModule.£v5z();
		v5rdocRecord.rçndoc.movel(dsmdData.ççnord);
		nrigNumber.eval(v5rdocRecord.rçnrig);
		if (!xCount.eq(Specials.ZEROS)) {
			yIndex.eval(1);
			while (qRPJ.qRunnable() && yIndex.le(xCount)) {
				dsaccData.movel(accArray.get(yIndex));
				v5rdocRecord.rçlott.movel(dsaccData.ççlott);
				v5rdocRecord.rçnrig.eval(nrigNumber);
				if (dsaccData.ççqac1.ge(v5tModule.£v5tds.£v5tqm)) {
					v5rdocRecord.rçqt05.eval(v5tModule.£v5tds.£v5tqm);
					sposck();
					qeucAmount.eval(v5tModule.£v5tds.£v5tqm);
					aggrim();
					dsaccData.ççqac1.minus(v5tModule.£v5tds.£v5tqm);
					accArray.get(yIndex).movel(dsaccData);
					return;
				}
				v5rdocRecord.rçqt05.eval(dsaccData.ççqac1);
				sposck();
				qeucAmount.eval(dsaccData.ççqac1);
				aggrim();
				v5tModule.£v5tds.£v5tqm.minus(dsaccData.ççqac1);
				dsaccData.ççqac1.eval(0);
				accArray.get(yIndex).movel(dsaccData);
				nrigNumber.plus(5);
				yIndex.plus(1);
			}
		} else {
			// Without any lots, the full requested quantity becomes a single row.
			v5rdocRecord.rçqt05.eval(v5tModule.£v5tds.£v5tqm);
			sposck();
		}
	}

	/**
	* legge V5L per la riga; IN01 acceso se T$V5LC è valorizzato
	*/
	public void tstv5l() {
		v5lModule.£v5lfu.movel("D", true);
		functionModule.£fund1.£funp1.movel(v5rdocRecord.rçtdoc, true);
		key1014.movel(v5rdocRecord.rçndoc, true);
		key1014.move(v5rdocRecord.rçnrig);
		functionModule.£fund1.£funk1.movel(key1014, true);
		v5lModule.£v5lds.£v5ll1.movel("4", true);
		v5lModule.£v5l();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v5lData.movel(v5lModule.£v5lds.£v5lt1);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v5lData.clear();
		}
		if (v5lData.t$v5lc.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(1).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(1).eval(Specials.OFF);
		}
	}

	/**
	* OPERAZIONI DI INIZIALIZZAZIONE
	* ----------------------------------------------------------------
	*/
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5AT15TV", true);
		uiaModule.£uiads.£uialv.eval("01073919112016");
		// - apertura display
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5at15tv.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		dmsRelease.movel("02.00", true);
		dmsPath.movel(Specials.BLANKS, true);
		// nome del programma secondario: sesto carattere sostituito con '6'
		ap1Array.movea(£Mub.£mu_£pds_1.£pdsnp);
		ap1Array.get(6).movel("6");
		pgmsecCode.movea(ap1Array);
		// verifica esistenza programma
		ckoModule.£ckon.movel(pgmsecCode, true);
		ckoModule.£ckot.movel("*PGM", true);
		ckoModule.£cko();
		// A non-zero return code from the existence check means no such program, so the name is
		// blanked and lansec is never run.
		if (ckoModule.£ckor.ne(0)) {
			pgmsecCode.clear();
		}
		ritesModule.£ritst.movel("V54", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v54Data.movel(ritesModule.£ritli);
		}
		decModule.£deccd.movel(v54Data.t$v54a, true);
		uwin1Data.w$coar.movel(decModule.£deccd);
		// Description lookup of type 'AR' for t$v54a; when it is not found, the description field
		// is blanked.
		decModule.£dectp.movel("AR", true);
		decModule.£dec();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			uwin1Data.w£coar.movel(decModule.£decde);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			uwin1Data.w£coar.movel(Specials.BLANKS);
		}
	}

	/**
	 * Passes the text array to aModule with function TRA, together with this program's name, the
	 * language code ££b£2i and the number of elements, and copies the returned texts back into
	 * txt.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	/**
	 * Appends the current row as a new derived row. fCount counts the rows and must stay within
	 * the 50 elements of the ri arrays.
	 */
	public void sposck() {
		// store data into working arrays
		fCount.plus(1);
		wwlavoData.movel(v5rdocRecord);
		ri1Array.get(fCount).movel(wwlavoData.wwlav1);
		ri2Array.get(fCount).movel(wwlavoData.wwlav2);
		ri3Array.get(fCount).movel(wwlavoData.wwlav3);
		ri4Array.get(fCount).movel(wwlavoData.wwlav4);
	}

	/**
	 * Passes the call to the secondary program with the same parameter positions. When that
	 * program sets £v5tok, its indicators 35 and 36 are adopted and the call is treated as already
	 * handled.
	 */
	public void lansec() {
		v5tModule.£v5tds.£v5tok.clear();
		qRPJ.qCall(pgmsecCode.s(), new QData[] { funFunction, funMethod, inteBuffer, campBuffer, recoBuffer,
				messBuffer, fileBuffer, in35Indicator, in36Indicator, incmBuffer, functionModule.£fund1,
				v5Module.£v5pds, v5tModule.£v5tds });
		if (v5tModule.£v5tds.£v5tok.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(35).eval(in35Indicator);
			qRPJ.qIN.get(36).eval(in36Indicator);
			gotoLabel.eval("G9MAIN");
			return;
		}
	}

	/**
	 * A 1024-byte area with no named fields, exchanged as a whole with £v5tds.
	 */
	public static class XXFUN3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Overlays a 1000-byte row image in four 250-character slices at positions 1, 251, 501 and
	 * 751, matching the ri arrays.
	 */
	public static class WWLAVO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 250)
		@Overlay(position = 1)
		public QCharacter wwlav1;
		@DataDef(length = 250)
		@Overlay(position = 251)
		public QCharacter wwlav2;
		@DataDef(length = 250)
		@Overlay(position = 501)
		public QCharacter wwlav3;
		@DataDef(length = 250)
		@Overlay(position = 751)
		public QCharacter wwlav4;
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * The relative record number of the last write to v5tdocr, read by regis.
	 */
	public static class DSRN01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}

	/**
	 * Layout of one row entry: the requested quantity, the shortfall, pairs of 2-character and
	 * 3-character type codes filled by aggrg1, and the price. qt01 minus qt02 is the part covered
	 * by availability.
	 */
	public static class DSRG extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 1)
		public QDecimal ççqt01;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 16)
		public QDecimal ççqt02;
		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter çosv5a;
		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter çotv5a;
		@DataDef(length = 2)
		@Overlay(position = 36)
		public QCharacter çosv5b;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter çotv5b;
		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter ç1sv5a;
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter ç1tv5a;
		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter ç1sv5b;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter ç1tv5b;
		@DataDef(length = 2)
		@Overlay(position = 51)
		public QCharacter ç2sv5a;
		@DataDef(length = 3)
		@Overlay(position = 53)
		public QCharacter ç2tv5a;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter ç2sv5b;
		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter ç2tv5b;
		@DataDef(precision = 21, scale = 6)
		@Overlay(position = 61)
		public QDecimal ççprep;
	}

	/**
	 * The number of the document that REGIS created for a type, held in md1Array.
	 */
	public static class DSMD extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter ççnord;
	}

	/**
	 * One reserved lot: its remaining quantity, the lot code, and the record number that aggrim
	 * uses to read the reservation record again.
	 */
	public static class DSACC extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 1)
		public QDecimal ççqac1;
		@DataDef(length = 15)
		@Overlay(position = 16)
		public QCharacter ççlott;
		@DataDef(precision = 10)
		@Overlay(position = 31)
		public QDecimal ççnrec;
	}

	public static class UdummyDs extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Window fields exchanged with uiaModule through £uiad1 when the job type is 'L'; £inizi fills
	 * w$coar and w£coar.
	 */
	public static class Uwin1Ds extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter w$coar;
		@DataDef(length = 35)
		public QCharacter w£coar;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0600;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0100;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0300;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0400;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0500;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$prep00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0200;
		@DataDef(precision = 21, scale = 6)
		public QDecimal w$prez00;
		@DataDef(length = 68)
		public QCharacter w$mesw;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	/**
	 * t$v5lc is the formula code that turns IN01 on and drives m5fProgram; t$v5li, t$v5lj, t$v5le
	 * and t$v5lf give the second type pairs in aggrg1.
	 */
	public static class V5L$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5la;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$v5lb;
		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter t$v5lc;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v5ld;
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v5le;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5lf;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5lg;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5lh;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5li;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5lj;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v5ll;
			@DataDef(length = 1)
			@Overlay(position = 32)
			public QCharacter t$v5lm;
			@DataDef(length = 1)
			@Overlay(position = 33)
			public QCharacter t$v5ln;
			@DataDef(length = 1)
			@Overlay(position = 34)
			public QCharacter t$v5lo;
			@DataDef(length = 1)
			@Overlay(position = 35)
			public QCharacter t$v5lp;
			@DataDef(length = 1)
			@Overlay(position = 36)
			public QCharacter t$v5lq;
			@DataDef(length = 3)
			@Overlay(position = 37)
			public QCharacter t$v5lr;
	}

	/**
	 * aggrg1 reads t$v5aj and t$v5au as the first pair, and t$v5as and t$v5aa as the key for the
	 * next lookup.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
			@DataDef(length = 1)
			@Overlay(position = 90)
			public QCharacter t1v5aa;
			@DataDef(length = 1)
			@Overlay(position = 91)
			public QCharacter t1v5ab;
			@DataDef(length = 1)
			@Overlay(position = 92)
			public QCharacter t1v5ac;
	}

	/**
	 * aggrg1 uses only t$v5bg, as the element for the V5L lookup.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
			@DataDef(length = 5)
			@Overlay(position = 47)
			public QCharacter t$v5bu;
			@DataDef(length = 4)
			@Overlay(position = 52)
			public QCharacter t$v5bz;
			@DataDef(length = 2)
			@Overlay(position = 56)
			public QCharacter t$v5b0;
			@DataDef(length = 1)
			@Overlay(position = 58)
			public QCharacter t$v5b1;
			@DataDef(length = 3)
			@Overlay(position = 59)
			public QCharacter t$v5b2;
			@DataDef(length = 1)
			@Overlay(position = 62)
			public QCharacter t$v5b3;
			@DataDef(length = 1)
			@Overlay(position = 63)
			public QCharacter t$v5b4;
			@DataDef(length = 3)
			@Overlay(position = 64)
			public QCharacter t$v5b5;
			@DataDef(length = 2)
			@Overlay(position = 67)
			public QCharacter t$v5b6;
			@DataDef(length = 1)
			@Overlay(position = 69)
			public QCharacter t$v5b7;
			@DataDef(length = 1)
			@Overlay(position = 70)
			public QCharacter t$v5b8;
			@DataDef(length = 3)
			@Overlay(position = 71)
			public QCharacter t$v5b9;
			@DataDef(length = 10)
			@Overlay(position = 74)
			public QCharacter t$v5bv;
			@DataDef(length = 1)
			@Overlay(position = 84)
			public QCharacter t$v5bx;
			@DataDef(length = 6)
			@Overlay(position = 85)
			public QCharacter t$v5b$;
			@DataDef(length = 1)
			@Overlay(position = 91)
			public QCharacter t$v5b£;
			@DataDef(length = 1)
			@Overlay(position = 92)
			public QCharacter t2v5bh;
			@DataDef(length = 1)
			@Overlay(position = 93)
			public QCharacter t2v5bo;
			@DataDef(length = 1)
			@Overlay(position = 94)
			public QCharacter t2v5bq;
			@DataDef(length = 1)
			@Overlay(position = 95)
			public QCharacter t2v5ba;
			@DataDef(length = 1)
			@Overlay(position = 96)
			public QCharacter t2v5b1;
			@DataDef(length = 1)
			@Overlay(position = 97)
			public QCharacter t2v5b2;
			@DataDef(length = 1)
			@Overlay(position = 98)
			public QCharacter t2v5b3;
	}

	/**
	 * t$v54a is the code passed to eladis, anadis and the description lookup.
	 */
	public static class V54$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter t$v54a;
	}

}
