/*
 * Serves as the entry program for document actions: it reads the function code, method and
 * document key from its parameters, routes the request to a module or external program, and
 * returns a message, a command and the updated parameter areas. `_main` always starts with `imp1`,
 * which unpacks the parameters into `tdoc`, `$$ndoc` and the function fields. It then branches on
 * `£Fun.£funfu`, and all paths meet at the `G9MAIN` label for the common exit. Helpers cannot jump
 * inside `_main`, so `legtes` and `imp1` set `£mu_v5do15x_goto` to "G9MAIN" and the caller
 * performs the jump. `savfun` and `ripfun` share the single set of `sfun*` fields, so each
 * `savfun` overwrites any earlier save.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMCOLL0F;
import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMQ;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Field values persist between runs of the same instance. The `oauaaz`/`oauara` cache in `sce1`
 * depends on this, because it compares against values stored by the previous run.
 */
@Program(name="V5DO15X")
public class V5DO15X extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// program support
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
		
	// module support
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3V5A £V5a;
	@Inject private ua3V5 £V5;
	@Inject private ua3FUN £Fun;
	@Inject private ua3G37 £G37;
	@Inject private ua3AUA £Aua;
	@Inject private ua3KEY £Key;
	@Inject private ua3G99 £G99;
	@Inject private ua3GMQ £Gmq;
	@Inject private ua3GM £Gm;
	@Inject private ua3G73 £G73;
	@Inject private ua3RITES £Rites;
	@Inject private ua3NST £Nst;
	@Inject private ua3IDO £Ido_;
	@Inject private ua3CRI £Cri;
	@Inject private ua3DMS £Dms;	
	
	/**
	 * `G9MAIN` marks the common exit at the end of `_main`. `G9IMP1` marks the end of `imp1`,
	 * which lets `imp1` skip the document-number prompt.
	 */
	public enum TAG {G9MAIN,G9IMP1};
	
	/**
	 * Opened by the code itself: both `OP` and `fasaimp` call `open()` only when `qOpen` reports
	 * the file closed, so repeated runs reuse the open file.
	 */
	@FileDef(userOpen=true)
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * Ten-character constants padded with blanks to their declared length.
	 */
	@DataDef(length=10,value="V5DO15X   ")
	private QCharacter £u13mb;
	@DataDef(length=10,value="V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Holds a 512-byte copy of `£Fun.£fund1`. `savfun`, the `SI` branch and the `IG` branch all
	 * write this one slot, so saves cannot nest.
	 */
	@DataDef(length=512)
	private SFUND1 sfund1;
	@DataDef(initialized=true)
	private V5TDOC0F v5tdoc;
	private GMCOLL0F gmcoll;
	private GMQUAN0F gmquan;
	/**
	 * Filled from `£Rites.£ritli` by the first lookup in the `NT` branch, or cleared when
	 * indicator 35 is on. Its `t$v5ds` then keys the second lookup.
	 */
	@DataDef(length=100)
	private V5D$DS v5dStruct;
	@DataDef(length=100)
	private V5A$DS v5aStruct;
	@DataDef(length=256)
	private UPARM uparm;
	/**
	 * Jump flag shared with the helpers. It is cleared before a helper runs and holds "G9MAIN"
	 * when the helper wants `_main` to go to the common exit.
	 */
	@DataDef(length=10)
	private QCharacter £mu_v5do15x_goto;
	/**
	 * `tdoc` and `$$ndoc` together form the document key used by every lookup, file read and
	 * external call below.
	 */
	@DataDef(length=3)
	private QCharacter tdoc;
	@DataDef(length=10)
	private QCharacter $$ndoc;
	@DataDef(precision=4)
	private QDecimal $$nrig;
	@DataDef(length=3)
	private QCharacter $$tmod;
	/**
	 * Receives the caller's third parameter. `imp1` splits it into the method (positions 1-2),
	 * `xmodpr` (position 3) and `xstdoc` (positions 1-3). `fasaimp` later reuses it for the
	 * per-row method.
	 */
	@DataDef(length=10)
	private QCharacter xfunme;
	/**
	 * When `xmodpr` is non-blank, methods `01` and `06` make `numA` negative.
	 */
	@DataDef(length=1)
	private QCharacter xmodpr;
	@DataDef(length=3)
	private QCharacter xstdoc;
	/**
	 * Records where the document key came from. `OFF` means the V5 area in `£funw2`; `ON` means
	 * the function data, set when the V5 type is blank. The exit uses this flag to choose which
	 * parameter area to return.
	 */
	@DataDef(length=1)
	private QCharacter xiv5pd;
	/**
	 * Holds the `£G99.£g99ms` message from the "CTR"/"GES" check that `imp1` makes for `DE`.
	 * `_main` takes the `G99` "ESE" path only when this is "NEW".
	 */
	@DataDef(length=3)
	private QCharacter newges;
	@DataDef(length=10)
	private QCharacter $azio;
	@DataDef(length=256)
	private QCharacter u$par1;
	@DataDef(length=256)
	private QCharacter u$par2;
	@DataDef(length=256)
	private QCharacter u$par3;
	@DataDef(length=256)
	private QCharacter u$par4;
	@DataDef(length=1)
	private QCharacter $in90;
	@DataDef(length=7)
	private QCharacter $rtc;
	@DataDef(length=7)
	private QCharacter $ric;
	/**
	 * Remembers the last `£auaaz`/`£auara` pair for which `sce1` ran `£auac1`, so it is not
	 * repeated for the same pair.
	 */
	@DataDef(length=10)
	private QCharacter oauaaz;
	@DataDef(length=10)
	private QCharacter oauara;
	/**
	 * Set to "X" by `scomag` only when it filled the function data itself, so it knows to blank
	 * those fields again afterwards.
	 */
	@DataDef(length=1)
	private QCharacter pulog1;
	@DataDef(length=10)
	private QCharacter xfunfu;
	@DataDef(length=4)
	private QCharacter aaa004;
	@DataDef(length=10)
	private QCharacter sfunpg;
	@DataDef(length=10)
	private QCharacter sfunfu;
	@DataDef(length=10)
	private QCharacter sfunme;
	@DataDef(length=10)
	private QCharacter aaa010;
	@DataDef(length=10)
	private QCharacter xxfunz;
	@DataDef(length=10)
	private QCharacter xxmeto;
	@DataDef(precision=9, packed=true)
	private QDecimal xxrecn;
	@DataDef(length=10)
	private QCharacter xnmpgm;
	/**
	 * Packed, 2 digits. It carries the signed authorization number, from -19 to 19, passed as the
	 * first parameter to the `V5DO01D` program. It is zero for methods without a case.
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal numA;
	@DataDef(length=2)
	private QCharacter u$cmd;
	@DataDef(length=7)
	private QCharacter u$rtc;
	@DataDef(length=2)
	private QCharacter ççopzi;
	@DataDef(length=10)
	private QCharacter $parm1;
	@DataDef(length=10)
	private QCharacter $parm2;
	@DataDef(length=10)
	private QCharacter $parm3;
	
	/**
	 * The caller's parameters are bound in this order. The third one lands in `xfunme`, not
	 * `£Fun.£funme`, and `imp1` derives the method from it.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Fun.£funpg, £Fun.£funfu, xfunme, £Fun.£funms, 
				£Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2 };
	}

	/**
	 * Routes on the function code. `DE` for a new document goes through `G99`. Most other codes go
	 * to their own module or program, and `CT`/`CS`/`CD` go to `V5DO00D`. `GES.STD`, and `DE` when
	 * the `G99` case does not apply, go through `£Cri` and the authorized `V5DO01D` call.
	 */
	@Main
	public void _main() {
		
		£mu_v5do15x_goto.clear();
		£mu_v5do15x_goto.clear();
		// `imp1` must run first: every branch below reads the `tdoc`, `$$ndoc` and method it sets.
		// When `imp1` sets the flag, the branch is skipped and the common exit still runs.
		imp1();
		if (£mu_v5do15x_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		// Only for `DE` with `newges` equal to "NEW" and one of the listed methods. Anything else
		// with `DE` falls through to the final `else`, because the next condition excludes `DE`.
		if (£Fun.£funfu.eq("DE")&&newges.eq("NEW")&&(£Fun.£funme.eq("01")||£Fun.£funme.eq("02")||£Fun.£funme.eq("03")||£Fun.£funme.eq("04")||£Fun.£funme.eq("RI")||£Fun.£funme.eq("13")||£Fun.£funme.eq("CT"))) {
			£G99.£g99fu.eval("ESE");
			£G99.£g99me.eval("GES");
			£G99.£g99di.£g99t1.eval("DO");
			£G99.£g99di.£g99p1.eval(tdoc);
			£G99.£g99di.£g99k1.eval($$ndoc);
			£G99.£g99di.£g99az.eval(£Fun.£funme);
			£G99.£g99();
			// A non-blank `£g99k3` means `G99` returned a document. Its type and number go into
			// both the V5 area and the function data, so both returned parameter areas point to
			// it.
			if (£G99.£g99do.£g99k3.ne(RPJProgramSupport.Specials.BLANKS)) {
				£V5.£v5pds.£v5ptd.movel(£G99.£g99do.£g99p3, true);
				£V5.£v5pds.£v5pnd.movel(£G99.£g99do.£g99k3, true);
				£Fun.£fund1.£funp1.movel(£G99.£g99do.£g99p3, true);
				£Fun.£fund1.£funk1.movel(£G99.£g99do.£g99k3, true);
			}
			// When no document came back for method `01`, `u$cmd` becomes `£Key.£f12` if `£v5pp1`
			// is blank, otherwise `£f03`. Any other result sets the message "ESEG".
			if (£G99.£g99do.£g99k3.eq(RPJProgramSupport.Specials.BLANKS)&&£Fun.£funme.eq("01")) {
				£Fun.£funms.movel("ABBA", true);
				if (£V5.£v5pds.£v5pp1.eq(RPJProgramSupport.Specials.BLANKS)) {
					u$cmd.movel(£Key.£f12);
				}
				else {
					u$cmd.movel(£Key.£f03);
				}
			}
			else {
				£Fun.£funms.movel("ESEG", true);
			}
		}
		else if (!£Fun.£funfu.eq("GES.STD")&&!£Fun.£funfu.eq("DE")) {
			// `CT`, `CS` and `CD` skip this dispatch and go to the `else` at the end, which calls
			// `V5DO00D` with the code as its option.
			if (!£Fun.£funfu.eq("CT")&&!£Fun.£funfu.eq("CS")&&!£Fun.£funfu.eq("CD")) {
				// Branches below that call `legtes` check the jump flag right after, so they stop
				// when indicator 35 is on after `£Ido_`.
				if (£Fun.£funfu.eq("SPK")) {
					£Gmq.£gmqfu.movel("CAL");
					£Gmq.£gmqme.movel("PRE");
					£Gmq.£gmq();
				}
				else if (£Fun.£funfu.eq("EI")) {
					£mu_v5do15x_goto.clear();
					legtes();
					if (£mu_v5do15x_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
					}
					//* program name V5TDOC0F_D built in the 10-character field
					aaa010.movel("V5TDO");
					aaa010.move("C0F_D");
					// The record number is reset to 0 before each call. The call passes it with
					// `xxfunz`, `xxmeto` and the `v5tdoc` buffer.
					xxrecn.eval(0);
					qRPJ.qCall(aaa010.s(),new QData[] { xxfunz, xxmeto, v5tdoc, xxrecn });
					// Indicator 60 on after a call puts the called program's name in the message.
					// Otherwise a non-blank `u$rtc` becomes the message.
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						£Fun.£funms.movel(aaa010, true);
					}
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)&&u$rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Fun.£funms.movel(u$rtc);
					}
				}
				else if (£Fun.£funfu.eq("SI")) {
					legtes();
					if (£mu_v5do15x_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
					}
					// Only `£funnr` is cleared for the `G37` call. `£fund1` is restored afterwards
					// from `sfund1`, so the caller never sees the cleared field.
					sfund1.movel(£Fun.£fund1);
					£Fun.£fund1.£funnr.clear();
					£G37.£g37fu.movel("PRE", true);
					£G37.£g37me.movel("ALL", true);
					£G37.£g37rc.movel(v5tdoc);
					£G37.£g37();
					£Fun.£fund1.movel(sfund1);
				}
				else if (£Fun.£funfu.eq("OP")) {
					// Reads every row keyed by `tdoc` and `$$ndoc`. `reade` turns indicator 51 on
					// at the end of the key range, which ends the loop. The loop also stops when
					// `qRunnable` turns false.
					if (!qRPJ.qOpen(v5rdocr).b()) {
						v5rdocr.open();
					}
					//* one call per row of the document
					v5rdocr.setll(new QBufferedData[] { tdoc, $$ndoc });
					do {
						v5rdocr.reade(new QBufferedData[] { tdoc, $$ndoc },qRPJ.qIN.get(51));
						if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
							break;
						}
						// Each call receives the row's own type, number and row number. When
						// indicator 60 is on, the message records the failure but the loop goes on
						// with the next row.
						qRPJ.qCall("P5OP01B",new QData[] { v5rdocr.get().rçtdoc, v5rdocr.get().rçndoc, v5rdocr.get().rçnrig });
						if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
							£Fun.£funms.movel("P5OP01B ", true);
						}
					} while(qRPJ.qRunnable()&&!qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON));
				}
				else if (£Fun.£funfu.eq("NT")) {
					£mu_v5do15x_goto.clear();
					legtes();
					if (£mu_v5do15x_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
					}
					// Two chained lookups. "V5D  " keyed by the header's `tçtdoc` fills
					// `v5dStruct`; "V5A  " keyed by `tçtmod` fills `v5aStruct`. Indicator 35 on
					// after either lookup clears its structure instead.
					£Rites.£ritst.movel("V5D  ", true);
					£Rites.£ritel.movel(v5tdoc.tçtdoc, true);
					£Rites.£rites();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						v5dStruct.clear();
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						v5dStruct.movel(£Rites.£ritli);
					}
					£Rites.£ritst.movel("V5A  ", true);
					// `move` right-aligns the 2-character `t$v5ds` from the first lookup at the
					// end of `£ritst`. The second lookup's key therefore depends on the first
					// result.
					£Rites.£ritst.move(v5dStruct.t$v5ds);
					£Rites.£ritel.movel(v5tdoc.tçtmod, true);
					£Rites.£rites();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						v5aStruct.clear();
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						v5aStruct.movel(£Rites.£ritli);
					}
					// `qSubst` takes a start and a length: `£nstpa` gets `xfunme` positions 1-2,
					// and `£nstti` gets positions 3-5. The call also passes the `t$v5ac` code and
					// the document key.
					£Nst.£nstpa.eval(xfunme.qSubst(1, 2));
					£Nst.£nstti.eval(xfunme.qSubst(3, 3));
					£Nst.£nsttc.movel(v5aStruct.t$v5ac, true);
					£Nst.£nstc1.movel(tdoc, true);
					£Nst.£nstc2.movel($$ndoc, true);
					£Nst.£nst();
				}
				else if (£Fun.£funfu.eq("PB")) {
					// Both this call and the `ST` call pass indicator 60 to receive the failure
					// state.
					qRPJ.qCall("V5BO01A",new QData[] { tdoc, $$ndoc, £Fun.£funme },qRPJ.qIN.get(60));
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						£Fun.£funms.movel("V5BO01A ", true);
					}
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
						£Fun.£funms.movel("ESEG", true);
					}
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						£Fun.£funms.movel("ABBA", true);
					}
				}
				else if (£Fun.£funfu.eq("ST")) {
					// `xstdoc` holds the first three characters of `xfunme`, taken by `imp1`.
					qRPJ.qCall("V5OA01A",new QData[] { tdoc, $$ndoc, xstdoc },qRPJ.qIN.get(60));
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						£Fun.£funms.movel("V5OA01A ", true);
					}
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
						£Fun.£funms.movel("ESEG", true);
					}
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						£Fun.£funms.movel("ABBA", true);
					}
				}
				else if (£Fun.£funfu.eq("PF")) {
					//* no method given: derived from the document header
					if (£Fun.£funme.eq(" ")) {
						£mu_v5do15x_goto.clear();
						legtes();
						if (£mu_v5do15x_goto.eq("G9MAIN")) {
							qRPJ.qJump(TAG.G9MAIN);
						}
						// Example: a blank `tçnfat` gives "S". A non-blank `tçnfat` with `tçfl19`
						// "q" gives "R", then "RC". Upper and lower case "E"/"Q" count the same.
						if (v5tdoc.tçnfat.eq(RPJProgramSupport.Specials.BLANK)) {
							£Fun.£funme.eval("S");
						}
						else {
							£Fun.£funme.eval("R");
							if (v5tdoc.tçfl19.eq("E" )||v5tdoc.tçfl19.eq("Q" )||v5tdoc.tçfl19.eq("e" )||v5tdoc.tçfl19.eq("q")) {
								£Fun.£funme.eval("RC");
							}
						}
					}
					// `£Fun.£funme` is passed as set by the caller, or as just derived, so the
					// derived method is also returned to the caller.
					qRPJ.qCall("V5FA01A",new QData[] { tdoc, $$ndoc, £Fun.£funme },qRPJ.qIN.get(60));
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						£Fun.£funms.movel("V5FA01A ", true);
					}
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)&&u$rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Fun.£funms.movel(u$rtc);
					}
				}
				else if (£Fun.£funfu.eq("CC")) {
					qRPJ.qCall("V5FA05A",new QData[] { tdoc, $$ndoc },qRPJ.qIN.get(60));
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
						£Fun.£funms.movel("V5FA05A ", true);
					}
					if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)&&u$rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Fun.£funms.movel(u$rtc);
					}
				}
				else if (£Fun.£funfu.eq("CO")) {
					colmag();
				}
				else if (£Fun.£funfu.eq("SC")) {
					scomag();
				}
				else if (£Fun.£funfu.eq("SR")) {
					£mu_v5do15x_goto.clear();
					scocol();
					if (£mu_v5do15x_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
					}
				}
				else if (£Fun.£funfu.eq("DT")) {
					legtes();
					if (£mu_v5do15x_goto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
					}
					// Fills the V5 area from the header: type, model, number and row 0. The seven
					// date slots of `£5a` (1-7) are zeroed first and then filled from the header
					// dates.
					£V5.£v5pds.£v5ptd.movel(tdoc);
					£V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
					£V5.£v5pds.£v5pnd.movel($$ndoc);
					£V5.£v5pds.£v5pnr.eval(0);
					£V5a.£5a.eval(0);
					£V5a.£5a.get( 1).eval(v5tdoc.tçdtdo);
					£V5a.£5a.get( 2).eval(v5tdoc.tçdtri);
					£V5a.£5a.get( 3).eval(v5tdoc.tçdtco);
					£V5a.£5a.get( 4).eval(v5tdoc.tçdbol);
					£V5a.£5a.get( 5).eval(v5tdoc.tçdfat);
					£V5a.£5a.get( 6).eval(v5tdoc.tçdtpa);
					£V5a.£5a.get( 7).eval(v5tdoc.tçdoaq);
					£V5.£v5pds.£v5plt.movel(v5tdoc.tçlive);
					£V5.£v5pds.£v5pst.movel(v5tdoc.tçstat);
					£V5.£v5pds.£v5pr5.movel(RPJProgramSupport.Specials.BLANKS);
					// The function code and method are overwritten with "TE"/"05" before `£v5a`
					// runs, and they stay that way in the returned parameters.
					£Fun.£funfu.movel("TE", true);
					£Fun.£funme.movel("05", true);
					£V5a.£v5a();
				}
				else if (£Fun.£funfu.eq("IG")) {
					// For the `IGESV51` call, the function data temporarily takes "DO" and the
					// type and number from the V5 area. Afterwards it is restored from `sfund1`.
					sfund1.movel(£Fun.£fund1);
					£Fun.£fund1.£funt1.movel("DO", true);
					£Fun.£fund1.£funp1.movel(£V5.£v5pds.£v5ptd, true);
					£Fun.£fund1.£funk1.movel(£V5.£v5pds.£v5pnd, true);
					£Fun.£funpg.movel("IGESV51");
					£Fun.£fun02();
					£Fun.£fund1.movel(sfund1);
				}
				else if (£Fun.£funfu.eq("IM")) {
					fasaimp();
				}
				else {
					£Fun.£funms.movel("BAS0001");
				}
			}
			else {
				// The 2-character option holds the function code. `$parm1` holds the method.
				// `$parm2` and `$parm3` are passed as they stand.
				ççopzi.eval(£Fun.£funfu);
				$parm1.eval(£Fun.£funme);
				qRPJ.qCall("V5DO00D",new QData[] { ççopzi, tdoc, $$ndoc, $$nrig, u$rtc, $parm1, $parm2, $parm3 },qRPJ.qIN.get(60));
			}
		}
		else {
			// A non-blank `£crims` from this "RITL" check sends the flow to the `V5TDOC0F_D` call,
			// the same one the `EI` branch makes. A blank `£crims` leads to the authorization
			// path.
			£Cri.£crifu.movel("RITL", true);
			£Cri.£crime.movel(RPJProgramSupport.Specials.BLANKS);
			£Cri.£cripg.movel("V5DO01D", true);
			£Cri.£cri();
			if (£Cri.£crims.ne(RPJProgramSupport.Specials.BLANKS)) {
				£mu_v5do15x_goto.clear();
				legtes();
				if (£mu_v5do15x_goto.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
				}
				aaa010.movel("V5TDO");
				aaa010.move("C0F_D");
				xxrecn.eval(0);
				qRPJ.qCall(aaa010.s(),new QData[] { xxfunz, xxmeto, v5tdoc, xxrecn });
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
					£Fun.£funms.movel(aaa010, true);
				}
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)&&u$rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Fun.£funms.movel(u$rtc);
				}
			}
			else {
				// The `£Aua` fields are set before `sce1`, which compares `£auaaz`/`£auara` with
				// the cached pair.
				£Aua.£auaaz.movel(tdoc, true);
				£Aua.£auara.movel("V5DO01", true);
				£Aua.£auaop.movel(£Fun.£funme, true);
				// Every listed method needs its indicator from 11 to 19 on after `sce1`. Without
				// it, the `BAS0075` message is shown and control goes to the common exit, so the
				// program call is skipped.
				sce1();
				numA.clear();
				£Fun.£funcm.clear();
				//* each method needs its authorization indicator, else a message is shown
				if (£Fun.£funme.eq("01")) {
					if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
						// Method `01` also copies the model from the V5 area into `$$tmod`. The
						// value becomes -11 when `xmodpr` is set, via the multiplication below.
						numA.eval(11);
						$$tmod.movel(£V5.£v5pds.£v5pmo);
						if (xmodpr.ne(RPJProgramSupport.Specials.BLANKS)) {
							numA.mult(-1);
						}
					}
					else {
						£Dms.£dmsaz.movel("1", true);
						£Dms.£dmsti.movel("INFO", true);
						£Dms.£dmsme.movel("BAS0075", true);
						£Dms.£dmsg();
						qRPJ.qJump(TAG.G9MAIN);
					}
				}
				else if (£Fun.£funme.eq("02")) {
					if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
						numA.eval(12);
					}
					else {
						£Dms.£dmsaz.movel("1", true);
						£Dms.£dmsti.movel("INFO", true);
						£Dms.£dmsme.movel("BAS0075", true);
						£Dms.£dmsg();
						qRPJ.qJump(TAG.G9MAIN);
					}
				}
				else if (£Fun.£funme.eq("03")) {
					if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
						numA.eval(13);
					}
					else {
						£Dms.£dmsaz.movel("1", true);
						£Dms.£dmsti.movel("INFO", true);
						£Dms.£dmsme.movel("BAS0075", true);
						£Dms.£dmsg();
						qRPJ.qJump(TAG.G9MAIN);
					}
				}
				else if (£Fun.£funme.eq("04")) {
					if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
						numA.eval(14);
					}
					else {
						£Dms.£dmsaz.movel("1", true);
						£Dms.£dmsti.movel("INFO", true);
						£Dms.£dmsme.movel("BAS0075", true);
						£Dms.£dmsg();
						qRPJ.qJump(TAG.G9MAIN);
					}
				}
				else if (£Fun.£funme.eq("05")) {
					if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
						numA.eval(15);
					}
					else {
						£Dms.£dmsaz.movel("1", true);
						£Dms.£dmsti.movel("INFO", true);
						£Dms.£dmsme.movel("BAS0075", true);
						£Dms.£dmsg();
						qRPJ.qJump(TAG.G9MAIN);
					}
				}
				else if (£Fun.£funme.eq("06")) {
					if (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON)) {
						if (xmodpr.eq(RPJProgramSupport.Specials.BLANKS)) {
							numA.eval(16);
						}
						else {
							// Same result as method `01`'s approach: 16 times -1 gives -16 when
							// `xmodpr` is non-blank.
							numA.eval(qRPJ.qBox(16).qMult(-1));
						}
					}
					else {
						£Dms.£dmsaz.movel("1", true);
						£Dms.£dmsti.movel("INFO", true);
						£Dms.£dmsme.movel("BAS0075", true);
						£Dms.£dmsg();
						qRPJ.qJump(TAG.G9MAIN);
					}
				}
				else if (£Fun.£funme.eq("13")||£Fun.£funme.eq("CT")) {
					if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) {
						numA.eval(17);
					}
					else {
						£Dms.£dmsaz.movel("1", true);
						£Dms.£dmsti.movel("INFO", true);
						£Dms.£dmsme.movel("BAS0075", true);
						£Dms.£dmsg();
						qRPJ.qJump(TAG.G9MAIN);
					}
				}
				else if (£Fun.£funme.eq("RI")) {
					if (qRPJ.qIN.get(19).eq(RPJProgramSupport.Specials.ON)) {
						numA.eval(19);
					}
					else {
						£Dms.£dmsaz.movel("1", true);
						£Dms.£dmsti.movel("INFO", true);
						£Dms.£dmsme.movel("BAS0075", true);
						£Dms.£dmsg();
						qRPJ.qJump(TAG.G9MAIN);
					}
				}
				else {
					// Methods without a case pass zero and still reach the call.
					numA.eval(RPJProgramSupport.Specials.ZEROS);
				}
				xnmpgm.clear();
				// The program name is "V5DO01D" followed by `£Cri.£crilc`, in the 10-character
				// `xnmpgm`. That leaves three positions for the suffix.
				xnmpgm.eval(new StringBuilder().append("V5DO01D").append(£Cri.£crilc.s()).toString());
				// `u$rtc` is passed in with the `£funps` value and comes back from the call. A
				// non-blank return becomes the message.
				u$rtc.eval(£Fun.£fund1.£funps);
				qRPJ.qCall(xnmpgm.s(),new QData[] { numA, tdoc, $$ndoc, u$cmd, u$rtc, $$tmod, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen },qRPJ.qIN.get(60));
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
					£Fun.£funms.movel("V5DO01D ", true);
				}
				if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					if (u$rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Fun.£funms.movel(u$rtc, true);
					}
					else {
						// A successful call with a blank document number and method `01` gives
						// "ABBA", with `£f12` or `£f03` chosen by `£v5pp1` as in the `G99` branch.
						if ($$ndoc.eq(RPJProgramSupport.Specials.BLANKS)&&£Fun.£funme.eq("01")) {
							£Fun.£funms.movel("ABBA", true);
							if (£V5.£v5pds.£v5pp1.eq(RPJProgramSupport.Specials.BLANKS)) {
								u$cmd.movel(£Key.£f12);
							}
							else {
								u$cmd.movel(£Key.£f03);
							}
						}
						else {
							£Fun.£funms.movel("ESEG", true);
						}
						// The key is copied into both returned areas before `$$ndoc` is cleared,
						// so the caller still gets the document.
						£V5.£v5pds.£v5ptd.movel(tdoc, true);
						£V5.£v5pds.£v5pnd.movel($$ndoc, true);
						£Fun.£fund1.£funp1.movel(tdoc, true);
						£Fun.£fund1.£funk1.movel($$ndoc, true);
						$$ndoc.clear();
					}
				}
			}
		}
		//* common exit: default message and return of the parameter areas
		qRPJ.qLabel(TAG.G9MAIN);
		// Runs on every path, including jumps. A message left blank by all branches becomes
		// "ESEG".
		if (£Fun.£funms.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Fun.£funms.movel("ESEG");
		}
		// When the key came from the V5 area, the V5 area goes back through `£funw2`. Otherwise
		// only `DE` and `GES.STD` return `£fund1` through `£funw1`, and the V5 area is cleared.
		if (xiv5pd.eq(RPJProgramSupport.Specials.OFF)) {
			£Fun.£funw2.movel(£V5.£v5pds);
		}
		else {
			if (£Fun.£funfu.eq("DE")||£Fun.£funfu.eq("GES.STD")) {
				£Fun.£funw1.eval(£Fun.£fund1);
			}
			£V5.£v5pds.clear();
		}
		// `u$cmd` keeps whatever the prompt or branch set, and blanks otherwise. It is returned
		// through `£funcm`.
		£Fun.£funcm.movel(u$cmd);
		// `qINRT` is set on at the end of every run.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	
	/**
	 * Runs `£Ido_` on the current key. When indicator 35 is on afterwards, it sets the `BAS1085`
	 * message and the jump flag. The caller must check the flag, because this method cannot leave
	 * `_main` itself.
	 */
	public void legtes() {
		£Ido_.£idotd.movel(tdoc);
		£Ido_.£idond.movel($$ndoc);
		£Ido_.£ido();
		if (qRPJ.qIN.get(35).b() ) {
			£Fun.£funms.movel("BAS1085");
			£mu_v5do15x_goto.eval("G9MAIN");
			return;
		}
	}
	
	/**
	 * Clears `£G73.$g73n`, the last parameter `imp1` passes to `V5DO01L`.
	 */
	public void £inizi () {
		£G73.$g73n.clear();
	}
	
	/**
	 * Unpacks the parameters into working fields, resets the message and `newges`, and prompts for
	 * a document number when none was given. It leaves `£mu_v5do15x_goto` set when the prompt was
	 * cancelled.
	 */
	public void imp1() {
		£Fun.£funme.clear();
		// Example: `xfunme` "06X" gives method "06", `xmodpr` "X" and `xstdoc` "06X".
		£Fun.£funme.movel(xfunme.qSubst(1, 2));
		xmodpr.movel(xfunme.qSubst(3, 1));
		xstdoc.movel(xfunme.qSubst(1, 3));
		// The working copies of `£fund1` and the V5 area come from `£funw1` and `£funw2`. The exit
		// in `_main` writes them back.
		£Fun.£fund1.movel(£Fun.£funw1);
		£V5.£v5pds.movel(£Fun.£funw2);
		£Fun.£funms.clear();
		xiv5pd.movel(RPJProgramSupport.Specials.OFF);
		tdoc.movel(£V5.£v5pds.£v5ptd);
		$$ndoc.movel(£V5.£v5pds.£v5pnd);
		//* no document in the V5 area: taken from the function data
		if (tdoc.eq(RPJProgramSupport.Specials.BLANKS)) {
			// Example: with the V5 type blank and `£funp1` "ABC", `tdoc` becomes "ABC", `$$ndoc`
			// takes `£funk1`, and `xiv5pd` is `ON`.
			tdoc.movel(£Fun.£fund1.£funp1);
			$$ndoc.movel(£Fun.£fund1.£funk1);
			xiv5pd.movel(RPJProgramSupport.Specials.ON);
		}
		$$nrig.eval(RPJProgramSupport.Specials.ZEROS);
		£Fun.£funms.movel(RPJProgramSupport.Specials.BLANKS);
		newges.clear();
		// Only `DE` queries `G99` here, with a blank key and the document type. The first three
		// characters of the reply land in `newges`.
		if (£Fun.£funfu.eq("DE")) {
			£G99.£g99fu.eval("CTR");
			£G99.£g99me.eval("GES");
			£G99.£g99di.£g99t1.eval("DO");
			£G99.£g99di.£g99p1.eval(tdoc);
			£G99.£g99di.£g99k1.eval(RPJProgramSupport.Specials.BLANKS);
			£G99.£g99di.£g99az.eval(RPJProgramSupport.Specials.BLANKS);
			£G99.£g99();
			newges.eval(£G99.£g99ms);
		}
		// `DE` or `GES.STD` with method `01` jumps past the prompt, so a blank number stays blank
		// for the later call.
		if ((£Fun.£funfu.eq("DE")||£Fun.£funfu.eq("GES.STD"))&&£Fun.£funme.eq("01")) {
			qRPJ.qJump(TAG.G9IMP1);
		}
		//* no document number: the user picks one
		if ($$ndoc.eq(RPJProgramSupport.Specials.BLANKS)) {
			// "?" goes to `V5DO01L` as the number with action "R". Indicator 90 is passed through
			// `$in90` and copied back after the call.
			$$ndoc.movel("?");
			$azio.movel("R", true);
			u$cmd.eval(RPJProgramSupport.Specials.BLANKS);
			$rtc.eval(RPJProgramSupport.Specials.BLANKS);
			$ric.eval(RPJProgramSupport.Specials.BLANKS);
			$in90.eval(qRPJ.qIN.get(90));
			qRPJ.qCall("V5DO01L",new QData[] { $azio, tdoc, $$ndoc, u$par1, u$par2, u$par3, u$par4, u$cmd, $rtc, $ric, $in90, £G73.$g73a, £G73.$g73n },qRPJ.qIN.get(60));
			qRPJ.qIN.get(90).eval($in90);
			// Either returned key ends the run. The message becomes "ESEG", `u$cmd` is forced to
			// `£f03`, and the flag asks `_main` for the common exit.
			if (u$cmd.eq(£Key.£f03.byteValue())||u$cmd.eq(£Key.£f12.byteValue())) {
				£Fun.£funms.movel("ESEG", true);
				u$cmd.movel(£Key.£f03);
				£mu_v5do15x_goto.eval("G9MAIN");
				return;
			}
		}
		qRPJ.qLabel(TAG.G9IMP1);
	}
	
	/**
	 * Prepares the authorization indicators that `_main` checks.
	 */
	public void sce1() {
		// When position 21 of `£funps` is "1", `movea` writes ten "1" characters starting at
		// indicator 11. Indicators 11 to 20 are then on, and the `£Aua` calls are skipped.
		if (£Fun.£fund1.£funps.qSubst(21, 1).eq("1")) {
			qRPJ.qIN.movea(11,"1111111111");
			return;
		}
		// `£auac1` runs only when the area or program differs from the pair cached by the last
		// run. `£auac2` runs every time.
		if (£Aua.£auaaz.ne(oauaaz)||£Aua.£auara.ne(oauara)) {
			£Aua.£auaut.movel(£Mub.£pdsnu);
			£Aua.£auac1 ();
			oauaaz.movel(£Aua.£auaaz);
			oauara.movel(£Aua.£auara);
		}
		£Aua.£auac2 ();
	}
	
	/**
	 * Runs `£Ido_` on the current key without checking indicator 35. It calls `V5GM01A` only when
	 * `tçfl01` in `v5tdoc` is blank.
	 */
	public void colmag() {
		£Ido_.£idotd.movel(tdoc);
		£Ido_.£idond.movel($$ndoc);
		£Ido_.£ido();
		if (v5tdoc.tçfl01.eq(" ")) {
			qRPJ.qCall("V5GM01A",new QData[] { tdoc, $$ndoc },qRPJ.qIN.get(60));
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				£Fun.£funms.movel("V5GM01A ", true);
			}
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)&&u$rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
				£Fun.£funms.movel(u$rtc);
			}
		}
	}
	
	/**
	 * Runs program `V5SCO0` twice through `£fun02`: first with "CTR", then with "SCO" only if no
	 * message resulted. It overwrites `£funpg`, `£funfu` and `£funme` without restoring them.
	 */
	public void scomag() {
		//* function data temporarily filled with the current document
		if (£Fun.£fund1.£funt1.eq(" ")&&£Fun.£fund1.£funk1.eq(" ")&&tdoc.ne(" ")&&$$ndoc.ne(" ")) {
			£Fun.£fund1.£funt1.eval("DO");
			£Fun.£fund1.£funp1.eval(tdoc);
			£Fun.£fund1.£funk1.eval($$ndoc);
			// Marks the key as filled here, so it is blanked at the end. A key already present is
			// left as found.
			pulog1.eval("X");
		}
		£Fun.£funpg.movel("V5SCO0", true);
		// Indicator 37 on with a blank message after a run sets the message to "V5SCO0  ", which
		// blocks the second run.
		£Fun.£funfu.movel("CTR", true);
		£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
		£Fun.£fun02();
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)&&£Fun.£funms.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Fun.£funms.movel("V5SCO0  ", true);
		}
		if (£Fun.£funms.eq(RPJProgramSupport.Specials.BLANK)) {
			£Fun.£funpg.movel("V5SCO0", true);
			£Fun.£funfu.movel("SCO", true);
			£Fun.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
			£Fun.£fun02();
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)&&£Fun.£funms.eq(RPJProgramSupport.Specials.BLANKS)) {
				£Fun.£funms.movel("V5SCO0  ", true);
			}
		}
		// Only a key filled by this method is cleared. `pulog1` is also reset for the next call.
		if (pulog1.ne(" ")) {
			pulog1.clear();
			£Fun.£fund1.£funt1.eval(" ");
			£Fun.£fund1.£funp1.eval(" ");
			£Fun.£fund1.£funk1.eval(" ");
		}
	}
	
	/**
	 * Runs only when the header loads and tçfl01 is "1". It saves the function fields first and
	 * runs colmag only if scomag ended without indicator 37 and without a message. It restores
	 * the saved fields at the end.
	 */
	public void scocol() {
		£mu_v5do15x_goto.clear();
		legtes();
		// Any non-blank flag, which `legtes` sets only to "G9MAIN", ends `scocol` before `savfun`.
		// `_main` then sees the flag and jumps.
		if (£mu_v5do15x_goto.ne(RPJProgramSupport.Specials.BLANK)) {
			return;
		}
		if (v5tdoc.tçfl01.eq("1" )) {
			savfun();
			scomag();
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.OFF)&&£Fun.£funms.eq(RPJProgramSupport.Specials.BLANKS)) {
				colmag();
			}
			ripfun();
		}
	}
	
	/**
	 * Runs program `P5FUIMT` once per row of the current document. The function fields are saved
	 * first and restored at the end, because each row overwrites them.
	 */
	public void fasaimp() {
		savfun();
		if (!qRPJ.qOpen(v5rdocr).b()) {
			v5rdocr.open();
		}
		xfunfu.clear();
		xfunme.clear();
		// Positions 1-10 of `£funps` give the row function and positions 11-20 give the method.
		// When both are blank, they default to "CRE"/"NETT".
		xfunfu.eval(£Fun.£fund1.£funps.qSubst(1, 10));
		xfunme.eval(£Fun.£fund1.£funps.qSubst(11, 10));
		if (xfunfu.eq(RPJProgramSupport.Specials.BLANKS)&&xfunme.eq(RPJProgramSupport.Specials.BLANKS)) {
			xfunfu.eval("CRE");
			xfunme.eval("NETT");
		}
		// Unlike the `OP` loop, this one ends on `qEof` after each `reade` instead of on indicator
		// 51.
		v5rdocr.setll(new QBufferedData[] { tdoc, $$ndoc });
		v5rdocr.reade(new QBufferedData[] { tdoc, $$ndoc });
		//* one function call per document row, keyed by document and row number
		while (!(!qRPJ.qRunnable()||qRPJ.qEof(v5rdocr).b())) {
			aaa004.movel(v5rdocr.get().rçnrig);
			£Fun.£fund1.£funt1.eval("DR" );
			£Fun.£fund1.£funp1.eval(v5rdocr.get().rçtdoc);
			// Each row is keyed as type "DR", with the row's document type, and the document
			// number followed by the row number as text in `aaa004`.
			£Fun.£fund1.£funk1.eval(new StringBuilder(String.valueOf(v5rdocr.get().rçndoc.s())).append(aaa004.s()).toString());
			£Fun.£funpg.eval("P5FUIMT");
			£Fun.£funfu.eval(xfunfu);
			£Fun.£funme.eval(xfunme);
			£Fun.£fun02();
			// The next read must come last in the loop body, because the loop condition tests the
			// end of file it leaves.
			v5rdocr.reade(new QBufferedData[] { tdoc, $$ndoc });
		}
		ripfun();
	}
	
	/**
	 * Saves the program, function, method and function data. `ripfun` restores them from the same
	 * single slot.
	 */
	public void savfun() {
		sfunpg.movel(£Fun.£funpg);
		sfunfu.movel(£Fun.£funfu);
		sfunme.movel(£Fun.£funme);
		sfund1.movel(£Fun.£fund1);
	}
	
	/**
	 * Undoes every change made to these four fields since the last `savfun`.
	 */
	public void ripfun() {
		£Fun.£funpg.movel(sfunpg);
		£Fun.£funfu.movel(sfunfu);
		£Fun.£funme.movel(sfunme);
		£Fun.£fund1.movel(sfund1);
	}
	
	/**
	 * A 512-byte area with no named fields, used only as a whole-buffer copy of `£Fun.£fund1`.
	 */
	public static class SFUND1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
	
	/**
	 * Fixed layout over the 100-byte lookup result. Positions 1-85 are named, and `t$v5ds` at
	 * positions 1-2 is the only field read here.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$v5ds;
		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter t$v5dd;
		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v5dc;
		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v5dp;
		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5d1;
		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5d2;
		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v5d3;
		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$v5d4;
		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter t$v5da;
		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter t$v5dr;
		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5db;
		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$v5dx;
		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$v5dy;
		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5dl;
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5d5;
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5d6;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5d7;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5d8;
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5d9;
		@DataDef(length=1)
		@Overlay(position=60)
		public QCharacter t$v5dt;
		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$v5dv;
		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5d0;
		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5dz;
		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5df;
		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5de;
		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$v5dg;
		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5dh;
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5di;
		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$v5dj;
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5dk;
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5dm;
		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter t$v5dn;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5do;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5dw;
		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$v5du;
		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$v5dq;
		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$v5d$;
		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t1v5db;
		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t1v5dc;
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t1v5dd;
		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t1v5de;
	}
	
	/**
	 * Fixed layout over the 100-byte "V5A" lookup result. Positions 1-92 are named, including two
	 * decimal fields.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v5av;
		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter t$v5a6;
		@DataDef(length=6)
		@Overlay(position=4)
		public QCharacter t$v5an;
		@DataDef(precision=1)
		@Overlay(position=10)
		public QDecimal t$v5aq;
		/**
		 * Positions 11-13. This is the only field of the structure read here, passed to `£Nst` as
		 * `£nsttc`.
		 */
		@DataDef(length=3)
		@Overlay(position=11)
		public QCharacter t$v5ac;
		@DataDef(length=1)
		@Overlay(position=14)
		public QCharacter t$v5ae;
		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter t$v5ap;
		@DataDef(length=2)
		@Overlay(position=16)
		public QCharacter t$v5as;
		@DataDef(length=3)
		@Overlay(position=18)
		public QCharacter t$v5aa;
		@DataDef(length=3)
		@Overlay(position=21)
		public QCharacter t$v5af;
		@DataDef(precision=4)
		@Overlay(position=24)
		public QDecimal t$v5ar;
		@DataDef(length=6)
		@Overlay(position=28)
		public QCharacter t$v5ab;
		@DataDef(length=6)
		@Overlay(position=34)
		public QCharacter t$v5ad;
		@DataDef(length=1)
		@Overlay(position=40)
		public QCharacter t$v5ag;
		@DataDef(length=4)
		@Overlay(position=41)
		public QCharacter t$v5ah;
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5aw;
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5ax;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5ay;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5az;
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5am;
		@DataDef(length=3)
		@Overlay(position=60)
		public QCharacter t$v5at;
		@DataDef(length=3)
		@Overlay(position=63)
		public QCharacter t$v5ai;
		@DataDef(length=1)
		@Overlay(position=66)
		public QCharacter t$v5ak;
		@DataDef(length=2)
		@Overlay(position=67)
		public QCharacter t$v5aj;
		@DataDef(length=3)
		@Overlay(position=69)
		public QCharacter t$v5au;
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5ao;
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5a0;
		@DataDef(length=1)
		@Overlay(position=75)
		public QCharacter t$v5a7;
		@DataDef(length=1)
		@Overlay(position=76)
		public QCharacter t$v5a1;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5a2;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5a3;
		@DataDef(length=6)
		@Overlay(position=79)
		public QCharacter t$v5a4;
		@DataDef(length=3)
		@Overlay(position=85)
		public QCharacter t$v5a5;
		@DataDef(length=1)
		@Overlay(position=88)
		public QCharacter t$v5a8;
		@DataDef(length=1)
		@Overlay(position=89)
		public QCharacter t$v5a9;
		@DataDef(length=1)
		@Overlay(position=90)
		public QCharacter t1v5aa;
		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t1v5ab;
		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t1v5ac;
	}
	
	/**
	 * A 256-byte area with one named field at position 164.
	 */
	public static class UPARM extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=164)
		public QCharacter u$form;
	}
	
}
