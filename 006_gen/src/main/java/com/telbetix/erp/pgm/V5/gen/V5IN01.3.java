package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dspf.V5.gen.V5IN010V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program V5IN01. It drives the V5IN010V display either directly or through £Uia when £inzjt is
 * "L". The display file is opened by the program itself, and its feedback lands in dssf01.
 */
@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN010V> v5in010v;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;

	@DataDef(initialized = true)
	private ua3USFP2 £usfp2;

	@DataDef(initialized = true)
	private ua3USFC3 £usfc3;

	@DataDef(initialized = true)
	private ua3USFP3 £usfp3;

	/**
	 * This overlays £mdvto, so the c$ fields written below change that storage as well.
	 */
	@Overlay(name = "£mdvto")
	private ua3MU_V5IN01_1 £mu_v5in01_1;

	@DataDef(length = 1)
	private QCharacter cv5plr;

	private DSSF01 dssf01;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	/**
	 * Holds the name of a label that a subroutine asks the caller to jump to. It is blank when no
	 * jump is wanted, and every name used fits in its 10 characters.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5in01_goto;

	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;

	@DataDef(length = 2)
	private QCharacter çfuncm;

	/**
	 * These four counters each drive a loop that starts at 1 and stops above 1, so every loop body
	 * runs exactly once.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_3;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_4;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in01_5;


	/**
	 * Targets for qLabel and qJump. The strings compared with £mu_v5in01_goto must match these
	 * names exactly, or the jump is silently skipped.
	 */
	public enum TAG {
		G9GES1, G9TES1, G9MODL, G9DEIN, G9MAIN, S1IMPVIS, IMP2F, G9CTRR, GZMAIN, S0MAIN, S1GES1, S1MAIN;
	}

	/**
	 * Flow: decode, initialise and load (S0MAIN), then reload (S1MAIN), then show the subfiles
	 * until F12 or F03. G9MAIN saves the key and clears state, and GZMAIN ends the program with
	 * LR.
	 */
	@Main
	public void _main() {
		// Cleared before each subroutine call, so a label left over from an earlier call cannot
		// trigger a jump.
		£mu_v5in01_goto.clear();
		this.£mu_v5in01_goto.clear();
		imp1();

		if (this.£mu_v5in01_goto.eq("GZMAIN")) {
			this.qRPJ.qJump(TAG.GZMAIN);
		} else if (this.£mu_v5in01_goto.eq("G9MAIN")) {
			this.qRPJ.qJump(TAG.G9MAIN);
		} else if (this.£mu_v5in01_goto.eq("S0MAIN")) {
			this.qRPJ.qJump(TAG.S0MAIN);
		} else if (this.£mu_v5in01_goto.eq("S1MAIN")) {
			this.qRPJ.qJump(TAG.S1MAIN);
		}

		// Reached by falling through or by a jump back here from a subroutine.
		this.qRPJ.qLabel(TAG.S0MAIN);
		dec1();
		inz1();
		int1();

		// Re-entry point for reloading without redoing decode and initialisation.
		this.qRPJ.qLabel(TAG.S1MAIN);
		blko();
		car1();

		// This unattended path runs when 48 and 93 are on, 60 is off and t$v5ao is not "2". It
		// never falls through: it ends by jumping to S1MAIN, so it repeats until F12 or a
		// subroutine sends it elsewhere.
		if (this.qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON) && this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && this.qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.ON) && this.v5a$ds.t$v5ao.ne("2")) {
			// Moving "01" right-aligned into the 2-digit packed field gives $a the value 1.
			this.$a.move("01");

			// The row counter restarts at zero before rig1 builds rows on the 41 path.
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				this.$$nrig.eval(RPJProgramSupport.Specials.ZEROS);
			}

			// Indicator 2 chooses between rig1 (off) and rigl (on) when 41 is on.
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON) && this.qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF)) {
				this.£mu_v5in01_goto.clear();
				rig1();

				if (this.£mu_v5in01_goto.eq("GZMAIN")) {
					this.qRPJ.qJump(TAG.GZMAIN);
				} else if (this.£mu_v5in01_goto.eq("G9MAIN")) {
					this.qRPJ.qJump(TAG.G9MAIN);
				} else if (this.£mu_v5in01_goto.eq("S0MAIN")) {
					this.qRPJ.qJump(TAG.S0MAIN);
				} else if (this.£mu_v5in01_goto.eq("S1MAIN")) {
					this.qRPJ.qJump(TAG.S1MAIN);
				}
			}

			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON) && this.qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {
				rigl();

				if (this.£mu_v5in01_goto.eq("GZMAIN")) {
					this.qRPJ.qJump(TAG.GZMAIN);
				} else if (this.£mu_v5in01_goto.eq("G9MAIN")) {
					this.qRPJ.qJump(TAG.G9MAIN);
				} else if (this.£mu_v5in01_goto.eq("S0MAIN")) {
					this.qRPJ.qJump(TAG.S0MAIN);
				} else if (this.£mu_v5in01_goto.eq("S1MAIN")) {
					this.qRPJ.qJump(TAG.S1MAIN);
				}
			}

			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				this.qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON);
			}

			// F12 ends this path through G9MAIN.
			if (this.£Fun.£funcm.eq(this.£Key.£f12.byteValue())) {
				this.qRPJ.qJump(TAG.G9MAIN);
			}

			if (this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
				rig1();

				if (this.£mu_v5in01_goto.eq("GZMAIN")) {
					this.qRPJ.qJump(TAG.GZMAIN);
				} else if (this.£mu_v5in01_goto.eq("G9MAIN")) {
					this.qRPJ.qJump(TAG.G9MAIN);
				} else if (this.£mu_v5in01_goto.eq("S0MAIN")) {
					this.qRPJ.qJump(TAG.S0MAIN);
				} else if (this.£mu_v5in01_goto.eq("S1MAIN")) {
					this.qRPJ.qJump(TAG.S1MAIN);
				}
			}

			// Loop back and reload.
			this.qRPJ.qJump(TAG.S1MAIN);
		}

		// With t$v5ao equal to "2", the display is skipped entirely.
		if (this.qRPJ.qIN.get(48).b() && this.qRPJ.qIN.get(93).b() && this.v5a$ds.t$v5ao.eq("2")) {
			this.qRPJ.qJump(TAG.G9MAIN);
		}

		// Indicator 41 shows pair SFP1/SFC1, or pair SFP3/SFC3 when 4 is also on. Indicator 42
		// shows SFP2/SFC2 further below.
		if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
			if (this.qRPJ.qIN.get(4).b()) {
				// Any value other than "L" uses the native display. "L" sends each record through
				// £Uia instead.
				if (£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfp3.write();
				} else {
					// The key is 20 blanks for a plain record write. Only subfile controls pass
					// subfile and control names.
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP3", true);
					// "R" marks a record write and "C" a subfile control. The same codes are used
					// in every branch below.
					£Uia.£uiads.£uiatf.movel("R", true);
					£Uia.£uiads.£uiad1.movel(this.£usfp3, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					// The record is copied back because £uia may change £uiad1.
					this.£usfp3.movel(£Uia.£uiads.£uiad1, true);    
				}

				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfc3.show();
				} else {
					// Two names padded to 10 characters each: the subfile and then its control
					// record, 20 characters in total.
					£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
					£Uia.£uiads.£uiaid.movel("SFC3", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					// Every field copied into £usfc3 here must be copied back after £uia, or
					// changes made on the screen are lost. Keep both lists in the same order and
					// complete.
					this.£usfc3.rrn0300.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn03);
					this.£usfc3.£rasdi02.movel(this.£B£.b£1$ds.£rasdi);
					this.£usfc3.c$pos101.movel(((V5IN010V)(Object) this.v5in010v.get()).c$pos1);
					this.£usfc3.w$tdoc01.movel(this.£usfc1.w$tdoc);
					this.£usfc3.wçndoc00.movel(this.£usfc1.wçndoc);
					this.£usfc3.w$ndoc00.movel(this.£usfc1.w$ndoc);
					this.£usfc3.w$data01.movel(((V5IN010V)(Object) this.v5in010v.get()).w$data);
					this.£usfc3.w$sogg00.movel(this.£usfc1.w$sogg);
					this.£usfc3.c$form01.movel(this.£mu_v5in01_1.c$form);
					this.£usfc3.c$schv01.movel(this.£mu_v5in01_1.c$schv);
					this.£usfc3.w$inte01.movel(this.£usfc1.w$inte);
					this.£usfc3.c$asdi02.movel(this.£mu_v5in01_1.c$asdi);
					this.£usfc3.c£asdi01.movel(this.£usfc1.c£asdi);
					this.£usfc3.w$nrig02.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
					£Uia.£uiads.£uiad1.movel(this.£usfc3, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					// The relative record number tells £uia which subfile row to position on.
					£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn03);
					£Uia.£uia();
					this.£usfc3.movel(£Uia.£uiads.£uiad1, true);
					((V5IN010V)(Object) this.v5in010v.get()).rrn03.movel(this.£usfc3.rrn0300);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc3.£rasdi02);
					((V5IN010V)(Object) this.v5in010v.get()).c$pos1.movel(this.£usfc3.c$pos101);
					this.£usfc1.w$tdoc.movel(this.£usfc3.w$tdoc01);
					this.£usfc1.wçndoc.movel(this.£usfc3.wçndoc00);
					this.£usfc1.w$ndoc.movel(this.£usfc3.w$ndoc00);
					((V5IN010V)(Object) this.v5in010v.get()).w$data.movel(this.£usfc3.w$data01);
					this.£usfc1.w$sogg.movel(this.£usfc3.w$sogg00);
					this.£mu_v5in01_1.c$form.movel(this.£usfc3.c$form01);
					this.£mu_v5in01_1.c$schv.movel(this.£usfc3.c$schv01);
					this.£usfc1.w$inte.movel(this.£usfc3.w$inte01);
					this.£mu_v5in01_1.c$asdi.movel(this.£usfc3.c$asdi02);
					this.£usfc1.c£asdi.movel(this.£usfc3.c£asdi01);
					((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc3.w$nrig02);

					// Across these steps the net result is that indicator 96 ends on only when the
					// returned key is page down. The main loop reads 96 to load the next page.
					if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					} else {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					}

					this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

					if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
				}
			} else {
				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfp1.write();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP1", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£Uia.£uiads.£uiad1.movel(this.£usfp1, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					this.£usfp1.movel(£Uia.£uiads.£uiad1, true);    
				}

				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfc1.show();
				} else {
					// Same layout as the SFC3 call, with SFL1/SFC1 names and the SFC1 field set.
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFC1", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					this.£usfc1.rrn0100.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn01);
					this.£usfc1.£rasdi00.movel(this.£B£.b£1$ds.£rasdi);
					this.£usfc1.c$pos100.movel(((V5IN010V)(Object) this.v5in010v.get()).c$pos1);
					this.£usfc1.w$data00.movel(((V5IN010V)(Object) this.v5in010v.get()).w$data);
					this.£usfc1.c$dat100.movel(this.£mu_v5in01_1.c$dat1);
					this.£usfc1.c$dat200.movel(this.£mu_v5in01_1.c$dat2);
					this.£usfc1.c$qta100.movel(this.£mu_v5in01_1.c$qta1);
					this.£usfc1.c$qta200.movel(this.£mu_v5in01_1.c$qta2);
					this.£usfc1.c$prez00.movel(this.£mu_v5in01_1.c$prez);
					this.£usfc1.c$asdi00.movel(this.£mu_v5in01_1.c$asdi);
					this.£usfc1.w$nrig00.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
					£Uia.£uiads.£uiad1.movel(this.£usfc1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn01);
					£Uia.£uia();
					this.£usfc1.movel(£Uia.£uiads.£uiad1, true);
					((V5IN010V)(Object) this.v5in010v.get()).rrn01.movel(this.£usfc1.rrn0100);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc1.£rasdi00);
					((V5IN010V)(Object) this.v5in010v.get()).c$pos1.movel(this.£usfc1.c$pos100);
					((V5IN010V)(Object) this.v5in010v.get()).w$data.movel(this.£usfc1.w$data00);
					this.£mu_v5in01_1.c$dat1.movel(this.£usfc1.c$dat100);
					this.£mu_v5in01_1.c$dat2.movel(this.£usfc1.c$dat200);
					this.£mu_v5in01_1.c$qta1.movel(this.£usfc1.c$qta100);
					this.£mu_v5in01_1.c$qta2.movel(this.£usfc1.c$qta200);
					this.£mu_v5in01_1.c$prez.movel(this.£usfc1.c$prez00);
					this.£mu_v5in01_1.c$asdi.movel(this.£usfc1.c$asdi00);
					((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc1.w$nrig00);

					if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					} else {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					}

					this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

					if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
				}
			}
		}

		if (this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			// Starting at 1 with the test "le 1" gives exactly one pass. qRunnable stops the pass
			// early if the program is ending.
			this.£mu_v5in01_2.eval(Integer.valueOf(1));

			while (this.qRPJ.qRunnable() && this.£mu_v5in01_2.le(Integer.valueOf(1))) {
				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfp2.write();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP2", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					// w$mesv is shared between SFP1 and SFP2. It is copied in before the write and
					// back afterwards so both records keep the same message.
					this.£usfp2.w$mesv00.movel(this.£usfp1.w$mesv);
					£Uia.£uiads.£uiad1.movel(this.£usfp2, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					this.£usfp2.movel(£Uia.£uiads.£uiad1, true);    
					this.£usfp1.w$mesv.movel(this.£usfp2.w$mesv00);
				}

				this.£mu_v5in01_2.plus(Integer.valueOf(1));
			}
		}

		if (this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			this.£mu_v5in01_3.eval(Integer.valueOf(1));

			while (this.qRPJ.qRunnable() && this.£mu_v5in01_3.le(Integer.valueOf(1))) {
				if (this.£Mub.£inzds.£inzjt.ne("L")) {
					((V5IN010V)(Object) this.v5in010v.get()).sfc2.show();
				} else {
					// The field set differs from SFC1 and SFC3. cv5plr goes out and comes back
					// with the other fields.
					£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					£Uia.£uiads.£uiaid.movel("SFC2", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					this.£usfc2.rrn0200.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn02);
					this.£usfc2.£rasdi01.movel(this.£B£.b£1$ds.£rasdi);
					this.£usfc2.w$tdoc00.movel(this.£usfc1.w$tdoc);
					this.£usfc2.cv5plr00.movel(this.cv5plr);
					this.£usfc2.c$dat101.movel(this.£mu_v5in01_1.c$dat1);
					this.£usfc2.c$qta101.movel(this.£mu_v5in01_1.c$qta1);
					this.£usfc2.c$prez01.movel(this.£mu_v5in01_1.c$prez);
					this.£usfc2.w$inte00.movel(this.£usfc1.w$inte);
					this.£usfc2.c$asdi01.movel(this.£mu_v5in01_1.c$asdi);
					this.£usfc2.c£asdi00.movel(this.£usfc1.c£asdi);
					this.£usfc2.w$nrig01.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
					£Uia.£uiads.£uiad1.movel(this.£usfc2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn02);
					£Uia.£uia();
					this.£usfc2.movel(£Uia.£uiads.£uiad1, true);
					((V5IN010V)(Object) this.v5in010v.get()).rrn02.movel(this.£usfc2.rrn0200);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc2.£rasdi01);
					this.£usfc1.w$tdoc.movel(this.£usfc2.w$tdoc00);
					this.cv5plr.movel(this.£usfc2.cv5plr00);
					this.£mu_v5in01_1.c$dat1.movel(this.£usfc2.c$dat101);
					this.£mu_v5in01_1.c$qta1.movel(this.£usfc2.c$qta101);
					this.£mu_v5in01_1.c$prez.movel(this.£usfc2.c$prez01);
					this.£usfc1.w$inte.movel(this.£usfc2.w$inte00);
					this.£mu_v5in01_1.c$asdi.movel(this.£usfc2.c$asdi01);
					this.£usfc1.c£asdi.movel(this.£usfc2.c£asdi00);
					((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc2.w$nrig01);

					if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
					} else {
						this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
					}

					this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

					if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
					}
				}

				this.£mu_v5in01_3.plus(Integer.valueOf(1));
			}
		}

		// Main interaction loop. It runs until F12 is returned, and F03 leaves it immediately
		// after saving the key.
		while (this.qRPJ.qRunnable() && this.dssf01.£key.ne(this.£Key.£f12.byteValue())) {
			if (this.dssf01.£key.eq(this.£Key.£f03.byteValue())) {
				this.çfuncm.movel(this.dssf01.£key);

				break;
			} else {
				£ofv();

				// Page down while 94 is off only loads more rows. Decoding and initialisation are
				// not repeated.
				if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.ON) && this.qRPJ.qIN.get(94).eq(RPJProgramSupport.Specials.OFF)) {
					blko();
					car1();
				} else {
					// Any other key decodes the input first.
					dec1();

					if (this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
						// Indicator 50 asks for a full reinitialise and reload. It is turned off
						// afterwards so this happens only once per request.
						if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
							inz1();
							int1();
							blko();
							car1();
							this.qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
						} else {
							this.£mu_v5in01_goto.clear();
							// tes1 may request a jump through £mu_v5in01_goto, which can leave
							// this loop entirely.
							tes1();

							if (this.£mu_v5in01_goto.eq("GZMAIN")) {
								this.qRPJ.qJump(TAG.GZMAIN);
							} else if (this.£mu_v5in01_goto.eq("G9MAIN")) {
								this.qRPJ.qJump(TAG.G9MAIN);
							} else if (this.£mu_v5in01_goto.eq("S0MAIN")) {
								this.qRPJ.qJump(TAG.S0MAIN);
							} else if (this.£mu_v5in01_goto.eq("S1MAIN")) {
								this.qRPJ.qJump(TAG.S1MAIN);
							}
						}
					}

					// F12 exits only when 60 and 10 are both off.
					if (this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && this.qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£f12.byteValue())) {
						break;
					}
				}

				// The same display sequence as before the loop, repeated after each key so the
				// screen is shown again.
				if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
					if (this.qRPJ.qIN.get(4).b()) {
						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfp3.write();
						} else {
							£Uia.£uiads.£uiaks.eval("                    ");
							£Uia.£uiads.£uiaid.movel("SFP3", true);
							£Uia.£uiads.£uiatf.movel("R", true);
							£Uia.£uiads.£uiad1.movel(this.£usfp3, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uia();
							this.£usfp3.movel(£Uia.£uiads.£uiad1, true);    
						}

						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfc3.show();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
							£Uia.£uiads.£uiaid.movel("SFC3", true);
							£Uia.£uiads.£uiatf.movel("C", true);
							this.£usfc3.rrn0300.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn03);
							this.£usfc3.£rasdi02.movel(this.£B£.b£1$ds.£rasdi);
							this.£usfc3.c$pos101.movel(((V5IN010V)(Object) this.v5in010v.get()).c$pos1);
							this.£usfc3.w$tdoc01.movel(this.£usfc1.w$tdoc);
							this.£usfc3.wçndoc00.movel(this.£usfc1.wçndoc);
							this.£usfc3.w$ndoc00.movel(this.£usfc1.w$ndoc);
							this.£usfc3.w$data01.movel(((V5IN010V)(Object) this.v5in010v.get()).w$data);
							this.£usfc3.w$sogg00.movel(this.£usfc1.w$sogg);
							this.£usfc3.c$form01.movel(this.£mu_v5in01_1.c$form);
							this.£usfc3.c$schv01.movel(this.£mu_v5in01_1.c$schv);
							this.£usfc3.w$inte01.movel(this.£usfc1.w$inte);
							this.£usfc3.c$asdi02.movel(this.£mu_v5in01_1.c$asdi);
							this.£usfc3.c£asdi01.movel(this.£usfc1.c£asdi);
							this.£usfc3.w$nrig02.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
							£Uia.£uiads.£uiad1.movel(this.£usfc3, true);
							£Uia.£uiads.£uiaop.movel("EXFMT", true);
							£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn03);
							£Uia.£uia();
							this.£usfc3.movel(£Uia.£uiads.£uiad1, true);
							((V5IN010V)(Object) this.v5in010v.get()).rrn03.movel(this.£usfc3.rrn0300);
							this.£B£.b£1$ds.£rasdi.movel(this.£usfc3.£rasdi02);
							((V5IN010V)(Object) this.v5in010v.get()).c$pos1.movel(this.£usfc3.c$pos101);
							this.£usfc1.w$tdoc.movel(this.£usfc3.w$tdoc01);
							this.£usfc1.wçndoc.movel(this.£usfc3.wçndoc00);
							this.£usfc1.w$ndoc.movel(this.£usfc3.w$ndoc00);
							((V5IN010V)(Object) this.v5in010v.get()).w$data.movel(this.£usfc3.w$data01);
							this.£usfc1.w$sogg.movel(this.£usfc3.w$sogg00);
							this.£mu_v5in01_1.c$form.movel(this.£usfc3.c$form01);
							this.£mu_v5in01_1.c$schv.movel(this.£usfc3.c$schv01);
							this.£usfc1.w$inte.movel(this.£usfc3.w$inte01);
							this.£mu_v5in01_1.c$asdi.movel(this.£usfc3.c$asdi02);
							this.£usfc1.c£asdi.movel(this.£usfc3.c£asdi01);
							((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc3.w$nrig02);

							if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
							} else {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
							}

							this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

							if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
							}
						}
					} else {
						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfp1.write();
						} else {
							£Uia.£uiads.£uiaks.eval("                    ");
							£Uia.£uiads.£uiaid.movel("SFP1", true);
							£Uia.£uiads.£uiatf.movel("R", true);
							£Uia.£uiads.£uiad1.movel(this.£usfp1, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uia();
							this.£usfp1.movel(£Uia.£uiads.£uiad1, true);    
						}

						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfc1.show();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
							£Uia.£uiads.£uiaid.movel("SFC1", true);
							£Uia.£uiads.£uiatf.movel("C", true);
							this.£usfc1.rrn0100.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn01);
							this.£usfc1.£rasdi00.movel(this.£B£.b£1$ds.£rasdi);
							this.£usfc1.c$pos100.movel(((V5IN010V)(Object) this.v5in010v.get()).c$pos1);
							this.£usfc1.w$data00.movel(((V5IN010V)(Object) this.v5in010v.get()).w$data);
							this.£usfc1.c$dat100.movel(this.£mu_v5in01_1.c$dat1);
							this.£usfc1.c$dat200.movel(this.£mu_v5in01_1.c$dat2);
							this.£usfc1.c$qta100.movel(this.£mu_v5in01_1.c$qta1);
							this.£usfc1.c$qta200.movel(this.£mu_v5in01_1.c$qta2);
							this.£usfc1.c$prez00.movel(this.£mu_v5in01_1.c$prez);
							this.£usfc1.c$asdi00.movel(this.£mu_v5in01_1.c$asdi);
							this.£usfc1.w$nrig00.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
							£Uia.£uiads.£uiad1.movel(this.£usfc1, true);
							£Uia.£uiads.£uiaop.movel("EXFMT", true);
							£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn01);
							£Uia.£uia();
							this.£usfc1.movel(£Uia.£uiads.£uiad1, true);
							((V5IN010V)(Object) this.v5in010v.get()).rrn01.movel(this.£usfc1.rrn0100);
							this.£B£.b£1$ds.£rasdi.movel(this.£usfc1.£rasdi00);
							((V5IN010V)(Object) this.v5in010v.get()).c$pos1.movel(this.£usfc1.c$pos100);
							((V5IN010V)(Object) this.v5in010v.get()).w$data.movel(this.£usfc1.w$data00);
							this.£mu_v5in01_1.c$dat1.movel(this.£usfc1.c$dat100);
							this.£mu_v5in01_1.c$dat2.movel(this.£usfc1.c$dat200);
							this.£mu_v5in01_1.c$qta1.movel(this.£usfc1.c$qta100);
							this.£mu_v5in01_1.c$qta2.movel(this.£usfc1.c$qta200);
							this.£mu_v5in01_1.c$prez.movel(this.£usfc1.c$prez00);
							this.£mu_v5in01_1.c$asdi.movel(this.£usfc1.c$asdi00);
							((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc1.w$nrig00);

							if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
							} else {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
							}

							this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

							if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
							}
						}
					}
				}

				// The same one-pass SFP2 and SFC2 display as above the loop.
				if (this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
					this.£mu_v5in01_4.eval(Integer.valueOf(1));

					while (this.qRPJ.qRunnable() && this.£mu_v5in01_4.le(Integer.valueOf(1))) {
						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfp2.write();
						} else {
							£Uia.£uiads.£uiaks.eval("                    ");
							£Uia.£uiads.£uiaid.movel("SFP2", true);
							£Uia.£uiads.£uiatf.movel("R", true);
							this.£usfp2.w$mesv00.movel(this.£usfp1.w$mesv);
							£Uia.£uiads.£uiad1.movel(this.£usfp2, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uia();
							this.£usfp2.movel(£Uia.£uiads.£uiad1, true);    
							this.£usfp1.w$mesv.movel(this.£usfp2.w$mesv00);
						}

						this.£mu_v5in01_4.plus(Integer.valueOf(1));
					}
				}

				if (this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
					this.£mu_v5in01_5.eval(Integer.valueOf(1));

					while (this.qRPJ.qRunnable() && this.£mu_v5in01_5.le(Integer.valueOf(1))) {
						if (this.£Mub.£inzds.£inzjt.ne("L")) {
							((V5IN010V)(Object) this.v5in010v.get()).sfc2.show();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
							£Uia.£uiads.£uiaid.movel("SFC2", true);
							£Uia.£uiads.£uiatf.movel("C", true);
							this.£usfc2.rrn0200.movel(((V5IN010V)(Object) this.v5in010v.get()).rrn02);
							this.£usfc2.£rasdi01.movel(this.£B£.b£1$ds.£rasdi);
							this.£usfc2.w$tdoc00.movel(this.£usfc1.w$tdoc);
							this.£usfc2.cv5plr00.movel(this.cv5plr);
							this.£usfc2.c$dat101.movel(this.£mu_v5in01_1.c$dat1);
							this.£usfc2.c$qta101.movel(this.£mu_v5in01_1.c$qta1);
							this.£usfc2.c$prez01.movel(this.£mu_v5in01_1.c$prez);
							this.£usfc2.w$inte00.movel(this.£usfc1.w$inte);
							this.£usfc2.c$asdi01.movel(this.£mu_v5in01_1.c$asdi);
							this.£usfc2.c£asdi00.movel(this.£usfc1.c£asdi);
							this.£usfc2.w$nrig01.movel(((V5IN010V)(Object) this.v5in010v.get()).w$nrig);
							£Uia.£uiads.£uiad1.movel(this.£usfc2, true);
							£Uia.£uiads.£uiaop.movel("EXFMT", true);
							£Uia.£uiads.£uianr.eval(((V5IN010V)(Object) this.v5in010v.get()).rrn02);
							£Uia.£uia();
							this.£usfc2.movel(£Uia.£uiads.£uiad1, true);
							((V5IN010V)(Object) this.v5in010v.get()).rrn02.movel(this.£usfc2.rrn0200);
							this.£B£.b£1$ds.£rasdi.movel(this.£usfc2.£rasdi01);
							this.£usfc1.w$tdoc.movel(this.£usfc2.w$tdoc00);
							this.cv5plr.movel(this.£usfc2.cv5plr00);
							this.£mu_v5in01_1.c$dat1.movel(this.£usfc2.c$dat101);
							this.£mu_v5in01_1.c$qta1.movel(this.£usfc2.c$qta101);
							this.£mu_v5in01_1.c$prez.movel(this.£usfc2.c$prez01);
							this.£usfc1.w$inte.movel(this.£usfc2.w$inte00);
							this.£mu_v5in01_1.c$asdi.movel(this.£usfc2.c$asdi01);
							this.£usfc1.c£asdi.movel(this.£usfc2.c£asdi00);
							((V5IN010V)(Object) this.v5in010v.get()).w$nrig.movel(this.£usfc2.w$nrig01);

							if (this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
							} else {
								this.qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
							}

							this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);

							if (this.qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
								this.qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
							}
						}

						this.£mu_v5in01_5.plus(Integer.valueOf(1));
					}
				}
			}
		}

		// End path, reached by F12, by a jump or by falling out of the loop. It saves the last key
		// returned.
		this.qRPJ.qLabel(TAG.G9MAIN);
		this.çfuncm.movel(this.dssf01.£key);

		// £v5pds is cleared only when 48 or 49 is on.
		if (this.qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON) || this.qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)) {
			this.£V5.£v5pds.clear();
		}

		// Appends $tdoc to £pdsnp with zero blanks between them.
		this.£Mub.£mu_£pds_1.£pdsnp.cat(this.£Mub.£mu_£pds_1.£pdsnp, this.$tdoc, Integer.valueOf(0), true);
		£uimdv();
		// A jump to GZMAIN skips the saving and clearing above and goes straight to ending.
		this.qRPJ.qLabel(TAG.GZMAIN);
		// LR is set on so the program ends when _main returns.
		this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			// In "L" mode, unless £uiano is "1", a last £uia call is made with type "L".
			if (this.£Mub.£inzds.£inzjt.eq("L") && this.£Uia.£uiano.ne("1")) {
				if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					£Uia.£uiads.£uiatf.movel("L", true);
				}

				if (this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					£Uia.£uia();
				}

				this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
			}
		}
	}
}
