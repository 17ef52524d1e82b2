package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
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
	private ua3FUN £Fun;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3G54 £G54;
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUTRIV> v5futriv;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@Overlay(name = "\u00a3mdvto")
	private MdvtoOverlay mdvtoData;
	@DataDef(length = 100)
	private GM2$DS gm2$ds;
	private GMTRIM0F gmtrim;
	private GMRRIM0F gmrrim;
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(length = 15)
	private QCharacter xxcoda;
	@DataDef(length = 10)
	private QCharacter oltipo;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal48;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal49;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal50;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal51;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal52;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal53;
	@DataDef(length = 1)
	private QCharacter xxcmnd;
	@DataDef(length = 10)
	private QCharacter ççfunz;
	@DataDef(length = 1)
	private QCharacter ççtifu;
	@DataDef(length = 30)
	private QCharacter ççdefu;
	@DataDef(length = 10)
	private QCharacter ççfile;
	@DataDef(length = 7)
	private QCharacter ççmess;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal54;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal55;
	@DataDef(length = 2)
	private QCharacter xxtp01;
	@DataDef(length = 10)
	private QCharacter xxpa01;
	@DataDef(length = 15)
	private QCharacter xxcd01;
	@DataDef(length = 2)
	private QCharacter satp03;
	@DataDef(length = 10)
	private QCharacter sapa03;
	@DataDef(length = 15)
	private QCharacter sacd03;
	@DataDef(length = 10)
	private QCharacter w$newt;
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 7)
	private QCharacter u$rtc;
	@DataDef(precision = 4, packed = true)
	private QDecimal numrig;
	@DataDef(length = 10)
	private QCharacter $funnp;
	@DataDef(length = 10)
	private QCharacter $funfu;
	@DataDef(length = 10)
	private QCharacter $funme;
	@DataDef(length = 7)
	private QCharacter $funms;
	@DataDef(length = 10)
	private QCharacter $funfi;
	@DataDef(length = 2)
	private QCharacter $funcm;
	@DataDef(length = 5000)
	private QCharacter $$reco;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	@DataDef(precision = 4)
	private QDecimal çrrn01;
	@DataDef(precision = 4)
	private QDecimal çrrn02;
	@DataDef(precision = 4)
	private QDecimal çrrn04;
	@DataDef(precision = 4)
	private QDecimal çrrn05;
	@DataDef(length = 10)
	private QCharacter çfunpg;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;
	@DataDef(length = 15)
	private QCharacter çfunk1;
	@DataDef(length = 10)
	private QCharacter çfunp1;
	@DataDef(length = 15)
	private QCharacter $$cdvg;
	@DataDef(length = 1)
	private QCharacter $$tipo;
	@DataDef(length = 2)
	private QCharacter $$opzi;
	@DataDef(length = 512)
	private QCharacter $fund1;
	@DataDef(length = 512)
	private QCharacter $fund2;
	@DataDef(length = 3)
	private QCharacter ççtdoc;
	@DataDef(length = 15)
	private QCharacter ççcdvg;
	@DataDef(length = 3)
	private QCharacter ççtirm;
	@DataDef(length = 15)
	private QCharacter ççcod1;
	@DataDef(length = 3)
	private QCharacter ktdoc;
	@DataDef(length = 10)
	private QCharacter kndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal ££nrig;
	@DataDef(precision = 4, packed = true)
	private QDecimal ççnrig;
	@DataDef(precision = 4, packed = true)
	private QDecimal pasrim;
	@DataDef(length = 1)
	private QCharacter stato;
	@DataDef(length = 1)
	private QCharacter valido;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal56;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal57;
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;
	@DataDef(length = 1)
	private QCharacter £ntfir;
	@DataDef(length = 3)
	private QCharacter £nttco;
	@DataDef(length = 15)
	private QCharacter £ntco1;
	@DataDef(length = 15)
	private QCharacter £ntco2;
	@DataDef(length = 15)
	private QCharacter £ntco3;
	@DataDef(length = 3)
	private QCharacter £ntiin;
	@DataDef(length = 3)
	private QCharacter £ntiif;
	@DataDef(length = 132)
	private QCharacter £ntnot;
	@DataDef(length = 1)
	private QCharacter £ntflg;
	@DataDef(length = 3)
	private QCharacter £ntint;
	@DataDef(length = 70)
	private QCharacter £ntdin;
	@DataDef(length = 1)
	private QCharacter £ntrtc;
	@DataDef(length = 1)
	private QCharacter £ntaua;

	public enum TAG {
		G9GES1, G9INTE, G9DUPP, G9CARI, S1MAIN, G9CTP1, G9RIPE, G9GEC1, G9OPZI, G9CTTI, G9CTW3, G9CTW2, G9CTW1, G9AZCN,
		S1CTW1, S1CTW3, G9MAIN, G9AZRI, G9CTW4, S1GES1, G9EXTR, G9AZBO, G9TES1, G9AZDO, G9AZDM
	}

	@Entry
	public QData[] _params() {
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	@PreMain
	public void _entry() {
		£Fun.£fund1.eval(£Fun.£funw1);
		£Fun.£fund2.eval(£Fun.£funw2);
	}

	@PostMain
	public void _exit() {
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£Fun.£fund2);
	}

	@Main
	public void _main() {
		gotoLabel.clear();
		imp0();
IF1:
		if (£Mub.£inzds.£inzjt.eq("I") && ((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			qRPJ.qCall("B£SFON", new QData[0]);
		}
		// end if
		£Uia.£uiads.£uiafi.movel("V5FUTRIV",true);
		£Uia.£uiads.£uialv.eval("01123719112016");
		if (£Mub.£inzds.£inzjt.eq("I") && ((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).eq(RPJProgramSupport.Specials.OFF))
		{
			v5futriv.open();
		}
		imp1();
IF2:
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			inz1();
		}
		// end if
		if (mdvtoData.c$tipo.ne(RPJProgramSupport.Specials.BLANKS))
		{
IF3:
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(1))).eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				car1();
			}
			// end if
IF4:
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(4))).eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				car2();
			}
			// end if
