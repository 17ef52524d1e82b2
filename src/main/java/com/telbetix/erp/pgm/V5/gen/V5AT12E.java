/*
 * Takes a document request passed in through the function-module parameters and launches the
 * program named in it for one or several documents. imp1 unpacks the request into £fund1 and
 * £v5pds. It looks up descriptions for the document type and for the £v5psa/£v5paz pair only when
 * these change, and reads the program name and two flags from £funps. scedoc gathers the record
 * numbers, either the five carried in £v5pds or the stored list returned by V5AT12M. It then
 * launches the program for a single document or hands over to lanmul. lanmul either launches every
 * document at once or shows them in a selectable list, launching for each chosen row until F12 is
 * pressed. Fields such as x, y, the rit fields and gotoLabel are shared between methods, so their
 * values carry over from one call to the next.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT12E")
public class V5AT12E extends RPJProgram {

	public enum TAG {
		G9MAIN
	}

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3IFCON ifconModule;

	/**
	 * Document file read by record number through chain in scedoc and lanmul; each record supplies
	 * tçndoc and tçtmod.
	 */
	protected transient QRRDataSet<V5TDOC0F> v5tdocr;

	@DataDef(length = 10, value = "V5AT12E   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Record numbers of the documents to handle; the first zero entry ends the list, and V5AT12M
	 * can fill all 200 entries.
	 */
	@DataDef(dimension = 200, precision = 7, packed = true)
	private QArray<QDecimal> recordNumbers;
	/**
	 * Document numbers kept at the same index as recordNumbers and filled by lanmul, so a row
	 * picked in the list can be mapped back to its document.
	 */
	@DataDef(dimension = 200, length = 10)
	private QArray<QCharacter> docNumbers;
	/**
	 * Scratch 80-character row built position by position with movea before it is copied into the
	 * list grid £08a.
	 */
	@DataDef(dimension = 80, length = 1)
	private QArray<QCharacter> app;
	/**
	 * Column headings for the list; £iniztr replaces them with the text returned by £a£b.
	 */
	@DataDef(dimension = 10, length = 80, values = {"Mod.Doc.","N.Doc."})
	private QArray<QCharacter> txt;
	@DataDef(initialized = true)
	private BRENTI0F brenti;
	/**
	 * Set to G9MAIN by lanmul when every document was launched directly; _main tests it to jump to
	 * the closing steps.
	 */
	@DataDef(length = 10)
	private QCharacter gotoLabel;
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
	/**
	 * These two receive the result flags from the description lookup in £ritsm, which copies them
	 * into indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal callFlag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal callFlag36;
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
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDt;
	@DataDef(length = 1)
	private QCharacter ritTa;
	@DataDef(length = 1)
	private QCharacter ritLc;
	@DataDef(length = 10)
	private QCharacter pgmlan;
	@DataDef(length = 1)
	private QCharacter launchFlag;
	@DataDef(length = 1)
	private QCharacter mongFlag;
	@DataDef(length = 10)
	private QCharacter functionCode;
	@DataDef(precision = 7, packed = true)
	private QDecimal recordCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	@DataDef(length = 10)
	private QCharacter ggpProgram;
	@DataDef(length = 10)
	private QCharacter ggpType;
	@DataDef(length = 100)
	private QCharacter ggpParams;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	@DataDef(precision = 5, packed = true)
	private QDecimal x;
	@DataDef(precision = 5, packed = true)
	private QDecimal y;
	@DataDef(precision = 5, packed = true)
	private QDecimal numdoc;
	@DataDef(length = 30)
	private QCharacter destip;
	@DataDef(length = 30)
	private QCharacter desazi;
	/**
	 * Keys of the previous request, so imp1 repeats a description lookup only when the document
	 * type or the £v5psa/£v5paz pair changes.
	 */
	@DataDef(length = 3)
	private QCharacter oldV5Ptd;
	@DataDef(length = 2)
	private QCharacter oldV5Psa;
	@DataDef(length = 5)
	private QCharacter oldV5Paz;

	@Entry
	public QData[] _params() {
		return new QData[] {functionModule.£funpg, functionModule.£funfu, functionModule.£funme,
				functionModule.£funms, functionModule.£funfi, functionModule.£funcm,
				functionModule.£funw1, functionModule.£funw2};
	}

	@Main
	public void _main() {
		gotoLabel.clear();
		imp1();
		// Cleared again so that scedoc starts with no pending jump; only lanmul sets it.
		gotoLabel.clear();
		this.scedoc();

		// The jump lands on the label right below, so both paths continue at the same closing
		// steps.
		if (gotoLabel.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);

		qRPJ.qLabel(TAG.G9MAIN);

		// Return values for the caller: the command field is cleared and the message field is set
		// to ESEG before the program ends with RT on.
		functionModule.£funcm.clear();
		functionModule.£funms.movel("ESEG", true);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void £ritsm() {
		// When ££atco is set, a missing ritAm, ritCo or ritDt is filled from the user module
		// before the call; a ritAm still blank afterwards falls back to £pdsnp.
		if (muModule.££atco.ne("")) {
			if (ritAm.eq(RPJProgramSupport.Specials.BLANK)) {
				ritAm.eval(muModule.££ambi);
			}
			if (ritCo.eq(""))
				ritCo.movel(muModule.££cont);
			if (ritDt.eq(0))
				ritDt.movel(muModule.££date);
		}
		if (ritAm.eq(RPJProgramSupport.Specials.BLANK))
			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
		// Indicators 35 and 36 are reset and the description blanked, so a lookup that returns
		// nothing cannot leave a previous result behind.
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
		// The program called depends on ritMa: with a blank ritMa the name is B£AR10 followed
		// directly by ritLc, otherwise it is B£AR10A.
		ritPg.move(RPJProgramSupport.Specials.BLANKS);
		if (ritMa.eq(" ")) {
			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);
		} else {
			ritPg.movel("B£AR10A");
		}
		callFlag35.eval(0);
		callFlag36.eval(0);
		// Positional parameters: ritSt and ritEl identify the item, ritDs receives the
		// description, and imp1 reads flag 35 on as no description.
		qRPJ.qCall(ritPg.s(),
				new QData[] {ritSt, ritEl, ritDs, callFlag35, callFlag36,
						ritMa, ritRs, ritLi, ritPa, ritLu, ritFl, ritFu, ritMe, ritAm, ritCo, ritRi,
						ritRo, ritMs, ritFi, ritVa, ritCm, ritDt, ritTa});
		// ritLc, ritCo and ritDt are cleared after each call, so the next call derives them again
		// from its own defaults.
		ritLc.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qIN.get(35).move(callFlag35);
		qRPJ.qIN.get(36).move(callFlag36);
		ritCo.clear();
		ritDt.clear();
	}

	public void imp1() {
		// £funw1 becomes the whole £fund1 structure and £funw2 the whole £v5pds structure; all
		// later reads use these copies.
		functionModule.£funms.movel(RPJProgramSupport.Specials.BLANK);
		functionModule.£fund1.movel(functionModule.£funw1);
		v5Module.£v5pds.movel(functionModule.£funw2);
		if (v5Module.£v5pds.£v5ptd.ne(oldV5Ptd)) {
			ritSt.movel("V5D", true);
			ritEl.movel(v5Module.£v5pds.£v5ptd, true);
			this.£ritsm();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				destip.clear();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				destip.movel(ritDs);
			oldV5Ptd.movel(v5Module.£v5pds.£v5ptd);
		}
		if (v5Module.£v5pds.£v5psa.ne(oldV5Psa)
				|| v5Module.£v5pds.£v5paz.ne(oldV5Paz)) {
			ritSt.movel("B£J", true);
			// ritSt holds B£J left-aligned and £v5psa is then moved in right-aligned, so with
			// £v5psa 01 the five positions read B£J01.
			ritSt.move(v5Module.£v5pds.£v5psa);
			ritEl.movel(v5Module.£v5pds.£v5paz, true);
			this.£ritsm();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				desazi.clear();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				desazi.movel(ritDs);
			oldV5Psa.movel(v5Module.£v5pds.£v5psa);
			oldV5Paz.movel(v5Module.£v5pds.£v5paz);
		}
		// Positions 1-10 of £funps name the program to launch, position 11 is the launch flag, and
		// position 12 selects the stored record list in scedoc.
		pgmlan.movel(functionModule.£fund1.£funps.qSubst(1, 10));
		launchFlag.movel(functionModule.£fund1.£funps.qSubst(11, 1));
		mongFlag.movel(functionModule.£fund1.£funps.qSubst(12, 1));
	}

	public void scedoc() {
		// With a blank flag only the five record numbers in £v5pds are used; otherwise V5AT12M is
		// called with RIT to return its stored list of up to 200 numbers.
		if (mongFlag.eq("")) {
			recordNumbers.clear();
			recordNumbers.get(1).eval(v5Module.£v5pds.£v5pn1);
			recordNumbers.get(2).eval(v5Module.£v5pds.£v5pn2);
			recordNumbers.get(3).eval(v5Module.£v5pds.£v5pn3);
			recordNumbers.get(4).eval(v5Module.£v5pds.£v5pn4);
			recordNumbers.get(5).eval(v5Module.£v5pds.£v5pn5);
		} else {
			functionCode.eval("RIT");
			qRPJ.qCall(
					"V5AT12M",
					new QData[] {functionCode, recordCounter, recordNumbers});
		}
		numdoc.clear();
		x.eval(1);
		// count the leading non-zero record numbers
		while(qRPJ.qRunnable()){
			// Example: the numbers 101, 205, 0, 300 give numdoc 2, because counting stops at the
			// first zero and the later 300 is ignored.
			if(!x.le(qRPJ.qElem(recordNumbers)) || recordNumbers.get(x).eq(0)) break;
			numdoc.eval(x);
			x.eval(x.i() + 1);
		}
		// With no documents nothing is launched; a single document is launched directly, and
		// several go through lanmul.
		if (!numdoc.eq(0)) {
			if (numdoc.eq(1)) {
				v5tdocr.chain(recordNumbers.get(1),
						qRPJ.qIN.get(50));
				// The record's document number becomes £v5pnd, which the launched program receives
				// inside £v5pds.
				v5Module.£v5pds.£v5pnd.movel(v5tdocr.get().tçndoc);
				this.lanpgm();
			} else {
				gotoLabel.clear();
				this.lanmul();
				if (gotoLabel.ne(RPJProgramSupport.Specials.BLANK))
					return;
			}
		}
	}

	public void lanmul() {
		docNumbers.clear();
		g08Module.£08a.clear();
		app.clear();
		// Header row with £atrso at position 1 and the two headings at positions 2 and 11, stored
		// as row 1 of £08a so that document rows start at row 2.
		app.movea(1, atrModule.£atrso);
		app.movea(2, txt, 1);
		app.movea(11, txt, 2);
		g08Module.£08a.movea(1, app);
		x.eval(1);
		while(qRPJ.qRunnable()){
			if(!x.le(qRPJ.qElem(recordNumbers))) break;
			app.clear();
			if (recordNumbers.get(x).eq(0))
				break;
			v5tdocr.chain(recordNumbers.get(x),
					qRPJ.qIN.get(50));
			// With a non-blank launch flag each document is launched as soon as it is read, and no
			// list rows are built.
			if (launchFlag.ne(RPJProgramSupport.Specials.BLANKS)) {
				v5Module.£v5pds.£v5pnd.movel(v5tdocr.get().tçndoc);
				this.lanpgm();
			} else {
				app.movea(2, v5tdocr.get().tçtmod);
				app.movea(5, atrModule.£atrno);
				app.movea(11, v5tdocr.get().tçndoc);
				docNumbers.get(x).movel(v5tdocr.get().tçndoc);
				// The row index is x + 1 because row 1 holds the header, so document 3 lands in
				// row 4.
				y.eval(x.qPlus(1));
				g08Module.£08a.movea(y, app);
			}
			x.eval(x.i() + 1);
		}
		// Setting gotoLabel lets _main skip straight to its closing steps.
		if (launchFlag.ne(RPJProgramSupport.Specials.BLANKS)) {
			gotoLabel.eval("G9MAIN");
			return;
		}
		loopCounter.eval(1);
		// show the document list until F12 is pressed
		while(qRPJ.qRunnable()){
			// The list call settings are set again on every pass, before pretit builds the title.
			g08Module.£g08fu.movel("03");
			g08Module.£g08me.movel("R");
			g08Module.£g08mo.movel("A");
			g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp);
			this.pretit();
			g08Module.£08c.clear();
			g08Module.£08c.get(1).movel("1");
			g08Module.£08b.clear();
			g08Module.£g08();
			// F12 ends the list; any other return processes the selections and shows the list
			// again.
			if (g08Module.£g08cm.eq(keyModule.£f12.byteValue()))
				break;
			x.eval(1);
			while(qRPJ.qRunnable()){
				if(!x.le(qRPJ.qElem(recordNumbers))) break;
				// Each non-zero £08b entry is a selected row number, and subtracting 1 undoes the
				// header offset, so row 4 maps back to docNumbers(3).
				if (g08Module.£08b.get(x).ne(0)) {
					y.eval(g08Module.£08b.get(x).qMinus(1));
					v5Module.£v5pds.£v5pnd.movel(docNumbers.get(y));
					this.lanpgm();
				}
				x.eval(x.i() + 1);
			}
			loopCounter.plus(1);
		}
	}

	public void pretit() {
		// The title uses desazi as £g08in and £atrsh followed by destip as £g08te; after £ifcon
		// runs, eçrags is appended after one blank.
		g08Module.£g08in.movel(desazi, true);
		g08Module.£g08te.movel(atrModule.£atrsh, true);
		g08Module.£g08te.cat(destip, 0);
		ifconModule.£$co02.movel(v5Module.£v5pds.£v5ptc, true);
		ifconModule.£$co01.movel(v5Module.£v5pds.£v5pen, true);
		ifconModule.£ifcon();
		g08Module.£g08te.cat(brenti.eçrags, 1);
	}

	public void lanpgm() {
		// Indicator 37 is passed with the call; when it comes back on, B£GGP0 is called with the
		// program name and a blank type and blank parameters.
		qRPJ.qCall(
				pgmlan.s(),
				new QData[] {functionModule.£funpg, functionModule.£funfu,
						functionModule.£funme, functionModule.£funms, functionModule.£funfi,
						functionModule.£funcm, functionModule.£fund1, v5Module.£v5pds},
				qRPJ.qIN.get(37));
		if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
			ggpProgram.eval(pgmlan);
			ggpType.eval(RPJProgramSupport.Specials.BLANKS);
			ggpParams.eval(RPJProgramSupport.Specials.BLANKS);
			qRPJ.qCall("B£GGP0", new QData[] {ggpProgram, ggpType, ggpParams});
		}
	}

	public void £inizi() {
		// £iniztr runs only when ££b£2i is non-blank.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			this.£iniztr();
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		// Sets the release and path fields and zeroes the shared counters x, y and numdoc before
		// £atr is called.
		dmsRelease.movel("02.00", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		x.eval(0);
		y.eval(0);
		numdoc.eval(0);
		atrModule.£atr();
	}

	public void £iniztr() {
		// This builds a TRA request for object type OJ*PGM named after this program, with ££b£2i
		// in £a£bi_li; txt goes in through £a£bio together with its element count.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		// The returned £a£bio replaces txt, so the list headings used by lanmul come from this
		// call.
		txt.eval(aModule.£a£bio);
	}

}
