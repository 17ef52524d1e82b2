package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5N0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5N;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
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

@Program(name = "TSTV5N")
public class TSTV5N extends RPJProgram {
	private static final long serialVersionUID = 1L;

	public enum TAG {
		G9CTF1, G9CON1
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR £Vedsr;
	@Inject
	private ua3V5N £V5n;
	@Inject
	private ua3V5 £V5;

	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV5N0V> tstv5n0v;

	/**
	 * <h2>Titoli Logici/File</h2>
	 */
	@DataDef(length = 10, value = "TSTV5N    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	/**
	 * Each entry holds a 10-character code followed by its description, and the entries fill the
	 * G08 selection list.
	 */
	@DataDef(dimension = 4, length = 80, values = { "FA        Fattura (insieme di documenti)", "DO        Documento",
			"OR        Ordine (parte del documento)", "RI        Riga" })
	private QArray<QCharacter> ts;

	@DataDef(dimension = 8, length = 80, values = { "IF        Inizio Fattura", "ID        Inizio Documento", "IO        Inizio Ordine", "IR        Inizio Riga",
			"FF        Fine  Fattura", "FD        Fine  Documento", "FO        Fine  Ordine", "FR        Fine  Riga" })
	private QArray<QCharacter> mo;

	/**
	 * Only the first three of the ten entries have values; entry 1 is the description label, entry
	 * 2 the moment and entry 3 the print-type label.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Descrizione", "Momento", "Tipi di stampa" })
	private QArray<QCharacter> txt;

	/**
	 * <h2>Dichiarazioni File</h2>
	 */
	private DSSF01 dssf01;

	/**
	 * <h2>Dichiarazioni Strutture Dati</h2>
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * <h1>UIBAS1DS - DS PSDS Richiamo programma/videata</h1>
		 * <hr>
		 */
		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * <h2>Nome programma</h2>
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		/**
		 * <h2>Funzione</h2>
		 */
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 30)
		public QCharacter w£funz;

		/**
		 * <h2>Metodo</h2>
		 */
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 30)
		public QCharacter w£meto;

		/**
		 * <h2>Struttura&amp;Momento</h2>
		 */
		@DataDef(length = 2)
		public QCharacter w$5nts00;

		/**
		 * <h2>Momento</h2>
		 */
		@DataDef(length = 2)
		public QCharacter w$5nmo00;

		/**
		 * <h2>Tipo documento</h2>
		 */
		@DataDef(length = 3)
		public QCharacter w$5ntd00;

		/**
		 * <h2>Documento</h2>
		 */
		@DataDef(length = 10)
		public QCharacter w$5nnd00;

		/**
		 * <h2>Riga</h2>
		 */
		@DataDef(precision = 4)
		public QDecimal w$5nnr00;

		/**
		 * <h2>Intestazione</h2>
		 */
		@DataDef(length = 35)
		public QCharacter w$5nin;

		/**
		 * <h2>Note</h2>
		 */
		@DataDef(length = 256)
		public QCharacter w$5nno;

		/**
		 * <h2>Partner</h2>
		 */
		@DataDef(length = 15)
		public QCharacter w$5npa;

		/**
		 * <h2>Messaggio</h2>
		 */
		@DataDef(length = 7)
		public QCharacter w$5nms;

		/**
		 * <h2>Filtro  Messaggio</h2>
		 */
		@DataDef(length = 10)
		public QCharacter w$5nfi;

		/**
		 * <h2>Tipo stampa</h2>
		 */
		@DataDef(length = 2)
		public QCharacter w$5ncm;

		/**
		 * <h2>Personalizzabile</h2>
		 */
		@DataDef(length = 1)
		public QCharacter w$5n35;

		/**
		 * <h2>Personalizzabile</h2>
		 */
		@DataDef(length = 1)
		public QCharacter w$5n36;

		/**
		 * <h2>Numero stampe</h2>
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * <h2>Messaggio</h2>
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * <h2>UIINZBFH - Inizializzazione file maschera/subfile</h2>
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	private MEDAV00F medav;

	/**
	 * <h1>UIMDVDS - DS Richiamo modulo gestione videate</h1>
	 * <hr>
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * <h2>Funzione</h2>
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		/**
		 * <h2>Metodo</h2>
		 */
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		/**
		 * <h2>Struttura di navigazione</h2>
		 */
		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter w$5nts;

