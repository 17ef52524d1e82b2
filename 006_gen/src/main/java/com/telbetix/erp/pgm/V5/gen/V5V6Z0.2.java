package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V6Z0")
public class V5V6Z0 extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3V5V £V5v;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3V5A £V5a;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3DEC £Dec;
	@FileDef(prefix = "X_")
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> df;
	@DataDef(dimension = 100, length = 100, values = "Valore 1")
	private QArray<QCharacter> ktxt;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;
	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;
	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> ww;
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 512)
	private $PARM $parm;
	private $DF $df;
	@DataDef(length = 3)
	private QCharacter tip_do;
	@DataDef(length = 2)
	private QCharacter ççsssc;
	@DataDef(length = 3)
	private QCharacter aaa003;
	@DataDef(length = 10)
	private QCharacter aaa010;
	@DataDef(precision = 4, packed = true)
	private QDecimal nnn004;
	@DataDef(precision = 1, packed = true)
	private QDecimal u$fmtc;
	@DataDef(length = 1)
	private QCharacter lav001;
	@DataDef(length = 2)
	private QCharacter lav002;
	@DataDef(precision = 3, packed = true)
	private QDecimal i;
	@DataDef(precision = 3, packed = true)
	private QDecimal i1;
	@DataDef(precision = 3, packed = true)
	private QDecimal i2;
	@DataDef(precision = 3, packed = true)
	private QDecimal $i;
	@DataDef(length = 1)
	private QCharacter aaafmt;
	@DataDef(precision = 1, packed = true)
	private QDecimal $$$fmt;
	@DataDef(length = 1)
	private QCharacter $$$obb;
	@DataDef(precision = 3, packed = true)
	private QDecimal xi;

	public void ctr() {
		// Indicator 60 is the overall error flag: it is cleared only here, and every check below
		// can only turn it on.
		qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		if ($parm.p$$cdp.ne("CT")) {
			wd.movel(RPJProgramSupport.Specials.BLANKS);
			is.movel(RPJProgramSupport.Specials.BLANKS);
		}
		$parm.p$$36.movel(RPJProgramSupport.Specials.OFF);
		lav001.movel(RPJProgramSupport.Specials.BLANKS);
		lav002.movel(RPJProgramSupport.Specials.BLANKS);
		gessce();
		// Check the fields group by group; the blank group covers fields outside $0..$5
		tip_do.eval("$0");
		ctr_do();
		tip_do.clear();
		ctr_do();
		tip_do.eval("$1");
		ctr_do();
		tip_do.eval("$2");
		ctr_do();
		tip_do.eval("$4");
		ctr_do();
		tip_do.eval("$5");
		ctr_do();
		tip_do.eval("$3");
		ctr_do();
		// Position 34 falls back to position 35 when it is zero, so the later checks never see it
		// empty while 35 has a value.
		wd.get(34).movel((QBufferedElement) £V5a.£5b.get(8));
		wd.get(35).movel((QBufferedElement) £V5a.£5b.get(9));
		if (wn.get(34).eq(0)) {
			wn.get(34).eval((QNumeric) wn.get(35));
		}
		if ($parm.p$$cdp.eq("WI")) {
			// The combined check runs only when none of fields 29 to 33 already has a message.
			if (v5b$ds.t$v5bc.eq("O")
					&& wec.get(29).eq(RPJProgramSupport.Specials.BLANKS)
					&& wec.get(30).eq(RPJProgramSupport.Specials.BLANKS)
					&& wec.get(31).eq(RPJProgramSupport.Specials.BLANKS)
					&& wec.get(32).eq(RPJProgramSupport.Specials.BLANKS)
					&& wec.get(33).eq(RPJProgramSupport.Specials.BLANKS)) {
				idvlis();
				iv5pds();
				// The whole array is zeroed first so positions past 5 keep no earlier values.
				£V5v.£5w.eval(0);
				£V5v.£5w.get(1).eval((QNumeric) wn.get(29));
				£V5v.£5w.get(2).eval((QNumeric) wn.get(30));
				£V5v.£5w.get(3).eval((QNumeric) wn.get(31));
				£V5v.£5w.get(4).eval((QNumeric) wn.get(32));
				£V5v.£5w.get(5).eval((QNumeric) wn.get(33));
				£Fun.£funfu.eval("CA");
				£Fun.£funme.eval("");
				£V5v.£v5v();
				// Position 6 of the result must be nonzero, or position 1 when wa(135) is "4".
				if (£V5v.£5w.get(6).eq(0) && wa.get(135).ne("4")
						|| £V5v.£5w.get(1).eq(0) && wa.get(135).eq("4")) {
					// Report the error on the first displayed field among 29..33
					$i.eval(0);
					i.eval(29);
					// The message goes on the first of 29 to 33 with a nonblank format; if none is
					// shown, field 29 gets the message with ktxt(1) as text.
					while (qRPJ.qRunnable() && i.le(33)) {
						aaafmt.movel((QBufferedElement) ww.get(i));
						if (aaafmt.ne(RPJProgramSupport.Specials.BLANKS)) {
							$i.eval(i);
							break;
						}
						i.plus(1);
					}
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					if ($i.ne(0)) {
						wec.get($i).movel("BAS0002");
					} else {
						$i.eval(29);
						wec.get($i).movel("BAS0089");
						wev.get($i).eval((QString) ktxt.get(1));
					}
				}
			}
			if (v5b$ds.t$v5be.eq("O") && (wn.get(36).eq(0)
					&& wec.get(36).eq(RPJProgramSupport.Specials.BLANKS)
					&& v5a$ds.t$v5aq.eq(1) || wn.get(37).eq(0)
					&& wec.get(37).eq(RPJProgramSupport.Specials.BLANKS)
					&& v5a$ds.t$v5aq.eq(2) || wn.get(38).eq(0)
					&& wec.get(38).eq(RPJProgramSupport.Specials.BLANKS)
					&& v5a$ds.t$v5aq.eq(3) || wn.get(39).eq(0)
					&& wec.get(39).eq(RPJProgramSupport.Specials.BLANKS)
					&& v5a$ds.t$v5aq.eq(4) || wn.get(40).eq(0)
					&& wec.get(40).eq(RPJProgramSupport.Specials.BLANKS)
					&& v5a$ds.t$v5aq.eq(5))) {
				// A quantity code q of 1 to 5 selects the pair 35+q and 42+q (q=3 checks 38 and
				// 45); any other code falls back to the q=1 pair, 36 and 43.
				if (v5a$ds.t$v5aq.ne(0) && v5a$ds.t$v5aq.le(5)) {
					i1.eval(qRPJ.qBox(35).qPlus(v5a$ds.t$v5aq));
					i2.eval(qRPJ.qBox(42).qPlus(v5a$ds.t$v5aq));
				} else {
					i1.eval(36);
					i2.eval(43);
				}
				aaafmt.movel((QBufferedElement) ww.get(i1));
				// Only fields with a nonblank format get the message, but the error flag is set in
				// any case.
				if (aaafmt.ne(RPJProgramSupport.Specials.BLANKS)) {
					wec.get(i1).movel("BAS0002");
				}
				aaafmt.movel((QBufferedElement) ww.get(i2));
				if (aaafmt.ne(RPJProgramSupport.Specials.BLANKS)) {
					wec.get(i2).movel("BAS0002");
				}
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// When wa(41) equals wa(28), the two quantity fields of the selected pair must hold the
		// same number.
		if (wa.get(41).eq((QString) wa.get(28))) {
			if (v5a$ds.t$v5aq.ne(0) && v5a$ds.t$v5aq.le(5)) {
				i1.eval(qRPJ.qBox(35).qPlus(v5a$ds.t$v5aq));
				i2.eval(qRPJ.qBox(42).qPlus(v5a$ds.t$v5aq));
			} else {
				i1.eval(36);
				i2.eval(43);
			}
			if (wn.get(i1).ne((QNumeric) wn.get(i2))) {
				aaafmt.movel((QBufferedElement) ww.get(i1));
				if (aaafmt.ne(RPJProgramSupport.Specials.BLANKS)) {
					wec.get(i1).movel("V500004");
					wef.get(i1).movel("MSGV5");
				}
				aaafmt.movel((QBufferedElement) ww.get(i2));
				if (aaafmt.ne(RPJProgramSupport.Specials.BLANKS)) {
					wec.get(i2).movel("V500004");
					wef.get(i2).movel("MSGV5");
				}
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		}
	}

	/**
	 * Two-step attribute lookup: ççsssc stays blank unless the first lookup succeeds with "1" and
	 * the second also succeeds.
	 */
	public void gessce() {
		ççsssc.clear();
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("TA");
		£Oav.£oavp1.eval("V5D");
		£Oav.£oavc1.eval((QString) wa.get(1));
		£Oav.£oavat.eval("J/T01");
		£Oav.£oavlc.eval("Q");
		£Oav.£oav();
		if (!qRPJ.qIN.get(35).b() && £Oav.£oavov.eq("1")) {
			£Oav.£oavat.eval("J/T02");
			£Oav.£oavlc.eval("Q");
			£Oav.£oav();
			if (!qRPJ.qIN.get(35).b()) {
				ççsssc.eval(£Oav.£oavov);
			}
		}
	}

	public void ctr_do() {
		// Scan the field definitions until the first blank entry
		$i.eval(1);
		// The scan stops at the first blank definition, so df must have no gaps before £vsele.
		while (qRPJ.qRunnable() && $i.le(£Mub.£vsele)
				&& !df.get($i).eq(RPJProgramSupport.Specials.BLANKS)) {
			// A field that already carries a message is not checked again; it only sets the error
			// flag.
			if (wec.get($i).ne(RPJProgramSupport.Specials.BLANKS)) {
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			} else {
				$df.movel((QString) df.get($i));
				// Only fields of the current group (or outside $0..$5 for the blank group)
				if ((!tip_do.ne("") || !tip_do.ne($df.$dfogg)) && (!tip_do.eq("") || !$df.$dfogg.eq("$0")
						&& !$df.$dfogg.eq("$1") && !$df.$dfogg.eq("$2") && !$df.$dfogg.eq("$3") && !$df.$dfogg.eq("$4")
						&& !$df.$dfogg.eq("$5"))) {
					aaafmt.movel((QBufferedElement) ww.get($i));
					// Each ww entry is two characters: movel takes the leftmost as the format
					// digit and move takes the rightmost as the mandatory flag, so "1O" gives
					// format 1, flag "O".
					$$$fmt.movel(aaafmt);
					$$$obb.move((QBufferedElement) ww.get($i));
					// WI checks every field; VI and CT check only the fields whose format equals
					// u$fmtc.
					if ($parm.p$$cdp.eq("WI") || $parm.p$$cdp.eq("VI") && u$fmtc.eq($$$fmt)
							|| $parm.p$$cdp.eq("CT") && u$fmtc.eq($$$fmt)) {
						if ($parm.p$$cdp.eq("CT")) {
							wd.get($i).movel(RPJProgramSupport.Specials.BLANKS);
						}
						qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
						ctrobb();
						// Indicator 40 decides whether "empty" means zero or blank in the
						// mandatory test.
						if ($df.$dftip.eq("N")) {
							qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
						} else {
							qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
						}
						// Field 8 with group "&& " takes its object type from field 7 (first two
						// characters) and its parameter from the rest; any other group on field 8
						// is validated through esedec.
						if ($df.$dfogg.eq("&& ") && $i.eq(8)) {
							$df.$dfogg.eval(wa.get(7).qSubst(1, 2));
							$df.$dfpar.eval(wa.get(7).qSubst(3));
						} else if ($df.$dfogg.ne("&& ") && $i.eq(8)) {
							£Dec.£dectp.eval($df.$dfogg.qTrim());
							if ($df.$dfpar.ne(RPJProgramSupport.Specials.BLANKS)) {
								£Dec.£decpa.eval($df.$dfpar);
							} else {
								£Dec.£decpa.clear();
							}
							xi.eval($i);
							esedec();
						}
						// gesdec runs for "$0 ", "&& " and every other nonblank group except $1 to
						// $5.
						if ($df.$dfogg.ne(RPJProgramSupport.Specials.BLANKS) && $df.$dfogg.ne("$1 ")
								&& $df.$dfogg.ne("$2 ") && $df.$dfogg.ne("$3 ") && $df.$dfogg.ne("$4 ")
								&& $df.$dfogg.ne("$5 ")) {
							gesdec();
						}
						if ((qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)
								&& qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)
								|| qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)
								&& qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF))
								&& $df.$dfogg.eq("$1 ") && wn.get($i).ne(0)) {
							aaa003.movel((QBufferedElement) wa.get(1));
							aaa010.movel((QBufferedElement) wa.get(2));
							nnn004.eval((QNumeric) wn.get(3));
							// The message goes on when indicator 50 comes back off from this key
							// lookup on wa(1), wa(2), wn(3).
							v5rdocr.chain(new QBufferedData[]{aaa003, aaa010, nnn004}, qRPJ.qIN.get(50));
							if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
								wec.get($i).movel("BAS0065");
							}
							if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
						}
						if ($df.$dfogg.eq("$0 ")) {
							ges$0();
						}
						if ($df.$dfogg.eq("$2 ")) {
							ges$2();
						}
						if ($df.$dfogg.eq("$3 ")) {
							ges$3();
						}
						if ($df.$dfogg.eq("$4 ")) {
							ges$4();
						}
						if ($df.$dfogg.eq("$5 ")) {
							ges$5();
						}
						if ($df.$dfogg.eq(RPJProgramSupport.Specials.BLANKS) && ($i.eq(117)
								|| $i.eq(118) || $i.eq(119)
								|| $i.eq(120) || $i.eq(121)
								|| $i.eq(166) || $i.eq(167)
								|| $i.eq(168) || $i.eq(169)
								|| $i.eq(170))) {
							gespar();
						}
						// These positions always take the numeric test below (zero means empty),
						// whatever $dftip says.
						if ($i.eq(122) || $i.eq(123) || $i.eq(124)
								|| $i.eq(125) || $i.eq(126)
								|| $i.eq(171) || $i.eq(172)
								|| $i.eq(173) || $i.eq(174)
								|| $i.eq(175)) {
							qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
						}
						// Mandatory field left empty (zero when numeric, blank otherwise)
						if (($df.$dfobb.eq("O") && wec.get($i).eq(RPJProgramSupport.Specials.BLANKS)
								|| $$$obb.eq("O") && wec.get($i).eq(RPJProgramSupport.Specials.BLANKS))
								&& (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)
								&& wn.get($i).eq(0)
								|| qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)
								&& wa.get($i).eq(RPJProgramSupport.Specials.BLANKS))
								&& qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)) {
							// With a format of 1 or more the plain message is used; format 0 also
							// carries the field description in wev.
							if ($$$fmt.ge(1)) {
								wec.get($i).movel("BAS0002");
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							} else {
								wec.get($i).movel("BAS0089");
								wev.get($i).movel($df.$dfdes);
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
						}
					}
				}
			}
			$i.plus(1);
		}
	}

	public void ctrobb() {
		// Field 7 becomes mandatory when its value starts with "AR" and ww gives it no flag.
		if ($i.eq(7) && $$$obb.eq("")
				&& wa.get(7).qSubst(1, 2).eq("AR")) {
			$$$obb.movel("O");
		}
	}
}
