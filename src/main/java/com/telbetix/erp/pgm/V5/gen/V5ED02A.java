/*
 * Drives one selection screen and, depending on indicator 40, either runs an interactive prompt or
 * forwards its four entry parameters to V5FA05CL. On the interactive path gef1 shows fmt1
 * (directly, or through uia when job type £inzjt is "L"), £ofv clears indicators 60–79, £nav
 * handles the navigation key, and ctf1 checks the muFormat1 values, sets error indicators and
 * messages, and builds a selection string in mub.£przqs with range clauses from prz. Once the user
 * leaves the loop with F06 or F11, the string is copied into the £udlda area, the next program
 * name is chosen from the edit-table entry, and gpe.£gpe is called. muFormat1 and muFormat2
 * overlay the areas named £mdvto and £udlda, and indicators 10, 35, 36, 40 and 60–67 carry state
 * between the methods.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5ED02AV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5ED02A")
public class V5ED02A extends RPJProgram {
	private static final long serialVersionUID = 1L;
	/**
	 * Supplies the indicator array qIN, the last-record indicator qINLR, external calls and the
	 * label and jump support used by gef1.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	/**
	 * Supplies the key-state indicators INKB, INKK and INKL read by £nav and gef1.
	 */
	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3AUA aua;
	@Inject
	private ua3KEY key;
	@Inject
	private ua3HEX hex;
	@Inject
	private ua3UIA uia;
	@Inject
	protected ua3MDV mdv;
	@Inject
	private ua3GPE gpe;
	@Inject
	private ua3PRZ prz;
	@Inject
	private ua3CKO cko;
	
	@Inject
	private ua3RITES rites;
	
	/**
	 * £inizi opens this display only when £inzjt is "I"; the info attribute names the dssf01
	 * field, whose key byte drives gef1.
	 */
	@FileDef(userOpen = true, info="dssf01")
	protected QDisplay<V5ED02AV> v5ed02av;
	
	@DataDef(length=10, value="V5ED02A   ")
	private QCharacter programId;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Only t$v5d1 is read here: it is shown on screen and feeds the prz type code for the T§CODF
	 * range.
	 */
	@DataDef(length=100)
	private V5D$DS v5dDs;
	/**
	 * Loaded from the V51 table entry "*" in £inizi, or cleared when that lookup sets indicator
	 * 35.
	 */
	@DataDef(length=100)
	private V51$DS v51Ds;
	/**
	 * Screen image for the uia path: gef1 passes it whole to uia and reads it back, and it also
	 * holds table descriptions and the message line.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 formatBuffer;
	/**
	 * Filled from the EDT table entry that matches w$mess; t$edtb and t$edtc later choose the
	 * program name put in u$pgme.
	 */
	@DataDef(length=100)
	private EDT$DS editDs;
	/**
	 * Values the user edits; ctf1 writes the normalised range bounds back into it.
	 */
	@Overlay(name="£mdvto")
	private ua3MU_V5ED02A_1 muFormat1;
	/**
	 * Validated values and range bounds passed on through the £udlda area; gef2 fills its
	 * parameter fields before writing that area.
	 */
	@Overlay(name="£udlda")
	private ua3MU_V5ED02A_2 muFormat2;
	/**
	 * Only the key byte at position 369 is read, and it is compared against the key module's
	 * function-key constants.
	 */
	private DSSF01 dssf01;
	/**
	 * navaz and navrc are the two arguments of B£NAV0; navaz defaults to £pdsnp when blank.
	 */
	@DataDef(length=10)
	private QCharacter navaz;
	@DataDef(length=7)
	private QCharacter navrc;
	/**
	 * Twenty '0' characters that £ofv moves over indicators 60 to 79.
	 */
	@DataDef(length=20)
	private QCharacter in20;
	@DataDef(length=10)
	private QCharacter dmsrl;
	@DataDef(length=10)
	private QCharacter dmspt;
	/**
	 * Entry parameters, in _params order; only gef2 reads them.
	 */
	@DataDef(length=1)
	private QCharacter paramFl19;
	@DataDef(length=15)
	private QCharacter paramNfat;
	@DataDef(precision=8, packed=true)
	private QDecimal paramDfat;
	@DataDef(length=15)
	private QCharacter paramCodf;
	/**
	 * Counts how many of w$az11 and w$az13 are non-blank; ctf1 accepts only a count of exactly
	 * one.
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal consce;
	@DataDef(length=1)
	private QCharacter aaa001;
	@DataDef(length=1)
	private QCharacter bbb002;
	
	/**
	 * Labels for qLabel and qJump in gef1: S1GEF1 is the redisplay point inside the loop, G9GEF1
	 * the exit point after the submission steps.
	 */
	public enum TAG {S1GEF1, G9GEF1}

	/**
	 * Callers pass the parameters by position, so the order fl19, nfat, dfat, codf must match
	 * theirs.
	 */
	@Entry
	public QData[] _params()
	{
		return new QData[] {paramFl19, paramNfat, paramDfat, paramCodf};
	}

	/**
	 * Chooses the path from indicator 40, which £inizi sets on when £pdspr is greater than zero;
	 * the second test reads 40 again after gef1 has run.
	 */
	@Main
	public void _main()
	{
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
		{
			gef1();
			}
		if (qRPJ.qIN.get(40).eq(Specials.ON))
		{
			gef2();
			}
		£uimdv();
		
		// Setting LR on ends the program after this call; the block below runs only for job type
		// "L" when £uiano is not "1", and calls uia with transaction type "L".
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && mub.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1"))
		{
			if (qRPJ.qINLR.eq(Specials.ON))
			{uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON))
			{uia.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
			}
	}
	
	/**
	 * Calls the mdv module; both £inizi and _main go through here.
	 */
	public void £uimdv() {
		mdv.£mdvpv.ne(0);
		mdv.£mdv();
	}

	/**
	 * Calls B£NAV0 only when the INKB key indicator is on, with navaz defaulted from £pdsnp when
	 * blank.
	 */
	public void £nav()
	{
		if (navaz.eq(Specials.BLANKS))
		{
			navaz.movel(mub.£mu_£pds_1.£pdsnp);
			}
		// When ££b£2j is "1" the call also gets indicator 35, so it can report through it;
		// otherwise 35 is turned off first and the call gets only two arguments.
		if (bModule.b£2$ds.££b£2j.eq("1"))
		{
			if (qDSP.qINKB.eq(Specials.ON))
			{
				// navrc is blanked before each call so a return code from an earlier call is not
				// read back.
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navaz, navrc}, qRPJ.qIN.get(35));
				}
			}
		else
		{
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON))
			{
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navaz, navrc});
				}
			}
	}

	/**
	 * Each '0' in in20 turns off one indicator from 60 upward, so all 20 indicators 60–79 end up
	 * off and errors from the previous round are cleared before ctf1 sets them again.
	 */
	public void £ofv()
	{
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
		
	}

	/**
	 * Prepares uia, the display and the module areas, looks up the table code and its description,
	 * sets indicator 40, clears the parameter fields when 40 is off, and runs the two aua steps.
	 */
	public void £inizi()
	{
		uia.£uia00();
		uia.£uiads.£uiafi.movel("V5ED02AV", true);
		uia.£uiads.£uialv.eval("13560902122017");
		if (mub.£inzds.£inzjt.eq("I"))
		{v5ed02av.open();
		}
		dmsrl.movel("01.00", true);
		dmspt.movel(Specials.BLANKS, true);
		£uimdv();
		// Reads the V51 entry "*"; indicator 35 on is treated as a failed lookup, as it is in
		// ctf1.
		rites.£ritst.movel("V51", true);
		rites.£ritel.movel("*", true);
		rites.£rites();
		// On a failed lookup v51Ds is cleared and the table code falls back to "CLI"; otherwise
		// the code comes from t$v51d.
		if (qRPJ.qIN.get(35).eq(Specials.ON))
		{
			v51Ds.clear();
			}
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
		{
			v51Ds.movel(rites.£ritli);
			}
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
		{
			muFormat2.u$tcdf.movel(v51Ds.t$v51d);
			}
		if (qRPJ.qIN.get(35).eq(Specials.ON))
		{
			muFormat2.u$tcdf.movel("CLI");
			}
		// Second lookup in table BRE with that code; its description ends up in wçcodf for the
		// screen.
		rites.£ritst.movel("BRE", true);
		rites.£ritel.movel(muFormat2.u$tcdf, true);
		rites.£rites();
		formatBuffer.wçcodf.movel(rites.£ritds);
		// Indicator 40 selects the parameter path in _main: on when £pdspr is greater than zero,
		// off otherwise.
		if (mub.£mu_£pds_1.£pdspr.gt(0))
		{
			qRPJ.qIN.get(40).eval(Specials.ON);
			}
		else
		{
			qRPJ.qIN.get(40).eval(Specials.OFF);
			}
		// On the interactive path the three parameter fields in the £udlda overlay start empty,
		// with the date at zero.
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
		{
			muFormat2.u$fl19.movel(Specials.BLANKS);
			}
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
		{
			muFormat2.u$nfat.movel(Specials.BLANKS);
			}
		if (qRPJ.qIN.get(40).eq(Specials.OFF))
		{
			muFormat2.u$dfat.eval(0);
			}
		// Fills user £pdsnu, £pdsnp and the text "ABILITA " for £auac1, then sets the operation
		// "**" for £auac2; the two calls run in this order.
		aua.£auaut.movel(mub.£pdsnu);
		aua.£auaaz.movel(mub.£mu_£pds_1.£pdsnp);
		aua.£auara.movel("ABILITA ");
		aua.£auacs.movel(" ");
		aua.£auac1();
		aua.£auaop.movel("**");
		aua.£auac2();
		
	}

	/**
	 * Screen loop: each round shows fmt1, resets indicators, runs £nav and ctf1, and decides from
	 * the key pressed whether to redisplay, quit or submit.
	 */
	public void gef1()
	{
		//SCREEN
		while(
			qRPJ.qRunnable() &&
			
			dssf01.£key.ne(key.£f03.byteValue()) &&
			dssf01.£key.ne(key.£f12.byteValue())
			)
		{
			// The message that £dmsc4 leaves in £dms1m goes to the 76-character w$mesv line of the
			// screen.
			dms.£dmsc4();
			formatBuffer.w$mesv.movel(dms.£dms1m);
			qRPJ.qLabel(TAG.S1GEF1);
			// Indicator 10 is cleared each round; ctf1 sets it to force a redisplay without an
			// error.
			qRPJ.qIN.get(10).eval(Specials.OFF);
			// For job type "L" the screen runs through uia with operation EXFMT; every muFormat1
			// field is copied into formatBuffer before the call and back after it, so a new screen
			// field needs both copies.
			if (mub.£inzds.£inzjt.ne("L"))
			{
				v5ed02av.get().fmt1.show();
				}
			else
			{
				uia.£uiads.£uiaks.eval("                    ");
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatBuffer.w$fatt00.movel(muFormat1.w$fatt);
				formatBuffer.w$ncre00.movel(muFormat1.w$ncre);
				formatBuffer.wicodf00.movel(muFormat1.wicodf);
				formatBuffer.wfcodf00.movel(muFormat1.wfcodf);
				formatBuffer.winfat00.movel(muFormat1.winfat);
				formatBuffer.wfnfat00.movel(muFormat1.wfnfat);
				formatBuffer.widfat00.movel(muFormat1.widfat);
				formatBuffer.wfdfat00.movel(muFormat1.wfdfat);
				formatBuffer.w$az1100.movel(muFormat1.w$az11);
				formatBuffer.w$az1300.movel(muFormat1.w$az13);
				formatBuffer.w$mess00.movel(muFormat1.w$mess);
				formatBuffer.w$ftpa00.movel(muFormat1.w$ftpa);
				formatBuffer.t$v5d100.movel(v5dDs.t$v5d1);
				uia.£uiads.£uiad1.movel(formatBuffer, true);
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				formatBuffer.movel(uia.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
				muFormat1.w$fatt.movel(formatBuffer.w$fatt00);
				muFormat1.w$ncre.movel(formatBuffer.w$ncre00);
				muFormat1.wicodf.movel(formatBuffer.wicodf00);
				muFormat1.wfcodf.movel(formatBuffer.wfcodf00);
				muFormat1.winfat.movel(formatBuffer.winfat00);
				muFormat1.wfnfat.movel(formatBuffer.wfnfat00);
				muFormat1.widfat.movel(formatBuffer.widfat00);
				muFormat1.wfdfat.movel(formatBuffer.wfdfat00);
				muFormat1.w$az11.movel(formatBuffer.w$az1100);
				muFormat1.w$az13.movel(formatBuffer.w$az1300);
				muFormat1.w$mess.movel(formatBuffer.w$mess00);
				muFormat1.w$ftpa.movel(formatBuffer.w$ftpa00);
				v5dDs.t$v5d1.movel(formatBuffer.t$v5d100);
				
				}
			// Runs before the key tests, so the previous round's error indicators are off
			// whichever branch follows.
			£ofv();
			// F03 or F12 jumps to G9GEF1 and skips the submission steps after the loop.
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue()))
			{
				qRPJ.qJump(TAG.G9GEF1);
				}
			£nav();
			if (qRPJ.qINLR.eq(Specials.ON))
			{
				qRPJ.qJump(TAG.G9GEF1);
				}
			// F22 calls £dmsc3 and redisplays without running ctf1.
			if (dssf01.£key.eq(key.£f22.byteValue()))
			{
				dms.£dmsc3();
				continue;
			}
			ctf1();
			// Any error (60) or a forced redisplay (10) shows the screen again.
			if (qRPJ.qIN.get(10).eq(Specials.ON) || qRPJ.qIN.get(60).eq(Specials.ON))
			{
				continue;
			}
			// Only F11 or F06 with valid data leaves the loop and goes on to submission.
			if (dssf01.£key.eq(key.£f11.byteValue()) || dssf01.£key.eq(key.£f06.byteValue()))
			{
				break;
			}
			// Enter alone on valid data sets 60 and message BAS0064 and redisplays, so going on
			// always takes F06 or F11.
			qRPJ.qIN.get(60).eval(Specials.ON);
			dms.£dmsme.movel("BAS0064");
			dms.£dmsc2();
			}
		// F11 also sets the INKK key indicator to "1".
		if (dssf01.£key.eq(key.£f11.byteValue()))
		{
			qDSP.qINKK.movel("1");
			}
		// movel copies from the left and move from the right, so a selection string longer than
		// one field is split, with the start in £przq1 and the end in £przq2.
		mub.£udlda.get().£przq1.movel(mub.£przqs);
		mub.£udlda.get().£przq2.move(mub.£przqs);
		// Example: t$edtb "C" and t$edtc starting "AB" give "V5ED02_AB"; any other t$edtb gives
		// "V5ED02B".
		if (editDs.t$edtb.eq("C"))
		{
			muFormat2.u$pgme.eval(new StringBuilder("V5ED02_").append(editDs.t$edtc.qSubst(1, 2).s()).toString());
			}
		else
		{
			muFormat2.u$pgme.eval("V5ED02B");
			}
		// Sets £udnpg to "V5ED02CL" and £udtps to 132, then gpe.£gpe runs with these values.
		mub.£udlda.get().£udnpg.movel("V5ED02CL", true);
		mub.£udlda.get().£udtps.eval(132);
		gpe.£gpe();
		// With INKL on the flow returns to S1GEF1 for another round; otherwise it reaches G9GEF1
		// and returns.
		if (qDSP.qINKL.eq(Specials.ON))
		{
			qRPJ.qJump(TAG.S1GEF1);
			}
		qRPJ.qLabel(TAG.G9GEF1);

	}

	/**
	 * Checks the screen values, setting 60 plus a field indicator and a message for each failure,
	 * builds the selection string, and runs three prz range steps.
	 */
	public void ctf1()
	{
		dms.£dmsc1();
		muFormat2.u$erro.movel(Specials.BLANKS);
		// Each cat's second argument is the number of blanks inserted; with u$tcdf "CLI" and
		// w$az13 blank the string becomes T§TCDF="CLI" & T§FL08=" " & T§NFAT > " " & (T§FL11=" " !
		// T§FL11="1").
		mub.£przqs.movel("T§TCDF=\"", true);
		mub.£przqs.cat(muFormat2.u$tcdf, 0);
		mub.£przqs.cat("\"", 0);
		mub.£przqs.cat("&", 1);
		mub.£przqs.cat("T§FL08", 1);
		mub.£przqs.cat("=\" \"", 0);
		mub.£przqs.cat("&", 1);
		mub.£przqs.cat("T§NFAT", 1);
		mub.£przqs.cat("> \" \"", 1);
		mub.£przqs.cat("& (", 1);
		// A non-blank w$az13 selects T§FL11 "2" or "A"; a blank one selects " " or "1".
		if (muFormat1.w$az13.ne(" "))
		{
			mub.£przqs.cat("T§FL11", 0);
			mub.£przqs.cat("=\"2\"", 0);
			mub.£przqs.cat("! T§FL11", 1);
			mub.£przqs.cat("=\"A\")", 0);
			}
		else
		{
			mub.£przqs.cat("T§FL11", 0);
			mub.£przqs.cat("=\" \"", 0);
			mub.£przqs.cat("! T§FL11", 1);
			mub.£przqs.cat("=\"1\")", 0);
			}
		// At least one of w$fatt and w$ncre must be set; the later checks still run, so several
		// messages can be queued through £dmsc2.
		if (muFormat1.w$fatt.eq(Specials.BLANKS) && muFormat1.w$ncre.eq(Specials.BLANKS))
		{
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
			dms.£dmsme.movel("BAS0008");
			dms.£dmsc2();
			}
		muFormat2.u$fatt.movel(muFormat1.w$fatt);
		muFormat2.u$ncre.movel(muFormat1.w$ncre);
		muFormat2.u$ftpa.movel(muFormat1.w$ftpa);
		// Example: w$az11 "X" and w$az13 blank give 1 and pass; both blank give 0 and both set
		// give 2, each an error on indicator 66.
		consce.eval(0);
		if (muFormat1.w$az11.ne(Specials.BLANKS))
		{
			consce.plus(1);
			}
		if (muFormat1.w$az13.ne(Specials.BLANKS))
		{
			consce.plus(1);
			}
		if (consce.eq(0))
		{
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(66).eval(Specials.ON);
			dms.£dmsme.movel("BAS0008");
			dms.£dmsc2();
			}
		if (consce.gt(1))
		{
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(66).eval(Specials.ON);
			dms.£dmsme.movel("BAS0012");
			dms.£dmsc2();
			}
		if (muFormat1.w$mess.eq(Specials.BLANKS))
		{
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(67).eval(Specials.ON);
			dms.£dmsme.movel("BAS0002");
			dms.£dmsc2();
			}
		else
		{
			// Looks up w$mess in table EDT; on failure editDs is cleared so a stale entry cannot
			// choose the program name later.
			rites.£ritst.eval("EDT");
			rites.£ritel.eval(muFormat1.w$mess);
			rites.£rites();
			if (qRPJ.qIN.get(35).b())
			{
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(67).eval(Specials.ON);
				dms.£dmsme.movel("BAS0001");
				dms.£dmsc2();
				editDs.clear();
				}
			else
			{
				editDs.movel(rites.£ritli);
				}
			// The key and its description from the lookup are written back to both overlays and to
			// the screen field w£mess.
			muFormat2.u$mess.eval(rites.£ritel);
			muFormat1.w$mess.eval(rites.£ritel);
			formatBuffer.w£mess.eval(rites.£ritds);
			// Indicator 36 from the lookup forces a redisplay through indicator 10.
			if (qRPJ.qIN.get(36).eq(Specials.ON))
			{
				qRPJ.qIN.get(10).eval(Specials.ON);
				}
			}
		// Trimming first means the live-record clause follows the last clause after one blank.
		mub.£przqs.eval(new StringBuilder(String.valueOf(mub.£przqs.qTrim().s())).append(" & T§LIVE *NE \"9\"").toString());
		aaa001.movel("B");
		bbb002.movel("N");
		mub.£przqs.cat("&", 1);
		// Example: w$fatt "X" with w$ncre blank appends (T§FL19="B" ! T§FL19="E"); both set append
		// all four values.
		if (muFormat2.u$ncre.eq(Specials.BLANKS))
		{
			mub.£przqs.eval(new StringBuilder(String.valueOf(mub.£przqs.qTrim().s())).append(" (T§FL19=\"B\" ! T§FL19=\"E\")").toString());
			}
		if (muFormat1.w$fatt.eq(Specials.BLANKS))
		{
			mub.£przqs.eval(new StringBuilder(String.valueOf(mub.£przqs.qTrim().s())).append(" (T§FL19=\"N\" ! T§FL19=\"Q\")").toString());
			}
		if (muFormat1.w$fatt.ne(Specials.BLANKS) && muFormat1.w$ncre.ne(Specials.BLANKS))
		{
			mub.£przqs.eval(new StringBuilder(String.valueOf(mub.£przqs.qTrim().s())).append(" (T§FL19=\"B\" ! T§FL19=\"E\" ! ").append("T§FL19=\"N\" ! T§FL19=\"Q\")").toString());
			}
		// Range on T§CODF: the type code is built from "CN " and t$v5d1, with indicator 62 for
		// errors.
		prz.£prztc.cat("CN ", v5dDs.t$v5d1);
		prz.£przwn.movel(muFormat1.wicodf, true);
		prz.£przwx.movel(muFormat1.wfcodf, true);
		prz.£prze1.eval(62);
		prz.£prz();
		// prz returns normalised bounds for the screen in £przwn/£przwx and values for selection
		// in £przan/£przax.
		muFormat1.wicodf.movel(prz.£przwn);
		muFormat1.wfcodf.movel(prz.£przwx);
		muFormat2.uicodf.movel(prz.£przan);
		muFormat2.ufcodf.movel(prz.£przax);
		// When prz reports "T" the upper bound shows "*" and no clause is added; otherwise £przq
		// adds the clause for T§CODF.
		if (prz.£przes.eq("T"))
		{
			muFormat1.wfcodf.movel("*");
			}
		else
		{
			prz.£przqc.movel("T§CODF");
			prz.£przq();
			}
		// Same steps for T§NFAT with type "**" and indicator 63.
		prz.£prztc.movel("**");
		prz.£przwn.movel(muFormat1.winfat, true);
		prz.£przwx.movel(muFormat1.wfnfat, true);
		prz.£prze1.eval(63);
		prz.£prz();
		muFormat1.winfat.movel(prz.£przwn);
		muFormat1.wfnfat.movel(prz.£przwx);
		muFormat2.uinfat.movel(prz.£przan);
		muFormat2.ufnfat.movel(prz.£przax);
		if (prz.£przes.eq("T"))
		{
			muFormat1.wfnfat.movel("*");
			}
		else
		{
			prz.£przqc.movel("T§NFAT");
			prz.£przq();
			}
		// Date range with type "A8" and indicator 64; its bounds are numeric (£prznn/£prznx), and
		// they are also passed to £przq as £przqi and £przqf.
		prz.£prztc.movel("A8", true);
		prz.£przwn.movel(muFormat1.widfat, true);
		prz.£przwx.movel(muFormat1.wfdfat, true);
		prz.£prze1.eval(64);
		prz.£prz();
		muFormat1.widfat.movel(prz.£przwn, true);
		muFormat1.wfdfat.movel(prz.£przwx, true);
		muFormat2.uidfat.eval(prz.£prznn);
		muFormat2.ufdfat.eval(prz.£prznx);
		if (prz.£przes.eq("T"))
		{
			muFormat1.wfdfat.movel("*", true);
			}
		else
		{
			prz.£przqc.movel("T§DFAT");
			prz.£przqi.movel(muFormat2.uidfat);
			prz.£przqf.movel(muFormat2.ufdfat);
			prz.£przq();
			}
		muFormat2.u$v51f.movel(v51Ds.t$v51f);
		
	}

	/**
	 * Copies the four entry parameters into the £udlda overlay, writes the area, then calls
	 * V5FA05CL with no arguments, so the values travel in the area written just before.
	 */
	public void gef2()
	{
		muFormat2.u$fl19.movel(paramFl19);
		muFormat2.u$nfat.movel(paramNfat);
		muFormat2.u$dfat.eval(paramDfat);
		muFormat2.u$codf.movel(paramCodf);
		mub.£udlda.out();
		qRPJ.qCall("V5FA05CL", new QData[] {});
		
	}

	/**
	 * Sets message file "MSGBA   " and, only when £dmsva is non-blank, message BAS0061, then sends
	 * through £dmsc2.
	 */
	public void err()
	{
		dms.£dmsfi.movel("MSGBA   ");
		if (dms.£dmsva.ne(Specials.BLANKS))
		{
			dms.£dmsme.movel("BAS0061 ");
			}
		dms.£dmsc2();
		
	}
	
	/**
	 * Fixed-position view of the 100-byte v5dDs field, mapping positions 1 to 85; only t$v5d1 at
	 * 19–21 is used here.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$v5ds;
		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter t$v5dd;
		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v5dc;
		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v5dp;
		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5d1;
		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5d2;
		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v5d3;
		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$v5d4;
		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter t$v5da;
		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter t$v5dr;
		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5db;
		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$v5dx;
		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$v5dy;
		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5dl;
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5d5;
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5d6;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5d7;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5d8;
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5d9;
		@DataDef(length=1)
		@Overlay(position=60)
		public QCharacter t$v5dt;
		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$v5dv;
		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5d0;
		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5dz;
		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5df;
		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5de;
		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$v5dg;
		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5dh;
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5di;
		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$v5dj;
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5dk;
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5dm;
		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter t$v5dn;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5do;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5dw;
		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$v5du;
		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$v5dq;
		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$v5d$;
		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t1v5db;
		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t1v5dc;
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t1v5dd;
		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t1v5de;
		
	
		}

	/**
	 * Fixed-position view of the V51 table entry covering all 100 bytes; t$v51d (6–8) gives the
	 * table code and t$v51f (19–28) is copied to u$v51f.
	 */
	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v51a;
		@DataDef(length=1)
		@Overlay(position=2)
		public QCharacter t$v51b;
		@DataDef(length=1)
		@Overlay(position=3)
		public QCharacter t$v517;
		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter t$v51y;
		@DataDef(length=1)
		@Overlay(position=5)
		public QCharacter t$v51w;
		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v51d;
		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v51e;
		@DataDef(length=10)
		@Overlay(position=19)
		public QCharacter t$v51f;
		@DataDef(length=1)
		@Overlay(position=29)
		public QCharacter t$v51g;
		@DataDef(length=1)
		@Overlay(position=30)
		public QCharacter t$v51h;
		@DataDef(length=1)
		@Overlay(position=31)
		public QCharacter t$v51i;
		@DataDef(length=5)
		@Overlay(position=32)
		public QCharacter t$v51l;
		@DataDef(length=3)
		@Overlay(position=37)
		public QCharacter t$v51m;
		@DataDef(length=5)
		@Overlay(position=40)
		public QCharacter t$v51n;
		@DataDef(length=5)
		@Overlay(position=45)
		public QCharacter t$v51o;
		@DataDef(length=1)
		@Overlay(position=50)
		public QCharacter t$v51c;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v51p;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v51q;
		@DataDef(length=1)
		@Overlay(position=57)
		public QCharacter t$v51r;
		@DataDef(length=2)
		@Overlay(position=58)
		public QCharacter t$v51s;
		@DataDef(length=10)
		@Overlay(position=60)
		public QCharacter t$v51t;
		@DataDef(length=2)
		@Overlay(position=70)
		public QCharacter t$v51u;
		@DataDef(length=10)
		@Overlay(position=72)
		public QCharacter t$v51z;
		@DataDef(length=2)
		@Overlay(position=82)
		public QCharacter t$v510;
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t$v511;
		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t$v512;
		@DataDef(length=1)
		@Overlay(position=86)
		public QCharacter t$v514;
		@DataDef(length=3)
		@Overlay(position=87)
		public QCharacter t$v515;
		@DataDef(length=3)
		@Overlay(position=90)
		public QCharacter t$v516;
		@DataDef(length=1)
		@Overlay(position=93)
		public QCharacter t$v518;
		@DataDef(length=1)
		@Overlay(position=94)
		public QCharacter t$v519;
		@DataDef(length=1)
		@Overlay(position=95)
		public QCharacter t$v51k;
		@DataDef(length=1)
		@Overlay(position=96)
		public QCharacter t$v51x;
		@DataDef(length=1)
		@Overlay(position=97)
		public QCharacter t$v51ç;
		@DataDef(length=1)
		@Overlay(position=98)
		public QCharacter t$v51$;
		@DataDef(length=1)
		@Overlay(position=99)
		public QCharacter t1v51a;
		@DataDef(length=1)
		@Overlay(position=100)
		public QCharacter t1v51b;
		
		}

	/**
	 * Record exchanged with uia; $uinzbfh overlays position 2499, so the structure spans at least
	 * 2499 bytes.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=1)
		public QCharacter w$fatt00;
		@DataDef(length=1)
		public QCharacter w$ncre00;
		@DataDef(length=15)
		public QCharacter wçcodf;
		@DataDef(length=15)
		public QCharacter wicodf00;
		@DataDef(length=15)
		public QCharacter wfcodf00;
		@DataDef(length=15)
		public QCharacter winfat00;
		@DataDef(length=15)
		public QCharacter wfnfat00;
		@DataDef(length=10)
		public QCharacter widfat00;
		@DataDef(length=10)
		public QCharacter wfdfat00;
		@DataDef(length=1)
		public QCharacter w$az1100;
		@DataDef(length=1)
		public QCharacter w$az1300;
		@DataDef(length=15)
		public QCharacter w$mess00;
		@DataDef(length=35)
		public QCharacter w£mess;
		@DataDef(length=76)
		public QCharacter w$mesv;
		@DataDef(length=1)
		public QCharacter w$ftpa00;
		@DataDef(length=3)
		public QCharacter t$v5d100;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
		
		}

	/**
	 * Layout of the EDT table entry; t$edtb (22–23) and t$edtc (24–38) are the only fields read.
	 */
	public static class EDT$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=15)
		@Overlay(position=1)
		public QCharacter t$edti;
		@DataDef(length=6)
		@Overlay(position=16)
		public QCharacter t$edta;
		@DataDef(length=2)
		@Overlay(position=22)
		public QCharacter t$edtb;
		@DataDef(length=15)
		@Overlay(position=24)
		public QCharacter t$edtc;
		@DataDef(length=3)
		@Overlay(position=39)
		public QCharacter t$edtd;
		@DataDef(length=10)
		@Overlay(position=42)
		public QCharacter t$edtt;
		@DataDef(length=10)
		@Overlay(position=52)
		public QCharacter t$edts;
		@DataDef(length=2)
		@Overlay(position=62)
		public QCharacter t$edtf;
		@DataDef(length=1)
		@Overlay(position=65)
		public QCharacter t$edtg;
		@DataDef(length=10)
		@Overlay(position=66)
		public QCharacter t$edte;
		@DataDef(length=1)
		@Overlay(position=76)
		public QCharacter t$edth;
		@DataDef(length=10)
		@Overlay(position=77)
		public QCharacter t$edtj;
		@DataDef(length=3)
		@Overlay(position=87)
		public QCharacter t$edtk;
		@DataDef(length=3)
		@Overlay(position=90)
		public QCharacter t$edtl;
		
		}

	/**
	 * Working copy of the screen fields; formatBuffer holds a same-named field with suffix 00 for
	 * each one.
	 */
	public static class ua3MU_V5ED02A_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		public QCharacter w$fatt;
		@DataDef(length=1)
		public QCharacter w$ncre;
		@DataDef(length=15)
		public QCharacter wicodf;
		@DataDef(length=15)
		public QCharacter wfcodf;
		@DataDef(length=15)
		public QCharacter winfat;
		@DataDef(length=15)
		public QCharacter wfnfat;
		@DataDef(length=10)
		public QCharacter widfat;
		@DataDef(length=10)
		public QCharacter wfdfat;
		@DataDef(length=1)
		public QCharacter w$az11;
		@DataDef(length=1)
		public QCharacter w$az13;
		@DataDef(length=15)
		public QCharacter w$mess;
		@DataDef(length=1)
		public QCharacter w$ftpa;
		
		}

	/**
	 * Positions are absolute within £udlda; uidfat, ufdfat and u$dfat are 8-digit numerics, while
	 * the other fields are character.
	 */
	public static class ua3MU_V5ED02A_2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter u$fatt;
		@DataDef(length=1)
		@Overlay(position=2)
		public QCharacter u$ncre;
		@DataDef(length=10)
		@Overlay(position=3)
		public QCharacter u$usag;
		@DataDef(length=15)
		@Overlay(position=13)
		public QCharacter uicodf;
		@DataDef(length=15)
		@Overlay(position=28)
		public QCharacter ufcodf;
		@DataDef(length=15)
		@Overlay(position=43)
		public QCharacter uinfat;
		@DataDef(precision=8)
		@Overlay(position=63)
		public QDecimal uidfat;
		@DataDef(precision=8)
		@Overlay(position=71)
		public QDecimal ufdfat;
		@DataDef(length=3)
		@Overlay(position=81)
		public QCharacter u$tcdf;
		@DataDef(length=10)
		@Overlay(position=85)
		public QCharacter u$v51f;
		@DataDef(length=1)
		@Overlay(position=95)
		public QCharacter u$ftpa;
		@DataDef(length=1)
		@Overlay(position=101)
		public QCharacter u$fl19;
		@DataDef(precision=8)
		@Overlay(position=112)
		public QDecimal u$dfat;
		@DataDef(length=15)
		@Overlay(position=120)
		public QCharacter u$codf;
		@DataDef(length=1)
		@Overlay(position=135)
		public QCharacter u$opzi;
		@DataDef(length=1)
		@Overlay(position=136)
		public QCharacter u$erro;
		@DataDef(length=15)
		@Overlay(position=140)
		public QCharacter u$mess;
		@DataDef(length=15)
		@Overlay(position=155)
		public QCharacter u$nfat;
		@DataDef(length=15)
		@Overlay(position=170)
		public QCharacter ufnfat;
		@DataDef(length=10)
		@Overlay(position=185)
		public QCharacter u$pgme;
		
		}
	
	/**
	 * The key byte sits at position 369 of the display info area and is compared with the key
	 * module constants through byteValue.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
		
		}

}
