/*
 * Posts one document line, passed in as shrids, to two record sets: a header record written or
 * updated through gmtrimr and gmtriml, and a detail record written through gmrrimf. The function
 * code cfunfu selects the path through _main. INZ and INZB only build the header in test. RIG and
 * RIGN only build the detail row through riga, wririm, comrri and mapp. INI, INC and INA do the
 * header first and then the detail row. imp1 runs first on every call and loads the document
 * overlay and table settings that the later steps read. Indicator 35 carries lookup and module
 * failures between steps. muV5at15rGoto and the TAG labels let a step abandon the rest of its
 * flow. The header number reached by the header step is passed on through £v5prn, and the detail
 * key through £v5prm, both inside £v5pds.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5AT15RV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMW;
import com.telbetix.erp.module.GM.gen.ua3GMZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5AT15R")
public class V5AT15R extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Runtime Support
	@Inject
	@SuppressWarnings("unused")
	private RPJProgramSupport qRPJ;
	@Inject
	@SuppressWarnings("unused")
	private RPJDisplaySupport qDSP;

	// Moduli
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3GMZ gmzModule;
	@Inject
	private ua3GM gmModule;
	@Inject
	private ua3GMW gmwModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G09 g09Module;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3G54 g54Module;
	@Inject
	private ua3CRI criModule;

	// File list
	protected transient QRRDataSet<GMTRIM0F> gmtrimr;
	/**
	 * Chained by document type and number in comrri. mapp also reads its current record for D8 key
	 * parts.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<GMTRIM0L> gmtriml;
	/**
	 * Detail record set; one record is written per wririm call, after comrri and mapp have filled
	 * gmrrim.
	 */
	protected transient QRRDataSet<GMRRIM0F> gmrrimf;

	// File display
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AT15RV> v5at15rv;

	// Tag list
	public enum TAG {
		G9WRIR, // label
		G9MAIN, // label
		G9GEW2, // label
		G9MAPP, // label
		S1WIN2, // label
		G9INSR
	}

	// Data - class level
	@DataDef(length = 10, value = "V5AT15R   ")
	@SuppressWarnings("unused")
	private QCharacter u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	@SuppressWarnings("unused")

	private QCharacter u13fi;
	/**
	 * Five key parts built by mapp, one per tT entry. They are copied into either the origin or
	 * the destination code fields of gmrrim.
	 */
	@DataDef(dimension = 5, length = 15)
	@SuppressWarnings("unused")

	private QArray<QCharacter> key;
	/**
	 * Filled by £kcgmq from the five type/parameter pairs of gmqDs; index n here matches index n
	 * of key.
	 */
	@DataDef(dimension = 5, length = 2)
	@SuppressWarnings("unused")

	private QArray<QCharacter> tT;
	@DataDef(dimension = 5, length = 10)
	@SuppressWarnings("unused")

	private QArray<QCharacter> tP;
	/**
	 * Display feedback area. Its £key byte is compared with keyModule's F04 and F12 values after
	 * the second window.
	 */
	private DSSF01 dssf01;
	/**
	 * Overlaid from shrids by imp1 on every call; its rç fields supply the values copied into both
	 * records.
	 */
	private V5RDOC0F v5rdoc;
	@DataDef(length = 1366)
	@SuppressWarnings("unused")
	private QCharacter shrids;
	/**
	 * Save area for £fund1 around the £fun02 calls in wririm and exasse, so the £fund1 set up in
	 * imp1 is back in place afterwards.
	 */
	@DataDef(length = 512)
	@SuppressWarnings("unused")
	private SFUND1 sfund1;
	/**
	 * Header record buffer: filled by test and gew2 before gmtrimr.write(), or updated after a
	 * gmtriml chain.
	 */
	@SuppressWarnings("unused")

	private GMTRIM0F gmtrim;
	/**
	 * Detail record buffer filled by comrri, mapp and calint before gmrrimf.write().
	 */
	@SuppressWarnings("unused")

	private GMRRIM0F gmrrim;
	@DataDef(initialized = true)
	@SuppressWarnings("unused")

	private Uwin1Data uwin1;
	/**
	 * Values exchanged with window WIN2 in gew2, either through the display or through the
	 * uiaModule data area.
	 */
	@DataDef(initialized = true)
	@SuppressWarnings("unused")

	private Uwin2Data uwin2;
	/**
	 * Cleared before the GMO lookup in imp1, so a failed lookup leaves it blank.
	 */
	@DataDef(length = 100)
	@SuppressWarnings("unused")

	private GMO$DS gmoDs;
	/**
	 * Loaded in comrri from the GMZ lookup keyed by r£tirm; it stays blank when the lookup fails.
	 */
	@DataDef(length = 100)
	@SuppressWarnings("unused")

	private GMZ$DS gmzDs;
	/**
	 * Loaded in imp1 from the V55 lookup keyed by the document type. While the lookup fails,
	 * t$v55g and t$v55h stay blank, so test does the header work itself and exasse is called.
	 */
	@DataDef(length = 100)
	@SuppressWarnings("unused")

	private V55$DS v55Ds;
	/**
	 * Loaded in £inizi from the GM2 entry keyed "*". Its m and p flags drive the extra codes in
	 * comrri and the extra program call in wririm.
	 */
	@DataDef(length = 100)
	@SuppressWarnings("unused")

	private GM2$DS gm2Ds;
	/**
	 * Loaded by stat from the B£WDM lookup; only t$b£w6 is read, to give live.
	 */
	@SuppressWarnings("unused")
	private BuaWData buaWDs;
	/**
	 * Loaded by mapp for the type in xxtipo; its five type/parameter pairs are split out by
	 * £kcgmq.
	 */
	@DataDef(length = 100)
	@SuppressWarnings("unused")
	private GMQ$DS gmqDs;
	/**
	 * Set to G9MAIN by test when £gmw returns a message. _main then jumps past the detail step and
	 * the copy back into £funw2.
	 */
	@DataDef(length = 10)
	private QCharacter muV5at15rGoto;
	/**
	 * Twenty "0" characters that £ofv moves into the indicator array.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * One character taken from position 28 of £funps in imp1. In comrri it selects how the two
	 * quantities of a detail row are filled when the units differ.
	 */
	@DataDef(length = 1)
	private QCharacter ccqtie;
	/**
	 * Program name "B£FUNG" joined with £crilc from the £cri call in imp1; used as £funpg for the
	 * ESF calls.
	 */
	@DataDef(length = 10)
	private QCharacter xpgfung;
	/**
	 * Name of the extra detail program, "GMPK09C_" followed by t$gm2p. For example, t$gm2p "A"
	 * gives "GMPK09C_A".
	 */
	@DataDef(length = 10)
	private QCharacter aaa010;
	/**
	 * Last name in aaa010 whose call ended with message 00211; further calls to that same name are
	 * not attempted.
	 */
	@DataDef(length = 14)
	private QCharacter s0398;

	/**
	 * Type key for the GMQ lookup in mapp, taken from r£ortg or r£detg.
	 */
	@DataDef(length = 2)
	private QCharacter xxtipo;
	/**
	 * Tells mapp whether to fill the origin fields ("O") or, for any other value, the destination
	 * fields.
	 */
	@DataDef(length = 1)
	private QCharacter xxflag;
	/**
	 * Loop index 1 to 5 over tT and key in mapp.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal x;

	/**
	 * Set by stat to £v5prs; copied into t£stat only when not blank.
	 */
	@DataDef(length = 2)
	private QCharacter stat;
	/**
	 * Set by stat to t$b£w6 of the B£WDM entry; copied into t£live only when not blank.
	 */
	@DataDef(length = 1)
	private QCharacter live;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	/**
	 * Function code: selects the path in _main and changes behaviour in test, gew2, wririm and
	 * comrri.
	 */
	@DataDef(length = 10)
	private QCharacter cfunfu;
	/**
	 * Method code; V5COL0 forces the detail row's live and stat values in comrri.
	 */
	@DataDef(length = 10)
	private QCharacter cfunme;
	/**
	 * Quantity of the line. Together with qt01 and qt02 it fills r£qrui and r£qruc according to
	 * the unit and ccqtie rules in comrri and calint.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal quan;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qt01;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qt02;
	/**
	 * Returned with the message file and message id when £gmw or £gmz reports an error. Indicator
	 * 35 is set at the same time.
	 */
	@DataDef(length = 10)
	private QCharacter xxfile;
	@DataDef(length = 7)
	private QCharacter xxmess;
	/**
	 * Number returned by the program called in pgma; it becomes the new £v5prn.
	 */
	@DataDef(length = 10)
	private QCharacter xfnrdm;
	/**
	 * Name "V5AT15R_" joined with t$v55g, called by pgma.
	 */
	@DataDef(length = 10)
	private QCharacter pgmagg;
	@DataDef(length = 10)
	private QCharacter xinrdm;
	@DataDef(length = 10)
	private QCharacter ccfile;
	@DataDef(length = 7)
	private QCharacter ccmess;
	/**
	 * Last pgmagg name whose call ended with message 00211; pgma does not call that name again.
	 */
	@DataDef(length = 14)
	private QCharacter s0697;
	@Inject
	public transient P004Procedure p_£p004;

	/**
	 * Entry parameters, in call order. shrids carries the document line, quan, qt01 and qt02 the
	 * quantities, £funw2 carries £v5pds in and out, and xxfile and xxmess return an error message.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { cfunfu, cfunme, shrids, quan, qt01, qt02, functionModule.£funw2, xxfile, xxmess,
				functionModule.£funw1 };
	}

	/**
	 * qExec sets the four call fields to INF, LCK, the given message and off. It calls B£P004 with
	 * them and returns whatever B£P004 leaves in the last field, cast to an indicator.
	 */
	@Procedure(name = "P_£P004")
	protected class P004Procedure {
		@Inject
		@SuppressWarnings("unused")
		private RPJProcedureSupport qPRO;
		@Inject
		@SuppressWarnings("unused")
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		@SuppressWarnings("unused")
		private QCharacter p004fu;
		@DataDef(length = 10)
		@SuppressWarnings("unused")
		private QCharacter p004me;
		@DataDef(length = 5)
		@SuppressWarnings("unused")
		private QCharacter p004ms;
		@DataDef(length = 1)
		@SuppressWarnings("unused")
		private QCharacter p00435;

		public QIndicator qExec(String message) {
			p004fu.eval("INF");
			p004me.eval("LCK");
			p004ms.eval(message);
			p00435.eval(Specials.OFF);
			qRPJ.qCall("B£P004", new QData[] { p004fu, p004me, p004ms, p00435 });
			return qRPJ.qCast(p00435);
		}
	}

	/**
	 * Binds the procedure on first use and reuses the binding afterwards.
	 */
	public QIndicator p_£p004(String message) {
		if (p_£p004 == null) {
			p_£p004 = qRPJ.bindProcedure(this, P004Procedure.class);
		}
		return p_£p004.qExec(message);
	}

	@Main
	public void _main() {

		// Cleared here so a value from an earlier call cannot trigger the G9MAIN jump.
		muV5at15rGoto.clear();

		// Runs before any branch because test, riga and their callees read v5rdoc, v55Ds,
		// gm2Ds-driven flags, ccqtie and xpgfung as set here.
		imp1();

		if (cfunfu.eq("INZ") || cfunfu.eq("INZB")) {
			muV5at15rGoto.clear();
			test();

			if (muV5at15rGoto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}

		}

		else if (cfunfu.eq("RIG") || cfunfu.eq("RIGN")) {
			// RIG and RIGN post only the detail row and rely on £v5prn already present in £funw2.
			riga();

		}

		else if (cfunfu.eq("INI") || cfunfu.eq("INC") || cfunfu.eq("INA")) {
			muV5at15rGoto.clear();
			// The header step comes first so that £v5prn holds the header number when riga writes
			// the detail row.
			test();

			if (muV5at15rGoto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}

			riga();

		}

		// Copies £v5pds back into the £funw2 parameter, returning the header number in £v5prn and
		// the detail key in £v5prm. The G9MAIN jump bypasses this copy.
		functionModule.£funw2.movel(v5Module.£v5pds);

		qRPJ.qLabel(TAG.G9MAIN);

		// Return indicator on: the program returns without ending, so class fields such as s0398
		// and s0697 keep their values for the next call.
		qRPJ.qINRT.eval(Specials.ON);

		// Only when LR is on, £inzjt is L and £uiano is not "1" is £uia called with £uiatf set to
		// L.
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);

		}

	}

	/**
	 * Copies the five gmqDs pairs so that tT(n) and tP(n) hold t$t0n and t$p0n, letting mapp loop
	 * over them by index.
	 */
	public void £kcgmq() {

		tT.get(1).movel(gmqDs.t$t01);
		tP.get(1).movel(gmqDs.t$p01);
		tT.get(2).movel(gmqDs.t$t02);
		tP.get(2).movel(gmqDs.t$p02);
		tT.get(3).movel(gmqDs.t$t03);
		tP.get(3).movel(gmqDs.t$p03);
		tT.get(4).movel(gmqDs.t$t04);
		tP.get(4).movel(gmqDs.t$p04);
		tT.get(5).movel(gmqDs.t$t05);
		tP.get(5).movel(gmqDs.t$p05);
	}

	/**
	 * Moves the twenty zeros of in20 into the indicator array starting at 60. This turns off the
	 * error indicators set in gew2 before the window input is checked again.
	 */
	public void £ofv() {

		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void imp1() {
		// Overlays the document line with the V5RDOC0F layout; every later reference to v5rdoc
		// reads these bytes.
		v5rdoc.movel(shrids, true);
		v5Module.£v5pds.movel(functionModule.£funw2, true);

		// When £pdspr is greater than 9, £fund1 is copied from the £funw1 parameter; otherwise it
		// is cleared.
		if (muModule.£mu_£pds_1.£pdspr.gt(9)) {
			functionModule.£fund1.movel(functionModule.£funw1, true);

		}

		else {

			functionModule.£fund1.clear();
		}

		gmoDs.clear();

		// Lookup pattern used throughout: set the table in £ritst and the element in £ritel, then
		// call £rites. Indicator 35 off means £ritli holds the entry.
		ritesModule.£ritst.movel("GMO", true);
		ritesModule.£ritel.movel(v5Module.£v5pds.£v5prt, true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			gmoDs.movel(ritesModule.£ritli);
		}

		v55Ds.clear();

		ritesModule.£ritst.movel("V55", true);
		ritesModule.£ritel.movel(v5rdoc.rçtdoc, true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			v55Ds.movel(ritesModule.£ritli, true);
		}

		// One character at position 28 of £funps, read after £fund1 has been set above.
		ccqtie.movel(functionModule.£fund1.£funps.qSubst(28, 1));

		criModule.£cripg.movel("B£FUNG", true);
		criModule.£crifu.movel("RITL", true);
		criModule.£crime.movel("NOMSG", true);
		criModule.£cri();

		// For example, if £crilc comes back as "X", xpgfung becomes "B£FUNGX".
		xpgfung.cat("B£FUNG", criModule.£crilc);
	}

	/**
	 * Creates or updates the header for the document. It runs only when t$v55g is blank; otherwise
	 * the work goes to the program called by pgma. On a £gmw message it sets indicator 35, xxmess
	 * and xxfile and asks _main to jump to G9MAIN.
	 */
	public void test() {
		// Called first so that £g54dt holds the date used for t£dado below.
		g54Module.£g54();

		if (v55Ds.t$v55g.eq(Specials.BLANKS)) {
			// A blank £v5prn means no header yet, so a new one is built and written. A non-blank
			// £v5prn with a non-blank £v5prs only updates the status of the existing header.
			if (v5Module.£v5pds.£v5prn.eq(Specials.BLANKS)) {
				gmwModule.£gmwmg.movel(v5Module.£v5pds.£v5pmg);
				gmwModule.£gmwfu.movel("CLEAR",true);
				gmwModule.£gmwme.clear();
				gmwModule.£gmwto.movel(v5Module.£v5pds.£v5prt);
				gmwModule.£gmw();
				// A message from £gmw stops here, before anything is written, and _main skips the
				// detail row.
				if (gmwModule.£gmwms.ne(Specials.BLANKS)) {
					xxmess.movel(gmwModule.£gmwms, true);
					xxfile.movel(gmwModule.£gmwfi, true);

					qRPJ.qIN.get(35).eval(Specials.ON);
					muV5at15rGoto.eval("G9MAIN");
					return;
				}

				// Each of the three slots is filled by its type. CN sets both parameter and code
				// from the document. CM sets the code from rçcomm. DO picks £v5pnd or £v5pon by
				// matching the parameter against £v5ptd or £v5pot. DR uses £v5pon and VG uses
				// £v5pvg. Any other type leaves the slot unchanged.
				if (gmtrim.t£tp01.eq("CN")) {
					gmtrim.t£pa01.movel(v5rdoc.rçtcds);
					gmtrim.t£cd01.movel(v5rdoc.rçcods);
				}

				else if (gmtrim.t£tp01.eq("CM")) {
					gmtrim.t£cd01.movel(v5rdoc.rçcomm);
				}

				else if (gmtrim.t£tp01.eq("DO")) {
					if (gmtrim.t£pa01.eq(v5Module.£v5pds.£v5ptd)) {
						gmtrim.t£cd01.movel(v5Module.£v5pds.£v5pnd);
					}

					else if (gmtrim.t£pa01.eq(v5Module.£v5pds.£v5pot)) {
						gmtrim.t£cd01.movel(v5Module.£v5pds.£v5pon);
					}
				}

				else if (gmtrim.t£tp01.eq("DR")) {
					gmtrim.t£cd01.movel(v5Module.£v5pds.£v5pon);
				}

				else if (gmtrim.t£tp01.eq("VG")) {
					gmtrim.t£cd01.movel(v5Module.£v5pds.£v5pvg);
				}

				// Second slot, same rules as the first.
				if (gmtrim.t£tp02.eq("CN")) {
					gmtrim.t£pa02.movel(v5rdoc.rçtcds);
					gmtrim.t£cd02.movel(v5rdoc.rçcods);
				}

				else if (gmtrim.t£tp02.eq("CM")) {
					gmtrim.t£cd02.movel(v5rdoc.rçcomm);
				}

				else if (gmtrim.t£tp02.eq("DO")) {
					if (gmtrim.t£pa02.eq(v5Module.£v5pds.£v5ptd)) {
						gmtrim.t£cd02.movel(v5Module.£v5pds.£v5pnd);
					}

					else if (gmtrim.t£pa02.eq(v5Module.£v5pds.£v5pot)) {
						gmtrim.t£cd02.movel(v5Module.£v5pds.£v5pon);
					}
				}

				else if (gmtrim.t£tp02.eq("DR")) {
					gmtrim.t£cd02.movel(v5Module.£v5pds.£v5pon);
				}

				else if (gmtrim.t£tp02.eq("VG")) {
					gmtrim.t£cd02.movel(v5Module.£v5pds.£v5pvg);
				}

				// Third slot, same rules as the first.
				if (gmtrim.t£tp03.eq("CN")) {
					gmtrim.t£pa03.movel(v5rdoc.rçtcds);
					gmtrim.t£cd03.movel(v5rdoc.rçcods);
				}

				else if (gmtrim.t£tp03.eq("CM")) {
					gmtrim.t£cd03.movel(v5rdoc.rçcomm);
				}

				else if (gmtrim.t£tp03.eq("DO")) {
					if (gmtrim.t£pa03.eq(v5Module.£v5pds.£v5ptd)) {
						gmtrim.t£cd03.movel(v5Module.£v5pds.£v5pnd);
					}

					else if (gmtrim.t£pa03.eq(v5Module.£v5pds.£v5pot)) {
						gmtrim.t£cd03.movel(v5Module.£v5pds.£v5pon);
					}
				}

				else if (gmtrim.t£tp03.eq("DR")) {
					gmtrim.t£cd03.movel(v5Module.£v5pds.£v5pon);
				}

				else if (gmtrim.t£tp03.eq("VG")) {
					gmtrim.t£cd03.movel(v5Module.£v5pds.£v5pvg);
				}

				// Status values are applied only when £v5prs is given. The blank checks keep a
				// blank result of stat from overwriting values already in the record.
				if (v5Module.£v5pds.£v5prs.ne(Specials.BLANKS)) {

					stat();

					if (live.ne(Specials.BLANKS)) {
						gmtrim.t£live.movel(live);
					}

					if (stat.ne(Specials.BLANKS)) {
						gmtrim.t£stat.movel(stat);
					}
				}

				// Today's date by default. For INA, gew2 may replace it with the date entered in
				// the window.
				gmtrim.t£dado.eval(g54Module.£g54dt);

				if (cfunfu.eq("INA")) {
					gew2();
				}

				// Written before the ESF call and the WIN1 display, both of which read t£nrdm from
				// this record.
				gmtrimr.write();

				// ESF call through £fun02 with type DM, t£tidm as parameter and t£nrdm as key. It
				// uses xpgfung, set in imp1, as the program.
				functionModule.£funpg.movel(xpgfung, true);
				functionModule.£funfu.movel("ESF",true);
				functionModule.£fund1.£funt1.movel("DM", true);
				functionModule.£fund1.£funp1.movel(gmtrim.t£tidm, true);
				functionModule.£fund1.£funk1.movel(gmtrim.t£nrdm, true);
				functionModule.£funme.movel("IMM",true);
				functionModule.£fund1.£funp4.movel("M", true);
				functionModule.£fun02();

				if (cfunfu.ne("INZB") && cfunfu.ne("INC")
						&& (muModule.£inzds.£inzjt.eq("I") || muModule.£inzds.£inzjt.eq("L"))) {
					uiaModule.£uiads.£uiafi.movel("V5AT15RV", true);
					uiaModule.£uiads.£uialv.eval("01081419112016");
					if (muModule.£inzds.£inzjt.eq("I")) {
						v5at15rv.open();
					}
					
					uwin1.w$nrdm.movel(gmtrim.t£nrdm, true);

					// In mode L the window goes through the uiaModule exchange with operation
					// EXFMT, and uwin1 is refreshed from £uiad1 afterwards. In other modes the
					// display shows it directly.
					if (muModule.£inzds.£inzjt.ne("L")) {
						v5at15rv.get().win1.show();
					} else {
						uiaModule.£uiads.£uiaks.eval("                    ");
						uiaModule.£uiads.£uiaid.movel("WIN1", true);
						uiaModule.£uiads.£uiatf.movel("W", true);
						uiaModule.£uiads.£uiad1.movel(uwin1, true);
						uiaModule.£uiads.£uiaop.movel("EXFMT", true);
						uiaModule.£uia();
						uwin1.movel(uiaModule.£uiads.£uiad1, true);
					}
					
					v5at15rv.close();
				}

				// The new header number is returned through £v5prn; wririm later uses it as
				// £gmznr.
				v5Module.£v5pds.£v5prn.movel(gmtrim.t£nrdm, true);

			} else if (v5Module.£v5pds.£v5prs.ne(Specials.BLANKS)) {

				// Indicator 35 comes back on when no header has this number, and then nothing is
				// updated.
				gmtriml.chain(v5Module.£v5pds.£v5prn, qRPJ.qIN.get(35));

				if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
					stat();

					if (live.ne(Specials.BLANKS)) {
						gmtrim.t£live.movel(live);
					}

					if (stat.ne(Specials.BLANKS)) {
						gmtrim.t£stat.movel(stat);
					}
					g54Module.£g54();

					// Stamps the user, date and time on the existing header before the update.
					gmtrim.t£usag.movel(muModule.£pdsnu);

					gmtrim.t£dtag.eval(g54Module.£g54dt);
					gmtrim.t£orag.movel(muModule.£mu_£pds_1.£pdsnp);
					gmtrim.t£orag.eval(g54Module.£g54hr);

					gmtriml.update();
				}
			}
		} else {
			pgma();
		}

	}

	/**
	 * Posts the detail row only for lines whose rçtpog is AR; other lines jump to G9INSR at the
	 * end, writing nothing.
	 */
	public void riga() {

		if (v5rdoc.rçtpog.ne("AR")) {
			qRPJ.qJump(TAG.G9INSR);

		}

		if (v55Ds.t$v55g.ne(Specials.BLANKS)) {
			// The external program runs first and its returned number replaces £v5prn. wririm
			// still runs afterwards with that number.
			pgma();
		}

		wririm();

		qRPJ.qLabel(TAG.G9INSR);

	}

	/**
	 * Writes one detail record for the header in £v5prn, after £gmz accepts it. It then runs the
	 * ESF call for the new key and returns the key in £v5prm. A £gmz message sets indicator 35 and
	 * jumps to G9WRIR without writing.
	 */
	public void wririm() {

		// Cleared so that no value from a previous line reaches £gmz.
		gmzModule.£gmzds.clear();

		gmzModule.£gmzfu.movel("CLEAR",true);
		gmzModule.£gmznr.movel(v5Module.£v5pds.£v5prn, true);

		// For RIGN, when the number copied from £v5prn compares equal to the empty literal, the
		// number is taken from £v5prt and the function becomes CLEARN.
		if (cfunfu.eq("RIGN") && gmzModule.£gmznr.eq("")) {
			gmzModule.£gmznr.eval(v5Module.£v5pds.£v5prt);
			gmzModule.£gmzfu.movel("CLEARN",true);
		}

		gmzModule.£gmzme.clear();
		gmzModule.£gmz();
		if (gmzModule.£gmzms.ne(Specials.BLANKS)) {
			xxmess.movel(gmzModule.£gmzms, true);
			xxfile.movel(gmzModule.£gmzfi, true);

			qRPJ.qIN.get(35).eval(Specials.ON);
			qRPJ.qJump(TAG.G9WRIR);
		}

		comrri();
		gmrrimf.write();
		// £fund1 is saved, replaced for this ESF call, and restored afterwards, so the setup from
		// imp1 is intact for exasse and later lines.
		sfund1.movel(functionModule.£fund1, true);
		functionModule.£fund1.clear();
		functionModule.£funpg.movel(xpgfung, true);
		functionModule.£funfu.movel("ESF",true);
		functionModule.£fund1.£funt1.movel("RM", true);
		functionModule.£fund1.£funk1.movel(gmrrim.r£iddm, true);
		functionModule.£funme.movel("IMM",true);
		functionModule.£fund1.£funp4.movel("M", true);
		functionModule.£fun02();
		functionModule.£fund1.movel(sfund1, true);
		// The new detail key is returned to the caller through £v5prm.
		v5Module.£v5pds.£v5prm.eval(gmrrim.r£iddm);

		// Runs exasse for the new key unless the V55 setting t$v55h is "1".
		if (v55Ds.t$v55h.ne("1")) {
			exasse();
		}

		if (gm2Ds.t$gm2p.ne(Specials.BLANKS)) {
			aaa010.cat("GMPK09C_", gm2Ds.t$gm2p, 0, true);

			// Skipped when the same name already ended with message 00211. That outcome is
			// remembered in s0398, and any other message is rethrown to the caller.
			if (s0398.ne(aaa010)) {
				try {
					qRPJ.qCall(aaa010.s(), new QData[] { v5rdoc, gmrrim, quan });
				} catch (OperatingSystemMessageException ex) {
					switch (ex.getMessageName()) {
					case "00211":
						s0398.movel(aaa010);
						break;
					default:
						throw ex;
					}
				}
			}

		}

		qRPJ.qLabel(TAG.G9WRIR);

	}

	/**
	 * Fills gmrrim from the document line: fixed fields, magazine codes by r£fl03, and quantities
	 * by units and ccqtie. It adds extra document codes when t$gm2m is "1" and origin and
	 * destination keys through mapp, then the live and stat overrides for V5COL0.
	 */
	public void comrri() {

		gmzDs.clear();
		ritesModule.£ritst.movel("GMZ", true);
		ritesModule.£ritel.movel(gmrrim.r£tirm, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			gmzDs.movel(ritesModule.£ritli, true);
		}
		gmrrim.r£tori.movel("DO");
		gmrrim.r£usr1.movel(v5rdoc.rçnrig);
		gmrrim.r£cdmg.movel(v5rdoc.rçcdmg);
		gmrrim.r£dtri.eval(v5rdoc.rçdtcc);
		// P fills only the origin magazine and V only the destination. D and O fill both, taking
		// the destination from rçcdmt when it is not blank, else from rçcdmg.
		if (gmrrim.r£fl03.eq("P")) {
			gmrrim.r£ormg.movel(v5rdoc.rçcdmg);
		}

		else if (gmrrim.r£fl03.eq("V")) {
			gmrrim.r£demg.movel(v5rdoc.rçcdmg);
		}

		else if (gmrrim.r£fl03.eq("D") || gmrrim.r£fl03.eq("O")) {

			gmrrim.r£ormg.movel(v5rdoc.rçcdmg);
			if (v5rdoc.rçcdmt.ne(Specials.BLANKS)) {
				gmrrim.r£demg.movel(v5rdoc.rçcdmt);
			}

			else {
				gmrrim.r£demg.movel(v5rdoc.rçcdmg);
			}

		}
		gmrrim.r£arti.movel(v5rdoc.rçcdog);
		gmrrim.r£tdoc.movel(v5rdoc.rçtdoc);
		gmrrim.r£ndoc.movel(v5rdoc.rçndoc);
		gmrrim.r£usr1.movel(v5rdoc.rçnrig);

		// Same unit on both sides: both quantities are quan and r£num3 is 1. Otherwise ccqtie
		// decides. Blank calls calint, 1 or A puts qt01 in r£qrui, and 2 or B puts qt01 in r£qruc.
		// Any other value leaves the quantities as they are.
		if (v5rdoc.rçunms.eq(v5rdoc.rçunmv)) {
			gmrrim.r£qrui.eval(quan);
			gmrrim.r£qruc.eval(quan);
			gmrrim.r£num3.eval(1);
		}

		else if (ccqtie.eq(" ")) {
			calint();
		}

		else if ((ccqtie.eq("1") || ccqtie.eq("A"))) {
			gmrrim.r£qruc.eval(quan);
			gmrrim.r£qrui.eval(qt01);
			gmrrim.r£num3.eval(v5rdoc.rçfatc);
		}

		else if ((ccqtie.eq("2") || ccqtie.eq("B"))) {
			gmrrim.r£qrui.eval(quan);
			gmrrim.r£qruc.eval(qt01);
			gmrrim.r£num3.eval(v5rdoc.rçfatc);
		}

		gmrrim.r£ummi.movel(v5rdoc.rçunms);
		gmrrim.r£umaq.movel(v5rdoc.rçunmv);
		if (gm2Ds.t$gm2m.eq("1")) {
			gmrrim.r£cod1.movel(v5Module.£v5pds.£v5pvg, true);
			// Indicator 35 comes on when no document header has this type and number, and cod2 to
			// cod4 then stay unchanged.
			v5tdocr.chain(new QBufferedData[] { gmrrim.r£tdoc, gmrrim.r£ndoc }, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				gmrrim.r£cod2.movel(v5tdocr.get().tçcodf, true);
				// When tçfdta is neither blank nor "2", cod3 and cod4 take the header's type and
				// number. Otherwise both come from tçcord: cod3 from its start and cod4 from the
				// 15 characters beginning at position 16.
				if (!v5tdocr.get().tçfdta.eq(" ") && !v5tdocr.get().tçfdta.eq("2")) {
					gmrrim.r£cod3.movel(v5tdocr.get().tçtdoc, true);
					gmrrim.r£cod4.movel(v5tdocr.get().tçndoc, true);
				} else {
					gmrrim.r£cod3.movel(v5tdocr.get().tçcord, true);
					gmrrim.r£cod4.eval(v5tdocr.get().tçcord.qSubst(16, 15));
				}
			}

		}

		if (gmrrim.r£fl03.eq("L")) {
			gmrrim.r£orc1.movel(v5rdoc.rçconf);
		}

		// Origin and destination keys are built only when their r£orca or r£deca field is not
		// blank. mapp may then overwrite r£orc1 set just above.
		if (gmrrim.r£orca.ne(Specials.BLANKS)) {
			xxtipo.movel(gmrrim.r£ortg);
			xxflag.movel("O");
			mapp();
		}

		if (gmrrim.r£deca.ne(Specials.BLANKS)) {
			xxtipo.movel(gmrrim.r£detg);
			xxflag.movel("D");
			mapp();
		}

		gmrrim.r£fl08.movel(v5rdoc.rçfl02);

		// Placed last so that V5COL0 always ends with live "0" and stat "00", whatever stat values
		// were set earlier.
		if (cfunme.eq("V5COL0")) {
			gmrrim.r£live.eval("0");
			gmrrim.r£stat.eval("00");
		}

	}

	/**
	 * Builds five key parts for the type in xxtipo and stores them in the origin fields (xxflag
	 * "O") or the destination fields. When the GMQ entry is missing it jumps to G9MAPP and leaves
	 * both sets unchanged.
	 */
	public void mapp() {

		gmqDs.clear();

		ritesModule.£ritst.movel("GMQ", true);
		ritesModule.£ritel.movel(xxtipo, true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9MAPP);
		}

		gmqDs.movel(ritesModule.£ritli);

		£kcgmq();

		// Cleared so that parts not rebuilt in the loop start blank.
		key.clear();

		x.eval(1);

		// Stops after index 5 or when the runtime is no longer runnable.
		while (qRPJ.qRunnable() && x.le(5)) {

			// Each type code names the document field used for that part. A blank type and any
			// type not listed give a blank part.
			if (tT.get(x).eq(Specials.BLANK)) {

				key.get(x).move(Specials.BLANK);
			}

			else if (tT.get(x).eq("UB")) {

				key.get(x).movel(v5rdoc.rçlocn, true);
			}

			else if (tT.get(x).eq("LO")) {

				key.get(x).movel(v5rdoc.rçlott, true);
			}

			else if (tT.get(x).eq("D8")) {

				// Taken from the record last chained in comrri.
				key.get(x).movel(v5tdocr.get().tçdtdo, true);
			}

			else if (tT.get(x).eq("MT")) {

				key.get(x).movel(v5rdoc.rçnmat, true);
			}

			else if (tT.get(x).eq("OP") || tT.get(x).eq("OO") || tT.get(x).eq("FA")) {

				key.get(x).movel(v5rdoc.rçoper, true);
			}

			else if (tT.get(x).eq("CM")) {

				key.get(x).movel(v5rdoc.rçcomm, true);
			}

			else if (tT.get(x).eq("EM")) {

				key.get(x).movel(v5rdoc.rçesmo, true);
			}

			else if (tT.get(x).eq("CF")) {

				key.get(x).movel(v5rdoc.rçconf, true);
			}

			else if (tT.get(x).eq("CL") || tT.get(x).eq("FO") || tT.get(x).eq("CN"))
				key.get(x).movel(v5rdoc.rçcdcl, true);

			else if (tT.get(x).eq("CC")) {

				key.get(x).movel(v5rdoc.rçcric, true);
			}

			else {

				key.get(x).move(Specials.BLANK, true);
			}

			x.plus(1);
		}

		// For "O", parts 1 to 4 go to r£orc1 through r£orc4 and part 5 to r£orco; for "D" the
		// r£dec fields receive them.
		if (xxflag.eq("O")) {

			gmrrim.r£orc1.movel(key.get(1));
			gmrrim.r£orc2.movel(key.get(2));
			gmrrim.r£orc3.movel(key.get(3));
			gmrrim.r£orc4.movel(key.get(4));
			gmrrim.r£orco.movel(key.get(5));
		}

		else {

			gmrrim.r£dec1.movel(key.get(1));
			gmrrim.r£dec2.movel(key.get(2));
			gmrrim.r£dec3.movel(key.get(3));
			gmrrim.r£dec4.movel(key.get(4));
			gmrrim.r£deco.movel(key.get(5));
		}

		qRPJ.qLabel(TAG.G9MAPP);

	}

	/**
	 * Quantities when the units differ and ccqtie is blank. r£qruc takes quan, and £g09 converts
	 * quan with rçfatc from rçunmv to rçunms. A positive £g09qa becomes r£qrui. Otherwise r£qrui
	 * takes qt01 and r£qruc is replaced by qt02.
	 */
	public void calint() {

		gmrrim.r£qruc.eval(quan);

		g09Module.£g09fu.movel("CO");
		g09Module.£g09qi.eval(quan);
		g09Module.£g09fc.eval(v5rdoc.rçfatc);
		g09Module.£g09ui.movel(v5rdoc.rçunmv);
		g09Module.£g09ua.movel(v5rdoc.rçunms);

		g09Module.£g09();

		// For example, with quan 10 and a result of 25, r£qrui is 25 and r£qruc stays 10. With a
		// result of 0, qt01 and qt02 are used instead.
		if (g09Module.£g09qa.gt(0)) {
			gmrrim.r£num3.eval(v5rdoc.rçfatc);
			gmrrim.r£qrui.eval(g09Module.£g09qa);
		}

		else {

			gmrrim.r£qrui.eval(qt01);
			gmrrim.r£qruc.eval(qt02);
			gmrrim.r£num3.eval(v5rdoc.rçfatc);
		}

	}

	/**
	 * Gives stat the £v5prs code and live the t$b£w6 value from the B£WDM entry for that code.
	 * When the lookup fails, buaWDs stays cleared and live is blank, so callers keep the existing
	 * t£live.
	 */
	public void stat() {

		buaWDs.clear();

		ritesModule.£ritst.movel("B£WDM", true);
		ritesModule.£ritel.movel(v5Module.£v5pds.£v5prs, true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			buaWDs.movel(ritesModule.£ritli, true);
		}

		stat.movel(v5Module.£v5pds.£v5prs, true);

		live.movel(buaWDs.t$b£w6, true);

	}

	/**
	 * Calls £fun02 for program GMRM30A with type RM and the new detail key, with function, method
	 * and message fields cleared. £fund1 is saved and restored around the call.
	 */
	public void exasse() {
		sfund1.movel(functionModule.£fund1, true);
		functionModule.£fund1.clear();

		functionModule.£fund1.£funt1.movel("RM", true);
		functionModule.£fund1.£funk1.movel(gmrrim.r£iddm, true);
		functionModule.£funpg.movel("GMRM30A", true);
		functionModule.£funfu.clear();
		functionModule.£funme.clear();
		functionModule.£funms.clear();
		functionModule.£funfi.clear();
		functionModule.£funcm.clear();
		functionModule.£fun02();
		functionModule.£fund1.movel(sfund1, true);
	}

	/**
	 * Loads the GM2 settings from the entry keyed "*", leaving gm2Ds cleared when the entry is
	 * missing.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		dmsrl.movel("02.00", true);

		dmspt.movel(Specials.BLANKS, true);

		gm2Ds.clear();

		ritesModule.£ritst.movel("GM2", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			gm2Ds.movel(ritesModule.£ritli, true);
		}

	}

	/**
	 * Hands the line to the program "V5AT15R_" followed by t$v55g, passing the current number in
	 * xinrdm and receiving the result in xfnrdm. For example, t$v55g "A" calls V5AT15R_A.
	 */
	public void pgma() {

		xinrdm.movel(v5Module.£v5pds.£v5prn, true);
		xfnrdm.movel(Specials.BLANKS);
		pgmagg.cat("V5AT15R_", v55Ds.t$v55g, true);

		// Not called again after that name ended with message 00211. Any other message is
		// rethrown.
		if (s0697.ne(pgmagg)) {
			try {
				qRPJ.qCall(pgmagg.s(),
						new QData[] { cfunfu, cfunme, shrids, xinrdm, xfnrdm, quan, functionModule.£funw2, ccfile, ccmess,
								functionModule.£funw1 });
			} catch (OperatingSystemMessageException ex) {
				switch (ex.getMessageName()) {
				case "00211":
					s0697.movel(pgmagg);
					break;
				default:
					throw ex;
				}
			}
		}

		// xfnrdm is blanked before the call, so £v5prn becomes blank whenever the call is skipped,
		// fails with 00211 or returns no number.
		v5Module.£v5pds.£v5prn.movel(xfnrdm, true);

	}

	public void gew2() {

		if (muModule.£inzds.£inzjt.eq("I") || muModule.£inzds.£inzjt.eq("L")) {

			uiaModule.£uiads.£uiafi.movel("V5AT15RV", true);
			uiaModule.£uiads.£uialv.eval("01081419112016");

			if (muModule.£inzds.£inzjt.eq("I")) {
				v5at15rv.open();
			}

		} else {
			qRPJ.qJump(TAG.G9GEW2);
		}

		// The window always opens with empty fields; later redisplays through S1WIN2 keep what was
		// entered.
		uwin2.w$nbol.clear();
		uwin2.w$dbol.clear();
		uwin2.w$nbol.clear();
		uwin2.w$dtdo.clear();
		uwin2.w£dtdo.clear();
		
		qRPJ.qLabel(TAG.S1WIN2);

		if (muModule.£inzds.£inzjt.ne("L")) {
			v5at15rv.get().win2.show();
		} else {

			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN2", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			uiaModule.£uiads.£uiad1.movel(uwin2, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			uwin2.movel(uiaModule.£uiads.£uiad1, true);
		}

		// Error indicators from the previous pass are reset before the new input is checked.
		£ofv();

		// Indicator 10 forces another display; it is reset here and set again by F04 or by a
		// normalised date.
		qRPJ.qIN.get(10).eval(Specials.OFF);
		dmsModule.£dmsc1();
		// F12 restores the document date to today's date and leaves through G9GEW2, skipping the
		// checks and the date conversion below; the window is closed on both paths.
		if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
			gmtrim.t£dado.eval(g54Module.£g54dt);
			v5at15rv.close();
			qRPJ.qJump(TAG.G9GEW2);
		}

		// F04 only redisplays the window; the checks below still run and show their messages.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// A blank number gives message BAS0002 with indicators 60 and 61, which keeps the window
		// open.
		if (uwin2.w$nbol.eq(Specials.BLANKS)) {
			dmsModule.£dmsfi.movel("MSGBA");
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
		}

		// The first date is required: blank gives BAS0002 with indicator 62. Otherwise it is
		// checked by £dec as a D8 value in *DMYY form.
		if (uwin2.w$dbol.eq(Specials.BLANKS)) {
			dmsModule.£dmsfi.movel("MSGBA");
			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
		}

		else {
			decModule.£dectp.movel("D8", true);
			decModule.£decpa.movel("*DMYY", true);
			decModule.£deccd.movel(uwin2.w$dbol);
			decModule.£dec();

			// With 35 off and 36 on, the entry is replaced by the value £dec returns. Indicator 10
			// then brings the window back so the replaced value is shown.
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				uwin2.w$dbol.movel(decModule.£deccd);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				uwin2.w£dbol.movel(decModule.£decde);
			}
			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
			// An invalid date gives message BAS0001 with indicators 60 and 62.
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(62).eval(Specials.ON);
			}
		}

		// The second date is optional and checked only when entered. Its error uses indicator 63.
		if (uwin2.w$dtdo.ne(Specials.BLANKS)) {
			decModule.£dectp.movel("D8", true);
			decModule.£decpa.movel("*DMYY", true);
			decModule.£deccd.movel(uwin2.w$dtdo);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
				uwin2.w$dtdo.movel(decModule.£deccd);
			}

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				uwin2.w£dtdo.movel(decModule.£decde);
			}

			if (qRPJ.qIN.get(36).eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
			}
		}

		// The message text collected through £dmsc2 is placed on the window's message line.
		dmsModule.£dmsc4();

		uwin2.w$mes2.movel(dmsModule.£dms1m);

		if (qRPJ.qIN.get(60).eq(Specials.ON) || qRPJ.qIN.get(10).eq(Specials.ON)) {
			qRPJ.qJump(TAG.S1WIN2);
		}

		// Reached only with no errors. The number is stored, and the first date is converted from
		// *DMYY to *YYMD with "/" as separator before it is stored in t£dbol.
		gmtrim.t£nbol.movel(uwin2.w$nbol, true);

		da8Module.£da8ia.movel(uwin2.w$dbol, true);
		da8Module.£da8if.movel("*DMYY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8sp.movel("/");

		da8Module.£da8();

		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			gmtrim.t£dbol.eval(da8Module.£da8on);
		}

		// An entered second date becomes t£dado if it converts. A conversion failure, or no entry,
		// leaves today's date from £g54dt.
		if (uwin2.w$dtdo.ne(Specials.BLANKS)) {
			da8Module.£da8ia.movel(uwin2.w$dtdo, true);
			da8Module.£da8if.movel("*DMYY", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8a1.movel("CTE", true);
			da8Module.£da8sp.movel("/");
			da8Module.£da8();

			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				gmtrim.t£dado.eval(da8Module.£da8on);
			}

			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				gmtrim.t£dado.eval(g54Module.£g54dt);
			}
		} else {
			gmtrim.t£dado.eval(g54Module.£g54dt);
		}

		v5at15rv.close();
		qRPJ.qLabel(TAG.G9GEW2);

	}

	/**
	 * Display feedback layout; only the key byte at position 369 is used.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * No subfields; the field declaration gives it 512 bytes to hold a copy of £fund1.
	 */
	public static class SFUND1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * WIN1 data: w$nrdm shows the header number just written.
	 */
	public static class Uwin1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$nrdm;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * WIN2 data: the number (20), two dates of 10 characters in *DMYY form, each with a
	 * 35-character text from £decde, and a 70-character message line.
	 */
	public static class Uwin2Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 20)
		public QCharacter w$nbol;
		@DataDef(length = 10)
		public QCharacter w$dbol;
		@DataDef(length = 35)
		public QCharacter w£dbol;
		@DataDef(length = 10)
		public QCharacter w$dtdo;
		@DataDef(length = 35)
		public QCharacter w£dtdo;
		@DataDef(length = 70)
		public QCharacter w$mes2;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	/**
	 * Fixed-position view of the GMO entry loaded in imp1; positions are 1-based byte offsets into
	 * £ritli.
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

	public static class GMZ$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 4)
		@Overlay(position = 1)
		public QCharacter t$gmza;
		@DataDef(length = 4)
		@Overlay(position = 5)
		public QCharacter t$gmzb;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$gmzc;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$gmzd;
		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$gmze;
		@DataDef(length = 6)
		@Overlay(position = 14)
		public QCharacter t$gmzg;
		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$gmzh;
		@DataDef(length = 5)
		@Overlay(position = 25)
		public QCharacter t$gmzi;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$gmzl;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$gmzm;
		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter t$gmzn;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$gmzo;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$gmzp;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$gmzq;
		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$gmzr;
	}

	/**
	 * Only t$v55g at position 15, which selects the program in pgma, and t$v55h at position 16,
	 * which suppresses exasse when "1", are read here.
	 */
	public static class V55$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v55a;
		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$v55b;
		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter t$v55c;
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$v55d;
		@DataDef(length = 5)
		@Overlay(position = 9)
		public QCharacter t$v55e;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v55f;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v55g;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v55h;
	}

	/**
	 * Read here are t$gm2m at position 27, which enables the document codes in comrri, and t$gm2p
	 * at position 31, which names the program called in wririm.
	 */
	public static class GM2$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$gm2a;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$gm2b;
		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$gm2c;
		@DataDef(length = 2)
		@Overlay(position = 9)
		public QCharacter t$gm2d;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter t$gm2e;
		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter t$gm2f;
		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$gm2g;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$gm2h;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$gm2i;
		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter t$gm2l;
		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter t$gm2m;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$gm2n;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$gm2o;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$gm2p;
		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter t$gm2q;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$gm2r;
		@DataDef(length = 10)
		@Overlay(position = 34)
		public QCharacter t$gm2s;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$gm2t;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$gm2u;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$gm2v;
	}

	/**
	 * Only t$b£w6 at position 10 is read, giving live in stat.
	 */
	public static class BuaWData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;
		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;
		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;
	}

	/**
	 * Five 12-byte pairs of a 2-character type and a 10-character parameter cover positions 1 to
	 * 60. Pair n starts at 1 + 12 × (n − 1); for example, pair 3 starts at 25 and its parameter at
	 * 27.
	 */
	public static class GMQ$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$t01;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$p01;
		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter t$t02;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter t$p02;
		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter t$t03;
		@DataDef(length = 10)
		@Overlay(position = 27)
		public QCharacter t$p03;
		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$t04;
		@DataDef(length = 10)
		@Overlay(position = 39)
		public QCharacter t$p04;
		@DataDef(length = 2)
		@Overlay(position = 49)
		public QCharacter t$t05;
		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter t$p05;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$gmqa;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$gmqb;
		@DataDef(length = 2)
		@Overlay(position = 63)
		public QCharacter t$gmqc;
		@DataDef(length = 2)
		@Overlay(position = 65)
		public QCharacter t$gmqd;
	}

}
