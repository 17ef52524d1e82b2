/*
 * Runs an interactive selection screen (record format FMT1) that collects document filters, checks
 * each entry through lookup programs and the dec module, and on a confirming key builds a
 * selection string in the shared local data area before calling £gpe. _main runs gef1, a
 * label-driven loop that validates with ctf1, shows the format either directly or through the uia
 * module, reacts to the function key, and shows the screen again while indicator 10 or 60 is on.
 * ctf1 keeps documentHeader (laid over £mdvto), displayFormatBuffer and the userDataArea overlay
 * in step, raising a message, indicator 60 and one field indicator between 61 and 70 for each bad
 * entry. Once the loop ends, pulmdv deletes MEDAV rows for the stored program name, £uimdv calls
 * the mdv module, and last record is set.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV01L;
import com.telbetix.erp.file.dspf.V5.gen.V5RM01AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Subroutines share state through fields and through indicators in qRPJ.qIN: 10 asks for the
 * screen to be shown again, 60 marks an error, and 35 and 36 carry the result of the latest lookup
 * or decode call.
 */
@Program(name = "V5RM01A")
public class V5RM01A extends RPJProgram {

	// D E F I N I T I O N S ________________________________________________________

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Several modules own buffers such as £udlda, £inzds and £mu_£pds_1 that this program reads
	 * and writes directly, so the order of field moves before each module call matters.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G73 g73Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3GPE gpeModule;
	@Inject
	private ua3DA8 da8Module;

	// FILES

	protected transient QKSDataSet<MEDAV01L> medavr;

	/**
	 * Opened by the program itself (userOpen); its feedback area is dssf01, whose £key byte tells
	 * gef1 which function key ended the display.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5RM01AV> v5rm01av;        //  Display file 

	// CONSTANTS, TABLES, ARRAYS, DATA STRUCTURE and VARIABLES
	@DataDef(length=10, value="V5RM01A   ")
	private QCharacter programCode;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceCode;
	/**
	 * Menu rows of 80 characters for scelta: option number, label and, from column 54, the
	 * 10-character program to call, so row 1 yields V5RMF1_P; £iniztr replaces the whole array
	 * with what £a£b returns.
	 */
	@DataDef(dimension = 50, length = 80, values = { "1              - Selezione ORDINI                    V5RMF1_P",
			"2              - Selezione ENTI                      V5RMF2_P", "3              - Selezione con OPNQRY                V5RMF3_P" })
	private QArray<QCharacter> menuOptions;
	/**
	 * Heading and filter texts given to the g08 module as £g08in and £g08te.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Scelta", "Filtro" })
	private QArray<QCharacter> txt;
	private DSSF01 dssf01;
	/**
	 * Working copy of the FMT1 fields; on the uia path the whole buffer travels as £uiad1 and is
	 * read back after the exchange.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 displayFormatBuffer;
	private MEDAV00F medav;
	/**
	 * Header laid over the £mdvto area; holds the filter values that ctf1 checks and clda writes
	 * into the selection string.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO documentHeader;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 documentTempTwo;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 documentTempOne;
	@DataDef(length = 300)
	private uc7PRZQ1 priceQueueOne;
	@DataDef(length = 300)
	private uc7PRZQ2 priceQueueTwo;
	/**
	 * Overlay on the £udlda area that carries the checked filters and flags to the programs called
	 * later.
	 */
	@Overlay(name = "\u00a3udlda")
	private ua3MU_V5RM01A_1 userDataArea;
	@DataDef(length = 10)
	private QCharacter pdsProgramName;
	@DataDef(length = 1)
	private QCharacter indicator35Flag;
	/**
	 * Two-digit packed value used as the chosen menu row in scelta and as the 1 to 3 counter in
	 * pulmdv.
	 */
	@DataDef(packed = true, precision = 2)
	private QDecimal loopIndex;
	@DataDef(length = 10)
	private QCharacter programName;
	@DataDef(length = 2)
	private QCharacter command;
	@DataDef(length = 256)
	private QCharacter parameter1;
	@DataDef(length = 256)
	private QCharacter parameter2;
	@DataDef(length = 256)
	private QCharacter parameter3;
	@DataDef(length = 256)
	private QCharacter parameter4;
	@DataDef(length = 7)
	private QCharacter returnCode;
	@DataDef(length = 1)
	private QCharacter indicator90Flag;
	@DataDef(length = 2)
	private QCharacter displayCode;
	/**
	 * Code handed to the V5DO programs by pgmprz; loaded from wçpart or wçparr and copied back
	 * into that field after the call only when the field was not blank.
	 */
	@DataDef(length = 8)
	private QCharacter riscValue;
	/**
	 * Description returned by the V5DO call; ctf1 moves it into w£part or w£parr.
	 */
	@DataDef(length = 25)
	private QCharacter dmdvValue;
	@DataDef(length = 256)
	private QCharacter passParm51;
	@DataDef(length = 256)
	private QCharacter passParm52;
	@DataDef(length = 256)
	private QCharacter passParm53;
	@DataDef(length = 256)
	private QCharacter passParm54;
	@DataDef(length = 1)
	private QCharacter indicator91Flag;
	@DataDef(length = 10)
	private QCharacter keypgm;
	@DataDef(length = 10)
	private QCharacter keyute;
	/**
	 * Sole entry parameter; £inizi copies it into w$tdoc when £pdspr equals 1.
	 */
	@DataDef(length = 3)
	private QCharacter initDocumentType;
	/**
	 * Filled with '0' by £ofv; its 20-character length is what limits the reset to indicators 60
	 * through 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBlock;
	/**
	 * Passed to B£NAV0; £nav fills it from £pdsnp only while it is blank, so a set value persists
	 * across calls.
	 */
	@DataDef(length = 10)
	private QCharacter navigateProgram;
	@DataDef(length = 7)
	private QCharacter navigateReturnCode;
	@DataDef(length = 30)
	private QCharacter recordDescription;
	@DataDef(length = 2)
	private QCharacter recordType;
	@DataDef(length = 5)
	private QCharacter recordStatus;
	@DataDef(length = 15)
	private QCharacter recordElement;
	@DataDef(length = 1)
	private QCharacter recordMark;
	@DataDef(length = 1)
	private QCharacter recordResult;
	@DataDef(length = 10)
	private QCharacter recordProgram;
	/**
	 * One-digit results of the B£AR10 call in £ritsm, moved into indicators 35 and 36 after it.
	 */
	@DataDef(packed = true, precision = 1)
	private QDecimal indicator35Counter;
	@DataDef(packed = true, precision = 1)
	private QDecimal indicator36Counter;
	@DataDef(length = 100)
	private QCharacter recordLineOne;
	@DataDef(length = 100)
	private QCharacter recordParameter;
	@DataDef(length = 200)
	private QCharacter recordLookup;
	@DataDef(length = 20)
	private QCharacter recordFileLabel;
	@DataDef(length = 10)
	private QCharacter recordFunction;
	@DataDef(length = 10)
	private QCharacter recordMessage;
	@DataDef(length = 10)
	private QCharacter recordAmount;
	@DataDef(length = 10)
	private QCharacter recordCode;
	@DataDef(packed = true, precision = 9)
	private QDecimal recordIn;
	@DataDef(packed = true, precision = 9)
	private QDecimal recordOut;
	@DataDef(length = 7)
	private QCharacter recordMessageSet;
	@DataDef(length = 10)
	private QCharacter recordFile;
	@DataDef(length = 45)
	private QCharacter recordValue;
	@DataDef(length = 2)
	private QCharacter recordComment;
	@DataDef(packed = true, precision = 8)
	private QDecimal recordDate;
	@DataDef(length = 1)
	private QCharacter recordTarget;
	@DataDef(length = 1)
	private QCharacter recordLocale;

