/*
 * Lets a user review and change the detail rows of one document in a subfile, then writes those
 * changes back to the row file. Before _main runs, the caller's two work areas are copied into the
 * function and document parameter structures, and after it they are copied back out. _main calls
 * imp1 to fill the subfile header and the cached lookup areas, then emisub, which loads the rows
 * with carsfl, shows the screen, checks the input with ctf1 and, on F06, saves with memdat. Each
 * subfile write, read and show either goes straight to the display file or, when £inzjt is "L",
 * goes through uiaModule with the record copied in and back out. gotoTarget carries "G9MAIN" out
 * of nested routines to ask for the end of the run.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO19AV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO19A")
public class V5DO19A extends RPJProgram {

	// //////////////////////////////////////////////////////////////////
	// QUALIFIED CALL PARAMETERS
	// //////////////////////////////////////////////////////////////////

	@Entry
	public QData[] _params() {
		// Positional parameter list received from the caller. The last two entries are the module
		// work areas that _entry unpacks and _exit repacks, so their order has to match the
		// caller's.
		return new QData[] { funpg, funfu, funme, funms, funfi, funcm,
				functionModule.£funw1, functionModule.£funw2 };
	}

	/**
	 * Unpacks the caller's data before _main runs: £funw1 goes into the function descriptor
	 * £fund1, and £funw2 goes into £v5pds. Everything else reads the document type and number from
	 * £v5pds.
	 */
	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
		v5Module.£v5pds.eval(functionModule.£funw2);
	}

	/**
	 * Mirror of _entry. Any change made to £fund1 or £v5pds during the run is copied back into the
	 * caller's work areas.
	 */
	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
		functionModule.£funw2.eval(v5Module.£v5pds);
	}

	/**
	 * Clearing gotoTarget before each phase means a target left over from imp1 cannot steer
	 * emisub. The label G9MAIN sits right after the conditional jump, so the jump and the
	 * fall-through both end at the same closing code.
	 */
	@Main
	public void _main() {
		gotoTarget.clear();

		imp1();

		gotoTarget.clear();

		emisub();

		// emisub sets "G9MAIN" both on F12 and after a save or an error, and this test turns that
		// request into a jump to the label.
		if (gotoTarget.eq("G9MAIN"))
			qRPJ.qJump(TAG.G9MAIN);
		qRPJ.qLabel(TAG.G9MAIN);

		// Last-record is always raised here, so the block below always runs. In UIA mode it sends
		// a final call with £uiatf "L", unless £uiano is "1".
		qRPJ.qINLR.eval(ON);

		if (qRPJ.qINLR.eq(ON)) {
			if (muModule.£inzds.£inzjt.eq("L"))
				if (uiaModule.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(ON))
						uiaModule.£uiads.£uiatf.movel("L", true);
					if (qRPJ.qINLR.eq(ON))
						uiaModule.£uia();
					qRPJ.qINLR.eq(ON);
				}
		}

	}

	/**
	 * Fills the 20 indicators that start at 60 with '0'. This clears indicator 60 and the row
	 * error indicators 61 to 63 before each screen cycle and before each row is checked.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls the lookup program B£AR10, or a variant of it, for the table named in ritst with the
	 * element ritel. On return, indicator 35 is ON when the lookup failed and OFF when ritli holds
	 * the 100-byte element data. Callers must set ritst and ritel first. ritlc, ritco and ritdt
	 * are cleared after every call, so each call starts from the defaults again.
	 */
	public void £ritsm() {
		// * Preparazione parametri comuni a più chiamate di *
		// * programma RITES *
		if (muModule.££atco.ne("")) {
			// The environment, contract and date are only filled in when the caller has not
			// already set them. That way a value set on purpose before the call is kept.
			if (ritam.eq(BLANK))
				ritam.eval(muModule.££ambi);
			if (ritco.eq(""))
				ritco.movel(muModule.££cont);
			if (ritdt.eq(0))
				ritdt.movel(muModule.££date);
		}
		// If ritam is still blank, for example because ££atco was blank, the fallback comes from
		// £pdsnp.
		if (ritam.eq(BLANK))
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		// * Compilazione parametri specifici della chiamata al programma *
		qRPJ.qIN.get(35).eval(OFF);
		// Both indicators are reset before the call so that a result from an earlier lookup cannot
		// survive a call that leaves them alone.
		qRPJ.qIN.get(36).eval(OFF);
		ritds.movel(BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		// Program choice: a blank ritma gives a name made of "B£AR10" followed directly by ritlc,
		// with no blank between them. Any other ritma gives "B£AR10A".
		ritpg.move(BLANKS);
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}

		// The callee reports through these packed flags, not through the indicators, so they are
		// zeroed first and copied into indicators 35 and 36 after the call.
		ritInd35.eval(0);
		ritInd36.eval(0);
		// The 23 arguments are passed by position, so adding or moving a rit field means changing
		// this array in step with the called program.
		qRPJ.qCall(ritpg.s(),
				new QData[] { ritst, ritel, ritds, ritInd35, ritInd36, ritma,
						ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme,
						ritam, ritco, ritri, ritro, ritms, ritfi, ritva,
						ritcm, ritdt, ritta });

		// ritlc is a one-shot suffix for the program name. Blanking it keeps the next call from
		// picking a variant by accident.
		ritlc.movel(BLANKS);

		qRPJ.qIN.get(35).move(ritInd35);

		qRPJ.qIN.get(36).move(ritInd36);

		// Clearing these makes the next call copy ££cont and ££date again (when ££atco is set),
		// instead of reusing the values from this call.
		ritco.clear();
		ritdt.clear();
	}

	/**
	 * Prepares uiaModule for the display file V5DO19AV and opens the display only when £inzjt is
	 * "I". It also sets the message release and blanks the return fields funms, funfi and funcm.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5DO19AV", true);
		uiaModule.£uiads.£uialv.eval("01105119112016");
		if (muModule.£inzds.£inzjt.eq("I"))
			v5do19av.open();
		dmsrl.movel("02.00", true);
		dmspt.movel(BLANKS, true);
		funms.movel(BLANK);
		funfi.movel(BLANK);
		funcm.movel(BLANK);
	}

	/**
	 * Fills the subfile header from £v5pds and loads three cached lookups. The cached results are
	 * V5D (from the document type tçtdoc), then V5A (keyed by tçtmod plus the t$v5ds code taken
	 * from V5D), and later V5B in ctf1. The order matters, because V5A's key depends on the V5D
	 * result just loaded.
	 */
	public void imp1() {
		subfileControl1.c$ndoc.movel(v5Module.£v5pds.£v5pnd, true);
		subfileControl1.c$coen.movel(v5Module.£v5pds.£v5pen, true);
		// £ifcon is given £v5ptc and £v5pen, and afterwards the header description is read from
		// brenti.eçrags. This assumes £ifcon leaves the matching record in brenti.
		ifconModule.£$co02.eval(v5Module.£v5pds.£v5ptc);
		ifconModule.£$co01.eval(v5Module.£v5pds.£v5pen);
		ifconModule.£ifcon();
		subfileControl1.c£coen.eval(brenti.eçrags);
		subfileControl1.c$valu.movel(v5Module.£v5pds.£v5pcv, true);
		// A row number of zero puts the setll in carsfl before the first row of the document.
		nrig.eval(0);
		// The header record is fetched again only when the document type or number differs from
		// the one saved in oldTestDoc/oldNdoc. Otherwise the record already in v5tdocr is reused.
		// Indicator 50 is set when the chain finds nothing.
		if (v5Module.£v5pds.£v5ptd.ne(oldTestDoc) || v5Module.£v5pds.£v5pnd.ne(oldNdoc)) {
			v5tdocr.chain(new QBufferedData[] { v5Module.£v5pds.£v5ptd,
					v5Module.£v5pds.£v5pnd }, qRPJ.qIN.get(50));
			oldTestDoc.movel(v5Module.£v5pds.£v5ptd);
			oldNdoc.movel(v5Module.£v5pds.£v5pnd);
		}
		// A failed V5D lookup (indicator 35 ON) clears v5dDs, so its fields read as blank later
		// on, including t$v5ds, which feeds the V5A key below.
		if (v5tdocr.get().tçtdoc.ne(oldV5d)) {
			ritst.movel("V5D", true);
			ritel.movel(v5tdocr.get().tçtdoc, true);
			£ritsm();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5dDs.movel(ritli, true);
			if (qRPJ.qIN.get(35).eq(ON))
				v5dDs.clear();
			oldV5d.movel(v5tdocr.get().tçtdoc);
		}
		// The V5A lookup is repeated when either part of its key changes. Example: with t$v5ds
		// "01", movel leaves "V5A  " in the 5-character ritst, and move right-justifies "01" into
		// it, giving "V5A01".
		if (v5tdocr.get().tçtmod.ne(oldTmod) || v5dDs.t$v5ds.ne(oldV5ds)) {
			ritst.movel("V5A", true);
			ritst.move(v5dDs.t$v5ds);
			ritel.movel(v5tdocr.get().tçtmod, true);
			£ritsm();
			if (qRPJ.qIN.get(35).eq(OFF))
				v5aDs.movel(ritli, true);
			if (qRPJ.qIN.get(35).eq(ON))
				v5aDs.clear();
			oldTmod.movel(v5tdocr.get().tçtmod);
			oldV5ds.movel(v5dDs.t$v5ds);
		}
	}

	/**
	 * Empties the subfile before it is loaded. Indicator 92 is raised around the write. On the UIA
	 * path that flag picks the CLEAR operation. Afterwards the relative record number is reset to
	 * 0, so carsfl's first row becomes 1.
	 */
	public void inzsub() {
		qRPJ.qIN.get(92).eval(ON);
		if (muModule.£inzds.£inzjt.ne("L"))
			v5do19av.get().sfc1.write();
		else {
			// On the UIA path the subfile and control record names are passed as one key string,
			// then the record number and £rasdi are copied into subfileControl1 so that uiaModule
			// sees the current values. The copies back afterwards pick up whatever uiaModule
			// changed.
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			subfileControl1.nrrsf100.movel(v5do19av.get().nrrsf1);
			subfileControl1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			uiaModule.£uiads.£uiad1.movel(subfileControl1, true);

			if (qRPJ.qIN.get(92).eq(OFF))
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
			if (qRPJ.qIN.get(92).eq(ON))
				uiaModule.£uiads.£uiaop.movel("CLEAR", true);
			uiaModule.£uia();
			subfileControl1.movel(uiaModule.£uiads.£uiad1, true);
			v5do19av.get().nrrsf1.movel(subfileControl1.nrrsf100);
			bModule.b£1$ds.£rasdi.movel(subfileControl1.£rasdi00);
		}
		// 92 must be OFF again before the control record is shown in emisub, or that display would
		// also run with it ON.
		qRPJ.qIN.get(92).eval(OFF);
		v5do19av.get().nrrsf1.eval(0);
	}

	/**
	 * Screen loop. S0EMIS reloads the rows; S1EMIS shows the screen again without reloading. F12
	 * ends the run with nothing saved. F05 reloads. Any error, indicator 10, or a key other than
	 * F06 shows the screen again. F06 with no errors calls memdat and then ends.
	 */
	public void emisub() {
		qRPJ.qLabel(TAG.S0EMIS);
		carsfl();
		dmsModule.£dmsc1();
		// Setting the record number to 1 before the display makes the first subfile row the one
		// shown.
		v5do19av.get().nrrsf1.eval(1);
		qRPJ.qLabel(TAG.S1EMIS);
		// The total (footer) record is written before the control record is shown, so that the
		// message placed in w$mesv on the previous cycle appears on this screen.
		if (muModule.£inzds.£inzjt.ne("L"))
			v5do19av.get().sft1.write();
		else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("SFT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			uiaModule.£uiads.£uiad1.movel(subfileTotal1, true);
			uiaModule.£uiads.£uiaop.movel("WRITE", true);
			uiaModule.£uia();
			subfileTotal1.movel(uiaModule.£uiads.£uiad1, true);
		}
		// Native mode uses show on the control record. UIA mode asks for EXFMT and passes the
		// current record number in £uianr.
		if (muModule.£inzds.£inzjt.ne("L"))
			v5do19av.get().sfc1.show();
		else {
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			subfileControl1.nrrsf100.movel(v5do19av.get().nrrsf1);
			subfileControl1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			uiaModule.£uiads.£uiad1.movel(subfileControl1, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uiads.£uianr.eval(v5do19av.get().nrrsf1);
			uiaModule.£uia();
			subfileControl1.movel(uiaModule.£uiads.£uiad1, true);
			v5do19av.get().nrrsf1.movel(subfileControl1.nrrsf100);
			bModule.b£1$ds.£rasdi.movel(subfileControl1.£rasdi00);
		}
		// £key is read from the display information area at position 369 and compared with the
		// byte code of each function key.
		if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
			funcm.movel(dssf01.£key);
			gotoTarget.eval("G9MAIN");
			return;
		}
		// Indicators 60 onwards are reset only after F12 has been handled, so ctf1 starts each
		// check from a clean set of error flags.
		£ofv();
		if (dssf01.£key.eq(keyModule.£f05.byteValue()))
			qRPJ.qJump(TAG.S0EMIS);
		// After validation, £dmsc4 produces the message text that is copied into the footer for
		// the next display.
		ctf1();
		dmsModule.£dmsc4();
		subfileTotal1.w$mesv.movel(dmsModule.£dms1m);
		if (qRPJ.qIN.get(60).eq(ON) || qRPJ.qIN.get(10).eq(ON)
				|| dssf01.£key.ne(keyModule.£f06.byteValue()))
			qRPJ.qJump(TAG.S1EMIS);
		// gotoTarget is cleared so that a non-blank value after memdat can only come from memdat,
		// which sets "G9MAIN" when the header update fails. In that case emisub returns at once
		// and leaves the target as it is.
		gotoTarget.clear();
		memdat();
		if (gotoTarget.ne(BLANK))
			return;
		gotoTarget.eval("G9MAIN");
	}

	/**
	 * Reads every row of the current document in key order and writes one subfile record for each.
	 * Indicator 93 ends ON when no record was written.
	 */
	public void carsfl() {
		inzsub();
		// The key is document type, number and nrig = 0, which puts the read position before the
		// first row. reade then keeps only records whose type and number match, and indicator 51
		// goes ON at the first mismatch or at end of file.
		v5rdocr.setll(new QBufferedData[] { v5Module.£v5pds.£v5ptd,
				v5Module.£v5pds.£v5pnd, nrig });
		counter.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] { v5Module.£v5pds.£v5ptd,
					v5Module.£v5pds.£v5pnd }, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(ON))
				break;
			v5do19av.get().s$nrig.eval(v5rdoc.rçnrig);
			subfileLine1.s$cdog.movel(v5rdoc.rçcdog);
			subfileLine1.s$dsog.movel(v5rdoc.rçdsog);
			subfileLine1.s$unmv.movel(v5rdoc.rçunmv);
			subfileLine1.shtrig.movel(v5rdoc.rçtrig);
			// rçfl06 picks which of the five quantity pairs is shown. For example, "3" shows
			// rçq03v. memdat uses the same code to decide which pair to write back.
			if (v5rdoc.rçfl06.eq("1"))
				v5do19av.get().s$qtor.eval(v5rdoc.rçq01v);
			else if (v5rdoc.rçfl06.eq("2"))
				v5do19av.get().s$qtor.eval(v5rdoc.rçq02v);
			else if (v5rdoc.rçfl06.eq("3"))
				v5do19av.get().s$qtor.eval(v5rdoc.rçq03v);
			else if (v5rdoc.rçfl06.eq("4"))
				v5do19av.get().s$qtor.eval(v5rdoc.rçq04v);
			else if (v5rdoc.rçfl06.eq("5"))
				v5do19av.get().s$qtor.eval(v5rdoc.rçq05v);
			v5do19av.get().s$valo.eval(v5rdoc.rçval1);
			v5do19av.get().s$val2.eval(v5rdoc.rçval2);
			v5do19av.get().s$val3.eval(v5rdoc.rçval3);
			// The row date is converted from *YYMD to *DMYY with "/" as separator, and the text
			// result £da8oa goes into s$dtcc. ctf1 and memdat expect that layout when they convert
			// it back.
			da8Module.£da8in.eval(v5rdoc.rçdtcc);
			da8Module.£da8if.movel("*YYMD", true);
			da8Module.£da8of.movel("*DMYY", true);
			da8Module.£da8a1.movel("TE", true);
			da8Module.£da8sp.movel("/", true);
			da8Module.£da8();
			subfileLine1.s$dtcc.movel(da8Module.£da8oa);
			// The record number goes up before the write, so the first row is number 1 and nrrsf1
			// ends equal to the number of rows loaded.
			v5do19av.get().nrrsf1.plus(1);
			// In UIA mode the display fields s$qtor, s$valo, s$val2, s$val3, shnrig and s$nrig
			// have "00" copies in subfileLine1. They are copied into the structure before the call
			// and back out after it, because only subfileLine1 travels through £uiad1.
			if (muModule.£inzds.£inzjt.ne("L"))
				v5do19av.get().sfl1.write();
			else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				subfileLine1.s$qtor00.movel(v5do19av.get().s$qtor);
				subfileLine1.s$valo00.movel(v5do19av.get().s$valo);
				subfileLine1.s$val200.movel(v5do19av.get().s$val2);
				subfileLine1.s$val300.movel(v5do19av.get().s$val3);
				subfileLine1.shnrig00.movel(v5do19av.get().shnrig);
				subfileLine1.s$nrig00.movel(v5do19av.get().s$nrig);
				uiaModule.£uiads.£uiad1.movel(subfileLine1, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uiads.£uianr.eval(v5do19av.get().nrrsf1);
				uiaModule.£uia();
				subfileLine1.movel(uiaModule.£uiads.£uiad1, true);
				v5do19av.get().nrrsf1.eval(uiaModule.£uiads.£uianr);
				v5do19av.get().s$qtor.movel(subfileLine1.s$qtor00);
				v5do19av.get().s$valo.movel(subfileLine1.s$valo00);
				v5do19av.get().s$val2.movel(subfileLine1.s$val200);
				v5do19av.get().s$val3.movel(subfileLine1.s$val300);
				v5do19av.get().shnrig.movel(subfileLine1.shnrig00);
				v5do19av.get().s$nrig.movel(subfileLine1.s$nrig00);
			}

			counter.plus(1);
		}
		// A subfile with no records (nrrsf1 still 0 from inzsub) turns indicator 93 ON for the
		// display.
		if (v5do19av.get().nrrsf1.eq(ZEROS))
			qRPJ.qIN.get(93).eval(ON);
		else
			qRPJ.qIN.get(93).eval(OFF);
	}

	/**
	 * Checks every subfile row and flags the errors on that row. A zero value when t$v5bc is "O",
	 * or a zero quantity when t$v5be is "O", is an error, as is a date that £da8 rejects or an
	 * s$annu that is neither blank nor "A". Each row is updated so that its flags and the
	 * normalised date show on the next display. Indicator 60 ends ON if any row failed.
	 */
	public void ctf1() {
		sflerr.movel(BLANKS);
		qRPJ.qIN.get(10).eval(OFF);
		// Rows are read by relative number from 1 upward until the chain fails (indicator 50). The
		// 4-digit rowIndex allows row numbers up to 9999.
		rowIndex.eval(1);
		while (qRPJ.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L"))
				v5do19av.get().sfl1.chain(rowIndex, qRPJ.qIN.get(50));
			else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				uiaModule.£uiads.£uiad1.movel(subfileLine1, true);
				uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				uiaModule.£uiads.£uianr.eval(rowIndex);
				uiaModule.£uia();
				subfileLine1.movel(uiaModule.£uiads.£uiad1, true);
				qRPJ.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
				v5do19av.get().nrrsf1.eval(uiaModule.£uiads.£uianr);
				v5do19av.get().s$qtor.movel(subfileLine1.s$qtor00);
				v5do19av.get().s$valo.movel(subfileLine1.s$valo00);
				v5do19av.get().s$val2.movel(subfileLine1.s$val200);
				v5do19av.get().s$val3.movel(subfileLine1.s$val300);
				v5do19av.get().shnrig.movel(subfileLine1.shnrig00);
				v5do19av.get().s$nrig.movel(subfileLine1.s$nrig00);
			}

			if (qRPJ.qIN.get(50).eq(ON))
				break;
			// £ofv clears indicator 60 for each row, so sflerr is what remembers an error across
			// rows. Without it, only the last row's result would decide indicator 60.
			£ofv();
			// The V5B table is looked up again only when the row's shtrig or the V5A code t$v5as
			// changes. The key is built as in imp1, for example "V5B" with t$v5as "02" gives
			// "V5B02". On a failed lookup v5bDs is blank, so neither "O" check below fires.
			if (subfileLine1.shtrig.ne(oldTrig) || v5aDs.t$v5as.ne(oldV5as)) {
				ritst.movel("V5B", true);
				ritst.move(v5aDs.t$v5as);
				ritel.movel(subfileLine1.shtrig, true);
				£ritsm();
				if (qRPJ.qIN.get(35).eq(OFF))
					v5bDs.movel(ritli, true);
				if (qRPJ.qIN.get(35).eq(ON))
					v5bDs.clear();
				oldTrig.movel(subfileLine1.shtrig);
				oldV5as.movel(v5aDs.t$v5as);
			}
			// Indicators 61, 62 and 63 mark which field is in error, and 60 marks the row. Several
			// checks can fire on the same row, and each one queues a message through £dmsc2.
			if (v5do19av.get().s$valo.eq(0) && v5bDs.t$v5bc.eq("O")) {
				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(62).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}
			if (v5do19av.get().s$qtor.eq(0) && v5bDs.t$v5be.eq("O")) {
				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(61).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}
			// The date entered is checked by converting *DMYY to *DMYY. When £da8rc is blank the
			// conversion succeeded, and the reformatted text replaces what the user typed.
			da8Module.£da8ia.movel(subfileLine1.s$dtcc);
			da8Module.£da8if.movel("*DMYY", true);
			da8Module.£da8of.movel("*DMYY", true);
			da8Module.£da8a1.movel("CE", true);
			da8Module.£da8sp.movel("/", true);
			da8Module.£da8();
			if (da8Module.£da8rc.ne(BLANKS)) {
				dmsModule.£dmsme.movel("BAS0005");
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(63).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			} else
				subfileLine1.s$dtcc.movel(da8Module.£da8oa);
			// A blank s$annu keeps the row and "A" marks it for deletion in memdat. Anything else
			// is rejected with the same message and indicator 61 used for the quantity check.
			if (subfileLine1.s$annu.ne(BLANKS) && subfileLine1.s$annu.ne("A")) {
				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(61).eval(ON);
				qRPJ.qIN.get(60).eval(ON);
			}
			// The row is written back even when it is valid, so that the reformatted date and the
			// cleared indicators replace the earlier ones.
			if (muModule.£inzds.£inzjt.ne("L"))
				v5do19av.get().sfl1.update();
			else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				subfileLine1.s$qtor00.movel(v5do19av.get().s$qtor);
				subfileLine1.s$valo00.movel(v5do19av.get().s$valo);
				subfileLine1.s$val200.movel(v5do19av.get().s$val2);
				subfileLine1.s$val300.movel(v5do19av.get().s$val3);
				subfileLine1.shnrig00.movel(v5do19av.get().shnrig);
				subfileLine1.s$nrig00.movel(v5do19av.get().s$nrig);
				uiaModule.£uiads.£uiad1.movel(subfileLine1, true);
				uiaModule.£uiads.£uiaop.movel("UPDATE", true);
				uiaModule.£uiads.£uianr.eval(v5do19av.get().nrrsf1);
				uiaModule.£uia();
				subfileLine1.movel(uiaModule.£uiads.£uiad1, true);
				v5do19av.get().nrrsf1.eval(uiaModule.£uiads.£uianr);
				v5do19av.get().s$qtor.movel(subfileLine1.s$qtor00);
				v5do19av.get().s$valo.movel(subfileLine1.s$valo00);
				v5do19av.get().s$val2.movel(subfileLine1.s$val200);
				v5do19av.get().s$val3.movel(subfileLine1.s$val300);
				v5do19av.get().shnrig.movel(subfileLine1.shnrig00);
				v5do19av.get().s$nrig.movel(subfileLine1.s$nrig00);
			}
			if (qRPJ.qIN.get(60).eq(ON))
				sflerr.movel("X");
			rowIndex.plus(1);
		}
		// sflerr is "X" when at least one row set indicator 60.
		if (sflerr.ne(" "))
			qRPJ.qIN.get(60).eval(ON);
		else
			qRPJ.qIN.get(60).eval(OFF);
	}

	/**
	 * Saves each subfile row to the row file. A row marked "A" is deleted; any other row has its
	 * quantity, date, values, user and time stamp updated. Each change is reported through £fun02,
	 * and V5DO00T is then called to refresh the document header. If that call fails (indicator
	 * 37), the routine stops at once and asks for G9MAIN, leaving the rows after it unsaved.
	 */
	public void memdat() {
		// Rows are walked as in ctf1, from record number 1 until the subfile chain fails.
		rowIndex.eval(1);
		while (qRPJ.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L"))
				v5do19av.get().sfl1.chain(rowIndex, qRPJ.qIN.get(50));
			else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				uiaModule.£uiads.£uiad1.movel(subfileLine1, true);
				uiaModule.£uiads.£uiaop.movel("CHAIN", true);
				uiaModule.£uiads.£uianr.eval(rowIndex);
				uiaModule.£uia();
				subfileLine1.movel(uiaModule.£uiads.£uiad1, true);
				qRPJ.qIN.get(50).movel(uiaModule.£uiads.£uiaef, true);
				v5do19av.get().nrrsf1.eval(uiaModule.£uiads.£uianr);
				v5do19av.get().s$qtor.movel(subfileLine1.s$qtor00);
				v5do19av.get().s$valo.movel(subfileLine1.s$valo00);
				v5do19av.get().s$val2.movel(subfileLine1.s$val200);
				v5do19av.get().s$val3.movel(subfileLine1.s$val300);
				v5do19av.get().shnrig.movel(subfileLine1.shnrig00);
				v5do19av.get().s$nrig.movel(subfileLine1.s$nrig00);
			}
			if (qRPJ.qIN.get(50).eq(ON))
				break;

			// * Lettura riga del documento da modificare *

			v5rdocr.chain(new QBufferedData[] { v5Module.£v5pds.£v5ptd,
					v5Module.£v5pds.£v5pnd, v5do19av.get().s$nrig }, qRPJ.qIN
					.get(51));
			// A subfile row whose file record no longer exists is skipped without an error.
			if (qRPJ.qIN.get(51).eq(ON))

			{
				rowIndex.plus(1);
				continue;
			}
			// * Riga non cancellata dall'operatore *
			if (subfileLine1.s$annu.ne("A")) {
				// The entered quantity is written to both fields of the pair that rçfl06 selects,
				// which is the same pair carsfl showed.
				if (v5rdoc.rçfl06.eq("1")) {
					v5rdoc.rçqt01.eval(v5do19av.get().s$qtor);
					v5rdoc.rçq01v.eval(v5do19av.get().s$qtor);
				} else if (v5rdoc.rçfl06.eq("2")) {
					v5rdoc.rçqt02.eval(v5do19av.get().s$qtor);
					v5rdoc.rçq02v.eval(v5do19av.get().s$qtor);
				} else if (v5rdoc.rçfl06.eq("3")) {
					v5rdoc.rçqt03.eval(v5do19av.get().s$qtor);
					v5rdoc.rçq03v.eval(v5do19av.get().s$qtor);
				} else if (v5rdoc.rçfl06.eq("4")) {
					v5rdoc.rçqt04.eval(v5do19av.get().s$qtor);
					v5rdoc.rçq04v.eval(v5do19av.get().s$qtor);
				} else if (v5rdoc.rçfl06.eq("5")) {
					v5rdoc.rçqt05.eval(v5do19av.get().s$qtor);
					v5rdoc.rçq05v.eval(v5do19av.get().s$qtor);
				}
				// The *DMYY text that ctf1 checked is turned into a numeric *YYMD value (£da8on),
				// which is stored as both rçdtcr and rçdtcc.
				da8Module.£da8ia.movel(subfileLine1.s$dtcc);
				da8Module.£da8if.movel("*DMYY", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8a1.movel("CET", true);
				da8Module.£da8();
				v5rdoc.rçdtcr.eval(da8Module.£da8on);
				v5rdoc.rçdtcc.eval(da8Module.£da8on);
				v5rdoc.rçval1.eval(v5do19av.get().s$valo);
				v5rdoc.rçval2.eval(v5do19av.get().s$val2);
				v5rdoc.rçval3.eval(v5do19av.get().s$val3);
				v5rdoc.rçusag.movel(muModule.£pdsnu, true);
				// £g54 provides the date and time that are stored as the last-change stamp next to
				// the user name £pdsnu.
				g54Module.£g54();
				v5rdoc.rçdtag.eval(g54Module.£g54dt);
				v5rdoc.rçorag.eval(g54Module.£g54hr);
				v5rdocr.update();
				// £fund1 is cleared before each report so that no key or flag from the previous
				// row carries over.
				functionModule.£fund1.clear();
				functionModule.£funpg.movel("B£FUNG", true);
				functionModule.£funfu.movel("ESF", true);
				functionModule.£fund1.£funt1.movel("DR", true);
				functionModule.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
				functionModule.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
				// The row number is left-aligned into the 5-character work005 and then moved
				// right-justified into £funk1, so the key holds the document number on the left
				// and the row number in the rightmost 5 positions.
				work005.movel(v5rdoc.rçnrig, true);
				functionModule.£fund1.£funk1.move(work005);
				functionModule.£funme.movel(BLANKS, true);
				functionModule.£funme.movel("MOD", true);
				functionModule.£fund1.£funp4.movel("M", true);
				functionModule.£fun02();
			} else {
				// A row marked "A" is deleted. The report then uses the same key layout as an
				// update, but with method "DEL".
				v5rdocr.delete();
				functionModule.£fund1.clear();
				functionModule.£funpg.movel("B£FUNG", true);
				functionModule.£funfu.movel("ESF", true);
				functionModule.£fund1.£funt1.movel("DR", true);
				functionModule.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
				functionModule.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
				work005.movel(v5rdoc.rçnrig, true);
				functionModule.£fund1.£funk1.move(work005);
				functionModule.£funme.movel(BLANKS, true);
				functionModule.£funme.movel("DEL", true);
				functionModule.£fund1.£funp4.movel("M", true);
				functionModule.£fun02();
			}

			// * Attualizza testata documento *

			trafu.eval("CHG");
			// The header is refreshed once per saved row with function "CHG" and method "RIG".
			// trafl is cleared first, so any non-blank value after the call comes from V5DO00T.
			trame.eval("RIG");
			trafl.clear();
			tratd.eval(v5rdoc.rçtdoc);
			trand.eval(v5rdoc.rçndoc);
			qRPJ.qCall("V5DO00T", new QData[] { trafu, trame, tratd, trand,
					trafl }, qRPJ.qIN.get(37));
			// Indicator 37 reports that the call failed. The message BAS0061 from MSGBA is queued
			// with "V5DO00T" as its variable.
			if (qRPJ.qIN.get(37).eq(ON))
				returnCode.movel("BAS0061");
			if (qRPJ.qIN.get(37).eq(ON))
				dmsModule.£dmsva.movel("V5DO00T", true);
			if (qRPJ.qIN.get(37).eq(ON))
				dmsModule.£dmsfi.movel("MSGBA");
			if (qRPJ.qIN.get(37).eq(ON))
				dmsModule.£dmsc2();
			if (qRPJ.qIN.get(37).eq(ON)) {
				gotoTarget.eval("G9MAIN");
				return;
			}
			// A non-blank trafl returned by V5DO00T triggers an extra "TRA" report on the document
			// key ("DO" type), with that flag in £funft.
			if (trafl.ne(BLANKS)) {
				functionModule.£fund1.clear();
				functionModule.£funpg.movel("B£FUNG", true);
				functionModule.£funfu.movel("ESF", true);
				functionModule.£fund1.£funt1.movel("DO");
				functionModule.£fund1.£funp1.movel(v5rdoc.rçtdoc);
				functionModule.£fund1.£funk1.movel(v5rdoc.rçndoc);
				functionModule.£funme.movel(BLANKS, true);
				functionModule.£fund1.£funk4.movel(BLANKS);
				functionModule.£funme.movel("TRA", true);
				functionModule.£fund1.£funp4.movel("M", true);
				functionModule.£fund1.£funft.movel(trafl, true);
				functionModule.£fun02();
			}
			// rowIndex is only advanced here and in the skip branch above. A failed header call
			// leaves the loop through the return before it is reached.
			rowIndex.plus(1);
		}

	}

	/**
	 * Labels used by qLabel and qJump. S0EMIS and S1EMIS are the reload and redisplay points in
	 * emisub, and G9MAIN is the closing point in _main.
	 */
	public static enum TAG {
		G9MAIN, S1EMIS, S0EMIS
	}

	@DataDef(length = 10, value = "V5DO19A   ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;

	/**
	 * Receives the 100-byte ritli result of the V5A lookup, or is cleared when it fails. t$v5as
	 * from here goes into the V5B key in ctf1.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;

	/**
	 * Holds the V5B element for the current shtrig. ctf1 reads its "O" flags t$v5bc and t$v5be.
	 */
	@DataDef(length = 100)
	private V5B$DS v5bDs;

	/**
	 * Holds the V5D element for the document type. t$v5ds goes into the V5A key in imp1.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	// Referenced by name in the @FileDef info of v5do19av
	private DSSF01 dssf01;

	/**
	 * Record buffer of the row file. reade and chain on v5rdocr fill it, and update writes it
	 * back.
	 */
	private V5RDOC0F v5rdoc;

	/**
	 * Record buffer read after £ifcon. Only eçrags is used, as the header description.
	 */
	private BRENTI0F brenti;

	// Struttura dati della riga di subfile

	@DataDef(initialized = true)
	private ua3USFL1 subfileLine1;

	// Struttura dati dell'area dati di controllo della subfile

	@DataDef(initialized = true)
	private ua3USFC1 subfileControl1;

	// Struttura dati delle informazioni totali di subfile

	@DataDef(initialized = true)
	private ua3USFT1 subfileTotal1;

	/**
	 * Holds a label name ("G9MAIN") or blanks. Callers test it after each routine to find out
	 * whether to unwind.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;

	/**
	 * Twenty '0' characters that £ofv copies over the indicators.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 30)
	private QCharacter ritds;

	@DataDef(length = 2)
	private QCharacter rittp;

	@DataDef(length = 5)
	private QCharacter ritst;

	@DataDef(length = 15)
	private QCharacter ritel;

	@DataDef(length = 1)
	private QCharacter ritma;

	@DataDef(length = 1)
	private QCharacter ritrs;

	/**
	 * Name of the program that £ritsm calls. It is rebuilt on every call from ritma and ritlc.
	 */
	@DataDef(length = 10)
	private QCharacter ritpg;

	/**
	 * One-digit packed flags that the lookup program sets and £ritsm copies into indicators 35 and
	 * 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal ritInd35;

	@DataDef(precision = 1, packed = true)
	private QDecimal ritInd36;

	/**
	 * 100-byte element data returned by the lookup and copied whole into v5aDs, v5bDs or v5dDs.
	 */
	@DataDef(length = 100)
	private QCharacter ritli;

	@DataDef(length = 100)
	private QCharacter ritpa;

	@DataDef(length = 200)
	private QCharacter ritlu;

	@DataDef(length = 20)
	private QCharacter ritfl;

	@DataDef(length = 10)
	private QCharacter ritfu;

	@DataDef(length = 10)
	private QCharacter ritme;

	/**
	 * Filled by £ritsm from ££ambi or £pdsnp only while blank, so a value set here before a call
	 * is kept.
	 */
	@DataDef(length = 10)
	private QCharacter ritam;

	@DataDef(length = 10)
	private QCharacter ritco;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;

	@DataDef(length = 7)
	private QCharacter ritms;

	@DataDef(length = 10)
	private QCharacter ritfi;

	@DataDef(length = 45)
	private QCharacter ritva;

	@DataDef(length = 2)
	private QCharacter ritcm;

	/**
	 * Date parameter of the lookup. It is filled from ££date when zero and cleared after every
	 * call.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;

	@DataDef(length = 1)
	private QCharacter ritta;

	/**
	 * One-character suffix for the program name, used only when ritma is blank and blanked after
	 * each call.
	 */
	@DataDef(length = 1)
	private QCharacter ritlc;

	// Variabili invio parametri a funzioni fisse
	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	/**
	 * Parameter fields shared with the caller through _params. emisub stores the F12 key code in
	 * funcm, and £inizi blanks funms, funfi and funcm.
	 */
	@DataDef(length = 10)
	private QCharacter funpg;

	@DataDef(length = 10)
	private QCharacter funme;

	@DataDef(length = 10)
	private QCharacter funfu;

	@DataDef(length = 7)
	private QCharacter funms;

	@DataDef(length = 10)
	private QCharacter funfi;

	@DataDef(length = 2)
	private QCharacter funcm;

	// Variabili di lavoro di uso frequente
	@DataDef(length = 7)
	private QCharacter returnCode;

	/**
	 * Always zero. It is the third part of the setll key in carsfl, which starts the read before
	 * the first row.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal nrig;

	/**
	 * Type and number of the last document header read. imp1 compares against them to skip a
	 * repeated chain.
	 */
	@DataDef(length = 3)
	private QCharacter oldTestDoc;

	@DataDef(length = 15)
	private QCharacter oldNdoc;

	/**
	 * Last tçtdoc used for the V5D lookup. It stops the lookup from being repeated for the same
	 * type.
	 */
	@DataDef(length = 3)
	private QCharacter oldV5d;

	@DataDef(length = 3)
	private QCharacter oldTmod;

	/**
	 * Last V5D code used in the V5A key. Together with oldTmod it decides whether V5A is looked up
	 * again.
	 */
	@DataDef(length = 2)
	private QCharacter oldV5ds;

	/**
	 * Counts rows loaded by carsfl, starting at 1 and going up after each write. Nothing else in
	 * the code reads it.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	/**
	 * Set to "X" by ctf1 when any row has an error. At the end of ctf1 it decides indicator 60.
	 */
	@DataDef(length = 1)
	private QCharacter sflerr;

	/**
	 * Relative record number of the subfile row being read in ctf1 and memdat. It starts at 1 and
	 * goes up by 1 per row.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal rowIndex;

	/**
	 * Last shtrig and V5A code used for the V5B lookup in ctf1, so that rows with the same pair
	 * reuse v5bDs.
	 */
	@DataDef(length = 3)
	private QCharacter oldTrig;

	@DataDef(length = 2)
	private QCharacter oldV5as;

	// Definizioni in work dei campi relativi al file/chiave V5RDOC0L
	@DataDef(length = 5)
	private QCharacter work005;

	// Variabili Modulo di funzione V5DO00T
	@DataDef(length = 10)
	private QCharacter trafu;

	/**
	 * Method passed to V5DO00T, always "RIG" here. trafu carries the function "CHG".
	 */
	@DataDef(length = 10)
	private QCharacter trame;

	/**
	 * Document type and number passed to V5DO00T. They are copied from the row that has just been
	 * saved.
	 */
	@DataDef(length = 3)
	private QCharacter tratd;

	@DataDef(length = 10)
	private QCharacter trand;

	/**
	 * Flag that V5DO00T returns. A non-blank value causes the extra "TRA" report.
	 */
	@DataDef(length = 1)
	private QCharacter trafl;

	// /////////////////////////////////////////////////////////////
	// FILE
	// /////////////////////////////////////////////////////////////

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO19AV> v5do19av;

	/**
	 * Keyed access to the row file. carsfl reads it with setll/reade, and memdat uses chain,
	 * update and delete.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	/**
	 * Keyed access to the document header file. imp1 chains it by type and number.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;

	/**
	 * Runtime support that holds the indicator array qIN, the label jumps and the program calls.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Shared module that holds £inzds.£inzjt, the switch between native display and the uiaModule
	 * path, plus the environment fields read by £ritsm.
	 */
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3IFCON ifconModule;

	@Inject
	private ua3G54 g54Module;

	/**
	 * Copy of the subfile row used on the uiaModule path. Fields ending in "00" mirror display
	 * fields that are copied in and out around each £uia call.
	 */
	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Deletion mark checked by ctf1 and memdat: blank keeps the row and "A" deletes it.
		 */
		@DataDef(length = 1)
		public QCharacter s$annu;

		@DataDef(length = 15)
		public QCharacter s$cdog;

		@DataDef(length = 35)
		public QCharacter s$dsog;

		/**
		 * Mirrors of the quantity, value and percentage display fields. Their precision and scale
		 * have to match the display fields, or the movel copies would shift digits.
		 */
		@DataDef(precision = 8)
		public QDecimal s$qtor00;

		@DataDef(length = 2)
		public QCharacter s$unmv;

		@DataDef(precision = 13, scale = 4)
		public QDecimal s$valo00;

		@DataDef(precision = 5, scale = 2)
		public QDecimal s$val200;

		@DataDef(precision = 5, scale = 2)
		public QDecimal s$val300;

		@DataDef(length = 10)
		public QCharacter s$dtcc;

		/**
		 * One byte overlaid at position 2499, which makes the structure at least 2499 bytes long.
		 * The same overlay appears in the control and total structures.
		 */
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;

		@DataDef(precision = 4)
		public QDecimal shnrig00;

		/**
		 * Code of the row read from rçtrig. Together with t$v5as it forms the key of the V5B
		 * lookup.
		 */
		@DataDef(length = 3)
		public QCharacter shtrig;

		@DataDef(length = 1)
		public QCharacter shlive;

		@DataDef(length = 2)
		public QCharacter shstat;

		/**
		 * Row number of the file record. memdat uses it as the third part of the chain key.
		 */
		@DataDef(precision = 4)
		public QDecimal s$nrig00;

	}

	/**
	 * Control record copy for the uiaModule path. It carries the record number and £rasdi in and
	 * out, plus the header fields filled by imp1.
	 */
	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Mirrors nrrsf1 from the display. It is copied both ways around each £uia call.
		 */
		@DataDef(precision = 4)
		public QDecimal nrrsf100;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 10)
		public QCharacter c$ndoc;

		@DataDef(length = 15)
		public QCharacter c$coen;

		@DataDef(length = 35)
		public QCharacter c£coen;

		@DataDef(length = 4)
		public QCharacter c$valu;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh00;

	}

	/**
	 * Total (footer) record copy. It carries the message text that emisub puts in w$mesv.
	 */
	public static class ua3USFT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 78)
		public QCharacter w$mesv;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh01;

	}

	/**
	 * Layout of the 100-byte V5A element. Each field sits at a fixed overlay position inside
	 * ritli.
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

		/**
		 * Positions 16 to 17 hold the code that ctf1 appends to "V5B" for the V5B lookup.
		 */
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
	 * Layout of the 100-byte V5B element returned for each row's shtrig.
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

		/**
		 * Position 11: when it is "O", ctf1 treats a zero value as an error.
		 */
		@Overlay(position = 11)
		@DataDef(length = 1)
		public QCharacter t$v5bc;

		/**
		 * Position 12: when it is "O", ctf1 treats a zero quantity as an error.
		 */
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
	 * Layout of the 100-byte V5D element returned for the document type.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Positions 1 to 2 hold the code that imp1 appends to "V5A" for the V5A lookup.
		 */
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
	 * Display information area linked to v5do19av through its file definition.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Byte at position 369 that holds the code of the function key just pressed. emisub
		 * compares it with the F12, F05 and F06 codes.
		 */
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;

	}

}
