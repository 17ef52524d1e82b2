/*
 * Runs one document session for the document type, number and model in v5tdoc, working in four
 * stages. First it resets the shared buffers and sets the company code from çfunfu. It then loads
 * the V5D and V5A structures through the v5l module. From those it picks a display program and a
 * field program. Last, it drives the display program through phase codes in $parm.p$$cdp: IN,
 * optional II, IT, FT and optional FD, with a v6y check between IT and FT. The same $parm and work
 * arrays go to every display call, so values set in one phase are seen by the next. p$in35 goes
 * back to the caller as the outcome flag.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.XX.gen.ua3V6Y;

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
 * Works like an RPG program. _params lists the entry parameters in call order, and _main is the
 * body that runs on each call.
 */
@Program(name="V5V7Y0")
public class V5V7Y0 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3V6Y v6yModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3V5L v5lModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3FUN funModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3CKO ckoModule;
	
	/**
	 * These work arrays (wa, wn, wd, is, wec, wef, wev, ww) are passed unchanged to every display
	 * program call. wec, wef and wev are also entry parameters, so what the display program writes
	 * into them reaches the caller. imp1 clears them all at the start of each run.
	 */
	@DataDef(dimension=400, length=35) private QArray<QCharacter> wa;
	@DataDef(dimension=400, precision=30, scale=9, packed=true) private QArray<QDecimal> wn;
	@DataDef(dimension=400, length=35) private QArray<QCharacter> wd;
	@DataDef(dimension=50, length=35) private QArray<QCharacter> is;
	@DataDef(dimension=400, length=7) private QArray<QCharacter> wec;
	@DataDef(dimension=400, length=10) private QArray<QCharacter> wef;
	@DataDef(dimension=400, length=45) private QArray<QCharacter> wev;
	@DataDef(dimension=400, length=2) private QArray<QCharacter> ww;
	@DataDef(dimension=24, length=45) private QArray<QCharacter> tf;
	
	@DataDef(length=10, value="V5V7Y0    ") private QCharacter pgmConst;
	@DataDef(length=10, value="V5SRC     ") private QCharacter srcConst;
	
	/**
	 * Each of these structures is filled by copying a whole row returned by a module and then read
	 * through its named overlay fields. The v5d$ds row comes from £v5lt1, v5a$ds from £v5lt2,
	 * v51$ds and b£q$ds from £ritli.
	 */
	@DataDef(length=100) private V5D$DS v5d$ds;
	@DataDef(length=100) private V5A$DS v5a$ds;
	@DataDef(length=100) private V51$DS v51$ds;
	@DataDef(length=100) private Bua3Q$DS b£q$ds;
	/**
	 * Parameter block shared with the display programs. p$$cdp carries the phase code in and the
	 * reply code back, which is why it is tested right after some calls.
	 */
	@DataDef(length=512) private $PARM $parm;
	
	private V5TDOC0F v5tdoc;
	
	@DataDef(length=10) private QCharacter pgmvis;
	@DataDef(length=10) private QCharacter pgmcamp;
	/**
	 * Remembers the last B£Q element state so an equal t$v5af skips the table read and reuses
	 * b£q$ds as it stands. A failed read sets it to HIVAL, so the next run with any real element
	 * reads the table again.
	 */
	@DataDef(length=3) private QCharacter olv5af;
	@DataDef(length=10) private QCharacter çfunfu;
	@DataDef(length=10) private QCharacter çfunme;
	/**
	 * Outcome flag for the caller. It is set OFF in imp1 and turned ON by a CE reply at IT, by
	 * indicator 60 after the v6y check, or by a KE reply at FT. Once ON, it suppresses the FD
	 * phase.
	 */
	@DataDef(length=1) private QCharacter p$in35;
	
	/**
	 * The order of this array is the order of the caller's parameters. Reordering it would bind
	 * caller values to the wrong fields.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			çfunfu, çfunme, v5tdoc, wec, wef, wev, v6yModule.df, p$in35
		};
	}

	@Main
	public void _main() {

		// Must run first, because it clears $parm and sets p$$az. The v6y check reads p$$az later
		// as the company code.
		imp1();
		// Recupera le strutture V5D e V5A del tipo/modello documento
		v5lModule.£v5lfu.eval("A");
		v5lModule.£v5lds.£v5ll1.eval("1");
		v5lModule.£v5lds.£v5ll2.eval("2");
		funModule.£fund1.£funp1.eval(v5tdoc.tçtdoc);
		v5lModule.£v5lds.£v5lim.eval(v5tdoc.tçtmod);
		v5lModule.£v5l();
		v5d$ds.eval(v5lModule.£v5lds.£v5lt1);
		v5a$ds.eval(v5lModule.£v5lds.£v5lt2);
		
		if (v5d$ds.t1v5dd.ne("")) {
			// Usa il programma specifico V5DO01D_x solo se esiste in *LIBL
			if (qRPJ.qBox("V5DO01D_"+v5d$ds.t1v5dd.s()).ne($parm.p$$pge.s())) {
				ckoModule.£ckol.eval("*LIBL");
				ckoModule.£ckot.eval("*PGM");
				ckoModule.£ckon.eval("V5DO01D_"+v5d$ds.t1v5dd.s());
				ckoModule.£cko();
				if (ckoModule.£ckor.eq(0)) {
					$parm.p$$pge.eval(ckoModule.£ckon);
				}
			}
		} else {
			$parm.p$$pge.eval("");
		}
		
		// /**************************************************************//
		// * Programma di visualizzazione: da tabella B£Q se indicata,    *//
		// * altrimenti V5DO01D$C o V5DO01D$R                             *//
		// **************************************************************//
		pgmvis.clear();
		// A blank t$v5af means no B£Q element is named, so pgmvis stays blank and falls through to
		// the default choice below.
		if (v5a$ds.t$v5af.ne(RPJProgramSupport.Specials.BLANK)) {
			if (v5a$ds.t$v5af.ne(olv5af)) {
				ritesModule.£ritst.eval("B£Q");
				ritesModule.£ritel.eval(v5a$ds.t$v5af);
				ritesModule.£rites();
				// Indicator 35 OFF means the element was found. When it is ON, b£q$ds is cleared,
				// so the t$b£qp read below yields blanks and the default program is used.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					b£q$ds.eval(ritesModule.£ritli);
				} else {
					b£q$ds.clear();
					olv5af.eval(RPJProgramSupport.Specials.HIVAL);
				}
			}
			// t$b£qp, ten characters at position 55 of the table row, names the display program.
			pgmvis.eval(b£q$ds.t$b£qp);
		}
		if (pgmvis.eq(RPJProgramSupport.Specials.BLANKS)) {
			// Any t$v5ap other than 1, S or Y, including blank, selects V5DO01D$C; those three
			// values select V5DO01D$R.
			if (!v5a$ds.t$v5ap.eq("1") && !v5a$ds.t$v5ap.eq("S") && !v5a$ds.t$v5ap.eq("Y")) {
				pgmvis.eval("V5DO01D$C");
			} else {
				pgmvis.eval("V5DO01D$R");
			}
		}
		// p$$sou is set again before every call because the called program shares $parm and may
		// overwrite it.
		$parm.p$$cdp.eval("IN");
		$parm.p$$sou.eval("V5V7Y0");
		qRPJ.qCall(pgmvis.s(), new QData[] {$parm, wa, wn, wd, is, wec, wef, wev, ww});
		
		// A non-blank t$v5a1 picks a suffixed field program. For example, "2" gives V5DO01C_2,
		// while blank gives plain V5DO01C.
		if (v5a$ds.t$v5a1.ne(RPJProgramSupport.Specials.BLANKS)) {
			pgmcamp.eval("V5DO01C_"+v5a$ds.t$v5a1.s());
		} else {
			pgmcamp.eval("V5DO01C");
		}
		qRPJ.qCall(pgmcamp.s(), new QData[] {v6yModule.df});
		v6yModule.£v6yfa();
		// The extra II phase runs only when the caller passed INI in çfunme.
		if (çfunme.eq("INI")) {
			$parm.p$$cdp.eval("II");
			$parm.p$$sou.eval("V5V7Y0");
			qRPJ.qCall(pgmvis.s(), new QData[] {$parm, wa, wn, wd, is, wec, wef, wev, ww});
		}
		$parm.p$$cdp.eval("IT");
		$parm.p$$sou.eval("V5V7Y0");
		qRPJ.qCall(pgmvis.s(), new QData[] {$parm, wa, wn, wd, is, wec, wef, wev, ww});
		// The display program replies through p$$cdp. A CE reply after IT marks the outcome
		// without stopping the remaining steps.
		if ($parm.p$$cdp.eq("CE")) {
			p$in35.eval(RPJProgramSupport.Specials.ON);
		}
		// Control call CTR with method WI for the company, document type and number. Indicator 60
		// ON afterwards also turns p$in35 on.
		v6yModule.£v6yfu.eval("CTR");
		v6yModule.£v6yme.eval("WI");
		v6yModule.£v6yaz.eval($parm.p$$az);
		v6yModule.£v6ytd.eval(v5tdoc.tçtdoc);
		v6yModule.£v6ynd.eval(v5tdoc.tçndoc);
		v6yModule.£v6yfm.eval(1);
		v6yModule.£v6y();
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			p$in35.eval(RPJProgramSupport.Specials.ON);
		}
		$parm.p$$cdp.eval("FT");
		$parm.p$$sou.eval("V5V7Y0");
		qRPJ.qCall(pgmvis.s(), new QData[] {$parm, wa, wn, wd, is, wec, wef, wev, ww});
		// A KE reply to the FT phase turns on p$in35, which skips the FD call below.
		if ($parm.p$$cdp.eq("KE")) {
			p$in35.eval(RPJProgramSupport.Specials.ON);
		}
		if (p$in35.eq(RPJProgramSupport.Specials.OFF)) {
			$parm.p$$cdp.eval("FD");
			$parm.p$$sou.eval("V5V7Y0");
			qRPJ.qCall(pgmvis.s(), new QData[] {$parm, wa, wn, wd, is, wec, wef, wev, ww});
		}
		
		// Closes the v6y work opened by £v6yfa. It runs on every path, whatever p$in35 holds.
		v6yModule.£v6yfb();
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	
	/**
	 * Loads v51$ds from the V51 table with element "*" and read mode C, and clears it when
	 * indicator 35 reports the read failed. It also resets olv5af to HIVAL, so the next B£Q lookup
	 * in _main is not skipped.
	 */
	public void £inizi() {
		olv5af.eval(RPJProgramSupport.Specials.HIVAL);
		ritesModule.£ritst.movel("V51", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£ritrs.eval("C");
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v51$ds.eval(ritesModule.£ritli);
		} else {
			v51$ds.clear();
		}
	}
	
	/**
	 * Clears $parm and all work arrays, sets p$in35 OFF and maps çfunfu to the company code. For
	 * example, "03" gives p$$az 13. Any value outside 01 to 05 leaves p$$az as the clear left it.
	 */
	public void imp1() {
		$parm.clear();
		if (çfunfu.eq("01")) {
			$parm.p$$az.eval(11);
		} else if (çfunfu.eq("02")) {
			$parm.p$$az.eval(12);
		} else if (çfunfu.eq("03")) {
			$parm.p$$az.eval(13);
		} else if (çfunfu.eq("04")) {
			$parm.p$$az.eval(14);
		} else if (çfunfu.eq("05")) {
			$parm.p$$az.eval(15);
		}
		wa.clear();
		wn.clear();
		wd.clear();
		is.clear();
		wec.clear();
		wef.clear();
		wev.clear();
		ww.clear();
		p$in35.eval(RPJProgramSupport.Specials.OFF);
	}
	
	/**
	 * Overlay of the 100-character V5D row. Fields stop at position 85, and _main reads only
	 * t1v5dd, position 84, as the suffix for the V5DO01D_ program name.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position=1) @DataDef(length=2) public QCharacter t$v5ds;
		@Overlay(position=3) @DataDef(length=3) public QCharacter t$v5dd;
		@Overlay(position=6) @DataDef(length=3) public QCharacter t$v5dc;
		@Overlay(position=9) @DataDef(length=10) public QCharacter t$v5dp;
		@Overlay(position=19) @DataDef(length=3) public QCharacter t$v5d1;
		@Overlay(position=22) @DataDef(length=3) public QCharacter t$v5d2;
		@Overlay(position=25) @DataDef(length=3) public QCharacter t$v5d3;
		@Overlay(position=28) @DataDef(length=2) public QCharacter t$v5d4;
		@Overlay(position=30) @DataDef(length=3) public QCharacter t$v5da;
		@Overlay(position=33) @DataDef(length=2) public QCharacter t$v5dr;
		@Overlay(position=35) @DataDef(length=3) public QCharacter t$v5db;
		@Overlay(position=38) @DataDef(length=3) public QCharacter t$v5dx;
		@Overlay(position=41) @DataDef(length=3) public QCharacter t$v5dy;
		@Overlay(position=44) @DataDef(length=1) public QCharacter t$v5dl;
		@Overlay(position=45) @DataDef(length=3) public QCharacter t$v5d5;
		@Overlay(position=48) @DataDef(length=3) public QCharacter t$v5d6;
		@Overlay(position=51) @DataDef(length=3) public QCharacter t$v5d7;
		@Overlay(position=54) @DataDef(length=3) public QCharacter t$v5d8;
		@Overlay(position=57) @DataDef(length=3) public QCharacter t$v5d9;
		@Overlay(position=60) @DataDef(length=1) public QCharacter t$v5dt;
		@Overlay(position=61) @DataDef(length=1) public QCharacter t$v5dv;
		@Overlay(position=62) @DataDef(length=1) public QCharacter t$v5d0;
		@Overlay(position=63) @DataDef(length=1) public QCharacter t$v5dz;
		@Overlay(position=64) @DataDef(length=3) public QCharacter t$v5df;
		@Overlay(position=67) @DataDef(length=1) public QCharacter t$v5de;
		@Overlay(position=68) @DataDef(length=1) public QCharacter t$v5dg;
		@Overlay(position=69) @DataDef(length=1) public QCharacter t$v5dh;
		@Overlay(position=70) @DataDef(length=1) public QCharacter t$v5di;
		@Overlay(position=71) @DataDef(length=1) public QCharacter t$v5dj;
		@Overlay(position=72) @DataDef(length=1) public QCharacter t$v5dk;
		@Overlay(position=73) @DataDef(length=2) public QCharacter t$v5dm;
		@Overlay(position=75) @DataDef(length=2) public QCharacter t$v5dn;
		@Overlay(position=77) @DataDef(length=1) public QCharacter t$v5do;
		@Overlay(position=78) @DataDef(length=1) public QCharacter t$v5dw;
		@Overlay(position=79) @DataDef(length=1) public QCharacter t$v5du;
		@Overlay(position=80) @DataDef(length=1) public QCharacter t$v5dq;
		@Overlay(position=81) @DataDef(length=1) public QCharacter t$v5d$;
		@Overlay(position=82) @DataDef(length=1) public QCharacter t1v5db;
		@Overlay(position=83) @DataDef(length=1) public QCharacter t1v5dc;
		@Overlay(position=84) @DataDef(length=1) public QCharacter t1v5dd;
		@Overlay(position=85) @DataDef(length=1) public QCharacter t1v5de;
	}
	
	/**
	 * Overlay of the V5A row. _main reads t$v5ap (position 15) to choose between the C and R
	 * display programs, t$v5af (positions 21 to 23) as the B£Q element, and t$v5a1 (position 76)
	 * as the field program suffix.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position=1) @DataDef(length=1) public QCharacter t$v5av;
		@Overlay(position=2) @DataDef(length=2) public QCharacter t$v5a6;
		@Overlay(position=4) @DataDef(length=6) public QCharacter t$v5an;
		@Overlay(position=10) @DataDef(precision=1) public QDecimal t$v5aq;
		@Overlay(position=11) @DataDef(length=3) public QCharacter t$v5ac;
		@Overlay(position=14) @DataDef(length=1) public QCharacter t$v5ae;
		@Overlay(position=15) @DataDef(length=1) public QCharacter t$v5ap;
		@Overlay(position=16) @DataDef(length=2) public QCharacter t$v5as;
		@Overlay(position=18) @DataDef(length=3) public QCharacter t$v5aa;
		@Overlay(position=21) @DataDef(length=3) public QCharacter t$v5af;
		@Overlay(position=24) @DataDef(precision=4) public QDecimal t$v5ar;
		@Overlay(position=28) @DataDef(length=6) public QCharacter t$v5ab;
		@Overlay(position=34) @DataDef(length=6) public QCharacter t$v5ad;
		@Overlay(position=40) @DataDef(length=1) public QCharacter t$v5ag;
		@Overlay(position=41) @DataDef(length=4) public QCharacter t$v5ah;
		@Overlay(position=45) @DataDef(length=3) public QCharacter t$v5aw;
		@Overlay(position=48) @DataDef(length=3) public QCharacter t$v5ax;
		@Overlay(position=51) @DataDef(length=3) public QCharacter t$v5ay;
		@Overlay(position=54) @DataDef(length=3) public QCharacter t$v5az;
		@Overlay(position=57) @DataDef(length=3) public QCharacter t$v5am;
		@Overlay(position=60) @DataDef(length=3) public QCharacter t$v5at;
		@Overlay(position=63) @DataDef(length=3) public QCharacter t$v5ai;
		@Overlay(position=66) @DataDef(length=1) public QCharacter t$v5ak;
		@Overlay(position=67) @DataDef(length=2) public QCharacter t$v5aj;
		@Overlay(position=69) @DataDef(length=3) public QCharacter t$v5au;
		@Overlay(position=72) @DataDef(length=1) public QCharacter t$v5ao;
		@Overlay(position=73) @DataDef(length=2) public QCharacter t$v5a0;
		@Overlay(position=75) @DataDef(length=1) public QCharacter t$v5a7;
		@Overlay(position=76) @DataDef(length=1) public QCharacter t$v5a1;
		@Overlay(position=77) @DataDef(length=1) public QCharacter t$v5a2;
		@Overlay(position=78) @DataDef(length=1) public QCharacter t$v5a3;
		@Overlay(position=79) @DataDef(length=6) public QCharacter t$v5a4;
		@Overlay(position=85) @DataDef(length=3) public QCharacter t$v5a5;
		@Overlay(position=88) @DataDef(length=1) public QCharacter t$v5a8;
		@Overlay(position=89) @DataDef(length=1) public QCharacter t$v5a9;
		@Overlay(position=90) @DataDef(length=1) public QCharacter t1v5aa;
		@Overlay(position=91) @DataDef(length=1) public QCharacter t1v5ab;
		@Overlay(position=92) @DataDef(length=1) public QCharacter t1v5ac;
	}
	
	/**
	 * Overlay of the V51 row that £inizi loads, covering all 100 positions.
	 */
	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position=1) @DataDef(length=1) public QCharacter t$v51a;
		@Overlay(position=2) @DataDef(length=1) public QCharacter t$v51b;
		@Overlay(position=3) @DataDef(length=1) public QCharacter t$v517;
		@Overlay(position=4) @DataDef(length=1) public QCharacter t$v51y;
		@Overlay(position=5) @DataDef(length=1) public QCharacter t$v51w;
		@Overlay(position=6) @DataDef(length=3) public QCharacter t$v51d;
		@Overlay(position=9) @DataDef(length=10) public QCharacter t$v51e;
		@Overlay(position=19) @DataDef(length=10) public QCharacter t$v51f;
		@Overlay(position=29) @DataDef(length=1) public QCharacter t$v51g;
		@Overlay(position=30) @DataDef(length=1) public QCharacter t$v51h;
		@Overlay(position=31) @DataDef(length=1) public QCharacter t$v51i;
		@Overlay(position=32) @DataDef(length=5) public QCharacter t$v51l;
		@Overlay(position=37) @DataDef(length=3) public QCharacter t$v51m;
		@Overlay(position=40) @DataDef(length=5) public QCharacter t$v51n;
		@Overlay(position=45) @DataDef(length=5) public QCharacter t$v51o;
		@Overlay(position=50) @DataDef(length=1) public QCharacter t$v51c;
		@Overlay(position=51) @DataDef(length=3) public QCharacter t$v51p;
		@Overlay(position=54) @DataDef(length=3) public QCharacter t$v51q;
		@Overlay(position=57) @DataDef(length=1) public QCharacter t$v51r;
		@Overlay(position=58) @DataDef(length=2) public QCharacter t$v51s;
		@Overlay(position=60) @DataDef(length=10) public QCharacter t$v51t;
		@Overlay(position=70) @DataDef(length=2) public QCharacter t$v51u;
		@Overlay(position=72) @DataDef(length=10) public QCharacter t$v51z;
		@Overlay(position=82) @DataDef(length=2) public QCharacter t$v510;
		@Overlay(position=84) @DataDef(length=1) public QCharacter t$v511;
		@Overlay(position=85) @DataDef(length=1) public QCharacter t$v512;
		@Overlay(position=86) @DataDef(length=1) public QCharacter t$v514;
		@Overlay(position=87) @DataDef(length=3) public QCharacter t$v515;
		@Overlay(position=90) @DataDef(length=3) public QCharacter t$v516;
		@Overlay(position=93) @DataDef(length=1) public QCharacter t$v518;
		@Overlay(position=94) @DataDef(length=1) public QCharacter t$v519;
		@Overlay(position=95) @DataDef(length=1) public QCharacter t$v51k;
		@Overlay(position=96) @DataDef(length=1) public QCharacter t$v51x;
		@Overlay(position=97) @DataDef(length=1) public QCharacter t$v51ç;
		@Overlay(position=98) @DataDef(length=1) public QCharacter t$v51$;
		@Overlay(position=99) @DataDef(length=1) public QCharacter t1v51a;
		@Overlay(position=100) @DataDef(length=1) public QCharacter t1v51b;
	}
	
	/**
	 * The first 54 positions of the B£Q row have no named field. The program name t$b£qp starts at
	 * position 55.
	 */
	public static class Bua3Q$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position=55) @DataDef(length=10) public QCharacter t$b£qp;
		@Overlay(position=65) @DataDef(length=10) public QCharacter t$b£qr;
		@Overlay(position=75) @DataDef(length=1) public QCharacter t$b£qs;
		@Overlay(position=76) @DataDef(length=1) public QCharacter t$b£qt;
		@Overlay(position=77) @DataDef(length=10) public QCharacter t$b£qo;
		@Overlay(position=87) @DataDef(length=2) public QCharacter t$b£qq;

	}
	
	/**
	 * Layout of the 512-character parameter block. Fields may be added only at free positions,
	 * because every display program reads the same offsets.
	 */
	public static class $PARM extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position=1) @DataDef(length=2) public QCharacter p$$cdp;
		@Overlay(position=3) @DataDef(precision=1) public QDecimal p$$fmt;
		@Overlay(position=4) @DataDef(precision=1) public QDecimal p$$fts;
		@Overlay(position=5) @DataDef(length=2) public QCharacter $cmd;
		/**
		 * Two-digit company code set by imp1 and sent to the v6y check as £v6yaz.
		 */
		@Overlay(position=7) @DataDef(precision=2) public QDecimal p$$az;
		@Overlay(position=9) @DataDef(length=1) public QCharacter p$$36;
		@Overlay(position=10) @DataDef(length=36) public QCharacter p$$int;
		@Overlay(position=46) @DataDef(length=15) public QCharacter p$$daz;
		@Overlay(position=61) @DataDef(length=10) public QCharacter p$$ipc;
		@Overlay(position=71) @DataDef(length=18) public QCharacter p$$ipa;
		@Overlay(position=89) @DataDef(length=10) public QCharacter p$$cpa;
		@Overlay(position=99) @DataDef(length=15) public QCharacter p$$ccd;
		@Overlay(position=114) @DataDef(length=10) public QCharacter p$$sou;
		@Overlay(position=124) public QIndicator p$$asc;
		@Overlay(position=125) @DataDef(length=2) public QCharacter p$$ssc;
		/**
		 * Holds a V5DO01D_ program name only after the library list check in _main finds it. The
		 * field is passed on to the display program inside $parm.
		 */
		@Overlay(position=127) @DataDef(length=10) public QCharacter p$$pge;
		@Overlay(position=137) @DataDef(length=2) public QCharacter p$$pge_a;
		@Overlay(position=139) @DataDef(length=20) public QCharacter p$$ip2;
		/**
		 * Sits in the last byte, 512, so the declared length of the block is fully covered.
		 */
		@Overlay(position=512) @DataDef(precision=1) public QDecimal p$$qmo;
	}

}
