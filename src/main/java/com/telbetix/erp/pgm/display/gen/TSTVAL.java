/*
 * Interactive test driver for currency valuation: each pass of the main loop shows format FMT1,
 * directly or through the UIA module when £inzjt is "L", then acts on the function key pressed.
 * With no special key, it repeats the valuation w$nues times, passing the tipo/divi/data key from
 * mdvRecord to £ifval and writing the returned exchange rate, divisor and validity date back to
 * the display. Indicators carry state between the methods: 35 disables the dynamic valuation call,
 * 37 reports call errors, 42 switches timing on and off, and 60 marks an error message to show.
 * Leaving by KC or KL jumps to FINE, which sets LR, calls £uimdv again and closes the UIA session.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTVAL0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3INVDA;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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

@Program(name = "TSTVAL")
public class TSTVAL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public static enum TAG {
		FINE
	};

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
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3INVDA invdaModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	@FileDef(userOpen = true)
	protected QDisplay<TSTVAL0V> tstval0v;

	/**
	 * Working copy of the FMT1 screen fields; the UIA branch packs it whole into £uiad1 and
	 * unpacks the reply from it, so field order and lengths fix the buffer layout.
	 */
	public static class FormatRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 3)
		public QCharacter tipo00;

		@DataDef(length = 4)
		public QCharacter divi00;

		@DataDef(precision = 6)
		public QDecimal data00;

		@DataDef(precision = 12, scale = 6)
		public QDecimal cambi00;

		@DataDef(precision = 5)
		public QDecimal divs00;

		@DataDef(precision = 6)
		public QDecimal dtva00;

		@DataDef(length = 1)
		public QCharacter flg1;

		@DataDef(length = 1)
		public QCharacter flg2;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * One-byte field overlaid at position 2499 of the structure, well past the named fields
		 * above it.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	@DataDef(initialized = true)
	private FormatRecord fmt1;

	/**
	 * Valuation key (type, currency code, date), overlaid on the structure named £mdvto, so
	 * changes here are seen through that name.
	 */
	public static class MdvRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter tipo;

		@DataDef(length = 4)
		public QCharacter divi;

		@DataDef(precision = 6)
		public QDecimal data;

	}

	@Overlay(name = "£mdvto")
	private MdvRecord mdvRecord;

	/**
	 * 100-byte table of nine pairs, each a 2-character code followed by a 5-character field, at
	 * 7-byte steps from position 1 to 57; only t$amva is read in this class.
	 */
	public static class TotalsDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$amva;

		@DataDef(length = 5)
		@Overlay(position = 3)
		public QCharacter t$ctva;

		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$amcl;

		@DataDef(length = 5)
		@Overlay(position = 10)
		public QCharacter t$ctcl;

		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter t$amma;

		@DataDef(length = 5)
		@Overlay(position = 17)
		public QCharacter t$ctma;

		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$amsp;

		@DataDef(length = 5)
		@Overlay(position = 24)
		public QCharacter t$ctsp;

		@DataDef(length = 2)
		@Overlay(position = 29)
		public QCharacter t$amcn;

		@DataDef(length = 5)
		@Overlay(position = 31)
		public QCharacter t$ctcn;

		@DataDef(length = 2)
		@Overlay(position = 36)
		public QCharacter t$ampg;

		@DataDef(length = 5)
		@Overlay(position = 38)
		public QCharacter t$ctpg;

		@DataDef(length = 2)
		@Overlay(position = 43)
		public QCharacter t$amiv;

		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$ctiv;

		@DataDef(length = 2)
		@Overlay(position = 50)
		public QCharacter t$amba;

		@DataDef(length = 5)
		@Overlay(position = 52)
		public QCharacter t$ctba;

		@DataDef(length = 2)
		@Overlay(position = 57)
		public QCharacter t$amcc;

		@DataDef(length = 5)
		@Overlay(position = 59)
		public QCharacter t$ctcc;

	}

	@DataDef(length = 100)
	private TotalsDataStruct totals;

	/**
	 * 200 entries of 80 characters overlaid on £fe0; each starts with the given value.
	 */
	@DataDef(dimension = 200, length = 80, values = "-         Funzioni non previste")
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Overlay;

	@DataDef(length = 10, value = "TSTVAL    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	@DataDef(length = 9)
	private QCharacter pgmName;

	@DataDef(length = 3)
	private QCharacter tipoVal;

	@DataDef(length = 4)
	private QCharacter diviVal;

	/**
	 * Packed to 8 digits, while mdvRecord.data and data00 hold 6; the value comes from
	 * invdaModule.£data after £invda runs.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal dataVal;

	@DataDef(precision = 12, scale = 6, packed = true)
	private QDecimal cambiVal; // cambio *

	@DataDef(precision = 5, packed = true)
	private QDecimal divsVal; // Divisore *

	@DataDef(precision = 8, packed = true)
	private QDecimal dtvaVal; // Data validità *

	@DataDef(length = 1)
	private QCharacter flagVal; // Campo di lavoro *

	@DataDef(length = 1)
	private QCharacter ind35Val; // Campo di lavoro *

	/**
	 * Drives the error-message loop in £ifval, which runs exactly once (from 1 while not above 1).
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal ifvalCounter;

	@DataDef(length = 10)
	private QCharacter ggpnp; // Nome programma

	@DataDef(length = 10)
	private QCharacter ggptp; // Tipo programma

	@DataDef(length = 100)
	private QCharacter ggppa; // Parametri

	/**
	 * Kept between £nav calls, so once filled it is not re-read from £pdsnp.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal innerCounter;

	@Main
	public void _main() {

		if (programSupport.qBox("A").eq("B"))
			femModule.£fem();

		// The MDV module is called here and again after FINE, bracketing the interactive loop.
		£uimdv();

		// Gestore messaggi
		messageModule.£dmsc1();

		// Gestore riferimenti
		ritesModule.£ritst.movel("B£3  ");
		// Blanking before moving "*" leaves only "*" in the first position, with the rest blank
		// rather than left over.
		ritesModule.£ritel.movel(Specials.BLANKS);
		ritesModule.£ritel.movel("*");
		ritesModule.£rites();

		// The three tests give two outcomes: with indicator 35 on, totals is cleared and t$amva
		// set to blanks, so £ifval skips its program call; with 35 off, totals is loaded from
		// £ritli.
		if (programSupport.qIN.get(35).eq(Specials.ON))
			totals.clear();
		if (programSupport.qIN.get(35).eq(Specials.OFF))
			totals.movel(ritesModule.£ritli);
		if (programSupport.qIN.get(35).eq(Specials.ON))
			totals.t$amva.movel(Specials.BLANKS);

		rowCounter.eval(1);
		while (programSupport.qRunnable()) {

			// Any job type other than "L" shows the display file directly; "L" routes the same
			// format through the UIA module.
			if (muModule.£inzds.£inzjt.ne("L"))
				tstval0v.get().fmt1.show();
			else {

				// UIA *
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.tipo00.movel(mdvRecord.tipo);
				fmt1.divi00.movel(mdvRecord.divi);
				fmt1.data00.movel(mdvRecord.data);
				fmt1.cambi00.movel(tstval0v.get().cambi);
				fmt1.divs00.movel(tstval0v.get().divs);
				fmt1.dtva00.movel(tstval0v.get().dtva);

				fmt1.w$nues00.movel(tstval0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();

				fmt1.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				mdvRecord.tipo.movel(fmt1.tipo00);
				mdvRecord.divi.movel(fmt1.divi00);
				mdvRecord.data.movel(fmt1.data00);
				tstval0v.get().cambi.movel(fmt1.cambi00);
				tstval0v.get().divs.movel(fmt1.divs00);
				tstval0v.get().dtva.movel(fmt1.dtva00);
				tstval0v.get().w$nues.movel(fmt1.w$nues00);

			}

			// KC and KL both leave the loop at once, so the error message handling after the loop
			// is skipped too.
			if (displaySupport.qINKC.eq(Specials.ON)) {
				programSupport.qJump(TAG.FINE);
				break;
			}
			if (displaySupport.qINKL.eq(Specials.ON)) {
				programSupport.qJump(TAG.FINE);
				break;
			}

			// Reset error indicator
			programSupport.qIN.get(60).eval(Specials.OFF);

			// Indicator 60 was just reset, so an error flag set in an earlier pass is dropped
			// unless this pass sets it again.
			if (displaySupport.qINKB.eq(Specials.ON))
				£nav();
			else if (displaySupport.qINKE.eq(Specials.ON)) {
				// KE switches indicator 42, which makes the timing calls around the valuation loop
				// run or not.
				if (programSupport.qIN.get(42).ne(Specials.ON))
					programSupport.qIN.get(42).eval(Specials.ON);
				else
					programSupport.qIN.get(42).eval(Specials.OFF);
			} else if (displaySupport.qINKW.eq(Specials.ON))
				messageModule.£dmsc3(); // Storico messaggi
			else if (displaySupport.qINKQ.eq(Specials.ON)) { // Punto di interesse
				vedsrModule.£vedsm.movel("£IFVAL"); // Nome punto di interesse
				vedsrModule.£vedsr();

				// Return code "1" from £vedsr raises message BAS0105 and sets indicator 60 for
				// display after the loop.
				if (vedsrModule.£vedrc.eq("1")) {
					messageModule.£dmsme.movel("BAS0105"); // Gestore punti di interesse non installato
					messageModule.£dmsc2(); // Messaggi di errore
					programSupport.qIN.get(60).eval(Specials.ON);
				}
			} else {
				// A count of 0 becomes 1, so the valuation runs at least once; timne then equals
				// 1, and £tim does not call B£TIM0.
				if (tstval0v.get().w$nues.eq(0))
					tstval0v.get().w$nues.eval(1);

				// Cronometro
				timne.eval(tstval0v.get().w$nues);
				if (programSupport.qIN.get(42).eq(Specials.ON))
					£tim();

				// Valorizzazione campi interi FMT 1 a partire da dati chiave
				innerCounter.eval(1);
				// The inputs do not change inside the loop, so it repeats the same valuation
				// w$nues times; with 5 it runs for counters 1 to 5, and the timer calls before and
				// after it measure that whole batch.
				while (programSupport.qRunnable() && innerCounter.le(tstval0v.get().w$nues)) {
					tipoVal.movel(mdvRecord.tipo);
					diviVal.movel(mdvRecord.divi);
					// The date is passed through £invda with type "GA", and the result, not the
					// raw mdvRecord.data, is what £ifval receives.
					invdaModule.£data.movel(mdvRecord.data);
					invdaModule.£invtp.movel("GA");
					invdaModule.£invda();
					dataVal.movel(invdaModule.£data);

					// Punto di programmazione valorizzazioni
					£ifval();

					tstval0v.get().cambi.eval(cambiVal);
					tstval0v.get().divs.eval(divsVal);
					tstval0v.get().dtva.eval(dtvaVal);
					fmt1.flg1.movel(flagVal);
					// flg2 shows indicator 35 as £ifval left it, that is, the ind35Val returned by
					// the called program.
					fmt1.flg2.movel(programSupport.qIN.get(35));

					innerCounter.plus(1);
				}

				// Cronometro
				if (programSupport.qIN.get(42).eq(Specials.ON))
					£tim();

			}

			rowCounter.plus(1);

		}

		// Message retrieval and the copy into w$mesv happen only when some pass set indicator 60.
		if (programSupport.qIN.get(60).eq(Specials.ON))
			messageModule.£dmsc4();
		if (programSupport.qIN.get(60).eq(Specials.ON))
			fmt1.w$mesv.movel(messageModule.£dms1m);

		programSupport.qLabel(TAG.FINE);
		programSupport.qINLR.eval(Specials.ON);

		£uimdv();

		// On leaving, the UIA session gets a final call with type "L", but only in UIA mode and
		// when £uiano is not "1".
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			// UIA *
			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(Specials.ON);
		}

	}

	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Prepares UIA for display file TSTVAL0V, opens the display only when job type is "I", and
	 * loads the £fe0 table through £iniztr when the b£2 library field is not blank.
	 */
	public void £inizi() {

		// Inizializzazione UIA
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTVAL0V", true);
		uiaModule.£uiads.£uialv.eval("01050419112016");

		if (muModule.£inzds.£inzjt.eq("I"))
			tstval0v.open();

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

	}

	public void £iniztr() {

		// Fills the archive bridge request: function "TRA", object type OJ*PGM, this program's
		// name and the library from ££b£2i, with £FEM/£FE0 as data names.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The £fe0 table goes in with its element count, and the bridge's result overwrites £fe0
		// after £a£b returns.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * Runs one valuation by calling the program whose name ends with the t$amva code, with eight
	 * parameters whose outputs (cambiVal, divsVal, dtvaVal, flagVal, ind35Val) are zeroed or
	 * blanked first, so values from the previous call are not carried over.
	 */
	public void £ifval() {

		if (totals.t$amva.ne(Specials.BLANKS)) {
			// The 7-character prefix is placed on the left of the 9-character field and the
			// 2-character code on the right; for code "XY" the called name is "B£IFVA_XY".
			pgmName.movel("B£IFVA_");
			pgmName.move(totals.t$amva);
			if (bModule.b£2$ds.££b£2j.eq("1")) {
//		 		Impiego di stato con forzatura e finitura standard
				cambiVal.eval(Specials.ZEROS); // cambio *
				divsVal.eval(Specials.ZEROS); // Divisore *
				dtvaVal.eval(Specials.ZEROS); // Data validità *
				flagVal.eval(Specials.BLANKS); // Campo di lavoro *
				ind35Val.eval("0"); // Campo di lavoro *
				programSupport.qCall(pgmName.s(),
						new QData[] { tipoVal, diviVal, dataVal, cambiVal, divsVal, dtvaVal, flagVal, ind35Val },
						programSupport.qIN.get(37));
				programSupport.qIN.get(35).eval(ind35Val);
			} else {
//		   	Impiego di stato senza forzatura e finitura standard
				programSupport.qIN.get(37).eval(Specials.OFF);
				cambiVal.eval(Specials.ZEROS); // cambio *
				divsVal.eval(Specials.ZEROS); // Divisore *
				dtvaVal.eval(Specials.ZEROS); // Data validità *
				flagVal.eval(Specials.BLANKS); // Campo di lavoro *
				ind35Val.eval("0"); // Campo di lavoro *
				programSupport.qCall(pgmName.s(),
						new QData[] { tipoVal, diviVal, dataVal, cambiVal, divsVal, dtvaVal, flagVal, ind35Val });
				programSupport.qIN.get(35).eval(ind35Val);
			}
			// On a call error the B£GGP0 program is called with the failing program's name and
			// blank type and parameters.
			if (programSupport.qIN.get(37).eq(Specials.ON)) {

				// Messaggio di errore
				ifvalCounter.eval(1);
				while (programSupport.qRunnable() && ifvalCounter.le(1)) {

					ggpnp.eval(pgmName);
					ggptp.eval(Specials.BLANKS);
					ggppa.eval(Specials.BLANKS);
					programSupport.qCall("B£GGP0  ", new QData[] { ggpnp, ggptp, ggppa });

					ifvalCounter.plus(1);
				}
			}
		}
	}

	/**
	 * Calls navigation program B£NAV0 with navaz, defaulting navaz to £pdsnp when blank; indicator
	 * 35 is passed to the call or set off first, by the same ££b£2j rule as £ifval.
	 */
	public void £nav() {

		if (navaz.eq(Specials.BLANKS))
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);

		if (bModule.b£2$ds.££b£2j.eq("1")) {
//			Impiego di stato con forzatura e finitura standard
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
//			Impiego di stato senza forzatura e finitura standard
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}

	}

	public void £tim() {

		// With timne equal to 1 nothing is called; otherwise B£TIM0 receives the count, with
		// indicator 37 handled by the ££b£2j rule used in £ifval.
		if (timne.ne(1))
			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
	}

}
