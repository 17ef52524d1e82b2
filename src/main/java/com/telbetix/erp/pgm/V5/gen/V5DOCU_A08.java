/*
 * Turns the inputs held in g11Module's arrays into SQL text pieces (conditions, sort columns, file
 * list, select list) and a backslash-separated key, and sets display attributes on those inputs.
 * Every call first runs imp1. It reads the layout letter into xcf and derives the position fields
 * (mPos, pos1–pos10, wPos, oPos, lPos, sPos, qPos) that every later step uses to index £11m, £11e
 * and £11a. xxfun then picks the work: LOAD_PRE and RIC_PRE only adjust attributes and values,
 * UPDATE and RIC_ESE clear the x11e slots and dispatch on xcf to one wh_ob_* builder (DO or non-DO
 * by £11m(10)), and SET_COM rewrites paramList. Each builder appends through the £pr_* procedures
 * and, unless an input error stops it early, ends in impstd, which adds the common filters and the
 * key in x11e(6).
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3A;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3J18;
import com.telbetix.erp.module.XX.gen.K01Module;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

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
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Fields such as oltdoc, olnatu and oldqst are compared with the current input, so the lookups
 * behind them run again only when that input differs from the value saved on an earlier pass.
 */
@Program(name = "V5DOCU_A08")
public class V5DOCU_A08 extends RPJProgram {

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
	private ua3JAY jayModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jaModule;
	@Inject
	private ua3UIB uibModule;
	@Inject
	private ua3UIC uicModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private K01Module k01Module;
	@Inject
	private ua3J18 j18Module;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3Bua3A baModule;
	@Inject
	private ua3IDR idrModule;

	/**
	 * Set to "D" in £inizi. When the direction input at posads is blank, a "D" here makes £pr_prz
	 * build "<=" instead of ">=" and £pr_ord add DESC, so a blank direction behaves like an
	 * explicit "D".
	 */
	@DataDef(length = 1)
	private QCharacter dateFlag;
	/**
	 * Upper bound used by £pr_whr for LIVE columns whose input is blank. It is cleared at the
	 * start of UPDATE/RIC_ESE and then taken from £k04o_lv for the first "TD" entry, so with no
	 * such entry the bound falls back to '8'.
	 */
	@DataDef(length = 1)
	private QCharacter levelFlag;
	/**
	 * Passed to aModule in £iniztr as £a£bi_co.
	 */
	@DataDef(length = 10, value = "V5DOCU_A08")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Output slots shared by every builder: 1 collects conditions joined by AND, 2 sort columns
	 * separated by commas, 3 the file list, 5 the layout letter, 6 the backslash key, and
	 * qPos/qPos+1 a select list with its expression. A poscam of zero or below makes £pr_prz and
	 * £pr_whr read their input from x11e(-poscam) instead of £11m.
	 */
	@DataDef(dimension = 500, length = 2560, varying = true)
	private QArray<QCharacter> x11e;
	@DataDef(dimension = 500)
	private QArray<QIndicator> x11x;
	/**
	 * Receives the 15-character P1 value from jaxModule.p_rxatt; imp1 copies it to nomqst and then
	 * keeps only its 10th character, a letter that picks the segment length in imptes/imprig and
	 * the builder in _main.
	 */
	@DataDef(length = 15)
	private QCharacter xcf;
	/**
	 * Start of the layout fields: 11 in imptes, 10 in imprig; mPos and pos1–pos10 are fixed
	 * offsets from it, while wPos also adds segLen.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal basePos;
	/**
	 * Count of layout-specific positions before the standard group, set per layout letter; a
	 * letter not listed leaves the value from an earlier call.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal segLen;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos1;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos2;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos3;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos4;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos5;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos6;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos7;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos8;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos9;
	@DataDef(precision = 5, packed = true)
	private QDecimal pos10;
	/**
	 * First position of the standard group: basePos + segLen + 1 when £11m(7) starts with V5SPR,
	 * else + 2. Status, order and range positions are offsets from it, e.g. non-DO layout F
	 * without V5SPR: 10 + 7 + 2 = 19, so lPos 21, sPos 22, oPos 25, qPos 33.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal wPos;
	/**
	 * Position of the sort-direction input; builders pass it as posads, and several save it, force
	 * "A" for some columns and put it back.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal oPos;
	@DataDef(precision = 5, packed = true)
	private QDecimal mPos;
	/**
	 * Position of the date-scheme letter read by scedat_t and scedat_r; defaults to wPos-2 under
	 * V5SPR, wPos-3 otherwise.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal dPos;
	/**
	 * Position of the entity-scheme letter read by sceent_t and wh_ob_dr_d; preset to 14 for DO
	 * layouts G and H, computed for non-DO D, otherwise derived from wPos.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal cPos;
	/**
	 * wPos + 2. impstd may replace its value while building and restores it from svlive at the
	 * end; setcom adds its ST entry only when this input is non-blank.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal lPos;
	/**
	 * Set only by risdo (wPos+9), risdo5 (wPos+12) and impstd_r (wPos+10), each reached from
	 * impstd before impstd reads rPos to fill rPos+1 to rPos+3.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rPos;
	@DataDef(precision = 5, packed = true)
	private QDecimal sPos;
	/**
	 * x11e slot for a select list: 0 on the DO path, so the qPos branches in wh_ob_dr_d and addopr
	 * act only on the non-DO path, where it is wPos + 14.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal qPos;
	/**
	 * Last £11m(9) for which imp1 read the V5D table; an equal value skips the read and keeps
	 * v5d$ds as it is.
	 */
	@DataDef(length = 3)
	private QCharacter oltdoc;
	@DataDef(length = 1)
	private QCharacter attpas;
	/**
	 * Holds the original lPos input while impstd may overwrite it with the £funk1 result; it is
	 * written back at the end so the input returns unchanged.
	 */
	@DataDef(length = 1)
	private QCharacter svlive;
	/**
	 * Saved direction input for builders that default or force oPos to "A" for some columns and
	 * restore it before impstd.
	 */
	@DataDef(length = 1)
	private QCharacter svordi;
	/**
	 * Saved direction input used by addopr and wh_ob_dr_h for the same save-force-restore step.
	 */
	@DataDef(length = 1)
	private QCharacter swordi;
	/**
	 * Date-scheme letter from dPos, defaulted when blank. It, tpdata, sceent, tpents, cdents,
	 * ordpri and sintes are cleared before each build and appended to the key in x11e(6).
	 */
	@DataDef(length = 1)
	private QCharacter scedat;
	/**
	 * Date column chosen from scedat; builders pass it to £pr_prz for the bound and to £pr_ord for
	 * the sort.
	 */
	@DataDef(length = 8)
	private QCharacter tpdata;
	@DataDef(length = 1)
	private QCharacter sceent;
	/**
	 * Type and code columns chosen from the entity scheme; a blank name makes £pr_whr and £pr_ord
	 * add nothing.
	 */
	@DataDef(length = 8)
	private QCharacter tpents;
	@DataDef(length = 8)
	private QCharacter cdents;
	/**
	 * Priority input; when non-blank the entity or origin columns sort ahead of the others
	 * (addopr, wh_ob_do_g, wh_ob_do_h).
	 */
	@DataDef(length = 1)
	private QCharacter ordpri;
	/**
	 * Copy of the pos5 input in non-DO layout D; elsewhere in this code it only reaches the key.
	 */
	@DataDef(length = 1)
	private QCharacter sintes;
	/**
	 * Holds pos2 in layout L while that input is replaced by the rçnrri value for one £pr_prz
	 * call.
	 */
	@DataDef(length = 4)
	private QCharacter svriga;
	/**
	 * Last £11m(8) for which imptdc queried k01Module; tdcnat keeps that query's result for later
	 * calls with the same value.
	 */
	@DataDef(length = 1)
	private QCharacter olnatu;
	@DataDef(length = 3)
	private QCharacter tdcnat;
	/**
	 * Its rçnrri decides the layout-L condition after idrModule.£idr(): zero adds R§NDOC=' ',
	 * otherwise the value becomes the R§NRRI comparison.
	 */
	private V5RDOC0F v5rdoc;
	/**
	 * Ten-character texts. £iniztr hands the whole array to aModule and copies the result back, so
	 * the values can change; entry 1 is appended to default values in adddft, entries 2 and 3 go
	 * to £11in in _main.
	 */
	@DataDef(dimension = 5, length = 10, values = { "(default)", "Resp.Comm.", "Buyer" })
	private QArray<QCharacter> txt;
	/**
	 * Two halves of one select expression joining R§TPOG, R§CDOG and R§DSOG in quoted comparisons;
	 * addopr trims both and joins them with a space into x11e(qPos+1).
	 */
	@DataDef(dimension = 5, length = 100, values = { "'R§TPOG=''' CONCAT R§TPOG CONCAT ''' AND R§CDOG=''' CONCAT R§CDOG", "CONCAT ''' AND R§DSOG=''' CONCAT R§DSOG CONCAT '''' AS \";;R§SEL\"" })
	private QArray<QCharacter> fil;
	/**
	 * Working copy of £11v: impdft rebuilds it only when nomqst changes and copies it into £11v on
	 * every call, so the added default texts persist between calls.
	 */
	@DataDef(dimension = 600, length = 45)
	private QArray<QCharacter> x11v;
	/**
	 * Whole P1 value; characters 3–8 are compared with V5DOCR, V5DOCT, V5SPRT and V5DOCU.
	 */
	@DataDef(length = 15)
	private QCharacter nomqst;
	@DataDef(length = 15)
	private QCharacter oldqst;
	/**
	 * Shared index: _main walks £11a with it, and impdft sets it before each adddft call, which
	 * reads the current £11a entry through it.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal idx;
	@DataDef(precision = 5, packed = true)
	private QDecimal idx2;
	/**
	 * Range of £11v entries named by bytes 33–35 and 36–38 of the current £11a entry.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal firstIdx;
	@DataDef(precision = 5, packed = true)
	private QDecimal lastIdx;
	@DataDef(length = 3)
	private QCharacter aaa003;
	@DataDef(length = 1)
	private QCharacter aaa001;
	@DataDef(length = 6)
	private QCharacter aaa006;
	/**
	 * Set when adddft finds the entry that receives the default text; it ends the scan.
	 */
	private QIndicator in_df;
	@DataDef(length = 1)
	private QCharacter live;
	@DataDef(length = 2)
	private QCharacter st;
	/**
	 * Concatenation of fixed-width command entries, one per £jaycomlst element, which setcom
	 * splits, edits and joins again.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter paramList;
	@DataDef(precision = 5, packed = true)
	private QDecimal listIdx;
	@DataDef(precision = 5, packed = true)
	private QDecimal posTmp;
	/**
	 * Packed work number for the year bounds in ctrann.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal nnn008;
	@DataDef(length = 8)
	private QCharacter datmin;
	@DataDef(length = 8)
	private QCharacter datmax;
	/**
	 * Ten one-character flag values loaded from a ten-letter string in risdo5 and quoted into
	 * T§FL19 IN lists.
	 */
	private Fl19Data fl19Data;
	/**
	 * Overlay of the V5D line read by ritesModule for £11m(9); t$v5ds and t$v5dr are copied into
	 * bytes 36–37 of two £11a entries.
	 */
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	/**
	 * Overlay of the V51 line read in £inizi with element *; t$v51u and t$v51z fill bytes 31–42 of
	 * one £11a entry in DO layout F and non-DO layout O.
	 */
	@DataDef(length = 100)
	private V51$DS v51$ds;
	/**
	 * Result of the B£G lookup in wh_ob_dr_f; t$kyc1 + t$par1 become the pos2 input.
	 */
	@DataDef(length = 100)
	private BG$DS bg$ds;
	/**
	 * Action code: LOAD_PRE, RIC_PRE, UPDATE, RIC_ESE, SET_SEA or SET_COM; any other value only
	 * runs imp1.
	 */
	@DataDef(length = 10)
	private QCharacter xxfun;
	/**
	 * Work fields for the leading four characters of the year input in ctrann.
	 */
	@DataDef(length = 4)
	private QCharacter a4;
	@DataDef(precision = 4, packed = true)
	private QDecimal n4;

	/**
	 * Lists the entry parameters in order: the action code, the g11Module arrays, x11x and x11e,
	 * £uibds, £11v and paramList; the builders read and write these shared objects directly.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { 
			xxfun,
			g11Module.£11a,
			g11Module.£11m,
			g11Module.£11n,
			g11Module.£11e,
			g11Module.£11d,
			x11x,
			x11e,
			uibModule.£uibds,
			g11Module.£11v,
			paramList
		};
	}

	/**
	 * Sets the attribute byte £11pr of entry numrig in £11a: the entry is copied into the £g11da
	 * layout, that one field is changed and the layout is copied back, so the other bytes of the
	 * entry stay as they were.
	 */
	@Procedure(name="£PR_ATR")
	protected class PrAtrProcedure {

