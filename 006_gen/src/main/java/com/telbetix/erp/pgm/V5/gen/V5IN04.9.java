package com.telbetix.erp.pgm.V5.gen;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Validates the V5IN04 header fields: live code, warehouse, object type and code, date, and the
 * three interval codes.
 */
@Program(name = "V5IN04")
public class V5IN04 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3V5A £V5a;

	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3V5V £V5v;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3IFART £Ifart;

	/**
	 * The two choices shown by the G08 window for the third interval code. The first character of
	 * each entry is the code; "I" is handled separately below.
	 */
	@DataDef(dimension = 2, length = 80, values = { "V         Valori unitari", "I         Importi" })
	private QArray<QCharacter> ria;

	@DataDef(dimension = 10, length = 80, values = { "Totale", "Visualizzazione e Metodi", "Descrizione", "Metodi",
			"Sintesi righe", "Importo", "Tipo" })
	private QArray<QCharacter> txt;

	@DataDef(initialized = true)
	private ua3USFT1 £usft1;

	@DataDef(initialized = true)
	private ua3USFP1 £usfp1;

	@DataDef(initialized = true)
	private ua3USFP2 £usfp2;

	@Overlay(name = "£mdvto")
	private ua3MU_V5IN04_1 £mu_v5in04_1;
	@DataDef(packed = true, scale = 1, precision = 7)
	private QDecimal çtotqt;
	@DataDef(packed = true, scale = 6, precision = 21)
	private QDecimal çtotva;
	@DataDef(packed = true, precision = 2)
	private QDecimal k;
	@DataDef(length = 1)
	private QCharacter k6live;
	@DataDef(length = 1)
	private QCharacter k9live;
	@DataDef(length = 3)
	private QCharacter $cdmg;
	@DataDef(length = 12)
	private QCharacter $tpog;
	@DataDef(length = 15)
	private QCharacter $cdog;

	public enum TAG {
		G9GES1, G9TES1, G9DEIN, G9MAIN, G9SOPZ, G9DEC1, S1GES1, S1MAIN,
	}

	@DataDef(length = 1)
	private QCharacter $live;
	@DataDef(packed = true, precision = 8)
	private QDecimal $data;
	@DataDef(length = 10)
	private QCharacter int2ol;
	@DataDef(length = 10)
	private QCharacter int4ol;
	@DataDef(length = 10)
	private QCharacter int5ol;
	@DataDef(packed = true, precision = 2)
	private QDecimal çi;
	@DataDef(length = 1)
	private QCharacter xdecr3;
	@DataDef(length = 1)
	private QCharacter meto;
	@DataDef(length = 10)
	private QCharacter $datai;
	@DataDef(packed = true, precision = 2)
	private QDecimal numdat;

	@DataDef(packed = true, precision = 2)
	private QDecimal £riti1;

	/**
	 * Indicator 50 is raised whenever an accepted value changes. Indicators 10 and 60 are raised
	 * on a message or after a selection window.
	 */
	public void dec1() {
		qRPJ.qIN.get(50).eval(OFF);

		qRPJ.qIN.get(10).eval(OFF);

		qRPJ.qIN.get(37).eval(OFF);

		qRPJ.qIN.get(40).eval(OFF);

		qRPJ.qIN.get(44).eval(OFF);

		£ofv();

		// Totals are kept when indicator 94 or 96 is on. They reset only when both are off.
		if (qRPJ.qIN.get(94).eq(OFF) && qRPJ.qIN.get(96).eq(OFF))
			çtotqt.eval(0);
		if (qRPJ.qIN.get(94).eq(OFF) && qRPJ.qIN.get(96).eq(OFF))
			çtotva.eval(0);
		// The live code is checked on every pass. The other fields are copied only when the
		// checked value differs from meto, so 50 is not raised again for the same code.
		if (£usfp1.c$live.ne(BLANKS)) {
			£Rites.£ritst.movel("B£W00");

			£Rites.£ritel.movel(£usfp1.c$live, true);

			£Rites.£rites();

			£usfp1.c$live.movel(£Rites.£ritel);

			// £riter receives 61 through £riti1. The warehouse check uses 62.
			£riti1.eval(61);
			£riter();
			if (meto.ne(£usfp1.c$live)) {
				k6live.movel(£usfp1.c$live);

				k9live.movel(£usfp1.c$live);

				meto.movel(£usfp1.c$live);

				$live.movel(£usfp1.c$live);

				qRPJ.qIN.get(50).eval(ON);

			}
		} else {
			// A blank live code is an error (BAS0001); it is not replaced by a default.
			£Dms.£dmsme.movel("BAS0001");

			£Dms.£dmsc2();

			qRPJ.qIN.get(60).eval(ON);

			qRPJ.qIN.get(61).eval(ON);

			qRPJ.qIN.get(10).eval(ON);

		}
		// $cdmg keeps the last checked warehouse, so an unchanged entry skips the lookup.
		if (£usfp1.c$cdmg.ne($cdmg)) {
			£Rites.£ritst.movel("MAG",true);

			£Rites.£ritel.movel(£usfp1.c$cdmg, true);

			£Rites.£rites();

			£usfp1.c$cdmg.movel(£Rites.£ritel, true);

			$cdmg.movel(£Rites.£ritel, true);

			£riti1.eval(62);
			£riter();
			qRPJ.qIN.get(50).eval(ON);

		}
		// The object is rechecked only with indicator 41 on and only when its type or code
		// changed.
		if (qRPJ.qIN.get(41).eq(ON) && (£usfp1.c$tpog.ne($tpog) || £usfp1.c$cdog.ne($cdog))) {
			if (£usfp1.c$tpog.ne(BLANKS)) {
				£Dec.£dectp.eval("O2");

				£Dec.£decpa.eval("B£G");

				£Dec.£deccd.eval(£usfp1.c$tpog);

				£Dec.£decr3.movel(xdecr3, true);

				£Dec.£dec();

				£Dec.£deci1.eval(63);

				£Dec.£decer();

			} else {
				// A blank type defaults to article ("AR").
				$tpog.movel("AR", true);

				£usfp1.c$tpog.movel("AR", true);

			}
			if (£usfp1.c$tpog.eq("AR")) {
				£Ifart.££coar.movel(£usfp1.c$cdog, true);

				£Ifart.£ifart();

				£usfp1.c$cdog.movel(£Ifart.££coar, true);

				$cdog.movel(£Ifart.££coar, true);

				if (qRPJ.qIN.get(35).eq(OFF))
					£usfp1.c$dsog.movel(£Ifart.££dsar, true);
				if (£usfp1.c$cdog.ne(BLANKS) && qRPJ.qIN.get(35).eq(ON)) {
					£Dms.£dmsme.movel("BAS0006");

					£Dms.£dmsc2();

					qRPJ.qIN.get(60).eval(ON);

					qRPJ.qIN.get(64).eval(ON);

				}
			} else {
				// A non-article type is split. Characters 1–2 go to £dectp and the rest go to
				// £decpa.
				£Dec.£dectp.eval(£usfp1.c$tpog.qSubst(1,2));

				£Dec.£decpa.eval(£usfp1.c$tpog.qSubst(3));

				£Dec.£deccd.movel(£usfp1.c$cdog, true);

				£Dec.£decr1.movel("S", true);

				£Dec.£decr3.movel(xdecr3, true);

				£Dec.£dec();

				if (qRPJ.qIN.get(36).eq(ON))
					qRPJ.qIN.get(10).eval(ON);
				if (qRPJ.qIN.get(35).eq(OFF))
					£usfp1.c$dsog.movel(£Dec.£decde, true);
				if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON))
					£usfp1.c$cdog.movel(£Dec.£deccd, true);
				if (qRPJ.qIN.get(35).eq(OFF) && qRPJ.qIN.get(36).eq(ON))
					$cdog.movel(£Dec.£deccd, true);
				if (qRPJ.qIN.get(35).eq(ON)) {
					£Dms.£dmsme.movel("BAS0006");

					£Dms.£dmsc2();

					qRPJ.qIN.get(60).eval(ON);

					qRPJ.qIN.get(64).eval(ON);

				}
			}
			qRPJ.qIN.get(50).eval(ON);

		}
		if (£usfp1.c$cdog.eq(BLANKS))
			£usfp1.c$dsog.movel(BLANKS);
		// Only a non-blank date that differs from the last accepted one is checked.
		if (qRPJ.qIN.get(42).eq(ON) && (£usfp2.c$data.ne($datai)
				&& £usfp2.c$data.ne(BLANKS))) {
			£Da8.£da8ia.movel(£usfp2.c$data, true);

			// The first call checks the date and rewrites it for display with "/" separators. A
			// non-blank £da8rc means it was rejected.
			£Da8.£da8if.movel("*DMYY", true);
			£Da8.£da8of.movel("*DMYY", true);
			£Da8.£da8a1.movel("CTE", true);
			£Da8.£da8sp.movel("/");

			£Da8.£da8();

			if (£Da8.£da8rc.ne(BLANKS)) {
				£Dms.£dmsme.movel("BAS0006");

				£Dms.£dmsc2();

				qRPJ.qIN.get(60).eval(ON);

				qRPJ.qIN.get(66).eval(ON);

				qRPJ.qIN.get(10).eval(ON);

			} else {
				£usfp2.c$data.movel(£Da8.£da8oa, true);

				$datai.movel(£usfp2.c$data, true);

				£Da8.£da8ia.movel(£usfp2.c$data, true);

				£Da8.£da8if.movel("*DMYY", true);
				// The second call converts the accepted date to the numeric form stored in $data.
				£Da8.£da8of.movel("*YYMD", true);
				£Da8.£da8a1.movel("CT", true);

				£Da8.£da8();

				$data.eval(£Da8.£da8on);

				qRPJ.qIN.get(50).eval(ON);

			}
		}
		// These indicators tell decin which interval is being decoded. Each one is raised only
		// around its own decin call.
		qRPJ.qIN.get(37).eval(OFF);

		qRPJ.qIN.get(40).eval(OFF);

		qRPJ.qIN.get(44).eval(OFF);

		if (£usfp1.c$int2.ne(BLANKS)) {
			// "?" or "!" opens the selection window. Leaving it with F12 keeps the field
			// unchanged.
			if (£usfp1.c$int2.eq("?") || £usfp1.c$int2.eq("!")) {
				£Fun.£funfu.movel("SR",true);
				£V5a.£v5a();
				if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
					£mu_v5in04_1.c$dat2.movel(£V5a.£5b.get(1),true);
					£mu_v5in04_1.d2.eval(£V5a.£5a.get(1));
					numdat.eval(£mu_v5in04_1.d2);
					// The shown value is the selected position minus 7. For example, position 9 is
					// shown as 2. The decin path applies the same offset.
					numdat.minus(7);
					£usfp1.c$int2.move(numdat, true);
					int2ol.movel(£usfp1.c$int2, true);
					qRPJ.qIN.get(10).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
				}	
			} else if (£usfp1.c$int2.ne(int2ol)) {
				// Only a manual entry that differs from int2ol is decoded again.
				£Tnu.£tn.movea(£usfp1.c$int2, true);
				çi.eval(65);
				qRPJ.qIN.get(37).eval(ON);
				decin();
				qRPJ.qIN.get(37).eval(OFF);
				if (qRPJ.qIN.get(60).eq(OFF)) {
					£mu_v5in04_1.d2.eval(k);
					£mu_v5in04_1.c$dat2.movel(£V5a.£5b.get(k));
					k.minus(7);
					£usfp1.c$int2.move(k, true);
					int2ol.movel(£usfp1.c$int2, true);
				}
			} 
		}
		if (£usfp1.c$int4.ne(BLANKS)) {
			if (£usfp1.c$int4.eq("?") || £usfp1.c$int4.eq("!")) {
				£Fun.£funfu.movel("SC",true);
				£V5q.£v5q();
				if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
					£mu_v5in04_1.c$qta2.movel(£V5q.£5s.get(1),true);
					£mu_v5in04_1.q2.eval(£V5q.£5q.get(1));
					£usfp1.c$int4.move(£mu_v5in04_1.q2, true);
					int4ol.movel(£usfp1.c$int4, true);
					qRPJ.qIN.get(10).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
				}					
			} else if (£usfp1.c$int4.ne(int4ol)) {
				£Tnu.£tn.movea(£usfp1.c$int4, true);
				çi.eval(67);
				qRPJ.qIN.get(40).eval(ON);
				decin();
				qRPJ.qIN.get(40).eval(OFF);
				if (qRPJ.qIN.get(60).eq(OFF)) {
					£mu_v5in04_1.q2.eval(k);
					£mu_v5in04_1.c$qta2.movel(£V5q.£5s.get(k));
					£usfp1.c$int4.move(k, true);
					int4ol.movel(£usfp1.c$int4, true);
				}
			} 
		}
		if (£usfp1.c$int5.ne(BLANKS)) {
			qRPJ.qIN.get(49).eval(OFF);
			// The bounds are compared as text, not as numbers. Any entry outside "00"–"10" goes to
			// the G08 choice first.
			if (£usfp1.c$int5.le("00") || £usfp1.c$int5.gt("10")) {
				£G08.£08a.clear();
				£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
				£G08.£g08co.movel(£usfp1.c$int5, true);
				£G08.£g08in.movel(txt.get(4), true);
				£G08.£08a.movel(ria);
				scg08();
				if (qRPJ.qIN.get(35).eq(OFF))
					£usfp1.c$int5.movel(BLANKS);
				if (qRPJ.qIN.get(35).eq(OFF))
					£mu_v5in04_1.c$prez.movel(txt.get(6), true);
				// A G08 return on 44 jumps to G9DEC1, so the message copy at the end is skipped.
				qRPJ.qIN.get(44).movel(£G08.£g0835);
				if (qRPJ.qIN.get(44).eq(ON)) {
					qRPJ.qJump(TAG.G9DEC1);
				}
				// Choosing "I" ends validation here. Any other choice becomes "?" and opens the
				// V5V window below.
				if (£G08.£g08co.eq("I")) {
					£G08.£g08co.movel(BLANKS);
					qRPJ.qIN.get(49).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
					qRPJ.qJump(TAG.G9DEC1);
				} else
					£usfp1.c$int5.movel("?", true);
			}
			if (£usfp1.c$int5.eq("?") || £usfp1.c$int5.eq("!")
					|| £usfp1.c$int5.eq("V")) {
				£Fun.£funfu.movel("SC",true);
				£V5v.£v5v();
				if (£Fun.£funcm.ne(£Key.£f12.byteValue())) {
					£mu_v5in04_1.c$prez.movel(£V5v.£5i.get(1),true);
					£mu_v5in04_1.w1.eval(£V5v.£5w.get(1));
					£usfp1.c$int5.move(£mu_v5in04_1.w1, true);
					int5ol.movel(£usfp1.c$int5, true);
					qRPJ.qIN.get(10).eval(ON);
					qRPJ.qIN.get(50).eval(ON);
				}				
			} else if (£usfp1.c$int5.ne(int5ol)) {
				£Tnu.£tn.movea(£usfp1.c$int5, true);
				çi.eval(68);
				qRPJ.qIN.get(44).eval(ON);
				decin();
				qRPJ.qIN.get(44).eval(OFF);
				if (qRPJ.qIN.get(60).eq(OFF)) {
					£mu_v5in04_1.w1.eval(k);
					£mu_v5in04_1.c$prez.movel(£V5v.£5i.get(k));
					£usfp1.c$int5.move(k, true);
					int5ol.movel(£usfp1.c$int5, true);
				}
			} 
		}
		// This is reached only when no jump to G9DEC1 was taken.
		£Dms.£dmsc4();
		£usft1.w$mesv.movel(£Dms.£dms1m);

		qRPJ.qLabel(TAG.G9DEC1);
	}

}
