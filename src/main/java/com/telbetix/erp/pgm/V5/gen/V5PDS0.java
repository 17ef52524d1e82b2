/*
 * Shows one V5PDS record on display format FMT1 so the user can view or edit it, and writes the
 * edits back when the user leaves with F6. _main calls imp1, which can reload V5PDS from £funw2
 * and then copies it into format1 and the display record through ds5vid. It then shows the screen
 * repeatedly until F12, F6 or the runtime stops, with ctf1 handling F02 and F22. On F6, vidds5
 * copies the values back, and V5PDS is always returned through £funw2. When £inzjt is "L", each
 * screen goes through the uiaModule EXFMT exchange instead of the display file.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dspf.V5.gen.V5PDS0V;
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

@Program(name="V5PDS0")
public class V5PDS0 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport rpj;
	
	@Inject private RPJDisplaySupport displaySupport;
	
	@Inject protected ua3MUB muModule;

	@Inject private ua3Bua3 bModule;

	@Inject private ua3DMS dmsModule;

	@Inject private ua3KEY keyModule;
	
	@Inject private ua3FUN functionModule;
	
	@Inject private ua3V5 v5Module;
	
	@Inject private ua3UIA uiaModule;
	
	@Inject private ua3IFCON ifconModule;
	
	/**
	 * Working copy of the screen fields. The ...00 decimal fields hold the numeric screen values
	 * only while the whole structure travels as one buffer through uiaModule in the "L" path of
	 * _main.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=2)
		public QCharacter wv5psa;
		@DataDef(length=3)
		public QCharacter wv5ptd;
		@DataDef(length=3)
		public QCharacter wv5pot;
		@DataDef(length=5)
		public QCharacter wv5paz;
		@DataDef(length=10)
		public QCharacter wv5pnd;
		@DataDef(length=10)
		public QCharacter wv5pon;
		@DataDef(length=5)
		public QCharacter wv5ppa;
		@DataDef(precision=4)
		public QDecimal wv5pnr00;
		@DataDef(precision=4)
		public QDecimal wv5por00;
		@DataDef(length=3)
		public QCharacter wv5pmo;
		@DataDef(length=3)
		public QCharacter wv5ptc;
		@DataDef(length=3)
		public QCharacter wv5ptr;
		@DataDef(length=15)
		public QCharacter wv5pen;
		@DataDef(length=35)
		public QCharacter wv5pde;
		@DataDef(length=12)
		public QCharacter wv5ptt;
		@DataDef(length=30)
		public QCharacter wv5pdt;
		@DataDef(length=15)
		public QCharacter wv5pog;
		@DataDef(length=2)
		public QCharacter wv5pta;
		@DataDef(length=5)
		public QCharacter wv5pat;
		@DataDef(length=3)
		public QCharacter wv5pmg;
		@DataDef(length=5)
		public QCharacter wv5pcv;
		@DataDef(precision=12, scale=6)
		public QDecimal wv5pca00;
		@DataDef(length=2)
		public QCharacter wv5pum;
		@DataDef(length=2)
		public QCharacter wv5pua;
		@DataDef(precision=15, scale=5)
		public QDecimal wv5pft00;
		@DataDef(precision=11, scale=3)
		public QDecimal wv5pqt00;
		@DataDef(precision=8)
		public QDecimal wv5pdc00;
		@DataDef(length=3)
		public QCharacter wv5pcq;
		@DataDef(length=5)
		public QCharacter wv5pts;
		@DataDef(precision=1)
		public QDecimal wv5pqm00;
		@DataDef(length=5)
		public QCharacter wv5pag;
		@DataDef(length=1)
		public QCharacter wv5plt;
		@DataDef(length=2)
		public QCharacter wv5pst;
		@DataDef(length=1)
		public QCharacter wv5pr3;
		@DataDef(length=1)
		public QCharacter wv5plr;
		@DataDef(length=2)
		public QCharacter wv5psr;
		@DataDef(length=1)
		public QCharacter wv5pr4;
		@DataDef(length=1)
		public QCharacter wv5pr8;
		@DataDef(length=1)
		public QCharacter wv5pr5;
		@DataDef(length=1)
		public QCharacter wv5pr9;
		@DataDef(length=1)
		public QCharacter wv5pr7;
		@DataDef(length=10)
		public QCharacter wv5pcr;
		@DataDef(length=10)
		public QCharacter wv5pcm;
		@DataDef(length=15)
		public QCharacter wv5plo;
		@DataDef(length=2)
		public QCharacter wv5pem;
		@DataDef(length=20)
		public QCharacter wv5pco;
		@DataDef(length=15)
		public QCharacter wv5pop;
		@DataDef(length=15)
		public QCharacter wv5pct;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * The overlay fixes this one-character field at position 2499, whatever the lengths of the
		 * fields declared above it.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
		
	@DataDef(length=10, value="V5PDS0    ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Display feedback area bound to v5pds0v through info="dssf01". £key, overlaid at position
	 * 369, holds the last function key, which the code compares with the keyModule F02, F06, F12
	 * and F22 constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
	    @Overlay(position = 369)
		public QCharacter £key;
	}
	private DSSF01 dssf01;
	/**
	 * userOpen means the file is not opened automatically; £inizi opens it only when £inzjt is
	 * "I".
	 */
	@FileDef(userOpen = true, info="dssf01")
	protected QDisplay<V5PDS0V> v5pds0v;
	/**
	 * ds5vid reads eçrags from this record right after ifconModule.£ifcon runs.
	 */
	@DataDef(initialized=true)
	private BRENTI0F brenti;
	@DataDef(initialized=true)
	private ua3UFMT1 format1;
	/**
	 * Twenty "0" characters, so one movea in £ofv switches off indicators 60 to 79.
	 */
	@DataDef(length=20)
	private QCharacter in20;
	/**
	 * Navigation argument for B£NAV0. It is filled from £pdsnp only while blank, so the first
	 * value is kept across later calls.
	 */
	@DataDef(length=10)
	private QCharacter navAz;
	@DataDef(length=7)
	private QCharacter navRc;
	/**
	 * Filled by the call to B£CML0CL in £inizi. Any value other than "*USER" turns indicator 01
	 * on.
	 */
	@DataDef(length=10)
	private QCharacter aaa010;

	/**
	 * Parameter list in call order. £funfu selects reinitialization in imp1, and £funw2 carries
	 * the V5PDS record in and back out.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {functionModule.£funpg, functionModule.£funfu, functionModule.£funme, functionModule.£funms, functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2};
	}

	/**
	 * Saves £funw1 into £fund1 before main, and _exit copies £fund1 back afterwards, so the pair
	 * brackets the run.
	 */
	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
	}

	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
	}
	
	/**
	 * @see *INZSR - Inizializzazione del programma
	 */
	public void £inizi() {
		// £uia00 runs before the object name and format level are set, so those settings are not
		// reset by it.
		uiaModule.£uia00();
		//Impostazione nomi Oggetto/livelli di formato
		uiaModule.£uiads.£uiafi.movel("V5PDS0V", true);
		uiaModule.£uiads.£uialv.eval("01135819112016");

		// Only the "I" mode opens the display file; the "L" mode shows the screen through
		// uiaModule.£uia instead.
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5pds0v.open();
		}

		rpj.qCall("B£CML0CL", new QData[] {aaa010});
		// Nothing in the shown code turns indicator 01 off again, so it stays on for the run once
		// set here.
		if (aaa010.ne("*USER")) {
			rpj.qIN.get(01).eval(ON);
		}
	}

	/**
	 * @see TRASFERISCO I DATI DAL FLS V5PDS ALLA FORMAT1
	 */
	public void ds5vid() {
		// Character fields go to format1, while the numeric fields nr, por, qt, ft, dc, ca and qm
		// go straight into the display record returned by v5pds0v.get().
		format1.wv5psa.movel(v5Module.£v5pds.£v5psa);
		format1.wv5paz.movel(v5Module.£v5pds.£v5paz);
		format1.wv5ppa.movel(v5Module.£v5pds.£v5ppa);
		format1.wv5ptd.movel(v5Module.£v5pds.£v5ptd);
		format1.wv5pnd.movel(v5Module.£v5pds.£v5pnd);
		v5pds0v.get().wv5pnr.eval(v5Module.£v5pds.£v5pnr);
		format1.wv5pmo.movel(v5Module.£v5pds.£v5pmo);
		format1.wv5pot.movel(v5Module.£v5pds.£v5pot);
		format1.wv5pon.movel(v5Module.£v5pds.£v5pon);
		v5pds0v.get().wv5por.eval(v5Module.£v5pds.£v5por);
		format1.wv5ptc.movel(v5Module.£v5pds.£v5ptc);
		format1.wv5pen.movel(v5Module.£v5pds.£v5pen);
		// Both keys must be set before £ifcon is called: £$co02 takes the type code and £$co01
		// takes the entity code.
		ifconModule.£$co02.eval(v5Module.£v5pds.£v5ptc);
		ifconModule.£$co01.eval(v5Module.£v5pds.£v5pen);
		ifconModule.£ifcon();
		// wv5pde, wv5ptt and wv5pdt are filled here but vidds5 does not copy them back, so edits
		// to them never reach V5PDS.
		format1.wv5pde.movel(brenti.eçrags);
		format1.wv5ptr.movel(v5Module.£v5pds.£v5ptr);
		format1.wv5ptt.movel(v5Module.£v5pds.£v5ptt);
		format1.wv5pdt.movel(v5Module.£v5pds.£v5pdt);
		format1.wv5pog.movel(v5Module.£v5pds.£v5pog);
		format1.wv5pmg.movel(v5Module.£v5pds.£v5pmg);
		v5pds0v.get().wv5pqt.movel(v5Module.£v5pds.£v5pqt);
		format1.wv5pta.movel(v5Module.£v5pds.£v5pta);
		format1.wv5pat.movel(v5Module.£v5pds.£v5pat);
		format1.wv5pum.movel(v5Module.£v5pds.£v5pum);
		format1.wv5pua.movel(v5Module.£v5pds.£v5pua);
		v5pds0v.get().wv5pft.eval(v5Module.£v5pds.£v5pft);
		v5pds0v.get().wv5pdc.eval(v5Module.£v5pds.£v5pdc);
		format1.wv5plt.movel(v5Module.£v5pds.£v5plt);
		format1.wv5pst.movel(v5Module.£v5pds.£v5pst);
		format1.wv5plr.movel(v5Module.£v5pds.£v5plr);
		format1.wv5psr.movel(v5Module.£v5pds.£v5psr);
		format1.wv5pr3.movel(v5Module.£v5pds.£v5pr3);
		format1.wv5pr4.movel(v5Module.£v5pds.£v5pr4);
		format1.wv5pr5.movel(v5Module.£v5pds.£v5pr5);
		format1.wv5pr7.movel(v5Module.£v5pds.£v5pr7);
		format1.wv5pr8.movel(v5Module.£v5pds.£v5pr8);
		format1.wv5pr9.movel(v5Module.£v5pds.£v5pr9);
		format1.wv5pcv.movel(v5Module.£v5pds.£v5pcv);
		v5pds0v.get().wv5pca.eval(v5Module.£v5pds.£v5pca);
		format1.wv5pcq.movel(v5Module.£v5pds.£v5pcq);
		format1.wv5pts.movel(v5Module.£v5pds.£v5pts);
		v5pds0v.get().wv5pqm.eval(v5Module.£v5pds.£v5pqm);
		format1.wv5pcr.movel(v5Module.£v5pds.£v5pcr);
		format1.wv5pcm.movel(v5Module.£v5pds.£v5pcm);
		format1.wv5plo.movel(v5Module.£v5pds.£v5plo);
		format1.wv5pco.movel(v5Module.£v5pds.£v5pco);
		format1.wv5pop.movel(v5Module.£v5pds.£v5pop);
		format1.wv5pct.movel(v5Module.£v5pds.£v5pct);
		format1.wv5pem.movel(v5Module.£v5pds.£v5pem);
		format1.wv5pag.movel(v5Module.£v5pds.£v5pag);
	}
	
	/**
	 * @see TRASFERISCO I DATI DALLA FORMAT1 AL FLS V5PDS
	 */
	public void vidds5() {
		// Mirror of ds5vid: character fields come from format1 and numeric fields come from the
		// display record.
		v5Module.£v5pds.£v5psa.movel(format1.wv5psa);
		v5Module.£v5pds.£v5paz.movel(format1.wv5paz);
		v5Module.£v5pds.£v5ppa.movel(format1.wv5ppa);
		v5Module.£v5pds.£v5ptd.movel(format1.wv5ptd);
		v5Module.£v5pds.£v5pnd.movel(format1.wv5pnd);
		v5Module.£v5pds.£v5pnr.eval(v5pds0v.get().wv5pnr);
		v5Module.£v5pds.£v5pmo.movel(format1.wv5pmo);
		v5Module.£v5pds.£v5pot.movel(format1.wv5pot);
		v5Module.£v5pds.£v5pon.movel(format1.wv5pon);
		v5Module.£v5pds.£v5por.eval(v5pds0v.get().wv5por);
		v5Module.£v5pds.£v5ptc.movel(format1.wv5ptc);
		v5Module.£v5pds.£v5pen.movel(format1.wv5pen);
		v5Module.£v5pds.£v5ptr.movel(format1.wv5ptr);
		v5Module.£v5pds.£v5pog.movel(format1.wv5pog);
		v5Module.£v5pds.£v5pmg.movel(format1.wv5pmg);
		v5Module.£v5pds.£v5pqt.movel(v5pds0v.get().wv5pqt);
		v5Module.£v5pds.£v5pta.movel(format1.wv5pta);
		v5Module.£v5pds.£v5pat.movel(format1.wv5pat);
		v5Module.£v5pds.£v5pum.movel(format1.wv5pum);
		v5Module.£v5pds.£v5pua.movel(format1.wv5pua);
		v5Module.£v5pds.£v5pft.eval(v5pds0v.get().wv5pft);
		v5Module.£v5pds.£v5pdc.eval(v5pds0v.get().wv5pdc);
		v5Module.£v5pds.£v5plt.movel(format1.wv5plt);
		v5Module.£v5pds.£v5pst.movel(format1.wv5pst);
		v5Module.£v5pds.£v5plr.movel(format1.wv5plr);
		v5Module.£v5pds.£v5psr.movel(format1.wv5psr);
		v5Module.£v5pds.£v5pr3.movel(format1.wv5pr3);
		v5Module.£v5pds.£v5pr4.movel(format1.wv5pr4);
		v5Module.£v5pds.£v5pr5.movel(format1.wv5pr5);
		v5Module.£v5pds.£v5pr7.movel(format1.wv5pr7);
		v5Module.£v5pds.£v5pr8.movel(format1.wv5pr8);
		v5Module.£v5pds.£v5pr9.movel(format1.wv5pr9);
		v5Module.£v5pds.£v5pcv.movel(format1.wv5pcv);
		v5Module.£v5pds.£v5pca.eval(v5pds0v.get().wv5pca);
		v5Module.£v5pds.£v5pcq.movel(format1.wv5pcq);
		v5Module.£v5pds.£v5pts.movel(format1.wv5pts);
		v5Module.£v5pds.£v5pqm.eval(v5pds0v.get().wv5pqm);
		v5Module.£v5pds.£v5pcr.movel(format1.wv5pcr);
		v5Module.£v5pds.£v5pcm.movel(format1.wv5pcm);
		v5Module.£v5pds.£v5plo.movel(format1.wv5plo);
		v5Module.£v5pds.£v5pco.movel(format1.wv5pco);
		v5Module.£v5pds.£v5pop.movel(format1.wv5pop);
		v5Module.£v5pds.£v5pct.movel(format1.wv5pct);
		v5Module.£v5pds.£v5pem.movel(format1.wv5pem);
		v5Module.£v5pds.£v5pag.movel(format1.wv5pag);
	}
	
	public void £ofv() {
		// Spegne gli indicatori da 60 a 79
		in20.move(rpj.qAll("0"));
		// movea writes in20 one character per indicator starting at 60, so 20 characters cover
		// indicators 60 through 79.
		rpj.qIN.movea(60, in20);
	}
	
	/**
	 * @see NAVIGAZIONE
	 */
	public void £nav() {
		// The default is taken only when navAz is blank.
		if (navAz.eq(BLANKS)) {
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// With ££b£2j equal to "1", indicator 35 is passed as a third argument to B£NAV0.
		// Otherwise 35 is forced off and the call gets only navAz and navRc. In both branches the
		// call happens only while qINKB is on, and navRc is cleared first.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				rpj.qCall("B£NAV0", new QData[] {navAz, navRc}, rpj.qIN.get(35));
			}
		} else {
			rpj.qIN.get(35).eval(OFF);
			if (displaySupport.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				rpj.qCall("B£NAV0", new QData[] {navAz, navRc});
			}
		}
	}

	/**
	 * @see REC INO
	 */
	public void imp1() {
		// IF *INZFU
		if (functionModule.£funfu.eq("INI")) {
			// For function "INI", V5PDS is cleared and then filled left-aligned from £funw2. For
			// any other function code, V5PDS keeps what it already holds when it is copied to the
			// screen.
			v5Module.£v5pds.clear();
			v5Module.£v5pds.movel(functionModule.£funw2);
		}
		ds5vid();
		// With indicator 02 off, the loop in _main does not rerun ctf1 until a qINKS press toggles
		// 02 on.
		rpj.qIN.get(02).eval(OFF);
	}
	
	
	/**
	 * Resets indicators 60 to 79 and indicator 10, then dispatches on £key: F22 calls
	 * dmsModule.£dmsc3 and F02 runs £nav. Both tests run, but only one can match a given key
	 * value.
	 */
	public void ctf1() {
		// CLEUNITA INDICATORE DI FINE AZIONE E DI EVASIONE DA MASCHERA
		£ofv();
		rpj.qIN.get(10).eval(OFF);

		// F22
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
		}
		// F02
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			this.£nav();
		}
	}
	
	
	/**
	 * @see MAIN
	 */
	@Main
	public void _main() {
		
        // GESTIONE INGRESSO
				
        // * * Chiamata lettura record (CALL SR)
		imp1();
				
		// This runs before any screen has been shown, so its key tests see whatever £key holds at
		// program start.
		ctf1();

		rpj.qIN.get(10).eval(OFF);
		// CLEUNITA INDICATORE DI FINE AZIONE E DI EVASIONE DA MASCHERA
		£ofv();

		// In the "L" path the order matters. The numeric display values and £rasdi are first
		// packed into format1's ...00 fields, then format1 is copied whole into £uiad1 with
		// operation EXFMT and £uia is called. Finally the returned buffer is unpacked in reverse
		// order into format1, £rasdi and the display record.
		if (muModule.£inzds.£inzjt.ne("L")) {
			v5pds0v.get().fmt1.show();
		}
		else {
			// £uiaks is set to twenty blanks before each exchange.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			format1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			format1.wv5pnr00.movel(v5pds0v.get().wv5pnr);
			format1.wv5por00.movel(v5pds0v.get().wv5por);
			format1.wv5pca00.movel(v5pds0v.get().wv5pca);
			format1.wv5pft00.movel(v5pds0v.get().wv5pft);
			format1.wv5pqt00.movel(v5pds0v.get().wv5pqt);
			format1.wv5pdc00.movel(v5pds0v.get().wv5pdc);
			format1.wv5pqm00.movel(v5pds0v.get().wv5pqm);
			uiaModule.£uiads.£uiad1.movel(format1, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			format1.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(format1.£rasdi00);
			v5pds0v.get().wv5pnr.movel(format1.wv5pnr00);
			v5pds0v.get().wv5por.movel(format1.wv5por00);
			v5pds0v.get().wv5pca.movel(format1.wv5pca00);
			v5pds0v.get().wv5pft.movel(format1.wv5pft00);
			v5pds0v.get().wv5pqt.movel(format1.wv5pqt00);
			v5pds0v.get().wv5pdc.movel(format1.wv5pdc00);
			v5pds0v.get().wv5pqm.movel(format1.wv5pqm00);
		}

        // * INIZIO GESTIONE FINEPGMR/NO 
		 
		while (rpj.qRunnable() && dssf01.£key.ne(keyModule.£f12.byteValue())) {
			// Indicator 02 set on an earlier pass makes this pass rerun ctf1 before the screen is
			// shown again.
			if (rpj.qIN.get(02).eq(ON)) {
				ctf1();
			}
			// qINKS flips indicator 02 only while indicator 60 is off, and the new value acts on
			// the next pass. For example, with 02 off, one qINKS press sets it on and the
			// following pass runs ctf1.
			if (displaySupport.qINKS.eq(ON) && rpj.qIN.get(60).eq(OFF)) {
				if (rpj.qIN.get(02).ne(ON)) {
					rpj.qIN.get(02).eval(ON);
				}
				else {
					rpj.qIN.get(02).eval(OFF);
				}
			}

			// ** ** EXIT
			if (rpj.qIN.get(10).eq(OFF) && rpj.qIN.get(60).eq(OFF) && dssf01.£key.eq(keyModule.£f06.byteValue())) {
				break;
			}

			// Same show or exchange sequence as before the loop; see the comment above the first
			// one.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5pds0v.get().fmt1.show();
			}
			else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				format1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format1.wv5pnr00.movel(v5pds0v.get().wv5pnr);
				format1.wv5por00.movel(v5pds0v.get().wv5por);
				format1.wv5pca00.movel(v5pds0v.get().wv5pca);
				format1.wv5pft00.movel(v5pds0v.get().wv5pft);
				format1.wv5pqt00.movel(v5pds0v.get().wv5pqt);
				format1.wv5pdc00.movel(v5pds0v.get().wv5pdc);
				format1.wv5pqm00.movel(v5pds0v.get().wv5pqm);
				uiaModule.£uiads.£uiad1.movel(format1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				format1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(format1.£rasdi00);
				v5pds0v.get().wv5pnr.movel(format1.wv5pnr00);
				v5pds0v.get().wv5por.movel(format1.wv5por00);
				v5pds0v.get().wv5pca.movel(format1.wv5pca00);
				v5pds0v.get().wv5pft.movel(format1.wv5pft00);
				v5pds0v.get().wv5pqt.movel(format1.wv5pqt00);
				v5pds0v.get().wv5pdc.movel(format1.wv5pdc00);
				v5pds0v.get().wv5pqm.movel(format1.wv5pqm00);
			}
		}
				// FINE GESTIONE FINEPGMR/NO
				
				// * INIZIO GESTIONE FINPGM/SI */
		if (dssf01.£key.eq(keyModule.£f06.byteValue())) {
			vidds5();
		}

        // STORED PROCEDURE FINE
		functionModule.£funw2.movel(v5Module.£v5pds);
		// FINE STORED PROCEDURE */

		rpj.qINRT.eval(ON);

		// In "L" mode, with last-record on and £uiano not equal to "1", £uiatf is set to "L" and
		// £uia is called once more. The inner tests repeat the outer condition on qINLR.
		if (rpj.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (rpj.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (rpj.qINLR.eq(ON)) {
				uiaModule.£uia();
			}
			rpj.qINLR.eq(ON);
		}

		// FINE
		return;
	}
}
