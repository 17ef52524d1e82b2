/*
 * Checks, for each display file reached from the rows of table V5B, whether the object each screen
 * field carries matches what the V5DO05C control program for each of the file's context types
 * defines. It prints the result and, when u$moda is not blank, writes the expected objects as
 * lines into the display file's source member. carset loads the rows into parallel arrays and
 * resolves each row's specific program and single DSPF. It also builds the sorted display-file and
 * key tables and the display-file/program pairs. elbset then handles each display file in turn,
 * comparing fields against the definitions calc0 loads, and stapgm prints one line per distinct
 * program. All phases share their tables and counters through fields, so they must run in the
 * order _main calls them.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.TABDS01L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3G75;
import com.telbetix.erp.module.Bua3.gen.ua3IR1;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5UTX18B")
public class V5UTX18B extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Each injected module is driven the same way: the caller fills its public fields, invokes its
	 * routine, then reads result fields; the callers here treat indicator 35 on as end of data or
	 * not found.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3IR1 ir1Module;
	@Inject
	private ua3G75 g75Module;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3CKO ckoModule;
	@Inject
	private ua3CTXT ctxtModule;
	@Inject
	private ua3RITES ritesModule;
	protected transient QKSDataSet<TABDS01L> tabdsr;
	protected QPrint<PRT198> prt198;
	@DataDef(length = 10, value = "V5UTX18B  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Message texts, addressed 1-based by position (texts.get(15) and so on); £iniztr can replace
	 * the whole array with the texts it gets back, so code refers to entries only by index.
	 */
	@DataDef(dimension = 50, length = 80, values = { "* CONTROLLO TIPIZZAZIONE CAMPI VIDEO TESTATE V5 *",
			"Pgm Controllo", "Forma", "Programma Specifico", "File Video",
			"Non è previsto un pgm di gestione specifico", "Non è previsto un dspf di gestione specifico",
			"* IL PGM SPECIFICO PREVEDE PIU' DI UN FILE VIDEO, POTREBBE AVERE CAMPI IN CONFLI",
			"Tipo Oggetto Non Corrispondente a Definizione Pgm di Controllo",
			"Campo Oggettizzato Non Previsto dal Pgm di Controllo",
			"Campo Senza Oggetto Non Previsto dal Pgm di Controllo", "Errore su Richiamo Pgm Specifico", "File Video",
			"Libreria Oggetto", "File Video Non Identificato", "File Video Inesistente", "Utilizzi",
			"Terminato in errore, non verrà controllato", "Campo Oggettizzato più volte" })
	private QArray<QCharacter> texts;
	/**
	 * Column headings; £inizi places entries 1 to 7 in the fields of stringDs to build the heading
	 * line te2198.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Pgm Controllo", "Formato", "Campo", "Oggetto Video", "Descrizione",
			"Oggetto Definizione", "Messaggio" })
	private QArray<QCharacter> intTexts;
	@DataDef(dimension = 20, length = 80, values = { "H§TIOG", "H§TSTA", "H§TSCE", "H§TCD1", "H§TCD2", "H§TCD3",
			"H§TCD4", "H§TCD5", "H§TCD6", "H§TCD7", "H§TCD8", "H§TCD9", "H§TCD0", "H§TOPE", "H§TECO" })
	private QArray<QCharacter> camValues;
	/**
	 * Receives the data part (£ritli) of each V5B row in carset; only t$v5bf and t$v5b4 are read
	 * from it.
	 */
	@DataDef(length = 100)
	private V5B$DS v5bDs;
	/**
	 * Receives the B£Q row found for a row's format; its t$b£qp gives the row's specific program.
	 */
	@DataDef(length = 100)
	private Bua3Q$DS bqDs;
	/**
	 * Overlays the £udlda area: a blank u$moda makes aggior and aggsrc return at once, so the run
	 * only prints, and u$vstd "1" adds the two standard V5DO05D$C/R programs and their display
	 * files to the checks.
	 */
	@Overlay(name = "£udlda")
	private Mu1Ds mu1Ds;
	/**
	 * Field list that B£UT25F returns for the current display file; mu4Ds.xfld gets a copy for
	 * lookups, and positions 41-55 of an entry hold the object elbset puts in £ir1og.
	 */
	@DataDef(dimension = 999, length = 200)
	private QArray<QCharacter> fieldBuf;
	@DataDef(dimension = 999, length = 20)
	private QArray<QCharacter> attrBuf;
	/**
	 * Layout of one report line; aggsrc reads sçnfmt, sçnfld and sçtpog back out of it by byte
	 * position.
	 */
	private Suc7STRI stringDs;
	/**
	 * Index of the current display file in mu3Ds (1..dsCount); memkom, sl_fld, re_fld, aggior and
	 * aggsrc all act on the file it points to.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal dspIdx;
	/**
	 * Number of V5B rows loaded; it bounds every row loop over the per-row arrays below.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal moCount;
	/**
	 * Number of distinct display files in mu3Ds.dds.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal dsCount;
	/**
	 * Number of distinct display-file plus context-type keys in mu2Ds.kko.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal koCount;
	/**
	 * Per-row arrays, all indexed by the same row number 1..moCount: seqNums to formats come from
	 * the V5B row, pgms and dspFiles are derived in carset, and dspMarks gets "1" when a program
	 * yields a second DSPF.
	 */
	@DataDef(dimension = 600, length = 2)
	private QArray<QCharacter> seqNums;
	@DataDef(dimension = 600, length = 3)
	private QArray<QCharacter> modes;
	@DataDef(dimension = 600, length = 35)
	private QArray<QCharacter> descs;
	@DataDef(dimension = 600, length = 3)
	private QArray<QCharacter> ctxTypes;
	@DataDef(dimension = 600, length = 3)
	private QArray<QCharacter> formats;
	@DataDef(dimension = 600, length = 10)
	private QArray<QCharacter> pgms;
	@DataDef(dimension = 600, length = 10)
	private QArray<QCharacter> dspFiles;
	@DataDef(dimension = 600, length = 1)
	private QArray<QCharacter> dspMarks;
	/**
	 * Distinct program names that stapgm prints, filled from position 1 with no gaps.
	 */
	@DataDef(dimension = 600, length = 10)
	private QArray<QCharacter> uniquePgms;
	@DataDef(length = 10)
	private QCharacter pgmName;
	/**
	 * Field name in the R§ or H§ form used by the control programs' definition entries, looked up
	 * in ffs.
	 */
	@DataDef(length = 6)
	private QCharacter fmt6;
	/**
	 * A 10-character display file followed by the row's context type; at 11 characters only the
	 * first type character fits, which matches the kds/kct split of mu2Ds.kko.
	 */
	@DataDef(length = 11)
	private QCharacter keyName;
	/**
	 * Number of attribute J/014 values collected in videoFiles for the current program.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal fileCount;
	@DataDef(dimension = 50, length = 10)
	private QArray<QCharacter> videoFiles;
	/**
	 * Display-file/program pairs, 15 characters each as the constant entries show; copied to mu5Ds
	 * at the end of carset so aggior can find a program by display file.
	 */
	@DataDef(dimension = 500, length = 30)
	private QArray<QCharacter> hjTexts;
	/**
	 * Definition table returned by the control program called in calc0; ffs (field name) and xxfs
	 * (expected object string) are parallel to it for entries 1..dfCount.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> dfs;
	@DataDef(dimension = 400, length = 6)
	private QArray<QCharacter> ffs;
	@DataDef(dimension = 400, length = 20)
	private QArray<QCharacter> xxfs;
	private Mu2Ds mu2Ds;
	private Mu3Ds mu3Ds;
	private Mu4Ds mu4Ds;
	private Mu5Ds mu5Ds;
	private $DF dfEntry;
	@DataDef(length = 2000)
	private QCharacter command;
	/**
	 * Last source line aggsrc wrote; an identical line right after it is not written again.
	 */
	@DataDef(length = 100)
	private QCharacter lastG75Co;
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCount;
	@DataDef(precision = 5, packed = true)
	private QDecimal hjCount;
	@DataDef(precision = 5, packed = true)
	private QDecimal xIdx;
	@DataDef(precision = 11, packed = true)
	private QDecimal attemptCount;
	@DataDef(precision = 5, packed = true)
	private QDecimal fIdx;
	@DataDef(precision = 5, packed = true)
	private QDecimal kIdx;
	@DataDef(length = 198)
	private QCharacter str198;
	@DataDef(precision = 11, packed = true)
	private QDecimal fldCount;
	@DataDef(precision = 5, packed = true)
	private QDecimal uIdx;
	/**
	 * Set ON by the first pass over a field's context types when their control programs disagree
	 * on its object; it then sets the message for every key and blocks source writes.
	 */
	@DataDef(length = 1)
	private QCharacter endOfGroup;
	@DataDef(length = 50)
	private QCharacter lastTpog;
	@DataDef(precision = 5, packed = true)
	private QDecimal qIdx;
	@DataDef(precision = 5, packed = true)
	private QDecimal nIdx;
	/**
	 * Name of the control program whose table is in dfs; calc0 skips the call when pgmName equals
	 * it.
	 */
	@DataDef(length = 10)
	private QCharacter prevPgm;
	@DataDef(precision = 5, packed = true)
	private QDecimal dfCount;
	@DataDef(length = 15)
	private QCharacter objName;
	@DataDef(length = 10)
	private QCharacter libName;
	@DataDef(precision = 11, packed = true)
	private QDecimal retryCount;
	@DataDef(length = 10)
	private QCharacter £dmsrl;
	@DataDef(length = 10)
	private QCharacter £dmspt;
	/**
	 * Heading values set by £inizi: te1198 is the title line, te2198 the column headings and
	 * £s1198 a line of "=".
	 */
	@DataDef(length = 198)
	private QCharacter te1198;
	@DataDef(length = 198)
	private QCharacter te2198;
	@DataDef(length = 198)
	private QCharacter £s1198;
	/**
	 * Source lines written for the current display file; it also numbers each line, and a nonzero
	 * value makes elbset close the member with FINE.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal changeCount;
	/**
	 * Source file and library of the display file's program, read by aggior from attributes J/003
	 * and J/004.
	 */
	@DataDef(length = 10)
	private QCharacter srcFile;
	@DataDef(length = 10)
	private QCharacter srcLib;
	@DataDef(precision = 5, packed = true)
	private QDecimal iIdx;

	/**
	 * Runs a CL command through QCMDEXC; callers pass the trimmed length as a Double, e.g. 30.0
	 * for a 30-character command.
	 */
	public void qcmdexc(String cmd, Double cmdLength) {
		qRPJ.qCall("QCMDEXC", new QData[] { qRPJ.qBox(cmd), qRPJ.qBox(cmdLength) });
	}

	/**
	 * elbset reads the tables carset builds, and stapgm reads pgms as carset leaves it, so this
	 * order is required; LR on ends the program on return.
	 */
	@Main
	public void _main() {
		carset();
		elbset();
		stapgm();
		qRPJ.qINLR.eval(Specials.ON);
	}

	/**
	 * Builds every table the later phases use, in passes over the rows: load them, resolve each
	 * row's program, find its display file, register files and keys, then sort and give each file
	 * its key range.
	 */
	public void carset() {
		// The first read uses "P" to position on the key, and each later read uses "L" for the
		// next row, until indicator 35.
		ritesModule.£ritrs.eval("P");
		rowCount.eval(1);
		while (true) {
			if (!qRPJ.qRunnable())
				break;
			// The key is high values with "V5B" over its first three characters; the characters
			// from position 4 of the key returned are kept as the row's sequence.
			ritesModule.£ritst.movel(Specials.HIVAL, true);
			ritesModule.£ritst.movel("V5B");
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).b())
				break;
			ritesModule.£ritrs.eval("L");
			moCount.eval(moCount.i() + 1);
			seqNums.get(moCount).eval(ritesModule.£ritst.qSubst(4));
			modes.get(moCount).eval(ritesModule.£ritel);
			descs.get(moCount).eval(ritesModule.£ritds);
			v5bDs.eval(ritesModule.£ritli);
			ctxTypes.get(moCount).eval(v5bDs.t$v5b4);
			formats.get(moCount).eval(v5bDs.t$v5bf);
			rowCount.plus(1);
		}
		// hjCount counts display-file/program pairs in hjTexts across all rows.
		hjCount.clear();
		xIdx.eval(1);
		while (true) {
			if (!qRPJ.qRunnable())
				break;
			if (!xIdx.le(moCount))
				break;
			// Rows without a format keep a blank program; the standard V5DO05D$C and V5DO05D$R
			// programs are blanked too, which sends those rows to the standard display files
			// below.
			if (!formats.get(xIdx).eq("")) {
				ritesModule.£ritst.eval("B£Q");
				ritesModule.£ritel.eval((QString) formats.get(xIdx));
				ritesModule.£ritrs.eval(" ");
				ritesModule.£rites();
				if (!qRPJ.qIN.get(35).b()) {
					bqDs.eval(ritesModule.£ritli);
					if (bqDs.t$b£qp.ne("V5DO05D$C") && bqDs.t$b£qp.ne("V5DO05D$R")) {
						pgms.get(xIdx).eval(bqDs.t$b£qp);
					} else {
						pgms.get(xIdx).eval("");
					}
				}
			}
			xIdx.plus(1);
		}
		xIdx.eval(1);
		while (true) {
			if (!qRPJ.qRunnable())
				break;
			if (!xIdx.le(moCount))
				break;
			if (!pgms.get(xIdx).eq("")) {
				// For each row with a program, ask attribute J/014 of its *PGM object: "V" gets
				// the first value and "LETM" each next one, until indicator 35 or message FINE;
				// each value goes to videoFiles and, paired with the program, to hjTexts.
				fileCount.clear();
				oavModule.£oavme.eval("V");
				attemptCount.eval(1);
				while (true) {
					if (!qRPJ.qRunnable())
						break;
					oavModule.£oavfu.eval("ATT");
					oavModule.£oavt1.eval("OJ");
					oavModule.£oavp1.eval("*PGM");
					oavModule.£oavc1.eval((QString) pgms.get(xIdx));
					oavModule.£oavat.eval("J/014");
					oavModule.£oav();
					if (qRPJ.qIN.get(35).b())
						break;
					if (oavModule.£oavms.eq("FINE"))
						break;
					fileCount.eval(fileCount.i() + 1);
					videoFiles.get(fileCount).eval(oavModule.£oavov);
					hjCount.plus(1);
					hjTexts.get(hjCount).eval(oavModule.£oavov.s() + oavModule.£oavc1.s());
					oavModule.£oavme.eval("LETM");
					attemptCount.plus(1);
				}
				// Check each collected file's attribute I/005: the first whose value is DSPF
				// becomes the row's display file; a later DSPF only sets dspMarks to "1" and stops
				// the scan.
				fIdx.eval(1);
				while (true) {
					if (!qRPJ.qRunnable())
						break;
					if (!fIdx.le(fileCount))
						break;
					oavModule.£oavfu.eval("ATT");
					oavModule.£oavme.eval("V");
					oavModule.£oavt1.eval("OJ");
					oavModule.£oavp1.eval("*DSPF");
					oavModule.£oavc1.eval((QString) videoFiles.get(fIdx));
					oavModule.£oavat.eval("I/005");
					oavModule.£oav();
					if (!oavModule.£oavov.ne("DSPF")) {
						if (!dspFiles.get(xIdx).eq(" ")) {
							dspMarks.get(xIdx).eval("1");
							break;
						}
						dspFiles.get(xIdx).eval((QString) videoFiles.get(fIdx));
					}
					fIdx.plus(1);
				}
			}
			xIdx.plus(1);
		}
		// Pairs for the standard display files and programs, so aggior can find their source too.
		if (mu1Ds.u$vstd.eq("1")) {
			hjCount.plus(1);
			hjTexts.get(hjCount).eval("V5DO05D$CV     V5DO05D$C      ");
			hjCount.plus(1);
			hjTexts.get(hjCount).eval("V5DO05D$RV     V5DO05D$R      ");
		}
		koCount.clear();
		dsCount.clear();
		xIdx.eval(1);
		while (true) {
			if (!qRPJ.qRunnable())
				break;
			if (!xIdx.le(moCount))
				break;
			// Rows with a program register under their own display file, blank if no DSPF was
			// found; rows without one register under both standard files when u$vstd is "1" and
			// then get a blank file, which elbset matches when listing the standard files' usage.
			if (pgms.get(xIdx).ne("")) {
				memkom();
			} else {
				if (mu1Ds.u$vstd.eq("1")) {
					dspFiles.get(xIdx).eval("V5DO05D$CV");
					memkom();
					dspFiles.get(xIdx).eval("V5DO05D$RV");
					memkom();
				}
				dspFiles.get(xIdx).eval("");
			}
			xIdx.plus(1);
		}
		// Sorting keeps a display file's keys adjacent; dki and dkf are still zero here, so only
		// names are ordered.
		if (dsCount.gt(1)) {
			mu3Ds.dds.qSubarr(1, dsCount).sorta();
		}
		if (koCount.gt(1)) {
			mu2Ds.kko.qSubarr(1, koCount).sorta();
		}
		// dki is the first key with the file's name, found by lookup in sorted kds, and dkf moves
		// forward while the next keys share it; e.g. keys DSPA+1, DSPA+2, DSPB+1 give DSPA the
		// range 1..2 and DSPB 3..3.
		dspIdx.eval(1);
		while (true) {
			if (!qRPJ.qRunnable())
				break;
			if (!dspIdx.le(dsCount))
				break;
			kIdx.eval(mu2Ds.kds.qLookup(mu3Ds.dds.get(dspIdx), 1, koCount));
			mu3Ds.dki.get(dspIdx).eval(kIdx);
			mu3Ds.dkf.get(dspIdx).eval(kIdx);
			kIdx.eval(kIdx.i() + 1);
			fIdx.eval(kIdx);
			while (true) {
				if (!qRPJ.qRunnable())
					break;
				if (!fIdx.le(koCount))
					break;
				// Stops at the first key whose display file differs from the current one.
				if (!!mu2Ds.kds.get(fIdx).ne((QString) mu3Ds.dds.get(dspIdx)))
					break;
				mu3Ds.dkf.get(dspIdx).eval(fIdx);
				fIdx.plus(1);
			}
			dspIdx.plus(1);
		}
		// jvi and jpg split each copied pair into display file and program for aggior's lookup.
		mu5Ds.xxhj.eval(hjTexts);
	}

	/**
	 * Registers row xIdx in the display-file table and the key table, appending to each only when
	 * a lookup over the filled part returns 0; dspIdx and kIdx are left on the entries found or
	 * added.
	 */
	public void memkom() {
		dspIdx.eval(mu3Ds.dds.qLookup(dspFiles.get(xIdx), 1, dsCount));
		if (dspIdx.eq(0)) {
			dsCount.eval((dsCount.i() + 1));
			mu3Ds.dds.get(dsCount).eval((QString) dspFiles.get(xIdx));
			dspIdx.eval(dsCount);
		}
		keyName.eval(dspFiles.get(xIdx).s() + ctxTypes.get(xIdx).s());
		kIdx.eval(mu2Ds.kko.qLookup(keyName, 1, koCount));
		if (kIdx.eq(0)) {
			koCount.eval((koCount.i() + 1));
			mu2Ds.kko.get(koCount).eval(keyName);
			kIdx.eval(koCount);
		}
	}

	/**
	 * Prints the report one display file at a time in sorted order: a heading with an existence
	 * check, the rows using the file, then each field checked against every context type's control
	 * program; in update mode it also rewrites the file's source and closes it with FINE.
	 */
	public void elbset() {
		kIdx.clear();
		dspIdx.eval(1);
		while (true) {
			if (!qRPJ.qRunnable())
				break;
			if (!dspIdx.le(dsCount))
				break;
			// A line of "-" separates each file from the one before.
			if (dspIdx.gt(1)) {
				str198.movel(qRPJ.qAll("-"), true);
				prtsr();
			}
			// A blank display file only prints text 15 and gets no existence check.
			if (mu3Ds.dds.get(dspIdx).eq(" ")) {
				str198.eval(texts.get(15).qTrim());
				prtsr();
			} else {
				ckoModule.£ckol.eval("*LIBL");
				ckoModule.£ckot.eval("*FILE");
				ckoModule.£ckon.eval((QString) mu3Ds.dds.get(dspIdx));
				ckoModule.£cko();
				// A return code of 1 prints the name with a cleared £ckod and text 16; otherwise
				// £ckod and the library £ckop from the check are printed.
				if (ckoModule.£ckor.eq(1)) {
					ckoModule.£ckod.clear();
					str198.eval(texts.get(13).qTrim().s() + " " + mu3Ds.dds.get(dspIdx).s() + " "
							+ ckoModule.£ckod.s() + " - " + texts.get(14).qTrim().s() + " " + texts.get(16).s());
					prtsr();
				} else {
					str198.eval(texts.get(13).qTrim().s() + " " + mu3Ds.dds.get(dspIdx).s() + " "
							+ ckoModule.£ckod.s() + " - " + texts.get(14).qTrim().s() + " " + ckoModule.£ckop.s());
					prtsr();
				}
			}
			str198.eval(" " + texts.get(17).qTrim().s() + ": ");
			prtsr();
			xIdx.eval(1);
			while (true) {
				if (!qRPJ.qRunnable())
					break;
				if (!xIdx.le(moCount))
					break;
				// Standard display files also list rows with a blank display file, which carset
				// gave to rows without a program; other files list only rows with their exact
				// name.
				if (mu3Ds.dds.get(dspIdx).eq("V5DO05D$CV") || mu3Ds.dds.get(dspIdx).eq("V5DO05D$RV")) {
					if (!dspFiles.get(xIdx).ne((QString) mu3Ds.dds.get(dspIdx)) || !dspFiles.get(xIdx).ne("")) {
						str198.eval(" " + seqNums.get(xIdx).s() + " " + modes.get(xIdx).s() + " " + descs.get(xIdx).s()
								+ " -" + " " + texts.get(2).qTrim().s() + ":" + " " + ctxTypes.get(xIdx).s() + " "
								+ texts.get(3).qTrim().s() + ":" + " " + formats.get(xIdx).s() + " "
								+ texts.get(4).qTrim().s() + ":" + " " + pgms.get(xIdx).s());
						prtsr();
						// Loading the row's control program here reports, with text 18, a context
						// type whose program call ends with indicator 37 on.
						if (ctxTypes.get(xIdx).ne("")) {
							pgmName.eval("V5DO05C_" + ctxTypes.get(xIdx).s());
							calc0();
							if (qRPJ.qIN.get(37).b()) {
								str198.eval("  => " + pgmName.s() + " " + texts.get(18).s());
								prtsr();
							}
						}
					}
				} else {
					if (!dspFiles.get(xIdx).ne((QString) mu3Ds.dds.get(dspIdx))) {
						str198.eval(" " + seqNums.get(xIdx).s() + " " + modes.get(xIdx).s() + " " + descs.get(xIdx).s()
								+ " -" + " " + texts.get(2).qTrim().s() + ":" + " " + ctxTypes.get(xIdx).s() + " "
								+ texts.get(3).qTrim().s() + ":" + " " + formats.get(xIdx).s() + " "
								+ texts.get(4).qTrim().s() + ":" + " " + pgms.get(xIdx).s());
						prtsr();
						if (ctxTypes.get(xIdx).ne("")) {
							pgmName.eval("V5DO05C_" + ctxTypes.get(xIdx).s());
							calc0();
							if (qRPJ.qIN.get(37).b()) {
								str198.eval("  => " + pgmName.s() + " " + texts.get(18).s());
								prtsr();
							}
						}
					}
				}
				xIdx.plus(1);
			}
			// sl_fld positions the field read on this file and prepares its source in update mode;
			// re_fld then returns fields one at a time until indicator 35.
			sl_fld();
			fldCount.eval(1);
			while (true) {
				if (!qRPJ.qRunnable())
					break;
				re_fld();
				if (qRPJ.qIN.get(35).b())
					break;
				// Field list entries start with a "£U"+format header, and the field name is
				// searched from that header on; a hit replaces £ir1og with positions 41-55 of the
				// matching fieldBuf entry, e.g. header at 10 and field at 12 use fieldBuf(12).
				uIdx.clear();
				uIdx.eval(mu4Ds.cod.qLookup("£U" + ir1Module.£ir1d1.£ir1sz.s()));
				if (uIdx.gt(0)) {
					uIdx.eval(mu4Ds.cod.qLookup(ir1Module.£ir1d1.£ir1cd, uIdx));
				} else {
					uIdx.eval(0);
				}
				if (uIdx.gt(0)) {
					ir1Module.£ir1d1.£ir1og.eval(fieldBuf.get(uIdx).qSubst(41, 15));
				}
				// indicators, unobjectized work fields, long or non-displayed fields are skipped
				if (!ir1Module.£ir1d1.£ir1cd.qSubst(1, 3).eq("*IN")
						&& (!ir1Module.£ir1d1.£ir1cd.qSubst(1, 1).eq("£") || !ir1Module.£ir1d1.£ir1og.eq(""))
						&& (!ir1Module.£ir1d1.£ir1cd.qSubst(1, 2).eq("W£") || !ir1Module.£ir1d1.£ir1og.eq(""))
						&& !ir1Module.£ir1d1.£ir1lu.gt(15) && !ir1Module.£ir1d1.£ir1cn.eq("NR")
						&& (!ir1Module.£ir1d1.£ir1dp.qSubst(7, 1).eq("1") || !ir1Module.£ir1d1.£ir1og.eq(""))
						&& (!ir1Module.£ir1d1.£ir1dp.qSubst(7, 1).eq("2") || !ir1Module.£ir1d1.£ir1og.eq(""))) {
					// First pass over this file's keys dki..dkf: endOfGroup goes ON when a control
					// program's object for the field differs from an earlier one, or is missing
					// after one was found; a missing entry before any found one does not count.
					endOfGroup.move(Specials.OFF);
					lastTpog.move(Specials.BLANKS);
					kIdx.eval((QNumeric) mu3Ds.dki.get(dspIdx));
					while (true) {
						if (!qRPJ.qRunnable())
							break;
						if (!kIdx.le((QNumeric) mu3Ds.dkf.get(dspIdx)))
							break;
						stringDs.clear();
						if (mu2Ds.kct.get(kIdx).ne("")) {
							pgmName.eval("V5DO05C_" + mu2Ds.kct.get(kIdx).s());
						} else {
							pgmName.movel("V5DO05C", true);
						}
						calc0();
						fIdx.eval(0);
						// Only names of up to 6 characters are looked up, and only when the last
						// control program call ended with 37 off; names not starting with H§ get
						// R§ in place of their first two characters, e.g. AB1234 becomes R§1234.
						if (ir1Module.£ir1d1.£ir1cd.qTrim().qLen().le(6)) {
							if (!qRPJ.qIN.get(37).b()) {
								fmt6.eval(ir1Module.£ir1d1.£ir1cd);
								if (fmt6.qSubst(1, 2).ne("H§")) {
									fmt6.eval("R§" + fmt6.qSubst(3).s());
								}
								fIdx.eval(ffs.qLookup(fmt6, 1, dfCount));
							}
						}
						if (fIdx.gt(0)) {
							dfEntry.eval((QString) dfs.get(fIdx));
							stringDs.sçdesc.eval(dfEntry.$dfdes);
							stringDs.sçtpog.eval(xxfs.get(fIdx).qTrimr());
							if (stringDs.sçtpog.ne(lastTpog)) {
								if (lastTpog.ne("")) {
									endOfGroup.eval(Specials.ON);
									break;
								}
							}
							lastTpog.eval(stringDs.sçtpog);
						}
						if (fIdx.eq(0)) {
							if (lastTpog.ne("")) {
								endOfGroup.eval(Specials.ON);
								break;
							}
						}
						kIdx.plus(1);
					}
					// Second pass over the same keys: one report line per context type, built
					// afresh in stringDs.
					kIdx.eval((QNumeric) mu3Ds.dki.get(dspIdx));
					while (true) {
						if (!qRPJ.qRunnable())
							break;
						if (!kIdx.le((QNumeric) mu3Ds.dkf.get(dspIdx)))
							break;
						stringDs.clear();
						stringDs.sçnfmt.eval(ir1Module.£ir1d1.£ir1sz);
						stringDs.sçnfld.eval(ir1Module.£ir1d1.£ir1cd);
						stringDs.sçtpov.eval(ir1Module.£ir1d1.£ir1og);
						if (mu2Ds.kct.get(kIdx).ne("")) {
							pgmName.eval("V5DO05C_" + mu2Ds.kct.get(kIdx).s());
						} else {
							pgmName.movel("V5DO05C", true);
						}
						calc0();
						stringDs.sçpgmk.eval(pgmName);
						fIdx.eval(0);
						if (ir1Module.£ir1d1.£ir1cd.qTrim().qLen().le(6)) {
							if (!qRPJ.qIN.get(37).b()) {
								fmt6.eval(ir1Module.£ir1d1.£ir1cd);
								if (fmt6.qSubst(1, 2).ne("H§")) {
									fmt6.eval("R§" + fmt6.qSubst(3).s());
								}
								fIdx.eval(ffs.qLookup(fmt6, 1, dfCount));
							}
						}
						// With a conflict every key reports message 19; otherwise a failed call
						// skips the key and a matching object (first 15 characters) skips it. A
						// differing object reports message 9, and a field with no definition
						// reports 10 if it has an object or 11 if not.
						report: {
							if (endOfGroup.eq(Specials.ON)) {
								stringDs.sçmess.eval((QString) texts.get(19));
								if (fIdx.gt(0)) {
									dfEntry.eval((QString) dfs.get(fIdx));
									stringDs.sçdesc.eval(dfEntry.$dfdes);
									stringDs.sçtpog.eval(xxfs.get(fIdx).qTrimr());
								}
							} else {
								if (qRPJ.qIN.get(37).b())
									break report;
								if (fIdx.gt(0)) {
									dfEntry.eval((QString) dfs.get(fIdx));
									stringDs.sçdesc.eval(dfEntry.$dfdes);
									stringDs.sçtpog.eval(xxfs.get(fIdx).qTrimr());
									if (!stringDs.sçtpog.qSubst(1, 15).ne(ir1Module.£ir1d1.£ir1og.qSubst(1, 15)))
										break report;
									stringDs.sçmess.eval((QString) texts.get(9));
								} else {
									if (ir1Module.£ir1d1.£ir1og.ne("")) {
										stringDs.sçmess.eval((QString) texts.get(10));
									} else {
										stringDs.sçmess.eval((QString) texts.get(11));
									}
								}
							}
							// Fields of format FMTH are never printed but, without a conflict,
							// still reach aggsrc.
							if (ir1Module.£ir1d1.£ir1sz.ne("FMTH")) {
								str198.eval(stringDs);
								prtsr();
							}
							if (endOfGroup.eq(Specials.OFF)) {
								aggsrc();
							}
						}
						kIdx.plus(1);
					}
				}
				fldCount.plus(1);
			}
			// Closes the member's changes with FINE if any line was written; clearing changeCount
			// makes the next file number its lines from 1.
			if (changeCount.gt(0)) {
				g75Module.£g75fu.eval("UPD");
				g75Module.£g75me.eval("FINE");
				g75Module.£g75nl.eval(srcLib);
				g75Module.£g75nf.eval(srcFile);
				g75Module.£g75nm.eval((QString) mu3Ds.dds.get(dspIdx));
				g75Module.£g75();
			}
			changeCount.clear();
			dspIdx.plus(1);
		}
	}

	/**
	 * Loads control program pgmName's definitions into dfs, ffs and xxfs, calling it only when the
	 * name differs from prevPgm; otherwise the tables, dfCount and indicator 37 keep the last
	 * call's results. It uses fIdx as its loop index, so callers set fIdx again afterwards.
	 */
	public void calc0() {
		qIdx.clear();
		nIdx.clear();
		if (pgmName.ne(prevPgm)) {
			prevPgm.movel(pgmName, true);
			// Indicator 37 is the call's error indicator; callers skip lookups when it is on.
			qRPJ.qCall(pgmName.s(), new QData[] { dfs }, qRPJ.qIN.get(37));
			nIdx.eval(dfs.qLookup(" "));
			dfCount.clear();
			fIdx.eval(1);
			// Copies entries until the first blank one or muModule.£vsele entries; dfCount equals
			// fIdx here, so dfs(dfCount) is the entry just checked. xxfs is trimmed object plus
			// parameter, e.g. AR and X give ARX, unless a rule below sets it.
			while (true) {
				if (!qRPJ.qRunnable())
					break;
				if (!fIdx.le(muModule.£vsele))
					break;
				if (dfs.get(fIdx).eq(""))
					break;
				dfCount.eval(dfCount.i() + 1);
				dfEntry.eval((QString) dfs.get(dfCount));
				xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + dfEntry.$dfpar.qTrim().s());
				// Rules are tried in order and the first match wins; e.g. R§CDCL with object CN
				// and parameter &&& gives CN[W$TCCL], and R§TRIG with object TA and parameter
				// ABC&& gives TAABC[H§TSCE].
				if ((dfEntry.$dfcam.eq("R§STAT") || dfEntry.$dfcam.eq("R§USTA")) && dfEntry.$dfogg.eq("TA")
						&& dfEntry.$dfpar.qSubst(4, 2).eq("&&")) {
					xxfs.get(dfCount).eval("[H§TSTA]");
				} else if (dfEntry.$dfcam.eq("R§NDOC") && dfEntry.$dfogg.eq("DO") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$TDOC]");
				} else if (dfEntry.$dfcam.eq("R§NDOR") && dfEntry.$dfogg.eq("DO") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$TDOR]");
				} else if (dfEntry.$dfcam.eq("R§NDO1") && dfEntry.$dfogg.eq("DO") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$TDO1]");
				} else if (dfEntry.$dfcam.eq("R§NDO2") && dfEntry.$dfogg.eq("DO") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$TDO2]");
				} else if (dfEntry.$dfcam.eq("R§CDCL") && dfEntry.$dfogg.eq("CN") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$TCCL]");
				} else if (dfEntry.$dfcam.eq("R§CDED") && dfEntry.$dfogg.eq("CN") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$TCDD]");
				} else if (dfEntry.$dfcam.eq("R§CDCC") && dfEntry.$dfogg.eq("CN") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$TCDC]");
				} else if (dfEntry.$dfcam.eq("R§CODS") && dfEntry.$dfogg.eq("CN") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$TCDS]");
				} else if (dfEntry.$dfcam.eq("R§NRIF") && dfEntry.$dfogg.eq("DO") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$TRIF]");
				} else if (dfEntry.$dfcam.eq("R§NDO3") && dfEntry.$dfogg.eq("DO") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$TDO3]");
				} else if (dfEntry.$dfcam.eq("R§LOCN") && dfEntry.$dfogg.eq("UB") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$CDMG]");
				} else if (dfEntry.$dfcam.eq("R§NMAT") && dfEntry.$dfogg.eq("MT") && dfEntry.$dfpar.eq("&&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + "[W$TMAT]");
				} else if (dfEntry.$dfcam.eq("R§TRIG") && dfEntry.$dfogg.eq("TA")
						&& dfEntry.$dfpar.qSubst(4, 2).eq("&&")) {
					xxfs.get(dfCount).eval(dfEntry.$dfogg.qTrim().s() + dfEntry.$dfpar.qSubst(1, 3).s() + "[H§TSCE]");
				} else if (dfEntry.$dfcam.eq("R§CDOG") && dfEntry.$dfogg.eq("&&")) {
					xxfs.get(dfCount).eval("[H§TIOG]");
				} else if (dfEntry.$dfcam.eq("R§ESMO") || dfEntry.$dfcam.eq("R§LIST") || dfEntry.$dfcam.eq("R§RRIF")
						|| dfEntry.$dfcam.eq("R§NRRI") || dfEntry.$dfcam.eq("R§CONF")) {
					xxfs.get(dfCount).eval(Specials.BLANKS);
				} else if (dfEntry.$dfcam.eq("R§SCEN")) {
					xxfs.get(dfCount).eval("[H§TSCE]");
				} else if (dfEntry.$dfcam.eq("R§RECO")) {
					xxfs.get(dfCount).eval("[H§TECO]");
				} else if (dfEntry.$dfcam.eq("R§CDOG")) {
					xxfs.get(dfCount).eval("[H§TIOG]");
				} else if (dfEntry.$dfcam.eq("R§OPER")) {
					xxfs.get(dfCount).eval("[H§TOPE]");
				} else if (dfEntry.$dfcam.eq("R§COD1")) {
					xxfs.get(dfCount).eval("[H§TCD1]");
				} else if (dfEntry.$dfcam.eq("R§COD2")) {
					xxfs.get(dfCount).eval("[H§TCD2]");
				} else if (dfEntry.$dfcam.eq("R§COD3")) {
					xxfs.get(dfCount).eval("[H§TCD3]");
				} else if (dfEntry.$dfcam.eq("R§COD4")) {
					xxfs.get(dfCount).eval("[H§TCD4]");
				} else if (dfEntry.$dfcam.eq("R§COD5")) {
					xxfs.get(dfCount).eval("[H§TCD5]");
				} else if (dfEntry.$dfcam.eq("R§COD6")) {
					xxfs.get(dfCount).eval("[H§TCD6]");
				} else if (dfEntry.$dfcam.eq("R§COD7")) {
					xxfs.get(dfCount).eval("[H§TCD7]");
				} else if (dfEntry.$dfcam.eq("R§COD8")) {
					xxfs.get(dfCount).eval("[H§TCD8]");
				} else if (dfEntry.$dfcam.eq("R§COD9")) {
					xxfs.get(dfCount).eval("[H§TCD9]");
				} else if (dfEntry.$dfcam.eq("R§COD0")) {
					xxfs.get(dfCount).eval("[H§TCD0]");
				} else if ((dfEntry.$dfcam.eq("R§STAT") || dfEntry.$dfcam.eq("R§USTA")) && dfEntry.$dfogg.eq("$5")) {
					xxfs.get(dfCount).eval("[H§TSTA]");
				} else if (dfEntry.$dfcam.eq("R§LIVE") && dfEntry.$dfogg.eq(Specials.BLANKS)) {
					xxfs.get(dfCount).eval("TAB£W00");
				} else if ((dfEntry.$dfcam.eq("R§USAG") || dfEntry.$dfcam.eq("R§USIN"))
						&& dfEntry.$dfogg.eq(Specials.BLANKS)) {
					xxfs.get(dfCount).eval("UP");
				} else if (dfEntry.$dfcam.eq("R§NDOC") && dfEntry.$dfogg.eq("$1")) {
					xxfs.get(dfCount).eval("DO[W$TDOC]");
				} else if ((dfEntry.$dfcam.eq("R§STAT") || dfEntry.$dfcam.eq("R§USTA")) && dfEntry.$dfogg.eq("$3")) {
					xxfs.get(dfCount).eval("[H§TSTA]");
				} else if ((dfEntry.$dfcam.eq("R§USAG") || dfEntry.$dfcam.eq("R§USIN"))
						&& dfEntry.$dfogg.eq(Specials.BLANKS)) {
					xxfs.get(dfCount).eval("UP");
				} else if (dfEntry.$dfcam.eq("R§LIVE") && dfEntry.$dfogg.eq(Specials.BLANKS)) {
					xxfs.get(dfCount).eval("TAB£W00");
				} else if (dfEntry.$dfcam.qSubst(1, 2).eq("H§") && dfEntry.$dfogg.eq(Specials.BLANKS)) {
					xxfs.get(dfCount).eval("OG");
				}
				// ffs holds the field name that elbset looks up with fmt6.
				ffs.get(dfCount).eval(dfEntry.$dfcam);
				fIdx.plus(1);
			}
		}
	}

	/**
	 * Starts a display file's field scan: "POS" makes the first re_fld call position on the file;
	 * the field list from B£UT25F goes to fieldBuf and mu4Ds before aggior prepares the source.
	 */
	public void sl_fld() {
		ir1Module.£ir1me.eval("POS");
		objName.eval((QString) mu3Ds.dds.get(dspIdx));
		qRPJ.qCall("B£UT25F", new QData[] { objName, libName, attrBuf, fieldBuf });
		mu4Ds.xfld.eval(fieldBuf);
		ctrcam();
		aggior();
	}

	public void re_fld() {
		retryCount.eval(1);
		// Keeps reading fields up to the first one of type "D", or until indicator 35 ends the list.
		// The first call positions the read, and later calls use "LET".
		while (true) {
			if (!qRPJ.qRunnable())
				break;
			ir1Module.£ir1fu.eval("SCA");
			ir1Module.£ir1tt.eval("F-");
			ir1Module.£ir1ot.eval((QString) mu3Ds.dds.get(dspIdx));
			ir1Module.£ir1();
			if (qRPJ.qIN.get(35).b())
				break;
			ir1Module.£ir1me.eval("LET");
			if (!ir1Module.£ir1d1.£ir1tc.ne("D"))
				break;
			retryCount.plus(1);
		}
	}

	/**
	 * Prints str198 with record RIGA, first printing TEST and clearing the overflow indicator
	 * whenever it is on, so headings precede the first line after each overflow.
	 */
	public void prtsr() {
		if (qRPJ.qINOF.eq(Specials.ON)) {
			qRPJ.qExcept("TEST");
			qRPJ.qINOF.eval(Specials.OFF);
		}
		qRPJ.qExcept("RIGA");
	}

	/**
	 * Converts a date through the DA8 module from *YYMD to *DMY with "/" as separator; value in
	 * and out pass through the module's own fields.
	 */
	public void edtdta() {
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMY");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8sp.eval("/");
		da8Module.£da8();
	}

	/**
	 * Sets up print headings: translates texts when £b£2i is not blank and turns overflow on so
	 * the next prtsr prints TEST. It builds te1198 from text 1 through CTXT and te2198 from
	 * intTexts 1-7 placed in stringDs.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£dmsrl.movel("V2R2", true);
		£dmspt.movel(Specials.BLANKS, true);
		qRPJ.qINOF.eval(Specials.ON);
		ctxtModule.£ctxfu.movel("D", true);
		ctxtModule.£ctx12.eval("** " + texts.get(1).qTrim().s() + " **");
		ctxtModule.£ctxt();
		te1198.movel(ctxtModule.£ctx13, true);
		stringDs.clear();
		stringDs.sçpgmk.movel((QBufferedElement) intTexts.get(1), true);
		stringDs.sçnfmt.movel((QBufferedElement) intTexts.get(2), true);
		stringDs.sçnfld.movel((QBufferedElement) intTexts.get(3), true);
		stringDs.sçtpov.movel((QBufferedElement) intTexts.get(4), true);
		stringDs.sçdesc.movel((QBufferedElement) intTexts.get(5), true);
		stringDs.sçtpog.movel((QBufferedElement) intTexts.get(6), true);
		stringDs.sçmess.movel((QBufferedElement) intTexts.get(7), true);
		te2198.movel(stringDs, true);
		£s1198.movel(qRPJ.qAll("="), true);
		str198.clear();
	}

	/**
	 * Calls A£B with function TRA for this program twice, for the TXT set (texts) and the INT set
	 * (intTexts); each array goes out with its element count and is replaced by what comes back.
	 */
	public void £iniztr() {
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
		aModule.£a£bio.eval(texts);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(texts));
		aModule.£a£b();
		texts.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(intTexts);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intTexts));
		aModule.£a£b();
		intTexts.eval(aModule.£a£bio);
	}

	/**
	 * In update mode, finds the program paired with the current display file in mu5Ds and reads
	 * its source file (J/003) and library (J/004). It makes sure PTF$$41 exists there and copies
	 * the file's member into it before aggsrc writes; with no pair it returns leaving both names
	 * blank.
	 */
	public void aggior() {
		if (mu1Ds.u$moda.eq(Specials.BLANKS))
			return;
		if (changeCount.gt(0)) {
			g75Module.£g75fu.eval("UPD");
			g75Module.£g75me.eval("FINE");
			g75Module.£g75nl.eval(srcLib);
			g75Module.£g75nf.eval(srcFile);
			g75Module.£g75nm.eval((QString) mu3Ds.dds.get(dspIdx));
			g75Module.£g75();
		}
		changeCount.clear();
		srcFile.clear();
		srcLib.clear();
		hjCount.clear();
		hjCount.eval(mu5Ds.jvi.qLookup(mu3Ds.dds.get(dspIdx)));
		if (hjCount.eq(0))
			return;
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("OJ");
		oavModule.£oavp1.eval("*PGM");
		oavModule.£oavc1.eval((QString) mu5Ds.jpg.get(hjCount));
		oavModule.£oavat.eval("J/003");
		oavModule.£oav();
		if (oavModule.£oavov.ne(Specials.BLANKS)) {
			srcFile.eval(oavModule.£oavov.qTrim());
		}
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("OJ");
		oavModule.£oavp1.eval("*PGM");
		oavModule.£oavc1.eval((QString) mu5Ds.jpg.get(hjCount));
		oavModule.£oavat.eval("J/004");
		oavModule.£oav();
		if (oavModule.£oavov.ne(Specials.BLANKS)) {
			srcLib.eval(oavModule.£oavov.qTrim());
		}
		ckoModule.£ckol.eval(srcLib);
		ckoModule.£ckot.eval("*FILE");
		ckoModule.£ckon.eval("PTF$$41");
		ckoModule.£ckom.eval(Specials.BLANKS);
		ckoModule.£cko();
		// A nonzero return code from the check leads to creating PTF$$41 with CRTSRCPF before the
		// copy.
		if (ckoModule.£ckor.ne(0)) {
			command.eval("CRTSRCPF FILE(" + srcLib.qTrim().s() + "/PTF$$41)");
			qcmdexc(command.s(), command.qTrimr().qLen().d());
		}
		// E.g. library LIBA, file QSRC and display file DSPA give CPYSRCF FROMFILE(LIBA/QSRC)
		// TOFILE(LIBA/PTF$$41) FROMMBR(DSPA) TOMBR(DSPA).
		command.eval("CPYSRCF FROMFILE(" + srcLib.qTrim().s() + "/" + srcFile.qTrim().s() + ") " + "TOFILE("
				+ srcLib.qTrim().s() + "/PTF$$41)" + " FROMMBR(" + mu3Ds.dds.get(dspIdx).qTrim().s() + ")"
				+ " TOMBR(" + mu3Ds.dds.get(dspIdx).qTrim().s() + ")");
		qcmdexc(command.s(), command.qTrimr().qLen().d());
	}

	/**
	 * Writes one source line with the key £U<format>.<field> and the object the control program
	 * expects, read from stringDs by position: 14-23 format, 25-34 field, 93-117 object. E.g.
	 * FMT1, F01 and CN[W$TCCL] give L*::F.FLD K(£UFMT1.F01) Ogg="CN[W$TCCL]" after five blanks.
	 */
	public void aggsrc() {
		if (mu1Ds.u$moda.eq(Specials.BLANKS))
			return;
		g75Module.£g75ds.£g75co.clear();
		g75Module.£g75ds.£g75co
				.eval("     L*::F.FLD K(£U" + stringDs.qSubst(14, 10).qTrim().s() + "."
						+ stringDs.qSubst(25, 10).qTrim().s() + ") Ogg=\"" + stringDs.qSubst(93, 25).qTrim().s() + "\"");
		// Skips a line equal to the one just written, e.g. the same field checked under two
		// context types with the same object.
		if (lastG75Co.eq(g75Module.£g75ds.£g75co))
			return;
		lastG75Co.eval(g75Module.£g75ds.£g75co);
		changeCount.plus(1);
		g75Module.£g75fu.eval("UPD");
		g75Module.£g75me.eval("WRITE");
		g75Module.£g75nl.eval(srcLib);
		g75Module.£g75nf.eval(srcFile);
		g75Module.£g75nm.eval((QString) mu3Ds.dds.get(dspIdx));
		// The sequence is changeCount edited with leading zeros and right-aligned, e.g. 3 ends in
		// 00003; the date £udamg is padded the same way.
		g75Module.£g75ds.£g75sq.evalr("000000" + qRPJ.qEditc(changeCount, "X").s());
		g75Module.£g75ds.£g75dt.evalr("000000" + qRPJ.qEditc(muModule.£inzds.£udamg, "X").s());
		g75Module.£g75();
	}

	public void ctrcam() {
	}

	/**
	 * Collects each distinct nonblank program from pgms, plus the two standard programs when
	 * u$vstd is "1", and prints one line per program, stopping at the first blank entry.
	 */
	public void stapgm() {
		iIdx.clear();
		nIdx.eval(1);
		while (true) {
			if (!qRPJ.qRunnable())
				break;
			if (!nIdx.le(qRPJ.qElem(pgms)))
				break;
			if (!pgms.get(nIdx).eq(Specials.BLANKS)) {
				// The lookup covers only the iIdx entries filled so far.
				if (uniquePgms.qLookup(pgms.get(nIdx), 1, iIdx).eq(0)) {
					iIdx.plus(1);
					uniquePgms.get(iIdx).eval((QString) pgms.get(nIdx));
				}
			}
			nIdx.eval(nIdx.i() + 1);
		}
		if (mu1Ds.u$vstd.eq("1")) {
			iIdx.plus(1);
			uniquePgms.get(iIdx).eval("V5DO05D$C");
			iIdx.plus(1);
			uniquePgms.get(iIdx).eval("V5DO05D$R");
		}
		nIdx.eval(1);
		while (true) {
			if (!qRPJ.qRunnable())
				break;
			if (!nIdx.le(qRPJ.qElem(uniquePgms)))
				break;
			if (uniquePgms.get(nIdx).eq(Specials.BLANKS))
				break;
			str198.eval("Il pgm " + uniquePgms.get(nIdx).qTrim().s() + " va ricompilato");
			prtsr();
			nIdx.eval(nIdx.i() + 1);
		}
	}

	/**
	 * Layout of a V5B row's data; carset reads only t$v5bf (positions 16-18, kept in formats) and
	 * t$v5b4 (position 63, the context type).
	 */
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5bt;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5bs;
		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter t$v5ba;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$v5bc;
		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$v5be;
		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$v5by;
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v5bd;
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter t$v5br;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5bl;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5bi;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5bn;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter t$v5bm;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5bg;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter t$v5bh;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter t$v5bo;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5bq;
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5bb;
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5bk;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5bw;
		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v5bj;
		@DataDef(length = 5)
		@Overlay(position = 47)
		public QCharacter t$v5bu;
		@DataDef(length = 4)
		@Overlay(position = 52)
		public QCharacter t$v5bz;
		@DataDef(length = 2)
		@Overlay(position = 56)
		public QCharacter t$v5b0;
		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5b1;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$v5b2;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5b3;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5b4;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5b5;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5b6;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5b7;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5b8;
		@DataDef(length = 3)
		@Overlay(position = 71)
		public QCharacter t$v5b9;
		@DataDef(length = 10)
		@Overlay(position = 74)
		public QCharacter t$v5bv;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v5bx;
		@DataDef(length = 6)
		@Overlay(position = 85)
		public QCharacter t$v5b$;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$v5b£;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t2v5bh;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t2v5bo;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t2v5bq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t2v5ba;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t2v5b1;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t2v5b2;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t2v5b3;
	}

	/**
	 * Layout of a B£Q row's data; only t$b£qp at positions 55-64 is read, as the row's specific
	 * program.
	 */
	public static class Bua3Q$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 55)
		public QCharacter t$b£qp;
		@DataDef(length = 10)
		@Overlay(position = 65)
		public QCharacter t$b£qr;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$b£qs;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$b£qt;
		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter t$b£qo;
		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter t$b£qq;
	}

	/**
	 * Two one-character flags at positions 1 and 2 of £udlda.
	 */
	public static class Mu1Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$moda;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$vstd;
	}

	/**
	 * Report line layout after a two-character lead, with one-character fillers: sçpgmk 3-12,
	 * sçnfmt 14-23, sçnfld 25-34, sçtpov 36-60, sçdesc 62-91, sçtpog 93-117, sçmess 119-168;
	 * aggsrc depends on these positions, so widths can't change alone.
	 */
	public static class Suc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter sç00;
		@DataDef(length = 10)
		public QCharacter sçpgmk;
		@DataDef(length = 1)
		public QCharacter sç01;
		@DataDef(length = 10)
		public QCharacter sçnfmt;
		@DataDef(length = 1)
		public QCharacter sç02;
		@DataDef(length = 10)
		public QCharacter sçnfld;
		@DataDef(length = 1)
		public QCharacter sç03;
		@DataDef(length = 25)
		public QCharacter sçtpov;
		@DataDef(length = 1)
		public QCharacter sç04;
		@DataDef(length = 30)
		public QCharacter sçdesc;
		@DataDef(length = 1)
		public QCharacter sç05;
		@DataDef(length = 25)
		public QCharacter sçtpog;
		@DataDef(length = 1)
		public QCharacter sç06;
		@DataDef(length = 50)
		public QCharacter sçmess;
	}

	/**
	 * Each 11-character kko key is a 10-character display file (kds) followed by a one-character
	 * context type (kct), so sorting kko groups keys by display file.
	 */
	public static class Mu2Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 100, length = 11)
		public QArray<QCharacter> kko;
		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "kko", position = 1)
		public QArray<QCharacter> kds;
		@DataDef(dimension = 100, length = 1)
		@Overlay(name = "kko")
		public QArray<QCharacter> kct;
	}

	/**
	 * Each ddse entry holds a display-file name (dds) followed by dki and dkf, the first and last
	 * mu2Ds key index for that file.
	 */
	public static class Mu3Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 100, length = 20)
		public QArray<QCharacter> ddse;
		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "ddse", position = 1)
		public QArray<QCharacter> dds;
		@DataDef(dimension = 100, precision = 5, value = "0")
		@Overlay(name = "ddse")
		public QArray<QDecimal> dki;
		@DataDef(dimension = 100, precision = 5, value = "0")
		@Overlay(name = "ddse")
		public QArray<QDecimal> dkf;
	}

	/**
	 * cod holds the first 10 characters of each field list entry, searched for the "£U" format
	 * header and then the field name.
	 */
	public static class Mu4Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 999, length = 11)
		public QArray<QCharacter> xfld;
		@DataDef(dimension = 999, length = 10)
		@Overlay(name = "xfld", position = 1)
		public QArray<QCharacter> cod;
		@DataDef(dimension = 999, length = 1)
		@Overlay(name = "xfld")
		public QArray<QCharacter> coc;
	}

	/**
	 * Each pair is a display file in jvi (positions 1-15) followed by its program in jpg (16-30).
	 */
	public static class Mu5Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(dimension = 500, length = 30)
		public QArray<QCharacter> xxhj;
		@DataDef(dimension = 500, length = 15)
		@Overlay(name = "xxhj", position = 1)
		public QArray<QCharacter> jvi;
		@DataDef(dimension = 500, length = 15)
		@Overlay(name = "xxhj")
		public QArray<QCharacter> jpg;
	}

	/**
	 * Layout of one dfs entry: field name 1-6, object code 10-12, parameter 14-23, description
	 * 29-58; calc0 and elbset read only these fields.
	 */
	public static class $DF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter $dfcam;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter $dftip;
		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter $dfogg;
		@DataDef(length = 10)
		@Overlay(position = 14)
		public QCharacter $dfpar;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter $dfobb;
		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter $dfana;
		@DataDef(length = 30)
		@Overlay(position = 29)
		public QCharacter $dfdes;
	}
}
