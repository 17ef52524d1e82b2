package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Fills a page of distinct key values from V5RDOC6L into £13c. Indicators 21 to 27 choose which
 * key field is listed and how many leading key fields stay fixed.
 */
@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L,
		S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL, S1CACL, S1CABL,
		S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	}
	
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3KEY £Key;
	
	@Inject
	private ua3DA8 £Da8;
	
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC6L> rec004;
	
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 15)
	private QCharacter £g13ps;
	@DataDef(length = 15)
	private QCharacter £g13tp;
	@DataDef(length = 2)
	private QCharacter £g13cm;

	@DataDef(precision = 2, packed = true)
	private QDecimal b;
	@DataDef(length = 3)
	private QCharacter oldtccl;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_12;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_13;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_14;
	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	/**
	 * Loads up to maxrig entries, starting at the position given by cod$. It then handles
	 * page-down or a start value returned by calg13 by repositioning and refilling from the S1CA4L
	 * label.
	 */
	public void ca4l() {		
		
		// The £Rites lookup runs only when the class has changed since the last call or is still
		// blank. oldtccl caches the last value, so repeated calls with the same class skip the
		// lookup.
		if (v5rdoc.rçtccl.ne(oldtccl)
				|| v5rdoc.rçtccl.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Rites.£ritst.eval("V5D");
			£Rites.£ritel.eval(cod$.get(1));
			£Rites.£rites();
			v5d$ds.movel(£Rites.£ritli, true);
			v5rdoc.rçtccl.movel(v5d$ds.t$v5d2, true);
			oldtccl.movel(v5rdoc.rçtccl, true);
		}

		//recupero dati
		v5rdoc.rçtdoc.movel(cod$.get(1));
		v5rdoc.rçcdcl.movel(cod$.get(2));
		v5rdoc.rçlive.movel(cod$.get(3));
		v5rdoc.rçcdmg.movel(cod$.get(4));
		v5rdoc.rçtpog.movel(cod$.get(5));
		v5rdoc.rçcdog.movel(cod$.get(6));
		// conversione data da *DMYY a *YYMD
		£Da8.£da8ia.movel(cod$.get(7), true);
		£Da8.£da8if.movel("*DMYY", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("CT", true);
		£Da8.£da8();
		v5rdoc.rçdtcc.eval(£Da8.£da8on);
		
		// Each indicator positions on one more key field than the read below matches on. With 22,
		// setll uses tdoc, tccl and cdcl while reade matches only tdoc, so reading starts at the
		// given cdcl and stays within the same tdoc.
		if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc});
		}
		if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl});
		}
		if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçlive});
		}
		if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçlive, v5rdoc.rçcdmg});
		}
		if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog});
		}
		if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog});
		}
		if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
			rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog,
					v5rdoc.rçdtcc});
		}
		
		// Target of both qJump calls at the end. Refilling restarts here with b reset to 1, so
		// £13c is overwritten from its first entry.
		qRPJ.qLabel(TAG.S1CA4L);
		b.eval(1);
		// Stops after maxrig entries or when indicator 50 reports no further record.
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			// With 21 the read is not limited by any key, so the list runs on through the whole
			// file.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec004.read(qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl},
						qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog}, qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec004.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog},
						qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// In this mode the record goes to rigloo. Nothing is stored in £13c, b is not advanced
			// and no setgt skips the remaining duplicates.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			
			// Stores in slot b the field at the deepest key level, the one that reade does not
			// match on.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdcl, true);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçlive, true);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdmg, true);
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçtpog, true);
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				£13c.get(b).movel(v5rdoc.rçcdog, true);
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				// The counter starts at 1 and the condition is le(1), so the body runs exactly
				// once.
				£mu_v5rdoc_b_12.eval(1);
				while (qRPJ.qRunnable()
						&& £mu_v5rdoc_b_12.le(1)) {
					// Converted back to *DMYY, with option CTE, for the list. This is the reverse
					// of the conversion applied to cod$(7).
					£Da8.£da8in.eval(v5rdoc.rçdtcc);
					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMYY", true);
					£Da8.£da8a1.movel("CTE", true);
					£Da8.£da8();
					£13c.get(b).movel(£Da8.£da8oa);
					£mu_v5rdoc_b_12.plus(1);
				}
			}
			// setgt on the full key skips every remaining record with the value just stored, so
			// each entry in £13c is distinct. Example: records with cdcl A, A, A, B yield the
			// entries A then B.
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg});
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog});
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog});
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog,
						v5rdoc.rçdtcc});
			}
			b.plus(1);
		}
		// £g13cm, £g13tp and £g13ps are read right after this call.
		calg13();
		// On page-down the listed field is set from £g13tp and the file is positioned after it, so
		// the next page begins with the value that follows it.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13tp);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdcl.movel(£g13tp);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13tp);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13tp);
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13tp);
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13tp);
			}
			// £g13tp is in *DMYY like the listed dates and must be turned into *YYMD before it is
			// used as a key.
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5rdoc_b_13.eval(1);
				while (qRPJ.qRunnable()
						&& £mu_v5rdoc_b_13.le(1)) {
					£Da8.£da8ia.movel(£g13tp, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					£mu_v5rdoc_b_13.plus(1);
				}
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg});
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog});
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog});
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setgt(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog,
						v5rdoc.rçdtcc});
			}
			
			qRPJ.qJump(TAG.S1CA4L);
		}
		
		// A non-blank £g13ps positions with setll, so the page starts at that value itself, not
		// after it as with page-down.
		if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtdoc.movel(£g13ps);
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdcl.movel(£g13ps);
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçlive.movel(£g13ps);
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdmg.movel(£g13ps);
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçtpog.movel(£g13ps);
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçcdog.movel(£g13ps);
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				£mu_v5rdoc_b_14.eval(1);
				while (qRPJ.qRunnable()
						&& £mu_v5rdoc_b_14.le(1)) {
					£Da8.£da8ia.movel(£g13ps, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					£mu_v5rdoc_b_14.plus(1);
				}
			}
			if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc});
			}
			if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl});
			}
			if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive});
			}
			if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg});
			}
			if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog});
			}
			if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog});
			}
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				rec004.setll(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçlive, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog,
						v5rdoc.rçdtcc});
			}

			// Refills the page from the new position. Without this jump £13c would keep the
			// previous page.
			qRPJ.qJump(TAG.S1CA4L);
		}
	}

}
