/*
 * Runs an interactive screen loop over ten rows, each a signal code with a value, a percentage and
 * a reference, held in four parallel arrays indexed 1 to 10. _main copies the arrays into the FMT1
 * fields and shows the screen, either directly or through the UIA module when £inzjt is "L". It
 * then copies the edited fields back and acts on the pressed key. sca1 and car1 move data between
 * the arrays and the MDV record mdvRecord, and genarc feeds the header line and every row to the
 * indicator module as IN, then one SC per row, then FI. Control moves with qLabel and qJump
 * between the S1MAIN, G9MAIN, G9CTF1 and G9GENA labels; indicator 10 (return to the screen without
 * genarc) and indicators 60 to 65 (field errors) carry state between the steps of one pass. On F3
 * or F12 the arrays are written into mdvRecord and passed to £uimdv, and the program ends with LR
 * on.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIND0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3INDIC;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program //
(

name = "TSTIND")

public class TSTIND extends RPJProgram
{
	private static final long serialVersionUID = 1L;

	// Supplies labels, jumps, program calls, LR and the indicator array qIN, used here at 10, 35,
	// 42 and 60 to 65.
	@Inject
	private RPJProgramSupport programSupport;

	// Only its qINKB indicator is read, in £nav, to decide whether B£NAV0 is called.
	@Inject
	private RPJDisplaySupport displaySupport;

	// Read for £inzds.£inzjt, which chooses between direct and UIA display, and for
	// £mu_£pds_1.£pdsnp, which seeds pdsName and navAction.
	@Inject
	protected ua3MUB muModule;

	// Holds £rasdi, copied to and from the screen in UIA mode, and ££b£2j, which chooses the form
	// of the B£NAV0 call in £nav.
	@Inject
	private ua3Bua3 bModule;

	// Drives the screen when £inzjt is "L": £uia00 at start-up, an EXFMT call on each pass, and a
	// final call with £uiatf set to "L".
	@Inject
	private ua3UIA uiaModule;

	// Provides the codes of the function keys handled in _main, which are compared with
	// dssf01.£key.
	@Inject
	private ua3KEY keyModule;

	// Formats one number per call for genarc and the SC action: type "N" in £tnutp, the value in
	// £tnunr, 2 in £tnupd, and the result read from £tn.
	@Inject
	private ua3TNU numberingModule;

	// £dmsme and £dmsfi name a message and £dmsc2 is called after each is set; £dmsc4 fills £dms1m
	// for the screen's message line.
	@Inject
	private ua3DMS messageModule;

	@Inject
	protected ua3MDV mdvModule;

	// Takes the action code in £indaz plus the title, cart, document, mode and choice keys; a
	// non-blank £indrc means failure, and every caller here turns it into a message.
	@Inject
	private ua3INDIC indicModule;

	// Called with £INDIC on F16; a £vedrc of "1" makes ctf1 flag an error at once.
	@Inject
	private ua3VEDSR vedsrModule;

	// Opened by the program itself (userOpen), in £inizi when £inzjt is "I"; its information
	// structure dssf01 carries the pressed key.
	@FileDef
	(

	userOpen = true, info = "dssf01")
	protected QDisplay<TSTIND0V> tstind0v;

	@DataDef(length = 10, value = "TSTIND    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userProfile;

	// Ten 10-character signal codes, one per row; index 1 to 10 matches the screen fields w$si01
	// to w$si10 and mdvRecord.si1.
	@DataDef(dimension = 10, length = 10)
	private QArray<QCharacter> signals;

	// Row values, packed with 11 digits and 2 decimals; car1 stores them in mdvRecord.com(1..10).
	@DataDef(dimension = 10, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> values;

	// Row references; car1 stores them in mdvRecord.com(21..30).
	@DataDef(dimension = 10, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> references;

	// Row percentages; car1 stores them in mdvRecord.com(11..20).
	@DataDef(dimension = 10, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> percents;

	// Bound as the display file's information structure; £key is read after each screen.
	private DSSF01 dssf01;

	// Holds the FMT1 fields not kept in tstind0v: headers, action, title, cart, signals, the
	// search code w$risc and the message line. In UIA mode the whole structure is also the block
	// passed to and from £uia.
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Record;

	private MEDAV00F medav;

	// 300-character MDV record laid over £mdvto; car1 fills it from the arrays and sca1 reads it
	// back. It is also passed to B£MDV5 and supplies document, mode and choice to the indicator
	// module.
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvRecord;

	// Slots of 35 characters; elements 1 to 4 are filled with the signal, value, percentage and
	// reference of the header line or of the current row before each £indic call.
	@DataDef(dimension = 99, length = 35)
	private QArray<QCharacter> indicatorArray;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvWork2Record;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvWork1Record;

	// Row index for the 1-to-10 loops; two packed digits hold up to 99.
	@DataDef(precision = 2, packed = true)
	private QDecimal i;

	// Index into mdvRecord.com for percentages (i+10) and references (i+20); with i at most 10 it
	// stays within 11 to 30.
	@DataDef(precision = 2, packed = true)
	private QDecimal y;

	// Filled from £pdsnp just before the B£MDV5 call and passed as its first parameter.
	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35Flag;

	// Twenty characters that £ofv sets to "0" and spreads over indicators 60 to 79.
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	// First B£NAV0 parameter; it is set from £pdsnp only while blank, so it keeps its value across
	// later F2 presses.
	@DataDef(length = 10)
	private QCharacter navAction;

	// Blanked before each B£NAV0 call and not read afterwards here.
	@DataDef(length = 7)
	private QCharacter navReturnCode;

	// Labels for qLabel and qJump: S1MAIN heads the screen loop, G9MAIN the end routine, G9CTF1
	// the message step of ctf1, and G9GENA the end of genarc.
	public enum TAG
	{
		G9MAIN, G9CTF1, S1MAIN, G9GENA
	}

	// One pass resets indicator 10, loads the screen from the arrays, shows it, reads it back,
	// handles the key and checks fields with ctf1. Only when there is no error and no redisplay
	// request does it build the indicators with genarc. Every path except F3 and F12 jumps back to
	// S1MAIN.
	@Main
	public void _main()
	{
		// Every redisplay re-enters here, so indicator 10 is cleared before the key handling and
		// ctf1 can set it again.
		programSupport.qLabel(TAG.S1MAIN);

		/*
		 * * Reset dimostrativo indicatore per evidenziare gestione campo sottofile
		 */
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		/*
		 * * Preparazione dati da visualizzare
		 */
		fmt1Record.w$si01.movel((QBufferedElement) signals.get(1));
		fmt1Record.w$si02.movel((QBufferedElement) signals.get(2));
		fmt1Record.w$si03.movel((QBufferedElement) signals.get(3));
		fmt1Record.w$si04.movel((QBufferedElement) signals.get(4));
		fmt1Record.w$si05.movel((QBufferedElement) signals.get(5));
		fmt1Record.w$si06.movel((QBufferedElement) signals.get(6));
		fmt1Record.w$si07.movel((QBufferedElement) signals.get(7));
		fmt1Record.w$si08.movel((QBufferedElement) signals.get(8));
		fmt1Record.w$si09.movel((QBufferedElement) signals.get(9));
		fmt1Record.w$si10.movel((QBufferedElement) signals.get(10));
		// Values, percentages and references go into the display record tstind0v, while the
		// signals above go into fmt1Record; both are read back after the screen is shown.
		tstind0v.get().w$va01.movel((QBufferedElement) values.get(1));
		tstind0v.get().w$va02.movel((QBufferedElement) values.get(2));
		tstind0v.get().w$va03.movel((QBufferedElement) values.get(3));
		tstind0v.get().w$va04.movel((QBufferedElement) values.get(4));
		tstind0v.get().w$va05.movel((QBufferedElement) values.get(5));
		tstind0v.get().w$va06.movel((QBufferedElement) values.get(6));
		tstind0v.get().w$va07.movel((QBufferedElement) values.get(7));
		tstind0v.get().w$va08.movel((QBufferedElement) values.get(8));
		tstind0v.get().w$va09.movel((QBufferedElement) values.get(9));
		tstind0v.get().w$va10.movel((QBufferedElement) values.get(10));
		tstind0v.get().w$pe01.movel((QBufferedElement) percents.get(1));
		tstind0v.get().w$pe02.movel((QBufferedElement) percents.get(2));
		tstind0v.get().w$pe03.movel((QBufferedElement) percents.get(3));
		tstind0v.get().w$pe04.movel((QBufferedElement) percents.get(4));
		tstind0v.get().w$pe05.movel((QBufferedElement) percents.get(5));
		tstind0v.get().w$pe06.movel((QBufferedElement) percents.get(6));
		tstind0v.get().w$pe07.movel((QBufferedElement) percents.get(7));
		tstind0v.get().w$pe08.movel((QBufferedElement) percents.get(8));
		tstind0v.get().w$pe09.movel((QBufferedElement) percents.get(9));
		tstind0v.get().w$pe10.movel((QBufferedElement) percents.get(10));
		tstind0v.get().w$ri01.movel((QBufferedElement) references.get(1));
		tstind0v.get().w$ri02.movel((QBufferedElement) references.get(2));
		tstind0v.get().w$ri03.movel((QBufferedElement) references.get(3));
		tstind0v.get().w$ri04.movel((QBufferedElement) references.get(4));
		tstind0v.get().w$ri05.movel((QBufferedElement) references.get(5));
		tstind0v.get().w$ri06.movel((QBufferedElement) references.get(6));
		tstind0v.get().w$ri07.movel((QBufferedElement) references.get(7));
		tstind0v.get().w$ri08.movel((QBufferedElement) references.get(8));
		tstind0v.get().w$ri09.movel((QBufferedElement) references.get(9));
		tstind0v.get().w$ri10.movel((QBufferedElement) references.get(10));

		/*
		 * * Gestione sistema UIA
		 */
		if (muModule.£inzds.£inzjt.ne("L"))
		{
			// When £inzjt is not "L", FMT1 is shown and read directly through the display file.
			tstind0v.get().fmt1.show();
		}
		else
		{
			// UIA path: the key is blanked and format FMT1 with type "R" is set. The lines below
			// gather every screen field into fmt1Record, because £uiad1 receives it as one block.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			fmt1Record.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			fmt1Record.w$docu00.movel(mdvRecord.w$docu);
			fmt1Record.w$mode00.movel(mdvRecord.w$mode);
			fmt1Record.w$scel00.movel(mdvRecord.w$scel);
			fmt1Record.w$va0100.movel(tstind0v.get().w$va01);
			fmt1Record.w$pe0100.movel(tstind0v.get().w$pe01);
			fmt1Record.w$ri0100.movel(tstind0v.get().w$ri01);
			fmt1Record.w$va0200.movel(tstind0v.get().w$va02);
			fmt1Record.w$pe0200.movel(tstind0v.get().w$pe02);
			fmt1Record.w$ri0200.movel(tstind0v.get().w$ri02);
			fmt1Record.w$va0300.movel(tstind0v.get().w$va03);
			fmt1Record.w$pe0300.movel(tstind0v.get().w$pe03);
			fmt1Record.w$ri0300.movel(tstind0v.get().w$ri03);
			fmt1Record.w$va0400.movel(tstind0v.get().w$va04);
			fmt1Record.w$pe0400.movel(tstind0v.get().w$pe04);
			fmt1Record.w$ri0400.movel(tstind0v.get().w$ri04);
			fmt1Record.w$va0500.movel(tstind0v.get().w$va05);
			fmt1Record.w$pe0500.movel(tstind0v.get().w$pe05);
			fmt1Record.w$ri0500.movel(tstind0v.get().w$ri05);
			fmt1Record.w$va0600.movel(tstind0v.get().w$va06);
			fmt1Record.w$pe0600.movel(tstind0v.get().w$pe06);
			fmt1Record.w$ri0600.movel(tstind0v.get().w$ri06);
			fmt1Record.w$va0700.movel(tstind0v.get().w$va07);
			fmt1Record.w$pe0700.movel(tstind0v.get().w$pe07);
			fmt1Record.w$ri0700.movel(tstind0v.get().w$ri07);
			fmt1Record.w$va0800.movel(tstind0v.get().w$va08);
			fmt1Record.w$pe0800.movel(tstind0v.get().w$pe08);
			fmt1Record.w$ri0800.movel(tstind0v.get().w$ri08);
			fmt1Record.w$va0900.movel(tstind0v.get().w$va09);
			fmt1Record.w$pe0900.movel(tstind0v.get().w$pe09);
			fmt1Record.w$ri0900.movel(tstind0v.get().w$ri09);
			fmt1Record.w$va1000.movel(tstind0v.get().w$va10);
			fmt1Record.w$pe1000.movel(tstind0v.get().w$pe10);
			fmt1Record.w$ri1000.movel(tstind0v.get().w$ri10);
			fmt1Record.w$nues00.movel(tstind0v.get().w$nues);
			// A field added to FMT1 must be copied both in above and out below, or its value is
			// lost between the program and £uia.
			uiaModule.£uiads.£uiad1.movel(fmt1Record, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			// The result comes back into fmt1Record and is spread to tstind0v, mdvRecord and
			// bModule in the same order it was gathered.
			fmt1Record.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(fmt1Record.£rasdi00);
			mdvRecord.w$docu.movel(fmt1Record.w$docu00);
			mdvRecord.w$mode.movel(fmt1Record.w$mode00);
			mdvRecord.w$scel.movel(fmt1Record.w$scel00);
			tstind0v.get().w$va01.movel(fmt1Record.w$va0100);
			tstind0v.get().w$pe01.movel(fmt1Record.w$pe0100);
			tstind0v.get().w$ri01.movel(fmt1Record.w$ri0100);
			tstind0v.get().w$va02.movel(fmt1Record.w$va0200);
			tstind0v.get().w$pe02.movel(fmt1Record.w$pe0200);
			tstind0v.get().w$ri02.movel(fmt1Record.w$ri0200);
			tstind0v.get().w$va03.movel(fmt1Record.w$va0300);
			tstind0v.get().w$pe03.movel(fmt1Record.w$pe0300);
			tstind0v.get().w$ri03.movel(fmt1Record.w$ri0300);
			tstind0v.get().w$va04.movel(fmt1Record.w$va0400);
			tstind0v.get().w$pe04.movel(fmt1Record.w$pe0400);
			tstind0v.get().w$ri04.movel(fmt1Record.w$ri0400);
			tstind0v.get().w$va05.movel(fmt1Record.w$va0500);
			tstind0v.get().w$pe05.movel(fmt1Record.w$pe0500);
			tstind0v.get().w$ri05.movel(fmt1Record.w$ri0500);
			tstind0v.get().w$va06.movel(fmt1Record.w$va0600);
			tstind0v.get().w$pe06.movel(fmt1Record.w$pe0600);
			tstind0v.get().w$ri06.movel(fmt1Record.w$ri0600);
			tstind0v.get().w$va07.movel(fmt1Record.w$va0700);
			tstind0v.get().w$pe07.movel(fmt1Record.w$pe0700);
			tstind0v.get().w$ri07.movel(fmt1Record.w$ri0700);
			tstind0v.get().w$va08.movel(fmt1Record.w$va0800);
			tstind0v.get().w$pe08.movel(fmt1Record.w$pe0800);
			tstind0v.get().w$ri08.movel(fmt1Record.w$ri0800);
			tstind0v.get().w$va09.movel(fmt1Record.w$va0900);
			tstind0v.get().w$pe09.movel(fmt1Record.w$pe0900);
			tstind0v.get().w$ri09.movel(fmt1Record.w$ri0900);
			tstind0v.get().w$va10.movel(fmt1Record.w$va1000);
			tstind0v.get().w$pe10.movel(fmt1Record.w$pe1000);
			tstind0v.get().w$ri10.movel(fmt1Record.w$ri1000);
			tstind0v.get().w$nues.movel(fmt1Record.w$nues00);
		}
		// Runs on both paths, so the key handling, ctf1, genarc and car1 all see the user's input
		// rather than the values loaded before the screen.
		signals.get(1).movel(fmt1Record.w$si01);
		signals.get(2).movel(fmt1Record.w$si02);
		signals.get(3).movel(fmt1Record.w$si03);
		signals.get(4).movel(fmt1Record.w$si04);
		signals.get(5).movel(fmt1Record.w$si05);
		signals.get(6).movel(fmt1Record.w$si06);
		signals.get(7).movel(fmt1Record.w$si07);
		signals.get(8).movel(fmt1Record.w$si08);
		signals.get(9).movel(fmt1Record.w$si09);
		signals.get(10).movel(fmt1Record.w$si10);
		values.get(1).movel(tstind0v.get().w$va01);
		values.get(2).movel(tstind0v.get().w$va02);
		values.get(3).movel(tstind0v.get().w$va03);
		values.get(4).movel(tstind0v.get().w$va04);
		values.get(5).movel(tstind0v.get().w$va05);
		values.get(6).movel(tstind0v.get().w$va06);
		values.get(7).movel(tstind0v.get().w$va07);
		values.get(8).movel(tstind0v.get().w$va08);
		values.get(9).movel(tstind0v.get().w$va09);
		values.get(10).movel(tstind0v.get().w$va10);
		percents.get(1).movel(tstind0v.get().w$pe01);
		percents.get(2).movel(tstind0v.get().w$pe02);
		percents.get(3).movel(tstind0v.get().w$pe03);
		percents.get(4).movel(tstind0v.get().w$pe04);
		percents.get(5).movel(tstind0v.get().w$pe05);
		percents.get(6).movel(tstind0v.get().w$pe06);
		percents.get(7).movel(tstind0v.get().w$pe07);
		percents.get(8).movel(tstind0v.get().w$pe08);
		percents.get(9).movel(tstind0v.get().w$pe09);
		percents.get(10).movel(tstind0v.get().w$pe10);
		references.get(1).movel(tstind0v.get().w$ri01);
		references.get(2).movel(tstind0v.get().w$ri02);
		references.get(3).movel(tstind0v.get().w$ri03);
		references.get(4).movel(tstind0v.get().w$ri04);
		references.get(5).movel(tstind0v.get().w$ri05);
		references.get(6).movel(tstind0v.get().w$ri06);
		references.get(7).movel(tstind0v.get().w$ri07);
		references.get(8).movel(tstind0v.get().w$ri08);
		references.get(9).movel(tstind0v.get().w$ri09);
		references.get(10).movel(tstind0v.get().w$ri10);

		/*
		 * * F3-F12 = Fine
		 */
		if (dssf01.£key.eq(keyModule.£f03.byteValue())
				|| dssf01.£key.eq(keyModule.£f12.byteValue()))
		{
			// F3 and F12 skip all checks; G9MAIN still runs car1, so the unchecked screen values
			// are the ones written.
			programSupport.qJump(TAG.G9MAIN);
		}

		/*
		 * * F22 = Manutenzione dei messaggi
		 */
		if (dssf01.£key.eq(keyModule.£f22.byteValue()))
		{
			// F22: after £dmsc3, indicator 10 makes the pass return to the screen before genarc;
			// ctf1 still runs.
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		/*
		 * * F4 = RIPRISTINO
		 */
		if (dssf01.£key.eq(keyModule.£f04.byteValue()))
		{
			// F4 blanks the signals, mdvRecord, title and cart and zeroes the three number arrays;
			// the next S1MAIN pass shows empty rows.
			signals.movel(RPJProgramSupport.Specials.BLANKS);
			mdvRecord.movel(RPJProgramSupport.Specials.BLANKS);
			fmt1Record.w$tito.movel(RPJProgramSupport.Specials.BLANKS);
			fmt1Record.w$cart.movel(RPJProgramSupport.Specials.BLANKS);
			mdvRecord.w$scel.movel(RPJProgramSupport.Specials.BLANKS);
			values.eval(RPJProgramSupport.Specials.ZEROS);
			percents.eval(RPJProgramSupport.Specials.ZEROS);
			references.eval(RPJProgramSupport.Specials.ZEROS);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		/*
		 * * F5 = Richiamo esempio accensione indicatore
		 */
		if (dssf01.£key.eq(keyModule.£f05.byteValue()))
		{
			// F5 flips indicator 42 on each press: off becomes on, on becomes off.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON))
			{
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			}
			else
			{
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		/*
		 * * F16 = INDICATOR
		 */
		if (dssf01.£key.eq(keyModule.£f16.byteValue()))
		{
			// F16 runs the vedsr module with £INDIC; a £vedrc of "1" from it is caught at the top
			// of ctf1 in this same pass.
			vedsrModule.£vedsm.movel("£INDIC");
			vedsrModule.£vedsr();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		/*
		 * * F2 = Richiamo gestore automatico navigazione PDS
		 */
		if (dssf01.£key.eq(keyModule.£f02.byteValue()))
		{
			// F2 runs £nav, and the pass then returns to the screen without genarc.
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		/*
		 * * U01 = Verifica errori campi 1
		 */
		£ofv();
		// £ofv has just turned indicators 60 to 79 off, so ctf1 runs on every pass that gets here
		// and sets 60 again on any error.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
		{
			ctf1();
		}

		/*
		 * * U01 = Verifica errori campi 2
		 */
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.ON))
		{
			// Errors or a redisplay request return to the screen; only a pass with neither reaches
			// genarc.
			programSupport.qJump(TAG.S1MAIN);
		}

		/*
		 * * Creazione indicatori da elenco passato
		 */
		genarc();

		/*
		 * * Ritorno a riga iniziale per emissione prossimo video
		 */
		programSupport.qJump(TAG.S1MAIN);

		/*
		 * * G9MAIN : Routine di fine
		 */
		programSupport.qLabel(TAG.G9MAIN);

		/*
		 * * Recupera dati attuali da video
		 */
		car1();

		/*
		 * * Esegue aggiornamento record dati archivio attraverso UPDMDV
		 */
		mdvRecord.ççtito.movel(fmt1Record.w$tito, true);
		// Title and cart are 40 characters on screen but 10 in mdvRecord, so movel keeps only
		// their leftmost 10 characters before £uimdv is called.
		mdvRecord.ççcart.movel(fmt1Record.w$cart, true);
		£uimdv();

		/*
		 * * Chiude finestra UIA se in LAYER
		 */
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// LR has just been set on, so the block depends only on £inzjt being "L" and £uiano not
		// being "1"; it then calls £uia once more with type "L".
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)
				&& muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1"))
		{
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
			{
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
			{
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
		
	}

	// The single route to mdvModule.£mdv, used by £inizi before sca1 and by G9MAIN after car1; the
	// steps around each call decide which way data flows between the arrays and mdvRecord.
	public void £uimdv()
	{
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// Start-up: prepares UIA, opens the display when £inzjt is "I", calls £uimdv, then sca1. sca1
	// and the title and cart copies read mdvRecord, so they must come after £uimdv.
	public void £inizi()
	{
		/*
		 * * Lo UIA deve essere inizializzato per primo
		 */
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTIND0V", true);
		uiaModule.£uiads.£uialv.eval("01014219112016");

		/*
		 * * Apertura videata
		 */
		if (muModule.£inzds.£inzjt.eq("I"))
		{
			tstind0v.open();
		}

		/*
		 * * Lettura dati archivio standard
		 */
		£uimdv();

		/*
		 * * Recupero dati da record dati MDV a campi video
		 */
		sca1();

		// Title and cart come from the 10-character MDV fields into the 40-character screen
		// fields.
		fmt1Record.w$tito.movel(mdvRecord.ççtito, true);
		fmt1Record.w$cart.movel(mdvRecord.ççcart, true);
	}

	/*
	 * * Creazione indicatori dall'elenco
	 */
	public void genarc()
	{
		// Sends the whole list to the indicator module: the keys first, then the header line with
		// action IN, one SC call per row, and a closing FI.
		indicModule.£indmo.movel(mdvRecord.w$mode, true);
		indicModule.£indti.movel(fmt1Record.w$tito, true);
		indicModule.£indca.movel(fmt1Record.w$cart, true);
		indicModule.£inddo.movel(mdvRecord.w$docu, true);
		indicModule.£indwn.movel(mdvRecord.w$scel, true);

		/*
		 * * Creazione indicatori da elenco...
		 */
		indicatorArray.get(1).movel(fmt1Record.w$si00, true);
		indicatorArray.get(2).movel(fmt1Record.w$va00, true);
		indicatorArray.get(3).movel(fmt1Record.w$pe00, true);
		indicatorArray.get(4).movel(fmt1Record.w$ri00, true);
		// IN opens the sequence with the header line in elements 1 to 4. On failure the message is
		// shown and the jump to G9GENA skips both the rows and FI.
		indicModule.£indaz.movel("IN");
		indicModule.£indic();
		if (indicModule.£indrc.ne(RPJProgramSupport.Specials.BLANKS))
		{
			messageModule.£dmsme.movel(indicModule.£indrc);
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qJump(TAG.G9GENA);
		}
		// Rows 1 to 10 in order; the loop also stops as soon as qRunnable turns false.
		i.eval(1);

		while (true)
		{
			if (!programSupport.qRunnable() || !i.le(10))
			{
				break;
			}
			// Element 1 gets the signal; elements 2, 3 and 4 get the value, percentage and
			// reference, each formatted by the numbering module and copied from £tn with movea.
			indicatorArray.get(1).movel((QBufferedElement) signals.get(i), true);
			numberingModule.£tnutp.movel("N");
			numberingModule.£tnunr.eval((QNumeric) values.get(i));
			numberingModule.£tnupd.eval(2);
			numberingModule.£tnu();
			indicatorArray.movea(2, numberingModule.£tn, 16);
			numberingModule.£tnutp.movel("N");
			numberingModule.£tnunr.eval((QNumeric) percents.get(i));
			numberingModule.£tnupd.eval(2);
			numberingModule.£tnu();
			indicatorArray.movea(3, numberingModule.£tn, 16);
			numberingModule.£tnutp.movel("N");
			numberingModule.£tnunr.eval((QNumeric) references.get(i));
			numberingModule.£tnupd.eval(2);
			numberingModule.£tnu();
			indicatorArray.movea(4, numberingModule.£tn, 16);
			// A failed SC row shows its message and stops the loop, but FI below still runs, so
			// the sequence is closed whenever IN succeeded.
			indicModule.£indaz.movel("SC");
			indicModule.£indic();
			if (indicModule.£indrc.ne(RPJProgramSupport.Specials.BLANKS))
			{
				messageModule.£dmsme.movel(indicModule.£indrc);
				messageModule.£dmsfi.movel("MSGBA");
				messageModule.£dmsc2();
				break;
			}
			i.plus(1);
		}
		indicModule.£indaz.movel("FI");
		indicModule.£indic();
		if (indicModule.£indrc.ne(RPJProgramSupport.Specials.BLANKS))
		{
			messageModule.£dmsme.movel(indicModule.£indrc);
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}

		programSupport.qLabel(TAG.G9GENA);
	}

	/*
	 * * Caricamento dati in record dati MDV da video
	 */
	public void car1()
	{
		// Packs row i into mdvRecord: the signal into si1(i), the value into com(i), the
		// percentage into com(i+10) and the reference into com(i+20).
		i.eval(1);
		while (true)
		{
			if (!programSupport.qRunnable() || !i.le(10))
			{
				break;
			}
			// si1 elements are 6 characters, so movel keeps the first 6 of each 10-character
			// signal.
			mdvRecord.si1.get(i).movel((QBufferedElement) signals.get(i));
			mdvRecord.com.get(i).eval((QNumeric) values.get(i));
			// For i = 3 this gives com(13) for the percentage and, two lines below, com(23) for
			// the reference.
			y.eval(i.qPlus(10));
			mdvRecord.com.get(y).eval((QNumeric) percents.get(i));
			y.eval(i.qPlus(20));
			mdvRecord.com.get(y).eval((QNumeric) references.get(i));
			i.plus(1);
		}
	}

	/*
	 * * Recupero dati da record dati MDV a video
	 */
	public void sca1()
	{
		// Reverses car1 over the same slots, so both must change together if the layout of com or
		// si1 changes.
		i.eval(1);
		while (true)
		{
			if (!programSupport.qRunnable() || !i.le(10))
			{
				break;
			}
			// The 6-character si1 value fills the left part of the 10-character signal.
			signals.get(i).movel((QBufferedElement) mdvRecord.si1.get(i));
			values.get(i).eval(
					(QNumeric) mdvRecord.com.get(i));
			y.eval(i.qPlus(10));
			percents.get(i)
					.eval((QNumeric) mdvRecord.com.get(y));
			y.eval(i.qPlus(20));
			references.get(i).eval(
					(QNumeric) mdvRecord.com.get(y));
			i.plus(1);
		}
	}

	/*
	 * * Verifica campi
	 */
	public void ctf1()
	{
		// Runs the checks in order: vedsr error, search code, blank headers, then the action.
		// Indicator 60 marks any error, and 61 to 65 mark which part failed.
		messageModule.£dmsc1();
		// A £vedrc of "1" jumps straight to G9CTF1 and skips every other check.
		if (vedsrModule.£vedrc.eq("1"))
		{
			messageModule.£dmsme.movel("BAS0105");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		/*
		 * * Verifica campi semplice
		 */
		if (fmt1Record.w$risc.ne(RPJProgramSupport.Specials.BLANKS))
		{
			// Search code: car1 first saves the current screen rows into mdvRecord so B£MDV5 works
			// on the user's data; sca1 copies the result back only when indicator 35 is off after
			// the call.
			car1();
			pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
			programSupport.qCall("B£MDV5", new QData[] { pdsName,
					fmt1Record.w$risc, mdvRecord, indicator35Flag });
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			{
				sca1();
			}
			// The search code is cleared and indicator 10 set, so the next screen shows the result
			// instead of the pass running genarc.
			fmt1Record.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Each blank header sets 60 plus its own indicator (61 signal, 62 value, 63 percentage, 64
		// reference) and issues BAS0002.
		if (fmt1Record.w$si00.eq(RPJProgramSupport.Specials.BLANKS))
		{
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
		if (fmt1Record.w$va00.eq(RPJProgramSupport.Specials.BLANKS))
		{
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
		if (fmt1Record.w$pe00.eq(RPJProgramSupport.Specials.BLANKS))
		{
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
		if (fmt1Record.w$ri00.eq(RPJProgramSupport.Specials.BLANKS))
		{
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}

		/*
		 * * Verifica campi tabella
		 */
		if (fmt1Record.w$azio.ne(RPJProgramSupport.Specials.BLANKS))
		{
			// Actions run only when no check above failed; indicator 10 is set afterwards in
			// either case, so an action never leads into genarc.
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
			{
				// IN sends the keys and the four headers, like the start of genarc.
				if (fmt1Record.w$azio.eq("IN"))
				{
					indicModule.£indca.movel(fmt1Record.w$cart, true);
					indicModule.£inddo.movel(mdvRecord.w$docu, true);
					indicModule.£indti.movel(fmt1Record.w$tito, true);
					indicModule.£indmo.movel(mdvRecord.w$mode, true);
					indicModule.£indwn.movel(mdvRecord.w$scel, true);
					indicModule.£indaz.movel(fmt1Record.w$azio);
					indicatorArray.get(1).movel(fmt1Record.w$si00, true);
					indicatorArray.get(2).movel(fmt1Record.w$va00, true);
					indicatorArray.get(3).movel(fmt1Record.w$pe00, true);
					indicatorArray.get(4).movel(fmt1Record.w$ri00, true);
					indicModule.£indic();
					if (indicModule.£indrc.ne(RPJProgramSupport.Specials.BLANKS))
					{
						messageModule.£dmsme.movel(indicModule.£indrc);
						messageModule.£dmsfi.movel("MSGBA");
						programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
						messageModule.£dmsc2();
					}
				}
				else if (fmt1Record.w$azio.eq("SC"))
				{
					// SC sends each row the way genarc does, but with no IN before it and no FI
					// after it; the first failure stops the loop.
					i.eval(1);
					while (true)
					{
						if (!programSupport.qRunnable() || !i.le(10))
						{
							break;
						}
						indicatorArray.get(1).movel((QBufferedElement) signals.get(i), true);
						numberingModule.£tnutp.movel("N");
						numberingModule.£tnunr.eval((QNumeric) values.get(i));
						numberingModule.£tnupd.eval(2);
						numberingModule.£tnu();
						indicatorArray.movea(2, numberingModule.£tn, 16);
						numberingModule.£tnutp.movel("N");
						numberingModule.£tnunr.eval((QNumeric) percents.get(i));
						numberingModule.£tnupd.eval(2);
						numberingModule.£tnu();
						indicatorArray.movea(3, numberingModule.£tn, 16);
						numberingModule.£tnutp.movel("N");
						numberingModule.£tnunr.eval((QNumeric) references.get(i));
						numberingModule.£tnupd.eval(2);
						numberingModule.£tnu();
						indicatorArray.movea(4, numberingModule.£tn, 16);
						indicModule.£indaz.movel(fmt1Record.w$azio);
						indicModule.£indic();
						if (indicModule.£indrc.ne(RPJProgramSupport.Specials.BLANKS))
						{
							messageModule.£dmsme.movel(indicModule.£indrc);
							messageModule.£dmsfi.movel("MSGBA");
							programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
							messageModule.£dmsc2();
							break;
						}
						i.plus(1);
					}
				}
				else if (fmt1Record.w$azio.eq("CA"))
				{
					// CA passes the two-character w£ fields, not the w$ headers, in elements 1 to
					// 4.
					indicModule.£indaz.movel(fmt1Record.w$azio);
					indicatorArray.get(1).movel(fmt1Record.w£si00, true);
					indicatorArray.get(2).movel(fmt1Record.w£va00, true);
					indicatorArray.get(3).movel(fmt1Record.w£pe00,true);
					indicatorArray.get(4).movel(fmt1Record.w£ri00, true);
					indicModule.£indic();
					if (indicModule.£indrc.ne(RPJProgramSupport.Specials.BLANKS))
					{
						messageModule.£dmsme.movel(indicModule.£indrc);
						programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						programSupport.qIN.get(65)
								.eval(RPJProgramSupport.Specials.ON);
						messageModule.£dmsfi.movel("MSGBA");
						messageModule.£dmsc2();
					}
				}
				else if (fmt1Record.w$azio.eq("FI"))
				{
					// FI sets only the action code; the other module fields keep whatever earlier
					// calls left in them.
					indicModule.£indaz.movel(fmt1Record.w$azio);
					indicModule.£indic();
					if (indicModule.£indrc.ne(RPJProgramSupport.Specials.BLANKS))
					{
						messageModule.£dmsme.movel(indicModule.£indrc);
						messageModule.£dmsfi.movel("MSGBA");
						programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						programSupport.qIN.get(65)
								.eval(RPJProgramSupport.Specials.ON);
						messageModule.£dmsc2();
					}
				}
				else if (fmt1Record.w$azio.eq("GE"))
				{
					// GE refreshes only cart and document before the call.
					indicModule.£indaz.movel(fmt1Record.w$azio);
					indicModule.£indca.movel(fmt1Record.w$cart, true);
					indicModule.£inddo.movel(mdvRecord.w$docu, true);
					indicModule.£indic();
					if (indicModule.£indrc.ne(RPJProgramSupport.Specials.BLANKS))
					{
						messageModule.£dmsme.movel(indicModule.£indrc);
						messageModule.£dmsfi.movel("MSGBA");
						programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
						programSupport.qIN.get(65)
								.eval(RPJProgramSupport.Specials.ON);
						messageModule.£dmsc2();
					}
				}
				else
				{
					// Any other non-blank action is rejected with BAS0001 and indicators 60 and
					// 65.
					messageModule.£dmsme.movel("BAS0001");
					messageModule.£dmsfi.movel("MSGBA");
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
					messageModule.£dmsc2();
				}
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		/*
		 * * Messaggio di errore;
		 */
		programSupport.qLabel(TAG.G9CTF1);
		// Any error, including the vedsr jump, puts the text from £dms1m into the 76-character
		// message line w$mesv.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
		{
			messageModule.£dmsc4();
			fmt1Record.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/*
	 * * Annulla indicatori
	 */
	public void £ofv()
	{
		// qAll("0") fills the 20-character buffer with zeros, and movea from index 60 then turns
		// indicators 60 to 79 off, clearing every error flag before ctf1.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/*
	 * * Navigazione PDS
	 */
	public void £nav()
	{
		/*
		 * * Preparazione dati
		 */
		if (navAction.eq(RPJProgramSupport.Specials.BLANKS))
		{
			// Seeded from £pdsnp only while blank, so later F2 presses reuse the first value.
			navAction.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1"))
		{
			// With ££b£2j set to "1", B£NAV0 receives indicator 35 as a third argument; the other
			// path turns 35 off and calls with two parameters.
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON))
			{
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAction, navReturnCode },
						programSupport.qIN.get(35));
			}
		}

		/*
		 * * Navigazione
		 */
		else
		{
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON))
			{
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAction, navReturnCode });
			}
		}
	}

	/*
	 * * Files Fields
	 */
	public static class DSSF01 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;

		/**
		 * One byte at position 369 of the display file's information structure, compared with
		 * keyModule's key codes in _main.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3UFMT1 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Carries bModule's £rasdi to and from UIA.
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * Search code: when non-blank, ctf1 calls B£MDV5 and then blanks it.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		/**
		 * Action IN, SC, CA, FI or GE for ctf1; blank means none, and any other value gives
		 * BAS0001.
		 */
		@DataDef(length = 2)
		public QCharacter w$azio;

		/**
		 * 40 characters here but 10 in mdvRecord, so only the first 10 survive a save.
		 */
		@DataDef(length = 40)
		public QCharacter w$tito;

		@DataDef(length = 40)
		public QCharacter w$cart;

		@DataDef(length = 10)
		public QCharacter w$docu00;

		@DataDef(length = 10)
		public QCharacter w$mode00;

		@DataDef(length = 2)
		public QCharacter w$scel00;

		/**
		 * These two-character fields are read only by the CA action.
		 */
		@DataDef(length = 2)
		public QCharacter w£si00;

		@DataDef(length = 2)
		public QCharacter w£va00;

		@DataDef(length = 2)
		public QCharacter w£pe00;

		@DataDef(length = 2)
		public QCharacter w£ri00;

		/**
		 * Header values: each must be non-blank or ctf1 raises BAS0002, and together they form the
		 * IN line sent to the indicator module.
		 */
		@DataDef(length = 10)
		public QCharacter w$si00;

		@DataDef(length = 12)
		public QCharacter w$va00;

		@DataDef(length = 12)
		public QCharacter w$pe00;

		@DataDef(length = 12)
		public QCharacter w$ri00;

		/**
		 * Per-row groups follow for rows 01 to 10: signal, value, percentage and reference.
		 * Signals live only here, while the decimals are filled from tstind0v only in UIA mode.
		 */
		@DataDef(length = 10)
		public QCharacter w$si01;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$va0100;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$pe0100;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$ri0100;

		@DataDef(length = 10)
		public QCharacter w$si02;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$va0200;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$pe0200;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$ri0200;

		@DataDef(length = 10)
		public QCharacter w$si03;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$va0300;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$pe0300;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$ri0300;

		@DataDef(length = 10)
		public QCharacter w$si04;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$va0400;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$pe0400;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$ri0400;

		@DataDef(length = 10)
		public QCharacter w$si05;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$va0500;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$pe0500;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$ri0500;

		@DataDef(length = 10)
		public QCharacter w$si06;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$va0600;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$pe0600;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$ri0600;

		@DataDef(length = 10)
		public QCharacter w$si07;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$va0700;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$pe0700;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$ri0700;

		@DataDef(length = 10)
		public QCharacter w$si08;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$va0800;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$pe0800;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$ri0800;

		@DataDef(length = 10)
		public QCharacter w$si09;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$va0900;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$pe0900;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$ri0900;

		@DataDef(length = 10)
		public QCharacter w$si10;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$va1000;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$pe1000;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$ri1000;

		/**
		 * Copied to and from tstind0v.w$nues only in UIA mode.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * Message line, filled at G9CTF1 after an error.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/*
	 * * MDV record
	 */
	public static class ua3MDVTO extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Positions 1 to 42 hold title, cart, document, mode and choice; positions 43 to 45 are
		 * not mapped by any field.
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter ççtito;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter ççcart;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$docu;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter w$mode;

		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter w$scel;

		/**
		 * Ten 6-character signals at positions 46 to 105.
		 */
		@DataDef(dimension = 10, length = 6)
		@Overlay(position = 46)
		public QArray<QCharacter> si1;

		/**
		 * Thirty numbers from position 106: values in 1 to 10, percentages in 11 to 20 and
		 * references in 21 to 30, as car1 and sca1 place them.
		 */
		@DataDef(dimension = 30, precision = 5)
		@Overlay(position = 106)
		public QArray<QDecimal> com;
	}

	public static class ua3MDVT2 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper
	{
		private static final long serialVersionUID = 1L;
	}
}
