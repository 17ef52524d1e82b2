/*
 * Shows the link records of one document, passed in recordData, as a scrollable list grouped by
 * link type, and lets the user open the objects each row refers to. _main loads the header and
 * builds the titles, initialises the list through g18Module, fills it from workOrderLinks and then
 * hands the list to the user until a command key ends or restarts it. A restart jumps back to
 * label S0MAIN, which rebuilds the list from scratch. An exit jumps to G9MAIN, which returns the
 * last command key in commandKey. gotoTarget carries the jump request from ctr_key back up through
 * wri_rig, car_sfl and pre_sfl, so each caller checks it after every call that may set it.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3WKXT0L;
import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5MFP02D")
public class V5MFP02D extends RPJProgram {

  /**
   * Parameter order for callers: the 2000-character record loaded into the document header, the
   * flag that decides whether F06 exits or only shows a message, and the two-character command key
   * returned on exit.
   */
  @Entry
  public QData[] _params() {
    return new QData[]{recordData, indicator35Param, commandKey};
  }

  private static final long serialVersionUID = 1L;

  @Inject
  private RPJProgramSupport qRPJ;
  @Inject
  private RPJDisplaySupport qDSP;

  @Inject
  protected ua3MUB muModule;
  @Inject
  private ua3Bua3 bModule;
  @Inject
  private ua3G18 g18Module;
  @Inject
  private ua3FUN functionModule;
  @Inject
  private ua3ATR atrModule;
  @Inject
  private ua3Aua3B aModule;
  @Inject
  private ua3DEC decModule;
  @Inject
  private ua3DMS dmsModule;
  @Inject
  protected ua3MDV mdvModule;
  @Inject
  private ua3KEY keyModule;
  @Inject
  private ua3RITES ritesModule;
  @Inject
  private ua3DA8 da8Module;
  @Inject
  private ua3G30 g30Module;

  @FileDef(name = "V5MFP20L")
  protected transient QKSDataSet<Bua3WKXT0L> workOrderLinks;

  /**
   * Object name passed to both translation requests in £iniztr as the owner of the text arrays.
   */
  @DataDef(length = 10, value = "V5MFP02D  ")
  private QCharacter programName;
  @DataDef(length = 10, value = "V5SRC     ")
  private QCharacter sourceLibrary;



  /**
   * Only four of the 200 elements have initial values. £iniztr passes the whole array through the
   * translation call, with its full dimension as the element count, and copies the result back.
   */
  @DataDef(dimension = 200, length = 70, values = {
      "Visualizza bolla              V2SI/NO             00001",
      "Visualizza ordini             V2SI/NO             00001",
      "Visualizza giacenza           V2SI/NO             00001",
      "Visualizza riga priorità      V2SI/NO             00001"})
  private QArray<QCharacter> optionTexts;
  /**
   * Labels for qLabel/qJump in _main: S0MAIN rebuilds the list and G9MAIN ends the program.
   * G9CAR_SFL is only placed as a label at the end of car_sfl.
   */
  public enum TAG {G9MAIN, G9CAR_SFL, S0MAIN}

  /**
   * Indexed from 1. Elements 1 to 6 feed the titles, 7 to 11 the group headers in cos_int, 12/13
   * and 16/17 the popups, and 14 the settings window title. Elements 5 and 6 are one column header
   * split at exactly 80 characters.
   */
  @DataDef(dimension = 30, length = 80, values = {
      "DISTRIBUZIONE RIGHE C/LAVORO",
      "Lista",
      "Documento:",
      "Fornitore:",
      " Articolo        Fase   FasePr Ord.Prod.  TOr Doc.Orig.  RgOr TrO Cont.Orig. Con",
      "t.Dest.  Richiesta Disponibile Distribuita  RgMa",
      "BOLLA RIENTRO",
      "ORDINI C/LAVORO",
      "GIACENZE",
      "DISPONIBILITA'",
      "DISTRIBUZIONE NUOVE RIGHE",
      "CONFERMA",
      "Presenti errori - Funzione non disponibile",
      "SCRITTURA RIGHE",
      "IMPOSTAZIONI",
      "VISUALIZZAZIONE OGGETTO",
      "Non presente oggetto richiesto"})
  private QArray<QCharacter> sk_txt;
  /**
   * Options offered on each row. The two-digit code before '=' is the value £g18sr dispatches on
   * in £g18az.
   */
  @DataDef(dimension = 50, length = 80, values = {
      "01=Articolo                        SC",
      "02=Bolla                           SC",
      "03=Ordine C/Lavoro                 SC",
      "04=Ordine produzione               SC",
      "05=Conten.Origine                  SC",
      "15=Conten.Destinaz.                SC",
      "06=Giacenza                        SC"})
  private QArray<QCharacter> sk_azi;
  /**
   * Function-key legend handed to the list module. ctr_key handles F06 and F17 and treats F03 and
   * F12 as exit.
   */
  @DataDef(dimension = 24, length = 80, values = {
      "F04=Stampa",
      "F06=Conferma",
      "F17=Impostazioni"})
  private QArray<QCharacter> sk_key;
  /**
   * Four one-character settings laid over mdvModule.£mdvto, which fun_17 lets the user edit. In
   * car_sfl a blank w$boll, w$ordi or w$giac hides link types 00, 01 and 02, and a blank w$prio
   * suppresses priority rows.
   */
  public static class FilterOverlay extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    public QCharacter w$boll;
    @DataDef(length = 1)
    public QCharacter w$ordi;
    @DataDef(length = 1)
    public QCharacter w$giac;
    @DataDef(length = 1)
    public QCharacter w$prio;
  }

  /**
   * Layout of the btlibe payload of each link record. dsreco holds the raw source record, read as
   * a V5RDOC0F or GMQUAN0F image depending on bttpk1, and the fields after it are the values
   * printed on the row and used for the object links.
   */
  public static class DSRIGA extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1500)
    public QCharacter dsreco;
    @DataDef(length = 70)
    public QCharacter dsprio;
    @DataDef(length = 3)
    public QCharacter dstdor;
    @DataDef(length = 10)
    public QCharacter dsndor;
    @DataDef(precision = 4)
    public QDecimal dsnrir;
    @DataDef(length = 3)
    public QCharacter dstrir;
    @DataDef(length = 15)
    public QCharacter dsarti;
    @DataDef(length = 15)
    public QCharacter dsoper;
    @DataDef(length = 10)
    public QCharacter dsnord;
    @DataDef(length = 15)
    public QCharacter dsncor;
    @DataDef(length = 15)
    public QCharacter dsncde;
    @DataDef(length = 15)
    public QCharacter dsfapr;
    @DataDef(precision = 9)
    public QDecimal dsnrgc;
    @DataDef(precision = 11, scale = 3)
    public QDecimal dsqt00;
    @DataDef(precision = 11, scale = 3)
    public QDecimal dsqt01;
    @DataDef(precision = 11, scale = 3)
    public QDecimal dsqt02;
    @DataDef(precision = 11, scale = 3)
    public QDecimal dsqt03;
    @DataDef(precision = 11, scale = 3)
    public QDecimal dsqt12;
    @DataDef(length = 3)
    public QCharacter dstr01;
    @DataDef(length = 3)
    public QCharacter dstr02;
    @DataDef(length = 3)
    public QCharacter dstr03;
    @DataDef(length = 3)
    public QCharacter dstr04;
    @DataDef(length = 3)
    public QCharacter dstr05;
    @DataDef(length = 200)
    public QCharacter dsmsg;
  }

  @Overlay(name = "£mdvto")
  private FilterOverlay filterOverlay;
  @DataDef(length = 2000)
  private DSRIGA dsriga;
  /**
   * Jump request: blank to continue, G9MAIN to exit, S0MAIN to rebuild. Only ctr_key sets it.
   * Callers clear it before the call that may set it and return as soon as it is non-blank.
   */
  @DataDef(length = 10)
  private QCharacter gotoTarget;
  @DataDef(length = 35)
  private QCharacter cdclName;
  /**
   * title1 to title5 become list headers 1 to 5 in inz_sfl. The 132-character ones hold the
   * document line, the CN line and the joined column header.
   */
  @DataDef(length = 40)
  private QCharacter title1;
  @DataDef(length = 40)
  private QCharacter title2;
  @DataDef(length = 132)
  private QCharacter title3;
  @DataDef(length = 132)
  private QCharacter title4;
  @DataDef(length = 132)
  private QCharacter title5;
  @DataDef(length = 65)
  private QCharacter tempLine1;
  @DataDef(length = 65)
  private QCharacter tempLine2;

  @DataDef(precision = 11, packed = true)
  private QDecimal recordCount;

  /**
   * Display-only copies. The text fields hold four-digit edited numbers, operText and faprText
   * keep the first six characters of 15-character codes, and the 8,2 quantities are what edit code
   * K prints.
   */
  @DataDef(length = 4)
  private QCharacter nrirText;
  @DataDef(length = 6)
  private QCharacter operText;
  @DataDef(length = 6)
  private QCharacter faprText;
  @DataDef(precision = 8, scale = 2, packed = true)
  private QDecimal qty00;
  @DataDef(precision = 8, scale = 2, packed = true)
  private QDecimal qty01;
  @DataDef(precision = 8, scale = 2, packed = true)
  private QDecimal qty02;
  @DataDef(length = 4)
  private QCharacter nrriText;
  /**
   * v5tdoc is the header from recordData. v5rdoc and gmquan are refilled from dsreco for each link
   * row, and whichever one the row type does not touch keeps its previous content.
   */
  private V5TDOC0F v5tdoc;
  private V5RDOC0F v5rdoc;
  private GMQUAN0F gmquan;


  @DataDef(length = 10)
  private QCharacter release;
  @DataDef(length = 10)
  private QCharacter dmsParam;
  @DataDef(length = 2000)
  private QCharacter recordData;
  /**
   * Caller-supplied switch read by ctr_key. When it is OFF, F06 ends the program; otherwise F06
   * shows a message and rebuilds the list.
   */
  @DataDef(length = 1)
  private QCharacter indicator35Param;
  /**
   * Cleared in imp_ini and set at G9MAIN to the last key the list module reported, so the caller
   * learns how the list was left.
   */
  @DataDef(length = 2)
  private QCharacter commandKey;
  /**
   * Blank key for setll, which positions workOrderLinks before its first record.
   */
  @DataDef(length = 3)
  private QCharacter startKeyType;
  /**
   * Group-break memory for car_sfl and cos_rig. Its HIVAL starting values make the first
   * comparison unequal.
   */
  @DataDef(length = 3)
  private QCharacter oldKeyType;
  @DataDef(length = 15)
  private QCharacter oldArticle;
  @DataDef(length = 15)
  private QCharacter oldOperation;
  /**
   * Copies of £fund1/£fund2 and their slots, made by £g18sr. Each opz_ routine clears £fund1 and
   * rebuilds slot 1 from one of these copies, so they must be taken before the clear.
   */
  @DataDef(length = 512)
  private QCharacter savedFund1;
  @DataDef(length = 512)
  private QCharacter savedFund2;
  @DataDef(length = 3)
  private QCharacter savedType1;
  @DataDef(length = 10)
  private QCharacter savedParam1;
  @DataDef(length = 15)
  private QCharacter savedKey1;
  @DataDef(length = 3)
  private QCharacter savedType2;
  @DataDef(length = 10)
  private QCharacter savedParam2;
  @DataDef(length = 15)
  private QCharacter savedKey2;
  @DataDef(length = 3)
  private QCharacter savedType3;
  @DataDef(length = 10)
  private QCharacter savedParam3;
  @DataDef(length = 15)
  private QCharacter savedKey3;
  @DataDef(length = 15)
  private QCharacter savedInfo4;
  @DataDef(length = 15)
  private QCharacter savedKey4;
  @DataDef(length = 15)
  private QCharacter savedInfo5;
  @DataDef(length = 15)
  private QCharacter savedKey5;
  @DataDef(length = 15)
  private QCharacter savedInfo6;
  @DataDef(length = 15)
  private QCharacter savedKey6;
  @DataDef(precision = 9)
  private QDecimal savedNumber;

  /**
   * Attribute written around the article code: £atrih on the first row of a new article/operation
   * pair, £atrhi on repeats.
   */
  @DataDef(length = 1)
  private QCharacter articleMarker;
  /**
   * Text of the next list row. Every builder overwrites it before wri_rig sends it in £g18ri.
   */
  @DataDef(length = 132)
  private QCharacter rowText;

  /**
   * Init runs once, and the section from S0MAIN can then be re-entered through qJump after car_sfl
   * or pre_sfl. A G9MAIN request raised while loading skips pre_sfl. When loading reaches end of
   * file with no request, pre_sfl shows the list and waits for input.
   */
  @Main
  public void _main() {
    gotoTarget.clear();
    £uimdv();
    imp_ini();
    qRPJ.qLabel(TAG.S0MAIN);
    inz_sfl();
    gotoTarget.clear();
    car_sfl();
    // gotoTarget was cleared just before car_sfl, so a value here comes from a key that ctr_key
    // caught during a write.
    if (gotoTarget.eq("G9MAIN")) {
      qRPJ.qJump(TAG.G9MAIN);
    } else if (gotoTarget.eq("S0MAIN")) {
      qRPJ.qJump(TAG.S0MAIN);
    }
    pre_sfl();
    if (gotoTarget.eq("G9MAIN")) {
      qRPJ.qJump(TAG.G9MAIN);
    } else if (gotoTarget.eq("S0MAIN")) {
      qRPJ.qJump(TAG.S0MAIN);
    }
    qRPJ.qLabel(TAG.G9MAIN);

    £uimdv();
    // Returns the last key reported by the list module to the caller through the third parameter.
    commandKey.eval(g18Module.£g18cm);
    // Turns on the last-record indicator, marking this run as finished on return.
    qRPJ.qINLR.eval(Specials.ON);
    return;
  }

  public void £uimdv() {
    mdvModule.£mdvpv.ne(0);
    mdvModule.£mdv();
  }

  public void imp_ini() {
    // Left-aligns the parameter into the header record, padding as needed, so every later title
    // reads header fields from it.
    v5tdoc.movel(recordData, true);
    commandKey.clear();
    cdclName.clear();

    // Decodes the CN object identified by tçtccl and tçcdcl. The description is kept only when
    // indicator 35 is OFF after £dec; otherwise cdclName stays blank from the clear above.
    decModule.£dectp.eval("CN");
    decModule.£decpa.eval(v5tdoc.tçtccl);
    decModule.£deccd.eval(v5tdoc.tçcdcl);
    decModule.£dec();
    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
      cdclName.eval(decModule.£decde);
    }
    title1.clear();
    title2.clear();
    title3.clear();
    title4.clear();
    title5.clear();
    tempLine1.clear();
    tempLine2.clear();
    title1.eval(sk_txt.get(1));
    title2.eval(sk_txt.get(2));
    // Label, then trimmed type and number, each preceded by £atrhi. Trimming keeps the parts next
    // to each other instead of spread over their padded widths.
    title3.eval(new StringBuilder(String.valueOf(sk_txt.get(3).qTrim().s()))
        .append(atrModule.£atrhi.s()).append(v5tdoc.tçtdoc.qTrim().s()).append(atrModule.£atrhi.s())
        .append(v5tdoc.tçndoc.qTrim().s()).toString());
    // Same pattern for the CN type and code, switching to £atrno before the decoded name.
    title4.eval(new StringBuilder(String.valueOf(sk_txt.get(4).qTrim().s())).append(atrModule.£atrhi.s())
        .append(v5tdoc.tçtccl.qTrim().s()).append(atrModule.£atrhi.s()).append(v5tdoc.tçcdcl.qTrim().s())
        .append(atrModule.£atrno.s()).append(cdclName.qTrim().s()).toString());
    // No trim, because element 5 fills its 80-character slot and element 6 continues mid-word. For
    // example, 80 + 80 characters are cut to 132, which drops only trailing blanks after the 48
    // used characters of element 6.
    title5.eval(new StringBuilder(String.valueOf(sk_txt.get(5).s())).append(sk_txt.get(6).s()).toString());
  }

  public void inz_sfl() {
    g18Module.£18i.clear();
    g18Module.£18i.get(1).eval(title1);
    g18Module.£18i.get(2).eval(title2);
    // Four blanks indent the document line under the first two headers.
    g18Module.£18i.get(3).eval("    " + title3.s());
    g18Module.£18i.get(4).eval(new StringBuilder(String.valueOf(atrModule.£atrno.s())).append(title4.s()).toString());
    g18Module.£18i.get(5).eval(title5);
    g18Module.£g18fu.eval("INZ");
    g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
    g18Module.£g18mo.eval("E");
    g18Module.£g18lc.eval("B");
    g18Module.£18d.eval(sk_azi);
    g18Module.£18k.eval(sk_key);
    g18Module.£g18();
    // Indicator 41 is the restart flag tested in ctr_key. Turning it off here stops a rebuilt list
    // from restarting again at its first key check.
    qRPJ.qIN.get(41).eval(Specials.OFF);
  }

  public void car_sfl() {
    // HIVAL never equals a stored bttpk1, so the first record read always writes its group header.
    oldKeyType.eval(Specials.HIVAL);
    startKeyType.eval(Specials.BLANKS);
    // Reads the whole file in key order. Groups are formed only where bttpk1 changes, so each
    // type's records must be contiguous in that order.
    workOrderLinks.setll(startKeyType);
    // recordCount counts every record read, filtered ones included, because continue still runs
    // the increment.
    for (recordCount.eval(1); qRPJ.qRunnable(); recordCount.plus(1)) {
      workOrderLinks.read();
      if (qRPJ.qEof(workOrderLinks).b())
        break;
      // skip the record types hidden by the display settings
      if (filterOverlay.w$boll.eq("")
          && workOrderLinks.get().bttpk1.eq("00")
          || filterOverlay.w$ordi.eq("")
              && workOrderLinks.get().bttpk1.eq("01")
          || filterOverlay.w$giac.eq("")
              && workOrderLinks.get().bttpk1.eq("02"))

        continue;
      // The filter above parses as three flag-and-type pairs joined by ||, so types 03 and 99 are
      // never hidden. On a type change the header is written first, and article/operation memory
      // is reset to HIVAL so the group's first detail row is highlighted.
      if (workOrderLinks.get().bttpk1.ne(oldKeyType)) {
        cos_int();
        gotoTarget.clear();
        wri_rig();
        if (gotoTarget.ne(Specials.BLANK))
          return;
        oldKeyType.eval(workOrderLinks.get().bttpk1);
        oldArticle.eval(Specials.HIVAL);
        oldOperation.eval(Specials.HIVAL);
      }
      // btlibe is unpacked into dsriga and dsreco is re-read as the record bttpk1 names: GMQUAN0F
      // for 02, V5RDOC0F for 00, 01, 03 and 99. cos_rig then takes line numbers from v5rdoc.
      dsriga.eval(workOrderLinks.get().btlibe);
      if (workOrderLinks.get().bttpk1.eq("00")) {
        v5rdoc.eval(dsriga.dsreco);
      } else if (workOrderLinks.get().bttpk1.eq("01")) {
        v5rdoc.eval(dsriga.dsreco);
      } else if (workOrderLinks.get().bttpk1.eq("02")) {
        gmquan.eval(dsriga.dsreco);
      } else if (workOrderLinks.get().bttpk1.eq("03")) {
        v5rdoc.eval(dsriga.dsreco);
      } else if (workOrderLinks.get().bttpk1.eq("99")) {
        v5rdoc.eval(dsriga.dsreco);
      }
      cos_rig();
      gotoTarget.clear();
      wri_rig();
      if (gotoTarget.ne(Specials.BLANK))
        return;
      // A non-blank dsmsg adds a row under the detail, marked with £g18cr '1' like headers. £fund1
      // still holds the detail row's links because nothing clears it here.
      if (dsriga.dsmsg.ne("")) {
        rowText
            .eval(new StringBuilder(String.valueOf(atrModule.£atrpu.get(7).s())).append(dsriga.dsmsg.s()).toString());
        g18Module.£g18cr.eval("1");
        wri_rig();
        if (gotoTarget.ne(Specials.BLANK))
          return;
      }
      // A priority row is written only when both the w$prio setting and dsprio are non-blank.
      if (!filterOverlay.w$prio.ne("") || !dsriga.dsprio.ne(""))

        continue;
      rowText.eval(new StringBuilder(String.valueOf(atrModule.£atrno.s())).append(dsriga.dsprio.s()).toString());
      g18Module.£g18cr.eval("1");
      wri_rig();
      if (gotoTarget.ne(Specials.BLANK))
        return;
    }

    qRPJ.qLabel(TAG.G9CAR_SFL);
  }

  public void pre_sfl() {
    // PRE hands the finished list to the user, and ctr_key then routes whatever key comes back in
    // £g18cm.
    g18Module.£g18fu.eval("PRE");
    g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
    g18Module.£g18();
    gotoTarget.clear();
    ctr_key();
    if (gotoTarget.ne(Specials.BLANK))
      return;
    return;
  }

  /**
   * Builds a group header for the current bttpk1: attribute £atrpu 1, 2, 3, 1 or 1 plus sk_txt 7
   * to 11 for types 00, 01, 02, 03 and 99. Any other type leaves rowText blank. Clearing
   * £fund1/£fund2 gives the header no object links, and £g18cr '1' sets it apart from detail rows.
   */
  public void cos_int() {
    rowText.clear();
    if (workOrderLinks.get().bttpk1.eq("00")) {
      rowText
          .eval(new StringBuilder(String.valueOf(atrModule.£atrpu.get(1).s())).append(sk_txt.get(7).s()).toString());
    } else if (workOrderLinks.get().bttpk1.eq("01")) {
      rowText
          .eval(new StringBuilder(String.valueOf(atrModule.£atrpu.get(2).s())).append(sk_txt.get(8).s()).toString());
    } else if (workOrderLinks.get().bttpk1.eq("02")) {
      rowText
          .eval(new StringBuilder(String.valueOf(atrModule.£atrpu.get(3).s())).append(sk_txt.get(9).s()).toString());
    } else if (workOrderLinks.get().bttpk1.eq("03")) {
      rowText
          .eval(new StringBuilder(String.valueOf(atrModule.£atrpu.get(1).s())).append(sk_txt.get(10).s()).toString());
    } else if (workOrderLinks.get().bttpk1.eq("99")) {
      rowText
          .eval(new StringBuilder(String.valueOf(atrModule.£atrpu.get(1).s())).append(sk_txt.get(11).s()).toString());
    }
    functionModule.£fund1.clear();
    functionModule.£fund2.clear();
    g18Module.£g18cr.eval("1");
    return;
  }

  /**
   * Formats one detail row from dsriga and v5rdoc and loads the objects its options can open into
   * £fund1.
   */
  public void cos_rig() {
    articleMarker.eval(atrModule.£atrhi);
    if (dsriga.dsarti.ne(oldArticle) || dsriga.dsoper.ne(oldOperation)) {
      articleMarker.eval(atrModule.£atrih);
      oldArticle.eval(dsriga.dsarti);
      oldOperation.eval(dsriga.dsoper);
    }
    nrirText.clear();
    // Edit code X gives the digits with leading zeros; for example, dsnrir 12 becomes '0012'. A
    // zero leaves the text blank rather than showing '0000'.
    if (dsriga.dsnrir.ne(0)) {
      nrirText.eval(qRPJ.qEditc(dsriga.dsnrir, "X"));
    }
    operText.movel(dsriga.dsoper, true);
    faprText.movel(dsriga.dsfapr, true);
    qty00.eval(dsriga.dsqt00);
    // For type 03 the second quantity column shows dsqt12 and the third is forced to zero. Other
    // types show dsqt01 and dsqt02.
    if (workOrderLinks.get().bttpk1.eq("03")) {
      qty01.eval(dsriga.dsqt12);
      qty02.eval(0);
    } else {
      qty01.eval(dsriga.dsqt01);
      qty02.eval(dsriga.dsqt02);
    }
    nrriText.clear();
    // The last column shows the source line number: rçnrig for type 00, rçnrri for 99, and blank
    // for the others.
    if (workOrderLinks.get().bttpk1.eq("00")) {
      nrriText.eval(qRPJ.qEditc(v5rdoc.rçnrig, "X"));
    } else if (workOrderLinks.get().bttpk1.eq("99")) {
      nrriText.eval(qRPJ.qEditc(v5rdoc.rçnrri, "X"));
    }
    // Column order matches title5. The two container codes are cut to their first 10 characters to
    // fit.
    rowText.eval(articleMarker.s() + dsriga.dsarti.s() + articleMarker.s() + operText.s()
        + atrModule.£atrno.s() + faprText.s() + atrModule.£atrno.s() + dsriga.dsnord.s()
        + atrModule.£atrpu.get(8).s() + dsriga.dstdor.s() + atrModule.£atrpu.get(8).s() + dsriga.dsndor.s()
        + atrModule.£atrpu.get(8).s() + nrirText.s() + atrModule.£atrpu.get(8).s() + dsriga.dstrir.s()
        + atrModule.£atrpu.get(9).s() + dsriga.dsncor.qSubst(1, 10).s() + atrModule.£atrpu.get(9).s()
        + dsriga.dsncde.qSubst(1, 10).s() + atrModule.£atrno.s() + qRPJ.qEditc(qty00, "K").s()
        + atrModule.£atrno.s() + qRPJ.qEditc(qty01, "K").s() + atrModule.£atrhi.s()
        + qRPJ.qEditc(qty02, "K").s() + atrModule.£atrpu.get(7).s() + nrriText.s());
    // Slot 1 is the article (AR). Slot 2 is the v5rdoc document line (DR), only for type 00 with a
    // line number, and slot 3 the dstdor/dsndor line when dsnrir is set. Slots 4 to 6 hold the
    // order and the two containers, and the number is set only for types 02/03. Keys join number
    // and line; for example, dsndor '0000001234' with dsnrir 7 gives '00000012340007'.
    functionModule.£fund1.clear();
    functionModule.£fund2.clear();
    functionModule.£fund1.£funt1.eval("AR");
    functionModule.£fund1.£funk1.eval(dsriga.dsarti);
    if (workOrderLinks.get().bttpk1.eq("00") && v5rdoc.rçnrig.ne(0)) {
      functionModule.£fund1.£funt2.eval("DR");
      functionModule.£fund1.£funp2.eval(v5rdoc.rçtdoc);
      functionModule.£fund1.£funk2
          .eval(new StringBuilder(String.valueOf(v5rdoc.rçndoc.s())).append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s())
              .toString());
    }
    if (dsriga.dsnrir.ne(0)) {
      functionModule.£fund1.£funt3.eval("DR");
      functionModule.£fund1.£funp3.eval(dsriga.dstdor);
      functionModule.£fund1.£funk3
          .eval(new StringBuilder(String.valueOf(dsriga.dsndor.s())).append(qRPJ.qEditc(dsriga.dsnrir, "X").s())
              .toString());
    }
    functionModule.£fund1.£funi4.eval("OR");
    functionModule.£fund1.£funk4.eval(dsriga.dsnord);
    functionModule.£fund1.£funi5.eval("CZ");
    functionModule.£fund1.£funk5.eval(dsriga.dsncor);
    functionModule.£fund1.£funi6.eval("CZ");
    functionModule.£fund1.£funk6.eval(dsriga.dsncde);
    if (workOrderLinks.get().bttpk1.eq("02")
        || workOrderLinks.get().bttpk1.eq("03")) {
      functionModule.£fund1.£funnr.eval(dsriga.dsnrgc);
    }
    // A blank £g18cr marks a detail row, unlike headers and message rows, which use '1'.
    g18Module.£g18cr.eval(" ");
    return;
  }

  /**
   * Writes rowText as the next list row, then lets ctr_key examine the returned key. £g18cm is
   * blanked first so a key from an earlier call cannot trigger a second exit or restart.
   */
  public void wri_rig() {
    g18Module.£g18fu.eval("WRI");
    g18Module.£g18me.eval(RPJProgramSupport.Specials.BLANKS);
    g18Module.£g18cm.eval(RPJProgramSupport.Specials.BLANKS);
    g18Module.£g18ri.eval(rowText);
    g18Module.£g18();
    gotoTarget.clear();
    ctr_key();
    if (gotoTarget.ne(Specials.BLANK))
      return;
  }

  /**
   * F03 and F12 exit. F06 exits when indicator35Param is OFF, and otherwise shows the sk_txt 12/13
   * message and restarts. F17 edits the settings and restarts. Any other key restarts only if
   * indicator 41 is already ON, and otherwise leaves gotoTarget blank.
   */
  public void ctr_key() {
    if (g18Module.£g18cm.eq(keyModule.£f03.byteValue()) || g18Module.£g18cm.eq(keyModule.£f12.byteValue())) {
      gotoTarget.eval("G9MAIN");
      return;
    }
    if (g18Module.£g18cm.eq(keyModule.£f06.byteValue())) {
      if (indicator35Param.eq(Specials.OFF)) {
        gotoTarget.eval("G9MAIN");
        return;
      }
      dmsModule.£dmsaz.eval("1");
      dmsModule.£dmsti.eval("INFO");
      dmsModule.£dmstt.eval(sk_txt.get(12));
      dmsModule.£dmste.eval(sk_txt.get(13));
      dmsModule.£dmsg();
      qRPJ.qIN.get(41).eval(Specials.ON);
    } else if (g18Module.£g18cm.eq(keyModule.£f17.byteValue())) {
      fun_17();
      qRPJ.qIN.get(41).eval(Specials.ON);
    }
    if (qRPJ.qIN.get(41).eq(Specials.ON)) {
      gotoTarget.eval("S0MAIN");
      return;
    }
    return;
  }

  /**
   * Runs the list option in £g18az against the row's links held in £fund1. Whole structures are
   * saved first and restored at the end, so £fund1 and £fund2 are the same after the option as
   * before it. The codes match sk_azi, and any other code does nothing between save and restore.
   */
  public void £g18sr() {
    savedFund1.eval(functionModule.£fund1);
    savedFund2.eval(functionModule.£fund2);
    savedType1.eval(functionModule.£fund1.£funt1);
    savedParam1.eval(functionModule.£fund1.£funp1);
    savedKey1.eval(functionModule.£fund1.£funk1);
    savedType2.eval(functionModule.£fund1.£funt2);
    savedParam2.eval(functionModule.£fund1.£funp2);
    savedKey2.eval(functionModule.£fund1.£funk2);
    savedType3.eval(functionModule.£fund1.£funt3);
    savedParam3.eval(functionModule.£fund1.£funp3);
    savedKey3.eval(functionModule.£fund1.£funk3);
    savedInfo4.eval(functionModule.£fund1.£funi4);
    savedKey4.eval(functionModule.£fund1.£funk4);
    savedInfo5.eval(functionModule.£fund1.£funi5);
    savedKey5.eval(functionModule.£fund1.£funk5);
    savedInfo6.eval(functionModule.£fund1.£funi6);
    savedKey6.eval(functionModule.£fund1.£funk6);
    savedNumber.eval(functionModule.£fund1.£funnr);
    functionModule.£fund1.clear();
    functionModule.£fund2.clear();
    if (g18Module.£g18az.eq("01")) {
      opz_01();
    } else if (g18Module.£g18az.eq("02")) {
      opz_02();
    } else if (g18Module.£g18az.eq("03")) {
      opz_03();
    } else if (g18Module.£g18az.eq("04")) {
      opz_04();
    } else if (g18Module.£g18az.eq("05")) {
      opz_05();
    } else if (g18Module.£g18az.eq("15")) {
      opz_15();
    } else if (g18Module.£g18az.eq("06")) {
      opz_06();
    }
    functionModule.£fund1.eval(savedFund1);
    functionModule.£fund2.eval(savedFund2);
  }

  /**
   * Moves saved slot 1, the article, into slot 1 and opens it through £fun02 with BRFU01Y,
   * function DE, method 05. A blank key shows the ese_mes popup instead.
   */
  public void opz_01() {
    functionModule.£fund1.£funt1.eval(savedType1);
    functionModule.£fund1.£funp1.eval(savedParam1);
    functionModule.£fund1.£funk1.eval(savedKey1);
    if (functionModule.£fund1.£funk1.eq("")) {
      ese_mes();
    } else {
      functionModule.£funpg.eval("BRFU01Y");
      functionModule.£funfu.eval("DE");
      functionModule.£funme.eval("05");
      functionModule.£fun02();
    }
  }

  /**
   * Same as opz_01 but for slot 2, the v5rdoc document key, opened with V5DO15Y.
   */
  public void opz_02() {
    functionModule.£fund1.£funt1.eval(savedType2);
    functionModule.£fund1.£funp1.eval(savedParam2);
    functionModule.£fund1.£funk1.eval(savedKey2);
    if (functionModule.£fund1.£funk1.eq("")) {
      ese_mes();
    } else {
      functionModule.£funpg.eval("V5DO15Y");
      functionModule.£funfu.eval("DE");
      functionModule.£funme.eval("05");
      functionModule.£fun02();
    }
  }

  /**
   * Same as opz_02 but for slot 3, built from dstdor, dsndor and dsnrir.
   */
  public void opz_03() {
    functionModule.£fund1.£funt1.eval(savedType3);
    functionModule.£fund1.£funp1.eval(savedParam3);
    functionModule.£fund1.£funk1.eval(savedKey3);
    if (functionModule.£fund1.£funk1.eq("")) {
      ese_mes();
    } else {
      functionModule.£funpg.eval("V5DO15Y");
      functionModule.£funfu.eval("DE");
      functionModule.£funme.eval("05");
      functionModule.£fun02();
    }
  }

  /**
   * Slot 4 has no parameter, so only its type and key are moved. P5DV01X is called with function
   * 05 and a blank method, unlike the other options.
   */
  public void opz_04() {
    functionModule.£fund1.clear();
    functionModule.£fund1.£funt1.eval(savedInfo4);
    functionModule.£fund1.£funk1.eval(savedKey4);
    if (functionModule.£fund1.£funk1.eq("")) {
      ese_mes();
    } else {
      functionModule.£funpg.eval("P5DV01X");
      functionModule.£funfu.eval("05");
      functionModule.£funme.eval("");
      functionModule.£fun02();
    }
  }

  /**
   * Opens saved slot 5 with GMCZ15X. opz_15 does the same with slot 6.
   */
  public void opz_05() {
    functionModule.£fund1.clear();
    functionModule.£fund1.£funt1.eval(savedInfo5);
    functionModule.£fund1.£funk1.eval(savedKey5);
    if (functionModule.£fund1.£funk1.eq("")) {
      ese_mes();
    } else {
      functionModule.£funpg.eval("GMCZ15X");
      functionModule.£funfu.eval("DE");
      functionModule.£funme.eval("05");
      functionModule.£fun02();
    }
  }

  public void opz_15() {
    functionModule.£fund1.clear();
    functionModule.£fund1.£funt1.eval(savedInfo6);
    functionModule.£fund1.£funk1.eval(savedKey6);
    if (functionModule.£fund1.£funk1.eq("")) {
      ese_mes();
    } else {
      functionModule.£funpg.eval("GMCZ15X");
      functionModule.£funfu.eval("DE");
      functionModule.£funme.eval("05");
      functionModule.£fun02();
    }
  }

  /**
   * Uses only the saved number, which cos_rig sets for types 02 and 03. On other row types it was
   * cleared to zero, so those rows get the popup.
   */
  public void opz_06() {
    functionModule.£fund1.clear();
    functionModule.£fund1.£funnr.eval(savedNumber);
    if (functionModule.£fund1.£funnr.eq(0)) {
      ese_mes();
    } else {
      functionModule.£funpg.eval("GMQU01D");
      functionModule.£funfu.eval("DE");
      functionModule.£funme.eval("05");
      functionModule.£fun02();
    }
  }

  /**
   * Opens the £mdvto settings for editing with COS/MODF. Unless the user leaves with F12, the
   * edited value is written back, and the S0MAIN restart set by ctr_key rebuilds the list with the
   * new filters.
   */
  public void fun_17() {
    g30Module.£g30fu.eval("COS");
    g30Module.£g30me.eval("MODF");
    g30Module.£g30ti.eval(sk_txt.get(14));
    g30Module.£g30co.eval(mdvModule.£mdvto);
    g30Module.£g30();
    if (g30Module.£g30cm.ne(keyModule.£f12.byteValue())) {
      mdvModule.£mdvto.eval(g30Module.£g30co);
    }
    return;
  }

  /**
   * Info popup built from sk_txt 16/17, shown when an option finds no key on the row.
   */
  public void ese_mes() {
    dmsModule.£dmsaz.eval("1");
    dmsModule.£dmsti.eval("INFO");
    dmsModule.£dmstt.eval(sk_txt.get(16));
    dmsModule.£dmste.eval(sk_txt.get(17));
    dmsModule.£dmsg();
    return;
  }

  /**
   * Translation runs only when ££b£2i is non-blank. The fixed values and cleared row buffers
   * follow in both cases.
   */
  public void £inizi() {
    if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
      £iniztr();
    }
    release.movel("V3R1", true);
    dmsParam.movel(RPJProgramSupport.Specials.BLANKS, true);
    atrModule.£atrc();
    articleMarker.clear();
    rowText.clear();
  }

  /**
   * Two translation requests that differ only in target: first optionTexts (£G30/£30A), then
   * sk_txt (TXT/SK_TXT). Each passes the array in £a£bio with its element count from qElem, 200
   * and then 30, and copies £a£bio back over the array.
   */
  public void £iniztr() {
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£G30");
    aModule.£a£bdsi.£a£bi_d1.eval("£30A");
    aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bio.eval(optionTexts);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(optionTexts));
    aModule.£a£b();
    optionTexts.eval(aModule.£a£bio);
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("TXT");
    aModule.£a£bdsi.£a£bi_d1.eval("SK_TXT");
    aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bio.eval(sk_txt);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
    aModule.£a£b();
    sk_txt.eval(aModule.£a£bio);
  }
}
