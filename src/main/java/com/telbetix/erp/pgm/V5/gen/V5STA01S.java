/*
 * Hands a single object, either a registration (type E4) or a document (type DO), on to program
 * V5STA05 through the function module's £fun02 call, after working out which record type to pass
 * with it. imp0 unpacks the entry parameters and the £funw1/£funw2 work areas. chkobj then checks
 * that the object exists by chaining the matching file and derives keyRecordType. esefun fills the
 * call fields from the chained record. Each step that fails sets gotoLabel to G9MAIN, and _main
 * tests it after the step to jump to the closing label. Errors and the final call are printed to
 * PRT198 only when the settings line loaded by £inizi has a non-blank t$pgmb.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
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

@Program(name = "V5STA01S")
public class V5STA01S extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * The only jump target: qJump(TAG.G9MAIN) in _main resumes at the matching qLabel call, so the
	 * closing steps run on every path.
	 */
	public enum TAG {

		G9MAIN

	}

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
	private ua3FUN functionModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3RITES ritesModule;

	/**
	 * Document file chained by document type and number in chkobjdo; esefun reads its buffer
	 * again, so chkobjdo must run first.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocFile;
	/**
	 * Registration file chained by keyProg in chkobje4; esefun later takes t5prog from the same
	 * buffer.
	 */
	protected transient QKSDataSet<C5TREG0L> c5tregFile;

	/**
	 * Opened by imp0 only when t$pgmb is non-blank, and prtlog checks the same flag before
	 * writing.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	@DataDef(length = 10, value = "V5STA01S  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	@DataDef(initialized = true)
	private V5STAT0F v5stat;

	/**
	 * Settings line filled by £inizi; only t$pgmb is read, and a blank there turns all printing
	 * off.
	 */
	@DataDef(length = 100)
	private PGM$DS pgmDs;

	/**
	 * Filled in chkobje4 from the BRE lookup; only t$brem is read.
	 */
	@DataDef(length = 100)
	private BRE$DS breakDs;

	@DataDef(length = 10)
	private QCharacter funPg;

	@DataDef(length = 10)
	private QCharacter funFu;

	@DataDef(length = 10)
	private QCharacter funMe;

	/**
	 * Returned to the caller: cleared in imp0, then set to ESEG at G9MAIN on every path that
	 * reaches the label.
	 */
	@DataDef(length = 7)
	private QCharacter funMs;

	@DataDef(length = 10)
	private QCharacter funFi;

	@DataDef(length = 2)
	private QCharacter funCm;

	@DataDef(length = 10)
	private QCharacter keyProg;

	/**
	 * Record type handed to V5STA05 as £funme; if no rule sets it, it stays blank and _main
	 * reports an error.
	 */
	@DataDef(length = 3)
	private QCharacter keyRecordType;

	private K$IMPO impoDs;

	private K$PARA paraDs;

	/**
	 * Filled by £inizi with "- " repeated across all 198 positions.
	 */
	@DataDef(length = 198)
	private QCharacter separator;

	@DataDef(length = 80)
	private QCharacter title;

	@DataDef(length = 1, value = "*OFF")
	private QCharacter state;

	/**
	 * Read 1-based (get(1) is the first entry); £iniztr may overwrite the entries with translated
	 * text.
	 */
	@DataDef(dimension = 10, length = 80, values = { "V5STAT - CREAZIONE STATISTICA SINGOLO OGGETTO",
			"La creazione della statistica è stata lanciata correttamente",
			"Non è stato lanciata la creazione della statistica" })
	private QArray<QCharacter> titles;

	private $PDS messages;

	@DataDef(length = 10)
	private QCharacter space;

	@DataDef(length = 15)
	private QCharacter messageType;

	@DataDef(length = 170)
	private QCharacter messageText;

	/**
	 * Message fragments addressed 1-based by the error and info builders (entries 1 to 13 and 16
	 * to 20 are used); £iniztr may overwrite them all with translations.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Impossibile determinare il", "Tipo di Statistica da lanciare!",
			"La registrazione", "non esiste !", "La registrazione", "ha tipo ENTE", "non gestibile in Statistica !",
			"Il Documento", "Tipo Documento", "non esiste!", "Il Documento", "Tipo Documento", "è annullato !", "", "",
			"Lanciato V5STA05 per", "Tipo Oggetto", "Parametro", "Codice", "Tipo Statistica Lanciata:" })
	private QArray<QCharacter> texts;

	// set by the subroutines to request a jump to the G9MAIN label
	@DataDef(length = 10)
	private QCharacter gotoLabel;

	/**
	 * Copy of funMe when that is non-blank; in _main it overrides the record type derived by
	 * chkobj.
	 */
	@DataDef(length = 10)
	private QCharacter keyFunMe;

	/**
	 * Type, parameter and key of the object to process, taken from £fund1 or defaulted from £v5pds
	 * in imp0.
	 */
	@DataDef(length = 3)
	private QCharacter keyFunType1;

	@DataDef(length = 10)
	private QCharacter keyFunP1;

	@DataDef(length = 15)
	private QCharacter keyFunK1;

	@DataDef(length = 3)
	private QCharacter keyDocType;

	@DataDef(length = 10)
	private QCharacter keyDocNumber;

	@Entry
	public QData[] _params() {

		// Positional order of the call; the last two slots are the function module's £funw1/£funw2
		// buffers, which imp0 unpacks.
		return new QData[] { this.funPg, this.funFu, this.funMe, this.funMs, this.funFi, this.funCm, this.functionModule.£funw1, this.functionModule.£funw2 };

	}

	@Main
	public void _main() {

		// Cleared before each step so that only a request made by that step triggers the jump.
		this.gotoLabel.clear();
		this.gotoLabel.clear();
		this.imp0();

		// A jump here skips chkobj and esefun but still runs the closing code at the label.
		if (this.gotoLabel.eq("G9MAIN"))
			this.qRPJ.qJump(TAG.G9MAIN);

		this.gotoLabel.clear();
		this.chkobj();

		if (this.gotoLabel.eq("G9MAIN"))
			this.qRPJ.qJump(TAG.G9MAIN);

		// An explicit method from the caller wins over the derived type: a funMe of PE on a
		// document whose tçfl19 gives AF still launches with PE.
		if (this.keyFunMe.ne(RPJProgramSupport.Specials.BLANKS))
			this.keyRecordType.eval(this.keyFunMe);

		// Blank here means neither the caller nor chkobj supplied a type, for example for an
		// object type other than E4 or DO; the error is logged and esefun is skipped.
		if (this.keyRecordType.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.messageType.eval("ERRORE");
			this.messageText.eval(new StringBuilder(String.valueOf((this.texts.get(1).qTrim()).s())).append(" ").append((this.texts.get(2).qTrim()).s()).append(" ").toString());
			this.prtlog();
			this.qRPJ.qJump(TAG.G9MAIN);
		}
		// Reached only after chkobj raised no jump, so any file buffer esefun reads holds the
		// record that was just chained.
		this.esefun();

		// funMs reports ESEG to the caller and the RT indicator is set on before returning.
		this.qRPJ.qLabel(TAG.G9MAIN);
		this.funMs.eval("ESEG");
		this.qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	public void imp0() {

		// The raw work areas are copied into their structured views £fund1 and £fund2 before any
		// field is read from them.
		this.functionModule.£fund1.eval(this.functionModule.£funw1);
		this.functionModule.£fund2.eval(this.functionModule.£funw2);
		this.impoDs.eval(this.functionModule.£fund2);
		this.paraDs.eval(this.functionModule.£fund1.£funps);
		this.keyFunType1.eval(this.functionModule.£fund1.£funt1);
		this.keyFunP1.eval(this.functionModule.£fund1.£funp1);
		this.keyFunK1.eval(this.functionModule.£fund1.£funk1);

		// With no object given, or a DO with neither parameter nor key, the document comes from
		// the second work area viewed as £v5pds. For example, a blank £funw1 with £v5pds holding
		// type X and number 123 yields DO, X and 123.
		if (this.keyFunType1.eq(RPJProgramSupport.Specials.BLANKS) && this.keyFunK1.eq(RPJProgramSupport.Specials.BLANKS) || this.keyFunType1.eq("DO") && this.keyFunP1.eq(RPJProgramSupport.Specials.BLANKS) && this.keyFunK1.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.v5Module.£v5pds.movel(this.functionModule.£funw2);
			this.keyFunType1.movel("DO");
			this.keyFunP1.movel(this.v5Module.£v5pds.£v5ptd);
			this.keyFunK1.movel(this.v5Module.£v5pds.£v5pnd);
		}
		if (this.keyFunType1.eq(RPJProgramSupport.Specials.BLANKS) && this.keyFunK1.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.gotoLabel.eval("G9MAIN");
			return;
		}
		// funMe is copied only when set, so a blank leaves keyFunMe unchanged.
		if (this.funMe.ne(RPJProgramSupport.Specials.BLANKS))
			this.keyFunMe.eval(this.funMe);

		// Clears the returned fields so the caller does not see values left from an earlier call.
		this.funMs.clear();
		this.funFi.clear();
		this.funCm.clear();

		// Printing needs the file open; qINOA on makes the first prtlog print the heading first,
		// and if the open raises an error the indicator is not set.
		if (this.pgmDs.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.prt198.open();

			if (!this.qRPJ.qError().b())
				this.qPRT.qINOA.eval(RPJProgramSupport.Specials.ON);

		}
	}

	/**
	 * Routes by object type to its check; any other type leaves keyRecordType untouched. A
	 * gotoLabel set by the check is left in place for _main to test.
	 */
	public void chkobj() {

		if (this.keyFunType1.eq("E4")) {
			this.gotoLabel.clear();
			this.chkobje4();

			if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK))
				return;

		} else if (this.keyFunType1.eq("DO")) {
			this.gotoLabel.clear();
			this.chkobjdo();

			if (this.gotoLabel.ne(RPJProgramSupport.Specials.BLANK))
				return;

		}

	}

	public void chkobje4() {

		// Looks up the registration by its key; on a miss it logs texts 3 and 4 around the key and
		// requests the jump.
		this.keyProg.eval(this.keyFunK1);
		this.c5tregFile.chain(this.keyProg);

		if (!this.qRPJ.qFound(this.c5tregFile).b()) {
			this.messageType.eval("ERRORE");
			this.messageText.eval(new StringBuilder(String.valueOf((this.texts.get(3).qTrim()).s())).append(" ").append((this.keyProg.qTrim()).s()).append((this.texts.get(4).qTrim()).s()).toString());
			this.prtlog();
			this.gotoLabel.eval("G9MAIN");
			return;
		}
		// Reads the BRE setting for the element at positions 3 to 5 of t5tpog: a t5tpog of "ab123"
		// gives "123".
		this.ritesModule.£ritst.eval("BRE");
		this.ritesModule.£ritel.eval(this.c5tregFile.get().t5tpog.qSubst(3, 3));
		this.ritesModule.£rites();

		// Indicator 35 on after £rites clears £ritli, so breakDs becomes blank and t$brem falls
		// into the error branch below.
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			this.ritesModule.£ritli.clear();

		this.breakDs.eval(this.ritesModule.£ritli);

		// t$brem, position 57 of the line, selects the type: "1" gives AF, "2" gives PF. Any other
		// value, blank included, is refused with an error naming the key and t5tpog.
		if (this.breakDs.t$brem.eq("1")) {
			this.keyRecordType.eval("AF");

		} else if (this.breakDs.t$brem.eq("2")) {
			this.keyRecordType.eval("PF");

		} else {
			this.messageType.eval("ERRORE");
			this.messageText.eval(new StringBuilder(String.valueOf((this.texts.get(5).qTrim()).s())).append(" ").append((this.keyProg.qTrim()).s()).append(" ").append((this.texts.get(6).qTrim()).s()).append(" ").append((this.c5tregFile.get().t5tpog.qTrim()).s()).append(" ").append((this.texts.get(7).qTrim()).s()).toString());
			this.prtlog();
			this.gotoLabel.eval("G9MAIN");
			return;
		}
	}

	public void chkobjdo() {

		// Chains the document by type (keyFunP1) and number (keyFunK1); on a miss it logs texts 8
		// to 10 and requests the jump.
		this.keyDocType.eval(this.keyFunP1);
		this.keyDocNumber.eval(this.keyFunK1);
		this.v5tdocFile.chain(new QBufferedData[] { this.keyDocType, this.keyDocNumber });

		if (!this.qRPJ.qFound(this.v5tdocFile).b()) {
			this.messageType.eval("ERRORE");
			this.messageText.eval(new StringBuilder(String.valueOf((this.texts.get(8).qTrim()).s())).append(" ").append((this.keyDocNumber.qTrim()).s()).append(" ").append((this.texts.get(9).qTrim()).s()).append(" ").append((this.keyDocType.qTrim()).s()).append(" ").append((this.texts.get(10).qTrim()).s()).append(" ").toString());
			this.prtlog();
			this.gotoLabel.eval("G9MAIN");
			return;
		}
		// tçlive "9" logs texts 11 to 13 but requests no jump, so the type is still derived and
		// esefun still runs for this document.
		if (this.v5tdocFile.get().tçlive.eq("9")) {
			this.messageType.eval("ERRORE");
			this.messageText.eval(new StringBuilder(String.valueOf((this.texts.get(11).qTrim()).s())).append(" ").append((this.keyDocNumber.qTrim()).s()).append(" ").append((this.texts.get(12).qTrim()).s()).append(" ").append((this.keyDocType.qTrim()).s()).append(" ").append((this.texts.get(13).qTrim()).s()).toString());
			this.prtlog();
		}
		// tçfl19 is tested against the letter sets EQ, eq, ABCDMNOP and abcdmnop in that order,
		// giving AF, PF, AU and PE. The first positive scan wins, and upper and lower case lead to
		// different types.
		if (this.qRPJ.qBox("EQ").qScan(this.v5tdocFile.get().tçfl19).gt(0))
			this.keyRecordType.eval("AF");

		else if (this.qRPJ.qBox("eq").qScan(this.v5tdocFile.get().tçfl19).gt(0))
			this.keyRecordType.eval("PF");

		else if (this.qRPJ.qBox("ABCDMNOP").qScan(this.v5tdocFile.get().tçfl19).gt(0))
			this.keyRecordType.eval("AU");

		else if (this.qRPJ.qBox("abcdmnop").qScan(this.v5tdocFile.get().tçfl19).gt(0))
			this.keyRecordType.eval("PE");

		else if (this.v5tdocFile.get().tçfl19.eq(" "))
			if (this.v5tdocFile.get().tçtipm.eq("AO"))
				this.keyRecordType.eval("AO");

			else if (this.v5tdocFile.get().tçtipm.eq("PO"))
				this.keyRecordType.eval("PO");
	}

	/**
	 * Fills £fund1 from the chained record rather than from the input, so for E4 the key passed on
	 * is t5prog from the registration file. £funps is "3" for both types; any other type leaves
	 * £fund1 cleared.
	 */
	public void esefun() {

		this.functionModule.£fund1.clear();

		if (this.keyFunType1.eq("E4")) {
			this.functionModule.£fund1.£funt1.eval("E4");
			this.functionModule.£fund1.£funk1.eval(this.c5tregFile.get().t5prog);
			this.functionModule.£fund1.£funps.eval("3");

		} else if (this.keyFunType1.eq("DO")) {
			this.functionModule.£fund1.£funt1.eval("DO");
			this.functionModule.£fund1.£funp1.eval(this.v5tdocFile.get().tçtdoc);
			this.functionModule.£fund1.£funk1.eval(this.v5tdocFile.get().tçndoc);
			this.functionModule.£fund1.£funps.eval("3");
		}
		// £fun02 is invoked with program V5STA05, the caller's funFu and the derived record type
		// as method.
		this.functionModule.£funpg.eval("V5STA05");
		this.functionModule.£funfu.eval(this.funFu);
		this.functionModule.£funme.eval(this.keyRecordType);
		this.functionModule.£fun02();

		// When printing is on, an INFO line records object type, parameter, key and launched type
		// using texts 16 to 20.
		if (this.pgmDs.t$pgmb.ne(RPJProgramSupport.Specials.BLANKS)) {
			this.messageType.eval("INFO");
			this.messageText.eval(new StringBuilder(String.valueOf((this.texts.get(16).qTrim()).s())).append(" ").append((this.texts.get(17).qTrim()).s()).append(" ").append((this.keyFunType1.qTrim()).s()).append(" ").append((this.texts.get(18).qTrim()).s()).append(" ").append((this.keyFunP1.qTrim()).s()).append(" ").append((this.texts.get(19).qTrim()).s()).append(" ").append((this.keyFunK1.qTrim()).s()).append(" ").append((this.texts.get(20).qTrim()).s()).append(" ").append(this.keyRecordType.s()).toString());
			this.prtlog();
		}
	}

	/**
	 * Callers set messageType and messageText before calling; nothing is printed while t$pgmb is
	 * blank.
	 */
	public void prtlog() {

		if (this.pgmDs.t$pgmb.eq(RPJProgramSupport.Specials.BLANKS))
			return;

		// The TESTA heading prints only while qINOA is on, and the indicator is then turned off,
		// so one heading precedes the RIGA lines until the indicator is set again.
		if (this.qPRT.qINOA.eq(RPJProgramSupport.Specials.ON)) {
			this.qRPJ.qExcept("TESTA");
			this.qPRT.qINOA.eval(RPJProgramSupport.Specials.OFF);
		}
		this.qRPJ.qExcept("RIGA");
	}

	/**
	 * Translates titles and texts when a language code is present, fills separator and title, then
	 * loads pgmDs from the PGM setting for this program's name.
	 */
	public void £inizi() {

		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			this.£iniztr();

		this.separator.eval(this.qRPJ.qAll("- "));
		this.title.eval((QString) this.titles.get(1));

		this.ritesModule.£ritst.eval("PGM");
		this.ritesModule.£ritel.eval(this.muModule.£mu_£pds_1.£pdsnp);
		this.ritesModule.£rites();

		// Cleared first so that, when indicator 35 is on after £rites, pgmDs stays blank and
		// printing stays off.
		this.pgmDs.clear();

		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			this.pgmDs.eval(this.ritesModule.£ritli);
	}

	/**
	 * Runs the TRA function of the A module twice with the same object (OJ*PGM plus programName)
	 * and language ££b£2i: first on titles under TIT, then on texts under £§TR. Each array goes in
	 * through £a£bio with its element count in £a£bi_ne and is copied back after the call.
	 */
	public void £iniztr() {

		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);

		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("TIT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.titles);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.titles));
		this.aModule.£a£b();
		this.titles.eval(this.aModule.£a£bio);

		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.programName);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);

		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.texts);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.texts));
		this.aModule.£a£b();
		this.texts.eval(this.aModule.£a£bio);
	}

	/**
	 * Overlay of the settings line returned by the PGM lookup, with 1-based positions; only t$pgmb
	 * at position 2 is read.
	 */
	public static class PGM$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$pgma;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$pgmb;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t_pgmc;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t_pgmd;

		@DataDef(length = 30)
		@Overlay(position = 5)
		public QCharacter t_pgme;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t_pgmf;

	}

	/**
	 * Overlay of the BRE settings line, with 1-based positions; only t$brem, the single byte at
	 * position 57, is read.
	 */
	public static class BRE$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;

		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;

		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;

		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;

		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;

		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;

		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;

		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;

		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;

		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;

		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;

		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;

		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;

		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;

		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;

		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;

		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;

	}

	/**
	 * Receives the whole of £fund2 in imp0.
	 */
	public static class K$IMPO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter k$nov5;

	}

	public static class K$PARA extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class $PDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter $ptipc;

		@DataDef(length = 12)
		public QCharacter $ptpro;

		@DataDef(length = 15)
		public QCharacter $pnpro;

		@DataDef(precision = 8)
		public QDecimal $pdpro;

		@DataDef(length = 15)
		public QCharacter $pprog;

		@DataDef(length = 3)
		public QCharacter $ptdoc;

		@DataDef(length = 10)
		public QCharacter $pndoc;

		@DataDef(length = 15)
		public QCharacter $pcont;

		@DataDef(length = 15)
		public QCharacter $pcdog;

		@DataDef(length = 3)
		public QCharacter $pmdoc;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $pvalo;

		@DataDef(length = 50)
		public QCharacter $pnota;

		@DataDef(length = 100)
		public QCharacter $pnotn;

	}

}
