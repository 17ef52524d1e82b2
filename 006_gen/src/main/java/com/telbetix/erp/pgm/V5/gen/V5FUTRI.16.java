package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM1L;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

	public enum TAG {
		G9GES1, G9INTE, G9DUPP, G9CARI, S1MAIN, G9CTP1, G9RIPE, G9GEC1, G9OPZI, G9CTTI, G9CTW3, G9CTW2, G9CTW1, G9AZCN,
		S1CTW1, S1CTW3, G9MAIN, G9AZRI, G9CTW4, S1GES1, G9EXTR, G9AZBO, G9TES1, G9AZDO, G9AZDM
	}

	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<GMRRIM1L> gmrrimr;
	private DSSF01 dssf01;
	private V5TDOC0F v5tdoc;
	private GMTRIM0F gmtrim;
	private GMRRIM0F gmrrim;
	protected transient QKSDataSet<V5TDOC0L> v5tdocl;
	protected transient QRRDataSet<GMRRIM0F> gmrrimf;
	protected transient QKSDataSet<GMTRIM0L> gmtrim0;
	protected transient QKSDataSet<GMTRIM0F> gmtrimf;
	
	@DataDef(length = 15)
	private QCharacter xxcoda;
	@DataDef(length = 10)
	private QCharacter xxfile;
	@DataDef(length = 10)
	private QCharacter xxsche;
	@DataDef(length = 3)
	private QCharacter u$tien;
	@DataDef(length = 15)
	private QCharacter u$coen;
	@DataDef(length = 10)
	private QCharacter u$nrdm;
	@DataDef(length = 1)
	private QCharacter erro;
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
	@DataDef(length = 5000)
	private QCharacter $$reco;		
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
	@DataDef(length = 512)
	private QCharacter $fund1;	
	@DataDef(length = 512)
	private QCharacter $fund2;	
	
	@DataDef(precision = 4, packed = true)
	private QDecimal numrig;	

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUTRIV> v5futriv;

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Option handling for the current row. c$tipo "1" works on a document in gmtrim0 and "5" on a
	 * V5TDOC record. Indicator 44 changes status through £sag and 45 changes priority.
	 */
	public void ctfw2() {
		if (£mu_v5futri_1.c$tipo.eq("1")) {
			gmtrim0.chain(£usfl1.s$nrdm, qRPJ.qIN.get(35));

			// Indicator 35 off means the record was found. Nothing is updated otherwise.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (qRPJ.qIN.get(44).eq(Specials.ON)) {
					£Sag.£sagaz.movel("05", true);
					£Sag.£sagtp.movel("DM", true);
					£Sag.£sags1.movel(£usfl1.s$stat, true);
					£Sag.£sags2.movel(£usfl1.s$opzi);
					£Sag.£sag();

					// Indicator 35 is checked again after £sag, and the record is left unchanged
					// when it is on.
					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						gmtrim.t£stat.movel(£Sag.£sagou, true);
						gmtrim.t£live.movel(£Sag.£sagli, true);
						rinfdm();
						gmtrim0.update();
					}

				} else if (qRPJ.qIN.get(45).eq(Specials.ON)) {
					gmtrim.t£cdpr.movel(£usfl1.s$opzi);
					rinfdm();
					gmtrim0.update();
				}
			}

		}
		if (£mu_v5futri_1.c$tipo.eq("5")) {

			ktdoc.movel(£usfl1.shpara, true);
			kndoc.movel(£usfl1.shcodi, true);
			v5tdocl.chain(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(35));

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				if (qRPJ.qIN.get(44).eq(Specials.ON)) {
					£Sag.£sagaz.movel("05", true);
					£Sag.£sagtp.movel(v5d$ds.t$v5dr, true);
					£Sag.£sags1.movel(£usfl1.s$stat, true);
					£Sag.£sags2.movel(£usfl1.s$opzi);
					£Sag.£sag();

					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						v5tdoc.tçstat.movel(£Sag.£sagou, true);
						v5tdoc.tçlive.movel(£Sag.£sagli, true);
						v5tdocl.update();
					}

				} else if (qRPJ.qIN.get(45).eq(Specials.ON)) {
					v5tdoc.tçprio.movel(£usfl1.s$opzi);
					v5tdocl.update();
				}
			}

		}

		qRPJ.qLabel(TAG.G9CTW2);
	}

	/**
	 * Handles window 3 for the document in the current row. When the target number is blank the
	 * window is shown again until the user exits with F12 or gives a valid target, and then the
	 * row is copied into it by cari.
	 */
	public void ctfw3() {
		£uwin3.winrdm.movel(£usfl1.s$nrdm);
		if (£uwin3.wfnrdm.eq(Specials.BLANKS)) {
			qRPJ.qLabel(TAG.S1CTW3);
			// When £inzjt is "L" the window goes through the £Uia interface instead of the display
			// file. £uwin3 is copied in and read back, so both paths leave the answer in £uwin3.
			if (£Mub.£inzds.£inzjt.ne("L")) {

				((V5FUTRIV) v5futriv.get()).win3.show();

			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("WIN3", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£Uia.£uiads.£uiad1.movel(£uwin3, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£uwin3.movel(£Uia.£uiads.£uiad1, true);
			}

			£ofv();
			qRPJ.qIN.get(10).eval(Specials.OFF);
			£Dms.£dmsc1();

			// F12 sets erro and jumps past cari, so nothing is written.
			if (dssf01.£key.eq(£Key.£f12.byteValue())) {
				erro.movel("1");
				qRPJ.qJump(TAG.G9CTW3);

			}
			// F06 duplicates the source document and proposes the new number as the target.
			// Indicator 10 on forces the window to be shown again so the user can confirm it.
			if (dssf01.£key.eq(£Key.£f06.byteValue())) {
				dupp();
				qRPJ.qIN.get(10).eval(Specials.ON);
				£uwin3.wfnrdm.movel(w$newt, true);
			}

			if (£uwin3.wfnrdm.ne(Specials.BLANKS)) {
				£Dec.£deccd.movel(£uwin3.wfnrdm, true);
				£Dec.£dectp.movel("DM", true);
				£Dec.£decpa.movel(Specials.BLANKS, true);
				£Dec.£dec();

				// Indicator 36 on from £dec also forces the window again, with the target replaced
				// by the code £dec returned.
				if (qRPJ.qIN.get(36).eq(Specials.ON))
					qRPJ.qIN.get(10).eval(Specials.ON);

				if (qRPJ.qIN.get(36).eq(Specials.ON))
					£uwin3.wfnrdm.movel(£Dec.£deccd);

				£Dec.£deci1.eval(61);
				£Dec.£decer();

			} else {
				// A blank target is rejected with message BAS0002 through indicators 60 and 61.
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(61).eval(Specials.ON);
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			}

			if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {
				// The target document is read first only to save its 01 and 03 keys. The source is
				// read second, so gmtrim holds the source when the comparison below runs. Swapping
				// the two chains would compare the target with itself.
				gmtrim0.chain(£uwin3.wfnrdm, qRPJ.qIN.get(35), false);
				xxtp01.movel(gmtrim.t£tp01, true);
				xxpa01.movel(gmtrim.t£pa01, true);
				xxcd01.movel(gmtrim.t£cd01, true);
				satp03.movel(gmtrim.t£tp03, true);
				sapa03.movel(gmtrim.t£pa03, true);
				sacd03.movel(gmtrim.t£cd03, true);
				gmtrim0.chain(£uwin3.winrdm, qRPJ.qIN.get(35), false);

				// The target must have the same 01 type, parameter and code as the source,
				// otherwise message BAS0012 is raised and the window is shown again.
				if (gmtrim.t£tp01.ne(xxtp01) || gmtrim.t£pa01.ne(xxpa01) || gmtrim.t£cd01.ne(xxcd01)) {
					qRPJ.qIN.get(60).eval(Specials.ON);
					qRPJ.qIN.get(61).eval(Specials.ON);
					£Dms.£dmsfi.movel("MSGBA");
					£Dms.£dmsme.movel("BAS0012");
					£Dms.£dmsc2();
				}
			}

			£Dms.£dmsc4();
			£uwin3.w$mes3.movel(£Dms.£dms1m);

			if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON))
				qRPJ.qJump(TAG.S1CTW3);
		}

		cari();
		qRPJ.qLabel(TAG.G9CTW3);
	}

	/**
	 * Copies the source document under a new number from £crn, built on the number series in the
	 * GMO record of its type. gmo$ds is cleared first, so a type with no such record gives a blank
	 * series. Creation date and time are set to now, the other stamps are cleared, and status and
	 * validity are recomputed with £sag.
	 */
	public void dupp() {
		gmtrim0.chain(£uwin3.winrdm, qRPJ.qIN.get(35), false);

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			gmo$ds.clear();

			£Rites.£ritst.movel("GMO", true);
			£Rites.£ritel.movel(gmtrim.t£tidm, true);
			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				gmo$ds.movel(£Rites.£ritli, true);

			£Crn.£crna.movel("GM", true);
			£Crn.£crnb.movel(gmo$ds.t$gmon, true);
			£Crn.£crnc.eval(Specials.ZEROS);
			£Crn.£crnd.movel("I", true);
			£Crn.£crn1.movel(Specials.BLANKS, true);
			£Crn.£crn();
			w$newt.movel(£Crn.£crn1, true);

			gmtrim.t£nrdm.movel(w$newt);
			£G54.£g54();
			gmtrim.t£dado.eval(£G54.£g54dt);
			gmtrim.t£ordo.eval(£G54.£g54hr);
			gmtrim.t£dtst.clear();
			gmtrim.t£orst.clear();
			gmtrim.t£dtev.clear();
			gmtrim.t£orev.clear();

			£Sag.£sagaz.movel("06");
			£Sag.£sagtp.movel("DM");
			£Sag.£sags1.movel(Specials.BLANKS);
			£Sag.£sags2.movel("2");
			£Sag.£sag();

			gmtrim.t£stat.movel(£Sag.£sagou);
			gmtrim.t£live.movel(£Sag.£sagli);

			// The copy is written as a new record through gmtrimf while gmtrim0 still points at
			// the source.
			gmtrimf.write();

			$a.eval(12);
			qRPJ.qCall("GMRM01D", new QData[] { $a, w$newt, $cmd, u$rtc });

		}

		qRPJ.qLabel(TAG.G9DUPP);
	}

	/**
	 * setgt followed by readpe on the same key reads the last row of the target document. The new
	 * row number is that row number plus pasrim: with a last row of 30 and pasrim 10 the row
	 * becomes 40. With no rows it is pasrim.
	 */
	public void cari() {
		gmrrimr.setgt(£uwin3.wfnrdm);
		gmrrimr.readpe(£uwin3.wfnrdm, qRPJ.qIN.get(35), false);

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			numrig.eval(pasrim);

		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			numrig.eval(gmrrim.r£ridm.qPlus(pasrim));

		// The selected row is moved, not copied. Its document, row number and code are overwritten
		// and it is updated in place, with r£cod1 taken from the target's 03 code saved in ctfw3.
		gmrrimf.chain(((V5FUTRIV) v5futriv.get()).shnrec, qRPJ.qIN.get(35));
		gmrrim.r£nrdm.movel(£uwin3.wfnrdm, true);
		gmrrim.r£ridm.eval(numrig);
		gmrrim.r£cod1.movel(sacd03, true);
		rinfrm();
		gmrrimf.update();

		qRPJ.qLabel(TAG.G9CARI);
	}

	public void ctfw4() {
		gmrrimf.chain(((V5FUTRIV) v5futriv.get()).shnrec, qRPJ.qIN.get(35), false);

		// When the row no longer exists GMRM10D is not called.
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			qRPJ.qJump(TAG.G9CTW4);

		$a.eval(12);
		qRPJ.qCall("GMRM10D", new QData[] { $a, gmrrim.r£iddm, gmrrim.r£nrdm, gmrrim.r£ridm, $cmd, u$rtc });

		qRPJ.qLabel(TAG.G9CTW4);

	}

	/**
	 * £fund1 and £fund2 are saved and restored around the call so the caller's values survive
	 * V5AT10A. The CN and DM keys are sent only when not blank.
	 */
	public void extr() {
		sfund1.movel(£Fun.£fund1, true);
		sfund2.movel(£Fun.£fund2, true);

		£Fun.£fund1.movel(Specials.BLANKS);
		£Fun.£fund2.movel(Specials.BLANKS);
		£Fun.£funfu.movel(£mu_v5futri_1.x$v5gs, true);
		£Fun.£funme.movel(£mu_v5futri_1.x$v5ge, true);

		if (u$coen.ne(Specials.BLANKS)) {
			£Fun.£fund1.£funt1.movel("CN", true);
			£Fun.£fund1.£funp1.movel(u$tien, true);
			£Fun.£fund1.£funk1.movel(u$coen, true);
		}
		if (u$nrdm.ne(Specials.BLANKS)) {
			£Fun.£fund1.£funt2.movel("DM");
			£Fun.£fund1.£funp2.movel(Specials.BLANKS);
			£Fun.£fund1.£funk2.movel(u$nrdm, true);
		}
		£Fun.£fund1.£funt3.movel("VG", true);
		£Fun.£fund1.£funk3.movel(£usfc1.c$cdvg, true);
		£Fun.£fund1.£funp3.clear();

		qRPJ.qCall("V5AT10A",
				new QData[] { £Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£fund2 });

		£Fun.£fund1.movel(sfund1, true);
		£Fun.£fund2.movel(sfund2, true);

		qRPJ.qLabel(TAG.G9EXTR);

	}

	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 512)
	private SFUND1 sfund1;
	@DataDef(length = 512)
	private SFUND2 sfund2;
	@DataDef(length = 100)
	private GMO$DS gmo$ds;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@DataDef(initialized = true)
	private ua3UWIN3 £uwin3;
	@Overlay(name = "£mdvto")
	private ua3MU_V5FUTRI_1 £mu_v5futri_1;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3CRN £Crn;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3SAG £Sag;
	@DataDef(precision = 4, packed = true)
	private QDecimal pasrim;
	@Inject
	private ua3FUN £Fun;
	@Inject
	protected ua3MUB £Mub;

	/**
	 * The keys are built in £fund1 and copied to $fund1, then £fund1 is restored. JAXML2 receives
	 * only the $fun fields.
	 */
	public void c_xml1() {

		sfund1.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£fund1.£funk1.movel(xxfile, true);
		£Fun.£fund1.£funk2.movel(xxcoda, true);
		£Fun.£fund1.£funk3.movel(xxsche, true);
		$fund1.movel(£Fun.£fund1, true);

		
		£Fun.£fund1.movel(sfund1);
		qRPJ.qCall("JAXML2", new QData[] { $funnp,$funfu,$funme,$funms,$funfi,$funcm,$fund1,$fund2, $$reco});
	};	
	
	@DataDef(length = 3)
	private QCharacter ktdoc;
	@DataDef(length = 10)
	private QCharacter kndoc;

}
