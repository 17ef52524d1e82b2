package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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
	private ua3USFC2 £usfc2;

	@DataDef(initialized = true)
	private ua3USFC4 £usfc4;

	@DataDef(initialized = true)
	private ua3USFC5 £usfc5;

	@Overlay(name="£mdvto")
	private MdvtoData mdvtoData;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter5;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter6;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter7;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter8;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter9;

	@DataDef(precision = 3, packed = true)
	private QDecimal posiz;

	@DataDef(length = 10)
	private QCharacter ççfunz;

	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(precision = 4)
	private QDecimal çrrn02;

	@DataDef(precision = 4)
	private QDecimal çrrn04;

	@DataDef(precision = 4)
	private QDecimal çrrn05;

	public void inz1() {

		// Loads prerequisite state before any indicator is set; everything below reads what impts
		// leaves behind.
		this.impts();

		// Indicator 92 is forced on before any block runs, so every UIA exchange in this call
		// sends "CLEAR" rather than "WRITE"; it is switched off again only near the end of the
		// method.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.ON);

		if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			// ++++++ PAGINA 1
			for (counter5.eval(1); qRPJ.qRunnable() && counter5.le(1); counter5.plus(1)) {
				// Outside job type "L" the control record is written directly,
				// otherwise it is exchanged through the UIA interface
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfc1.write();
					continue;
				}

				// The key string is two 10-character fields, subfile name then control record
				// name; each part must stay padded to 10 so the positions line up.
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
				£usfc1.c$tipo00.movel(mdvtoData.c$tipo);

				£Uia.£uiads.£uiad1.movel(£usfc1, true);

				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);

				£Uia.£uia();

				// The whole UIA payload is copied back into £usfc1 before the fields are split out
				// again, so any value changed by the UIA call replaces the screen values, not the
				// other way round.
				£usfc1.movel(£Uia.£uiads.£uiad1, true);

				v5futriv.get().cur.movel(£usfc1.cur00);
				v5futriv.get().rrn01.movel(£usfc1.rrn0100);
				£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
				v5futriv.get().c$pelo.movel(£usfc1.c$pelo00);
				v5futriv.get().c$pene.movel(£usfc1.c$pene00);
				v5futriv.get().c$volu.movel(£usfc1.c$volu00);
				v5futriv.get().c$ncol.movel(£usfc1.c$ncol00);
				mdvtoData.c$tipo.movel(£usfc1.c$tipo00);

				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				// The first test is always true because 96 was just set off; 96 ends up on only
				// when the last key in dssf01 equals the page-down key from £Key.
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
			}
		}
		// ++++++ Fine PAGINA 1

		if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {	// ++++++ Carico SUBFILE 2
			for (counter6.eval(1); qRPJ.qRunnable() && counter6.le(1); counter6.plus(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfc2.write();
					continue;
				}

				£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");

				£Uia.£uiads.£uiaid.movel("SFC2", true);

				£Uia.£uiads.£uiatf.movel("C", true);

				£usfc2.cu200.movel(v5futriv.get().cu2);
				£usfc2.rrn0200.movel(v5futriv.get().rrn02);
				£usfc2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
				
				// Subfile 2 takes function, option, cdvg, devg, tivg, c£funz and shmode from
				// £usfc1, so it depends on the page 1 block (or an earlier call) having filled
				// £usfc1 first.
				£usfc2.c$funz00.movel(£usfc1.c$funz);
				£usfc2.c$pelo01.movel(v5futriv.get().c$pelo);
				£usfc2.c$pene01.movel(v5futriv.get().c$pene);
				£usfc2.c$opzi00.movel(£usfc1.c$opzi);
				£usfc2.c$tivg00.movel(£usfc1.c$tivg);
				£usfc2.c$volu01.movel(v5futriv.get().c$volu);
				£usfc2.c$ncol01.movel(v5futriv.get().c$ncol);
				£usfc2.c$cdvg00.movel(£usfc1.c$cdvg);
				£usfc2.c$devg00.movel(£usfc1.c$devg);
				£usfc2.c$tipo01.movel(mdvtoData.c$tipo);
				£usfc2.c£funz00.movel(£usfc1.c£funz);
				£usfc2.shmode00.movel(£usfc1.shmode);

				£Uia.£uiads.£uiad1.movel(£usfc2, true);

				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);

				£Uia.£uia();

				£usfc2.movel(£Uia.£uiads.£uiad1, true);

				v5futriv.get().cu2.movel(£usfc2.cu200);
				v5futriv.get().rrn02.movel(£usfc2.rrn0200);
				£B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi01);
				
				// The shared fields are written back into £usfc1, not into £usfc2 alone, so
				// subfiles 4 and 5 in the same call see values as returned by the subfile 2
				// exchange.
				£usfc1.c$funz.movel(£usfc2.c$funz00);
				v5futriv.get().c$pelo.movel(£usfc2.c$pelo01);
				v5futriv.get().c$pene.movel(£usfc2.c$pene01);
				£usfc1.c$opzi.movel(£usfc2.c$opzi00);
				£usfc1.c$tivg.movel(£usfc2.c$tivg00);
				v5futriv.get().c$volu.movel(£usfc2.c$volu01);
				v5futriv.get().c$ncol.movel(£usfc2.c$ncol01);
				£usfc1.c$cdvg.movel(£usfc2.c$cdvg00);
				£usfc1.c$devg.movel(£usfc2.c$devg00);
				mdvtoData.c$tipo.movel(£usfc2.c$tipo01);
				£usfc1.c£funz.movel(£usfc2.c£funz00);
				£usfc1.shmode.movel(£usfc2.shmode00);

				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);

			}
		}	// ++++++ Fine Carico SUBFILE 2

		// Indicator 5 repeats the page 1 control record exchange (SFC1) after subfile 2, so any
		// change made in the subfile 2 block flows through SFC1 a second time.
		if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) {
			for (counter7.eval(1); qRPJ.qRunnable() && counter7.le(1); counter7.plus(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfc1.write();
					continue;
				}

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
				£usfc1.c$tipo00.movel(mdvtoData.c$tipo);

				£Uia.£uiads.£uiad1.movel(£usfc1, true);

				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);

				£Uia.£uia();

				£usfc1.movel(£Uia.£uiads.£uiad1, true);

				v5futriv.get().cur.movel(£usfc1.cur00);
				v5futriv.get().rrn01.movel(£usfc1.rrn0100);
				£B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
				v5futriv.get().c$pelo.movel(£usfc1.c$pelo00);
				v5futriv.get().c$pene.movel(£usfc1.c$pene00);
				v5futriv.get().c$volu.movel(£usfc1.c$volu00);
				v5futriv.get().c$ncol.movel(£usfc1.c$ncol00);
				mdvtoData.c$tipo.movel(£usfc1.c$tipo00);

				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);

			}
		}

		// Indicator 2 drives subfile 4 and indicator 3 drives subfile 5; the indicator numbers do
		// not match the subfile numbers.
		if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {	// ++++++ Carico SUBFILE 4
			for (counter8.eval(1); qRPJ.qRunnable() && counter8.le(1); counter8.plus(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfc4.write();
					continue;
				}

				£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");

				£Uia.£uiads.£uiaid.movel("SFC4", true);

				£Uia.£uiads.£uiatf.movel("C", true);

				£usfc4.cu400.movel(v5futriv.get().cu4);
				£usfc4.rrn0400.movel(v5futriv.get().rrn04);
				£usfc4.£rasdi02.movel(£B£.b£1$ds.£rasdi);
				
				// Same shared-field pattern as subfile 2, copied from £usfc1; any change to the
				// set of shared fields must be made in blocks 2, 4 and 5 together.
				£usfc4.c$funz01.movel(£usfc1.c$funz);
				£usfc4.c$pelo02.movel(v5futriv.get().c$pelo);
				£usfc4.c$pene02.movel(v5futriv.get().c$pene);
				£usfc4.c$opzi01.movel(£usfc1.c$opzi);
				£usfc4.c$tivg01.movel(£usfc1.c$tivg);
				£usfc4.c$volu02.movel(v5futriv.get().c$volu);
				£usfc4.c$ncol02.movel(v5futriv.get().c$ncol);
				£usfc4.c$cdvg01.movel(£usfc1.c$cdvg);
				£usfc4.c$devg01.movel(£usfc1.c$devg);
				£usfc4.c$tipo02.movel(mdvtoData.c$tipo);
				£usfc4.c£funz01.movel(£usfc1.c£funz);
				£usfc4.shmode01.movel(£usfc1.shmode);

				£Uia.£uiads.£uiad1.movel(£usfc4, true);

				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);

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
				mdvtoData.c$tipo.movel(£usfc4.c$tipo02);
				£usfc1.c£funz.movel(£usfc4.c£funz01);
				£usfc1.shmode.movel(£usfc4.shmode01);

				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
			}

		}	// ++++++ Fine Carico SUBFILE 4

		if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {	// ++++++ Carico SUBFILE 5
			for (counter9.eval(1); qRPJ.qRunnable() && counter9.le(1); counter9.plus(1)) {
				if (£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfc5.write();
					continue;
				}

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
				£usfc5.c$tipo03.movel(mdvtoData.c$tipo);
				£usfc5.c£funz02.movel(£usfc1.c£funz);
				£usfc5.shmode02.movel(£usfc1.shmode);

				£Uia.£uiads.£uiad1.movel(£usfc5, true);

				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.OFF))
					£Uia.£uiads.£uiaop.movel("WRITE", true);
				if (qRPJ.qIN.get(92).eq(RPJProgramSupport.Specials.ON))
					£Uia.£uiads.£uiaop.movel("CLEAR", true);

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
				mdvtoData.c$tipo.movel(£usfc5.c$tipo03);
				£usfc1.c£funz.movel(£usfc5.c£funz02);
				£usfc1.shmode.movel(£usfc5.shmode02);

				qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.OFF);
				if (qRPJ.qIN.get(96).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£pagdn.byteValue()))
					qRPJ.qIN.get(96).move(RPJProgramSupport.Specials.ON);
			}

		}	// ++++++ Fine Carico SUBFILE 5

		// Turns off the clear indicator 92 set at the start, together with 93-95 and 54, so the
		// next output starts from those states off.
		qRPJ.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(93).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(95).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(54).eval(RPJProgramSupport.Specials.OFF);
		// Each screen relative record number and its matching ç counter are set to zero together,
		// so the next load numbers its records from the start.
		v5futriv.get().rrn01.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn01.eval(RPJProgramSupport.Specials.ZEROS);

		v5futriv.get().rrn02.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn02.eval(RPJProgramSupport.Specials.ZEROS);

		v5futriv.get().rrn04.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn04.eval(RPJProgramSupport.Specials.ZEROS);

		v5futriv.get().rrn05.eval(RPJProgramSupport.Specials.ZEROS);
		çrrn05.eval(RPJProgramSupport.Specials.ZEROS);

		posiz.eval(RPJProgramSupport.Specials.ZEROS);

		// gesimp runs with ççfunz set to "ATT"; the value is cleared right after, so "ATT" is seen
		// only during that call.
		ççfunz.movel("ATT", true);

		gesimp();
		ççfunz.clear();

	}

}
