/*
 * Attaches rows to a document, detaches them from it, and on request totals the document's rows.
 * imp1 unpacks the entry parameters into the document type and number and into indicators that
 * pick the actions. _main then reads each line of the document from v5rdocr. For each line, legrmo
 * walks the gmrrim4 rows under that line's reference and applies the selected actions, and aggtes
 * then revisits the header numbers that cloric gathered. The parallel arrays filled by attis are
 * written back as new rows by scrrim once every line is done. calc runs first, only for CALC, and
 * stores the row count and weight totals on the header in v5tdocr.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMCOLL2L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM4L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM7L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM9L;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMZ;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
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
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT16R")
public class V5AT16R extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Label that aggtes jumps to, skipping its remaining header work when a chain finds no header.
	 */
	public enum TAG {
		G9AGGT
	};

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3GMZ £Gmz;

	@Inject
	private ua3GM £Gm;

	@Inject
	private ua3SAG £Sag;

	@Inject
	private ua3G54 £G54;

	/**
	 * Document lines read by type and number in _main; the current row supplies both the key and
	 * the new reference for every action.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Information area of gmrrim4; attis reads $nrr01 from it right after gmrrim4 has read a row.
	 */
	private DSRN01 dsrn01;

	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<GMRRIM4L> gmrrim4;

	protected transient QKSDataSet<GMRRIM7L> gmrrim7;

	/**
	 * Same rows reached by relative record number, so that scrrim can re-read a moved row and
	 * write a copy of it.
	 */
	protected transient QRRDataSet<GMRRIM0F> gmrrimf;

	protected transient QKSDataSet<GMRRIM9L> gmrrim9;

	protected transient QKSDataSet<GMCOLL2L> gmcollr;

	protected transient QKSDataSet<GMTRIM0L> gmtrimr;

	/**
	 * Opened and closed inside calc, so the header file is open only while the totals are stored.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * çfunfu and çfunme pick the actions, çfunms is set to ESEG on return, and £funw1 and £funw2
	 * are the work areas that imp1 copies into £fund1 and £v5pds.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
	}

	@DataDef(length = 10, value = "V5AT16R   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Header numbers gathered by cloric in slots 1 to $t, with no duplicates; only imp1 clears it,
	 * so it grows across all lines of one call.
	 */
	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> ntr;

	/**
	 * num, qti, qtc, tdo, ndo and nri are parallel slots that attis fills at index $i and scrrim
	 * replays; a zero num marks the first unused slot, because _main clears the slots before an
	 * ATTIS run.
	 */
	@DataDef(dimension = 99, precision = 7, packed = true)
	private QArray<QDecimal> num;

	@DataDef(dimension = 99, precision = 11, scale = 3, packed = true)
	private QArray<QDecimal> qti;

	@DataDef(dimension = 99, precision = 11, scale = 3, packed = true)
	private QArray<QDecimal> qtc;

	@DataDef(dimension = 99, length = 3)
	private QArray<QCharacter> tdo;

	@DataDef(dimension = 99, length = 10)
	private QArray<QCharacter> ndo;

	@DataDef(dimension = 99, precision = 4, packed = true)
	private QArray<QDecimal> nri;

	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Offset 397 of the file information area holds the relative record number of the last row
		 * read, which scrrim later passes to gmrrimf.chain.
		 */
		@Overlay(position = 397)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary $nrr01;
	}

	/**
	 * Holds a copy of £fund1 while appric uses that area for a nested call.
	 */
	@DataDef(length = 512)
	private SFUND1 sfund1;

	public static class SFUND1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Row fields tested and changed after each gmrrim4, gmrrim7, gmrrim9 or gmrrimf read; the
	 * following update or write stores them.
	 */
	private GMRRIM0F gmrrim;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at16r_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at16r_3;

	/**
	 * Totals built by calc from the gmcollr rows of the document.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal totcol;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal pesone;

	@DataDef(precision = 11, scale = 2, packed = true)
	private QDecimal pesolo;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at16r_4;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at16r_5;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at16r_6;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 10)
	private QCharacter çfunpg;

	@DataDef(length = 10)
	private QCharacter çfunfu;

	@DataDef(length = 10)
	private QCharacter çfunme;

	@DataDef(length = 7)
	private QCharacter çfunms;

	@DataDef(length = 10)
	private QCharacter çfunfi;

	@DataDef(length = 2)
	private QCharacter çfuncm;

	@DataDef(length = 3)
	private QCharacter kvtdoc;

	@DataDef(length = 10)
	private QCharacter kvndoc;

	@DataDef(length = 2)
	private QCharacter krtori;

	@DataDef(length = 1)
	private QCharacter krlive;

	@DataDef(length = 3)
	private QCharacter krtdoc;

	@DataDef(length = 10)
	private QCharacter krndoc;

	@DataDef(length = 4)
	private QCharacter krusr1;

	@DataDef(length = 3)
	private QCharacter kctido;

	@DataDef(length = 15)
	private QCharacter kcnrdo;

	/**
	 * Function and method of the previous call, kept between calls so that imp1 can skip
	 * recomputing the indicators.
	 */
	@DataDef(length = 10)
	private QCharacter ofunfu;

	@DataDef(length = 10)
	private QCharacter ofunme;

	@DataDef(length = 3)
	private QCharacter $$tdoc;

	@DataDef(length = 10)
	private QCharacter $$ndoc;

	@DataDef(precision = 5, packed = true)
	private QDecimal $x;

	@DataDef(precision = 5, packed = true)
	private QDecimal $t;

	/**
	 * Two digits, so slot indices run up to 99, matching the size of num and its sibling arrays.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $i;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at16r_1;

	@Main
	public void _main() {
		// imp1 must run first, because it fills £v5pds, from which the keys below are taken.
		imp1();
		// A new ATTIS run starts with empty slots, so scrrim replays only the rows saved during
		// this call.
		if (çfunfu.eq("ATTIS")) {
			$i.eval(0);
			num.clear();
			qti.clear();
			qtc.clear();
			tdo.clear();
			ndo.clear();
			nri.clear();
		}
		kvtdoc.movel(£V5.£v5pds.£v5ptd);
		kvndoc.movel(£V5.£v5pds.£v5pnd);
		// Totals are computed before any line is processed, from the rows present at that moment.
		if (çfunfu.eq("CALC")) {
			calc();
		}
		// Indicator 50 comes on at the first key mismatch or at end of file, which ends the loop.
		v5rdocr.setll(new QBufferedData[] { kvtdoc, kvndoc });
		£mu_v5at16r_1.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] { kvtdoc, kvndoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			legrmo();
			£mu_v5at16r_1.plus(1);
		}
		// Saved remainders are written only after every line is done, because attis fills the
		// slots across all lines.
		if (çfunfu.eq("ATTIS")) {
			scrrim();
		}
		çfunms.movel("ESEG");
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp1() {
		£Fun.£fund1.movel(£Fun.£funw1);
		£V5.£v5pds.movel(£Fun.£funw2);
		// A blank type or number in the second work area is replaced by £funp1 and £funk1 from the
		// first.
		if (£V5.£v5pds.£v5ptd.eq(" ") || £V5.£v5pds.£v5pnd.eq(" ")) {
			£V5.£v5pds.£v5ptd.eval(£Fun.£fund1.£funp1);
			£V5.£v5pds.£v5pnd.eval(£Fun.£fund1.£funk1);
		}
		çfunms.clear();
		ntr.clear();
		$t.clear();
		// Indicators selecting the actions are recomputed only when function or method change
		if (çfunfu.ne(ofunfu) || çfunme.ne(ofunme)) {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(4).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(6).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(8).eval(RPJProgramSupport.Specials.OFF);
			// For example, function APPLCL with method STM turns on indicators 1, 2, 5 and 6 and
			// leaves 3, 4 and 8 off.
			if (çfunme.eq("STM") || çfunme.eq("STMASS")) {
				qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
			}
			if (çfunfu.eq("APPL") || çfunfu.eq("APPLCL") || çfunme.eq("ASS") || çfunme.eq("STMASS")) {
				qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.ON);
			}
			if (çfunfu.eq("ATTI") || çfunfu.eq("ATTICL")) {
				qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);
			}
			if (çfunfu.eq("ATTIS")) {
				qRPJ.qIN.get(8).eval(RPJProgramSupport.Specials.ON);
			}
			if (çfunfu.eq("CLOS") || çfunfu.eq("CLOSCL")) {
				qRPJ.qIN.get(4).eval(RPJProgramSupport.Specials.ON);
			}
			if (çfunfu.eq("APPL") || çfunfu.eq("APPLCL")) {
				qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.ON);
			}
			if (çfunfu.eq("ATTICL") || çfunfu.eq("CLOSCL") || çfunfu.eq("APPLCL")) {
				qRPJ.qIN.get(6).eval(RPJProgramSupport.Specials.ON);
			}
			ofunfu.movel(çfunfu);
			ofunme.movel(çfunme);
		}
		// The first character of £funps becomes the live value used in every gmrrim4 key, and a
		// blank defaults to 2.
		krlive.movel(£Fun.£fund1.£funps.qSubst(1, 1));
		if (krlive.eq(RPJProgramSupport.Specials.BLANKS)) {
			krlive.movel("2");
		}
	}

	/**
	 * For ANNU the key is the line's own reference (rçtdoc, rçndoc, rçnrig); otherwise it is the
	 * origin reference (rçtdor, rçndor, rçnrir).
	 */
	public void legrmo() {
		if (çfunfu.eq("ANNU")) {
			krtdoc.movel(v5rdocr.get().rçtdoc);
			krndoc.movel(v5rdocr.get().rçndoc);
			krusr1.movel(v5rdocr.get().rçnrig);
		} else {
			krtdoc.movel(v5rdocr.get().rçtdor);
			krndoc.movel(v5rdocr.get().rçndor);
			krusr1.movel(v5rdocr.get().rçnrir);
		}
		gmrrim4.setll(new QBufferedData[] { krtori, krlive, krtdoc, krndoc, krusr1 });
		£mu_v5at16r_2.eval(1);
		while (qRPJ.qRunnable()) {
			gmrrim4.reade(new QBufferedData[] { krtori, krlive, krtdoc, krndoc, krusr1 }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// A row is processed only when £v5prn is blank or equals its r£nrdm, so a blank £v5prn
			// takes every row under the key.
			if (!£V5.£v5pds.£v5prn.ne(" ") || !£V5.£v5pds.£v5prn.ne(gmrrim.r£nrdm)) {
				// ANNU with ORI and a non-blank origin moves the row back under the origin
				// reference and clears r£fl07; no other action runs for that row.
				if (çfunfu.eq("ANNU") && çfunme.eq("ORI") && v5rdocr.get().rçtdor.ne(RPJProgramSupport.Specials.BLANKS)) {
					gmrrim.r£tdoc.movel(v5rdocr.get().rçtdor);
					gmrrim.r£ndoc.movel(v5rdocr.get().rçndor);
					gmrrim.r£usr1.movel(v5rdocr.get().rçnrir);
					gmrrim.r£fl07.clear();
					rinfrm();
					gmrrim4.update();
				} else if ((qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON) && gmrrim.r£fl01.ne("1"))
						|| (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON) && gmrrim.r£fl02.ne("1"))) {
					gmrrim4.unlock();
				} else {
					// Several actions can run on the same row, in this order; for ATTICL, for
					// instance, both pasric and spocol run.
					if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
						pasric();
					}
					if (qRPJ.qIN.get(8).eq(RPJProgramSupport.Specials.ON)) {
						attis();
					}
					if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
						cloric();
					}
					if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) {
						appric();
					}
					if (qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.ON)) {
						spocol();
					}
				}
			}
			£mu_v5at16r_2.plus(1);
		}
		// Runs after every line, over every header number gathered so far in this call.
		aggtes();
	}

	/**
	 * For each gathered number, a header that no row refers to any more is deleted if its t£fl01
	 * is blank and released otherwise; a header still in use gets fresh status and timestamps.
	 */
	public void aggtes() {
		if ($t.gt(0)) {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le($t)) {
				gmtrimr.chain(ntr.get($x), qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					// A missing header ends the whole routine, skipping the remaining numbers as
					// well as the ANNU block.
					qRPJ.qJump(TAG.G9AGGT);
					break;
				}
				gmrrim7.setll(ntr.get($x));
				// Indicator 51 on means that no gmrrim7 row carries this header number.
				gmrrim7.reade(ntr.get($x), qRPJ.qIN.get(51));
				if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
					if (gmtrimr.get().t£fl01.eq(RPJProgramSupport.Specials.BLANKS)) {
						gmtrimr.delete();
					} else {
						gmtrimr.unlock();
					}
					$x.plus(1);
					continue;
				}
				// £Sag is called only when r£live has reached 8 and the header flag is blank; the
				// live and status values are copied only while indicator 35 stays off.
				if (gmrrim.r£live.ge("8") && gmtrimr.get().t£fl01.eq(RPJProgramSupport.Specials.BLANK)) {
					£Sag.£sagtp.movel("DM");
					£Sag.£sagaz.movel("06");
					£Sag.£saggr.movel(RPJProgramSupport.Specials.BLANKS);
					£Sag.£sags1.movel(RPJProgramSupport.Specials.BLANKS);
					£Sag.£sags2.movel("8");
					£Sag.£sag();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						gmtrimr.get().t£live.movel(£Sag.£sagli, true);
					}
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						gmtrimr.get().t£stat.movel(£Sag.£sagou, true);
					}
				}
				£G54.£g54();
				gmtrimr.get().t£dtev.eval(£G54.£g54dt);
				gmtrimr.get().t£orev.eval(£G54.£g54hr);
				rinfdm();
				gmtrimr.update();
				$x.plus(1);
			}
		}
		// Uses gmrrim.r£nrdm as it stands after the loops above.
		if (çfunfu.eq("ANNU") && çfunme.eq("ORI")) {
			gmtrimr.chain(gmrrim.r£nrdm, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qJump(TAG.G9AGGT);
			}
			gmtrimr.get().t£fl02.clear();
			rinfdm();
			gmtrimr.update();
		}
		qRPJ.qLabel(TAG.G9AGGT);
	}

	/**
	 * Moves the row under the current line's own reference and stamps it.
	 */
	public void pasric() {
		gmrrim.r£tdoc.movel(v5rdocr.get().rçtdoc);
		gmrrim.r£ndoc.movel(v5rdocr.get().rçndoc);
		gmrrim.r£usr1.movel(v5rdocr.get().rçnrig);
		rinfrm();
		gmrrim4.update();
	}

	/**
	 * When r£fl04 is 2, the row is kept with r£fl07 set to 1. When it is 3, the row is deleted and
	 * indicator 7 comes on. Any other value leaves the row as it was read.
	 */
	public void cloric() {
		if (gmrrim.r£fl04.eq("2")) {
			gmrrim.r£fl07.movel("1");
			rinfrm();
			gmrrim4.update();
			if (gmrrim.r£nrdm.ne(RPJProgramSupport.Specials.BLANKS)) {
				// Remember each header number only once
				ntr.qLookup(gmrrim.r£nrdm, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
					$t.plus(1);
					ntr.get($t).movel(gmrrim.r£nrdm);
				}
			}
		} else if (gmrrim.r£fl04.eq("3")) {
			gmrrim4.delete();
			qRPJ.qIN.get(7).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Releases the row, saves £fund1, calls GMRM20A through £fun02 with type RM and key r£iddm,
	 * then restores £fund1 so the caller gets back the area it passed.
	 */
	public void appric() {
		gmrrim4.unlock();
		sfund1.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.movel("RM");
		£Fun.£fund1.£funk1.movel(gmrrim.r£iddm);
		£Fun.£funpg.movel("GMRM20A", true);
		£Fun.£fun02();
		£Fun.£fund1.movel(sfund1);
	}

	/**
	 * Gives every gmcollr row stored under a blank type and this row's r£nrdm the current line's
	 * own type and number.
	 */
	public void spocol() {
		kctido.movel(RPJProgramSupport.Specials.BLANKS);
		kcnrdo.movel(gmrrim.r£nrdm);
		gmcollr.setll(new QBufferedData[] { kctido, kcnrdo });
		£mu_v5at16r_3.eval(1);
		while (qRPJ.qRunnable()) {
			gmcollr.reade(new QBufferedData[] { kctido, kcnrdo }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			gmcollr.get().zçtido.movel(v5rdocr.get().rçtdoc);
			gmcollr.get().zçnrdo.movel(v5rdocr.get().rçndoc);
			gmcollr.update();
			£mu_v5at16r_3.plus(1);
		}
	}

	/**
	 * Padded moves blank out leftover characters in the longer keys. For three rows with zçpene of
	 * 10.00, 12.50 and 7.25, totcol ends at 3 and pesone at 29.75.
	 */
	public void calc() {
		kctido.movel(kvtdoc, true);
		kcnrdo.movel(kvndoc, true);
		totcol.eval(0);
		pesone.eval(0);
		pesolo.eval(0);
		gmcollr.setll(new QBufferedData[] { kctido, kcnrdo });
		£mu_v5at16r_4.eval(1);
		while (qRPJ.qRunnable()) {
			gmcollr.reade(new QBufferedData[] { kctido, kcnrdo }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			totcol.plus(1);
			pesone.plus(gmcollr.get().zçpene);
			pesolo.plus(gmcollr.get().zçpelo);
			£mu_v5at16r_4.plus(1);
		}
		v5tdocr.open();
		// Totals are stored only when the header exists (indicator 35 off); otherwise they are
		// dropped.
		v5tdocr.chain(new QBufferedData[] { kvtdoc, kvndoc }, qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5tdocr.get().tçncol.eval(totcol);
			v5tdocr.get().tçpesn.eval(pesone);
			v5tdocr.get().tçpesl.eval(pesolo);
			v5tdocr.update();
		}
		v5tdocr.close();
	}

	/**
	 * A zero r£qsuc simply moves the row under the line. For a partial amount, for example r£qruc
	 * 10 and r£qsuc 4, this row stays at 6 under the line, while slot $i keeps 4 and the old
	 * reference. Equal nonzero values leave the row unchanged.
	 */
	public void attis() {
		if (gmrrim.r£qsuc.eq(0)) {
			gmrrim.r£tdoc.movel(v5rdocr.get().rçtdoc);
			gmrrim.r£ndoc.movel(v5rdocr.get().rçndoc);
			gmrrim.r£usr1.movel(v5rdocr.get().rçnrig);
			rinfrm();
			gmrrim4.update();
		} else if (gmrrim.r£qsuc.ne(gmrrim.r£qruc)) {
			// Keep the remainder of the row so that scrrim can write it again
			$i.plus(1);
			// $nrr01 must be taken before any other gmrrim4 read, because it identifies the row
			// just read.
			num.get($i).eval(dsrn01.$nrr01);
			qti.get($i).eval(gmrrim.r£qsui);
			qtc.get($i).eval(gmrrim.r£qsuc);
			tdo.get($i).movel(gmrrim.r£tdoc);
			ndo.get($i).movel(gmrrim.r£ndoc);
			nri.get($i).move(gmrrim.r£usr1);
			gmrrim.r£tdoc.movel(v5rdocr.get().rçtdoc);
			gmrrim.r£ndoc.movel(v5rdocr.get().rçndoc);
			gmrrim.r£usr1.movel(v5rdocr.get().rçnrig);
			gmrrim.r£qrui.minus(gmrrim.r£qsui);
			gmrrim.r£qruc.minus(gmrrim.r£qsuc);
			gmrrim.r£qsui.eval(0);
			gmrrim.r£qsuc.eval(0);
			rinfrm();
			gmrrim4.update();
		}
	}

	/**
	 * Walks the slots from 1 until num is zero. For each row found, it calls £gmz with DERIV and
	 * writes a copy that carries the saved quantities as r£qrui and r£qruc together with the old
	 * reference.
	 */
	public void scrrim() {
		$i.eval(1);
		while (qRPJ.qRunnable() && !num.get($i).eq(0)) {
			gmrrimf.chain(num.get($i), qRPJ.qIN.get(55));
			if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.OFF)) {
				£mu_v5at16r_5.eval(1);
				// The inner loop runs exactly once, since its counter starts at 1 and must stay at
				// most 1.
				while (qRPJ.qRunnable() && £mu_v5at16r_5.le(1)) {
					£Gmz.£gmzds.clear();
					£Gmz.£gmzfu.movel("DERIV");
					£Gmz.£gmzme.clear();
					£Gmz.£gmz();
					gmrrim.r£qrui.eval(qti.get($i));
					gmrrim.r£qruc.eval(qtc.get($i));
					gmrrim.r£qsui.eval(0);
					gmrrim.r£qsuc.eval(0);
					gmrrim.r£tdoc.movel(tdo.get($i));
					gmrrim.r£ndoc.movel(ndo.get($i));
					gmrrim.r£usr1.move(nri.get($i));
					gmrrimf.write();
					£mu_v5at16r_5.plus(1);
				}
			}
			$i.plus(1);
		}
		// Afterwards clears r£qsui and r£qsuc on every gmrrim9 row keyed by £v5pot.
		gmrrim9.setll(£V5.£v5pds.£v5pot);
		£mu_v5at16r_6.eval(1);
		while (qRPJ.qRunnable()) {
			gmrrim9.reade(£V5.£v5pds.£v5pot, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			gmrrim.r£qsui.clear();
			gmrrim.r£qsuc.clear();
			rinfrm();
			gmrrim9.update();
			£mu_v5at16r_6.plus(1);
		}
	}

	/**
	 * Fills the stamp fields of gmrrim with the user from £Mub and with the date and time that
	 * £G54 returns.
	 */
	public void rinfrm() {
		£G54.£g54();
		gmrrim.r£orag.movel(£Mub.£mu_£pds_1.£pdsnp);
		gmrrim.r£usag.movel(£Mub.£pdsnu);
		gmrrim.r£dtag.eval(£G54.£g54dt);
		gmrrim.r£orag.eval(£G54.£g54hr);
	}

	/**
	 * Same stamp as rinfrm, applied to the header in gmtrimr.
	 */
	public void rinfdm() {
		£G54.£g54();
		gmtrimr.get().t£orag.movel(£Mub.£mu_£pds_1.£pdsnp);
		gmtrimr.get().t£usag.movel(£Mub.£pdsnu);
		gmtrimr.get().t£dtag.eval(£G54.£g54dt);
		gmtrimr.get().t£orag.eval(£G54.£g54hr);
	}

	/**
	 * krtori stays DO for every gmrrim4 key, and the header counters start at zero.
	 */
	public void £inizi() {
		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		krtori.movel("DO");
		$x.eval(0);
		$t.eval(0);
	}
}
