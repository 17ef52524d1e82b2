/*
 * Runs one step of a screen dialog whose function code arrives in the first parameter; the
 * remaining parameters carry a method code, a record image, messages, indicators and three shared
 * work areas. _entry copies the parameters into working structures and _exit copies them back.
 * _main may first hand the call to a secondary program named in pgmsec, and otherwise picks a
 * screen routine from the function code. When £inzjt is not "L", each screen routine shows a field
 * group of the V5AT15XV display. When it is "L", the routine packs its fields into one of the
 * ua3UW* structures, runs an EXFMT through uiaModule and unpacks the reply. £inizi builds pgmsec
 * and opens the display.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5AT15XV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15_1X")
public class V5AT15_1X extends RPJProgram {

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
	private ua3KEY keyModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3V5T v5tModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3V5Z v5zModule;

	@Inject
	private ua3CKO ckoModule;

	public enum TAG {
		G9MAIN
	}

	/**
	 * Opened under program control, by £inizi and only when £inzjt is "I"; info ties its feedback
	 * to dssf01, whose £key byte the selez and regis loops test.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5AT15XV> v5at15xv;

	@DataDef(length = 10, value = "V5AT15_1X ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Ten one-character cells that £inizi uses to edit the program-name value one position at a
	 * time before joining it back into pgmsec.
	 */
	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> ap1;
	/**
	 * Record view of the incoming xxreco image; selez and inzsp read and update its document type,
	 * number and row fields, and inzsp writes it back to xxreco.
	 */
	private V5RDOC0F v5rdoc;
	@DataDef(length = 1366)
	private QCharacter xxreco;
	/**
	 * 1024-byte parameter image moved whole into £v5tds by _entry and back by _exit; the wrapper
	 * declares no fields of its own.
	 */
	@DataDef(length = 1024)
	private XXFUN3 xxfun3;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UDUMMY dummy;
	/**
	 * The initialized window structures hold, per window, the field image that the "L" path passes
	 * through £uiad1 and reads back after EXFMT.
	 */
	@DataDef(initialized = true)
	private ua3UWINT wint;
	@DataDef(initialized = true)
	private ua3UWSEL sel;
	@DataDef(initialized = true)
	private ua3UWINZ inz;
	@DataDef(initialized = true)
	private ua3UWCOS cos;
	@DataDef(initialized = true)
	private ua3UWDCR dcr;
	@DataDef(initialized = true)
	private ua3UWREG reg;
	@DataDef(initialized = true)
	private ua3UWINS ins;
	/**
	 * Set to "G9MAIN" by lansec when the secondary program has handled the call; _main clears it
	 * before use so a value left from an earlier call cannot trigger the jump.
	 */
	@DataDef(length = 10)
	private QCharacter muGoto;
	@DataDef(length = 10)
	private QCharacter xxinte;
	@DataDef(length = 10)
	private QCharacter xxcamp;
	@DataDef(length = 7)
	private QCharacter xxmess;
	@DataDef(length = 10)
	private QCharacter xxfile;
	@DataDef(length = 1)
	private QCharacter xxin35;
	@DataDef(length = 1)
	private QCharacter xxin36;
	@DataDef(length = 2)
	private QCharacter xxincm;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	@DataDef(length = 10)
	private QCharacter xxxfun;
	@DataDef(length = 10)
	private QCharacter xxxmet;
	/**
	 * Secondary program name built by £inizi; blank means _main skips lansec and handles the
	 * function itself.
	 */
	@DataDef(length = 10)
	private QCharacter pgmsec;

	@Entry
	public QData[] _params() {
		return new QData[] { xxxfun, xxxmet, xxinte, xxcamp, xxreco, xxmess, xxfile, xxin35, xxin36, xxincm,
				funModule.£funw1, funModule.£funw2, xxfun3 };
	}

	@PreMain
	public void _entry() {
		// copy the entry parameters into the working data structures
		wint.xfunfu.eval(xxxfun);
		wint.xfunme.eval(xxxmet);
		// Routines and lansec use these working copies, not the parameter fields, so a parameter
		// value not copied here is invisible to them and lost unless _exit copies it back.
		funModule.£fund1.eval(funModule.£funw1);
		v5Module.£v5pds.eval(funModule.£funw2);
		v5tModule.£v5tds.eval(xxfun3);
	}

	@PostMain
	public void _exit() {
		// copy the working data and indicators 35/36 back to the parameters
		xxxfun.eval(wint.xfunfu);
		xxxmet.eval(wint.xfunme);
		// Indicators 35/36 are cleared by imp1 and may be set by selez (35 on F03) or by lansec
		// from the secondary program's reply.
		xxin35.eval(qRPJ.qIN.get(35));
		xxin36.eval(qRPJ.qIN.get(36));
		funModule.£funw1.eval(funModule.£fund1);
		funModule.£funw2.eval(v5Module.£v5pds);
		xxfun3.eval(v5tModule.£v5tds);
	}

	@Main
	public void _main() {

		muGoto.clear();
		imp1();
		// With a secondary program configured, it gets the first chance at the call; if it reports
		// success, qJump goes to G9MAIN and skips the record load and the dispatch below.
		if (pgmsec.ne(RPJProgramSupport.Specials.BLANKS)) {
			muGoto.clear();
			lansec();
			if (muGoto.eq("G9MAIN")) {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}

		// The record view is loaded left-aligned from xxreco only on the local path, since the
		// jump above bypasses this line.
		v5rdoc.movel(xxreco);

		// DETT and CONTR share detctr, which tells them apart through indicator 01; RIEMP and any
		// code not listed run no routine and return the cleared outputs from imp1.
		if (wint.xfunfu.eq("INTES")) {
			intes();
		} else if (wint.xfunfu.eq("SELEZ")) {
			selez();
		} else if (wint.xfunfu.eq("INIZ")) {
			iniz();
		} else if (wint.xfunfu.eq("READ")) {
			read();
		} else if (wint.xfunfu.eq("COSTR")) {
			costr();
		} else if (wint.xfunfu.eq("DETT")) {
			detctr();
		} else if (wint.xfunfu.eq("CONTR")) {
			detctr();
		} else if (wint.xfunfu.eq("REGIS")) {
			regis();
		} else if (wint.xfunfu.eq("INZSP")) {
			inzsp();
		} else if (wint.xfunfu.eq("RIEMP")) {
		}

		// Target of the qJump above; both the local and delegated paths end here.
		qRPJ.qLabel(TAG.G9MAIN);

		// Sets the return indicator so the program returns to its caller after this cycle.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

		// When LR is on, the jump mode is "L" and £uiano is not "1", £uia is called again with
		// £uiatf set to "L".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Resets every output the caller reads back (message, file name, indicators 35/36, xxincm) so
	 * values from a previous call never leak into this one.
	 */
	public void imp1() {
		/*** *** SR_IMP1 *** ***/
		xxmess.clear();
		xxfile.clear();
		qRPJ.qIN.get(35).movel(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).movel(RPJProgramSupport.Specials.OFF);
		xxincm.clear();
	}

	/**
	 * Clears £v5tok, calls pgmsec with the working copies, then checks £v5tok; a non-blank value
	 * means the callee handled the function, so its xxin35/xxin36 become indicators 35/36 (which
	 * _exit returns) and muGoto requests the jump. A blank £v5tok leaves muGoto empty and the
	 * normal dispatch runs.
	 */
	public void lansec() {
		/*** *** SR_LANSEC *** ***/
		v5tModule.£v5tds.£v5tok.clear();
		qRPJ.qCall(pgmsec.s(), new QData[] { wint.xfunfu, wint.xfunme, xxinte, xxcamp, xxreco, xxmess, xxfile, xxin35,
				xxin36, xxincm, funModule.£fund1, v5Module.£v5pds, v5tModule.£v5tds });
		if (v5tModule.£v5tds.£v5tok.ne(RPJProgramSupport.Specials.BLANKS)) {
			qRPJ.qIN.get(35).eval(xxin35);
			qRPJ.qIN.get(36).eval(xxin36);
			muGoto.eval("G9MAIN");
			return;
		}
	}

	public void intes() {
		/*** *** SR_INTES *** ***/
		if (muModule.£inzds.£inzjt.ne("L")) {
			// To show a RPJFieldGroup
			v5at15xv.get().wint.show();
		} else {
			// Interface exchange used by every window: £uiaks is blanked to 20 spaces, £uiaid
			// names the window, £uiatf is "W", £uiad1 carries the structure image in, £uiaop
			// "EXFMT" selects display-and-read, and after £uia the reply is moved back over the
			// structure.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WINT", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			uiaModule.£uiads.£uiad1.movel(wint, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			wint.movel(uiaModule.£uiads.£uiad1, true);
		}
		// Window header and message go back to the caller whichever path displayed the window.
		xxinte.movel(wint.w$inte);
		xxmess.movel(wint.w$mess);
	}

	/**
	 * Repeats the selection window until the run stops or the key byte is F03 or F06; any other
	 * key shows it again. F03 additionally turns on indicator 35, F06 leaves it off, so the caller
	 * can tell cancel from confirm.
	 */
	public void selez() {
		/*** *** SR_SELEZ *** ***/
		do {
			if (muModule.£inzds.£inzjt.ne("L")) {
				// To show a RPJFieldGroup
				v5at15xv.get().wsel.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("WSEL", true);
				uiaModule.£uiads.£uiatf.movel("W", true);
				// Function, method and the document type, number and row are sent out so the
				// window shows them and copied back so edits reach wint and v5rdoc.
				sel.xfunfu00.movel(wint.xfunfu);
				sel.xfunme00.movel(wint.xfunme);
				sel.rçtdoc00.movel(v5rdoc.rçtdoc);
				sel.rçndoc00.movel(v5rdoc.rçndoc);
				sel.rçnrig00.movel(v5rdoc.rçnrig);
				uiaModule.£uiads.£uiad1.movel(sel, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				sel.movel(uiaModule.£uiads.£uiad1, true);
				wint.xfunfu.movel(sel.xfunfu00);
				wint.xfunme.movel(sel.xfunme00);
				v5rdoc.rçtdoc.movel(sel.rçtdoc00);
				v5rdoc.rçndoc.movel(sel.rçndoc00);
				v5rdoc.rçnrig.movel(sel.rçnrig00);
			}
		} while (qRPJ.qRunnable() && !dssf01.£key.eq(keyModule.£f03.byteValue()) && !dssf01.£key.eq(keyModule.£f06.byteValue()));

		if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}
	}

	public void iniz() {
		/*** *** SR_INIZ *** ***/
		inz.w$riga.movel(v5tModule.£v5tds.£v5tra);
		if (muModule.£inzds.£inzjt.ne("L")) {
			// To show a RPJFieldGroup
			v5at15xv.get().winz.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WINZ", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			// In the "L" path the £v5tfm and £v5tor one-character flags also travel through inz
			// and return edited.
			inz.xfunfu01.movel(wint.xfunfu);
			inz.£v5tfm00.movel(v5tModule.£v5tds.£v5tfm);
			inz.xfunme01.movel(wint.xfunme);
			inz.£v5tor00.movel(v5tModule.£v5tds.£v5tor);
			uiaModule.£uiads.£uiad1.movel(inz, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			inz.movel(uiaModule.£uiads.£uiad1, true);
			wint.xfunfu.movel(inz.xfunfu01);
			v5tModule.£v5tds.£v5tfm.movel(inz.£v5tfm00);
			wint.xfunme.movel(inz.xfunme01);
			v5tModule.£v5tds.£v5tor.movel(inz.£v5tor00);
		}
		v5tModule.£v5tds.£v5tra.movel(inz.w$riga);
	}

	public void read() {
		/*** *** SR_READ *** ***/
	}

	public void costr() {
		/*** *** SR_COSTR *** ***/
		inz.w$riga.movel(v5tModule.£v5tds.£v5tra);
		cos.w$rig1.movel(v5tModule.£v5tds.£v5tr1);
		cos.w$camp.clear();
		// Quantities are staged in the display record's fields; the "L" path copies them into cos
		// (11 digits, 3 decimals, e.g. up to 99999999.999) and back.
		v5at15xv.get().w$quan.eval(v5tModule.£v5tds.£v5tqm);
		v5at15xv.get().w$qt01.eval(v5tModule.£v5tds.£v5tq1);
		v5at15xv.get().w$qt02.eval(v5tModule.£v5tds.£v5tq2);
		if (muModule.£inzds.£inzjt.ne("L")) {
			// To show a RPJFieldGroup
			v5at15xv.get().wcos.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WCOS", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			cos.xfunfu02.movel(wint.xfunfu);
			cos.£v5tfm01.movel(v5tModule.£v5tds.£v5tfm);
			cos.xfunme02.movel(wint.xfunme);
			cos.£v5tor01.movel(v5tModule.£v5tds.£v5tor);
			cos.w$riga00.movel(inz.w$riga);
			cos.w$quan00.movel(v5at15xv.get().w$quan);
			cos.w$qt0100.movel(v5at15xv.get().w$qt01);
			cos.w$qt0200.movel(v5at15xv.get().w$qt02);
			uiaModule.£uiads.£uiad1.movel(cos, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			cos.movel(uiaModule.£uiads.£uiad1, true);
			wint.xfunfu.movel(cos.xfunfu02);
			v5tModule.£v5tds.£v5tfm.movel(cos.£v5tfm01);
			wint.xfunme.movel(cos.xfunme02);
			v5tModule.£v5tds.£v5tor.movel(cos.£v5tor01);
			inz.w$riga.movel(cos.w$riga00);
			v5at15xv.get().w$quan.movel(cos.w$quan00);
			v5at15xv.get().w$qt01.movel(cos.w$qt0100);
			v5at15xv.get().w$qt02.movel(cos.w$qt0200);
		}
		// Every edited value is returned after the window: field name to xxcamp, rows to
		// £v5tra/£v5tr1 and quantities to £v5tqm, £v5tq1, £v5tq2.
		xxcamp.movel(cos.w$camp);
		v5tModule.£v5tds.£v5tra.movel(inz.w$riga);
		v5tModule.£v5tds.£v5tr1.movel(cos.w$rig1);
		v5tModule.£v5tds.£v5tqm.eval(v5at15xv.get().w$quan);
		v5tModule.£v5tds.£v5tq1.eval(v5at15xv.get().w$qt01);
		v5tModule.£v5tds.£v5tq2.eval(v5at15xv.get().w$qt02);
	}

	public void detctr() {
		/*** *** SR_DETCTR *** ***/
		wint.w$mess.clear();
		dcr.w$file.clear();
		dcr.w$er01.clear();
		dcr.w$er02.clear();
		dcr.w$er03.clear();
		// Indicator 01 records which function came in and decides at the end whether message, file
		// and error flags are returned; e.g. DETT sets it off, so xxmess stays as imp1 cleared it.
		if (wint.xfunfu.eq("CONTR")) {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		}
		v5at15xv.get().w$quan.eval(v5tModule.£v5tds.£v5tqm);
		v5at15xv.get().w$qt01.eval(v5tModule.£v5tds.£v5tq1);
		v5at15xv.get().w$qt02.eval(v5tModule.£v5tds.£v5tq2);
		// The field name coming in through xxcamp is shown in w$libe and returned from it after
		// the window.
		dcr.w$libe.movel(xxcamp);
		if (muModule.£inzds.£inzjt.ne("L")) {
			// To show a RPJFieldGroup
			v5at15xv.get().wdcr.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WDCR", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			dcr.xfunfu03.movel(wint.xfunfu);
			dcr.xfunme03.movel(wint.xfunme);
			dcr.w$qres00.movel(v5at15xv.get().w$qres);
			dcr.w$quan01.movel(v5at15xv.get().w$quan);
			dcr.w$qt0101.movel(v5at15xv.get().w$qt01);
			dcr.w$qt0201.movel(v5at15xv.get().w$qt02);
			dcr.w$mess00.movel(wint.w$mess);
			uiaModule.£uiads.£uiad1.movel(dcr, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			dcr.movel(uiaModule.£uiads.£uiad1, true);
			wint.xfunfu.movel(dcr.xfunfu03);
			wint.xfunme.movel(dcr.xfunme03);
			v5at15xv.get().w$qres.movel(dcr.w$qres00);
			v5at15xv.get().w$quan.movel(dcr.w$quan01);
			v5at15xv.get().w$qt01.movel(dcr.w$qt0101);
			v5at15xv.get().w$qt02.movel(dcr.w$qt0201);
			wint.w$mess.movel(dcr.w$mess00);
		}
		xxcamp.movel(dcr.w$libe);
		v5tModule.£v5tds.£v5tqm.eval(v5at15xv.get().w$quan);
		v5tModule.£v5tds.£v5tq1.eval(v5at15xv.get().w$qt01);
		v5tModule.£v5tds.£v5tq2.eval(v5at15xv.get().w$qt02);
		// Only for CONTR are the window's message, file name and three error flags passed to
		// xxmess, xxfile and £v5te1..£v5te3.
		if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			xxmess.movel(wint.w$mess);
			xxfile.movel(dcr.w$file);
			v5tModule.£v5tds.£v5te1.movel(dcr.w$er01);
			v5tModule.£v5tds.£v5te2.movel(dcr.w$er02);
			v5tModule.£v5tds.£v5te3.movel(dcr.w$er03);
		}
	}

	/**
	 * Same F03/F06 loop as selez; F03 returns "NO" left-aligned in the 7-character xxmess, while
	 * F06 leaves it blank as imp1 cleared it.
	 */
	public void regis() {
		/*** *** SR_REGIS *** ***/
		do {
			if (muModule.£inzds.£inzjt.ne("L")) {
				// To show a RPJFieldGroup
				v5at15xv.get().wreg.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("WREG", true);
				uiaModule.£uiads.£uiatf.movel("W", true);
				reg.xfunfu04.movel(wint.xfunfu);
				reg.xfunme04.movel(wint.xfunme);
				uiaModule.£uiads.£uiad1.movel(reg, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				reg.movel(uiaModule.£uiads.£uiad1, true);
				wint.xfunfu.movel(reg.xfunfu04);
				wint.xfunme.movel(reg.xfunme04);
			}
		} while (qRPJ.qRunnable() && !dssf01.£key.eq(keyModule.£f03.byteValue()) && !dssf01.£key.eq(keyModule.£f06.byteValue()));

		if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
			xxmess.movel("NO");
		}
	}

	public void inzsp() {
		/*** *** SR_INZSP *** ***/
		ins.w$ms01.clear();
		ins.w$ms02.clear();
		ins.w$ms03.clear();
		ins.w$ms04.clear();
		ins.w$tdoc.clear();
		ins.w$ndoc.clear();
		ins.w$trig.clear();
		v5at15xv.get().w$quan.clear();
		if (muModule.£inzds.£inzjt.ne("L")) {
			// To show a RPJFieldGroup
			v5at15xv.get().wins.show();
		} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WINS", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			ins.xfunfu05.movel(wint.xfunfu);
			ins.rçtdoc01.movel(v5rdoc.rçtdoc);
			ins.rçndoc01.movel(v5rdoc.rçndoc);
			ins.rçnrig01.movel(v5rdoc.rçnrig);
			ins.xfunme05.movel(wint.xfunme);
			ins.rçtrig00.movel(v5rdoc.rçtrig);
			ins.£v5tqm00.movel(v5tModule.£v5tds.£v5tqm);
			ins.£v5tqr00.movel(v5tModule.£v5tds.£v5tqr);
			ins.w$quan02.movel(v5at15xv.get().w$quan);
			uiaModule.£uiads.£uiad1.movel(ins, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			ins.movel(uiaModule.£uiads.£uiad1, true);
			wint.xfunfu.movel(ins.xfunfu05);
			v5rdoc.rçtdoc.movel(ins.rçtdoc01);
			v5rdoc.rçndoc.movel(ins.rçndoc01);
			v5rdoc.rçnrig.movel(ins.rçnrig01);
			wint.xfunme.movel(ins.xfunme05);
			v5rdoc.rçtrig.movel(ins.rçtrig00);
			v5tModule.£v5tds.£v5tqm.movel(ins.£v5tqm00);
			v5tModule.£v5tds.£v5tqr.movel(ins.£v5tqr00);
			v5at15xv.get().w$quan.movel(ins.w$quan02);
		}
		// A non-blank first flag calls the V5Z module with function DERIV and the entered type,
		// number and row, then copies v5rdoc into xxreco so the caller gets the record view as it
		// stands after that call.
		if (ins.w$ms01.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5zModule.£v5zfu.movel("DERIV", true);
			v5zModule.£v5ztd.movel(ins.w$tdoc);
			v5zModule.£v5znd.movel(ins.w$ndoc);
			v5zModule.£v5ztr.movel(ins.w$trig);
			v5zModule.£v5z();
			xxreco.movel(v5rdoc);
		}
		// A non-blank second flag makes the entered quantity replace £v5tqm.
		if (ins.w$ms02.ne(RPJProgramSupport.Specials.BLANKS)) {
			v5tModule.£v5tds.£v5tqm.eval(v5at15xv.get().w$quan);
		}
		// All four flags are returned in £v5tm1..£v5tm4 whether or not they triggered an action.
		v5tModule.£v5tds.£v5tm1.movel(ins.w$ms01);
		v5tModule.£v5tds.£v5tm2.movel(ins.w$ms02);
		v5tModule.£v5tds.£v5tm3.movel(ins.w$ms03);
		v5tModule.£v5tds.£v5tm4.movel(ins.w$ms04);
	}

	/**
	 * Resets the interface module, names the display file for it, opens the display in mode "I",
	 * and derives pgmsec from the program-name field with cell 6 replaced by "6". pgmsec is then
	 * checked as a *PGM object, and any non-zero £ckor clears it so _main does not try to call it.
	 */
	public void £inizi() {
		/*** *** £INIZI *** ***/
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5AT15XV", true);
		uiaModule.£uiads.£uialv.eval("01074119112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5at15xv.open();
		}
		dmsrl.movel("02.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		ap1.movea(muModule.£mu_£pds_1.£pdsnp);
		ap1.get(6).movel("6");
		pgmsec.movea(ap1);
		ckoModule.£ckon.movel(pgmsec, true);
		ckoModule.£ckot.movel("*PGM", true);
		ckoModule.£cko();
		if (ckoModule.£ckor.ne(0)) {
			pgmsec.clear();
		}
	}

	/**
	 * Display feedback area; the one-byte £key at position 369 holds the last function key and is
	 * compared with the byte values of F03 and F06.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	public static class ua3UDUMMY extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fields form a fixed image in declaration order, and that image is what moves into £uiad1 and
	 * back, so reordering or resizing a field changes what the exchange carries.
	 */
	public static class ua3UWINT extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter xfunfu;
		@DataDef(length = 10)
		public QCharacter xfunme;
		@DataDef(length = 10)
		public QCharacter w$inte;
		@DataDef(length = 7)
		public QCharacter w$mess;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

	}

	/**
	 * The row number is a four-digit decimal, matching rçnrig in v5rdoc, to which it is copied
	 * back after the window.
	 */
	public static class ua3UWSEL extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter xfunfu00;
		@DataDef(length = 10)
		public QCharacter xfunme00;
		@DataDef(length = 3)
		public QCharacter rçtdoc00;
		@DataDef(length = 10)
		public QCharacter rçndoc00;
		@DataDef(precision = 4)
		public QDecimal rçnrig00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;

	}

	public static class ua3UWINZ extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter xfunfu01;
		@DataDef(length = 1)
		public QCharacter £v5tfm00;
		@DataDef(length = 10)
		public QCharacter xfunme01;
		@DataDef(length = 1)
		public QCharacter £v5tor00;
		@DataDef(length = 60)
		public QCharacter w$riga;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;

	}

	public static class ua3UWCOS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter xfunfu02;
		@DataDef(length = 1)
		public QCharacter £v5tfm01;
		@DataDef(length = 10)
		public QCharacter xfunme02;
		@DataDef(length = 1)
		public QCharacter £v5tor01;
		@DataDef(length = 60)
		public QCharacter w$riga00;
		@DataDef(length = 60)
		public QCharacter w$rig1;
		@DataDef(length = 10)
		public QCharacter w$camp;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$quan00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0100;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0200;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh03;

	}

	/**
	 * Carries four 11.3 quantities, the field name, message, file name and three one-character
	 * error flags for the detail/control window.
	 */
	public static class ua3UWDCR extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter xfunfu03;
		@DataDef(length = 10)
		public QCharacter xfunme03;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qres00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$quan01;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0101;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0201;
		@DataDef(length = 10)
		public QCharacter w$libe;
		@DataDef(length = 7)
		public QCharacter w$mess00;
		@DataDef(length = 10)
		public QCharacter w$file;
		@DataDef(length = 1)
		public QCharacter w$er01;
		@DataDef(length = 1)
		public QCharacter w$er02;
		@DataDef(length = 1)
		public QCharacter w$er03;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;

	}

	public static class ua3UWREG extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter xfunfu04;
		@DataDef(length = 10)
		public QCharacter xfunme04;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh05;

	}

	/**
	 * Holds both the values sent to the insert window and the user's answers: four action flags, a
	 * target document type/number/row and a quantity.
	 */
	public static class ua3UWINS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter xfunfu05;
		@DataDef(length = 3)
		public QCharacter rçtdoc01;
		@DataDef(length = 10)
		public QCharacter rçndoc01;
		@DataDef(precision = 4)
		public QDecimal rçnrig01;
		@DataDef(length = 10)
		public QCharacter xfunme05;
		@DataDef(length = 3)
		public QCharacter rçtrig00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £v5tqm00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal £v5tqr00;
		@DataDef(length = 1)
		public QCharacter w$ms01;
		@DataDef(length = 3)
		public QCharacter w$tdoc;
		@DataDef(length = 10)
		public QCharacter w$ndoc;
		@DataDef(length = 3)
		public QCharacter w$trig;
		@DataDef(length = 1)
		public QCharacter w$ms02;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$quan02;
		@DataDef(length = 1)
		public QCharacter w$ms03;
		@DataDef(length = 1)
		public QCharacter w$ms04;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh06;

	}

	// QDataStruct Embedded
	public static class XXFUN3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
}
