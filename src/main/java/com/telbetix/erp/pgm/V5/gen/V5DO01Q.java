/*
 * Computes, edits and returns a table of twenty packed quantities for one document row: slots 1-10
 * hold quantities in the main unit and slots 11-20 the same quantities in the alternate unit. The
 * function code in £Fun.£funfu picks the routine. DC, TQ and CA decode and derive quantities
 * without a screen. GE runs an edit window. CQ asks for item availability. SC lets the user pick a
 * quantity type. _entry loads the caller's work areas, the routines work on the copy w$q of the
 * received u$o, idarit writes the results back, and _exit returns the work areas. Routines share
 * state through the indicators in qRPJ.qIN: 1-10 mark the slots, 20 asks for a redisplay, 60 marks
 * an error, and 35 is tested after lookups.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5DO01QV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3Q;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3G05;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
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

@Program(name = "V5DO01Q")

public class V5DO01Q extends RPJProgram {
	private static final long serialVersionUID = 1L;
	/**
	 * qRPJ gives access to the indicator array qIN, the LR/RT flags, jumps and runtime checks, and
	 * every routine reads and writes the same indicators through it.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	/**
	 * Each injected module is used the same way: fill its public fields, call its method (for
	 * example £Rites.£rites()), then read its result fields such as £ritds or £ritli.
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
	@Inject private ua3RITES £Rites;
	@Inject private ua3G05 £G05;
	@Inject private ua3G09 £G09;
	/**
	 * Opened explicitly in _main only for function GE when £inzjt is "I", and closed at the end of
	 * gestq; other routines still read and write its record through get().
	 */
	@FileDef(userOpen = true, info="dssf01")
	protected QDisplay<V5DO01QV> v5do01qv;
	/**
	 * The program name, passed as the object code when £iniztr asks for translated texts.
	 */
	@DataDef(length=10, value = "V5DO01Q   ")
	private QCharacter £u13mb;
	@DataDef(length=10, value = "V5SRC     ")
	private QCharacter £u13fi;
	/**
	 * Quantities exchanged with the caller. Slot n (1-10) is in the main unit and slot n+10 is the
	 * same quantity in the alternate unit, which is how ctf1 pairs them.
	 */
	@DataDef(dimension=20, precision=11, scale=3, packed=true)
	private QArray<QDecimal> u$o;
	/**
	 * Ten 15-character quantity labels that decoq fills from val and that go back to the caller; a
	 * blank label means the slot has no quantity type.
	 */
	@DataDef(dimension=10, length=15)
	private QArray<QCharacter> u$d;
	/**
	 * Working copy of u$o that every routine updates; u$o itself changes only in idarit or scel.
	 */
	@DataDef(dimension=20, precision=11, scale=3, packed=true)
	private QArray<QDecimal> w$q;
	/**
	 * Receives a copy of w$q at the top of each pass of the gestq window loop.
	 */
	@DataDef(dimension=20, precision=11, scale=3, packed=true)
	private QArray<QDecimal> x$q;
	/**
	 * Blocks of ten entries, one block per quantity type £v5pr3; the block for type n starts at
	 * entry (n-1)*10+1. Columns 1-20 hold the label, 21-23 a numeric code and 24-25 the movement
	 * code read by decoq; for example "Ordinato            101OR" gives the label "Ordinato" and
	 * the code "OR".
	 */
	@DataDef(dimension=100, length=25, values= {"Ordinato            101OR", "Spedito             102SP", 
			"Accantonato         103AC", "Attesa spediz.      104AS", "                    105", 
			"Residuo             106", "Extraordine         107", "                    108", 
			"                    109", "                    110", "Ordinato            201OR", 
			"Ricevuto            202RI", "                    203", "                    204", 
			"                    205", "Residuo             206", "Extraordine         207", 
			"                    208", "                    209", "                    210", 
			"Qt\u00e0 totale          201OR", "Qt\u00e0 ordinata        202RI", "                    203",
			"                    204", "                    205", "Residuo             206", 
			"                    207", "                    208", "                    209",
			"                    210"})
	private QArray<QCharacter> val;
	/**
	 * Indexed by position: entry 1 labels blank choices in scel, entries 2 and 3 are the headings
	 * of the choice list, and entry 4 is the fallback document-type text in rievid.
	 */
	@DataDef(dimension=10, length=80, values= {"Libero", "Tipi di quantit\u00e0", "Descrizione", 
			"Num. documento"})
	private QArray<QCharacter> txt;
	/**
	 * Its single byte £key holds the last function key; it is compared with £Key.£f04, £f12, £f15
	 * and £f22 and returned to the caller in £funcm.
	 */
	private DSSF01 dssf01;
	/**
	 * Ten labels shown beside the quantities; wçq(n) and wçqtaN share storage, with wçqta0 as the
	 * tenth.
	 */
	private MuV5DO01Q1 £mu_v5do01q_1;
	/**
	 * The three structures below are filled with whole table lines from £Rites.£ritli; only b£g$ds
	 * and v5b$ds are loaded in this code.
	 */
	@DataDef(length=100)
	private BG$DS b£g$ds;
	@DataDef(length=100)
	private V5B$DS v5b$ds;
	@DataDef(length=100)
	private UMS$DS ums$ds;
	/**
	 * Window fields exchanged with £Uia when £inzjt is "L"; the routines also use it to keep the
	 * header fields and the unit codes.
	 */
	@DataDef(initialized=true)
	private Uwin1DS £uwin1;
	@DataDef(initialized=true)
	private Udum1DS £udum1;
	/**
	 * Twenty zero characters that £ofv writes over indicators 60-79.
	 */
	@DataDef(length=20)
	private QCharacter in20;
	@DataDef(length=10)
	private QCharacter £dmsrl;
	@DataDef(length=10)
	private QCharacter £dmspt;
	/**
	 * One-digit numeric form of the quantity type £v5pr3, used to compute the val block offset.
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal nnn010;
	@DataDef(precision=5, packed=true)
	private QDecimal $b;
	@DataDef(precision=5, packed=true)
	private QDecimal k;
	@DataDef(precision=5, packed=true)
	private QDecimal $j;
	@DataDef(length=2)
	private QCharacter aaa002;
	@DataDef(precision=3, packed=true)
	private QDecimal $a;
	@DataDef(precision=2, packed=true)
	private QDecimal $s;
	/**
	 * Unit codes as of the last accepted check; ctf1 compares the window units with these to spot
	 * a change and ask for a redisplay.
	 */
	@DataDef(length=2)
	private QCharacter $$unms;
	@DataDef(length=2)
	private QCharacter $$unmv;
	@DataDef(length=20)
	private QCharacter aaa020;
	@DataDef(precision=5, packed=true)
	private QDecimal $k;
	/**
	 * Holds the number the user chose in scel before it goes into u$o(1).
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal nnn020;
	
	/**
	 * Parameter order expected from the caller: the seven function fields first, then the labels
	 * u$d and the quantities u$o.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Fun.£funfu, £Fun.£funme, £Fun.£funms,
				£Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2, u$d, u$o };
	}
	
	public enum TAG { G9SCEL }

	/**
	 * Before _main runs, the caller's work areas £funw1 and £funw2 are copied into £fund1 and the
	 * V5 parameter structure £v5pds; _exit copies them back, so changes made to £v5pds reach the
	 * caller.
	 */
	@PreMain
	public void _entry() {
		£Fun.£fund1.eval(£Fun.£funw1);
		£V5.£v5pds.eval(£Fun.£funw2);
	}
	
	@PostMain
	public void _exit() {
		£Fun.£funw1.eval(£Fun.£fund1);
		£Fun.£funw2.eval(£V5.£v5pds);
	}
	
	@Main
	public void _main() {
	//*	Set the entry paramateres //*
		
		if(£V5.£v5pds.£v5pr3.lt("1") || £V5.£v5pds.£v5pr3.gt("9"))
			£V5.£v5pds.£v5pr3.movel("1");
		£Fun.£funms.movel(RPJProgramSupport.Specials.BLANKS);
	//*	Init indicators and variables
		qRPJ.qIN.movea(qRPJ.qAll("0"));
		// A blank key lets the gestq loop start; the loop runs until the key is F12.
		dssf01.£key.movel(RPJProgramSupport.Specials.BLANKS);
	//*	Init del pgm
		if(£Fun.£funfu.eq("GE")) {
			£Uia.£uiads.£uiafi.movel("V5DO01QV", true);
			£Uia.£uiads.£uialv.eval("01100219112016"); 
			if(£Mub.£inzds.£inzjt.eq("I"))
				v5do01qv.open(qRPJ.qIN.get(51));
		}
	//*	Calculation of quantities
		w$q.eval(u$o);
		// DC decodes labels, derives slots 6/7 and returns. TQ also loads the header and converts
		// units before deriving. CA only derives and returns.
		if(£Fun.£funfu.eq("DC")) {
			decoq();
			calcq();
			idarit();
		} else if(£Fun.£funfu.eq("TQ")) {
			decobj();
			decoq();
			untms();
			calcq();
			idarit();
		} else if(£Fun.£funfu.eq("CA")) {
			calcq();
			idarit();
		} else if(£Fun.£funfu.eq("GE")) {
			gestq();
		} else if(£Fun.£funfu.eq("CQ")) {
			chkqu();
		} else if(£Fun.£funfu.eq("SC")) {
			decoq();
			scel();
		}
		// The caller gets back the last key: blank unless GE or SC set it.
		£Fun.£funcm.movel(dssf01.£key);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	//*	Exit of the pgm
		if(qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if(qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				£Uia.£uiads.£uiatf.movel("L", true);
			if(qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				£Uia.£uia();
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}
	
	/**
	 * Turns off indicators 60 to 79 in one move of the twenty-zero field in20; ctf1 calls this
	 * first, so error and protect flags from the last pass are gone.
	 */
	public void £ofv() {
	//*	Protec off of the displays controlled /*
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}
	
	/**
	 * decobj loads the item and units and decoq builds the movement codes in £sq1 before svil1
	 * makes the call with action "C"; the return code from that call becomes the message returned
	 * to the caller.
	 */
	public void chkqu() {
	//*	Verify the goods item availability in the requested dates /*
		£C£q.£c£qaz.movel("C", true);
		decobj();
		decoq();
		svil1();
		£Fun.£funms.movel(£C£q.£c£qrc);
	}
	
	/**
	 * The label texts are translated only when £b£2i is not blank.
	 */
	public void £inizi() {
	//*	Internal inits /*
		£Uia.£uia00();
		if(£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		£dmsrl.movel("04.00", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}
	
	/**
	 * Makes two calls to £A£b with function TRA, one for val and one for txt; each passes the
	 * array through £a£bio with its element count and copies the translated array back.
	 */
	public void £iniztr() {
	//*	Translation of the constant texts
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,20");
		£A£b.£a£bdsi.£a£bi_d1.eval("VAL");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(val);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(val));
		£A£b.£a£b();
		val.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}
	
	/**
	 * Worked example: with £v5pr3 "2", nnn010 is 2 and $b is 2*10-10 = 10, so k = 1..10 reads
	 * val(11..20). Here u$d(1) gets the first 15 characters of val(11), "Ordinato", and £sq1(1)
	 * gets "OR".
	 */
	public void decoq() {
	//*	Decodification of quantity /*
		nnn010.move(£V5.£v5pds.£v5pr3);
		$b.eval(nnn010.qMult(10));
		$b.minus(10);
		// Blanks every £sq1 entry first, so slots whose val entry has no movement code stay blank.
		£C£q.£sq1.movea(RPJProgramSupport.Specials.BLANK);
		k.eval(1);
		while(qRPJ.qRunnable() && k.le(10)) {
			//*	Obtaining the description field
			$j.eval($b.qPlus(k));
			u$d.get(k).movel(val.get($j));
			//*	Preparation of the array with the movement text
			aaa002.movel(val.get($j).qSubst(24, 2));
			if(aaa002.ne(RPJProgramSupport.Specials.BLANK)) {
				£C£q.£sq1.get(k).movel(aaa002);
				// For the slot chosen in £v5pqm the code gets an "M" appended; with £v5pqm 1 and
				// type 2, £sq1(1) becomes "ORM".
				if(£V5.£v5pds.£v5pqm.eq(k))
					£C£q.£sq1.get(k).cat(£C£q.£sq1.get(k), "M", 0);
			}
			k.plus(1);
		}
	}
	
	/**
	 * Only types "1" and "2" derive quantities, and both do the same: if £v5plr is below "8", slot
	 * 6 = max(0, slot1 - slot2), otherwise slot 7 = max(0, slot2 - slot1), and the other derived
	 * slot is zeroed. Example: 100 and 30 with £v5plr "1" give slot 6 = 70 and slot 7 = 0. Other
	 * types leave w$q unchanged.
	 */
	public void calcq() {
	//*	Quantity calculation /*
		if(£V5.£v5pds.£v5pr3.eq("1")) {
			w$q.get(6).eval(0);
			w$q.get(7).eval(0);
			if(£V5.£v5pds.£v5plr.lt("8")) {
				w$q.get(6).eval(w$q.get(1).qMinus(w$q.get(2)));
				if(w$q.get(6).lt(0))
					w$q.get(6).eval(0);
			} else {
				w$q.get(7).eval(w$q.get(2).qMinus(w$q.get(1)));
				if(w$q.get(7).lt(0))
					w$q.get(7).eval(0);
			}
		} else if(£V5.£v5pds.£v5pr3.eq("2")) {
			w$q.get(6).eval(0);
			w$q.get(7).eval(0);
			if(£V5.£v5pds.£v5plr.lt("8")) {
				w$q.get(6).eval(w$q.get(1).qMinus(w$q.get(2)));
				if(w$q.get(6).lt(0))
					w$q.get(6).eval(0);
			} else {
				w$q.get(7).eval(w$q.get(2).qMinus(w$q.get(1)));
				if(w$q.get(7).lt(0))
					w$q.get(7).eval(0);
			}
		}
	}
	
	/**
	 * Indicator 47 ends up on only when both £v5pcq and £v5pts are non-blank; only then does svil1
	 * (action "G02") replace slots 1-5 with availability figures before rievid fills the window
	 * header and ctf1 runs a first check.
	 */
	public void gestq() {
	//*	Management of the quantities /*
		//*	Obtaining the quantities
		decoq();
		calcq();
		//*	Verify of the inputted item
		if(£V5.£v5pds.£v5pcq.ne(RPJProgramSupport.Specials.BLANK))
			qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
		else
			qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
		if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON))
			if(£V5.£v5pds.£v5pts.ne(RPJProgramSupport.Specials.BLANK))
				qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
		if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON))
			£C£q.£c£qaz.movel("G02", true);
		if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON))
			svil1();
		rievid();
		ctf1();
		// Each pass shows the quantities, reads them back, recalculates and checks. F12 leaves
		// without calling idarit, so u$o keeps the received values; a pass with no error (60 off)
		// and no redisplay request (20 off) returns the values and ends the loop.
		while(qRPJ.qRunnable() && dssf01.£key.ne(£Key.£f12.byteValue())) {
			x$q.eval(w$q);
			// Copies the twenty working quantities into the display fields w$qt01-w$qt20.
			v5do01qv.get().w$qt01.movel(w$q.get(1));
			v5do01qv.get().w$qt02.movel(w$q.get(2));
			v5do01qv.get().w$qt03.movel(w$q.get(3));
			v5do01qv.get().w$qt04.movel(w$q.get(4));
			v5do01qv.get().w$qt05.movel(w$q.get(5));
			v5do01qv.get().w$qt06.movel(w$q.get(6));
			v5do01qv.get().w$qt07.movel(w$q.get(7));
			v5do01qv.get().w$qt08.movel(w$q.get(8));
			v5do01qv.get().w$qt09.movel(w$q.get(9));
			v5do01qv.get().w$qt10.movel(w$q.get(10));
			v5do01qv.get().w$qt11.movel(w$q.get(11));
			v5do01qv.get().w$qt12.movel(w$q.get(12));
			v5do01qv.get().w$qt13.movel(w$q.get(13));
			v5do01qv.get().w$qt14.movel(w$q.get(14));
			v5do01qv.get().w$qt15.movel(w$q.get(15));
			v5do01qv.get().w$qt16.movel(w$q.get(16));
			v5do01qv.get().w$qt17.movel(w$q.get(17));
			v5do01qv.get().w$qt18.movel(w$q.get(18));
			v5do01qv.get().w$qt19.movel(w$q.get(19));
			v5do01qv.get().w$qt20.movel(w$q.get(20));
			// Outside mode "L" the record is shown directly. In mode "L" every field is packed
			// into £uwin1, sent to £Uia with operation EXFMT and copied back one by one, so both
			// lists must name the same fields.
			if(£Mub.£inzds.£inzjt.ne("L")) {
				v5do01qv.get().win1.show();
			} else {
				//*	Windows activation
			    	£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("WIN1", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£uwin1.w$nrig00.movel(v5do01qv.get().w$nrig);
				£uwin1.wçqta100.movel(£mu_v5do01q_1.wçqta1);
				£uwin1.w$qt0100.movel(v5do01qv.get().w$qt01);
				£uwin1.w$qt1100.movel(v5do01qv.get().w$qt11);
				£uwin1.wçqta200.movel(£mu_v5do01q_1.wçqta2);
				£uwin1.w$qt0200.movel(v5do01qv.get().w$qt02);
				£uwin1.w$qt1200.movel(v5do01qv.get().w$qt12);
				£uwin1.wçqta300.movel(£mu_v5do01q_1.wçqta3);
				£uwin1.w$qt0300.movel(v5do01qv.get().w$qt03);
				£uwin1.w$qt1300.movel(v5do01qv.get().w$qt13);
				£uwin1.wçqta400.movel(£mu_v5do01q_1.wçqta4);
				£uwin1.w$qt0400.movel(v5do01qv.get().w$qt04);
				£uwin1.w$qt1400.movel(v5do01qv.get().w$qt14);
				£uwin1.wçqta500.movel(£mu_v5do01q_1.wçqta5);
				£uwin1.w$qt0500.movel(v5do01qv.get().w$qt05);
				£uwin1.w$qt1500.movel(v5do01qv.get().w$qt15);
				£uwin1.wçqta600.movel(£mu_v5do01q_1.wçqta6);
				£uwin1.w$qt0600.movel(v5do01qv.get().w$qt06);
				£uwin1.w$qt1600.movel(v5do01qv.get().w$qt16);
				£uwin1.wçqta700.movel(£mu_v5do01q_1.wçqta7);
				£uwin1.w$qt0700.movel(v5do01qv.get().w$qt07);
				£uwin1.w$qt1700.movel(v5do01qv.get().w$qt17);
				£uwin1.wçqta800.movel(£mu_v5do01q_1.wçqta8);
				£uwin1.w$qt0800.movel(v5do01qv.get().w$qt08);
				£uwin1.w$qt1800.movel(v5do01qv.get().w$qt18);
				£uwin1.wçqta900.movel(£mu_v5do01q_1.wçqta9);
				£uwin1.w$qt0900.movel(v5do01qv.get().w$qt09);
				£uwin1.w$qt1900.movel(v5do01qv.get().w$qt19);
				£uwin1.wçqta000.movel(£mu_v5do01q_1.wçqta0);
				£uwin1.w$qt1000.movel(v5do01qv.get().w$qt10);
				£uwin1.w$qt2000.movel(v5do01qv.get().w$qt20);
				£uwin1.w$fatc00.movel(v5do01qv.get().w$fatc);
				£Uia.£uiads.£uiad1.movel(£uwin1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£uwin1.movel(£Uia.£uiads.£uiad1, true);
				v5do01qv.get().w$nrig.movel(£uwin1.w$nrig00);
				£mu_v5do01q_1.wçqta1.movel(£uwin1.wçqta100);
				v5do01qv.get().w$qt01.movel(£uwin1.w$qt0100);
				v5do01qv.get().w$qt11.movel(£uwin1.w$qt1100);
				£mu_v5do01q_1.wçqta2.movel(£uwin1.wçqta200);
				v5do01qv.get().w$qt02.movel(£uwin1.w$qt0200);
				v5do01qv.get().w$qt12.movel(£uwin1.w$qt1200);
				£mu_v5do01q_1.wçqta3.movel(£uwin1.wçqta300);
				v5do01qv.get().w$qt03.movel(£uwin1.w$qt0300);
				v5do01qv.get().w$qt13.movel(£uwin1.w$qt1300);
				£mu_v5do01q_1.wçqta4.movel(£uwin1.wçqta400);
				v5do01qv.get().w$qt04.movel(£uwin1.w$qt0400);
				v5do01qv.get().w$qt14.movel(£uwin1.w$qt1400);
				£mu_v5do01q_1.wçqta5.movel(£uwin1.wçqta500);
				v5do01qv.get().w$qt05.movel(£uwin1.w$qt0500);
				v5do01qv.get().w$qt15.movel(£uwin1.w$qt1500);
				£mu_v5do01q_1.wçqta6.movel(£uwin1.wçqta600);
				v5do01qv.get().w$qt06.movel(£uwin1.w$qt0600);
				v5do01qv.get().w$qt16.movel(£uwin1.w$qt1600);
				£mu_v5do01q_1.wçqta7.movel(£uwin1.wçqta700);
				v5do01qv.get().w$qt07.movel(£uwin1.w$qt0700);
				v5do01qv.get().w$qt17.movel(£uwin1.w$qt1700);
				£mu_v5do01q_1.wçqta8.movel(£uwin1.wçqta800);
				v5do01qv.get().w$qt08.movel(£uwin1.w$qt0800);
				v5do01qv.get().w$qt18.movel(£uwin1.w$qt1800);
				£mu_v5do01q_1.wçqta9.movel(£uwin1.wçqta900);
				v5do01qv.get().w$qt09.movel(£uwin1.w$qt0900);
				v5do01qv.get().w$qt19.movel(£uwin1.w$qt1900);
				£mu_v5do01q_1.wçqta0.movel(£uwin1.wçqta000);
				v5do01qv.get().w$qt10.movel(£uwin1.w$qt1000);
				v5do01qv.get().w$qt20.movel(£uwin1.w$qt2000);
				v5do01qv.get().w$fatc.movel(£uwin1.w$fatc00);
			}
			// Takes the edited values back into w$q so that calcq and ctf1 work on what the user
			// entered.
			w$q.get(1).movel(v5do01qv.get().w$qt01);
			w$q.get(2).movel(v5do01qv.get().w$qt02);
			w$q.get(3).movel(v5do01qv.get().w$qt03);
			w$q.get(4).movel(v5do01qv.get().w$qt04);
			w$q.get(5).movel(v5do01qv.get().w$qt05);
			w$q.get(6).movel(v5do01qv.get().w$qt06);
			w$q.get(7).movel(v5do01qv.get().w$qt07);
			w$q.get(8).movel(v5do01qv.get().w$qt08);
			w$q.get(9).movel(v5do01qv.get().w$qt09);
			w$q.get(10).movel(v5do01qv.get().w$qt10);
			w$q.get(11).movel(v5do01qv.get().w$qt11);
			w$q.get(12).movel(v5do01qv.get().w$qt12);
			w$q.get(13).movel(v5do01qv.get().w$qt13);
			w$q.get(14).movel(v5do01qv.get().w$qt14);
			w$q.get(15).movel(v5do01qv.get().w$qt15);
			w$q.get(16).movel(v5do01qv.get().w$qt16);
			w$q.get(17).movel(v5do01qv.get().w$qt17);
			w$q.get(18).movel(v5do01qv.get().w$qt18);
			w$q.get(19).movel(v5do01qv.get().w$qt19);
			w$q.get(20).movel(v5do01qv.get().w$qt20);
			£ofv();
			calcq();
			ctf1();
			// Reaching this branch requires no F12 and neither the error flag 60 nor the redisplay
			// flag 20 set by ctf1.
			if(dssf01.£key.ne(£Key.£f12.byteValue()) && qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.OFF)) {
				//*	Item of arithmetic rows
				idarit();
				break;
			}
		}
		// The display opened in _main for GE is closed here, on every way out of the loop.
		v5do01qv.close();
	}
	
	/**
	 * Fills the window header: the document-type text from table "V5D" (txt(4) when 35 is on), the
	 * item through decobj, the availability-type text, the document number and row, and the
	 * quantity-type text through £Dec, which is blanked when 35 is on.
	 */
	public void rievid() {
	//*	Loading of the window fields /*
		£Rites.£ritst.movel("V5D  ", true);
		£Rites.£ritel.movel(£V5.£v5pds.£v5ptd, true);
		£Rites.£rites();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			£uwin1.wçtdoc.movel(£Rites.£ritds);
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			£uwin1.wçtdoc.movel(txt.get(4), true);
		decobj();
		£uwin1.w$tsvi.movel(£V5.£v5pds.£v5pts);
		£Rites.£ritst.movel("C\u00a3Q", true);
		£Rites.£ritel.movel(£V5.£v5pds.£v5pts, true);
		£Rites.£rites();
		£uwin1.w£tsvi.movel(£Rites.£ritds, true);
		£uwin1.w$ndoc.movel(£V5.£v5pds.£v5pnd);
		v5do01qv.get().w$nrig.eval(£V5.£v5pds.£v5pnr);
		£Dec.£deccd.movel(£V5.£v5pds.£v5pr3, true);
		£Dec.£dectp.movel("V2");
		£Dec.£decpa.movel("F_TQT", true);
		£Dec.£dec();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			£uwin1.w£tipo.movel(£Dec.£decde, true);
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			£uwin1.w£tipo.move(RPJProgramSupport.Specials.BLANK);
		// When £v5pqm is 1..9, indicators 1-10 go on and only the chosen one is turned back off;
		// for example 3 leaves 3 off and the rest on. Any other value turns all ten off.
		if(£V5.£v5pds.£v5pqm.ge(1) && £V5.£v5pds.£v5pqm.le(9)) {
			qRPJ.qIN.movea(1, "11111111");
			qRPJ.qIN.movea(9, "11");
			$a.eval(£V5.£v5pds.£v5pqm);
			qRPJ.qIN.get($a).move("0");
		} else {
			qRPJ.qIN.movea(1, "00000000");
			qRPJ.qIN.movea(9, "00");
		}
		$s.eval(1);
		// Copies each label into the window and sets indicator 20+$s (21-30) on when that label is
		// non-blank; for example a blank label in slot 4 leaves indicator 24 off.
		while(qRPJ.qRunnable() && $s.le(10)) {
			£mu_v5do01q_1.wçq.get($s).movel(u$d.get($s));
			$a.eval(qRPJ.qBox(20).qPlus($s));
			if(u$d.get($s).ne(RPJProgramSupport.Specials.BLANK))
				qRPJ.qIN.get($a).move(RPJProgramSupport.Specials.ON);
			else
				qRPJ.qIN.get($a).move(RPJProgramSupport.Specials.OFF);
			$s.plus(1);
		}
	}
	
	/**
	 * Checks the window after each display: F04 and F22 ask for a redisplay, unit codes are looked
	 * up and checked, a unit change since the last check causes a redisplay, F15 refreshes
	 * availability, and the two unit columns are made consistent through the factor.
	 */
	public void ctf1() {
	//*	Window's controls /*
		£ofv();
		qRPJ.qIN.get(20).eval(RPJProgramSupport.Specials.OFF);
		if(dssf01.£key.eq(£Key.£f04.byteValue()))
			qRPJ.qIN.get(20).eval(RPJProgramSupport.Specials.ON);
		if(dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qIN.get(20).eval(RPJProgramSupport.Specials.ON);
		}
		//*	Verificare l'esistenza dell'unità di misura
		£Dms.£dmsc1();
		£Rites.£ritst.movel("UMS  ", true);
		£Rites.£ritel.movel(£uwin1.w$unms, true);
		£Rites.£rites();
		£uwin1.w£unms.movel(£Rites.£ritds);
		£uwin1.w£unmv.movel(RPJProgramSupport.Specials.BLANK);
		// The unit pair is checked only when there is an alternate unit. On failure (35) the
		// message is shown with indicators 60 and 68 set. When 36 is on, £G09 has supplied a
		// different alternate unit, which is taken and followed by a redisplay. The quantities are
		// then converted by untms.
		if(£uwin1.w$unmv.ne(RPJProgramSupport.Specials.BLANK)) {
			£G09.£g09fu.movel("VE");
			£G09.£g09me.movel("IR");
			£G09.£g09ui.movel(£uwin1.w$unms);
			£G09.£g09ua.movel(£uwin1.w$unmv);
			£G09.£g09();
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				£Dms.£dmsme.movel(£G09.£g09ms);
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qIN.get(68).eval(RPJProgramSupport.Specials.ON);
			} else {
				if(qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
					qRPJ.qIN.get(20).eval(RPJProgramSupport.Specials.ON);
				if(qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
					£uwin1.w$unmv.movel(£G09.£g09ua);
				£uwin1.w£unmv.movel(£G09.£g09de);
				untms();
			}
		}
		// Saving the new units in $$unms/$$unmv before asking for a redisplay means the same
		// change is not reported again on the next pass.
		if(qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.OFF) && (£uwin1.w$unms.ne($$unms) || £uwin1.w$unmv.ne($$unmv))) {
			$$unms.movel(£uwin1.w$unms);
			$$unmv.movel(£uwin1.w$unmv);
			qRPJ.qIN.get(20).eval(RPJProgramSupport.Specials.ON);
		}
		if(qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.OFF) && dssf01.£key.eq(£Key.£f15.byteValue())) {
			svil1();
			qRPJ.qIN.get(20).eval(RPJProgramSupport.Specials.ON);
		}
		// A zero factor is treated as 1, so the division below never divides by zero.
		if(v5do01qv.get().w$fatc.eq(RPJProgramSupport.Specials.ZEROS))
			v5do01qv.get().w$fatc.eval(1);
		// Equal units force the factor to 1, whatever was entered.
		if(£uwin1.w$unms.eq(£uwin1.w$unmv))
			v5do01qv.get().w$fatc.eval(1);
		// With factor 1 the alternate slots 11-20 simply copy slots 1-10.
		if(v5do01qv.get().w$fatc.eq(1)) {
			qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
			$a.eval(1);
			while(qRPJ.qRunnable() && $a.le(10)) {
				$b.eval($a.qPlus(10));
				w$q.get($b).eval(w$q.get($a));
				$a.plus(1);
			}
		} else {
			qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
			$a.eval(1);
			while(qRPJ.qRunnable() && $a.le(10)) {
				$b.eval($a.qPlus(10));
				// Only the missing side of each pair is filled. With factor 2.5, main 4 and
				// alternate 0 give alternate 10; a pair where both sides are non-zero is left as
				// entered.
				if(w$q.get($a).ne(0) && w$q.get($b).eq(0))
					w$q.get($b).eval(w$q.get($a).qMult(v5do01qv.get().w$fatc), true);
				if(w$q.get($a).eq(0) && w$q.get($b).ne(0)) {
					// Main = alternate ÷ factor. calcq runs again because slots 1 and 2 feed the
					// derived slots 6 and 7.
					w$q.get($a).eval(w$q.get($b).qDiv(v5do01qv.get().w$fatc), true);
					calcq();
				}
				$a.plus(1);
			}
			// Any slot whose quantity is zero or below and whose indicator (1-10) is off raises
			// message BAS0002 with indicators 60 and 67. With the indicators as rievid sets them,
			// that is the slot chosen in £v5pqm.
			if(£V5.£v5pds.£v5pqm.ge(1) && £V5.£v5pds.£v5pqm.le(9)) {
				qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
				$a.eval(1);
				while(qRPJ.qRunnable() && $a.le(10)) {
					if(w$q.get($a).le(RPJProgramSupport.Specials.ZERO) && qRPJ.qIN.get($a).eq(RPJProgramSupport.Specials.OFF))
						qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
					$a.plus(1);
				}
				if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					£Dms.£dmsme.movel("BAS0002");
					£Dms.£dmsfi.movel("MSGBA");
					£Dms.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);
				}
			}
		}
		// An error flagged in this pass puts the message text into the window field w$mesv.
		if(qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			£Dms.£dmsc4();
		if(qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			£uwin1.w$mesv.movel(£Dms.£dms1m);
	}
	
	/**
	 * Copies all twenty slots to u$o. The slot chosen in £v5pqm, and its partner +10, also go into
	 * £v5pqt/£v5pqa; for example £v5pqm 2 returns slots 2 and 12. With £v5pqm outside 1..10 those
	 * two fields keep their previous values.
	 */
	public void idarit() {
	//*	Return of the quantities and units of measure to the caller /*
		u$o.eval(w$q);
		$a.eval(1);
		while(qRPJ.qRunnable() && $a.le(10)) {
			$b.eval($a.qPlus(10));
			if(£V5.£v5pds.£v5pqm.eq($a)) {
				£V5.£v5pds.£v5pqt.eval(w$q.get($a));
				£V5.£v5pds.£v5pqa.eval(w$q.get($b));
				break;
			}
			$a.plus(1);
		}
		£V5.£v5pds.£v5pum.movel(£uwin1.w$unms, true);
		£V5.£v5pds.£v5pua.movel(£uwin1.w$unmv, true);
		£V5.£v5pds.£v5pft.eval(v5do01qv.get().w$fatc);
	}
	
	/**
	 * Sends all twenty quantities in £sq2 together with the item, document, row and availability
	 * type. Only a blank return code copies back the first five slots; any other code leaves w$q
	 * unchanged and is left in £c£qrc.
	 */
	public void svil1() {
	//*	Request for the availability of the goods item in the requested dates /*
		£C£q.£sq2.eval(w$q);
		£C£q.£c£qti.movel(£V5.£v5pds.£v5pcq, true);
		£C£q.£c£qc1.movel(£V5.£v5pds.£v5ptd, true);
		// movel puts the document type at the left of the key and move puts the document number at
		// the right, so both share £c£qc1.
		£C£q.£c£qc1.move(£V5.£v5pds.£v5pnd);
		£C£q.£c£qc2.movel(£V5.£v5pds.£v5pnr, true);
		£C£q.£c£qsv.movel(£V5.£v5pds.£v5pts);
		£C£q.£c£qtt.movel("1");
		£C£q.£c£q();
		if(£C£q.£c£qrc.eq(RPJProgramSupport.Specials.BLANK)) {
			$a.eval(1);
			while(qRPJ.qRunnable() && $a.le(5)) {
				w$q.get($a).eval(£C£q.£sq2.get($a));
				$a.plus(1);
			}
		}
	}
	
	/**
	 * Takes the units and factor from the caller into the window fields and into $$unms/$$unmv,
	 * which ctf1 compares against. It then reads the V5B line for £v5ptr and the B£G line for its
	 * t$v5bt, and uses the first key type and parameter of that line to decode the object £v5pog.
	 */
	public void decobj() {
	//*	Item's decodification /*
		£uwin1.w$unms.movel(£V5.£v5pds.£v5pum, true);
		£uwin1.w$unmv.movel(£V5.£v5pds.£v5pua, true);
		$$unms.movel(£V5.£v5pds.£v5pum, true);
		$$unmv.movel(£V5.£v5pds.£v5pua, true);
		v5do01qv.get().w$fatc.eval(£V5.£v5pds.£v5pft);
		£Rites.£ritst.movel("V5B  ");
		£Rites.£ritel.movel(£V5.£v5pds.£v5ptr, true);
		£Rites.£rites();
		// When the lookup fails (35 on) the structure is cleared, so later steps work with blanks
		// and not with a previous line.
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			v5b$ds.clear();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v5b$ds.movel(£Rites.£ritli);
		£Rites.£ritst.movel("B\u00a3G  ");
		£Rites.£ritel.movel(v5b$ds.t$v5bt, true);
		£Rites.£rites();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			b£g$ds.clear();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			b£g$ds.movel(£Rites.£ritli);
		£Dec.£deccd.movel(£V5.£v5pds.£v5pog, true);
		£Dec.£dectp.movel(b£g$ds.t$kyc1, true);
		£Dec.£decpa.movel(b£g$ds.t$par1, true);
		£Dec.£decr1.movel("S");
		£Dec.£dec();
		£uwin1.wçcdog.movel(£Dec.£decin);
		£uwin1.w$cdog.movel(£Dec.£deccd, true);
		£uwin1.w$dsog.movel(£Dec.£decde);
	}
	
	/**
	 * Offers the ten labels to £G08 as a choice list; blank labels are shown as txt(1) with
	 * attribute "2".
	 */
	public void scel() {
	//*	Choice of the quantity type /*
		£G08.£08a.movel(RPJProgramSupport.Specials.BLANKS);
		£G08.£08c.movel(RPJProgramSupport.Specials.BLANKS);
		k.eval(1);
		while(qRPJ.qRunnable() && k.le(10)) {
			aaa020.movel(u$d.get(k), true);
			£G08.£08a.get(k).movel(aaa020, true);
			if(aaa020.eq(RPJProgramSupport.Specials.BLANKS)) {
				£G08.£08c.get(k).movel("2", true);
				£G08.£08a.get(k).movel(txt.get(1), true);
			}
			k.plus(1);
		}
		£G08.£g08fu.movel("02", true);
		£G08.£g08me.movel("R", true);
		£G08.£g08mo.movel("A", true);
		£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G08.£g08in.movel(txt.get(2), true);
		£G08.£g08te.movel(txt.get(3), true);
		£G08.£g08();
		dssf01.£key.movel(£G08.£g08cm);
		// With no choice (£08b(1) = 0) or with indicator 35 on, control skips to G9SCEL, leaving
		// u$d as decoq built it and u$o as received.
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) || £G08.£08b.get(1).eq(0))
			qRPJ.qJump(TAG.G9SCEL);
		// The result replaces everything: choosing 2 leaves u$d(1) as the label from val(2) and
		// u$o(1) = 2, with all other slots blank or zero.
		u$d.movel(RPJProgramSupport.Specials.BLANKS);
		u$o.eval(RPJProgramSupport.Specials.ZEROS);
		$k.eval(£G08.£08b.get(1));
		nnn020.eval($k);
		u$d.get(1).movel(val.get($k));
		u$o.get(1).eval(nnn020);
		qRPJ.qLabel(TAG.G9SCEL);
	}
	
	/**
	 * Calls £G05 with function "CA" for the object. Outside TQ, the quantities passed are those of
	 * slots whose indicator 1-10 is off; each later test overwrites the earlier one, so the
	 * highest such slot wins. For example, with only slot 3 off, q1 = w$q(3) and q2 = w$q(13).
	 */
	public void untms() {
	//*	Units of Measure conversion /*
		£G05.£g05fu.movel("CA");
		£G05.£g05tg.movel(v5b$ds.t$v5bt);
		£G05.£g05cd.movel(£V5.£v5pds.£v5pog);
		if(£Fun.£funfu.ne("TQ")) {
			if(qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q1.eval(w$q.get(1));
			if(qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q1.eval(w$q.get(2));
			if(qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q1.eval(w$q.get(3));
			if(qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q1.eval(w$q.get(4));
			if(qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q1.eval(w$q.get(5));
			if(qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q1.eval(w$q.get(6));
			if(qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q1.eval(w$q.get(7));
			if(qRPJ.qIN.get(8).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q1.eval(w$q.get(8));
			if(qRPJ.qIN.get(9).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q1.eval(w$q.get(9));
			if(qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q1.eval(w$q.get(10));
			if(qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q2.eval(w$q.get(11));
			if(qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q2.eval(w$q.get(12));
			if(qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q2.eval(w$q.get(13));
			if(qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q2.eval(w$q.get(14));
			if(qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q2.eval(w$q.get(15));
			if(qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q2.eval(w$q.get(16));
			if(qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q2.eval(w$q.get(17));
			if(qRPJ.qIN.get(8).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q2.eval(w$q.get(18));
			if(qRPJ.qIN.get(9).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q2.eval(w$q.get(19));
			if(qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF))
				£G05.£g05q2.eval(w$q.get(20));
			£G05.£g05u1.movel(£uwin1.w$unms);
			£G05.£g05u2.movel(£uwin1.w$unmv);
			£G05.£g05ft.eval(v5do01qv.get().w$fatc);
		} else {
			£G05.£g05u1.movel(£V5.£v5pds.£v5pum, true);
			£G05.£g05u2.movel(£V5.£v5pds.£v5pua, true);
			£G05.£g05q1.eval(£V5.£v5pds.£v5pqt);
			£G05.£g05q2.eval(£V5.£v5pds.£v5pqa);
			£G05.£g05ft.eval(£V5.£v5pds.£v5pft);
		}
		£G05.£g05();
		// Only a blank return code takes the new factor. In TQ every pair is then recomputed by
		// the same test on the caller's £v5pqt/£v5pqa: alternate = main × factor when only the
		// main figure is given, otherwise main = alternate ÷ factor.
		if(£G05.£g05cr.eq(RPJProgramSupport.Specials.BLANK)) {
			v5do01qv.get().w$fatc.eval(£G05.£g05ft);
			if(£Fun.£funfu.eq("TQ")) {
				$a.eval(1);
				while(qRPJ.qRunnable() && $a.le(10)) {
					$b.eval($a.qPlus(10));
					if(£V5.£v5pds.£v5pqt.ne(RPJProgramSupport.Specials.ZEROS) && £V5.£v5pds.£v5pqa.eq(RPJProgramSupport.Specials.ZEROS))
						w$q.get($b).eval(w$q.get($a).qMult(v5do01qv.get().w$fatc));
					else
						w$q.get($a).eval(w$q.get($b).qDiv(v5do01qv.get().w$fatc));
					$a.plus(1);
				}
			}
		}
	}

public static class DSSF01 extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	@DataDef(length=1)
	@Overlay(position=369)
	public QCharacter £key;
}

/**
 * Ten 15-character labels laid end to end from position 1 (1, 16, ..., 136), with the array wçq
 * overlaying the same 150 bytes.
 */
public static class MuV5DO01Q1 extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	@DataDef(length=15)
	@Overlay(position=1)
	public QCharacter wçqta1;
	@DataDef(dimension=10, length=15)
	@Overlay(position=1)
	public QArray<QCharacter> wçq;
	@DataDef(length=15)
	@Overlay(position=16)
	public QCharacter wçqta2;
	@DataDef(length=15)
	@Overlay(position=31)
	public QCharacter wçqta3;
	@DataDef(length=15)
	@Overlay(position=46)
	public QCharacter wçqta4;
	@DataDef(length=15)
	@Overlay(position=61)
	public QCharacter wçqta5;
	@DataDef(length=15)
	@Overlay(position=76)
	public QCharacter wçqta6;
	@DataDef(length=15)
	@Overlay(position=91)
	public QCharacter wçqta7;
	@DataDef(length=15)
	@Overlay(position=106)
	public QCharacter wçqta8;
	@DataDef(length=15)
	@Overlay(position=121)
	public QCharacter wçqta9;
	@DataDef(length=15)
	@Overlay(position=136)
	public QCharacter wçqta0;
}

/**
 * Three groups of key type (2), parameter (10) and description (15) start at 1, 28 and 55,
 * followed by six one-byte flags at 82-87; decobj reads only the first group.
 */
public static class BG$DS extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	@DataDef(length=2)
	@Overlay(position=1)
	public QCharacter t$kyc1;
	@DataDef(length=10)
	@Overlay(position=3)
	public QCharacter t$par1;
	@DataDef(length=15)
	@Overlay(position=13)
	public QCharacter t$des1;
	@DataDef(length=2)
	@Overlay(position=28)
	public QCharacter t$kyc2;
	@DataDef(length=10)
	@Overlay(position=30)
	public QCharacter t$par2;
	@DataDef(length=15)
	@Overlay(position=40)
	public QCharacter t$des2;
	@DataDef(length=2)
	@Overlay(position=55)
	public QCharacter t$kyc3;
	@DataDef(length=10)
	@Overlay(position=57)
	public QCharacter t$par3;
	@DataDef(length=15)
	@Overlay(position=67)
	public QCharacter t$des3;
	@DataDef(length=1)
	@Overlay(position=82)
	public QCharacter t$obb1;
	@DataDef(length=1)
	@Overlay(position=83)
	public QCharacter t$obb2;
	@DataDef(length=1)
	@Overlay(position=84)
	public QCharacter t$obb3;
	@DataDef(length=1)
	@Overlay(position=85)
	public QCharacter t$aca1;
	@DataDef(length=1)
	@Overlay(position=86)
	public QCharacter t$aca2;
	@DataDef(length=1)
	@Overlay(position=87)
	public QCharacter t$aca3;
}

/**
 * Only t$v5bt, in positions 1-3, is read here; it selects the B£G line in decobj and the table in
 * untms.
 */
public static class V5B$DS extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	@DataDef(length=3)
	@Overlay(position=1)
	public QCharacter t$v5bt;
	@DataDef(length=3)
	@Overlay(position=4)
	public QCharacter t$v5bs;
	@DataDef(length=4)
	@Overlay(position=7)
	public QCharacter t$v5ba;
	@DataDef(length=1)
	@Overlay(position=11)
	public QCharacter t$v5bc;
	@DataDef(length=1)
	@Overlay(position=12)
	public QCharacter t$v5be;
	@DataDef(length=3)
	@Overlay(position=13)
	public QCharacter t$v5by;
	@DataDef(length=3)
	@Overlay(position=16)
	public QCharacter t$v5bf;
	@DataDef(length=3)
	@Overlay(position=19)
	public QCharacter t$v5bp;
	@DataDef(length=1)
	@Overlay(position=22)
	public QCharacter t$v5bd;
	@DataDef(length=2)
	@Overlay(position=23)
	public QCharacter t$v5br;
	@DataDef(length=1)
	@Overlay(position=25)
	public QCharacter t$v5bl;
	@DataDef(length=2)
	@Overlay(position=26)
	public QCharacter t$v5bi;
	@DataDef(length=3)
	@Overlay(position=28)
	public QCharacter t$v5bn;
	@DataDef(length=4)
	@Overlay(position=31)
	public QCharacter t$v5bm;
	@DataDef(length=3)
	@Overlay(position=35)
	public QCharacter t$v5bg;
	@DataDef(length=1)
	@Overlay(position=38)
	public QCharacter t$v5bh;
	@DataDef(length=1)
	@Overlay(position=39)
	public QCharacter t$v5bo;
	@DataDef(length=1)
	@Overlay(position=40)
	public QCharacter t$v5bq;
	@DataDef(length=1)
	@Overlay(position=41)
	public QCharacter t$v5bb;
	@DataDef(length=1)
	@Overlay(position=42)
	public QCharacter t$v5bk;
	@DataDef(length=1)
	@Overlay(position=43)
	public QCharacter t$v5bw;
	@DataDef(length=3)
	@Overlay(position=44)
	public QCharacter t$v5bj;
	@DataDef(length=5)
	@Overlay(position=47)
	public QCharacter t$v5bu;
	@DataDef(length=4)
	@Overlay(position=52)
	public QCharacter t$v5bz;
	@DataDef(length=2)
	@Overlay(position=56)
	public QCharacter t$v5b0;
	@DataDef(length=1)
	@Overlay(position=58)
	public QCharacter t$v5b1;
	@DataDef(length=3)
	@Overlay(position=59)
	public QCharacter t$v5b2;
	@DataDef(length=1)
	@Overlay(position=62)
	public QCharacter t$v5b3;
	@DataDef(length=1)
	@Overlay(position=63)
	public QCharacter t$v5b4;
	@DataDef(length=3)
	@Overlay(position=64)
	public QCharacter t$v5b5;
	@DataDef(length=2)
	@Overlay(position=67)
	public QCharacter t$v5b6;
	@DataDef(length=1)
	@Overlay(position=69)
	public QCharacter t$v5b7;
	@DataDef(length=1)
	@Overlay(position=70)
	public QCharacter t$v5b8;
	@DataDef(length=3)
	@Overlay(position=71)
	public QCharacter t$v5b9;
	@DataDef(length=10)
	@Overlay(position=74)
	public QCharacter t$v5bv;
	@DataDef(length=1)
	@Overlay(position=84)
	public QCharacter t$v5bx;
	@DataDef(length=6)
	@Overlay(position=85)
	public QCharacter t$v5b$;
	@DataDef(length=1)
	@Overlay(position=91)
	public QCharacter t$v5b£;
	@DataDef(length=1)
	@Overlay(position=92)
	public QCharacter t2v5bh;
	@DataDef(length=1)
	@Overlay(position=93)
	public QCharacter t2v5bo;
	@DataDef(length=1)
	@Overlay(position=94)
	public QCharacter t2v5bq;
	@DataDef(length=1)
	@Overlay(position=95)
	public QCharacter t2v5ba;
	@DataDef(length=1)
	@Overlay(position=96)
	public QCharacter t2v5b1;
	@DataDef(length=1)
	@Overlay(position=97)
	public QCharacter t2v5b2;
	@DataDef(length=1)
	@Overlay(position=98)
	public QCharacter t2v5b3;
}

/**
 * Unit table line layout: code at 1, a 15,5 factor at 3, and the remaining fields after position
 * 18.
 */
public static class UMS$DS extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	@DataDef(length=2)
	@Overlay(position=1)
	public QCharacter t$umri;
	@DataDef(precision=15, scale=5)
	@Overlay(position=3)
	public QDecimal t$fatt;
	@DataDef(length=1)
	@Overlay(position=18)
	public QCharacter t$mudi;
	@DataDef(precision=7, scale=3)
	@Overlay(position=19)
	public QDecimal t$nrar;
	@DataDef(length=1)
	@Overlay(position=26)
	public QCharacter t$arro;
	@DataDef(length=10)
	@Overlay(position=27)
	public QCharacter t$ums1;
	@DataDef(length=6)
	@Overlay(position=37)
	public QCharacter t$umsc;
	@DataDef(length=1)
	@Overlay(position=43)
	public QCharacter t$umsd;
	@DataDef(length=12)
	@Overlay(position=44)
	public QCharacter t$umsa;
}

/**
 * Fields follow one another in declaration order, and the whole structure is passed to £Uia as
 * £uiad1, so the order must match what £Uia expects.
 */
public static class Uwin1DS extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	@DataDef(length=20)
	public QCharacter w£tipo;
	@DataDef(length=15)
	public QCharacter wçtdoc;
	@DataDef(length=10)
	public QCharacter w$ndoc;
	@DataDef(precision=4)
	public QDecimal w$nrig00;
	@DataDef(length=15)
	public QCharacter wçcdog;
	@DataDef(length=15)
	public QCharacter w$cdog;
	@DataDef(length=35)
	public QCharacter w$dsog;
	@DataDef(length=3)
	public QCharacter w$tsvi;
	@DataDef(length=30)
	public QCharacter w£tsvi;
	@DataDef(length=2)
	public QCharacter w$unms;
	@DataDef(length=12)
	public QCharacter w£unms;
	@DataDef(length=2)
	public QCharacter w$unmv;
	@DataDef(length=12)
	public QCharacter w£unmv;
	@DataDef(length=15)
	public QCharacter wçqta100;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt0100;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt1100;
	@DataDef(length=15)
	public QCharacter wçqta200;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt0200;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt1200;
	@DataDef(length=15)
	public QCharacter wçqta300;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt0300;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt1300;
	@DataDef(length=15)
	public QCharacter wçqta400;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt0400;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt1400;
	@DataDef(length=15)
	public QCharacter wçqta500;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt0500;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt1500;
	@DataDef(length=15)
	public QCharacter wçqta600;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt0600;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt1600;
	@DataDef(length=15)
	public QCharacter wçqta700;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt0700;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt1700;
	@DataDef(length=15)
	public QCharacter wçqta800;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt0800;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt1800;
	@DataDef(length=15)
	public QCharacter wçqta900;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt0900;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt1900;
	@DataDef(length=15)
	public QCharacter wçqta000;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt1000;
	@DataDef(precision=11, scale=3)
	public QDecimal w$qt2000;
	@DataDef(precision=15, scale=5)
	public QDecimal w$fatc00;
	@DataDef(length=67)
	public QCharacter w$mesv;
	@DataDef(length=1)
	@Overlay(position=2499)
	public QCharacter $uinzbfh;
}

/**
 * Holds only a byte at position 2499, the same position as $uinzbfh in Uwin1DS.
 */
public static class Udum1DS extends QDataStructWrapper {
	private static final long serialVersionUID = 1L;
	@DataDef(length=1)
	@Overlay(position=2499)
	public QCharacter $uinzbfh00;
}

}
