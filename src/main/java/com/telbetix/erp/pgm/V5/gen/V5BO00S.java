/*
 * Prints a transport document (DDT) for one document header and its rows, either as spooled lines
 * on QPRINT or as named variables sent to the Open Doc module when the configuration names a
 * model. £inizi fills indicators 11–13, 40 and 41 and the V5D and V51 structures from the user
 * data area, and initializeRecord reads those, so £inizi has to have run before _main. _main then
 * chains initializeRecord (DDT number, dates, VAT code, addresses), gesrig (rows and their notes),
 * gescom for the header notes, and cloaop or the TESFIN trailer. Indicator 42 is shared state: on
 * after a numbering failure or when no row was printed, it makes _main return error "Y".
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.BR.gen.BRDINT0F;
import com.telbetix.erp.file.dbf.BR.gen.BRDINT2L;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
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
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3AOP;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * One program run handles one document header, passed in v5tdoc; the field maop decides between
 * Open Doc output and printer output in every printing method.
 */
@Program(name = "V5BO00S")
public class V5BO00S extends RPJProgram {

	private static final long serialVersionUID = 1L;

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
	private ua3V5F v5fModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3Aua3B aModule;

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
	private ua3FUN funModule;

	@Inject
	private ua3OAV oavModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3G00 g00Module;

	@Inject
	private ua3AOP aopModule;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3IFART ifartModule;

	@Inject
	private ua3CRN crnModule;

	@Inject
	private ua3IFCON ifconModule;

	/**
	 * Single label: the end of _main, where both error exits and the normal path meet before qINRT
	 * is set.
	 */
	public enum TAG {
		G9MAIN,
	}

