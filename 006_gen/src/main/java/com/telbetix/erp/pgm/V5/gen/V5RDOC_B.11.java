package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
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

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DA8 £Da8;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC2L> rec007;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(length = 15, dimension = 10)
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
	private QDecimal £mu_v5rdoc_b_15;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_16;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5rdoc_b_17;
	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL,
		S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	}

	/**
	 * Loads up to maxrig distinct values of one key field of the document file into £13c, one per
	 * slot starting at 1. Indicators 21 to 25 pick the field: 21 lists rçtdoc, 22 rçndoc, 23
	 * rçtpog, 24 rçcdog, 25 rçdtcc.
	 */
	public void ca7l() {
		this.v5rdoc.rçtdoc.movel((QBufferedElement) this.cod$.get(1));
		this.v5rdoc.rçndoc.movel((QBufferedElement) this.cod$.get(2));
		this.v5rdoc.rçtpog.movel((QBufferedElement) this.cod$.get(3));
		this.v5rdoc.rçcdog.movel((QBufferedElement) this.cod$.get(4));
		// The date key arrives as text in cod$(5) and is turned into the numeric *YYMD form the
		// file key uses.
		this.£Da8.£da8ia.movel((QBufferedElement) this.cod$.get(5), true);
		this.£Da8.£da8if.movel("*DMYY", true);
		this.£Da8.£da8of.movel("*YYMD", true);
		this.£Da8.£da8a1.movel("CT", true);
		this.£Da8.£da8();
		this.v5rdoc.rçdtcc.eval(this.£Da8.£da8on);
		// Positions at the first record whose keys, up to and including the listed field, are not
		// below the request. If more than one indicator is on, the later setll wins.
		if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
			this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc });
		if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
			this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
		if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
			this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog });
		if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
			this.rec007
					.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog });
		if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
			this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog,
					this.v5rdoc.rçdtcc });
		// Jumps to S1CA7L land here, so a restarted page skips the positioning from cod$ above and
		// keeps the one set just before the jump.
		this.qRPJ.qLabel(TAG.S1CA7L);
		this.b.eval(1);
		// The read keys on the fields before the listed one only. So 21 reads the whole file, and
		// 22 stays within one rçtdoc.
		while (this.qRPJ.qRunnable() && (this.b.le(this.maxrig))) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec007.read(this.qRPJ.qIN.get(50));
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec007.reade(new QBufferedData[] { this.v5rdoc.rçtdoc }, this.qRPJ.qIN.get(50));
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec007.reade(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc }, this.qRPJ.qIN.get(50));
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.rec007.reade(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog },
						this.qRPJ.qIN.get(50));
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				this.rec007.reade(
						new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog },
						this.qRPJ.qIN.get(50));
			// Indicator 50 is set by the read at end of file or when the leading keys change. It
			// ends the page early.
			if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;
			// For LIS_LOO this loop neither fills £13c nor advances b or the file position. Only
			// rigloo can end the pass, apart from indicator 50.
			if (this.par$.get(7).eq("LIS_LOO")) {
				this.rigloo();
				continue;
			}
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.£13c.get(this.b).movel(this.v5rdoc.rçtdoc, true);
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.£13c.get(this.b).movel(this.v5rdoc.rçndoc, true);
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.£13c.get(this.b).movel(this.v5rdoc.rçtpog, true);
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.£13c.get(this.b).movel(this.v5rdoc.rçcdog, true);
			// This block runs exactly once, because the counter goes from 1 to 1. The stored date
			// is converted back to *DMYY text for display.
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				this.£mu_v5rdoc_b_15.eval(1);
				while (this.qRPJ.qRunnable() && (this.£mu_v5rdoc_b_15.le(1))) {
					this.£Da8.£da8in.eval(this.v5rdoc.rçdtcc);
					this.£Da8.£da8if.movel("*YYMD", true);
					this.£Da8.£da8of.movel("*DMYY", true);
					this.£Da8.£da8a1.movel("CTE", true);
					this.£Da8.£da8();
					this.£13c.get(this.b).movel(this.£Da8.£da8oa);
					this.£mu_v5rdoc_b_15.plus(1);
				}
			}
			// Skipping past every record with the same value makes each value appear only once in
			// £13c.
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog });
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.rec007
						.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog });
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog,
						this.v5rdoc.rçdtcc });
			this.b.plus(1);

		}
		// calg13 sets £g13cm, £g13tp and £g13ps, which decide below whether to load another page.
		this.calg13();
		// Page down: £g13tp is taken as the last value shown. Positioning after it makes the next
		// page start at the following distinct value.
		if (this.£g13cm.eq(this.£Key.£pagdn.byteValue())) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçtdoc.movel(this.£g13tp);
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçndoc.movel(this.£g13tp);
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçtpog.movel(this.£g13tp);
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçcdog.movel(this.£g13tp);
			// £g13tp holds *DMYY text here, so it is converted to the numeric key form before
			// positioning.
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				this.£mu_v5rdoc_b_16.eval(1);
				while (this.qRPJ.qRunnable() && (this.£mu_v5rdoc_b_16.le(1))) {
					this.£Da8.£da8ia.movel(this.£g13tp, true);
					this.£Da8.£da8if.movel("*DMYY", true);
					this.£Da8.£da8of.movel("*YYMD", true);
					this.£Da8.£da8a1.movel("CT", true);
					this.£Da8.£da8();
					this.v5rdoc.rçdtcc.eval(this.£Da8.£da8on);
					this.£mu_v5rdoc_b_16.plus(1);
				}
			}
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog });
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.rec007
						.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog });
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setgt(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog,
						this.v5rdoc.rçdtcc });
			this.qRPJ.qJump(TAG.S1CA7L);
		}
		// A non-blank £g13ps restarts the list at that value. setll includes the value itself,
		// while page down above used setgt to skip past it.
		if (this.£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçtdoc.movel(this.£g13ps);
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçndoc.movel(this.£g13ps);
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçtpog.movel(this.£g13ps);
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.v5rdoc.rçcdog.movel(this.£g13ps);
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
				this.£mu_v5rdoc_b_17.eval(1);
				while (this.qRPJ.qRunnable() && (this.£mu_v5rdoc_b_17.le(1))) {
					this.£Da8.£da8ia.movel(this.£g13ps, true);
					this.£Da8.£da8if.movel("*DMYY", true);
					this.£Da8.£da8of.movel("*YYMD", true);
					this.£Da8.£da8a1.movel("CT", true);
					this.£Da8.£da8();
					this.v5rdoc.rçdtcc.eval(this.£Da8.£da8on);
					this.£mu_v5rdoc_b_17.plus(1);
				}
			}
			if (this.qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc });
			if (this.qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc });
			if (this.qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog });
			if (this.qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON))
				this.rec007
						.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog });
			if (this.qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON))
				this.rec007.setll(new QBufferedData[] { this.v5rdoc.rçtdoc, this.v5rdoc.rçndoc, this.v5rdoc.rçtpog, this.v5rdoc.rçcdog,
						this.v5rdoc.rçdtcc });
			this.qRPJ.qJump(TAG.S1CA7L);
		}
	}

}
