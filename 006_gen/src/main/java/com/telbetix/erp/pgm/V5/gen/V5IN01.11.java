package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5IN010V;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3AUA £Aua;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3G73 £G73;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3CTXT £Ctxt;
	@Inject
	private ua3CKO £Cko;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3IFART £Ifart;
	@Inject
	private ua3ATR £Atr;
	
	@Inject
	private ua3V5Z £V5z;

	protected transient QKSDataSet<V5TDOC0L> b£xxxx0;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5IN010V> v5in010v;
	
	@DataDef(dimension = 10, length = 77, values = { "                                        &&&&2",
			"                                        &&&&2", "                                        &&&&2",
			"                                        &&&&2", "05        Visualizzazione               5  5",
			"IC        Interrog.commenti             5  5", "%         Funzioni riga documento", "X         Scelta" })
	private QArray<QCharacter> int_;
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g11;
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g12;
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> g13;
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i11;
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i12;
	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> i13;

	@DataDef(length = 1, value = "*OFF")
	private QCharacter $in90;

	@DataDef(initialized = true)
	private ua3USFC1 £usfc1;

	@DataDef(initialized = true)
	private ua3USFC2 £usfc2;

	@Overlay(name = "£mdvto")
	private ua3MU_V5IN01_1 £mu_v5in01_1;

	@DataDef(length = 1)
	private QCharacter cv5plr;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 100)
	private Bua3Y$DS b£y$ds;

	@DataDef(length = 100)
	private Bua3H$DS b£h$ds;

	@DataDef(dimension = 99, length = 2)
	private QArray<QCharacter> b£je;
	@DataDef(dimension = 99, length = 30)
	private QArray<QCharacter> b£jd;
	@DataDef(dimension = 99, length = 100)
	private QArray<QCharacter> b£jt;
	
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(length = 4000)
	private DSRECO dsreco;

	private QIndicator exit;

	@DataDef(length = 10)
	private QCharacter ctpute;
	@DataDef(length = 10)
	private QCharacter £mu_v5in01_goto;
	@DataDef(length = 36)
	private QCharacter aaa036;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 1)
	private QCharacter çfun35;
	@DataDef(precision = 2, packed = true)
	private QDecimal k;
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 2)
	private QCharacter $vide;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter $dmdv;
	@DataDef(length = 3)
	private QCharacter kctdoc;
	@DataDef(length = 10)
	private QCharacter kcndoc;
	@DataDef(length = 3)
	private QCharacter $tdoc;
	@DataDef(length = 10)
	private QCharacter $ndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal $nrig;
	@DataDef(length = 3)
	private QCharacter $cdmg;
	@DataDef(length = 12)
	private QCharacter $tpog;
	@DataDef(length = 15)
	private QCharacter $cdog;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(length = 10)
	private QCharacter xpdsnp;
	@DataDef(length = 3)
	private QCharacter tdocol;
	@DataDef(length = 1)
	private QCharacter p$in56;
	@DataDef(length = 10)
	private QCharacter pgparz;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 256)
	private $PADR1 $padr1;
	@DataDef(length = 256)
	private $PADR2 $padr2;
	@DataDef(length = 1)
	private QCharacter meto;

	public void imp1() {

		$tdoc.eval(£Fun.£fund1.£funp1);
		$cmd.eval(Specials.BLANKS);
		$rtc.eval(Specials.BLANKS);
		$vide.eval(Specials.BLANKS);
		$risc.eval("-DFTUTE-");
		$dmdv.eval(Specials.BLANKS);

		qRPJ.qCall("V5DO05P",
				new QData[] { $tdoc, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide, $risc,
						$dmdv, £G73.$g73a, £G73.$g73n },
				qRPJ.qIN.get(60));

		// $in90 returned by V5DO05P drives indicator 90. That indicator is later passed to the
		// called program as çfunme.
		qRPJ.qIN.get(90).eval($in90);
		qRPJ.qIN.get(39).eval(Specials.ON);
		// a blank function defaults to INT
		if (çfunfu.eq(Specials.BLANKS)) {
			£Fun.£funfu.movel("INT", true);
			çfunfu.movel("INT", true);
		}
		// Indicators 49, 48 and 38 mirror the INT, GES and SCE functions.
		if (çfunfu.eq("INT")) {
			qRPJ.qIN.get(49).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(49).eval(Specials.OFF);
		}
		if (çfunfu.eq("GES")) {
			qRPJ.qIN.get(48).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(48).eval(Specials.OFF);
		}
		if (çfunfu.eq("SCE")) {
			qRPJ.qIN.get(38).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(38).eval(Specials.OFF);
		}
		qRPJ.qIN.get(41).eval(Specials.OFF);
		qRPJ.qIN.get(42).eval(Specials.OFF);
		// Indicator 41 marks a DO object and 42 marks an AR object, and at most one of them is on.
		// The branches below depend on this.
		if (£Fun.£fund1.£funt1.eq("DO")) {
			if (£Fun.£fund1.£funp1.ne(Specials.BLANK)) {
				// A non-blank parameter also updates the stored £v5ptd. A blank one falls back to
				// that stored value.
				$tdoc.movel(£Fun.£fund1.£funp1, true);
				£V5.£v5pds.£v5ptd.movel(£Fun.£fund1.£funp1, true);
			} else {
				$tdoc.movel(£V5.£v5pds.£v5ptd, true);
			}
			qRPJ.qIN.get(41).eval(Specials.ON);
		} else if (£Fun.£fund1.£funt1.eq("AR")) {
			if (çfunme.ne(Specials.BLANK)) {
				$tdoc.movel(çfunme, true);
				£V5.£v5pds.£v5ptd.movel(çfunme, true);
			} else {
				$tdoc.movel(£V5.£v5pds.£v5ptd, true);
			}
			qRPJ.qIN.get(42).eval(Specials.ON);
		}
		xpdsnp.movel(£Mub.£mu_£pds_1.£pdsnp);
		// $pdsnp is extended with $tdoc only for the £uimdv call. It was saved in xpdsnp just
		// before and is restored right after, so nothing later sees the extended value.
		£Mub.£mu_£pds_1.£pdsnp.cat(£Mub.£mu_£pds_1.£pdsnp, $tdoc, 0, true);
		£uimdv();
		£Mub.£mu_£pds_1.£pdsnp.movel(xpdsnp);
		// Blank format fields get fixed defaults.
		if (£mu_v5in01_1.c$dat1.eq(Specials.BLANKS)) {
			£mu_v5in01_1.d1.eval(8);
		}
		if (£mu_v5in01_1.c$dat2.eq(Specials.BLANKS)) {
			£mu_v5in01_1.d2.eval(9);
		}
		if (£mu_v5in01_1.c$qta1.eq(Specials.BLANKS)) {
			£mu_v5in01_1.q1.eval(1);
		}
		if (£mu_v5in01_1.c$qta2.eq(Specials.BLANKS)) {
			£mu_v5in01_1.q2.eval(2);
		}
		if (£mu_v5in01_1.c$prez.eq(Specials.BLANKS)) {
			£mu_v5in01_1.w1.eval(1);
		}
		ndprol.movel(£mu_v5in01_1.c$ndpr);
		ndq1ol.movel(£mu_v5in01_1.c$ndq1);
		ndq2ol.movel(£mu_v5in01_1.c$ndq2);
		$cmd.movel(Specials.BLANKS);
		$rtc.movel(Specials.BLANKS);
		çfunms.movel(Specials.BLANKS);
		qRPJ.qIN.get(90).movel($in90);
		£Rites.£ritst.movel("V5D", true);
		£Rites.£ritel.movel($tdoc, true);
		£usfc1.w$tdoc.movel($tdoc);
		£Rites.£rites();
		// When £rites leaves indicator 35 on, v5d$ds is cleared so that no earlier element remains
		// in it.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			v5d$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v5d$ds.movel(£Rites.£ritli);
		}
		qRPJ.qIN.get(97).eval(Specials.OFF);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("TA");
		£Oav.£oavp1.eval("V5D");
		£Oav.£oavc1.eval($tdoc);
		£Oav.£oavat.eval("J/T01");
		£Oav.£oav();
		// 97 turns on only when the J/T01 attribute lookup leaves 35 off and returns "1".
		if (!qRPJ.qIN.get(35).b() && £Oav.£oavov.eq("1")) {
			qRPJ.qIN.get(97).eval(Specials.ON);
		}
		exit.eval(Specials.OFF);
		if (v5d$ds.t$v5du.ne("")) {
			// ctpute holds 10 characters and the prefix "V5DO05L_" takes 8, so only the first two
			// characters of t$v5du count. For example, "AB" gives "V5DO05L_AB".
			ctpute.eval(new StringBuilder("V5DO05L_").append(v5d$ds.t$v5du.s()).toString());
			£Cko.£ckon.eval(ctpute);
			£Cko.£ckot.eval("*PGM");
			£Cko.£ckol.eval("*LIBL");
			£Cko.£cko();
			// Any £ckor other than 1 sets exit on. The list and edit checks below test £ckor
			// against 0 instead.
			if (£Cko.£ckor.ne(1)) {
				exit.eval(Specials.ON);
			}
		}
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				£usfc1.wçndoc.movel(£Rites.£ritds, true);
			}
			if (£Fun.£fund1.£funk1.ne(Specials.BLANK)) {
				$ndoc.movel(£Fun.£fund1.£funk1, true);
				£V5.£v5pds.£v5pnd.movel(£Fun.£fund1.£funk1, true);
			} else {
				$ndoc.movel(£V5.£v5pds.£v5pnd, true);
			}
			£usfc1.w$ndoc.movel($ndoc, true);
			$nrig.eval(Specials.ZEROS);
			kctdoc.movel($tdoc, true);
			kcndoc.movel($ndoc, true);
			// Indicator 52 is on when no V5TDOC0L record matches type and number. In that case the
			// customer, subject, date and scenario fields keep their previous content.
			b£xxxx0.chain(new QBufferedData[] { kctdoc, kcndoc }, qRPJ.qIN.get(52));
			if (qRPJ.qIN.get(52).eq(Specials.OFF)) {
				£Ifcon.£$co01.movel(((V5TDOC0L)b£xxxx0.get()).tçcdcl);
				£Ifcon.£$co02.movel(((V5TDOC0L)b£xxxx0.get()).tçtccl);
				£Ifcon.£ifcon();
				w£cdcl.movel(£Ifcon.£$co03, true);
				£usfc1.w$sogg.eval(new StringBuilder(
						String.valueOf(((V5TDOC0L)b£xxxx0.get()).tçtccl.qTrim().s())).append(" ")
								.append(((V5TDOC0L)b£xxxx0.get()).tçcdcl.qTrim().s()).append(£Atr.£atrno.s())
								.append(w£cdcl.s()).toString());
				// The document date is converted from *YYMD to *DMY before it goes to the
				// display's w$data.
				£Da8.£da8in.eval(((V5TDOC0L)b£xxxx0.get()).tçdtdo);
				£Da8.£da8if.movel("*YYMD", true);
				£Da8.£da8of.movel("*DMY", true);
				£Da8.£da8a1.movel("T", true);
				£Da8.£da8();
				((V5IN010V)v5in010v.get()).w$data.eval(£Da8.£da8on);
				£usfc1.w$scen.eval(((V5TDOC0L)b£xxxx0.get()).tçscen);
			}
		} else {
			if (qRPJ.qIN.get(42).eq(Specials.ON)) {
				// $tpog is the first two characters of £funt1 followed by £funp1.
				$tpog.eval(new StringBuilder(String.valueOf(£Fun.£fund1.£funt1.qSubst(1, 2).s()))
						.append(£Fun.£fund1.£funp1.s()).toString());
				if (£Fun.£fund1.£funk1.ne(Specials.BLANK)) {
					$cdog.movel(£Fun.£fund1.£funk1, true);
					£V5.£v5pds.£v5pog.movel($cdog, true);
				} else {
					$cdog.movel(£V5.£v5pds.£v5pog, true);
				}
				£usfc2.c$cdog.movel($cdog, true);
				£Ifart.££coar.movel($cdog);
				£Ifart.£ifart();
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					£usfc2.c£cdog.movel(£Ifart.££dsar, true);
				}
				// The warehouse comes from the first 3 characters of £funps, then from £v5pmg. If
				// both are blank and ££magd is also blank, it comes from the "!" element of MAG.
				$cdmg.eval(£Fun.£fund1.£funps.qSubst(1, 3));
				if ($cdmg.ne(Specials.BLANK)) {
					£V5.£v5pds.£v5pmg.movel($cdmg, true);
				} else {
					$cdmg.movel(£V5.£v5pds.£v5pmg);
				}
				if ($cdmg.eq(Specials.BLANKS)
						&& £B£.b£2$ds.££magd.eq(Specials.BLANKS)) {
					£Rites.£ritst.eval("MAG");
					£Rites.£ritel.eval("!");
					£Rites.£rites();
					$cdmg.eval(£Rites.£ritel.qTrim());
				}
				£usfc2.c$cdmg.movel($cdmg, true);
				// The order of precedence for cv5plr is £v5plr, then position 4 of £funps, then
				// "2". £v5plr is updated along the way.
				cv5plr.movel(£V5.£v5pds.£v5plr, true);
				if (cv5plr.eq(Specials.BLANKS)) {
					cv5plr.eval(£Fun.£fund1.£funps.qSubst(4, 1));
					£V5.£v5pds.£v5plr.eval(£Fun.£fund1.£funps.qSubst(4, 1));
				}
				// still blank: fall back to "2"
				if (cv5plr.eq(Specials.BLANKS)) {
					£V5.£v5pds.£v5plr.movel("2", true);
					cv5plr.movel("2", true);
				}
				meto.movel(cv5plr, true);
			}
		}
		qRPJ.qIN.get(2).eval(Specials.OFF);
		qRPJ.qIN.get(3).eval(Specials.OFF);
		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			// The V5A and B£Y lookups are redone only when t$v5ds or tçtmod differs from the
			// values kept in v5dsol and tmodol. Otherwise the earlier v5a$ds, b£y$ds and x£v5ds
			// are reused.
			if (v5d$ds.t$v5ds.ne(v5dsol) || ((V5TDOC0L)b£xxxx0.get()).tçtmod.ne(tmodol)) {
				£Rites.£ritst.movel("V5A", true);
				// "V5A" is left-aligned and t$v5ds is right-aligned into the same £ritst, so both
				// parts form the key.
				£Rites.£ritst.move(v5d$ds.t$v5ds);
				£Rites.£ritel.movel(((V5TDOC0L)b£xxxx0.get()).tçtmod, true);
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					v5a$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					v5a$ds.movel(£Rites.£ritli);
				}
				x£v5ds.movel(£Rites.£ritds);
				v5dsol.movel(v5d$ds.t$v5ds);
				tmodol.movel(((V5TDOC0L)b£xxxx0.get()).tçtmod);
				// A non-blank t$v5ay in the V5A element takes priority over t$v5dy from the V5D
				// element.
				if (v5a$ds.t$v5ay.ne(Specials.BLANKS)) {
					£Rites.£ritel.movel(v5a$ds.t$v5ay, true);
				} else {
					£Rites.£ritel.movel(v5d$ds.t$v5dy, true);
				}
				£Rites.£ritst.movel("B\u00a3Y", true);
				£Rites.£ritrs.movel("C");
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(Specials.ON)) {
					b£y$ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					b£y$ds.movel(£Rites.£ritli);
				}
				xv5pr3.movel(b£y$ds.b£y003);
				xv5pr4.movel(b£y$ds.b£y004);
				xv5pr5.movel(b£y$ds.b£y005);
			}
			if (qRPJ.qIN.get(48).eq(Specials.ON) && v5a$ds.t$v5ak.ne(Specials.BLANKS)) {
				pgmlis.cat("V5DO20", v5a$ds.t$v5ak, 0, true);
				// check the list program only when its name changed
				if (pgmlis.ne(oldlis)) {
					£Cko.£ckon.movel(pgmlis, true);
					£Cko.£ckot.movel("*PGM", true);
					£Cko.£cko();
					if (£Cko.£ckor.eq(0)) {
						lisok.movel(Specials.ON);
					} else {
						lisok.movel(Specials.OFF);
					}
					oldlis.movel(pgmlis);
				}
				pgmmod.cat("V5DO19", v5a$ds.t$v5ak, true);
				// check the edit program only when its name changed
				if (pgmmod.ne(oldmod)) {
					£Cko.£ckon.movel(pgmmod, true);
					£Cko.£ckot.movel("*PGM", true);
					£Cko.£cko();
					if (£Cko.£ckor.eq(0)) {
						modok.movel(Specials.ON);
					} else {
						modok.movel(Specials.OFF);
					}
					oldmod.movel(pgmmod);
				}
				// Indicators 2 and 3 follow the latest existence results, including results
				// remembered from an earlier pass.
				if (lisok.eq(Specials.ON)) {
					qRPJ.qIN.get(2).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(2).eval(Specials.OFF);
				}
				if (modok.eq(Specials.ON)) {
					qRPJ.qIN.get(3).eval(Specials.ON);
				} else {
					qRPJ.qIN.get(3).eval(Specials.OFF);
				}
			}
		}

		aaa036.movel(x£v5ds, true);
		£Ctxt.£ctx11.eval(36);
		£Ctxt.£ctx12.movel(aaa036);
		£Ctxt.£ctxt();
		aaa036.movel(£Ctxt.£ctx13);
		£usfc1.w$inte.movel(aaa036);
		// After the text is set, "**" overwrites its first two and last two positions.
		£usfc1.w$inte.movel("**");
		£usfc1.w$inte.move("**");
		if (qRPJ.qIN.get(48).eq(Specials.ON)) {
			g11.movel(ges);
		}
		if (qRPJ.qIN.get(49).eq(Specials.ON)) {
			i11.movel(int_);
		}
		if (qRPJ.qIN.get(48).eq(Specials.ON) || qRPJ.qIN.get(49).eq(Specials.ON)) {
			k.eval(1);
			while (qRPJ.qRunnable() && k.le(10)) {
				if (qRPJ.qIN.get(48).eq(Specials.ON)) {
					// Each row carries two 2-character codes, in columns 41-42 and 43-44. They are
					// split into the 12 and 13 arrays for rows 1 to 10.
					g12.get(k).movel(ges.get(k).qSubst(41, 2));
				}
				if (qRPJ.qIN.get(48).eq(Specials.ON)) {
					g13.get(k).movel(ges.get(k).qSubst(43, 2));
				}
				if (qRPJ.qIN.get(49).eq(Specials.ON)) {
					i12.get(k).movel(int_.get(k).qSubst(41, 2));
				}
				if (qRPJ.qIN.get(49).eq(Specials.ON)) {
					i13.get(k).movel(int_.get(k).qSubst(43, 2));
				}
				k.plus(1);
			}
		}
		£Aua.£auaut.movel(£Mub.£pdsnu);
		£Aua.£auaaz.movel($tdoc, true);
		£Aua.£auara.movel("V5DO05", true);
		£Aua.£auacs.move(Specials.BLANK);
		£Aua.£au2.move(qRPJ.qAll("0"));
		£Aua.£auac1();
		// Indicator 57 is on when the first authority slot is blank. When it is on, the £v5z call
		// below is skipped.
		if (£Aua.£au1.get(1).eq(Specials.BLANKS)) {
			qRPJ.qIN.get(57).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(57).eval(Specials.OFF);
		}
		// Each blank authority slot from 2 to 5 blanks row k of g11, g12 and g13, and puts "1" at
		// the start of row k of ges through aaa033.
		k.eval(2);
		while (qRPJ.qRunnable() && k.le(5)) {
			if (£Aua.£au1.get(k).eq(Specials.BLANKS)) {
				g11.get(k).movel(Specials.BLANKS);
				g12.get(k).movel(Specials.BLANKS);
				g13.get(k).movel(Specials.BLANKS);
				aaa033.move((QBufferedElement) ges.get(k));
				aaa033.movel("1");
				ges.get(k).move(aaa033);
			}
			k.plus(1);
		}
		// Authority slot 2 also governs row 7 of ges.
		if (£Aua.£au1.get(2).eq(Specials.BLANKS)) {
			g11.get(7).movel(Specials.BLANKS);
			g12.get(7).movel(Specials.BLANKS);
			g13.get(7).movel(Specials.BLANKS);
			aaa033.move((QBufferedElement) ges.get(7));
			aaa033.movel("1");
			ges.get(7).move(aaa033);
		}
		// Authority slot 5 governs row 6 in both ges and int_.
		if (£Aua.£au1.get(5).eq(Specials.BLANKS)) {
			g11.get(6).movel(Specials.BLANKS);
			g12.get(6).movel(Specials.BLANKS);
			g13.get(6).movel(Specials.BLANKS);
			i11.get(6).movel(Specials.BLANKS);
			i12.get(6).movel(Specials.BLANKS);
			i13.get(6).movel(Specials.BLANKS);
			aaa033.move((QBufferedElement) ges.get(6));
			aaa033.movel("1");
			ges.get(6).move(aaa033);
			aaa033.move((QBufferedElement) int_.get(6));
			aaa033.movel("1");
			int_.get(6).move(aaa033);
		}
		// The PLC- check runs only when ££b£2p is set and $tdoc differs from the last checked type
		// in tdocol. p$in56 is only ever set to "1" in this method, never back.
		if (£B£.b£2$ds.££b£2p.ne(" ") && $tdoc.ne(tdocol)) {
			tdocol.movel($tdoc);
			£Aua.£auaut.movel(£Mub.£pdsnu);
			£Aua.£auaaz.movel($tdoc, true);
			£Aua.£auara.cat("PLC-", "V5RDOC", true);
			£Aua.£auacs.move(Specials.BLANK);
			£Aua.£au2.move(qRPJ.qAll("0"));
			£Aua.£auac1();
			if (£Aua.£auarc.eq(Specials.BLANK)) {
				£Aua.£auaop.movel("**");
				£Aua.£auac2();
				if (qRPJ.qIN.get(11).eq(Specials.ON)) {
					p$in56.movel("1");
				}
			}
		}
		qRPJ.qIN.get(56).movel(p$in56);
		// t$v5ao "2" overrides the earlier settings: 57 is forced on and both 2 and 3 are forced
		// off.
		if (v5a$ds.t$v5ao.eq("2")) {
			qRPJ.qIN.get(57).eval(Specials.ON);
			qRPJ.qIN.get(2).eval(Specials.OFF);
			qRPJ.qIN.get(3).eval(Specials.OFF);
		}
		çfunfu.movel("INZ", true);
		çfunme.movel((QBufferedElement) qRPJ.qIN.get(90), true);
		çfun35.eval(Specials.OFF);
		// dsreco receives a copy of v5rdoc for the call. çfunfu is forced to "INZ" right before
		// it.
		dsreco.eval(v5rdoc);
		// the program to call is named in pgparz
		qRPJ.qCall(pgparz.s(),
				new QData[] { çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a,
						£G73.$g73n });
		qRPJ.qIN.get(22).eval(Specials.OFF);
		// Indicator 22 is on only when c$asdi is "D".
		if (£mu_v5in01_1.c$asdi.eq("D")) {
			qRPJ.qIN.get(22).eval(Specials.ON);
		}
		if (qRPJ.qIN.get(57).eq(Specials.OFF)) {
			£V5z.£v5zfu.eval("LR");
			£V5z.£v5zme.eval(Specials.BLANKS);
			£V5z.£v5z();
		}
		if (£Fun.£fund1.£funt1.eq("DO") && v5a$ds.t$v5a8.ne(Specials.BLANKS)) {
			£mu_v5in01_goto.clear();
			imp2();
			// A non-blank £mu_v5in01_goto after imp2 ends imp1 here, which skips the B£H reload
			// below.
			if (£mu_v5in01_goto.ne(Specials.BLANK)) {
				return;
			}
		}
		// The B£H tables are loaded only when the document type changes. b£je, b£jd, b£jt and j
		// are cleared first so that entries from the previous type cannot remain.
		if (((V5TDOC0L)b£xxxx0.get()).tçtdoc.ne(tçtdocold)) {
			tçtdocold.eval(((V5TDOC0L)b£xxxx0.get()).tçtdoc);
			b£je.clear();
			b£jd.clear();
			b£jt.clear();
			j.clear();
			£Rites.£ritst.eval("B£H");
			£Rites.£ritel.eval(new StringBuilder("V5IN01").append(((V5TDOC0L)b£xxxx0.get()).tçtdoc.s()).toString());
			£Rites.£rites();
			if (!qRPJ.qIN.get(35).b()) {
				b£h$ds.eval(£Rites.£ritli);
				£kcb£h();
				visb£j();
			}
		}
	}
}
