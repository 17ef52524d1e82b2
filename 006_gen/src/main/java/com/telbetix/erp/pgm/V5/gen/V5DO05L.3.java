package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5DO05LV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO05L")
public class V5DO05L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;
	
	@Inject
	private ua3G37 £G37;

	@Inject
	private ua3FUN £Fun;
	
	@Inject
	private ua3KEY £Key;
	
	@Inject
	private ua3UIA £Uia;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO05LV> v5do05lv;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFC11 £usfc11;

	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;

	@DataDef(initialized = true)
	private ua3USFC21 £usfc21;

	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 10)
	private QCharacter £g25fu;
	
	@DataDef(length = 1)
	private QCharacter £g25sc;
	
	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;
	
	@DataDef(length = 198)
	private QCharacter £g25r1;
	
	@DataDef(length = 198)
	private QCharacter £g25r2;

	@DataDef(length = 10)
	private QCharacter £g25fi;
	
	/**
	 * Pass counters for the four single-run format loops, one per format.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_13;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_14;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_15;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_16;

	@DataDef(precision = 4)
	private QDecimal çrrn01;
	
	@DataDef(length = 3)
	private QCharacter $tdoc;
	
/**
 * Chooses and outputs one subfile control format after loading its two description lines.
 * Indicators 45 and 49 pick the format: both off gives SFC1, only 45 on gives SFC2, only 49 on
 * gives SFC11, both on gives SFC21.
 */
