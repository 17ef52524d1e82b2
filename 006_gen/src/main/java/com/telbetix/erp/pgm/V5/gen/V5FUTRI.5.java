package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM1L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMCL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM2L;
import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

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

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3RITES £Rites;

	protected transient QKSDataSet<GMRRIMCL> gmrrimc;
	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<GMRRIM1L> gmrrimr;
	protected transient QKSDataSet<GMTRIM2L> gmtrimr;
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUTRIV> v5futriv;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;
	@DataDef(initialized = true)
	private ua3USFL4 £usfl4;
	@DataDef(initialized = true)
	private ua3USFL5 £usfl5;
	@Overlay(name = "£mdvto")
	private ua3MU_V5FUTRI_1 mdvto;
	@DataDef(length = 100)
	private GMO$DS gmo$ds;
	private GMTRIM0F gmtrim;
	private GMRRIM0F gmrrim;
	@DataDef(length = 10)
	private QCharacter xxfile;
	@DataDef(length = 10)
	private QCharacter xxsche;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter12;
	@DataDef(length = 1)
	private QCharacter inizio;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter13;
	@DataDef(length = 3)
	private QCharacter o£tdoc;
	@DataDef(length = 15)
	private QCharacter o£cod2;
	@DataDef(length = 15)
	private QCharacter o£cod3;
	@DataDef(length = 15)
	private QCharacter o£cod4;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter14;
	@DataDef(length = 10)
	private QCharacter $funfu;
	@DataDef(length = 5000)
	private QCharacter $$reco;
	@DataDef(precision = 4)
	private QDecimal çrrn04;
	@DataDef(precision = 4)
	private QDecimal çrrn05;
	@DataDef(length = 15)
	private QCharacter $$cdvg;
	@DataDef(length = 1)
	private QCharacter $$tipo;
	@DataDef(length = 3)
	private QCharacter ççtirm;
	@DataDef(length = 15)
	private QCharacter ççcod1;

	// Loads subfile 4 from the GMRRIM rows of each GMTRIM header, or writes them out when indicator 91 is on
	public void car4() {
		// Indicator 91 switches the method to export mode: each GMRRIM row is copied into $$reco
		// and passed to wri_loo instead of being loaded into subfile 4.
		if (((QIndicator) qRPJ.qIN.get(91)).b()) {
			xxfile.movel("GMRRIM0F", true);
			xxsche.movel("P/01", true);
			inz_loo();
		} else {
			((V5FUTRIV) v5futriv.get()).p4quan.eval(0);
			((V5FUTRIV) v5futriv.get()).p4volu.eval(0);
		}
		// The headers are keyed by the fixed type "VG", a blank parameter and the code in
		// £usfc1.c$cdvg, so only headers for that one code are read.
		gmtrim.t£tp03.movel("VG");
		gmtrim.t£pa03.movel(BLANKS, true);
		gmtrim.t£cd03.movel(£usfc1.c$cdvg, true);
		gmtrimr.setll(gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03);
		counter12.eval(1);
		while (qRPJ.qRunnable()) {
			// The reade stops at the first header whose key differs from the setll key, and sets
			// indicator 51 at that point, which ends the loop.
			gmtrimr.reade(new QBufferedData[]{gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03},
					(QIndicator) qRPJ.qIN.get(51));
			if (((QIndicator) qRPJ.qIN.get(51)).eq(ON)) {
				break;
			}
			ctp1();
			// Indicator 35 is left by ctp1. When it is on, this header's detail rows are skipped
			// but the header loop carries on.
			if (!((QIndicator) qRPJ.qIN.get(35)).eq(ON)) {
				// inizio is "X" only while the first detail row of each header is handled. It is
				// reset to blank after every row.
				inizio.movel("X");
				gmrrimr.setll(gmtrim.t£nrdm);
				counter13.eval(1);
				while (qRPJ.qRunnable()) {
					// Only rows whose key equals this header's t£nrdm are read. Indicator 52 ends
					// the inner loop.
					gmrrimr.reade(gmtrim.t£nrdm, (QIndicator) qRPJ.qIN.get(52));
					if (((QIndicator) qRPJ.qIN.get(52)).eq(ON)) {
						break;
					}
					if (((QIndicator) qRPJ.qIN.get(91)).b()) {
						$$reco.movel(gmrrim, true);
						wri_loo();
					} else {
						pulsbf();
						riesf4();
						£usfl4.shin43.movel((QBufferedElement) qRPJ.qIN.get(43));
						((V5FUTRIV) v5futriv.get()).rrn04.plus(1);
						// When £inzjt is "L", the row is not written to the display file. It is
						// sent through £Uia as a WRITE on SFL4 at relative record rrn04.
						if (£Mub.£inzds.£inzjt.ne("L")) {
							((V5FUTRIV) v5futriv.get()).sfl4.write();
						} else {
							// The key string holds the subfile and control record names, each
							// padded to 10 characters.
							£Uia.£uiads.£uiaks.eval("SFL4      SFC4      ");
							£Uia.£uiads.£uiaid.movel("SFL4", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl4.shtipo01.movel(£usfl1.shtipo);
							£usfl4.shpara01.movel(£usfl1.shpara);
							£usfl4.s$opzi01.movel(£usfl1.s$opzi);
							£usfl4.s$note00.movel(£usfl1.s$note);
							£usfl4.s4dtcc00.movel(((V5FUTRIV) v5futriv.get()).s4dtcc);
							£usfl4.s4quan00.movel(((V5FUTRIV) v5futriv.get()).s4quan);
							£usfl4.s4resi00.movel(((V5FUTRIV) v5futriv.get()).s4resi);
							£usfl4.s4volu00.movel(((V5FUTRIV) v5futriv.get()).s4volu);
							£usfl4.shridm00.movel(((V5FUTRIV) v5futriv.get()).shridm);
							£usfl4.shiddm00.movel(((V5FUTRIV) v5futriv.get()).shiddm);
							£usfl4.shnrec00.movel(((V5FUTRIV) v5futriv.get()).shnrec);
							£usfl4.s$nrdm00.movel(£usfl1.s$nrdm);
							£usfl4.shcodi01.movel(£usfl1.shcodi);
							£Uia.£uiads.£uiad1.movel(£usfl4, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(((V5FUTRIV) v5futriv.get()).rrn04);
							£Uia.£uia();
							// £uia may change both the record and its record number, so both are
							// copied back. This keeps rrn04 and the screen and £usfl1 fields in
							// step with what was written.
							£usfl4.movel(£Uia.£uiads.£uiad1, true);
							((V5FUTRIV) v5futriv.get()).rrn04.eval(£Uia.£uiads.£uianr);
							£usfl1.shtipo.movel(£usfl4.shtipo01);
							£usfl1.shpara.movel(£usfl4.shpara01);
							£usfl1.s$opzi.movel(£usfl4.s$opzi01);
							£usfl1.s$note.movel(£usfl4.s$note00);
							((V5FUTRIV) v5futriv.get()).s4dtcc.movel(£usfl4.s4dtcc00);
							((V5FUTRIV) v5futriv.get()).s4quan.movel(£usfl4.s4quan00);
							((V5FUTRIV) v5futriv.get()).s4resi.movel(£usfl4.s4resi00);
							((V5FUTRIV) v5futriv.get()).s4volu.movel(£usfl4.s4volu00);
							((V5FUTRIV) v5futriv.get()).shridm.movel(£usfl4.shridm00);
							((V5FUTRIV) v5futriv.get()).shiddm.movel(£usfl4.shiddm00);
							((V5FUTRIV) v5futriv.get()).shnrec.movel(£usfl4.shnrec00);
							£usfl1.s$nrdm.movel(£usfl4.s$nrdm00);
							£usfl1.shcodi.movel(£usfl4.shcodi01);
						}
					}
					inizio.movel(" ");
					counter13.plus(1);
				}
			}
			counter12.plus(1);
		}
		// After export, indicator 94 is set, and indicator 93 shows whether subfile 4 ended up
		// empty, meaning rrn04 is zero.
		if (((QIndicator) qRPJ.qIN.get(91)).b()) {
			((QIndicator) qRPJ.qIN.get(94)).eval(ON);
			çrrn04.eval(((V5FUTRIV) v5futriv.get()).rrn04);
			if (((V5FUTRIV) v5futriv.get()).rrn04.eq(ZEROS)) {
				((QIndicator) qRPJ.qIN.get(93)).eval(ON);
			} else {
				((QIndicator) qRPJ.qIN.get(93)).eval(OFF);
			}
			$$cdvg.movel(£usfc1.c$cdvg);
			$$tipo.movel(mdvto.c$tipo);
		}

	}

	// Loads subfile 5 with one row per document group (tdoc/cod2/cod3/cod4), or writes them out when indicator 91 is on
	public void car5() {
		if (((QIndicator) qRPJ.qIN.get(91)).b()) {
			xxfile.movel("GMRRIM0F", true);
			xxsche.movel("P/02", true);
			inz_loo();
		}
		gmtrim.t£tp03.movel("VG");
		gmtrim.t£pa03.movel(BLANKS, true);
		gmtrim.t£cd03.movel(£usfc1.c$cdvg, true);
		gmtrimr.chain(new QBufferedData[]{gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03},
				(QIndicator) qRPJ.qIN.get(35));
		// ççtirm is refreshed only when the header is found. Otherwise it keeps whatever value it
		// held before, and that value keys the detail read below.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(OFF)) {
			gmo$ds.clear();
			£Rites.£ritst.movel("GMO", true);
			£Rites.£ritel.movel(gmtrim.t£tidm, true);
			£Rites.£rites();
			// Indicator 35 is tested again after £rites, so gmo$ds is filled from £ritli only
			// while the indicator is still off.
			if (((QIndicator) qRPJ.qIN.get(35)).eq(OFF)) {
				gmo$ds.movel(£Rites.£ritli, true);
			}
			ççtirm.movel(gmo$ds.t$gmoh, true);
		}
		// The previous-group fields start blank, so they hold no values left over from an earlier
		// call.
		o£tdoc.movel(BLANKS);
		o£cod2.movel(BLANKS);
		o£cod3.movel(BLANKS);
		o£cod4.movel(BLANKS);
		ççcod1.movel(£usfc1.c$cdvg, true);
		gmrrimc.setll(ççtirm, ççcod1);
		// The first matching row is always emitted on its own. The loop below then emits only rows
		// that start a new group.
		gmrrimc.reade(new QBufferedData[]{ççtirm, ççcod1}, (QIndicator) qRPJ.qIN.get(52));
		if (((QIndicator) qRPJ.qIN.get(52)).eq(OFF)) {
			if (((QIndicator) qRPJ.qIN.get(91)).b()) {
				$$reco.movel(gmrrim, true);
				wri_loo();
			} else {
				riesf5();
				((V5FUTRIV) v5futriv.get()).rrn05.plus(1);
				if (£Mub.£inzds.£inzjt.ne("L")) {
					((V5FUTRIV) v5futriv.get()).sfl5.write();
				} else {
					£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
					£Uia.£uiads.£uiaid.movel("SFL5", true);
					£Uia.£uiads.£uiatf.movel("S", true);
					£usfl5.shtipo02.movel(£usfl1.shtipo);
					£usfl5.shpara02.movel(£usfl1.shpara);
					£usfl5.s$opzi02.movel(£usfl1.s$opzi);
					£usfl5.shiddm01.movel(((V5FUTRIV) v5futriv.get()).shiddm);
					£usfl5.shcodi02.movel(£usfl1.shcodi);
					£Uia.£uiads.£uiad1.movel(£usfl5, true);
					£Uia.£uiads.£uiaop.movel("WRITE", true);
					£Uia.£uiads.£uianr.eval(((V5FUTRIV) v5futriv.get()).rrn05);
					£Uia.£uia();
					£usfl5.movel(£Uia.£uiads.£uiad1, true);
					((V5FUTRIV) v5futriv.get()).rrn05.eval(£Uia.£uiads.£uianr);
					£usfl1.shtipo.movel(£usfl5.shtipo02);
					£usfl1.shpara.movel(£usfl5.shpara02);
					£usfl1.s$opzi.movel(£usfl5.s$opzi02);
					((V5FUTRIV) v5futriv.get()).shiddm.movel(£usfl5.shiddm01);
					£usfl1.shcodi.movel(£usfl5.shcodi02);
				}
			}
			// These fields record the group of the row just handled. They are what the next row is
			// compared against.
			o£tdoc.movel(gmrrim.r£tdoc);
			o£cod2.movel(gmrrim.r£cod2);
			o£cod3.movel(gmrrim.r£cod3);
			o£cod4.movel(gmrrim.r£cod4);
			counter14.eval(1);
			while (qRPJ.qRunnable()) {
				gmrrimc.reade(new QBufferedData[]{ççtirm, ççcod1}, (QIndicator) qRPJ.qIN.get(52));
				if (((QIndicator) qRPJ.qIN.get(52)).eq(ON)) {
					break;
				}
				if (((QIndicator) qRPJ.qIN.get(91)).eq(OFF)) {
					// pulsbf runs for every row read outside export mode, even for rows that do
					// not start a new group.
					pulsbf();
				}
				// A row is emitted only when one of tdoc, cod2, cod3 or cod4 differs from the
				// previous row. For example, rows A,A,B,A produce three subfile rows, since only
				// consecutive duplicates are merged.
				if (gmrrim.r£tdoc.ne(o£tdoc) || gmrrim.r£cod2.ne(o£cod2)
						|| gmrrim.r£cod3.ne(o£cod3) || gmrrim.r£cod4.ne(o£cod4)) {
					if (((QIndicator) qRPJ.qIN.get(91)).b()) {
						$$reco.movel(gmrrim, true);
						wri_loo();
					} else {
						riesf5();
						((V5FUTRIV) v5futriv.get()).rrn05.plus(1);
						if (£Mub.£inzds.£inzjt.ne("L")) {
							((V5FUTRIV) v5futriv.get()).sfl5.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL5      SFC5      ");
							£Uia.£uiads.£uiaid.movel("SFL5", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl5.shtipo02.movel(£usfl1.shtipo);
							£usfl5.shpara02.movel(£usfl1.shpara);
							£usfl5.s$opzi02.movel(£usfl1.s$opzi);
							£usfl5.shiddm01.movel(((V5FUTRIV) v5futriv.get()).shiddm);
							£usfl5.shcodi02.movel(£usfl1.shcodi);
							£Uia.£uiads.£uiad1.movel(£usfl5, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(((V5FUTRIV) v5futriv.get()).rrn05);
							£Uia.£uia();
							// As with the first row, the record and rrn05 returned by £uia replace
							// the local copies.
							£usfl5.movel(£Uia.£uiads.£uiad1, true);
							((V5FUTRIV) v5futriv.get()).rrn05.eval(£Uia.£uiads.£uianr);
							£usfl1.shtipo.movel(£usfl5.shtipo02);
							£usfl1.shpara.movel(£usfl5.shpara02);
							£usfl1.s$opzi.movel(£usfl5.s$opzi02);
							((V5FUTRIV) v5futriv.get()).shiddm.movel(£usfl5.shiddm01);
							£usfl1.shcodi.movel(£usfl5.shcodi02);
						}
					}
				}
				// This runs for every row read, whether or not it was emitted, so the comparison
				// is always against the row just before it.
				o£tdoc.movel(gmrrim.r£tdoc);
				o£cod2.movel(gmrrim.r£cod2);
				o£cod3.movel(gmrrim.r£cod3);
				o£cod4.movel(gmrrim.r£cod4);
				counter14.plus(1);
			}
		}
		if (!((QIndicator) qRPJ.qIN.get(91)).b()) {
			((QIndicator) qRPJ.qIN.get(94)).eval(ON);
			// Indicator 94 is set, and indicator 93 is on when rrn05 is zero, meaning no subfile 5
			// rows were loaded.
			çrrn05.eval(((V5FUTRIV) v5futriv.get()).rrn05);
			if (((V5FUTRIV) v5futriv.get()).rrn05.eq(ZEROS)) {
				((QIndicator) qRPJ.qIN.get(93)).eval(ON);
			} else {
				((QIndicator) qRPJ.qIN.get(93)).eval(OFF);
			}
			$$cdvg.movel(£usfc1.c$cdvg);
			$$tipo.movel(mdvto.c$tipo);
		}

	}

	/**
	 * Every exported record is sent with function "CAR", using whatever file and schema inz_loo
	 * was given before.
	 */
	public void wri_loo() {
		$funfu.movel("CAR", true);
		c_xml1();
	}
}
