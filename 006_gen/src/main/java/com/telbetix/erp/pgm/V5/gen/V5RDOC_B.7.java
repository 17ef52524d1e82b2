package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Fills £13c with distinct key values read from V5RDOC4L, starting from a key built from cod$,
 * with paging and repositioning by value.
 */
@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3DA8 £Da8;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC4L> rec002;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;

	@DataDef(length = 15)
	private QCharacter £g13ps;

	@DataDef(length = 15)
	private QCharacter £g13tp;

	@DataDef(length = 2)
	private QCharacter £g13cm;

	@DataDef(precision = 2, packed = true)
	private QDecimal b;

	@DataDef(precision = 11, packed = true)
	private QDecimal dateLoopCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal pageDateLoopCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal positionDateLoopCounter;

	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	/**
	 * Labels
	 */
	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL,
		S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	};

	public void ca2l() {

		// cod$ elements 1 to 5 hold the key fields in key order. Element 6 holds the date as *DMYY
		// text, which is converted below to the numeric *YYMD form the key uses.
		v5rdoc.rçtdoc.movel((QBufferedElement) cod$.get(1));
		v5rdoc.rçlive.movel((QBufferedElement) cod$.get(2));
		v5rdoc.rçcdmg.movel((QBufferedElement) cod$.get(3));
		v5rdoc.rçtpog.movel((QBufferedElement) cod$.get(4));
		v5rdoc.rçcdog.movel((QBufferedElement) cod$.get(5));
		£Da8.£da8ia.movel((QBufferedElement) cod$.get(6), true);
		£Da8.£da8if.movel("*DMYY", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("CT", true);

		£Da8.£da8();
		v5rdoc.rçdtcc.eval(£Da8.£da8on);

		// Indicators 21-26 select how many key fields position the file
		if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc });
		}

		if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
		}

		if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
		}

		if (((QIndicator) qRPJ.qIN.get(24)).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
		}

		if (((QIndicator) qRPJ.qIN.get(25)).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
					v5rdoc.rçcdog });
		}

		if (((QIndicator) qRPJ.qIN.get(26)).eq(RPJProgramSupport.Specials.ON)) {
			rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
					v5rdoc.rçcdog, v5rdoc.rçdtcc });
		}

		qRPJ.qLabel(TAG.S1CA2L);

		// b is the 1-based slot in £13c being filled. The list ends after maxrig entries or when
		// no matching record is left.
		b.eval(1);

		while (qRPJ.qRunnable() && b.le(maxrig)) {

			// Each read matches on one key field fewer than the setll above used. It stays inside
			// the fixed higher-level key and walks the values of the lowest field. Indicator 21
			// has no fixed part and reads in plain key order. Indicator 50 comes on at end of file
			// or when the fixed key no longer matches.
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.read((QIndicator) qRPJ.qIN.get(50));
			}

			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5rdoc.rçtdoc }, (QIndicator) qRPJ.qIN.get(50));
			}

			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive }, (QIndicator) qRPJ.qIN.get(50));
			}

			if (((QIndicator) qRPJ.qIN.get(24)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg },
						(QIndicator) qRPJ.qIN.get(50));
			}

			if (((QIndicator) qRPJ.qIN.get(25)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog },
						(QIndicator) qRPJ.qIN.get(50));
			}

			if (((QIndicator) qRPJ.qIN.get(26)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog }, (QIndicator) qRPJ.qIN.get(50));
			}

			if (((QIndicator) qRPJ.qIN.get(50)).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// This path skips both the b increment and the setgt below, so every matching record
			// is passed to rigloo, not one per distinct value.
			if (par$.get(7).eq("LIS_LOO")) {
				this.rigloo();
				continue;
			}

			// Only the lowest key field the indicator selects is stored in slot b. The higher
			// fields are the same for every entry.
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}

			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçlive, true);
			}

			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdmg, true);
			}

			if (((QIndicator) qRPJ.qIN.get(24)).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtpog, true);
			}

			if (((QIndicator) qRPJ.qIN.get(25)).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdog, true);
			}

			// The date key is turned from the numeric *YYMD form back into *DMYY text for the
			// list. The inner loop runs its body exactly once, unless qRunnable stops it first.
			if (((QIndicator) qRPJ.qIN.get(26)).eq(RPJProgramSupport.Specials.ON)) {
				dateLoopCounter.eval(1);
				while (qRPJ.qRunnable() && dateLoopCounter.le(1)) {
					£Da8.£da8in.eval(v5rdoc.rçdtcc);
					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMYY", true);
					£Da8.£da8a1.movel("CTE", true);

					£Da8.£da8();
					£13c.get(b).movel(£Da8.£da8oa);
					dateLoopCounter.plus(1);
				}
			}

			// Positioning past the full key just read makes the next read skip every other record
			// with the same value, so each slot of £13c gets a distinct value. With indicator 22,
			// for example, the read matches on rçtdoc and this skips the rest of the current
			// rçlive.
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}

			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			}

			if (((QIndicator) qRPJ.qIN.get(24)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			}

			if (((QIndicator) qRPJ.qIN.get(25)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog });
			}

			if (((QIndicator) qRPJ.qIN.get(26)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog, v5rdoc.rçdtcc });
			}

			b.plus(1);

		}

		calg13();

		// On page-down the list restarts strictly after £g13tp. That value goes into the lowest
		// key field the indicator selects, and the higher fields keep the current key.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}

			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13tp);
			}

			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13tp);
			}

			if (((QIndicator) qRPJ.qIN.get(24)).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13tp);
			}

			if (((QIndicator) qRPJ.qIN.get(25)).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13tp);
			}

			// £g13tp holds the date in the *DMYY text form shown in the list. It must be turned
			// back into the numeric *YYMD form before it can key the file. The inner loop runs its
			// body once.
			if (((QIndicator) qRPJ.qIN.get(26)).eq(RPJProgramSupport.Specials.ON)) {
				pageDateLoopCounter.eval(1);
				while (qRPJ.qRunnable() && pageDateLoopCounter.le(1)) {
					£Da8.£da8ia.movel(£g13tp, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);

					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					pageDateLoopCounter.plus(1);
				}
			}

			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}

			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			}

			if (((QIndicator) qRPJ.qIN.get(24)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			}

			if (((QIndicator) qRPJ.qIN.get(25)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog });
			}

			if (((QIndicator) qRPJ.qIN.get(26)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setgt(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog, v5rdoc.rçdtcc });
			}

			// This goes back to S1CA2L, so the list is rebuilt from b = 1 at the new position.
			qRPJ.qJump(TAG.S1CA2L);
		}

		// A non-blank £g13ps repositions to that value. Setll includes a record equal to it,
		// unlike the setgt used for page-down.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}

			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13ps);
			}

			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13ps);
			}

			if (((QIndicator) qRPJ.qIN.get(24)).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13ps);
			}

			if (((QIndicator) qRPJ.qIN.get(25)).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13ps);
			}

			if (((QIndicator) qRPJ.qIN.get(26)).eq(RPJProgramSupport.Specials.ON)) {
				positionDateLoopCounter.eval(1);
				while (qRPJ.qRunnable() && positionDateLoopCounter.le(1)) {
					£Da8.£da8ia.movel(£g13ps, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);

					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					positionDateLoopCounter.plus(1);
				}
			}

			if (((QIndicator) qRPJ.qIN.get(21)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc });
			}

			if (((QIndicator) qRPJ.qIN.get(22)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive });
			}

			if (((QIndicator) qRPJ.qIN.get(23)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg });
			}

			if (((QIndicator) qRPJ.qIN.get(24)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog });
			}

			if (((QIndicator) qRPJ.qIN.get(25)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog });
			}

			if (((QIndicator) qRPJ.qIN.get(26)).eq(RPJProgramSupport.Specials.ON)) {
				rec002.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog,
						v5rdoc.rçcdog, v5rdoc.rçdtcc });
			}

			qRPJ.qJump(TAG.S1CA2L);
		}
	}

}
