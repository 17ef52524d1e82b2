package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dspf.V5.gen.V5FUC0LV;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Handles subfile screen V5FUC0LV. It reads each row, runs its option and writes the row back,
 * using either the sfl1 or the sfl1e layout as selected by indicator 47.
 */
@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

  @Inject private RPJProgramSupport qRPJ;
  @Inject protected ua3MUB £Mub;
  @Inject private ua3DMS £Dms;
  @Inject private ua3KEY £Key;
  @Inject private ua3UIA £Uia;
  @Inject private ua3G73 £G73;

  @FileDef(userOpen = true, info = "dssfl")
  protected QDisplay<V5FUC0LV> v5fuc0lv;

  private DSSFL dssfl;

  @DataDef(initialized=true,length=512)
  private ua3V5INT £v5int;

  @DataDef(initialized=true)
  private ua3USFL1 £usfl1;

  @DataDef(initialized=true)
  private ua3USFP1 £usfp1;

  @DataDef(initialized=true)
  private ua3USFL1E £usfl1e;

  @DataDef(initialized=true)
  private ua3USFP1E £usfp1e;

  @DataDef(length = 300)
  private XMDVTO xmdvto;

  @DataDef(length = 256)
  private $PADO1 $pado1;

  @DataDef(length = 256)
  private $PADO2 $pado2;

  @DataDef(length = 256)
  private $PADO3 $pado3;

  @DataDef(length = 256)
  private $PADO4 $pado4;

  @DataDef(length = 10)
  private QCharacter gotoTarget;

  @DataDef(length = 1)
  private QCharacter $in90;

  /**
   * Fallback cursor row, used when no row was accepted and none failed.
   */
  @DataDef(precision = 5, packed = true)
  private QDecimal savpos;

  @DataDef(length = 2)
  private QCharacter $cmd;

  @DataDef(length = 2)
  private QCharacter $vide;

  @DataDef(length = 8)
  private QCharacter $risc;

  @DataDef(length = 25)
  private QCharacter $dmdv;

  @DataDef(length = 256)
  private $PADR1 $padr1;

  @DataDef(length = 256)
  private $PADR2 $padr2;

  @DataDef(length = 256)
  private $PADR3 $padr3;

  @DataDef(length = 256)
  private $PADR4 $padr4;

  @DataDef(length = 1)
  private QCharacter $in89;

  @DataDef(precision = 5, packed = true)
  private QDecimal pospri;

  @DataDef(precision = 5, packed = true)
  private QDecimal poserr;

  @DataDef(precision = 5, packed = true)
  private QDecimal i;

  @DataDef(precision = 11, packed = true)
  private QDecimal chainCounterOne;

  @DataDef(precision = 11, packed = true)
  private QDecimal chainCounterTwo;

  @DataDef(precision = 11, packed = true)
  private QDecimal updateCounterOne;

  @DataDef(precision = 11, packed = true)
  private QDecimal updateCounterTwo;

  @DataDef(length = 10)
  private QCharacter xxfunz;

  @DataDef(length = 7)
  private QCharacter xxmess;

  @DataDef(length = 10)
  private QCharacter xxfile;

  @DataDef(length = 7)
  private QCharacter $rtc;


  public void gef2r() {
	// When £pdspr is above 19, the call passes four extra parameters. Below that, it uses the
	// nine-parameter form, and $risc and $dmdv are neither reset nor sent.
	if (£Mub.£mu_£pds_1.£pdspr.gt(19)) {
	    $cmd.eval(RPJProgramSupport.Specials.BLANKS);
	    $rtc.eval(RPJProgramSupport.Specials.BLANKS);
	    $vide.eval("01");
	    $risc.eval(RPJProgramSupport.Specials.BLANKS);
	    $dmdv.eval(RPJProgramSupport.Specials.BLANKS);

	    qRPJ.qCall("V5DO05P", new QData[] { £v5int.£inttd, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide, $risc, $dmdv, £G73.$g73a, £G73.$g73n }, (QIndicator) qRPJ.qIN.get(60));
	    ((QIndicator) qRPJ.qIN.get(90)).eval($in90);
	} else {

	    $cmd.eval(RPJProgramSupport.Specials.BLANKS);
	    $rtc.eval(RPJProgramSupport.Specials.BLANKS);
	    $vide.eval("01");

	    qRPJ.qCall("V5DO05P", new QData[] { £v5int.£inttd, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide }, (QIndicator) qRPJ.qIN.get(60));
	    ((QIndicator) qRPJ.qIN.get(90)).eval($in90);
	}

	if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.ON)) {
	    // When the call itself fails, the program name is left in £dmsva so err() can report it.
	    £Dms.£dmsva.movel("V5DO05P ", true);
	}

	// A call that did not fail still counts as an error when V5DO05P returns a non-blank code.
	// Indicator 60 then carries both kinds of failure into err().
	if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.OFF)) {
	    if ($rtc.gt(RPJProgramSupport.Specials.BLANKS)) {
		((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
	    } else {
		((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.OFF);
	    }
	}

	if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.ON)) {
	    err();
	}


	if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.OFF)) {
	    dssfl.£key.movel($cmd);
	}

	// The F12 check reads the key that line 175 just stored. When indicator 60 is on, that store
	// is skipped, so the subfile is not rebuilt and £key keeps its earlier value.
	if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.OFF) && dssfl.£key.ne(£Key.£f12.byteValue())) {
	    inzsfl();
	    scasfl();
	}

    }

    public void gef2t() {
	// Same call sequence as gef2r, but it goes to V5DO01P with the $pado parameters, and its
	// result sets indicator 89.
	if (£Mub.£mu_£pds_1.£pdspr.gt(19)) {
	    $cmd.eval(RPJProgramSupport.Specials.BLANKS);
	    $rtc.eval(RPJProgramSupport.Specials.BLANKS);
	    $vide.eval("01");
	    $risc.eval(RPJProgramSupport.Specials.BLANKS);
	    $dmdv.eval(RPJProgramSupport.Specials.BLANKS);

	    qRPJ.qCall("V5DO01P", new QData[] { £v5int.£inttd, $cmd, $pado1, $pado2, $pado3, $pado4, $rtc, $in89, $vide, $risc,
		    $dmdv, £G73.$g73b, £G73.$g73m }, (QIndicator) qRPJ.qIN.get(60));
	    ((QIndicator) qRPJ.qIN.get(89)).eval($in89);
	} else {

	    $cmd.eval(RPJProgramSupport.Specials.BLANKS);
	    $rtc.eval(RPJProgramSupport.Specials.BLANKS);
	    $vide.eval("01");

	    qRPJ.qCall("V5DO01P", new QData[] { £v5int.£inttd, $cmd, $pado1, $pado2, $pado3, $pado4, $rtc, $in89, $vide }, (QIndicator) qRPJ.qIN.get(60));
	    ((QIndicator) qRPJ.qIN.get(89)).eval($in89);
	}
	if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.ON)) {
	    £Dms.£dmsva.movel("V5DO01P ", true);
	}

	if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.OFF)) {
	    if ($rtc.gt(RPJProgramSupport.Specials.BLANKS)) {
		((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
	    } else {
		((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.OFF);
	    }
	}

	if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.ON)) {
	    err();
	}


	if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.OFF)) {
	    dssfl.£key.movel($cmd);
	}

	if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.OFF) && dssfl.£key.ne(£Key.£f12.byteValue())) {
	    inzsfl();
	    scasfl();
	}

    }

    public void ges1() {

	// Both positions must start at zero, because legsfl treats zero as "no row recorded yet" and
	// keeps only the first match.
	pospri.eval(0);
	poserr.eval(0);

	if (((QIndicator) qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.OFF)) {
	    // legsfl sets a non-blank target to request an early exit.
	    gotoTarget.clear();
	    legsfl();

	    if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
		return;
	    }
	}
    }

    public void legsfl() {

	// Subfile rows are read by relative record number, starting at 1, until indicator 50 reports
	// no record.
	i.eval(1);

	while (qRPJ.qRunnable()) {

	    ((QIndicator) qRPJ.qIN.get(70)).eval(RPJProgramSupport.Specials.OFF);
	    chasfl();
	    if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.ON)) {
		break;
	    }
	    // Only rows with an option other than blank or "> " are processed. Every row is still
	    // written back by aggsfl.
	    if (£usfl1.s$opzi.ne(RPJProgramSupport.Specials.BLANKS) && £usfl1.s$opzi.ne("> ")) {
		xxfunz.movel("GESOPZ");
		gotoTarget.clear();

		lanopz();
		// Leaving here skips aggsfl for the current row and the final cursor positioning.
		if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK)) {
		    return;
		}
		if (xxmess.eq(RPJProgramSupport.Specials.BLANKS)) {
		    if (pospri.eq(0)) {
			pospri.eval(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01);
		    }
		} else {
		    £Dms.£dmsme.movel(xxmess, true);
		    £Dms.£dmsfi.movel(xxfile, true);
		    £Dms.£dmsc2();
		    ((QIndicator) qRPJ.qIN.get(70)).eval(RPJProgramSupport.Specials.ON);

		    if (poserr.eq(0)) {
			poserr.eval(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01);
		    }
		}

	    }
	    ((QIndicator) qRPJ.qIN.get(15)).movel(£usfl1.shin15);
	    aggsfl();
	    i.plus(1);
	}

	((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.OFF);

	// An error row wins over the first accepted option, which wins over savpos. This decides which
	// subfile row the cursor lands on.
	if (poserr.ne(0)) {
	    ((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01.eval(poserr);
	    ((QIndicator) qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
	    £Dms.£dmsc4();
	    £usfp1e.w$mese.movel(£Dms.£dms1m);
	    £usfp1.w$mesn.movel(£Dms.£dms1m);
	} else if (pospri.ne(0)) {
	    ((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01.eval(pospri);
	} else {
	    ((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01.eval(savpos);
	}

    }

    public void chasfl() {

	if (((QIndicator) qRPJ.qIN.get(47)).eq(RPJProgramSupport.Specials.OFF)) {
	    chainCounterOne.eval(1);
	    // The counter starts at 1 and the loop runs while it is at most 1. The body therefore runs
	    // at most once, and only while the program is runnable.
	    while (qRPJ.qRunnable() && chainCounterOne.le(1)) {
		// When £inzjt is "L", the read goes through £Uia instead of chaining the display file
		// directly. The record data, end flag and record number then come back in £uiads.
		if (£Mub.£inzds.£inzjt.ne("L")) {
		    ((V5FUC0LV)(Object)v5fuc0lv.get()).sfl1.chain(i, (QIndicator) qRPJ.qIN.get(50));
		} else {
		    £Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
		    £Uia.£uiads.£uiaid.movel("SFL1", true);
		    £Uia.£uiads.£uiatf.movel("S", true);
		    £Uia.£uiads.£uiad1.movel(£usfl1, true);
		    £Uia.£uiads.£uiaop.movel("CHAIN", true);
		    £Uia.£uiads.£uianr.eval(i);
		    £Uia.£uia();

		    £usfl1.movel(£Uia.£uiads.£uiad1, true);
		    ((QIndicator) qRPJ.qIN.get(50)).movel(£Uia.£uiads.£uiaef, true);
		    ((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
		    dssfl.savrig.eval(£Uia.£uiads.£uianr);

		    xmdvto.x$scha.movel(£usfl1.x$scha00);
		    xmdvto.x$schv.movel(£usfl1.x$schv00);

		    ((V5FUC0LV)(Object)v5fuc0lv.get()).shnrec.movel(£usfl1.shnrec00);
		}

		chainCounterOne.plus(1);
	    }

	}
	if (((QIndicator) qRPJ.qIN.get(47)).eq(RPJProgramSupport.Specials.ON)) {
	    chainCounterTwo.eval(1);

	    while (qRPJ.qRunnable() && chainCounterTwo.le(1)) {
		if (£Mub.£inzds.£inzjt.ne("L")) {
		    ((V5FUC0LV)(Object)v5fuc0lv.get()).sfl1e.chain(i, (QIndicator) qRPJ.qIN.get(50));
		} else {
		    £Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
		    £Uia.£uiads.£uiaid.movel("SFL1E", true);
		    £Uia.£uiads.£uiatf.movel("S", true);
		    £Uia.£uiads.£uiad1.movel(£usfl1e, true);
		    £Uia.£uiads.£uiaop.movel("CHAIN", true);
		    £Uia.£uiads.£uianr.eval(i);
		    £Uia.£uia();

		    £usfl1e.movel(£Uia.£uiads.£uiad1, true);
		    ((QIndicator) qRPJ.qIN.get(50)).movel(£Uia.£uiads.£uiaef, true);
		    ((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
		    dssfl.savrig.eval(£Uia.£uiads.£uianr);

		    // The extended layout is copied into £usfl1 here. legsfl can then test s$opzi and
		    // shin15 the same way for both layouts.
		    £usfl1.s$opzi.movel(£usfl1e.s$opzi00);
		    xmdvto.x$scha.movel(£usfl1e.x$scha01);
		    xmdvto.x$schv.movel(£usfl1e.x$schv02);
		    £usfl1.shrig2.movel(£usfl1e.shrig200);
		    ((V5FUC0LV)(Object)v5fuc0lv.get()).shnrec.movel(£usfl1e.shnrec01);
		    £usfl1.shdocu.movel(£usfl1e.shdocu00);
		    £usfl1.shin15.movel(£usfl1e.shin1500);
		    £usfl1.shin41.movel(£usfl1e.shin4100);
		    £usfl1.shin42.movel(£usfl1e.shin4200);
		    £usfl1.shin43.movel(£usfl1e.shin4300);
		    £usfl1.shin46.movel(£usfl1e.shin4600);
		}

		chainCounterTwo.plus(1);
	    }

	}

    }

    public void aggsfl() {

	if (((QIndicator) qRPJ.qIN.get(47)).eq(RPJProgramSupport.Specials.OFF)) {
	    updateCounterOne.eval(1);

	    while (qRPJ.qRunnable() && updateCounterOne.le(1)) {
		if (£Mub.£inzds.£inzjt.ne("L")) {
		    ((V5FUC0LV)(Object)v5fuc0lv.get()).sfl1.update();
		} else {
		    £Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
		    £Uia.£uiads.£uiaid.movel("SFL1", true);
		    £Uia.£uiads.£uiatf.movel("S", true);

		    // Working fields must be written back into £usfl1 before it is handed to £Uia.
		    // Otherwise UPDATE would store the values read at chain time.
		    £usfl1.x$scha00.movel(xmdvto.x$scha);
		    £usfl1.x$schv00.movel(xmdvto.x$schv);
		    £usfl1.shnrec00.movel(((V5FUC0LV)(Object)v5fuc0lv.get()).shnrec);

		    £Uia.£uiads.£uiad1.movel(£usfl1, true);
		    £Uia.£uiads.£uiaop.movel("UPDATE", true);
		    £Uia.£uiads.£uianr.eval(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01);
		    £Uia.£uia();

		    £usfl1.movel(£Uia.£uiads.£uiad1, true);
		    ((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
		    dssfl.savrig.eval(£Uia.£uiads.£uianr);

		    xmdvto.x$scha.movel(£usfl1.x$scha00);
		    xmdvto.x$schv.movel(£usfl1.x$schv00);

		    ((V5FUC0LV)(Object)v5fuc0lv.get()).shnrec.movel(£usfl1.shnrec00);
		}

		updateCounterOne.plus(1);
	    }

	}
	if (((QIndicator) qRPJ.qIN.get(47)).eq(RPJProgramSupport.Specials.ON)) {
	    updateCounterTwo.eval(1);

	    while (qRPJ.qRunnable() && updateCounterTwo.le(1)) {
		if (£Mub.£inzds.£inzjt.ne("L")) {
		    ((V5FUC0LV)(Object)v5fuc0lv.get()).sfl1e.update();
		} else {
		    £Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
		    £Uia.£uiads.£uiaid.movel("SFL1E", true);
		    £Uia.£uiads.£uiatf.movel("S", true);

		    // This mirrors the copy done in chasfl, in the other direction. A field added there
		    // must also be added here, or it is lost on update.
		    £usfl1e.s$opzi00.movel(£usfl1.s$opzi);
		    £usfl1e.x$scha01.movel(xmdvto.x$scha);
		    £usfl1e.x$schv02.movel(xmdvto.x$schv);
		    £usfl1e.shrig200.movel(£usfl1.shrig2);
		    £usfl1e.shnrec01.movel(((V5FUC0LV)(Object)v5fuc0lv.get()).shnrec);
		    £usfl1e.shdocu00.movel(£usfl1.shdocu);
		    £usfl1e.shin1500.movel(£usfl1.shin15);
		    £usfl1e.shin4100.movel(£usfl1.shin41);
		    £usfl1e.shin4200.movel(£usfl1.shin42);
		    £usfl1e.shin4300.movel(£usfl1.shin43);
		    £usfl1e.shin4600.movel(£usfl1.shin46);

		    £Uia.£uiads.£uiad1.movel(£usfl1e, true);
		    £Uia.£uiads.£uiaop.movel("UPDATE", true);
		    £Uia.£uiads.£uianr.eval(((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01);
		    £Uia.£uia();

		    £usfl1e.movel(£Uia.£uiads.£uiad1, true);
		    ((V5FUC0LV)(Object)v5fuc0lv.get()).rrn01.eval(£Uia.£uiads.£uianr);
		    dssfl.savrig.eval(£Uia.£uiads.£uianr);

		    £usfl1.s$opzi.movel(£usfl1e.s$opzi00);
		    xmdvto.x$scha.movel(£usfl1e.x$scha01);
		    xmdvto.x$schv.movel(£usfl1e.x$schv02);
		    £usfl1.shrig2.movel(£usfl1e.shrig200);
		    ((V5FUC0LV)(Object)v5fuc0lv.get()).shnrec.movel(£usfl1e.shnrec01);
		    £usfl1.shdocu.movel(£usfl1e.shdocu00);
		    £usfl1.shin15.movel(£usfl1e.shin1500);
		    £usfl1.shin41.movel(£usfl1e.shin4100);
		    £usfl1.shin42.movel(£usfl1e.shin4200);
		    £usfl1.shin43.movel(£usfl1e.shin4300);
		    £usfl1.shin46.movel(£usfl1e.shin4600);
		}

		updateCounterTwo.plus(1);
	    }

	}

    }
}
