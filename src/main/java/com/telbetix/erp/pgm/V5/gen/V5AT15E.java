/*
 * Builds document rows in V5RDOC0F from source rows read through the GMRRIM views, with the branch
 * chosen by çfunfu. RICHI groups rows by a key and writes one row per group. CORD writes one row
 * per source row that shares a five-part code. RICRIG and RICDIR write one row per source row
 * keyed by £v5prn. _main runs imp1 first, which unpacks the passed work areas and may stop the
 * run. Each branch sums quantities using the method in çfunme, calls sald and eseflu for every row
 * it writes, then flags (r£fl04 "2") or deletes (r£fl04 "3") the source record. All methods share
 * the record buffers gmrrim and v5rdoc and the totals xxqint/xxqext, so the order of chains, saves
 * and restores matters. A stop is reported by setting £key and £mu_v5at15e_goto, and _main turns
 * £key into the ESEG or ABBA answer.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM1L;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMBL;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMCL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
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
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Runs as a called program whose working state lives in instance fields, so values left by one
 * subroutine are read by the next.
 */
@Program(name = "V5AT15E")
public class V5AT15E extends RPJProgram {

	/**
	 * Labels for qLabel and qJump: G9MAIN is the only jump target, used from _main; the other
	 * three only mark the ends of stat, sald and ridm.
	 */
	public enum TAG {

		G9RIDM, G9MAIN, G9STAT, G9SALD,

	}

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
	private ua3V5Q £V5q;

	@Inject
	private ua3V5 £V5;

	/**
	 * Holds the caller's parameter fields and is reused by eseflu, esevis and cord to build
	 * requests for £fun02, which is why £fund1 is saved and restored around those calls.
	 */
	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3G54 £G54;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3V5Z £V5z;

	@Inject
	private ua3SAG £Sag;

	@Inject
	private ua3CKO £Cko;

	/**
	 * Chained by type and number to load v5tdoc; ricr and ricd then also require its tçnbol to be
	 * blank.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Keyed by type, number and ££usr1; a successful chain loads v5rdoc with the row that a source
	 * record points at.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocl;
	/**
	 * Every branch writes the new row here, and sald re-reads it by record number, which it takes
	 * from the dsrn00 info area.
	 */
	@FileDef(info = "dsrn00")
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;
	/**
	 * Keyed by £v5prn or by a tri entry; its current record, reached through get(), is stamped by
	 * rinfdm and then updated, or deleted.
	 */
	protected transient QKSDataSet<GMTRIM0L> gmtrimr;
	/**
	 * gmrrimr, gmrrim0, gmrrimc and gmrrim1 all fill the shared gmrrim buffer; gmrrimr is read by
	 * £v5prn in rich, ricr and ricd.
	 */
	protected transient QKSDataSet<GMRRIMBL> gmrrimr;
	/**
	 * Chained by a single value: £v5prm in cord, idm entries in ridm.
	 */
	protected transient QKSDataSet<GMRRIM0L> gmrrim0;
	/**
	 * Read by the five-part key ççtirm plus ççcod1 to ççcod4 in cord.
	 */
	protected transient QKSDataSet<GMRRIMCL> gmrrimc;
	/**
	 * Read by £v5prn after a branch ends, to see whether any record is left, and by a tri entry in
	 * stat.
	 */
	protected transient QKSDataSet<GMRRIM1L> gmrrim1;

