/*
 * Builds and prints a loading voucher for one trip whose key arrives in the £Fun parameter
 * structure. _main runs imp1, which reads the trip, formats its date, collects the trip's order
 * numbers (nuor) and fills carrier and vehicle fields (date). If the key is not a trip or the trip
 * is missing, control jumps to G9MAIN and nothing is printed. Otherwise stam walks the trip
 * documents and their packing rows, printing an order header on each change of document and two
 * detail lines per row. over prints the page heading when the overflow indicator is on, and £ritsm
 * resolves descriptions through a called program.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIMBL;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5FUTRS")
public class V5FUTRS extends RPJProgram {
  private static final long serialVersionUID = 1L;
  
  @Inject
  private RPJProgramSupport qRPJ;
  @Inject
  private RPJPrintSupport qPRT;
  @Inject
  private RPJDisplaySupport qDSP;
  
  @Inject
  protected ua3MUB £Mub;
  @Inject
  private ua3Bua3 £B£;
  @Inject
  private ua3DMS £Dms;
  @Inject
  private ua3DEC £Dec;
  @Inject
  private ua3FUN £Fun;
  @Inject
  private ua3Aua3B £A£b;
  @Inject
  private ua3IFCON £Ifcon;
  @Inject
  private ua3IFART £Ifart;
  @Inject
  private ua3DA8 £Da8;
  
  
  /**
   * Trip file, read once by chain in imp1; its current record stays in place and later supplies
   * keys and carrier fields to nuor, date and stam.
   */
  protected transient QKSDataSet<V5TRIP0L> v5tripr;
  
  /**
   * Trip-document file, read by key (keyType, keyPart, trip code) in both nuor and stam; each
   * record's t£nrdm keys the packing rows in gmrrimr.
   */
  protected transient QKSDataSet<GMTRIM2L> gmtrimr;
  
  protected transient QKSDataSet<GMRRIMBL> gmrrimr;
  
  /**
   * Order header file, chained by document type and number in dav5 to fill the order heading
   * fields.
   */
  protected transient QKSDataSet<V5TDOC0L> v5tdocr;
  
  @FileDef(name="QPRINT")
  protected QPrint<PRT198> qprint;
  
  /**
   * Program name, passed as the initialization code when £iniztr asks for the translated label
   * texts.
   */
  @DataDef(length=10, value="V5FUTRS   ")
  private QCharacter £u13mb;
  
  @DataDef(length=10, value="V5SRC     ")
  private QCharacter £u13fi;
  
  /**
   * Distinct order numbers collected by nuor; docCount holds how many entries are filled.
   */
  @DataDef(dimension=200, length=10)
  private QArray<QCharacter> doc;
  
  private BRENTI0F brenti;
  
  /**
   * Default label texts for the printout, 25 entries of 80 characters; £iniztr can overwrite them
   * in place with the array returned by £A£b.
   */
  @DataDef(dimension=25, length=80, values={
      "*  BUONO DI CARICO *",
      "CODICE VIAGGIO:",
      "ORDINI PRESENTI:",
      "Vettore:",
      "Targa:",
      "Tipo Mezzo:",
      "Note Autista:",
      "N° Ordine",
      "Data Ord.:",
      "Cliente:",
      "N° Ordine",
      "Data Ord.:",
      "Cliente:",
      "Riferimento:",
      "Agente:",
      "Spedire a:",
      "Riferimento:",
      "Agente:",
      "Spedire a:",
      "Riga",
      "Codice Oggetto:",
      "Descrizione:",
      "Quantità Ord.",
      "Quantità Car.",
      "N°COLLI:  ______________"})
  private QArray<QCharacter> £çtr;
  
  /**
   * Trimmed copies of the £çtr labels with fixed print widths, filled by £inizi; some get a
   * leading or trailing blank so they are spaced on the printed line.
   */
  @DataDef(length=23)
  private QCharacter £çtr01;
  
  @DataDef(length=15)
  private QCharacter £çtr02;
  
  @DataDef(length=16)
  private QCharacter £çtr03;
  
  @DataDef(length=8)
  private QCharacter £çtr04;
  
  @DataDef(length=6)
  private QCharacter £çtr05;
  
  @DataDef(length=11)
  private QCharacter £çtr06;
  
  @DataDef(length=14)
  private QCharacter £çtr07;
  
  @DataDef(length=10)
  private QCharacter £çtr08;
  
  @DataDef(length=10)
  private QCharacter £çtr09;
  
  @DataDef(length=8)
  private QCharacter £çtr10;
  
  @DataDef(length=10)
  private QCharacter £çtr11;
  
  @DataDef(length=10)
  private QCharacter £çtr12;
  
  @DataDef(length=8)
  private QCharacter £çtr13;
  
  @DataDef(length=12)
  private QCharacter £çtr14;
  
  @DataDef(length=7)
  private QCharacter £çtr15;
  
  @DataDef(length=10)
  private QCharacter £çtr16;
  
  @DataDef(length=12)
  private QCharacter £çtr17;
  
  @DataDef(length=7)
  private QCharacter £çtr18;
  
  @DataDef(length=10)
  private QCharacter £çtr19;
  
  @DataDef(length=4)
  private QCharacter £çtr20;
  
  @DataDef(length=15)
  private QCharacter £çtr21;
  
  @DataDef(length=15)
  private QCharacter £çtr22;
  
  @DataDef(length=14)
  private QCharacter £çtr23;
  
  @DataDef(length=14)
  private QCharacter £çtr24;
  
  @DataDef(length=24)
  private QCharacter £çtr25;
  
  /**
   * Holds "G9MAIN" when imp1 finds nothing to print, telling _main to skip stam.
   */
  @DataDef(length=10)
  private QCharacter £mu_v5futrs_goto;
  
  @DataDef(length=30)
  private QCharacter £ritds;
  
  @DataDef(length=2)
  private QCharacter £rittp;
  
  @DataDef(length=5)
  private QCharacter £ritst;
  
  @DataDef(length=15)
  private QCharacter £ritel;
  
  @DataDef(length=1)
  private QCharacter £ritma;
  
  @DataDef(length=1)
  private QCharacter £ritrs;
  
  @DataDef(length=10)
  private QCharacter £ritpg;
  
  /**
   * Packed one-digit copies of indicators 35 and 36, passed to the called description program in
   * £ritsm and copied back to the indicators after the call.
   */
  @DataDef(precision=1, packed=true)
  private QDecimal indicator35Value;
  
  @DataDef(precision=1, packed=true)
  private QDecimal indicator36Value;
  
  @DataDef(length=100)
  private QCharacter £ritli;
  
  @DataDef(length=100)
  private QCharacter £ritpa;
  
  @DataDef(length=200)
  private QCharacter £ritlu;
  
  @DataDef(length=20)
  private QCharacter £ritfl;
  
  @DataDef(length=10)
  private QCharacter £ritfu;
  
  @DataDef(length=10)
  private QCharacter £ritme;
  
  @DataDef(length=10)
  private QCharacter £ritam;
  
  @DataDef(length=10)
  private QCharacter £ritco;
  
  @DataDef(precision=9, packed=true)
  private QDecimal £ritri;
  
  @DataDef(precision=9, packed=true)
  private QDecimal £ritro;
  
  @DataDef(length=7)
  private QCharacter £ritms;
  
  @DataDef(length=10)
  private QCharacter £ritfi;
  
  @DataDef(length=45)
  private QCharacter £ritva;
  
  @DataDef(length=2)
  private QCharacter £ritcm;
  
  @DataDef(precision=8, packed=true)
  private QDecimal £ritdt;
  
  @DataDef(length=1)
  private QCharacter £ritta;
  
  @DataDef(length=1)
  private QCharacter £ritlc;
  
  @DataDef(length=10)
  private QCharacter £dmsrl;
  
  @DataDef(length=10)
  private QCharacter £dmspt;
  
  /**
   * Separator lines of 132 characters, filled with "-" and "=" by £inizi.
   */
  @DataDef(length=132)
  private QCharacter £s1321;
  
  @DataDef(length=132)
  private QCharacter £s1322;
  
  /**
   * Leading key parts for the trip-document file: £inizi sets keyType to "VG" and keyPart to
   * blanks, and nuor and stam append the trip code to them.
   */
  @DataDef(length=2)
  private QCharacter keyType;
  
  @DataDef(length=10)
  private QCharacter keyPart;
  
  @DataDef(length=15)
  private QCharacter keyCode;
  
  /**
   * Trip code taken from the parameter key and used to chain the trip file.
   */
  @DataDef(length=15)
  private QCharacter $$cdvg;
  
  /**
   * Trip date as text in day/month/year form with "/" separators, produced by £Da8 in imp1.
   */
  @DataDef(length=10)
  private QCharacter xxdata;
  
  @DataDef(length=15)
  private QCharacter s$vett;
  
  @DataDef(length=35)
  private QCharacter s£vett;
  
  @DataDef(length=20)
  private QCharacter s$cdmz;
  
  @DataDef(length=15)
  private QCharacter s$idme;
  
  /**
   * Loop counters that are only incremented, once per pass of the loops in nuor and stam.
   */
  @DataDef(precision=11, packed=true)
  private QDecimal £mu_v5futrs_1;
  
  @DataDef(precision=11, packed=true)
  private QDecimal £mu_v5futrs_2;
  
  /**
   * Start position for the order-number lookup in nuor; it is reset to 1 before each lookup, so
   * the whole array is searched.
   */
  @DataDef(precision=5, packed=true)
  private QDecimal docPosition;
  
  @DataDef(precision=5, packed=true)
  private QDecimal docCount;
  
  @DataDef(precision=11, packed=true)
  private QDecimal £mu_v5futrs_3;
  
  /**
   * Document type and number of the previous packing row, used by stam to detect when a new order
   * begins.
   */
  @DataDef(length=3)
  private QCharacter oldDocType;
  
  @DataDef(length=10)
  private QCharacter olndoc;
  
  @DataDef(precision=11, packed=true)
  private QDecimal £mu_v5futrs_4;
  
  @DataDef(length=4)
  private QCharacter s$nrig;
  
  @DataDef(length=15)
  private QCharacter s$cdog;
  
  @DataDef(length=35)
  private QCharacter s$dsog;
  
  @DataDef(precision=10, packed=true)
  private QDecimal s$qeui;
  
  @DataDef(length=80)
  private QCharacter s$comm;
  
  @DataDef(length=10)
  private QCharacter s$ndoc;
  
  @DataDef(precision=8, packed=true)
  private QDecimal s$dtdo;
  
  @DataDef(length=30)
  private QCharacter s$raga;
  
  @DataDef(length=30)
  private QCharacter s$rags;
  
  @DataDef(length=30)
  private QCharacter s$agen;
  
  @DataDef(length=15)
  private QCharacter s$oraq;
  
  public static enum TAG {G9MAIN}

  /**
   * Entry parameters, all of them £Fun fields; imp1 reads the key from £funw1, and _main copies
   * the data structures back into £funw1/£funw2 so the caller gets them back.
   */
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
  public void _main(){
    £mu_v5futrs_goto.clear();
    £mu_v5futrs_goto.clear();
  // * Import viaggio                                                         
    imp1();
    // imp1 sets the goto flag when the key type is not "VG" or the trip is not found; the jump
    // then bypasses stam and goes straight to the status update and program end.
    if (£mu_v5futrs_goto.eq("G9MAIN"))
    {
      qRPJ.qJump(TAG.G9MAIN);
    }
    // * Preparo buono di carico                                               
    stam();
    // * Fine programma                                                        
    qRPJ.qLabel(TAG.G9MAIN);
    // Aggiorna user/program status                                             
    £Fun.£funw1.movel(£Fun.£fund1);
    // Aggiorna user/program status                                             
    £Fun.£funw2.movel(£Fun.£fund2);
    // Turning on the last-record indicator ends the program after this cycle.
    qRPJ.qINLR.eval(Specials.ON);
  }
  /**
   * Gets a description for the pair in £ritst/£ritel by calling an external program and leaves it
   * in £ritds, with the outcome in indicators 35/36. Environment, company and date default from
   * £Mub when they are blank or zero and ££atco is set. £ritlc is blanked and £ritco/£ritdt are
   * cleared after each call, so every later call starts from the same defaults.
   */
  public void £ritsm(){
    if (£Mub.££atco.ne(""))
    {
      if (£ritam.eq(Specials.BLANK))
      {
        £ritam.eval(£Mub.££ambi);
      }
      if (£ritco.eq(""))
      {
        £ritco.movel(£Mub.££cont);
      }
      if (£ritdt.eq(0))
      {
        £ritdt.movel(£Mub.££date);
      }
    }
  // *  Se non sono stati richiesti dati ambiente controllo se esiste un     
  // *  ambiente precedentemente utilizzato e nel caso lo assumo.            
    if (£ritam.eq(Specials.BLANK))
    {
      // If the environment is still blank after the defaults above, the one recorded in £Mub's
      // program data structure is used.
      £ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
    }
  // * Spengo gli indicatori 35 e 36                                         
    qRPJ.qIN.get(35).eval(Specials.OFF);
    qRPJ.qIN.get(36).eval(Specials.OFF);
  // * Inizializzo la descrizione ambiente                                    
    £ritds.movel(Specials.BLANKS);
    // When qBox("A") equals "B", the type, table, element, flag and return fields are each moved
    // onto themselves, so their values are unchanged.
    if (qRPJ.qBox("A").eq("B"))
    {
      £rittp.movel(£rittp);
      £ritst.movel(£ritst);
      £ritel.movel(£ritel);
      £ritma.movel(£ritma);
      £ritrs.movel(£ritrs);
    }
  // * Scelgo il programma da richiamare                                     
    £ritpg.move(Specials.BLANKS);
    // Picks the program to call: a blank £ritma builds the name from "B£AR10" followed by £ritlc
    // with no blank in between, for example "B£AR10" plus "X" giving "B£AR10X"; any other value
    // calls "B£AR10A".
    if (£ritma.eq(" "))
    {
      £ritpg.movel("B£AR10 ");
      £ritpg.cat(£ritlc,0);
    } else {
      £ritpg.movel("B£AR10A");
    }
    // Both indicator values are zeroed before the call, so a result of 1 can only come from the
    // called program.
    indicator35Value.eval(0);
    indicator36Value.eval(0);
    // The called program receives these fields in this order and can change them, so £ritds, the
    // indicator values and the other output fields hold its results once it returns.
    qRPJ.qCall(£ritpg.s()
             ,new QData[]{ £ritst, £ritel, £ritds
                         , indicator35Value, indicator36Value, £ritma
                         , £ritrs, £ritli, £ritpa
                         , £ritlu, £ritfl, £ritfu
                         , £ritme, £ritam, £ritco
                         , £ritri, £ritro, £ritms
                         , £ritfi, £ritva, £ritcm
                         , £ritdt, £ritta
                         }
             );
    £ritlc.movel(Specials.BLANKS);
  // * Riporto gli indicatori restituiti dal programma richiamato            
    qRPJ.qIN.get(35).move(indicator35Value);
    // Indicators 35 and 36 now reflect the call; date and dav5 read 35 right after £ritsm to
    // decide whether to use £ritds.
    qRPJ.qIN.get(36).move(indicator36Value);
  // * All'interno del programma considero l' ambiente in modo fisso.         
    £ritco.clear();
    £ritdt.clear();
  }
  /**
   * Prepares printing: it loads translated labels when a language indicator is set, copies the
   * trimmed labels into the fixed-width print fields, builds the separator lines and key prefix,
   * and turns overflow on.
   */
  public void £inizi(){
    // Labels are translated only when the language indicator in £B£ is not blank; otherwise the
    // defaults declared for £çtr are used.
    if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK))
    {
      £iniztr();
    }
    // * Imposto le costanti di stampa                                       
    £çtr01.eval(" " + £çtr.get(1).qTrim().s());
    £çtr02.eval(£çtr.get(2).qTrim());
    £çtr03.eval(£çtr.get(3).qTrim());
    £çtr04.eval(£çtr.get(4).qTrim());
    £çtr05.eval(£çtr.get(5).qTrim());
    £çtr06.eval(£çtr.get(6).qTrim());
    £çtr07.eval(£çtr.get(7).qTrim().s() + " ");
    £çtr08.eval(£çtr.get(8).qTrim().s() + " ");
    £çtr09.eval(£çtr.get(9).qTrim());
    £çtr10.eval(£çtr.get(10).qTrim());
    £çtr11.eval(£çtr.get(11).qTrim().s() + " ");
    £çtr12.eval(£çtr.get(12).qTrim());
    £çtr13.eval(£çtr.get(13).qTrim());
    £çtr14.eval(£çtr.get(14).qTrim());
    £çtr15.eval(£çtr.get(15).qTrim());
    £çtr16.eval(£çtr.get(16).qTrim());
    £çtr17.eval(£çtr.get(17).qTrim());
    £çtr18.eval(£çtr.get(18).qTrim());
    £çtr19.eval(£çtr.get(19).qTrim());
    £çtr20.eval(£çtr.get(20).qTrim());
    £çtr21.eval(£çtr.get(21).qTrim());
    £çtr22.eval(£çtr.get(22).qTrim().s() + "   ");
    £çtr23.eval(£çtr.get(23).qTrim().s() + " ");
    £çtr24.eval(£çtr.get(24).qTrim().s() + " ");
    £çtr25.eval(£çtr.get(25).qTrim());
    // Fields for the £Dms module: a release value of "02.00" and a blank second field.
    £dmsrl.movel("02.00",true);
    £dmspt.movel(Specials.BLANKS,true);
    £s1321.movel(qRPJ.qAll("-"));
    £s1322.movel(qRPJ.qAll("="));
    keyType.movel("VG");
    keyPart.movel(Specials.BLANKS);
    // With overflow forced on, the first over() call prints the voucher heading before any order
    // or row line.
    qRPJ.qINOF.eval(Specials.ON);
  }
  /**
   * Asks £A£b for text data of type "£§TR" for this program in the current language, passing the
   * 25-entry label array in and taking the returned array back.
   */
  public void £iniztr(){
    // * Richiamo il pgm che liberamente iniziallizza a vuoto o con            
    // * i dati iniziali che si vogliono utilizzare.                           
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    // *                    Tipo inizializzazione                   
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    // *                    Codice inizilizzaz.                     
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    // *                    Indicatore di lingua                    
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    // *                    Definizione dati/modelli                
    £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
    // *                    Componente 1 modello/dati               
    £A£b.£a£bdsi.£a£bi_d1.eval("£§TR");
    // *                    Componente 2 modello/dati               
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    // *                    Componente 3 modello/dati               
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    // *                    Componente 4 modello/dati               
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    // * ME00 Array dati iniz.                                        i/o  
    £A£b.£a£bio.eval(£çtr);
    // * ME01 Numero elementi array.                                   a/o  
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));
    // The request fields above (function "TRA", type "OJ*PGM", program code, language, data "TXT",
    // component "£§TR", element count 25) must be set before this call; the result is read from
    // £a£bio afterwards.
    £A£b.£a£b();
    // * ME00 Array dati iniz.                                        i/o  
    £çtr.eval(£A£b.£a£bio);
  }
  /**
   * Reads the trip named by the parameters and prepares the voucher header data; if anything is
   * missing it sets the goto flag so that _main skips printing.
   */
  public void imp1(){
    // -------------------------------------------------------------------------
    // Import viaggio
    // Aggiorna user/program status
    £Fun.£fund1.movel(£Fun.£funw1);
    // Aggiorna user/program status
    £Fun.£fund2.movel(£Fun.£funw2);
  // *--- Se scelto viaggio ---------------------------------                  
    if (£Fun.£fund1.£funt1.eq("VG"))
    {
      // * Recupero il viaggio                                                 
      $$cdvg.movel(£Fun.£fund1.£funk1,true);
      ((QKSDataSet)v5tripr).chain($$cdvg, qRPJ.qIN.get(35));
      // Indicator 35 on after the chain means no trip matches the code, so nothing is printed.
      if (qRPJ.qIN.get(35).eq(Specials.ON))
      {
        £mu_v5futrs_goto.eval("G9MAIN");
        return;
      }
      // Converts the trip date from *YYMD to *DMYY with "/" separators, so a year-month-day value
      // becomes day/month/year text in xxdata.
      £Da8.£da8in.eval(v5tripr.get().v$dppa);
      £Da8.£da8if.movel("*YYMD",true);
      £Da8.£da8of.movel("*DMYY",true);
      £Da8.£da8a1.movel("CTE",true);
      // divido con /
      £Da8.£da8sp.movel("/",true);
      // The four request fields and the separator must be loaded before this call; the
      // alphanumeric result is read from £da8oa.
      £Da8.£da8();
      xxdata.movel(£Da8.£da8oa);
      //Esegui subroutine per recuperare numeri ordine
      nuor();
      //Esegui subroutine per recuperare dati vettore
      date();
      
    } else {
      £mu_v5futrs_goto.eval("G9MAIN");
    }
  }
  /**
   * Fills the carrier code and name, the vehicle type description and the vehicle id from the
   * current trip record.
   */
  public void date(){
    // * Vettore e relativa descrizione                                     
    s$vett.movel(v5tripr.get().v$cdog,true);
    s£vett.movel(Specials.BLANKS);
    £Dec.£dectp.movel(v5tripr.get().v$tiog,true);
    £Dec.£decpa.movel(v5tripr.get().v$paog,true);
    £Dec.£deccd.movel(v5tripr.get().v$cdog,true);
    £Dec.£dec();
    // The carrier name is copied only when indicator 35 is off after £Dec.£dec(); otherwise s£vett
    // stays blank.
    if (qRPJ.qIN.get(35).eq(Specials.OFF))
    {
      s£vett.movel(£Dec.£decde,true);
    }
    // * Tipo mezzo e relativa descrizione                                  
    if (v5tripr.get().v$cdme.eq(Specials.BLANKS))
    {
      // The vehicle type element comes from v$cdmz when v$cdme is blank, otherwise from v$cdme.
      £ritel.movel(v5tripr.get().v$cdmz,true);
    } else {
      £ritel.movel(v5tripr.get().v$cdme,true);
    }
    // Element type "V5U" plus the element above makes £ritsm return the vehicle type description.
    £ritst.movel("V5U",true);
    £ritsm();
    // The description from £ritsm is used when indicator 35 is off; when it is on, the raw code
    // v$cdmz is printed instead.
    if (qRPJ.qIN.get(35).eq(Specials.OFF))
    {
      s$cdmz.movel(£ritds,true);
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON))
    {
      s$cdmz.movel(v5tripr.get().v$cdmz,true);
    }
    // * Id del mezzo                                                       
    if (v5tripr.get().v$idme.eq(Specials.BLANKS))
    {
      s$idme.movel(v5tripr.get().v$idmz,true);
    } else {
      s$idme.movel(v5tripr.get().v$idme,true);
    }
  }
  /**
   * Collects the distinct order numbers of the current trip into doc by reading every trip
   * document and, for each one, its packing rows. Each number is added once, found by a lookup
   * over the array. Once docCount reaches 10 the inner loop stops, and the outer loop moves on to
   * the next trip document.
   */
  public void nuor(){
    // *--- Array per memorizzazione documenti         ---------------------
    doc.clear();
    // *--- Numero record caricati in array documenti  ---------------------
    docCount.clear();
    // *--- Mi posiziono su documenti trip             ---------------------
    gmtrimr.setll(new QBufferedData[]{keyType, keyPart, v5tripr.get().v$cdvg});
    // The document key matches keyType, keyPart and the trip code, so only documents of this trip
    // are read; indicator 50 on means none are left.
    £mu_v5futrs_1.eval(1);
    // *--- Ciclo su GMTRIM                            ---------------------
    while(qRPJ.qRunnable()){
      gmtrimr.reade(new QBufferedData[]{keyType, keyPart, v5tripr.get().v$cdvg}, qRPJ.qIN.get(50));
      if (qRPJ.qIN.get(50).eq(Specials.ON))
      {
        break;
      }
      // * Mi posiziono su righe imball documenti trip                          
      gmrrimr.setll(gmtrimr.get().t£nrdm);
      £mu_v5futrs_2.eval(1);
      // *--- Ciclo sulle righe imball                   ---------------------
      while(qRPJ.qRunnable()){
        // Packing rows are read by the document's t£nrdm; indicator 51 on ends the rows of this
        // document.
        gmrrimr.reade(gmtrimr.get().t£nrdm, qRPJ.qIN.get(51));
        if (qRPJ.qIN.get(51).eq(Specials.ON))
        {
          break;
        }
    // *--- Memorizzo i numeri ordine ( massimo 10 )   ---------------------
        docPosition.eval(1);
        ((QArray)doc).qLookup(gmrrimr.get().r£ndoc,docPosition, qRPJ.qIN.get(52));
        // Indicator 52 off means the lookup did not find the order number, so it goes into the
        // next free slot, for example slot 3 when two numbers are already stored.
        if (qRPJ.qIN.get(52).eq(Specials.OFF))
        {
          docCount.plus(1);
          doc.get(docCount).movel(gmrrimr.get().r£ndoc);
        }
        // The check follows the insert, so it ends this document's rows as soon as the tenth
        // number is stored.
        if (docCount.ge(10))
        {
          break;
        }
        £mu_v5futrs_2.plus(1);
      }
      £mu_v5futrs_1.plus(1);
    }
  }
  /**
   * Prints the voucher body, walking trip documents and their packing rows in key order. An order
   * header is printed whenever the document type or number differs from the previous row's, and
   * each row prints RIGA1 and RIGA2. over() runs before every print to start a new page when
   * needed.
   */
  public void stam(){
  // *--- Mi posiziono su documenti di imball        ---------------------
    gmtrimr.setll(new QBufferedData[]{keyType, keyPart, v5tripr.get().v$cdvg});
  // *--- Ciclo su GMTRIM2L 'Documenti trip'         ---------------------
    £mu_v5futrs_3.eval(1);
    while(qRPJ.qRunnable()){
      gmtrimr.reade(new QBufferedData[]{keyType, keyPart, v5tripr.get().v$cdvg}, qRPJ.qIN.get(50));
      if (qRPJ.qIN.get(50).eq(Specials.ON))
      {
        break;
      }
    // Resetting the previous values for each trip document forces an order header on that
    // document's first row, even when it repeats the last order.
    oldDocType.movel(Specials.BLANKS,true);
    olndoc.movel(Specials.BLANKS,true);
  // * Mi posiziono su righe imball documenti trip                          
    gmrrimr.setll(gmtrimr.get().t£nrdm);
    £mu_v5futrs_4.eval(1);
    // * Ciclo sulle righe imball                                           
    while(qRPJ.qRunnable()){
      // Indicator 51 on ends the rows of the current trip document.
      gmrrimr.reade(gmtrimr.get().t£nrdm, qRPJ.qIN.get(51));
      if (qRPJ.qIN.get(51).eq(Specials.ON))
      {
        break;
      }
        // * Al cambio di documento stampo la testata dell'ordine              
        if (gmrrimr.get().r£tdoc.ne(oldDocType) || gmrrimr.get().r£ndoc.ne(olndoc))
        {
          // dav5 runs before the previous values are updated, so the header reads the new row's
          // document type and number.
          dav5();
        }
        oldDocType.movel(gmrrimr.get().r£tdoc,true);
        olndoc.movel(gmrrimr.get().r£ndoc,true);
        // * DATI RIGA                                                         
        // * Progressivo Riga                                                  
        s$nrig.movel(gmrrimr.get().r£usr1,true);
        // * Codice oggetto                                                    
        s$cdog.movel(gmrrimr.get().r£arti,true);
        // * Descrizione oggetto                                               
        £Ifart.££coar.movel(gmrrimr.get().r£arti,true);
        £Ifart.£ifart();
        s$dsog.movel(£Ifart.££dsar,true);
        // * Quantita' ordinata                                                
        s$qeui.eval(gmrrimr.get().r£qeui);
        // * Note                                                              
        s$comm.movel(Specials.BLANKS,true);
        // The overflow check precedes each exception output, so a page heading is printed before
        // RIGA1 or RIGA2 whenever the previous line filled the page.
        over();
        qRPJ.qExcept("RIGA1");
        over();
        qRPJ.qExcept("RIGA2");
        £mu_v5futrs_4.plus(1);
      }
      £mu_v5futrs_3.plus(1);
    }
    
  }
  /**
   * Fills and prints the order heading for the current packing row's document. The fields are
   * cleared first, so an order that is not found still prints ORDI with blank details.
   */
  public void dav5(){
    s$ndoc.clear();
    s$raga.clear();
    s$dtdo.clear();
    s$rags.clear();
    s$oraq.clear();
    s$agen.clear();
    ((QKSDataSet)v5tdocr).chain(new QBufferedData[]{gmrrimr.get().r£tdoc, gmrrimr.get().r£ndoc}, qRPJ.qIN.get(53));
    // Indicator 53 off means the order header record was found.
    if (qRPJ.qIN.get(53).eq(Specials.OFF))
    {
      s$ndoc.movel(v5tdocr.get().tçndoc,true);
      £Da8.£da8in.eval(v5tdocr.get().tçdtdo);
      £Da8.£da8if.movel("*YYMD");
      £Da8.£da8of.movel("*DMYY");
      £Da8.£da8a1.movel("CTE");
      £Da8.£da8();
      // The order date is converted from *YYMD to *DMYY and the numeric result £da8on is kept,
      // unlike imp1, which keeps the text form.
      s$dtdo.eval(£Da8.£da8on);
      £Ifcon.£$co02.movel(v5tdocr.get().tçtcdc,true);
      £Ifcon.£$co01.movel(v5tdocr.get().tçcdcl);
      £Ifcon.£ifcon();
      if (qRPJ.qIN.get(35).eq(Specials.OFF))
      {
        s$raga.movel(£Ifcon.£$co03,true);
      }
      // A ship-to name is looked up only when the ship-to customer code or type differs from the
      // ordering customer's; otherwise s$rags stays blank.
      if (v5tdocr.get().tçcdcl.ne(v5tdocr.get().tçcods) || v5tdocr.get().tçtcdc.ne(v5tdocr.get().tçtcds))
      {
        £Ifcon.£$co02.movel(v5tdocr.get().tçtcds,true);
        £Ifcon.£$co01.movel(v5tdocr.get().tçcods);
        £Ifcon.£ifcon();
        if (qRPJ.qIN.get(35).eq(Specials.OFF))
        {
          s$rags.movel(£Ifcon.£$co03,true);
        }
      }
      // Type "AGE" with the first agent code makes £ritsm return the agent description.
      £ritst.movel("AGE",true);
      £ritel.movel(v5tdocr.get().tçage1,true);
      £ritsm();
      s$agen.movel(£ritds,true);
      s$oraq.movel(v5tdocr.get().tçoraq,true);
    }
    // ORDI is printed after the overflow check, so a heading comes first if the page is full.
    over();
    qRPJ.qExcept("ORDI");
  }
  /**
   * Prints the voucher heading TESTA when the overflow indicator is on, then turns the indicator
   * off so the heading appears once per page.
   */
  public void over(){
    // ------------------------------------------------------------------------------
    // * Controllo fine pagina                                                      
    // ------------------------------------------------------------------------------
    if (qRPJ.qINOF.eq(Specials.ON))
    {
  // *--- Scrivo Testa del buono di carico             ---------------------    
      qRPJ.qExcept("TESTA");
      qRPJ.qINOF.eval(Specials.OFF);
    }
  }
}
