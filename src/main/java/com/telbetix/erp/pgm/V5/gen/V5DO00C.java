/*
 * Shows a confirmation window (WIN1) for a code, name and description, checks the value the user
 * enters, and hands it back through confirmValue. When job type £inzjt is not "L", the window goes
 * through the V5DO00CV display file. With "L", win1Data is passed to the uia module with EXFMT and
 * copied back afterwards. _main loops until F12, indicator 15, or an error-free pass. Each pass
 * runs ctf1 for the pressed key, where dec1 validates and decodes w$conf through
 * cuaModule4/cuaModule5. Indicators 10 and 60 mark a pass that must redisplay with a message from
 * the dms module.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5DO00CV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cbase.gen.C4Module;
import com.telbetix.erp.module.Cbase.gen.C5Module;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO00C")
public class V5DO00C extends RPJProgram {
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
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private C4Module cuaModule4;
	@Inject
	private C5Module cuaModule5;

	@DataDef(length = 10, value = "V5DO00C   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter fileLibrary;
	/**
	 * Opened by imp1 only when the job type is "I".
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<V5DO00CV> v5do00cv;

	@Entry
	public QData[] _params() {
		// confirmValue is both input (it seeds w$conf in imp1) and output (set from w$conf on
		// acceptance).
		return new QData[] { cdogCode, cdogName, cdogDesc, confirmValue };
	}

	/**
	 * Holds the byte of the pressed key at position 369, compared against the £fNN codes of
	 * keyModule.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	private DSSF01 dssf01;

	/**
	 * Loaded from £ritli in £inizi, or cleared when indicator 35 is on; here only t$c£b1 is read,
	 * and it decides whether dec1 calls cuaModule4.
	 */
	public static class CuaBData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$c£b1;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$c£bb;
		@DataDef(length = 10)
		@Overlay(position = 4)
		public QCharacter t$c£bd;
		@DataDef(length = 2)
		@Overlay(position = 14)
		public QCharacter t$setd;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$c£bs;
		@DataDef(length = 15)
		@Overlay(position = 19)
		public QCharacter t£c£bc;
		@DataDef(length = 2)
		@Overlay(position = 34)
		public QCharacter t$c£ba;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$c£bn;
		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter t$c£bm;
	}

	private CuaBData cuaBData;

	/**
	 * Window fields: w$conf is the entered value, w£conf its description and w$me49 the error
	 * message.
	 */
	public static class Win1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 20)
		public QCharacter w$conf;
		@DataDef(length = 30)
		public QCharacter w£conf;
		@DataDef(length = 49)
		public QCharacter w$me49;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	@DataDef(initialized = true)
	private Win1Data win1Data;

	public static class DummyData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	@DataDef(initialized = true)
	private DummyData dummyData;

	/**
	 * Twenty '0' characters, copied by £ofv over the indicators starting at 60, so 60 to 79 are
	 * turned off.
	 */
	@DataDef(length = 20)
	private QCharacter indicators;
	/**
	 * Set to "03" before the BRCF01L call.
	 */
	@DataDef(length = 2)
	private QCharacter actionCode;
	@DataDef(length = 5)
	private QCharacter actionCode5;
	@DataDef(length = 15)
	private QCharacter cdogCode;
	@DataDef(length = 15)
	private QCharacter cdogName;
	@DataDef(length = 35)
	private QCharacter cdogDesc;
	@DataDef(length = 20)
	private QCharacter confirmValue;

	public enum TAG {
		G9MAIN, G9CTF1
	};

	@Main
	public void _main() {
		imp1();
		// Validates the incoming value before the first display so the window opens with its
		// decoded description.
		dec1();

		£ofv();
		if (muModule.£inzds.£inzjt.ne("L")) {
			v5do00cv.get().win1.show();
		} else {
			// uia request: window WIN1, type "W", operation EXFMT; win1Data is copied back so the
			// loop sees what the user entered.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			uiaModule.£uiads.£uiad1.movel(win1Data, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			win1Data.movel(uiaModule.£uiads.£uiad1, true);
		}

		while (qRPJ.qRunnable()) {

			// F12 ends the loop without updating confirmValue.
			if (!(dssf01.£key.ne(keyModule.£f12.byteValue())))
				break;

			ctf1();

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
				if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
				} else if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}
			}

			// No error after ctf1, so the value is accepted and returned.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
				confirmValue.movel(win1Data.w$conf);
				break;
			}

			// Error path: fetches the message into w$me49 and, if 10 or 60 is on, shows the window
			// again in the same way as before the loop.
			dmsModule.£dmsc4();
			win1Data.w$me49.movel(dmsModule.£dms1m);
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				if (muModule.£inzds.£inzjt.ne("L")) {
					v5do00cv.get().win1.show();
				} else {
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("WIN1", true);
					uiaModule.£uiads.£uiatf.movel("W", true);
					uiaModule.£uiads.£uiad1.movel(win1Data, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uia();
					win1Data.movel(uiaModule.£uiads.£uiad1, true);
				}
			}

		}
		qRPJ.qLabel(TAG.G9MAIN);
		// RT on makes the program return.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		// For an "L" job ending with LR on, a final uia call of type "L" is sent, unless £uiano is
		// "1".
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

	public void £ofv() {
		indicators.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators);

	}

	public void ctf1() {
		// Clears 60–79 and 10 each pass so that only this pass's checks decide whether the window
		// is redisplayed.
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F4 turns indicator 10 on, so the pass is not taken as a confirmation.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// F22 runs £dmsc3 and jumps to the label at the end, skipping the F15 lookup and dec1.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}

		dmsModule.£dmsc1();
		// F15 calls BRCF01L, which may return a chosen w$conf and w£conf; 10 forces a redisplay,
		// and 61 is also turned on when nothing was chosen.
		if (dssf01.£key.eq(keyModule.£f15.byteValue())) {
			actionCode.eval("03");
			qRPJ.qCall("BRCF01L", new QData[] { actionCode, actionCode5, cdogName, win1Data.w$conf, win1Data.w£conf },
					qRPJ.qIN.get(51));

			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if (win1Data.w$conf.eq(RPJProgramSupport.Specials.BLANK)) {
				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// Re-validates whatever the key handling left in w$conf.
		dec1();
		qRPJ.qLabel(TAG.G9CTF1);
	}

	public void £inizi() {
		uiaModule.£uia00();
		dmsModule.£dmsvs.movel("V");
		// Reads the C£B table with element ART; indicator 35 chooses between clearing cuaBData and
		// loading it from £ritli.
		ritesModule.£ritst.movel("C£B  ");
		ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANKS);
		ritesModule.£ritel.movel("ART");
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			cuaBData.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			cuaBData.movel(ritesModule.£ritli);
		}
	}

	public void imp1() {
		// Closing first means the open below starts from a closed file.
		v5do00cv.close();
		uiaModule.£uiads.£uiafi.movel("V5DO00CV", true);
		uiaModule.£uiads.£uialv.eval("01092719112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5do00cv.open(qRPJ.qIN.get(51));
		}
		win1Data.w$conf.movel(confirmValue);
	}

	public void dec1() {
		dmsModule.£dmsc1();
		// When both the value and t$c£b1 are non-blank, the value is passed through cuaModule4
		// with name and type ART, and w$conf takes the returned £c£4nm.
		if (win1Data.w$conf.ne(RPJProgramSupport.Specials.BLANK)
				&& cuaBData.t$c£b1.ne(RPJProgramSupport.Specials.BLANK)) {
			cuaModule4.£c£4cd.movel(cdogName, true);
			cuaModule4.£c£4td.movel("ART", true);
			cuaModule4.£c£4nm.movel(win1Data.w$conf, true);
			cuaModule4.£c£401();
			win1Data.w$conf.movel(cuaModule4.£c£4nm);
		}
		// Cleared first so a blank value shows no leftover description.
		win1Data.w£conf.movel(RPJProgramSupport.Specials.BLANK);
		if (win1Data.w$conf.ne(RPJProgramSupport.Specials.BLANK)) {
			// Action "C" on cuaModule5 with type ART, code, name, description and value. If
			// indicator 36 comes back on, 10 is set to force a redisplay. The returned value and
			// its description £c£5dp are copied into the window.
			cuaModule5.£c£5az.movel("C");
			cuaModule5.£c£5td.movel("ART", true);
			cuaModule5.£c£5sc.movel(cdogCode, true);
			cuaModule5.£c£5cd.movel(cdogName, true);
			cuaModule5.£c£5ds.movel(cdogDesc, true);
			cuaModule5.£c£5pr.movel(win1Data.w$conf, true);
			cuaModule5.£c£500();
			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			win1Data.w$conf.movel(cuaModule5.£c£5pr);
			win1Data.w£conf.movel(cuaModule5.£c£5dp);
		}
	}

}
