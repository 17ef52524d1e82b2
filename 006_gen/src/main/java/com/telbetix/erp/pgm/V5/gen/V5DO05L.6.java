package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO05LV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program V5DO05L. It works through the changed rows of the V5DO05LV subfiles and rewrites them
 * either through the display file or through £Uia.
 */
@Program(name = "V5DO05L")
public class V5DO05L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;
	/**
	 * Read by chain with the key kctdoc, kcndoc, kcnrig.
	 */
	protected transient QKSDataSet<V5RDOC0L> b£xxxx0;
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO05LV> v5do05lv;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFL11 £usfl11;
	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;
	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;
	@DataDef(initialized = true)
	private ua3USFL21 £usfl21;
	@DataDef(length = 256)
	private $PADR1 $padr1;
	/**
	 * Holds the name of the tag to go to. It is set to "G9MAIN" just before ges1 returns early.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5do05l_goto;
	/**
	 * Each counter drives one single-pass block in ges1 and is reset to 1 before that block.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_21;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_22;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_23;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_24;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_25;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_26;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_27;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_28;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_29;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_30;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_31;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_32;
	/**
	 * Key fields for b£xxxx0. Each one is filled just before the chain.
	 */
	@DataDef(length = 3)
	private QCharacter kctdoc;
	@DataDef(length = 10)
	private QCharacter kcndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal kcnrig;
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 10)
	private QCharacter $ndoc;
	@DataDef(precision = 4)
	private QDecimal $nrig;

	/**
	 * Labels that ges1 passes to qLabel or names in the goto field.
	 */
	public enum TAG {
		G9GEF3, G9GEC1, G9GES1, G9TES1, G9MAIN
	}

	/**
	 * Handles the rows the user changed in the active subfile. Each row gets one read, the option
	 * action, and one rewrite. ges1 returns early to G9MAIN on £f03 or indicator 20; otherwise it
	 * ends at G9GES1.
	 */
	public void ges1() {
		// Loops over the changed rows of one subfile until indicator 55 is on. In "L" mode 55 is
		// copied from £uiaef after each READC. Line 408 also forces it on, so a row that sets 60
		// is rewritten and then ends the loop.
		do {
			// Indicators 45 and 49 pick the subfile: both off SFL1, only 45 SFL2, only 49 SFL11,
			// both on SFL21. The same pairing is repeated in the read pass and in both update
			// passes, so a new subfile needs a branch in all three.
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.OFF)
					&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49))).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do05l_21.eval(Integer.valueOf(1));
				// The counter starts at 1 and is incremented once, so the body runs at most once.
				// The while only adds the qRunnable check.
				while (qRPJ.qRunnable() && £mu_v5do05l_21.le(Integer.valueOf(1))) {
					// If £inzjt is not "L", the display file's own readc is used. With "L" the
					// same read goes through £Uia: the row fields are packed into £uiad1 before
					// the call and unpacked after it.
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5DO05LV) (Object) v5do05lv.get()).sfl1.readc();
					} else {
						// This is two names, each padded to 10 characters. The padding has to
						// stay, because the field is assigned as a whole.
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						// The screen values are copied into £usfl1 before it is packed, so £Uia
						// gets the current row.
						£usfl1.s$nrig00.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
						£usfl1.s$dtcr00.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcr);
						£usfl1.s$dtcc00.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcc);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						// This unpacks the returned row. 55 comes from £uiaef and rrn01 from
						// £uianr. The later UPDATE sends rrn01 back to address the same row.
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).movel(£Uia.£uiads.£uiaef, true);
						((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
						((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl1.s$nrig00);
						((V5DO05LV) (Object) v5do05lv.get()).s$dtcr.movel(£usfl1.s$dtcr00);
						((V5DO05LV) (Object) v5do05lv.get()).s$dtcc.movel(£usfl1.s$dtcc00);
					}
					£mu_v5do05l_21.plus(Integer.valueOf(1));
				}
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.ON)
					&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49))).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do05l_22.eval(Integer.valueOf(1));
				while (qRPJ.qRunnable() && £mu_v5do05l_22.le(Integer.valueOf(1))) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5DO05LV) (Object) v5do05lv.get()).sfl2.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						// £usfl2 takes option, type, code and document number from £usfl1, and
						// line and dates from the display record. After the call they are written
						// back to the same places. So £usfl1 holds these fields for all four
						// subfiles, and a field packed here must also be unpacked below.
						£usfl2.s$opzi01.movel(£usfl1.s$opzi);
						£usfl2.s$nrig02.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
						£usfl2.s$trig00.movel(£usfl1.s$trig);
						£usfl2.s$cods00.movel(£usfl1.s$cods);
						£usfl2.s$dtcr01.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcr);
						£usfl2.s$dtcc01.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcc);
						£usfl2.s$ndoc01.movel(£usfl1.s$ndoc);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).movel(£Uia.£uiads.£uiaef, true);
						((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
						// This is the exact mirror of the packing at 137. The two lists have to
						// stay in step.
						£usfl1.s$cods.movel(£usfl2.s$cods00);
						£usfl1.s$opzi.movel(£usfl2.s$opzi01);
						((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl2.s$nrig02);
						£usfl1.s$trig.movel(£usfl2.s$trig00);
						((V5DO05LV) (Object) v5do05lv.get()).s$dtcr.movel(£usfl2.s$dtcr01);
						((V5DO05LV) (Object) v5do05lv.get()).s$dtcc.movel(£usfl2.s$dtcc01);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc01);
					}
					£mu_v5do05l_22.plus(Integer.valueOf(1));
				}
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.OFF)
					&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49))).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do05l_23.eval(Integer.valueOf(1));
				while (qRPJ.qRunnable() && £mu_v5do05l_23.le(Integer.valueOf(1))) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5DO05LV) (Object) v5do05lv.get()).sfl11.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
						£Uia.£uiads.£uiaid.movel("SFL11", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl11.s$opzi00.movel(£usfl1.s$opzi);
						£usfl11.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl11.s$nrig01.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
						// u$form and u$valo for SFL11 and SFL21 are kept in $padr1.
						£usfl11.u$form00.movel($padr1.u$form);
						£usfl11.u$valo00.movel($padr1.u$valo);
						£Uia.£uiads.£uiad1.movel(£usfl11, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl11.movel(£Uia.£uiads.£uiad1, true);
						((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).movel(£Uia.£uiads.£uiaef, true);
						((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl11.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl11.s$ndoc00);
						((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl11.s$nrig01);
						$padr1.u$form.movel(£usfl11.u$form00);
						$padr1.u$valo.movel(£usfl11.u$valo00);
					}
					£mu_v5do05l_23.plus(Integer.valueOf(1));
				}
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.ON)
					&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49))).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do05l_24.eval(Integer.valueOf(1));
				while (qRPJ.qRunnable() && £mu_v5do05l_24.le(Integer.valueOf(1))) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5DO05LV) (Object) v5do05lv.get()).sfl21.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
						£Uia.£uiads.£uiaid.movel("SFL21", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl21.s$opzi02.movel(£usfl1.s$opzi);
						£usfl21.s$nrig03.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
						// s$stri is kept in £usfl11 and is shared with SFL21.
						£usfl21.s$stri00.movel(£usfl11.s$stri);
						£usfl21.u$form02.movel($padr1.u$form);
						£usfl21.u$valo02.movel($padr1.u$valo);
						£usfl21.s$ndoc02.movel(£usfl1.s$ndoc);
						£Uia.£uiads.£uiad1.movel(£usfl21, true);
						£Uia.£uiads.£uiaop.movel("READC", true);
						£Uia.£uia();
						£usfl21.movel(£Uia.£uiads.£uiad1, true);
						((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).movel(£Uia.£uiads.£uiaef, true);
						((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl21.s$opzi02);
						((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl21.s$nrig03);
						£usfl11.s$stri.movel(£usfl21.s$stri00);
						$padr1.u$form.movel(£usfl21.u$form02);
						$padr1.u$valo.movel(£usfl21.u$valo02);
						£usfl1.s$ndoc.movel(£usfl21.s$ndoc02);
					}
					£mu_v5do05l_24.plus(Integer.valueOf(1));
				}
			}
			// When there are no more changed rows, the loop is left before any update.
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// A blank option triggers no action, but the row is still rewritten below.
			if (£usfl1.s$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
				£Aua.£auaop.movel(£usfl1.s$opzi);
				sce1();
				// If 60 is on after sce1, 64 is turned on and cts1 and every action are skipped.
				// Line 408 then makes the rewrite use UPDATE_N and ends the loop.
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.ON)) {
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(64))).eval(RPJProgramSupport.Specials.ON);
				}
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF)) {
					cts1();
					// An "X" in either of the two option positions skips gef3, the key checks and
					// the chain. Indicator 20 is still tested below.
					if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF)
							&& £usfl1.s$opzi.ne("X ") && £usfl1.s$opzi.ne(" X")) {
						gef3();
						((QIndicator) qRPJ.qIN.get(Integer.valueOf(10))).eval(RPJProgramSupport.Specials.ON);
						// On £f03 control leaves for G9MAIN at once. The current row is not
						// rewritten and the remaining changed rows are not read.
						if (dssf01.£key.eq(£Key.£f03.byteValue())) {
							£mu_v5do05l_goto.eval("G9MAIN");
							return;
						}
						// On £f12 the current row is rewritten with 95 on, so UPDATE_N is used,
						// and then the loop is left. 95 is reset before the break, but the reset
						// of 54 at the end of the loop body is skipped.
						if (dssf01.£key.eq(£Key.£f12.byteValue())) {
							((QIndicator) qRPJ.qIN.get(Integer.valueOf(95))).eval(RPJProgramSupport.Specials.ON);
							if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.OFF)
									&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49)))
											.eq(RPJProgramSupport.Specials.OFF)) {
								£mu_v5do05l_25.eval(Integer.valueOf(1));
								while (qRPJ.qRunnable() && £mu_v5do05l_25.le(Integer.valueOf(1))) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										((V5DO05LV) (Object) v5do05lv.get()).sfl1.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
										£Uia.£uiads.£uiaid.movel("SFL1", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl1.s$nrig00.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
										£usfl1.s$dtcr00.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcr);
										£usfl1.s$dtcc00.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcc);
										£Uia.£uiads.£uiad1.movel(£usfl1, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										// With 95 on, the operation becomes UPDATE_N. 95 is on
										// after £f12, or after a row that set 60.
										if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(95)))
												.eq(RPJProgramSupport.Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										// rrn01 has to be in £uianr before the call, so the update
										// reaches the row the READC returned.
										£Uia.£uiads.£uianr.eval(((V5DO05LV) (Object) v5do05lv.get()).rrn01);
										£Uia.£uia();
										£usfl1.movel(£Uia.£uiads.£uiad1, true);
										((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
										((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl1.s$nrig00);
										((V5DO05LV) (Object) v5do05lv.get()).s$dtcr.movel(£usfl1.s$dtcr00);
										((V5DO05LV) (Object) v5do05lv.get()).s$dtcc.movel(£usfl1.s$dtcc00);
									}
									£mu_v5do05l_25.plus(Integer.valueOf(1));
								}
							}
							if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.ON)
									&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49)))
											.eq(RPJProgramSupport.Specials.OFF)) {
								£mu_v5do05l_26.eval(Integer.valueOf(1));
								while (qRPJ.qRunnable() && £mu_v5do05l_26.le(Integer.valueOf(1))) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										((V5DO05LV) (Object) v5do05lv.get()).sfl2.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
										£Uia.£uiads.£uiaid.movel("SFL2", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl2.s$opzi01.movel(£usfl1.s$opzi);
										£usfl2.s$nrig02.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
										£usfl2.s$trig00.movel(£usfl1.s$trig);
										£usfl2.s$cods00.movel(£usfl1.s$cods);
										£usfl2.s$dtcr01.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcr);
										£usfl2.s$dtcc01.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcc);
										£usfl2.s$ndoc01.movel(£usfl1.s$ndoc);
										£Uia.£uiads.£uiad1.movel(£usfl2, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(95)))
												.eq(RPJProgramSupport.Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(((V5DO05LV) (Object) v5do05lv.get()).rrn01);
										£Uia.£uia();
										£usfl2.movel(£Uia.£uiads.£uiad1, true);
										((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
										£usfl1.s$cods.movel(£usfl2.s$cods00);
										£usfl1.s$opzi.movel(£usfl2.s$opzi01);
										((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl2.s$nrig02);
										£usfl1.s$trig.movel(£usfl2.s$trig00);
										((V5DO05LV) (Object) v5do05lv.get()).s$dtcr.movel(£usfl2.s$dtcr01);
										((V5DO05LV) (Object) v5do05lv.get()).s$dtcc.movel(£usfl2.s$dtcc01);
										£usfl1.s$ndoc.movel(£usfl2.s$ndoc01);
									}
									£mu_v5do05l_26.plus(Integer.valueOf(1));
								}
							}
							if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.OFF)
									&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49)))
											.eq(RPJProgramSupport.Specials.ON)) {
								£mu_v5do05l_27.eval(Integer.valueOf(1));
								while (qRPJ.qRunnable() && £mu_v5do05l_27.le(Integer.valueOf(1))) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										((V5DO05LV) (Object) v5do05lv.get()).sfl11.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
										£Uia.£uiads.£uiaid.movel("SFL11", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl11.s$opzi00.movel(£usfl1.s$opzi);
										£usfl11.s$ndoc00.movel(£usfl1.s$ndoc);
										£usfl11.s$nrig01.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
										£usfl11.u$form00.movel($padr1.u$form);
										£usfl11.u$valo00.movel($padr1.u$valo);
										£Uia.£uiads.£uiad1.movel(£usfl11, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(95)))
												.eq(RPJProgramSupport.Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(((V5DO05LV) (Object) v5do05lv.get()).rrn01);
										£Uia.£uia();
										£usfl11.movel(£Uia.£uiads.£uiad1, true);
										((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl11.s$opzi00);
										£usfl1.s$ndoc.movel(£usfl11.s$ndoc00);
										((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl11.s$nrig01);
										$padr1.u$form.movel(£usfl11.u$form00);
										$padr1.u$valo.movel(£usfl11.u$valo00);
									}
									£mu_v5do05l_27.plus(Integer.valueOf(1));
								}
							}
							if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.ON)
									&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49)))
											.eq(RPJProgramSupport.Specials.ON)) {
								£mu_v5do05l_28.eval(Integer.valueOf(1));
								while (qRPJ.qRunnable() && £mu_v5do05l_28.le(Integer.valueOf(1))) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										((V5DO05LV) (Object) v5do05lv.get()).sfl21.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
										£Uia.£uiads.£uiaid.movel("SFL21", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl21.s$opzi02.movel(£usfl1.s$opzi);
										£usfl21.s$nrig03.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
										£usfl21.s$stri00.movel(£usfl11.s$stri);
										£usfl21.u$form02.movel($padr1.u$form);
										£usfl21.u$valo02.movel($padr1.u$valo);
										£usfl21.s$ndoc02.movel(£usfl1.s$ndoc);
										£Uia.£uiads.£uiad1.movel(£usfl21, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(95)))
												.eq(RPJProgramSupport.Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}
										£Uia.£uiads.£uianr.eval(((V5DO05LV) (Object) v5do05lv.get()).rrn01);
										£Uia.£uia();
										£usfl21.movel(£Uia.£uiads.£uiad1, true);
										((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl21.s$opzi02);
										((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl21.s$nrig03);
										£usfl11.s$stri.movel(£usfl21.s$stri00);
										$padr1.u$form.movel(£usfl21.u$form02);
										$padr1.u$valo.movel(£usfl21.u$valo02);
										£usfl1.s$ndoc.movel(£usfl21.s$ndoc02);
									}
									£mu_v5do05l_28.plus(Integer.valueOf(1));
								}
							}
							((QIndicator) qRPJ.qIN.get(Integer.valueOf(95))).eval(RPJProgramSupport.Specials.OFF);
							break;
						}
						// Key for b£xxxx0: type from $tdoc, document number from the row, line
						// number from the screen. The key fields have the sizes of $tdoc (3),
						// $ndoc (10) and $nrig (4). The chain result goes to 54, which is reset at
						// the end of each pass.
						kctdoc.movel($tdoc);
						kcndoc.movel(£usfl1.s$ndoc);
						kcnrig.eval(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
						b£xxxx0.chain(new QBufferedData[] { kctdoc, kcndoc, kcnrig },
								(QIndicator) qRPJ.qIN.get(Integer.valueOf(54)));
						// This marks the row as handled. The update below writes the mark back to
						// the subfile.
						£usfl1.s$opzi.move("> ");
					}
					// When 20 is on, the row's document number and line are kept in $ndoc and
					// $nrig. Control then leaves for G9MAIN without rewriting the row.
					if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(20))).eq(RPJProgramSupport.Specials.ON)) {
						$ndoc.movel(£usfl1.s$ndoc);
					}
					if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(20))).eq(RPJProgramSupport.Specials.ON)) {
						$nrig.eval(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
					}
					if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(20))).eq(RPJProgramSupport.Specials.ON)) {
						£mu_v5do05l_goto.eval("G9MAIN");
						return;
					}
				}
			}
			// When 60 is on, the rewrite uses UPDATE_N and the loop ends after this row.
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.ON)) {
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(95))).eval(RPJProgramSupport.Specials.ON);
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).eval(RPJProgramSupport.Specials.ON);
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.OFF)
					&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49))).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do05l_29.eval(Integer.valueOf(1));
				while (qRPJ.qRunnable() && £mu_v5do05l_29.le(Integer.valueOf(1))) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5DO05LV) (Object) v5do05lv.get()).sfl1.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$nrig00.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
						£usfl1.s$dtcr00.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcr);
						£usfl1.s$dtcc00.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcc);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(95))).eq(RPJProgramSupport.Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(((V5DO05LV) (Object) v5do05lv.get()).rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
						((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl1.s$nrig00);
						((V5DO05LV) (Object) v5do05lv.get()).s$dtcr.movel(£usfl1.s$dtcr00);
						((V5DO05LV) (Object) v5do05lv.get()).s$dtcc.movel(£usfl1.s$dtcc00);
					}
					£mu_v5do05l_29.plus(Integer.valueOf(1));
				}
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.ON)
					&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49))).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5do05l_30.eval(Integer.valueOf(1));
				while (qRPJ.qRunnable() && £mu_v5do05l_30.le(Integer.valueOf(1))) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5DO05LV) (Object) v5do05lv.get()).sfl2.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi01.movel(£usfl1.s$opzi);
						£usfl2.s$nrig02.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
						£usfl2.s$trig00.movel(£usfl1.s$trig);
						£usfl2.s$cods00.movel(£usfl1.s$cods);
						£usfl2.s$dtcr01.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcr);
						£usfl2.s$dtcc01.movel(((V5DO05LV) (Object) v5do05lv.get()).s$dtcc);
						£usfl2.s$ndoc01.movel(£usfl1.s$ndoc);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(95))).eq(RPJProgramSupport.Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(((V5DO05LV) (Object) v5do05lv.get()).rrn01);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
						£usfl1.s$cods.movel(£usfl2.s$cods00);
						£usfl1.s$opzi.movel(£usfl2.s$opzi01);
						((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl2.s$nrig02);
						£usfl1.s$trig.movel(£usfl2.s$trig00);
						((V5DO05LV) (Object) v5do05lv.get()).s$dtcr.movel(£usfl2.s$dtcr01);
						((V5DO05LV) (Object) v5do05lv.get()).s$dtcc.movel(£usfl2.s$dtcc01);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc01);
					}
					£mu_v5do05l_30.plus(Integer.valueOf(1));
				}
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.OFF)
					&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49))).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do05l_31.eval(Integer.valueOf(1));
				while (qRPJ.qRunnable() && £mu_v5do05l_31.le(Integer.valueOf(1))) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5DO05LV) (Object) v5do05lv.get()).sfl11.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
						£Uia.£uiads.£uiaid.movel("SFL11", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl11.s$opzi00.movel(£usfl1.s$opzi);
						£usfl11.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl11.s$nrig01.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
						£usfl11.u$form00.movel($padr1.u$form);
						£usfl11.u$valo00.movel($padr1.u$valo);
						£Uia.£uiads.£uiad1.movel(£usfl11, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(95))).eq(RPJProgramSupport.Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(((V5DO05LV) (Object) v5do05lv.get()).rrn01);
						£Uia.£uia();
						£usfl11.movel(£Uia.£uiads.£uiad1, true);
						((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl11.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl11.s$ndoc00);
						((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl11.s$nrig01);
						$padr1.u$form.movel(£usfl11.u$form00);
						$padr1.u$valo.movel(£usfl11.u$valo00);
					}
					£mu_v5do05l_31.plus(Integer.valueOf(1));
				}
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(45))).eq(RPJProgramSupport.Specials.ON)
					&& ((QIndicator) qRPJ.qIN.get(Integer.valueOf(49))).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5do05l_32.eval(Integer.valueOf(1));
				while (qRPJ.qRunnable() && £mu_v5do05l_32.le(Integer.valueOf(1))) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5DO05LV) (Object) v5do05lv.get()).sfl21.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
						£Uia.£uiads.£uiaid.movel("SFL21", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl21.s$opzi02.movel(£usfl1.s$opzi);
						£usfl21.s$nrig03.movel(((V5DO05LV) (Object) v5do05lv.get()).s$nrig);
						£usfl21.s$stri00.movel(£usfl11.s$stri);
						£usfl21.u$form02.movel($padr1.u$form);
						£usfl21.u$valo02.movel($padr1.u$valo);
						£usfl21.s$ndoc02.movel(£usfl1.s$ndoc);
						£Uia.£uiads.£uiad1.movel(£usfl21, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(95))).eq(RPJProgramSupport.Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}
						£Uia.£uiads.£uianr.eval(((V5DO05LV) (Object) v5do05lv.get()).rrn01);
						£Uia.£uia();
						£usfl21.movel(£Uia.£uiads.£uiad1, true);
						((V5DO05LV) (Object) v5do05lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl21.s$opzi02);
						((V5DO05LV) (Object) v5do05lv.get()).s$nrig.movel(£usfl21.s$nrig03);
						£usfl11.s$stri.movel(£usfl21.s$stri00);
						$padr1.u$form.movel(£usfl21.u$form02);
						$padr1.u$valo.movel(£usfl21.u$valo02);
						£usfl1.s$ndoc.movel(£usfl21.s$ndoc02);
					}
					£mu_v5do05l_32.plus(Integer.valueOf(1));
				}
			}
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(95))).eval(RPJProgramSupport.Specials.OFF);
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(54))).eval(RPJProgramSupport.Specials.OFF);
		} while (!qRPJ.qRunnable()
				|| !((QIndicator) qRPJ.qIN.get(Integer.valueOf(55))).eq(RPJProgramSupport.Specials.ON));
		// After the loop, the message £dms1m from £dmsc4 goes to w$mesv. Control then passes to
		// the G9GES1 label.
		£Dms.£dmsc4();
		£usfp1.w$mesv.movel(£Dms.£dms1m);
		qRPJ.qLabel(TAG.G9GES1);
	}
}