public void inz1(){
	
	// Both lines are blanked first, so a blank form and a blank value leave them blank and
	// indicator 49 ends off.
	£usfc11.c$str1.movel(Specials.BLANKS);
	£usfc11.c$str2.movel(Specials.BLANKS);
	if($padr1.u$form.ne(Specials.BLANK)){
		£g25fu.movel("COSTES", true);
		£g25fi.movel("V5RDOC0F");
		£g25sc.movel($padr1.u$form);
		£g25ln.eval(60);
		£g25();
		£usfc11.c$str1.movel(£g25r1);
		£usfc11.c$str2.movel(£g25r2);
	}
	
	// The G37 step starts from the G25 result and its output replaces it, so a non-blank value
	// overrides the form description.
	if($padr1.u$valo.ne(Specials.BLANK)){
		£G37.£g37r1.movel(£usfc11.c$str1);
		£G37.£g37r2.movel(£usfc11.c$str2);
		£G37.£g37fu.movel("INI", true);
		£G37.£g37me.movel("COMDX", true);
		£G37.£g37ds.£g37tm.movel($padr1.u$valo);
		£Fun.£fund1.£funt1.movel("DR", true);
		£Fun.£fund1.£funp1.movel($tdoc, true);	// TIPO DOCUMENTO
		£G37.£g37ds.£g37ls.eval(60);
		£G37.£g37();
		£usfc11.c$str1.movel(£G37.£g37r1);
		£usfc11.c$str2.movel(£G37.£g37r2);
		
	}
	// Indicator 49 is on when either description line is filled
	if(£usfc11.c$str1.ne(Specials.BLANK))
		((QIndicator) qRPJ.qIN.get(49)).eval(Specials.ON);
	else 
		((QIndicator) qRPJ.qIN.get(49)).eval(Specials.OFF);
	
	// This runs only when line one is blank, so 49 ends on if either line holds text.
	if(((QIndicator) qRPJ.qIN.get(49)).eq(Specials.OFF)){
		if(£usfc11.c$str2.ne(Specials.BLANK))
			((QIndicator) qRPJ.qIN.get(49)).eval(Specials.ON);
		else 
			((QIndicator) qRPJ.qIN.get(49)).eval(Specials.OFF);
	}
	// Indicator 92 on: the subfile control is cleared instead of written
	((QIndicator) qRPJ.qIN.get(92)).eval(Specials.ON);
	// Indicators 45 and 49 do not change inside these blocks, so exactly one of the four format
	// blocks runs.
	if(((QIndicator) qRPJ.qIN.get(45)).eq(Specials.OFF) && ((QIndicator) qRPJ.qIN.get(49)).eq(Specials.OFF)){
		£mu_v5do05l_13.eval(1);
		// The counter starts at 1 and the test is le(1), so the body runs at most once. It runs
		// not at all if qRunnable is false.
		while (qRPJ.qRunnable() && £mu_v5do05l_13.le(1)) {
			// Write SFC1 directly, or through the UIA service when the job type is "L"
			if(£Mub.£inzds.£inzjt.ne("L"))
				((V5DO05LV) v5do05lv.get()).sfc1.write();
			else {
				// Two names, each padded to 10 characters: the subfile, then its control format.
				£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
				£Uia.£uiads.£uiaid.movel("SFC1", true);
				£Uia.£uiads.£uiatf.movel("C", true);
				// Display fields are copied into the record before the call and back after it,
				// because the service may change them.
				£usfc1.rrn0100.movel(((V5DO05LV) v5do05lv.get()).rrn01);
				£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£usfc1.c$nrig00.movel(((V5DO05LV) v5do05lv.get()).c$nrig);

				£Uia.£uiads.£uiad1.movel(£usfc1, true);
				
				// The operation follows indicator 92, set on above, so the control is cleared
				// rather than written.
				if(((QIndicator) qRPJ.qIN.get(92)).eq(Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if(((QIndicator) qRPJ.qIN.get(92)).eq(Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);
							
				£Uia.£uia();
				// The returned record is read back only after the call, so it carries any values
				// the service changed.
				£usfc1.movel(£Uia.£uiads.£uiad1, true);

				((V5DO05LV) v5do05lv.get()).rrn01.movel(£usfc1.rrn0100);
				£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
				((V5DO05LV) v5do05lv.get()).c$nrig.movel(£usfc1.c$nrig00);
				((QIndicator) qRPJ.qIN.get(96)).move(Specials.OFF);
				if(((QIndicator) qRPJ.qIN.get(96)).eq(Specials.OFF) && (dssf01.£key.eq(£Key.£pagdn.byteValue())))
					((QIndicator) qRPJ.qIN.get(96)).move(Specials.ON);
			}
			£mu_v5do05l_13.plus(1);
		}
	}
	if(((QIndicator) qRPJ.qIN.get(45)).eq(Specials.ON) && ((QIndicator) qRPJ.qIN.get(49)).eq(Specials.OFF)){
		£mu_v5do05l_14.eval(1);
		
		while (qRPJ.qRunnable() && £mu_v5do05l_14.le(1)) {
			if(£Mub.£inzds.£inzjt.ne("L"))
				((V5DO05LV) v5do05lv.get()).sfc2.write();
			else {
				£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
				£Uia.£uiads.£uiaid.movel("SFC2", true);
				£Uia.£uiads.£uiatf.movel("C", true);
				£usfc2.rrn0102.movel(((V5DO05LV) v5do05lv.get()).rrn01);
				£usfc2.£rasdi02.movel(£B£.b£1$ds.£rasdi);
				
				// SFC2 also carries document fields kept in the SFC1 record, and copies them back
				// so that record stays current.
				£usfc2.c$posi01.movel(£usfc1.c$posi);
				£usfc2.cçtdoc01.movel(£usfc1.cçtdoc);
				£usfc2.c$ndoc01.movel(£usfc1.c$ndoc);
				£usfc2.£auas401.movel(£usfc1.£auas4);
				£usfc2.£auas501.movel(£usfc1.£auas5);
				£usfc2.c$opzi01.movel(£usfc1.c$opzi);
				£usfc2.c$nrig02.movel(((V5DO05LV) v5do05lv.get()).c$nrig);
				£usfc2.w$inte01.movel(£usfc1.w$inte);
				
				£Uia.£uiads.£uiad1.movel(£usfc2, true);
				if(((QIndicator) qRPJ.qIN.get(92)).eq(Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if(((QIndicator) qRPJ.qIN.get(92)).eq(Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);
				
				£Uia.£uia();
				£usfc2.movel(£Uia.£uiads.£uiad1, true);
			
				((V5DO05LV) v5do05lv.get()).rrn01.movel(£usfc2.rrn0102);
				£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi02);
				// The copy-back mirrors the copy-in field by field; a field added to one side
				// needs the same on the other.
				£usfc1.c$posi.movel(£usfc2.c$posi01);
				£usfc1.cçtdoc.movel(£usfc2.cçtdoc01);
				£usfc1.c$ndoc.movel(£usfc2.c$ndoc01);
				£usfc1.£auas4.movel(£usfc2.£auas401);
				£usfc1.£auas5.movel(£usfc2.£auas501);
				£usfc1.c$opzi.movel(£usfc2.c$opzi01);
				((V5DO05LV) v5do05lv.get()).c$nrig.movel(£usfc2.c$nrig02);
				£usfc1.w$inte.movel(£usfc2.w$inte01);
				
				((QIndicator) qRPJ.qIN.get(96)).move(Specials.OFF);
				if(((QIndicator) qRPJ.qIN.get(96)).eq(Specials.OFF) && (dssf01.£key.eq(£Key.£pagdn.byteValue())))
					((QIndicator) qRPJ.qIN.get(96)).move(Specials.ON);	
			}
			£mu_v5do05l_14.plus(1);
		}
	}
	if(((QIndicator) qRPJ.qIN.get(45)).eq(Specials.OFF) && ((QIndicator) qRPJ.qIN.get(49)).eq(Specials.ON)){
		£mu_v5do05l_15.eval(1);

		while (qRPJ.qRunnable() && £mu_v5do05l_15.le(1)) {
			
			if(£Mub.£inzds.£inzjt.ne("L"))
				((V5DO05LV) v5do05lv.get()).sfc11.write();
			else {
				£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
				£Uia.£uiads.£uiaid.movel("SFC11", true);
				£Uia.£uiads.£uiatf.movel("C", true);
				£usfc11.rrn0101.movel(((V5DO05LV) v5do05lv.get()).rrn01);
				£usfc11.£rasdi01.movel(£B£.b£1$ds.£rasdi);
				£usfc11.c$posi00.movel(£usfc1.c$posi);
				£usfc11.£auas400.movel(£usfc1.£auas4);
				£usfc11.£auas500.movel(£usfc1.£auas5);
				£usfc11.cçtdoc00.movel(£usfc1.cçtdoc);
				£usfc11.c$opzi00.movel(£usfc1.c$opzi);
				£usfc11.c$ndoc00.movel(£usfc1.c$ndoc);
				£usfc11.c$nrig01.movel(((V5DO05LV) v5do05lv.get()).c$nrig);
				// SFC11 also carries the form and value codes, and copies them back into the
				// parameter area.
				£usfc11.u$form01.movel($padr1.u$form);
				£usfc11.u$valo01.movel($padr1.u$valo);
				£usfc11.w$inte00.movel(£usfc1.w$inte);
				
				£Uia.£uiads.£uiad1.movel(£usfc11, true);
				if(((QIndicator) qRPJ.qIN.get(92)).eq(Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if(((QIndicator) qRPJ.qIN.get(92)).eq(Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);
				£Uia.£uia();
				£usfc11.movel(£Uia.£uiads.£uiad1, true);
				((V5DO05LV) v5do05lv.get()).rrn01.movel(£usfc11.rrn0101);
				£B£.b£1$ds.£rasdi.movel(£usfc11.£rasdi01);
				£usfc1.c$posi.movel(£usfc11.c$posi00);
				£usfc1.£auas4.movel(£usfc11.£auas400);
				£usfc1.£auas5.movel(£usfc11.£auas500);
				£usfc1.cçtdoc.movel(£usfc11.cçtdoc00);
				£usfc1.c$opzi.movel(£usfc11.c$opzi00);
				£usfc1.c$ndoc.movel(£usfc11.c$ndoc00);
				((V5DO05LV) v5do05lv.get()).c$nrig.movel(£usfc11.c$nrig01);
				$padr1.u$form.movel(£usfc11.u$form01);
				$padr1.u$valo.movel(£usfc11.u$valo01);
				£usfc1.w$inte.movel(£usfc11.w$inte00);
				
				((QIndicator) qRPJ.qIN.get(96)).move(Specials.OFF);
				if(((QIndicator) qRPJ.qIN.get(96)).eq(Specials.OFF) && (dssf01.£key.eq(£Key.£pagdn.byteValue())))
					((QIndicator) qRPJ.qIN.get(96)).move(Specials.ON);
			}
			£mu_v5do05l_15.plus(1);
		}
	}
	if(((QIndicator) qRPJ.qIN.get(45)).eq(Specials.ON) && ((QIndicator) qRPJ.qIN.get(49)).eq(Specials.ON)){
		£mu_v5do05l_16.eval(1);

		while (qRPJ.qRunnable() && £mu_v5do05l_16.le(1)) {
		
			if(£Mub.£inzds.£inzjt.ne("L"))
				((V5DO05LV) v5do05lv.get()).sfc21.write();
			else {
				£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
				£Uia.£uiads.£uiaid.movel("SFC21", true);
				£Uia.£uiads.£uiatf.movel("C", true);
				£usfc21.rrn0103.movel(((V5DO05LV) v5do05lv.get()).rrn01);
				£usfc21.£rasdi03.movel(£B£.b£1$ds.£rasdi);
				£usfc21.c$posi02.movel(£usfc1.c$posi);
				£usfc21.cçtdoc02.movel(£usfc1.cçtdoc);
				£usfc21.c$ndoc02.movel(£usfc1.c$ndoc);
				£usfc21.£auas402.movel(£usfc1.£auas4);
				£usfc21.£auas502.movel(£usfc1.£auas5);
				// Only SFC21 carries the description lines themselves, so they are returned into
				// the SFC11 record after the call.
				£usfc21.c$str100.movel(£usfc11.c$str1);
				£usfc21.c$str200.movel(£usfc11.c$str2);
				£usfc21.c$opzi02.movel(£usfc1.c$opzi);
				£usfc21.c$nrig03.movel(((V5DO05LV) v5do05lv.get()).c$nrig);
				£usfc21.u$form03.movel($padr1.u$form);
				£usfc21.u$valo03.movel($padr1.u$valo);
				£usfc21.w$inte02.movel(£usfc1.w$inte);
				
				£Uia.£uiads.£uiad1.movel(£usfc21, true);
				if(((QIndicator) qRPJ.qIN.get(92)).eq(Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if(((QIndicator) qRPJ.qIN.get(92)).eq(Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);
				
				£Uia.£uia();
				£usfc21.movel(£Uia.£uiads.£uiad1, true);
				((V5DO05LV) v5do05lv.get()).rrn01.movel(£usfc21.rrn0103);
				£B£.b£1$ds.£rasdi.movel(£usfc21.£rasdi03);
				£usfc1.c$posi.movel(£usfc21.c$posi02);
				£usfc1.cçtdoc.movel(£usfc21.cçtdoc02);
				£usfc1.c$ndoc.movel(£usfc21.c$ndoc02);
				£usfc1.£auas4.movel(£usfc21.£auas402);
				£usfc1.£auas5.movel(£usfc21.£auas502);
				£usfc11.c$str1.movel(£usfc21.c$str100);
				£usfc11.c$str2.movel(£usfc21.c$str200);
				£usfc1.c$opzi.movel(£usfc21.c$opzi02);
				((V5DO05LV) v5do05lv.get()).c$nrig.movel(£usfc21.c$nrig03);
				$padr1.u$form.movel(£usfc21.u$form03);
				$padr1.u$valo.movel(£usfc21.u$valo03);
				£usfc1.w$inte.movel(£usfc21.w$inte02);
				
				((QIndicator) qRPJ.qIN.get(96)).move(Specials.OFF);
				if(((QIndicator) qRPJ.qIN.get(96)).eq(Specials.OFF) && (dssf01.£key.eq(£Key.£pagdn.byteValue())))
					((QIndicator) qRPJ.qIN.get(96)).move(Specials.ON);
			}
			£mu_v5do05l_16.plus(1);
		}
	}
	((QIndicator) qRPJ.qIN.get(92)).eval(Specials.OFF);
	((QIndicator) qRPJ.qIN.get(93)).eval(Specials.OFF);
	((QIndicator) qRPJ.qIN.get(94)).eval(Specials.OFF);
	((QIndicator) qRPJ.qIN.get(95)).eval(Specials.OFF);
	((QIndicator) qRPJ.qIN.get(54)).eval(Specials.OFF);
	((V5DO05LV) v5do05lv.get()).rrn01.eval(Specials.ZEROS);
	çrrn01.eval(Specials.ZEROS);
	£usfc1.c$opzi.movel(Specials.BLANKS);
	// The document number is kept when 45 is on and blanked otherwise.
	if(((QIndicator) qRPJ.qIN.get(45)).eq(Specials.OFF))
		£usfc1.c$ndoc.movel(Specials.BLANKS);
	((V5DO05LV) v5do05lv.get()).c$nrig.eval(Specials.ZEROS);
}

}
