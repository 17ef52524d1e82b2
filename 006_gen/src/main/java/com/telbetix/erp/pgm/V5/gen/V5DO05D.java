package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DAR1;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3V6Z;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO05D")
public class V5DO05D extends RPJProgram {

	public static enum TAG {
		G9PRD3, G9MAIN, G9FUNA, G8MAIN, G9NOT3, DFSTD, S2MAIN, S1MAIN;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;
	
	@Inject private ua3DMS £Dms;
	@Inject private ua3V5V £V5v;
	@Inject private ua3V5 £V5;
	@Inject private ua3FUN £Fun;
	@Inject private ua3V5Q £V5q;
	@Inject private ua3V5A £V5a;
	@Inject private ua3KEY £Key;
	@Inject private ua3DEC £Dec;
	@Inject private ua3UIA £Uia;
	@Inject private ua3DAR1 £Dar1;
	@Inject private ua3V6Z £V6z;
	@Inject private ua3IDO £Ido_;
	
	@DataDef(length = 60, dimension = 400)
	private QArray<QCharacter> df;
	@DataDef(length = 10)
	private QCharacter $$$pgmsav;
	@DataDef(length = 35, dimension = 400)
	private QArray<QCharacter> wd;
	@DataDef(length = 2, dimension = 400)
	private QArray<QCharacter> ww;
	@DataDef(length = 100)
	private Bua3Q$DS b£q$ds;
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	private V5RDOC0F v5rdoc;
	@DataDef(length = 512)
	private $PARM $parm;
	@DataDef(length = 3)
	private QCharacter oldtdoc;
	@DataDef(length = 10)
	private QCharacter oldndoc;
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	@DataDef(length = 10)
	private QCharacter $$$pgm;
	@DataDef(length = 7)
	private QCharacter $rtc;
	@DataDef(precision = 2, packed = true)
	private QDecimal u$a;
	@DataDef(length = 2)
	private QCharacter p$cmd;
	@DataDef(length = 3)
	private QCharacter u$tdoc;
	@DataDef(length = 10)
	private QCharacter u$ndoc;
	@DataDef(precision = 4, packed = true)
	private QDecimal u$nrig;
	@DataDef(precision = 4, packed = true)
	private QDecimal $$nrig;
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;
	@DataDef(length = 1)
	private QCharacter loop;
	@DataDef(length = 5)
	private QCharacter aaa005;
	@DataDef(length = 2)
	private QCharacter not302;
	@DataDef(length = 10)
	private QCharacter $trafu;
	@DataDef(length = 10)
	private QCharacter $trame;
	@DataDef(length = 1)
	private QCharacter $trafl;
	@DataDef(length = 9)
	private QCharacter pgm009;
	@DataDef(packed = true, precision = 11)
	private QDecimal loopCounter;
	@Main
	public void _main() {

		// Each subroutine may set gotoTarget to ask for a jump. It is cleared before every call so
		// that a stale value from an earlier call cannot trigger the jump again.
		gotoTarget.clear();
		gotoTarget.clear();
		imp1();
		// Jump to the tag requested by the subroutine, if any
		if (gotoTarget.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD);
		} else if (gotoTarget.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		} else if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		} else if (gotoTarget.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN);
		}
		qRPJ.qLabel(TAG.S1MAIN);

		gotoTarget.clear();
		prd3();
		if (gotoTarget.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD);
		} else if (gotoTarget.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		} else if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		} else if (gotoTarget.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN);
		}
		// The program name is defaulted only when t$b£qp is blank. The $R form is used when t$v5bd
		// is S, Y or 1, and the $C form otherwise.
		$$$pgm.movel(b£q$ds.t$b£qp);
		if ($$$pgm.eq(Specials.BLANKS)) {
			if (v5b$ds.t$v5bd.eq("S") || v5b$ds.t$v5bd.eq("Y") || v5b$ds.t$v5bd.eq("1")) {
				$$$pgm.eval("V5DO05D$R");
			} else {
				$$$pgm.eval("V5DO05D$C");
			}
		}
		// pgm009 holds 9 characters. "V5DO05C_" uses 8 of them, so only the first character of
		// t$v5b4 is kept: "AB" gives "V5DO05C_A".
		if (v5b$ds.t$v5b4.ne(Specials.BLANKS)) {
			pgm009.cat("V5DO05C_", v5b$ds.t$v5b4, 0);
		} else {
			// DFSTD sits inside the else branch so that a failed variant call can jump back here
			// and fall back to the plain program name.
			qRPJ.qLabel(TAG.DFSTD);
			pgm009.movel("V5DO05C", true);
		}
		// Indicator 37 is set on when the call fails
		qRPJ.qCall(pgm009.s(), new QData[] { df }, qRPJ.qIN.get(37));
		// When the call fails, a suffixed variant falls back to the plain "V5DO05C" at DFSTD. If
		// the plain program itself fails, message V5D0002 is sent and the program exits through
		// G9MAIN instead of jumping to DFSTD again, so the retry cannot loop forever.
		if (qRPJ.qIN.get(37).eq(Specials.ON)) {
			if (pgm009.ne("V5DO05C ")) {
				qRPJ.qJump(TAG.DFSTD);
			} else {
				£Dms.£dmsaz.movel("1", true);
				£Dms.£dmsti.movel("INFO", true);
				£Dms.£dmsme.movel("V5D0002", true);
				£Dms.£dmsfi.movel("MSGV5", true);
				£Dms.£dmsva.movel(pgm009, true);
				£Dms.£dmsg();
				$rtc.movel("V5D0002");
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		$$$pgmsav.eval($$$pgm);
		$parm.p$$fmt.eval(1);
		$parm.p$$fts.eval(0);
		$parm.p$$az.eval($a);
		// Each movel overwrites p$$daz, so when several of indicators 11-15 are on, the highest
		// one wins.
		if (qRPJ.qIN.get(11).eq(Specials.ON)) {
			$parm.p$$daz.movel((QBufferedElement) txt.get(1), true);
		}
		if (qRPJ.qIN.get(12).eq(Specials.ON)) {
			$parm.p$$daz.movel((QBufferedElement) txt.get(2), true);
		}
		if (qRPJ.qIN.get(13).eq(Specials.ON)) {
			$parm.p$$daz.movel((QBufferedElement) txt.get(3), true);
		}
		if (qRPJ.qIN.get(14).eq(Specials.ON)) {
			$parm.p$$daz.movel((QBufferedElement) txt.get(4), true);
		}
		if (qRPJ.qIN.get(15).eq(Specials.ON)) {
			$parm.p$$daz.movel((QBufferedElement) txt.get(5), true);
		}
		wd.movel(Specials.BLANKS);
		ww.movel(Specials.BLANKS);
		blk();
		mov();
		// The first call_ runs with state "IN". The loop then starts from "VI", after the DC/DP/DE
		// setup below.
		$parm.p$$cdp.movel("IN");
		gotoTarget.clear();
		call_();
		if (gotoTarget.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD);
		} else if (gotoTarget.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		} else if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		} else if (gotoTarget.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN);
		}
		$parm.p$$cdp.movel("VI");
		iv5pds();
		£Fun.£funfu.movel("DC", true);
		£V5.£v5pds.£v5pac.movel("2", true);
		£V5q.£v5q();
		£Fun.£funfu.movel("DP", true);
		£Fun.£funme.move(Specials.BLANK);
		£V5v.£v5v();
		£Fun.£funfu.movel("DE", true);
		£V5a.£v5a();
		£V6z.£v6zfu.movel("DEC", true);
		£V6z.£v6zfm.eval($parm.p$$fmt);
		esectr();

		// The SET/RIG flutra step runs only for modes 11-14, never for 15.
		if (qRPJ.qIN.get(11).eq(Specials.ON) || qRPJ.qIN.get(12).eq(Specials.ON) || qRPJ.qIN.get(14).eq(Specials.ON)
				|| qRPJ.qIN.get(13).eq(Specials.ON)) {
			$trafu.eval("SET");
			$trame.eval("RIG");
			gotoTarget.clear();
			flutra();
			if (gotoTarget.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD);
			} else if (gotoTarget.eq("G8MAIN")) {
				qRPJ.qJump(TAG.G8MAIN);
			} else if (gotoTarget.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			} else if (gotoTarget.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN);
			} else if (gotoTarget.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN);
			}
		}
		qRPJ.qLabel(TAG.S2MAIN);
		// The counter starts at 1 on every entry to S2MAIN and goes up once per full pass of the
		// loop.
		loopCounter.eval(1);

		// State machine driven by p$$cdp. call_ sets the state and this loop sets it too. A break
		// leaves the loop and falls through to the G8MAIN/G9MAIN cleanup.
		while (qRPJ.qRunnable()) {
			gotoTarget.clear();
			call_();
			if (gotoTarget.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD);
				break;
			} else if (gotoTarget.eq("G8MAIN")) {
				qRPJ.qJump(TAG.G8MAIN);
				break;
			} else if (gotoTarget.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
				break;
			} else if (gotoTarget.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN);
				break;
			} else if (gotoTarget.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN);
				break;
			}
			if ($parm.p$$cdp.eq("EN")) {
				// F05 restarts from prd3. F11 passes the record's rçusin through rçorag fields to
				// £dar1 and then returns to VI. Any other key ends the loop.
				if ($parm.$cmd.eq(£Key.£f05.byteValue())) {
					qRPJ.qJump(TAG.S1MAIN);
					break;
				} else if ($parm.$cmd.eq(£Key.£f11.byteValue())) {
					£Dar1.£dar10.movel(v5rdoc.rçusin);
					£Dar1.£dar11.movel(v5rdoc.rçusag);
					£Dar1.£dar12.eval(v5rdoc.rçdtin);
					£Dar1.£dar14.eval(v5rdoc.rçorin);
					£Dar1.£dar13.eval(v5rdoc.rçdtag);
					£Dar1.£dar15.eval(v5rdoc.rçorag);
					£Dar1.£dar1();
					$parm.p$$cdp.movel("VI");
				} else {
					// For modes 11 and 13, not3 is called with "AC" before leaving the loop. Other
					// modes leave the loop directly.
					if (qRPJ.qIN.get(11).eq(Specials.ON) || qRPJ.qIN.get(13).eq(Specials.ON)) {
						not302.movel("AC");
						not3();
					}
					break;
				}
			} else if ($parm.p$$cdp.eq("CT")) {
				£V6z.£v6zfu.movel("CTR", true);
				£V6z.£v6zfm.eval($parm.p$$fmt);
				esectr();
				// The second decode runs only if the first check passed, p$$fts is nonzero and
				// differs from p$$fmt, and p$$36 is off. Indicator 60 is tested again afterwards,
				// so the second decode can change the CE/CF outcome.
				if (qRPJ.qIN.get(60).eq(Specials.OFF) && $parm.p$$fts.ne($parm.p$$fmt) && $parm.p$$fts.ne(0)
						&& $parm.p$$36.eq(Specials.OFF)) {
					£V6z.£v6zfu.movel("DEC", true);
					£V6z.£v6zfm.eval($parm.p$$fts);
					esectr();
				}
				if (qRPJ.qIN.get(60).eq(Specials.ON)) {
					$parm.p$$cdp.move("CE");
				}
				if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
					$parm.p$$cdp.move("CF");
				}
			} else if ($parm.p$$cdp.eq("WI")) {
				if ($parm.$cmd.eq(£Key.£f10.byteValue())) {
					£Dec.£deccd.movel(u$ndoc, true);
					// movel puts the document number at the left. move then right-aligns the
					// 5-character row number, so it overwrites the right end of £deccd.
					aaa005.movel($$nrig, true);
					£Dec.£deccd.move(aaa005);
					£Dec.£dectp.movel("DR", true);
					£Dec.£decpa.movel(u$tdoc, true);
					// Indicators 14 and 15 request mode "I" and every other case requests "M".
					if (qRPJ.qIN.get(14).eq(Specials.ON) || qRPJ.qIN.get(15).eq(Specials.ON)) {
						£Dec.£decr4.movel("I");
					} else {
						£Dec.£decr4.movel("M");
					}
					£Dec.£dec();
				} else if ($parm.$cmd.eq(£Key.£f14.byteValue())) {
					gotoTarget.clear();
					funagg();
					if (gotoTarget.eq("DFSTD")) {
						qRPJ.qJump(TAG.DFSTD);
						break;
					} else if (gotoTarget.eq("G8MAIN")) {
						qRPJ.qJump(TAG.G8MAIN);
						break;
					} else if (gotoTarget.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
						break;
					} else if (gotoTarget.eq("S1MAIN")) {
						qRPJ.qJump(TAG.S1MAIN);
						break;
					} else if (gotoTarget.eq("S2MAIN")) {
						qRPJ.qJump(TAG.S2MAIN);
						break;
					}
				} else {
					£V6z.£v6zfu.movel("CTR", true);
					£V6z.£v6zfm.eval($parm.p$$fmt);
					esectr();
					if (qRPJ.qIN.get(60).eq(Specials.ON)) {
						$parm.p$$cdp.move("KE");
					}
					if (qRPJ.qIN.get(60).eq(Specials.OFF)) {
						$parm.p$$cdp.move("KF");
					}
				}
			} else if ($parm.p$$cdp.eq("WF")) {
				gotoTarget.clear();
				aggior();
				if (gotoTarget.eq("DFSTD")) {
					qRPJ.qJump(TAG.DFSTD);
					break;
				} else if (gotoTarget.eq("G8MAIN")) {
					qRPJ.qJump(TAG.G8MAIN);
					break;
				} else if (gotoTarget.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
					break;
				} else if (gotoTarget.eq("S1MAIN")) {
					qRPJ.qJump(TAG.S1MAIN);
					break;
				} else if (gotoTarget.eq("S2MAIN")) {
					qRPJ.qJump(TAG.S2MAIN);
					break;
				}
				// With u$a = 11, all indicators are reset and only indicator 11 is set on through
				// $a. Row numbers go back to 0 and processing restarts at S1MAIN.
				if (u$a.eq(11)) {
					qRPJ.qIN.movel(Specials.OFF);
					$a.eval(u$a);
					qRPJ.qIN.get($a).movel(Specials.ON);
					$$nrig.eval(0);
					u$nrig.eval(0);
					loop.movel(Specials.ON);
					qRPJ.qJump(TAG.S1MAIN);
					break;
				} else {
					if ($parm.$cmd.eq(£Key.£pagdn.byteValue())) {
						gotoTarget.clear();
						pagedn();
						if (gotoTarget.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD);
							break;
						} else if (gotoTarget.eq("G8MAIN")) {
							qRPJ.qJump(TAG.G8MAIN);
							break;
						} else if (gotoTarget.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
							break;
						} else if (gotoTarget.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN);
							break;
						} else if (gotoTarget.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN);
							break;
						}
					} else {
						if ($parm.$cmd.eq(£Key.£pagup.byteValue())) {
							gotoTarget.clear();
							pageup();
							if (gotoTarget.eq("DFSTD")) {
								qRPJ.qJump(TAG.DFSTD);
								break;
							} else if (gotoTarget.eq("G8MAIN")) {
								qRPJ.qJump(TAG.G8MAIN);
								break;
							} else if (gotoTarget.eq("G9MAIN")) {
								qRPJ.qJump(TAG.G9MAIN);
								break;
							} else if (gotoTarget.eq("S1MAIN")) {
								qRPJ.qJump(TAG.S1MAIN);
								break;
							} else if (gotoTarget.eq("S2MAIN")) {
								qRPJ.qJump(TAG.S2MAIN);
								break;
							}
						} else {
							break;
						}
					}
				}
				// WF always ends the loop once the page keys have been handled.
				break;
			} else if ($parm.p$$cdp.eq("VI")) {
				// VI handles only the page keys. Any other key goes round the loop again.
				if ($parm.$cmd.eq(£Key.£pagdn.byteValue())) {
					gotoTarget.clear();
					pagedn();
					if (gotoTarget.eq("DFSTD")) {
						qRPJ.qJump(TAG.DFSTD);
						break;
					} else if (gotoTarget.eq("G8MAIN")) {
						qRPJ.qJump(TAG.G8MAIN);
						break;
					} else if (gotoTarget.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
						break;
					} else if (gotoTarget.eq("S1MAIN")) {
						qRPJ.qJump(TAG.S1MAIN);
						break;
					} else if (gotoTarget.eq("S2MAIN")) {
						qRPJ.qJump(TAG.S2MAIN);
						break;
					}
				} else {
					if ($parm.$cmd.eq(£Key.£pagup.byteValue())) {
						gotoTarget.clear();
						pageup();
						if (gotoTarget.eq("DFSTD")) {
							qRPJ.qJump(TAG.DFSTD);
							break;
						} else if (gotoTarget.eq("G8MAIN")) {
							qRPJ.qJump(TAG.G8MAIN);
							break;
						} else if (gotoTarget.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
							break;
						} else if (gotoTarget.eq("S1MAIN")) {
							qRPJ.qJump(TAG.S1MAIN);
							break;
						} else if (gotoTarget.eq("S2MAIN")) {
							qRPJ.qJump(TAG.S2MAIN);
							break;
						}
					}
				}
			}
			loopCounter.plus(1);
		}
		// Common exit: unlock, then flutra GET/TRA. When $trafl is "2", flutra SET/FIN also runs.
		qRPJ.qLabel(TAG.G8MAIN);
		qRPJ.qLabel(TAG.G9MAIN);
		f_ulk();
		$trafu.eval("GET");
		$trame.eval("TRA");
		gotoTarget.clear();
		flutra();
		if (gotoTarget.eq("DFSTD")) {
			qRPJ.qJump(TAG.DFSTD);
		} else if (gotoTarget.eq("G8MAIN")) {
			qRPJ.qJump(TAG.G8MAIN);
		} else if (gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		} else if (gotoTarget.eq("S1MAIN")) {
			qRPJ.qJump(TAG.S1MAIN);
		} else if (gotoTarget.eq("S2MAIN")) {
			qRPJ.qJump(TAG.S2MAIN);
		}
		if ($trafl.eq("2")) {
			$trafu.eval("SET");
			$trame.eval("FIN");
			flutra();
			if (gotoTarget.eq("DFSTD")) {
				qRPJ.qJump(TAG.DFSTD);
			} else if (gotoTarget.eq("G8MAIN")) {
				qRPJ.qJump(TAG.G8MAIN);
			} else if (gotoTarget.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			} else if (gotoTarget.eq("S1MAIN")) {
				qRPJ.qJump(TAG.S1MAIN);
			} else if (gotoTarget.eq("S2MAIN")) {
				qRPJ.qJump(TAG.S2MAIN);
			}
		}
		p$cmd.movel($parm.$cmd);
		// The GESLCK/DEL request for the current document is skipped when indicator 15 is on.
		if (!qRPJ.qIN.get(15).b()) {
			£Ido_.£idofu.eval("GESLCK");
			£Ido_.£idome.eval("DEL");
			£Ido_.£idotd.eval(u$tdoc);
			£Ido_.£idond.eval(u$ndoc);
			£Ido_.£idoam.eval(£Mub.programStatus.£pdsnp);
			r_ido();
		}
		// The last document shown is kept for the next call, because RT leaves the program active.
		oldtdoc.eval(u$tdoc);
		oldndoc.eval(u$ndoc);
		qRPJ.qINRT.eval(Specials.ON);
		// £uia with "L" runs only when LR is on, £inzjt is "L" and £uiano is not "1".
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				£Uia.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

}
