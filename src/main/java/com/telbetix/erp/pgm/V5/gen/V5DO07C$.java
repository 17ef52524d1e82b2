/*
 * Prints one document, a header with its rows and notes, to QPRINT, or sends the same data as
 * named variables to the module behind aopModule when a CfgAOP value is configured. _main reads
 * the header by the type and number passed in £fund1. It resolves lookup tables and contacts in
 * tes() and opens the AOP session in opnaop(). It then reads each row through rig(), prints or
 * sends the totals and header notes, and closes the AOP session in cloaop(). Indicators in
 * qRPJ.qIN carry state between the steps, and a blank aopName selects the printed path throughout.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3NS0;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3AOP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO07C$")
public class V5DO07C$ extends RPJProgram {

	/**
	 * Label target for qJump, placed at the end of _main so a missing header skips straight to
	 * setting LR.
	 */
	public enum TAG {
		G9MAIN;

	}

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support giving the numbered indicators, qExcept output, qCall, qJump/qLabel and edit
	 * functions used across every method here.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3V5V v5ValueModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3V5Q v5QuantityModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3NS0 ns0Module;
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jaModule;
	@Inject
	private ua3UIB uibModule;
	@Inject
	private ua3UIC uicModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3G00 g00Module;
	@Inject
	private ua3AOP aopModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3IFART ifartModule;
	@Inject
	private ua3DA8 da8Module;

	/**
	 * Document header file, keyed by type (tçtdoc) and number (tçndoc); _main chains it and later
	 * updates or unlocks it.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Document row file, read in key order with the same type and number as the header.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Opened by hand in £inizi, after the OVRPRTF command has run, so the override applies to this
	 * open.
	 */
	@FileDef(name = "QPRINT", userOpen = true)
	protected QPrint<PRT198> qprint;

	@DataDef(length = 10, value = "V5DO07C$  ")
	private QCharacter programId;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Single 100-byte command passed to QCMDEXC with commandLength 100; it overrides QPRINT for
	 * the current call level.
	 */
	@DataDef(dimension = 1, length = 100, values = {
			"OVRPRTF QPRINT SHARE(*YES) FORMTYPE('ORDINE') USRDTA('Ordini') OVRSCOPE(*CALLLVL)" })
	private QArray<QCharacter> commandArray;
	private BRENTI0F brenti;
	/**
	 * Filled from the V51 table entry "*" in £inizi, or cleared when the lookup sets indicator 35.
	 */
	@DataDef(length = 100)
	private V51$DS docHeaderDs;
	@DataDef(length = 100)
	private V5D$DS v5DetailDs;
	@DataDef(length = 100)
	private V5A$DS v5AddressDs;
	@DataDef(length = 100)
	private V5B$DS v5BodyDs;
	@DataDef(length = 35)
	private QCharacter dmodName;
	@DataDef(length = 10)
	private QCharacter aopName;
	/**
	 * Collects the header notes for the AOP variable SME.COM.DO; emptied in opnaop, extended in
	 * stnote, sent in cloaop.
	 */
	@DataDef(length = 20000, varying = true)
	private QCharacter aopValueBuffer;
	/**
	 * Four 80-character texts; elements 1 and 2 feed textLine01 and textLine02, and £iniztr may
	 * replace all four with translations.
	 */
	@DataDef(dimension = 4, length = 80, values = { "SEGUE", "TOTALE IMPORTO ORDINATO" })
	private QArray<QCharacter> textLines;
	/**
	 * Built as "*** " + text + " ***"; with "SEGUE" that is 4 + 5 + 4 = 13 characters, the field
	 * length.
	 */
	@DataDef(length = 13)
	private QCharacter textLine01;
	@DataDef(length = 23)
	private QCharacter textLine02;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	@DataDef(length = 10)
	private QCharacter functionProgram;
	/**
	 * Length argument for QCMDEXC, set to 100 to match the command element.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal commandLength;
	@DataDef(precision = 8, scale = 1, packed = true)
	private QDecimal quantity;
	/**
	 * Scratch field: a move of an amount into it decides, through indicator 88, whether the amount
	 * goes to an integer field or a 3-decimal field.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal rowCount;
	@DataDef(precision = 9, packed = true)
	private QDecimal unitPrice;
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal unitPriceDecimal;
	@DataDef(precision = 3, scale = 1, packed = true)
	private QDecimal costRate;
	@DataDef(length = 5)
	private QCharacter centerCode;
	/**
	 * Amount of the current row, added into totalOrdered by rig().
	 */
	@DataDef(precision = 25, scale = 9, packed = true)
	private QDecimal rowTotal;
	@DataDef(length = 35)
	private QCharacter supplierName;
	@DataDef(length = 35)
	private QCharacter supplierAddress;
	@DataDef(length = 25)
	private QCharacter supplierCity;
	@DataDef(length = 9)
	private QCharacter supplierZip;
	@DataDef(length = 2)
	private QCharacter supplierProvince;
	@DataDef(length = 35)
	private QCharacter companyName;
	@DataDef(length = 35)
	private QCharacter companyAddress;
	@DataDef(length = 25)
	private QCharacter companyCity;
	@DataDef(length = 9)
	private QCharacter companyZip;
	@DataDef(length = 2)
	private QCharacter companyProvince;
	/**
	 * Running sum of rowTotal over all printed rows; reset to zero in tes() before the row loop.
	 */
	@DataDef(precision = 25, scale = 9, packed = true)
	private QDecimal totalOrdered;
	/**
	 * Loop guard in over() that limits the page break to one pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal overCounter;
	@DataDef(precision = 5, packed = true)
	private QDecimal noteCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal noteLineCounter;
	@DataDef(length = 40)
	private QCharacter noteText;
	@DataDef(precision = 9, packed = true)
	private QDecimal totalAmount;
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal totalAmountDecimal;

	@Entry
	public QData[] _params() {
		// Call parameters: the function code, method, and work areas of functionModule are shared
		// with the caller, so changes made here are visible to it after return.
		return new QData[] { functionProgram, functionModule.£funfu, functionModule.£funme, functionModule.£funms,
				functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2 };
	}

	/**
	 * Before _main, the caller's work areas are copied into £fund1 (keys) and £v5pds (value and
	 * quantity parameters).
	 */
	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
		v5Module.£v5pds.eval(functionModule.£funw2);
	}

	/**
	 * After _main, £fund1 and £v5pds go back to £funw1 and £funw2, so the caller sees what the
	 * last row calls left there.
	 */
	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(v5Module.£v5pds);
	}

	@Main
	public void _main() {
		// Header key comes from the two key fields of the caller's £fund1.
		v5tdocr.get().tçtdoc.movel(functionModule.£fund1.£funk1);

		v5tdocr.get().tçndoc.movel(functionModule.£fund1.£funk2);

		// Indicator 50 comes on when no header matches; the jump then skips all output and only
		// sets LR.
		v5tdocr.chain(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc },
				qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// Must run before any AOP call below, because it sets aopName, which chooses between
		// printing and AOP output.
		opnaop();

		// Indicator 40 marks a "STAMPA" request with method "1"; only then is the header flagged
		// and rewritten at the end.
		if ((functionModule.£funfu.eq("STAMPA")) && (functionModule.£funme.eq("1"))) {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}

		// Table V5D, keyed by document type, gives the document settings; indicator 35 means not
		// found and the structure is cleared.
		ritesModule.£ritst.movel("V5D  ", true);
		ritesModule.£ritel.movel(v5tdocr.get().tçtdoc, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5DetailDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5DetailDs.movel(ritesModule.£ritli);
		}

		// Key for table V5A is "V5A" followed by the two-character code t$v5ds from the V5D entry,
		// moved into the right end of £ritst; the element is the header's tçtmod.
		ritesModule.£ritst.movel("V5A  ");
		ritesModule.£ritst.move(v5DetailDs.t$v5ds);
		ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANK);
		ritesModule.£ritel.movel(v5tdocr.get().tçtmod);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5AddressDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5AddressDs.movel(ritesModule.£ritli);
		}

		// Description returned by the V5A lookup, sent later as SME.DES.TMO.
		dmodName.eval(ritesModule.£ritds);

		// Prints the page header and resets totalOrdered, so it has to come before the row loop.
		tes();

		if (aopName.ne("")) {
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("OBD");
			aopModule.£aopsi.eval("");
			aopModule.£aop();
		}

		// Positions on the first row of this document; reade then returns only rows with the same
		// type and number and sets indicator 51 at the end.
		v5rdocr.setll(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc });
		while (true) {
			v5rdocr.reade(new QBufferedData[] { v5tdocr.get().tçtdoc, v5tdocr.get().tçndoc },
					qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				break;
			} else {
				// rows with status 9 are skipped
				if (v5rdocr.get().rçlive.eq("9")) {
				} else {
					rig();
				}
				// Leaves the loop when the row read has hit the end of the document.
				if (qRPJ.qRunnable() && qRPJ.qIN.get(51).eq("1")) {
					break;
				}
			}
		}
		if (aopName.ne("")) {
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("CBD");
			aopModule.£aopsi.eval("");
			aopModule.£aop();
		}

		// Same integer-or-decimal choice as in rig(): the move result drives indicator 88, which
		// picks totalAmount or totalAmountDecimal for printing and for SME.DOC.TOT.
		rowCount.move(totalOrdered);

		if (rowCount.gt(0)) {
			qRPJ.qIN.get(88).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(88).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(88).eq(RPJProgramSupport.Specials.OFF)) {
			totalAmount.eval(totalOrdered);
		}
		if (qRPJ.qIN.get(88).eq(RPJProgramSupport.Specials.ON)) {
			totalAmountDecimal.eval(totalOrdered);
		}
		// Only on the printed path: language "I" prints TOTE, "F" prints TOTF, and any other value
		// prints TOT.
		if ((v5tdocr.get().tçling.eq("I")) && (aopName.eq(""))) {
			qRPJ.qExcept("TOTE");
		} else {
			if ((v5tdocr.get().tçling.eq("F")) && (aopName.eq(""))) {
				qRPJ.qExcept("TOTF");
			} else {
				if (aopName.eq("")) {
					qRPJ.qExcept("TOT");
				}
			}
		}

		// Note key for the header: type and number with a blank third key, which makes stnote
		// treat the notes as document notes (SME.COM.DO).
		ns0Module.ntstru.c$kyc1.movel(v5tdocr.get().tçtdoc, true);

		ns0Module.ntstru.c$kyc2.movel(v5tdocr.get().tçndoc, true);

		ns0Module.ntstru.c$kyc3.move(RPJProgramSupport.Specials.BLANKS);

		// Indicator 44 stays on while header notes are written, so stnote prints no page header on
		// overflow during them.
		qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
		stnote();

		qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
		if (aopName.ne("")) {
			cloaop();

		}
		// For a print request, tçfl06 becomes "1" and the AGG output writes the header; otherwise
		// the header record is released.
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			v5tdocr.get().tçfl06.movel("1");

			qRPJ.qExcept("AGG");
		} else {
			v5tdocr.unlock();
		}

		// Both the normal path and the not-found jump reach this point and end the program with LR
		// on.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Loads the quantity module's inputs from the current row: slots 1–5 take rçqt01–rçqt05, slots
	 * 11–15 take rçq01v–rçq05v, and £v5pds gets the row's flags, units and keys.
	 */
	public void £v5qf() {
		v5QuantityModule.£5q.get(1).eval(v5rdocr.get().rçqt01);
		v5QuantityModule.£5q.get(2).eval(v5rdocr.get().rçqt02);
		v5QuantityModule.£5q.get(3).eval(v5rdocr.get().rçqt03);
		v5QuantityModule.£5q.get(4).eval(v5rdocr.get().rçqt04);
		v5QuantityModule.£5q.get(5).eval(v5rdocr.get().rçqt05);

		v5QuantityModule.£5q.get(11).eval(v5rdocr.get().rçq01v);
		v5QuantityModule.£5q.get(12).eval(v5rdocr.get().rçq02v);
		v5QuantityModule.£5q.get(13).eval(v5rdocr.get().rçq03v);
		v5QuantityModule.£5q.get(14).eval(v5rdocr.get().rçq04v);
		v5QuantityModule.£5q.get(15).eval(v5rdocr.get().rçq05v);

		// These £v5pds fields are shared with £v5vf; rig() runs £v5v before this method overwrites
		// them for £v5q.
		v5Module.£v5pds.£v5pr3.eval(v5rdocr.get().rçfl03);
		v5Module.£v5pds.£v5pqm.movel(v5rdocr.get().rçfl06, true);
		v5Module.£v5pds.£v5plr.eval(v5rdocr.get().rçlive);
		v5Module.£v5pds.£v5psr.eval(v5rdocr.get().rçstat);

		v5Module.£v5pds.£v5pum.eval(v5rdocr.get().rçunms);
		v5Module.£v5pds.£v5pua.eval(v5rdocr.get().rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdocr.get().rçfatc);
		v5Module.£v5pds.£v5pco.eval(v5rdocr.get().rçconf);
		v5Module.£v5pds.£v5ptt.eval(v5rdocr.get().rçtpog);
		v5Module.£v5pds.£v5pog.eval(v5rdocr.get().rçcdog);

		v5Module.£v5pds.£v5pr7.eval(v5rdocr.get().rçfl07);
		v5Module.£v5pds.£v5ptd.eval(v5rdocr.get().rçtdoc);
		v5Module.£v5pds.£v5pnd.eval(v5rdocr.get().rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);

		v5Module.£v5pds.£v5pot.eval(v5rdocr.get().rçtdor);
		v5Module.£v5pds.£v5pon.eval(v5rdocr.get().rçndor);
		v5Module.£v5pds.£v5por.eval(v5rdocr.get().rçnrir);
		v5Module.£v5pds.£v5psc.eval(v5rdocr.get().rçscen);
	}

	/**
	 * Loads the value module's inputs from the current row and header: keys, discounts tçscm1–5,
	 * values rçval1–5 into £5w slots 1–5, currency, exchange rate, date and the chosen quantity
	 * pair.
	 */
	public void £v5vf() {

		v5Module.£v5pds.£v5ptd.movel(v5rdocr.get().rçtdoc);

		v5Module.£v5pds.£v5pnd.movel(v5rdocr.get().rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
		v5Module.£v5pds.£v5ptr.movel(v5rdocr.get().rçtrig);
		v5Module.£v5pds.£v5ptt.movel(v5rdocr.get().rçtpog);
		v5Module.£v5pds.£v5pog.movel(v5rdocr.get().rçcdog);
		v5Module.£v5pds.£v5psc.movel(v5rdocr.get().rçscen);
		v5Module.£v5pds.£v5ps1.eval(v5tdocr.get().tçscm1);
		v5Module.£v5pds.£v5ps2.eval(v5tdocr.get().tçscm2);
		v5Module.£v5pds.£v5ps3.eval(v5tdocr.get().tçscm3);
		v5Module.£v5pds.£v5ps4.eval(v5tdocr.get().tçscm4);
		v5Module.£v5pds.£v5ps5.eval(v5tdocr.get().tçscm5);
		v5ValueModule.£5w.get(1).eval(v5rdocr.get().rçval1);
		v5ValueModule.£5w.get(2).eval(v5rdocr.get().rçval2);
		v5ValueModule.£5w.get(3).eval(v5rdocr.get().rçval3);
		v5ValueModule.£5w.get(4).eval(v5rdocr.get().rçval4);
		v5ValueModule.£5w.get(5).eval(v5rdocr.get().rçval5);
		v5Module.£v5pds.£v5pqr.eval(v5rdocr.get().rçqriv);
		v5Module.£v5pds.£v5ppe.eval(v5rdocr.get().rçpeff);
		v5Module.£v5pds.£v5pr4.movel(v5rdocr.get().rçfl04);
		v5Module.£v5pds.£v5pcv.movel(v5tdocr.get().tçvalu);

		v5Module.£v5pds.£v5pmo.movel(v5tdocr.get().tçtmod);

		// Reference date falls back in order: tçdfat, then tçdbol if that is zero, then tçdtdo.
		// For example, tçdfat = 0 and a non-zero tçdbol gives tçdbol.
		v5Module.£v5pds.£v5pdv.eval(v5tdocr.get().tçdfat);

		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(v5tdocr.get().tçdbol);
		}
		if (v5Module.£v5pds.£v5pdv.eq(0)) {
			v5Module.£v5pds.£v5pdv.eval(v5tdocr.get().tçdtdo);
		}

		v5Module.£v5pds.£v5pca.eval(v5tdocr.get().tçcamb);
		v5Module.£v5pds.£v5pum.movel(v5rdocr.get().rçunms);
		v5Module.£v5pds.£v5pua.movel(v5rdocr.get().rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdocr.get().rçfatc);
		// rçfl06 picks which quantity pair is passed: "1" uses pair 01 up to "5", which uses pair
		// 05. Any other value leaves £v5pqt and £v5pqa as they were.
		if (v5rdocr.get().rçfl06.eq("1")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt01);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq01v);
		} else if (v5rdocr.get().rçfl06.eq("2")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt02);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq02v);
		} else if (v5rdocr.get().rçfl06.eq("3")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt03);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq03v);
		} else if (v5rdocr.get().rçfl06.eq("4")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt04);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq04v);
		} else if (v5rdocr.get().rçfl06.eq("5")) {
			v5Module.£v5pds.£v5pqt.eval(v5rdocr.get().rçqt05);
			v5Module.£v5pds.£v5pqa.eval(v5rdocr.get().rçq05v);
		}

		v5Module.£v5pds.£v5prr.movel(v5rdocr.get().rçfl27);
		v5Module.£v5pds.£v5p29.movel(v5rdocr.get().rçfl29);
	}

	/**
	 * Reads the "£GPE" configuration through g00Module and, when it names an AOP setup, starts the
	 * AOP session.
	 */
	public void opnaop() {
		g00Module.£g00fu.eval("IN");
		g00Module.£g00me.eval("  ");
		g00Module.£g00da.£g00te.eval("£GPE");
		g00Module.£g00();
		// CfgAOP and AOPNF are taken out of the returned configuration string; a blank CfgAOP
		// keeps the whole run on QPRINT.
		aopName.eval(jaxModule.p_rxval(g00Module.£g00da.£g00re.s(), "CfgAOP"));
		aopModule.£aopds.£aopnf.eval(jaxModule.p_rxval(g00Module.£g00da.£g00re.s(), "AOPNF"));
		if (aopName.ne("")) {
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("PAG");
			// Attribute string, for example with aopName "ORD", type "OC" and number "123":
			// Nam="ORD" T1="DOOC" K1="123" Pnm="…" with the trimmed £udo2n value last.
			aopModule.£aopsi
					.eval((("Nam=\"") + (aopName.qTrim().s())) + ("\" ") + ("T1=\"DO") + (v5tdocr.get().tçtdoc.qTrim().s())
							+ ("\" ") + ("K1=\"") + (v5tdocr.get().tçndoc.qTrim().s()) + ("\" ") + ("Pnm=\"")
							+ (muModule.£udlda.get().£udo2n.qTrimr().s()) + ("\" "));
			aopModule.£aop();
			// After PAG, the OJB call; cloaop ends the sequence with CVA and CJB.
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("OJB");
			aopModule.£aopsi.eval("");
			aopModule.£aop();
			// Starts the document-note buffer empty; only the header call of stnote adds to it.
			aopValueBuffer.eval("");
		}
	}

	/**
	 * Sends the header variables to AOP and closes the session. OVA opens the variable set, each
	 * £aopvnm/£aopvva pair is stored by £aopvar, AVA applies them, and CVA and CJB close.
	 */
	public void cloaop() {
		aopModule.£aopfu.eval("AOP");
		aopModule.£aopme.eval("OVA");
		aopModule.£aopsi.eval("");
		aopModule.£aop();
		aopModule.£aopvnm.eval("SME.DOC.DAT");
		// tçdtdo holds *DMYY after tes(), so the edit word lays its eight digits out as
		// DD/MM/YYYY.
		aopModule.£aopvva.eval(qRPJ.qEditw(v5tdocr.get().tçdtdo, "  /  /    "));
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DOC.NUM");
		aopModule.£aopvva.eval(v5tdocr.get().tçndoc);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.EDE.IND");
		// Supplier block: code and name, then address, then city, zip and province, with byte 13
		// between the three lines.
		aopModule.£aopvva.eval(
				(((((((((((((((((v5tdocr.get().tçcods.qTrim().s())) + (" "))) + (supplierName.qTrim().s()))
						+ (qRPJ.qBoxString((byte) 13).s()))) + (supplierAddress.s()))
						+ (qRPJ.qBoxString((byte) 13).s()))) + (supplierCity.qTrim().s()))) + (" ")))
						+ (supplierZip.qTrim().s()))) + (" ")) + (supplierProvince.qTrim().s()));

		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.ECO.IND");
		aopModule.£aopvva.eval(
				(((((((((((((((((v5tdocr.get().tçcdcc.qTrim().s())) + (" "))) + (companyName.qTrim().s()))
						+ (qRPJ.qBoxString((byte) 13).s()))) + (companyAddress.s()))
						+ (qRPJ.qBoxString((byte) 13).s()))) + (companyCity.qTrim().s()))) + (" ")))
						+ (companyZip.qTrim().s()))) + (" ")) + (companyProvince.qTrim().s()));

		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DES.TMO");
		aopModule.£aopvva.eval(dmodName);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DES.AEB");
		aopModule.£aopvva.eval(v5tdocr.get().tçdimb);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DES.SPE");
		aopModule.£aopvva.eval(v5tdocr.get().tçdspe);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DES.CCO");
		aopModule.£aopvva.eval(v5tdocr.get().tçdcon);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.COD.VAL");
		aopModule.£aopvva.eval(v5tdocr.get().tçvalu);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DES.PAG");
		aopModule.£aopvva.eval(v5tdocr.get().tçdcop);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DOC.TOT");
		// Exactly one of the two edits runs, chosen by indicator 88 as set in _main after the row
		// loop.
		if (qRPJ.qIN.get(88).eq(RPJProgramSupport.Specials.OFF)) {
			aopModule.£aopvva.eval(qRPJ.qEditc(totalAmount, "M"));
		}
		if (qRPJ.qIN.get(88).eq(RPJProgramSupport.Specials.ON)) {
			aopModule.£aopvva.eval(qRPJ.qEditc(totalAmountDecimal, "M"));
		}
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DOC.LIN");
		aopModule.£aopvva.eval(v5tdocr.get().tçling);
		aopModule.£aopvar();
		aopModule.£aopfu.eval("AOP");
		aopModule.£aopme.eval("AVA");
		aopModule.£aop();
		// Header notes gathered in aopValueBuffer are applied in a second AVA pass after the other
		// variables.
		aopModule.£aopvnm.eval("SME.COM.DO");
		aopModule.£aopvva.eval(aopValueBuffer);
		aopModule.£aopvar();
		aopModule.£aopfu.eval("AOP");
		aopModule.£aopme.eval("AVA");
		aopModule.£aop();
		aopModule.£aopfu.eval("AOP");
		aopModule.£aopme.eval("CVA");
		aopModule.£aopsi.eval("");
		aopModule.£aop();
		aopModule.£aopfu.eval("AOP");
		aopModule.£aopme.eval("CJB");
		aopModule.£aopsi.eval("");
		aopModule.£aop();
	}

	/**
	 * Prepares texts, the V51 settings and the print file. Translation runs only when ££b£2i holds
	 * a non-blank language.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		// Built after the optional translation, so translated texts are used.
		textLine01.eval((("*** ") + (textLines.get(1).qTrim().s())) + (" ***"));
		textLine02.eval(textLines.get(2).qTrim());

		dmsRelease.movel("02.00", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		// V51 entry "*" fills docHeaderDs; indicator 35 means not found and the structure is
		// cleared.
		ritesModule.£ritst.movel("V51  ", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			docHeaderDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			docHeaderDs.movel(ritesModule.£ritli);

		}
		// override the print file through QCMDEXC before opening it
		commandLength.eval(100);
		// Indicator 50 catches a failing command, so the print file still opens without the
		// override.
		qRPJ.qCall("QCMDEXC", new QData[] { commandArray, commandLength }, qRPJ.qIN.get(50));
		qprint.open();
	}

	/**
	 * Handles one row: resolves its V5B entry, runs the value and quantity calculations, and
	 * formats its fields. It then prints the row or sends it to AOP, adds its amount to
	 * totalOrdered, and writes the row notes.
	 */
	public void rig() {
		if (aopName.ne("")) {
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("OBR");
			aopModule.£aopsi.eval("");
			aopModule.£aop();
		}
		// V5B key is "V5B" with the two-character t$v5as from the V5A entry moved into the right
		// end; the element is the row's type rçtrig.
		ritesModule.£ritst.movel("V5B  ");
		ritesModule.£ritst.move(v5AddressDs.t$v5as);
		ritesModule.£ritel.movel(v5rdocr.get().rçtrig, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			v5BodyDs.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5BodyDs.movel(ritesModule.£ritli);

		}

		// Function "CA" with blank method is set before each module call, since the calls share
		// functionModule's fields.
		functionModule.£funfu.movel("CA", true);
		functionModule.£funme.movel(RPJProgramSupport.Specials.BLANKS);
		£v5vf();
		v5ValueModule.£v5v();

		functionModule.£funfu.movel("CA", true);
		functionModule.£funme.movel(RPJProgramSupport.Specials.BLANKS);
		£v5qf();
		v5QuantityModule.£v5q();
		// Quantity shown and sent is always the first pair's value, rçq01v, whatever rçfl06
		// selects for the calculation.
		quantity.eval(v5rdocr.get().rçq01v);

		// Unit price from £5w(1) goes to the integer or 3-decimal field by indicator 88, as for
		// the totals in _main.
		rowCount.move(v5ValueModule.£5w.get(1));

		if (rowCount.gt(0)) {
			qRPJ.qIN.get(88).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(88).eval(RPJProgramSupport.Specials.OFF);
		}
		if (qRPJ.qIN.get(88).eq(RPJProgramSupport.Specials.OFF)) {
			unitPrice.eval(v5ValueModule.£5w.get(1));
		}
		if (qRPJ.qIN.get(88).eq(RPJProgramSupport.Specials.ON)) {
			unitPriceDecimal.eval(v5ValueModule.£5w.get(1));
		}
		costRate.eval(v5ValueModule.£5w.get(2));

		// Date is rçdtcc, or rçdtcr when rçdtcc is zero, converted from *YYMD to *DMYY.
		if (v5rdocr.get().rçdtcc.ne(0)) {
			da8Module.£da8in.eval(v5rdocr.get().rçdtcc);
		} else {
			da8Module.£da8in.eval(v5rdocr.get().rçdtcr);
		}
		da8Module.£da8if.movel("*YYMD");
		da8Module.£da8of.movel("*DMYY");
		da8Module.£da8a1.movel("T");
		da8Module.£da8();
		// Conversion result replaces rçdtcc in the row buffer, so the SME.DTA.CCO edit below sees
		// the DMY order.
		v5rdocr.get().rçdtcc.eval(da8Module.£da8on);

		centerCode.movel(v5rdocr.get().rçcric);

		// Article description is looked up only for object type "AR "; for other types ££diar is
		// blanked so indicator 56 stays off.
		if ((v5rdocr.get().rçtpog.eq("AR "))) {
			ifartModule.££coar.movel(v5rdocr.get().rçcdog);
			ifartModule.£ifart();

		} else {
			ifartModule.££diar.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// Indicators 55, 56 and 57 mark a non-blank lot, article description and rçcomm; 58 is on
		// when any of the three is.
		if (v5rdocr.get().rçlott.gt(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.OFF);
		}
		if (ifartModule.££diar.gt(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(56).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(56).eval(RPJProgramSupport.Specials.OFF);
		}
		if (v5rdocr.get().rçcomm.gt(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(57).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(57).eval(RPJProgramSupport.Specials.OFF);
		}

		if ((qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON))
				|| (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON))
				|| (qRPJ.qIN.get(57).eq(RPJProgramSupport.Specials.ON))) {
			qRPJ.qIN.get(58).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(58).eval(RPJProgramSupport.Specials.OFF);
		}
		if (v5rdocr.get().rçdso2.gt(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(59).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(59).eval(RPJProgramSupport.Specials.OFF);
		}
		// On the AOP path, each row's fields become SME.* variables, applied by ABR within the
		// OBR/CBR bracket.
		if (aopName.ne("")) {
			aopModule.£aopvnm.eval("SME.COD.OGG");
			aopModule.£aopvva.eval(v5rdocr.get().rçcdog);
			aopModule.£aopvar();
			aopModule.£aopvnm.eval("SME.DES.OGG");
			aopModule.£aopvva.eval(v5rdocr.get().rçdsog);
			aopModule.£aopvar();
			aopModule.£aopvnm.eval("SME.DES.AGG");
			aopModule.£aopvva.eval(v5rdocr.get().rçdso2);
			aopModule.£aopvar();
			aopModule.£aopvnm.eval("SME.UMS.OGG");
			aopModule.£aopvva.eval(v5rdocr.get().rçunmv);
			aopModule.£aopvar();
			aopModule.£aopvnm.eval("SME.QTA.001");
			aopModule.£aopvva.eval(qRPJ.qEditc(quantity, "M"));
			aopModule.£aopvar();
			aopModule.£aopvnm.eval("SME.V5V.001");
			if (qRPJ.qIN.get(88).eq(RPJProgramSupport.Specials.OFF)) {
				aopModule.£aopvva.eval(qRPJ.qEditc(unitPrice, "M"));
			}
			if (qRPJ.qIN.get(88).eq(RPJProgramSupport.Specials.ON)) {
				aopModule.£aopvva.eval(qRPJ.qEditc(unitPriceDecimal, "M"));
			}
			aopModule.£aopvar();
			aopModule.£aopvnm.eval("SME.V5V.002");
			aopModule.£aopvva.eval(qRPJ.qEditc(costRate, "M"));
			aopModule.£aopvar();
			aopModule.£aopvnm.eval("SME.DTA.CCO");
			aopModule.£aopvva.eval(qRPJ.qEditw(v5rdocr.get().rçdtcc, "  /  /    "));
			aopModule.£aopvar();
			aopModule.£aopvnm.eval("SME.CEN.RIC");
			aopModule.£aopvva.eval(centerCode);
			aopModule.£aopvar();
			aopModule.£aopvnm.eval("SME.LOT.OGG");
			if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
				aopModule.£aopvva.eval(v5rdocr.get().rçlott);
			}
			if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.OFF)) {
				aopModule.£aopvva.eval("");
			}
			aopModule.£aopvar();
			aopModule.£aopvnm.eval("SME.DIS.OGG");
			if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
				aopModule.£aopvva.eval(ifartModule.££diar);
			}
			if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.OFF)) {
				aopModule.£aopvva.eval("");
			}
			aopModule.£aopvar();
			aopModule.£aopvnm.eval("SME.COD.COM");
			if (qRPJ.qIN.get(57).eq(RPJProgramSupport.Specials.ON)) {
				aopModule.£aopvva.eval(v5rdocr.get().rçcomm);
			}
			if (qRPJ.qIN.get(57).eq(RPJProgramSupport.Specials.OFF)) {
				aopModule.£aopvva.eval("");
			}
			aopModule.£aopvar();
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("ABR");
			aopModule.£aop();
		} else {
			// Printed path: possible page break first, then the RIGA line.
			over();
			qRPJ.qExcept("RIGA");
		}

		// Row amount is rçq01v × £5w(6) unless rçfl29 is "1" or the quantity is zero, in which
		// case £5w(6) is used as is; for example, 3 × 12.5 gives 37.5.
		if ((v5rdocr.get().rçfl29.ne("1")) && (v5rdocr.get().rçq01v.ne(0))) {
			rowTotal.eval(v5rdocr.get().rçq01v.qMult(v5ValueModule.£5w.get(6)));
		} else {
			rowTotal.eval(v5ValueModule.£5w.get(6));
		}
		totalOrdered.plus(rowTotal);

		// Note key for a row adds the row number as third key, which makes stnote send SME.COM.DR.
		ns0Module.ntstru.c$kyc1.movel(v5rdocr.get().rçtdoc, true);
		ns0Module.ntstru.c$kyc2.movel(v5rdocr.get().rçndoc, true);
		ns0Module.ntstru.c$kyc3.movel(v5rdocr.get().rçnrig, true);
		stnote();
		if (aopName.ne("")) {
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("CBR");
			aopModule.£aopsi.eval("");
			aopModule.£aop();
		}

	}

	/**
	 * Converts the header date, fetches supplier and company contact data, prints the page header
	 * when not on AOP, and resets the page state and running total.
	 */
	public void tes() {
		da8Module.£da8in.eval(v5tdocr.get().tçdtdo);
		da8Module.£da8if.movel("*YYMD");
		da8Module.£da8of.movel("*DMYY");
		da8Module.£da8a1.movel("T");
		da8Module.£da8();
		// Converted date replaces tçdtdo in the header buffer; later edits and outputs use this
		// *DMYY form.
		v5tdocr.get().tçdtdo.eval(da8Module.£da8on);
		// The same contact lookup runs twice: first with tçcods/tçtcds for the supplier, then with
		// tçcdcc/tçtcdc for the company; fields 03, 04, 05, 08 and 06 give name, address, city,
		// zip and province.
		ifconModule.£$co01.movel(v5tdocr.get().tçcods);
		ifconModule.£$co02.movel(v5tdocr.get().tçtcds);
		ifconModule.£$cosc.eval(v5tdocr.get().tçscen);
		ifconModule.£ifcon();
		supplierName.movel(ifconModule.£$co03, true);
		supplierAddress.movel(ifconModule.£$co04, true);
		supplierCity.movel(ifconModule.£$co05, true);
		supplierZip.movel(ifconModule.£$co08, true);
		supplierProvince.movel(ifconModule.£$co06, true);
		ifconModule.£$co01.movel(v5tdocr.get().tçcdcc);
		ifconModule.£$co02.movel(v5tdocr.get().tçtcdc);
		ifconModule.£$cosc.eval(v5tdocr.get().tçscen);
		ifconModule.£ifcon();
		companyName.movel(ifconModule.£$co03, true);
		companyAddress.movel(ifconModule.£$co04, true);
		companyCity.movel(ifconModule.£$co05, true);
		companyZip.movel(ifconModule.£$co08, true);
		companyProvince.movel(ifconModule.£$co06, true);
		// Page number resets to zero before TESTA, so each document starts its own numbering.
		if (aopName.eq("")) {
			qPRT.page.eval(0);
			qRPJ.qExcept("TESTA");
		}
		// Overflow is cleared after the header so the first rows do not trigger a break.
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);

		totalOrdered.eval(0);
	}

	/**
	 * Page break for the printed path: on overflow, prints SEGUE and a new page header, then
	 * clears overflow.
	 */
	public void over() {
		if (aopName.ne("")) {
			return;
		}
		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			// Counter starts at 1 and the loop stops once it exceeds 1, so the break runs a single
			// time.
			overCounter.eval(1);
			while (qRPJ.qRunnable()) {
				if (overCounter.le(1)) {
				} else {
					break;
				}
				qRPJ.qExcept("SEGUE");
				qRPJ.qExcept("TESTA");
				qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
				overCounter.plus(1);
			}
		}
	}

	/**
	 * Asks aModule to translate the four textLines for this program into the language in ££b£2i
	 * and writes the result back into textLines.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(textLines);
		// Element count of textLines, 4, tells the module how many entries £a£bio holds.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(textLines));
		aModule.£a£b();
		textLines.eval(aModule.£a£bio);
	}

	/**
	 * Reads the "GAT"/"NOT" notes for the key in ntstru. It prints each line as COMMEN, or on the
	 * AOP path joins them into £aopvva. Row notes are sent at once; document notes are appended to
	 * aopValueBuffer.
	 */
	public void stnote() {
		if (aopName.ne("")) {
			aopModule.£aopvva.eval("");
			// A blank third key means document notes (SME.COM.DO); a row number means row notes
			// (SME.COM.DR).
			if (ns0Module.ntstru.c$kyc3.eq("")) {
				aopModule.£aopvnm.eval("SME.COM.DO");
			} else {
				aopModule.£aopvnm.eval("SME.COM.DR");
			}

		}

		// Counter tracks the next expected note line, starting at 1.
		noteCounter.eval(1);
		ns0Module.ntstru.c$tipc.movel("GAT");
		ns0Module.ntstru.c$tipi.movel("NOT");
		// SL positions the note set, and each RE reads the next line; indicator 35 on after RE
		// ends the loop.
		ns0Module.£ns0fu.eval("SL");
		ns0Module.£ns0me.eval("1L");
		ns0Module.£ns0ds.£ns0nk.eval(5);
		ns0Module.£ns0();

		noteLineCounter.eval(1);
		while (qRPJ.qRunnable()) {
			ns0Module.£ns0fu.eval("RE");
			ns0Module.£ns0me.eval("1L");
			ns0Module.£ns0ds.£ns0nk.eval(5);
			ns0Module.£ns0();

			if ((qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// Counts up to the line number c$rign of the note just read; on the printed path it
			// prints a page header when overflow is on and 44 is off.
			while ((qRPJ.qRunnable() && (noteCounter.lt(ns0Module.ntstru.c$rign)))) {
				if (aopName.eq("")) {
					if ((qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON))
							&& (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.OFF))) {
						qRPJ.qExcept("TESTA");
					}
				}
				noteCounter.plus(1);

			}

			noteCounter.eval(ns0Module.ntstru.c$rign.qPlus(1));

			noteText.movel(ns0Module.ntstru.c$nota);

			// Printed path: optional page header on overflow (not during header notes), then the
			// COMMEN line.
			if (aopName.eq("")) {
				if ((qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON))
						&& (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.OFF))) {
					qRPJ.qExcept("TESTA");
				}
				qRPJ.qExcept("COMMEN");
			}

			// Only non-blank lines are joined, with byte 13 between them; lines "A" then "B" give
			// "A", CR, "B".
			if ((ns0Module.ntstru.c$nota.ne(RPJProgramSupport.Specials.BLANKS))
					&& (aopName.ne(RPJProgramSupport.Specials.BLANKS))) {
				if (aopModule.£aopvva.ne("")) {
					aopModule.£aopvva.eval((aopModule.£aopvva.qTrim().s()) + (qRPJ.qBoxString((byte) 13).s()));
				}
				aopModule.£aopvva.eval((aopModule.£aopvva.qTrim().s()) + (ns0Module.ntstru.c$nota.s()));
			}

			noteLineCounter.plus(1);
		}

		// Row notes are stored and applied at once with ABR; document notes wait in aopValueBuffer
		// for cloaop.
		if ((aopName.ne("")) && (aopModule.£aopvnm.eq("SME.COM.DR"))) {
			aopModule.£aopvar();
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("ABR");
			aopModule.£aop();
		}
		if ((aopName.ne("")) && (aopModule.£aopvnm.eq("SME.COM.DO"))) {
			aopValueBuffer.eval((aopValueBuffer.s()) + (aopModule.£aopvva.s()));
		}
	}

	/**
	 * 100-byte layout of the V51 table entry, mostly one-character settings; its fields end
	 * exactly at byte 100.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;

	}

	/**
	 * Layout of the V5D table entry; named fields end at byte 85 of the 100-byte area.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * Two-character code appended to "V5A" to build the V5A lookup key in _main.
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * Layout of the V5A table entry, looked up with the document's tçtmod.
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
		/**
		 * Unpacked one-digit number in byte 10; t$v5ar at 24 likewise spans four bytes, up to byte
		 * 27.
		 */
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
		/**
		 * Two-character code appended to "V5B" to build each row's V5B lookup key in rig().
		 */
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
	 * Layout of the V5B table entry for the current row type, filled or cleared once per row in
	 * rig().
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
}
