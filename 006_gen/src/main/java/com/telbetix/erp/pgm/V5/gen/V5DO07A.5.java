package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dspf.V5.gen.V5DO07AV;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3PCT;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3CKO £Cko;

	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3PCT £Pct;
	@Inject
	private ua3RITES £Rites;

	@DataDef(length = 80, dimension = 10, values = { "Stampa documenti", "Numero", "per conferma", "fatturazione",
			"di spedizione" })
	private QArray<QCharacter> txt;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3UFMT0 £ufmt0;

	@DataDef(initialized = true)
	private ua3UFMT4 £ufmt4;

	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;

	@DataDef(initialized = true, length = 300)
	private ua3MDVTO £mdvto;

	@DataDef(length = 300)
	private uc7PRZQ1 çprzq1;

	@DataDef(length = 300)
	private uc7PRZQ2 çprzq2;

	@DataDef(length = 300)
	private uc7PRZQ3 çprzq3;

	private QIndicator exit;

	@DataDef(length = 10)
	private QCharacter ctpute;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private Bua3Q$DS b£q$ds;

	@Overlay(position = 561)
	@DataDef(length = 10)
	private QCharacter u$pgmr;

	@DataDef(length = 36)
	private QCharacter aaa036;

	@DataDef(length = 10)
	private QCharacter ççfies;

	@DataDef(length = 1)
	private QCharacter xxesim;

	@DataDef(length = 3)
	private QCharacter ççtdoc;

	@DataDef(length = 1)
	private QCharacter oltist;

	@DataDef(length = 1)
	private QCharacter oltpvs;

	public enum TAG {
		G9CTF2, G9CTF1, G9SETL, S1GEF0, G9GEF2, G9PARO, S1GEF1, G9GEF3, G9GEF4, G9GEF0, G9GEF1, G9CTF4, G9CTF3, S1GEF4, S1GEF2, S1GEF3
	}

	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<V5DO07AV> v5do07av;

	/**
	 * Runs the FMT4 panel until it passes its checks. F12 leaves through G9GEF4, and any error
	 * jumps back to S1GEF4 to show the panel again.
	 */
	public void gef4()
	{
		ctf4();
		£Dms.£dmsc1();
		qRPJ.qLabel(TAG.S1GEF4);
		if (xxesim.ne(Specials.ON)) {
			// When £inzjt is "L", the panel goes through £Uia. The fields are packed into £ufmt4,
			// sent as £uiad1, and unpacked into £mdvto after EXFMT, so both copy blocks must list
			// the same fields.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				v5do07av.get().fmt4.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT4", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£ufmt4.wçord400.movel(£mdvto.wçord4);
				£ufmt4.wçpa1400.movel(£mdvto.wçpa14);
				£ufmt4.wçpar400.movel(£mdvto.wçpar4);
				£ufmt4.wçfie400.movel(£mdvto.wçfie4);
				£ufmt4.wçval400.movel(£mdvto.wçval4);
				£ufmt4.w$s4pe00.movel(£mdvto.w$s4pe);
				£ufmt4.wçper400.movel(£mdvto.wçper4);
				£ufmt4.w$sch400.movel(£mdvto.w$sch4);
				£ufmt4.w$ntt201.movel(£mdvto.w$ntt2);
				£ufmt4.w$nod400.movel(£mdvto.w$nod4);
				£ufmt4.w$ntr201.movel(£mdvto.w$ntr2);
				£Uia.£uiads.£uiad1.movel(£ufmt4, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt4.movel(£Uia.£uiads.£uiad1, true);
				£mdvto.wçord4.movel(£ufmt4.wçord400);
				£mdvto.wçpa14.movel(£ufmt4.wçpa1400);
				£mdvto.wçpar4.movel(£ufmt4.wçpar400);
				£mdvto.wçfie4.movel(£ufmt4.wçfie400);
				£mdvto.wçval4.movel(£ufmt4.wçval400);
				£mdvto.w$s4pe.movel(£ufmt4.w$s4pe00);
				£mdvto.wçper4.movel(£ufmt4.wçper400);
				£mdvto.w$sch4.movel(£ufmt4.w$sch400);
				£mdvto.w$ntt2.movel(£ufmt4.w$ntt201);
				£mdvto.w$nod4.movel(£ufmt4.w$nod400);
				£mdvto.w$ntr2.movel(£ufmt4.w$ntr201);
			}
		} else {
			// With xxesim on, no panel is shown and the key is taken as F6.
			dssf01.£key.movel(£Key.£f06);
		}
		// Indicator 10 is cleared before £ofv and ctf4 so that it only reflects what this pass
		// finds.
		qRPJ.qIN.get(10).eval(Specials.OFF);
		£ofv();
		if (dssf01.£key.eq(£Key.£f12)) {
			qRPJ.qJump(TAG.G9GEF4);
		}
		if (dssf01.£key.eq(£Key.£f22)) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF4);
		}
		ctf4();
		ççfies.movel(£mdvto.wçfie4);
		// With no error, no indicator 42 and a key other than F6 or F11, message BAS0064 is shown
		// and indicator 60 forces a redisplay.
		if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.OFF)
				&& dssf01.£key.ne(£Key.£f06) && dssf01.£key.ne(£Key.£f11)) {
			£Dms.£dmsc1();
			qRPJ.qIN.get(60).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0064");
			£Dms.£dmsc2();
			£Dms.£dmsc4();
			£ufmt4.w$mes4.movel(£Dms.£dms1m);
		}
		if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF4);
		}
		// The window appears only when indicator 90 is off and the field taken from wçfie4 is
		// blank. It repeats until F6 or F11, and F12 goes back to FMT4.
		if (qRPJ.qIN.get(90).eq(Specials.OFF) && ççfies.eq(Specials.BLANKS)) {
			do {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5do07av.get().win1.show();
				} else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("WIN1", true);
					£Uia.£uiads.£uiatf.movel("W", true);
					£Uia.£uiads.£uiad1.movel(£uwin1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uia();
					£uwin1.movel(£Uia.£uiads.£uiad1, true);
				}
				if (dssf01.£key.eq(£Key.£f12)) {
					qRPJ.qJump(TAG.S1GEF4);
				}
			} while (!qRPJ.qRunnable()
					|| !dssf01.£key.eq(£Key.£f06) && !dssf01.£key.eq(£Key.£f11));
		}
		qRPJ.qLabel(TAG.G9GEF4);
	}


	/**
	 * Checks the FMT0 fields. Each error turns on indicator 60 plus a field indicator and queues a
	 * message. The message text is built only at the end.
	 */
	public void ctf0() {
		£Dms.£dmsc1();
		£ufmt0.w£clut.clear();
		£ufmt0.w£tdoc.movel(Specials.BLANK);
		aaa036.movel((QBufferedElement) txt.get(1), true);
		// A new document type forces a redisplay, clears the £przq areas and resets indicators 90
		// to 94.
		if (£mdvto.w$tdoc.ne(ççtdoc)) {
			ççtdoc.movel(£mdvto.w$tdoc);
			qRPJ.qIN.get(10).eval(Specials.ON);
			£Mub.£udlda.get().£przq1.clear();
			£Mub.£udlda.get().£przq2.clear();
			£Mub.£przqs.clear();
			çprzq1.clear();
			çprzq2.clear();
			çprzq3.clear();
			qRPJ.qIN.get(90).eval(Specials.OFF);
			qRPJ.qIN.get(91).eval(Specials.OFF);
			qRPJ.qIN.get(92).eval(Specials.OFF);
			qRPJ.qIN.get(93).eval(Specials.OFF);
			qRPJ.qIN.get(94).eval(Specials.OFF);
		}

		if (£mdvto.w$tdoc.eq(Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(75).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
		} else {
			// After £rites, indicator 35 on means no element was returned. Indicator 36 on copies
			// £ritel back into the field and forces a redisplay.
			£Rites.£ritst.movel("V5D", true);
			£Rites.£ritel.movel(£mdvto.w$tdoc, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				£mdvto.w$tdoc.movel(£Rites.£ritel);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£ufmt0.w£tdoc.movel(£Rites.£ritds);
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(40).eval(Specials.OFF);
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(75).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
			} else {
				// The lookup is repeated with the value that may have just been copied back, so
				// v5d$ds matches the shown type.
				£Rites.£ritst.movel("V5D", true);
				£Rites.£ritel.movel(£mdvto.w$tdoc, true);
				£Rites.£rites();

				if (qRPJ.qIN.get(35).eq(Specials.ON))
					v5d$ds.clear();

				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					v5d$ds.movel(£Rites.£ritli);

				aaa036.movel(£Rites.£ritds, true);
				exit.eval(Specials.OFF);
				// ctpute is 10 long, so only the start of t$v5du fits after the 8-character
				// "V5DO07A_". For example, "AB" gives "V5DO07A_AB". If £Cko returns anything but
				// 1, exit is set.
				if (v5d$ds.t$v5du.ne("")) {
					ctpute.eval(new StringBuilder("V5DO07A_").append(v5d$ds.t$v5du.s()).toString());
					£Cko.£ckon.eval(ctpute);
					£Cko.£ckot.eval("*PGM");
					£Cko.£ckol.eval("*LIBL");
					£Cko.£cko();
					if (£Cko.£ckor.ne(1)) {
						exit.eval(Specials.ON);
					}
				}
				ctf01();
			}
		}
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(aaa036);
		£Ctxt.£ctxt();
		aaa036.movel(£Ctxt.£ctx13);
		£ufmt0.w$inte.movel(aaa036);
		£ufmt0.w$inte.movel("**");
		£ufmt0.w$inte.move("**");
		// w$tpvs must be "1" to "3". Blank gives BAS0002 and any other value BAS0001, both under
		// indicator 62.
		if (£mdvto.w$tpvs.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0002");
			£Dms.£dmsc2();
		} else {
			if (£mdvto.w$tpvs.lt("1") || £mdvto.w$tpvs.gt("3")) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0001");
				£Dms.£dmsc2();
			}
		}
		// Value "2" turns on indicator 42, which stops gef4 from showing BAS0064.
		if (£mdvto.w$tpvs.eq("2")) {
			qRPJ.qIN.get(42).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(42).eval(Specials.OFF);
		}
		£mdvto.w$tpvs.eq("2");

		// A change of w$tpvs forces a redisplay unless oltpvs holds "X".
		if (£mdvto.w$tpvs.ne(oltpvs) && oltpvs.ne("X")) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		oltpvs.movel(£mdvto.w$tpvs);

		// A change of w$tist resets indicators 90 and 91 and blanks the £przq areas.
		if (£mdvto.w$tist.ne(oltist)) {
			qRPJ.qIN.get(90).eval(Specials.OFF);
			qRPJ.qIN.get(91).eval(Specials.OFF);
			oltist.movel(£mdvto.w$tist);
			£Mub.£udlda.get().£przq1.movel(Specials.BLANKS);
			£Mub.£udlda.get().£przq2.movel(Specials.BLANKS);
			£Mub.£przqs.movel(Specials.BLANKS);
			çprzq1.movel(Specials.BLANKS);
			çprzq2.movel(Specials.BLANKS);
		}
		qRPJ.qIN.get(49).eval(Specials.OFF);
		£ufmt0.w£para.movel(Specials.BLANKS);
		// Type "3" needs wçpara, which is checked through ctrpct.
		if (£mdvto.w$tpvs.eq("3")) {
			if (£mdvto.wçpara.eq(Specials.BLANKS)) {
				£ufmt0.w$para.movel(Specials.BLANKS);
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			} else {
				£Pct.£pctme.movel(£mdvto.wçpara);
				ctrpct();
				if (qRPJ.qIN.get(36).eq(Specials.ON)) {
					qRPJ.qIN.get(10).eval(Specials.ON);
				}
			}
			if (£ufmt0.w$para.ne(Specials.BLANKS) && £Pct.£pctms.ne("BAS0144")) {
				£Pct.£pctme.movel(Specials.BLANKS);
				ctrpct();
				qRPJ.qIN.get(10).eval(Specials.ON);
				£ufmt0.w$para.movel(Specials.BLANKS);
			}
		}
		// w$tist must be "1" to "4", otherwise BAS0025 with indicator 61.
		if (£mdvto.w$tist.ne("1") && £mdvto.w$tist.ne("2") && £mdvto.w$tist.ne("3")
				&& £mdvto.w$tist.ne("4")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0025");
			£Dms.£dmsc2();
		}
		u$pgmr.clear();
		// The customer is looked up in "B£QV5". If its t$b£qp names a program, that name goes into
		// u$pgmr only when £Cko returns 0, otherwise BAS0108.
		if (£mdvto.w$clut.ne(Specials.BLANKS)) {
			£Rites.£ritst.movel("B\u00a3QV5", true);
			£Rites.£ritel.movel(£mdvto.w$clut, true);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				£mdvto.w$clut.movel(£Rites.£ritel);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£ufmt0.w£clut.movel(£Rites.£ritds);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				b£q$ds.clear();

			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				b£q$ds.movel(£Rites.£ritli);

			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(70).eval(Specials.ON);
				£Dms.£dmsme.movel("BAS0006");
				£Dms.£dmsc2();
			} else if (b£q$ds.t$b£qp.ne(" ")) {
				£Cko.£ckon.movel(b£q$ds.t$b£qp);
				£Cko.£ckot.movel("*PGM", true);
				£Cko.£ckol.movel("*LIBL", true);
				£Cko.£cko();
				if (£Cko.£ckor.eq(0)) {
					u$pgmr.movel(£Cko.£ckon, true);
				} else {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(70).eval(Specials.ON);
					£Dms.£dmsme.movel("BAS0108");
					£Dms.£dmsc2();
				}
			}
		} else {
			u$pgmr.clear();
		}
		// The message is built after all checks, so w$mesv shows what they queued.
		£Dms.£dmsc4();
		£ufmt0.w$mesv.movel(£Dms.£dms1m);
	}

}
