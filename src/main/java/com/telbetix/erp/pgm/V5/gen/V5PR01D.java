/*
 * Maintains one record of the V5PROV0F file for an id and a two-character option, both received as
 * entry parameters. Options 01 and 03 insert (03 starts from an existing record's values), 02
 * changes, 04 deletes and 05 shows. _main runs imp1 and sce1 for settings and the permission
 * check, then gesf1. gesf1 loads the record into the screen record ufmt1 and the display format,
 * validates it in ctff1, and loops on the screen until a save, an exit or a refusal. Indicators in
 * qRPJ.qIN carry the mode (11, 12, 14, 15), lookup results (35, 36) and field errors (60 and up)
 * between all methods. Subroutines ask for an early exit by setting mu_v5pr01d_goto to "G9MAIN",
 * which each caller tests after the call.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV4L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV5L;
import com.telbetix.erp.file.dspf.V5.gen.V5PR01DV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DAR1;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3NS0;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V6B;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5PR01D")
public class V5PR01D extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support: the indicator array qIN, last-record indicator, labels and jumps, file
	 * status tests and program calls.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Supplies the job type in £inzds.£inzjt: "I" opens the display directly and calls B£SFON
	 * before g28, "L" routes every screen through uia. It also supplies the user passed to the
	 * area check in imp1.
	 */
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Message sender: callers set file and id in £dmsfi/£dmsme, queue with £dmsc2, and after
	 * £dmsc4 read the text for the screen from £dms1m; £dmsg shows a message or prompt at once.
	 */
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3G28 g28;
	@Inject
	private ua3G08 g08;
	@Inject
	private ua3G06 g06;
	@Inject
	private ua3TNU tnu;
	@Inject
	private ua3NS0 ns0;
	@Inject
	private ua3AUA aua;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY key;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3OAV oav;
	/**
	 * Decoder used like rites: £dectp type, £decpa parameter, £deccd code, then £dec; the
	 * description comes back in £decde and the code in £deccd, and £deci1 passes the field's error
	 * indicator to £decer.
	 */
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3UIA uia;
	@Inject
	private ua3G00 g00;
	/**
	 * Table lookup used throughout: set table £ritst and element £ritel, call £rites; with
	 * indicator 35 off the row is in £ritli and the description in £ritds, and with 36 on callers
	 * copy £ritel back into the field and raise 10.
	 */
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3SAG sag;
	@Inject
	private ua3DA8 da8;
	/**
	 * Record handler that receives the buffer after carfl: CLEAR in inif1, then WRI, UPD or DEL
	 * with the id in fun.£fund1.£funk1.
	 */
	@Inject
	private ua3V6B v6b;
	@Inject
	private ua3CRN crn;
	@Inject
	private ua3NST nst;
	@Inject
	private ua3CRI cri;
	@Inject
	private ua3DAR1 dar1;
	@Inject
	private ua3CTXT ctxt;
	@Inject
	private ua3G51 g51;

	/**
	 * Keyed by id; after a chain the record is read through the v5prov buffer, and the dsfil info
	 * area supplies the relative record number used by gesflg.
	 */
	@FileDef(info = "dsfil")
	protected transient QKSDataSet<V5PROV4L> v5provr;
	/**
	 * Scanned with setll/reade on the seven-part key ktipo..knfat in carf1 and ctff1 to look for
	 * another record with the same key.
	 */
	@FileDef(prefix = "P5:2")
	protected transient QKSDataSet<V5PROV5L> v5prov5;
	/**
	 * Only probed with setll on w$idoj so that indicator 31 shows whether records with that key
	 * exist.
	 */
	protected transient QKSDataSet<V5PROM0L> v5promr;

	/**
	 * Display file with format fmt1 and the numeric fields w$va01..w$va10, w$perp, w$camb, w$vail,
	 * w$vare and w$resi; userOpen means the program opens it itself, which £inizi does only for
	 * job type "I".
	 */
	@FileDef(userOpen = true, info = "dsvid")
	protected QDisplay<V5PR01DV> v5pr01dv;

	/**
	 * Program name padded to 10, passed as object code when £iniztr translates descriptions.
	 */
	@DataDef(length = 10, value = "V5PR01D   ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter u13fi;

	/**
	 * Ten 80-character slots with six initial texts: slots 1-4 are the operation labels gesf1 puts
	 * in w$oper for indicators 11, 12, 14 and 15, slots 5 and 6 are the title and text of the type
	 * prompt in inif1. £iniztr may replace all of them.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Inserimento", "Modifica", "Cancellazione", "Visualizzazione",
			"IMMISSIONE PROVVIGIONE", "Richiesta tipo provvigione" })
	private QArray<QCharacter> descriptions;

	/**
	 * Five of the ten slots mirror pçdat1..pçdat5 and are edited through g28 as £28d when w$date
	 * is set.
	 */
	@DataDef(dimension = 10, precision = 8, packed = true)
	private QArray<QDecimal> dat;

	/**
	 * Five codes mirrored with pçcod1..pçcod5 and edited through g28 as £28a when w$pari is set.
	 */
	@DataDef(dimension = 5, length = 15)
	private QArray<QCharacter> cod;

	/**
	 * Five numbers with 5 decimals mirrored with pçnum1..pçnum5 and edited through g28 as £28n
	 * together with cod.
	 */
	@DataDef(dimension = 5, precision = 15, scale = 5, packed = true)
	private QArray<QDecimal> num;

	/**
	 * Screen record for fmt1: w$ fields hold entered codes, w£ fields their decoded descriptions,
	 * and the fields ending in 00 mirror the display numerics so the whole screen fits in the one
	 * buffer that goes through uia.
	 */
	@DataDef(initialized = true)
	private Fmt1Record ufmt1;

	/**
	 * Row of table V5P for the current w$tpro, loaded by ctff1; its columns fix tipo/para, the
	 * numbering key, the note type, indicator 91 and the starting w$live.
	 */
	@DataDef(length = 100)
	private V5P$DS v5p$ds;

	/**
	 * Row V58 element "*" loaded in imp1; gives the fallback note type t$v58s, and t$v58a "1"
	 * enables the default currency.
	 */
	@DataDef(length = 100)
	private V58$DS v58$ds;

	@DataDef(length = 100)
	private C5R$DS c5r$ds;

	/**
	 * Row of table AGE for the agent code; t$agek may fill flag 07 in ctff1 and t$agep fills
	 * pçcodm in carfl.
	 */
	@DataDef(length = 100)
	private AGE$DS age$ds;

	/**
	 * Record buffer of V5PROV0F: chains on v5provr fill it, carf1 reads it into the screen and
	 * carfl writes the screen back into it before v6b.
	 */
	private V5PROV0F v5prov;
	/**
	 * File information of v5provr; only h$nrec, the relative record number, is read.
	 */
	private DSFIL dsfil;
	/**
	 * Display information of v5pr01dv; £key holds the byte of the key pressed, compared with the
	 * values in key.
	 */
	private DSVID dsvid;

	/**
	 * Exit channel for subroutines: blank means go on, "G9MAIN" means the caller must jump to the
	 * end of _main.
	 */
	@DataDef(length = 10)
	private QCharacter mu_v5pr01d_goto;

	/**
	 * Twenty "0" characters that £ofv moves over indicators 60-79 in one step.
	 */
	@DataDef(length = 20)
	private QCharacter in20;

	/**
	 * Holds indicatorNo during £riter so the caller's value is restored on return.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rits1;

	@DataDef(precision = 5, packed = true)
	private QDecimal indicatorNo;

	/**
	 * Indicator raised by £riter when the lookup found nothing; each caller sets it just before
	 * the call and £riter resets it to 0.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riti1;

	/**
	 * Indicator raised by £riter for a changed value; 0 means indicator 10 is raised instead.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riti2;

	@DataDef(length = 10)
	private QCharacter p$idoj;

	@DataDef(length = 2)
	private QCharacter p$opzi;

	/**
	 * ktipo through knfat form the seven-part key of the v5prov5 scan; kdfat holds the document
	 * date as a *YYMD number.
	 */
	@DataDef(length = 2)
	private QCharacter ktipo;

	@DataDef(length = 10)
	private QCharacter kpara;

	@DataDef(length = 15)
	private QCharacter kcodi;

	@DataDef(length = 4)
	private QCharacter kvalu;

	@DataDef(length = 15)
	private QCharacter kcodf;

	@DataDef(precision = 8, packed = true)
	private QDecimal kdfat;

	@DataDef(length = 15)
	private QCharacter knfat;

	/**
	 * Last area code sent to aua.£auac1; imp1 repeats the check only when aua.£auara differs.
	 * £inizi sets it to high values so the first comparison always differs.
	 */
	@DataDef(length = 10)
	private QCharacter oauara;

	/**
	 * Value returned by cri in imp1 and passed to dec.£decr3 when £f10 is pressed.
	 */
	@DataDef(length = 1)
	private QCharacter xdecr3;

	/**
	 * "1" when no V5P row exists for w$tpro; then tipo/para and the starting status are not taken
	 * from v5p$ds.
	 */
	@DataDef(length = 1)
	private QCharacter errv5p;

	/**
	 * xxdfat, xxtpft and xxcdft hold the date and the code type and code that ripft reads from the
	 * document in w$tfat/w$nfat; ctff1 uses them as defaults and reports mismatches, and blank
	 * means no document data.
	 */
	@DataDef(length = 10)
	private QCharacter xxdfat;

	@DataDef(length = 3)
	private QCharacter xxtpft;

	@DataDef(length = 15)
	private QCharacter xxcdft;

	/**
	 * Counts the records passed over in the ctff1 scan, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_v5pr01d_1;

	/**
	 * Counts the records passed over in the carf1 scan, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_v5pr01d_2;

	/**
	 * Labels for qLabel/qJump: S0MAIN and G9MAIN in _main, S1GESF (screen loop) and G9GESF in
	 * gesf1.
	 */
	public static enum TAG {
		G9MAIN, S1GESF, S0MAIN, G9GESF
	}

	/**
	 * Entry parameters in call order: the record id, then the option code.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { this.p$idoj, this.p$opzi };
	}

	/**
	 * Runs imp1 for settings, hands the option to aua and checks it in sce1; a refusal ends the
	 * run at G9MAIN. Each option turns on its mode indicator (01 and 03 use 11, 02 uses 12, 04
	 * uses 14, 05 uses 15) before gesf1; any other option goes straight to the end.
	 */
	@Main
	public void _main() {
		this.mu_v5pr01d_goto.clear();
		imp1();
		// The option must reach aua before sce1 calls £auac2.
		this.aua.£auaop.movel(this.p$opzi);
		this.mu_v5pr01d_goto.clear();
		sce1();
		if (this.mu_v5pr01d_goto.eq("G9MAIN")) {
			this.qRPJ.qJump(TAG.G9MAIN);
		} else if (this.mu_v5pr01d_goto.eq("S0MAIN")) {
			this.qRPJ.qJump(TAG.S0MAIN);
		}
		this.qRPJ.qLabel(TAG.S0MAIN);
		if (this.p$opzi.eq("01")) {
			this.qRPJ.qIN.get(11).move(RPJProgramSupport.Specials.ON);
			this.mu_v5pr01d_goto.clear();
			gesf1();
			if (this.mu_v5pr01d_goto.eq("G9MAIN")) {
				this.qRPJ.qJump(TAG.G9MAIN);
			} else if (this.mu_v5pr01d_goto.eq("S0MAIN")) {
				this.qRPJ.qJump(TAG.S0MAIN);
			}
		} else if (this.p$opzi.eq("02")) {
			this.qRPJ.qIN.get(12).move(RPJProgramSupport.Specials.ON);
			gesf1();
			if (this.mu_v5pr01d_goto.eq("G9MAIN")) {
				this.qRPJ.qJump(TAG.G9MAIN);
			} else if (this.mu_v5pr01d_goto.eq("S0MAIN")) {
				this.qRPJ.qJump(TAG.S0MAIN);
			}
		} else if (this.p$opzi.eq("03")) {
			this.qRPJ.qIN.get(11).move(RPJProgramSupport.Specials.ON);
			gesf1();
			if (this.mu_v5pr01d_goto.eq("G9MAIN")) {
				this.qRPJ.qJump(TAG.G9MAIN);
			} else if (this.mu_v5pr01d_goto.eq("S0MAIN")) {
				this.qRPJ.qJump(TAG.S0MAIN);
			}
		} else if (this.p$opzi.eq("04")) {
			this.qRPJ.qIN.get(14).move(RPJProgramSupport.Specials.ON);
			gesf1();
			if (this.mu_v5pr01d_goto.eq("G9MAIN")) {
				this.qRPJ.qJump(TAG.G9MAIN);
			} else if (this.mu_v5pr01d_goto.eq("S0MAIN")) {
				this.qRPJ.qJump(TAG.S0MAIN);
			}
		} else if (this.p$opzi.eq("05")) {
			this.qRPJ.qIN.get(15).move(RPJProgramSupport.Specials.ON);
			gesf1();
			if (this.mu_v5pr01d_goto.eq("G9MAIN")) {
				this.qRPJ.qJump(TAG.G9MAIN);
			} else if (this.mu_v5pr01d_goto.eq("S0MAIN")) {
				this.qRPJ.qJump(TAG.S0MAIN);
			}
		}
		// End of run: last-record is set on, and in job type "L", unless uia.£uiano is "1", uia is
		// called once more with £uiatf "L".
		this.qRPJ.qLabel(TAG.G9MAIN);
		this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if ((this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) && (this.mub.£inzds.£inzjt.eq("L"))
				&& (this.uia.£uiano.ne("1"))) {
			if ((this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)))
				this.uia.£uiads.£uiatf.movel("L", true);
			if ((this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)))
				this.uia.£uia();
			this.qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Turns off indicators 60 through 79, the range where ctff1 marks field errors, by moving
	 * twenty "0" characters into the indicator array from position 60; gesf1 calls it before each
	 * new check so old errors disappear.
	 */
	public void £ofv() {
		this.in20.move(this.qRPJ.qAll("0"));
		this.qRPJ.qIN.movea(60, this.in20);
	}

	// Reports a lookup error on the indicator given in riti1, or raises riti2 (or 10) on a changed value
	public void £riter() {
		// indicatorNo is also a work variable for callers, so it is saved here and restored at the
		// end.
		this.rits1.eval(this.indicatorNo);
		// Failed lookup: raises the field's indicator from riti1 and the general error 60, queuing
		// BAS0002 when no element was given or BAS0006 with the table name. Example: a failed V5P
		// lookup in ctff1 (riti1 83) turns on 60 and 83.
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))) {
			this.indicatorNo.eval(this.riti1);
			this.dms.£dmsfi.movel("MSGBA", true);
			if ((this.rites.£ritel.eq(RPJProgramSupport.Specials.BLANKS))) {
				this.dms.£dmsme.movel("BAS0002", true);
			} else {
				this.dms.£dmsme.movel("BAS0006", true);
				this.dms.£dmsva.movel(this.rites.£ritst, true);
			}
			this.dms.£dmsc2();
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(this.indicatorNo).movel(RPJProgramSupport.Specials.ON);
		}
		// Changed value: raises riti2 when set, else 10, which makes gesf1 show the screen again.
		if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
			if (this.riti2.ne(0)) {
				this.indicatorNo.eval(this.riti2);
				this.qRPJ.qIN.get(this.indicatorNo).movel(RPJProgramSupport.Specials.ON);
			} else {
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		// Reset so the next caller has to set its own indicators.
		this.riti1.eval(0);
		this.riti2.eval(0);
		this.indicatorNo.eval(this.rits1);
	}

	/**
	 * Prepares uia with the display file name and a fixed value in £uialv, opens the display
	 * itself only for job type "I", and translates descriptions when ££b£2i is not blank.
	 */
	public void £inizi() {
		this.uia.£uia00();
		this.uia.£uiads.£uiafi.movel("V5PR01DV", true);
		this.uia.£uiads.£uialv.eval("01140519112016");
		if ((this.mub.£inzds.£inzjt.eq("I")))
			this.v5pr01dv.open();
		if ((this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)))
			£iniztr();
		this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		this.oauara.movel(RPJProgramSupport.Specials.HIVAL, true);
	}

	/**
	 * Sends the whole descriptions array to aModule with function "TRA", this program as object
	 * and the language from ££b£2i, with the element count (10) in £a£bi_ne, and takes the
	 * returned array back in place.
	 */
	public void £iniztr() {
		this.aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		this.aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.aModule.£a£bdsi.£a£bi_co.eval(this.u13mb);
		this.aModule.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		this.aModule.£a£bdsi.£a£bi_d1.eval("INT");
		this.aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.aModule.£a£bio.eval(this.descriptions);
		this.aModule.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.descriptions));
		this.aModule.£a£b();
		this.descriptions.eval(this.aModule.£a£bio);
	}

	/**
	 * Drives one maintenance session: prepare or read the record, fill and check the screen, then
	 * loop at S1GESF until a save, a leave key or a refusal. Returns with mu_v5pr01d_goto blank
	 * after a save and "G9MAIN" otherwise.
	 */
	public void gesf1() {
		// Insert or copy: inif1 blanks the screen and asks for the type or reads the source
		// record; a "G9MAIN" from it ends the session here.
		if ((this.qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON))) {
			this.mu_v5pr01d_goto.clear();
			inif1();
			if ((this.mu_v5pr01d_goto.ne(RPJProgramSupport.Specials.BLANK)))
				return;
			// For option 03 the source record is read again and its buffer id is set to w$idoj as
			// left by inif1 after v6b.
			if ((this.p$opzi.eq("03"))) {
				this.v5provr.chain(this.p$idoj, Boolean.valueOf(false));
				this.v5prov.pçidoj.movel(this.ufmt1.w$idoj, true);
			}
		} else {
			// Change, delete or show: the record must exist, otherwise the run ends.
			this.v5provr.chain(this.p$idoj, Boolean.valueOf(false));
			if (!(this.qRPJ.qFound(this.v5provr).b())) {
				this.mu_v5pr01d_goto.eval("G9MAIN");
				return;
			}
		}

		// Delete is refused with message V500010 when pçva06 is not zero.
		if ((this.qRPJ.qIN.get(14).b())
				&& (this.v5prov.pçva06.ne(0))) {
			this.dms.£dmsme.movel("V500010");
			this.dms.£dmsfi.movel("MSGV5");
			this.dms.£dmsaz.movel("1", true);
			this.dms.£dmsti.movel("INFO", true);
			this.dms.£dmsg();
			this.mu_v5pr01d_goto.eval("G9MAIN");
			return;
		}

		// Loads the record into the screen, then labels it with the operation text for the active
		// mode, passed through ctxt with length 20.
		carf1();
		if ((this.qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)))
			this.ufmt1.w$oper.movel((QBufferedElement) this.descriptions.get(1), true);
		if ((this.qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)))
			this.ufmt1.w$oper.movel((QBufferedElement) this.descriptions.get(2), true);
		if ((this.qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)))
			this.ufmt1.w$oper.movel((QBufferedElement) this.descriptions.get(3), true);
		if ((this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)))
			this.ufmt1.w$oper.movel((QBufferedElement) this.descriptions.get(4), true);
		this.ctxt.£ctxfu.eval(RPJProgramSupport.Specials.BLANKS);
		this.ctxt.£ctx11.eval(20);
		this.ctxt.£ctx12.eval(this.ufmt1.w$oper);
		this.ctxt.£ctxt();
		this.ufmt1.w$oper.eval(this.ctxt.£ctx13);
		// First check fills descriptions and defaults before the first display; 82, 83 and 60-79
		// are then cleared so the first screen shows no error marks.
		ctff1();
		this.qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.OFF);
		this.qRPJ.qIN.get(83).eval(RPJProgramSupport.Specials.OFF);
		£ofv();
		this.qRPJ.qLabel(TAG.S1GESF);
		// Outside job type "L" the format is shown directly. In "L" the display numerics are
		// copied into the 00 fields of ufmt1 so the whole screen goes to uia as £uiad1 with EXFMT,
		// and the returned buffer is copied back the same way; a new numeric field on fmt1 needs
		// both copies.
		if ((this.mub.£inzds.£inzjt.ne("L"))) {
			this.v5pr01dv.get().fmt1.show();
		} else {
			this.uia.£uiads.£uiaks.eval("                    ");
			this.uia.£uiads.£uiaid.movel("FMT1", true);
			this.uia.£uiads.£uiatf.movel("R", true);
			this.ufmt1.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
			this.ufmt1.w$camb00.movel(this.v5pr01dv.get().w$camb);
			this.ufmt1.w$perp00.movel(this.v5pr01dv.get().w$perp);
			this.ufmt1.w$va0300.movel(this.v5pr01dv.get().w$va03);
			this.ufmt1.w$va0100.movel(this.v5pr01dv.get().w$va01);
			this.ufmt1.w$va0600.movel(this.v5pr01dv.get().w$va06);
			this.ufmt1.w$va0800.movel(this.v5pr01dv.get().w$va08);
			this.ufmt1.w$va0200.movel(this.v5pr01dv.get().w$va02);
			this.ufmt1.w$vail00.movel(this.v5pr01dv.get().w$vail);
			this.ufmt1.w$va1000.movel(this.v5pr01dv.get().w$va10);
			this.ufmt1.w$va0400.movel(this.v5pr01dv.get().w$va04);
			this.ufmt1.w$vare00.movel(this.v5pr01dv.get().w$vare);
			this.ufmt1.w$va0500.movel(this.v5pr01dv.get().w$va05);
			this.ufmt1.w$va0700.movel(this.v5pr01dv.get().w$va07);
			this.ufmt1.w$resi00.movel(this.v5pr01dv.get().w$resi);
			this.uia.£uiads.£uiad1.movel(this.ufmt1, true);
			this.uia.£uiads.£uiaop.movel("EXFMT", true);
			this.uia.£uia();
			this.ufmt1.movel(this.uia.£uiads.£uiad1, true);
			this.bModule.b£1$ds.£rasdi.movel(this.ufmt1.£rasdi00);
			this.v5pr01dv.get().w$camb.movel(this.ufmt1.w$camb00);
			this.v5pr01dv.get().w$perp.movel(this.ufmt1.w$perp00);
			this.v5pr01dv.get().w$va03.movel(this.ufmt1.w$va0300);
			this.v5pr01dv.get().w$va01.movel(this.ufmt1.w$va0100);
			this.v5pr01dv.get().w$va06.movel(this.ufmt1.w$va0600);
			this.v5pr01dv.get().w$va08.movel(this.ufmt1.w$va0800);
			this.v5pr01dv.get().w$va02.movel(this.ufmt1.w$va0200);
			this.v5pr01dv.get().w$vail.movel(this.ufmt1.w$vail00);
			this.v5pr01dv.get().w$va10.movel(this.ufmt1.w$va1000);
			this.v5pr01dv.get().w$va04.movel(this.ufmt1.w$va0400);
			this.v5pr01dv.get().w$vare.movel(this.ufmt1.w$vare00);
			this.v5pr01dv.get().w$va05.movel(this.ufmt1.w$va0500);
			this.v5pr01dv.get().w$va07.movel(this.ufmt1.w$va0700);
			this.v5pr01dv.get().w$resi.movel(this.ufmt1.w$resi00);
		}
		// £f22, £f07, £f08, £f10 and £f11 each run a side function and return to S1GESF without
		// saving.
		if ((this.dsvid.£key.eq(this.key.£f22.byteValue()))) {
			this.dms.£dmsc3();
			this.qRPJ.qJump(TAG.S1GESF);
		}
		if ((this.dsvid.£key.eq(this.key.£f07.byteValue()))) {
			// Calls V5PR01M for this id, in GES mode only when the option is 02, INT otherwise.
			this.fun.£funpg.eval("V5PR01M");
			if ((this.p$opzi.eq("02")))
				this.fun.£funfu.eval("GES");
			else {
				this.fun.£funfu.eval("INT");
			}
			this.fun.£funme.eval(RPJProgramSupport.Specials.BLANKS);
			this.fun.£fund1.£funk1.eval(this.ufmt1.w$idoj);
			this.fun.£fun02();
			this.qRPJ.qJump(TAG.S1GESF);
		}
		// Notes: "IC" when none of 11, 12, 13 is on, else "GC"; the note type comes from V5P, or
		// from V58 when blank. vernot then refreshes indicator 30 and c$note.
		if ((this.dsvid.£key.eq(this.key.£f08.byteValue()))) {
			if ((!(this.qRPJ.qIN.get(11).b()))
					&& (!(this.qRPJ.qIN.get(12).b()))
					&& (!(this.qRPJ.qIN.get(13).b()))) {
				this.nst.£nstpa.movel("IC", true);
			} else {
				this.nst.£nstpa.movel("GC", true);
			}
			if ((this.v5p$ds.t$v5pd.ne(RPJProgramSupport.Specials.BLANKS)))
				this.nst.£nsttc.movel(this.v5p$ds.t$v5pd);
			else {
				this.nst.£nsttc.movel(this.v58$ds.t$v58s, true);
			}
			this.nst.£nstc1.movel("PV");
			this.nst.£nstc2.movel(this.ufmt1.w$idoj);
			this.nst.£nst();
			vernot();
			this.qRPJ.qJump(TAG.S1GESF);
		}
		if ((this.dsvid.£key.eq(this.key.£f10.byteValue()))) {
			this.dec.£deccd.movel(this.ufmt1.w$idoj, true);
			this.dec.£decpa.clear();
			this.dec.£dectp.movel("PV");
			if ((this.qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON))
					|| (this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)))
				this.dec.£decr4.movel("I");
			else {
				this.dec.£decr4.movel("M");
			}
			this.dec.£decr3.movel(this.xdecr3);
			this.dec.£dec();
			this.qRPJ.qJump(TAG.S1GESF);
		}
		if ((this.dsvid.£key.eq(this.key.£f11.byteValue()))) {
			// Passes the record's pçusin/pçusag, pçdtin/pçorin and pçdtag/pçorag to dar1.
			this.dar1.£dar10.movel(this.v5prov.pçusin);
			this.dar1.£dar11.movel(this.v5prov.pçusag);
			this.dar1.£dar12.eval(this.v5prov.pçdtin);
			this.dar1.£dar14.eval(this.v5prov.pçorin);
			this.dar1.£dar13.eval(this.v5prov.pçdtag);
			this.dar1.£dar15.eval(this.v5prov.pçorag);
			this.dar1.£dar1();
			this.qRPJ.qJump(TAG.S1GESF);
		}
		// Any other key: clear the redisplay and error indicators and the messages before
		// deciding.
		this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		this.qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.OFF);
		this.qRPJ.qIN.get(83).eval(RPJProgramSupport.Specials.OFF);
		£ofv();
		this.dms.£dmsc1();
		// £f12 and £f03 leave with "G9MAIN" and nothing saved.
		if ((!(this.dsvid.£key.eq(this.key.£f12.byteValue())))
				&& (!(this.dsvid.£key.eq(this.key.£f03.byteValue())))) {
			// Delete needs key £f16: any other key queues BAS0058 naming F16 and shows the screen
			// again.
			if ((this.qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON))
					&& (this.dsvid.£key.ne(this.key.£f16.byteValue()))) {
				this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.dms.£dmsme.movel("BAS0058");
				this.dms.£dmsva.movel("F16", true);
				this.dms.£dmsc2();
				this.dms.£dmsc4();
				this.ufmt1.w$mesw.movel(this.dms.£dms1m);
				this.qRPJ.qJump(TAG.S1GESF);
			}
			// Insert and change check the entered values again; delete keeps the loaded values
			// unchecked.
			if ((this.qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.OFF)))
				ctff1();
			// A value changed by the check (10) or any error (60) forces another screen round, so
			// corrections are seen before saving.
			if ((this.qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON))
					|| (this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qJump(TAG.S1GESF);
			if ((this.dsvid.£key.eq(this.key.£f04.byteValue())))
				this.qRPJ.qJump(TAG.S1GESF);
			// Insert and change save only on £f06; delete, already confirmed with £f16, and show
			// go on.
			if ((this.dsvid.£key.ne(this.key.£f06.byteValue()))
					&& (!(this.qRPJ.qIN.get(14).b()))
					&& (!(this.qRPJ.qIN.get(15).b())))
				this.qRPJ.qJump(TAG.S1GESF);
			// Insert: screen into buffer, then v6b WRI. Change: reread by w$idoj, overwrite with
			// the screen values, UPD. Delete: reread and DEL. Show writes nothing.
			if ((this.qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON))) {
				carfl();
				wri_sr();
			} else if ((this.qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON))) {
				this.v5provr.chain(this.ufmt1.w$idoj);
				carfl();
				upd_sr();
			} else if ((this.qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON))) {
				this.v5provr.chain(this.ufmt1.w$idoj);
				del_sr();
			} else
				this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON);
			this.qRPJ.qLabel(TAG.G9GESF);
			return;
		}
		this.mu_v5pr01d_goto.eval("G9MAIN");
	}

	/**
	 * Loads settings before any screen: xdecr3 from cri, v58$ds from V58 element "*", the area
	 * code for this program from B£P, the aua area check when the area changed, and finally g00
	 * with "VER"/"AZ".
	 */
	public void imp1() {
		this.cri.£cripg.movel("B£DEC0");
		this.cri.£crifu.movel("RITL");
		this.cri.£cri();
		this.xdecr3.movel(this.cri.£crilc);
		this.rites.£ritst.movel("V58", true);
		this.rites.£ritel.movel("*", true);
		this.rites.£rites();
		// 35 on means no V58 row: v58$ds is blanked so later tests see blanks rather than old
		// data.
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)))
			this.v58$ds.clear();
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
			this.v58$ds.movel(this.rites.£ritli, true);
		this.rites.£ritst.movel("B£P", true);
		this.rites.£ritel.movel("V5PR01", true);
		this.rites.£rites();
		// The area is set only when the B£P row exists; otherwise £auara keeps its previous value.
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
			this.aua.£auara.movel("V5PR01", true);
		if ((this.aua.£auara.ne(this.oauara))) {
			this.aua.£auaut.movel(this.mub.£pdsnu, true);
			this.aua.£auaaz.movel("**", true);
			this.aua.£auacs.movel("S", true);
			this.aua.£auac1();
			this.oauara.movel(this.aua.£auara, true);
		}
		this.g00.£g00fu.eval("VER");
		this.g00.£g00me.eval("AZ");
		this.g00.£g00();
	}

	/**
	 * Checks the screen field by field in a fixed order, since later checks use earlier results:
	 * type, document type and number, linked document, agent code, currency, amounts, date, key
	 * scan, document codes, status, flags, g28 arrays, settlement and notes. Errors raise 60 plus
	 * a field indicator, changes raise 10, and with 60 on the first message goes to w$mesw.
	 */
	public void ctff1() {
		// Descriptions are cleared first so a failed lookup leaves them blank rather than stale.
		this.ufmt1.w£tfat.clear();
		this.ufmt1.w£nfat.clear();
		this.ufmt1.w£tpro.clear();
		this.ufmt1.w£codi.clear();
		this.ufmt1.w£codf.clear();
		this.ufmt1.w£valu.clear();
		this.ufmt1.w£copa.clear();
		this.ufmt1.w£tdos.clear();
		this.ufmt1.w£pliq.clear();
		this.errv5p.clear();
		this.rites.£ritst.movel("V5P", true);
		this.rites.£ritel.movel(this.ufmt1.w$tpro, true);
		this.rites.£rites();
		if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if ((this.qRPJ.qIN.get(35).b())) {
			this.errv5p.eval("1");
			this.v5p$ds.clear();
		} else {
			this.v5p$ds.movel(this.rites.£ritli, true);
			this.ufmt1.w$tpro.movel(this.rites.£ritel);
			this.ufmt1.w£tpro.movel(this.rites.£ritds);
		}
		this.riti1.eval(83);
		£riter();
		// 91 is on when V5P t$v5pj is "1", "6", "7" or blank; a missing V5P row also leaves it
		// blank. It enables the document-type decode, the numbering fallback and ripft, and stops
		// flag 01 "F" from copying va03.
		if ((this.v5p$ds.t$v5pj.eq("1")) || (this.v5p$ds.t$v5pj.eq("6")) || (this.v5p$ds.t$v5pj.eq("7"))
				|| (this.v5p$ds.t$v5pj.eq(" ")))
			this.qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.ON);
		else {
			this.qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.OFF);
		}
		if ((!(this.ufmt1.w$tfat.eq(RPJProgramSupport.Specials.BLANKS)))
				&& (this.qRPJ.qIN.get(91).b())) {
			this.dec.£dectp.movel("OG", true);
			this.dec.£decpa.movel("  ", true);
			this.dec.£deccd.movel(this.ufmt1.w$tfat, true);
			this.dec.£dec();
			this.ufmt1.w£tfat.movel(this.dec.£decde);
			this.riti1.eval(61);
			£riter();
		}
		if ((!(this.ufmt1.w$nfat.eq(RPJProgramSupport.Specials.BLANKS)))
				|| (this.qRPJ.qIN.get(91).b())) {
			if ((this.ufmt1.w$tfat.ne(" "))) {
				if ((this.qRPJ.qIN.get(91).b())) {
					this.dec.£dectp.eval(this.ufmt1.w$tfat.qSubst(1, 2));
					this.dec.£decpa.eval(this.ufmt1.w$tfat.qSubst(3));
					this.dec.£deccd.movel(this.ufmt1.w$nfat, true);
					this.dec.£dec();
					if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
						this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
						this.ufmt1.w£nfat.movel(this.dec.£decde);
					if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
						if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
							this.ufmt1.w$nfat.movel(this.dec.£deccd);
					this.dec.£deci1.eval(62);
					this.dec.£decer();
				}
			} else if ((this.ufmt1.w$nfat.eq(RPJProgramSupport.Specials.BLANKS))) {
				this.crn.£crnd.movel("I");
				this.crn.£crna.movel("V5");
				this.crn.£crnb.movel(this.v5p$ds.t$v5pg);
				this.crn.£crn();
				this.ufmt1.w$nfat.movel(this.crn.£crn1);
			}
			// A number still blank after the steps above is an error on 62.
			if ((this.ufmt1.w$nfat.eq(RPJProgramSupport.Specials.BLANKS))) {
				this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
				this.dms.£dmsme.movel("BAS0002");
				this.dms.£dmsc2();
			}
		}
		this.xxdfat.clear();
		this.xxtpft.clear();
		this.xxcdft.clear();
		// ripft runs only with a valid number, a type and 91; otherwise the xx fields stay blank
		// and the document comparisons below are skipped.
		if ((!(this.qRPJ.qIN.get(62).b())) && (this.ufmt1.w$tfat.ne(""))) {
			if ((this.qRPJ.qIN.get(91).b())) {
				ripft();
			}
		}
		// When the V5P row exists, tipo and para are reset from it on each check, so screen edits
		// to them do not last.
		if ((this.errv5p.eq(" "))) {
			this.ufmt1.w$tipo.movel(this.v5p$ds.t$v5ph, true);
			this.ufmt1.w$para.movel(this.v5p$ds.t$v5pi, true);
		}
		// The agent code is required and decoded against the tipo/para from V5P, with error 64.
		if ((this.ufmt1.w$codi.eq(RPJProgramSupport.Specials.BLANKS))) {
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			this.dms.£dmsme.movel("BAS0002");
			this.dms.£dmsc2();
		} else {
			this.dec.£dectp.movel(this.ufmt1.w$tipo, true);
			this.dec.£decpa.movel(this.ufmt1.w$para, true);
			this.dec.£deccd.movel(this.ufmt1.w$codi, true);
			this.dec.£dec();
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				this.ufmt1.w£codi.movel(this.dec.£decde);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
					this.ufmt1.w$codi.movel(this.dec.£deccd);
			this.dec.£deci1.eval(64);
			this.dec.£decer();
		}
		if ((this.ufmt1.w$valu.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.rites.£ritst.movel("VAL", true);
			this.rites.£ritel.movel(this.ufmt1.w$valu, true);
			this.rites.£rites();
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
					this.ufmt1.w$valu.movel(this.rites.£ritel);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				this.ufmt1.w£valu.movel(this.rites.£ritds);
			this.riti1.eval(71);
			£riter();
		}
		// A blank currency with V58 t$v58a "1" takes the default from ££b£2d.
		if ((this.ufmt1.w$valu.eq("")) && (this.v58$ds.t$v58a.eq("1"))) {
			this.ufmt1.w$valu.eval(this.bModule.b£2$ds.££b£2d);
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// va03 is derived only while it is zero: va03 = va02 * perp / 100, then rounded by g51 for
		// the currency. Example: va02 1000 and perp 2.5 give 25. A va03 already entered is kept.
		if ((this.v5pr01dv.get().w$perp.ne(0)) && (this.v5pr01dv.get().w$va03.eq(0))
				&& (this.v5pr01dv.get().w$va02.ne(0))) {
			this.v5pr01dv.get().w$va03.eval(Double.valueOf(this.v5pr01dv.get().w$va02.d()
					* this.v5pr01dv.get().w$perp.d() / 100.0), true, true);
			this.g51.£g51va.eval(this.v5pr01dv.get().w$va03);
			if ((this.ufmt1.w$valu.ne("")))
				this.g51.£g51vl.eval(this.ufmt1.w$valu);
			else {
				this.g51.£g51vl.eval(this.bModule.b£2$ds.££b£2d);
			}
			this.g51.£g51da.clear();
			this.g51.£g51ta.clear();
			this.g51.£g51ar.eval(0);
			this.g51.£g51();
			this.v5pr01dv.get().w$va03.eval(this.g51.£g51va, true);
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// A blank date takes the linked document's date; still blank is an error on 66.
		if ((this.ufmt1.w$dfat.eq("")) && (this.xxdfat.ne(""))) {
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.ufmt1.w$dfat.eval(this.xxdfat);
		}
		if ((this.ufmt1.w$dfat.eq(RPJProgramSupport.Specials.BLANKS))) {
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			this.dms.£dmsme.movel("BAS0002");
			this.dms.£dmsc2();
		} else {
			// Input and output formats are both *DMYY, so da8 only checks and normalises the
			// entered date with "/" as separator.
			this.da8.£da8ia.movel(this.ufmt1.w$dfat);
			this.da8.£da8if.movel("*DMYY");
			this.da8.£da8of.movel("*DMYY");
			this.da8.£da8a1.movel("CTE");
			this.da8.£da8sp.movel("/");
			this.da8.£da8();
			this.ufmt1.w$dfat.movel(this.da8.£da8oa);
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.da8.£da8rc.ne(RPJProgramSupport.Specials.BLANKS))) {
				this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
				this.dms.£dmsme.movel("BAS0002");
				this.dms.£dmsc2();
			}
		}
		// With a linked document, the date must equal the document's date (BAS0077).
		if ((!(this.qRPJ.qIN.get(66).b())) && (this.ufmt1.w$dfat.ne(this.xxdfat))
				&& (this.xxdfat.ne(""))) {
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			this.dms.£dmsme.movel("BAS0077");
			this.dms.£dmsc2();
		}
		// 46 from carf1 triggers the same scan on the edited key; stopping before the end of the
		// key means a matching record exists, so the key fields get errors 61, 62, 66, 68, 71 with
		// V500010.
		if ((this.qRPJ.qIN.get(46).b()))
			if ((!(this.qRPJ.qIN.get(60).b()))) {
				this.ktipo.movel(this.ufmt1.w$tipo, true);
				this.kpara.movel(this.ufmt1.w$para, true);
				this.kcodi.movel(this.ufmt1.w$codi, true);
				this.kvalu.movel(this.ufmt1.w$valu, true);
				this.kcodf.movel(this.ufmt1.w$codf, true);
				// The date is converted to a *YYMD number to match the stored key field.
				this.da8.£da8ia.movel(this.ufmt1.w$dfat);
				this.da8.£da8if.movel("*DMYY");
				this.da8.£da8of.movel("*YYMD");
				this.da8.£da8a1.movel("CTE");
				this.da8.£da8sp.movel(RPJProgramSupport.Specials.BLANKS);
				this.da8.£da8();
				this.kdfat.eval(this.da8.£da8on);
				this.knfat.movel(this.ufmt1.w$nfat, true);
				this.v5prov5.setll(
						new QBufferedData[] { this.ktipo, this.kpara, this.kcodi, this.kvalu, this.kcodf, this.kdfat,
								this.knfat });
				this.mu_v5pr01d_1.eval(1);
				// Stops at end of key or at the first later, already settled record
				while (true) {
					if ((!(this.qRPJ.qRunnable())))
						break;
					((QKSDataSet) this.v5prov5).reade(new QBufferedData[] { this.ktipo, this.kpara, this.kcodi,
							this.kvalu, this.kcodf, this.kdfat, this.knfat },
							this.qRPJ.qIN.get(50));
					if ((this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)))
						break;
					if ((((this.v5prov5.get().pçfl12.eq("")) && (this.v5prov5.get().pçva06.ne(0)))
							&& (this.v5prov5.get().pçdat1.gt(this.v5prov.pçdat1))))
						break;
					this.mu_v5pr01d_1.plus(1);
				}
				if ((!(this.qRPJ.qIN.get(50).b()))) {
					this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					this.qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
					this.qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
					this.qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
					this.qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
					this.qRPJ.qIN.get(71).eval(RPJProgramSupport.Specials.ON);
					this.dms.£dmsfi.movel("MSGV5");
					this.dms.£dmsme.movel("V500010");
					this.dms.£dmsc2();
				}
			}
		// Code type and code default from the linked document, are checked against BRE and CN, and
		// must equal it, else V5E0006 on 67 or 68.
		if ((this.ufmt1.w$tcdf.eq(" ")) && (this.xxtpft.ne(""))) {
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.ufmt1.w$tcdf.movel(this.xxtpft, true);
		}
		if ((this.ufmt1.w$tcdf.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.rites.£ritst.movel("BRE", true);
			this.rites.£ritel.movel(this.ufmt1.w$tcdf, true);
			this.rites.£rites();
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
					this.ufmt1.w$tcdf.movel(this.rites.£ritel);
			this.riti1.eval(67);
			£riter();
		}
		if ((!(this.qRPJ.qIN.get(67).b())) && (this.ufmt1.w$tcdf.ne(""))
				&& (this.ufmt1.w$tcdf.ne(this.xxtpft)) && (this.xxtpft.ne(""))) {
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
			this.dms.£dmsfi.eval("MSGV5");
			this.dms.£dmsme.eval("V5E0006");
			this.dms.£dmsc2();
		}
		if ((this.ufmt1.w$codf.eq("")) && (this.ufmt1.w$tcdf.eq(this.xxtpft)) && (this.xxtpft.ne(""))) {
			this.ufmt1.w$codf.movel(this.xxcdft, true);
		}
		if ((this.ufmt1.w$codf.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.dec.£dectp.movel("CN", true);
			this.dec.£decpa.movel(this.ufmt1.w$tcdf, true);
			this.dec.£deccd.movel(this.ufmt1.w$codf, true);
			this.dec.£dec();
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				this.ufmt1.w£codf.movel(this.dec.£decde);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
					this.ufmt1.w$codf.movel(this.dec.£deccd);
			this.dec.£deci1.eval(68);
			this.dec.£decer();
		}
		if ((!(this.qRPJ.qIN.get(68).b()))
				&& (((this.ufmt1.w$tcdf.ne("")) && (this.ufmt1.w$tcdf.ne(this.xxtpft)) && (this.xxtpft.ne("")))
						|| ((this.ufmt1.w$codf.ne("")) && (this.ufmt1.w$codf.ne(this.xxcdft))
								&& (this.xxcdft.ne(""))))) {
			this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			this.dms.£dmsfi.eval("MSGV5");
			this.dms.£dmsme.eval("V5E0006");
			this.dms.£dmsc2();
		}
		// On insert with a blank w$live, it takes V5P t$v5pa and the starting status comes from
		// sag with "06".
		if ((this.qRPJ.qIN.get(11).b())
				&& (this.ufmt1.w$live.eq(RPJProgramSupport.Specials.BLANKS))
				&& (this.errv5p.eq(RPJProgramSupport.Specials.BLANKS))) {
			this.ufmt1.w$live.movel(this.v5p$ds.t$v5pa);
			this.sag.£sagaz.movel("06", true);
			this.sag.£sagtp.movel("PR", true);
			this.sag.£sags2.movel(this.v5p$ds.t$v5pa, true);
			this.sag.£sag();
			this.ufmt1.w$stat.movel(this.sag.£sagou, true);
		}
		// The move from pçstat to w$stat is checked by sag "05"; a refusal shows £sagrc as message
		// with errors 60 and 70, otherwise the description and w$live follow from sag.
		if ((this.ufmt1.w$stat.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.sag.£sagaz.movel("05");
			this.sag.£sagtp.movel("PR");
			this.sag.£sags1.movel(this.v5prov.pçstat);
			this.sag.£sags2.movel(this.ufmt1.w$stat);
			this.sag.£sag();
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				this.ufmt1.w£stat.movel(this.sag.£sagds);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
					this.ufmt1.w$stat.movel(this.sag.£sagou);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				this.ufmt1.w$live.movel(this.sag.£sagli);
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))) {
				this.dms.£dmsme.movel(this.sag.£sagrc);
				this.dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.qRPJ.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
			}
		}
		if ((this.ufmt1.w$live.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.rites.£ritst.movel("B£W00", true);
			this.rites.£ritel.movel(this.ufmt1.w$live, true);
			this.rites.£rites();
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
					this.ufmt1.w$live.movel(this.rites.£ritel);
			this.riti1.eval(69);
			£riter();
		}
		if ((this.ufmt1.w$copa.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.rites.£ritst.movel("PAG", true);
			this.rites.£ritel.movel(this.ufmt1.w$copa, true);
			this.rites.£rites();
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
					this.ufmt1.w$copa.movel(this.rites.£ritel);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				this.ufmt1.w£copa.movel(this.rites.£ritds);
			this.riti1.eval(73);
			£riter();
		}
		if ((this.ufmt1.w$tdos.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.rites.£ritst.movel("V5D", true);
			this.rites.£ritel.movel(this.ufmt1.w$tdos, true);
			this.rites.£rites();
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
					this.ufmt1.w$tdos.movel(this.rites.£ritel);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				this.ufmt1.w£tdos.movel(this.rites.£ritds);
			this.riti1.eval(74);
			£riter();
		}
		// The document number is decoded with type "DO" and w$tdos as parameter, so w$tdos is
		// checked first.
		if ((this.ufmt1.w$ndos.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.dec.£dectp.movel("DO", true);
			this.dec.£decpa.movel(this.ufmt1.w$tdos, true);
			this.dec.£deccd.movel(this.ufmt1.w$ndos, true);
			this.dec.£dec();
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				this.ufmt1.w$ndos.movel(this.dec.£deccd);
			this.dec.£deci1.eval(75);
			this.dec.£decer();
		}
		if ((this.ufmt1.w$pliq.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.rites.£ritst.movel("V6S", true);
			this.rites.£ritel.movel(this.ufmt1.w$pliq, true);
			this.rites.£rites();
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
					this.ufmt1.w$pliq.movel(this.rites.£ritel);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				this.ufmt1.w£pliq.movel(this.rites.£ritds);
			this.riti1.eval(76);
			£riter();
		}
		// Flags 01, 07, 08 and 12 are decoded with type "FL" and parameters V5PROV0F01, 07, 08 and
		// 12, with errors 77, 78, 79 and 81; the decode runs on blanks too.
		this.dec.£dectp.movel("FL", true);
		this.dec.£decpa.movel("V5PROV0F01", true);
		this.dec.£deccd.movel(this.ufmt1.w$fl01, true);
		this.dec.£dec();
		if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.ufmt1.w$fl01.movel(this.dec.£deccd);
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
			this.ufmt1.w£fl01.movel(this.dec.£decde, true);
		this.dec.£deci1.eval(77);
		this.dec.£decer();
		// Flag 01 "F" with 91 off sets va01 and va02 equal to va03.
		if ((this.ufmt1.w$fl01.eq("F")) && (!(this.qRPJ.qIN.get(91).b()))) {
			this.v5pr01dv.get().w$va01.eval(this.v5pr01dv.get().w$va03, true);
			this.v5pr01dv.get().w$va02.eval(this.v5pr01dv.get().w$va03, true);
		}
		// A blank flag 07 is taken from AGE t$agek when a TA/AGE agent code is set without error
		// 64.
		if ((this.ufmt1.w$fl07.eq(" ")) && (this.ufmt1.w$codi.ne("")) && (this.ufmt1.w$tipo.eq("TA"))
				&& (this.ufmt1.w$para.eq("AGE")) && (!(this.qRPJ.qIN.get(64).b()))) {
			this.rites.£ritst.eval("AGE");
			this.rites.£ritel.eval(this.ufmt1.w$codi);
			this.rites.£rites();
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
				this.age$ds.eval(this.rites.£ritli);
			if ((!(this.qRPJ.qIN.get(35).b())) && (this.age$ds.t$agek.ne(""))) {
				this.ufmt1.w$fl07.eval(this.age$ds.t$agek);
				this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}
		this.dec.£dectp.movel("FL", true);
		this.dec.£decpa.movel("V5PROV0F07", true);
		this.dec.£deccd.movel(this.ufmt1.w$fl07, true);
		this.dec.£dec();
		if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.ufmt1.w$fl07.movel(this.dec.£deccd);
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
			this.ufmt1.w£fl07.movel(this.dec.£decde, true);
		this.dec.£deci1.eval(78);
		this.dec.£decer();
		this.dec.£dectp.movel("FL", true);
		this.dec.£decpa.movel("V5PROV0F08", true);
		this.dec.£deccd.movel(this.ufmt1.w$fl08, true);
		this.dec.£dec();
		if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.ufmt1.w$fl08.movel(this.dec.£deccd);
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
			this.ufmt1.w£fl08.movel(this.dec.£decde, true);
		this.dec.£deci1.eval(79);
		this.dec.£decer();
		this.dec.£dectp.movel("FL", true);
		this.dec.£decpa.movel("V5PROV0F12", true);
		this.dec.£deccd.movel(this.ufmt1.w$fl12, true);
		this.dec.£dec();
		if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
			if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
				this.ufmt1.w$fl12.movel(this.dec.£deccd);
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
			this.ufmt1.w£fl12.movel(this.dec.£decde, true);
		this.dec.£deci1.eval(81);
		this.dec.£decer();
		// g28 edits cod/num with class "PI" and application t$v5pc or "PRO". A non-blank w$pari
		// opens the editor (mode 15 when showing, 12 otherwise) and is then cleared; otherwise
		// "CTR" only checks and reports its message with errors 60 and 82.
		this.g28.£g28cn.movel("PI", true);
		if ((this.v5p$ds.t$v5pc.ne("")))
			this.g28.£g28am.eval(this.v5p$ds.t$v5pc);
		else {
			this.g28.£g28am.movel("PRO", true);
		}
		this.g28.£28a.movel(this.cod);
		this.g28.£28n.eval(this.num);
		if ((this.ufmt1.w$pari.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.g28.£g28fu.movel("GES", true);
			if ((this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)))
				this.g28.£g28me.movel("15", true);
			else {
				this.g28.£g28me.movel("12", true);
			}
			if ((this.mub.£inzds.£inzjt.eq("I")))
				this.qRPJ.qCall("B£SFON", new QData[0]);
			this.g28.£g28();
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.cod.movel(this.g28.£28a, true);
			this.num.eval(this.g28.£28n);
			this.ufmt1.w$pari.movel(RPJProgramSupport.Specials.BLANKS);
		} else {
			this.g28.£g28fu.movel("CTR", true);
			this.g28.£g28me.clear();
			this.g28.£g28();
			if (this.g28.£g28ms.ne("")) {
				this.dms.£dmsme.eval(this.g28.£g28ms);
				this.dms.£dmsfi.eval(this.g28.£g28fi);
				this.dms.£dmsc2();
				this.qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				this.qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// w$date does the same for the dat array with "DT" and "FT1".
		if ((this.ufmt1.w$date.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.g28.£g28cn.movel("DT", true);
			this.g28.£g28am.movel("FT1", true);
			this.g28.£g28fu.movel("GES", true);
			if ((this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)))
				this.g28.£g28me.movel("15", true);
			else {
				this.g28.£g28me.movel("12", true);
			}
			this.g28.£28d.movel(this.dat);
			if ((this.mub.£inzds.£inzjt.eq("I")))
				this.qRPJ.qCall("B£SFON", new QData[0]);
			this.g28.£g28();
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.dat.movel(this.g28.£28d);
			this.ufmt1.w$date.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// w$flag opens gesflg only when not inserting and not deleting.
		if ((this.ufmt1.w$flag.ne(RPJProgramSupport.Specials.BLANKS)))
			if ((!(this.qRPJ.qIN.get(11).b())))
				if ((!(this.qRPJ.qIN.get(14).b()))) {
					gesflg();
					this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					this.ufmt1.w$flag.clear();
				}
		// detliq recomputes the amounts and vernot the notes; 31 then shows whether v5promr holds
		// records for the id.
		detliq();
		vernot();
		this.v5promr.setll(this.ufmt1.w$idoj);
		if ((this.qRPJ.qEqual(this.v5promr).b()))
			this.qRPJ.qIN.get(31).eval(RPJProgramSupport.Specials.ON);
		else {
			this.qRPJ.qIN.get(31).eval(RPJProgramSupport.Specials.OFF);
		}
		if ((this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)))
			this.dms.£dmsc4();
		if ((this.qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)))
			this.ufmt1.w$mesw.movel(this.dms.£dms1m);
	}

	/**
	 * Reads the linked document through oav: attribute J/G18 gives its date, converted from *YYMD
	 * to *DMYY text with "/" in xxdfat, and J/G05 gives the code type and code in xxtpft and
	 * xxcdft. Types not starting with "FT" blank all three.
	 */
	public void ripft() {
		if ((this.ufmt1.w$tfat.qSubst(1, 2).ne("FT"))) {
			this.xxtpft.clear();
			this.xxcdft.clear();
			this.xxdfat.clear();
			return;
		}
		this.oav.£oavfu.eval("ATT");
		this.oav.£oavme.eval("V");
		this.oav.£oavt1.eval(this.ufmt1.w$tfat.qSubst(1, 2));
		this.oav.£oavp1.eval(this.ufmt1.w$tfat.qSubst(3));
		this.oav.£oavc1.eval(this.ufmt1.w$nfat);
		this.oav.£oavat.eval("J/G18");
		this.oav.£oav();
		// A zero date leaves xxdfat blank as cleared by ctff1.
		if ((this.oav.£oavon.ne(0))) {
			this.da8.£da8in.eval(this.oav.£oavon);
			this.da8.£da8if.eval("*YYMD");
			this.da8.£da8of.eval("*DMYY");
			this.da8.£da8sp.eval("/");
			this.da8.£da8a1.eval("CTE");
			this.da8.£da8();
			this.xxdfat.movel(this.da8.£da8oa, true);
		}
		this.oav.£oavfu.eval("ATT");
		this.oav.£oavme.eval("VT");
		this.oav.£oavt1.eval(this.ufmt1.w$tfat.qSubst(1, 2));
		this.oav.£oavp1.eval(this.ufmt1.w$tfat.qSubst(3));
		this.oav.£oavc1.eval(this.ufmt1.w$nfat);
		this.oav.£oavat.eval("J/G05");
		this.oav.£oav();
		this.xxtpft.movel(this.oav.£oavop, true);
		this.xxcdft.movel(this.oav.£oavov, true);
	}

	/**
	 * Opens g06 on the V5PROV0F record at dsfil.h$nrec, mode MOD or INT when showing. When not
	 * showing and £g06cm returns £f06, flags 01, 07, 08 and 12 come from £06b elements 1, 7, 8 and
	 * 12.
	 */
	public void gesflg() {
		this.g06.£g06fu.movel("GES", true);
		if ((this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)))
			this.g06.£g06me.movel("MOD", true);
		if ((this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)))
			this.g06.£g06me.movel("INT", true);
		this.g06.£g06ff.movel("V5PROV0F", true);
		this.g06.£g06nr.eval(this.dsfil.h$nrec);
		this.g06.£g06();
		if ((this.qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)))
			this.qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if ((!(this.qRPJ.qIN.get(15).b()))
				&& (this.g06.£g06cm.eq(this.key.£f06.byteValue()))) {
			this.ufmt1.w$fl01.eval((QString) this.g06.£06b.get(1));
			this.ufmt1.w$fl07.eval((QString) this.g06.£06b.get(7));
			this.ufmt1.w$fl08.eval((QString) this.g06.£06b.get(8));
			this.ufmt1.w$fl12.eval((QString) this.g06.£06b.get(12));
		}
	}

	/**
	 * Calls nst with "VN" for "PV" and the screen id under the V5P note type or the V58 fallback;
	 * 30 is on when £nstrc is not blank, and only then ns0 reads the note text into c$note, which
	 * stays blank if that read fails.
	 */
	public void vernot() {
		this.nst.£nstpa.movel("VN", true);
		if ((this.v5p$ds.t$v5pd.ne(RPJProgramSupport.Specials.BLANKS)))
			this.nst.£nsttc.movel(this.v5p$ds.t$v5pd);
		else {
			this.nst.£nsttc.movel(this.v58$ds.t$v58s, true);
		}
		this.nst.£nstc1.movel("PV");
		this.nst.£nstc2.movel(this.ufmt1.w$idoj);
		this.nst.£nstc3.clear();
		this.nst.£nst();
		if ((this.nst.£nstrc.ne(RPJProgramSupport.Specials.BLANKS)))
			this.qRPJ.qIN.get(30).eval(RPJProgramSupport.Specials.ON);
		else {
			this.qRPJ.qIN.get(30).eval(RPJProgramSupport.Specials.OFF);
		}
		this.ufmt1.c$note.clear();
		if ((this.qRPJ.qIN.get(30).b())) {
			this.ns0.£ns0fu.eval("CHA");
			this.ns0.£ns0me.eval("1L");
			if ((this.v5p$ds.t$v5pd.ne(RPJProgramSupport.Specials.BLANKS)))
				this.ns0.ntstru.c$tipc.movel(this.v5p$ds.t$v5pd, true);
			else {
				this.ns0.ntstru.c$tipc.movel(this.v58$ds.t$v58s, true);
			}
			this.ns0.ntstru.c$kyc1.movel("PV", true);
			// The read uses the buffer id while the check used w$idoj; carf1 and inif1 both copy
			// pçidoj into w$idoj, so they match.
			this.ns0.ntstru.c$kyc2.movel(this.v5prov.pçidoj, true);
			this.ns0.£ns0();
			if (!(this.qRPJ.qIN.get(35).b()))
				this.ufmt1.c$note.movel(this.ns0.ntstru.c$nota, true);
		}
	}

	/**
	 * Derives the three result amounts on each check: vail, vare and resi are zeroed, then
	 * recomputed from va01-va07.
	 */
	public void detliq() {
		this.v5pr01dv.get().w$vail.eval(0);
		this.v5pr01dv.get().w$vare.eval(0);
		this.v5pr01dv.get().w$resi.eval(0);
		// vail = va03 * (va05 - va04) / va01 when va01 is non-zero and va05 or va04 is. Example:
		// va03 50, va05 600, va04 200, va01 1000 give 50 * 400 / 1000 = 20, then rounded by g51
		// for the currency.
		if (((this.v5pr01dv.get().w$va05.ne(0))
				|| (this.v5pr01dv.get().w$va04.ne(0)))
				&& (this.v5pr01dv.get().w$va01.ne(0))) {
			this.v5pr01dv.get().w$vail
					.eval(Double.valueOf(this.v5pr01dv.get().w$va03.d()
							* (this.v5pr01dv.get().w$va05.d() - this.v5pr01dv.get().w$va04.d())
							/ this.v5pr01dv.get().w$va01.d()), true, true);
			this.g51.£g51va.eval(this.v5pr01dv.get().w$vail);
			if ((this.ufmt1.w$valu.ne("")))
				this.g51.£g51vl.eval(this.ufmt1.w$valu);
			else {
				this.g51.£g51vl.eval(this.bModule.b£2$ds.££b£2d);
			}
			this.g51.£g51da.clear();
			this.g51.£g51ta.clear();
			this.g51.£g51ar.eval(0);
			this.g51.£g51();
			this.v5pr01dv.get().w$vail.eval(this.g51.£g51va, true);
		}
		// Absorbs a rounding difference below one unit into the settled amount
		if ((this.v5pr01dv.get().w$va02.eq(Double.valueOf(this.v5pr01dv.get().w$va05.d()
				+ this.v5pr01dv.get().w$va07.d())))
				&& (this.v5pr01dv.get().w$vail.ne(0))
				&& (this.qRPJ
						.qBox(Double.valueOf(this.v5pr01dv.get().w$va03.d() - this.v5pr01dv.get().w$va06.d()
								- this.v5pr01dv.get().w$vail.d()))
						.qAbs().lt(1))) {
			// Example: va03 50, va06 0, vail 49.6 with va02 = va05 + va07 gives a gap of 0.4,
			// below 1, so vail becomes 50.
			this.v5pr01dv.get().w$vail.eval(this.v5pr01dv.get().w$va03.qMinus(this.v5pr01dv.get().w$va06));
		}
		// vare = va03 - va06 - vail and resi = va01 - va05 - va07, e.g. va01 1000, va05 600, va07
		// 100 leave resi 300.
		this.v5pr01dv.get().w$vare.eval(this.v5pr01dv.get().w$va03.qMinus(this.v5pr01dv.get().w$va06).qMinus(this.v5pr01dv.get().w$vail));
		this.v5pr01dv.get().w$resi.eval(this.v5pr01dv.get().w$va01.qMinus(this.v5pr01dv.get().w$va05).qMinus(this.v5pr01dv.get().w$va07));
	}

	/**
	 * Prepares a new record: pulcam blanks the screen; option 03 reads the source record and keeps
	 * its type, other options prompt for a type on table V5P ("TA"/"V5P"), where "F12" cancels the
	 * run. v6b then gets CLEAR with the type, and the id is taken from the buffer afterwards.
	 */
	public void inif1() {
		pulcam();
		if ((this.p$opzi.eq("03"))) {
			this.v5provr.chain(this.p$idoj);
			this.ufmt1.w$tpro.eval(this.v5prov.pçtpro);
		} else {
			this.dms.£dmsaz.eval("1");
			this.dms.£dmsti.eval("RIOB");
			this.dms.£dmstt.eval((QString) this.descriptions.get(5));
			this.dms.£dmste.eval((QString) this.descriptions.get(6));
			this.dms.£dmst1.eval("TA");
			this.dms.£dmst2.eval("V5P");
			this.dms.£dmsg();
			if ((this.dms.£dmsrc.eq("F12"))) {
				this.mu_v5pr01d_goto.eval("G9MAIN");
				return;
			}
			this.ufmt1.w$tpro.eval(this.dms.£dmsri);
		}
		this.v6b.£v6bfu.movel("CLEAR", true);
		this.v6b.£v6bme.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.v6b.£v6btf.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.v6b.£v6bft.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.v6b.£v6btp.movel(this.ufmt1.w$tpro, true);
		this.v6b.£v6bti.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.v6b.£v6bpa.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.v6b.£v6bco.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.v6b.£v6bpp.clear();
		this.fun.£fund1.clear();
		this.v6b.£v6b();
		this.ufmt1.w$idoj.movel(this.v5prov.pçidoj, true);
	}

	/**
	 * Blanks the entry and description fields of ufmt1 and the display numerics, clears dat and
	 * turns on 11, so insert and copy start empty.
	 */
	public void pulcam() {
		this.ufmt1.w$idoj.clear();
		this.ufmt1.w$tpro.clear();
		this.ufmt1.w£tpro.clear();
		this.ufmt1.w$tfat.clear();
		this.ufmt1.w£tfat.clear();
		this.ufmt1.w$live.clear();
		this.ufmt1.w$stat.clear();
		this.ufmt1.w£stat.clear();
		this.ufmt1.w$nfat.clear();
		this.ufmt1.w£nfat.clear();
		this.ufmt1.w$tipo.clear();
		this.ufmt1.w$para.clear();
		this.ufmt1.w$codi.clear();
		this.ufmt1.w£codi.clear();
		this.ufmt1.w$tcdf.clear();
		this.ufmt1.w$codf.clear();
		this.ufmt1.w£codf.clear();
		this.ufmt1.w$dfat.clear();
		this.ufmt1.w$copa.clear();
		this.ufmt1.w£copa.clear();
		this.ufmt1.w$valu.clear();
		this.ufmt1.w£valu.clear();
		this.v5pr01dv.get().w$camb.clear();
		this.v5pr01dv.get().w$va01.clear();
		this.v5pr01dv.get().w$va02.clear();
		this.v5pr01dv.get().w$perp.clear();
		this.v5pr01dv.get().w$va03.clear();
		this.v5pr01dv.get().w$va04.clear();
		this.v5pr01dv.get().w$va05.clear();
		this.v5pr01dv.get().w$va06.clear();
		this.v5pr01dv.get().w$va07.clear();
		this.v5pr01dv.get().w$va08.clear();
		this.v5pr01dv.get().w$va10.clear();
		this.ufmt1.w$ndos.clear();
		this.ufmt1.w$tdos.clear();
		this.ufmt1.w£tdos.clear();
		this.ufmt1.w$fl01.clear();
		this.ufmt1.w£fl01.clear();
		this.ufmt1.w$fl07.clear();
		this.ufmt1.w£fl07.clear();
		this.ufmt1.w$fl08.clear();
		this.ufmt1.w£fl08.clear();
		this.ufmt1.w$fl12.clear();
		this.ufmt1.w£fl12.clear();
		this.ufmt1.w$pliq.clear();
		this.ufmt1.w£pliq.clear();
		this.ufmt1.w$pari.clear();
		this.ufmt1.w$date.clear();
		this.ufmt1.w$dtel.clear();
		this.ufmt1.c$note.clear();
		this.qRPJ.qIN.get(11).move(RPJProgramSupport.Specials.ON);
		this.dat.clear();
	}

	/**
	 * Copies the buffer record to the screen; pçdfat and pçdtel go through da8 from *YYMD numbers
	 * to *DMYY text with "/". Ends by refreshing the notes.
	 */
	public void carf1() {
		this.ufmt1.w$idoj.movel(this.v5prov.pçidoj);
		this.ufmt1.w$tfat.movel(this.v5prov.pçtfat);
		this.ufmt1.w$nfat.movel(this.v5prov.pçnfat);
		this.ufmt1.w$tpro.movel(this.v5prov.pçtpro);
		this.ufmt1.w$tipo.movel(this.v5prov.pçtipo);
		this.ufmt1.w$para.movel(this.v5prov.pçpara);
		this.ufmt1.w$codi.movel(this.v5prov.pçcodi);
		this.v5pr01dv.get().w$perp.eval(this.v5prov.pçperp);
		this.da8.£da8in.eval(this.v5prov.pçdfat);
		this.da8.£da8if.movel("*YYMD");
		this.da8.£da8of.movel("*DMYY");
		this.da8.£da8a1.movel("CTE");
		this.da8.£da8sp.movel("/");
		this.da8.£da8();
		this.ufmt1.w$dfat.movel(this.da8.£da8oa);
		this.ufmt1.w$tcdf.movel(this.v5prov.pçtcdf);
		this.ufmt1.w$codf.movel(this.v5prov.pçcodf);
		this.ufmt1.w$live.movel(this.v5prov.pçlive);
		this.ufmt1.w$stat.movel(this.v5prov.pçstat);
		this.ufmt1.w$valu.movel(this.v5prov.pçvalu);
		this.v5pr01dv.get().w$camb.eval(this.v5prov.pçcamb);
		this.ufmt1.w$copa.movel(this.v5prov.pçcopa);
		this.ufmt1.w$tdos.movel(this.v5prov.pçtdos);
		this.ufmt1.w$ndos.movel(this.v5prov.pçndos);
		this.ufmt1.w$pliq.movel(this.v5prov.pçpliq);
		this.da8.£da8in.eval(this.v5prov.pçdtel);
		this.da8.£da8if.movel("*YYMD");
		this.da8.£da8of.movel("*DMYY");
		this.da8.£da8a1.movel("CTE");
		this.da8.£da8sp.movel("/");
		this.da8.£da8();
		this.ufmt1.w$dtel.movel(this.da8.£da8oa);
		this.v5pr01dv.get().w$va01.eval(this.v5prov.pçva01);
		this.v5pr01dv.get().w$va02.eval(this.v5prov.pçva02);
		this.v5pr01dv.get().w$va03.eval(this.v5prov.pçva03);
		this.v5pr01dv.get().w$va04.eval(this.v5prov.pçva04);
		this.v5pr01dv.get().w$va05.eval(this.v5prov.pçva05);
		this.v5pr01dv.get().w$va06.eval(this.v5prov.pçva06);
		this.v5pr01dv.get().w$va07.eval(this.v5prov.pçva07);
		this.v5pr01dv.get().w$va08.eval(this.v5prov.pçva08);
		this.v5pr01dv.get().w$va10.eval(this.v5prov.pçva10);
		this.dat.get(1).eval(this.v5prov.pçdat1);
		this.dat.get(2).eval(this.v5prov.pçdat2);
		this.dat.get(3).eval(this.v5prov.pçdat3);
		this.dat.get(4).eval(this.v5prov.pçdat4);
		this.dat.get(5).eval(this.v5prov.pçdat5);
		this.cod.get(1).movel(this.v5prov.pçcod1);
		this.cod.get(2).movel(this.v5prov.pçcod2);
		this.cod.get(3).movel(this.v5prov.pçcod3);
		this.cod.get(4).movel(this.v5prov.pçcod4);
		this.cod.get(5).movel(this.v5prov.pçcod5);
		this.num.get(1).eval(this.v5prov.pçnum1);
		this.num.get(2).eval(this.v5prov.pçnum2);
		this.num.get(3).eval(this.v5prov.pçnum3);
		this.num.get(4).eval(this.v5prov.pçnum4);
		this.num.get(5).eval(this.v5prov.pçnum5);
		// 46 is set only for a record with pçfl12 "2" when the scan reaches the end of its key
		// without a record having blank fl12, non-zero pçva06 and a later pçdat1; ctff1 then
		// repeats the scan on the edited key.
		this.qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
		if ((this.v5prov.pçfl12.eq("2"))) {
			this.ktipo.movel(this.v5prov.pçtipo, true);
			this.kpara.movel(this.v5prov.pçpara, true);
			this.kcodi.movel(this.v5prov.pçcodi, true);
			this.kvalu.movel(this.v5prov.pçvalu, true);
			this.kcodf.movel(this.v5prov.pçcodf, true);
			this.kdfat.movel(this.v5prov.pçdfat, true);
			this.knfat.movel(this.v5prov.pçnfat, true);
			this.v5prov5.setll(
					new QBufferedData[] { this.ktipo, this.kpara, this.kcodi, this.kvalu, this.kcodf, this.kdfat,
							this.knfat });
			this.mu_v5pr01d_2.eval(1);
			// Same loop as in ctff1, on the stored key instead of the screen values.
			while (true) {
				if ((!(this.qRPJ.qRunnable())))
					break;
				((QKSDataSet) this.v5prov5).reade(new QBufferedData[] { this.ktipo, this.kpara, this.kcodi, this.kvalu,
						this.kcodf, this.kdfat, this.knfat }, this.qRPJ.qIN.get(50));
				if ((this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)))
					break;
				if ((((this.v5prov5.get().pçfl12.eq("")) && (this.v5prov5.get().pçva06.ne(0)))
						&& (this.v5prov5.get().pçdat1.gt(this.v5prov.pçdat1))))
					break;
				this.mu_v5pr01d_2.plus(1);
			}
			if ((this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)))
				this.qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
		}
		this.ufmt1.w$fl01.movel(this.v5prov.pçfl01, true);
		this.ufmt1.w$fl07.movel(this.v5prov.pçfl07, true);
		this.ufmt1.w$fl08.movel(this.v5prov.pçfl08, true);
		this.ufmt1.w$fl12.movel(this.v5prov.pçfl12, true);
		vernot();
	}

	/**
	 * Copies the checked screen into the buffer for v6b; the date goes back from *DMYY text to a
	 * *YYMD number. Flags are written only when not blank, so a blank on screen keeps the stored
	 * flag.
	 */
	public void carfl() {
		this.v5prov.pçtfat.movel(this.ufmt1.w$tfat, true);
		this.v5prov.pçnfat.movel(this.ufmt1.w$nfat, true);
		this.v5prov.pçtpro.movel(this.ufmt1.w$tpro, true);
		this.v5prov.pçtipo.movel(this.ufmt1.w$tipo, true);
		this.v5prov.pçpara.movel(this.ufmt1.w$para, true);
		this.v5prov.pçcodi.movel(this.ufmt1.w$codi, true);
		this.v5prov.pçperp.eval(this.v5pr01dv.get().w$perp);
		if ((this.qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.ON)))
			this.v5prov.pçtfat.movel(this.ufmt1.w$tfat, true);
		if ((this.qRPJ.qIN.get(46).eq(RPJProgramSupport.Specials.ON)))
			this.v5prov.pçnfat.movel(this.ufmt1.w$nfat, true);
		this.da8.£da8ia.movel(this.ufmt1.w$dfat);
		this.da8.£da8if.movel("*DMYY");
		this.da8.£da8of.movel("*YYMD");
		this.da8.£da8a1.movel("CTE");
		this.da8.£da8sp.movel(RPJProgramSupport.Specials.BLANKS);
		this.da8.£da8();
		this.v5prov.pçdfat.eval(this.da8.£da8on);
		this.v5prov.pçtcdf.movel(this.ufmt1.w$tcdf);
		this.v5prov.pçcodf.movel(this.ufmt1.w$codf);
		this.v5prov.pçlive.movel(this.ufmt1.w$live);
		this.v5prov.pçstat.movel(this.ufmt1.w$stat);
		this.v5prov.pçvalu.movel(this.ufmt1.w$valu);
		this.v5prov.pçcamb.eval(this.v5pr01dv.get().w$camb);
		this.v5prov.pçcopa.movel(this.ufmt1.w$copa);
		this.v5prov.pçtdos.movel(this.ufmt1.w$tdos);
		this.v5prov.pçndos.movel(this.ufmt1.w$ndos);
		this.v5prov.pçpliq.movel(this.ufmt1.w$pliq);
		this.v5prov.pçva01.eval(this.v5pr01dv.get().w$va01);
		this.v5prov.pçva02.eval(this.v5pr01dv.get().w$va02);
		this.v5prov.pçva03.eval(this.v5pr01dv.get().w$va03);
		this.v5prov.pçva04.eval(this.v5pr01dv.get().w$va04);
		this.v5prov.pçva05.eval(this.v5pr01dv.get().w$va05);
		this.v5prov.pçva06.eval(this.v5pr01dv.get().w$va06);
		this.v5prov.pçva07.eval(this.v5pr01dv.get().w$va07);
		this.v5prov.pçva08.eval(this.v5pr01dv.get().w$va08);
		this.v5prov.pçva10.eval(this.v5pr01dv.get().w$va10);
		this.v5prov.pçdat1.movel((QBufferedElement) this.dat.get(1));
		this.v5prov.pçdat2.movel((QBufferedElement) this.dat.get(2));
		this.v5prov.pçdat3.movel((QBufferedElement) this.dat.get(3));
		this.v5prov.pçdat4.movel((QBufferedElement) this.dat.get(4));
		this.v5prov.pçdat5.movel((QBufferedElement) this.dat.get(5));
		this.v5prov.pçcod1.movel((QBufferedElement) this.cod.get(1));
		this.v5prov.pçcod2.movel((QBufferedElement) this.cod.get(2));
		this.v5prov.pçcod3.movel((QBufferedElement) this.cod.get(3));
		this.v5prov.pçcod4.movel((QBufferedElement) this.cod.get(4));
		this.v5prov.pçcod5.movel((QBufferedElement) this.cod.get(5));
		this.v5prov.pçnum1.eval((QNumeric) this.num.get(1));
		this.v5prov.pçnum2.eval((QNumeric) this.num.get(2));
		this.v5prov.pçnum3.eval((QNumeric) this.num.get(3));
		this.v5prov.pçnum4.eval((QNumeric) this.num.get(4));
		this.v5prov.pçnum5.eval((QNumeric) this.num.get(5));
		if ((this.ufmt1.w$fl01.ne(RPJProgramSupport.Specials.BLANKS)))
			this.v5prov.pçfl01.movel(this.ufmt1.w$fl01, true);
		if ((this.ufmt1.w$fl07.ne(RPJProgramSupport.Specials.BLANKS)))
			this.v5prov.pçfl07.movel(this.ufmt1.w$fl07, true);
		if ((this.ufmt1.w$fl08.ne(RPJProgramSupport.Specials.BLANKS)))
			this.v5prov.pçfl08.movel(this.ufmt1.w$fl08, true);
		if ((this.ufmt1.w$fl12.ne(RPJProgramSupport.Specials.BLANKS)))
			this.v5prov.pçfl12.movel(this.ufmt1.w$fl12, true);
		// pçcodm is rederived from AGE t$agep for the agent code; a missing row blanks age$ds and
		// so pçcodm.
		this.rites.£ritst.eval("AGE");
		this.rites.£ritel.eval(this.v5prov.pçcodi);
		this.rites.£rites();
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)))
			this.age$ds.clear();
		if ((this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)))
			this.age$ds.eval(this.rites.£ritli);
		if ((this.age$ds.t$agep.ne("")))
			this.v5prov.pçcodm.eval(this.age$ds.t$agep);
		else {
			this.v5prov.pçcodm.clear();
		}
	}

	/**
	 * Hands the buffer to v6b with function WRI, a blank £v6bme and the id in fun.£fund1.£funk1,
	 * after carfl has filled it.
	 */
	public void wri_sr() {
		this.v6b.£v6bfu.movel("WRI", true);
		this.v6b.£v6bme.clear();
		this.fun.£fund1.clear();
		this.fun.£fund1.£funk1.movel(this.v5prov.pçidoj, true);
		this.v6b.£v6b();
	}

	/**
	 * As wri_sr with function UPD, after the record was reread and overwritten by carfl.
	 */
	public void upd_sr() {
		this.v6b.£v6bfu.movel("UPD", true);
		this.v6b.£v6bme.clear();
		this.fun.£fund1.clear();
		this.fun.£fund1.£funk1.movel(this.v5prov.pçidoj, true);
		this.v6b.£v6b();
	}

	/**
	 * As wri_sr with function DEL, on the record reread by w$idoj.
	 */
	public void del_sr() {
		this.v6b.£v6bfu.movel("DEL", true);
		this.v6b.£v6bme.clear();
		this.fun.£fund1.clear();
		this.fun.£fund1.£funk1.movel(this.v5prov.pçidoj, true);
		this.v6b.£v6b();
	}

	/**
	 * Runs the aua check £auac2; when an option was given and a return code comes back, its
	 * message is shown as INFO and the run ends.
	 */
	public void sce1() {
		this.aua.£auac2();
		if ((this.p$opzi.ne(RPJProgramSupport.Specials.BLANKS))
				&& (this.aua.£auarc.ne(RPJProgramSupport.Specials.BLANKS))) {
			this.dms.£dmsme.movel(this.aua.£auame);
			this.dms.£dmsfi.movel(this.aua.£auafm);
			this.dms.£dmsaz.movel("1", true);
			this.dms.£dmsti.movel("INFO", true);
			this.dms.£dmsg();
			this.mu_v5pr01d_goto.eval("G9MAIN");
			return;
		}
	}

	/**
	 * Buffer of fmt1 passed whole to uia as £uiad1 in job type "L"; the 00 decimals copy the
	 * display numerics for that trip.
	 */
	public static class Fmt1Record extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 10)
		public QCharacter w$idoj;

		@DataDef(length = 1)
		public QCharacter w$live;

		@DataDef(length = 2)
		public QCharacter w$stat;

		@DataDef(length = 20)
		public QCharacter w£stat;

		@DataDef(length = 1)
		public QCharacter w$fl01;

		@DataDef(length = 20)
		public QCharacter w£fl01;

		@DataDef(length = 3)
		public QCharacter w$tpro;

		@DataDef(length = 30)
		public QCharacter w£tpro;

		@DataDef(length = 1)
		public QCharacter w$fl07;

		@DataDef(length = 20)
		public QCharacter w£fl07;

		@DataDef(length = 2)
		public QCharacter w$tipo;

		@DataDef(length = 10)
		public QCharacter w$para;

		@DataDef(length = 15)
		public QCharacter w$codi;

		@DataDef(length = 30)
		public QCharacter w£codi;

		@DataDef(length = 1)
		public QCharacter w$fl08;

		@DataDef(length = 20)
		public QCharacter w£fl08;

		@DataDef(length = 1)
		public QCharacter w$fl12;

		@DataDef(length = 20)
		public QCharacter w£fl12;

		@DataDef(length = 12)
		public QCharacter w$tfat;

		@DataDef(length = 30)
		public QCharacter w£tfat;

		@DataDef(length = 10)
		public QCharacter w$pliq;

		@DataDef(length = 10)
		public QCharacter w£pliq;

		@DataDef(length = 15)
		public QCharacter w$nfat;

		@DataDef(length = 10)
		public QCharacter w$dfat;

		@DataDef(length = 35)
		public QCharacter w£nfat;

		@DataDef(length = 3)
		public QCharacter w$tdos;

		@DataDef(length = 22)
		public QCharacter w£tdos;

		@DataDef(length = 3)
		public QCharacter w$tcdf;

		@DataDef(length = 15)
		public QCharacter w$codf;

		@DataDef(length = 35)
		public QCharacter w£codf;

		@DataDef(length = 10)
		public QCharacter w$ndos;

		@DataDef(length = 3)
		public QCharacter w$copa;

		@DataDef(length = 25)
		public QCharacter w£copa;

		@DataDef(length = 1)
		public QCharacter w$pari;

		@DataDef(length = 4)
		public QCharacter w$valu;

		@DataDef(length = 20)
		public QCharacter w£valu;

		@DataDef(precision = 12, scale = 6)
		public QDecimal w$camb00;

		@DataDef(length = 1)
		public QCharacter w$date;

		@DataDef(precision = 6, scale = 3)
		public QDecimal w$perp00;

		@DataDef(length = 1)
		public QCharacter w$flag;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$va0300;

		@DataDef(length = 10)
		public QCharacter w$dtel;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$va0100;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$va0600;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$va0800;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$va0200;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$vail00;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$va1000;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$va0400;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$vare00;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$va0500;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$va0700;

		@DataDef(precision = 15, scale = 5)
		public QDecimal w$resi00;

		@DataDef(length = 100)
		public QCharacter c$note;

		@DataDef(length = 125)
		public QCharacter w$mesw;

		@DataDef(length = 20)
		public QCharacter w$oper;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Layout of a V5P row copied from £ritli, fields at positions 1-86 of 100; ctff1 and vernot
	 * read t$v5pa, c, d, g, h, i and j.
	 */
	public static class V5P$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5pa;

		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$v5pb;

		@DataDef(length = 6)
		@Overlay(position = 5)
		public QCharacter t$v5pc;

		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5pd;

		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter t$v5pe;

		@DataDef(length = 3)
		@Overlay(position = 17)
		public QCharacter t$v5pf;

		@DataDef(length = 2)
		@Overlay(position = 20)
		public QCharacter t$v5ph;

		@DataDef(length = 10)
		@Overlay(position = 22)
		public QCharacter t$v5pi;

		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$v5pl;

		@DataDef(length = 6)
		@Overlay(position = 35)
		public QCharacter t$v5pg;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v5pj;

		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$v5pk;

		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter t$v5pm;

		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5pn;

		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v5po;

		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v5pp;

		@DataDef(length = 15)
		@Overlay(position = 47)
		public QCharacter t$v5pq;

		@DataDef(length = 5)
		@Overlay(position = 62)
		public QCharacter t$v5pr;

		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5ps;

		@DataDef(length = 3)
		@Overlay(position = 68)
		public QCharacter t$v5pt;

		@DataDef(length = 15)
		@Overlay(position = 71)
		public QCharacter t$v5pu;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v5pv;
	}

	/**
	 * Layout of the V58 row, first field at 9; only t$v58s and t$v58a are read here.
	 */
	public static class V58$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v58e;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$v58f;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$v58g;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v58h;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v58i;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v58j;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v58k;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$v58l;

		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$v58m;

		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$v58n;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v58o;

		@DataDef(length = 1)
		@Overlay(position = 28)
		public QCharacter t$v58p;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v58q;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v58r;

		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter t$v58s;

		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v58t;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v58u;

		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v58a;

		@DataDef(length = 2)
		@Overlay(position = 37)
		public QCharacter t$v58b;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$v58d;

		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$v58v;

		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v58w;

		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v58x;

		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$v58y;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v58z;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v581;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v582;
	}

	/**
	 * Layout of a 23-byte row; t$c5rd is a zoned 5-digit number at 7-11.
	 */
	public static class C5R$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$c5rt;

		@DataDef(length = 3)
		@Overlay(position = 2)
		public QCharacter t$c5ra;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c5rb;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$c5rc;

		@DataDef(precision = 5)
		@Overlay(position = 7)
		public QDecimal t$c5rd;

		@DataDef(length = 1)
		@Overlay(position = 12)
		public QCharacter t$c5re;

		@DataDef(length = 1)
		@Overlay(position = 13)
		public QCharacter t$c5rf;

		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$c5rg;

		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$c5rh;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$c5ri;

		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter t$c5rj;

		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter t$c5rk;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter t$c5rl;

		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter t$c5rm;
	}

	/**
	 * Layout of the AGE row: t$agek at 54 feeds flag 07, t$agep at 66 feeds pçcodm, and t$agea is
	 * a 6-digit number with 3 decimals at 1-6.
	 */
	public static class AGE$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 6, scale = 3)
		@Overlay(position = 1)
		public QDecimal t$agea;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$ageb;

		@DataDef(length = 3)
		@Overlay(position = 8)
		public QCharacter t$agec;

		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$agef;

		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$aged;

		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$agee;

		@DataDef(length = 3)
		@Overlay(position = 32)
		public QCharacter t$ageg;

		@DataDef(length = 8)
		@Overlay(position = 35)
		public QCharacter t$ageh;

		@DataDef(length = 8)
		@Overlay(position = 43)
		public QCharacter t$agei;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$agej;

		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$agek;

		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$agel;

		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$agem;

		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$agen;

		@DataDef(precision = 2)
		@Overlay(position = 64)
		public QDecimal t$ageo;

		@DataDef(length = 3)
		@Overlay(position = 66)
		public QCharacter t$agep;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$ageq;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$ager;

		@DataDef(length = 8)
		@Overlay(position = 71)
		public QCharacter t$ages;
	}

	/**
	 * File information area of v5provr; the integer at 397 is the relative record number passed to
	 * g06.
	 */
	public static class DSFIL extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary h$nrec;
	}

	/**
	 * Display information area; the byte at 369 is the key pressed, compared in gesf1 with the
	 * values in key.
	 */
	public static class DSVID extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
}
