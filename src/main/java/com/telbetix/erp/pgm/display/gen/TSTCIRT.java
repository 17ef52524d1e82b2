/*
 * Drives an interactive display loop that collects selection fields on format FMT1, can edit ten
 * rows of three numeric values on FMT2, and then calls the external program B£ICIRT one or more
 * times, handing each result set to the g11 module. _main seeds crb/crf/cri from wrb/wrf/wri after
 * an mdv module call and writes them back before ending. Each screen is either shown by the
 * display file itself or, for job type "L", exchanged as a whole buffer through the uia module, so
 * fields are copied into formatOne/formatTwo before the exchange and back out after it. ctf1 runs
 * before each pass and sets indicators 10 and 60, and _main only edits and elaborates when both
 * are off. Routines share state through indicators 10, 35-37, 42 and 60-62, the fields below and
 * the injected modules' structures.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTCIRTV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRT;
import com.telbetix.erp.module.BR.gen.ua3CIR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * All working state lives in fields, and every method here takes no parameters and returns
 * nothing, so routines communicate only through these fields, the indicator array and the injected
 * modules.
 */
@Program(name = "TSTCIRT")
public class TSTCIRT extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * The single label target: ctf1 jumps to G9CTF1 after handling a function key, which skips the
	 * default dmsc1 and con1 steps.
	 */
	public enum TAG { G9CTF1 }

	/**
	 * The injected modules carry their own input and output structures; this program talks to them
	 * by writing input fields, calling the module routine, then reading output fields, as with
	 * femModule in con1.
	 */
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;	
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3CIR cirHandler;
	@Inject private ua3BRT brTransaction;
	@Inject private ua3BR brService;
	@Inject private ua3FUN funModule;
	@Inject private ua3G11 g11Module;
	@Inject private ua3Aua3B archiveBridge;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3KEY keyModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3FEM femModule;
	@Inject private ua3DA8 dateConverter;

	/**
	 * The program opens this file itself (userOpen), in £inizi and only for job type "I". Its info
	 * area is mapped onto dssf01, which is where the pressed key is read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTCIRTV> tstcirtv;
	
	/**
	 * Padded to the 10-character length; used as the object code in both archive bridge requests
	 * in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTCIRT   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter library;
	/**
	 * Ten preset 80-character entries out of 200 slots, laid over the storage named £fe0.
	 */
	@DataDef(values = {"SVI       Sviluppo nel tempo", 
					   ".PRI       Risorsa principale",
					   ".ALL       Risorsa princ.+ risorse second.",
					   ".SEC       Risorse secondarie",
					   ".SING      Risorse secondarie a una fase",
					   "DAT       Valore alla data",
					   ".PRI       Risorsa principale",
		      		   ".ALL       Risorsa princ.+ risorse second.",
		      		   ".SEC       Risorse secondarie",
		      		   ".SING      Risorse secondarie a una fase"}, dimension = 200, length = 80)
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * 120-element parameter arrays for B£ICIRT. elb1 fills crbAll, crfAll and criAll from the
	 * 10-element working arrays before the runs, while crzAll and crpAll are only passed to the
	 * call and read back in risul.
	 */
	@DataDef(packed = true, precision = 8, dimension = 120)
	private QArray<QDecimal> crbAll;
	@DataDef(packed = true, precision = 8, dimension = 120)
	private QArray<QDecimal> crfAll;
	/**
	 * Packed with 16 digits and 6 decimals, so up to 10 integer digits, for example
	 * 1234567890.123456.
	 */
	@DataDef(packed = true, precision = 16, scale = 6, dimension = 120)
	private QArray<QDecimal> criAll;
	@DataDef(packed = true, precision = 16, scale = 6, dimension = 120)
	private QArray<QDecimal> crzAll;
	@DataDef(packed = true, precision = 16, scale = 6, dimension = 120)
	private QArray<QDecimal> crpAll;
	/**
	 * Row i of this table describes element i of sca/scn as built in risul. Rows 1-10 and 26-35
	 * carry NR and are fed from scn, and rows 11-25 carry ** and are fed from sca. £iniztr can
	 * replace the whole table through the archive bridge.
	 */
	@DataDef(values = {"Qtà      1     £CRZ,1         NR                  000166",
					   "Qtà      2     £CRZ,2         NR                  000166",
					   "Qtà      3     £CRZ,3         NR                  000166",
					   "Qtà      4     £CRZ,4         NR                  000166",
					   "Qtà      5     £CRZ,5         NR                  000166",
					   "Qtà      6     £CRZ,6         NR                  000166",
					   "Qtà      7     £CRZ,7         NR                  000166",
					   "Qtà      8     £CRZ,8         NR                  000166",
					   "Qtà      9     £CRZ,9         NR                  000166",
					   "Qtà     10     £CRZ,10        NR                  000166",
					   "Ind.35         *IN35          **                  00001",
					   "Messaggio      £CIRMS         **                  00007",
					   "Fonte ris.     £CIRF1         **                  00015",
					   "Tipo ris.      £CIRT1         **                  00002",
					   "Parametro ris. £CIRP1         **                  00010",
					   "Codice ris.    £CIRK1         **                  00015",
					   "Ciclo Selez.   £CIRCS         **                  00003",
					   "Sequenza       £CIRSE         **                  00006",
					   "Risorsa        £CIRRI         **                  00015",
					   "Stato          £CIRST         **                  00002",
					   "Tipo Operaz.   £CIRCO         **                  00003",
					   "Ciclo Iniziale £CIRCI         **                  00003",
					   "Ciclo Finale   £CIRCF         **                  00003",
					   "Unità misura   £CIRUT         **                  00002",
					   "Oper.consumo   £CIRV1         **                  00001",
					   "Coef.cons. 1   £CRP,1         NR                  000166",
					   "Coef.cons. 2   £CRP,2         NR                  000166",
					   "Coef.cons. 3   £CRP,3         NR                  000166",
					   "Coef.cons. 4   £CRP,4         NR                  000166",
					   "Coef.cons. 5   £CRP,5         NR                  000166",
					   "Coef.cons. 6   £CRP,6         NR                  000166",
					   "Coef.cons. 7   £CRP,7         NR                  000166",
					   "Coef.cons. 8   £CRP,8         NR                  000166",
					   "Coef.cons. 9   £CRP,9         NR                  000166",
					   "Coef.cons.10   £CRP,10        NR                  000166"}, dimension = 100, length = 70)
	private QArray<QCharacter> atr;
	/**
	 * Only elements 1-35 are written, all in risul. Each index is used in sca or in scn, never
	 * both, matching its atr row.
	 */
	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> sca;
	@DataDef(packed = true, precision = 20, scale = 5, dimension = 100)
	private QArray<QDecimal> scn;
	/**
	 * Working copies of the ten rows: seeded from wrb/wrf/wri at start, edited through FMT2,
	 * copied into the 120-element arrays by elb1 and written back at the end.
	 */
	@DataDef(packed = true, precision = 8, dimension = 10)
	private QArray<QDecimal> crb;
	@DataDef(packed = true, precision = 8, dimension = 10)
	private QArray<QDecimal> crf;
	@DataDef(packed = true, precision = 16, scale = 6, dimension = 10)
	private QArray<QDecimal> cri;
	/**
	 * Mapped onto the display file's info area. Only the byte at position 369 is named; it holds
	 * the key code compared with the keyModule constants.
	 */
	private DSSF01 dssf01;
	/**
	 * Exchange buffer for FMT1 when the screen goes through uiaModule. Its fields without the 00
	 * suffix (w$mesv, w£funz, w$cisp, w$dets and others) are also read or written by ctf1, con1,
	 * elb1 and risul.
	 */
	@DataDef(initialized = true)
	private FormatOneBuffer formatOne;
	@DataDef(initialized = true)
	private FormatTwoBuffer formatTwo;	
	
	private MEDAV00F medav;
	

	/**
	 * A 300-byte layout over £mdvto. It holds the function, method and selection fields that
	 * persist between passes and feed con1, elb1 and FMT1.
	 */
	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private MdvTo mdvTo;
	@DataDef(length = 300, initialized = true)
	private MdvT2 mdvT2;
	@DataDef(length = 300, initialized = true)
	private MdvT1 mdvT1;	
	/**
	 * Positions 138, 178 and 218 are 40 bytes apart because five 15-digit packed values take 8
	 * bytes each. wri's five 31-digit values take 16 bytes each, so it ends at byte 297. Position
	 * 138 is the byte after MdvTo's last named field (128 + 10).
	 */
	@Overlay(position = 138)
	@DataDef(packed = true, precision = 15, dimension = 5)
	private QArray<QDecimal> wrb;
	@Overlay(position = 178)
	@DataDef(packed = true, precision = 15, dimension = 5)
	private QArray<QDecimal> wrf;
	@Overlay(position = 218)
	@DataDef(packed = true, precision = 31, scale = 6, dimension = 5)
	private QArray<QDecimal> wri;
	/**
	 * Its length of 20 sets how many indicators £ofv clears.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Parameters of B£NAV0. navaz takes the muModule £pdsnp value only while it is blank, so a
	 * value set once is kept across later F02 presses.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Parameter fields of B£ICIRT, passed in the order of the list in £cirt. elb1 sets the input
	 * ones from mdvTo and formatOne before the runs, and risul reads the output ones.
	 */
	@DataDef(length = 10)
	private QCharacter cirfu;
	@DataDef(length = 10)
	private QCharacter cirme;
	@DataDef(length = 1)
	private QCharacter cirsp;
	@DataDef(length = 2)
	private QCharacter cirik;
	@DataDef(length = 5)
	private QCharacter cirnc;
	@DataDef(length = 10)
	private QCharacter cirbj;
	@DataDef(length = 3)
	private QCharacter cirit;
	@DataDef(length = 15)
	private QCharacter ciria;
	@DataDef(length = 20)
	private QCharacter circg;
	@DataDef(length = 2)
	private QCharacter cirup;
	@DataDef(length = 3)
	private QCharacter ciriz;
	@DataDef(length = 6)
	private QCharacter ciriq;
	@DataDef(length = 3)
	private QCharacter ciriv;
	@DataDef(length = 2)
	private QCharacter ciris;
	@DataDef(length = 3)
	private QCharacter cirio;
	@DataDef(length = 15)
	private QCharacter ciri1;
	@DataDef(length = 15)
	private QCharacter ciri2;
	@DataDef(length = 15)
	private QCharacter cirf1;
	@DataDef(length = 2)
	private QCharacter cirt1;
	@DataDef(length = 10)
	private QCharacter cirp1;
	@DataDef(length = 15)
	private QCharacter cirk1;
	@DataDef(length = 1)
	private QCharacter cirv1;
	@DataDef(packed = true, precision = 9)
	private QDecimal cirnr;
	@DataDef(length = 3)
	private QCharacter cirtc;
	@DataDef(length = 15)
	private QCharacter circo;
	@DataDef(length = 3)
	private QCharacter circs;
	@DataDef(length = 6)
	private QCharacter cirse;
	@DataDef(length = 15)
	private QCharacter cirri;
	@DataDef(length = 2)
	private QCharacter cirst;
	@DataDef(length = 3)
	private QCharacter cirto;
	@DataDef(length = 3)
	private QCharacter circi;
	@DataDef(length = 3)
	private QCharacter circf;
	@DataDef(length = 30)
	private QCharacter cirde;
	@DataDef(length = 5)
	private QCharacter cirga;
	@DataDef(length = 15)
	private QCharacter cirac;
	@DataDef(length = 3)
	private QCharacter circc;
	@DataDef(length = 6)
	private QCharacter cirsc;
	@DataDef(length = 5)
	private QCharacter cirsz;
	@DataDef(length = 15)
	private QCharacter cirs1;
	@DataDef(length = 15)
	private QCharacter cirs2;
	@DataDef(length = 2)
	private QCharacter cirut;
	@DataDef(length = 1)
	private QCharacter cirft;
	@DataDef(length = 1)
	private QCharacter cirf2;
	@DataDef(length = 1)
	private QCharacter cirf3;
	@DataDef(length = 1)
	private QCharacter cirf4;
	@DataDef(length = 1)
	private QCharacter cirf5;
	@DataDef(length = 50)
	private QCharacter cirna;
	@DataDef(packed = true, precision = 8)
	private QDecimal cirdi;
	@DataDef(packed = true, precision = 8)
	private QDecimal cirdf;
	@DataDef(packed = true, precision = 8)
	private QDecimal cirdc;
	@DataDef(packed = true, precision = 8)
	private QDecimal cirdu;
	@DataDef(length = 10)
	private QCharacter cirua;
	@DataDef(length = 1)
	private QCharacter cirfd;
	@DataDef(length = 1)
	private QCharacter cirfc;
	@DataDef(length = 1)
	private QCharacter cirfp;
	/**
	 * Copied into indicators 35 and 36 right after each B£ICIRT call; indicator 35 coming on stops
	 * the elb1 loop.
	 */
	@DataDef(length = 1)
	private QCharacter cir35;
	@DataDef(length = 1)
	private QCharacter cir36;
	@DataDef(length = 7)
	private QCharacter cirms;
	@DataDef(length = 10)
	private QCharacter cirfi;
	/**
	 * Counter for the one-pass loop in £cirt.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCirt1;
	/**
	 * Parameters of B£GGP0: ggpnp names B£ICIRD, and the other two are blanked before each call.
	 */
	@DataDef(length = 10)
	private QCharacter ggpnp;
	@DataDef(length = 10)
	private QCharacter ggptp;
	@DataDef(length = 100)
	private QCharacter ggppa;
	/**
	 * Count passed to B£TIM0. It is set from w$nues on each pass, and a value of 1 suppresses the
	 * call.
	 */
	@DataDef(packed = true, precision = 6)
	private QDecimal timne;
	/**
	 * Counts runs inside elb1; it does not bound that loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstcirt2;
	/**
	 * Drives the elaboration loop in _main from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstcirt1;

	/**
	 * Loads the arrays and shows FMT1, then repeats check, edit, elaborate and redisplay until
	 * F03, F12 or the runtime stops. Finally it saves the arrays and closes the uia exchange.
	 */
	@Main
	public void _main() {

		// Paired with the call at the end: this one runs before crb/crf/cri are seeded from
		// wrb/wrf/wri, and that one runs after they are copied back.
		this.£uimdv();
		this.crb.eval(this.wrb);
		this.crf.eval(this.wrf);
		this.cri.eval(this.wri);
		
		// Runs ctf1 before the first screen. £ofv then clears indicators 60-79 again, so an error
		// raised by that check does not light indicator 60 on the first FMT1.
		ctf1();
		this.£ofv();

		// For a job type other than "L", the display file shows FMT1 itself. For "L", the screen
		// goes through uiaModule: each field FMT1 shows is copied into formatOne first, and each
		// field it can change is copied back afterwards from the same list. A field left out of
		// either list would not reach the screen or return from it.
		if (this.muModule.£inzds.£inzjt.ne("L")) {
			this.tstcirtv.get().fmt1.show();
		} else {	
			// The 20 blanks clear the key field before the request. £uiaid names the format,
			// £uiatf is set to R, and £uiaop EXFMT asks for a write followed by a read of that
			// format.
			this.uiaModule.£uiads.£uiaks.eval("                    ");
			this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
			this.uiaModule.£uiads.£uiatf.movel("R", true);
			// The rasdi value from bModule goes out and comes back with the buffer, so the uia
			// side can change it.
			this.formatOne.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
			this.formatOne.w$funz00.movel(this.mdvTo.w$funz);
			this.formatOne.w$meto00.movel(this.mdvTo.w$meto);
			this.formatOne.w$ciit00.movel(this.mdvTo.w$ciit);
			this.formatOne.w$ciia00.movel(this.mdvTo.w$ciia);
			this.formatOne.w$cicg00.movel(this.mdvTo.w$cicg);
			this.formatOne.w$ciup00.movel(this.mdvTo.w$ciup);
			this.formatOne.w$ciiz00.movel(this.mdvTo.w$ciiz);
			this.formatOne.w$ciiq00.movel(this.mdvTo.w$ciiq);
			this.formatOne.w$ciis00.movel(this.mdvTo.w$ciis);
			this.formatOne.w$ciio00.movel(this.mdvTo.w$ciio);
			this.formatOne.w$cinc00.movel(this.mdvTo.w$cinc);
			this.formatOne.w$cibj00.movel(this.mdvTo.w$cibj);
			this.formatOne.w$nues00.movel(this.tstcirtv.get().w$nues);
			this.uiaModule.£uiads.£uiad1.movel(this.formatOne, true);
			this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			// The whole formatOne buffer travels in £uiad1 and is read back from the same field
			// after the call.
			this.uiaModule.£uia();
			this.formatOne.movel(this.uiaModule.£uiads.£uiad1, true);
			this.bModule.b£1$ds.£rasdi.movel(this.formatOne.£rasdi00);
			this.mdvTo.w$funz.movel(this.formatOne.w$funz00);
			this.mdvTo.w$meto.movel(this.formatOne.w$meto00);
			this.mdvTo.w$ciit.movel(this.formatOne.w$ciit00);
			this.mdvTo.w$ciia.movel(this.formatOne.w$ciia00);
			this.mdvTo.w$cicg.movel(this.formatOne.w$cicg00);
			this.mdvTo.w$ciup.movel(this.formatOne.w$ciup00);
			this.mdvTo.w$ciiz.movel(this.formatOne.w$ciiz00);
			this.mdvTo.w$ciiq.movel(this.formatOne.w$ciiq00);
			this.mdvTo.w$ciis.movel(this.formatOne.w$ciis00);
			this.mdvTo.w$ciio.movel(this.formatOne.w$ciio00);
			this.mdvTo.w$cinc.movel(this.formatOne.w$cinc00);
			this.mdvTo.w$cibj.movel(this.formatOne.w$cibj00);
			this.tstcirtv.get().w$nues.movel(this.formatOne.w$nues00);
		}
		
		// Exits on F03 or F12 read from dssf01, or when the runtime stops. Every other key,
		// including F05, goes round again.
		while (this.programSupport.qRunnable() && this.dssf01.£key.ne(this.keyModule.£f03.byteValue()) && this.dssf01.£key.ne(this.keyModule.£f12.byteValue())) {
			// ctf1 handles the key just pressed. It leaves indicator 10 on when it handled a
			// function key and 60 on when a check failed, and both indicators gate the work below.
			this.ctf1();
			// F05 only toggles indicator 42 in ctf1, and this test skips editing and elaboration
			// for that pass.
			if (this.dssf01.£key.ne(this.keyModule.£f05.byteValue())) {
				// timne takes the requested run count so £tim can skip its call when the count is
				// 1.
				this.timne.eval(this.tstcirtv.get().w$nues);
				// FMT2 is offered only with no error (60 off), no handled function key (10 off)
				// and a non-blank w$dets. For example, Enter with w$dets "X" and clean checks
				// opens the ten-row editor.
				if (this.programSupport.qIN.get(60).eq(Specials.OFF) && this.programSupport.qIN.get(10).eq(Specials.OFF) && this.formatOne.w$dets.ne(Specials.BLANKS)) {
					// Loads the ten rows into the display fields, element n into field n, before
					// the screen is shown.
					this.tstcirtv.get().w$rb01.movel(this.crb.get(1));
					this.tstcirtv.get().w$rb02.movel(this.crb.get(2));
					this.tstcirtv.get().w$rb03.movel(this.crb.get(3));
					this.tstcirtv.get().w$rb04.movel(this.crb.get(4));
					this.tstcirtv.get().w$rb05.movel(this.crb.get(5));
					this.tstcirtv.get().w$rb06.movel(this.crb.get(6));
					this.tstcirtv.get().w$rb07.movel(this.crb.get(7));
					this.tstcirtv.get().w$rb08.movel(this.crb.get(8));
					this.tstcirtv.get().w$rb09.movel(this.crb.get(9));
					this.tstcirtv.get().w$rb10.movel(this.crb.get(10));
					this.tstcirtv.get().w$rf01.movel(this.crf.get(1));
					this.tstcirtv.get().w$rf02.movel(this.crf.get(2));
					this.tstcirtv.get().w$rf03.movel(this.crf.get(3));
					this.tstcirtv.get().w$rf04.movel(this.crf.get(4));
					this.tstcirtv.get().w$rf05.movel(this.crf.get(5));
					this.tstcirtv.get().w$rf06.movel(this.crf.get(6));
					this.tstcirtv.get().w$rf07.movel(this.crf.get(7));
					this.tstcirtv.get().w$rf08.movel(this.crf.get(8));
					this.tstcirtv.get().w$rf09.movel(this.crf.get(9));
					this.tstcirtv.get().w$rf10.movel(this.crf.get(10));
					this.tstcirtv.get().w$ri01.movel(this.cri.get(1));
					this.tstcirtv.get().w$ri02.movel(this.cri.get(2));
					this.tstcirtv.get().w$ri03.movel(this.cri.get(3));
					this.tstcirtv.get().w$ri04.movel(this.cri.get(4));
					this.tstcirtv.get().w$ri05.movel(this.cri.get(5));
					this.tstcirtv.get().w$ri06.movel(this.cri.get(6));
					this.tstcirtv.get().w$ri07.movel(this.cri.get(7));
					this.tstcirtv.get().w$ri08.movel(this.cri.get(8));
					this.tstcirtv.get().w$ri09.movel(this.cri.get(9));
					this.tstcirtv.get().w$ri10.movel(this.cri.get(10));

					// Same split as for FMT1. formatTwo also carries the FMT1 message in w$mesv00,
					// so it shows on FMT2 and any change returns to formatOne.
					if (this.muModule.£inzds.£inzjt.ne("L")) {
						this.tstcirtv.get().fmt2.show();
					} else {
						this.uiaModule.£uiads.£uiaks.eval("                    ");
						this.uiaModule.£uiads.£uiaid.movel("FMT2", true);
						this.uiaModule.£uiads.£uiatf.movel("R", true);
						this.formatTwo.£rasdi01.movel(this.bModule.b£1$ds.£rasdi);
						this.formatTwo.w$rb0100.movel(this.tstcirtv.get().w$rb01);
						this.formatTwo.w$rf0100.movel(this.tstcirtv.get().w$rf01);
						this.formatTwo.w$ri0100.movel(this.tstcirtv.get().w$ri01);
						this.formatTwo.w$rb0200.movel(this.tstcirtv.get().w$rb02);
						this.formatTwo.w$rf0200.movel(this.tstcirtv.get().w$rf02);
						this.formatTwo.w$ri0200.movel(this.tstcirtv.get().w$ri02);
						this.formatTwo.w$rb0300.movel(this.tstcirtv.get().w$rb03);
						this.formatTwo.w$rf0300.movel(this.tstcirtv.get().w$rf03);
						this.formatTwo.w$ri0300.movel(this.tstcirtv.get().w$ri03);
						this.formatTwo.w$rb0400.movel(this.tstcirtv.get().w$rb04);
						this.formatTwo.w$rf0400.movel(this.tstcirtv.get().w$rf04);
						this.formatTwo.w$ri0400.movel(this.tstcirtv.get().w$ri04);
						this.formatTwo.w$rb0500.movel(this.tstcirtv.get().w$rb05);
						this.formatTwo.w$rf0500.movel(this.tstcirtv.get().w$rf05);
						this.formatTwo.w$ri0500.movel(this.tstcirtv.get().w$ri05);
						this.formatTwo.w$rb0600.movel(this.tstcirtv.get().w$rb06);
						this.formatTwo.w$rf0600.movel(this.tstcirtv.get().w$rf06);
						this.formatTwo.w$ri0600.movel(this.tstcirtv.get().w$ri06);
						this.formatTwo.w$rb0700.movel(this.tstcirtv.get().w$rb07);
						this.formatTwo.w$rf0700.movel(this.tstcirtv.get().w$rf07);
						this.formatTwo.w$ri0700.movel(this.tstcirtv.get().w$ri07);
						this.formatTwo.w$rb0800.movel(this.tstcirtv.get().w$rb08);
						this.formatTwo.w$rf0800.movel(this.tstcirtv.get().w$rf08);
						this.formatTwo.w$ri0800.movel(this.tstcirtv.get().w$ri08);
						this.formatTwo.w$rb0900.movel(this.tstcirtv.get().w$rb09);
						this.formatTwo.w$rf0900.movel(this.tstcirtv.get().w$rf09);
						this.formatTwo.w$ri0900.movel(this.tstcirtv.get().w$ri09);
						this.formatTwo.w$rb1000.movel(this.tstcirtv.get().w$rb10);
						this.formatTwo.w$rf1000.movel(this.tstcirtv.get().w$rf10);
						this.formatTwo.w$ri1000.movel(this.tstcirtv.get().w$ri10);
						this.formatTwo.w$mesv00.movel(this.formatOne.w$mesv);
						this.uiaModule.£uiads.£uiad1.movel(this.formatTwo, true);
						this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
						this.uiaModule.£uia();
						this.formatTwo.movel(this.uiaModule.£uiads.£uiad1, true);
						this.bModule.b£1$ds.£rasdi.movel(this.formatTwo.£rasdi01);
						this.tstcirtv.get().w$rb01.movel(this.formatTwo.w$rb0100);
						this.tstcirtv.get().w$rf01.movel(this.formatTwo.w$rf0100);
						this.tstcirtv.get().w$ri01.movel(this.formatTwo.w$ri0100);
						this.tstcirtv.get().w$rb02.movel(this.formatTwo.w$rb0200);
						this.tstcirtv.get().w$rf02.movel(this.formatTwo.w$rf0200);
						this.tstcirtv.get().w$ri02.movel(this.formatTwo.w$ri0200);
						this.tstcirtv.get().w$rb03.movel(this.formatTwo.w$rb0300);
						this.tstcirtv.get().w$rf03.movel(this.formatTwo.w$rf0300);
						this.tstcirtv.get().w$ri03.movel(this.formatTwo.w$ri0300);
						this.tstcirtv.get().w$rb04.movel(this.formatTwo.w$rb0400);
						this.tstcirtv.get().w$rf04.movel(this.formatTwo.w$rf0400);
						this.tstcirtv.get().w$ri04.movel(this.formatTwo.w$ri0400);
						this.tstcirtv.get().w$rb05.movel(this.formatTwo.w$rb0500);
						this.tstcirtv.get().w$rf05.movel(this.formatTwo.w$rf0500);
						this.tstcirtv.get().w$ri05.movel(this.formatTwo.w$ri0500);
						this.tstcirtv.get().w$rb06.movel(this.formatTwo.w$rb0600);
						this.tstcirtv.get().w$rf06.movel(this.formatTwo.w$rf0600);
						this.tstcirtv.get().w$ri06.movel(this.formatTwo.w$ri0600);
						this.tstcirtv.get().w$rb07.movel(this.formatTwo.w$rb0700);
						this.tstcirtv.get().w$rf07.movel(this.formatTwo.w$rf0700);
						this.tstcirtv.get().w$ri07.movel(this.formatTwo.w$ri0700);
						this.tstcirtv.get().w$rb08.movel(this.formatTwo.w$rb0800);
						this.tstcirtv.get().w$rf08.movel(this.formatTwo.w$rf0800);
						this.tstcirtv.get().w$ri08.movel(this.formatTwo.w$ri0800);
						this.tstcirtv.get().w$rb09.movel(this.formatTwo.w$rb0900);
						this.tstcirtv.get().w$rf09.movel(this.formatTwo.w$rf0900);
						this.tstcirtv.get().w$ri09.movel(this.formatTwo.w$ri0900);
						this.tstcirtv.get().w$rb10.movel(this.formatTwo.w$rb1000);
						this.tstcirtv.get().w$rf10.movel(this.formatTwo.w$rf1000);
						this.tstcirtv.get().w$ri10.movel(this.formatTwo.w$ri1000);
						this.formatOne.w$mesv.movel(this.formatTwo.w$mesv00);
					}

					// Stores the edited values back into the working arrays, whichever way the
					// screen was shown.
					this.crb.get(1).movel(this.tstcirtv.get().w$rb01);
					this.crb.get(2).movel(this.tstcirtv.get().w$rb02);
					this.crb.get(3).movel(this.tstcirtv.get().w$rb03);
					this.crb.get(4).movel(this.tstcirtv.get().w$rb04);
					this.crb.get(5).movel(this.tstcirtv.get().w$rb05);
					this.crb.get(6).movel(this.tstcirtv.get().w$rb06);
					this.crb.get(7).movel(this.tstcirtv.get().w$rb07);
					this.crb.get(8).movel(this.tstcirtv.get().w$rb08);
					this.crb.get(9).movel(this.tstcirtv.get().w$rb09);
					this.crb.get(10).movel(this.tstcirtv.get().w$rb10);
					this.crf.get(1).movel(this.tstcirtv.get().w$rf01);
					this.crf.get(2).movel(this.tstcirtv.get().w$rf02);
					this.crf.get(3).movel(this.tstcirtv.get().w$rf03);
					this.crf.get(4).movel(this.tstcirtv.get().w$rf04);
					this.crf.get(5).movel(this.tstcirtv.get().w$rf05);
					this.crf.get(6).movel(this.tstcirtv.get().w$rf06);
					this.crf.get(7).movel(this.tstcirtv.get().w$rf07);
					this.crf.get(8).movel(this.tstcirtv.get().w$rf08);
					this.crf.get(9).movel(this.tstcirtv.get().w$rf09);
					this.crf.get(10).movel(this.tstcirtv.get().w$rf10);
					this.cri.get(1).movel(this.tstcirtv.get().w$ri01);
					this.cri.get(2).movel(this.tstcirtv.get().w$ri02);
					this.cri.get(3).movel(this.tstcirtv.get().w$ri03);
					this.cri.get(4).movel(this.tstcirtv.get().w$ri04);
					this.cri.get(5).movel(this.tstcirtv.get().w$ri05);
					this.cri.get(6).movel(this.tstcirtv.get().w$ri06);
					this.cri.get(7).movel(this.tstcirtv.get().w$ri07);
					this.cri.get(8).movel(this.tstcirtv.get().w$ri08);
					this.cri.get(9).movel(this.tstcirtv.get().w$ri09);
					this.cri.get(10).movel(this.tstcirtv.get().w$ri10);
					// Clearing w$dets keeps FMT2 from reopening on the next pass. Turning
					// indicator 10 on makes the loop below skip elb1 at every count in this pass,
					// so edited values are only run on a later pass.
					this.formatOne.w$dets.movel(Specials.BLANKS);
					this.programSupport.qIN.get(10).eval(Specials.ON);
				}
				// £tim brackets the elaboration loop, and both calls are skipped when timne is 1.
				this.£tim();
				// Counts from 1 to w$nues, for example 1, 2 and 3 when w$nues is 3. At each count
				// indicators 60 and 10 are checked again before elb1 is called.
				this.muTstcirt1.eval(1);
				while (this.programSupport.qRunnable() && this.muTstcirt1.le(this.tstcirtv.get().w$nues)) {
					if (this.programSupport.qIN.get(60).eq(Specials.OFF) && this.programSupport.qIN.get(10).eq(Specials.OFF))
						this.elb1();
					this.muTstcirt1.plus(1);
				}
				this.£tim();
			}
			// Redisplays FMT1 at the end of every pass, with the same copy-in and copy-out as
			// before the loop when going through uiaModule.
			if (this.muModule.£inzds.£inzjt.ne("L")) {
				this.tstcirtv.get().fmt1.show();
			} else {
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("R", true);
				this.formatOne.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.formatOne.w$funz00.movel(this.mdvTo.w$funz);
				this.formatOne.w$meto00.movel(this.mdvTo.w$meto);
				this.formatOne.w$ciit00.movel(this.mdvTo.w$ciit);
				this.formatOne.w$ciia00.movel(this.mdvTo.w$ciia);
				this.formatOne.w$cicg00.movel(this.mdvTo.w$cicg);
				this.formatOne.w$ciup00.movel(this.mdvTo.w$ciup);
				this.formatOne.w$ciiz00.movel(this.mdvTo.w$ciiz);
				this.formatOne.w$ciiq00.movel(this.mdvTo.w$ciiq);
				this.formatOne.w$ciis00.movel(this.mdvTo.w$ciis);
				this.formatOne.w$ciio00.movel(this.mdvTo.w$ciio);
				this.formatOne.w$cinc00.movel(this.mdvTo.w$cinc);
				this.formatOne.w$cibj00.movel(this.mdvTo.w$cibj);
				this.formatOne.w$nues00.movel(this.tstcirtv.get().w$nues);
				this.uiaModule.£uiads.£uiad1.movel(this.formatOne, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				this.formatOne.movel(this.uiaModule.£uiads.£uiad1, true);
				this.bModule.b£1$ds.£rasdi.movel(this.formatOne.£rasdi00);
				this.mdvTo.w$funz.movel(this.formatOne.w$funz00);
				this.mdvTo.w$meto.movel(this.formatOne.w$meto00);
				this.mdvTo.w$ciit.movel(this.formatOne.w$ciit00);
				this.mdvTo.w$ciia.movel(this.formatOne.w$ciia00);
				this.mdvTo.w$cicg.movel(this.formatOne.w$cicg00);
				this.mdvTo.w$ciup.movel(this.formatOne.w$ciup00);
				this.mdvTo.w$ciiz.movel(this.formatOne.w$ciiz00);
				this.mdvTo.w$ciiq.movel(this.formatOne.w$ciiq00);
				this.mdvTo.w$ciis.movel(this.formatOne.w$ciis00);
				this.mdvTo.w$ciio.movel(this.formatOne.w$ciio00);
				this.mdvTo.w$cinc.movel(this.formatOne.w$cinc00);
				this.mdvTo.w$cibj.movel(this.formatOne.w$cibj00);
				this.tstcirtv.get().w$nues.movel(this.formatOne.w$nues00);
			}
		}
		
		// Saves the working arrays into wrb/wrf/wri before the closing mdv call.
		this.wrb.eval(this.crb);
		this.wrf.eval(this.crf);
		this.wri.eval(this.cri);
		this.£uimdv();
		// Sets last-record. Then, in uia mode and unless £uiano is "1", a final request with type
		// L is sent.
		this.programSupport.qINLR.eval(Specials.ON);
		if (this.programSupport.qINLR.eq(Specials.ON) && this.muModule.£inzds.£inzjt.eq("L") && this.uiaModule.£uiano.ne("1")) {
			if (this.programSupport.qINLR.eq(Specials.ON)) 
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			if (this.programSupport.qINLR.eq(Specials.ON)) 
				this.uiaModule.£uia();
			this.programSupport.qINLR.eq(Specials.ON);
		}
		
	}

	/**
	 * Calls the mdv module routine; _main calls this once at start and once at the end.
	 */
	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
	}

	// Resets indicators 60-79
	public void £ofv() {
		// qAll("0") fills the 20-character buffer with zeros, and movea spreads one character per
		// indicator, so each of them ends off.
		this.indicatorBuffer.move(this.programSupport.qAll("0"));
		this.programSupport.qIN.movea(60, this.indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on. When ££b£2j is "1", the call gets indicator 35 as its
	 * third argument. Otherwise 35 is turned off first, even when qINKB is off, and the call is
	 * made without it.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS))
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				// navrc is blanked before each call so no earlier result code is sent.
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (this.displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Runs B£ICIRT once with the full parameter list and the cir module's in and out structures,
	 * then mirrors cir36 and cir35 into indicators 36 and 35. The ££b£2j switch decides whether
	 * indicator 37 is handed to the call, as in £nav and £tim.
	 */
	public void £cirt() {
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			programSupport.qCall("B£ICIRT",
							new QData[] { cirfu, cirme, cirsp, criAll, crbAll, crfAll, cirik, cirnc, cirbj, cirit,
										  ciria, circg, cirup, ciriz, ciriq, ciriv, ciris, cirio, ciri1, ciri2,
										  crzAll, cirf1, cirt1, cirp1, cirk1, cirv1, crpAll, cirnr, cirtc, circo,
										  circs, cirse, cirri, cirst, cirto, circi, circf, cirde, cirga, cirac,
										  circc, cirsc, cirsz, cirs1, cirs2, cirut, cirft, cirf2, cirf3, 
										  cirf4, cirf5, cirna, cirdi, cirdf, cirdc, cirdu, cirua, cirfd, cirfc, 
										  cirfp, cir35, cir36, cirms, cirfi, cirHandler.£cirdsi, 
										  cirHandler.£cirdso},
							programSupport.qIN.get(37));
			programSupport.qIN.get(36).eval(cir36);
			programSupport.qIN.get(35).eval(cir35);
		} else {
			// Indicator 37 is forced off before the call in this branch, so the B£GGP0 follow-up
			// below depends on the first branch.
			programSupport.qIN.get(37).eval(Specials.OFF);
			programSupport.qCall("B£ICIRT",
							new QData[] { cirfu, cirme, cirsp, criAll, crbAll, crfAll, cirik, cirnc, cirbj, cirit,
										  ciria, circg, cirup, ciriz, ciriq, ciriv, ciris, cirio, ciri1, ciri2,
										  crzAll, cirf1, cirt1, cirp1, cirk1, cirv1, crpAll, cirnr, cirtc, circo,
										  circs, cirse, cirri, cirst, cirto, circi, circf, cirde, cirga, cirac,
										  circc, cirsc, cirsz, cirs1, cirs2, cirut, cirft, cirf2, cirf3, 
										  cirf4, cirf5, cirna, cirdi, cirdf, cirdc, cirdu, cirua, cirfd, cirfc, 
										  cirfp, cir35, cir36, cirms, cirfi, cirHandler.£cirdsi, cirHandler.£cirdso});
			programSupport.qIN.get(36).eval(cir36);
			programSupport.qIN.get(35).eval(cir35);
		}
		// The loop body runs at most once: muCirt1 starts at 1, passes 1 ≤ 1, becomes 2 and fails
		// the test. It calls B£GGP0 with B£ICIRD and then sets indicator 35, which makes elb1 stop
		// after this run.
		if (programSupport.qIN.get(37).eq(Specials.ON)) {
			this.muCirt1.eval(1);
			while (programSupport.qRunnable() && this.muCirt1.le(1)) {
				this.ggpnp.eval("B£ICIRD");
				this.ggptp.eval(Specials.BLANKS);
				this.ggppa.eval(Specials.BLANKS);
				this.programSupport.qCall("B£GGP0  ", new QData[] { ggpnp, ggptp, ggppa });
				programSupport.qIN.get(35).eval(Specials.ON);
				this.muCirt1.plus(1);
			}
		}
	}

	/**
	 * Calls B£TIM0 with timne unless timne is 1. For example, w$nues 1 gives no call, and w$nues 4
	 * gives one call before and one after the elb1 loop. The nested if has no braces, so both
	 * branches belong to the timne check.
	 */
	public void £tim() {
		if (this.timne.ne(1))
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				// Same indicator-37 switch as in £cirt: 37 is passed only when ££b£2j is "1".
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
	}

	/**
	 * Decides what the last key means before each pass. A handled function key (F02, F22, F05, F04
	 * or F16) leaves indicator 10 on and jumps to G9CTF1. Any other key turns 10 off, issues dmsc1
	 * and, unless it is F10, runs con1. At the label, indicator 60 being on pulls a message from
	 * the dms module into w$mesv.
	 */
	public void ctf1() {
		// A zero count becomes 1, so the elb1 loop and timne still get one run.
		if (tstcirtv.get().w$nues.eq(0))
			tstcirtv.get().w$nues.eval(1);
		
		// Clears indicators 60-79 left from the previous pass, then sets 10 on; only the default
		// branch below turns it off.
		this.£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);
		
		// Function keys handled here skip straight to the G9CTF1 label
		if (this.dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
			this.£nav();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
			this.dmsModule.£dmsc3();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f05.byteValue())) {
			// Each F05 press flips indicator 42.
			if (this.programSupport.qIN.get(42).ne(Specials.ON))
				this.programSupport.qIN.get(42).eval(Specials.ON);
			else
				this.programSupport.qIN.get(42).eval(Specials.OFF);
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
			// F04 runs the checks but still jumps, so indicator 10 stays on and no elaboration
			// follows in this pass.
			this.con1();
			this.programSupport.qJump(TAG.G9CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f16.byteValue())) {
			// Asks the vedsr module about £CIRT. A return code of "1" loads message BAS0105
			// through dmsc2 and sets indicator 60 so the message is shown.
			this.vedsrModule.£vedsm.movel("£CIRT");
			this.vedsrModule.£vedsr();
			if (this.vedsrModule.£vedrc.eq("1")) {
				this.dmsModule.£dmsme.movel("BAS0105");
				this.dmsModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
			}
			this.programSupport.qJump(TAG.G9CTF1);
		} else
			this.programSupport.qIN.get(10).eval(Specials.OFF);
		
		// Default path: dmsc1 runs first, then con1 checks function and method unless F10 was
		// pressed.
		this.dmsModule.£dmsc1();
		if (this.dssf01.£key.ne(this.keyModule.£f10.byteValue()))
			this.con1();
		this.programSupport.qLabel(TAG.G9CTF1);
		if (this.programSupport.qIN.get(60).eq(Specials.ON))
			this.dmsModule.£dmsc4();
		
		if (this.programSupport.qIN.get(60).eq(Specials.ON))
			this.formatOne.w$mesv.movel(this.dmsModule.£dms1m);
	}

	/**
	 * Checks function and method through the fem module. 61 and 62 are handed in as £fem1 and
	 * £fem2, and those indicators are read right after the call; either one being on raises 60.
	 * The returned codes go back to mdvTo, and their descriptions go to formatOne and to g11's
	 * £11int.
	 */
	public void con1() {
		this.femModule.£fem$f.movel(this.mdvTo.w$funz);
		this.femModule.£fem$m.movel(this.mdvTo.w$meto);
		this.femModule.£fem1.eval(61);
		this.femModule.£fem2.eval(62);
		this.femModule.£fem();

		// Indicator 36 comes from the last B£ICIRT run in £cirt. When it is on it also sets 10,
		// which blocks editing and elaboration in _main for this pass.
		if (this.programSupport.qIN.get(36).eq(Specials.ON))
			this.programSupport.qIN.get(10).eval(Specials.ON);
		
		this.mdvTo.w$funz.movel(this.femModule.£fem$f);
		this.mdvTo.w$meto.movel(this.femModule.£fem$m);
		this.formatOne.w£funz.movel(this.femModule.£fem£f);
		this.formatOne.w£meto.movel(this.femModule.£fem£m);
		
		if (this.programSupport.qIN.get(61).eq(Specials.ON) || this.programSupport.qIN.get(62).eq(Specials.ON))
			this.programSupport.qIN.get(60).eval(Specials.ON);
		
		this.g11Module.£11int.movel(this.formatOne.w£funz, true);
	}

	/**
	 * Prepares the B£ICIRT inputs from mdvTo and formatOne and copies the ten working rows into
	 * the start of the 120-element arrays, then calls £cirt and risul repeatedly. The loop has no
	 * count limit: it ends when indicator 35 is on after a call, when funModule £funcm equals F12
	 * after risul, or when the runtime stops.
	 */
	public void elb1() {
		this.cirfu.movel(this.mdvTo.w$funz);
		this.cirme.movel(this.mdvTo.w$meto);
		// w$cisp is read once here. risul writes cirsp back to it after each run, and it is
		// cleared when the loop ends.
		this.cirsp.movel(this.formatOne.w$cisp);
		this.cirit.movel(this.mdvTo.w$ciit);
		this.ciria.movel(this.mdvTo.w$ciia);
		this.circg.movel(this.mdvTo.w$cicg);
		this.cirup.movel(this.mdvTo.w$ciup);
		this.ciriz.movel(this.mdvTo.w$ciiz);
		this.ciriq.movel(this.mdvTo.w$ciiq);
		this.ciris.movel(this.mdvTo.w$ciis);
		this.cirio.movel(this.mdvTo.w$ciio);
		this.ciri1.movel(this.formatOne.w$cii1);
		this.cirnc.movel(this.mdvTo.w$cinc);
		this.cirbj.movel(this.mdvTo.w$cibj);
		this.cirik.movel(this.formatOne.w$coca);
		// movea copies the 10 working elements into the 120-element parameter arrays, starting at
		// element 1.
		this.crbAll.movea(this.crb);
		this.crfAll.movea(this.crf);
		this.criAll.movea(this.cri);
		this.muTstcirt2.eval(1);
		
		while (this.programSupport.qRunnable()) {
			this.£cirt();
			
			// With 35 on, the last result is still shown through risul before the loop ends.
			if (this.programSupport.qIN.get(35).eq(Specials.ON)) {
				this.risul();
				this.formatOne.w$cisp.clear();
				break;
			}
			
			this.risul();
			
			// £funcm is compared with the F12 key value after the g11 call, so an F12 reported by
			// the fun module ends the runs.
			if (this.funModule.£funcm.eq(this.keyModule.£f12.byteValue())) {
				this.formatOne.w$cisp.clear();
				break;
			}
			
			this.muTstcirt2.plus(1);
		}
	}

	/**
	 * Builds one g11 request from the last B£ICIRT output. It sets function GES and method VIS on
	 * funModule, clears g11's e, a and d areas, and loads atr as the attribute list, with sca/scn
	 * carrying the values in atr row order. After £g11, the flags, message and cirfi are copied to
	 * formatOne.
	 */
	public void risul() {
		this.funModule.£funfu.movel("GES");
		this.funModule.£funme.movel("VIS");
		this.g11Module.£11e.clear();
		this.g11Module.£11a.clear();
		this.g11Module.£11d.clear();
		this.g11Module.£11a.movel(this.atr, true);
		// Elements 1-10 take crzAll 1-10 and elements 26-35 take crpAll 1-10, matching the NR rows
		// of atr.
		this.scn.get(1).eval(this.crzAll.get(1), true);
		this.scn.get(2).eval(this.crzAll.get(2), true);
		this.scn.get(3).eval(this.crzAll.get(3), true);
		this.scn.get(4).eval(this.crzAll.get(4), true);
		this.scn.get(5).eval(this.crzAll.get(5), true);
		this.scn.get(6).eval(this.crzAll.get(6), true);
		this.scn.get(7).eval(this.crzAll.get(7), true);
		this.scn.get(8).eval(this.crzAll.get(8), true);
		this.scn.get(9).eval(this.crzAll.get(9), true);
		this.scn.get(10).eval(this.crzAll.get(10), true);
		// Element 11 holds indicator 35 as a character, matching the *IN35 row of atr.
		this.sca.get(11).movel(this.programSupport.qIN.get(35));
		this.sca.get(12).movel(this.cirms);
		this.sca.get(13).movel(this.cirf1);
		this.sca.get(14).movel(this.cirt1);
		this.sca.get(15).movel(this.cirp1);
		this.sca.get(16).movel(this.cirk1);
		this.sca.get(17).movel(this.circs);
		this.sca.get(18).movel(this.cirse);
		this.sca.get(19).movel(this.cirri);
		this.sca.get(20).movel(this.cirst);
		this.sca.get(21).movel(this.cirto);
		this.sca.get(22).movel(this.circi);
		this.sca.get(23).movel(this.circf);
		this.sca.get(24).movel(this.cirut);
		this.sca.get(25).movel(this.cirv1);
		this.scn.get(26).eval(this.crpAll.get(1), true);
		this.scn.get(27).eval(this.crpAll.get(2), true);
		this.scn.get(28).eval(this.crpAll.get(3), true);
		this.scn.get(29).eval(this.crpAll.get(4), true);
		this.scn.get(30).eval(this.crpAll.get(5), true);
		this.scn.get(31).eval(this.crpAll.get(6), true);
		this.scn.get(32).eval(this.crpAll.get(7), true);
		this.scn.get(33).eval(this.crpAll.get(8), true);
		this.scn.get(34).eval(this.crpAll.get(9), true);
		this.scn.get(35).eval(this.crpAll.get(10), true);
		this.formatOne.w$cisp.movel(this.cirsp);
		// £11m gets the character list and £11n the numeric list just before £g11 runs.
		this.g11Module.£11m.movel(this.sca);
		this.g11Module.£11n.eval(this.scn);
		this.g11Module.£g11();
		this.formatOne.w$ci35.movel(this.cir35);
		this.formatOne.w$ci36.movel(this.cir36);
		this.formatOne.w$cims.movel(this.cirms);
		this.formatOne.w$cifi.movel(this.cirfi);
	}

	/**
	 * Sets the uia module up for display file TSTCIRTV and opens the display only for job type
	 * "I". It loads stored tables through £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("TSTCIRTV", true);
		this.uiaModule.£uiads.£uialv.eval("00561519112016");

		if (this.muModule.£inzds.£inzjt.eq("I")) {
			this.tstcirtv.open();
		}
		
		if (this.bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
	}


	/**
	 * Makes two archive bridge requests with function TRA, object type OJ*PGM, this program's name
	 * and ££b£2i: first for £FEM/£FE0 with the fem module's £fe0 array, then for £G11_A/ATR with
	 * atr. Each request puts the array in £a£bio, calls £a£b and copies £a£bio back into the
	 * array, so the bridge can replace its contents.
	 */
	public void £iniztr() {
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		// The element count comes from the array itself through qElem, so resizing £fe0 needs no
		// change here.
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.femModule.£fe0));
		
		this.archiveBridge.£a£b();
		
		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);
		// Every input field is set again because both requests share the same £a£bdsi structure; a
		// field left unset would keep the first request's value.
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.atr);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(this.programSupport.qElem(this.atr));
	
		this.archiveBridge.£a£b();
		
		this.atr.eval(this.archiveBridge.£a£bio);
		
	}

	/**
	 * Only the key byte is named; the bytes before position 369 have no field.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	/**
	 * Fields whose names end in 00 are filled from mdvTo or the display before each uia exchange
	 * and copied back after it. The rest also serve as working fields for ctf1, con1, elb1 and
	 * risul.
	 */
	public static class FormatOneBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 30)
		public QCharacter w£meto;

		@DataDef(length = 1)
		public QCharacter w$cisp;

		@DataDef(length = 3)
		public QCharacter w$ciit00;

		@DataDef(length = 15)
		public QCharacter w$ciia00;

		@DataDef(length = 20)
		public QCharacter w$cicg00;

		@DataDef(length = 2)
		public QCharacter w$ciup00;

		@DataDef(length = 3)
		public QCharacter w$ciiz00;

		@DataDef(length = 6)
		public QCharacter w$ciiq00;

		@DataDef(length = 2)
		public QCharacter w$ciis00;

		@DataDef(length = 3)
		public QCharacter w$ciio00;

		@DataDef(length = 15)
		public QCharacter w$cii1;

		@DataDef(length = 15)
		public QCharacter w$cii2;

		@DataDef(length = 5)
		public QCharacter w$cinc00;

		@DataDef(length = 10)
		public QCharacter w$cibj00;

		@DataDef(length = 2)
		public QCharacter w$coca;

		@DataDef(length = 1)
		public QCharacter w$dets;

		@DataDef(length = 1)
		public QCharacter w$ci35;

		@DataDef(length = 1)
		public QCharacter w$ci36;

		@DataDef(length = 10)
		public QCharacter w$cifi;

		@DataDef(length = 7)
		public QCharacter w$cims;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * This field at position 2499 makes the buffer at least 2499 bytes long, whatever the
		 * fields above take.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fields run row by row (rb, rf, ri for row 01, then 02, up to 10), followed by the message;
	 * _main pairs each one with the display field of the same row.
	 */
	public static class FormatTwoBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(precision = 8)
		public QDecimal w$rb0100;

		@DataDef(precision = 8)
		public QDecimal w$rf0100;

		@DataDef(precision = 16, scale = 6)
		public QDecimal w$ri0100;

		@DataDef(precision = 8)
		public QDecimal w$rb0200;

		@DataDef(precision = 8)
		public QDecimal w$rf0200;

		@DataDef(precision = 16, scale = 6)
		public QDecimal w$ri0200;

		@DataDef(precision = 8)
		public QDecimal w$rb0300;

		@DataDef(precision = 8)
		public QDecimal w$rf0300;

		@DataDef(precision = 16, scale = 6)
		public QDecimal w$ri0300;

		@DataDef(precision = 8)
		public QDecimal w$rb0400;

		@DataDef(precision = 8)
		public QDecimal w$rf0400;

		@DataDef(precision = 16, scale = 6)
		public QDecimal w$ri0400;

		@DataDef(precision = 8)
		public QDecimal w$rb0500;

		@DataDef(precision = 8)
		public QDecimal w$rf0500;

		@DataDef(precision = 16, scale = 6)
		public QDecimal w$ri0500;

		@DataDef(precision = 8)
		public QDecimal w$rb0600;

		@DataDef(precision = 8)
		public QDecimal w$rf0600;

		@DataDef(precision = 16, scale = 6)
		public QDecimal w$ri0600;

		@DataDef(precision = 8)
		public QDecimal w$rb0700;

		@DataDef(precision = 8)
		public QDecimal w$rf0700;

		@DataDef(precision = 16, scale = 6)
		public QDecimal w$ri0700;

		@DataDef(precision = 8)
		public QDecimal w$rb0800;

		@DataDef(precision = 8)
		public QDecimal w$rf0800;

		@DataDef(precision = 16, scale = 6)
		public QDecimal w$ri0800;

		@DataDef(precision = 8)
		public QDecimal w$rb0900;

		@DataDef(precision = 8)
		public QDecimal w$rf0900;

		@DataDef(precision = 16, scale = 6)
		public QDecimal w$ri0900;

		@DataDef(precision = 8)
		public QDecimal w$rb1000;

		@DataDef(precision = 8)
		public QDecimal w$rf1000;

		@DataDef(precision = 16, scale = 6)
		public QDecimal w$ri1000;

		@DataDef(length = 76)
		public QCharacter w$mesv00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;

	}

	/**
	 * Positions are fixed, so reordering these fields changes nothing, but changing a position or
	 * length moves where the field reads in the 300-byte £mdvto area. Gaps such as bytes 40-54 and
	 * 75-93 belong to no named field.
	 */
	public static class MdvTo extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter w$ciit;

		@DataDef(length = 15)
		@Overlay(position = 25)
		public QCharacter w$ciia;

		@DataDef(length = 20)
		@Overlay(position = 55)
		public QCharacter w$cicg;

		@DataDef(length = 2)
		@Overlay(position = 94)
		public QCharacter w$ciup;

		@DataDef(length = 3)
		@Overlay(position = 96)
		public QCharacter w$ciiz;

		@DataDef(length = 6)
		@Overlay(position = 99)
		public QCharacter w$ciiq;

		@DataDef(length = 2)
		@Overlay(position = 105)
		public QCharacter w$ciis;

		@DataDef(length = 3)
		@Overlay(position = 107)
		public QCharacter w$ciio;

		@DataDef(length = 5)
		@Overlay(position = 123)
		public QCharacter w$cinc;

		@DataDef(length = 10)
		@Overlay(position = 128)
		public QCharacter w$cibj;

	}
	
	public static class MdvT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	
	public static class MdvT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	
}
