/*
 * Drives the workflow reminder routine £Wff from the TSTWFF0V display. The main loop shows format
 * FMT1, either directly or, for job type 'L', by marshalling it through £Uia. After each display,
 * ctf1 handles the function key and calls scefun and con1 to validate and decode the entered
 * function, method and keys. When indicators 10 and 60 are both off, elb1 calls £Wff once per
 * requested repetition and copies the results back to the screen. All these methods share state
 * through qRPJ.qIN indicators (10 error, 35/36 decode flags, 60 message pending), £mdvtoOverlay
 * and £ufmt1.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.WF.gen.WFPROM0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTWFF0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFF;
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

@Program(name = "TSTWFF")
public class TSTWFF extends RPJProgram {

	/**
	 * Labels used with qJump/qLabel: WFCTF1 marks the tail of ctf1, so F16 skips the checks, and
	 * WFMAIN marks the exit point just after the main loop.
	 */
	public static enum TAG {
		WFCTF1, WFMAIN;
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3WFF £Wff;
	@Inject
	private ua3VEDSR £Vedsr;
	@Inject
	private ua3FEM £Fem;
	@Inject
	private ua3RITES £Rites;

	/**
	 * userOpen means the display is opened explicitly, which £inizi does only for job type 'I'.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTWFF0V> tstwff0v;

	/**
	 * Fixed ten-character, blank-padded value; £iniztr passes £u13mb as the program name in
	 * £a£bi_co.
	 */
	@DataDef(length = 10, value = "TSTWFF    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;
	/**
	 * 200 slots of 80 characters, of which only the first 26 are given values; each entry's first
	 * ten columns hold a code, and an entry starting with '.' is a method of the function listed
	 * above it, e.g. SCA4L followed by .POS and .LET.
	 */
	@DataDef(dimension = 200, length = 80, values = { "CLEAR     Inizializzazione campi con pulizia",
			".          Con numero promemoria", ".NOK       Senza numero promemoria", "WRI       Scrittura record",
			"CHA       Lettura record", "LCK       Lock record", "UCK       Unlock record",
			"UPD       Aggiornamento record", ".          fasa promemoria", ".NOF       non fasa promemoria",
			"DEL       Eliminazione record", "SCA1L     Promemoria attivi (per utente)", ".POS       Posizionamento",
			".LET       Lettura", "SCA4L     Promemoria attivi (per data)", ".POS       Posizionamento",
			".LET       Lettura", "SCA5L     Promemoria attivi (per tp prom, utente)", ".POS       Posizionamento",
			".LET       Lettura", "SCA6L     Promemoria attivi (per tp prom)", ".POS       Posizionamento",
			".LET       Lettura", "SCA7L     Promemoria attivi (per utente, tp prom)", ".POS       Posizionamento",
			".LET       Lettura" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	/**
	 * Information area of the display file; only £key, the byte at position 369, is read, and it
	 * is compared with the £Key constants to tell which function key was pressed.
	 */
	private DSSF01 dssf01;

	/**
	 * Record filled by the WFPROM0F_D call in fpre; elb1 copies its number, date and time to
	 * output before it may call fpre, so the output shows the record read on an earlier pass.
	 */
	private WFPROM0F wfprom;

	/**
	 * Working image of format FMT1; besides the screen values it carries the decoded descriptions
	 * (w£ fields) and the £Wff results shown back to the user.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;
	/**
	 * Function, method and key fields that the user edits; they are validated in scefun and con1
	 * and copied into £wffdi by elb1.
	 */
	@Overlay(name = "£mdvto")
	private ua3MdvtoOverlay £mdvtoOverlay;
	/**
	 * Filled from £Rites.£ritli for the chosen type when indicator 35 is off, and cleared
	 * otherwise; only t$wfpa is tested, in con1.
	 */
	@DataDef(length = 100)
	private WFP$DS wfp$ds;
	/**
	 * Twenty '0' characters that £ofv spreads over indicators 60 to 79 to switch them all off.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;
	/**
	 * Counts the £Wff calls made by elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £repCount;
	@DataDef(length = 10)
	private QCharacter funzi;
	@DataDef(length = 10)
	private QCharacter metod;
	@DataDef(precision = 9, packed = true)
	private QDecimal recnu;
	/**
	 * Counts passes of the main loop, starting at 1 and incremented once at the end of each pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £loopCount;

	/**
	 * Runs £uimdv and one ctf1 pass before the first display so the screen opens with decoded
	 * defaults. Each pass then shows FMT1, leaves on F3 or F12, revalidates with ctf1 and runs
	 * elb1 only on a clean pass. At exit it calls £uimdv again, sets LR, and for job type 'L'
	 * sends a final UIA call unless £uiano is '1'.
	 */
	@Main
	public void _main() {

		£uimdv();

		ctf1();
		// Imposta n.ro partenza a 1
		£loopCount.eval(1);

		while (qRPJ.qRunnable()) {

			// Show the format directly unless the job type is 'L'
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstwff0v.get().fmt1.show();
			}

			else {
				// £uia-ads
				£Uia.£uiads.£uiaks.eval("                    ");

				£Uia.£uiads.£uiaid.movel("FMT1", true);

				£Uia.£uiads.£uiatf.movel("R", true);

				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$funz00.movel(£mdvtoOverlay.w$funz);
				£ufmt1.w$meto00.movel(£mdvtoOverlay.w$meto);
				£ufmt1.w$nimp00.movel(£mdvtoOverlay.w$nimp);
				£ufmt1.w$npro00.movel(£mdvtoOverlay.w$npro);
				£ufmt1.w$wfft00.movel(£mdvtoOverlay.w$wfft);
				£ufmt1.w$wffp00.movel(£mdvtoOverlay.w$wffp);
				£ufmt1.w$wffk00.movel(£mdvtoOverlay.w$wffk);
				£ufmt1.w$wffd00.movel(tstwff0v.get().w$wffd);
				£ufmt1.w$wffh00.movel(tstwff0v.get().w$wffh);
				£ufmt1.w$wfgp00.movel(tstwff0v.get().w$wfgp);
				£ufmt1.w$wfhp00.movel(tstwff0v.get().w$wfhp);
				£ufmt1.w$wfmp00.movel(tstwff0v.get().w$wfmp);
				£ufmt1.o$wffd00.movel(tstwff0v.get().o$wffd);
				£ufmt1.o$wffh00.movel(tstwff0v.get().o$wffh);
				£ufmt1.w$nues00.movel(tstwff0v.get().w$nues);
				£ufmt1.w$tiin00.movel(tstwff0v.get().w$tiin);
				£ufmt1.w$tifi00.movel(tstwff0v.get().w$tifi);
				£ufmt1.w$wfti00.movel(£mdvtoOverlay.w$wfti);

				// The whole £ufmt1 layout travels in £uiad1, so its field order and lengths must
				// match what the interface expects for FMT1.
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);

				£Uia.£uiads.£uiaop.movel("EXFMT", true);

				£Uia.£uia();

				// The reply overwrites all of £ufmt1 before the fields are copied back to their
				// sources.
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);

				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvtoOverlay.w$funz.movel(£ufmt1.w$funz00);
				£mdvtoOverlay.w$meto.movel(£ufmt1.w$meto00);
				£mdvtoOverlay.w$nimp.movel(£ufmt1.w$nimp00);
				£mdvtoOverlay.w$npro.movel(£ufmt1.w$npro00);
				£mdvtoOverlay.w$wfft.movel(£ufmt1.w$wfft00);
				£mdvtoOverlay.w$wffp.movel(£ufmt1.w$wffp00);
				£mdvtoOverlay.w$wffk.movel(£ufmt1.w$wffk00);
				tstwff0v.get().w$wffd.movel(£ufmt1.w$wffd00);
				tstwff0v.get().w$wffh.movel(£ufmt1.w$wffh00);
				tstwff0v.get().w$wfgp.movel(£ufmt1.w$wfgp00);
				tstwff0v.get().w$wfhp.movel(£ufmt1.w$wfhp00);
				tstwff0v.get().w$wfmp.movel(£ufmt1.w$wfmp00);
				tstwff0v.get().o$wffd.movel(£ufmt1.o$wffd00);
				tstwff0v.get().o$wffh.movel(£ufmt1.o$wffh00);
				tstwff0v.get().w$nues.movel(£ufmt1.w$nues00);
				tstwff0v.get().w$tiin.movel(£ufmt1.w$tiin00);
				tstwff0v.get().w$tifi.movel(£ufmt1.w$tifi00);
				£mdvtoOverlay.w$wfti.movel(£ufmt1.w$wfti00);

			}

			// The break is what actually leaves the Java while loop; it lands on the WFMAIN label
			// right after the loop.
			if (dssf01.£key.eq(£Key.£f03.byteValue())) {

				qRPJ.qJump(TAG.WFMAIN);

				break;
			}

			if (dssf01.£key.eq(£Key.£f12.byteValue())) {
				qRPJ.qJump(TAG.WFMAIN);

				break;
			}

			// ctf1 runs after every display so the key just pressed is handled and the fields are
			// rechecked.
			ctf1();

			// If there are no errors, then goes inside the Subroutine ELB1
			if (qRPJ.qIN.get(60).eq(OFF) && qRPJ.qIN.get(10).eq(OFF)) {

				elb1();

			}

			// Increase value
			£loopCount.plus(1);
		}

		qRPJ.qLabel(TAG.WFMAIN);

		£uimdv();
		qRPJ.qINLR.eval(ON);

		// Only job type 'L' needs this: the interface is called once more with type 'L', unless
		// £uiano is '1'.
		if (qRPJ.qINLR.eq(ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			// £uia-ads
			if (qRPJ.qINLR.eq(ON)) {

				£Uia.£uiads.£uiatf.movel("L", true);
			}

			// Call UIA00
			if (qRPJ.qINLR.eq(ON)) {

				£Uia.£uia();
			}

			qRPJ.qINLR.eq(ON);
		}

	}

	/**
	 * EXEC UIMDV00
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		// Update UIMDV00 data structure
		£Mdv.£mdv();

	}

	/**
	 * SUBROUTINE: ofv
	 * 
	 */

	public void £ofv() {

		// qAll fills all 20 positions with '0', so movea starting at 60 turns off indicators 60
		// through 79, clearing any message left from the previous pass.
		in20.move(qRPJ.qAll("0"));

		// Transfo indicator
		qRPJ.qIN.movea(60, in20);

	}

	/**
	 * SUBROUTINE: nav
	 * 
	 */

	public void £nav() {

		// £navaz takes £pdsnp only while blank, so once set it keeps its value across calls.
		if (£navaz.eq(BLANKS))

		{

			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);

		}

		// When ££b£2j is '1', indicator 35 is passed as a third argument to B£NAV0; otherwise 35
		// is forced off and the call omits it. Either way the call runs only when qINKB is on.
		if (£B£.b£2$ds.££b£2j.eq("1"))

		{

			if (qDSP.qINKB.eq(ON)) {

				£navrc.eval(BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}

		}

		else {
			// Trasfo indicator

			qRPJ.qIN.get(35).eval(OFF);

			if (qDSP.qINKB.eq(ON))

			{

				£navrc.eval(BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}

		}

	}

	/**
	 * SUBROUTINE: CTF1
	 * 
	 */

	public void ctf1() {

		// ofv
		£ofv();

		// Transfo error indicator
		qRPJ.qIN.get(10).eval(ON);

		// Indicator 10 was just turned on, so for F2, F22, F5 and F4 it stays on and the pass
		// counts as an error.
		if (dssf01.£key.eq(£Key.£f02.byteValue()))

		{
			£nav();
		}

		else if (dssf01.£key.eq(£Key.£f22.byteValue()))

		{
			£Dms.£dmsc3();
		}

		else if (dssf01.£key.eq(£Key.£f05.byteValue()))

		{
			// Each F5 press flips indicator 42: off to on, or on to off.
			if (qRPJ.qIN.get(42).ne(ON))

			{

				qRPJ.qIN.get(42).eval(ON);
			}

			else

			{

				qRPJ.qIN.get(42).eval(OFF);
			}

		}

		else if (!dssf01.£key.eq(£Key.£f04.byteValue())) {
			// Reached for any key other than F2, F22, F5 and F4. F16 calls £vedsr for £WFF and
			// jumps to WFCTF1, skipping £dmsc1, scefun and con1; every other key clears 10, so the
			// field checks alone decide.
			if (dssf01.£key.eq(£Key.£f16.byteValue()))

			{
				£Vedsr.£vedsm.movel("£WFF");

				£Vedsr.£vedsr();

				// A return code of '1' queues message BAS0105 and sets 60, which keeps elb1 from
				// running.
				if (£Vedsr.£vedrc.eq("1"))

				{

					£Dms.£dmsme.movel("BAS0105");

					£Dms.£dmsc2();

					// Trasformo indicatore
					qRPJ.qIN.get(60).eval(ON);
				}

				qRPJ.qIN.get(10).eval(ON);

				qRPJ.qJump(TAG.WFCTF1);
			}

			else

			{

				qRPJ.qIN.get(10).eval(OFF);
			}

		}

		£Dms.£dmsc1();

		scefun();

		if (qRPJ.qIN.get(36).eq(ON))

		{
			qRPJ.qIN.get(10).eval(ON);
		}

		// F10 skips the field checks in con1 but not those in scefun.
		if (dssf01.£key.ne(£Key.£f10.byteValue()))

		{
			con1();
		}

		qRPJ.qLabel(TAG.WFCTF1);

		// Indicator 60 means a message is pending; it is fetched with £dmsc4 and placed in w$mesv
		// for display.
		if (qRPJ.qIN.get(60).eq(ON))

		{
			£Dms.£dmsc4();
		}

		if (qRPJ.qIN.get(60).eq(ON))

		{
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}

	}

	/**
	 * SUBROUTINE: con1
	 * 
	 */

	public void con1() {

		// Only CLEAR runs the type, impegno, object, mode, date, time and key checks. Each check
		// fills type, parameter and code, calls £dec, sets 35 on when the decoded code is blank,
		// sets 10 when 36 is on, and reports through £deci1 and £decer.
		if (£mdvtoOverlay.w$funz.eq("CLEAR"))

		{

			£Dec.£dectp.eval("TA");

			£Dec.£decpa.eval("WFP");

			£Dec.£deccd.eval(£mdvtoOverlay.w$wfti);

			£Dec.£dec();

			// 35 is recomputed only while off, so once a check sets it, later checks keep it on.
			if (qRPJ.qIN.get(35).eq(OFF)) {
				if (£Dec.£deccd.eq(BLANKS))

				{

					qRPJ.qIN.get(35).eval(ON);
				}

				else

				{

					qRPJ.qIN.get(35).eval(OFF);
				}

			}

			if (qRPJ.qIN.get(36).eq(ON))

			{
				qRPJ.qIN.get(10).eval(ON);
			}

			£mdvtoOverlay.w$wfti.movel(£Dec.£deccd, true);

			£ufmt1.w£wfti.movel(£Dec.£decde, true);

			£Dec.£deci1.eval(76);

			£Dec.£decer();

			£Rites.£ritst.eval("WFP");

			£Rites.£ritel.eval(£mdvtoOverlay.w$wfti);

			£Rites.£rites();

			// The type's settings come from £Rites only if every decode so far returned a code;
			// otherwise wfp$ds is cleared.
			if (qRPJ.qIN.get(35).eq(OFF)) {
				wfp$ds.eval(£Rites.£ritli);
			}

			if (qRPJ.qIN.get(35).eq(ON))

			{

				wfp$ds.clear();
			}

			// The impegno number is checked with type F2 only when t$wfpa is not '0'.
			if (wfp$ds.t$wfpa.ne("0"))

			{

				£Dec.£dectp.movel("F2", true);

				£Dec.£decpa.clear();

				£Dec.£deccd.movel(£mdvtoOverlay.w$nimp, true);

				£Dec.£dec();

				if (qRPJ.qIN.get(35).eq(OFF)) {
					if (£Dec.£deccd.eq(BLANKS))

					{

						qRPJ.qIN.get(35).eval(ON);
					}

					else

					{

						qRPJ.qIN.get(35).eval(OFF);
					}

				}

				if (qRPJ.qIN.get(36).eq(ON))

				{
					qRPJ.qIN.get(10).eval(ON);
				}

				if (qRPJ.qIN.get(36).eq(ON))

				{

					£mdvtoOverlay.w$nimp.movel(£Dec.£deccd, true);
				}

				£ufmt1.w£nimp.movel(£Dec.£decde, true);

				£Dec.£deci1.eval(65);

				£Dec.£decer();

			}

			£Dec.£dectp.movel("OG", true);

			£Dec.£decpa.clear();

			£Dec.£deccd.movel(£mdvtoOverlay.w$wfft, true);

			£Dec.£dec();

			if (qRPJ.qIN.get(35).eq(OFF)) {
				if (£Dec.£deccd.eq(BLANKS))

				{

					qRPJ.qIN.get(35).eval(ON);
				}

				else

				{

					qRPJ.qIN.get(35).eval(OFF);
				}

			}

			if (qRPJ.qIN.get(36).eq(ON))

			{
				qRPJ.qIN.get(10).eval(ON);
			}

			if (qRPJ.qIN.get(36).eq(ON))

			{

				£mdvtoOverlay.w$wfft.movel(£Dec.£deccd, true);
			}

			£ufmt1.w£wfft.movel(£Dec.£decde, true);

			£Dec.£deci1.eval(66);

			£Dec.£decer();

			// The second OG decode uses the object type just checked as its parameter, so w$wffp
			// is validated within w$wfft.
			£Dec.£dectp.eval("OG");

			£Dec.£decpa.eval(£mdvtoOverlay.w$wfft);

			£Dec.£deccd.eval(£mdvtoOverlay.w$wffp);

			£Dec.£dec();

			if (qRPJ.qIN.get(36).eq(ON))

			{
				qRPJ.qIN.get(10).eval(ON);
			}

			£mdvtoOverlay.w$wffp.movel(£Dec.£deccd, true);

			£ufmt1.w£wffp.movel(£Dec.£decde, true);

			£Dec.£deci1.eval(67);

			£Dec.£decer();

			£Dec.£dectp.eval("V2");

			£Dec.£decpa.eval("WF_23");

			£Dec.£deccd.eval(£ufmt1.w$wfmo);

			£Dec.£dec();

			if (qRPJ.qIN.get(36).eq(ON))

			{
				qRPJ.qIN.get(10).eval(ON);
			}

			£ufmt1.w$wfmo.movel(£Dec.£deccd, true);

			£ufmt1.w£wfmo.movel(£Dec.£decde, true);

			£Dec.£deci1.eval(75);

			£Dec.£decer();

			// Date and time are checked only when the mode is '1' or t$wfpa is '0'; with mode '2'
			// and t$wfpa '1', for example, both checks are skipped.
			if (!£ufmt1.w$wfmo.eq("1") && !wfp$ds.t$wfpa.eq("0")) {
				£ufmt1.w$wfmo.eq("2");
			}

			else

			{

				£Dec.£dectp.eval("D8");

				£Dec.£decpa.eval("*YYMD");

				// Edit code X turns the numeric screen field into a digit string, which £dec
				// checks as a date in the *YYMD format.
				£Dec.£deccd.eval(qRPJ.qEditc(tstwff0v.get().w$wffd, "X"));

				£Dec.£dec();

				if (qRPJ.qIN.get(35).eq(OFF)) {
					if (£Dec.£deccd.eq(BLANKS))

					{

						qRPJ.qIN.get(35).eval(ON);
					}

					else

					{

						qRPJ.qIN.get(35).eval(OFF);
					}

				}

				if (qRPJ.qIN.get(36).eq(ON))

				{
					qRPJ.qIN.get(10).eval(ON);
				}

				if (qRPJ.qIN.get(36).eq(ON))

				{

					tstwff0v.get().w$wffd.movel(£Dec.£deccd, true);
				}

				£Dec.£deci1.eval(69);

				£Dec.£decer();

				£Dec.£dectp.eval("I1");

				£Dec.£decpa.eval("2");

				£Dec.£deccd.eval(qRPJ.qEditc(tstwff0v.get().w$wffh, "X"));

				£Dec.£dec();

				if (qRPJ.qIN.get(35).eq(OFF)) {
					if (£Dec.£deccd.eq(BLANKS))

					{

						qRPJ.qIN.get(35).eval(ON);
					}

					else

					{

						qRPJ.qIN.get(35).eval(OFF);
					}

				}

				if (qRPJ.qIN.get(36).eq(ON))

				{
					qRPJ.qIN.get(10).eval(ON);
				}

				if (qRPJ.qIN.get(36).eq(ON))

				{

					tstwff0v.get().w$wffh.movel(£Dec.£deccd, true);
				}

				£Dec.£deci1.eval(70);

				£Dec.£decer();

			}

			// Object type and parameter become the decode type and parameter for the key, so both
			// must hold their decoded values by this point.
			£Dec.£dectp.eval(£mdvtoOverlay.w$wfft);

			£Dec.£decpa.eval(£mdvtoOverlay.w$wffp);

			£Dec.£deccd.eval(£mdvtoOverlay.w$wffk);

			£Dec.£dec();

			if (qRPJ.qIN.get(35).eq(OFF)) {
				if (£Dec.£deccd.eq(BLANKS))

				{

					qRPJ.qIN.get(35).eval(ON);
				}

				else

				{

					qRPJ.qIN.get(35).eval(OFF);
				}

			}

			if (qRPJ.qIN.get(36).eq(ON))

			{
				qRPJ.qIN.get(10).eval(ON);
			}

			if (qRPJ.qIN.get(36).eq(ON))

			{

				£mdvtoOverlay.w$wffk.movel(£Dec.£deccd, true);
			}

			£ufmt1.w£wffk.movel(£Dec.£decde, true);

			£Dec.£deci1.eval(68);

			£Dec.£decer();

		}

		// The reminder number is required and decoded with type F3 for every function except
		// CLEAR, WRI and any starting with SCA; for those it is cleared, e.g. "SCA4L" gives
		// qSubst(1,3) = "SCA".
		if (£mdvtoOverlay.w$funz.ne("CLEAR") && £mdvtoOverlay.w$funz.ne("WRI")
				&& £mdvtoOverlay.w$funz.qSubst(1, 3).ne("SCA"))

		{

			£Dec.£dectp.movel("F3", true);

			£Dec.£decpa.clear();

			£Dec.£deccd.movel(£mdvtoOverlay.w$npro, true);

			£Dec.£dec();

			if (qRPJ.qIN.get(35).eq(OFF)) {
				if (£Dec.£deccd.eq(BLANKS))

				{

					qRPJ.qIN.get(35).eval(ON);
				}

				else

				{

					qRPJ.qIN.get(35).eval(OFF);
				}

			}

			if (qRPJ.qIN.get(36).eq(ON))

			{
				qRPJ.qIN.get(10).eval(ON);
			}

			if (qRPJ.qIN.get(36).eq(ON))

			{

				£mdvtoOverlay.w$npro.movel(£Dec.£deccd, true);
			}

			£ufmt1.w£npro.movel(£Dec.£decde, true);

			£Dec.£deci1.eval(71);

			£Dec.£decer();

		}

		else

		{

			£mdvtoOverlay.w$npro.clear();

		}

	}

	/**
	 * Subroutine ELB1
	 */
	public void elb1() {

		// A repetition count of 0 is treated as 1, so £Wff is always called at least once.
		if (tstwff0v.get().w$nues.eq(0))

		{

			tstwff0v.get().w$nues.eval(1);
		}

		// Start and end times are stamped around the loop so the screen shows how long the
		// repetitions took.
		tstwff0v.get().w$tiin.time();

		£repCount.eval(1);

		while (qRPJ.qRunnable() && £repCount.le(tstwff0v.get().w$nues)) {

			// Inizializzo data structure
			£Wff.£wffdi.clear();

			// Copia valore
			£Wff.£wfffu.eval(£mdvtoOverlay.w$funz);

			// Copia valore
			£Wff.£wffme.eval(£mdvtoOverlay.w$meto);

			// Copia valore
			£Wff.£wffdi.£wffni.eval(£mdvtoOverlay.w$nimp);

			// Copia valore
			£Wff.£wffdi.£wffnp.eval(£mdvtoOverlay.w$npro);

			// Copia valore
			£Wff.£wffdi.£wfftp.eval(£mdvtoOverlay.w$wfft);

			// Copia valore
			£Wff.£wffdi.£wffpa.eval(£mdvtoOverlay.w$wffp);

			// Copia valore
			£Wff.£wffdi.£wffcd.eval(£mdvtoOverlay.w$wffk);

			// Copia valore
			£Wff.£wffdi.£wffti.eval(£mdvtoOverlay.w$wfti);

			// Copia valore
			£Wff.£wffdi.£wffmo.eval(£ufmt1.w$wfmo);

			// Copia valore
			£Wff.£wffdi.£wffdp.eval(tstwff0v.get().w$wffd);

			// Copia valore
			£Wff.£wffdi.£wffhp.eval(tstwff0v.get().w$wffh);

			// Copia valore
			£Wff.£wffdi.£wffgb.eval(tstwff0v.get().w$wfgp);

			// Copia valore
			£Wff.£wffdi.£wffhb.eval(tstwff0v.get().w$wfhp);

			// Copia valore
			£Wff.£wffdi.£wffmb.eval(tstwff0v.get().w$wfmp);

			// Call £WFF
			£Wff.£wff();

			// Incremento valore
			£repCount.plus(1);
		}

		tstwff0v.get().w$tifi.time();

		£ufmt1.o$npro.eval(wfprom.f3prom);

		tstwff0v.get().o$wffd.eval(wfprom.f3dpro);

		tstwff0v.get().o$wffh.eval(wfprom.f3hpro);

		// Function and method are read back from £Wff, and the returned values replace what the
		// user typed.
		£mdvtoOverlay.w$funz.movel(£Wff.£wfffu);

		£mdvtoOverlay.w$meto.movel(£Wff.£wffme);

		£ufmt1.w$wffi.movel(£Wff.£wfffi);

		£ufmt1.w$wfms.movel(£Wff.£wffms);

		£ufmt1.w$wfcm.movel(£Wff.£wffcm);

		£ufmt1.w$fu35.movel(£Wff.£wff35);

		£ufmt1.w$fu36.movel(£Wff.£wff36);

		// A message from £Wff is shown and sets 60. With no message, the record is read for CLEAR,
		// for CHA, or for SCA functions with method LET; by operator precedence, LET is required
		// only for SCA.
		if (£Wff.£wffms.ne(BLANKS))

		{

			// Copia valore
			£Dms.£dmsme.movel(£Wff.£wffms);

			// Copia valore
			£Dms.£dmsfi.movel(£Wff.£wfffi);

			// Call DMSC20
			£Dms.£dmsc2();

			qRPJ.qIN.get(60).eval(ON);

			£Dms.£dmsc4();

			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}

		else if (£Wff.£wfffu.eq("CLEAR") || £Wff.£wfffu.eq("CHA")
				|| £mdvtoOverlay.w$funz.qSubst(1, 3).eq("SCA") && £Wff.£wffme.eq("LET"))

		{

			fpre();
		}

	}

	/**
	 * Subroutine FPRE
	 */
	public void fpre() {

		// recnu is reset to 0 before every call of WFPROM0F_D.
		recnu.eval(0);

		qRPJ.qCall("WFPROM0F_D", new QData[] { funzi, metod, wfprom, recnu });

	}

	/**
	 * Subroutine SCEFUN
	 */
	public void scefun() {

		// Compare

		if (£mdvtoOverlay.w$funz.eq(BLANK))

		{

			// A blank function sets 36 at once; otherwise 36 is set by the scans below, first of
			// the function and then of the method.
			qRPJ.qIN.get(36).eval(ON);
		}

		else

		{

			qRPJ.qIN.get(36).eval(OFF);
		}

		// Check the first character of function and method against "?!/"
		if (qRPJ.qIN.get(36).eq(OFF)) {
			// qScan sets 36 when the first character is one of ?, ! or /; the method is scanned
			// only if the function passed.
			qRPJ.qBox("?!/").qScan(£mdvtoOverlay.w$funz.qSubst(1, 1), qRPJ.qIN.get(36));
		}

		if (qRPJ.qIN.get(36).eq(OFF)) {
			qRPJ.qBox("?!/").qScan(£mdvtoOverlay.w$meto.qSubst(1, 1), qRPJ.qIN.get(36));
		}

		// Call £FEM
		if (qRPJ.qIN.get(1).eq(ON))

		{
			// When indicator 01 is on, £femme is set to S&P before the call.
			£Fem.£femme.movel("S&P", true);
		}

		£Fem.£fem$f.movel(£mdvtoOverlay.w$funz, true);

		£Fem.£fem$m.movel(£mdvtoOverlay.w$meto, true);

		£Fem.£fem();

		// £fem may rewrite function and method; the new values and their descriptions (£fem£f,
		// £fem£m) go back to the screen.
		£mdvtoOverlay.w$funz.movel(£Fem.£fem$f, true);

		£mdvtoOverlay.w$meto.movel(£Fem.£fem$m, true);

		£ufmt1.w£funz.movel(£Fem.£fem£f);

		£ufmt1.w£meto.movel(£Fem.£fem£m);

		// Trasfo indicatore
		if (qRPJ.qIN.get(36).eq(ON))

		{
			qRPJ.qIN.get(10).eval(ON);
		}

		// Indicators 61 or 62 after £fem queue message BAS0001 and set 35 and 60; 60 then stops
		// elb1 from running.
		if (qRPJ.qIN.get(61).eq(ON) || qRPJ.qIN.get(62).eq(ON)) {

			// Copia valore
			£Dms.£dmsme.movel("BAS0001", true);

			// Call DMSC20
			£Dms.£dmsc2();

			// Trasfo indicatore
			qRPJ.qIN.get(35).eval(ON);

			qRPJ.qIN.get(60).eval(ON);

		}

	}

	/**
	 * EXEC INIZI00
	 */
	public void £inizi() {
		// Get INIZI00 data
		£Uia.£uia00();
		// Update INIZI00 data structure
		// Copy value
		£Uia.£uiads.£uiafi.movel("TSTWFF0V", true);
		// Copy value
		£Uia.£uiads.£uialv.eval("11031706092017");
		// Only job type 'I' opens the display file explicitly.
		if (£Mub.£inzds.£inzjt.eq("I"))

		{
			// OPEN tstwff0v
			tstwff0v.open();
		}

		// A non-blank ££b£2i triggers the £iniztr call through £A£b.
		if (£B£.b£2$ds.££b£2i.ne(BLANK))

		{
			£iniztr();
		}

	}

	/**
	 * EXEC INIZTR00
	 */
	public void £iniztr() {
		// Initialize data structure
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");

		£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);

		£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);

		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);

		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);

		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");

		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");

		£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);

		£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);

		£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);

		£A£b.£a£bio.eval(£Fem.£fe0);

		// Number of elements
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));

		£A£b.£a£b();

		£Fem.£fe0.eval(£A£b.£a£bio);

	}

	/**
	 * XFN: TSTWFF0V
	 */
	// Data Structure
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * Single byte at offset 369 of the information area, holding the code of the key that
		 * ended the last display.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Group: UFMT1
	 */
	// Data Structure
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * Field order and lengths fix the byte layout that is moved as a whole to and from £uiad1,
		 * so fields must not be reordered or resized independently.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 10)
		public QCharacter w$nimp00;
		@DataDef(length = 35)
		public QCharacter w£nimp;
		@DataDef(length = 10)
		public QCharacter w$npro00;
		@DataDef(length = 35)
		public QCharacter w£npro;
		@DataDef(length = 2)
		public QCharacter w$wfft00;
		@DataDef(length = 35)
		public QCharacter w£wfft;
		@DataDef(length = 10)
		public QCharacter w$wffp00;
		@DataDef(length = 35)
		public QCharacter w£wffp;
		@DataDef(length = 15)
		public QCharacter w$wffk00;
		@DataDef(length = 35)
		public QCharacter w£wffk;
		@DataDef(length = 1)
		public QCharacter w$wfmo;
		@DataDef(length = 35)
		public QCharacter w£wfmo;
		@DataDef(precision = 8)
		public QDecimal w$wffd00;
		@DataDef(precision = 6)
		public QDecimal w$wffh00;
		@DataDef(precision = 4)
		public QDecimal w$wfgp00;
		@DataDef(precision = 2)
		public QDecimal w$wfhp00;
		@DataDef(precision = 2)
		public QDecimal w$wfmp00;
		@DataDef(length = 10)
		public QCharacter o$npro;
		@DataDef(length = 35)
		public QCharacter o£npro;
		@DataDef(precision = 8)
		public QDecimal o$wffd00;
		@DataDef(precision = 6)
		public QDecimal o$wffh00;
		@DataDef(length = 7)
		public QCharacter w$wfms;
		@DataDef(length = 10)
		public QCharacter w$wffi;
		@DataDef(length = 2)
		public QCharacter w$wfcm;
		@DataDef(length = 1)
		public QCharacter w$fu35;
		@DataDef(length = 1)
		public QCharacter w$fu36;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(precision = 6)
		public QDecimal w$tiin00;
		@DataDef(precision = 6)
		public QDecimal w$tifi00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 3)
		public QCharacter w$wfti00;
		@DataDef(length = 35)
		public QCharacter w£wfti;
		/**
		 * Explicit overlay that places this byte at offset 2499, whatever the lengths of the
		 * fields above it.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Group: MDV£TO
	 */
	// Data Structure
	public static class ua3MdvtoOverlay extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * Lengths match the 00 fields of ua3UFMT1 (10, 10, 10, 2, 10, 15, 10, 3), so values move
		 * between the two without truncation.
		 */
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 10)
		public QCharacter w$nimp;
		@DataDef(length = 2)
		public QCharacter w$wfft;
		@DataDef(length = 10)
		public QCharacter w$wffp;
		@DataDef(length = 15)
		public QCharacter w$wffk;
		@DataDef(length = 10)
		public QCharacter w$npro;
		@DataDef(length = 3)
		public QCharacter w$wfti;
	}

	/**
	 * DS: WFP$DS
	 */
	// Data Structure
	public static class WFP$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * Positional layout of the type settings: t$wfpc has precision 4 and occupies positions 3
		 * to 6, and t$wfpm ends at position 54 of the 100 bytes.
		 */
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$wfpa;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$wfpb;
		@DataDef(precision = 4)
		@Overlay(position = 3)
		public QDecimal t$wfpc;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$wfpd;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$wfpe;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$wfpf;
		@DataDef(length = 6)
		@Overlay(position = 14)
		public QCharacter t$wfpg;
		@DataDef(length = 3)
		@Overlay(position = 20)
		public QCharacter t$wfph;
		@DataDef(length = 15)
		@Overlay(position = 23)
		public QCharacter t$wfpi;
		@DataDef(length = 15)
		@Overlay(position = 38)
		public QCharacter t$wfpl;
		@DataDef(length = 2)
		@Overlay(position = 53)
		public QCharacter t$wfpm;
	}

}
