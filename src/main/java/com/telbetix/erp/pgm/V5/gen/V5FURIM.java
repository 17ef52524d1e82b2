/*
 * Creates GMRRIM0F records, with a GMTRIM0F header when needed, from V5RDOC0L document rows for
 * the insert functions INS, INSASS and INSORI. The caller's object can be a whole document or a
 * single row. imp1 runs first: it derives the document type, the number and the row key, and it
 * validates the movement type through £Rites. eseins then reads the rows and passes each one to
 * insrig. insrig computes the quantity still to move, calls writri to create a header if none
 * exists yet, and then calls wririm to write the row. Methods share state through fields:
 * £Fun.£fund1 is overwritten by each service call and restored from sfund1, £mu_v5furim_goto
 * carries a G9MAIN request back to the caller, and errors reach the caller through indicator 35
 * and çfunms.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMR;
import com.telbetix.erp.module.GM.gen.ua3GMW;
import com.telbetix.erp.module.GM.gen.ua3GMZ;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FURIM")
public class V5FURIM extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3GMR £Gmr;
	@Inject
	private ua3GM £Gm;
	@Inject
	private ua3GMZ £Gmz;
	@Inject
	private ua3GMW £Gmw;
	@Inject
	private ua3V5L £V5l;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3G54 £G54;

	/**
	 * Keyed GMTRIM0F headers; writri chains it by t£nrdm for INSORI and writes new headers through
	 * it.
	 */
	protected transient QKSDataSet<GMTRIM0L> gmtrimr;
	protected transient QRRDataSet<GMRRIM0F> gmrrimr;
	/**
	 * Document rows keyed by type, number and row number; eseins positions it and the row-level
	 * methods read the current row through get().
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@DataDef(length = 10, value = "V5FURIM   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	@DataDef(length = 100)
	private GMO$DS gmoDs;

	@DataDef(length = 100)
	private V5K$DS v5kDs;

	/**
	 * Parameter area copied from £fund1.£funps in imp1: movement type at positions 1-3, an rçfl12
	 * row filter at 4, and at 5 the flag that picks which quantities insrig subtracts.
	 */
	private uc7FUNPS çfunps;

	/**
	 * Copy of the incoming £funw1 taken in imp1; each step that reuses £Fun.£fund1 for a service
	 * call restores it from here afterwards.
	 */
	@DataDef(length = 512)
	private SFUND1 sfund1;

	private GMTRIM0F gmtrim;
	private GMRRIM0F gmrrim;

	@DataDef(length = 4)
	private QCharacter keySuffix;

	/**
	 * Set to 1 by imp1 when the object was built from £funw2; at G9MAIN it turns an empty message
	 * into ESEG.
	 */
	@DataDef(length = 1)
	private QCharacter importFlag;

	// label requested by a called routine, checked by the caller after return
	@DataDef(length = 10)
	private QCharacter £mu_v5furim_goto;

	/**
	 * Row counter of the whole-document loop in eseins; it starts at 1 and goes up after each row
	 * that requests no jump.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5furim_1;

	/**
	 * Three-character code chosen by asstrig and passed to £Gmz as £gmztr; it stays blank when
	 * rçfl10 is neither 3 nor 4.
	 */
	@DataDef(length = 3)
	private QCharacter u$trig;

	@DataDef(length = 5)
	private QCharacter rigKey;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 2)
	private QCharacter torik;

	@DataDef(length = 1)
	private QCharacter livek;

	@DataDef(length = 3)
	private QCharacter tdock;

	@DataDef(length = 10)
	private QCharacter ndock;

	@DataDef(length = 4)
	private QCharacter userKey;

	/**
	 * Packed row number used as the third key of the single-row chain; it is filled from
	 * characters 11-14 of £funk1.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal rowKey;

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

	/**
	 * Last movement type accepted by £Rites, so imp1 repeats the check only when ççtgmo changes.
	 */
	@DataDef(length = 3)
	private QCharacter oldGmo;

	public enum TAG {
		G9WRIR, G9MAIN, G9INSR
	}

	/**
	 * Entry parameters in positional order: the six çfun fields, then £funw1 (object and parameter
	 * area) and £funw2 (V5 document parameters, used when the object is blank).
	 */
	@Entry
	public QData[] _params() {
		QData[] entryList = new QData[8];
		entryList[0] = çfunpg;
		entryList[1] = çfunfu;
		entryList[2] = çfunme;
		entryList[3] = çfunms;
		entryList[4] = çfunfi;
		entryList[5] = çfuncm;
		entryList[6] = £Fun.£funw1;
		entryList[7] = £Fun.£funw2;
		return entryList;

	}

	@Main
	public void _main() {
		£mu_v5furim_goto.clear();

		£mu_v5furim_goto.clear();

		// imp1 requests G9MAIN when movement type validation fails, and then the function dispatch
		// below is skipped.
		imp1();

		if (£mu_v5furim_goto.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);

		// TES only turns indicator 01 off, the three insert variants share eseins, VAR does
		// nothing and ANN deletes.
		if (çfunfu.eq("TES")) {
			qRPJ.qIN.get(1).eval(Specials.OFF);
		} else if (çfunfu.eq("INS") || çfunfu.eq("INSASS") || çfunfu.eq("INSORI")) {
			£mu_v5furim_goto.clear();

			eseins();

			if (£mu_v5furim_goto.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);

		} else if (çfunfu.eq("VAR")) {
			esevar();
		} else if (çfunfu.eq("ANN")) {
			eseann();
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// A call whose object was derived from £funw2 and that ended without a message reports
		// ESEG.
		if (importFlag.ne(Specials.BLANKS) && çfunms.eq(Specials.BLANKS))
			çfunms.eval("ESEG");

		// Indicators 35 and 36 go back to the caller in £fun35 and £fun36; every failing service
		// step sets 35 on.
		£Fun.£fund1.£fun35.movel((QBufferedElement) qRPJ.qIN.get(35));
		£Fun.£fund1.£fun36.movel((QBufferedElement) qRPJ.qIN.get(36));

	}

	/**
	 * Selects the rows to process: with indicator 02 on, every row of tdock/ndock in key order;
	 * otherwise only the row numbered rowKey, and nothing happens when that row is not found.
	 */
	public void eseins() {

		// With indicator 01 off, insrig creates a new header before the first row it writes;
		// INSORI and *NEW both force this, and *NEW is cleared so that wririm does not use it as a
		// header number.
		if (çfunfu.eq("INSORI"))
			qRPJ.qIN.get(1).eval(Specials.OFF);

		if (çfunme.eq("*NEW")) {
			qRPJ.qIN.get(1).eval(Specials.OFF);
			çfunme.clear();
		}

		// indicator 02: whole document, otherwise a single row
		if (qRPJ.qIN.get(2).eq(Specials.ON)) {
			v5rdocr.setll(new QBufferedData[] { tdock, ndock });
			£mu_v5furim_1.eval(1);
			while (qRPJ.qRunnable()) {
				// reade returns the next row with the same type and number and sets indicator 50
				// on at the end of that group, which ends the loop.
				v5rdocr.reade(new QBufferedData[] { tdock, ndock }, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(Specials.ON))
					break;

				£mu_v5furim_goto.clear();
				insrig();
				// A row that requested G9MAIN after a service error stops the loop, so no further
				// rows are written.
				if (£mu_v5furim_goto.ne(Specials.BLANK))
					break;

				£mu_v5furim_1.plus(1);
			}

		} else {

			// Indicator 50 off means the row exists.
			v5rdocr.chain(new QBufferedData[] { tdock, ndock, rowKey }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {

				insrig();
				if (£mu_v5furim_goto.ne(Specials.BLANK))
					return;

			}

		}

	}

	public void esevar() {

	}

	/**
	 * For rows with rçfl10 3 or 4, fetches a V5L block keyed by type DR, the document type, the
	 * first ten characters of the number and a four-character suffix, then takes one of the
	 * block's two codes; other rows leave u$trig blank.
	 */
	public void asstrig() {

		u$trig.clear();
		keySuffix.clear();

		if ((v5rdocr.get()).rçfl10.eq("3") || (v5rdocr.get()).rçfl10.eq("4")) {

			// Flag 3 builds the suffix from the row's own number rçnrig, flag 4 from rçnrri.
			if ((v5rdocr.get()).rçfl10.eq("3")) {
				keySuffix.movel((v5rdocr.get()).rçnrig, true);
			} else if ((v5rdocr.get()).rçfl10.eq("4")) {
				keySuffix.movel((v5rdocr.get()).rçnrri, true);
			}

			£Fun.£fund1.£funt1.eval("DR");
			£Fun.£fund1.£funp1.eval((v5rdocr.get()).rçtdoc);
			£Fun.£fund1.£funk1.eval((v5rdocr.get()).rçndoc.qSubst(1, 10).s() + keySuffix.s());
			£V5l.£v5lfu.movel("F", true);

			£V5l.£v5lds.£v5ll1.movel("7", true);
			£V5l.£v5l();
			// With indicator 35 on after £v5l the block is cleared, so both codes are blank.
			if (qRPJ.qIN.get(35).b()) {
				v5kDs.clear();
			} else {
				v5kDs.movel(£V5l.£v5lds.£v5lt1);
			}

			£Fun.£fund1.eval(sfund1);

			// && binds tighter than ||, so t$v5kh serves the pairs B/3 and N/4 and t$v5ki every
			// other 3 or 4 row; comrri marks exactly those other rows with r£live 8 and r£stat 80.
			if ((v5rdocr.get()).rçfl11.eq("B") && (v5rdocr.get()).rçfl10.eq("3")
					|| (v5rdocr.get()).rçfl11.eq("N") && (v5rdocr.get()).rçfl10.eq("4")) {
				u$trig.movel(v5kDs.t$v5kh);
			} else {
				u$trig.movel(v5kDs.t$v5ki);
			}

		}

	}

	/**
	 * Asks £Gmr to delete by the key DO, tdock, ndock and userKey; userKey is blank for a whole
	 * document and holds the row suffix for a single row.
	 */
	public void eseann() {

		£Gmr.£gmrfu.movel("DEL");
		£Gmr.£gmrme.movel(Specials.BLANKS);
		£Gmr.£gmrms.movel(Specials.BLANKS);
		£Fun.£fund1.clear();
		£Fun.£fund1.£funk1.movel(torik, true);
		£Fun.£fund1.£funk2.movel(tdock, true);
		£Fun.£fund1.£funk3.movel(ndock, true);
		£Fun.£fund1.£funk4.movel(userKey, true);

		£Gmr.£gmr();

		£Fun.£fund1.movel(sfund1, true);

	}

	/**
	 * Handles one row: it skips rows whose type is not AR or that fail the optional rçfl12 filter,
	 * computes the residual quantity, writes the header if needed and then the row. Each skip
	 * jumps to the G9INSR label at the end, so nothing is written for that row.
	 */
	public void insrig() {

		if ((v5rdocr.get()).rçtpog.ne("AR")) {
			qRPJ.qJump(TAG.G9INSR);
		}

		if (çfunps.ççfl12.ne(Specials.BLANKS) && (v5rdocr.get()).rçfl12.ne(çfunps.ççfl12)) {
			qRPJ.qJump(TAG.G9INSR);
		}

		£V5.£v5pds.£v5ptd.movel((v5rdocr.get()).rçtdoc);
		£V5.£v5pds.£v5pnd.movel((v5rdocr.get()).rçndoc);
		£V5.£v5pds.£v5pac.movel("2");
		£V5.£v5pds.£v5pnr.eval((v5rdocr.get()).rçnrig);

		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel("AT", true);

		// £v5qf must run first, because it fills the £5q slots and £v5pds that £v5q reads; a slot
		// 6 of zero or less skips the row.
		£v5qf();
		£V5q.£v5q();

		if (£V5q.£5q.get(6).le(0)) {
			qRPJ.qJump(TAG.G9INSR);
		}

		// £Gmr with RIT/ESI returns quantities for this row key and article, and those quantities
		// are subtracted below.
		£Fun.£fund1.clear();
		£Gmr.£gmrms.clear();
		£Gmr.£gmrfu.movel("RIT", true);
		£Gmr.£gmrme.movel("ESI", true);
		£Fun.£fund1.£funk1.movel(torik, true);
		£Fun.£fund1.£funk2.movel(tdock, true);
		£Fun.£fund1.£funk3.movel(ndock, true);
		£Fun.£fund1.£funk4.movel((v5rdocr.get()).rçnrig, true);
		£Fun.£fund1.£funi6.movel((v5rdocr.get()).rçcdog, true);

		£Gmr.£gmr();

		// With ççsrmc blank the residual is slot 1 minus £gmrqi, otherwise slot 6 minus £gmrai.
		// For example, slot 1 = 10 and £gmrqi = 4 leaves 6 and the row goes on, while £gmrqi = 10
		// leaves 0 and the row is skipped. Slot 16 is derived from slot 11 with no zero check.
		if (çfunps.ççsrmc.eq(Specials.BLANKS)) {

			£V5q.£5q.get(6).eval(£V5q.£5q.get(1).qMinus(£Gmr.£gmrds.£gmrqi));
			if (£V5q.£5q.get(6).le(0)) {
				qRPJ.qJump(TAG.G9INSR);
			}
			£V5q.£5q.get(16)
					.eval(£V5q.£5q.get(11).qMinus(£Gmr.£gmrds.£gmrqe));

		} else {

			£V5q.£5q.get(6).eval(
					£V5q.£5q.get(6).qMinus(£Gmr.£gmrds.£gmrai));
			if (£V5q.£5q.get(6).le(0)) {
				qRPJ.qJump(TAG.G9INSR);
			}
			£V5q.£5q.get(16)
					.eval(£V5q.£5q.get(11).qMinus(£Gmr.£gmrds.£gmrae));

		}

		£Fun.£fund1.movel(sfund1, true);

		// A header is written only when çfunme holds no header number, none was written yet
		// (indicator 01 off) and t$gmon is non-blank; setting 01 on afterwards keeps later rows on
		// the same header.
		if (çfunme.eq(Specials.BLANKS) && qRPJ.qIN.get(1).eq(Specials.OFF) && gmoDs.t$gmon.ne(Specials.BLANKS)) {

			£mu_v5furim_goto.clear();
			writri();
			if (£mu_v5furim_goto.ne(Specials.BLANK))
				return;

			qRPJ.qIN.get(1).eval(Specials.ON);
		}

		wririm();

		qRPJ.qLabel(TAG.G9INSR);

	}

	/**
	 * Creates a GMTRIM0F header through £Gmw, fills its three typed slots from the current row,
	 * stamps the date and time from £G54, writes it and notifies B£FUNGA.
	 */
	public void writri() {
		£Gmw.£gmwds.clear();

		£Gmw.£gmwfu.movel("CLEAR", true);
		£Gmw.£gmwme.clear();
		£Gmw.£gmwnr.clear();

		£Gmw.£gmwmg.movel((v5rdocr.get()).rçcdmg);
		£Gmw.£gmwto.movel(çfunps.ççtgmo);
		if (çfunfu.eq("INSORI")) {
			gmtrim.t£nrdm.movel(£Fun.£fund1.£funk1, true);
			// Indicator 51 off means header £funk1 already exists, so nothing is created and
			// wririm later uses the fetched t£nrdm.
			gmtrimr.chain(gmtrim.t£nrdm, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(Specials.OFF))
				return;

			£Gmw.£gmwnr.movel(£Fun.£fund1.£funk1, true);
		}

		£Gmw.£gmw();

		// A £Gmw message ends the whole call: it is copied to the caller, indicator 35 is set on
		// and G9MAIN is requested.
		if (£Gmw.£gmwms.ne(Specials.BLANKS)) {

			çfunms.movel(£Gmw.£gmwms, true);
			çfunfi.movel(£Gmw.£gmwfi, true);
			qRPJ.qIN.get(35).eval(Specials.ON);
			£mu_v5furim_goto.eval("G9MAIN");

			return;

		}

		// Each slot is filled by its type code: CN takes rçtcds and rçcods, CM takes rçcomm, DO
		// the document number, DR the document number followed by the row number in rigKey, VG
		// £funk5; any other code leaves the slot unchanged.
		rigKey.movel((v5rdocr.get()).rçnrig, true);

		if (gmtrim.t£tp01.eq("CN")) {
			gmtrim.t£pa01.movel((v5rdocr.get()).rçtcds);
			gmtrim.t£cd01.movel((v5rdocr.get()).rçcods);
		} else if (gmtrim.t£tp01.eq("CM")) {
			gmtrim.t£cd01.movel((v5rdocr.get()).rçcomm);
		} else if (gmtrim.t£tp01.eq("DO")) {
			gmtrim.t£cd01.movel((v5rdocr.get()).rçndoc);
		} else if (gmtrim.t£tp01.eq("DR")) {
			gmtrim.t£cd01.movel((v5rdocr.get()).rçndoc);
			gmtrim.t£cd01.move(rigKey);
		} else if (gmtrim.t£tp01.eq("VG")) {
			gmtrim.t£cd01.movel(£Fun.£fund1.£funk5);
		}

		if (gmtrim.t£tp02.eq("CN")) {
			gmtrim.t£pa02.movel((v5rdocr.get()).rçtcds);
			gmtrim.t£cd02.movel((v5rdocr.get()).rçcods);
		} else if (gmtrim.t£tp02.eq("CM")) {
			gmtrim.t£cd02.movel((v5rdocr.get()).rçcomm);
		} else if (gmtrim.t£tp02.eq("DO")) {
			gmtrim.t£cd02.movel((v5rdocr.get()).rçndoc);
		} else if (gmtrim.t£tp02.eq("DR")) {
			gmtrim.t£cd02.movel((v5rdocr.get()).rçndoc);
			gmtrim.t£cd02.move(rigKey);
		} else if (gmtrim.t£tp02.eq("VG")) {
			gmtrim.t£cd02.movel(£Fun.£fund1.£funk5);
		}

		if (gmtrim.t£tp03.eq("CN")) {
			gmtrim.t£pa03.movel((v5rdocr.get()).rçtcds);
			gmtrim.t£cd03.movel((v5rdocr.get()).rçcods);
		} else if (gmtrim.t£tp03.eq("CM")) {
			gmtrim.t£cd03.movel((v5rdocr.get()).rçcomm);
		} else if (gmtrim.t£tp03.eq("DO")) {
			gmtrim.t£cd03.movel((v5rdocr.get()).rçndoc);
		} else if (gmtrim.t£tp03.eq("DR")) {
			gmtrim.t£cd03.movel((v5rdocr.get()).rçndoc);
			gmtrim.t£cd03.move(rigKey);
		} else if (gmtrim.t£tp03.eq("VG")) {
			gmtrim.t£cd03.movel(£Fun.£fund1.£funk5);
		}

		£G54.£g54();
		gmtrim.t£dado.eval(£G54.£g54dt);
		gmtrim.t£ordo.eval(£G54.£g54hr);

		gmtrimr.write();

		// Sends the new header's type DM, tidm and number to £fun02 (program B£FUNGA, function
		// ESF, method IMM), then restores £fund1.
		£Fun.£fund1.clear();
		£Fun.£funpg.movel("B£FUNGA", true);
		£Fun.£funfu.movel("ESF", true);
		£Fun.£fund1.£funt1.movel("DM", true);
		£Fun.£fund1.£funp1.movel(gmtrim.t£tidm, true);
		£Fun.£fund1.£funk1.movel(gmtrim.t£nrdm, true);
		£Fun.£funme.movel("IMM", true);
		£Fun.£fund1.£funp4.movel("M", true);
		£Fun.£fun02();

		£Fun.£fund1.movel(sfund1, true);

	}

	/**
	 * Prepares the row through £Gmz, fills it with comrri, writes it, notifies B£FUNG and runs
	 * exasse for INSASS. The £Gmz number is çfunme if given, else the header from writri; with
	 * neither, function CLEARN gets the movement type.
	 */
	public void wririm() {

		if (çfunme.ne(Specials.BLANKS)) {

			£Gmz.£gmzds.clear();
			£Gmz.£gmzfu.movel("CLEAR", true);
			£Gmz.£gmznr.movel(çfunme, true);

		} else if (gmoDs.t$gmon.ne(Specials.BLANKS)) {

			£Gmz.£gmzfu.movel("CLEAR", true);
			£Gmz.£gmznr.movel(gmtrim.t£nrdm, true);

		} else {

			£Gmz.£gmzfu.movel("CLEARN", true);
			£Gmz.£gmznr.movel(çfunps.ççtgmo, true);

		}

		// asstrig reads the current row and must run before £gmz, which receives its result.
		asstrig();

		£Gmz.£gmztr.movel(u$trig, true);

		£Gmz.£gmzme.clear();

		£Gmz.£gmz();

		// On a £Gmz message the row is not written and control jumps to G9WRIR; no G9MAIN is
		// requested, so the eseins loop goes on to the next row.
		if (£Gmz.£gmzms.ne(Specials.BLANKS)) {
			çfunms.movel(£Gmz.£gmzms, true);
			çfunfi.movel(£Gmz.£gmzfi, true);
			qRPJ.qIN.get(35).eval(Specials.ON);
			qRPJ.qJump(TAG.G9WRIR);
		}

		comrri();

		gmrrimr.write();

		£Fun.£fund1.clear();
		£Fun.£funpg.movel("B£FUNG", true);
		£Fun.£funfu.movel("ESF", true);
		£Fun.£fund1.£funt1.movel("RM", true);
		£Fun.£fund1.£funk1.movel(gmrrim.r£iddm, true);
		£Fun.£funme.movel("IMM", true);
		£Fun.£fund1.£funp4.movel("M", true);
		£Fun.£fun02();

		£Fun.£fund1.movel(sfund1, true);

		if (çfunfu.eq("INSASS")) {
			exasse();
		}

		qRPJ.qLabel(TAG.G9WRIR);

	}

	/**
	 * Fills the GMRRIM0F fields from the current row and from £5q slots 6 and 16.
	 */
	public void comrri() {

		if ((v5rdocr.get()).rçfl10.eq("3") && (v5rdocr.get()).rçfl11.ne("B")) {
			gmrrim.r£live.movel("8");
			gmrrim.r£stat.movel("80");

		}
		if ((v5rdocr.get()).rçfl10.eq("4") && (v5rdocr.get()).rçfl11.ne("N")) {
			gmrrim.r£live.movel("8");
			gmrrim.r£stat.movel("80");

		}

		gmrrim.r£tori.movel("DO");
		gmrrim.r£usr1.movel((v5rdocr.get()).rçnrig);
		gmrrim.r£cdmg.movel((v5rdocr.get()).rçcdmg);
		// r£fl03 decides where rçcdmg goes: P sets r£ormg, V sets r£demg, D/O/T set both, with
		// rçcdmt preferred for r£demg when non-blank; any other value leaves both unchanged.
		if (gmrrim.r£fl03.eq("P")) {
			gmrrim.r£ormg.movel((v5rdocr.get()).rçcdmg);
		} else if (gmrrim.r£fl03.eq("V")) {
			gmrrim.r£demg.movel((v5rdocr.get()).rçcdmg);
		} else if (gmrrim.r£fl03.eq("D") || gmrrim.r£fl03.eq("O") || gmrrim.r£fl03.eq("T")) {
			gmrrim.r£ormg.movel((v5rdocr.get()).rçcdmg);
			if ((v5rdocr.get()).rçcdmt.ne(Specials.BLANKS)) {
				gmrrim.r£demg.movel((v5rdocr.get()).rçcdmt);
			} else {
				gmrrim.r£demg.movel((v5rdocr.get()).rçcdmg);
			}
		}

		gmrrim.r£arti.movel((v5rdocr.get()).rçcdog);
		gmrrim.r£tdoc.eval((v5rdocr.get()).rçtdoc);
		gmrrim.r£ndoc.eval((v5rdocr.get()).rçndoc);
		gmrrim.r£usr1.movel((v5rdocr.get()).rçnrig, true);
		gmrrim.r£ummi.movel((v5rdocr.get()).rçunms);
		gmrrim.r£qrui.eval((QNumeric) £V5q.£5q.get(6));

		// When rçunmv differs from rçunms, the second quantity comes from slot 16 in unit rçunmv;
		// otherwise both quantities are slot 6 in rçunms.
		if ((v5rdocr.get()).rçunmv.ne((v5rdocr.get()).rçunms)) {

			gmrrim.r£qruc.eval((QNumeric) £V5q.£5q.get(16));

			gmrrim.r£umaq.movel((v5rdocr.get()).rçunmv);
		} else {
			gmrrim.r£umaq.movel((v5rdocr.get()).rçunms);
			gmrrim.r£qruc.eval((QNumeric) £V5q.£5q.get(6));
		}

	}

	/**
	 * Runs GMRM30A through £fun02 for the record just written, passed as type RM with r£iddm; the
	 * function, method, message, file and command fields are cleared first.
	 */
	public void exasse() {

		£Fun.£fund1.clear();
		£Fun.£fund1.£funt1.movel("RM", true);
		£Fun.£fund1.£funk1.movel(gmrrim.r£iddm, true);

		£Fun.£funpg.movel("GMRM30A", true);
		£Fun.£funfu.clear();
		£Fun.£funme.clear();
		£Fun.£funms.clear();
		£Fun.£funfi.clear();
		£Fun.£funcm.clear();
		£Fun.£fun02();

	}

	/**
	 * Reads the caller's parameters and sets the keys shared by every other method; _main runs it
	 * before the dispatch.
	 */
	public void imp1() {

		importFlag.clear();

		£Fun.£fund1.movel(£Fun.£funw1, true);

		çfunps.movel(£Fun.£fund1.£funps, true);
		sfund1.movel(£Fun.£funw1, true);
		çfunms.clear();
		çfunfi.clear();
		çfuncm.clear();

		// no object in the call: build it from the V5 document parameters
		if (£Fun.£fund1.£funt1.eq(Specials.BLANKS) ||
				£Fun.£fund1.£funp1.eq(Specials.BLANKS) ||
				£Fun.£fund1.£funk1.eq(Specials.BLANKS)) {

			£V5.£v5pds.eval(£Fun.£funw2);
			// Row number 0 gives type DO keyed by the document number; any other row number gives
			// DR, with the four-character row suffix appended and read back below as positions
			// 11-14.
			if (£V5.£v5pds.£v5pnr.eq(0)) {
				£Fun.£fund1.£funt1.eval("DO");
				£Fun.£fund1.£funp1.eval(£V5.£v5pds.£v5ptd);
				£Fun.£fund1.£funk1.eval(£V5.£v5pds.£v5pnd);

			} else {
				£Fun.£fund1.£funt1.eval("DR");
				£Fun.£fund1.£funp1.eval(£V5.£v5pds.£v5ptd);
				keySuffix.movel(£V5.£v5pds.£v5pnr);
				£Fun.£fund1.£funk1.eval(£V5.£v5pds.£v5pnd.s() + keySuffix.s());
			}
			£V5.£v5pds.clear();

			importFlag.eval("1");
		}

		// 35 and 36 start off, so any on state comes from this call.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);

		// Indicator 02 selects whole-document processing for DO objects; any other type is a
		// single row.
		if (£Fun.£fund1.£funt1.eq("DO")) {
			qRPJ.qIN.get(2).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(2).eval(Specials.OFF);
		}

		torik.movel("DO");
		tdock.movel(£Fun.£fund1.£funp1);
		ndock.movel(£Fun.£fund1.£funk1.qSubst(1, 10));

		if (qRPJ.qIN.get(2).eq(Specials.ON)) {
			userKey.clear();
			rowKey.clear();
		} else {
			userKey.movel(
					£Fun.£fund1.£funk1.qSubst(11, 4));
			rowKey.movel(userKey);
		}

		// On failure, message ER01 and G9MAIN end the call; otherwise the returned data becomes
		// gmoDs.
		if (çfunps.ççtgmo.ne(oldGmo)) {

			£Rites.£ritst.movel("GMO", true);
			£Rites.£ritel.movel(çfunps.ççtgmo, true);
			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {

				çfunms.movel("ER01", true);
				qRPJ.qIN.get(35).eval(Specials.ON);
				£mu_v5furim_goto.eval("G9MAIN");
				return;
			} else {
				oldGmo.movel(çfunps.ççtgmo);
				gmoDs.movel(£Rites.£ritli);
			}
		}

	}

	public void £inizi() {

		£dmsrl.movel("02.00", true);
		£dmspt.movel(Specials.BLANKS, true);

	}

	/**
	 * Copies the current row's rçqt01-rçqt05 into slots 1-5, its rçq01v-rçq05v into slots 11-15
	 * and its attributes into £v5pds, ready for £V5q.£v5q.
	 */
	public void £v5qf() {

		£V5q.£5q.get(1).eval(
				(v5rdocr.get()).rçqt01);
		£V5q.£5q.get(2).eval(
				(v5rdocr.get()).rçqt02);
		£V5q.£5q.get(3).eval(
				(v5rdocr.get()).rçqt03);
		£V5q.£5q.get(4).eval(
				(v5rdocr.get()).rçqt04);
		£V5q.£5q.get(5).eval(
				(v5rdocr.get()).rçqt05);

		£V5q.£5q.get(11).eval(
				(v5rdocr.get()).rçq01v);
		£V5q.£5q.get(12).eval(
				(v5rdocr.get()).rçq02v);
		£V5q.£5q.get(13).eval(
				(v5rdocr.get()).rçq03v);
		£V5q.£5q.get(14).eval(
				(v5rdocr.get()).rçq04v);
		£V5q.£5q.get(15).eval(
				(v5rdocr.get()).rçq05v);

		£V5.£v5pds.£v5pr3.eval((v5rdocr.get()).rçfl03);
		£V5.£v5pds.£v5pqm.movel((v5rdocr.get()).rçfl06, true);
		£V5.£v5pds.£v5plr.eval((v5rdocr.get()).rçlive);
		£V5.£v5pds.£v5psr.eval((v5rdocr.get()).rçstat);
		£V5.£v5pds.£v5pum.eval((v5rdocr.get()).rçunms);
		£V5.£v5pds.£v5pua.eval((v5rdocr.get()).rçunmv);
		£V5.£v5pds.£v5pft.eval((v5rdocr.get()).rçfatc);
		£V5.£v5pds.£v5pco.eval((v5rdocr.get()).rçconf);
		£V5.£v5pds.£v5ptt.eval((v5rdocr.get()).rçtpog);
		£V5.£v5pds.£v5pog.eval((v5rdocr.get()).rçcdog);
		£V5.£v5pds.£v5pr7.eval((v5rdocr.get()).rçfl07);
		£V5.£v5pds.£v5ptd.eval((v5rdocr.get()).rçtdoc);
		£V5.£v5pds.£v5pnd.eval((v5rdocr.get()).rçndoc);
		£V5.£v5pds.£v5pnr.eval((v5rdocr.get()).rçnrig);
		£V5.£v5pds.£v5pot.eval((v5rdocr.get()).rçtdor);
		£V5.£v5pds.£v5pon.eval((v5rdocr.get()).rçndor);
		£V5.£v5pds.£v5por.eval((v5rdocr.get()).rçnrir);
		£V5.£v5pds.£v5psc.eval((v5rdocr.get()).rçscen);

	}

	/**
	 * Movement type data returned by £Rites; only t$gmon (positions 25-30) is read, to decide
	 * whether a header is written and which number £Gmz gets.
	 */
	public static class GMO$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$pa01;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$pa11;

		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$pa02;

		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter t$pa12;

		@DataDef(length = 6)
		@Overlay(position = 25)
		public QCharacter t$gmon;

		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter t$gmoa;

		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$gmob;

		@DataDef(length = 2)
		@Overlay(position = 34)
		public QCharacter t$gmoc;

		@DataDef(length = 2)
		@Overlay(position = 36)
		public QCharacter t$gmod;

		@DataDef(length = 10)
		@Overlay(position = 38)
		public QCharacter t$gmoe;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$gmof;

		@DataDef(length = 6)
		@Overlay(position = 51)
		public QCharacter t$gmog;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$gmoh;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$gmoi;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$gmoj;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$gmok;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$gmos;

	}

	/**
	 * Block returned by £v5l; asstrig uses the codes at positions 11-13 and 14-16.
	 */
	public static class V5K$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5ka;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v5kb;

		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$v5kc;

		@DataDef(length = 3)
		@Overlay(position = 5)
		public QCharacter t$v5kd;

		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$v5ke;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v5kf;

		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$v5kg;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5kh;

		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter t$v5ki;

	}

	public static class uc7FUNPS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter ççtgmo;

		/**
		 * When non-blank, only rows whose rçfl12 equals it are processed.
		 */
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter ççfl12;

		/**
		 * Blank subtracts £gmrqi/£gmrqe in insrig, non-blank £gmrai/£gmrae.
		 */
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter ççsrmc;

	}

	/**
	 * 512-byte saved image with no named subfields, copied only as a whole.
	 */
	public static class SFUND1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

}
