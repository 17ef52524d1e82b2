package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5DO01PV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01P")
public class V5DO01P extends RPJProgram {

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01PV> v5do01pv;

	/**
	 * Labels used by qLabel and qJump to loop and exit within a routine.
	 */
	public enum TAG {
		G9GEF2, G9GEF3,
		G9MAIN,
		G9IMP1,
		G8MAIN,
		S1GEF2,
		S1GEF3,
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3G73 £G73;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3UIA £Uia;

	/* DS I/O display */
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;

	/**
	 * Positions are 1-based byte offsets. The fields run back to back (wireco 17 to 26, wfreco 27
	 * to 36), so changing one length would overlap its neighbour.
	 */
	@DataDef(length = 1)
	@Overlay(position = 1)
	private QCharacter w$ordi;

	@DataDef(length = 1)
	@Overlay(position = 2)
	private QCharacter w$sequ;

	@DataDef(length = 1)
	@Overlay(position = 3)
	private QCharacter w$sche;

	@DataDef(length = 1)
	@Overlay(position = 4)
	private QCharacter w$form;

	@DataDef(length = 3)
	@Overlay(position = 5)
	private QCharacter witmod;

	@DataDef(length = 3)
	@Overlay(position = 8)
	private QCharacter wftmod;

	@DataDef(length = 1)
	@Overlay(position = 11)
	private QCharacter wilive;

	@DataDef(length = 2)
	@Overlay(position = 12)
	private QCharacter wistat;

	@DataDef(length = 1)
	@Overlay(position = 14)
	private QCharacter wflive;

	@DataDef(length = 2)
	@Overlay(position = 15)
	private QCharacter wfstat;

	@DataDef(length = 10)
	@Overlay(position = 17)
	private QCharacter wireco;

	@DataDef(length = 10)
	@Overlay(position = 27)
	private QCharacter wfreco;

	@DataDef(length = 10)
	@Overlay(position = 151)
	private QCharacter windoc;

	@DataDef(length = 10)
	@Overlay(position = 161)
	private QCharacter wfndoc;

	@DataDef(length = 10)
	@Overlay(position = 171)
	private QCharacter wicdcl;

	@DataDef(length = 10)
	@Overlay(position = 181)
	private QCharacter wfcdcl;

	@DataDef(length = 10)
	@Overlay(position = 191)
	private QCharacter wicodf;

	@DataDef(length = 10)
	@Overlay(position = 201)
	private QCharacter wfcodf;

	@DataDef(length = 10)
	@Overlay(position = 211)
	private QCharacter wicods;

	@DataDef(length = 10)
	@Overlay(position = 221)
	private QCharacter wfcods;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 256)
	private $PADO1 $pado1;

	@DataDef(length = 256)
	private $PADO2 $pado2;

	@DataDef(length = 256)
	private $PADO3 $pado3;

	@DataDef(length = 256)
	private $PADO4 $pado4;

	/* Campi propri */
	@DataDef(length = 20)
	private QCharacter in20;

	/* Campi propri */
	@DataDef(length = 1)
	private QCharacter aaa001;

	/* Campi propri */
	@DataDef(length = 2)
	private QCharacter $cmd;

	/* Campi propri */
	@DataDef(length = 1)
	private QCharacter $in90;

	/* Campi propri */
	@DataDef(length = 2)
	private QCharacter $vide;

	/* Campi propri */
	@DataDef(length = 256)
	private QCharacter $parma;

	/* Campi propri */
	@DataDef(length = 256)
	private QCharacter $parmb;

	/* Campi propri */
	@DataDef(length = 256)
	private QCharacter $parmc;

	/* Campi propri */
	@DataDef(length = 256)
	private QCharacter $parmd;

	/* Campi propri */
	@DataDef(length = 1)
	private QCharacter $in90s;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT3 £mdvt3;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT4 £mdvt4;

	/**
	 * Takes a snapshot of both formats.
	 */
	@Snap
	public void _snap() {
		v5do01pv.get().fmt2.snap();
		v5do01pv.get().fmt3.snap();
	}

