package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5FUC0LV;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program whose carsfl fills the subfile of display V5FUC0LV one page per call, keeping its
 * position in çrrn01 between calls.
 */
@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	public enum TAG {
		G9TES1, G9MAIN, G9POSF, G9SCAS, G9CTTT, G9CTRP, G9CTTR, G9CTRO, G9CTPS, S1MAIN, S3CARS,
	};

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3G37 £G37;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3ATR £Atr;

	/* File Definition */

	@FileDef(userOpen = true, info = "dssfl")
	protected QDisplay<V5FUC0LV> v5fuc0lv;

	/* Subfile record number DSs */
	private DSRN00 dsrn00;
	private DSRN01 dsrn01;
	private DSRN02 dsrn02;
	private DSRN03 dsrn03;
	private DSRN04 dsrn04;
	private DSRN05 dsrn05;
	private DSRN06 dsrn06;
	private DSRN07 dsrn07;
	private DSRN08 dsrn08;
	private DSRN09 dsrn09;
	private DSRN10 dsrn10;
	private DSRN11 dsrn11;
	private DSRN12 dsrn12;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFL1E £usfl1e;

	/* Detail variables */

	@DataDef(length = 300)
	private XMDVTO xmdvto;

	@DataDef(length = 1)
	private QCharacter xtipo;

	@DataDef(length = 1)
	private QCharacter x1tipo;

	@DataDef(precision = 5, packed = true)
	private QDecimal riglet;

	@DataDef(precision = 5, packed = true)
	private QDecimal $b;

	@DataDef(length = 1)
	private QCharacter xxwrsf;

	@DataDef(length = 10)
	private QCharacter x1funz;

	@DataDef(length = 10)
	private QCharacter xfunz;

	@DataDef(precision = 5, packed = true)
	private QDecimal rigpag;

	@DataDef(length = 1)
	private QCharacter aaa001;

	/**
	 * Saves the last rrn01 so the next carsfl call continues the subfile from there.
	 */
	@DataDef(precision = 4)
	private QDecimal çrrn01;

	@DataDef(precision = 4)
	private QDecimal çrrn02;

	public void carsfl() {
		// A zero record number means the subfile is being loaded from the start, so the read
		// position is set first.
		if (((V5FUC0LV) v5fuc0lv.get()).rrn01.eq(ZEROS)) {
			posini();
		}

		((V5FUC0LV) v5fuc0lv.get()).rrn01.eval(çrrn01);
		inzsfc();

		// The loop ends early when indicator 50 comes on, which is set either by the reads or by a
		// refused confirmation.
		while (qRPJ.qRunnable() && $b.le(rigpag)) {

			// After many rows read, ask the user for confirmation before going on
			if (riglet.gt(2000) && £Dms.£dmsrc.ne("F06")) {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsme.movel("BAS1063", true);
				£Dms.£dmsti.movel("CONF", true);
				£Dms.£dmsg();
				if (£Dms.£dmsrc.ne("F06")) {
					qRPJ.qIN.get(50).eval(ON);
					break;
				}
			}

			redfil();
			if (qRPJ.qIN.get(50).eq(ON)) {
				break;
			}

			ctrpar();
			if (qRPJ.qIN.get(50).eq(ON)) {
				break;
			}

			// Indicator 35 from ctrpar marks a record to skip; it is read but never written.
			if (qRPJ.qIN.get(35).eq(ON)) {
				continue;
			}

			ctrott();

			presfl();
			// If several of these indicators are on, the last one checked wins, so their order
			// decides which number goes into shnrec.
			if (qRPJ.qIN.get(1).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn00.$nrr00);
			}
			if (qRPJ.qIN.get(2).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn01.$nrr01);
			}
			if (qRPJ.qIN.get(3).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn02.$nrr02);
			}
			if (qRPJ.qIN.get(4).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn03.$nrr03);
			}
			if (qRPJ.qIN.get(5).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn04.$nrr04);
			}
			if (qRPJ.qIN.get(6).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn05.$nrr05);
			}
			if (qRPJ.qIN.get(7).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn06.$nrr06);
			}
			if (qRPJ.qIN.get(8).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn07.$nrr07);
			}
			if (qRPJ.qIN.get(9).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn08.$nrr08);
			}
			if (qRPJ.qIN.get(11).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn09.$nrr09);
			}
			if (qRPJ.qIN.get(12).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn10.$nrr10);
			}
			if (qRPJ.qIN.get(13).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn11.$nrr11);
			}
			if (qRPJ.qIN.get(16).eq(ON)) {
				((V5FUC0LV) v5fuc0lv.get()).shnrec.eval(dsrn12.$nrr12);
			}

			// When x$ford is "1", no subfile, note or scheme rows are written for the record.
			if (xmdvto.x$ford.ne("1")) {
				if (qRPJ.qIN.get(4).eq(ON) || qRPJ.qIN.get(8).eq(ON) || qRPJ.qIN.get(9).eq(ON)
						|| qRPJ.qIN.get(16).eq(ON)) {
					£usfl1.shin41.movel(ON);
				}
				£usfl1.shin15.movel(OFF);

				if (((V5FUC0LV) v5fuc0lv.get()).shnrec.eq(£Fun.£fund1.£funnr)) {
					qRPJ.qIN.get(46).eval(ON);
				} else {
					qRPJ.qIN.get(46).eval(OFF);
				}
				wrisfl();
			}

			if (xmdvto.x$note.eq("1") && xmdvto.x$ford.ne("1")) {
				scrino();
			}

			// Indicators 4, 8, 9 and 16 take the scheme header branch; the others write up to two
			// detail rows, "DES" from x$sch1 before "ORI" from x$sch2.
			if (qRPJ.qIN.get(1).eq(ON) || qRPJ.qIN.get(2).eq(ON) || qRPJ.qIN.get(3).eq(ON)
					|| qRPJ.qIN.get(5).eq(ON) || qRPJ.qIN.get(6).eq(ON) || qRPJ.qIN.get(7).eq(ON)
					|| qRPJ.qIN.get(11).eq(ON) || qRPJ.qIN.get(12).eq(ON) || qRPJ.qIN.get(13).eq(ON)) {
				if (xmdvto.x$sch1.ne(BLANKS) && xmdvto.x$ford.ne("1")) {
					xtipo.movel(xmdvto.x$sch1);
					xfunz.movel("DES", true);
					scrrig();
				}

				if (xmdvto.x$sch2.ne(BLANKS) && xmdvto.x$ford.ne("1")) {
					xtipo.movel(xmdvto.x$sch2);
					xfunz.movel("ORI", true);
					scrrig();
				}

			} else if (xmdvto.x$sch1.ne(BLANKS) && xmdvto.x$ford.ne("1")) {
				if (qRPJ.qIN.get(4).eq(ON) || qRPJ.qIN.get(8).eq(ON) || qRPJ.qIN.get(9).eq(ON)
						|| qRPJ.qIN.get(16).eq(ON)) {
					x1tipo.movel(xmdvto.x$sch1);
					x1funz.movel(£Fun.£funme);
					scrtes();
				}
			}
		}

		if (qRPJ.qIN.get(50).eq(ON)) {
			v5tdoc.clear();
			v5rdoc.clear();
			ctrott();

			if (xmdvto.x$schv.ne(BLANKS)) {
				qRPJ.qIN.get(99).eval(ON);
			} else {
				qRPJ.qIN.get(99).eval(OFF);
			}

			if (çrrn02.eq(ZEROS)) {
				qRPJ.qIN.get(94).eval(ON);
			}
		} else {
			// With the page full, one more record is read ahead, jumping back here while ctrpar
			// flags it to skip, so legpre receives a record that is kept.
			qRPJ.qLabel(TAG.S3CARS);

			redfil();

			// Indicator 35 is reset on each pass so a skip from the previous record cannot repeat
			// the jump.
			qRPJ.qIN.get(35).eval(OFF);
			if (qRPJ.qIN.get(50).eq(OFF)) {
				ctrpar();
			}

			if (qRPJ.qIN.get(35).eq(ON)) {
				qRPJ.qJump(TAG.S3CARS);
			}

			if (qRPJ.qIN.get(50).eq(OFF)) {
				legpre();
			} else {
				v5tdoc.clear();
				v5rdoc.clear();
				ctrott();

				if (xmdvto.x$schv.ne(BLANKS)) {
					qRPJ.qIN.get(99).eval(ON);
				} else {
					qRPJ.qIN.get(99).eval(OFF);
				}

				if (çrrn02.eq(ZEROS)) {
					qRPJ.qIN.get(94).eval(ON);
				}
			}
		}

		çrrn01.eval(((V5FUC0LV) v5fuc0lv.get()).rrn01);
		if (((V5FUC0LV) v5fuc0lv.get()).rrn01.eq(0)) {
			qRPJ.qIN.get(93).eval(ON);
		} else {
			qRPJ.qIN.get(93).eval(OFF);
		}

		// The extra row is added only at end of data with x$schv set, çrrn02 zero and a non-empty
		// subfile.
		if (qRPJ.qIN.get(99).eq(ON) && qRPJ.qIN.get(94).eq(ON) && qRPJ.qIN.get(93).eq(OFF)) {
			aaa001.movel("C");

			£usfl1.s$rign.movel(£Atr.£atrin, true);
			£usfl1e.s$rige.movel(£Atr.£atrin, true);

			£G37.£g37fu.movel("CAL");
			£G37.£g37me.movel("LIT");
			xxwrsf.movel("Y");

			qRPJ.qIN.get(15).eval(ON);
			£usfl1.shin15.movel(ON);
			rigrot();
		}

		// Capping $b at rigpag keeps the step back within one page; for example rrn01 30 and $b 15
		// give 30 − 15 + 2 = 17.
		if ($b.gt(rigpag)) {
			$b.eval(rigpag);
		}

		if (qRPJ.qIN.get(93).eq(OFF)) {
			((V5FUC0LV) v5fuc0lv.get()).rrn01.eval(((V5FUC0LV) v5fuc0lv.get()).rrn01.qMinus($b));
		}

		if (qRPJ.qIN.get(93).eq(OFF)) {
			((V5FUC0LV) v5fuc0lv.get()).rrn01.plus(2);
		}

		if (qRPJ.qIN.get(93).eq(ON) && qRPJ.qIN.get(94).eq(ON)) {
			v5tdoc.clear();
			v5rdoc.clear();
			ctrott();
		}
	}
}
