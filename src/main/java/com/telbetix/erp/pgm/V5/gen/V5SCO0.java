/*
 * Clears the processing flags of a sales document (request type DO) or of one of its rows (DR),
 * named by the descriptor in £funw1. It removes or reverses the records tied to those flags, or,
 * in check mode, only tests whether this can be done. imp1 decodes the keys and the mode. _main
 * reads the rows and hands each to scorig, which by flag calls delmag, delavz, dellot/delgel,
 * rifori and delclv, rewrites the row and notifies the function program through altsco. Indicator
 * 1 on means update mode (caller function SCO or SCN); off means check mode, where failures come
 * back in callerFile/callerMsgCode. Subroutines abort by setting gotoTarget to G9MAIN, and
 * qJump/qLabel pairs skip to the end of a routine.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQGELO0L;
import com.telbetix.erp.file.dbf.CQ.gen.CQGELO1L;
import com.telbetix.erp.file.dbf.CQ.gen.CQLOTT1L;
import com.telbetix.erp.file.dbf.GM.gen.GMMOVI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMMOVIFL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.P5.gen.P5ATTI0F;
import com.telbetix.erp.file.dbf.P5.gen.P5ATTI9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.CQ.gen.ua3CQ;
import com.telbetix.erp.module.GM.gen.ua3G24;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5C;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.XX.gen.ua3ILO;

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
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Registered as program V5SCO0; the nested class A registers the same logic under a second name.
 */
