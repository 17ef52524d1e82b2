package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5IN010V;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Jump labels used with gotoTarget and qLabel.
	 */
	public static enum TAG {
		G9GES1, G9TES1, G9MODL, G9DEIN, G9MAIN, S1IMPVIS, IMP2F, G9CTRR, GZMAIN, S0MAIN, S1GES1, S1MAIN;
	};

	/**
	 * Name of a TAG to jump to; blank means no jump.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	@DataDef(length = 5)
	private QCharacter aaa005;

	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	@DataDef(length = 2)
	private QCharacter $cmd;

	@DataDef(length = 2)
	private QCharacter $vide;

	@DataDef(length = 8)
	private QCharacter $risc;

	@DataDef(length = 25)
	private QCharacter $dmdv;

	@DataDef(precision = 2, packed = true)
	private QDecimal $b;

	@DataDef(length = 3)
	private QCharacter $1tdoc;

	@DataDef(length = 10)
	private QCharacter $1ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal $1nrig;

	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;

	@DataDef(length = 7)
	private QCharacter $rtc;

	@DataDef(length = 2)
	private QCharacter çfuncm;

	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 256)
	private $PADR2 $padr2;

	@DataDef(length = 256)
	private $PADR3 $padr3;

	@DataDef(length = 256)
	private $PADR4 $padr4;

	@DataDef(length = 10)
	private QCharacter pgmlis;

	@DataDef(length = 10)
	private QCharacter pgmmod;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN010V> v5in010v;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3G99 £G99;
	@Inject
	private ua3G73 £G73;

	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;

	@DataDef(length = 1, value = "*OFF")
	private QCharacter $in90;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3USFL3 £usfl3;

	@Overlay(name = "\u00a3mdvto")
	private MduOverlayRecord mduOverlay;

	private DSSF01 dssf01;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	/**
	 * Builds the £g99 key from the document type, the document number and the current row number,
	 * runs £g99, then marks the row as done.
	 */
	public void azig99() {
		this.£G99.£g99di.£g99t1.eval("DR");
		this.£G99.£g99di.£g99p1.eval(this.£usfc1.w$tdoc);
		// With indicator 42 off the number comes from the header (w$ndoc). With 42 on it comes
		// from the selected sfl1 row.
		if (this.qRPJ.qIN.get(42).eq(Specials.OFF)) {
			this.£G99.£g99di.£g99k1.movel(this.£usfc1.w$ndoc, true);
		}
		if (this.qRPJ.qIN.get(42).eq(Specials.ON)) {
			this.£G99.£g99di.£g99k1.movel(this.£usfl1.s$ndoc, true);
		}
		// movel left-aligns the document number in the key. move then lays the five characters of
		// aaa005 at the key's right end.
		this.aaa005.movel(this.v5in010v.get().s$nrig, true);
		this.£G99.£g99di.£g99k1.move(this.aaa005);
		// The options "!", "?", "+" and "/" run "LIS" with a blank method and action. Any other
		// option runs "ESE"/"GES" and passes the option itself as the action.
		if (this.£usfl1.s$opzi.eq("!") || this.£usfl1.s$opzi.eq("?") || this.£usfl1.s$opzi.eq("+")
				|| this.£usfl1.s$opzi.eq("/")) {
			this.£G99.£g99fu.eval("LIS");
			this.£G99.£g99me.eval(Specials.BLANKS);
			this.£G99.£g99di.£g99az.eval(Specials.BLANKS);
		} else {
			this.£G99.£g99fu.eval("ESE");
			this.£G99.£g99me.eval("GES");
			this.£G99.£g99di.£g99az.eval(this.£usfl1.s$opzi);
		}
		this.£G99.£g99();
		updsfl();
	}

	/**
	 * Marks the current row's option with ">" and writes it back to the subfile that is showing.
	 * Indicator 41 must be on for an sfl1 or sfl3 write; sfl2 is written whenever indicator 42 is
	 * on. Indicator 95 is always left off on exit.
	 */
	public void updsfl() {
		this.£usfl1.s$opzi.movel(">", true);
		if (this.qRPJ.qIN.get(41).eq(Specials.ON)) {
			if (this.qRPJ.qIN.get(4).b()) {
				// When £inzjt is "L" the row is not updated on the display directly. It is copied
				// into £usfl3, sent through £uia, and every field is copied back, so changes made
				// by £uia reach the screen fields.
				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5in010v.get().sfl3.update();
				} else {
					this.£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
					this.£Uia.£uiads.£uiaid.movel("SFL3", true);
					this.£Uia.£uiads.£uiatf.movel("S", true);
					this.£usfl3.s$opzi01.movel(this.£usfl1.s$opzi);
					this.£usfl3.c$form00.movel(this.mduOverlay.c$form);
					this.£usfl3.c$schv00.movel(this.mduOverlay.c$schv);
					this.£usfl3.shin2100.movel(this.£usfl1.shin21);
					this.£usfl3.s$ndoc01.movel(this.£usfl1.s$ndoc);
					this.£usfl3.s$nrig02.movel(this.v5in010v.get().s$nrig);
					this.£Uia.£uiads.£uiad1.movel(this.£usfl3, true);
					this.£Uia.£uiads.£uiaop.movel("UPDATE", true);
					// With indicator 95 on, £uia is asked for "UPDATE_N" instead of "UPDATE".
					if (this.qRPJ.qIN.get(95).eq(Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
					}
					this.£Uia.£uiads.£uianr.eval(this.v5in010v.get().rrn03);
					this.£Uia.£uia();
					// The relative record number comes back from £uia too, so rrn03 follows
					// whatever row £uia updated.
					this.£usfl3.movel(this.£Uia.£uiads.£uiad1, true);
					this.v5in010v.get().rrn03.eval(this.£Uia.£uiads.£uianr);
					this.£usfl1.s$opzi.movel(this.£usfl3.s$opzi01);
					this.mduOverlay.c$form.movel(this.£usfl3.c$form00);
					this.mduOverlay.c$schv.movel(this.£usfl3.c$schv00);
					this.£usfl1.shin21.movel(this.£usfl3.shin2100);
					this.£usfl1.s$ndoc.movel(this.£usfl3.s$ndoc01);
					this.v5in010v.get().s$nrig.movel(this.£usfl3.s$nrig02);
				}
			} else if (this.£Mub.£inzds.£inzjt.ne("L")) {
				this.v5in010v.get().sfl1.update();
			} else {
				this.£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
				this.£Uia.£uiads.£uiaid.movel("SFL1", true);
				this.£Uia.£uiads.£uiatf.movel("S", true);
				this.£usfl1.s$nrig00.movel(this.v5in010v.get().s$nrig);
				this.£usfl1.s$dat100.movel(this.v5in010v.get().s$dat1);
				this.£usfl1.s$dat200.movel(this.v5in010v.get().s$dat2);
				this.£Uia.£uiads.£uiad1.movel(this.£usfl1, true);
				this.£Uia.£uiads.£uiaop.movel("UPDATE", true);
				if (this.qRPJ.qIN.get(95).eq(Specials.ON)) {
					this.£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
				}
				this.£Uia.£uiads.£uianr.eval(this.v5in010v.get().rrn01);
				this.£Uia.£uia();
				this.£usfl1.movel(this.£Uia.£uiads.£uiad1, true);
				this.v5in010v.get().rrn01.eval(this.£Uia.£uiads.£uianr);
				this.v5in010v.get().s$nrig.movel(this.£usfl1.s$nrig00);
				this.v5in010v.get().s$dat1.movel(this.£usfl1.s$dat100);
				this.v5in010v.get().s$dat2.movel(this.£usfl1.s$dat200);
			}
		}
		if (this.qRPJ.qIN.get(42).eq(Specials.ON)) {
			// The counter starts at 1 and the test is "≤ 1", so the body runs at most once, and
			// not at all once qRunnable is false.
			this.loopCounter.eval(1);
			while (this.qRPJ.qRunnable() && this.loopCounter.le(1)) {
				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5in010v.get().sfl2.update();
				} else {
					this.£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					this.£Uia.£uiads.£uiaid.movel("SFL2", true);
					this.£Uia.£uiads.£uiatf.movel("S", true);
					this.£usfl2.s$opzi00.movel(this.£usfl1.s$opzi);
					this.£usfl2.s$ndoc00.movel(this.£usfl1.s$ndoc);
					this.£usfl2.s$nrig01.movel(this.v5in010v.get().s$nrig);
					this.£usfl2.s$dat101.movel(this.v5in010v.get().s$dat1);
					this.£usfl2.s$qt0100.movel(this.£usfl1.s$qt01);
					this.£usfl2.s$unmv00.movel(this.£usfl1.s$unmv);
					this.£usfl2.s$val100.movel(this.£usfl1.s$val1);
					this.£usfl2.s$stat00.movel(this.£usfl1.s$stat);
					this.£Uia.£uiads.£uiad1.movel(this.£usfl2, true);
					this.£Uia.£uiads.£uiaop.movel("UPDATE", true);
					if (this.qRPJ.qIN.get(95).eq(Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
					}
					this.£Uia.£uiads.£uianr.eval(this.v5in010v.get().rrn02);
					this.£Uia.£uia();
					this.£usfl2.movel(this.£Uia.£uiads.£uiad1, true);
					this.v5in010v.get().rrn02.eval(this.£Uia.£uiads.£uianr);
					this.£usfl1.s$opzi.movel(this.£usfl2.s$opzi00);
					this.£usfl1.s$ndoc.movel(this.£usfl2.s$ndoc00);
					this.v5in010v.get().s$nrig.movel(this.£usfl2.s$nrig01);
					this.v5in010v.get().s$dat1.movel(this.£usfl2.s$dat101);
					this.£usfl1.s$qt01.movel(this.£usfl2.s$qt0100);
					this.£usfl1.s$unmv.movel(this.£usfl2.s$unmv00);
					this.£usfl1.s$val1.movel(this.£usfl2.s$val100);
					this.£usfl1.s$stat.movel(this.£usfl2.s$stat00);
				}
				this.loopCounter.plus(1);
			}
		}
		// Clears the UPDATE_N request so it holds for one write only.
		this.qRPJ.qIN.get(95).eval(Specials.OFF);
	}

	/**
	 * Calls V5DO05P with indicator 60 as its error flag. Unless the call fails or returns F12, the
	 * screen is rebuilt with inz1, blko and then car1.
	 */
	public void gef2() {
		this.$cmd.eval(Specials.BLANKS);
		this.$rtc.eval(Specials.BLANKS);
		this.$vide.eval("01");
		this.$risc.eval(Specials.BLANKS);
		this.$dmdv.eval(Specials.BLANKS);
		this.qRPJ.qCall(
				"V5DO05P",
				new QData[] { this.$tdoc, this.$cmd, this.$padr1, this.$padr2, this.$padr3,
						this.$padr4, this.$rtc, this.$in90, this.$vide, this.$risc,
						this.$dmdv, this.£G73.$g73a, this.£G73.$g73n }, this.qRPJ.qIN.get(60));
		// $in90 is the call's output flag, copied to indicator 90 whatever the outcome.
		this.qRPJ.qIN.get(90).eval(this.$in90);
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			this.£Dms.£dmsva.movel("V5DO05P ");
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			err();
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF)) {
			this.dssf01.£key.movel(this.$cmd);
		}
		// $cmd is the key the callee returned. F12 leaves the screen as it is.
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF) && this.dssf01.£key.ne(this.£Key.£f12.byteValue())) {
			inz1();
			blko();
			car1();
		}
	}

	/**
	 * Calls V5DO05D for one row. A jump request is signalled only through gotoTarget, so callers
	 * must test it after the call.
	 */
	public void rig1() {
		if (this.£Mub.£inzds.£inzjt.eq("I") && this.qRPJ.qIN.get(4).eq(Specials.ON)) {
			this.qRPJ.qCall("B\u00a3SFON", new QData[0]);
		}
		// The mode sent is $a plus 10; for example, $a = 2 sends 12.
		this.$b.eval(this.$a.qPlus(10));
		// The call gets the $1 copies, so $tdoc, $ndoc and $$nrig keep their values.
		this.$1tdoc.eval(this.$tdoc);
		this.$1ndoc.eval(this.$ndoc);
		this.$1nrig.eval(this.$$nrig);
		this.$rtc.eval(Specials.BLANKS);
		this.qRPJ.qCall("V5DO05D", new QData[] { this.$b, this.$1tdoc, this.$1ndoc, this.$1nrig,
				this.$cmd, this.$rtc }, this.qRPJ.qIN.get(60));
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			this.£Dms.£dmsva.movel("V5DO05D ");
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			err();
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF)) {
			this.dssf01.£key.movel(this.$cmd);
		}
		// F03, or any non-blank return code, ends the row with a jump to G9MAIN and keeps the key
		// in çfuncm.
		if (this.dssf01.£key.eq(this.£Key.£f03.byteValue()) || this.$rtc.ne(Specials.BLANKS)) {
			this.çfuncm.movel(this.dssf01.£key);
			this.gotoTarget.eval("G9MAIN");
			return;
		}
		ctrr();
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.gotoTarget.eval("G9MAIN");
			return;
		}
		// Past the checks the key is forced to F05, so the caller sees F05 whatever the callee
		// returned.
		this.dssf01.£key.movel(this.£Key.£f05);
	}

	/**
	 * Runs £fun02 with pgmlis on the current b£xxxx0 record. F15 from it goes on to rig1.
	 */
	public void rigl() {
		if (this.£Mub.£inzds.£inzjt.eq("I") && this.qRPJ.qIN.get(4).eq(Specials.ON)) {
			this.qRPJ.qCall("B\u00a3SFON", new QData[0]);
		}
		this.£Fun.£funfu.movel(Specials.BLANKS);
		this.£Fun.£funme.movel(Specials.BLANKS);
		this.£Fun.£funpg.movel(this.pgmlis);
		this.£V5.£v5pds.£v5ptd.movel(this.b£xxxx0.get().tçtdoc);
		this.£V5.£v5pds.£v5pmo.movel(this.b£xxxx0.get().tçtmod);
		this.£V5.£v5pds.£v5pnd.movel(this.b£xxxx0.get().tçndoc);
		this.£V5.£v5pds.£v5ptc.movel(this.v5d$ds.t$v5d2);
		this.£V5.£v5pds.£v5pen.movel(this.b£xxxx0.get().tçcdcl);
		this.£Fun.£fund2.movel(this.£V5.£v5pds);
		this.£V5.£v5pds.£v5ps1.eval(this.b£xxxx0.get().tçscm1);
		this.£V5.£v5pds.£v5ps2.eval(this.b£xxxx0.get().tçscm2);
		this.£V5.£v5pds.£v5ps3.eval(this.b£xxxx0.get().tçscm3);
		this.£V5.£v5pds.£v5ps4.eval(this.b£xxxx0.get().tçscm4);
		this.£V5.£v5pds.£v5ps5.eval(this.b£xxxx0.get().tçscm5);
		this.£Fun.£fun02();
		if (this.£Fun.£funcm.eq(this.£Key.£f15.byteValue())) {
			// Cleared first so that a target left over from an earlier call is not read as a new
			// jump from rig1.
			this.gotoTarget.clear();
			rig1();
			if (this.gotoTarget.ne(Specials.BLANK)) {
				return;
			}
		}
	}

	/**
	 * Same set-up as rigl but with pgmmod; it always ends by jumping to G9MODL.
	 */
	public void modl() {
		if (this.£Mub.£inzds.£inzjt.eq("I") && this.qRPJ.qIN.get(4).eq(Specials.ON)) {
			this.qRPJ.qCall("B\u00a3SFON", new QData[0]);
		}
		this.£Fun.£funfu.movel(Specials.BLANKS);
		this.£Fun.£funme.movel(Specials.BLANKS);
		this.£Fun.£funpg.movel(this.pgmmod);
		this.£V5.£v5pds.£v5ptd.movel(this.b£xxxx0.get().tçtdoc);
		this.£V5.£v5pds.£v5pmo.movel(this.b£xxxx0.get().tçtmod);
		this.£V5.£v5pds.£v5pnd.movel(this.b£xxxx0.get().tçndoc);
		this.£V5.£v5pds.£v5ptc.movel(this.v5d$ds.t$v5d2);
		this.£V5.£v5pds.£v5pen.movel(this.b£xxxx0.get().tçcdcl);
		this.£Fun.£fund2.movel(this.£V5.£v5pds);
		this.£V5.£v5pds.£v5ps1.eval(this.b£xxxx0.get().tçscm1);
		this.£V5.£v5pds.£v5ps2.eval(this.b£xxxx0.get().tçscm2);
		this.£V5.£v5pds.£v5ps3.eval(this.b£xxxx0.get().tçscm3);
		this.£V5.£v5pds.£v5ps4.eval(this.b£xxxx0.get().tçscm4);
		this.£V5.£v5pds.£v5ps5.eval(this.b£xxxx0.get().tçscm5);
		this.£Fun.£fun02();
		this.qRPJ.qLabel(TAG.G9MODL);
	}
}
