/*
 * Reorganizes one database file member and reports the result. _params lists the eight exchange
 * fields in call order. _entry copies £funw1 and £funw2 into £fund1 and £fund2 before _main, and
 * _exit copies them back afterwards, so _main reads the request from £fund1. _main finds library,
 * file and member, builds an RGZPFM command and runs it through £excmd, with indicator 50 set on
 * failure. It then prints a heading when overflow is on, prints a detail line, and calls msger to
 * show an INFO message when the command failed.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "RGZFILE")
public class RGZFILE extends RPJProgram {

	public enum TAG {
		G9MAIN
	}

	private static final long serialVersionUID = 1L;

	public RGZFILE() {
	}

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJPrintSupport printSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3DMS messageModule;
	protected QPrint<PRT198> prt198;

	// Variables
	@DataDef(value = "RGZFILE   ", length = 10)
	private QCharacter programName;
	@DataDef(value = "SMEUTI    ", length = 10)
	private QCharacter utilityLibrary;
	/**
	 * Index 1 is the failure text and index 2 the success text; msger picks one by indicator 50.
	 */
	@DataDef(length = 80, dimension=10, values = { "Riorganizzazione del file non riuscita!",
			"Riorganizzazione del file terminata con successo!" })
	private QArray<QCharacter> txt;
	@DataDef(length = 10)
	private QCharacter mblib;
	@DataDef(length = 10)
	private QCharacter mbfile;
	@DataDef(length = 10)
	private QCharacter mbname;
	/**
	 * Source texts for the print heading; £inizi trims and pads each into messageText01..08.
	 */
	@DataDef(length = 80, dimension=8, values = { "* RIORGANIZZAZIONE AUTOMATICA ARCHIVI - ARCHIVI ELABORATI *",
			"",
			"",
			"Libreria",
			"File",
			"Membro",
			"Segnalazioni",
			"* NON ELABORATO *" })
	private QArray<QCharacter> messageLines;
	@DataDef(length = 59)
	private QCharacter messageText01;
	@DataDef(length = 24)
	private QCharacter messageText02;
	@DataDef(length = 11)
	private QCharacter messageText03;
	@DataDef(length = 10)
	private QCharacter messageText04;
	@DataDef(length = 10)
	private QCharacter messageText05;
	@DataDef(length = 10)
	private QCharacter messageText06;
	@DataDef(length = 13)
	private QCharacter messageText07;
	@DataDef(length = 18)
	private QCharacter messageText08;
	/**
	 * Its 100-character length matches the value passed in commandLength.
	 */
	@DataDef(length = 100)
	private QCharacter commandBuffer;
	@DataDef(packed = true, precision = 15, scale = 5)
	private QDecimal commandLength;

	@Entry
	public QData[] _params() {
		return new QData[] {
			functionModule.£funpg,
			functionModule.£funfu,
			functionModule.£funme, 
			functionModule.£funms,
			functionModule.£funfi, 
			functionModule.£funcm,
			functionModule.£funw1, 
			functionModule.£funw2};
	}

	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
		functionModule.£fund2.eval(functionModule.£funw2);
	}

	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(functionModule.£fund2);
	}

	@Main
	public void _main() {
		// * Tentativo d'estrapolazione file libreria membro
		mblib.clear();
		mbfile.clear();
		mbname.clear();
		// An OJ *FILE object names only the file, so the member defaults to *FIRST; an MB object
		// carries the file in P1 and the member in K1.
		if (functionModule.£fund1.£funt1.eq("OJ") 
				&& functionModule.£fund1.£funp1.eq("*FILE")) {
			mbfile.eval(functionModule.£fund1.£funk1);
			mbname.eval("*FIRST");
		} else if (functionModule.£fund1.£funt1.eq("MB")) {
			mbfile.eval(functionModule.£fund1.£funp1);
			mbname.eval(functionModule.£fund1.£funk1);
		}
		// The library comes from the second object only when it is OJ *LIB with a non-blank code;
		// otherwise the job library list is searched.
		if (functionModule.£fund1.£funt2.eq("OJ") 
				&& functionModule.£fund1.£funp2.eq("*LIB ") 
				&& functionModule.£fund1.£funk2.ne("")) {
			mblib.eval(functionModule.£fund1.£funk2);
		} else {
			mblib.eval("*LIBL");
		}
		// Se il file/membro non sono identificati salto alla fine
		if (mbfile.eq("") || mbname.eq("")) {
			// An unrecognized object type leaves mbfile or mbname blank, so no command is run and
			// no line is printed.
			programSupport.qJump(TAG.G9MAIN);
		}
		// - File da riorganizzare.
		commandBuffer.cat("RGZPFM F", "ILE(", 0, true);
		// Each cat with 0 blanks joins its operands and drops trailing blanks from the padded
		// fields, so library MYLIB, file ORDERS and member *FIRST give "RGZPFM FILE(MYLIB/ORDERS)
		// MBR(*FIRST)".
		commandBuffer.cat(commandBuffer, mblib, 0);
		commandBuffer.cat(commandBuffer, "/", 0);
		commandBuffer.cat(commandBuffer, mbfile, 0);
		commandBuffer.cat(commandBuffer, ") MBR(", 0);
		commandBuffer.cat(commandBuffer, mbname, 0);
		commandBuffer.cat(commandBuffer, ")", 0);
		commandLength.eval(100);
		programSupport.qCall(muModule.£excmd.s(), 
				new QData[] { commandBuffer, commandLength }, programSupport.qIN.get(50));
		// £inizi sets overflow on, so the heading prints before the first detail line once
		// overflow is on.
		if (programSupport.qINOF.eq(Specials.ON)) {
			programSupport.qExcept("TESTA");
		}
		programSupport.qExcept("RIGA");
		if (programSupport.qIN.get(50).eq(Specials.ON)) {
			msger();
		}
		// - --------------------------------------------------------
		// - Fine.
		programSupport.qLabel(TAG.G9MAIN);
		programSupport.qINLR.eval(Specials.ON);
	}

	/**
	 * If the translation language field is not blank, texts are translated first. Each message
	 * line is then trimmed and padded to its field, e.g. "Libreria" plus 2 blanks fills the
	 * 10-character messageText04, and " Segnalazioni" fills the 13 characters of messageText07.
	 * Overflow is set on last.
	 */
	public void £inizi() {
		// - Personalizzazione.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		// - Preparazione stampa (comune per video/stampante).
		messageText01.eval(messageLines.get(1).qTrim());
		messageText02.eval(messageLines.get(2).qTrim().s()+" ");
		messageText03.eval(messageLines.get(3).qTrim());
		messageText04.eval(messageLines.get(4).qTrim().s()+"  ");
		messageText05.eval(messageLines.get(5).qTrim().s()+"      ");
		messageText06.eval(messageLines.get(6).qTrim().s()+"    ");
		messageText07.eval(" "+messageLines.get(7).qTrim().s());
		messageText08.eval(" "+messageLines.get(8).qTrim().s());
		// - Preparazione stampa.
		programSupport.qINOF.eval(Specials.ON);
	}

	/**
	 * Runs the TRA function of the bridge twice with the same header fields: once for txt with D1
	 * "TXT" and once for messageLines with a different D1 code. Each array goes in through £a£bio
	 * with its element count and is copied back from £a£bio after £a£b returns, so the header
	 * fields must be set before each £a£b call.
	 */
	public void £iniztr() {
		// * Traduzione messaggi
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
		// * Traduzione testate
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(messageLines);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(messageLines));
		archiveBridge.£a£b();
		messageLines.eval(archiveBridge.£a£bio);
	}

	/**
	 * Builds an INFO message with file, member and title cleared, and uses text 1 when indicator
	 * 50 is on or text 2 when it is off, before £dmsg sends it.
	 */
	public void msger() {
		messageModule.£dmsaz.movel("9", true);
		messageModule.£dmsti.movel("INFO", true);
		messageModule.£dmsfi.clear();
		messageModule.£dmsme.clear();
		messageModule.£dmstt.clear();
		if (programSupport.qIN.get(50).eq(Specials.ON)) {
			messageModule.£dmste.eval(txt.get(1).qTrim());
		} else {
			messageModule.£dmste.eval(txt.get(2).qTrim());
		}
		messageModule.£dmsg();
	}
}
