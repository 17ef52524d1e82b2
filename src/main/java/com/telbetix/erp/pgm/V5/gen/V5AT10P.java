/*
 * Shows one screen format for editing the fields of the V5 data structure £v5pds, and writes the
 * edits back into it when the user leaves with F06. Before the main routine the second work
 * parameter is loaded into £v5pds, and afterwards £v5pds is copied back into it. _main fills the
 * screen through ds5vid and then shows format FMT1 repeatedly. It shows it directly on the display
 * file, or, for job type "L", packs the fields into ua3UFMT1 and passes them to the UIA module
 * with operation EXFMT. Indicators 02, 10 and 60-79 carry state between ctf1, £ofv and the display
 * loop.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dspf.V5.gen.V5AT10PV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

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

@Program(name="V5AT10P")
public class V5AT10P extends RPJProgram {
	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3IFCON ifconModule;
 	/**
 	 * The program opens this display itself; in the code here that happens only in £inizi, and
 	 * only for job type "I".
 	 */
 	@FileDef(userOpen=true, info="dssf01") protected QDisplay<V5AT10PV> v5at10pv;
 	@DataDef(length=10,value="V5AT10P   ") private QCharacter programName;
 	@DataDef(length=10,value="V5SRC     ") private QCharacter sourceName;
	/**
	 * All eight entry parameters are fields of funModule; _entry and _exit move the two work
	 * parameters in and out.
	 */
	@Entry public QData[] _params() { return new QData[] { funModule.£funpg,funModule.£funfu,funModule.£funme,funModule.£funms,funModule.£funfi,funModule.£funcm,funModule.£funw1,funModule.£funw2,}; }
	/**
	 * Runs before _main, so the screen starts from the caller's V5 values held in £funw2.
	 */
	@PreMain public void _entry() {  funModule.£fund1.eval(funModule.£funw1);  v5Module.£v5pds.eval(funModule.£funw2);  }
	/**
	 * Runs after _main and reverses _entry, so edits stored by vidds5 reach the caller through
	 * £funw2.
	 */
	@PostMain public void _exit() {  funModule.£funw1.eval(funModule.£fund1);  funModule.£funw2.eval(v5Module.£v5pds);  }
 	/**
 	 * Matched by name to the info attribute of v5at10pv; only its £key byte, the last function
 	 * key, is read here.
 	 */
 	private DSSF01 dssf01;
	@DataDef(initialized = true) private BRENTI0F brenti;
	/**
	 * Working copy of FMT1 in the layout sent through UIA; it is also where ds5vid and vidds5 keep
	 * the character fields.
	 */
	@DataDef(initialized = true) private ua3UFMT1 screenFormat;
	/**
	 * Filled with twenty '0' characters by £ofv to switch off a block of indicators.
	 */
	@DataDef(length=20) private QCharacter in20;
	/**
	 * navaz and navrc are the two arguments of the B£NAV0 call in £nav.
	 */
	@DataDef(length=10) private QCharacter navaz;
	@DataDef(length=7) private QCharacter navrc;
	/**
	 * Receives the value returned by B£CML0CL in £inizi.
	 */
	@DataDef(length=10) private QCharacter aaa010;
	@Main public void _main() {
		imp1();
		ctf1();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£ofv();
		// FMT1 is shown once before the loop, and the loop condition tests the key from this first
		// display, so F12 here skips the loop entirely.
		if( muModule.£inzds.£inzjt.ne("L")) {
			v5at10pv.get().fmt1.show();
		} else {
			// job type "L": the format is exchanged through the UIA interface
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1",true);
			uiaModule.£uiads.£uiatf.movel("R",true);
			// Only £rasdi and the seven numeric fields come from the display record; the character
			// fields are already in screenFormat from ds5vid, so the whole structure goes out
			// through £uiad1.
			screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			screenFormat.wv5pnr00.movel(v5at10pv.get().wv5pnr);
			screenFormat.wv5por00.movel(v5at10pv.get().wv5por);
			screenFormat.wv5pca00.movel(v5at10pv.get().wv5pca);
			screenFormat.wv5pft00.movel(v5at10pv.get().wv5pft);
			screenFormat.wv5pqt00.movel(v5at10pv.get().wv5pqt);
			screenFormat.wv5pdc00.movel(v5at10pv.get().wv5pdc);
			screenFormat.wv5pqm00.movel(v5at10pv.get().wv5pqm);
			uiaModule.£uiads.£uiad1.movel(screenFormat,true);
			uiaModule.£uiads.£uiaop.movel("EXFMT",true);
			uiaModule.£uia();
			// The returned structure overwrites all of screenFormat, so character edits made
			// through UIA stay there for vidds5, while the numeric ones are moved back into the
			// display record where vidds5 reads them.
			screenFormat.movel(uiaModule.£uiads.£uiad1,true);
			bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
			v5at10pv.get().wv5pnr.movel(screenFormat.wv5pnr00);
			v5at10pv.get().wv5por.movel(screenFormat.wv5por00);
			v5at10pv.get().wv5pca.movel(screenFormat.wv5pca00);
			v5at10pv.get().wv5pft.movel(screenFormat.wv5pft00);
			v5at10pv.get().wv5pqt.movel(screenFormat.wv5pqt00);
			v5at10pv.get().wv5pdc.movel(screenFormat.wv5pdc00);
			v5at10pv.get().wv5pqm.movel(screenFormat.wv5pqm00);
		}
		// Runs until F12 or until the runtime stops the program; keys are compared as single bytes
		// taken from keyModule.
		while( qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f12.byteValue())) {
			// ctf1 runs again at the top of a pass only while indicator 02 is on; imp1 starts it
			// off.
			if( qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {
				ctf1();
			}
			// toggles indicator 02
			if( qDSP.qINKS.eq(RPJProgramSupport.Specials.ON)
					&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				if( qRPJ.qIN.get(2).ne(RPJProgramSupport.Specials.ON)) {
					qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.ON);
				} else {
					qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.OFF);
				}
			}
			// F06 leaves the loop only while indicators 10 and 60 are both off; otherwise the
			// screen is shown again.
			if( qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
					&& dssf01.£key.eq(keyModule.£f06.byteValue())) {
				break;
			}
			// Same display step as before the loop; a change to the field exchange must be made in
			// both places.
			if( muModule.£inzds.£inzjt.ne("L")) {
				v5at10pv.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1",true);
				uiaModule.£uiads.£uiatf.movel("R",true);
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.wv5pnr00.movel(v5at10pv.get().wv5pnr);
				screenFormat.wv5por00.movel(v5at10pv.get().wv5por);
				screenFormat.wv5pca00.movel(v5at10pv.get().wv5pca);
				screenFormat.wv5pft00.movel(v5at10pv.get().wv5pft);
				screenFormat.wv5pqt00.movel(v5at10pv.get().wv5pqt);
				screenFormat.wv5pdc00.movel(v5at10pv.get().wv5pdc);
				screenFormat.wv5pqm00.movel(v5at10pv.get().wv5pqm);
				uiaModule.£uiads.£uiad1.movel(screenFormat,true);
				uiaModule.£uiads.£uiaop.movel("EXFMT",true);
				uiaModule.£uia();
				screenFormat.movel(uiaModule.£uiads.£uiad1,true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				v5at10pv.get().wv5pnr.movel(screenFormat.wv5pnr00);
				v5at10pv.get().wv5por.movel(screenFormat.wv5por00);
				v5at10pv.get().wv5pca.movel(screenFormat.wv5pca00);
				v5at10pv.get().wv5pft.movel(screenFormat.wv5pft00);
				v5at10pv.get().wv5pqt.movel(screenFormat.wv5pqt00);
				v5at10pv.get().wv5pdc.movel(screenFormat.wv5pdc00);
				v5at10pv.get().wv5pqm.movel(screenFormat.wv5pqm00);
			}
		}
		// on F06 the screen values go back into the V5 data structure
		if( dssf01.£key.eq(keyModule.£f06.byteValue())) {
			vidds5();
		}
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		// qINLR has just been set on, so this depends on job type "L" and £uiano not being "1"; in
		// that case £uiatf becomes "L" and £uia is called once more.
		if( qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if( qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L",true);
			}
			if( qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}
	// switches indicators 60-79 off
	public void £ofv() {
		// qAll("0") fills the 20 characters of in20, and movea writes them from indicator 60 on,
		// so indicators 60 through 79 (60 + 20 - 1) go off.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60,in20);
	}
	/**
	 * Reached from ctf1 on F02; B£NAV0 is called only while qINKB is on.
	 */
	public void £nav() {
		// navaz takes £pdsnp only while it is blank, so a value set once is kept across later
		// calls.
		if( navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed as a third argument to the call; otherwise 35
		// is forced off and the call leaves it out.
		if( bModule.b£2$ds.££b£2j.eq("1")) {
			if( qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0",new QData[] {navaz,navrc},qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if( qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0",new QData[] {navaz,navrc});
			}
		}
	}
	/**
	 * Prepares UIA with the display file name and a fixed literal in £uialv, opens the display for
	 * job type "I", and turns indicator 01 on unless B£CML0CL returns "*USER".
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5AT10PV",true);
		uiaModule.£uiads.£uialv.eval("01072519112016");
		if( muModule.£inzds.£inzjt.eq("I")) {
			v5at10pv.open();
		}
		qRPJ.qCall("B£CML0CL",new QData[] {aaa010});
		if( aaa010.ne("*USER")) {
			qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		}
	}
	// copies the V5 data structure into the screen fields
	public void ds5vid() {
		// Character fields go into screenFormat, while the seven numeric fields (pnr, por, pqt,
		// pft, pdc, pca, pqm) go straight into the display record.
		screenFormat.wv5psa.movel(v5Module.£v5pds.£v5psa);
		screenFormat.wv5paz.movel(v5Module.£v5pds.£v5paz);
		screenFormat.wv5ppa.movel(v5Module.£v5pds.£v5ppa);
		screenFormat.wv5ptd.movel(v5Module.£v5pds.£v5ptd);
		screenFormat.wv5pnd.movel(v5Module.£v5pds.£v5pnd);
		v5at10pv.get().wv5pnr.eval(v5Module.£v5pds.£v5pnr);
		screenFormat.wv5pot.movel(v5Module.£v5pds.£v5pot);
		screenFormat.wv5pon.movel(v5Module.£v5pds.£v5pon);
		v5at10pv.get().wv5por.eval(v5Module.£v5pds.£v5por);
		screenFormat.wv5ptc.movel(v5Module.£v5pds.£v5ptc);
		screenFormat.wv5pen.movel(v5Module.£v5pds.£v5pen);
		// £v5ptc and £v5pen are loaded into £$co02 and £$co01 before £ifcon runs; wv5pde is read
		// from brenti after that call, so it must stay after it.
		ifconModule.£$co02.movel(v5Module.£v5pds.£v5ptc,true);
		ifconModule.£$co01.movel(v5Module.£v5pds.£v5pen,true);
		ifconModule.£ifcon();
		// wv5pde is written only here, and vidds5 does not copy it back, so it is shown but never
		// stored into £v5pds.
		screenFormat.wv5pde.movel(brenti.eçrags,true);
		screenFormat.wv5ptr.movel(v5Module.£v5pds.£v5ptr);
		screenFormat.wv5pog.movel(v5Module.£v5pds.£v5pog);
		screenFormat.wv5pmg.movel(v5Module.£v5pds.£v5pmg);
		v5at10pv.get().wv5pqt.movel(v5Module.£v5pds.£v5pqt);
		screenFormat.wv5pta.movel(v5Module.£v5pds.£v5pta);
		screenFormat.wv5pat.movel(v5Module.£v5pds.£v5pat);
		screenFormat.wv5pum.movel(v5Module.£v5pds.£v5pum);
		screenFormat.wv5pua.movel(v5Module.£v5pds.£v5pua);
		v5at10pv.get().wv5pft.eval(v5Module.£v5pds.£v5pft);
		v5at10pv.get().wv5pdc.eval(v5Module.£v5pds.£v5pdc);
		screenFormat.wv5plt.movel(v5Module.£v5pds.£v5plt);
		screenFormat.wv5pst.movel(v5Module.£v5pds.£v5pst);
		screenFormat.wv5plr.movel(v5Module.£v5pds.£v5plr);
		screenFormat.wv5psr.movel(v5Module.£v5pds.£v5psr);
		screenFormat.wv5pr3.movel(v5Module.£v5pds.£v5pr3);
		screenFormat.wv5pr4.movel(v5Module.£v5pds.£v5pr4);
		screenFormat.wv5pr5.movel(v5Module.£v5pds.£v5pr5);
		screenFormat.wv5pr7.movel(v5Module.£v5pds.£v5pr7);
		screenFormat.wv5pr8.movel(v5Module.£v5pds.£v5pr8);
		screenFormat.wv5pr9.movel(v5Module.£v5pds.£v5pr9);
		screenFormat.wv5pcv.movel(v5Module.£v5pds.£v5pcv);
		v5at10pv.get().wv5pca.eval(v5Module.£v5pds.£v5pca);
		screenFormat.wv5pcq.movel(v5Module.£v5pds.£v5pcq);
		screenFormat.wv5pts.movel(v5Module.£v5pds.£v5pts);
		v5at10pv.get().wv5pqm.eval(v5Module.£v5pds.£v5pqm);
	}
	/**
	 * Reverses ds5vid field by field, except for wv5pde; it is called only when the last key is
	 * F06, so leaving with F12 skips this copy.
	 */
	public void vidds5() {
		v5Module.£v5pds.£v5psa.movel(screenFormat.wv5psa);
		v5Module.£v5pds.£v5paz.movel(screenFormat.wv5paz);
		v5Module.£v5pds.£v5ppa.movel(screenFormat.wv5ppa);
		v5Module.£v5pds.£v5ptd.movel(screenFormat.wv5ptd);
		v5Module.£v5pds.£v5pnd.movel(screenFormat.wv5pnd);
		v5Module.£v5pds.£v5pnr.eval(v5at10pv.get().wv5pnr);
		v5Module.£v5pds.£v5pot.movel(screenFormat.wv5pot);
		v5Module.£v5pds.£v5pon.movel(screenFormat.wv5pon);
		v5Module.£v5pds.£v5por.eval(v5at10pv.get().wv5por);
		v5Module.£v5pds.£v5ptc.movel(screenFormat.wv5ptc);
		v5Module.£v5pds.£v5pen.movel(screenFormat.wv5pen);
		v5Module.£v5pds.£v5ptr.movel(screenFormat.wv5ptr);
		v5Module.£v5pds.£v5pog.movel(screenFormat.wv5pog);
		v5Module.£v5pds.£v5pmg.movel(screenFormat.wv5pmg);
		v5Module.£v5pds.£v5pqt.movel(v5at10pv.get().wv5pqt);
		v5Module.£v5pds.£v5pta.movel(screenFormat.wv5pta);
		v5Module.£v5pds.£v5pat.movel(screenFormat.wv5pat);
		v5Module.£v5pds.£v5pum.movel(screenFormat.wv5pum);
		v5Module.£v5pds.£v5pua.movel(screenFormat.wv5pua);
		v5Module.£v5pds.£v5pft.eval(v5at10pv.get().wv5pft);
		v5Module.£v5pds.£v5pdc.eval(v5at10pv.get().wv5pdc);
		v5Module.£v5pds.£v5plt.movel(screenFormat.wv5plt);
		v5Module.£v5pds.£v5pst.movel(screenFormat.wv5pst);
		v5Module.£v5pds.£v5plr.movel(screenFormat.wv5plr);
		v5Module.£v5pds.£v5psr.movel(screenFormat.wv5psr);
		v5Module.£v5pds.£v5pr3.movel(screenFormat.wv5pr3);
		v5Module.£v5pds.£v5pr4.movel(screenFormat.wv5pr4);
		v5Module.£v5pds.£v5pr5.movel(screenFormat.wv5pr5);
		v5Module.£v5pds.£v5pr7.movel(screenFormat.wv5pr7);
		v5Module.£v5pds.£v5pr8.movel(screenFormat.wv5pr8);
		v5Module.£v5pds.£v5pr9.movel(screenFormat.wv5pr9);
		v5Module.£v5pds.£v5pcv.movel(screenFormat.wv5pcv);
		v5Module.£v5pds.£v5pca.eval(v5at10pv.get().wv5pca);
		v5Module.£v5pds.£v5pcq.movel(screenFormat.wv5pcq);
		v5Module.£v5pds.£v5pts.movel(screenFormat.wv5pts);
		v5Module.£v5pds.£v5pqm.eval(v5at10pv.get().wv5pqm);
	}
	/**
	 * Loads the screen from £v5pds and clears indicator 02, so the loop does not repeat ctf1 until
	 * qINKS turns 02 on.
	 */
	public void imp1() {
		ds5vid();
		qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.OFF);
	}
	/**
	 * Clears indicators 60-79 and 10, then acts on the last key: F22 calls £dmsc3 and F02 calls
	 * £nav; any other key causes nothing further.
	 */
	public void ctf1() {
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		if( dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
		}
		if( dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
		}
	}
	public static class DSSF01 extends QDataStructWrapper {
		 private static final long serialVersionUID = 1L;
		/**
		 * One byte at position 369 of the feedback area, compared with £f02, £f06, £f12 and £f22
		 * from keyModule.
		 */
		@DataDef(length=1) @Overlay(position=369) public QCharacter £key;
	}
	/**
	 * The order and size of these fields set the byte image moved into and out of £uiad1, so
	 * reordering or resizing them changes what UIA exchanges.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		 private static final long serialVersionUID = 1L;
		@DataDef(length=15) public QCharacter £rasdi00;
		@DataDef(length=2) public QCharacter wv5psa;
		@DataDef(length=3) public QCharacter wv5ptd;
		@DataDef(length=3) public QCharacter wv5pot;
		@DataDef(length=5) public QCharacter wv5paz;
		@DataDef(length=10) public QCharacter wv5pnd;
		@DataDef(length=10) public QCharacter wv5pon;
		@DataDef(length=5) public QCharacter wv5ppa;
		/**
		 * Fields ending in 00 mirror the display fields of the same name without the 00; for
		 * example, wv5pca00 holds 12 digits, 6 of them after the decimal point.
		 */
		@DataDef(precision=4) public QDecimal wv5pnr00;
		@DataDef(precision=4) public QDecimal wv5por00;
		@DataDef(length=3) public QCharacter wv5ptc;
		@DataDef(length=15) public QCharacter wv5pen;
		@DataDef(length=35) public QCharacter wv5pde;
		@DataDef(length=3) public QCharacter wv5ptr;
		@DataDef(length=15) public QCharacter wv5pog;
		@DataDef(length=2) public QCharacter wv5pta;
		@DataDef(length=5) public QCharacter wv5pat;
		@DataDef(length=3) public QCharacter wv5pmg;
		@DataDef(length=5) public QCharacter wv5pcv;
		@DataDef(precision=12,scale=6) public QDecimal wv5pca00;
		@DataDef(length=2) public QCharacter wv5pum;
		@DataDef(length=2) public QCharacter wv5pua;
		@DataDef(precision=15,scale=5) public QDecimal wv5pft00;
		@DataDef(precision=11,scale=3) public QDecimal wv5pqt00;
		@DataDef(precision=8) public QDecimal wv5pdc00;
		@DataDef(length=3) public QCharacter wv5pcq;
		@DataDef(length=3) public QCharacter wv5pts;
		@DataDef(precision=1) public QDecimal wv5pqm00;
		@DataDef(length=1) public QCharacter wv5plt;
		@DataDef(length=2) public QCharacter wv5pst;
		@DataDef(length=1) public QCharacter wv5pr3;
		@DataDef(length=1) public QCharacter wv5plr;
		@DataDef(length=2) public QCharacter wv5psr;
		@DataDef(length=1) public QCharacter wv5pr4;
		@DataDef(length=1) public QCharacter wv5pr8;
		@DataDef(length=1) public QCharacter wv5pr5;
		@DataDef(length=1) public QCharacter wv5pr9;
		@DataDef(length=1) public QCharacter wv5pr7;
		@DataDef(length=76) public QCharacter w$mesv;
		@DataDef(length=1) @Overlay(position=2499) public QCharacter $uinzbfh;
	}
	
}
