/*
 * Computes, and for some function codes lets the user edit, a 20-slot quantity table for one
 * document line. The caller passes a function code in £v5qfu: DC decodes and calculates, CA only
 * calculates, GE and VI decode, calculate and open the window, and SC decodes and lets the user
 * pick one quantity description. Before _main runs, _entry copies £Fun.£funw2 into £V5.£v5pds, and
 * _exit copies it back afterwards, so each routine reads and writes the line data through £v5pds.
 * Slots 1-10 hold quantities in the stock unit and slots 11-20 the same quantities in the
 * alternate unit. umal converts slots 1-5 against 11-15, calq derives the rest from quantity type
 * £v5pr3, and idarit copies the result into qtyArray and £v5pds. Indicator 35 is set on as the
 * error signal after each called routine, and indicators 20 and 60 drive the window's redisplay
 * loop.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dspf.V5.gen.V5V5Q00V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3Q;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5V5Q0")
public class V5V5Q0 extends RPJProgram  {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets for qJump and qLabel. G9MAIN is the end of _main. S1GEST is the top of the
	 * redisplay loop in gestq and G8GEST its exit. G9CALQ is the end of calq.
	 */
	public enum TAG {G9MAIN, S1GEST, G8GEST, G9CALQ}
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Of £Mub, this program reads only £pdspr (compared with 10), £pdsnp (used as the prefix of
	 * per-type program names), £pdsnu and £inzds.£inzjt (the values "I" and "L" choose how the
	 * window is opened and shown).
	 */
	@Inject protected ua3MUB £Mub;

	@Inject private ua3Bua3 £B£;
	@Inject private ua3G08 £G08;
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3Cua3Q £C£q;
	@Inject private ua3DMS £Dms;
	@Inject private ua3KEY £Key;
	@Inject private ua3DEC £Dec;
	@Inject private ua3FUN £Fun;
	@Inject private ua3UIA £Uia;
	@Inject private ua3V5 £V5;
	@Inject private ua3GMR £Gmr;
	@Inject private ua3GM £Gm;
	@Inject private ua3AUA £Aua;
	@Inject private ua3RITES £Rites;
	@Inject private ua3G09 £G09;
	@Inject private ua3CKO £Cko;
	
	/**
	 * Opened on first use by qatt or qfat, then read by the four-part key rçtdor, rçndor, rçnrir
	 * and rçfl08 built from the document type, number and line in £v5pds.
	 */
	@FileDef(userOpen=true)
	protected transient QKSDataSet<V5RDOC8L> v5rdocr;
	/**
	 * Opened in gestq only when £inzjt is "I", and closed at the end of gestq. Its info area is
	 * dssf01, whose £key byte is compared with the £Key function-key codes.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<V5V5Q00V> v5v5q00v;


	/**
	 * The program name padded to ten characters. £iniztr passes it as the object code in both £A£b
	 * calls.
	 */
	@DataDef(length=10, value="V5V5Q0    ")
	private QCharacter £u13mb;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Caller-supplied quantities and the returned result. Each slot is packed 11,3, so values run
	 * up to 99,999,999.999. _main clears slots 6-10 and 16-20 on entry, so the caller's values in
	 * those slots are never used.
	 */
	@DataDef(dimension=20, packed=true, precision=11, scale=3)
	private QArray<QDecimal> qtyArray;
	/**
	 * Ten 15-character quantity labels. decoq fills them from val, or the per-letter program fills
	 * them. They set indicators 21-30 and the window labels in quantityDs, and scel offers them as
	 * choices.
	 */
	@DataDef(dimension=10, length=15)
	private QArray<QCharacter> descArray;

	/**
	 * All calculation happens in this copy. Only idarit and the letter-type path of calq copy it
	 * back into qtyArray, so a run that ends with an error leaves the caller's qtyArray unchanged.
	 */
	@DataDef(dimension=20, packed=true, precision=11, scale=3)
	private QArray<QDecimal> workQtyArray;
	/**
	 * Each numeric quantity type 1-9 owns ten consecutive 17-character entries: type n uses
	 * entries 10n-9 to 10n. Characters 1-15 are the label and characters 16-17 a two-letter code
	 * that decoq copies into £sq1. £iniztr can replace the table contents through £A£b.
	 */
	@DataDef(dimension=90, length=17, values={"Ordinato       OR", "Spedito        SP", ".                ",
	".                ", ".                ", "Residuo          ", "Extraordine      ", ".                ",
	"Accantonato      ", "In attesa        ", "Ordinato       OR", "Ricevuto       RI", ".                ",
	".                ", ".                ", "Residuo          ", "Extraordine      ", ".                ",
	"Accantonato      ", "In attesa        ", "Previsto       PR", "Ordinato       OR", ".                ",
	".                ", ".                ", "Residuo          ", "Extraordine      ", ".                ",
	".                ", "In attesa        ", ".                ", "Spedito        SP", "Reso             ",
	".                ", ".                ", "Residuo          ", "ExtraSpedito     ", ".                ",
	".                ", "In attesa        ", "Previsto       PR", "Ordinato       OR", ".                ",
	".                ", "Qtà periodica    ", "Residuo          ", "Extraordine      ",
	".                ", ".                ", "In attesa        ", "Ordinato       OR", "Fatturato      RI",
	".                ", ".                ", ".                ", "Residuo          ", "Extraordine      ",
	".                ", "Accantonato      ", "In attesa        ", "Ordinato       OR", "Ricevuto       RI",
	".                ", ".                ", ".                ", "Residuo          ", "Extraordine      ",
	".                ", "Accantonato      ", "In attesa        "})
	private QArray<QCharacter> val;
	/**
	 * txt(1) and txt(2) are the header and title passed to £G08 in scel. txt(3) is the fallback
	 * document-type text used in rievid when the V5D lookup fails.
	 */
	@DataDef(dimension=10, length=80, values={"Tipi di quantità", "Descrizione", "Num. documento"})
	private QArray<QCharacter> txt;

	private GMRRIM0F gmrrim;
	/**
	 * Only its £key byte is used: the function key read back after the window is shown.
	 */
	private DSSF01 dssf01;

	/**
	 * Ten 15-character labels laid end to end. rievid fills it from descArray with movea, and in
	 * "L" mode the labels travel to and from the window through £uwin1.
	 */
	private QuantityDs quantityDs;

	/**
	 * b£g$ds, v5bDs and v51Ds receive the row returned by £Rites.£ritli. Each is cleared when its
	 * lookup sets indicator 35, so later reads see blanks instead of a stale row.
	 */
	@DataDef(length=100)
	private BGroupDs b£g$ds;
	@DataDef(length=100)
	private V5B$DS v5bDs;
	@DataDef(length=100)
	private V51$DS v51Ds;

	/**
	 * Holds the window's header, unit and quantity fields. In "L" mode gestq passes the whole
	 * structure as the data area to £Uia and reads it back after EXFMT.
	 */
	@DataDef(initialized=true)
	private Window1Ds £uwin1;

	@DataDef(initialized=true)
	private Dummy1Ds £udum1;
	/**
	 * ctfq sets this to "G9MAIN" to tell _main to skip all processing after a failed program
	 * check. _main clears it before and after ctra.
	 */
	@DataDef(length=10)
	private QCharacter £mu_v5v5q0_goto;
	@DataDef(length=20)
	private QCharacter in20;
	@DataDef(length=10)
	private QCharacter £dmsrl;
	@DataDef(length=10)
	private QCharacter £dmspt;
	/**
	 * Function code that selects the path in _main. Any value other than DC, CA, GE, VI or SC runs
	 * no calculation, and qtyArray is returned with slots 6-10 and 16-20 cleared.
	 */
	@DataDef(length=10)
	private QCharacter £v5qfu;
	/**
	 * Method code. Only "AT" is tested, and it enables the second, quantity-summing pass in qatt.
	 */
	@DataDef(length=10)
	private QCharacter £v5qme;
	/**
	 * Message id returned to the caller, such as BAS0108 from ctfq or the calq message. It is
	 * blanked at the start of _main.
	 */
	@DataDef(length=7)
	private QCharacter £v5qms;
	@DataDef(length=10)
	private QCharacter £v5qfi;
	/**
	 * Returned key or command: the window's function-key byte in gestq, or £g08cm in scel.
	 */
	@DataDef(length=2)
	private QCharacter £v5qcm;
	/**
	 * When £pdspr is above 10, a non-empty value enables the £Aua check in ctra.
	 */
	@DataDef(length=1)
	private QCharacter £v5qau;
	/**
	 * A value of "1" suppresses the window in gestq when £pdspr is above 10. _main blanks it in
	 * that case, so only ctra can set it to "1".
	 */
	@DataDef(length=1)
	private QCharacter £v5qao;
	@DataDef(length=10)
	private QCharacter pgmNameWork;
	@DataDef(length=10)
	private QCharacter v5qFunctionOut;
	@DataDef(length=10)
	private QCharacter v5qMessageOut;
	/**
	 * Holds the last per-letter program that failed the DECOD call with message 00211. While it is
	 * unchanged, decoq does not call that program again for the life of this instance.
	 */
	@DataDef(length=14)
	private QCharacter s0320Pgm;
	/**
	 * Packed with one digit. The move takes the type character, which ctfq has already forced into
	 * 1-9 for non-letter types, and turns it into the number used to index val.
	 */
	@DataDef(packed=true, precision=1)
	private QDecimal singleDigit;
	@DataDef(packed=true, precision=5)
	private QDecimal indexA;
	@DataDef(packed=true, precision=5)
	private QDecimal indexJ;
	@DataDef(length=7)
	private QCharacter calqms;
	/**
	 * Either a blank or "1". qatt, qacc and qfat set it to "1". In calq a "1" switches types 1-6
	 * from the branch that fills slots 6 and 16 to the branch that fills slots 7 and 17, and it is
	 * passed as the message to the per-letter program.
	 */
	@DataDef(length=1)
	private QCharacter attachmentSent;
	/**
	 * Same role as s0320Pgm, but for the RITQTA call in calq.
	 */
	@DataDef(length=14)
	private QCharacter s0577Pgm;
	@DataDef(packed=true, precision=11)
	private QDecimal £mu_v5v5q0_1;
	@DataDef(packed=true, precision=11)
	private QDecimal £mu_v5v5q0_2;
	@DataDef(packed=true, precision=11)
	private QDecimal £mu_v5v5q0_3;
	/**
	 * The alternate unit as last shown. rievid seeds it, and ctf1 forces a redisplay when the
	 * user's unit differs from it.
	 */
	@DataDef(length=2)
	private QCharacter prevUnitMeasure;
	@DataDef(packed=true, precision=5)
	private QDecimal indexB;
	@DataDef(length=1)
	private QCharacter unitCheck;
	/**
	 * lastDoc and autoQuantity cache the £Aua answer for one document type. ctra calls £Aua again
	 * only when £v5ptd changes.
	 */
	@DataDef(length=3)
	private QCharacter lastDoc;
	@DataDef(length=2)
	private QCharacter autoQuantity;


	/**
	 * The parameter order must match the caller. Positions 6 and 7 share the £Fun work areas, and
	 * position 7 (£funw2) carries the line data that _entry and _exit move in and out of £v5pds.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			this.£v5qfu,
			this.£v5qme,
			this.£v5qms,
			this.£v5qfi,
			this.£v5qcm,
			this.£Fun.£funw1,
			this.£Fun.£funw2,
			this.descArray,
			this.qtyArray,
			this.£v5qau,
			this.£v5qao
		};
	}


	@Inject
	public transient P004Procedure p_£p004;

	/**
	 * Calls B£P004 with function INF, method LCK and a five-character message, and returns the
	 * fourth parameter as an indicator.
	 */
	@Procedure(name="P_£P004")
	protected class P004Procedure {
		@Inject 
		private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;
		@DataDef(length=10)
		private QCharacter £p004fu;
		@DataDef(length=10)
		private QCharacter £p004me;
		@DataDef(length=5)
		private QCharacter $p004ms;
		@DataDef(length=1)
		private QCharacter £p00435;

		public QIndicator qExec(String pgmMsg) {
			this.£p004fu.eval("INF");
			this.£p004me.eval("LCK");
			this.$p004ms.eval(pgmMsg);
			// The flag is reset before every call, so a call that leaves it untouched returns off.
			this.£p00435.eval(Specials.OFF);
			qRPJ.qCall("B£P004", new QData[] {
				this.£p004fu,
				this.£p004me,
				this.$p004ms,
				this.£p00435
			});
			return qRPJ.qCast(this.£p00435);
		}

	}


	/**
	 * The procedure object is bound on first use and then reused for later calls.
	 */
	public QIndicator p_£p004(String pgmMsg) {
		if (this.p_£p004 == null) {
			this.p_£p004 = qRPJ.bindProcedure(this, P004Procedure.class);
		}
		return this.p_£p004.qExec(pgmMsg);
	}


	/**
	 * Must run before _main: every routine reads document type, line and quantity settings from
	 * £v5pds, not from £funw2.
	 */
	@PreMain
	public void _entry() {
		this.£V5.£v5pds.eval(£Fun.£funw2);

	}


	/**
	 * Copies £v5pds, including the £v5pqt, £v5pqa, unit and factor values written by idarit, back
	 * into the caller's parameter.
	 */
	@PostMain
	public void _exit() {
		this.£Fun.£funw2.eval(£V5.£v5pds);

	}


	/**
	 * Sequence: reset outputs, clear derived slots, check auto-quantity, set indicators 1-5 from
	 * £v5pqm, validate the type, load units and factor, then dispatch on £v5qfu.
	 */
	@Main
	public void _main() {
		this.£mu_v5v5q0_goto.clear();
		this.£v5qms.move(Specials.BLANK);
		this.£v5qfi.move(Specials.BLANK);
		this.£v5qcm.move(Specials.BLANK);
		// £v5qao keeps the caller's value unless £pdspr is above 10; in that case only ctra can
		// set it again.
		if (this.£Mub.£mu_£pds_1.£pdspr.gt(10)) {
			this.£v5qao.move(Specials.BLANK);
		}

		// Clears qtyArray slots 6-10 and 16-20, ten slots in all, so derived quantities are always
		// recalculated and never taken from the caller.
		this.indexA.eval(1);
		while (qRPJ.qRunnable() && this.indexA.le(20)) {
			if (this.indexA.ge(6) && this.indexA.le(10) || this.indexA.ge(16) && this.indexA.le(20)) {
				this.qtyArray.get(this.indexA).clear();
			}
			this.indexA.eval(this.indexA.i()+1);
		}
		this.ctra();
		// Indicators 1-5 mark every slot except the selected one. For £v5pqm = 2 they become
		// 1,0,1,1,1, so calq's "indicator 2 off" paths apply. With no valid selection all five are
		// off, and both the indicator 1 and indicator 2 paths run.
		if (this.£V5.£v5pds.£v5pqm.ge(1) && this.£V5.£v5pds.£v5pqm.le(5)) {
			this.qRPJ.qIN.movea(1, "11111");
			this.indexA.eval(this.£V5.£v5pds.£v5pqm);
			this.qRPJ.qIN.get(this.indexA).move("0");
		} else {
			this.qRPJ.qIN.movea(1, "00000");
		}
		this.£mu_v5v5q0_goto.clear();
		// With a letter type whose program is missing, the jump skips all processing and returns
		// with indicator 35 and message BAS0108.
		this.ctfq();
		if (this.£mu_v5v5q0_goto.eq("G9MAIN")) {
			this.qRPJ.qJump(TAG.G9MAIN);
		}
		// Indicator 40 is on only when the function is VI, and is set before the window is opened.
		if (this.£v5qfu.eq("VI")) {
			this.qRPJ.qIN.get(40).eval(Specials.ON);
		} else {
			this.qRPJ.qIN.get(40).eval(Specials.OFF);
		}
		// The work copy starts from the caller's slots, with 6-10 and 16-20 already cleared.
		this.workQtyArray.eval(this.qtyArray);
		// When no alternate unit is given, the stock unit is used as the alternate too. umal then
		// sees non-blank units and takes the conversion path instead of the plain copy.
		this.£uwin1.w$unms.movel(this.£V5.£v5pds.£v5pum, true);
		if (this.£V5.£v5pds.£v5pua.ne(Specials.BLANK)) {
			this.£uwin1.w$unmv.movel(this.£V5.£v5pds.£v5pua, true);
		} else {
			this.£uwin1.w$unmv.movel(this.£V5.£v5pds.£v5pum);
		}
		// The conversion factor starts from £v5pft; umal passes it to £G09 and stores what comes
		// back.
		this.v5v5q00v.get().w$fatc.eval(this.£V5.£v5pds.£v5pft);
		// DC and CA store the result through idarit only when calq left indicator 35 off.
		// Otherwise calq's message is returned in £v5qms and qtyArray stays as the caller sent it.
		if (this.£v5qfu.eq("DC")) {
			this.decoq();
			this.calq();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				this.£v5qms.movel(this.calqms);
			}
			if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
				this.idarit();
			}
		} else if (this.£v5qfu.eq("CA")) {
			this.calq();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				this.£v5qms.movel(this.calqms);
			}
			if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
				this.idarit();
			}
		} else if (this.£v5qfu.eq("GE") || this.£v5qfu.eq("VI")) {
			this.decoq();
			this.calq();
			this.gestq();
			// After the window, results are stored unless the user left with F12 (£Key.£f12).
			if (this.dssf01.£key.ne(this.£Key.£f12.byteValue())) {
				this.idarit();
			}
		} else if (this.£v5qfu.eq("SC")) {
			this.decoq();
			this.scel();
		}
		this.qRPJ.qLabel(TAG.G9MAIN);
		this.qRPJ.qINRT.eval(Specials.ON);
		// Only when LR is on, the job type is "L" and £uiano is not "1" does the £Uia interface
		// get called with type "L" after RT has been set.
		if (this.qRPJ.qINLR.eq(Specials.ON) && this.£Mub.£inzds.£inzjt.eq("L") && this.£Uia.£uiano.ne("1")) {
			if (this.qRPJ.qINLR.eq(Specials.ON)) {
				this.£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (this.qRPJ.qINLR.eq(Specials.ON)) {
				this.£Uia.£uia();
			}
			this.qRPJ.qINLR.eq(Specials.ON);
		}
	}


	/**
	 * Moves twenty "0" characters into the indicators starting at 60, turning off 60-79. This
	 * clears the error flags 60 and 66-68 from the previous window round before ctf1 validates
	 * again.
	 */
	public void £ofv() {
		this.in20.move(this.qRPJ.qAll("0"));
		this.qRPJ.qIN.movea(60, this.in20);
	}


	/**
	 * Initialises £Uia and runs £iniztr when ££b£2i is non-blank. It then sets the £Dms release
	 * and loads the V51 table row into v51Ds, clearing it when the lookup fails, because qatt
	 * reads t$v51w from it.
	 */
	public void £inizi() {
		this.£Uia.£uia00();
		if (this.£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
		this.£B£.b£2$ds.££b£2i.ne(Specials.BLANKS);
		this.£dmsrl.movel("04.00", true);
		this.£dmspt.movel(Specials.BLANKS, true);
		this.£Rites.£ritst.eval("V51");
		this.£Rites.£ritel.eval("*");
		this.£Rites.£rites();
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.v51Ds.eval(this.£Rites.£ritli);
		} else {
			this.v51Ds.clear();
		}
	}


	/**
	 * Calls £A£b twice with function TRA, object type OJ*PGM and this program's name. The first
	 * call processes val and the second txt. Each call passes the array in £a£bio together with
	 * its element count from qElem, and the array is replaced with what comes back.
	 */
	public void £iniztr() {
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		this.£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
		this.£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,15");
		this.£A£b.£a£bdsi.£a£bi_d1.eval("VAL");
		this.£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.£A£b.£a£bio.eval(this.val);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.val));
		this.£A£b.£a£b();
		this.val.eval(this.£A£b.£a£bio);
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		this.£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
		this.£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		this.£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		this.£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.£A£b.£a£bio.eval(this.txt);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.txt));
		this.£A£b.£a£b();
		this.txt.eval(this.£A£b.£a£bio);
	}


	// Quantity types A-Z are handled by a program named after this one plus the type letter: check it exists
	public void ctfq() {
		// A letter type is checked by building a program name from £pdsnp followed directly by the
		// letter, for example prefix P and type C give PC, and looking it up as *PGM in *LIBL.
		if (this.£V5.£v5pds.£v5pr3.ge("A") && this.£V5.£v5pds.£v5pr3.le("Z")) {
			this.£Cko.£ckon.cat(this.£Mub.£mu_£pds_1.£pdsnp, this.£V5.£v5pds.£v5pr3, 0, true);
			this.£Cko.£ckot.movel("*PGM", true);
			this.£Cko.£ckol.movel("*LIBL", true);
			this.£Cko.£cko();
			// A non-zero £ckor means the check failed. The routine sets indicator 35, message
			// BAS0108 and the goto flag, and returns at once.
			if (!this.£Cko.£ckor.eq(0)) {
				this.qRPJ.qIN.get(35).eval(Specials.ON);
				this.£v5qms.movel("BAS0108");
				this.£mu_v5v5q0_goto.eval("G9MAIN");
				return;
			}
		} else if (this.£V5.£v5pds.£v5pr3.lt("1") || this.£V5.£v5pds.£v5pr3.gt("9")) {
			this.£V5.£v5pds.£v5pr3.movel("1");
		}
	}


	/**
	 * Fills descArray, and for numeric types also £C£q.£sq1. Letter types ask their own program,
	 * using the DECOD function; numeric types read their ten entries from val.
	 */
	public void decoq() {
		if (this.£V5.£v5pds.£v5pr3.ge("A") && this.£V5.£v5pds.£v5pr3.le("Z")) {
			this.pgmNameWork.movel(this.£Mub.£mu_£pds_1.£pdsnp, true);
			this.pgmNameWork.cat(this.£V5.£v5pds.£v5pr3, 0);
			// The call is skipped when the same program already failed with 00211. descArray and
			// qtyArray then keep whatever they held.
			if (this.s0320Pgm.ne(this.pgmNameWork)) {
				try {
					this.v5qFunctionOut.eval("DECOD");
					this.v5qMessageOut.eval(Specials.BLANKS);
					this.£v5qms.eval(Specials.BLANKS);
					this.£v5qcm.eval(Specials.BLANKS);
					this.£Fun.£funw2.eval(this.£V5.£v5pds);
					this.qRPJ.qCall(this.pgmNameWork.s(), new QData[] {
						this.v5qFunctionOut,
						this.v5qMessageOut,
						this.£v5qms,
						this.£v5qfi,
						this.£v5qcm,
						this.£Fun.£funw1,
						this.£Fun.£funw2,
						this.descArray,
						this.qtyArray
					});
					this.£V5.£v5pds.eval(this.£Fun.£funw2);
				} catch (OperatingSystemMessageException e) {
					switch (e.getMessageName()) {
					case "00211":
						this.s0320Pgm.movel(this.pgmNameWork);
						break;
					default:
						throw e;
					}
				}
			}
		} else {
			// Each numeric quantity type owns ten consecutive entries of the VAL table
			this.singleDigit.move(this.£V5.£v5pds.£v5pr3);
			// Example: type 3 gives 3 × 10 − 10 = 20, and the loop adds 1 before each read, so it
			// reads entries 21-30 into descArray(1-10).
			this.indexA.eval(this.singleDigit.qMult(10));
			this.indexA.minus(10);
			this.£C£q.£sq1.movea(Specials.BLANK);
			this.indexJ.eval(1);
			while (qRPJ.qRunnable() && this.indexJ.le(10)) {
				this.indexA.plus(1);
				this.descArray.get(this.indexJ).movel(this.val.get(this.indexA));
				// Only labels 1-5 feed £sq1, each taking characters 16-17 of its entry. The
				// selected slot (£v5pqm) gets "M" appended when its code is non-blank: OR becomes
				// ORM.
				if (this.indexJ.le(5)) {
					this.£C£q.£sq1.get(this.indexJ).eval(this.val.get(this.indexA).qSubst(16, 2));
					if (this.£V5.£v5pds.£v5pqm.eq(this.indexJ) && this.£C£q.£sq1.get(this.indexJ).ne(Specials.BLANK)) {
						this.£C£q.£sq1.get(this.indexJ).cat("M", 0);
					}
				}
				this.indexJ.plus(1);
			}
		}
	}


	/**
	 * Derives slots 6-10 and 16-20 of workQtyArray. ctf1 calls it again on every window round, so
	 * each step must give the same result when repeated.
	 */
	public void calq() {
		this.qRPJ.qIN.get(35).eval(Specials.OFF);
		this.calqms.move(Specials.BLANK);
		// umal fills slots 11-15 from 1-5, or the reverse, before any derivation. On a conversion
		// error the jump skips everything else, and calqms carries the £G09 message.
		this.umal();
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.calqms.movel(this.£G09.£g09ms);
		}
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.qRPJ.qJump(TAG.G9CALQ);
		}
		// Slots 6-10 and 16-20 are zeroed before qatt and qacc add into slots 9, 10, 19 and 20.
		// Without this, each redisplay would add the document records again.
		this.indexA.eval(6);
		while (qRPJ.qRunnable() && this.indexA.le(10)) {
			this.workQtyArray.get(this.indexA).eval(0);
			this.indexA.plus(1);
		}
		this.indexA.eval(16);
		while (qRPJ.qRunnable() && this.indexA.le(20)) {
			this.workQtyArray.get(this.indexA).eval(0);
			this.indexA.plus(1);
		}
		// The flag is reset on every pass, so only the checks made in this call decide the branch
		// below.
		this.attachmentSent.move(" ");
		// qatt is skipped for types 6 and 7, so for those types only qacc can set the flag.
		if (this.£V5.£v5pds.£v5pr3.ne("6") && this.£V5.£v5pds.£v5pr3.ne("7")) {
			this.qatt();
		}
		if (this.£V5.£v5pds.£v5pac.ne(Specials.BLANKS)) {
			this.qacc();
		}
		// Indicator 11 is on only for £v5pac "2". It makes the residual calculations below also
		// subtract slot 9, the value taken from £gmrai in qacc.
		if (this.£V5.£v5pds.£v5pac.eq("2")) {
			this.qRPJ.qIN.get(11).eval(Specials.ON);
		} else {
			this.qRPJ.qIN.get(11).eval(Specials.OFF);
		}
		// Types 1 and 2 share the same formulas. With indicator 1 off, slot 6 = 1 − 2 − 10, minus
		// 9 when indicator 11 is on. With indicator 2 off, slot 6 is replaced by slot 2, minus 9
		// when indicator 11 is on. Slot 16 follows the same rules from slots 11, 12, 20 and 19.
		if (this.£V5.£v5pds.£v5pr3.eq("1")) {
			if (this.£V5.£v5pds.£v5plr.lt("8") && this.attachmentSent.eq(" ")) {
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF)) {
					this.workQtyArray.get(6).eval(this.workQtyArray.get(1).qMinus(this.workQtyArray.get(2)));
				}
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF)) {
					this.workQtyArray.get(6).minus(this.workQtyArray.get(10));
				}
				// Example with £v5pqm = 1 and indicator 11 on: slots 1 = 100, 2 = 30, 10 = 5 and 9
				// = 10 give 100 − 30 − 5 − 10 = 55 in slot 6.
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF) && this.qRPJ.qIN.get(11).eq(Specials.ON)) {
					this.workQtyArray.get(6).minus(this.workQtyArray.get(9));
				}
				// With no valid selection, indicators 1 and 2 are both off. This assignment then
				// overwrites the value just computed from slot 1, so slot 2 decides the result.
				if (this.qRPJ.qIN.get(2).eq(Specials.OFF)) {
					this.workQtyArray.get(6).eval(this.workQtyArray.get(2));
				}
				if (this.qRPJ.qIN.get(2).eq(Specials.OFF) && this.qRPJ.qIN.get(11).eq(Specials.ON)) {
					this.workQtyArray.get(6).minus(this.workQtyArray.get(9));
				}
				// Residuals are floored at zero, so a negative difference shows as 0.
				if (this.workQtyArray.get(6).lt(0)) {
					this.workQtyArray.get(6).eval(0);
				}
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF)) {
					this.workQtyArray.get(16).eval(this.workQtyArray.get(11).qMinus(this.workQtyArray.get(12)));
				}
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF)) {
					this.workQtyArray.get(16).minus(this.workQtyArray.get(20));
				}
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF) && this.qRPJ.qIN.get(11).eq(Specials.ON)) {
					this.workQtyArray.get(16).minus(this.workQtyArray.get(19));
				}
				if (this.qRPJ.qIN.get(2).eq(Specials.OFF)) {
					this.workQtyArray.get(16).eval(this.workQtyArray.get(12));
				}
				if (this.qRPJ.qIN.get(2).eq(Specials.OFF) && this.qRPJ.qIN.get(11).eq(Specials.ON)) {
					this.workQtyArray.get(16).minus(this.workQtyArray.get(19));
				}
				if (this.workQtyArray.get(16).lt(0)) {
					this.workQtyArray.get(16).eval(0);
				}
			} else {
				// Covers £v5plr of "8" or above, or a set flag. Slot 7 = 2 − 1 + 10 and slot 17 =
				// 12 − 11 + 20, both floored at zero. For example, 120 − 100 + 5 = 25, while 30 −
				// 100 + 5 = −65 becomes 0.
				this.workQtyArray.get(7).eval(this.workQtyArray.get(2).qMinus(this.workQtyArray.get(1)));
				this.workQtyArray.get(7).plus(this.workQtyArray.get(10));
				if (this.workQtyArray.get(7).lt(0)) {
					this.workQtyArray.get(7).eval(0);
				}
				this.workQtyArray.get(17).eval(this.workQtyArray.get(12).qMinus(this.workQtyArray.get(11)));
				this.workQtyArray.get(17).plus(this.workQtyArray.get(20));
				if (this.workQtyArray.get(17).lt(0)) {
					this.workQtyArray.get(17).eval(0);
				}
			}
		} else if (this.£V5.£v5pds.£v5pr3.eq("2")) {
			// The type 2 formulas are the same as type 1, including the dependence on indicators
			// 1, 2 and 11.
			if (this.£V5.£v5pds.£v5plr.lt("8") && this.attachmentSent.eq(" ")) {
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF)) {
					this.workQtyArray.get(6).eval(this.workQtyArray.get(1).qMinus(this.workQtyArray.get(2)));
				}
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF)) {
					this.workQtyArray.get(6).minus(this.workQtyArray.get(10));
				}
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF) && this.qRPJ.qIN.get(11).eq(Specials.ON)) {
					this.workQtyArray.get(6).minus(this.workQtyArray.get(9));
				}
				if (this.qRPJ.qIN.get(2).eq(Specials.OFF)) {
					this.workQtyArray.get(6).eval(this.workQtyArray.get(2));
				}
				if (this.qRPJ.qIN.get(2).eq(Specials.OFF) && this.qRPJ.qIN.get(11).eq(Specials.ON)) {
					this.workQtyArray.get(6).minus(this.workQtyArray.get(9));
				}
				if (this.workQtyArray.get(6).lt(0)) {
					this.workQtyArray.get(6).eval(0);
				}
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF)) {
					this.workQtyArray.get(16).eval(this.workQtyArray.get(11).qMinus(this.workQtyArray.get(12)));
				}
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF)) {
					this.workQtyArray.get(16).minus(this.workQtyArray.get(20));
				}
				if (this.qRPJ.qIN.get(1).eq(Specials.OFF) && this.qRPJ.qIN.get(11).eq(Specials.ON)) {
					this.workQtyArray.get(16).minus(this.workQtyArray.get(19));
				}
				if (this.qRPJ.qIN.get(2).eq(Specials.OFF)) {
					this.workQtyArray.get(16).eval(this.workQtyArray.get(12));
				}
				if (this.qRPJ.qIN.get(2).eq(Specials.OFF) && this.qRPJ.qIN.get(11).eq(Specials.ON)) {
					this.workQtyArray.get(16).minus(this.workQtyArray.get(19));
				}
				if (this.workQtyArray.get(16).lt(0)) {
					this.workQtyArray.get(16).eval(0);
				}
			} else {
				this.workQtyArray.get(7).eval(this.workQtyArray.get(2).qMinus(this.workQtyArray.get(1)));
				this.workQtyArray.get(7).plus(this.workQtyArray.get(10));
				if (this.workQtyArray.get(7).lt(0)) {
					this.workQtyArray.get(7).eval(0);
				}
				this.workQtyArray.get(17).eval(this.workQtyArray.get(12).qMinus(this.workQtyArray.get(11)));
				this.workQtyArray.get(17).plus(this.workQtyArray.get(20));
				if (this.workQtyArray.get(17).lt(0)) {
					this.workQtyArray.get(17).eval(0);
				}
			}
		} else if (this.£V5.£v5pds.£v5pr3.eq("3") || this.£V5.£v5pds.£v5pr3.eq("5")) {
			// Types 3 and 5 ignore indicators 1, 2 and 11: slot 6 = 1 − 2 − 10 and slot 16 = 11 −
			// 12 − 20, floored at zero.
			if (this.£V5.£v5pds.£v5plr.lt("8") && this.attachmentSent.eq(" ")) {
				this.workQtyArray.get(6).eval(this.workQtyArray.get(1).qMinus(this.workQtyArray.get(2)));
				this.workQtyArray.get(6).minus(this.workQtyArray.get(10));
				if (this.workQtyArray.get(6).lt(0)) {
					this.workQtyArray.get(6).eval(0);
				}
				this.workQtyArray.get(16).eval(this.workQtyArray.get(11).qMinus(this.workQtyArray.get(12)));
				this.workQtyArray.get(16).minus(this.workQtyArray.get(20));
				if (this.workQtyArray.get(16).lt(0)) {
					this.workQtyArray.get(16).eval(0);
				}
			} else {
				this.workQtyArray.get(7).eval(this.workQtyArray.get(2).qMinus(this.workQtyArray.get(1)));
				this.workQtyArray.get(7).plus(this.workQtyArray.get(10));
				if (this.workQtyArray.get(7).lt(0)) {
					this.workQtyArray.get(7).eval(0);
				}
				this.workQtyArray.get(17).eval(this.workQtyArray.get(12).qMinus(this.workQtyArray.get(11)));
				this.workQtyArray.get(17).plus(this.workQtyArray.get(20));
				if (this.workQtyArray.get(17).lt(0)) {
					this.workQtyArray.get(17).eval(0);
				}
			}
		} else if (this.£V5.£v5pds.£v5pr3.eq("4")) {
			if (this.£V5.£v5pds.£v5plr.lt("8") && this.attachmentSent.eq(" ")) {
				// Type 4 shifts the formulas one slot along: slot 6 = 2 − 3 − 10 and slot 16 = 12
				// − 13 − 20. The other branch gives slot 7 = 3 − 2 + 10 and slot 17 = 13 − 12 +
				// 20.
				this.workQtyArray.get(6).eval(this.workQtyArray.get(2).qMinus(this.workQtyArray.get(3)));
				this.workQtyArray.get(6).minus(this.workQtyArray.get(10));
				if (this.workQtyArray.get(6).lt(0)) {
					this.workQtyArray.get(6).eval(0);
				}
				this.workQtyArray.get(16).eval(this.workQtyArray.get(12).qMinus(this.workQtyArray.get(13)));
				this.workQtyArray.get(16).minus(this.workQtyArray.get(20));
				if (this.workQtyArray.get(16).lt(0)) {
					this.workQtyArray.get(16).eval(0);
				}
			} else {
				this.workQtyArray.get(7).eval(this.workQtyArray.get(3).qMinus(this.workQtyArray.get(2)));
				this.workQtyArray.get(7).plus(this.workQtyArray.get(10));
				if (this.workQtyArray.get(7).lt(0)) {
					this.workQtyArray.get(7).eval(0);
				}
				this.workQtyArray.get(17).eval(this.workQtyArray.get(13).qMinus(this.workQtyArray.get(12)));
				this.workQtyArray.get(17).plus(this.workQtyArray.get(20));
				if (this.workQtyArray.get(17).lt(0)) {
					this.workQtyArray.get(17).eval(0);
				}
			}
		} else if (this.£V5.£v5pds.£v5pr3.eq("6")) {
			if (this.£V5.£v5pds.£v5plr.lt("8") && this.attachmentSent.eq(" ")) {
				this.workQtyArray.get(6).eval(this.workQtyArray.get(1).qMinus(this.workQtyArray.get(2)));
				if (this.workQtyArray.get(6).lt(0)) {
					this.workQtyArray.get(6).eval(0);
				}
				this.workQtyArray.get(16).eval(this.workQtyArray.get(11).qMinus(this.workQtyArray.get(12)));
				if (this.workQtyArray.get(16).lt(0)) {
					this.workQtyArray.get(16).eval(0);
				}
			}
			// For type 6, slots 6 and 16 end with the values from this block: 1 − 2 − 10 (and 11 −
			// 12 − 20), minus slot 9 (and 19) when indicator 11 is on, floored at zero. Types 7, 8
			// and 9 match no branch, so their slots 6-8 and 16-18 stay zero.
			if (this.£V5.£v5pds.£v5plr.lt("8") && this.attachmentSent.eq(" ")) {
				this.workQtyArray.get(6).eval(this.workQtyArray.get(1).qMinus(this.workQtyArray.get(2)));
				this.workQtyArray.get(6).minus(this.workQtyArray.get(10));
				if (this.qRPJ.qIN.get(11).eq(Specials.ON)) {
					this.workQtyArray.get(6).minus(this.workQtyArray.get(9));
				}
				if (this.workQtyArray.get(6).lt(0)) {
					this.workQtyArray.get(6).eval(0);
				}
				this.workQtyArray.get(16).eval(this.workQtyArray.get(11).qMinus(this.workQtyArray.get(12)));
				this.workQtyArray.get(16).minus(this.workQtyArray.get(20));
				if (this.qRPJ.qIN.get(11).eq(Specials.ON)) {
					this.workQtyArray.get(16).minus(this.workQtyArray.get(19));
				}
				if (this.workQtyArray.get(16).lt(0)) {
					this.workQtyArray.get(16).eval(0);
				}
			} else {
				this.workQtyArray.get(7).eval(this.workQtyArray.get(2).qMinus(this.workQtyArray.get(1)));
				this.workQtyArray.get(7).plus(this.workQtyArray.get(10));
				if (this.workQtyArray.get(7).lt(0)) {
					this.workQtyArray.get(7).eval(0);
				}
				this.workQtyArray.get(17).eval(this.workQtyArray.get(12).qMinus(this.workQtyArray.get(11)));
				this.workQtyArray.get(17).plus(this.workQtyArray.get(20));
				if (this.workQtyArray.get(17).lt(0)) {
					this.workQtyArray.get(17).eval(0);
				}
			}
		} else if (this.£V5.£v5pds.£v5pr3.ge("A") && this.£V5.£v5pds.£v5pr3.le("Z")) {
			this.qtyArray.eval(this.workQtyArray);
			this.v5qMessageOut.movel(this.attachmentSent, true);
			this.pgmNameWork.movel(this.£Mub.£mu_£pds_1.£pdsnp, true);
			this.pgmNameWork.cat(this.£V5.£v5pds.£v5pr3, 0);
			// RITQTA is skipped for a program that already failed with 00211, and the work slots
			// then keep their values.
			if (this.s0577Pgm.ne(this.pgmNameWork)) {
				try {
					this.v5qFunctionOut.eval("RITQTA");
					this.£v5qms.eval(Specials.BLANKS);
					this.£v5qcm.eval(Specials.BLANKS);
					this.£Fun.£funw2.eval(this.£V5.£v5pds);
					this.qRPJ.qCall(this.pgmNameWork.s(), new QData[] {
						this.v5qFunctionOut,
						this.v5qMessageOut,
						this.£v5qms,
						this.£v5qfi,
						this.£v5qcm,
						this.£Fun.£funw1,
						this.£Fun.£funw2,
						this.descArray,
						this.qtyArray
					});
					this.£V5.£v5pds.eval(this.£Fun.£funw2);
				} catch (OperatingSystemMessageException e) {
					switch (e.getMessageName()) {
					case "00211":
						this.s0577Pgm.movel(this.pgmNameWork);
						break;
					default:
						throw e;
					}
				}
			}
			this.workQtyArray.eval(this.qtyArray);
		}
		// Target of the jump taken when umal reports a conversion error.
		this.qRPJ.qLabel(TAG.G9CALQ);
	}


	// Converts quantities between the stock unit (1-5) and the alternate unit (11-15)
	public void umal() {
		// The factor from the screen is handed to £G09 first, so each conversion in the loop uses
		// it and may change it.
		this.£G09.£g09fc.eval(this.v5v5q00v.get().w$fatc);
		// For pairs i and i+10 with i from 1 to 5, a conversion runs only when exactly one side is
		// zero. For example, slot 1 = 12 and slot 11 = 0 gives £g09qi = 12, converted from the
		// stock unit to the alternate unit, and £g09qa lands in slot 11. When both sides are
		// non-zero or both are zero, the pair is left as is.
		if (this.£uwin1.w$unms.ne(Specials.BLANKS) || this.£uwin1.w$unmv.ne(Specials.BLANKS)) {
			this.indexB.eval(1);
			while (qRPJ.qRunnable() && this.indexB.le(5)) {
				this.indexA.eval(this.indexB.qPlus(10));
				this.£G09.£g09fu.movel("CO");
				if (this.workQtyArray.get(this.indexA).eq(0) && this.workQtyArray.get(this.indexB).ne(0)) {
					this.£G09.£g09qi.eval(this.workQtyArray.get(this.indexB));
					this.£G09.£g09ui.movel(this.£uwin1.w$unms);
					this.£G09.£g09ua.movel(this.£uwin1.w$unmv);
					this.£G09.£g09();
					// A conversion error stops the loop, leaving later pairs unconverted.
					// Indicator 35 stays on for calq to read.
					if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
						break;
					} else {
						this.workQtyArray.get(this.indexA).eval(this.£G09.£g09qa);
					}
				}
				if (this.workQtyArray.get(this.indexB).eq(0) && this.workQtyArray.get(this.indexA).ne(0)) {
					this.£G09.£g09qi.eval(this.workQtyArray.get(this.indexA));
					this.£G09.£g09ui.movel(this.£uwin1.w$unmv);
					this.£G09.£g09ua.movel(this.£uwin1.w$unms);
					this.£G09.£g09();
					if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
						break;
					} else {
						this.workQtyArray.get(this.indexB).eval(this.£G09.£g09qa);
					}
				}
				this.indexB.plus(1);
			}
			// The factor £G09 returns is stored back on the screen, and idarit then copies it to
			// £v5pft.
			this.v5v5q00v.get().w$fatc.eval(this.£G09.£g09fc);
		} else {
			// With no units at all, slots 11-15 become plain copies of 1-5 and the factor is set
			// to 1.
			this.indexB.eval(1);
			while (qRPJ.qRunnable() && this.indexB.le(5)) {
				this.workQtyArray.get(this.indexB.i() + 10).eval(this.workQtyArray.get(this.indexB));
				this.indexB.eval(this.indexB.i() + 1);
			}
			this.v5v5q00v.get().w$fatc.eval(1);
		}
	}


	/**
	 * Asks £Gmr (RIT, RIE) about the document key: "DO", then document type, number and line. The
	 * call returns the values for slots 9 and 19.
	 */
	public void qacc() {
		this.£Gmr.£gmrfu.movel("RIT", true);
		this.£Gmr.£gmrme.movel("RIE", true);
		this.£Fun.£fund1.£funk1.movel("DO", true);
		this.£Fun.£fund1.£funk2.movel(this.£V5.£v5pds.£v5ptd, true);
		this.£Fun.£fund1.£funk3.movel(this.£V5.£v5pds.£v5pnd, true);
		this.£Fun.£fund1.£funk4.movel(this.£V5.£v5pds.£v5pnr, true);
		this.£Gmr.£gmrds.£gmrlv.clear();
		this.£Gmr.£gmrds.£gmrsa.clear();
		this.£Gmr.£gmrms.clear();
		this.£Gmr.£gmr();
		this.workQtyArray.get(9).eval(this.£Gmr.£gmrds.£gmrai);
		this.workQtyArray.get(19).eval(this.£Gmr.£gmrds.£gmrae);
		if (this.£Gmr.£gmrds.£gmrsa.ne(" ")) {
			this.attachmentSent.move("1");
		}
	}


	/**
	 * Reads the document records for the current line. The first pass only sets attachmentSent;
	 * the second, done only for method "AT", also adds record quantities into slots 10 and 20.
	 */
	public void qatt() {
		if (!(this.qRPJ.qOpen(this.v5rdocr).b())) {
			this.v5rdocr.open();
		}
		this.v5rdocr.get().rçtdor.movel(this.£V5.£v5pds.£v5ptd);
		this.v5rdocr.get().rçndor.movel(this.£V5.£v5pds.£v5pnd);
		this.v5rdocr.get().rçnrir.eval(this.£V5.£v5pds.£v5pnr);
		this.v5rdocr.get().rçfl08.move("1");
		// setll positions on the key with rçfl08 "1". qEqual tells whether a matching record
		// exists, and reade with indicator 50 ends the loop at the first record whose key differs.
		this.v5rdocr.setll(new QBufferedData[] {this.v5rdocr.get().rçtdor, this.v5rdocr.get().rçndor, this.v5rdocr.get().rçnrir, this.v5rdocr.get().rçfl08});
		if (this.qRPJ.qEqual(this.v5rdocr).b() && this.v5rdocr.get().rçtdor.ne("")) {
			this.£mu_v5v5q0_1.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5rdocr.reade(new QBufferedData[] {this.v5rdocr.get().rçtdor, this.v5rdocr.get().rçndor, this.v5rdocr.get().rçnrir, this.v5rdocr.get().rçfl08}, this.qRPJ.qIN.get(50));
				if (this.qRPJ.qIN.get(50).eq(Specials.ON)) {
					break;
				}
				// Records with rçlive "9" are skipped. The first remaining record with rçfl02 "1"
				// sets the flag and ends the pass.
				if (!this.v5rdocr.get().rçlive.eq("9") && this.v5rdocr.get().rçfl02.eq("1")) {
					this.attachmentSent.move("1");
					break;
				}
				this.£mu_v5v5q0_1.plus(1);
			}
		}
		// The second pass uses the same document key with rçfl08 blank and returns when the
		// records run out.
		if (this.£v5qme.eq("AT")) {
			this.v5rdocr.get().rçtdor.movel(this.£V5.£v5pds.£v5ptd);
			this.v5rdocr.get().rçndor.movel(this.£V5.£v5pds.£v5pnd);
			this.v5rdocr.get().rçnrir.eval(this.£V5.£v5pds.£v5pnr);
			this.v5rdocr.get().rçfl08.movel(" ");
			this.v5rdocr.setll(new QBufferedData[] {this.v5rdocr.get().rçtdor, this.v5rdocr.get().rçndor, this.v5rdocr.get().rçnrir, this.v5rdocr.get().rçfl08});
			if (this.qRPJ.qEqual(this.v5rdocr).b() && this.v5rdocr.get().rçtdor.ne("")) {
				this.£mu_v5v5q0_2.eval(1);
				while (qRPJ.qRunnable()) {
					this.v5rdocr.reade(new QBufferedData[] {this.v5rdocr.get().rçtdor, this.v5rdocr.get().rçndor, this.v5rdocr.get().rçnrir, this.v5rdocr.get().rçfl08}, this.qRPJ.qIN.get(50));
					if (this.qRPJ.qIN.get(50).eq(Specials.ON)) {
						return;
					}
					// rçfl06 from 1 to 5 selects which pair of record quantities (rçqtNN, rçqNNv)
					// applies. Example: rçfl06 "3" with rçfl07 blank adds rçqt03 to slot 10 and
					// rçq03v to slot 20.
					if (!this.v5rdocr.get().rçlive.eq("9")) {
						if (this.v5rdocr.get().rçfl06.eq("1")) {
							// The quantity is subtracted only when rçfl07 is non-blank, differs
							// from £v5pr7, and either v51Ds.t$v51w is non-blank or the type is not
							// 4. Otherwise it is added.
							if (!this.v5rdocr.get().rçfl07.eq(Specials.BLANKS) && !this.v5rdocr.get().rçfl07.eq(this.£V5.£v5pds.£v5pr7)
									&& (!this.v51Ds.t$v51w.eq(Specials.BLANKS) || !this.£V5.£v5pds.£v5pr3.eq("4"))) {
								this.workQtyArray.get(10).minus(this.v5rdocr.get().rçqt01);
								this.workQtyArray.get(20).minus(this.v5rdocr.get().rçq01v);
							} else {
								this.workQtyArray.get(10).plus(this.v5rdocr.get().rçqt01);
								this.workQtyArray.get(20).plus(this.v5rdocr.get().rçq01v);
							}
						} else if (this.v5rdocr.get().rçfl06.eq("2")) {
							if (!this.v5rdocr.get().rçfl07.eq(Specials.BLANKS) && !this.v5rdocr.get().rçfl07.eq(this.£V5.£v5pds.£v5pr7)
									&& (!this.v51Ds.t$v51w.eq(Specials.BLANKS) || !this.£V5.£v5pds.£v5pr3.eq("4"))) {
								this.workQtyArray.get(10).minus(this.v5rdocr.get().rçqt02);
								this.workQtyArray.get(20).minus(this.v5rdocr.get().rçq02v);
							} else {
								this.workQtyArray.get(10).plus(this.v5rdocr.get().rçqt02);
								this.workQtyArray.get(20).plus(this.v5rdocr.get().rçq02v);
							}
						} else if (this.v5rdocr.get().rçfl06.eq("3")) {
							if (!this.v5rdocr.get().rçfl07.eq(Specials.BLANKS) && !this.v5rdocr.get().rçfl07.eq(this.£V5.£v5pds.£v5pr7)
									&& (!this.v51Ds.t$v51w.eq(Specials.BLANKS) || !this.£V5.£v5pds.£v5pr3.eq("4"))) {
								this.workQtyArray.get(10).minus(this.v5rdocr.get().rçqt03);
								this.workQtyArray.get(20).minus(this.v5rdocr.get().rçq03v);
							} else {
								this.workQtyArray.get(10).plus(this.v5rdocr.get().rçqt03);
								this.workQtyArray.get(20).plus(this.v5rdocr.get().rçq03v);
							}
						} else if (this.v5rdocr.get().rçfl06.eq("4")) {
							if (!this.v5rdocr.get().rçfl07.eq(Specials.BLANKS) && !this.v5rdocr.get().rçfl07.eq(this.£V5.£v5pds.£v5pr7)
									&& (!this.v51Ds.t$v51w.eq(Specials.BLANKS) || !this.£V5.£v5pds.£v5pr3.eq("4"))) {
								this.workQtyArray.get(10).minus(this.v5rdocr.get().rçqt04);
								this.workQtyArray.get(20).minus(this.v5rdocr.get().rçq04v);
							} else {
								this.workQtyArray.get(10).plus(this.v5rdocr.get().rçqt04);
								this.workQtyArray.get(20).plus(this.v5rdocr.get().rçq04v);
							}
						} else if (this.v5rdocr.get().rçfl06.eq("5")) {
							if (!this.v5rdocr.get().rçfl07.eq(Specials.BLANKS) && !this.v5rdocr.get().rçfl07.eq(this.£V5.£v5pds.£v5pr7)
									&& (!this.v51Ds.t$v51w.eq(Specials.BLANKS) || !this.£V5.£v5pds.£v5pr3.eq("4"))) {
								this.workQtyArray.get(10).minus(this.v5rdocr.get().rçqt05);
								this.workQtyArray.get(20).minus(this.v5rdocr.get().rçq05v);
							} else {
								this.workQtyArray.get(10).plus(this.v5rdocr.get().rçqt05);
								this.workQtyArray.get(20).plus(this.v5rdocr.get().rçq05v);
							}
						}
						// A counted record with rçfl02 "1" also sets the flag, but unlike the
						// first pass the reading goes on to the end of the records.
						if (this.v5rdocr.get().rçfl02.eq("1")) {
							this.attachmentSent.movel("1");
						}
					}
					this.£mu_v5v5q0_2.plus(1);
				}
				return;
			}
		}
	}


	/**
	 * Reads the records with rçfl08 blank in the same way as the second pass of qatt, but sums
	 * into slots 2 and 12 and has no t$v51w or type-4 condition.
	 */
	public void qfat() {
		if (!(this.qRPJ.qOpen(this.v5rdocr).b())) {
			this.v5rdocr.open();
		}
		this.v5rdocr.get().rçtdor.movel(this.£V5.£v5pds.£v5ptd);
		this.v5rdocr.get().rçndor.movel(this.£V5.£v5pds.£v5pnd);
		this.v5rdocr.get().rçnrir.eval(this.£V5.£v5pds.£v5pnr);
		this.v5rdocr.get().rçfl08.move(" ");
		this.v5rdocr.setll(new QBufferedData[] {this.v5rdocr.get().rçtdor, this.v5rdocr.get().rçndor, this.v5rdocr.get().rçnrir, this.v5rdocr.get().rçfl08});
		if (this.qRPJ.qEqual(this.v5rdocr).b() && this.v5rdocr.get().rçtdor.ne("")) {
			this.£mu_v5v5q0_3.eval(1);
			while (qRPJ.qRunnable()) {
				this.v5rdocr.reade(new QBufferedData[] {this.v5rdocr.get().rçtdor, this.v5rdocr.get().rçndor, this.v5rdocr.get().rçnrir, this.v5rdocr.get().rçfl08}, this.qRPJ.qIN.get(50));
				if (this.qRPJ.qIN.get(50).eq(Specials.ON)) {
					return;
				}
				if (!this.v5rdocr.get().rçlive.eq("9")) {
					if (this.v5rdocr.get().rçfl06.eq("1")) {
						// The quantity is subtracted when rçfl07 is non-blank and differs from
						// £v5pr7, and added otherwise.
						if (!this.v5rdocr.get().rçfl07.eq(Specials.BLANKS) && !this.v5rdocr.get().rçfl07.eq(this.£V5.£v5pds.£v5pr7)) {
							this.workQtyArray.get(2).minus(this.v5rdocr.get().rçqt01);
							this.workQtyArray.get(12).minus(this.v5rdocr.get().rçq01v);
						} else {
							this.workQtyArray.get(2).plus(this.v5rdocr.get().rçqt01);
							this.workQtyArray.get(12).plus(this.v5rdocr.get().rçq01v);
						}
					} else if (this.v5rdocr.get().rçfl06.eq("2")) {
						if (!this.v5rdocr.get().rçfl07.eq(Specials.BLANKS) && !this.v5rdocr.get().rçfl07.eq(this.£V5.£v5pds.£v5pr7)) {
							this.workQtyArray.get(2).minus(this.v5rdocr.get().rçqt02);
							this.workQtyArray.get(12).minus(this.v5rdocr.get().rçq02v);
						} else {
							this.workQtyArray.get(2).plus(this.v5rdocr.get().rçqt02);
							this.workQtyArray.get(12).plus(this.v5rdocr.get().rçq02v);
						}
					} else if (this.v5rdocr.get().rçfl06.eq("3")) {
						if (!this.v5rdocr.get().rçfl07.eq(Specials.BLANKS) && !this.v5rdocr.get().rçfl07.eq(this.£V5.£v5pds.£v5pr7)) {
							this.workQtyArray.get(2).minus(this.v5rdocr.get().rçqt03);
							this.workQtyArray.get(12).minus(this.v5rdocr.get().rçq03v);
						} else {
							this.workQtyArray.get(2).plus(this.v5rdocr.get().rçqt03);
							this.workQtyArray.get(12).plus(this.v5rdocr.get().rçq03v);
						}
					} else if (this.v5rdocr.get().rçfl06.eq("4")) {
						if (!this.v5rdocr.get().rçfl07.eq(Specials.BLANKS) && !this.v5rdocr.get().rçfl07.eq(this.£V5.£v5pds.£v5pr7)) {
							this.workQtyArray.get(2).minus(this.v5rdocr.get().rçqt04);
							this.workQtyArray.get(12).minus(this.v5rdocr.get().rçq04v);
						} else {
							this.workQtyArray.get(2).plus(this.v5rdocr.get().rçqt04);
							this.workQtyArray.get(12).plus(this.v5rdocr.get().rçq04v);
						}
					} else if (this.v5rdocr.get().rçfl06.eq("5")) {
						if (!this.v5rdocr.get().rçfl07.eq(Specials.BLANKS) && !this.v5rdocr.get().rçfl07.eq(this.£V5.£v5pds.£v5pr7)) {
							this.workQtyArray.get(2).minus(this.v5rdocr.get().rçqt05);
							this.workQtyArray.get(12).minus(this.v5rdocr.get().rçq05v);
						} else {
							this.workQtyArray.get(2).plus(this.v5rdocr.get().rçqt05);
							this.workQtyArray.get(12).plus(this.v5rdocr.get().rçq05v);
						}
					}
					if (this.v5rdocr.get().rçfl02.eq("1")) {
						this.attachmentSent.movel("1");
					}
				}
				this.£mu_v5v5q0_3.plus(1);
			}
			return;
		}
	}


	/**
	 * Shows the window until a pass ends with indicators 20 and 60 both off or with F12, then
	 * returns the key in £v5qcm and closes the display.
	 */
	public void gestq() {
		this.£Uia.£uiads.£uiafi.movel("V5V5Q00V", true);
		this.£Uia.£uiads.£uialv.eval("01181519112016");
		// The display is opened here only for job type "I"; in other modes the window goes through
		// show() or £Uia.
		if (this.£Mub.£inzds.£inzjt.eq("I")) {
			this.v5v5q00v.open(this.qRPJ.qIN.get(50));
		}
		// When both £v5pcq and £v5pts are set, indicator 47 is turned on and svil1 fills slots 1-5
		// from £C£q before the first display.
		if (this.£V5.£v5pds.£v5pcq.ne(Specials.BLANK) && this.£V5.£v5pds.£v5pts.ne(Specials.BLANK)) {
			this.qRPJ.qIN.get(47).eval(Specials.ON);
			this.£C£q.£c£qaz.movel("G02", true);
			this.svil1();
		} else {
			this.qRPJ.qIN.get(47).eval(Specials.OFF);
		}
		// rievid runs once, before the loop; later rounds change only what ctf1 updates.
		this.rievid();
		this.qRPJ.qLabel(TAG.S1GEST);
		if (this.£Mub.£mu_£pds_1.£pdspr.gt(10) && this.£v5qao.eq("1")) {
			this.£Dms.£dmsaz.eval("1");
			this.£Dms.£dmsti.eval("INFO");
			this.£Dms.£dmsme.eval("BAS0066");
			this.£Dms.£dmsg();
		} else {
			// The twenty work slots are copied to the screen fields before each display and read
			// back after it, so edits and the values from ctf1 reach the next calq.
			this.v5v5q00v.get().w$qt01.movel(this.workQtyArray.get(1));
			this.v5v5q00v.get().w$qt02.movel(this.workQtyArray.get(2));
			this.v5v5q00v.get().w$qt03.movel(this.workQtyArray.get(3));
			this.v5v5q00v.get().w$qt04.movel(this.workQtyArray.get(4));
			this.v5v5q00v.get().w$qt05.movel(this.workQtyArray.get(5));
			this.v5v5q00v.get().w$qt06.movel(this.workQtyArray.get(6));
			this.v5v5q00v.get().w$qt07.movel(this.workQtyArray.get(7));
			this.v5v5q00v.get().w$qt08.movel(this.workQtyArray.get(8));
			this.v5v5q00v.get().w$qt09.movel(this.workQtyArray.get(9));
			this.v5v5q00v.get().w$qt10.movel(this.workQtyArray.get(10));
			this.v5v5q00v.get().w$qt11.movel(this.workQtyArray.get(11));
			this.v5v5q00v.get().w$qt12.movel(this.workQtyArray.get(12));
			this.v5v5q00v.get().w$qt13.movel(this.workQtyArray.get(13));
			this.v5v5q00v.get().w$qt14.movel(this.workQtyArray.get(14));
			this.v5v5q00v.get().w$qt15.movel(this.workQtyArray.get(15));
			this.v5v5q00v.get().w$qt16.movel(this.workQtyArray.get(16));
			this.v5v5q00v.get().w$qt17.movel(this.workQtyArray.get(17));
			this.v5v5q00v.get().w$qt18.movel(this.workQtyArray.get(18));
			this.v5v5q00v.get().w$qt19.movel(this.workQtyArray.get(19));
			this.v5v5q00v.get().w$qt20.movel(this.workQtyArray.get(20));
			// Any job type other than "L" uses the display file directly.
			if (this.£Mub.£inzds.£inzjt.ne("L")) {
				this.v5v5q00v.get().win1.show();
			} else {
				// Window shown through the UI interface: copy fields out, run EXFMT, copy them back
				this.£Uia.£uiads.£uiaks.eval("                    ");
				// In "L" mode the record id WIN1 and type "W" identify the window. The screen and
				// label fields are copied into £uwin1, which is then passed whole as £uiad1.
				this.£Uia.£uiads.£uiaid.movel("WIN1", true);
				this.£Uia.£uiads.£uiatf.movel("W", true);
				this.£uwin1.w$nrig00.movel(this.v5v5q00v.get().w$nrig);
				this.£uwin1.wçqta100.movel(this.quantityDs.wçqta1);
				this.£uwin1.w$qt0100.movel(this.v5v5q00v.get().w$qt01);
				this.£uwin1.w$qt1100.movel(this.v5v5q00v.get().w$qt11);
				this.£uwin1.wçqta200.movel(this.quantityDs.wçqta2);
				this.£uwin1.w$qt0200.movel(this.v5v5q00v.get().w$qt02);
				this.£uwin1.w$qt1200.movel(this.v5v5q00v.get().w$qt12);
				this.£uwin1.wçqta300.movel(this.quantityDs.wçqta3);
				this.£uwin1.w$qt0300.movel(this.v5v5q00v.get().w$qt03);
				this.£uwin1.w$qt1300.movel(this.v5v5q00v.get().w$qt13);
				this.£uwin1.wçqta400.movel(this.quantityDs.wçqta4);
				this.£uwin1.w$qt0400.movel(this.v5v5q00v.get().w$qt04);
				this.£uwin1.w$qt1400.movel(this.v5v5q00v.get().w$qt14);
				this.£uwin1.wçqta500.movel(this.quantityDs.wçqta5);
				this.£uwin1.w$qt0500.movel(this.v5v5q00v.get().w$qt05);
				this.£uwin1.w$qt1500.movel(this.v5v5q00v.get().w$qt15);
				this.£uwin1.wçqta600.movel(this.quantityDs.wçqta6);
				this.£uwin1.w$qt0600.movel(this.v5v5q00v.get().w$qt06);
				this.£uwin1.w$qt1600.movel(this.v5v5q00v.get().w$qt16);
				this.£uwin1.wçqta700.movel(this.quantityDs.wçqta7);
				this.£uwin1.w$qt0700.movel(this.v5v5q00v.get().w$qt07);
				this.£uwin1.w$qt1700.movel(this.v5v5q00v.get().w$qt17);
				this.£uwin1.wçqta800.movel(this.quantityDs.wçqta8);
				this.£uwin1.w$qt0800.movel(this.v5v5q00v.get().w$qt08);
				this.£uwin1.w$qt1800.movel(this.v5v5q00v.get().w$qt18);
				this.£uwin1.wçqta900.movel(this.quantityDs.wçqta9);
				this.£uwin1.w$qt0900.movel(this.v5v5q00v.get().w$qt09);
				this.£uwin1.w$qt1900.movel(this.v5v5q00v.get().w$qt19);
				this.£uwin1.wçqta000.movel(this.quantityDs.wçqta0);
				this.£uwin1.w$qt1000.movel(this.v5v5q00v.get().w$qt10);
				this.£uwin1.w$qt2000.movel(this.v5v5q00v.get().w$qt20);
				this.£uwin1.w$fatc00.movel(this.v5v5q00v.get().w$fatc);
				// The structure is moved out, EXFMT runs, and the structure is moved back, so
				// every field the user can change must be copied out of £uwin1 again in the lines
				// below.
				this.£Uia.£uiads.£uiad1.movel(this.£uwin1, true);
				this.£Uia.£uiads.£uiaop.movel("EXFMT", true);
				this.£Uia.£uia();
				this.£uwin1.movel(this.£Uia.£uiads.£uiad1, true);
				this.v5v5q00v.get().w$nrig.movel(this.£uwin1.w$nrig00);
				this.quantityDs.wçqta1.movel(this.£uwin1.wçqta100);
				this.v5v5q00v.get().w$qt01.movel(this.£uwin1.w$qt0100);
				this.v5v5q00v.get().w$qt11.movel(this.£uwin1.w$qt1100);
				this.quantityDs.wçqta2.movel(this.£uwin1.wçqta200);
				this.v5v5q00v.get().w$qt02.movel(this.£uwin1.w$qt0200);
				this.v5v5q00v.get().w$qt12.movel(this.£uwin1.w$qt1200);
				this.quantityDs.wçqta3.movel(this.£uwin1.wçqta300);
				this.v5v5q00v.get().w$qt03.movel(this.£uwin1.w$qt0300);
				this.v5v5q00v.get().w$qt13.movel(this.£uwin1.w$qt1300);
				this.quantityDs.wçqta4.movel(this.£uwin1.wçqta400);
				this.v5v5q00v.get().w$qt04.movel(this.£uwin1.w$qt0400);
				this.v5v5q00v.get().w$qt14.movel(this.£uwin1.w$qt1400);
				this.quantityDs.wçqta5.movel(this.£uwin1.wçqta500);
				this.v5v5q00v.get().w$qt05.movel(this.£uwin1.w$qt0500);
				this.v5v5q00v.get().w$qt15.movel(this.£uwin1.w$qt1500);
				this.quantityDs.wçqta6.movel(this.£uwin1.wçqta600);
				this.v5v5q00v.get().w$qt06.movel(this.£uwin1.w$qt0600);
				this.v5v5q00v.get().w$qt16.movel(this.£uwin1.w$qt1600);
				this.quantityDs.wçqta7.movel(this.£uwin1.wçqta700);
				this.v5v5q00v.get().w$qt07.movel(this.£uwin1.w$qt0700);
				this.v5v5q00v.get().w$qt17.movel(this.£uwin1.w$qt1700);
				this.quantityDs.wçqta8.movel(this.£uwin1.wçqta800);
				this.v5v5q00v.get().w$qt08.movel(this.£uwin1.w$qt0800);
				this.v5v5q00v.get().w$qt18.movel(this.£uwin1.w$qt1800);
				this.quantityDs.wçqta9.movel(this.£uwin1.wçqta900);
				this.v5v5q00v.get().w$qt09.movel(this.£uwin1.w$qt0900);
				this.v5v5q00v.get().w$qt19.movel(this.£uwin1.w$qt1900);
				this.quantityDs.wçqta0.movel(this.£uwin1.wçqta000);
				this.v5v5q00v.get().w$qt10.movel(this.£uwin1.w$qt1000);
				this.v5v5q00v.get().w$qt20.movel(this.£uwin1.w$qt2000);
				this.v5v5q00v.get().w$fatc.movel(this.£uwin1.w$fatc00);
			}
			this.workQtyArray.get(1).movel(this.v5v5q00v.get().w$qt01);
			this.workQtyArray.get(2).movel(this.v5v5q00v.get().w$qt02);
			this.workQtyArray.get(3).movel(this.v5v5q00v.get().w$qt03);
			this.workQtyArray.get(4).movel(this.v5v5q00v.get().w$qt04);
			this.workQtyArray.get(5).movel(this.v5v5q00v.get().w$qt05);
			this.workQtyArray.get(6).movel(this.v5v5q00v.get().w$qt06);
			this.workQtyArray.get(7).movel(this.v5v5q00v.get().w$qt07);
			this.workQtyArray.get(8).movel(this.v5v5q00v.get().w$qt08);
			this.workQtyArray.get(9).movel(this.v5v5q00v.get().w$qt09);
			this.workQtyArray.get(10).movel(this.v5v5q00v.get().w$qt10);
			this.workQtyArray.get(11).movel(this.v5v5q00v.get().w$qt11);
			this.workQtyArray.get(12).movel(this.v5v5q00v.get().w$qt12);
			this.workQtyArray.get(13).movel(this.v5v5q00v.get().w$qt13);
			this.workQtyArray.get(14).movel(this.v5v5q00v.get().w$qt14);
			this.workQtyArray.get(15).movel(this.v5v5q00v.get().w$qt15);
			this.workQtyArray.get(16).movel(this.v5v5q00v.get().w$qt16);
			this.workQtyArray.get(17).movel(this.v5v5q00v.get().w$qt17);
			this.workQtyArray.get(18).movel(this.v5v5q00v.get().w$qt18);
			this.workQtyArray.get(19).movel(this.v5v5q00v.get().w$qt19);
			this.workQtyArray.get(20).movel(this.v5v5q00v.get().w$qt20);
		}
		// The error and message indicators from the last round are cleared before the key is
		// checked.
		this.£ofv();
		// F12 leaves at once, without validation, and _main then skips idarit.
		if (this.dssf01.£key.eq(this.£Key.£f12.byteValue())) {
			this.qRPJ.qJump(TAG.G8GEST);
		}
		// ctf1 validates the round and runs calq again, setting indicator 20 or 60 when the window
		// must be shown again.
		this.ctf1();
		// The loop repeats only when the window was actually shown. In the no-window case it never
		// repeats, even if ctf1 set indicator 20 or 60.
		if ((this.qRPJ.qIN.get(20).eq(Specials.ON) || this.qRPJ.qIN.get(60).eq(Specials.ON))
				&& !(this.£Mub.£mu_£pds_1.£pdspr.gt(10) && this.£v5qao.eq("1"))) {
			this.qRPJ.qJump(TAG.S1GEST);
		}
		this.qRPJ.qLabel(TAG.G8GEST);
		// The key byte is returned to the caller as £v5qcm.
		this.£v5qcm.movel(this.dssf01.£key);
		this.v5v5q00v.close();
	}


	/**
	 * Fills the window header: document number and line, descriptions of document type, £v5pts,
	 * quantity type and both units, plus indicators 46 and 21-30.
	 */
	public void rievid() {
		this.£uwin1.w$ndoc.movel(this.£V5.£v5pds.£v5pnd);
		this.v5v5q00v.get().w$nrig.eval(this.£V5.£v5pds.£v5pnr);
		this.£Rites.£ritst.movel("V5D  ", true);
		// The document type is looked up in table V5D. When the lookup fails, txt(3) is used
		// instead.
		this.£Rites.£ritel.movel(this.£V5.£v5pds.£v5ptd, true);
		this.£Rites.£rites();
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.£uwin1.wçtdoc.movel(this.£Rites.£ritds);
		}
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.£uwin1.wçtdoc.movel(this.txt.get(3), true);
		}
		// decogg fills the fields for £v5pog before the remaining lookups run.
		this.decogg();
		this.£uwin1.w$tsvi.movel(this.£V5.£v5pds.£v5pts);
		this.£Rites.£ritst.movel("C£Q", true);
		this.£Rites.£ritel.movel(this.£V5.£v5pds.£v5pts, true);
		this.£Rites.£rites();
		this.£uwin1.w£tsvi.movel(this.£Rites.£ritds, true);
		// The quantity type is decoded through £Dec with type V2 and parameter F_TQT, and the text
		// is blanked when decoding fails.
		this.£Dec.£deccd.movel(this.£V5.£v5pds.£v5pr3, true);
		this.£Dec.£dectp.movel("V2");
		this.£Dec.£decpa.movel("F_TQT", true);
		this.£Dec.£dec();
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.£uwin1.w£tipo.movel(this.£Dec.£decde, true);
		}
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.£uwin1.w£tipo.move(Specials.BLANK);
		}
		this.£Rites.£ritst.movel("UMS  ");
		this.£Rites.£ritel.movel(this.£uwin1.w$unms, true);
		this.£Rites.£rites();
		this.£uwin1.w£unms.movel(this.£Rites.£ritds);
		// Indicator 46 is on only when the two units differ, and the alternate description is then
		// looked up separately.
		if (this.£uwin1.w$unmv.eq(this.£uwin1.w$unms)) {
			this.qRPJ.qIN.get(46).eval(Specials.OFF);
			this.£uwin1.w£unmv.movel(this.£uwin1.w£unms);
		} else {
			this.qRPJ.qIN.get(46).eval(Specials.ON);
			this.£Rites.£ritst.movel("UMS  ");
			this.£Rites.£ritel.movel(this.£uwin1.w$unmv, true);
			this.£Rites.£rites();
			if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
				this.£uwin1.w£unmv.movel(this.£Rites.£ritds);
			}
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				this.£uwin1.w£unmv.move(Specials.BLANK);
			}
		}
		// Seeding the previous unit here keeps the first ctf1 round from treating an unchanged
		// unit as a change.
		this.prevUnitMeasure.movel(this.£uwin1.w$unmv);
		// Indicators 21-30 tell which quantity descriptions are filled
		this.indexB.eval(1);
		// Example: a non-blank descArray(3) gives indexA = 3 + 20 = 23, so indicator 23 is set on.
		while (qRPJ.qRunnable() && this.indexB.le(10)) {
			this.indexA.eval(this.indexB.qPlus(20));
			if (this.descArray.get(this.indexB).ne(Specials.BLANK)) {
				this.qRPJ.qIN.get(this.indexA).move(Specials.ON);
			} else {
				this.qRPJ.qIN.get(this.indexA).move(Specials.OFF);
			}
			this.indexB.plus(1);
		}
		// The ten labels are laid end to end into quantityDs, 15 characters each.
		this.quantityDs.movea(this.descArray);
	}


	public void ctf1() {
		// Indicator 20 means "show the window again" and indicator 60 means "an error message is
		// pending". gestq loops back to S1GEST while either is on, unless no window is shown.
		this.qRPJ.qIN.get(20).eval(Specials.OFF);
		// F04 and F22 only request a redisplay; F22 also calls £dmsc3 first.
		if (this.dssf01.£key.eq(this.£Key.£f04.byteValue())) {
			this.qRPJ.qIN.get(20).eval(Specials.ON);
		}
		if (this.dssf01.£key.eq(this.£Key.£f22.byteValue())) {
			this.£Dms.£dmsc3();
			this.qRPJ.qIN.get(20).eval(Specials.ON);
		}
		// £dmsc1 runs before any check, so the messages added below by £dmsc2 belong to this
		// round.
		this.£Dms.£dmsc1();
		// Only an alternate unit that is non-blank and differs from the stock unit is checked.
		// Otherwise it is reset to the stock unit together with its description.
		if (!this.£uwin1.w$unmv.eq(this.£uwin1.w$unms) && !this.£uwin1.w$unmv.eq(Specials.BLANK)) {
			this.unitCheck.movel(this.£uwin1.w$unmv);
			// Only the first character is tested. A unit starting with "/" is passed to £G09 with
			// VE and IR, which returns the unit and description to use, and the window is shown
			// again.
			if (this.unitCheck.eq("/")) {
				this.£G09.£g09fu.movel("VE");
				this.£G09.£g09me.movel("IR");
				this.£G09.£g09ui.movel(this.£uwin1.w$unms);
				this.£G09.£g09ua.movel(this.£uwin1.w$unmv);
				this.£G09.£g09();
				this.qRPJ.qIN.get(20).eval(Specials.ON);
				this.£uwin1.w$unmv.movel(this.£G09.£g09ua);
				this.£uwin1.w£unmv.movel(this.£G09.£g09de);
			} else {
				// A unit not found in table UMS sets indicators 60 and 68 with message BAS0001.
				// When found with indicator 36 on, the key returned in £ritel replaces what was
				// typed, and the window is shown again.
				this.£Rites.£ritst.movel("UMS  ");
				this.£Rites.£ritel.movel(this.£uwin1.w$unmv, true);
				this.£Rites.£rites();
				if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
					this.£Dms.£dmsme.movel("BAS0001");
					this.£Dms.£dmsc2();
					this.qRPJ.qIN.get(60).eval(Specials.ON);
					this.qRPJ.qIN.get(68).eval(Specials.ON);
				} else {
					if (this.qRPJ.qIN.get(36).eq(Specials.ON)) {
						this.qRPJ.qIN.get(20).eval(Specials.ON);
					}
					if (this.qRPJ.qIN.get(36).eq(Specials.ON)) {
						this.£uwin1.w$unmv.movel(this.£Rites.£ritel);
					}
					this.£uwin1.w£unmv.movel(this.£Rites.£ritds);
				}
			}
		} else {
			this.£uwin1.w$unmv.move(this.£uwin1.w$unms);
			this.£uwin1.w£unmv.movel(this.£uwin1.w£unms);
		}
		// When the units are equal, slots 11-15 are cleared so umal recomputes them from slots
		// 1-5; umal converts only into a zero slot.
		if (this.qRPJ.qIN.get(46).eq(Specials.OFF)) {
			this.indexA.eval(11);
			while (qRPJ.qRunnable() && this.indexA.le(15)) {
				this.workQtyArray.get(this.indexA).eval(0);
				this.indexA.plus(1);
			}
		}
		// A calq error adds its message and sets indicators 60, 66 and 68.
		this.calq();
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.£Dms.£dmsme.movel(this.calqms);
			this.£Dms.£dmsc2();
			this.qRPJ.qIN.get(60).eval(Specials.ON);
			this.qRPJ.qIN.get(68).eval(Specials.ON);
			this.qRPJ.qIN.get(66).eval(Specials.ON);
		}
		// The selected quantity must be positive: a zero or negative value in slot £v5pqm sets
		// BAS0002 and indicators 60 and 67.
		if (this.£V5.£v5pds.£v5pqm.ge(1) && this.£V5.£v5pds.£v5pqm.le(5)
				&& this.workQtyArray.get(this.£V5.£v5pds.£v5pqm).le(0)) {
			this.£Dms.£dmsme.movel("BAS0002");
			this.£Dms.£dmsc2();
			this.qRPJ.qIN.get(60).eval(Specials.ON);
			this.qRPJ.qIN.get(67).eval(Specials.ON);
		}
		// F15 reruns svil1 only when no error and no redisplay is pending.
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF) && this.qRPJ.qIN.get(20).eq(Specials.OFF)
				&& this.dssf01.£key.eq(this.£Key.£f15.byteValue())) {
			this.svil1();
			this.qRPJ.qIN.get(20).eval(Specials.ON);
		}
		// A changed alternate unit forces one more display so the converted quantities can be
		// seen, and the new unit becomes the reference for the next round.
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF) && this.£uwin1.w$unmv.ne(this.prevUnitMeasure)) {
			this.prevUnitMeasure.movel(this.£uwin1.w$unmv);
			this.qRPJ.qIN.get(20).eval(Specials.ON);
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.OFF)) {
			if (this.£uwin1.w$unmv.ne(this.£uwin1.w$unms)) {
				this.qRPJ.qIN.get(46).eval(Specials.ON);
			} else {
				this.qRPJ.qIN.get(46).eval(Specials.OFF);
			}
		}
		// With indicator 60 on, £dmsc4 runs and the message text from £dms1m is put into the
		// window's message field.
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			this.£Dms.£dmsc4();
		}
		if (this.qRPJ.qIN.get(60).eq(Specials.ON)) {
			this.£uwin1.w$mesv.movel(this.£Dms.£dms1m);
		}
	}


	/**
	 * Stores the result: qtyArray takes all twenty work slots. For a selection of 1-5, £v5pqt and
	 * £v5pqa take slot £v5pqm and slot £v5pqm + 10; for example, £v5pqm = 3 gives slots 3 and 13.
	 */
	public void idarit() {
		this.qtyArray.eval(this.workQtyArray);
		if (this.£V5.£v5pds.£v5pqm.ge(1) && this.£V5.£v5pds.£v5pqm.le(5)) {
			this.indexA.eval(this.£V5.£v5pds.£v5pqm);
			this.£V5.£v5pds.£v5pqt.eval(this.workQtyArray.get(this.indexA));
			this.indexA.plus(10);
			this.£V5.£v5pds.£v5pqa.eval(this.workQtyArray.get(this.indexA));
		}
		// Units and factor are stored even when no quantity was selected.
		this.£V5.£v5pds.£v5pum.movel(this.£uwin1.w$unms, true);
		this.£V5.£v5pds.£v5pua.movel(this.£uwin1.w$unmv, true);
		this.£V5.£v5pds.£v5pft.eval(this.v5v5q00v.get().w$fatc);
	}


	public void svil1() {
		// All twenty slots go to £C£q, but only slots 1-5 are taken back, and only when £c£qrc is
		// blank.
		this.£C£q.£sq2.eval(this.workQtyArray);
		this.£C£q.£c£qti.movel(this.£V5.£v5pds.£v5pcq, true);
		// £c£qc1 gets the document type left-aligned and then the document number right-aligned in
		// the same field.
		this.£C£q.£c£qc1.movel(this.£V5.£v5pds.£v5ptd, true);
		this.£C£q.£c£qc1.move(this.£V5.£v5pds.£v5pnd);
		this.£C£q.£c£qc2.movel(this.£V5.£v5pds.£v5pnr, true);
		this.£C£q.£c£qsv.movel(this.£V5.£v5pds.£v5pts);
		this.£C£q.£c£qtt.movel("1");
		this.£C£q.£c£q();
		if (this.£C£q.£c£qrc.eq(Specials.BLANK)) {
			this.indexA.eval(1);
			while (qRPJ.qRunnable() && this.indexA.le(5)) {
				this.workQtyArray.get(this.indexA).eval(this.£C£q.£sq2.get(this.indexA));
				this.indexA.plus(1);
			}
		}
	}


	/**
	 * Looks up £v5ptr in table V5B, uses its t$v5bt to look up table B£G, and decodes £v5pog with
	 * the first key type and parameter of that row.
	 */
	public void decogg() {
		this.£Rites.£ritst.movel("V5B  ");
		this.£Rites.£ritel.movel(this.£V5.£v5pds.£v5ptr, true);
		this.£Rites.£rites();
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.v5bDs.clear();
		}
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.v5bDs.movel(this.£Rites.£ritli);
		}
		this.£Rites.£ritst.movel("B£G  ");
		// When the V5B lookup fails, v5bDs is cleared and this lookup runs with a blank key; a
		// failure here also clears b£g$ds.
		this.£Rites.£ritel.movel(this.v5bDs.t$v5bt, true);
		this.£Rites.£rites();
		if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
			this.b£g$ds.clear();
		}
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
			this.b£g$ds.movel(this.£Rites.£ritli);
		}
		// £decr1 "S" is passed with the code, type and parameter. The three results go to window
		// fields wçcdog, w$cdog and w$dsog.
		this.£Dec.£deccd.movel(this.£V5.£v5pds.£v5pog, true);
		this.£Dec.£dectp.movel(this.b£g$ds.t$kyc1, true);
		this.£Dec.£decpa.movel(this.b£g$ds.t$par1, true);
		this.£Dec.£decr1.movel("S");
		this.£Dec.£dec();
		this.£uwin1.wçcdog.movel(this.£Dec.£decin);
		this.£uwin1.w$cdog.movel(this.£Dec.£deccd, true);
		this.£uwin1.w$dsog.movel(this.£Dec.£decde);
	}


	/**
	 * Offers the ten labels through £G08. Non-blank labels are listed, and blank ones get "2" in
	 * £08c.
	 */
	public void scel() {
		this.£G08.£08a.movel(Specials.BLANKS);
		this.£G08.£08c.movel(Specials.BLANKS);
		this.indexJ.eval(1);
		while (qRPJ.qRunnable() && this.indexJ.le(10)) {
			if (this.descArray.get(this.indexJ).ne(Specials.BLANK)) {
				this.£G08.£08a.get(this.indexJ).movel(this.descArray.get(this.indexJ), true);
			} else {
				this.£G08.£08c.get(this.indexJ).movel("2", true);
			}
			this.indexJ.plus(1);
		}
		// Function 02, method R and mode A are passed with £pdsnp and the texts txt(1) and txt(2).
		this.£G08.£g08fu.movel("02", true);
		this.£G08.£g08me.movel("R", true);
		this.£G08.£g08mo.movel("A", true);
		this.£G08.£g08am.movel(this.£Mub.£mu_£pds_1.£pdsnp, true);
		this.£G08.£g08in.movel(this.txt.get(1), true);
		this.£G08.£g08te.movel(this.txt.get(2), true);
		this.£G08.£g08();
		this.£v5qcm.movel(this.£G08.£g08cm);
		// After a successful choice, the output is reduced to that one entry. Example: choosing 4
		// gives descArray(1) = label 4 and qtyArray(1) = 4, with every other label blank and every
		// quantity zero.
		if (this.qRPJ.qIN.get(35).eq(Specials.OFF) && this.£G08.£08b.get(1).ne(0)) {
			this.descArray.move(Specials.BLANK);
			this.qtyArray.eval(Specials.ZERO);
			this.indexA.eval(this.£G08.£08b.get(1));
			this.descArray.get(1).movel(this.£G08.£08a.get(this.indexA));
			this.qtyArray.get(1).eval(this.indexA);
		}
	}


	/**
	 * Acts only when £pdspr is above 10 and £v5qau is non-empty. It may set £v5qao to "1", which
	 * turns the window off in gestq.
	 */
	public void ctra() {
		if (this.£Mub.£mu_£pds_1.£pdspr.gt(10) && this.£v5qau.ne("")) {
			// £Aua is asked once per document type, with key VL_DR followed by the type. The first
			// returned value is cached in autoQuantity until the type changes.
			if (this.£V5.£v5pds.£v5ptd.ne(this.lastDoc)) {
				this.£Aua.£auaut.movel(this.£Mub.£pdsnu, true);
				this.£Aua.£auaaz.eval("VL_DR" + this.£V5.£v5pds.£v5ptd.s());
				this.£Aua.£auara.movel("RIS-", true);
				this.£Aua.£auacs.movel(" ");
				this.£Aua.£auac1();
				this.lastDoc.movel(this.£V5.£v5pds.£v5ptd, true);
				this.autoQuantity.movel(this.£Aua.£au1.get(1), true);
			}
			// A cached "NO" sets the flag on every run while the document type stays the same.
			if (this.autoQuantity.eq("NO")) {
				this.£v5qao.eval("1");
			}
		}
	}


	/**
	 * The single byte at position 369 is read as the last function key.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Ten 15-character labels at positions 1, 16, ... 136. wçqta0 is the tenth label and goes with
	 * slots 10 and 20.
	 */
	public static class QuantityDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter wçqta1;
		@DataDef(length = 15)
		@Overlay(position = 16)
		public QCharacter wçqta2;
		@DataDef(length = 15)
		@Overlay(position = 31)
		public QCharacter wçqta3;
		@DataDef(length = 15)
		@Overlay(position = 46)
		public QCharacter wçqta4;
		@DataDef(length = 15)
		@Overlay(position = 61)
		public QCharacter wçqta5;
		@DataDef(length = 15)
		@Overlay(position = 76)
		public QCharacter wçqta6;
		@DataDef(length = 15)
		@Overlay(position = 91)
		public QCharacter wçqta7;
		@DataDef(length = 15)
		@Overlay(position = 106)
		public QCharacter wçqta8;
		@DataDef(length = 15)
		@Overlay(position = 121)
		public QCharacter wçqta9;
		@DataDef(length = 15)
		@Overlay(position = 136)
		public QCharacter wçqta0;
	}

	/**
	 * Three 27-byte groups (key type, parameter, description) at positions 1, 28 and 55, followed
	 * by six one-byte flags at 82-87. decogg reads only t$kyc1 and t$par1.
	 */
	public static class BGroupDs extends QDataStructWrapper {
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
	 * The row returned for table V5B; decogg reads only t$v5bt, to key the B£G lookup.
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
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v5bf;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5bp;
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
	 * The row returned for table V51; qatt reads t$v51w in its subtract test.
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
	 * Fields are laid out in declaration order. The quantity pairs use the 11,3 format of the
	 * quantity arrays, and the factor is 15,5.
	 */
	public static class Window1Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 20)
		public QCharacter w£tipo;
		@DataDef(length = 15)
		public QCharacter wçtdoc;
		@DataDef(length = 10)
		public QCharacter w$ndoc;
		@DataDef(precision = 4)
		public QDecimal w$nrig00;
		@DataDef(length = 15)
		public QCharacter wçcdog;
		@DataDef(length = 15)
		public QCharacter w$cdog;
		@DataDef(length = 35)
		public QCharacter w$dsog;
		@DataDef(length = 3)
		public QCharacter w$tsvi;
		@DataDef(length = 30)
		public QCharacter w£tsvi;
		@DataDef(length = 2)
		public QCharacter w$unms;
		@DataDef(length = 12)
		public QCharacter w£unms;
		@DataDef(length = 2)
		public QCharacter w$unmv;
		@DataDef(length = 12)
		public QCharacter w£unmv;
		@DataDef(length = 15)
		public QCharacter wçqta100;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0100;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt1100;
		@DataDef(length = 15)
		public QCharacter wçqta200;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0200;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt1200;
		@DataDef(length = 15)
		public QCharacter wçqta300;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0300;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt1300;
		@DataDef(length = 15)
		public QCharacter wçqta400;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0400;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt1400;
		@DataDef(length = 15)
		public QCharacter wçqta500;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0500;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt1500;
		@DataDef(length = 15)
		public QCharacter wçqta600;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0600;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt1600;
		@DataDef(length = 15)
		public QCharacter wçqta700;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0700;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt1700;
		@DataDef(length = 15)
		public QCharacter wçqta800;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0800;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt1800;
		@DataDef(length = 15)
		public QCharacter wçqta900;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt0900;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt1900;
		@DataDef(length = 15)
		public QCharacter wçqta000;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt1000;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qt2000;
		@DataDef(precision = 15, scale = 5)
		public QDecimal w$fatc00;
		@DataDef(length = 67)
		public QCharacter w$mesv;
		/**
		 * The overlay at position 2499 makes the structure at least 2499 bytes long; it is the
		 * same position used in Dummy1Ds.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Holds only the one byte at position 2499.
	 */
	public static class Dummy1Ds extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

}
