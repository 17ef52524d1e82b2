/*
 * Runs the £CIR cycle routine for testing. Input comes either from screen format FMT1 or, when
 * muModule.£inzds.£inzjt is "L", from the UIA module carrying the same fields. _main loops until
 * F3 or F12 or until qRunnable turns false. On each pass ctf1 handles the function key, checks
 * function and method through femModule and runs con1; then, unless the key was F5 or *IN10 or
 * *IN60 is on, elb1 calls cirRecordHandler.£cir one or more times and risul shows the returned
 * record through g11Module. The subroutines take no parameters and share state through fields:
 * mdvParameters holds the entered values, ufmt1 mirrors them for screen and UIA, and indicators
 * 10, 36, 42, 60 and 99 carry decisions between subroutines.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTCIR0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRT;
import com.telbetix.erp.module.BR.gen.ua3CIR;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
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

// * Programma di test della routine £CIR
@Program(name = "TSTCIR")
public class TSTCIR extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, qINLR, qRunnable, qCall and the qJump/qLabel pair used by
	 * ctf1; every loop in this class also stops once qRunnable turns false.
	 */
	@Inject
	private RPJProgramSupport programSupport;
	/**
	 * Only its qINKB flag is read, in £nav, to decide whether B£NAV0 is called.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;
	/**
	 * Read for £inzds.£inzjt, which picks screen or UIA handling ("L") and decides in £inizi
	 * whether the display file is opened ("I"), and for £pdsnp, the default for navaz.
	 */
	@Inject
	protected ua3MUB muModule;
	/**
	 * Its b£2$ds values pick between the two qCall forms (££b£2j) and decide whether arrays are
	 * translated (££b£2i); b£1$ds.£rasdi travels with ufmt1 through UIA.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * £dmsme plus £dmsc2 queue an error message; £dmsc1, £dmsc3 and £dmsc4 are called from ctf1,
	 * and £dms1m ends up in ufmt1.w$mesv at the end of each ctf1.
	 */
	@Inject
	private ua3DMS messageModule;
	/**
	 * elb1 loads its input fields before £cir runs and risul reads its output fields afterwards,
	 * so the two must run in that order.
	 */
	@Inject
	private ua3CIR cirRecordHandler;
	@Inject
	private ua3BRT brTransaction;
	@Inject
	private ua3BR brService;
	/**
	 * £funfu and £funme set the G11 mode (GES/MOD in gapa, GES/VIS in risul); £funcm is read after
	 * £g11 to see which key closed the panel.
	 */
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3G11 g11Module;
	/**
	 * Used only by £iniztr, once for each translated array.
	 */
	@Inject
	private ua3Aua3B archiveBridge;
	/**
	 * Its £fNN values are compared as byte values against dssf01.£key, the one-byte key code.
	 */
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	/**
	 * £uimdv calls its £mdv; £mdvpv is read there as well.
	 */
	@Inject
	protected ua3MDV mdvModule;
	/**
	 * Shows help (F16) or texts (F18); a £vedrc of "1" is handled as an error.
	 */
	@Inject
	private ua3VEDSR vedsrModule;
	/**
	 * Checks function and method in ctf1; its £fe0 array is the first one £iniztr translates.
	 */
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3DA8 dateConverter;
	/**
	 * £atr runs at the end of £inizi; gapa writes £atrhi into the PSC labels.
	 */
	@Inject
	private ua3ATR atrModule;

	/**
	 * userOpen means the program opens the file itself, which £inizi does only for job type "I";
	 * the info structure dssf01 exposes the pressed key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTCIR0V> tstcir0v;

	/**
	 * Passed as the object code in every £iniztr translation request.
	 */
	@DataDef(length = 10, value = "TSTCIR    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Function and method table overlaid on the storage named £fe0. Top-level entries begin with a
	 * two-letter code and the entries that follow them begin with a dot; when ££b£2i is set,
	 * £iniztr replaces femModule.£fe0 with its translated form.
	 */
	@DataDef(dimension = 200, length = 80, values =
        { 
    "EC        Esplosione Ciclo"
, 
    ".1         Tecnica"
, 
    ".1C           ,,   comp.carico"
,   
    ".1T           ,,   comp.costo"
,  
    ".2         Produzione"
, 
    ".2C            ,,     comp.carico"
,  
    ".2T            ,,     comp.costo"
,    
    "IC        Implosione Risorsa"
, 
    ".1         Tecnica"
   , 
    ".2         Produzione"
, 
    "CT        Esplosione Schedulata"
,  
    "GD        Dettaglio Operazione"
, 
    ".          Ritorno"
    , 
    ". C        Ritorno Comp.Carico"
, 
    ". T        Ritorno Comp.Costo"
, 
    ".P         Visualizzazione Dati Anagrafici"
, 
    ".PV        Visualizzazione Valori di Tempo"
, 
    ".PT        Visualizzazione Comp.Costo"
, 
    ".PC        Visualizzazione Comp.Carico"
, 
    ".PS        Visualizzazione Schemi di calcolo"
,  
    "CD        Scansione ciclo documento"
,  
    ".          Tipo documento                            TAV5D"
,  
    "CC        Costruzione ciclo documento"
, 
    ".          Tipo documento                            TAV5D"
    })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> femDescriptions;
	/**
	 * Layout for the G11 view built in risul. Each entry holds a label, a field name, a type
	 * column and a trailing number. Entry k must match position k of stringArray or numberArray:
	 * entries typed NR are fed from numberArray, every other entry from stringArray. 132 of the
	 * 500 slots are filled, and risul writes exactly positions 1 to 132.
	 */
	@DataDef(dimension = 500, length = 90, values =
        { 
    "N.Record       £CIRNR         NR                  000090"
,
    "Tipo Ciclo     £CIRTC         TABRT               00003"
,
    "Codice         £CIRCO                             00015"
,
    "Ciclo Selez.   £CIRCS                             00003"
,
    "Sequenza Ciclo £CIRSE                             00006"
,
    "Risorsa        £CIRRI                             00015"
,
    "Stato          £CIRST                             00002"
,
    "Tipo Operaz.   £CIRTO                             00003"
,
    "Ciclo Iniziale £CIRCI                             00003"
,
    "Ciclo Finale   £CIRCF                             00003"
,
    "Descr. Ciclo   £CIRDE                             00030"
,
    "Gruppo Altern. £CIRGA                             00005"
,
    "Codice Colleg. £CIRAC                             00015"
,
    "Ciclo  Colleg. £CIRCC                             00003"
,
    "Seq.Cic.Coll.  £CIRSC                             00006"
,
    "Criterio Sel.  £CIRSZ                             00005"
,
    "Par. Selez. 1  £CIRS1                             00015"
,
    "Par. Selez. 2  £CIRS2                             00015"
,
    "Unità Tempo    £CIRUT         TAUMS               00002"
,
    "Valore   1     £CRV,1         NR                  000166"
,
    "Valore   2     £CRV,2         NR                  000166"
,
    "Valore   3     £CRV,3         NR                  000166"
,
    "Valore   4     £CRV,4         NR                  000166"
,
    "Valore   5     £CRV,5         NR                  000166"
,
    "Valore   6     £CRV,6         NR                  000166"
,
    "Valore   7     £CRV,7         NR                  000166"
,
    "Valore   8     £CRV,8         NR                  000166"
,
    "Valore   9     £CRV,9         NR                  000166"
,
    "Valore   10    £CRV,10        NR                  000166"
,
    "Valore   11    £CRV,11        NR                  000166"
,
    "Valore   12    £CRV,12        NR                  000166"
,
    "Valore   13    £CRV,13        NR                  000166"
,
    "Valore   14    £CRV,14        NR                  000166"
,
    "Valore   15    £CRV,15        NR                  000166"
,
    "Valore   16    £CRV,16        NR                  000166"
,
    "Valore   17    £CRV,17        NR                  000166"
,
    "Valore   18    £CRV,18        NR                  000166"
,
    "Valore   19    £CRV,19        NR                  000166"
,
    "Valore   20    £CRV,20        NR                  000166"
,
    "Valore   21    £CRV,21        NR                  000166"
,
    "Valore   22    £CRV,22        NR                  000166"
,
    "Valore   23    £CRV,23        NR                  000166"
,
    "Valore   24    £CRV,24        NR                  000166"
,
    "Valore   25    £CRV,25        NR                  000166"
,
    "Valore   26    £CRV,26        NR                  000166"
,
    "Valore   27    £CRV,27        NR                  000166"
,
    "Valore   28    £CRV,28        NR                  000166"
,
    "Valore   29    £CRV,29        NR                  000166"
,
    "Valore   30    £CRV,30        NR                  000166"
,
    "Flag Sign.Temp £CIRFT         **                  00001"
,
    "Flag Logist.   £CIRF2         **                  00001"
,
    "Flag Libero 3  £CIRF3         **                  00001"
,
    "Flag Libero 4  £CIRF4         **                  00001"
,
    "Flag Libero 5  £CIRF5         **                  00001"
,
    "Nota Aggiunt.  £CIRNA                             00050"
,
    "Data Inizio    £CIRDI         NR                  000080"
,
    "Data Fine      £CIRDF         NR                  000080"
,
    "Data Creazione £CIRDC         NR                  000080"
,
    "Data Ul.Agg.   £CIRDU         NR                  000080"
,
    "Utente Agg.    £CIRUA                             00010"
,
    "Flag x Date    £CIRFD         **                  00001"
,
    "Flag x Ciclo   £CIRFC         **                  00001"
,
    "Flag x Param.  £CIRFP         **                  00001"
,
    "Indic. Errore  £CIR35         **                  00001"
,
    "Indic. Ricerca £CIR36         **                  00001"
,
    "Mess. Errore   £CIRMS         **                  00007"
,
    "File Messaggio £CIRFI         **                  00010"
,
    "Efficienza     £CIR2L         NR                  000064"
,
    "Ore di carico  £CIR2M         NR                  000072"
,
    "Ore attrezz.   £CIR2N         NR                  000072"
,
    "Coda del cdl   £CIR2K         NR                  000052"
,
    "Coda in calc.  £CIR2O         NR                  000052"
,
    "Tipo coda      £CIR2T         V2P5TPC             00001"
,
    "Data Iniz PP   £CIR2A         NR                  000080"
,
    "Data Iniz PT   £CIR2E         NR                  000080"
,
    "Ora inizio PP  £CIR2B         NR                  000060"
,
    "Ora inizio PT  £CIR2F         NR                  000060"
,
    "Data Fine PP   £CIR2C         NR                  000080"
,
    "Data Fine PT   £CIR2G         NR                  000080"
,
    "Ora fine   PP  £CIR2D         NR                  000060"
,
    "Ora fine   PT  £CIR2H         NR                  000060"
,
    "Dt Ini coda PP £CIR2P         NR                  000080"
,
    "Dt Ini coda PT £CIR2R         NR                  000080"
,
    "Hr Ini coda PP £CIR2Q         NR                  000060"
,
    "Hr Ini coda PT £CIR2S         NR                  000060"
,
    "GG prog avanti £CIR2I         NR                  000030"
,
    "GG prog ind.   £CIR2J         NR                  000030"
,
    "Flag 06       £CIRFL06        **                  00001"
,
    "Flag 07       £CIRFL07        **                  00001"
,
    "Flag 08       £CIRFL08        **                  00001"
,
    "Flag 09       £CIRFL09        **                  00001"
,
    "Flag 10       £CIRFL10        **                  00001"
,
    "Flag 11       £CIRFL11        **                  00001"
,
    "Flag 12       £CIRFL12        **                  00001"
,
    "Flag 13       £CIRFL13        **                  00001"
,
    "Flag 14       £CIRFL14        **                  00001"
,
    "Flag 15       £CIRFL15        **                  00001"
,
    "Flag 16       £CIRFL16        **                  00001"
,
    "Flag 17       £CIRFL17        **                  00001"
,
    "Flag 18       £CIRFL18        **                  00001"
,
    "Flag 19       £CIRFL19        **                  00001"
,
    "Flag 20       £CIRFL20        **                  00001"
,
    "Alfanum.01    £CIRAF01        **                  00015"
,
    "Alfanum.02    £CIRAF02        **                  00015"
,
    "Alfanum.03    £CIRAF03        **                  00015"
,
    "Alfanum.04    £CIRAF04        **                  00015"
,
    "Alfanum.05    £CIRAF05        **                  00015"
,
    "Alfanum.06    £CIRAF06        **                  00015"
,
    "Alfanum.07    £CIRAF07        **                  00015"
,
    "Alfanum.08    £CIRAF08        **                  00015"
,
    "Alfanum.09    £CIRAF09        **                  00015"
,
    "Alfanum.10    £CIRAF10        **                  00015"
,
    "Numero 01     £CIRNR01        NR                  000205"
,
    "Numero 02     £CIRNR02        NR                  000205"
,
    "Numero 03     £CIRNR03        NR                  000205"
,
    "Numero 04     £CIRNR04        NR                  000205"
,
    "Numero 05     £CIRNR05        NR                  000205"
,
    "Numero 06     £CIRNR06        NR                  000205"
,
    "Numero 07     £CIRNR07        NR                  000205"
,
    "Numero 08     £CIRNR08        NR                  000205"
,
    "Numero 09     £CIRNR09        NR                  000205"
,
    "Numero 10     £CIRNR10        NR                  000205"
,
    "Data 01       £CIRDT01        NR                  000080"
,
    "Data 02       £CIRDT02        NR                  000080"
,
    "Data 03       £CIRDT03        NR                  000080"
,
    "Data 04       £CIRDT04        NR                  000080"
,
    "Data 05       £CIRDT05        NR                  000080"
,
    "Data 06       £CIRDT06        NR                  000080"
,
    "Data 07       £CIRDT07        NR                  000080"
,
    "Data 08       £CIRDT08        NR                  000080"
,
    "Data 09       £CIRDT09        NR                  000080"
,
    "Data 10       £CIRDT10        NR                  000080"
        })
	private QArray<QCharacter> attributeArray;
	/**
	 * Ten labels for the calculation parameters edited in gapa, in the same order as
	 * mdvParameters.wcir1a to wcir1h, wcesmo and wcodca, which gapa places into £11m positions 1
	 * to 10. The other 490 entries are blank, and the first blank one ends gapa's attribute loop.
	 */
	@DataDef(dimension = 500, length = 90, values =
        { 
    "Data inizio    £CIR1A         D8*YYMD             000080"
,  
    "Ora  inizio    £CIR1B         I12                 000060"
,    
    "Data fine      £CIR1C         D8*YYMD             000080"
,  
    "Ora  fine      £CIR1D         I12                 000060"
,  
    "Considera code £CIR1E         V2SI/NO             00001"
,  
    "Efficienza op. £CIR1F         V2SI/NO             00001"
, 
    "Attrezzaggio   £CIR1G         V 001003            00001"
, 
    "Calc. gg prog  £CIR1H         V 004007            00001"
,  
    "Esponente Mod. £CIREM         **                  00002"
,  
    "Cod.Carico3°4° £CIRME         TABR*CR             00002"
        })
	// Parametri di calcolo
	private QArray<QCharacter> pscArray;
	/**
	 * Choice values handed to G11 as £11v in gapa: seven of the ten entries are filled, each with
	 * its code in column 1 (blank, 1, 2, blank, A, I, E) and its description from column 16.
	 */
	@DataDef(dimension = 10, length = 30, values =
        { 
    "               No"
, 
    "1              Si senza effic."
   , 
    "2              Si con effic."
, 
    "               No"
, 
    "A              In avanti"
, 
    "I              All'indietro"
, 
    "E              Entrambi"
        })
	// Options Array
	private QArray<QCharacter> optionArray;
	/**
	 * Character values for risul, indexed like attributeArray; positions that attributeArray types
	 * as NR are never written here.
	 */
	@DataDef(dimension = 500, length = 20)
	private QArray<QCharacter> stringArray;
	/**
	 * Numeric counterpart of stringArray, 20 digits with 5 decimals; risul fills only the NR
	 * positions, and g11Module.£11n receives the whole array.
	 */
	@DataDef(dimension = 500, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> numberArray;

	/**
	 * Bound as the display file's info data structure; its £key decides the main loop's exit and
	 * every branch of ctf1.
	 */
	private DSSF01 dssf01;
	/**
	 * Record of format FMT1; in batch mode it is also moved whole into the UIA buffer and back.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	/**
	 * Overlay on the storage named £mdvto, which £uimdv brackets with calls to mdvModule.£mdv
	 * before the first display and after the last pass.
	 */
	@Overlay(name = "£mdvto")
	private MdvParameters mdvParameters;

	// Indicatori
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	// Navigazione
	@DataDef(length = 10)
	private QCharacter navaz;
	/**
	 * navaz and navrc are the two parameters of B£NAV0. navaz keeps its value across calls and is
	 * defaulted only while blank; navrc is blanked before each call.
	 */
	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Run count handed to B£TIM0 by £tim; copied from nuesValue on every processing pass.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	/**
	 * Three-character holder for the method returned by femModule before it goes back into w$meto.
	 */
	@DataDef(length = 3)
	private QCharacter methodTemp;
	/**
	 * Cycle date in *YYMD form after con1's conversion, or 0 when none was entered; elb1 passes
	 * this value, not w$cidt, to £cir.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal cidtDate;
	/**
	 * Three digits, enough to index the 500-entry arrays that gapa scans.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal index;
	@DataDef(precision = 5, packed = true)
	private QDecimal nuesValue;
	/**
	 * Counts runs within one pass, from 1 up to nuesValue.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal runCounter;

	/**
	 * Jump targets for programSupport.qJump; G9CTF1 marks the tail of ctf1.
	 */
	public static enum TAG {
		G9CTF1
	}

	/**
	 * Session flow: MDV call, one ctf1, reset of indicators 60 to 79, first display of FMT1
	 * (screen or UIA), then a loop of ctf1, processing and redisplay until F3 or F12. The £ofv
	 * after the first ctf1 clears the indicators in that range it may have set, before anything is
	 * shown.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		// Se interattivo, visualizza video, altrimenti chiama UIA
		if (muModule.£inzds.£inzjt.ne("L")) {
			// Chiama formato
			tstcir0v.get().fmt1.show();
		} else {
			// Metti in UIA dati e chiama UIA
			uiaModule.£uiads.£uiaks.eval("                    ");
			// Chiama FMT1
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			// Visualizza e ritorna
			uiaModule.£uiads.£uiatf.movel("R", true);
			// In the UIA path ufmt1 is the carrier: its *00 fields are loaded from mdvParameters
			// and b£1$ds.£rasdi before the call and copied back after it, so values entered
			// through UIA land in the same fields the screen path uses.
			ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			ufmt1.w$funz00.movel(mdvParameters.w$funz);
			ufmt1.w$meto00.movel(mdvParameters.w$meto);
			ufmt1.w$ciit00.movel(mdvParameters.w$ciit);
			ufmt1.w$ciia00.movel(mdvParameters.w$ciia);
			ufmt1.w$ciic00.movel(mdvParameters.w$ciic);
			ufmt1.w$cicg00.movel(mdvParameters.w$cicg);
			ufmt1.w$ciqt00.movel(mdvParameters.w$ciqt);
			ufmt1.w$cidt00.movel(mdvParameters.w$cidt);
			ufmt1.w$ciup00.movel(mdvParameters.w$ciup);
			ufmt1.w$ciiz00.movel(mdvParameters.w$ciiz);
			ufmt1.w$ciiq00.movel(mdvParameters.w$ciiq);
			ufmt1.w$ciis00.movel(mdvParameters.w$ciis);
			ufmt1.w$ciio00.movel(mdvParameters.w$ciio);
			ufmt1.w$ciir00.movel(mdvParameters.w$ciir);
			ufmt1.w$nues00.movel(mdvParameters.w$nues);
			// ufmt1 is moved in whole, so fields without a *00 twin, such as w$pasc, w$cii1 and
			// w$cii2, also reach UIA and come back with it.
			uiaModule.£uiads.£uiad1.movel(ufmt1, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			// With £uiaop "EXFMT", UIA writes and reads FMT1 in one call; the next line refreshes
			// ufmt1 from £uiad1 before the *00 fields are copied back.
			uiaModule.£uia();
			ufmt1.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
			mdvParameters.w$funz.movel(ufmt1.w$funz00);
			mdvParameters.w$meto.movel(ufmt1.w$meto00);
			mdvParameters.w$ciit.movel(ufmt1.w$ciit00);
			mdvParameters.w$ciia.movel(ufmt1.w$ciia00);
			mdvParameters.w$ciic.movel(ufmt1.w$ciic00);
			mdvParameters.w$cicg.movel(ufmt1.w$cicg00);
			mdvParameters.w$ciqt.movel(ufmt1.w$ciqt00);
			mdvParameters.w$cidt.movel(ufmt1.w$cidt00);
			mdvParameters.w$ciup.movel(ufmt1.w$ciup00);
			mdvParameters.w$ciiz.movel(ufmt1.w$ciiz00);
			mdvParameters.w$ciiq.movel(ufmt1.w$ciiq00);
			mdvParameters.w$ciis.movel(ufmt1.w$ciis00);
			mdvParameters.w$ciio.movel(ufmt1.w$ciio00);
			mdvParameters.w$ciir.movel(ufmt1.w$ciir00);
			mdvParameters.w$nues.movel(ufmt1.w$nues00);
		}
		// Loop di main
		while (programSupport.qRunnable() && dssf01.£key.ne(keyModule.£f03.byteValue()) 
				&& dssf01.£key.ne(keyModule.£f12.byteValue())) {
			// Gestione tasti funzione
			ctf1();
			// Se non F5, esegue l'elaborazione
			if (dssf01.£key.ne(keyModule.£f05.byteValue())) {
				// Se numero esecuzioni = 0 tratta come 1
				if (mdvParameters.w$nues.eq(0)) {
					// Example: w$nues 0 or 1 both give one run; w$nues 3 gives runCounter values
					// 1, 2 and 3, so elb1 can run three times.
					nuesValue.eval(1);
				} else {
					nuesValue.eval(mdvParameters.w$nues);
				}
				// timne follows nuesValue, so £tim skips B£TIM0 when a pass makes only one run.
				timne.eval(nuesValue);
				// *IN42 is toggled by F5 in ctf1; while it is on, £tim runs before each pass's
				// runs and once more after the main loop.
				if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
					£tim();
				}
				// Restarts at 1 on every pass, so each pass makes its own nuesValue runs.
				runCounter.eval(1);
				// Loop per gestione del multiplo di esplosione
				while (programSupport.qRunnable() && runCounter.le(nuesValue)) {
					// Effettua l'esplosione e visualizza risultato solo se non
					// in errore e non f.key.
					if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF) 
							&& programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {
						// * Processa record CIR
						elb1();
					}
					// Counted even when elb1 is skipped because of *IN60 or *IN10, so the inner
					// loop always ends after nuesValue iterations.
					runCounter.plus(1);
				}
			}
			// Se interattivo, mostra video, altrimenti chiama UIA
			if (muModule.£inzds.£inzjt.ne("L")) {
				// chiama formato
				tstcir0v.get().fmt1.show();
			}
			else {
				// Metti in UIA dati e chiama UIA
				uiaModule.£uiads.£uiaks.eval("                    ");
				// Chiama FMT1
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				// Visualizza e ritorna
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Same UIA round trip as before the loop, used here in place of the screen show
				// when the job type is "L".
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvParameters.w$funz);
				ufmt1.w$meto00.movel(mdvParameters.w$meto);
				ufmt1.w$ciit00.movel(mdvParameters.w$ciit);
				ufmt1.w$ciia00.movel(mdvParameters.w$ciia);
				ufmt1.w$ciic00.movel(mdvParameters.w$ciic);
				ufmt1.w$cicg00.movel(mdvParameters.w$cicg);
				ufmt1.w$ciqt00.movel(mdvParameters.w$ciqt);
				ufmt1.w$cidt00.movel(mdvParameters.w$cidt);
				ufmt1.w$ciup00.movel(mdvParameters.w$ciup);
				ufmt1.w$ciiz00.movel(mdvParameters.w$ciiz);
				ufmt1.w$ciiq00.movel(mdvParameters.w$ciiq);
				ufmt1.w$ciis00.movel(mdvParameters.w$ciis);
				ufmt1.w$ciio00.movel(mdvParameters.w$ciio);
				ufmt1.w$ciir00.movel(mdvParameters.w$ciir);
				ufmt1.w$nues00.movel(mdvParameters.w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvParameters.w$funz.movel(ufmt1.w$funz00);
				mdvParameters.w$meto.movel(ufmt1.w$meto00);
				mdvParameters.w$ciit.movel(ufmt1.w$ciit00);
				mdvParameters.w$ciia.movel(ufmt1.w$ciia00);
				mdvParameters.w$ciic.movel(ufmt1.w$ciic00);
				mdvParameters.w$cicg.movel(ufmt1.w$cicg00);
				mdvParameters.w$ciqt.movel(ufmt1.w$ciqt00);
				mdvParameters.w$cidt.movel(ufmt1.w$cidt00);
				mdvParameters.w$ciup.movel(ufmt1.w$ciup00);
				mdvParameters.w$ciiz.movel(ufmt1.w$ciiz00);
				mdvParameters.w$ciiq.movel(ufmt1.w$ciiq00);
				mdvParameters.w$ciis.movel(ufmt1.w$ciis00);
				mdvParameters.w$ciio.movel(ufmt1.w$ciio00);
				mdvParameters.w$ciir.movel(ufmt1.w$ciir00);
				mdvParameters.w$nues.movel(ufmt1.w$nues00);
			}
		}
		// Se tempi richiesti, richiama B£TIM0
		if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
			// Final timing call after the loop, made only while *IN42 is still on.
			£tim();
		}
		// Aggiorna Record di MDV
		£uimdv();
		// The last-record indicator is set on unconditionally here, so the qINLR tests that follow
		// always pass.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// For a job type of "L", UIA is given £uiatf "L" and called once more, unless £uiano is
		// "1".
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) 
				&& muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	// * Subroutine di processamento tempi
	public void £tim() {
		// B£TIM0 is called with timne only when timne is not 1, e.g. after a pass with nuesValue
		// 5. When ££b£2j is "1", *IN37 goes to qCall as third argument; otherwise *IN37 is first
		// set off and the two-argument form is used, so it does not keep an older value.
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", 
						new QData[] { timne }, 
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", 
						new QData[] { timne });
			}
		}
	}

	// * Subroutine di processamento tasti funzione
	public void ctf1() {
		// Inizializza indicatori.
		£ofv();
		// *IN10 starts off on each call, so only keys from this pass block processing. F5, F16 and
		// F18 jump to G9CTF1 and skip the function check and con1; F2, F4 and F22 only set *IN10
		// and continue. The tail at G9CTF1 runs for every key.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// Tempo di attraversamento
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// * Se *IN42 è a on, lo setta off. Altrimenti on.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				// F5 flips timing, on to off and off to on, and *IN10 keeps this pass from running
				// £cir.
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// F2 runs navigation through £nav; *IN10 then holds back processing for this pass.
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Vedi Help a video
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£CIR", true);
			vedsrModule.£vedsr();
			// A £vedrc of "1" queues message BAS0105 and sets *IN60, which also keeps elb1 from
			// running in this pass.
			if (vedsrModule.£vedrc.eq("1")) {
				// Errore
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// Testi a video
		if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
			// Function CD or CC selects B£ICIRD; any other function joins "B£ICIR" and "_SM" with
			// zero blanks between them, giving B£ICIR_SM.
			if (mdvParameters.w$funz.eq("CD") 
					|| mdvParameters.w$funz.eq("CC")) {
				vedsrModule.£vedsm.movel("B£ICIRD", true);
			}
			else {
				vedsrModule.£vedsm.cat("B£ICIR", "_SM", 0, true);
			}
			vedsrModule.£vedsf.clear();
			vedsrModule.£vedsl.clear();
			// Visualizza Testi
			vedsrModule.£vedti.movel("H", true);
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				// Errore
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F22 triggers £dmsc3 and blocks processing for this pass.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Reached for every key except F5, F16 and F18, which have already jumped past this point.
		messageModule.£dmsc1();
		// Controllo funzione e metodo
		femModule.£fem$f.movel(mdvParameters.w$funz);
		// Only the first three characters of the method go to £fem. £fem1 and £fem2 receive 61 and
		// 62, which lie inside the 60–79 range that £ofv resets at the start of each ctf1.
		femModule.£fem$m.eval(mdvParameters.w$meto.qSubst(1, 3));
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// The function and method returned by £fem replace the entered ones; the method comes back
		// through the three-character methodTemp.
		mdvParameters.w$funz.movel(femModule.£fem$f);
		methodTemp.movel(femModule.£fem$m);
		mdvParameters.w$meto.movel(methodTemp);
		// The 30-character £fem£f and £fem£m become the screen fields w£funz and w£meto; con1 then
		// passes w£funz to G11 as £11int.
		ufmt1.w£funz.movel(femModule.£fem£f);
		ufmt1.w£meto.movel(femModule.£fem£m);

		// *IN36 on at this point also counts as a blocking condition for this pass.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// se non f10
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			// With F10, con1 is skipped, so the date and the parameter request are not rechecked
			// and cidtDate and *IN99 keep their previous values.
			con1();
		}
		// F5, F16 and F18 land here; the message step and w$mesv update run for every key.
		programSupport.qLabel(TAG.G9CTF1);
		messageModule.£dmsc4();
		ufmt1.w$mesv.movel(messageModule.£dms1m);
	}

	// * Subroutine di verifica input utente
	public void con1() {
		// Checks the screen input: converts the cycle date, opens the calculation-parameter panel
		// when w$pasc is set, and recomputes *IN99. The current function's description is stored
		// in g11Module.£11int first, so a later gapa call finds it there.
		g11Module.£11int.movel(ufmt1.w£funz, true);
		// Trasforma data in valore
		cidtDate.eval(0);
		// A date of all zeros means no date: cidtDate stays 0 and nothing is validated.
		if (mdvParameters.w$cidt.ne(RPJProgramSupport.Specials.ZEROS)) {
			// The first conversion, with £da8a1 "C", only checks the date; a non-blank £da8rc
			// queues BAS0006 and sets *IN60 and *IN69, which keeps elb1 from running this pass.
			dateConverter.£da8in.eval(mdvParameters.w$cidt);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD");
			dateConverter.£da8a1.movel("C", true);
			dateConverter.£da8();
			if (dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)) {
				// Errore
				messageModule.£dmsme.movel("BAS0006"); 
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
			}
			// The second conversion, with "T", yields £da8on in *YYMD form. It runs even after an
			// error, but elb1 will not use the result then because *IN60 is on.
			dateConverter.£da8in.eval(mdvParameters.w$cidt);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD");
			dateConverter.£da8a1.movel("T", true);
			dateConverter.£da8();
			cidtDate.eval(dateConverter.£da8on);
		}
		// Se richiesto, gestione parametri di calcolo
		if (ufmt1.w$pasc.ne(RPJProgramSupport.Specials.BLANKS)) {
			// w$pasc is blanked before gapa, so one request opens the panel once; *IN10 keeps £cir
			// from running in the same pass with the parameters just edited.
			ufmt1.w$pasc.movel(RPJProgramSupport.Specials.BLANKS);
			gapa();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Segnala se ci sono parametri di calcolo impostati
		programSupport.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
		// *IN99 is rebuilt on every con1 call from the ten calculation parameters; a single
		// non-blank one, e.g. wcir1e = "1", turns it on.
		if (mdvParameters.wcir1a.ne(RPJProgramSupport.Specials.BLANKS) 
				|| mdvParameters.wcir1b.ne(RPJProgramSupport.Specials.BLANKS) 
				|| mdvParameters.wcir1c.ne(RPJProgramSupport.Specials.BLANKS) 
				|| mdvParameters.wcir1d.ne(RPJProgramSupport.Specials.BLANKS) 
				|| mdvParameters.wcir1e.ne(RPJProgramSupport.Specials.BLANKS) 
				|| mdvParameters.wcir1f.ne(RPJProgramSupport.Specials.BLANKS) 
				|| mdvParameters.wcir1g.ne(RPJProgramSupport.Specials.BLANKS) 
				|| mdvParameters.wcir1h.ne(RPJProgramSupport.Specials.BLANKS) 
				|| mdvParameters.wcesmo.ne(RPJProgramSupport.Specials.BLANKS) 
				|| mdvParameters.wcodca.ne(RPJProgramSupport.Specials.BLANKS)) {
			programSupport.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
		}
	}

	// * Subroutine gestione parametri di calcolo
	public void gapa() {
		// Edits the ten calculation parameters through G11 in modify mode, with labels from
		// pscArray, choices from optionArray and current values in £11m 1 to 10. The values are
		// copied back only when the panel was not closed with F12 or F3, so cancelling keeps the
		// previous values.
		functionModule.£funfu.movel("GES", true);
		functionModule.£funme.movel("MOD", true);
		g11Module.£11e.clear();
		g11Module.£11a.clear();
		g11Module.£11d.clear();
		g11Module.£11m.clear();
		g11Module.£11m.get(1).movel(mdvParameters.wcir1a, true);
		g11Module.£11m.get(2).movel(mdvParameters.wcir1b, true);
		g11Module.£11m.get(3).movel(mdvParameters.wcir1c, true);
		g11Module.£11m.get(4).movel(mdvParameters.wcir1d, true);
		g11Module.£11m.get(5).movel(mdvParameters.wcir1e, true);
		g11Module.£11m.get(6).movel(mdvParameters.wcir1f, true);
		g11Module.£11m.get(7).movel(mdvParameters.wcir1g, true);
		g11Module.£11m.get(8).movel(mdvParameters.wcir1h, true);
		g11Module.£11m.get(9).movel(mdvParameters.wcesmo, true);
		g11Module.£11m.get(10).movel(mdvParameters.wcodca, true);
		g11Module.£11n.clear();
		g11Module.£11v.movel(optionArray, true);
		g11Module.£11a.movel(pscArray, true);
		// Marks each label in £11a with £atrhi until the first blank entry; with the ten default
		// PSC entries the loop handles indexes 1 to 10 and stops at 11.
		index.eval(1);
		while (programSupport.qRunnable() 
				&& g11Module.£11a.get(index).ne(RPJProgramSupport.Specials.BLANKS)) {
			// In "Data inizio    £CIR1A" character 15 is the last blank before the field name, and
			// the same holds for every default PSC label, so the label text and field name stay
			// intact.
			g11Module.£11a.get(index).qSubst(15, 1).eval(atrModule.£atrhi);
			index.plus(1);
		}
		g11Module.£g11();
		// £funcm holds the key that ended the G11 panel, compared in the same byte form as
		// dssf01.£key.
		if (functionModule.£funcm.ne(keyModule.£f12.byteValue()) 
				&& functionModule.£funcm.ne(keyModule.£f03.byteValue())) {
			mdvParameters.wcir1a.movel(g11Module.£11m.get(1), true);
			mdvParameters.wcir1b.movel(g11Module.£11m.get(2), true);
			mdvParameters.wcir1c.movel(g11Module.£11m.get(3), true);
			mdvParameters.wcir1d.movel(g11Module.£11m.get(4), true);
			mdvParameters.wcir1e.movel(g11Module.£11m.get(5), true);
			mdvParameters.wcir1f.movel(g11Module.£11m.get(6), true);
			mdvParameters.wcir1g.movel(g11Module.£11m.get(7), true);
			mdvParameters.wcir1h.movel(g11Module.£11m.get(8), true);
			mdvParameters.wcesmo.movel(g11Module.£11m.get(9), true);
			mdvParameters.wcodca.movel(g11Module.£11m.get(10), true);
		}
	}

	// * Subroutine processamento ciclo
	public void elb1() {
		// Passa parametri
		cirRecordHandler.£cirfu.movel(mdvParameters.w$funz);
		// Loads cirRecordHandler from mdvParameters, ufmt1 and cidtDate, runs £cir, then shows the
		// result. Function and method are moved first, so the later change to characters 3 and 4
		// of £cirme works on the value just moved.
		cirRecordHandler.£cirme.movel(mdvParameters.w$meto);
		cirRecordHandler.£cirpg.movel(ufmt1.w$spgm);
		cirRecordHandler.£cirsp.movel(ufmt1.w$cisp);
		cirRecordHandler.£cirit.movel(mdvParameters.w$ciit);
		cirRecordHandler.£ciria.movel(mdvParameters.w$ciia);
		cirRecordHandler.£ciric.movel(mdvParameters.w$ciic);
		cirRecordHandler.£circg.movel(mdvParameters.w$cicg);
		// £cirqt and £cirir are assigned with eval, as numbers, while the character fields around
		// them use movel.
		cirRecordHandler.£cirqt.eval(mdvParameters.w$ciqt);
		// The converted date, or 0 when no date was entered.
		cirRecordHandler.£cirdt.eval(cidtDate);
		cirRecordHandler.£cirup.movel(mdvParameters.w$ciup);
		cirRecordHandler.£ciriz.movel(mdvParameters.w$ciiz);
		cirRecordHandler.£ciriq.movel(mdvParameters.w$ciiq);
		cirRecordHandler.£ciris.movel(mdvParameters.w$ciis);
		cirRecordHandler.£cirio.movel(mdvParameters.w$ciio);
		cirRecordHandler.£cirir.eval(mdvParameters.w$ciir);
		cirRecordHandler.£ciri1.movel(ufmt1.w$cii1);
		cirRecordHandler.£ciri2.movel(ufmt1.w$cii2);
		// For wcir1a to wcir1d a blank input clears the £cir1 field instead of moving blanks into
		// it; wcir1e to wcir1h, one character each, are moved as they are.
		if (mdvParameters.wcir1a.ne(RPJProgramSupport.Specials.BLANKS)) {
			cirRecordHandler.£cir1.£cir1a.movel(mdvParameters.wcir1a);
		} else {
			cirRecordHandler.£cir1.£cir1a.clear();
		}
		if (mdvParameters.wcir1b.ne(RPJProgramSupport.Specials.BLANKS)) {
			cirRecordHandler.£cir1.£cir1b.movel(mdvParameters.wcir1b);
		} else {
			cirRecordHandler.£cir1.£cir1b.clear();
		}
		if (mdvParameters.wcir1c.ne(RPJProgramSupport.Specials.BLANKS)) {
			cirRecordHandler.£cir1.£cir1c.movel(mdvParameters.wcir1c);
		} else {
			cirRecordHandler.£cir1.£cir1c.clear();
		}
		if (mdvParameters.wcir1d.ne(RPJProgramSupport.Specials.BLANKS)) {
			cirRecordHandler.£cir1.£cir1d.movel(mdvParameters.wcir1d);
		} else {
			cirRecordHandler.£cir1.£cir1d.clear();
		}
		cirRecordHandler.£cir1.£cir1e.movel(mdvParameters.wcir1e);
		cirRecordHandler.£cir1.£cir1f.movel(mdvParameters.wcir1f);
		cirRecordHandler.£cir1.£cir1g.movel(mdvParameters.wcir1g);
		cirRecordHandler.£cir1.£cir1h.movel(mdvParameters.wcir1h);
		// wcesmo goes to £cirdsi.£cirem, the field that pscArray labels Esponente Mod.
		cirRecordHandler.£cirdsi.£cirem.movel(mdvParameters.wcesmo);
		// When this test passes, the two characters of wcodca replace characters 3 and 4 of the
		// method sent to £cir; e.g. method "AB" with wcodca "X1" is sent as "ABX1".
		if (mdvParameters.wcodca.ne("")) {
			cirRecordHandler.£cirme.qSubst(3, 2).eval(mdvParameters.wcodca);
		}
		cirRecordHandler.£cir();
		// Visualizza risultato
		if (cirRecordHandler.£cirfu.ne("GD") || 
				(cirRecordHandler.£cirfu.eq("GD") && cirRecordHandler.£cirme.eq(RPJProgramSupport.Specials.BLANKS))) {
			// The view is skipped only for function GD with a non-blank method, as £cirme stands
			// after £cir; GD with a blank method still shows the record, so a wcodca override on a
			// GD call also prevents the view.
			risul();
		}
	}

	// * Subroutine visualizzazione risultato
	public void risul() {
		// Builds a read-only G11 view: attributeArray gives the labels, stringArray and
		// numberArray the values at matching positions, and G11 runs in VIS mode. £cirsp goes back
		// into w$cisp, so the next elb1 sends what £cir returned, and £cir's error flags and
		// message id and file are copied to the screen afterwards.
		functionModule.£funfu.movel("GES");
		functionModule.£funme.movel("VIS");
		g11Module.£11e.clear();
		g11Module.£11a.clear();
		g11Module.£11d.clear();
		g11Module.£11v.clear();
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		g11Module.£11a.movel(attributeArray, true);
		// Positions follow attributeArray: entry 1 (N.Record, typed NR) is numeric and entries 2
		// to 19 are character.
		numberArray.get(1).eval(cirRecordHandler.£cirnr);
		stringArray.get(2).movel(cirRecordHandler.£cirtc);
		stringArray.get(3).movel(cirRecordHandler.£circo);
		stringArray.get(4).movel(cirRecordHandler.£circs);
		stringArray.get(5).movel(cirRecordHandler.£cirse);
		stringArray.get(6).movel(cirRecordHandler.£cirri);
		stringArray.get(7).movel(cirRecordHandler.£cirst);
		stringArray.get(8).movel(cirRecordHandler.£cirto);
		stringArray.get(9).movel(cirRecordHandler.£circi);
		stringArray.get(10).movel(cirRecordHandler.£circf);
		stringArray.get(11).movel(cirRecordHandler.£cirde);
		stringArray.get(12).movel(cirRecordHandler.£cirga);
		stringArray.get(13).movel(cirRecordHandler.£cirac);
		stringArray.get(14).movel(cirRecordHandler.£circc);
		stringArray.get(15).movel(cirRecordHandler.£cirsc);
		stringArray.get(16).movel(cirRecordHandler.£cirsz);
		stringArray.get(17).movel(cirRecordHandler.£cirs1);
		stringArray.get(18).movel(cirRecordHandler.£cirs2);
		stringArray.get(19).movel(cirRecordHandler.£cirut);
		// Entries 20 to 49 are the 30 £CRV values, so position k holds £crv(k - 19); e.g. position
		// 35 holds £crv(16).
		numberArray.get(20).eval(cirRecordHandler.£crv.get(1), true);
		numberArray.get(21).eval(cirRecordHandler.£crv.get(2), true);
		numberArray.get(22).eval(cirRecordHandler.£crv.get(3), true);
		numberArray.get(23).eval(cirRecordHandler.£crv.get(4), true);
		numberArray.get(24).eval(cirRecordHandler.£crv.get(5), true);
		numberArray.get(25).eval(cirRecordHandler.£crv.get(6), true);
		numberArray.get(26).eval(cirRecordHandler.£crv.get(7), true);
		numberArray.get(27).eval(cirRecordHandler.£crv.get(8), true);
		numberArray.get(28).eval(cirRecordHandler.£crv.get(9), true);
		numberArray.get(29).eval(cirRecordHandler.£crv.get(10), true);
		numberArray.get(30).eval(cirRecordHandler.£crv.get(11), true);
		numberArray.get(31).eval(cirRecordHandler.£crv.get(12), true);
		numberArray.get(32).eval(cirRecordHandler.£crv.get(13), true);
		numberArray.get(33).eval(cirRecordHandler.£crv.get(14), true);
		numberArray.get(34).eval(cirRecordHandler.£crv.get(15), true);
		numberArray.get(35).eval(cirRecordHandler.£crv.get(16), true);
		numberArray.get(36).eval(cirRecordHandler.£crv.get(17), true);
		numberArray.get(37).eval(cirRecordHandler.£crv.get(18), true);
		numberArray.get(38).eval(cirRecordHandler.£crv.get(19), true);
		numberArray.get(39).eval(cirRecordHandler.£crv.get(20), true);
		numberArray.get(40).eval(cirRecordHandler.£crv.get(21), true);
		numberArray.get(41).eval(cirRecordHandler.£crv.get(22), true);
		numberArray.get(42).eval(cirRecordHandler.£crv.get(23), true);
		numberArray.get(43).eval(cirRecordHandler.£crv.get(24), true);
		numberArray.get(44).eval(cirRecordHandler.£crv.get(25), true);
		numberArray.get(45).eval(cirRecordHandler.£crv.get(26), true);
		numberArray.get(46).eval(cirRecordHandler.£crv.get(27), true);
		numberArray.get(47).eval(cirRecordHandler.£crv.get(28), true);
		numberArray.get(48).eval(cirRecordHandler.£crv.get(29), true);
		numberArray.get(49).eval(cirRecordHandler.£crv.get(30), true);
		// Entries 50 to 67 hold flags, the note, user and message fields as character, with the
		// four dates at 56 to 59 typed NR and therefore numeric.
		stringArray.get(50).movel(cirRecordHandler.£cirft);
		stringArray.get(51).movel(cirRecordHandler.£cirf2);
		stringArray.get(52).movel(cirRecordHandler.£cirf3);
		stringArray.get(53).movel(cirRecordHandler.£cirf4);
		stringArray.get(54).movel(cirRecordHandler.£cirf5);
		stringArray.get(55).movel(cirRecordHandler.£cirna);
		numberArray.get(56).eval(cirRecordHandler.£cirdi);
		numberArray.get(57).eval(cirRecordHandler.£cirdf);
		numberArray.get(58).eval(cirRecordHandler.£cirdc);
		numberArray.get(59).eval(cirRecordHandler.£cirdu);
		stringArray.get(60).movel(cirRecordHandler.£cirua);
		stringArray.get(61).movel(cirRecordHandler.£cirfd);
		stringArray.get(62).movel(cirRecordHandler.£cirfc);
		stringArray.get(63).movel(cirRecordHandler.£cirfp);
		stringArray.get(64).movel(cirRecordHandler.£cir35);
		stringArray.get(65).movel(cirRecordHandler.£cir36);
		stringArray.get(66).movel(cirRecordHandler.£cirms);
		stringArray.get(67).movel(cirRecordHandler.£cirfi);
		// Entries 68 to 87 come from £cir2; only entry 73, typed V2P5TPC rather than NR, is
		// character.
		numberArray.get(68).eval(cirRecordHandler.£cir2.£cir2l);
		numberArray.get(69).eval(cirRecordHandler.£cir2.£cir2m);
		numberArray.get(70).eval(cirRecordHandler.£cir2.£cir2n);
		numberArray.get(71).eval(cirRecordHandler.£cir2.£cir2k);
		numberArray.get(72).eval(cirRecordHandler.£cir2.£cir2o);
		stringArray.get(73).movel(cirRecordHandler.£cir2.£cir2t);
		numberArray.get(74).eval(cirRecordHandler.£cir2.£cir2a);
		numberArray.get(75).eval(cirRecordHandler.£cir2.£cir2e);
		numberArray.get(76).eval(cirRecordHandler.£cir2.£cir2b);
		numberArray.get(77).eval(cirRecordHandler.£cir2.£cir2f);
		numberArray.get(78).eval(cirRecordHandler.£cir2.£cir2c);
		numberArray.get(79).eval(cirRecordHandler.£cir2.£cir2g);
		numberArray.get(80).eval(cirRecordHandler.£cir2.£cir2d);
		numberArray.get(81).eval(cirRecordHandler.£cir2.£cir2h);
		numberArray.get(82).eval(cirRecordHandler.£cir2.£cir2p);
		numberArray.get(83).eval(cirRecordHandler.£cir2.£cir2r);
		numberArray.get(84).eval(cirRecordHandler.£cir2.£cir2q);
		numberArray.get(85).eval(cirRecordHandler.£cir2.£cir2s);
		numberArray.get(86).eval(cirRecordHandler.£cir2.£cir2i);
		numberArray.get(87).eval(cirRecordHandler.£cir2.£cir2j);
		// Entries 88 to 132 come from £cirdso: 15 flags and 10 alphanumerics as character, then 10
		// numbers and 10 dates as numeric, ending at entry 132, the last filled entry of
		// attributeArray.
		stringArray.get(88).movel(cirRecordHandler.£cirdso.£cirfl06, true);
		stringArray.get(89).movel(cirRecordHandler.£cirdso.£cirfl07, true);
		stringArray.get(90).movel(cirRecordHandler.£cirdso.£cirfl08, true);
		stringArray.get(91).movel(cirRecordHandler.£cirdso.£cirfl09, true);
		stringArray.get(92).movel(cirRecordHandler.£cirdso.£cirfl10, true);
		stringArray.get(93).movel(cirRecordHandler.£cirdso.£cirfl11, true);
		stringArray.get(94).movel(cirRecordHandler.£cirdso.£cirfl12, true);
		stringArray.get(95).movel(cirRecordHandler.£cirdso.£cirfl13, true);
		stringArray.get(96).movel(cirRecordHandler.£cirdso.£cirfl14, true);
		stringArray.get(97).movel(cirRecordHandler.£cirdso.£cirfl15, true);
		stringArray.get(98).movel(cirRecordHandler.£cirdso.£cirfl16, true);
		stringArray.get(99).movel(cirRecordHandler.£cirdso.£cirfl17, true);
		stringArray.get(100).movel(cirRecordHandler.£cirdso.£cirfl18, true);
		stringArray.get(101).movel(cirRecordHandler.£cirdso.£cirfl19, true);
		stringArray.get(102).movel(cirRecordHandler.£cirdso.£cirfl20, true);
		stringArray.get(103).movel(cirRecordHandler.£cirdso.£ciraf01, true);
		stringArray.get(104).movel(cirRecordHandler.£cirdso.£ciraf02, true);
		stringArray.get(105).movel(cirRecordHandler.£cirdso.£ciraf03, true);
		stringArray.get(106).movel(cirRecordHandler.£cirdso.£ciraf04, true);
		stringArray.get(107).movel(cirRecordHandler.£cirdso.£ciraf05, true);
		stringArray.get(108).movel(cirRecordHandler.£cirdso.£ciraf06, true);
		stringArray.get(109).movel(cirRecordHandler.£cirdso.£ciraf07, true);
		stringArray.get(110).movel(cirRecordHandler.£cirdso.£ciraf08, true);
		stringArray.get(111).movel(cirRecordHandler.£cirdso.£ciraf09, true);
		stringArray.get(112).movel(cirRecordHandler.£cirdso.£ciraf10, true);
		numberArray.get(113).eval(cirRecordHandler.£cirdso.£cirnr01);
		numberArray.get(114).eval(cirRecordHandler.£cirdso.£cirnr02);
		numberArray.get(115).eval(cirRecordHandler.£cirdso.£cirnr03);
		numberArray.get(116).eval(cirRecordHandler.£cirdso.£cirnr04);
		numberArray.get(117).eval(cirRecordHandler.£cirdso.£cirnr05);
		numberArray.get(118).eval(cirRecordHandler.£cirdso.£cirnr06);
		numberArray.get(119).eval(cirRecordHandler.£cirdso.£cirnr07);
		numberArray.get(120).eval(cirRecordHandler.£cirdso.£cirnr08);
		numberArray.get(121).eval(cirRecordHandler.£cirdso.£cirnr09);
		numberArray.get(122).eval(cirRecordHandler.£cirdso.£cirnr10);
		numberArray.get(123).eval(cirRecordHandler.£cirdso.£cirdt01);
		numberArray.get(124).eval(cirRecordHandler.£cirdso.£cirdt02);
		numberArray.get(125).eval(cirRecordHandler.£cirdso.£cirdt03);
		numberArray.get(126).eval(cirRecordHandler.£cirdso.£cirdt04);
		numberArray.get(127).eval(cirRecordHandler.£cirdso.£cirdt05);
		numberArray.get(128).eval(cirRecordHandler.£cirdso.£cirdt06);
		numberArray.get(129).eval(cirRecordHandler.£cirdso.£cirdt07);
		numberArray.get(130).eval(cirRecordHandler.£cirdso.£cirdt08);
		numberArray.get(131).eval(cirRecordHandler.£cirdso.£cirdt09);
		numberArray.get(132).eval(cirRecordHandler.£cirdso.£cirdt10);
		ufmt1.w$cisp.movel(cirRecordHandler.£cirsp);
		// Both arrays go to G11 whole; positions belonging to the other array are never written
		// here and keep their initial content.
		g11Module.£11m.movel(stringArray);
		g11Module.£11n.eval(numberArray);
		g11Module.£g11();
		ufmt1.w$ci35.movel(cirRecordHandler.£cir35);
		ufmt1.w$ci36.movel(cirRecordHandler.£cir36);
		ufmt1.w$cims.movel(cirRecordHandler.£cirms);
		ufmt1.w$cifi.movel(cirRecordHandler.£cirfi);
	}

	// * Subroutine di inizializzazioni
	public void £inizi() {
		// Prepares UIA with the display file name and the fixed £uialv value, opens the display
		// file, translates the arrays when ££b£2i is not blank, and finally runs £atr, after any
		// translation.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTCIR0V", true);// Display file
		uiaModule.£uiads.£uialv.eval("00561219112016");
		// Opened only when £inzjt is "I"; _main calls show for every job type other than "L".
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstcir0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		// Inizializza attributi
		atrModule.£atr();
	}

	// * Subroutine di traduzione delle schiere (£FE0, ATR, PSC, OPZ)
	public void £iniztr() {
		// Sends four arrays in turn to archiveBridge.£a£b with function TRA, type OJ*PGM and
		// programName as object. The requests differ only in £a£bi_dt, £a£bi_d1 and the array.
		// Each array goes out through £a£bio with its element count from qElem, e.g. 10 for
		// optionArray and 500 for pscArray, and the returned £a£bio overwrites it before the
		// buffer is reused for the next array.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// femModule.£fe0, the name femDescriptions' overlay refers to, is translated first.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_I15");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Attribute labels used by risul for the result view.
		archiveBridge.£a£bio.eval(attributeArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attributeArray));
		archiveBridge.£a£b();
		attributeArray.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("PSC");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Calculation-parameter labels used by gapa.
		archiveBridge.£a£bio.eval(pscArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(pscArray));
		archiveBridge.£a£b();
		pscArray.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("OPZ");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Choice values that gapa hands to G11 as £11v.
		archiveBridge.£a£bio.eval(optionArray);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(optionArray));
		archiveBridge.£a£b();
		optionArray.eval(archiveBridge.£a£bio);
	}

	// * Subroutine di aggiornamento MDV
	public void £uimdv() {
		// mdvModule.£mdv is called whatever £mdvpv holds.
		if (mdvModule.£mdvpv.ne(0)) {
		}
		mdvModule.£mdv();
	}

	// * Subroutine di inizializzazione indicatori    
	public void £ofv() {
		// Sets indicators 60 to 79 off: twenty "0" characters are moved into the indicator array
		// starting at 60. *IN10, *IN36, *IN42 and *IN99 lie outside that range and are not
		// touched.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	// * Subroutine processing navigazione
	public void £nav() {
		// When navaz is blank it takes muModule.£pdsnp; then B£NAV0 is called with navaz and a
		// blanked navrc, but only while displaySupport.qINKB is on. As in £tim, ££b£2j "1" passes
		// *IN35 as third argument, and any other value sets *IN35 off and uses the two-argument
		// call.
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", 
						new QData[] { navaz, navrc }, 
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", 
						new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Display file information structure; only the one-byte key code at position 369 is mapped,
	 * and ctf1 and _main compare it against keyModule's byte values.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Fields of format FMT1. The *00 fields mirror mdvParameters and are copied both ways in the
	 * UIA path; w£funz and w£meto hold £fem's descriptions; w$ci35, w$ci36, w$cims and w$cifi show
	 * £cir's outcome; w$pasc requests the parameter panel.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 30)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 30)
		public QCharacter w£meto;
		/**
		 * Sent to £cirsp and refilled from it in risul, so it carries a value from one £cir call
		 * to the next.
		 */
		@DataDef(length = 1)
		public QCharacter w$cisp;
		@DataDef(length = 1)
		public QCharacter w$spgm;
		@DataDef(length = 3)
		public QCharacter w$ciit00;
		@DataDef(length = 15)
		public QCharacter w$ciia00;
		@DataDef(length = 15)
		public QCharacter w$ciic00;
		@DataDef(length = 20)
		public QCharacter w$cicg00;
		@DataDef(precision = 11, scale = 3)
		public QDecimal w$ciqt00;
		@DataDef(precision = 8)
		public QDecimal w$cidt00;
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
		@DataDef(precision = 9)
		public QDecimal w$ciir00;
		@DataDef(length = 15)
		public QCharacter w$cii1;
		@DataDef(length = 15)
		public QCharacter w$cii2;
		@DataDef(length = 1)
		public QCharacter w$ci35;
		@DataDef(length = 1)
		public QCharacter w$ci36;
		@DataDef(length = 10)
		public QCharacter w$cifi;
		@DataDef(length = 7)
		public QCharacter w$cims;
		/**
		 * Up to six digits; _main treats 0 as one run.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		/**
		 * Receives £dms1m at the end of every ctf1 call.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * Any non-blank value opens gapa once; con1 blanks it again before the call.
		 */
		@DataDef(length = 1)
		public QCharacter w$pasc;
		/**
		 * Placed at position 2499, so the structure spans at least 2499 bytes when moved whole
		 * into £uiad1.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Fixed layout of 160 bytes: character fields, plus decimals stored one byte per digit, e.g.
	 * w$ciqt, 11 digits, fills bytes 75 to 85 and w$cidt starts at 86. Byte 21, between w$meto (11
	 * to 20) and w$ciit (22), belongs to no field.
	 */
	public static class MdvParameters extends QDataStructWrapper {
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
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter w$ciic;
		@DataDef(length = 20)
		@Overlay(position = 55)
		public QCharacter w$cicg;
		/**
		 * 11 digits, 3 of them decimals, in bytes 75 to 85.
		 */
		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 75)
		public QDecimal w$ciqt;
		/**
		 * Entered in *DMYY form; con1 converts it into cidtDate, and all zeros means no date.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 86)
		public QDecimal w$cidt;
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
		@DataDef(precision = 9)
		@Overlay(position = 110)
		public QDecimal w$ciir;
		/**
		 * Runs per processing pass; _main treats 0 as 1.
		 */
		@DataDef(precision = 6)
		@Overlay(position = 119)
		public QDecimal w$nues;
		/**
		 * wcir1a to wcodca, bytes 125 to 160, are the ten calculation parameters edited by gapa
		 * and checked by con1 for *IN99.
		 */
		@DataDef(length = 8)
		@Overlay(position = 125)
		public QCharacter wcir1a;
		@DataDef(length = 6)
		@Overlay(position = 133)
		public QCharacter wcir1b;
		@DataDef(length = 8)
		@Overlay(position = 139)
		public QCharacter wcir1c;
		@DataDef(length = 6)
		@Overlay(position = 147)
		public QCharacter wcir1d;
		@DataDef(length = 1)
		@Overlay(position = 153)
		public QCharacter wcir1e;
		@DataDef(length = 1)
		@Overlay(position = 154)
		public QCharacter wcir1f;
		@DataDef(length = 1)
		@Overlay(position = 155)
		public QCharacter wcir1g;
		@DataDef(length = 1)
		@Overlay(position = 156)
		public QCharacter wcir1h;
		@DataDef(length = 2)
		@Overlay(position = 157)
		public QCharacter wcesmo;
		@DataDef(length = 2)
		@Overlay(position = 159)
		public QCharacter wcodca;
	}

}
