package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.V5.gen.ua3V5R;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5R0")
public class V5V5R0 extends RPJProgram {
	/**
	 * Jump targets for qJump/qLabel; only G9MAIN is used in this code.
	 */
	public enum TAG {
		G9WENA,
		G9STPP,
		G9VRFI,
		G9MAIN,
		G9TOT,
		G9VREN,
		G9TIPP,
		G9TRIR
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3V5R £V5r;
	@Inject
	private ua3FEM £Fem;

	/**
	 * Caller's data structure as received; its contents pass through £V5r.£v5rds in both
	 * directions.
	 */
	@DataDef(length = 512)
	private XV5RDS xv5rds;
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(length = 10)
	private QCharacter £v5rfu;
	@DataDef(length = 10)
	private QCharacter £v5rme;
	@DataDef(length = 3)
	private QCharacter £v5rtp;
	@DataDef(length = 2)
	private QCharacter £v5rti;
	@DataDef(length = 10)
	private QCharacter £v5rpa;
	@DataDef(length = 15)
	private QCharacter £v5rco;
	/**
	 * Packed decimal amount with 15 digits, 3 of them decimals, e.g. up to 999999999999.999.
	 */
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal £v5rto;
	@DataDef(length = 7)
	private QCharacter £v5rms;
	@DataDef(length = 10)
	private QCharacter £v5rfi;
	@DataDef(length = 2)
	private QCharacter £v5rcm;
	@DataDef(length = 1)
	private QCharacter £v5r35;
	@DataDef(length = 1)
	private QCharacter £v5r36;
	@DataDef(length = 4)
	private QCharacter ççvalu;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$firr;
	@DataDef(precision = 5, scale = 2, packed = true)
	private QDecimal ççrita;
	@DataDef(precision = 5, scale = 2, packed = true)
	private QDecimal ççimri;
	@DataDef(length = 6)
	private QCharacter intrim;
	@DataDef(length = 2)
	private QCharacter a2;
	@DataDef(length = 6)
	private QCharacter fntrim;
	@DataDef(precision = 11, packed = true)
	private QDecimal amount7;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$antr;
	@DataDef(precision = 11, packed = true)
	private QDecimal amount8;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$imri;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$rita;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prifir;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prfirr;
	@DataDef(precision = 2, packed = true)
	private QDecimal xk;
	@DataDef(precision = 11, packed = true)
	private QDecimal amount9;
	@DataDef(precision = 12, scale = 2, packed = true)
	private QDecimal n122;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal priisc;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prisc;
	@DataDef(precision = 11, packed = true)
	private QDecimal amount10;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal n132;
	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal ççenaz;
	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal ççenag;
	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal ççenas;
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal ççmaxi;
	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal ççmini;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal trprov;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal triena;
	@DataDef(length = 8)
	private QCharacter a8;
	@DataDef(length = 11)
	private QCharacter b11;
	@DataDef(precision = 2, packed = true)
	private QDecimal kmf;
	@DataDef(precision = 2, packed = true)
	private QDecimal kmi;
	@DataDef(precision = 11, packed = true)
	private QDecimal amount11;
	@DataDef(length = 1)
	private QCharacter xtr;
	@DataDef(length = 1)
	private QCharacter xtp;
	@DataDef(precision = 11, packed = true)
	private QDecimal amount12;
	@DataDef(precision = 11, packed = true)
	private QDecimal amount13;
	@DataDef(precision = 6, packed = true)
	private QDecimal nnn060;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxiena;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nna216;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$enag;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnb216;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$enaz;
	@DataDef(precision = 2, packed = true)
	private QDecimal $m;
	@DataDef(precision = 11, packed = true)
	private QDecimal amount14;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prenaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal prenag;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal pranaz;
	@DataDef(precision = 5, packed = true)
	private QDecimal $t;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal i132;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal m132;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal o132;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal x132;
	@DataDef(precision = 2, packed = true)
	private QDecimal mesein;
	@DataDef(precision = 2, packed = true)
	private QDecimal mesefi;
	@DataDef(precision = 2, packed = true)
	private QDecimal nummes;
	@DataDef(length = 3)
	private QCharacter ofagen;
	@DataDef(precision = 1, packed = true)
	private QDecimal numsca;
	@DataDef(precision = 12, scale = 2, packed = true)
	private QDecimal totfir;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfirr;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir1;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir2;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxfir3;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdti1;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdti2;
	@DataDef(length = 3)
	private QCharacter oiagen;
	@DataDef(length = 8)
	private QCharacter b8;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal f$isc;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal p$isc;
	@DataDef(precision = 13, scale = 2, packed = true)
	private QDecimal s$isc;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$isc;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$enim;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxmnme;
	@DataDef(precision = 5, packed = true)
	private QDecimal xxnmes;
	@DataDef(precision = 2, packed = true)
	private QDecimal nnn020;
	@DataDef(precision = 5, packed = true)
	private QDecimal nnn050;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal ççmint;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal nnn092;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal toprov;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal toimpo;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal torite;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal toanti;
	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal n309;
	@DataDef(precision = 6, scale = 3, packed = true)
	private QDecimal n63;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal todovz;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal todova;
	@DataDef(precision = 9, scale = 2, packed = true)
	private QDecimal toanta;
	@DataDef(precision = 1, packed = true)
	private QDecimal nnn010;
	@DataDef(precision = 8, packed = true)
	private QDecimal datfin;
	@DataDef(precision = 8, packed = true)
	private QDecimal datini;
	@DataDef(precision = 5, packed = true)
	private QDecimal $j;
	@DataDef(precision = 8, packed = true)
	private QDecimal xxdata;
	@DataDef(precision = 15, scale = 2, packed = true)
	private QDecimal $$anaz;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal xxprov;
	@DataDef(length = 1)
	private QCharacter xmod;
	@DataDef(length = 30)
	private QCharacter x£v6te;
	@DataDef(length = 30)
	private QCharacter x£v6ve;
	@DataDef(length = 30)
	private QCharacter x£v6ue;

