/*
 * Computes how many working hours a workflow commitment spent in each time category, and returns
 * them through the shared £Wfe parameter structure, either as totals or as detail intervals handed
 * back one per call. _entry copies the caller's input into £wfedi before _main runs, and _exit
 * copies £wfedi and the result £wfedo back afterwards, so every routine reads £wfedi and writes
 * £wfedo. _main dispatches on function and method: RIT/CAL only validates the commitment and its
 * type, while TEM with input F2 walks the commitment's activities and sums the hours through £G79.
 * A routine reports an error by setting a message, indicator 35 and £mu_wfwfe0_goto to "G9MAIN",
 * and the caller checks that value before jumping to the finisher. Fields such as oldTiwf,
 * wfaDataStruct, slotIndex and the detail arrays keep their values between calls, and both the
 * caching in fletcal and the SCA scan depend on that.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI1L;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI2L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G79;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFE;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFWFE0")
public class WFWFE0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump: G9MAIN is the common finisher in _main, and G9CTIMP is the end of
	 * fcaltemimp.
	 */
	public enum TAG {
		G9MAIN, G9CTIMP
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	// copies
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3WFE £Wfe;
	@Inject
	private ua3G42 £G42;
	@Inject
	private ua3G79 £G79;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3DMS £Dms;
	// operative files
	protected transient QKSDataSet<WFORTE0L> wforter;
	protected transient QKSDataSet<WFIMPE0L> wfimper;
	protected transient QKSDataSet<WFATTI1L> wfattir;
	protected transient QKSDataSet<WFATTI2L> wfatti2;

	// main variables
	@DataDef(length = 10, value = "WFWFE0    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter £u13fi;
	@DataDef(length = 100)
	private WFA$DS wfaDataStruct;

	/**
	 * Overlay of the 100-byte element that £Rites returns for table WFA; fletcal reads only t$wfah
	 * (positions 59–61) and t$wfai (62–76) and passes them to £G79 through £wfetr and £wfecr.
	 */
	public static class WFA$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$wfaa;
		@DataDef(length = 12)
		@Overlay(position = 4)
		public QCharacter t$wfab;
		@DataDef(length = 12)
		@Overlay(position = 16)
		public QCharacter t$wfac;
		@DataDef(length = 5)
		@Overlay(position = 28)
		public QCharacter t$wfad;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$wfae;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$wfat;
		@DataDef(length = 3)
		@Overlay(position = 46)
		public QCharacter t$wfaf;
		@DataDef(length = 10)
		@Overlay(position = 49)
		public QCharacter t$wfag;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$wfah;
		@DataDef(length = 15)
		@Overlay(position = 62)
		public QCharacter t$wfai;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$wfaj;
		@DataDef(precision = 9, scale = 4)
		@Overlay(position = 78)
		public QDecimal t$wfak;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$wfal;
		@DataDef(length = 2)
		@Overlay(position = 88)
		public QCharacter t$wfam;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$wfan;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$wfao;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t$wfap;
		@DataDef(precision = 2)
		@Overlay(position = 93)
		public QDecimal t$wfaq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$wfar;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$wfas;
	}

	/**
	 * Category descriptions: entry N labels hour slot N (1–5) in fcaltemimp, is returned in £wfehi
	 * and, for SCA, is copied into each detail row; £iniztr may overwrite them with translated
	 * text.
	 */
	@DataDef(dimension = 20, length = 35, values = { "In assegnazione", "In presa in carico", "In esecuzione", "In distribuzione", "Congelato" })
	private QArray<QCharacter> tmpimp;
	@DataDef(dimension = 20, length = 80)
	private QArray<QCharacter> txt;

	private WFORTE0F wforte;
	private WFIMPE0F wfimpe;
	private WFATTI0F wfatti;
	@DataDef(length = 376)
	private QCharacter savord;
	@DataDef(length = 736)
	private QCharacter savimp;
	@DataDef(length = 386)
	private QCharacter savatt;
	@DataDef(length = 10)
	private QCharacter currentTiwf;
	@DataDef(length = 10)
	private QCharacter oldTiwf;
	/**
	 * Detail rows filled by fcaltemimp under method SCA, indexed by slotIndex: start date and
	 * time, end date and time, activity number, f4rise, category description and hours; a zero
	 * wfed1 entry marks the end of the list for ftemimp.
	 */
	@DataDef(dimension = 999, precision = 8)
	private QArray<QDecimal> wfed1;
	@DataDef(dimension = 999, precision = 6)
	private QArray<QDecimal> wfeh1;
	@DataDef(dimension = 999, precision = 8)
	private QArray<QDecimal> wfed2;
	@DataDef(dimension = 999, precision = 6)
	private QArray<QDecimal> wfeh2;
	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> wfeaf;
	@DataDef(dimension = 999, length = 10)
	private QArray<QCharacter> wfeuf;
	@DataDef(dimension = 999, length = 35)
	private QArray<QCharacter> wfeki;
	@DataDef(dimension = 999, precision = 21, scale = 6)
	private QArray<QDecimal> wfekr;
	@DataDef(length = 10)
	private QCharacter £mu_wfwfe0_goto;
	/**
	 * Category index 0–5 of the current interval; it is set to 0 only at the start of fcaltemimp,
	 * so an activity whose flags and action match no case reuses the previous activity's slot.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal hourSlot;
	/**
	 * Number of detail rows stored during a calculation, then the cursor of the SCA scan; it
	 * survives between calls, which lets each SCA call return the next row.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal slotIndex;
	@DataDef(length = 1)
	private QCharacter pos;
	@DataDef(precision = 11, packed = true)
	private QDecimal startSearchCount;
	@DataDef(precision = 8, packed = true)
	private QDecimal datini;
	@DataDef(precision = 6, packed = true)
	private QDecimal oraini;
	/**
	 * "1" while intervals are counted; action "2" clears it, and later activities are skipped
	 * until one with action "0" sets it again.
	 */
	@DataDef(length = 1)
	private QCharacter attivo;
	/**
	 * Hours from slot-0 intervals held until the next interval whose slot is 1–4.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal oretmp;
	@DataDef(precision = 11, packed = true)
	private QDecimal activityReadCount;
	@DataDef(length = 1)
	private QCharacter salta;
	@DataDef(length = 1)
	private QCharacter reset;
	@DataDef(precision = 8, packed = true)
	private QDecimal datfin;
	@DataDef(precision = 6, packed = true)
	private QDecimal orafin;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal oredet;
	@DataDef(length = 10)
	private QCharacter kknord;
	@DataDef(length = 10)
	private QCharacter kkimpe;
	@DataDef(length = 10)
	private QCharacter kknure;

	@Entry
	public QData[] _params() {
		// The last two parameters receive indicators 35 and 36 at the end of _main.
		return new QData[] { £Wfe.£wfefu, £Wfe.£wfeme, £Wfe.£wfewi, £Wfe.£wfewo, £Wfe.£wfems, £Wfe.£wfefi, £Wfe.£wfecm,
				£Wfe.£wfe35, £Wfe.£wfe36 };
	}

	@PreMain
	public void _entry() {
		// moved from WI to DI
		£Wfe.£wfedi.eval(£Wfe.£wfewi);
	}

	/**
	 * Copying £wfedi back lets changes made to it, such as the SCA flag £wfesp, reach the caller
	 * for the next call.
	 */
	@PostMain
	public void _exit() {
		// moved from DI to WI
		£Wfe.£wfewi.eval(£Wfe.£wfedi);
		// moved from OUT to WO
		£Wfe.£wfewo.eval(£Wfe.£wfedo);
	}

	@Main
	public void _main() {
		// The goto marker is cleared before each routine so a leftover value cannot cause a jump.
		£mu_wfwfe0_goto.clear();
		// *********** Initialization ************
		£Wfe.£wfems.clear();
		£Wfe.£wfefi.clear();
		£Wfe.£wfecm.clear();
		// The output is reset on every call, so a later SCA call returns only the detail row it
		// fills and not the totals.
		£Wfe.£wfedo.reset();
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		imp1();
		// ********** Function dispatcher ********
		if (£Wfe.£wfefu.eq("RIT") && £Wfe.£wfeme.eq("CAL")) {
			£mu_wfwfe0_goto.clear();
			fritcal();
			// The routine sets G9MAIN only on error; the jump then goes straight to the finisher.
			if (£mu_wfwfe0_goto.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);
		} else if (£Wfe.£wfefu.eq("TEM") && £Wfe.£wfedi.£wfeia.eq("F1"))
			ftemord();
		else if (£Wfe.£wfefu.eq("TEM") && £Wfe.£wfedi.£wfeia.eq("F2")) {
			£mu_wfwfe0_goto.clear();
			ftemimp();
			if (£mu_wfwfe0_goto.eq("G9MAIN"))
				qRPJ.qJump(TAG.G9MAIN);
		} else {
			// Any other function/method pair returns message BAS1182 from file MSGBA with
			// indicator 35 on.
			£Wfe.£wfems.movel("BAS1182", true);
			£Wfe.£wfefi.movel("MSGBA", true);
			qRPJ.qIN.get(35).eval(Specials.ON);
		}
		// ************ Main finisher ************
		qRPJ.qLabel(TAG.G9MAIN);
		// Indicator 35 ends up mirroring whether a message id is set, so a call that filled
		// £wfems, including "FINE" at the end of an SCA scan, returns with 35 on.
		if (£Wfe.£wfems.ne("")) {
			qRPJ.qIN.get(35).eval(Specials.ON);
		} else
			qRPJ.qIN.get(35).eval(Specials.OFF);
		£Wfe.£wfe35.movel((QBufferedElement) qRPJ.qIN.get(35));
		£Wfe.£wfe36.movel((QBufferedElement) qRPJ.qIN.get(36));
		// ************ Exit from routine ********
	}

	@Snap
	public void _snap() {
		wfeaf.snap();
		wfeh1.snap();
		wfekr.snap();
		wfed1.snap();
		wfeh2.snap();
		£Wfe.£wfedo.£wfehr.snap();
		wfeuf.snap();
		£Wfe.£wfedo.snap();
		wfed2.snap();
		wfeki.snap();
	}

	/**
	 * Used for RIT/CAL: with input F2 it checks that the commitment exists and that its type has
	 * both calendar values in table WFA, and it computes no hours; any other £wfeia leaves the
	 * output as reset.
	 */
	public void fritcal() {
		if (£Wfe.£wfedi.£wfeia.eq("F2")) {
			£mu_wfwfe0_goto.clear();
			fletimp();
			if (£mu_wfwfe0_goto.ne(Specials.BLANK))
				return;
			// The commitment type read by fletimp selects which WFA element fletcal loads.
			currentTiwf.eval(wfimpe.f2tiwf);
			£mu_wfwfe0_goto.clear();
			fletcal();
			if (£mu_wfwfe0_goto.ne(Specials.BLANK))
				return;
		}
	}

	/**
	 * Method RIE recomputes the totals. Method SCA with £wfesp blank recomputes, returns row 1 and
	 * sets £wfesp to "1". Each later SCA call with "1" returns the next row until a zero date ends
	 * the scan with "FINE".
	 */
	public void ftemimp() {
		// && binds tighter than ||, so the test reads as RIE, or SCA with £wfesp blank.
		if (£Wfe.£wfeme.eq("RIE") || £Wfe.£wfeme.eq("SCA") && £Wfe.£wfedi.£wfesp.eq(" ")) {
			£mu_wfwfe0_goto.clear();
			fcaltemimp();
			if (£mu_wfwfe0_goto.ne(Specials.BLANK))
				return;
		}
		if (£Wfe.£wfeme.eq("SCA")) {
			// RIPRISTINA IN INDICE 1. PRENDE QUELLO DA ESAMINARE
			if (£Wfe.£wfedi.£wfesp.eq(Specials.BLANKS))
				slotIndex.eval(0);
			// Example: after a calculation stores 3 rows, successive calls return rows 1, 2 and 3,
			// and the fourth call finds wfed1(4) still zero from the reset and returns "FINE".
			slotIndex.plus(1);
			if (wfed1.get(slotIndex).ne(0)) {
				£Wfe.£wfedo.£wfed1.eval(wfed1.get(slotIndex));
				£Wfe.£wfedo.£wfeh1.eval(wfeh1.get(slotIndex));
				£Wfe.£wfedo.£wfed2.eval(wfed2.get(slotIndex));
				£Wfe.£wfedo.£wfeh2.eval(wfeh2.get(slotIndex));
				£Wfe.£wfedo.£wfeaf.eval(wfeaf.get(slotIndex));
				£Wfe.£wfedo.£wfeuf.eval(wfeuf.get(slotIndex));
				£Wfe.£wfedo.£wfeki.eval(wfeki.get(slotIndex));
				£Wfe.£wfedo.£wfekr.eval(wfekr.get(slotIndex));
				// BLOCCA IL RICALCOLO ALLA PROSSIMA CHIAMATA
				£Wfe.£wfedi.£wfesp.eval("1");
			} else {
				// NON CI SONO ALTRI ELEMENTI
				£Wfe.£wfems.eval("FINE");
			}
		}
	}

	/**
	 * Clears totals and details, then validates the commitment and its type. It finds the live
	 * activity with action "0" that opens the commitment. It then asks £G79 (CAL/LAV) for the
	 * working hours between each later counted activity of the order and the one before it, and
	 * adds each interval to the slot its flags select.
	 */
	public void fcaltemimp() {
		hourSlot.eval(0);
		slotIndex.eval(0);
		// The arrays persist between calls, so without this reset the rows from an earlier
		// commitment would follow the new ones.
		£Wfe.£wfedo.£wfehr.reset();
		wfed1.reset();
		wfeh1.reset();
		wfed2.reset();
		wfeh2.reset();
		wfeaf.reset();
		wfeuf.reset();
		wfeki.reset();
		wfekr.reset();
		// *ALL'INIZIO DEL GIRO
		// ESEGUE I CONTROLLI SUL RITORNO CALCOLO
		£mu_wfwfe0_goto.clear();
		fletimp();
		if (£mu_wfwfe0_goto.ne(Specials.BLANK))
			return;
		currentTiwf.eval(wfimpe.f2tiwf);
		£mu_wfwfe0_goto.clear();
		fletcal();
		if (£mu_wfwfe0_goto.ne(Specials.BLANK))
			return;
		// SALVA LE DESCRIZIONI DEI TIPI DI TEMPO
		£Wfe.£wfedo.£wfehi.eval(tmpimp);
		// ORA SI CALCOLA LE ORE DI OGNI ATTIVITA' E POI CALCOLA LE ORE DI OGNI TIPO
		pos.clear();
		// CHIAVE ORDINE/IMPEGNO
		kknord.movel(wfimpe.f2nord, true);
		// Key for wfattir: the order number and commitment number of the commitment just read.
		kkimpe.movel(wfimpe.f2impe, true);
		// LETTURA ALL'INDIETRO SE RICHIESTO (WFEUL=1)
		if (£Wfe.£wfedi.£wfeul.eq("1"))
			qRPJ.qIN.get(1).eval(Specials.ON);
		else
			qRPJ.qIN.get(1).eval(Specials.OFF);
		// With indicator 1 on, the file is positioned past the key and read backward, so the start
		// is the last matching activity with action "0"; otherwise it is the first.
		if (qRPJ.qIN.get(1).eq(Specials.ON))
			wfattir.setgt(kknord, kkimpe);
		if (qRPJ.qIN.get(1).eq(Specials.OFF))
			wfattir.setll(kknord, kkimpe);
		startSearchCount.eval(1);
		while (qRPJ.qRunnable()) {
			if (qRPJ.qIN.get(1).eq(Specials.ON))
				wfattir.readpe(kknord, kkimpe);
			if (qRPJ.qIN.get(1).eq(Specials.OFF))
				wfattir.reade(kknord, kkimpe);
			if (qRPJ.qEof().b())
				break;
			// CERCA LA PRIMA ATTIVITA' VALIDA CON AZIONE 0
			if (wfatti.f4live.eq("9")) {
			} else if (wfatti.f4azio.eq("0")) {
				// pos "1" records that a start was found; activities with f4live "9" are passed
				// over.
				pos.eval("1");
				break;
			}
			startSearchCount.plus(1);
		}

		// With no start activity the totals stay zero and the routine ends without an error.
		if (pos.eq(Specials.BLANKS))
			qRPJ.qJump(TAG.G9CTIMP);
		datini.eval(wfatti.f4dtin);
		oraini.eval(wfatti.f4orin);
		attivo.movel("1", true);
		oretmp.eval(0);
		kknure.eval(wfatti.f4nure);
		// setgt on order and activity number places wfatti2 after the start activity; reade with
		// the order alone then reads every later activity of the order, including other
		// commitments' activities, which the rules below filter.
		wfatti2.setgt(kknord, kknure);
		activityReadCount.eval(1);
		while (qRPJ.qRunnable()) {
			wfatti2.reade(kknord);
			if (qRPJ.qEof(wfatti2).b())
				break;
			// CONTROLLA SE ATTIVITA' = SOSPESO
			salta.clear();
			// An activity is skipped if its f4live is "9", if its action is 8, 9 or X, if it
			// belongs to another commitment without f4fl07, or if counting is inactive.
			reset.clear();
			if (wfatti.f4live.eq("9")) {
				salta.eval("1");
			} else if (wfatti.f4azio.eq("8") || wfatti.f4azio.eq("9") || wfatti.f4azio.eq("X")) {
				salta.eval("1");
			} else if (wfatti.f4impe.ne(wfimpe.f2impe) && wfatti.f4fl07.eq(Specials.BLANKS)) {
				salta.eval("1");
			} else if (attivo.eq(Specials.BLANKS)) {
				// While inactive, every activity is skipped; an action "0" reactivates counting
				// and, through reset, makes its own date and time the start of the next interval.
				if (wfatti.f4azio.eq("0")) {
					attivo.eval("1");
					reset.eval("1");
				}
				salta.eval("1");
			}

			/*
			 * ALLINEAMENTO DELL'ORA
			 */

			if (reset.eq("1")) {
				datini.eval(wfatti.f4dtin);
				oraini.eval(wfatti.f4orin);
			}

			if (salta.eq("1")) {
				activityReadCount.plus(1);
				continue;
			}

			// ESEGUE IL CALCOLO ORARIO TRA L'APERTURA E LA CHIUSURA
			datfin.eval(wfatti.f4dtin);
			// The interval runs from the previous counted activity, or from the start activity, to
			// this activity's date and time.
			orafin.eval(wfatti.f4orin);
			
			£G79.£g79fu.eval("CAL");
			£G79.£g79me.eval("LAV");
			£G79.£g79di.£g79ia.eval(datini);
			£G79.£g79di.£g79ib.eval(oraini);
			£G79.£g79di.£g79ic.eval(datfin);
			£G79.£g79di.£g79id.eval(orafin);
			// The calendar values loaded by fletcal go with the request, and £g79oe is read back
			// as the hours of the interval.
			£G79.£g79di.£g79if.eval("222");
			£G79.£g79di.£g79ih.eval(£Wfe.£wfedo.£wfetr);
			£G79.£g79di.£g79ii.eval(£Wfe.£wfedo.£wfecr);
			£G79.£g79();
			// SCEGLIE LA FASCIA ORARIA IN BASE A FL07 E AZIONE
			if (wfatti.f4fl07.eq("1")) {
				// f4fl07 overrides the action: "1" gives slot 5 and "2" gives slot 0 (hours held).
				// Otherwise actions 3, 1, 2 and 4 map to slots 1, 2, 3 and 4.
				hourSlot.eval(5);
			}
			else if (wfatti.f4fl07.eq("2")) {
				hourSlot.eval(0);
			}
			else if (wfatti.f4azio.eq("3")) {
				hourSlot.eval(1);
			}
			else if (wfatti.f4azio.eq("1")) {
				hourSlot.eval(2);
			} else if (wfatti.f4azio.eq("2")) {
				hourSlot.eval(3);
				// Action "2" also stops counting until the next action "0".
				attivo.eval(Specials.BLANKS);
			} else if (wfatti.f4azio.eq("4")) {
				hourSlot.eval(4);
			}
			oredet.eval(0);
			if (hourSlot.eq(0)) {
				// ORE SENZA FASCIA: LE ACCUMULA IN ORETMP
				oretmp.plus(£G79.£g79do.£g79oe);
			}
			else {
				// Example: an f4fl07 "2" interval of 1.5 hours goes into oretmp; a following
				// action "1" interval of 2 hours then adds 2 + 1.5 = 3.5 to slot 2, and oredet
				// becomes 3.5.
				£Wfe.£wfedo.£wfehr.get(hourSlot).plus(£G79.£g79do.£g79oe);
				oredet.eval(£G79.£g79do.£g79oe);
				// Slot 5 never absorbs held hours; they wait for the next slot from 1 to 4.
				if (oretmp.ne(0) && hourSlot.ne(5)) {
					// AGGIUNGE LE ORE ACCUMULATE ALLA FASCIA CORRENTE
					£Wfe.£wfedo.£wfehr.get(hourSlot).plus(oretmp);
					oredet.plus(oretmp);
					oretmp.eval(0);
				}
			}
			// SE METODO SCA: MEMORIZZA IL DETTAGLIO
			if (£Wfe.£wfeme.eq("SCA")) {
				slotIndex.plus(1);
				wfed1.get(slotIndex).eval(datini);
				wfeh1.get(slotIndex).eval(oraini);
				wfed2.get(slotIndex).eval(datfin);
				wfeh2.get(slotIndex).eval(orafin);
				wfeaf.get(slotIndex).eval(wfatti.f4nure);
				wfeuf.get(slotIndex).eval(wfatti.f4rise);
				// Slot-0 rows get a blank description and zero hours, because their hours are
				// counted in a later row.
				if (hourSlot.ne(0)) {
					wfeki.get(slotIndex).eval(£Wfe.£wfedo.£wfehi.get(hourSlot));
					wfekr.get(slotIndex).eval(oredet);
				} else {
					wfeki.get(slotIndex).eval(Specials.BLANKS);
					wfekr.get(slotIndex).eval(0);
				}
			}
			// The next interval starts where this one ended.
			datini.eval(datfin);
			oraini.eval(orafin);
			activityReadCount.plus(1);
		}
		qRPJ.qLabel(TAG.G9CTIMP);
	}

	public void ftemord() {
	}

	// *
	// *-----------------------------------------------------
	// * FLETORD: LETTURA TESTATA DI UN ORDINE ( )
	// *-----------------------------------------------------
	// *
	public void fletord() {
		// Reads the order header keyed by £wfeic; if it is missing, the routine returns message
		// WF00001 from MSGWF with indicator 35 on and goto G9MAIN.
		kknord.movel(£Wfe.£wfedi.£wfeic, true);
		wforter.chain(kknord);
		if (!qRPJ.qFound(wforter).b()) {
			£Wfe.£wfems.movel("WF00001", true);
			£Wfe.£wfefi.movel("MSGWF", true);
			qRPJ.qIN.get(35).eval(Specials.ON);
			£mu_wfwfe0_goto.eval("G9MAIN");
			return;
		}
	}

	// *
	// *-----------------------------------------------------
	// * FLETIMP: LETTURA TESTATA DI UN IMPEGNO (F2)
	// *-----------------------------------------------------
	// *
	public void fletimp() {
		// Reads the commitment header into wfimpe keyed by £wfeic; if it is missing, the routine
		// returns message WF00009 and sets goto G9MAIN.
		kkimpe.movel(£Wfe.£wfedi.£wfeic, true);
		wfimper.chain(kkimpe);
		if (!qRPJ.qFound(wfimper).b()) {
			£Wfe.£wfems.movel("WF00009", true);
			£Wfe.£wfefi.movel("MSGWF", true);
			qRPJ.qIN.get(35).eval(Specials.ON);
			£mu_wfwfe0_goto.eval("G9MAIN");
			return;
		}
	}

	// *
	// *-----------------------------------------------------
	// * FLETCAL: CONTROLLA CODICE TIPO IMPEGNO
	// *-----------------------------------------------------
	// *
	public void fletcal() {
		// The WFA element is looked up only when the type differs from the previous call's.
		// oldTiwf starts blank, so a blank type skips the lookup and keeps the struct's current
		// contents.
		if (currentTiwf.ne(oldTiwf)) {
			oldTiwf.eval(currentTiwf);
			// LEGGE TIPO IMPEGNO CALENDARIO PER WFAFORT
			£Rites.£ritst.eval("WFA");
			£Rites.£ritel.eval(currentTiwf);
			£Rites.£rites();
			// When indicator 35 is on after £rites, the struct is cleared, so the blank check
			// below then reports WF00031.
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				wfaDataStruct.clear();
			if (qRPJ.qIN.get(35).eq(Specials.OFF))
				// MUOVE L'ELEMENTO DALLA TABELLA
				wfaDataStruct.eval(£Rites.£ritli);
		}
		// MUOVE NELLA DESCRIZIONE DI COMODO
		£Wfe.£wfedo.£wfetr.eval(wfaDataStruct.t$wfah);
		£Wfe.£wfedo.£wfecr.eval(wfaDataStruct.t$wfai);
		// Both values must be non-blank, because they are returned in £wfedo and passed to £G79 by
		// fcaltemimp.
		if (£Wfe.£wfedo.£wfetr.eq(Specials.BLANKS) || £Wfe.£wfedo.£wfecr.eq(Specials.BLANKS)) {
			£Wfe.£wfems.movel("WF00031", true);
			£Wfe.£wfefi.movel("MSGWF", true);
			qRPJ.qIN.get(35).eval(Specials.ON);
			£mu_wfwfe0_goto.eval("G9MAIN");
			return;
		}
	}

	// *
	// *-----------------------------------------------------
	// * £INIZI: TRADUZIONE DELLE SCHIERE SE E' IMPOSTATA LA LINGUA
	// *-----------------------------------------------------
	// *
	public void £inizi() {
		// tmpimp and txt are translated only when a language code is set in £B£.
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
	}

	// *
	// *-----------------------------------------------------
	// * £INIZTR: TRADUZIONE DELLE SCHIERE TMPIMP E TXT
	// *-----------------------------------------------------
	// *
	public void £iniztr() {
		// *--------------------------------------------------
		// * IMPOSTA LA TABELLA TMPIMP
		// *--------------------------------------------------
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		// The call sends function TRA, object type OJ*PGM with this program's name £u13mb, the
		// language, the array name and its element count, with the array contents in £a£bio. The
		// result comes back in the same field and is copied over the array; the same steps follow
		// for txt.
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TMPIMP");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(tmpimp);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tmpimp));
		£A£b.£a£b();
		tmpimp.eval(£A£b.£a£bio);
		// *--------------------------------------------------
		// * IMPOSTA LA TABELLA TXT
		// *--------------------------------------------------
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

	public void imp1() {
	}

}
