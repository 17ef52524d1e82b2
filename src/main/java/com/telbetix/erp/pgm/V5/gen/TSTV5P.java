/*
 * An interactive test driver that takes a function, method, quantity, date, document
 * type/number/row and repeat count from a display format, checks the document fields, then calls
 * the V5P module the requested number of times and shows what it returns. _main loops: it shows
 * format FMT1 (directly, or through the UIA module when the job type is "L"), leaves on F3 or F12,
 * passes a non-blank w$risc request to program B£MDV5, and otherwise runs ctf1 for function keys
 * and field checks and then elb1 for the run. State is shared through mdvTo, fmt1 and the
 * indicator array: 35/36 carry check results, 60 flags a message, 61/62 flag field errors and 10
 * flags a handled function key.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0F;
import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5P0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5P;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTV5P")
public class TSTV5P extends RPJProgram {
	/**
	 * Holds the one jump label, which ctf1 uses to skip the field checks after it has handled a
	 * function key.
	 */
	public enum TAG {
		G9CTF1
	};
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB mub;	
	
	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3DMS dmsModule;
	
	@Inject
	private ua3KEY keyModule;
	
	@Inject
	private ua3Aua3B aModule;
	
	@Inject
	private ua3DEC decModule;
	
	@Inject
	private ua3FUN funModule;
	
	@Inject
	private ua3UIA uiaModule;
	
	@Inject
	protected ua3MDV mdvModule;
	
	@Inject
	private ua3VEDSR vedsrModule;
	
	@Inject
	private ua3V5P v5pModule;
	
	@Inject
	private ua3V5 v5Module;
	
	@Inject
	private ua3FEM femModule;
	
	/**
	 * Chained by elb1 on the first 10 characters of the result number returned by the V5P module;
	 * indicator 50 is passed with the chain.
	 */
	protected transient QKSDataSet<P5TEOP0L> p5teopr;
	
	/**
	 * Chained by elb1 on document type, number and row from mdvTo.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	
	/**
	 * Opened by user code: £inizi opens it only when the job type is "I".
	 */
	@FileDef(info = { "dssf01" }, userOpen = true)
	protected QDisplay<TSTV5P0V> tstv5p0v;
	
	@DataDef(length = 10, value = "TSTV5P    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * £key, at position 369, holds the byte of the last function key, which is compared with the
	 * key constants of keyModule.
	 */
	private DSSF01 dssf01;
	private V5RDOC0F v5rdoc;
	private P5TEOP0F p5teop;
	@DataDef(initialized = true)
	private Fmt1Struct fmt1;
	private MEDAV00F medav;
	/**
	 * Overlays £mdvto and holds function, method, document type, number and row at fixed
	 * positions; it is also passed whole to B£MDV5.
	 */
	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private MdvToStruct mdvTo;
	@DataDef(length = 300, initialized = true)
	private MdvT2Struct mdvT2;
	@DataDef(length = 300, initialized = true)
	private MdvT1Struct mdvT1;
	@DataDef(dimension = 200, length = 80, values = { "-         Funzioni non previste" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Values;
	/**
	 * Builds the 14-character code, a 10-character number followed by a 4-digit row, that con1
	 * hands to the decoding module.
	 */
	@DataDef(initialized = true)
	private DSDOC dsdoc;
	/**
	 * Filled with 20 '0' characters by £ofv, so exactly 20 indicators are reset.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * The rit* fields are the parameter list of the B£AR10 programs called by £ritsm; some are
	 * inputs, others are filled by the call.
	 */
	@DataDef(length = 30)
	private QCharacter ritds;
	@DataDef(length = 2)
	private QCharacter rittp;
	@DataDef(length = 5)
	private QCharacter ritst;
	@DataDef(length = 15)
	private QCharacter ritel;
	@DataDef(length = 1)
	private QCharacter ritma;
	@DataDef(length = 1)
	private QCharacter ritrs;
	@DataDef(length = 10)
	private QCharacter ritpg;
	/**
	 * Receive the two result flags of the B£AR10 call before they are moved into indicators 35 and
	 * 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal i35;
	@DataDef(precision = 1, packed = true)
	private QDecimal i36;
	@DataDef(length = 100)
	private QCharacter ritli;
	@DataDef(length = 100)
	private QCharacter ritpa;
	@DataDef(length = 200)
	private QCharacter ritlu;
	@DataDef(length = 20)
	private QCharacter ritfl;
	@DataDef(length = 10)
	private QCharacter ritfu;
	@DataDef(length = 10)
	private QCharacter ritme;
	@DataDef(length = 10)
	private QCharacter ritam;
	@DataDef(length = 10)
	private QCharacter ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;
	@DataDef(length = 7)
	private QCharacter ritms;
	@DataDef(length = 10)
	private QCharacter ritfi;
	@DataDef(length = 45)
	private QCharacter ritva;
	@DataDef(length = 2)
	private QCharacter ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;
	@DataDef(length = 1)
	private QCharacter ritta;
	@DataDef(length = 1)
	private QCharacter ritlc;
	@DataDef(precision = 5, packed = true)
	private QDecimal rits1;
	/**
	 * Indicator number that £riter sets on; its previous value is saved in rits1 and restored on
	 * exit.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal indexTemp;
	/**
	 * Indicator numbers for £riter: riti1 for an error from indicator 35, riti2 for indicator 36;
	 * both are reset to 0 after each call.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riti1;
	@DataDef(precision = 2, packed = true)
	private QDecimal riti2;
	/**
	 * Parameter of B£TIM0; a value of 1 skips the call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	@DataDef(length = 4)
	private QCharacter rowText;
	/**
	 * Counts elb1's loop from 1 up to the repeat count w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal runIndex;
	@DataDef(length = 10)
	private QCharacter chainKey;
	@DataDef(length = 10)
	private QCharacter funzi;
	@DataDef(length = 10)
	private QCharacter metod;
	@DataDef(precision = 9, packed = true)
	private QDecimal recnu;
	/**
	 * Name of the program elb1 calls with the P5TEOP record; built in £inizi.
	 */
	@DataDef(length = 10)
	private QCharacter pgmvis;
	/**
	 * Counts cycles of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCount;
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter in35Value;
	
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		// ctf1 runs once before the loop so the first screen already shows defaults and messages.
		cycleCount.eval(1);
		while (qRPJ.qRunnable()) {
			// Outside mode "L" the format is shown directly, otherwise it goes through the UIA module
			if (mub.£inzds.£inzjt.ne("L")) {
				tstv5p0v.get().fmt1.show();
			} else {
				// Clears the UIA key with 20 blanks before each exchange.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Screen and mdvTo values are copied into fmt1 so the UIA module receives them in
				// £uiad1, and after EXFMT they are copied back field by field; a new field has to
				// be added to both halves.
				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.w$funz00.movel(mdvTo.w$funz);
				fmt1.w$meto00.movel(mdvTo.w$meto);
				fmt1.w$5pqt00.movel(tstv5p0v.get().w$5pqt);
				fmt1.w$5pdt00.movel(tstv5p0v.get().w$5pdt);
				fmt1.w$tdoc00.movel(mdvTo.w$tdoc);
				fmt1.w$ndoc00.movel(mdvTo.w$ndoc);
				fmt1.w$nrig00.movel(mdvTo.w$nrig);
				fmt1.w$nues00.movel(tstv5p0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				mdvTo.w$funz.movel(fmt1.w$funz00);
				mdvTo.w$meto.movel(fmt1.w$meto00);
				tstv5p0v.get().w$5pqt.movel(fmt1.w$5pqt00);
				tstv5p0v.get().w$5pdt.movel(fmt1.w$5pdt00);
				mdvTo.w$tdoc.movel(fmt1.w$tdoc00);
				mdvTo.w$ndoc.movel(fmt1.w$ndoc00);
				mdvTo.w$nrig.movel(fmt1.w$nrig00);
				tstv5p0v.get().w$nues.movel(fmt1.w$nues00);
			}
			// F3 and F12 end the loop before the input of this cycle is processed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) == true || dssf01.£key.eq(keyModule.£f12.byteValue()) == true) {
				break;
			}
			// A non-blank request code goes to B£MDV5 with the program name from the PDS and
			// mdvTo, then is cleared so it runs only once.
			if (fmt1.w$risc.ne(BLANKS) == true) {
				pdsName.eval(mub.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsName, fmt1.w$risc, mdvTo, in35Value });
				fmt1.w$risc.movel(BLANKS);
			} else {
				ctf1();
				// The run happens only when no function key was handled (10 off) and no error
				// message was raised (60 off).
				if (qRPJ.qIN.get(10).eq(OFF) && qRPJ.qIN.get(60).eq(OFF)) {
					elb1();				
				}
			}
			cycleCount.plus(1);
		}
		£uimdv();
		// In mode "L", unless £uiano is "1", the UIA session is ended by a call with format type
		// "L".
		qRPJ.qINLR.eval(ON);
		if (qRPJ.qINLR.eq(ON) && mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(ON);
		}
	}
	
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	// Sets indicators 60-79 off
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}
	
	public void £nav() {
		if (navaz.eq(BLANKS) == true) {
			// Defaults the navigation name to the program name from the PDS.
			navaz.movel(mub.£mu_£pds_1.£pdsnp);
		}
		// B£NAV0 is called only when qINKB is on; when ££b£2j is "1" indicator 35 is handed to the
		// call, otherwise 35 is first set off.
		if (bModule.b£2$ds.££b£2j.eq("1") == true) {
			if (qDSP.qINKB.eq(ON) == true) {
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON) == true) {
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}
	
	// Checks the object ritst/ritel through the B£AR10 programs; results come back in indicators 35 and 36
	public void £ritsm() {
		// When ££atco is set, missing ritam, ritco and ritdt are filled from mub; ritam then falls
		// back to the program name.
		if (mub.££atco.ne("") == true) {
			if (ritam.eq(BLANK) == true) {
				ritam.eval(mub.££ambi);
			}
			if (ritco.eq("") == true) {
				ritco.movel(mub.££cont);
			}
			if (ritdt.eq(0) == true) {
				ritdt.movel(mub.££date);
			}
		}
		if (ritam.eq(BLANK) == true) {
			ritam.eval(mub.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(OFF);
		qRPJ.qIN.get(36).eval(OFF);
		ritds.movel(BLANKS);
		if (qRPJ.qBox("A").eq("B") == true) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		ritpg.move(BLANKS);
		// A blank ritma selects "B£AR10 " with ritlc appended; any other value selects "B£AR10A".
		if (ritma.eq(" ") == true) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}
		// Both flags start at 0 so indicators 35 and 36 stay off if the called program leaves them
		// unset.
		i35.eval(0);
		i36.eval(0);
		qRPJ.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, i35, i36, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		// ritlc, ritco and ritdt are cleared after the call so the next check starts again from
		// the defaults above.
		ritlc.movel(BLANKS);
		qRPJ.qIN.get(35).move(i35);
		qRPJ.qIN.get(36).move(i36);
		ritco.clear();
		ritdt.clear();
	}
	
	/**
	 * Turns the results of £ritsm into errors. When 35 is on it sends MSGBA message BAS0002 if
	 * ritel is blank, or BAS0006 with ritst, and sets 60 and indicator riti1 (61 when called from
	 * con1). When 36 is on it sets indicator riti2, or 10 when riti2 is 0.
	 */
	public void £riter() {
		rits1.eval(indexTemp);
		if (qRPJ.qIN.get(35).eq(ON) == true) {
			indexTemp.eval(riti1);
			dmsModule.£dmsfi.movel("MSGBA", true);
			if (ritel.eq(BLANKS) == true) {
				dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritst, true);
			}
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(indexTemp).movel(ON);
		}
		if (qRPJ.qIN.get(36).eq(ON) == true) {
			if (riti2.ne(0) == true) {
				indexTemp.eval(riti2);
				qRPJ.qIN.get(indexTemp).movel(ON);
			} else {
				qRPJ.qIN.get(10).eval(ON);
			}
		}
		riti1.eval(0);
		riti2.eval(0);
		indexTemp.eval(rits1);
	}
	
	public void £tim() {
		// When ££b£2j is "1" indicator 37 is handed to B£TIM0, otherwise 37 is first set off.
		if (timne.ne(1) == true) {
			if (bModule.b£2$ds.££b£2j.eq("1") == true) {
				qRPJ.qCall("B£TIM0", new QData[] { timne }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}
	
	public void ctf1() {
		// A repeat count of 0 becomes 1, so elb1 always calls the V5P module at least once.
		if (tstv5p0v.get().w$nues.eq(0) == true) {
			tstv5p0v.get().w$nues.eval(1);
		}
		// Indicators 60-79 are reset on every call, so errors from the previous cycle disappear.
		£ofv();
		// Stays on for each handled function key (F2, F22, F5, F4, F16), which keeps _main from
		// calling elb1; it is set off only for other keys.
		qRPJ.qIN.get(10).eval(ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 toggles indicator 42.
			if (qRPJ.qIN.get(42).ne(ON)) {
				qRPJ.qIN.get(42).eval(ON);
			} else {
				qRPJ.qIN.get(42).eval(OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£V5P");
			vedsrModule.£vedsr();
			// A return code of "1" from the F16 request shows message BAS0105 and sets 60.
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(OFF);
		}
		dmsModule.£dmsc1();
		// F10 skips the field check; every other unhandled key runs con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Function keys handled above continue from here
		qRPJ.qLabel(TAG.G9CTF1);
		// With an error raised, the module's message text is fetched and copied to the w$mesv line
		// of the format.
		if (qRPJ.qIN.get(60).eq(ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			fmt1.w$mesv.movel(dmsModule.£dms1m);
		}
	}
	
	public void con1() {
		if (qRPJ.qBox("A").eq("B") == true) {
			femModule.£fem();
		}
		// The document type is checked as object "V5D"; a failure sets indicators 61 and 60
		// through £riter, and decoding is skipped.
		ritst.movel("V5D", true);
		ritel.movel(mdvTo.w$tdoc, true);
		£ritsm();
		mdvTo.w$tdoc.movel(ritel);
		riti1.eval(61);
		£riter();
		if (qRPJ.qIN.get(61).eq(OFF) == true) {
			decModule.£dectp.movel("DR", true);
			decModule.£decpa.movel(mdvTo.w$tdoc, true);
			dsdoc.xxndoc.movel(mdvTo.w$ndoc);
			dsdoc.xxnrig.eval(mdvTo.w$nrig);
			decModule.£deccd.movel(dsdoc, true);
			// With row 0 the code is replaced by "!    " before decoding.
			if (dsdoc.xxnrig.eq(0) == true) {
				decModule.£deccd.move("!    ");
			}
			decModule.£dec();
			// The decoded code gives the document number, and its positions 11-14 give the row
			// unless they hold the "!    " marker.
			mdvTo.w$ndoc.movel(decModule.£deccd);
			rowText.movel(decModule.£deccd.qSubst(11, 4));
			if (rowText.ne("!    ") == true) {
				mdvTo.w$nrig.movel(rowText);
			}
			// When the type check left 35 off, 35 is set on if decoding returned a blank code.
			if (qRPJ.qIN.get(35).eq(OFF) == true) {
				if (decModule.£deccd.eq(BLANKS) == true) {
					qRPJ.qIN.get(35).eval(ON);
				} else {
					qRPJ.qIN.get(35).eval(OFF);
				}
			}
			// Decoding errors are reported on indicator 62.
			decModule.£deci1.eval(62);
			decModule.£decer();
		}
	}
	
	public void elb1() {
		v5rdocr.chain(new QBufferedData[] { mdvTo.w$tdoc, mdvTo.w$ndoc, mdvTo.w$nrig }, qRPJ.qIN.get(50));
		// B£TIM0 is called before and after the loop with the repeat count, bracketing the
		// repeated V5P calls.
		timne.eval(tstv5p0v.get().w$nues);
		£tim();
		runIndex.eval(1);
		while (qRPJ.qRunnable() && runIndex.le(tstv5p0v.get().w$nues)) {
			// Each pass sends the same function, method, quantity and date, read from mdvTo and
			// the screen.
			v5pModule.£v5pfu.movel(mdvTo.w$funz, true);
			v5pModule.£v5pme.movel(mdvTo.w$meto, true);
			v5pModule.£v5p03.eval(tstv5p0v.get().w$5pqt);
			v5pModule.£v5p01.eval(tstv5p0v.get().w$5pdt);
			v5pModule.£v5p();
			runIndex.plus(1);
		}
		£tim();
		// The function and method are read from the module outputs only after the loop, so the
		// last call's values are written back to mdvTo.
		mdvTo.w$funz.movel(v5pModule.£v5pfu);
		mdvTo.w$meto.movel(v5pModule.£v5pme);
		fmt1.w$5pnr.movel(v5pModule.£v5p02);
		fmt1.w$5pfi.movel(v5pModule.£v5pfi);
		fmt1.w$5pms.movel(v5pModule.£v5pms);
		fmt1.w$5p35.movel(v5pModule.£v5p35);
		fmt1.w$5p36.movel(v5pModule.£v5p36);
		// With a result number, the P5TEOP record is read by its first 10 characters and passed
		// with funzi, metod and recnu to pgmvis.
		if (fmt1.w$5pnr.ne(BLANKS) == true) {
			chainKey.movel(fmt1.w$5pnr);
			p5teopr.chain(chainKey, qRPJ.qIN.get(50));
			qRPJ.qCall(pgmvis.s(), new QData[] { funzi, metod, p5teop, recnu });
		}
	}	
	
	public void £inizi() {
		// Prepares the UIA module with the display file name and its level string.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTV5P0V", true);
		uiaModule.£uiads.£uialv.eval("01051719112016");
		if (mub.£inzds.£inzjt.eq("I") == true) {
			tstv5p0v.open();
		}
		// £iniztr runs only when ££b£2i names a library.
		if (bModule.b£2$ds.££b£2i.ne(BLANK) == true) {
			£iniztr();
		}
		pgmvis.cat("P5TEOP", "0F_D");
	}
	
	/**
	 * Asks aModule for function "TRA" of object OJ*PGM with this program name and library ££b£2i,
	 * passing femModule.£fe0 and its element count through £a£bio, then copies the returned array
	 * back into £fe0.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class Fmt1Struct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$5pqt00;
		@DataDef(precision = 8)
		public QDecimal w$5pdt00;
		@DataDef(length = 3)
		public QCharacter w$tdoc00;
		@DataDef(length = 10)
		public QCharacter w$ndoc00;
		@DataDef(precision = 4)
		public QDecimal w$nrig00;
		@DataDef(length = 15)
		public QCharacter w$5pnr;
		@DataDef(length = 1)
		public QCharacter w$5p35;
		@DataDef(length = 1)
		public QCharacter w$5p36;
		@DataDef(length = 7)
		public QCharacter w$5pms;
		@DataDef(length = 10)
		public QCharacter w$5pfi;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * Sits at position 2499, beyond the named fields.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class MdvToStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Positions: function 1-10, method 11-20, type 21-23, number 24-33, row from 34.
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter w$tdoc;
		@DataDef(length = 10)
		@Overlay(position = 24)
		public QCharacter w$ndoc;
		@DataDef(precision = 4)
		@Overlay(position = 34)
		public QDecimal w$nrig;
	}

	/**
	 * Declares no fields; the 300-character block is defined only by the annotation on mdvT2.
	 */
	public static class MdvT2Struct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvT1Struct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class DSDOC extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Number in positions 1-10 and row from position 11, matching the layout that con1 reads
		 * back from the decoded code.
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter xxndoc;
		@DataDef(precision = 4)
		@Overlay(position = 11)
		public QDecimal xxnrig;
	}

}
