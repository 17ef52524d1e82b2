package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC3L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dspf.V5.gen.V5DO05LV;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO05L")
public class V5DO05L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3DA8 £Da8;

	protected transient QKSDataSet<V5RDOC0L> b£xxxx0;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC1L> b£xxxx1;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC2L> b£xxxx2;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC3L> b£xxxx3;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC4L> b£xxxx4;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCDL> b£xxxxd;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO05LV> v5do05lv;

	@DataDef(initialized = true)
	private V5RDOC0F £g25ds;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFL11 £usfl11;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3USFL21 £usfl21;

	@DataDef(length = 256)
	private $PADR1 $padr1;

	@DataDef(length = 256)
	private $PADR4 $padr4;

	@DataDef(length = 1)
	private QCharacter open01;

	@DataDef(length = 1)
	private QCharacter open02;

	@DataDef(length = 1)
	private QCharacter open03;

	@DataDef(length = 1)
	private QCharacter open04;

	@DataDef(length = 1)
	private QCharacter open0d;

	@DataDef(precision = 2, packed = true)
	private QDecimal $b;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_17;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_18;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_19;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do05l_20;

	@DataDef(length = 3)
	private QCharacter krtdoc;

	@DataDef(length = 10)
	private QCharacter krndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal krnrig;

	@DataDef(length = 3)
	private QCharacter krtrig;

	@DataDef(length = 3)
	private QCharacter krcdmg;

	@DataDef(length = 12)
	private QCharacter krtpog;

	@DataDef(length = 1)
	private QCharacter krlive;

	@DataDef(length = 15)
	private QCharacter krcdog;

	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(length = 3)
	private QCharacter $tdoc;

	@DataDef(length = 10)
	private QCharacter $ndoc;

	@DataDef(length = 1)
	private QCharacter $in99;

	// Loads one page of the subfile from the document data set selected by indicators 41-46.
	public void car1() {
		// Each data set is opened at most once while its open flag stays blank. The flag is set to
		// "*" right after the open, so later pages skip it. 42 and 43 pick the access path, 45
		// limits the list to one document, and 46 chooses between the two paths used with 43 when
		// 45 is off.
		if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON) && open01.eq(Specials.BLANKS)) {
			b£xxxx1.open();
			open01.movel("*");
		}
		if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON) && open02.eq(Specials.BLANKS)) {
			b£xxxx2.open();
			open02.movel("*");
		}
		if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && open03.eq(Specials.BLANKS)) {
			b£xxxx3.open();
			open03.movel("*");
		}
		if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.OFF)
				&& open04.eq(Specials.BLANKS)) {
			b£xxxx4.open();
			open04.movel("*");
		}
		if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.ON)
				&& open0d.eq(Specials.BLANKS)) {
			b£xxxxd.open();
			open0d.movel("*");
		}
		// Every read below is keyed on krtdoc, so only documents of type $tdoc are listed.
		krtdoc.movel($tdoc);
		if (qRPJ.qIN.get(45).eq(Specials.ON)) {
			krndoc.movel($ndoc);
		}
		if (qRPJ.qIN.get(45).eq(Specials.ON)) {
			£usfc1.c$ndoc.movel($ndoc);
		}
		// A zero relative record number means the subfile is being built from the start, so the
		// keys are rebuilt and the files repositioned. Otherwise reading goes on from where the
		// previous page stopped.
		if (v5do05lv.get().rrn01.eq(Specials.ZEROS)) {
			// With 45 on, krndoc already holds the selected document number and must not be
			// cleared.
			if (qRPJ.qIN.get(45).eq(Specials.OFF)) {
				krndoc.movel(Specials.BLANK);
			}
			krnrig.eval(Specials.ZEROS);
			krtrig.movel(Specials.BLANK);
			krcdog.movel(Specials.BLANK);
			krcdmg.movel(Specials.BLANK);
			krtpog.movel(Specials.BLANK);
			krlive.movel(Specials.BLANK);
			// A position value typed by the user overrides the start limits. It goes into the key
			// of the path in use: 42 or 43.
			if (£usfc1.c$posi.ne(Specials.BLANKS)) {
				if (qRPJ.qIN.get(42).eq(Specials.ON)) {
					krtrig.movel(£usfc1.c$posi);
				}
				if (qRPJ.qIN.get(43).eq(Specials.ON)) {
					krcdog.movel(£usfc1.c$posi);
				}
			} else {
				// The $padr1 and $padr4 start values are applied only while 99 is off. Because 99
				// is turned on just below, a later restart from zero does not reuse them.
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON)
						&& qRPJ.qIN.get(45).eq(Specials.OFF)) {
					krndoc.movel($padr1.uindoc);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON)
						&& qRPJ.qIN.get(45).eq(Specials.ON)) {
					krnrig.movel($padr1.uinrig);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
					krtrig.movel($padr1.uitrig);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)
						&& qRPJ.qIN.get(46).eq(Specials.OFF)) {
					krlive.movel($padr1.uilive);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)) {
					krcdog.movel($padr1.uicdog);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)) {
					krcdmg.movel($padr1.uicdmg);
				}
				if (qRPJ.qIN.get(99).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)) {
					krtpog.movel($padr4.uitpog);
				}
			}
			qRPJ.qIN.get(99).eval(Specials.ON);
			$in99.movel((QBufferedElement) qRPJ.qIN.get(99));
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				// Positions at the first record not below the partial key. With 45 on, the
				// document number is part of every key, so only that document's rows are read.
				b£xxxx0.setll(new QBufferedData[]{krtdoc, krndoc});
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				b£xxxx3.setll(new QBufferedData[]{krtdoc, krtrig});
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.OFF)) {
				b£xxxx4.setll(new QBufferedData[]{krtdoc, krlive});
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.ON)) {
				b£xxxxd.setll(new QBufferedData[]{krtdoc, krcdmg, krtpog});
			}
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx0.setll(new QBufferedData[]{krtdoc, krndoc, krnrig});
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx1.setll(new QBufferedData[]{krtdoc, krndoc, krtrig});
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx2.setll(new QBufferedData[]{krtdoc, krndoc, krtpog, krcdog});
			}
		} else {
			// On path 41 the next page starts after the last row written. Its keys are stored in
			// krndoc and krnrig after each write.
			if (qRPJ.qIN.get(41).eq(Specials.ON)) {
				b£xxxx0.setgt(new QBufferedData[]{krtdoc, krndoc, krnrig});
			}
		}
		£usfl1.s$opzi.movel(Specials.BLANKS);
		£usfl1.s$ndoc.movel(Specials.BLANK);
		v5do05lv.get().s$nrig.eval(Specials.ZEROS);
		£usfl1.s$trig.movel(Specials.BLANK);
		£usfl2.s$stat.movel(Specials.BLANK);
		£usfl2.s$ogge.movel(Specials.BLANK);
		£usfl1.s$cods.movel(Specials.BLANK);
		£usfl2.s$list.movel(Specials.BLANK);
		v5do05lv.get().s$dtcr.eval(Specials.ZEROS);
		v5do05lv.get().s$dtcc.eval(Specials.ZEROS);
		// rrn01 resumes from the count saved at the end of the previous call, so a new page is
		// appended after the rows already loaded.
		v5do05lv.get().rrn01.eval(çrrn01);
		$b.eval(1);
		// A page holds up to 13 rows with 45 off and 11 with 45 on. The loop reads one record more
		// ($b up to 14 or 12) only to learn whether more data follows, and that extra record is
		// never written.
		while (qRPJ.qRunnable()) {
			if (!($b.le(14) && qRPJ.qIN.get(45).eq(Specials.OFF)
					|| $b.le(12) && qRPJ.qIN.get(45).eq(Specials.ON))) {
				break;
			}
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				b£xxxx0.reade(krtdoc, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				b£xxxx3.reade(krtdoc, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.OFF)) {
				b£xxxx4.reade(krtdoc, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.ON)) {
				b£xxxxd.reade(krtdoc, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx0.reade(new QBufferedData[]{krtdoc, krndoc}, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx1.reade(new QBufferedData[]{krtdoc, krndoc}, qRPJ.qIN.get(51));
			}
			if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				b£xxxx2.reade(new QBufferedData[]{krtdoc, krndoc}, qRPJ.qIN.get(51));
			}
			// A record whose key is above the matching end limit in $padr1 or $padr4 ends the page
			// as if the data had run out. For example, with 41 on and 45 off, a document number
			// above ufndoc stops the load.
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
				if (£g25ds.rçndoc.gt($padr1.ufndoc)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(41).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				if (£g25ds.rçnrig.gt($padr1.ufnrig)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(42).eq(Specials.ON)) {
				if (£g25ds.rçtrig.gt($padr1.uftrig)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && qRPJ.qIN.get(43).eq(Specials.ON)) {
				if (£g25ds.rçtpog.gt($padr4.uftpog)) {
					qRPJ.qIN.get(51).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(51).eval(Specials.OFF);
				}
			}
			if (qRPJ.qIN.get(51).eq(Specials.ON)) {
				break;
			}
			ctp1();
			// Records rejected by ctp1 or ctpu (35 on) are skipped without advancing $b, so they
			// do not use up a row of the page.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				continue;
			}
			ctpu();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				continue;
			}
			if ($b.le(13) && qRPJ.qIN.get(45).eq(Specials.OFF)
					|| $b.le(11) && qRPJ.qIN.get(45).eq(Specials.ON)) {
				£usfl1.s$opzi.movel(Specials.BLANK);
				£usfl1.s$ndoc.movel(£g25ds.rçndoc);
				v5do05lv.get().s$nrig.eval(£g25ds.rçnrig);
				£usfl1.s$trig.movel(£g25ds.rçtrig);
				£usfl2.s$stat.movel(£g25ds.rçstat);
				// When the record has no description, one is decoded through £Dec. It takes the
				// first two characters of the type, the rest of the type as parameter, and the
				// code: a type "XXYYY" is passed as "XX" and "YYY".
				if (£g25ds.rçdsog.ne("")) {
					£usfl2.s$ogge.eval(£g25ds.rçtpog.qTrim().s() + " " + £g25ds.rçcdog.qTrim().s() + " " + £g25ds.rçdsog.qTrim().s());
				} else {
					£Dec.£dectp.eval(£g25ds.rçtpog.qSubst(1,2));
					£Dec.£decpa.eval(£g25ds.rçtpog.qSubst(3));
					£Dec.£deccd.eval(£g25ds.rçcdog);
					£Dec.£dec();
					£usfl2.s$ogge.eval(£g25ds.rçtpog.qTrim().s() + " " + £g25ds.rçcdog.qTrim().s() + " " + £Dec.£decde.qTrim().s());
				}
				£usfl1.s$cods.movel(£g25ds.rçcods);
				£usfl2.s$list.movel(£g25ds.rçlist);
				// Both dates are converted from *YYMD to *DMY for display. All £Da8 inputs are set
				// again before each call.
				£Da8.£da8in.eval(£g25ds.rçdtcr);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				v5do05lv.get().s$dtcr.eval(£Da8.£da8on);
				£Da8.£da8in.eval(£g25ds.rçdtcc);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("CT", true);
				£Da8.£da8();
				v5do05lv.get().s$dtcc.eval(£Da8.£da8on);
				// rrn01 is raised before the write, so the first row gets number 1 and the final
				// count equals the rows written.
				v5do05lv.get().rrn01.plus(1);
				if (qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(49).eq(Specials.OFF)) {
					// This loop runs exactly once, with the counter going from 1 to 1.
					£mu_v5do05l_17.eval(1);
					while (qRPJ.qRunnable()) {
						if (!(£mu_v5do05l_17.le(1))) {
							break;
						}
						// When £inzjt is "L", the row goes through £Uia instead of a direct write.
						// The row fields are copied into its buffer, and afterwards they are
						// copied back together with the relative record number it returns, so the
						// display fields stay in step.
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5do05lv.get().sfl1.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
							£Uia.£uiads.£uiaid.movel("SFL1", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl1.s$nrig00.movel(v5do05lv.get().s$nrig);
							£usfl1.s$dtcr00.movel(v5do05lv.get().s$dtcr);
							£usfl1.s$dtcc00.movel(v5do05lv.get().s$dtcc);
							£Uia.£uiads.£uiad1.movel(£usfl1, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
							£Uia.£uia();
							£usfl1.movel(£Uia.£uiads.£uiad1, true);
							v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							v5do05lv.get().s$nrig.movel(£usfl1.s$nrig00);
							v5do05lv.get().s$dtcr.movel(£usfl1.s$dtcr00);
							v5do05lv.get().s$dtcc.movel(£usfl1.s$dtcc00);
						}
						£mu_v5do05l_17.plus(1);
					}
				}
				if (qRPJ.qIN.get(45).eq(Specials.ON) && qRPJ.qIN.get(49).eq(Specials.OFF)) {
					£mu_v5do05l_18.eval(1);
					while (qRPJ.qRunnable()) {
						if (!(£mu_v5do05l_18.le(1))) {
							break;
						}
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5do05lv.get().sfl2.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
							£Uia.£uiads.£uiaid.movel("SFL2", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl2.s$opzi01.movel(£usfl1.s$opzi);
							£usfl2.s$nrig02.movel(v5do05lv.get().s$nrig);
							£usfl2.s$trig00.movel(£usfl1.s$trig);
							£usfl2.s$cods00.movel(£usfl1.s$cods);
							£usfl2.s$dtcr01.movel(v5do05lv.get().s$dtcr);
							£usfl2.s$dtcc01.movel(v5do05lv.get().s$dtcc);
							£usfl2.s$ndoc01.movel(£usfl1.s$ndoc);
							£Uia.£uiads.£uiad1.movel(£usfl2, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
							£Uia.£uia();
							£usfl2.movel(£Uia.£uiads.£uiad1, true);
							v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							£usfl1.s$cods.movel(£usfl2.s$cods00);
							£usfl1.s$opzi.movel(£usfl2.s$opzi01);
							v5do05lv.get().s$nrig.movel(£usfl2.s$nrig02);
							£usfl1.s$trig.movel(£usfl2.s$trig00);
							v5do05lv.get().s$dtcr.movel(£usfl2.s$dtcr01);
							v5do05lv.get().s$dtcc.movel(£usfl2.s$dtcc01);
							£usfl1.s$ndoc.movel(£usfl2.s$ndoc01);
						}
						£mu_v5do05l_18.plus(1);
					}
				}
				// With 49 on, pre1 runs before the row is written in the sfl11 or sfl21 format.
				if (qRPJ.qIN.get(49).eq(Specials.ON)) {
					pre1();
				}
				if (qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(49).eq(Specials.ON)) {
					£mu_v5do05l_19.eval(1);
					while (qRPJ.qRunnable()) {
						if (!(£mu_v5do05l_19.le(1))) {
							break;
						}
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5do05lv.get().sfl11.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL11     SFC11     ");
							£Uia.£uiads.£uiaid.movel("SFL11", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl11.s$opzi00.movel(£usfl1.s$opzi);
							£usfl11.s$ndoc00.movel(£usfl1.s$ndoc);
							£usfl11.s$nrig01.movel(v5do05lv.get().s$nrig);
							£usfl11.u$form00.movel($padr1.u$form);
							£usfl11.u$valo00.movel($padr1.u$valo);
							£Uia.£uiads.£uiad1.movel(£usfl11, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
							£Uia.£uia();
							£usfl11.movel(£Uia.£uiads.£uiad1, true);
							v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl11.s$opzi00);
							£usfl1.s$ndoc.movel(£usfl11.s$ndoc00);
							v5do05lv.get().s$nrig.movel(£usfl11.s$nrig01);
							$padr1.u$form.movel(£usfl11.u$form00);
							$padr1.u$valo.movel(£usfl11.u$valo00);
						}
						£mu_v5do05l_19.plus(1);
					}
				}
				if (qRPJ.qIN.get(45).eq(Specials.ON) && qRPJ.qIN.get(49).eq(Specials.ON)) {
					£mu_v5do05l_20.eval(1);
					while (qRPJ.qRunnable()) {
						if (!(£mu_v5do05l_20.le(1))) {
							break;
						}
						if (£Mub.£inzds.£inzjt.ne("L")) {
							v5do05lv.get().sfl21.write();
						} else {
							£Uia.£uiads.£uiaks.eval("SFL21     SFC21     ");
							£Uia.£uiads.£uiaid.movel("SFL21", true);
							£Uia.£uiads.£uiatf.movel("S", true);
							£usfl21.s$opzi02.movel(£usfl1.s$opzi);
							£usfl21.s$nrig03.movel(v5do05lv.get().s$nrig);
							£usfl21.s$stri00.movel(£usfl11.s$stri);
							£usfl21.u$form02.movel($padr1.u$form);
							£usfl21.u$valo02.movel($padr1.u$valo);
							£usfl21.s$ndoc02.movel(£usfl1.s$ndoc);
							£Uia.£uiads.£uiad1.movel(£usfl21, true);
							£Uia.£uiads.£uiaop.movel("WRITE", true);
							£Uia.£uiads.£uianr.eval(v5do05lv.get().rrn01);
							£Uia.£uia();
							£usfl21.movel(£Uia.£uiads.£uiad1, true);
							v5do05lv.get().rrn01.eval(£Uia.£uiads.£uianr);
							£usfl1.s$opzi.movel(£usfl21.s$opzi02);
							v5do05lv.get().s$nrig.movel(£usfl21.s$nrig03);
							£usfl11.s$stri.movel(£usfl21.s$stri00);
							$padr1.u$form.movel(£usfl21.u$form02);
							$padr1.u$valo.movel(£usfl21.u$valo02);
							£usfl1.s$ndoc.movel(£usfl21.s$ndoc02);
						}
						£mu_v5do05l_20.plus(1);
					}
				}
				qRPJ.qIN.get(54).eval(Specials.OFF);
				// These keys are the restart point for the next page on path 41.
				krndoc.movel(£g25ds.rçndoc);
				krnrig.eval(£g25ds.rçnrig);
			} else {
				// On the other paths, the extra record read to detect more data is given back by
				// reading the previous equal record, so the next page begins with it. Path 41
				// needs no step back because it repositions with setgt.
				if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF)) {
					b£xxxx3.readpe(krtdoc, qRPJ.qIN.get(51));
				}
				if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.OFF)) {
					b£xxxx4.readpe(krtdoc, qRPJ.qIN.get(51));
				}
				if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.OFF) && qRPJ.qIN.get(46).eq(Specials.ON)) {
					b£xxxxd.readpe(krtdoc, qRPJ.qIN.get(51));
				}
				if (qRPJ.qIN.get(42).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
					b£xxxx1.readpe(new QBufferedData[]{krtdoc, krndoc}, qRPJ.qIN.get(51));
				}
				if (qRPJ.qIN.get(43).eq(Specials.ON) && qRPJ.qIN.get(45).eq(Specials.ON)) {
					b£xxxx2.readpe(new QBufferedData[]{krtdoc, krndoc}, qRPJ.qIN.get(51));
				}
			}
			$b.plus(1);
		}
		// Kept for the next call, which continues numbering from here.
		çrrn01.eval(v5do05lv.get().rrn01);
		// 94 is on when the last read ran out of data or passed an end limit. When the page filled
		// instead, 51 comes from the step-back read and is normally off.
		if (qRPJ.qIN.get(51).eq(Specials.ON)) {
			qRPJ.qIN.get(94).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(94).eval(Specials.OFF);
		}
		// 93 is on when the subfile holds no rows at all.
		if (v5do05lv.get().rrn01.eq(Specials.ZEROS)) {
			qRPJ.qIN.get(93).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(93).eval(Specials.OFF);
		}
	}

}
