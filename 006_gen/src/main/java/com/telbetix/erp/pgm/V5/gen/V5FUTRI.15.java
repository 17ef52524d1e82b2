package com.telbetix.erp.pgm.V5.gen;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.GM.gen.GMCOLL2L;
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
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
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
	private ua3DMS £Dms;
	
	@Inject
	private ua3FUN £Fun;
	
	@Inject
	private ua3KEY £Key;
	
	@Inject
	private ua3DEC £Dec;
	
	@Inject
	private ua3UIA £Uia;
	
	@Inject
	private ua3IFCON £Ifcon;
	
	@Inject
	private ua3RITES £Rites;
	
	protected transient QKSDataSet<V5TDOC0L> v5tdocl;
	
	protected transient QRRDataSet<GMRRIM0F> gmrrimf;
	
	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<GMRRIM1L> gmrrimr;

	protected transient QKSDataSet<GMTRIM0L> gmtrim0;
	
	protected transient QKSDataSet<GMCOLL2L> gmcollr;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUTRIV> v5futriv;

	private DSSF01 dssf01;
	
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	
	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;
	
	@DataDef(initialized = true)
	private ua3USFL5 £usfl5;

	@Overlay(name = "£mdvto")
	private MdvtoOverlay mdvtoOverlay;

	@DataDef(length = 512)
	private SFUND1 sfund1;

	@DataDef(length = 512)
	private SFUND2 sfund2;

	@DataDef(length = 100)
	private BRE$DS bre$ds;

	@DataDef(length = 100)
	private V55$DS v55$ds;

	@DataDef(length = 100)
	private GM2$DS gm2$ds;

	private V5TDOC0F v5tdoc;

	private GMTRIM0F gmtrim;

	private GMRRIM0F gmrrim;

	@DataDef(length = 3)
	private QCharacter u$tien;

	@DataDef(length = 15)
	private QCharacter u$coen;

	@DataDef(length = 10)
	private QCharacter u$nrdm;

	@DataDef(length = 1)
	private QCharacter giro;

	@DataDef(length = 1)
	private QCharacter erro;

	@DataDef(precision = 11, packed = true)
	private QDecimal rrimUpdateCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal collUpdateCount;

	@DataDef(length = 3)
	private QCharacter ktdoc;

	@DataDef(length = 10)
	private QCharacter kndoc;

	public void azcn() {
		giro.movel("1");
		if (mdvtoOverlay.x$funz.eq("7") && £usfl1.shtipo.eq("CN")) {
			u$tien.movel(£usfl2.shpafa, true);
			u$coen.movel(£usfl2.shcofa, true);
			u$nrdm.movel(BLANKS, true);
			extr();
		}
		qRPJ.qLabel(TAG.G9AZCN);
	}

	public void azdo() {
		giro.movel("1");
		if (mdvtoOverlay.x$funz.eq("1")) {
			ctfw1();
		} else if (mdvtoOverlay.x$funz.eq("2")) {
			ctfw2();
		} else if (mdvtoOverlay.x$funz.eq("3")) {
			ctfw2();
		} else if (mdvtoOverlay.x$funz.eq("7")) {
			ktdoc.movel(£usfl1.shpara, true);
			kndoc.movel(£usfl1.shcodi, true);
			
			// The chain is read-only (false), so no record lock is held. Indicator 35 ON means no
			// V5TDOC0L row has the type/number key taken from the subfile line.
			v5tdocl.chain(new QBufferedData[]{ktdoc, kndoc}, qRPJ.qIN.get(35), false);
			if (qRPJ.qIN.get(35).eq(OFF)) {
				u$tien.movel(v5tdoc.tçtcdc, true);
				u$coen.movel(v5tdoc.tçcdcl, true);
				// Calling extr() needs u$tien, u$coen and u$nrdm set first. Here u$nrdm is blanked
				// because a document row has no movement number to pass on.
				u$nrdm.movel(BLANKS, true);
				extr();
			}
		}
		qRPJ.qLabel(TAG.G9AZDO);
	}

	public void azri() {
		giro.movel("1");
		if (mdvtoOverlay.x$funz.eq("5")) {
			gmrrimf.chain(((V5FUTRIV)v5futriv.get()).shnrec, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(OFF)) {
				gmrrimf.delete();
			}
		} else if (mdvtoOverlay.x$funz.eq("4")) {
			ctfw3();
		} else if (mdvtoOverlay.x$funz.eq("6")) {
			ctfw4();
		} else if (mdvtoOverlay.x$funz.eq("7")) {
			u$tien.movel(BLANKS);
			u$coen.movel(BLANKS);
			
			// Read-only lookup of the movement header by subfile number. If it is not found,
			// nothing is extracted and u$tien/u$coen stay blank.
			gmtrim0.chain(£usfl1.s$nrdm, qRPJ.qIN.get(35), false);
			if (qRPJ.qIN.get(35).eq(OFF)) {
				if (gmtrim.t£tp01.eq("CN")) {
					£Ifcon.£$co02.movel(gmtrim.t£pa01, true);
					£Ifcon.£$co01.movel(gmtrim.t£cd01, true);
					£Ifcon.£ifcon();
					// Indicator 35 ON after £ifcon means the lookup failed. £$co29 is then blanked
					// so the stale value is not taken as a linked code.
					if (qRPJ.qIN.get(35).eq(ON)) {
						£Ifcon.£$co29.movel(BLANKS);
					}
					
					// A non-blank £$co29 replaces the movement's own code. The BRE table row keyed
					// by the movement's t£pa01 then gives the type; if that row is missing, bre$ds
					// stays cleared and u$tien ends up blank.
					if (£Ifcon.£$co29.ne(BLANKS)) {
						u$coen.movel(£Ifcon.£$co29, true);
						bre$ds.clear();
						£Rites.£ritst.movel("BRE", true);
						£Rites.£ritel.movel(gmtrim.t£pa01, true);
						£Rites.£rites();
						if (qRPJ.qIN.get(35).eq(OFF)) {
							bre$ds.movel(£Rites.£ritli);
						}
						u$tien.movel(bre$ds.t$tcfa, true);
					} else {
						u$tien.movel(gmtrim.t£pa01, true);
						u$coen.movel(gmtrim.t£cd01, true);
					}
				}
				// u$nrdm is set even when t£tp01 is not "CN". In that case extr() runs with blank
				// u$tien/u$coen.
				u$nrdm.movel(£usfl1.s$nrdm, true);
				extr();
			}
		}
		qRPJ.qLabel(TAG.G9AZRI);
	}

	public void azbo() {
		giro.movel("1");
		if (mdvtoOverlay.x$funz.eq("8")) {
			// £fund1/£fund2 are shared with other callers. They are saved here and put back after
			// the V5AT10A call, so the caller's values survive.
			sfund1.movel(£Fun.£fund1, true);
			sfund2.movel(£Fun.£fund2, true);
			£Fun.£fund1.movel(BLANKS);
			£Fun.£fund2.movel(BLANKS);
			
			v55$ds.clear();
			£Rites.£ritst.movel("V55", true);
			£Rites.£ritel.movel(£usfl5.shtdor, true);
			£Rites.£rites();
			
			if (qRPJ.qIN.get(35).eq(OFF)) {
				v55$ds.movel(£Rites.£ritli, true);
			}
			// With no V55 row for the order type there is no function/method to call. erro is
			// flagged "*" and the routine jumps to its end, so V5AT10A is never called and
			// £fund1/£fund2 are not put back from sfund1/sfund2.
			if (qRPJ.qIN.get(35).eq(ON)) {
				erro.movel("*");
				qRPJ.qJump(TAG.G9AZBO);
			}
			£Fun.£funfu.movel(v55$ds.t$v55d, true);
			£Fun.£funme.movel(v55$ds.t$v55e, true);
	
			£Fun.£fund1.£funt1.movel("CN", true);
			£Fun.£fund1.£funp1.movel(£usfl5.shtcdc, true);
			£Fun.£fund1.£funk1.movel(£usfl5.s5cdcl, true);
			
			£Fun.£fund1.£funt2.movel(£usfl1.shtipo, true);
			£Fun.£fund1.£funp2.movel(£usfl1.shpara, true);
			£Fun.£fund1.£funk2.movel(£usfl1.shcodi, true);
			
			£Fun.£fund1.£funt3.movel("VG", true);
			£Fun.£fund1.£funk3.movel(£usfc1.c$cdvg, true);
			// The "VG" slot carries only the code; its parameter part is cleared.
			£Fun.£fund1.£funp3.clear();
	
			qRPJ.qCall("V5AT10A", new QData[]{£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£fund1, £Fun.£fund2});
	
			£Fun.£fund1.movel(sfund1, true);
			£Fun.£fund2.movel(sfund2, true);
		}
		qRPJ.qLabel(TAG.G9AZBO);
	}

	public void ctfw1() {
		£uwin1.w$vgor.movel(£usfc1.c$cdvg, true);
		£uwin1.w£vgor.movel(£usfc1.c$devg, true);
		// The window is shown only while the new code w$vgde is blank. A value already filled in
		// skips straight to the updates.
		if (£uwin1.w$vgde.eq(BLANKS)) {
			qRPJ.qLabel(TAG.S1CTW1);
			
			// Job type "L" has no interactive display, so the window goes through £uia as an EXFMT
			// request on WIN1 and the edited data is copied back into £uwin1.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				((V5FUTRIV)v5futriv.get()).win1.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("WIN1", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£Uia.£uiads.£uiad1.movel(£uwin1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£uwin1.movel(£Uia.£uiads.£uiad1, true);
			}
			
			£ofv();
			qRPJ.qIN.get(10).eval(OFF);
			£Dms.£dmsc1();
			// F12 cancels the window with erro "1". No file is updated.
			if (dssf01.£key.eq(£Key.£f12.byteValue())) {
				erro.movel("1");
				qRPJ.qJump(TAG.G9CTW1);
			}
			// A blank code raises 60/61 and message BAS0002. Indicator 60 then sends control back
			// to S1CTW1 so the window is shown again.
			if (£uwin1.w$vgde.eq(BLANKS)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(61).eval(ON);
				£Dms.£dmsfi.movel("MSGBA");
				£Dms.£dmsme.movel("BAS0002");
				£Dms.£dmsc2();
			} else {
				£uwin1.w£vgde.movel(BLANKS, true);
				£Dec.£dectp.movel("VG", true);
				£Dec.£decpa.movel(BLANKS, true);
				£Dec.£deccd.movel(£uwin1.w$vgde, true);
				£Dec.£dec();
				// Indicator 36 from £dec marks a code that was changed during decoding. Indicator
				// 10 forces the window to show again so the user sees the new value before it is
				// used.
				if (qRPJ.qIN.get(36).eq(ON)) {
					qRPJ.qIN.get(10).eval(ON);
				}
				if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON)) {
					£uwin1.w$vgde.movel(£Dec.£deccd);
				}
				if (qRPJ.qIN.get(35).eq(OFF)) {
					£uwin1.w£vgde.movel(£Dec.£decde, true);
				}
				£Dec.£deci1.eval(61);
				£Dec.£decer();
			}
			£Dms.£dmsc4();
			£uwin1.w$mes1.movel(£Dms.£dms1m);
			// The loop runs until the code is non-blank and was not replaced by £dec.
			if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
				qRPJ.qJump(TAG.S1CTW1);
			}
		}
		// Type "1" propagates the new code to the movement header, then to its rows (only when
		// t$gm2m is "1"), then to the GMCOLL2L links keyed by blank type plus movement number.
		if (mdvtoOverlay.c$tipo.eq("1")) {
			gmtrim0.chain(£usfl1.s$nrdm, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(OFF)) {
				gmtrim.t£cd03.movel(£uwin1.w$vgde);
				rinfdm();
				gmtrim0.update();
		
				if (gm2$ds.t$gm2m.eq("1")) {
					gmrrimr.setll(gmtrim.t£nrdm);
					// The counters start at 1 and are raised once per updated record, so after a
					// loop they equal rows updated + 1. For example, 3 rows leaves 4.
					rrimUpdateCount.eval(1);
					while (qRPJ.qRunnable()) {
						gmrrimr.reade(gmtrim.t£nrdm, qRPJ.qIN.get(35));
						if (qRPJ.qIN.get(35).eq(ON)) {
							break;
						}
		
						gmrrim.r£cod1.movel(£uwin1.w$vgde, true);
						rinfrm();
						gmrrimr.update();
						rrimUpdateCount.plus(1);
					}
				}
			}
		
			((GMCOLL2L)gmcollr.get()).zçtido.movel(BLANKS, true);
			((GMCOLL2L)gmcollr.get()).zçnrdo.movel(gmtrim.t£nrdm, true);
			
			gmcollr.setll(new QBufferedData[]{((GMCOLL2L)gmcollr.get()).zçtido, ((GMCOLL2L)gmcollr.get()).zçnrdo});
			collUpdateCount.eval(1);
			while (qRPJ.qRunnable()) {
				gmcollr.reade(new QBufferedData[]{((GMCOLL2L)gmcollr.get()).zçtido, ((GMCOLL2L)gmcollr.get()).zçnrdo}, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(ON)) {
					break;
				}
		
				((GMCOLL2L)gmcollr.get()).zçnrdd.movel(£uwin1.w$vgde, true);
				gmcollr.update();
				collUpdateCount.plus(1);
			}
		}
		// Type "5" writes the code to the document header found by the subfile's type/number.
		if (mdvtoOverlay.c$tipo.eq("5")) {
			ktdoc.movel(£usfl1.shpara, true);
			kndoc.movel(£usfl1.shcodi, true);
			v5tdocl.chain(new QBufferedData[]{ktdoc, kndoc}, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(OFF)) {
				v5tdoc.tçcdvg.movel(£uwin1.w$vgde);
				v5tdocl.update();
			}
		}
		qRPJ.qLabel(TAG.G9CTW1);
	}
	
	public enum TAG {
		G9GES1,
		G9INTE,
		G9DUPP,
		G9CARI,
		S1MAIN,
		G9CTP1,
		G9RIPE,
		G9GEC1,
		G9OPZI,
		G9CTTI,
		G9CTW3,
		G9CTW2,
		G9CTW1,
		G9AZCN,
		S1CTW1,
		S1CTW3,
		G9MAIN,
		G9AZRI,
		G9CTW4,
		S1GES1,
		G9EXTR,
		G9AZBO,
		G9TES1,
		G9AZDO,
		G9AZDM
	}

}
