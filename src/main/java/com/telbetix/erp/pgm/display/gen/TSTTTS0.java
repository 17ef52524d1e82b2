/*
 * Runs an interactive screen where the user edits a set of codes: w$mast, w$aduf, w$adul, w$tipo
 * and w$cdst. Each cycle looks the codes up and shows their descriptions, and on F06 it sends them
 * as a request over hostExchangeModule and lists the reply lines. _main calls £uimdv and con1,
 * then loops: it shows format FMT1, leaves on F03 or F12, and otherwise lets ctf1 handle the other
 * command keys and repeat the lookups. Numbered indicators in programSupport.qIN carry state
 * between methods: 35 after each lookup, 60 when an error message must be shown, 10 when a command
 * key used up the cycle, and 61 to 65 for the field in error. mdvOutput holds the working codes
 * shared by every step, and formatBuffer1 holds what the screen shows.
 */
package com.telbetix.erp.pgm.display.gen;

@org.telbetix.sys.il.data.annotation.Program(name = "TSTTTS0")
public class TSTTTS0 extends org.telbetix.sys.os.pgm.rpj.RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Supplies the qIN indicator array, the qLabel/qJump labels, qRunnable for both loops and
	 * qCall for external programs.
	 */
	@javax.inject.Inject
	private org.telbetix.sys.os.pgm.rpj.RPJProgramSupport programSupport;

	/**
	 * Only qINKB is read from it, in £nav, to decide whether B£NAV0 is called.
	 */
	@javax.inject.Inject
	private org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport displaySupport;

	@javax.inject.Inject protected com.telbetix.erp.module.MU.gen.ua3MUB mub;
	
	/**
	 * b£1$ds.£rasdi is exchanged with the screen each cycle; b£2$ds.££b£2j picks the B£NAV0 call
	 * form, and b£2$ds.££b£2i gates £iniztr.
	 */
	@javax.inject.Inject private com.telbetix.erp.module.Bua3.gen.ua3Bua3 bModule;
	
	/**
	 * Used by £iniztr to replace the contents of i18, k18, d18 and txt.
	 */
	@javax.inject.Inject private com.telbetix.erp.module.Aua3.gen.ua3Aua3B archiveBridge;
		
	/**
	 * Builds the reply list in esesim through inzg18 and cosrig.
	 */
	@javax.inject.Inject private com.telbetix.erp.module.Bua3.gen.ua3G18 listModule;
	
	@javax.inject.Inject private com.telbetix.erp.module.Bua3.gen.ua3FUN funModule;

	@javax.inject.Inject private com.telbetix.erp.module.Bua3.gen.ua3DMS messageModule;
	
	@javax.inject.Inject private com.telbetix.erp.module.PH.gen.PhaModule phaModule;
	
	/**
	 * Holds the key values that dssf01.£key is compared with to detect F02 to F23.
	 */
	@javax.inject.Inject private com.telbetix.erp.module.XX.gen.ua3KEY keyModule;
	
	/**
	 * Decodes aduf, adul and tipo in con1; £deci1 gives the indicator that £decer uses for that
	 * field.
	 */
	@javax.inject.Inject private com.telbetix.erp.module.Bua3.gen.ua3DEC decModule;
	
	/**
	 * When mub.£inzds.£inzjt is "L", screen I/O goes through this module instead of tsttts0v.
	 */
	@javax.inject.Inject private com.telbetix.erp.module.LO.gen.ua3UIA uiaModule;
	
	/**
	 * Exchanges data over TTS_OUT and TTS_IN in esesim; £g64fu chooses the action (CLR, SND, RCV)
	 * and £g64co carries the content.
	 */
	@javax.inject.Inject private com.telbetix.erp.module.Bua3.gen.ua3G64 hostExchangeModule;

	@javax.inject.Inject protected com.telbetix.erp.module.XX.gen.ua3MDV mdvModule;
	
	/**
	 * Looks up the PHM and PHT codes in con1; £ritel is both the code passed in and the code
	 * handed back.
	 */
	@javax.inject.Inject private com.telbetix.erp.module.Bua3.gen.ua3RITES ritesModule;
	
	/**
	 * userOpen = true means the file is not opened by itself; £inizi opens it only when £inzjt is
	 * "I".
	 */
	@org.telbetix.sys.il.esam.annotation.FileDef(userOpen = true, info = "dssf01") protected org.telbetix.sys.il.esam.QDisplay<com.telbetix.erp.file.dspf.XX.gen.TSTTTS0V> tsttts0v;

	/**
	 * S1MAIN marks the start of the main loop, G9MAIN the exit path after it, and G9CTF1 the
	 * message step at the end of ctf1.
	 */
	public enum TAG { G9MAIN, G9CTF1, S1MAIN }

	/**
	 * Passed as the object code in each of the four requests in £iniztr.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(length = 10, value = "TSTTTS0   ") private org.telbetix.sys.il.data.QCharacter programName;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 10, value = "SMEUTI    ") private org.telbetix.sys.il.data.QCharacter libraryName;
	/**
	 * List header lines given to listModule as £18i; only the first element has a starting value,
	 * and £iniztr may replace the whole array.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(dimension = 50, length = 80, values = {" **     Stringhe ricevute     **", "", "", "", ""}) private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> i18;
	/**
	 * Key legend lines given to listModule as £18k.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(dimension = 24, length = 80, values = {"F05=Refresh", "F12=Uscita"}) private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> k18;
	/**
	 * Given to listModule as £18d; it has no starting values, so it stays blank unless £iniztr
	 * fills it.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(dimension = 50, length = 80) private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> d18;
	@org.telbetix.sys.il.data.annotation.DataDef(dimension = 50, length = 80, values = "") private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> txt;
	
	/**
	 * Only £key is read, from position 369, to learn which key ended the last screen exchange.
	 */
	private DSSF01 dssf01;
	/**
	 * Screen format buffer: fields ending in 00 are copied to and from mdvOutput around each
	 * EXFMT, and the w£ fields get descriptions from con1.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(initialized = true) private FormatBuffer1 formatBuffer1;
	@org.telbetix.sys.il.data.annotation.DataDef(initialized = true) private Window1Buffer window1Buffer;
	
	private com.telbetix.erp.file.dbf.XX.gen.MEDAV00F medav;
	
	/**
	 * Working copy of the five codes, overlaid on £mdvto, 300 bytes; con1 rewrites each code with
	 * what the lookup hands back.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(initialized = true, length = 300) @org.telbetix.sys.il.data.annotation.Overlay(name = "£mdvto") private MdvOutput mdvOutput;
	@org.telbetix.sys.il.data.annotation.DataDef(initialized = true, length = 300) private MdvTemp2 mdvTemp2;
	@org.telbetix.sys.il.data.annotation.DataDef(initialized = true, length = 300) private MdvTemp1 mdvTemp1;
	/**
	 * Filled from the PHM lookup only when indicator 35 is off after it; t$phm0 then feeds the
	 * aduf and adul decodes.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(length = 100) private PHM$DS phmDs;
	/**
	 * Filled from the PHT lookup; its t$phtp is passed to phaModule in con1.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(length = 100) private PHT$DS phtDs;
	/**
	 * Twenty characters, one per indicator, so movea at 60 covers indicators 60 through 79.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(length = 20) private org.telbetix.sys.il.data.QCharacter indicatorBuffer;
	/**
	 * Kept across calls to £nav; it is set from £pdsnp only while it is still blank.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(length = 10) private org.telbetix.sys.il.data.QCharacter navigationCode;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 7) private org.telbetix.sys.il.data.QCharacter navigationRc;
	/**
	 * £wait passes it to B£WAIT; emiwin sets it to 1 before each call.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(precision = 6, packed = true) private org.telbetix.sys.il.data.QDecimal waitTime;
	/**
	 * Holds tempIndicator while £riter uses it, so its caller gets it back unchanged.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(precision = 5, packed = true) private org.telbetix.sys.il.data.QDecimal ritsSave;
	@org.telbetix.sys.il.data.annotation.DataDef(precision = 5, packed = true) private org.telbetix.sys.il.data.QDecimal tempIndicator;
	/**
	 * Indicator number that £riter sets on after a failed lookup; con1 sets 61 or 65 before each
	 * call, and £riter resets it to 0.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(precision = 2, packed = true) private org.telbetix.sys.il.data.QDecimal ritiIndicator1;
	@org.telbetix.sys.il.data.annotation.DataDef(precision = 2, packed = true) private org.telbetix.sys.il.data.QDecimal ritiIndicator2;
	/**
	 * Copies of aduf and adul used to build esesim keys, so the "**" and "*" swaps never touch
	 * mdvOutput.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(length = 2) private org.telbetix.sys.il.data.QCharacter adufCode;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 1) private org.telbetix.sys.il.data.QCharacter adulCode;
	/**
	 * Counts reply lines in esesim, starting at 1 and rising by one after each line.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(precision = 11, packed = true) private org.telbetix.sys.il.data.QDecimal muCounter2;
	
	@org.telbetix.sys.il.data.annotation.DataDef(length = 10) private org.telbetix.sys.il.data.QCharacter dmsRelease;
	@org.telbetix.sys.il.data.annotation.DataDef(length = 10) private org.telbetix.sys.il.data.QCharacter dmsPath;
	/**
	 * Counts main-loop cycles, starting at 1.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(precision = 11, packed = true) private org.telbetix.sys.il.data.QDecimal muCounter1;

	@org.telbetix.sys.il.data.annotation.Main
	public void _main() {
		£uimdv();
		con1();
		£ofv();
		programSupport.qLabel(TAG.S1MAIN);

		muCounter1.eval(1);
		while (programSupport.qRunnable()) {

			// This tests £inzjt equal to "L": screen I/O then goes through uiaModule, otherwise
			// through the display file.
			if (!mub.£inzds.£inzjt.ne("L")) {

				// The uia parameters name format FMT1 with type "R" and operation EXFMT, which
				// shows the format and waits for input.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				// The screen buffer is loaded from the working fields before each exchange, so
				// values changed by con1 or F23 appear on screen.
				formatBuffer1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatBuffer1.w$mast00.movel(mdvOutput.w$mast);
				formatBuffer1.w$aduf00.movel(mdvOutput.w$aduf);
				formatBuffer1.w$adul00.movel(mdvOutput.w$adul);
				formatBuffer1.w$tipo00.movel(mdvOutput.w$tipo);
				formatBuffer1.w$cdst00.movel(mdvOutput.w$cdst);
				formatBuffer1.t$phm000.movel(phmDs.t$phm0);

				uiaModule.£uiads.£uiad1.movel(formatBuffer1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatBuffer1.movel(uiaModule.£uiads.£uiad1, true);
				
				bModule.b£1$ds.£rasdi.movel(formatBuffer1.£rasdi00);
				mdvOutput.w$mast.movel(formatBuffer1.w$mast00);
				mdvOutput.w$aduf.movel(formatBuffer1.w$aduf00);
				mdvOutput.w$adul.movel(formatBuffer1.w$adul00);
				mdvOutput.w$tipo.movel(formatBuffer1.w$tipo00);
				mdvOutput.w$cdst.movel(formatBuffer1.w$cdst00);
				phmDs.t$phm0.movel(formatBuffer1.t$phm000);
			} else {

				// Display-file path: fmt1.show() both shows the format and reads the reply.
				tsttts0v.get().fmt1.show();
			}

			// F03 or F12 ends the loop through the G9MAIN exit path; no lookup or request runs for
			// that cycle.
			if ((dssf01.£key.eq(keyModule.£f03.byteValue())) || dssf01.£key.eq(keyModule.£f12.byteValue())) {

				programSupport.qJump(TAG.G9MAIN);
				break;
			}

			// Runs for every other key: it handles command keys and then repeats the lookups for
			// the new values.
			ctf1();
			// F06 runs esesim only when no command key set indicator 10 and no error turned on 60,
			// so a request is never sent with codes that failed lookup.
			if (!programSupport.qIN.get(10).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)

			&& !programSupport.qIN.get(60).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) {
				if (dssf01.£key.eq(keyModule.£f06.byteValue())) {

					esesim();
				}
			}
			muCounter1.plus(1);
		}

		// Exit path: £uimdv is called again, then LR is set on.
		programSupport.qLabel(TAG.G9MAIN);

		£uimdv();
		programSupport.qINLR.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
		// In "L" mode, unless £uiano is "1", one last uia call is made with type "L".
		if ((programSupport.qINLR.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) && (mub.£inzds.£inzjt.eq("L")) && (uiaModule.£uiano.ne("1"))) {
			if (programSupport.qINLR.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Calls the mdv module; it runs at start and again at exit.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Called at start and at the top of each ctf1, so error indicators from the last cycle never
	 * carry into the next.
	 */
	public void £ofv() {

		// Spegne gli indicatori da 60 a 79
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Called from ctf1 on F02.
	 */
	public void £nav() {

		if (navigationCode.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS)) {
			navigationCode.movel(mub.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", B£NAV0 also gets indicator 35 in the call; otherwise 35 is turned
		// off first and the shorter call is used.
		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (displaySupport.qINKB.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) {
				// navigationRc is set to blanks before each call, so nothing left from an earlier
				// call remains in it.
				navigationRc.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new org.telbetix.sys.il.data.QData[] { navigationCode, navigationRc }, programSupport.qIN.get(35));
			}
		} else {

			programSupport.qIN.get(35).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) {
				navigationRc.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new org.telbetix.sys.il.data.QData[] { navigationCode, navigationRc });
			}
		}
	}

	public void £wait() {

		programSupport.qCall("B£WAIT", new org.telbetix.sys.il.data.QData[] { waitTime });
	}

	/**
	 * Reports lookup results using indicators 35 and 36, and sets no indicator when both are off.
	 */
	public void £riter() {

		ritsSave.eval(tempIndicator);
		// On a failed lookup, message BAS0002 is issued when £ritel is blank; otherwise BAS0006 is
		// issued with £ritst, the element type, as its variable.
		if (programSupport.qIN.get(35).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) {

			tempIndicator.eval(ritiIndicator1);
			messageModule.£dmsfi.movel("MSGBA", true);
			if (ritesModule.£ritel.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS)) {
				messageModule.£dmsme.movel("BAS0002", true);
			} else {
				messageModule.£dmsme.movel("BAS0006", true);
				messageModule.£dmsva.movel(ritesModule.£ritst, true);
			}
			messageModule.£dmsc2();

			// Example: con1 sets ritiIndicator1 to 61, so after a failed PHM lookup indicators 60
			// and 61 are both on.
			programSupport.qIN.get(60).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(tempIndicator).movel(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
		}
		// With 36 on, the indicator in ritiIndicator2 is set, or 10 when it is zero; 10 set here
		// also blocks F06 in _main.
		if (programSupport.qIN.get(36).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) {

			if (ritiIndicator2.ne(0)) {

				tempIndicator.eval(ritiIndicator2);

				programSupport.qIN.get(tempIndicator).movel(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
			} else {

				programSupport.qIN.get(10).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
			}
		}
		// Both numbers are reset so every caller must set ritiIndicator1 again before the next
		// call.
		ritiIndicator1.eval(0);
		ritiIndicator2.eval(0);
		tempIndicator.eval(ritsSave);
	}

	/**
	 * Runs on F06. It clears TTS_OUT for this key, sends the request on TTS_IN, then reads TTS_OUT
	 * until a blank reply, writing each reply as a list row.
	 */
	public void esesim() {

		adufCode.movel(mdvOutput.w$aduf);
		adulCode.movel(mdvOutput.w$adul);
		// Example: with w$aduf "**" and w$adul "*", the keys are built with "??" and "?", while
		// mdvOutput keeps "**" and "*".
		if (adufCode.eq("**")) {
			adufCode.movel("??");
		}
		if (adulCode.eq("*")) {
			adulCode.movel("?");
		}
		// CLR on TTS_OUT with the same key the later RCV uses (w$mast, then adufCode, then
		// adulCode), so leftover replies from an earlier request are not listed.
		hostExchangeModule.£g64fu.movel("CLR", true);
		hostExchangeModule.£g64me.clear();
		hostExchangeModule.£g64di.£g64cd.movel("TTS_OUT", true);
		hostExchangeModule.£g64di.£g64cl.movel("*LIBL", true);
		hostExchangeModule.£g64di.£g64ol.movel("EQ", true);
		hostExchangeModule.£g64di.£g64kd.cat(mdvOutput.w$mast, adufCode, true);
		hostExchangeModule.£g64di.£g64kd.cat(adulCode, 0);
		hostExchangeModule.£g64();

		// The request goes on TTS_IN keyed by w$mast alone, and its content joins adufCode,
		// adulCode, w$tipo and w$stri.
		hostExchangeModule.£g64fu.movel("SND", true);
		hostExchangeModule.£g64me.clear();
		hostExchangeModule.£g64di.£g64cd.movel("TTS_IN", true);
		hostExchangeModule.£g64di.£g64cl.movel("*LIBL", true);
		hostExchangeModule.£g64di.£g64ol.movel("EQ", true);
		hostExchangeModule.£g64di.£g64kd.movel(mdvOutput.w$mast, true);
		hostExchangeModule.£g64co.movel(adufCode, true);
		hostExchangeModule.£g64co.cat(adulCode, 0);
		hostExchangeModule.£g64co.cat(mdvOutput.w$tipo, 0);
		hostExchangeModule.£g64co.cat(formatBuffer1.w$stri, 0);
		hostExchangeModule.£g64();

		// The window is written and the list set up before any reply is read.
		emiwin();
		inzg18();
		hostExchangeModule.£g64di.£g64at.eval(10);
		muCounter2.eval(1);
		// Riceve le stringhe di risposta finché la coda non è vuota
		while (programSupport.qRunnable()) {

			hostExchangeModule.£g64fu.movel("RCV", true);
			hostExchangeModule.£g64me.clear();
			hostExchangeModule.£g64di.£g64cd.movel("TTS_OUT", true);
			hostExchangeModule.£g64di.£g64cl.movel("*LIBL", true);
			hostExchangeModule.£g64di.£g64ol.movel("EQ", true);
			hostExchangeModule.£g64di.£g64kd.cat(mdvOutput.w$mast, adufCode, true);
			hostExchangeModule.£g64di.£g64kd.cat(adulCode, 0);
			hostExchangeModule.£g64();
			// A blank reply is the only way out of the loop besides qRunnable turning false.
			if (hostExchangeModule.£g64co.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS)) {
				break;
			}
			hostExchangeModule.£g64di.£g64at.eval(0);
			cosrig();
			muCounter2.plus(1);
		}

		// Called with PRE and ULT after the last row to hand the list over.
		listModule.£g18fu.movel("PRE", true);
		listModule.£g18me.movel("ULT", true);
		listModule.£g18();
	}

	/**
	 * Sets up listModule in mode "A" with the header, detail and key arrays; its fields are
	 * cleared first so nothing from a prior list remains.
	 */
	public void inzg18() {

		listModule.£18i.clear();
		listModule.£18d.clear();
		listModule.£18k.clear();
		listModule.£g18fu.movel("INZ", true);
		listModule.£g18me.clear();
		listModule.£g18mo.movel("A", true);
		listModule.£g18am.movel(mub.£mu_£pds_1.£pdsnp, true);
		listModule.£18i.movel(i18, true);
		listModule.£18d.movel(d18, true);
		listModule.£18k.movel(k18, true);
		listModule.£g18cr.clear();
		listModule.£g18();
	}

	/**
	 * Writes the last received £g64co as one list row.
	 */
	public void cosrig() {

		listModule.£g18ri.movel(hostExchangeModule.£g64co, true);
		listModule.£g18fu.movel("WRI", true);
		listModule.£g18me.movel("ALL", true);
		listModule.£g18();
	}

	/**
	 * Handles the command keys, then runs the message step and repeats the lookups; indicator 10
	 * is turned off on entry and on for each key handled here.
	 */
	public void ctf1() {

		£ofv();

		programSupport.qIN.get(10).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF);
		// F02 and F22 ask for a jump to G9CTF1, the label placed after con1, after their own
		// action.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {

			£nav();

			programSupport.qIN.get(10).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {

			programSupport.qIN.get(10).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
		}
		// F05 turns indicator 42 on if it was off and off if it was on.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

			if (programSupport.qIN.get(42).ne(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) {

				programSupport.qIN.get(42).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
			} else {

				programSupport.qIN.get(42).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF);
			}

			programSupport.qIN.get(10).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

			messageModule.£dmsc3();

			programSupport.qIN.get(10).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F23 puts the codes back to aduf "**", adul "*", tipo "2", a blank cdst and w$stri
		// "DOWN"; con1 then looks them up.
		if (dssf01.£key.eq(keyModule.£f23.byteValue())) {

			mdvOutput.w$aduf.eval("**");
			mdvOutput.w$adul.eval("*");
			mdvOutput.w$tipo.eval("2");
			mdvOutput.w$cdst.eval("");
			formatBuffer1.w$stri.eval("DOWN");

			programSupport.qIN.get(10).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
		}

		// con1 runs after the key handling, so descriptions and errors reflect any values F23 just
		// set.
		messageModule.£dmsc1();
		con1();
		programSupport.qLabel(TAG.G9CTF1);

		// When indicator 60 is on, the message is read by £dmsc4 and copied into w$mesv for the
		// next display.
		if (programSupport.qIN.get(60).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON)) {
			formatBuffer1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Looks up each code, writes back the code and description handed back, and flags errors. PHM
	 * must come first because its t$phm0 is the parameter for the aduf and adul decodes.
	 */
	public void con1() {

		ritesModule.£ritst.movel("PHM", true);
		ritesModule.£ritel.movel(mdvOutput.w$mast, true);
		ritesModule.£rites();
		// phmDs is cleared before the check, so after a failed PHM lookup it is blank, and so is
		// t$phm0.
		phmDs.clear();
		if (programSupport.qIN.get(35).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF)) {
			phmDs.movel(ritesModule.£ritli);
		}
		// The code handed back replaces the typed one, and the description goes to w£mast.
		mdvOutput.w$mast.movel(ritesModule.£ritel, true);
		formatBuffer1.w£mast.movel(ritesModule.£ritds, true);
		ritiIndicator1.eval(61);
		£riter();
		// aduf and adul are decoded only when not blank, but tipo is decoded every time.
		if (mdvOutput.w$aduf.ne(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS)) {

			decModule.£dectp.movel("SS", true);
			decModule.£decpa.movel(phmDs.t$phm0, true);
			decModule.£deccd.movel(mdvOutput.w$aduf, true);
			decModule.£dec();
			mdvOutput.w$aduf.movel(decModule.£deccd, true);
			formatBuffer1.w£aduf.movel(decModule.£decde, true);
			// 35 is changed only while it is off; once an earlier step turned it on, no later
			// decode turns it off in this call.
			if (programSupport.qIN.get(35).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF)) {
				if (decModule.£deccd.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS)) {

					programSupport.qIN.get(35).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
				} else {

					programSupport.qIN.get(35).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF);
				}
			}
			decModule.£deci1.eval(62);
			decModule.£decer();
		}
		if (mdvOutput.w$adul.ne(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS)) {

			decModule.£dectp.movel("TA", true);
			// The adul decode parameter joins t$phm0 and w$aduf, so adul is checked within the
			// aduf just decoded.
			decModule.£decpa.cat(phmDs.t$phm0, mdvOutput.w$aduf, 0, true);
			decModule.£deccd.movel(mdvOutput.w$adul, true);
			decModule.£dec();
			mdvOutput.w$adul.movel(decModule.£deccd, true);
			formatBuffer1.w£adul.movel(decModule.£decde, true);
			if (programSupport.qIN.get(35).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF)) {
				if (decModule.£deccd.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS)) {

					programSupport.qIN.get(35).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
				} else {

					programSupport.qIN.get(35).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF);
				}
			}
			decModule.£deci1.eval(63);
			decModule.£decer();
		}

		// tipo is decoded with the fixed parameter "PH*TD" and error indicator 64.
		decModule.£dectp.movel("TA", true);
		decModule.£decpa.movel("PH*TD", true);
		decModule.£deccd.movel(mdvOutput.w$tipo, true);
		decModule.£dec();
		mdvOutput.w$tipo.movel(decModule.£deccd, true);
		formatBuffer1.w£tipo.movel(decModule.£decde, true);
		if (programSupport.qIN.get(35).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF)) {
			if (decModule.£deccd.eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS)) {

				programSupport.qIN.get(35).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON);
			} else {

				programSupport.qIN.get(35).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF);
			}
		}
		decModule.£deci1.eval(64);
		decModule.£decer();
		// PHT lookup, reported by £riter with indicator 65; phtDs is cleared and refilled only on
		// this path.
		if (mdvOutput.w$cdst.ne(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS)) {

			ritesModule.£ritst.movel("PHT", true);
			ritesModule.£ritel.movel(mdvOutput.w$cdst, true);
			ritesModule.£rites();
			phtDs.clear();
			if (programSupport.qIN.get(35).eq(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF)) {
				phtDs.movel(ritesModule.£ritli);
			}
			mdvOutput.w$cdst.movel(ritesModule.£ritel, true);
			formatBuffer1.w£cdst.movel(ritesModule.£ritds, true);
			ritiIndicator1.eval(65);
			£riter();
		}
		// The phaModule call runs only when cdst and w$rist are not blank and adul is "4"; its
		// result replaces w$stri.
		if (mdvOutput.w$cdst.ne(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS) && formatBuffer1.w$rist.ne(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS) && mdvOutput.w$adul.eq("4")) {

			phaModule.£phads.clear();
			phaModule.£phafu.movel("SIM", true);
			phaModule.£phame.movel(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
			phaModule.£phads.£phacd.movel(mdvOutput.w$cdst, true);
			phaModule.£phads.£phanr.eval(phtDs.t$phtp);
			phaModule.£pha();
			formatBuffer1.w$stri.movel(phaModule.£phaw1, true);
		}

		// w$rist is cleared on every pass, so the phaModule call needs it to be set again before
		// the next cycle.
		formatBuffer1.w$rist.clear();
	}

	/**
	 * Shows WIN1 while esesim waits for replies, using the same "L" test as _main for uia or
	 * display-file output.
	 */
	public void emiwin() {

		if (mub.£inzds.£inzjt.ne("L")) {

			tsttts0v.get().win1.write();
		} else {

			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			uiaModule.£uiads.£uiad1.movel(window1Buffer, true);
			uiaModule.£uiads.£uiaop.movel("WRITE", true);
			uiaModule.£uia();
			window1Buffer.movel(uiaModule.£uiads.£uiad1, true);
		}

		// After writing, it pauses once through £wait with waitTime 1.
		waitTime.eval(1);
		£wait();
	}

	public void £g18sr() {

	}

	/**
	 * Sets up uia for file TSTTTS0V, opens the display file when £inzjt is "I", and runs £iniztr
	 * when ££b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTTTS0V", true);
		uiaModule.£uiads.£uialv.eval("11335324052017");

		if (mub.£inzds.£inzjt.eq("I")) {

			tsttts0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		bModule.b£2$ds.££b£2i.ne(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		dmsRelease.movel("05.00", true);
		dmsPath.movel(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS, true);
		// Sets the fields that messageModule and the dms fields hold for later calls.
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Makes the same TRA request four times, once each for i18, k18, d18 and txt; each array goes
	 * in through £a£bio and is replaced by what comes back.
	 */
	public void £iniztr() {

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_I");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("I18");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(i18);
		// The element count comes from the array itself through qElem: 50 for i18, d18 and txt,
		// and 24 for k18.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(i18));
		archiveBridge.£a£b();
		i18.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_K");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("K18");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(k18);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(k18));
		archiveBridge.£a£b();
		k18.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_D");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("D18");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(d18);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(d18));
		archiveBridge.£a£b();
		d18.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
	}

