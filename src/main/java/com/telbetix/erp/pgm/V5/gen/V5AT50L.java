/*
 * Shows a subfile of gmcoll records for the party named in a V5 document header and lets the user
 * select lines. On F06 it spreads each selected line's quantity across matching document rows,
 * writes new rows through v5rdocr and sets the collection records to status "40". The caller's
 * parameters arrive through functionModule: _entry copies £funw1 into £fund1 and £funw2 into
 * £v5pds, and _exit copies them back. _main runs impini to fill header texts, then lissfl runs the
 * loop of inzsfl, carsfl, emisfl and tessfl, and on confirmation regis, which calls gescol and
 * pregen for each selected line. Each display operation has two paths: the display file itself,
 * or, when £inzjt is "L", the UIA module, with the record copied into and back out of £uiad1.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMCOLL0L;
import com.telbetix.erp.file.dbf.GM.gen.GMCOLL1L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5AT50LV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V54;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3G05;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Indicators, record buffers and the rit* and counter fields below are shared state that every
 * routine reads and writes; they are not passed as arguments.
 */
@Program(name="V5AT50L")
public class V5AT50L extends RPJProgram {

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
	private ua3DMS dmsModule;
	@Inject
	private ua3V5Q v5QuantityModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3V54 v54Module;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3IFART ifartModule;
	@Inject
	private ua3CTXT contextModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3V5Z v5DerivationModule;
	@Inject
	private ua3G05 g05Module;
	@Inject
	private ua3G09 g09CurrencyModule;

	/**
	 * Record buffers are reached through get(). v5tdocr holds the header chained in impini, whose
	 * fields later serve as keys in carsfl, gescol and regis.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<GMCOLL1L> gmcoll1;
	protected transient QKSDataSet<GMCOLL0L> gmcollr;
	protected transient QKSDataSet<V5RDOC6L> v5rdoc6;
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;
	/**
	 * dssf01 is this display file's information structure, through which the pressed key and the
	 * subfile record number are read back.
	 */
	@FileDef(info="dssf01", userOpen=true) protected QDisplay<V5AT50LV> v5at50lv;

	@DataDef(length=10, value="V5AT50L   ") private QCharacter programCode;
	@DataDef(length=10, value="V5SRC     ") private QCharacter sourceCode;
	/**
	 * Two option entries handed to g08 in ctropt to check the control-field option; £iniztr may
	 * replace both with the aModule result.
	 */
	@DataDef(dimension=2, length=30, values= {"%         Funzioni oggetto", "X         Dettaglio" }) private QArray<QCharacter> opt;
	/**
	 * sa, sq and se are parallel arrays filled in gessfl. sa holds each distinct article among the
	 * selected lines, sq the sum of their s$qtac, and se an "E" when that sum exceeds the quantity
	 * returned by V54.
	 */
	@DataDef(dimension=100, length=15) private QArray<QCharacter> sa;
	@DataDef(dimension=100, precision=11, scale=3, packed=true) private QArray<QDecimal> sq;
	@DataDef(dimension=100, length=1) private QArray<QCharacter> se;
	/**
	 * Only the first entry of this text table is used, as £g08in in ctropt.
	 */
	@DataDef(dimension=10, length=80, values= {"Opzioni"}) private QArray<QCharacter> txt;
	private V5RDOC0F v5rdoc;
	private BRENTI0F brenti;
	private DSSF01 dssf01;
	/**
	 * Line, control and message record images exchanged with the UIA module in mode "L"; in the
	 * other mode the display file fields are used directly.
	 */
	@DataDef(initialized=true) private ua3USFL1 subfileLine;
	@DataDef(initialized=true) private ua3USFC1 subfileControl;
	@DataDef(initialized=true) private ua3USFPD subfilePd;
	/**
	 * Set to "G9MAIN" by lissfl after regis has written rows, telling _main where to continue.
	 */
	@DataDef(length=10) private QCharacter gotoLabel;
	/**
	 * Parameters for the program called in £ritsm; ritDescription receives the description it
	 * returns.
	 */
	@DataDef(length=30) private QCharacter ritDescription;
	@DataDef(length=2) private QCharacter ritType;
	@DataDef(length=5) private QCharacter ritSystem;
	@DataDef(length=15) private QCharacter ritElement;
	@DataDef(length=1) private QCharacter ritMark;
	@DataDef(length=1) private QCharacter ritResult;
	@DataDef(length=10) private QCharacter ritProgram;
	/**
	 * One-digit packed copies of indicators 35 and 36, passed to the called program and copied
	 * back into the indicators after the call.
	 */
	@DataDef(precision=1, packed=true) private QDecimal indicator35;
	@DataDef(precision=1, packed=true) private QDecimal indicator36;
	@DataDef(length=100) private QCharacter ritList;
	@DataDef(length=100) private QCharacter ritPath;
	@DataDef(length=200) private QCharacter ritLocation;
	@DataDef(length=20) private QCharacter ritFlag;
	@DataDef(length=10) private QCharacter ritFunction;
	@DataDef(length=10) private QCharacter ritMessage;
	@DataDef(length=10) private QCharacter ritAmount;
	@DataDef(length=10) private QCharacter ritContract;
	@DataDef(precision=9, packed=true) private QDecimal ritQuantityIn;
	@DataDef(precision=9, packed=true) private QDecimal ritQuantityOut;
	@DataDef(length=7) private QCharacter ritMs;
	@DataDef(length=10) private QCharacter ritFile;
	@DataDef(length=45) private QCharacter ritValue;
	@DataDef(length=2) private QCharacter ritComment;
	@DataDef(precision=8, packed=true) private QDecimal ritDate;
	@DataDef(length=1) private QCharacter ritTa;
	@DataDef(length=1) private QCharacter ritLc;
	/**
	 * Twenty "0" characters that £ofv moves into indicators 60 to 79.
	 */
	@DataDef(length=20) private QCharacter indicatorBuffer;
	@DataDef(precision=11, packed=true) private QDecimal recordCount;
	/**
	 * Count of distinct articles stored in sa during gessfl, then the index of its check loop.
	 */
	@DataDef(precision=7, packed=true) private QDecimal subfileIndex;
	@DataDef(precision=7, packed=true) private QDecimal loopIndex;
	@DataDef(precision=7, packed=true) private QDecimal columnIndex;
	@DataDef(precision=4, packed=true) private QDecimal recordIndex;
	/**
	 * Part of the current line's s$qtac still to be placed across document rows in gescol.
	 */
	@DataDef(precision=11, scale=3, packed=true) private QDecimal remainingQuantity;
	@DataDef(precision=11, packed=true) private QDecimal collectionCounter;
	/**
	 * Share of remainingQuantity given to the current document row, converted and written by
	 * pregen.
	 */
	@DataDef(precision=11, scale=3, packed=true) private QDecimal allocatedQuantity;
	@DataDef(length=10) private QCharacter dmsRelease;
	@DataDef(length=10) private QCharacter dmsPath;
	@DataDef(length=10) private QCharacter funFunction;
	@DataDef(length=10) private QCharacter funMessage;
	/**
	 * Key constants set in £inizi: statusCode selects gmcoll records in carsfl, while liveFlag and
	 * itemType are part of the v5rdoc6 key in gescol.
	 */
	@DataDef(length=2) private QCharacter statusCode;
	@DataDef(length=1) private QCharacter liveFlag;
	@DataDef(length=12) private QCharacter itemType;
	/**
	 * Allocated quantity in the row's unit rçunms, and the same quantity in unit rçunmv, converted
	 * through g09 when the units differ.
	 */
	@DataDef(precision=11, scale=3, packed=true) private QDecimal internalQuantity;
	@DataDef(precision=11, scale=3, packed=true) private QDecimal externalQuantity;
	/**
	 * Last product type and code whose description was loaded, so impini calls £ritsm again only
	 * when either one changes.
	 */
	@DataDef(length=2) private QCharacter oldProductType;
	@DataDef(length=5) private QCharacter oldProductCode;
	/**
	 * Holds the whole £v5pds structure while gescol overwrites its document fields for the
	 * quantity call.
	 */
	@DataDef(length=512) private QCharacter savedV5Pds;
	
