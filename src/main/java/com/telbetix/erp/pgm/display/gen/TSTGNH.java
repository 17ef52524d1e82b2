/*
 * Runs a test screen that collects parameters for the ua3GNH generator, calls it, and shows its
 * results. _main loops on the display, shown either directly or through the ua3UIA bridge
 * depending on job type, until F03 or F12. On each pass it either hands a search value to program
 * B£MDV5, or runs ctf1 for command keys and then elb1. elb1 calls the generator w$nues times and
 * may route its output to a ua3G18 list through preoup and cosg18. Most work state lives in shared
 * fields: mdvOutput holds the parameters, screenData mirrors the display, and index and offset are
 * reused as loop counters by several methods.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMDAIN0F;
import com.telbetix.erp.file.dbf.GM.gen.GMFOTO0F;
import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRIIN0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTGNH0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMD;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GNH;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTGNH")
public class TSTGNH extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3JAX jobAccessModule;
	@Inject private ua3K04 k04Module;
	@Inject private ua3G61 g61Module;
	@Inject private ua3UI uiModule;
	@Inject private ua3JA jobModule;
	@Inject private ua3UIB uiBridgeModule;
	@Inject private ua3UIC uiCursorModule;
	@Inject private ua3G96 g96Module;
	@Inject private ua3J15 j15Module;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3OAV attributeValueModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3G18 listModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3GMD gmdModule;

	@Inject private ua3GM gmModule;
	@Inject private ua3GNH gnhModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	
	protected transient QRRDataSet<GMQUAN0F> gmquanr;
	
	protected transient QRRDataSet<GMFOTO0F> gmfotor;
	
	protected transient QRRDataSet<GMDAIN0F> gmdainr;
	
	protected transient QRRDataSet<GMRIIN0F> gmriinr;
	
	protected transient QRRDataSet<GMRRIM0F> gmrrimr;
	
	@FileDef(info = "dssf01", userOpen=true)
	protected QDisplay<TSTGNH0V> tstgnh0v;
	
	@DataDef(length = 10, value = "TSTGNH    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Default work rows: 300 slots of 100 characters with the first 30 preset; elb1 copies the
	 * whole array into £jaxswk when the function is GRI.
	 */
	@DataDef(dimension = 300, length = 100, values = {"£GNH01                                                       015", "£GNH02                                                       015", "£GNH03                                                       015", "£GNH04                                                       015", "£GNH05                                                       015", "£GNH06                                                       015", "£GNH07                                                       015", "£GNH08                                                       015", "£GNH09                                                       015", "£GNH10                                                       015", "£GNH11                                                       015", "£GNH12                                                       015", "£GNH13                                                       015", "£GNH14                                                       015", "£GNH15                                                       015", "£GNH16                                                       015", "£GNH17                                                       015", "£GNH18                                                       015", "£GNH19                                                       015", "£GNH20                                                       015", "£GNH21                                                       015", "£GNH22                                                       015", "£GNH23                                                       015", "£GNH24                                                       015", "£GNH25                                                       015", "£GNH26                                                       015", "£GNH27                                                       015", "£GNH28                                                       015", "£GNH29                                                       015", "£GNH30                                                       015"})
	private QArray<QCharacter> swkdft;

	/**
	 * Copy of £jaxcp taken in cosg18 so its first 100 characters can be cut out and written as one
	 * list row.
	 */
	@DataDef(length = 30000)
	private QCharacter sjaxcp;

	private GMQUAN0F gmquan;

	private GMFOTO0F gmfoto;

	private GMDAIN0F gmdain;

	private GMRIIN0F gmriin;

	private GMRRIM0F gmrrim;

	private DSSF01 dssf01;
	
	/**
	 * Buffer that mirrors the display fields. It is packed into £uiad1 before a bridged EXFMT and
	 * unpacked back after it.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenData;

	private MEDAV00F medav;

	/**
	 * Current generator parameters, overlaid on £mdvto; B£MDV5 receives it as a parameter and the
	 * screen fields are copied into and out of it.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTableTwo;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTableOne;

	/**
	 * Nesting markers built by elasot, one character per character of the generated WHERE clause,
	 * so both can be cut at the same offsets.
	 */
	@DataDef(length = 1000)
	private QCharacter sotwhr;

	/**
	 * Loop counter shared by elb1, cosg18 and elasot; each of them resets it to 1 before its own
	 * loop.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	@DataDef(precision = 5, packed = true)
	private QDecimal offset;

	/**
	 * Current bracket depth while scanning the WHERE clause; packed with one digit, so it holds -9
	 * to 9.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal profat;

	@DataDef(precision = 11, packed = true)
	private QDecimal itemCounter;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navAction;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	@DataDef(precision = 6, packed = true)
	private QDecimal timerValue;

	@DataDef(precision = 11, packed = true)
	private QDecimal recordCounter;

	@DataDef(length = 10)
	private QCharacter pdsName;

	/**
	 * Passed to B£MDV5 as its last parameter.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;
	
	/**
	 * Entry parameters, bound in this order to the ua3UIB and ua3JA structures.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				uiBridgeModule.£uibds, 
				jobModule.jat$ds, 
				uiBridgeModule.£uibpr,
				uiBridgeModule.£uibsu,
				uiBridgeModule.£uibdo};
	}
	
	@Main
	public void _main() {
		// Runs the MDV module once before the first screen and again after the loop ends.
		£uimdv();	
		ctf1();
		£ofv();
		recordCounter.eval(1);
		while (programSupport.qRunnable()) {
			// For any job type other than L the record format is shown directly; for L it goes
			// through the ua3UIA bridge.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstgnh0v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Screen values are copied into screenData before the call and read back after it,
				// so edits made on the bridged screen reach mdvOutput and the display fields.
				screenData.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenData.w$funz00.movel(mdvOutput.w$funz);
				screenData.w$meto00.movel(mdvOutput.w$meto);
				screenData.w$tipa00.movel(mdvOutput.w$tipa);
				screenData.w$codi00.movel(mdvOutput.w$codi);
				screenData.w$tig100.movel(mdvOutput.w$tig1);
				screenData.w$tig200.movel(mdvOutput.w$tig2);
				screenData.w$nrec00.movel(tstgnh0v.get().w$nrec);
				screenData.w$list00.movel(mdvOutput.w$list);
				screenData.w$nues00.movel(tstgnh0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(screenData, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenData.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenData.£rasdi00);
				mdvOutput.w$funz.movel(screenData.w$funz00);
				mdvOutput.w$meto.movel(screenData.w$meto00);
				mdvOutput.w$tipa.movel(screenData.w$tipa00);
				mdvOutput.w$codi.movel(screenData.w$codi00);
				mdvOutput.w$tig1.movel(screenData.w$tig100);
				mdvOutput.w$tig2.movel(screenData.w$tig200);
				tstgnh0v.get().w$nrec.movel(screenData.w$nrec00);
				mdvOutput.w$list.movel(screenData.w$list00);
				tstgnh0v.get().w$nues.movel(screenData.w$nues00);
			}
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank search value is handed to B£MDV5 together with mdvOutput; it is then
			// blanked so the next pass does not repeat the search.
			if (screenData.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] {pdsName, screenData.w$risc, mdvOutput, indicator35});
				screenData.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Indicator 10 is on when ctf1 handled a command key and 60 is on after an error,
				// so the generator runs only on a plain Enter with no pending error.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			recordCounter.plus(1);
		}
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// For job type L, unless £uiano is "1", the bridge is called once more with type L after
		// last-record is set.
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}
	
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	/**
	 * Labels used by qJump and qLabel inside ctf1 and con1.
	 */
	public static enum TAG {G9CTF1, G9CON1, }
	
	/**
	 * Handles the key pressed on the last screen. Each recognized command key jumps to G9CTF1,
	 * which skips £dmsc1 and con1; any other key turns indicator 10 off.
	 */
	public void ctf1() {
		// A count of zero is raised to 1 so that elb1 calls the generator at least once.
		if (tstgnh0v.get().w$nues.eq(0)) {
			tstgnh0v.get().w$nues.eval(1);
		}
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£GNH");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// After an error, £dmsc4 runs and its message text is placed in the screen message field
		// w$mesv.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			screenData.w$mesv.movel(messageModule.£dms1m);
		}
	}
	
	public void con1() {
		programSupport.qLabel(TAG.G9CON1);
	}
	
	/**
	 * Calls the generator w$nues times with the current parameters, then copies its message, file,
	 * cursor flag and indicator 35 to the screen. £tim is called before and after the loop with
	 * w$nues; a count of 1 makes both calls do nothing.
	 */
	public void elb1() {
		timerValue.eval(tstgnh0v.get().w$nues);
		£tim();
		itemCounter.eval(1);
		while (programSupport.qRunnable() && itemCounter.le(tstgnh0v.get().w$nues)) {
			gnhModule.£gnhdsi.£gnhi_fu.eval(mdvOutput.w$funz);
			gnhModule.£gnhdsi.£gnhi_me.eval(mdvOutput.w$meto);
			gnhModule.£gnhdsi.£gnhi_tp.eval(mdvOutput.w$tipa);
			gnhModule.£gnhdsi.£gnhi_og.eval(mdvOutput.w$codi);
			gnhModule.£gnhdsi.£gnhi_t1.eval(mdvOutput.w$tig1);
			gnhModule.£gnhdsi.£gnhi_t2.eval(mdvOutput.w$tig2);
			// Input is prepared by function: GRI loads the default work rows, and XML with a
			// record number above zero chains that number in the file chosen by the method.
			if (mdvOutput.w$funz.eq("GRI")) {
				jobAccessModule.£jaxswk.eval(swkdft);
			} else if (mdvOutput.w$funz.eq("XML") && mdvOutput.w$meto.eq("QUA") && tstgnh0v.get().w$nrec.gt(0)) {
				gmquanr.chain(tstgnh0v.get().w$nrec);
			} else if (mdvOutput.w$funz.eq("XML") && mdvOutput.w$meto.eq("FOT") && tstgnh0v.get().w$nrec.gt(0)) {
				gmfotor.chain(tstgnh0v.get().w$nrec);
			} else if (mdvOutput.w$funz.eq("XML") && mdvOutput.w$meto.eq("INV") && tstgnh0v.get().w$nrec.gt(0)) {
				gmdainr.chain(tstgnh0v.get().w$nrec);
			} else if (mdvOutput.w$funz.eq("XML") && mdvOutput.w$meto.eq("LIC") && tstgnh0v.get().w$nrec.gt(0)) {
				gmriinr.chain(tstgnh0v.get().w$nrec);
			} else if (mdvOutput.w$funz.eq("XML") && mdvOutput.w$meto.qSubst(1, 3).eq("RIM") && tstgnh0v.get().w$nrec.gt(0)) {
				gmrrimr.chain(tstgnh0v.get().w$nrec);
			}
			// £jaxcp is cleared, then twenty passes each set it to its current text followed by
			// one vertical bar.
			jobAccessModule.£jaxdsgen.£jaxcp.clear();
			index.eval(1);
			while (programSupport.qRunnable() && index.le(20)) {
				jobAccessModule.£jaxdsgen.£jaxcp.eval(jobAccessModule.£jaxdsgen.£jaxcp.s() + "|");
				index.eval(index.i() + 1);
			}
			gnhModule.£gnh();
			itemCounter.plus(1);
		}
		£tim();
		screenData.w$mscd.movel(gnhModule.£gnhdso.£gnho_ms);
		screenData.w$msfi.movel(gnhModule.£gnhdso.£gnho_fi);
		screenData.w$in35.movel((QBufferedElement) programSupport.qIN.get(35));
		screenData.w$ghcu.movel(gnhModule.£gnhdso.£gnho_cu);
		// Depending on w$list, the results are also sent to list output through preoup.
		if (mdvOutput.w$list.ne("")) {
			preoup();
		}
	}
	
	/**
	 * Picks the list variable by function (£GNHO_WH, £JAXSWK or £JAXCP), opens the list with INZ,
	 * writes rows through cosg18, then calls PRE with INI. The rows must be written after INZ and
	 * before PRE.
	 */
	public void preoup() {
		if (mdvOutput.w$funz.eq("WHR")) {
			listModule.£18i.get(5).eval("£GNHO_WH");
		} else if (mdvOutput.w$funz.eq("GRI")) {
			listModule.£18i.get(5).eval("£JAXSWK");
		} else if (mdvOutput.w$funz.eq("XML")) {
			listModule.£18i.get(5).eval("£JAXCP");
		}
		listModule.£g18fu.eval("INZ");
		listModule.£g18mo.eval("E");
		listModule.£g18lc.eval("A");
		listModule.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);
		listModule.£g18();
		cosg18();
		listModule.£g18fu.eval("PRE");
		listModule.£g18me.eval("INI");
		listModule.£g18();
	}
	
	/**
	 * Writes the list rows for the current function. WHR writes the first 1000 characters of the
	 * clause in ten 100-character chunks, each chunk followed by its marker chunk; GRI writes
	 * every element of £jaxswk; XML writes only the first 100 characters of £jaxcp.
	 */
	public void cosg18() {
		if (mdvOutput.w$funz.eq("WHR")) {
			// elasot uses index as well, so it must finish before index is reset to 1 for this
			// loop.
			elasot();
			index.eval(1);
			while (programSupport.qRunnable() && index.le(10)) {
				// Chunk start for pass n is (n-1)*100+1; pass 3, for example, gives offset 201.
				offset.eval((index.i() - 1) * 100 + 1);
				listModule.£g18ri.eval(gnhModule.£gnhdso.£gnho_wh.qSubst(offset, 100));
				listModule.£g18fu.eval("WRI");
				listModule.£g18me.eval("ALL");
				listModule.£g18();
				listModule.£g18ri.eval(sotwhr.qSubst(offset, 100));
				listModule.£g18fu.eval("WRI");
				listModule.£g18me.eval("ALL");
				listModule.£g18();
				index.eval(index.i() + 1);
			}
		} else if (mdvOutput.w$funz.eq("GRI")) {
			index.eval(1);
			while (programSupport.qRunnable() && index.le(programSupport.qElem(jobAccessModule.£jaxswk))) {
				listModule.£g18ri.eval((QString) jobAccessModule.£jaxswk.get(index));
				listModule.£g18fu.eval("WRI");
				listModule.£g18me.eval("ALL");
				listModule.£g18();
				index.eval(index.i() + 1);
			}
		} else if (mdvOutput.w$funz.eq("XML")) {
			sjaxcp.eval(jobAccessModule.£jaxdsgen.£jaxcp);
			index.eval(1);
			while (programSupport.qRunnable() && index.le(1)) {
				offset.eval((index.i() - 1) * 100 + 1);
				listModule.£g18ri.eval(sjaxcp.qSubst(offset, 100));
				listModule.£g18fu.eval("WRI");
				listModule.£g18me.eval("ALL");
				listModule.£g18();
				index.eval(index.i() + 1);
			}
		}
	}
	
	public void £g18sr() {
		
	}
	
	// Marks in sotwhr, character by character, the bracket nesting of the WHERE clause
	public void elasot() {
		sotwhr.clear();
		profat.clear();
		index.eval(1);
		// Each "(" marks "+" and goes one level deeper, and each ")" marks "-" and goes back one
		// level. Inside brackets the first character of a run shows the depth digit and the ones
		// after it show "_". After an unmatched ")" characters show "*", and characters at depth
		// zero stay blank. Example: "(ab(c))" gives "+1_+2--".
		while (programSupport.qRunnable() && index.le(gnhModule.£gnhdso.£gnho_wh.qLen())) {
			if (gnhModule.£gnhdso.£gnho_wh.qSubst(index, 1).eq("(")) {
				sotwhr.qSubst(index, 1).eval("+");
				profat.eval(profat.i() + 1);
			} else if (gnhModule.£gnhdso.£gnho_wh.qSubst(index, 1).eq(")")) {
				sotwhr.qSubst(index, 1).eval("-");
				profat.eval(profat.i() - 1);
			} else if (profat.gt(0)) {
				// The digit is written only when the previous marker is neither the same digit nor
				// "_", which breaks a run after a nested bracket closes.
				if (index.gt(1) && programSupport.qEditc(profat, "Z").ne(sotwhr.qSubst(index.i() - 1, 1)) && sotwhr.qSubst(index.i() - 1, 1).ne("_")) {
					sotwhr.qSubst(index, 1).eval(programSupport.qEditc(profat, "Z"));
				} else {
					sotwhr.qSubst(index, 1).eval("_");
				}
			} else if (profat.lt(0)) {
				sotwhr.qSubst(index, 1).eval("*");
			}
			index.eval(index.i() + 1);
		}
	}
	
	/**
	 * Prepares the ua3UIA bridge for format file TSTGNH0V and opens the display itself only when
	 * the job type is I.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTGNH0V", true);
		uiaModule.£uiads.£uialv.eval("00585019112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstgnh0v.open();
		}
	}
	
	// Switches off indicators 60-79
	public void £ofv() {
		// The 20-character buffer sets how many indicators are covered, starting at 60.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}
	
	/**
	 * Calls B£NAV0 with the navigation key, which defaults to the program name from the PDS, only
	 * when qINKB is on. When ££b£2j is "1" indicator 35 is passed as the call's error indicator;
	 * otherwise 35 is switched off first.
	 */
	public void £nav() {
		if (navAction.eq(Specials.BLANKS)) {
			navAction.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navAction, navReturnCode}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navAction, navReturnCode});
			}
		}
	}
	
	/**
	 * Calls B£TIM0 with timerValue unless it is 1, using indicator 37 in the same way £nav uses
	 * 35.
	 */
	public void £tim() {
		if (timerValue.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] {timerValue}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] {timerValue});
			}
		}
	}
	
	/**
	 * The byte at position 369 holds the code of the key pressed, which is compared against the
	 * ua3KEY constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}
	
	/**
	 * Field layout exchanged with the bridge through £uiad1. The field at position 2499 sets the
	 * total length of the structure.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 12)
		public QCharacter w$tipa00;
		@DataDef(length = 15)
		public QCharacter w$codi00;
		@DataDef(length = 2)
		public QCharacter w$tig100;
		@DataDef(length = 2)
		public QCharacter w$tig200;
		@DataDef(precision = 7)
		public QDecimal w$nrec00;
		@DataDef(length = 1)
		public QCharacter w$list00;
		@DataDef(length = 1)
		public QCharacter w$ghcu;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 7)
		public QCharacter w$mscd;
		@DataDef(length = 10)
		public QCharacter w$msfi;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Generator parameters: function, method, type, code, two type fields and the list flag,
	 * copied into the ua3GNH input fields in elb1.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 12)
		public QCharacter w$tipa;
		@DataDef(length = 15)
		public QCharacter w$codi;
		@DataDef(length = 2)
		public QCharacter w$tig1;
		@DataDef(length = 2)
		public QCharacter w$tig2;
		@DataDef(length = 1)
		public QCharacter w$list;
	}
	
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
