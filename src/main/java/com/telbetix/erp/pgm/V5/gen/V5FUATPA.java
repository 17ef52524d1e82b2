/*
 * Processes one document line named by the £Fun parameters, according to the function CAL, PRE or
 * DEL in £funfu. For CAL, calcol reads the V5D and V5B type settings and the V5RDOC0L record by
 * type, number and line. It leaves early through the G9MAIN goto argument when the settings or the
 * record's rçfl25 flag rule the line out. Otherwise it stores the key and a value in the £udlda
 * overlay and either calls V5FUATPB, possibly then confirming a date in window WIN1 and writing it
 * to rçdtcc, or hands V5FUATPB to £Gpe. imp1 runs first because every branch uses the key it
 * extracts.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5FUATPAV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5H;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Routines pass data through shared instance fields rather than arguments: imp1 fills xxtdoc,
 * xxndoc and xxnrig, calcol and elimin copy them into the £udlda overlay, and confdt hands the
 * confirmed date back to calcol in xxdata.
 */
@Program (name = "V5FUATPA")    
public class V5FUATPA extends RPJProgram {

	// Labels for qLabel and qJump: G9MAIN marks the common exit in _main, and S1CTF1 marks the
	// start of the checks in ctf1.
	public static enum TAG {
		G9MAIN,
		S1CTF1
	}
	
	private static final long serialVersionUID = 1L;
	
	// Support RPJProgramSupport
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	// Parametro di Sistema
	@Inject protected ua3MUB £Mub;         // Tipo: £mu
	@Inject private ua3Bua3 £B£;             // Tipo: £B
	@Inject private ua3Aua3B £A£b;     // Tipo: £A£b
	@Inject private ua3FUN £Fun;     // Tipo: £Fun
	@Inject private ua3M5H £M5h;          // Tipo: £M5h
	@Inject private ua3M5 £M5;            // Tipo: £M5
	@Inject private ua3KEY £Key;          // Tipo: £Key
	@Inject private ua3DMS £Dms;          // Tipo: £Dms
	@Inject private ua3V5L £V5l;       // Tipo: £V5l
	@Inject private ua3V5 £V5;            // Tipo: £V5
	@Inject private ua3DEC £Dec;          // Tipo: £Dec
	@Inject private ua3UIA £Uia;          // Tipo: £Uia
	@Inject private ua3DA8 £Da8;          // Tipo: £Da8
	@Inject private ua3GPE £Gpe;          // Tipo: £Gpe
	@Inject private ua3RITES £Rites;      // Tipo: £Rites

	// Files Database
	protected transient QKSDataSet<V5RDOC0L> v5rdocr; // File Database V5RDOC0L

	// Files Display
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<V5FUATPAV> v5fuatpav; // File Display V5FUATPAV
	
	// Constants
	@DataDef(length=10, value="V5FUATPA  ")             private QCharacter £u13mb; // Tipo: CON 
	@DataDef(length=10, value="V5SRC     ")             private QCharacter £u13fi; // Tipo: CON 
	