	public void £ofv() {
		// Fills 20 indicators with "0" starting at 60, clearing 60 to 79 before the controls run.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void gef2() {
		// Cleared before the S1GEF2 label, so jumps back to redisplay keep whatever $in90 is set
		// to later.
		$in90.movel(RPJProgramSupport.Specials.OFF);
		qRPJ.qLabel(TAG.S1GEF2);
		// Indicators 10 and 96 are reset on every pass; 96 is set again only when £g7390 is "1".
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.OFF);
		if (£G73.£g7390.eq("1")) {
			qRPJ.qIN.get(96).eval(RPJProgramSupport.Specials.ON);
		}
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5do01pv.get().fmt2.show();
		} else {
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("FMT2", true);
			£Uia.£uiads.£uiatf.movel("R", true);
			£ufmt2.t$v5d100.movel(v5d$ds.t$v5d1);
			£ufmt2.t$v5d200.movel(v5d$ds.t$v5d2);
			£ufmt2.t$v5d300.movel(v5d$ds.t$v5d3);
			£ufmt2.t$v51t00.movel(v51$ds.t$v51t);
			£ufmt2.t$v51m00.movel(v51$ds.t$v51m);
			£ufmt2.t$v5dr00.movel(v5d$ds.t$v5dr);
			£ufmt2.£rasdi00.movel(£B£.b£1$ds.£rasdi);
			£ufmt2.w$ordi00.movel(w$ordi);
			£ufmt2.w$sche00.movel(w$sche);
			£ufmt2.w$sequ00.movel(w$sequ);
			£ufmt2.w$form00.movel(w$form);
			£ufmt2.windoc00.movel(windoc);
			£ufmt2.wfndoc00.movel(wfndoc);
			£ufmt2.witmod00.movel(witmod);
			£ufmt2.wftmod00.movel(wftmod);
			£ufmt2.wicdcl00.movel(wicdcl);
			£ufmt2.wfcdcl00.movel(wfcdcl);
			£ufmt2.wicodf00.movel(wicodf);
			£ufmt2.wfcodf00.movel(wfcodf);
			£ufmt2.wicods00.movel(wicods);
			£ufmt2.wfcods00.movel(wfcods);
			£ufmt2.wilive00.movel(wilive);
			£ufmt2.wistat00.movel(wistat);
			£ufmt2.wflive00.movel(wflive);
			£ufmt2.wfstat00.movel(wfstat);
			£ufmt2.winbol00.movel(£mdvt4.winbol);
			£ufmt2.wfnbol00.movel(£mdvt4.wfnbol);
			£ufmt2.widbol00.movel(£mdvt3.widbol);
			£ufmt2.wfdbol00.movel(£mdvt3.wfdbol);
			£ufmt2.winfat00.movel(£mdvt4.winfat);
			£ufmt2.wfnfat00.movel(£mdvt4.wfnfat);
			£ufmt2.widfat00.movel(£mdvt3.widfat);
			£ufmt2.wfdfat00.movel(£mdvt3.wfdfat);
			£ufmt2.wireco00.movel(wireco);
			£ufmt2.wfreco00.movel(wfreco);
			£ufmt2.widtdo00.movel(£mdvt3.widtdo);
			£ufmt2.wfdtdo00.movel(£mdvt3.wfdtdo);
			£ufmt2.wiusin00.movel(£mdvt4.wiusin);
			£ufmt2.wfusin00.movel(£mdvt4.wfusin);
			£ufmt2.widtri00.movel(£mdvt3.widtri);
			£ufmt2.wfdtri00.movel(£mdvt3.wfdtri);
			£ufmt2.wiusag00.movel(£mdvt3.wiusag);
			£ufmt2.wfusag00.movel(£mdvt3.wfusag);
			£ufmt2.widtco00.movel(£mdvt3.widtco);
			£ufmt2.wfdtco00.movel(£mdvt3.wfdtco);
			£ufmt2.wivet100.movel(£mdvt4.wivet1);
			£ufmt2.wfvet100.movel(£mdvt4.wfvet1);
			£ufmt2.wivet200.movel(£mdvt4.wivet2);
			£ufmt2.wfvet200.movel(£mdvt4.wfvet2);
			£ufmt2.t$v5ds00.movel(v5d$ds.t$v5ds);
			£ufmt2.t$v5d400.movel(v5d$ds.t$v5d4);
			£ufmt2.t$v51s00.movel(v51$ds.t$v51s);
			£Uia.£uiads.£uiad1.movel(£ufmt2, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();
			// The whole buffer is read back before it is split, so the field moves below see what
			// the user entered.
			£ufmt2.movel(£Uia.£uiads.£uiad1, true);
			wicods.movel(£ufmt2.wicods00);
			wfcods.movel(£ufmt2.wfcods00);
			v5d$ds.t$v5ds.movel(£ufmt2.t$v5ds00);
			v5d$ds.t$v5d1.movel(£ufmt2.t$v5d100);
			v5d$ds.t$v5d2.movel(£ufmt2.t$v5d200);
			v5d$ds.t$v5d3.movel(£ufmt2.t$v5d300);
			v51$ds.t$v51t.movel(£ufmt2.t$v51t00);
			v51$ds.t$v51m.movel(£ufmt2.t$v51m00);
			v5d$ds.t$v5dr.movel(£ufmt2.t$v5dr00);
			£B£.b£1$ds.£rasdi.movel(£ufmt2.£rasdi00);
			w$ordi.movel(£ufmt2.w$ordi00);
			w$sche.movel(£ufmt2.w$sche00);
			w$sequ.movel(£ufmt2.w$sequ00);
			w$form.movel(£ufmt2.w$form00);
			windoc.movel(£ufmt2.windoc00);
			wfndoc.movel(£ufmt2.wfndoc00);
			witmod.movel(£ufmt2.witmod00);
			wftmod.movel(£ufmt2.wftmod00);
			wicdcl.movel(£ufmt2.wicdcl00);
			wfcdcl.movel(£ufmt2.wfcdcl00);
			wicodf.movel(£ufmt2.wicodf00);
			wfcodf.movel(£ufmt2.wfcodf00);
			wilive.movel(£ufmt2.wilive00);
			wistat.movel(£ufmt2.wistat00);
			wflive.movel(£ufmt2.wflive00);
			wfstat.movel(£ufmt2.wfstat00);
			£mdvt4.winbol.movel(£ufmt2.winbol00);
			£mdvt4.wfnbol.movel(£ufmt2.wfnbol00);
			£mdvt3.widbol.movel(£ufmt2.widbol00);
			£mdvt3.wfdbol.movel(£ufmt2.wfdbol00);
			£mdvt4.winfat.movel(£ufmt2.winfat00);
			£mdvt4.wfnfat.movel(£ufmt2.wfnfat00);
			£mdvt3.widfat.movel(£ufmt2.widfat00);
			£mdvt3.wfdfat.movel(£ufmt2.wfdfat00);
			wireco.movel(£ufmt2.wireco00);
			wfreco.movel(£ufmt2.wfreco00);
			£mdvt3.widtdo.movel(£ufmt2.widtdo00);
			£mdvt3.wfdtdo.movel(£ufmt2.wfdtdo00);
			£mdvt4.wiusin.movel(£ufmt2.wiusin00);
			£mdvt4.wfusin.movel(£ufmt2.wfusin00);
			£mdvt3.widtri.movel(£ufmt2.widtri00);
			£mdvt3.wfdtri.movel(£ufmt2.wfdtri00);
			£mdvt3.wiusag.movel(£ufmt2.wiusag00);
			£mdvt3.wfusag.movel(£ufmt2.wfusag00);
			£mdvt3.widtco.movel(£ufmt2.widtco00);
			£mdvt3.wfdtco.movel(£ufmt2.wfdtco00);
			£mdvt4.wivet1.movel(£ufmt2.wivet100);
			£mdvt4.wfvet1.movel(£ufmt2.wfvet100);
			£mdvt4.wivet2.movel(£ufmt2.wivet200);
			£mdvt4.wfvet2.movel(£ufmt2.wfvet200);
			v5d$ds.t$v5d4.movel(£ufmt2.t$v5d400);
			v51$ds.t$v51s.movel(£ufmt2.t$v51s00);
		}
		£ofv();
		// F12 or F03 keeps the key in $cmd, returns the four 256-byte parameters and the saved
		// $in90, and leaves through the end label.
		if (dssf01.£key.eq(£Key.£f12.byteValue()) || dssf01.£key.eq(£Key.£f03.byteValue())) {
			$cmd.movel(dssf01.£key);
			$pado1.movel($parma);
			$pado2.movel($parmb);
			$pado3.movel($parmc);
			$pado4.movel($parmd);
			$in90.movel($in90s);
			qRPJ.qJump(TAG.G9GEF2);
		}
		// F22 calls £dmsc3 and redisplays the format without running the controls.
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1GEF2);
		}
		if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			// Indicator 94 is saved in aaa001 and put back after the reset, so resetting the
			// format does not lose its current value.
			aaa001.move((QBufferedElement) qRPJ.qIN.get(94));
			v5do01pv.get().fmt2.reset();
			qRPJ.qIN.get(94).move(aaa001);
			£inizi();
			imp1();
			// Indicator 94 is turned on only when £pdspr is above 8 and $vide is "01"; when £pdspr
			// is above 8 with another $vide, it keeps the value restored above.
			if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {
				if ($vide.eq("01")) {
					qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.ON);
				}
			} else {
				qRPJ.qIN.get(94).eval(RPJProgramSupport.Specials.OFF);
			}
			qRPJ.qJump(TAG.S1GEF2);
		}
		// £przqs is blanked so the controls start without a leftover value.
		£Mub.£przqs.movel(RPJProgramSupport.Specials.BLANKS);
		ctf2();
		ctf3();
		// An error flagged by the controls on indicator 10 or 60 sends the user back to the
		// format.
		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.S1GEF2);
		}
		// F13 opens the second format; if the key is still F13 on return the first format is
		// redisplayed, otherwise fmt3 is checked once more.
		if (dssf01.£key.eq(£Key.£f13.byteValue())) {
			gef3();
			if (dssf01.£key.eq(£Key.£f13.byteValue())) {
				qRPJ.qJump(TAG.S1GEF2);
			}
		}
		ctf3();
		qRPJ.qLabel(TAG.G9GEF2);

	}

}
