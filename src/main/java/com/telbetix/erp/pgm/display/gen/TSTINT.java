/*
 * Runs an interactive screen that edits ten rows, each made of a code (sig) and three packed
 * amounts (val, pes, rif), kept between runs in the mdvOutput structure. £inizi, when run, loads
 * the rows from mdvOutput through sca1, and _main writes them back through car1 before its last
 * £uimdv call. Each pass of _main copies the first ten array entries into the screen fields and
 * shows FMT1, either directly through the tstint0v display file or as one record exchanged through
 * the uia module, depending on £inzjt. It then copies the fields back into the arrays and acts on
 * the key left in dssf01.£key. The passes share indicators in qRPJ.qIN: 10 marks a recognised
 * function key, 60 a pending message, and 35 and 37 are handed to the navigation and timing calls.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTINT0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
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

@Program(name = "TSTINT")
public class TSTINT extends RPJProgram {
	/**
	 * Label target for qJump in ctf1: each recognised function key continues at
	 * qLabel(TAG.G9CTF1), skipping dms.£dmsc1 and the default con1 call and landing on the message
	 * check.
	 */
	public enum TAG {
		G9CTF1;
	}

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3UIA uia;
	@Inject
	private ua3KEY key;
	@Inject
	private ua3DMS dms;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR vedsr;
	@Inject
	private ua3FEM fem;
	/**
	 * Opened explicitly, and only by £inizi when £inzjt is "I"; its info structure is dssf01,
	 * whose byte at position 369 is read as the key pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTINT0V> tstint0v;
	/**
	 * Passed by £iniztr as the object name in the archiveBridge request.
	 */
	@DataDef(length = 10, value = "TSTINT    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userProfile;
	/**
	 * Row data, 1-based. This program only reads or writes entries 1 to 10 itself, but elb1 passes
	 * the whole arrays to B£INT0L.
	 */
	@DataDef(dimension = 1000, length = 10)
	private QArray<QCharacter> sig;
	/**
	 * In car1 and sca1, row n of val maps to mdvOutput.com(n), pes to com(n+10) and rif to
	 * com(n+20); com entries are declared with precision 5 and no scale.
	 */
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> val;
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> rif;
	@DataDef(dimension = 1000, precision = 11, scale = 2, packed = true)
	private QArray<QDecimal> pes;
	/**
	 * Only £key is mapped; ctf1, £nav's callers and the loop exit compare it with
	 * key.£fNN.byteValue().
	 */
	private DSSF01 dssf01;
	/**
	 * Holds the ten codes (w$si01..w$si10), the two long texts, the request field w$risc and the
	 * message line in both display modes; in "L" mode it also carries a copy of every screen field
	 * to and from uia.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatBuffer1;
	private MEDAV00F medav;
	/**
	 * 300-byte overlay on £mdvto, the area read by sca1, filled by car1 and passed whole to
	 * B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;
	@DataDef(dimension = 200, length = 80, values = "-         Funzioni non previste")
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Messages;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTable2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTable1;
	/**
	 * Loop index for car1 and sca1; y holds i+10 or i+20, at most 30, which fits in two packed
	 * digits.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal i;
	@DataDef(precision = 2, packed = true)
	private QDecimal y;
	/**
	 * Counts B£INT0L calls in elb1, from 1 up to the screen's w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(length = 2)
	private QCharacter command;
	@DataDef(length = 7)
	private QCharacter returnCode;
	@DataDef(length = 75)
	private QCharacter messageText;
	@DataDef(length = 10)
	private QCharacter messageFile;
	@DataDef(length = 7)
	private QCharacter messageCode;
	@DataDef(length = 45)
	private QCharacter messageValue;
	/**
	 * Twenty '0' characters; its length sets how many indicators £ofv clears, so 60 through 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navigationTarget;
	@DataDef(length = 7)
	private QCharacter navigationReturnCode;
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * Receives the indicator argument of the B£MDV5 call.
	 */
	@DataDef(length = 1)
	private QCharacter exitIndicator35;

	@Main
	public void _main() {
		// Runs £Mdv before the first screen, then ctf1 once with whatever key dssf01 holds, so
		// w$nues is forced to at least 1 and the indicators start cleared.
		£uimdv();
		ctf1();
		£ofv();
		counter1.eval(1);
		// One pass per screen exchange.
		while (qRPJ.qRunnable()) {
			// Stages the current rows: codes go into formatBuffer1, amounts into the display
			// record, so both modes start from the array contents.
			formatBuffer1.w$si01.movel(sig.get(1));
			formatBuffer1.w$si02.movel(sig.get(2));
			formatBuffer1.w$si03.movel(sig.get(3));
			formatBuffer1.w$si04.movel(sig.get(4));
			formatBuffer1.w$si05.movel(sig.get(5));
			formatBuffer1.w$si06.movel(sig.get(6));
			formatBuffer1.w$si07.movel(sig.get(7));
			formatBuffer1.w$si08.movel(sig.get(8));
			formatBuffer1.w$si09.movel(sig.get(9));
			formatBuffer1.w$si10.movel(sig.get(10));
			tstint0v.get().w$va01.movel(val.get(1));
			tstint0v.get().w$va02.movel(val.get(2));
			tstint0v.get().w$va03.movel(val.get(3));
			tstint0v.get().w$va04.movel(val.get(4));
			tstint0v.get().w$va05.movel(val.get(5));
			tstint0v.get().w$va06.movel(val.get(6));
			tstint0v.get().w$va07.movel(val.get(7));
			tstint0v.get().w$va08.movel(val.get(8));
			tstint0v.get().w$va09.movel(val.get(9));
			tstint0v.get().w$va10.movel(val.get(10));
			tstint0v.get().w$pe01.movel(pes.get(1));
			tstint0v.get().w$pe02.movel(pes.get(2));
			tstint0v.get().w$pe03.movel(pes.get(3));
			tstint0v.get().w$pe04.movel(pes.get(4));
			tstint0v.get().w$pe05.movel(pes.get(5));
			tstint0v.get().w$pe06.movel(pes.get(6));
			tstint0v.get().w$pe07.movel(pes.get(7));
			tstint0v.get().w$pe08.movel(pes.get(8));
			tstint0v.get().w$pe09.movel(pes.get(9));
			tstint0v.get().w$pe10.movel(pes.get(10));
			tstint0v.get().w$ri01.movel(rif.get(1));
			tstint0v.get().w$ri02.movel(rif.get(2));
			tstint0v.get().w$ri03.movel(rif.get(3));
			tstint0v.get().w$ri04.movel(rif.get(4));
			tstint0v.get().w$ri05.movel(rif.get(5));
			tstint0v.get().w$ri06.movel(rif.get(6));
			tstint0v.get().w$ri07.movel(rif.get(7));
			tstint0v.get().w$ri08.movel(rif.get(8));
			tstint0v.get().w$ri09.movel(rif.get(9));
			tstint0v.get().w$ri10.movel(rif.get(10));
			// Any mode other than "L" shows FMT1 through the display file; "L" routes the same
			// record through uia.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstint0v.get().fmt1.show();
			} else {
				// format exchanged through the UIA module instead of the display file
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				// Every screen field is copied into formatBuffer1 so the whole buffer can travel
				// in £uiad1. After the EXFMT call the buffer comes back and the same fields are
				// copied out in the same order, so a new screen field needs both halves.
				formatBuffer1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatBuffer1.w$int300.movel(mdvOutput.w$int3);
				formatBuffer1.w$sign00.movel(mdvOutput.w$sign);
				formatBuffer1.w$rife00.movel(mdvOutput.w$rife);
				formatBuffer1.w$va0100.movel(tstint0v.get().w$va01);
				formatBuffer1.w$pe0100.movel(tstint0v.get().w$pe01);
				formatBuffer1.w$ri0100.movel(tstint0v.get().w$ri01);
				formatBuffer1.w$va0200.movel(tstint0v.get().w$va02);
				formatBuffer1.w$pe0200.movel(tstint0v.get().w$pe02);
				formatBuffer1.w$ri0200.movel(tstint0v.get().w$ri02);
				formatBuffer1.w$va0300.movel(tstint0v.get().w$va03);
				formatBuffer1.w$pe0300.movel(tstint0v.get().w$pe03);
				formatBuffer1.w$ri0300.movel(tstint0v.get().w$ri03);
				formatBuffer1.w$va0400.movel(tstint0v.get().w$va04);
				formatBuffer1.w$pe0400.movel(tstint0v.get().w$pe04);
				formatBuffer1.w$ri0400.movel(tstint0v.get().w$ri04);
				formatBuffer1.w$va0500.movel(tstint0v.get().w$va05);
				formatBuffer1.w$pe0500.movel(tstint0v.get().w$pe05);
				formatBuffer1.w$ri0500.movel(tstint0v.get().w$ri05);
				formatBuffer1.w$va0600.movel(tstint0v.get().w$va06);
				formatBuffer1.w$pe0600.movel(tstint0v.get().w$pe06);
				formatBuffer1.w$ri0600.movel(tstint0v.get().w$ri06);
				formatBuffer1.w$va0700.movel(tstint0v.get().w$va07);
				formatBuffer1.w$pe0700.movel(tstint0v.get().w$pe07);
				formatBuffer1.w$ri0700.movel(tstint0v.get().w$ri07);
				formatBuffer1.w$va0800.movel(tstint0v.get().w$va08);
				formatBuffer1.w$pe0800.movel(tstint0v.get().w$pe08);
				formatBuffer1.w$ri0800.movel(tstint0v.get().w$ri08);
				formatBuffer1.w$va0900.movel(tstint0v.get().w$va09);
				formatBuffer1.w$pe0900.movel(tstint0v.get().w$pe09);
				formatBuffer1.w$ri0900.movel(tstint0v.get().w$ri09);
				formatBuffer1.w$va1000.movel(tstint0v.get().w$va10);
				formatBuffer1.w$pe1000.movel(tstint0v.get().w$pe10);
				formatBuffer1.w$ri1000.movel(tstint0v.get().w$ri10);
				formatBuffer1.w$nues00.movel(tstint0v.get().w$nues);
				uia.£uiads.£uiad1.movel(formatBuffer1, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				formatBuffer1.movel(uia.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatBuffer1.£rasdi00);
				mdvOutput.w$int3.movel(formatBuffer1.w$int300);
				mdvOutput.w$sign.movel(formatBuffer1.w$sign00);
				mdvOutput.w$rife.movel(formatBuffer1.w$rife00);
				tstint0v.get().w$va01.movel(formatBuffer1.w$va0100);
				tstint0v.get().w$pe01.movel(formatBuffer1.w$pe0100);
				tstint0v.get().w$ri01.movel(formatBuffer1.w$ri0100);
				tstint0v.get().w$va02.movel(formatBuffer1.w$va0200);
				tstint0v.get().w$pe02.movel(formatBuffer1.w$pe0200);
				tstint0v.get().w$ri02.movel(formatBuffer1.w$ri0200);
				tstint0v.get().w$va03.movel(formatBuffer1.w$va0300);
				tstint0v.get().w$pe03.movel(formatBuffer1.w$pe0300);
				tstint0v.get().w$ri03.movel(formatBuffer1.w$ri0300);
				tstint0v.get().w$va04.movel(formatBuffer1.w$va0400);
				tstint0v.get().w$pe04.movel(formatBuffer1.w$pe0400);
				tstint0v.get().w$ri04.movel(formatBuffer1.w$ri0400);
				tstint0v.get().w$va05.movel(formatBuffer1.w$va0500);
				tstint0v.get().w$pe05.movel(formatBuffer1.w$pe0500);
				tstint0v.get().w$ri05.movel(formatBuffer1.w$ri0500);
				tstint0v.get().w$va06.movel(formatBuffer1.w$va0600);
				tstint0v.get().w$pe06.movel(formatBuffer1.w$pe0600);
				tstint0v.get().w$ri06.movel(formatBuffer1.w$ri0600);
				tstint0v.get().w$va07.movel(formatBuffer1.w$va0700);
				tstint0v.get().w$pe07.movel(formatBuffer1.w$pe0700);
				tstint0v.get().w$ri07.movel(formatBuffer1.w$ri0700);
				tstint0v.get().w$va08.movel(formatBuffer1.w$va0800);
				tstint0v.get().w$pe08.movel(formatBuffer1.w$pe0800);
				tstint0v.get().w$ri08.movel(formatBuffer1.w$ri0800);
				tstint0v.get().w$va09.movel(formatBuffer1.w$va0900);
				tstint0v.get().w$pe09.movel(formatBuffer1.w$pe0900);
				tstint0v.get().w$ri09.movel(formatBuffer1.w$ri0900);
				tstint0v.get().w$va10.movel(formatBuffer1.w$va1000);
				tstint0v.get().w$pe10.movel(formatBuffer1.w$pe1000);
				tstint0v.get().w$ri10.movel(formatBuffer1.w$ri1000);
				tstint0v.get().w$nues.movel(formatBuffer1.w$nues00);
			}
			// Reads the edited rows back from the screen in both modes, before the exit check, so
			// values typed on the exit screen are kept.
			sig.get(1).movel(formatBuffer1.w$si01);
			sig.get(2).movel(formatBuffer1.w$si02);
			sig.get(3).movel(formatBuffer1.w$si03);
			sig.get(4).movel(formatBuffer1.w$si04);
			sig.get(5).movel(formatBuffer1.w$si05);
			sig.get(6).movel(formatBuffer1.w$si06);
			sig.get(7).movel(formatBuffer1.w$si07);
			sig.get(8).movel(formatBuffer1.w$si08);
			sig.get(9).movel(formatBuffer1.w$si09);
			sig.get(10).movel(formatBuffer1.w$si10);
			val.get(1).movel(tstint0v.get().w$va01);
			val.get(2).movel(tstint0v.get().w$va02);
			val.get(3).movel(tstint0v.get().w$va03);
			val.get(4).movel(tstint0v.get().w$va04);
			val.get(5).movel(tstint0v.get().w$va05);
			val.get(6).movel(tstint0v.get().w$va06);
			val.get(7).movel(tstint0v.get().w$va07);
			val.get(8).movel(tstint0v.get().w$va08);
			val.get(9).movel(tstint0v.get().w$va09);
			val.get(10).movel(tstint0v.get().w$va10);
			pes.get(1).movel(tstint0v.get().w$pe01);
			pes.get(2).movel(tstint0v.get().w$pe02);
			pes.get(3).movel(tstint0v.get().w$pe03);
			pes.get(4).movel(tstint0v.get().w$pe04);
			pes.get(5).movel(tstint0v.get().w$pe05);
			pes.get(6).movel(tstint0v.get().w$pe06);
			pes.get(7).movel(tstint0v.get().w$pe07);
			pes.get(8).movel(tstint0v.get().w$pe08);
			pes.get(9).movel(tstint0v.get().w$pe09);
			pes.get(10).movel(tstint0v.get().w$pe10);
			rif.get(1).movel(tstint0v.get().w$ri01);
			rif.get(2).movel(tstint0v.get().w$ri02);
			rif.get(3).movel(tstint0v.get().w$ri03);
			rif.get(4).movel(tstint0v.get().w$ri04);
			rif.get(5).movel(tstint0v.get().w$ri05);
			rif.get(6).movel(tstint0v.get().w$ri06);
			rif.get(7).movel(tstint0v.get().w$ri07);
			rif.get(8).movel(tstint0v.get().w$ri08);
			rif.get(9).movel(tstint0v.get().w$ri09);
			rif.get(10).movel(tstint0v.get().w$ri10);
			// F03 or F12 leaves the loop straight away; car1 then saves the rows read just above.
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc is sent to B£MDV5 together with mdvOutput. It is then blanked so
			// the next pass does not send it again. ctf1 and elb1 are skipped on that pass.
			if (formatBuffer1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", pdsName, formatBuffer1.w$risc, mdvOutput, exitIndicator35);
				formatBuffer1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// elb1 runs only when ctf1 took its default branch (indicator 10 off) and no
				// message is pending (60 off). ctf1 clears 60 through £ofv before it raises it.
				ctf1();
				if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}
			counter1.plus(1);
		}
		// Saves the rows into mdvOutput before the final £Mdv call, so that call sees the values
		// from the last screen.
		car1();
		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		// In "L" mode, unless £uiano is "1", sends uia a final request with £uiatf "L".
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Shared entry to £Mdv, used at the start and end of _main and by £inizi.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Resets uia and names TSTINT0V as its file before any exchange. It opens the display file
	 * only in "I" mode, runs £iniztr when ££b£2i is set, and finally calls £Mdv and unpacks
	 * mdvOutput into the row arrays.
	 */
	public void £inizi() {
		uia.£uia00();
		uia.£uiads.£uiafi.movel("TSTINT0V", true);
		uia.£uiads.£uialv.eval("01014319112016");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstint0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		£uimdv();
		sca1();
	}

	/**
	 * Builds a "TRA" request for object programName of type "OJ*PGM", with the library taken from
	 * ££b£2i and targets £FEM/£FE0. fem.£fe0 and its element count go in £a£bio before £a£b runs,
	 * and £a£bio is copied back into fem.£fe0 afterwards, so that order must stay.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(fem.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fem.£fe0));
		archiveBridge.£a£b();
		fem.£fe0.eval(archiveBridge.£a£bio);
	}

	/**
	 * Handles the key from the last screen. A w$nues of 0 is raised to 1 so that elb1 makes at
	 * least one B£INT0L call; for example 0 becomes 1, giving one call.
	 */
	public void ctf1() {
		if (tstint0v.get().w$nues.eq(0)) {
			tstint0v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 stays on for F02, F22, F05, F04 and F16; only the final else branch turns
		// it off, and that is what lets _main call elb1.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(key.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f22.byteValue())) {
			dms.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f05.byteValue())) {
			// F05 flips indicator 42 on each press: off becomes on, on becomes off.
			if (qRPJ.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f16.byteValue())) {
			// F16 runs vedsr for "£INT01"; a return code of "1" queues message BAS0105 and raises
			// indicator 60, which also keeps elb1 from running on this pass.
			vedsr.£vedsm.movel("£INT01");
			vedsr.£vedsr();
			if (vedsr.£vedrc.eq("1")) {
				dms.£dmsme.movel("BAS0105");
				dms.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		// Default path for unrecognised keys: dms.£dmsc1, then con1 unless the key was F10.
		dms.£dmsc1();
		if (dssf01.£key.ne(key.£f10.byteValue())) {
			con1();
		}
		qRPJ.qLabel(TAG.G9CTF1);
		// Reached by every path; a pending message is processed by £dmsc4 and its text £dms1m
		// shown in w$mesv.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			formatBuffer1.w$mesv.movel(dms.£dms1m);
		}
	}

	/**
	 * Called for F04 and for every unrecognised key except F10.
	 */
	public void con1() {
		if (qRPJ.qBox("A").eq("B")) {
			fem.£fem();
		}
	}

	/**
	 * Packs rows into mdvOutput. For i=3: si1(3) gets sig(3), com(3) gets val(3), com(13) gets
	 * pes(3) and com(23) gets rif(3). si1 entries are 6 characters against 10 in sig, and
	 * ççint1/ççint2 are 12 characters against 60 in w$int1/w$int2, with each move left-aligned.
	 */
	public void car1() {
		i.eval(1);
		while (qRPJ.qRunnable() && i.le(10)) {
			mdvOutput.si1.get(i).movel(sig.get(i));
			mdvOutput.com.get(i).eval(val.get(i));
			y.eval(i.qPlus(10));
			mdvOutput.com.get(y).eval(pes.get(i));
			y.eval(i.qPlus(20));
			mdvOutput.com.get(y).eval(rif.get(i));
			i.plus(1);
		}
		mdvOutput.ççint1.movel(formatBuffer1.w$int1);
		mdvOutput.ççint2.movel(formatBuffer1.w$int2);
	}

	/**
	 * Inverse of car1, using the same slot mapping (n, n+10, n+20) in the other direction.
	 */
	public void sca1() {
		i.eval(1);
		while (qRPJ.qRunnable() && i.le(10)) {
			sig.get(i).movel(mdvOutput.si1.get(i));
			val.get(i).eval(mdvOutput.com.get(i));
			y.eval(i.qPlus(10));
			pes.get(i).eval(mdvOutput.com.get(y));
			y.eval(i.qPlus(20));
			rif.get(i).eval(mdvOutput.com.get(y));
			i.plus(1);
		}
		formatBuffer1.w$int1.movel(mdvOutput.ççint1, true);
		formatBuffer1.w$int2.movel(mdvOutput.ççint2, true);
	}

	/**
	 * Calls B£INT0L w$nues times with the long texts, the three mdvOutput fields, the whole row
	 * arrays and command/returnCode; for w$nues=3 counter2 runs 1, 2, 3. £tim is called before and
	 * after the loop with timeCount set to w$nues.
	 */
	public void elb1() {
		timeCount.eval(tstint0v.get().w$nues);
		£tim();
		counter2.eval(1);
		while (qRPJ.qRunnable() && counter2.le(tstint0v.get().w$nues)) {
			qRPJ.qCall("B£INT0L", formatBuffer1.w$int1, formatBuffer1.w$int2, mdvOutput.w$int3, mdvOutput.w$sign,
					mdvOutput.w$rife, sig, val, pes, rif, command, returnCode);
			counter2.plus(1);
		}
		£tim();
	}

	/**
	 * Looks up messageCode in messageFile, using "MSGBA" when the file is blank, and joins any
	 * messageValue onto the returned text. messageValue is blanked at the end so the next call
	 * does not repeat it.
	 */
	public void £msgci() {
		if (messageFile.eq(RPJProgramSupport.Specials.BLANKS)) {
			messageFile.movel("MSGBA   ");
		}
		messageText.movel(RPJProgramSupport.Specials.BLANKS);
		qRPJ.qCall("B£GMSGCL", messageFile, messageCode, messageText);
		if (messageValue.ne(RPJProgramSupport.Specials.BLANKS)) {
			messageText.cat(messageText, messageValue, 1, true);
		}
		messageValue.move(RPJProgramSupport.Specials.BLANKS);
	}

	// switches off the 20 indicators starting at 60
	public void £ofv() {
		// qAll("0") fills all 20 characters, and movea sets one indicator per character starting
		// at 60.
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Defaults the target to £pdsnp when blank and calls B£NAV0 only when qDSP.qINKB is on, with
	 * the return code blanked first. When ££b£2j is "1", indicator 35 is passed as an extra
	 * argument; otherwise 35 is turned off and the call gets only the two fields.
	 */
	public void £nav() {
		if (navigationTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			navigationTarget.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navigationReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navigationTarget, navigationReturnCode }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navigationReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", navigationTarget, navigationReturnCode);
			}
		}
	}

	/**
	 * Does nothing when timeCount is 1, so a single-row elb1 makes no B£TIM0 call. Indicator 37
	 * follows the same ££b£2j rule that £nav applies to 35.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timeCount }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qCall("B£TIM0", timeCount);
			}
		}
	}

	/**
	 * Maps only the key byte at position 369 of the display file's info area.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Field order matches the copy order in _main's "L" branch; the one-byte overlay at 2499
	 * places a field at that offset of the buffer moved into £uiad1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 60)
		public QCharacter w$int1;
		@DataDef(length = 60)
		public QCharacter w$int2;
		@DataDef(length = 10)
		public QCharacter w$int300;
		@DataDef(length = 10)
		public QCharacter w$sign00;
		@DataDef(length = 1)
		public QCharacter w$rife00;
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
		 * Same precision as timeCount, which elb1 fills from the screen's w$nues.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Layout by position: ççint1 1-12, ççint2 13-24, w$int3 25-34, w$sign 35-44, w$rife 45, si1
	 * ten 6-character codes at 46-105, and com from 106 onwards.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 12)
		@Overlay(position = 1)
		public QCharacter ççint1;
		@DataDef(length = 12)
		@Overlay(position = 13)
		public QCharacter ççint2;
		@DataDef(length = 10)
		@Overlay(position = 25)
		public QCharacter w$int3;
		@DataDef(length = 10)
		@Overlay(position = 35)
		public QCharacter w$sign;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter w$rife;
		@DataDef(dimension = 10, length = 6)
		@Overlay(position = 46)
		public QArray<QCharacter> si1;
		/**
		 * Thirty entries in three blocks of ten: val in 1-10, pes in 11-20 and rif in 21-30, as
		 * car1 and sca1 index them.
		 */
		@DataDef(dimension = 30, precision = 5)
		@Overlay(position = 106)
		public QArray<QDecimal> com;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
