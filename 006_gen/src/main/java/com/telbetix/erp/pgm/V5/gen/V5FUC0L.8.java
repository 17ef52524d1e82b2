package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5FUC0L")
public class V5FUC0L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3G37 £G37;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3ATR £Atr;
	@Inject
	private ua3DA8 £Da8;
	
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	
	private ua3MU_V5FUC0L_1 £mu_v5fuc0l_1;
	
	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;
	@DataDef(initialized = true)
	private ua3USFL1E £usfl1e;
	
	private @DataDef(precision=5, packed=true) QDecimal $b;
	private @DataDef(length=1) QCharacter xxwrsf;
	private @DataDef(length=1) QCharacter aaa001;
	
	private @DataDef(length=1) QCharacter xxlive;
	private @DataDef(length=1) QCharacter ççlive;
	private @DataDef(length=3) QCharacter ççtccl;
	private @DataDef(length=15) QCharacter ççcdcl;
	private @DataDef(length=12) QCharacter ççtpog;
	private @DataDef(length=15) QCharacter xxcdog;
	private @DataDef(length=15) QCharacter ççcdog;
	private @DataDef(precision=8, packed=true) QDecimal ççdtcc;
	private @DataDef(length=15) QCharacter ççcdvg;
	private @DataDef(length=10) QCharacter ççcomm;
	private @DataDef(length=30) QCharacter ççoraq;
	private @DataDef(length=3) QCharacter ççtmat;
	private @DataDef(length=15) QCharacter ççnmat;
	
	private @DataDef(length=10) QCharacter £g25fu;
	private @DataDef(length=10) QCharacter £g25me;
	private @DataDef(length=1) QCharacter £g25sc;
	private @DataDef(length=198) QCharacter £g25r1;
	private @DataDef(length=198) QCharacter £g25r2;
	
	/**
	 * Builds the row text for the column code in aaa001 ('1' to '8' or 'C'). Any other code adds
	 * no text but can still write the row below. Indicator 47 picks the target: off copies s$rige
	 * into s$rign, on leaves the text in s$rige only.
	 */
	public void rigrot() {
		if (aaa001.eq("1")) {
			this.£Dec.£dectp.eval(this.ççtpog.qSubst(1, 2));
			this.£Dec.£decpa.eval(this.ççtpog.qSubst(3));
			this.£Dec.£deccd.movel(this.ççcdog, true);
			this.£Dec.£dec();
			// When indicator 35 is on after £dec, description and decin are cleared, so blanks are
			// concatenated in their place.
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			// With indicator 5 on, the code is framed as xxlive, £atrhi, code, £atrno. With it
			// off, £atrhi follows the code instead.
			if (this.qRPJ.qIN.get(5).eq(Specials.ON))
				this.£usfl1e.s$rige.cat(this.xxlive, 0);
			if (this.qRPJ.qIN.get(5).eq(Specials.ON))
				this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççcdog, 0);
			if (this.qRPJ.qIN.get(5).eq(Specials.OFF))
				this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			if (this.qRPJ.qIN.get(5).eq(Specials.ON))
				this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 1);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("2")) {
			// Converts ççdtcc from *YYMD layout to *DMYY, so an eight-digit date such as 20240131
			// is shown as day, month, year.
			this.£Da8.£da8if.movel("*YYMD", true);
			this.£Da8.£da8of.movel("*DMYY", true);
			this.£Da8.£da8in.eval(this.ççdtcc);
			this.£Da8.£da8a1.movel("TE", true);
			this.£Da8.£da8();
			this.£usfl1e.s$rige.movel(this.£Da8.£da8oa, true);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("3")) {
			this.£Dec.£dectp.movel("CN", true);
			this.£Dec.£decpa.movel(this.ççtccl, true);
			this.£Dec.£deccd.movel(this.ççcdcl, true);
			this.£Dec.£decr1.movel("S", true);
			this.£Dec.£dec();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			// With indicator 3 on, the text starts with £atrin and ends with a second £atrno.
			if (this.qRPJ.qIN.get(3).eq(Specials.ON))
				this.£usfl1e.s$rige.movel(this.£Atr.£atrin);
			this.£usfl1e.s$rige.cat(this.£Dec.£decin, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççcdcl, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 0);
			if (this.qRPJ.qIN.get(3).eq(Specials.ON))
				this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("4")) {
			this.£Dec.£dectp.movel("TA", true);
			this.£Dec.£decpa.movel("B£W00", true);
			this.£Dec.£deccd.movel(this.ççlive, true);
			this.£Dec.£decr1.movel("S", true);
			this.£Dec.£dec();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			this.£usfl1e.s$rige.cat(this.£Dec.£decin, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççlive, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 0, true);
			this.£usfl1e.s$rige.movel(this.ççlive, true);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("5")) {
			// Builds the value from cos element 12 followed by ':', then ççoraq after one blank.
			this.£usfl1e.s$rige.cat((QString) this.cos.get(12), ":", 0, true);
			this.£usfl1e.s$rige.cat(this.ççoraq, 1);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("6")) {
			this.£Dec.£dectp.movel("VG", true);
			this.£Dec.£decpa.movel(Specials.BLANKS);
			this.£Dec.£deccd.movel(this.ççcdvg, true);
			this.£Dec.£decr1.movel("S", true);
			this.£Dec.£dec();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			this.£usfl1e.s$rige.cat(this.£Dec.£decin, 0, true);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççcdvg, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 0);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("7")) {
			this.£Dec.£dectp.movel("CM", true);
			this.£Dec.£decpa.movel(Specials.BLANKS);
			this.£Dec.£deccd.movel(this.ççcomm, true);
			this.£Dec.£decr1.movel("S", true);
			this.£Dec.£dec();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			this.£usfl1e.s$rige.cat(this.£Dec.£decin, 0, true);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççcomm, 0);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 0);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("8")) {
			this.£Dec.£dectp.movel("MT", true);
			this.£Dec.£decpa.movel(this.ççtmat, true);
			this.£Dec.£deccd.movel(this.ççnmat, true);
			this.£Dec.£decr1.movel("S", true);
			this.£Dec.£dec();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decde.clear();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON))
				this.£Dec.£decin.clear();
			this.£usfl1e.s$rige.cat(this.£Dec.£decin, 0, true);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrhi, 0);
			this.£usfl1e.s$rige.cat(this.ççtmat, 0);
			this.£usfl1e.s$rige.cat(this.ççnmat, 1);
			this.£usfl1e.s$rige.cat(this.£Atr.£atrno, 0);
			this.£usfl1e.s$rige.cat(this.£Dec.£decde, 0);
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
				this.£usfl1.s$rign.movel(this.£usfl1e.s$rige, true);
		} else if (aaa001.eq("C")) {
			// Codes U to Z in £g25sc are resolved through £g25 with function COSRIG; all others go
			// through £G37 with function CAL.
			if (this.£g25sc.ge("U") && this.£g25sc.le("Z")) {
				this.£g25fu.movel("COSRIG", true);
				this.£g25me.movel(this.£G37.£g37me, true);
				this.£g25();
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
					this.£usfl1.s$rign.movel(this.£g25r1);
				if (this.qRPJ.qIN.get(47).eq(Specials.ON))
					this.£usfl1e.s$rige.movel(this.£g25r1);
				// shrig2 takes the second result whatever indicator 47 says.
				this.£usfl1.shrig2.movel(this.£g25r2);
			} else {
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
					this.£G37.£g37r1.movel(this.£usfl1.s$rign);
				if (this.qRPJ.qIN.get(47).eq(Specials.ON))
					this.£G37.£g37r1.movel(this.£usfl1e.s$rige);
				this.£G37.£g37fu.movel("CAL", true);
				this.£G37.£g37lc.movel(Specials.BLANKS);
				// For method LI1 the input prepared above is replaced by £atrhi before the call.
				if (this.£G37.£g37me.eq("LI1"))
					this.£G37.£g37r1.movel(this.£Atr.£atrhi);
				this.£Fun.£fund1.£funnr.clear();
				this.£G37.£g37rc.movel(this.£mu_v5fuc0l_1.£g25ds);
				this.£G37.£g37();
				if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
					this.£usfl1.s$rign.movel(this.£G37.£g37r1);
				if (this.qRPJ.qIN.get(47).eq(Specials.ON))
					this.£usfl1e.s$rige.movel(this.£G37.£g37r1);
			}
		}
		// Only the codes Y, T and S write a row through wrisfl; any other value of xxwrsf leaves
		// the row text built above unwritten.
		if (xxwrsf.eq("Y") || xxwrsf.eq("T") || xxwrsf.eq("S")) {
			if (this.qRPJ.qIN.get(5).eq(Specials.ON)) {
				this.£usfl1.shin43.movel(xxwrsf);
				if (xxwrsf.eq("S"))
					this.v5rdoc.rçcdog.movel(this.ççcdog);
			}
			// The v5rdoc record is copied only when indicators 4, 8, 9 and 16 are all off. Any one
			// of them on selects v5tdoc instead.
			if (this.qRPJ.qIN.get(4).eq(Specials.OFF) && this.qRPJ.qIN.get(8).eq(Specials.OFF) && this.qRPJ.qIN.get(9).eq(Specials.OFF) && this.qRPJ.qIN.get(16).eq(Specials.OFF))
				this.£usfl1.shdocu.movel(this.v5rdoc);
			else
				this.£usfl1.shdocu.movel(this.v5tdoc);
			// Indicator 15 is set on, and its copy in shin15 is kept in step, whenever indicator 5
			// is off or the code is Y.
			if (this.qRPJ.qIN.get(5).eq(Specials.OFF) || xxwrsf.eq("Y")) {
				this.qRPJ.qIN.get(15).eval(Specials.ON);
				this.£usfl1.shin15.movel(Specials.ON);
			}
			// With indicator 94 on, $b is stepped back by one: from 15 to 14 when indicator 47 is
			// off, and from 17 to 16 when it is on. No other value of $b is touched.
			if (this.qRPJ.qIN.get(47).eq(Specials.OFF) && this.qRPJ.qIN.get(94).eq(Specials.ON) && this.$b.eq(15))
				this.$b.eval(14);
			if (this.qRPJ.qIN.get(47).eq(Specials.ON) && this.qRPJ.qIN.get(94).eq(Specials.ON) && this.$b.eq(17))
				this.$b.eval(16);
			this.£usfl1.s$opzi.clear();
			this.wrisfl();
		}
		// This undoes the overwrite of rçcdog with ççcdog made before the write, so the record
		// again holds xxcdog once the row is out.
		if (this.qRPJ.qIN.get(5).eq(Specials.ON) && xxwrsf.eq("S"))
			this.v5rdoc.rçcdog.movel(this.xxcdog);
	}
}
