/*
 * Runs an interactive test screen for the ua3BAR module: the user enters a program, function,
 * method and up to ten code and parameter rows, and each round gef1 hands them to £bar and writes
 * back the codes, descriptions, methods, parameters and flags it returns. _main drives a display
 * loop in which ctf1 first handles the function key from the last display (navigation, message
 * windows, indicator toggles, a £vedsr check) or else calls gef1, and then FMT1 of TSTBAR0V is
 * shown, either directly or, when £inzjt is "L", through ua3UIA with the screen image packed into
 * FormatRecord. Rows 1-3 live in MuTstbarRecord, overlaid on £mdvto, and rows 4-10 live in
 * FormatRecord, so these two records and the tstbar0v record buffer are the state the methods
 * share. The loop ends on F03 or F12, or when qRunnable turns false.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTBAR0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3BAR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="TSTBAR")
public class TSTBAR extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets for qJump and qLabel: G9MAIN and ££FINE are labels near the end of _main,
	 * G9CTF1 is near the end of ctf1, and G9GEF1 is at the end of gef1.
	 */
	public enum TAG {
		G9MAIN,
		££FINE,
		G9CTF1,
		G9GEF1,
	}
	
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	
	@Inject
	protected ua3MUB muModule;
	
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3BAR barModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3UIA uiaModule;
	
	@Inject
	protected ua3MDV mdvModule;
	
	@Inject
	private ua3FEM femModule;
	
	@Inject
	private ua3VEDSR vedsrModule;
	
	/**
	 * The program opens this display itself (userOpen); £inizi does so only when £inzjt is "I".
	 * get() returns the current record buffer, whose w$live and w$nues fields are copied to and
	 * from FormatRecord.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<TSTBAR0V> tstbar0v;

	
	/**
	 * Ten-character, blank-padded program name; £iniztr passes it to the archive bridge as the
	 * object code.
	 */
	@DataDef(length=10, value="TSTBAR    ")
	private QCharacter programName;
	
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter libraryName;
	
	/**
	 * Overlaid on the storage named £fe0: 200 lines of 80 characters, of which only the first has
	 * an initial value.
	 */
	@DataDef(values="-         Funz e Met variano a seconda del barratore", dimension= 200, length= 80)
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Mu;
	
	/**
	 * Screen image of format FMT1 as it is exchanged with ua3UIA. Rows 1-3 are copied in from
	 * MuTstbarRecord before each UIA call and copied back after it. Rows 4-10 and their
	 * descriptive fields are held here directly.
	 */
	@DataDef(initialized=true)
	private FormatRecord formatRecord;
	
	/**
	 * Shares storage with £mdvto, so the program, function, method and first three rows written
	 * here are also the contents of that area.
	 */
	@Overlay(name="£mdvto")
	private MuTstbarRecord muTstbarRecord;

	/**
	 * The display file declares info="dssf01". Its £key byte holds the code of the last function
	 * key, and ctf1 and the loop test in _main compare it with the ua3KEY constants.
	 */
	private DSSF01 dssf01;
	
	/**
	 * Set by ctf1 to ask _main for a jump ("££FINE" or "G9MAIN"). It is cleared before every ctf1
	 * call, so a value left from an earlier round cannot trigger the jump again.
	 */
	@DataDef(length=10)
	private QCharacter muTstbarGoto;
	
	/**
	 * Filled with twenty "0" characters by £ofv and then spread over indicators 60-79.
	 */
	@DataDef(length=20)
	private QCharacter indicatorBuffer;
	
	/**
	 * First argument to B£NAV0; when blank, £nav fills it from £pdsnp.
	 */
	@DataDef(length=10)
	private QCharacter navAz;
	
	@DataDef(length=7)
	private QCharacter navRc;
	
	/**
	 * Set by £inizi to "02.00"; dmsPt below is set to blanks there.
	 */
	@DataDef(length=10)
	private QCharacter dmsRl;
	
	@DataDef(length=10)
	private QCharacter dmsPt;
	 
	
	@Main
	public void _main() {
		this.muTstbarGoto.clear();
		// £uimdv brackets the session: it runs here before anything else, and again after the loop
		// once £pdsnp has been blanked.
		this.£uimdv();
		this.muTstbarGoto.clear();
		// This first ctf1 runs before any display, so it acts on whatever key byte dssf01 already
		// holds, and its gef1 call fills the screen fields for the first show.
		this.ctf1();
		// A jump to ££FINE skips both the loop and the G9MAIN step, so LR keeps the value £nav
		// left. ctf1 requests this jump when navigation turned LR on.
		if(this.muTstbarGoto.eq("££FINE")) {
			this.programSupport.qJump(TAG.££FINE);
		}else if(this.muTstbarGoto.eq("G9MAIN")) {
			this.programSupport.qJump(TAG.G9MAIN);
		}
		// This runs after ctf1, so indicator 60 raised by the first ctf1 is off on the first
		// display, even though its message text is already in w$mesv. The step is not repeated
		// inside the loop.
		this.£ofv();
		// In any mode other than "L", FMT1 is shown through the display file directly.
		if(this.muModule.£inzds.£inzjt.ne("L")){
			this.tstbar0v.get().fmt1.show();
		}else {
			// UIA path. It blanks the key, names record FMT1 with type "R", and copies every
			// screen field into FormatRecord: £rasdi from b£1$ds, rows 1-3 from MuTstbarRecord,
			// and w$live and w$nues from the display record. It then sends FormatRecord as £uiad1
			// with operation "EXFMT" and copies the result back field by field to the same
			// sources, so that ctf1 and gef1 see the user's input.
			this.uiaModule.£uiads.£uiaks.eval("                    ");
			this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
			this.uiaModule.£uiads.£uiatf.movel("R", true);
			this.formatRecord.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
			this.formatRecord.w$prog00.movel(this.muTstbarRecord.w$prog);
			this.formatRecord.w$funz00.movel(this.muTstbarRecord.w$funz);
			this.formatRecord.w$meto00.movel(this.muTstbarRecord.w$meto);
			this.formatRecord.w$cd0100.movel(this.muTstbarRecord.w$cd01);
			this.formatRecord.w£cd0100.movel(this.muTstbarRecord.w£cd01);
			this.formatRecord.w$me0100.movel(this.muTstbarRecord.w$me01);
			this.formatRecord.w$pa0100.movel(this.muTstbarRecord.w$pa01);
			this.formatRecord.w$cd0200.movel(this.muTstbarRecord.w$cd02);
			this.formatRecord.w£cd0200.movel(this.muTstbarRecord.w£cd02);
			this.formatRecord.w$me0200.movel(this.muTstbarRecord.w$me02);
			this.formatRecord.w$pa0200.movel(this.muTstbarRecord.w$pa02);
			this.formatRecord.w$cd0300.movel(this.muTstbarRecord.w$cd03);
			this.formatRecord.w£cd0300.movel(this.muTstbarRecord.w£cd03);
			this.formatRecord.w$me0300.movel(this.muTstbarRecord.w$me03);
			this.formatRecord.w$pa0300.movel(this.muTstbarRecord.w$pa03);
			this.formatRecord.w$live00.movel(this.tstbar0v.get().w$live);
			this.formatRecord.w$nues00.movel(this.tstbar0v.get().w$nues);
			// FormatRecord has to be fully loaded before this step, because the whole structure is
			// moved into £uiad1 in one piece.
			this.uiaModule.£uiads.£uiad1.movel(this.formatRecord, true);
			this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			this.uiaModule.£uia();
			// The returned image overwrites FormatRecord as a whole. The moves below then carry it
			// back to MuTstbarRecord, b£1$ds and the display record, mirroring the copy in.
			this.formatRecord.movel(this.uiaModule.£uiads.£uiad1, true);
			this.bModule.b£1$ds.£rasdi.movel(this.formatRecord.£rasdi00);
			this.muTstbarRecord.w$prog.movel(this.formatRecord.w$prog00);
			this.muTstbarRecord.w$funz.movel(this.formatRecord.w$funz00);
			this.muTstbarRecord.w$meto.movel(this.formatRecord.w$meto00);
			this.muTstbarRecord.w$cd01.movel(this.formatRecord.w$cd0100);
			this.muTstbarRecord.w£cd01.movel(this.formatRecord.w£cd0100);
			this.muTstbarRecord.w$me01.movel(this.formatRecord.w$me0100);
			this.muTstbarRecord.w$pa01.movel(this.formatRecord.w$pa0100);
			this.muTstbarRecord.w$cd02.movel(this.formatRecord.w$cd0200);
			this.muTstbarRecord.w£cd02.movel(this.formatRecord.w£cd0200);
			this.muTstbarRecord.w$me02.movel(this.formatRecord.w$me0200);
			this.muTstbarRecord.w$pa02.movel(this.formatRecord.w$pa0200);
			this.muTstbarRecord.w$cd03.movel(this.formatRecord.w$cd0300);
			this.muTstbarRecord.w£cd03.movel(this.formatRecord.w£cd0300);
			this.muTstbarRecord.w$me03.movel(this.formatRecord.w$me0300);
			this.muTstbarRecord.w$pa03.movel(this.formatRecord.w$pa0300);
			this.tstbar0v.get().w$live.movel(this.formatRecord.w$live00);
			this.tstbar0v.get().w$nues.movel(this.formatRecord.w$nues00);
		}
		// repeat until F03 or F12 is pressed
		while(this.programSupport.qRunnable() && this.dssf01.£key.ne(this.keyModule.£f03.byteValue()) && this.dssf01.£key.ne(this.keyModule.£f12.byteValue())){
			this.muTstbarGoto.clear();
			// Each round handles the key first and redisplays afterwards, so the screen always
			// shows the state that ctf1 and gef1 left.
			this.ctf1();
			if(this.muTstbarGoto.eq("££FINE")) {
				this.programSupport.qJump(TAG.££FINE);
			}else if(this.muTstbarGoto.eq("G9MAIN")) {
				this.programSupport.qJump(TAG.G9MAIN);
			}
			if(this.muModule.£inzds.£inzjt.ne("L")){
				this.tstbar0v.get().fmt1.show();
			}else {
				// Same UIA round trip as before the loop; a change to the field list has to be
				// made in both places.
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("R", true);
				this.formatRecord.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.formatRecord.w$prog00.movel(this.muTstbarRecord.w$prog);
				this.formatRecord.w$funz00.movel(this.muTstbarRecord.w$funz);
				this.formatRecord.w$meto00.movel(this.muTstbarRecord.w$meto);
				this.formatRecord.w$cd0100.movel(this.muTstbarRecord.w$cd01);
				this.formatRecord.w£cd0100.movel(this.muTstbarRecord.w£cd01);
				this.formatRecord.w$me0100.movel(this.muTstbarRecord.w$me01);
				this.formatRecord.w$pa0100.movel(this.muTstbarRecord.w$pa01);
				this.formatRecord.w$cd0200.movel(this.muTstbarRecord.w$cd02);
				this.formatRecord.w£cd0200.movel(this.muTstbarRecord.w£cd02);
				this.formatRecord.w$me0200.movel(this.muTstbarRecord.w$me02);
				this.formatRecord.w$pa0200.movel(this.muTstbarRecord.w$pa02);
				this.formatRecord.w$cd0300.movel(this.muTstbarRecord.w$cd03);
				this.formatRecord.w£cd0300.movel(this.muTstbarRecord.w£cd03);
				this.formatRecord.w$me0300.movel(this.muTstbarRecord.w$me03);
				this.formatRecord.w$pa0300.movel(this.muTstbarRecord.w$pa03);
				this.formatRecord.w$live00.movel(this.tstbar0v.get().w$live);
				this.formatRecord.w$nues00.movel(this.tstbar0v.get().w$nues);
				this.uiaModule.£uiads.£uiad1.movel(this.formatRecord, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				this.formatRecord.movel(this.uiaModule.£uiads.£uiad1, true);
				this.bModule.b£1$ds.£rasdi.movel(this.formatRecord.£rasdi00);
				this.muTstbarRecord.w$prog.movel(this.formatRecord.w$prog00);
				this.muTstbarRecord.w$funz.movel(this.formatRecord.w$funz00);
				this.muTstbarRecord.w$meto.movel(this.formatRecord.w$meto00);
				this.muTstbarRecord.w$cd01.movel(this.formatRecord.w$cd0100);
				this.muTstbarRecord.w£cd01.movel(this.formatRecord.w£cd0100);
				this.muTstbarRecord.w$me01.movel(this.formatRecord.w$me0100);
				this.muTstbarRecord.w$pa01.movel(this.formatRecord.w$pa0100);
				this.muTstbarRecord.w$cd02.movel(this.formatRecord.w$cd0200);
				this.muTstbarRecord.w£cd02.movel(this.formatRecord.w£cd0200);
				this.muTstbarRecord.w$me02.movel(this.formatRecord.w$me0200);
				this.muTstbarRecord.w$pa02.movel(this.formatRecord.w$pa0200);
				this.muTstbarRecord.w$cd03.movel(this.formatRecord.w$cd0300);
				this.muTstbarRecord.w£cd03.movel(this.formatRecord.w£cd0300);
				this.muTstbarRecord.w$me03.movel(this.formatRecord.w$me0300);
				this.muTstbarRecord.w$pa03.movel(this.formatRecord.w$pa0300);
				this.tstbar0v.get().w$live.movel(this.formatRecord.w$live00);
				this.tstbar0v.get().w$nues.movel(this.formatRecord.w$nues00);
			}
		}
		// £pdsnp is blanked before the closing £uimdv call, which runs only on the normal exit
		// path.
		this.muModule.£mu_£pds_1.£pdsnp.move(" ");
		this.£uimdv();
		// A normal exit falls through G9MAIN and sets LR on. A jump from ctf1 to ££FINE lands
		// after this step instead.
		this.programSupport.qLabel(TAG.G9MAIN);
		this.programSupport.qINLR.eval(Specials.ON);
		this.programSupport.qLabel(TAG.££FINE);
		// In "L" mode, with LR on and £uiano not "1", ua3UIA is called once more with type "L".
		if(this.programSupport.qINLR.eq(Specials.ON) && this.muModule.£inzds.£inzjt.eq("L") && this.uiaModule.£uiano.ne("1")){
			if(this.programSupport.qINLR.eq(Specials.ON)) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if(this.programSupport.qINLR.eq(Specials.ON)) {
				this.uiaModule.£uia();
			}
			this.programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Runs ua3MDV's £mdv; _main calls this before the first ctf1 and again after the loop.
	 */
	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
	}

	// sets indicators 60-79 off
	public void £ofv() { 
		// qAll("0") fills the 20-character buffer with "0". movea at 60 then writes those 20
		// characters into indicators 60 through 79 (60 + 20 - 1).
		this.indicatorBuffer.move(this.programSupport.qAll("0"));
		this.programSupport.qIN.movea(60, this.indicatorBuffer);
	}	
	
	/**
	 * Calls B£NAV0 with navAz and navRc only when qINKB is on, and blanks navRc before each call.
	 */
	public void £nav(){
		
		// navAz is filled from £pdsnp only while it is blank, so a value set earlier is kept
		// across calls.
		if(this.navAz.eq(Specials.BLANKS)){
			this.navAz.movel(this.muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed to qCall as a third argument. Otherwise
		// indicator 35 is turned off and the call gets no indicator.
		if(this.bModule.b£2$ds.££b£2j.eq("1")) {
			if(this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navRc.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[] {this.navAz,this.navRc},this.programSupport.qIN.get(35));
			}
		}else {
			this.programSupport.qIN.get(35).eval(Specials.OFF);
			if(this.displaySupport.qINKB.eq(Specials.ON)) {
				this.navRc.eval(Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[] {this.navAz,this.navRc});
			}
		}
	}
	
	/**
	 * Prepares the session. It resets UIA with £uia00, names file TSTBAR0V and sets £uialv, and
	 * opens the display only when £inzjt is "I". It loads the £fe0 text through £iniztr when
	 * ££b£2i is not blank, then sets the message defaults and sets live to zero.
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("TSTBAR0V", true);
		this.uiaModule.£uiads.£uialv.eval("00553119112016");
		
		if(this.muModule.£inzds.£inzjt.eq("I")) {
			this.tstbar0v.open();
		}
		
		if(this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
		
		this.dmsRl.movel("02.00", true);
		this.dmsPt.movel(Specials.BLANKS, true);
		this.messageModule.£dmsvs.movel("V");
		// w$live starts at 0. gef1 passes it to £barlv and takes back whatever value £bar leaves
		// there.
		this.tstbar0v.get().w$live.eval(0);
	}
	
	/**
	 * Asks ua3Aua3B with function "TRA" for object type "OJ*PGM" and code programName, keyed by
	 * ££b£2i and the names "£FEM" and "£FE0". £fe0 is sent as the I/O buffer, with its element
	 * count taken from qElem, and is overwritten with the buffer the bridge returns.
	 */
	public void £iniztr() {
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.femModule.£fe0));
		this.archiveBridge.£a£b();
		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);
	}
	
	/**
	 * Handles the function key from the last display. F02, F22 and F16 jump to G9CTF1 and skip
	 * gef1, F02 can also end the program, and any other key falls through to £dmsc1 and gef1.
	 */
	public void ctf1() {
		this.£ofv();
		// The descriptions and methods of all ten rows are blanked before the key is examined, and
		// only gef1 refills them. On the branches that jump to G9CTF1 they therefore stay blank
		// for the next display.
		this.muTstbarRecord.w£cd01.movel(Specials.BLANKS);
		this.muTstbarRecord.w£cd02.movel(Specials.BLANKS);
		this.muTstbarRecord.w£cd03.movel(Specials.BLANKS);
		this.formatRecord.w£cd04.movel(Specials.BLANKS);
		this.formatRecord.w£cd05.movel(Specials.BLANKS);
		this.formatRecord.w£cd06.movel(Specials.BLANKS);
		this.formatRecord.w£cd07.movel(Specials.BLANKS);
		this.formatRecord.w£cd08.movel(Specials.BLANKS);
		this.formatRecord.w£cd09.movel(Specials.BLANKS);
		this.formatRecord.w£cd10.movel(Specials.BLANKS);
		this.muTstbarRecord.w$me01.movel(Specials.BLANKS);
		this.muTstbarRecord.w$me02.movel(Specials.BLANKS);
		this.muTstbarRecord.w$me03.movel(Specials.BLANKS);
		this.formatRecord.w$me04.movel(Specials.BLANKS);
		this.formatRecord.w$me05.movel(Specials.BLANKS);
		this.formatRecord.w$me06.movel(Specials.BLANKS);
		this.formatRecord.w$me07.movel(Specials.BLANKS);
		this.formatRecord.w$me08.movel(Specials.BLANKS);
		this.formatRecord.w$me09.movel(Specials.BLANKS);
		this.formatRecord.w$me10.movel(Specials.BLANKS);
		this.£ofv();
		
		
		// Indicator 10 starts off. Each handled key below sets it on, except F02 when navigation
		// ends the program.
		this.programSupport.qIN.get(10).eval(Specials.OFF);
		
		// F02: navigate with £nav. If that left LR on, set the goto to ££FINE and return at once
		// so _main can jump to its end; otherwise skip to G9CTF1.
		if(this.dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
			this.£nav();
			if(this.programSupport.qINLR.eq(Specials.ON)) {
				this.muTstbarGoto.eval("££FINE");
				return;
			}
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		// F22 calls the £dmsc3 message routine and skips to G9CTF1.
		if(this.dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
			this.messageModule.£dmsc3();
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		
		// F05 toggles indicator 42 on each press (off to on, on to off). Unlike F02, F22 and F16,
		// it does not jump, so £dmsc1 and gef1 still run.
		if(this.dssf01.£key.eq(this.keyModule.£f05.byteValue())) {
			if(this.programSupport.qIN.get(42).ne(Specials.ON)) {
				this.programSupport.qIN.get(42).eval(Specials.ON);
			}else {
				this.programSupport.qIN.get(42).eval(Specials.OFF);
			}
			this.programSupport.qIN.get(10).eval(Specials.ON);
		}
		
		// F04 only sets indicator 10, and processing continues to £dmsc1 and gef1.
		if(this.dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
			this.programSupport.qIN.get(10).eval(Specials.ON);
		}
		// F16 runs £vedsr in mode "£BAR". A return code of "1" sends message BAS0105 through
		// £dmsc2 and turns indicator 60 on. In either case gef1 is skipped.
		if(this.dssf01.£key.eq(this.keyModule.£f16.byteValue())) {
			this.vedsrModule.£vedsm.movel("£BAR");
			this.vedsrModule.£vedsr();
			if(this.vedsrModule.£vedrc.eq("1")) {
				this.messageModule.£dmsme.movel("BAS0105");
				this.messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
			}
			this.programSupport.qIN.get(10).eval(Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}
		
		// Reached only when no branch above jumped: £dmsc1 runs, then gef1 recomputes the rows.
		this.messageModule.£dmsc1();
		
		this.gef1();
		
		// £ofv clears indicator 60 on entry and the F16 failure path sets it. When it is on,
		// £dmsc4 runs and its £dms1m text is copied into w$mesv for display.
		this.programSupport.qLabel(TAG.G9CTF1);
		if(this.programSupport.qIN.get(60).eq(Specials.ON)) {
			this.messageModule.£dmsc4();
		}
		if(this.programSupport.qIN.get(60).eq(Specials.ON)) {
			this.formatRecord.w$mesv.movel(this.messageModule.£dms1m);
		}
		
	}

	public void gef1() {
		// £fem runs only when qBox(1) equals 2.
		if(this.programSupport.qBox(1).eq(2)) {
			this.femModule.£fem();
		}
		
		this.barModule.£barpg.movel(this.muTstbarRecord.w$prog, true);
		this.barModule.£barfu.movel(this.muTstbarRecord.w$funz, true);
		this.barModule.£barme.movel(this.muTstbarRecord.w$meto, true);
		
		// £1b (codes) and £4b (parameters) are cleared and then filled for entries 1-10, rows 1-3
		// from MuTstbarRecord and rows 4-10 from FormatRecord. For example, w$cd05 goes into £1b
		// entry 5 and is read back from that same entry.
		this.barModule.£1b.clear();
		this.barModule.£1b.get(1).movel(this.muTstbarRecord.w$cd01);
		this.barModule.£1b.get(2).movel(this.muTstbarRecord.w$cd02);
		this.barModule.£1b.get(3).movel(this.muTstbarRecord.w$cd03);
		this.barModule.£1b.get(4).movel(this.formatRecord.w$cd04);
		this.barModule.£1b.get(5).movel(this.formatRecord.w$cd05);
		this.barModule.£1b.get(6).movel(this.formatRecord.w$cd06);
		this.barModule.£1b.get(7).movel(this.formatRecord.w$cd07);
		this.barModule.£1b.get(8).movel(this.formatRecord.w$cd08);
		this.barModule.£1b.get(9).movel(this.formatRecord.w$cd09);
		this.barModule.£1b.get(10).movel(this.formatRecord.w$cd10);
		
		this.barModule.£4b.clear();
		this.barModule.£4b.get(1).movel(this.muTstbarRecord.w$pa01);
		this.barModule.£4b.get(2).movel(this.muTstbarRecord.w$pa02);
		this.barModule.£4b.get(3).movel(this.muTstbarRecord.w$pa03);
		this.barModule.£4b.get(4).movel(this.formatRecord.w$pa04);
		this.barModule.£4b.get(5).movel(this.formatRecord.w$pa05);
		this.barModule.£4b.get(6).movel(this.formatRecord.w$pa06);
		this.barModule.£4b.get(7).movel(this.formatRecord.w$pa07);
		this.barModule.£4b.get(8).movel(this.formatRecord.w$pa08);
		this.barModule.£4b.get(9).movel(this.formatRecord.w$pa09);
		this.barModule.£4b.get(10).movel(this.formatRecord.w$pa10);
		
		this.barModule.£barlv.movel(this.tstbar0v.get().w$live);
		
		
		// £bar is called only when a program is set. With a blank program, the copy-back below
		// still runs.
		if(this.barModule.£barpg.ne("")) {
			this.barModule.£bar();
		}
		
		// Copy-back mapping: £1b goes to the codes w$cdNN, £2b to the descriptions w£cdNN, £3b to
		// the methods w$meNN and £4b to the parameters w$paNN. £bar35 and £bar36 go to w$fu35 and
		// w$fu36, and £barlv goes to the live field of the display record.
		this.muTstbarRecord.w$prog.movel(this.barModule.£barpg, true);
		this.muTstbarRecord.w$funz.movel(this.barModule.£barfu, true);
		this.muTstbarRecord.w$meto.movel(this.barModule.£barme, true);
		this.muTstbarRecord.w$cd01.movel(this.barModule.£1b.get(1));
		this.muTstbarRecord.w$cd02.movel(this.barModule.£1b.get(2));
		this.muTstbarRecord.w$cd03.movel(this.barModule.£1b.get(3));
		this.formatRecord.w$cd04.movel(this.barModule.£1b.get(4));
		this.formatRecord.w$cd05.movel(this.barModule.£1b.get(5));
		this.formatRecord.w$cd06.movel(this.barModule.£1b.get(6));
		this.formatRecord.w$cd07.movel(this.barModule.£1b.get(7));
		this.formatRecord.w$cd08.movel(this.barModule.£1b.get(8));
		this.formatRecord.w$cd09.movel(this.barModule.£1b.get(9));
		this.formatRecord.w$cd10.movel(this.barModule.£1b.get(10));
		this.muTstbarRecord.w$me01.movel(this.barModule.£3b.get(1));
		this.muTstbarRecord.w$me02.movel(this.barModule.£3b.get(2));
		this.muTstbarRecord.w$me03.movel(this.barModule.£3b.get(3));
		this.formatRecord.w$me04.movel(this.barModule.£3b.get(4));
		this.formatRecord.w$me05.movel(this.barModule.£3b.get(5));
		this.formatRecord.w$me06.movel(this.barModule.£3b.get(6));
		this.formatRecord.w$me07.movel(this.barModule.£3b.get(7));
		this.formatRecord.w$me08.movel(this.barModule.£3b.get(8));
		this.formatRecord.w$me09.movel(this.barModule.£3b.get(9));
		this.formatRecord.w$me10.movel(this.barModule.£3b.get(10));
		this.muTstbarRecord.w£cd01.movel(this.barModule.£2b.get(1));
		this.muTstbarRecord.w£cd02.movel(this.barModule.£2b.get(2));
		this.muTstbarRecord.w£cd03.movel(this.barModule.£2b.get(3));
		this.formatRecord.w£cd04.movel(this.barModule.£2b.get(4));
		this.formatRecord.w£cd05.movel(this.barModule.£2b.get(5));
		this.formatRecord.w£cd06.movel(this.barModule.£2b.get(6));
		this.formatRecord.w£cd07.movel(this.barModule.£2b.get(7));
		this.formatRecord.w£cd08.movel(this.barModule.£2b.get(8));
		this.formatRecord.w£cd09.movel(this.barModule.£2b.get(9));
		this.formatRecord.w£cd10.movel(this.barModule.£2b.get(10));
		this.muTstbarRecord.w$pa01.movel(this.barModule.£4b.get(1));
		this.muTstbarRecord.w$pa02.movel(this.barModule.£4b.get(2));
		this.muTstbarRecord.w$pa03.movel(this.barModule.£4b.get(3));
		this.formatRecord.w$pa04.movel(this.barModule.£4b.get(4));
		this.formatRecord.w$pa05.movel(this.barModule.£4b.get(5));
		this.formatRecord.w$pa06.movel(this.barModule.£4b.get(6));
		this.formatRecord.w$pa07.movel(this.barModule.£4b.get(7));
		this.formatRecord.w$pa08.movel(this.barModule.£4b.get(8));
		this.formatRecord.w$pa09.movel(this.barModule.£4b.get(9));
		this.formatRecord.w$pa10.movel(this.barModule.£4b.get(10));
		this.formatRecord.w$fu35.movel(this.barModule.£bar35);
		this.formatRecord.w$fu36.movel(this.barModule.£bar36);
		this.tstbar0v.get().w$live.movel(this.barModule.£barlv);
		
		this.programSupport.qLabel(TAG.G9GEF1);
	}
	
	/**
	 * Fields without a position follow one another in declaration order. Each row takes 20 + 25 +
	 * 7 + 15 = 67 characters (code, description, method, parameter).
	 */
	public static class FormatRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;
		
		@DataDef(length=8)
		public QCharacter w$risc;
		
		@DataDef(length=10)
		public QCharacter w$prog00;
		
		@DataDef(length=35)
		public QCharacter w£prog;
		
		@DataDef(length=10)
		public QCharacter w$funz00;
		
		@DataDef(length=35)
		public QCharacter w£funz;
		
		@DataDef(length=10)
		public QCharacter w$meto00;
		
		@DataDef(length=35)
		public QCharacter w£meto;
		
		@DataDef(length=20)
		public QCharacter w$cd0100;
		
		@DataDef(length=25)
		public QCharacter w£cd0100;
		
		@DataDef(length=7)
		public QCharacter w$me0100;
		
		@DataDef(length=15)
		public QCharacter w$pa0100;
		
		@DataDef(length=20)
		public QCharacter w$cd0200;
		
		@DataDef(length=25)
		public QCharacter w£cd0200;
		
		@DataDef(length=7)
		public QCharacter w$me0200;
		
		@DataDef(length=15)
		public QCharacter w$pa0200;
		
		@DataDef(length=20)
		public QCharacter w$cd0300;
		
		@DataDef(length=25)
		public QCharacter w£cd0300;
		
		@DataDef(length=7)
		public QCharacter w$me0300;
		
		@DataDef(length=15)
		public QCharacter w$pa0300;
		
		@DataDef(length=20)
		public QCharacter w$cd04;
		
		@DataDef(length=25)
		public QCharacter w£cd04;
		
		@DataDef(length=7)
		public QCharacter w$me04;
		
		@DataDef(length=15)
		public QCharacter w$pa04;
		
		@DataDef(length=20)
		public QCharacter w$cd05;
		
		@DataDef(length=25)
		public QCharacter w£cd05;
		
		@DataDef(length=7)
		public QCharacter w$me05;
		
		@DataDef(length=15)
		public QCharacter w$pa05;
		
		@DataDef(length=20)
		public QCharacter w$cd06;
		
		@DataDef(length=25)
		public QCharacter w£cd06;
		
		@DataDef(length=7)
		public QCharacter w$me06;
		
		@DataDef(length=15)
		public QCharacter w$pa06;
		
		@DataDef(length=20)
		public QCharacter w$cd07;
		
		@DataDef(length=25)
		public QCharacter w£cd07;
		
		@DataDef(length=7)
		public QCharacter w$me07;
		
		@DataDef(length=15)
		public QCharacter w$pa07;
		
		@DataDef(length=20)
		public QCharacter w$cd08;
		
		@DataDef(length=25)
		public QCharacter w£cd08;
		
		@DataDef(length=7)
		public QCharacter w$me08;
		
		@DataDef(length=15)
		public QCharacter w$pa08;
		
		@DataDef(length=20)
		public QCharacter w$cd09;
		
		@DataDef(length=25)
		public QCharacter w£cd09;
		
		@DataDef(length=7)
		public QCharacter w$me09;
		
		@DataDef(length=15)
		public QCharacter w$pa09;
		
		@DataDef(length=20)
		public QCharacter w$cd10;
		
		@DataDef(length=25)
		public QCharacter w£cd10;
		
		@DataDef(length=7)
		public QCharacter w$me10;
		
		@DataDef(length=15)
		public QCharacter w$pa10;
		
		@DataDef(precision=2)
		public QDecimal w$live00;
		
		@DataDef(length=1)
		public QCharacter w$fu36;
		
		@DataDef(length=1)
		public QCharacter w$fu35;
		
		@DataDef(precision=6)
		public QDecimal w$nues00;
		
		@DataDef(length=76)
		public QCharacter w$mesv;
		 

		/**
		 * A single character placed at fixed position 2499, by offset rather than by declaration
		 * order.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
		
	}
	
	/**
	 * Layout over £mdvto. Three 10-character keys fill positions 1-30, followed by three
	 * 67-character rows: row 1 at 31, row 2 at 31 + 67 = 98, row 3 at 98 + 67 = 165, ending at 165
	 * + 67 - 1 = 231. Resizing a field means shifting every later position.
	 */
	public static class MuTstbarRecord extends QDataStructWrapper{
		
		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		@Overlay(position=1)
		public QCharacter w$prog;
		
		@DataDef(length=10)
		@Overlay(position=11)
		public QCharacter w$funz;
		
		@DataDef(length=10)
		@Overlay(position=21)
		public QCharacter w$meto;
		
		@DataDef(length=20)
		@Overlay(position=31)
		public QCharacter w$cd01;
		
		@DataDef(length=25)
		@Overlay(position=51)
		public QCharacter w£cd01;
		
		@DataDef(length=7)
		@Overlay(position=76)
		public QCharacter w$me01;
		
		@DataDef(length=15)
		@Overlay(position=83)
		public QCharacter w$pa01;
		
		@DataDef(length=20)
		@Overlay(position=98)
		public QCharacter w$cd02;
		
		@DataDef(length=25)
		@Overlay(position=118)
		public QCharacter w£cd02;
		
		@DataDef(length=7)
		@Overlay(position=143)
		public QCharacter w$me02;
		
		@DataDef(length=15)
		@Overlay(position=150)
		public QCharacter w$pa02;
		
		@DataDef(length=20)
		@Overlay(position=165)
		public QCharacter w$cd03;
		
		@DataDef(length=25)
		@Overlay(position=185)
		public QCharacter w£cd03;
		
		@DataDef(length=7)
		@Overlay(position=210)
		public QCharacter w$me03;
		
		@DataDef(length=15)
		@Overlay(position=217)
		public QCharacter w$pa03;
		
	}
	
	/**
	 * Only the key byte at position 369 is mapped; ctf1 and _main compare it with the ua3KEY codes
	 * via byteValue().
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}
}
