package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G44;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3G37 £G37;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3G44 £G44;

	@Inject
	private ua3ATR £Atr;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3IFART £Ifart;

	@Inject
	private ua3NST £Nst;

	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUTRIV> v5futriv;

	private DSRN01 dsrn01;
 
	@DataDef(initialized=true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized=true)
	private ua3USFL2 £usfl2;
	@DataDef(initialized=true)
	private ua3USFL4 £usfl4;
	@Overlay(name = "£mdvto")
	private ua3MU_V5FUTRI_1 £mu_v5futri_1;

	@DataDef(length=100)
	private BRE$DS bre$ds;
	private V5T$DS v5t$ds;

	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMTRIM0F gmtrim;
	private GMRRIM0F gmrrim;
	private ua3MU_V5FUTRI_2 £mu_v5futri_2;
	private ua3MU_V5FUTRI_3 £mu_v5futri_3;
	@DataDef(length=15)
	private QCharacter fattur;
	@DataDef(length=1)
	private QCharacter inizio;
	@DataDef(length=10)
	private QCharacter oltipo;
	@DataDef(precision=11,packed=true)
	private QDecimal £mu_v5futri_15;
	@DataDef(precision=8,packed=true)
	private QDecimal xxdppa;
	@DataDef(precision=4,packed=true)
	private QDecimal ££nrig;
	@DataDef(length=1)
	private QCharacter £ntfir;
	@DataDef(length=3)
	private QCharacter £nttco;
	@DataDef(length=15)
	private QCharacter £ntco1;
	@DataDef(length=15)
	private QCharacter £ntco2;
	@DataDef(length=15)
	private QCharacter £ntco3;
	@DataDef(length=3)
	private QCharacter £ntiin;
	@DataDef(length=3)
	private QCharacter £ntiif;
	@DataDef(length=132)
	private QCharacter £ntnot;
	@DataDef(length=1)
	private QCharacter £ntrtc;

	/**
	 * Fills subfile 2 for one entry: a header line built from the invoice code and contact data,
	 * then one line per non-blank note. Indicators 41 and 42 are left off on exit.
	 */
	public void riesf2(){
		£usfl1.shtipo.movel(£mu_v5futri_2.dstipo);
		£usfl1.shpara.movel(£mu_v5futri_2.dspara);
		£usfl1.shcodi.movel(£mu_v5futri_2.dscodi);
		// If no invoice code was set before this call, the entry's own code is used as the invoice
		// code, so the header line never starts with "/".
		if(fattur.eq(Specials.BLANKS)) {
			fattur.movel(£mu_v5futri_2.dscodi,true);
		}
		bre$ds.clear();
		£Rites.£ritst.movel("BRE",true);
		£Rites.£ritel.movel(gmtrim.t£pa01,true);
		£Rites.£rites();
		// Indicator 35 on means the table lookup failed; bre$ds then stays cleared, so t$tcfa
		// moves blanks into shpafa.
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			bre$ds.movel(£Rites.£ritli);
		}
		£usfl2.shtifa.movel(£mu_v5futri_2.dstipo);
		£usfl2.shpafa.movel(bre$ds.t$tcfa);
		£usfl2.shcofa.movel(fattur);
		// The header text goes in xxcodi; clearing xxriga first keeps the previous call's text out
		// of s$riga.
		£mu_v5futri_3.xxriga.movel(Specials.BLANKS);
		if(fattur.ne(Specials.BLANKS)) {
			// With an invoice code the header reads "invoice/code"; without it, xxcodi starts
			// empty and only the entry code is appended.
			£mu_v5futri_3.xxcodi.cat(fattur,"/",0,true);
		}
		£mu_v5futri_3.xxcodi.cat(£mu_v5futri_3.xxcodi,£mu_v5futri_2.dscodi,0,true);
		£mu_v5futri_3.xxdesc.movel(£Ifcon.£$co03);
		£mu_v5futri_3.xxloca.movel(£Ifcon.£$co05);
		£mu_v5futri_3.xxcapa.movel(£Ifcon.£$co08);
		£mu_v5futri_3.xxprov.movel(£Ifcon.£$co06);
		£mu_v5futri_3.xxnazi.movel(£Ifcon.£$co20);
		£usfl2.s$riga.movel(£mu_v5futri_3.xxriga);
		// The header line is written with 41 and 42 off, and the note lines below with both on, so
		// the display can tell the two kinds of row apart.
		qRPJ.qIN.get(41).eval(Specials.OFF);
		qRPJ.qIN.get(42).eval(Specials.OFF);
		£usfl2.shin41.movel((QBufferedElement) qRPJ.qIN.get(41));
		£usfl2.shin42.movel((QBufferedElement) qRPJ.qIN.get(42));
		v5futriv.get().rrn02.plus(1);
		// When £inzjt is "L", rows go through £uia instead of a direct subfile write. The key
		// fields are copied into the *00 slots before the call and read back after it, so £usfl1
		// matches what £uia stored.
		if(£Mub.£inzds.£inzjt.ne("L")) {
			v5futriv.get().sfl2.write();
		}else {
			£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
			£Uia.£uiads.£uiaid.movel("SFL2",true);
			£Uia.£uiads.£uiatf.movel("S",true);
			£usfl2.shtipo00.movel(£usfl1.shtipo);
			£usfl2.shpara00.movel(£usfl1.shpara);
			£usfl2.s$opzi00.movel(£usfl1.s$opzi);
			£usfl2.shcodi00.movel(£usfl1.shcodi);
			£Uia.£uiads.£uiad1.movel(£usfl2,true);
			£Uia.£uiads.£uiaop.movel("WRITE",true);
			£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
			£Uia.£uia();
			£usfl2.movel(£Uia.£uiads.£uiad1,true);
			// £uia may renumber the row, so rrn02 takes its returned number to keep later rows in
			// sequence.
			v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
			£usfl1.shtipo.movel(£usfl2.shtipo00);
			£usfl1.shpara.movel(£usfl2.shpara00);
			£usfl1.s$opzi.movel(£usfl2.s$opzi00);
			£usfl1.shcodi.movel(£usfl2.shcodi00);
		}
		qRPJ.qIN.get(41).eval(Specials.ON);
		qRPJ.qIN.get(42).eval(Specials.ON);
		£usfl2.shin41.movel((QBufferedElement) qRPJ.qIN.get(41));
		£usfl2.shin42.movel((QBufferedElement) qRPJ.qIN.get(42));
		// The note class comes from the table only when the type differs from the last one read,
		// and oltipo caches that type. If the lookup fails, £nttco keeps the value from the
		// previous call.
		if(£mu_v5futri_2.dstipo.ne(oltipo)) {
			oltipo.movel(£mu_v5futri_2.dstipo,true);
			bre$ds.clear();
			£Rites.£ritel.movel(£Ifcon.£$co02,true);
			£Rites.£ritst.movel("BRE",true);
			£Rites.£rites();
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				bre$ds.movel(£Rites.£ritli,true);
			}
			if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£nttco.movel(bre$ds.t$bren,true);
			}
		}
		// "CN" is the note class used when neither the table nor an earlier call gave one.
		if(£nttco.eq(Specials.BLANKS)) {
			£nttco.movel("CN",true);
		}
		£ntfir.movel(" ");
		£ntco1.movel(£mu_v5futri_2.dspara,true);
		£ntco2.movel(£mu_v5futri_2.dscodi,true);
		£ntco3.movel(Specials.BLANKS);
		£ntiin.movel(£mu_v5futri_1.x$nsii);
		£ntiif.movel(£mu_v5futri_1.x$nsif);
		// £mu_v5futri_15 is the note line counter and starts at 1. It advances even for blank
		// lines, so they are skipped and not written.
		£mu_v5futri_15.eval(1);
		// Reads the note lines one by one until £nstse sets a return code
		while (qRPJ.qRunnable()) {
			£nstse();
			if(£ntrtc.ne(Specials.BLANKS)) {
				break;
			}
			if(£ntnot.ne(Specials.BLANKS)) {
				£usfl2.s$riga.movel(£ntnot,true);
				v5futriv.get().rrn02.plus(1);
				if(£Mub.£inzds.£inzjt.ne("L")) {
					v5futriv.get().sfl2.write();
				}else {
					£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
					£Uia.£uiads.£uiaid.movel("SFL2",true);
					£Uia.£uiads.£uiatf.movel("S",true);
					£usfl2.shtipo00.movel(£usfl1.shtipo);
					£usfl2.shpara00.movel(£usfl1.shpara);
					£usfl2.s$opzi00.movel(£usfl1.s$opzi);
					£usfl2.shcodi00.movel(£usfl1.shcodi);
					£Uia.£uiads.£uiad1.movel(£usfl2,true);
					£Uia.£uiads.£uiaop.movel("WRITE",true);
					£Uia.£uiads.£uianr.eval(v5futriv.get().rrn02);
					£Uia.£uia();
					£usfl2.movel(£Uia.£uiads.£uiad1,true);
					v5futriv.get().rrn02.eval(£Uia.£uiads.£uianr);
					£usfl1.shtipo.movel(£usfl2.shtipo00);
					£usfl1.shpara.movel(£usfl2.shpara00);
					£usfl1.s$opzi.movel(£usfl2.s$opzi00);
					£usfl1.shcodi.movel(£usfl2.shcodi00);
				}
			}
			£mu_v5futri_15.plus(1);
		}
		qRPJ.qIN.get(41).eval(Specials.OFF);
		qRPJ.qIN.get(42).eval(Specials.OFF);
	}

	/**
	 * Fills the subfile 1 fields for the document held in v5tdoc: value, number, status, priority,
	 * key, and three descriptions.
	 */
	public void riesf3(){
		£usfl1.s$opzi.movel(Specials.BLANK);
		// A value is computed only when both x$vado and t$v5te are set; otherwise s$valo is
		// blanked.
		if(£mu_v5futri_1.x$vado.ne(Specials.BLANKS) && v5t$ds.t$v5te.ne(Specials.BLANKS)) {
			£G37.£g37fu.movel("CAL",true);
			£G37.£g37me.movel("DET",true);
			£G37.£g37rc.movel(v5tdoc);
			£Fun.£fund1.£funt1.movel("DO",true);
			£Fun.£fund1.£funp1.movel(v5tdoc.tçtdoc,true);
			£Fun.£fund1.£funk1.movel(v5tdoc.tçndoc,true);
			£Fun.£fund1.£funnr.clear();
			£G37.£g37ds.£g37tm.movel(£mu_v5futri_1.x$vado,true);
			£G37.£g37();
			£usfl1.s$valo.movel(£G37.£g37r1);
		}else {
			£usfl1.s$valo.movel(Specials.BLANKS);
		}
		£usfl1.s$nrdm.movel(v5tdoc.tçndoc);
		£usfl1.s$stat.movel(v5tdoc.tçstat);
		£usfl1.s$prio.movel(v5tdoc.tçprio);
		£usfl1.shtipo.movel("DO",true);
		£usfl1.shpara.movel(v5tdoc.tçtdoc,true);
		£usfl1.shcodi.movel(v5tdoc.tçndoc,true);
		// s$libe reads as "customer/delivery note", for example "C001/B12" from customer C001 and
		// delivery note B12.
		£usfl1.s$libe.cat(v5tdoc.tçcdcl,"/",0,true);
		£usfl1.s$libe.cat(£usfl1.s$libe,v5tdoc.tçnbol,0);
		£Dec.£dectp.movel("CN",true);
		£Dec.£decpa.movel(v5tdoc.tçtcdc,true);
		£Dec.£deccd.movel(v5tdoc.tçcdcl,true);
		£Dec.£dec();
		// The three description lookups each check indicator 35. On failure the field keeps its
		// earlier content, so stale text can remain.
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£usfl1.s£dest.movel(£Dec.£decde,true);
		}
		£Dec.£dectp.movel("CN",true);
		£Dec.£decpa.movel(v5tdoc.tçtcds,true);
		£Dec.£deccd.movel(v5tdoc.tçcods,true);
		£Dec.£dec();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£usfl1.s£ptoc.movel(£Dec.£decde,true);
		}
		£Dec.£dectp.movel("CN",true);
		£Dec.£decpa.movel(v5tdoc.tçtcdf,true);
		£Dec.£deccd.movel(v5tdoc.tçcodf,true);
		£Dec.£dec();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£usfl1.s£fatt.movel(£Dec.£decde);
		}
	}

	/**
	 * Fills a subfile 4 row from the gmrrim line and its matching document row, and adds to the
	 * quantity and volume totals p4quan and p4volu.
	 */
	public void riesf4(){
		£usfl1.s$nrdm.movel(gmrrim.r£nrdm);
		£usfl1.shtipo.movel("DR",true);
		£usfl1.shpara.movel(gmrrim.r£tdoc,true);
		// The code key is the document number joined directly to r£usr1. The same r£usr1 is taken
		// below as the document row number ££nrig.
		£usfl1.shcodi.cat(gmrrim.r£ndoc,gmrrim.r£usr1,true);
		// When inizio is set, £atrsh is put in front of the number in s4nrdm.
		if(inizio.ne(Specials.BLANKS)) {
			£usfl4.s4nrdm.cat(£Atr.£atrsh,gmrrim.r£nrdm,0);
		}else {
			£usfl4.s4nrdm.move(gmrrim.r£nrdm);
		}
		£usfl4.s4ndoc.movel(gmrrim.r£ndoc);
		£usfl4.s4ndoc.move(gmrrim.r£usr1);
		££nrig.move(gmrrim.r£usr1,true);
		// Indicator 53 on means no document row matched. The record is then cleared, and the date,
		// overdue flag and notes are skipped.
		v5rdocr.chain(new QBufferedData[]{gmrrim.r£tdoc,gmrrim.r£ndoc,££nrig},qRPJ.qIN.get(53));
		if(qRPJ.qIN.get(53).eq(Specials.ON)) {
			v5rdocr.clear();
		}
		if(qRPJ.qIN.get(53).eq(Specials.OFF)) {
			£usfl4.s4trig.movel(v5rdoc.rçtrig);
			// The delivery date is converted from *YYMD to *DMY for display.
			£Da8.£da8in.eval(v5rdoc.rçdtcc);
			£Da8.£da8if.movel("*YYMD");
			£Da8.£da8of.movel("*DMY");
			£Da8.£da8a1.movel("CTE");
			£Da8.£da8();
			v5futriv.get().s4dtcc.eval(£Da8.£da8on);
			// Indicator 43 turns on when the delivery date is after xxdppa.
			if(v5rdoc.rçdtcc.gt(xxdppa)) {
				qRPJ.qIN.get(43).eval(Specials.ON);
			}else {
				qRPJ.qIN.get(43).eval(Specials.OFF);
			}
		}
		£Ifart.££coar.movel(gmrrim.r£arti,true);
		£Ifart.£ifart();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			£usfl4.s£arti.movel(£Ifart.££dsar);
		}
		// Indicator 30 chooses the quantity pair: the r£qrui/r£qeui pair when off, the
		// r£qruc/r£qeuc pair when on. The remainder is ordered minus delivered; for example, 10 -
		// 4 gives 6.
		if(qRPJ.qIN.get(30).eq(Specials.OFF)) {
			v5futriv.get().s4quan.eval(gmrrim.r£qrui);
		}
		if(qRPJ.qIN.get(30).eq(Specials.ON)) {
			v5futriv.get().s4quan.eval(gmrrim.r£qruc);
		}
		£usfl4.s4arti.movel(gmrrim.r£arti);
		if(qRPJ.qIN.get(30).eq(Specials.OFF)) {
			v5futriv.get().s4resi.eval(gmrrim.r£qrui.qMinus(gmrrim.r£qeui));
		}
		if(qRPJ.qIN.get(30).eq(Specials.ON)) {
			v5futriv.get().s4resi.eval(gmrrim.r£qruc.qMinus(gmrrim.r£qeuc));
		}
		v5futriv.get().p4quan.plus(v5futriv.get().s4quan);
		£G44.£g44fu.movel("DER",true);
		£G44.£g44me.movel(Specials.BLANKS);
		£G44.£g44ds.£g44ar.movel(gmrrim.r£arti,true);
		// After a failed chain, v5rdoc's fields may be cleared, so the lookup then runs with blank
		// destination keys.
		£G44.£g44ds.£g44te.movel(v5rdoc.rçtcds,true);
		£G44.£g44ds.£g44ce.movel(v5rdoc.rçcods,true);
		£G44.£g44();
		if(qRPJ.qIN.get(35).eq(Specials.OFF)) {
			// Volume is quantity times £g44vl; for example, 6 × 0.5 gives 3. If the lookup fails,
			// s4volu keeps its old value and that value is still added to p4volu.
			v5futriv.get().s4volu.eval(v5futriv.get().s4quan.qMult(£G44.£g44ds.£g44vl));
		}
		v5futriv.get().p4volu.plus(v5futriv.get().s4volu);
		v5futriv.get().shnrec.eval(dsrn01.numrec);
		v5futriv.get().shiddm.eval(gmrrim.r£iddm);
		v5futriv.get().shridm.eval(gmrrim.r£ridm);
		if(qRPJ.qIN.get(53).eq(Specials.OFF) && £mu_v5futri_1.x$note.ne(Specials.BLANKS)) {
			£Nst.£nstpa.movel("VN",true);
			£Nst.£nsttc.movel(£mu_v5futri_1.x$note,true);
			£Nst.£nstc1.movel(v5rdoc.rçtdoc,true);
			£Nst.£nstc2.movel(v5rdoc.rçndoc,true);
			£Nst.£nstc3.movel(v5rdoc.rçnrig,true);
			£Nst.£nst();
			// A non-blank return code from £nst marks the row with "*" in s$note.
			if(£Nst.£nstrc.ne(Specials.BLANKS)) {
				£usfl1.s$note.movel("*");
			}
		}
	}

}
