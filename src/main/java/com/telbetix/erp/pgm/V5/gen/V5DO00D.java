/*
 * Runs one document action, chosen by the two-character u$azio parameter, against a document
 * header (v5tdoc) and its rows (v5rdoc), keyed by document type, document number and, for rows,
 * row number. _main calls imp1 first, which builds the keys, loads the V5D and V5A table entries
 * for the document type and sets the function program name in xpgfun. azio then dispatches on the
 * action: status raises (ST, PP), status changes with an optional prompt window (CS, via vid1),
 * deletes through the ido and idr modules (CT, CR), a copy under a new number (CD), rows realigned
 * to the header's level (MS) and a pre-delete check (PC). Records are read through the keyed sets
 * v5tdoc0 and v5rdoc0 and re-read for update through v5tdocr and v5rdocr, using the record number
 * each keyed set leaves in its feedback structure. The document number travels in win1.u$ndoc from
 * _entry to _exit, and vid1 reports a cancelled prompt through gotoLabel.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO00DV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3Q;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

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
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO00D")
public class V5DO00D extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * muModule supplies the job type (£inzds.£inzjt, tested against "L" and "I"), the user stamped
	 * on changed records (£pdsnu) and the £pdspr value that imp1 tests.
	 */
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Cua3Q cuaQModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3Cua3E cuaEModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3GMR gmrModule;

	@Inject
	private ua3GM gmModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3SAG sagModule;

	@Inject
	private ua3CRN crnModule;

	@Inject
	private ua3NST nstModule;

	@Inject
	private ua3G54 g54Module;

	@Inject
	private ua3CRI criModule;

	@Inject
	private ua3IDO idoModule;

	@Inject
	private ua3IDR idrModule;

	// files
	protected transient QRRDataSet<V5TDOC0F> v5tdocr;

	/**
	 * Keyed header set, chained by document type and number. Its feedback area is dsrn01, whose
	 * $nrr01 gives v5tdocr the record number to re-read the same header for update.
	 */
	@FileDef(info = "dsrn01")
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;

	// files
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;

	/**
	 * Keyed row set, read by document type and number, or by those plus row number. Its feedback
	 * area is dsrn02, whose $nrr02 lets v5rdocr re-read the row just found and lock it.
	 */
	@FileDef(info = "dsrn02")
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	/**
	 * The program opens this display itself: vid1 closes it and reopens it only for job type "I".
	 * dssf01 is its feedback area and holds the byte vid1 compares with keyModule's function-key
	 * values.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO00DV> v5do00dv;

	/**
	 * Caller parameters in order: action, document type, document number, row number (kept in the
	 * display record), return code and three extra values. The document number is bound to
	 * docNumberArg and only reaches win1.u$ndoc through _entry.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { u$azio, u$tdoc, docNumberArg, v5do00dv.get().u$nrig, u$retu, u$par1, u$par2, u$par3 };
	}

	/**
	 * Binds the £P006 procedure on first use, then passes the parameter count it derives from the
	 * optional arguments. The procedure writes into the fields passed to it, so callers pass
	 * record fields that they want stamped in place.
	 */
	public void £p006(String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
			@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin,
			@Optional QCharacter xxogin) {

		if (£p006 == null)
			£p006 = qRPJ.bindProcedure(this, ua3P006.class);
		// The count comes from the last non-null optional argument. All four null gives 5, which
		// is what every call in this class passes. Only xxdtin set gives 6, and xxogin set gives 9
		// whatever the other three hold.
		if (xxogin != null)
			£p006.qPRO.qParms().eval(9);
		else if (xxusin != null)
			£p006.qPRO.qParms().eval(8);
		else if (xxorin != null)
			£p006.qPRO.qParms().eval(7);
		else if (xxdtin != null)
			£p006.qPRO.qParms().eval(6);
		else
			£p006.qPRO.qParms().eval(5);
		£p006.qExec(xxfunz, xxdtag, xxorag, xxusag, xxogag, xxdtin, xxorin, xxusin, xxogin);
	}

	private GMRRIM0F gmrrim;

	/**
	 * Header buffer: the code reads header fields from v5tdoc after each header chain or ido call,
	 * and changes them before each header update or write.
	 */
	private V5TDOC0F v5tdoc;

	/**
	 * Row buffer, used the same way as v5tdoc for rows. Note that the reade loops overwrite it on
	 * every read.
	 */
	private V5RDOC0F v5rdoc;

	/**
	 * Filled from the V51 table entry "*" in £inizi, or cleared when ritesModule sets indicator 35
	 * because the entry is missing. No field of it is read in this class.
	 */
	@DataDef(length = 100)
	private V51$DS v51$ds;

	/**
	 * V5A table entry for the document, loaded in imp1. t$v5an drives numbering in CD, t$v5ac goes
	 * to nstModule, and t$v5as completes the V5B table name used in MS.
	 */
	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	/**
	 * V5D table entry for the document type, loaded in imp1. t$v5dr is the status type given to
	 * every action-05 sag call, t$v5ds is the V5A table suffix, t$v5do sets $$v5do, and t$v5dc
	 * goes to cuaQModule in CD.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	/**
	 * V5B table entry for a row trigger, loaded in MS only when the trigger changes. t$v5br gives
	 * the status type for the action-06 sag call, and t$v5b2 feeds £fun0b in funcol and funcol_t.
	 */
	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	/**
	 * Prompt window record. It carries the document number for the whole run and the old and new
	 * status fields that vid1 shows.
	 */
	@DataDef(initialized = true)
	private ua3UWIN1 win1;
	/**
	 * Labels for qJump and qLabel. G9MAIN lets _main skip the unlocks after a cancelled prompt,
	 * and G9AZIO ends azio when the CD header write fails.
	 */
	public enum TAG {
		G9MAIN, G9AZIO
	}

	/**
	 * Copies the caller's document number into win1.u$ndoc before _main runs. imp1's kndoc, and
	 * the CR and PC keys, are all read from there.
	 */
	@PreMain
	public void _entry() {

		win1.u$ndoc.eval(docNumberArg);
	}

	/**
	 * Hands win1.u$ndoc back to the caller. In job type "L", vid1 reloads all of win1 from the UIA
	 * exchange, so the value can differ from the one received.
	 */
	@PostMain
	public void _exit() {

		docNumberArg.eval(win1.u$ndoc);
	}

	/**
	 * Order matters: azio depends on the keys, tables and xpgfun that imp1 prepares.
	 */
	@Main
	public void _main() {

		gotoLabel.clear();

		imp1();

		// Cleared again so that only a label set during azio, which vid1 does on F12, steers the
		// jump below.
		gotoLabel.clear();

		azio();

		// Jumping to G9MAIN skips both unlocks below. Any lock taken before the prompt is left to
		// the later steps.
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// Releases a lock still held on either record-number set, for example after a chain whose
		// record was then not updated.
		v5tdocr.unlock();

		v5rdocr.unlock();

		qRPJ.qLabel(TAG.G9MAIN);

		// Sets the return indicator, so control goes back to the caller at the end of the cycle.
		qRPJ.qINRT.eval(ON);

		// The UIA call with type "L" runs only when LR is on, the job type is "L" and £uiano is
		// not "1". The inner LR tests repeat the outer one.
		if (qRPJ.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(ON);
		}

	}

	@DataDef(initialized = true)
	private ua3UDUM1 dum1;

	@Overlay(name = "£udlda")

	private Mu1Ds mu1;

	@Inject
	public transient ua3P006 £p006;

	@DataDef(length = 10)
	private QCharacter gotoLabel;

	/**
	 * Initialises the UIA interface and the DMS release and point fields, clears $$stat and loads
	 * v51$ds.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		dmsRelease.movel("02.00", true);

		dmsPoint.movel(BLANKS, true);

		// HIVAL is set here so that the first row in azio's MS loop compares unequal to ootrig,
		// which makes that row load its V5B entry.
		ootrig.movel(HIVAL);

		$$stat.movel(BLANKS, true);

		ritesModule.£ritst.movel("V51", true);

		ritesModule.£ritel.movel("*", true);

		// The table lookup pattern repeats throughout the class: set the table in £ritst and the
		// element in £ritel, call £rites, then clear the target structure on indicator 35, or copy
		// £ritli when 35 is off.
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(ON))

			v51$ds.clear();

		if (qRPJ.qIN.get(35).eq(OFF))

			v51$ds.movel(ritesModule.£ritli);

	}

	/**
	 * Builds the header and row keys, reads the header through idoModule, loads the V5D and V5A
	 * entries, and sets xpgfun for funcol and funcol_t.
	 */
	public void imp1() {

		// Indicator 42 means £pdspr is above 4 and indicator 41 means exactly 4. For example, 5
		// turns 42 on and 41 off.
		if (muModule.£mu_£pds_1.£pdspr.gt(4))

			qRPJ.qIN.get(42).eval(ON);

		else

			qRPJ.qIN.get(42).eval(OFF);

		if (muModule.£mu_£pds_1.£pdspr.eq(4))

			qRPJ.qIN.get(41).eval(ON);

		else

			qRPJ.qIN.get(41).eval(OFF);

		// With 42 on the return code is blanked, so a run without an error hands back blanks.
		if (qRPJ.qIN.get(42).eq(ON))

			u$retu.movel(BLANK);

		ktdoc.movel(u$tdoc);

		kndoc.movel(win1.u$ndoc);

		// knrig stays 0 unless 42 is on; in that case it takes the row number from the display
		// record. azio's CS branch treats 0 as "the whole document".
		knrig.eval(0);

		if (qRPJ.qIN.get(42).eq(ON))

			knrig.eval(v5do00dv.get().u$nrig);

		// Header lookup through idoModule: function CHA, method 0L and a 2-part key (type and
		// number), taken from the key fields set just before r_ido.
		idoModule.£idofu.eval("CHA");

		idoModule.£idome.eval("0L");

		idoModule.£idonk.eval(2);

		v5tdoc.clear();

		v5tdoc.tçtdoc.eval(ktdoc);

		v5tdoc.tçndoc.eval(kndoc);

		r_ido();

		// The V5D entry is keyed by the header's document type, and its description £ritds becomes
		// the window's wçtdoc.
		ritesModule.£ritst.movel("V5D", true);

		ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);

		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(ON))

			v5d$ds.clear();

		if (qRPJ.qIN.get(35).eq(OFF))

			v5d$ds.movel(ritesModule.£ritli);

		win1.wçtdoc.movel(ritesModule.£ritds);

		$$v5do.movel(v5d$ds.t$v5do, true);

		// movel writes "V5A" padded with blanks, then move right-aligns the 2-character t$v5ds
		// over the end of £ritst. The element is the header's tçtmod.
		ritesModule.£ritst.movel("V5A  ", true);

		ritesModule.£ritst.move(v5d$ds.t$v5ds);

		ritesModule.£ritel.movel(v5tdoc.tçtmod, true);

		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(ON))

			v5a$ds.clear();

		if (qRPJ.qIN.get(35).eq(OFF))

			v5a$ds.movel(ritesModule.£ritli);

		// £crilc is cleared so that actions other than CS, CN, CD and CB build xpgfun from
		// "B£FUNG" alone. For those four, £cri fills it under function RITL without messages, and
		// the unnumbered cat below appends it to "B£FUNG" within xpgfun's 10 positions.
		criModule.£crilc.clear();

		if (u$azio.eq("CS") || u$azio.eq("CN") || u$azio.eq("CD") || u$azio.eq("CB")) {
			criModule.£cripg.movel("B£FUNG", true);

			criModule.£crifu.movel("RITL", true);

			criModule.£crime.movel("NOMSG", true);

			criModule.£cri();

		}

		//// Controllo funzioni aggiuntive su record

		xpgfun.cat("B£FUNG", criModule.£crilc);

	}

	/**
	 * Dispatches on u$azio. A code matching none of the branches does nothing here.
	 */
	public void azio() {

		// Refreshes the date and time that the branches below stamp into rçdtag/rçorag, and that
		// £p006 stamps into the header.
		g54Module.£g54();

		// ST raises the header and every row of the document to status "20". A record already at
		// "20" or higher in character order, such as "25", is left alone.
		if (u$azio.eq("ST")) {

			v5tdoc0.chain(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(51));

			// Indicator 51 on means the header was not found. Raising from "15" works because "15"
			// is less than "20" as text.
			if (qRPJ.qIN.get(51).eq(OFF) && v5tdoc.tçstat.lt("20")) {

				sagModule.£sagaz.movel("05", true);

				sagModule.£sagtp.movel(v5d$ds.t$v5dr, true);

				sagModule.£sags1.movel(BLANK);

				sagModule.£sags2.movel("20", true);

				sagModule.£sag();

				v5tdoc.tçlive.movel(sagModule.£sagli, true);

				v5tdoc.tçstat.movel("20", true);

				// "A" stamps the header's tçdtag, tçorag, tçusag and tçogag before the update.
				£p006("A", v5tdoc.tçdtag, v5tdoc.tçorag, v5tdoc.tçusag, v5tdoc.tçogag, null, null, null, null);

				v5tdoc0.update();

			}

			// setll then reade with the same 2-part key visits each row of the document in key
			// order. Indicator 52 turns on after the last one.
			v5rdoc0.setll(new QBufferedData[] { ktdoc, kndoc });

			do {

				v5rdoc0.reade(new QBufferedData[] { ktdoc, kndoc },
						qRPJ.qIN.get(52));

				if (qRPJ.qIN.get(52).eq(ON))
					break;

				// knrig follows the current row, although rig1's ST path re-reads the row by
				// record number and does not use knrig.
				knrig.eval(v5rdoc.rçnrig);

				rig1();

			} while (qRPJ.qRunnable() && !qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON));

		}

		// CS sets a new status chosen by u$par1, or by the user in vid1 when u$par1 is blank. With
		// knrig 0 it changes the whole document; otherwise it changes one row and then the header
		// if all rows now agree.
		if (u$azio.eq("CS")) {

			if (knrig.eq(0)) {

				// The header is chained without a lock here; it is re-chained with a lock through
				// v5tdocr before the update.
				v5tdoc0.chain(new QBufferedData[] { ktdoc, kndoc },
						qRPJ.qIN.get(51), false);

				if (qRPJ.qIN.get(51).eq(OFF)) {

					sagModule.£sagaz.movel("05");

					sagModule.£sagtp.movel(v5d$ds.t$v5dr);

					// $sags1 is the current status. $sags2 keeps the first two characters of
					// u$par1 as the target.
					$sags1.movel(v5tdoc.tçstat, true);

					$sags2.movel(u$par1, true);

					if ($sags2.eq(BLANK)) {

						gotoLabel.clear();

						vid1();

						// A non-blank gotoLabel means vid1 ended with F12, so nothing is changed
						// and _main jumps to G9MAIN.
						if (gotoLabel.ne(BLANK))
							return;

					}

					sagModule.£sags1.movel($sags1, true);

					sagModule.£sags2.movel($sags2, true);

					sagModule.£sag();

					// For levels "8" and "9" the rows follow the header. Rows already at level "8"
					// or above are skipped, so with target level "8", a row at "5" is changed and
					// a row at "8" is not.
					if (sagModule.£sagli.ge("8")) {

						v5rdoc0.setll(new QBufferedData[] { ktdoc, kndoc });

						do {

							v5rdoc0.reade(new QBufferedData[] { ktdoc, kndoc },
									qRPJ.qIN.get(52));

							if (qRPJ.qIN.get(52).eq(ON))
								break;

							if (!v5rdoc.rçlive.ge("8")) {

								mu1.çfunme.movel("PREMOD", true);

								funcol();

								// Indicator 52 is always off at this point, because the loop
								// leaves as soon as it turns on. The chain re-reads and locks the
								// row just read through v5rdoc0.
								if (qRPJ.qIN.get(52).eq(OFF))

									v5rdocr.chain(dsrn02.$nrr02,
											qRPJ.qIN.get(53));

								// Only for level "8" is the status before the change saved in
								// rçusta.
								if (sagModule.£sagli.eq("8"))

									v5rdoc.rçusta.eval(v5rdoc.rçstat);

								v5rdoc.rçlive.movel(sagModule.£sagli, true);

								v5rdoc.rçstat.movel($sags2, true);

								v5rdoc.rçdtag.eval(g54Module.£g54dt);

								v5rdoc.rçorag.eval(g54Module.£g54hr);

								v5rdoc.rçusag.movel(muModule.£pdsnu);

								if (qRPJ.qIN.get(53).eq(OFF))

									v5rdocr.update();

								mu1.çfunme.movel("MOD", true);

								funcol();

							}

						} while (qRPJ.qRunnable() && !qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON));

					}

					// The header change is framed by PREMOD and MOD calls to funcol_t, with the
					// update in between.
					mu1.çfunme.movel("PREMOD", true);

					funcol_t();

					v5tdocr.chain(dsrn01.$nrr01, qRPJ.qIN.get(51));

					if (sagModule.£sagli.eq("8"))

						v5tdoc.tçusta.eval(v5tdoc.tçstat);

					v5tdoc.tçlive.movel(sagModule.£sagli, true);

					v5tdoc.tçstat.movel($sags2, true);

					£p006("A", v5tdoc.tçdtag, v5tdoc.tçorag, v5tdoc.tçusag, v5tdoc.tçogag, null, null, null, null);

					v5tdocr.update();

					mu1.çfunme.movel("MOD", true);

					funcol_t();

				}

			} else {

				// Single-row path: the row is found by the full 3-part key, then re-chained by
				// record number so it can be updated. 53 on means it was not found.
				v5rdoc0.chain(new QBufferedData[] { ktdoc, kndoc, knrig },
						qRPJ.qIN.get(53));

				if (qRPJ.qIN.get(53).eq(OFF))

					v5rdocr.chain(dsrn02.$nrr02, qRPJ.qIN.get(53));

				sagModule.£sagaz.movel("05");

				sagModule.£sagtp.movel(v5d$ds.t$v5dr);

				// Here $sags1 is the row's status, and both the prompt and the sag call use it.
				$sags1.movel(v5rdoc.rçstat, true);

				$sags2.movel(u$par1, true);

				if ($sags2.eq(BLANK)) {

					gotoLabel.clear();

					vid1();

					if (gotoLabel.ne(BLANK))
						return;

				}

				sagModule.£sags1.movel($sags1, true);

				sagModule.£sags2.movel($sags2, true);

				sagModule.£sag();

				v5rdoc.rçlive.movel(sagModule.£sagli, true);

				v5rdoc.rçstat.movel($sags2, true);

				v5rdoc.rçdtag.eval(g54Module.£g54dt);

				v5rdoc.rçorag.eval(g54Module.£g54hr);

				v5rdoc.rçusag.movel(muModule.£pdsnu);

				// The status fields are set even when the row was not found, but only a found row
				// is written.
				if (qRPJ.qIN.get(53).eq(OFF)) {

					mu1.çfunme.movel("PREMOD", true);

					funcol();

					if (qRPJ.qIN.get(53).eq(OFF))

						v5rdocr.update();

					mu1.çfunme.movel("MOD", true);

					funcol();

				}

				// 52 starts off and turns on only when a row with a status other than $sags2 is
				// met. For example, rows at "40" and "30" with target "40" stop at the "30" row,
				// and the header stays as it is.
				qRPJ.qIN.get(52).eval(OFF);

				v5rdoc0.setll(new QBufferedData[] { ktdoc, kndoc });

				do {

					v5rdoc0.reade(new QBufferedData[] { ktdoc, kndoc },
							qRPJ.qIN.get(51));

					if (qRPJ.qIN.get(51).eq(OFF) && v5rdoc.rçstat.ne($sags2)) {

						qRPJ.qIN.get(51).eval(ON);

						qRPJ.qIN.get(52).eval(ON);

					}

				} while (qRPJ.qRunnable() && !qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON));

				// All rows now carry $sags2, so the header is moved to it too.
				if (qRPJ.qIN.get(52).eq(OFF)) {

					v5tdoc0.chain(new QBufferedData[] { ktdoc, kndoc },
							qRPJ.qIN.get(51), false);

					if (qRPJ.qIN.get(51).eq(OFF))

						v5tdocr.chain(dsrn01.$nrr01, qRPJ.qIN.get(51));

					sagModule.£sagaz.movel("05");

					sagModule.£sagtp.movel(v5d$ds.t$v5dr);

					// The row's previous status ($sags1) is sent as the starting status, not the
					// header's own.
					sagModule.£sags1.movel($sags1, true);

					sagModule.£sags2.movel($sags2, true);

					sagModule.£sag();

					v5tdoc.tçlive.movel(sagModule.£sagli, true);

					v5tdoc.tçstat.movel($sags2, true);

					£p006("A", v5tdoc.tçdtag, v5tdoc.tçorag, v5tdoc.tçusag, v5tdoc.tçogag, null, null, null, null);

					if (qRPJ.qIN.get(51).eq(OFF)) {

						mu1.çfunme.movel("PREMOD", true);

						funcol_t();

						v5tdocr.update();

						mu1.çfunme.movel("MOD", true);

						funcol_t();

					}

				}

			}

		}

		// CT deletes the header through idoModule: read by key, lock by record number, then
		// delete. If the read fails, "BAS0001" goes back in u$retu and nothing else runs.
		if (u$azio.eq("CT")) {

			idoModule.£idofu.eval("CHA");

			idoModule.£idome.eval("0L");

			idoModule.£idonk.eval(2);

			v5tdoc.clear();

			v5tdoc.tçtdoc.eval(ktdoc);

			v5tdoc.tçndoc.eval(kndoc);

			r_ido();

			if (qRPJ.qIN.get(35).b()) {

				u$retu.eval("BAS0001");

				return;

			}

			// ctrrn1 keeps the record number from the read, and CHALCK uses it to re-read and lock
			// that same header.
			mu1.ctrrn1.eval(idoModule.£idoro);

			idoModule.£idofu.eval("CHALCK");

			idoModule.£idome.eval("0F");

			idoModule.£idori.eval(mu1.ctrrn1);

			r_ido();

			idoModule.£idofu.eval("DEL");

			idoModule.£idome.eval("");

			r_ido();

		}

		// CR deletes one row through idrModule in the same three steps, keyed by type, number and
		// the display's row number.
		if (u$azio.eq("CR")) {

			idrModule.£idrfu.eval("CHA");

			idrModule.£idrme.eval("0L");

			v5rdoc.clear();

			v5rdoc.rçtdoc.eval(u$tdoc);

			v5rdoc.rçndoc.eval(win1.u$ndoc);

			v5rdoc.rçnrig.eval(v5do00dv.get().u$nrig);

			idrModule.£idrnk.eval(3);

			r_idr();

			if (qRPJ.qIN.get(35).b()) {

				u$retu.eval("BAS0001");

				return;

			}

			idrModule.£idrfu.eval("CHALCK");

			idrModule.£idrme.eval("0F");

			// £idrri is loaded from £idrro before both CHALCK and DEL, so each step targets the
			// record number that the previous call returned.
			idrModule.£idrri.eval(idrModule.£idrro);

			r_idr();

			idrModule.£idrfu.eval("DEL");

			idrModule.£idrme.eval("");

			idrModule.£idrri.eval(idrModule.£idrro);

			r_idr();

		}

		// PP raises the addressed row, then the header, to status "40". Each is raised only when
		// it is found and its current status is below "40".
		if (u$azio.eq("PP")) {

			v5rdoc0.chain(new QBufferedData[] { ktdoc, kndoc, knrig },
					qRPJ.qIN.get(53));

			if (qRPJ.qIN.get(53).eq(OFF))

				v5rdocr.chain(dsrn02.$nrr02, qRPJ.qIN.get(53));

			// The row is raised only when the chain found it (53 off).
			if (qRPJ.qIN.get(53).eq(OFF) && v5rdoc.rçstat.lt("40")) {

				sagModule.£sagaz.movel("05", true);

				sagModule.£sagtp.movel(v5d$ds.t$v5dr, true);

				sagModule.£sags1.movel(BLANK);

				sagModule.£sags2.movel("40", true);

				sagModule.£sag();

				v5rdoc.rçlive.movel(sagModule.£sagli, true);

				v5rdoc.rçstat.movel("40", true);

				v5rdoc.rçdtag.eval(g54Module.£g54dt);

				v5rdoc.rçorag.eval(g54Module.£g54hr);

				v5rdoc.rçusag.movel(muModule.£pdsnu);

				mu1.çfunme.movel("PREMOD", true);

				funcol();

				v5rdocr.update();

				mu1.çfunme.movel("MOD", true);

				funcol();

			}

			// The header is chained and updated through the keyed set itself, with no funcol_t
			// calls around the update.
			v5tdoc0.chain(new QBufferedData[] { ktdoc, kndoc },
					qRPJ.qIN.get(53));

			if (qRPJ.qIN.get(53).eq(OFF) && v5tdoc.tçstat.lt("40")) {

				sagModule.£sagaz.movel("05", true);

				sagModule.£sagtp.movel(v5d$ds.t$v5dr, true);

				sagModule.£sags1.movel(BLANK);

				sagModule.£sags2.movel("40", true);

				sagModule.£sag();

				v5tdoc.tçlive.movel(sagModule.£sagli, true);

				v5tdoc.tçstat.movel("40", true);

				£p006("A", v5tdoc.tçdtag, v5tdoc.tçorag, v5tdoc.tçusag, v5tdoc.tçogag, null, null, null, null);

				v5tdoc0.update();

			}

		}

		// CD copies the document under a new number from crnModule and writes the header copy.
		// rig1 then copies each row.
		if (u$azio.eq("CD")) {

			// The header is read without a lock. Its buffer becomes the copy once tçndoc is
			// replaced below.
			v5tdoc0.chain(new QBufferedData[] { ktdoc, kndoc }, qRPJ.qIN.get(51),
					false);

			crnModule.£crna.movel("V5");

			crnModule.£crnb.movel(v5a$ds.t$v5an);

			crnModule.£crnc.eval(ZEROS);

			crnModule.£crnd.movel("I");

			crnModule.£crn1.movel(BLANK);

			// crnModule is called with "V5", the V5A numbering value t$v5an, zeros and "I", and
			// returns the new number in £crn1.
			crnModule.£crn();

			v5tdoc.tçndoc.movel(crnModule.£crn1);

			v5tdocr.write(qRPJ.qIN.get(52));

			// Indicator 52 on means the write failed, for example on a duplicate key. Control then
			// jumps to G9AZIO, so no rows are copied.
			if (qRPJ.qIN.get(52).eq(ON)) {

				qRPJ.qJump(TAG.G9AZIO);
			}

			// The loop still reads by the old number in kndoc. The copies rig1 writes carry the
			// new number, so they do not fall within this key range.
			v5rdoc0.setll(new QBufferedData[] { ktdoc, kndoc });

			do {

				v5rdoc0.reade(new QBufferedData[] { ktdoc, kndoc },
						qRPJ.qIN.get(52));

				if (qRPJ.qIN.get(52).eq(OFF))

					rig1();

			} while (qRPJ.qRunnable() && !qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON));

			// nstModule receives "CC", t$v5ac and the new header key.
			nstModule.£nstpa.movel("CC");

			nstModule.£nsttc.movel(v5a$ds.t$v5ac);

			nstModule.£nstc1.movel(v5tdoc.tçtdoc);

			nstModule.£nstc2.movel(v5tdoc.tçndoc);

			nstModule.£nst();

		}

		// MS aligns rows to the header's level. The test uses tçlive as left in v5tdoc by imp1's
		// lookup, and runs only for levels "8" and "9".
		if (u$azio.eq("MS") && (v5tdoc.tçlive.eq("8") || v5tdoc.tçlive.eq("9"))) {

			v5rdoc.clear();

			v5rdoc.rçtdoc.eval(ktdoc);

			v5rdoc.rçndoc.eval(kndoc);

			idrModule.£idrfu.eval("SLRE");

			counter.eval(1);

			while (qRPJ.qRunnable()) {

				idrModule.£idrme.eval("0L");

				idrModule.£idrnk.eval(2);

				r_idr();

				// Indicator 35 from idrModule ends the walk.
				if (qRPJ.qIN.get(35).eq(ON))

					break;

				// Only rows below level "8" change. With header level "9", a row at "3" is moved
				// to "9" and a row at "8" keeps its values.
				if (v5rdoc.rçlive.lt("8")) {

					// The V5B entry is loaded only when the row's trigger differs from the last
					// one loaded, so a run of rows with the same rçtrig reuses v5b$ds and ççv5br.
					if (v5rdoc.rçtrig.ne(ootrig)) {

						// The table name is "V5B" followed by the 2-character t$v5as from v5a$ds.
						ritesModule.£ritst.eval(new StringBuilder("V5B").append(v5a$ds.t$v5as.s()).toString());

						ritesModule.£ritel.eval(v5rdoc.rçtrig);

						ritesModule.£rites();

						if (qRPJ.qIN.get(35).eq(ON))

							v5b$ds.clear();

						if (qRPJ.qIN.get(35).eq(OFF))

							v5b$ds.movel(ritesModule.£ritli);

						ootrig.movel(v5rdoc.rçtrig, true);

						ççv5br.movel(v5b$ds.t$v5br);

					}

					// Action 06 with the row's status type and the header's level returns in
					// £sagou the status to give the row, which is kept in $$stat.
					sagModule.£sagaz.movel("06", true);

					sagModule.£sagtp.movel(ççv5br, true);

					sagModule.£sags1.movel(BLANK);

					sagModule.£sags2.movel(v5tdoc.tçlive, true);

					sagModule.£sag();

					$$stat.movel(sagModule.£sagou, true);

					// The row is locked by the record number that the walk returned before the UPD
					// ALL call writes the new level, status and stamps.
					idrModule.£idrfu.eval("CHALCK");

					idrModule.£idrme.eval("0F");

					idrModule.£idrri.eval(idrModule.£idrro);

					r_idr();

					v5rdoc.rçlive.movel(v5tdoc.tçlive);

					v5rdoc.rçstat.movel($$stat);

					v5rdoc.rçdtag.eval(g54Module.£g54dt);

					v5rdoc.rçorag.eval(g54Module.£g54hr);

					v5rdoc.rçusag.movel(muModule.£pdsnu);

					idrModule.£idrfu.eval("UPD");

					idrModule.£idrme.eval("ALL");

					r_idr();

				}

				idrModule.£idrfu.eval("RE");

				counter.plus(1);

			}

		}

		// PC runs the pre-delete check only; it changes no record in this class.
		if (u$azio.eq("PC")) {

			precan();

		}

		// Target of the G9AZIO jump taken when the CD header write fails.
		qRPJ.qLabel(TAG.G9AZIO);

	}

	/**
	 * Per-row step for the ST and CD loops in azio. It uses the row that the caller's reade just
	 * left in v5rdoc and in dsrn02.
	 */
	public void rig1() {

		if (u$azio.eq("ST")) {

			// Re-reads the same row by record number with a lock, so that it can be raised to "20"
			// under the same rules as the header.
			v5rdocr.chain(dsrn02.$nrr02, qRPJ.qIN.get(53));

			if (qRPJ.qIN.get(53).eq(OFF) && v5rdoc.rçstat.lt("20")) {

				sagModule.£sagaz.movel("05", true);

				sagModule.£sagtp.movel(v5d$ds.t$v5dr, true);

				sagModule.£sags1.movel(BLANK);

				sagModule.£sags2.movel("20", true);

				sagModule.£sag();

				v5rdoc.rçlive.movel(sagModule.£sagli, true);

				v5rdoc.rçstat.movel("20", true);

				v5rdoc.rçdtag.eval(g54Module.£g54dt);

				v5rdoc.rçorag.eval(g54Module.£g54hr);

				v5rdoc.rçusag.movel(muModule.£pdsnu);

				v5rdocr.update();

			}

		}

		// Copies the row into the new document: cuaQModule and nstModule get the row key under the
		// new number, then the row is written with rçndoc replaced.
		if (u$azio.eq("CD")) {

			cuaQModule.£c£qaz.movel("B03", true);

			cuaQModule.£c£qti.movel(v5d$ds.t$v5dc, true);

			cuaQModule.£c£qc1.movel(v5rdoc.rçtdoc, true);

			cuaQModule.£c£qc1.move(v5rdoc.rçndoc);

			cuaQModule.£c£qc2.movel(v5rdoc.rçnrig, true);

			cuaQModule.£c£qsv.movel(BLANK);

			// These assignments overwrite the ones just above, so £c£q runs with £c£qc1 built from
			// the row's type and the new header number.
			cuaQModule.£c£qti.movel(v5d$ds.t$v5dc, true);

			cuaQModule.£c£qc1.movel(v5rdoc.rçtdoc, true);

			cuaQModule.£c£qc1.move(v5tdoc.tçndoc);

			cuaQModule.£c£qc2.movel(v5rdoc.rçnrig, true);

			cuaQModule.£c£q();

			nstModule.£nstpa.movel("CC");

			nstModule.£nsttc.movel(v5a$ds.t$v5ac);

			nstModule.£nstc1.movel(v5rdoc.rçtdoc);

			nstModule.£nstc2.movel(v5tdoc.tçndoc);

			nstModule.£nstc3.movel(v5rdoc.rçnrig);

			nstModule.£nst();

			v5rdoc.rçndoc.movel(v5tdoc.tçndoc);

			// The write sends the row buffer with its original row number under the new document
			// number.
			v5rdocr.write();

		}

	}

	/**
	 * When the V5D flag $$v5do is set, calls function SCN of V5SCO0A with the document key
	 * followed by the row number.
	 */
	public void scoaut() {

		if ($$v5do.ne(" ")) {

			functionModule.£funpg.movel("V5SCO0A", true);

			functionModule.£funfu.movel("SCN", true);

			functionModule.£funme.clear();

			functionModule.£funms.clear();

			functionModule.£funfi.clear();

			functionModule.£funcm.clear();

			functionModule.£fund1.clear();

			functionModule.£fund1.£funt1.movel("DR");

			functionModule.£fund1.£funp1.movel(u$tdoc);

			functionModule.£fund1.£funk1.movel(win1.u$ndoc, true);

			// For CR the row number comes from the display record; otherwise knrig is used, which
			// is 0 for whole-document calls unless imp1 took it from the display.
			if (u$azio.eq("CR"))

				aaa005.movel(v5do00dv.get().u$nrig, true);

			else

				aaa005.movel(knrig, true);

			// move right-aligns the 5-character row number over the end of £funk1, behind the
			// document number.
			functionModule.£fund1.£funk1.move(aaa005);

			functionModule.£fund2.clear();

			// For CT with the header found, the lock is dropped before £fun02 runs and the header
			// is re-chained by record number afterwards.
			if (u$azio.eq("CT") && qRPJ.qIN.get(51).eq(OFF))

				v5tdocr.unlock();

			functionModule.£fun02();

			if (u$azio.eq("CT") && qRPJ.qIN.get(51).eq(OFF))

				v5tdocr.chain(dsrn01.$nrr01);

		}

	}

	/**
	 * Prompts for the new status. It shows the current status and level with their descriptions,
	 * and loops until the entered status is accepted or F12 is pressed. An accepted status lands
	 * in $sags2; F12 sets gotoLabel to "G9MAIN".
	 */
	public void vid1() {

		// The display is closed first and opened again only for job type "I". Other job types
		// reach the window through the UIA exchange below.
		v5do00dv.close();

		uiaModule.£uiads.£uiafi.movel("V5DO00DV", true);

		uiaModule.£uiads.£uialv.eval("08475021092017");

		if (muModule.£inzds.£inzjt.eq("I"))

			v5do00dv.open(qRPJ.qIN.get(58));

		// Describes the current status: the first sag call returns its description and level, and
		// the second, with type "**", returns the level's description.
		win1.w$staa.movel($sags1);

		sagModule.£sagaz.movel("05", true);

		sagModule.£sagtp.movel(v5d$ds.t$v5dr, true);

		sagModule.£sags1.movel(BLANK);

		sagModule.£sags2.movel(win1.w$staa, true);

		sagModule.£sag();

		if (qRPJ.qIN.get(35).eq(OFF))

			win1.w£staa.movel(sagModule.£sagds);

		if (qRPJ.qIN.get(35).eq(OFF))

			win1.w$liaa.movel(sagModule.£sagli);

		sagModule.£sagaz.movel("05", true);

		sagModule.£sagtp.movel("**", true);

		sagModule.£sags1.movel(BLANK);

		sagModule.£sags2.movel(win1.w$liaa, true);

		sagModule.£sag();

		if (qRPJ.qIN.get(35).eq(OFF))

			win1.w£liaa.movel(sagModule.£sagds);

		// The new-status field starts as the target from u$par1, which is blank whenever vid1 is
		// called from azio. Its descriptions start blank.
		win1.w$stan.movel($sags2);

		win1.w£stan.movel(BLANK);

		win1.w$lian.movel(BLANK);

		win1.w£lian.movel(BLANK);

		// Indicator 10 asks for the window again, and indicators 60 and 61 flag an error on the
		// new status. All three start off.
		qRPJ.qIN.get(10).eval(OFF);

		qRPJ.qIN.get(60).eval(OFF);

		qRPJ.qIN.get(61).eval(OFF);

		// Job types other than "L" show the window directly. "L" sends win1 through uiaModule with
		// EXFMT and copies the answer back into win1, with the row number carried both ways in
		// u$nrig00.
		if (muModule.£inzds.£inzjt.ne("L"))

			v5do00dv.get().win1.show();

		else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			win1.u$nrig00.movel(v5do00dv.get().u$nrig);
			uiaModule.£uiads.£uiad1.movel(win1, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			win1.movel(uiaModule.£uiads.£uiad1, true);
			v5do00dv.get().u$nrig.movel(win1.u$nrig00);
		}

		// The key returned by the last display drives the loop. F12 before any validation skips
		// straight to the cancel check below.
		while (qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f12.byteValue())) {

			win1.w£stan.movel(BLANK);

			win1.w£lian.movel(BLANK);

			qRPJ.qIN.get(10).eval(OFF);

			qRPJ.qIN.get(60).eval(OFF);

			qRPJ.qIN.get(61).eval(OFF);

			// F04 and F22 only force a redisplay. F22 also calls £dmsc3 first.
			if (dssf01.£key.eq(keyModule.£f04.byteValue()))

				qRPJ.qIN.get(10).eval(ON);

			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

				dmsModule.£dmsc3();

				qRPJ.qIN.get(10).eval(ON);

			}

			// Validates the typed status against $sags1 for the document's status type. The
			// description always comes back, and the level only when indicator 35 is off.
			sagModule.£sagaz.movel("05");

			sagModule.£sagtp.movel(v5d$ds.t$v5dr);

			sagModule.£sags1.movel($sags1);

			sagModule.£sags2.movel(win1.w$stan);

			sagModule.£sag();

			win1.w£stan.movel(sagModule.£sagds);

			if (qRPJ.qIN.get(35).eq(OFF))

				win1.w$lian.movel(sagModule.£sagli);

			// Indicator 36 replaces the typed status with £sagou and forces a redisplay so the
			// user sees the change.
			if (qRPJ.qIN.get(36).eq(ON))

				win1.w$stan.movel(sagModule.£sagou);

			if (qRPJ.qIN.get(36).eq(ON))

				qRPJ.qIN.get(10).eval(ON);

			// Indicator 35 is an error: the message £sagrc goes to the DMS queue, and 60 and 61
			// mark the field.
			if (qRPJ.qIN.get(35).eq(ON)) {

				dmsModule.£dmsme.movel(sagModule.£sagrc);

				dmsModule.£dmsc2();

				qRPJ.qIN.get(60).eval(ON);

				qRPJ.qIN.get(61).eval(ON);

			}

			dmsModule.£dmsc4();

			win1.w$mesv.movel(dmsModule.£dms1m);

			// With neither a redisplay request nor an error, the typed status becomes the target
			// and the loop ends with gotoLabel still blank.
			if (!qRPJ.qIN.get(10).eq(ON) && !qRPJ.qIN.get(60).eq(ON)) {

				$sags2.movel(win1.w$stan);

				break;

			}

			if (muModule.£inzds.£inzjt.ne("L")) {

				v5do00dv.get().win1.show();

			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("WIN1", true);
				uiaModule.£uiads.£uiatf.movel("W", true);
				win1.u$nrig00.movel(v5do00dv.get().u$nrig);
				uiaModule.£uiads.£uiad1.movel(win1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				win1.movel(uiaModule.£uiads.£uiad1, true);
				v5do00dv.get().u$nrig.movel(win1.u$nrig00);
			}

		}

		// Only F12 sets the label. azio's CS paths then return, and _main skips the unlocks.
		if (dssf01.£key.eq(keyModule.£f12.byteValue()))

			gotoLabel.eval("G9MAIN");

	}

	/**
	 * Calls program xpgfun, function ESF, for the current row. £funme carries the phase from
	 * mu1.çfunme, and the call is skipped when that phase is blank.
	 */
	public void funcol() {

		functionModule.£fund1.clear();

		functionModule.£funpg.movel(xpgfun, true);

		functionModule.£funfu.movel("ESF", true);

		functionModule.£fund1.£funt1.movel("DR", true);

		// Phase "RIO" keys the call on the row's rçtdor, rçndor and rçnrir fields; every other
		// phase uses the row's own type, number and row number.
		if (mu1.çfunme.ne("RIO")) {

			functionModule.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);

			functionModule.£fund1.£funk1.movel(v5rdoc.rçndoc, true);

			aaa005.movel(v5rdoc.rçnrig, true);

			functionModule.£fund1.£funk1.move(aaa005);

		} else {

			functionModule.£fund1.£funp1.movel(v5rdoc.rçtdor, true);

			functionModule.£fund1.£funk1.movel(v5rdoc.rçndor, true);

			aaa005.movel(v5rdoc.rçnrir, true);

			functionModule.£fund1.£funk1.move(aaa005);

		}

		// t$v5b2 comes from the last V5B entry loaded, which only MS loads; otherwise v5b$ds keeps
		// whatever it holds.
		functionModule.£fund1.£fun0b.movel(v5b$ds.t$v5b2);

		functionModule.£funme.movel(mu1.çfunme, true);

		functionModule.£fund1.£funp4.movel("M", true);

		if (functionModule.£funme.ne(BLANKS))
			functionModule.£fun02();

	}

	/**
	 * Header version of funcol, with type "DO" and a key of document type and number only.
	 */
	public void funcol_t() {

		functionModule.£fund1.clear();

		functionModule.£funpg.movel(xpgfun, true);

		functionModule.£funfu.movel("ESF", true);

		functionModule.£fund1.£funt1.movel("DO", true);

		functionModule.£fund1.£funp1.movel(v5tdoc.tçtdoc, true);

		functionModule.£fund1.£funk1.movel(v5tdoc.tçndoc, true);

		functionModule.£fund1.£fun0b.movel(v5b$ds.t$v5b2);

		functionModule.£funme.movel(mu1.çfunme, true);

		functionModule.£fund1.£funp4.movel("M", true);

		if (functionModule.£funme.ne(BLANKS))
			functionModule.£fun02();

	}

	/**
	 * Runs idrModule's LANFLU function in phase PREDEL for the row addressed by type, number and
	 * display row number, and returns its message £idrms in u$retu. Blanks are set first for the
	 * case where no message is returned.
	 */
	public void precan() {

		u$retu.movel(BLANKS);

		v5rdoc.clear();

		v5rdoc.rçtdoc.eval(u$tdoc);

		v5rdoc.rçndoc.eval(win1.u$ndoc);

		v5rdoc.rçnrig.eval(v5do00dv.get().u$nrig);

		idrModule.£idrfu.eval("LANFLU");

		idrModule.£idrme.eval("PREDEL");

		r_idr();

		u$retu.eval(idrModule.£idrms);

	}

	/**
	 * Every idrModule call in this class goes through here, so £idrlc is always "W" when £idr
	 * runs.
	 */
	public void r_idr() {

		idrModule.£idrlc.eval("W");

		idrModule.£idr();

	}

	/**
	 * Same for idoModule: £idolc is "W" on every £ido call.
	 */
	public void r_ido() {

		idoModule.£idolc.eval("W");

		idoModule.£ido();

	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The single byte at position 369 of the display feedback area; vid1 compares it with the
		 * F04, F12 and F22 values from keyModule.
		 */
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;

	}

	/**
	 * Feedback area of v5tdoc0. After a header chain, $nrr01 holds the record number that v5tdocr
	 * re-chains on.
	 */
	private DSRN01 dsrn01;

	/**
	 * Feedback area of v5rdoc0, read the same way for rows through $nrr02.
	 */
	private DSRN02 dsrn02;

	private DSSF01 dssf01;

	@DataDef(length = 10, value = "V5DO00D   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	public static class DSRN01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * A 4-byte integer at position 397 of v5tdoc0's feedback area.
		 */
		@Overlay(position = 397)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary $nrr01;

	}

	public static class DSRN02 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 397)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary $nrr02;

	}

	/**
	 * Overlay on £udlda. ctrrn1 carries the record number from the read to the lock in CT, and
	 * çfunme carries the PREMOD or MOD phase into funcol and funcol_t.
	 */
	public static class Mu1Ds extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary nrecv5t;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary ctrrn1;

		@DataDef(length = 10)
		public QCharacter çfunme;

	}

	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v51a;

		@Overlay(position = 2)
		@DataDef(length = 1)
		public QCharacter t$v51b;

		@Overlay(position = 3)
		@DataDef(length = 1)
		public QCharacter t$v517;

		@Overlay(position = 4)
		@DataDef(length = 1)
		public QCharacter t$v51y;

		@Overlay(position = 5)
		@DataDef(length = 1)
		public QCharacter t$v51w;

		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v51d;

		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v51e;

		@Overlay(position = 19)
		@DataDef(length = 10)
		public QCharacter t$v51f;

		@Overlay(position = 29)
		@DataDef(length = 1)
		public QCharacter t$v51g;

		@Overlay(position = 30)
		@DataDef(length = 1)
		public QCharacter t$v51h;

		@Overlay(position = 31)
		@DataDef(length = 1)
		public QCharacter t$v51i;

		@Overlay(position = 32)
		@DataDef(length = 5)
		public QCharacter t$v51l;

		@Overlay(position = 37)
		@DataDef(length = 3)
		public QCharacter t$v51m;

		@Overlay(position = 40)
		@DataDef(length = 5)
		public QCharacter t$v51n;

		@Overlay(position = 45)
		@DataDef(length = 5)
		public QCharacter t$v51o;

		@Overlay(position = 50)
		@DataDef(length = 1)
		public QCharacter t$v51c;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v51p;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v51q;

		@Overlay(position = 57)
		@DataDef(length = 1)
		public QCharacter t$v51r;

		@Overlay(position = 58)
		@DataDef(length = 2)
		public QCharacter t$v51s;

		@Overlay(position = 60)
		@DataDef(length = 10)
		public QCharacter t$v51t;

		@Overlay(position = 70)
		@DataDef(length = 2)
		public QCharacter t$v51u;

		@Overlay(position = 72)
		@DataDef(length = 10)
		public QCharacter t$v51z;

		@Overlay(position = 82)
		@DataDef(length = 2)
		public QCharacter t$v510;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$v511;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$v512;

		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$v514;

		@Overlay(position = 87)
		@DataDef(length = 3)
		public QCharacter t$v515;

		@Overlay(position = 90)
		@DataDef(length = 3)
		public QCharacter t$v516;

		@Overlay(position = 93)
		@DataDef(length = 1)
		public QCharacter t$v518;

		@Overlay(position = 94)
		@DataDef(length = 1)
		public QCharacter t$v519;

		@Overlay(position = 95)
		@DataDef(length = 1)
		public QCharacter t$v51k;

		@Overlay(position = 96)
		@DataDef(length = 1)
		public QCharacter t$v51x;

		@Overlay(position = 97)
		@DataDef(length = 1)
		public QCharacter t$v51ç;

		@Overlay(position = 98)
		@DataDef(length = 1)
		public QCharacter t$v51$;

		@Overlay(position = 99)
		@DataDef(length = 1)
		public QCharacter t1v51a;

		@Overlay(position = 100)
		@DataDef(length = 1)
		public QCharacter t1v51b;

	}

	/**
	 * Layout of the V5A entry. t$v5aq and t$v5ar are numeric and take 1 and 4 positions, as the
	 * offsets of the fields after them show.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v5av;

		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$v5a6;

		@Overlay(position = 4)
		@DataDef(length = 6)
		public QCharacter t$v5an;

		@Overlay(position = 10)
		@DataDef(precision = 1)
		public QDecimal t$v5aq;

		@Overlay(position = 11)
		@DataDef(length = 3)
		public QCharacter t$v5ac;

		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter t$v5ae;

		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter t$v5ap;

		@Overlay(position = 16)
		@DataDef(length = 2)
		public QCharacter t$v5as;

		@Overlay(position = 18)
		@DataDef(length = 3)
		public QCharacter t$v5aa;

		@Overlay(position = 21)
		@DataDef(length = 3)
		public QCharacter t$v5af;

		@Overlay(position = 24)
		@DataDef(precision = 4)
		public QDecimal t$v5ar;

		@Overlay(position = 28)
		@DataDef(length = 6)
		public QCharacter t$v5ab;

		@Overlay(position = 34)
		@DataDef(length = 6)
		public QCharacter t$v5ad;

		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5ag;

		@Overlay(position = 41)
		@DataDef(length = 4)
		public QCharacter t$v5ah;

		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5aw;

		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5ax;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5ay;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5az;

		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5am;

		@Overlay(position = 60)
		@DataDef(length = 3)
		public QCharacter t$v5at;

		@Overlay(position = 63)
		@DataDef(length = 3)
		public QCharacter t$v5ai;

		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$v5ak;

		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5aj;

		@Overlay(position = 69)
		@DataDef(length = 3)
		public QCharacter t$v5au;

		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5ao;

		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5a0;

		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$v5a7;

		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$v5a1;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5a2;

		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5a3;

		@Overlay(position = 79)
		@DataDef(length = 6)
		public QCharacter t$v5a4;

		@Overlay(position = 85)
		@DataDef(length = 3)
		public QCharacter t$v5a5;

		@Overlay(position = 88)
		@DataDef(length = 1)
		public QCharacter t$v5a8;

		@Overlay(position = 89)
		@DataDef(length = 1)
		public QCharacter t$v5a9;

		@Overlay(position = 90)
		@DataDef(length = 1)
		public QCharacter t1v5aa;

		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t1v5ab;

		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t1v5ac;

	}

	/**
	 * Layout of the V5D entry; t$v5ds, t$v5dc, t$v5dr and t$v5do are the fields this class reads.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$v5ds;

		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter t$v5dd;

		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v5dc;

		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v5dp;

		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5d1;

		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$v5d2;

		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter t$v5d3;

		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$v5d4;

		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter t$v5da;

		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter t$v5dr;

		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5db;

		@Overlay(position = 38)
		@DataDef(length = 3)
		public QCharacter t$v5dx;

		@Overlay(position = 41)
		@DataDef(length = 3)
		public QCharacter t$v5dy;

		@Overlay(position = 44)
		@DataDef(length = 1)
		public QCharacter t$v5dl;

		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5d5;

		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5d6;

		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5d7;

		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5d8;

		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5d9;

		@Overlay(position = 60)
		@DataDef(length = 1)
		public QCharacter t$v5dt;

		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter t$v5dv;

		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5d0;

		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5dz;

		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5df;

		@Overlay(position = 67)
		@DataDef(length = 1)
		public QCharacter t$v5de;

		@Overlay(position = 68)
		@DataDef(length = 1)
		public QCharacter t$v5dg;

		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5dh;

		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5di;

		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$v5dj;

		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5dk;

		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5dm;

		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter t$v5dn;

		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5do;

		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5dw;

		@Overlay(position = 79)
		@DataDef(length = 1)
		public QCharacter t$v5du;

		@Overlay(position = 80)
		@DataDef(length = 1)
		public QCharacter t$v5dq;

		@Overlay(position = 81)
		@DataDef(length = 1)
		public QCharacter t$v5d$;

		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t1v5db;

		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t1v5dc;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t1v5dd;

		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t1v5de;

	}

	/**
	 * Layout of the V5B entry; t$v5br and t$v5b2 are the fields this class reads.
	 */
	public static class V5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter t$v5bt;

		@Overlay(position = 4)
		@DataDef(length = 3)
		public QCharacter t$v5bs;

		@Overlay(position = 7)
		@DataDef(length = 4)
		public QCharacter t$v5ba;

		@Overlay(position = 11)
		@DataDef(length = 1)
		public QCharacter t$v5bc;

		@Overlay(position = 12)
		@DataDef(length = 1)
		public QCharacter t$v5be;

		@Overlay(position = 13)
		@DataDef(length = 3)
		public QCharacter t$v5by;

		@Overlay(position = 16)
		@DataDef(length = 3)
		public QCharacter t$v5bf;

		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5bp;

		@Overlay(position = 22)
		@DataDef(length = 1)
		public QCharacter t$v5bd;

		@Overlay(position = 23)
		@DataDef(length = 2)
		public QCharacter t$v5br;

		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter t$v5bl;

		@Overlay(position = 26)
		@DataDef(length = 2)
		public QCharacter t$v5bi;

		@Overlay(position = 28)
		@DataDef(length = 3)
		public QCharacter t$v5bn;

		@Overlay(position = 31)
		@DataDef(length = 4)
		public QCharacter t$v5bm;

		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5bg;

		@Overlay(position = 38)
		@DataDef(length = 1)
		public QCharacter t$v5bh;

		@Overlay(position = 39)
		@DataDef(length = 1)
		public QCharacter t$v5bo;

		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5bq;

		@Overlay(position = 41)
		@DataDef(length = 1)
		public QCharacter t$v5bb;

		@Overlay(position = 42)
		@DataDef(length = 1)
		public QCharacter t$v5bk;

		@Overlay(position = 43)
		@DataDef(length = 1)
		public QCharacter t$v5bw;

		@Overlay(position = 44)
		@DataDef(length = 3)
		public QCharacter t$v5bj;

		@Overlay(position = 47)
		@DataDef(length = 5)
		public QCharacter t$v5bu;

		@Overlay(position = 52)
		@DataDef(length = 4)
		public QCharacter t$v5bz;

		@Overlay(position = 56)
		@DataDef(length = 2)
		public QCharacter t$v5b0;

		@Overlay(position = 58)
		@DataDef(length = 1)
		public QCharacter t$v5b1;

		@Overlay(position = 59)
		@DataDef(length = 3)
		public QCharacter t$v5b2;

		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5b3;

		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5b4;

		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5b5;

		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5b6;

		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5b7;

		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5b8;

		@Overlay(position = 71)
		@DataDef(length = 3)
		public QCharacter t$v5b9;

		@Overlay(position = 74)
		@DataDef(length = 10)
		public QCharacter t$v5bv;

		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$v5bx;

		@Overlay(position = 85)
		@DataDef(length = 6)
		public QCharacter t$v5b$;

		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t$v5b£;

		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t2v5bh;

		@Overlay(position = 93)
		@DataDef(length = 1)
		public QCharacter t2v5bo;

		@Overlay(position = 94)
		@DataDef(length = 1)
		public QCharacter t2v5bq;

		@Overlay(position = 95)
		@DataDef(length = 1)
		public QCharacter t2v5ba;

		@Overlay(position = 96)
		@DataDef(length = 1)
		public QCharacter t2v5b1;

		@Overlay(position = 97)
		@DataDef(length = 1)
		public QCharacter t2v5b2;

		@Overlay(position = 98)
		@DataDef(length = 1)
		public QCharacter t2v5b3;

	}

	/**
	 * Window record, exchanged whole with uiaModule in job type "L". Its fields are the document
	 * number, the row number and the old and new status, level and description fields.
	 */
	public static class ua3UWIN1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter wçtdoc;

		@DataDef(length = 10)
		public QCharacter u$ndoc;

		/**
		 * Numero riga
		 */
		@DataDef(precision = 4)
		public QDecimal u$nrig00;

		@DataDef(length = 2)
		public QCharacter w$staa;

		@DataDef(length = 30)
		public QCharacter w£staa;

		@DataDef(length = 1)
		public QCharacter w$liaa;

		@DataDef(length = 30)
		public QCharacter w£liaa;

		@DataDef(length = 2)
		public QCharacter w$stan;

		@DataDef(length = 30)
		public QCharacter w£stan;

		@DataDef(length = 1)
		public QCharacter w$lian;

		@DataDef(length = 30)
		public QCharacter w£lian;

		@DataDef(length = 49)
		public QCharacter w$mesv;

		/**
		 * The overlay at position 2499 stretches the structure to at least 2499 bytes.
		 */
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;

	}

	public static class ua3UDUM1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Same 2499-position overlay as in ua3UWIN1.
		 */
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh00;

	}

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPoint;

	/**
	 * Key fields for header and row access. imp1 sets ktdoc and kndoc, and knrig is either 0 or
	 * the display's row number.
	 */
	@DataDef(length = 3)
	private QCharacter ktdoc;

	@DataDef(length = 10)
	private QCharacter kndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal knrig;

	@DataDef(length = 3)
	private QCharacter ketdoc;

	@DataDef(length = 10)
	private QCharacter kendoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal kenrri;

	@DataDef(length = 3)
	private QCharacter u$tdoc;

	/**
	 * Trigger whose V5B entry is currently loaded in v5b$ds, compared with each row's rçtrig in
	 * MS.
	 */
	@DataDef(length = 3)
	private QCharacter ootrig;

	/**
	 * Status that action 06 returns for the current row in MS.
	 */
	@DataDef(length = 2)
	private QCharacter $$stat;

	/**
	 * Action code: ST, CS, CT, CR, PP, CD, MS and PC have branches in azio, and CN and CB only
	 * change how imp1 builds xpgfun.
	 */
	@DataDef(length = 2)
	private QCharacter u$azio;

	/**
	 * Return code: "BAS0001" when a CT or CR read fails, or the idrModule message from PC.
	 */
	@DataDef(length = 7)
	private QCharacter u$retu;

	/**
	 * Target status for CS; only its first two characters reach $sags2.
	 */
	@DataDef(length = 10)
	private QCharacter u$par1;

	@DataDef(length = 10)
	private QCharacter u$par2;

	@DataDef(length = 10)
	private QCharacter u$par3;

	@DataDef(length = 10)
	private QCharacter docNumberArg;

	@DataDef(length = 1)
	private QCharacter $$v5do;

	@DataDef(length = 10)
	private QCharacter xpgfun;

	/**
	 * Status before the change, shown as the old status in vid1.
	 */
	@DataDef(length = 2)
	private QCharacter $sags1;

	/**
	 * Status after the change, from u$par1 or from vid1.
	 */
	@DataDef(length = 2)
	private QCharacter $sags2;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	@DataDef(length = 2)
	private QCharacter ççv5br;

	/**
	 * Text form of a row number that funcol and scoaut right-align at the end of £funk1.
	 */
	@DataDef(length = 5)
	private QCharacter aaa005;

	/**
	 * Stamps audit fields. For "I" or "A" it writes date, time, user and £pdsnp into the four "ag"
	 * fields. For "I" it also writes them into the four optional "in" fields, so "I" needs all
	 * four optional arguments to be non-null.
	 */
	@Procedure(name = "£P006")
	protected class ua3P006 {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@Inject
		private ua3G54 g54Module;

		public void qExec(String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
				@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin,
				@Optional QCharacter xxogin) {

			// Called again here so that the stamp uses the time of this call.
			g54Module.£g54();

			if (qRPJ.qBox(xxfunz).eq("I") || qRPJ.qBox(xxfunz).eq("A")) {

				xxdtag.eval(g54Module.£g54dt);

				xxorag.eval(g54Module.£g54hr);

				xxusag.eval(muModule.£pdsnu);

				xxogag.eval(muModule.£mu_£pds_1.£pdsnp);

			}

			if (qRPJ.qBox(xxfunz).eq("I")) {

				xxdtin.eval(g54Module.£g54dt);

				xxorin.eval(g54Module.£g54hr);

				xxusin.eval(muModule.£pdsnu);

				xxogin.eval(muModule.£mu_£pds_1.£pdsnp);

			}

		}

	}

}