		@Inject private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;

		public void qExec(Integer numrig, String valatr) 
		{
			g11Module.£g11da.eval(g11Module.£11a.get(numrig));
			g11Module.£g11da.£11pr.eval(valatr);
			g11Module.£11a.get(numrig).eval(g11Module.£g11da);
			return;
		}
	}

	@Inject
	public transient PrAtrProcedure £pr_atr;

	/**
	 * Binds the procedure on first use and reuses the bound instance afterwards; every £pr_*
	 * wrapper follows the same lazy pattern.
	 */
	public void £pr_atr(Integer numrig, String valatr) {
		if (£pr_atr == null)
			£pr_atr = qRPJ.bindProcedure(this, PrAtrProcedure.class);
		£pr_atr.qExec(numrig, valatr);
	}

	/**
	 * Same copy-change-copy-back step as £PR_ATR, but on £11ob; _main passes "O" while the DO
	 * layout H pos2 is blank and a blank once it has a value.
	 */
	@Procedure(name="£PR_OBL")
	protected class PrOblProcedure {

		@Inject private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;

		public void qExec(Integer numrig, String valatr) 
		{
			g11Module.£g11da.eval(g11Module.£11a.get(numrig));
			g11Module.£g11da.£11ob.eval(valatr);
			g11Module.£11a.get(numrig).eval(g11Module.£g11da);
			return;
		}
	}

	@Inject
	public transient PrOblProcedure £pr_obl;

	public void £pr_obl(Integer numrig, String valatr) {
		if (£pr_obl == null)
			£pr_obl = qRPJ.bindProcedure(this, PrOblProcedure.class);
		£pr_obl.qExec(numrig, valatr);
	}

	/**
	 * Appends one comparison on nomcam to x11e(1). With posads 0 it is an equality; otherwise "<="
	 * when the direction at posads is "D" (or blank with dateFlag "D") and ">=" otherwise, so one
	 * input serves as a start or an end bound. flgnum "N" with a plain number gives an unquoted
	 * value, anything else is quoted.
	 */
	@Procedure(name="£PR_PRZ")
	protected class PrPrzProcedure {

		@Inject private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;
		@Inject private ua3DA8 da8Module;

		@DataDef(length = 300)
		private QCharacter valcam;
		@DataDef(length = 300)
		private QCharacter savcam;
		@DataDef(length = 1)
		private QCharacter flgnum;
		@DataDef(precision = 5, packed = true)
		private QDecimal dstIdx;
		@DataDef(precision = 5, packed = true)
		private QDecimal srcIdx;
		@DataDef(length = 1)
		private QCharacter a1;

