/*
 * Runs an interactive screen loop over ten action rows, each made of an action text, a view code
 * and a status code, plus the function, grouping and parameter fields held in mdvParams. Each pass
 * copies the first ten entries of actionTexts, viewCodes and statusCodes into fmt1Buffer. It then
 * shows the format, either through display file tstgfp0v or, when £inzjt is "L", through the
 * uiaModule exchange, and copies the edited values back. Function keys either end the loop at
 * G9MAIN or redo the pass at S1MAIN. Otherwise ctf1 validates the header through £ritsm and builds
 * any error text with £msgci; a clean pass calls B£GFP12 with records and reloads the ten rows
 * from its answer. Indicators 35, 36 and 60 to 62 are shared state between these routines.
 */
package com.telbetix.erp.pgm.display.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Fields below keep their values across passes of the S1MAIN loop, so each routine relies on what
 * earlier routines left in them.
 */
@Program(name="TSTGFP")
public class TSTGFP extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Utilities
	@Inject
	private org.telbetix.sys.os.pgm.rpj.RPJProgramSupport programSupport;
	@Inject
	private org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport displaySupport;

	// Modules
	@Inject
	protected com.telbetix.erp.module.MU.gen.ua3MUB muModule;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3Bua3 bModule;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3DMS messageModule;
	@Inject
	private com.telbetix.erp.module.XX.gen.ua3KEY keyModule;
	@Inject
	private com.telbetix.erp.module.LO.gen.ua3UIA uiaModule;
	@Inject
	private com.telbetix.erp.module.Bua3.gen.ua3VEDSR vedsrModule;
	@Inject
	protected com.telbetix.erp.module.XX.gen.ua3MDV mdvModule;

	// Files
	@FileDef(userOpen=true)
	protected org.telbetix.sys.il.esam.QDisplay<com.telbetix.erp.file.dspf.XX.gen.TSTGFP0V> tstgfp0v;

	/**
	 * Jump targets for qLabel/qJump: S1MAIN starts each screen pass and G9MAIN is the shutdown
	 * path.
	 */
	public static enum TAG { G9MAIN, S1MAIN;}

	@org.telbetix.sys.il.data.annotation.DataDef(length=10, value="TSTGFP    ")
	private org.telbetix.sys.il.data.QCharacter programName;
	@org.telbetix.sys.il.data.annotation.DataDef(length=10, value="SMEUTI    ")
	private org.telbetix.sys.il.data.QCharacter library;
	/**
	 * One entry per row, exchanged with B£GFP12. Each 149-character entry matches the AZIDS layout
	 * (15+30+2+2+100), so azids can read it field by field.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(dimension=100, length=149)
	private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> records;
	/**
	 * Holds 100 entries, but only entries 1 to 10 reach the screen. In function P all 100 are
	 * passed through records.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(dimension=100, length=40)
	private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> actionTexts;
	@org.telbetix.sys.il.data.annotation.DataDef(dimension=100, length=2)
	private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> statusCodes;
	@org.telbetix.sys.il.data.annotation.DataDef(dimension=100, length=2)
	private org.telbetix.sys.il.data.QArray<org.telbetix.sys.il.data.QCharacter> viewCodes;
	/**
	 * Overlay used to split one records entry into code, description, status, view and a trailing
	 * 100-character part.
	 */
	private AZIDS azids;
	/**
	 * Screen buffer for format FMT1. It is also passed whole through £uiad1 in the "L" path, so
	 * its field order is the exchange layout.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(initialized=true)
	private ua3UFMT1 fmt1Buffer;
	private com.telbetix.erp.file.dbf.XX.gen.MEDAV00F medav;
	/**
	 * Function (u$funz), grouping (u$graz) and parameter (u$parm) at positions 1, 3 and 13. These
	 * are the values validated by ctf1 and passed to B£GFP12.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(initialized=true, length=300)
	@org.telbetix.sys.il.data.annotation.Overlay(name = "£mdvto")
	private ua3MDVTO mdvParams;
	@org.telbetix.sys.il.data.annotation.DataDef(initialized=true, length=300)
	private ua3MDVT2 mdvWorkArea2;
	@org.telbetix.sys.il.data.annotation.DataDef(initialized=true, length=300)
	private ua3MDVT1 mdvWorkArea1;
	/**
	 * Packed 3-digit loop counter, large enough for the 1 to 100 loop.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(precision=3, packed=true)
	private org.telbetix.sys.il.data.QDecimal index;
	/**
	 * Twenty characters of "0" moved here by £ofv and spread over indicators 60 to 79.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(length=20)
	private org.telbetix.sys.il.data.QCharacter indicatorBuffer;
	@org.telbetix.sys.il.data.annotation.DataDef(length=10)
	private org.telbetix.sys.il.data.QCharacter navAction;
	@org.telbetix.sys.il.data.annotation.DataDef(length=7)
	private org.telbetix.sys.il.data.QCharacter navReturnCode;
	@org.telbetix.sys.il.data.annotation.DataDef(length=75)
	private org.telbetix.sys.il.data.QCharacter messageText;
	@org.telbetix.sys.il.data.annotation.DataDef(length=10)
	private org.telbetix.sys.il.data.QCharacter messageFile;
	@org.telbetix.sys.il.data.annotation.DataDef(length=7)
	private org.telbetix.sys.il.data.QCharacter messageCode;
	@org.telbetix.sys.il.data.annotation.DataDef(length=45)
	private org.telbetix.sys.il.data.QCharacter messageValues;
	@org.telbetix.sys.il.data.annotation.DataDef(length=30)
	private org.telbetix.sys.il.data.QCharacter ritDescription;
	@org.telbetix.sys.il.data.annotation.DataDef(length=2)
	private org.telbetix.sys.il.data.QCharacter ritType;
	@org.telbetix.sys.il.data.annotation.DataDef(length=5)
	private org.telbetix.sys.il.data.QCharacter ritStatus;
	@org.telbetix.sys.il.data.annotation.DataDef(length=15)
	private org.telbetix.sys.il.data.QCharacter ritElement;
	@org.telbetix.sys.il.data.annotation.DataDef(length=1)
	private org.telbetix.sys.il.data.QCharacter ritMark;
	@org.telbetix.sys.il.data.annotation.DataDef(length=1)
	private org.telbetix.sys.il.data.QCharacter ritResult;
	@org.telbetix.sys.il.data.annotation.DataDef(length=10)
	private org.telbetix.sys.il.data.QCharacter ritProgram;
	/**
	 * flag35 and flag36 are zeroed, passed to the £ritsm program, and then copied into indicators
	 * 35 and 36.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(precision=1, packed=true)
	private org.telbetix.sys.il.data.QDecimal flag35;
	@org.telbetix.sys.il.data.annotation.DataDef(precision=1, packed=true)
	private org.telbetix.sys.il.data.QDecimal flag36;
	@org.telbetix.sys.il.data.annotation.DataDef(length=100)
	private org.telbetix.sys.il.data.QCharacter ritLine;
	@org.telbetix.sys.il.data.annotation.DataDef(length=100)
	private org.telbetix.sys.il.data.QCharacter ritParam;
	@org.telbetix.sys.il.data.annotation.DataDef(length=200)
	private org.telbetix.sys.il.data.QCharacter ritLookup;
	@org.telbetix.sys.il.data.annotation.DataDef(length=20)
	private org.telbetix.sys.il.data.QCharacter ritFlag;
	@org.telbetix.sys.il.data.annotation.DataDef(length=10)
	private org.telbetix.sys.il.data.QCharacter ritFunction;
	@org.telbetix.sys.il.data.annotation.DataDef(length=10)
	private org.telbetix.sys.il.data.QCharacter ritMessage;
	@org.telbetix.sys.il.data.annotation.DataDef(length=10)
	private org.telbetix.sys.il.data.QCharacter ritAmbit;
	@org.telbetix.sys.il.data.annotation.DataDef(length=10)
	private org.telbetix.sys.il.data.QCharacter ritContract;
	@org.telbetix.sys.il.data.annotation.DataDef(precision=9, packed=true)
	private org.telbetix.sys.il.data.QDecimal ritRead;
	@org.telbetix.sys.il.data.annotation.DataDef(precision=9, packed=true)
	private org.telbetix.sys.il.data.QDecimal ritReturn;
	@org.telbetix.sys.il.data.annotation.DataDef(length=7)
	private org.telbetix.sys.il.data.QCharacter ritMessageCode;
	@org.telbetix.sys.il.data.annotation.DataDef(length=10)
	private org.telbetix.sys.il.data.QCharacter ritFile;
	@org.telbetix.sys.il.data.annotation.DataDef(length=45)
	private org.telbetix.sys.il.data.QCharacter ritValue;
	@org.telbetix.sys.il.data.annotation.DataDef(length=2)
	private org.telbetix.sys.il.data.QCharacter ritComment;
	@org.telbetix.sys.il.data.annotation.DataDef(precision=8, packed=true)
	private org.telbetix.sys.il.data.QDecimal ritDate;
	@org.telbetix.sys.il.data.annotation.DataDef(length=1)
	private org.telbetix.sys.il.data.QCharacter ritTag;
	/**
	 * Suffix appended to "B£AR10" when choosing the £ritsm program; it is blanked after every
	 * call, so it affects one call only.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(length=1)
	private org.telbetix.sys.il.data.QCharacter ritLastCode;
	/**
	 * Joins an AZIDS code (positions 1 to 15) and description (positions 16 to 45) before the
	 * 40-character actionTexts entry receives it.
	 */
	@org.telbetix.sys.il.data.annotation.DataDef(length=45)
	private org.telbetix.sys.il.data.QCharacter workField;

	/**
	 * Control flow is label based: qJump(S1MAIN) goes back to the top of the pass, and
	 * qJump(G9MAIN) leaves the loop for the closing code.
	 */
	@org.telbetix.sys.il.data.annotation.Main()
	public void _main() {
		// Runs the mdvModule step once before the loop; the same step runs again at G9MAIN.
		£uimdv();
		// Indicator 42 starts off on every run; only the KE branch below toggles it.
		programSupport.qIN.get(42).eval(org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF);
		// Start of a screen pass. Every key branch that jumps here recopies the arrays into
		// fmt1Buffer, so edits kept in the arrays reappear on screen.
		programSupport.qLabel(TAG.S1MAIN);
		// Arrays to screen, rows 1 to 10. The same fields are copied back after the screen
		// returns, so the two blocks must keep matching indexes.
		fmt1Buffer.w$az01.movel(actionTexts.get(1));
		fmt1Buffer.w$az02.movel(actionTexts.get(2));
		fmt1Buffer.w$az03.movel(actionTexts.get(3));
		fmt1Buffer.w$az04.movel(actionTexts.get(4));
		fmt1Buffer.w$az05.movel(actionTexts.get(5));
		fmt1Buffer.w$az06.movel(actionTexts.get(6));
		fmt1Buffer.w$az07.movel(actionTexts.get(7));
		fmt1Buffer.w$az08.movel(actionTexts.get(8));
		fmt1Buffer.w$az09.movel(actionTexts.get(9));
		fmt1Buffer.w$az10.movel(actionTexts.get(10));
		fmt1Buffer.w$vi01.movel(viewCodes.get(1));
		fmt1Buffer.w$vi02.movel(viewCodes.get(2));
		fmt1Buffer.w$vi03.movel(viewCodes.get(3));
		fmt1Buffer.w$vi04.movel(viewCodes.get(4));
		fmt1Buffer.w$vi05.movel(viewCodes.get(5));
		fmt1Buffer.w$vi06.movel(viewCodes.get(6));
		fmt1Buffer.w$vi07.movel(viewCodes.get(7));
		fmt1Buffer.w$vi08.movel(viewCodes.get(8));
		fmt1Buffer.w$vi09.movel(viewCodes.get(9));
		fmt1Buffer.w$vi10.movel(viewCodes.get(10));
		fmt1Buffer.w$st01.movel(statusCodes.get(1));
		fmt1Buffer.w$st02.movel(statusCodes.get(2));
		fmt1Buffer.w$st03.movel(statusCodes.get(3));
		fmt1Buffer.w$st04.movel(statusCodes.get(4));
		fmt1Buffer.w$st05.movel(statusCodes.get(5));
		fmt1Buffer.w$st06.movel(statusCodes.get(6));
		fmt1Buffer.w$st07.movel(statusCodes.get(7));
		fmt1Buffer.w$st08.movel(statusCodes.get(8));
		fmt1Buffer.w$st09.movel(statusCodes.get(9));
		fmt1Buffer.w$st10.movel(statusCodes.get(10));
		// A job type other than "L" uses the display file directly. With "L", the buffer goes
		// through uiaModule with operation EXFMT and comes back through £uiad1.
		if(muModule.£inzds.£inzjt.ne("L")){
			tstgfp0v.get().fmt1.show();
		} else {
			// Sets format name FMT1 and type "R" for the exchange. The fields read from bModule,
			// mdvParams and the display record are packed into the buffer first, so the round trip
			// keeps them in step.
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			fmt1Buffer.u$funz00.movel(mdvParams.u$funz);
			fmt1Buffer.u$graz00.movel(mdvParams.u$graz);
			fmt1Buffer.u$parm00.movel(mdvParams.u$parm);
			fmt1Buffer.w$nues00.movel(tstgfp0v.get().w$nues);
			uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			// Reads the returned buffer and pushes the values back to their owners in the same
			// order they were taken out.
			fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
			mdvParams.u$funz.movel(fmt1Buffer.u$funz00);
			mdvParams.u$graz.movel(fmt1Buffer.u$graz00);
			mdvParams.u$parm.movel(fmt1Buffer.u$parm00);
			tstgfp0v.get().w$nues.movel(fmt1Buffer.w$nues00);
		}
		// Screen to arrays. This runs before any key test, so even the exit keys keep the user's
		// edits in the arrays.
		actionTexts.get(1).movel(fmt1Buffer.w$az01);
		actionTexts.get(2).movel(fmt1Buffer.w$az02);
		actionTexts.get(3).movel(fmt1Buffer.w$az03);
		actionTexts.get(4).movel(fmt1Buffer.w$az04);
		actionTexts.get(5).movel(fmt1Buffer.w$az05);
		actionTexts.get(6).movel(fmt1Buffer.w$az06);
		actionTexts.get(7).movel(fmt1Buffer.w$az07);
		actionTexts.get(8).movel(fmt1Buffer.w$az08);
		actionTexts.get(9).movel(fmt1Buffer.w$az09);
		actionTexts.get(10).movel(fmt1Buffer.w$az10);
		viewCodes.get(1).movel(fmt1Buffer.w$vi01);
		viewCodes.get(2).movel(fmt1Buffer.w$vi02);
		viewCodes.get(3).movel(fmt1Buffer.w$vi03);
		viewCodes.get(4).movel(fmt1Buffer.w$vi04);
		viewCodes.get(5).movel(fmt1Buffer.w$vi05);
		viewCodes.get(6).movel(fmt1Buffer.w$vi06);
		viewCodes.get(7).movel(fmt1Buffer.w$vi07);
		viewCodes.get(8).movel(fmt1Buffer.w$vi08);
		viewCodes.get(9).movel(fmt1Buffer.w$vi09);
		viewCodes.get(10).movel(fmt1Buffer.w$vi10);
		statusCodes.get(1).movel(fmt1Buffer.w$st01);
		statusCodes.get(2).movel(fmt1Buffer.w$st02);
		statusCodes.get(3).movel(fmt1Buffer.w$st03);
		statusCodes.get(4).movel(fmt1Buffer.w$st04);
		statusCodes.get(5).movel(fmt1Buffer.w$st05);
		statusCodes.get(6).movel(fmt1Buffer.w$st06);
		statusCodes.get(7).movel(fmt1Buffer.w$st07);
		statusCodes.get(8).movel(fmt1Buffer.w$st08);
		statusCodes.get(9).movel(fmt1Buffer.w$st09);
		statusCodes.get(10).movel(fmt1Buffer.w$st10);
		// Both KC and KL end the program through the G9MAIN path without validating or calling
		// B£GFP12.
		if(displaySupport.qINKC.eq(RPJProgramSupport.Specials.ON)){
			programSupport.qJump(TAG.G9MAIN);
		}
		if(displaySupport.qINKL.eq(RPJProgramSupport.Specials.ON)){
			programSupport.qJump(TAG.G9MAIN);
		}
		// KB calls £nav. Because £nav runs only after this test passes, its own KB tests are
		// always true on this path.
		if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)){
			£nav();
			programSupport.qJump(TAG.S1MAIN);
		}
		// KE flips indicator 42 (off to on, on to off) and redisplays without validating.
		if(displaySupport.qINKE.eq(RPJProgramSupport.Specials.ON)){
			if(programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)){
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qJump(TAG.S1MAIN);
		}
		// KW runs the message routine £dmsc3 and redisplays.
		if(displaySupport.qINKW.eq(RPJProgramSupport.Specials.ON)){
			messageModule.£dmsc3();
			programSupport.qJump(TAG.S1MAIN);
		}
		// KQ runs the B£GFP12 check through vedsrModule. A "1" result sets message BAS0105 and
		// indicator 60, and then the message routine output is shown in w$mesv.
		if(displaySupport.qINKQ.eq(RPJProgramSupport.Specials.ON)){
			messageModule.£dmsc1();
			vedsrModule.£vedsm.movel("B£GFP12");
			vedsrModule.£vedsr();
			if(vedsrModule.£vedrc.eq("1")){
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)){
				messageModule.£dmsc4();
			}
			if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)){
				fmt1Buffer.w$mesv.movel(messageModule.£dms1m);
			}
			programSupport.qJump(TAG.S1MAIN);
		}
		// £ofv turns off indicators 60 to 79 so errors from the previous pass do not carry over.
		// It must run before ctf1, which sets 60 to 62 again.
		£ofv();
		ctf1();
		// KJ, or any error found by ctf1, redisplays without calling B£GFP12. Only an error-free
		// pass without KJ goes on.
		if(displaySupport.qINKJ.eq(RPJProgramSupport.Specials.ON)||programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)){
			programSupport.qJump(TAG.S1MAIN);
		}
		// Function "P", left- or right-aligned, walks index 1 to 100 and uses movea to link
		// records and actionTexts at each index before the call. The loop also stops when
		// qRunnable() is false.
		if(mdvParams.u$funz.eq("P ")||mdvParams.u$funz.eq(" P")){
			index.eval(0);
			index.eval(1);
			while(programSupport.qRunnable() && index.le(100)){
				records.movea(index, actionTexts, index);
				index.plus(1);
			}
		}
		// Blanks both output fields so a value left by an earlier call is not mistaken for a new
		// answer.
		fmt1Buffer.u$sb£j.eval(RPJProgramSupport.Specials.BLANKS);
		fmt1Buffer.u$rtcd.eval(RPJProgramSupport.Specials.BLANKS);
		// B£GFP12 receives function, grouping and parameter, the 100-entry records array, and the
		// two output fields in fmt1Buffer.
		programSupport.qCall("B£GFP12", new org.telbetix.sys.il.data.QData[]{
				mdvParams.u$funz, mdvParams.u$graz, mdvParams.u$parm, 
				records, 
				fmt1Buffer.u$sb£j, fmt1Buffer.u$rtcd}
		);
		index.eval(0);
		index.eval(1);
		while(programSupport.qRunnable() && index.le(10)){
			// Loads entry index of records into the AZIDS overlay; only rows 1 to 10 are read
			// back.
			azids.movea(records, index);
			// workField gets the 15-character code left-aligned with padding, then the
			// 30-character description right-aligned, giving positions 16 to 45.
			workField.movel(azids.$$cdaz, true);
			workField.move(azids.$$dsaz);
			// The 45-character workField is cut to the 40-character entry, so the last 5
			// characters of a 30-character description are lost.
			actionTexts.get(index).movel(workField);
			statusCodes.get(index).movel(azids.$$staz);
			viewCodes.get(index).movel(azids.$$viaz);
			index.plus(1);
		}
		// After reloading the rows the pass always starts again; the G9MAIN code below is reached
		// only through the KC/KL jumps.
		programSupport.qJump(TAG.S1MAIN);
		programSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		// Last-record indicator is set on before the closing exchange.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// With job type "L" and £uiano not "1", the uiaModule exchange is called once more with
		// type "L".
		if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)&&muModule.£inzds.£inzjt.eq("L")&&uiaModule.£uiano.ne("1")){
			if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)){
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)){
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Runs the mdvModule routine £mdv; the comparison on £mdvpv before it changes no field.
	 */
	public void £uimdv(){
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Resets a block of indicators by filling indicatorBuffer with "0" and spreading it with movea
	 * from indicator 60. With 20 characters that covers 60 to 79.
	 */
	public void £ofv(){
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls navigation program B£NAV0 with navAction and a blanked return code. navAction defaults
	 * to £pdsnp only when it is blank, so a value set earlier is kept.
	 */
	public void £nav(){
		if(navAction.eq(RPJProgramSupport.Specials.BLANKS)){
			navAction.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed as a third argument to qCall. Otherwise 35 is
		// turned off first and the call takes only the two fields.
		if(bModule.b£2$ds.££b£2j.eq("1")){
			if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)){
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new org.telbetix.sys.il.data.QData[]{navAction, navReturnCode}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)){
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new org.telbetix.sys.il.data.QData[]{navAction, navReturnCode});
			}
		}
	}

	/**
	 * Gets the text for messageCode from program B£GMSGCL, using file "MSGBA" when messageFile is
	 * blank. Any messageValues are appended to the text.
	 */
	public void £msgci(){
		if(messageFile.eq(RPJProgramSupport.Specials.BLANKS)){
			messageFile.movel("MSGBA   ");
		}
		messageText.movel(RPJProgramSupport.Specials.BLANKS);
		programSupport.qCall("B£GMSGCL", new org.telbetix.sys.il.data.QData[]{messageFile, messageCode, messageText});
		// cat with 1 joins text and values with one blank between them, for example "Code not
		// found" and "X12" give "Code not found X12".
		if(messageValues.ne(RPJProgramSupport.Specials.BLANKS)){
			messageText.cat(messageText, messageValues, 1, true);
		}
		// Blanking the values after use means the next message does not inherit them.
		messageValues.move(RPJProgramSupport.Specials.BLANKS);
	}

	/**
	 * Validates ritElement against ritStatus by calling a B£AR10 program, filling ambit, contract
	 * and date defaults from muModule first. It returns the description in ritDescription and
	 * outcomes in indicators 35 and 36.
	 */
	public void £ritsm(){
		// The ££ambi/££cont/££date defaults apply only when ££atco is not ""; each fills its field
		// only if the field is still empty or zero.
		if(muModule.££atco.ne("")){
			if(ritAmbit.eq(RPJProgramSupport.Specials.BLANK)){
				ritAmbit.eval(muModule.££ambi);
			}
			if(ritContract.eq("")){
				ritContract.movel(muModule.££cont);
			}
			if(ritDate.eq(0)){
				ritDate.movel(muModule.££date);
			}
		}
		// Whatever path was taken, a blank ambit falls back to £pdsnp.
		if(ritAmbit.eq(RPJProgramSupport.Specials.BLANK)){
			ritAmbit.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		// Indicators and description are reset before the call, so stale values cannot survive a
		// call that leaves them unchanged.
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritDescription.movel(RPJProgramSupport.Specials.BLANKS);
		if(programSupport.qBox("A").eq("B")){
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritElement.movel(ritElement);
			ritMark.movel(ritMark);
			ritResult.movel(ritResult);
		}
		ritProgram.move(RPJProgramSupport.Specials.BLANKS);
		// A blank mark picks "B£AR10" plus ritLastCode, since cat with 0 drops the trailing blank,
		// for example suffix "X" gives "B£AR10X". Any other mark picks "B£AR10A".
		if(ritMark.eq(" ")){
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLastCode, 0);
		} else {
			ritProgram.movel("B£AR10A");
		}
		// Zeroed so a call that leaves the flags unchanged reports 35 and 36 as off.
		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(ritProgram.s(), new org.telbetix.sys.il.data.QData[]{
				ritStatus, ritElement, ritDescription, 
				flag35, flag36, ritMark, 
				ritResult, ritLine, ritParam, 
				ritLookup, ritFlag, ritFunction, 
				ritMessage, ritAmbit, ritContract, 
				ritRead, ritReturn, ritMessageCode, 
				ritFile, ritValue, ritComment, 
				ritDate, ritTag}
		);
		ritLastCode.movel(RPJProgramSupport.Specials.BLANKS);
		// Copies the returned flags into indicators 35 and 36, which ctf1 then reads.
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		// Clearing contract and date lets the next call take them from muModule again.
		ritContract.clear();
		ritDate.clear();
	}

	/**
	 * Resets the uiaModule exchange, names file TSTGFP0V, and opens the display file only when job
	 * type is "I"; tstgfp0v is declared with userOpen, so it must be opened here.
	 */
	public void £inizi(){
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTGFP0V", true);
		uiaModule.£uiads.£uialv.eval("00581819112016");
		if(muModule.£inzds.£inzjt.eq("I")){
			tstgfp0v.open();
		}
	}

	/**
	 * Checks the header. The grouping goes through £ritsm with status "B£H  ", and the function
	 * must be R, V or P. Errors set indicator 60 plus 61 or 62, and the first error's message ends
	 * up in w$mesv.
	 */
	public void ctf1(){
		ritStatus.movel("B£H  ");
		ritElement.movel(mdvParams.u$graz);
		£ritsm();
		// If 35 stays off, the returned description fills u£graz; if 36 is also on, the element
		// returned by the program replaces u$graz.
		if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)){
			fmt1Buffer.u£graz.movel(ritDescription);
		}
		if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)&&programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)){
			mdvParams.u$graz.movel(ritElement);
		}
		// Indicator 35 on marks the grouping as failed. BAS0001 is set only when 60 was still off,
		// so an earlier message in the same pass is kept.
		if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)){
			if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)){
				messageCode.movel("BAS0001");
			}
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}
		// Accepts "R", "V" and "P" in either alignment, for example "R " or " R"; any other value,
		// including blanks, sets 60 and 61.
		if(mdvParams.u$funz.ne("R ")&&mdvParams.u$funz.ne("V ")&&mdvParams.u$funz.ne("P ")&&mdvParams.u$funz.ne(" R")&&mdvParams.u$funz.ne(" V")&&mdvParams.u$funz.ne(" P")){
			if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)){
				messageCode.movel("BAS0001");
			}
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
		}
		// £msgci is called only when an error was flagged, and its text is moved into the screen
		// message field.
		if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)){
			£msgci();
			fmt1Buffer.w$mesv.movel(messageText);
		}
	}

	/**
	 * Layout of one 149-character records entry: code 1 to 15, description 16 to 45, status 46 to
	 * 47, view 48 to 49, and a 100-character part from 50.
	 */
	public static class AZIDS extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@org.telbetix.sys.il.data.annotation.Overlay(position=1)
		@org.telbetix.sys.il.data.annotation.DataDef(length=15)
		public org.telbetix.sys.il.data.QCharacter $$cdaz;
		@org.telbetix.sys.il.data.annotation.Overlay(position=16)
		@org.telbetix.sys.il.data.annotation.DataDef(length=30)
		public org.telbetix.sys.il.data.QCharacter $$dsaz;
		@org.telbetix.sys.il.data.annotation.Overlay(position=46)
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter $$staz;
		@org.telbetix.sys.il.data.annotation.Overlay(position=48)
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter $$viaz;
		@org.telbetix.sys.il.data.annotation.Overlay(position=50)
		@org.telbetix.sys.il.data.annotation.DataDef(length=100)
		public org.telbetix.sys.il.data.QCharacter $$libe;

	}

	/**
	 * Field order here is the FMT1 record layout and the £uiad1 exchange layout; moving or
	 * resizing a field shifts every field after it.
	 */
	public static class ua3UFMT1 extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@org.telbetix.sys.il.data.annotation.DataDef(length=15)
		public org.telbetix.sys.il.data.QCharacter £rasdi00;
		@org.telbetix.sys.il.data.annotation.DataDef(length=8)
		public org.telbetix.sys.il.data.QCharacter w$risc;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter u$funz00;
		@org.telbetix.sys.il.data.annotation.DataDef(length=10)
		public org.telbetix.sys.il.data.QCharacter u$graz00;
		@org.telbetix.sys.il.data.annotation.DataDef(length=30)
		public org.telbetix.sys.il.data.QCharacter u£graz;
		@org.telbetix.sys.il.data.annotation.DataDef(length=10)
		public org.telbetix.sys.il.data.QCharacter u$parm00;
		@org.telbetix.sys.il.data.annotation.DataDef(length=40)
		public org.telbetix.sys.il.data.QCharacter w$az01;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$vi01;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$st01;
		@org.telbetix.sys.il.data.annotation.DataDef(length=40)
		public org.telbetix.sys.il.data.QCharacter w$az02;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$vi02;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$st02;
		@org.telbetix.sys.il.data.annotation.DataDef(length=40)
		public org.telbetix.sys.il.data.QCharacter w$az03;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$vi03;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$st03;
		@org.telbetix.sys.il.data.annotation.DataDef(length=40)
		public org.telbetix.sys.il.data.QCharacter w$az04;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$vi04;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$st04;
		@org.telbetix.sys.il.data.annotation.DataDef(length=40)
		public org.telbetix.sys.il.data.QCharacter w$az05;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$vi05;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$st05;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter u$sb£j;
		@org.telbetix.sys.il.data.annotation.DataDef(length=40)
		public org.telbetix.sys.il.data.QCharacter w$az06;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$vi06;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$st06;
		@org.telbetix.sys.il.data.annotation.DataDef(length=40)
		public org.telbetix.sys.il.data.QCharacter w$az07;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$vi07;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$st07;
		@org.telbetix.sys.il.data.annotation.DataDef(length=40)
		public org.telbetix.sys.il.data.QCharacter w$az08;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$vi08;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$st08;
		@org.telbetix.sys.il.data.annotation.DataDef(length=7)
		public org.telbetix.sys.il.data.QCharacter u$rtcd;
		@org.telbetix.sys.il.data.annotation.DataDef(length=40)
		public org.telbetix.sys.il.data.QCharacter w$az09;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$vi09;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$st09;
		@org.telbetix.sys.il.data.annotation.DataDef(length=40)
		public org.telbetix.sys.il.data.QCharacter w$az10;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$vi10;
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter w$st10;
		@org.telbetix.sys.il.data.annotation.DataDef(length=76)
		public org.telbetix.sys.il.data.QCharacter w$mesv;
		@org.telbetix.sys.il.data.annotation.DataDef(precision=6)
		public org.telbetix.sys.il.data.QDecimal w$nues00;
		/**
		 * Placed by position at 2499, so the structure spans at least 2499 characters, well past
		 * the named fields.
		 */
		@org.telbetix.sys.il.data.annotation.Overlay(position=2499)
		@org.telbetix.sys.il.data.annotation.DataDef(length=1)
		public org.telbetix.sys.il.data.QCharacter $uinzbfh;

	}

	/**
	 * Overlay named "£mdvto" holding the function, grouping and parameter values at fixed
	 * positions.
	 */
	public static class ua3MDVTO extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@org.telbetix.sys.il.data.annotation.Overlay(position=1)
		@org.telbetix.sys.il.data.annotation.DataDef(length=2)
		public org.telbetix.sys.il.data.QCharacter u$funz;
		@org.telbetix.sys.il.data.annotation.Overlay(position=3)
		@org.telbetix.sys.il.data.annotation.DataDef(length=10)
		public org.telbetix.sys.il.data.QCharacter u$graz;
		@org.telbetix.sys.il.data.annotation.Overlay(position=13)
		@org.telbetix.sys.il.data.annotation.DataDef(length=10)
		public org.telbetix.sys.il.data.QCharacter u$parm;

	}

	public static class ua3MDVT2 extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends org.telbetix.sys.il.data.QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
