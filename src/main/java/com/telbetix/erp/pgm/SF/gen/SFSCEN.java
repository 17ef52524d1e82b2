/*
 * Builds a table from the file names listed in defs, with one member name and one origin code per
 * file, and returns it through the out arrays. fun picks the action. MOD calls an external program
 * and forces reinitialization. VER returns the setting atms. FIL rebuilds the members only when
 * atms, sgr or sce changed since the previous rebuild. NOM returns only the names and their group
 * heads. flini, flriw3, the xxx snapshots and the work arrays keep their values between calls, and
 * later calls use them to skip work.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.SF.gen.ua3SF;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "SFSCEN")
public class SFSCEN extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// -------------------------------------------------------------
	// Components declaration
	// -------------------------------------------------------------

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3SF sf;
	@Inject
	private ua3RITES rites;

	public static class Buc7F$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$bçfa;

	};

	public static class Buc7S$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$bçsa;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$bçsb;
		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter t$bçsc;
		@DataDef(precision = 8)
		@Overlay(position = 23)
		public QDecimal t$bçsd;
		@DataDef(precision = 4, scale = 2)
		@Overlay(position = 31)
		public QDecimal t$bçse;
		@DataDef(length = 6)
		@Overlay(position = 35)
		public QCharacter t$bçsf;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$bçsg;
		@DataDef(length = 15)
		@Overlay(position = 42)
		public QCharacter t$bçsh;
	};

	// -------------------------------------------------------------
	// Definitions
	// -------------------------------------------------------------

	@DataDef(dimension = 100, length = 32, values = { "P5IRIS0F", "  P5IRIS0L", "  P5IRIS1L", "  P5IRIS2L",
			"  P5IRIS3L", "  P5IRIS4L", "  P5IRIS5L", "SFQSPL0F", "  SFQSPL0L", "P5SORD0F", "  P5SORD0L", "  P5SORD1L",
			"P5SRIS0F", "  P5SRIS0L", "SFZSCH0F", "  SFZSCH1L", "  SFZSCH2L" })
	private QArray<QCharacter> defs;

	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> workFi;

	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> workPh;

	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> workSg;

	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> workFx;
	
	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> workMb;

	@DataDef(dimension = 100, length = 1)
	private QArray<QCharacter> workOr;

	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> outFi;

	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> outMb;

	@DataDef(dimension = 100, length = 1)
	private QArray<QCharacter> outOr;

	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> outPh;

	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> outSg;

	@DataDef(dimension = 10, length = 2)
	private QArray<QCharacter> wrk;

	@DataDef(value = "SFSCEN    ", length = 10)
	private QCharacter pgmName;

	@DataDef(value = "SFSRC     ", length = 10)
	private QCharacter srcName;

	private Buc7F$DS dsF;

	/**
	 * dsS overlays the dss parameter; riw3 reads only t$bçsc, which is positions 13 to 22.
	 */
	private Buc7S$DS dsS;
	
	@Entry
	public QData[] _params() {
		return new QData[] { fun, met, sgr, sce, dss, flg, outFi, outMb, outOr, outPh, outSg };
	}

	@DataDef(length = 10)
	private QCharacter fun;

	@DataDef(length = 10)
	private QCharacter met;

	@DataDef(length = 2)
	private QCharacter sgr;

	@DataDef(length = 10)
	private QCharacter sce;

	@DataDef(length = 100)
	private QCharacter dss;

	@DataDef(length = 1)
	private QCharacter flg;

	/**
	 * flini is blank when apçini has not run since start or since the last MOD.
	 */
	@DataDef(length = 1)
	private QCharacter flini;

	@DataDef(length = 1)
	private QCharacter flriw3;

	/**
	 * xxxatm, xxxsgr and xxxsce hold the atms, sgr and sce used by the last riw3; a difference
	 * from the current values forces a rebuild.
	 */
	@DataDef(length = 1)
	private QCharacter xxxatm;

	@DataDef(length = 2)
	private QCharacter xxxsgr;

	@DataDef(length = 10)
	private QCharacter xxxsce;

	@DataDef(precision = 4, packed = true)
	private QDecimal j;

	@DataDef(precision = 4, packed = true)
	private QDecimal k;

	@DataDef(precision = 4, packed = true)
	private QDecimal jlast;

	@DataDef(precision = 11, packed = true)
	private QDecimal cnt;

	@DataDef(length = 10)
	private QCharacter nomepf;

	@DataDef(length = 1)
	private QCharacter atms;

	@DataDef(length = 2)
	private QCharacter appl;

	@DataDef(length = 2)
	private QCharacter opz;

	@DataDef(length = 3)
	private QCharacter set;

	@DataDef(length = 2)
	private QCharacter sst;

	@DataDef(length = 15)
	private QCharacter ele;

	// --------------------------------------------------
	// Main
	// --------------------------------------------------

	@Main
	public void _main() {
		xmain();

	}

	// --------------------------------------------------
	// Methods
	// --------------------------------------------------

	public void xmain() {

		if (fun.eq("MOD")) {
			apçmod();
			// Clearing flini makes the next VER or FIL run apçini again and reread atms.
			flini.move(" ");
		} else if (fun.eq("VER")) {
			if (flini.eq(" ")) {
				apçini();
				flini.move("*");
			}
			flg.movel(atms);
		} else if (fun.eq("FIL")) {
			if (flini.eq(" ")) {
				apçini();
				flini.move("*");
			}
			flg.movel(atms);
			// A blank atms skips the rebuild and leaves the out arrays untouched.
			if (flg.ne(" ")) {
				riwx();
				outFi.movel(workFi);
				outMb.movel(workMb);
				outOr.movel(workOr);
				outPh.movel(workPh);
				outSg.movel(workSg);
			}
		} else if (fun.eq("NOM")) {
			// The name table is built only once, by whichever call needs it first.
			if (workFi.get(1).eq(Specials.BLANK)) {
				riw1();
			}
			outFi.movel(workFi);
			outPh.movel(workPh);
		}

	}

	public void riwx() {

		if (workFi.get(1).eq(Specials.BLANK)) {
			riw1();
		}

		// This atms test must run before the snapshots below are updated, or the change would be
		// hidden. atms "2" loads per-file overrides into workFx; any other value drops them.
		if (atms.ne(xxxatm)) {
			if (atms.eq("2")) {
				riw2();
			} else {
				workFx.clear();
			}
		}

		// A change in sgr, sce or atms, or no riw3 so far, recomputes the members. Otherwise
		// workMb and workOr from the last rebuild are returned again.
		if (sgr.ne(xxxsgr) || sce.ne(xxxsce) || atms.ne(xxxatm) || flriw3.eq(" ")) {
			riw3();
			flriw3.move("*");
			xxxatm.movel(atms);
			xxxsgr.movel(sgr);
			xxxsce.movel(sce);
		}
	}

	public void riw1() {
		j.eval(1);
		while (qRPJ.qRunnable() && j.le(100)) {

			if (defs.get(j).eq(Specials.BLANK)) {
				break;
			}

			// A leading blank compares below "A", so indented entries take the else branch, and k
			// keeps the index of the last head. Example: defs(2) "  P5IRIS0L" gives workFi(2)
			// "P5IRIS0L", with k still 1.
			if (defs.get(j).ge("A")) {
				workFi.get(j).movel(defs.get(j));
				k.eval(j);
			} else {
				workFi.get(j).movel(defs.get(j).qSubst(3, 10));
			}

			// A head points to itself and each indented entry points to its head; for example,
			// workPh(2) becomes "P5IRIS0F".
			workPh.get(j).movel(workFi.get(k));

			// The group codes come from positions 13 to 20 of the head entry and are shared by
			// every entry in the group.
			workSg.get(j).movel(defs.get(k).qSubst(13, 20));

			j.plus(1);

		}
		jlast.eval(j.qMinus(1));
	}

	public void riw2() {
		// The list key is the literal joined to appl, and appl is set to "SF" only by apçini, so
		// riw2 depends on apçini having run first.
		rites.£ritst.cat("B\u00a7F", appl);
		rites.£ritel.movel(Specials.BLANKS);
		rites.£ritrs.movel("S");
		rites.£rites();
		cnt.eval(1);
		while (qRPJ.qRunnable()) {
			rites.£ritrs.movel("L");
			rites.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dsF.clear();
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				dsF.movel(rites.£ritli);
			}
			// Indicator 50 is reloaded from 35 on every pass, so the lookup result set further
			// down never reaches this end-of-list test.
			qRPJ.qIN.get(50).movel(qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			if (!dsF.t$bçfa.eq(Specials.BLANK)) {
				nomepf.movel(rites.£ritel);
				j.eval(1);
				// The lookup leaves j at the first workPh entry equal to nomepf and sets indicator
				// 50 when it finds one.
				workPh.qLookup(nomepf, j, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					// riw1 keeps each group contiguous, so this walks the head and its indented
					// entries. Each gets the row's name, unless that name equals the head, in
					// which case each keeps its own workFi name.
					do {
						if (dsF.t$bçfa.ne(nomepf)) {
							workFx.get(j).movel(dsF.t$bçfa);
						} else {
							workFx.get(j).movel(workFi.get(j));
						}
						j.plus(1);
					} while (qRPJ.qRunnable() && !(j.gt(jlast) || workPh.get(j).ne(nomepf)));
				}
			}
			cnt.plus(1);

		}
	}

	public void riw3() {
		dsS.movel(dss);
		j.eval(1);
		while (qRPJ.qRunnable() && j.le(jlast)) {
			if (workFx.get(j).ne(Specials.BLANK)) {
				workMb.get(j).movel(workFx.get(j));
				workOr.get(j).move("F");
			} else if (sgr.eq(Specials.BLANK) || workSg.get(j).eq(Specials.BLANK)) {
				workMb.get(j).movel(sce);
				workOr.get(j).move(" ");
			} else {
				// movea spreads the 20 characters of workSg(j) over the ten 2-character slots of
				// wrk, so sgr is matched as a 2-character code. For example, sgr "AB" is found in
				// "CDAB", and the entry keeps sce.
				wrk.movea(workSg, j);
				wrk.qLookup(sgr, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.ON)) {
					workMb.get(j).movel(sce);
					workOr.get(j).move(" ");
				} else {
					// When sgr is not among the listed codes, the member is t$bçsc from dss, or
					// the file's own name when t$bçsc is blank.
					if (dsS.t$bçsc.ne(Specials.BLANK)) {
						workMb.get(j).movel(dsS.t$bçsc);
					} else {
						workMb.get(j).movel(workFi.get(j));
					}
					workOr.get(j).move("A");
				}
			}
			j.plus(1);
		}
	}

	public void apçini() {
		rites.£ritst.movel("SF1", true);
		rites.£ritel.movel("*", true);
		rites.£rites();
		// Indicator 35 off loads the SF1 row; indicator 35 on clears the row before atms is taken
		// from it.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			sf.sf1$ds.movel(rites.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			sf.sf1$ds.clear();
		}
		atms.movel(sf.sf1$ds.t$sfas);
		appl.movel("SF");
	}

	public void apçmod() {
		opz.eval("02");
		set.eval("SF1");
		sst.eval(Specials.BLANK);
		ele.eval("*");
		qRPJ.qCall("B\u00a3AR16", new QData[] { opz, set, sst, ele });
	}

}
