package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCBL;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5TDOC_B")
public class V5TDOC_B extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private ua3KEY £Key;
	
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCBL> rec006;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$; // ARRAY CODICE
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$; // ARRAY PARAMETRI

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c; // ARRAY RIGHE
	private V5TDOC0F v5tdoc;


	/**
	 * Fills £13c with up to maxrig distinct values of one key field of rec006. Indicators 21 to 28
	 * pick the field: 21 is tçtdoc and 28 is tçndoc, and each level keys on all the fields before
	 * it.
	 */
	public void ca6l() {
		
		// cod$ counts from 1. Elements 1 to 8 seed the eight key fields in key order.
		v5tdoc.tçtdoc.movel((QBufferedElement) cod$.get(1));
		v5tdoc.tçtcdf.movel((QBufferedElement) cod$.get(2));
		v5tdoc.tçcodf.movel((QBufferedElement) cod$.get(3));
		v5tdoc.tçdfat.movel((QBufferedElement) cod$.get(4));
		v5tdoc.tçnfat.movel((QBufferedElement) cod$.get(5));
		v5tdoc.tçdbol.movel((QBufferedElement) cod$.get(6));
		v5tdoc.tçnbol.movel((QBufferedElement) cod$.get(7));
		v5tdoc.tçndoc.movel((QBufferedElement) cod$.get(8));
		
		// These checks are independent. If more than one of 21 to 28 is on, the last matching call
		// sets the position.
		if (qRPJ.qIN.get(21).eq(ON)) {
			rec006.setll(v5tdoc.tçtdoc);
		}
		
		if (qRPJ.qIN.get(22).eq(ON)) {
			rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf);
		}
		
		if (qRPJ.qIN.get(23).eq(ON)) {
			rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf);
		}
		
		if (qRPJ.qIN.get(24).eq(ON)) {
			// A zero tçdfat is left out of the key, so positioning starts at the first record for
			// the three higher fields.
			if (v5tdoc.tçdfat.eq(0)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf);
			} else {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat);
			}
		}
		
		if (qRPJ.qIN.get(25).eq(ON)) {
			rec006
				.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
		}
		
		if (qRPJ.qIN.get(26).eq(ON)) {
			// A zero tçdbol is left out of the key, so positioning uses only the five higher
			// fields.
			if (v5tdoc.tçdbol.eq(0)) {
				rec006
					.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
			} else {
				rec006
					.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat, v5tdoc.tçdbol);
			}
		}
		
		if (qRPJ.qIN.get(27).eq(ON)) {
			rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
					v5tdoc.tçdbol, v5tdoc.tçnbol);
		}
		
		if (qRPJ.qIN.get(28).eq(ON)) {
			rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
					v5tdoc.tçdbol, v5tdoc.tçnbol, v5tdoc.tçndoc);
		}
		
		// Both jumps below come back here, so b restarts at 1 and the list is rebuilt from the new
		// position. The cod$ positioning above runs only on first entry.
		qRPJ.qLabel(TAG.S1CA6L);
		
		b.eval(1);
		while (qRPJ.qRunnable() && b.le(maxrig)) {
			
			if (qRPJ.qIN.get(21).eq(ON)) {
				rec006.read(qRPJ.qIN.get(50));
			}
			
			// The read matches one key field fewer than the level. With 23 on, the rows are the
			// distinct tçcodf values under the current tçtdoc and tçtcdf.
			if (qRPJ.qIN.get(22).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc }, qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf }, qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf }, qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat },
						qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat,
						v5tdoc.tçnfat }, qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat,
						v5tdoc.tçnfat, v5tdoc.tçdbol }, qRPJ.qIN.get(50));
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				rec006.reade(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat,
						v5tdoc.tçnfat, v5tdoc.tçdbol, v5tdoc.tçnbol }, qRPJ.qIN.get(50));
			}
			
			// Indicator 50 is passed to every read as its end indicator, so the list can end
			// before maxrig rows.
			if (qRPJ.qIN.get(50).eq(ON)) {
				break;
			}
			
			// A record with a blank tçnfat skips its whole five-field group and takes no row,
			// because b is not advanced.
			if (v5tdoc.tçnfat.eq("")) {
				rec006
					.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
				
				continue;
			}
			
			// With LIS_LOO as the seventh parameter, rigloo handles the record and b is not
			// advanced here.
			if (par$.get(7).eq("LIS_LOO")) {
				rigloo();
				continue;
			}
			
			if (qRPJ.qIN.get(21).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçtdoc, true);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçtcdf, true);
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçcodf, true);
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçdfat);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçnfat, true);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçdbol);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçnbol, true);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				£13c.get(b).movel(v5tdoc.tçndoc, true);
			}
			
			// Positioning past the full key of this level skips the other records with the value
			// just listed, so the next read returns the next distinct value.
			if (qRPJ.qIN.get(21).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf);
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf);
				
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				rec006
					.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				rec006
					.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat, v5tdoc.tçdbol);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol, v5tdoc.tçndoc);
			}

			// Only listed records advance the row index.
			b.plus(1);
		}
		
		calg13();
		
		// For page down, £g13tp goes into the level field and positioning goes past it, so the
		// next page starts after that value.
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {

			if (qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçtcdf.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçcodf.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				v5tdoc.tçdfat.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				v5tdoc.tçnfat.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				v5tdoc.tçdbol.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				v5tdoc.tçnbol.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				v5tdoc.tçndoc.movel(£g13tp);
			}
			
			if (qRPJ.qIN.get(21).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf);

			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf);
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				rec006
					.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				rec006
					.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat, v5tdoc.tçdbol);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				rec006.setgt(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol, v5tdoc.tçndoc);
			}
			
			qRPJ.qJump(TAG.S1CA6L); /* ROLL UP */
		}
		
		// A non-blank skip value goes into the level field, positions at the first record not
		// below it, and rebuilds the list.
		if (£g13ps.ne(BLANKS)) {

			if (qRPJ.qIN.get(21).eq(ON)) {
				v5tdoc.tçtdoc.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				v5tdoc.tçtcdf.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				v5tdoc.tçcodf.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				v5tdoc.tçdfat.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				v5tdoc.tçnfat.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				v5tdoc.tçdbol.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				v5tdoc.tçnbol.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				v5tdoc.tçndoc.movel(£g13ps);
			}
			
			if (qRPJ.qIN.get(21).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc);
			}
			
			if (qRPJ.qIN.get(22).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf);
			}
			
			if (qRPJ.qIN.get(23).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf);
			}
			
			if (qRPJ.qIN.get(24).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat);
			}
			
			if (qRPJ.qIN.get(25).eq(ON)) {
				rec006
					.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat);
			}
			
			if (qRPJ.qIN.get(26).eq(ON)) {
				rec006
					.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat, v5tdoc.tçdbol);
			}
			
			if (qRPJ.qIN.get(27).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol);
			}
			
			if (qRPJ.qIN.get(28).eq(ON)) {
				rec006.setll(v5tdoc.tçtdoc, v5tdoc.tçtcdf, v5tdoc.tçcodf, v5tdoc.tçdfat, v5tdoc.tçnfat,
						v5tdoc.tçdbol, v5tdoc.tçnbol, v5tdoc.tçndoc);
			}
			
			qRPJ.qJump(TAG.S1CA6L);
		}
	}

	/**
	 * Jump labels for qLabel and qJump. This method uses only S1CA6L.
	 */
	public static enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA7L, S1CA6L, S1CA5L, S1CA0L, S1CAR1, S1CAHL, S1IMP1, S1CAGL
	}
	
	@DataDef(length = 15)
	private QCharacter £g13ps; // PAGE SKIP
	@DataDef(length = 15)
	private QCharacter £g13tp; // PAGE TARGET
	@DataDef(length = 2)
	private QCharacter £g13cm; // PAGE COMMAND
	/**
	 * Two packed digits, so b cannot go past 99.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal b; // INDICE RIGA
	@DataDef(precision = 7, packed = true)	
	private QDecimal maxrig;
}