@Program(name = "V5SCO0")
public class V5SCO0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump labels: G9MAIN sits at the end of _main, G9SCOR at the end of scorig and G9DELL at the
	 * end of dellot, so a qJump skips the rest of that routine.
	 */
	public static enum TAG {
		G9MAIN, G9SCOR, G9DELL
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * £mu_£pds_1.£pdsnp gives the running program name, compared with V5SCO0A in _main and stored
	 * into £g35am; £inzds.£inzjt gates the lot dialog in dellot and the call in lanflu.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3ILO iloModule;
	@Inject
	private ua3CQ cqModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3V5L v5lModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3G24 g24Module;
	@Inject
	private ua3V5C v5cModule;
	@Inject
	private ua3CKO ckoModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3CRI criModule;

	/**
	 * Warehouse movements, scanned by document type, number and row in delmag.
	 */
	protected transient QKSDataSet<GMMOVIFL> gmMoviFile;

	/**
	 * Activity records per document row, scanned by delavz.
	 */
	protected transient QKSDataSet<P5ATTI9L> p5AttiFile;

	/**
	 * Document headers: chained without lock in imp1, relocked and updated in riates.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5TdocFile;

	/**
	 * Document rows; v5rdoc holds the current row, which scorig rewrites and which altsco, rifori
	 * and delclv describe to other programs.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5RdocFile;

	/**
	 * Lot master, chained by lotKey (the row's lot) in scorig and dellot; after tçcver is blanked
	 * the AGGCQ exception output is issued.
	 */
	@FileDef(prefix = "TT:" + 2)
	protected transient QKSDataSet<CQLOTT1L> cqLottFile;

	/**
	 * Lot-to-row links keyed by the RIFER reference; £inizi opens them only when CQGELO0L exists
	 * and then sets lotOpenFlag, so each use is guarded by that flag.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<CQGELO0L> cqGelFile;

	/**
	 * The same links keyed by lot id; the DR branch of _main uses it to find the other rows of the
	 * document on the same lot.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<CQGELO1L> cqGelIndexFile;

	@DataDef(length = 10, value = "V5SCO0    ")
	private QCharacter programId;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Texts for dellot: txt(1) and txt(2) frame the lot id in the confirmation dialog, txt(3) is
	 * the follow-up info; £iniztr may replace all ten entries.
	 */
	@DataDef(dimension = 10, length = 70, values = { "Lotto", "gi\u00e0 collaudato. F06 per Cancellarlo",
			"Bisogna Ricreare i movimenti legati al lotto", "", "" })
	private QArray<QCharacter> txt;
	/**
	 * msMe, msFi, msPrefix, msSuffix and msValue form up to 50 message slots filled by the G35
	 * program; £g36 sends them in order until the first blank msMe.
	 */
	@DataDef(dimension = 50, length = 7)
	private QArray<QCharacter> msMe;
	@DataDef(dimension = 50, length = 10)
	private QArray<QCharacter> msFi;
	@DataDef(dimension = 50, length = 15)
	private QArray<QCharacter> msPrefix;
	@DataDef(dimension = 50, length = 15)
	private QArray<QCharacter> msSuffix;
	@DataDef(dimension = 50, length = 15)
	private QArray<QCharacter> msValue;
	/**
	 * Passed only as parameters to the G35 program.
	 */
	@DataDef(dimension = 200, length = 8)
	private QArray<QCharacter> g35Cols;
	@DataDef(dimension = 200, length = 10)
	private QArray<QCharacter> g35Ids;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMMOVI0F gmmovi;
	private GMTRAN0F gmtran;
	private P5ATTI0F p5atti;
	private P5B$DS p5bDs;
	/**
	 * Receives £g35tc after each G35 call, laid out by P5C$DS.
	 */
	@DataDef(length = 100)
	private P5C$DS p5cDs;
	/**
	 * Receives £v5lt1 from the V5L call in delclv; its t$v5lh decides whether the P5FUIMT call for
	 * the row runs.
	 */
	@DataDef(length = 100)
	private V5L$DS v5lDs;
	/**
	 * 3000-byte work area shared with the G35 program; delavz clears it before its loop and £g35
	 * stamps the running program name into £g35am.
	 */
	@DataDef(length = 3000)
	private ua3G35DS g35Ds;
	/**
	 * Lot of the row chained in the DR branch, taken before scorig because dellot clears rçlott.
	 */
	@DataDef(length = 15)
	private QCharacter lottValue;
	/**
	 * Key for cqGelFile: document type, number and row of the current row.
	 */
	@DataDef(length = 30)
	private RIFER rifer;
	/**
	 * Abort signal: a subroutine sets it to G9MAIN after storing a message code; each caller
	 * clears it before the call and stops when it comes back non-blank.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	/**
	 * Name of the G35 program actually called: B£G35G followed by g35Locale.
	 */
	@DataDef(length = 10)
	private QCharacter g35Program;
	@DataDef(length = 10)
	private QCharacter g35Group;
	@DataDef(length = 10)
	private QCharacter g35Function;
	@DataDef(length = 10)
	private QCharacter g35Message;
	@DataDef(length = 10)
	private QCharacter g35Code;
	@DataDef(length = 99)
	private QCharacter g35Indicators;
	@DataDef(length = 7)
	private QCharacter g35MsgCode;
	@DataDef(length = 10)
	private QCharacter g35File;
	@DataDef(length = 2)
	private QCharacter g35Company;
	@DataDef(length = 1)
	private QCharacter g35Locale;
	/**
	 * Parameters for B£GGP0, which £g35 calls with the G35 program name when indicator 37 reports
	 * a failed call.
	 */
	@DataDef(length = 10)
	private QCharacter ggpNp;
	@DataDef(length = 10)
	private QCharacter ggpTp;
	@DataDef(length = 100)
	private QCharacter ggpPa;
	/**
	 * 1-based slot index in £g36; the loop stops after slot 50.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal msIndex;
	/**
	 * 45-character text built in £g36 for one message slot.
	 */
	@DataDef(length = 45)
	private QCharacter messageText;
	/**
	 * B£FUNG plus the suffix £crilc returned by the CRI lookup in imp1; altsco calls this program.
	 */
	@DataDef(length = 10)
	private QCharacter functionProgram;
	/**
	 * Characters 11-14 of £funk1, the row number of a DR request.
	 */
	@DataDef(length = 4)
	private QCharacter rigaText;
	@DataDef(precision = 11, packed = true)
	private QDecimal magCounter;
	/**
	 * Row number as 5 characters, placed after the document number when building £funk1 keys.
	 */
	@DataDef(length = 5)
	private QCharacter rowNumber;
	/**
	 * Positive copy of a negative origin row number in delclv.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal absRowNumber;
	@DataDef(length = 99)
	private QCharacter savedIndicators;
	@DataDef(precision = 11, packed = true)
	private QDecimal avzCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal gelCounter;
	/**
	 * Copy of £fund1 kept across the call in lanflu, so the descriptor in use survives £fun02.
	 */
	@DataDef(length = 512)
	private QCharacter savedFunction;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPart;
	/**
	 * Entry fields: callerFunction picks the mode (SCO, SCN), callerMessage V5C skips the
	 * authority check, and callerFile/callerMsgCode carry back the message file and code of a
	 * failure.
	 */
	@DataDef(length = 10)
	private QCharacter callerProgram;
	@DataDef(length = 10)
	private QCharacter callerFunction;
	@DataDef(length = 10)
	private QCharacter callerMessage;
	@DataDef(length = 7)
	private QCharacter callerMsgCode;
	@DataDef(length = 10)
	private QCharacter callerFile;
	@DataDef(length = 2)
	private QCharacter callerCompany;
	/**
	 * Batch number from the G24 INZ LOT call in _main, written into every reversal transaction in
	 * delmag; it must be set before the first scorig.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal batchNumber;
	/**
	 * Document key decoded by imp1 from £funp1 and £funk1; rowKey is set only for DR requests.
	 */
	@DataDef(length = 3)
	private QCharacter docTypeKey;
	@DataDef(length = 10)
	private QCharacter docNumberKey;
	@DataDef(precision = 4, packed = true)
	private QDecimal rowKey;
	/**
	 * Key of the current row for the movement scan in delmag.
	 */
	@DataDef(length = 3)
	private QCharacter magTypeKey;
	@DataDef(length = 10)
	private QCharacter magNumberKey;
	@DataDef(precision = 4, packed = true)
	private QDecimal magRowKey;
	/**
	 * Key of the current row for the activity scan in delavz.
	 */
	@DataDef(length = 3)
	private QCharacter avzTypeKey;
	@DataDef(length = 10)
	private QCharacter avzNumberKey;
	@DataDef(precision = 4, packed = true)
	private QDecimal avzRowKey;
	/**
	 * Lot id of the current row, set in dellot and read afterwards by lanflu.
	 */
	@DataDef(length = 15)
	private QCharacter lotKey;
	/**
	 * ON only when £inizi found and opened the CQGELO files.
	 */
	@DataDef(length = 1)
	private QCharacter lotOpenFlag;
	/**
	 * Becomes S once the DO loop has read at least one row; N otherwise.
	 */
	@DataDef(length = 1)
	private QCharacter rowProcessed;
	/**
	 * Lowest rçlive seen across the document's rows, starting at 9.
	 */
	@DataDef(length = 1)
	private QCharacter liveFlag;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal lotCounter;

	/**
	 * Parameters in call order: the six caller fields, then £funw1 (request descriptor in, last
	 * descriptor out) and £funw2.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { callerProgram, callerFunction, callerMessage, callerMsgCode, callerFile, callerCompany,
				funModule.£funw1, funModule.£funw2 };
	}

	/**
	 * Decodes the request, in check mode tests the header and authority, opens a G24 lot batch,
	 * undoes a whole document (DO) or one row (DR), then unlocks both files and hands £fund1 back
	 * in £funw1.
	 */
	@Main
	public void _main() {
		gotoTarget.clear();
		gotoTarget.clear();
		// imp1 sets indicator 1 (update) and 5 (SCN), fills the keys and chains the header; a
		// missing header sets gotoTarget.
		imp1();
		if (gotoTarget.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		// Check mode only: a header with tçfl01 9 is refused with V5C0013, and unless the caller
		// is V5C the V5C authority check runs and any message it returns ends the run.
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			if (v5tdoc.tçfl01.eq("9")) {
				callerFile.movel("MSGV5");
				callerMsgCode.movel("V5C0013");
				qRPJ.qJump(TAG.G9MAIN);
			}
			if (callerMessage.ne("V5C")) {
				// Running as V5SCO0A asks the authority check for level A; any other program name
				// passes blank.
				if (muModule.£mu_£pds_1.£pdsnp.eq("V5SCO0A"))
					v5cModule.£v5clc.movel("A");
				else
					v5cModule.£v5clc.movel(" ");
				v5cModule.£v5cfu.movel("AUT", true);
				v5cModule.£v5cme.movel("VEBS", true);
				v5cModule.£v5c();
				if (v5cModule.£v5cms.ne(Specials.BLANKS)) {
					callerFile.movel(v5cModule.£v5cfi);
					callerMsgCode.movel(v5cModule.£v5cms);
					qRPJ.qJump(TAG.G9MAIN);
				}
			}
		}
		// Indicator 3 records that some row had flags to undo; scorig turns it on, and the end of
		// each branch uses it to decide on riates and altsco.
		qRPJ.qIN.get(3).eval(Specials.OFF);
		// G24 INZ LOT with an empty gmtran returns the batch number that delmag uses.
		g24Module.£g24fu.movel("INZ", true);
		g24Module.£g24me.movel("LOT", true);
		gmtran.clear();
		g24Module.£g24();
		batchNumber.eval(gmtran.mçbatc);
		if (funModule.£fund1.£funt1.eq("DO")) {
			rowProcessed.movel("N");
			liveFlag.movel("9");
			// DO: read every row of the document, keyed by type and number only.
			v5RdocFile.setll(new QBufferedData[] { docTypeKey, docNumberKey });
			rowCounter.eval(1);
			while (qRPJ.qRunnable()) {
				if (qRPJ.qIN.get(1).eq(Specials.ON))
					v5RdocFile.reade(new QBufferedData[] { docTypeKey, docNumberKey }, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(1).eq(Specials.OFF))
					v5RdocFile.reade(new QBufferedData[] { docTypeKey, docNumberKey }, qRPJ.qIN.get(50), false);
				if ((qRPJ.qIN.get(50).eq(Specials.ON)))
					break;
				// Keep the lowest rçlive: rows with 9, 3 and 9 leave liveFlag at 3.
				if (v5rdoc.rçlive.lt(liveFlag))
					liveFlag.eval(v5rdoc.rçlive);
				rowProcessed.movel("S");
				gotoTarget.clear();
				scorig();
				if (gotoTarget.eq("G9MAIN")) {
					qRPJ.qJump(TAG.G9MAIN);
					break;
				}
				rowCounter.plus(1);
			}
			// Check mode: if every row had rçlive 9 or more, the document counts as having work;
			// otherwise V5C0015 comes back when no row had fl01, fl08 or fl09 set, since scorig
			// turns indicator 3 on only for such rows.
			if ((qRPJ.qIN.get(1).eq(Specials.OFF)) && (rowProcessed.eq("S")) && (liveFlag.eq("9")))
				qRPJ.qIN.get(3).eval(Specials.ON);
			if ((qRPJ.qIN.get(1).eq(Specials.OFF)) && (rowProcessed.eq("S"))) {
				if (qRPJ.qIN.get(3).eq(Specials.OFF)) {
					callerFile.movel("MSGV5");
					callerMsgCode.movel("V5C0015");
				}
			} else {
				// Update mode, or no row read: after any work, clear the header flags (not for
				// SCN) and notify the function program once at document level, indicator 2 on.
				if ((qRPJ.qIN.get(3).eq(Specials.ON)) && (qRPJ.qIN.get(5).eq(Specials.OFF)))
					riates();
				if (qRPJ.qIN.get(3).eq(Specials.ON)) {
					qRPJ.qIN.get(2).eval(Specials.ON);
					altsco();
				}
			}
		} else if (funModule.£fund1.£funt1.eq("DR")) {
			// With indicator 1 on the chain locks the row; otherwise it is a read without lock.
			if (qRPJ.qIN.get(1).b())
				v5RdocFile.chain(new QBufferedData[] { docTypeKey, docNumberKey, rowKey }, qRPJ.qIN.get(50));
			else
				v5RdocFile.chain(new QBufferedData[] { docTypeKey, docNumberKey, rowKey }, qRPJ.qIN.get(50), false);
			// Row found: process it, and in update mode with the lot files open also process the
			// other rows of the same document that share its lot.
			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				lottValue.eval(v5rdoc.rçlott);
				gotoTarget.clear();
				scorig();
				if (gotoTarget.eq("G9MAIN"))
					qRPJ.qJump(TAG.G9MAIN);
				// Only for headers with tçfl09 1, a non-blank lot, update mode and open CQGELO
				// files.
				if ((v5tdoc.tçfl09.eq("1")) && (lottValue.ne("")) && (qRPJ.qIN.get(1).eq(Specials.ON))
						&& (lotOpenFlag.eq(Specials.ON))) {
					cqGelFile.get().xçloti.eval(lottValue);
					cqGelIndexFile.setll(cqGelFile.get().xçloti);
					lotCounter.eval(1);
					while (qRPJ.qRunnable()) {
						cqGelIndexFile.reade(cqGelFile.get().xçloti, qRPJ.qIN.get(50));
						if (qRPJ.qIN.get(50).eq(Specials.ON))
							break;
						// other rows of the same document registered on this lot
						if ((cqGelFile.get().xçrife
								.ne(docTypeKey.s() + docNumberKey.s() + qRPJ.qEditc(rowKey, "X").s()))
								&& (cqGelFile.get().xçrife.qSubst(1, 13)
										.eq(docTypeKey.s() + docNumberKey.s()))) {
							// xçrife holds type in 1-3, number in 4-13 and row in 14-17; the
							// current row's own reference, with its row edited by code X, is
							// skipped. E.g. type ABC, number 0000000042 and row 0007 rebuild the
							// key (ABC, 0000000042, 7), which is chained and passed to scorig.
							v5rdoc.rçtdoc
									.eval(cqGelFile.get().xçrife.qSubst(1, 3));
							v5rdoc.rçndoc
									.eval(cqGelFile.get().xçrife.qSubst(4, 10));
							v5rdoc.rçnrig.eval(cqGelFile.get().xçrife
									.qSubst(14, 4).qInt());
							v5RdocFile.chain(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc, v5rdoc.rçnrig },
									qRPJ.qIN.get(50));
							scorig();
							if (gotoTarget.eq("G9MAIN")) {
								qRPJ.qJump(TAG.G9MAIN);
								break;
							}
						}
						lotCounter.plus(1);
					}
				}
				// Same closing as DO, but only in update mode: riates unless SCN, then one
				// document-level altsco.
				if ((qRPJ.qIN.get(1).eq(Specials.ON)) && (qRPJ.qIN.get(3).eq(Specials.ON))
						&& (qRPJ.qIN.get(5).eq(Specials.OFF)))
					riates();
				if ((qRPJ.qIN.get(1).eq(Specials.ON)) && (qRPJ.qIN.get(3).eq(Specials.ON))) {
					qRPJ.qIN.get(2).eval(Specials.ON);
					altsco();
				}
			}
		}
		// Reached normally or by any jump to G9MAIN; the subroutines clear and refill £fund1, so
		// £funw1 gets the descriptor last left there.
		qRPJ.qLabel(TAG.G9MAIN);
		v5TdocFile.unlock();
		v5RdocFile.unlock();
		funModule.£funw1.movel(funModule.£fund1);
	}

	/**
	 * Calls program B£G35G plus locale with the g35 fields and the indicator array, then copies
	 * £g35tc into p5cDs. For CTR or CTB it sends the returned messages through £g36. When ££b£2j
	 * is 1 the call reports failure on indicator 37, which then leads to a B£GGP0 call with the
	 * program name; otherwise 37 is forced off first.
	 */
	public void £g35() {
		g35Ds.£g35am.eval(muModule.£mu_£pds_1.£pdsnp);
		// indicators are handed to the called program and read back afterwards
		g35Indicators.movea(qRPJ.qIN);
		g35Program.cat("B£G35G", g35Locale, 0, true);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(g35Program.s(),
					new QData[] { g35Group, g35Function, g35Message, g35Code, g35Indicators, g35Cols, g35Ids, g35Ds,
							p5atti, g35MsgCode, g35File, g35Company, msMe, msFi, msPrefix, msSuffix, msValue },
					qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(Specials.OFF);
			qRPJ.qCall(g35Program.s(),
					new QData[] { g35Group, g35Function, g35Message, g35Code, g35Indicators, g35Cols, g35Ids, g35Ds,
							p5atti, g35MsgCode, g35File, g35Company, msMe, msFi, msPrefix, msSuffix, msValue });
		}
		// Takes back the indicators as the called program left them; delavz saves its own around
		// its loop.
		qRPJ.qIN.movea(g35Indicators);
		p5cDs.movel(g35Ds.£g35tc);
		if ((g35Function.eq("CTR")) || (g35Function.eq("CTB")))
			£g36();
		g35Locale.movel(g35Locale);
		if (qRPJ.qIN.get(37).eq(Specials.ON)) {
			ggpNp.eval(g35Program);
			ggpTp.eval(Specials.BLANKS);
			ggpPa.eval(Specials.BLANKS);
			qRPJ.qCall("B£GGP0  ", new QData[] { ggpNp, ggpTp, ggpPa });
		}
	}

	/**
	 * Sends each filled message slot through DMS C2 with its message id, file and built text,
	 * stopping at a blank msMe or after slot 50.
	 */
	public void £g36() {
		msIndex.eval(1);
		while (qRPJ.qRunnable())
			if ((!msIndex.le(50))
					|| (msMe.get(msIndex).eq(Specials.BLANKS)))
				break;
			else {
				dmsModule.£dmsme.movel(msMe.get(msIndex));
				dmsModule.£dmsfi.movel(msFi.get(msIndex));
				// Prefix and suffix are concatenated, then move right-adjusts the 15-character
				// value into the last positions of the 45-character text.
				messageText.cat(msPrefix.get(msIndex), msSuffix.get(msIndex), true);
				messageText.move(msValue.get(msIndex));
				dmsModule.£dmsva.movel(messageText);
				dmsModule.£dmsc2();
				msIndex.plus(1);
			}
	}

	/**
	 * Finds the B£FUNG suffix through CRI, copies £funw1 into £fund1 with £funi6 cleared, decodes
	 * the keys, sets the mode indicators and reads the header without lock.
	 */
	public void imp1() {
		criModule.£cripg.movel("B£FUNG");
		criModule.£crifu.movel("RITL");
		criModule.£crime.movel("NOMSG");
		criModule.£cri();
		functionProgram.cat("B£FUNG", criModule.£crilc);
		funModule.£fund1.movel(funModule.£funw1);
		funModule.£fund1.£funi6.clear();
		docTypeKey.movel(funModule.£fund1.£funp1, true);
		// £funk1 holds the document number in 1-10 and, for DR, the row in 11-14: '0000004711'
		// followed by '0003' gives number 0000004711 and row 3.
		docNumberKey.eval(funModule.£fund1.£funk1.qSubst(1, 10));
		if (funModule.£fund1.£funt1.eq("DR")) {
			rigaText.eval(funModule.£fund1.£funk1.qSubst(11, 4));
			rowKey.movel(rigaText);
		}
		// Indicator 1 ends up on for SCO or SCN; indicator 5 only for SCN.
		if (callerFunction.eq("SCO"))
			qRPJ.qIN.get(1).eval(Specials.ON);
		else
			qRPJ.qIN.get(1).eval(Specials.OFF);
		if (qRPJ.qIN.get(1).eq(Specials.OFF))
			if (callerFunction.eq("SCN"))
				qRPJ.qIN.get(1).eval(Specials.ON);
			else
				qRPJ.qIN.get(1).eval(Specials.OFF);
		if (callerFunction.eq("SCN"))
			qRPJ.qIN.get(5).eval(Specials.ON);
		else
			qRPJ.qIN.get(5).eval(Specials.OFF);
		// A missing header ends the run through gotoTarget; riates chains the header again later
		// to update it.
		v5TdocFile.chain(new QBufferedData[] { docTypeKey, docNumberKey }, qRPJ.qIN.get(50), false);
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			gotoTarget.eval("G9MAIN");
			return;
		}
	}

	/**
	 * Undoes the row in v5rdoc by its flags fl01 (movements, activities), fl09 (lot) and fl08
	 * (origin link). Rows with all three blank are skipped, or for a DR check refused with
	 * V5C0014; rows with all three 9 only turn on indicator 3. Check mode runs only the date
	 * checks and writes nothing. Update mode clears the flags, rewrites the row and calls altsco
	 * for it.
	 */
	public void scorig() {
		// Indicator 6 requests delclv after the row is rewritten.
		qRPJ.qIN.get(6).eval(Specials.OFF);
		if ((v5rdoc.rçfl01.eq(Specials.BLANKS)) && (v5rdoc.rçfl08.eq(Specials.BLANKS))
				&& (v5rdoc.rçfl09.eq(Specials.BLANKS))) {
			if ((qRPJ.qIN.get(1).eq(Specials.OFF)) && (funModule.£fund1.£funt1.eq("DR"))) {
				callerFile.movel("MSGV5");
				callerMsgCode.movel("V5C0014");
				gotoTarget.eval("G9MAIN");
				return;
			}
			// Release the row lock before skipping the row.
			v5RdocFile.unlock();
			qRPJ.qJump(TAG.G9SCOR);
		}
		qRPJ.qIN.get(3).eval(Specials.ON);
		if ((v5rdoc.rçfl01.eq("9")) && (v5rdoc.rçfl08.eq("9")) && (v5rdoc.rçfl09.eq("9")))
			return;
		// fl01 1: in update mode clear it and rçnure, then reverse or date-check the row's
		// movements.
		if (v5rdoc.rçfl01.eq("1")) {
			if (qRPJ.qIN.get(1).eq(Specials.ON))
				v5rdoc.rçfl01.clear();
			if (qRPJ.qIN.get(1).eq(Specials.ON))
				v5rdoc.rçnure.clear();
			gotoTarget.clear();
			delmag();
			if (gotoTarget.ne(Specials.BLANK))
				return;
			// fl10 1 or 2: update mode defers the follow-up to delclv through indicator 6; check
			// mode runs the activity check now, only when fl13 is C with order and operation set.
			if ((v5rdoc.rçfl10.eq("1")) || (v5rdoc.rçfl10.eq("2"))) {
				if (qRPJ.qIN.get(1).eq(Specials.ON))
					qRPJ.qIN.get(6).eval(Specials.ON);
				else if ((!v5rdoc.rçfl13.eq("C")) || (!v5rdoc.rçnord.ne(Specials.BLANKS))
						|| (!v5rdoc.rçoper.ne(Specials.BLANKS))) {
					;
				} else {
					gotoTarget.clear();
					delavz();
					if (gotoTarget.ne(Specials.BLANK))
						return;
				}
			}
		}
		// fl09 1 in update mode: if the caller is neither SCN nor SCO (or is SCO with t$cq1g set)
		// and the lot's article equals the row's item, only the lot's tçcver is blanked; otherwise
		// dellot removes the row from the lot.
		if ((v5rdoc.rçfl09.eq("1")) && (qRPJ.qIN.get(1).eq(Specials.ON))) {
			iloModule.£ilodsi.£iloi_lo.movel(v5rdoc.rçlott, true);
			iloModule.£ilo();
			if ((!callerFunction.eq("SCN"))
					&& ((!callerFunction.eq("SCO")) || (!cqModule.cq1$ds.t$cq1g.eq(" ")))
					&& (!iloModule.£iloim.tçarti.ne(v5rdoc.rçcdog))) {
				if (iloModule.£iloim.tçcver.ne(Specials.BLANKS)) {
					lotKey.movel(v5rdoc.rçlott, true);
					cqLottFile.chain(lotKey, qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
						cqLottFile.get().tçcver.movel(Specials.BLANKS);
						qRPJ.qExcept("AGGCQ");
					}
				}
			} else
				dellot();
		}
		// Check mode stops here, so nothing is written.
		if (qRPJ.qIN.get(1).eq(Specials.OFF))
			qRPJ.qJump(TAG.G9SCOR);
		qRPJ.qIN.get(4).eval(Specials.OFF);
		// fl08 1 with an origin document: clear it and let rifori notify V5FUCON once the row is
		// rewritten.
		if ((v5rdoc.rçfl08.eq("1")) && (v5rdoc.rçtdor.ne(Specials.BLANKS))) {
			v5rdoc.rçfl08.clear();
			qRPJ.qIN.get(4).eval(Specials.ON);
		}
		v5RdocFile.update();
		if (qRPJ.qIN.get(4).eq(Specials.ON))
			rifori();
		if (qRPJ.qIN.get(6).eq(Specials.ON)) {
			gotoTarget.clear();
			delclv();
			if (gotoTarget.ne(Specials.BLANK))
				return;
		}
		// Row-level notification, indicator 2 off.
		qRPJ.qIN.get(2).eval(Specials.OFF);
		altsco();
		qRPJ.qLabel(TAG.G9SCOR);
	}

	/**
	 * Scans the current row's movements; those with a blank sçflg3 are, in update mode, reversed
	 * by a G24 SEA TRA transaction copied from the movement with the run's batch number and
	 * transaction number -4, and in check mode have their date sçdtre tested by DA8 *VMM. A failed
	 * test marks £funi6 *VMM, returns £da8rc as message code and aborts through gotoTarget.
	 */
	public void delmag() {
		magTypeKey.movel(v5rdoc.rçtdoc);
		magNumberKey.movel(v5rdoc.rçndoc);
		magRowKey.movel(v5rdoc.rçnrig);
		gmMoviFile.setll(new QBufferedData[] { magTypeKey, magNumberKey, magRowKey });
		magCounter.eval(1);
		while (qRPJ.qRunnable()) {
			gmMoviFile.reade(new QBufferedData[] { magTypeKey, magNumberKey, magRowKey }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				break;
			if (!gmmovi.sçflg3.ne(Specials.BLANK))
				if (qRPJ.qIN.get(1).eq(Specials.ON)) {
					gmtran.clear();
					gmtran.movel(gmmovi);
					gmtran.mçbatc.eval(batchNumber);
					gmtran.mçnrtr.eval(-4);
					g24Module.£g24fu.movel("SEA", true);
					g24Module.£g24me.movel("TRA", true);
					g24Module.£g24();
				} else {
					da8Module.£da8in.eval(gmmovi.sçdtre);
					da8Module.£da8cd.movel("*VMM");
					da8Module.£da8a1.movel("C", true);
					da8Module.£da8();
					if (da8Module.£da8rc.ne(Specials.BLANKS)) {
						funModule.£fund1.£funi6.movel("*VMM");
						callerMsgCode.movel(da8Module.£da8rc);
						gotoTarget.eval("G9MAIN");
						return;
					}
				}
			magCounter.plus(1);
		}
	}

	/**
	 * Calls V5FUCON function RIFCOL with a DR descriptor for the current row: type in £funp1,
	 * number in £funk1 with the row number moved to its right end.
	 */
	public void rifori() {
		funModule.£fund1.clear();
		funModule.£fund1.£funt1.movel("DR");
		funModule.£fund1.£funp1.movel(v5rdoc.rçtdoc);
		funModule.£fund1.£funk1.movel(v5rdoc.rçndoc);
		rowNumber.movel(v5rdoc.rçnrig, true);
		funModule.£fund1.£funk1.move(rowNumber);
		funModule.£funpg.movel("V5FUCON", true);
		funModule.£funfu.movel("RIFCOL", true);
		funModule.£funme.clear();
		funModule.£fun02();
	}

	/**
	 * Removes the current row from its lot: subtracts the row's quantity from the lot, deletes the
	 * lot when nothing is left, deletes the row's lot links and clears fl09. A lot not found still
	 * gets the link deletion and flag clearing.
	 */
	public void dellot() {
		lotKey.movel(v5rdoc.rçlott, true);
		cqLottFile.chain(lotKey, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
			if (cqLottFile.get().tçesco.ne(Specials.BLANKS)) {
				if ((muModule.£inzds.£inzjt.eq("I")) || (muModule.£inzds.£inzjt.eq("L"))) {
					dmsModule.£dmsaz.movel("1", true);
					dmsModule.£dmsti.movel("CONF", true);
					dmsModule.£dmsme.clear();
					dmsModule.£dmsfi.clear();
					dmsModule.£dmste
							.eval(txt.get(1).qTrim().s() + " " + cqLottFile.get().tçloti.qTrim().s()
									+ " " + txt.get(2).qTrim().s());
					dmsModule.£dmsva.clear();
					dmsModule.£dmsg();
					if (dmsModule.£dmsrc.ne("F06")) {
						if (cqLottFile.get().tçcver.ne(Specials.BLANKS)) {
							dmsModule.£dmsaz.movel("1", true);
							dmsModule.£dmsti.movel("INFO", true);
							dmsModule.£dmsme.clear();
							dmsModule.£dmsfi.clear();
							dmsModule.£dmste.movel(txt.get(3), true);
							dmsModule.£dmsva.clear();
							dmsModule.£dmsg();
							cqLottFile.get().tçcver.movel(Specials.BLANKS);
							qRPJ.qExcept("AGGCQ");
						}
						cqLottFile.unlock();
						qRPJ.qJump(TAG.G9DELL);
					}
				} else {
					if (cqLottFile.get().tçcver.ne(Specials.BLANKS)) {
						cqLottFile.get().tçcver.movel(Specials.BLANKS);
						qRPJ.qExcept("AGGCQ");
					}
					qRPJ.qJump(TAG.G9DELL);
				}
			}
			// fl06 picks qt01, qt03, qt04 or qt05, any other value qt02. E.g. tçqlot 10 minus qt03
			// 4 leaves 6 and the lot is updated; minus 12 leaves -2, so the lot is deleted and
			// lanflu runs.
			v5rdoc.rçlott.clear();
			if (v5rdoc.rçfl06.eq("1"))
				cqLottFile.get().tçqlot.minus(v5rdoc.rçqt01);
			else if (v5rdoc.rçfl06.eq("3"))
				cqLottFile.get().tçqlot.minus(v5rdoc.rçqt03);
			else if (v5rdoc.rçfl06.eq("4"))
				cqLottFile.get().tçqlot.minus(v5rdoc.rçqt04);
			else if (v5rdoc.rçfl06.eq("5"))
				cqLottFile.get().tçqlot.minus(v5rdoc.rçqt05);
			else
				cqLottFile.get().tçqlot.minus(v5rdoc.rçqt02);
			if (cqLottFile.get().tçqlot.le(0)) {
				cqLottFile.delete();
				lanflu();
			} else
				cqLottFile.update();
		}
		if (lotOpenFlag.eq(Specials.ON))
			delgel();
		v5rdoc.rçfl09.clear();
		qRPJ.qLabel(TAG.G9DELL);
	}

	/**
	 * Follow-up for rows with fl10 1 or 2 in update mode. It asks V5L (function C, level 4) about
	 * the row type and header model, and when t$v5lh is set calls P5FUIMT CRE NETT for this row.
	 * It makes the same call for the origin row when rçtdor is set, and for fl13 C rows with order
	 * and operation it removes activities and calls P5RIFVE for the order.
	 */
	public void delclv() {
		funModule.£fund1.clear();
		v5lModule.£v5lfu.eval("C");
		v5lModule.£v5lme.eval(Specials.BLANKS);
		funModule.£fund1.£funt1.eval("DR");
		funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
		rowNumber.movel(v5rdoc.rçnrig, true);
		funModule.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + rowNumber.s());
		v5lModule.£v5lds.£v5ll1.eval("4");
		v5lModule.£v5lds.£v5lir.eval(v5rdoc.rçtrig);
		v5lModule.£v5lds.£v5lim.eval(v5tdoc.tçtmod);
		v5lModule.£v5l();
		v5lDs.eval(v5lModule.£v5lds.£v5lt1);
		if (v5lDs.t$v5lh.ne(Specials.BLANKS)) {
			funModule.£fund1.clear();
			funModule.£fund1.£funt1.movel("DR");
			funModule.£fund1.£funp1.movel(v5rdoc.rçtdoc);
			rowNumber.movel(v5rdoc.rçnrig, true);
			funModule.£fund1.£funk1.cat(v5rdoc.rçndoc, rowNumber);
			funModule.£funpg.movel("P5FUIMT", true);
			funModule.£funfu.movel("CRE", true);
			funModule.£funme.movel("NETT", true);
			funModule.£fun02();
		}
		if (v5rdoc.rçtdor.ne(Specials.BLANKS)) {
			funModule.£fund1.clear();
			funModule.£fund1.£funt1.movel("DR");
			funModule.£fund1.£funp1.movel(v5rdoc.rçtdor);
			// Origin row numbers may be negative; the absolute value is passed, e.g. -12 goes as
			// 12.
			if (v5rdoc.rçnrir.ge(0))
				rowNumber.movel(v5rdoc.rçnrir, true);
			else {
				absRowNumber.eval(v5rdoc.rçnrir.qMult(-1));
				rowNumber.movel(absRowNumber, true);
			}
			funModule.£fund1.£funk1.cat(v5rdoc.rçndor, rowNumber);
			funModule.£funpg.movel("P5FUIMT", true);
			funModule.£funfu.movel("CRE", true);
			funModule.£funme.movel("NETT", true);
			funModule.£fun02();
		}
		if ((v5rdoc.rçfl13.eq("C")) && (v5rdoc.rçnord.ne(Specials.BLANKS))
				&& (v5rdoc.rçoper.ne(Specials.BLANKS))) {
			gotoTarget.clear();
			delavz();
			if (gotoTarget.ne(Specials.BLANK))
				return;
			funModule.£fund1.clear();
			funModule.£fund1.£funt1.movel("OR");
			funModule.£fund1.£funk1.movel(v5rdoc.rçnord, true);
			funModule.£funpg.movel("P5RIFVE", true);
			funModule.£funfu.clear();
			funModule.£funme.clear();
			funModule.£fun02();
		}
	}

	/**
	 * Scans the current row's activity records; those with a blank wçfl11 are, in update mode,
	 * passed to G35 as INZ then WRI with message 04 and their wçnure, and in check mode have
	 * wçdtre tested by DA8 *VMP, a failed test aborting as in delmag.
	 */
	public void delavz() {
		// indicators are saved before the loop and restored after it
		savedIndicators.movea(qRPJ.qIN);
		avzTypeKey.movel(v5rdoc.rçtdoc);
		avzNumberKey.movel(v5rdoc.rçndoc);
		avzRowKey.eval(v5rdoc.rçnrig);
		g35Ds.clear();
		p5AttiFile.setll(new QBufferedData[] { avzTypeKey, avzNumberKey, avzRowKey });
		avzCounter.eval(1);
		while (qRPJ.qRunnable()) {
			p5AttiFile.reade(new QBufferedData[] { avzTypeKey, avzNumberKey, avzRowKey }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				break;
			if (!p5atti.wçfl11.ne(Specials.BLANK))
				if (qRPJ.qIN.get(1).eq(Specials.ON)) {
					g35Function.movel("INZ");
					g35Message.movel("04");
					g35Code.movel(p5atti.wçnure, true);
					£g35();
					g35Function.movel("WRI");
					£g35();
				} else {
					da8Module.£da8in.eval(p5atti.wçdtre);
					da8Module.£da8cd.movel("*VMP");
					da8Module.£da8a1.movel("C");
					da8Module.£da8();
					if (da8Module.£da8rc.ne(Specials.BLANKS)) {
						funModule.£fund1.£funi6.movel("*VMP");
						callerMsgCode.movel(da8Module.£da8rc);
						gotoTarget.eval("G9MAIN");
						return;
					}
				}
			avzCounter.plus(1);
		}
		qRPJ.qIN.movea(savedIndicators);
	}

	/**
	 * Notifies the program found in imp1 with function ESF, message SCO and £funp4 M; indicator 2
	 * on describes the whole document (DO), off the current row (DR, row number at the right end
	 * of £funk1).
	 */
	public void altsco() {
		funModule.£fund1.clear();
		if (qRPJ.qIN.get(2).eq(Specials.ON)) {
			funModule.£fund1.£funt1.movel("DO");
			funModule.£fund1.£funp1.movel(docTypeKey);
			funModule.£fund1.£funk1.movel(docNumberKey);
		} else {
			funModule.£fund1.£funt1.movel("DR");
			funModule.£fund1.£funp1.movel(v5rdoc.rçtdoc);
			funModule.£fund1.£funk1.movel(v5rdoc.rçndoc);
			rowNumber.movel(v5rdoc.rçnrig, true);
			funModule.£fund1.£funk1.move(rowNumber);
		}
		funModule.£funpg.movel(functionProgram, true);
		funModule.£funfu.movel("ESF", true);
		funModule.£funme.movel("SCO", true);
		funModule.£fund1.£funp4.movel("M", true);
		funModule.£fun02();
	}

	/**
	 * Rereads the header with lock, clears tçfl01, and clears tçfl09 when it is 1; a missing
	 * header is passed over.
	 */
	public void riates() {
		v5TdocFile.chain(new QBufferedData[] { docTypeKey, docNumberKey }, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
			v5tdoc.tçfl01.clear();
			if (v5tdoc.tçfl09.eq("1"))
				v5tdoc.tçfl09.clear();
			v5TdocFile.update();
		}
	}

	/**
	 * Deletes every CQGELO0L link whose reference matches the current row's type, number and row.
	 */
	public void delgel() {
		rifer.cqtdoc.movel(v5rdoc.rçtdoc);
		rifer.cqndoc.movel(v5rdoc.rçndoc);
		rifer.cqriga.eval(v5rdoc.rçnrig);
		cqGelFile.setll(rifer);
		gelCounter.eval(1);
		while (qRPJ.qRunnable()) {
			cqGelFile.reade(rifer, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(Specials.ON))
				break;
			cqGelFile.delete();
			gelCounter.plus(1);
		}
	}

	public void lanflu() {
		if ((muModule.£inzds.£inzjt.eq("I")) || (muModule.£inzds.£inzjt.eq("L"))) {
			savedFunction.movel(funModule.£fund1, true);
			funModule.£fund1.clear();
			funModule.£funpg.movel("CQAM20_D", true);
			funModule.£funfu.movel("POST", true);
			funModule.£funme.movel("INTER", true);
			funModule.£fund1.£funt1.movel("LO", true);
			funModule.£fund1.£funk1.movel(lotKey);
			funModule.£fun02();
			funModule.£fund1.movel(savedFunction, true);
		}
	}

	/**
	 * Passes txt through £iniztr when ££b£2i is set and sets the DA8 date format *YYMD. It opens
	 * the CQGELO files only when CKO returns 0 for CQGELO0L in *LIBL, and loads the CQ1 table into
	 * cq1$ds, clearing it when RITES turns on indicator 35.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
		bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
		dmsRelease.movel("02.00", true);
		dmsPart.movel(Specials.BLANKS, true);
		da8Module.£da8if.movel("*YYMD");
		lotOpenFlag.movel(Specials.OFF);
		ckoModule.£ckon.movel("CQGELO0L", true);
		ckoModule.£ckot.movel("*FILE", true);
		ckoModule.£ckol.movel("*LIBL", true);
		ckoModule.£ckom.movel(Specials.BLANKS);
		ckoModule.£cko();
		if (ckoModule.£ckor.eq(0)) {
			cqGelFile.open();
			cqGelIndexFile.open();
			lotOpenFlag.movel(Specials.ON);
		}
		ritesModule.£ritst.movel("CQ1", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			cqModule.cq1$ds.clear();
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			cqModule.cq1$ds.movel(ritesModule.£ritli);
	}

	/**
	 * Hands the ten txt entries to the A£B service (function TRA, object OJ*PGM with programId,
	 * ££b£2i, type TXT) and replaces txt with what it returns.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	public static class P5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * 79 bytes of overlays inside the 100-byte p5cDs, which £g35 fills from £g35tc.
	 */
	public static class P5C$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 5)
		@Overlay(position = 1)
		public QCharacter t$p5ca;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$p5cb;
		@DataDef(length = 3)
		@Overlay(position = 9)
		public QCharacter t$p5cc;
		@DataDef(length = 6)
		@Overlay(position = 12)
		public QCharacter t$p5cd;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$p5ce;
		@DataDef(length = 3)
		@Overlay(position = 20)
		public QCharacter t$p5cf;
		@DataDef(length = 3)
		@Overlay(position = 23)
		public QCharacter t$p5cg;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$p5ch;
		@DataDef(length = 10)
		@Overlay(position = 28)
		public QCharacter t$p5ci;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$p5cj;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$p5ck;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$p5cl;
		@DataDef(length = 2)
		@Overlay(position = 47)
		public QCharacter t$p5cm;
		@DataDef(length = 1)
		@Overlay(position = 49)
		public QCharacter t$p5cn;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$p5co;
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$p5cp;
		@DataDef(length = 10)
		@Overlay(position = 52)
		public QCharacter t$p5cq;
		@DataDef(length = 15)
		@Overlay(position = 62)
		public QCharacter t$p5cr;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$p5cs;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$p5ct;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$p5cu;
	}

	/**
	 * Layout of £v5lt1; delclv reads only t$v5lh at position 25.
	 */
	public static class V5L$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5la;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$v5lb;
		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter t$v5lc;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v5ld;
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v5le;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5lf;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5lg;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5lh;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5li;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5lj;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v5ll;
		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter t$v5lm;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$v5ln;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v5lo;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v5lp;
		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v5lq;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v5lr;
	}

	/**
	 * Layout of the 3000-byte G35 work area; this code writes £g35am (position 2193) and reads
	 * £g35tc (position 71). The arrays w$e, w£d, w£q, w£p and w£r overlay their ten t01..t10
	 * fields: w$e(2) is w$t02e at 1212, 11 bytes after w$t01e.
	 */
	public static class ua3G35DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 12)
		@Overlay(position = 8)
		public QCharacter w£meto;
		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter w$dtre;
		@DataDef(precision = 8)
		@Overlay(position = 30)
		public QDecimal w£dtre;
		@DataDef(length = 10)
		@Overlay(position = 38)
		public QCharacter w$ndop;
		@DataDef(length = 10)
		@Overlay(position = 48)
		public QCharacter w$dado;
		@DataDef(precision = 8)
		@Overlay(position = 58)
		public QDecimal w£dado;
		@DataDef(length = 5)
		@Overlay(position = 66)
		public QCharacter w$caus;
		@DataDef(length = 100)
		@Overlay(position = 71)
		public QCharacter £g35tc;
		@DataDef(length = 30)
		@Overlay(position = 171)
		public QCharacter w£caus;
		@DataDef(length = 5)
		@Overlay(position = 201)
		public QCharacter w$atti;
		@DataDef(length = 30)
		@Overlay(position = 206)
		public QCharacter w£atti;
		@DataDef(length = 100)
		@Overlay(position = 236)
		public QCharacter £g35ts;
		@DataDef(length = 10)
		@Overlay(position = 336)
		public QCharacter w$dati;
		@DataDef(precision = 8)
		@Overlay(position = 346)
		public QDecimal w£dati;
		@DataDef(length = 8)
		@Overlay(position = 354)
		public QCharacter w$orai;
		@DataDef(precision = 8)
		@Overlay(position = 362)
		public QDecimal w£orai;
		@DataDef(length = 10)
		@Overlay(position = 370)
		public QCharacter w$datf;
		@DataDef(precision = 8)
		@Overlay(position = 380)
		public QDecimal w£datf;
		@DataDef(length = 8)
		@Overlay(position = 388)
		public QCharacter w$oraf;
		@DataDef(precision = 8)
		@Overlay(position = 396)
		public QDecimal w£oraf;
		@DataDef(length = 2)
		@Overlay(position = 404)
		public QCharacter w$stat;
		@DataDef(length = 30)
		@Overlay(position = 406)
		public QCharacter w£stat;
		@DataDef(length = 1)
		@Overlay(position = 436)
		public QCharacter w$live;
		@DataDef(length = 30)
		@Overlay(position = 437)
		public QCharacter w£live;
		@DataDef(length = 2)
		@Overlay(position = 467)
		public QCharacter w$tori;
		@DataDef(length = 3)
		@Overlay(position = 469)
		public QCharacter w$tdoc;
		@DataDef(length = 15)
		@Overlay(position = 472)
		public QCharacter w£tdoc;
		@DataDef(length = 10)
		@Overlay(position = 487)
		public QCharacter w$ndoc;
		@DataDef(precision = 4)
		@Overlay(position = 497)
		public QDecimal w$nrig;
		@DataDef(length = 6)
		@Overlay(position = 501)
		public QCharacter w$oper;
		@DataDef(length = 6)
		@Overlay(position = 537)
		public QCharacter w$opri;
		@DataDef(length = 30)
		@Overlay(position = 543)
		public QCharacter w£opri;
		@DataDef(length = 15)
		@Overlay(position = 573)
		public QCharacter w$lott;
		@DataDef(length = 35)
		@Overlay(position = 588)
		public QCharacter w£lott;
		@DataDef(length = 2)
		@Overlay(position = 623)
		public QCharacter w$esmo;
		@DataDef(length = 35)
		@Overlay(position = 625)
		public QCharacter w£esmo;
		@DataDef(length = 10)
		@Overlay(position = 660)
		public QCharacter w$comm;
		@DataDef(length = 35)
		@Overlay(position = 670)
		public QCharacter w£comm;
		@DataDef(length = 20)
		@Overlay(position = 705)
		public QCharacter w$conf;
		@DataDef(length = 35)
		@Overlay(position = 725)
		public QCharacter w£conf;
		@DataDef(length = 3)
		@Overlay(position = 760)
		public QCharacter w$tien;
		@DataDef(length = 15)
		@Overlay(position = 763)
		public QCharacter w£tien;
		@DataDef(length = 15)
		@Overlay(position = 778)
		public QCharacter w$coen;
		@DataDef(length = 35)
		@Overlay(position = 793)
		public QCharacter w£coen;
		@DataDef(length = 3)
		@Overlay(position = 828)
		public QCharacter w$trip;
		@DataDef(length = 15)
		@Overlay(position = 831)
		public QCharacter w£trip;
		@DataDef(length = 15)
		@Overlay(position = 846)
		public QCharacter w$risp;
		@DataDef(length = 35)
		@Overlay(position = 861)
		public QCharacter w£risp;
		@DataDef(length = 3)
		@Overlay(position = 896)
		public QCharacter w$trie;
		@DataDef(length = 15)
		@Overlay(position = 899)
		public QCharacter w£trie;
		@DataDef(length = 15)
		@Overlay(position = 914)
		public QCharacter w$rise;
		@DataDef(length = 35)
		@Overlay(position = 929)
		public QCharacter w£rise;
		@DataDef(length = 3)
		@Overlay(position = 964)
		public QCharacter w$tirf;
		@DataDef(length = 15)
		@Overlay(position = 967)
		public QCharacter w£tirf;
		@DataDef(length = 15)
		@Overlay(position = 982)
		public QCharacter w$macc;
		@DataDef(length = 35)
		@Overlay(position = 997)
		public QCharacter w£macc;
		@DataDef(length = 2)
		@Overlay(position = 1032)
		public QCharacter w$tiog;
		@DataDef(length = 10)
		@Overlay(position = 1034)
		public QCharacter w$para;
		@DataDef(length = 15)
		@Overlay(position = 1044)
		public QCharacter w£tiog;
		@DataDef(length = 15)
		@Overlay(position = 1059)
		public QCharacter w$cdog;
		@DataDef(length = 35)
		@Overlay(position = 1074)
		public QCharacter w$dsog;
		@DataDef(length = 2)
		@Overlay(position = 1109)
		public QCharacter w$unms;
		@DataDef(length = 15)
		@Overlay(position = 1111)
		public QCharacter w£unms;
		@DataDef(length = 3)
		@Overlay(position = 1126)
		public QCharacter w$cdmg;
		@DataDef(length = 30)
		@Overlay(position = 1129)
		public QCharacter w£cdmg;
		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 1159)
		public QDecimal w$qt01;
		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 1170)
		public QDecimal w$qt02;
		@DataDef(length = 3)
		@Overlay(position = 1181)
		public QCharacter w$cicl;
		@DataDef(length = 2)
		@Overlay(position = 1184)
		public QCharacter w$umte;
		@DataDef(length = 15)
		@Overlay(position = 1186)
		public QCharacter w£umte;
		@DataDef(dimension = 10, precision = 11, scale = 4)
		@Overlay(position = 1201)
		public QArray<QDecimal> w$e;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1201)
		public QDecimal w$t01e;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1212)
		public QDecimal w$t02e;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1223)
		public QDecimal w$t03e;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1234)
		public QDecimal w$t04e;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1245)
		public QDecimal w$t05e;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1256)
		public QDecimal w$t06e;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1267)
		public QDecimal w$t07e;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1278)
		public QDecimal w$t08e;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1289)
		public QDecimal w$t09e;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1300)
		public QDecimal w$t10e;
		@DataDef(precision = 15, scale = 3)
		@Overlay(position = 1311)
		public QDecimal w$valo;
		@DataDef(length = 4)
		@Overlay(position = 1326)
		public QCharacter w$valu;
		@DataDef(length = 15)
		@Overlay(position = 1330)
		public QCharacter w£valu;
		@DataDef(precision = 12, scale = 6)
		@Overlay(position = 1345)
		public QDecimal w$camb;
		@DataDef(length = 15)
		@Overlay(position = 1357)
		public QCharacter w$dipe;
		@DataDef(length = 30)
		@Overlay(position = 1372)
		public QCharacter w£dipe;
		@DataDef(length = 10)
		@Overlay(position = 1402)
		public QCharacter w$cdcd;
		@DataDef(length = 30)
		@Overlay(position = 1412)
		public QCharacter w£cdcd;
		@DataDef(length = 10)
		@Overlay(position = 1442)
		public QCharacter w$cdco;
		@DataDef(length = 30)
		@Overlay(position = 1452)
		public QCharacter w£cdco;
		@DataDef(length = 3)
		@Overlay(position = 1482)
		public QCharacter w$tprg;
		@DataDef(length = 10)
		@Overlay(position = 1485)
		public QCharacter w$codr;
		@DataDef(length = 20)
		@Overlay(position = 1502)
		public QCharacter w$notb;
		@DataDef(length = 1)
		@Overlay(position = 1522)
		public QCharacter w$acsa;
		@DataDef(length = 30)
		@Overlay(position = 1523)
		public QCharacter w£tcic;
		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 1553)
		public QDecimal w$qres;
		@DataDef(dimension = 10, length = 20)
		@Overlay(position = 1564)
		public QArray<QCharacter> w£d;
		@DataDef(length = 20)
		@Overlay(position = 1564)
		public QCharacter w£t01d;
		@DataDef(length = 20)
		@Overlay(position = 1584)
		public QCharacter w£t02d;
		@DataDef(length = 20)
		@Overlay(position = 1604)
		public QCharacter w£t03d;
		@DataDef(length = 20)
		@Overlay(position = 1624)
		public QCharacter w£t04d;
		@DataDef(length = 20)
		@Overlay(position = 1644)
		public QCharacter w£t05d;
		@DataDef(length = 20)
		@Overlay(position = 1664)
		public QCharacter w£t06d;
		@DataDef(length = 20)
		@Overlay(position = 1684)
		public QCharacter w£t07d;
		@DataDef(length = 20)
		@Overlay(position = 1704)
		public QCharacter w£t08d;
		@DataDef(length = 20)
		@Overlay(position = 1724)
		public QCharacter w£t09d;
		@DataDef(length = 20)
		@Overlay(position = 1744)
		public QCharacter w£t10d;
		@DataDef(dimension = 10, precision = 11, scale = 4)
		@Overlay(position = 1764)
		public QArray<QDecimal> w£q;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1764)
		public QDecimal w£t01q;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1775)
		public QDecimal w£t02q;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1786)
		public QDecimal w£t03q;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1797)
		public QDecimal w£t04q;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1808)
		public QDecimal w£t05q;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1819)
		public QDecimal w£t06q;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1830)
		public QDecimal w£t07q;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1841)
		public QDecimal w£t08q;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1852)
		public QDecimal w£t09q;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1863)
		public QDecimal w£t10q;
		@DataDef(dimension = 10, precision = 11, scale = 4)
		@Overlay(position = 1874)
		public QArray<QDecimal> w£p;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1874)
		public QDecimal w£t01p;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1885)
		public QDecimal w£t02p;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1896)
		public QDecimal w£t03p;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1907)
		public QDecimal w£t04p;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1918)
		public QDecimal w£t05p;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1929)
		public QDecimal w£t06p;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1940)
		public QDecimal w£t07p;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1951)
		public QDecimal w£t08p;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1962)
		public QDecimal w£t09p;
		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 1973)
		public QDecimal w£t10p;
		@DataDef(dimension = 10, precision = 6, scale = 3)
		@Overlay(position = 1984)
		public QArray<QDecimal> w£r;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1984)
		public QDecimal w£t01r;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1990)
		public QDecimal w£t02r;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1996)
		public QDecimal w£t03r;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 2002)
		public QDecimal w£t04r;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 2008)
		public QDecimal w£t05r;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 2014)
		public QDecimal w£t06r;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 2020)
		public QDecimal w£t07r;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 2026)
		public QDecimal w£t08r;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 2032)
		public QDecimal w£t09r;
		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 2038)
		public QDecimal w£t10r;
		@DataDef(length = 5)
		@Overlay(position = 2044)
		public QCharacter w$prox;
		@DataDef(length = 30)
		@Overlay(position = 2049)
		public QCharacter w£prox;
		@DataDef(length = 10)
		@Overlay(position = 2079)
		public QCharacter w£pgmx;
		@DataDef(length = 1)
		@Overlay(position = 2089)
		public QCharacter w$stac;
		@DataDef(length = 10)
		@Overlay(position = 2090)
		public QCharacter w£stac;
		@DataDef(length = 2)
		@Overlay(position = 2100)
		public QCharacter w$ntst;
		@DataDef(length = 2)
		@Overlay(position = 2102)
		public QCharacter £g35va;
		@DataDef(precision = 9)
		@Overlay(position = 2104)
		public QDecimal w$nure;
		@DataDef(length = 30)
		@Overlay(position = 2113)
		public QCharacter w$deop;
		@DataDef(length = 50)
		@Overlay(position = 2143)
		public QCharacter w$nota;
		@DataDef(length = 10)
		@Overlay(position = 2193)
		public QCharacter £g35am;
		@DataDef(precision = 9)
		@Overlay(position = 2203)
		public QDecimal w$numr;
	}

	/**
	 * 17-byte reference: type in 1-3, number in 4-13, row in 14-17, the same layout the DR branch
	 * cuts out of xçrife.
	 */
	public static class RIFER extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter cqtdoc;
		@DataDef(length = 10)
		@Overlay(position = 4)
		public QCharacter cqndoc;
		@DataDef(precision = 4)
		@Overlay(position = 14)
		public QDecimal cqriga;
	}

	/** V5SCO0 under its other name, which checks the document's authority as V5SCO0A (£v5clc 'A'). */
	@Program(name = "V5SCO0A")
	public static class A extends V5SCO0 {
		private static final long serialVersionUID = 1L;
	}
}
