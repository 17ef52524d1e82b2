package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3UIA £Uia;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUTRIV> v5futriv;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;

	@DataDef(initialized = true)
	private ua3USFL4 £usfl4;

	@DataDef(initialized = true)
	private ua3UWIN3 £uwin3;

	@DataDef(initialized = true)
	private ua3USFL5 £usfl5;

	@Overlay(name = "\u00a3mdvto")
	private ua3MdvtoOverlay mdvto;

	@DataDef(length = 512)
	private SFUND1 sfund1;

	@DataDef(length = 512)
	private SFUND2 sfund2;

	@DataDef(length = 10)
	private QCharacter gotoTag;

	@DataDef(length = 1)
	private QCharacter aaa001;

	@DataDef(length = 7)
	private QCharacter xfunms;

	@DataDef(length = 10)
	private QCharacter xfunfi;

	@DataDef(length = 10)
	private QCharacter xfunme;

	@DataDef(precision = 3, packed = true)
	private QDecimal posiz;

	@DataDef(length = 1)
	private QCharacter giro;

	@DataDef(length = 1)
	private QCharacter erro;

	@DataDef(precision = 5, packed = true)
	private QDecimal kk;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop1;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop2;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop3;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop4;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop5;

	@DataDef(precision = 11, packed = true)
	private QDecimal updLoop1;

	@DataDef(precision = 11, packed = true)
	private QDecimal updLoop2;

	@DataDef(precision = 11, packed = true)
	private QDecimal updLoop3;

	@DataDef(precision = 11, packed = true)
	private QDecimal updLoop4;

	@DataDef(precision = 11, packed = true)
	private QDecimal updLoop5;

	public enum TAG {
		G9GES1, G9INTE, G9DUPP, G9CARI, S1MAIN, G9CTP1, G9RIPE, G9GEC1, G9OPZI, G9CTTI, G9CTW3, G9CTW2, G9CTW1, G9AZCN,
		S1CTW1, S1CTW3, G9MAIN, G9AZRI, G9CTW4, S1GES1, G9EXTR, G9AZBO, G9TES1, G9AZDO, G9AZDM
	};

	/*_________________________________________________________________
	 * PROCEDURE ges1
	 * _________________________________________________________________ 
	 */
	public void ges1() {

		posiz.eval(0);
		£uwin1.w$vgor.clear();
		£uwin1.w$vgde.clear();
		£uwin3.winrdm.clear();
		£uwin3.wfnrdm.clear();
		giro.movel(Specials.BLANKS);
		erro.movel(Specials.BLANKS);
		kk.eval(1);

		while (qRPJ.qRunnable()) {

			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				// This one-pass loop runs at most once. It only adds a runnable check before the
				// chain.
				sflLoop1.eval(1);
				while ((qRPJ.qRunnable()) && sflLoop1.le(1)) {
					// When £inzjt is "L", the subfile is not read directly. The record is fetched
					// through £uia with a CHAIN request on the same record number instead. Both
					// branches must leave indicator 55 set the same way, because the loop exit
					// depends on it.
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.chain(kk, qRPJ.qIN.get(55));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(kk);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}

					sflLoop1.plus(1);
				}
			}

			if (qRPJ.qIN.get(4).eq(Specials.ON)) {
				sflLoop2.eval(1);
				while ((qRPJ.qRunnable()) && sflLoop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl2.chain(kk, qRPJ.qIN.get(55));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(kk);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
						// SFL2 keeps its own copies of the key fields, with the 00 suffix. They
						// are mapped onto £usfl1 so that the option handling below reads only
						// £usfl1, whatever subfile is active.
						£usfl1.shtipo.movel(£usfl2.shtipo00);
						£usfl1.shpara.movel(£usfl2.shpara00);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.shcodi.movel(£usfl2.shcodi00);
					}

					sflLoop2.plus(1);
				}
			}

			if (qRPJ.qIN.get(5).eq(Specials.ON)) {
				sflLoop3.eval(1);
				// Indicator 5 reuses SFL1 and rrn01, the same as indicator 1. It differs only in
				// the cursor field used for posiz, and both use cur.
				while ((qRPJ.qRunnable()) && sflLoop3.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.chain(kk, qRPJ.qIN.get(55));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(kk);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}

					sflLoop3.plus(1);
				}
			}

			if (qRPJ.qIN.get(2).eq(Specials.ON)) {
				sflLoop4.eval(1);
				while ((qRPJ.qRunnable()) && sflLoop4.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl4.chain(kk, qRPJ.qIN.get(55));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
						£Uia.£uiads.£uiaid.movel("SFL4", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl4, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(kk);
						£Uia.£uia();
						£usfl4.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn04.eval(£Uia.£uiads.£uianr);
						// SFL4 also carries display-only fields, such as s4dtcc and shnrec, that
						// are not in £usfl1. They are copied to the display record so that the
						// update step can copy them back.
						£usfl1.shtipo.movel(£usfl4.shtipo01);
						£usfl1.shpara.movel(£usfl4.shpara01);
						£usfl1.s$opzi.movel(£usfl4.s$opzi01);
						£usfl1.s$note.movel(£usfl4.s$note00);
						v5futriv.get().s4dtcc.movel(£usfl4.s4dtcc00);
						v5futriv.get().s4quan.movel(£usfl4.s4quan00);
						v5futriv.get().s4resi.movel(£usfl4.s4resi00);
						v5futriv.get().s4volu.movel(£usfl4.s4volu00);
						v5futriv.get().shridm.movel(£usfl4.shridm00);
						v5futriv.get().shiddm.movel(£usfl4.shiddm00);
						v5futriv.get().shnrec.movel(£usfl4.shnrec00);
						£usfl1.s$nrdm.movel(£usfl4.s$nrdm00);
						£usfl1.shcodi.movel(£usfl4.shcodi01);
					}

					sflLoop4.plus(1);
				}
			}

			if (qRPJ.qIN.get(3).eq(Specials.ON)) {
				sflLoop5.eval(1);
				while ((qRPJ.qRunnable()) && sflLoop5.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl5.chain(kk, qRPJ.qIN.get(55));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
						£Uia.£uiads.£uiaid.movel("SFL5", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl5, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(kk);
						£Uia.£uia();
						£usfl5.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(55).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn05.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl5.shtipo02);
						£usfl1.shpara.movel(£usfl5.shpara02);
						£usfl1.s$opzi.movel(£usfl5.s$opzi02);
						v5futriv.get().shiddm.movel(£usfl5.shiddm01);
						£usfl1.shcodi.movel(£usfl5.shcodi02);
					}

					sflLoop5.plus(1);
				}
			}

			// Reached the first record number with no subfile entry, so every record has been
			// visited.
			if (qRPJ.qIN.get(55).eq(Specials.ON)) {
				break;
			}

			qRPJ.qLabel(TAG.S1GES1);
			if (£usfl1.s$opzi.ne(Specials.BLANKS)) {
				aaa001.movel(£usfl1.s$opzi, true);
				// If the leftmost character is blank, the option is right-justified in its field.
				// Moving it right-aligned instead picks up its last character, so " %" is still
				// seen as "%".
				if (aaa001.eq(Specials.BLANKS)) {
					aaa001.move(£usfl1.s$opzi, true);
				}

				// The option "%" is handled only by £dec on the row's type, parameter and code. It
				// sets indicator 10 and clears the option without going through opzi.
				if (aaa001.eq("%")) {
					£Dec.£dectp.movel(£usfl1.shtipo, true);
					£Dec.£decpa.movel(£usfl1.shpara, true);
					£Dec.£deccd.movel(£usfl1.shcodi, true);
					£Dec.£decr4.movel("X", true);
					£Dec.£dec();
					qRPJ.qIN.get(10).eval(Specials.ON);
					£usfl1.s$opzi.movel(Specials.BLANKS);
				}

				else if (mdvto.x$funz.eq(Specials.BLANKS)) {
					// save the function data structures around the option call
					sfund1.movel(£Fun.£fund1, true);
					sfund2.movel(£Fun.£fund2, true);
					£Fun.£fund1.£funt1.movel(£usfl1.shtipo, true);
					£Fun.£fund1.£funp1.movel(£usfl1.shpara, true);
					£Fun.£fund1.£funk1.movel(£usfl1.shcodi, true);
					xfunme.movel(£usfl1.s$opzi, true);
					£Fun.£fund1.£funps.movel(Specials.BLANKS, true);
					// A non-blank giro after the loop means at least one row ran geopzi. That
					// triggers the reload of the subfiles at the end of the method.
					giro.movel("1");
					geopzi();
					£usfl1.s$opzi.movel(Specials.BLANKS);
					£Fun.£fund1.movel(sfund1, true);
					£Fun.£fund2.movel(sfund2, true);
					qRPJ.qIN.get(10).eval(Specials.ON);
					// xfunms is a message identifier. When it is set, the message is sent through
					// £dmsc2, and indicators 60 and 64 are set. Indicator 60 stops the loop after
					// this row is written back.
					if (xfunms.ne(Specials.BLANKS)) {
						£Dms.£dmsfi.movel(xfunfi, true);
						£Dms.£dmsme.movel(xfunms, true);
						£Dms.£dmsc2();
						qRPJ.qIN.get(60).eval(Specials.ON);
						qRPJ.qIN.get(64).eval(Specials.ON);
					}
				} else {
					opzi();
					// inte runs only when opzi reported no error, raised no message (indicator 64)
					// and did not ask for a refresh (indicator 10).
					if (erro.eq(Specials.BLANKS) && qRPJ.qIN.get(64).eq(Specials.OFF)
							&& qRPJ.qIN.get(10).eq(Specials.OFF)) {
						inte();
					}
				}

				// posiz keeps the cursor record of whichever subfile is active, so the screen can
				// be positioned back onto it later.
				if (qRPJ.qIN.get(1).eq(Specials.ON)) {
					posiz.eval(v5futriv.get().cur);
				}
				if (qRPJ.qIN.get(4).eq(Specials.ON)) {
					posiz.eval(v5futriv.get().cu2);
				}
				if (qRPJ.qIN.get(5).eq(Specials.ON)) {
					posiz.eval(v5futriv.get().cur);
				}
				if (qRPJ.qIN.get(2).eq(Specials.ON)) {
					posiz.eval(v5futriv.get().cu4);
				}
				if (qRPJ.qIN.get(3).eq(Specials.ON)) {
					posiz.eval(v5futriv.get().cu5);
				}

			}

			// Indicators 41–43 are per-row display attributes kept in the row buffers. They must
			// be restored before the update so that each row keeps its own attributes.
			qRPJ.qIN.get(41).movel(£usfl2.shin41);
			qRPJ.qIN.get(42).movel(£usfl2.shin42);
			qRPJ.qIN.get(43).movel(£usfl4.shin43);
			// Indicator 95 is set only while a message is pending. It turns the £uia update into
			// UPDATE_N, and it is reset after each row.
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				qRPJ.qIN.get(95).eval(Specials.ON);
			}

			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				updLoop1.eval(1);
				while ((qRPJ.qRunnable()) && updLoop1.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}

						£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}

					updLoop1.plus(1);
				}
			}

			if (qRPJ.qIN.get(4).eq(Specials.ON)) {
				updLoop2.eval(1);
				while ((qRPJ.qRunnable()) && updLoop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl2.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						// Before the update, the fields edited in £usfl1 are copied back into
						// SFL2's own fields. Otherwise the original values would be written. After
						// the update, they are copied forward again.
						£usfl2.shtipo00.movel(£usfl1.shtipo);
						£usfl2.shpara00.movel(£usfl1.shpara);
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.shcodi00.movel(£usfl1.shcodi);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}

						£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl2.shtipo00);
						£usfl1.shpara.movel(£usfl2.shpara00);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.shcodi.movel(£usfl2.shcodi00);
					}

					updLoop2.plus(1);
				}
			}

			if (qRPJ.qIN.get(5).eq(Specials.ON)) {
				updLoop3.eval(1);
				while ((qRPJ.qRunnable()) && updLoop3.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}

						£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}

					updLoop3.plus(1);
				}
			}

			if (qRPJ.qIN.get(2).eq(Specials.ON)) {
				updLoop4.eval(1);
				while ((qRPJ.qRunnable()) && updLoop4.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl4.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
						£Uia.£uiads.£uiaid.movel("SFL4", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						// The display-only SFL4 fields go back into the buffer from the display
						// record, which is the reverse of the copy made after the chain.
						£usfl4.shtipo01.movel(£usfl1.shtipo);
						£usfl4.shpara01.movel(£usfl1.shpara);
						£usfl4.s$opzi01.movel(£usfl1.s$opzi);
						£usfl4.s$note00.movel(£usfl1.s$note);
						£usfl4.s4dtcc00.movel(v5futriv.get().s4dtcc);
						£usfl4.s4quan00.movel(v5futriv.get().s4quan);
						£usfl4.s4resi00.movel(v5futriv.get().s4resi);
						£usfl4.s4volu00.movel(v5futriv.get().s4volu);
						£usfl4.shridm00.movel(v5futriv.get().shridm);
						£usfl4.shiddm00.movel(v5futriv.get().shiddm);
						£usfl4.shnrec00.movel(v5futriv.get().shnrec);
						£usfl4.s$nrdm00.movel(£usfl1.s$nrdm);
						£usfl4.shcodi01.movel(£usfl1.shcodi);
						£Uia.£uiads.£uiad1.movel(£usfl4, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}

						£Uia.£uiads.£uianr.eval(v5futriv.get().rrn04);
						£Uia.£uia();
						£usfl4.movel(£Uia.£uiads.£uiad1, true);
						v5futriv.get().rrn04.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl4.shtipo01);
						£usfl1.shpara.movel(£usfl4.shpara01);
						£usfl1.s$opzi.movel(£usfl4.s$opzi01);
						£usfl1.s$note.movel(£usfl4.s$note00);
						v5futriv.get().s4dtcc.movel(£usfl4.s4dtcc00);
						v5futriv.get().s4quan.movel(£usfl4.s4quan00);
						v5futriv.get().s4resi.movel(£usfl4.s4resi00);
						v5futriv.get().s4volu.movel(£usfl4.s4volu00);
						v5futriv.get().shridm.movel(£usfl4.shridm00);
						v5futriv.get().shiddm.movel(£usfl4.shiddm00);
						v5futriv.get().shnrec.movel(£usfl4.shnrec00);
						£usfl1.s$nrdm.movel(£usfl4.s$nrdm00);
						£usfl1.shcodi.movel(£usfl4.shcodi01);
					}

					updLoop4.plus(1);
				}
			}

			if (qRPJ.qIN.get(3).eq(Specials.ON)) {
				updLoop5.eval(1);
				while ((qRPJ.qRunnable()) && updLoop5.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl5.update();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
						£Uia.£uiads.£uiaid.movel("SFL5", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl5.shtipo02.movel(£usfl1.shtipo);
						£usfl5.shpara02.movel(£usfl1.shpara);
						£usfl5.s$opzi02.movel(£usfl1.s$opzi);
						£usfl5.shiddm01.movel(v5futriv.get().shiddm);
						£usfl5.shcodi02.movel(£usfl1.shcodi);
						£Uia.£uiads.£uiad1.movel(£usfl5, true);
						£Uia.£uiads.£uiaop.movel("UPDATE", true);
						if (qRPJ.qIN.get(95).eq(Specials.ON)) {
							£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
						}

						£Uia.£uiads.£uianr.eval(v5futriv.get().rrn05);
						£Uia.£uia();
						£usfl5.movel(£Uia.£uiads.£uiad1, true);
						v5futriv.get().rrn05.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl5.shtipo02);
						£usfl1.shpara.movel(£usfl5.shpara02);
						£usfl1.s$opzi.movel(£usfl5.s$opzi02);
						v5futriv.get().shiddm.movel(£usfl5.shiddm01);
						£usfl1.shcodi.movel(£usfl5.shcodi02);
					}

					updLoop5.plus(1);
				}
			}

			// A row with a message stops the walk after that row is saved. The following rows are
			// not processed, and no reload is done.
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				break;
			}

			// Indicators 95 and 64 only apply to the row just written, so they are cleared before
			// the next record number.
			qRPJ.qIN.get(95).eval(Specials.OFF);
			qRPJ.qIN.get(64).eval(Specials.OFF);
			kk.plus(1);
		}

		// The subfiles are rebuilt only if some row ran geopzi and no message stopped the walk.
		// inz1 runs first, then the loaders for each active subfile indicator.
		if (qRPJ.qIN.get(60).eq(Specials.OFF) && giro.ne(Specials.BLANKS)) {
			inz1();
			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				car1();
			}
			if (qRPJ.qIN.get(4).eq(Specials.ON)) {
				car2();
			}
			if (qRPJ.qIN.get(5).eq(Specials.ON)) {
				car3();
			}
			if (qRPJ.qIN.get(2).eq(Specials.ON)) {
				car4();
			}
			if (qRPJ.qIN.get(3).eq(Specials.ON)) {
				car5();
			}
			// After a rebuild, control returns to S1MAIN through gotoTag, with indicator 10 set,
			// instead of falling through to G9GES1.
			qRPJ.qIN.get(10).eval(Specials.ON);
			gotoTag.eval("S1MAIN");
			return;
		}

		qRPJ.qLabel(TAG.G9GES1);
	}

}
