/*
 * Exercises the module behind v5bModule from a screen. Each pass shows format FMT1, either
 * directly or, when £inzjt is L, through uiaModule. It then handles function keys and passes
 * function and method through femModule. When no key was handled and no error was raised, it packs
 * the typed image into a record layout and calls £v5b. ctf1 clears indicators 60-79, dispatches
 * keys and runs con1, which checks the record type and may open a prompt built from one of the
 * spec arrays; elb1 slices $v5bim at the widths in those same arrays. Indicator 10 marks a handled
 * key and 60 an error, and together they decide whether elb1 runs; F03 or F12 ends the loop.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3CONR0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.NTSTRU0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5B0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5B;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTV5B")
public class TSTV5B extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump/qLabel: G9MAIN marks the closing code after the loop, G9CTF1 the message
	 * step at the end of ctf1.
	 */
	public enum TAG {
		G9MAIN, G9CTF1
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3V5B v5bModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3G30 g30Module;

	/**
	 * Opened by the program itself, in £inizi and only when £inzjt is I; its file information goes
	 * into dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV5B0V> tstv5b0v;

	/**
	 * FMT1 buffer for the UI path: _main copies screen and state fields in, sends it as £uiad1 and
	 * copies the edited values back. con1 and elb1 read the record type $v5btr and image $v5bim
	 * from here.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatData;

	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter $v5bfu00;
		@DataDef(length = 10)
		public QCharacter $v5bme00;
		@DataDef(length = 2)
		public QCharacter $v5btr;
		@DataDef(length = 7)
		public QCharacter $v5bms;
		@DataDef(length = 10)
		public QCharacter $v5bfi;
		@DataDef(length = 1)
		public QCharacter $v5b35;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(precision = 6)
		public QDecimal w$tiin00;
		@DataDef(precision = 6)
		public QDecimal w$tifi00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		public QCharacter w$eimm;
		/**
		 * Raw record image, 319 characters; elb1 slices it at offsets set by the spec arrays, and
		 * con1 replaces it with the prompt result.
		 */
		@DataDef(length = 319)
		public QCharacter $v5bim;
		@DataDef(length = 15)
		public QCharacter $v5bog;
		@DataDef(length = 15)
		public QCharacter $v5bom;
		@DataDef(length = 10)
		public QCharacter $v5blo;
		@DataDef(length = 15)
		public QCharacter $v5blu;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Function and method codes overlaid on £mdvto; con1 rewrites them through femModule and elb1
	 * passes them to v5bModule.
	 */
	@Overlay(name = "£mdvto")
	private MutableFieldsData mutableFields;

	public static class MutableFieldsData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter $v5bfu;
		@DataDef(length = 10)
		public QCharacter $v5bme;
	}

	/**
	 * Overlaid on £fe0; each function entry is followed by its method entries, which carry a
	 * leading dot.
	 */
	@DataDef(dimension = 200, length = 80,
			values = { 
			"INZ       Inizializza",
			".LOT       Lotto",
			".SLT       Sottolotto",
			".HED       Header",			
			"WRI       Write",
			"APP       Applica",		
			".LOT       Lotto",
			"VER       Verifica",		
			".STR       Struttura",
			".OGG       Oggetti",
			"CLO       Chiusura",		
			".HED       Header",
			})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Field specification handed to the G30 prompt; con1 loads it from one of the five spec arrays
	 * before each call.
	 */
	@DataDef(dimension = 200, length = 70)
	private QArray<QCharacter> rows30a;

	@DataDef(length = 10, value = "TSTV5B    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter fileName;

	/**
	 * Layout for type DO: each row gives a label, a code and a width, and the widths set elb1's
	 * offsets, e.g. 3 + 2 puts Modello at position 6, the slice read for tçtmod.
	 */
	@DataDef(dimension = 200, length = 70,
			values = { 
		 "Tipo Documento                TAV5D                   3 O",
		 "SS Modello                    SSV5A                   2",
		 "Modello                       TAV5A&C2,1,2            3 O",
		 "Tipo Ente                     TABRE                   3 O",
		 "Ente                          CN&C4,1,3              15 O",
		 "Plant                         TAMAG                   3 O"
			})
	private QArray<QCharacter> docSpec;

	/**
	 * Layout for DR: 3+2+3+15 places Oggetto at 24, so the two quantities start at 39 and 50 and
	 * Valore 1 at 61, as elb1 reads them.
	 */
	@DataDef(dimension = 200, length = 70,
			values = { 
			"Tipo Documento                TAV5D                   3 O",
			"SS Tipo Riga                  SSV5B                   2",
			"Tipo Riga                     TAV5B&C2,1,2            3 O",
			"Tipo Oggetto                  TA*CNTT                15 O",
			"Oggetto                       &C4,1,15               15 O",
			"Quantità 1                    NR                     113",
			"Quantità 2                    NR                     113",
			"Valore 1                      NR                     114",
			"Plant                         TAMAG                   3 O"
			})
	private QArray<QCharacter> docRowSpec;

	/**
	 * Layout for C£: widths 3+15+15 put the SS field at 34-35, which elb1 skips, reading Tipo Riga
	 * from 36 and Valore from 54.
	 */
	@DataDef(dimension = 200, length = 70,
			values = { 
			"Categoria                     TAC£E                   3 O", 
		    "Key 1                         **                     15", 
		    "Key 2                         **                     15", 
		    "SS Parametro                  SSB£N                   2 O",
		    "Tipo Riga                     TAB£N&C2,1,2            3 O",
		    "Oggetto                       **                     15",  
		    "Valore                        NR                     155"
			})
	private QArray<QCharacter> conSpec;

	/**
	 * Layout for NT: 3+2+3+3 puts Nota at 12 and, after its 20 characters, the flag at 32,
	 * matching elb1.
	 */
	@DataDef(dimension = 200, length = 70, 
			values = { 
			"Contenitore                   TANSC                   3 O",
			"SS Capitolo                   SSNSI                   2",  
			"Capitolo                      TANSI&C2,1,2            3 O",
			"Progr.Riga                    NR                      30",  
			"Nota                          **                     20",
			"Flag                          **                      1"
			})
	private QArray<QCharacter> noteSpec;

	/**
	 * Shared by HR and HD; the widths end at position 82, the flag elb1 reads for £v5bhet, and the
	 * four characters at 58 become the origin row number.
	 */
	@DataDef(dimension = 200, length = 70,
			values = { 
		  "Tipo Documento                TAV5D                   3",
		  "SS Modello                    SSV5A                   2",
		  "Modello                       TAV5A&C2,1,2            3", 
		  "Tipo Ente                     TABRE                   3",
		  "Ente                          CN&C4,1,3              15",
		  "Num. documento                DO&C1,1,3              10",
		  "Tipo riga                     TAV5B&C2,1,2            3",
		  "Tipo Doc.Origine              TAV5D                   3", 
		  "SS Modello                    SSV5A                   2",
		  "Modello Origine               TAV5A&C9,1,2            3",
		  "Num. Doc.Origine              DO&C8,1,3              10",
		  "Riga Doc.Origine              NR                      40",
		  "Uso utente                    **                     20",
		  "No Err.Docum.Testata          **                      1"
			})
	private QArray<QCharacter> headerSpec;

	private DSSF01 dssf01;

	/**
	 * File information for the display; the byte at 369 holds the last key pressed and is compared
	 * with keyModule constants in _main and ctf1.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Work fields that take a slice of $v5bim before it is moved into a numeric record field.
	 */
	@DataDef(length = 3)
	private QCharacter tempCode3;

	@DataDef(length = 15)
	private QCharacter tempQty15;

	@DataDef(length = 21)
	private QCharacter tempValue21;

	@DataDef(initialized = true)
	private V5TDOC0F v5TransDoc;

	@DataDef(initialized = true)
	private V5RDOC0F v5RowDoc;

	@DataDef(initialized = true)
	private Cua3CONR0F conrFile;

	@DataDef(initialized = true)
	private NTSTRU0F noteStruct;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Kept across calls, so £nav fills it from £pdsnp only while it is still blank.
	 */
	@DataDef(length = 10)
	private QCharacter navCode;

	@DataDef(length = 7)
	private QCharacter navRc;

	/**
	 * Set to 1 before the loop and raised after each pass that does not exit.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Runs setup and a first ctf1 pass, then the screen loop, which ends on F03 or F12 or when
	 * qRunnable turns false.
	 */
	@Main
	public void _main() {

		£uimdv();
		ctf1();
		// Clears indicators 60-79 set during the first ctf1 pass before the first screen is shown.
		£ofv();
		loopCounter.eval(1);

		while (qRPJ.qRunnable()) {

			// Any £inzjt other than L shows FMT1 on the display; with L the same fields travel
			// through uiaModule.
			if (muModule.£inzds.£inzjt.ne("L")) {

				tstv5b0v.get().fmt1.show();

			} else {

				// exchange FMT1 through the UI interface module
				uiaModule.£uiads.£uiaks.eval("                    ");
				// Request is format FMT1, type R, operation EXFMT; copying in and back keeps
				// £rasdi, function, method and the screen fields in step with what the UI edited.
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatData.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatData.$v5bfu00.movel(mutableFields.$v5bfu);
				formatData.$v5bme00.movel(mutableFields.$v5bme);
				formatData.w$nues00.movel(tstv5b0v.get().w$nues);
				formatData.w$tiin00.movel(tstv5b0v.get().w$tiin);
				formatData.w$tifi00.movel(tstv5b0v.get().w$tifi);
				uiaModule.£uiads.£uiad1.movel(formatData, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Copied back before the key check so ctf1, con1 and elb1 work on the edited
				// values.
				formatData.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatData.£rasdi00);
				mutableFields.$v5bfu.movel(formatData.$v5bfu00);
				mutableFields.$v5bme.movel(formatData.$v5bme00);
				tstv5b0v.get().w$nues.movel(formatData.w$nues00);
				tstv5b0v.get().w$tiin.movel(formatData.w$tiin00);
				tstv5b0v.get().w$tifi.movel(formatData.w$tifi00);
			}

			// F03 and F12 both leave; break exits the Java loop so control reaches the G9MAIN code
			// below.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
				qRPJ.qJump(TAG.G9MAIN);

				break;
			} else if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				qRPJ.qJump(TAG.G9MAIN);

				break;
			} else {

				ctf1();

				// ctf1 sets 10 for any key it handles and 60 on error, so elb1 runs only for an
				// unhandled key with no error raised.
				if (qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(10).eq(Specials.OFF)) {
					elb1();
				}

				loopCounter.plus(1);
			}

		}

		// After the loop £uimdv runs again and LR is set on.
		qRPJ.qLabel(TAG.G9MAIN);

		£uimdv();

		qRPJ.qINLR.eval(Specials.ON);

		// Only with £inzjt L and £uiano not 1 is a last £uia call made, with type L.
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L")) {
			if (uiaModule.£uiano.ne("1")) {
				if (qRPJ.qINLR.eq(Specials.ON)) {
					uiaModule.£uiads.£uiatf.movel("L", true);
				}

				if (qRPJ.qINLR.eq(Specials.ON)) {
					uiaModule.£uia();
				}
				qRPJ.qINLR.eq(Specials.ON);
			}
		}
	}

	/**
	 * Called at the start and end of _main; the work is the £mdv call.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();

	}

	/**
	 * Indicator 10 is set first and reset only in the final else, so after F02, F22, F05, F04 or
	 * F16 it stays on and _main skips elb1.
	 */
	public void ctf1() {
		dmsModule.£dmsc1();
		£ofv();
		qRPJ.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// toggle indicator 42
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// no action for F04
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls £vedsr for £V5B; a return code of 1 posts message BAS0105 through £dmsc2
			// and raises error indicator 60.
			vedsrModule.£vedsm.movel("£V5B");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}

		con1();

		qRPJ.qLabel(TAG.G9CTF1);
		// With error 60 on, £dmsc4 runs and the text in £dms1m is copied into w$mesv for FMT1.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			formatData.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	/**
	 * Lets femModule check or change function and method, then copies them back so later steps use
	 * its values.
	 */
	public void con1() {
		femModule.£fem$f.movel(mutableFields.$v5bfu);
		femModule.£fem$m.movel(mutableFields.$v5bme);
		femModule.£fem();
		mutableFields.$v5bfu.movel(femModule.£fem$f);
		mutableFields.$v5bme.movel(femModule.£fem$m);
		// WRI requires one of these five types; HD is not in the list, so HD with WRI also raises
		// 60 and 61.
		if (formatData.$v5btr.ne("DO")
				&& formatData.$v5btr.ne("DR")
				&& formatData.$v5btr.ne("C£")
				&& formatData.$v5btr.ne("NT")
				&& formatData.$v5btr.ne("HR")
				&& mutableFields.$v5bfu.eq("WRI")) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(61).eval(Specials.ON);
		}

		g30Module.£g30cm.eval("");
		// Java precedence groups this as: w$eimm non-blank, or (blank image and WRI), or (HED and
		// INZ); any one opens the prompt.
		if (formatData.w$eimm.ne("")
				|| formatData.$v5bim.eq("")
						&& mutableFields.$v5bfu.eq("WRI")
				|| mutableFields.$v5bme.eq("HED")
						&& mutableFields.$v5bfu.eq("INZ")) {
			g30Module.£g30fu.eval("COS");
			g30Module.£g30me.eval("MODF");
			g30Module.£g30co.eval(formatData.$v5bim);
			// HR and HD share headerSpec; any other type returns before £g30 is called, leaving
			// $v5bim and w$eimm unchanged.
			if (formatData.$v5btr.eq("DO")) {
				rows30a.eval(docSpec);
			} else if (formatData.$v5btr.eq("DR")) {
				rows30a.eval(docRowSpec);
			} else if (formatData.$v5btr.eq("C£")) {
				rows30a.eval(conSpec);
			} else if (formatData.$v5btr.eq("NT")) {
				rows30a.eval(noteSpec);
			} else if (formatData.$v5btr.eq("HR")) {
				rows30a.eval(headerSpec);
			} else if (formatData.$v5btr.eq("HD")) {
				rows30a.eval(headerSpec);
			} else {
				return;
			}
			g30Module.£g30();
			// Leaving the prompt with any key other than Enter raises error 60.
			if (g30Module.£g30cm.ne(keyModule.£enter.byteValue())) {
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			// The prompt's result replaces the image, and w$eimm is cleared so that condition does
			// not reopen the prompt on the next pass.
			formatData.$v5bim.eval(g30Module.£g30co);
			formatData.w$eimm.eval("");
		}
	}

	/**
	 * Stamps w$tiin, loads v5bModule with function, method, type and $v5bom, packs $v5bim into the
	 * record for its type, calls £v5b and stamps w$tifi.
	 */
	public void elb1() {

		tstv5b0v.get().w$tiin.time();

		// Cleared first so fields from a previous call do not carry over.
		v5bModule.£v5bd1.clear();
		v5bModule.£v5bfu.movel(mutableFields.$v5bfu);
		v5bModule.£v5bme.movel(mutableFields.$v5bme);
		v5bModule.£v5bd1.£v5btr.movel(formatData.$v5btr);
		v5bModule.£v5bd1.£v5bom.eval(formatData.$v5bom);

		// HD and HR fill £v5bhl identically; for example £v5bhnd reads 27-36, right after the
		// 15-character Ente that starts at 12.
		if (formatData.$v5btr.eq("HD")) {
			v5bModule.£v5bhl.clear();
			v5bModule.£v5bhl.£v5bhmd.eval(formatData.$v5bim.qSubst(6, 3));
			v5bModule.£v5bhl.£v5bhnd.eval(formatData.$v5bim.qSubst(27, 10));
			v5bModule.£v5bhl.£v5bhtd.eval(formatData.$v5bim.qSubst(1, 3));
			v5bModule.£v5bhl.£v5bhtr.eval(formatData.$v5bim.qSubst(37, 3));
			v5bModule.£v5bhl.£v5bhto.eval(formatData.$v5bim.qSubst(40, 3));
			v5bModule.£v5bhl.£v5bhno.eval(formatData.$v5bim.qSubst(48, 10));
			// The four characters at 58 become a 4-digit number with no decimals.
			v5bModule.£v5bhl.£v5bhro.eval(
					qRPJ.qDec(formatData.$v5bim.qSubst(58, 4), 4, 0));
			v5bModule.£v5bhl.£v5bhei.eval(formatData.$v5bim.qSubst(12, 15));
			v5bModule.£v5bhl.£v5bhpe.eval(formatData.$v5bim.qSubst(62, 20));
			v5bModule.£v5bhl.£v5bhet.eval(formatData.$v5bim.qSubst(82, 1));
			v5bModule.£v5bim.eval(v5bModule.£v5bhl);
		} else if (formatData.$v5btr.eq("HR")) {
			v5bModule.£v5bhl.clear();
			v5bModule.£v5bhl.£v5bhmd.eval(formatData.$v5bim.qSubst(6, 3));
			v5bModule.£v5bhl.£v5bhnd.eval(formatData.$v5bim.qSubst(27, 10));
			v5bModule.£v5bhl.£v5bhtd.eval(formatData.$v5bim.qSubst(1, 3));
			v5bModule.£v5bhl.£v5bhtr.eval(formatData.$v5bim.qSubst(37, 3));
			v5bModule.£v5bhl.£v5bhto.eval(formatData.$v5bim.qSubst(40, 3));
			v5bModule.£v5bhl.£v5bhno.eval(formatData.$v5bim.qSubst(48, 10));
			v5bModule.£v5bhl.£v5bhro.eval(
					qRPJ.qDec(formatData.$v5bim.qSubst(58, 4), 4, 0));
			v5bModule.£v5bhl.£v5bhei.eval(formatData.$v5bim.qSubst(12, 15));
			v5bModule.£v5bhl.£v5bhpe.eval(formatData.$v5bim.qSubst(62, 20));
			v5bModule.£v5bhl.£v5bhet.eval(formatData.$v5bim.qSubst(82, 1));
			v5bModule.£v5bim.eval(v5bModule.£v5bhl);
		} else if (formatData.$v5btr.eq("DO")) {
			v5TransDoc.clear();
			v5TransDoc.tçtdoc.eval(formatData.$v5bim.qSubst(1, 3));
			v5TransDoc.tçtmod.eval(formatData.$v5bim.qSubst(6, 3));
			v5TransDoc.tçtccl.eval(formatData.$v5bim.qSubst(9, 3));
			v5TransDoc.tçcdcl.eval(formatData.$v5bim.qSubst(12, 15));
			v5TransDoc.tçcdmg.eval(formatData.$v5bim.qSubst(27, 3));
			v5bModule.£v5bim.eval(v5TransDoc);
		} else if (formatData.$v5btr.eq("DR")) {
			v5RowDoc.clear();
			v5RowDoc.rçtdoc.eval(formatData.$v5bim.qSubst(1, 3));
			v5RowDoc.rçtrig.eval(formatData.$v5bim.qSubst(6, 3));
			v5RowDoc.rçcdog.eval(formatData.$v5bim.qSubst(24, 15));
			// Each quantity is 11 characters wide and passes through the 15-character work field
			// before movel.
			tempQty15.eval(formatData.$v5bim.qSubst(39, 11));
			v5RowDoc.rçqt01.movel(tempQty15);
			tempQty15.eval(formatData.$v5bim.qSubst(50, 11));
			v5RowDoc.rçqt02.movel(tempQty15);
			// pad the value with zeros on both sides before moving it into the decimal field
			tempValue21.eval("00000000" + formatData.$v5bim.qSubst(61, 11).s() + "00");
			// The 8 + 11 + 2 = 21 characters fill tempValue21 exactly before it is moved into
			// rçval1.
			v5RowDoc.rçval1.movel(tempValue21);
			v5RowDoc.rçcdmg.eval(formatData.$v5bim.qSubst(72, 3));
			v5bModule.£v5bim.eval(v5RowDoc);
		} else if (formatData.$v5btr.eq("C£")) {
			// C£: reads Tipo Riga at 36 and Valore at 54, skipping the SS field at 34-35.
			conrFile.clear();
			conrFile.c£tprc.eval(formatData.$v5bim.qSubst(1, 3));
			conrFile.c£cd01.eval(formatData.$v5bim.qSubst(4, 15));
			conrFile.c£cd02.eval(formatData.$v5bim.qSubst(19, 15));
			conrFile.c£nump.eval(formatData.$v5bim.qSubst(36, 3));
			conrFile.c£cdva.eval(formatData.$v5bim.qSubst(39, 15));
			tempQty15.eval(formatData.$v5bim.qSubst(54, 15));
			conrFile.c£valo.movel(tempQty15);
			v5bModule.£v5bim.eval(conrFile);
		} else if (formatData.$v5btr.eq("NT")) {
			// NT: the 3-character row number goes through tempCode3 before being moved into
			// c$rign.
			noteStruct.clear();
			noteStruct.c$tipc.eval(formatData.$v5bim.qSubst(1, 3));
			noteStruct.c$tipi.eval(formatData.$v5bim.qSubst(6, 3));
			tempCode3.eval(formatData.$v5bim.qSubst(9, 3));
			noteStruct.c$rign.movel(tempCode3);
			noteStruct.c$nota.eval(formatData.$v5bim.qSubst(12, 20));
			noteStruct.c$flgn.eval(formatData.$v5bim.qSubst(32, 1));
			v5bModule.£v5bim.eval(noteStruct);
		}

		// A non-blank $v5blo is sent once and then cleared so the next pass does not resend it;
		// the value returned shows in $v5blu.
		if (formatData.$v5blo.ne("")) {
			v5bModule.£v5bd1.£v5blo.eval(formatData.$v5blo);
			formatData.$v5blo.eval("");
		}
		// Results come back in £v5bd1 and module fields and are copied to FMT1 after the end time
		// is stamped.
		v5bModule.£v5b();
		formatData.$v5bog.eval(v5bModule.£v5bd1.£v5bog);
		formatData.$v5blu.eval(v5bModule.£v5bd1.£v5blo);

		tstv5b0v.get().w$tifi.time();
		formatData.$v5bfi.movel(v5bModule.£v5bfi);
		formatData.$v5bms.movel(v5bModule.£v5bms);
		formatData.$v5b35.movel(v5bModule.£v5b35);
	}

	/**
	 * Points uiaModule at display file TSTV5B0V with a fixed level string, opens the display only
	 * when £inzjt is I, and translates texts when ££b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTV5B0V", true);
		uiaModule.£uiads.£uialv.eval("01050719112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstv5b0v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

	}

	/**
	 * Two TRA calls to aModule, one per array: each array is copied into £a£bio with its element
	 * count from qElem, translated, then copied back; both calls pass programName and ££b£2i.
	 */
	public void £iniztr() {

		// translate the £FE0 array
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(femModule.£fe0);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));

		aModule.£a£b();

		femModule.£fe0.eval(aModule.£a£bio);
		
		// translate the £30A array
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		aModule.£a£bio.eval(rows30a);

		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(rows30a));

		aModule.£a£b();

		rows30a.eval(aModule.£a£bio);

	}

	public void £ofv() {

		// indicatorBuffer is 20 characters, so writing twenty '0' from indicator 60 sets 60
		// through 79 off.
		indicatorBuffer.move(qRPJ.qAll("0"));

		// indicators 60-79 off
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls program B£NAV0 only when qINKB is on, passing navCode and navRc.
	 */
	public void £nav() {

		if (navCode.eq(Specials.BLANKS)) {
			navCode.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		
		// When ££b£2j is 1, indicator 35 is passed to the call; otherwise 35 is forced off and the
		// call omits it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				// Blanked before the call so it starts with an empty code.
				navRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCode, navRc },
						qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCode, navRc });
			}
		}

	}

}