	// LABELS
	public enum TAG {
		/**
		 * Start of the FMT1 display loop; gef1 jumps back here to show the screen again.
		 */
		S1GEF1,
		/**
		 * End of the field checks in ctf1, just before messages are collected.
		 */
		G9CTF1,
		/**
		 * Exit of the display loop, reached on F03, F12 or when navigation sets last record.
		 */
		G9GEF1
	}

	// E N T R Y __________________________________________________________________

	@Entry
	public QData[] _params() {
		QData[] data = {
			initDocumentType
		};

		return data;
	}

	/**
	 * The order matters: gef1 sets the userDataArea fields that pulmdv reads afterwards.
	 */
	@Main
	public void _main() {

		// Clears the shared local data area before any of its fields are filled.
		muModule.£udlda.get().clear();

		// Display format FMT1

		gef1();

		pulmdv();

		£uimdv();

		// With last record on, the program ends when _main returns.
		qRPJ.qINLR.eval(Specials.ON);

		// In 'L' mode the screen went through the uia module, so unless £uiano is '1' that module
		// is called once more with £uiatf set to 'L'.
		if (qRPJ.qINLR.eq(Specials.ON))
			if (muModule.£inzds.£inzjt.eq("L") 
					&& uiaModule.£uiano.ne("1")) {
				if (qRPJ.qINLR.eq(Specials.ON))
					uiaModule.£uiads.£uiatf.movel("L", true);
				if (qRPJ.qINLR.eq(Specials.ON))
					uiaModule.£uia();
				qRPJ.qINLR.eq(Specials.ON);
			}        


	}

	// S U B R O U T I N E S ______________________________________________________

	public void £uimdv() {

		// the comparison result is not used: £mdv always runs
		mdvModule.£mdvpv.ne(0);

		mdvModule.£mdv();

	}

	/**
	 * Shows FMT1 until the user leaves: each pass clears error indicators, reads the key, handles
	 * F02, F22 and a w$risc request, revalidates, and only on F06 or F11 with no error or
	 * redisplay request builds the selection in clda and calls £gpe.
	 */
	public void gef1() {

		// Validates before the first display so descriptions and messages are already filled in.
		ctf1();

		qRPJ.qLabel(TAG.S1GEF1);

		// Any mode other than 'L' shows the display file directly; 'L' routes the format through
		// the uia module with operation EXFMT.
		if (muModule.£inzds.£inzjt.ne("L")) {

			v5rm01av.get().fmt1.show();

		}

		else {

			uiaModule.£uiads.£uiaks.eval("                    ");

			uiaModule.£uiads.£uiaid.movel("FMT1", true);

			uiaModule.£uiads.£uiatf.movel("R", true);

			// Fields are copied one by one into the 00 exchange fields because the buffer and the
			// header order them differently.
			displayFormatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);

			displayFormatBuffer.w$tdoc00.movel(documentHeader.w$tdoc);

			displayFormatBuffer.w$tipo00.movel(documentHeader.w$tipo);

			displayFormatBuffer.w$tior00.movel(documentHeader.w$tior);

			displayFormatBuffer.w$visu00.movel(documentHeader.w$visu);

			displayFormatBuffer.w$cdvg00.movel(documentHeader.w$cdvg);

			displayFormatBuffer.w$asse00.movel(documentHeader.w$asse);

			displayFormatBuffer.wçpart00.movel(documentHeader.wçpart);

			displayFormatBuffer.wçparr00.movel(documentHeader.wçparr);

			displayFormatBuffer.w$cdmg00.movel(documentHeader.w$cdmg);

			uiaModule.£uiads.£uiad1.movel(displayFormatBuffer, true);

			uiaModule.£uiads.£uiaop.movel("EXFMT", true);

			uiaModule.£uia();

			// After the exchange the buffer is reloaded from £uiad1 and each edited value copied
			// back, so documentHeader holds what ctf1 will check.
			displayFormatBuffer.movel(uiaModule.£uiads.£uiad1, true);

			bModule.b£1$ds.£rasdi.movel(displayFormatBuffer.£rasdi00);

			documentHeader.w$tdoc.movel(displayFormatBuffer.w$tdoc00);

			documentHeader.w$tipo.movel(displayFormatBuffer.w$tipo00);

			documentHeader.w$tior.movel(displayFormatBuffer.w$tior00);

			documentHeader.w$visu.movel(displayFormatBuffer.w$visu00);

			documentHeader.w$cdvg.movel(displayFormatBuffer.w$cdvg00);

			documentHeader.w$asse.movel(displayFormatBuffer.w$asse00);

			documentHeader.wçpart.movel(displayFormatBuffer.wçpart00);

			documentHeader.wçparr.movel(displayFormatBuffer.wçparr00);

			documentHeader.w$cdmg.movel(displayFormatBuffer.w$cdmg00);

		}