IF5:
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(5))).eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				car3();
			}
			// end if
IF6:
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(2))).eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				car4();
			}
			// end if
IF7:
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(3))).eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				car5();
			}
			// end if
		} else {
			/*ALTRIMENTI*/
ANDDO9:
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(93))).eval(RPJProgramSupport.Specials.ON);
ANDDO10:
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eval(RPJProgramSupport.Specials.OFF);
ANDDO11:
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(63))).eval(RPJProgramSupport.Specials.OFF);
		}
S1MAIN:
		qRPJ.qLabel(TAG.S1MAIN);
IF12:
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			emisfc();
		}
		// end if
IF13:
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).eq(RPJProgramSupport.Specials.ON))
		// begin if
		{
			fin_loo();
		}
		// end if
IF14:
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).eq(RPJProgramSupport.Specials.ON))
		// begin if
		{
			qRPJ.qJump(TAG.G9MAIN);
		}
		// end if
		çfuncm.movel(dssf01.£key);
		while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue()))
		{
			£ofv();
			gotoLabel.clear();
			tes1();
IF16:
			if (gotoLabel.eq("G9MAIN"))
			// begin if
			{
				qRPJ.qJump(TAG.G9MAIN);
			} else {
				/*ALTRIMENTI*/
IF17:
				if (gotoLabel.eq("S1MAIN"))
				// begin if
				{
					qRPJ.qJump(TAG.S1MAIN);
				}
				// end if
			}
IF18:
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF) && ((QIndicator) qRPJ.qIN.get(Integer.valueOf(10))).eq(RPJProgramSupport.Specials.OFF))
			// begin if
			{
				break;
			}
			// end if
			emisfc();
			çfuncm.movel(dssf01.£key);
		}
		exit();
		/* *************************************************************** */
		/*     Calcola il parametro di ritorno x bruciatura campi        */
		qRPJ.qLabel(TAG.G9MAIN);
		çfunfu.movel(RPJProgramSupport.Specials.BLANKS);
		çfunme.movel(mdvtoData.c$tipo);
		çfunpg.movel(RPJProgramSupport.Specials.BLANKS);
		£Fun.£fund1.£funp1.movel(£usfc1.c$tivg);
		£Fun.£fund1.£funk1.movel(£usfc1.c$cdvg);
