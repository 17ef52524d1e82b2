/*
 * Runs a document-selection screen: it reads setup data, shows one input format in a loop until
 * the user confirms or leaves, checks every input, and on confirmation builds a record-selection
 * string and hands off to a follow-on step. _main calls imp1 for setup, then gef1 for the screen
 * loop, then £uimdv. gef1 calls ctf1 after each display to validate the fields. ctf1 uses gef3 and
 * ultbol to fill in numbering. All methods share mdvTo (the form values), screenFormat
 * (display-only descriptions), udlV5fa01a (values passed on) and the numbered indicators, chiefly
 * 10 (show again), 35 (lookup failed), 40 (parameter mode) and 60 (error).
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5FA01AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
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

/**
 * The program has three entry parameters: document type, document number and a two-character
 * action code. When parameters are supplied, imp1 fills the form from them and sets indicator 40;
 * otherwise the user enters everything on the screen.
 */
@Program(name = "V5FA01A")
public class V5FA01A extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3AUA auaModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3G08 g08Module;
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
	private ua3RITES ritesModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3CRN crnModule;
	@Inject
	private ua3IDO idoModule;
	@Inject
	private ua3G54 g54Module;
	@Inject
	private ua3CKO ckoModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FA01AV> v5fa01av;

	@DataDef(length = 10, value = "V5FA01A   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Ten elements of 80 characters, of which only the first eight are given text. Code reads them
	 * by 1-based index: element 1 is the language label, 2 to 4 are the currency choices and their
	 * labels, 5 and 6 are the currency popup's prompt and title, and 7 and 8 are the labels shown
	 * for choice 1 and choice 3.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Lingua documento", "Valuta documento", "Valuta corrente",
			"Valuta alternativa", "Scelta valuta di stampa", "Valuta", "Gruppo", "Tipo Pr." })
	private QArray<QCharacter> txt;
	/**
	 * Only £key is mapped, at byte 369 of the display file's info area. It holds the last function
	 * key and drives every branch in gef1.
	 */
	private DSSF01 dssf01;
	/**
	 * Screen buffer. Fields ending in 00 mirror mdvTo for the UIA display path. The £/ç-prefixed
	 * fields hold descriptions and object codes that ctf1 computes for display only.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;
	private MEDAV00F medav;
	/**
	 * Overlays the £mdvto area. It holds the user's form values (flags, document, language,
	 * currency, choice), which are validated in ctf1 and copied into udlV5fa01a before submission.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTo;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	/**
	 * Holds the element text read from table V5D for the document's type. Only t$v5ds is read
	 * here, to build the V5A key.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	/**
	 * Holds the V51 "*" element that imp1 loads. t$v51g controls whether ctf1 supplies a default
	 * date, and t1v51a selects the custom numbering program.
	 */
	@DataDef(length = 100)
	private V51$DS v51Ds;
	@DataDef(length = 100)
	private V5_$DS v5Ds;
	/**
	 * $$cogg, $$pogg and $$oogg come from t$pars in imp1. They are the table type, the parameter,
	 * and a "required" flag used when ctf1 decodes w$ese1. The defaults V2 and SI/NO apply when
	 * the table supplies no type.
	 */
	@DataDef(length = 2)
	private QCharacter $$cogg;
	@DataDef(length = 10)
	private QCharacter $$pogg;
	@DataDef(length = 1)
	private QCharacter $$oogg;
	@DataDef(length = 10)
	private QCharacter n$funz;
	@DataDef(length = 10)
	private QCharacter n$meto;
	@DataDef(length = 2)
	private QCharacter n$crna;
	@DataDef(length = 15)
	private QCharacter crnPartB;
	@DataDef(length = 8)
	private QCharacter n$data;
	/**
	 * ON only when the program named in programNum exists. gef3 and ctf1 then call that program
	 * for numbering instead of using the CRN module.
	 */
	private QIndicator n$inum;
	@DataDef(length = 10)
	private QCharacter programNum;
	/**
	 * Overlays the £udlda area, which muModule saves and restores around the V5DO01P call. gef1
	 * copies the confirmed form values here, and ctf1 stores the converted date and record number
	 * here.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5FA01A_1 udlV5fa01a;
	@DataDef(length = 3)
	private QCharacter tdocCall;
	@DataDef(length = 2)
	private QCharacter $cmd;
	@DataDef(length = 256)
	private QCharacter $parm1;
	@DataDef(length = 256)
	private QCharacter $parm2;
	@DataDef(length = 256)
	private QCharacter $parm3;
	@DataDef(length = 256)
	private QCharacter $parm4;
	@DataDef(length = 7)
	private QCharacter returnCode;
	@DataDef(length = 1)
	private QCharacter indicator90;
	@DataDef(length = 2)
	private QCharacter $vide;
	@DataDef(length = 8)
	private QCharacter $risc;
	@DataDef(length = 25)
	private QCharacter dmdvCode;
	/**
	 * flagA and flagB hold the two T§FL19 codes used when building the query in gef1. ctf1 also
	 * reuses flagA as scratch space for the first character of w$valu.
	 */
	@DataDef(length = 1)
	private QCharacter flagA;
	@DataDef(length = 1)
	private QCharacter flagB;
	@DataDef(length = 8)
	private QCharacter dateFilter;
	@DataDef(length = 10)
	private QCharacter pdsnpCode;
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Counts how many of the four action flags az11 to az14 are non-blank. ctf1 accepts exactly
	 * one.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal consce;

	@DataDef(length = 10)
	private QCharacter $$azio;
	@DataDef(length = 3)
	private QCharacter tdocParm;
	@DataDef(length = 10)
	private QCharacter ndocParm;
	/**
	 * Twenty '0' characters that £ofv moves into indicators 60 to 79 to clear every error flag in
	 * one step.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Jump labels. S1GEF1 marks the screen display inside gef1's loop, and G9GEF1 and G9CTF1 mark
	 * the ends of gef1 and ctf1.
	 */
	public enum TAG {
		S1GEF1, G9CTF1, G9GEF1
	};

	/**
	 * The parameter order must match the caller's: document type (3 characters), document number
	 * (10) and action code (10, compared as two-character values such as "S ").
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { tdocParm, ndocParm, $$azio };
	}

	@Main
	public void _main() {
		// imp1 must run first. It resets all indicators, loads the table settings that ctf1 needs,
		// and pre-fills the form in parameter mode before gef1 displays it.
		imp1();
		gef1();
		£uimdv();

		// PROCEDURE CHIUSURA
		qRPJ.qINLR.eval(ON);
		// When the job type is "L", the UIA module gets a final "L" call to close its session,
		// unless £uiano is "1".
		if (qRPJ.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(ON);
		}
	}

	/**
	 * Hands control to the MDV module by calling £mdv. It is called once during setup from imp1
	 * and again from _main after the screen loop.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * The screen loop: each pass shows FMT1, clears old errors, handles function keys, and
	 * validates through ctf1. Indicator 10 or 60 forces another display. The loop exits only on
	 * F11 or F06 with valid data; F03 and F12 jump straight to G9GEF1 and skip the submission
	 * steps. After the loop, unless parameters were supplied (indicator 40), it builds the
	 * record-selection string in £przqs and calls the GPE module.
	 */
	public void gef1() {
		// inizio loop finchè dssf01.£key non è uguale a F03 o F12
		while (qRPJ.qRunnable() && dssf01.£key.ne(this.keyModule.£f03.byteValue())
				&& dssf01.£key.ne(this.keyModule.£f12.byteValue())) {
			// Loads the pending message into £dms1m so that it appears in the w$mesv message line
			// on this display.
			dmsModule.£dmsc4();
			screenFormat.w$mesv.movel(this.dmsModule.£dms1m);
			qRPJ.qLabel(TAG.S1GEF1);

			/* Mostro il formato FMT1 */
			qRPJ.qIN.get(10).eval(OFF);
			// When the job type is not "L", FMT1 is shown through the display file. When it is
			// "L", the same fields are packed into screenFormat, sent to the UIA module as an
			// EXFMT request, and unpacked afterwards.
			if (muModule.£inzds.£inzjt.ne("L")) {
				v5fa01av.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$fatt00.movel(mdvTo.w$fatt);
				screenFormat.w$ncre00.movel(mdvTo.w$ncre);
				screenFormat.w$az1100.movel(mdvTo.w$az11);
				screenFormat.w$az1200.movel(mdvTo.w$az12);
				screenFormat.w$az1300.movel(mdvTo.w$az13);
				screenFormat.w$az1400.movel(mdvTo.w$az14);
				screenFormat.w$tdoc00.movel(mdvTo.w$tdoc);
				screenFormat.w$ndoc00.movel(mdvTo.w$ndoc);
				screenFormat.w$scel00.movel(mdvTo.w$scel);
				screenFormat.w$calf00.movel(mdvTo.w$calf);
				screenFormat.w$ling00.movel(mdvTo.w$ling);
				screenFormat.w$valu00.movel(mdvTo.w$valu);
				screenFormat.w$rinf00.movel(mdvTo.w$rinf);
				screenFormat.$$cogg00.movel($$cogg);
				screenFormat.$$pogg00.movel($$pogg);
				// The copy-in block above and the copy-out block below must stay symmetric. A
				// field added on one side without the other would be lost between displays.
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				mdvTo.w$fatt.movel(screenFormat.w$fatt00);
				mdvTo.w$ncre.movel(screenFormat.w$ncre00);
				mdvTo.w$az11.movel(screenFormat.w$az1100);
				mdvTo.w$az12.movel(screenFormat.w$az1200);
				mdvTo.w$az13.movel(screenFormat.w$az1300);
				mdvTo.w$az14.movel(screenFormat.w$az1400);
				mdvTo.w$tdoc.movel(screenFormat.w$tdoc00);
				mdvTo.w$ndoc.movel(screenFormat.w$ndoc00);
				mdvTo.w$scel.movel(screenFormat.w$scel00);
				mdvTo.w$calf.movel(screenFormat.w$calf00);
				mdvTo.w$ling.movel(screenFormat.w$ling00);
				mdvTo.w$valu.movel(screenFormat.w$valu00);
				mdvTo.w$rinf.movel(screenFormat.w$rinf00);
				$$cogg.movel(screenFormat.$$cogg00);
				$$pogg.movel(screenFormat.$$pogg00);
			}
			// Clears error indicators 60 to 79 from the previous pass before any key or field is
			// checked again.
			£ofv();
			if (dssf01.£key.eq(this.keyModule.£f03.byteValue()) || dssf01.£key.eq(this.keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9GEF1);
			}
			// A navigation call can turn on last record (LR). In that case the loop ends without
			// submitting.
			£nav();
			if (qRPJ.qINLR.eq(ON)) {
				qRPJ.qJump(TAG.G9GEF1);
			}

			// F22 calls £dmsc3 and returns straight to the display, skipping validation.
			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
				dmsModule.£dmsc3();
				continue;
			}
			// A non-blank w$risc is sent to B£MDV5, which may rewrite mdvTo. The form is then
			// validated once for that value and indicator 10 forces a redisplay. ctf1 runs again
			// on the next line either way.
			if (screenFormat.w$risc.ne(BLANKS)) {
				mdv1();
				ctf1();
				qRPJ.qIN.get(10).eval(ON);
			}
			ctf1();
			// F13 opens V5DO01P for the current document type, but only if validation left
			// indicator 60 off. £udlda is saved before the call and reloaded only when the call
			// succeeds, so a failed call leaves the local area as it was.
			if (dssf01.£key.eq(this.keyModule.£f13.byteValue()) && qRPJ.qIN.get(60).eq(OFF)) {
				muModule.£udlda.out();
				tdocCall.eval(mdvTo.w$tdoc);
				$cmd.eval(BLANKS);
				returnCode.eval(BLANKS);
				$vide.eval("01");
				$risc.eval(BLANKS);
				dmdvCode.eval(BLANKS);
				// CALL V5DO01P
				qRPJ.qCall("V5DO01P", new QData[] { tdocCall, $cmd, $parm1, $parm2, $parm3, $parm4, returnCode, indicator90, $vide,
						$risc, dmdvCode, g73Module.$g73a, g73Module.$g73n }, qRPJ.qIN.get(60));
				// Indicator 90 carries the flag that V5DO01P returns. After the loop it decides
				// whether an earlier selection in £przq1 and £przq2 is reused.
				qRPJ.qIN.get(90).eval(indicator90);
				// A non-blank return code is a failure signal, as is an error indicator returned
				// by the call itself.
				if (returnCode.ne(BLANKS) || qRPJ.qIN.get(60).eq(ON)) {
					qRPJ.qIN.get(60).eval(ON);
				} else {
					qRPJ.qIN.get(60).eval(OFF);
				}
				if (qRPJ.qIN.get(60).eq(ON)) {
					dmsModule.£dmsva.movel("V5DO01P ");
				}
				if (qRPJ.qIN.get(60).eq(ON)) {
					err();
				}
				if (qRPJ.qIN.get(60).eq(OFF)) {
					muModule.£udlda.in();
				}
				// The screen is always shown again after F13, whether the call succeeded or
				// failed.
				qRPJ.qIN.get(10).eval(ON);
			}
			// F10 computes the document number series and the last number (gef3), then redisplays.
			if (dssf01.£key.eq(this.keyModule.£f10.byteValue()) && qRPJ.qIN.get(60).eq(OFF)) {
				gef3();
				qRPJ.qIN.get(10).eval(ON);
			}
			// The values are passed on only when no redisplay is pending and no error is set.
			if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON)) {
				continue;
			}
			udlV5fa01a.u$fatt.movel(mdvTo.w$fatt);
			udlV5fa01a.u$ncre.movel(mdvTo.w$ncre);
			udlV5fa01a.u$az11.movel(mdvTo.w$az11);
			udlV5fa01a.u$az12.movel(mdvTo.w$az12);
			udlV5fa01a.u$az13.movel(mdvTo.w$az13);
			udlV5fa01a.u$az14.movel(mdvTo.w$az14);
			udlV5fa01a.u$scel.movel(mdvTo.w$scel);
			udlV5fa01a.u$calf.movel(mdvTo.w$calf);
			udlV5fa01a.u$ese1.movel(screenFormat.w$ese1);
			udlV5fa01a.u$ling.movel(mdvTo.w$ling);
			udlV5fa01a.u$valu.movel(mdvTo.w$valu);
			// Only F11 or F06 confirms. Enter with valid data shows message BAS0064 and sets 60,
			// which keeps the loop running.
			if (dssf01.£key.eq(keyModule.£f11.byteValue()) || dssf01.£key.eq(keyModule.£f06.byteValue())) {
				break;
			}
			qRPJ.qIN.get(60).eval(ON);
			dmsModule.£dmsme.movel("BAS0064");
			dmsModule.£dmsc2();
		}

		// F11 also sets qINKK to "1" for the follow-on processing.
		if (dssf01.£key.eq(this.keyModule.£f11.byteValue())) {
			qDSP.qINKK.movel("1");
		}
		if (qRPJ.qIN.get(40).eq(OFF)) {
			if (qRPJ.qIN.get(90).eq(OFF)) { // *IN90
				// In interactive mode, with no document number and no flag 90, a confirmation
				// dialog (BAS1083) is shown. Any reply other than F06 returns the user to the
				// screen.
				if (mdvTo.w$ndoc.eq(BLANKS)) {
					dmsModule.£dmsaz.movel("1");
					dmsModule.£dmsti.movel("CONF");
					dmsModule.£dmsme.movel("BAS1083");
					dmsModule.£dmsfi.movel(BLANKS);
					dmsModule.£dmsg();
					if (dmsModule.£dmsrc.ne("F06")) {
						qRPJ.qJump(TAG.S1GEF1);
					}
				}
			}
			// When 90 is ON, the previous selection is rebuilt from both halves: £przq1 is moved
			// in left-aligned, then £przq2 right-aligned. This mirrors how the string is stored
			// again below.
			if (qRPJ.qIN.get(90).eq(OFF)) {
				muModule.£przqs.move(BLANK);
			}
			if (qRPJ.qIN.get(90).eq(ON)) {
				muModule.£przqs.movel(muModule.£udlda.get().£przq1);
			}
			if (qRPJ.qIN.get(90).eq(ON)) {
				muModule.£przqs.move(muModule.£udlda.get().£przq2);
			}
			// A new condition is joined to existing text with " & ". cat with 1 puts one blank
			// between the pieces, and cat with 0 joins them directly.
			if (muModule.£przqs.eq(BLANK)) {
				muModule.£przqs.movel("T§NFAT");
			} else {
				muModule.£przqs.cat("&", 1);
				muModule.£przqs.cat("T§NFAT", 1);
			}
			// T§NFAT must be blank when neither az13 nor az14 is set, and non-blank otherwise.
			if (!mdvTo.w$az13.ne(" ") && !mdvTo.w$az14.ne(" ")) {
				muModule.£przqs.cat("= \" \"", 1);
			} else {
				muModule.£przqs.cat("> \" \"", 1);
			}
			// The T§FL19 codes to select are E and Q when az14 is set, and B and N otherwise.
			if (mdvTo.w$az14.ne(" ")) {
				flagA.movel("E");
				flagB.movel("Q");
			} else {
				flagA.movel("B");
				flagB.movel("N");
			}
			// With w$ncre blank, only flagA is selected. With w$fatt blank, only flagB. With both
			// set, both are ORed in parentheses. Example: az11 set, w$ncre blank, on an empty
			// selection, gives T§NFAT = " " & T§FL19="B".
			if (mdvTo.w$ncre.eq(BLANK)) {
				muModule.£przqs.cat("&", 1);
				muModule.£przqs.cat("T§FL19", 1);
				muModule.£przqs.cat("=\"", 0);
				muModule.£przqs.cat(flagA, 0);
				muModule.£przqs.cat("\"", 0);
			} else {
				if (mdvTo.w$fatt.eq(BLANK)) {
					muModule.£przqs.cat("&", 1);
					muModule.£przqs.cat("T§FL19", 1);
					muModule.£przqs.cat("=\"", 0);
					muModule.£przqs.cat(flagB, 0);
					muModule.£przqs.cat("\"", 0);
				} else {
					muModule.£przqs.cat("& (", 1);
					muModule.£przqs.cat("T§FL19", 0);
					muModule.£przqs.cat("=\"", 0);
					muModule.£przqs.cat(flagA, 0);
					muModule.£przqs.cat("\"", 0);
					muModule.£przqs.cat("*OR", 1);
					muModule.£przqs.cat("T§FL19", 1);
					muModule.£przqs.cat("=\"", 0);
					muModule.£przqs.cat(flagB, 0);
					muModule.£przqs.cat("\")", 0);
				}
			}
			// For az11 or az12, documents dated after the entered date are excluded. The field
			// name is built from two pieces joined with no blank, so "T§DB" and "OL *LE" become
			// T§DBOL *LE.
			if (mdvTo.w$az11.ne(" ") || mdvTo.w$az12.ne(" ")) {
				dateFilter.movel(udlV5fa01a.u$data);
				muModule.£przqs.cat("& T§DB", 1);
				muModule.£przqs.cat("OL *LE", 0);
				muModule.£przqs.cat(dateFilter, 1);
			}
			// Like T§DBOL above, this pair joins into T§LIVE *LT "9" with no blank in between. It
			// is added to every selection.
			muModule.£przqs.cat("& T§LI", 1);
			muModule.£przqs.cat("VE *LT", 0);
			muModule.£przqs.cat("\"9\"", 1);
			// Appended with eval after trimming rather than with cat, so the text goes in exactly
			// as written.
			if (mdvTo.w$az11.ne(" ") || mdvTo.w$az12.ne(" ")) {
				muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & " + "((T§NBOL^=\" \") ! (T§FL18=\"9\"))");
			}
			// Choice 3 also restricts T§TFAT to the trimmed w$calf code.
			if ((mdvTo.w$az13.ne(" ") || mdvTo.w$az14.ne(" ")) && mdvTo.w$scel.eq("3")) {
				muModule.£przqs.eval(muModule.£przqs.qTrim().s() + " & " + "T§TFAT = \"" + mdvTo.w$calf.qTrim().s() + "\"");
			}
			// Stored in two parts: movel keeps the left-aligned start in £przq1, and move keeps
			// the right-aligned end in £przq2. This is the same split that is read back above when
			// 90 is ON.
			muModule.£udlda.get().£przq1.movel(muModule.£przqs);
			muModule.£udlda.get().£przq2.move(muModule.£przqs);
		}
		muModule.£udlda.get().£udnpg.movel("V5FA01CL", true);
		muModule.£udlda.get().£udtps.eval(2);
		// In parameter mode, £gpekl is set to "I" before the GPE call.
		if (qRPJ.qIN.get(40).eq(ON)) {
			gpeModule.£gpekl.move("I");
		}
		gpeModule.£gpe();
		// In interactive mode, when qINKL is ON after GPE returns, control goes back to the screen
		// instead of ending.
		if (qRPJ.qIN.get(40).eq(OFF) && qDSP.qINKL.eq(ON)) {
			qRPJ.qJump(TAG.S1GEF1);
		}
		qRPJ.qLabel(TAG.G9GEF1);
	}

	/**
	 * Fills w$ssnu and w$nume with a number series and number, then shows the last used number
	 * through ultbol. A custom program (when n$inum is ON) is tried first. The CRN module under
	 * series V5 is the fallback when that program returns no series.
	 */
	public void gef3() {
		n$crna.clear();
		crnPartB.clear();
		// The date sent is the entered date when it is greater than zero, otherwise £udsmg.
		if (n$inum.b()) {
			if (udlV5fa01a.u$data.gt(0)) {
				n$data.movel(udlV5fa01a.u$data);
			} else {
				n$data.movel(muModule.£inzds.£udsmg);
			}
			// In interactive mode, the method sent is w$fatt followed by w$ncre. For example, "X"
			// and blank give "X ".
			if (qRPJ.qIN.get(40).b()) {
				n$funz.eval("FAT");
				n$meto.eval("MOD");
			} else {
				n$funz.eval("GES");
				n$meto.eval(mdvTo.w$fatt.s() + mdvTo.w$ncre.s());
				v5aDs.clear();
				if (mdvTo.w$tdoc.eq("") || mdvTo.w$ndoc.eq("")) {
					v5tdoc.clear();
				}
			}
			// The custom program may return n$crna and crnPartB. It may also change v5tdoc and
			// v5aDs, which ctf1 reads later.
			qRPJ.qCall(programNum.s(), new QData[] { n$funz, n$meto, n$crna, crnPartB, n$data, v5tdoc, v5aDs });
		}
		// The CRN call uses mode "F" when interactive, and a blank mode with the current w$nume
		// when parameters were supplied.
		if (n$crna.eq("")) {
			crnModule.£crnfu.movel("GES", true);
			crnModule.£crna.movel("V5");
			crnModule.£crnc.eval(udlV5fa01a.u$data);
			if (qRPJ.qIN.get(40).eq(ON)) {
				crnModule.£crnd.movel(BLANKS, true);
			}
			if (qRPJ.qIN.get(40).eq(ON)) {
				crnModule.£crnb.movel(screenFormat.w$nume, true);
			}
			if (qRPJ.qIN.get(40).eq(OFF)) {
				crnModule.£crnd.movel("F", true);
			}
			if (qRPJ.qIN.get(40).eq(OFF)) {
				crnModule.£crnb.movel(BLANKS, true);
			}
			crnModule.£crn();
			screenFormat.w$nume.movel(crnModule.£crnb, true);
			n$crna.eval("V5");
			crnPartB.eval(crnModule.£crnb);
		}
		// Both parts must be non-blank before they replace the screen's series and number.
		if (n$crna.ne("") && crnPartB.ne("")) {
			screenFormat.w$ssnu.eval(n$crna);
			screenFormat.w$nume.eval(crnPartB);
		}
		// When the last-number lookup sets 35, the number and last-number fields are cleared.
		if (screenFormat.w$nume.ne(BLANKS)) {
			ultbol();
			if (qRPJ.qIN.get(35).eq(ON)) {
				screenFormat.w$nume.move(BLANK);
			}
			if (qRPJ.qIN.get(35).eq(ON)) {
				screenFormat.w$ubol.move(BLANK);
			}
		}
	}

	/**
	 * Sends the program code, w$risc and the whole mdvTo area to B£MDV5, which may rewrite the
	 * form. A failure sets 60. w$risc is cleared afterwards so the request is not sent again on
	 * the next pass.
	 */
	public void mdv1() {
		pdsnpCode.eval(muModule.£mu_£pds_1.£pdsnp);
		qRPJ.qCall("B£MDV5", new QData[] { pdsnpCode, screenFormat.w$risc, mdvTo, indicator35 }, qRPJ.qIN.get(60));
		screenFormat.w$risc.movel(BLANKS);
	}

	/**
	 * Validates every form field and fills in the descriptions shown next to them. Each failure
	 * sets 60, a field-specific indicator from 61 to 72, and a message. A successful lookup that
	 * reports 36 sets 10 for a redisplay. An invalid or unfound document type and a blank or
	 * unusable document number end the checks early at G9CTF1.
	 */
	public void ctf1() {
		/* Controllo la coerenza dei dati in entrata */
		dmsModule.£dmsc1();
		// At least one of w$fatt and w$ncre must be marked.
		if (mdvTo.w$fatt.eq(BLANKS) && mdvTo.w$ncre.eq(BLANKS)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);
			dmsModule.£dmsme.movel("FA00001");
			dmsModule.£dmsfi.movel("MSGV5  ");
			dmsModule.£dmsc2();
		}
		// Exactly one action flag may be set. For example, az11 and az13 both marked gives consce
		// 2, which is the same error as none marked.
		consce.eval(0);
		if (mdvTo.w$az11.ne(BLANKS)) {
			consce.plus(1);
		}
		if (mdvTo.w$az12.ne(BLANKS)) {
			consce.plus(1);
		}
		if (mdvTo.w$az13.ne(BLANKS)) {
			consce.plus(1);
		}
		if (mdvTo.w$az14.ne(BLANKS)) {
			consce.plus(1);
		}
		if (consce.eq(0)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(62).eval(ON);
			dmsModule.£dmsme.movel("FA00001");
			dmsModule.£dmsfi.movel("MSGV5  ");
			dmsModule.£dmsc2();
		}
		if (consce.gt(1)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(62).eval(ON);
			dmsModule.£dmsme.movel("FA00001");
			dmsModule.£dmsfi.movel("MSGV5  ");
			dmsModule.£dmsc2();
		}
		// w$ese1 is decoded against the table from imp1 only when indicator 21 says that table
		// exists. When $$oogg is "1", a blank code is also rejected.
		screenFormat.w£ese1.clear();
		if (qRPJ.qIN.get(21).eq(ON)) {
			decModule.£deccd.movel(screenFormat.w$ese1, true);
			decModule.£dectp.eval($$cogg);
			decModule.£decpa.eval($$pogg);
			decModule.£dec();
			if (qRPJ.qIN.get(35).b()) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(77).eval(ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsfi.movel("MSGBA  ");
				dmsModule.£dmsc2();
			} else {
				if ($$oogg.eq("1") && decModule.£deccd.eq("")) {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(77).eval(ON);
					dmsModule.£dmsme.movel("BAS0002");
					dmsModule.£dmsfi.movel("MSGBA  ");
					dmsModule.£dmsc2();
				} else {
					screenFormat.w£ese1.movel(decModule.£decde);
					screenFormat.w$ese1.movel(decModule.£deccd);
					// Indicator 36 after a decode means the screen should be shown again, so 10 is
					// set.
					if (qRPJ.qIN.get(36).eq(ON)) {
						qRPJ.qIN.get(10).eval(ON);
					}
				}
			}
		}
		// With no date entered and t$v51g blank, the date from the G54 module is shown as
		// day/month/year with "/" separators.
		if (screenFormat.w$data.eq(BLANKS) && v51Ds.t$v51g.eq("")) {
			g54Module.£g54();
			da8Module.£da8in.eval(g54Module.£g54dt);
			da8Module.£da8ia.movel(BLANKS);
			da8Module.£da8if.movel("*YYMD", true);
			da8Module.£da8of.movel("*DMYY", true);
			da8Module.£da8sp.movel("/", true);
			da8Module.£da8a1.movel("CTE", true);
			da8Module.£da8();
			screenFormat.w$data.movel(da8Module.£da8oa);
		}
		// Converto la data dal formato *DMYY al formato *YYMD
		da8Module.£da8in.eval(0);
		// The screen date is converted to year-first order. The numeric result goes into u$data,
		// which is 8 digits wide to fit that form.
		da8Module.£da8ia.movel(screenFormat.w$data, true);
		da8Module.£da8if.movel("*DMYY", true);
		da8Module.£da8of.movel("*YYMD", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CE", true);
		da8Module.£da8a2.movel("T", true);
		da8Module.£da8();
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		if (da8Module.£da8rc.ne(BLANKS)) {
			// A date that fails conversion is an error (indicator 63) only for az11 and az12, the
			// two actions whose selection filters by date. Otherwise the date is cleared.
			if (mdvTo.w$az11.ne("") || mdvTo.w$az12.ne("")) {
				dmsModule.£dmsme.movel(da8Module.£da8rc);
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(63).eval(ON);
			} else {
				screenFormat.w$data.clear();
				udlV5fa01a.u$data.clear();
			}
		} else {
			screenFormat.w$data.movel(da8Module.£da8oa);
			udlV5fa01a.u$data.eval(da8Module.£da8on);
		}
		// Controllo la scelta
		if (mdvTo.w$scel.eq(" ")) {
			qRPJ.qIN.get(35).eval(ON);
		} else {
			qRPJ.qIN.get(35).eval(OFF);
		}
		// These chained checks turn 35 ON when w$scel is blank, "1", "2" or "3". Any other value
		// leaves 35 OFF and gives error 66.
		if (qRPJ.qIN.get(35).eq(OFF)) {
			if (mdvTo.w$scel.eq("1")) {
				qRPJ.qIN.get(35).eval(ON);
			} else {
				qRPJ.qIN.get(35).eval(OFF);
			}
		}
		if (qRPJ.qIN.get(35).eq(OFF)) {
			if (mdvTo.w$scel.eq("2")) {
				qRPJ.qIN.get(35).eval(ON);
			} else {
				qRPJ.qIN.get(35).eval(OFF);
			}
		}
		if (qRPJ.qIN.get(35).eq(OFF)) {
			if (mdvTo.w$scel.eq("3")) {
				qRPJ.qIN.get(35).eval(ON);
			} else {
				qRPJ.qIN.get(35).eval(OFF);
			}
		}
		if (qRPJ.qIN.get(35).eq(OFF)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(66).eval(ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsfi.movel("MSGBA  ");
			dmsModule.£dmsc2();
		}
		// Choice 1 decodes w$calf with wocalf "TABR*CF", and choice 3 with "OGFT". Any other
		// choice clears w$calf.
		if (mdvTo.w$scel.eq("1")) {
			screenFormat.wocalf.eval("TABR*CF");
			screenFormat.wçcalf.eval((QString) txt.get(7));
		} else {
			if (mdvTo.w$scel.eq("3")) {
				screenFormat.wocalf.eval("OGFT");
				screenFormat.wçcalf.eval((QString) txt.get(8));
			} else {
				mdvTo.w$calf.clear();
				screenFormat.wocalf.clear();
				screenFormat.wçcalf.clear();
			}
		}
		screenFormat.w£calf.clear();
		// wocalf is split into a 2-character type and a parameter of up to 10 characters. For
		// example, "TABR*CF" gives "TA" and "BR*CF".
		if (screenFormat.wocalf.ne("")) {
			if (mdvTo.w$calf.ne("")) {
				decModule.£dectp.eval(screenFormat.wocalf.qSubst(1, 2));
				decModule.£decpa.eval(screenFormat.wocalf.qSubst(3, 10));
				decModule.£deccd.eval(mdvTo.w$calf);
				decModule.£dec();

				if (qRPJ.qIN.get(35).b()) {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(67).eval(ON);
					dmsModule.£dmsme.movel("BAS0001");
					dmsModule.£dmsfi.movel("MSGBA  ");
					dmsModule.£dmsc2();
				} else {
					screenFormat.w£calf.eval(decModule.£decde);
					mdvTo.w$calf.eval(decModule.£deccd);
					if (qRPJ.qIN.get(36).eq(ON)) {
						qRPJ.qIN.get(10).eval(ON);
					}
				}
			} else {
				// For choice 3 a code is required, so a blank w$calf gives BAS0002.
				if (mdvTo.w$scel.eq("3")) {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(67).eval(ON);
					dmsModule.£dmsme.movel("BAS0002");
					dmsModule.£dmsfi.movel("MSGBA  ");
					dmsModule.£dmsc2();
				}
			}
		}
		// Document-derived fields are cleared here and set again only when the document checks
		// below succeed.
		screenFormat.w$fl19.move(BLANK);
		screenFormat.w£fl19.move(BLANK);
		screenFormat.w$nume.move(BLANK);
		screenFormat.w$ubol.move(BLANK);
		qRPJ.qIN.get(41).eval(OFF);
		screenFormat.w£ling.movel(BLANKS);
		if (mdvTo.w$ling.ne(BLANKS)) {
			decModule.£dectp.movel("TA", true);
			decModule.£decpa.movel("LIN", true);
			decModule.£deccd.movel(mdvTo.w$ling, true);
			decModule.£dec();
			mdvTo.w$ling.movel(decModule.£deccd, true);
			screenFormat.w£ling.movel(decModule.£decde, true);
			// Passes indicator 68 to £decer after the language decode. With no language, the
			// txt(1) label is shown.
			decModule.£deci1.eval(68);
			decModule.£decer();
		} else {
			screenFormat.w£ling.movel((QBufferedElement) txt.get(1));
		}
		screenFormat.w£valu.movel(BLANKS);
		flagA.movel(mdvTo.w$valu);
		// "!", "?" or "/" in the currency field opens a three-way choice over txt(2) to txt(4).
		// Choice 0 or 1 gives blank, 2 gives "1", 3 gives "2", and anything else gives blank.
		if (flagA.eq("!") || flagA.eq("?") || flagA.eq("/")) {
			qRPJ.qIN.get(10).eval(ON);
			g08Module.£08a.clear();
			g08Module.£08b.clear();
			g08Module.£08c.clear();
			g08Module.£08a.get(1).movel((QBufferedElement) txt.get(2));
			g08Module.£08a.get(2).movel((QBufferedElement) txt.get(3));
			g08Module.£08a.get(3).movel((QBufferedElement) txt.get(4));
			g08Module.£g08fu.movel("03", true);
			g08Module.£g08me.movel("R", true);
			g08Module.£g08mo.movel("A", true);
			g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
			g08Module.£g08in.movel((QBufferedElement) txt.get(5), true);
			g08Module.£g08te.movel((QBufferedElement) txt.get(6), true);
			g08Module.£g08();

			if (g08Module.£08b.get(1).eq(0) || g08Module.£08b.get(1).eq(1)) {
				mdvTo.w$valu.movel(BLANKS);
			} else {
				if (g08Module.£08b.get(1).eq(2)) {
					mdvTo.w$valu.movel("1", true);
				} else {
					if (g08Module.£08b.get(1).eq(3)) {
						mdvTo.w$valu.movel("2", true);
					} else {
						mdvTo.w$valu.movel(BLANKS);
					}
				}
			}
		}
		// Only blank, "1" and "2" are valid currency codes. Each shows its matching txt label;
		// anything else is error 69.
		if (mdvTo.w$valu.eq(BLANKS)) {
			screenFormat.w£valu.movel((QBufferedElement) txt.get(2));
		} else {
			if (mdvTo.w$valu.eq("1")) {
				screenFormat.w£valu.movel((QBufferedElement) txt.get(3));
			} else {
				if (mdvTo.w$valu.eq("2")) {
					screenFormat.w£valu.movel((QBufferedElement) txt.get(4));
				} else {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(69).eval(ON);
					dmsModule.£dmsme.movel("BAS0001");
					dmsModule.£dmsfi.movel("MSGBA  ");
					dmsModule.£dmsc2();
				}
			}
		}
		// w$rinf is checked against V2 SI/NO. The value is passed on in u$rinf only when it
		// decoded and az13 or az14 is set.
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		decModule.£deccd.eval(mdvTo.w$rinf);
		decModule.£dec();
		if (qRPJ.qIN.get(35).b()) {
			screenFormat.w£rinf.clear();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(72).eval(ON);
			dmsModule.£dmsme.eval("BAS0001");
			dmsModule.£dmsfi.eval("MSGBA");
			dmsModule.£dmsc2();
		} else {
			mdvTo.w$rinf.eval(decModule.£deccd);
			screenFormat.w£rinf.eval(decModule.£decde);
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
		}
		if (qRPJ.qIN.get(72).b() || (mdvTo.w$az13.eq("") && mdvTo.w$az14.eq(""))) {
			udlV5fa01a.u$rinf.clear();
		} else {
			udlV5fa01a.u$rinf.eval(mdvTo.w$rinf);
		}

		// Tipo documento
		if (mdvTo.w$tdoc.ne(BLANKS)) {
			// Indicator 41 is set whenever a document type is entered; otherwise it stays OFF from
			// above.
			qRPJ.qIN.get(41).eval(ON);
			ritesModule.£ritst.movel("V5D", true);
			ritesModule.£ritel.movel(mdvTo.w$tdoc, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
			if (qRPJ.qIN.get(35).eq(OFF)) {
				mdvTo.w$tdoc.movel(ritesModule.£ritel);
			}
			if (qRPJ.qIN.get(35).eq(ON)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(64).eval(ON);
				dmsModule.£dmsme.movel("BAS0006");
				dmsModule.£dmsc2();
				// An unknown document type skips every later check.
				qRPJ.qJump(TAG.G9CTF1);
			}
		}
		// With no document number there is nothing to check, so the record number is zeroed and
		// the checks end.
		if (mdvTo.w$ndoc.eq(BLANK)) {
			udlV5fa01a.u$nrec.eval(0);
			qRPJ.qJump(TAG.G9CTF1);
		}

		// Looks up the type and number through the IDO module. Its record number and description
		// go to the screen and u$nrec, and v5tdoc is then tested.
		idoModule.£idotd.movel(mdvTo.w$tdoc, true);
		idoModule.£idond.movel(mdvTo.w$ndoc, true);
		idoModule.£ido();
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		if (qRPJ.qIN.get(35).eq(OFF)) {
			mdvTo.w$ndoc.movel(idoModule.£idond, true);
		}
		screenFormat.w£ndoc.movel(idoModule.£idode, true);
		// The document is rejected (error 65) when the lookup failed, when its T§FL19 code is
		// blank, or when its T§LIVE value is "9".
		if (qRPJ.qIN.get(35).eq(OFF)) {
			if (v5tdoc.tçfl19.eq(" ")) {
				qRPJ.qIN.get(35).eval(ON);
			} else {
				qRPJ.qIN.get(35).eval(OFF);
			}
		}
		if (qRPJ.qIN.get(35).eq(OFF)) {
			if (v5tdoc.tçlive.eq("9")) {
				qRPJ.qIN.get(35).eval(ON);
			} else {
				qRPJ.qIN.get(35).eval(OFF);
			}
		}
		if (qRPJ.qIN.get(35).eq(ON)) {
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(65).eval(ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			qRPJ.qJump(TAG.G9CTF1);
		}

		udlV5fa01a.u$nrec.eval(idoModule.£idoro);
		screenFormat.w$fl19.movel(v5tdoc.tçfl19);
		decModule.£deccd.movel(v5tdoc.tçfl19, true);
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("F_SAF", true);
		decModule.£dec();
		if (qRPJ.qIN.get(35).eq(OFF)) {
			screenFormat.w£fl19.movel(decModule.£decde);
		}

		// Verifichiamo la congruenza tra i filtri e il doc
		if (!mdvTo.w$az11.ne(" ") && !mdvTo.w$az12.ne(" ")) {
			// When az13 is set, the document must have flag B or N and a non-blank T§NFAT
			// (FA00003). When az14 is set, the flag must be E or Q (FA00004).
			if (mdvTo.w$az13.ne(" ")) {
				if ((v5tdoc.tçfl19.ne("B") && v5tdoc.tçfl19.ne("N")) || v5tdoc.tçnfat.eq(BLANKS)) {
					qRPJ.qIN.get(60).eval(ON);
					qRPJ.qIN.get(65).eval(ON);
					dmsModule.£dmsme.movel("FA00003");
					dmsModule.£dmsfi.movel("MSGV5  ");
					dmsModule.£dmsc2();
				}
			} else {
				if (mdvTo.w$az14.ne(" ")) {
					if (v5tdoc.tçfl19.ne("E") && v5tdoc.tçfl19.ne("Q")) {
						qRPJ.qIN.get(60).eval(ON);
						qRPJ.qIN.get(65).eval(ON);
						dmsModule.£dmsme.movel("FA00004");
						dmsModule.£dmsfi.movel("MSGV5  ");
						dmsModule.£dmsc2();
					}
				}
			}
		} else {
			// For az11 or az12, the document must have flag B or N and a blank T§NFAT (FA00002).
			if ((v5tdoc.tçfl19.ne("B") && v5tdoc.tçfl19.ne("N")) || v5tdoc.tçnfat.ne(BLANKS)) {
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(65).eval(ON);
				dmsModule.£dmsme.movel("FA00002");
				dmsModule.£dmsfi.movel("MSGV5  ");
				dmsModule.£dmsc2();
			}
			// For az11, the default series comes from the V5A element. The lookup reads the V5D
			// element for the document's type, then the V5A element keyed by its t$v5ds and the
			// model T§TMOD.
			if (qRPJ.qIN.get(60).eq(OFF) && mdvTo.w$az11.ne(" ")) {
				ritesModule.£ritst.movel("V5D", true);
				ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(ON)) {
					v5dDs.clear();
				}
				if (qRPJ.qIN.get(35).eq(OFF)) {
					v5dDs.movel(ritesModule.£ritli);
				}
				ritesModule.£ritst.movel("V5A", true);
				ritesModule.£ritst.move(v5dDs.t$v5ds);
				ritesModule.£ritel.movel(v5tdoc.tçtmod, true);
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(ON)) {
					v5aDs.clear();
				}
				if (qRPJ.qIN.get(35).eq(OFF)) {
					v5aDs.movel(ritesModule.£ritli);
				}
				// A non-blank t$v5ad is the default number. The custom program may replace it, and
				// it is used directly when that program is absent or returns nothing.
				if (qRPJ.qIN.get(35).eq(OFF) && v5aDs.t$v5ad.ne(BLANK)) {
					if (n$inum.b()) {
						n$data.movel(udlV5fa01a.u$data);
						n$funz.eval("FAT");
						n$meto.eval("");
						qRPJ.qCall(programNum.s(), new QData[] { n$funz, n$meto, n$crna, crnPartB, n$data, v5tdoc, v5aDs });
						if (n$crna.eq("") || crnPartB.eq("")) {
							n$crna.eval("V5");
							crnPartB.eval(v5aDs.t$v5ad);
						}
						screenFormat.w$ssnu.eval(n$crna);
						screenFormat.w$nume.eval(crnPartB);
					} else {
						screenFormat.w$ssnu.eval("V5");
						screenFormat.w$nume.eval(v5aDs.t$v5ad);
					}
					ultbol();
				}
			}
		}

		qRPJ.qLabel(TAG.G9CTF1);
	}

	/**
	 * Opens the display when the job type is "I", translates and extends the txt labels, and loads
	 * the V51 "*" element into v51Ds. It sets n$inum only when a program named "V5FA01S_" plus
	 * t1v51a is found in the library list. For example, a t1v51a of "A" gives V5FA01S_A.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("V5FA01AV", true);
		uiaModule.£uiads.£uialv.eval("16025011122017");
		if (muModule.£inzds.£inzjt.eq("I")) {
			v5fa01av.open();
		}
		// Labels are translated only when a language code is set in ££b£2i.
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		// Clears the shared area so that nothing from a previous run carries into this one.
		muModule.£udlda.get().clear();
		g73Module.$g73n.clear();
		// Appends ££b£2d and ££b£2n, after one blank, to the "current" and "alternative" currency
		// labels.
		txt.get(3).cat((QString) txt.get(3), bModule.b£2$ds.££b£2d, 1);
		txt.get(4).cat((QString) txt.get(4), bModule.b£2$ds.££b£2n, 1);

		ritesModule.£ritst.eval("V51");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(OFF)) {
			v51Ds.eval(ritesModule.£ritli);
		}
		if (qRPJ.qIN.get(35).eq(ON)) {
			v51Ds.clear();
		}
		n$inum.eval(OFF);
		if (v51Ds.t1v51a.ne("")) {
			programNum.eval("V5FA01S_" + v51Ds.t1v51a.s());
			ckoModule.£ckol.eval("*LIBL");
			ckoModule.£ckot.eval("*PGM");
			ckoModule.£ckon.eval(programNum);
			ckoModule.£cko();
			// A return code of 0 from the CKO object check means the program exists.
			if (ckoModule.£ckor.eq(0)) {
				n$inum.eval(ON);
			}
		}
	}

	/**
	 * Sends the whole txt array to the translation module with function TRA and the language in
	 * ££b£2i. qElem gives the element count, 10. txt is then replaced with the module's result.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	/**
	 * Setup. It resets all indicators to '0' and clears the key, reads the V5*TO PDF element for
	 * the w$ese1 decode, runs the authorisation calls, and in parameter mode fills the form from
	 * the entry parameters. ctf1 then runs once, so the first display already shows descriptions
	 * and errors.
	 */
	public void imp1() {
		qRPJ.qIN.movea(qRPJ.qAll("0"));
		dssf01.£key.clear();

		ritesModule.£ritst.movel("V5*TO");
		ritesModule.£ritel.movel("PDF", true);
		ritesModule.£rites();

		// Indicator 21 ON means the element was found. t$pars is then split into characters 1-2,
		// 3-12 and 13.
		if (qRPJ.qIN.get(35).eq(ON)) {
			qRPJ.qIN.get(21).eval(OFF);
		} else {
			screenFormat.wçese1.movel(ritesModule.£ritds);
			v5Ds.movel(ritesModule.£ritli);
			$$cogg.eval(v5Ds.t$pars.qSubst(1, 2));
			$$pogg.eval(v5Ds.t$pars.qSubst(3, 10));
			$$oogg.eval(v5Ds.t$pars.qSubst(13, 1));
			if ($$cogg.eq("")) {
				$$cogg.eval("V2");
				$$pogg.eval("SI/NO");
			}
			qRPJ.qIN.get(21).eval(ON);
		}
		// AUTORIZZAZIONI
		auaModule.£auaut.movel(muModule.£pdsnu);
		auaModule.£auaaz.movel(muModule.£mu_£pds_1.£pdsnp);
		auaModule.£auara.movel("ABILITA ");
		auaModule.£auacs.movel(" ");
		auaModule.£auac1();
		auaModule.£auaop.movel("**");
		auaModule.£auac2();

		£uimdv();
		// Parameter mode (indicator 40) applies when £pdspr is greater than zeros. Both document
		// kinds are then marked, and the action code selects the flag.
		if (muModule.£mu_£pds_1.£pdspr.gt(ZEROS)) {
			qRPJ.qIN.get(40).eval(ON);
			mdvTo.w$tdoc.movel(tdocParm);
			mdvTo.w$ndoc.movel(ndocParm);
			mdvTo.w$fatt.movel("X");
			mdvTo.w$ncre.movel("X");
			// "S " or "SN" sets az11, "P " sets az12, "R " or "RN" sets az13, and "RC" sets az14.
			if ($$azio.eq("S ") || $$azio.eq("SN")) {
				mdvTo.w$az11.movel("X");
			} else {
				mdvTo.w$az11.movel(" ");
			}
			if ($$azio.eq("P ")) {
				mdvTo.w$az12.movel("X");
			} else {
				mdvTo.w$az12.movel(" ");
			}
			if ($$azio.eq("R ") || $$azio.eq("RN")) {
				mdvTo.w$az13.movel("X");
			} else {
				mdvTo.w$az13.movel(" ");
			}
			if ($$azio.eq("RC")) {
				mdvTo.w$az14.movel("X");
			} else {
				mdvTo.w$az14.movel(" ");
			}
			// "A " derives the action from the document itself. A blank T§NFAT gives az11, a
			// filled T§NFAT with a flag other than E or Q gives az13, and anything else gives
			// az14.
			if ($$azio.eq("A ")) {
				idoModule.£idotd.movel(mdvTo.w$tdoc, true);
				idoModule.£idond.movel(mdvTo.w$ndoc, true);
				idoModule.£ido();
				mdvTo.w$az11.movel(" ");
				mdvTo.w$az12.movel(" ");
				mdvTo.w$az13.movel(" ");
				mdvTo.w$az14.movel(" ");
				if (v5tdoc.tçnfat.eq("")) {
					mdvTo.w$az11.movel("X");
				} else {
					if (v5tdoc.tçnfat.ne("") && (v5tdoc.tçfl19.ne("E") && v5tdoc.tçfl19.ne("Q"))) {
						mdvTo.w$az13.movel("X");
					} else {
						mdvTo.w$az14.movel("X");
					}
				}
			}
		}
		// Each of indicators 11 to 14 allows one action flag. Any flag whose indicator is OFF is
		// blanked.
		if (qRPJ.qIN.get(11).eq(OFF)) {
			mdvTo.w$az11.movel(BLANKS);
		}
		if (qRPJ.qIN.get(12).eq(OFF)) {
			mdvTo.w$az12.movel(BLANKS);
		}
		if (qRPJ.qIN.get(13).eq(OFF)) {
			mdvTo.w$az13.movel(BLANKS);
		}
		if (qRPJ.qIN.get(14).eq(OFF)) {
			mdvTo.w$az14.movel(BLANKS);
		}
		// The first validation's errors are kept on screen for the first display. £dmsvs "V" is
		// then set for the message module.
		ctf1();
		£ofv();
		dmsModule.£dmsc1();
		dmsModule.£dmsvs.movel("V");

	}

	/**
	 * Asks the CRN module, in mode "L", for the last number used in the screen's series and number
	 * on the entered date. It shows £crn1 when £crn2 is blank, and "*ERROR" otherwise.
	 */
	public void ultbol() {
		crnModule.£crna.movel(screenFormat.w$ssnu, true);
		crnModule.£crnb.movel(screenFormat.w$nume, true);
		crnModule.£crnc.eval(udlV5fa01a.u$data);
		crnModule.£crnd.movel("L");
		crnModule.£crn();
		if (crnModule.£crn2.eq(BLANKS)) {
			screenFormat.w$ubol.movel(crnModule.£crn1, true);
		} else {
			screenFormat.w$ubol.movel("*ERROR", true);
		}
	}

	/**
	 * Chooses the error message from MSGBA. When £dmsva is set, BAS0061 is used with £dmsva as its
	 * data. Otherwise, a non-blank return code from V5DO01P is used directly as the message id.
	 */
	public void err() {
		// Messaggio di errore
		dmsModule.£dmsfi.movel("MSGBA   ");
		if (dmsModule.£dmsva.ne(BLANKS)) {
			dmsModule.£dmsme.movel("BAS0061 ");
		} else {
			if (returnCode.ne(BLANKS)) {
				dmsModule.£dmsme.movel(returnCode);
			}
		}
		dmsModule.£dmsc2();
	}

	public void £ofv() {
		// Spegne gli indicatori da 60 in poi
		indicators20.move(qRPJ.qAll("0"));
		// Twenty characters starting at indicator 60 clear indicators 60 to 79. Indicators below
		// 60, such as 10 and 40, keep their values.
		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * navaz defaults to the program code once and keeps its value between calls. B£NAV0 runs only
	 * when qINKB is ON.
	 */
	public void £nav() {
		if (navaz.eq(BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", B£NAV0's failure sets 35. Otherwise 35 is forced OFF and the call
		// takes no indicator.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				navrc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Only the function-key byte of the display file's info area is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Object code for decoding w$calf: a 2-character type followed by the parameter. ctf1 sets
		 * it from the choice.
		 */
		@DataDef(length = 12)
		public QCharacter wocalf;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$fatt00;
		@DataDef(length = 1)
		public QCharacter w$ncre00;
		@DataDef(length = 1)
		public QCharacter w$az1100;
		@DataDef(length = 1)
		public QCharacter w$az1200;
		@DataDef(length = 1)
		public QCharacter w$az1300;
		@DataDef(length = 1)
		public QCharacter w$az1400;
		@DataDef(length = 3)
		public QCharacter w$tdoc00;
		@DataDef(length = 10)
		public QCharacter w$ndoc00;
		@DataDef(length = 35)
		public QCharacter w£ndoc;
		@DataDef(length = 10)
		public QCharacter w$data;
		@DataDef(length = 1)
		public QCharacter w$fl19;
		@DataDef(length = 28)
		public QCharacter w£fl19;
		@DataDef(length = 12)
		public QCharacter wçese1;
		@DataDef(length = 1)
		public QCharacter w$ese1;
		@DataDef(length = 30)
		public QCharacter w£ese1;
		@DataDef(length = 1)
		public QCharacter w$scel00;
		@DataDef(length = 8)
		public QCharacter wçcalf;
		@DataDef(length = 15)
		public QCharacter w$calf00;
		@DataDef(length = 16)
		public QCharacter w£calf;
		@DataDef(length = 3)
		public QCharacter w$ling00;
		@DataDef(length = 30)
		public QCharacter w£ling;
		@DataDef(length = 4)
		public QCharacter w$valu00;
		@DataDef(length = 30)
		public QCharacter w£valu;
		@DataDef(length = 1)
		public QCharacter w$rinf00;
		@DataDef(length = 30)
		public QCharacter w£rinf;
		@DataDef(length = 2)
		public QCharacter w$ssnu;
		@DataDef(length = 10)
		public QCharacter w$nume;
		@DataDef(length = 10)
		public QCharacter w$ubol;
		/**
		 * Message line copied from £dms1m before each display.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 15)
		public QCharacter $$cogg00;
		@DataDef(length = 15)
		public QCharacter $$pogg00;
		/**
		 * The single byte at position 2499 of the format buffer.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Byte positions within the 300-byte £mdvto area. The first six bytes are one-character flags,
	 * "X" or blank: invoice, credit note, and actions 11 to 14.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter w$fatt;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter w$ncre;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter w$az11;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter w$az12;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter w$az13;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter w$az14;
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter w$ndoc;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter w$tdoc;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter w$ling;
		@DataDef(length = 4)
		@Overlay(position = 31)
		public QCharacter w$valu;
		@DataDef(length = 1)
		@Overlay(position = 43)
		public QCharacter w$rinf;
		@DataDef(length = 1)
		public QCharacter w$scel;
		@DataDef(length = 15)
		public QCharacter w$calf;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Used only as part of the V5A key in ctf1.
		 */
		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v5dc;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position = 33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position = 35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position = 41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position = 44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position = 60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position = 61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position = 62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position = 64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position = 67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position = 68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position = 75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t1v5de;
	}

	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		/**
		 * Default number for the series, at bytes 34-39. A blank value skips automatic numbering
		 * in ctf1.
		 */
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;
	}

	public static class V51$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;
		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;
		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;
		/**
		 * A blank value here lets ctf1 fill in today's date when none is entered.
		 */
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;
		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;
		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;
		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;
		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;
		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;
		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;
		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;
		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;
		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;
		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;
		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;
		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;
		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;
		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;
		/**
		 * Suffix of the custom numbering program's name. When blank, no custom program is used.
		 */
		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;
		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

	public static class V5_$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Twenty bytes. imp1 reads characters 1-2, 3-12 and 13 from it.
		 */
		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter t$pars;
	}

	/**
	 * Layout of the £udlda area passed on after confirmation.
	 */
	public static class ua3MU_V5FA01A_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$fatt;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$ncre;
		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$az11;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$az12;
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter u$az13;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter u$az14;
		/**
		 * Eight digits at byte 7, covering bytes 7 to 14, which is why u$scel starts at 15. It
		 * holds the year-first date from ctf1, or 0 when no date is valid.
		 */
		@DataDef(precision = 8, value = "0")
		@Overlay(position = 7)
		public QDecimal u$data;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter u$scel;
		@DataDef(length = 15)
		@Overlay(position = 16)
		public QCharacter u$calf;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter u$ling;
		@DataDef(length = 4)
		@Overlay(position = 34)
		public QCharacter u$valu;
		@DataDef(length = 1)
		@Overlay(position = 38)
		public QCharacter u$ese1;
		@DataDef(length = 1)
		@Overlay(position = 39)
		public QCharacter u$rinf;
		/**
		 * Starts at byte 101; the bytes between u$rinf and this field are not mapped here.
		 */
		@DataDef(length = 50)
		@Overlay(position = 101)
		public QCharacter u$fill;
		/**
		 * Record number from the IDO lookup, or 0 when no document number is entered.
		 */
		@DataDef(precision = 10)
		@Overlay(position = 241)
		public QDecimal u$nrec;
	}
}