	@Entry
	public QData[] _params() {
		// Parameter order is the call interface: function, method, type, sub-type, parameter,
		// code, amount, data structure, message, check code, command, then flags 35 and 36.
		return new QData[] { £v5rfu, £v5rme, £v5rtp, £v5rti, £v5rpa, £v5rco, £v5rto, xv5rds, £v5rms, £v5rfi, £v5rcm,
				£v5r35, £v5r36 };
	}

	/**
	 * Runs after _main on every call, so message, check code and command never reach the caller
	 * with a value even when BAS0001 was set.
	 */
	@PostMain
	public void _exit() {
		// Blank the message, check code and command on exit
		£v5rms.eval(RPJProgramSupport.Specials.BLANKS);
		£v5rfi.eval(RPJProgramSupport.Specials.BLANKS);
		£v5rcm.eval(RPJProgramSupport.Specials.BLANKS);
	}

	@Main
	public void _main() {

		// Cleared before imp1 because only imp1 may set it; a value left over would skip the
		// dispatch.
		gotoLabel.clear();
		gotoLabel.clear();
		// EXSR IMP1
		imp1();

		// Set only when imp1 hit indicator 36; skips the dispatch so a blank or unresolved
		// function runs no PLA/VER branch but still returns the data structure.
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// Dispatch on the requested function
		if (£v5rfu.eq("PLA")) {
			plan();
		} else if (£v5rfu.eq("VER")) {
			vrfi();
		}

		qRPJ.qLabel(TAG.G9MAIN);
		// Return the data structure and indicators 35/36 to the caller
		xv5rds.movel(£V5r.£v5rds, true);
		£v5r35.movel((QBufferedElement) qRPJ.qIN.get(35));
		£v5r36.movel((QBufferedElement) qRPJ.qIN.get(36));
	}

	public void imp1() {
		// Initialization

		£V5r.£v5rds.movel(xv5rds, true);
		£v5rms.clear();
		£v5rfi.clear();
		£v5rcm.clear();
		// Output flags and their indicators start off on every call so values left from a previous
		// call in the same program instance never leak out.
		£v5r35.movel(RPJProgramSupport.Specials.OFF);
		£v5r36.movel(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(36)).eval(RPJProgramSupport.Specials.OFF);
		// EXSR SCEFUN
		scefun();

		// Indicator 36 here means the function is blank or still special after resolution, so
		// initialization stops before the currency is set and _main jumps straight to the return
		// step.
		if (((QIndicator) qRPJ.qIN.get(36)).eq(RPJProgramSupport.Specials.ON)) {
			gotoLabel.eval("G9MAIN");
			return;
		}

		// Currency: default when not passed in the data structure
		if (£V5r.£v5rds.£v5rvl.eq(" ")) {
			ççvalu.movel(£B£.b£2$ds.££b£2d, true);
		} else {
			ççvalu.movel(£V5r.£v5rds.£v5rvl, true);
		}
	}

	public void scefun() {

		// A blank function is treated as an error case from the start, turning 36 on so no scan is
		// done.
		if (£v5rfu.eq(RPJProgramSupport.Specials.BLANK)) {
			((QIndicator) qRPJ.qIN.get(36)).eval(RPJProgramSupport.Specials.ON);
		} else {
			((QIndicator) qRPJ.qIN.get(36)).eval(RPJProgramSupport.Specials.OFF);
		}
		// Function or method starting with a special character
		if (((QIndicator) qRPJ.qIN.get(36)).eq(RPJProgramSupport.Specials.OFF)) {
			// Indicator 36 goes on when the first character of the function is one of ?, ! or /,
			// marking a special function that must be resolved before dispatch.
			qRPJ.qBox("?!/").qScan(£v5rfu.qSubst(1, 1), (QIndicator) qRPJ.qIN.get(36));
		}
		if (((QIndicator) qRPJ.qIN.get(36)).eq(RPJProgramSupport.Specials.OFF)) {
			// Checked only while 36 is still off, so a special function already found is not
			// overwritten by the method scan.
			qRPJ.qBox("?!/").qScan(£v5rme.qSubst(1, 1), (QIndicator) qRPJ.qIN.get(36));
		}
		// Special function or method: pass both to £Fem and take back whatever values it returns,
		// so the later dispatch sees the resolved names.
		if (((QIndicator) qRPJ.qIN.get(36)).eq(RPJProgramSupport.Specials.ON)) {
			£Fem.£fem$f.movel(£v5rfu);
			£Fem.£fem$m.movel(£v5rme);
			£Fem.£fem();
			£v5rfu.movel(£Fem.£fem$f);
			£v5rme.movel(£Fem.£fem$m);

			// Indicator 61 or 62 after £fem signals the resolution failed; the caller gets message
			// BAS0001 and error indicator 35.
			if (((QIndicator) qRPJ.qIN.get(61)).eq(RPJProgramSupport.Specials.ON) || ((QIndicator) qRPJ.qIN.get(62)).eq(RPJProgramSupport.Specials.ON)) {
				£v5rms.movel("BAS0001");
				((QIndicator) qRPJ.qIN.get(35)).eval(RPJProgramSupport.Specials.ON);
			}
		}
	}
}
