package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3INVD8;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO05D")
public class V5DO05D extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5A £V5a;

	@Inject
	private ua3G28 £G28;

	@Inject
	private ua3INVD8 £Invd8;

	@Inject
	private ua3NST £Nst;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;

	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	@DataDef(length = 7)
	private QCharacter $rtc;

	@DataDef(length = 3)
	private QCharacter u$tdoc;

	@DataDef(length = 10)
	private QCharacter u$ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;

	@DataDef(precision = 3, packed = true)
	private QDecimal f;

	@DataDef(length = 2)
	private QCharacter not302;

	@DataDef(length = 15)
	private QCharacter aaa015;

	@DataDef(length = 15)
	private QCharacter bbb015;

	@DataDef(length = 35)
	private QCharacter ccc035;

	@DataDef(length = 20)
	private QCharacter ddd020;

	public static enum TAG {
		G9PRD3, G9MAIN, G9FUNA, G8MAIN, G9NOT3, DFSTD, S2MAIN, S1MAIN
	}

	// //////////////////////////////////////////////////////////////////////
	//
	// Subroutines
	//
	// //////////////////////////////////////////////////////////////////////

	/**
	 * Gestione del precaricamento
	 */
	public void gespre() {
		// Slots 29-33 of wn go into £5w for £v5v and are read back from it afterwards, so the two
		// index lists must stay in step.
		£V5v.£5w.eval(0);
		£V5v.£5w.get(1).eval(wn.get(29));
		£V5v.£5w.get(2).eval(wn.get(30));
		£V5v.£5w.get(3).eval(wn.get(31));
		£V5v.£5w.get(4).eval(wn.get(32));
		£V5v.£5w.get(5).eval(wn.get(33));
		idvlis();
		iv5pds();

		// A blank selector leaves the partner fields as idvlis and iv5pds set them. A value of
		// "4", or any value other than 1, 2, 3 and 5, also takes no branch.
		if (v5a$ds.t$v5a9.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (v5a$ds.t$v5a9.eq("1") && v5tdoc.tçcdcc.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcdc);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcdcc);
			} else if (v5a$ds.t$v5a9.eq("2")
					&& v5tdoc.tçcodf.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcdf);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcodf);
			} else if (v5a$ds.t$v5a9.eq("3")
					&& v5rdoc.rçcods.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5rdoc.rçtcds);
				£V5.£v5pds.£v5pen.eval(v5rdoc.rçcods);
			} else if (!v5a$ds.t$v5a9.eq("4") && v5a$ds.t$v5a9.eq("5")
					&& v5tdoc.tçcods.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptc.eval(v5tdoc.tçtcds);
				£V5.£v5pds.£v5pen.eval(v5tdoc.tçcods);
			}
		}

		£Fun.£funfu.movel("GE", true);
		// Indicator 15 picks the mode: off sends a blank method, on sends "VIS".
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS);
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			£Fun.£funme.movel("VIS", true);
		}
		£V5v.£v5v();

		wn.get(29).eval(£V5v.£5w.get(1));
		wn.get(30).eval(£V5v.£5w.get(2));
		wn.get(31).eval(£V5v.£5w.get(3));
		wn.get(32).eval(£V5v.£5w.get(4));
		wn.get(33).eval(£V5v.£5w.get(5));
		// The list result is left-aligned into wa(19) and padded with blanks.
		wa.get(19).movel(£V5.£v5pds.£v5pls, true);

	}

	/**
	 * Gestione delle date
	 */
	public void gesdat() {
		£V5a.£5a.eval(0);
		// Each header date goes through £invd8 with type "AG" before it fills its slot in £5a.
		// Slots 1-7 follow this order of dates.
		£Invd8.£dat8.eval(v5tdoc.tçdtdo);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(1).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdtri);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(2).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdtco);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(3).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdbol);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(4).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdfat);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(5).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdtpa);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(6).eval(£Invd8.£dat8);

		£Invd8.£dat8.eval(v5tdoc.tçdoaq);
		£Invd8.£invtp.movel("AG");
		£Invd8.£invd8();
		£V5a.£5a.get(7).eval(£Invd8.£dat8);

		// Slots 8-9 are sent and read back. Slots 10-11 are sent only, and slots 12-14 are always
		// sent as zero.
		£V5a.£5a.get(8).eval(wn.get(34));
		£V5a.£5a.get(9).eval(wn.get(35));

		£V5a.£5a.get(10).eval(wn.get(76));
		£V5a.£5a.get(11).eval(wn.get(77));

		£V5a.£5a.get(12).eval(0);
		£V5a.£5a.get(13).eval(0);
		£V5a.£5a.get(14).eval(0);

		£Fun.£funfu.movel("RI", true);
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			£Fun.£funme.movel("12", true);
		}
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			£Fun.£funme.movel("15", true);
		}
		// iv5pds runs after the function and method are set and before £v5a is called.
		iv5pds();
		£V5a.£v5a();

		wn.get(34).eval(£V5a.£5a.get(8));
		wn.get(35).eval(£V5a.£5a.get(9));
	}

	/**
	 * Gestione dei contatti
	 */
	public void gescon() {
		aaa015.movel(wd.get(7), true);
		bbb015.movel(wa.get(8), true);
		ccc035.movel(wd.get(8), true);
		ddd020.movel(wa.get(23), true);
		// All four parameters are copied out of the work arrays first. Only ddd020 is read back
		// afterwards, into wa(23).
		qRPJ.qCall("V5DO00C", new QData[] { aaa015, bbb015, ccc035, ddd020 },
				qRPJ.qIN.get(60));

		wa.get(23).movel(ddd020, true);

	}

	/**
	 * Gestione delle note documento di testata
	 */
	public void not3() {
		£Nst.£nstpa.movel(not302);
		£Nst.£nsttc.movel(v5a$ds.t$v5ac);
		£Nst.£nstc1.movel(u$tdoc);
		£Nst.£nstc2.movel(u$ndoc);
		// $$nrig holds 4 packed digits, so the row key sent here is at most 9999.
		£Nst.£nstc3.movel($$nrig);
		£Nst.£nst();
		qRPJ.qLabel(TAG.G9NOT3);
	}

	/**
	 * Gestione conservazione Sostitutiva
	 */
	public void gesg28() {
		£G28.£g28fu.movel("GES", true);
		// If any of indicators 11, 12 or 13 is on, the method is "12"; otherwise it is "15".
		if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			£G28.£g28me.movel("12", true);
		} else {
			£G28.£g28me.movel("15", true);
		}

		// When f is 13, the dates in wn(112)-wn(116) are sent, each converted with "GA". For any
		// other value, ten codes and ten numbers are sent instead.
		if (f.eq(13)) {
			£G28.£g28cn.movel("DT", true);
			£Invd8.£dat8.eval(wn.get(112));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(1).eval(£Invd8.£dat8);

			£Invd8.£dat8.eval(wn.get(113));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(2).eval(£Invd8.£dat8);

			£Invd8.£dat8.eval(wn.get(114));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(3).eval(£Invd8.£dat8);

			£Invd8.£dat8.eval(wn.get(115));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(4).eval(£Invd8.£dat8);

			£Invd8.£dat8.eval(wn.get(116));
			£Invd8.£invtp.movel("GA");
			£Invd8.£invd8();
			£G28.£28d.get(5).eval(£Invd8.£dat8);

			£G28.£g28am.cat("V5", wa.get(127), true);

		} else {
			£G28.£g28cn.movel("PI", true);

			£G28.£28a.get(1).movel(wa.get(117));
			£G28.£28a.get(2).movel(wa.get(118));
			£G28.£28a.get(3).movel(wa.get(119));
			£G28.£28a.get(4).movel(wa.get(120));
			£G28.£28a.get(5).movel(wa.get(121));
			£G28.£28a.get(6).movel(wa.get(166));
			£G28.£28a.get(7).movel(wa.get(167));
			£G28.£28a.get(8).movel(wa.get(168));
			£G28.£28a.get(9).movel(wa.get(169));
			// Codes come from wa(117)-wa(121) and wa(166)-wa(170), numbers from the matching wn
			// slots. The read-back below uses the same slots.
			£G28.£28a.get(10).movel(wa.get(170));

			£G28.£28n.get(1).eval(wn.get(122));
			£G28.£28n.get(2).eval(wn.get(123));
			£G28.£28n.get(3).eval(wn.get(124));
			£G28.£28n.get(4).eval(wn.get(125));
			£G28.£28n.get(5).eval(wn.get(126));
			£G28.£28n.get(6).eval(wn.get(171));
			£G28.£28n.get(7).eval(wn.get(172));
			£G28.£28n.get(8).eval(wn.get(173));
			£G28.£28n.get(9).eval(wn.get(174));
			£G28.£28n.get(10).eval(wn.get(175));

			£G28.£g28am.movel(v5b$ds.t$v5b$, true);
		}

		£G28.£g28();
		// Results are copied back only when £g28me is still "12" after the call. With "15", the
		// work arrays are left as they were.
		if (£G28.£g28me.eq("12")) {
			if (£G28.£g28cn.eq("DT")) {
				// Dates coming back are converted with "AG", the reverse of the "GA" used on the
				// way in.
				£Invd8.£dat8.eval(£G28.£28d.get(1));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(112).eval(£Invd8.£dat8);

				£Invd8.£dat8.eval(£G28.£28d.get(2));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(113).eval(£Invd8.£dat8);

				£Invd8.£dat8.eval(£G28.£28d.get(3));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(114).eval(£Invd8.£dat8);

				£Invd8.£dat8.eval(£G28.£28d.get(4));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(115).eval(£Invd8.£dat8);

				£Invd8.£dat8.eval(£G28.£28d.get(5));
				£Invd8.£invtp.movel("AG");
				£Invd8.£invd8();
				wn.get(116).eval(£Invd8.£dat8);
			} else {
				wa.get(117).movel(£G28.£28a.get(1));
				wa.get(118).movel(£G28.£28a.get(2));
				wa.get(119).movel(£G28.£28a.get(3));
				wa.get(120).movel(£G28.£28a.get(4));
				wa.get(121).movel(£G28.£28a.get(5));
				wa.get(166).movel(£G28.£28a.get(6));
				wa.get(167).movel(£G28.£28a.get(7));
				wa.get(168).movel(£G28.£28a.get(8));
				wa.get(169).movel(£G28.£28a.get(9));
				wa.get(170).movel(£G28.£28a.get(10));

				wn.get(122).eval(£G28.£28n.get(1));
				wn.get(123).eval(£G28.£28n.get(2));
				wn.get(124).eval(£G28.£28n.get(3));
				wn.get(125).eval(£G28.£28n.get(4));
				wn.get(126).eval(£G28.£28n.get(5));
				wn.get(171).eval(£G28.£28n.get(6));
				wn.get(172).eval(£G28.£28n.get(7));
				wn.get(173).eval(£G28.£28n.get(8));
				wn.get(174).eval(£G28.£28n.get(9));
				wn.get(175).eval(£G28.£28n.get(10));

			}
		}
	}

	/**
	 * Gestione degli errori
	 */
	public void err() {
		£Dms.£dmsfi.movel("MSGBA   ");
		// A non-blank $rtc is used as the message id. Otherwise £dmsme keeps whatever it already
		// held.
		if ($rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel($rtc);
		}
		// This check runs after the $rtc one, so a non-blank £dmsva always ends with BAS0061.
		if (£Dms.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel("BAS0061 ");
		}
		£Dms.£dmsaz.movel("1", true);
		£Dms.£dmsti.movel("INFO", true);
		£Dms.£dmsg();

	}

}