	@DataDef(length = 10, value = "V5AT15E   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Distinct r£nrdm values collected by cord, filled from index 1 without gaps, so the first
	 * blank entry ends the scan that follows.
	 */
	@DataDef(length = 10, dimension = 999)
	private QArray<QCharacter> tri;

	/**
	 * r£iddm values of records flagged in rich since the last ridm; id counts the filled entries
	 * and both are emptied by ridm.
	 */
	@DataDef(precision = 9, dimension = 999, packed = true)
	private QArray<QDecimal> idm;

	/**
	 * dfr, wec, wef and wev are handed to V5V7Z0 by £v7z.
	 */
	@DataDef(length = 60, dimension = 400)
	private QArray<QCharacter> dfr;

	@DataDef(length = 35, dimension = 400)
	private QArray<QCharacter> wa;

	@DataDef(precision = 30, scale = 9, dimension = 400, packed = true)
	private QArray<QDecimal> wn;

	@DataDef(length = 35, dimension = 400)
	private QArray<QCharacter> wd;

	@DataDef(length = 35, dimension = 50)
	private QArray<QCharacter> is;

	@DataDef(length = 7, dimension = 400)
	private QArray<QCharacter> wec;

	@DataDef(length = 10, dimension = 400)
	private QArray<QCharacter> wef;

	@DataDef(length = 45, dimension = 400)
	private QArray<QCharacter> wev;

	@DataDef(length = 2, dimension = 400)
	private QArray<QCharacter> ww;

	@DataDef(length = 45, dimension = 24)
	private QArray<QCharacter> tf;

	public static class $DF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 6)
		public QCharacter $dfcam;
		@Overlay(position = 8)
		@DataDef(length = 1)
		public QCharacter $dftip;
		@Overlay(position = 10)
		@DataDef(length = 3)
		public QCharacter $dfogg;
		@Overlay(position = 14)
		@DataDef(length = 10)
		public QCharacter $dfpar;
		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter $dfobb;
		@Overlay(position = 27)
		@DataDef(length = 1)
		public QCharacter $dfana;
		@Overlay(position = 29)
		@DataDef(length = 30)
		public QCharacter $dfdes;
	}

	private $DF $df;

	public static class SVFUN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Save area for £fund1 around the £fun02 calls in eseflu, esevis and cord.
	 */
	@DataDef(length = 512)
	private SVFUN1 svfun1;

	public static class SFUNW2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Save area for £V5.£v5pds while sald points it at the origin of the new row.
	 */
	@DataDef(length = 512)
	private SFUNW2 sfunw2;

	private V5TDOC0F v5tdoc;

	private V5RDOC0F v5rdoc;

	private V5TRIP0F v5trip;

	private BRENTI0F brenti;

	/**
	 * Shared buffer of all four GMRRIM views: any read on one of them replaces the record the
	 * current loop is working on.
	 */
	private GMRRIM0F gmrrim;

	/**
	 * Copy of gmrrim taken by ridm before its chains and copied back afterwards, so the caller's
	 * current record survives.
	 */
	@DataDef(prefix = "§")
	private GMRRIM0F gmrrims;

	/**
	 * Snapshot of v5rdoc taken before £V5z runs; its rçnrri is copied back into the new row when
	 * rçfl10 is "4".
	 */
	@DataDef(prefix = "O_")
	private V5RDOC0F ov5rdoc;

	/**
	 * File information area of v5rdocr; sald reads numrec, at position 397, right after a write so
	 * it can find the written record again.
	 */
	public static class DSRN00 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 397)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary numrec;
	}

	private DSRN00 dsrn00;

	/**
	 * A subroutine that stops early sets this to "G9MAIN"; _main tests it after each call and
	 * jumps to the closing label.
	 */
	@DataDef(length = 10)
	private QCharacter £mu_v5at15e_goto;
	@DataDef(length = 10)
	private QCharacter £v7zfu;
	@DataDef(length = 10)
	private QCharacter £v7zme;
	/**
	 * Result flag from V5V7Z0; ricd calls esevis only when it comes back ON.
	 */
	@DataDef(length = 1)
	private QCharacter £v7z35;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	/**
	 * Five-part key copied from the record cord finds by £v5prm; it sets the lower limit for
	 * gmrrimc and bounds the reads on it.
	 */
	@DataDef(length = 3)
	private QCharacter ççtirm;
	@DataDef(length = 15)
	private QCharacter ççcod1;
	@DataDef(length = 15)
	private QCharacter ççcod2;
	@DataDef(length = 15)
	private QCharacter ççcod3;
	@DataDef(length = 15)
	private QCharacter ççcod4;
	/**
	 * Numeric form of the row part of a key (r£usr1 or olusr1), used as the third key of v5rdocl.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal ££usr1;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	/**
	 * Quantity method, the first character of çfunme: R, A, E, P, M, N or U choose which source
	 * fields are summed, and U leaves the amounts to the pgmagg program.
	 */
	@DataDef(length = 1)
	private QCharacter ççtiqt;
	/**
	 * First character of £funps; when it is not blank, pgmagg becomes "V5AT15E_" followed by it.
	 */
	@DataDef(length = 1)
	private QCharacter ççuten;
	@DataDef(length = 10)
	private QCharacter pgmagg;
	/**
	 * Position 2 of £funps, read in rich: "1" to "4" choose which of r£orc1 to r£orc4 joins the
	 * group key, and any other value leaves that part blank.
	 */
	@DataDef(length = 1)
	private QCharacter ççkeyn;
	/**
	 * Positions 3 to 14 of £funps: the code aggkey uses to pick the v5rdoc field that receives the
	 * group's r£orc value.
	 */
	@DataDef(length = 12)
	private QCharacter ççkeyo;
	/**
	 * Position 15 of £funps: aggkey acts only when this is not blank.
	 */
	@DataDef(length = 1)
	private QCharacter ççaggi;
	/**
	 * Set to "*" once a branch writes a row; if it is still blank at the end, the matching t£cd
	 * fields of the GMTRIM0L record are cleared.
	 */
	@DataDef(length = 1)
	private QCharacter numrig;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15e_1;
	/**
	 * The r£orc value chosen by ççkeyn for the current record.
	 */
	@DataDef(length = 15)
	private QCharacter ççorcn;
	/**
	 * Request code for the pgmagg program: "QTA" asks it for quantities, and "WRI" is sent just
	 * before each write.
	 */
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 10)
	private QCharacter xxmeto;
	/**
	 * Running first quantity for the row being built; it is reset after every write attempt.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqint;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqest;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqext;
	@DataDef(precision = 4, packed = true)
	private QDecimal id;
	/**
	 * oltdoc, olndoc, olusr1 and olkrot hold the key of the group rich is summing; all four are
	 * blank before the first accepted record.
	 */
	@DataDef(length = 3)
	private QCharacter oltdoc;
	@DataDef(length = 10)
	private QCharacter olndoc;
	@DataDef(length = 4)
	private QCharacter olusr1;
	@DataDef(length = 15)
	private QCharacter olkrot;
	/**
	 * Set to "*" when cord writes a row; if it is blank at the end, cord sets £key so that _main
	 * answers ABBA.
	 */
	@DataDef(length = 1)
	private QCharacter esito;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15e_2;
	/**
	 * Text form of rçnrig, moved right-aligned into £funk1 after the document number.
	 */
	@DataDef(length = 5)
	private QCharacter aaa005;
	@DataDef(precision = 5, packed = true)
	private QDecimal po;
	@DataDef(precision = 5, packed = true)
	private QDecimal nu;
	/**
	 * Current position in tri; stat reads tri at this index, so it must be set before stat runs.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal triIndex;
	/**
	 * Set to "1" by stat when some record for the current tri key still has r£fl07 blank.
	 */
	@DataDef(length = 1)
	private QCharacter contro;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15e_3;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15e_4;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqtin;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqtes;
	@DataDef(length = 1)
	private QCharacter ççvisu;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15e_5;
	/**
	 * Record number of the row just written, taken at the start of sald before any other I/O in
	 * it.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal sanrec;
	@DataDef(precision = 3, packed = true)
	private QDecimal jj;
	/**
	 * Exit key: failure paths and the default branch set it to £f03 or £f12, and _main turns
	 * either one into ABBA.
	 */
	@DataDef(length = 2)
	private QCharacter £key;

	/**
	 * Parameters in call order: program, function, method, message, file, command and the two work
	 * areas; imp1 reads £funw1 and £funw2, and _main writes £funms and £funcm.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Fun.£funpg, çfunfu, çfunme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1,
				£Fun.£funw2 };
	}

	/**
	 * Runs imp1, then the branch named by çfunfu; any step that leaves "G9MAIN" in
	 * £mu_v5at15e_goto sends control straight to the closing label.
	 */
	@Main
	public void _main() {
		£mu_v5at15e_goto.clear();
		£mu_v5at15e_goto.clear();
		this.imp1();
		if (£mu_v5at15e_goto.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		if (çfunfu.eq("RICHI")) {
			£mu_v5at15e_goto.clear();
			rich();
			if (£mu_v5at15e_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		} else if (çfunfu.eq("CORD")) {
			£mu_v5at15e_goto.clear();
			cord();
			if (£mu_v5at15e_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		} else if (çfunfu.eq("RICRIG")) {
			£mu_v5at15e_goto.clear();
			ricr();
			if (£mu_v5at15e_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		} else if (çfunfu.eq("RICDIR")) {
			£mu_v5at15e_goto.clear();
			ricd();
			if (£mu_v5at15e_goto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		} else {
			// Unknown function code: only the exit key is chosen from indicator 40 (ON gives F03,
			// OFF gives F12), so the caller gets ABBA.
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

		}
		// Common exit: £key holding F12 or F03 marks a stop and gives ABBA, any other value gives
		// ESEG, and the key itself is returned in £funcm.
		qRPJ.qLabel(TAG.G9MAIN);

		if (£key.ne(£Key.£f12.byteValue()) && £key.ne(£Key.£f03.byteValue())) {
			£Fun.£funms.movel("ESEG", true);
		} else {
			£Fun.£funms.movel("ABBA", true);
		}

		£Fun.£funcm.movel(£key);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Calls V5V7Z0 with the function, the method, both document buffers and the four arrays; the
	 * flag is set OFF first, so OFF comes back if the callee leaves it unchanged, and the result
	 * is copied to indicator 35.
	 */
	public void £v7z() {
		this.£v7z35.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("V5V7Z0", new QData[] { £v7zfu, £v7zme, v5tdoc, v5rdoc, wec, wef, wev, dfr, £v7z35 });

		qRPJ.qIN.get(35).movel(£v7z35);
	}

	public void £inizi() {
		£dmsrl.movel("02.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Unpacks the work areas before any branch runs: £funw1 becomes £fund1, read later through
	 * £funps, and £funw2 becomes £v5pds. Indicator 40 records whether £v5pp1 is filled, and later
	 * picks F03 (ON) or F12 (OFF) as the exit key.
	 */
	public void imp1() {
		£Fun.£fund1.movel(£Fun.£funw1);
		£V5.£v5pds.movel(£Fun.£funw2);
		if (£V5.£v5pds.£v5pp1.gt(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}

		// Both targets are one character long, so only the first character of çfunme and of £funps
		// is kept.
		ççtiqt.movel(çfunme, true);
		ççuten.movel(£Fun.£fund1.£funps, true);

		// Cleared first so that a blank ççuten leaves pgmagg blank, which switches off every later
		// call to that program.
		pgmagg.clear();
		if (ççuten.ne(RPJProgramSupport.Specials.BLANKS)) {
			pgmagg.cat("V5AT15E_", ççuten, true);
		}

		// Method U needs the pgmagg program to supply quantities, so without ççuten it stops with
		// V5E0019.
		if (ççtiqt.eq("U") && ççuten.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsaz.movel("1");
			£Dms.£dmsti.movel("INFO");
			£Dms.£dmsme.movel("V5E0019", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsg();

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			£mu_v5at15e_goto.eval("G9MAIN");
			return;

		}

		// With a name built, £Cko looks it up as *PGM in *LIBL; a result of 1 stops the run with
		// the same message, so later qCall(pgmagg) lines run only after this check.
		if (pgmagg.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Cko.£ckon.movel(pgmagg);
			£Cko.£ckot.movel("*PGM");
			£Cko.£ckol.movel("*LIBL");
			£Cko.£cko();
			if (£Cko.£ckor.eq(1)) {
				£Dms.£dmsaz.movel("1");
				£Dms.£dmsti.movel("INFO");
				£Dms.£dmsme.movel("V5E0019", true);
				£Dms.£dmsfi.movel("MSGV5", true);
				£Dms.£dmsg();

				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
					£key.movel(£Key.£f12);
				}

				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
					£key.movel(£Key.£f03);
				}

				£mu_v5at15e_goto.eval("G9MAIN");
				return;

			}

		}
	}

	/**
	 * Stamps the r£..ag fields of the gmrrim buffer from £Mub and from the date and time £G54
	 * returns; callers run it just before update so the stamp is written with the change.
	 */
	public void rinfrm() {
		£G54.£g54();
		gmrrim.r£orag.movel(£Mub.£mu_£pds_1.£pdsnp);
		gmrrim.r£usag.movel(£Mub.£pdsnu);
		gmrrim.r£dtag.eval(£G54.£g54dt);
		gmrrim.r£orag.eval(£G54.£g54hr);
	}

	/**
	 * Applies the same stamp to the current gmtrimr record, always just before gmtrimr.update.
	 */
	public void rinfdm() {
		£G54.£g54();
		gmtrimr.get().t£orag.movel(£Mub.£mu_£pds_1.£pdsnp);
		gmtrimr.get().t£usag.movel(£Mub.£pdsnu);
		gmtrimr.get().t£dtag.eval(£G54.£g54dt);
		gmtrimr.get().t£orag.eval(£G54.£g54hr);
	}

	/**
	 * Writes one row per group of consecutive source records for £v5prn, where a group shares
	 * r£tdoc, r£ndoc, r£usr1 and the chosen r£orc value. The three checks before the loop (both
	 * keys filled, GMTRIM0L record present, document present) each end with V5E0012 and an exit
	 * key.
	 */
	public void rich() {
		// Positions 2, 3 to 14 and 15 of £funps carry the grouping and aggkey options; imp1 has
		// already used position 1.
		ççkeyn.movel(£Fun.£fund1.£funps.qSubst(2, 1));
		ççkeyo.movel(£Fun.£fund1.£funps.qSubst(3, 12));
		ççaggi.movel(£Fun.£fund1.£funps.qSubst(15, 1));
		if (£V5.£v5pds.£v5prn.eq(RPJProgramSupport.Specials.BLANKS)
				|| £V5.£v5pds.£v5pnd.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsaz.movel("1");
			£Dms.£dmsti.movel("INFO");
			£Dms.£dmsme.movel("V5E0012", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsg();

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			£mu_v5at15e_goto.eval("G9MAIN");
			return;

		}

		// Tests existence only and passes false as the third argument; the later chains on gmtrimr
		// that lead to update or delete leave it out.
		gmtrimr.chain(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35), false);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsaz.movel("1");
			£Dms.£dmsti.movel("INFO");
			£Dms.£dmsme.movel("V5E0012", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsg();

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			£mu_v5at15e_goto.eval("G9MAIN");
			return;

		}

		v5tdocr.chain(new QBufferedData[] { £V5.£v5pds.£v5ptd, £V5.£v5pds.£v5pnd },
				qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsaz.movel("1");
			£Dms.£dmsti.movel("INFO");
			£Dms.£dmsme.movel("V5E0012", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsg();

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			£mu_v5at15e_goto.eval("G9MAIN");
			return;

		}

		// Resets the group state: no flagged ids, nothing written yet, no open group key and zero
		// totals.
		idm.clear();
		id.clear();
		numrig.movel(RPJProgramSupport.Specials.BLANKS);
		oltdoc.movel(RPJProgramSupport.Specials.BLANKS);
		olndoc.movel(RPJProgramSupport.Specials.BLANKS);
		olusr1.movel(RPJProgramSupport.Specials.BLANKS);
		olkrot.movel(RPJProgramSupport.Specials.BLANKS);
		xxqint.eval(0);
		xxqext.eval(0);
		// Reads every gmrrimr record keyed by £v5prn in key order; indicator 35 ON means there are
		// none left.
		gmrrimr.setll(£V5.£v5pds.£v5prn);
		£mu_v5at15e_1.eval(1);
		while (qRPJ.qRunnable()) {
			gmrrimr.reade(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			if (ççkeyn.eq("1")) {
				ççorcn.movel(gmrrim.r£orc1);
			} else if (ççkeyn.eq("2")) {
				ççorcn.movel(gmrrim.r£orc2);
			} else if (ççkeyn.eq("3")) {
				ççorcn.movel(gmrrim.r£orc3);
			} else if (ççkeyn.eq("4")) {
				ççorcn.movel(gmrrim.r£orc4);
			} else {
				ççorcn.movel(RPJProgramSupport.Specials.BLANKS);
			}

			// Control break: a group is open (some old key part is filled) and the current
			// record's key differs, so the old group is written before this record is counted.
			// Example: keys X, X, Y give a write for X here on the third record and a write for Y
			// after the loop.
			if ((oltdoc.ne(RPJProgramSupport.Specials.BLANKS) || olndoc.ne(RPJProgramSupport.Specials.BLANKS)
					|| olusr1.ne(RPJProgramSupport.Specials.BLANKS) || olkrot.ne(RPJProgramSupport.Specials.BLANKS))
					&& (oltdoc.ne(gmrrim.r£tdoc) || olndoc.ne(gmrrim.r£ndoc) || olusr1.ne(gmrrim.r£usr1)
							|| olkrot.ne(ççorcn))) {

				// derrig reloads the group's referenced row by the saved key and builds the new
				// row from it through £V5z.
				££usr1.movel(olusr1);
				this.derrig();

				// When rçfl10 is "4", rçnrri from the snapshot replaces whatever £V5z left in the
				// new row.
				if (v5rdoc.rçfl10.eq("4")) {
					v5rdoc.rçnrri.eval(ov5rdoc.rçnrri);
				}

				this.assqta();

				// The row is written only when both totals are positive; assqta has already copied
				// xxqint into a zero xxqext when the two unit fields match.
				if (xxqint.gt(0) && xxqext.gt(0)) {
					this.aggkey();
					if (pgmagg.ne(RPJProgramSupport.Specials.BLANKS)) {
						xxfunz.eval("WRI");
						qRPJ.qCall(pgmagg.s(), new QData[] { xxfunz, xxmeto, gmrrim, v5rdoc, xxqint, xxqest });
					}

					// After the write, sald works on the new row, numrig records that something
					// was written, ridm (when rçfl23 is set) points the flagged records at the new
					// row, and eseflu sends the flow request.
					v5rdocr.write();
					this.sald();
					numrig.movel("*");

					if (v5rdoc.rçfl23.ne(" ")) {
						this.ridm();
					}

					this.eseflu();
				}

				// Totals are cleared whether or not the group was written, so a group with a zero
				// total is dropped.
				xxqint.eval(0);
				xxqext.eval(0);
			}

			// Record filter, also used by ricr and ricd, and by cord without its first part. A
			// record is skipped when r£fl04 is blank and r£live is "8" or more; when r£fl04 is "2"
			// and r£fl07 is set; when r£fl02 is "1", r£live is not "8" and the method is not R, N
			// or A; or when r£fl02 is blank and the method is A.
			if ((!gmrrim.r£fl04.eq(" ") || !gmrrim.r£live.ge("8"))
					&& (!gmrrim.r£fl04.eq("2") || !gmrrim.r£fl07.ne(RPJProgramSupport.Specials.BLANKS))
					&& ((!gmrrim.r£fl02.eq("1") || !gmrrim.r£live.ne("8") || !ççtiqt.ne("R") || !ççtiqt.ne("N")
							|| !ççtiqt.ne("A"))
							&& (!gmrrim.r£fl02.eq(" ") || !ççtiqt.eq("A")))) {
				££usr1.movel(gmrrim.r£usr1);
				// Only records whose referenced row exists in v5rdocl are counted; the others are
				// left untouched and do not move the group key.
				v5rdocl.chain(new QBufferedData[] { gmrrim.r£tdoc, gmrrim.r£ndoc, ££usr1 },
						qRPJ.qIN.get(35));
				if (!qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					// Quantity fields chosen by method. Example for N: r£num1 4 and r£num2 6 add 4
					// and 6, but if r£num2 were 0 the r£qrui/r£qruc pair would be added instead. A
					// adds only when r£fl02 is "1", and an unknown method adds nothing.
					if (ççtiqt.eq("R")) {
						xxqint.plus(gmrrim.r£qrui);
						xxqext.plus(gmrrim.r£qruc);
					} else if (ççtiqt.eq("A")) {
						if (gmrrim.r£fl02.eq("1")) {
							xxqint.plus(gmrrim.r£qrui);
							xxqext.plus(gmrrim.r£qruc);
						}
					} else if (ççtiqt.eq("E")) {
						xxqint.plus(gmrrim.r£qeui);
						xxqext.plus(gmrrim.r£qeuc);
					} else if (ççtiqt.eq("P")) {
						xxqint.plus(gmrrim.r£num1);
						xxqext.plus(gmrrim.r£num2);
					} else if (ççtiqt.eq("M")) {
						if (gmrrim.r£num1.gt(0) && gmrrim.r£num2.gt(0)) {
							xxqint.plus(gmrrim.r£num1);
							xxqext.plus(gmrrim.r£num2);
						} else {
							xxqint.plus(gmrrim.r£qeui);
							xxqext.plus(gmrrim.r£qeuc);
						}
					} else if (ççtiqt.eq("N")) {
						if (gmrrim.r£num1.gt(0) && gmrrim.r£num2.gt(0)) {
							xxqint.plus(gmrrim.r£num1);
							xxqext.plus(gmrrim.r£num2);
						} else {
							xxqint.plus(gmrrim.r£qrui);
							xxqext.plus(gmrrim.r£qruc);
						}
					} else if (ççtiqt.eq("U")) {
						// quantities from the user exit program are accumulated into the running totals
						xxfunz.eval("QTA");
						xxqtin.eval(0);
						xxqtes.eval(0);
						qRPJ.qCall(pgmagg.s(),
								new QData[] { xxfunz, xxmeto, gmrrim, v5rdoc, xxqtin, xxqtes });
						xxqint.plus(xxqtin);
						xxqext.plus(xxqtes);
					}

					// r£fl04 "2": the record is flagged with r£fl07 "1", stamped and updated, and
					// its r£iddm is kept in idm for ridm. r£fl04 "3": the record is deleted.
					if (gmrrim.r£fl04.eq("2")) {
						gmrrim.r£fl07.movel("1");
						this.rinfrm();
						gmrrimr.update();
						id.plus(1);
						idm.get(id).eval(gmrrim.r£iddm);
					} else if (gmrrim.r£fl04.eq("3")) {
						gmrrimr.delete();
					}

					// The current record's key becomes the open group key for the next pass.
					oltdoc.movel(gmrrim.r£tdoc, true);
					olndoc.movel(gmrrim.r£ndoc, true);
					olusr1.movel(gmrrim.r£usr1, true);
					olkrot.movel(ççorcn, true);
				}
			}
			£mu_v5at15e_1.plus(1);
		}
		// Writes the last open group with the same steps as the control break inside the loop.
		if (oltdoc.ne(RPJProgramSupport.Specials.BLANKS) || olndoc.ne(RPJProgramSupport.Specials.BLANKS)
				|| olusr1.ne(RPJProgramSupport.Specials.BLANKS) || olkrot.ne(RPJProgramSupport.Specials.BLANKS)) {

			££usr1.movel(olusr1);
			this.derrig();

			if (v5rdoc.rçfl10.eq("4")) {
				v5rdoc.rçnrri.eval(ov5rdoc.rçnrri);
			}

			this.assqta();

			if (xxqint.gt(0) && xxqext.gt(0)) {
				this.aggkey();
				if (pgmagg.ne(RPJProgramSupport.Specials.BLANKS)) {
					xxfunz.eval("WRI");
					qRPJ.qCall(pgmagg.s(), new QData[] { xxfunz, xxmeto, gmrrim, v5rdoc, xxqint, xxqest });
				}

				v5rdocr.write();
				this.sald();
				numrig.movel("*");

				if (v5rdoc.rçfl23.ne(" ")) {
					this.ridm();
				}

				this.eseflu();
			}

			xxqint.eval(0);
			xxqext.eval(0);
		}

		// Nothing was written: the GMTRIM0L record is read for update, each t£cd01 to t£cd03 whose
		// paired t£pa value and code match this document is blanked, and t£fl02 is cleared.
		if (numrig.eq(RPJProgramSupport.Specials.BLANKS)) {
			gmtrimr.chain(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				if (£V5.£v5pds.£v5ptd.eq(gmtrimr.get().t£pa01)
						&& £V5.£v5pds.£v5pnd.eq(gmtrimr.get().t£cd01)) {
					gmtrimr.get().t£cd01.movel(RPJProgramSupport.Specials.BLANK);
				}

				if (£V5.£v5pds.£v5ptd.eq(gmtrimr.get().t£pa02)
						&& £V5.£v5pds.£v5pnd.eq(gmtrimr.get().t£cd02)) {
					gmtrimr.get().t£cd02.movel(RPJProgramSupport.Specials.BLANK);
				}

				if (£V5.£v5pds.£v5ptd.eq(gmtrimr.get().t£pa03)
						&& £V5.£v5pds.£v5pnd.eq(gmtrimr.get().t£cd03)) {
					gmtrimr.get().t£cd03.movel(RPJProgramSupport.Specials.BLANK);
				}

				gmtrimr.get().t£fl02.movel(RPJProgramSupport.Specials.BLANKS);
				this.rinfdm();
				gmtrimr.update();
			}
		}
		// If no gmrrim1 record is left for £v5prn, the GMTRIM0L record is deleted; this check runs
		// whether or not rows were written.
		gmrrim1.setll(£V5.£v5pds.£v5prn);
		gmrrim1.reade(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			gmtrimr.chain(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				gmtrimr.delete();
			}
		}
	}

	/**
	 * Copies the group's r£orc value olkrot into the v5rdoc field named by ççkeyo, only when
	 * ççaggi is set. RI, OP and OO all target rçoper, and an unknown code changes nothing.
	 */
	public void aggkey() {
		if (ççaggi.ne(RPJProgramSupport.Specials.BLANKS)) {
			if (ççkeyo.eq("LO")) {
				v5rdoc.rçlott.movel(olkrot, true);
			} else if (ççkeyo.eq("UB")) {
				v5rdoc.rçlocn.movel(olkrot, true);
			} else if (ççkeyo.eq("MT")) {
				v5rdoc.rçnmat.movel(olkrot, true);
			} else if (ççkeyo.eq("CM")) {
				v5rdoc.rçcomm.movel(olkrot, true);
			} else if (ççkeyo.eq("EM")) {
				v5rdoc.rçesmo.movel(olkrot, true);
			} else if (ççkeyo.eq("CF")) {
				v5rdoc.rçconf.movel(olkrot, true);
			} else if (ççkeyo.eq("TAUMS")) {
				v5rdoc.rçunmv.movel(olkrot, true);
			} else if (ççkeyo.eq("RI")) {
				v5rdoc.rçoper.movel(olkrot, true);
			} else if (ççkeyo.eq("OP") || ççkeyo.eq("OO")) {
				v5rdoc.rçoper.movel(olkrot, true);
			}

		}
	}

	/**
	 * Writes one row per source record that shares the five-part code of the record found by
	 * £v5prm. Then, for each distinct r£nrdm it met, it sets state values on the matching GMTRIM0L
	 * record once all of that key's records are flagged. Quantities are assigned with eval, so
	 * each row holds only its own record's amounts.
	 */
	public void cord() {
		// A missing start record stops with V5E0014.
		gmrrim0.chain(£V5.£v5pds.£v5prm, qRPJ.qIN.get(35), false);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsaz.movel("1");
			£Dms.£dmsti.movel("INFO");
			£Dms.£dmsme.movel("V5E0014", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsg();

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			£mu_v5at15e_goto.eval("G9MAIN");
			return;

		}

		// The key is copied out of gmrrim before reade starts replacing that buffer.
		ççtirm.movel(gmrrim.r£tirm);
		ççcod1.movel(gmrrim.r£cod1);
		ççcod2.movel(gmrrim.r£cod2);
		ççcod3.movel(gmrrim.r£cod3);
		ççcod4.movel(gmrrim.r£cod4);
		xxqint.eval(0);
		xxqext.eval(0);
		esito.movel(RPJProgramSupport.Specials.BLANKS);
		// tri and nu start empty; nu counts the filled tri entries.
		tri.clear();
		nu.clear();
		gmrrimc.setll(new QBufferedData[] { ççtirm, ççcod1, ççcod2, ççcod3, ççcod4 });
		£mu_v5at15e_2.eval(1);
		while (qRPJ.qRunnable()) {
			gmrrimc.reade(new QBufferedData[] { ççtirm, ççcod1, ççcod2, ççcod3, ççcod4 }, qRPJ.qIN.get(53));
			if (qRPJ.qIN.get(53).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			// Same filter as rich except the test on blank r£fl04 with r£live "8" or more, which
			// is applied below only after the row is found.
			if ((!gmrrim.r£fl04.eq("2") || !gmrrim.r£fl07.ne(RPJProgramSupport.Specials.BLANKS))
					&& ((!gmrrim.r£fl02.eq("1") || !gmrrim.r£live.ne("8") || !ççtiqt.ne("R") || !ççtiqt.ne("N")
							|| !ççtiqt.ne("A"))
							&& (!gmrrim.r£fl02.eq(" ") || !ççtiqt.eq("A")))) {

				££usr1.movel(gmrrim.r£usr1);
				v5rdocl.chain(new QBufferedData[] { gmrrim.r£tdoc, gmrrim.r£ndoc, ££usr1 },
						qRPJ.qIN.get(35));
				// Missing row: ov5rdoc is cleared and the record is skipped. Found: the row is
				// snapshotted before £V5z changes v5rdoc.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					ov5rdoc.clear();
				} else {
					ov5rdoc.movel(v5rdoc);
					if (!gmrrim.r£fl04.eq(" ") || !gmrrim.r£live.ge("8")) {

						if (ççtiqt.eq("R")) {
							xxqint.eval(gmrrim.r£qrui);
							xxqext.eval(gmrrim.r£qruc);
						} else if (ççtiqt.eq("A")) {
							if (gmrrim.r£fl02.eq("1")) {
								xxqint.eval(gmrrim.r£qrui);
								xxqext.eval(gmrrim.r£qruc);
							}
						} else if (ççtiqt.eq("E")) {
							xxqint.eval(gmrrim.r£qeui);
							xxqext.eval(gmrrim.r£qeuc);
						} else if (ççtiqt.eq("P")) {
							xxqint.eval(gmrrim.r£num1);
							xxqext.eval(gmrrim.r£num2);
						} else if (ççtiqt.eq("M")) {
							if (gmrrim.r£num1.gt(0) && gmrrim.r£num2.gt(0)) {
								xxqint.eval(gmrrim.r£num1);
								xxqext.eval(gmrrim.r£num2);
							} else {
								xxqint.eval(gmrrim.r£qeui);
								xxqext.eval(gmrrim.r£qeuc);
							}
						} else if (ççtiqt.eq("N")) {
							if (gmrrim.r£num1.gt(0) && gmrrim.r£num2.gt(0)) {
								xxqint.eval(gmrrim.r£num1);
								xxqext.eval(gmrrim.r£num2);
							} else {
								xxqint.eval(gmrrim.r£qrui);
								xxqext.eval(gmrrim.r£qruc);
							}
						} else if (ççtiqt.eq("U")) {
							// For U the pgmagg program fills xxqint and xxqest directly, and
							// xxqest is then copied into xxqext.
							xxfunz.eval("QTA");
							xxqint.eval(0);
							xxqest.eval(0);
							qRPJ.qCall(pgmagg.s(),
									new QData[] { xxfunz, xxmeto, gmrrim, v5rdoc, xxqint, xxqest });
							xxqint.eval(xxqint);
							xxqext.eval(xxqest);
						}

						// Both quantities must be positive; cord does not call assqta, so a zero
						// second quantity is not replaced by the first.
						if (xxqint.gt(0) && xxqext.gt(0)) {
							esito.movel("*");
							£V5z.£v5zfu.movel("DERIV", true);
							£V5z.£v5zme.movel(RPJProgramSupport.Specials.BLANKS, true);
							£V5z.£v5ztd.movel(£V5.£v5pds.£v5ptd, true);
							£V5z.£v5znd.movel(£V5.£v5pds.£v5pnd, true);
							£V5z.£v5ztr.movel(RPJProgramSupport.Specials.BLANKS);
							£V5z.£v5z();
							if (v5rdoc.rçfl10.eq("4")) {
								v5rdoc.rçnrri.eval(ov5rdoc.rçnrri);
							}

							// Same slot choice as assqta: after pairs 1 and 2 are zeroed, rçfl06
							// "1" to "5" picks which qtNN/qNNv pair receives the totals.
							v5rdoc.rçqt01.eval(0);
							v5rdoc.rçq01v.eval(0);
							v5rdoc.rçqt02.eval(0);
							v5rdoc.rçq02v.eval(0);
							if (v5rdoc.rçfl06.eq("1")) {
								v5rdoc.rçqt01.eval(xxqint);
								v5rdoc.rçq01v.eval(xxqext);
							} else if (v5rdoc.rçfl06.eq("2")) {
								v5rdoc.rçqt02.eval(xxqint);
								v5rdoc.rçq02v.eval(xxqext);
							} else if (v5rdoc.rçfl06.eq("3")) {
								v5rdoc.rçqt03.eval(xxqint);
								v5rdoc.rçq03v.eval(xxqext);
							} else if (v5rdoc.rçfl06.eq("4")) {
								v5rdoc.rçqt04.eval(xxqint);
								v5rdoc.rçq04v.eval(xxqext);
							} else if (v5rdoc.rçfl06.eq("5")) {
								v5rdoc.rçqt05.eval(xxqint);
								v5rdoc.rçq05v.eval(xxqext);
							}

							v5rdoc.rçiddm.eval(gmrrim.r£iddm);
							if (pgmagg.ne(RPJProgramSupport.Specials.BLANKS)) {
								xxfunz.eval("WRI");
								qRPJ.qCall(pgmagg.s(), new QData[] { xxfunz, xxmeto, gmrrim, v5rdoc, xxqint, xxqest });
							}

							v5rdocr.write();
							this.sald();
							// Same flow request as eseflu, written out in place, with £fund1 saved
							// and restored around it.
							svfun1.movel(£Fun.£fund1);
							£Fun.£fund1.clear();
							£Fun.£funpg.movel("B£FUNG", true);
							£Fun.£funfu.movel("ESF", true);
							£Fun.£fund1.£funt1.movel("DR", true);
							£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
							£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
							aaa005.movel(v5rdoc.rçnrig, true);
							£Fun.£fund1.£funk1.move(aaa005);
							£Fun.£funme.movel("IMM", true);
							£Fun.£fund1.£funp4.movel("M", true);
							£Fun.£fun02();
							£Fun.£fund1.movel(svfun1);
							// When rçfl23 is set, the flagged record is also pointed at the new
							// row's type, number and row number before the update.
							if (gmrrim.r£fl04.eq("2")) {
								gmrrim.r£fl07.movel("1");
								if (v5rdoc.rçfl23.ne(" ")) {
									gmrrim.r£tdoc.movel(v5rdoc.rçtdoc);
									gmrrim.r£ndoc.movel(v5rdoc.rçndoc);
									gmrrim.r£usr1.movel(v5rdoc.rçnrig);
								}

								this.rinfrm();
								gmrrimc.update();
							} else if (gmrrim.r£fl04.eq("3")) {
								gmrrimc.delete();
							}

							// The nu ≤ 998 test keeps the next index within tri's 999 entries, and
							// qLookup from position 1 turns indicator 57 on only when the value is
							// already stored, so each r£nrdm is kept once. Example: values A, B, A
							// give tri A, B and nu 2.
							if (nu.le(998)) {
								po.eval(1);
								tri.qLookup(gmrrim.r£nrdm, this.po, qRPJ.qIN.get(57));
								if (qRPJ.qIN.get(57).eq(RPJProgramSupport.Specials.OFF)) {
									nu.plus(1);
									tri.get(nu).movel(gmrrim.r£nrdm);
								}
							}
						}

						xxqint.eval(0);
						xxqext.eval(0);
					}
				}
			}
			£mu_v5at15e_2.plus(1);
		}
		// Walks tri until the first blank entry or index 999; stat runs first for each entry, and
		// a "1" in contro skips it.
		triIndex.eval(1);
		while (qRPJ.qRunnable() && triIndex.le(999)
				&& !tri.get(triIndex).eq(RPJProgramSupport.Specials.BLANKS)) {
			contro.movel(" ", true);
			this.stat();
			if (contro.ne("1")) {
				gmtrimr.chain(tri.get(triIndex), qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					// With every record of the key flagged, £Sag is called with fixed codes, and
					// its outputs become t£stat and t£live, with t£fl02 set to "1" before the
					// stamped update.
					£Sag.£sagaz.movel("06", true);
					£Sag.£sagtp.movel("DM", true);
					£Sag.£sags1.movel(RPJProgramSupport.Specials.BLANKS, true);
					£Sag.£sags2.movel("8", true);
					£Sag.£sag();

					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						gmtrimr.get().t£stat.movel(£Sag.£sagou, true);
						gmtrimr.get().t£live.movel(£Sag.£sagli);
						gmtrimr.get().t£fl02.movel("1");
						this.rinfdm();
						gmtrimr.update();
					}
				}
			}
			triIndex.plus(1);
		}
		// No row was written, so the exit key is set and _main answers ABBA.
		if (esito.eq(RPJProgramSupport.Specials.BLANKS)) {
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

		}
	}

	/**
	 * Scans the gmrrim1 records for the tri entry at triIndex and stops at the first one with
	 * r£fl07 blank, setting contro to "1". The caller must set triIndex and clear contro first,
	 * and the scan overwrites the shared gmrrim buffer.
	 */
	public void stat() {
		gmrrim1.setll(tri.get(triIndex));
		£mu_v5at15e_3.eval(1);
		while (qRPJ.qRunnable()) {
			gmrrim1.reade(tri.get(triIndex), qRPJ.qIN.get(58));
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			if (gmrrim.r£fl07.eq(" ")) {
				contro.movel("1");
				break;
			}
			£mu_v5at15e_3.plus(1);
		}
		qRPJ.qLabel(TAG.G9STAT);
	}

	/**
	 * Works like rich but without grouping: each accepted record gives its own row with totals
	 * reset per record, and the flagged record is pointed at the new row directly rather than
	 * through ridm. It goes ahead only when the document is found and its tçnbol is blank;
	 * otherwise it stops with V5E0012.
	 */
	public void ricr() {
		if (£V5.£v5pds.£v5prn.eq(RPJProgramSupport.Specials.BLANKS)
				|| £V5.£v5pds.£v5pnd.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsaz.movel("1");
			£Dms.£dmsti.movel("INFO");
			£Dms.£dmsme.movel("V5E0012", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsg();

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			£mu_v5at15e_goto.eval("G9MAIN");
			return;

		}

		gmtrimr.chain(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35), false);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsaz.movel("1");
			£Dms.£dmsti.movel("INFO");
			£Dms.£dmsme.movel("V5E0012", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsg();

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			£mu_v5at15e_goto.eval("G9MAIN");
			return;

		}

		v5tdocr.chain(new QBufferedData[] { £V5.£v5pds.£v5ptd, £V5.£v5pds.£v5pnd },
				qRPJ.qIN.get(35));
		// The second test holds when tçnbol is blank.
		if (!qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)
				&& !v5tdoc.tçnbol.ne(RPJProgramSupport.Specials.BLANKS)) {
			numrig.movel(RPJProgramSupport.Specials.BLANKS);
			gmrrimr.setll(£V5.£v5pds.£v5prn);
			£mu_v5at15e_4.eval(1);
			while (qRPJ.qRunnable()) {
				gmrrimr.reade(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}

				// Reset for every record, so the plus calls below hold only this record's amounts.
				xxqint.eval(0);
				xxqext.eval(0);
				if ((!gmrrim.r£fl04.eq(" ") || !gmrrim.r£live.ge("8"))
						&& (!gmrrim.r£fl04.eq("2") || !gmrrim.r£fl07.ne(RPJProgramSupport.Specials.BLANKS))
						&& ((!gmrrim.r£fl02.eq("1") || !gmrrim.r£live.ne("8") || !ççtiqt.ne("R")
								|| !ççtiqt.ne("N") || !ççtiqt.ne("A"))
								&& (!gmrrim.r£fl02.eq(" ") || !ççtiqt.eq("A")))) {

					££usr1.movel(gmrrim.r£usr1);
					v5rdocl.chain(new QBufferedData[] { gmrrim.r£tdoc, gmrrim.r£ndoc, ££usr1 },
							qRPJ.qIN.get(35));
					if (!qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

						if (ççtiqt.eq("R")) {
							xxqint.plus(gmrrim.r£qrui);
							xxqext.plus(gmrrim.r£qruc);
						} else if (ççtiqt.eq("A")) {
							if (gmrrim.r£fl02.eq("1")) {
								xxqint.plus(gmrrim.r£qrui);
								xxqext.plus(gmrrim.r£qruc);
							}
						} else if (ççtiqt.eq("E")) {
							xxqint.plus(gmrrim.r£qeui);
							xxqext.plus(gmrrim.r£qeuc);
						} else if (ççtiqt.eq("P")) {
							xxqint.plus(gmrrim.r£num1);
							xxqext.plus(gmrrim.r£num2);
						} else if (ççtiqt.eq("M")) {
							if (gmrrim.r£num1.gt(0) && gmrrim.r£num2.gt(0)) {
								xxqint.plus(gmrrim.r£num1);
								xxqext.plus(gmrrim.r£num2);
							} else {
								xxqint.plus(gmrrim.r£qeui);
								xxqext.plus(gmrrim.r£qeuc);
							}
						} else if (ççtiqt.eq("N")) {
							if (gmrrim.r£num1.gt(0) && gmrrim.r£num2.gt(0)) {
								xxqint.plus(gmrrim.r£num1);
								xxqext.plus(gmrrim.r£num2);
							} else {
								xxqint.plus(gmrrim.r£qrui);
								xxqext.plus(gmrrim.r£qruc);
							}
						} else if (ççtiqt.eq("U")) {
							xxfunz.eval("QTA");
							xxqtin.eval(0);
							xxqtes.eval(0);
							qRPJ.qCall(pgmagg.s(),
									new QData[] { xxfunz, xxmeto, gmrrim, v5rdoc, xxqtin, xxqtes });
							xxqint.eval(xxqtin);
							xxqext.eval(xxqtes);
						}

						// The old key fields are loaded from this record so derrig reads its
						// referenced row; they play no grouping role here.
						oltdoc.movel(gmrrim.r£tdoc, true);
						olndoc.movel(gmrrim.r£ndoc, true);
						olusr1.movel(gmrrim.r£usr1, true);
						££usr1.movel(gmrrim.r£usr1);
						this.derrig();

						if (v5rdoc.rçfl10.eq("4")) {
							v5rdoc.rçnrri.eval(ov5rdoc.rçnrri);
						}

						this.assqta();
						v5rdoc.rçiddm.eval(gmrrim.r£iddm);
						if (xxqint.gt(0) && xxqext.gt(0)) {
							if (pgmagg.ne(RPJProgramSupport.Specials.BLANKS)) {
								xxfunz.eval("WRI");
								qRPJ.qCall(pgmagg.s(), new QData[] { xxfunz, xxmeto, gmrrim, v5rdoc, xxqint, xxqest });
							}

							v5rdocr.write();
							this.sald();
							numrig.movel("*");
							this.eseflu();
							if (gmrrim.r£fl04.eq("2")) {
								gmrrim.r£fl07.movel("1");
								if (v5rdoc.rçfl23.ne(" ")) {
									gmrrim.r£tdoc.movel(v5rdoc.rçtdoc);
									gmrrim.r£ndoc.movel(v5rdoc.rçndoc);
									gmrrim.r£usr1.movel(v5rdoc.rçnrig);
								}

								this.rinfrm();
								gmrrimr.update();
							} else if (gmrrim.r£fl04.eq("3")) {
								gmrrimr.delete();
							}

						}
					}
				}
				£mu_v5at15e_4.plus(1);
			}
			// Same clean-up as in rich: match-clearing on the GMTRIM0L record when nothing was
			// written, and deletion when no gmrrim1 record is left.
			if (numrig.eq(RPJProgramSupport.Specials.BLANKS)) {
				gmtrimr.chain(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					if (£V5.£v5pds.£v5ptd.eq(gmtrimr.get().t£pa01)
							&& £V5.£v5pds.£v5pnd.eq(gmtrimr.get().t£cd01)) {
						gmtrimr.get().t£cd01.movel(RPJProgramSupport.Specials.BLANK);
					}

					if (£V5.£v5pds.£v5ptd.eq(gmtrimr.get().t£pa02)
							&& £V5.£v5pds.£v5pnd.eq(gmtrimr.get().t£cd02)) {
						gmtrimr.get().t£cd02.movel(RPJProgramSupport.Specials.BLANK);
					}

					if (£V5.£v5pds.£v5ptd.eq(gmtrimr.get().t£pa03)
							&& £V5.£v5pds.£v5pnd.eq(gmtrimr.get().t£cd03)) {
						gmtrimr.get().t£cd03.movel(RPJProgramSupport.Specials.BLANK);
					}

					gmtrimr.get().t£fl02.movel(RPJProgramSupport.Specials.BLANKS);
					this.rinfdm();
					gmtrimr.update();
				}
			}
			gmrrim1.setll(£V5.£v5pds.£v5prn);
			gmrrim1.reade(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				gmtrimr.chain(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					gmtrimr.delete();
				}
			}
		} else {
			£Dms.£dmsaz.movel("1");
			£Dms.£dmsti.movel("INFO");
			£Dms.£dmsme.movel("V5E0012", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsg();

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			£mu_v5at15e_goto.eval("G9MAIN");
			return;

		}
	}

	/**
	 * Loads the row keyed by oltdoc, olndoc and ££usr1 into v5rdoc, keeps a copy in ov5rdoc, then
	 * calls £V5z with DERIV for the document in £v5ptd/£v5pnd. The chain result is not tested
	 * here; each caller takes the key from a record whose own v5rdocl chain succeeded.
	 */
	public void derrig() {
		v5rdocl.chain(new QBufferedData[] { oltdoc, olndoc, ££usr1 }, qRPJ.qIN.get(35));
		ov5rdoc.movel(v5rdoc);
		£V5z.£v5zfu.movel("DERIV", true);
		£V5z.£v5zme.movel(RPJProgramSupport.Specials.BLANKS, true);
		£V5z.£v5ztd.movel(£V5.£v5pds.£v5ptd, true);
		£V5z.£v5znd.movel(£V5.£v5pds.£v5pnd, true);
		£V5z.£v5ztr.movel(RPJProgramSupport.Specials.BLANKS);
		£V5z.£v5z();
	}

	/**
	 * Works like ricr but does not take the new row from a referenced row: £V5z is called with
	 * CLEAR, and the item, code and phase come straight from the record. V5V7Z0 runs before each
	 * write, and esevis shows the row when position 16 of £funps is set.
	 */
	public void ricd() {
		ççvisu.movel(£Fun.£fund1.£funps.qSubst(16, 1));
		if (£V5.£v5pds.£v5prn.eq(RPJProgramSupport.Specials.BLANKS)
				|| £V5.£v5pds.£v5pnd.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsaz.movel("1");
			£Dms.£dmsti.movel("INFO");
			£Dms.£dmsme.movel("V5E0012", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsg();

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			£mu_v5at15e_goto.eval("G9MAIN");
			return;

		}

		gmtrimr.chain(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35), false);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsaz.movel("1");
			£Dms.£dmsti.movel("INFO");
			£Dms.£dmsme.movel("V5E0012", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsg();

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			£mu_v5at15e_goto.eval("G9MAIN");
			return;

		}

		v5tdocr.chain(new QBufferedData[] { £V5.£v5pds.£v5ptd, £V5.£v5pds.£v5pnd },
				qRPJ.qIN.get(35));
		if (!qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)
				&& !v5tdoc.tçnbol.ne(RPJProgramSupport.Specials.BLANKS)) {
			numrig.movel(RPJProgramSupport.Specials.BLANKS);
			gmrrimr.setll(£V5.£v5pds.£v5prn);
			£mu_v5at15e_5.eval(1);
			while (qRPJ.qRunnable()) {
				gmrrimr.reade(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}

				xxqint.eval(0);
				xxqext.eval(0);
				// There is no v5rdocl lookup here, so every record that passes the filter is used.
				if ((!gmrrim.r£fl04.eq(" ") || !gmrrim.r£live.ge("8"))
						&& (!gmrrim.r£fl04.eq("2") || !gmrrim.r£fl07.ne(RPJProgramSupport.Specials.BLANKS))
						&& ((!gmrrim.r£fl02.eq("1") || !gmrrim.r£live.ne("8") || !ççtiqt.ne("R")
								|| !ççtiqt.ne("N") || !ççtiqt.ne("A"))
								&& (!gmrrim.r£fl02.eq(" ") || !ççtiqt.eq("A")))) {

					if (ççtiqt.eq("R")) {
						xxqint.plus(gmrrim.r£qrui);
						xxqext.plus(gmrrim.r£qruc);
					} else if (ççtiqt.eq("A")) {
						if (gmrrim.r£fl02.eq("1")) {
							xxqint.plus(gmrrim.r£qrui);
							xxqext.plus(gmrrim.r£qruc);
						}
					} else if (ççtiqt.eq("E")) {
						xxqint.plus(gmrrim.r£qeui);
						xxqext.plus(gmrrim.r£qeuc);
					} else if (ççtiqt.eq("P")) {
						xxqint.plus(gmrrim.r£num1);
						xxqext.plus(gmrrim.r£num2);
					} else if (ççtiqt.eq("M")) {
						if (gmrrim.r£num1.gt(0) && gmrrim.r£num2.gt(0)) {
							xxqint.plus(gmrrim.r£num1);
							xxqext.plus(gmrrim.r£num2);
						} else {
							xxqint.plus(gmrrim.r£qeui);
							xxqext.plus(gmrrim.r£qeuc);
						}
					} else if (ççtiqt.eq("N")) {
						if (gmrrim.r£num1.gt(0) && gmrrim.r£num2.gt(0)) {
							xxqint.plus(gmrrim.r£num1);
							xxqext.plus(gmrrim.r£num2);
						} else {
							xxqint.plus(gmrrim.r£qrui);
							xxqext.plus(gmrrim.r£qruc);
						}
					} else if (ççtiqt.eq("U")) {
						xxfunz.eval("QTA");
						xxqtin.eval(0);
						xxqtes.eval(0);
						qRPJ.qCall(pgmagg.s(),
								new QData[] { xxfunz, xxmeto, gmrrim, v5rdoc, xxqtin, xxqtes });
						xxqint.eval(xxqtin);
						xxqext.eval(xxqtes);
					}

					£V5z.£v5zfu.movel("CLEAR", true);
					£V5z.£v5zme.movel(RPJProgramSupport.Specials.BLANKS, true);
					£V5z.£v5ztd.movel(£V5.£v5pds.£v5ptd, true);
					£V5z.£v5znd.movel(£V5.£v5pds.£v5pnd, true);
					£V5z.£v5ztr.movel(RPJProgramSupport.Specials.BLANKS);
					£V5z.£v5z();
					// After CLEAR, the record's r£arti, r£cdmg and r£fase become the row's rçcdog,
					// rçcdmg and rçoper.
					v5rdoc.rçcdog.eval(gmrrim.r£arti);
					v5rdoc.rçcdmg.eval(gmrrim.r£cdmg);
					v5rdoc.rçoper.eval(gmrrim.r£fase);
					this.assqta();
					v5rdoc.rçiddm.eval(gmrrim.r£iddm);
					if (xxqint.gt(0) && xxqext.gt(0)) {
						if (pgmagg.ne(RPJProgramSupport.Specials.BLANKS)) {
							xxfunz.eval("WRI");
							qRPJ.qCall(pgmagg.s(), new QData[] { xxfunz, xxmeto, gmrrim, v5rdoc, xxqint, xxqest });
						}

						// V5V7Z0 receives v5rdoc and runs before the write; its flag, copied into
						// £v7z35, decides below whether esevis runs.
						£v7zfu.eval("01");
						£v7zme.eval("INI");
						this.£v7z();
						v5rdocr.write();
						this.sald();
						numrig.movel("*");
						this.eseflu();
						if (ççvisu.ne("") && £v7z35.eq(RPJProgramSupport.Specials.ON)) {
							this.esevis();
						}

						if (gmrrim.r£fl04.eq("2")) {
							gmrrim.r£fl07.movel("1");
							if (v5rdoc.rçfl23.ne(" ")) {
								gmrrim.r£tdoc.movel(v5rdoc.rçtdoc);
								gmrrim.r£ndoc.movel(v5rdoc.rçndoc);
								gmrrim.r£usr1.movel(v5rdoc.rçnrig);
							}

							this.rinfrm();
							gmrrimr.update();
						} else if (gmrrim.r£fl04.eq("3")) {
							gmrrimr.delete();
						}

					}
				}
				£mu_v5at15e_5.plus(1);
			}
			// Same clean-up on the GMTRIM0L record as in rich and ricr.
			if (numrig.eq(RPJProgramSupport.Specials.BLANKS)) {
				gmtrimr.chain(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					if (£V5.£v5pds.£v5ptd.eq(gmtrimr.get().t£pa01)
							&& £V5.£v5pds.£v5pnd.eq(gmtrimr.get().t£cd01)) {
						gmtrimr.get().t£cd01.movel(RPJProgramSupport.Specials.BLANK);
					}

					if (£V5.£v5pds.£v5ptd.eq(gmtrimr.get().t£pa02)
							&& £V5.£v5pds.£v5pnd.eq(gmtrimr.get().t£cd02)) {
						gmtrimr.get().t£cd02.movel(RPJProgramSupport.Specials.BLANK);
					}

					if (£V5.£v5pds.£v5ptd.eq(gmtrimr.get().t£pa03)
							&& £V5.£v5pds.£v5pnd.eq(gmtrimr.get().t£cd03)) {
						gmtrimr.get().t£cd03.movel(RPJProgramSupport.Specials.BLANK);
					}

					gmtrimr.get().t£fl02.movel(RPJProgramSupport.Specials.BLANKS);
					this.rinfdm();
					gmtrimr.update();
				}
			}
			gmrrim1.setll(£V5.£v5pds.£v5prn);
			gmrrim1.reade(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				gmtrimr.chain(£V5.£v5pds.£v5prn, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					gmtrimr.delete();
				}
			}
		} else {
			£Dms.£dmsaz.movel("1");
			£Dms.£dmsti.movel("INFO");
			£Dms.£dmsme.movel("V5E0012", true);
			£Dms.£dmsfi.movel("MSGV5", true);
			£Dms.£dmsg();

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.OFF)) {
				£key.movel(£Key.£f12);
			}

			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				£key.movel(£Key.£f03);
			}

			£mu_v5at15e_goto.eval("G9MAIN");
			return;

		}
	}

	/**
	 * Puts the totals into the quantity pair chosen by rçfl06, after zeroing pairs 1 and 2. When
	 * xxqext is 0 and rçunms equals rçunmv, xxqext first takes xxqint. Example: xxqint 12, xxqext
	 * 0, equal units and rçfl06 "2" give rçqt02 = rçq02v = 12, so the caller's positive check
	 * passes. An rçfl06 outside "1" to "5" stores nothing.
	 */
	public void assqta() {
		v5rdoc.rçqt01.eval(0);
		v5rdoc.rçq01v.eval(0);
		v5rdoc.rçqt02.eval(0);
		v5rdoc.rçq02v.eval(0);
		if (xxqext.eq(0) && v5rdoc.rçunms.eq(v5rdoc.rçunmv)) {
			xxqext.eval(xxqint);
		}

		if (v5rdoc.rçfl06.eq("1")) {
			v5rdoc.rçqt01.eval(xxqint);
			v5rdoc.rçq01v.eval(xxqext);
		} else if (v5rdoc.rçfl06.eq("2")) {
			v5rdoc.rçqt02.eval(xxqint);
			v5rdoc.rçq02v.eval(xxqext);
		} else if (v5rdoc.rçfl06.eq("3")) {
			v5rdoc.rçqt03.eval(xxqint);
			v5rdoc.rçq03v.eval(xxqext);
		} else if (v5rdoc.rçfl06.eq("4")) {
			v5rdoc.rçqt04.eval(xxqint);
			v5rdoc.rçq04v.eval(xxqext);
		} else if (v5rdoc.rçfl06.eq("5")) {
			v5rdoc.rçqt05.eval(xxqint);
			v5rdoc.rçq05v.eval(xxqext);
		}
	}

	/**
	 * Sends the B£FUNG request (function ESF, method IMM, type DR) for the row just written, using
	 * £fund1 as the request area and restoring only £fund1 after £fun02. £funk1 gets the document
	 * number left-aligned, then aaa005 moved right-aligned, so the row number fills its last five
	 * positions.
	 */
	public void eseflu() {
		svfun1.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£funpg.movel("B£FUNG", true);
		£Fun.£funfu.movel("ESF", true);
		£Fun.£fund1.£funt1.movel("DR", true);
		£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
		£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
		aaa005.movel(v5rdoc.rçnrig, true);
		£Fun.£fund1.£funk1.move(aaa005);
		£Fun.£funme.movel("IMM", true);
		£Fun.£fund1.£funp4.movel("M", true);
		£Fun.£fun02();
		£Fun.£fund1.movel(svfun1);
	}

	/**
	 * Same pattern as eseflu, asking V5DO15X with function DE and method 02 to show the row just
	 * written.
	 */
	public void esevis() {
		svfun1.movel(£Fun.£fund1);
		£Fun.£fund1.clear();
		£Fun.£funpg.movel("V5DO15X", true);
		£Fun.£funfu.movel("DE", true);
		£Fun.£funme.movel("02", true);
		£Fun.£fund1.£funt1.movel("DR", true);
		£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
		£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
		aaa005.movel(v5rdoc.rçnrig, true);
		£Fun.£fund1.£funk1.move(aaa005);
		£Fun.£fun02();
		£Fun.£fund1.movel(svfun1);
	}

	/**
	 * Passes the new row's quantities, with its origin keys, to £V5q, and marks the new row when
	 * two of the results are zero.
	 */
	public void sald() {
		// £v5pds is saved because it is rebuilt below, and the caller still needs its document
		// keys afterwards.
		sfunw2.movel(£V5.£v5pds, true);
		sanrec.eval(dsrn00.numrec);
		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel("AT", true);
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdor);
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndor);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrir);
		£V5.£v5pds.£v5pac.movel("2");
		this.£v5qf();
		£V5q.£v5q();
		// When £5q entries 6 and 9 are both 0, the new row is re-read by its record number, given
		// rçfl02 "1" and updated.
		if (£V5q.£5q.get(6).eq(0) && £V5q.£5q.get(9).eq(0)) {
			v5rdocr.chain(sanrec, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5rdoc.rçfl02.movel("1");
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5rdocr.update();
			}

		}
		// Restores the caller's £v5pds before returning.
		£V5.£v5pds.movel(sfunw2, true);
		qRPJ.qLabel(TAG.G9SALD);
	}

	/**
	 * Points every record in idm (entries 1 to id) at the row just written, stamping and updating
	 * each through gmrrim0. gmrrim is saved in gmrrims and put back afterwards, because each chain
	 * replaces the buffer that rich then filters, sums and updates. idm and id are emptied at the
	 * end.
	 */
	public void ridm() {
		gmrrims.movel(gmrrim);
		jj.eval(1);
		while (qRPJ.qRunnable() && jj.le(id)) {
			gmrrim0.chain(idm.get(jj), qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
				gmrrim.r£tdoc.movel(v5rdoc.rçtdoc, true);
				gmrrim.r£ndoc.movel(v5rdoc.rçndoc, true);
				gmrrim.r£usr1.movel(v5rdoc.rçnrig, true);
				this.rinfrm();
				gmrrim0.update();
			}
			jj.plus(1);
		}
		idm.clear();
		id.clear();
		gmrrim.movel(gmrrims);
		qRPJ.qLabel(TAG.G9RIDM);

	}

	/**
	 * Copies the new row into £V5q and £v5pds before the £V5q call: quantities 1 to 5 go to £5q
	 * entries 1 to 5, the values to entries 11 to 15, and the row's flags, units, keys and origin
	 * keys to the matching £v5pds fields.
	 */
	public void £v5qf() {
		£V5q.£5q.get(1).eval(v5rdoc.rçqt01);
		£V5q.£5q.get(2).eval(v5rdoc.rçqt02);
		£V5q.£5q.get(3).eval(v5rdoc.rçqt03);
		£V5q.£5q.get(4).eval(v5rdoc.rçqt04);
		£V5q.£5q.get(5).eval(v5rdoc.rçqt05);
		£V5q.£5q.get(11).eval(v5rdoc.rçq01v);
		£V5q.£5q.get(12).eval(v5rdoc.rçq02v);
		£V5q.£5q.get(13).eval(v5rdoc.rçq03v);
		£V5q.£5q.get(14).eval(v5rdoc.rçq04v);
		£V5q.£5q.get(15).eval(v5rdoc.rçq05v);
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		£V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		£V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		£V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		£V5.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		£V5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		£V5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		£V5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		£V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		£V5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		£V5.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		£V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}
}