	/**
	 * Wrapper over a buffer that exposes one binary integer overlaid at position 397.
	 */
	public static class DSRN01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;

	}

	/**
	 * Document rows, read by key (document type, document number) in gesrig.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Opened by £inizi only when indicator 11 or 12 is on, which is the same condition under which
	 * initializeRecord calls letdii, the sole reader of this file.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<BRDINT2L> brdintr;

	@FileDef(name = "QPRINT")
	protected QPrint<PRT198> qprint;

	/**
	 * Passed as the object code when £iniztr asks for the KOU texts in another language.
	 */
	@DataDef(length = 10, value = "V5BO00S   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Holds a 132-character note cut into four 35-character print lines for the COMM output.
	 */
	@DataDef(dimension = 4, length = 35)
	private QArray<QCharacter> commentLines;

	/**
	 * Filled from table V51 with key "*" in £inizi; only t$v51m is read here, as the contact type
	 * for carrier lookups.
	 */
	@DataDef(length = 100)
	private V51$DS v51DataStructField;

	@DataDef(length = 100)
	private V5A$DS v5aDataStructField;

	@DataDef(length = 100)
	private V5D$DS v5dDataStructField;

	@DataDef(length = 100)
	private Bua3G$DS bg3DataStructField;

	/**
	 * View over the user data area; its flags set indicators 11, 12, 13, 40 and 41 in £inizi.
	 */
	@Overlay(name = "£udlda")
	private UdldaView udldaView;

	private DSRN01 recordNumberDs;

	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	private BRENTI0F brenti;

	@DataDef(initialized = true)
	private BRDINT0F brdint;

	/**
	 * Each entry is "NNN text": a three-digit number, a blank, then the text from position 5,
	 * which kou_sr extracts.
	 */
	@DataDef(dimension = 100, length = 100, values = { "001 X", "002 Documento di Trasporto DPR 472 del 14 Ago 1996",
			"003 Pag.", "004 *** segue ***" })
	private QArray<QCharacter> kou;

	/**
	 * Output parameter: the DDT number chosen in initializeRecord, possibly replaced in
	 * resetRecordIndicators.
	 */
	@DataDef(length = 20)
	private QCharacter ddtNumber;

	/**
	 * The DDT date still in year-month-day form, used as the validity date for every contact
	 * lookup.
	 */
	@DataDef(packed = true, precision = 8)
	private QDecimal dbolDateNum;

	@DataDef(length = 5)
	private QCharacter casi;

	@DataDef(length = 1)
	private QCharacter live;

	@DataDef(length = 2)
	private QCharacter stat;

	@DataDef(packed = true, precision = 8)
	private QDecimal dtcfDate;

	@DataDef(length = 1)
	private QCharacter error;

	@DataDef(length = 10)
	private QCharacter maop;

	/**
	 * Collects the header notes across gescom calls; cloaop sends it whole as SME.COM.DO.
	 */
	@DataDef(varying = true, length = 20000)
	private QCharacter aopValueBuffer;

	/**
	 * The note fields from here to noteAua form the parameter list of B£AMC8 in £nstse, in that
	 * order.
	 */
	@DataDef(length = 1)
	private QCharacter noteFirst;

	@DataDef(length = 3)
	private QCharacter noteType;

	@DataDef(length = 15)
	private QCharacter noteCode1;

	@DataDef(length = 15)
	private QCharacter noteCode2;

	@DataDef(length = 15)
	private QCharacter noteCode3;

	@DataDef(length = 3)
	private QCharacter noteInIn;

	@DataDef(length = 3)
	private QCharacter noteInIf;

	@DataDef(length = 132)
	private QCharacter noteText;

	@DataDef(length = 1)
	private QCharacter noteFlag;

	@DataDef(length = 3)
	private QCharacter noteInt;

	@DataDef(length = 70)
	private QCharacter noteDin;

	@DataDef(length = 1)
	private QCharacter noteReturn;

	@DataDef(length = 1)
	private QCharacter noteAua;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPoint;

	@DataDef(length = 2)
	private QCharacter companyCode;

	@DataDef(length = 1)
	private QCharacter flag01;

	@DataDef(length = 3)
	private QCharacter tpcnCode;

	@DataDef(length = 15)
	private QCharacter subjectCode;

	@DataDef(packed = true, precision = 8)
	private QDecimal dproDate;

	/**
	 * kouLine001–004 hold the text parts of the first four kou entries; their lengths match those
	 * texts, e.g. "*** segue ***" fills all 13 positions of kouLine004.
	 */
	@DataDef(length = 1)
	private QCharacter kouLine001;

	@DataDef(length = 46)
	private QCharacter kouLine002;

	@DataDef(length = 4)
	private QCharacter kouLine003;

	@DataDef(length = 13)
	private QCharacter kouLine004;

	/**
	 * Output parameter: the DDT date converted to day-month-year.
	 */
	@DataDef(packed = true, precision = 8)
	private QDecimal dbolDate;

	@DataDef(packed = true, precision = 8)
	private QDecimal ditrDate;

	@DataDef(length = 35)
	private QCharacter desve1;

	@DataDef(length = 35)
	private QCharacter indve1;

	@DataDef(length = 35)
	private QCharacter desve2;

	@DataDef(length = 35)
	private QCharacter indve2;

	@DataDef(length = 35)
	private QCharacter desve3;

	@DataDef(length = 35)
	private QCharacter indve3;

	@DataDef(length = 35)
	private QCharacter ragioneDest;

	@DataDef(length = 35)
	private QCharacter indirizzoDest;

	@DataDef(length = 9)
	private QCharacter capDest;

	@DataDef(length = 20)
	private QCharacter localitaDest;

	@DataDef(length = 2)
	private QCharacter provinciaDest;

	@DataDef(length = 25)
	private QCharacter nazioneSociale;

	@DataDef(length = 35)
	private QCharacter ragioneCliente;

	@DataDef(length = 35)
	private QCharacter indirizzoCliente;

	@DataDef(length = 9)
	private QCharacter capCliente;

	@DataDef(length = 20)
	private QCharacter localitaCliente;

	@DataDef(length = 2)
	private QCharacter provinciaCliente;

	@DataDef(length = 25)
	private QCharacter nazioneCliente;

	@DataDef(length = 35)
	private QCharacter destLocation;

	@DataDef(length = 35)
	private QCharacter clientLocation;

	/**
	 * Counters for the read loops; lookupIndex and rowIndex are advanced but never tested.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal lookupIndex;

	@DataDef(packed = true, precision = 11)
	private QDecimal rowIndex;

	@DataDef(packed = true, precision = 3)
	private QDecimal count003;

	/**
	 * Row quantity without decimals, used when indicator 45 is off.
	 */
	@DataDef(packed = true, precision = 7)
	private QDecimal qtaspNoDec;

	/**
	 * Row quantity with three decimals, used when indicator 45 is on.
	 */
	@DataDef(packed = true, precision = 11, scale = 3)
	private QDecimal qtaspDec;

	@DataDef(packed = true, precision = 11)
	private QDecimal overIndex;

	@DataDef(packed = true, precision = 11)
	private QDecimal comIndex;

	@DataDef(packed = true, precision = 4)
	private QDecimal index;

	/**
	 * Parameter order for callers: header record, DDT number, DDT date, VAT code, live, status,
	 * error flag.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { v5tdoc, ddtNumber, dbolDate, casi, live, stat, error };
	}

	/**
	 * Main sequence; every call below relies on the state left by initializeRecord, above all maop
	 * and ddtNumber.
	 */
	@Main
	public void _main() {

		/*
		 * V5BO00S: DDT printing. Indicators:
		 * 11 - assign the DDT number automatically
		 * 12 - use the document number as DDT number
		 * 13 - reprint with the document's existing DDT number
		 */

		initializeRecord();

		// Indicator 42 here means the number counter returned an error in initializeRecord;
		// nothing is printed then.
		if (qRPJ.qIN.get(42).eq(ON))
			error.eval("Y");
		if (qRPJ.qIN.get(42).eq(ON))
			qRPJ.qJump(TAG.G9MAIN);

		// INI and FIN with GDO bracket the row processing, so row calls to £v5f inside gesrig run
		// between them.
		v5fModule.£v5ffu.movel("INI", true);
		v5fModule.£v5fme.movel("GDO", true);
		v5fModule.£v5f();

		// Print the document rows
		gesrig();

		// gesrig turns 42 on before reading and off only on the first printable row, so a document
		// whose rows are all skipped or missing also returns error "Y".
		if (qRPJ.qIN.get(42).eq(ON))
			error.eval("Y");
		if (qRPJ.qIN.get(42).eq(ON))
			qRPJ.qJump(TAG.G9MAIN);

		// Print the comments of the document header
		noteFirst.movel(" ");
		// A blank third key selects the header notes in gescom, which with Open Doc adds them to
		// aopValueBuffer rather than sending them at once.
		noteType.movel(v5aDataStructField.t$v5ac, true);
		noteCode1.movel(v5tdoc.tçtdoc, true);
		noteCode2.movel(v5tdoc.tçndoc, true);
		noteCode3.movel(BLANKS);
		gescom();

		v5fModule.£v5ffu.movel("FIN", true);
		v5fModule.£v5fme.movel("GDO", true);
		v5fModule.£v5f();

		// cloaop sends the header variables and closes the Open Doc document; without Open Doc the
		// TESFIN trailer is printed.
		if (maop.ne(""))
			cloaop();
		else
			qRPJ.qExcept("TESFIN");

		// Return status 20 for documents below that status
		if (qRPJ.qBox("A").eq("B") && v5tdoc.tçstat.lt("20")) {
			// Reached only when qBox("A") returns B and tçstat is below "20"; the caller then
			// receives live 2 and status 20 as output.
			live.eval("2");
			stat.eval("20");
		}

		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(ON);

	}

	// Reads the next note through B£AMC8
	public void £nstse() {
		// With qBox("A") equal to B, each note field is moved onto itself before the call, leaving
		// the values unchanged.
		if (qRPJ.qBox("A").eq("B")) {
			noteFirst.movel(noteFirst);
			noteType.movel(noteType);
			noteCode1.movel(noteCode1);
			noteCode2.movel(noteCode2);
			noteCode3.movel(noteCode3);
			noteInIn.movel(noteInIn);
			noteInIf.movel(noteInIf);
			noteText.movel(noteText);
			noteFlag.movel(noteFlag);
			noteInt.movel(noteFlag);
			noteDin.movel(noteFlag);
			noteReturn.movel(noteReturn);
			noteAua.movel(noteAua);
		}
		// The called program receives all thirteen note fields; gescom reads noteText and
		// noteReturn from it after each call and stops once noteReturn is non-blank.
		qRPJ.qCall("B\u00a3AMC8", new QData[] { noteFirst, noteType, noteCode1, noteCode2, noteCode3, noteInIn,
				noteInIf, noteText, noteFlag, noteInt, noteDin, noteReturn, noteAua });
	}

	// Send the header data to Open Doc and close the document

	public void cloaop() {
		// OVA opens the header variables; each variable is then set as name in £aopvnm, value in
		// £aopvva, and sent by £aopvar, in that order.
		aopModule.£aopfu.eval("AOP");
		aopModule.£aopme.eval("OVA");
		aopModule.£aopsi.eval("");
		aopModule.£aop();
		// The DDT title is the translated text of kou entry 002.
		aopModule.£aopvnm.eval("SME.DIC.TRA");
		aopModule.£aopvva.eval(kouLine002);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.EIN.IND");
		// Lines inside one value are joined by the character built from byte 13; for client C001
		// named ALFA the value starts "C001 ALFA", then the address, then the location from
		// clientLocation.
		aopModule.£aopvva.eval(v5tdoc.tçcdcl.qTrim().s() + " " + ragioneCliente.qTrim().s()
				+ qRPJ.qBoxString((byte) 13).s() + indirizzoCliente.s() + qRPJ.qBoxString((byte) 13).s()
				+ clientLocation.s());
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.EDE.IND");
		aopModule.£aopvva.eval(v5tdoc.tçcods.qTrim().s() + " " + ragioneDest.qTrim().s() + qRPJ.qBoxString((byte) 13).s()
				+ indirizzoDest.s() + qRPJ.qBoxString((byte) 13).s() + destLocation.s());
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DDT.NUM");
		aopModule.£aopvva.eval(ddtNumber);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DDT.DAT");
		aopModule.£aopvva.eval(qRPJ.qEditw(dbolDate, "0 /  /    "));
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DES.CCO");
		aopModule.£aopvva.eval(v5tdoc.tçdcon);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.NUM.COL");
		aopModule.£aopvva.eval(qRPJ.qEditc(v5tdoc.tçncol, "Z"));
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DES.AEB");
		aopModule.£aopvva.eval(v5tdoc.tçdae1);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.DES.TMO");
		aopModule.£aopvva.eval(v5tdoc.tçdedo);
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.PES.LOR");
		aopModule.£aopvva.eval(qRPJ.qEditc(v5tdoc.tçpesl, "M"));
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.PES.NET");
		aopModule.£aopvva.eval(qRPJ.qEditc(v5tdoc.tçpesn, "M"));
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.V01.IND");
		aopModule.£aopvva.eval(desve1.qTrim().s() + qRPJ.qBoxString((byte) 13).s() + indve1.qTrim().s());
		aopModule.£aopvar();
		aopModule.£aopvnm.eval("SME.V02.IND");
		aopModule.£aopvva.eval(desve2.qTrim().s() + qRPJ.qBoxString((byte) 13).s() + indve2.qTrim().s());
		aopModule.£aopvar();

		// AVA is issued with the accumulated header notes, then once more, then CVA and CJB close
		// the variables and the job opened by OJB in initializeRecord.
		aopModule.£aopfu.eval("AOP");
		aopModule.£aopme.eval("AVA");
		aopModule.£aop();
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

	// Initialization: KOU texts, indicators from the user data area, V5D and V51 tables
	public void £inizi() {

		// Translation is requested only when ££b£2i is non-blank; otherwise kou keeps its declared
		// texts.
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}

		// Must follow the translation so the kouLine fields hold the translated texts.
		kou_sr();

		// Imposto versione/puntatore, per query verso DMS
		dmsRelease.movel("01.00", true);
		dmsPoint.movel(BLANKS, true);

		// Indicator 40 is on when the user data area reports a record count above zero.
		if (udldaView.u$nrec.gt(0))
			qRPJ.qIN.get(40).eval(ON);
		else
			qRPJ.qIN.get(40).eval(OFF);

		// Each of the flags u$az11, u$az12 and u$az13 turns on the indicator of the same number
		// when non-blank, selecting how initializeRecord picks the DDT number.
		if (udldaView.u$az11.ne(" "))
			qRPJ.qIN.get(11).eval(ON);
		else
			qRPJ.qIN.get(11).eval(OFF);

		if (udldaView.u$az12.ne(" "))
			qRPJ.qIN.get(12).eval(ON);
		else
			qRPJ.qIN.get(12).eval(OFF);

		if (udldaView.u$az13.ne(" "))
			qRPJ.qIN.get(13).eval(ON);
		else
			qRPJ.qIN.get(13).eval(OFF);

		// ---> V5D
		ritesModule.£ritst.movel("V5D  ", true);
		// The V5D entry is keyed by the document type from the user data area; its t$v5ds later
		// completes the V5A key.
		ritesModule.£ritel.movel(udldaView.u$tdoc, true);
		ritesModule.£rites();

		// Indicator 35 on means the table lookup found nothing, so the structure is cleared
		// instead of filled from £ritli.
		if (qRPJ.qIN.get(35).eq(ON))
			v5dDataStructField.clear();
		if (qRPJ.qIN.get(35).eq(OFF))
			v5dDataStructField.movel(ritesModule.£ritli);

		// ---> V51
		ritesModule.£ritst.movel("V51  ", true);
		// V51 is read with key "*", giving one entry for all document types.
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(ON))
			v51DataStructField.clear();
		if (qRPJ.qIN.get(35).eq(OFF))
			v51DataStructField.movel(ritesModule.£ritli);

		// Indicator 41 off makes initializeRecord convert the transport date u$ditr.
		if (udldaView.u$daor.eq("1"))
			qRPJ.qIN.get(41).eval(ON);
		else
			qRPJ.qIN.get(41).eval(OFF);

		// Same condition as the letdii call, so the file is open whenever it is read.
		if (udldaView.u$az11.ne(" ") || udldaView.u$az12.ne(" ")) {
			brdintr.open();
		}

	}

	/**
	 * Sends the whole kou array, with its element count, to the translation module with KOU as the
	 * text group, then copies the returned array back over kou.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S05,96");
		aModule.£a£bdsi.£a£bi_d1.eval("KOU");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		// kou is both input and output: untranslated entries come back as they were sent.
		aModule.£a£bio.eval(kou);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(kou));
		aModule.£a£b();
		kou.eval(aModule.£a£bio);

	}

	/**
	 * Drops the four-character "NNN " prefix; for "003 Pag." kouLine003 gets "Pag.".
	 */
	public void kou_sr() {
		kouLine001.eval(kou.get(1).qSubst(5));
		kouLine002.eval(kou.get(2).qSubst(5));
		kouLine003.eval(kou.get(3).qSubst(5));
		kouLine004.eval(kou.get(4).qSubst(5));
	}

	/**
	 * Prepares all header data before any row is printed; gesrig and cloaop read the values left
	 * here.
	 */
	public void initializeRecord() {
		// ---> Read the configuration, to check if the user wants AOP
		g00Module.£g00fu.eval("IN");
		g00Module.£g00me.eval("  ");
		g00Module.£g00da.£g00te.eval("£GPE");
		g00Module.£g00();

		// The configuration record is parsed for CfgAOP and AOPNF; a non-blank CfgAOP names the
		// Open Doc model and switches all output to Open Doc.
		maop.eval(jaxModule.p_rxval(g00Module.£g00da.£g00re.s(), "CfgAOP"));
		aopModule.£aopds.£aopnf.eval(jaxModule.p_rxval(g00Module.£g00da.£g00re.s(), "AOPNF"));
		if (maop.ne("")) {
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("PAG");
			// With maop MOD1, document type BOL and number 123 the string begins Nam="MOD1"
			// T1="DOBOL" K1="123", followed by Pnm.
			aopModule.£aopsi.eval("Nam=\"" + maop.qTrim().s() + "\" " + "T1=\"DO" + v5tdoc.tçtdoc.qTrim().s() + "\" "
					+ "K1=\"" + v5tdoc.tçndoc.qTrim().s() + "\" " + "Pnm=\""
					+ muModule.£udlda.get().£udo2n.qTrimr().s() + "\" ");
			aopModule.£aop();
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("OJB");
			aopModule.£aopsi.eval("");
			aopModule.£aop();
			aopValueBuffer.eval("");
		}

		// Cleared here so that only the counter below can set it before _main tests it.
		qRPJ.qIN.get(42).eval(OFF);

		// ---> Read the V5A table for the document model
		ritesModule.£ritst.movel("V5A", true);
		// move right-aligns t$v5ds over the end of the element name, so with a five-character name
		// and t$v5ds "01" the key would read V5A01.
		ritesModule.£ritst.move(v5dDataStructField.t$v5ds);
		ritesModule.£ritel.movel(v5tdoc.tçtmod, true);
		ritesModule.£rites();

		// Same rule as in £inizi: indicator 35 on after the lookup clears the structure.
		if (qRPJ.qIN.get(35).eq(ON))
			v5aDataStructField.clear();
		if (qRPJ.qIN.get(35).eq(OFF))
			v5aDataStructField.movel(ritesModule.£ritli);

		// ----> Contatore.
		if (qRPJ.qIN.get(11).eq(ON)) {
			// ---> Rilascio numero automatico
			if (v5tdoc.tçnbol.eq(BLANKS)) {
				// Class V5 with the counter code t$v5ab and the DDT date, mode P; the number comes
				// back in £crn1 and any error text in £crn2.
				crnModule.£crna.movel("V5");
				crnModule.£crnb.movel(v5aDataStructField.t$v5ab, true);
				crnModule.£crnc.eval(udldaView.u$dbol);
				crnModule.£crnd.eval("P");
				crnModule.£crn();
				ddtNumber.movel(crnModule.£crn1);
				// A non-blank £crn2 turns 42 on, which makes _main return error "Y" without
				// printing.
				if (crnModule.£crn2.ne(BLANKS))
					qRPJ.qIN.get(42).eval(ON);
				else
					qRPJ.qIN.get(42).eval(OFF);
			} else {
				// The header already carries a DDT number, so the counter is not called.
				ddtNumber.movel(v5tdoc.tçnbol);
			}
		}

		// Checked after indicator 11, so when both are on the document number replaces the counter
		// number.
		if (qRPJ.qIN.get(12).eq(ON)) {
			ddtNumber.movel(v5tdoc.tçndoc);
		}

		// Checked last, so a reprint keeps the stored DDT number whatever 11 and 12 chose.
		if (qRPJ.qIN.get(13).eq(ON)) {
			// ---> Ristampa 'bolla n.'
			ddtNumber.movel(v5tdoc.tçnbol);
		}

		// A reprint uses the DDT date stored on the header; otherwise the date from the user data
		// area.
		if (qRPJ.qIN.get(13).eq(OFF)) {
			da8Module.£da8in.eval(udldaView.u$dbol);
		}

		if (qRPJ.qIN.get(13).eq(ON)) {
			da8Module.£da8in.eval(v5tdoc.tçdbol);
		}

		// The eight-digit year-month-day value is saved before conversion because the contact
		// lookups need that form; dbolDate gets the day-month-year form.
		dbolDateNum.eval(da8Module.£da8in);
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMYY", true);
		da8Module.£da8a1.movel("T", true);
		da8Module.£da8();
		dbolDate.eval(da8Module.£da8on);

		// The VAT code is looked up only when a new DDT number is assigned (indicator 11 or 12).
		if (qRPJ.qIN.get(11).b() || qRPJ.qIN.get(12).b()) {
			letdii();
		}

		// Copied after letdii, so the output casi includes any VAT code letdii set.
		casi.movel(v5tdoc.tçcasi, true);

		// Transport date is converted only when u$daor is not "1".
		if (qRPJ.qIN.get(41).eq(OFF)) {
			da8Module.£da8in.eval(udldaView.u$ditr);
			da8Module.£da8if.movel("*YYMD", true);
			da8Module.£da8of.movel("*DMYY", true);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			ditrDate.eval(da8Module.£da8on);
		}

		// Indicator 43 ends on only when a destination exists and differs from the client; cdcl C1
		// with a blank cods gives on, then off in the check below.
		if (v5tdoc.tçcdcl.ne(v5tdoc.tçcods))
			qRPJ.qIN.get(43).eval(ON);
		else
			qRPJ.qIN.get(43).eval(OFF);

		if (qRPJ.qIN.get(43).eq(ON)) {
			if (v5tdoc.tçcods.ne(BLANKS))
				qRPJ.qIN.get(43).eval(ON);
			else
				qRPJ.qIN.get(43).eval(OFF);
		}

		// Carriers 1 to 3 follow the same rule: a coded carrier is looked up as a contact with
		// type t$v51m at the DDT date; an uncoded one uses the free text from the header and a
		// blank address.
		if (v5tdoc.tçvet1.ne(BLANKS)) {
			ifconModule.£$co01.movel(v5tdoc.tçvet1);
			ifconModule.£$co02.movel(v51DataStructField.t$v51m);
			ifconModule.£$codt.eval(dbolDateNum);
			ifconModule.£$cosc.eval(v5tdoc.tçscen);
			ifconModule.£ifcon();
			desve1.movel(ifconModule.£$co03);
			// Address and location returned by the lookup are joined with cat and a blank count of
			// 0.
			indve1.cat(ifconModule.£$co04, ifconModule.£$co05, 0, true);
		} else {
			desve1.movel(v5tdoc.tçrve1);
			indve1.movel(BLANKS);
		}

		if (v5tdoc.tçvet2.ne(BLANKS)) {
			ifconModule.£$co01.movel(v5tdoc.tçvet2);
			ifconModule.£$co02.movel(v51DataStructField.t$v51m);
			ifconModule.£$codt.eval(dbolDateNum);
			ifconModule.£$cosc.eval(v5tdoc.tçscen);
			ifconModule.£ifcon();
			desve2.movel(ifconModule.£$co03);
			indve2.cat(ifconModule.£$co04, ifconModule.£$co05, 0, true);
		} else {
			desve2.movel(v5tdoc.tçrve2);
			indve2.movel(BLANKS);
		}

		if (v5tdoc.tçvet3.ne(BLANKS)) {
			ifconModule.£$co01.movel(v5tdoc.tçvet3);
			ifconModule.£$co02.movel(v51DataStructField.t$v51m);
			ifconModule.£$codt.eval(dbolDateNum);
			ifconModule.£$cosc.eval(v5tdoc.tçscen);
			ifconModule.£ifcon();
			desve3.movel(ifconModule.£$co03);
			indve3.cat(ifconModule.£$co04, ifconModule.£$co05, 0, true);
		} else {
			desve3.movel(v5tdoc.tçrve3);
			indve3.movel(BLANKS);
		}

		// Destination lookup uses the destination code and its own contact type from the header.
		ifconModule.£$co01.movel(v5tdoc.tçcods);
		ifconModule.£$co02.movel(v5tdoc.tçtcds);
		ifconModule.£$codt.eval(dbolDateNum);
		ifconModule.£$cosc.eval(v5tdoc.tçscen);
		ifconModule.£ifcon();
		ragioneDest.movel(ifconModule.£$co03);
		indirizzoDest.movel(ifconModule.£$co04);
		capDest.movel(ifconModule.£$co08);
		localitaDest.movel(ifconModule.£$co05);
		provinciaDest.movel(ifconModule.£$co06);
		nazioneSociale.movel(ifconModule.£$co07);

		// Same lookup for the client; its results feed SME.EIN.IND in cloaop.
		ifconModule.£$co01.movel(v5tdoc.tçcdcl);
		ifconModule.£$co02.movel(v5tdoc.tçtcdc);
		ifconModule.£$codt.eval(dbolDateNum);
		ifconModule.£$cosc.eval(v5tdoc.tçscen);
		ifconModule.£ifcon();
		ragioneCliente.movel(ifconModule.£$co03);
		indirizzoCliente.movel(ifconModule.£$co04);
		capCliente.movel(ifconModule.£$co08);
		localitaCliente.movel(ifconModule.£$co05);
		provinciaCliente.movel(ifconModule.£$co06);
		nazioneCliente.movel(ifconModule.£$co07);

		if (ifconModule.£$co09.ne(BLANKS))
			ifconModule.£$co10.movel(ifconModule.£$co09, true);

		// Builds "postcode locality province" with one blank between parts, e.g. 20100, Milano and
		// MI give 20100 Milano MI.
		destLocation.cat(capDest, localitaDest, 1, true);
		destLocation.cat(provinciaDest, 1);

		clientLocation.cat(capCliente, localitaCliente, 1, true);
		clientLocation.cat(provinciaCliente, 1);

		// Each description below is looked up only when it is blank and its code is filled, and
		// the result is written into the header record.
		if (v5tdoc.tçdspe.eq(BLANKS) && v5tdoc.tçsped.ne(BLANKS)) {
			ritesModule.£ritst.movel("SPE", true);
			ritesModule.£ritel.movel(v5tdoc.tçsped, true);
			ritesModule.£rites();
			v5tdoc.tçdspe.movel(ritesModule.£ritds, true);
		}

		if (v5tdoc.tçdcon.eq(BLANKS) && v5tdoc.tçcons.ne(BLANKS)) {
			ritesModule.£ritst.movel("CCO", true);
			ritesModule.£ritel.movel(v5tdoc.tçcons, true);
			ritesModule.£rites();
			v5tdoc.tçdcon.movel(ritesModule.£ritds, true);
		}

		if (v5tdoc.tçdimb.eq(BLANKS) && v5tdoc.tçimba.ne(BLANKS)) {
			ritesModule.£ritst.movel("AEB", true);
			ritesModule.£ritel.movel(v5tdoc.tçimba, true);
			ritesModule.£rites();
			v5tdoc.tçdimb.movel(ritesModule.£ritds, true);
		}

		if (v5tdoc.tçdae1.eq(BLANKS) && v5tdoc.tçaeb1.ne(BLANKS)) {
			ritesModule.£ritst.movel("AEB", true);
			ritesModule.£ritel.movel(v5tdoc.tçaeb1, true);
			ritesModule.£rites();
			v5tdoc.tçdae1.movel(ritesModule.£ritds, true);
		}

		if (v5tdoc.tçdae2.eq(BLANKS) && v5tdoc.tçaeb2.ne(BLANKS)) {
			ritesModule.£ritst.movel("AEB", true);
			ritesModule.£ritel.movel(v5tdoc.tçaeb2, true);
			ritesModule.£rites();
			v5tdoc.tçdae2.movel(ritesModule.£ritds, true);
		}

		// Printing restarts at page 0 with overflow indicator and indicator 44 on before the row
		// loop.
		qPRT.page.eval(0);
		qRPJ.qINOF.eval(ON);
		qRPJ.qIN.get(44).eval(ON);
	}

	/**
	 * Runs once per document, on the first printable row, because it clears 42, which gesrig tests
	 * before calling it.
	 */
	public void resetRecordIndicators() {

		qRPJ.qIN.get(42).eval(OFF);

		if (qRPJ.qIN.get(11).eq(ON) && v5tdoc.tçnbol.eq("")) {
			crnModule.£crna.movel("V5");
			crnModule.£crnb.movel(v5aDataStructField.t$v5ab, true);
			crnModule.£crnc.eval(udldaView.u$dbol);
			crnModule.£crnd.eval("I");
			crnModule.£crn();
			ddtNumber.movel(crnModule.£crn1);
		}

		// Without Open Doc the page header TESINI is printed here, so a document with no printable
		// row gets no header.
		if (maop.eq("")) {
			qRPJ.qExcept("TESINI");
		}

		// Overflow is cleared after the header so over does not print another header for the first
		// row.
		qRPJ.qINOF.eval(OFF);
	}

	// Look up the VAT code of the BRDINT record valid at the document date

	public void letdii() {
		// Key: company, type 2, the header's contact type and code, and the highest date value.
		companyCode.movel(bModule.b£2$ds.££b£2a, true);
		flag01.movel("2", true);
		tpcnCode.movel(v5tdoc.tçtcdf, true);
		subjectCode.movel(v5tdoc.tçcodf, true);
		dproDate.movel(HIVAL, true);
		// setgt after the highest date and readpe then read the entries for this contact
		// backwards, latest first, stopping when indicator 50 reports no more equal keys.
		brdintr.setgt(new QBufferedData[] { companyCode, flag01, tpcnCode, subjectCode, dproDate });
		lookupIndex.eval(1);
		while (qRPJ.qRunnable()) {
			brdintr.readpe(new QBufferedData[] { companyCode, flag01, tpcnCode, subjectCode }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(ON))
				break;
			// Accepts a record only when dçtdic equals 3 and it carries a VAT code different from
			// the header's.
			if (!brdint.dçtdic.ne("3") && !brdint.dçciva.eq("") && !brdint.dçciva.eq(v5tdoc.tçcasi)) {
				// dçdsos, when above zero, replaces dçdtcf as the end of the validity range.
				if (brdint.dçdsos.gt(0))
					dtcfDate.eval(brdint.dçdsos);
				else
					dtcfDate.eval(brdint.dçdtcf);

				// Range is inclusive at both ends; the first record whose range contains u$dbol
				// sets the header VAT code and ends the search.
				if (udldaView.u$dbol.ge(brdint.dçdtci) && udldaView.u$dbol.le(dtcfDate)) {
					v5tdoc.tçcasi.movel(brdint.dçciva, true);
					break;
				}
			}
			lookupIndex.plus(1);
		}
	}

	/**
	 * Prints or sends each row of the document, with the row notes, inside OBD/CBD when Open Doc
	 * is active.
	 */
	public void gesrig() {
		if (maop.ne("")) {
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("OBD");
			aopModule.£aopsi.eval("");
			aopModule.£aop();
		}

		// On here means no row printed yet; resetRecordIndicators clears it on the first printable
		// row and _main reads it afterwards.
		qRPJ.qIN.get(42).eval(ON);
		// setll plus reade reads only rows whose type and number equal the header's; indicator 51
		// ends the loop.
		v5rdocr.setll(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });
		rowIndex.eval(1);
		while (qRPJ.qRunnable()) {

			v5rdocr.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc }, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(ON))
				break;
			// Rows flagged 9 in rçfl18 or rçlive are skipped before anything is printed and do not
			// clear indicator 42.
			if (v5rdoc.rçfl18.eq("9") || v5rdoc.rçlive.eq("9")) {
				rowIndex.plus(1);
				continue;
			}

			if (maop.ne("")) {
				aopModule.£aopfu.eval("AOP");
				aopModule.£aopme.eval("OBR");
				aopModule.£aopsi.eval("");
				aopModule.£aop();
			}

			// The first printable row triggers header printing and the second numbering call.
			if (qRPJ.qIN.get(42).b())
				resetRecordIndicators();

			if (v5rdoc.rçfl19.eq("9"))
				v5rdoc.rçfl19.movel(BLANKS);

			// Article data is loaded only for rows of type "AR " (with a trailing blank); other
			// rows send a blank £artnc.
			if (v5rdoc.rçtpog.eq("AR ")) {
				ifartModule.££coar.movel(v5rdoc.rçcdog);
				ifartModule.£ifart();
			} else
				ifartModule.£artnc.movel(BLANKS);

			v5fModule.£v5ffu.movel("ELR", true);
			v5fModule.£v5fme.movel("NCO", true);
			v5fModule.£v5f();

			// move puts the rightmost digits of £5fv element 3 into the three-digit count003; a
			// non-zero result turns 45 on and selects the three-decimal quantity, otherwise the
			// integer one.
			count003.move((QBufferedElement) v5fModule.£5fv.get(3));
			if (count003.ne(0))
				qRPJ.qIN.get(45).eval(ON);
			else
				qRPJ.qIN.get(45).eval(OFF);

			// Rows with rçfl10 3 and rçfl11 A or C, or rçfl10 4 and rçfl11 M or O, show a zero
			// quantity.
			if (v5rdoc.rçfl10.eq("3") && (v5rdoc.rçfl11.eq("A") || v5rdoc.rçfl11.eq("C"))) {
				qtaspDec.eval(ZEROS);
				qtaspNoDec.eval(ZEROS);
			}

			else if (v5rdoc.rçfl10.eq("4") && (v5rdoc.rçfl11.eq("M") || v5rdoc.rçfl11.eq("O"))) {
				qtaspDec.eval(ZEROS);
				qtaspNoDec.eval(ZEROS);
			}

			else {
				if (qRPJ.qIN.get(45).eq(OFF))
					qtaspNoDec.eval((QNumeric) v5fModule.£5fv.get(3));
				if (qRPJ.qIN.get(45).eq(ON))
					qtaspDec.eval((QNumeric) v5fModule.£5fv.get(3));
			}

			// Open Doc gets the row as named variables; the printer gets RIGA and, when there is a
			// second description, RIGA2, each preceded by an overflow check.
			if (maop.ne("")) {
				aopModule.£aopvnm.eval("SME.ORI.NUM");
				aopModule.£aopvva.eval(v5rdoc.rçndor);
				aopModule.£aopvar();
				aopModule.£aopvnm.eval("SME.COD.OGG");
				aopModule.£aopvva.eval(v5rdoc.rçcdog);
				aopModule.£aopvar();
				aopModule.£aopvnm.eval("SME.DES.OGG");
				aopModule.£aopvva.eval(v5rdoc.rçdsog);
				aopModule.£aopvar();
				aopModule.£aopvnm.eval("SME.DES.AGG");
				aopModule.£aopvva.eval(v5rdoc.rçdso2);
				aopModule.£aopvar();
				aopModule.£aopvnm.eval("SME.RIF.EXT");
				aopModule.£aopvva.eval(v5tdoc.tçoraq);
				aopModule.£aopvar();
				aopModule.£aopvnm.eval("SME.UMS.OGG");
				aopModule.£aopvva.eval(v5rdoc.rçunmv);
				aopModule.£aopvar();
				aopModule.£aopvnm.eval("SME.FLG.002");
				aopModule.£aopvva.eval(v5rdoc.rçfl02);
				aopModule.£aopvar();
				aopModule.£aopvnm.eval("SME.NCO.OGG");
				aopModule.£aopvva.eval(ifartModule.£artnc);
				aopModule.£aopvar();
				// Quantity is sent edited with code M, from the field chosen by indicator 45.
				aopModule.£aopvnm.eval("SME.V5F.V03");
				if (qRPJ.qIN.get(45).eq(OFF))
					aopModule.£aopvva.eval(qRPJ.qEditc(qtaspNoDec, "M"));
				if (qRPJ.qIN.get(45).eq(ON))
					aopModule.£aopvva.eval(qRPJ.qEditc(qtaspDec, "M"));
				aopModule.£aopvar();
			} else {
				over();
				qRPJ.qExcept("RIGA");
				if (v5rdoc.rçdso2.ne(BLANKS)) {
					over();
					qRPJ.qExcept("RIGA2");
				}
			}

			// Print the comments of the detail line
			if (maop.ne("")) {
				// ABR here opens the row note block; gescom issues ABR again after sending
				// SME.COM.DR.
				aopModule.£aopfu.eval("AOP");
				aopModule.£aopme.eval("ABR");
				aopModule.£aop();
			}

			noteFirst.movel(" ");
			noteType.movel(v5aDataStructField.t$v5ac, true);
			noteCode1.movel(v5rdoc.rçtdoc, true);
			noteCode2.movel(v5rdoc.rçndoc, true);
			// The row number as third key makes gescom treat these as row notes.
			noteCode3.movel(v5rdoc.rçnrig, true);
			gescom();

			if (maop.ne("")) {
				aopModule.£aopfu.eval("AOP");
				aopModule.£aopme.eval("CBR");
				aopModule.£aopsi.eval("");
				aopModule.£aop();
			}
			rowIndex.plus(1);
		}

		// Closes the row block opened by OBD at the top.
		if (maop.ne("")) {
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("CBD");
			aopModule.£aopsi.eval("");
			aopModule.£aop();
		}
	}

	// On page overflow print the continuation line and a new page header

	public void over() {
		// Page overflow matters only for printer output.
		if (maop.ne(""))
			return;
		// The loop runs once (1 passes, 2 stops): continuation line, new page header, overflow
		// cleared.
		if (qRPJ.qINOF.eq(ON)) {
			overIndex.eval(1);
			while (qRPJ.qRunnable()) {
				if (!overIndex.le(1))
					break;

				qRPJ.qExcept("SEGUE");
				qRPJ.qExcept("TESINI");

				qRPJ.qINOF.eval(OFF);
				overIndex.plus(1);
			}
		}
	}

	/**
	 * Reads every note for the keys in noteType and noteCode1–3 and either prints it or collects
	 * it for Open Doc.
	 */
	public void gescom() {
		// A blank noteCode3 means header notes (SME.COM.DO), otherwise row notes (SME.COM.DR); the
		// choice is also tested after the loop.
		if (maop.ne("")) {
			aopModule.£aopvva.eval("");
			if (noteCode3.eq("")) {
				aopModule.£aopvnm.eval("SME.COM.DO");
			} else {
				aopModule.£aopvnm.eval("SME.COM.DR");
			}
		}

		comIndex.eval(1);
		while (qRPJ.qRunnable()) {
			// Each call returns the next note; a non-blank noteReturn means none was returned and
			// the loop ends.
			£nstse();
			if (noteReturn.ne(BLANKS))
				break;
			// Notes are appended with the byte-13 character between them; notes A then B give A,
			// the separator, then B.
			if (noteText.ne(BLANKS) && maop.ne(BLANKS)) {
				if (aopModule.£aopvva.ne("")) {
					aopModule.£aopvva.eval(aopModule.£aopvva.qTrim().s() + qRPJ.qBoxString((byte) 13).s());
				}
				aopModule.£aopvva.eval(aopModule.£aopvva.qTrim().s() + noteText.s());
			}

			// The 132-character note is split at 35+35+35+27 positions, and only non-blank parts
			// are printed, each after an overflow check.
			if (noteText.ne(BLANKS) && maop.eq(BLANKS)) {
				// Without Open Doc, print the note split over up to four lines
				commentLines.get(1).eval(noteText.qSubst(1, 35));
				commentLines.get(2).eval(noteText.qSubst(36, 35));
				commentLines.get(3).eval(noteText.qSubst(71, 35));
				commentLines.get(4).eval(noteText.qSubst(106, 27));
				index.eval(1);
				while (qRPJ.qRunnable()) {
					if (!index.le(4))
						break;

					if (commentLines.get(index).ne(BLANKS)) {
						over();
						qRPJ.qExcept("COMM");
					}
					index.plus(1);
				}
			}
			comIndex.plus(1);
		}

		// Row notes are sent as one variable right away, then ABR is issued.
		if (maop.ne("") && aopModule.£aopvnm.eq("SME.COM.DR")) {
			aopModule.£aopvar();
			aopModule.£aopfu.eval("AOP");
			aopModule.£aopme.eval("ABR");
			aopModule.£aop();
		}

		// Header notes are added to aopValueBuffer, which cloaop sends later as SME.COM.DO.
		if (maop.ne("") && aopModule.£aopvnm.eq("SME.COM.DO")) {
			aopValueBuffer.eval(aopValueBuffer.s() + aopModule.£aopvva.s());
		}
	}

	/**
	 * 100-byte layout of a V51 table entry, filled by £inizi.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v51a;

		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter t$v51b;

		@Overlay(position = 3)
		@DataDef(length = 1)
		public QCharacter t$v517;

		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter t$v51y;

		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter t$v51w;

		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v51d;

		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v51e;

		@Overlay(position = 19)
		@DataDef(length = 10)
		public QCharacter t$v51f;

		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter t$v51g;

		@Overlay(position = 30)
		@DataDef(length = 1)
		public QCharacter t$v51h;

		@Overlay(position = 31)
		@DataDef(length = 1)
		public QCharacter t$v51i;

		@Overlay(position = 32)
		@DataDef(length = 5)
		public QCharacter t$v51l;

		/**
		 * Contact type passed to £ifcon for each carrier code.
		 */
		@Overlay(position = 37)
		@DataDef(length = 3)
		public QCharacter t$v51m;

		@Overlay(position = 40)
		@DataDef(length = 5)
		public QCharacter t$v51n;

		@Overlay(position = 45)
		@DataDef(length = 5)
		public QCharacter t$v51o;

		@Overlay(position = 50)
		@DataDef(length = 1)
		public QCharacter t$v51c;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v51p;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v51q;

		@Overlay(position = 57)
		@DataDef(length = 1)
		public QCharacter t$v51r;

		@Overlay(position = 58)
		@DataDef(length = 2)
		public QCharacter t$v51s;

		@Overlay(position = 60)
		@DataDef(length = 10)
		public QCharacter t$v51t;

		@Overlay(position = 70)
		@DataDef(length = 2)
		public QCharacter t$v51u;

		@Overlay(position = 72)
		@DataDef(length = 10)
		public QCharacter t$v51z;

		@Overlay(position = 82)
		@DataDef(length = 2)
		public QCharacter t$v510;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$v511;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$v512;

		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$v514;

		@Overlay(position = 87)
		@DataDef(length = 3)
		public QCharacter t$v515;

		@Overlay(position = 90)
		@DataDef(length = 3)
		public QCharacter t$v516;

		@Overlay(position = 93)
		@DataDef(length = 1)
		public QCharacter t$v518;

		@Overlay(position = 94)
		@DataDef(length = 1)
		public QCharacter t$v519;

		@Overlay(position = 95)
		@DataDef(length = 1)
		public QCharacter t$v51k;

		@Overlay(position = 96)
		@DataDef(length = 1)
		public QCharacter t$v51x;

		@Overlay(position = 97)
		@DataDef(length = 1)
		public QCharacter t$v51ç;

		@Overlay(position = 98)
		@DataDef(length = 1)
		public QCharacter t$v51$;

		@Overlay(position = 99)
		@DataDef(length = 1)
		public QCharacter t1v51a;

		@Overlay(position = 100)
		@DataDef(length = 1)
		public QCharacter t1v51b;

	}

	/**
	 * Layout of the V5A entry for the document model, filled by initializeRecord.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v5av;

		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$v5a6;

		@Overlay(position = 4)
		@DataDef(length = 6)
		public QCharacter t$v5an;

		@Overlay(position = 10)
		@DataDef(precision = 1)
		public QDecimal t$v5aq;

		/**
		 * Note type for both header and row notes.
		 */
		@Overlay(position = 11)
		@DataDef(length = 3)
		public QCharacter t$v5ac;

		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter t$v5ae;

		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter t$v5ap;

		@Overlay(position = 16)
		@DataDef(length = 2)
		public QCharacter t$v5as;

		@Overlay(position = 18)
		@DataDef(length = 3)
		public QCharacter t$v5aa;

		@Overlay(position = 21)
		@DataDef(length = 3)
		public QCharacter t$v5af;

		@Overlay(position = 24)
		@DataDef(precision = 4)
		public QDecimal t$v5ar;

		/**
		 * Counter code given to the numbering module in both numbering calls.
		 */
		@Overlay(position = 28)
		@DataDef(length = 6)
		public QCharacter t$v5ab;

		@Overlay(position = 34)
		@DataDef(length = 6)
		public QCharacter t$v5ad;

		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5ag;

		@Overlay(position = 41)
		@DataDef(length = 4)
		public QCharacter t$v5ah;

		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5aw;

		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5ax;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5ay;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5az;

		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5am;

		@Overlay(position = 60)
		@DataDef(length = 3)
		public QCharacter t$v5at;

		@Overlay(position = 63)
		@DataDef(length = 3)
		public QCharacter t$v5ai;

		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$v5ak;

		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5aj;

		@Overlay(position = 69)
		@DataDef(length = 3)
		public QCharacter t$v5au;

		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5ao;

		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5a0;

		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$v5a7;

		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$v5a1;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5a2;

		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5a3;

		@Overlay(position = 79)
		@DataDef(length = 6)
		public QCharacter t$v5a4;

		@Overlay(position = 85)
		@DataDef(length = 3)
		public QCharacter t$v5a5;

		@Overlay(position = 88)
		@DataDef(length = 1)
		public QCharacter t$v5a8;

		@Overlay(position = 89)
		@DataDef(length = 1)
		public QCharacter t$v5a9;

		@Overlay(position = 90)
		@DataDef(length = 1)
		public QCharacter t1v5aa;

		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t1v5ab;

		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t1v5ac;

	}

	/**
	 * Layout of the V5D entry for the document type, filled by £inizi.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Two characters appended to the V5A key in initializeRecord.
		 */
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$v5ds;

		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter t$v5dd;

		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v5dc;

		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v5dp;

		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5d1;

		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$v5d2;

		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter t$v5d3;

		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$v5d4;

		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter t$v5da;

		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter t$v5dr;

		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5db;

		@Overlay(position = 38)
		@DataDef(length = 3)
		public QCharacter t$v5dx;

		@Overlay(position = 41)
		@DataDef(length = 3)
		public QCharacter t$v5dy;

		@Overlay(position = 44)
		@DataDef(length = 1)
		public QCharacter t$v5dl;

		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5d5;

		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5d6;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5d7;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5d8;

		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5d9;

		@Overlay(position = 60)
		@DataDef(length = 1)
		public QCharacter t$v5dt;

		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter t$v5dv;

		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5d0;

		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5dz;

		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5df;

		@Overlay(position = 67)
		@DataDef(length = 1)
		public QCharacter t$v5de;

		@Overlay(position = 68)
		@DataDef(length = 1)
		public QCharacter t$v5dg;

		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5dh;

		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5di;

		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$v5dj;

		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5dk;

		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5dm;

		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter t$v5dn;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5do;

		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5dw;

		@Overlay(position = 79)
		@DataDef(length = 1)
		public QCharacter t$v5du;

		@Overlay(position = 80)
		@DataDef(length = 1)
		public QCharacter t$v5dq;

		@Overlay(position = 81)
		@DataDef(length = 1)
		public QCharacter t$v5d$;

		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t1v5db;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t1v5dc;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t1v5dd;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t1v5de;

	}

	/**
	 * 87-byte layout: three groups of a 2-byte key, a 10-byte parameter and a 15-byte description
	 * at positions 1, 28 and 55, then six one-byte flags at 82–87.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$kyc1;

		@Overlay(position = 3)
		@DataDef(length = 10)
		public QCharacter t$par1;

		@Overlay(position = 13)
		@DataDef(length = 15)
		public QCharacter t$des1;

		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$kyc2;

		@Overlay(position = 30)
		@DataDef(length = 10)
		public QCharacter t$par2;

		@Overlay(position = 40)
		@DataDef(length = 15)
		public QCharacter t$des2;

		@Overlay(position = 55)
		@DataDef(length = 2)
		public QCharacter t$kyc3;

		@Overlay(position = 57)
		@DataDef(length = 10)
		public QCharacter t$par3;

		@Overlay(position = 67)
		@DataDef(length = 15)
		public QCharacter t$des3;

		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t$obb1;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t$obb2;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$obb3;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$aca1;

		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$aca2;

		@Overlay(position = 87)
		@DataDef(length = 1)
		public QCharacter t$aca3;

	}

	/**
	 * Fields of the user data area at fixed positions; positions 28 to 200 are not mapped.
	 */
	public static class UdldaView extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Document type used as the V5D table key.
		 */
		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter u$tdoc;

		/**
		 * u$az11, u$az12 and u$az13 each set the indicator with the same number when non-blank.
		 */
		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter u$az11;

		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter u$az12;

		@Overlay(position = 6)
		@DataDef(length = 1)
		public QCharacter u$az13;

		/**
		 * DDT date in year-month-day form, used for numbering, VAT validity and new DDT dates.
		 */
		@Overlay(position = 7)
		@DataDef(precision = 8)
		public QDecimal u$dbol;

		@Overlay(position = 15)
		@DataDef(precision = 8)
		public QDecimal u$ditr;

		@Overlay(position = 23)
		@DataDef(precision = 4)
		public QDecimal u$oitr;

		@Overlay(position = 27)
		@DataDef(length = 1)
		public QCharacter u$ese1;

		/**
		 * Record count; above zero turns indicator 40 on.
		 */
		@Overlay(position = 201)
		@DataDef(precision = 10)
		public QDecimal u$nrec;

		/**
		 * "1" turns indicator 41 on, which skips the transport date conversion.
		 */
		@Overlay(position = 211)
		@DataDef(length = 1)
		public QCharacter u$daor;

	}

}
