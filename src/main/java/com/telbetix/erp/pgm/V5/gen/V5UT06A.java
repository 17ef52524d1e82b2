/*
 * Runs a parameter prompt and, unless key F03 or F12 comes back, passes the edited parameters on
 * to V5UT06B. _main calls £uimdv, then elb1. elb1 sends w$para (a view of £mdvto) through the G30
 * module and reads the result back. On F03 or F12, elb1 sets gotoTag to G9MAIN, and _main skips
 * its second £uimdv call. Otherwise elb1 copies the parameters into £udlda and calls the GPE
 * module. £iniztr translates the £30a table and ricLabels through the A£B module.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * pgmName below holds the same name and is the key passed to the translation calls.
 */
@Program(name = "V5UT06A")
public class V5UT06A extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3KEY keyModule;
	
	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3G30 g30Module;

	@Inject
	private ua3GPE gpeModule;

	/**
	 * A table of up to 200 rows of 70 characters, five of them filled. The whole table goes to the
	 * £30A translation, and qElem(£30a) gives the element count.
	 */
	@DataDef(dimension = 200, length = 70, values = { 
			"Anno                          **                      4 O",
			"Agente    (' '=Tutti)         TAAGE                  15",
			"Enasarco                      V2SI/NO                 1",
			"F.I.R.R.                      V2SI/NO                 1",
			"I.S.C.                        V2SI/NO                 1" })
	private QArray<QCharacter> £30a;

	/**
	 * w$para is the first 30 characters of £mdvto, so writing either one changes the other.
	 */
	@Overlay(name="£mdvto")
	private ua3MU_V5UT06A_1 mu1;
	public static class ua3MU_V5UT06A_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 30)
		public QCharacter w$para;
	}
	/**
	 * u$para is the first 30 characters of £udlda, the area written out before the GPE call.
	 */
	@Overlay(name="£udlda")
	private ua3MU_V5UT06A_2 mu2;
	public static class ua3MU_V5UT06A_2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 30)
		public QCharacter u$para;
	}
	
	@DataDef(length = 10, value = "V5UT06A   ")
	private QCharacter pgmName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcName;

	/**
	 * Element 1, trimmed, starts the G30 title built in elb1.
	 */
	@DataDef(dimension = 1, length = 80, values = "Ric.Enas./F.I.R.R./I.S.C.")
	private QArray<QCharacter> ricLabels;

	public enum TAG {
		G9MAIN
		}

	@Main
	public void _main() {
		// gotoTag is cleared before each step so that a leftover value cannot cause the jump.
		gotoTag.clear();
		£uimdv();
		gotoTag.clear();
		elb1();
		// Only elb1 sets G9MAIN. The jump skips the second £uimdv call and goes straight to ending
		// the program.
		if (gotoTag.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		£uimdv();
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(ON);
	}

	/*--
	 * Tag: UIMDV
	 */
	public void £uimdv() {
			£Mdv.£mdvpv.ne(0);
			£Mdv.£mdv();
	}
	
	/**
	 * Holds the label elb1 asks _main to jump to; blank means carry on.
	 */
	@DataDef(length=10)
	private QCharacter gotoTag;
	
	public void elb1() {
		g30Module.£g30fu.eval("COS");
		g30Module.£g30me.eval("MODF");
		// The title is the trimmed label, one space, then the £rasdi text, for example
		// "Ric.Enas./F.I.R.R./I.S.C. " followed by £rasdi.
		g30Module.£g30ti.eval(ricLabels.get(1).qTrim().s() + " " + bModule.b£1$ds.£rasdi.s());
		g30Module.£g30co.eval(mu1.w$para);
		g30Module.£g30();
		// Values edited in the G30 call come back into w$para, and through the overlay into
		// £mdvto.
		mu1.w$para.eval(g30Module.£g30co);
		// £g30cm holds the key returned by G30. F03 and F12 both stop before anything is passed
		// on.
		if (g30Module.£g30cm.eq(keyModule.£f03.byteValue())) { 
			gotoTag.eval("G9MAIN");
			return;
		}
		if (g30Module.£g30cm.eq(keyModule.£f12.byteValue())) { 
			gotoTag.eval("G9MAIN");
			return;
		}
		// Copied before £udlda.out() so the area written out carries the edited parameters.
		mu2.u$para.eval(mu1.w$para);
		£Mub.£udlda.out();					
		gpeModule.£gpekl.eval("I");
		£Mub.£udlda.get().£udnpg.eval("V5UT06B");
		£Mub.£udlda.get().£udtps.eval(0);
		// This replaces the "I" set above with the single character at position 23 of the
		// parameters before £gpe runs.
		gpeModule.£gpekl.eval(mu1.w$para.qSubst(23, 1));
		gpeModule.£gpe();
	}

	/**--
	* Tag: INIZI
	*/
	public void £inizi() {
		// Translation runs only when ££b£2i is not blank; otherwise £30a and ricLabels keep their
		// declared texts.
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		// dmsrl gets "02.00" left-aligned and padded with blanks, and dmspt is blanked.
		dmsrl.movel("02.00", true);
		dmspt.movel(BLANKS, true);;
	}

	@DataDef(length=10)
	private QCharacter dmsrl;
	@DataDef(length=10)
	private QCharacter dmspt;
	
	// Traduzione delle costanti £30A (parametri) e £§TR (titoli)
	public void £iniztr() {
		// The first call uses data type £G30 and name £30A, keyed by this program's name and the
		// ££b£2i value.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		// £a£bio is loaded with the table before the call and read back after it, so £30a receives
		// the translated rows; the same is done for ricLabels below.
		aModule.£a£bio.eval(£30a);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£30a));
		aModule.£a£b();
		£30a.eval(aModule.£a£bio);
		// The second call repeats the same settings, except that type TXT and name £§TR select the
		// title texts.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(pgmName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(ricLabels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ricLabels));
		aModule.£a£b();
		ricLabels.eval(aModule.£a£bio);
	}
}
