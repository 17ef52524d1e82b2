package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01LV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Initialization routine for program V5DO01L. imp1 sets up the parameters, resolves the document
 * type and action group, sets the ordering indicators and opens the display file.
 */
@Program(name = "V5DO01L")
public class V5DO01L extends RPJProgram {

	/**
	 * Two fixed 50-character texts. Element 1 is put in front of the action-group description, and
	 * element 2 is copied to £auas4.
	 */
	@DataDef(dimension = 2, length = 50, values = {
			"Gruppo azioni:",
			"Digitare \"?\" per scegliere tra le opzioni ammesse"
	})
	private QArray<QCharacter> int_;

	private QIndicator exit;
	@DataDef(length = 10)
	private QCharacter ctpute;
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 1)
	private QCharacter çfun35;
	@DataDef(length = 2)
	private QCharacter $vide;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter $dmdv;
	@DataDef(length = 3)
	private QCharacter ktdoc;
	@DataDef(length = 10)
	private QCharacter kndoc;
	@DataDef(length = 3)
	private QCharacter krtdoc;
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 10)
	private QCharacter $ndoc;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 7)
	private QCharacter $ric;
	@DataDef(length = 10)
	private QCharacter pgparz;
	@DataDef(length = 10)
	private QCharacter $azio;
	@DataDef(length = 10)
	private QCharacter $v5ppg;
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 1)
	private QCharacter $in90;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex1;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex2;
	@DataDef(length = 256)
	private $PADO1 $pado1;
	@DataDef(length = 256)
	private $PADO2 $pado2;
	@DataDef(length = 256)
	private $PADO3 $pado3;
	@DataDef(length = 256)
	private $PADO4 $pado4;
	@DataDef(length = 10)
	private QCharacter $strin;
	@DataDef(precision = 2, packed = true)
	private QDecimal $dimen;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(length = 10)
	private QCharacter aaa010;
	@DataDef(length = 4)
	private QCharacter tipvid;
	@DataDef(precision = 5, packed = true)
	private QDecimal savrig;

	public void imp1() {
		this.numpar();
		this.çfunfu.movel("INZ", true);
		this.çfunme.movel(this.$in90, true);
		// The G73 parameters are passed only while indicator 40 is off
		if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
			this.çfun35.eval(RPJProgramSupport.Specials.OFF);
			// dsreco is reloaded from £g25ds before each call, so the called program always
			// receives the current record image.
			this.dsreco.eval(this.£g25ds);
			this.qRPJ.qCall(this.pgparz.s(), new QData[] { this.çfunfu, this.çfunme, this.çfun35, this.dsreco, this.$pado1,
					this.$pado2, this.$pado3, this.$pado4, this.£G73.$g73a, this.£G73.$g73n });
		} else {
			this.çfun35.eval(RPJProgramSupport.Specials.OFF);
			this.dsreco.eval(this.£g25ds);
			this.qRPJ.qCall(this.pgparz.s(), new QData[] { this.çfunfu, this.çfunme, this.çfun35, this.dsreco, this.$pado1,
					this.$pado2, this.$pado3, this.$pado4 });
		}
		// $v5ppg is called here only when $in90 is off and ordering, sequence, schedule and format
		// in $pado1 are all blank. $risc is "-DFTUTE-" here, while the indicator-59 path passes
		// $ndoc instead.
		if (this.$in90.eq(RPJProgramSupport.Specials.OFF) && this.$pado1.u$ordi.eq(RPJProgramSupport.Specials.BLANKS) && this.$pado1.u$sequ.eq(RPJProgramSupport.Specials.BLANKS) && this.$pado1.u$sche.eq(RPJProgramSupport.Specials.BLANKS) && this.$pado1.u$form.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.detv5p();
			if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
				this.$risc.eval("-DFTUTE-");
				this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
				this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
						this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv,
						this.£G73.$g73a, this.£G73.$g73n });
				// Indicator 90 is refreshed from the $in90 value returned by the called program.
				this.qRPJ.qIN.get(90).eval(this.$in90);
			} else {
				this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
				this.$risc.eval("-DFTUTE-");
				this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
				this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
						this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv });
				this.qRPJ.qIN.get(90).eval(this.$in90);
			}
		}
		// When the program name is still blank, detv5p runs again. This covers the case where the
		// block above was skipped.
		if (this.$v5ppg.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.detv5p();
		}
		this.£Rites.£ritst.movel("V5D  ");
		this.£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANK);
		this.£Rites.£ritel.movel(this.$tdoc);
		this.£Rites.£rites();
		// Indicator 35 is tested right after £rites(). When it is on, v5d$ds is cleared instead of
		// loaded from £ritli.
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			this.v5d$ds.clear();
		}
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.v5d$ds.movel(this.£Rites.£ritli);
		}
		this.£usfc1.cçtdoc.movel(this.£Rites.£ritds);
		this.exit.eval(RPJProgramSupport.Specials.OFF);
		// ctpute holds 10 characters, and the "V5DO01L_" prefix takes 8 of them. So only the first
		// 2 characters of t$v5du take part in the name checked by £cko.
		if (this.v5d$ds.t$v5du.ne("")) {
			this.ctpute.eval("V5DO01L_" + this.v5d$ds.t$v5du.s());
			this.£Cko.£ckon.eval(this.ctpute);
			this.£Cko.£ckot.eval("*PGM");
			this.£Cko.£ckol.eval("*LIBL");
			this.£Cko.£cko();
			// Any return code other than 1 from the object check sets exit.
			if (this.£Cko.£ckor.ne(1)) {
				this.exit.eval(RPJProgramSupport.Specials.ON);
			}
		}
		this.v5do01lv.get().c$tdoc.eval(this.$tdoc);
		this.£Ctxt.£ctx11.eval(36);
		this.£Ctxt.£ctx12.movel(this.£Rites.£ritds, true);
		this.£Ctxt.£ctxt();
		this.£usfc1.w$inte.movel(this.£Ctxt.£ctx13);
		// movel and move put "**" over the first two and last two positions of the text just
		// copied in.
		this.£usfc1.w$inte.movel("**");
		this.£usfc1.w$inte.move("**");
		this.£Dec.£deccd.movel(RPJProgramSupport.Specials.BLANK, true);
		this.£Dec.£dectp.movel("CN", true);
		this.£Dec.£decpa.movel(this.v5d$ds.t$v5d2, true);
		this.£Dec.£decr1.movel("S");
		this.£Dec.£decr3.movel("B");
		this.£Dec.£dec();
		this.£usfc1.wçcdcl.movel(this.£Dec.£decin);
		this.ktdoc.movel(this.$tdoc);
		this.krtdoc.movel(this.$tdoc);
		this.$cmd.movel(RPJProgramSupport.Specials.BLANKS);
		this.$ric.movel(RPJProgramSupport.Specials.BLANKS);
		this.$rtc.movel(RPJProgramSupport.Specials.BLANKS);
		this.$in90.movel(this.$in90);
		this.qRPJ.qIN.get(90).movel(this.$in90);
		// Each loop runs its body at most once (index 1 to 1). It also stops if qRunnable() turns
		// false.
		if (this.qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
			this.loopIndex1.eval(1);
			while (this.qRPJ.qRunnable() && this.loopIndex1.le(1)) {
				// A blank $azio defaults to "V5DO01" when indicator 58 is off, and to "A-DO" when
				// it is on.
				if (this.$azio.eq(RPJProgramSupport.Specials.BLANKS)) {
					this.$azio.movel("V5DO01");
				}
				this.£Aua.£auaut.movel(this.£Mub.£pdsnu);
				this.£Aua.£auaaz.movel(this.$tdoc, true);
				this.£Aua.£auara.movel(this.$azio, true);
				this.£Aua.£auacs.movel("S");
				this.£Aua.£auac1();
				this.loopIndex1.plus(1);
			}
		}
		if (this.qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
			this.loopIndex2.eval(1);
			while (this.qRPJ.qRunnable() && this.loopIndex2.le(1)) {
				this.£Aua.£auaut.movel(this.£Mub.£pdsnu);
				this.£Aua.£auaaz.movel(this.£Mub.programStatus.£pdsnp);
				this.£Aua.£auara.movel("V5DO01");
				this.£Aua.£auacs.movel("S");
				this.£Aua.£auac1();
				// Indicator 12 is on only when the second element of £au1 is not blank.
				if (this.£Aua.£au1.get(2).ne(RPJProgramSupport.Specials.BLANKS)) {
					this.qRPJ.qIN.get(12).eval(RPJProgramSupport.Specials.ON);
				} else {
					this.qRPJ.qIN.get(12).eval(RPJProgramSupport.Specials.OFF);
				}
				if (this.$azio.eq(RPJProgramSupport.Specials.BLANKS)) {
					this.$azio.movel("A-DO", true);
				}
				this.£Rites.£ritst.movel("B£H", true);
				this.£Rites.£ritel.movel(this.$azio, true);
				this.£Rites.£rites();
				// When £rites sets indicator 35, the description becomes all "?". This keeps the
				// group text from being left blank.
				if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					this.£Rites.£ritds.movel(this.qRPJ.qAll("?"), true);
				}
				// w$tazi is int_(1) followed by the group description, with one blank between
				// them.
				this.£usfc1.w$tazi.cat( this.int_.get(1), this.£Rites.£ritds, 1, true);
				this.£usfc1.£auas4.movel(this.int_.get(2), true);
				this.£usfc1.£auas5.movel(RPJProgramSupport.Specials.BLANKS);
				this.loopIndex2.plus(1);
			}
		}
		// With indicator 59 on, $risc carries $ndoc instead of "-DFTUTE-". Both arms of the
		// $tdoc/$ndoc test make the same calls.
		if (this.qRPJ.qIN.get(59).eq(RPJProgramSupport.Specials.ON)) {
			if (this.$tdoc.ne(RPJProgramSupport.Specials.BLANKS) && this.$ndoc.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.detv5p();
				if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
					this.$cmd.eval(RPJProgramSupport.Specials.BLANKS);
					this.$rtc.eval(RPJProgramSupport.Specials.BLANKS);
					this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
					this.$risc.eval(this.$ndoc);
					this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
					this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
							this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv,
							this.£G73.$g73a, this.£G73.$g73n });
					this.qRPJ.qIN.get(90).eval(this.$in90);
				} else {
					this.$cmd.eval(RPJProgramSupport.Specials.BLANKS);
					this.$rtc.eval(RPJProgramSupport.Specials.BLANKS);
					this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
					this.$risc.eval(this.$ndoc);
					this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
					this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
							this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv });
					this.qRPJ.qIN.get(90).eval(this.$in90);
				}
			} else {
				this.detv5p();
				if (this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
					this.$cmd.eval(RPJProgramSupport.Specials.BLANKS);
					this.$rtc.eval(RPJProgramSupport.Specials.BLANKS);
					this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
					this.$risc.eval(this.$ndoc);
					this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
					this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
							this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv,
							this.£G73.$g73a, this.£G73.$g73n });
					this.qRPJ.qIN.get(90).eval(this.$in90);
				} else {
					this.$cmd.eval(RPJProgramSupport.Specials.BLANKS);
					this.$rtc.eval(RPJProgramSupport.Specials.BLANKS);
					this.$vide.eval(RPJProgramSupport.Specials.BLANKS);
					this.$risc.eval(this.$ndoc);
					this.$dmdv.eval(RPJProgramSupport.Specials.BLANKS);
					this.qRPJ.qCall(this.$v5ppg.s(), new QData[] { this.$tdoc, this.$cmd, this.$pado1, this.$pado2,
							this.$pado3, this.$pado4, this.$rtc, this.$in90, this.$vide, this.$risc, this.$dmdv });
					this.qRPJ.qIN.get(90).eval(this.$in90);
				}
			}
		}
		// Indicator 48 is on when $azio differs from "V5DO01". When 58 is on, 48 keeps whatever
		// value it already had.
		if (this.qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
			if (this.$azio.ne("V5DO01")) {
				this.qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// A blank or "1" in u$ordi sets 41, and "2", "3" and "4" set 42, 43 and 44. Sequence "D"
		// sets 46.
		if (this.qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)) {
			if (this.$pado1.u$ordi.eq(" ")) {
				this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			}
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
				if (this.$pado1.u$ordi.eq("1")) {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				} else {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			if (this.$pado1.u$ordi.eq("2")) {
				this.qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			if (this.$pado1.u$ordi.eq("3")) {
				this.qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
			}
			if (this.$pado1.u$ordi.eq("4")) {
				this.qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
			}
			if (this.$pado1.u$sequ.eq("D")) {
				this.qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// If $ndoc starts with "!", "?" or "/", $strin takes positions 2 to 10. For example,
		// "?AB12" gives "AB12".
		if (this.qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) {
			this.$strin.movel(RPJProgramSupport.Specials.BLANKS);
			this.$dimen.eval(6);
			this.aaa001.movel(this.$ndoc);
			if (this.aaa001.eq("!")) {
				this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			}
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
				if (this.aaa001.eq("?")) {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				} else {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
				if (this.aaa001.eq("/")) {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				} else {
					this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
				this.$strin.eval(this.$ndoc.qSubst(2, 9));
			}
			// uindoc is only ever raised by $strin, never lowered.
			if (this.$strin.gt(this.$pado1.uindoc)) {
				this.$pado1.uindoc.eval(this.$strin);
			}
		}
		// Indicators 42 to 44 are not set when 48 is on, so they keep their earlier values here.
		// When none of 41 to 44 is on, the document is looked up by type and number. A miss (53
		// on) returns BAS0071, and the display is then never opened.
		if (this.qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF) && this.qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF) &&
				this.qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF) && this.qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.OFF)) {
			this.kndoc.movel(this.$ndoc);
			// The key order ktdoc, kndoc must match the key of V5TDOC0L.
			this.b£xxxx0.chain(new QBufferedData[] { this.ktdoc, this.kndoc }, this.qRPJ.qIN.get(53));
			if (this.qRPJ.qIN.get(53).eq(RPJProgramSupport.Specials.ON)) {
				this.$rtc.movel("BAS0071");
			}
			this.gotoLabel.eval("G9MAIN");
			return;
		}
		if (this.qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) {
			this.$ric.movel("1");
		}
		// The display is declared userOpen, so it is opened here only when £inzjt is "I".
		// Otherwise numpos is set directly.
		this.v5do01lv.close();
		this.£Uia.£uiads.£uiafi.movel("V5DO01LV", true);
		this.£Uia.£uiads.£uialv.eval("01095319112016");
		if (this.£Mub.£inzds.£inzjt.eq("I")) {
			this.v5do01lv.open(this.qRPJ.qIN.get(53));
		}
		this.aaa010.movel(RPJProgramSupport.Specials.BLANKS);
		if (!this.£Mub.£inzds.£inzjt.eq("I")) {
			this.dssf01.numpos.eval(3564);
		}
		// move right-aligns numpos into the 4-character tipvid.
		this.tipvid.move(this.dssf01.numpos);
		this.savrig.eval(0);
	}

	/**
	 * This 4000-byte record image goes to pgparz as its fourth parameter.
	 */
	@DataDef(length = 4000)
	private DSRECO dsreco;

	private DSSF01 dssf01;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3UIA £Uia;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3CKO £Cko;

	/**
	 * Keyed access to V5TDOC0L, read by chain on document type and number.
	 */
	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01LV> v5do01lv;

	@DataDef(initialized = true)
	private V5TDOC0F £g25ds;

}