// ------------------- CLASSI ANNIDATE -------------------------------------------- //

	public static class DSSF01 extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * One byte at position 369 that holds the key code; each key test compares it with a
		 * keyModule value.
		 */
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 369) public org.telbetix.sys.il.data.QCharacter £key;
	}

	public static class FormatBuffer1 extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 15) public org.telbetix.sys.il.data.QCharacter £rasdi00;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 10) public org.telbetix.sys.il.data.QCharacter w$mast00;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 35) public org.telbetix.sys.il.data.QCharacter w£mast;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 2) public org.telbetix.sys.il.data.QCharacter w$aduf00;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 35) public org.telbetix.sys.il.data.QCharacter w£aduf;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) public org.telbetix.sys.il.data.QCharacter w$adul00;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 35) public org.telbetix.sys.il.data.QCharacter w£adul;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) public org.telbetix.sys.il.data.QCharacter w$tipo00;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 35) public org.telbetix.sys.il.data.QCharacter w£tipo;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 5) public org.telbetix.sys.il.data.QCharacter w$cdst00;
		/**
		 * Read and cleared in con1 only; its value affects just the single con1 pass that sees it.
		 */
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) public org.telbetix.sys.il.data.QCharacter w$rist;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 35) public org.telbetix.sys.il.data.QCharacter w£cdst;
		/**
		 * 512 bytes holding the last part of the TTS_IN request; F23 sets it to "DOWN" and the
		 * phaModule call in con1 may replace it.
		 */
		@org.telbetix.sys.il.data.annotation.DataDef(length = 512) public org.telbetix.sys.il.data.QCharacter w$stri;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 76) public org.telbetix.sys.il.data.QCharacter w$mesv;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 3) public org.telbetix.sys.il.data.QCharacter t$phm000;
		/**
		 * A single byte overlaid at position 2499 of the buffer.
		 */
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 2499) public org.telbetix.sys.il.data.QCharacter $uinzbfh;
	}

	public static class Window1Buffer extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 2499) public org.telbetix.sys.il.data.QCharacter $uinzbfh00;
	}

	public static class MdvOutput extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * Five fields, 10 + 2 + 1 + 1 + 5 = 19 bytes, at the start of the 300-byte £mdvto overlay.
		 */
		@org.telbetix.sys.il.data.annotation.DataDef(length = 10) public org.telbetix.sys.il.data.QCharacter w$mast;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 2) public org.telbetix.sys.il.data.QCharacter w$aduf;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) public org.telbetix.sys.il.data.QCharacter w$adul;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) public org.telbetix.sys.il.data.QCharacter w$tipo;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 5) public org.telbetix.sys.il.data.QCharacter w$cdst;
	}

	public static class MdvTemp2 extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class MdvTemp1 extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class PHM$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * The fields run back to back: 1+3 = 4, 4+15 = 19, and so on up to t$phm9 at 91 for 10
		 * bytes, which ends at byte 100 and fills the 100-byte length.
		 */
		@org.telbetix.sys.il.data.annotation.DataDef(length = 3) @org.telbetix.sys.il.data.annotation.Overlay(position = 1) public org.telbetix.sys.il.data.QCharacter t$phm0;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 15) @org.telbetix.sys.il.data.annotation.Overlay(position = 4) public org.telbetix.sys.il.data.QCharacter t$phmc;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 16) @org.telbetix.sys.il.data.annotation.Overlay(position = 19) public org.telbetix.sys.il.data.QCharacter t$phmd;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 35) public org.telbetix.sys.il.data.QCharacter t$phme;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 15) @org.telbetix.sys.il.data.annotation.Overlay(position = 36) public org.telbetix.sys.il.data.QCharacter t$phmf;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 4) @org.telbetix.sys.il.data.annotation.Overlay(position = 51) public org.telbetix.sys.il.data.QCharacter t$phmg;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 2) @org.telbetix.sys.il.data.annotation.Overlay(position = 55) public org.telbetix.sys.il.data.QCharacter t$phmh;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 15) @org.telbetix.sys.il.data.annotation.Overlay(position = 57) public org.telbetix.sys.il.data.QCharacter t$phmi;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 2) @org.telbetix.sys.il.data.annotation.Overlay(position = 72) public org.telbetix.sys.il.data.QCharacter t$phmj;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 74) public org.telbetix.sys.il.data.QCharacter t$phmk;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 15) @org.telbetix.sys.il.data.annotation.Overlay(position = 75) public org.telbetix.sys.il.data.QCharacter t$phml;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 90) public org.telbetix.sys.il.data.QCharacter t$phmm;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 10) @org.telbetix.sys.il.data.annotation.Overlay(position = 91) public org.telbetix.sys.il.data.QCharacter t$phm9;
	}

	public static class PHT$DS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		/**
		 * The fields run back to back from position 1 to t$phts, which starts at 62 and ends at
		 * 81, inside the 100-byte length.
		 */
		@org.telbetix.sys.il.data.annotation.DataDef(length = 20) @org.telbetix.sys.il.data.annotation.Overlay(position = 1) public org.telbetix.sys.il.data.QCharacter t$phta;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 21) public org.telbetix.sys.il.data.QCharacter t$phtb;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 2) @org.telbetix.sys.il.data.annotation.Overlay(position = 22) public org.telbetix.sys.il.data.QCharacter t$phtc;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 24) public org.telbetix.sys.il.data.QCharacter t$phtd;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 25) public org.telbetix.sys.il.data.QCharacter t$phte;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 26) public org.telbetix.sys.il.data.QCharacter t$phth;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 2) @org.telbetix.sys.il.data.annotation.Overlay(position = 27) public org.telbetix.sys.il.data.QCharacter t$phtf;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 10) @org.telbetix.sys.il.data.annotation.Overlay(position = 29) public org.telbetix.sys.il.data.QCharacter t$phtg;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 6) @org.telbetix.sys.il.data.annotation.Overlay(position = 39) public org.telbetix.sys.il.data.QCharacter t$phti;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 45) public org.telbetix.sys.il.data.QCharacter t$phtl;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 46) public org.telbetix.sys.il.data.QCharacter t$phtm;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 47) public org.telbetix.sys.il.data.QCharacter t$phtn;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 48) public org.telbetix.sys.il.data.QCharacter t$phto;
		/**
		 * Two-digit decimal at positions 49 and 50, so t$phtq begins at 51; it is passed to
		 * phaModule as £phanr.
		 */
		@org.telbetix.sys.il.data.annotation.DataDef(precision = 2) @org.telbetix.sys.il.data.annotation.Overlay(position = 49) public org.telbetix.sys.il.data.QDecimal t$phtp;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 1) @org.telbetix.sys.il.data.annotation.Overlay(position = 51) public org.telbetix.sys.il.data.QCharacter t$phtq;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 10) @org.telbetix.sys.il.data.annotation.Overlay(position = 52) public org.telbetix.sys.il.data.QCharacter t$phtr;
		@org.telbetix.sys.il.data.annotation.DataDef(length = 20) @org.telbetix.sys.il.data.annotation.Overlay(position = 62) public org.telbetix.sys.il.data.QCharacter t$phts;
	}
}
