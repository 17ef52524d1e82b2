/*
 * Runs one edit pass over the document row in v5rdoc. A v5lModule call fills three data
 * structures, and these, with a 'B£Q' table lookup and an object check, choose the display program
 * pgmvis, the campaign program and p$$pge. The row's fields are copied into positional work
 * arrays, and pgmvis is called with a fixed series of phase codes in parm.p$$cdp. The arrays are
 * then copied back into v5rdoc. imp1 must run first, £v6zfa before the phases that work on record
 * values and £v6zfb last, since the two share da8Module's format fields in opposite directions.
 * indicator35 is turned on by several reply checks and, once on, skips the final "FD" phase.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3V6Y;
import com.telbetix.erp.module.XX.gen.ua3V6Z;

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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * All working state lives in instance fields, so values such as bua3QDs and oldV5bf stay on the
 * same instance between calls to _main, while imp1 resets parm, the work arrays and indicator35 at
 * the start of each pass.
 */
@Program(name = "V5V7Z0")
public class V5V7Z0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support used here for the indicator table qIN, the qINRT indicator, qBox and calls
	 * to programs by name through qCall.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Read only in £v6zfb, where £inzds.£udsmg gives rçdtin its value when index 76 is zero and
	 * gives rçdtag its value every time.
	 */
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3V5Q v5QuantityModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3V5V v5vModule;
	@Inject
	private ua3V5A v5aModule;
	/**
	 * Its df structure is an entry parameter and also the only argument passed to the campaign
	 * program, so whatever that program writes into df reaches the caller; £v6z is called once in
	 * _main with keys from v5rdoc.
	 */
	@Inject
	private ua3V6Z v6zModule;
	/**
	 * Every date conversion in £v6zfa and £v6zfb goes through this shared module: £da8in and
	 * £da8a1 are set, £da8() is called and £da8on is read, so each conversion must be read out
	 * before the next one overwrites the inputs.
	 */
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3V6Y v6yModule;
	/**
	 * Called once at the start of _main; its outputs £v5lt1, £v5lt2 and £v5lt3 become v5dDs, v5aDs
	 * and v5bDs.
	 */
	@Inject
	private ua3V5L v5lModule;
	/**
	 * Table lookup used with table 'B£Q' in _main and 'V51' in £inizi; the row comes back in
	 * £ritli, and qIN indicator 35 is tested after each call to decide whether that row is used or
	 * the target structure is cleared.
	 */
	@Inject
	private ua3RITES ritesModule;
	/**
	 * Used only to check the "V5DO05D_" name before it is stored in p$$pge; £ckor is its return
	 * code.
	 */
	@Inject
	private ua3CKO ckoModule;

	/**
	 * Character side of the positional exchange with the display program, 400 slots of 35
	 * characters. £v6zfa writes record fields to fixed 1-based indexes and £v6zfb reads the same
	 * indexes back, so any index changed in one method must change in the other.
	 */
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> workAlpha;
	
	/**
	 * Numeric side of the same exchange, packed with 30 digits and 9 decimals. Its indexes share
	 * one numbering with workAlpha: 1 and 2 are character slots, 3 is numeric, 4 is character
	 * again. Converted dates are stored here too.
	 */
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> workNumeric;

	/**
	 * Cleared by imp1 and then handed to each display call as it stands, so its contents come only
	 * from the called program.
	 */
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> workDate;

	/**
	 * Like workDate, cleared by imp1 and passed unchanged in position four of every display call.
	 */
	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> indexStrings;

	/**
	 * Entry parameter (400 codes of 7 characters) also passed to every display call, so codes the
	 * display program puts here reach the caller; imp1 clears it and £v6zfa blanks it again after
	 * the campaign call.
	 */
	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> workErrorCodes;

	/**
	 * Entry parameter paired index by index with workErrorCodes; cleared and blanked at the same
	 * points.
	 */
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> workErrorFields;

	/**
	 * Third array of the same group, 45 characters per slot, passed back to the caller as an entry
	 * parameter.
	 */
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> workErrorValues;

	/**
	 * Two-character slots, passed last on every display call and cleared by imp1.
	 */
	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> workWords;

	@DataDef(dimension = 24, length = 45)
	private QArray<QCharacter> tableFields;

	@DataDef(length = 10, value = "V5V7Z0    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Filled from £v5lt1 after the v5lModule call; only t1v5de is read here, to choose whether
	 * p$$pge gets a name.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;

	/**
	 * Filled from £v5lt2 after the v5lModule call.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;

	/**
	 * Filled from £v5lt3; t$v5bf, t$v5bd and t$v5b4 select the display and campaign program names.
	 */
	@DataDef(length = 100)
	private V5B$DS v5bDs;

	/**
	 * Loaded only by £inizi, from the 'V51' lookup.
	 */
	@DataDef(length = 100)
	private V51$DS v51Ds;

	/**
	 * Row returned by the 'B£Q' lookup; because it is a field, when the lookup is skipped its
	 * earlier contents still supply pgmvis.
	 */
	@DataDef(length = 100)
	private Bua3Q$DS bua3QDs;

	/**
	 * 512-byte block passed to every display call. p$$cdp carries the phase code in and the called
	 * program's reply out, which is why it is set again before each call and read right after some
	 * of them.
	 */
	@DataDef(length = 512)
	private $PARM parm;

	/**
	 * Entry parameter; only tçtmod is read, as £v5lim for the v5lModule call.
	 */
	private V5TDOC0F v5tdoc;

	/**
	 * Entry parameter holding the row being worked on; read by £v6zfa and rewritten by £v6zfb, so
	 * values changed through the display calls return to the caller.
	 */
	private V5RDOC0F v5rdoc;

	/**
	 * Name of the display program that receives every phase code; cleared in _main, then taken
	 * from bua3QDs or from a fallback.
	 */
	@DataDef(length = 10)
	private QCharacter pgmvis;

	/**
	 * Campaign program name built in _main from t$v5b4.
	 */
	@DataDef(length = 10)
	private QCharacter pgmcamp;

	/**
	 * Last value compared with t$v5bf before the 'B£Q' lookup; in this program it is only ever set
	 * to HIVAL, by £inizi and after a lookup with indicator 35 on.
	 */
	@DataDef(length = 3)
	private QCharacter oldV5bf;

	/**
	 * Entry parameter that imp1 maps to p$$az: "01" to "05" become 11 to 15.
	 */
	@DataDef(length = 10)
	private QCharacter functionCode;

	/**
	 * Entry parameter; only the value "INI" changes the flow, by adding the "II" phase call.
	 */
	@DataDef(length = 10)
	private QCharacter functionMenuCode;

	/**
	 * Entry parameter returned to the caller. imp1 sets it OFF; a "CE" reply to "IT", qIN
	 * indicator 60 after £v6z or a "KE" reply to "FT" turns it ON, and ON skips the "FD" phase. It
	 * is separate from qIN indicator 35.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Name built in £v6zfa the same way _main builds pgmcamp.
	 */
	@DataDef(length = 10)
	private QCharacter pgmCampaignTemp;

	/**
	 * Returns the entry parameters in order; v5rdoc, the three error arrays, v6zModule.df and
	 * indicator35 are written during _main, so they carry results back to the caller.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { functionCode, functionMenuCode, v5tdoc, v5rdoc, workErrorCodes, workErrorFields,
				workErrorValues, v6zModule.df, indicator35 };
	} 

	/**
	 * Runs the pass in a fixed order: reset state, call the v5lModule lookup, choose p$$pge,
	 * pgmvis and pgmcamp, send phase "IN", call the campaign program, fill the arrays, send "II"
	 * (only for "INI") and "IT", call £v6z, send "FT" and, unless indicator35 is ON, "FD", then
	 * copy the arrays back and set qINRT on.
	 */
	@Main
	public void _main() {

		// imp1 runs first so that parm, the work arrays and indicator35 start empty before any of
		// the fields below are set.
		this.imp1();
		// Function "A", the three literal £v5ll values and the keys set below are all inputs, so
		// they are set before £v5l is called.
		v5lModule.£v5lfu.eval("A");
		v5lModule.£v5lds.£v5ll1.eval("1");
		v5lModule.£v5lds.£v5ll2.eval("2");
		v5lModule.£v5lds.£v5ll3.eval("3");
		functionModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
		
		v5lModule.£v5lds.£v5lim.eval(v5tdoc.tçtmod);
		v5lModule.£v5lds.£v5lir.eval(v5rdoc.rçtrig);
		// £v5l must run after every input is set and before the three structures are loaded, since
		// they are copied from its outputs £v5lt1 to £v5lt3.
		v5lModule.£v5l();
		v5dDs.eval(v5lModule.£v5lds.£v5lt1);
		v5aDs.eval(v5lModule.£v5lds.£v5lt2);
		v5bDs.eval(v5lModule.£v5lds.£v5lt3);
		
		// When t1v5de compares unequal to the empty literal, "V5DO05D_" plus that one character
		// forms a name of 9 characters (for example "V5DO05D_X"), which fits the 10 of p$$pge.
		if (v5dDs.t1v5de.ne("")) {
			// The object check is skipped when qBox of the built name equals p$$pge; imp1 has just
			// cleared parm, so p$$pge still holds its cleared value here.
			if (qRPJ.qBox("V5DO05D_" + v5dDs.t1v5de.s()).ne(parm.p$$pge.s())) {
				// Asks ckoModule about an object of type "*PGM" with that name in "*LIBL".
				ckoModule.£ckol.eval("*LIBL");
				ckoModule.£ckot.eval("*PGM");
				ckoModule.£ckon.eval("V5DO05D_" + v5dDs.t1v5de.s());
				ckoModule.£cko();
				// p$$pge takes the name only when £ckor is 0; any other return code leaves it at
				// its cleared value.
				if (ckoModule.£ckor.eq(0)) {
					parm.p$$pge.eval(ckoModule.£ckon);
				}
			}
		} else {
			parm.p$$pge.eval("");
		}
		
		// pgmvis is cleared so the blank test below can tell whether bua3QDs supplied a name.
		pgmvis.clear();
		
		// Only a non-blank t$v5bf leads to the 'B£Q' lookup and to taking pgmvis from
		// bua3QDs.t$b£qp.
		if (v5bDs.t$v5bf.ne(BLANK)) {
			// The lookup is skipped only when t$v5bf equals oldV5bf; otherwise the previous
			// bua3QDs contents are replaced or cleared.
			if (v5bDs.t$v5bf.ne(oldV5bf)) {
				ritesModule.£ritst.eval("B£Q");
				ritesModule.£ritel.eval(v5bDs.t$v5bf);
				ritesModule.£rites();
				// With qIN indicator 35 off after £rites, the £ritli row is copied into bua3QDs;
				// with it on, bua3QDs is cleared, so t$b£qp is blank and the fallback below picks
				// pgmvis.
				if (qRPJ.qIN.get(35).eq(OFF)) {
					bua3QDs.eval(ritesModule.£ritli);
				} else {
					bua3QDs.clear();
					oldV5bf.eval(HIVAL);
				}
			}
			// t$b£qp is bytes 55-64 of bua3QDs; a blank value there still leads to the fallback.
			pgmvis.eval(bua3QDs.t$b£qp);
		}
		
		// Fallback when no name came from bua3QDs: t$v5bd "1", "S" or "Y" gives "V5DO05D$R", and
		// any other value, blank included, gives "V5DO05D$C".
		if (pgmvis.eq(BLANKS)) {
			if (!(v5bDs.t$v5bd.eq("1") || v5bDs.t$v5bd.eq("S") || v5bDs.t$v5bd.eq("Y"))) {
				pgmvis.eval("V5DO05D$C");
			} else { 
				pgmvis.eval("V5DO05D$R");
			}
		}
		
		// Phase "IN" is sent before £v6zfa fills the arrays, so the called program sees them as
		// imp1 cleared them; p$$sou is set again before each call because parm is shared with the
		// callee.
		parm.p$$cdp.eval("IN");
		parm.p$$sou.eval("V5V7Z0");
		qRPJ.qCall(pgmvis.s(), parm, workAlpha, workNumeric, workDate, indexStrings, workErrorCodes, workErrorFields,
				workErrorValues, workWords);
		
		// Campaign name: "V5DO05C_" plus the single character t$v5b4 when it is not blank (for
		// example "A" gives "V5DO05C_A"), otherwise "V5DO05C".
		if (v5bDs.t$v5b4.ne(BLANKS)) {
			pgmcamp.eval("V5DO05C_" + v5bDs.t$v5b4.s());
		} else {
			pgmcamp.eval("V5DO05C");
		}
		// The campaign program receives only v6zModule.df, which is also passed back to this
		// program's caller.
		qRPJ.qCall(pgmcamp.s(), v6zModule.df);
		
		// £v6zfa runs here, after the "IN" call and before "II" and "IT", so the later phases see
		// the row's values in the arrays; it also calls the campaign program a second time.
		£v6zfa();
		
		// Only a caller passing "INI" causes the extra "II" phase.
		if (functionMenuCode.eq("INI")) {
			parm.p$$cdp.eval("II");
			parm.p$$sou.eval("V5V7Z0");
			qRPJ.qCall(pgmvis.s(), parm, workAlpha, workNumeric, workDate, indexStrings, workErrorCodes, workErrorFields,
					workErrorValues, workWords);
		}
		
		// Phase "IT" is always sent; its reply is checked right after.
		parm.p$$cdp.eval("IT");
		parm.p$$sou.eval("V5V7Z0");
		qRPJ.qCall(pgmvis.s(), parm, workAlpha, workNumeric, workDate, indexStrings, workErrorCodes, workErrorFields,
				workErrorValues, workWords);
		
		// p$$cdp was set to "IT" before the call, so it can equal "CE" here only if the called
		// program wrote that reply into parm.
		if (parm.p$$cdp.eq("CE")) {
			indicator35.eval(ON);
		}
		
		// £v6z gets fixed codes "CTR" and "WI", £v6zfm 1 and the p$$az value from imp1 (11 to 15,
		// e.g. 13 for functionCode "03").
		v6zModule.£v6zfu.eval("CTR");
		v6zModule.£v6zme.eval("WI");
		v6zModule.£v6zaz.eval(parm.p$$az);
		// The keys come from v5rdoc, which still holds the values received on entry because £v6zfb
		// has not yet copied the arrays back.
		v6zModule.£v6ztd.eval(v5rdoc.rçtdoc);
		v6zModule.£v6znd.eval(v5rdoc.rçndoc);
		v6zModule.£v6znr.eval(v5rdoc.rçnrig);
		v6zModule.£v6zfm.eval(1);
		v6zModule.£v6z();
		
		// qIN indicator 60 on after £v6z also turns indicator35 ON.
		if (qRPJ.qIN.get(60).eq(ON)) {
			indicator35.eval(ON);
		}
		
		// Phase "FT" is always sent; a "KE" reply written by the callee turns indicator35 ON.
		parm.p$$cdp.eval("FT");
		parm.p$$sou.eval("V5V7Z0");
		qRPJ.qCall(pgmvis.s(), parm, workAlpha, workNumeric, workDate, indexStrings, workErrorCodes, workErrorFields,
				workErrorValues, workWords);
		
		if (parm.p$$cdp.eq("KE")) {
			indicator35.eval(ON);
		}
		// "FD" is sent only when none of the three checks above turned indicator35 ON.
		if (indicator35.eq(OFF)) {
			parm.p$$cdp.eval("FD");
			parm.p$$sou.eval("V5V7Z0");
			qRPJ.qCall(pgmvis.s(), parm, workAlpha, workNumeric, workDate, indexStrings, workErrorCodes, workErrorFields,
					workErrorValues, workWords);
		}
		
		// £v6zfb runs whether or not "FD" was sent, so array values changed by any display call
		// are written into v5rdoc on every pass.
		£v6zfb();

		qRPJ.qINRT.eval(ON);
	}// _main

	/**
	 * Sets oldV5bf to HIVAL, so a later t$v5bf other than HIVAL differs from it and triggers the
	 * 'B£Q' lookup, then looks up table 'V51' with element "*". When qIN indicator 35 is off after
	 * £rites, v51Ds takes the £ritli row; when it is on, v51Ds is cleared. It is not called from
	 * _main, so it has to run before _main for these values to be set.
	 */
	public void £inizi() {

		oldV5bf.eval(HIVAL);
		
		ritesModule.£ritel.eval("*");
		ritesModule.£ritst.eval("V51");
		ritesModule.£rites();
		
		if (qRPJ.qIN.get(35).eq(OFF)) {
			v51Ds.eval(ritesModule.£ritli);
		} else {
			v51Ds.clear();
		}
	}
	
	/**
	 * Resets the pass: clears parm, then maps functionCode to p$$az ("01" to 11, "02" to 12, "03"
	 * to 13, "04" to 14, "05" to 15; any other code leaves the cleared value), clears all eight
	 * work arrays and sets indicator35 OFF. The clear must come before the mapping, since a later
	 * clear of parm would erase p$$az.
	 */
	public void imp1() {
		
		parm.clear();
		
		if (functionCode.eq("01")) {
			parm.p$$az.eval(11);
		} else if (functionCode.eq("02")) {
			parm.p$$az.eval(12);
		} else if (functionCode.eq("03")) {
			parm.p$$az.eval(13);
		} else if (functionCode.eq("04")) {
			parm.p$$az.eval(14);
		} else if (functionCode.eq("05")) {
			parm.p$$az.eval(15);
		}
		
		workAlpha.clear();
		workNumeric.clear();
		workDate.clear();
		indexStrings.clear();
		workErrorCodes.clear();
		workErrorFields.clear();
		workErrorValues.clear();
		workWords.clear();
		indicator35.eval(OFF);
	}
	
	/**
	 * Copies v5rdoc into the work arrays by fixed index: character fields go to workAlpha with
	 * movel, numeric fields to workNumeric with eval, and each nonzero date goes through da8Module
	 * with input format "*YYMD" and output "*DMYY". A zero date leaves its slot at the zero from
	 * the clear at the start. It then calls the campaign program with v6zModule.df and blanks the
	 * three error arrays. £v6zfb reads the same indexes, so both must change together.
	 */
	public void £v6zfa() {
		
		workAlpha.clear();
		workNumeric.clear();
		
		// Both formats are set once for every conversion below; £v6zfb sets the reverse pair, so
		// each method sets its own before converting.
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMYY", true);
		 
		// Index 3 is missing from this run because it is a numeric slot (rçnrig goes to
		// workNumeric 3); character and numeric slots share one numbering.
		workAlpha.get(1).movel(v5rdoc.rçtdoc);
		workAlpha.get(2).movel(v5rdoc.rçndoc);
		workAlpha.get(4).movel(v5rdoc.rçtrig);
		workAlpha.get(5).movel(v5rdoc.rçlive);
		workAlpha.get(6).movel(v5rdoc.rçstat);
		workAlpha.get(7).movel(v5rdoc.rçtpog);
		workAlpha.get(8).movel(v5rdoc.rçcdog);
		workAlpha.get(9).movel(v5rdoc.rçdsog);
		workAlpha.get(10).movel(v5rdoc.rçtdor);
		workAlpha.get(11).movel(v5rdoc.rçndor);
		workAlpha.get(13).movel(v5rdoc.rçtcds);
		workAlpha.get(14).movel(v5rdoc.rçcods);
		workAlpha.get(15).movel(v5rdoc.rçage1);
		workAlpha.get(16).movel(v5rdoc.rçage2);
		workAlpha.get(19).movel(v5rdoc.rçlist);
		workAlpha.get(20).movel(v5rdoc.rçcric);
		workAlpha.get(21).movel(v5rdoc.rçcomm);
		workAlpha.get(22).movel(v5rdoc.rçprio);
		workAlpha.get(23).movel(v5rdoc.rçconf);
		workAlpha.get(24).movel(v5rdoc.rçcdmg);
		workAlpha.get(25).movel(v5rdoc.rçcdmt);
		workAlpha.get(26).movel(v5rdoc.rçoper);
		workAlpha.get(27).movel(v5rdoc.rçesmo);
		workAlpha.get(28).movel(v5rdoc.rçunms);
		workAlpha.get(41).movel(v5rdoc.rçunmv);
		workAlpha.get(48).movel(v5rdoc.rçclas);
		workAlpha.get(50).movel(v5rdoc.rçfl01);
		workAlpha.get(51).movel(v5rdoc.rçfl02);
		workAlpha.get(52).movel(v5rdoc.rçfl03);
		workAlpha.get(53).movel(v5rdoc.rçfl04);
		workAlpha.get(54).movel(v5rdoc.rçfl05);
		workAlpha.get(55).movel(v5rdoc.rçfl06);
		workAlpha.get(56).movel(v5rdoc.rçfl07);
		workAlpha.get(57).movel(v5rdoc.rçfl08);
		workAlpha.get(58).movel(v5rdoc.rçfl09);
		workAlpha.get(59).movel(v5rdoc.rçfl10);
		workAlpha.get(60).movel(v5rdoc.rçfl11);
		workAlpha.get(61).movel(v5rdoc.rçfl12);
		workAlpha.get(62).movel(v5rdoc.rçfl13);
		workAlpha.get(63).movel(v5rdoc.rçfl14);
		workAlpha.get(64).movel(v5rdoc.rçfl15);
		workAlpha.get(65).movel(v5rdoc.rçfl16);
		workAlpha.get(66).movel(v5rdoc.rçfl17);
		workAlpha.get(67).movel(v5rdoc.rçfl18);
		workAlpha.get(68).movel(v5rdoc.rçfl19);
		workAlpha.get(69).movel(v5rdoc.rçfl20);
		workAlpha.get(70).movel(v5rdoc.rçuten);
		workAlpha.get(71).movel(v5rdoc.rçreco);
		workAlpha.get(72).movel(v5rdoc.rçlott);
		workAlpha.get(73).movel(v5rdoc.rçncon);
		workAlpha.get(74).movel(v5rdoc.rçccac);
		workAlpha.get(75).movel(v5rdoc.rçcasi);
		workAlpha.get(78).movel(v5rdoc.rçusag);
		workAlpha.get(79).movel(v5rdoc.rçcdcl);
		workAlpha.get(80).movel(v5rdoc.rçusta, true);
		workAlpha.get(81).movel(v5rdoc.rçtccl, true);
		workAlpha.get(82).movel(v5rdoc.rçtcdd, true);
		workAlpha.get(83).movel(v5rdoc.rçcded, true);
		workAlpha.get(84).movel(v5rdoc.rçnrri);
		workAlpha.get(85).movel(v5rdoc.rçnord, true);
		workAlpha.get(86).movel(v5rdoc.rçoraq, true);
		workAlpha.get(90).movel(v5rdoc.rçvalr, true);
		workAlpha.get(93).movel(v5rdoc.rçage3, true);
		workAlpha.get(94).movel(v5rdoc.rçage4, true);
		workAlpha.get(97).movel(v5rdoc.rçcont, true);
		workAlpha.get(98).movel(v5rdoc.rçvods, true);
		workAlpha.get(100).movel(v5rdoc.rçcam1, true);
		workAlpha.get(101).movel(v5rdoc.rçcam2, true);
		workAlpha.get(102).movel(v5rdoc.rçtcnt, true);
		workAlpha.get(103).movel(v5rdoc.rçncnt, true);
		workAlpha.get(105).movel(v5rdoc.rçlocn, true);
		workAlpha.get(106).movel(v5rdoc.rçlote, true);
		workAlpha.get(107).movel(v5rdoc.rçtmat, true);
		workAlpha.get(108).movel(v5rdoc.rçnmat, true);
		workAlpha.get(117).movel(v5rdoc.rçcod1, true);
		workAlpha.get(118).movel(v5rdoc.rçcod2, true);
		workAlpha.get(119).movel(v5rdoc.rçcod3, true);
		workAlpha.get(120).movel(v5rdoc.rçcod4, true);
		workAlpha.get(121).movel(v5rdoc.rçcod5, true);
		workAlpha.get(127).movel(v5rdoc.rçfl21, true);
		workAlpha.get(128).movel(v5rdoc.rçfl22, true);
		workAlpha.get(129).movel(v5rdoc.rçfl23, true);
		workAlpha.get(130).movel(v5rdoc.rçfl24, true);
		workAlpha.get(131).movel(v5rdoc.rçfl25, true);
		workAlpha.get(132).movel(v5rdoc.rçfl26, true);
		workAlpha.get(133).movel(v5rdoc.rçfl27, true);
		workAlpha.get(134).movel(v5rdoc.rçfl28, true);
		workAlpha.get(135).movel(v5rdoc.rçfl29, true);
		workAlpha.get(136).movel(v5rdoc.rçfl30, true);
		workAlpha.get(137).movel(v5rdoc.rçfl31, true);
		workAlpha.get(138).movel(v5rdoc.rçfl32, true);
		workAlpha.get(139).movel(v5rdoc.rçfl33, true);
		workAlpha.get(140).movel(v5rdoc.rçfl34, true);
		workAlpha.get(141).movel(v5rdoc.rçfl35, true);
		workAlpha.get(142).movel(v5rdoc.rçfl36, true);
		workAlpha.get(143).movel(v5rdoc.rçfl37, true);
		workAlpha.get(144).movel(v5rdoc.rçfl38, true);
		workAlpha.get(145).movel(v5rdoc.rçfl39, true);
		workAlpha.get(146).movel(v5rdoc.rçfl40, true);
		workAlpha.get(147).movel(v5rdoc.rçorin, true);
		workAlpha.get(148).movel(v5rdoc.rçorag, true);
		workAlpha.get(149).movel(v5rdoc.rçtpr1, true);
		workAlpha.get(150).movel(v5rdoc.rçtpr2, true);
		workAlpha.get(151).movel(v5rdoc.rçtpr3, true);
		workAlpha.get(152).movel(v5rdoc.rçtpr4, true);
		workAlpha.get(153).movel(v5rdoc.rçcam3, true);
		workAlpha.get(154).movel(v5rdoc.rçidoj, true);
		workAlpha.get(155).movel(v5rdoc.rçsssc, true);
		workAlpha.get(156).movel(v5rdoc.rçscen, true);
		workAlpha.get(157).movel(v5rdoc.rçnrfc, true);
		workAlpha.get(158).movel(v5rdoc.rçnfap, true);
		workAlpha.get(160).movel(v5rdoc.rçusin, true);
		workAlpha.get(166).movel(v5rdoc.rçcd06, true);
		workAlpha.get(167).movel(v5rdoc.rçcd07, true);
		workAlpha.get(168).movel(v5rdoc.rçcd08, true);
		workAlpha.get(169).movel(v5rdoc.rçcd09, true);
		workAlpha.get(170).movel(v5rdoc.rçcd10, true);
		workAlpha.get(176).movel(v5rdoc.rçdso2, true);
		
		// Numeric fields are copied with eval into their own indexes, in between the character
		// indexes already used.
		workNumeric.get(3).eval(v5rdoc.rçnrig);
		workNumeric.get(12).eval(v5rdoc.rçnrir);
		workNumeric.get(17).eval(v5rdoc.rçper1);
		workNumeric.get(18).eval(v5rdoc.rçper2);
		workNumeric.get(29).eval(v5rdoc.rçval1);
		workNumeric.get(30).eval(v5rdoc.rçval2);
		workNumeric.get(31).eval(v5rdoc.rçval3);
		workNumeric.get(32).eval(v5rdoc.rçval4);
		workNumeric.get(33).eval(v5rdoc.rçval5);
		
		// Each date is converted only when it is nonzero: rçdtcr of 0 leaves workNumeric 34 at
		// zero, while a nonzero value goes in as £da8in with £da8a1 "T" and the £da8on result is
		// stored.
		if (v5rdoc.rçdtcr.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdtcr);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(34).eval(da8Module.£da8on);
		}
		if (v5rdoc.rçdtcc.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdtcc);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(35).eval(da8Module.£da8on);
		}
		
		workNumeric.get(36).eval(v5rdoc.rçqt01);
		workNumeric.get(37).eval(v5rdoc.rçqt02);
		workNumeric.get(38).eval(v5rdoc.rçqt03);
		workNumeric.get(39).eval(v5rdoc.rçqt04);
		workNumeric.get(40).eval(v5rdoc.rçqt05);
		workNumeric.get(42).eval(v5rdoc.rçfatc);
		workNumeric.get(43).eval(v5rdoc.rçq01v);
		workNumeric.get(44).eval(v5rdoc.rçq02v);
		workNumeric.get(45).eval(v5rdoc.rçq03v);
		workNumeric.get(46).eval(v5rdoc.rçq04v);
		workNumeric.get(47).eval(v5rdoc.rçq05v);
		workNumeric.get(49).eval(v5rdoc.rçnure);
		
		if (v5rdoc.rçdtin.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdtin);
			da8Module.£da8a1.movel("T", true); 
			da8Module.£da8();
			workNumeric.get(76).eval(da8Module.£da8on);
		}
		if (v5rdoc.rçdtag.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdtag);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(77).eval(da8Module.£da8on);
		}
		if (v5rdoc.rçdoaq.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdoaq);
			da8Module.£da8a1.eval("T");
			da8Module.£da8();
			workNumeric.get(87).eval(da8Module.£da8on);
		}
		workNumeric.get(88).eval(v5rdoc.rçqriv);
		workNumeric.get(89).eval(v5rdoc.rçpeff);
		workNumeric.get(91).eval(v5rdoc.rçcamr);
		workNumeric.get(92).eval(v5rdoc.rçpfra);
		workNumeric.get(95).eval(v5rdoc.rçper3);
		workNumeric.get(96).eval(v5rdoc.rçper4);
		workNumeric.get(99).eval(v5rdoc.rçiddm);
		workNumeric.get(104).eval(v5rdoc.rçnuco);
		workNumeric.get(109).eval(v5rdoc.rçldtf);
		workNumeric.get(110).eval(v5rdoc.rçldtv);
		workNumeric.get(111).eval(v5rdoc.rçldtr);
		
		if (v5rdoc.rçdt01.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdt01);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(112).eval(da8Module.£da8on);
		}
		if (v5rdoc.rçdt02.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdt02);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(113).eval(da8Module.£da8on);
		}
		if (v5rdoc.rçdt03.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdt03);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(114).eval(da8Module.£da8on);
		}
		if (v5rdoc.rçdt04.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdt04);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(115).eval(da8Module.£da8on);
		}
		if (v5rdoc.rçdt05.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdt05);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(116).eval(da8Module.£da8on);
		}
		
		workNumeric.get(122).eval(v5rdoc.rçnum1);
		workNumeric.get(123).eval(v5rdoc.rçnum2);
		workNumeric.get(124).eval(v5rdoc.rçnum3);
		workNumeric.get(125).eval(v5rdoc.rçnum4);
		workNumeric.get(126).eval(v5rdoc.rçnum5);
		
		if (v5rdoc.rçdt06.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdt06);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(161).eval(da8Module.£da8on);
		}
		if (v5rdoc.rçdt07.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdt07);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(162).eval(da8Module.£da8on);
		}
		if (v5rdoc.rçdt08.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdt08);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(163).eval(da8Module.£da8on);
		}
		if (v5rdoc.rçdt09.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdt09);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(164).eval(da8Module.£da8on);
		}
		if (v5rdoc.rçdt10.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdt10);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(165).eval(da8Module.£da8on);
		}
		
		workNumeric.get(171).eval(v5rdoc.rçnr06);
		workNumeric.get(172).eval(v5rdoc.rçnr07);
		workNumeric.get(173).eval(v5rdoc.rçnr08);
		workNumeric.get(174).eval(v5rdoc.rçnr09);
		workNumeric.get(175).eval(v5rdoc.rçnr10);
		// The three related-document groups use one character, one character and one numeric slot
		// each: 177-179, 180-182 and 183-185.
		workAlpha.get(177).movel(v5rdoc.rçtdo1);
		workAlpha.get(178).movel(v5rdoc.rçndo1);
		workNumeric.get(179).eval(v5rdoc.rçnri1);
		workAlpha.get(180).movel(v5rdoc.rçtdo2);
		workAlpha.get(181).movel(v5rdoc.rçndo2);
		workNumeric.get(182).eval(v5rdoc.rçnri2);
		workAlpha.get(183).movel(v5rdoc.rçtdo3);
		workAlpha.get(184).movel(v5rdoc.rçndo3);
		workNumeric.get(185).eval(v5rdoc.rçnri3);
		workAlpha.get(186).movel(v5rdoc.rçogin);
		workAlpha.get(187).movel(v5rdoc.rçogag);
		workAlpha.get(188).movel(v5rdoc.rçfl41);
		workAlpha.get(189).movel(v5rdoc.rçfl42);
		workAlpha.get(190).movel(v5rdoc.rçfl43);
		workAlpha.get(191).movel(v5rdoc.rçfl44);
		workAlpha.get(192).movel(v5rdoc.rçfl45);
		workAlpha.get(193).movel(v5rdoc.rçfl46);
		workAlpha.get(194).movel(v5rdoc.rçfl47);
		workAlpha.get(195).movel(v5rdoc.rçfl48);
		workAlpha.get(196).movel(v5rdoc.rçfl49);
		workAlpha.get(197).movel(v5rdoc.rçfl50);
		workAlpha.get(198).movel(v5rdoc.rçfl51);
		workAlpha.get(199).movel(v5rdoc.rçfl52);
		workAlpha.get(200).movel(v5rdoc.rçfl53);
		workAlpha.get(201).movel(v5rdoc.rçfl54);
		workAlpha.get(202).movel(v5rdoc.rçfl55);
		workAlpha.get(203).movel(v5rdoc.rçfl56);
		workAlpha.get(204).movel(v5rdoc.rçfl57);
		workAlpha.get(205).movel(v5rdoc.rçfl58);
		workAlpha.get(206).movel(v5rdoc.rçfl59);
		workAlpha.get(207).movel(v5rdoc.rçfl60);
		workAlpha.get(217).movel(v5rdoc.rçfl61);
		workAlpha.get(218).movel(v5rdoc.rçfl62);
		workAlpha.get(219).movel(v5rdoc.rçfl63);
		workAlpha.get(220).movel(v5rdoc.rçfl64);
		workAlpha.get(221).movel(v5rdoc.rçfl65);
		workAlpha.get(222).movel(v5rdoc.rçfl66);
		workAlpha.get(223).movel(v5rdoc.rçfl67);
		workAlpha.get(224).movel(v5rdoc.rçfl68);
		workAlpha.get(225).movel(v5rdoc.rçfl69);
		workAlpha.get(226).movel(v5rdoc.rçfl70);
		workAlpha.get(227).movel(v5rdoc.rçfl71);
		workAlpha.get(228).movel(v5rdoc.rçfl72);
		workAlpha.get(229).movel(v5rdoc.rçfl73);
		workAlpha.get(230).movel(v5rdoc.rçfl74);
		workAlpha.get(231).movel(v5rdoc.rçfl75);
		workAlpha.get(232).movel(v5rdoc.rçfl76);
		workAlpha.get(233).movel(v5rdoc.rçfl77);
		workAlpha.get(234).movel(v5rdoc.rçfl78);
		workAlpha.get(235).movel(v5rdoc.rçfl79);
		workAlpha.get(236).movel(v5rdoc.rçfl80);
		// Indexes 208 to 216 are filled here, after 217 to 236, and several of them use eval
		// instead of movel; £v6zfb reads them back with the same pairing.
		workAlpha.get(208).eval(v5rdoc.rçtrif);
		workAlpha.get(209).eval(v5rdoc.rçnrif);
		workAlpha.get(210).movel(v5rdoc.rçrrif, true);
		workNumeric.get(211).eval(v5rdoc.rçqeff);
		workNumeric.get(212).eval(v5rdoc.rçqefv);
		workAlpha.get(213).eval(v5rdoc.rçtpro);
		workAlpha.get(214).eval(v5rdoc.rçnpro);
		
		if (v5rdoc.rçdpro.ne(0)) {
			da8Module.£da8in.eval(v5rdoc.rçdpro);
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			workNumeric.get(215).eval(da8Module.£da8on);
		}
		workAlpha.get(216).eval(v5rdoc.rçcord);

		// Same naming rule as pgmcamp in _main, built with cat and no blanks between the parts, so
		// t$v5b4 "A" again gives "V5DO05C_A".
		if (v5bDs.t$v5b4.ne(BLANKS)) {
			pgmCampaignTemp.cat("V5DO05C_", v5bDs.t$v5b4, 0, true);
		} else {
			pgmCampaignTemp.movel("V5DO05C", true);
		}
		// Second call of the campaign program in one pass; _main makes the first just before
		// calling this method, both with v6zModule.df.
		qRPJ.qCall(pgmCampaignTemp.s(), v6zModule.df);

		// The error arrays are blanked after the campaign call, so the later phase calls and the
		// caller see only what is written from this point on.
		workErrorCodes.movel(BLANKS);
		workErrorFields.movel(BLANKS);
		workErrorValues.movel(BLANKS);
	}
	
	/**
	 * Reverse of £v6zfa: sets da8Module to input "*DMYY" and output "*YYMD", copies each workAlpha
	 * and workNumeric index back into the same v5rdoc field, converts nonzero dates back and
	 * writes 0 for zero ones. Two fields differ: rçdtin takes muModule.£inzds.£udsmg when index 76
	 * is zero, and rçdtag always takes £udsmg, so index 77 is not written back. The formats are
	 * set first because da8Module still holds the pair set by £v6zfa.
	 */
	public void £v6zfb() {
		
		da8Module.£da8if.movel("*DMYY", true);
		da8Module.£da8of.movel("*YYMD", true);

		// Each index matches the one £v6zfa wrote, so a slot the display program left unchanged
		// returns its own value to the same field.
		v5rdoc.rçtdoc.movel(workAlpha.get(1));
		v5rdoc.rçndoc.movel(workAlpha.get(2));
		v5rdoc.rçtrig.movel(workAlpha.get(4));
		v5rdoc.rçlive.movel(workAlpha.get(5));
		v5rdoc.rçstat.movel(workAlpha.get(6));
		v5rdoc.rçtpog.movel(workAlpha.get(7));
		v5rdoc.rçcdog.movel(workAlpha.get(8));
		v5rdoc.rçdsog.movel(workAlpha.get(9));
		v5rdoc.rçtdor.movel(workAlpha.get(10));
		v5rdoc.rçndor.movel(workAlpha.get(11));
		v5rdoc.rçtcds.movel(workAlpha.get(13));
		v5rdoc.rçcods.movel(workAlpha.get(14));
		v5rdoc.rçage1.movel(workAlpha.get(15));
		v5rdoc.rçage2.movel(workAlpha.get(16));
		v5rdoc.rçlist.movel(workAlpha.get(19));
		v5rdoc.rçcric.movel(workAlpha.get(20));
		v5rdoc.rçcomm.movel(workAlpha.get(21));
		v5rdoc.rçprio.movel(workAlpha.get(22));
		v5rdoc.rçconf.movel(workAlpha.get(23));
		v5rdoc.rçcdmg.movel(workAlpha.get(24));
		v5rdoc.rçcdmt.movel(workAlpha.get(25));
		v5rdoc.rçoper.movel(workAlpha.get(26));
		v5rdoc.rçesmo.movel(workAlpha.get(27));
		v5rdoc.rçunms.movel(workAlpha.get(28));
		v5rdoc.rçunmv.movel(workAlpha.get(41));
		v5rdoc.rçclas.movel(workAlpha.get(48));
		v5rdoc.rçfl01.movel(workAlpha.get(50));
		v5rdoc.rçfl02.movel(workAlpha.get(51));
		v5rdoc.rçfl03.movel(workAlpha.get(52));
		v5rdoc.rçfl04.movel(workAlpha.get(53));
		v5rdoc.rçfl05.movel(workAlpha.get(54));
		v5rdoc.rçfl06.movel(workAlpha.get(55));
		v5rdoc.rçfl07.movel(workAlpha.get(56));
		v5rdoc.rçfl08.movel(workAlpha.get(57));
		v5rdoc.rçfl09.movel(workAlpha.get(58));
		v5rdoc.rçfl10.movel(workAlpha.get(59));
		v5rdoc.rçfl11.movel(workAlpha.get(60));
		v5rdoc.rçfl12.movel(workAlpha.get(61));
		v5rdoc.rçfl13.movel(workAlpha.get(62));
		v5rdoc.rçfl14.movel(workAlpha.get(63));
		v5rdoc.rçfl15.movel(workAlpha.get(64));
		v5rdoc.rçfl16.movel(workAlpha.get(65));
		v5rdoc.rçfl17.movel(workAlpha.get(66));
		v5rdoc.rçfl18.movel(workAlpha.get(67));
		v5rdoc.rçfl19.movel(workAlpha.get(68));
		v5rdoc.rçfl20.movel(workAlpha.get(69));
		v5rdoc.rçuten.movel(workAlpha.get(70));
		v5rdoc.rçreco.movel(workAlpha.get(71));
		v5rdoc.rçlott.movel(workAlpha.get(72));
		v5rdoc.rçncon.movel(workAlpha.get(73));
		v5rdoc.rçccac.movel(workAlpha.get(74));
		v5rdoc.rçcasi.movel(workAlpha.get(75));
		v5rdoc.rçusag.movel(workAlpha.get(78));
		v5rdoc.rçcdcl.movel(workAlpha.get(79));
		v5rdoc.rçusta.movel(workAlpha.get(80),true);
		v5rdoc.rçtccl.movel(workAlpha.get(81),true);
		v5rdoc.rçtcdd.movel(workAlpha.get(82),true);
		v5rdoc.rçcded.movel(workAlpha.get(83),true);
		v5rdoc.rçnrri.movel(workAlpha.get(84));
		v5rdoc.rçnord.movel(workAlpha.get(85),true);
		v5rdoc.rçoraq.movel(workAlpha.get(86),true);
		v5rdoc.rçvalr.movel(workAlpha.get(90),true);
		v5rdoc.rçage3.movel(workAlpha.get(93),true);
		v5rdoc.rçage4.movel(workAlpha.get(94),true);
		v5rdoc.rçcont.movel(workAlpha.get(97),true);
		v5rdoc.rçvods.movel(workAlpha.get(98),true);
		v5rdoc.rçcam1.movel(workAlpha.get(100),true);
		v5rdoc.rçcam2.movel(workAlpha.get(101),true);
		v5rdoc.rçtcnt.movel(workAlpha.get(102),true);
		v5rdoc.rçncnt.movel(workAlpha.get(103),true);
		v5rdoc.rçlocn.movel(workAlpha.get(105),true);
		v5rdoc.rçlote.movel(workAlpha.get(106),true);
		v5rdoc.rçtmat.movel(workAlpha.get(107),true);
		v5rdoc.rçnmat.movel(workAlpha.get(108),true);
		v5rdoc.rçcod1.movel(workAlpha.get(117),true);
		v5rdoc.rçcod2.movel(workAlpha.get(118),true);
		v5rdoc.rçcod3.movel(workAlpha.get(119),true);
		v5rdoc.rçcod4.movel(workAlpha.get(120),true);
		v5rdoc.rçcod5.movel(workAlpha.get(121),true);
		v5rdoc.rçfl21.movel(workAlpha.get(127),true);
		v5rdoc.rçfl22.movel(workAlpha.get(128),true);
		v5rdoc.rçfl23.movel(workAlpha.get(129),true);
		v5rdoc.rçfl24.movel(workAlpha.get(130),true);
		v5rdoc.rçfl25.movel(workAlpha.get(131),true);
		v5rdoc.rçfl26.movel(workAlpha.get(132),true);
		v5rdoc.rçfl27.movel(workAlpha.get(133),true);
		v5rdoc.rçfl28.movel(workAlpha.get(134),true);
		v5rdoc.rçfl29.movel(workAlpha.get(135),true);
		v5rdoc.rçfl30.movel(workAlpha.get(136),true);
		v5rdoc.rçfl31.movel(workAlpha.get(137),true);
		v5rdoc.rçfl32.movel(workAlpha.get(138),true);
		v5rdoc.rçfl33.movel(workAlpha.get(139),true);
		v5rdoc.rçfl34.movel(workAlpha.get(140),true);
		v5rdoc.rçfl35.movel(workAlpha.get(141),true);
		v5rdoc.rçfl36.movel(workAlpha.get(142),true);
		v5rdoc.rçfl37.movel(workAlpha.get(143),true);
		v5rdoc.rçfl38.movel(workAlpha.get(144),true);
		v5rdoc.rçfl39.movel(workAlpha.get(145),true);
		v5rdoc.rçfl40.movel(workAlpha.get(146),true);
		v5rdoc.rçorin.movel(workAlpha.get(147),true);
		v5rdoc.rçorag.movel(workAlpha.get(148),true);
		v5rdoc.rçtpr1.movel(workAlpha.get(149),true);
		v5rdoc.rçtpr2.movel(workAlpha.get(150),true);
		v5rdoc.rçtpr3.movel(workAlpha.get(151),true);
		v5rdoc.rçtpr4.movel(workAlpha.get(152),true);
		v5rdoc.rçcam3.movel(workAlpha.get(153),true);
		v5rdoc.rçidoj.movel(workAlpha.get(154),true);
		v5rdoc.rçsssc.movel(workAlpha.get(155),true);
		v5rdoc.rçscen.movel(workAlpha.get(156),true);
		v5rdoc.rçnrfc.movel(workAlpha.get(157),true);
		v5rdoc.rçnfap.movel(workAlpha.get(158),true);
		v5rdoc.rçusin.movel(workAlpha.get(160),true);
		v5rdoc.rçcd06.movel(workAlpha.get(166),true);
		v5rdoc.rçcd07.movel(workAlpha.get(167),true);
		v5rdoc.rçcd08.movel(workAlpha.get(168),true);
		v5rdoc.rçcd09.movel(workAlpha.get(169),true);
		v5rdoc.rçcd10.movel(workAlpha.get(170),true);
		v5rdoc.rçdso2.movel(workAlpha.get(176),true);
		// Numeric fields come back by eval from the same indexes they were written to.
		v5rdoc.rçnrig.eval(workNumeric.get(3));
		v5rdoc.rçnrir.eval(workNumeric.get(12));
		v5rdoc.rçper1.eval(workNumeric.get(17));
		v5rdoc.rçper2.eval(workNumeric.get(18));
		v5rdoc.rçval1.eval(workNumeric.get(29));
		v5rdoc.rçval2.eval(workNumeric.get(30));
		v5rdoc.rçval3.eval(workNumeric.get(31));
		v5rdoc.rçval4.eval(workNumeric.get(32));
		v5rdoc.rçval5.eval(workNumeric.get(33));
		
		// A nonzero slot is converted back to the record format; a slot holding 0 sets the field
		// to 0, so zeroing the slot clears the stored date.
		if (workNumeric.get(34).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(34));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdtcr.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdtcr.eval(0);
		}
		
		if (workNumeric.get(35).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(35));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdtcc.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdtcc.eval(0);
		}
		
		v5rdoc.rçqt01.eval(workNumeric.get(36));
		v5rdoc.rçqt02.eval(workNumeric.get(37));
		v5rdoc.rçqt03.eval(workNumeric.get(38));
		v5rdoc.rçqt04.eval(workNumeric.get(39));
		v5rdoc.rçqt05.eval(workNumeric.get(40));
		v5rdoc.rçfatc.eval(workNumeric.get(42));
		v5rdoc.rçq01v.eval(workNumeric.get(43));
		v5rdoc.rçq02v.eval(workNumeric.get(44));
		v5rdoc.rçq03v.eval(workNumeric.get(45));
		v5rdoc.rçq04v.eval(workNumeric.get(46));
		v5rdoc.rçq05v.eval(workNumeric.get(47));
		v5rdoc.rçnure.eval(workNumeric.get(49));
		
		// Unlike the other dates, a zero slot here gives rçdtin the value of £udsmg instead of 0.
		if (workNumeric.get(76).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(76));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdtin.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdtin.eval(muModule.£inzds.£udsmg);
		}
		// rçdtag is set from £udsmg on every pass, whatever slot 77 holds.
		v5rdoc.rçdtag.eval(muModule.£inzds.£udsmg);
		
		if (workNumeric.get(87).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(87));
			da8Module.£da8a1.eval("T");
			da8Module.£da8();
			v5rdoc.rçdoaq.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdoaq.eval(0);
		}
		
		v5rdoc.rçqriv.eval(workNumeric.get(88));
		v5rdoc.rçpeff.eval(workNumeric.get(89));
		v5rdoc.rçcamr.eval(workNumeric.get(91));
		v5rdoc.rçpfra.eval(workNumeric.get(92));
		v5rdoc.rçper3.eval(workNumeric.get(95));
		v5rdoc.rçper4.eval(workNumeric.get(96));
		v5rdoc.rçiddm.eval(workNumeric.get(99));
		v5rdoc.rçnuco.eval(workNumeric.get(104));
		v5rdoc.rçldtf.eval(workNumeric.get(109));
		v5rdoc.rçldtv.eval(workNumeric.get(110));
		v5rdoc.rçldtr.eval(workNumeric.get(111));
		
		if (workNumeric.get(112).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(112));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdt01.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdt01.eval(0);
		}
		
		if (workNumeric.get(113).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(113));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdt02.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdt02.eval(0);
		}
		
		if (workNumeric.get(114).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(114));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdt03.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdt03.eval(0);
		}
		
		if (workNumeric.get(115).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(115));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdt04.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdt04.eval(0);
		}
		
		if (workNumeric.get(116).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(116));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdt05.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdt05.eval(0);
		}
		
		v5rdoc.rçnum1.eval(workNumeric.get(122));
		v5rdoc.rçnum2.eval(workNumeric.get(123));
		v5rdoc.rçnum3.eval(workNumeric.get(124));
		v5rdoc.rçnum4.eval(workNumeric.get(125));
		v5rdoc.rçnum5.eval(workNumeric.get(126));
		
		if (workNumeric.get(161).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(161));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdt06.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdt06.eval(0);
		}
		
		if (workNumeric.get(162).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(162));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdt07.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdt07.eval(0);
		}
		
		if (workNumeric.get(163).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(163));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdt08.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdt08.eval(0);
		}
		
		if (workNumeric.get(164).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(164));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdt09.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdt09.eval(0);
		}
		
		if (workNumeric.get(165).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(165));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdt10.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdt10.eval(0);
		}
		
		v5rdoc.rçnr06.eval(workNumeric.get(171));
		v5rdoc.rçnr07.eval(workNumeric.get(172));
		v5rdoc.rçnr08.eval(workNumeric.get(173));
		v5rdoc.rçnr09.eval(workNumeric.get(174));
		v5rdoc.rçnr10.eval(workNumeric.get(175));
		v5rdoc.rçtdo1.movel(workAlpha.get(177));
		v5rdoc.rçndo1.movel(workAlpha.get(178));
		v5rdoc.rçnri1.eval(workNumeric.get(179));
		v5rdoc.rçtdo2.movel(workAlpha.get(180));
		v5rdoc.rçndo2.movel(workAlpha.get(181));
		v5rdoc.rçnri2.eval(workNumeric.get(182));
		v5rdoc.rçtdo3.movel(workAlpha.get(183));
		v5rdoc.rçndo3.movel(workAlpha.get(184));
		v5rdoc.rçnri3.eval(workNumeric.get(185));
		v5rdoc.rçogin.movel(workAlpha.get(186));
		v5rdoc.rçogag.movel(workAlpha.get(187));
		v5rdoc.rçfl41.movel(workAlpha.get(188));
		v5rdoc.rçfl42.movel(workAlpha.get(189));
		v5rdoc.rçfl43.movel(workAlpha.get(190));
		v5rdoc.rçfl44.movel(workAlpha.get(191));
		v5rdoc.rçfl45.movel(workAlpha.get(192));
		v5rdoc.rçfl46.movel(workAlpha.get(193));
		v5rdoc.rçfl47.movel(workAlpha.get(194));
		v5rdoc.rçfl48.movel(workAlpha.get(195));
		v5rdoc.rçfl49.movel(workAlpha.get(196));
		v5rdoc.rçfl50.movel(workAlpha.get(197));
		v5rdoc.rçfl51.movel(workAlpha.get(198));
		v5rdoc.rçfl52.movel(workAlpha.get(199));
		v5rdoc.rçfl53.movel(workAlpha.get(200));
		v5rdoc.rçfl54.movel(workAlpha.get(201));
		v5rdoc.rçfl55.movel(workAlpha.get(202));
		v5rdoc.rçfl56.movel(workAlpha.get(203));
		v5rdoc.rçfl57.movel(workAlpha.get(204));
		v5rdoc.rçfl58.movel(workAlpha.get(205));
		v5rdoc.rçfl59.movel(workAlpha.get(206));
		v5rdoc.rçfl60.movel(workAlpha.get(207));
		v5rdoc.rçfl61.movel(workAlpha.get(217));
		v5rdoc.rçfl62.movel(workAlpha.get(218));
		v5rdoc.rçfl63.movel(workAlpha.get(219));
		v5rdoc.rçfl64.movel(workAlpha.get(220));
		v5rdoc.rçfl65.movel(workAlpha.get(221));
		v5rdoc.rçfl66.movel(workAlpha.get(222));
		v5rdoc.rçfl67.movel(workAlpha.get(223));
		v5rdoc.rçfl68.movel(workAlpha.get(224));
		v5rdoc.rçfl69.movel(workAlpha.get(225));
		v5rdoc.rçfl70.movel(workAlpha.get(226));
		v5rdoc.rçfl71.movel(workAlpha.get(227));
		v5rdoc.rçfl72.movel(workAlpha.get(228));
		v5rdoc.rçfl73.movel(workAlpha.get(229));
		v5rdoc.rçfl74.movel(workAlpha.get(230));
		v5rdoc.rçfl75.movel(workAlpha.get(231));
		v5rdoc.rçfl76.movel(workAlpha.get(232));
		v5rdoc.rçfl77.movel(workAlpha.get(233));
		v5rdoc.rçfl78.movel(workAlpha.get(234));
		v5rdoc.rçfl79.movel(workAlpha.get(235));
		v5rdoc.rçfl80.movel(workAlpha.get(236));
		// These fields are read back with eval, matching how £v6zfa wrote most of them.
		v5rdoc.rçtrif.eval(workAlpha.get(208));
		v5rdoc.rçnrif.eval(workAlpha.get(209));
		v5rdoc.rçrrif.movel(workAlpha.get(210));
		v5rdoc.rçqeff.eval(workNumeric.get(211));
		v5rdoc.rçqefv.eval(workNumeric.get(212));
		v5rdoc.rçtpro.eval(workAlpha.get(213));
		v5rdoc.rçnpro.eval(workAlpha.get(214));
		
		// Last date of the row, handled like the others: converted when nonzero, 0 otherwise.
		if (workNumeric.get(215).ne(0)) {
			da8Module.£da8in.eval(workNumeric.get(215));
			da8Module.£da8a1.movel("T", true);
			da8Module.£da8();
			v5rdoc.rçdpro.eval(da8Module.£da8on);
		} else {
			v5rdoc.rçdpro.eval(0);
		}
		v5rdoc.rçcord.eval(workAlpha.get(216));
	}
	
	/**
	 * Overlay view of the 100-byte £v5lt1 result. The named fields cover positions 1 to 85 with no
	 * gaps, each starting where the previous one ends (t$v5ds at 1-2, t$v5dd at 3-5, t$v5dc at
	 * 6-8), and 86-100 have no name. Only t1v5de is read in this program.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;

		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;

		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;

		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;

		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;

		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;

		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;

		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;

		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;

		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;

		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;

		/**
		 * Position 85; read in _main, where a value here leads to the "V5DO05D_" name check for
		 * p$$pge.
		 */
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	/**
	 * Overlay view of the 100-byte £v5lt2 result. Named fields run from 1 to 92 with no gaps; two
	 * are numeric, t$v5aq taking the single byte at 10 and t$v5ar the four bytes 24-27 before
	 * t$v5ab starts at 28.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;

		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;

		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;

		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;

		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;

		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;

		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;

		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;

		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;

		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;

		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;

		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;

		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;

		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;

		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;

		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;

		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;

		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;

		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	/**
	 * Overlay view of the 100-byte £v5lt3 result, with named fields from 1 to 98 and no gaps;
	 * three of them steer program selection in _main.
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

		/**
		 * Bytes 16-18; the key of the 'B£Q' lookup, compared with oldV5bf first.
		 */
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;

		/**
		 * Byte 22; "1", "S" or "Y" picks "V5DO05D$R" as the fallback display program, any other
		 * value "V5DO05D$C".
		 */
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

		/**
		 * Byte 63; when not blank it is appended to "V5DO05C_" to name the campaign program, both
		 * in _main and in £v6zfa.
		 */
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
	 * Overlay view of the 100-byte row from the 'V51' lookup, covering all 100 positions with
	 * named fields; loaded only in £inizi.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;

		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;

		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;

		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;

		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;

		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;

		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;

		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;

		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;

		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;

		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;

		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

	/**
	 * Partial view of the 'B£Q' lookup row: named fields start at position 55, leaving 1 to 54
	 * unnamed, and end with t$b£qq at 87-88.
	 */
	public static class Bua3Q$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Bytes 55-64, 10 characters like pgmvis, which takes this value after the lookup.
		 */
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
	 * Layout of the 512-byte block exchanged with the display program: fields run without gaps
	 * from 1 to 158, p$$qmo sits alone in the last byte, 512, and 159-511 have no name.
	 */
	public static class $PARM extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Bytes 1-2: the phase code sent ("IN", "II", "IT", "FT", "FD") and the reply read back
		 * ("CE" after "IT", "KE" after "FT").
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter p$$cdp;

		@DataDef(precision = 1)
		@Overlay(position = 3)
		public QDecimal p$$fmt;

		@DataDef(precision = 1)
		@Overlay(position = 4)
		public QDecimal p$$fts;

		@DataDef(length = 2)
		@Overlay(position = 5)
		public QCharacter $cmd;

		/**
		 * Two digits at bytes 7-8, enough for the values 11 to 15 set by imp1 and passed to
		 * £v6zaz.
		 */
		@DataDef(precision = 2)
		@Overlay(position = 7)
		public QDecimal p$$az;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter p$$36;

		@DataDef(length = 36)
		@Overlay(position = 10)
		public QCharacter p$$int;

		@DataDef(length = 15)
		@Overlay(position = 46)
		public QCharacter p$$daz;

		@DataDef(length = 10)
		@Overlay(position = 61)
		public QCharacter p$$ipc;

		@DataDef(length = 18)
		@Overlay(position = 71)
		public QCharacter p$$ipa;

		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter p$$cpa;

		@DataDef(length = 15)
		@Overlay(position = 99)
		public QCharacter p$$ccd;

		/**
		 * Bytes 114-123; set to "V5V7Z0" before every display call.
		 */
		@DataDef(length = 10)
		@Overlay(position = 114)
		public QCharacter p$$sou;

		@Overlay(position = 124)
		public QIndicator p$$asc;

		@DataDef(length = 2)
		@Overlay(position = 125)
		public QCharacter p$$ssc;

		/**
		 * Bytes 127-136; set in _main before the first display call, either to the checked
		 * "V5DO05D_" name or to empty.
		 */
		@DataDef(length = 10)
		@Overlay(position = 127)
		public QCharacter p$$pge;

		@DataDef(length = 2)
		@Overlay(position = 137)
		public QCharacter p$$pge_a;

		@DataDef(length = 20)
		@Overlay(position = 139)
		public QCharacter p$$ip2;

		/**
		 * The final byte of the 512-byte block, separate from the fields that end at 158.
		 */
		@DataDef(precision = 1)
		@Overlay(position = 512)
		public QDecimal p$$qmo;

	}
} // end
