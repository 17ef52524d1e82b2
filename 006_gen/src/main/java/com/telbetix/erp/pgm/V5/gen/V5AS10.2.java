package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5AS100V;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

 @Program(name = "V5AS10")
	public class V5AS10 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	//PROGRAM INCLUDES
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3GPE £Gpe;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3ATR £Atr;
	//PROGRAM FILES
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AS100V> v5as100v;
	
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;
	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;
	@Overlay(name = "£mdvto")
	private ua3MU_V5AS10_1 £mu_v5as10_1;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT3 £mdvt3;
	private DSSF01 dssf01;
	
	@DataDef(length = 100)
	private GM1$DS gm1$ds;
	
	@DataDef(length = 100)
	private V51$DS v51$ds;
	
	@DataDef(length = 100)
	private MAG$DS mag$ds;
	
	@DataDef(length = 8)
	private QCharacter çrisc;

	// PROGRAM VARIABLES.
	@DataDef(length = 10)
	private QCharacter £mu_v5as10_goto;
	@DataDef(length = 30)
	private QCharacter £ritds;
	@DataDef(length = 2)
	private QCharacter £rittp;
	@DataDef(length = 5)
	private QCharacter £ritst;
	@DataDef(length = 15)
	private QCharacter £ritel;
	@DataDef(length = 1)
	private QCharacter £ritma;
	@DataDef(length = 1)
	private QCharacter £ritrs;
	@DataDef(length = 10)
	private QCharacter £ritpg;
	@DataDef(precision = 1, packed = true)
	private QDecimal i35;
	@DataDef(precision = 1, packed = true)
	private QDecimal i36;
	@DataDef(length = 100)
	private QCharacter £ritli;
	@DataDef(length = 100)
	private QCharacter £ritpa;
	@DataDef(length = 200)
	private QCharacter £ritlu;
	@DataDef(length = 20)
	private QCharacter £ritfl;
	@DataDef(length = 10)
	private QCharacter £ritfu;
	@DataDef(length = 10)
	private QCharacter £ritme;
	@DataDef(length = 10)
	private QCharacter £ritam;
	@DataDef(length = 10)
	private QCharacter £ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro;
	@DataDef(length = 7)
	private QCharacter £ritms;
	@DataDef(length = 10)
	private QCharacter £ritfi;
	@DataDef(length = 45)
	private QCharacter £ritva;
	@DataDef(length = 2)
	private QCharacter £ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt;
	@DataDef(length = 1)
	private QCharacter £ritta;
	@DataDef(length = 1)
	private QCharacter £ritlc;
	@DataDef(length = 1)
	private QCharacter $in35;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 13)
	private QCharacter $g11vi;

	public enum TAG {
		G9MAIN,
		S1ERRC,
		S1GES3,
		S1GES4,
		G9DEC4,
		S1GEF1,
		G9GEF3,
		S1OAV3,
		G9GEF1,
		G9GES3,
		G9GES4,
		S2MAIN,
		S1GEF3
	}

	// Reads a table element through the table-access program; indicators 35 and 36 return its outcome
	public void £ritsm() {
		if (£Mub.££atco.ne("")) {
			if (£ritam.eq(RPJProgramSupport.Specials.BLANK)) {
				£ritam.eval(£Mub.££ambi);
			}
			if (£ritco.eq("")) {
				£ritco.movel(£Mub.££cont);
			}
			if (£ritdt.eq(Integer.valueOf(0))) {
				£ritdt.movel(£Mub.££date);
			}
		}
		if (£ritam.eq(RPJProgramSupport.Specials.BLANK)) {
			£ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eval(RPJProgramSupport.Specials.OFF);
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(36))).eval(RPJProgramSupport.Specials.OFF);
		£ritds.movel(RPJProgramSupport.Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			£rittp.movel(£rittp);
			£ritst.movel(£ritst);
			£ritel.movel(£ritel);
			£ritma.movel(£ritma);
			£ritrs.movel(£ritrs);
		}
		£ritpg.move(RPJProgramSupport.Specials.BLANKS);
		if (£ritma.eq(" ")) {
			£ritpg.movel("B\u00a3AR10 ");
			£ritpg.cat(£ritlc, Integer.valueOf(0));
		} else {
			£ritpg.movel("B\u00a3AR10A");
		}
		i35.eval(Integer.valueOf(0));
		i36.eval(Integer.valueOf(0));
		qRPJ.qCall(£ritpg.s(),
				new QData[] { £ritst, £ritel, £ritds, i35, i36, £ritma, £ritrs, £ritli, £ritpa, £ritlu, £ritfl,
						£ritfu, £ritme, £ritam, £ritco, £ritri, £ritro, £ritms, £ritfi, £ritva, £ritcm, £ritdt,
						£ritta });
		£ritlc.movel(RPJProgramSupport.Specials.BLANKS);
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).move(i35);
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(36))).move(i36);
		£ritco.clear();
		£ritdt.clear();
	}

	// Format loop: shows FMT1 until F3/F12, F6 or F11 is confirmed
	public void gef1() {
			while (qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f03.byteValue())
					&& dssf01.£key.ne(£Key.£f12.byteValue())){

				dmsModuleMessage: {
					£Dms.£dmsc4();
					£ufmt1.w$mesv.movel(£Dms.£dms1m);
				}

				qRPJ.qLabel(TAG.S1GEF1);
				// $eval *in(10) = *off
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(10))).eval(RPJProgramSupport.Specials.OFF);

				// $IF(£inzjt='B')
				if (£Mub.£inzds.£inzjt.eq("B")) {
					dssf01.£key.eval(£Key.£f06.byteValue());
				}
				// $ELSE
				else {
					// $if(£inzjt <> 'L')
					if (£Mub.£inzds.£inzjt.ne("L")) {
						((V5AS100V) v5as100v.get()).fmt1.show();
					}
					// $ELSE
					else {
						uiaModuleCall: {
							£Uia.£uiads.£uiaks.eval("                    ");
							// UIAID = 'FMT1'
							£Uia.£uiads.£uiaid.movel("FMT1", true);
							// UIATF = 'R'
							£Uia.£uiads.£uiatf.movel("R", true);
						}
						// $eval £rasdi00=£rasdi
						£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
						// $eval w$vend00=w$vend
						£ufmt1.w$vend00.movel(£mu_v5as10_1.w$vend);
						// $eval w$tic100=w$tic1
						£ufmt1.w$tic100.movel(£mu_v5as10_1.w$tic1);
						// $eval w$lic100=w$lic1
						£ufmt1.w$lic100.movel(£mu_v5as10_1.w$lic1);
						// $eval w$terz00=w$terz
						£ufmt1.w$terz00.movel(£mu_v5as10_1.w$terz);
						// $eval w$tic200=w$tic2
						£ufmt1.w$tic200.movel(£mu_v5as10_1.w$tic2);
						// $eval w$lic200=w$lic2
						£ufmt1.w$lic200.movel(£mu_v5as10_1.w$lic2);
						// $eval w$ncre00=w$ncre
						£ufmt1.w$ncre00.movel(£mu_v5as10_1.w$ncre);
						// $eval w$agco00=w$agco
						£ufmt1.w$agco00.movel(£mu_v5as10_1.w$agco);
						// $eval w$ordi00=w$Ordi
						£ufmt1.w$ordi00.movel(£mu_v5as10_1.w$ordi);
						// $eval wçattr00=wçattr
						£ufmt1.wçattr00.movel(£mu_v5as10_1.wçattr);
						// $eval w$attr00=w$attr
						£ufmt1.w$attr00.movel(£mu_v5as10_1.w$attr);
						// $eval w$form00=w$form
						£ufmt1.w$form00.movel(£mu_v5as10_1.w$form);
						// $eval w$vato00=w$vato
						£ufmt1.w$vato00.movel(£mu_v5as10_1.w$vato);
						// $eval w$vame00=w$vame
						£ufmt1.w$vame00.movel(£mu_v5as10_1.w$vame);
						// $eval w$tipq00=w$tipq
						£ufmt1.w$tipq00.movel(£mu_v5as10_1.w$tipq);
						// $eval w$stsc00=w$stsc
						£ufmt1.w$stsc00.movel(£mu_v5as10_1.w$stsc);
						// $eval w$geom00=w$geom
						£ufmt1.w$geom00.movel(£mu_v5as10_1.w$geom);
						// $eval w$bofa00=w$bofa
						£ufmt1.w$bofa00.movel(£mu_v5as10_1.w$bofa);
						// $eval w$boat00=w$boat
						£ufmt1.w$boat00.movel(£mu_v5as10_1.w$boat);
						// $eval w$boco00=w$boco
						£ufmt1.w$boco00.movel(£mu_v5as10_1.w$boco);
						// $eval w$bobo00=w$bobo
						£ufmt1.w$bobo00.movel(£mu_v5as10_1.w$bobo);
						// $eval wçpara00=wçpara
						£ufmt1.wçpara00.movel(£mu_v5as10_1.wçpara);
						// $eval UIAD1 = FMT1
						£Uia.£uiads.£uiad1.movel(£ufmt1, true);
						// $eval UIAOP='EXFMT'
						£Uia.£uiads.£uiaop.movel("EXFMT",true);
						// $call 'UIA'
						£Uia.£uia();
						// eval FMT1 = UIAD1
						£ufmt1.movel(£Uia.£uiads.£uiad1, true);
						// $eval £rasdi=£rasdi00
						£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
						// $eval w$vend=w$vend00
						£mu_v5as10_1.w$vend.movel(£ufmt1.w$vend00);
						// $eval w$tic1=w$tic100
						£mu_v5as10_1.w$tic1.movel(£ufmt1.w$tic100);
						// $eval w$lic1=w$lic100
						£mu_v5as10_1.w$lic1.movel(£ufmt1.w$lic100);
						// $eval w$terz=w$terz00
						£mu_v5as10_1.w$terz.movel(£ufmt1.w$terz00);
						// $eval w$tic2=w$tic200
						£mu_v5as10_1.w$tic2.movel(£ufmt1.w$tic200);
						// $eval w$lic2=w$lic200
						£mu_v5as10_1.w$lic2.movel(£ufmt1.w$lic200);
						// $eval w$ncre=w$ncre00
						£mu_v5as10_1.w$ncre.movel(£ufmt1.w$ncre00);
						// $eval w$agco=w$agco00
						£mu_v5as10_1.w$agco.movel(£ufmt1.w$agco00);
						// $eval w$ordi=w$Ordi00
						£mu_v5as10_1.w$ordi.movel(£ufmt1.w$ordi00);
						// $eval wçattr=wçattr00
						£mu_v5as10_1.wçattr.movel(£ufmt1.wçattr00);
						// $eval w$attr=w$attr00
						£mu_v5as10_1.w$attr.movel(£ufmt1.w$attr00);
						// $eval w$form=w$form00
						£mu_v5as10_1.w$form.movel(£ufmt1.w$form00);
						// $eval w$vato=w$vato00
						£mu_v5as10_1.w$vato.movel(£ufmt1.w$vato00);
						// $eval w$vame=w$vame00
						£mu_v5as10_1.w$vame.movel(£ufmt1.w$vame00);
						// $eval w$tipq=w$tipq00
						£mu_v5as10_1.w$tipq.movel(£ufmt1.w$tipq00);
						// $eval w$stsc=w$stsc00
						£mu_v5as10_1.w$stsc.movel(£ufmt1.w$stsc00);
						// $eval w$geom=w$geom00
						£mu_v5as10_1.w$geom.movel(£ufmt1.w$geom00);
						// $eval w$bofa=w$bofa00
						£mu_v5as10_1.w$bofa.movel(£ufmt1.w$bofa00);
						// $eval w$boat=w$boat00
						£mu_v5as10_1.w$boat.movel(£ufmt1.w$boat00);
						// $eval w$boco=w$boco00
						£mu_v5as10_1.w$boco.movel(£ufmt1.w$boco00);
						// $eval w$bobo=w$bobo00
						£mu_v5as10_1.w$bobo.movel(£ufmt1.w$bobo00);
						// $eval wçpara=wçpara00
						£mu_v5as10_1.wçpara.movel(£ufmt1.wçpara00);
					}
				}
				£ofv();
				// $eval *in(85) = *off
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(85))).eval(RPJProgramSupport.Specials.OFF);

				// $WHEN(£KEY=F13)
				if (dssf01.£key.eq(£Key.£f13.byteValue())) {
					qRPJ.qLabel(TAG.S1ERRC);
					gef3();
					qRPJ.qJump(TAG.S1GEF1);
				}
				else {
					ctf3();
					// $IF(*in10=*on or *in60 = *on)
					if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(10))).eq(RPJProgramSupport.Specials.ON) || ((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.ON)) {
						qRPJ.qJump(TAG.S1ERRC);
					}
				}
				// $IF(£key=F3 OR £KEY=f12)
				if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue())) {
					qRPJ.qJump(TAG.G9GEF1);
				}

				£nav();
				// $if(*inlr = *on)
				if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					qRPJ.qJump(TAG.G9GEF1);
				}

				// $if(£key = f22)
				if (dssf01.£key.eq(£Key.£f22.byteValue())) {
					£Dms.£dmsc3();
					// $eval *in10=*on
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(10))).eval(RPJProgramSupport.Specials.ON);
				}
				// $if(w$risc <> *blanks)
				if (£ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
					// $eval £uw$teml=w$teml
					£mdvt3.£uw$teml.movel(£ufmt2.w$teml);
					// $eval £uw$tclo=w$tclo
					£mdvt3.£uw$tclo.movel(£ufmt2.w$tclo);

					$in35.eval("0");
					qRPJ.qCall("B£MDV5",
							new QData[] { £Mub.£mu_£pds_1.£pdsnp, £ufmt1.w$risc, £Mdv.£mdvto, $in35, £mdvt3 });
					// $eval w$teml=£uw$teml
					£ufmt2.w$teml.movel(£mdvt3.£uw$teml);
					// $eval w$tclo=£uw$tclo
					£ufmt2.w$tclo.movel(£mdvt3.£uw$tclo);

					if ($in35.eq("0")) {
						// $eval w$risc = *blanks
						£ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
						ctf1();
						ctf2();
						ctf3();
						dec3();
						dec4();
						£ofv();
						£Dms.£dmsc1();
					} else {
						((QIndicator) qRPJ.qIN.get(Integer.valueOf(80))).eval(RPJProgramSupport.Specials.ON);
						((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eval(RPJProgramSupport.Specials.ON);
						£Dms.£dmsme.movel("BAS0001");
						£Dms.£dmsfi.movel("MSGBA");
						£Dms.£dmsc2();
					}
				}
				else {
					// $eval *in80=*off
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(80))).move(RPJProgramSupport.Specials.OFF);
				}
				ctf1();
				// $if(£INZJT = 'B')
				if (£Mub.£inzds.£inzjt.eq("B")) {
					// $if(*in60 = *on)
					if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.ON)) {
						£mu_v5as10_goto.eval("G9MAIN");
						return;
					}
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(10))).eval(RPJProgramSupport.Specials.OFF);
					dssf01.£key.eval(£Key.£f06.byteValue());
				}
				// redisplay while *in10 or *in60 is on
				if (!((QIndicator) qRPJ.qIN.get(Integer.valueOf(10))).eq(RPJProgramSupport.Specials.OFF)
						|| !((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eq(RPJProgramSupport.Specials.OFF)) {
					continue;
				}
				// $if(£key = F11 OR £key = F06)
				if (dssf01.£key.eq(£Key.£f11.byteValue()) || dssf01.£key.eq(£Key.£f06.byteValue())) {
					break;
				}
				// $EVAL *in(60) = *on
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(60))).eval(RPJProgramSupport.Specials.ON);
				// $EVAL dms_me = 'BAS0064'
				£Dms.£dmsme.movel("BAS0064");
				£Dms.£dmsc2();
			}
			// $if(£key = f11)
			if (dssf01.£key.eq(£Key.£f11.byteValue())) {
				qDSP.qINKK.movel("1");
			}
			// $EVAL UDNPG = 'V5AS10CL'
			((ua3MUB.ua3UDLDA) £Mub.£udlda.get()).£udnpg.movel("V5AS10CL", true);
			// $EVAL UDTPS = 198
			((ua3MUB.ua3UDLDA) £Mub.£udlda.get()).£udtps.eval(Integer.valueOf(198));
			// $if(£inzjt = 'B')
			if (£Mub.£inzds.£inzjt.eq("B")) {
				// $eval gpekl = 'I'
				£Gpe.£gpekl.eval("I");
			}
			£Gpe.£gpe();
			// $IF(*INKL = *on)
			if (qDSP.qINKL.eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.S1GEF1);
			}
		qRPJ.qLabel(TAG.G9GEF1);

	}

	// INIZI routine
	public void £inizi() {

		£Uia.£uia00();
		// $eval uiafi = 'V5AS100V'
		£Uia.£uiads.£uiafi.movel("V5AS100V", true);
		// UIALV = '01071419112016'
		£Uia.£uiads.£uialv.eval("01071419112016");
		// $if(£inzjt = 'I')
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5as100v.open();
		}
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		// $clear £udlda
		((ua3MUB.ua3UDLDA) £Mub.£udlda.get()).clear();
		// $if(£pdspr > 0)
		if (£Mub.£mu_£pds_1.£pdspr.gt(Integer.valueOf(0))) {
			£ufmt1.w$risc.eval(çrisc);
		}
		$g11vi.movel("5");
		£ritst.movel("V51  ");
		£ritel.movel("*", true);
		£Rites.£rites();
		v51$ds.movel(£ritli);
		// $eval auaut = £pdsnu
		£Aua.£auaut.movel(£Mub.£pdsnu, true);
		// $eval auaaz = £pdsnp
		£Aua.£auaaz.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		// $eval auara = 'ABILITA'
		£Aua.£auara.movel("ABILITA", true);
		// $eval au2 = *zeros
		£Aua.£au2.eval(Integer.valueOf(0));
		// $eval au2(1) = 40
		((QDecimal) £Aua.£au2.get(Integer.valueOf(1))).eval(Integer.valueOf(40));
		// $eval au2(2) = 41
		((QDecimal) £Aua.£au2.get(Integer.valueOf(2))).eval(Integer.valueOf(41));
		£Aua.£auac1();
		// $eval auaop = '**'
		£Aua.£auaop.movel("**", true);
		£Aua.£auac2();
		// $if(*in40=*off)
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(40))).eq(RPJProgramSupport.Specials.OFF)) {
			// $eval w$agco=*blanks
			£mu_v5as10_1.w$agco.movel(RPJProgramSupport.Specials.BLANKS);
		}

		£Atr.£atr();
		((QCharacter) b11.get(Integer.valueOf(2))).movel(£Atr.£atrno);
		
		£uimdv();
		£mdvt3.movel(£Mdv.£mdvt1);
		£ritst.movel("GM1  ");
		£ritel.movel("*", true);
		£Rites.£rites();
		// $if(*in35 = *on)
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON)) {
			gm1$ds.clear();
		}
		// $if(*in35 = *off)
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
			gm1$ds.movel(£ritli);
		}
		if (£B£.b£2$ds.££magd.ne(RPJProgramSupport.Specials.BLANKS)) {
			£ritst.movel("MAG  ");
			£ritel.movel(£B£.b£2$ds.££magd, true);
			£Rites.£rites();
			// $if(*in35 = *on)
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON)) {
				mag$ds.clear();
			}
			// $if(*in35 = *off)
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.OFF)) {
				mag$ds.movel(£ritli);
			}
			£mdvt3.w$magf.movel(mag$ds.t$magf);
		} else {
			£mdvt3.w$magf.movel(RPJProgramSupport.Specials.BLANKS);
		}
		if (gm1$ds.t$gm1o.eq(" ")) {
			£mdvt3.w$scei.movel("**");
		}
	}

	 // END INIZI routine
		}