	// Variabili
	@DataDef(initialized=true)                                              private Udum1Data £udum1; // Tipo: U$   
	@DataDef(initialized=true)                                              private Win1Data £uwin1; // Tipo: WIN  
	// Cached per document type by calcol; only t$v5di is tested, and a blank value ends CAL
	// processing.
	@DataDef(length=100)                                                    private V5D$DS v5d$ds; // Dati tipo documento V5D
	// Refilled from £v5lt1 on each CAL run that gets past the V5D check; t$v5bv supplies the
	// default for u$matp.
	@DataDef(length=100)                                                    private V5B$DS v5b$ds; // Dati tipo documento V5B
	// Only £key, the last function key, is read from it; confdt clears it once before the window
	// loop.
	private DSSF01 dssf01; // Information data structure del display
	// Only element 1 is used, as the prefix of the info message in calcol; £iniztr can replace the
	// elements with translated texts.
	@DataDef(dimension=5, length=80, values="E' stata assegnata la data") private QArray<QCharacter> txt; // Array to Translate
	// Shares storage with the £udlda data area, so setting the u$ fields and then calling
	// £udlda.out() writes them into the data area.
	@Overlay(name="£udlda")                                                 private MuV5fuatpaData £mu_v5fuatpa_1; // Overlay data structure su £udlda
	// Holds the type last looked up, so calcol skips the £Rites table read while xxtdoc stays the
	// same; it starts blank.
	@DataDef(length=3)                                                      private QCharacter oltdoc; // Ultimo Tipo D.Letto
	@DataDef(length=3)                                                      private QCharacter xxtdoc; // Tipo documento
	@DataDef(length=10)                                                     private QCharacter xxndoc; // Numero documento
	@DataDef(precision=4)                                                   private QDecimal xxnrig; // Numero riga
	// Holds characters 11 to 14 of £funk1, moved left into xxnrig; for example a key "D000000042"
	// followed by "0007" gives xxnrig 7.
	@DataDef(length=4)                                                      private QCharacter aaa004; // Numero riga tipo carattere
	@DataDef(initialized=true)                                              private V5RDOC0F v5rdoc; // Record V5RDOC0F
	// calcol sets this to G9MAIN when it stops early, and _main tests it after the call; it is
	// cleared before each CAL run so an old value cannot trigger the jump.
	@DataDef(length=10)                                                     private QCharacter £mu_v5fuatpa_goto; // Argomento per il SETGO
	
	// Twenty '0' characters that £ofv copies over indicators 60 to 79.
	@DataDef(length=20)                                                     private QCharacter in20;
	@DataDef(length=10)                                                     private QCharacter aaa010; // ProgrammaVar  tipo carattere
	// Output of the V5FUATP_ program called by modatp; a non-blank value replaces u$matp.
	@DataDef(length=10)                                                     private QCharacter xxxm5h; // Valore restituito dal programma di modifica
	// Starting date in *YYMD form, chosen from position 5 of £funps and formatted for the window.
	@DataDef(precision=8, packed=true)                                      private QDecimal ddd008; // Data di partenza
	@DataDef(precision=11, packed=true)                                     private QDecimal £mu_v5fuatpa_2; // Contatore ciclo
	// Confirmed date in *YYMD form returned by confdt; zero means no valid date was confirmed, and
	// calcol then unlocks the record instead of updating it.
	@DataDef(precision=8, packed=true)                                      private QDecimal xxdata; // Data tipo decimale
	
	
	// The eight £Fun fields form the call parameters in this order; £funw1 carries the document
	// key that imp1 unpacks, and £funms is set to "ESEG" before _main returns.
	@Entry	 
	public QData[] _params() {
		return new QData[] {
			£Fun.£funpg,
			£Fun.£funfu,
			£Fun.£funme,
			£Fun.£funms,
			£Fun.£funfi,
			£Fun.£funcm,
			£Fun.£funw1,
			£Fun.£funw2
		};
	}

