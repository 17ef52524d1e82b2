/*
 * Searches rows of V5RDOC4L for one document type, magazine, object type and object code, across a
 * range of live levels and up to a date limit, and totals their quantities for the caller. _main
 * runs impini to normalise the parameters and clear the outputs. It then runs scadoc to scan the
 * file one level at a time, visris to present the totals through B£GI33 when the function is PRES,
 * and pulinp to blank the inputs. Each row that passes the filters goes through elarig, which
 * loads it into the V5Q module and adds the resulting quantities to £4q. Indicators 40, 50, 51 and
 * 99 carry state from one step to the next.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V54;
import com.telbetix.erp.module.V5.gen.ua3V5Q;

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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

//-----------------------------------------------------------------
// Documents search
//-----------------------------------------------------------------
@Program(name = "V5DO04B")
public class V5DO04B extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3V54 v54Module;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3V5Q v5qModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3ATR atrModule;

	/**
	 * Keyed data set scanned by scadoc; its key is doc type, live level, magazine, object type,
	 * object code and date, in the order given to setll and setgt.
	 */
	protected transient QKSDataSet<V5RDOC4L> v5rdocr;

	@DataDef(length = 10, value = "V5DO04B   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Only the first 10 of the 99 entries are filled, by visris from £4s and £4q, before being
	 * passed to B£GI33.
	 */
	@DataDef(dimension = 99, length = 40)
	private QArray<QCharacter> descriptions;
	@DataDef(dimension = 99, precision = 15, scale = 3, packed = true)
	private QArray<QDecimal> amounts;
	/**
	 * Three heading lines for B£GI33: doc type with its description, object code with its
	 * decoding, and magazine.
	 */
	@DataDef(dimension = 3, length = 50)
	private QArray<QCharacter> intArea;
	@DataDef(dimension = 9, length = 40)
	private QArray<QCharacter> statusFrom;
	@DataDef(dimension = 9, length = 40)
	private QArray<QCharacter> statusTo;
	@DataDef(dimension = 99, precision = 2, packed = true)
	private QArray<QDecimal> percentages;
	/**
	 * May be rewritten by the translation call in £iniztr when a language code is set.
	 */
	@DataDef(dimension = 100, length = 70, values = "Tipo documento                TAV5D               00003")
	private QArray<QCharacter> attributes;
	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> fieldNames;
	@DataDef(dimension = 100, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> counts;
	@DataDef(dimension = 10, length = 80, values = { "Tipo", "Oggetto", "Magazz." })
	private QArray<QCharacter> labels;
	/**
	 * Filled from ritLi by the object-type lookup; its first key and parameter drive the
	 * object-code decoding in visris.
	 */
	@DataDef(length = 100)
	private Bua3G$DS keyParam;

	@DataDef(length = 30)
	private QCharacter ritDs;
	@DataDef(length = 2)
	private QCharacter ritTp;
	@DataDef(length = 5)
	private QCharacter ritSt;
	@DataDef(length = 15)
	private QCharacter ritEl;
	@DataDef(length = 1)
	private QCharacter ritMa;
	@DataDef(length = 1)
	private QCharacter ritRs;
	@DataDef(length = 10)
	private QCharacter ritPg;
	@DataDef(precision = 1, packed = true)
	private QDecimal ritFlag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal ritFlag36;
	@DataDef(length = 100)
	private QCharacter ritLi;
	@DataDef(length = 100)
	private QCharacter ritPa;
	@DataDef(length = 200)
	private QCharacter ritLu;
	@DataDef(length = 20)
	private QCharacter ritFl;
	@DataDef(length = 10)
	private QCharacter ritFu;
	@DataDef(length = 10)
	private QCharacter ritMe;
	@DataDef(length = 10)
	private QCharacter ritAm;
	@DataDef(length = 10)
	private QCharacter ritCo;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRi;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRo;
	@DataDef(length = 7)
	private QCharacter ritMs;
	@DataDef(length = 10)
	private QCharacter ritFi;
	@DataDef(length = 45)
	private QCharacter ritVa;
	@DataDef(length = 2)
	private QCharacter ritCm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDt;
	@DataDef(length = 1)
	private QCharacter ritTa;
	@DataDef(length = 1)
	private QCharacter ritLc;
	/**
	 * Filter value taken from v54En, applied in scadoc only while indicator 40 is on.
	 */
	@DataDef(length = 15)
	private QCharacter cdclCode;
	/**
	 * Single-character bounds of the live levels scanned, compared as characters.
	 */
	@DataDef(length = 1)
	private QCharacter liveMin;
	@DataDef(length = 1)
	private QCharacter liveMax;
	/**
	 * Set to 1 when scanning starts and raised by one each time scadoc moves to another live
	 * level.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount;
	/**
	 * Last doc type and object type handled by visris; they persist between calls, so the lookups
	 * run again only when the value changes.
	 */
	@DataDef(length = 3)
	private QCharacter oldDocType;
	@DataDef(length = 3)
	private QCharacter oldObjType;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	@DataDef(length = 10)
	private QCharacter funFu;
	@DataDef(length = 10)
	private QCharacter funMe;
	@DataDef(length = 7)
	private QCharacter funMs;
	@DataDef(length = 10)
	private QCharacter funFi;

	@DataDef(length = 30)
	private QCharacter meto;
	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;

	/**
	 * Positioning key for setll; during the scan only keyLive changes.
	 */
	@DataDef(length = 3)
	private QCharacter keyDocType;
	@DataDef(length = 1)
	private QCharacter keyLive;
	@DataDef(length = 3)
	private QCharacter keyMagazine;
	@DataDef(length = 12)
	private QCharacter keyObjType;
	@DataDef(length = 15)
	private QCharacter keyObjCode;
	@DataDef(precision = 8, packed = true)
	private QDecimal keyDate;
	/**
	 * Trailing key values for setgt, set to HIVAL in £inizi so that positioning passes every row
	 * of the current live level.
	 */
	@DataDef(length = 3)
	private QCharacter maxMagazine;
	@DataDef(length = 12)
	private QCharacter maxObjType;
	@DataDef(length = 15)
	private QCharacter maxObjCode;
	@DataDef(precision = 8, packed = true)
	private QDecimal maxDate;

	/**
	 * Parameter fields in _params order. Pairs ending in 1 and 9 are lower and upper bounds; S, T,
	 * O, C and K are checked in limest against rçstat, rçtrig, rçoper, rçconf and rçcomm.
	 */
	@DataDef(length = 10)
	private QCharacter v54Fu;
	@DataDef(length = 10)
	private QCharacter v54Me;
	@DataDef(length = 3)
	private QCharacter v54Td;
	@DataDef(length = 3)
	private QCharacter v54To;
	@DataDef(length = 15)
	private QCharacter v54Co;
	@DataDef(length = 3)
	private QCharacter v54Mg;
	@DataDef(precision = 8, packed = true)
	private QDecimal v54D1;
	@DataDef(precision = 8, packed = true)
	private QDecimal v54D9;
	@DataDef(length = 1)
	private QCharacter v54L1;
	@DataDef(length = 1)
	private QCharacter v54L9;
	@DataDef(length = 10)
	private QCharacter v54Ne;
	@DataDef(precision = 4, packed = true)
	private QDecimal v54Re;
	@DataDef(length = 1)
	private QCharacter v54Le;
	@DataDef(length = 2)
	private QCharacter v54S1;
	@DataDef(length = 2)
	private QCharacter v54S9;
	@DataDef(length = 3)
	private QCharacter v54T1;
	@DataDef(length = 3)
	private QCharacter v54T9;
	@DataDef(length = 15)
	private QCharacter v54O1;
	@DataDef(length = 15)
	private QCharacter v54O9;
	@DataDef(length = 20)
	private QCharacter v54C1;
	@DataDef(length = 20)
	private QCharacter v54C9;
	@DataDef(length = 10)
	private QCharacter v54K1;
	@DataDef(length = 10)
	private QCharacter v54K9;
	@DataDef(precision = 5, packed = true)
	private QDecimal v54Nr;
	@DataDef(length = 7)
	private QCharacter v54Rc;
	@DataDef(length = 10)
	private QCharacter v54Fi;
	@DataDef(length = 15)
	private QCharacter v54En;

	@Entry
	public QData[] _params() {
		return new QData[] { v54Fu, v54Me, v54Td, v54To, v54Co, v54Mg, v54D1, v54D9, v54L1, v54L9, v54Ne, v54Re, v54Le, v54S1, v54S9, v54T1, v54T9, v54O1, v54O9, v54C1, v54C9, v54K1, v54K9, v54Module.£4s, v54Module.£4q, v54Nr, v54Rc, v54Fi, v54En };
	}

	@Main
	public void _main() {
		impini();
		scadoc();
		if (v54Fu.eq("PRES")) {
			visris();
		}
		pulinp();
	}

	/**
	 * Looks up element ritEl of table ritSt by calling a B£AR10 program, which returns the
	 * description in ritDs and flags copied to indicators 35 and 36. When ££atco is set, ambient,
	 * context and date default from muModule, and the ambient then falls back to £pdsnp. ritLc,
	 * ritCo and ritDt are cleared after the call, so each lookup must set them again.
	 */
	public void £ritsm() {
		if (muModule.££atco.ne("")) {
			if (ritAm.eq(Specials.BLANK)) {
				ritAm.eval(muModule.££ambi);
			}
			if (ritCo.eq("")) {
				ritCo.movel(muModule.££cont);
			}
			if (ritDt.eq(0)) {
				ritDt.movel(muModule.££date);
			}
		}
		if (ritAm.eq(Specials.BLANK)) {
			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		ritDs.movel(Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			ritTp.movel(ritTp);
			ritSt.movel(ritSt);
			ritEl.movel(ritEl);
			ritMa.movel(ritMa);
			ritRs.movel(ritRs);
		}
		ritPg.move(Specials.BLANKS);
		// A blank ritMa selects B£AR10 followed by ritLc as the program name; any other value uses
		// B£AR10A.
		if (ritMa.eq(" ")) {
			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);

		} else {
			ritPg.movel("B£AR10A");
		}
		// Both flags start at 0 and are copied to indicators 35 and 36 after the call, so a called
		// program that leaves them alone reports both off.
		ritFlag35.eval(0);
		ritFlag36.eval(0);
		qRPJ.qCall(ritPg.s(), new QData[] { ritSt, ritEl, ritDs, ritFlag35, ritFlag36, ritMa, ritRs, ritLi, ritPa, ritLu, ritFl, ritFu, ritMe, ritAm, ritCo, ritRi, ritRo, ritMs, ritFi, ritVa, ritCm, ritDt, ritTa });
		ritLc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(ritFlag35);
		qRPJ.qIN.get(36).move(ritFlag36);
		ritCo.clear();
		ritDt.clear();
	}

	/**
	 * Must run before v5qModule.£v5q in elarig, because it places the current row into the V5Q
	 * inputs. Free quantities fill £5q elements 1–5, valued quantities fill 11–15, and header
	 * fields go to £v5pds.
	 */
	public void £v5qf() {

		// Occorre duplicare tutte le quantità libere sul DOC
		v5qModule.£5q.get(1).eval(v5rdocr.get().rçqt01);
		v5qModule.£5q.get(2).eval(v5rdocr.get().rçqt02);
		v5qModule.£5q.get(3).eval(v5rdocr.get().rçqt03);
		v5qModule.£5q.get(4).eval(v5rdocr.get().rçqt04);
		v5qModule.£5q.get(5).eval(v5rdocr.get().rçqt05);

		// Occorre duplicare tutte le quantità valorizzate sul DOC
		v5qModule.£5q.get(11).eval(v5rdocr.get().rçq01v);
		v5qModule.£5q.get(12).eval(v5rdocr.get().rçq02v);
		v5qModule.£5q.get(13).eval(v5rdocr.get().rçq03v);
		v5qModule.£5q.get(14).eval(v5rdocr.get().rçq04v);
		v5qModule.£5q.get(15).eval(v5rdocr.get().rçq05v);

		// Occorre duplicare tutte le informazioni di testata sul DOC
		v5Module.£v5pds.£v5pr3.eval(v5rdocr.get().rçfl03);
		v5Module.£v5pds.£v5pqm.movel(v5rdocr.get().rçfl06, true);
		v5Module.£v5pds.£v5plr.eval(v5rdocr.get().rçlive);
		v5Module.£v5pds.£v5psr.eval(v5rdocr.get().rçstat);
		v5Module.£v5pds.£v5pum.eval(v5rdocr.get().rçunms);
		v5Module.£v5pds.£v5pua.eval(v5rdocr.get().rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdocr.get().rçfatc);
		v5Module.£v5pds.£v5pco.eval(v5rdocr.get().rçconf);
		v5Module.£v5pds.£v5ptt.eval(v5rdocr.get().rçtpog);
		v5Module.£v5pds.£v5pog.eval(v5rdocr.get().rçcdog);
		v5Module.£v5pds.£v5pr7.eval(v5rdocr.get().rçfl07);
		v5Module.£v5pds.£v5ptd.eval(v5rdocr.get().rçtdoc);
		v5Module.£v5pds.£v5pnd.eval(v5rdocr.get().rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
		v5Module.£v5pds.£v5pot.eval(v5rdocr.get().rçtdor);
		v5Module.£v5pds.£v5pon.eval(v5rdocr.get().rçndor);
		v5Module.£v5pds.£v5por.eval(v5rdocr.get().rçnrir);
		v5Module.£v5pds.£v5psc.eval(v5rdocr.get().rçscen);
	}

	/**
	 * Indicator 40 turns on only when £pdspr is at least 29 and v54En is non-blank; this enables
	 * the rçcdcl filter in scadoc.
	 */
	public void impini() {

		qRPJ.qIN.get(40).eval(Specials.OFF);
		if (muModule.£mu_£pds_1.£pdspr.ge(29)) {
			if (v54En.ne(Specials.BLANKS)) {
				qRPJ.qIN.get(40).eval(Specials.ON);
				cdclCode.movel(v54En);
			}
		}
		keyDocType.movel(v54Td);
		keyMagazine.movel(v54Mg);
		keyObjType.movel(v54To);
		keyObjCode.movel(v54Co);
		keyDate.movel(v54D1);
		// A zero upper date means no limit, since HIVAL makes rçdtcc.le(v54D9) true for every row.
		if (v54D9.eq(0)) {
			v54D9.eval(Specials.HIVAL);
		}

		// Blank upper bounds become HIVAL only when v54Le asks for limit checks; lower bounds are
		// left as given.
		if (v54Le.ne(Specials.BLANKS)) {
			if (v54S9.eq(Specials.BLANKS)) {
				v54S9.movel(Specials.HIVAL);
			}
			if (v54T9.eq(Specials.BLANKS)) {
				v54T9.movel(Specials.HIVAL);
			}
			if (v54O9.eq(Specials.BLANKS)) {
				v54O9.movel(Specials.HIVAL);
			}
			if (v54C9.eq(Specials.BLANKS)) {
				v54C9.movel(Specials.HIVAL);
			}
			if (v54K9.eq(Specials.BLANKS)) {
				v54K9.movel(Specials.HIVAL);
			}
		}

		// When both live bounds are blank the range is '1' to '8'; if only one is blank, it is
		// still used as given.
		if (v54L1.eq(Specials.BLANKS) && v54L9.eq(Specials.BLANKS)) {
			liveMin.movel("1");
			liveMax.movel("8");
		} else {
			liveMin.movel(v54L1);
			liveMax.movel(v54L9);
		}

		// Indicator 99 records that a first row has been accepted; clearing it makes elarig treat
		// the next accepted row as the first.
		qRPJ.qIN.get(99).eval(Specials.OFF);
		v54Module.£4s.clear();
		v54Module.£4q.clear();
		v54Nr.clear();
		v54Rc.clear();
		v54Fi.clear();
	}

	/**
	 * Scans one live level at a time. setll positions on the key with keyLive, and rows are read
	 * while every key field matches and rçdtcc ≤ v54D9. Then setgt with HIVAL trailing fields
	 * jumps past the level to the next live value present. Example: liveMin '1', liveMax '8', rows
	 * at levels 1 and 3; after level 1 the setgt read returns a level-3 row, so keyLive becomes
	 * '3', rowCount becomes 2 and the outer loop repositions.
	 */
	public void scadoc() {

		keyLive.movel(liveMin);
		rowCount.eval(1);

		while (qRPJ.qRunnable()) {

			v5rdocr.setll(new QBufferedData[] { keyDocType, keyLive, keyMagazine, keyObjType, keyObjCode, keyDate });
			v5rdocr.read(qRPJ.qIN.get(50));

			while (true) {
				// The level ends as soon as end of file is reached (indicator 50 on), a key field
				// differs, or the date passes v54D9.
				if (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(Specials.OFF) && v5rdocr.get().rçtdoc.eq(keyDocType) && v5rdocr.get().rçlive.eq(keyLive) && v5rdocr.get().rçcdmg.eq(keyMagazine) && v5rdocr.get().rçtpog.eq(keyObjType) && v5rdocr.get().rçcdog.eq(keyObjCode) && v5rdocr.get().rçdtcc.le(v54D9)) {

					if (v54Le.ne(Specials.BLANKS)) {
						limest();
					}

					// Skip the excluded document row and the rows outside the limits
					if (!v54Ne.ne(v5rdocr.get().rçndoc) && !v54Re.ne(v5rdocr.get().rçnrig) || !v54Le.eq(Specials.BLANKS) && !qRPJ.qIN.get(51).eq(Specials.ON)) {
						v5rdocr.read(qRPJ.qIN.get(50));
						continue;
					}

					// With indicator 40 off every remaining row is accumulated; with it on, only
					// rows whose rçcdcl equals cdclCode are. Other rows jump to G1CDCL and reach
					// the next read without calling elarig.
					if (!qRPJ.qIN.get(40).eq(Specials.ON) || !v5rdocr.get().rçcdcl.ne(cdclCode)) {
						elarig();
						qRPJ.qLabel(TAG.G1CDCL);
						v5rdocr.read(qRPJ.qIN.get(50));
						continue;
					}
					qRPJ.qJump(TAG.G1CDCL);
				}

				// Move on to the next delivery level, if any
				if (!qRPJ.qIN.get(50).eq(Specials.ON) && !keyLive.eq(liveMax)) {
					v5rdocr.setgt(new QBufferedData[] { keyDocType, keyLive, maxMagazine, maxObjType, maxObjCode, maxDate });
					v5rdocr.read(qRPJ.qIN.get(50));

					// A new level is taken only if the row found is not past liveMax; its live
					// value then becomes keyLive.
					if (!qRPJ.qIN.get(50).eq(Specials.ON) && !v5rdocr.get().rçlive.gt(liveMax)) {
						keyLive.movel(v5rdocr.get().rçlive);
						rowCount.plus(1);
						break;
					}
				}
				// Reached whenever no further level is found, including at end of file or once
				// liveMax is done; the break above is the only way back to the outer loop.
				return;
			}
		}
	}

	/**
	 * Sets indicator 51 on only when rçstat, rçtrig, rçoper, rçconf and rçcomm all lie within
	 * their inclusive v54 bounds. Any value outside a bound jumps to G9LIME with 51 still off.
	 * scadoc calls it only when v54Le is non-blank and tests 51 right after.
	 */
	public void limest() {

		qRPJ.qIN.get(51).eval(Specials.OFF);

		if (v5rdocr.get().rçstat.lt(v54S1)) {
			qRPJ.qJump(TAG.G9LIME);
		}
		if (v5rdocr.get().rçstat.gt(v54S9)) {
			qRPJ.qJump(TAG.G9LIME);
		}
		if (v5rdocr.get().rçtrig.lt(v54T1)) {
			qRPJ.qJump(TAG.G9LIME);
		}
		if (v5rdocr.get().rçtrig.gt(v54T9)) {
			qRPJ.qJump(TAG.G9LIME);
		}
		if (v5rdocr.get().rçoper.lt(v54O1)) {
			qRPJ.qJump(TAG.G9LIME);
		}
		if (v5rdocr.get().rçoper.gt(v54O9)) {
			qRPJ.qJump(TAG.G9LIME);
		}
		if (v5rdocr.get().rçconf.lt(v54C1)) {
			qRPJ.qJump(TAG.G9LIME);
		}
		if (v5rdocr.get().rçconf.gt(v54C9)) {
			qRPJ.qJump(TAG.G9LIME);
		}
		if (v5rdocr.get().rçcomm.lt(v54K1)) {
			qRPJ.qJump(TAG.G9LIME);
		}
		if (v5rdocr.get().rçcomm.gt(v54K9)) {
			qRPJ.qJump(TAG.G9LIME);
		}

		qRPJ.qIN.get(51).eval(Specials.ON);
		qRPJ.qLabel(TAG.G9LIME);
	}

	/**
	 * Accumulates one accepted row: loads it with £v5qf, runs the V5Q calculation, adds £5q to the
	 * £4q totals and counts the row in v54Nr. The first row uses function DC and also copies £5s
	 * into £4s; later rows use CA, so descriptions come from the first row only.
	 */
	public void elarig() {

		£v5qf();

		// Ha trovato almeno un documento valido x la ricerca
		if (qRPJ.qIN.get(99).eq(Specials.OFF)) {
			funModule.£funfu.movel("DC", true);
			v5qModule.£v5q();
			v54Module.£4s.movea(v5qModule.£5s);
			qRPJ.qIN.get(99).eval(Specials.ON);
		} else {
			funModule.£funfu.movel("CA", true);
			v5qModule.£v5q();
		}
		v54Nr.plus(1);
		v54Module.£4q.plus(v5qModule.£5q);
	}

	public void visris() {

		amounts.clear();

		if (v54Td.ne(oldDocType)) {
			intArea.get(1).movel(labels.get(1), true);
			intArea.get(1).cat(intArea.get(1), atrModule.£atrhi, 4);
			intArea.get(1).cat(intArea.get(1), v54Td, 0);
			intArea.get(1).cat(intArea.get(1), atrModule.£atrno, 0);
			oldDocType.movel(v54Td);
			ritSt.movel("V5D  ", true);
			ritEl.movel(v54Td, true);
			£ritsm();
			intArea.get(1).cat(intArea.get(1), ritDs, 0);
		}

		if (v54To.ne(oldObjType)) {
			oldObjType.movel(v54To);
			ritSt.movel("B£G  ", true);
			ritEl.movel(v54To, true);
			£ritsm();
			// keyParam is replaced only when the B£G lookup leaves indicator 35 off; otherwise the
			// previous keyParam still drives the decoding.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				keyParam.movel(ritLi);
			}
		}

		// Componiamo la decodifica
		decModule.£deccd.movel(v54Co, true);
		decModule.£dectp.movel(keyParam.t$kyc1, true);
		decModule.£decpa.movel(keyParam.t$par1, true);
		decModule.£decr2.movel(" ");
		decModule.£dec();

		intArea.get(2).movel(labels.get(2), true);
		intArea.get(2).cat(intArea.get(2), atrModule.£atrhi, 1);
		intArea.get(2).cat(intArea.get(2), v54Co, 0);
		intArea.get(2).cat(intArea.get(2), atrModule.£atrno, 0);
		intArea.get(2).cat(intArea.get(2), decModule.£decde, 0);

		intArea.get(3).movel(labels.get(3), true);
		intArea.get(3).cat(intArea.get(3), atrModule.£atrhi, 1);
		intArea.get(3).cat(intArea.get(3), v54Mg, 0);
		intArea.get(3).cat(intArea.get(3), atrModule.£atrno, 0);

		index.eval(1);
		// Copies 10 of the 99 entries, so any totals beyond element 10 of £4s and £4q are not
		// shown.
		while (qRPJ.qRunnable() && index.le(10)) {
			descriptions.get(index).movel(v54Module.£4s.get(index), true);
			amounts.get(index).eval(v54Module.£4q.get(index));
			index.plus(1);
		}

		// Function and method are padded to the full 10-character fields passed to B£GI33.
		funFu.eval("PRESENT ");
		funMe.eval("<>      ");
		funMs.eval(Specials.BLANKS);
		funFi.eval(Specials.BLANKS);

		qRPJ.qCall("B£GI33", new QData[] { funFu, funMe, funMs, funFi, descriptions, amounts, percentages, muModule.£mu_£pds_1.£pdsnp, intArea, statusFrom, statusTo, attributes, fieldNames, counts, meto });
	}

	/**
	 * Blanks the input parameters after use; the outputs (£4s, £4q, v54Nr, v54Rc, v54Fi) and v54En
	 * are left for the caller.
	 */
	public void pulinp() {

		v54Fu.clear();
		v54Me.clear();
		v54Td.clear();
		v54To.clear();
		v54Co.clear();
		v54Mg.clear();
		v54D1.clear();
		v54D9.clear();
		v54L1.clear();
		v54L9.clear();
		v54Ne.clear();
		v54Re.clear();
		v54Le.clear();
		v54S1.clear();
		v54S9.clear();
		v54T1.clear();
		v54T9.clear();
		v54O1.clear();
		v54O9.clear();
		v54C1.clear();
		v54C9.clear();
		v54K1.clear();
		v54K9.clear();
	}

	/**
	 * Translates attributes and labels when ££b£2i is non-blank, and sets the HIVAL trailing key
	 * values that the setgt in scadoc relies on. It also puts the doc type into fieldNames and
	 * calls £atr.
	 */
	public void £inizi() {

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);

		dmsRl.movel("02.00", true);
		dmsPt.movel(Specials.BLANKS, true);

		maxMagazine.movel(Specials.HIVAL);
		maxObjType.movel(Specials.HIVAL);
		maxObjCode.movel(Specials.HIVAL);
		maxDate.movel(Specials.HIVAL);

		fieldNames.get(1).movel(v54Td);

		atrModule.£atr();
	}

	/**
	 * Makes the same translation call twice through aModule, with language ££b£2i and this program
	 * as object: first for attributes, then for labels. Each array goes in through £a£bio with its
	 * element count from qElem, and the result is copied back into it.
	 */
	public void £iniztr() {

		// Controllo le variabili per gli attributi
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		aModule.£a£bdsi.£a£bi_d1.eval("ATR");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(attributes);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(attributes));
		aModule.£a£b();
		attributes.eval(aModule.£a£bio);

		// Controllo le variabili per le label
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(labels);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(labels));
		aModule.£a£b();
		labels.eval(aModule.£a£bio);
	}

	// Tabella impiegata
	// V5RDOC4L

	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Overlay of ritLi: three 27-character groups (2-character key, 10-character parameter,
		 * 15-character description) at positions 1, 28 and 55, then six one-character flags at
		 * 82–87. visris uses only the first group's key and parameter.
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;
	}

	/**
	 * Jump targets: G9LIME ends limest with indicator 51 still off, and G1CDCL sends scadoc to its
	 * next read without accumulating.
	 */
	public enum TAG {
		G9LIME, G1CDCL
	}
}