IF19:
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			£uimdv();
		}
		// end if
IF20:
		/*   Chiusura files chiamata effettuata                          */
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			v5futriv.close();
		}
		// end if
		/*    Registro chiamata per uia                                */
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
TILR:
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1"))
		// begin if
		{
ANDDO22:
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				£Uia.£uiads.£uiatf.movel("L",true);
			}
			// end if
ANDDO23:
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
			// begin if
			{
				£Uia.£uia();
			}
			// end if
ANDDO24:
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
		// end if
	}

	public void £uimdv() {
		£Mdv.£mdvpv.ne(Integer.valueOf(0));
		£Mdv.£mdv();
	}

	public void imp0() {
		qRPJ.qIN.movea(qRPJ.qAll("0"));
IF26:
		if (çfunfu.eq("LOC"))
		// begin if
		{
			çfunfu.movel("GES",true);
			mdvtoData.c$tipo.movel(çfunme,true);
			xxcoda.movel(£Fun.£fund1.£funk6,  true);
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).eval(RPJProgramSupport.Specials.ON);
		}
		// end if
	}

	public void rinfrm() {
		£G54.£g54();
		gmrrim.r£orag.movel(£Mub.pds1.£pdsnp);
		gmrrim.r£usag.movel(£Mub.£pdsnu);
		gmrrim.r£dtag.eval(£G54.£g54dt);
		gmrrim.r£orag.eval(£G54.£g54hr);
	}

	public void rinfdm() {
		£G54.£g54();
		gmtrim.t£orag.movel(£Mub.pds1.£pdsnp);
		gmtrim.t£usag.movel(£Mub.£pdsnu);
		gmtrim.t£dtag.eval(£G54.£g54dt);
		gmtrim.t£orag.eval(£G54.£g54hr);
	}

	public void imp1() {
		£G54.£g54();
IF27:
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(91))).eq(RPJProgramSupport.Specials.OFF))
		// begin if
		{
			£uimdv();
		}
		// end if
		impo();
		çfunfi.movel(RPJProgramSupport.Specials.BLANK);
		çfuncm.movel(RPJProgramSupport.Specials.BLANK);
		çfunk1.movel(£Fun.£fund1.£funk1);
		çfunp1.movel(£Fun.£fund1.£funp1);
		£usfc1.c$opzi.movel(RPJProgramSupport.Specials.BLANK);
		£usfc1.c$cdvg.movel(çfunk1);
		£usfc1.c$tivg.movel(çfunp1);
		$$cdvg.movel(çfunk1);
IF28:
		if (çfunme.ne(RPJProgramSupport.Specials.BLANKS))
		// begin if
		{
			mdvtoData.c$tipo.movel(çfunme);
		}
		// end if
		$$tipo.movel(mdvtoData.c$tipo);
		impts();
		gec1();
		oltipo.movel(RPJProgramSupport.Specials.HIVAL);
IF29:
		if (!gm2$ds.t$gm2r.eq("1") && !gm2$ds.t$gm2r.eq(" "))
		// begin if
		{
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(30))).eval(RPJProgramSupport.Specials.ON);
		} else {
			/*ALTRIMENTI*/
ANDDO31:
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(30))).eval(RPJProgramSupport.Specials.OFF);
		}
IF32:
		if (gm2$ds.t$gm2o.ne(RPJProgramSupport.Specials.BLANKS))
		// begin if
		{
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(46))).eval(RPJProgramSupport.Specials.ON);
		} else {
			/*ALTRIMENTI*/
ANDDO33:
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(46))).eval(RPJProgramSupport.Specials.OFF);
		}
ANDDO34:
		gm2$ds.t$gm2o.eq(RPJProgramSupport.Specials.BLANKS);
	}
}
