package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5IN010V;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Works through the changed records of the V5IN010V subfiles and applies the option typed on each
 * row: it shows option lists, opens row functions or notes, or hands control to G9MAIN through
 * gotoTarget.
 */
@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3NST £Nst;

	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN010V> v5in010v;

	@DataDef(dimension = 10, length = 77, values = {
			"                                        &&&&2",
			"                                        &&&&2",
			"                                        &&&&2",
			"                                        &&&&2",
			"05        Visualizzazione               5  5",
			"IC        Interrog.commenti             5  5",
			"%         Funzioni riga documento",
			"X         Scelta" })
	private QArray<QCharacter> int_;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g11;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g12;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g13;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i11;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i12;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i13;

	@DataDef(dimension = 10, length = 33)
	private QArray<QCharacter> cge;

	@DataDef(dimension = 10, length = 33)
	private QArray<QCharacter> cin;

	@DataDef(dimension = 10, length = 80, values = {
			"T.riga",
			"Visualizzazione e Metodi",
			"Descrizione",
			"Visualizzazione con decimali",
			"Numero cifre decimali",
			"Contenitore note non associato alla riga",
			"Impostazioni di visualizzazione",
			"Totale documento" })
	private QArray<QCharacter> txt;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3USFL3 £usfl3;

	@DataDef(initialized = true)
	private ua3USFP3 £usfp3;

	@Overlay(name = "£mdvto")
	private MduOverlayRecord mduRecord;

	private DSSF01 dssf01;

	@DataDef(length = 512)
	private SFUND1 sfund1;

	@DataDef(length = 512)
	private SFUND2 sfund2;

	@DataDef(length = 100)
	private Bua3J$DS b£j$ds;

	@DataDef(dimension = 99, length = 2)
	private QArray<QCharacter> b£je;

	@DataDef(dimension = 99, length = 30)
	private QArray<QCharacter> b£jd;

	@DataDef(dimension = 99, length = 100)
	private QArray<QCharacter> b£jt;

	@DataDef(length = 10)
	private QCharacter gotoTarget;
	
	@DataDef(length = 5)
	private QCharacter rowNumberText;
	
	@DataDef(length = 4)
	private QCharacter suffix4;
	
	@DataDef(length = 2)
	private QCharacter $$gsnt;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount8;

	@DataDef(precision = 2, packed = true)
	private QDecimal k;

	@DataDef(precision = 5, packed = true)
	private QDecimal $uj;

	@DataDef(precision = 5, packed = true)
	private QDecimal j2;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount9;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal $i;

	@DataDef(length = 2)
	private QCharacter optionCode102;

	@DataDef(precision = 5, packed = true)
	private QDecimal opzb£j;

	@DataDef(length = 1)
	private QCharacter optionCode101;

	@DataDef(length = 1)
	private QCharacter optionCode201;

	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount10;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;

	@DataDef(length = 1)
	private QCharacter £crdec;
	
	@DataDef(length = 1)
	private QCharacter newges;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal j;

	/**
	 * Reads changed subfile records one by one until indicator 55 comes on after a read. It stops
	 * early on option X, on F12, or when gotoTarget is set. After the loop, the pending message is
	 * copied to both screen message fields.
	 */
	public void ges1() {
		do {
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				if (qRPJ.qIN.get(4).b()) {
					// When £inzjt is not "L", the display file subfile is read directly. Otherwise
					// the same read goes through £Uia. Each field is copied into the £usfl* buffer
					// before the call and back out after it, so screen and buffer stay in step.
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl3.readc();
					} else {
						// Record and control format names are each padded to 10 characters. Those
						// 20 characters form the key £Uia is given.
						£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
						£Uia.£uiads.£uiaid.movel("SFL3", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl3.s$opzi01.movel(£usfl1.s$opzi);
						£usfl3.c$form00.movel(mduRecord.c$form);
						£usfl3.c$schv00.movel(mduRecord.c$schv);
						£usfl3.shin2100.movel(£usfl1.shin21);
						£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
						£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl3, true);
						£Uia.£uiads.£uiaop.movel("READC", true);

						£Uia.£uia();

						// The call may rewrite the buffer, the error flag and the relative record
						// number, so all three are taken back before the fields are used.
						£usfl3.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl3.s$opzi01);
						mduRecord.c$form.movel(£usfl3.c$form00);
						mduRecord.c$schv.movel(£usfl3.c$schv00);
						£usfl1.shin21.movel(£usfl3.shin2100);
						£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
						v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
					}
				} else {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl1.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$nrig00.movel(v5in010v.get().s$nrig);
						£usfl1.s$dat100.movel(v5in010v.get().s$dat1);
						£usfl1.s$dat200.movel(v5in010v.get().s$dat2);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("READC", true);

						£Uia.£uia();

						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5in010v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in010v.get().s$nrig.movel(£usfl1.s$nrig00);
						v5in010v.get().s$dat1.movel(£usfl1.s$dat100);
						v5in010v.get().s$dat2.movel(£usfl1.s$dat200);
					}
				}
			}

			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				// The counter starts at 1 and the loop tests le(1), so the body runs exactly once.
				loopCount8.eval(1);
				while (qRPJ.qRunnable() && loopCount8.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in010v.get().sfl2.readc();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.s$nrig01.movel(v5in010v.get().s$nrig);
						£usfl2.s$dat101.movel(v5in010v.get().s$dat1);
						£usfl2.s$qt0100.movel(£usfl1.s$qt01);
						£usfl2.s$unmv00.movel(£usfl1.s$unmv);
						£usfl2.s$val100.movel(£usfl1.s$val1);
						£usfl2.s$stat00.movel(£usfl1.s$stat);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("READC", true);

						£Uia.£uia();

						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5in010v.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5in010v.get().s$nrig.movel(£usfl2.s$nrig01);
						v5in010v.get().s$dat1.movel(£usfl2.s$dat101);
						£usfl1.s$qt01.movel(£usfl2.s$qt0100);
						£usfl1.s$unmv.movel(£usfl2.s$unmv00);
						£usfl1.s$val1.movel(£usfl2.s$val100);
						£usfl1.s$stat.movel(£usfl2.s$stat00);
					}
					loopCount8.plus(1);
				}
			}

			// Indicator 55 on after the read means no further changed record, so the loop ends
			// before the option is examined.
			if (qRPJ.qIN.get(55).eq(Specials.ON)) {
				break;
			}

			k.eval(0);
			if (!qRPJ.qIN.get(48).eq(Specials.ON) && !qRPJ.qIN.get(49).eq(Specials.ON)) {
				// With neither 48 nor 49 on, the only option accepted (under 38) is X, in either
				// position. Any other non-blank option except ">" gets BAS0075.
				if (qRPJ.qIN.get(38).eq(Specials.ON) && £usfl1.s$opzi.ne(Specials.BLANKS)
						&& £usfl1.s$opzi.ne(">")) {
					if (£usfl1.s$opzi.eq("X ") || £usfl1.s$opzi.eq(" X")) {
						if (qRPJ.qIN.get(41).eq(Specials.ON)) {
							dosce();
						}
						if (qRPJ.qIN.get(42).eq(Specials.ON)) {
							arsce();
						}
						// After a selection has been handled, the loop ends without processing
						// further changed records.
						break;
					}
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(61).eval(Specials.ON);
					£Dms.£dmsme.movel("BAS0075");
					£Dms.£dmsc2();
				}
			} else if (£usfl1.s$opzi.ne(Specials.BLANKS) && £usfl1.s$opzi.ne(">")) {
				// When newges is "1", every option other than X is handed to azig99 in place of
				// the lookups below.
				if (newges.eq("1") && £usfl1.s$opzi.ne("X ") && £usfl1.s$opzi.ne(" X")) {
					azig99();
				} else {
					// "!" or "?" opens the option list through £G08. Under 48 the list is loaded
					// from ges, under 49 from int_; txt entries 2 and 3 supply its texts.
					if (£usfl1.s$opzi.eq("!") || £usfl1.s$opzi.eq("?")) {
						£G08.£g08fu.movel("02", true);
						£G08.£g08me.movel("R", true);
						£G08.£g08mo.movel("A", true);
						£G08.£g08am.movel(£Mub.pdsData1.£pdsnp, true);
						£G08.£g08in.movel((QBufferedElement) txt.get(2), true);
						£G08.£g08te.movel((QBufferedElement) txt.get(3), true);

						if (qRPJ.qIN.get(48).eq(Specials.ON)) {
							£G08.£08a.movel(ges);
						}

						if (qRPJ.qIN.get(49).eq(Specials.ON)) {
							£G08.£08a.movel(int_);
						}

						if (qRPJ.qIN.get(48).eq(Specials.ON)) {
							cge.move(ges);
						}
						
						if (qRPJ.qIN.get(48).eq(Specials.ON)) {
							£G08.£08c.movel(cge);
						}

						if (qRPJ.qIN.get(49).eq(Specials.ON)) {
							cin.move(int_);
						}
						
						if (qRPJ.qIN.get(49).eq(Specials.ON)) {
							£G08.£08c.movel(cin);
						}
						
						// The j extra options from b£je/b£jd are appended after the last filled
						// entry of £08a. The scan for the first empty slot stops at 500. For
						// example, with 8 entries filled, $uj stops at 9, and j = 2 fills entries
						// 9 and 10.
						if (j.gt(0)) {
							$uj.eval(1);
							while (qRPJ.qRunnable() && $uj.le(500) && !((QCharacter) £G08.£08a.get($uj)).eq("")) {
								$uj.plus(1);
							}

							j2.eval(1);
							// Code plus 8 blanks puts the description at column 11 for a
							// 2-character code. That is the same layout as the int_ entries ("05"
							// + 8 blanks + text).
							while (qRPJ.qRunnable() && j2.le(j)) {
								((QCharacter) £G08.£08a.get($uj)).eval(String.valueOf(b£je.get(j2).s()) + "        " + b£jd.get(j2).s());
								$uj.plus(1);
								j2.plus(1);
							}
						}

						£G08.£g08();

						qRPJ.qIN.get(10).eval(Specials.ON);
						dssf01.£key.movel(£G08.£g08cm);
						// F12 or F03 on the list blanks the option and writes the row back. It
						// then jumps to S1GES1 at the end of the loop body, so the loop goes on
						// with the next changed record.
						if (dssf01.£key.eq(£Key.£f12.byteValue()) || dssf01.£key.eq(£Key.£f03.byteValue())) {
							£usfl1.s$opzi.movel(Specials.BLANKS);
							qRPJ.qIN.get(95).eval(Specials.ON);
							qRPJ.qIN.get(10).eval(Specials.ON);
							qRPJ.qIN.get(21).movel(£usfl1.shin21);
							if (qRPJ.qIN.get(41).eq(Specials.ON)) {
								if (qRPJ.qIN.get(4).b()) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										v5in010v.get().sfl3.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
										£Uia.£uiads.£uiaid.movel("SFL3", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl3.s$opzi01.movel(£usfl1.s$opzi);
										£usfl3.c$form00.movel(mduRecord.c$form);
										£usfl3.c$schv00.movel(mduRecord.c$schv);
										£usfl3.shin2100.movel(£usfl1.shin21);
										£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
										£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
										£Uia.£uiads.£uiad1.movel(£usfl3, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										// With indicator 95 on, the update operation becomes
										// UPDATE_N; 95 is switched on just before each of these
										// write-backs.
										if (qRPJ.qIN.get(95).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}

										£Uia.£uiads.£uianr.eval(v5in010v.get().rrn03);
										£Uia.£uia();

										£usfl3.movel(£Uia.£uiads.£uiad1, true);
										v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl3.s$opzi01);
										mduRecord.c$form.movel(£usfl3.c$form00);
										mduRecord.c$schv.movel(£usfl3.c$schv00);
										£usfl1.shin21.movel(£usfl3.shin2100);
										£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
										v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
									}
								} else {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										v5in010v.get().sfl1.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
										£Uia.£uiads.£uiaid.movel("SFL1", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl1.s$nrig00.movel(v5in010v.get().s$nrig);
										£usfl1.s$dat100.movel(v5in010v.get().s$dat1);
										£usfl1.s$dat200.movel(v5in010v.get().s$dat2);
										£Uia.£uiads.£uiad1.movel(£usfl1, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (qRPJ.qIN.get(95).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}

										£Uia.£uiads.£uianr.eval(v5in010v.get().rrn01);
										£Uia.£uia();

										£usfl1.movel(£Uia.£uiads.£uiad1, true);
										v5in010v.get().rrn01.eval(£Uia.£uiads.£uianr);
										v5in010v.get().s$nrig.movel(£usfl1.s$nrig00);
										v5in010v.get().s$dat1.movel(£usfl1.s$dat100);
										v5in010v.get().s$dat2.movel(£usfl1.s$dat200);
									}
								}
							}

							if (qRPJ.qIN.get(42).eq(Specials.ON)) {
								loopCount9.eval(1);
								while (qRPJ.qRunnable() && loopCount9.le(1)) {
									if (£Mub.£inzds.£inzjt.ne("L")) {
										v5in010v.get().sfl2.update();
									} else {
										£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
										£Uia.£uiads.£uiaid.movel("SFL2", true);
										£Uia.£uiads.£uiatf.movel("S", true);
										£usfl2.s$opzi00.movel(£usfl1.s$opzi);
										£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
										£usfl2.s$nrig01.movel(v5in010v.get().s$nrig);
										£usfl2.s$dat101.movel(v5in010v.get().s$dat1);
										£usfl2.s$qt0100.movel(£usfl1.s$qt01);
										£usfl2.s$unmv00.movel(£usfl1.s$unmv);
										£usfl2.s$val100.movel(£usfl1.s$val1);
										£usfl2.s$stat00.movel(£usfl1.s$stat);
										£Uia.£uiads.£uiad1.movel(£usfl2, true);
										£Uia.£uiads.£uiaop.movel("UPDATE", true);
										if (qRPJ.qIN.get(95).eq(Specials.ON)) {
											£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
										}

										£Uia.£uiads.£uianr.eval(v5in010v.get().rrn02);
										£Uia.£uia();

										£usfl2.movel(£Uia.£uiads.£uiad1, true);
										v5in010v.get().rrn02.eval(£Uia.£uiads.£uianr);
										£usfl1.s$opzi.movel(£usfl2.s$opzi00);
										£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
										v5in010v.get().s$nrig.movel(£usfl2.s$nrig01);
										v5in010v.get().s$dat1.movel(£usfl2.s$dat101);
										£usfl1.s$qt01.movel(£usfl2.s$qt0100);
										£usfl1.s$unmv.movel(£usfl2.s$unmv00);
										£usfl1.s$val1.movel(£usfl2.s$val100);
										£usfl1.s$stat.movel(£usfl2.s$stat00);
									}
									loopCount9.plus(1);
								}
							}

							// Indicator 95 must be reset before the jump, or later updates would
							// still use UPDATE_N.
							qRPJ.qIN.get(95).eval(Specials.OFF);

							qRPJ.qJump(TAG.S1GES1);
						}

						// With 35 off, the entry picked in the list (its index is in £08b(1))
						// becomes the row option. With 35 on, BAS0007 is shown and the option is
						// left unchanged.
						if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
							$i.eval((QNumeric) £G08.£08b.get(1));
							optionCode102.movel((QBufferedElement) £G08.£08a.get($i));
							£usfl1.s$opzi.movel(optionCode102, true);
						} else {
							£Dms.£dmsme.movel("BAS0007");
							£Dms.£dmsc2();
							qRPJ.qIN.get(60).eval(Specials.ON);
							qRPJ.qIN.get(61).eval(Specials.ON);
						}
					}

					// Each lookup after the first runs only while 50 is still off, so the search
					// stops at the first table that holds the option. The same applies to i11..i13
					// under 49.
					if (qRPJ.qIN.get(48).eq(Specials.ON)) {
						((QArray) g11).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					if (qRPJ.qIN.get(48).eq(Specials.ON) && qRPJ.qIN.get(50).eq(Specials.OFF)) {
						((QArray) g12).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					if (qRPJ.qIN.get(48).eq(Specials.ON) && qRPJ.qIN.get(50).eq(Specials.OFF)) {
						((QArray) g13).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					if (qRPJ.qIN.get(49).eq(Specials.ON)) {
						((QArray) i11).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					if (qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(50).eq(Specials.OFF)) {
						((QArray) i12).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					if (qRPJ.qIN.get(49).eq(Specials.ON) && qRPJ.qIN.get(50).eq(Specials.OFF)) {
						((QArray) i13).qLookup(£usfl1.s$opzi, qRPJ.qIN.get(50));
					}

					// opzb£j stays 0 unless the option is found in b£je. The lookup starts at j2 =
					// 1 and leaves j2 on the matching index.
					opzb£j.clear();
					if (!qRPJ.qIN.get(50).b() && j.gt(0)) {
						j2.eval(1);
						((QArray) b£je).qLookup(£usfl1.s$opzi, j2, qRPJ.qIN.get(50));
						if (qRPJ.qIN.get(50).eq(Specials.ON)) {
							opzb£j.eval(j2);
						}
					}

					// Indicator 50 off after all the lookups means the option is unknown, and
					// BAS0075 is shown.
					if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(61).eval(Specials.ON);

						£Dms.£dmsme.movel("BAS0075");
						£Dms.£dmsc2();
					} else {
						if (£usfl1.s$opzi.eq("%")) {
							£Dec.£dectp.movel("DR", true);
							£Dec.£decpa.movel(£usfc1.w$tdoc, true);

							if (qRPJ.qIN.get(42).eq(Specials.OFF)) {
								£Dec.£deccd.movel(£usfc1.w$ndoc, true);
							}

							if (qRPJ.qIN.get(42).eq(Specials.ON)) {
								£Dec.£deccd.movel(£usfl1.s$ndoc, true);
							}

							// The row number is moved right-aligned after the document number in
							// £deccd, so it takes the last 5 positions. £decr4 is "M" under 48 and
							// "I" otherwise.
							rowNumberText.movel(v5in010v.get().s$nrig, true);

							£Dec.£deccd.move(rowNumberText);

							if (qRPJ.qIN.get(48).eq(Specials.OFF)) {
								£Dec.£decr4.movel("I", true);
							}

							if (qRPJ.qIN.get(48).eq(Specials.ON)) {
								£Dec.£decr4.movel("M", true);
							}

							£Dec.£decr3.movel(£crdec, true);
							£Dec.£dec();
						} else {
							// Option X stores the document number and returns with gotoTarget set
							// to G9MAIN. The row is not written back here.
							if (£usfl1.s$opzi.eq("X")) {
								£Fun.£fund1.£funk2.movel(£usfl1.s$ndoc, true);

								gotoTarget.eval("G9MAIN");
								return;
							}

							if (!£usfl1.s$opzi.eq("IC") && !£usfl1.s$opzi.eq("GC")) {
								if (opzb£j.gt(0)) {
									// £fund1 and £fund2 are saved before being cleared for this
									// call and restored after £fun02. Other users of £Fun
									// therefore see their previous contents.
									sfund1.eval(£Fun.£fund1);
									sfund2.eval(£Fun.£fund2);
									£Fun.£fund1.clear();
									£Fun.£fund2.clear();

									// The b£jt entry at the matched index gives the program and
									// parameters to run for this extra option.
									b£j$ds.eval((QString) b£jt.get(opzb£j));
									£Fun.£fund1.£funt1.eval("DR");
									£Fun.£fund1.£funp1.eval(b£xxxx0.get().tçtdoc);

									// The key is the document number followed by the row number
									// cut to 4 characters.
									suffix4.movel(v5in010v.get().s$nrig, true);
									£Fun.£fund1.£funk1.eval(String.valueOf(£usfl1.s$ndoc.s()) + suffix4.s());
									£Fun.£funpg.eval(b£j$ds.t$pgm);
									£Fun.£funfu.eval(b£j$ds.t$par1);
									£Fun.£funme.eval(b£j$ds.t$par2);
									£Fun.£fund1.£funps.eval(b£j$ds.t$lda1);

									if (qRPJ.qIN.get(48).eq(Specials.ON)) {
										£Fun.£fund1.£funp4.eval("M");
									}

									if (qRPJ.qIN.get(49).eq(Specials.ON)) {
										£Fun.£fund1.£funp4.eval("I");
									}

									£Fun.£fun02();

									£Fun.£fund1.eval(sfund1);
									£Fun.£fund2.eval(sfund2);

									updsfl();
								} else {
									// A one-character option followed by a blank gets a leading
									// zero. For example, "5 " becomes "05", so $a becomes 5 for
									// rig1.
									optionCode101.movel(£usfl1.s$opzi);
									optionCode201.move(£usfl1.s$opzi);

									if (optionCode201.eq(" ")) {
										£usfl1.s$opzi.cat("0", optionCode101, true);
									}

									$a.move(£usfl1.s$opzi);
									$$nrig.eval(v5in010v.get().s$nrig);
									if (qRPJ.qIN.get(42).eq(Specials.ON)) {
										$ndoc.movel(£usfl1.s$ndoc);
									}

									gotoTarget.clear();

									rig1();
									// rig1 may set gotoTarget. In that case the method returns at
									// once and leaves the row unchanged.
									if (gotoTarget.ne(Specials.BLANK)) {
										return;
									}

									// After rig1, the option is blanked, indicators 43, 45, 46 and
									// 47 are restored from the subfile buffers, and the "WC" notes
									// are refreshed before the row is written back.
									£usfl1.s$opzi.movel(Specials.BLANKS);
									qRPJ.qIN.get(95).eval(Specials.ON);
									qRPJ.qIN.get(43).movel(£usfl2.shin43);
									qRPJ.qIN.get(45).movel(£usfl2.shin45);
									qRPJ.qIN.get(46).movel(£usfl2.shin46);
									qRPJ.qIN.get(47).movel(£usfl1.shin47);

									$$gsnt.movel("WC", true);
									gesntc();

									if (£Nst.£nsttc.ne(Specials.BLANKS)) {
										gesnot();
									}

									updsfl();
								}
							} else {
								// IC or GC first handles notes of that kind; when no £nsttc is
								// returned, gesnko is called in place of gesnot. A "WC" pass
								// follows, as after rig1.
								$$gsnt.movel(£usfl1.s$opzi, true);

								gesntc();

								if (£Nst.£nsttc.ne(Specials.BLANKS)) {
									gesnot();
								} else {
									gesnko();
								}

								qRPJ.qIN.get(95).eval(Specials.ON);
								$$gsnt.movel("WC", true);

								gesntc();
									
								if (£Nst.£nsttc.ne(Specials.BLANKS)) {
									gesnot();
								}

								qRPJ.qIN.get(43).movel(£usfl2.shin43);
								qRPJ.qIN.get(45).movel(£usfl2.shin45);
								qRPJ.qIN.get(46).movel(£usfl2.shin46);
								qRPJ.qIN.get(47).movel(£usfl1.shin47);

								updsfl();
							}
						}
					}
				}
			}

			// F12 writes the current row back with 95 on, so the update runs as UPDATE_N. It then
			// ends the loop without reading further records.
			if (dssf01.£key.eq(£Key.£f12.byteValue())) {
				qRPJ.qIN.get(95).eval(Specials.ON);
				qRPJ.qIN.get(21).movel(£usfl1.shin21);
				if (qRPJ.qIN.get(41).eq(Specials.ON)) {
					if (qRPJ.qIN.get(4).b()) {
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5in010v.get().sfl3.update();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
							£Uia.£uiads.£uiaid.movel("SFL3", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl3.s$opzi01.movel(£usfl1.s$opzi);
							£usfl3.c$form00.movel(mduRecord.c$form);
							£usfl3.c$schv00.movel(mduRecord.c$schv);
							£usfl3.shin2100.movel(£usfl1.shin21);
							£usfl3.s$ndoc01.movel(£usfl1.s$ndoc);
							£usfl3.s$nrig02.movel(v5in010v.get().s$nrig);
							£Uia.£uiads.£uiad1.movel(£usfl3, true);
							£Uia.£uiads.£uiaop.movel("UPDATE", true);
							if (qRPJ.qIN.get(95).eq(Specials.ON)) {
								£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
							}

							£Uia.£uiads.£uianr.eval(v5in010v.get().rrn03);
							£Uia.£uia();

							£usfl3.movel(£Uia.£uiads.£uiad1, true);
							v5in010v.get().rrn03.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl3.s$opzi01);
							mduRecord.c$form.movel(£usfl3.c$form00);
							mduRecord.c$schv.movel(£usfl3.c$schv00);
							£usfl1.shin21.movel(£usfl3.shin2100);
							£usfl1.s$ndoc.movel(£usfl3.s$ndoc01);
							v5in010v.get().s$nrig.movel(£usfl3.s$nrig02);
						}
					} else {
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5in010v.get().sfl1.update();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
							£Uia.£uiads.£uiaid.movel("SFL1", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl1.s$nrig00.movel(v5in010v.get().s$nrig);
							£usfl1.s$dat100.movel(v5in010v.get().s$dat1);
							£usfl1.s$dat200.movel(v5in010v.get().s$dat2);
							£Uia.£uiads.£uiad1.movel(£usfl1, true);
							£Uia.£uiads.£uiaop.movel("UPDATE", true);
							if (qRPJ.qIN.get(95).eq(Specials.ON)) {
								£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
							}

							£Uia.£uiads.£uianr.eval(v5in010v.get().rrn01);
							£Uia.£uia();

							£usfl1.movel(£Uia.£uiads.£uiad1, true);
							v5in010v.get().rrn01.eval(£Uia.£uiads.£uianr);
							v5in010v.get().s$nrig.movel(£usfl1.s$nrig00);
							v5in010v.get().s$dat1.movel(£usfl1.s$dat100);
							v5in010v.get().s$dat2.movel(£usfl1.s$dat200);
						}
					}
				}

				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					loopCount10.eval(1);
					while (qRPJ.qRunnable() && loopCount10.le(1)) {
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5in010v.get().sfl2.update();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
							£Uia.£uiads.£uiaid.movel("SFL2", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl2.s$opzi00.movel(£usfl1.s$opzi);
							£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
							£usfl2.s$nrig01.movel(v5in010v.get().s$nrig);
							£usfl2.s$dat101.movel(v5in010v.get().s$dat1);
							£usfl2.s$qt0100.movel(£usfl1.s$qt01);
							£usfl2.s$unmv00.movel(£usfl1.s$unmv);
							£usfl2.s$val100.movel(£usfl1.s$val1);
							£usfl2.s$stat00.movel(£usfl1.s$stat);
							£Uia.£uiads.£uiad1.movel(£usfl2, true);
							£Uia.£uiads.£uiaop.movel("UPDATE", true);
							if (qRPJ.qIN.get(95).eq(Specials.ON)) {
								£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
							}

							£Uia.£uiads.£uianr.eval(v5in010v.get().rrn02);
							£Uia.£uia();

							£usfl2.movel(£Uia.£uiads.£uiad1, true);
							v5in010v.get().rrn02.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl2.s$opzi00);
							£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
							v5in010v.get().s$nrig.movel(£usfl2.s$nrig01);
							v5in010v.get().s$dat1.movel(£usfl2.s$dat101);
							£usfl1.s$qt01.movel(£usfl2.s$qt0100);
							£usfl1.s$unmv.movel(£usfl2.s$unmv00);
							£usfl1.s$val1.movel(£usfl2.s$val100);
							£usfl1.s$stat.movel(£usfl2.s$stat00);
						}
						loopCount10.plus(1);
					}
				}

				// Reset so the write-backs done after this method are not affected.
				qRPJ.qIN.get(95).eval(Specials.OFF);
				break;
			}
			qRPJ.qLabel(TAG.S1GES1);
		} while (!qRPJ.qRunnable() || !(qRPJ.qIN.get(55).eq(Specials.ON)));

		// The message from £dmsc4 is copied into both w$mesv and w$mes1, so the formats that show
		// these fields get the same text.
		£Dms.£dmsc4();

		£usfp1.w$mesv.movel(£Dms.£dms1m);
		£usfp3.w$mes1.movel(£Dms.£dms1m);

		qRPJ.qLabel(TAG.G9GES1);
	}

}
