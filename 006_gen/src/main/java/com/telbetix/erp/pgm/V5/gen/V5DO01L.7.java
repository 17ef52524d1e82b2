package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01LV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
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
 * List program over the V5DO01LV display file. Routines ask the caller to jump by setting
 * £mu_v5do01l_goto; blank means carry on.
 */
@Program(name = "V5DO01L")
public class V5DO01L extends RPJProgram {

	@Inject private RPJProgramSupport qRPJ;
	@Inject private ua3DMS £Dms;
	@Inject private ua3AUA £Aua;
	@Inject private ua3KEY £Key;
	@Inject private ua3G99 £G99;
	@Inject private ua3G73 £G73;
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01LV> v5do01lv;
	@DataDef(initialized = true) private V5TDOC0F £g25ds;
	@DataDef(length=4000) private DSRECO dsreco;
	private DSSF01 dssf01;
	@DataDef(initialized = true) private ua3USFL1 £usfl1;
	@DataDef(initialized = true) private ua3USFC1 £usfc1;
	@DataDef(initialized = true) private ua3USFP1 £usfp1;
	@DataDef(initialized = true) private ua3USFL2 £usfl2;
	@DataDef(initialized = true) private ua3USFLE £usfle;
	private QIndicator exit;
	@DataDef(length=10) private QCharacter ctpute; // program called by ctpu
	@DataDef(length=10) private QCharacter £mu_v5do01l_goto;
	@DataDef(length=10) private QCharacter £g25fu;
	@DataDef(length=198) private QCharacter £g25r1;
	@DataDef(precision=5, packed=true) private QDecimal cont;
	@DataDef(length=10) private QCharacter çfunfu;
	@DataDef(length=10) private QCharacter çfunme;
	@DataDef(length=1) private QCharacter çfun35;
	@DataDef(length=3) private QCharacter $tdoc;
	@DataDef(length=10) private QCharacter pgparz;
	@DataDef(length=1) private QCharacter newges;
	@DataDef(length=256) private $PADO1 $pado1;
	@DataDef(length=256) private $PADO2 $pado2;
	@DataDef(length=256) private $PADO3 $pado3;
	@DataDef(length=256) private $PADO4 $pado4;
	@DataDef(precision=5, packed=true) private QDecimal savrig;

	public enum TAG {G9GEF3,G9GEC1,G9GES1,G9TES1,G9MAIN}

	/**
	 * Moves the subfile start back by cont minus 2 and saves it in savrig. For example, cont 5
	 * becomes 3 and rrn01 10 becomes 7. An rrn01 not above the reduced cont is left as is. Nothing
	 * changes when cont is 1 or less. The reduced cont is kept.
	 */
	public void posi() {
		if (cont.gt(Integer.valueOf(1))) {
			cont.eval(cont.qMinus(Integer.valueOf(2)));
			if (v5do01lv.get().rrn01.gt(cont)) {
				v5do01lv.get().rrn01.eval(v5do01lv.get().rrn01.qMinus(cont));
			}
		}
		savrig.eval(v5do01lv.get().rrn01);
	}

	public void pre1() {
		// G25 is called with the COSRIG function. Its 198-character result fills both subfile
		// string fields.
		£g25fu.movel("COSRIG", true);
		£g25();
		£usfl2.s$stri.movel(£g25r1);
		£usfle.s$stre.movel(£g25r1);
	}

