/*
 * Fills a function-selection screen for the caller. From the function code in the shared function
 * structure it picks one of seven option tables, copies it and the header table into the parameter
 * arrays, marks the first marker and sets a two-letter type. Entry and exit hooks copy the passed
 * structure £funw1 into £fund1 before _main and back afterwards, so _main works on £fund1 and the
 * caller sees its changes. On the first call, while indicator 99 is off, £inizi runs; when ££b£2i
 * is not blank it calls £iniztr, which sends every table through aModule.£a£b and keeps what comes
 * back. olfunc carries the previous function code between calls, so a change of code clears fields
 * of £fund1 through pud1.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program registered as V5FUN0. The option tables and olfunc are instance fields, so whatever
 * £iniztr or the last call wrote into them lasts as long as this program object.
 */
@Program(name="V5FUN0")
public class V5FUN0 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Supplies the indicator array qIN, whose index 99 marks that £inizi has run, and the return
	 * indicator qINRT, set at the end of _main. It also supplies qElem, which gives the element
	 * count sent with each table to £a£b.
	 */
	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	/**
	 * Only b£2$ds.££b£2i is read from this module. A non-blank value makes £inizi call £iniztr,
	 * and £iniztr passes that same value in every £a£b request as £a£bi_li.
	 */
	@Inject
	private ua3Bua3 bModule;

	/**
	 * Holds the request structure £a£bdsi, the exchange array £a£bio and the routine £a£b, which
	 * £iniztr calls once per table.
	 */
	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3KEY key;

	/**
	 * Owns £funw1, the structure passed as a parameter, and £fund1, its working copy. _main reads
	 * £funco from £fund1 and writes £funt1, and pud1 clears other fields. £funw2 is bound in the
	 * parameter list but not touched here.
	 */
	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3RITES rites;

	/*
	---- Program global variables definition
	*/
	@DataDef(length=10, value="V5FUN0    ")
	private QCharacter programName;

	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Header table of 30 entries, 62 columns each, with seven filled. Each entry holds a function
	 * code in columns 1-10, a description from column 11 and a further word at column 51. The
	 * seven codes are the same seven that _main tests £funco against. _main copies the whole table
	 * into screenHeaders on every call, and £iniztr may replace its contents first.
	 */
	@DataDef(dimension=30, length=62, 
			values={"V5        FUNZIONI LIBERE                         V5PDS0", 
					"V5TDOC_0  FUNZIONI SU UN TESTATE DOCUMENTI        V5PDS0", 
					"V5RDOC_0  FUNZIONI SU RIGHE DOCUMENTI             V5PDS0", 
					"V5ARTI_0  FUNZIONI SU ARTICOLO                    V5PDS0", 
					"V5ENTE_0  FUNZIONI SU ENTE                        V5PDS0", 
					"V5ATTI_0  ATTIVITA' ENTR/USCITA                   V5PDS0", 
					"V5TRIP_0  FUNZIONI SU VIAGGI                      V5PDS0"})

	private QArray<QCharacter> sin;

	/**
	 * Option table for function code V5. All option tables share one layout: 62-column entries
	 * with a code in columns 1-15 that starts with zero, one or two dots, and a description from
	 * column 16. Some entries carry a further word from column 51, and entries beyond the listed
	 * ones stay blank up to 300.
	 */
	@DataDef(dimension=300, length=62, 
			values={"P5RICIM        Ricostruzione impegni", 
					".DR            Righe documenti", 
					"..MAT          .Materiali", 
					"..RIS          .Risorse", 
					"..ALL          .Entrambe", 
					"V5FUEVA        .Analisi evadibilità"})

	private QArray<QCharacter> fundamentalOptions;

	/**
	 * Option table for function code V5TDOC_0; _main copies it to screenItems and sets £funt1 to
	 * DO.
	 */
	@DataDef(dimension=300, length=62, 
			values={"V5SI01         Funzioni sui documenti", 
					".01            .Testata documento", 
					"V5DO15X        Funzioni base su documenti", 
					".DE            .Dettaglio testata                 --V5DO01", 
					".CT            .Cancellazione di massa", 
					".CD            .Copia documento", 
					".CS            .Cambio stato", 
					".SI            .Valori del documento", 
					".ER            Elenco righe", 
					"..1            .A quantita'", 
					"..2            .A valore", 
					"..3            .A margine", 
					"..4            .A descrizione", 
					".PB            Bolla", 
					"..P            .Prestampa", 
					"..S            .Stampa", 
					"..R            .Ristampa", 
					"..A            .Scelta automatica", 
					".ST            Stampa documento", 
					"..P            .Prestampa", 
					"..S            .Stampa", 
					"..R            .Ristampa", 
					".OP            .Crea ordine di produzione", 
					".RA            .Crea richiesta di acquisto", 
					".NT            .Note                              TAB£R", 
					".CO            .Collegamento a magazzino", 
					".CC            .Collegamento a contabilità", 
					".VV            .Visualizza avanz.documento", 
					".PF            Fattura", 
					"..P            .Prestampa", 
					"..S            .Stampa", 
					"..R            .Ristampa", 
					"..RC           .Ristampa contabilizzata", 
					"..A            .Scelta automatica", 
					".DT            Date testata", 
					"..02           .Gestione", 
					"..05           .Interrogazione", 
					"GMCZ10L        .Lista packing list                V2SCACO", 
					"V5DO15X        Packing list", 
					".SPK           .Sintesi", 
					"GMMO03I        Movimenti collegati ad un ordine", 
					".DO            .Dettaglio movimenti", 
					"V5IN01         Funzioni righe documento", 
					".RIGDOC        .Righe per un documento", 
					"V5COL0         Funzioni di collegamento", 
					".?             .Scelta funzioni", 
					"V5IN03         Lista testate documento", 
					".?             .Scelta funzioni", 
					"V5FDP0         Funzioni Provvigioni", 
					".?             .Scelta funzioni", 
					"V5SI02         Sintesi Conti/Spese/Tasse", 
					".?             .Scelta funzioni", 
					"V5SCO0         Scollegamento", 
					".CTR           .Controllo scollegabilità", 
					".SCO           .Scollegam.in variazione", 
					".SCN           .Scollegam.in cancellazione", 
					"V5FUC0E        Trasformazione documento in valuta anagrafica", 
					".AGG           Aggiornamento e log", 
					"..INT          .Con conferma", 
					"..BAT          .Per più documenti", 
					".LOG           Solo log", 
					"..INT          .Con conferma", 
					"..BAT          .Per più documenti"})

	private QArray<QCharacter> documentOptions;

	/**
	 * Option table for function code V5RDOC_0; _main pairs it with type DR.
	 */
	@DataDef(dimension=300, length=62, 
			values={"V5SI01         Funzioni sui documenti", 
					".02            .Riga documento", 
					"V5DO15Y        Funzioni su righe documenti", 
					".DE            .Dettaglio riga                    --V5DO01", 
					".CR            .Cancellazione riga", 
					".CS            .Cambio stato", 
					".SI            .Valori della riga", 
					".SR            Sintesi riga", 
					"..1            .A Quantità", 
					"..2            .A Quantità e valore", 
					"..3            .A Qtà/Val./Cos.", 
					".ATP           .Analisi ATP", 
					".ORI           Ordine prod.origine", 
					".RIM           Gestione GMRRIM", 
					"..MOD          .Manutenzione", 
					"..VIS          .Visualizzazione", 
					".OP            Crea ordine di produzione", 
					"..WIN          .Scrittura interattiva", 
					"..WBC          .Scrittura batch", 
					".RA            .Crea richiesta di acquisto", 
					".NT            .Note                              TAB£R", 
					".DR            Date riga", 
					"..02           .Gestione", 
					"..05           .Interrogazione", 
					".IL            Impegni collegati", 
					"..01           .Creazione", 
					"..02           .Variazione", 
					"..03           .Copia", 
					"..04           .Annullamento", 
					"..RO           .Rifas.impegni origine", 
					".EI            .Elenco informazione riga", 
					".DQ            .Interrogazione quantità", 
					"..             .accantonato niente", 
					"..1            .accantonato calcola", 
					"..2            .accantonato calcola e nettifica", 
					"P5FUIMX        Impegni collegati", 
					".              .Lista", 
					"P5VE00G        Funzioni su impegni di una riga", 
					".MAN           .scarico visualizzato", 
					"V5FUOGG        Funz.sugli oggetti di doc.o doc/riga", 
					".OJ            .Funzioni sull'ogg.intestatario", 
					"V5IN02         Collegamenti righe documenti", 
					".OD            Origine/Destinazione", 
					"..O            .Origine", 
					"..D            .Destinazione", 
					"GMMO03I        Movimenti collegati a riga ordine", 
					".DO            .Dettaglio movimenti", 
					"V5AT16R        Collegam a rich.di movimentazione", 
					".INSE          Lanciata in flusso inserimento riga", 
					"..ALL          .Tutte le richieste", 
					"..STM          .Richieste stampate", 
					"..ASS          .Richieste assegnate", 
					"..STMASS       .Richieste stampate e assegnate", 
					".ANNU          Lanciata in flusso annullamento riga", 
					"..ORI          .Ritorno al documento originale", 
					".CALC          Calcolo pesi/n.colli in spedizione", 
					"M5M5L1         Analisi copertura impegni", 
					".PRE           Presentazione", 
					"..RIC          .Con richiesta", 
					"P5FUTRA        .Analisi relazioni V5 <-> P5"})

	private QArray<QCharacter> documentLineOptions;

	/**
	 * Option table for function code V5ARTI_0; _main pairs it with type AR.
	 */
	@DataDef(dimension=300, length=62, 
			values={"V5SI01         Funzioni sui documenti", 
					".03            .Articolo / Tipo documento         TAV5D", 
					"V5IN01         Funzioni su righe docum./articolo", 
					".RIGART        .Righe documento per articolo", 
					"V5FUCON        Collegam a contratto origine", 
					".INS           .Inserimento nuova riga", 
					".RIF           .Rifasatura completa", 
					".RIFORI        .Rif.completa del rif.origine", 
					"..1            .Tipo quantità 1 vendite", 
					"..2            .Tipo quantità 2 acquisti", 
					"..3            .Tipo quantità 3 Ordini aperti", 
					"..4            .Tipo quantità 4 C/esterni a partita", 
					"..5            .Tipo quantità 5 Contratti", 
					"..6            .Tipo quantità 6", 
					"..7            .Tipo quantità 7", 
					"..8            .Tipo quantità 8", 
					"..9            .Tipo quantità 9", 
					"..A            .Tipo quantità A", 
					"..B            .Tipo quantità B", 
					"..C            .Tipo quantità C"})

	private QArray<QCharacter> articleOptions;

	/**
	 * Option table for function code V5ENTE_0, with two entries filled; _main pairs it with type
	 * CN.
	 */
	@DataDef(dimension=300, length=62, 
			values={"V5SI01         Funzioni sui documenti", 
					".04            .Ente / Tipo documento             TAV5D"})

	private QArray<QCharacter> entityOptions;

	/**
	 * Option table for function code V5ATTI_0. _main pairs it with type DO, the same type as
	 * V5TDOC_0, so £funt1 alone does not tell these two codes apart.
	 */
	@DataDef(dimension=300, length=62, 
			values={"V5AT11E        Determinazione Ente/Documento", 
					".CIEDOC        Apertura documento cieca", 
					"..CLI          .Da Ente", 
					"..CLIN         .Da Ente senza richiesta dati bolla", 
					"..DOB          .Da Doc.Origine che non filtra", 
					"..DOP          .Da Doc.Origine che filtra", 
					".CIEDOCN       Ap.doc.cieca senza rich.dati bolla", 
					"..CLI          .Da Ente", 
					"..CLIN         .Da Ente senza richiesta dati bolla", 
					"..DOB          .Da Doc.Origine che non filtra", 
					"..DOP          .Da Doc.Origine che filtra", 
					".DOCESI        Apertura documento esistente", 
					"..             .Visualizzata", 
					"..CIE          .Cieca", 
					".NEWDOC        Apertura nuovo documento", 
					"..NOB          .Doc.Origine non obbl.no filtro", 
					"..NOP          .Doc.Origine non obbligat. filtro", 
					"..NOD          .Doc.Origine non obbl.senza visual.", 
					"..DOB          .Doc.Origine obbligat.no filtro", 
					"..DOP          .Doc.Origine obbligat. filtro", 
					"..DOBE         .Come DOB fissa entrata", 
					"..DOBU         .Come DOB fissa uscita", 
					"..DOPE         .Come DOP fissa entrata", 
					"..DOPU         .Come DOP fissa uscita", 
					"V5AT11D        Documento da Rich.Movimentazione", 
					".NEWDOC        Nuovo documento", 
					"..CLI          .Da Ente", 
					"..DOC          .Da Documento Origine", 
					"..CECA         .Non visualizzato (vedi Help)", 
					"..CECT         .Non visualizzato (vedi Help)", 
					"..CECC         .Non visualizzato (vedi Help)", 
					"..CECD         .Non visualizzato (vedi Help)", 
					"..CORD         .Solo da viaggi", 
					".DOCESI        Documento esistente", 
					"..VIS          .Visualizzato", 
					"..CEC          .Non visualiz.msg se non trovato", 
					"..CECR         .Non visualiz.video se non trovato", 
					"V5AT12E        .Deviatore a scelta doc.multiplo", 
					"V5AT15G        Richiesta dati estraz.altro docum.", 
					".VIS           .Visualizzata", 
					".VISEN         .Visualizzata con richiesta ente", 
					".CIECA         .Cieca", 
					".RICMOV        .Richieste di movimentazione", 
					"V5AT16R        Passaggio rich.di movimentazione", 
					".ATTI          Passaggio richieste a doc.arrivo", 
					"..ALL          .Tutte le richieste", 
					"..STM          .Richieste stampate", 
					"..ASS          .Richieste assegnate", 
					"..STMASS       .Richieste stampate e assegnate", 
					".ATTIS         Come ATTI solo ric.non sospese", 
					"..ALL          .Tutte le richieste", 
					"..STM          .Richieste stampate", 
					"..ASS          .Richieste assegnate", 
					"..STMASS       .Richieste stampate e assegnate", 
					".ATTICL        Pass.rich.a doc.arr.con pass.colli", 
					"..ALL          .Tutte le richieste", 
					"..STM          .Richieste stampate", 
					"..ASS          .Richieste assegnate", 
					"..STMASS       .Richieste stampate e assegnate", 
					".CLOS          Chiusura richieste", 
					"..ALL          .Tutte le richieste", 
					"..STM          .Richieste stampate", 
					"..ASS          .Richieste assegnate", 
					"..STMASS       .Richieste stampate e assegnate", 
					".CLOSCL        Chius.rich.con pass.colli a doc.arr.", 
					"..ALL          .Tutte le richieste", 
					"..STM          .Richieste stampate", 
					"..ASS          .Richieste assegnate", 
					"..STMASS       .Richieste stampate e assegnate", 
					".APPL          Appl.richieste", 
					"..ASS          .Richieste assegnate", 
					"..STMASS       .Richieste stampate e assegnate", 
					".APPLCL        Appl.rich.con pass.colli a doc.arr.", 
					"..ASS          .Richieste assegnate", 
					"..STMASS       .Richieste stampate e assegnate", 
					"V5AT15E        Righe da Rich.Movimentazione", 
					".RICHI         Crea righe non visualizzata", 
					"..R            .Righe da qtà richiesta", 
					"..A            .Righe da qtà assegnata", 
					"..E            .Righe da qtà evasa", 
					"..P            .Righe da qtà packing", 
					"..M            .Righe da packing con risalita", 
					"..N            .Righe da packing con risalita", 
					".CORD          Crea righe solo da VIAGGI", 
					"..R            .Righe da qtà richiesta", 
					"..A            .Righe da qtà assegnata", 
					"..E            .Righe da qtà evasa", 
					"..P            .Righe da qtà packing", 
					"..M            .Righe da packing con risalita", 
					"..N            .Righe da packing con risalita", 
					"..U            .Da programma utente (vedi help)", 
					".RICRIG        Righe da rich.non vis.corrisp.1<>1", 
					"..R            .Righe da qtà richiesta", 
					"..A            .Righe da qtà assegnata", 
					"..E            .Righe da qtà evasa", 
					"..P            .Righe da qtà packing", 
					"..M            .Righe da packing con risalita", 
					"..N            .Righe da packing con risalita", 
					"..U            .Da programma utente (vedi help)", 
					".RICDIR        Righe da rich.non vis.corrisp.1<>1", 
					"..R            .Righe da qtà richiesta", 
					"..A            .Righe da qtà assegnata", 
					"..E            .Righe da qtà evasa", 
					"..P            .Righe da qtà packing", 
					"..M            .Righe da packing con risalita", 
					"..N            .Righe da packing con risalita", 
					"..U            .Da programma utente (vedi help)", 
					"V5AT17P        Scarico manuale impegni", 
					".MAN           .scarico visualizzato              //P5VE00G", 
					"V5AT17T        .Spostamento documenti tra aree", 
					"V5AT40L        Spedizione in c/to lavorazione", 
					".MAN           .Manutenzione", 
					".INT           .Interrogazione", 
					"V5AT45L        Righe da giacenza", 
					".?             .Vedi parametri aggiuntivi", 
					"V5AT51A        Crea righe usc.MFP da R/F del collo", 
					".?             .Vedi parametri aggiuntivi", 
					"V5MFP01        Crea righe usc.MFP da giac. collo", 
					".?             .Vedi parametri aggiuntivi", 
					"V5AT52A        Crea doc.orig.(ord) da dest.(bolla)", 
					".?             .Vedi parametri aggiuntivi", 
					"V5AT51B        Crea righe rien.MFP R/F alias collo", 
					".?             .Vedi parametri aggiuntivi", 
					"V5AT51C        Crea righe rientro MFP da R/F collo", 
					".?             .Vedi parametri aggiuntivi", 
					"V5AT51Z        Crea righe documento MFP file work", 
					".?             .Vedi parametri aggiuntivi", 
					"V5MFP02A       Distrib. righe entr. MFP file work", 
					".              .Visualizz. e richiesta conferma", 
					".CNF           .No visual. e richiesta conferma", 
					".CIE           .No visual. e no richiesta conferma", 
					"V5MFP02B       Dett. distribuz. MFP per tipo riga", 
					".?             .Vedi parametri aggiuntivi", 
					"V5MFP02Z       Distribuzione MFP rientro merce", 
					".CIE           .No visualizzazione", 
					"V5DO15X        Gestione documento", 
					".DE            .Dettaglio testata                 --V5DO01", 
					".PB            Bolla", 
					"..P            .Prestampa", 
					"..S            .Stampa", 
					"..R            .Ristampa", 
					"V5BOFA         Deviatore a stampa bolla/fattura", 
					".P             .Prestampa", 
					".S             .Stampa", 
					".R             .Ristampa", 
					"V5COL0         Collegamento a magazzino", 
					".ESE           Esecuzione", 
					"..TUTTI        .Tutti i collegamenti previsti", 
					"..SINGOLO      .Solo il collegamento scelto", 
					".VAD           .Visual.azioni documento", 
					".VAT           .Tutte le azioni possibili", 
					".VAP           Azioni possibili x tipo mod.", 
					"..AB           .Contratti - Ciclo Attivo", 
					"..AC           .Canoni - Ciclo Attivo", 
					"..AO           .Ordini - Ciclo Attivo", 
					"..AU           .Uscite - Ciclo Attivo", 
					"..AE           .Entrate - Ciclo Attivo", 
					"..AF           .Fatture - Ciclo Attivo", 
					"..AN           .Note  di credito - Ciclo Attivo", 
					"..PB           .Contratti - Ciclo Passivo", 
					"..PC           .Canoni - Ciclo Passivo", 
					"..PO           .Ordini - Ciclo Passivo", 
					"..PU           .Uscite - Ciclo Passivo", 
					"..PE           .Entrate - Ciclo Passivo", 
					"V5AT18G        Pilota motore inferenziale", 
					".              .Esecuzione"})

	private QArray<QCharacter> activityOptions;

	/**
	 * Option table for function code V5TRIP_0; _main pairs it with type VG.
	 */
	@DataDef(dimension=300, length=62, 
			values={"V5TR01X        Deviatore a funzioni viaggi", 
					".LISCAM        .Lista campi", 
					".VISQTA        .Visualizzazione quantità", 
					".VISDAT        .Visualizzazione date", 
					".VISPIN        .Visualizzazione parametri interni", 
					".VISPER        .Visualizzazione percorsi", 
					"V5TR01Y        Deviatore a dettaglio viaggi", 
					".DE            .Dettaglio viaggio                 --V5TR01"})

	private QArray<QCharacter> tripOptions;

	/**
	 * Output parameter that receives a full copy of the option table chosen by _main. If £funco
	 * matches none of the seven codes, this call leaves it unchanged.
	 */
	@DataDef(dimension=300, length=62)
	private QArray<QCharacter> screenItems;

	/**
	 * Output parameter, refilled from sin on every call before the function code is checked, so it
	 * is set even when no option table matches.
	 */
	@DataDef(dimension=30, length=62)
	private QArray<QCharacter> screenHeaders;

	/**
	 * Output parameter of six one-character markers. For a recognised code, _main puts X in the
	 * first marker and blanks in the others.
	 */
	@DataDef(dimension=6, length=1)
	private QArray<QCharacter> screenMarkers;

	/**
	 * Set to 02.00 by £inizi on the first call.
	 */
	@DataDef(length=10)
	private QCharacter releaseLevel;

	/**
	 * Blanked by £inizi on the first call.
	 */
	@DataDef(length=10)
	private QCharacter screenPointer;

	/**
	 * This field, menuName, messageName and fileName are bound by position as the first four entry
	 * parameters through _params.
	 */
	@DataDef(length=10)
	private QCharacter functionName;

	@DataDef(length=10)
	private QCharacter menuName;

	@DataDef(length=7)
	private QCharacter messageName;

	@DataDef(length=10)
	private QCharacter fileName;

	/**
	 * Bound by position as the last entry parameter through _params.
	 */
	@DataDef(length=10)
	private QCharacter gateName;

	/**
	 * Compared with £funco in _main and written only there, on each call, after any clearing by pud1.
	 */
	@DataDef(length=10)
	private QCharacter olfunc;

	/**
	 * Lists the entry parameters in call order; items are matched to the caller's arguments by
	 * their position in this array. £funw1 and £funw2 are fields of functionModule, so the
	 * caller's data lands directly in that module.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				functionName, menuName, messageName, fileName, 
				functionModule.£funw1, functionModule.£funw2, 
				screenItems, screenHeaders, screenMarkers, 
				gateName
			};
	}

	/**
	 * Runs before _main. It copies the passed structure £funw1 into £fund1, which _main and pud1
	 * then use.
	 */
	@PreMain
	public void _entry() {
		functionModule.£fund1.eval(functionModule.£funw1);
	}

	/**
	 * Runs after _main. It copies £fund1 back into £funw1, so the caller receives the type set by
	 * _main and any fields cleared by pud1. Without this copy those changes would stay in the
	 * working copy.
	 */
	@PostMain
	public void _exit() {
		functionModule.£funw1.eval(functionModule.£fund1);
	}

	/**
	 * Builds the screen data for one call. Example: a call with £funco V5RDOC_0 follows one with
	 * V5TDOC_0, so olfunc holds V5TDOC_0. _main clears £fund1 fields through pud1 and stores
	 * V5RDOC_0 in olfunc. It then copies documentLineOptions into screenItems, marks the first
	 * marker X and sets £funt1 to DR.
	 */
	@Main
	public void _main() {
		// Indicator 99 stays off only until £inizi sets it. The table set-up therefore runs on the
		// first call of this program object and is skipped afterwards.
		if (programSupport.qIN.get(99).eq(Specials.OFF))
			£inizi();
				
		// The headers are copied before the code test, so they reach the caller whatever £funco
		// holds.
		screenHeaders.movel(sin);
		
		// A blank olfunc means no earlier call has stored a code, so the first call keeps whatever
		// £fund1 fields the caller passed. On later calls, a changed code clears them before the
		// new screen is built; the same code keeps them.
		if (functionModule.£fund1.£funco.ne(olfunc) && 
				olfunc.ne(Specials.BLANKS)) {
			pud1();
		}
		// Saved after the test, so the next call compares against this call's code.
		olfunc.movel(functionModule.£fund1.£funco);
		
		// The seven tested codes match the seven codes in sin. A code outside them leaves
		// screenItems, screenMarkers and £funt1 as they were.
		if (functionModule.£fund1.£funco.eq("V5      ")) {
			screenItems.movel(fundamentalOptions);
			// movea moves the string across the array element by element, so the first marker gets
			// X and the following ones get blanks.
			screenMarkers.movea("X      ");
			// The type is set after any pud1 call, so the clearing does not undo it.
			functionModule.£fund1.£funt1.movel("**");
		}
		else if (functionModule.£fund1.£funco.eq("V5TDOC_0")) {
			screenItems.movel(documentOptions);
			screenMarkers.movea("X      ");
			functionModule.£fund1.£funt1.movel("DO");
		}
		else if (functionModule.£fund1.£funco.eq("V5RDOC_0")) {
			screenItems.movel(documentLineOptions);
			screenMarkers.movea("X      ");
			functionModule.£fund1.£funt1.movel("DR");
		}
		else if (functionModule.£fund1.£funco.eq("V5ARTI_0")) {
			screenItems.movel(articleOptions);
			screenMarkers.movea("X      ");
			functionModule.£fund1.£funt1.movel("AR");
		}
		else if (functionModule.£fund1.£funco.eq("V5ENTE_0")) {
			screenItems.movel(entityOptions);
			screenMarkers.movea("X      ");
			functionModule.£fund1.£funt1.movel("CN");
		}
		else if (functionModule.£fund1.£funco.eq("V5ATTI_0")) {
			screenItems.movel(activityOptions);
			screenMarkers.movea("X      ");
			functionModule.£fund1.£funt1.movel("DO");
		}
		else if (functionModule.£fund1.£funco.eq("V5TRIP_0")) {
			screenItems.movel(tripOptions);
			screenMarkers.movea("X      ");
			functionModule.£fund1.£funt1.movel("VG");
		}
					
		// Turns the return indicator on, ending this call. The saved olfunc and indicator 99 are
		// what the next call tests.
		programSupport.qINRT.eval(Specials.ON);
	}

	/**
	 * First-call set-up, invoked from _main while indicator 99 is off.
	 */
	public void £inizi() {
		// With ££b£2i blank, £iniztr is skipped and the tables keep the values written in their
		// @DataDef declarations.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
				
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANKS))
			;
		releaseLevel.movel("02.00", true);
		screenPointer.movel(Specials.BLANKS, true);
		// Setting indicator 99 last marks the set-up as done, so _main does not call £inizi again
		// on this program object.
		programSupport.qIN.get(99).eval(Specials.ON);
	}

	/**
	 * Sends the header table and the seven option tables, one after another, through aModule.£a£b.
	 * Each block refills every field of £a£bdsi, so no value carries over from the previous table.
	 * It then loads the table into £a£bio with its element count in £a£bi_ne, calls £a£b and
	 * copies £a£bio back over the table. Only £a£bi_dt and £a£bi_d1 differ between blocks:
	 * TXT_S11,40 with SIN for sin, and £FUN_B with F00 to F06 for the option tables in declaration
	 * order.
	 */
	public void £iniztr() {
		// Header-table block. The request names function TRA, object type OJ*PGM and this
		// program's name, and carries ££b£2i in £a£bi_li.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S11,40");
		aModule.£a£bdsi.£a£bi_d1.eval("SIN");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// Loads the table and its element count (30 for sin) into the request. £a£b works on
		// £a£bio, so the load must come before the call.
		aModule.£a£bio.eval(sin);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(sin));
		aModule.£a£b();
		// Copies the result back, so every one of the 30 header entries takes what £a£b left in
		// £a£bio.
		sin.eval(aModule.£a£bio);
		// Block for fundamentalOptions, tagged F00, with element count 300.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FUN_B");
		aModule.£a£bdsi.£a£bi_d1.eval("F00");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(fundamentalOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fundamentalOptions));
		aModule.£a£b();
		fundamentalOptions.eval(aModule.£a£bio);
		// Block for documentOptions, tagged F01.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FUN_B");
		aModule.£a£bdsi.£a£bi_d1.eval("F01");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(documentOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(documentOptions));
		aModule.£a£b();
		documentOptions.eval(aModule.£a£bio);
		// Block for documentLineOptions, tagged F02.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FUN_B");
		aModule.£a£bdsi.£a£bi_d1.eval("F02");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(documentLineOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(documentLineOptions));
		aModule.£a£b();
		documentLineOptions.eval(aModule.£a£bio);
		// Block for articleOptions, tagged F03.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FUN_B");
		aModule.£a£bdsi.£a£bi_d1.eval("F03");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(articleOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(articleOptions));
		aModule.£a£b();
		articleOptions.eval(aModule.£a£bio);
		// Block for entityOptions, tagged F04.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FUN_B");
		aModule.£a£bdsi.£a£bi_d1.eval("F04");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(entityOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(entityOptions));
		aModule.£a£b();
		entityOptions.eval(aModule.£a£bio);
		// Block for activityOptions, tagged F05.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FUN_B");
		aModule.£a£bdsi.£a£bi_d1.eval("F05");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(activityOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(activityOptions));
		aModule.£a£b();
		activityOptions.eval(aModule.£a£bio);
		// Block for tripOptions, tagged F06; after this block, control returns to £inizi.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FUN_B");
		aModule.£a£bdsi.£a£bi_d1.eval("F06");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(tripOptions);
		aModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(tripOptions));
		aModule.£a£b();
		tripOptions.eval(aModule.£a£bio);
	}

	/**
	 * Blanks £funi1-£funi6, £funt1-£funt3 and £funp1-£funp3 of £fund1 when _main sees a new,
	 * non-first function code. £funco itself is kept, and for the seven known codes _main refills
	 * £funt1 right after. The cleared values reach the caller through _exit.
	 */
	public void pud1() {
		functionModule.£fund1.£funi1.movel(Specials.BLANKS);
		functionModule.£fund1.£funi2.movel(Specials.BLANKS);
		functionModule.£fund1.£funi3.movel(Specials.BLANKS);
		functionModule.£fund1.£funi4.movel(Specials.BLANKS);
		functionModule.£fund1.£funi5.movel(Specials.BLANKS);
		functionModule.£fund1.£funi6.movel(Specials.BLANKS);
		functionModule.£fund1.£funt1.movel(Specials.BLANKS);
		functionModule.£fund1.£funt2.movel(Specials.BLANKS);
		functionModule.£fund1.£funt3.movel(Specials.BLANKS);
		functionModule.£fund1.£funp1.movel(Specials.BLANKS);
		functionModule.£fund1.£funp2.movel(Specials.BLANKS);
		functionModule.£fund1.£funp3.movel(Specials.BLANKS);
	}

}
