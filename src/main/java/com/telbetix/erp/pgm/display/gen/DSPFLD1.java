/*
 * Looks up the source member named by the caller by trying a fixed sequence of file and library
 * names until the check module reports it present. It then reads that member backward and returns
 * up to 99 comment lines, each paired with the field it belongs to. _main drives the search: each
 * attempt sets file and library and calls esecko, and every later step tests the result left in
 * checkModule.£ckor, where zero means found. If nothing matches, an INFO message is prepared,
 * returnCode becomes "1" and the read is skipped. Otherwise opfi overrides SRC to the found file,
 * casc fills com_2 and cam, and clfi removes the override.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QSMDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Raccoglie i commenti dei campi dal membro sorgente
 */
@Program(name = "DSPFLD1")
public class DSPFLD1 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		G9MAIN, G9OPFI, S2MAIN
	}

	// DATASTRUCTURE

	// File srcdb
	@FileDef(userOpen = true)
	protected transient QSMDataSet<SRC> src;
	/**
	 * Layout of one source line: srcseq and srcdat are the first two 6-character fields and srcdta
	 * is the 80-character text. The other fields overlay srcdta: pref is its 6th character, comm
	 * the 7th, rcomm characters 8 to 80, and camp characters 19 to 28.
	 */
	public static class SRC extends QRecordWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 6) @Overlay(position = 1) public QCharacter srcseq;
		@DataDef(length = 6) @Overlay(position = 7) public QCharacter srcdat;
		@DataDef(length = 80) @Overlay(position = 13) public QCharacter srcdta;
		@DataDef(length = 1) @Overlay(position = 18) public QCharacter pref;
		@DataDef(length = 1) @Overlay(position = 19) public QCharacter comm;
		@DataDef(length = 73) @Overlay(position = 20) public QCharacter rcomm;
		@DataDef(length = 10) @Overlay(position = 31) public QCharacter camp;
	}

	// PROGRAM STATUS DATA STRUCTURE (PSD)

	@DataDef(length = 10, value = "DSPFLD1   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter utilityLibrary;

	// DATA DEFINITION

	@DataDef(dimension = 10, length = 80, values = { "Sorgente", "non presente nel sistema" })
	private QArray<QCharacter> txt;

	/**
	 * Output array of comment texts, filled by casc from element 99 downward.
	 */
	@DataDef(dimension = 99, length = 80)
	private QArray<QCharacter> com_2;

	/**
	 * Output array: for each com_2 element, the currentCamp value in effect when that comment was
	 * stored.
	 */
	@DataDef(dimension = 99, length = 10)
	private QArray<QCharacter> cam;

	/**
	 * Library as received from the caller, restored each time the search restarts with another
	 * file name.
	 */
	@DataDef(length = 10)
	private QCharacter svlibr;

	@DataDef(length = 1)
	private QCharacter firstChar;

	@DataDef(length = 2)
	private QCharacter memberPrefix;

	/**
	 * Start of the last two non-blank characters of member, computed by cerpar.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal pos;

	// Tipo membro
	@DataDef(length = 3)
	private QCharacter memberType;

	@DataDef(length = 100)
	private QCharacter cmd100;

	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal cmdLength;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPart;

	// Parametri chiamanti
	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(length = 10)
	private QCharacter member;
	@DataDef(length = 10)
	private QCharacter file;
	@DataDef(length = 10)
	private QCharacter library;
	/**
	 * Set to "1" when the member is found in no file or library.
	 */
	@DataDef(length = 1)
	private QCharacter returnCode;
	// Fine Parametri chiamanti

	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	@DataDef(precision = 11, packed = true)
	private QDecimal recordCounter;

	/**
	 * Name taken from camp on the most recent non-comment line read in casc.
	 */
	@DataDef(length = 10)
	private QCharacter currentCamp;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	// MODULES/COPY

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3CKO checkModule;

	// PARAMETRI CHIAMANTI

	@Entry
	public QData[] _params() {
		// The first six fields are the caller's inputs and outputs; the last two are the
		// 99-element arrays that casc fills.
		return new QData[] { function, method, member, file, library, returnCode, com_2, cam };
	}

	// MAIN

	@Main
	public void _main() {
		imp1();
		if (file.eq(Specials.BLANKS)) {
			file.movel(member.qSubst(1, 2));
			if (file.eq("B£"))
				file.movel("SME");
			file.cat("SRC", 0);
		}
		// Restart point: the SRCDB to SRCWK to SRC_DB and SMESRC to SMEUTI switches below jump
		// back here with the library restored, so the whole fallback chain runs again for the new
		// file.
		programSupport.qLabel(TAG.S2MAIN);
		svlibr.movel(library, true);
		if (library.eq(Specials.BLANKS))
			library.movel("*LIBL", true);
		// *LIBL is resolved by asking the check module with a blank library; on success library
		// takes £ckop, otherwise the first esecko runs with *LIBL.
		if (library.eq("*LIBL"))
			£ckorl();
		esecko();
		// Each block below runs only while the previous attempt failed, and supdev may switch the
		// file first. For example, a member missing from the given library is then looked for in
		// SMEDEV, TELBETIX_DEV, TELBETIX_SRC, SMESRC and SMESTD, in that order.
		if (checkModule.£ckor.ne(0)) {
			supdev();
			library.movel("SMEDEV", true);
			esecko();
		}
		if (checkModule.£ckor.ne(0)) {
			supdev();
			library.cat("TELBETIX", "_DEV", 0, true);
			esecko();
		}
		if (checkModule.£ckor.ne(0)) {
			supdev();
			library.cat("TELBETIX", "_SRC", 0, true);
			esecko();
		}
		if (checkModule.£ckor.ne(0)) {
			supdev();
			library.movel("SMESRC", true);
			esecko();
		}
		if (checkModule.£ckor.ne(0)) {
			supdev();
			library.movel("SMESTD", true);
			esecko();
		}
		// When every library failed for SRCDB, the search restarts with SRCWK, and after that with
		// SRC_DB, starting again from the caller's library.
		if (checkModule.£ckor.ne(0))
			if (file.eq("SRCDB")) {
				file.movel("SRCWK", true);
				library.movel(svlibr, true);
				programSupport.qJump(TAG.S2MAIN);
			}
		if (checkModule.£ckor.ne(0))
			if (file.eq("SRCWK")) {
				file.movel("SRC_DB", true);
				library.movel(svlibr, true);
				programSupport.qJump(TAG.S2MAIN);
			}
		if (checkModule.£ckor.ne(0))
			stdtst();
		// Members whose first character is £ are searched in QRPGGEN through copy; all others are
		// searched in SRC through sorg.
		if (checkModule.£ckor.ne(0)) {
			firstChar.movel(member);
			if (firstChar.eq("£")) {
				file.movel("QRPGGEN", true);
				copy();
			} else {
				file.movel("SRC", true);
				sorg();
			}
		}
		if (checkModule.£ckor.ne(0))
			if (file.eq("SMESRC")) {
				file.movel("SMEUTI", true);
				programSupport.qJump(TAG.S2MAIN);
			}
		if (checkModule.£ckor.ne(0)) {
			// The message joins txt(1), the member and txt(2) with single blanks; for member ABC
			// it reads "Sorgente ABC non presente nel sistema".
			messageModule.£dmste.cat(txt.get(1), member, 1, true);
			messageModule.£dmste.cat(txt.get(2), 1);
			messageModule.£dmsaz.movel("1");
			messageModule.£dmsti.movel("INFO");
		}
		if (checkModule.£ckor.ne(0)) {
			returnCode.movel("1");
			// Jumping to G9MAIN skips opening, reading and closing SRC.
			programSupport.qJump(TAG.G9MAIN);
		}
		// The order matters: casc reads src, which opfi opened through the override.
		opfi();
		casc();
		clfi();
		programSupport.qLabel(TAG.G9MAIN);
		programSupport.qINRT.eval(Specials.ON);
	}

	// SUBROUTINES

	public void stdtst() {
		// Last attempt in SMESTD: unless the member ends in _W, the file is first reset to QRPGGEN
		// or SRC according to its first character.
		cerpar();
		if (programSupport.qIN.get(1).eq(Specials.OFF)) {
			firstChar.movel(member);
			if (firstChar.eq("£"))
				file.movel("QRPGGEN", true);
			else
				file.movel("SRC", true);
		}
		library.movel("SMESTD", true);
		esecko();
	}

	public void supdev() {
		// Acts only for £ members not ending in _W. The file becomes characters 2-3 of member plus
		// GEN, with B£ mapped to SME; for example, £XY01 gives XYGEN and £B£01 gives SMEGEN.
		cerpar();
		if (programSupport.qIN.get(1).eq(Specials.OFF)) {
			firstChar.movel(member);
			if (firstChar.eq("£")) {
				memberPrefix.movel(member.qSubst(2, 2));
				if (memberPrefix.eq("B£"))
					file.cat("SME", "GEN", 0, true);
				else
					file.cat(memberPrefix, "GEN", 0, true);
			}
		}
	}

	// Membri con suffisso _W: file QPARGEN (indicatore 1 acceso)
	public void cerpar() {
		// qCheckr gives the position of the last non-blank character, and one less marks where a
		// two-character suffix starts. For example, ABC_W gives 5 and then 4; characters 4-5 are
		// _W, so indicator 1 goes on and file becomes QPARGEN. A one-character member gives 0 and
		// leaves indicator 1 and file unchanged.
		pos.eval(member.qCheckr(" "));
		pos.minus(1);
		if (pos.ne(0)) {
			memberPrefix.movel(member.qSubst(pos, 2));
			if (memberPrefix.eq("_W"))
				programSupport.qIN.get(1).eval(Specials.ON);
			else
				programSupport.qIN.get(1).eval(Specials.OFF);
			if (programSupport.qIN.get(1).eq(Specials.ON))
				file.movel("QPARGEN", true);
		}
	}

	public void copy() {
		// Tries SMEDEV, SMEUTIDEV and SMESTD, then the libraries formed from characters 2-3 of
		// member plus DEV and SRC, and stops at the first hit; for £XY01 the last two are XYDEV
		// and XYSRC.
		if (checkModule.£ckor.ne(0)) {
			library.movel("SMEDEV", true);
			esecko();
		}
		if (checkModule.£ckor.ne(0)) {
			library.cat("SMEUTI", "DEV", 0, true);
			esecko();
		}
		if (checkModule.£ckor.ne(0)) {
			library.movel("SMESTD", true);
			esecko();
		}
		memberPrefix.movel(member.qSubst(2, 2));
		if (checkModule.£ckor.ne(0)) {
			library.cat(memberPrefix, "DEV", 0, true);
			esecko();
		}
		if (checkModule.£ckor.ne(0)) {
			library.cat(memberPrefix, "SRC", 0, true);
			esecko();
		}

	}

	public void sorg() {
		if (checkModule.£ckor.ne(0)) {
			// Members starting with TST try SMEUTIDEV and then SMEUTI; all others try SMEDEV and
			// then SMESRC.
			memberType.movel(member.qSubst(1, 3));
			if (memberType.eq("TST")) {
				library.cat("SMEUTI", "DEV", 0, true);
				esecko();
				if (checkModule.£ckor.ne(0)) {
					library.movel("SMEUTI", true);
					esecko();
				}
			} else {
				library.movel("SMEDEV", true);
				esecko();
				if (checkModule.£ckor.ne(0)) {
					library.movel("SMESRC", true);
					esecko();
				}
			}
		}
		// Next come the first two characters plus DEV and SRC; for example, ABC01 goes on to ABDEV
		// and ABSRC.
		memberPrefix.movel(member.qSubst(1, 2));
		if (checkModule.£ckor.ne(0)) {
			library.cat(memberPrefix, "DEV", 0, true);
			esecko();
		}
		if (checkModule.£ckor.ne(0)) {
			library.cat(memberPrefix, "SRC", 0, true);
			esecko();
		}
	}
	
	public void esecko() {
		// Passes file, object type *FILE, library and member to the check module; each caller
		// tests the resulting £ckor.
		checkModule.£ckon.movel(file, true);
		checkModule.£ckot.movel("*FILE  ", true);
		checkModule.£ckol.movel(library, true);
		checkModule.£ckom.movel(member, true);
		checkModule.£cko();
	}
	
	public void £ckorl() {		
		checkModule.£ckon.eval(file);
		checkModule.£ckot.eval("*FILE");
		checkModule.£ckol.eval(Specials.BLANKS);
		checkModule.£ckom.eval(member);
		checkModule.£cko();
		if (checkModule.£ckor.eq(0))
			library.eval(checkModule.£ckop);
	}

	public void opfi() {
		// Built from fragments joined with no blanks, which yields OVRDBF FILE(SRC)
		// TOFILE(library/file) MBR(member) OVRSCOPE(*CALLLVL) for the names found.
		cmd100.movel("OVRDBF F", true);
		cmd100.cat(cmd100, "ILE(SR", 0);
		cmd100.cat(cmd100, "C) TO", 0);
		cmd100.cat(cmd100, "FILE(", 0);
		cmd100.cat(cmd100, library, 0);
		cmd100.cat(cmd100, "/", 0);
		cmd100.cat(cmd100, file, 0);
		cmd100.cat(cmd100, ") MBR(", 0);
		cmd100.cat(cmd100, member, 0);
		cmd100.cat(cmd100, ")", 0);
		cmd100.eval(cmd100.qTrim().s() + " OVRSCOPE(*CALLLVL)");
		cmdLength.eval(100);
		programSupport.qCall(muModule.£excmd.s(), new QData[] { cmd100, cmdLength }, programSupport.qIN.get(35));
		// Indicator 35 on means the override command failed, so the open is skipped.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			programSupport.qJump(TAG.G9OPFI);
		}
		src.open(programSupport.qIN.get(35));
		programSupport.qLabel(TAG.G9OPFI);
	}

	public void clfi() {
		// Closes SRC, then removes the override with DLTOVR FILE(SRC) LVL(*).
		src.close();
		cmd100.movel("DLTOVR F", true);
		cmd100.cat(cmd100, "ILE(SR", 0);
		cmd100.cat(cmd100, "C)", 0);
		cmd100.eval(cmd100.qTrim().s() + " LVL(*)");
		cmdLength.eval(100);
		programSupport.qCall(muModule.£excmd.s(), new QData[] { cmd100, cmdLength });
	}

	public void imp1() {
		if (file.eq(Specials.BLANKS))
			file.movel("SRCDB");
	}

	public void £inizi() {
		// When ££b£2i is not blank, txt first goes through £iniztr; dmsRelease and dmsPart are set
		// in either case.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
		dmsRelease.movel("02.00", true);
		dmsPart.movel("B£71025A", true);
	}

	public void £iniztr() {
		// Sends txt and its element count to the archive bridge with function TRA and object
		// OJ*PGM, named by programName and ££b£2i, then copies the returned £a£bio back over txt.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
	}

	public void casc() {

		// Reading starts after the last record and moves backward while index counts down from 99,
		// so the last qualifying comment lands in element 99 and the arrays stay in source order.
		index.eval(99);
		programSupport.qIN.get(51).eval(Specials.OFF);
		src.setgt(Specials.HIVAL);
		recordCounter.eval(1);

		while (programSupport.qRunnable()) {

			src.readp(programSupport.qIN.get(50));
			if (programSupport.qIN.get(50).eq(Specials.ON))
				break;

			// Every non-comment line sets currentCamp, so a comment read after it, which sits
			// earlier in the source, is tied to the first non-comment line below it.
			if (src.get().comm.ne("*")) {
				currentCamp.movel(src.get().camp);
			}

			// A line is kept only if it has the * marker, non-blank text and D in pref.
			if (src.get().comm.eq("*") && !src.get().rcomm.eq(Specials.BLANKS) && !src.get().pref.ne("D")) {
				com_2.get(index).movel(src.get().rcomm);
				cam.get(index).movel(currentCamp);
				index.minus(1);
				// Stops after 99 comments, once elements 99 down to 1 are filled; comments earlier
				// in the source are not returned.
				if (index.eq(0))
					break;
			}

			recordCounter.plus(1);

		}

	}

}