	public void tes1() {
		// Indicator 10 starts off. Each handled key or reload sets it on, then jumps to G9TES1.
		// The jump skips the later checks and the £dmsc4 message step.
		qRPJ.qIN.get(Integer.valueOf(10)).eval(RPJProgramSupport.Specials.OFF);
		if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			inz1();
			car1();
			qRPJ.qIN.get(Integer.valueOf(10)).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f13.byteValue())) {
			qRPJ.qIN.get(Integer.valueOf(10)).eval(RPJProgramSupport.Specials.ON);
			gef2();
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			qRPJ.qIN.get(Integer.valueOf(10)).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9TES1);
		}
		if (£usfc1.c$posi.ne(RPJProgramSupport.Specials.BLANKS)) {
			inz1();
			car1();
			// Blanking the position field stops the same reload from repeating on the next pass.
			£usfc1.c$posi.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(Integer.valueOf(10)).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
		£mu_v5do01l_goto.clear();
		gec1();
		// A non-blank goto from gec1 ends tes1 at once, skipping ges1 and the message step.
		if (£mu_v5do01l_goto.ne(RPJProgramSupport.Specials.BLANK)) return;
		if (qRPJ.qIN.get(Integer.valueOf(60)).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(Integer.valueOf(93)).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do01l_goto.clear();
			ges1();
			if (£mu_v5do01l_goto.ne(RPJProgramSupport.Specials.BLANK)) return;
		}
		£Dms.£dmsc4();
		£usfp1.w$mesv.movel(£Dms.£dms1m);
		qRPJ.qLabel(TAG.G9TES1);
	}

	// Calls the program named in pgparz; with indicator 40 off the G73 parameters are passed too
	public void ctp1() {
		if (qRPJ.qIN.get(Integer.valueOf(40)).eq(RPJProgramSupport.Specials.OFF)) {
			çfunfu.eval(RPJProgramSupport.Specials.BLANKS);
			çfunme.eval(RPJProgramSupport.Specials.BLANKS);
			çfun35.eval(RPJProgramSupport.Specials.OFF);
			dsreco.eval(£g25ds);
			qRPJ.qCall(pgparz.s(), new QData[]{çfunfu, çfunme, çfun35, dsreco, $pado1, $pado2, $pado3, $pado4, £G73.$g73a, £G73.$g73n});
			// Indicator 35 takes whatever the called program left in çfun35, which is reset to off
			// before each call.
			qRPJ.qIN.get(Integer.valueOf(35)).eval(çfun35);
		} else {
			çfunfu.eval(RPJProgramSupport.Specials.BLANKS);
			çfunme.eval(RPJProgramSupport.Specials.BLANKS);
			çfun35.eval(RPJProgramSupport.Specials.OFF);
			dsreco.eval(£g25ds);
			qRPJ.qCall(pgparz.s(), new QData[]{çfunfu, çfunme, çfun35, dsreco, $pado1, $pado2, $pado3, $pado4});
			qRPJ.qIN.get(Integer.valueOf(35)).eval(çfun35);
		}
	}


	public void ctpu() {
		// Indicator 35 is cleared first, so çfun35 is always passed as off. Here dsreco comes
		// before çfun35, unlike the order in ctp1.
		qRPJ.qIN.get(Integer.valueOf(35)).eval(RPJProgramSupport.Specials.OFF);
		if (exit.b()) {
			dsreco.eval(£g25ds);
			çfun35.eval(qRPJ.qIN.get(Integer.valueOf(35)));
			qRPJ.qCall(ctpute.s(), new QData[]{dsreco, çfun35, $pado1, $pado2, $pado3, $pado4, £G73.$g73a, £G73.$g73n});
			qRPJ.qIN.get(Integer.valueOf(35)).eval(çfun35);
		}
	}

	/**
	 * Handles the option typed on the control record. With newges set, the option goes to G99 for
	 * the DO object. Otherwise it is checked by sce1, then followed by ctc1 and gef3.
	 */
	public void gec1() {
		if (newges.ne(RPJProgramSupport.Specials.BLANKS) && £usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
			£G99.£g99di.£g99t1.eval("DO");
			£G99.£g99di.£g99p1.eval($tdoc);
			£G99.£g99di.£g99k1.eval(£usfc1.c$ndoc);
			£G99.£g99fu.eval("ESE");
			£G99.£g99me.eval("GES");
			£G99.£g99di.£g99az.eval(£usfc1.c$opzi);
			£G99.£g99();
			qRPJ.qIN.get(Integer.valueOf(10)).eval(RPJProgramSupport.Specials.ON);
			// F03 returns before the G9GEC1 label and asks the caller for G9MAIN.
			if (£G99.£g99cm.eq(£Key.£f03.byteValue())) {
				£mu_v5do01l_goto.eval("G9MAIN");
				return;
			}
			// Any key but F12 clears the option and document number so they are not processed
			// again. F12 keeps them on screen.
			if (£G99.£g99cm.ne(£Key.£f12.byteValue())) {
				£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANK);
				£usfc1.c$ndoc.movel(RPJProgramSupport.Specials.BLANK);
			}
		} else {
			if (newges.eq(RPJProgramSupport.Specials.BLANKS) && (£usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS) || £usfc1.c$ndoc.ne(RPJProgramSupport.Specials.BLANKS))) {
				if (£usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Aua.£auaop.movel(£usfc1.c$opzi);
					sce1();
					// An option that sce1 flags with 60 also sets 61.
					if (qRPJ.qIN.get(Integer.valueOf(60)).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(Integer.valueOf(61)).eval(RPJProgramSupport.Specials.ON);
				}
				if (qRPJ.qIN.get(Integer.valueOf(10)).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(Integer.valueOf(60)).eq(RPJProgramSupport.Specials.OFF)) ctc1();
				// Once 10 or 60 is on, the gef3 step below is skipped.
				if (qRPJ.qIN.get(Integer.valueOf(10)).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(Integer.valueOf(60)).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qJump(TAG.G9GEC1);
				}
				if (qRPJ.qIN.get(Integer.valueOf(60)).eq(RPJProgramSupport.Specials.OFF) 
						&& qRPJ.qIN.get(Integer.valueOf(10)).eq(RPJProgramSupport.Specials.OFF) 
						&& £usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANK) 
						&& qRPJ.qIN.get(Integer.valueOf(58)).eq(RPJProgramSupport.Specials.OFF) 
						&& (qRPJ.qIN.get(Integer.valueOf(11)).eq(RPJProgramSupport.Specials.OFF) && £usfc1.c$ndoc.ne(RPJProgramSupport.Specials.BLANKS) 
								|| qRPJ.qIN.get(Integer.valueOf(11)).eq(RPJProgramSupport.Specials.ON) && qRPJ.qBox("A").eq("A"))) {
					£usfl1.s$ndoc.movel(£usfc1.c$ndoc);
					gef3();
					qRPJ.qIN.get(Integer.valueOf(10)).eval(RPJProgramSupport.Specials.ON);
					if (dssf01.£key.eq(£Key.£f03.byteValue())) {
						£mu_v5do01l_goto.eval("G9MAIN");
						return;
					}
					// The same clearing rule as after G99, here driven by the key left by gef3.
					if (dssf01.£key.ne(£Key.£f12.byteValue())) {
						£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANK);
						£usfc1.c$ndoc.movel(RPJProgramSupport.Specials.BLANK);
					}
				}
			}
		}
		qRPJ.qLabel(TAG.G9GEC1);
	}
}
