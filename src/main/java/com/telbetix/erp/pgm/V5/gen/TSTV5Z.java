/*
 * Runs a repeated test screen for the V5Z module: each pass shows format FMT1 (directly, or
 * through the UIA module when the job type is "L"), stops on F03 or F12, and otherwise either
 * forwards a request code to B£MDV5 or validates the input in ctf1/con1. When validation leaves
 * indicators 10 and 60 off, elb1 calls the V5Z module w$nues times and then calls the program
 * named in visibleProgram. The methods share state through the indicator array qRPJ.qIN, the mdvTo
 * key structure, the ufmt1 screen buffer and the dssf01 feedback area. £uimdv runs once before the
 * loop and once after it.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5Z0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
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

@Program(name = "TSTV5Z")
public class TSTV5Z extends RPJProgram {
	private static final long serialVersionUID = 1L;
	/* **************** */
	/* Program settings */
	/* **************** */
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
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3V5Z v5zModule;

	@Inject
	private ua3V5 v5Module;

	/**
	 * Keyed datasets read only in con1: the header by (document type, number) and the row by
	 * (type, number, row).
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * The display is opened by the user, in £inizi, and only for job type "I". Its feedback area
	 * is dssf01, whose byte 369 holds the last key pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV5Z0V> tstv5z0v;

	@DataDef(length = 10, value ="TSTV5Z    ")
	private QCharacter programName;
	@DataDef(length = 10, value ="SMEUTI    ")
	private QCharacter fileName;

	public static enum TAG {
		G9CTF1
	}
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	private MEDAV00F medav;
	/**
	 * 300-byte structure overlaid on £mdvto. It carries function, method, document type, number,
	 * row and type, and is passed whole to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTo;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1;
	private V5RDOC0F v5rdoc;
	private V5TDOC0F v5tdoc;
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter navCaller;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	@DataDef(length = 30)
	private QCharacter ritDescription;
	@DataDef(length = 2)
	private QCharacter ritType;
	@DataDef(length = 5)
	private QCharacter ritStatus;
	@DataDef(length = 15)
	private QCharacter ritElement;
	@DataDef(length = 1)
	private QCharacter ritMark;
	@DataDef(length = 1)
	private QCharacter ritResult;
	@DataDef(length = 10)
	private QCharacter ritProgram;
	/**
	 * One-digit packed return flags filled by the program called in £ritsm and copied back into
	 * indicators 35 and 36.
	 */
	@DataDef(precision = 1,packed = true)
	private QDecimal ritInd35;
	@DataDef(precision = 1,packed = true)
	private QDecimal ritInd36;
	@DataDef(length = 100)
	private QCharacter ritLine;
	@DataDef(length = 100)
	private QCharacter ritPart;
	@DataDef(length = 200)
	private QCharacter ritUnit;
	@DataDef(length = 20)
	private QCharacter ritFlow;
	@DataDef(length = 10)
	private QCharacter ritFunction;
	@DataDef(length = 10)
	private QCharacter ritMethod;
	@DataDef(length = 10)
	private QCharacter ritAmbit;
	@DataDef(length = 10)
	private QCharacter ritContext;
	@DataDef(precision = 9,packed = true)
	private QDecimal ritRow;
	@DataDef(precision = 9,packed = true)
	private QDecimal ritRowOut;
	@DataDef(length = 7)
	private QCharacter ritMessage;
	@DataDef(length = 10)
	private QCharacter ritFile;
	@DataDef(length = 45)
	private QCharacter ritValue;
	@DataDef(length = 2)
	private QCharacter ritComment;
	@DataDef(precision = 8,packed = true)
	private QDecimal ritDate;
	@DataDef(length = 1)
	private QCharacter ritTable;
	@DataDef(length = 1)
	private QCharacter ritLocation;
	/**
	 * Set from the repeat count in elb1; a value of 1 makes £tim skip the timer call.
	 */
	@DataDef(precision = 6,packed = true)
	private QDecimal timeout;
	@DataDef(precision = 11,packed = true)
	private QDecimal recordLoopCounter;
	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(precision = 9,packed = true)
	private QDecimal recordNumber;
	@DataDef(length = 10)
	private QCharacter visibleProgram;
	@DataDef(precision = 11,packed = true)
	private QDecimal mainLoopCounter;
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter in35;

	@Main
	public void _main() {
		£uimdv();

		ctf1();

		// Reset Indicatori
		£ofv();

		// Counts passes starting at 1 and is incremented at the end of each pass.
		mainLoopCounter.eval(1);
		while (qRPJ.qRunnable()) {

			// Interactive job shows the format directly, otherwise it goes through the UIA interface
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstv5z0v.get().fmt1.show();
			} else {
				// The UIA request is rebuilt on every pass: blank key, format id FMT1 and type
				// "R".
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Current values are packed into ufmt1 before the EXFMT call and unpacked
				// afterwards. This way both display paths leave the same fields updated.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvTo.w$funz);
				ufmt1.w$meto00.movel(mdvTo.w$meto);
				ufmt1.w$5ztd00.movel(mdvTo.w$5ztd);
				ufmt1.w$5znd00.movel(mdvTo.w$5znd);
				ufmt1.w$5ztr00.movel(mdvTo.w$5ztr);
				ufmt1.w$nrig00.movel(mdvTo.w$nrig);
				ufmt1.w$nues00.movel(tstv5z0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvTo.w$funz.movel(ufmt1.w$funz00);
				mdvTo.w$meto.movel(ufmt1.w$meto00);
				mdvTo.w$5ztd.movel(ufmt1.w$5ztd00);
				mdvTo.w$5znd.movel(ufmt1.w$5znd00);
				mdvTo.w$5ztr.movel(ufmt1.w$5ztr00);
				mdvTo.w$nrig.movel(ufmt1.w$nrig00);
				tstv5z0v.get().w$nues.movel(ufmt1.w$nues00);
			}

			// F03 or F12 leaves the loop before any request or validation is processed for that
			// pass.
			if (((dssf01.£key.eq(keyModule.£f03.byteValue())) || (dssf01.£key.eq(keyModule.£f12.byteValue())))) {
				break;
			}

			// A non-blank request code goes to B£MDV5 together with the caller's program name and
			// the whole mdvTo structure. The code is blanked afterwards so the next pass does not
			// repeat the call.
			if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);

				qRPJ.qCall("B£MDV5", new QData[]{pdsName, ufmt1.w$risc, mdvTo, in35});

				ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// ctf1 handles function keys and validation. It sets 10 for a handled function key
				// or a selection returned by con1, and 60 for an error, so either one keeps elb1
				// from running.
				ctf1();

				if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}

			mainLoopCounter.plus(1);
		}

		£uimdv();

		// Because LR has just been set on, the LR tests below always pass. For an "L" job whose
		// £uiano is not "1", they set type "L" and call £uia once more to end the interface
		// session.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Fills in20 with twenty '0' characters and array-moves them into the indicators starting at
	 * 60, turning off indicators 60 through 79.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Defaults the caller to the program name from the data area. It calls B£NAV0 only when qINKB
	 * is on. When ££b£2j is "1", indicator 35 receives the call's error status; otherwise 35 is
	 * reset first and the call has no error indicator.
	 */
	public void £nav() {
		if (navCaller.eq(RPJProgramSupport.Specials.BLANKS)) {
			navCaller.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[]{navCaller, navReturnCode}, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[]{navCaller, navReturnCode});
			}
		}
	}

	/**
	 * Fills missing ambit, context and date from the MU module when ££atco is set, with ambit
	 * falling back to the program name. It then calls B£AR10 (or B£AR10A when ritMark is not
	 * blank) with the full parameter list and maps the returned flags to indicators 35 and 36.
	 */
	public void £ritsm() {
		if (muModule.££atco.ne("")) {
			if (ritAmbit.eq(RPJProgramSupport.Specials.BLANK)) {
				ritAmbit.eval(muModule.££ambi);
			}
			if (ritContext.eq(""))
				ritContext.movel(muModule.££cont);

			if (ritDate.eq(0)) {
				ritDate.movel(muModule.££date);
			}
		}

		if (ritAmbit.eq(RPJProgramSupport.Specials.BLANK))
			ritAmbit.eval(muModule.£mu_£pds_1.£pdsnp);

		// Pulisco indicatori di errore
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);

		// Pulisco stringa descrizione
		ritDescription.movel(RPJProgramSupport.Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritElement.movel(ritElement);
			ritMark.movel(ritMark);
			ritResult.movel(ritResult);
		}

		// Preparo programma da chiamare
		ritProgram.move(RPJProgramSupport.Specials.BLANKS);
		// With a blank mark, ritLocation is appended to the base name with no separating blanks,
		// so the location selects a variant of B£AR10.
		if (ritMark.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLocation, 0);
		} else {
			ritProgram.movel("B£AR10A");
		}

		// Azzero indicatori di ritorno
		ritInd35.eval(0);
		ritInd36.eval(0);

		// Chiama programma
		qRPJ.qCall(ritProgram.s(), new QData[]{ritStatus, ritElement, ritDescription, ritInd35, ritInd36, ritMark,
				ritResult, ritLine, ritPart, ritUnit, ritFlow, ritFunction, ritMethod, ritAmbit, ritContext, ritRow,
				ritRowOut, ritMessage, ritFile, ritValue, ritComment, ritDate, ritTable});
		// Location, context and date are cleared after each call, so the next call rebuilds them
		// from its own inputs or the defaults.
		ritLocation.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qIN.get(35).move(ritInd35);
		qRPJ.qIN.get(36).move(ritInd36);

		ritContext.clear();
		ritDate.clear();
	}

	/**
	 * Skipped when timeout is 1. Otherwise B£TIM0 is called, with indicator 37 as its error
	 * indicator only when ££b£2j is "1"; in the other case 37 is reset first.
	 */
	public void £tim() {
		if (timeout.ne(1)) {

			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[]{timeout}, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

				qRPJ.qCall("B£TIM0", new QData[]{timeout});
			}
		}
	}

	/**
	 * Defaults the repeat count to 1, turns indicators 60 to 79 off and sets 10 on. It then
	 * dispatches on the key: F02, F22, F05 (toggles 42), F04 and F16 each jump straight to G9CTF1,
	 * skipping £dmsc1 and the normal con1 call. Any other key turns 10 off, so elb1 can run. At
	 * the label, an error (60 on) fetches the message into w$mesv.
	 */
	public void ctf1() {
		if (tstv5z0v.get().w$nues.eq(0))
			tstv5z0v.get().w$nues.eval(1);

		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		//
		// Determino tasto premuto
		//

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (qRPJ.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}

			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 checks authority for £V5Z. A return code of "1" shows message BAS0105 and sets
			// 60, which blocks elb1.
			vedsrModule.£vedsm.movel("£V5Z");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);

		} else {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}

		dmsModule.£dmsc1();
		// F10 skips validation, so the record chains are not repeated for that key.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		qRPJ.qLabel(TAG.G9CTF1);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			dmsModule.£dmsc4();

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			ufmt1.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	/**
	 * Validates the document type through £ritsm with status "V5D". If 35 comes back on, it flags
	 * error 61 and 60 with message BAS0001. If 35 is off and 36 is on, it takes the returned
	 * element as the new type and sets 10, so elb1 waits for the next pass. It then chains the
	 * header and, when a row number is given, the row, marking each failure with 62 or 64 and 60.
	 */
	public void con1() {

		ritStatus.movel("V5D", true);
		ritElement.movel(mdvTo.w$5ztd, true);
		£ritsm();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsme.movel("BAS0001");
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc2();
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
				&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			mdvTo.w$5ztd.movel(ritElement, true);
		}

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Indicator 50 is set by the chain. Both chains reuse it, so it is tested right after each
		// one.
		v5tdocr.chain(new QBufferedData[]{mdvTo.w$5ztd, mdvTo.w$5znd}, qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
		}

		if (mdvTo.w$nrig.ne(0)) {
			v5rdocr.chain(new QBufferedData[]{mdvTo.w$5ztd, mdvTo.w$5znd, mdvTo.w$nrig},
					qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
			}
		}

	}

	/**
	 * Loads the timer with the repeat count and brackets the calls with £tim. For example, w$nues
	 * 3 runs the module with the counter at 1, 2 and 3, and stops at 4. The keys are copied in on
	 * each iteration because the module may change them. Afterwards, the visible program is called
	 * only when neither result flag is "1"; otherwise the module's function and method are written
	 * back to mdvTo. All results then land in ufmt1.
	 */
	public void elb1() {
		timeout.eval(tstv5z0v.get().w$nues);

		£tim();

		// Calls the V5Z module as many times as requested on the format
		recordLoopCounter.eval(1);
		while (qRPJ.qRunnable() && recordLoopCounter.le(tstv5z0v.get().w$nues)) {

			v5zModule.£v5zfu.movel(mdvTo.w$funz, true);
			v5zModule.£v5zme.movel(mdvTo.w$meto, true);

			v5zModule.£v5znd.movel(mdvTo.w$5znd);
			v5zModule.£v5ztd.movel(mdvTo.w$5ztd);
			v5zModule.£v5ztr.movel(mdvTo.w$5ztr);
			// A non-blank $v5zit passes the header record buffer to the module; a blank one leaves
			// £v5zit unchanged.
			if (ufmt1.$v5zit.ne("")) {
				v5zModule.£v5zit.eval(v5tdoc);
			}
			v5zModule.£v5z();
			recordLoopCounter.plus(1);
		}
		£tim();

		if (v5zModule.£v5z35.ne("1") && v5zModule.£v5z36.ne("1")) {
			function.eval(RPJProgramSupport.Specials.BLANKS);
			method.eval(RPJProgramSupport.Specials.BLANKS);
			recordNumber.eval(0);
			// Called with blank function and method and record number 0, together with the row
			// record buffer.
			qRPJ.qCall(visibleProgram.s(), new QData[]{function, method, v5rdoc, recordNumber});
		} else {
			mdvTo.w$funz.movel(v5zModule.£v5zfu);
			mdvTo.w$meto.movel(v5zModule.£v5zme);
		}

		ufmt1.w$5ffi.movel(v5zModule.£v5zfi);
		ufmt1.w$5fms.movel(v5zModule.£v5zms);
		ufmt1.w$5fcm.movel(v5zModule.£v5zcm);
		ufmt1.w$5f35.movel(v5zModule.£v5z35);
		ufmt1.w$5f36.movel(v5zModule.£v5z36);

	}

	// Initialization

	public void £inizi() {
		// Initialises the UIA interface, names display file TSTV5Z0V and sets the interface level
		// string. It also builds visibleProgram from two literal parts.
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTV5Z0V", true);
		uiaModule.£uiads.£uialv.eval("01052719112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstv5z0v.open();
		}
		visibleProgram.cat("V5RDOC", "0F_D");
	}

	/**
	 * Maps only the key byte at position 369, which the key tests in _main and ctf1 compare
	 * against keyModule values.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	/**
	 * Field order defines the buffer exchanged with UIA through £uiad1. $uinzbfh is fixed at
	 * position 2499.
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
		@DataDef(length = 3)
		public QCharacter w$5ztd00;
		@DataDef(length = 10)
		public QCharacter w$5znd00;
		@DataDef(length = 3)
		public QCharacter w$5ztr00;
		@DataDef(precision = 4)
		public QDecimal w$nrig00;
		@DataDef(length = 1)
		public QCharacter $v5zit;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$5f35;
		@DataDef(length = 1)
		public QCharacter w$5f36;
		@DataDef(length = 7)
		public QCharacter w$5fms;
		@DataDef(length = 10)
		public QCharacter w$5ffi;
		@DataDef(length = 2)
		public QCharacter w$5fcm;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	/**
	 * Byte layout: function 1-10, method 11-20, type 21-23, number 24-33, row 34-37 and row type
	 * 38-40. The row's four digits fill positions 34 to 37, so row type starts at 38.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter w$funz;
		@Overlay(position = 11)
		@DataDef(length = 10)
		public QCharacter w$meto;
		@Overlay(position = 21)
		@DataDef(length = 3)
		public QCharacter w$5ztd;
		@Overlay(position = 24)
		@DataDef(length = 10)
		public QCharacter w$5znd;
		@Overlay(position = 34)
		@DataDef(precision = 4)
		public QDecimal w$nrig;
		@Overlay(position = 38)
		@DataDef(length = 3)
		public QCharacter w$5ztr;

	}

	/**
	 * No subfields are named; mdvT2 and mdvT1 are plain 300-byte buffers.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

}