		// Resets error indicators left by the previous pass; indicator 10 is then switched off so
		// only this pass can request a redisplay.
		£ofv();

		(qRPJ.qIN.get(10)).eval(Specials.OFF);

		// F03 and F12 leave the loop without building the selection.
		if (dssf01.£key.eq(keyModule.£f03.byteValue())
				|| dssf01.£key.eq(keyModule.£f12.byteValue())) {

			qRPJ.qJump(TAG.G9GEF1);

		}

		// F02 calls navigation, and the loop ends if that set last record.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {

			£nav();

			if (qRPJ.qINLR.eq(Specials.ON))
				qRPJ.qJump(TAG.G9GEF1);

		}

		// F22 calls £dmsc3 and shows the screen again without validating.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

			dmsModule.£dmsc3();

			qRPJ.qJump(TAG.S1GEF1);

		}

		// A non-blank w$risc is passed to B£MDV5 with the program name and the whole header, with
		// indicator 60 as the call's error indicator; the field is then blanked and a redisplay
		// forced.
		if (displayFormatBuffer.w$risc.ne(Specials.BLANKS)) {

			pdsProgramName.eval(muModule.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B\u00a3MDV5", new QData[]{pdsProgramName,
				displayFormatBuffer.w$risc,
				documentHeader,indicator35Flag}, qRPJ.qIN.get(60));

			displayFormatBuffer.w$risc.movel(Specials.BLANKS);

			(qRPJ.qIN.get(10)).eval(Specials.ON);

		}

		// Only F06 or F11 can pass this point without a redisplay; Enter or any other key just
		// revalidates and shows the screen again.
		if (dssf01.£key.ne(keyModule.£f06.byteValue())
				&& dssf01.£key.ne(keyModule.£f11.byteValue())) {

			(qRPJ.qIN.get(10)).eval(Specials.ON);

		}

		// Revalidates after the key was handled; a lookup that turns on 36 also turns on 10 here,
		// forcing another display.
		ctf1();

		if ((qRPJ.qIN.get(10)).eq(Specials.ON)
				|| (qRPJ.qIN.get(60)).eq(Specials.ON)) {

			qRPJ.qJump(TAG.S1GEF1);

		}

		// u$inte records the confirming key: blank for F06, 'I' for F11.
		if (dssf01.£key.eq(keyModule.£f06.byteValue())) {

			userDataArea.u$inte.movel(Specials.BLANKS);

		}

		else {

			userDataArea.u$inte.movel("I");

		}

		// £gpekl is 'I' when w$visu holds a value and blank otherwise.
		if (documentHeader.w$visu.ne(Specials.BLANKS)) {

			gpeModule.£gpekl.move("I");

		}

		else {

			gpeModule.£gpekl.move(" ");

		}

		clda();

		gpeModule.£gpe();

		// After £gpe the screen is shown again; only the exits to G9GEF1 end the loop.
		qRPJ.qJump(TAG.S1GEF1);

		qRPJ.qLabel(TAG.G9GEF1);

	}

	/**
	 * Fills the local data area for the next step: default program name, the selection string from
	 * the price queues and header filters, u$cdmg, V5RM01ACL in £udnpg and 198 in £udtps.
	 */
	public void clda() {

		// With no program chosen from the menu, V5RMFD_E is used and u$opnq flagged; pulmdv skips
		// its deletes for exactly this name.
		if (userDataArea.u$npgm.eq(Specials.BLANKS)) {

			userDataArea.u$npgm.movel("V5RMFD_E");

			userDataArea.u$opnq.movel("X");

		}

		// build the selection string from the two price queues and the document filters
		muModule.£przqs.movel(Specials.BLANK);
		if (priceQueueOne.ne(Specials.BLANK)) {

			// Queue one starts the string, and when queue two is also present an '&' follows after
			// one blank.
			muModule.£przqs.movel(priceQueueOne, true);
			if (priceQueueTwo.ne(Specials.BLANK)) {

				muModule.£przqs.cat("&", 1);

			}

		}

		// Queue two is appended after one blank; with both queues blank the string stays blank and
		// the fixed conditions below start without a leading '&'.
		muModule.£przqs.cat(muModule.£przqs, priceQueueTwo, 1, true);
		if (muModule.£przqs.ne(Specials.BLANKS)) {

			muModule.£przqs.cat("& T\u00a7TD", 1);

		}

		else {

			muModule.£przqs.movel("T\u00a7TD");

		}

		// The fixed conditions are joined with zero or one blank; with w$tdoc ABC, empty queues
		// and a blank w$cdmg the result is T§TDOC=R§TDOC & T§NDOC=R§NDOC & R§LIVE<"8" &
		// R§TDOC="ABC".
		muModule.£przqs.cat("OC=", 0);

		muModule.£przqs.cat("R\u00a7TDOC", 0);

		muModule.£przqs.cat("& T\u00a7ND", 1);

		muModule.£przqs.cat("OC=", 0);

		muModule.£przqs.cat("R\u00a7NDOC", 0);

		muModule.£przqs.cat("& R\u00a7LI", 1);

		muModule.£przqs.cat("VE<\"", 0);

		muModule.£przqs.cat("8\"", 0);

		muModule.£przqs.cat("& R\u00a7TD", 1);

		muModule.£przqs.cat("OC=\"", 0);

		muModule.£przqs.cat(documentHeader.w$tdoc, 0);

		muModule.£przqs.cat("\"", 0);

		// A store condition such as & R§CDMG="X01" is added only when w$cdmg is filled.
		if (documentHeader.w$cdmg.ne(Specials.BLANKS)) {

			muModule.£przqs.cat("& R\u00a7CD", 1);

			muModule.£przqs.cat("MG=\"", 0);

			muModule.£przqs.cat(documentHeader.w$cdmg, 0);

			muModule.£przqs.cat("\"", 0);

		}

		// movel fills £przq1 from the left end of the string and move fills £przq2 from its right
		// end; pgmprz reads these two fields back with the same pair of moves.
		muModule.£udlda.get().£przq1.movel(muModule.£przqs);

		muModule.£udlda.get().£przq2.move(muModule.£przqs);

		userDataArea.u$cdmg.movel(documentHeader.w$cdmg, true);

		// £udnpg becomes V5RM01ACL: the 'L' is joined with no blank after the trimmed name.
		muModule.£udlda.get().£udnpg.movel("V5RM01AC", true);

		muModule.£udlda.get().£udnpg.cat(muModule.£udlda.get().£udnpg, "L", 0);

		muModule.£udlda.get().£udtps.eval(198);

	}

	/**
	 * Checks each filter of the header, fills display descriptions, copies valid values into
	 * userDataArea, and for each error sets a message plus 60 and a field indicator; any lookup or
	 * decode that turns on 36 also turns on 10.
	 */
	public void ctf1() {

		£ofv();

		dmsModule.£dmsc1();

		// Clears four description fields so they show only what this pass looks up.
		displayFormatBuffer.w£cdmg.movel(Specials.BLANKS);

		displayFormatBuffer.w£tdoc.movel(Specials.BLANKS);

		displayFormatBuffer.w£part.movel(Specials.BLANKS);

		displayFormatBuffer.w£parr.movel(Specials.BLANKS);

		// w$tipo must be '1', '2' or '3'; blank is invalid and gives BAS0002 with 66.
		if (documentHeader.w$tipo.ne("1")
				&& documentHeader.w$tipo.ne("2")
				&& documentHeader.w$tipo.ne("3")) {

			dmsModule.£dmsme.movel("BAS0002");

			dmsModule.£dmsc2();

			(qRPJ.qIN.get(60)).eval(Specials.ON);

			(qRPJ.qIN.get(66)).eval(Specials.ON);

		}

		userDataArea.u$tipo.movel(documentHeader.w$tipo, true);

		// A blank w$tior defaults to '1' before the range check, so only a typed value other than
		// '1' or '2' gives BAS0001 with 67.
		if (documentHeader.w$tior.eq(" ")) {

			documentHeader.w$tior.movel("1");

		}

		if (documentHeader.w$tior.ne("1")
				&& documentHeader.w$tior.ne("2")) {

			dmsModule.£dmsme.movel("BAS0001");

			dmsModule.£dmsc2();

			(qRPJ.qIN.get(60)).eval(Specials.ON);

			(qRPJ.qIN.get(67)).eval(Specials.ON);

		}

		userDataArea.u$tior.movel(documentHeader.w$tior, true);

		// Decodes w$asse with type V2 and the SI/NO parameter: with 35 off the description is
		// shown, with 36 also on the returned code replaces the typed one, and 35 on gives BAS0001
		// with 68.
		decModule.£dectp.movel("V2", true);

		decModule.£decpa.movel("SI/NO", true);

		decModule.£deccd.movel(documentHeader.w$asse, true);

		decModule.£dec();

		if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {

			displayFormatBuffer.w£asse.movel(decModule.£decde);

		}

		if ((qRPJ.qIN.get(35)).eq(Specials.OFF)
				&& (qRPJ.qIN.get(36)).eq(Specials.ON)) {

			documentHeader.w$asse.movel(decModule.£deccd);

		}

		if ((qRPJ.qIN.get(36)).eq(Specials.ON)) {

			(qRPJ.qIN.get(10)).eval(Specials.ON);

		}

		if ((qRPJ.qIN.get(35)).eq(Specials.ON)) {

			dmsModule.£dmsme.movel("BAS0001");

			dmsModule.£dmsc2();

			(qRPJ.qIN.get(60)).eval(Specials.ON);

			(qRPJ.qIN.get(68)).eval(Specials.ON);

		}

		if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {

			userDataArea.u$asse.movel(documentHeader.w$asse, true);

		}

		// The document type is checked by £ritsm with V5D and follows the same 35/36 rules; a
		// blank one gives BAS0002 with 61, and clda puts this value in the selection string.
		if (documentHeader.w$tdoc.ne(Specials.BLANKS)) {

			recordElement.movel(documentHeader.w$tdoc, true);

			recordStatus.movel("V5D", true);

			£ritsm();
			if ((qRPJ.qIN.get(36)).eq(Specials.ON))
				(qRPJ.qIN.get(10)).eval(Specials.ON);

			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)
					&& (qRPJ.qIN.get(36)).eq(Specials.ON)) {

				documentHeader.w$tdoc.movel(recordElement);

			}

			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {

				userDataArea.u$tdoc.movel(documentHeader.w$tdoc);

			}

			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {

				displayFormatBuffer.w£tdoc.movel(recordDescription);

			}

			// An unknown type gives BAS0006 from message file MSGBA with 61.
			if ((qRPJ.qIN.get(35)).eq(Specials.ON)) {

				dmsModule.£dmsme.movel("BAS0006");

				dmsModule.£dmsfi.movel("MSGBA");

				dmsModule.£dmsc2();

				(qRPJ.qIN.get(60)).eval(Specials.ON);

				(qRPJ.qIN.get(61)).eval(Specials.ON);

			}

		}

		else {

			dmsModule.£dmsme.movel("BAS0002");

			dmsModule.£dmsc2();

			(qRPJ.qIN.get(60)).eval(Specials.ON);

			(qRPJ.qIN.get(61)).eval(Specials.ON);

		}

		// A menu choice in w$scel runs scelta now, before the price fields are checked.
		if (displayFormatBuffer.w$scel.ne(Specials.BLANKS)) {

			scelta();

		}

		// A code in wçpart together with a request in w$part gives BAS0012 with 63; the second
		// pair below uses 65.
		if (documentHeader.wçpart.ne(Specials.BLANK) 
				&& displayFormatBuffer.w$part.ne(Specials.BLANK)) {

			(qRPJ.qIN.get(60)).eval(Specials.ON);

			(qRPJ.qIN.get(63)).eval(Specials.ON);

			dmsModule.£dmsme.movel("BAS0012");

			dmsModule.£dmsc2();

		}

		if (documentHeader.wçparr.ne(Specials.BLANK) 
				&& displayFormatBuffer.w$parr.ne(Specials.BLANK)) {

			(qRPJ.qIN.get(60)).eval(Specials.ON);

			(qRPJ.qIN.get(65)).eval(Specials.ON);

			dmsModule.£dmsme.movel("BAS0012");

			dmsModule.£dmsc2();

		}

		// 51 is on only around this call so pgmprz picks V5DO01P; the second pair leaves it off
		// and gets V5DO05P. The returned code replaces wçpart only when one was already typed.
		if (displayFormatBuffer.w$part.ne(Specials.BLANKS)
				|| documentHeader.wçpart.ne(Specials.BLANKS)) {

			(qRPJ.qIN.get(51)).eval(Specials.ON);

			riscValue.movel(documentHeader.wçpart, true);

			pgmprz();

			displayFormatBuffer.w$part.movel(Specials.BLANKS);

			displayFormatBuffer.w£part.movel(dmdvValue, true);

			if (documentHeader.wçpart.ne(Specials.BLANKS)) {

				documentHeader.wçpart.movel(riscValue, true);

			}

			(qRPJ.qIN.get(51)).eval(Specials.OFF);
		}

		if (displayFormatBuffer.w$parr.ne(Specials.BLANKS)
				|| documentHeader.wçparr.ne(Specials.BLANKS)) {

			riscValue.movel(documentHeader.wçparr, true);

			pgmprz();

			displayFormatBuffer.w$parr.movel(Specials.BLANKS);

			displayFormatBuffer.w£parr.movel(dmdvValue, true);

			if (documentHeader.wçparr.ne(Specials.BLANKS)) {

				documentHeader.wçparr.movel(riscValue, true);

			}

		}

		// The store code is looked up with MAG; an unknown one uses 64.
		if (documentHeader.w$cdmg.ne(Specials.BLANKS)) {

			recordElement.movel(documentHeader.w$cdmg, true);

			recordStatus.movel("MAG", true);

			£ritsm();
			if ((qRPJ.qIN.get(36)).eq(Specials.ON))
				(qRPJ.qIN.get(10)).eval(Specials.ON);

			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)
					&& (qRPJ.qIN.get(36)).eq(Specials.ON)) {

				documentHeader.w$cdmg.movel(recordElement);

			}

			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {

				displayFormatBuffer.w£cdmg.movel(recordDescription);

			}

			if ((qRPJ.qIN.get(35)).eq(Specials.ON)) {

				dmsModule.£dmsme.movel("BAS0006");

				dmsModule.£dmsfi.movel("MSGBA");

				dmsModule.£dmsc2();

				(qRPJ.qIN.get(60)).eval(Specials.ON);

				(qRPJ.qIN.get(64)).eval(Specials.ON);

			}

		}

		// Description and user-data fields are cleared first, so a blank w$cdvg leaves both empty;
		// a bad code uses 69, and w$visu below uses 70.
		displayFormatBuffer.w£cdvg.clear();

		userDataArea.u$cdvg.clear();

		if (documentHeader.w$cdvg.ne(Specials.BLANKS)) {

			decModule.£dectp.movel("VG", true);

			decModule.£decpa.movel(Specials.BLANKS, true);

			decModule.£deccd.movel(documentHeader.w$cdvg, true);

			decModule.£dec();

			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {

				displayFormatBuffer.w£cdvg.movel(decModule.£decde);

			}

			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)
					&& (qRPJ.qIN.get(36)).eq(Specials.ON)) {

				documentHeader.w$cdvg.movel(decModule.£deccd);

			}

			if ((qRPJ.qIN.get(36)).eq(Specials.ON)) {

				(qRPJ.qIN.get(10)).eval(Specials.ON);

			}

			if ((qRPJ.qIN.get(35)).eq(Specials.ON)) {

				dmsModule.£dmsme.movel("BAS0001");

				dmsModule.£dmsc2();

				(qRPJ.qIN.get(60)).eval(Specials.ON);

				(qRPJ.qIN.get(69)).eval(Specials.ON);

			}

			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {

				userDataArea.u$cdvg.movel(documentHeader.w$cdvg, true);

			}

		}

		displayFormatBuffer.w£visu.clear();

		userDataArea.u$visu.clear();

		if (documentHeader.w$visu.ne(Specials.BLANKS)) {

			decModule.£dectp.movel("V2", true);

			decModule.£decpa.movel("SI/NO", true);

			decModule.£deccd.movel(documentHeader.w$visu, true);

			decModule.£dec();

			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {

				displayFormatBuffer.w£visu.movel(decModule.£decde);

			}

			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)
					&& (qRPJ.qIN.get(36)).eq(Specials.ON)) {

				documentHeader.w$visu.movel(decModule.£deccd);

			}

			if ((qRPJ.qIN.get(36)).eq(Specials.ON)) {

				(qRPJ.qIN.get(10)).eval(Specials.ON);

			}

			if ((qRPJ.qIN.get(35)).eq(Specials.ON)) {

				dmsModule.£dmsme.movel("BAS0001");

				dmsModule.£dmsc2();

				(qRPJ.qIN.get(60)).eval(Specials.ON);

				(qRPJ.qIN.get(70)).eval(Specials.ON);

			}

			if ((qRPJ.qIN.get(35)).eq(Specials.OFF)) {

				userDataArea.u$visu.movel(documentHeader.w$visu, true);

			}

		}

		qRPJ.qLabel(TAG.G9CTF1);

		// Messages raised above are gathered by £dmsc4 and £dms1m is placed in w$mesv.
		dmsModule.£dmsc4();

		displayFormatBuffer.w$mesv.movel(dmsModule.£dms1m);

	}

	/**
	 * Shows menuOptions through the g08 module with function 02 and, when a row is picked, calls
	 * the program named in it with the local data area passed around the call.
	 */
	public void scelta() {

		// Both g08 arrays are cleared so a list or choice from an earlier call is not reused.
		g08Module.£08a.clear();

		g08Module.£08b.clear();

		g08Module.£08a.movea(menuOptions);

		g08Module.£g08fu.movel("02", true);

		g08Module.£g08me.movel("R", true);

		g08Module.£g08mo.movel("A", true);

		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);

		g08Module.£g08in.movel((QBufferedElement) txt.get(1), true);

		g08Module.£g08te.movel((QBufferedElement) txt.get(2), true);

		g08Module.£g08();

		// Zero in the first element of £08b means nothing was chosen; otherwise it is the row, so
		// 2 selects the ENTI row and calls V5RMF2_P.
		if (g08Module.£08b.get(1).ne(0)) {

			loopIndex.eval((QNumeric) g08Module.£08b.get(1));

			// the program to call sits at column 54 of the chosen option
			programName.movel(g08Module.£08a.get(loopIndex).qSubst(54, 10));

			// The area is written before the call and read back after it, so values the called
			// program changes are picked up.
			muModule.£udlda.out();

			qRPJ.qCall(programName.s(), new QData[]{}, qRPJ.qIN.get(60));

			muModule.£udlda.in();

			// On call failure the program name goes into £dmsva so err raises BAS0061 for it.
			if ((qRPJ.qIN.get(60)).eq(Specials.ON)) {

				dmsModule.£dmsva.movel(programName);

			}

			if ((qRPJ.qIN.get(60)).eq(Specials.ON)) {

				err();

			}

		}

		// w$scel is blanked in every case so the menu opens once per entry.
		displayFormatBuffer.w$scel.movel(Specials.BLANKS);

	}

	/**
	 * Sets BAS0061 only when £dmsva names a program; otherwise £dmsc2 reports whichever message
	 * was already set.
	 */
	public void err() {

		if (dmsModule.£dmsva.ne(Specials.BLANKS)) {

			dmsModule.£dmsme.movel("BAS0061 ");

		}

		dmsModule.£dmsc2();

	}

	/**
	 * Calls V5DO01P when 51 is on and V5DO05P otherwise, passing w$tdoc, riscValue and two g73
	 * buffers and receiving dmdvValue; on success the returned £przq1/£przq2 pair becomes
	 * priceQueueOne or priceQueueTwo.
	 */
	public void pgmprz() {

		if ((qRPJ.qIN.get(51)).eq(Specials.ON)) {

			programName.movel("V5DO01P", true);

			// Written before the call but read back only on success, so after a failure the
			// in-memory area is not refreshed.
			muModule.£udlda.out();

			command.eval(Specials.BLANKS);

			returnCode.eval(Specials.BLANKS);

			displayCode.eval("01");

			qRPJ.qCall(programName.s(), new QData[]{documentHeader.w$tdoc,
				command,
				parameter1,
				parameter2,
				parameter3,
				parameter4,
				returnCode,
				indicator90Flag,
				displayCode,
				riscValue,
				dmdvValue,
				g73Module.$g73b,
				g73Module.$g73m}, qRPJ.qIN.get(60));

			(qRPJ.qIN.get(90)).eval(indicator90Flag);

			if ((qRPJ.qIN.get(60)).eq(Specials.OFF)) {

				muModule.£udlda.in();

			}

			if ((qRPJ.qIN.get(60)).eq(Specials.OFF)) {

				// Left-aligned £przq1 and right-aligned £przq2 rebuild the queue, matching how
				// clda writes these fields.
				priceQueueOne.movel(muModule.£udlda.get().£przq1, true);

			}

			if ((qRPJ.qIN.get(60)).eq(Specials.OFF)) {

				priceQueueOne.move(muModule.£udlda.get().£przq2);

			}

			// Indicator 90 mirrors the returned flag; when on, u$przt is set to 'X'.
			if ((qRPJ.qIN.get(90)).eq(Specials.ON)) {

				userDataArea.u$przt.movel("X");

			}

		}

		else {

			// The second price program has its own parameter fields, flag 91 and u$przr.
			programName.movel("V5DO05P", true);

			muModule.£udlda.out();

			command.eval(Specials.BLANKS);

			returnCode.eval(Specials.BLANKS);

			displayCode.eval("01");

			qRPJ.qCall(programName.s(), new QData[]{documentHeader.w$tdoc,
				command,
				passParm51,
				passParm52,
				passParm53,
				passParm54,
				returnCode,
				indicator91Flag,
				displayCode,
				riscValue,
				dmdvValue,
				g73Module.$g73a,
				g73Module.$g73n}, qRPJ.qIN.get(60));

			(qRPJ.qIN.get(91)).eval(indicator91Flag);

			if ((qRPJ.qIN.get(60)).eq(Specials.OFF)) {

				muModule.£udlda.in();

			}

			if ((qRPJ.qIN.get(60)).eq(Specials.OFF)) {

				priceQueueTwo.movel(muModule.£udlda.get().£przq1, true);

			}

			if ((qRPJ.qIN.get(60)).eq(Specials.OFF)) {

				priceQueueTwo.move(muModule.£udlda.get().£przq2);

			}

			if ((qRPJ.qIN.get(91)).eq(Specials.ON)) {

				userDataArea.u$przr.movel("X");

			}

		}

		// A failed call names the program in £dmsva and reports it through err.
		if ((qRPJ.qIN.get(60)).eq(Specials.ON)) {

			dmsModule.£dmsva.movel(programName);

		}

		if ((qRPJ.qIN.get(60)).eq(Specials.ON)) {

			err();

		}

	}

	/**
	 * After the loop, for a program chosen through the menu (u$npgm set and not V5RMFD_E), deletes
	 * the MEDAV01L record for each of the three u$m entries.
	 */
	public void pulmdv() {

		if (userDataArea.u$npgm.ne(Specials.BLANKS)
				&& userDataArea.u$npgm.ne("V5RMFD_E")) {

			loopIndex.eval(1);

			// The loop also stops as soon as qRunnable reports false.
			while (qRPJ.qRunnable()
					&& loopIndex.le(3)) {

				keypgm.movel(userDataArea.u$npgm, true);

				keyute.movel((QBufferedElement) userDataArea.u$m.get(loopIndex), true);

				// Key is keyute then keypgm; 55 on means no record, and only a found record is
				// deleted.
				medavr.chain(new QBufferedData[]{keyute,
					keypgm}, qRPJ.qIN.get(55));

				if ((qRPJ.qIN.get(55)).eq(Specials.OFF)) {

					medavr.delete();

				}

				loopIndex.plus(1);

			}

		}

	}

	/**
	 * Prepares the uia module and screen: names the display file, opens it in 'I' mode, translates
	 * menu and texts when ££b£2i is set, clears two g73 buffers, and presets w$tdoc and w$cdmg,
	 * marking them with 40 and 41.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("V5RM01AV", true);

		uiaModule.£uiads.£uialv.eval("01153719112016");

		if (muModule.£inzds.£inzjt.eq("I")) {

			v5rm01av.open();

		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {

			£iniztr();

		}

		g73Module.$g73n.clear();

		g73Module.$g73m.clear();

		// When £pdspr equals 1 the entry document type is used and 40 is on; otherwise 40 is off
		// and £uimdv runs.
		if (muModule.£mu_£pds_1.£pdspr.eq(1)) {

			documentHeader.w$tdoc.movel(initDocumentType);
			(qRPJ.qIN.get(40)).eval(Specials.ON);

		}

		else {
			(qRPJ.qIN.get(40)).eval(Specials.OFF);

			£uimdv();

		}

		dmsModule.£dmsvs.movel("V");
		if (bModule.b£2$ds.££magd.ne(Specials.BLANKS)) {

			documentHeader.w$cdmg.movel(bModule.b£2$ds.££magd);
			(qRPJ.qIN.get(41)).eval(Specials.ON);

		}

	}

	/**
	 * Calls £a£b twice with function TRA, type OJ*PGM, this program's code and ££b£2i: first for
	 * menuOptions with TXT_S18,30, then for txt; each array goes in through £a£bio with its
	 * element count and is replaced by what comes back.
	 */
	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		aModule.£a£bdsi.£a£bi_co.eval(programCode);

		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S18,30");

		aModule.£a£bdsi.£a£bi_d1.eval("\u00a708A");

		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(menuOptions);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(menuOptions));

		aModule.£a£b();

		menuOptions.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		aModule.£a£bdsi.£a£bi_co.eval(programCode);

		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("TXT");

		aModule.£a£bdsi.£a£bi_d1.eval("TXT");

		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(txt);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		aModule.£a£b();

		txt.eval(aModule.£a£bio);

	}

	/**
	 * movea sets one indicator per character, starting at 60.
	 */
	public void £ofv() {

		// switch off indicators 60 to 79
		indicatorBlock.move(qRPJ.qAll("0"));

		qRPJ.qIN.movea(60, indicatorBlock);

	}

	/**
	 * Calls B£NAV0 only while qINKB is on; when ££b£2j is '1' the call reports failure in 35,
	 * otherwise 35 is switched off first and the call has no error indicator.
	 */
	public void £nav() {

		if (navigateProgram.eq(Specials.BLANKS)) {

			navigateProgram.movel(muModule.£mu_£pds_1.£pdsnp);

		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (qDSP.qINKB.eq(Specials.ON)) {

				navigateReturnCode.eval(Specials.BLANKS);

				qRPJ.qCall("B\u00a3NAV0", new QData[]{navigateProgram,
					navigateReturnCode}, qRPJ.qIN.get(35));

			}

		}

		else {

			(qRPJ.qIN.get(35)).eval(Specials.OFF);

			if (qDSP.qINKB.eq(Specials.ON)) {

				navigateReturnCode.eval(Specials.BLANKS);

				qRPJ.qCall("B\u00a3NAV0", new QData[]{navigateProgram,
					navigateReturnCode});

			}

		}

	}

	/**
	 * Looks up recordElement for the recordStatus the caller set (V5D or MAG) via B£AR10 or
	 * B£AR10A, returning recordDescription and indicators 35 and 36; when ££atco is set,
	 * recordAmount, recordCode and recordDate default from the mu module, and recordAmount falls
	 * back to £pdsnp.
	 */
	public void £ritsm() {

		if (muModule.££atco.ne("")) {

			if (recordAmount.eq(Specials.BLANK)) {

				recordAmount.eval(muModule.££ambi);

			}

			if (recordCode.eq("")) {

				recordCode.movel(muModule.££cont);

			}

			if (recordDate.eq(0)) {

				recordDate.movel(muModule.££date);

			}

		}

		if (recordAmount.eq(Specials.BLANK)) {

			recordAmount.eval(muModule.£mu_£pds_1.£pdsnp);

		}

		(qRPJ.qIN.get(35)).eval(Specials.OFF);

		(qRPJ.qIN.get(36)).eval(Specials.OFF);

		// Cleared so a failed lookup does not show the previous description.
		recordDescription.movel(Specials.BLANKS);

		if (qRPJ.qBox("A").eq("B")) {

			recordType.movel(recordType);

			recordStatus.movel(recordStatus);

			recordElement.movel(recordElement);

			recordMark.movel(recordMark);

			recordResult.movel(recordResult);

		}

		recordProgram.move(Specials.BLANKS);

		// A blank recordMark selects B£AR10 with recordLocale joined on; any other mark selects
		// B£AR10A.
		if (recordMark.eq(" ")) {

			recordProgram.movel("B\u00a3AR10 ");

			recordProgram.cat(recordLocale, 0);

		}

		else {

			recordProgram.movel("B\u00a3AR10A");

		}

		// Both counters start at 0 so each call reports only its own results.
		indicator35Counter.eval(0);

		indicator36Counter.eval(0);

		qRPJ.qCall(recordProgram.s(), new QData[]{recordStatus,
			recordElement,
			recordDescription,
			indicator35Counter,
			indicator36Counter,
			recordMark,
			recordResult,
			recordLineOne,
			recordParameter,
			recordLookup,
			recordFileLabel,
			recordFunction,
			recordMessage,
			recordAmount,
			recordCode,
			recordIn,
			recordOut,
			recordMessageSet,
			recordFile,
			recordValue,
			recordComment,
			recordDate,
			recordTarget});

		// recordLocale applies to one call only, and recordCode and recordDate are cleared so the
		// next call takes its defaults again; recordAmount keeps its value.
		recordLocale.movel(Specials.BLANKS);

		(qRPJ.qIN.get(35)).move(indicator35Counter);

		(qRPJ.qIN.get(36)).move(indicator36Counter);

		recordCode.clear();

		recordDate.clear();

	}

	// T R A T T A M E N T O    R E C O R D

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The pressed function key is read from byte 369 and compared with the key module's codes.
		 */
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;

	}

	/**
	 * $ fields hold typed codes and requests, £ fields looked-up descriptions, 00 fields the
	 * copies exchanged with the header on the uia path, and w$mesv the message text.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;

		@DataDef(length=8)
		public QCharacter w$risc;

		@DataDef(length=3)
		public QCharacter w$tdoc00;

		@DataDef(length=30)
		public QCharacter w£tdoc;

		@DataDef(length=1)
		public QCharacter w$tipo00;

		@DataDef(length=1)
		public QCharacter w$tior00;

		@DataDef(length=1)
		public QCharacter w$visu00;

		@DataDef(length=10)
		public QCharacter w£visu;

		@DataDef(length=15)
		public QCharacter w$cdvg00;

		@DataDef(length=35)
		public QCharacter w£cdvg;

		@DataDef(length=1)
		public QCharacter w$asse00;

		@DataDef(length=30)
		public QCharacter w£asse;

		@DataDef(length=1)
		public QCharacter w$scel;

		@DataDef(length=8)
		public QCharacter wçpart00;

		@DataDef(length=30)
		public QCharacter w£part;

		@DataDef(length=1)
		public QCharacter w$part;

		@DataDef(length=8)
		public QCharacter wçparr00;

		@DataDef(length=30)
		public QCharacter w£parr;

		@DataDef(length=1)
		public QCharacter w$parr;

		@DataDef(length=3)
		public QCharacter w$cdmg00;

		@DataDef(length=30)
		public QCharacter w£cdmg;

		@DataDef(length=76)
		public QCharacter w$mesv;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;

	}

	/**
	 * w$tdoc at 1, w$cdmg at 4, wçpart and wçparr at 7 and 15, one-byte w$tipo, w$tior and w$asse
	 * at 23 to 25, w$cdvg at 26 and w$visu at 41.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter w$tdoc;

		@Overlay(position = 4)
		@DataDef(length = 3)
		public QCharacter w$cdmg;

		@Overlay(position = 7)
		@DataDef(length = 8)
		public QCharacter wçpart;

		@Overlay(position = 15)
		@DataDef(length = 8)
		public QCharacter wçparr;

		@Overlay(position = 23)
		@DataDef(length = 1)
		public QCharacter w$tipo;

		@Overlay(position = 24)
		@DataDef(length = 1)
		public QCharacter w$tior;

		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter w$asse;

		@Overlay(position = 26)
		@DataDef(length = 15)
		public QCharacter w$cdvg;

		@Overlay(position = 41)
		@DataDef(length = 1)
		public QCharacter w$visu;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class uc7PRZQ1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class uc7PRZQ2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * u$tdoc at 1, u$npgm at 4, u$cdmg at 14, u$opnq at 17, three 2-byte u$m keys for pulmdv at 18
	 * to 23, one-byte flags from 24, u$cdvg at 29 and u$visu and u$inte at 44 and 45.
	 */
	public static class ua3MU_V5RM01A_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 3)
		public QCharacter u$tdoc;

		@Overlay(position = 4)
		@DataDef(length = 10)
		public QCharacter u$npgm;

		@Overlay(position = 14)
		@DataDef(length = 3)
		public QCharacter u$cdmg;

		@Overlay(position = 17)
		@DataDef(length = 1)
		public QCharacter u$opnq;

		@Overlay(position = 18)
		@DataDef(dimension = 3, length = 2)
		public QArray<QCharacter> u$m;

		@Overlay(position = 24)
		@DataDef(length = 1)
		public QCharacter u$przt;

		@Overlay(position = 25)
		@DataDef(length = 1)
		public QCharacter u$przr;

		@Overlay(position = 26)
		@DataDef(length = 1)
		public QCharacter u$tipo;

		@Overlay(position = 27)
		@DataDef(length = 1)
		public QCharacter u$tior;

		@Overlay(position = 28)
		@DataDef(length = 1)
		public QCharacter u$asse;

		@Overlay(position = 29)
		@DataDef(length = 15)
		public QCharacter u$cdvg;

		@Overlay(position = 44)
		@DataDef(length = 1)
		public QCharacter u$visu;

		@Overlay(position = 45)
		@DataDef(length = 1)
		public QCharacter u$inte;

	}

}
