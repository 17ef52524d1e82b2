/*
 * Runs an interactive screen loop for one record format, either showing the display file directly
 * or, when the job type is "L", passing the record through the uiaModule buffer with an EXFMT
 * request. Each pass handles F3/F12 first, then either calls B£MDV5 when w$risc holds a request or
 * runs the key checks in ctf1 and, if indicators 10 and 60 are both off, the evaluation in elb1.
 * The mdvTo structure is the shared working state: con1 decodes its object, field and filter
 * codes, comp turns its fl fields into a composite input string, and elb1 calls B£EQRY_02 w$nues
 * times and parses new fl values from each result. Indicators in programSupport.qIN carry control
 * between methods: 10 means a key was handled and evaluation is skipped, 60 marks an error, and
 * 35/36 are read after each decode call.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG83WV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EQR;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
 * Methods take no parameters and return nothing; they communicate only through the fields below
 * and the indicator array, so the order in which _main calls them decides what each one sees.
 */
@Program(name = "TSTG83W")
public class TSTG83W extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule; /* Gestione dei messaggi di errore */

	@Inject
	private ua3KEY keys; /* Costanti nomi tasti rpj */

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3EQR eqrModule; /* Composizione orientata all'output Queries */

	@Inject
	private ua3IQR iqrModule;

	@Inject
	private ua3IQ3 iq3Module;

	@Inject
	private ua3DEC decModule; /* Decodifica campo */

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3JAX jobAccessModule;

	@Inject
	private ua3K04 k04Module;

	@Inject
	private ua3G61 g61Module;

	@Inject
	private ua3UI uiModule;

	@Inject
	private ua3JA jobModule;

	@Inject
	private ua3UIB uiBridgeModule;

	@Inject
	private ua3UIC uiCursorModule;

	@Inject
	private ua3G96 g96Module;

	@Inject
	private ua3J15 j15Module;

	@Inject
	private ua3OAV attributeValueModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule; /* Ricerca definizioni      */

	/**
	 * Passed as the object code to the archive bridge in £iniztr; kept at its full 10-character
	 * padded length.
	 */
	@DataDef(length = 10, value = "TSTG83W   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Opened only from £inizi when the job type is "I"; the info name binds the feedback area
	 * dssf01, from which the pressed key is read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG83WV> tstg83wv;

	/**
	 * Holds up to 200 rows of 80 characters; the first two are preset, each a 10-character code
	 * followed by its description, and the remaining rows start blank.
	 */
	@DataDef(dimension = 200, length = 80, values = { "CHK       Controllo dei valori", "LET       Lettura del contenuto di un campo" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Options;

	/**
	 * Label names for qJump/qLabel: G9CTF1 closes the key handling in ctf1, while G9CON1 and
	 * G9ELB1 mark the ends of con1 and elb1.
	 */
	public enum TAG {
		G9ELB1, G9CTF1, G9CON1;
	}

	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * A single byte at position 369 of the feedback area; every key check compares it with the
		 * byteValue of a keys constant such as £f03.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * One-based position used by con1 to scan £iqr3i; it is reset to 1 before each scan.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal elemIndex;

	/**
	 * Remembers the last object code plus filter (10 + 15 = 25 characters) so con1 rebuilds the
	 * field buffer only when that pair changes.
	 */
	@DataDef(length = 256)
	private QCharacter oldoggflt;

	/**
	 * Mirrors the screen record; in the relayed path the fields ending in 00 are copied to and
	 * from mdvTo around the EXFMT call, and the fields starting with w£ receive the descriptions
	 * produced by con1.
	 */
	@DataDef(initialized = true)
	private Fmt1Data fmt1Data;

	public static class Fmt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;			

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 35)
		public QCharacter w£funz; 		// Descrizione funzione 

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 35)
		public QCharacter w£meto; 		// Descrizione metodo 

		@DataDef(length = 10)
		public QCharacter w$ogge00;

		@DataDef(length = 35)
		public QCharacter w£ogge; 		// Descrizione Oggetto 

		@DataDef(length = 10)
		public QCharacter w$camp00;

		@DataDef(length = 35)
		public QCharacter w£camp; 		// Descrizione campo

		@DataDef(length = 15)
		public QCharacter w$fl0100;

		@DataDef(length = 15)
		public QCharacter w$fl0200;

		@DataDef(length = 10)
		public QCharacter w$fl0300;

		@DataDef(length = 10)
		public QCharacter w$fl0400;

		@DataDef(length = 2)
		public QCharacter w$fl0500;

		@DataDef(length = 60)
		public QCharacter w$fl0600;

		@DataDef(length = 60)
		public QCharacter w$fl0700;

		@DataDef(length = 100)
		public QCharacter w$fl08;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$in35;			// Ind errore

		@DataDef(length = 1)
		public QCharacter w$in36;			// Ind errore

		@DataDef(length = 7)
		public QCharacter w$cdms;			// Codice msg di errore

		@DataDef(length = 10)
		public QCharacter w$fims;			// File contenente il msg

		@DataDef(length = 76)
		public QCharacter w$mesv;			// Descrizione msg di errore

		@DataDef(length = 35)
		public QCharacter w£fl05;  // Descrizione gruppo

		@DataDef(length = 15)
		public QCharacter w$filt00; 		// Filtro	

		@DataDef(length = 35)
		public QCharacter w£filt; // Descrizione filtro

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	private MEDAV00F medav;

	/**
	 * Overlaid as £mdvto over 300 bytes, of which the named subfields use 227 (four codes of 10,
	 * three of 15, two of 10, one of 2 and two of 60); B£MDV5 receives the whole area.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvToData mdvTo;

	public static class MdvToData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 10)
		public QCharacter w$ogge;

		@DataDef(length = 10)
		public QCharacter w$camp;

		@DataDef(length = 15)
		public QCharacter w$filt;

		@DataDef(length = 15)
		public QCharacter w$fl01;

		@DataDef(length = 15)
		public QCharacter w$fl02;

		@DataDef(length = 10)
		public QCharacter w$fl03;

		@DataDef(length = 10)
		public QCharacter w$fl04;

		@DataDef(length = 2)
		public QCharacter w$fl05;

		@DataDef(length = 60)
		public QCharacter w$fl06;

		@DataDef(length = 60)
		public QCharacter w$fl07;

	}

	/**
	 * Declared as a plain 300-byte area with no named subfields, like mdvT1 below.
	 */
	@DataDef(initialized = true, length = 300)
	private MdvT2Data mdvT2;

	public static class MdvT2Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	@DataDef(initialized = true, length = 300)
	private MdvT1Data mdvT1;

	public static class MdvT1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/* Entry Parameter descriptor */
	@Entry
	public QData[] _params() {
		// The five caller-supplied areas are bound in exactly this order, so the order of the
		// array must match the caller's parameter list.
		return new QData[]{ 

				uiBridgeModule.£uibds,
				jobModule.jat$ds,
				uiBridgeModule.£uibpr,
				uiBridgeModule.£uibsu,
				uiBridgeModule.£uibdo,

		};
	}

	/**
	 * Counts passes of the B£EQRY_02 loop in elb1, from 1 up to the requested count w$nues.
	 */
	@DataDef(precision=11, packed = true)
	private QDecimal eqrIndex;

	/**
	 * This field and the four after it receive the message file, message id and two indicator
	 * flags from B£EQRY_02; elb1 copies them into the screen fields.
	 */
	@DataDef(length = 10)
	private QCharacter eqrFile;

	@DataDef(length = 10)
	private QCharacter eqrMessage;

	@DataDef(length = 1)
	private QCharacter eqrCm;

	@DataDef(length = 1)
	private QCharacter eqrIndicator35;

	@DataDef(length = 1)
	private QCharacter eqrIndicator36;

	/**
	 * Twenty characters, one per indicator, so £ofv can reset indicators 60 through 79 (60 + 20 −
	 * 1 = 79) in one move.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Filled with the current program name the first time F2 is handled and kept for later calls
	 * to B£NAV0.
	 */
	@DataDef(length = 10)
	private QCharacter navAction;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Copy of w$nues passed to B£TIM0 by £tim before and after the evaluation loop.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timerCount;

	@DataDef(precision = 11,packed = true)
	private QDecimal loopCounter;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;
	
	@Main
	public void _main() {

		this.£uimdv();

		// Running ctf1 once before the loop sets a zero count to 1 and fills the description
		// fields before the first display; £ofv then clears indicators 60–79 raised by that pass
		// so the first screen opens without error marks.
		this.ctf1();
		this.£ofv();

		this.loopCounter.eval(1);

		// Ends when qRunnable turns false or on the explicit break for F3/F12 below.
		while (this.programSupport.qRunnable()) {

			/* *Se non c'e' input line si usa video. */

			if (muModule.£inzds.£inzjt.ne("L")) {

				/* :** Scrittura e lettura schermo ***: */

				this.tstg83wv.get().fmt1.show();

			} else {

				// Clears the key field and sets the format id FMT1 and transfer type R before
				// loading the record buffer.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				// The record is assembled field by field because fmt1Data and mdvTo use different
				// layouts; the whole fmt1Data then goes into £uiad1 as one buffer.
				this.fmt1Data.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				
				this.fmt1Data.w$funz00.movel(this.mdvTo.w$funz);
				this.fmt1Data.w$meto00.movel(this.mdvTo.w$meto);
				this.fmt1Data.w$ogge00.movel(this.mdvTo.w$ogge);
				this.fmt1Data.w$camp00.movel(this.mdvTo.w$camp);
				this.fmt1Data.w$fl0100.movel(this.mdvTo.w$fl01);
				this.fmt1Data.w$fl0200.movel(this.mdvTo.w$fl02);
				this.fmt1Data.w$fl0300.movel(this.mdvTo.w$fl03);
				this.fmt1Data.w$fl0400.movel(this.mdvTo.w$fl04);
				this.fmt1Data.w$fl0500.movel(this.mdvTo.w$fl05);
				this.fmt1Data.w$fl0600.movel(this.mdvTo.w$fl06);
				this.fmt1Data.w$fl0700.movel(this.mdvTo.w$fl07);
				this.fmt1Data.w$nues00.movel(this.tstg83wv.get().w$nues);
				this.fmt1Data.w$filt00.movel(this.mdvTo.w$filt);
				
				uiaModule.£uiads.£uiad1.movel(this.fmt1Data, true);

				// After the EXFMT call the returned buffer overlays fmt1Data, and every field is
				// copied back into mdvTo and the screen's w$nues so the steps below read the
				// edited values.
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				
				this.fmt1Data.movel(uiaModule.£uiads.£uiad1, true);

				this.bModule.b£1$ds.£rasdi.movel(this.fmt1Data.£rasdi00);
				this.mdvTo.w$funz.movel(this.fmt1Data.w$funz00);
				this.mdvTo.w$meto.movel(this.fmt1Data.w$meto00);
				this.mdvTo.w$ogge.movel(this.fmt1Data.w$ogge00);
				this.mdvTo.w$camp.movel(this.fmt1Data.w$camp00);
				this.mdvTo.w$fl01.movel(this.fmt1Data.w$fl0100);
				this.mdvTo.w$fl02.movel(this.fmt1Data.w$fl0200);
				this.mdvTo.w$fl03.movel(this.fmt1Data.w$fl0300);
				this.mdvTo.w$fl04.movel(this.fmt1Data.w$fl0400);
				this.mdvTo.w$fl05.movel(this.fmt1Data.w$fl0500);
				this.mdvTo.w$fl06.movel(this.fmt1Data.w$fl0600);
				this.mdvTo.w$fl07.movel(this.fmt1Data.w$fl0700);
				this.tstg83wv.get().w$nues.movel(this.fmt1Data.w$nues00);
				this.mdvTo.w$filt.movel(this.fmt1Data.w$filt00);

				this.programSupport.qIN.get(3).move(RPJProgramSupport.Specials.OFF);

				if (this.programSupport.qIN.get(3).eq(RPJProgramSupport.Specials.OFF)) {

					this.programSupport.qIN.get(3).move(this.displaySupport.qINKC);

				}

			}

			// Checked before any other handling, so F3 or F12 leaves the loop without calling
			// B£MDV5 or ctf1.
			if (this.dssf01.£key.eq(this.keys.£f03.byteValue()) || this.dssf01.£key.eq(this.keys.£f12.byteValue())) {

				break;

			}

			// A non-blank w$risc sends the program name, the request, the whole mdvTo and
			// indicator35 to B£MDV5; the request is blanked afterwards so the next pass does not
			// repeat it.
			if (this.fmt1Data.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {

				/* Nome PGM */
				this.pdsName.eval(this.muModule.£mu_£pds_1.£pdsnp);
				this.programSupport.qCall("B£MDV5", new QData[]{

						this.pdsName,
						this.fmt1Data.w$risc,
						this.mdvTo,
						this.indicator35

				});

				this.fmt1Data.w$risc.movel(RPJProgramSupport.Specials.BLANKS);

			} else {
				// ctf1 sets indicator 10 when it handles a function key and 60 on an error;
				// evaluation runs only when neither is set.
				this.ctf1(); /* Ctr generali sui tasti */
				if (this.programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && this.programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					this.elb1();
				}
			}

			this.loopCounter.plus(1);

		}

		// The mdv routine runs once more after the loop, as it did before the loop started.
		this.£uimdv();

		this.programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		// In the relayed path, unless £uiano is "1", the buffer is given transfer type L and the
		// uia routine is called one last time before the program ends.
		if (this.programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && this.muModule.£inzds.£inzjt.eq("L") && this.uiaModule.£uiano.ne("1")) {

			if (this.programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (this.programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uia();
			}

			this.programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);

		}

	}

	/**
	 * Calls the mdv routine; _main uses it before the loop starts and again after it ends.
	 */
	public void £uimdv() {

		this.mdvModule.£mdvpv.ne(0);

		this.mdvModule.£mdv();

	}

	/**
	 * Clears the indicators of the previous pass, then acts on the pressed key; each handled key
	 * sets indicator 10 so _main skips evaluation. F5, F4 and F16 jump straight to the G9CTF1
	 * label, skipping the remaining key tests and the final con1 call, while F2 and F22 fall
	 * through to them. At the label the current message text is collected into w$mesv.
	 */
	public void ctf1() {

		// A zero count becomes 1, so elb1 makes at least one call and £tim, which skips its call
		// for a count of 1, does nothing in that case.
		if (this.tstg83wv.get().w$nues.eq(0)) {

			this.tstg83wv.get().w$nues.eval(1);

		}

		// Clears indicators 60–79 and 10 so flags from the previous pass do not carry over.
		this.£ofv();
		this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		this.messageModule.£dmsc1();

		/* Switch Elenco/Normale. */
		if (this.dssf01.£key.eq(this.keys.£f05.byteValue())) {

			// F5 toggles indicator 42 between on and off on each press.
			if (this.programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {

				this.programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);

			} else {

				this.programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);

			}

			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);

		}

		/* <F4>-> gestione tasto di controllo, ossia descrizione. */
		if (this.dssf01.£key.eq(this.keys.£f04.byteValue())) {
			// F4 runs con1 with the key still set to F4, so con1 also looks up the current field
			// value into w$fl07.
			this.con1();
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}

		/* <F2>-> gestice navigazione PRG. */
		if (this.dssf01.£key.eq(this.keys.£f02.byteValue())) {
			this.£nav();
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		}

		/* <F16>-----> ricerca */
		if (this.dssf01.£key.eq(this.keys.£f16.byteValue())) {
			// F16 calls the search routine with £G83 and QILEGEN; a return code of "1" posts
			// message BAS0105 and raises error indicator 60.
			this.vedsrModule.£vedsm.movel("£G83");
			this.vedsrModule.£vedsf.movel("QILEGEN");
			this.vedsrModule.£vedsr();

			if (this.vedsrModule.£vedrc.eq("1")) {		
				
				this.messageModule.£dmsme.movel("BAS0105");
				this.messageModule.£dmsc2();
				
				this.programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				
			}	
			
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			this.programSupport.qJump(TAG.G9CTF1);
		}

		if (this.dssf01.£key.eq(this.keys.£f22.byteValue())) {
			this.messageModule.£dmsc3();
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Every key that reaches this point other than F10 re-decodes the codes through con1.
		if (this.dssf01.£key.ne(this.keys.£f10.byteValue())) {
			this.con1();
		}
			
		this.programSupport.qLabel(TAG.G9CTF1);

		// Retrieves the pending message so its text can be shown in w$mesv.
		this.messageModule.£dmsc4();

		this.fmt1Data.w$mesv.movel(this.messageModule.£dms1m);
		

	}

	/**
	 * Decodes function/method, object, field and filter in that order, writing each normalised
	 * code back into mdvTo and each description into fmt1Data. After each code decode, indicator
	 * 36 sets 10 to skip evaluation, and indicator 35 sets error 60 plus one per-field flag: 63
	 * for the object, 64 for the field, 65 for the filter.
	 */
	public void con1() {

		// Function and method are checked first, with 61 and 62 given as the indicators for the
		// two codes.
		this.femModule.£fem$f.movel(this.mdvTo.w$funz);
		this.femModule.£fem$m.movel(this.mdvTo.w$meto);
		this.femModule.£fem1.eval(61);
		this.femModule.£fem2.eval(62);
		this.femModule.£fem();
		this.mdvTo.w$funz.movel(this.femModule.£fem$f);
		this.mdvTo.w$meto.movel(this.femModule.£fem$m);

		this.fmt1Data.w£funz.movel(this.femModule.£fem£f);
		this.fmt1Data.w£meto.movel(this.femModule.£fem£m);		
		
		// The object code is decoded as type OG with a blank parameter.
		this.decModule.£dectp.eval("OG");
		this.decModule.£decpa.eval(RPJProgramSupport.Specials.BLANKS);
		this.decModule.£deccd.eval(this.mdvTo.w$ogge);
		this.decModule.£dec();

		if (this.programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		if (this.programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			this.programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);

		}

		this.mdvTo.w$ogge.eval(this.decModule.£deccd);
		this.fmt1Data.w£ogge.eval(this.decModule.£decde);

		// Type and parameter are reset so that an object not starting with ID or TA decodes the
		// field with a blank type. Example: object "IDABC" gives type CS and parameter "F-"
		// followed by characters 3 to 10 of the object, "ABC" plus padding.
		this.decModule.£dectp.eval(RPJProgramSupport.Specials.BLANKS);
		this.decModule.£decpa.eval(RPJProgramSupport.Specials.BLANKS);

		if (this.mdvTo.w$ogge.qSubst(1, 2).eq("ID")) {

			this.decModule.£dectp.eval("CS");
			this.decModule.£decpa.eval("F-" + this.mdvTo.w$ogge.qSubst(3).s());

		} else if (this.mdvTo.w$ogge.qSubst(1, 2).eq("TA")) {

			this.decModule.£dectp.eval("CS");
			this.decModule.£decpa.eval("T-" + this.mdvTo.w$ogge.qSubst(3).s());

		}

		this.decModule.£deccd.eval(this.mdvTo.w$camp);
		this.decModule.£dec();

		if (this.programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		if (this.programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			this.programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);

		}

		this.mdvTo.w$camp.eval(this.decModule.£deccd);
		this.fmt1Data.w£camp.eval(this.decModule.£decde);

		// The filter is decoded as type Q3, using the object code as its parameter, so it depends
		// on the object decoded above.
		this.decModule.£dectp.eval("Q3");
		this.decModule.£decpa.eval(this.mdvTo.w$ogge);
		this.decModule.£deccd.eval(this.mdvTo.w$filt);
		this.decModule.£dec();

		if (this.programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			this.programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		if (this.programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

			this.programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);

		}

		this.mdvTo.w$filt.eval(this.decModule.£deccd);
		this.fmt1Data.w£filt.eval(this.decModule.£decde);

		// The field buffer is rebuilt only when the object/filter pair differs from the one
		// remembered in oldoggflt; its output is saved in £iq3d, which elb1 later reads when
		// saving the configuration.
		if (this.programSupport.qBox(this.mdvTo.w$ogge.s() + this.mdvTo.w$filt.s()).ne(this.oldoggflt.s())) {
			
			/* Creazione buffer x campi */
			this.iq3Module.£iq3fu.eval("DAT");
			this.iq3Module.£iq3me.eval("   ");
			this.iq3Module.£iq3og.eval(this.mdvTo.w$ogge);
			this.iq3Module.£iq3fl.eval(this.mdvTo.w$filt);
			this.iq3Module.£iq3();

			/* Salvo configurazione in uso */
			this.iq3Module.£iq3d.eval(this.iq3Module.£iq3ou);
			
		}

		// Updated on every call, after the comparison, so the next call compares with this pair.
		this.oldoggflt.eval(this.mdvTo.w$ogge.s() + this.mdvTo.w$filt.s());
		
		// Values are reloaded on every call, whether or not the buffer was rebuilt.
		this.iq3Module.£iq3fu.eval("CAR");
		this.iq3Module.£iq3me.eval("VAL");
		this.iq3Module.£iq3og.eval(this.mdvTo.w$ogge);
		this.iq3Module.£iq3fl.eval(this.mdvTo.w$filt);
		this.iq3Module.£iq3();

		// Only for F4: a linear scan of £iqr3i from position 1 to its element count; the first
		// entry equal to the field code copies its value into w$fl07, and if none matches w$fl07
		// stays as it was.
		if (this.dssf01.£key.eq(this.keys.£f04.byteValue())) {

			this.elemIndex.eval(1);

			while (this.programSupport.qRunnable() && this.elemIndex.le(this.programSupport.qElem(this.iqrModule.£iqr3i))) {

				if (this.iqrModule.£iqr3i.get(this.elemIndex).eq(this.mdvTo.w$camp)) {
					this.mdvTo.w$fl07.eval(this.iqrModule.£iqr3v.get(this.elemIndex));
					break;
				} else {
					this.elemIndex.eval(Integer.valueOf(this.elemIndex.i()+1));
				}

			}

		}

		this.programSupport.qLabel(TAG.G9CON1);

	}

	/**
	 * Calls B£EQRY_02 w$nues times and then saves the resulting field filter; timer calls surround
	 * the loop. Each pass starts from the fl values parsed out of the previous pass's output, so
	 * successive calls chain.
	 */
	public void elb1() {

		this.timerCount.eval(this.tstg83wv.get().w$nues);
		this.£tim();

		this.eqrIndex.eval(1);

		while (this.programSupport.qRunnable() && this.eqrIndex.le(this.tstg83wv.get().w$nues)) {

			// Salve il valore attuale per il RG
			this.eqrModule.£eqrin.movel(this.mdvTo.w$fl07,true);

			// Composizione orientata all'output (Queries)
			this.eqrModule.£eqrd1.clear();
			this.eqrModule.£eqrd1.£eqrtp.eval("Q3");
			this.eqrModule.£eqrd1.£eqrog.eval(this.mdvTo.w$ogge);
			this.eqrModule.£eqrd1.£eqrnm.eval(this.mdvTo.w$filt);

			this.eqrModule.£eqrd2.clear();
			this.eqrModule.£eqrd2.£eqrccd.eval(this.mdvTo.w$camp);

			// When fl01 to fl06 are all blank, w$fl07 is sent as it is; otherwise comp builds the
			// input from those fields.
			if (!this.mdvTo.w$fl01.ne(" ") && !this.mdvTo.w$fl02.ne(" ") && !this.mdvTo.w$fl03.ne(" ") && !this.mdvTo.w$fl04.ne(" ") && !this.mdvTo.w$fl05.ne(" ") && !this.mdvTo.w$fl06.ne(" ")) {

				this.eqrModule.£eqrin.eval(this.mdvTo.w$fl07);

			} else {

				this.comp();

			}

			// The descriptor is passed through £eqrw1, and whatever comes back in £eqrw1 is copied
			// back into £eqrd1 after the call.
			this.eqrModule.£eqrw1.eval(this.eqrModule.£eqrd1);

			this.programSupport.qCall("B£EQRY_02", new QData[]{

					this.mdvTo.w$funz,
					this.mdvTo.w$meto,
					this.eqrModule.£eqrin,
					this.eqrModule.£eqrw1,
					this.eqrModule.£eqrd2,
					this.eqrModule.£eqrou,
					this.eqrFile,
					this.eqrMessage,
					this.eqrCm,
					this.eqrIndicator35,
					this.eqrIndicator36

			});

			this.eqrModule.£eqrd1.eval(this.eqrModule.£eqrw1);

			this.fmt1Data.w$cdms.movel(this.eqrMessage, true);
			this.fmt1Data.w$fims.movel(this.eqrFile, true);
			this.fmt1Data.w$in35.movel(this.eqrIndicator35);
			this.fmt1Data.w$in36.movel(this.eqrIndicator36);
			this.fmt1Data.w$fl08.movel(this.eqrModule.£eqrou, true);

			// Each F0n( attribute of the output refills a filter field and the matching E0n(
			// attribute sets indicator 70 + n, giving indicators 71 to 77 for n = 1 to 7.
			this.mdvTo.w$fl01.eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "F01(", "", null, null));
			this.programSupport.qIN.get(71).eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "E01(", "", null, null));

			this.mdvTo.w$fl02.eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "F02(", "", null, null));
			this.programSupport.qIN.get(72).eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "E02(", "", null, null));

			this.mdvTo.w$fl03.eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "F03(", "", null, null));
			this.programSupport.qIN.get(73).eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "E03(", "", null, null));

			this.mdvTo.w$fl04.eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "F04(", "", null, null));
			this.programSupport.qIN.get(74).eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "E04(", "", null, null));

			this.mdvTo.w$fl05.eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "F05(", "", null, null));
			this.programSupport.qIN.get(75).eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "E05(", "", null, null));

			this.mdvTo.w$fl06.eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "F06(", "", null, null));
			this.programSupport.qIN.get(76).eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "E06(", "", null, null));

			this.mdvTo.w$fl07.eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "F07(", "", null, null));
			this.programSupport.qIN.get(77).eval(this.jobAccessModule.p_rxatt(this.eqrModule.£eqrou.s(), "E07(", "", null, null));

			// comp rebuilds the input from the newly parsed fields, and w$fl07 then takes that
			// string, overwriting the value just parsed from F07(.
			this.comp();
			this.mdvTo.w$fl07.eval(this.eqrModule.£eqrin);

			this.eqrIndex.plus(1);

		}

		// Records the field name, its final filter and Cs="1" as one Fld element before the
		// configuration is saved.
		this.iq3Module.£iq3fu.eval("XML");
		this.iq3Module.£iq3me.eval("UPD");
		this.iq3Module.£iq3in.eval("<Fld" + " Name=\"" + this.mdvTo.w$camp.qTrimr().s() + "\" " + "Flt=\"" + this.mdvTo.w$fl07.qTrimr().s() + "\" " + "Cs=\"" + 1 + "\" />");
		this.iq3Module.£iq3();

		// Saves the values using the configuration code, name, text, user and full data held in
		// £iq3d since the last buffer rebuild in con1.
		this.iq3Module.£iq3fu.eval("SAV");
		this.iq3Module.£iq3me.eval("VAL");
		this.iq3Module.£iq3fl.eval(this.mdvTo.w$filt);
		this.iq3Module.£iq3in.eval("TFMT(EQR) CFG(" + this.iq3Module.£iq3d.£iq3dcf.qTrim().s() + ")" + " CFG_NAME(" + this.iq3Module.£iq3d.£iq3dcd.qTrim().s() + ")" + " CFG_TEXT(" + this.iq3Module.£iq3d.£iq3dde.qTrim().s() + ")" + " USER(" + this.iq3Module.£iq3d.£iq3dus.qTrim().s() + ")"+" DS("+this.iq3Module.£iq3d.s()+")");
		this.iq3Module.£iq3();

		this.£tim();

		this.programSupport.qLabel(TAG.G9ELB1);

	}

	/**
	 * Builds the input from the filter fields, joining the parts with single spaces. Example: fl01
	 * "A", fl02 "Z", fl03 "5", fl04 blank, fl05 "GR", fl06 "X1" gives "RG(A:Z) LI(5) GR(X1)". RG
	 * is added when either fl01 or fl02 is filled, and the group part uses fl05 itself as the tag
	 * name.
	 */
	public void comp(){

		this.eqrModule.£eqrin.clear();

		// Composizione RG
		if (this.mdvTo.w$fl01.ne(" ") || this.mdvTo.w$fl02.ne(" ")) {
			this.eqrModule.£eqrin.eval("RG(" + this.mdvTo.w$fl01.qTrimr().s() + ":" + this.mdvTo.w$fl02.qTrimr().s() + ")");
		}

		// Composizione LI
		if (this.mdvTo.w$fl03.ne(" ")) {		
			if (this.eqrModule.£eqrin.ne(RPJProgramSupport.Specials.BLANKS)){
				this.eqrModule.£eqrin.eval(this.eqrModule.£eqrin.s() + " ");
			}
			this.eqrModule.£eqrin.eval(this.eqrModule.£eqrin.s() + "LI(" + this.mdvTo.w$fl03.qTrimr().s() + ")");
		}

		// Composizione NL
		if (this.mdvTo.w$fl04.ne(" ")) {		
			if (this.eqrModule.£eqrin.ne(RPJProgramSupport.Specials.BLANKS)){
				this.eqrModule.£eqrin.eval(this.eqrModule.£eqrin.s() + " ");
			}
			this.eqrModule.£eqrin.eval(this.eqrModule.£eqrin.s() + "NL(" + this.mdvTo.w$fl04.qTrimr().s() + ")");
		}

		// Composizione Gruppo
		if (this.mdvTo.w$fl05.ne(" ")) {		
			if (this.eqrModule.£eqrin.ne(RPJProgramSupport.Specials.BLANKS)){
				this.eqrModule.£eqrin.eval(this.eqrModule.£eqrin.s() + " ");
			}
			this.eqrModule.£eqrin.eval(this.eqrModule.£eqrin.s() + this.mdvTo.w$fl05.qTrim().s() + "(" + this.mdvTo.w$fl06.qTrimr().s() + ")");
		}	

	}


	/**
	 * Prepares the uia interface with the display file name and a fixed level value, opens the
	 * display only for job type "I", and loads option texts when ££b£2i is not blank.
	 */
	public void £inizi() {

		this.uiaModule.£uia00();

		this.uiaModule.£uiads.£uiafi.movel("TSTG83WV", true);
		this.uiaModule.£uiads.£uialv.eval("13323919062017");

		if (this.muModule.£inzds.£inzjt.eq("I")) {
			this.tstg83wv.open();
		}

		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {

			this.£iniztr();

		}

	}

	/**
	 * Sends the £fe0 array and its element count to the archive bridge with function TRA and the
	 * library from ££b£2i, then copies the returned array back over £fe0.
	 */
	public void £iniztr() {
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.femModule.£fe0));

		this.archiveBridge.£a£b();

		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);

	}

	/**
	 * qAll("0") fills the 20-character buffer with zeros, and movea at position 60 turns
	 * indicators 60 to 79 off.
	 */
	public void £ofv() {

		this.indicatorBuffer.move(this.programSupport.qAll("0"));
		/* SetOff in blocco dal 60 al 79 */
		this.programSupport.qIN.movea(60, this.indicatorBuffer);

	}

	/**
	 * B£NAV0 is called only while qINKB is on; when ££b£2j is "1" indicator 35 is passed as an
	 * extra argument, otherwise it is turned off first and the call is made without it.
	 */
	public void £nav() {

		if (this.navAction.eq(RPJProgramSupport.Specials.BLANKS)) {

			this.navAction.movel(this.muModule.£mu_£pds_1.£pdsnp);

		}

		/* REQUEST attivo e <F2> premuto?? */
		if (this.bModule.b£2$ds.££b£2j.eq("1")) {

			if (this.displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {

				this.navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[]{ this.navAction, this.navReturnCode }, this.programSupport.qIN.get(35));

			}

		} else {

			this.programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

			if (this.displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {

				this.navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				this.programSupport.qCall("B£NAV0", new QData[]{ this.navAction, this.navReturnCode });

			}

		}

	}

	/**
	 * Skips the call when the count is 1; otherwise it follows the same pattern as £nav, passing
	 * indicator 37 when ££b£2j is "1" and turning it off first otherwise.
	 */
	public void £tim() {

		if (this.timerCount.ne(1)) {

			/* REQUEST attivo ?? */
			if (this.bModule.b£2$ds.££b£2j.eq("1")) {

				this.programSupport.qCall("B£TIM0", new QData[]{ this.timerCount }, this.programSupport.qIN.get(37));

			} else {

				this.programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

				this.programSupport.qCall("B£TIM0", new QData[]{ this.timerCount });

			}

		}

	}

}