	/**
	 * Labels for qJump and qLabel: G9TESS ends input handling in tessfl, and G9MAIN marks the
	 * point in _main after the display loop.
	 */
	public enum TAG {G9TESS, G9MAIN};

	@Main
	public void _main() {
		// The program starts with no pending jump, all indicators off and a blank £funms, before
		// impini loads the header texts.
		gotoLabel.clear();
		qRPJ.qIN.move(Specials.OFF);
		functionModule.£funms.movel(Specials.BLANK);
		impini();
		gotoLabel.clear();
		lissfl();
		// lissfl returns with G9MAIN when indicator 41 came on during regis.
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// £funms reports the outcome to the caller: "ABBA" when no row was written (indicator 41
		// off), "ESEG" when pregen wrote at least one.
		if (qRPJ.qIN.get(41).eq(Specials.OFF)) {
			functionModule.£funms.movel("ABBA", true);
		}
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			functionModule.£funms.movel("ESEG", true);
		}
		// Sets the return indicator. With last record on, mode "L" and £uiano not "1", the UIA
		// module is also called with type "L".
		qRPJ.qINRT.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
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
	 * Parameter list in call order. funFunction and funMessage are local fields; the rest belong
	 * to functionModule and are read by the routines below.
	 */
	@Entry public QData[] _params() {
		return new QData[] {
				functionModule.£funpg, funFunction, funMessage, functionModule.£funms, functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2,
		};
	}

