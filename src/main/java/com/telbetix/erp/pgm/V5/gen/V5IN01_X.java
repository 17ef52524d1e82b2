/*
 * Lists one document's rows. imp1 takes the document type and number from the parameter blocks
 * passed through _params, reads the header by that key, sets the price and management
 * authorizations and loads the document-type and model table entries. ela0 and ela1 then read
 * every row with the same key, format each one into dsRiga, value it through the v5v module, add
 * it to totalValue and hand the line to the g18 module, followed by a separator, a total line and
 * a final presentation call. Indicator 91, gotoLabel, controlFlag, dsRiga and totalValue are
 * fields shared by all these steps. After each g18 call, g18key turns the returned command key
 * into gotoLabel, which makes every caller return at once and lets _main jump to INIZ to rebuild
 * the list or to FINE to end.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua38;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5IN01_X")
public class V5IN01_X extends RPJProgram {

  private static final long serialVersionUID = 1L;

  /**
   * Jump targets for qJump and qLabel. _main jumps back to INIZ to rebuild the list and to FINE to
   * end, depending on gotoLabel. TOT0F and £G18SRF are only set as labels, by tot0 and £g18sr.
   */
  public enum TAG {£G18SRF, INIZ, FINE, TOT0F}

  /* RPJ Program Support */

  @Inject
  private RPJProgramSupport qRPJ;

  @Inject
  private RPJDisplaySupport qDSP;

  /* Modules */

  @Inject
  protected ua3MUB muModule;

  @Inject
  private ua3Bua3 bModule;

  @Inject
  private ua3ATR atrModule;

  @Inject
  private ua3TNU tnuModule;

  @Inject
  private ua3G18 g18Module;

  @Inject
  private ua3FUN funModule;

  @Inject
  private ua3AUA auaModule;

  /**
   * The v5v module is fed through its £5w array. £v5vf loads entries 1 to 5 with the row's values,
   * and c£v5v reads the computed row value back from entry 6.
   */
  @Inject
  private ua3V5V v5vModule;

  /**
   * v5Module.£v5pds is filled by £v5vf before each row valuation and again by g18key before the
   * F19 call, so each path overwrites what the other left there.
   */
  @Inject
  private ua3V5 v5Module;

  @Inject
  private ua3Aua3B aModule;

  @Inject
  private ua3DEC decModule;

  @Inject
  private ua3DMS dmsModule;

  @Inject
  private ua3IAR iarModule;

  @Inject
  private ua3IAP iapModule;

  @Inject
  private ua3KEY keyModule;

  @Inject
  private ua3RITES ritesModule;

  @Inject
  private ua3IFCON ifconModule;

  @Inject
  private ua3DA8 da8Module;

  @Inject
  private ua3Cua38 cua38Module;

  @Inject
  private ua3NST noteModule;

  @Inject
  private ua3CRI criModule;

  @Inject
  private ua3CKO ckoModule;

  /* Files */

  protected transient QKSDataSet<V5TDOC0L> v5tdocr;
  /**
   * Row dataset, read by document type and number in ela1. After each reade the code reads the
   * row's fields through v5rdoc, just as imp1 reads the header through v5tdoc after the chain on
   * v5tdocr.
   */
  protected transient QKSDataSet<V5RDOC0L> v5rdocr;


  //--- Constants inits 

  @DataDef(length = 10, value = "V5IN01_X  ")
  private QCharacter programName;
  @DataDef(length = 10, value = "V5SRC     ")
  private QCharacter sourceName;

  /* Flat configuration values */

  @DataDef(dimension = 10, length = 80, values = {
    "F04=Stampa",
    "F05=Rivisualizza",
    "F06=Immissione",
    "F19=Immissione in lista",
    "",
    "",
    "",
    "",
    "",
    ""})
  private QArray<QCharacter> cmd;
  /**
   * Option texts for management mode. imp1 copies the authorized ones into az2din by position:
   * entries 1 to 4 are options 02 to 05 for authorization slots 2 to 5, entry 5 (IC) follows slot
   * 5, and entry 6 (GC) follows slot 2.
   */
  @DataDef(dimension = 11, length = 80, values = {
    "02=Modifica                      A0SC",
    "03=Copia                         A0SC",
    "04=Cancellazione                 A0SC",
    "05=Interrogazione                A0SC",
    "IC=Interrog.commenti             A0SC",
    "GC=Gestione commenti             A0SC"})
  private QArray<QCharacter> az2;
  /**
   * Option list passed as is when funFu is INT, so query mode offers only these two options, with
   * no authorization check.
   */
  @DataDef(dimension = 11, length = 80, values = {
    "05=Interrogazione                A0SC",
    "IC=Interrog.commenti             A0SC"})
  private QArray<QCharacter> az5;
  /**
   * Heading and message texts. sfl1 joins entries 1 and 2 into the column heading, fin1 shows
   * entry 5 when no row was written, and tot0 uses entry 6 as the separator line above the total.
   */
  @DataDef(dimension = 8, length = 68, values = {
    " Riga Articolo        Descrizione                         Um",
    " Qtà ord   Ricevuta     Prezzo    Sconti       Dt.cons.",
    ".",
    ".",
    " *** Non trovati dati nelle scelte effettuate ***",
    "____________________________________________________________________"})
  private QArray<QCharacter> txt;
  /**
   * Filled by imp1 in GES mode with the authorized subset of az2 and passed to the g18 module by
   * sfl1. It receives at most six entries (four options plus the two comment options), well within
   * its eleven slots.
   */
  @DataDef(dimension = 11, length = 80)
  private QArray<QCharacter> az2din;

  /* Flat key values */

  @DataDef(length = 3)
  private QCharacter keyDocType;
  /**
   * Together with keyDocType, taken from £funp1 and £funk1 in imp1. It is the key for the header
   * chain and the row scan, and g18key and £g18sr copy it into docType and docNum before calling
   * the document program.
   */
  @DataDef(length = 10)
  private QCharacter keyDocNum;
  @DataDef(precision = 15, scale = 5, packed = true)
  private QDecimal keyNum3;

  /* Flat comarea */

  @DataDef(precision = 15, scale = 5, packed = true)
  private QDecimal num3;
  @DataDef(precision = 11, scale = 3, packed = true)
  private QDecimal quantity01;
  /**
   * Passed as £g18lc on every g18 call, so all heading, line and presentation calls use the same
   * language code.
   */
  @DataDef(length = 1)
  private QCharacter screenLanguageCode;
  /**
   * Row value returned by c£v5v from £5w entry 6 and summed into totalValue by rig1.
   */
  @DataDef(precision = 21, scale = 6, packed = true)
  private QDecimal value1;
  /**
   * Description of the document type, set by imp1 from £ritds only when the V5D lookup succeeds.
   * sfl1 shows it as "** title **" in the first heading line.
   */
  @DataDef(length = 35)
  private QCharacter titleText;
  /**
   * Tells sfl1 which kind of line it is writing. "0" is a detail line, which gets an action code
   * and the full £fund1 keys; blank is the no-data message, which gets neither. rig2 sets "2" for
   * its own write, and tot0 and sfl1 also test for "9".
   */
  @DataDef(length = 1)
  private QCharacter controlFlag;
  /**
   * Option passed to V5DO05D. g18det adds 10 to whatever the caller set, so option 02 arrives as
   * 12 and the F06 create option 01 arrives as 11.
   */
  @DataDef(precision = 2, packed = true)
  private QDecimal optionCode;
  @DataDef(length = 3)
  private QCharacter docType;
  @DataDef(length = 10)
  private QCharacter docNum;
  /**
   * Row number passed to V5DO05D. It is 0 for a new row through F06, or the selected line's dsnrig
   * text through £g18sr.
   */
  @DataDef(precision = 4, packed = true)
  private QDecimal rowNum;
  @DataDef(length = 4)
  private QCharacter rowNumText;
  @DataDef(length = 2)
  private QCharacter cmdCode;
  @DataDef(length = 7)
  private QCharacter returnCode;
  @DataDef(length = 1)
  private QCharacter returnCodeExt;
  @DataDef(length = 25)
  private QCharacter exchangeText;
  @DataDef(length = 36)
  private QCharacter docDescText;
  @DataDef(length = 7)
  private QCharacter spaceText;
  /**
   * Running sum of row values. ela0 zeroes it on every start and restart, so a rebuild through
   * INIZ does not add the rows twice. ela1 zeroes it again once the total line has been written.
   */
  @DataDef(precision = 15, scale = 3, packed = true)
  private QDecimal totalValue;
  /**
   * One list line, laid out as in DSRIGA. It is reused for the detail line, the second line, the
   * total line and the no-data message, and each builder clears or overwrites it first.
   */
  @DataDef(length = 132)
  private DSRIGA dsRiga;

  /* External data structures */

  private BRENTI0F brenti;
  /**
   * Header record read by the chain in imp1. Its fields feed the heading built by sfl1, the
   * parameters set by £v5vf and g18key, and the total line built by tot0.
   */
  private V5TDOC0F v5tdoc;
  /**
   * Current row record, refreshed by each reade in ela1. rig1, rig2, £v5vf and sfl1 read it while
   * that row is being listed, so they must run before the next reade.
   */
  private V5RDOC0F v5rdoc;

  //--- V5D: ds tabella tipi documento

  @DataDef(length = 100)
  private V5D$DS v5dDs;

  //--- V5A: ds tabella modelli documento

  @DataDef(length = 100)
  private V5A$DS v5aDs;

  //--- V5B: ds tabella tipi riga

  @DataDef(length = 100)
  private V5B$DS v5bDs;

  //--- UMS: ds conversione unità di misura

  @DataDef(length = 100)
  private UMS$DS umsDs;

  //--- SFUND1: salvataggio £FUND1

  @DataDef(length = 512)
  private SFUND1 sfund1;

  //--- SFUND2: salvataggio £FUND2

  @DataDef(length = 512)
  private SFUND2 sfund2;

  /**
   * Overlay of the £udlda area. On a copy, g18det fills u$rior and calls £udlda.out() before
   * calling V5DO05D.
   */
  @Overlay(name = "£udlda")
  private MuOverlayDs muOverlay;

  /**
   * Labels for the heading and total line: entry 1 is the total text, entries 2 to 4 are the mode
   * title chosen by funFu, 5 is the customer label, 6 the exchange label, 7 the document label, 8
   * the word placed before the date, and 9 the currency label.
   */
  @DataDef(dimension = 9, length = 80, values = {
    "Totale documento",
    "Gestione",
    "Interrogazione",
    "Scelta",
    "Cliente",
    "Cambio:",
    "Documento",
    "del",
    "Valori in"})
  private QArray<QCharacter> textTable;
  /**
   * Control signal. Blank means carry on. "INIZ" or "FINE" is set by g18key, or "FINE" by imp1
   * when the header is missing, and makes every caller return up to _main, which jumps to the
   * matching label.
   */
  @DataDef(length = 10)
  private QCharacter gotoLabel;
  /**
   * Starts at 1 and grows by one for each row read, so it ends one above the number of rows.
   */
  @DataDef(precision = 11, packed = true)
  private QDecimal rowCounter;
  /**
   * One 7-character discount text per discount field (this field and the next three), built by
   * rig1 as "-" plus the figure plus "%".
   */
  @DataDef(length = 7)
  private QCharacter scanText1;
  @DataDef(length = 7)
  private QCharacter scanText2;
  @DataDef(length = 7)
  private QCharacter scanText3;
  @DataDef(length = 7)
  private QCharacter scanText4;
  /**
   * Four-character key for the UMS table: the row's first unit is placed from the left and the
   * alternative unit from the right. With two-character units "KG" and "PZ" the key is "KGPZ".
   */
  @DataDef(length = 4)
  private QCharacter umsText;
  @DataDef(length = 10)
  private QCharacter funPg;
  /**
   * Second entry parameter. It selects INT behaviour (the default when it arrives blank), GES or
   * SCE in imp1 and sfl1.
   */
  @DataDef(length = 10)
  private QCharacter funFu;
  @DataDef(length = 10)
  private QCharacter funMe;
  @DataDef(length = 7)
  private QCharacter funMs;
  @DataDef(length = 10)
  private QCharacter funFi;
  @DataDef(length = 2)
  private QCharacter funCm;
  /**
   * Set to "1" only when the price authorization check in imp1 succeeds. rig1 shows price and
   * discounts only when it is non-blank.
   */
  @DataDef(length = 1)
  private QCharacter autoPrz;
  /**
   * Set in imp1 in GES mode from authorization slot 1. It enables the F06 and F19 actions in
   * g18key and their key labels in sfl1.
   */
  @DataDef(length = 1)
  private QCharacter autoIns;
  /**
   * Next free slot of az2din while imp1 fills it. keyIndex is the az2 entry being copied, which is
   * one below the authorization slot.
   */
  @DataDef(precision = 5, packed = true)
  private QDecimal textIndex;
  @DataDef(precision = 5, packed = true)
  private QDecimal keyIndex;
  @DataDef(precision = 5, packed = true)
  private QDecimal loopIndex;
  /**
   * Name of the list-entry program: "V5DO20" joined with the model's t$v5ak, and cleared when the
   * existence check fails. It controls whether the F19 label is shown and is passed as £funpg on
   * F19.
   */
  @DataDef(length = 10)
  private QCharacter pgmList;
  /**
   * Last name checked, so the existence check runs again only when the name built from the model
   * changes.
   */
  @DataDef(length = 10)
  private QCharacter oldList;




  /* params */
  @Entry
  public QData[] _params() {
    // Entry parameters in call order. The last two are funModule.£funw1 and £funw2, which imp1
    // copies into £fund1 and £fund2, so the caller's first key block supplies the document type
    // and number.
    return new QData[] { funPg,funFu,funMe,funMs,funFi,funCm,
    		funModule.£funw1,funModule.£funw2};
  }

  //========================================================================
  // Main procedure
  //========================================================================

  @Main
  public void _main() {

    //--- Import documento
    gotoLabel.clear();
    
    gotoLabel.clear();
    // imp1 sets FINE when the header is missing, in which case the list is never built.
    imp1();

    if (gotoLabel.eq("FINE")) {
      qRPJ.qJump(TAG.FINE);
    } else if (gotoLabel.eq("INIZ")) {
      qRPJ.qJump(TAG.INIZ);
    }

    //--- Genera videata di elenco
    
    qRPJ.qLabel(TAG.INIZ);
    // INIZ restart point. ela0 turns indicator 91 off, so the next sfl1 call rebuilds the heading,
    // and zeroes the total. imp1 is not repeated, so header data, authorizations and pgmList from
    // the first load stay in place.
    ela0();

    //--- Elenco righe documento
    gotoLabel.clear();
    // ela1 returns as soon as gotoLabel is set, leaving the rest of the list unwritten. The jumps
    // below then decide whether to rebuild or end.
    ela1();

    if (gotoLabel.eq("FINE")) {
      qRPJ.qJump(TAG.FINE);
    } else if (gotoLabel.eq("INIZ")) {
      qRPJ.qJump(TAG.INIZ);
    }

    //--- Fine programma

    qRPJ.qLabel(TAG.FINE);

    // Turns on the last-record indicator before returning.
    qRPJ.qINLR.eval(Specials.ON);
    return;
  }

  //========================================================================
  // £v5vf: valorizza v5pds con i dati della riga e della testata
  //========================================================================
  public void £v5vf() {

    // Copies the current row (v5rdoc) and header (v5tdoc) into £v5pds and £5w for the valuation.
    // It must run after the reade and chain that filled those records.
    v5Module.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
    v5Module.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
    v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
    v5Module.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
    v5Module.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
    v5Module.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
    v5Module.£v5pds.£v5psc.movel(v5rdoc.rçscen);
    v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
    v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
    v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
    v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
    v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
    v5vModule.£5w.get(1).eval(v5rdoc.rçval1);
    v5vModule.£5w.get(2).eval(v5rdoc.rçval2);
    v5vModule.£5w.get(3).eval(v5rdoc.rçval3);
    v5vModule.£5w.get(4).eval(v5rdoc.rçval4);
    v5vModule.£5w.get(5).eval(v5rdoc.rçval5);
    v5Module.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
    v5Module.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
    v5Module.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
    v5Module.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
    v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);

    // The date in £v5pdv falls back in order: tçdfat, then tçdbol if that is zero, then tçdtdo if
    // both are zero. For example, tçdfat 0 with a non-zero tçdbol gives tçdbol.
    v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
    if (v5Module.£v5pds.£v5pdv.eq(0))
      v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
    if (v5Module.£v5pds.£v5pdv.eq(0))
      v5Module.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);

    v5Module.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
    v5Module.£v5pds.£v5pum.movel(v5rdoc.rçunms);
    v5Module.£v5pds.£v5pua.movel(v5rdoc.rçunmv);

    v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
    // The quantity pair passed to the valuation is chosen by rçfl06: value n selects pair n. Any
    // other value leaves £v5pqt/£v5pqa as they were after the previous row.
    if (v5rdoc.rçfl06.eq("1")) {
      v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
      v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
    } else if (v5rdoc.rçfl06.eq("2")) {
      v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
      v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
    } else if (v5rdoc.rçfl06.eq("3")) {
      v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
      v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
    } else if (v5rdoc.rçfl06.eq("4")) {
      v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
      v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
    } else if (v5rdoc.rçfl06.eq("5")) {
      v5Module.£v5pds.£v5pqt.eval(v5rdoc.rçqt05);
      v5Module.£v5pds.£v5pqa.eval(v5rdoc.rçq05v);
    }

    v5Module.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
    v5Module.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
  }

  //========================================================================
  // ela0: inizializzazione valori totali
  //========================================================================
  public void ela0() {

    // Spegni indicatore sottofile inizializzato
    qRPJ.qIN.get(91).eval(Specials.OFF);
    totalValue.eval(0);
  }

  //========================================================================
  // ela1: gestione sottofile
  //========================================================================
  public void ela1() {

    // Positions before the document's first row. reade then returns only rows whose key equals
    // keyDocType and keyDocNum, and reports EOF after the last one. The loop also stops when
    // qRunnable turns false.
    v5rdocr.setll(keyDocType, keyDocNum);
    rowCounter.eval(1);
    
    /* Loop principale */
    while (qRPJ.qRunnable()) {

      v5rdocr.reade(keyDocType, keyDocNum);

      // An empty document reaches EOF at once, so indicator 91 stays off and fin1 writes the
      // no-data message instead of a total.
      if (qRPJ.qEof(v5rdocr).b())
        break;

      //--- Prima riga: dati riga
      rig1();
      // A non-blank gotoLabel means g18key handled a command key during a write. Returning here
      // skips the remaining rows, the total and fin1.
      if (gotoLabel.ne(Specials.BLANK))
        return;

      //--- Seconda riga: unità di misura alternativa e descrizione
      rig2();
      if (gotoLabel.ne(Specials.BLANK))
        return;

      rowCounter.plus(1);
    }

    //--- Se sottofile riempito, scrivi riga totali
    if (qRPJ.qIN.get(91).b()) {
    
      // The total is written only if at least one line went out, because rig1 and rig2 turn 91 on
      // after each successful write.
      tot0();
      if (gotoLabel.ne(Specials.BLANK))
        return;
    }

    //--- Chiusura elenco
    totalValue.eval(0);
    // fin1 always runs after a complete scan, writing the no-data message if needed and then the
    // presentation call.
    fin1();
    if (gotoLabel.ne(Specials.BLANK))
      return;
  }

  //========================================================================
  // rig1: costruisce la riga di dettaglio
  //========================================================================
  public void rig1() {

    // Builds the detail line field by field, each value preceded by its display attribute byte
    // from atrModule, then writes it through sfl1 with controlFlag "0".
    dsRiga.clear();

    //--- Preleva tutte le opzioni gestite a record
    ritesModule.£ritst.eval("V5B" + v5aDs.t$v5as.s());
    // Row-type table lookup: the table name is "V5B" plus the model's t$v5as, and the entry is
    // rçtrig. Indicator 35 on after £rites clears v5bDs instead of loading it.
    ritesModule.£ritel.eval(v5rdoc.rçtrig);
    ritesModule.£rites();
    if (qRPJ.qIN.get(35).b())
      v5bDs.clear();
    else
      v5bDs.eval(ritesModule.£ritli);

    //--- Riga articolo
    dsRiga.dsa010.eval(atrModule.£atrpu.get(9));
    // Row number edited with edit word "0    " and trimmed. sfl1 appends the same text to the
    // document number in £funk1, and £g18sr turns dsnrig back into rowNum.
    dsRiga.dsnrig.eval((qRPJ.qEditw(v5rdoc.rçnrig, "0    ")).qTrim());
    dsRiga.dsa002.eval(atrModule.£atrpu.get(8));
    dsRiga.dscdog.eval(v5rdoc.rçcdog);
    dsRiga.dsa003.eval(atrModule.£atrhi);
    dsRiga.dsdsog.eval(v5rdoc.rçdsog);

    // Sign for display only. rçfl07 "1" negates the shown quantity (12 becomes -12), while rçqt01
    // itself is untouched and the valuation uses £v5pqt.
    quantity01.eval(v5rdoc.rçqt01);
    dsRiga.dsa004.eval(atrModule.£atrpu.get(9));
    if (v5rdoc.rçfl07.eq("1"))
      // (movimento negativo)
      quantity01.eval(quantity01.d() * -1);
      
    dsRiga.dsa005.eval(atrModule.£atrpu.get(8));
    dsRiga.dsunms.eval(v5rdoc.rçunms);
    // Quantity formatted by tnu as numeric ("N") with 2 decimals. The 8-character column is filled
    // from £tn starting at element 23; the same pattern is used for the second quantity.
    tnuModule.£tnunr.eval(quantity01);
    tnuModule.£tnutp.eval("N");
    tnuModule.£tnupd.eval(2);
    tnuModule.£tnu();
    dsRiga.dsqt01.movea(tnuModule.£tn, 23);

    dsRiga.dsa006.eval(atrModule.£atrhi);
    tnuModule.£tnunr.eval(v5rdoc.rçqt02);
    tnuModule.£tnutp.eval("N");
    tnuModule.£tnupd.eval(2);
    tnuModule.£tnu();
    dsRiga.dsqt02.movea(tnuModule.£tn, 23);

    //--- Calcola valore
    c£v5v();
    totalValue.plus(value1);

    //--- Attributo colonna prezzo
    dsRiga.dsa007.eval(atrModule.£atrpu.get(8));

    //--- Stampa prezzo se autorizzato
    if (autoPrz.ne(Specials.BLANKS)) {
      // Without price authorization, dsval1 and dsscnt stay as blanked by the clear at the top, so
      // neither price nor discounts appear.
      tnuModule.£tnunr.eval(v5rdoc.rçval1);
      tnuModule.£tnutp.eval("N");
      tnuModule.£tnupd.eval(12);
      tnuModule.£tnu();
      dsRiga.dsval1.movea(tnuModule.£tn, 19);

      //--- Stampa sconti
      dsRiga.dsscnt.movel(Specials.BLANKS);
      scanText1.movel(Specials.BLANKS);
      // Each non-zero discount field from rçval2 to rçval5 becomes a signed percent text. If tnu
      // returns "10.00" in £tnusx, the text becomes "-10.00%", filling all 7 characters. A zero
      // discount stays blank and drops out of the concatenation below.
      if (v5rdoc.rçval2.ne(0)) {
        tnuModule.£tn.clear();
        tnuModule.£tnutp.movel("N", true);
        tnuModule.£tnual.movel("S", true);
        tnuModule.£tnupd.eval(2);
        tnuModule.£tnunr.eval(v5rdoc.rçval2);
        tnuModule.£tnu();
        scanText1.movel(tnuModule.£tnusx);
        scanText1.eval("-" + (scanText1.qTrim()).s());
        scanText1.eval(((scanText1.qTrimr())).s() + "%");
      }
      scanText2.movel(Specials.BLANKS);
      if (v5rdoc.rçval3.ne(0)) {
        tnuModule.£tn.clear();
        tnuModule.£tnutp.movel("N", true);
        tnuModule.£tnual.movel("S", true);
        tnuModule.£tnupd.eval(2);
        tnuModule.£tnunr.eval(v5rdoc.rçval3);
        tnuModule.£tnu();
        scanText2.movel(tnuModule.£tnusx);
        scanText2.eval("-" + (scanText2.qTrim()).s());
        scanText2.eval(((scanText2.qTrimr())).s() + "%");
      }
      scanText3.movel(Specials.BLANKS);
      if (v5rdoc.rçval4.ne(0)) {
        tnuModule.£tn.clear();
        tnuModule.£tnutp.movel("N", true);
        tnuModule.£tnual.movel("S", true);
        tnuModule.£tnupd.eval(2);
        tnuModule.£tnunr.eval(v5rdoc.rçval4);
        tnuModule.£tnu();
        scanText3.movel(tnuModule.£tnusx);
        scanText3.eval("-" + (scanText3.qTrim()).s());
        scanText3.eval(((scanText3.qTrimr())).s() + "%");
      }
      scanText4.movel(Specials.BLANKS);
      if (v5rdoc.rçval5.ne(0)) {
        tnuModule.£tn.clear();
        tnuModule.£tnutp.movel("N", true);
        tnuModule.£tnual.movel("S", true);
        tnuModule.£tnupd.eval(2);
        tnuModule.£tnunr.eval(v5rdoc.rçval5);
        tnuModule.£tnu();
        scanText4.movel(tnuModule.£tnusx);
        scanText4.eval("-" + (scanText4.qTrim()).s());
        scanText4.eval(((scanText4.qTrimr())).s() + "%");
      }
      // The discounts are joined, trimmed, with no separator. dsscnt holds 14 characters, room for
      // two full 7-character texts.
      dsRiga.dsscnt.eval((scanText1.qTrim()).s()
          + ((scanText2.qTrim())).s()
          + ((scanText3.qTrim())).s()
          + ((scanText4.qTrim())).s());
    }

    //--- Stampa data consegna
    da8Module.£da8in.eval(v5rdoc.rçdtcc);
    // rçdtcc is converted from format *YYMD to *DMY with "/" as separator, and the result in
    // £da8oa fills dsdtcc.
    da8Module.£da8if.eval("*YYMD");
    da8Module.£da8of.eval("*DMY");
    da8Module.£da8a1.eval("CTE");
    da8Module.£da8sp.eval("/");
    da8Module.£da8();
    dsRiga.dsa011.eval(atrModule.£atrpu.get(8));
    dsRiga.dsdtcc.eval(da8Module.£da8oa);

    dsRiga.dsa099.eval(atrModule.£atrno);
    // controlFlag "0" makes sfl1 attach an action code and the row's keys to this line. Indicator
    // 91 is turned on only after a write that did not hit a command key.
    controlFlag.eval("0");
    gotoLabel.clear();
    sfl1();
    if (gotoLabel.ne(Specials.BLANK))
      return;
    
    qRPJ.qIN.get(91).eval(Specials.ON);
  }

  //========================================================================
  // rig2: seconda riga (unità di misura alternativa e descrizione articolo)
  //========================================================================
  public void rig2() {

    // The second line is written only when it has content: an alternative unit different from
    // rçunms, or an alternative article description. Otherwise nothing is written for it.
    dsRiga.clear();

    // Alternative-unit quantities and conversion factor. The factor goes into dsval1 and is then
    // rewritten as dsfatc, which starts at the same position, so the 27-character text replaces
    // the 12-character figure; with t$mudi "M" and a factor of "2.50000" the column reads "(M
    // 2.50000)".
    if (v5rdoc.rçunms.ne(v5rdoc.rçunmv)) {
      dsRiga.dsa005.eval(atrModule.£atrpu.get(8));
      dsRiga.dsunms.eval(v5rdoc.rçunmv);

      dsRiga.dsa004.eval(atrModule.£atrpu.get(9));
      tnuModule.£tnunr.eval(v5rdoc.rçq01v);
      tnuModule.£tnutp.eval("N");
      tnuModule.£tnupd.eval(2);
      tnuModule.£tnu();
      dsRiga.dsqt01.movea(tnuModule.£tn, 23);

      dsRiga.dsa006.eval(atrModule.£atrhi);
      tnuModule.£tnunr.eval(v5rdoc.rçq02v);
      tnuModule.£tnutp.eval("N");
      tnuModule.£tnupd.eval(2);
      tnuModule.£tnu();
      dsRiga.dsqt02.movea(tnuModule.£tn, 23);

      umsText.movel(v5rdoc.rçunms, true);
      umsText.move(v5rdoc.rçunmv);

      ritesModule.£ritst.eval("UMS");
      ritesModule.£ritel.eval(umsText);
      ritesModule.£rites();
      // A failed UMS lookup (indicator 35 on) leaves umsDs blank, so t$mudi contributes only a
      // blank inside the parentheses.
      if (qRPJ.qIN.get(35).eq(Specials.OFF))
        umsDs.eval(ritesModule.£ritli);
      else
        umsDs.clear();

      tnuModule.£tnunr.eval(v5rdoc.rçfatc);
      tnuModule.£tnutp.eval("N");
      tnuModule.£tnupd.eval(5);
      tnuModule.£tnu();
      dsRiga.dsval1.movea(tnuModule.£tn, 19);
      dsRiga.dsfatc.eval("(" + umsDs.t$mudi.s() + " "
          + (dsRiga.dsval1.qTrim()).s() + ")");

      dsRiga.dsa007.eval(atrModule.£atrpu.get(11));
    }

    //--- Interroga articolo
    iarModule.£iarcd.eval(v5rdoc.rçcdog);
    // Article lookup by code. If the article's açdear equals the row description and açdea2 is
    // non-blank, the line shows açdea2.
    iarModule.£iar();
    
    //--- Stampa descrizione alternativa
    if (iarModule.brarti.açdear.eq(v5rdoc.rçdsog)
        && iarModule.brarti.açdea2.ne(Specials.BLANKS)) {
      dsRiga.dsa003.eval(atrModule.£atrhi);
      dsRiga.dsdsog.eval(iarModule.brarti.açdea2);
    }

    controlFlag.eval("2");

    // dsa099 is set only after this test, so an all-blank line is skipped. The write reuses
    // £g18fu, £g18me, £g18mo and £g18am as left by the last sfl1 call, with £g18cr "1".
    if (dsRiga.ne(Specials.BLANKS)) {
      dsRiga.dsa099.eval(atrModule.£atrno);
      g18Module.£g18ri.movel(dsRiga, true);
      g18Module.£g18ri.eval(dsRiga);
      g18Module.£g18lc.eval(screenLanguageCode);
      g18Module.£g18cr.eval("1");
      g18Module.£g18();
      gotoLabel.clear();
      g18key();
      if (gotoLabel.ne(Specials.BLANK))
        return;
      qRPJ.qIN.get(91).eval(Specials.ON);
    }

  }

  //========================================================================
  // tot0: Scrivi riga totali
  //========================================================================
  public void tot0() {

    // Separator line: the attribute and txt entry 6 start at position 22, where dsa003 and dsdsog
    // start in the detail layout, so the rule lines up with the description column. Like the total
    // line, it reuses the function settings left by the last sfl1 call.
    g18Module.£g18ri.clear();
    g18Module.£g18ri.qSubst(22).eval(  
        (atrModule.£atrhi.s()) + ((txt.get(6)).s()));
    g18Module.£g18lc.eval(screenLanguageCode);
    g18Module.£g18cr.eval("1");
    g18Module.£g18();

    gotoLabel.clear();
    g18key();

    if (gotoLabel.ne(Specials.BLANK))
      return;

    dsRiga.clear();
    dsRiga.dsa003.eval(atrModule.£atrhi);
    // The total label is textTable entry 1 followed by the document type and number in the
    // description column. totalValue is edited with 12 decimals into dsval1.
    dsRiga.dsdsog.eval(textTable.get(1).qTrim().s()
        + atrModule.£atrno.s()
        + atrModule.£atrpu.get(9).s()
        + v5tdoc.tçtdoc.s()
        + " "
        + v5tdoc.tçndoc.s()
        + atrModule.£atrno.s());
    dsRiga.dsa007.eval(atrModule.£atrpu.get(8));
    // controlFlag "9" switches the total value's attribute to £atrpu entry 4.
    if (controlFlag.eq("9"))
      dsRiga.dsa007.eval(atrModule.£atrpu.get(4));
    tnuModule.£tnunr.eval(totalValue);
    tnuModule.£tnutp.eval("N");
    tnuModule.£tnupd.eval(12);
    tnuModule.£tnu();
    dsRiga.dsval1.movea(tnuModule.£tn, 19);
    dsRiga.dsa011.eval(atrModule.£atrno);
    dsRiga.dsa099.eval(atrModule.£atrno);
    g18Module.£g18ri.eval(dsRiga);
    g18Module.£g18lc.eval(screenLanguageCode);
    g18Module.£g18cr.eval("1");
    g18Module.£g18();

    gotoLabel.clear();
    g18key();

    if (gotoLabel.ne(Specials.BLANK))
      return;

    qRPJ.qLabel(TAG.TOT0F);

  }

  //========================================================================
  // fin1: chiusura sottofile e presentazione
  //========================================================================
  public void fin1() {

    // With no line written, the no-data message is sent through sfl1, which first builds the
    // heading because 91 is still off. A blank controlFlag gives the message no action code and no
    // keys.
    if (!qRPJ.qIN.get(91).b()) {
      dsRiga.eval((atrModule.£atrih.s())
          + ((txt.get(5)).qTrim()).s()
          + atrModule.£atrno.s());
      controlFlag.eval(" ");
      sfl1();
      if (gotoLabel.ne(Specials.BLANK))
        return;
    }

    //--- Presenta videata
    g18Module.£g18fu.eval("PRE");
    g18Module.£g18me.eval(Specials.BLANKS);
    g18Module.£g18mo.eval("E");
    g18Module.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);
    g18Module.£g18lc.eval(screenLanguageCode);
    g18Module.£g18();

    gotoLabel.clear();
    g18key();

    if (gotoLabel.ne(Specials.BLANK))
      return;
  }

  //========================================================================
  // sfl1: Scrivi riga sottofile
  //========================================================================
  public void sfl1() {

    // First write after ela0: it clears the heading, option and key arrays, then an "INZ" call
    // carries the title, the mode line, the customer line, the document line and the column
    // heading. Later writes skip this block because 91 is on.
    if (!qRPJ.qIN.get(91).b()) {
      g18Module.£18i.clear();
      g18Module.£18d.clear();
      g18Module.£18k.clear();
      //--- Inizializza videata
      g18Module.£g18fu.eval("INZ");
      g18Module.£g18me.eval(Specials.BLANKS);
      g18Module.£g18mo.eval("E");
      g18Module.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);
      g18Module.£18i.get(1).eval("** " 
              + (titleText.qTrim()).s() + " **");
      g18Module.£18i.get(2).eval(( textTable.get(2)).qTrim());

      // Mode line: textTable entry 2 by default, 3 when funFu is INT, 4 when it is SCE.
      if (funFu.eq("INT"))
        g18Module.£18i.get(2).eval( (textTable.get(3)).qTrim());
      if (funFu.eq("SCE"))
        g18Module.£18i.get(2).eval(  (textTable.get(4)).qTrim());

      //--- Costruisci riga testata
      da8Module.£da8in.eval(v5tdoc.tçdtdo);
      da8Module.£da8if.eval("*YYMD");
      da8Module.£da8of.eval("*DMYY");
      da8Module.£da8a1.eval("CTE");
      da8Module.£da8sp.eval("/");
      da8Module.£da8();
      //--- Decodifica il cliente
      ifconModule.£$co01.eval(v5tdoc.tçcdcl);
      ifconModule.£$co02.eval(v5tdoc.tçtccl);
      ifconModule.£ifcon();
      g18Module.£18i.get(3).eval(
          (atrModule.£atrno.s())
          + "   "
          + ((textTable.get(5)).qTrim()).s()
          + "  "
          + (atrModule.£atrhi.s())
          + v5tdoc.tçcdcl.s()
          + atrModule.£atrno.s()
          + brenti.eçrags.s()
          + atrModule.£atrno.s()
          + (brenti.eçraga.qSubst(1, 25)).s()
          + atrModule.£atrhi.s()
          + brenti.eçloca.s());
      
      docDescText.eval((v5tdoc.tçdedo.qTrim()).s()
          +  " " 
          + "(" +  (v5tdoc.tçtmod.qTrim()).s() + ")");
      // The exchange text is added only when tçcamb is non-zero, edited with edit code K;
      // otherwise it stays blank.
      exchangeText.eval(Specials.BLANKS);
      if (v5tdoc.tçcamb.ne(0))
        exchangeText.eval((atrModule.£atrno.s())
            + "      "
            + ((textTable.get(6)).qTrim()).s()
            + " "
            + atrModule.£atrhi.s()
            + (qRPJ.qEditc(v5tdoc.tçcamb, "K")).qTrim().s());
      g18Module.£18i.get(4).eval(
          (atrModule.£atrno.s())
          + ((textTable.get(7)).qTrim()).s()
          + atrModule.£atrhi.s()
          + v5tdoc.tçtdoc.s()
          + " " 
          + v5tdoc.tçndoc.s()
          + atrModule.£atrno.s()
          + " "
          + ((textTable.get(8)).qTrim()).s()
          + " "
          + (atrModule.£atrhi.s())
          + da8Module.£da8oa.s()
          + atrModule.£atrno.s()
          + " "
          + atrModule.£atrpu.get(9).s()
          +  docDescText.s() 
          + atrModule.£atrno.s()
          + spaceText.s()
          + ((textTable.get(9)).qTrim()).s()
          + atrModule.£atrhi.s()
          + v5tdoc.tçvalu.s()
          + exchangeText.s());

      //--- Costruisci intestazione elenco
      g18Module.£18i.get(5).eval((txt.get(1)).qTrimr().s()
          +  (txt.get(2)).s());

      g18Module.£18d.clear();
      g18Module.£18k.clear();

      // INT offers az5 and GES offers az2din, while SCE gets no options. The F06 label needs
      // autoIns, and the F19 label also needs a non-blank pgmList; the cmd entries 1 and 2 are
      // always set.
      if (funFu.eq("INT"))
        g18Module.£18d.eval(az5);
      else if (funFu.eq("GES")) {
        g18Module.£18d.eval(az2din);
        if (autoIns.ne(Specials.BLANKS)) {
          g18Module.£18k.get(3).eval((cmd.get(3)));
          if (pgmList.ne(Specials.BLANKS))
            g18Module.£18k.get(4).eval((cmd.get(4)));
        }
      }

      g18Module.£18k.get(1).eval((cmd.get(1)));
      g18Module.£18k.get(2).eval((cmd.get(2)));

      g18Module.£g18lc.eval(screenLanguageCode);
      g18Module.£g18();
    }

    //--- Scrivi riga di elenco
    g18Module.£g18fu.eval("WRI");
    g18Module.£g18me.eval(Specials.BLANKS);
    g18Module.£g18mo.eval("E");
    g18Module.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);
    g18Module.£g18cr.eval(Specials.BLANKS);

    // Outside INT, the action code becomes the first character of £g18cr, then "A", then
    // controlFlag. £g18cr was just blanked, so a detail line gets " A0". INT lines get no code.
    if (controlFlag.ne(Specials.BLANKS)) {
      if (funFu.ne("INT"))
        g18Module.£g18cr.eval((g18Module.£g18cr.qSubst(1, 1)).s()
            + "A"
            + controlFlag.s());
      if (controlFlag.eq("0")) {
        // controlFlag "0" loads £fund1 with three keys: the row (document number plus the edited
        // row number), the article code, and the document. £fund2 is blanked.
        funModule.£fund1.£funt1.eval("DR");
        funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
        funModule.£fund1.£funk1.eval(v5rdoc.rçndoc.s()
            + (qRPJ.qEditw(v5rdoc.rçnrig, "0    ")).qTrim().s());
        funModule.£fund1.£funt2.eval("AR");
        funModule.£fund1.£funp2.eval(Specials.BLANKS);
        funModule.£fund1.£funk2.eval(v5rdoc.rçcdog);
        funModule.£fund1.£funt3.eval("DO");
        funModule.£fund1.£funp3.eval(v5rdoc.rçtdoc);
        funModule.£fund1.£funk3.eval(v5rdoc.rçndoc);
        funModule.£fund2.eval(Specials.BLANKS);
      } else {
        // "1" and "9" fill only the first key with the document and blank the rest. Any other
        // non-blank value leaves £fund1 as it was.
        if (controlFlag.eq("1")) {
          funModule.£fund1.£funt1.eval("DR");
          funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
          funModule.£fund1.£funk1.eval(v5rdoc.rçndoc);
          funModule.£fund1.£funt2.eval(Specials.BLANKS);
          funModule.£fund1.£funp2.eval(Specials.BLANKS);
          funModule.£fund1.£funk2.eval(Specials.BLANKS);
          funModule.£fund1.£funt3.eval(Specials.BLANKS);
          funModule.£fund1.£funp3.eval(Specials.BLANKS);
          funModule.£fund1.£funk3.eval(Specials.BLANKS);
        } else {
          if (controlFlag.eq("9")) {
            funModule.£fund1.£funt1.eval("DR");
            funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
            funModule.£fund1.£funk1.eval(v5rdoc.rçndoc);
            funModule.£fund1.£funt2.eval(Specials.BLANKS);
            funModule.£fund1.£funp2.eval(Specials.BLANKS);
            funModule.£fund1.£funk2.eval(Specials.BLANKS);
            funModule.£fund1.£funt3.eval(Specials.BLANKS);
            funModule.£fund1.£funp3.eval(Specials.BLANKS);
            funModule.£fund1.£funk3.eval(Specials.BLANKS);
          }
        }
      }
    }

    g18Module.£g18ri.eval(dsRiga);
    g18Module.£g18lc.eval(screenLanguageCode);
    g18Module.£g18();

    gotoLabel.clear();
    g18key();

    if (gotoLabel.ne(Specials.BLANK))
      return;

    qRPJ.qIN.get(91).eval(Specials.ON);

  }

  //========================================================================
  // g18det: richiama la gestione del documento
  //========================================================================
  public void g18det() {


    //--- Copia: passa la riga di origine nell'area UDL
    if (g18Module.£g18az.eq("03")) {
      // On copy (option 03), positions 11 to 14 of £funk2 go into u$rior, and the £udlda area is
      // written out before the call.
      muOverlay.u$rior.eval(funModule.£fund1.£funk2.qSubst(11, 4));
      muModule.£udlda.out();
    }
    // B£SFON is called first when £inzjt is "I".
    if (muModule.£inzds.£inzjt.eq("I"))
      qRPJ.qCall("B£SFON");
    // docType, docNum and rowNum must be set by the caller before this point. The called program
    // receives the option raised by 10, plus cmdCode and returnCode.
    optionCode.eval(optionCode.i() + 10);
    qRPJ.qCall("V5DO05D", optionCode, docType, docNum, rowNum, cmdCode,
        returnCode);
  }

  //========================================================================
  // g18key: gestione tasti funzione
  //========================================================================
  public void g18key() {

    // F03 or F12 ends the program and F05 rebuilds the list. F06 and F19 run their action only
    // when autoIns is set, but rebuild either way. Any other key leaves gotoLabel blank, so the
    // caller continues. Callers clear gotoLabel before calling.
    if (g18Module.£g18cm.eq(keyModule.£f03)
        || g18Module.£g18cm.eq(keyModule.£f12)) {
      gotoLabel.eval("FINE");
    } else {
      if (g18Module.£g18cm.eq(keyModule.£f05)) {
        gotoLabel.eval("INIZ");
      } else {
        if (g18Module.£g18cm.eq(keyModule.£f06)) {
          if (autoIns.ne(Specials.BLANKS)) {
            //--- Simula opzione 1=crea documento
            optionCode.move("01");
            // F06 runs option 01 on row 0 of the current document.
            docType.eval(keyDocType);
            docNum.eval(keyDocNum);
            rowNum.eval(0);
            g18det();
          }
          gotoLabel.eval("INIZ");
        } else {
          if (g18Module.£g18cm.eq(keyModule.£f19)) {
            if (autoIns.ne(Specials.BLANKS)) {
              //--- Salva in area di appoggio i parametri della funzione
              sfund1.eval(funModule.£fund1);
              sfund2.eval(funModule.£fund2);

              //--- Definisci parametri della funzione
              funModule.£funfu.movel(Specials.BLANKS);
              funModule.£funme.movel(Specials.BLANKS);
              funModule.£funpg.movel(pgmList);
              v5Module.£v5pds.£v5ptd.movel(keyDocType);
              v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
              v5Module.£v5pds.£v5pnd.movel(keyDocNum);
              v5Module.£v5pds.£v5ptc.movel(v5dDs.t$v5d2);
              v5Module.£v5pds.£v5pen.movel(v5tdoc.tçcdcl);
              // £fund2 receives v5pds once the five header fields below are assigned, so they are
              // part of that copy.
              v5Module.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
              v5Module.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
              v5Module.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
              v5Module.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
              v5Module.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
              funModule.£fund2.movel(v5Module.£v5pds);
              //--- Richiama il programma di immissione in lista
              funModule.£fun02();
              funModule.£fund1.eval(sfund1);
              funModule.£fund2.eval(sfund2);
            }
            gotoLabel.eval("INIZ");
          }
        }
      }
    }
  }

  //========================================================================
  // £g18sr: esegue l'opzione scelta su una riga della videata
  //========================================================================
  public void £g18sr() {

    // Handles an action on a returned list line. dsRiga is reloaded from £g18ri so that dsnrig
    // gives the row number. Options 02 to 05 call V5DO05D and rebuild the list, GC and IC call the
    // note module for that row, and any other code does nothing.
    dsRiga.movel(g18Module.£g18ri, true);
    if (g18Module.£g18az.eq("02") || g18Module.£g18az.eq("03")
        || g18Module.£g18az.eq("04") || g18Module.£g18az.eq("05")) {
      //--- Esegui gestione
      optionCode.move(g18Module.£g18az);
      docType.eval(keyDocType);
      docNum.eval(keyDocNum);
      rowNum.move(dsRiga.dsnrig);
      g18det();
      gotoLabel.eval("INIZ");
    } else {
      if (g18Module.£g18az.eq("GC") || g18Module.£g18az.eq("IC")) {
        //--- Gestione commenti
        noteModule.£nsttc.eval(v5aDs.t$v5ac);
        noteModule.£nstc1.eval(keyDocType);
        noteModule.£nstc2.eval(keyDocNum);
        noteModule.£nstc3.eval(dsRiga.dsnrig);
        noteModule.£nstpa.eval(g18Module.£g18az);
        noteModule.£nst();
      }
      qRPJ.qLabel(TAG.£G18SRF);
    }
  }

  //=========================================================================
  // c£v5v: effettua calcolo valore riga
  //=========================================================================
  public void c£v5v() {

    // £v5vf fills the parameters first. £funfu "CA" and a blank £funme are then set on the shared
    // function module before £v5v, overwriting whatever was there.
    £v5vf();

    funModule.£funfu.eval("CA");
    funModule.£funme.eval(Specials.BLANKS);
    v5vModule.£v5v();
    value1.eval(v5vModule.£5w.get(6));
  }

  //========================================================================
  // msg1: invio messaggio
  //========================================================================
  public void msg1() {

    // Sends a message through the dms module with action "1", type "INFN" and a blank return code.
    dmsModule.£dmsaz.eval("1");
    dmsModule.£dmsti.eval("INFN");
    dmsModule.£dmsrc.eval(Specials.BLANKS);
    dmsModule.£dmsg();
  }

  //========================================================================
  // £inizi: inizializzazione
  //========================================================================
  public void £inizi() {

    // Translation runs only when ££b£2i is non-blank; the same value is passed as £a£bi_li in
    // every translation call.
    if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
      £iniztr();
  }

  //========================================================================
  // £iniztr: inizializzazione tabelle tradotte
  //========================================================================
  public void £iniztr() {

    // Five translation calls with the same pattern, one per text array. Each passes function
    // "TRA", object type "OJ*PGM" with this program's name, a group and subgroup, the array and
    // its element count, and then replaces the array with £a£bio.
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
    aModule.£a£bdsi.£a£bi_d1.eval("CMD");
    aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    aModule.£a£bio.eval(cmd);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(cmd));
    aModule.£a£b();
    cmd.eval(aModule.£a£bio);
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
    aModule.£a£bdsi.£a£bi_d1.eval("AZ2");
    aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    // az2 is translated in place. imp1 copies from az2 into az2din, so these translations reach
    // the option list only if this runs before imp1.
    aModule.£a£bio.eval(az2);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(az2));
    aModule.£a£b();
    az2.eval(aModule.£a£bio);
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
    aModule.£a£bdsi.£a£bi_d1.eval("AZ5");
    aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    aModule.£a£bio.eval(az5);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(az5));
    aModule.£a£b();
    az5.eval(aModule.£a£bio);
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("TXT");
    aModule.£a£bdsi.£a£bi_d1.eval("TXT");
    aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    aModule.£a£bio.eval(txt);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
    aModule.£a£b();
    txt.eval(aModule.£a£bio);
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("TXT");
    aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
    aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    aModule.£a£bio.eval(textTable);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(textTable));
    aModule.£a£b();
    textTable.eval(aModule.£a£bio);

  }


  //========================================================================
  // imp1: importa documento
  //========================================================================
  public void imp1() {


    // The caller's parameter blocks become the function module's current £fund1 and £fund2, and
    // the document key is then taken from £funp1 and £funk1.
    funModule.£fund1.eval(funModule.£funw1);
    funModule.£fund2.eval(funModule.£funw2);

    if (funFu.eq(Specials.BLANKS))
      funFu.eval("INT");

    //--- Costruisci tabelle trattamento colonna
    atrModule.£atrc();

    keyDocType.eval(funModule.£fund1.£funp1);
    keyDocNum.eval(funModule.£fund1.£funk1);

    //--- Chain testata documento
    v5tdocr.chain(keyDocType, keyDocNum);
    // A missing header sets FINE and returns, so the program ends before any list output.
    if (!qRPJ.qFound(v5tdocr).b()) {
      gotoLabel.eval("FINE");
      return;
    }

    //--- Controlla autorizzazione ai prezzi
    autoPrz.clear();
    auaModule.£auaut.movel(muModule.£pdsnu);
    auaModule.£auaaz.movel(v5tdoc.tçtdoc, true);
    auaModule.£auara.cat("PLC-", "V5RDOC", true);
    auaModule.£auacs.move(Specials.BLANK);
    auaModule.£au2.move(qRPJ.qAll("0"));
    auaModule.£auac1();

    if (auaModule.£auarc.eq(Specials.BLANK)) {
      auaModule.£auaop.movel("**");
      auaModule.£auac2();

      if (qRPJ.qIN.get(11).eq(Specials.OFF))
        autoPrz.movel("1");
    }
    //--- Se funzione di gestione
    if (funFu.eq("GES")) {
      //--- Controlla autorizzazioni alla gestione documenti
      auaModule.£auaut.movel(muModule.£pdsnu);
      auaModule.£auaaz.movel(v5tdoc.tçtdoc, true);
      auaModule.£auara.movel("V5DO05", true);
      auaModule.£auacs.move(Specials.BLANK);
      auaModule.£au2.move(qRPJ.qAll("0"));
      auaModule.£auac1();

      autoIns.clear();
      //--- Autorizzazione all'immissione
      if (auaModule.£au1.get(1).ne(Specials.BLANKS)) {
        autoIns.eval("1");
      }
      //--- Prepara array opzioni di gestione
      textIndex.clear();
      keyIndex.clear();
      az2din.clear();
      // For example, with slots 2 and 4 set, az2din entry 1 is az2 entry 1 (02) and entry 2 is az2
      // entry 3 (04). Because slot 2 is set, GC from az2 entry 6 then becomes entry 3.
      for (loopIndex.eval(2); qRPJ.qRunnable(); loopIndex.plus(1)) 
      {
        if (loopIndex.le(5) == false)
          break;

        //--- Scrivi in array solo le opzioni autorizzate
        if ((auaModule.£au1.get(loopIndex)).ne(Specials.BLANKS)) {
          textIndex.plus(1);
          keyIndex.eval(loopIndex.i() - 1);
          az2din.get(textIndex).eval((az2.get(keyIndex)));
        }
      }

      //--- Aggiungi opzioni commenti
      if (auaModule.£au1.get(2).ne(Specials.BLANKS)) {
        textIndex.plus(1);
        az2din.get(textIndex).eval((az2.get(6)));
      }
      if (auaModule.£au1.get(5).ne(Specials.BLANKS)) {
        textIndex.plus(1);
        az2din.get(textIndex).eval((az2.get(5)));
      }
    }

    //--- Preleva definizione tipo documento
    ritesModule.£ritst.eval("V5D  ");
    ritesModule.£ritel.eval(v5tdoc.tçtdoc);
    ritesModule.£rites();
    if (qRPJ.qIN.get(35).b())
      v5dDs.clear();
    else {
      v5dDs.eval(ritesModule.£ritli);
      titleText.eval(ritesModule.£ritds);
    }

    //--- Preleva tutte le opzioni del modello documento
    ritesModule.£ritst.eval("V5A" + v5dDs.t$v5ds.s());
    ritesModule.£ritel.eval(v5tdoc.tçtmod);
    ritesModule.£rites();
    if (qRPJ.qIN.get(35).b())
      v5aDs.clear();
    else {
      v5aDs.eval(ritesModule.£ritli);

      //--- Costruisci nome programma di immissione in lista
      pgmList.clear();
      if (v5aDs.t$v5ak.ne(Specials.BLANKS)) {
        pgmList.cat("V5DO20", v5aDs.t$v5ak, 0, true);

        // The *PGM existence check runs only when the name differs from oldList. A non-zero £ckor
        // clears both names, so oldList ends blank and the next different name is checked again; a
        // name found once is not checked again.
        if (pgmList.ne(oldList)) {
          //--- Controlla se programma esistente
          ckoModule.£ckon.movel(pgmList, true);
          ckoModule.£ckot.movel("*PGM", true);
          ckoModule.£cko();
          if (ckoModule.£ckor.ne(0)) {
            pgmList.clear();
            oldList.clear();
          }
          oldList.movel(pgmList);
        }
      }
    }


  }

  //*****************************************************************************
  //-	D S   R I G A
  //*****************************************************************************

  public static class DSRIGA extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * Attribute byte before the row number. Every field of the line is preceded by such a byte,
     * set from atrModule.
     */
    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter dsa010;
    @DataDef(length = 4)
    @Overlay(position = 2)
    public QCharacter dsnrig;
    @DataDef(length = 1)
    @Overlay(position = 6)
    public QCharacter dsa002;
    @DataDef(length = 15)
    @Overlay(position = 7)
    public QCharacter dscdog;
    @DataDef(length = 1)
    @Overlay(position = 22)
    public QCharacter dsa003;
    @DataDef(length = 35)
    @Overlay(position = 23)
    public QCharacter dsdsog;
    @DataDef(length = 1)
    @Overlay(position = 58)
    public QCharacter dsa005;
    @DataDef(length = 2)
    @Overlay(position = 59)
    public QCharacter dsunms;
    @DataDef(length = 1)
    @Overlay(position = 61)
    public QCharacter dsa004;
    @DataDef(length = 8)
    @Overlay(position = 62)
    public QCharacter dsqt01;
    @DataDef(length = 1)
    @Overlay(position = 70)
    public QCharacter dsa006;
    @DataDef(length = 8)
    @Overlay(position = 71)
    public QCharacter dsqt02;
    @DataDef(length = 1)
    @Overlay(position = 79)
    public QCharacter dsa007;
    /**
     * dsval1 (positions 80 to 91) and dsfatc (80 to 106) share position 80. dsfatc also covers
     * dsa008 and dsscnt, so on the second line the conversion text uses the price and discount
     * columns.
     */
    @DataDef(length = 12)
    @Overlay(position = 80)
    public QCharacter dsval1;
    @DataDef(length = 27)
    @Overlay(position = 80)
    public QCharacter dsfatc;
    @DataDef(length = 1)
    @Overlay(position = 92)
    public QCharacter dsa008;
    /**
     * Discount column, positions 93 to 106, filled by rig1 only when prices are authorized.
     */
    @DataDef(length = 14)
    @Overlay(position = 93)
    public QCharacter dsscnt;
    @DataDef(length = 1)
    @Overlay(position = 107)
    public QCharacter dsa011;
    @DataDef(length = 10)
    @Overlay(position = 108)
    public QCharacter dsdtcc;
    /**
     * Last byte of the line at position 118, set to £atrno on each written line.
     */
    @DataDef(length = 1)
    @Overlay(position = 118)
    public QCharacter dsa099;


  }

  //*****************************************************************************
  //-	V 5 D   D a t a  S t r u c t u r e
  //*****************************************************************************

  public static class V5D$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * Suffix of the V5A table name used by imp1 for the model lookup.
     */
    @DataDef(length = 2)
    @Overlay(position = 1)
    public QCharacter t$v5ds;
    @DataDef(length = 3)
    @Overlay(position = 3)
    public QCharacter t$v5dd;
    @DataDef(length = 3)
    @Overlay(position = 6)
    public QCharacter t$v5dc;
    @DataDef(length = 10)
    @Overlay(position = 9)
    public QCharacter t$v5dp;
    @DataDef(length = 3)
    @Overlay(position = 19)
    public QCharacter t$v5d1;
    /**
     * Copied into £v5ptc before the F19 call.
     */
    @DataDef(length = 3)
    @Overlay(position = 22)
    public QCharacter t$v5d2;
    @DataDef(length = 3)
    @Overlay(position = 25)
    public QCharacter t$v5d3;
    @DataDef(length = 2)
    @Overlay(position = 28)
    public QCharacter t$v5d4;
    @DataDef(length = 3)
    @Overlay(position = 30)
    public QCharacter t$v5da;
    @DataDef(length = 2)
    @Overlay(position = 33)
    public QCharacter t$v5dr;
    @DataDef(length = 3)
    @Overlay(position = 35)
    public QCharacter t$v5db;
    @DataDef(length = 3)
    @Overlay(position = 38)
    public QCharacter t$v5dx;
    @DataDef(length = 3)
    @Overlay(position = 41)
    public QCharacter t$v5dy;
    @DataDef(length = 1)
    @Overlay(position = 44)
    public QCharacter t$v5dl;
    @DataDef(length = 3)
    @Overlay(position = 45)
    public QCharacter t$v5d5;
    @DataDef(length = 3)
    @Overlay(position = 48)
    public QCharacter t$v5d6;
    @DataDef(length = 3)
    @Overlay(position = 51)
    public QCharacter t$v5d7;
    @DataDef(length = 3)
    @Overlay(position = 54)
    public QCharacter t$v5d8;
    @DataDef(length = 3)
    @Overlay(position = 57)
    public QCharacter t$v5d9;
    @DataDef(length = 1)
    @Overlay(position = 60)
    public QCharacter t$v5dt;
    @DataDef(length = 1)
    @Overlay(position = 61)
    public QCharacter t$v5dv;
    @DataDef(length = 1)
    @Overlay(position = 62)
    public QCharacter t$v5d0;
    @DataDef(length = 1)
    @Overlay(position = 63)
    public QCharacter t$v5dz;
    @DataDef(length = 3)
    @Overlay(position = 64)
    public QCharacter t$v5df;
    @DataDef(length = 1)
    @Overlay(position = 67)
    public QCharacter t$v5de;
    @DataDef(length = 1)
    @Overlay(position = 68)
    public QCharacter t$v5dg;
    @DataDef(length = 1)
    @Overlay(position = 69)
    public QCharacter t$v5dh;
    @DataDef(length = 1)
    @Overlay(position = 70)
    public QCharacter t$v5di;
    @DataDef(length = 1)
    @Overlay(position = 71)
    public QCharacter t$v5dj;
    @DataDef(length = 1)
    @Overlay(position = 72)
    public QCharacter t$v5dk;
    @DataDef(length = 2)
    @Overlay(position = 73)
    public QCharacter t$v5dm;
    @DataDef(length = 2)
    @Overlay(position = 75)
    public QCharacter t$v5dn;
    @DataDef(length = 1)
    @Overlay(position = 77)
    public QCharacter t$v5do;
    @DataDef(length = 1)
    @Overlay(position = 78)
    public QCharacter t$v5dw;
    @DataDef(length = 1)
    @Overlay(position = 79)
    public QCharacter t$v5du;
    @DataDef(length = 1)
    @Overlay(position = 80)
    public QCharacter t$v5dq;
    @DataDef(length = 1)
    @Overlay(position = 81)
    public QCharacter t$v5d$;
    @DataDef(length = 1)
    @Overlay(position = 82)
    public QCharacter t1v5db;
    @DataDef(length = 1)
    @Overlay(position = 83)
    public QCharacter t1v5dc;
    @DataDef(length = 1)
    @Overlay(position = 84)
    public QCharacter t1v5dd;
    @DataDef(length = 1)
    @Overlay(position = 85)
    public QCharacter t1v5de;


  }

  //*****************************************************************************
  //-	V 5 A   D a t a  S t r u c t u r e
  //*****************************************************************************

  public static class V5A$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter t$v5av;
    @DataDef(length = 2)
    @Overlay(position = 2)
    public QCharacter t$v5a6;
    @DataDef(length = 6)
    @Overlay(position = 4)
    public QCharacter t$v5an;
    @DataDef(precision = 1)
    @Overlay(position = 10)
    public QDecimal t$v5aq;
    /**
     * Note table code passed to the note module by £g18sr.
     */
    @DataDef(length = 3)
    @Overlay(position = 11)
    public QCharacter t$v5ac;
    @DataDef(length = 1)
    @Overlay(position = 14)
    public QCharacter t$v5ae;
    @DataDef(length = 1)
    @Overlay(position = 15)
    public QCharacter t$v5ap;
    /**
     * Suffix of the V5B table name used by rig1 for the row-type lookup.
     */
    @DataDef(length = 2)
    @Overlay(position = 16)
    public QCharacter t$v5as;
    @DataDef(length = 3)
    @Overlay(position = 18)
    public QCharacter t$v5aa;
    @DataDef(length = 3)
    @Overlay(position = 21)
    public QCharacter t$v5af;
    @DataDef(precision = 4)
    @Overlay(position = 24)
    public QDecimal t$v5ar;
    @DataDef(length = 6)
    @Overlay(position = 28)
    public QCharacter t$v5ab;
    @DataDef(length = 6)
    @Overlay(position = 34)
    public QCharacter t$v5ad;
    @DataDef(length = 1)
    @Overlay(position = 40)
    public QCharacter t$v5ag;
    @DataDef(length = 4)
    @Overlay(position = 41)
    public QCharacter t$v5ah;
    @DataDef(length = 3)
    @Overlay(position = 45)
    public QCharacter t$v5aw;
    @DataDef(length = 3)
    @Overlay(position = 48)
    public QCharacter t$v5ax;
    @DataDef(length = 3)
    @Overlay(position = 51)
    public QCharacter t$v5ay;
    @DataDef(length = 3)
    @Overlay(position = 54)
    public QCharacter t$v5az;
    @DataDef(length = 3)
    @Overlay(position = 57)
    public QCharacter t$v5am;
    @DataDef(length = 3)
    @Overlay(position = 60)
    public QCharacter t$v5at;
    @DataDef(length = 3)
    @Overlay(position = 63)
    public QCharacter t$v5ai;
    /**
     * When non-blank, imp1 builds pgmList from "V5DO20" and this value.
     */
    @DataDef(length = 1)
    @Overlay(position = 66)
    public QCharacter t$v5ak;
    @DataDef(length = 2)
    @Overlay(position = 67)
    public QCharacter t$v5aj;
    @DataDef(length = 3)
    @Overlay(position = 69)
    public QCharacter t$v5au;
    @DataDef(length = 1)
    @Overlay(position = 72)
    public QCharacter t$v5ao;
    @DataDef(length = 2)
    @Overlay(position = 73)
    public QCharacter t$v5a0;
    @DataDef(length = 1)
    @Overlay(position = 75)
    public QCharacter t$v5a7;
    @DataDef(length = 1)
    @Overlay(position = 76)
    public QCharacter t$v5a1;
    @DataDef(length = 1)
    @Overlay(position = 77)
    public QCharacter t$v5a2;
    @DataDef(length = 1)
    @Overlay(position = 78)
    public QCharacter t$v5a3;
    @DataDef(length = 6)
    @Overlay(position = 79)
    public QCharacter t$v5a4;
    @DataDef(length = 3)
    @Overlay(position = 85)
    public QCharacter t$v5a5;
    @DataDef(length = 1)
    @Overlay(position = 88)
    public QCharacter t$v5a8;
    @DataDef(length = 1)
    @Overlay(position = 89)
    public QCharacter t$v5a9;
    @DataDef(length = 1)
    @Overlay(position = 90)
    public QCharacter t1v5aa;
    @DataDef(length = 1)
    @Overlay(position = 91)
    public QCharacter t1v5ab;
    @DataDef(length = 1)
    @Overlay(position = 92)
    public QCharacter t1v5ac;


  }

  //*****************************************************************************
  //-	V 5 B   D a t a  S t r u c t u r e
  //*****************************************************************************

  public static class V5B$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 3)
    @Overlay(position = 1)
    public QCharacter t$v5bt;
    @DataDef(length = 3)
    @Overlay(position = 4)
    public QCharacter t$v5bs;
    @DataDef(length = 4)
    @Overlay(position = 7)
    public QCharacter t$v5ba;
    @DataDef(length = 1)
    @Overlay(position = 11)
    public QCharacter t$v5bc;
    @DataDef(length = 1)
    @Overlay(position = 12)
    public QCharacter t$v5be;
    @DataDef(length = 3)
    @Overlay(position = 13)
    public QCharacter t$v5by;
    @DataDef(length = 3)
    @Overlay(position = 16)
    public QCharacter t$v5bf;
    @DataDef(length = 3)
    @Overlay(position = 19)
    public QCharacter t$v5bp;
    @DataDef(length = 1)
    @Overlay(position = 22)
    public QCharacter t$v5bd;
    @DataDef(length = 2)
    @Overlay(position = 23)
    public QCharacter t$v5br;
    @DataDef(length = 1)
    @Overlay(position = 25)
    public QCharacter t$v5bl;
    @DataDef(length = 2)
    @Overlay(position = 26)
    public QCharacter t$v5bi;
    @DataDef(length = 3)
    @Overlay(position = 28)
    public QCharacter t$v5bn;
    @DataDef(length = 4)
    @Overlay(position = 31)
    public QCharacter t$v5bm;
    @DataDef(length = 3)
    @Overlay(position = 35)
    public QCharacter t$v5bg;
    @DataDef(length = 1)
    @Overlay(position = 38)
    public QCharacter t$v5bh;
    @DataDef(length = 1)
    @Overlay(position = 39)
    public QCharacter t$v5bo;
    @DataDef(length = 1)
    @Overlay(position = 40)
    public QCharacter t$v5bq;
    @DataDef(length = 1)
    @Overlay(position = 41)
    public QCharacter t$v5bb;
    @DataDef(length = 1)
    @Overlay(position = 42)
    public QCharacter t$v5bk;
    @DataDef(length = 1)
    @Overlay(position = 43)
    public QCharacter t$v5bw;
    @DataDef(length = 3)
    @Overlay(position = 44)
    public QCharacter t$v5bj;
    @DataDef(length = 5)
    @Overlay(position = 47)
    public QCharacter t$v5bu;
    @DataDef(length = 4)
    @Overlay(position = 52)
    public QCharacter t$v5bz;
    @DataDef(length = 2)
    @Overlay(position = 56)
    public QCharacter t$v5b0;
    @DataDef(length = 1)
    @Overlay(position = 58)
    public QCharacter t$v5b1;
    @DataDef(length = 3)
    @Overlay(position = 59)
    public QCharacter t$v5b2;
    @DataDef(length = 1)
    @Overlay(position = 62)
    public QCharacter t$v5b3;
    @DataDef(length = 1)
    @Overlay(position = 63)
    public QCharacter t$v5b4;
    @DataDef(length = 3)
    @Overlay(position = 64)
    public QCharacter t$v5b5;
    @DataDef(length = 2)
    @Overlay(position = 67)
    public QCharacter t$v5b6;
    @DataDef(length = 1)
    @Overlay(position = 69)
    public QCharacter t$v5b7;
    @DataDef(length = 1)
    @Overlay(position = 70)
    public QCharacter t$v5b8;
    @DataDef(length = 3)
    @Overlay(position = 71)
    public QCharacter t$v5b9;
    @DataDef(length = 10)
    @Overlay(position = 74)
    public QCharacter t$v5bv;
    @DataDef(length = 1)
    @Overlay(position = 84)
    public QCharacter t$v5bx;
    @DataDef(length = 6)
    @Overlay(position = 85)
    public QCharacter t$v5b$;
    @DataDef(length = 1)
    @Overlay(position = 91)
    public QCharacter t$v5b£;
    @DataDef(length = 1)
    @Overlay(position = 92)
    public QCharacter t2v5bh;
    @DataDef(length = 1)
    @Overlay(position = 93)
    public QCharacter t2v5bo;
    @DataDef(length = 1)
    @Overlay(position = 94)
    public QCharacter t2v5bq;
    @DataDef(length = 1)
    @Overlay(position = 95)
    public QCharacter t2v5ba;
    @DataDef(length = 1)
    @Overlay(position = 96)
    public QCharacter t2v5b1;
    @DataDef(length = 1)
    @Overlay(position = 97)
    public QCharacter t2v5b2;
    @DataDef(length = 1)
    @Overlay(position = 98)
    public QCharacter t2v5b3;


  }

  //*****************************************************************************
  //-	U M S   D a t a  S t r u c t u r e
  //*****************************************************************************

  public static class UMS$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 2)
    @Overlay(position = 1)
    public QCharacter t$umri;
    @DataDef(precision = 15, scale = 5)
    @Overlay(position = 3)
    public QDecimal t$fatt;
    /**
     * Placed before the conversion factor in the second line's text.
     */
    @DataDef(length = 1)
    @Overlay(position = 18)
    public QCharacter t$mudi;
    @DataDef(precision = 7, scale = 3)
    @Overlay(position = 19)
    public QDecimal t$nrar;
    @DataDef(length = 1)
    @Overlay(position = 26)
    public QCharacter t$arro;
    @DataDef(length = 10)
    @Overlay(position = 27)
    public QCharacter t$ums1;
    @DataDef(length = 6)
    @Overlay(position = 37)
    public QCharacter t$umsc;
    @DataDef(length = 1)
    @Overlay(position = 43)
    public QCharacter t$umsd;
    @DataDef(length = 12)
    @Overlay(position = 44)
    public QCharacter t$umsa;


  }

  //*****************************************************************************
  //-	S F U N D 1   D a t a  S t r u c t u r e
  //*****************************************************************************

  public static class SFUND1 extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

  }

  //*****************************************************************************
  //-	S F U N D 2   D a t a  S t r u c t u r e
  //*****************************************************************************

  public static class SFUND2 extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

  }

  //*****************************************************************************
  //-	M U   O v e r l a y    D s
  //*****************************************************************************

  public static class MuOverlayDs extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter u$funz;
    @DataDef(length = 1)
    @Overlay(position = 2)
    public QCharacter u$tido;
    @DataDef(length = 1)
    @Overlay(position = 3)
    public QCharacter u$tior;
    @DataDef(length = 1)
    @Overlay(position = 4)
    public QCharacter u$tiel;
    @DataDef(length = 3)
    @Overlay(position = 5)
    public QCharacter u$tico;
    @DataDef(length = 8)
    @Overlay(position = 8)
    public QCharacter u$daco;
    @DataDef(length = 8)
    @Overlay(position = 18)
    public QCharacter u$daor;
    @DataDef(length = 8)
    @Overlay(position = 28)
    public QCharacter u$daoi;
    @DataDef(length = 15)
    @Overlay(position = 38)
    public QCharacter u$mein;
    @DataDef(length = 15)
    @Overlay(position = 53)
    public QCharacter u$mefi;
    @DataDef(length = 15)
    @Overlay(position = 68)
    public QCharacter u$clin;
    @DataDef(length = 15)
    @Overlay(position = 83)
    public QCharacter u$clfi;
    @DataDef(length = 10)
    @Overlay(position = 98)
    public QCharacter u$o2in;
    @DataDef(length = 10)
    @Overlay(position = 108)
    public QCharacter u$o2fi;
    @DataDef(length = 15)
    @Overlay(position = 118)
    public QCharacter u$arin;
    @DataDef(length = 15)
    @Overlay(position = 133)
    public QCharacter u$arfi;
    @DataDef(length = 3)
    @Overlay(position = 148)
    public QCharacter u$agin;
    @DataDef(length = 3)
    @Overlay(position = 151)
    public QCharacter u$agfi;
    @DataDef(length = 3)
    @Overlay(position = 154)
    public QCharacter u$zoin;
    @DataDef(length = 3)
    @Overlay(position = 157)
    public QCharacter u$zofi;
    @DataDef(length = 3)
    @Overlay(position = 160)
    public QCharacter u$tiof;
    @DataDef(length = 4)
    @Overlay(position = 163)
    public QCharacter u$peri;
    @DataDef(length = 3)
    @Overlay(position = 267)
    public QCharacter u$mgin;
    @DataDef(length = 3)
    @Overlay(position = 270)
    public QCharacter u$mgfi;
    /**
     * Filled by g18det from £funk2 on a copy, before the £udlda area is written out.
     */
    @DataDef(length = 4)
    @Overlay(position = 301)
    public QCharacter u$rior;

  }
}