		public void qExec(String nomcam, String flginp, Integer poscam, Integer posads) 
		{
			// valcam stays blank unless the date branch fills it; that blank is what selects the
			// ordinary input read below.
			valcam.clear();
			// Flag "D": an input starting with "&" is converted by da8Module from *DMYY to *YYMD
			// and taken edited with code X; the flag becomes "N" so a numeric result is compared
			// unquoted.
			if (qRPJ.qBox(flginp).eq("D")) {
				if (g11Module.£11m.get(poscam).qSubst(1, 1).eq("&")) {
					da8Module.£da8if.eval("*DMYY");
					da8Module.£da8of.eval("*YYMD");
					da8Module.£da8ia.eval(g11Module.£11m.get(poscam));
					da8Module.£da8a1.eval("CTE");
					da8Module.£da8();
					valcam.eval(qRPJ.qEditc(da8Module.£da8on, "X"));
				}
				flgnum.eval("N");
			} else {
				flgnum.eval(flginp);
			}
			// Input from £11m for a positive poscam, otherwise from the x11e slot -poscam, e.g.
			// poscam -7 reads x11e(7).
			if (valcam.eq("")) {
				if (qRPJ.qBox(poscam).gt(0)) {
					valcam.eval(g11Module.£11m.get(poscam));
				} else {
					valcam.eval(x11e.get(-1 * poscam));
				}
			}
			// No condition for a blank value; with flginp "N" a value of only zeros is skipped
			// too. The test reads flginp, so a "D" input of zeros still adds a condition.
			if (valcam.qTrim().eq("")
					|| (valcam.qTrim().eq(qRPJ.qAll("0")) && qRPJ.qBox(flginp).eq("N"))) {
				return;
			}
			// Joins to earlier conditions; the first condition gets no leading AND.
			if (x11e.get(1).ne("")) {
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " AND");
			}
			savcam.movel(valcam, true);
			valcam.clear();
			// valcam is rebuilt from savcam; the loop stops when the rest of savcam is blank or
			// after 300 characters, so inner blanks are kept. E.g. O'K becomes O''K.
			dstIdx.eval(1);
			srcIdx.eval(1);
			// copy the value doubling each single quote, so it fits inside an SQL literal
			while (qRPJ.qRunnable() && srcIdx.le(300) && !savcam.qSubst(srcIdx).eq("")) {
				a1.eval(savcam.qSubst(srcIdx));
				if (a1.eq("'")) {
					valcam.qSubst(dstIdx).eval(a1.s() + a1.s());
					dstIdx.eval(dstIdx.i() + 2);
				} else {
					valcam.qSubst(dstIdx).eval(a1);
					dstIdx.eval(dstIdx.i() + 1);
				}
				srcIdx.plus(1);
			}
			// a value that is not a plain number is compared as a quoted literal
			if (flgnum.eq("N") && !valcam.qTrim().s().matches("[+-]?[0-9]+([.][0-9]+)?")) {
				flgnum.eval(" ");
			}
			// Directed bound, e.g. nomcam T§NDOC, input ABC and direction "A" give "T§NDOC >=
			// 'ABC'", and input 123 with flag "N" and direction "D" gives "T§NDOC <= 123".
			if (qRPJ.qBox(posads).ne(0)) {
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " " + qRPJ.qBox(nomcam).qTrim().s());
				if (flgnum.eq("N")) {
					if (g11Module.£11m.get(posads).eq("D") || (g11Module.£11m.get(posads).eq("") && dateFlag.eq("D"))) {
						x11e.get(1).eval(x11e.get(1).qTrim().s() + " <= " + valcam.qTrim().s());
					} else {
						x11e.get(1).eval(x11e.get(1).qTrim().s() + " >= " + valcam.qTrim().s());
					}
				} else {
					if (g11Module.£11m.get(posads).eq("D") || (g11Module.£11m.get(posads).eq("") && dateFlag.eq("D"))) {
						x11e.get(1).eval(x11e.get(1).qTrim().s() + " <= " + "'" + valcam.qTrim().s() + "'");
					} else {
						x11e.get(1).eval(x11e.get(1).qTrim().s() + " >= " + "'" + valcam.qTrim().s() + "'");
					}
				}
			} else {
				// Equality with no blank before the value, e.g. R§NRIR=12 for flag "N" and input
				// 12, or T§NDOC='ABC' for a quoted value.
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " " + qRPJ.qBox(nomcam).qTrim().s() + "=");
				if (flgnum.eq("N")) {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + valcam.qTrim().s());
				} else {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + "'" + valcam.qTrim().s() + "'");
				}
			}
			return;
		}
	}

	@Inject
	public transient PrPrzProcedure £pr_prz;

	public void £pr_prz(String nomcam, String flginp, Integer poscam, Integer posads) {
		if (£pr_prz == null)
			£pr_prz = qRPJ.bindProcedure(this, PrPrzProcedure.class);
		£pr_prz.qExec(nomcam, flginp, poscam, posads);
	}

	/**
	 * Appends nomcam to the comma list in x11e(2), adding DESC under the same direction rule as
	 * £pr_prz. Call order is sort priority: wh_ob_do_b gives "T§DTDO,T§NDOC" for direction "A" and
	 * "T§DTDO DESC,T§NDOC DESC" for "D". A blank nomcam adds nothing, which is how a blank tpents
	 * drops out.
	 */
	@Procedure(name="£PR_ORD")
	protected class PrOrdProcedure {

		@Inject private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;

		public void qExec(String nomcam, Integer posads) 
		{
			if (qRPJ.qBox(nomcam).eq("")) {
				return;
			}
			if (x11e.get(2).ne("")) {
				x11e.get(2).eval(x11e.get(2).qTrim().s() + ",");
			}
			x11e.get(2).eval(x11e.get(2).qTrim().s() + qRPJ.qBox(nomcam).qTrim().s());
			if (qRPJ.qBox(posads).ne(0) && (g11Module.£11m.get(posads).eq("D") || (g11Module.£11m.get(posads).eq("") && dateFlag.eq("D")))) {
				x11e.get(2).eval(x11e.get(2).qTrim().s() + " DESC");
			}
			return;
		}
	}

	@Inject
	public transient PrOrdProcedure £pr_ord;

	public void £pr_ord(String nomcam, Integer posads) {
		if (£pr_ord == null)
			£pr_ord = qRPJ.bindProcedure(this, PrOrdProcedure.class);
		£pr_ord.qExec(nomcam, posads);
	}

	/**
	 * Appends nomcam='value' to x11e(1) for a non-blank input, or nomcam='' when the input equals
	 * valblk. With "." as valblk, an input of "." selects blank values; impstd passes " ", so a
	 * blank input there still adds a blank match. A blank input on a column whose characters 3–6
	 * are LIVE instead adds an upper bound from levelFlag or '8'. Quotes in the value are doubled.
	 */
	@Procedure(name="£PR_WHR")
	protected class PrWhrProcedure {

		@Inject private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;

		private QIndicator scecam;
		@DataDef(length = 300)
		private QCharacter valcam;
		@DataDef(length = 300)
		private QCharacter inpcam;

		public void qExec(String nomcam, String valblk, Integer poscam) 
		{
			if (qRPJ.qBox(nomcam).eq("")) {
				return;
			}
			// scecam records whether a condition is needed; valcam stays blank in the valblk case,
			// so the literal written is ''.
			scecam.eval(RPJProgramSupport.Specials.OFF);
			valcam.eval("");
			if (qRPJ.qBox(poscam).gt(0)) {
				inpcam.eval(g11Module.£11m.get(poscam));
			} else {
				inpcam.eval(x11e.get(-1 * poscam));
			}
			if (qRPJ.qBox(nomcam).qSubst(3, 4).eq("LIVE")
					&& inpcam.eq("")) {
				if (x11e.get(1).ne("")) {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " AND");
				}
				if (levelFlag.eq(" ")) {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " " + qRPJ.qBox(nomcam).qTrim().s() + " <= '8'");
				} else {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " " + qRPJ.qBox(nomcam).qTrim().s() + " <= " + "'" + levelFlag.s() + "'");
				}
			} else {
				if (inpcam.eq(valblk)) {
					scecam.eval(RPJProgramSupport.Specials.ON);
				} else {
					if (inpcam.ne("")) {
						scecam.eval(RPJProgramSupport.Specials.ON);
						valcam.eval(inpcam);
					}
				}
				if (scecam.b()) {
					if (x11e.get(1).ne("")) {
						x11e.get(1).eval(x11e.get(1).qTrim().s() + " AND");
					}
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " " + qRPJ.qBox(nomcam).qTrim().s() + "=" + "'" + valcam.qTrim().s().replace("'", "''") + "'");
				}
			}
			return;
		}
	}

	@Inject
	public transient PrWhrProcedure £pr_whr;

	public void £pr_whr(String nomcam, String valblk, Integer poscam) {
		if (£pr_whr == null)
			£pr_whr = qRPJ.bindProcedure(this, PrWhrProcedure.class);
		£pr_whr.qExec(nomcam, valblk, poscam);
	}

	@Main
	public void _main()
	{
		// imp1 runs for every action because the attribute steps and builders below all index
		// through the positions it sets.
		imp1();
		// Before display only attributes and a few input values change; no SQL text is built on
		// this path.
		if (xxfun.eq("LOAD_PRE")
				|| xxfun.eq("RIC_PRE")) {
			// A non-blank ££magd sets attribute "H" on the mPos entry and overwrites its value.
			if (bModule.b£2$ds.££magd.ne(" ")) {
				£pr_atr(mPos.i(), "H");
				g11Module.£11m.get(mPos).eval(bModule.b£2$ds.££magd);
			}
			// DO layout D with £11m(11) "DR" and £11m(9) "1": entry 10 gets "H"; in UPDATE the
			// same case forces cPos to "S".
			if (xcf.eq("D")
					&& g11Module.£11m.get(11).eq("DR")
					&& g11Module.£11m.get(9).eq("1")) {
				£pr_atr(10, "H");
			}
			if (xcf.eq("Q")
					|| xcf.eq("R")) {
				£pr_atr(wPos.i(), "H");
			}
			// For P1 names V5DOCR/V5DOCT (characters 3–8) the entry just before wPos gets "H"
			// unless £11m(7) starts with V5RID.
			if (g11Module.£11m.get(7).qSubst(1, 5).ne("V5RID")
					&& (nomqst.qSubst(3, 6).eq("V5DOCR")
							|| nomqst.qSubst(3, 6).eq("V5DOCT"))) {
				£pr_atr(wPos.i() - 1, "H");
			}
			if (xcf.eq("H")
					&& g11Module.£11m.get(10).eq("DO")) {
				if (g11Module.£11m.get(pos2).eq("")) {
					£pr_obl(pos1.i(), "O");
				} else {
					£pr_obl(pos1.i(), " ");
				}
			}
			// DO layout F and non-DO layout O: £11in of entry wPos-3 gets txt(3) under V5RID and
			// txt(2) otherwise.
			if ((xcf.eq("F")
					&& g11Module.£11m.get(10).eq("DO"))
					|| (xcf.eq("O")
							&& g11Module.£11m.get(10).eq("DR"))) {
				if (g11Module.£11m.get(7).qSubst(1, 5).eq("V5RID")) {
					g11Module.£g11da.eval(g11Module.£11a.get(wPos.i() - 3));
					g11Module.£g11da.£11in.eval(txt.get(3));
					g11Module.£11a.get(wPos.i() - 3).eval(g11Module.£g11da);
				} else {
					g11Module.£g11da.eval(g11Module.£11a.get(wPos.i() - 3));
					g11Module.£g11da.£11in.eval(txt.get(2));
					g11Module.£11a.get(wPos.i() - 3).eval(g11Module.£g11da);
				}
			}
		} else {
			if (xxfun.eq("UPDATE")
					|| xxfun.eq("RIC_ESE")) {
				// levelFlag is reloaded on each build: the loop stops at the first blank £11a
				// entry or at the first whose £11na is "TD", whose value, prefixed with "DO", is
				// passed to k04Module.
				levelFlag.clear();
				idx.eval(1);
				while (qRPJ.qRunnable() && !g11Module.£11a.get(idx).eq("")) {
					g11Module.£g11da.eval(g11Module.£11a.get(idx));
					if (!g11Module.£g11da.£11na.eq("TD")) {
						idx.plus(1);
					} else {
						k04Module.£k04fu.eval("DAT");
						k04Module.£k04me.eval("");
						k04Module.£k04di.£k04i_og.eval("DO" + g11Module.£11m.get(idx).s());
						k04Module.£k04();
						levelFlag.eval(k04Module.£k04do.£k04o_lv);
						break;
					}
				}
				// For these non-DO layouts the mPos input takes ££magd before the build, whether
				// ££magd is blank or not.
				if (g11Module.£11m.get(10).eq("DR")
						&& (xcf.eq("G")
								|| xcf.eq("H")
								|| xcf.eq("I")
								|| xcf.eq("J")
								|| xcf.eq("K")
								|| xcf.eq("L")
								|| xcf.eq("M")
								|| xcf.eq("P"))) {
					g11Module.£11m.get(mPos).eval(bModule.b£2$ds.££magd);
				}
				// Forces the entity scheme to "S", so wh_ob_dr_d filters on R§TCDS and R§CODS.
				if (xcf.eq("D")
						&& g11Module.£11m.get(10).eq("DR")
						&& g11Module.£11m.get(9).eq("1")) {
					g11Module.£11m.get(cPos).eval("S");
				}
				// Every output slot and scheme field that the builders append to is cleared, so
				// nothing from the previous build remains.
				x11e.get(1).eval("");
				x11e.get(2).eval("");
				x11e.get(3).eval("");
				x11e.get(5).eval("");
				x11e.get(6).eval("");
				scedat.clear();
				sceent.clear();
				tpdata.clear();
				tpents.clear();
				cdents.clear();
				ordpri.clear();
				sintes.clear();
				// DO builders; a letter without a builder returns with the slots blank.
				if (g11Module.£11m.get(10).eq("DO")) {
					if (xcf.eq("A")) {
						wh_ob_do_a();
						return;
					}
					if (xcf.eq("B")) {
						wh_ob_do_b();
						return;
					}
					if (xcf.eq("C")) {
						wh_ob_do_c();
						return;
					}
					if (xcf.eq("D")) {
						wh_ob_do_d();
						return;
					}
					if (xcf.eq("E")) {
						wh_ob_do_e();
						return;
					}
					if (xcf.eq("F")) {
						wh_ob_do_f();
						return;
					}
					if (xcf.eq("G")) {
						wh_ob_do_g();
						return;
					}
					if (xcf.eq("H")) {
						wh_ob_do_h();
						return;
					}
					if (xcf.eq("I")) {
						wh_ob_do_i();
						return;
					}
				} else {
					// The non-DO path starts from V5RDOC0F alone; adjoin replaces this with both
					// files when a T§ column is needed.
					x11e.get(3).eval("V5RDOC0F");
					if (xcf.eq("A")) {
						wh_ob_dr_a();
						return;
					}
					if (xcf.eq("B")) {
						wh_ob_dr_b();
						return;
					}
					if (xcf.eq("C")) {
						wh_ob_dr_c();
						return;
					}
					if (xcf.eq("D")) {
						wh_ob_dr_d();
						return;
					}
					if (xcf.eq("E")) {
						wh_ob_dr_e();
						return;
					}
					if (xcf.eq("F")) {
						wh_ob_dr_f();
						return;
					}
					if (xcf.eq("G")) {
						wh_ob_dr_g();
						return;
					}
					if (xcf.eq("H")) {
						wh_ob_dr_h();
						return;
					}
					if (xcf.eq("I")) {
						wh_ob_dr_i();
						return;
					}
					if (xcf.eq("J")) {
						wh_ob_dr_j();
						return;
					}
					if (xcf.eq("K")
							|| xcf.eq("L")) {
						wh_ob_dr_kl();
						return;
					}
					if (xcf.eq("M")) {
						wh_ob_dr_m();
						return;
					}
					if (xcf.eq("N")) {
						wh_ob_dr_n();
						return;
					}
					if (xcf.eq("O")) {
						wh_ob_dr_o();
						return;
					}
					if (xcf.eq("P")) {
						wh_ob_dr_p();
						return;
					}
					if (xcf.eq("Q")) {
						wh_ob_dr_q();
						return;
					}
					if (xcf.eq("R")) {
						wh_ob_dr_r();
						return;
					}
				}
			} else {
				// SET_SEA returns with nothing changed; SET_COM edits paramList.
				if (xxfun.eq("SET_SEA")) {
					setsea();
				} else {
					if (xxfun.eq("SET_COM")) {
						setcom();
					}
				}
			}
		}
	}

	/**
	 * Prepares each call: layout letter, type handling (imptdc), default texts (impdft), the V5D
	 * line for £11m(9) and the position fields. imptdc runs before the V5D read, so £11m(9) may
	 * already hold the value imptdc put there.
	 */
	public void imp1()
	{
		// The P1 value returned by jaxModule.p_rxatt for £uibpa is kept whole in nomqst, while xcf
		// keeps only character 10.
		xcf.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibpa.s(), "P1", "", null, null));
		nomqst.eval(xcf);
		xcf.eval(xcf.qSubst(10, 1));
		imptdc();
		impdft();
		attpas.clear();
		if (g11Module.£11m.get(8).ge("A") && g11Module.£11m.get(8).le("Z")) {
			attpas.eval("A");
		} else {
			if (g11Module.£11m.get(8).ge("1") && g11Module.£11m.get(8).le("9")) {
				attpas.eval("P");
			}
		}
		// Reads the V5D line only when £11m(9) differs from the last one read; indicator 35 after
		// the read clears v5d$ds, otherwise the line is copied in.
		if (g11Module.£11m.get(9).ne(oltdoc)) {
			ritesModule.£ritst.eval("V5D");
			ritesModule.£ritel.eval(g11Module.£11m.get(9));
			ritesModule.£rites();
			oltdoc.eval(g11Module.£11m.get(9));
			if (qRPJ.qIN.get(35).b()) {
				v5d$ds.clear();
			} else {
				v5d$ds.eval(ritesModule.£ritli);
			}
		}
		if (g11Module.£11m.get(10).eq("DO")) {
			imptes();
		} else {
			imprig();
		}
	}

	/**
	 * DO positions: basePos and mPos 11, pos1–pos10 = 12–21, wPos = 11 + segLen + 1 or 2. E.g.
	 * layout D without V5SPR: segLen 3, wPos 16, dPos 13, cPos 10, lPos 18, sPos 19, oPos 22 (25
	 * for V5SPRT), qPos 0.
	 */
	public void imptes()
	{
		// Cleared so the defaults below apply unless a letter presets cPos, as G and H do with 14.
		dPos.clear();
		cPos.clear();
		if (xcf.eq("A")) {
			segLen.eval(1);
		} else {
			if (xcf.eq("B")) {
				segLen.eval(2);
			} else {
				if (xcf.eq("C")) {
					segLen.eval(5);
				} else {
					if (xcf.eq("D")) {
						segLen.eval(3);
					} else {
						if (xcf.eq("E")) {
							segLen.eval(3);
						} else {
							if (xcf.eq("F")) {
								segLen.eval(3);
							} else {
								if (xcf.eq("G")) {
									cPos.eval(14);
									segLen.eval(6);
								} else {
									if (xcf.eq("H")) {
										cPos.eval(14);
										segLen.eval(7);
									} else {
										if (xcf.eq("I")) {
											segLen.eval(3);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		basePos.eval(11);
		mPos.eval(basePos);
		pos1.eval(basePos.i() + 1);
		pos2.eval(basePos.i() + 2);
		pos3.eval(basePos.i() + 3);
		pos4.eval(basePos.i() + 4);
		pos5.eval(basePos.i() + 5);
		pos6.eval(basePos.i() + 6);
		pos7.eval(basePos.i() + 7);
		pos8.eval(basePos.i() + 8);
		pos9.eval(basePos.i() + 9);
		pos10.eval(basePos.i() + 10);
		if (g11Module.£11m.get(7).qSubst(1, 5).eq("V5SPR")) {
			wPos.eval(basePos.i() + segLen.i() + 1);
		} else {
			wPos.eval(basePos.i() + segLen.i() + 2);
		}
		if (dPos.eq(0)) {
			if (g11Module.£11m.get(7).qSubst(1, 5).eq("V5SPR")) {
				dPos.eval(wPos.i() - 2);
			} else {
				dPos.eval(wPos.i() - 3);
			}
		}
		if (cPos.eq(0)) {
			if (g11Module.£11m.get(7).qSubst(1, 5).eq("V5SPR")) {
				cPos.eval(wPos.i() - 5);
			} else {
				cPos.eval(wPos.i() - 6);
			}
		}
		if (nomqst.qSubst(3, 6).eq("V5SPRT")) {
			oPos.eval(wPos.i() + 9);
			qPos.eval(0);
		} else {
			oPos.eval(wPos.i() + 6);
			qPos.eval(0);
		}
		lPos.eval(wPos.i() + 2);
		sPos.eval(wPos.i() + 3);
		// Copies the two-character t$v5ds and t$v5dr into bytes 36–37 of entries wPos+1 and sPos.
		g11Module.£11a.get(wPos.i() + 1).qSubst(36, 2).eval(v5d$ds.t$v5ds);
		g11Module.£11a.get(sPos).qSubst(36, 2).eval(v5d$ds.t$v5dr);
		// Layout F with a non-blank t$v51u: bytes 31–42 of the entry at wPos-3 (V5SPR) or wPos-4
		// get t$v51u + t$v51z, 2 + 10 characters.
		if (xcf.eq("F") && v51$ds.t$v51u.ne("")) {
			if (g11Module.£11m.get(7).qSubst(1, 5).eq("V5SPR")) {
				g11Module.£11a.get(wPos.i() - 3).qSubst(31, 12).eval(v51$ds.t$v51u.s() + v51$ds.t$v51z.s());
			} else {
				g11Module.£11a.get(wPos.i() - 4).qSubst(31, 12).eval(v51$ds.t$v51u.s() + v51$ds.t$v51z.s());
			}
		}
	}

	/**
	 * Non-DO positions: basePos 10, mPos 11, pos1–pos7 = 12–18, wPos = 10 + segLen + 1 or 2.
	 * Defaults are dPos wPos-2/-3 and cPos wPos-6/-7; lPos, sPos, oPos, qPos are wPos+2, +3, +6,
	 * +14, and rPos is set later by impstd_r.
	 */
	public void imprig()
	{
		dPos.clear();
		cPos.clear();
		if (xcf.eq("A")) {
			segLen.eval(3);
		} else {
			if (xcf.eq("B")) {
				segLen.eval(3);
			} else {
				if (xcf.eq("C")) {
					segLen.eval(5);
				} else {
					if (xcf.eq("D")) {
						segLen.eval(8);
						// wPos is recalculated only further down, so the wPos of this layout is
						// derived here from the row base position 10 and segLen.
						if (g11Module.£11m.get(7).qSubst(1, 5).eq("V5SPR")) {
							// Both branches give 12 (10+8+1-7 and 10+8+2-8), which is wPos-7 or
							// wPos-8 for this layout.
							cPos.eval(10 + segLen.i() + 1 - 7);
						} else {
							cPos.eval(10 + segLen.i() + 2 - 8);
						}
					} else {
						if (xcf.eq("E")) {
							segLen.eval(4);
						} else {
							if (xcf.eq("F")) {
								segLen.eval(7);
							} else {
								if (xcf.eq("G")) {
									segLen.eval(4);
								} else {
									if (xcf.eq("H")) {
										segLen.eval(3);
									} else {
										if (xcf.eq("I")) {
											segLen.eval(4);
										} else {
											if (xcf.eq("J")) {
												segLen.eval(2);
											} else {
												if (xcf.eq("K")
														|| xcf.eq("L")) {
													segLen.eval(3);
												} else {
													if (xcf.eq("M")) {
														segLen.eval(5);
													} else {
														if (xcf.eq("N")) {
															segLen.eval(4);
														} else {
															if (xcf.eq("O")) {
																segLen.eval(4);
															} else {
																if (xcf.eq("P")) {
																	segLen.eval(5);
																} else {
																	if (xcf.eq("Q")) {
																		segLen.eval(3);
																	} else {
																		if (xcf.eq("R")) {
																			segLen.eval(4);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		basePos.eval(10);
		mPos.eval(basePos.i() + 1);
		pos1.eval(basePos.i() + 2);
		pos2.eval(basePos.i() + 3);
		pos3.eval(basePos.i() + 4);
		pos4.eval(basePos.i() + 5);
		pos5.eval(basePos.i() + 6);
		pos6.eval(basePos.i() + 7);
		pos7.eval(basePos.i() + 8);
		if (g11Module.£11m.get(7).qSubst(1, 5).eq("V5SPR")) {
			wPos.eval(basePos.i() + segLen.i() + 1);
		} else {
			wPos.eval(basePos.i() + segLen.i() + 2);
		}
		if (dPos.eq(0)) {
			if (g11Module.£11m.get(7).qSubst(1, 5).eq("V5SPR")) {
				dPos.eval(wPos.i() - 2);
			} else {
				dPos.eval(wPos.i() - 3);
			}
		}
		if (cPos.eq(0)) {
			if (g11Module.£11m.get(7).qSubst(1, 5).eq("V5SPR")) {
				cPos.eval(wPos.i() - 6);
			} else {
				cPos.eval(wPos.i() - 7);
			}
		}
		lPos.eval(wPos.i() + 2);
		sPos.eval(wPos.i() + 3);
		oPos.eval(wPos.i() + 6);
		qPos.eval(wPos.i() + 14);
		// Same attribute copy as imptes, but the first target is entry wPos+7.
		g11Module.£11a.get(wPos.i() + 7).qSubst(36, 2).eval(v5d$ds.t$v5ds);
		g11Module.£11a.get(sPos).qSubst(36, 2).eval(v5d$ds.t$v5dr);
		// Layout O uses the same t$v51u + t$v51z copy at wPos-3.
		if (xcf.eq("O")
				&& v51$ds.t$v51u.ne("")) {
			g11Module.£11a.get(wPos.i() - 3).qSubst(31, 12).eval(v51$ds.t$v51u.s() + v51$ds.t$v51z.s());
		}
	}

	/**
	 * Only for £11m(4) "OGE" can £11m(9) be set from k01Module; for anything else entry 9 just
	 * gets "H".
	 */
	public void imptdc()
	{
		if (g11Module.£11m.get(4).ne("OGE")) {
			£pr_atr(9, "H");
		} else {
			// The k01 query, keyed by the first 6 characters of £11m(7) plus the first character
			// of £11m(8), reruns only when £11m(8) changes; tdcnat takes £k01o_pk only when it is
			// non-blank and £k01o_pu is "1".
			if (g11Module.£11m.get(8).ne(olnatu)) {
				tdcnat.clear();
				olnatu.eval(g11Module.£11m.get(8));
				k01Module.£k01fu.eval("PAM");
				k01Module.£k01me.eval("POS");
				k01Module.£k01di.£k01i_mo.eval(g11Module.£11m.get(7).qSubst(1, 6).s() + g11Module.£11m.get(8).qSubst(1, 1).s());
				k01Module.£k01();
				if (k01Module.£k01do.£k01o_pk.ne("")
						&& k01Module.£k01do.£k01o_pu.eq("1")) {
					tdcnat.eval(k01Module.£k01do.£k01o_pk);
				}
			}
			// A found type overwrites £11m(9) and sets "H" on entry 9; otherwise entry 9 gets a
			// blank attribute.
			if (tdcnat.ne("")) {
				g11Module.£11m.get(9).eval(tdcnat);
				£pr_atr(9, "H");
			} else {
				£pr_atr(9, "");
			}
		}
	}

	/**
	 * Rebuilds x11v from £11v only when the P1 value changes, calling adddft for each £11a entry
	 * with "TI" in bytes 65–66; £11v is then loaded from x11v on every call, including those that
	 * skip the rebuild.
	 */
	public void impdft()
	{
		if (nomqst.ne(oldqst)) {
			x11v.eval(g11Module.£11v);
			oldqst.eval(nomqst);
			idx.eval(1);
			// qElem gives the element count of £11a, so every entry is checked, blank ones
			// included.
			while (qRPJ.qRunnable() && idx.le(qRPJ.qElem(g11Module.£11a))) {
				if (g11Module.£11a.get(idx).qSubst(65, 2).eq("TI")) {
					adddft();
				}
				idx.eval(idx.i() + 1);
			}
		}
		g11Module.£11v.eval(x11v);
	}

	/**
	 * Appends txt(1) to the first £11v entry in the range from bytes 33–35 to 36–38 of £11a(idx)
	 * that starts with "E", or to the first entry of the range for layout A under V5DOCU. A zero
	 * bound or a start beyond the size of £11v skips the entry; e.g. "002" and "004" check entries
	 * 2 to 4 and mark at most one.
	 */
	public void adddft()
	{
		aaa003.eval(g11Module.£11a.get(idx).qSubst(33, 3));
		firstIdx.eval(qRPJ.qDec(aaa003, 3, 0));
		aaa003.eval(g11Module.£11a.get(idx).qSubst(36, 3));
		lastIdx.eval(qRPJ.qDec(aaa003, 3, 0));
		if (firstIdx.eq(0)
				|| lastIdx.eq(0)
				|| firstIdx.gt(qRPJ.qElem(g11Module.£11v))
				|| firstIdx.gt(qRPJ.qElem(g11Module.£11v))) {
			return;
		}
		// Characters 3–8 of the P1 value, for the V5DOCU test.
		aaa006.eval(nomqst.qSubst(3, 6));
		in_df.clear();
		idx2.eval(firstIdx);
		while (qRPJ.qRunnable() && idx2.le(lastIdx)) {
			aaa001.eval(g11Module.£11v.get(idx2).qSubst(1, 1));
			if (aaa001.eq("E")) {
				in_df.eval(RPJProgramSupport.Specials.ON);
			} else {
				if (xcf.eq("A")
						&& aaa006.eq("V5DOCU")) {
					in_df.eval(RPJProgramSupport.Specials.ON);
				}
			}
			if (in_df.b()) {
				// The text goes after a single blank behind the trimmed value, and the break stops
				// the scan.
				x11v.get(idx2).eval(x11v.get(idx2).qTrim().s() + " " + txt.get(1).s());
				break;
			}
			idx2.eval(idx2.i() + 1);
		}
	}

	/**
	 * DO layout A: a bound on T§NDOC from pos1 whose direction (oPos) also orders it, then the
	 * common filters.
	 */
	public void wh_ob_do_a()
	{
		£pr_prz("T§NDOC", "", pos1.i(), oPos.i());
		£pr_ord("T§NDOC", oPos.i());
		impstd();
	}

	/**
	 * DO layout B: the date column of the scheme at dPos gets a bound from pos2 (flag "D", so a
	 * "&" input is converted) and sorts ahead of T§NDOC.
	 */
	public void wh_ob_do_b()
	{
		scedat_t();
		£pr_prz(tpdata.s(), "D", pos2.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("T§NDOC", oPos.i());
		impstd();
	}

	/**
	 * DO layout C: entity type and code equalities from pos2 and pos3, a date bound from pos5,
	 * sort by date then T§NDOC.
	 */
	public void wh_ob_do_c()
	{
		sceent_t();
		£pr_whr(tpents.s(), ".", pos2.i());
		£pr_whr(cdents.s(), ".", pos3.i());
		scedat_t();
		£pr_prz(tpdata.s(), "D", pos5.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("T§NDOC", oPos.i());
		impstd();
	}

	public void wh_ob_do_d()
	{
		£pr_whr("T§COMM", ".", pos1.i());
		scedat_t();
		£pr_prz(tpdata.s(), "D", pos3.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("T§NDOC", oPos.i());
		impstd();
	}

	public void wh_ob_do_e()
	{
		£pr_whr("T§CRIC", ".", pos1.i());
		scedat_t();
		£pr_prz(tpdata.s(), "D", pos3.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("T§NDOC", oPos.i());
		impstd();
	}

	public void wh_ob_do_f()
	{
		£pr_whr("T§RECO", ".", pos1.i());
		scedat_t();
		£pr_prz(tpdata.s(), "D", pos3.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("T§NDOC", oPos.i());
		impstd();
	}

	/**
	 * DO layout G: the year at pos2 gives datmin/datmax, and an error already on pos2 stops the
	 * build. Filled with the other blank and error-free, either of pos4/pos5 sets BAS0002 on the
	 * blank one and stops. Then entity equalities, a bound on T§NBOL from pos1, T§NBOL non-blank
	 * and T§DBOL within the year.
	 */
	public void wh_ob_do_g()
	{
		posTmp.eval(pos2);
		ctrann();
		if (g11Module.£11e.get(pos2).ne("")) {
			return;
		}
		if (g11Module.£11m.get(pos4).ne("")
				&& g11Module.£11e.get(pos5).eq("")
				&& g11Module.£11m.get(pos5).eq("")) {
			g11Module.£11e.get(pos5).qSubst(1, 7).eval("BAS0002");
			return;
		}
		if (g11Module.£11m.get(pos5).ne("")
				&& g11Module.£11e.get(pos4).eq("")
				&& g11Module.£11m.get(pos4).eq("")) {
			g11Module.£11e.get(pos4).qSubst(1, 7).eval("BAS0002");
			return;
		}
		sceent_t();
		£pr_whr(tpents.s(), ".", pos4.i());
		£pr_whr(cdents.s(), ".", pos5.i());
		£pr_prz("T§NBOL", " ", pos1.i(), oPos.i());
		addand();
		x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§NBOL<>' '");
		addand();
		x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§DBOL BETWEEN " + datmin.s() + " AND " + datmax.s());
		// A non-blank priority at pos6 sorts by entity first; otherwise T§NBOL and T§DBOL come
		// first.
		ordpri.eval(g11Module.£11m.get(pos6));
		if (ordpri.ne("")) {
			£pr_ord(tpents.s(), oPos.i());
			£pr_ord(cdents.s(), oPos.i());
			£pr_ord("T§NBOL", oPos.i());
			£pr_ord("T§DBOL", oPos.i());
		} else {
			£pr_ord("T§NBOL", oPos.i());
			£pr_ord("T§DBOL", oPos.i());
			£pr_ord(tpents.s(), oPos.i());
			£pr_ord(cdents.s(), oPos.i());
		}
		impstd();
	}

	/**
	 * DO layout H: like G with the year at pos3, the entity pair at pos5/pos6 and priority at
	 * pos7, on T§NFAT and T§DFAT; scedat_t runs so the scheme fields reach the key.
	 */
	public void wh_ob_do_h()
	{
		posTmp.eval(pos3);
		ctrann();
		if (g11Module.£11e.get(pos3).ne("")) {
			return;
		}
		if (g11Module.£11m.get(pos5).ne("") 
				&& g11Module.£11e.get(pos6).eq("")
				&& g11Module.£11m.get(pos6).eq("")) {
			g11Module.£11e.get(pos6).qSubst(1, 7).eval("BAS0002");
			return;
		}
		if (g11Module.£11m.get(pos6).ne("") 
				&& g11Module.£11e.get(pos5).eq("")
				&& g11Module.£11m.get(pos5).eq("")) {
			g11Module.£11e.get(pos5).qSubst(1, 7).eval("BAS0002");
			return;
		}
		sceent_t();
		£pr_whr(tpents.s(), ".", pos5.i());
		£pr_whr(cdents.s(), ".", pos6.i());
		scedat_t();
		// While pos2 is blank, T§NFAT from pos1 is an equality (posads 0); once pos2 is filled it
		// becomes a directed bound.
		if (g11Module.£11m.get(pos2).eq("")) {
			£pr_prz("T§NFAT", " ", pos1.i(), 0);
		} else {
			£pr_prz("T§NFAT", " ", pos1.i(), oPos.i());
		}
		addand();
		x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§NFAT<>' '");
		addand();
		x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§DFAT BETWEEN " + datmin.s() + " AND " + datmax.s());
		ordpri.eval(g11Module.£11m.get(pos7));
		if (ordpri.ne("")) {
			£pr_ord(tpents.s(), oPos.i());
			£pr_ord(cdents.s(), oPos.i());
			£pr_ord("T§NFAT", oPos.i());
			£pr_ord("T§DFAT", oPos.i());
		} else {
			£pr_ord("T§NFAT", oPos.i());
			£pr_ord("T§DFAT", oPos.i());
			£pr_ord(tpents.s(), oPos.i());
			£pr_ord(cdents.s(), oPos.i());
		}
		impstd();
	}

	public void wh_ob_do_i()
	{
		£pr_whr("T§CDVG", ".", pos1.i());
		scedat_t();
		£pr_prz(tpdata.s(), "D", pos3.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("T§NDOC", oPos.i());
		impstd();
	}

	/**
	 * Maps the DO date scheme at dPos to a T§ column; blank becomes "G" for layout G, "H" for H
	 * and "A" otherwise. Letters outside A–E and G–J leave tpdata as it was, which after the reset
	 * in _main is blank.
	 */
	public void scedat_t()
	{
		scedat.eval(g11Module.£11m.get(dPos));
		if (scedat.eq("")) {
			if (xcf.eq("G")) {
				scedat.eval("G");
			} else {
				if (xcf.eq("H")) {
					scedat.eval("H");
				} else {
					scedat.eval("A");
				}
			}
		}
		if (scedat.eq("A")) {
			tpdata.eval("T§DTDO");
		} else {
			if (scedat.eq("B")) {
				tpdata.eval("T§DTIN");
			} else {
				if (scedat.eq("C")) {
					tpdata.eval("T§DTAG");
				} else {
					if (scedat.eq("D")) {
						tpdata.eval("T§DTRI");
					} else {
						if (scedat.eq("E")) {
							tpdata.eval("T§DTCO");
						} else {
							if (scedat.eq("G")) {
								tpdata.eval("T§DBOL");
							} else {
								if (scedat.eq("H")) {
									tpdata.eval("T§DFAT");
								} else {
									if (scedat.eq("I")) {
										tpdata.eval("T§DTPT");
									} else {
										if (scedat.eq("J")) {
											tpdata.eval("T§DRFC");
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Maps the entity scheme at cPos to type and code columns. "1", "2" and "3" set only cdents
	 * (T§VET1–3), leaving tpents blank after the reset, so only the code gets a condition; any
	 * value not listed, blank included, gives T§TCCL/T§CDCL.
	 */
	public void sceent_t()
	{
		sceent.eval(g11Module.£11m.get(cPos));
		if (sceent.eq("C")) {
			tpents.eval("T§TCDC");
			cdents.eval("T§CDCC");
		} else {
			if (sceent.eq("F")) {
				tpents.eval("T§TCDF");
				cdents.eval("T§CODF");
			} else {
				if (sceent.eq("S")) {
					tpents.eval("T§TCDS");
					cdents.eval("T§CODS");
				} else {
					if (sceent.eq("1")) {
						cdents.eval("T§VET1");
					} else {
						if (sceent.eq("2")) {
							cdents.eval("T§VET2");
						} else {
							if (sceent.eq("3")) {
								cdents.eval("T§VET3");
							} else {
								tpents.eval("T§TCCL");
								cdents.eval("T§CDCL");
							}
						}
					}
				}
			}
		}
	}

	// first and last day (YYYYMMDD) of the year found at posTmp
	public void ctrann()
	{
		datmin.clear();
		datmax.clear();
		// The leading four characters of the input move left into a4 and from there into n4; a
		// blank input gives n4 = 0.
		a4.movel(g11Module.£11m.get(posTmp), true);
		if (a4.ne("")) {
			n4.movel(a4, true);
		} else {
			n4.clear();
		}
		// For n4 = N the bounds are N*10000 + 101 and N*10000 + 1231, edited with code Z; with N =
		// 0 they are 101 and 1231.
		nnn008.eval(101 + n4.i() * 10000);
		datmin.eval(qRPJ.qEditc(nnn008, "Z"));
		nnn008.eval(1231 + n4.i() * 10000);
		datmax.eval(qRPJ.qEditc(nnn008, "Z"));
	}

	/**
	 * Non-DO layout A: with pos2 blank, R§NDOC gets an equality from pos1 and a blank direction
	 * defaults to "A" for both sorts. With pos2 filled, pos1 becomes a directed bound, a BAS0002
	 * on pos1 is dropped, R§NRIG always sorts ascending, and after impstd bytes 31–50 and 57 of
	 * the pos1 entry are blanked.
	 */
	public void wh_ob_dr_a()
	{
		svordi.eval(g11Module.£11m.get(oPos));
		ordpri.eval(g11Module.£11m.get(pos2));
		if (g11Module.£11m.get(pos2).ne("")
				&& g11Module.£11e.get(pos1).qSubst(1, 7).eq("BAS0002")) {
			g11Module.£11e.get(pos1).eval("");
		}
		if (g11Module.£11m.get(pos2).eq("")) {
			£pr_whr("R§NDOC", ".", pos1.i());
			if (g11Module.£11m.get(oPos).eq("")) {
				g11Module.£11m.get(oPos).eval("A");
			}
		} else {
			£pr_prz("R§NDOC", "", pos1.i(), oPos.i());
		}
		£pr_ord("R§NDOC", oPos.i());
		if (g11Module.£11m.get(pos2).ne("")) {
			g11Module.£11m.get(oPos).eval("A");
		}
		£pr_ord("R§NRIG", oPos.i());
		// The direction input is put back before impstd, so the defaults above affect only the
		// sort.
		g11Module.£11m.get(oPos).eval(svordi);
		impstd();
		if (g11Module.£11m.get(pos2).ne("")) {
			g11Module.£11a.get(pos1).qSubst(31, 20).eval("");
			g11Module.£11a.get(pos1).qSubst(57, 1).eval("");
		}
		return;
	}

	/**
	 * Non-DO layout B: a bound on the date column from pos2, sorted ahead of R§NDOC and R§NRIG.
	 */
	public void wh_ob_dr_b()
	{
		scedat_r();
		£pr_prz(tpdata.s(), "D", pos2.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	/**
	 * Non-DO layout C: x11e(1) is set to the fixed R§TPOG='AR' rather than appended to, then
	 * scedat_r (which may add the join), R§CDOG equality from pos1 and a date bound from pos4; a
	 * non-blank pos2 puts the addopr columns first in the sort.
	 */
	public void wh_ob_dr_c()
	{
		x11e.get(1).eval("R§TPOG='AR' ");
		scedat_r();
		£pr_whr("R§CDOG", ".", pos1.i());
		£pr_prz(tpdata.s(), "D", pos4.i(), oPos.i());
		ordpri.eval(g11Module.£11m.get(pos2));
		if (ordpri.ne("")) {
			addopr();
		}
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	/**
	 * Non-DO layout D: entity type and code equalities from pos2/pos3 and a date bound from pos7.
	 * pos5 "1" forces the priority at pos4 to "1", "2" clears it; with a priority addopr sorts by
	 * origin first.
	 */
	public void wh_ob_dr_d()
	{
		sceent.eval(g11Module.£11m.get(cPos));
		sceent_r();
		£pr_whr(tpents.s(), ".", pos2.i());
		£pr_whr(cdents.s(), ".", pos3.i());
		scedat_r();
		£pr_prz(tpdata.s(), "D", pos7.i(), oPos.i());
		if (g11Module.£11m.get(pos5).eq("1")) {
			g11Module.£11m.get(pos4).eval("1");
		}
		if (g11Module.£11m.get(pos5).eq("2")) {
			g11Module.£11m.get(pos4).eval("");
		}
		sintes.eval(g11Module.£11m.get(pos5));
		ordpri.eval(g11Module.£11m.get(pos4));
		if (ordpri.ne("")) {
			addopr();
		} else {
			if (qPos.gt(0)) {
				// Without a priority, x11e(qPos) gets the date column and qPos+1 an expression of
				// the form 'COL= ' CONCAT COL AS ";;R§SEL".
				x11e.get(qPos).eval(tpdata.qTrim());
				x11e.get(qPos.i() + 1).eval("'" + tpdata.qTrim().s() + "= '" + " CONCAT " + tpdata.qTrim().s() + " AS \";;R§SEL\"");
			}
		}
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	/**
	 * Non-DO layouts E, G, N and O share this shape: one equality from pos1 (R§COMM here; R§NORD,
	 * R§CRIC, R§RECO in the others) and a date bound from pos3.
	 */
	public void wh_ob_dr_e()
	{
		scedat_r();
		£pr_whr("R§COMM", ".", pos1.i());
		£pr_prz(tpdata.s(), "D", pos3.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	/**
	 * Non-DO layout F: when pos1 has no error, the B£G lookup of pos1 fills pos2 with t$kyc1 +
	 * t$par1 (2 + 10 characters) before the filters on R§TPOG (pos1), R§CDOG (pos3) and a date
	 * bound from pos6; pos4 is the priority.
	 */
	public void wh_ob_dr_f()
	{
		if (g11Module.£11e.get(pos1).eq("")) {
			baModule.£b£ast.eval("B£G");
			baModule.£b£ael.eval(g11Module.£11m.get(pos1));
			baModule.£b£a();
			bg$ds.eval(baModule.£b£alb);
			g11Module.£11m.get(pos2).eval(bg$ds.t$kyc1.s() + bg$ds.t$par1.s());
		}
		scedat_r();
		£pr_whr("R§TPOG", ".", pos1.i());
		£pr_whr("R§CDOG", ".", pos3.i());
		£pr_prz(tpdata.s(), "D", pos6.i(), oPos.i());
		ordpri.eval(g11Module.£11m.get(pos4));
		if (ordpri.ne("")) {
			addopr();
		}
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	public void wh_ob_dr_g()
	{
		scedat_r();
		£pr_whr("R§NORD", ".", pos1.i());
		£pr_prz(tpdata.s(), "D", pos3.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	/**
	 * Non-DO layout H: origin type and number equalities, R§NRIR always ascending, then the saved
	 * direction for R§NDOC and R§NRIG.
	 */
	public void wh_ob_dr_h()
	{
		£pr_whr("R§TDOR", ".", pos1.i());
		£pr_whr("R§NDOR", ".", pos2.i());
		swordi.eval(g11Module.£11m.get(oPos));
		g11Module.£11m.get(oPos).eval("A");
		£pr_ord("R§NRIR", oPos.i());
		g11Module.£11m.get(oPos).eval(swordi);
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	/**
	 * Non-DO layout I: skipped when pos2 or pos3 already has an error. funModule is called with DR
	 * on B£DECSPE; any message (£funms + £funfi) becomes the pos3 error and stops the build.
	 * Otherwise pos3 takes the first four characters of £funk2, and R§NRIR gets an equality on it,
	 * unquoted when it is a plain number.
	 */
	public void wh_ob_dr_i()
	{
		if (g11Module.£11e.get(pos2).ne("")
				|| g11Module.£11e.get(pos3).ne("")) {
			return;
		}
		funModule.£funfu.eval("DR");
		funModule.£funpg.eval("B£DECSPE");
		funModule.£fund1.£funt1.eval("DR");
		funModule.£fund1.£funp1.eval(g11Module.£11m.get(pos1));
		funModule.£fund1.£funk1.eval(g11Module.£11m.get(pos2));
		funModule.£fund1.£funk2.eval(g11Module.£11m.get(pos3));
		funModule.£fun02();
		g11Module.£11e.get(pos3).eval(funModule.£funms.s() + funModule.£funfi.s());
		if (g11Module.£11e.get(pos3).ne("")) {
			return;
		}
		g11Module.£11m.get(pos3).eval(funModule.£fund1.£funk2.qSubst(1, 4));
		£pr_whr("R§TDOR", ".", pos1.i());
		£pr_whr("R§NDOR", ".", pos2.i());
		£pr_prz("R§NRIR", "N", pos3.i(), 0);
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	/**
	 * Non-DO layout J: R§NDOC equality from pos1 plus R§NRRI>0; with a blank direction R§NRRI and
	 * R§NRIG sort ascending, and the input is put back.
	 */
	public void wh_ob_dr_j()
	{
		£pr_whr("R§NDOC", ".", pos1.i());
		addand();
		x11e.get(1).eval(x11e.get(1).qTrim().s() + " R§NRRI>0");
		svordi.eval(g11Module.£11m.get(oPos));
		if (g11Module.£11m.get(oPos).eq("")) {
			g11Module.£11m.get(oPos).eval("A");
		}
		£pr_ord("R§NRRI", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		g11Module.£11m.get(oPos).eval(svordi);
		impstd();
	}

	/**
	 * Layouts K and L share the funModule check on pos1/pos2, with the type taken from £11m(9). K
	 * compares R§NRRI with pos2 directly; L calls idrModule with type, document and pos2 and works
	 * from v5rdoc.rçnrri.
	 */
	public void wh_ob_dr_kl()
	{
		if (g11Module.£11e.get(pos1).ne("")
				|| g11Module.£11e.get(pos2).ne("")) {
			return;
		}
		funModule.£funfu.eval("DR");
		funModule.£funpg.eval("B£DECSPE");
		funModule.£fund1.£funt1.eval("DR");
		funModule.£fund1.£funp1.eval(g11Module.£11m.get(9));
		funModule.£fund1.£funk1.eval(g11Module.£11m.get(pos1));
		funModule.£fund1.£funk2.eval(g11Module.£11m.get(pos2));
		funModule.£fun02();
		g11Module.£11e.get(pos2).eval(funModule.£funms.s() + funModule.£funfi.s());
		if (g11Module.£11e.get(pos2).ne("")) {
			return;
		}
		g11Module.£11m.get(pos2).eval(funModule.£fund1.£funk2.qSubst(1, 4));
		£pr_whr("R§NDOC", ".", pos1.i());
		if (xcf.eq("K")) {
			£pr_prz("R§NRRI", "N", pos2.i(), 0);
		} else {
			idrModule.£idrtd.eval(g11Module.£11m.get(9));
			idrModule.£idrnd.eval(g11Module.£11m.get(pos1));
			idrModule.£idrnr.eval(g11Module.£11m.get(pos2));
			idrModule.£idr();
			// A zero rçnrri adds R§NDOC=' '; otherwise pos2 briefly holds rçnrri edited with code
			// X so £pr_prz compares R§NRRI with it, and the input is put back.
			if (v5rdoc.rçnrri.eq(0)) {
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " AND R§NDOC=' '");
			} else {
				svriga.eval(g11Module.£11m.get(pos2));
				g11Module.£11m.get(pos2).eval(qRPJ.qEditc(v5rdoc.rçnrri, "X"));
				£pr_prz("R§NRRI", "N", pos2.i(), 0);
				g11Module.£11m.get(pos2).eval(svriga);
			}
		}
		svordi.eval(g11Module.£11m.get(oPos));
		if (g11Module.£11m.get(oPos).eq("")) {
			g11Module.£11m.get(oPos).eval("A");
		}
		£pr_ord("R§NRIG", oPos.i());
		g11Module.£11m.get(oPos).eval(svordi);
		impstd();
	}

	/**
	 * Non-DO layout M: R§TMAT and R§NMAT equalities from pos1/pos2 and a date bound from pos4.
	 */
	public void wh_ob_dr_m()
	{
		£pr_whr("R§TMAT", ".", pos1.i());
		£pr_whr("R§NMAT", ".", pos2.i());
		scedat_r();
		£pr_prz(tpdata.s(), "D", pos4.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	public void wh_ob_dr_n()
	{
		scedat_r();
		£pr_whr("R§CRIC", ".", pos1.i());
		£pr_prz(tpdata.s(), "D", pos3.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	public void wh_ob_dr_o()
	{
		scedat_r();
		£pr_whr("R§RECO", ".", pos1.i());
		£pr_prz(tpdata.s(), "D", pos3.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	/**
	 * Non-DO layout P: oavModule fills pos1 from the pos2 input with attribute I/06, then R§LOTT
	 * equality from pos2 and a date bound from pos4.
	 */
	public void wh_ob_dr_p()
	{
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval("LO");
		oavModule.£oavp1.eval("");
		oavModule.£oavc1.eval(g11Module.£11m.get(pos2));
		oavModule.£oavat.eval("I/06");
		oavModule.£oav();
		g11Module.£11m.get(pos1).eval(oavModule.£oavov);
		scedat_r();
		£pr_whr("R§LOTT", ".", pos2.i());
		£pr_prz(tpdata.s(), "D", pos4.i(), oPos.i());
		£pr_ord(tpdata.s(), oPos.i());
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	/**
	 * Non-DO layout Q: origin equalities plus a fixed BETWEEN range on R§NRIR, sorted by R§NRIR,
	 * R§NDOC, R§NRIG.
	 */
	public void wh_ob_dr_q()
	{
		£pr_whr("R§TDOR", ".", pos1.i());
		£pr_whr("R§NDOR", ".", pos2.i());
		addand();
		x11e.get(1).eval(x11e.get(1).qTrim().s() + " " + "R§NRIR BETWEEN '9999-' AND '1-'");
		£pr_ord("R§NRIR", oPos.i());
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	/**
	 * Non-DO layout R: the same funModule check as layout I, then R§NRIR is compared with the
	 * negated pos3 number, edited with code M and trimmed.
	 */
	public void wh_ob_dr_r()
	{
		if (g11Module.£11e.get(pos2).ne("")
				|| g11Module.£11e.get(pos3).ne("")) {
			return;
		}
		funModule.£funfu.eval("DR");
		funModule.£funpg.eval("B£DECSPE");
		funModule.£fund1.£funt1.eval("DR");
		funModule.£fund1.£funp1.eval(g11Module.£11m.get(pos1));
		funModule.£fund1.£funk1.eval(g11Module.£11m.get(pos2));
		funModule.£fund1.£funk2.eval(g11Module.£11m.get(pos3));
		funModule.£fun02();
		g11Module.£11e.get(pos3).eval(funModule.£funms.s() + funModule.£funfi.s());
		if (g11Module.£11e.get(pos3).ne("")) {
			return;
		}
		g11Module.£11m.get(pos3).eval(funModule.£fund1.£funk2.qSubst(1, 4));
		£pr_whr("R§TDOR", ".", pos1.i());
		£pr_whr("R§NDOR", ".", pos2.i());
		addand();
		try {
		x11e.get(1).eval(x11e.get(1).qTrim().s() + " " + "R§NRIR = '" + qRPJ.qEditc(qRPJ.qBox(g11Module.£11m.get(pos3).qInt().i() * -1), "M").qTrim().s() + "'");
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {
			default:
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " " + "R§NRIR BETWEEN '9999-' AND '1-'");
			}
		}
		£pr_ord("R§NDOC", oPos.i());
		£pr_ord("R§NRIG", oPos.i());
		impstd();
	}

	/**
	 * Adds the priority sort columns ascending ahead of the builder's own sort calls and puts the
	 * direction input back. C and F sort by the entity pair chosen from ordpri; D sorts by R§TPOG,
	 * R§CDOG and, with qPos above 0, fills the select list and the fil expression.
	 */
	public void addopr()
	{
		swordi.eval(g11Module.£11m.get(oPos));
		g11Module.£11m.get(oPos).eval("A");
		if (xcf.eq("C")
				|| xcf.eq("F")) {
			sceent.eval(ordpri);
			sceent_r();
			£pr_ord(tpents.s(), oPos.i());
			£pr_ord(cdents.s(), oPos.i());
		} else {
			if (xcf.eq("D")) {
				£pr_ord("R§TPOG", oPos.i());
				£pr_ord("R§CDOG", oPos.i());
				if (qPos.gt(0)) {
					x11e.get(qPos).eval("R§TPOG, R§CDOG, R§DSOG ");
					x11e.get(qPos.i() + 1).eval(fil.get(1).qTrim().s() + " " + fil.get(2).qTrim().s());
				}
			}
		}
		g11Module.£11m.get(oPos).eval(swordi);
		return;
	}

	/**
	 * Maps the non-DO date scheme at dPos to a column; blank means "E" (R§DTCC). A and G–L name T§
	 * columns, so adjoin first adds the second file and the join; B–F stay on V5RDOC0F.
	 */
	public void scedat_r()
	{
		scedat.eval(g11Module.£11m.get(dPos));
		if (scedat.eq("")) {
			scedat.eval("E");
		}
		if (scedat.eq("A")
				|| scedat.eq("G")
				|| scedat.eq("H")
				|| scedat.eq("I")
				|| scedat.eq("J")
				|| scedat.eq("K")
				|| scedat.eq("L")) {
			adjoin();
		}
		if (scedat.eq("A")) {
			tpdata.eval("T§DTDO");
		} else {
			if (scedat.eq("B")) {
				tpdata.eval("R§DTIN");
			} else {
				if (scedat.eq("C")) {
					tpdata.eval("R§DTAG");
				} else {
					if (scedat.eq("D")) {
						tpdata.eval("R§DTCR");
					} else {
						if (scedat.eq("E")) {
							tpdata.eval("R§DTCC");
						} else {
							if (scedat.eq("F")) {
								tpdata.eval("R§DOAQ");
							} else {
								if (scedat.eq("G")) {
									tpdata.eval("T§DBOL");
								} else {
									if (scedat.eq("H")) {
										tpdata.eval("T§DFAT");
									} else {
										if (scedat.eq("I")) {
											tpdata.eval("T§DTPT");
										} else {
											if (scedat.eq("J")) {
												tpdata.eval("T§DRFC");
											} else {
												if (scedat.eq("K")) {
													tpdata.eval("T§DTIN");
												} else {
													if (scedat.eq("L")) {
														tpdata.eval("T§DTAG");
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * D and S have their own pair; any other value, blank included, gives R§TCCL/R§CDCL.
	 */
	public void sceent_r()
	{
		if (sceent.eq("D")) {
			tpents.eval("R§TCDD");
			cdents.eval("R§CDED");
		} else {
			if (sceent.eq("S")) {
				tpents.eval("R§TCDS");
				cdents.eval("R§CODS");
			} else {
				tpents.eval("R§TCCL");
				cdents.eval("R§CDCL");
			}
		}
	}

	/**
	 * Adds the filters common to every layout and builds the key; it stops when lPos or sPos has
	 * an error. A non-blank sPos goes with lPos and t$v5dr to funModule (L1); a message marks both
	 * positions and stops, otherwise lPos takes £funk1 until the end of this method.
	 */
	public void impstd()
	{
		if (g11Module.£11e.get(lPos).ne("")
				|| g11Module.£11e.get(sPos).ne("")) {
			return;
		}
		svlive.eval(g11Module.£11m.get(lPos));
		if (g11Module.£11m.get(sPos).ne("")) {
			funModule.£funfu.eval("L1");
			funModule.£funpg.eval("B£DECSPE");
			funModule.£fund1.£funk1.eval(g11Module.£11m.get(lPos));
			funModule.£fund1.£funp2.eval(v5d$ds.t$v5dr);
			funModule.£fund1.£funk2.eval(g11Module.£11m.get(sPos));
			funModule.£fun02();
			if (funModule.£funms.ne("")) {
				g11Module.£11e.get(sPos).eval(funModule.£funms);
				g11Module.£11e.get(lPos).eval(funModule.£funms);
				return;
			}
			g11Module.£11m.get(lPos).eval(funModule.£fund1.£funk1);
		}
		// CDMG filter: with a blank ££magd it is a normal equality from mPos; with ££magd set, DO
		// accepts blank or the mPos value, and non-DO uses valblk " " so a blank mPos still
		// filters on blank.
		if (bModule.b£2$ds.££magd.eq("")) {
			if (g11Module.£11m.get(10).eq("DO")) {
				£pr_whr("T§CDMG", ".", mPos.i());
			} else {
				£pr_whr("R§CDMG", ".", mPos.i());
			}
		} else {
			if (g11Module.£11m.get(10).eq("DO")) {
				if (x11e.get(1).ne("")) {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " AND ");
				}
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§CDMG IN('   ',"
						+ "'" + g11Module.£11m.get(mPos).qTrimr().s().replace("'", "''") + "')");
			} else {
				£pr_whr("R§CDMG", " ", mPos.i());
			}
		}
		// x11e(5) gets the layout letter. x11e(6) starts with *MOBCN (non-DO D) or *MOBAR (non-DO
		// C) plus four inputs when the scan of "P" against £j18o_dv is above 0, else with £11m(4),
		// £11m(7), £11m(8) and mPos, each followed by a backslash.
		x11e.get(5).eval(xcf.qTrim());
		if (x11e.get(3).eq("V5RDOC0F")
				&& xcf.eq("D")
				&& qRPJ.qBox("P").qScan(j18Module.£j18dso.£j18o_dv).gt(0)) {
			x11e.get(6).eval("*MOBCN" + g11Module.£11m.get(13).s() + "\\" + g11Module.£11m.get(14).s() + "\\" + g11Module.£11m.get(8).s() + "\\" + g11Module.£11m.get(mPos).s() + "\\");
		} else {
			if (x11e.get(3).eq("V5RDOC0F")
					&& xcf.eq("C")
					&& qRPJ.qBox("P").qScan(j18Module.£j18dso.£j18o_dv).gt(0)) {
				x11e.get(6).eval("*MOBAR" + g11Module.£11m.get(12).s() + "\\" + g11Module.£11m.get(7).s() + "\\" + g11Module.£11m.get(8).s() + "\\" + g11Module.£11m.get(mPos).s() + "\\");
			} else {
				x11e.get(6).eval(g11Module.£11m.get(4).s() + "\\" + g11Module.£11m.get(7).s() + "\\" + g11Module.£11m.get(8).s() + "\\" + g11Module.£11m.get(mPos).s() + "\\");
			}
		}
		// The DO or non-DO tail adds the status filters, extends the key and sets rPos, which the
		// lines below need.
		if (g11Module.£11m.get(10).eq("DO")) {
			impstd_t();
		} else {
			impstd_r();
		}
		// A blank rPos input gives rPos+1 blank and rPos+2 "8", a value is copied to both; lPos
		// then gets its input back and rPos+3 takes £11in of entry wPos.
		if (g11Module.£11m.get(rPos).eq("")) {
			g11Module.£11m.get(rPos.i() + 1).eval("");
			g11Module.£11m.get(rPos.i() + 2).eval("8");
		} else {
			g11Module.£11m.get(rPos.i() + 1).eval(g11Module.£11m.get(rPos));
			g11Module.£11m.get(rPos.i() + 2).eval(g11Module.£11m.get(rPos));
		}
		g11Module.£11m.get(lPos).eval(svlive);
		g11Module.£g11da.eval(g11Module.£11a.get(wPos));
		g11Module.£11m.get(rPos.i() + 3).eval(g11Module.£g11da.£11in);
	}

	/**
	 * DO tail: equalities for T§TMOD, T§LIVE (bounded by levelFlag when blank), T§STAT and T§SCAU
	 * at wPos+1 to +4, T§USIN at wPos-1 under V5RID, then risdo5 for £11m(8) "D" or "5" and risdo
	 * otherwise.
	 */
	public void impstd_t()
	{
		£pr_whr("T§TMOD", ".", wPos.i() + 1);
		£pr_whr("T§LIVE", ".", wPos.i() + 2);
		£pr_whr("T§STAT", ".", wPos.i() + 3);
		£pr_whr("T§SCAU", ".", wPos.i() + 4);
		if (g11Module.£11m.get(7).qSubst(1, 5).eq("V5RID")) {
			£pr_whr("T§USIN", ".", wPos.i() - 1);
		}
		if (g11Module.£11m.get(8).eq("D")
				|| g11Module.£11m.get(8).eq("5")) {
			risdo5();
		} else {
			risdo();
		}
	}

	/**
	 * Non-DO tail: rPos is wPos+10; wPos+4 maps A/B to R§FL07 '1'/blank, and wPos+5 maps A to
	 * R§FL10 '1' or '2', B to '3' or '4', and other values to an equality. R§TRIG, R§LIVE, R§STAT
	 * and, under V5RID, R§USIN follow; a non-blank wPos+7 filters T§TMOD and adds the join.
	 */
	public void impstd_r()
	{
		rPos.eval(wPos.i() + 10);
		if (g11Module.£11m.get(wPos.i() + 4).ne("")) {
			addand();
			if (g11Module.£11m.get(wPos.i() + 4).eq("A")) {
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " R§FL07='1'");
			} else {
				if (g11Module.£11m.get(wPos.i() + 4).eq("B")) {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " R§FL07=' '");
				}
			}
		}
		if (g11Module.£11m.get(wPos.i() + 5).ne("")) {
			if (g11Module.£11m.get(wPos.i() + 5).eq("A")) {
				addand();
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " (R§FL10='1' OR R§FL10='2')");
			} else {
				if (g11Module.£11m.get(wPos.i() + 5).eq("B")) {
					addand();
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " (R§FL10='3' OR R§FL10='4')");
				} else {
					£pr_whr("R§FL10", ".", wPos.i() + 5);
				}
			}
		}
		£pr_whr("R§TRIG", ".", wPos.i() + 1);
		£pr_whr("R§LIVE", ".", wPos.i() + 2);
		£pr_whr("R§STAT", ".", wPos.i() + 3);
		if (g11Module.£11m.get(7).qSubst(1, 5).eq("V5RID")) {
			£pr_whr("R§USIN", ".", wPos.i() - 1);
		}
		if (g11Module.£11m.get(wPos.i() + 7).ne("")) {
			£pr_whr("T§TMOD", ".", wPos.i() + 7);
			adjoin();
		}
		// Key tail: wPos to wPos+10 then the seven scheme fields, each ending in a backslash,
		// after the prefix set in impstd.
		x11e.get(6).eval(x11e.get(6).qTrim().s() 
				+ g11Module.£11m.get(wPos).qTrim().s() + "\\" 
				+ g11Module.£11m.get(wPos.i() + 1).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 2).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 3).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 4).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 5).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 6).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 7).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 8).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 9).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 10).qTrim().s() + "\\"
				+ scedat.qTrim().s() + "\\"
				+ tpdata.qTrim().s() + "\\"
				+ sceent.qTrim().s() + "\\"
				+ tpents.qTrim().s() + "\\"
				+ cdents.qTrim().s() + "\\"
				+ ordpri.qTrim().s() + "\\"
				+ sintes.qTrim().s() + "\\"
		);
	}

	/**
	 * DO tail for other £11m(8) values: rPos is wPos+9, and wPos+5 maps A, B, C, D to T§FL06
	 * blank, '2', '1', or blank-or-'1'. The key gets wPos to wPos+9 and five scheme fields, the
	 * last with no trailing backslash.
	 */
	public void risdo()
	{
		rPos.eval(wPos.i() + 9);
		if (g11Module.£11m.get(wPos.i() + 5).ne("")) {
			addand();
			if (g11Module.£11m.get(wPos.i() + 5).eq("A")) {
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL06=' '");
			} else {
				if (g11Module.£11m.get(wPos.i() + 5).eq("B")) {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL06='2'");
				} else {
					if (g11Module.£11m.get(wPos.i() + 5).eq("C")) {
						x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL06='1'");
					} else {
						if (g11Module.£11m.get(wPos.i() + 5).eq("D")) {
							x11e.get(1).eval(x11e.get(1).qTrim().s() + " (T§FL06=' ' OR T§FL06='1')");
						}
					}
				}
			}
		}
		x11e.get(6).eval(x11e.get(6).qTrim().s() 
				+ g11Module.£11m.get(wPos).qTrim().s() + "\\" 
				+ g11Module.£11m.get(wPos.i() + 1).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 2).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 3).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 4).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 5).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 6).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 7).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 8).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 9).qTrim().s() + "\\"
				+ scedat.qTrim().s() + "\\"
				+ tpdata.qTrim().s() + "\\"
				+ sceent.qTrim().s() + "\\"
				+ tpents.qTrim().s() + "\\"
				+ cdents.qTrim().s()
		);
	}

	/**
	 * Overwrites the file list with both files and adds the join on R§TDOC/R§NDOC to the
	 * conditions.
	 */
	public void adjoin()
	{
		x11e.get(3).eval("V5TDOC0F , V5RDOC0F");
		addand();
		x11e.get(1).eval(x11e.get(1).qTrim().s() + " R§TDOC=T§TDOC " + "AND R§NDOC=T§NDOC");
	}

	/**
	 * DO tail for £11m(8) "D" and "5": rPos is wPos+12; wPos+5 filters T§FL18 with T§NBOL, wPos+6
	 * and wPos+7 filter T§FL19 by flag lists, wPos+8 filters T§FL42.
	 */
	public void risdo5()
	{
		// flag values are lower case for nature "5", upper case otherwise
		if (g11Module.£11m.get(8).eq("5")) {
			// With the fields in declaration order, ça–çe and çm–çq take the ten letters in turn;
			// e.g. for "5" and wPos+6 = "1" the condition is T§FL19 IN('b', 'n') AND T§NFAT = ' '.
			fl19Data.eval("abcdemnopq");
		} else {
			fl19Data.eval("ABCDEMNOPQ");
		}
		rPos.eval(wPos.i() + 12);
		if (g11Module.£11m.get(wPos.i() + 5).ne("")) {
			addand();
			if (g11Module.£11m.get(wPos.i() + 5).eq("A")) {
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL18=' ' AND T§NBOL =' '");
			} else {
				if (g11Module.£11m.get(wPos.i() + 5).eq("B")) {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL18='9'");
				} else {
					if (g11Module.£11m.get(wPos.i() + 5).eq("C")) {
						x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL18=' ' AND T§NBOL <>' '");
					} else {
						if (g11Module.£11m.get(wPos.i() + 5).eq("D")) {
							x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL18<>'9'");
						}
					}
				}
			}
		}
		if (g11Module.£11m.get(wPos.i() + 6).ne("")) {
			addand();
			if (g11Module.£11m.get(wPos.i() + 6).eq("1")) {
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL19 IN('" + fl19Data.çb.s() + "', '" + fl19Data.çn.s() + "') AND" + " T§NFAT = ' '");
			} else {
				if (g11Module.£11m.get(wPos.i() + 6).eq("2")) {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL19 IN('" + fl19Data.çb.s() + "', '" + fl19Data.çe.s() + "', '" + fl19Data.çn.s() + "', '" + fl19Data.çq.s() + "') AND" + " T§NFAT <> ' '");
				} else {
					if (g11Module.£11m.get(wPos.i() + 6).eq("3")) {
						x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL19 IN('" + fl19Data.ça.s() + "', '" + fl19Data.çm.s() + "') AND" + " T§NFAT = ' '");
					} else {
						if (g11Module.£11m.get(wPos.i() + 6).eq("4")) {
							x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL19 IN('" + fl19Data.ça.s() + "', '" + fl19Data.çb.s() + "', '" + fl19Data.çm.s() + "', '" + fl19Data.çn.s() + "') AND" + " T§NFAT = ' '");
						} else {
							if (g11Module.£11m.get(wPos.i() + 6).eq("5")) {
								x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL19 <> ' '");
							} else {
								if (g11Module.£11m.get(wPos.i() + 6).eq("6")) {
									x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL19 = ' '");
								}
							}
						}
					}
				}
			}
		}
		if (g11Module.£11m.get(wPos.i() + 7).ne("")) {
			addand();
			if (g11Module.£11m.get(wPos.i() + 7).eq("1")) {
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL19 IN('" + fl19Data.ça.s() + "', '" + fl19Data.çm.s() + "') ");
			} else {
				if (g11Module.£11m.get(wPos.i() + 7).eq("2")) {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL19 IN('" + fl19Data.çb.s() + "', '" + fl19Data.çn.s() + "') ");
				} else {
					if (g11Module.£11m.get(wPos.i() + 7).eq("3")) {
						x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL19 IN('" + fl19Data.çc.s() + "', '" + fl19Data.ço.s() + "') ");
					} else {
						if (g11Module.£11m.get(wPos.i() + 7).eq("4")) {
							x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL19 IN('" + fl19Data.çd.s() + "', '" + fl19Data.çp.s() + "') ");
						} else {
							if (g11Module.£11m.get(wPos.i() + 7).eq("5")) {
								x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL19 IN('" + fl19Data.çe.s() + "', '" + fl19Data.çq.s() + "') ");
							}
						}
					}
				}
			}
		}
		if (g11Module.£11m.get(wPos.i() + 8).ne("")) {
			addand();
			if (g11Module.£11m.get(wPos.i() + 8).eq("A")) {
				x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL42 = ' '");
			} else {
				if (g11Module.£11m.get(wPos.i() + 8).eq("B")) {
					x11e.get(1).eval(x11e.get(1).qTrim().s() + " T§FL42 = '1'");
				}
			}
		}
		// Key tail: wPos to wPos+12 and seven scheme fields, each ending in a backslash.
		x11e.get(6).eval(x11e.get(6).qTrim().s()
				+ g11Module.£11m.get(wPos).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 1).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 2).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 3).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 4).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 5).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 6).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 7).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 8).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 9).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 10).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 11).qTrim().s() + "\\"
				+ g11Module.£11m.get(wPos.i() + 12).qTrim().s() + "\\"
				+ scedat.qTrim().s() + "\\"
				+ tpdata.qTrim().s() + "\\"
				+ sceent.qTrim().s() + "\\"
				+ tpents.qTrim().s() + "\\"
				+ cdents.qTrim().s() + "\\"
				+ ordpri.qTrim().s() + "\\"
				+ sintes.qTrim().s() + "\\"
		);
	}

	/**
	 * Adds the AND separator only when x11e(1) already holds a condition, so conditions chain
	 * without a leading AND.
	 */
	public void addand()
	{
		if (x11e.get(1).ne("")) {
			x11e.get(1).eval(x11e.get(1).qTrim().s() + " AND");
		}
	}

	public void setsea()
	{
		return;
	}

	/**
	 * Splits paramList into up to 50 entries of the £jaycomlst element length, loading one only
	 * while paramList can hold it whole: with length 100 and 250 characters, entries 1 and 2 load
	 * and 3 does not. It then finds the first "ST" or blank entry, writes the ST command there
	 * when lPos is non-blank, and joins the entries up to the first blank one back into paramList.
	 */
	public void setcom()
	{
		listIdx.eval(1);
		while (qRPJ.qRunnable() && listIdx.le(50) && !paramList.qLen().lt(listIdx.i() * jayModule.£jaycomlst.get(listIdx).qLen().i())) {
			jayModule.£jaycomlst.get(listIdx).eval(paramList.qSubst(1 + (listIdx.i() - 1) * jayModule.£jaycomlst.get(listIdx).qLen().i(), jayModule.£jaycomlst.get(listIdx).qLen()));
			listIdx.plus(1);
		}
		listIdx.eval(1);
		while (qRPJ.qRunnable() && listIdx.le(50)
				&& (!jayModule.£jaycomlst.get(listIdx).qSubst(1, 10).eq("ST")
						&& !jayModule.£jaycomlst.get(listIdx).eq(""))) {
			listIdx.plus(1);
		}
		// An index of 50 or more leaves paramList as it was.
		if (listIdx.ge(50)) {
			return;
		}
		if (g11Module.£11m.get(lPos).ne("")) {
			jayModule.£jaydscom.£jaycnm.eval("ST");
			jayModule.£jaydscom.£jaycdy.eval("F");
			jayModule.£jaydscom.£jaycfu.eval("F(EXB;LOSEA_02;STA) 1(;[T1][P1];) P(LV([LV]))");
			jayModule.£jaycomlst.get(listIdx).eval(jayModule.£jaydscom);
		}
		paramList.eval("");
		listIdx.eval(1);
		while (qRPJ.qRunnable() && listIdx.le(50)
				&& !jayModule.£jaycomlst.get(listIdx).eq("")) {
			paramList.eval(paramList.s() + jayModule.£jaycomlst.get(listIdx).s());
			listIdx.plus(1);
		}
	}

	/**
	 * Loads values the other steps read: the txt translation when ££b£2i is set, dateFlag "D", the
	 * V51 line into v51$ds, and the j18 call with RIT whose £j18o_dv impstd scans.
	 */
	public void £inizi()
	{
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		dateFlag.eval("D");
		ritesModule.£ritst.eval("V51");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		v51$ds.eval(ritesModule.£ritli);
		j18Module.£j18dsi.£j18i_fu.eval("RIT");
		j18Module.£j18();
	}

	/**
	 * Passes txt and its element count to aModule with TRA and type OJ*PGM for this program, then
	 * copies the returned array back over txt.
	 */
	public void £iniztr()
	{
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
		txt.eval(aModule.£a£bio);
	}

	/**
	 * Ten one-character fields over a ten-character string; risdo5 loads the letters and quotes
	 * them into T§FL19 IN lists.
	 */
	public static class Fl19Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=1) public QCharacter ça;
		@DataDef(length=1) public QCharacter çb;
		@DataDef(length=1) public QCharacter çc;
		@DataDef(length=1) public QCharacter çd;
		@DataDef(length=1) public QCharacter çe;
		@DataDef(length=1) public QCharacter çm;
		@DataDef(length=1) public QCharacter çn;
		@DataDef(length=1) public QCharacter ço;
		@DataDef(length=1) public QCharacter çp;
		@DataDef(length=1) public QCharacter çq;

	}

	/**
	 * Overlay of the 100-byte V5D line; this code reads only t$v5ds (bytes 1–2) and t$v5dr (bytes
	 * 33–34).
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=2) @Overlay(position=1) public QCharacter t$v5ds;
		@DataDef(length=3) @Overlay(position=3) public QCharacter t$v5dd;
		@DataDef(length=3) @Overlay(position=6) public QCharacter t$v5dc;
		@DataDef(length=10) @Overlay(position=9) public QCharacter t$v5dp;
		@DataDef(length=3) @Overlay(position=19) public QCharacter t$v5d1;
		@DataDef(length=3) @Overlay(position=22) public QCharacter t$v5d2;
		@DataDef(length=3) @Overlay(position=25) public QCharacter t$v5d3;
		@DataDef(length=2) @Overlay(position=28) public QCharacter t$v5d4;
		@DataDef(length=3) @Overlay(position=30) public QCharacter t$v5da;
		@DataDef(length=2) @Overlay(position=33) public QCharacter t$v5dr;
		@DataDef(length=3) @Overlay(position=35) public QCharacter t$v5db;
		@DataDef(length=3) @Overlay(position=38) public QCharacter t$v5dx;
		@DataDef(length=3) @Overlay(position=41) public QCharacter t$v5dy;
		@DataDef(length=1) @Overlay(position=44) public QCharacter t$v5dl;
		@DataDef(length=3) @Overlay(position=45) public QCharacter t$v5d5;
		@DataDef(length=3) @Overlay(position=48) public QCharacter t$v5d6;
		@DataDef(length=3) @Overlay(position=51) public QCharacter t$v5d7;
		@DataDef(length=3) @Overlay(position=54) public QCharacter t$v5d8;
		@DataDef(length=3) @Overlay(position=57) public QCharacter t$v5d9;
		@DataDef(length=1) @Overlay(position=60) public QCharacter t$v5dt;
		@DataDef(length=1) @Overlay(position=61) public QCharacter t$v5dv;
		@DataDef(length=1) @Overlay(position=62) public QCharacter t$v5d0;
		@DataDef(length=1) @Overlay(position=63) public QCharacter t$v5dz;
		@DataDef(length=3) @Overlay(position=64) public QCharacter t$v5df;
		@DataDef(length=1) @Overlay(position=67) public QCharacter t$v5de;
		@DataDef(length=1) @Overlay(position=68) public QCharacter t$v5dg;
		@DataDef(length=1) @Overlay(position=69) public QCharacter t$v5dh;
		@DataDef(length=1) @Overlay(position=70) public QCharacter t$v5di;
		@DataDef(length=1) @Overlay(position=71) public QCharacter t$v5dj;
		@DataDef(length=1) @Overlay(position=72) public QCharacter t$v5dk;
		@DataDef(length=2) @Overlay(position=73) public QCharacter t$v5dm;
		@DataDef(length=2) @Overlay(position=75) public QCharacter t$v5dn;
		@DataDef(length=1) @Overlay(position=77) public QCharacter t$v5do;
		@DataDef(length=1) @Overlay(position=78) public QCharacter t$v5dw;
		@DataDef(length=1) @Overlay(position=79) public QCharacter t$v5du;
		@DataDef(length=1) @Overlay(position=80) public QCharacter t$v5dq;
		@DataDef(length=1) @Overlay(position=81) public QCharacter t$v5d$;
		@DataDef(length=1) @Overlay(position=82) public QCharacter t1v5db;
		@DataDef(length=1) @Overlay(position=83) public QCharacter t1v5dc;
		@DataDef(length=1) @Overlay(position=84) public QCharacter t1v5dd;
		@DataDef(length=1) @Overlay(position=85) public QCharacter t1v5de;

	}

	/**
	 * Overlay of the V51 line; only t$v51u (bytes 70–71) and t$v51z (bytes 72–81) are read here.
	 */
	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=1) @Overlay(position=1) public QCharacter t$v51a;
		@DataDef(length=1) @Overlay(position=2) public QCharacter t$v51b;
		@DataDef(length=1) @Overlay(position=3) public QCharacter t$v517;
		@DataDef(length=1) @Overlay(position=4) public QCharacter t$v51y;
		@DataDef(length=1) @Overlay(position=5) public QCharacter t$v51w;
		@DataDef(length=3) @Overlay(position=6) public QCharacter t$v51d;
		@DataDef(length=10) @Overlay(position=9) public QCharacter t$v51e;
		@DataDef(length=10) @Overlay(position=19) public QCharacter t$v51f;
		@DataDef(length=1) @Overlay(position=29) public QCharacter t$v51g;
		@DataDef(length=1) @Overlay(position=30) public QCharacter t$v51h;
		@DataDef(length=1) @Overlay(position=31) public QCharacter t$v51i;
		@DataDef(length=5) @Overlay(position=32) public QCharacter t$v51l;
		@DataDef(length=3) @Overlay(position=37) public QCharacter t$v51m;
		@DataDef(length=5) @Overlay(position=40) public QCharacter t$v51n;
		@DataDef(length=5) @Overlay(position=45) public QCharacter t$v51o;
		@DataDef(length=1) @Overlay(position=50) public QCharacter t$v51c;
		@DataDef(length=3) @Overlay(position=51) public QCharacter t$v51p;
		@DataDef(length=3) @Overlay(position=54) public QCharacter t$v51q;
		@DataDef(length=1) @Overlay(position=57) public QCharacter t$v51r;
		@DataDef(length=2) @Overlay(position=58) public QCharacter t$v51s;
		@DataDef(length=10) @Overlay(position=60) public QCharacter t$v51t;
		@DataDef(length=2) @Overlay(position=70) public QCharacter t$v51u;
		@DataDef(length=10) @Overlay(position=72) public QCharacter t$v51z;
		@DataDef(length=2) @Overlay(position=82) public QCharacter t$v510;
		@DataDef(length=1) @Overlay(position=84) public QCharacter t$v511;
		@DataDef(length=1) @Overlay(position=85) public QCharacter t$v512;
		@DataDef(length=1) @Overlay(position=86) public QCharacter t$v514;
		@DataDef(length=3) @Overlay(position=87) public QCharacter t$v515;
		@DataDef(length=3) @Overlay(position=90) public QCharacter t$v516;
		@DataDef(length=1) @Overlay(position=93) public QCharacter t$v518;
		@DataDef(length=1) @Overlay(position=94) public QCharacter t$v519;
		@DataDef(length=1) @Overlay(position=95) public QCharacter t$v51k;
		@DataDef(length=1) @Overlay(position=96) public QCharacter t$v51x;
		@DataDef(length=1) @Overlay(position=97) public QCharacter t$v51ç;
		@DataDef(length=1) @Overlay(position=98) public QCharacter t$v51$;
		@DataDef(length=1) @Overlay(position=99) public QCharacter t1v51a;
		@DataDef(length=1) @Overlay(position=100) public QCharacter t1v51b;

	}

	/**
	 * Overlay of the B£G lookup result; only t$kyc1 and t$par1 are read, in wh_ob_dr_f.
	 */
	public static class BG$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=2) @Overlay(position=1) public QCharacter t$kyc1;
		@DataDef(length=10) @Overlay(position=3) public QCharacter t$par1;
		@DataDef(length=15) @Overlay(position=13) public QCharacter t$des1;
		@DataDef(length=2) @Overlay(position=28) public QCharacter t$kyc2;
		@DataDef(length=10) @Overlay(position=30) public QCharacter t$par2;
		@DataDef(length=15) @Overlay(position=40) public QCharacter t$des2;
		@DataDef(length=2) @Overlay(position=55) public QCharacter t$kyc3;
		@DataDef(length=10) @Overlay(position=57) public QCharacter t$par3;
		@DataDef(length=15) @Overlay(position=67) public QCharacter t$des3;
		@DataDef(length=1) @Overlay(position=82) public QCharacter t$obb1;
		@DataDef(length=1) @Overlay(position=83) public QCharacter t$obb2;
		@DataDef(length=1) @Overlay(position=84) public QCharacter t$obb3;
		@DataDef(length=1) @Overlay(position=85) public QCharacter t$aca1;
		@DataDef(length=1) @Overlay(position=86) public QCharacter t$aca2;
		@DataDef(length=1) @Overlay(position=87) public QCharacter t$aca3;

	}

}
