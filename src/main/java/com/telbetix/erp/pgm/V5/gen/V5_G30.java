/*
 * Serves default parameter tables on request. _main reads family and program, clears par and
 * message, copies at most one constant table of 70-character rows into par and sets a short marker
 * pattern in message. Family "**" instead returns parcon, a list of family/program pairs that each
 * match a branch of _main. Every call ends with qINRT set on. £inizi can first run £iniztr, which
 * sends sixteen of the tables, labelled P01 to P16, through aModule's £a£b routine and writes the
 * result back into the same fields, so later _main calls hand out that result.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5_G30")
public class V5_G30 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the qINRT indicator that ends every _main call, and qElem, which gives £iniztr the
	 * element count of each table it sends.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	/**
	 * Only b£2$ds.££b£2i is read from this module: it decides whether £inizi translates anything,
	 * and it is passed unchanged as £a£bi_li with every table.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * The £a£bdsi fields, the £a£bio buffer and the £a£b call make up the round trip that £iniztr
	 * repeats once per table.
	 */
	@Inject
	private ua3Aua3B aModule;
/*   ==========================================================
     *   Programma di caricamento parametri di default
     * ==========================================================
 */
	@DataDef(length=10 , value="V5_G30    " )
	private QCharacter programName;
	@DataDef(length=10 , value="V5SRC     " )
	private QCharacter sourceName;
	/**
	 * Output table handed back through the entry list: 200 elements of 70 characters. This is the
	 * same shape as paramsAT15G, the largest table here, and every other table has 10, 20 or 40
	 * elements of the same length, so any of them fits.
	 */
	@DataDef(dimension=200 , length=70 )
	private QArray<QCharacter> par;
	/**
	 * Returned for family "**". Each row holds a family padded to ten characters followed by a
	 * program code, so a row such as "B£TB£J    V5AT11E" lines up with the ten-character family
	 * and program fields. Twelve rows name B£TB£J and one names V5STAT with program 001, and each
	 * pair matches a branch of _main. 13 of the 20 elements are filled. £iniztr never sends this
	 * table, so it keeps the rows declared here.
	 */
	@DataDef(dimension=20 , length=70 
		, values = { "B£TB£J    V5AT11E", 
		"B£TB£J    V5AT15G", 
		"B£TB£J    V5AT40L", 
		"B£TB£J    V5AT12E", 
		"B£TB£J    V5AT17T", 
		"B£TB£J    V5AT16R", 
		"B£TB£J    V5AT10A", 
		"B£TB£J    V5AT15E", 
		"B£TB£J    V5FUATPA", 
		"B£TB£J    V5DO15X", 
		"B£TB£J    V5FUEVA", 
		"V5STAT    001", 
		"B£TB£J    V5AT11D" } )
	private QArray<QCharacter> parcon;
	/**
	 * Layout shared by the parameter tables. Rows before the "+" row begin with a 30-character
	 * label followed by further fixed columns. Rows after it begin with a code in the first 15
	 * columns, with the description starting at column 16, and some rows leave the code columns
	 * blank. Here there are 9 label rows, the "+" row and 3 code rows, which fill 13 of the 20
	 * elements.
	 */
	@DataDef(dimension=20 , length=70 
		, values = { "Suff.pgm determ.ente          V3SV5AT11E_         00001", 
		"Suff.pgm determ.docum.        V3SV5AT11E_         00001", 
		"Chiede mag.in inserim.        V2SI/NO             00001", 
		"Gestione ddt                  V 001003            00001", 
		"Testata sempre da ente        V2SI/NO             00001", 
		"Inibisce forzat. ente         V2SI/NO             00001", 
		"No Scoll. in DOCESI           V2SI/NO             00001", 
		"Obbligatoria data documento   V2SI/NO             00001", 
		"Radiofrequenza                V2SI/NO             00001", 
		"+", 
		"1              Obbligatorio                                           ", 
		"2              Non visualizzato                                       ", 
		"               Gestione Standard                                      " } )
	private QArray<QCharacter> paramsAT11E;
	/**
	 * The largest table at 200 elements, and the reason par is declared with 200. There are 43
	 * label rows before the "+" row and many code groups after it. Codes run up to seven
	 * characters, such as RICMOVC, and still fit inside the 15-column code area, so every
	 * description starts in the same column.
	 */
	@DataDef(dimension=200 , length=70 
		, values = { "Funzione                      V 103110            00007 O", 
		"Impostazione magazzini riga   V 111116            00001", 
		"Compatibilità implicite       V 118120            00001", 
		"Disabilita Cnt. VisualizzatoreV2SI/NO             00001", 
		"A - Ordinamento               V 001007            00001", 
		"B - Entra in parzial.         V2SI/NO             00001", 
		"C - Forma presentaz.          V 126132            00001", 
		"D - Suff.pgm aggiustam.       **                  00001", 
		"E - Qtà proposta              V 008017            00001", 
		"F - Prosegue dopo conf        V2SI/NO             00001", 
		"G - Compat.con cr.ord.        V 018024            00001", 
		"H - Docum.lavorazione         V2SI/NO             00001", 
		"I - S/File form.esteso        V2SI/NO             00001", 
		"L - Compat.En.Sped/Vet        V 025033            00001", 
		"Selezione                     V 034038            00001", 
		"Tipo presentazione            V 039040            00001", 
		"Ordinamento fisso             V2SI/NO             00001", 
		"Stato min.estraz.righe        **                  00002", 
		"Stato min.estr.test.          **                  00002", 
		"Legge tutti i record          V2SI/NO             00001", 
		"Caratt.qtà proposta           V 041051            00001", 
		"Tipo Oggetto                  TA*CNTT             00002", 
		"Param.Oggetto                 **                  00010", 
		"Caratterizz.oggetto           V 052058            00001", 
		"Impostaz.qtà proposta         V 059062            00001", 
		"Ripresa qtà                   V 063067            00001", 
		"  (riserv.uso futuro)         **                  00001  5", 
		"Esclude contr.residuo         V 091104            00001", 
		"Esclude righe per data        V2SI/NO             00001", 
		"Gestione doppia U.Mis.        V 068074            00001", 
		"Reimpostaz.accantonato        V2SI/NO             00001", 
		"Passaggio a dettaglio         V2SI/NO             00001", 
		"Generaz.docum. 1 <-> 1        V 117119            00001", 
		"Presentaz.fase                **                  00001", 
		"Modalità forz.no comp.        V 075077            00001", 
		"Trattam.esp.modifica          V 078080            00001", 
		"Distrib.totale                V2SI/NO             00001", 
		"Sovradichiarazione            V 081084            00001", 
		"Compat.ragg.bolle/fatt.       V 085087            00001", 
		"Totale su art.diversi         V2SI/NO             00001", 
		"Ammessa qtà negativa          V2SI/NO             00001", 
		"Mag.di testata                V 088090            00001", 
		"Compatibilità Scenario        V 123125            00001", 
		"+", 
		"1              Ord/Riga  (dft se singolo ord)                         ", 
		"2              Ord/Oggetto                                            ", 
		"3              Oggetto/Data (dft se più ord)                          ", 
		"4              Data                                                   ", 
		"5              Destinatario/oggetto                                   ", 
		"6              Destinatario/documento/riga                            ", 
		"               Default                                                ", 
		"R              Residua                                                ", 
		"E              Max.evadibile                                          ", 
		"D              Disponibilità                                          ", 
		"A              Accantonato                                            ", 
		"S              Accantonato stampato                                   ", 
		"C              Accant.assegnato                                       ", 
		"K              Accant.assegn.e stampato                               ", 
		"P              Preparata da Packing List                              ", 
		"V              Evasa In Rich.Movim.                                   ", 
		"               Nessuna                                                ", 
		"1              Riga esclusa                                           ", 
		"2              Riga non compatibile                                   ", 
		"3              Riga esclusa:  CORD 1                                  ", 
		"4              Riga non comp: CORD 1                                  ", 
		"5              Riga esclusa:  CORD 2                                  ", 
		"6              Riga non comp: CORD 2                                  ", 
		"               Nessun controllo                                       ", 
		"1              Ente sped. - riga esclusa                              ", 
		"2              Vettori    - riga esclusa                              ", 
		"3              Entrambi   - riga esclusa                              ", 
		"A              Ente sped. - non compatib.                             ", 
		"B              Vettori    - non compatib.                             ", 
		"C              Entrambi   - non compatib.                             ", 
		"D              Ente sped esc/ Vet.no comp                             ", 
		"E              Ente sped no comp/ Vet.esc                             ", 
		"               Nessun controllo                                       ", 
		"1              Tutti -> Selezionati                                   ", 
		"2              Selezionati -> Tutti                                   ", 
		"3              Solo selezionati (SV)                                  ", 
		"I              Interna                                                ", 
		"               Nessuna                                                ", 
		"1              Tipo riga                                              ", 
		"               N.ro riga                                              ", 
		"E              An.disp.Ente Intestatario                              ", 
		"C              An.disp.Commessa                                       ", 
		"T              An.disp.Ente Int/Commessa                              ", 
		"N              An.disp.Ente Int/EM                                    ", 
		"S              An.disp.Ente Spedizione                                ", 
		"B              An.disp.Ente Spe/Commessa                              ", 
		"O              An.disp.Ente Spedizione/EM                             ", 
		"X              An.disp.Configur/Commessa                              ", 
		"Z              An.disp.Configurazione                                 ", 
		"M              An.disp.EM                                             ", 
		"               An.disp.Totale                                         ", 
		"1              Da riga protetto                                       ", 
		"2              Da riga modificab.e obblig.                            ", 
		"3              Da riga modificab.e facolt.                            ", 
		"O              Obbligatorio                                           ", 
		"N              Obbligatorio non controllato                           ", 
		"F              Facoltativo non controllato                            ", 
		"               Facoltativo                                            ", 
		"1              In qtà 1                                               ", 
		"2              In qtà 2                                               ", 
		"P              In qtà residua protetta                                ", 
		"               In qtà residua non protetta                            ", 
		"1              Da qtà 1 protetta                                      ", 
		"2              Da qtà 2 protetta                                      ", 
		"A              Da qtà 1 non protetta                                  ", 
		"B              Da qtà 2 non protetta                                  ", 
		"               Nessuna                                                ", 
		"1              Q.ext/Q.int.con ricalc.                                ", 
		"2              Q.int/Q.ext.con ricalc.                                ", 
		"A              Q.ext/Q.int.senza ricalc.                              ", 
		"B              Q.int/Q.ext.senza ricalc.                              ", 
		"C              Q.ext/Q.int.bloc.con ricalc.                           ", 
		"D              Q.int/Q.ext.bloc.con ricalc.                           ", 
		"               Nessuna                                                ", 
		"1              Per singola riga                                       ", 
		"2              Globale per l'estrazione                               ", 
		"               Nessuna                                                ", 
		"1              Valido se uguale                                       ", 
		"2              Valido se minore o uguale                              ", 
		"               Non visualizzato                                       ", 
		"1              Impedita: su residuo                                   ", 
		"2              Impedita: su qtà impostata                             ", 
		"3              Impedita: su min. res/pro                              ", 
		"               Accettata                                              ", 
		"1              Riga esclusa (se accodam)                              ", 
		"2              Riga non compatibile                                   ", 
		"               Non controllato                                        ", 
		"1              Mag.da testata                                         ", 
		"2              Mag.da testata (trasf)                                 ", 
		"               Mag.da gr.fonti                                        ", 
		"               Controlla residuo                                      ", 
		"1              Non controlla, imposta qtà modif.                      ", 
		"A              Non controlla, imposta qtà 1                           ", 
		"B              Non controlla, imposta qtà 2                           ", 
		"C              Non controlla, imposta qtà 3                           ", 
		"D              Non controlla, imposta qtà 4                           ", 
		"E              Non controlla, imposta qtà 5                           ", 
		"F              Non controlla, imposta residuo                         ", 
		"2              Include righe chiuse, qtà modif.                       ", 
		"K              Include righe chiuse, qtà 1                            ", 
		"L              Include righe chiuse, qtà 2                            ", 
		"M              Include righe chiuse, qtà 3                            ", 
		"N              Include righe chiuse, qtà 4                            ", 
		"O              Include righe chiuse, qtà 5                            ", 
		"VIS            Visualizzata                                           ", 
		"VISEN          Visualizzata con richiesta ente                        ", 
		"VISM           come VIS, ma documento modificabile                    ", 
		"CIECA          Cieca                                                  ", 
		"RICMOV         Richieste movimentazione                               ", 
		"RICMOVC        Richieste movimentazione cieca                         ", 
		"RICMOB         Richieste movimentazione Obbligatoria                  ", 
		"RICACQ         Richieste movimentazione per acquisto                  ", 
		"1              Magazzini da testata                                   ", 
		"2              Magazzino principale da testata                        ", 
		"3              Magazzino trasferimento da testata                     ", 
		"               Magazzini da riga origine                              ", 
		"1              Documento origine                                      ", 
		"2              Destinatario                                           ", 
		"               No                                                     ", 
		"               Nessun controllo                                       ", 
		"A              Valuta: riga esclusa                                   ", 
		"B              Valuta: riga incompatibile                             ", 
		"               Riga esclusa                                           ", 
		"1              Riga non compatibile                                   ", 
		"2              Ignora Controllo                                       ", 
		"M              Matrice grafica (Loocup)                               ", 
		"1              1 oggetto libero (5250)                                ", 
		"2              2 oggetti liberi (5250)                                ", 
		"3              3 oggetti liberi (5250)                                ", 
		"4              Come 1 quantità 3 decimali                             ", 
		"5              Come 2 quantità 3 decimali                             ", 
		"6              Come 3 quantità 3 decimali                             " } )
	private QArray<QCharacter> paramsAT15G;
	/**
	 * 15 label rows, the "+" row and 20 code rows fill 36 of the 40 elements.
	 */
	@DataDef(dimension=40 , length=70 
		, values = { "Anche impegni coperti         V2SI/NO             00001", 
		"Propone qtà residua           V2SI/NO             00001", 
		"Gruppo fonti                  **                  00010", 
		"Tipo riga x art/fase          **                  00003", 
		"Modalità sped.docum.          V 001004            00001", 
		"Imposta doc.origine           V2SI/NO             00001", 
		"Quantità proposta             V 005011            00001", 
		"Plant disponibil. da testata  V2SI/NO             00001", 
		"Modalità selez.impegni        V 012014            00001", 
		"Analisi disponibilità         V 015017            00001", 
		"Stato min.estraz.righe        **                  00002", 
		"Plant riga  da testata        V2SI/NO             00001", 
		"Ordine Non Obbligatorio       V2SI/NO             00001", 
		"Sovradichiarazione            V 018020            00001", 
		"Commessa da impegno           V2SI/NO             00001", 
		"+", 
		"1              Imp.con passaggio a doc.                               ", 
		"2              Fisso documento                                        ", 
		"3              Doc.con passaggio a imp.                               ", 
		"               Fisso impegno                                          ", 
		"1              In base all'assieme                                    ", 
		"S              Residua                                                ", 
		"A              Accantonato                                            ", 
		"B              Accantonato stampato                                   ", 
		"C              Accant.assegnato                                       ", 
		"D              Accant.assegn.e stampato                               ", 
		"               Nessuna                                                ", 
		"1              Imp. di c/lavoro pieno                                 ", 
		"2              Imp. di c/lavoro di fase                               ", 
		"               Tutti gli impegni esterni                              ", 
		"C              Per commessa                                           ", 
		"Z              Per configurazione                                     ", 
		"               Totale                                                 ", 
		"1              Impedita: su mancante                                  ", 
		"2              Impedita: su impegno                                   ", 
		"               Ammessa                                                " } )
	private QArray<QCharacter> paramsAT40L;
	/**
	 * Only three label rows and no "+" row, so this table carries no code list; 17 of its 20
	 * elements stay blank.
	 */
	@DataDef(dimension=20 , length=70 
		, values = { "Pgm da eseguire               OJ*PGM              00010", 
		"Lancio in sequenza            V2SI/NO             00001", 
		"Documenti da mongolfiera      V2SI/NO             00001" } )
	private QArray<QCharacter> paramsAT12E;
	/**
	 * Two label rows in 20 elements, with no "+" row.
	 */
	@DataDef(dimension=20 , length=70 
		, values = { "Causale Prelievo              TAGMC               00004 O", 
		"Causale Versamento            TAGMC               00004 O" } )
	private QArray<QCharacter> paramsAT17T;
	/**
	 * A single label row; the other 19 elements are blank.
	 */
	@DataDef(dimension=20 , length=70 
		, values = { "Livello Riga Rich.Movimen.    TAB£W00             00001" } )
	private QArray<QCharacter> paramsAT16R;
	/**
	 * Declared with only 10 elements, two of them filled. That count of 10, not 20, is what qElem
	 * gives when £iniztr sends this table.
	 */
	@DataDef(dimension=10 , length=70 
		, values = { "Gruppo attività               SSV5G               00010", 
		"Tipo attività                 TAV5G&C01,01,02     00010" } )
	private QArray<QCharacter> paramsAT10A;
	/**
	 * Five label rows in 10 elements, with no code list.
	 */
	@DataDef(dimension=10 , length=70 
		, values = { "Suf.pgm agg. Riga             V3SV5AT15E_         00001", 
		"Numero oggetto rottura        **                  00001", 
		"Oggetto rottura               OG                  00012", 
		"Aggiorna ogg. in bolla        V2SI/NO             00001", 
		"Visual.errori RICDIR          V2SI/NO             00001" } )
	private QArray<QCharacter> paramsAT15E;
	/**
	 * 8 label rows, the "+" row and 25 code rows fill 34 of the 40 elements. Three-letter codes
	 * such as CAL sit in the same 15-column code area as the one-letter codes.
	 */
	@DataDef(dimension=40 , length=70 
		, values = { "Funzione                      V 001003            00010 O", 
		"Tipo esecuzione               V 004005            00001", 
		"Signif. Data manuale          V 006008            00001", 
		"Mem.Dt.conf.precedente        V 009014            00001", 
		"Mem.Data Atp in conf.         V 015016            00001", 
		"Mem.Data Atp in altre         V 017022            00001", 
		"Modo tracciamento ATP         V 023025            00001", 
		"Suff.pgm.agg. modello ATP     V3SV5FUATP_         00001", 
		"+", 
		"CAL            Calcolo                                                ", 
		"PRE            Presentazione                                          ", 
		"DEL            Pulizia ATP di una riga                                ", 
		"I              Interattiva                                            ", 
		"B              Batch                                                  ", 
		"               Data libera                                            ", 
		"P              Data richiesta è limite al più presto                  ", 
		"Q              Data confermata è limite al più presto                 ", 
		"               Non memorizzata                                        ", 
		"1              Mem.nella data 1 della riga                            ", 
		"2              Mem.nella data 2 della riga                            ", 
		"3              Mem.nella data 3 della riga                            ", 
		"4              Mem.nella data 4 della riga                            ", 
		"5              Mem.nella data 5 della riga                            ", 
		"               Non memorizzata in data confermata                     ", 
		"1              Memorizzata in data confermata                         ", 
		"               Non memorizzata in altra data                          ", 
		"1              Mem.nella data 1 della riga                            ", 
		"2              Mem.nella data 2 della riga                            ", 
		"3              Mem.nella data 3 della riga                            ", 
		"4              Mem.nella data 4 della riga                            ", 
		"5              Mem.nella data 5 della riga                            ", 
		"1              Grafico  ATP (se interattivo)                          ", 
		"2              Data in finestra (se interattivo)                      ", 
		"3              Data da confermare (se interattivo)                    " } )
	private QArray<QCharacter> paramsFUATPA;
	/**
	 * Three label rows in 40 elements. The second row's label starts with eight blanks, and those
	 * blanks belong to the 30-column label area, so they must stay for the later columns to line
	 * up.
	 */
	@DataDef(dimension=40 , length=70 
		, values = { "P5FUIMT Funzione              **                  00010", 
		"        Metodo                **                  00010", 
		"No ctr. autorizzazioni        V2SI/NO             00001" } )
	private QArray<QCharacter> paramsDO15X;
	/**
	 * Four label rows, the "+" row and two code rows (PRE and DAT) fill 7 of the 40 elements.
	 */
	@DataDef(dimension=40 , length=70 
		, values = { "Funzione                      V 001002            00010 O", 
		"Gruppo fonti                  GF                  00010 O", 
		"Gestione commessa             V2SI/NO             00001", 
		"Gestione configurazione       V2SI/NO             00001", 
		"+", 
		"PRE            Al più presto                                          ", 
		"DAT            Alla data                                              " } )
	private QArray<QCharacter> paramsFUEVA;
	/**
	 * 8 label rows, the "+" row and 5 code rows fill 14 of the 40 elements. _main serves it for
	 * program V5ED01A, and £iniztr sends it as P12.
	 */
	@DataDef(dimension=40 , length=70 
		, values = { "Tipo documento                TAV5D               00003 O", 
		"Tipo doc. riconciliazione     TAV5D               00003 O", 
		"Alias ente                    TAC£K               00010", 
		"Stato x riga inserita         TSB£W               00002", 
		"Stato x riga aggiornata       TSB£W               00002", 
		"Stato x riga chiusa           TSB£W               00002", 
		"Forza Formato                 V 001002            00001", 
		"Forza Visualizza              V 003005            00001", 
		"+", 
		"1              Dettagliato                                            ", 
		"               Per articolo                                           ", 
		"1              Da aggiornare                                          ", 
		"2              Aggiornati                                             ", 
		"               Tutto                                                  " } )
	private QArray<QCharacter> paramsED01A;
	/**
	 * Served for family B£G26M whatever program is passed; three label rows.
	 */
	@DataDef(dimension=40 , length=70 
		, values = { "Tipo documento                TAV5D               00003 O", 
		"Magazzino                     TAMAG               00003 O", 
		"Livello                       TAB£W00             00001 O" } )
	private QArray<QCharacter> paramsG26M;
	/**
	 * Three label rows. In the last two, the columns between the label and the number column are
	 * blank, and in the first row that space holds a value.
	 */
	@DataDef(dimension=40 , length=70 
		, values = { "Motore inferenziale           TAGMH               00005", 
		"Exit Motore                                       00001", 
		"Exit Verifica                                     00001" } )
	private QArray<QCharacter> paramsAT18G;
	/**
	 * Served only for family V5STAT with program 001. The first row has extra text after the
	 * number column, and the code rows use one- and two-character codes such as 1V inside the
	 * 15-column code area.
	 */
	@DataDef(dimension=40 , length=70 
		, values = { "Modalità Esecuzione           V 001006            00002         Mod", 
		"+", 
		"1              Aggiorna (Dft)                                         ", 
		"1V             Verifica                                               ", 
		"1S             Stampa                                                 ", 
		"2              Aggiorna vuoto                                         ", 
		"2V             Verifica se vuoto                                      ", 
		"2S             Stampa se vuoto                                        " } )
	private QArray<QCharacter> paramsSTAT001;
	/**
	 * One label row in 40 elements. _main serves it for program V5AT11D, and £iniztr sends it
	 * last, as P16.
	 */
	@DataDef(dimension=40 , length=70 
		, values = { "Pgm suff.ctr.ente V5A         V2SI/NO             00001" } )
	private QArray<QCharacter> paramsAT11D;
	/**
	 * First entry parameter. _main compares it with "**", B£TB£J, B£G26M and V5STAT, in that
	 * order, to choose a table.
	 */
	@DataDef(length=10 )
	private QCharacter family;
	/**
	 * Second entry parameter. _main reads it only when family is B£TB£J or V5STAT, and B£G26M
	 * ignores it.
	 */
	@DataDef(length=10 )
	private QCharacter program;
	@DataDef(length=10 )
	private QCharacter function;
	@DataDef(length=10 )
	private QCharacter method;
	/**
	 * Seven-character output field. It is cleared on every call and then given a short pattern of
	 * X and blank chosen per table. It stays blank for "**", for V5STAT/001 and for input that
	 * matches no branch.
	 */
	@DataDef(length=7 )
	private QCharacter message;
	/**
	 * Sets the order of the entry parameters: family, program, function, method, par, message. The
	 * caller's arguments bind by position, so reordering this array changes which argument each
	 * field receives.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { family, program, function, method, par, message };
	}
	/**
	 * The result comes back only through par and message. At most one branch copies a table, and
	 * control then reaches the qINRT step below on every path, because no branch returns early.
	 */
	@Main
	public void _main() {
		// Clearing both outputs first matters because the fields keep their values between calls.
		// Without it, an unknown family, or a B£TB£J program with no branch, would return whatever
		// an earlier call left in par and message rather than blanks.
		par.clear();
		message.clear();
		// Checked before any real family: the "**" request returns the parcon list and sets no
		// message pattern.
		if (family.eq("**")) {
			par.movel(parcon);
		}
		else if (family.eq("B£TB£J")) {
			if (program.eq("V5AT11E")) {
				par.movel(paramsAT11E);
				// message is seven characters long and was cleared above, so a shorter pattern
				// such as the three-character "  X" leaves nothing from an earlier call in the
				// positions after it.
				message.movel("  X");
			}
			else if (program.eq("V5AT15G")) {
				par.movel(paramsAT15G);
				// V5AT15G is the only program given the four-character pattern "XXXX".
				message.movel("XXXX");
			}
			else if (program.eq("V5AT40L")) {
				par.movel(paramsAT40L);
				message.movel("  X");
			}
			else if (program.eq("V5AT12E")) {
				par.movel(paramsAT12E);
				message.movel("  X");
			}
			else if (program.eq("V5AT17T")) {
				par.movel(paramsAT17T);
				message.movel("  X");
			}
			else if (program.eq("V5AT16R")) {
				par.movel(paramsAT16R);
				message.movel("  X");
			}
			else if (program.eq("V5AT10A")) {
				par.movel(paramsAT10A);
				// The pattern for V5AT10A is "XX ", and its trailing blank is part of the literal.
				message.movel("XX ");
			}
			else if (program.eq("V5AT15E")) {
				par.movel(paramsAT15E);
				message.movel("  X");
			}
			else if (program.eq("V5FUATPA")) {
				par.movel(paramsFUATPA);
				// V5FUATPA is the only program given "X X".
				message.movel("X X");
			}
			else if (program.eq("V5DO15X")) {
				par.movel(paramsDO15X);
				message.movel("  X");
			}
			else if (program.eq("V5FUEVA")) {
				par.movel(paramsFUEVA);
				// V5FUEVA is the only program given "XXX".
				message.movel("XXX");
			}
			else if (program.eq("V5ED01A")) {
				par.movel(paramsED01A);
				message.movel("  X");
			}
			else if (program.eq("V5AT11D")) {
				// Tested after V5ED01A here but sent as P16 by £iniztr. Branch order in _main and
				// label order in £iniztr are independent, because each table keeps its own label
				// wherever it is tested.
				par.movel(paramsAT11D);
				message.movel("  X");
			}
			else if (program.eq("V5AT18G")) {
				par.movel(paramsAT18G);
				message.movel("  X");
			}
		}
		else if (family.eq("B£G26M")) {
			// This branch tests only the family, so any program value, blank included, returns
			// paramsG26M with the pattern "  X".
			par.movel(paramsG26M);
			message.movel("  X");
		}
		else if (family.eq("V5STAT") && program.eq("001")) {
			par.movel(paramsSTAT001);
		}
		/*
			Esce sempre dal pgm generalizzato
		*/
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	/**
	 * With a blank ££b£2i, every table keeps the text declared above. Because _main reads these
	 * same fields, it serves £a£b's output only if this method has run before it.
	 */
	public void £inizi() {
		/* Inizializzazioni di default:
			caricamento parametri di default in fonte
		*/
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			// The same ££b£2i value that allows this call is then sent as £a£bi_li with every
			// table.
			£iniztr();
		}
	}
	/* Traduce ogni schiera di parametri P01..P16 nella lingua corrente */
	public void £iniztr() {
		// Each of the sixteen blocks below makes the same request. It sets every £a£bdsi field,
		// loads £a£bio with one table and £a£bi_ne with that table's element count, calls £a£b,
		// and copies £a£bio back over the table. Only the £a£bi_d1 label (P01 to P16) and the
		// table change from block to block.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		// £a£bi_me and £a£bi_al are set to blanks explicitly rather than left alone, so values
		// from an earlier user of aModule play no part in this request.
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		// £a£bi_ti and £a£bi_co together identify this program to £a£b: the literal OJ*PGM and
		// programName, which is "V5_G30" padded to ten characters.
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P01 goes with paramsAT11E. Labels and tables are paired only by being set in the same
		// block, so moving a table into another block changes the label sent with it.
		aModule.£a£bdsi.£a£bi_d1.eval("P01");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// £a£bio has to be loaded before £a£b runs, because the call works on that buffer and not
		// on the table field.
		aModule.£a£bio.eval(paramsAT11E);
		// qElem gives the declared size, 20 for paramsAT11E, and not the 13 rows that hold values.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsAT11E));
		// Call only after all the £a£bdsi fields and £a£bio are set for this table.
		aModule.£a£b();
		// Copying back replaces the declared text. From here on _main serves whatever £a£b left in
		// £a£bio, and a second run of this method would send that returned text rather than the
		// declared rows.
		paramsAT11E.eval(aModule.£a£bio);
		// Every field is set again, not just the label, so this block does not depend on what the
		// previous £a£b call left in £a£bdsi.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P02 pairs with paramsAT15G. qElem gives 200 for it, which makes this the largest request
		// in the sequence.
		aModule.£a£bdsi.£a£bi_d1.eval("P02");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsAT15G);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsAT15G));
		aModule.£a£b();
		paramsAT15G.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P03 pairs with paramsAT40L, whose 40 elements include 36 filled rows; _main serves it
		// for program V5AT40L.
		aModule.£a£bdsi.£a£bi_d1.eval("P03");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsAT40L);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsAT40L));
		aModule.£a£b();
		paramsAT40L.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P04 pairs with paramsAT12E, sent as 20 elements although only three hold label rows.
		aModule.£a£bdsi.£a£bi_d1.eval("P04");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsAT12E);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsAT12E));
		aModule.£a£b();
		paramsAT12E.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P05 pairs with paramsAT17T, sent as 20 elements holding two label rows.
		aModule.£a£bdsi.£a£bi_d1.eval("P05");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsAT17T);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsAT17T));
		aModule.£a£b();
		paramsAT17T.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P06 pairs with paramsAT16R, sent as 20 elements with a single label row.
		aModule.£a£bdsi.£a£bi_d1.eval("P06");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsAT16R);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsAT16R));
		aModule.£a£b();
		paramsAT16R.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P07 pairs with paramsAT10A, and for this one qElem gives 10.
		aModule.£a£bdsi.£a£bi_d1.eval("P07");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsAT10A);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsAT10A));
		aModule.£a£b();
		paramsAT10A.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P08 pairs with paramsAT15E, also sent as 10 elements.
		aModule.£a£bdsi.£a£bi_d1.eval("P08");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsAT15E);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsAT15E));
		aModule.£a£b();
		paramsAT15E.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P09 pairs with paramsFUATPA, sent as 40 elements, of which 34 hold rows including the
		// code list after "+".
		aModule.£a£bdsi.£a£bi_d1.eval("P09");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsFUATPA);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsFUATPA));
		aModule.£a£b();
		paramsFUATPA.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P10 pairs with paramsDO15X, sent as 40 elements holding three label rows.
		aModule.£a£bdsi.£a£bi_d1.eval("P10");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsDO15X);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsDO15X));
		aModule.£a£b();
		paramsDO15X.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P11 pairs with paramsFUEVA, sent as 40 elements holding seven rows.
		aModule.£a£bdsi.£a£bi_d1.eval("P11");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsFUEVA);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsFUEVA));
		aModule.£a£b();
		paramsFUEVA.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P12 pairs with paramsED01A, which _main serves for program V5ED01A.
		aModule.£a£bdsi.£a£bi_d1.eval("P12");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsED01A);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsED01A));
		aModule.£a£b();
		paramsED01A.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P13 pairs with paramsG26M, the table _main serves for family B£G26M.
		aModule.£a£bdsi.£a£bi_d1.eval("P13");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsG26M);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsG26M));
		aModule.£a£b();
		paramsG26M.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P14 pairs with paramsAT18G, which _main serves for program V5AT18G.
		aModule.£a£bdsi.£a£bi_d1.eval("P14");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsAT18G);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsAT18G));
		aModule.£a£b();
		paramsAT18G.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P15 pairs with paramsSTAT001, which _main serves for family V5STAT with program 001.
		aModule.£a£bdsi.£a£bi_d1.eval("P15");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsSTAT001);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsSTAT001));
		aModule.£a£b();
		paramsSTAT001.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
		// P16 pairs with paramsAT11D, the last block. parcon is never sent, so it keeps its
		// declared rows.
		aModule.£a£bdsi.£a£bi_d1.eval("P16");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(paramsAT11D);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(paramsAT11D));
		aModule.£a£b();
		// After this copy, every table that _main can place in par, except parcon, holds what £a£b
		// returned for it.
		paramsAT11D.eval(aModule.£a£bio);
	}
}
