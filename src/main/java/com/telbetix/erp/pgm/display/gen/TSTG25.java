/*
 * Drives an interactive screen where the user enters a function, method, file, schema and record
 * length. The program looks up descriptions for those values, then repeatedly calls a program
 * whose name is built from the file and schema, passing a record buffer and getting back two
 * 198-character result lines and a return code. _main alternates between exchanging the TSTG250V
 * format and running ctf1, which handles function keys and has con1 validate the input; elb1 runs
 * the calls only when indicators 10 and 60 stay off. State passes through shared fields: £mdvto
 * holds the inputs, £ufmt1 mirrors them for the £Uia buffer, and rigLineOne/rigLineTwo split the
 * results into display rows.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRARTI0F;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG250V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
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
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTG25")
public class TSTG25 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;

	/* B£Module */
	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3DMS £Dms;

	/* KeyModule */
	@Inject
	private ua3KEY £Key;

	/* A£Module */
	@Inject
	private ua3Aua3B £A£b;

	/* D£Module */
	@Inject
	private ua3DEC £Dec;

	/* FunctionModule */
	@Inject
	private ua3FUN £Fun;

	/* ua3UIA */
	@Inject
	private ua3UIA £Uia;

	/* MdvModule */
	@Inject
	protected ua3MDV £Mdv;

	/* FemModule */
	@Inject
	private ua3FEM £Fem;

	/* VedsrModule */
	@Inject
	private ua3VEDSR £Vedsr;

	/* IfconModule */
	@Inject
	private ua3IFCON £Ifcon;

	// -------------------------------------
	// REFERENCE AREA
	// -------------------------------------

	protected transient QRRDataSet<BRARTI0F> brartir;
	/**
	 * Opened by £inizi only when £inzjt is "I"; its info area is dssf01, where the pressed key is
	 * read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG250V> tstg250v;

	/**
	 * Program name padded to 10, passed as the object code in £iniztr's parameter transfer.
	 */
	@DataDef(length = 10, value = "TSTG25    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	/**
	 * 200 entries of 80 characters over the £fe0 area; a line starting with a name lists a
	 * function, and lines starting with "." list methods under the preceding function, e.g. COSRIG
	 * with .ST, .VI and .TR.
	 */
	@DataDef(dimension = 200, length = 80, //
			values = { "MANTAB    Manut.tabelle", //
					".CRE       Creazione    (solo se mancante)", //
					".AGG       Aggiornamento", //
					".RIF       Rifasatura   (eliminazione e creazione)", //
					".RIFCTR    Rifasatura   (Aggiorna solo gli elementi definiti PGM_I)", //
					".FAS       Fasatura     (Passaggio da vecchia a nuova gestione)", //
					".ESI       Verifica esistenza ( Se non esiste lo crea)", //
					".CAN       Cancellazione", //
					".CTR       Controllata a video", //
					"COSTES    Cos.Testata", //
					".ST/M      Stampa manuale", //
					".VI/M      Visualizzazione manuale", //
					".TR/M      Trasferimento manuale", //
					".ST/A      Stampa automatica", //
					".VI/A      Visualizzazione automatica", //
					".TR/A      Trasferimento automatica", //
					"COSRIG    Cos.Riga (Simula BRARTI/BRENTI)", //
					".ST        Stampa", //
					".VI        Visualizzazione", //
					".TR        Trasferimento", //
					"RICPAR    Richiesta parametri", //
					".          Schema utente" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	// -------------------------------------
	// APPLICATION PROG AREA
	// -------------------------------------

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Key code at byte 369 of the display info area, compared in ctf1 and _main with the £Key
		 * constants.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key; // TASTO PREMUTO
	}

	/**
	 * Image of format FMT1 exchanged through £Uia's £uiad1 buffer: _main fills it from the working
	 * fields before EXFMT and copies each field back afterwards, so both copy blocks must list the
	 * same fields.
	 */
	public static class FormatOneData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * When not blank after a screen exchange, _main hands it to B£MDV5 to reload £mdvto and
		 * then blanks it.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc; // CD di RISCHIAMO

		@DataDef(length = 15)
		public QCharacter £rasdi00; // File appoggio

		@DataDef(length = 10)
		public QCharacter w$funz00; // Funzione

		@DataDef(length = 35)
		public QCharacter w£funz; // Funzione

		@DataDef(length = 10)
		public QCharacter w$meto00; // Metodo

		@DataDef(length = 35)
		public QCharacter w£meto; // Metodo

		@DataDef(length = 1)
		public QCharacter w$scem00; // Schema utente

		@DataDef(length = 35)
		public QCharacter w£scem; // Schema utente

		@DataDef(length = 8)
		public QCharacter w$file00; // Filedettaglio

		@DataDef(length = 35)
		public QCharacter w£file; // Filedettaglio

		@DataDef(precision = 3)
		public QDecimal w$lung00; // Lunghezza

		@DataDef(length = 75)
		public QCharacter w$ri1100; // Riga1

		@DataDef(length = 75)
		public QCharacter w$ri2100; // Riga2

		@DataDef(length = 75)
		public QCharacter w$ri1200; // Riga3

		@DataDef(length = 75)
		public QCharacter w$ri2200; // Riga4

		@DataDef(length = 48)
		public QCharacter w$ri1300; // Riga5

		@DataDef(length = 48)
		public QCharacter w$ri2300; // Riga6

		@DataDef(length = 7)
		public QCharacter w$rtc; // RTC (risposta)

		@DataDef(length = 7)
		public QCharacter w$mscd; // Messaggio CD

		@DataDef(length = 10)
		public QCharacter w$msfi; // Messaggio F

		@DataDef(length = 1)
		public QCharacter w$in35; // BASLST (con PDS)

		@DataDef(length = 1)
		public QCharacter w$in36; // Controllosu F

		@DataDef(length = 7)
		public QCharacter w$cmd; // Comandi

		/**
		 * Number of calls per pass; _main copies it into £timne and elb1 calls £g25 that many
		 * times.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00; // N elementi testata

		@DataDef(length = 76)
		public QCharacter w$mesv; // Messagio di servizio
		
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;		/* INIZIALIZZA HEADER BUFFER          */
	}

	private DSSF01 dssf01;
	
	@DataDef(initialized = true)
	private FormatOneData £ufmt1; // Ultimo formato1 emesso

	// Area modello dati per mdv
	private MEDAV00F medav;
	public enum TAG {
		G9CTF1
	}
	
	/**
	 * The user's inputs: function at bytes 1–10, method 11–20, file 21–28, schema 29, length from
	 * 30; B£MDV5 receives the whole area, while con1 and elb1 read and rewrite single fields.
	 */
	@DataDef(initialized =true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvRecord £mdvto;
	public static class MdvRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz; // Funzione
		
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto; // Metodo
		
		@DataDef(length = 8)
		@Overlay(position = 21)
		public QCharacter w$file; // X_file
		
		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter w$scem; // Schema
		
		@DataDef(precision = 3)
		@Overlay(position = 30)
		public QDecimal w$lung; // Lunghezza tracciato
	}

	@DataDef(initialized =true, length = 300)
	private MdvBufferTwo £mdvt2;
	public static class MdvBufferTwo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	
		
	}

	@DataDef(initialized =true, length = 300)
	private MdvBufferOne £mdvt1;
	public static class MdvBufferOne extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	
		
	}

	@DataDef(initialized = true)
	private BRARTI0F £g25d1;
	
	@DataDef(initialized = true)
	private BRENTI0F brenti; // Buffer riga entrata

	@DataDef(length = 1417)
	private QCharacter £g25d2; // Altro buffer	
	
	/**
	 * Record passed to every £G25 call; con1 refills it from £g25d1 or brenti for COSRIG,
	 * otherwise it keeps its previous content.
	 */
	@DataDef(initialized = true, length = 1500)
	private G25Record £g25ds; // Tracciato in ingresso	
	public static class G25Record extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	
		
	}
	
	private $RIG1 rigLineOne;
	/**
	 * Splits the first 198-character result line into display rows 1, 3 and 5: bytes 1–75, 76–150
	 * and 151–198 (75 + 75 + 48 = 198), so elb1 writes riga1 once and _main moves the parts.
	 */
	public static class $RIG1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	
		
		@DataDef(length = 198)
		@Overlay(position = 1)
		public QCharacter riga1; // Linea di comando 1
		
		@DataDef(length = 75)
		@Overlay(position = 1)
		public QCharacter w$ri11; // Riga1	
		
		@DataDef(length = 75)
		@Overlay(position = 76)
		public QCharacter w$ri12; // Riga3	
		
		@DataDef(length = 48)
		@Overlay(position = 151)
		public QCharacter w$ri13; // Riga5	
	}

	private $RIG2 rigLineTwo;
	/**
	 * Same 75/75/48 split for the second result line, feeding display rows 2, 4 and 6.
	 */
	public static class $RIG2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	
		
		@DataDef(length = 198)
		@Overlay(position = 1)
		public QCharacter riga2; // Linea di comando 2
		
		@DataDef(length = 75)
		@Overlay(position = 1)
		public QCharacter w$ri21; // Riga2	
		
		@DataDef(length = 75)
		@Overlay(position = 76)
		public QCharacter w$ri22; // Riga4	
		
		@DataDef(length = 48)
		@Overlay(position = 151)
		public QCharacter w$ri23; // Riga6	
	}

	/**
	 * Twenty characters, one per indicator 60 to 79 that £ofv resets.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter £navaz; // Prefisso azione per schermo navigazione

	@DataDef(length = 7)
	private QCharacter £navrc; // Risposta schermo navigazione

	@DataDef(length = 10)
	private QCharacter £g25pg;

	@DataDef(length = 10)
	private QCharacter £g25fu;

	@DataDef(length = 10)
	private QCharacter £g25me;

	@DataDef(length = 1)
	private QCharacter £g25sc;

	@DataDef(precision = 3, packed = true)
	private QDecimal £g25ln;

	@DataDef(length = 198)
	private QCharacter £g25r1;

	@DataDef(length = 198)
	private QCharacter £g25r2;

	@DataDef(length = 7)
	private QCharacter £g25rc;

	@DataDef(length = 10)
	private QCharacter £g25fi;

	/**
	 * Count handed to B£TIM0; refreshed from w$nues on each pass, and £tim skips the call when it
	 * equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £timne;

	@DataDef(precision = 5, packed = true)
	private QDecimal codeOne;

	@DataDef(precision = 5, packed = true)
	private QDecimal codeTwo;

	/**
	 * Counter of elb1's call loop, running from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstg25_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstg25_1;

	/**
	 * Receives the program name from the PDS before being passed to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNumber;

	@DataDef(length = 1)
	private QCharacter indicatorIn35;

	@Main
	public void _main() {

		// Inizio programma
		£uimdv();

		ctf1();
		
		// Clears indicators 60–79 that the first ctf1 may have raised, so the loop starts with
		// them off.
		£ofv();
		
		£mu_tstg25_1.eval(1);
		
		while (programSupport.qRunnable()) {
			// Unless £inzjt is "L" the format is shown directly; in "L" mode the exchange goes
			// through £Uia and the working fields are copied out and back.
			if (£Mub.£inzds.£inzjt.ne("L")) {

				tstg250v.get().fmt1.show();

			} else {

				// Blank key, format FMT1 and type "R" select what £Uia exchanges.
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$funz00.movel(£mdvto.w$funz);
				£ufmt1.w$meto00.movel(£mdvto.w$meto);
				£ufmt1.w$scem00.movel(£mdvto.w$scem);
				£ufmt1.w$file00.movel(£mdvto.w$file);
				£ufmt1.w$lung00.movel(£mdvto.w$lung);
				£ufmt1.w$ri1100.movel(rigLineOne.w$ri11);
				£ufmt1.w$ri2100.movel(rigLineTwo.w$ri21);
				£ufmt1.w$ri1200.movel(rigLineOne.w$ri12);
				£ufmt1.w$ri2200.movel(rigLineTwo.w$ri22);
				£ufmt1.w$ri1300.movel(rigLineOne.w$ri13);
				£ufmt1.w$ri2300.movel(rigLineTwo.w$ri23);
				£ufmt1.w$nues00.movel(tstg250v.get().w$nues);
				
				
				
				// EXFMT sends the buffer and returns the edited one in £uiad1, which is copied
				// back over £ufmt1 before the working fields are restored from it.
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);

				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$funz.movel(£ufmt1.w$funz00);
				£mdvto.w$meto.movel(£ufmt1.w$meto00);
				£mdvto.w$scem.movel(£ufmt1.w$scem00);
				£mdvto.w$file.movel(£ufmt1.w$file00);
				£mdvto.w$lung.movel(£ufmt1.w$lung00);
				rigLineOne.w$ri11.movel(£ufmt1.w$ri1100);
				rigLineTwo.w$ri21.movel(£ufmt1.w$ri2100);
				rigLineOne.w$ri12.movel(£ufmt1.w$ri1200);
				rigLineTwo.w$ri22.movel(£ufmt1.w$ri2200);
				rigLineOne.w$ri13.movel(£ufmt1.w$ri1300);
				rigLineTwo.w$ri23.movel(£ufmt1.w$ri2300);
				tstg250v.get().w$nues.movel(£ufmt1.w$nues00);
			
				
			}

			// Taken after the screen so a count just changed by the user applies to this pass's
			// £tim calls.
			£timne.movel(tstg250v.get().w$nues);

			boolean induced = false;
			// A recall code makes B£MDV5 reload £mdvto; indicator 10 and induced then keep elb1
			// from running this pass, so the reloaded values are shown first.
			if (£ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsNumber.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNumber, £ufmt1.w$risc, £mdvto, indicatorIn35 });
				£ufmt1.w$risc.movel(Specials.BLANKS);
				programSupport.qIN.get(10).eval(Specials.ON); // emissione formato indotta
				induced = true;
			}

			// F03 and F12 leave the loop before ctf1, so no further validation or call runs.
			if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue()))
				break;

			ctf1();

			// Calls run only when this pass had no recall, no handled key or validation error
			// raising indicator 10, and no message raising indicator 60.
			if (!induced && programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF))
				elb1();

			£mu_tstg25_1.plus(1);
		}
		// Fine Programma
		£uimdv();

		programSupport.qINLR.eval(Specials.ON);

		// LR is switched on just above, so this reduces to £inzjt being "L" and £uiano not being
		// "1"; then type "L" is set and £uia is called once more.
		if(programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")){
			if(programSupport.qINLR.eq(Specials.ON)) { // RILANCIA ULTIMA FORMATO EMESSO
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if(programSupport.qINLR.eq(Specials.ON)) { // Accoda programma
				£Uia.£uia();
			}
			
			programSupport.qINLR.eq(Specials.ON);
			
		}
	

	}

	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	public void £ofv() {

		// £OFV

		// Reset indicatori
		indicatorBuffer.move(programSupport.qAll("0"));
		// movea at 60 spreads the 20 zeros over indicators 60 to 79, turning them all off.
		programSupport.qIN.movea(60, indicatorBuffer);
	}
	
	public void £nav() {

	    // An empty action prefix defaults to this program's name from the PDS.
	    if (£navaz.eq(Specials.BLANKS)) {
	        £navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
	    }

	    // When ££b£2j is "1", errors from B£NAV0 set indicator 35; otherwise 35 is cleared and the
	    // call is made without an error indicator.
	    if (£B£.b£2$ds.££b£2j.eq("1")) { // Solo se presidiato
	        if (displaySupport.qINKB.eq(Specials.ON)) {
	            £navrc.eval(Specials.BLANKS);
	            programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc }, programSupport.qIN.get(35));
	        }
	    } else {
	        programSupport.qIN.get(35).eval(Specials.OFF);
	        if (displaySupport.qINKB.eq(Specials.ON)) {
	            £navrc.eval(Specials.BLANKS);
	            programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc });
	        }
	    }
	}

	public void £g25() {

		// Builds the target program name: schema U to Z gives file_schema, e.g. BRARTI0F with U
		// gives BRARTI0F_U; any other schema, blank included, gives BRARTI0F_I.
		if (£g25sc.ge("U") && £g25sc.le("Z")) {
			£g25pg.cat(£g25fi, "_", 0, true);
			£g25pg.cat(£g25sc, 0);
		} else {
			£g25pg.cat(£g25fi, "_I", 0, true);
		}

		// All eight parameters are shared fields, so whatever the called program leaves in £g25r1,
		// £g25r2, £g25rc and £g25ds carries into the next iteration.
		if (£B£.b£2$ds.££b£2j.eq("1")) { // MECCANICO PRESIDIATO
			programSupport.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc }, programSupport.qIN.get(37));
		} else { // MECCANICO NON PRESIDIATO
			programSupport.qIN.get(37).eval(Specials.OFF);

			try {
				programSupport.qCall(£g25pg.s(), new QData[] { £g25fu, £g25me, £g25sc, £g25ln, £g25ds, £g25r1, £g25r2, £g25rc });
			} catch (OperatingSystemMessageException e3) {
				// Message 00211 only turns indicator 37 on; every other message is rethrown.
				switch (e3.getMessageName()) {
				case "00211":
					programSupport.qIN.get(37).eval(Specials.ON);
					break;
				default:
					// other messages are rethrown
					throw e3;
				}

			}
		}
	}

	public void £tim() {

		// £TIM

		if (£timne.ne(1)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) { // MECCANICO PRESIDIATO
				programSupport.qCall("B£TIM0", new QData[] { £timne }, programSupport.qIN.get(37));
			} else { // MECCANICO NON PRESIDIATO
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { £timne });
			}
		}

	}

	public void ctf1() {

		// A zero count becomes 1, so a blank count still yields one call in elb1.
		if (tstg250v.get().w$nues.eq(0))
			tstg250v.get().w$nues.eval(1);

		// GEST. FUNZ. TASTI (cmd.key, comandi, messaggi ....)
		£ofv();
		// Indicator 10 is cleared each pass so only this pass's key or error can suppress elb1.
		programSupport.qIN.get(10).eval(Specials.OFF);

		// Gestione mess .. iniziale
		£Dms.£dmsc1();

		// F05 toggles indicator 42 on each press; F05, F04 and F16 jump to G9CTF1 and so skip the
		// con1 call below, while F02 and F22 fall through to it.
		if (dssf01.£key.eq(£Key.£f05.byteValue())) { // F05
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(£Key.£f04.byteValue())) { // F04
			programSupport.qIN.get(10).eval(Specials.ON);
			con1();
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(£Key.£f02.byteValue())) { // F02
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// F16 runs £Vedsr for £G25; a return code of "1" shows message BAS0105 and raises
		// indicator 60.
		if (dssf01.£key.eq(£Key.£f16.byteValue())) { // F16
			£Vedsr.£vedsm.movel("£G25");
			£Vedsr.£vedsr();
			if (£Vedsr.£vedrc.eq("1")) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(£Key.£f22.byteValue())) { // F22
			£Dms.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Aggiorna campi mdv

		if (dssf01.£key.ne(£Key.£f10.byteValue())) {
			con1();
		}
		// Jump target for the keys above; the message line is refreshed on every path.
		programSupport.qLabel(TAG.G9CTF1);
		£Dms.£dmsc4();

		£ufmt1.w$mesv.movel(£Dms.£dms1m);

	}

	public void con1() {

		// Conversione mdv per schema elementare
		£Fem.£fem$f.movel(£mdvto.w$funz);
		£Fem.£fem$m.movel(£mdvto.w$meto);
		codeOne.eval(61);
		codeTwo.eval(60);
		£Fem.£fem();
		£mdvto.w$funz.movel(£Fem.£fem$f);
		£mdvto.w$meto.movel(£Fem.£fem$m);
		£ufmt1.w£funz.movel(£Fem.£fem£f);
		£ufmt1.w£meto.movel(£Fem.£fem£m);
		// £Fem reports an error through indicator 36; raising 10 then blocks elb1 for this pass.
		if (programSupport.qIN.get(36).eq(Specials.ON)) { // Se errore impostare 10
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Trasf. nome descrizioni per lo schema
		£Dec.£deccd.movel(£mdvto.w$scem, true);
		£Dec.£dectp.movel("SP", true);
		£Dec.£decpa.movel(£mdvto.w$file, true);
		£Dec.£dec();
		£ufmt1.w£scem.movel(£Dec.£decde);
		£mdvto.w$scem.movel(£Dec.£deccd);
		£Dec.£deci1.eval(63);
		£Dec.£decer();

		// Trasf. nome descrizioni per il file
		£Dec.£deccd.movel(£mdvto.w$file, true);
		£Dec.£dectp.movel("OJ", true);
		£Dec.£decpa.movel("*FILE", true);
		£Dec.£dec();
		£ufmt1.w£file.movel(£Dec.£decde);
		£mdvto.w$file.movel(£Dec.£deccd);
		£Dec.£deci1.eval(64);
		£Dec.£decer();
		// With indicator 64 off, the file name plus "_I" is also looked up as OJ *PGM; indicator
		// 35 on after that lookup shows BAS0072 and raises 60 and 64.
		if (programSupport.qIN.get(64).eq(Specials.OFF)) {
			£Dec.£deccd.cat(£mdvto.w$file, "_I", true);
			£Dec.£dectp.movel("OJ", true);
			£Dec.£decpa.movel("*PGM", true);
			£Dec.£dec();
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsme.movel("BAS0072", true);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				£Dms.£dmsc2();
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
			}
		}

		// For COSRIG the record buffer is prepared from the chosen file; any file other than
		// BRARTI0F or BRENTI0F is rejected with BAS0072 and indicators 60 and 64.
		if (£mdvto.w$funz.eq("COSRIG")) {
			// COSRIG ..

			if (£mdvto.w$file.eq("BRARTI0F")) {
				// Chain with key 1; only when indicator 50 stays off is £g25d1 copied into the
				// record buffer.
				brartir.chain(1,programSupport.qIN.get(50));
				if (programSupport.qIN.get(50).eq(Specials.OFF)) {
					£g25ds.movel(£g25d1);
				}
			} else if (£mdvto.w$file.eq("BRENTI0F")) {
				// brenti is cleared before the £Ifcon SL and RD calls, and £g25ds takes it only if
				// indicator 35 stays off.
				brenti.clear();
				£Ifcon.£$cofu.movel("SL", true);
				£Ifcon.£$come.movel("0L", true);
				£Ifcon.£ifcon();
				£Ifcon.£$cofu.movel("RD", true);
				£Ifcon.£$come.movel("0L", true);
				£Ifcon.£ifcon();
				if (programSupport.qIN.get(35).eq(Specials.OFF)) {
					£g25ds.movel(brenti);
				}
			} else {
				£Dms.£dmsme.movel("BAS0072", true);
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
			}

		}

	}

	public void elb1() {

		// Aggiorna per £G25
		£g25fu.movel(£mdvto.w$funz); // Oggetto
		£g25me.movel(£mdvto.w$meto); // Metodo
		£g25fi.movel(£mdvto.w$file); // Dettaglio
		£g25sc.movel(£mdvto.w$scem); // Schema
		£g25ln.movel(£mdvto.w$lung); // Lunghezza

		// Ciclo di chiamata a £G25
		£tim();
		
		£mu_tstg25_2.eval(1);
		
		// With w$nues 3, £g25 runs for counters 1, 2 and 3; only the values left after the last
		// call reach the screen.
		while (programSupport.qRunnable() && £mu_tstg25_2.le(tstg250v.get().w$nues)) {
			
			£g25();
			
			£mu_tstg25_2.plus(1);
		}	
		£tim();

		// Each 198-character result line fills three display rows through the $RIG1/$RIG2
		// overlays.
		rigLineOne.riga1.movel(£g25r1);
		rigLineTwo.riga2.movel(£g25r2);

		£ufmt1.w$rtc.movel(£g25rc);

	}

	/**
	 * INIZIALIZZAZIONE PROGRAMMA */
	public void £inizi() {

		£Uia.£uia00(); /* INIZIALIZZA SOSTITUTO BUFFER       */
		£Uia.£uiads.£uiafi.movel("TSTG250V", true); /* FORMATO DA GESTIRE                 */
		£Uia.£uiads.£uialv.eval("00592519112016"); /* DATA VALIDAZIONE FORMATO           */
		
		if (£Mub.£inzds.£inzjt.eq("I")) { /* INIZIO GESTIONE FORMATO            */
			tstg250v.open(); /* OPEN FORMATO                       */
		}

		// Inizializzazione area di trasferimento dei parametri
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) { /* PARAMETRI LANCIO PRESENTI          */
			// The £FE0 table is exchanged with £A£b only when launch parameters are present.
			£iniztr();
		}

	}

	public void £iniztr() {

		// INIZIALIZZA ART. PASSAGGIO PARMETRI DA & A PROGS
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(£Fem.£fe0));
		£A£b.£a£b();
		// A seguito della chiamata ad £A£b vengono aggiornati parmetri
		£Fem.£fe0.eval(£A£b.£a£bio);

	}

}
