package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO05LV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO05L")
public class V5DO05L extends RPJProgram {

	public enum TAG {
		G9GEF3, G9GEC1, G9GES1
		, G9TES1, G9MAIN
	}

	@Inject private RPJProgramSupport qRPJ;
	@Inject private ua3DMS £Dms;
	@Inject private ua3AUA £Aua;
	@Inject private ua3G37 £G37;
	@Inject private ua3FUN £Fun;
	@Inject private ua3KEY £Key;
	@Inject private ua3G73 £G73;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO05LV> v5do05lv;

	@DataDef(initialized = true)
	private V5RDOC0F £g25ds;
	@DataDef(length = 4000)
	private DSRECO dsreco;
	private QIndicator exit;
	@DataDef(length = 10)
	private QCharacter ctpute;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@DataDef(initialized = true)
	private ua3USFL11 £usfl11;
	@DataDef(length = 256)
	private $PADR1 $padr1;
	@DataDef(length = 256)
	private $PADR2 $padr2;
	@DataDef(length = 256)
	private $PADR3 $padr3;
	@DataDef(length = 256)
	private $PADR4 $padr4;
	// Label set by a called subroutine; non-blank means the caller must leave as well
	@DataDef(length = 10)
	private QCharacter £mu_v5do05l_goto;
	@DataDef(length = 10)
	private QCharacter £g25fu;
	@DataDef(length = 198)
	private QCharacter £g25r1;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 1)
	private QCharacter çfun35;
	@DataDef(length = 10)
	private QCharacter pgparz;

	public void pre1() {
		// Cleared first so the string stays blank when no form is given.
		£usfl11.s$stri.clear();
		if ($padr1.u$form.ne(RPJProgramSupport.Specials.BLANKS)) {
			£g25fu.movel("COSRIG", true);
			£g25();
			£usfl11.s$stri.movel(£g25r1);
		}
		// The CAL/DET call works on the string built above, which may still be blank.
		if ($padr1.u$valo.ne(RPJProgramSupport.Specials.BLANK)) {
			£G37.£g37r1.movel(£usfl11.s$stri);
			£G37.£g37fu.movel("CAL", true);
			£G37.£g37me.movel("DET", true);
			£Fun.£fund1.£funnr.clear();
			£G37.£g37rc.movel(£g25ds);
			£G37.£g37();
			£usfl11.s$stri.movel(£G37.£g37r1);
		}
	}

	public void tes1() {
		// Indicator 10 ON means the input was handled; each key branch below sets it and jumps
		// past gec1 and ges1.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			inz1();
			car1();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f13.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			gef2();
			qRPJ.qJump(TAG.G9TES1);
		}
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9TES1);
		}
		if (£usfc1.c$posi.ne(RPJProgramSupport.Specials.BLANKS)) {
			inz1();
			car1();
			// Clearing the position field stops the next pass from reloading again.
			£usfc1.c$posi.movel(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9TES1);
		}
		£mu_v5do05l_goto.clear();
		gec1();
		if (£mu_v5do05l_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		// ges1 runs only when indicators 60 and 93 are both off.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(93).eq(RPJProgramSupport.Specials.OFF)) {
			£mu_v5do05l_goto.clear();
			ges1();
			if (£mu_v5do05l_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
		}
		qRPJ.qLabel(TAG.G9TES1);
	}

	public void ctp1() {
		if (qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)) {
			çfunfu.eval(RPJProgramSupport.Specials.BLANKS);
			çfunme.eval(RPJProgramSupport.Specials.BLANKS);
			çfun35.eval(RPJProgramSupport.Specials.OFF);
			dsreco.eval(£g25ds);
			qRPJ.qCall(pgparz.s(), new QData[]{çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a, £G73.$g73n});
			// Only this branch copies the called program's flag back into indicator 35.
			qRPJ.qIN.get(35).eval(çfun35);
		} else {
			çfun35.eval(RPJProgramSupport.Specials.OFF);
			dsreco.eval(£g25ds);
			// With indicator 48 ON, the function and method keep their current values, the $G73
			// areas are not passed, and indicator 35 is not updated from the call.
			qRPJ.qCall(pgparz.s(), new QData[]{çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4});
		}
	}

	public void ctpu() {
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (exit.b()) {
			dsreco.eval(£g25ds);
			// Indicator 35 was just set OFF, so the exit program always receives an OFF flag.
			çfun35.eval(qRPJ.qIN.get(35));
			qRPJ.qCall(ctpute.s(), new QData[]{dsreco, çfun35, $padr1, $padr2, $padr3, $padr4, £G73.$g73a, £G73.$g73n});
			qRPJ.qIN.get(35).eval(çfun35);
		}
	}

	public void gec1() {
		// Work runs only if an option, a document number (with 45 off) or a non-zero row number
		// was entered.
		if (£usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS) || (£usfc1.c$ndoc.ne(RPJProgramSupport.Specials.BLANKS) && qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) || v5do05lv.get().c$nrig.ne(RPJProgramSupport.Specials.ZEROS)) {
			if (£usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS)) {
				£Aua.£auaop.movel(£usfc1.c$opzi);
				sce1();
				// An option check that raised 60 also raises 61.
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
				}
			}
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				ctc1();
			}
			// After a handled key or an error, the option detail is not shown.
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.G9GEC1);
			}
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && £usfc1.c$opzi.ne(RPJProgramSupport.Specials.BLANKS) && 
					(qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.OFF) && v5do05lv.get().c$nrig.ne(RPJProgramSupport.Specials.ZEROS) || qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON))) {
				£usfl1.s$ndoc.movel(£usfc1.c$ndoc);
				v5do05lv.get().s$nrig.eval(v5do05lv.get().c$nrig);
				gef3();
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				// F03 sets the exit label and returns at once, so tes1 sees a non-blank label and
				// returns too.
				if (dssf01.£key.eq(£Key.£f03.byteValue())) {
					£mu_v5do05l_goto.eval("G9MAIN");
					return;
				}
				// F12 leaves option, document and row number as entered so the screen shows them
				// again; any other key clears them so the next pass does not run the same line
				// twice.
				if (dssf01.£key.ne(£Key.£f12.byteValue())) {
					£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANK);
					if (qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
						£usfc1.c$ndoc.movel(RPJProgramSupport.Specials.BLANK);
					}
					v5do05lv.get().c$nrig.eval(RPJProgramSupport.Specials.ZEROS);
				}
			}
		}
		qRPJ.qLabel(TAG.G9GEC1);
	}
}
