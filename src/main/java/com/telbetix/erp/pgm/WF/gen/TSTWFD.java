/*
 * Runs £WFD a chosen number of times with a function, a method and a parameter string, stamping
 * the time before and after the calls, and shows the results on screen. _main shows format FMT1,
 * either directly or through £Uia when the job type is "L", then calls ctf1 to handle function
 * keys and check the input, and calls elb1 only when indicators 60 and 10 are both off. ctf1
 * depends on £ofv clearing indicators 60 to 79 first, keeps indicator 10 on for any path that
 * should only redisplay, and uses scefun for function checks and con1 for prompt and detail
 * requests. The methods share state through programParams, the £ufmt1 screen buffer and the
 * indicator array qRPJ.qIN, not through parameters or return values.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTWFD0V;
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
import com.telbetix.erp.module.WF.gen.ua3WFD;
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

/**
 * Methods pass data to each other only through the fields and injected modules below.
 */
@Program(name = "TSTWFD")
public class TSTWFD extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Opened by £inizi only when the job type is "I"; its information data structure is dssf01,
	 * whose £key holds the last function key read.
	 */
	@FileDef(userOpen = true, info = "dssf01") // Workstation file
	protected QDisplay<TSTWFD0V> tstwfd0v;

	/**
	 * Passed as the object code to each £a£b request in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTWFD    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;
	/**
	 * 200 entries of 70 characters, filled from wfdd1 in con1 before the £G30 call and run through
	 * £a£b in £iniztr.
	 */
	@DataDef(dimension = 200, length = 70)
	private QArray<QCharacter> £30a;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Byte 369 of the display information data structure; every function-key test in _main and
		 * ctf1 compares this one character with the £Key constants.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * WFCTF1 is the label near the end of ctf1, and WFMAIN is the label after the main loop.
	 */
	public enum TAG {
		WFCTF1, WFMAIN
	}

	// Main section

	@Main
	public void _main() {

		            // Fasamento iniziale
		            £uimdv();

		            // Seeds the screen copy of the parameter string from the incoming parameters
		            // before the first ctf1.
		            £ufmt1.w£dsin.movel(programParams.çwfddi, true);

		            // One key-handling pass runs before anything is shown, using whatever key
		            // value dssf01 holds at start.
		            ctf1();
		            mainLoopCount.eval(1);

		            // Each pass displays, reacts to keys and may run elb1; it ends on F3 or F12 or
		            // when qRunnable turns false.
		            while (qRPJ.qRunnable()) {

		                // Any job type other than "L" reads the format straight from the display
		                // file, while type "L" routes the same exchange through £Uia.
		                if (£Mub.£inzds.£inzjt.ne("L"))
		                   tstwfd0v.get().fmt1.show();
		                else  {

		                   // Passaggio di parametro 
		                   £Uia.£uiads.£uiaks.eval("                    ");
		                   // The blank key field, format name and request type are set again on
		                   // every pass before the exchange.
		                   £Uia.£uiads.£uiaid.movel("FMT1", true);
		                   £Uia.£uiads.£uiatf.movel("R", true);
		                   // Fields ending in 00 carry the screen values into £ufmt1, which is
		                   // copied whole into £uiad1; after the EXFMT call the buffer is copied
		                   // back and each value returned to its source, so both display paths
		                   // update the same fields.
		                   £ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
		                   £ufmt1.w$funz00.movel(programParams.w$funz);
		                   £ufmt1.w$meto00.movel(programParams.w$meto);
		                   £ufmt1.w$nues00.movel(tstwfd0v.get().w$nues);
		                   £ufmt1.w$tiin00.movel(tstwfd0v.get().w$tiin);
		                   £ufmt1.w$tifi00.movel(tstwfd0v.get().w$tifi);
		                   £Uia.£uiads.£uiad1.movel(£ufmt1, true);
		                   £Uia.£uiads.£uiaop.movel("EXFMT", true);
		                   £Uia.£uia();
		                   £ufmt1.movel(£Uia.£uiads.£uiad1, true);
		                   £B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
		                   programParams.w$funz.movel(£ufmt1.w$funz00);
		                   programParams.w$meto.movel(£ufmt1.w$meto00);
		                   tstwfd0v.get().w$nues.movel(£ufmt1.w$nues00);
		                   tstwfd0v.get().w$tiin.movel(£ufmt1.w$tiin00);
		                   tstwfd0v.get().w$tifi.movel(£ufmt1.w$tifi00);
		                }

		                // F3 and F12 both leave the loop through WFMAIN, skipping ctf1 and elb1
		                // for that pass.
		                if (dssf01.£key.eq(£Key.£f03)) {
		                   qRPJ.qJump(TAG.WFMAIN);
		                   break;
		                }

		                if (dssf01.£key.eq(£Key.£f12)) {
		                   qRPJ.qJump(TAG.WFMAIN);
		                   break;
		                }

		                // elb1 runs only when ctf1 leaves 60 and 10 off. For example, Enter with a
		                // valid function and no request flags leaves 10 off, so the £WFD calls
		                // run, while F5 leaves 10 on and only redisplays.
		                ctf1();

		                if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF))                               
		                   elb1();

		                mainLoopCount.plus(1);

		                }

		            // Target of the F3 and F12 jumps.
		            qRPJ.qLabel(TAG.WFMAIN);

		            // Fine programma
		            £uimdv();

		            // With last record on, the cleanup below runs only for job type "L" and when
		            // £uiano is not "1", and sends request type "L" to £Uia.
		            qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		            // Pulizia finale 
		            if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
		               if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
		                  £Uia.£uiads.£uiatf.movel("L", true);
		               
		               if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
		                  £Uia.£uia();

		               qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		            }

	}
	// Life cycle methods

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3WFD £Wfd;
	@Inject
	private ua3VEDSR £Vedsr;
	@Inject
	private ua3FEM £Fem;
	@Inject
	private ua3G30 £G30;
	/**
	 * _main calls this once before the first display and once after the loop.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Fills in20 with twenty "0" characters and moves them as an array into the indicators from
	 * 60, so 60 through 79 all end off and flags from the previous pass do not carry over.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Handles F2 by calling B£NAV0, but only while qINKB is on.
	 */
	public void £nav() {
		
		// £navaz keeps its value between calls, so it is taken from £pdsnp only while it is still
		// blank.
		if (£navaz.eq(RPJProgramSupport.Specials.BLANKS))
		   £navaz.movel(£Mub.£mu_£pds_1.£pdsnp);

		// When ££b£2j is "1", indicator 35 goes to the call as a third argument; otherwise 35 is
		// forced off and the call gets only the two fields.
		if (£B£.b£2$ds.££b£2j.eq("1")) {

			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
		       
		       // £navrc is blanked before each call so no earlier value is passed along.
		       £navrc.eval(RPJProgramSupport.Specials.BLANKS);
		       qRPJ.qCall("B£NAV0", new QData[] {£navaz, £navrc}, qRPJ.qIN.get(35));
			}
		} else {

		    qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
		       
		       £navrc.eval(RPJProgramSupport.Specials.BLANKS);
		        qRPJ.qCall("B£NAV0", new QData[] {£navaz, £navrc});
			}
		}
	}

	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;

	/**
	 * Each key branch decides indicator 10: it stays on for F2, F22, F5 and F4, is set again for
	 * F16, and is turned off for any other key, Enter included.
	 */
	public void ctf1() {

		// Must run before the key checks, because the branches and scefun set indicators in the
		// range it clears.
		£ofv();

		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		if (dssf01.£key.eq(£Key.£f02))
		   £nav();
		else
		if (dssf01.£key.eq(£Key.£f22))
		   £Dms.£dmsc3();
		else
		if (dssf01.£key.eq(£Key.£f05)) {

		   // F5 inverte l'indicatore 42
		   if (qRPJ.qIN.get(42).ne(RPJProgramSupport.Specials.ON))                               
		      qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
		   else
		      qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		} else
		if (dssf01.£key.eq(£Key.£f04)) {

		   // F4: nessuna azione

		} else
		if (dssf01.£key.eq(£Key.£f16)) {

		   // For F16, £Vedsr is asked about "£WFD"; a return code of "1" issues message BAS0105
		   // and sets 60, which also keeps elb1 from running.
		   £Vedsr.£vedsm.movel("£WFD");
		   £Vedsr.£vedsr();

		   if (£Vedsr.£vedrc.eq("1")) {

		      £Dms.£dmsme.movel("BAS0105");
		      £Dms.£dmsc2();
		      qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

		   }
		   qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		   // The jump skips £dmsc1, scefun and con1, so F16 only reaches the message step at the
		   // end of this method.
		   qRPJ.qJump(TAG.WFCTF1);

		} else
		   qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		// £dmsc1 runs before scefun, which may issue messages through £dmsc2.
		£Dms.£dmsc1();
		scefun();

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))                                 // Forzato normal su errore funzione
		   qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		// F10 skips con1, so any prompt or detail flags stay set for a later pass.
		if (dssf01.£key.ne(£Key.£f10))
		   con1();

		qRPJ.qLabel(TAG.WFCTF1);

		// Both tests read indicator 60, so £dmsc4 runs and its £dms1m text reaches the screen
		// message field together.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
		   £Dms.£dmsc4();

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
		   £ufmt1.w$mesv.movel(£Dms.£dms1m);
		
		}

	}

	/**
	 * Serves three separate screen requests, each flagged by a one-character field that is cleared
	 * before it is served, so a request is handled at most once; each served request turns 10 on
	 * so elb1 does not run on that pass.
	 */
	public void con1() {

		if (£ufmt1.w$dsin.ne(RPJProgramSupport.Specials.BLANKS)) {

		   £ufmt1.w$dsin.clear();

		   // The £G30 prompt gets the first txt entry as title, wfdd1 as field layout, and the
		   // current parameter string as the value to edit.
		   £G30.£g30fu.movel("COS", true);
		   £G30.£g30me.movel("MODF", true);
		   £G30.£g30ti.movel(txt.get(1), true);

		   £30a.movel(wfdd1, true);
		   £G30.£g30co.movel(programParams.çwfddi, true);

		   £G30.£g30am.eval("TSTWFD");
		   £G30.£g30();

		   // Leaving the prompt with F3 or F12 discards its result; otherwise the edited string
		   // replaces both the parameter and its screen copy.
		   if (£G30.£g30cm.ne(£Key.£f03) && £G30.£g30cm.ne(£Key.£f12)) {

		      programParams.çwfddi.movel(£G30.£g30co, true);                                                    //       agg. campo

		      £ufmt1.w£dsin.movel(programParams.çwfddi, true);                                                //       agg. video
		   }

		   qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		if (£ufmt1.££deti.ne(RPJProgramSupport.Specials.BLANKS)) {

		    £ufmt1.££deti.clear();

		    // Only a non-blank ££impe goes to £Fun as key with type F2; a blank one just has its
		    // request flag cleared.
		    if (£ufmt1.££impe.ne(RPJProgramSupport.Specials.BLANKS)) {

		          £Fun.£funpg.eval("B£OAV2L");
		          £Fun.£funfu.eval("22");
		          £Fun.£fund1.£funt1.eval("F2");
		          £Fun.£fund1.£funp1.eval(RPJProgramSupport.Specials.BLANKS);

		          // Passaggio dei dati per impegno
		          £Fun.£fund1.£funk1.eval(£ufmt1.££impe);

		          £Fun.£fun02();

		          qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		       }

		}

		if (£ufmt1.££deto.ne(RPJProgramSupport.Specials.BLANKS)) {

		    £ufmt1.££deto.clear();

		    // Same call as for ££impe, but with type F1 and ££nord as the key.
		    if (£ufmt1.££nord.ne(RPJProgramSupport.Specials.BLANKS)) {

		          £Fun.£funpg.eval("B£OAV2L");
		          £Fun.£funfu.eval("22");
		          £Fun.£fund1.£funt1.eval("F1");
		          £Fun.£fund1.£funp1.eval(RPJProgramSupport.Specials.BLANKS);

		          // Passaggio dei dati per ordine
		          £Fun.£fund1.£funk1.eval(£ufmt1.££nord);

		          £Fun.£fun02();

		          qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		       }

		}
	}

	/**
	 * Passed with wforte and recnu to WFORTE0F_D in fpreord.
	 */
	@DataDef(length = 10)
	private QCharacter funzi;
	@DataDef(length = 10)
	private QCharacter metod;

	/**
	 * Only the first entry is read here, as the £G30 title in con1; £iniztr may replace the whole
	 * array through £a£b.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Parametri di ingresso" })
	private QArray<QCharacter> txt;
	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoopCount;
	/**
	 * Fourteen entries, each a code followed by text; WRI, DEL, ORD and SLA are also the codes
	 * scefun tests. Overlaid by name on £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = { "CLEAR     Inizializzaz.campi del record con pulizia iniziale",
	"WRI       Scrittura del record con il contenuto ricevuto",
	"UPD       Esegue l'aggiornamento del record",
	"DEL       Elimina il record",
	"ORD       Creazione impegni di un ordine",
	".NEW       Nuovo ordine",
	".INS       Nuovi impegni dopo aggiornamento script",
	"SLA       Creazione impegni slave di un impegno",
	"UTE       Fasatura utenti",
	"SCA       Scansione impegni attivi",
	".POSALL    Posizionamento per tutti gli impegni",
	".POSORD    Posizionamento per gli impegni di un ordine",
	".POSOGG    Posizionamento per gli impegni di un oggetto",
	".LET       Lettura" })
	@Overlay(name = "£fe0")	
	private QArray<QCharacter> femFunctions;

	/**
	 * Working copy of the screen fields: _main exchanges it with £Uia, con1 reads its request
	 * flags, and scefun and elb1 fill its result and description fields.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		
		/**
		 * Non-blank asks for a prompt on the parameter string; con1 clears it once served.
		 */
		@DataDef(length = 1)
		public QCharacter w$dsin;
		@DataDef(length = 35)
		public QCharacter w£dsin;
		
		@DataDef(length = 15)
		public QCharacter ££impe;
		@DataDef(length = 35)
		public QCharacter ££desc;
		/**
		 * ££deti here and ££deto below flag detail requests for ££impe and ££nord; con1 clears
		 * each one it handles.
		 */
		@DataDef(length = 1)
		public QCharacter ££deti;

		@DataDef(length = 15)
		public QCharacter ££nord;
		@DataDef(length = 35)
		public QCharacter ££deor;
		@DataDef(length = 1)
		public QCharacter ££deto;

		@DataDef(length = 7)
		public QCharacter w$wfms;
		@DataDef(length = 10)
		public QCharacter w$wffi;
		@DataDef(length = 2)
		public QCharacter w$wfcm;
		@DataDef(length = 1)
		public QCharacter w$fu35;
		@DataDef(length = 1)
		public QCharacter w$fu36;
		/**
		 * Run count, start time and end time, exchanged with the screen through £Uia.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(precision = 6)
		public QDecimal w$tiin00;
		@DataDef(precision = 6)
		public QDecimal w$tifi00;
		/**
		 * Message text filled after £dmsc4 runs, in ctf1 and elb1.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	
	}


	/**
	 * Eighteen entries that con1 copies into £30a for the £G30 prompt and that £iniztr may replace
	 * through £a£b.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Impegno         £WFDIM        F2                  00010", "Ordine          £WFDOR        F1                  00010", "Transizione     £WFDTR        **                  00010", "Liv.chiam.£WFA  £WFDLC        **                  00001", "Tipo scansione  £WFDTS        V 001003            00001", "Sotto-ordini    £WFDSO        V2SI/NO             00001", "Utente          £WFDUT        UP                  00010", "Tip.oggetto     £WFDT1        TA*CNTT             00002", "Par.oggetto     £WFDP1        OG&C8,1,2           00010", "Cod.oggetto     £WFDK1        &C8,1,2&C9,1,10     00015", "Utenti backup?  £WFDUB        V 004006            00015", "+", "               Tutti", "1              Solo eseguibili da £WFDUT", "2              Solo assegnabili da £WFDUT", "               Tutti", "1              Solo utenti principali", "2              Solo utenti backup" })
	private QArray<QCharacter> wfdd1;
	private DSSF01 dssf01;
	/**
	 * Record areas that elb1 reads after the £WFD calls; fpreord also passes wforte to WFORTE0F_D.
	 */
	private WFIMPE0F wfimpe;
	private WFORTE0F wforte;
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;
	/**
	 * Function and method codes of ten characters and a 200-character parameter string, read and
	 * rewritten by the main loop, scefun, con1 and elb1.
	 */
	public static class ProgramParamsDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 200)
		public QCharacter çwfddi;
	
	}

	/**
	 * Counts the £WFD calls in elb1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal wfdCallCount;

	/**
	 * Laid over the storage named £mdvto, so these fields share bytes with it.
	 */
	@Overlay(name = "£mdvto")	
	private ProgramParamsDataStruct programParams;

	@DataDef(precision = 9, packed = true)
	private QDecimal recnu;

	/**
	 * Sets indicator 36 when the function is blank or when scanning finds the first character of
	 * the function or the method in "?!/"; for example, function "?X" gives 36 on, which turns 10
	 * on so elb1 does not run.
	 */
	public void scefun() {

		if (programParams.w$funz.eq(RPJProgramSupport.Specials.BLANK))
		   qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		else
		   qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF))

		   qRPJ.qBox("?!/").qScan(programParams.w$funz.qSubst(1, 1), qRPJ.qIN.get(36));

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF))
		   qRPJ.qBox("?!/").qScan(programParams.w$meto.qSubst(1, 1), qRPJ.qIN.get(36));
          
         
         // Indicator 01 selects "S&P" for £femme before the £fem call.
         if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
            £Fem.£femme.movel("S&P", true);
         
         
         // £fem receives the function and method and may change them; the returned codes replace
         // the parameters, and its descriptions go to the screen.
         £Fem.£fem$f.movel(programParams.w$funz, true);
         
         
         £Fem.£fem$m.movel(programParams.w$meto, true);
         £Fem.£fem();
         
         
         programParams.w$funz.movel(£Fem.£fem$f, true);
         
         
         programParams.w$meto.movel(£Fem.£fem$m, true);
    	 
    	 £ufmt1.w£funz.movel(£Fem.£fem£f);
    	 
    	 
    	 £ufmt1.w£meto.movel(£Fem.£fem£m);

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			
		   
		   qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// When 61 or 62 is on after £fem, message BAS0001 is issued and 35 and 60 are set, so elb1
		// is skipped.
		if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
		   
		   £Dms.£dmsme.movel("BAS0001", true);
		   
		   £Dms.£dmsc2();
		   qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		   
		   qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}

		// Indicator 43 marks DEL, and 44 marks WRI, ORD and SLA; both are recomputed on every
		// pass.
		if (programParams.w$funz.eq("DEL"))
		   qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
		else
		   qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);

		if (programParams.w$funz.eq("WRI") || programParams.w$funz.eq("ORD") || programParams.w$funz.eq("SLA"))
		   qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
		else
		   qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);

	}

	/**
	 * Resets the record number to zero before passing it with funzi, metod and wforte to
	 * WFORTE0F_D.
	 */
	public void fpreord() {

	   // Lettura WFORTE0F_D
	   
	   recnu.eval(0);
	   
	   
	   qRPJ.qCall("WFORTE0F_D", new QData[] {funzi, metod, wforte, recnu});
	}


	/**
	 * Prepares £Uia for the TSTWFD0V format and opens the display only for job type "I"; £iniztr
	 * runs when ££b£2i is not blank.
	 */
	public void £inizi() {

		£Uia.£uia00();

		£Uia.£uiads.£uiafi.movel("TSTWFD0V", true);

		£Uia.£uiads.£uialv.eval("17493911082017");

		// Apertura files

		if (£Mub.£inzds.£inzjt.eq("I")) {
		   
		   tstwfd0v.open();
		}

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
		   £iniztr();

	}


	/**
	 * Sends four "TRA" requests to £a£b with the same object type, program code and ££b£2i, one
	 * each for £30a, £Fem.£fe0, txt and wfdd1; each block sets every input, copies the array into
	 * £a£bio with its element count, and copies the result back over the array.
	 */
	public void £iniztr() {

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£G30");
		£A£b.£a£bdsi.£a£bi_d1.eval("£30A");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£30a);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£30a));
		£A£b.£a£b();
		£30a.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		£A£b.£a£bdsi.£a£bi_d1.eval("WFDD1");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(wfdd1);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(wfdd1));
		£A£b.£a£b();
		wfdd1.eval(£A£b.£a£bio);
	}

	/**
	 * Runs £WFD w$nues times between two time stamps, then moves the results to the screen and to
	 * the parameters.
	 */
	public void elb1() {

        // A zero count becomes 1, so at least one call runs; a count of 3 makes calls with counter
        // values 1, 2 and 3 and stops at 4.
        if (tstwfd0v.get().w$nues.eq(0))
           tstwfd0v.get().w$nues.eval(1);

        tstwfd0v.get().w$tiin.time();

        // Chiamata ripetuta di £WFD per il numero di esecuzioni richiesto
	    wfdCallCount.eval(1);

        while (qRPJ.qRunnable() && wfdCallCount.le(tstwfd0v.get().w$nues)) {
           
           
           // Inputs are copied from programParams before every call, so each call starts from the
           // same function, method and string, whatever £wfd left in its own fields.
           £Wfd.£wfdfu.movel(programParams.w$funz, true);
           
           
           £Wfd.£wfdme.movel(programParams.w$meto, true);
           
           
           £Wfd.£wfddi.movel(programParams.çwfddi, true);
           £Wfd.£wfd();
           
           
           wfdCallCount.plus(1);
        }

        // The end stamp is taken after the last call, so the two stamps bracket all the calls.
        tstwfd0v.get().w$tifi.time();
        
        
        // These record fields are not filled in this method; they show whatever they hold after
        // the calls.
        £ufmt1.££impe.movel(wfimpe.f2impe);
        
        
        £ufmt1.££desc.movel(wfimpe.f2desc);
        
        
        £ufmt1.££nord.movel(wforte.f1nord);
        
        
        £ufmt1.££deor.movel(wforte.f1desc);
        
        
        // Function and method come back from the last call, so a changed code shows on the next
        // pass.
        programParams.w$funz.movel(£Wfd.£wfdfu);
        
        
        programParams.w$meto.movel(£Wfd.£wfdme);
        
        
        £ufmt1.w$wffi.movel(£Wfd.£wfdfi);
        
        
        £ufmt1.w$wfms.movel(£Wfd.£wfdms);
        
        
        £ufmt1.w$wfcm.movel(£Wfd.£wfdcm);
        
        
        £ufmt1.w$fu35.movel(£Wfd.£wfd35);
        
        
        £ufmt1.w$fu36.movel(£Wfd.£wfd36);
        
        
        
        // A non-blank message from £WFD is issued with its file and shown, and 60 is set; the next
        // ctf1 clears 60 again through £ofv.
        if (£Wfd.£wfdms.ne(RPJProgramSupport.Specials.BLANKS)) {
            £Dms.£dmsme.movel(£Wfd.£wfdms);
            
            
            £Dms.£dmsfi.movel(£Wfd.£wfdfi);
            
            
            £Dms.£dmsc2();
            qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
            
            
            £Dms.£dmsc4();
            £ufmt1.w$mesv.movel(£Dms.£dms1m);
            
         }


	}


}
