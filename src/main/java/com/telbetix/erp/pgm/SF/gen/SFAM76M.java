/*
 * Finds the date and time of the last "VP" record in p5irisr for one or more codes, under a key
 * built from tirp, clav and tirf, and returns them through the entry parameters. When funz is "1"
 * with a nonblank mac1, or clav's SFC table entry is not type "A", only mac1 is looked up and the
 * result goes to dtf1 and hrf1. For type "A", lcdl fills macs by calling a program whose name is
 * built at run time. tutte then scans that list to fill two result slots: mac1/dtf1/hrf1 and
 * mac2/dtf2/hrf2.
 */
package com.telbetix.erp.pgm.SF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZERO;

import com.telbetix.erp.file.dbf.P5.gen.P5IRIS1L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFAM76M")
public class SFAM76M extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3RITES £Rites;
	
	protected transient QKSDataSet<P5IRIS1L> p5irisr;
	@DataDef( length = 10, value = "SFAM76M   ")
	private QCharacter £u13mb;
	@DataDef( length = 10, value = "SFSRC     ")
	private QCharacter £u13fi;
	/**
	 * Up to 50 codes returned by the program called in lcdl; tutte stops at the first blank slot.
	 */
	@DataDef( length = 10, dimension = 50 )
	private QArray<QCharacter> macs;
	private SFC$DS sfc$ds;
	@DataDef( length = 1 )
	private QCharacter funz;
	@DataDef( length = 3 )
	private QCharacter tirp;
	@DataDef( length = 15 )
	private QCharacter clav;
	@DataDef( length = 3 )
	private QCharacter tirf;
	@DataDef( length = 15 )
	private QCharacter mac1;
	@DataDef( precision = 8, packed = true )
	private QDecimal dtf1;
	@DataDef( precision = 6, packed = true )
	private QDecimal hrf1;
	@DataDef( length = 15 )
	private QCharacter mac2;
	@DataDef( precision = 8, packed = true )
	private QDecimal dtf2;
	@DataDef( precision = 6, packed = true )
	private QDecimal hrf2;
	/**
	 * Clav of the last SFC table read; sfc$ds is reloaded only when clav differs.
	 */
	@DataDef( length = 15 )
	private QCharacter xxxsfc;
	@DataDef( length = 10 )
	private QCharacter npgm;
	/**
	 * Clav last passed to the list program, so macs is refilled only when clav changes.
	 */
	@DataDef( length = 15 )
	private QCharacter xxclav;
	/**
	 * Copy of the caller's mac1, taken because tutte may overwrite mac1.
	 */
	@DataDef( length = 15 )
	private QCharacter wwmac1;
	@DataDef( precision = 3, packed = true )
	private QDecimal idx;
	
	@Entry
	public QData[] _params() {
		// Parameter order fixes the call interface; mac1 is both input and, in tutte, output.
		return new QData[] { funz, tirp, clav, tirf, mac1, dtf1, hrf1, mac2, dtf2, hrf2 };
	}
	
	@Main
	public void _main() {
		// Outputs are reset first so no value from an earlier call is returned.
		dtf1.move(ZERO);
		hrf1.move(ZERO);
		mac2.move(BLANK);
		dtf2.move(ZERO);
		hrf2.move(ZERO);
		if ( funz.eq("1") && mac1.ne(BLANK))
			unica();
		else {
			lcdl();
			if ( sfc$ds.t$sfct.eq("A"))
				tutte();
			else
				unica();
		}
	}
	
	public void £inizi() {
	}
	
	/**
	 * Sets sfmacc before ltdtfi, which builds the rest of the key around it.
	 */
	public void unica() {
		p5irisr.get().sfmacc.movel(mac1, true);
		ltdtfi();
		dtf1.eval(p5irisr.get().sfdtfi);
		hrf1.eval(p5irisr.get().sfhrfi);
	}
	
	public void lcdl() {
		if ( clav.ne(xxxsfc)) {
			xxxsfc.movel(clav);
			£Rites.£ritst.movel("SFC  ");
			£Rites.£ritel.movel(clav, true);
			£Rites.£rites();
			// Indicator 35 on means no table entry for clav, so the layout is cleared and t$sfct
			// cannot read "A".
			if (qRPJ.qIN.get(35).eq(ON)) {
				sfc$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(OFF)) {
				sfc$ds.movel(£Rites.£ritli);
			}
		}
		if (sfc$ds.t$sfct.eq("A")) {
			if ( clav.ne(xxclav)) {
				// The called program's name is "SF£6" joined with ££macc from £B£.
				npgm.cat("SF£6", £B£.b£1$ds.££macc, true);
				xxclav.eval(clav);
				qRPJ.qCall(npgm.s(), xxclav, macs);
			}
			// A blank second slot means at most one code, so type "A" is dropped and _main falls
			// back to unica.
			if ( macs.get(2).eq(BLANK))
				sfc$ds.t$sfct.move(" ");
		}
	}
	
	public void tutte() {
		wwmac1.movel(mac1);
		// Both dates start at all nines and both hours stay zero from _main, so the first code
		// found with a smaller date takes a slot.
		dtf1.move(qRPJ.qAll("9"));
		dtf2.move(qRPJ.qAll("9"));
		idx.eval(1);
		while ( qRPJ.qRunnable() &&  idx.le(50) &&  !macs.get(idx).eq(BLANK)) {
			p5irisr.get().sfmacc.movel(macs.get(idx), true);
			ltdtfi();
			// With no mac1 given, the two earliest codes are kept. Example: codes A, B, C with
			// dates 5, 3, 4 give A slot 1; B is earlier, so A moves to slot 2 and B takes slot 1;
			// C is not before 3 but is before 5, so C replaces A in slot 2.
			if ( wwmac1.eq(BLANK)) {
				if (  p5irisr.get().sfdtfi.lt(dtf1) ||  (p5irisr.get().sfdtfi.eq(dtf1) &&  p5irisr.get().sfhrfi.lt(hrf1))) {
					mac2.movel(mac1);
					dtf2.eval(dtf1);
					hrf2.eval(hrf1);
					mac1.movel(macs.get(idx));
					dtf1.eval(p5irisr.get().sfdtfi);
					hrf1.eval(p5irisr.get().sfhrfi);
				}
				else if (  p5irisr.get().sfdtfi.lt(dtf2) || ( p5irisr.get().sfdtfi.eq(dtf2) &&  p5irisr.get().sfhrfi.lt(hrf2))) {
					mac2.movel(macs.get(idx));
					dtf2.eval(p5irisr.get().sfdtfi);
					hrf2.eval(p5irisr.get().sfhrfi);
				}
			}
			else if (  macs.get(idx).eq(mac1)) {
				dtf1.eval(p5irisr.get().sfdtfi);
				hrf1.eval(p5irisr.get().sfhrfi);
			}
			else if (  p5irisr.get().sfdtfi.lt(dtf2) || ( p5irisr.get().sfdtfi.eq(dtf2) &&  p5irisr.get().sfhrfi.lt(hrf2))) {
				mac2.movel(macs.get(idx));
				dtf2.eval(p5irisr.get().sfdtfi);
				hrf2.eval(p5irisr.get().sfhrfi);
			}
			idx.plus(1);
		}
	}
	
	/**
	 * Positions after the last record matching tirp, clav, tirf, the caller's sfmacc and a blank
	 * sfsosp, then reads back within that key. The first "VP" found is therefore the last one in
	 * key order. Its values stay in the p5irisr buffer.
	 */
	public void ltdtfi() {
		p5irisr.get().sftirp.movel(tirp);
		p5irisr.get().sfclav.movel(clav);
		p5irisr.get().sftirf.movel(tirf);
		p5irisr.get().sfsosp.move(" ");
		p5irisr.setgt(new QBufferedData[] { 
			p5irisr.get().sftirp,
			p5irisr.get().sfclav,
			p5irisr.get().sftirf,
			p5irisr.get().sfmacc,
			p5irisr.get().sfsosp });
		// read backwards until a "VP" record is found or the key group ends
		do {
			p5irisr.readpe(new QBufferedData[] { 
				p5irisr.get().sftirp,
				p5irisr.get().sfclav,
				p5irisr.get().sftirf,
				p5irisr.get().sfmacc,
				p5irisr.get().sfsosp }, qRPJ.qIN.get(50));
		} while (qRPJ.qRunnable() &&  !p5irisr.get().sftori.eq("VP") && !qRPJ.qIN.get(50).eq(ON));
		// Indicator 50 on means no "VP" record for the key, so date and hour become zero, which
		// sorts before any real date in tutte.
		if (qRPJ.qIN.get(50).eq(ON))
			p5irisr.get().sfdtfi.eval(0);
		if (qRPJ.qIN.get(50).eq(ON))
			p5irisr.get().sfhrfi.eval(0);
	}
	
	/**
	 * Layout of an SFC table entry, loaded from £ritli; only t$sfct is read here.
	 */
	public static class SFC$DS extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef( length = 6 )
		@Overlay( position = 1 )
		public QCharacter t$sfco;
		@DataDef( length = 2 )
		@Overlay( position = 7 )
		public QCharacter t$sfcs;
		@DataDef( length = 6 )
		@Overlay( position = 9 )
		public QCharacter t$sfc1;
		@DataDef( length = 6 )
		@Overlay( position = 15 )
		public QCharacter t$sfc2;
		@DataDef( length = 6 )
		@Overlay( position = 21 )
		public QCharacter t$sfc3;
		@DataDef( length = 3 )
		@Overlay( position = 27 )
		public QCharacter t$sfcf;
		/**
		 * "A" means the result comes from a list of codes; lcdl blanks it when that list holds
		 * fewer than two.
		 */
		@DataDef( length = 1 )
		@Overlay( position = 30 )
		public QCharacter t$sfct;
		@DataDef( length = 1 )
		@Overlay( position = 31 )
		public QCharacter t$sfcu;
	}
	
}