	/**
	 * Runs before _main and unpacks the two work parameters into £fund1 and £v5pds, which the
	 * whole program reads.
	 */
	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
		v5Module.£v5pds.eval(functionModule.£funw2);
	}
	
	/**
	 * Copies £fund1 and £v5pds back after _main, so £v5pds must again hold the caller's values by
	 * then; gescol makes sure of this by restoring savedV5Pds.
	 */
	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(v5Module.£v5pds);
	}

	/**
	 * Fetches a description into ritDescription by calling an external program with the rit*
	 * fields. When ££atco is set, a blank ritAmount, an empty ritContract and a zero ritDate are
	 * first taken from muModule; a still-blank ritAmount then falls back to £pdsnp.
	 */
	public void £ritsm() {
		if (muModule.££atco.ne("")) {
			if (ritAmount.eq(Specials.BLANK)) {
				ritAmount.eval(muModule.££ambi);
			}
			if (ritContract.eq("")) {
				ritContract.movel(muModule.££cont);
			}
			if (ritDate.eq(0)) {
				ritDate.movel(muModule.££date);
			}
		}
		if (ritAmount.eq(Specials.BLANK)) {
			ritAmount.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		ritDescription.movel(Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritSystem.movel(ritSystem);
			ritElement.movel(ritElement);
			ritMark.movel(ritMark);
			ritResult.movel(ritResult);
		}
		ritProgram.move(Specials.BLANKS);
		// The program name depends on ritMark. A blank mark gives "B£AR10" followed directly by
		// ritLc, because cat joins with zero blanks; any other mark gives "B£AR10A".
		if (ritMark.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLc, 0);
		}
		else {
			ritProgram.movel("B£AR10A");
		}
		// The flags are zeroed so that only the called program can set them; afterwards they are
		// copied into indicators 35 and 36.
		indicator35.eval(0);
		indicator36.eval(0);
		qRPJ.qCall(ritProgram.s(), new QData[] {
				ritSystem, ritElement, ritDescription, indicator35, indicator36, ritMark, ritResult, ritList, ritPath, ritLocation, ritFlag, ritFunction, ritMessage, ritAmount, ritContract, ritQuantityIn, ritQuantityOut, ritMs, ritFile, ritValue, ritComment, ritDate, ritTa,
		});
		// ritLc, ritContract and ritDate are cleared so the next call starts from the defaults
		// again.
		ritLc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(indicator35);
		qRPJ.qIN.get(36).move(indicator36);
		ritContract.clear();
		ritDate.clear();
	}

	/**
	 * Loads the current v5rdoc row into the V5Q module. The five rçqt0N quantities go to £5q
	 * entries 1 to 5 and the rçq0Nv values to entries 11 to 15, while flags, units, status and
	 * document keys go to £v5pds; gescol calls this just before £v5q.
	 */
	public void £v5qf() {
		v5QuantityModule.£5q.get(1).eval(v5rdoc.rçqt01);
		v5QuantityModule.£5q.get(2).eval(v5rdoc.rçqt02);
		v5QuantityModule.£5q.get(3).eval(v5rdoc.rçqt03);
		v5QuantityModule.£5q.get(4).eval(v5rdoc.rçqt04);
		v5QuantityModule.£5q.get(5).eval(v5rdoc.rçqt05);
		v5QuantityModule.£5q.get(11).eval(v5rdoc.rçq01v);
		v5QuantityModule.£5q.get(12).eval(v5rdoc.rçq02v);
		v5QuantityModule.£5q.get(13).eval(v5rdoc.rçq03v);
		v5QuantityModule.£5q.get(14).eval(v5rdoc.rçq04v);
		v5QuantityModule.£5q.get(15).eval(v5rdoc.rçq05v);
		v5Module.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		v5Module.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		v5Module.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		v5Module.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		v5Module.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		v5Module.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		v5Module.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		v5Module.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		v5Module.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		v5Module.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		v5Module.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		v5Module.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5Module.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		v5Module.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		v5Module.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		v5Module.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	/**
	 * Switches off indicators 60 to 79 in one step by moving twenty "0" characters into them
	 * starting at 60, which also resets the error indicators 60 and 61 used by gessfl.
	 */
	public void £ofv() {
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Builds and shows the subfile, then loops on user input until F12. tessfl runs on every pass;
	 * regis runs only when tessfl leaves indicators 10, 60 and 93 off and the key is F06, and
	 * otherwise the screen is shown again.
	 */
	public void lissfl() {
		inzsfl();
		carsfl();
		emisfl();
		while (qRPJ.qRunnable()) {
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				return;
			}
			tessfl();
			if (!(qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(93).eq(Specials.OFF) && dssf01.£key.eq(keyModule.£f06.byteValue()))) {
				emisfl();
			}
			else {
				regis();
				// Indicator 41 means pregen wrote at least one row; the loop then ends instead of
				// showing the screen again.
				if (qRPJ.qIN.get(41).eq(Specials.ON)) {
					gotoLabel.eval("G9MAIN");
					return;
				}
				emisfl();
			}
		}
	}

	/**
	 * Writes the message record, then shows the control record and waits for input. In mode "L"
	 * the control fields are copied into subfileControl, returned by UIA possibly changed, and
	 * copied back, with the returned record number also going to dssf01.sflrrn.
	 */
	public void emisfl() {
		// In mode "L" the display records are exchanged through the UIA module instead of the display file
		if (muModule.£inzds.£inzjt.ne("L")) {
			v5at50lv.get().sfpd.write();
		}
		else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("SFPD", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			uiaModule.£uiads.£uiad1.movel(subfilePd, true);
			uiaModule.£uiads.£uiaop.movel("WRITE", true);
			uiaModule.£uia();
			subfilePd.movel(uiaModule.£uiads.£uiad1, true);
		}
		if (muModule.£inzds.£inzjt.ne("L")) {
			v5at50lv.get().sfc1.show();
		}
		else {
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			subfileControl.rrn0100.movel(v5at50lv.get().rrn01);
			subfileControl.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			subfileControl.w$qtac00.movel(v5at50lv.get().w$qtac);
			subfileControl.w$pene00.movel(v5at50lv.get().w$pene);
			subfileControl.w$pelo00.movel(v5at50lv.get().w$pelo);
			uiaModule.£uiads.£uiad1.movel(subfileControl, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uiads.£uianr.eval(v5at50lv.get().rrn01);
			uiaModule.£uia();
			subfileControl.movel(uiaModule.£uiads.£uiad1, true);
			dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);
			v5at50lv.get().rrn01.movel(subfileControl.rrn0100);
			bModule.b£1$ds.£rasdi.movel(subfileControl.£rasdi00);
			v5at50lv.get().w$qtac.movel(subfileControl.w$qtac00);
			v5at50lv.get().w$pene.movel(subfileControl.w$pene00);
			v5at50lv.get().w$pelo.movel(subfileControl.w$pelo00);
		}
	}

	/**
	 * Clears the subfile by writing the control record with indicator 92 on; in mode "L" the same
	 * indicator selects "CLEAR" instead of "WRITE". rrn01 ends at 0, so carsfl numbers lines from
	 * 1.
	 */
	public void inzsfl() {
		qRPJ.qIN.get(92).eval(Specials.ON);
		if (muModule.£inzds.£inzjt.ne("L")) {
			v5at50lv.get().sfc1.write();
		}
		else {
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			subfileControl.rrn0100.movel(v5at50lv.get().rrn01);
			subfileControl.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			subfileControl.w$qtac00.movel(v5at50lv.get().w$qtac);
			subfileControl.w$pene00.movel(v5at50lv.get().w$pene);
			subfileControl.w$pelo00.movel(v5at50lv.get().w$pelo);
			uiaModule.£uiads.£uiad1.movel(subfileControl, true);
			if (qRPJ.qIN.get(92).eq(Specials.OFF)) {
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
			}
			if (qRPJ.qIN.get(92).eq(Specials.ON)) {
				uiaModule.£uiads.£uiaop.movel("CLEAR", true);
			}
			uiaModule.£uia();
			subfileControl.movel(uiaModule.£uiads.£uiad1, true);
			v5at50lv.get().rrn01.movel(subfileControl.rrn0100);
			bModule.b£1$ds.£rasdi.movel(subfileControl.£rasdi00);
			v5at50lv.get().w$qtac.movel(subfileControl.w$qtac00);
			v5at50lv.get().w$pene.movel(subfileControl.w$pene00);
			v5at50lv.get().w$pelo.movel(subfileControl.w$pelo00);
		}
		v5at50lv.get().rrn01.eval(0);
		qRPJ.qIN.get(92).eval(Specials.OFF);
	}

	/**
	 * Adds one subfile line for each gmcoll1 record whose key matches the header's tçtcdc and
	 * tçcdcl and statusCode, in key order. Each line takes the collection number, article, s$qtac,
	 * s$pene and s$pelo from gmcollr, plus article descriptions from ifart, and w$qtac, w$pene and
	 * w$pelo collect their totals.
	 */
	public void carsfl() {
		£ofv();
		v5at50lv.get().w$qtac.eval(0);
		v5at50lv.get().w$pene.eval(0);
		v5at50lv.get().w$pelo.eval(0);
		gmcoll1.setll(new QBufferedData[] {
				v5tdocr.get().tçtcdc, v5tdocr.get().tçcdcl, statusCode,
		});
		recordCount.eval(1);
		while (qRPJ.qRunnable()) {
			// reade sets indicator 50 at the first record with a different key or at end of file,
			// which ends the loop.
			gmcoll1.reade(new QBufferedData[] {
					v5tdocr.get().tçtcdc, v5tdocr.get().tçcdcl, statusCode,
			}, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			subfileLine.s$opzi.movel(Specials.BLANKS);
			subfileLine.s$ncol.movel(gmcollr.get().zçncol);
			subfileLine.s$arti.movel(gmcollr.get().zçarti);
			v5at50lv.get().s$qtac.eval(gmcollr.get().zçqtac);
			v5at50lv.get().s$pene.eval(gmcollr.get().zçpene);
			v5at50lv.get().s$pelo.eval(gmcollr.get().zçpelo);
			ifartModule.££coar.movel(gmcollr.get().zçarti);
			ifartModule.£ifart();
			subfileLine.s£arti.movel(ifartModule.££dsar);
			subfileLine.s$diar.movel(ifartModule.££diar);
			// rrn01 is raised before each write, so lines get numbers 1, 2, 3 in read order; in
			// mode "L" the number UIA returns is taken back.
			v5at50lv.get().rrn01.plus(1);
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5at50lv.get().sfl1.write();
			}
			else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				subfileLine.s$qtac00.movel(v5at50lv.get().s$qtac);
				subfileLine.s$pene00.movel(v5at50lv.get().s$pene);
				subfileLine.s$pelo00.movel(v5at50lv.get().s$pelo);
				uiaModule.£uiads.£uiad1.movel(subfileLine, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uiads.£uianr.eval(v5at50lv.get().rrn01);
				uiaModule.£uia();
				subfileLine.movel(uiaModule.£uiads.£uiad1, true);
				v5at50lv.get().rrn01.eval(uiaModule.£uiads.£uianr);
				dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);
				v5at50lv.get().s$qtac.movel(subfileLine.s$qtac00);
				v5at50lv.get().s$pene.movel(subfileLine.s$pene00);
				v5at50lv.get().s$pelo.movel(subfileLine.s$pelo00);
			}
			v5at50lv.get().w$qtac.plus(v5at50lv.get().s$qtac);
			v5at50lv.get().w$pene.plus(v5at50lv.get().s$pene);
			v5at50lv.get().w$pelo.plus(v5at50lv.get().s$pelo);
			recordCount.plus(1);
		}
		// Indicator 93 marks an empty subfile; tessfl then skips gessfl and lissfl skips regis.
		// With lines present, rrn01 is set to 1 so the display starts at the first line.
		if (v5at50lv.get().rrn01.eq(0)) {
			qRPJ.qIN.get(93).eval(Specials.ON);
		}
		else {
			qRPJ.qIN.get(93).eval(Specials.OFF);
		}
		if (qRPJ.qIN.get(93).eq(Specials.OFF)) {
			v5at50lv.get().rrn01.eval(1);
		}
	}

	/**
	 * Handles one screen of input. F05 reloads the subfile, F22 calls £dmsc3, a control option is
	 * checked and run, and otherwise gessfl checks the selections when the subfile has lines;
	 * every path ends at G9TESS, which fetches the pending message into w$mesv.
	 */
	public void tessfl() {
		// Indicators 10, 99 and 60 to 79 start off each time, so earlier results do not block F06
		// in lissfl.
		qRPJ.qIN.get(10).eval(Specials.OFF);
		qRPJ.qIN.get(99).eval(Specials.OFF);
		£ofv();
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			ricsfl();
			qRPJ.qJump(TAG.G9TESS);
		}
		// Indicator 10 is switched on so lissfl shows the screen again rather than registering.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9TESS);
		}
		if (subfileControl.w$cole.ne(Specials.BLANK)) {
			ctropt();
			// Option "%" calls the dec module with type "CN" and the party type and code from
			// £v5pds. Option "X" runs program V5DO15XX through £fun02 for the document type and
			// number in £v5pds.
			if (subfileControl.w$cole.eq("%")) {
				decModule.£dectp.movel("CN", true);
				decModule.£decpa.movel(v5Module.£v5pds.£v5ptc, true);
				decModule.£deccd.movel(v5Module.£v5pds.£v5pen, true);
				decModule.£decr4.movel("X");
				decModule.£dec();
			}
			else if (subfileControl.w$cole.eq("X")) {
				functionModule.£fund1.clear();
				functionModule.£funpg.eval("V5DO15XX");
				functionModule.£funfu.eval("DE");
				functionModule.£funme.eval("02");
				functionModule.£fund1.£funt1.eval("DO");
				functionModule.£fund1.£funp1.eval(v5Module.£v5pds.£v5ptd);
				functionModule.£fund1.£funk1.eval(v5Module.£v5pds.£v5pnd);
				functionModule.£fun02();
			}
			// Clearing the option keeps it from running again on the next input.
			subfileControl.w$cole.movel(Specials.BLANK);
		}
		// gessfl is skipped while a refresh or error is pending; indicator 99 forces a reload
		// first.
		if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9TESS);
		}
		if (qRPJ.qIN.get(99).eq(Specials.ON)) {
			ricsfl();
			qRPJ.qJump(TAG.G9TESS);
		}
		if (qRPJ.qIN.get(93).eq(Specials.OFF)) {
			gessfl();
		}
		qRPJ.qLabel(TAG.G9TESS);
		dmsModule.£dmsc4();
		subfilePd.w$mesv.movel(dmsModule.£dms1m);
	}

	/**
	 * Reloads the subfile from the file and sets indicator 10, so lissfl shows it again without
	 * registering.
	 */
	public void ricsfl() {
		inzsfl();
		carsfl();
		qRPJ.qIN.get(10).eval(Specials.ON);
	}

	/**
	 * Reads every subfile line by record number from 1 until indicator 50 reports none. Selected
	 * lines are totalled into w$qtac, w$pene and w$pelo, and their s$qtac is summed per article
	 * into sa and sq; each line is written back so that changes reach the screen.
	 */
	public void gessfl() {
		sa.movel(Specials.BLANKS);
		se.movel(Specials.BLANKS);
		sq.eval(0);
		subfileIndex.eval(0);
		v5at50lv.get().w$qtac.eval(0);
		v5at50lv.get().w$pene.eval(0);
		v5at50lv.get().w$pelo.eval(0);
		loopIndex.eval(1);
		while (qRPJ.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5at50lv.get().sfl1.chain(loopIndex, qRPJ.qIN.get(50));
			}
			else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				uiaModule.£uiads.£uiad1.movel(subfileLine, true);
				uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				uiaModule.£uiads.£uianr.eval(loopIndex);
				uiaModule.£uia();
				subfileLine.movel(uiaModule.£uiads.£uiad1, true);
				qRPJ.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
				v5at50lv.get().rrn01.eval(uiaModule.£uiads.£uianr);
				dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);
				v5at50lv.get().s$qtac.movel(subfileLine.s$qtac00);
				v5at50lv.get().s$pene.movel(subfileLine.s$pene00);
				v5at50lv.get().s$pelo.movel(subfileLine.s$pelo00);
			}
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			if (subfileLine.s$opzi.ne(Specials.BLANKS)) {
				v5at50lv.get().w$qtac.plus(v5at50lv.get().s$qtac);
				v5at50lv.get().w$pene.plus(v5at50lv.get().s$pene);
				v5at50lv.get().w$pelo.plus(v5at50lv.get().s$pelo);
				columnIndex.eval(1);
				// qLookup searches sa from columnIndex. Indicator 50 off means the article is new,
				// so it is appended at subfileIndex and that slot receives its quantity. Example:
				// selected lines A 5, B 3, A 2 give sa = A, B and sq = 7, 3.
				sa.qLookup(subfileLine.s$arti, columnIndex, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
					subfileIndex.plus(1);
					sa.get(subfileIndex).movel(subfileLine.s$arti);
					columnIndex.eval(subfileIndex);
				}
				sq.get(columnIndex).plus(v5at50lv.get().s$qtac);
			}
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5at50lv.get().sfl1.update();
			}
			else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				subfileLine.s$qtac00.movel(v5at50lv.get().s$qtac);
				subfileLine.s$pene00.movel(v5at50lv.get().s$pene);
				subfileLine.s$pelo00.movel(v5at50lv.get().s$pelo);
				uiaModule.£uiads.£uiad1.movel(subfileLine, true);
				uiaModule.£uiads.£uiaop.movel("UPDATE", true);
				// Indicator 95 selects the "UPDATE_N" operation for the UIA call.
				if (qRPJ.qIN.get(95).eq(Specials.ON)) {
					uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);
				}
				uiaModule.£uiads.£uianr.eval(v5at50lv.get().rrn01);
				uiaModule.£uia();
				subfileLine.movel(uiaModule.£uiads.£uiad1, true);
				v5at50lv.get().rrn01.eval(uiaModule.£uiads.£uianr);
				dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);
				v5at50lv.get().s$qtac.movel(subfileLine.s$qtac00);
				v5at50lv.get().s$pene.movel(subfileLine.s$pene00);
				v5at50lv.get().s$pelo.movel(subfileLine.s$pelo00);
			}
			loopIndex.plus(1);
		}
		// Compare the quantity selected per article with the quantity returned by the V54 module
		subfileIndex.eval(1);
		// Stops at the first blank sa entry or after 50 entries. V54 is called for each article
		// with document type £v5pot, type "AR" and the party in £v5pen; when sq exceeds £4q(6),
		// the article gets "E" and indicator 60 comes on. Example: sq 7 against £4q(6) of 6 flags
		// the article.
		while (qRPJ.qRunnable() && subfileIndex.le(50) && !sa.get(subfileIndex).eq(Specials.BLANKS)) {
			v54Module.£v54fu.movel(Specials.BLANKS);
			v54Module.£v54me.movel(Specials.BLANKS);
			v54Module.£v54td.movel(v5Module.£v5pds.£v5pot, true);
			v54Module.£v54to.movel("AR", true);
			v54Module.£v54mg.movel("1", true);
			v54Module.£v54l1.movel("2", true);
			v54Module.£v54l9.movel("2", true);
			v54Module.£v54co.movel(sa.get(subfileIndex), true);
			v54Module.£v54en.movel(v5Module.£v5pds.£v5pen, true);
			v54Module.£v54();
			if (sq.get(subfileIndex).gt((QNumeric)v54Module.£4q.get(6))) {
				se.get(subfileIndex).movel("E");
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			subfileIndex.plus(1);
		}
		// On an error the lines are read again, indicator 61 is reset for each selected line, and
		// each selected line whose article carries "E" is rewritten with 61 on so that the screen
		// can mark it.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			loopIndex.eval(1);
			while (qRPJ.qRunnable()) {
				if (muModule.£inzds.£inzjt.ne("L")) {
					v5at50lv.get().sfl1.chain(loopIndex, qRPJ.qIN.get(50));
				}
				else {
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFL1", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					uiaModule.£uiads.£uiad1.movel(subfileLine, true);
					uiaModule.£uiads.£uiaop.movel("CHAIN", true);
					uiaModule.£uiads.£uianr.eval(loopIndex);
					uiaModule.£uia();
					subfileLine.movel(uiaModule.£uiads.£uiad1, true);
					qRPJ.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
					v5at50lv.get().rrn01.eval(uiaModule.£uiads.£uianr);
					dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);
					v5at50lv.get().s$qtac.movel(subfileLine.s$qtac00);
					v5at50lv.get().s$pene.movel(subfileLine.s$pene00);
					v5at50lv.get().s$pelo.movel(subfileLine.s$pelo00);
				}
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				if (subfileLine.s$opzi.ne(Specials.BLANKS)) {
					qRPJ.qIN.get(61).eval(Specials.OFF);
					columnIndex.eval(1);
					sa.qLookup(subfileLine.s$arti, columnIndex, qRPJ.qIN.get(50));
					if (se.get(columnIndex).ne(" ")) {
						qRPJ.qIN.get(61).eval(Specials.ON);
						if (muModule.£inzds.£inzjt.ne("L")) {
							v5at50lv.get().sfl1.update();
						}
						else {
							uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
							uiaModule.£uiads.£uiaid.movel("SFL1", true);
							uiaModule.£uiads.£uiatf.movel("S", true);
							subfileLine.s$qtac00.movel(v5at50lv.get().s$qtac);
							subfileLine.s$pene00.movel(v5at50lv.get().s$pene);
							subfileLine.s$pelo00.movel(v5at50lv.get().s$pelo);
							uiaModule.£uiads.£uiad1.movel(subfileLine, true);
							uiaModule.£uiads.£uiaop.movel("UPDATE", true);
							if (qRPJ.qIN.get(95).eq(Specials.ON)) {
								uiaModule.£uiads.£uiaop.movel("UPDATE_N", true);
							}
							uiaModule.£uiads.£uianr.eval(v5at50lv.get().rrn01);
							uiaModule.£uia();
							subfileLine.movel(uiaModule.£uiads.£uiad1, true);
							v5at50lv.get().rrn01.eval(uiaModule.£uiads.£uianr);
							dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);
							v5at50lv.get().s$qtac.movel(subfileLine.s$qtac00);
							v5at50lv.get().s$pene.movel(subfileLine.s$pene00);
							v5at50lv.get().s$pelo.movel(subfileLine.s$pelo00);
						}
					}
				}
				loopIndex.plus(1);
			}
		}
		// Message V5V5001 from MSGV5 is queued through £dmsc2; rrn01 returns to 1 and the pending
		// message is fetched into w$mesv.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsme.movel("V5V5001");
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsfi.movel("MSGV5 ");
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc2();
		}
		v5at50lv.get().rrn01.eval(1);
		dmsModule.£dmsc4();
		subfilePd.w$mesv.movel(dmsModule.£dms1m);
	}

	/**
	 * Passes the control option w$cole to g08 with function "06", both opt entries and the first
	 * txt entry. It takes back the option that g08 returns, which tessfl then compares with "%"
	 * and "X".
	 */
	public void ctropt() {
		g08Module.£g08fu.movel("06");
		g08Module.£g08me.movel("R");
		g08Module.£g08mo.movel("A");
		g08Module.£g08co.movel(subfileControl.w$cole);
		g08Module.£g08in.movel(txt.get(1), true);
		g08Module.£08a.clear();
		g08Module.£08b.clear();
		g08Module.£08a.get(1).movel(opt.get(1));
		g08Module.£08a.get(2).movel(opt.get(2));
		g08Module.£g08();
		subfileControl.w$cole.movel(g08Module.£g08co);
	}

	/**
	 * Registers the selection. For each selected line, read by record number from 1, gescol
	 * spreads its quantity over document rows; the gmcollr record keyed by s$ncol then gets status
	 * "40", the document type, number and row held in v5rdoc, and the header date.
	 */
	public void regis() {
		qRPJ.qIN.get(55).eval(Specials.ON);
		recordIndex.eval(1);
		while (qRPJ.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5at50lv.get().sfl1.chain(recordIndex, qRPJ.qIN.get(50));
			}
			else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				uiaModule.£uiads.£uiad1.movel(subfileLine, true);
				uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				uiaModule.£uiads.£uianr.eval(recordIndex);
				uiaModule.£uia();
				subfileLine.movel(uiaModule.£uiads.£uiad1, true);
				qRPJ.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
				v5at50lv.get().rrn01.eval(uiaModule.£uiads.£uianr);
				dssf01.sflrrn.eval(uiaModule.£uiads.£uianr);
				v5at50lv.get().s$qtac.movel(subfileLine.s$qtac00);
				v5at50lv.get().s$pene.movel(subfileLine.s$pene00);
				v5at50lv.get().s$pelo.movel(subfileLine.s$pelo00);
			}
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			if (subfileLine.s$opzi.ne(Specials.BLANKS)) {
				gescol();
				// When no collection record matches (indicator 50 on), the line is passed over
				// without an update.
				gmcollr.chain(subfileLine.s$ncol, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
					gmcollr.get().zçstac.movel("40");
					gmcollr.get().zçtido.movel(v5rdoc.rçtdoc);
					gmcollr.get().zçnrdo.movel(v5rdoc.rçndoc);
					gmcollr.get().zçres1.movel(v5rdoc.rçnrig);
					gmcollr.get().zçdat1.movel(v5tdocr.get().tçdtdo);
					gmcollr.update();
				}
			}
			recordIndex.plus(1);
		}
	}

	/**
	 * Spreads the line's s$qtac over document rows read through v5rdoc6 that share document type,
	 * party, liveFlag, tçcdmg, itemType and article, starting from rçdtcc 0. For each row the V5Q
	 * module returns an available quantity in £5q(6); the row receives the smaller of that and the
	 * remainder, and pregen writes it.
	 */
	public void gescol() {
		remainingQuantity.eval(v5at50lv.get().s$qtac);
		v5rdoc.rçdtcc.eval(0);
		v5rdoc6.setll(new QBufferedData[] {
				v5Module.£v5pds.£v5pot, v5Module.£v5pds.£v5ptc, v5Module.£v5pds.£v5pen, liveFlag, v5tdocr.get().tçcdmg, itemType, subfileLine.s$arti, v5rdoc.rçdtcc,
		});
		collectionCounter.eval(1);
		// Example: with 10 remaining, a first row offering 4 takes 4 and leaves 6, and a second
		// row offering 8 takes 6 and ends the routine. If the rows run out first, the rest stays
		// unallocated.
		while (qRPJ.qRunnable()) {
			v5rdoc6.reade(new QBufferedData[] {
					v5Module.£v5pds.£v5pot, v5Module.£v5pds.£v5ptc, v5Module.£v5pds.£v5pen, liveFlag, v5tdocr.get().tçcdmg, itemType, subfileLine.s$arti,
			}, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(Specials.ON)) {
				return;
			}
			// £v5pds is saved and restored around the quantity call. Its document fields are
			// overwritten for the row, while the next reade key, pregen and _exit need the
			// original values.
			savedV5Pds.movel(v5Module.£v5pds, true);
			v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
			v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
			v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
			functionModule.£funfu.movel("CA", true);
			functionModule.£funme.movel("AT", true);
			£v5qf();
			v5QuantityModule.£v5q();
			v5Module.£v5pds.movel(savedV5Pds, true);
			// Rows with zero or negative availability get nothing.
			if (!v5QuantityModule.£5q.get(6).le(0)) {
				allocatedQuantity.eval(0);
				if (v5QuantityModule.£5q.get(6).ge(remainingQuantity)) {
					allocatedQuantity.eval(remainingQuantity);
					remainingQuantity.eval(0);
				}
				else {
					allocatedQuantity.eval((QNumeric)v5QuantityModule.£5q.get(6));
					remainingQuantity.minus((QNumeric)v5QuantityModule.£5q.get(6));
				}
				if (allocatedQuantity.ne(0)) {
					pregen();
				}
				if (remainingQuantity.eq(0)) {
					return;
				}
			}
			collectionCounter.plus(1);
		}
	}

	/**
	 * Derives a row for the document in £v5pds by calling V5Z with "DERIV". allocatedQuantity is
	 * then stored in the quantity slot named by rçfl06 ("1" to "5"), both in unit rçunms and in
	 * unit rçunmv, converted by g09 with factor rçfatc when the units differ; any other rçfl06
	 * value leaves the slots as read.
	 */
	public void pregen() {
		v5DerivationModule.£v5zfu.movel("DERIV", true);
		v5DerivationModule.£v5ztd.movel(v5Module.£v5pds.£v5ptd);
		v5DerivationModule.£v5znd.movel(v5Module.£v5pds.£v5pnd);
		v5DerivationModule.£v5ztr.movel(Specials.BLANKS);
		v5DerivationModule.£v5z();
		internalQuantity.eval(0);
		externalQuantity.eval(0);
		internalQuantity.eval(allocatedQuantity);
		if (v5rdoc.rçunms.eq(v5rdoc.rçunmv)) {
			externalQuantity.eval(internalQuantity);
		}
		else {
			g09CurrencyModule.£g09fu.movel("CO");
			g09CurrencyModule.£g09qi.eval(internalQuantity);
			g09CurrencyModule.£g09fc.eval(v5rdoc.rçfatc);
			g09CurrencyModule.£g09ui.movel(v5rdoc.rçunms);
			g09CurrencyModule.£g09ua.movel(v5rdoc.rçunmv);
			g09CurrencyModule.£g09();
			externalQuantity.eval(g09CurrencyModule.£g09qa);
		}
		if (v5rdoc.rçfl06.eq("1")) {
			v5rdoc.rçqt01.eval(internalQuantity);
			v5rdoc.rçq01v.eval(externalQuantity);
		}
		else if (v5rdoc.rçfl06.eq("2")) {
			v5rdoc.rçqt02.eval(internalQuantity);
			v5rdoc.rçq02v.eval(externalQuantity);
		}
		else if (v5rdoc.rçfl06.eq("3")) {
			v5rdoc.rçqt03.eval(internalQuantity);
			v5rdoc.rçq03v.eval(externalQuantity);
		}
		else if (v5rdoc.rçfl06.eq("4")) {
			v5rdoc.rçqt04.eval(internalQuantity);
			v5rdoc.rçq04v.eval(externalQuantity);
		}
		else if (v5rdoc.rçfl06.eq("5")) {
			v5rdoc.rçqt05.eval(internalQuantity);
			v5rdoc.rçq05v.eval(externalQuantity);
		}
		// The collection number is stored on the row before the write, and indicator 41 records
		// that at least one row was written.
		v5rdoc.rçncnt.movel(subfileLine.s$ncol);
		v5rdocr.write();
		qRPJ.qIN.get(41).eval(Specials.ON);
	}

	/**
	 * Sets the UIA file name and a fixed value in £uialv, and opens the display file in mode "I".
	 * When ££b£2i is set it translates the option and text tables, then sets statusCode "30",
	 * liveFlag "2" and itemType "AR " for carsfl and gescol.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5AT50LV", true);
		uiaModule.£uiads.£uialv.eval("01082819112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5at50lv.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		dmsRelease.movel("02.00", true);
		dmsPath.movel(Specials.BLANKS, true);
		statusCode.movel("30");
		liveFlag.movel("2");
		itemType.movel("AR ");
		dmsModule.£dmsvs.movel("V");
	}

	/**
	 * Calls aModule twice with function "TRA", object type "OJ*PGM", programCode and ££b£2i: first
	 * for the opt table under "£FEM" and "OPT", then for the txt table under "TXT". Each time the
	 * table and its element count go in through £a£bio, and the result replaces the table.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programCode);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("OPT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(opt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(opt));
		aModule.£a£b();
		opt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programCode);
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
	 * Fills the control record header. The product description is fetched only when £v5pta or
	 * £v5pat differ from the last values seen. The header is then chained by £v5ptd and £v5pnd,
	 * and its description, the party code and name, and the party type description are copied into
	 * subfileControl.
	 */
	public void impini() {
		if (v5Module.£v5pds.£v5pta.ne(oldProductType) || v5Module.£v5pds.£v5pat.ne(oldProductCode)) {
			oldProductType.movel(v5Module.£v5pds.£v5pta);
			oldProductCode.movel(v5Module.£v5pds.£v5pat);
			// movel followed by move builds the system code from "V5G" and the type, right-aligned
			// in five characters; type "AB" gives "V5GAB".
			ritSystem.movel("V5G", true);
			ritSystem.move(v5Module.£v5pds.£v5pta);
			ritElement.movel(v5Module.£v5pds.£v5pat, true);
			£ritsm();
			subfileControl.w$inte.movel(ritDescription, true);
			// The description is passed to the context module with length 36, the size of w$inte,
			// and the result is framed with "**" at both ends by movel and move.
			contextModule.£ctx11.eval(36);
			contextModule.£ctx12.movel(subfileControl.w$inte);
			contextModule.£ctxt();
			subfileControl.w$inte.movel(contextModule.£ctx13, true);
			subfileControl.w$inte.movel("**");
			subfileControl.w$inte.move("**");
		}
		// The header chained here stays in v5tdocr and supplies keys to carsfl, gescol and regis.
		v5tdocr.chain(new QBufferedData[] {
				v5Module.£v5pds.£v5ptd, v5Module.£v5pds.£v5pnd,
		}, qRPJ.qIN.get(50));
		subfileControl.wçtdo1.movel(v5tdocr.get().tçdedo, true);
		subfileControl.wçndo1.movel(v5Module.£v5pds.£v5pnd, true);
		ifconModule.£$co01.movel(v5tdocr.get().tçcdcl);
		ifconModule.£$co02.movel(v5tdocr.get().tçtcdc);
		ifconModule.£ifcon();
		subfileControl.w$cdcl.movel(v5tdocr.get().tçcdcl);
		subfileControl.w£cdcl.movel(ifconModule.£$co03);
		ritSystem.movel("BRE", true);
		ritElement.movel(v5tdocr.get().tçtcdc, true);
		£ritsm();
		subfileControl.wçcdcl.movel(ritDescription);
	}

	/**
	 * Information structure of the display file. Position 369 holds the pressed-key code, compared
	 * with keyModule values, and 378 holds the subfile record number, which UIA calls also set.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length=1) @Overlay(position=369) public QCharacter £key;
		@DataDef(binaryType=BinaryType.INTEGER) @Overlay(position=378) public QBinary sflrrn;

	}

	/**
	 * Subfile line image sent to and received from UIA; the fields ending in 00 carry the
	 * display's s$qtac, s$pene and s$pelo values.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length=1) public QCharacter s$opzi;
		@DataDef(length=15) public QCharacter s$ncol;
		@DataDef(length=15) public QCharacter s$arti;
		@DataDef(length=35) public QCharacter s£arti;
		@DataDef(length=20) public QCharacter s$diar;
		@DataDef(precision=11, scale=3) public QDecimal s$qtac00;
		@DataDef(precision=12, scale=5) public QDecimal s$pene00;
		@DataDef(precision=12, scale=5) public QDecimal s$pelo00;
		@DataDef(length=1) @Overlay(position=2499) public QCharacter $uinzbfh;

	}

	/**
	 * Control record image for UIA. Its 00 fields mirror rrn01, £rasdi and the three totals, and
	 * it also carries the option w$cole, the header texts and the framed w$inte.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(precision=4) public QDecimal rrn0100;
		@DataDef(length=15) public QCharacter £rasdi00;
		@DataDef(length=1) public QCharacter w$cole;
		@DataDef(length=15) public QCharacter wçcdcl;
		@DataDef(length=15) public QCharacter w$cdcl;
		@DataDef(length=35) public QCharacter w£cdcl;
		@DataDef(precision=11, scale=3) public QDecimal w$qtac00;
		@DataDef(precision=12, scale=5) public QDecimal w$pene00;
		@DataDef(precision=12, scale=5) public QDecimal w$pelo00;
		@DataDef(length=36) public QCharacter w$inte;
		@DataDef(length=15) public QCharacter wçtdo1;
		@DataDef(length=10) public QCharacter wçndo1;
		@DataDef(length=1) @Overlay(position=2499) public QCharacter $uinzbfh00;

	}

	/**
	 * Message line image for UIA; w$mesv receives the text from £dms1m in tessfl and gessfl.
	 */
	public static class ua3USFPD extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length=76) public QCharacter w$mesv;
		@DataDef(length=1) @Overlay(position=2499) public QCharacter $uinzbfh01;

	}

}
