/*
 * Renames records of MEDAV02L in key order. The loop starts at the first key not below okey and
 * stops at end of file or at the first key whose first seven characters differ from okey. For each
 * record, the first three characters of md£dat are looked up as an element of V5D through £ritsm.
 * The record key is then rewritten as nkey followed by that code. The rit fields are shared
 * between _main and £ritsm, and okey and nkey must already hold values, as £inizi sets them,
 * before _main runs.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV02L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Rinomina le chiavi programma di MEDAV02L che iniziano con okey in
 * nkey + i primi 3 caratteri di md£dat (se l'elemento V5D esiste).
 */
@Program(name = "V5FUC0_5")
public class V5FUC0_5 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	/**
	 * Keyed dataset over MEDAV02L, positioned, read and updated in place by _main.
	 */
	protected transient QKSDataSet<MEDAV02L> medavr;

	@DataDef(length = 10, value = "V5FUC0_5  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMECON    ")
	private QCharacter fileLibrary;

	// Dati programma di scrittura RIT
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
	private QDecimal status35;

	@DataDef(precision = 1, packed = true)
	private QDecimal status36;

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

	/**
	 * A zero date tells £ritsm to take the date from muModule; it is cleared after every call.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDt;

	@DataDef(length = 1)
	private QCharacter ritTa;

	@DataDef(length = 1)
	private QCharacter ritLc;// Link chiamata

	// Dati programma di scrittura DMS
	@DataDef(length = 10)
	private QCharacter dmsRl;

	@DataDef(length = 10)
	private QCharacter dmsPt;

	// Dati di lavoro
	@DataDef(length = 7)
	private QCharacter okey; // chiave di partenza

	@DataDef(length = 5)
	private QCharacter nkey; // prefisso della nuova chiave

	/**
	 * Starts at 1 and grows by one per updated record, so after three renames it holds 4.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCount;

	@DataDef(length = 7)
	private QCharacter pgmKey;

	@DataDef(length = 3)
	private QCharacter code3;

	/**
	 * Eight characters: the five of nkey followed by the three of code3.
	 */
	@DataDef(length = 8)
	private QCharacter newPgm;

	@Main
	public void _main() {

		// The clearing movel pads okey into the key, so setll positions on the first key equal to
		// or after okey.
		medavr.get().md£pgm.movel(okey, true);
		medavr.setll(new QBufferedData[] { medavr.get().md£pgm });

		recordCount.eval(1);
		while (qRPJ.qRunnable()) {
			// Indicator 50 comes on at end of file; the check below also turns it on when the key
			// prefix no longer matches.
			medavr.read(qRPJ.qIN.get(50));
			// fine lettura quando la chiave non inizia piu' con okey
			pgmKey.movel(medavr.get().md£pgm);
			if (pgmKey.ne(okey))
				qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
				break;
			code3.eval(medavr.get().md£dat.qSubst(1, 3));
			ritSt.movel("V5D");
			ritEl.movel(code3);
			£ritsm();

			// elemento non trovato: codice a blanks
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				code3.movel(RPJProgramSupport.Specials.BLANKS);

			// With nkey "V5FUC" and code3 "ABC" this gives "V5FUCABC"; with a blank code3 it gives
			// "V5FUC" padded with blanks.
			newPgm.cat(nkey, code3, 0, true);

			medavr.get().md£pgm.movel(newPgm);
			// Rewrites the current record with its new key before the next read.
			medavr.update();
			recordCount.plus(1);
		}
		// Setting LR ends the program once the loop stops.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/******************************************************************/
	/********************* Chiamata programma RIT *********************/
	/******************************************************************/
	public void £ritsm() {

		// Defaults are filled only when ££atco is not blank, and only for fields still empty.
		if (muModule.££atco.ne("")) {

			if (ritAm.eq(RPJProgramSupport.Specials.BLANK))
				ritAm.eval(muModule.££ambi);

			if (ritCo.eq(""))
				ritCo.movel(muModule.££cont);

			if (ritDt.eq(0))
				ritDt.movel(muModule.££date);
		}

		if (ritAm.eq(RPJProgramSupport.Specials.BLANK))
			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);

		// Cleared first so a status from the previous call cannot carry over when the called
		// program does not set it.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);

		ritDs.movel(RPJProgramSupport.Specials.BLANKS);

		if (qRPJ.qBox("A").eq("B")) {
			ritTp.movel(ritTp);
			ritSt.movel(ritSt);
			ritEl.movel(ritEl);
			ritMa.movel(ritMa);
			ritRs.movel(ritRs);
		}

		ritPg.move(RPJProgramSupport.Specials.BLANKS);
		// A blank ritMa calls "B£AR10" followed by the link code, for example "B£AR10X" when ritLc
		// is "X"; otherwise "B£AR10A" is called.
		if (ritMa.eq(" ")) {
			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);
		} else
			ritPg.movel("B£AR10A");

		status35.eval(0);
		status36.eval(0);

		qRPJ.qCall(ritPg.s(), new QData[] { ritSt, ritEl, ritDs, status35, status36, ritMa, ritRs, ritLi, ritPa, ritLu,
				ritFl, ritFu, ritMe, ritAm, ritCo, ritRi, ritRo, ritMs, ritFi, ritVa, ritCm, ritDt, ritTa });

		// The link code applies to one call only.
		ritLc.movel(RPJProgramSupport.Specials.BLANKS);
		// The returned statuses become indicators 35 and 36; _main treats 35 on as element not
		// found.
		qRPJ.qIN.get(35).move(status35);
		qRPJ.qIN.get(36).move(status36);

		// ritCo and ritDt are re-derived on each call, while ritAm keeps its first value.
		ritCo.clear();
		ritDt.clear();
	}

	/**
	 * Inizializza dati DMS e chiavi di lavoro.
	 **/
	public void £inizi() {

		dmsRl.movel("04.00", true);

		dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);

		// With no blanks between the parts, okey becomes "V5FUC0G", which fills all seven
		// characters.
		okey.cat("V5FUC0", "G ", 0, true);

		nkey.movel("V5FUC", true);
	}
}
