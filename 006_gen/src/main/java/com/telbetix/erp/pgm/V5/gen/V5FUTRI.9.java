package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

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
	protected QDisplay<V5FUTRIV> v5futriv;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;

	@DataDef(initialized = true)
	private ua3USFC4 £usfc4;

	@DataDef(initialized = true)
	private ua3USFP4 £usfp4;

	@DataDef(initialized = true)
	private ua3USFC5 £usfc5;

	@DataDef(initialized = true)
	private ua3USFP5 £usfp5;

	@Overlay(name = "£mdvto")
	private MdvtoOverlay mdvto;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter16;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter17;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter18;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter19;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter20;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter21;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter22;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter23;

	@DataDef(precision = 3, packed = true)
	private QDecimal posiz;

	// Writes the subfile footers and shows the subfile controls; for job type "L"
	// each record goes through the £UIA interface instead of the display file.
	public void emisfc() {
		// A position of zero would be no valid record number, so every subfile's current record
		// number falls back to 1; otherwise all four subfiles take the same position.
		if (posiz.eq(0)) {
			v5futriv.get().rrn01.eval(1);
			v5futriv.get().rrn02.eval(1);
			v5futriv.get().rrn04.eval(1);
			v5futriv.get().rrn05.eval(1);
		} else {
			v5futriv.get().rrn01.eval(posiz);
			v5futriv.get().rrn02.eval(posiz);
			v5futriv.get().rrn04.eval(posiz);
			v5futriv.get().rrn05.eval(posiz);
		}
		// Indicator 2 chooses between the two footers: OFF writes SFP1 and ON writes SFP4, so
		// exactly one of them is written on each call.
		if (((QIndicator) qRPJ.qIN.get(2)).eq(OFF)) {
			// Each counter starts at 1 and the loop stops once it passes 1, so the body runs at
			// most once, and not at all if the program is no longer runnable.
			counter16.eval(1);
			while (qRPJ.qRunnable() && counter16.le(1)) {
				// Any job type other than "L" writes straight to the display file; type "L" sends
				// the same record through the £UIA interface instead.
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfp1.write();
				else {
					// Footer records go out with a blank key string, while the control records
					// below name their subfile and control pair.
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP1", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£Uia.£uiads.£uiad1.movel(£usfp1, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					// The record returned by £UIA is copied back, so any changes it makes to SFP1
					// fields are kept for later steps.
					£usfp1.movel(£Uia.£uiads.£uiad1, true);
				}
				counter16.plus(1);
			}
		}
		if (((QIndicator) qRPJ.qIN.get(2)).eq(ON)) {
			counter17.eval(1);
			while (qRPJ.qRunnable() && counter17.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfp4.write();
				else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP4", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					// The display fields are copied into the SFP4 structure before the call and
					// copied back after it. Keep both sides in step when a field is added, or the
					// interface sees stale values.
					£usfp4.p4quan00.movel(v5futriv.get().p4quan);
					£usfp4.p4volu00.movel(v5futriv.get().p4volu);
					// The message field is shared through £usfp1, so a change made by the SFP4
					// exchange is seen by the SFP5 footer and by later calls.
					£usfp4.w$mesv00.movel(£usfp1.w$mesv);
					£Uia.£uiads.£uiad1.movel(£usfp4, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usfp4.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().p4quan.movel(£usfp4.p4quan00);
					v5futriv.get().p4volu.movel(£usfp4.p4volu00);
					£usfp1.w$mesv.movel(£usfp4.w$mesv00);
				}
				counter17.plus(1);
			}
		}
		// Indicator 3 controls both the SFP5 footer here and the SFC5 control further down.
		if (((QIndicator) qRPJ.qIN.get(3)).eq(ON)) {
			counter18.eval(1);
			while (qRPJ.qRunnable() && counter18.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfp5.write();
				else {
					£Uia.£uiads.£uiaks.eval("                    ");
					£Uia.£uiads.£uiaid.movel("SFP5", true);
					£Uia.£uiads.£uiatf.movel("R", true);
					£usfp5.w$mesv01.movel(£usfp1.w$mesv);
					£Uia.£uiads.£uiad1.movel(£usfp5, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uia();
					£usfp5.movel(£Uia.£uiads.£uiad1, true);
					£usfp1.w$mesv.movel(£usfp5.w$mesv01);
				}
				counter18.plus(1);
			}
		}
		// Indicators 1 and 5 both show SFC1, so when both are ON the SFC1 control is shown twice
		// in one call.
		if (((QIndicator) qRPJ.qIN.get(1)).eq(ON)) {
			counter19.eval(1);
			while (qRPJ.qRunnable() && counter19.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfc1.show();
				else {
					// The key string holds the subfile and control names, each padded to ten
					// characters.
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFC1", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc1.cur00.movel(v5futriv.get().cur);
					£usfc1.rrn0100.movel(v5futriv.get().rrn01);
					£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£usfc1.c$pelo00.movel(v5futriv.get().c$pelo);
					£usfc1.c$pene00.movel(v5futriv.get().c$pene);
					£usfc1.c$volu00.movel(v5futriv.get().c$volu);
					£usfc1.c$ncol00.movel(v5futriv.get().c$ncol);
					£usfc1.c$tipo00.movel(mdvto.c$tipo);
					£Uia.£uiads.£uiad1.movel(£usfc1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					// The record number goes with the EXFMT request so the interface positions on
					// the same record as the display file.
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
					£Uia.£uia();
					// Every field copied out before the call is copied back after it in the same
					// order. The copy-back has to follow the call, because the call may change
					// these values.
					£usfc1.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().cur.movel(£usfc1.cur00);
					v5futriv.get().rrn01.movel(£usfc1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
					v5futriv.get().c$pelo.movel(£usfc1.c$pelo00);
					v5futriv.get().c$pene.movel(£usfc1.c$pene00);
					v5futriv.get().c$volu.movel(£usfc1.c$volu00);
					v5futriv.get().c$ncol.movel(£usfc1.c$ncol00);
					mdvto.c$tipo.movel(£usfc1.c$tipo00);
					// After this sequence indicator 96 is ON only when the key returned in the
					// info area equals page down, and OFF otherwise.
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) ((QIndicator) qRPJ.qIN.get(96)).eval(ON);
					else ((QIndicator) qRPJ.qIN.get(96)).eval(OFF);
					((QIndicator) qRPJ.qIN.get(96)).move(OFF);
					if (((QIndicator) qRPJ.qIN.get(96)).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) ((QIndicator) qRPJ.qIN.get(96)).move(ON);
				}
				counter19.plus(1);
			}
		}
		// SFC2 has no footer of its own in this method; only its control is shown when indicator 4
		// is ON.
		if (((QIndicator) qRPJ.qIN.get(4)).eq(ON)) {
			counter20.eval(1);
			while (qRPJ.qRunnable() && counter20.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfc2.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					£Uia.£uiads.£uiaid.movel("SFC2", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc2.cu200.movel(v5futriv.get().cu2);
					£usfc2.rrn0200.movel(v5futriv.get().rrn02);
					£usfc2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
					// Function, option, tivg, cdvg, devg and show-mode values are held in £usfc1.
					// The SFC2, SFC4 and SFC5 exchanges read them from there and write them back
					// there, so each control's result carries into the next.
					£usfc2.c$funz00.movel(£usfc1.c$funz);
					£usfc2.c$pelo01.movel(v5futriv.get().c$pelo);
					£usfc2.c$pene01.movel(v5futriv.get().c$pene);
					£usfc2.c$opzi00.movel(£usfc1.c$opzi);
					£usfc2.c$tivg00.movel(£usfc1.c$tivg);
					£usfc2.c$volu01.movel(v5futriv.get().c$volu);
					£usfc2.c$ncol01.movel(v5futriv.get().c$ncol);
					£usfc2.c$cdvg00.movel(£usfc1.c$cdvg);
					£usfc2.c$devg00.movel(£usfc1.c$devg);
					£usfc2.c$tipo01.movel(mdvto.c$tipo);
					£usfc2.c£funz00.movel(£usfc1.c£funz);
					£usfc2.shmode00.movel(£usfc1.shmode);
					£Uia.£uiads.£uiad1.movel(£usfc2, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
					£Uia.£uia();
					£usfc2.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().cu2.movel(£usfc2.cu200);
					v5futriv.get().rrn02.movel(£usfc2.rrn0200);
					£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi01);
					£usfc1.c$funz.movel(£usfc2.c$funz00);
					v5futriv.get().c$pelo.movel(£usfc2.c$pelo01);
					v5futriv.get().c$pene.movel(£usfc2.c$pene01);
					£usfc1.c$opzi.movel(£usfc2.c$opzi00);
					£usfc1.c$tivg.movel(£usfc2.c$tivg00);
					v5futriv.get().c$volu.movel(£usfc2.c$volu01);
					v5futriv.get().c$ncol.movel(£usfc2.c$ncol01);
					£usfc1.c$cdvg.movel(£usfc2.c$cdvg00);
					£usfc1.c$devg.movel(£usfc2.c$devg00);
					mdvto.c$tipo.movel(£usfc2.c$tipo01);
					£usfc1.c£funz.movel(£usfc2.c£funz00);
					£usfc1.shmode.movel(£usfc2.shmode00);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) ((QIndicator) qRPJ.qIN.get(96)).eval(ON);
					else ((QIndicator) qRPJ.qIN.get(96)).eval(OFF);
					((QIndicator) qRPJ.qIN.get(96)).move(OFF);
					if (((QIndicator) qRPJ.qIN.get(96)).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) ((QIndicator) qRPJ.qIN.get(96)).move(ON);
				}
				counter20.plus(1);
			}
		}
		if (((QIndicator) qRPJ.qIN.get(5)).eq(ON)) {
			counter21.eval(1);
			while (qRPJ.qRunnable() && counter21.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfc1.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
					£Uia.£uiads.£uiaid.movel("SFC1", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc1.cur00.movel(v5futriv.get().cur);
					£usfc1.rrn0100.movel(v5futriv.get().rrn01);
					£usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
					£usfc1.c$pelo00.movel(v5futriv.get().c$pelo);
					£usfc1.c$pene00.movel(v5futriv.get().c$pene);
					£usfc1.c$volu00.movel(v5futriv.get().c$volu);
					£usfc1.c$ncol00.movel(v5futriv.get().c$ncol);
					£usfc1.c$tipo00.movel(mdvto.c$tipo);
					£Uia.£uiads.£uiad1.movel(£usfc1, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn01);
					£Uia.£uia();
					£usfc1.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().cur.movel(£usfc1.cur00);
					v5futriv.get().rrn01.movel(£usfc1.rrn0100);
					£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
					v5futriv.get().c$pelo.movel(£usfc1.c$pelo00);
					v5futriv.get().c$pene.movel(£usfc1.c$pene00);
					v5futriv.get().c$volu.movel(£usfc1.c$volu00);
					v5futriv.get().c$ncol.movel(£usfc1.c$ncol00);
					mdvto.c$tipo.movel(£usfc1.c$tipo00);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) ((QIndicator) qRPJ.qIN.get(96)).eval(ON);
					else ((QIndicator) qRPJ.qIN.get(96)).eval(OFF);
					((QIndicator) qRPJ.qIN.get(96)).move(OFF);
					if (((QIndicator) qRPJ.qIN.get(96)).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) ((QIndicator) qRPJ.qIN.get(96)).move(ON);
				}
				counter21.plus(1);
			}
		}
		// Indicator 2 ON shows SFC4 after the SFP4 footer was written above, so the footer is
		// output before its control.
		if (((QIndicator) qRPJ.qIN.get(2)).eq(ON)) {
			counter22.eval(1);
			while (qRPJ.qRunnable() && counter22.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfc4.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
					£Uia.£uiads.£uiaid.movel("SFC4", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc4.cu400.movel(v5futriv.get().cu4);
					£usfc4.rrn0400.movel(v5futriv.get().rrn04);
					£usfc4.£rasdi02.movel(£B£.b£1$ds.£rasdi);
					£usfc4.c$funz01.movel(£usfc1.c$funz);
					£usfc4.c$pelo02.movel(v5futriv.get().c$pelo);
					£usfc4.c$pene02.movel(v5futriv.get().c$pene);
					£usfc4.c$opzi01.movel(£usfc1.c$opzi);
					£usfc4.c$tivg01.movel(£usfc1.c$tivg);
					£usfc4.c$volu02.movel(v5futriv.get().c$volu);
					£usfc4.c$ncol02.movel(v5futriv.get().c$ncol);
					£usfc4.c$cdvg01.movel(£usfc1.c$cdvg);
					£usfc4.c$devg01.movel(£usfc1.c$devg);
					£usfc4.c$tipo02.movel(mdvto.c$tipo);
					£usfc4.c£funz01.movel(£usfc1.c£funz);
					£usfc4.shmode01.movel(£usfc1.shmode);
					£Uia.£uiads.£uiad1.movel(£usfc4, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn04);
					£Uia.£uia();
					£usfc4.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().cu4.movel(£usfc4.cu400);
					v5futriv.get().rrn04.movel(£usfc4.rrn0400);
					£B£.b£1$ds.£rasdi.movel(£usfc4.£rasdi02);
					£usfc1.c$funz.movel(£usfc4.c$funz01);
					v5futriv.get().c$pelo.movel(£usfc4.c$pelo02);
					v5futriv.get().c$pene.movel(£usfc4.c$pene02);
					£usfc1.c$opzi.movel(£usfc4.c$opzi01);
					£usfc1.c$tivg.movel(£usfc4.c$tivg01);
					v5futriv.get().c$volu.movel(£usfc4.c$volu02);
					v5futriv.get().c$ncol.movel(£usfc4.c$ncol02);
					£usfc1.c$cdvg.movel(£usfc4.c$cdvg01);
					£usfc1.c$devg.movel(£usfc4.c$devg01);
					mdvto.c$tipo.movel(£usfc4.c$tipo02);
					£usfc1.c£funz.movel(£usfc4.c£funz01);
					£usfc1.shmode.movel(£usfc4.shmode01);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) ((QIndicator) qRPJ.qIN.get(96)).eval(ON);
					else ((QIndicator) qRPJ.qIN.get(96)).eval(OFF);
					((QIndicator) qRPJ.qIN.get(96)).move(OFF);
					if (((QIndicator) qRPJ.qIN.get(96)).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) ((QIndicator) qRPJ.qIN.get(96)).move(ON);
				}
				counter22.plus(1);
			}
		}
		if (((QIndicator) qRPJ.qIN.get(3)).eq(ON)) {
			counter23.eval(1);
			while (qRPJ.qRunnable() && counter23.le(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) v5futriv.get().sfc5.show();
				else {
					£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
					£Uia.£uiads.£uiaid.movel("SFC5", true);
					£Uia.£uiads.£uiatf.movel("C", true);
					£usfc5.cu500.movel(v5futriv.get().cu5);
					£usfc5.rrn0500.movel(v5futriv.get().rrn05);
					£usfc5.£rasdi03.movel(£B£.b£1$ds.£rasdi);
					£usfc5.c$funz02.movel(£usfc1.c$funz);
					£usfc5.c$pelo03.movel(v5futriv.get().c$pelo);
					£usfc5.c$pene03.movel(v5futriv.get().c$pene);
					£usfc5.c$opzi02.movel(£usfc1.c$opzi);
					£usfc5.c$tivg02.movel(£usfc1.c$tivg);
					£usfc5.c$volu03.movel(v5futriv.get().c$volu);
					£usfc5.c$ncol03.movel(v5futriv.get().c$ncol);
					£usfc5.c$cdvg02.movel(£usfc1.c$cdvg);
					£usfc5.c$devg02.movel(£usfc1.c$devg);
					£usfc5.c$tipo03.movel(mdvto.c$tipo);
					£usfc5.c£funz02.movel(£usfc1.c£funz);
					£usfc5.shmode02.movel(£usfc1.shmode);
					£Uia.£uiads.£uiad1.movel(£usfc5, true);
					£Uia.£uiads.£uiaop.movel("EXFMT", true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn05);
					£Uia.£uia();
					£usfc5.movel(£Uia.£uiads.£uiad1, true);
					v5futriv.get().cu5.movel(£usfc5.cu500);
					v5futriv.get().rrn05.movel(£usfc5.rrn0500);
					£B£.b£1$ds.£rasdi.movel(£usfc5.£rasdi03);
					£usfc1.c$funz.movel(£usfc5.c$funz02);
					v5futriv.get().c$pelo.movel(£usfc5.c$pelo03);
					v5futriv.get().c$pene.movel(£usfc5.c$pene03);
					£usfc1.c$opzi.movel(£usfc5.c$opzi02);
					£usfc1.c$tivg.movel(£usfc5.c$tivg02);
					v5futriv.get().c$volu.movel(£usfc5.c$volu03);
					v5futriv.get().c$ncol.movel(£usfc5.c$ncol03);
					£usfc1.c$cdvg.movel(£usfc5.c$cdvg02);
					£usfc1.c$devg.movel(£usfc5.c$devg02);
					mdvto.c$tipo.movel(£usfc5.c$tipo03);
					£usfc1.c£funz.movel(£usfc5.c£funz02);
					£usfc1.shmode.movel(£usfc5.shmode02);
					if (dssf01.£key.eq(£Key.£pagdn.byteValue())) ((QIndicator) qRPJ.qIN.get(96)).eval(ON);
					else ((QIndicator) qRPJ.qIN.get(96)).eval(OFF);
					((QIndicator) qRPJ.qIN.get(96)).move(OFF);
					if (((QIndicator) qRPJ.qIN.get(96)).eq(OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue())) ((QIndicator) qRPJ.qIN.get(96)).move(ON);
				}
				counter23.plus(1);
			}
		}
		// Indicator 40 is recomputed only while indicator 93 is OFF: show mode "1" turns it OFF,
		// and any other value turns it ON. When 93 is ON, 40 keeps its earlier value.
		if (((QIndicator) qRPJ.qIN.get(93)).eq(OFF)) {
			if (£usfc1.shmode.eq("1")) ((QIndicator) qRPJ.qIN.get(40)).eval(OFF);
			else ((QIndicator) qRPJ.qIN.get(40)).eval(ON);
		}
	}

}
