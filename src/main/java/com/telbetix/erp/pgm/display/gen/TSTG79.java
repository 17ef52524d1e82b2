/*
 * Runs an interactive test screen for the £G79 module. The user enters a function, a method, start
 * and end dates and hours, decimal codes and other conditions. The program checks them and calls
 * £g79 as many times as the repeat field asks, then shows the outputs. _main shows format FMT1,
 * either directly or through uiaModule when £inzjt is "L". It reads the pressed key and runs ctf1
 * and con1 to check the fields, then elb1 to calculate. These methods share mdvtoBuffer,
 * fmt1Buffer, the display record and the qRPJ indicators: 10 requests a redisplay, 35 and 36 mark
 * rejected input, and 60 marks an error. Unless the user leaves with F03 or F12, the final values
 * are copied into sp and written out through g00 by £jax_sp_f.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG790V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3G79;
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
import org.telbetix.sys.il.data.QIndicator;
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

/**
 * Every method works on the fields below rather than on parameters, so the order in which _main
 * calls them decides what each one sees.
 */
@Program(name = "TSTG79")
public class TSTG79 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Each injected module is driven the same way: its input fields are set, its entry routine is
	 * called, and its output fields are read straight afterwards.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G00 g00Module;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G79 g79Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3G30 g30Module;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3DA8 dateConverter;

	/**
	 * With userOpen the program opens the file itself, and £inizi does so only when £inzjt is "I";
	 * dssf01 holds the byte of the last pressed key, which is compared against keyModule's
	 * function keys.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG790V> tstg790v;

	/**
	 * Passed as the object code in each of the three translation requests made by £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG79    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Set ON by £jax_sp_i when the record read under "LOA23" matches this job's £pdsnp; when ON,
	 * elb1 skips the calculation and £jax_sp_f writes spData back.
	 */
	private QIndicator spIndicator;
	@DataDef(length = 60)
	private QCharacter spCommand;
	/**
	 * Receives the whole sp structure after the main loop, and £jax_sp_f passes it to g00 as
	 * £g00re.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter spData;

	/**
	 * Working copy of fieldLabels, with 200 rows of 70 characters, which con1 rebuilds before each
	 * "other conditions" popup; £iniztr also passes it for translation.
	 */
	@DataDef(dimension = 200, length = 70)
	private QArray<QCharacter> workFields;

	/**
	 * Each 80-character row can carry two alternative codes, in columns 71-76 and 77-80; con1
	 * copies one of them into the working row according to indicator 42, which F05 toggles.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Indic. di errore              **                      1  5            £G79IG",
				  "  Data inizio                 **                  00002                   :1(63)",
				  "  Ora inizio                  **                  00002                   :3(64)",
				  "  Data fine                   **                  00002                   :5(65)",
				  "  Ora fine                    **                  00002                   :7(66)",
				  "  Intervallo                  **                  00002                   :9(67)",
				  "Tipo Risorsa                  TATRG               00003               £G79IH",
				  "Codice Risorsa                &E07,01,07          00015               £G79II",
				  "Forza decimali                **                      1  5            £G79IJ",
				  "  Ore input                   V 001002            00001                   :1",
				  "  Ore output                  V 001002            00001                   :2",
				  "  Ore intervallo              V 001002            00001                   :3",
				  "Tipo Ris.Sec.                 TABRK               00003               £G79IK",
				  "Codice Ris.Sec.               &E13,01,15          00015               £G79IL",
				  "Escl.Effic.e N°Risorse        V2G79F1             00001               £G79IM",
				  "+",
				  "C              Centesimi",
				  "S              Sessantesimi"

	})
	private QArray<QCharacter> fieldLabels;

	/**
	 * Function and method list: a row with no leading dot starts a function, and each following
	 * row beginning with "." names one of that function's methods; the overlay name ties the array
	 * to "£fe0".
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"ORE       Gestione ore",
			".CTR       Controllo correttezza formale di un istante",
			".CNV       Controllo e Conversione di un istante",
			".CDT       Conversione di una durata",

			"ORELAV    Gestione ore lavorative",
			".CTR       Ctr se lavorative (estremi compresi)",
			".INT       Ctr se lavorative (estremi esclusi)",
			".NOR       Normalizzazione",

			"CAL       Calcolo intervallo",
			".CAL       Utilizza calendario solare",
			".LAV       Utilizza calendario lavorativo",

			"CALDET    Scansione intervalli lavorativi",
			".GIO       Dettaglio a livello di giorno",
			".INT       Dettaglio singolo intervallo",
			".PER       Per periodo",

			"CALCHI    Scansione intervalli chiusura",
			".GIO       Dettaglio a livello di giorno",
			".INT       Dettaglio singolo intervallo",
			".TOT       Chiusura totale",

			"CALTOT    Scansione tutti gli intervalli",
			".GIO       Dettaglio a livello di giorno",
			".INT       Dettaglio singolo intervallo",
			".PER       Per periodo",

			"CALRIS    Ritorno numero risorse",
			".INT       Dettaglio singolo intervallo",
			".PER       Per periodo",

			"CALSEC    Ritorno risorse secondarie",
			".INT       Dettaglio singolo intervallo",
			".PER       Per periodo",
	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Entries;

	/**
	 * Output structure handed back at the end of the run; its fields repeat fmt1Buffer's without
	 * the "00" suffixes, and the block after the main loop fills them.
	 */
	@DataDef(prefix = "SP", initialized = true)
	private SP sp;

	/**
	 * Only the single byte at position 369 is declared; it holds the function key of the last
	 * screen read.
	 */
	private DSSF01 dssf01;

	/**
	 * Image of the FMT1 record; in "L" mode the whole buffer travels to uiaModule as £uiad1, so
	 * every field the screen edits must be copied into it before £uia and back out after it.
	 */
	@DataDef(initialized = true)
	private UfmtBuffer fmt1Buffer;

	private MEDAV00F medav;
	/**
	 * Holds the user's inputs: function, method, start and end dates and hours, the interval,
	 * three one-character decimal codes in w$79if, and the 58-character conditions string w$ad.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvtoBuffer mdvtoBuffer;
	@DataDef(initialized = true, length = 300)
	private Mdvt2Buffer mdvt2Buffer;
	@DataDef(initialized = true, length = 300)
	private Mdvt1Buffer mdvt1Buffer;
	/**
	 * Set to "G9MAIN" by elb1 to ask _main to jump to the end of the program.
	 */
	@DataDef(length = 10)
	private QCharacter muGoto;
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navazCode;
	@DataDef(length = 7)
	private QCharacter navrcCode;
	/**
	 * Repeat count passed to B£TIM0; £tim skips the call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	/**
	 * Numeric start date produced by the date check in con1, or zero when the field is blank; elb1
	 * passes it to £g79 as £g79ia.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal work79ia;
	/**
	 * Numeric end date, filled the same way as work79ia and passed as £g79ic.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal work79ic;
	/**
	 * Row index from 1 to 20 over fieldLabels in con1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal jj;
	/**
	 * Counts the £g79 calls in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter2;
	/**
	 * Receives the indicator array as characters before the B£UT22 call on F08.
	 */
	@DataDef(length = 99)
	private QCharacter aaa099;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter1;
	/**
	 * Copy of £pdsnp passed to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsnp;
	@DataDef(length = 1)
	private QCharacter in35;

	/**
	 * Jump targets: G9MAIN is the end of _main, G9CTF1 the tail of ctf1 and G9CON1 the end of
	 * con1.
	 */
	public enum TAG {
		G9MAIN, G9CTF1, G9CON1
	}

	/**
	 * Fields in the order the caller receives them: inputs first, then the output dates, values,
	 * flags and up to three message codes with their fields.
	 */
	public static class SP extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi;
		@DataDef(length = 10)
		public QCharacter £pdsnp;
		@DataDef(length = 10)
		public QCharacter £pdsjn;
		@DataDef(length = 10)
		public QCharacter £pdsnu;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$79lc;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 7)
		public QCharacter w$mesi;
		@DataDef(length = 10)
		public QCharacter w$79ia;
		@DataDef(precision = 11, scale = 4)
		public QDecimal w$79ib;
		@DataDef(length = 18)
		public QCharacter w£79ib;
		@DataDef(length = 10)
		public QCharacter w$79ic;
		@DataDef(precision = 11, scale = 4)
		public QDecimal w$79id;
		@DataDef(length = 18)
		public QCharacter w£79id;
		@DataDef(precision = 14, scale = 5)
		public QDecimal w$79ie;
		@DataDef(length = 18)
		public QCharacter w£79ie;
		@DataDef(length = 3)
		public QCharacter w$79if;
		@DataDef(length = 1)
		public QCharacter w$cond;
		@DataDef(length = 58)
		public QCharacter w$ad;
		@DataDef(length = 10)
		public QCharacter w$79oa;
		@DataDef(precision = 11, scale = 4)
		public QDecimal w$79ob;
		@DataDef(length = 18)
		public QCharacter w£79ob;
		@DataDef(length = 10)
		public QCharacter w$79oc;
		@DataDef(precision = 11, scale = 4)
		public QDecimal w$79od;
		@DataDef(length = 18)
		public QCharacter w£79od;
		@DataDef(precision = 14, scale = 5)
		public QDecimal w$79oe;
		@DataDef(length = 18)
		public QCharacter w£79oe;
		@DataDef(length = 1)
		public QCharacter w$79of;
		@DataDef(length = 1)
		public QCharacter w$79og;
		@DataDef(length = 1)
		public QCharacter w$79oh;
		@DataDef(length = 1)
		public QCharacter w$79oi;
		@DataDef(length = 1)
		public QCharacter w$79oj;
		@DataDef(precision = 3)
		public QDecimal w$79ok;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$79ol;
		@DataDef(length = 1)
		public QCharacter w$79om;
		@DataDef(length = 1)
		public QCharacter w$79on;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$79oo;
		@DataDef(length = 1)
		public QCharacter w$79op;
		@DataDef(length = 2)
		public QCharacter w$79oq;
		@DataDef(length = 3)
		public QCharacter w$79or;
		@DataDef(length = 1)
		public QCharacter w$79os;
		@DataDef(length = 7)
		public QCharacter w$791m;
		@DataDef(length = 10)
		public QCharacter w$791f;
		@DataDef(length = 7)
		public QCharacter w$792m;
		@DataDef(length = 10)
		public QCharacter w$792f;
		@DataDef(length = 7)
		public QCharacter w$793m;
		@DataDef(length = 10)
		public QCharacter w$793f;
		@DataDef(precision = 6)
		public QDecimal w$nues;
		@DataDef(length = 76)
		public QCharacter w$mesv;
	}

	/**
	 * Only the pressed-key byte is mapped; the rest of the info area is not declared.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * The fields ending in "00" are the ones exchanged with mdvtoBuffer and the display record
	 * around the uiaModule call; the others are read and written in place.
	 */
	public static class UfmtBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter w$79lc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 7)
		public QCharacter w$mesi;
		@DataDef(length = 10)
		public QCharacter w$79ia00;
		@DataDef(precision = 11, scale = 4)
		public QDecimal w$79ib00;
		@DataDef(length = 18)
		public QCharacter w£79ib;
		@DataDef(length = 10)
		public QCharacter w$79ic00;
		@DataDef(precision = 11, scale = 4)
		public QDecimal w$79id00;
		@DataDef(length = 18)
		public QCharacter w£79id;
		@DataDef(precision = 14, scale = 5)
		public QDecimal w$79ie00;
		@DataDef(length = 18)
		public QCharacter w£79ie;
		@DataDef(length = 3)
		public QCharacter w$79if00;
		@DataDef(length = 1)
		public QCharacter w$cond;
		@DataDef(length = 58)
		public QCharacter w$ad00;
		@DataDef(length = 10)
		public QCharacter w$79oa;
		@DataDef(precision = 11, scale = 4)
		public QDecimal w$79ob00;
		@DataDef(length = 18)
		public QCharacter w£79ob;
		@DataDef(length = 10)
		public QCharacter w$79oc;
		@DataDef(precision = 11, scale = 4)
		public QDecimal w$79od00;
		@DataDef(length = 18)
		public QCharacter w£79od;
		@DataDef(precision = 14, scale = 5)
		public QDecimal w$79oe00;
		@DataDef(length = 18)
		public QCharacter w£79oe;
		@DataDef(length = 1)
		public QCharacter w$79of;
		@DataDef(length = 1)
		public QCharacter w$79og;
		@DataDef(length = 1)
		public QCharacter w$79oh;
		@DataDef(length = 1)
		public QCharacter w$79oi;
		@DataDef(length = 1)
		public QCharacter w$79oj;
		@DataDef(precision = 3)
		public QDecimal w$79ok00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$79ol00;
		@DataDef(length = 1)
		public QCharacter w$79om;
		@DataDef(length = 1)
		public QCharacter w$79on;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$79oo00;
		@DataDef(length = 1)
		public QCharacter w$79op;
		@DataDef(length = 2)
		public QCharacter w$79oq;
		@DataDef(length = 3)
		public QCharacter w$79or;
		@DataDef(length = 1)
		public QCharacter w$79os;
		@DataDef(length = 7)
		public QCharacter w$791m;
		@DataDef(length = 10)
		public QCharacter w$791f;
		@DataDef(length = 7)
		public QCharacter w$792m;
		@DataDef(length = 10)
		public QCharacter w$792f;
		@DataDef(length = 7)
		public QCharacter w$793m;
		@DataDef(length = 10)
		public QCharacter w$793f;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class Mdvt2Buffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class Mdvt1Buffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * w$79if holds one code per hours kind: position 1 for input hours, 2 for output hours and 3
	 * for the interval. elb1 cuts w$ad into the parts at positions 2-11, 12-14, 15-29, 31-33,
	 * 34-36, 37-51 and 52.
	 */
	public static class MdvtoBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 10)
		public QCharacter w$79ia;
		@DataDef(precision = 11, scale = 4)
		public QDecimal w$79ib;
		@DataDef(length = 10)
		public QCharacter w$79ic;
		@DataDef(precision = 11, scale = 4)
		public QDecimal w$79id;
		@DataDef(precision = 14, scale = 5)
		public QDecimal w$79ie;
		@DataDef(length = 3)
		public QCharacter w$79if;
		@DataDef(length = 58)
		public QCharacter w$ad;
	}

	/**
	 * Starts up, loops on the screen until F03, F12 or a pass-through exit, then hands the results
	 * back and ends. During startup ctf1 runs once before any key is pressed, so the first screen
	 * already carries normalized values and descriptions.
	 */
	@Main
	public void _main() {

		/* *** Init ********************************************************** */

		muGoto.clear();

		// Must run first: spIndicator decides whether elb1 calculates at all.
		£jax_sp_i();

		£uimdv();

		// Checks the initial field values; £ofv then turns indicators 60-79 off again, so errors
		// found in this first check are not highlighted on the first screen.
		ctf1();

		£ofv();

		/* *** Loop principale / main loop *********************************** */

		muCounter1.eval(1);

		while (qRPJ.qRunnable()) {

			// Outside "L" mode the record is shown and read directly; in "L" mode uiaModule
			// performs an EXFMT of FMT1 with the record passed as a single buffer.
			if (muModule.£inzds.£inzjt.ne("L")) {

				tstg790v.get().fmt1.show();

			} else {

				// £uiaks is reset to 20 blanks before each request.
				uiaModule.£uiads.£uiaks.eval("                    ");

				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				// Gathers the fields held in mdvtoBuffer and in the display record into
				// fmt1Buffer, because £uiad1 carries only that buffer.
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(mdvtoBuffer.w$funz);
				fmt1Buffer.w$meto00.movel(mdvtoBuffer.w$meto);
				fmt1Buffer.w$79ia00.movel(mdvtoBuffer.w$79ia);
				fmt1Buffer.w$79ib00.movel(mdvtoBuffer.w$79ib);
				fmt1Buffer.w$79ic00.movel(mdvtoBuffer.w$79ic);
				fmt1Buffer.w$79id00.movel(mdvtoBuffer.w$79id);
				fmt1Buffer.w$79ie00.movel(mdvtoBuffer.w$79ie);
				fmt1Buffer.w$79if00.movel(mdvtoBuffer.w$79if);
				fmt1Buffer.w$ad00.movel(mdvtoBuffer.w$ad);
				fmt1Buffer.w$79ob00.movel(tstg790v.get().w$79ob);
				fmt1Buffer.w$79od00.movel(tstg790v.get().w$79od);
				fmt1Buffer.w$79oe00.movel(tstg790v.get().w$79oe);
				fmt1Buffer.w$79ok00.movel(tstg790v.get().w$79ok);
				fmt1Buffer.w$79ol00.movel(tstg790v.get().w$79ol);
				fmt1Buffer.w$79oo00.movel(tstg790v.get().w$79oo);
				fmt1Buffer.w$nues00.movel(tstg790v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				uiaModule.£uia();

				// The returned buffer has to be copied back before it is spread out again;
				// otherwise mdvtoBuffer and the display record would keep the values from before
				// the screen.
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				mdvtoBuffer.w$funz.movel(fmt1Buffer.w$funz00);
				mdvtoBuffer.w$meto.movel(fmt1Buffer.w$meto00);
				mdvtoBuffer.w$79ia.movel(fmt1Buffer.w$79ia00);
				mdvtoBuffer.w$79ib.movel(fmt1Buffer.w$79ib00);
				mdvtoBuffer.w$79ic.movel(fmt1Buffer.w$79ic00);
				mdvtoBuffer.w$79id.movel(fmt1Buffer.w$79id00);
				mdvtoBuffer.w$79ie.movel(fmt1Buffer.w$79ie00);
				mdvtoBuffer.w$79if.movel(fmt1Buffer.w$79if00);
				mdvtoBuffer.w$ad.movel(fmt1Buffer.w$ad00);
				tstg790v.get().w$79ob.movel(fmt1Buffer.w$79ob00);
				tstg790v.get().w$79od.movel(fmt1Buffer.w$79od00);
				tstg790v.get().w$79oe.movel(fmt1Buffer.w$79oe00);
				tstg790v.get().w$79ok.movel(fmt1Buffer.w$79ok00);
				tstg790v.get().w$79ol.movel(fmt1Buffer.w$79ol00);
				tstg790v.get().w$79oo.movel(fmt1Buffer.w$79oo00);
				tstg790v.get().w$nues.movel(fmt1Buffer.w$nues00);

			}

			// The key comes from the screen just read; F03 and F12 also skip the hand-back block
			// after the loop.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {

				break;

			}

			// A non-blank w$risc is passed to B£MDV5 with mdvtoBuffer, and nothing is checked or
			// calculated on this pass; it is blanked afterwards so the next pass does not repeat
			// the request.
			if (fmt1Buffer.w$risc.ne(Specials.BLANKS)) {

				pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);

				qRPJ.qCall("B£MDV5", new QData[] { pdsnp, fmt1Buffer.w$risc, mdvtoBuffer, in35 });

				fmt1Buffer.w$risc.movel(Specials.BLANKS);

			} else {

				ctf1();

				// Calculation happens only when no key asked for a redisplay (10 off) and no check
				// failed (60 off).
				if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {

					muGoto.clear();

					elb1();

					// elb1 sets muGoto to G9MAIN when spIndicator is set, so the program ends
					// at the first confirmation, without calculating, and hands its fields back.
					if (muGoto.eq("G9MAIN")) {
						qRPJ.qJump(TAG.G9MAIN);
						break;
					}

				}

			}

			muCounter1.plus(1);

		}

		/* *** Fine ********************************************************** */

		qRPJ.qLabel(TAG.G9MAIN);

		// Runs the mdv routine a second time, as at startup.
		£uimdv();

		// Inputs come from mdvtoBuffer, text outputs from fmt1Buffer and numeric outputs from the
		// display record, where elb1 stored them.
		if (dssf01.£key.ne(keyModule.£f12.byteValue()) && dssf01.£key.ne(keyModule.£f03.byteValue())) {

			sp.w$funz.eval(mdvtoBuffer.w$funz);
			sp.w$meto.eval(mdvtoBuffer.w$meto);
			sp.w$mesi.eval(fmt1Buffer.w$mesi);
			sp.w$79ia.eval(mdvtoBuffer.w$79ia);
			sp.w$79ib.eval(mdvtoBuffer.w$79ib);
			sp.w$79ic.eval(mdvtoBuffer.w$79ic);
			sp.w$79id.eval(mdvtoBuffer.w$79id);
			sp.w$79ie.eval(mdvtoBuffer.w$79ie);
			sp.w$79if.eval(mdvtoBuffer.w$79if);
			sp.w$cond.eval(fmt1Buffer.w$cond);
			sp.w$ad.eval(mdvtoBuffer.w$ad);
			sp.w$79oa.eval(fmt1Buffer.w$79oa);
			sp.w$79ob.eval(tstg790v.get().w$79ob);
			sp.w$79oc.eval(fmt1Buffer.w$79oc);
			sp.w$79od.eval(tstg790v.get().w$79od);
			sp.w$79oe.eval(tstg790v.get().w$79oe);
			sp.w$79of.eval(fmt1Buffer.w$79of);
			sp.w$79og.eval(fmt1Buffer.w$79og);
			sp.w$79oh.eval(fmt1Buffer.w$79oh);
			sp.w$79oi.eval(fmt1Buffer.w$79oi);
			sp.w$79oj.eval(fmt1Buffer.w$79oj);
			sp.w$79ok.eval(tstg790v.get().w$79ok);
			sp.w$79ol.eval(tstg790v.get().w$79ol);
			sp.w$79om.eval(fmt1Buffer.w$79om);
			sp.w$79on.eval(fmt1Buffer.w$79on);
			sp.w$79oo.eval(tstg790v.get().w$79oo);
			sp.w$79op.eval(fmt1Buffer.w$79op);
			sp.w$79oq.eval(fmt1Buffer.w$79oq);
			sp.w$791m.eval(fmt1Buffer.w$791m);
			sp.w$791f.eval(fmt1Buffer.w$791f);
			sp.w$792m.eval(fmt1Buffer.w$792m);
			sp.w$792f.eval(fmt1Buffer.w$792f);
			sp.w$793m.eval(fmt1Buffer.w$793m);
			sp.w$793f.eval(fmt1Buffer.w$793f);

			// Packs the structure into spData; £jax_sp_f writes it out only when spIndicator is
			// ON.
			spData.eval(sp);

			£jax_sp_f();

		}

		qRPJ.qINLR.eval(Specials.ON);

		// In "L" mode, unless £uiano is "1", uiaModule receives a final request with type "L".
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (qRPJ.qINLR.eq(Specials.ON)) {

				uiaModule.£uiads.£uiatf.movel("L", true);

			}

			if (qRPJ.qINLR.eq(Specials.ON)) {

				uiaModule.£uia();

			}

			qRPJ.qINLR.eq(Specials.ON);

		}

	}

	/**
	 * Calls the mdv module's £mdv routine; _main runs it once before the main loop and once after
	 * it.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);

		mdvModule.£mdv();

	}

	/**
	 * Reads through g00 with function "IN" under £g00te "LOA23". If indicator 35 is ON afterwards,
	 * the result is discarded. When the returned £g00re equals this job's £pdsnp, spIndicator is
	 * set and a blank is written back under "LOA23". Because the marker is cleared, only the next
	 * run that finds it operates in hand-back mode.
	 */
	public void £jax_sp_i() {

		spCommand.clear();
		spData.clear();

		spIndicator.eval(Specials.OFF);

		g00Module.£g00da.£g00te.eval("LOA23");
		g00Module.£g00fu.eval("IN");

		g00Module.£g00();

		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			g00Module.£g00da.£g00re.clear();
		}

		if (g00Module.£g00da.£g00re.eq(muModule.£mu_£pds_1.£pdsnp)) {

			spIndicator.eval(Specials.ON);

			g00Module.£g00da.£g00re.eval(" ");
			g00Module.£g00da.£g00te.eval("LOA23");
			g00Module.£g00fu.eval("OUT");

			g00Module.£g00();

		}

	}

	/**
	 * Does nothing unless £jax_sp_i set spIndicator. It writes spData under spCommand, or under
	 * £pdsnp when spCommand is blank. When spCommand is set, it also stores spCommand under
	 * "LOA23".
	 */
	public void £jax_sp_f() {

		if (spIndicator.eq(Specials.OFF)) {
			return;
		}

		g00Module.£g00da.£g00re.eval(spData);

		if (spCommand.ne(" ")) {

			g00Module.£g00da.£g00te.eval(spCommand);

		} else {

			g00Module.£g00da.£g00te.eval(muModule.£mu_£pds_1.£pdsnp);

		}

		g00Module.£g00fu.eval("OUT");

		g00Module.£g00();

		if (spCommand.ne(" ")) {
			g00Module.£g00da.£g00re.eval(spCommand);
			g00Module.£g00da.£g00te.eval("LOA23");
			g00Module.£g00fu.eval("OUT");

			g00Module.£g00();
		}

	}

	/**
	 * Clear Indicators
	 */
	public void £ofv() {
		// Twenty "0" characters moved into the indicators starting at 60 turn off indicators 60
		// through 79.
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is ON, with navazCode defaulting to £pdsnp when blank. When
	 * ££b£2j is "1", indicator 35 goes with the call; otherwise 35 is turned off first and the
	 * plain call is made.
	 */
	public void £nav() {

		if (navazCode.eq(Specials.BLANKS))
			navazCode.movel(muModule.£mu_£pds_1.£pdsnp);

		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (qDSP.qINKB.eq(Specials.ON)) {

				navrcCode.eval(Specials.BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { navazCode, navrcCode }, qRPJ.qIN.get(35));

			}

		} else {

			qRPJ.qIN.get(35).eval(Specials.OFF);

			if (qDSP.qINKB.eq(Specials.ON)) {

				navrcCode.eval(Specials.BLANKS);

				qRPJ.qCall("B£NAV0", new QData[] { navazCode, navrcCode });

			}

		}

	}

	/**
	 * Calls B£TIM0 unless timeCount is 1, following the same ££b£2j rule as £nav but with
	 * indicator 37. For example, w$nues 50 gives one call before and one after the 50 £g79 runs,
	 * while w$nues 1 gives none.
	 */
	public void £tim() {

		if (timeCount.ne(1)) {

			if (bModule.b£2$ds.££b£2j.eq("1")) {

				qRPJ.qCall("B£TIM0", new QData[] { timeCount }, qRPJ.qIN.get(37));

			} else {

				qRPJ.qIN.get(37).eval(Specials.OFF);

				qRPJ.qCall("B£TIM0", new QData[] { timeCount });

			}

		}

	}

	/**
	 * Handles the function keys and checks the input fields
	 */
	public void ctf1() {

		// A repeat count of zero becomes 1, so elb1 always makes at least one £g79 call.
		if (tstg790v.get().w$nues.eq(0)) {
			tstg790v.get().w$nues.eval(1);
		}

		£ofv();

		// Indicator 10 stays ON for every key handled in this chain, which keeps _main from
		// calculating on that pass; only the final else turns it off.
		qRPJ.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42, which con1 uses to pick the code column of fieldLabels.
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F04 runs the checks and then jumps, so the F10 test below is never reached on that
			// key.
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			vedsrModule.£vedsm.movel("£G79");

			vedsrModule.£vedsr();

			// A return code of "1" from the £G79 request is reported as BAS0105 and raises the
			// error indicator 60.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}

			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}

		messageModule.£dmsc1();

		// F10 skips the field checks entirely for this pass.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {

			con1();

		}

		qRPJ.qLabel(TAG.G9CTF1);

		// On an error, the first queued message is copied into w$mesv so the screen shows it.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}

		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			fmt1Buffer.w$mesv.movel(messageModule.£dms1m);
		}

	}

	/**
	 * Runs scefun first. If it rejects the function or method, by raising 35 or 36, all other
	 * checks are skipped. Otherwise the dates, the three decimal codes and the optional conditions
	 * popup follow, each raising 60 together with a field indicator when it fails.
	 */
	public void con1() {

		scefun();

		if (qRPJ.qIN.get(35).eq(Specials.ON) || qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9CON1);
		}

		/* ** Validazione data di inizio ** */

		if (mdvtoBuffer.w$79ia.eq(Specials.BLANK)) {

			work79ia.clear();

		} else {

			// The date is converted *YYMD to *YYMD with "/" and option "CTE", which both checks it
			// and returns the reformatted text in £da8oa and the number in £da8on.
			dateConverter.£da8ia.movel(mdvtoBuffer.w$79ia, true);
			dateConverter.£da8if.movel("*YYMD", true);
			dateConverter.£da8of.movel("*YYMD", true);
			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8a1.movel("CTE", true);

			dateConverter.£da8();

			// A non-blank £da8rc is used directly as the message code; indicator 63 marks the
			// start date.
			if (dateConverter.£da8rc.ne(Specials.BLANK)) {

				messageModule.£dmsme.movel(dateConverter.£da8rc);

				messageModule.£dmsc2();

				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);

			} else {

				mdvtoBuffer.w$79ia.movel(dateConverter.£da8oa, true);
				work79ia.eval(dateConverter.£da8on);

			}

		}

		/* ** Validazione data di fine ** */

		if (mdvtoBuffer.w$79ic.eq(Specials.BLANK)) {

			work79ic.clear();

		} else {

			dateConverter.£da8ia.movel(mdvtoBuffer.w$79ic, true);

			dateConverter.£da8if.movel("*YYMD", true);
			dateConverter.£da8of.movel("*YYMD", true);
			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8a1.movel("CTE", true);

			dateConverter.£da8();

			if (dateConverter.£da8rc.ne(Specials.BLANK)) {

				messageModule.£dmsme.movel(dateConverter.£da8rc);

				messageModule.£dmsc2();

				qRPJ.qIN.get(60).eval(Specials.ON);
				// Indicator 65 marks the end date in the same way that 63 marks the start date.
				qRPJ.qIN.get(65).eval(Specials.ON);

			} else {

				mdvtoBuffer.w$79ic.movel(dateConverter.£da8oa, true);
				work79ic.eval(dateConverter.£da8on);

			}

		}

		/* ** Decimali ore input ** */

		decModule.£deccd.eval(mdvtoBuffer.w$79if.qSubst(1, 1));
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("TI_I1");
		decModule.£dec();

		if (qRPJ.qIN.get(35).b()) {

			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(68).eval(Specials.ON);

			messageModule.£dmsme.movel("BAS0001");

			messageModule.£dmsc2();

		} else {

			// On success the normalized code is written back, and its description labels both the
			// start and the end input hours.
			mdvtoBuffer.w$79if.qSubst(1, 1).eval(decModule.£deccd);
			fmt1Buffer.w£79ib.eval(decModule.£decde);
			fmt1Buffer.w£79id.eval(decModule.£decde);

		}

		/* ** Decimali ore output ** */

		decModule.£deccd.eval(mdvtoBuffer.w$79if.qSubst(2, 1));
		decModule.£dectp.eval("V2");

		// Method CDT checks the output code with TI_I2 instead of TI_I1.
		if (mdvtoBuffer.w$meto.eq("CDT")) {

			decModule.£decpa.eval("TI_I2");

		} else {

			decModule.£decpa.eval("TI_I1");

		}

		decModule.£dec();

		if (qRPJ.qIN.get(35).b()) {

			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(68).eval(Specials.ON);

			messageModule.£dmsme.movel("BAS0001");

			messageModule.£dmsc2();

		} else {

			mdvtoBuffer.w$79if.qSubst(2, 1).eval(decModule.£deccd);
			fmt1Buffer.w£79ob.eval(decModule.£decde);
			fmt1Buffer.w£79od.eval(decModule.£decde);

		}

		/* ** Decimali ore intervallo ** */

		decModule.£deccd.eval(mdvtoBuffer.w$79if.qSubst(3, 1));
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("TI_I2");
		decModule.£dec();

		if (qRPJ.qIN.get(35).b()) {

			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(68).eval(Specials.ON);

			messageModule.£dmsme.movel("BAS0001");

			messageModule.£dmsc2();

		} else {

			mdvtoBuffer.w$79if.qSubst(3, 1).eval(decModule.£deccd);
			fmt1Buffer.w£79ie.eval(decModule.£decde);
			fmt1Buffer.w£79oe.eval(decModule.£decde);

		}

		// For CDT, the interval output takes the output-hours description, and the start and end
		// output descriptions are blanked.
		if (mdvtoBuffer.w$meto.eq("CDT")) {

			fmt1Buffer.w£79oe.eval(fmt1Buffer.w£79od);
			fmt1Buffer.w£79ob.clear();
			fmt1Buffer.w£79od.clear();

		}

		/* ** Controllo ALTRE condizioni ** */

		if (fmt1Buffer.w$cond.ne(Specials.BLANK)) {

			fmt1Buffer.w$cond.move(Specials.BLANK);

			g30Module.£g30fu.movel("COS", true);
			g30Module.£g30me.movel("MOD", true);
			g30Module.£g30ti.cat("ALTRE ", "CONDIZIONI", true);
			g30Module.£g30co.movel(mdvtoBuffer.w$ad, true);

			workFields.movel(fieldLabels);

			jj.eval(1);

			while (qRPJ.qRunnable() && jj.le(20)) {

				// For each of the 20 rows, when 42 is ON and columns 71-76 are not blank, those
				// six characters overwrite columns 17-22 of the working row. When 42 is OFF,
				// columns 77-80 overwrite columns 19-22 instead.
				if (qRPJ.qIN.get(42).eq(Specials.ON) && fieldLabels.get(jj).qSubst(71, 6).ne(Specials.BLANK)) {
					workFields.get(jj).qSubst(17, 6).eval(fieldLabels.get(jj).qSubst(71, 6));
				}

				if (qRPJ.qIN.get(42).eq(Specials.OFF) && fieldLabels.get(jj).qSubst(77, 4).ne(Specials.BLANK)) {
					workFields.get(jj).qSubst(19, 4).eval(fieldLabels.get(jj).qSubst(77, 4));
				}

				jj.plus(1);
			}

			g30Module.£g30();

			// The edited conditions are kept only when £g30 returns a blank £g30ms.
			if (g30Module.£g30ms.eq(Specials.BLANK)) {
				mdvtoBuffer.w$ad.movel(g30Module.£g30co, true);
			}

			// Forces a redisplay so the new conditions are seen before any calculation.
			qRPJ.qIN.get(10).eval(Specials.ON);

		}

		qRPJ.qLabel(TAG.G9CON1);

	}

	/**
	 * Runs the £G79 calculation and shows its results
	 */
	public void elb1() {

		// In hand-back mode no calculation is made; _main is told to jump straight to the end.
		if (spIndicator.b()) {

			muGoto.eval("G9MAIN");

			return;

		}

		timeCount.eval(tstg790v.get().w$nues);
		£tim();

		muCounter2.eval(1);

		// Every pass sends the same inputs, and each call overwrites the outputs, so only the last
		// call's results are shown; the repeats serve the B£TIM0 calls around the loop.
		while (qRPJ.qRunnable() && muCounter2.le(tstg790v.get().w$nues)) {

			g79Module.£g79fu.movel(mdvtoBuffer.w$funz);
			g79Module.£g79me.movel(mdvtoBuffer.w$meto);
			// The previous message code in w$mesi seeds £g791m before each call.
			g79Module.£g79do.£g791m.movel(fmt1Buffer.w$mesi);
			g79Module.£g79di.£g79ia.eval(work79ia);
			g79Module.£g79di.£g79ib.eval(mdvtoBuffer.w$79ib);
			g79Module.£g79di.£g79ic.eval(work79ic);
			g79Module.£g79di.£g79id.eval(mdvtoBuffer.w$79id);
			g79Module.£g79di.£g79ie.eval(mdvtoBuffer.w$79ie);
			g79Module.£g79di.£g79if.movel(mdvtoBuffer.w$79if);
			g79Module.£g79di.£g79ig.eval(mdvtoBuffer.w$ad.qSubst(2, 10));
			g79Module.£g79di.£g79ih.eval(mdvtoBuffer.w$ad.qSubst(12, 3));
			g79Module.£g79di.£g79ii.eval(mdvtoBuffer.w$ad.qSubst(15, 15));
			g79Module.£g79di.£g79ij.eval(mdvtoBuffer.w$ad.qSubst(31, 3));
			g79Module.£g79di.£g79ik.eval(mdvtoBuffer.w$ad.qSubst(34, 3));
			g79Module.£g79di.£g79il.eval(mdvtoBuffer.w$ad.qSubst(37, 15));
			g79Module.£g79di.£g79im.eval(mdvtoBuffer.w$ad.qSubst(52, 1));
			g79Module.£g79lc.eval(fmt1Buffer.w$79lc);

			g79Module.£g79();

			muCounter2.plus(1);

		}

		£tim();

		// Output dates are converted from *YYMD to *DMYY with "/".
		dateConverter.£da8in.eval(g79Module.£g79do.£g79oa);
		dateConverter.£da8if.movel("*YYMD", true);
		dateConverter.£da8of.movel("*DMYY", true);
		dateConverter.£da8sp.movel("/", true);
		dateConverter.£da8a1.movel("CTE", true);

		dateConverter.£da8();

		fmt1Buffer.w$79oa.movel(dateConverter.£da8oa, true);
		tstg790v.get().w$79ob.eval(g79Module.£g79do.£g79ob);
		// The second conversion resets only the value and £da8a1, so it relies on the formats and
		// separator left by the first conversion.
		dateConverter.£da8in.eval(g79Module.£g79do.£g79oc);
		dateConverter.£da8a1.movel("CTE", true);

		dateConverter.£da8();

		fmt1Buffer.w$79oc.movel(dateConverter.£da8oa, true);
		tstg790v.get().w$79od.eval(g79Module.£g79do.£g79od);
		tstg790v.get().w$79oe.eval(g79Module.£g79do.£g79oe);

		// w$mesi is updated only for CONT or FINE, and that value is sent back in by the next
		// calculation.
		if (g79Module.£g79do.£g791m.eq("CONT") || g79Module.£g79do.£g791m.eq("FINE")) {

			fmt1Buffer.w$mesi.movel(g79Module.£g79do.£g791m);

		}

		fmt1Buffer.w$791m.movel(g79Module.£g79do.£g791m);
		fmt1Buffer.w$791f.movel(g79Module.£g79do.£g791f);
		fmt1Buffer.w$792m.movel(g79Module.£g79do.£g792m);
		fmt1Buffer.w$792f.movel(g79Module.£g79do.£g792f);
		fmt1Buffer.w$793m.movel(g79Module.£g79do.£g793m);
		fmt1Buffer.w$793f.movel(g79Module.£g79do.£g793f);
		fmt1Buffer.w$79of.movel(g79Module.£g79do.£g79of);
		fmt1Buffer.w$79og.movel(g79Module.£g79do.£g79og);
		fmt1Buffer.w$79oh.movel(g79Module.£g79do.£g79oh);
		fmt1Buffer.w$79oi.movel(g79Module.£g79do.£g79oi);
		fmt1Buffer.w$79oj.movel(g79Module.£g79do.£g79oj);
		tstg790v.get().w$79ok.eval(g79Module.£g79do.£g79ok);
		tstg790v.get().w$79ol.eval(g79Module.£g79do.£g79ol);
		fmt1Buffer.w$79om.movel(g79Module.£g79do.£g79om);
		fmt1Buffer.w$79on.movel(g79Module.£g79do.£g79on);
		tstg790v.get().w$79oo.eval(g79Module.£g79do.£g79oo);
		fmt1Buffer.w$79op.movel(g79Module.£g79do.£g79op);
		fmt1Buffer.w$79oq.movel(g79Module.£g79do.£g79oq);
		fmt1Buffer.w$79or.movel(g79Module.£g79do.£g79or);
		fmt1Buffer.w$79os.movel(g79Module.£g79do.£g79os);
		// Indicator 60 copies 35 as left by the final £g79 call.
		qRPJ.qIN.get(60).eval(qRPJ.qIN.get(35));

		// Each of up to three non-blank message codes is queued with its field; the first message
		// is then placed in w$mesv.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {

			if (g79Module.£g79do.£g791m.ne(Specials.BLANK)) {
				messageModule.£dmsme.movel(g79Module.£g79do.£g791m);
				messageModule.£dmsfi.movel(g79Module.£g79do.£g791f);
				messageModule.£dmsc2();
			}

			if (g79Module.£g79do.£g792m.ne(Specials.BLANK)) {
				messageModule.£dmsme.movel(g79Module.£g79do.£g792m);
				messageModule.£dmsfi.movel(g79Module.£g79do.£g792f);
				messageModule.£dmsc2();
			}

			if (g79Module.£g79do.£g793m.ne(Specials.BLANK)) {
				messageModule.£dmsme.movel(g79Module.£g79do.£g793m);
				messageModule.£dmsfi.movel(g79Module.£g79do.£g793f);
				messageModule.£dmsc2();
			}

			messageModule.£dmsc4();

			fmt1Buffer.w$mesv.movel(messageModule.£dms1m);

		}

		if (dssf01.£key.eq(keyModule.£f08.byteValue())) {

			// F08 passes the first 99 indicators, as characters, to B£UT22.
			aaa099.movea(qRPJ.qIN);
			qRPJ.qCall("B£UT22", new QData[] { aaa099 });

		}

	}

	/**
	 * Validazione funzione e metodo
	 */
	public void scefun() {

		// Indicator 36 is ON for a blank function. It is also set when the first character of the
		// function is one of ?, ! or /, or, when the function passed, when the first character of
		// the method is.
		if (mdvtoBuffer.w$funz.eq(Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}

		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {

			qRPJ.qBox("?!/").qScan(mdvtoBuffer.w$funz.qSubst(1, 1), qRPJ.qIN.get(36));

		}

		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {

			qRPJ.qBox("?!/").qScan(mdvtoBuffer.w$meto.qSubst(1, 1), qRPJ.qIN.get(36));

		}

		// When indicator 1 is ON, £femme is set to "S&P" before the call.
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {

			femModule.£femme.movel("S&P", true);

		}

		// £fem returns the function and method in normalized form, which replace the input values,
		// together with their descriptions for the screen.
		femModule.£fem$f.movel(mdvtoBuffer.w$funz, true);
		femModule.£fem$m.movel(mdvtoBuffer.w$meto, true);

		femModule.£fem();

		mdvtoBuffer.w$funz.movel(femModule.£fem$f, true);
		mdvtoBuffer.w$meto.movel(femModule.£fem$m, true);

		fmt1Buffer.w£funz.movel(femModule.£fem£f);
		fmt1Buffer.w£meto.movel(femModule.£fem£m);

		// A rejected function or method forces a redisplay through indicator 10.
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {

			qRPJ.qIN.get(10).eval(Specials.ON);

		}

		// Indicator 61 or 62 ON turns 35 and 60 on, which makes con1 skip all remaining checks.
		if (qRPJ.qIN.get(61).eq(Specials.ON) || qRPJ.qIN.get(62).eq(Specials.ON)) {

			messageModule.£dmsme.movel("BAS0001", true);
			messageModule.£dmsc2();

			qRPJ.qIN.get(35).eval(Specials.ON);
			qRPJ.qIN.get(60).eval(Specials.ON);

		}

	}

	/**
	 * Prepares the display interface and opens the video file
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTG790V", true);
		uiaModule.£uiads.£uialv.eval("09394515102017");

		// The display file is opened only when £inzjt is "I".
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg790v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

	}

	/**
	 * Sends three arrays for translation under this program and language ££b£2i: workFields with
	 * its 200 elements, fieldLabels with 20, and femModule.£fe0. The requests differ only in
	 * £a£bi_dt and £a£bi_d1. Each result must be copied back from £a£bio before the next request
	 * reuses it.
	 */
	public void £iniztr() {

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£30A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(workFields);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(workFields));

		archiveBridge.£a£b();

		workFields.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$30A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(fieldLabels);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(fieldLabels));

		archiveBridge.£a£b();

		fieldLabels.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));

		archiveBridge.£a£b();

		femModule.£fe0.eval(archiveBridge.£a£bio);

	}

}
