/*
 * Checks every element of the COATO table against its B£G record, reports problems and, when none
 * are found and u$eseg is set, rewrites the COATO rows to their B£G keys. _main fills parallel
 * arrays indexed 1..cIndex with element, description and B£G record, then marks elements with no
 * B£G record and pairs whose normalized keys coincide, and prints one report line per element plus
 * its problems. cnvele does the rewrite on TABEL01L in three passes, between an override built by
 * £ovr and its removal by £dov. £inizi and £iniztr translate the txt messages through the a
 * module.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5UTX27B")
public class V5UTX27B extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;
	 
	@Inject
	protected ua3MUB mub;
	
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3RITES ritesModule;
	
	/**
	 * Opened explicitly in cnvele, after any override of TABEL01L has been issued, so the override
	 * decides which physical table is read.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<TABEL01L> tabelr;

	protected QPrint<PRT198> prt198;

	@DataDef(length = 10, value = "V5UTX27B  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceLibrary;

	/**
	 * Holds one B£G record at a time; _main and cnvele use only t$kyc1 and t$par1, which together
	 * form the 12-character key that fits key1 and key2.
	 */
	@DataDef(length = 100)
	private Bua3G$DS bgDs;
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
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
	 * cnvele runs only when u$eseg is not empty.
	 */
	@Overlay(name = "£udlda")
	private UdldaDs udldaOverlay;
	public static class UdldaDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$eseg;
	}
	
	/**
	 * Report texts read by 1-based index: 1 heading, 2 missing B£G element, 3 two elements
	 * pointing to the same object, 4 and 5 the no-issues and issues summaries, 6 hint, 7 and 8
	 * update not done or done, 9 object missing in B£G.
	 */
	@DataDef(dimension = 50, length = 100, values = { 
			"* RIALLINEAMENTO TABELLA COATO *", 
			"Corrispondente elemento della B£G inesistente", 
			"Presente più di un elemento che punta al medesimo tipo oggetto: non possono coesistere",
			"NESSUNA SEGNALAZIONE DA CONTROLLARE", 
			"RILEVATE SEGNALAZIONI DA CONTROLLARE", 
			"cercare", 
			"AGGIORNAMENTO NON ESEGUITO",
			"AGGIORNAMENTO ESEGUITO", 
			"Oggetto non indicato in B£G" })
	private QArray<QCharacter> txt;

	@DataDef(length = 1000)
	private QCharacter sqlText;

	/**
	 * Set on by the report loop as soon as any element has a problem; it chooses between the
	 * summary branches at the end of _main.
	 */
	private QIndicator innerFlag;
	
	@DataDef(length = 198)
	private QCharacter line198;

	private RXDS rxDs;
	public static class RXDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter rxtiog;
		@DataDef(precision = 8)
		public QDecimal rxdtin;
		@DataDef(precision = 9)
		public QDecimal rxcnt0;	
	}
	
	@DataDef(precision = 5, packed = true)
	private QDecimal gIndex;
	@DataDef(length = 2)
	private QCharacter txkyc1;
	@DataDef(length = 10)
	private QCharacter txpar1;
	@DataDef(length = 5)
	private QCharacter ktsett;
	@DataDef(precision = 5, packed = true)
	private QDecimal cIndex;
	/**
	 * coaElem, coaDesc, bgRecords, errIndicators and matchIndicators are parallel, each with room
	 * for 500 entries and using positions 1..cIndex.
	 */
	@DataDef(dimension = 500, length = 15)
	private QArray<QCharacter> coaElem;
	@DataDef(dimension = 500, length = 30)
	private QArray<QCharacter> coaDesc;
	@DataDef(dimension = 500, length = 100)
	private QArray<QCharacter> coaObj;
	@DataDef(dimension = 500, length = 200)
	private QArray<QCharacter> coaUse;
	@DataDef(dimension = 500, length = 20)
	private QArray<QCharacter> coaFlag;
	@DataDef(dimension = 500, length = 1)
	private QArray<QCharacter> coaAct;
	@DataDef(dimension = 500, length = 100)
	private QArray<QCharacter> bgRecords;
	@DataDef(dimension = 500)
	private QArray<QIndicator> errIndicators;
	@DataDef(dimension = 500)
	private QArray<QIndicator> matchIndicators;
	@DataDef(dimension = 500, length = 12)
	private QArray<QCharacter> coaTag;
	@DataDef(precision = 11, packed = true)
	private QDecimal updateCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal writeCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal deleteCount;
	@DataDef(length = 500)
	private QCharacter ovrCmd;
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal cmdLength;
	@DataDef(length = 10)
	private QCharacter ovrFile;
	@DataDef(length = 10)
	private QCharacter ovrToFile;
	@DataDef(length = 10)
	private QCharacter ovrMember;
	@DataDef(length = 10)
	private QCharacter ovrLibrary;
	@DataDef(length = 1)
	private QCharacter ovrSecure;
	@DataDef(length = 1)
	private QCharacter ovrLvlChk;
	@DataDef(length = 1)
	private QCharacter ovrShare;
	@DataDef(length = 3)
	private QCharacter ovrScope;
	@DataDef(length = 60)
	private QCharacter dltCmd;
	@DataDef(length = 10)
	private QCharacter dovFile;
	@DataDef(length = 10)
	private QCharacter dovLevel;
	@DataDef(precision = 11, packed = true)
	private QDecimal readCount;
	@DataDef(precision = 5, packed = true)
	private QDecimal outerIndex;
	@DataDef(length=12)
	private QCharacter key1;
	@DataDef(precision = 5, packed = true)
	private QDecimal innerIndex;
	@DataDef(length=12)
	private QCharacter key2;

	/**
	 * Labels
	 *
	 */
	public enum TAG {
		G9MAIN
	}
	
	@Main
	public void _main() {
		// Prints the heading through the RIGA exception output, which writes whatever line198
		// holds.
		line198.eval(txt.get(1));
		qRPJ.qExcept("RIGA");
		ritesModule.£ritst.movel("COATO", true);
		ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		// The first £rites call uses mode P and every later one uses L, set inside the loop.
		ritesModule.£ritrs.movel("P", true);
		readCount.eval(1);
		while (qRPJ.qRunnable()) {
			ritesModule.£rites();
			// Indicator 35 on means the rites module returned no element, which ends the scan.
			if (qRPJ.qIN.get(35).eq(ON)) {
				break;
			}
			ritesModule.£ritrs.movel("L");
			// Elements whose second flag character is d are left out of the check entirely.
			if (!ritesModule.£ritfl.qSubst(2, 1).eq("d")) {
				cIndex.eval(cIndex.i() + 1);
				// For example, the third accepted element lands in position 3 of coaElem, coaDesc
				// and bgRecords, which stay aligned.
				coaElem.get(cIndex).eval(ritesModule.£ritel);
				coaDesc.get(cIndex).eval(ritesModule.£ritds);
				bgRecords.get(cIndex).eval(ritesModule.£ritli);
			} // endif
			readCount.plus(1);
		} // enddo
		// With no elements there is nothing to report, so control jumps straight to the end and
		// only the heading has been printed.
		if (cIndex.eq(0))
			qRPJ.qJump(TAG.G9MAIN);
		outerIndex.eval(1);
		// dow
		while (qRPJ.qRunnable() && outerIndex.le(cIndex)) {
			// For each element the same code is looked up in B£G; a hit replaces the stored
			// record, padded with blanks, and a miss marks the element as in error.
			ritesModule.£ritst.eval("B£G");
			ritesModule.£ritel.eval(coaElem.get(outerIndex));
			ritesModule.£rites();
			if (!qRPJ.qIN.get(35).b()) {
				bgRecords.get(outerIndex).movel(ritesModule.£ritli, true);
			} else {
				errIndicators.get(outerIndex).eval(ON);
			} // endif
			outerIndex.plus(1);
		} // enddo
		outerIndex.eval(1);
		while (qRPJ.qRunnable() && outerIndex.le(cIndex)) {
			// Entries already matched or in error are skipped as the outer side, so each pair is
			// found from its first member only.
			if (matchIndicators.get(outerIndex).b()) {
			} else if (errIndicators.get(outerIndex).b()) {
			} else {
				bgDs.eval(bgRecords.get(outerIndex));
				key1.eval(bgDs.t$kyc1.s() + bgDs.t$par1.s());
				// B£B£G2 receives the key and may rewrite it, so the comparison below is made on
				// the keys it returns, not on the raw fields.
				qRPJ.qCall("B£B£G2", new QData[] { key1 });
				innerIndex.eval(1);
				// dow -----------------------------------
				while (qRPJ.qRunnable() && innerIndex.le(cIndex)) {
					// An entry is not compared with itself; every other position, including error
					// entries, is compared.
					if (innerIndex.eq(outerIndex)) {

					} else {
						bgDs.eval(bgRecords.get(innerIndex));
						key2.eval(bgDs.t$kyc1.s() + bgDs.t$par1.s());
						qRPJ.qCall("B£B£G2", new QData[] { key2 });
						if (key1.eq(key2)) {
							// Both sides are marked, so each prints the duplicate message in the
							// report loop.
							matchIndicators.get(outerIndex).eval(ON);
							matchIndicators.get(innerIndex).eval(ON);
						} // endif
					} // endif
					innerIndex.plus(1);
				} // enddo
			} // endif
			outerIndex.plus(1);
		} // enddo
		outerIndex.eval(1);
		while (qRPJ.qRunnable() && outerIndex.le(cIndex)) {
			bgDs.eval(bgRecords.get(outerIndex));
			line198.eval(coaElem.get(outerIndex).s() + " " + coaDesc.get(outerIndex).s() + " " + bgDs.t$kyc1.s()
					+ bgDs.t$par1.s());
			qRPJ.qExcept("RIGA");
			if (errIndicators.get(outerIndex).b()) {
				innerFlag.eval(ON);
				line198.eval("    >> " + txt.get(2).s());
				qRPJ.qExcept("RIGA");
			} // endif
			
			// A blank key code on an entry whose B£G record was found means the record names no
			// object.
			if (bgDs.t$kyc1.eq(" ") && !errIndicators.get(outerIndex).b()) {
				innerFlag.eval(ON);
				line198.eval("    >> " + txt.get(9).s());
				qRPJ.qExcept("RIGA");
			} // endif
			
			if (matchIndicators.get(outerIndex).b()) {
				innerFlag.eval(ON);
				key1.eval(bgDs.t$kyc1.s() + bgDs.t$par1.s());
				// The key is normalized again because key1 was overwritten during the pairing
				// loops.
				qRPJ.qCall("B£B£G2", new QData[] { key1 });
				line198.eval("    >> " + txt.get(3).qTrim().s() + " (" + key1.qTrim().s() + ") ");
				qRPJ.qExcept("RIGA");
			} // endif
			outerIndex.plus(1);
		} // enddo
		if (!innerFlag.b()) {
			line198.eval(txt.get(4));
			qRPJ.qExcept("RIGA");
			// Only with a clean check does the realignment run; after it line198 holds text 8.
			if (udldaOverlay.u$eseg.ne("")) {
				cnvele();
				line198.eval(txt.get(8).qTrim());
			} // endif
		} else {
			// Issues found: for example, text 5 and text 6 give "RILEVATE SEGNALAZIONI DA
			// CONTROLLARE (cercare >>)".
			line198.eval(txt.get(5).qTrim().s() + " (" + txt.get(6).qTrim().s() + " >>)");
			qRPJ.qExcept("RIGA");
			if (udldaOverlay.u$eseg.ne("")) {
				line198.eval(txt.get(7).qTrim());
				qRPJ.qExcept("RIGA");
			} // endif
			// Besides the printed summary, text 5 is passed to the dms module with code 9.
			dmsModule.£dmsaz.eval("9");
			dmsModule.£dmste.eval(txt.get(5));
			dmsModule.£dmsg();
		} // endif
		
		// Label tag
		qRPJ.qLabel(TAG.G9MAIN);
		// Reached both from the normal path and from the jump taken when no elements were read.
		qRPJ.qINLR.eval(ON);
	}
	
	/**
	 * Rewrites every COATO row of TABEL01L so that elements with a B£G record take the B£G key and
	 * get d in ttfl02.
	 */
	public void cnvele() {

		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("SS");
		oavModule.£oavp1.eval("COA");
		oavModule.£oavc1.eval("TO");
		// Asks the oav module for attribute I/06 of SS COA TO; the answer in £oavov names the
		// table to use.
		oavModule.£oavat.eval("I/06");
		oavModule.£oav();
		if (oavModule.£oavov.ne("TABEL00F")) {
			ovrFile.eval("TABEL01L");
			// For example, an answer of TABEL20F takes its sixth character 2 and redirects
			// TABEL01L to TABEL21L.
			ovrToFile.eval("TABEL" + oavModule.£oavov.qSubst(6, 1).s() + "1L");
			£ovr();
		} // endif
		
		tabelr.open();
		ktsett.eval("COATO");
		tabelr.setll(ktsett);
		updateCount.eval(1);
		while (qRPJ.qRunnable()) {
			// Pass 1 changes the key of every COATO row to !OATO, so the originals are kept apart
			// while new COATO rows are written.
			tabelr.reade(ktsett);
			if(qRPJ.qEof(tabelr).b())
				break;
			tabelr.get().ttsett.eval("!OATO");
			tabelr.update();
			updateCount.plus(1);
		} // enddo

		ktsett.eval("!OATO");
		tabelr.setll(ktsett);
		writeCount.eval(1);
		while (qRPJ.qRunnable()) {
			// Pass 2 reads only !OATO rows, so the COATO rows it writes are never read again by
			// this loop.
			tabelr.reade(ktsett);
			if(qRPJ.qEof(tabelr).b())
				break;
			tabelr.get().ttsett.eval("COATO");
			// ? * Ricavo d alla colonna a che contiene la relazione con la B£G
			outerIndex.eval(coaElem.qLookup(tabelr.get().ttelem, 1, cIndex));
			if (!outerIndex.eq(0)) {
			bgDs.eval(bgRecords.get(outerIndex));
			tabelr.get().ttelem.eval(bgDs.t$kyc1.s() + bgDs.t$par1.s());
			tabelr.get().ttfl02.eval("d");
			} // endif
			// Writes a new COATO row and leaves the !OATO original in place; pass 3 deletes the
			// originals.
			tabelr.write();
			writeCount.plus(1);
		} // enddo

		ktsett.eval("!OATO");
		tabelr.setll(ktsett);
		deleteCount.eval(1);
		while (qRPJ.qRunnable()) {
			tabelr.reade(ktsett);
			if(qRPJ.qEof(tabelr).b())
				break;
			// Deletes each remaining !OATO row, leaving only the rows written in pass 2.
			tabelr.delete();
			deleteCount.plus(1);
		} // enddo

		// Removes the override on TABEL01L that may have been issued at the start of cnvele.
		dovFile.eval("TABEL01L");
		£dov();

	} // endsr

	/**
	 * Builds an OVRDBF command from the ovr fields and runs it through the program named in
	 * £excmd.
	 */
	public void £ovr() {
		
		// If only one of FILE and TOFILE is given, it is used for both.
		if (ovrToFile.eq(BLANKS) && ovrFile.ne(BLANKS)) 
			ovrToFile.eval(ovrFile);
			
		if (ovrFile.eq(BLANKS) && ovrToFile.ne(BLANKS)) 
			ovrFile.eval(ovrToFile);
			
		if (ovrLibrary.eq(BLANKS))
			ovrLibrary.eval("*LIBL");
		ovrCmd.clear();
		// From cnvele this gives, for example, OVRDBF FILE(TABEL01L) TOFILE(*LIBL/TABEL21L)
		// SECURE(*NO) OVRSCOPE(*CALLLVL).
		ovrCmd.eval("OVRDBF FILE(" + ovrFile.qTrim().s() + ") TOFILE(" + ovrLibrary.qTrim().s() + "/" + ovrToFile.qTrim().s() + ")");
		if (ovrMember.ne(BLANKS))
			ovrCmd.eval(ovrCmd.qTrim().s() + " MBR(" + ovrMember.qTrim().s() + ")");

		if (ovrSecure.eq("S"))
			ovrCmd.eval(ovrCmd.qTrim().s() + " SECURE(*YES)");
		else
			ovrCmd.eval(ovrCmd.qTrim().s() + " SECURE(*NO)");
			
		// SHARE is added only for S or N; any other value leaves it out of the command.
		if (ovrShare.eq("S"))
			ovrCmd.eval(ovrCmd.qTrim().s() + " SHARE(*YES)");
		else if (ovrShare.eq("N"))
			ovrCmd.eval(ovrCmd.qTrim().s() + " SHARE(*NO)");
			
		if (ovrLvlChk.eq("N") )
			ovrCmd.eval(ovrCmd.qTrim().s() + " LVLCHK(*NO)");
			
		// Blank scope defaults to call level, and unknown codes add no OVRSCOPE.
		if (ovrScope.eq("CLV") || ovrScope.eq(BLANKS) )
			ovrCmd.eval(ovrCmd.qTrim().s() + " OVRSCOPE(*CALLLVL)");
		else if (ovrScope.eq("AGD"))
			ovrCmd.eval(ovrCmd.qTrim().s() + " OVRSCOPE(*ACTGRPDFN)");
		else if (ovrScope.eq("JOB"))
			ovrCmd.eval(ovrCmd.qTrim().s() + " OVRSCOPE(*JOB)");

		cmdLength.eval(500);
		qRPJ.qCall(mub.£excmd.s(), new QData[] { ovrCmd, cmdLength });

		// All parameters are cleared so the next call starts from blanks and defaults.
		ovrFile.clear();
		ovrToFile.clear();
		ovrMember.clear();
		ovrLibrary.clear();
		ovrSecure.clear();
		ovrLvlChk.clear();
		ovrShare.clear();
		ovrScope.clear();

	} // endsr

	/**
	 * Builds and runs a DLTOVR command; with file and level left blank it becomes DLTOVR
	 * FILE(*ALL) LVL(*).
	 */
	public void £dov() {
		
		if (dovFile.eq(BLANKS)) 
			dovFile.movel("*ALL");
			
		if (dovLevel.eq(BLANKS)) 
			dovLevel.eval("*");
		
		dltCmd.movel(RPJProgramSupport.Specials.BLANKS);
		dltCmd.movel("DLTOVR");
		// The third argument of cat is the number of blanks inserted, so FILE( follows DLTOVR
		// after one blank and the parts after it are joined directly.
		dltCmd.cat(dltCmd, "FILE(", 1);
		dltCmd.cat(dltCmd, dovFile, 0);
		dltCmd.cat(dltCmd, ")", 0);

		if (dovFile.ne(BLANKS)) {
			dltCmd.cat(dltCmd, "LVL(", 1);
			dltCmd.cat(dltCmd, dovLevel, 0);
			dltCmd.cat(dltCmd, ")", 0);
		} // endif

		cmdLength.eval(60);
		// Indicator 37 is passed as the third argument of the call.
		qRPJ.qCall(mub.£excmd.s(), new QData[] { dltCmd, cmdLength }, qRPJ.qIN.get(37));

		// Both parameters are blanked so the defaults apply again on the next call.
		dovFile.movel(RPJProgramSupport.Specials.BLANKS);
		dovLevel.movel(RPJProgramSupport.Specials.BLANKS);

	} // endsr

	public void £inizi() {
		
		// Translation is requested only when a language code is present in ££b£2i.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		
	} // endsr

	/**
	 * Sends the txt array to the a module with function TRA for this program and the ££b£2i
	 * language, then copies the returned texts back into txt.
	 */
	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);

		aModule.£a£bio.eval(txt);
		// The element count of txt is passed along with the texts.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		
		aModule.£a£b();
		
		txt.eval(aModule.£a£bio);

	} // endsr
}
