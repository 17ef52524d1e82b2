package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3FUN £Fun;

	@DataDef(dimension = 100, length = 62)
	private QArray<QCharacter> $st;

	@DataDef(dimension = 100, length = 55)
	private QArray<QCharacter> u$c;

	@DataDef(initialized = true)
	private ua3UFMT2 £ufmt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVTO £mdvto;

	@Overlay(name = "£udlda")
	private ua3MU_V5DO07A_1 £mu_v5do07a_1;

	@DataDef(length = 8)
	private QCharacter $risc;

	@DataDef(length = 25)
	private QCharacter $dmdv;

	@DataDef(length = 10)
	private QCharacter u$funz;

	@DataDef(length = 10)
	private QCharacter u$meto;

	@DataDef(length = 8)
	private QCharacter u$fmt;

	@DataDef(length = 1)
	private QCharacter u$abto;

	@DataDef(length = 30)
	private QCharacter u£meto;

	@DataDef(length = 10)
	private QCharacter ççfies;

	public enum TAG {
		G9CTF2, G9CTF1, G9SETL, S1GEF0, G9GEF2, G9PARO, S1GEF1, G9GEF3, G9GEF4, G9GEF0, G9GEF1, G9CTF4, G9CTF3, S1GEF4,
		S1GEF2, S1GEF3,
	}

	// Checks the second control format: order, parameter and field codes, with their descriptions.
	public void ctf2() {
		this.£Dms.£dmsc1();
		// A blank format defaults to "1" and sets indicator 10.
		if (this.£mdvto.w$for2.eq(" ")) {
			this.£mdvto.w$for2.movel("1");
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// The format is compared as a character and must fall between "1" and "3".
		if (this.£mdvto.w$for2.lt("1") || this.£mdvto.w$for2.gt("3")) {
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			this.£Dms.£dmsme.movel("BAS0025");
			this.£Dms.£dmsc2();
		}
		// Giving both a code and search text for the same field is an error (BAS0012). The
		// parameter check below follows the same rule.
		if (this.£mdvto.wçord2.ne(RPJProgramSupport.Specials.BLANK)
				&& this.£ufmt2.w$ord2.ne(RPJProgramSupport.Specials.BLANK)) {
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			this.£Dms.£dmsme.movel("BAS0012");
			this.£Dms.£dmsc2();
		}
		if (this.£mdvto.wçpar2.ne(RPJProgramSupport.Specials.BLANK)
				&& this.£ufmt2.w$par2.ne(RPJProgramSupport.Specials.BLANK)) {
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			this.£Dms.£dmsme.movel("BAS0012");
			this.£Dms.£dmsc2();
		}
		// Any check above that set indicator 60 jumps to G9CTF2, so none of the lookups below run
		// and only the message is finished and shown.
		if (this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			this.qRPJ.qJump(TAG.G9CTF2);
		}
		// && binds tighter than ||. The condition means w$tpvs = "2" and either there is search
		// text or the code differs from u$meto.
		if (this.£mdvto.w$tpvs.eq("2") && this.£ufmt2.w$ord2
				.ne(RPJProgramSupport.Specials.BLANKS) || this.£mdvto.w$tpvs.eq("2")
				&& this.£mdvto.wçord2.ne(this.u$meto)) {
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// When neither the order code nor the search text is given, $st is restored from u$c only
		// if indicator 94 is on.
		if (!this.£mdvto.wçord2.ne(RPJProgramSupport.Specials.BLANK)
				&& !this.£ufmt2.w$ord2.ne(RPJProgramSupport.Specials.BLANK)) {
			if (this.qRPJ.qIN.get(94).eq(RPJProgramSupport.Specials.ON)) {
				this.$st.movel(this.u$c);
			}
		} else {
			if (this.£mdvto.wçord2.ne(RPJProgramSupport.Specials.BLANK)) {
				this.u$funz.movel("SELAUTO ", true);
				this.u$meto.movel(this.£mdvto.wçord2, true);
			} else {
				this.u$funz.move(RPJProgramSupport.Specials.BLANK);
				this.u$meto.move(RPJProgramSupport.Specials.BLANK);
			}
			// pgmord works through u$c, so $st is copied in before the call and back afterwards.
			this.u$c.movel(this.$st);
			this.u$fmt.movel("V5TDOC0F", true);
			this.u$abto.movel(" ");
			this.ççfies.movel(this.£mdvto.wçfie2);
			this.pgmord();
			this.$st.movel(this.u$c);
			this.£ufmt2.w$ord2.move(RPJProgramSupport.Specials.BLANK);
			this.£ufmt2.w£ord2.movel(this.u£meto);
			this.£mdvto.wçord2.movel(this.u$meto);
		}
		if (this.£mdvto.w$tpvs.eq("2") && this.£ufmt2.w$par2
				.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (this.£ufmt2.w$par2.ne(RPJProgramSupport.Specials.BLANKS)
				|| this.£mdvto.wçpar2.ne(RPJProgramSupport.Specials.BLANKS)) {
			// $risc is overwritten by pgmprz. It goes back to wçpar2 only when a code was entered,
			// so a search-text-only lookup leaves the code blank.
			this.$risc.movel(this.£mdvto.wçpar2, true);
			this.pgmprz();
			this.£ufmt2.w$par2.movel(RPJProgramSupport.Specials.BLANKS, true);
			this.£ufmt2.w£par2.movel(this.$dmdv, true);
			if (this.£mdvto.wçpar2.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.£mdvto.wçpar2.movel(this.$risc, true);
			}
		}
		if (this.£mdvto.wçfie2.ne(RPJProgramSupport.Specials.BLANKS)
				|| this.£ufmt2.w$fie2.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.£Fun.£fund1.clear();
			this.£Fun.£funfu.movel("GES", true);
			this.£Fun.£funme.movel(this.£ufmt2.w$fie2, true);
			this.£Fun.£fund1.£funt1.movel("**", true);
			this.£Fun.£fund1.£funp1.cat("DO", this.£mdvto.w$tdoc, 0, true);
			this.£Fun.£fund1.£funk1.movel(this.£mdvto.wçfie2, true);
			this.£Fun.£funpg.movel("B£FIE0", true);
			this.£Fun.£fund1.£funt2.movel("SS", true);
			this.£Fun.£fund1.£funp2.movel("B§S", true);
			this.£Fun.£fund1.£funk2.movel("B£", true);
			// The session number travels in £funk5 and is read back after £fun02, so it carries
			// over to the next call.
			this.£Fun.£fund1.£funk5.movel(this.£mu_v5do07a_1.u$nses, true);
			this.£Fun.£fun02();
			this.£mu_v5do07a_1.u$nses.movel(this.£Fun.£fund1.£funk5, true);
			if (this.£Fun.£fund1.£fun35.eq(RPJProgramSupport.Specials.ON)) {
				this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.qRPJ.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
				this.£Dms.£dmsme.movel(this.£Fun.£funms);
				this.£Dms.£dmsc2();
			}
			if (this.£Fun.£fund1.£fun36.eq(RPJProgramSupport.Specials.ON)
					|| this.£ufmt2.w$fie2.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			this.£ufmt2.w$fie2.clear();
			this.£mdvto.wçfie2.movel(this.£Fun.£fund1.£funk1);
			this.£ufmt2.w£fie2.movel(this.£Fun.£fund1.£funs1);
		} else {
			this.£ufmt2.w£fie2.movel(this.£Fun.£fund1.£funs1);
		}
		// The description is cleared when there is no code or when £fun35 returned "1".
		if (this.£mdvto.wçfie2.eq(RPJProgramSupport.Specials.BLANKS)
				|| this.£Fun.£fund1.£fun35.eq("1")) {
			this.£ufmt2.w£fie2.movel(RPJProgramSupport.Specials.BLANKS);
		}
		this.qRPJ.qLabel(TAG.G9CTF2);
		this.£Dms.£dmsc4();
		this.£ufmt2.w$mes2.movel(this.£Dms.£dms1m);
	}

}