		/**
		 * <h2>Momento</h2>
		 */
		@DataDef(length = 2)
		@Overlay(position = 23)
		public QCharacter w$5nmo;

		/**
		 * <h2>Tipo documento</h2>
		 */
		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter w$5ntd;

		/**
		 * <h2>Documento</h2>
		 */
		@DataDef(length = 10)
		@Overlay(position = 28)
		public QCharacter w$5nnd;

		/**
		 * <h2>Riga</h2>
		 */
		@DataDef(precision = 4)
		@Overlay(position = 38)
		public QDecimal w$5nnr;
	}

	/**
	 * Fixed positions: function at 1, method at 11, structure at 21, moment at 23, type at 25,
	 * document at 28, row at 38. This whole structure is passed to B£MDV5, so the layout must not
	 * change.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * <h2>Tasto</h2>
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	/**
	 * <h2>Dati associati al documento</h2>
	 */
	@DataDef(length = 30)
	private QCharacter £ritds;

	/**
	 * <h2>Tipo messaggio</h2>
	 */
	@DataDef(length = 2)
	private QCharacter £rittp;

	/**
	 * <h2>Struttura</h2>
	 */
	@DataDef(length = 5)
	private QCharacter £ritst;

	/**
	 * <h2>Elemento</h2>
	 */
	@DataDef(length = 15)
	private QCharacter £ritel;

	/**
	 * <h2>Momento</h2>
	 */
	@DataDef(length = 1)
	private QCharacter £ritma;

	/**
	 * <h2>Richiede selezione</h2>
	 */
	@DataDef(length = 1)
	private QCharacter £ritrs;

	/**
	 * <h2>Programma di STAMPA</h2>
	 */
	@DataDef(length = 10)
	private QCharacter £ritpg;

	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;

	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;

	/**
	 * <h2>Linee</h2>
	 */
	@DataDef(length = 100)
	private QCharacter £ritli;

	/**
	 * <h2>Partner</h2>
	 */
	@DataDef(length = 100)
	private QCharacter £ritpa;

	/**
	 * <h2>Dati specifici della StampaUI</h2>
	 */
	@DataDef(length = 200)
	private QCharacter £ritlu;

	/**
	 * <h2>Send/Retrieve File</h2>
	 */
	@DataDef(length = 20)
	private QCharacter £ritfl;

	/**
	 * <h2>Filtro Messaggio</h2>
	 */
	@DataDef(length = 10)
	private QCharacter £ritfu;

	/**
	 * <h2>Elemento Messaggio </h2>
	 */
	@DataDef(length = 10)
	private QCharacter £ritme;

	/**
	 * <h2>Ambiente di devoluz.</h2>
	 */
	@DataDef(length = 10)
	private QCharacter £ritam;

	/**
	 * <h2>Contatore</h2>
	 */
	@DataDef(length = 10)
	private QCharacter £ritco;

	/**
	 * <h2>Riga start</h2>
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritri;

	/**
	 * <h2>Riga end</h2>
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal £ritro;

	/**
	 * <h2>Copie</h2>
	 */
	@DataDef(length = 7)
	private QCharacter £ritms;

	/**
	 * <h2>Filtro di documento</h2>
	 */
	@DataDef(length = 10)
	private QCharacter £ritfi;

	@DataDef(length = 45)
	private QCharacter £ritva;

	/**
	 * <h2>Tipo stampa</h2>
	 */
	@DataDef(length = 2)
	private QCharacter £ritcm;

	@DataDef(precision = 8, packed = true)
	private QDecimal £ritdt;

	@DataDef(length = 1)
	private QCharacter £ritta;

	/**
	 * <h2>Condizione ifchar</h2>
	 */
	@DataDef(length = 1)
	private QCharacter £ritlc;

	@DataDef(precision = 6, packed = true)
	private QDecimal £timne;

	@DataDef(length = 1)
	private QCharacter aaa001;

	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstv5n_2;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tstv5n_1;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35Buffer;

	@Main
	public void _main() {

		/*
		 * UIMDV - Primo ingresso/ultimo passaggio (RT,EX,D8,VS)
		 */
		£uimdv();

		/*
		 * UITFNX - Trattamento tasti funzione
		 */
		ctf1();
		
		/*
		 * MDVOFV - Corregge il valore degli indicatori fuori dalla videata e sottofile
		 */
		£ofv();

		/*
		 *                  - Inizializza s#1
		 */
		£mu_tstv5n_1.eval(1);
		while (qRPJ.qRunnable()) {
			/*
			 * UIRIV - Attivazione configurazione interfaccia / Inizializzazione campi video
			 */
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstv5n0v.get().fmt1.show();
			} else {
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1",true);
				£Uia.£uiads.£uiatf.movel("R",true);
				
				/*
				 * Carica formato interno videata e imposta dati fissi
				 */
				
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				
				£ufmt1.w$funz00.movel(£mdvto.w$funz); // Funzione
				£ufmt1.w$meto00.movel(£mdvto.w$meto); // Metodo
				£ufmt1.w$5nts00.movel(£mdvto.w$5nts); // Struttura&Momento
				£ufmt1.w$5nmo00.movel(£mdvto.w$5nmo); // Momento
				£ufmt1.w$5ntd00.movel(£mdvto.w$5ntd); // Tipo documento
				£ufmt1.w$5nnd00.movel(£mdvto.w$5nnd); // Documento
				£ufmt1.w$5nnr00.movel(£mdvto.w$5nnr); // Riga
				£ufmt1.w$nues00.movel(tstv5n0v.get().w$nues); // Numero Stampe
				
				// The whole £ufmt1 structure is passed as one screen buffer, so the field order
				// and lengths in ua3UFMT1 must match the FMT1 layout.
				£Uia.£uiads.£uiad1.movel(£ufmt1,true);
				£Uia.£uiads.£uiaop.movel("EXFMT",true);
				
			
				/*
				 * UIA - Interfaccia di lavoro sistema
				 */
				£Uia.£uia();
	
				/*
				 * Salva dati video
				 */
				£ufmt1.movel(£Uia.£uiads.£uiad1,true);
				
				// Copies the edited screen values back into the selection structure; the rest of
				// the program reads only £mdvto.
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$funz.movel(£ufmt1.w$funz00);
				£mdvto.w$meto.movel(£ufmt1.w$meto00);
				£mdvto.w$5nts.movel(£ufmt1.w$5nts00);
				£mdvto.w$5nmo.movel(£ufmt1.w$5nmo00);
				£mdvto.w$5ntd.movel(£ufmt1.w$5ntd00);
				£mdvto.w$5nnd.movel(£ufmt1.w$5nnd00);
				£mdvto.w$5nnr.movel(£ufmt1.w$5nnr00);
				tstv5n0v.get().w$nues.movel(£ufmt1.w$nues00);
			}
			
			

			// F3 or F12 ends the loop before any call or print.
			if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue())) {
				break;
			}
			

			/*
			 * Risc
			 */
			if (£ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsName, £ufmt1.w$risc, £mdvto, indicator35Buffer });

				£ufmt1.w$risc.movel(Specials.BLANKS);
			}

			else {
				/*
				 * UITFNX - Trattamento tasti funzione
				 */
				ctf1();

				// Printing runs only when no function key was handled (indicator 10) and no error
				// was flagged (indicator 60).
				if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {
					// * ----------- CONTROLLI ----------------

					elb1();
				}
			}
			£mu_tstv5n_1.plus(1);
		}

		/*
		 * UIMDV - Primo ingresso/ultimo passaggio (RT,EX,D8,VS)
		 */
		£uimdv();

		/*
		 * @INLR - Attiva uscita power
		 */
		qRPJ.qINLR.eval(Specials.ON);

		/*
		 * UIA - Interfaccia di lavoro sistema
		 */
		if (qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && £Uia.£uiano.ne("1")) {
			/*
			 *       - se LV selezione L o V chiude la videata
			 */
			if (qRPJ.qINLR.eq(Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				£Uia.£uia();
			}
			/*
			 * @INLR - Attiva uscita power
			 */
			if (qRPJ.qINLR.eq(Specials.ON)) {
			}
		}
	}

	/**
	 * <h2>UIMDV - Primo ingresso / ultimo passaggio</h2>
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * <h1>MDVOFV - Corregge il valore degli indicatori fuori dalla videata e sottofile</h1>
	 * <hr>
	 */
	public void £ofv() {
		// Writes twenty zeros into indicators 60 onward, which clears the error and message
		// indicators before each pass.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * <h1>NAV le funzioni di navigazione</h1>
	 * <hr>
	 * <hr>
	 */
	public void £nav() {

		/*
		 * - Controllo Parametri in input
		 */
		if (£navaz.eq(Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}

		/*
		 * - Attivazione modulo di navigazione
		 */
		if (£B£.b£2$ds.££b£2j.eq("1")) {
			// B£NAV0 is called only when qINKB is on; the error indicator 35 is passed only when
			// £B£.b£2$ds.££b£2j is 1, and otherwise it is turned off.
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}

	}

	/**
	 * <h1>RITSM - Invio messaggio a sistema MULTY</h1>
	 * <hr>
	 */
	public void £ritsm() {
		// When £Mub.££atco is not blank, environment, counter and date are filled from the
		// module's values where they are empty; a still-blank environment then falls back to the
		// program name.
		if (£Mub.££atco.ne("")) {
			if (£ritam.eq(Specials.BLANK)) {
				£ritam.eval(£Mub.££ambi);
			}
			if (£ritco.eq("")) {
				£ritco.movel(£Mub.££cont);
			}
			if (£ritdt.eq(0)) {
				£ritdt.movel(£Mub.££date);
			}
		}
		if (£ritam.eq(Specials.BLANK)) {
			£ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);

		£ritds.movel(Specials.BLANKS);

		/*
		 * - Se Richiama Prg di Stampama
		 */
		if (qRPJ.qBox("A").eq("B")) {
			£rittp.movel(£rittp);
			£ritst.movel(£ritst);
			£ritel.movel(£ritel);
			£ritma.movel(£ritma);
			£ritrs.movel(£ritrs);

		}
		/*
		 * - Prepara messaggio
		 */

		£ritpg.move(Specials.BLANKS);

		/*
		 * - Cablaggio default per Stampa
		 */
		if (£ritma.eq(" ")) {
			// Without a moment the print program is B£AR10 followed by the one-character condition
			// in £ritlc. With a moment it is B£AR10A.
			£ritpg.movel("B£AR10 ");
			£ritpg.cat(£ritlc, 0);
		} else {
			£ritpg.movel("B£AR10A");
		}

		// The packed error flags are reset before the call and copied into indicators 35 and 36
		// afterwards. The called program receives the packed fields, not the indicators
		// themselves.
		indicator35Value.eval(0);
		indicator36Value.eval(0);

		qRPJ.qCall(£ritpg.s(), new QData[] { £ritst, £ritel, £ritds,
				indicator35Value, indicator36Value, £ritma, £ritrs,
				£ritli, £ritpa, £ritlu, £ritfl, £ritfu, £ritme,
				£ritam, £ritco, £ritri, £ritro, £ritms, £ritfi,
				£ritva, £ritcm, £ritdt, £ritta });

		// The condition character, counter and date are cleared after each call so the next call
		// does not reuse them.
		£ritlc.movel(Specials.BLANKS);

		qRPJ.qIN.get(35).move(indicator35Value);
		qRPJ.qIN.get(36).move(indicator36Value);

		£ritco.clear();
		£ritdt.clear();

	}

	/**
	 * <h1>TIM inizializza le operazioni di tempo</h1>
	 * <hr>
	 */
	public void £tim() {

		if (this.£timne.ne(1)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { £timne }, qRPJ.qIN.get(37));
			}

			else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { £timne });
			}
		}

	}

	/**
	 * <h2>UITFNX - Trattamento tasti funzione</h2>
	 * <hr>
	 * <h2>F2 - Navigazione</h2>
	 * <h2>F22 - Gestione della completezza</h2>
	 * <h2>F5 - Riesegue la videata</h2>
	 * <h2>F4 - Ricerca avanzata</h2>
	 * <h2>F16 - Richiama Registrazione Equivalenti /Secondarie</h2>
	 */
	public void ctf1() {

		if (tstv5n0v.get().w$nues.eq(0)) {
			tstv5n0v.get().w$nues.eval(1);
		}

		/*
		 * MDVOFV - Corregge il valore degli indicatori fuori dalla videata e sottofile
		 */
		£ofv();

		/*
		 * UITFNX - Trattamento tasti funzione
		 */
		qRPJ.qIN.get(10).eval(Specials.ON);

		// Every handled key jumps to G9CTF1, which skips dmsc1 and the con1 check. Only an
		// unhandled key turns indicator 10 off and reaches those steps.
		if (dssf01.£key.eq(£Key.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		}

		/*
		 * - F22 Controlla la completezza della struttura
		 */
		else if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		}

		/*
		 * F5 - Rieseguiamo la videata
		 */
		else if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			// F5 switches indicator 42 between on and off.
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		}

		/*
		 * F4 - Ricerca avanzata
		 */
		else if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		}

		/*
		 * Tasto Interno -> Richiama la Ricerca equivalenze secondarie
		 */
		else if (dssf01.£key.eq(£Key.£f16.byteValue())) {
			£Vedsr.£vedsm.movel("£V5N");
			£Vedsr.£vedsr();
			// A return code of 1 from the equivalence search means an error: message BAS0105 is
			// sent and indicator 60 is set.
			if (£Vedsr.£vedrc.eq("1")) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		}

		/*
		 * Disattiva la gestione dei tasti funzione nell'EXFMT assegnata nella procedura procedente
		 */
		else {
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}

		£Dms.£dmsc1();

		// Any key except F10 re-runs the field checks in con1.
		if (dssf01.£key.ne(£Key.£f10.byteValue())) {
			con1();
		}
		qRPJ.qLabel(TAG.G9CTF1);

		// When indicator 60 is on, the pending message text is copied into the screen's message
		// field.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			£Dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}
	}

	public void con1() {
		
		// Carica form da stabilire se tipo documento, messaggio o altro..
		if (£mdvto.w$funz.eq(Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}

		// - controllo separatori...
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			aaa001.movel(£mdvto.w$funz);
		}

		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(aaa001, qRPJ.qIN.get(36));
		}

		// - controllo separatori...
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			aaa001.movel(£mdvto.w$meto);
		}

		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(aaa001, qRPJ.qIN.get(36));
		}

		// When function or method is blank or starts with a separator, the document-type check and
		// the document lookups are skipped and control jumps to G9CON1.
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9CON1);
		}

		// Asks the print/message module to check the document type against structure V5D;
		// indicator 35 coming back on means it is not valid.
		£ritst.movel("V5D", true);
		£ritel.movel(£mdvto.w$5ntd, true);

		£ritsm();
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			qRPJ.qIN.get(63).eval(Specials.ON); // DOCUMENTO Non valido
			qRPJ.qIN.get(60).eval(Specials.ON);
		}

		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsme.movel("BAS0001");
		}

		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			£Dms.£dmsc2();
		}

		// Copies the element back from the called program only when it did not report an error.
		// Indicator 36 is checked here, but it was set by the separator scans and then turned off
		// inside £ritsm, so this branch never runs.
		if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
			£mdvto.w$5ntd.movel(£ritel, true);
		}

		// Chiavi
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		// Indicator 50 comes on when no header exists for document type plus number, which marks
		// the document as not valid (63, 64) and sends message BAS0001.
		v5tdocr.chain(new QBufferedData[] { £mdvto.w$5ntd, £mdvto.w$5nnd }, qRPJ.qIN.get(50));

		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON); // DOCUMENTO Non valido
			qRPJ.qIN.get(64).eval(Specials.ON);
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsc2();
		}

		// With a non-zero row number the exact row is chained. With a zero row the file is
		// positioned at the key and the next record is read, and its document and row numbers
		// replace the screen values, so a blank row takes the first row found.
		if (£mdvto.w$5nnr.ne(Specials.ZEROS)) {
			v5rdocr.chain(new QBufferedData[] { £mdvto.w$5ntd, £mdvto.w$5nnd, £mdvto.w$5nnr }, qRPJ.qIN.get(50));
		}

		else {
			v5rdocr.setll(new QBufferedData[] { £mdvto.w$5ntd, £mdvto.w$5nnd, £mdvto.w$5nnr });
			v5rdocr.read(qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				£mdvto.w$5nnd.movel(v5rdoc.rçndoc);
			}

			if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
				£mdvto.w$5nnr.eval(v5rdoc.rçnrig);
			}
		}

		// Indicator 50 at this point reflects only the row lookup just above; the header result
		// was already used, so both failures can send BAS0001 in the same pass.
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(65).eval(Specials.ON); // DOCUMENTO Non valido
			£Dms.£dmsme.movel("BAS0001");
			£Dms.£dmsc2();
		}

		// Struttura 
		if (£mdvto.w$5nts.eq(Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}

		// - controllo separatori...
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			aaa001.movel(£mdvto.w$5nts);
		}

		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(aaa001, qRPJ.qIN.get(36));
		}

		// Selezione della struttura da lista
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {

			£G08.£g08fu.movel("06", true);
			£G08.£g08me.movel("R", true);
			£G08.£g08mo.movel("A", true);
			£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
			£G08.£g08in.movel(txt.get(3), true); // tipo struttura
			£G08.£g08te.movel(txt.get(1), true); // id  descrizione elemento
			
			£G08.£08a.clear();
			£G08.£08c.clear();
			index.eval(1);			
			// Loads the four structure entries from ts into the list before G08 is called; the
			// bound of 4 matches ts's dimension.
			while(qRPJ.qRunnable() && index.le(4)) {
				£G08.£08a.get(index).movel(ts.get(index));
				index.plus(1);
			}
			
			£G08.£g08co.movel(Specials.BLANKS);
			£G08.£08b.eval(0);

			£G08.£g08();

			// A blank return means no entry was chosen, so the field keeps its old value.
			if (£G08.£g08co.ne(Specials.BLANKS)) {
				£mdvto.w$5nts.movel(£G08.£g08co);
			}
		}

		// Momento 
		if (£mdvto.w$5nmo.eq(Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}
		
		// - controllo separatori...
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			aaa001.movel(£mdvto.w$5nmo);
		}

		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(aaa001, qRPJ.qIN.get(36));
		}
		
		// Selezione del momento da lista
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {

			£G08.£g08fu.movel("06", true);
			£G08.£g08me.movel("R", true);
			£G08.£g08mo.movel("A", true);
			£G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
			// Uses cat, not movel, so the description is added after whatever value £g08in already
			// holds, with one blank between them.
			£G08.£g08in.cat(txt.get(2), " ", 1, true);
			£G08.£g08te.movel(txt.get(2), true);
			
			£G08.£08a.clear();
			£G08.£08c.clear();
			index.eval(1);			
			// Loads the eight moments from mo; the bound of 8 matches mo's dimension.
			while(qRPJ.qRunnable() && index.le(8)) {
				£G08.£08a.get(index).movel(mo.get(index));
				index.plus(1);
			}
			
			

			£G08.£g08co.movel(Specials.BLANKS, true);

			£G08.£g08();

			if (£G08.£g08co.ne(Specials.BLANKS)) {
				
				£mdvto.w$5nmo.movel(£G08.£g08co);
			}
		}
		qRPJ.qLabel(TAG.G9CON1);
		
	}
	
	public void elb1() {
		/*
		 *              - Stampa n copie
		 */
		£timne.eval(tstv5n0v.get().w$nues);
		£tim();
		
		£mu_tstv5n_2.eval(1);
		// Prints one copy per pass, from 1 up to the screen's copy count; ctf1 forces a zero count
		// to 1 before this runs, so at least one pass is made. The loop also stops as soon as the
		// runtime is no longer runnable, so fewer copies than requested may be produced.
		while (qRPJ.qRunnable() && £mu_tstv5n_2.le(tstv5n0v.get().w$nues)) {
			
			£V5n.£v5nfu.movel(£mdvto.w$funz, true);
			£V5n.£v5nme.movel(£mdvto.w$meto, true);
			£V5n.£v5nts.movel(£mdvto.w$5nts, true);
			£V5n.£v5nmo.movel(£mdvto.w$5nmo, true);

			£V5n.£v5n();

			£mu_tstv5n_2.plus(1);
		}

		£tim();
		
		// Function and method are read back from the V5N module after the last pass, so any value
		// it rewrote on that pass replaces what the user typed.
		£mdvto.w$funz.movel(£V5n.£v5nfu);
		£mdvto.w$meto.movel(£V5n.£v5nme);
		
		£ufmt1.w$5nfi.movel(£V5n.£v5nfi);

		£ufmt1.w$5nms.movel(£V5n.£v5nms);
		£ufmt1.w$5ncm.movel(£V5n.£v5ncm);
		£ufmt1.w$5n35.movel(£V5n.£v5n35);

		£ufmt1.w$5n36.movel(£V5n.£v5n36);
		£ufmt1.w$5nin.movel(£V5n.£v5nin);
		£ufmt1.w$5nno.movel(£V5n.£v5nno);
		£ufmt1.w$5npa.movel(£V5n.£v5npa);
		
		
		// A non-blank message code from V5N is resolved into text and placed in the screen message
		// field; indicator 60 is set so the message is shown, and dmsc1 runs before and after so
		// the message state starts and ends empty.
		if (£V5n.£v5nms.ne(Specials.BLANK)) {
			£Dms.£dmsc1();
			£Dms.£dmsme.movel(£V5n.£v5nms);
			£Dms.£dmsfi.movel(£V5n.£v5nfi);
			£Dms.£dmsc2();
			£Dms.£dmsc4();
			qRPJ.qIN.get(60).eval(Specials.ON);
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
			£Dms.£dmsc1();
		}
	}

	/**
	 * <h1>INZ - Imposta la data di inizio avvio programma</h1>
	 * <hr>
	 */
	public void £inizi() {

		// Inizializzo il programma come interfaccia UI
		this.£Uia.£uia00();

		// Programma di richiamo

		this.£Uia.£uiads.£uiafi.movel("TSTV5N0V", true);

		// Data di validita

		this.£Uia.£uiads.£uialv.eval("01051619112016");

		// Apertura videata di partenza
		if (this.£Mub.£inzds.£inzjt.eq("I"))
			this.tstv5n0v.open();

		// Translation of the ts, mo and txt tables runs only when a language code is set.
		if (this.£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 *<h1>TRAINIZ - Inizializzazione della traduzione field&text</h1>
	 
	 */
	public void £iniztr() {

		// - DM: Descrive la modalita di gestione del campo
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");

		// - ME: Elemento gestito a livello di campo
		this.£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		// - AL: Elemento gestito a livello di campo
		this.£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		// - TM: Processo e/o modalità di compilazione dati
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		// - CM: Codice del programma
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);

		// €AB_Lingua da utilizzare
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);

		// - DT: Gestisco il campo DESCRIZIONE
		this.£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,50");

		// - D1: Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d1.eval("TS");

		// - D2: NON Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		// - D3: NON Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		// - D4: NON Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// Each table is passed whole with its element count, and the translated values are copied
		// back over it, so every later list and label uses the translated text.
		this.£A£b.£a£bio.eval(this.ts);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.ts));
		this.£A£b.£a£b();

		// Tramite DS parcheggio i dati "tradotti"
		this.ts.eval(this.£A£b.£a£bio);

		// - DM: Descrive la modalita di gestione del campo
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");

		// - ME: Elemento gestito a livello di campo
		this.£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		// - AL: Elemento gestito a livello di campo
		this.£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		// - TM: Processo e/o modalità di compilazione dati
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		// - CM: Codice del programma
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);

		// €AB_Lingua da utilizzare
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);

		// - DT: Gestisco il campo DESCRIZIONE
		this.£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,50");

		// - D1: Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d1.eval("MO");

		// - D2: NON Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		// - D3: NON Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		// - D4: NON Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		this.£A£b.£a£bio.eval(this.mo);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.mo));
		this.£A£b.£a£b();

		// Tramite DS parcheggio i dati "tradotti"
		this.mo.eval(this.£A£b.£a£bio);
		
		
		
		// - DM: Descrive la modalita di gestione del campo
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");

		// - ME: Elemento gestito a livello di campo
		this.£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		// - AL: Elemento gestito a livello di campo
		this.£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		// - TM: Processo e/o modalità di compilazione dati
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		// - CM: Codice del programma
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);

		// €AB_Lingua da utilizzare
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);

		// - DT: Gestisco il campo DESCRIZIONE
		this.£A£b.£a£bdsi.£a£bi_dt.eval("TXT");

		// - D1: Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d1.eval("TXT");

		// - D2: NON Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		// - D3: NON Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		// - D4: NON Gestisco la spiegazione di riga
		this.£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		this.£A£b.£a£bio.eval(this.txt);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(this.txt));
		this.£A£b.£a£b();

		// Tramite DS parcheggio i dati "tradotti"
		{
			this.txt.eval(this.£A£b.£a£bio);
		}
	}
}