	@Main	
	public void _main() {
		
		£mu_v5fuatpa_goto.clear();
		imp1();
		// Only CAL, PRE and DEL do any work; any other function code goes straight to the G9MAIN
		// exit.
		if(£Fun.£funfu.eq("CAL")) {
			£mu_v5fuatpa_goto.clear();
			calcol();
			// calcol is a plain method and can only request the early exit through the goto
			// argument; the jump then resumes at the G9MAIN label.
			if (£mu_v5fuatpa_goto.eq("G9MAIN")) { qRPJ.qJump(TAG.G9MAIN); }
		} else if(£Fun.£funfu.eq("PRE")) {
			presen();
		} else if(£Fun.£funfu.eq("DEL")) {
			elimin();
		}
		qRPJ.qLabel(TAG.G9MAIN);

		£Fun.£funms.movel("ESEG");
		// RT is set rather than LR, so the close-down branch below runs only when LR was already
		// on.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		// The £Uia close-down with type 'L' needs all three conditions: LR on, job type 'L' and
		// £uiano not equal to '1'.
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
		return;
	}
	
	
	// Routine per spegnere gli indicatori dal 60 al 79
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}
	
	// Calcolo
	public void calcol() {
		// The V5D table is read again only when the type changes; indicator 35 on after £rites
		// clears v5d$ds instead of loading £ritli.
		if (xxtdoc.ne(oltdoc)) {
			£Rites.£ritst.eval("V5D");
			£Rites.£ritel.eval(xxtdoc);
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5d$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5d$ds.eval(£Rites.£ritli);
			}
			oltdoc.eval(xxtdoc);
		}
		// A blank t$v5di, which includes the case of a failed lookup that cleared v5d$ds, ends CAL
		// at G9MAIN.
		if (v5d$ds.t$v5di.eq(RPJProgramSupport.Specials.BLANKS)) {
			£mu_v5fuatpa_goto.eval("G9MAIN");
			return;
		}
		// £V5l with function 'B' and level '3' returns the V5B settings in £v5lt1.
		£V5l.£v5lfu.eval("B");
		£V5l.£v5lds.£v5ll1.eval("3");
		£V5l.£v5l();
		v5b$ds.eval(£V5l.£v5lds.£v5lt1);
		// Stops only when both sources of u$matp are missing: no default in t$v5bv and no modifier
		// suffix in position 7 of £funps.
		if (v5b$ds.t$v5bv.eq("") && £Fun.£fund1.£funps.qSubst(7, 1).eq("")) {
			£mu_v5fuatpa_goto.eval("G9MAIN");
			return;
		}
		£mu_v5fuatpa_1.u$parm.eval(£Fun.£fund1.£funps);
		£mu_v5fuatpa_1.u$tdoc.eval(xxtdoc);
		£mu_v5fuatpa_1.u$ndoc.eval(xxndoc);
		£mu_v5fuatpa_1.u$nrig.eval(xxnrig);
		// Read without a lock (false); a line whose rçfl25 is already filled is skipped.
		v5rdocr.chain(new QBufferedData[]{£mu_v5fuatpa_1.u$tdoc, £mu_v5fuatpa_1.u$ndoc, £mu_v5fuatpa_1.u$nrig}, false);
		if (v5rdoc.rçfl25.ne(RPJProgramSupport.Specials.BLANKS)) {
			£mu_v5fuatpa_goto.eval("G9MAIN");
			return;
		}
		// The default is set first so that modatp, when a suffix is given, can override it with a
		// non-blank result.
		£mu_v5fuatpa_1.u$matp.eval(v5b$ds.t$v5bv);
		if ((£Fun.£fund1.£funps.qSubst(7, 1)).ne("")) {
			modatp();
		}
		if (£mu_v5fuatpa_1.u$matp.eq(RPJProgramSupport.Specials.BLANKS)) {
			£mu_v5fuatpa_goto.eval("G9MAIN");
			return;
		}
		// The overlay fields reach the data area here, before V5FUATPB is called or handed to
		// £Gpe.
		£Mub.£udlda.out();
		// Position 1 'I' calls V5FUATPB directly; any other value puts its name in £udnpg, clears
		// £udtps and calls £Gpe.
		if ((£Fun.£fund1.£funps.qSubst(1, 1)).eq("I")) {
			qRPJ.qCall("V5FUATPB");
			// Position 6 picks the follow-up: '1' or '3' shows the document and then asks for a
			// date, '2' only reports the current rçdtcc, and any other value does nothing more.
			if ((£Fun.£fund1.£funps.qSubst(6, 1)).eq("1") || (£Fun.£fund1.£funps.qSubst(6, 1)).eq("3")) {
				presen();
				// Tests position 1 of u$parm, the copy held in the data area overlay, rather than
				// £funps itself.
				if ((£mu_v5fuatpa_1.u$parm.qSubst(1, 1)).eq("I")) {
					// This chain locks the record, so both outcomes of confdt release it: update
					// when a date came back, unlock when xxdata is zero.
					v5rdocr.chain(new QBufferedData[]{£mu_v5fuatpa_1.u$tdoc, £mu_v5fuatpa_1.u$ndoc, £mu_v5fuatpa_1.u$nrig});
					confdt();
					if (xxdata.ne(0)) {
						v5rdoc.rçdtcc.eval(xxdata);
						v5rdocr.update();
					} else {
						v5rdocr.unlock();
					}
				}
			} else if ((£Fun.£fund1.£funps.qSubst(6, 1)).eq("2")) {
				v5rdocr.chain(new QBufferedData[]{£mu_v5fuatpa_1.u$tdoc, £mu_v5fuatpa_1.u$ndoc, £mu_v5fuatpa_1.u$nrig}, false);
				£Da8.£da8in.eval(v5rdoc.rçdtcc);
				£Da8.£da8a1.eval("CTE");
				£Da8.£da8();
				£Dms.£dmsaz.eval("1");
				£Dms.£dmsti.eval("INFO");
				// Message text is the first txt element trimmed, a space, then rçdtcc as formatted
				// by £Da8.
				£Dms.£dmste.eval(txt.get(1).qTrim().s() + " " + £Da8.£da8oa.s());
				£Dms.£dmsg();
			}
		} else {
			(£Mub.£udlda.get()).£udnpg.eval("V5FUATPB");
			(£Mub.£udlda.get()).£udtps.clear();
			£Gpe.£gpe();
		}
	}
	
	/** Chiama il programma V5FUATP_ indicato nei parametri per modificare u$matp
	 */
	public void modatp() {
		aaa010.clear();
		// Position 7 of £funps selects the program: a value 'X' builds "V5FUATP_X", which receives
		// the current record and returns its value in xxxm5h.
		aaa010.eval("V5FUATP_" + (£Fun.£fund1.£funps.qSubst(7, 1)).s());
		qRPJ.qCall(aaa010.s(), new QData[]{v5rdoc, xxxm5h}, qRPJ.qIN.get(37));
		
		// A blank result keeps the default taken from t$v5bv.
		if (xxxm5h.ne("")) {
			£mu_v5fuatpa_1.u$matp.eval(xxxm5h);
		}
	}

	/** Presentazione scheda documento
	 */
	public void presen() {
		// Used both for function PRE and inside calcol before the date confirmation.
		£M5h.£m5hfu.eval("PRE");
		£M5h.£m5hme.eval("DET");
		(£Fun.£fund1.£funps.qSubst(2, 1)).eval("D");
		£M5h.£m5h();
	}

	// After the £M5h OBJ/DEL call, re-reads the line with a lock and blanks rçfl25, the flag
	// calcol tests to skip a line; a record that is not found is left as it is.
	public void elimin() {
		£M5h.£m5hfu.eval("OBJ");
		£M5h.£m5hme.eval("DEL");
		£M5h.£m5h();
		£mu_v5fuatpa_1.u$tdoc.eval(xxtdoc);
		£mu_v5fuatpa_1.u$ndoc.eval(xxndoc);
		£mu_v5fuatpa_1.u$nrig.eval(xxnrig);
		v5rdocr.chain(new QBufferedData[]{£mu_v5fuatpa_1.u$tdoc, £mu_v5fuatpa_1.u$ndoc, £mu_v5fuatpa_1.u$nrig});
		if (qRPJ.qFound(v5rdocr).b()) {
			v5rdoc.rçfl25.eval("");
			v5rdocr.update();
		}
	}

	/** Conferma data
	 */
	public void confdt() {
		// Both are cleared first, so leaving the loop without an F06 confirmation returns xxdata
		// as zero.
		dssf01.£key.clear();
		xxdata.clear();
		// Job type 'I' calls B£SFON and opens the display file; in the loop, job type 'L'
		// exchanges the window through £Uia instead.
		if ((£Mub.£inzds.£inzjt).eq("I")) {
			qRPJ.qCall("B£SFON");
		}
		£Uia.£uiads.£uiafi.movel("V5FUATPAV", true);
		£Uia.£uiads.£uialv.eval("01115819112016");
		if ((£Mub.£inzds.£inzjt).eq("I")) {
			v5fuatpav.open();
		}
		// Position 5 of £funps chooses the starting date: '1' to '5' select rçdt01 to rçdt05, and
		// any other value uses rçdtcc; for example '3' shows rçdt03.
		if ((£Fun.£fund1.£funps.qSubst(5, 1)).eq("1")) {
			ddd008.eval(v5rdoc.rçdt01);
		} else if ((£Fun.£fund1.£funps.qSubst(5, 1)).eq("2")) {
			ddd008.eval(v5rdoc.rçdt02);
		} else if ((£Fun.£fund1.£funps.qSubst(5, 1)).eq("3")) {
			ddd008.eval(v5rdoc.rçdt03);
		} else if ((£Fun.£fund1.£funps.qSubst(5, 1)).eq("4")) {
			ddd008.eval(v5rdoc.rçdt04);
		} else if ((£Fun.£fund1.£funps.qSubst(5, 1)).eq("5")) {
			ddd008.eval(v5rdoc.rçdt05);
		} else {
			ddd008.eval(v5rdoc.rçdtcc);
		}
		// Converts the *YYMD number into *DMYY text with '/' separators, which fits the 10
		// characters of w$dtco.
		£Da8.£da8in.eval(ddd008);
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*DMYY");
		£Da8.£da8sp.eval("/");
		£Da8.£da8a1.eval("CTE");
		£Da8.£da8();
		£uwin1.w$dtco.movel(£Da8.£da8oa, true);
		// Indicators 60 to 79 are reset before each ctf1 call, so 60 and 74 reflect only the
		// current check.
		£ofv();
		ctf1();
		£mu_v5fuatpa_2.eval(1);
		// Loops until F06 confirms a date that passes ctf1, or until qRunnable turns false; each
		// round loads the pending message into w$mesv, shows the window and reacts to the key
		// pressed.
		while (qRPJ.qRunnable()) {
			£Dms.£dmsc4();
			£uwin1.w$mesv.movel(£Dms.£dms1m);
			// Job type 'L' sends WIN1 through £Uia with EXFMT, copying £uwin1 out and the edited
			// data back in; other job types show the window on the display file.
			if (!(£Mub.£inzds.£inzjt.ne("L"))) {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("WIN1", true);
				£Uia.£uiads.£uiatf.movel("W", true);
				£Uia.£uiads.£uiad1.movel(£uwin1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£uwin1.movel((£Uia.£uiads.£uiad1), true);
			} else {
				(v5fuatpav.get()).win1.show();
			}
			// F22 calls £dmsc3, then resets the indicators and checks the date again; the loop
			// continues.
			if (dssf01.£key.eq(£Key.£f22.byteValue())) {
				£Dms.£dmsc3();
				£ofv();
				(qRPJ.qIN.get(10)).eval(RPJProgramSupport.Specials.OFF);
				ctf1();
			} else if (dssf01.£key.eq(£Key.£f06.byteValue())) {
				£ofv();
				(qRPJ.qIN.get(10)).eval(RPJProgramSupport.Specials.OFF);
				ctf1();
				if ((qRPJ.qIN.get(10)).eq(RPJProgramSupport.Specials.ON) || (qRPJ.qIN.get(60)).eq(RPJProgramSupport.Specials.ON)) {
					
				} else {
					£Da8.£da8ia.eval(£uwin1.w$dtco);
					£Da8.£da8if.eval("*DMYY");
					£Da8.£da8of.eval("*YYMD");
					£Da8.£da8sp.eval(RPJProgramSupport.Specials.BLANKS);
					£Da8.£da8a1.eval("CTE");
					£Da8.£da8();
					// xxdata is set only when £Da8 returns no error code, but the loop ends either
					// way, so a failed conversion here leaves xxdata zero.
					if ((£Da8.£da8rc).eq(RPJProgramSupport.Specials.BLANKS)) {
						xxdata.eval(£Da8.£da8on);
					}
					break;
				}
			} else {
				// Any other key only checks the date again and shows the window once more.
				£ofv();
				(qRPJ.qIN.get(10)).eval(RPJProgramSupport.Specials.OFF);
				ctf1();
			}
			£mu_v5fuatpa_2.plus(1);
		}
		v5fuatpav.close();
	}

	// Checks and normalises w$dtco: a non-blank value is reformatted by £Da8 as *DMYY with '/',
	// then £Dec puts the code back in w$dtco and its description in w£dtco. An error code from
	// £Da8 becomes a MSGBA message and sets indicators 60 and 74, which the F06 branch of confdt
	// tests.
	public void ctf1() {
		£Dms.£dmsc1();
		qRPJ.qLabel(TAG.S1CTF1);
		if (£uwin1.w$dtco.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Da8.£da8ia.eval(£uwin1.w$dtco);
			£Da8.£da8if.eval("*DMYY");
			£Da8.£da8of.eval("*DMYY");
			£Da8.£da8sp.eval("/");
			£Da8.£da8a1.eval("CTE");
			£Da8.£da8();
			£Dec.£deccd.eval(£Da8.£da8oa);
			£Dec.£dectp.eval("D8");
			£Dec.£decpa.eval("*DMYY");
			£Dec.£dec();
			£uwin1.w$dtco.movel(£Dec.£deccd);
			£uwin1.w£dtco.movel(£Dec.£decde);
		}
		// When w$dtco is blank no £Da8 call runs in this method, so this test sees the return code
		// left by the previous £Da8 call.
		if (£Da8.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsfi.movel("MSGBA", true);
			£Dms.£dmsme.movel(£Da8.£da8rc, true);
			£Dms.£dmsc2();
			(qRPJ.qIN.get(60)).eval(RPJProgramSupport.Specials.ON);
			(qRPJ.qIN.get(74)).eval(RPJProgramSupport.Specials.ON);
		}
	}

	public void imp1() {
		// The data area is read first, so the overlay holds its current contents before calcol or
		// elimin overwrite the key fields.
		£Mub.£udlda.in();
		£Fun.£fund1.movel(£Fun.£funw1);
		xxtdoc.eval(£Fun.£fund1.£funp1);
		// £funk1 packs the key: characters 1 to 10 are the document number, and characters 11 to
		// 14 are the line number as digits.
		xxndoc.eval(£Fun.£fund1.£funk1.qSubst(1, 10));
		aaa004.eval(£Fun.£fund1.£funk1.qSubst(11, 4));
		xxnrig.movel(aaa004);
	}

	// Prepares £Uia, translates txt only when a language code is set in ££b£2i, and presets the
	// £Da8 conversion from *YYMD to *DMYY with '/'.
	public void £inizi() {
		£Uia.£uia00();
		if ((£B£.b£2$ds.££b£2i).ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		£Da8.£da8if.eval("*YYMD");
		£Da8.£da8of.eval("*DMYY");
		£Da8.£da8sp.eval("/");
	}

	// Sends the whole txt array to £A£b with function TRA, object type OJ*PGM, the program name
	// from £u13mb and language ££b£2i, then copies the returned texts back over txt; qElem passes
	// the element count, 5.
	public void £iniztr() {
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
	}
	
	public static class Udum1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1) @Overlay(position=2499) public QCharacter $uinzbfh;
	}

	// Window WIN1 data: w$dtco is the date in *DMYY text form, w$mesv the message line taken from
	// £dms1m, and w£dtco the description returned by £Dec.
	public static class Win1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10) public QCharacter w$dtco;
		@DataDef(length=70) public QCharacter w$mesv;
		@DataDef(length=30) public QCharacter w£dtco;
		@DataDef(length=1) @Overlay(position=2499) public QCharacter $uinzbfh00;
	}

	// Overlay of the V5D table entry loaded from £ritli; calcol reads only t$v5di at position 70.
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2) @Overlay(position=1) public QCharacter t$v5ds;
		@DataDef(length=3) @Overlay(position=3) public QCharacter t$v5dd;
		@DataDef(length=3) @Overlay(position=6) public QCharacter t$v5dc;
		@DataDef(length=10) @Overlay(position=9) public QCharacter t$v5dp;
		@DataDef(length=3) @Overlay(position=19) public QCharacter t$v5d1;
		@DataDef(length=3) @Overlay(position=22) public QCharacter t$v5d2;
		@DataDef(length=3) @Overlay(position=25) public QCharacter t$v5d3;
		@DataDef(length=2) @Overlay(position=28) public QCharacter t$v5d4;
		@DataDef(length=3) @Overlay(position=30) public QCharacter t$v5da;
		@DataDef(length=2) @Overlay(position=33) public QCharacter t$v5dr;
		@DataDef(length=3) @Overlay(position=35) public QCharacter t$v5db;
		@DataDef(length=3) @Overlay(position=38) public QCharacter t$v5dx;
		@DataDef(length=3) @Overlay(position=41) public QCharacter t$v5dy;
		@DataDef(length=1) @Overlay(position=44) public QCharacter t$v5dl;
		@DataDef(length=3) @Overlay(position=45) public QCharacter t$v5d5;
		@DataDef(length=3) @Overlay(position=48) public QCharacter t$v5d6;
		@DataDef(length=3) @Overlay(position=51) public QCharacter t$v5d7;
		@DataDef(length=3) @Overlay(position=54) public QCharacter t$v5d8;
		@DataDef(length=3) @Overlay(position=57) public QCharacter t$v5d9;
		@DataDef(length=1) @Overlay(position=60) public QCharacter t$v5dt;
		@DataDef(length=1) @Overlay(position=61) public QCharacter t$v5dv;
		@DataDef(length=1) @Overlay(position=62) public QCharacter t$v5d0;
		@DataDef(length=1) @Overlay(position=63) public QCharacter t$v5dz;
		@DataDef(length=3) @Overlay(position=64) public QCharacter t$v5df;
		@DataDef(length=1) @Overlay(position=67) public QCharacter t$v5de;
		@DataDef(length=1) @Overlay(position=68) public QCharacter t$v5dg;
		@DataDef(length=1) @Overlay(position=69) public QCharacter t$v5dh;
		@DataDef(length=1) @Overlay(position=70) public QCharacter t$v5di;
		@DataDef(length=1) @Overlay(position=71) public QCharacter t$v5dj;
		@DataDef(length=1) @Overlay(position=72) public QCharacter t$v5dk;
		@DataDef(length=2) @Overlay(position=73) public QCharacter t$v5dm;
		@DataDef(length=2) @Overlay(position=75) public QCharacter t$v5dn;
		@DataDef(length=1) @Overlay(position=77) public QCharacter t$v5do;
		@DataDef(length=1) @Overlay(position=78) public QCharacter t$v5dw;
		@DataDef(length=1) @Overlay(position=79) public QCharacter t$v5du;
		@DataDef(length=1) @Overlay(position=80) public QCharacter t$v5dq;
		@DataDef(length=1) @Overlay(position=81) public QCharacter t$v5d$;
		@DataDef(length=1) @Overlay(position=82) public QCharacter t1v5db;
		@DataDef(length=1) @Overlay(position=83) public QCharacter t1v5dc;
		@DataDef(length=1) @Overlay(position=84) public QCharacter t1v5dd;
		@DataDef(length=1) @Overlay(position=85) public QCharacter t1v5de;
	}

	// Overlay of £v5lt1; calcol uses only t$v5bv, the ten characters at position 74.
	public static class V5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=3) @Overlay(position=1) public QCharacter t$v5bt;
		@DataDef(length=3) @Overlay(position=4) public QCharacter t$v5bs;
		@DataDef(length=4) @Overlay(position=7) public QCharacter t$v5ba;
		@DataDef(length=1) @Overlay(position=11) public QCharacter t$v5bc;
		@DataDef(length=1) @Overlay(position=12) public QCharacter t$v5be;
		@DataDef(length=3) @Overlay(position=13) public QCharacter t$v5by;
		@DataDef(length=3) @Overlay(position=16) public QCharacter t$v5bf;
		@DataDef(length=3) @Overlay(position=19) public QCharacter t$v5bp;
		@DataDef(length=1) @Overlay(position=22) public QCharacter t$v5bd;
		@DataDef(length=2) @Overlay(position=23) public QCharacter t$v5br;
		@DataDef(length=1) @Overlay(position=25) public QCharacter t$v5bl;
		@DataDef(length=2) @Overlay(position=26) public QCharacter t$v5bi;
		@DataDef(length=3) @Overlay(position=28) public QCharacter t$v5bn;
		@DataDef(length=4) @Overlay(position=31) public QCharacter t$v5bm;
		@DataDef(length=3) @Overlay(position=35) public QCharacter t$v5bg;
		@DataDef(length=1) @Overlay(position=38) public QCharacter t$v5bh;
		@DataDef(length=1) @Overlay(position=39) public QCharacter t$v5bo;
		@DataDef(length=1) @Overlay(position=40) public QCharacter t$v5bq;
		@DataDef(length=1) @Overlay(position=41) public QCharacter t$v5bb;
		@DataDef(length=1) @Overlay(position=42) public QCharacter t$v5bk;
		@DataDef(length=1) @Overlay(position=43) public QCharacter t$v5bw;
		@DataDef(length=3) @Overlay(position=44) public QCharacter t$v5bj;
		@DataDef(length=5) @Overlay(position=47) public QCharacter t$v5bu;
		@DataDef(length=4) @Overlay(position=52) public QCharacter t$v5bz;
		@DataDef(length=2) @Overlay(position=56) public QCharacter t$v5b0;
		@DataDef(length=1) @Overlay(position=58) public QCharacter t$v5b1;
		@DataDef(length=3) @Overlay(position=59) public QCharacter t$v5b2;
		@DataDef(length=1) @Overlay(position=62) public QCharacter t$v5b3;
		@DataDef(length=1) @Overlay(position=63) public QCharacter t$v5b4;
		@DataDef(length=3) @Overlay(position=64) public QCharacter t$v5b5;
		@DataDef(length=2) @Overlay(position=67) public QCharacter t$v5b6;
		@DataDef(length=1) @Overlay(position=69) public QCharacter t$v5b7;
		@DataDef(length=1) @Overlay(position=70) public QCharacter t$v5b8;
		@DataDef(length=3) @Overlay(position=71) public QCharacter t$v5b9;
		@DataDef(length=10) @Overlay(position=74) public QCharacter t$v5bv;
		@DataDef(length=1) @Overlay(position=84) public QCharacter t$v5bx;
		@DataDef(length=6) @Overlay(position=85) public QCharacter t$v5b$;
		@DataDef(length=1) @Overlay(position=91) public QCharacter t$v5b£;
		@DataDef(length=1) @Overlay(position=92) public QCharacter t2v5bh;
		@DataDef(length=1) @Overlay(position=93) public QCharacter t2v5bo;
		@DataDef(length=1) @Overlay(position=94) public QCharacter t2v5bq;
		@DataDef(length=1) @Overlay(position=95) public QCharacter t2v5ba;
		@DataDef(length=1) @Overlay(position=96) public QCharacter t2v5b1;
		@DataDef(length=1) @Overlay(position=97) public QCharacter t2v5b2;
		@DataDef(length=1) @Overlay(position=98) public QCharacter t2v5b3;
	}

	// £key at byte 369 holds the function key that confdt compares with £Key.£f06 and £Key.£f22.
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1) @Overlay(position=369) public QCharacter £key;
	}

	// Layout written into £udlda: a 40-character copy of £funps at 1, the type at 41 (40+1), the
	// number at 44 (41+3), a 4-digit line at 54 (44+10) and u$matp at 58 (54+4).
	public static class MuV5fuatpaData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=40) @Overlay(position=1) public QCharacter u$parm;
		@DataDef(length=3) @Overlay(position=41) public QCharacter u$tdoc;
		@DataDef(length=10) @Overlay(position=44) public QCharacter u$ndoc;
		@DataDef(precision=4) @Overlay(position=54) public QDecimal u$nrig;
		@DataDef(length=10) @Overlay(position=58) public QCharacter u$matp;
	}

}
