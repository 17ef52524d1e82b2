/*
 * Processes one document row for a given cause code and quantity. The entry receives the document
 * record, a date, the cause and the quantity, and returns a message and file name when a step
 * fails. _main drives the external G35 program through INZ, CTB, PRE and WRI in that order, and
 * all four calls share g35ds and p5atti. prectr fills g35ds before CTB, and prearc fills p5atti
 * before WRI. Any G35 failure jumps to the G9MAIN label and skips the later steps. On success the
 * order number goes to the IFORP module, and an H35 record may be written through esemfp.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.P5.gen.P5ATTI0F;
import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3H35;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.XX.gen.ua3IFORP;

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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5COL1")
public class V5COL1 extends RPJProgram {

	/**
	 * These labels can be passed to qJump. G9MAIN marks the single common exit of _main.
	 */
	public enum TAG {
		G9MAIN,
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, external program calls and the jump and label support that
	 * the flow relies on.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	/**
	 * Each module keeps its parameters as fields. A caller sets fields such as £da8in or £h35fu,
	 * invokes the module method, then reads results from fields and from indicator 35.
	 */
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3IFORP iforpModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3H35 h35Module;
	@Inject private ua3V5L v5lModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3DA8 da8Module;

	@DataDef(value="V5COL1    ", length=10 )
	private QCharacter pgmName;
	@DataDef(value="V5SRC     ", length=10 )
	private QCharacter srcName;
	/**
	 * Passed to every G35 call and not read or written anywhere else here.
	 */
	@DataDef(dimension=200, length=8)
	private QArray<QCharacter> g35Codes;
	@DataDef(dimension=200, length=10)
	private QArray<QCharacter> g35Items;
	/**
	 * Five parallel 50-entry arrays filled by the G35 call. Entry n of each array describes one
	 * message, and £g36 stops at the first blank msMe entry.
	 */
	@DataDef(dimension=50, length=7)
	private QArray<QCharacter> msMe;
	@DataDef(dimension=50, length=10)
	private QArray<QCharacter> msFi;
	@DataDef(dimension=50, length=15)
	private QArray<QCharacter> msPart1;
	@DataDef(dimension=50, length=15)
	private QArray<QCharacter> msPart2;
	@DataDef(dimension=50, length=15)
	private QArray<QCharacter> msPart3;
	@DataDef(dimension=200, length=8)
	private QArray<QCharacter> h35Codes;
	@DataDef(dimension=200, length=10)
	private QArray<QCharacter> h35Items;
	@DataDef(dimension=200, length=17)
	private QArray<QCharacter> h35Messages;
	
	/**
	 * v5rdoc arrives as the first entry parameter. prearc fills p5atti, which goes to every G35
	 * call. p5teop is only read, for kçfl05 in _main and esemfp.
	 */
	private P5ATTI0F p5atti;
	private V5RDOC0F v5rdoc;
	private P5TEOP0F p5teop;

	/**
	 * Set by esemfp to one of the two 5-character P5M codes, t$p5mk or t$p5ml.
	 */
	@DataDef(length=5)
	private QCharacter h35Code;

	private P5B$DS p5b$ds;

	@DataDef(length=100)
	private P5C$DS p5c$ds;

	@DataDef(length=100)
	private V5L$DS v5l$ds;

	@DataDef(length=100)
	private P5M$DS p5m$ds;

	/**
	 * The G35 work area is passed by reference to each call. It is cleared only once, at the start
	 * of _main, so values set by prectr or returned by an earlier function carry into the later
	 * ones.
	 */
	@DataDef(length=3000)
	private ua3G35DS g35ds;

	/**
	 * eseg35 sets this to G9MAIN on failure, and _main tests it after every eseg35.
	 */
	@DataDef(length=10)
	private QCharacter gotoTarget;

	/**
	 * Holds the row number as five characters so that it can be placed into the function key.
	 */
	@DataDef(length=5)
	private QCharacter aaa005;

	@DataDef(length=10)
	private QCharacter dmsRelease;

	@DataDef(length=10)
	private QCharacter dmsPath;

	/**
	 * Entry values. xxdtre is 8 packed digits given to DA8 as *YYMD, xxcaus is the cause code and
	 * xxquan is the quantity with 3 decimals. xxmess and xxfile are only written, and only on
	 * failure.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal xxdtre;

	@DataDef(length=5)
	private QCharacter xxcaus;

	@DataDef(precision=11, scale=3, packed=true)
	private QDecimal xxquan;

	@DataDef(length=7)
	private QCharacter xxmess;

	@DataDef(length=7)
	private QCharacter xxfile;

	/**
	 * Loop counter for £g36, running from 1 to at most 50.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal index;

	/**
	 * 45 characters, exactly the width of three 15-character message parts.
	 */
	@DataDef(length=45)
	private QCharacter aaa045;

	/**
	 * Rebuilt on every £g35 call as B£G35G followed by g35LoadCode.
	 */
	@DataDef(length=10)
	private QCharacter g35Program;

	@DataDef(length=10)
	private QCharacter g35Group;

	@DataDef(length=10)
	private QCharacter g35Function;

	@DataDef(length=10)
	private QCharacter g35Method;

	@DataDef(length=10)
	private QCharacter g35Code;

	/**
	 * Holds 99 characters, one per indicator 01 to 99. It carries the indicator state into the G35
	 * call and back out of it.
	 */
	@DataDef(length=99)
	private QCharacter g35Indicators;

	/**
	 * A non-blank value after a G35 call means that the call failed.
	 */
	@DataDef(length=7)
	private QCharacter g35Message;

	@DataDef(length=10)
	private QCharacter g35File;

	@DataDef(length=2)
	private QCharacter g35Comm;

	@DataDef(length=1)
	private QCharacter g35LoadCode;
	
	/**
	 * Arguments for the B£GGP0 call made in £g35 when indicator 37 is on.
	 */
	@DataDef(length=10)
	private QCharacter ggpProgram;

	@DataDef(length=10)
	private QCharacter ggpTp;

	@DataDef(length=100)
	private QCharacter ggpPa;

	/**
	 * Callers must pass parameters in this order. The last two are outputs.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {v5rdoc, xxdtre, xxcaus, xxquan, xxmess, xxfile};
	}

	@Main
	public void _main() {

		gotoTarget.clear();
		dmsModule.£dmsc1();

		// Because g35ds is cleared here, INZ starts from an empty area.
		g35ds.clear();
		g35Function.movel("INZ"); 
		g35Method.movel("01"); 
		// The 5-character cause fills the left of the 10-character code, and the rest is padded,
		// as with RPG MOVEL(P).
		g35Code.movel(xxcaus, true); 
		
		gotoTarget.clear();
		// INZ prepares G35 for this cause. On failure, qJump leaves all remaining steps.
		eseg35();
		if(gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		// prectr runs after INZ, so CTB receives the values that prectr wrote into g35ds.
		prectr();

		// A CTB call also makes £g35 run £g36, which passes any returned messages to the DMS
		// module.
		g35Function.movel("CTB"); 
		
		gotoTarget.clear();
		eseg35();
		if(gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// PRE runs before prearc and WRI runs after it, so only WRI receives the p5atti fields
		// that prearc sets.
		g35Function.movel("PRE"); 
		eseg35();
		if(gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		prearc();
		g35Function.movel("WRI"); 
		
		gotoTarget.clear();
		eseg35();
		if(gotoTarget.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		iforpModule.£orpor.eval(v5rdoc.rçnord);
		iforpModule.£iforp();
		
		// Indicator 35, as left by £iforp, gates esemfp. kçfl05 must also differ from the empty
		// literal.
		if(!qRPJ.qIN.get(35).b()) {
			if(p5teop.kçfl05.ne("")) {
				esemfp();
			}
		}

		// Both the normal path and every jump arrive here, where the RT indicator is turned on.
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(ON);
	}

	/**
	 * Fills g35ds from the entry values before CTB. DA8 converts xxdtre from *YYMD to *DMYY, with
	 * TE as a further DA8 argument, and the text result goes into the 10-character w$dtre.
	 */
	public void prectr() {
		da8Module.£da8in.eval(xxdtre);
		da8Module.£da8if.movel("*YYMD", true);
		da8Module.£da8of.movel("*DMYY", true);
		da8Module.£da8a1.movel("TE");
		da8Module.£da8();
		g35ds.w$dtre.movel(da8Module.£da8oa);
		g35ds.w$ndoc.movel(v5rdoc.rçnord);
		g35ds.w$oper.movel(v5rdoc.rçoper);
		g35ds.w$qt01.eval(xxquan);
		// The sign is applied before the column is chosen. For xxquan 12.500 with a non-blank
		// rçfl07, w$qt01 becomes -12.500. If rçfl10 is also 2, that value moves to w$qt02 and
		// w$qt01 becomes 0.
		if(v5rdoc.rçfl07.ne(BLANKS)) {
			g35ds.w$qt01.mult(-1);
		}
		if(v5rdoc.rçfl10.eq("2")) {
			g35ds.w$qt02.eval(g35ds.w$qt01);
			g35ds.w$qt01.eval(0);
		}
	}	

	/**
	 * Copies the document type, number and row into p5atti, and at the end copies three more
	 * v5rdoc fields. Only when rçfl02 is 1 does it also query V5L, which may set wçacsa to S.
	 */
	public void prearc() {
		p5atti.wçtdo2.movel(v5rdoc.rçtdoc);
		p5atti.wçndo2.movel(v5rdoc.rçndoc);
		p5atti.wçnri2.eval(v5rdoc.rçnrig);
		if(v5rdoc.rçfl02.eq("1")) {
			v5l$ds.clear();
			// V5L is called with function C and a blank method. The key is type DR with the
			// document type as parameter. £funk1 holds the document number padded on the left side
			// and the row text moved right-aligned over its end.
			v5lModule.£v5lfu.movel("C");
			v5lModule.£v5lme.movel(BLANKS);
			functionModule.£fund1.£funt1.movel("DR");
			functionModule.£fund1.£funp1.movel(v5rdoc.rçtdoc);
			functionModule.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
			aaa005.movel(v5rdoc.rçnrig);
			functionModule.£fund1.£funk1.move(aaa005);
			v5lModule.£v5lds.£v5ll1.movel("4");
			v5lModule.£v5l();
			// Indicator 35 off means V5L answered, and its result text is laid over V5L$DS.
			// Otherwise, or when t$v5lp is not 1, wçacsa keeps whatever value it already had,
			// because p5atti is not cleared here.
			if(qRPJ.qIN.get(35).eq(OFF)) {
				v5l$ds.movel(v5lModule.£v5lds.£v5lt1);
				if(v5l$ds.t$v5lp.eq("1")) {
					p5atti.wçacsa.movel("S");
				}
			}
		}
		p5atti.wçcomm.movel(v5rdoc.rçcomm, true);
		p5atti.wçtien.movel(v5rdoc.rçtccl, true);
		p5atti.wçcoen.movel(v5rdoc.rçcdcl, true);
	}	

	/**
	 * Calls £g35 and turns its result into the entry outputs. A non-blank message takes priority
	 * over indicator 60. When neither applies, gotoTarget stays as the caller left it.
	 */
	public void eseg35() {
		£g35();
		// On error the target G9MAIN tells the caller to jump to the end
		if(g35Message.ne(BLANKS)) {
			xxmess.movel(g35Message);
			xxfile.movel(g35File);  
			gotoTarget.eval("G9MAIN");
			return;
		}
		// Indicator 60 on with a blank message yields the fixed message ERR0001 with file XXXXXX.
		if(qRPJ.qIN.get(60).eq(ON)) { 
			xxmess.movel("ERR0001");
			xxfile.movel("XXXXXX");  
			gotoTarget.eval("G9MAIN");
			return;
		}
	}

	/**
	 * Looks up the P5M table element named by kçfl05 through RITES and picks a code from it. It
	 * then drives H35 through INZ, CTR and WRI, stopping at the first call that leaves indicator
	 * 35 on.
	 */
	public void esemfp() {
		p5m$ds.clear();
		ritesModule.£ritst.eval("P5M");
		ritesModule.£ritel.eval(p5teop.kçfl05);
		ritesModule.£rites();
		// If the lookup turns indicator 35 on, p5m$ds stays cleared.
		if(qRPJ.qIN.get(35).eq(OFF)) {
			p5m$ds.eval(ritesModule.£ritli);
		}
		// rçfl10 picks which of the two P5M codes applies, the same "1"/"2" split used for the
		// quantities in prectr. Any other value leaves h35Code blank.
		h35Code.clear();
		if(v5rdoc.rçfl10.eq("1")) {
			h35Code.eval(p5m$ds.t$p5mk);
		}else if(v5rdoc.rçfl10.eq("2")) {
			h35Code.eval(p5m$ds.t$p5ml);
		}
		// When h35Code equals the empty literal, no H35 call is made.
		if(h35Code.eq("")) { return; } 
		// £h35di is cleared only before INZ. Whatever INZ returns in it stays in place next to the
		// four fields added for CTR and is still present for WRI.
		h35Module.£h35di.clear();
		h35Module.£h35fu.eval("INZ");
		h35Module.£h35me.eval("");
		h35Module.£h35di.£h35i00.eval(h35Code);
		h35Module.£h35();
		if(qRPJ.qIN.get(35).b()) { return; } 
		// CTR receives rçncnt, the operator, xxquan and the order number, and WRI is reached only
		// if CTR leaves indicator 35 off.
		h35Module.£h35di.£h35i11.eval(v5rdoc.rçncnt);
		h35Module.£h35di.£h35i14.eval(v5rdoc.rçoper);
		h35Module.£h35di.£h35i21.eval(xxquan);
		h35Module.£h35di.£h35i22.eval(v5rdoc.rçnord);
		h35Module.£h35fu.eval("CTR");
		h35Module.£h35me.eval("");
		h35Module.£h35();
		if(qRPJ.qIN.get(35).b()) { return; } 
		h35Module.£h35fu.eval("WRI");
		h35Module.£h35me.eval("");
		h35Module.£h35();
	}

	public void £inizi() {
		dmsRelease.movel("02.00", true);
		dmsPath.movel(BLANKS, true);
	}

	/**
	 * Sends each message collected by G35 to the DMS module, with one £dmsc2 call per entry,
	 * starting at entry 1. The loop stops at the first blank msMe entry, after entry 50, or when
	 * qRunnable turns false. For example, entries 1 to 3 filled and entry 4 blank give three
	 * calls.
	 */
	public void £g36() {
		index.eval(1);
		while(qRPJ.qRunnable() && index.le(50) && msMe.get(index).ne(BLANKS)) {
			dmsModule.£dmsme.movel(msMe.get(index));
			dmsModule.£dmsfi.movel(msFi.get(index));
			// Parts 1 and 2 are concatenated into the 45-character aaa045. MOVE then right-aligns
			// part 3 over the last 15 positions, 31 to 45.
			aaa045.cat(msPart1.get(index), msPart2.get(index), true);
			aaa045.move(msPart3.get(index));
			dmsModule.£dmsva.movel(aaa045);
			dmsModule.£dmsc2();
			index.plus(1);
		}
	}

	/**
	 * Calls the G35 program once for the current g35Function and g35Method, passing indicators
	 * through g35Indicators and the data through the shared fields and arrays.
	 */
	public void £g35() {
		// Before each call, £g35am is set from the MU module's program status data.
		g35ds.£g35am.eval(muModule.£mu_£pds_1.£pdsnp);
		// Indicators 01 to 99 are copied out before the call and copied back after it. That is how
		// G35 sets indicators such as 35 and 60, which callers then test.
		g35Indicators.movea(qRPJ.qIN);
		// The program name is B£G35G followed directly by g35LoadCode, with zero blanks between
		// them.
		g35Program.cat("B£G35G", g35LoadCode, 0, true);
		// When ££b£2j is 1, indicator 37 goes to qCall as a third argument. Otherwise indicator 37
		// is turned off first and the call has no such argument.
		if(bModule.b£2$ds.££b£2j.eq("1")) {
			qRPJ.qCall(g35Program.s(), new QData[] {g35Group, g35Function, g35Method, g35Code, g35Indicators, g35Codes, g35Items, g35ds, p5atti, g35Message, g35File, g35Comm, msMe, msFi, msPart1, msPart2, msPart3}, qRPJ.qIN.get(37));
		} else {
			qRPJ.qIN.get(37).eval(OFF);
			qRPJ.qCall(g35Program.s(), new QData[] {g35Group, g35Function, g35Method, g35Code, g35Indicators, g35Codes, g35Items, g35ds, p5atti, g35Message, g35File, g35Comm, msMe, msFi, msPart1, msPart2, msPart3});
		}
		qRPJ.qIN.movea(g35Indicators);
		// Positions 71 to 170 of g35ds, the £g35tc field, are laid over P5C$DS after every call.
		p5c$ds.movel(g35ds.£g35tc);
		if(g35Function.eq("CTR") || g35Function.eq("CTB")) {
			£g36();
		}
		g35LoadCode.movel(g35LoadCode);
		// With indicator 37 on, B£GGP0 is called with the G35 program name and blank type and
		// parameter fields.
		if(qRPJ.qIN.get(37).eq(ON)) {
			ggpProgram.eval(g35Program);
			ggpTp.eval(BLANKS);
			ggpPa.eval(BLANKS);
			qRPJ.qCall("B£GGP0  ", new QData[] {ggpProgram, ggpTp, ggpPa});
		}
	}

	public static class P5B$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Overlay of £g35tc. Its fields run contiguously from position 1 to 79, and positions 80 to
	 * 100 are unnamed.
	 */
	public static class P5C$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=5)
		@Overlay(position=1)
		public QCharacter t$p5ca;

		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$p5cb;

		@DataDef(length=3)
		@Overlay(position=9)
		public QCharacter t$p5cc;

		@DataDef(length=6)
		@Overlay(position=12)
		public QCharacter t$p5cd;

		@DataDef(length=2)
		@Overlay(position=18)
		public QCharacter t$p5ce;

		@DataDef(length=3)
		@Overlay(position=20)
		public QCharacter t$p5cf;

		@DataDef(length=3)
		@Overlay(position=23)
		public QCharacter t$p5cg;

		@DataDef(length=2)
		@Overlay(position=26)
		public QCharacter t$p5ch;

		@DataDef(length=10)
		@Overlay(position=28)
		public QCharacter t$p5ci;

		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$p5cj;

		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$p5ck;

		@DataDef(length=3)
		@Overlay(position=44)
		public QCharacter t$p5cl;

		@DataDef(length=2)
		@Overlay(position=47)
		public QCharacter t$p5cm;

		@DataDef(length=1)
		@Overlay(position=49)
		public QCharacter t$p5cn;

		@DataDef(length=1)
		@Overlay(position=50)
		public QCharacter t$p5co;

		@DataDef(length=1)
		@Overlay(position=51)
		public QCharacter t$p5cp;

		@DataDef(length=10)
		@Overlay(position=52)
		public QCharacter t$p5cq;

		@DataDef(length=15)
		@Overlay(position=62)
		public QCharacter t$p5cr;

		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$p5cs;

		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$p5ct;

		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$p5cu;
	}

	/**
	 * Overlay of the V5L result text. Of its fields, prearc reads only t$v5lp, at position 35.
	 */
	public static class V5L$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=3)
		@Overlay(position=1)
		public QCharacter t$v5la;

		@DataDef(length=2)
		@Overlay(position=4)
		public QCharacter t$v5lb;

		@DataDef(length=10)
		@Overlay(position=6)
		public QCharacter t$v5lc;

		@DataDef(length=1)
		@Overlay(position=16)
		public QCharacter t$v5ld;

		@DataDef(length=2)
		@Overlay(position=17)
		public QCharacter t$v5le;

		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5lf;

		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5lg;

		@DataDef(length=1)
		@Overlay(position=25)
		public QCharacter t$v5lh;

		@DataDef(length=2)
		@Overlay(position=26)
		public QCharacter t$v5li;

		@DataDef(length=3)
		@Overlay(position=28)
		public QCharacter t$v5lj;

		@DataDef(length=1)
		@Overlay(position=31)
		public QCharacter t$v5ll;

		@DataDef(length=1)
		@Overlay(position=32)
		public QCharacter t$v5lm;

		@DataDef(length=1)
		@Overlay(position=33)
		public QCharacter t$v5ln;

		@DataDef(length=1)
		@Overlay(position=34)
		public QCharacter t$v5lo;

		@DataDef(length=1)
		@Overlay(position=35)
		public QCharacter t$v5lp;

		@DataDef(length=1)
		@Overlay(position=36)
		public QCharacter t$v5lq;

		@DataDef(length=3)
		@Overlay(position=37)
		public QCharacter t$v5lr;
	}

	/**
	 * Layout of a P5M table element returned by RITES. esemfp reads only t$p5mk at positions 30 to
	 * 34 and t$p5ml at 35 to 39.
	 */
	public static class P5M$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$p5ma;

		@DataDef(length=1)
		@Overlay(position=3)
		public QCharacter t$p5mb;

		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter t$p5mc;

		@DataDef(length=3)
		@Overlay(position=5)
		public QCharacter t$p5md;

		@DataDef(length=1)
		@Overlay(position=8)
		public QCharacter t$p5me;

		@DataDef(length=3)
		@Overlay(position=9)
		public QCharacter t$p5mf;

		@DataDef(length=1)
		@Overlay(position=12)
		public QCharacter t$p5mg;

		@DataDef(length=15)
		@Overlay(position=13)
		public QCharacter t$p5mh;

		@DataDef(length=1)
		@Overlay(position=28)
		public QCharacter t$p5mi;

		@DataDef(length=1)
		@Overlay(position=29)
		public QCharacter t$p5mj;

		@DataDef(length=5)
		@Overlay(position=30)
		public QCharacter t$p5mk;

		@DataDef(length=5)
		@Overlay(position=35)
		public QCharacter t$p5ml;

		@DataDef(length=1)
		@Overlay(position=40)
		public QCharacter t$p5mm;
	}

	/**
	 * Layout of the 3000-byte G35 area, with 1-based positions. A numeric field without packed
	 * takes one byte per digit. For example, w$qt01 starts at 1159 with 11 digits, and w$qt02
	 * starts at 1170.
	 */
	public static class ua3G35DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=12)
		@Overlay(position=8)
		public QCharacter w£meto;

		@DataDef(length=10)
		@Overlay(position=20)
		public QCharacter w$dtre;

		@DataDef(precision=8)
		@Overlay(position=30)
		public QDecimal w£dtre;

		@DataDef(length=10)
		@Overlay(position=38)
		public QCharacter w$ndop;

		@DataDef(length=10)
		@Overlay(position=48)
		public QCharacter w$dado;

		@DataDef(precision=8)
		@Overlay(position=58)
		public QDecimal w£dado;

		@DataDef(length=5)
		@Overlay(position=66)
		public QCharacter w$caus;

		@DataDef(length=100)
		@Overlay(position=71)
		public QCharacter £g35tc;

		@DataDef(length=30)
		@Overlay(position=171)
		public QCharacter w£caus;

		@DataDef(length=5)
		@Overlay(position=201)
		public QCharacter w$atti;

		@DataDef(length=30)
		@Overlay(position=206)
		public QCharacter w£atti;

		@DataDef(length=100)
		@Overlay(position=236)
		public QCharacter £g35ts;

		@DataDef(length=10)
		@Overlay(position=336)
		public QCharacter w$dati;

		@DataDef(precision=8)
		@Overlay(position=346)
		public QDecimal w£dati;

		@DataDef(length=8)
		@Overlay(position=354)
		public QCharacter w$orai;

		@DataDef(precision=8)
		@Overlay(position=362)
		public QDecimal w£orai;

		@DataDef(length=10)
		@Overlay(position=370)
		public QCharacter w$datf;

		@DataDef(precision=8)
		@Overlay(position=380)
		public QDecimal w£datf;

		@DataDef(length=8)
		@Overlay(position=388)
		public QCharacter w$oraf;

		@DataDef(precision=8)
		@Overlay(position=396)
		public QDecimal w£oraf;

		@DataDef(length=2)
		@Overlay(position=404)
		public QCharacter w$stat;

		@DataDef(length=30)
		@Overlay(position=406)
		public QCharacter w£stat;

		@DataDef(length=1)
		@Overlay(position=436)
		public QCharacter w$live;

		@DataDef(length=30)
		@Overlay(position=437)
		public QCharacter w£live;

		@DataDef(length=2)
		@Overlay(position=467)
		public QCharacter w$tori;

		@DataDef(length=3)
		@Overlay(position=469)
		public QCharacter w$tdoc;

		@DataDef(length=15)
		@Overlay(position=472)
		public QCharacter w£tdoc;

		@DataDef(length=10)
		@Overlay(position=487)
		public QCharacter w$ndoc;

		@DataDef(precision=4)
		@Overlay(position=497)
		public QDecimal w$nrig;

		@DataDef(length=6)
		@Overlay(position=501)
		public QCharacter w$oper;

		@DataDef(length=6)
		@Overlay(position=537)
		public QCharacter w$opri;

		@DataDef(length=30)
		@Overlay(position=543)
		public QCharacter w£opri;

		@DataDef(length=15)
		@Overlay(position=573)
		public QCharacter w$lott;

		@DataDef(length=35)
		@Overlay(position=588)
		public QCharacter w£lott;

		@DataDef(length=2)
		@Overlay(position=623)
		public QCharacter w$esmo;

		@DataDef(length=35)
		@Overlay(position=625)
		public QCharacter w£esmo;

		@DataDef(length=10)
		@Overlay(position=660)
		public QCharacter w$comm;

		@DataDef(length=35)
		@Overlay(position=670)
		public QCharacter w£comm;

		@DataDef(length=20)
		@Overlay(position=705)
		public QCharacter w$conf;

		@DataDef(length=35)
		@Overlay(position=725)
		public QCharacter w£conf;

		@DataDef(length=3)
		@Overlay(position=760)
		public QCharacter w$tien;

		@DataDef(length=15)
		@Overlay(position=763)
		public QCharacter w£tien;

		@DataDef(length=15)
		@Overlay(position=778)
		public QCharacter w$coen;

		@DataDef(length=35)
		@Overlay(position=793)
		public QCharacter w£coen;

		@DataDef(length=3)
		@Overlay(position=828)
		public QCharacter w$trip;

		@DataDef(length=15)
		@Overlay(position=831)
		public QCharacter w£trip;

		@DataDef(length=15)
		@Overlay(position=846)
		public QCharacter w$risp;

		@DataDef(length=35)
		@Overlay(position=861)
		public QCharacter w£risp;

		@DataDef(length=3)
		@Overlay(position=896)
		public QCharacter w$trie;

		@DataDef(length=15)
		@Overlay(position=899)
		public QCharacter w£trie;

		@DataDef(length=15)
		@Overlay(position=914)
		public QCharacter w$rise;

		@DataDef(length=35)
		@Overlay(position=929)
		public QCharacter w£rise;

		@DataDef(length=3)
		@Overlay(position=964)
		public QCharacter w$tirf;

		@DataDef(length=15)
		@Overlay(position=967)
		public QCharacter w£tirf;

		@DataDef(length=15)
		@Overlay(position=982)
		public QCharacter w$macc;

		@DataDef(length=35)
		@Overlay(position=997)
		public QCharacter w£macc;

		@DataDef(length=2)
		@Overlay(position=1032)
		public QCharacter w$tiog;

		@DataDef(length=10)
		@Overlay(position=1034)
		public QCharacter w$para;

		@DataDef(length=15)
		@Overlay(position=1044)
		public QCharacter w£tiog;

		@DataDef(length=15)
		@Overlay(position=1059)
		public QCharacter w$cdog;

		@DataDef(length=35)
		@Overlay(position=1074)
		public QCharacter w$dsog;

		@DataDef(length=2)
		@Overlay(position=1109)
		public QCharacter w$unms;

		@DataDef(length=15)
		@Overlay(position=1111)
		public QCharacter w£unms;

		@DataDef(length=3)
		@Overlay(position=1126)
		public QCharacter w$cdmg;

		@DataDef(length=30)
		@Overlay(position=1129)
		public QCharacter w£cdmg;

		/**
		 * prectr writes the signed quantity here, or into w$qt02 when rçfl10 is 2.
		 */
		@DataDef(precision=11, scale=3)
		@Overlay(position=1159)
		public QDecimal w$qt01;

		@DataDef(precision=11, scale=3)
		@Overlay(position=1170)
		public QDecimal w$qt02;

		@DataDef(length=3)
		@Overlay(position=1181)
		public QCharacter w$cicl;

		@DataDef(length=2)
		@Overlay(position=1184)
		public QCharacter w$umte;

		@DataDef(length=15)
		@Overlay(position=1186)
		public QCharacter w£umte;

		/**
		 * w$e shares storage with w$t01e to w$t10e, 11 bytes each. Element n starts at 1201 +
		 * 11*(n-1), so element 10 is w$t10e at 1300.
		 */
		@DataDef(dimension=10, precision=11, scale=4)
		@Overlay(position=1201)
		public QArray<QDecimal> w$e;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1201)
		public QDecimal w$t01e;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1212)
		public QDecimal w$t02e;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1223)
		public QDecimal w$t03e;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1234)
		public QDecimal w$t04e;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1245)
		public QDecimal w$t05e;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1256)
		public QDecimal w$t06e;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1267)
		public QDecimal w$t07e;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1278)
		public QDecimal w$t08e;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1289)
		public QDecimal w$t09e;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1300)
		public QDecimal w$t10e;

		@DataDef(precision=15, scale=3)
		@Overlay(position=1311)
		public QDecimal w$valo;

		@DataDef(length=4)
		@Overlay(position=1326)
		public QCharacter w$valu;

		@DataDef(length=15)
		@Overlay(position=1330)
		public QCharacter w£valu;

		@DataDef(precision=12, scale=6)
		@Overlay(position=1345)
		public QDecimal w$camb;

		@DataDef(length=15)
		@Overlay(position=1357)
		public QCharacter w$dipe;

		@DataDef(length=30)
		@Overlay(position=1372)
		public QCharacter w£dipe;

		@DataDef(length=10)
		@Overlay(position=1402)
		public QCharacter w$cdcd;

		@DataDef(length=30)
		@Overlay(position=1412)
		public QCharacter w£cdcd;

		@DataDef(length=10)
		@Overlay(position=1442)
		public QCharacter w$cdco;

		@DataDef(length=30)
		@Overlay(position=1452)
		public QCharacter w£cdco;

		@DataDef(length=3)
		@Overlay(position=1482)
		public QCharacter w$tprg;

		@DataDef(length=10)
		@Overlay(position=1485)
		public QCharacter w$codr;

		@DataDef(length=20)
		@Overlay(position=1502)
		public QCharacter w$notb;

		@DataDef(length=1)
		@Overlay(position=1522)
		public QCharacter w$acsa;

		@DataDef(length=30)
		@Overlay(position=1523)
		public QCharacter w£tcic;

		@DataDef(precision=11, scale=3)
		@Overlay(position=1553)
		public QDecimal w$qres;

		/**
		 * w£d shares storage with w£t01d to w£t10d, 20 bytes each. Element 3 starts at 1564 + 40 =
		 * 1604.
		 */
		@DataDef(dimension=10, length=20)
		@Overlay(position=1564)
		public QArray<QCharacter> w£d;

		@DataDef(length=20)
		@Overlay(position=1564)
		public QCharacter w£t01d;

		@DataDef(length=20)
		@Overlay(position=1584)
		public QCharacter w£t02d;

		@DataDef(length=20)
		@Overlay(position=1604)
		public QCharacter w£t03d;

		@DataDef(length=20)
		@Overlay(position=1624)
		public QCharacter w£t04d;

		@DataDef(length=20)
		@Overlay(position=1644)
		public QCharacter w£t05d;

		@DataDef(length=20)
		@Overlay(position=1664)
		public QCharacter w£t06d;

		@DataDef(length=20)
		@Overlay(position=1684)
		public QCharacter w£t07d;

		@DataDef(length=20)
		@Overlay(position=1704)
		public QCharacter w£t08d;

		@DataDef(length=20)
		@Overlay(position=1724)
		public QCharacter w£t09d;

		@DataDef(length=20)
		@Overlay(position=1744)
		public QCharacter w£t10d;

		/**
		 * w£q shares storage with w£t01q to w£t10q, 11 bytes each from 1764. Element 2 starts at
		 * 1775.
		 */
		@DataDef(dimension=10, precision=11, scale=4)
		@Overlay(position=1764)
		public QArray<QDecimal> w£q;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1764)
		public QDecimal w£t01q;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1775)
		public QDecimal w£t02q;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1786)
		public QDecimal w£t03q;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1797)
		public QDecimal w£t04q;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1808)
		public QDecimal w£t05q;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1819)
		public QDecimal w£t06q;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1830)
		public QDecimal w£t07q;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1841)
		public QDecimal w£t08q;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1852)
		public QDecimal w£t09q;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1863)
		public QDecimal w£t10q;

		/**
		 * w£p shares storage with w£t01p to w£t10p, 11 bytes each from 1874. Element 10 starts at
		 * 1973.
		 */
		@DataDef(dimension=10, precision=11, scale=4)
		@Overlay(position=1874)
		public QArray<QDecimal> w£p;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1874)
		public QDecimal w£t01p;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1885)
		public QDecimal w£t02p;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1896)
		public QDecimal w£t03p;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1907)
		public QDecimal w£t04p;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1918)
		public QDecimal w£t05p;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1929)
		public QDecimal w£t06p;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1940)
		public QDecimal w£t07p;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1951)
		public QDecimal w£t08p;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1962)
		public QDecimal w£t09p;

		@DataDef(precision=11, scale=4)
		@Overlay(position=1973)
		public QDecimal w£t10p;

		/**
		 * w£r shares storage with w£t01r to w£t10r, 6 bytes each. Element 10 starts at 1984 + 54 =
		 * 2038.
		 */
		@DataDef(dimension=10, precision=6, scale=3)
		@Overlay(position=1984)
		public QArray<QDecimal> w£r;

		@DataDef(precision=6, scale=3)
		@Overlay(position=1984)
		public QDecimal w£t01r;

		@DataDef(precision=6, scale=3)
		@Overlay(position=1990)
		public QDecimal w£t02r;

		@DataDef(precision=6, scale=3)
		@Overlay(position=1996)
		public QDecimal w£t03r;

		@DataDef(precision=6, scale=3)
		@Overlay(position=2002)
		public QDecimal w£t04r;

		@DataDef(precision=6, scale=3)
		@Overlay(position=2008)
		public QDecimal w£t05r;

		@DataDef(precision=6, scale=3)
		@Overlay(position=2014)
		public QDecimal w£t06r;

		@DataDef(precision=6, scale=3)
		@Overlay(position=2020)
		public QDecimal w£t07r;

		@DataDef(precision=6, scale=3)
		@Overlay(position=2026)
		public QDecimal w£t08r;

		@DataDef(precision=6, scale=3)
		@Overlay(position=2032)
		public QDecimal w£t09r;

		@DataDef(precision=6, scale=3)
		@Overlay(position=2038)
		public QDecimal w£t10r;

		@DataDef(length=5)
		@Overlay(position=2044)
		public QCharacter w$prox;

		@DataDef(length=30)
		@Overlay(position=2049)
		public QCharacter w£prox;

		@DataDef(length=10)
		@Overlay(position=2079)
		public QCharacter w£pgmx;

		@DataDef(length=1)
		@Overlay(position=2089)
		public QCharacter w$stac;

		@DataDef(length=10)
		@Overlay(position=2090)
		public QCharacter w£stac;

		@DataDef(length=2)
		@Overlay(position=2100)
		public QCharacter w$ntst;

		@DataDef(length=2)
		@Overlay(position=2102)
		public QCharacter £g35va;

		@DataDef(precision=9)
		@Overlay(position=2104)
		public QDecimal w$nure;

		@DataDef(length=30)
		@Overlay(position=2113)
		public QCharacter w$deop;

		@DataDef(length=50)
		@Overlay(position=2143)
		public QCharacter w$nota;

		/**
		 * Set by £g35 from the MU module before each G35 call.
		 */
		@DataDef(length=10)
		@Overlay(position=2193)
		public QCharacter £g35am;

		@DataDef(precision=9)
		@Overlay(position=2203)
		public QDecimal w$numr;
	}
}
