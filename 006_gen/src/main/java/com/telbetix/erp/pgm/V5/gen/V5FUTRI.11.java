package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

	public static enum TAG {

		G9GES1,

		G9INTE,

		G9DUPP,

		G9CARI,

		S1MAIN,

		G9CTP1,

		G9RIPE,

		G9GEC1,

		G9OPZI,

		G9CTTI,

		G9CTW3,

		G9CTW2,

		G9CTW1,

		G9AZCN,

		S1CTW1,

		S1CTW3,

		G9MAIN,

		G9AZRI,

		G9CTW4,

		S1GES1,

		G9EXTR,

		G9AZBO,

		G9TES1,

		G9AZDO,

		G9AZDM,;

	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3UIA £Uia;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUTRIV> v5futriv;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3USFL4 £usfl4;

	@DataDef(initialized = true)
	private ua3USFL5 £usfl5;

	@DataDef(length = 2)
	private QCharacter olopzi;

	@DataDef(precision = 4, packed = true)
	private QDecimal yy;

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
	private QDecimal sflLoop6;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop7;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop8;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop9;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop10;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop11;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop12;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop13;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop14;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop15;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop16;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop17;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop18;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop19;

	@DataDef(precision = 11, packed = true)
	private QDecimal sflLoop20;

	/**
	 * Walks the active subfiles row by row from row 1, reading each row and writing it back when
	 * its option field differs from the remembered option. The whole scan stops at the first row
	 * number that any active subfile cannot read, or as soon as indicator 10 or 60 is on after an
	 * option has been handled.
	 */
	public void ripe() {
		// olopzi remembers the last option that was accepted. Starting it blank means the first
		// non-blank option found is always treated as a new option.
		olopzi.movel(Specials.BLANKS, true);
		// yy is the row number used for every subfile read, so all active subfiles are read at the
		// same row. With precision 4 it can go no higher than 9999.
		yy.eval(1);
		// The loop has no upper bound of its own. It ends only through indicator 35, the option
		// breaks, or qRunnable turning false.
		while (qRPJ.qRunnable()) {
			/* LETTURA DELLA RIGA yy DAI SOTTOFILE ATTIVI */
			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				// Each sflLoop counter starts at 1 and the loop runs while it is at most 1, so the
				// block runs at most once. It still checks qRunnable before running.
				sflLoop1.eval(1);
				while (qRPJ.qRunnable() && sflLoop1.le(1)) {
					// When £inzjt is not "L", the row is read directly from the display file.
					// Otherwise the same read goes through £Uia, using the subfile and
					// control-record names, the record buffer and the row number.
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.chain(yy, qRPJ.qIN.get(35));
					} else {
						// The key is two 10-character blocks, the subfile name and then its
						// control record name, each padded with blanks.
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						// The buffer sent in is overwritten with what £Uia returns. The error flag
						// returned by £Uia is moved into indicator 35, so the not-found test below
						// works the same way in both modes.
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(yy);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(35).movel(£Uia.£uiads.£uiaef, true);
						// The row number returned is stored in rrn01. The update calls below send
						// rrn01 back, so they write to the row that was read, not to yy.
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}
					sflLoop1.plus(1);
				}
			}
			if (qRPJ.qIN.get(4).eq(Specials.ON)) {
				sflLoop2.eval(1);
				while (qRPJ.qRunnable() && sflLoop2.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl2.chain(yy, qRPJ.qIN.get(35));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(yy);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(35).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
						// The shared fields of £usfl1 (type, parameter, option, code) are refilled
						// from this subfile's own copies. Later tests on £usfl1.s$opzi therefore
						// see the option of the last subfile read. Subfiles read later in this
						// sequence overwrite values set by earlier ones.
						£usfl1.shtipo.movel(£usfl2.shtipo00);
						£usfl1.shpara.movel(£usfl2.shpara00);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						£usfl1.shcodi.movel(£usfl2.shcodi00);
					}
					sflLoop2.plus(1);
				}
			}
			// Indicator 5 reads sfl1 and fills rrn01, the same as indicator 1. If both are on,
			// sfl1 is read twice at the same row.
			if (qRPJ.qIN.get(5).eq(Specials.ON)) {
				sflLoop3.eval(1);
				while (qRPJ.qRunnable() && sflLoop3.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl1.chain(yy, qRPJ.qIN.get(35));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(yy);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(35).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
					}
					sflLoop3.plus(1);
				}
			}
			if (qRPJ.qIN.get(2).eq(Specials.ON)) {
				sflLoop4.eval(1);
				while (qRPJ.qRunnable() && sflLoop4.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl4.chain(yy, qRPJ.qIN.get(35));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
						£Uia.£uiads.£uiaid.movel("SFL4", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl4, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(yy);
						£Uia.£uia();
						£usfl4.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(35).movel(£Uia.£uiads.£uiaef, true);
						v5futriv.get().rrn04.eval(£Uia.£uiads.£uianr);
						£usfl1.shtipo.movel(£usfl4.shtipo01);
						£usfl1.shpara.movel(£usfl4.shpara01);
						£usfl1.s$opzi.movel(£usfl4.s$opzi01);
						£usfl1.s$note.movel(£usfl4.s$note00);
						// The sfl4 detail fields shown on the screen are copied into the display
						// record. They are copied back into £usfl4 before sfl4 is written.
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
				while (qRPJ.qRunnable() && sflLoop5.le(1)) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5futriv.get().sfl5.chain(yy, qRPJ.qIN.get(35));
					} else {
						£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
						£Uia.£uiads.£uiaid.movel("SFL5", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£Uia.£uiads.£uiad1.movel(£usfl5, true);
						£Uia.£uiads.£uiaop.movel("CHAIN", true);
						£Uia.£uiads.£uianr.eval(yy);
						£Uia.£uia();
						£usfl5.movel(£Uia.£uiads.£uiad1, true);
						qRPJ.qIN.get(35).movel(£Uia.£uiads.£uiaef, true);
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
			/* RIGA NON TROVATA: FINE SOTTOFILE */
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				break;
			}
			/* CONTROLLO CAMBIO DI OPZIONE */
			if (!olopzi.eq(Specials.BLANKS) || !£usfl1.s$opzi.eq(Specials.BLANKS)) {
				// First case: no option remembered yet and this row has one. The option is
				// handled, then every active subfile row is written back.
				if (olopzi.eq(Specials.BLANKS) && £usfl1.s$opzi.ne(Specials.BLANKS)) {
					// opzi can set indicator 10 or 60. Either one means the option was not
					// accepted, so it is not remembered, and the scan stops after the write-back
					// below.
					opzi();
					if ((qRPJ.qIN.get(10).ne(Specials.ON)) && (qRPJ.qIN.get(60).ne(Specials.ON))) {
						olopzi.movel(£usfl1.s$opzi);
					}
					// Indicators 41 to 43 are restored from the hidden fields of sfl2 and sfl4
					// before the write. This way the written rows keep the display attributes they
					// were read with.
					qRPJ.qIN.get(41).movel(£usfl2.shin41);
					qRPJ.qIN.get(42).movel(£usfl2.shin42);
					qRPJ.qIN.get(43).movel(£usfl4.shin43);
					if (qRPJ.qIN.get(1).eq(Specials.ON)) {
						sflLoop6.eval(1);
						while (qRPJ.qRunnable() && sflLoop6.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl1.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
								£Uia.£uiads.£uiaid.movel("SFL1", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£Uia.£uiads.£uiad1.movel(£usfl1, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								// When indicator 95 is on, the update operation sent to £Uia
								// becomes UPDATE_N in place of UPDATE.
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								// The row number comes from the earlier read, not from yy, so the
								// same row is written back.
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
								£Uia.£uia();
								£usfl1.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn01.eval(£Uia.£uiads.£uianr);
							}
							sflLoop6.plus(1);
						}
					}
					if (qRPJ.qIN.get(4).eq(Specials.ON)) {
						sflLoop7.eval(1);
						while (qRPJ.qRunnable() && sflLoop7.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl2.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
								£Uia.£uiads.£uiaid.movel("SFL2", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								// The shared £usfl1 fields are pushed into the sfl2 buffer before
								// the write. A change made by opzi to the option or code therefore
								// reaches every active subfile.
								£usfl2.shtipo00.movel(£usfl1.shtipo);
								£usfl2.shpara00.movel(£usfl1.shpara);
								£usfl2.s$opzi00.movel(£usfl1.s$opzi);
								£usfl2.shcodi00.movel(£usfl1.shcodi);
								// The buffer is copied into £uiad1 only after the shared fields
								// have been set, so these copy steps must come first.
								£Uia.£uiads.£uiad1.movel(£usfl2, true);
								£Uia.£uiads.£uiaop.movel("UPDATE", true);
								if (qRPJ.qIN.get(95).eq(Specials.ON)) {
									£Uia.£uiads.£uiaop.movel("UPDATE_N", true);
								}
								£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
								£Uia.£uia();
								// After the write, the values returned by £Uia are copied back
								// into £usfl1. The next subfile in the sequence then starts from
								// what was actually written.
								£usfl2.movel(£Uia.£uiads.£uiad1, true);
								v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
								£usfl1.shtipo.movel(£usfl2.shtipo00);
								£usfl1.shpara.movel(£usfl2.shpara00);
								£usfl1.s$opzi.movel(£usfl2.s$opzi00);
								£usfl1.shcodi.movel(£usfl2.shcodi00);
							}
							sflLoop7.plus(1);
						}
					}
					if (qRPJ.qIN.get(5).eq(Specials.ON)) {
						sflLoop8.eval(1);
						while (qRPJ.qRunnable() && sflLoop8.le(1)) {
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
							sflLoop8.plus(1);
						}
					}
					if (qRPJ.qIN.get(2).eq(Specials.ON)) {
						sflLoop9.eval(1);
						while (qRPJ.qRunnable() && sflLoop9.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl4.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
								£Uia.£uiads.£uiaid.movel("SFL4", true);
								£Uia.£uiads.£uiatf.movel("S", true);
								£usfl4.shtipo01.movel(£usfl1.shtipo);
								£usfl4.shpara01.movel(£usfl1.shpara);
								£usfl4.s$opzi01.movel(£usfl1.s$opzi);
								£usfl4.s$note00.movel(£usfl1.s$note);
								// The sfl4 fields from the screen record are merged into £usfl4 so
								// the write does not lose values that were only held on the
								// display.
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
							sflLoop9.plus(1);
						}
					}
					if (qRPJ.qIN.get(3).eq(Specials.ON)) {
						sflLoop10.eval(1);
						while (qRPJ.qRunnable() && sflLoop10.le(1)) {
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
							sflLoop10.plus(1);
						}
					}
					// A rejected or interrupted option stops the whole scan. Rows after this one
					// are neither read nor written.
					if ((qRPJ.qIN.get(10).eq(Specials.ON)) || (qRPJ.qIN.get(60).eq(Specials.ON))) {
						break;
					}
				} else if (£usfl1.s$opzi.ne(olopzi) && £usfl1.s$opzi.eq(Specials.BLANKS)) {
					/* CONTROLLO CAMBIO DI OPZIONE PER RIPRISTINARE LA VECCHIA OPZIONE */
					£usfl1.s$opzi.movel(olopzi);
					qRPJ.qIN.get(41).movel(£usfl2.shin41);
					qRPJ.qIN.get(42).movel(£usfl2.shin42);
					qRPJ.qIN.get(43).movel(£usfl4.shin43);
					if (qRPJ.qIN.get(1).eq(Specials.ON)) {
						sflLoop11.eval(1);
						while (qRPJ.qRunnable() && sflLoop11.le(1)) {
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
							sflLoop11.plus(1);
						}
					}
					if (qRPJ.qIN.get(4).eq(Specials.ON)) {
						sflLoop12.eval(1);
						while (qRPJ.qRunnable() && sflLoop12.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl2.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
								£Uia.£uiads.£uiaid.movel("SFL2", true);
								£Uia.£uiads.£uiatf.movel("S", true);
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
							sflLoop12.plus(1);
						}
					}
					if (qRPJ.qIN.get(5).eq(Specials.ON)) {
						sflLoop13.eval(1);
						while (qRPJ.qRunnable() && sflLoop13.le(1)) {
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
							sflLoop13.plus(1);
						}
					}
					if (qRPJ.qIN.get(2).eq(Specials.ON)) {
						sflLoop14.eval(1);
						while (qRPJ.qRunnable() && sflLoop14.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl4.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
								£Uia.£uiads.£uiaid.movel("SFL4", true);
								£Uia.£uiads.£uiatf.movel("S", true);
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
							sflLoop14.plus(1);
						}
					}
					if (qRPJ.qIN.get(3).eq(Specials.ON)) {
						sflLoop15.eval(1);
						while (qRPJ.qRunnable() && sflLoop15.le(1)) {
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
							sflLoop15.plus(1);
						}
					}
				} else if (olopzi.ne(Specials.BLANKS) && £usfl1.s$opzi.ne(Specials.BLANKS)
						&& £usfl1.s$opzi.ne(olopzi)) {
					opzi();
					if ((qRPJ.qIN.get(10).ne(Specials.ON)) && (qRPJ.qIN.get(60).ne(Specials.ON))) {
						olopzi.movel(£usfl1.s$opzi);
					}
					qRPJ.qIN.get(41).movel(£usfl2.shin41);
					qRPJ.qIN.get(42).movel(£usfl2.shin42);
					qRPJ.qIN.get(43).movel(£usfl4.shin43);
					if (qRPJ.qIN.get(1).eq(Specials.ON)) {
						sflLoop16.eval(1);
						while (qRPJ.qRunnable() && sflLoop16.le(1)) {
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
							sflLoop16.plus(1);
						}
					}
					if (qRPJ.qIN.get(4).eq(Specials.ON)) {
						sflLoop17.eval(1);
						while (qRPJ.qRunnable() && sflLoop17.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl2.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
								£Uia.£uiads.£uiaid.movel("SFL2", true);
								£Uia.£uiads.£uiatf.movel("S", true);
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
							sflLoop17.plus(1);
						}
					}
					if (qRPJ.qIN.get(5).eq(Specials.ON)) {
						sflLoop18.eval(1);
						while (qRPJ.qRunnable() && sflLoop18.le(1)) {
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
							sflLoop18.plus(1);
						}
					}
					if (qRPJ.qIN.get(2).eq(Specials.ON)) {
						sflLoop19.eval(1);
						while (qRPJ.qRunnable() && sflLoop19.le(1)) {
							if (£Mub.£inzds.£inzjt.ne("L")) {
								v5futriv.get().sfl4.update();
							} else {
								£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
								£Uia.£uiads.£uiaid.movel("SFL4", true);
								£Uia.£uiads.£uiatf.movel("S", true);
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
							sflLoop19.plus(1);
						}
					}
					if (qRPJ.qIN.get(3).eq(Specials.ON)) {
						sflLoop20.eval(1);
						while (qRPJ.qRunnable() && sflLoop20.le(1)) {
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
							sflLoop20.plus(1);
						}
					}
					// As in the first case, indicator 10 or 60 ends the scan here.
					if ((qRPJ.qIN.get(10).eq(Specials.ON)) || (qRPJ.qIN.get(60).eq(Specials.ON))) {
						break;
					}
				}
			}
			// Moves to the next row. This is reached only when no break was taken, including rows
			// where nothing was written.
			yy.plus(1);
		}
		// Marks the end of this routine at the G9RIPE label.
		qRPJ.qLabel(TAG.G9RIPE);
	}
}
