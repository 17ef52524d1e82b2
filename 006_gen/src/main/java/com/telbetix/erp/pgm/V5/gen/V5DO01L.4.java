package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01LV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01L")
public class V5DO01L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3UIA £Uia;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01LV> v5do01lv;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;

	@DataDef(initialized = true)
	private ua3USFC3 £usfc3;

	@DataDef(initialized = true)
	private ua3USFCE £usfce;

	@DataDef(length = 10)
	private QCharacter £g25fu;

	@DataDef(length = 1)
	private QCharacter £g25sc;

	@DataDef(packed = true, precision = 3)
	private QDecimal £g25ln;

	@DataDef(length = 198)
	private QCharacter £g25r1;

	@DataDef(length = 198)
	private QCharacter £g25r2;

	@DataDef(length = 10)
	private QCharacter £g25fi;

	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5do01l_9;

	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5do01l_10;

	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5do01l_11;

	@DataDef(packed = true, precision = 11)
	private QDecimal £mu_v5do01l_12;

	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(length = 256)
	private $PADO1 $pado1;

	@DataDef(length = 4)
	private QCharacter tipvid;

	/**
	 * Sets indicators 47, 49 and 45 and then writes exactly one control record: SFC1 (49 off, 47
	 * on), SFC3 (49 off, 47 off), SFC2 (49 on, 45 off) or SFCE (49 on, 45 on). Ends by resetting
	 * indicators and subfile counters.
	 */
	public void inz1() {
		// Indicator 47 starts off and can be turned on only while 49 is still off on entry. If 49
		// is already on, 47 stays off whatever u$form holds.
		qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)) {
			if(this.$pado1.u$form.eq("1")) {
				qRPJ.qIN.get( 47).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get( 47).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// The two text pairs are blanked first. With a blank u$sche they stay blank and indicator
		// 49 ends up off below.
		this.£usfc2.c$str1.movel(RPJProgramSupport.Specials.BLANKS);
		this.£usfc2.c$str2.movel(RPJProgramSupport.Specials.BLANKS);
		this.£usfce.c$ste1.movel(RPJProgramSupport.Specials.BLANKS);
		this.£usfce.c$ste2.movel(RPJProgramSupport.Specials.BLANKS);
		// Indicator 45 is cleared on every call. Only the tipvid "3564" check below can set it
		// again.
		qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
		if(this.$pado1.u$sche.ne(RPJProgramSupport.Specials.BLANK)) {
			this.£g25fu.movel("COSTES", true);
			this.£g25fi.movel("V5TDOC0F");
			this.£g25sc.movel(this.$pado1.u$sche);
			// The length 116 is passed to £g25 together with the function, schema and file set
			// just above.
			this.£g25ln.eval(Integer.valueOf(116));
			£g25();
			//Video type 3564 with text from column 66 on switches indicator 45 on
			if(this.tipvid.eq("3564") && (this.£g25r1.qSubst(Integer.valueOf(66),Integer.valueOf(60)).ne(RPJProgramSupport.Specials.BLANKS) || this.£g25r2.qSubst(Integer.valueOf(66),Integer.valueOf(60)).ne(RPJProgramSupport.Specials.BLANKS))) {
				qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			}
			// The same two result lines from £g25 fill both the SFCE and the SFC2 text fields, so
			// either record can show them.
			this.£usfce.c$ste1.movel(this.£g25r1);
			this.£usfce.c$ste2.movel(this.£g25r2);
			this.£usfc2.c$str1.movel(this.£g25r1);
			this.£usfc2.c$str2.movel(this.£g25r2);
		}
		// Indicator 49 is on when either text line is non-blank. The second line is tested only if
		// the first is blank.
		if(this.£usfc2.c$str1.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get( 49).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get( 49).eval(RPJProgramSupport.Specials.OFF);
		}
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)) {
			if(this.£usfc2.c$str2.ne(RPJProgramSupport.Specials.BLANK)) {
				qRPJ.qIN.get( 49).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get( 49).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// Indicator 92 stays on through all four blocks, so every £uia call made here sends
		// "CLEAR", never "WRITE". It is switched off again only after the blocks.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) {
			// The counter runs from 1 to 1, so the body runs at most once. It is skipped entirely
			// if qRunnable() is already false.
			for(this.£mu_v5do01l_9.eval(Integer.valueOf(1)) ;  qRPJ.qRunnable() && this.£mu_v5do01l_9.le(Integer.valueOf(1)) ; this.£mu_v5do01l_9.plus(Integer.valueOf(1))) {
				// Any £inzjt other than "L" writes the record straight to the display. With "L"
				// the record is routed through £Uia instead.
				if(this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5do01lv.get().sfc1.write();
				} else {
					// The key is two fields of 10 characters each, padded with blanks: "SFL1" and
					// "SFC1".
					this.£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					this.£Uia.£uiads.£uiaid.movel("SFC1",true);
					this.£Uia.£uiads.£uiatf.movel("C",true);
					// Screen fields are copied into the £usfc1 buffer before the call and copied
					// back after it. This lets £uia change rrn01, c$tdoc and £rasdi.
					this.£usfc1.rrn0100.movel(this.v5do01lv.get().rrn01);
					this.£usfc1.c$tdoc01.movel(this.v5do01lv.get().c$tdoc);
					this.£usfc1.£rasdi00.movel(this.£B£.b£1$ds.£rasdi);
					this.£Uia.£uiads.£uiad1.movel(this.£usfc1,true);
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
						this.£Uia.£uiads.£uiaop.movel("WRITE",true);
					}
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("CLEAR",true);
					}
					this.£Uia.£uia();
					this.£usfc1.movel(this.£Uia.£uiads.£uiad1,true);
					this.v5do01lv.get().rrn01.movel(this.£usfc1.rrn0100);
					this.v5do01lv.get().c$tdoc.movel(this.£usfc1.c$tdoc01);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc1.£rasdi00);
					qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.OFF);
					// The test of 96 is always true right after the move. So 96 ends up on only
					// when the last key equals the page-down key.
					if(qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.ON);
					}
				}
			}
		}
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.OFF)) {
			for(this.£mu_v5do01l_10.eval(Integer.valueOf(1)) ;  qRPJ.qRunnable() && this.£mu_v5do01l_10.le(Integer.valueOf(1)) ; this.£mu_v5do01l_10.plus(Integer.valueOf(1))) {
				if(this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5do01lv.get().sfc3.write();
				} else {
					this.£Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
					this.£Uia.£uiads.£uiaid.movel("SFC3",true);
					this.£Uia.£uiads.£uiatf.movel("C",true);
					this.£usfc3.rrn0102.movel(this.v5do01lv.get().rrn01);
					this.£usfc3.c$tdoc05.movel(this.v5do01lv.get().c$tdoc);
					this.£usfc3.£rasdi02.movel(this.£B£.b£1$ds.£rasdi);
					// SFC3, SFC2 and SFCE take their shared fields from £usfc1 and return them to
					// it afterwards. This keeps £usfc1 as the one holder of these values between
					// records.
					this.£usfc3.c$posi01.movel(this.£usfc1.c$posi);
					this.£usfc3.w$tazi01.movel(this.£usfc1.w$tazi);
					this.£usfc3.£auas401.movel(this.£usfc1.£auas4);
					this.£usfc3.£auas501.movel(this.£usfc1.£auas5);
					this.£usfc3.cçtdoc01.movel(this.£usfc1.cçtdoc);
					this.£usfc3.c$opzi01.movel(this.£usfc1.c$opzi);
					this.£usfc3.c$ndoc01.movel(this.£usfc1.c$ndoc);
					this.£usfc3.w$inte01.movel(this.£usfc1.w$inte);
					this.£usfc3.wçcdcl01.movel(this.£usfc1.wçcdcl);
					this.£Uia.£uiads.£uiad1.movel(this.£usfc3,true);
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
						this.£Uia.£uiads.£uiaop.movel("WRITE",true);
					}
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("CLEAR",true);
					}
					this.£Uia.£uia();
					this.£usfc3.movel(this.£Uia.£uiads.£uiad1,true);
					this.v5do01lv.get().rrn01.movel(this.£usfc3.rrn0102);
					this.v5do01lv.get().c$tdoc.movel(this.£usfc3.c$tdoc05);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc3.£rasdi02);
					this.£usfc1.c$posi.movel(this.£usfc3.c$posi01);
					this.£usfc1.w$tazi.movel(this.£usfc3.w$tazi01);
					this.£usfc1.£auas4.movel(this.£usfc3.£auas401);
					this.£usfc1.£auas5.movel(this.£usfc3.£auas501);
					this.£usfc1.cçtdoc.movel(this.£usfc3.cçtdoc01);
					this.£usfc1.c$opzi.movel(this.£usfc3.c$opzi01);
					this.£usfc1.c$ndoc.movel(this.£usfc3.c$ndoc01);
					this.£usfc1.w$inte.movel(this.£usfc3.w$inte01);
					this.£usfc1.wçcdcl.movel(this.£usfc3.wçcdcl01);
					qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.OFF);
					if(qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.ON);
					}
				}
			}
		}
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
			for(this.£mu_v5do01l_11.eval(Integer.valueOf(1)) ;  qRPJ.qRunnable() && this.£mu_v5do01l_11.le(Integer.valueOf(1)) ; this.£mu_v5do01l_11.plus(Integer.valueOf(1))) {
				if(this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5do01lv.get().sfc2.write();
				} else {
					this.£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					this.£Uia.£uiads.£uiaid.movel("SFC2",true);
					this.£Uia.£uiads.£uiatf.movel("C",true);
					this.£usfc2.rrn0101.movel(this.v5do01lv.get().rrn01);
					this.£usfc2.c$tdoc03.movel(this.v5do01lv.get().c$tdoc);
					this.£usfc2.£rasdi01.movel(this.£B£.b£1$ds.£rasdi);
					this.£usfc2.c$posi00.movel(this.£usfc1.c$posi);
					this.£usfc2.w$tazi00.movel(this.£usfc1.w$tazi);
					this.£usfc2.£auas400.movel(this.£usfc1.£auas4);
					this.£usfc2.£auas500.movel(this.£usfc1.£auas5);
					this.£usfc2.cçtdoc00.movel(this.£usfc1.cçtdoc);
					this.£usfc2.c$opzi00.movel(this.£usfc1.c$opzi);
					this.£usfc2.c$ndoc00.movel(this.£usfc1.c$ndoc);
					// Only SFC2 and SFCE carry u$sche. After the call the value returned in the
					// record is written back into $pado1.
					this.£usfc2.u$sche01.movel(this.$pado1.u$sche);
					this.£usfc2.w$inte00.movel(this.£usfc1.w$inte);
					this.£usfc2.wçcdcl00.movel(this.£usfc1.wçcdcl);
					this.£Uia.£uiads.£uiad1.movel(this.£usfc2,true);
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
						this.£Uia.£uiads.£uiaop.movel("WRITE",true);
					}
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("CLEAR",true);
					}
					this.£Uia.£uia();
					this.£usfc2.movel(this.£Uia.£uiads.£uiad1,true);
					this.v5do01lv.get().rrn01.movel(this.£usfc2.rrn0101);
					this.v5do01lv.get().c$tdoc.movel(this.£usfc2.c$tdoc03);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfc2.£rasdi01);
					this.£usfc1.c$posi.movel(this.£usfc2.c$posi00);
					this.£usfc1.w$tazi.movel(this.£usfc2.w$tazi00);
					this.£usfc1.£auas4.movel(this.£usfc2.£auas400);
					this.£usfc1.£auas5.movel(this.£usfc2.£auas500);
					this.£usfc1.cçtdoc.movel(this.£usfc2.cçtdoc00);
					this.£usfc1.c$opzi.movel(this.£usfc2.c$opzi00);
					this.£usfc1.c$ndoc.movel(this.£usfc2.c$ndoc00);
					this.$pado1.u$sche.movel(this.£usfc2.u$sche01);
					this.£usfc1.w$inte.movel(this.£usfc2.w$inte00);
					this.£usfc1.wçcdcl.movel(this.£usfc2.wçcdcl00);
					qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.OFF);
					if(qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.ON);
					}
				}
			}
		}
		if(qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
			for(this.£mu_v5do01l_12.eval(Integer.valueOf(1)) ;  qRPJ.qRunnable() && this.£mu_v5do01l_12.le(Integer.valueOf(1)) ; this.£mu_v5do01l_12.plus(Integer.valueOf(1))) {
				if(this.£Mub.£inzds.£inzjt.ne("L")) {
					this.v5do01lv.get().sfce.write();
				} else {
					this.£Uia.£uiads.£uiaks.eval("SFLE      SFCE      ");
					this.£Uia.£uiads.£uiaid.movel("SFCE",true);
					this.£Uia.£uiads.£uiatf.movel("C",true);
					this.£usfce.rrn0103.movel(this.v5do01lv.get().rrn01);
					this.£usfce.c$tdoc07.movel(this.v5do01lv.get().c$tdoc);
					this.£usfce.£rasdi03.movel(this.£B£.b£1$ds.£rasdi);
					this.£usfce.c$posi02.movel(this.£usfc1.c$posi);
					this.£usfce.w$tazi02.movel(this.£usfc1.w$tazi);
					this.£usfce.£auas402.movel(this.£usfc1.£auas4);
					this.£usfce.£auas502.movel(this.£usfc1.£auas5);
					this.£usfce.cçtdoc02.movel(this.£usfc1.cçtdoc);
					this.£usfce.c$opzi02.movel(this.£usfc1.c$opzi);
					this.£usfce.c$ndoc02.movel(this.£usfc1.c$ndoc);
					this.£usfce.u$sche03.movel(this.$pado1.u$sche);
					this.£usfce.w$inte02.movel(this.£usfc1.w$inte);
					this.£usfce.wçcdcl02.movel(this.£usfc1.wçcdcl);
					this.£Uia.£uiads.£uiad1.movel(this.£usfce,true);
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
						this.£Uia.£uiads.£uiaop.movel("WRITE",true);
					}
					if(qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
						this.£Uia.£uiads.£uiaop.movel("CLEAR",true);
					}
					this.£Uia.£uia();
					this.£usfce.movel(this.£Uia.£uiads.£uiad1,true);
					this.v5do01lv.get().rrn01.movel(this.£usfce.rrn0103);
					this.v5do01lv.get().c$tdoc.movel(this.£usfce.c$tdoc07);
					this.£B£.b£1$ds.£rasdi.movel(this.£usfce.£rasdi03);
					this.£usfc1.c$posi.movel(this.£usfce.c$posi02);
					this.£usfc1.w$tazi.movel(this.£usfce.w$tazi02);
					this.£usfc1.£auas4.movel(this.£usfce.£auas402);
					this.£usfc1.£auas5.movel(this.£usfce.£auas502);
					this.£usfc1.cçtdoc.movel(this.£usfce.cçtdoc02);
					this.£usfc1.c$opzi.movel(this.£usfce.c$opzi02);
					this.£usfc1.c$ndoc.movel(this.£usfce.c$ndoc02);
					this.$pado1.u$sche.movel(this.£usfce.u$sche03);
					this.£usfc1.w$inte.movel(this.£usfce.w$inte02);
					this.£usfc1.wçcdcl.movel(this.£usfce.wçcdcl02);
					qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.OFF);
					if(qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && this.dssf01.£key.eq(this.£Key.£pagdn.byteValue())) {
						qRPJ.qIN.get( 96).move(RPJProgramSupport.Specials.ON);
					}
				}
			}
		}
		// Indicators 92–95, 54 and 99 are reset after the record is written. This way every call
		// of this method starts from the same state.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(54).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
		// Both record counters go back to zero, so subfile loading that follows starts from the
		// first record.
		this.v5do01lv.get().rrn01.eval(RPJProgramSupport.Specials.ZEROS);
		this.çrrn01.eval(RPJProgramSupport.Specials.ZEROS);
		// Only the option and document-number fields of £usfc1 are cleared. The other fields
		// shared with the records keep their values.
		this.£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANKS);
		this.£usfc1.c$ndoc.movel(RPJProgramSupport.Specials.BLANKS);
	}
}
