package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dspf.V5.gen.V5IN040V;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program that loads pages of two subfiles (SFL1 and SFL2) from two keyed views of the same
 * records. Indicator 41 selects the SFL1 path and 42 the SFL2 path.
 */
@Program(name = "V5IN04")
public class V5IN04 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(precision = 2, packed = true)
	private QDecimal $b;

	@Inject
	protected ua3MUB £Mub;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN040V> v5in040v;
	/**
	 * Keyed on tdoc, tccl, cdcl, live, cdmg, dtcc, tpog, cdog. This is a different order from the
	 * other view.
	 */
	protected transient QKSDataSet<V5RDOC9L> b£xxxr9;
	/**
	 * Keyed on tdoc, tccl, cdcl, live, cdmg, tpog, cdog, dtcc.
	 */
	protected transient QKSDataSet<V5RDOC6L> b£xxxr6;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(length = 1)
	private QCharacter $live;
	@DataDef(length = 3)
	private QCharacter $cdmg;
	@DataDef(precision = 8, packed = true)
	private QDecimal $data;
	@DataDef(length = 1)
	private QCharacter k6live;
	@DataDef(length = 3)
	private QCharacter k6cdmg;
	@DataDef(precision = 8, packed = true)
	private QDecimal k6dtcc;
	@DataDef(length = 1)
	private QCharacter k9live;
	@DataDef(length = 3)
	private QCharacter k9cdmg;
	@DataDef(precision = 8, packed = true)
	private QDecimal k9dtcc;
	@DataDef(precision = 4)
	private QDecimal çrrn01;
	@DataDef(precision = 4)
	private QDecimal çrrn02;
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 3)
	private QCharacter k6tdoc;
	@DataDef(length = 3)
	private QCharacter k6tccl;
	@DataDef(length = 15)
	private QCharacter k6cdcl;
	@DataDef(length = 12)
	private QCharacter k6tpog;
	@DataDef(length = 15)
	private QCharacter k6cdog;
	@DataDef(length = 3)
	private QCharacter k9tdoc;
	@DataDef(length = 3)
	private QCharacter k9tccl;
	@DataDef(length = 15)
	private QCharacter k9cdcl;
	@DataDef(length = 12)
	private QCharacter k9tpog;
	@DataDef(length = 15)
	private QCharacter k9cdog;
	@DataDef(length = 15)
	private QCharacter $cdcl;
	@DataDef(length = 12)
	private QCharacter $tpog;
	@DataDef(length = 15)
	private QCharacter $cdog;
	@DataDef(length = 10)
	private QCharacter ndocol;
	@DataDef(precision = 4, packed = true)
	private QDecimal nrigol;
	@DataDef(precision = 8, packed = true)
	private QDecimal dataol;
	@DataDef(length = 15)
	private QCharacter cdogol;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_12;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5in04_13;
	@Inject
	private ua3UIA £Uia;
	@DataDef(length = 3)
	private QCharacter tcds;
	@DataDef(length = 15)
	private QCharacter cods;

	/**
	 * Loads a subfile page
	 */
	public void car1() {
		((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eval(RPJProgramSupport.Specials.OFF);
		// Subfile vuota: posiziona i file sulle chiavi iniziali
		if (v5in040v.get().rrn01.eq(RPJProgramSupport.Specials.ZEROS)
				&& v5in040v.get().rrn02.eq(RPJProgramSupport.Specials.ZEROS)) {
			// The tccl key fields are not set here, so they keep their current values.
			k6tdoc.movel($tdoc, true);
			k6cdcl.movel($cdcl, true);
			k6live.movel($live, true);
			k6cdmg.movel($cdmg, true);
			k6tpog.movel($tpog, true);
			k6cdog.movel($cdog, true);
			// A zero date positions at the first record of the group, whatever its date.
			k6dtcc.eval(RPJProgramSupport.Specials.ZEROS);
			k9tdoc.movel($tdoc, true);
			k9cdcl.movel($cdcl, true);
			k9live.movel($live, true);
			k9cdmg.movel($cdmg, true);
			// This view starts from the requested date, with blank tpog and cdog, so it begins at
			// the first record on or after that date.
			k9dtcc.eval($data);
			k9tpog.movel(RPJProgramSupport.Specials.BLANKS);
			k9cdog.movel(RPJProgramSupport.Specials.BLANKS);
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).eq(RPJProgramSupport.Specials.ON)) {
				b£xxxr6.setll(new QBufferedData[] { k6tdoc, k6tccl, k6cdcl, k6live, k6cdmg,
						k6tpog, k6cdog, k6dtcc });
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(42))).eq(RPJProgramSupport.Specials.ON)) {
				b£xxxr9.setll(new QBufferedData[] { k9tdoc, k9tccl, k9cdcl, k9live, k9cdmg,
						k9dtcc, k9tpog, k9cdog });
			}
		}
		// Counters saved at the end of the previous call let this page continue the row numbering.
		v5in040v.get().rrn01.eval(çrrn01);
		v5in040v.get().rrn02.eval(çrrn02);
		$b.eval(Integer.valueOf(1));
		// A page holds at most 14 written rows. Skipped records and total lines do not advance $b.
		while (qRPJ.qRunnable() && $b.le(Integer.valueOf(14))) {
			// When 59 is on, the record read on the previous pass has not been written yet, so it
			// is written without reading again.
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(59))).eq(RPJProgramSupport.Specials.OFF)) {
				// Legge il record successivo con la stessa chiave
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).eq(RPJProgramSupport.Specials.ON)) {
					// The cdog and dtcc fields are not part of this key, so reading crosses cdog
					// changes; the group break below handles that.
					b£xxxr6.reade(new QBufferedData[] { k6tdoc, k6tccl, k6cdcl, k6live, k6cdmg,
							k6tpog }, (QIndicator) qRPJ.qIN.get(Integer.valueOf(51)));
				}
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(42))).eq(RPJProgramSupport.Specials.ON)) {
					// Only the first five key fields are used, so all dates and tpog/cdog values
					// in the group are read.
					b£xxxr9.reade(new QBufferedData[] { k9tdoc, k9tccl, k9cdcl, k9live, k9cdmg },
							(QIndicator) qRPJ.qIN.get(Integer.valueOf(51)));
				}
				// At end of key, the final totals are written with both 47 and 48 on, then reset
				// before leaving the loop.
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON)) {
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(47))).eval(RPJProgramSupport.Specials.ON);
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(48))).eval(RPJProgramSupport.Specials.ON);
				}
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON)) {
					cartot();
				}
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON)) {
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(47))).eval(RPJProgramSupport.Specials.OFF);
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(48))).eval(RPJProgramSupport.Specials.OFF);
				}
				// Controllo su record letti
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}
				// This filter applies only when both tcds and cods are filled. Records that do not
				// match are skipped without using a page row.
				if (tcds.ne(RPJProgramSupport.Specials.BLANK) && cods.ne(RPJProgramSupport.Specials.BLANK)
						&& (v5rdoc.rçtcds.ne(tcds) || v5rdoc.rçcods.ne(cods))) {
					continue;
				}
				// When 90 is on, ctp1 may set 35, which drops the record.
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(90))).eq(RPJProgramSupport.Specials.ON)) {
					ctp1();
				}
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(35))).eq(RPJProgramSupport.Specials.ON)) {
					continue;
				}
				// When cdog changes from the previous written record, a total line is written
				// first. Then 59 keeps the current record for the next pass. An empty cdogol means
				// no record has been written yet, so there is no total.
				if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).eq(RPJProgramSupport.Specials.ON)
						&& v5rdoc.rçcdog.ne(cdogol) && cdogol.ne(RPJProgramSupport.Specials.BLANKS)) {
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(47))).eval(RPJProgramSupport.Specials.ON);
					cartot();
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(47))).eval(RPJProgramSupport.Specials.OFF);
					((QIndicator) qRPJ.qIN.get(Integer.valueOf(59))).eval(RPJProgramSupport.Specials.ON);
					continue;
				}
			}
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(59))).eval(RPJProgramSupport.Specials.OFF);
			carv1();
			// Indicators 45 and 46 are stored in hidden fields of the row, so each row keeps its
			// own values.
			£usfl1.shin45.movel((QBufferedElement) qRPJ.qIN.get(Integer.valueOf(45)));
			£usfl2.shin46.movel((QBufferedElement) qRPJ.qIN.get(Integer.valueOf(46)));
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).eq(RPJProgramSupport.Specials.ON)) {
				// The counter is raised before the write, so the first row is 1 and the counter
				// always equals the last row written.
				v5in040v.get().rrn01.plus(Integer.valueOf(1));
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).eq(RPJProgramSupport.Specials.ON)) {
				// Scrive il record nella subfile
				for (£mu_v5in04_12.eval(Integer.valueOf(1)); qRPJ.qRunnable()
						&& £mu_v5in04_12.le(Integer.valueOf(1)); £mu_v5in04_12.plus(Integer.valueOf(1))) {
					// When £inzjt is "L", the write goes through £uia. The row is packed into
					// £usfl1 and unpacked afterwards, because the call can change both the fields
					// and the row number.
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl1.write();
					} else {
						// This is two 10-character blank-padded names.
						£Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");
						£Uia.£uiads.£uiaid.movel("SFL1", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						£usfl1.s$dat200.movel(v5in040v.get().s$dat2);
						£usfl1.s$qt0200.movel(v5in040v.get().s$qt02);
						£usfl1.w$tdoc00.movel(v5in040v.get().w$tdoc);
						£usfl1.s$nrig00.movel(v5in040v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl1, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn01);
						£Uia.£uia();
						£usfl1.movel(£Uia.£uiads.£uiad1, true);
						v5in040v.get().rrn01.eval(£Uia.£uiads.£uianr);
						v5in040v.get().s$dat2.movel(£usfl1.s$dat200);
						v5in040v.get().s$qt02.movel(£usfl1.s$qt0200);
						v5in040v.get().w$tdoc.movel(£usfl1.w$tdoc00);
						v5in040v.get().s$nrig.movel(£usfl1.s$nrig00);
					}
				}
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(42))).eq(RPJProgramSupport.Specials.ON)) {
				v5in040v.get().rrn02.plus(Integer.valueOf(1));
			}
			if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(42))).eq(RPJProgramSupport.Specials.ON)) {
				// Scrive il record nella subfile
				for (£mu_v5in04_13.eval(Integer.valueOf(1)); qRPJ.qRunnable()
						&& £mu_v5in04_13.le(Integer.valueOf(1)); £mu_v5in04_13.plus(Integer.valueOf(1))) {
					if (£Mub.£inzds.£inzjt.ne("L")) {
						v5in040v.get().sfl2.write();
					} else {
						£Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");
						£Uia.£uiads.£uiaid.movel("SFL2", true);
						£Uia.£uiads.£uiatf.movel("S", true);
						// SFL2 shares several fields with the SFL1 buffer. They are copied in and
						// back the same way.
						£usfl2.s$opzi00.movel(£usfl1.s$opzi);
						£usfl2.s$data00.movel(v5in040v.get().s$data);
						£usfl2.s$dat201.movel(v5in040v.get().s$dat2);
						£usfl2.s$qt0201.movel(v5in040v.get().s$qt02);
						£usfl2.s$unmv00.movel(£usfl1.s$unmv);
						£usfl2.s$val100.movel(£usfl1.s$val1);
						£usfl2.s$stat00.movel(£usfl1.s$stat);
						£usfl2.w$tdoc02.movel(v5in040v.get().w$tdoc);
						£usfl2.shin4700.movel(£usfl1.shin47);
						£usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
						£usfl2.s$nrig01.movel(v5in040v.get().s$nrig);
						£Uia.£uiads.£uiad1.movel(£usfl2, true);
						£Uia.£uiads.£uiaop.movel("WRITE", true);
						£Uia.£uiads.£uianr.eval(v5in040v.get().rrn02);
						£Uia.£uia();
						£usfl2.movel(£Uia.£uiads.£uiad1, true);
						v5in040v.get().rrn02.eval(£Uia.£uiads.£uianr);
						£usfl1.s$opzi.movel(£usfl2.s$opzi00);
						v5in040v.get().s$data.movel(£usfl2.s$data00);
						v5in040v.get().s$dat2.movel(£usfl2.s$dat201);
						v5in040v.get().s$qt02.movel(£usfl2.s$qt0201);
						£usfl1.s$unmv.movel(£usfl2.s$unmv00);
						£usfl1.s$val1.movel(£usfl2.s$val100);
						£usfl1.s$stat.movel(£usfl2.s$stat00);
						v5in040v.get().w$tdoc.movel(£usfl2.w$tdoc02);
						£usfl1.shin47.movel(£usfl2.shin4700);
						£usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
						v5in040v.get().s$nrig.movel(£usfl2.s$nrig01);
					}
				}
			}
			// This is reached only after a row is written.
			$b.plus(Integer.valueOf(1));
			// Conserva i dati del record precedente
			ndocol.movel(v5rdoc.rçndoc, true);
			nrigol.eval(v5rdoc.rçnrig);
			cdogol.movel(v5rdoc.rçcdog, true);
			dataol.eval(v5rdoc.rçdtcc);
		}
		// The keys are left equal to the last record read, so a later call reads on with the same
		// key values.
		k6tdoc.movel(v5rdoc.rçtdoc, true);
		k6cdcl.movel(v5rdoc.rçcdcl, true);
		k6live.movel(v5rdoc.rçlive, true);
		k6cdmg.movel(v5rdoc.rçcdmg, true);
		k6tpog.movel(v5rdoc.rçtpog, true);
		k6cdog.movel(v5rdoc.rçcdog, true);
		k6dtcc.eval(v5rdoc.rçdtcc);
		k9tdoc.movel(v5rdoc.rçtdoc, true);
		k9cdcl.movel(v5rdoc.rçcdcl, true);
		k9live.movel(v5rdoc.rçlive, true);
		k9cdmg.movel(v5rdoc.rçcdmg, true);
		k9tpog.movel(v5rdoc.rçtpog, true);
		k9cdog.movel(v5rdoc.rçcdog, true);
		k9dtcc.eval(v5rdoc.rçdtcc);
		// These counters are kept for the next call, which restores them at the start.
		çrrn01.eval(v5in040v.get().rrn01);
		çrrn02.eval(v5in040v.get().rrn02);
		// Fine file
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(51))).eq(RPJProgramSupport.Specials.ON)) {
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(94))).eval(RPJProgramSupport.Specials.ON);
		} else {
			((QIndicator) qRPJ.qIN.get(Integer.valueOf(94))).eval(RPJProgramSupport.Specials.OFF);
		}
		// Subfile vuota
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(41))).eq(RPJProgramSupport.Specials.ON)) {
			// Indicator 93 marks an empty subfile. When both 41 and 42 are on, the SFL2 test runs
			// last and decides it.
			if (v5in040v.get().rrn01.eq(RPJProgramSupport.Specials.ZEROS)) {
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(93))).eval(RPJProgramSupport.Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(93))).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (((QIndicator) qRPJ.qIN.get(Integer.valueOf(42))).eq(RPJProgramSupport.Specials.ON)) {
			if (v5in040v.get().rrn02.eq(RPJProgramSupport.Specials.ZEROS)) {
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(93))).eval(RPJProgramSupport.Specials.ON);
			} else {
				((QIndicator) qRPJ.qIN.get(Integer.valueOf(93))).eval(RPJProgramSupport.Specials.OFF);
			}
		}
	}
}
