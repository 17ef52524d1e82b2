/*
 * Runs a parameter screen (format FMT1) that collects a document type, a type code, an origin
 * code, two selection codes and a warehouse code, checks them against lookups, and turns them into
 * a selection string kept in the shared local data area. _main clears that area, copies the
 * destination type and model into programLocalData, runs the gef1 screen loop until F3 or F12,
 * copies them back, calls the mdv module and sets LR. The methods share numbered indicators in
 * qRPJ.qIN: 10 asks for a redisplay, 35 and 36 carry lookup results, 60 marks any error, and 61 to
 * 67 mark the field in error. Every pass validates with ctf1 before the key is handled and again
 * after, so descriptions and messages always match the current fields.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5EM01AV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
 * Program with one entry parameter, documentType; control flows through labels and jumps (TAG)
 * inside gef1 and not through nested loops.
 */
@Program(name = "V5EM01A")
public class V5EM01A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Indicator table, LR flag, labels, jumps and external program calls used throughout the
	 * program.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 b2Module;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3G08 g08Module;

	@Inject
	private ua3G11 g11Module;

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

	@Inject
	private ua3RITES ritesModule;

	/**
	 * Opened by code, not automatically: £inizi opens it only when the job type £inzjt is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5EM01AV> v5em01av;

	/**
	 * Object code passed to the translation module in £iniztr for both the text and the attribute
	 * translations.
	 */
	@DataDef(length = 10, value = "V5EM01A   ")
	private QCharacter programCode;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;
	/**
	 * Ten 80-character texts; element 1 is passed to the attribute editor in rg11 as its title.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Impostazioni" })
	private QArray<QCharacter> txt;
	/**
	 * Attribute list for the g11 editor, one row per edited value; rg11 rewrites row 2 from the
	 * destination document type record before each edit.
	 */
	@DataDef(dimension = 100, length = 70, values = { "Tipo Documento Destinazione   TAV5D               00003 O",
			"Modello Destinazione          TAV5A               00003" })
	private QArray<QCharacter> atr;
	/**
	 * 70-character work area used by rg11 to patch one character range of row 2 of atr.
	 */
	@DataDef(dimension = 70, length = 1)
	private QArray<QCharacter> sch;
	/**
	 * Layout of the 100-character record lines returned by a V5D lookup; only t$v5ds is used here.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	/**
	 * Display feedback area; £key holds the byte of the key pressed, compared with the keyModule
	 * constants in gef1.
	 */
	private DSSF01 dssf01;
	/**
	 * Screen buffer for FMT1 in 'L' mode; gef1 sends it whole to the UI handler and reads it back
	 * whole.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;
	private MEDAV00F medav;
	/**
	 * Working copy of the screen input fields; the fields at positions 25 and 28 are exchanged
	 * with programLocalData by imdv and fmdv.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTransaction;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvSecond;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvFirst;
	/**
	 * Selection fragments returned by the two selection programs in pgmprz; clda joins them with
	 * "&" into the final string.
	 */
	@DataDef(length = 300)
	private uc7PRZQ1 przqFirst;
	@DataDef(length = 300)
	private uc7PRZQ2 przqSecond;
	/**
	 * Values written to the local data area for later programs: destination type and model, option
	 * and prompt flags.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_V5EM01A_1 programLocalData;
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * Passed to B£MDV5 in gef1; nothing in this program reads it afterwards.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;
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
	private QCharacter indicator90;
	/**
	 * Always set to "01" before each selection program call.
	 */
	@DataDef(length = 2)
	private QCharacter videCode;
	/**
	 * In/out code for the selection programs: pgmprz sends the current code and ctf1 copies the
	 * returned value back only if a code was already entered.
	 */
	@DataDef(length = 8)
	private QCharacter riscCode;
	/**
	 * Description returned by the selection programs and shown beside the code on the screen.
	 */
	@DataDef(length = 25)
	private QCharacter dmdvValue;
	@DataDef(length = 256)
	private QCharacter parameter51;
	@DataDef(length = 256)
	private QCharacter parameter52;
	@DataDef(length = 256)
	private QCharacter parameter53;
	@DataDef(length = 256)
	private QCharacter parameter54;
	/**
	 * Entry parameter; £inizi copies it into w$tdoc when £pdspr is 1.
	 */
	@DataDef(length = 3)
	private QCharacter documentType;
	/**
	 * Twenty '0' characters moved onto indicators 60 to 79 by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * Program name sent to B£NAV0; when blank, £nav fills it with the PDS program name and it then
	 * keeps that value.
	 */
	@DataDef(length = 10)
	private QCharacter navProgram;
	@DataDef(length = 7)
	private QCharacter navReturn;
	/**
	 * Parameter list of the element lookup call made by £ritsm; ritSystem and ritElement are the
	 * inputs, ritDescription and ritLines are read back by callers.
	 */
	@DataDef(length = 30)
	private QCharacter ritDescription;
	@DataDef(length = 2)
	private QCharacter ritType;
	@DataDef(length = 5)
	private QCharacter ritSystem;
	@DataDef(length = 15)
	private QCharacter ritElement;
	@DataDef(length = 1)
	private QCharacter ritMarker;
	@DataDef(length = 1)
	private QCharacter ritResult;
	@DataDef(length = 10)
	private QCharacter ritProgram;
	/**
	 * One-digit packed results of the lookup call, moved into indicators 35 and 36 after the call.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;
	@DataDef(length = 100)
	private QCharacter ritLines;
	@DataDef(length = 100)
	private QCharacter ritParams;
	@DataDef(length = 200)
	private QCharacter ritLookup;
	@DataDef(length = 20)
	private QCharacter ritFile;
	@DataDef(length = 10)
	private QCharacter ritFunction;
	@DataDef(length = 10)
	private QCharacter ritMessage;
	@DataDef(length = 10)
	private QCharacter ritAmbit;
	@DataDef(length = 10)
	private QCharacter ritContext;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritInput;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritOutput;
	@DataDef(length = 7)
	private QCharacter ritMessageCode;
	@DataDef(length = 10)
	private QCharacter ritFileName;
	@DataDef(length = 45)
	private QCharacter ritValue;
	@DataDef(length = 2)
	private QCharacter ritComment;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;
	@DataDef(length = 1)
	private QCharacter ritTarget;
	/**
	 * Suffix appended to the lookup program name when ritMarker is blank; cleared after every call
	 * so it applies to a single lookup.
	 */
	@DataDef(length = 1)
	private QCharacter ritLastCall;

	/**
	 * Only the key byte at position 369 is mapped; the rest of the feedback area is not read.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * First 30 bytes of the 300-byte overlay: document type, warehouse, two selection codes, type,
	 * origin, destination type and model.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter w$tdoc;
		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter w$cdmg;
		@DataDef(length = 8)
		@Overlay(position = 7)
		public QCharacter wçpart;
		@DataDef(length = 8)
		@Overlay(position = 15)
		public QCharacter wçparr;
		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter w$tipo;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter w$tior;
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter xxtdod;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter xxtmod;

	}

	public static class uc7PRZQ1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class uc7PRZQ2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * 33-byte layout of the local data used by this program; u$m is three 2-character entries at
	 * positions 18 to 23.
	 */
	public static class ua3MU_V5EM01A_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter u$tdoc;
		@DataDef(length = 10)
		@Overlay(position = 4)
		public QCharacter u$npgm;
		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter u$cdmg;
		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter u$opnq;
		@DataDef(dimension = 3, length = 2)
		@Overlay(position = 18)
		public QArray<QCharacter> u$m;
		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter u$przt;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter u$przr;
		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter u$tipo;
		@DataDef(length = 1)
		@Overlay(position = 27)
		public QCharacter u$tior;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter u$tdod;
		@DataDef(length = 3)
		@Overlay(position = 31)
		public QCharacter u$tmod;

	}

	/**
	 * Fields carry no positions so they follow each other in order; the 00-suffixed fields mirror
	 * mdvTransaction and the £ fields hold the descriptions set by ctf1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 3)
		public QCharacter w$tdoc00;
		@DataDef(length = 30)
		public QCharacter w£tdoc;
		@DataDef(length = 1)
		public QCharacter w$tipo00;
		@DataDef(length = 1)
		public QCharacter w$tior00;
		@DataDef(length = 1)
		public QCharacter w$impo;
		@DataDef(length = 8)
		public QCharacter wçpart00;
		@DataDef(length = 30)
		public QCharacter w£part;
		@DataDef(length = 1)
		public QCharacter w$part;
		@DataDef(length = 8)
		public QCharacter wçparr00;
		@DataDef(length = 30)
		public QCharacter w£parr;
		@DataDef(length = 1)
		public QCharacter w$parr;
		@DataDef(length = 3)
		public QCharacter w$cdmg00;
		@DataDef(length = 30)
		public QCharacter w£cdmg;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fixed-position view of a V5D record; rg11 copies the 2-character t$v5ds at positions 1 and 2
	 * into the attribute list.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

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

	// -----------------------------------------------------------------------------------------------------------
	// Entry point
	// -----------------------------------------------------------------------------------------------------------

	@Entry
	public QData[] _params() {

		// documentType is the only parameter received; it only takes effect when £inizi runs with
		// £pdspr equal to 1.
		return new QData[] { documentType };
	}

	// -----------------------------------------------------------------------------------------------------------
	// Main
	// -----------------------------------------------------------------------------------------------------------

	public enum TAG {
		S1GEF1, G9CTF1, G9GEF1
	};

	@Main
	public void _main() {

		// Starts with an empty local data area; clda later fills the selection halves, program
		// name and £udtps in it.
		muModule.£udlda.get().clear();

		// Must run before gef1, because rg11 and the F6/F11 path read the destination type and
		// model from programLocalData.
		imdv();

		gef1();

		// Copies any change made by the attribute editor back into mdvTransaction after the loop
		// ends.
		fmdv();

		£uimdv();

		// LR is set unconditionally, so the block below runs whenever the job type is 'L' and
		// £uiano is not "1".
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		// In 'L' mode the UI handler is called once more before ending
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			// Operation type "L" tells the UI handler this is the closing call, unlike the "R"
			// used for each screen exchange in gef1.
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);

		}

	}

	/**
	 * Called once at end of _main and once in £inizi; both calls go through the mdv module with no
	 * local parameters.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();

	}

	// Shows format FMT1 and handles its function keys until exit
	public void gef1() {

		// Validating before the first display makes the screen show descriptions and messages from
		// the start.
		ctf1();

		// Each jump back here shows the screen again, so the loop repeats until F3, F12 or a
		// navigation exit.
		qRPJ.qLabel(TAG.S1GEF1);

		if (muModule.£inzds.£inzjt.ne("L")) {

			// Interactive path: shows FMT1 and waits for input.
			v5em01av.get().fmt1.show();

		} else {

			// 'L' path: the screen goes through the UI handler as a buffer exchange; the key field
			// is reset to 20 blanks, the format is FMT1 and the operation type is "R".
			uiaModule.£uiads.£uiaks.eval("                    ");

			uiaModule.£uiads.£uiaid.movel("FMT1", true);

			uiaModule.£uiads.£uiatf.movel("R", true);

			// Loads the buffer from the live fields first, so the handler receives the same values
			// an interactive display would show.
			screenFormat.£rasdi00.movel(b2Module.b£1$ds.£rasdi);

			screenFormat.w$tdoc00.movel(mdvTransaction.w$tdoc);

			screenFormat.w$tipo00.movel(mdvTransaction.w$tipo);

			screenFormat.w$tior00.movel(mdvTransaction.w$tior);

			screenFormat.wçpart00.movel(mdvTransaction.wçpart);

			screenFormat.wçparr00.movel(mdvTransaction.wçparr);

			screenFormat.w$cdmg00.movel(mdvTransaction.w$cdmg);

			// The whole screenFormat is sent as the data buffer with operation EXFMT; the returned
			// buffer is unpacked below into the same fields.
			uiaModule.£uiads.£uiad1.movel(screenFormat, true);

			uiaModule.£uiads.£uiaop.movel("EXFMT", true);

			uiaModule.£uia();

			screenFormat.movel(uiaModule.£uiads.£uiad1, true);

			b2Module.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);

			mdvTransaction.w$tdoc.movel(screenFormat.w$tdoc00);

			mdvTransaction.w$tipo.movel(screenFormat.w$tipo00);

			mdvTransaction.w$tior.movel(screenFormat.w$tior00);

			mdvTransaction.wçpart.movel(screenFormat.wçpart00);

			mdvTransaction.wçparr.movel(screenFormat.wçparr00);

			mdvTransaction.w$cdmg.movel(screenFormat.w$cdmg00);

		}

		// Clears indicators 60 to 79 and the redisplay flag so only this pass's checks can set
		// them again.
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		// F3 and F12 leave the loop without validating or saving.
		if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
			qRPJ.qJump(TAG.G9GEF1);

		// F2 runs navigation; the loop ends only if LR is on afterwards.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {

			£nav();

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.G9GEF1);

		}

		// F22 runs the message routine and redisplays without any validation.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

			dmsModule.£dmsc3();

			qRPJ.qJump(TAG.S1GEF1);

		}

		// A non-blank request field triggers B£MDV5 with the whole mdvTransaction; a call failure
		// sets indicator 60, and the field is then blanked and a redisplay forced.
		if (screenFormat.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {

			pdsName.eval(muModule.£mu_£pds_1.£pdsnp);

			qRPJ.qCall("B£MDV5", new QData[] { pdsName, screenFormat.w$risc, mdvTransaction, indicator35 },
					qRPJ.qIN.get(60));

			screenFormat.w$risc.movel(RPJProgramSupport.Specials.BLANKS);

			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		}

		// Every key other than F6 and F11 forces a redisplay, e.g. Enter sets 10, ctf1 runs and
		// the jump below shows the screen again; only F6 or F11 with no errors go on.
		if (dssf01.£key.ne(keyModule.£f06.byteValue()) && dssf01.£key.ne(keyModule.£f11.byteValue()))
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		// Second validation uses the values just entered, so the error test below reflects the
		// current input.
		ctf1();

		if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			qRPJ.qJump(TAG.S1GEF1);

		// With no destination type the attribute editor opens at once; with one, it opens only if
		// the V5D lookup sets 35, i.e. the type is not found.
		if (programLocalData.u$tdod.eq(RPJProgramSupport.Specials.BLANKS)) {

			rg11();

		} else {

			ritSystem.movel("V5D", true);

			ritElement.movel(programLocalData.u$tdod, true);

			£ritsm();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				rg11();

		}

		// The selection string is built only after the fields passed validation; the loop then
		// returns to the screen instead of ending.
		clda();

		gpeModule.£gpe();

		qRPJ.qJump(TAG.S1GEF1);

		qRPJ.qLabel(TAG.G9GEF1);

	}

	// Builds the selection string and stores it in the local data area
	public void clda() {

		// Without a program name, V5EMFD_E is used and the option flag u$opnq is set to "X".
		if (programLocalData.u$npgm.eq(RPJProgramSupport.Specials.BLANKS)) {

			programLocalData.u$npgm.movel("V5EMFD_E");
			programLocalData.u$opnq.movel("X");

		}

		// Starts blank; przqFirst comes first, and "&" is added only when both fragments are
		// present, e.g. "A" and "B" give "A & B", "A" and blank give "A".
		muModule.£przqs.movel(RPJProgramSupport.Specials.BLANK);

		if (przqFirst.ne(RPJProgramSupport.Specials.BLANK)) {

			muModule.£przqs.movel(przqFirst, true);

			if (przqSecond.ne(RPJProgramSupport.Specials.BLANK))
				muModule.£przqs.cat("&", 1);

		}

		// Appends przqSecond, which covers the case where only the second fragment exists.
		muModule.£przqs.cat(muModule.£przqs, przqSecond, 1, true);

		// The second argument of cat is the number of blanks placed before the appended text, so
		// pieces cat'ed with 0 join into one word, e.g. "T§TD" and "OC=" become "T§TDOC=".
		if (muModule.£przqs.ne(RPJProgramSupport.Specials.BLANKS))
			muModule.£przqs.cat("& T§TD", 1);
		else
			muModule.£przqs.movel("T§TD");

		muModule.£przqs.cat("OC=", 0);

		muModule.£przqs.cat("R§TDOC", 0);

		muModule.£przqs.cat("& T§ND", 1);

		muModule.£przqs.cat("OC=", 0);

		muModule.£przqs.cat("R§NDOC", 0);

		muModule.£przqs.cat("& R§LI", 1);

		muModule.£przqs.cat("VE<\"", 0);

		muModule.£przqs.cat("8\"", 0);

		muModule.£przqs.cat("& R§TD", 1);

		muModule.£przqs.cat("OC=\"", 0);

		muModule.£przqs.cat(mdvTransaction.w$tdoc, 0);

		muModule.£przqs.cat("\"", 0);

		// The warehouse condition is added only when a warehouse was entered.
		if (mdvTransaction.w$cdmg.ne(RPJProgramSupport.Specials.BLANKS)) {

			muModule.£przqs.cat("& R§CD", 1);

			muModule.£przqs.cat("MG=\"", 0);

			muModule.£przqs.cat(mdvTransaction.w$cdmg, 0);

			muModule.£przqs.cat("\"", 0);

		}

		// Stored the same way pgmprz reads selections back: movel into £przq1 and move into
		// £przq2.
		muModule.£udlda.get().£przq1.movel(muModule.£przqs);

		muModule.£udlda.get().£przq2.move(muModule.£przqs);

		programLocalData.u$cdmg.movel(mdvTransaction.w$cdmg, true);

		// "L" is appended to "V5EM01AC" with no blank between them.
		muModule.£udlda.get().£udnpg.movel("V5EM01AC", true);

		muModule.£udlda.get().£udnpg.cat(muModule.£udlda.get().£udnpg, "L", 0);

		muModule.£udlda.get().£udtps.eval(198);

	}

	// Validates the fields of format FMT1 and sets the error indicators
	public void ctf1() {

		// Clears error indicators and starts a new message list before any check.
		£ofv();

		dmsModule.£dmsc1();

		// Blanking all descriptions first means a field that fails or is empty shows no old
		// description.
		screenFormat.w£cdmg.movel(RPJProgramSupport.Specials.BLANKS);

		screenFormat.w£tdoc.movel(RPJProgramSupport.Specials.BLANKS);

		screenFormat.w£part.movel(RPJProgramSupport.Specials.BLANKS);

		screenFormat.w£parr.movel(RPJProgramSupport.Specials.BLANKS);

		// Type must be "1", "2" or "3"; otherwise message BAS0002 is queued with indicators 60 and
		// 66.
		if (mdvTransaction.w$tipo.ne("1") && mdvTransaction.w$tipo.ne("2") && mdvTransaction.w$tipo.ne("3")) {

			dmsModule.£dmsme.movel("BAS0002");
			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

			qRPJ.qIN.get(66).eval(RPJProgramSupport.Specials.ON);

		}

		// Copied to the local data even when invalid; indicator 60 keeps it from being used.
		programLocalData.u$tipo.movel(mdvTransaction.w$tipo, true);

		// A blank origin defaults to "1" before the check, so only values other than blank, "1"
		// and "2" are rejected.
		if (mdvTransaction.w$tior.eq(" "))

			mdvTransaction.w$tior.movel("1");

		if (mdvTransaction.w$tior.ne("1") && mdvTransaction.w$tior.ne("2")) {

			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();

			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

			qRPJ.qIN.get(67).eval(RPJProgramSupport.Specials.ON);

		}

		programLocalData.u$tior.movel(mdvTransaction.w$tior, true);

		// Looks up the document type in V5D; 36 forces a redisplay and with 35 off the returned
		// element replaces the input, so the screen shows the code as returned.
		if (mdvTransaction.w$tdoc.ne(RPJProgramSupport.Specials.BLANKS)) {

			ritElement.movel(mdvTransaction.w$tdoc, true);

			ritSystem.movel("V5D", true);

			£ritsm();

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))

				mdvTransaction.w$tdoc.movel(ritElement);

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				programLocalData.u$tdoc.movel(mdvTransaction.w$tdoc);

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				screenFormat.w£tdoc.movel(ritDescription);

			// 35 on marks the type as not found: BAS0006 from MSGBA with indicators 60 and 61.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				dmsModule.£dmsme.movel("BAS0006");

				dmsModule.£dmsfi.movel("MSGBA");

				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

				qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);

			}

		} else {

			// A blank document type is an error too: BAS0002 with indicators 60 and 61.
			dmsModule.£dmsme.movel("BAS0002");

			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

			qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);

		}

		// A code and a prompt request in the same field give BAS0012 with indicators 60 and 63;
		// the same rule applies below with indicator 65.
		if (mdvTransaction.wçpart.ne(RPJProgramSupport.Specials.BLANK)
				&& screenFormat.w$part.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

			qRPJ.qIN.get(63).eval(RPJProgramSupport.Specials.ON);

			dmsModule.£dmsme.movel("BAS0012");

			dmsModule.£dmsc2();
		}

		if (mdvTransaction.wçparr.ne(RPJProgramSupport.Specials.BLANK)
				&& screenFormat.w$parr.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

			qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);

			dmsModule.£dmsme.movel("BAS0012");

			dmsModule.£dmsc2();
		}

		// Indicator 51 selects V5DO01P in pgmprz and is switched off afterwards, so the second
		// code block calls V5DO05P.
		if (screenFormat.w$part.ne(RPJProgramSupport.Specials.BLANKS)
				|| mdvTransaction.wçpart.ne(RPJProgramSupport.Specials.BLANKS)) {

			qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.ON);

			riscCode.movel(mdvTransaction.wçpart, true);

			pgmprz();

			screenFormat.w$part.movel(RPJProgramSupport.Specials.BLANKS);

			// The prompt field is cleared and the returned description shown even when no code was
			// entered.
			screenFormat.w£part.movel(dmdvValue, true);

			// The returned code is kept only if a code was already present; a prompt on an empty
			// field leaves it empty.
			if (mdvTransaction.wçpart.ne(RPJProgramSupport.Specials.BLANKS))

				mdvTransaction.wçpart.movel(riscCode, true);

			qRPJ.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);

		}

		if (screenFormat.w$parr.ne(RPJProgramSupport.Specials.BLANKS)
				|| mdvTransaction.wçparr.ne(RPJProgramSupport.Specials.BLANKS))
		{
			riscCode.movel(mdvTransaction.wçparr, true);

			pgmprz();

			screenFormat.w$parr.movel(RPJProgramSupport.Specials.BLANKS);

			screenFormat.w£parr.movel(dmdvValue, true);

			if (mdvTransaction.wçparr.ne(RPJProgramSupport.Specials.BLANKS))

				mdvTransaction.wçparr.movel(riscCode, true);

		}

		// Warehouse is checked in MAG with the same rules as the document type; a missing one sets
		// indicators 60 and 64.
		if (mdvTransaction.w$cdmg.ne(RPJProgramSupport.Specials.BLANKS)) {

			ritElement.movel(mdvTransaction.w$cdmg, true);

			ritSystem.movel("MAG", true);

			£ritsm();

			if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))

				mdvTransaction.w$cdmg.movel(ritElement);

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				screenFormat.w£cdmg.movel(ritDescription);

			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				dmsModule.£dmsme.movel("BAS0006");

				dmsModule.£dmsfi.movel("MSGBA");

				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

				qRPJ.qIN.get(64).eval(RPJProgramSupport.Specials.ON);

			}

		}

		// A non-blank w$impo opens the attribute editor; rg11 blanks it again so it opens once per
		// request.
		if (screenFormat.w$impo.ne(RPJProgramSupport.Specials.BLANKS))

			rg11();

		qRPJ.qLabel(TAG.G9CTF1);

		// Collects the queued messages and puts the first one in the screen message line.
		dmsModule.£dmsc4();

		screenFormat.w$mesv.movel(dmsModule.£dms1m);

	}

	// Edits the document type and model through the attribute list
	public void rg11() {

		// Reloads the destination type record and copies its t$v5ds into positions 36 and 37 of
		// row 2 of atr, e.g. "AB" replaces those two characters.
		if (programLocalData.u$tdod.ne(RPJProgramSupport.Specials.BLANKS)) {

			// Blanked first so a failed lookup (35 on) leaves blanks instead of an older record.
			v5dDs.movel(RPJProgramSupport.Specials.BLANKS, true);

			ritSystem.movel("V5D", true);

			ritElement.movel(programLocalData.u$tdod, true);

			£ritsm();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				v5dDs.movel(ritLines, true);

			sch.clear();

			sch.movea(atr, 2);

			sch.movea(36, v5dDs.t$v5ds);

			atr.movea(2, sch);

		}

		// Forces a redisplay once the editor returns.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		g11Module.£funfu.movel("GES");

		g11Module.£funme.movel("MODF");

		// The editor gets the title, the attribute list and the current type and model in £11m(1)
		// and £11m(2); the values it returns replace those in programLocalData.
		g11Module.£11int.movel((QBufferedElement) txt.get(1), true);
		g11Module.£11a.movel(atr);
		g11Module.£11m.get(1).movel(programLocalData.u$tdod);
		g11Module.£11m.get(2).movel(programLocalData.u$tmod);

		g11Module.£g11();

		programLocalData.u$tdod.movel((QBufferedElement) g11Module.£11m.get(1), true);
		programLocalData.u$tmod.movel((QBufferedElement) g11Module.£11m.get(2), true);

		screenFormat.w$impo.movel(RPJProgramSupport.Specials.BLANKS);

	}

	/**
	 * With £dmsva set (pgmprz stores the failing program name there) message BAS0061 is used;
	 * otherwise the message id already set is queued.
	 */
	public void err() {

		if (dmsModule.£dmsva.ne(RPJProgramSupport.Specials.BLANKS))

			dmsModule.£dmsme.movel("BAS0061 ");

		dmsModule.£dmsc2();

	}

	// Calls the selection program for the part (indicator 51 on) or for the second code
	public void pgmprz() {

		// Both branches follow one pattern: write the local data area, call the program with
		// indicator 60 catching failure, and read the area back only when the call succeeded.
		if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {

			programName.movel("V5DO01P", true);

			muModule.£udlda.out();

			command.eval(RPJProgramSupport.Specials.BLANKS);

			returnCode.eval(RPJProgramSupport.Specials.BLANKS);
			videCode.eval("01");

			qRPJ.qCall(programName.s(),
					new QData[] { mdvTransaction.w$tdoc, command, parameter1, parameter2, parameter3, parameter4,
							returnCode, indicator90, videCode, riscCode, dmdvValue, g73Module.$g73b, g73Module.$g73m },
					qRPJ.qIN.get(60));

			// Indicator 90 from the called program marks that a selection was made; u$przt records
			// it for the first program.
			qRPJ.qIN.get(90).eval(indicator90);

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				muModule.£udlda.in();

			// The selection comes back split in £przq1 and £przq2 and is rebuilt in przqFirst with
			// movel then move, the reverse of clda.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				przqFirst.movel(muModule.£udlda.get().£przq1, true);

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				przqFirst.move(muModule.£udlda.get().£przq2);

			if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.ON))
				programLocalData.u$przt.movel("X");
		} else {
			// Second selection program, with its own parameters and g73 fields; its result goes to
			// przqSecond and the flag u$przr.
			programName.movel("V5DO05P", true);

			muModule.£udlda.out();

			command.eval(RPJProgramSupport.Specials.BLANKS);

			returnCode.eval(RPJProgramSupport.Specials.BLANKS);
			videCode.eval("01");

			qRPJ.qCall(programName.s(),
					new QData[] { mdvTransaction.w$tdoc, command, parameter51, parameter52, parameter53, parameter54,
							returnCode, indicator90, videCode, riscCode, dmdvValue, g73Module.$g73a, g73Module.$g73n },
					qRPJ.qIN.get(60));

			qRPJ.qIN.get(90).eval(indicator90);

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				muModule.£udlda.in();

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				przqSecond.movel(muModule.£udlda.get().£przq1, true);

			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
				przqSecond.move(muModule.£udlda.get().£przq2);

			if (qRPJ.qIN.get(90).eq(RPJProgramSupport.Specials.ON))
				programLocalData.u$przr.movel("X");
		}

		// On a failed call the program name becomes the message variable and err queues BAS0061.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			dmsModule.£dmsva.movel(programName);

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			err();

	}

	/**
	 * Sets up the UI handler and the display, translates texts when a language is set, and loads
	 * the starting document type and warehouse.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("V5EM01AV", true);

		uiaModule.£uiads.£uialv.eval("01111919112016");

		if (muModule.£inzds.£inzjt.eq("I"))
			v5em01av.open();

		// Translation runs only when ££b£2i is not blank.
		if (b2Module.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))

			£iniztr();

		g73Module.$g73n.clear();
		g73Module.$g73m.clear();

		// With £pdspr equal to 1, the entry parameter is written after £uimdv, so it is the last
		// value put in w$tdoc; indicator 41 records this case.
		if (muModule.£mu_£pds_1.£pdspr.eq(1)) {

			£uimdv();
			mdvTransaction.w$tdoc.movel(documentType);

			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			£uimdv();
		}

		dmsModule.£dmsvs.movel("V");

		// A default warehouse is loaded into the field and marked with indicator 40.
		if (b2Module.b£2$ds.££magd.ne(RPJProgramSupport.Specials.BLANKS)) {
			mdvTransaction.w$cdmg.movel(b2Module.b£2$ds.££magd);
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);

		}

	}

	// Translates the texts (TXT) and the attribute list (ATR)
	public void £iniztr() {

		// Two calls with the same settings, one for TXT and one for ATR with "£G11_A"; the element
		// count comes from qElem, and the translated array replaces the original.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		aModule.£a£bdsi.£a£bi_co.eval(programCode);

		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("TXT");

		aModule.£a£bdsi.£a£bi_d1.eval("TXT");

		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(txt);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		aModule.£a£b();

		txt.eval(aModule.£a£bio);

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");

		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		aModule.£a£bdsi.£a£bi_co.eval(programCode);

		aModule.£a£bdsi.£a£bi_li.eval(b2Module.b£2$ds.££b£2i);

		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");

		aModule.£a£bdsi.£a£bi_d1.eval("ATR");

		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		aModule.£a£bio.eval(atr);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr));

		aModule.£a£b();

		atr.eval(aModule.£a£bio);

	}

	/**
	 * Copies destination type and model into the local data where the screen loop works on them.
	 */
	public void imdv() {

		programLocalData.u$tdod.movel(mdvTransaction.xxtdod);
		programLocalData.u$tmod.movel(mdvTransaction.xxtmod);
	}

	/**
	 * Returns the destination type and model, possibly changed by the attribute editor, to
	 * mdvTransaction.
	 */
	public void fmdv() {

		mdvTransaction.xxtdod.movel(programLocalData.u$tdod);
		mdvTransaction.xxtmod.movel(programLocalData.u$tmod);
	}

	// Switches off indicators 60 to 79
	public void £ofv() {

		// Twenty characters cover exactly indicators 60 to 79; indicator 10 and the lookup
		// indicators are left as they are.
		indicators20.move(qRPJ.qAll("0"));

		qRPJ.qIN.movea(60, indicators20);

	}

	/**
	 * Calls B£NAV0 only when qDSP.qINKB is on; with ££b£2j equal to "1" a failed call sets
	 * indicator 35, otherwise 35 is switched off first and the call has no error indicator.
	 */
	public void £nav() {

		if (navProgram.eq(RPJProgramSupport.Specials.BLANKS))

			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);

		if (b2Module.b£2$ds.££b£2j.eq("1")) {

			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturn.eval(RPJProgramSupport.Specials.BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { navProgram, navReturn }, qRPJ.qIN.get(35));

			}

		} else {

			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturn.eval(RPJProgramSupport.Specials.BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { navProgram, navReturn });

			}

		}

	}

	// Looks up an element and returns the result in indicators 35 and 36
	public void £ritsm() {

		// When ££atco is set, ambit, context and date take the module defaults if empty; ambit
		// then falls back to the PDS program name.
		if (muModule.££atco.ne("")) {

			if (ritAmbit.eq(RPJProgramSupport.Specials.BLANK))
				ritAmbit.eval(muModule.££ambi);

			if (ritContext.eq(""))

				ritContext.movel(muModule.££cont);

			if (ritDate.eq(0))
				ritDate.movel(muModule.££date);

		}

		if (ritAmbit.eq(RPJProgramSupport.Specials.BLANK))
			ritAmbit.eval(muModule.£mu_£pds_1.£pdsnp);

		// Both result indicators and the description are reset, so a caller never sees values from
		// an earlier lookup.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);

		ritDescription.movel(RPJProgramSupport.Specials.BLANKS);

		if (qRPJ.qBox("A").eq("B")) {

			ritType.movel(ritType);

			ritSystem.movel(ritSystem);

			ritElement.movel(ritElement);

			ritMarker.movel(ritMarker);

			ritResult.movel(ritResult);

		}

		ritProgram.move(RPJProgramSupport.Specials.BLANKS);

		// A blank marker calls "B£AR10 " with ritLastCall appended; any other marker calls
		// B£AR10A.
		if (ritMarker.eq(" ")) {

			ritProgram.movel("B£AR10 ");

			ritProgram.cat(ritLastCall, 0);

		} else {

			ritProgram.movel("B£AR10A");

		}

		indicator35Value.eval(0);

		indicator36Value.eval(0);

		qRPJ.qCall(ritProgram.s(),
				new QData[] { ritSystem, ritElement, ritDescription, indicator35Value, indicator36Value, ritMarker,
						ritResult, ritLines, ritParams, ritLookup, ritFile, ritFunction, ritMessage, ritAmbit,
						ritContext, ritInput, ritOutput, ritMessageCode, ritFileName, ritValue, ritComment, ritDate,
						ritTarget });

		// ritLastCall, context and date are cleared so the next lookup recomputes them; ritAmbit
		// is not cleared and keeps its value across calls.
		ritLastCall.movel(RPJProgramSupport.Specials.BLANKS);

		qRPJ.qIN.get(35).move(indicator35Value);

		qRPJ.qIN.get(36).move(indicator36Value);

		ritContext.clear();

		ritDate.clear();

	}

}
