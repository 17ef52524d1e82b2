package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5AT150F;
import com.telbetix.erp.file.dbf.V5.gen.V5AT150L;
import com.telbetix.erp.file.dbf.V5.gen.V5AT151L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCEL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCML;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCNL;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC2L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3A;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G70;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3IQ3;
import com.telbetix.erp.module.Bua3.gen.ua3IQR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3J03;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.JA.gen.ua3JAY_C0;
import com.telbetix.erp.module.JA.gen.ua3JAY_C3;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5T;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;
import com.telbetix.erp.module.XX.gen.ua3V7Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QPointer;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

  private static final long serialVersionUID = 1L;

  public static class LookupData extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * Each of the 300 entries is 100 bytes, split by the overlays below into a 10-byte field name
     * and a 90-byte remainder.
     */
    @DataDef(dimension = 300, length = 100)
    public QArray<QCharacter> £lou13lookfld;

    /**
     * Bytes 1-10 of each entry hold the field name. The overlay reuses the same storage, so
     * writing here changes £lou13lookfld too.
     */
    @DataDef(dimension = 300, length = 10)
    @Overlay(name = "£lou13lookfld", position = 1)
    public QArray<QCharacter> £lou13lcampo;

    /**
     * The rest follows the name at bytes 11-100 (10 + 90 = 100). Keep both lengths summing to the
     * entry length.
     */
    @DataDef(dimension = 300, length = 90)
    @Overlay(name = "£lou13lookfld")
    public QArray<QCharacter> £lou13laltro;
  }
  /**
   * Describes one field as a flat record of consecutive character subfields, 87 bytes in all
   * (10+1+1+1+1+10+20+40+2+1).
   */
  public static class ua3LOU13DSFLD extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 10)
    public QCharacter £lou13fnm;

    @DataDef(length = 1)
    public QCharacter £lou13fio;

    @DataDef(length = 1)
    public QCharacter £lou13fob;

    @DataDef(length = 1)
    public QCharacter £lou13fnt;

    @DataDef(length = 1)
    public QCharacter £lou13far;

    @DataDef(length = 10)
    public QCharacter £lou13ffm;

    @DataDef(length = 20)
    public QCharacter £lou13fog;

    @DataDef(length = 40)
    public QCharacter £lou13fdv;

    @DataDef(length = 2)
    public QCharacter £lou13tpc;

    @DataDef(length = 1)
    public QCharacter £lou13fnc;
  }
  public static class LookupOtherValuesDs extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * Each entry is 2591 bytes: a 10-byte name, then a 2560-byte value, then a 21-digit numeric
     * area (10 + 2560 + 21 = 2591). Changing any of the three lengths means changing this total as
     * well.
     */
    @DataDef(dimension = 100, length = 2591)
    public QArray<QCharacter> £lou13oth;

    /**
     * The name takes bytes 1-10 of each entry, so it lines up with the 10-byte field names used in
     * the lookup tables.
     */
    @DataDef(dimension = 100, length = 10)
    @Overlay(name = "£lou13oth", position = 1)
    public QArray<QCharacter> £lou13onam;

    /**
     * With no position given, the value follows the name, starting at byte 11 and running for 2560
     * bytes. That matches the length of the varying parameter £lou13par.
     */
    @DataDef(dimension = 100, length = 2560)
    @Overlay(name = "£lou13oth")
    public QArray<QCharacter> £lou13oval;

    /**
     * The numeric view follows the value at bytes 2571-2591. Its 21 digits with 6 decimals fill
     * exactly the 21 bytes left in the entry.
     */
    @DataDef(dimension = 100, precision = 21, scale = 6)
    @Overlay(name = "£lou13oth")
    public QArray<QDecimal> £lou13onum;
  }
  public static class V5AT150LD extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * A 4-byte integer at bytes 397-400 of the record area tied to v5at150r via the FileDef info
     * name. The same offset is used for each of the three files below, so their record layouts
     * must keep these bytes in that place.
     */
    @DataDef(binaryType = BinaryType.INTEGER)
    @Overlay(position = 397)
    public QBinary v5at150lnrr;
  }
  public static class V5AT150FD extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * Same offset and width as in V5AT150LD, bound to the v5at150 file through its FileDef info
     * name.
     */
    @DataDef(binaryType = BinaryType.INTEGER)
    @Overlay(position = 397)
    public QBinary v5at150fnrr;
  }
  public static class V5AT151LD extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * Same offset and width again, bound to v5at151 through its FileDef info name.
     */
    @DataDef(binaryType = BinaryType.INTEGER)
    @Overlay(position = 397)
    public QBinary v5at151lnrr;
  }
  public static class JayFieldsDs extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * Fifty 100-byte entries, the same shape as the fld array, so that list's entries can be read
     * through this view.
     */
    @DataDef(dimension = 50, length = 100)
    public QArray<QCharacter> xjay_fld;

    /**
     * A 20-byte slice at bytes 31-50 of each entry. It is an overlay, so it reads and writes the
     * same storage as xjay_fld.
     */
    @DataDef(dimension = 50, length = 20)
    @Overlay(name = "xjay_fld", position = 31)
    public QArray<QCharacter> xjay_fld_fog;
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
  private ua3JAX £Jax;
  @Inject
  private ua3K04 £K04;
  @Inject
  private ua3G61 £G61;
  @Inject
  private ua3UI £Ui;
  @Inject
  private ua3JA £Ja;
  @Inject
  private ua3UIB £Uib;
  @Inject
  private ua3UIC £Uic;
  @Inject
  private ua3G96 £G96;
  @Inject
  private ua3J15 £J15;
  @Inject
  private ua3DMS £Dms;
  @Inject
  private ua3DEC £Dec;
  @Inject
  private ua3FUN £Fun;
  @Inject
  private ua3OAV £Oav;
  @Inject
  private ua3RITES £Rites;
  @Inject
  private ua3JAY £Jay;
  @Inject
  private ua3TNU £Tnu;
  @Inject
  private ua3Aua3B £A£b;
  @Inject
  private ua3IQ3 £Iq3;
  @Inject
  private ua3IQR £Iqr;
  @Inject
  private ua3V5Q £V5q;
  @Inject
  private ua3V5 £V5;
  @Inject
  private ua3G08 £G08;
  @Inject
  private ua3ATR £Atr;
  @Inject
  private ua3G70 £G70;
  @Inject
  private ua3V7Y £V7y;
  @Inject
  private ua3KEY £Key;
  @Inject
  private ua3V5T £V5t;
  @Inject
  private ua3M5 £M5;
  @Inject
  private ua3V5L £V5l;
  @Inject
  private ua3J03 £J03;
  @Inject
  private ua3G00 £G00;
  @Inject
  private ua3CTXT £Ctxt;
  @Inject
  private ua3V5Y £V5y;
  @Inject
  private ua3V5Z £V5z;
  @Inject
  private ua3DA8 £Da8;
  @Inject
  private ua3CKO £Cko;
  @Inject
  private ua3G09 £G09;
  @Inject
  private ua3IFART £Ifart;
  @Inject
  private ua3G54 £G54;
  @Inject
  private ua3IDR £Idr;
  @Inject
  private ua3IDO £Ido_;
  @Inject
  private ua3Bua3A £B£a;
  @Inject
  private ua3JAY_C0 £Jay_c0;
  @Inject
  private ua3JAY_C3 £Jay_c3;
  /**
   * The info names tie each file to the data structure of the same name, which supplies the
   * overlay views on its record.
   */
  @FileDef(info = "dssf00")
  protected transient QRRDataSet<V5TDOC0F> v5tdocf;
  protected transient QKSDataSet<V5TDOC0L> v5tdoc0;
  protected transient QRRDataSet<V5RDOC0F> v5rdocr;
  protected transient QKSDataSet<V5TDOC2L> v5tdoc2;
  protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
  protected transient QKSDataSet<V5RDOC2L> v5rdoc2;
  protected transient QKSDataSet<V5RDOC6L> v5rdoc6;
  protected transient QKSDataSet<V5RDOC9L> v5rdoc9;
  protected transient QKSDataSet<V5RDOCEL> v5rdoce;
  protected transient QKSDataSet<V5RDOCML> v5rdocm;
  protected transient QKSDataSet<V5RDOCNL> v5rdocn;
  @FileDef(info = "v5at150ld")
  protected transient QKSDataSet<V5AT150L> v5at150r;
  @FileDef(info = "v5at150fd")
  protected transient QRRDataSet<V5AT150F> v5at150;
  @FileDef(info = "v5at151ld")
  protected transient QKSDataSet<V5AT151L> v5at151;
  /**
   * Padded to the full 10 bytes so comparisons against fixed-length names match without trimming.
   */
  @DataDef(length = 10, value = "V5AT15M   ")
  private QCharacter £u13mb;
  @DataDef(length = 10, value = "V5SRC     ")
  private QCharacter £u13fi;
  /**
   * Varying length with a 2560-byte maximum, the same as one £lou13oval slot, so a value can move
   * between them without truncation.
   */
  @DataDef(length = 2560, varying = true)
  private QCharacter £lou13par;
  private LookupData lookupData;
  private ua3LOU13DSFLD £lou13dsfld;
  private LookupOtherValuesDs lookupOtherValues;
  /**
   * Same shape as £lou13oth (100 x 2591), so a whole table of name/value/number entries can be
   * copied across in one move.
   */
  @DataDef(dimension = 100, length = 2591)
  private QArray<QCharacter> £lou13oths;
  @DataDef(binaryType = BinaryType.SHORT)
  private QBinary £lou13fix;
  @DataDef(binaryType = BinaryType.SHORT)
  private QBinary £lou13i;
  /**
   * Same shape as £lou13lookfld (300 x 100), so a full lookup field list fits without truncation.
   */
  @DataDef(dimension = 300, length = 100)
  private QArray<QCharacter> £lou13fld;
  @DataDef(length = 10)
  private QCharacter £lou13fu;
  @DataDef(length = 10)
  private QCharacter £lou13me;
  /**
   * One byte overlaid at position 1, so it views only the first character of its enclosing
   * storage.
   */
  @DataDef(length = 1)
  @Overlay(position = 1)
  private QCharacter ççctsc;
  private V5AT150LD v5at150ld;
  private V5AT150FD v5at150fd;
  private V5AT151LD v5at151ld;
  // Display attributes of the list columns
  @DataDef(dimension = 50, length = 100, values = {
      "WWNRR0    H 1                 NR",
      "WWIN43    H 1                 V2SI/NO",
      "WWFLQT    H 1                 V2SI/NO",
      "WWIN46    O 1                 V2SI/NO",
      "WWOPZI    C 1       UC",
      "WWQUAN    B 1    113          NR",
      "WWQUAN_M  M 1",
      "WWQT01    H 1    113          NR",
      "WWQT01_M  M 1"
    })
  private QArray<QCharacter> fld;
  /**
   * Holds the address of £JayFldLst, giving jayFieldList its storage.
   */
  @DataDef("%ADDR(£JayFldLst)")
  protected QPointer xjayfldlst_p;
  /**
   * Has no storage of its own. Every read and write goes through xjayfldlst_p to the storage of
   * £JayFldLst, so the pointer must be set before this structure is used.
   */
  @DataDef(based = "xjayfldlst_p")
  private JayFieldsDs jayFieldList;
  // Column layout: name, heading, object type and length/visibility
  @DataDef(dimension = 100, length = 100, values = {
      "WWNRR0    NRR                          NR                   H9",
      "WWIDNR    Numero riga sessione         NR                   H5",
      "WWIN43    Riga incompatibile           V2SI/NO              H1",
      "WWFLQT    Flag protezione campi        V2SI/NO              H1",
      "WWTROT    Tipo cod.rottura                                  H12",
      "WWCROT    Codice rottura               [WWTROT]             H50",
      "WHTDOC    Tipo documento               TAV5D                H3",
      "WHNDOC    Documento                    DO[WHTDOC]           H10",
      "WHDORI    Documento-riga               DR[WHTDOC]           H15",
      "WHNORD    Ordine produzione            OR                   H10",
      "WDOPER    Fase per dispo                                    H6",
      "WDTENT    Tipo ente per dispo          TABRE                H3",
      "WDCENT    Ente per dispo               CN[WDTENT]           H15",
      "WDCOMM    Commessa per dispo           CM                   H15",
      "WDCONF    Configurazione per dispo                          H20",
      "WDESMO    Esponente per dispo                               H2",
      "WHTIOG    Tipo oggetto riga            OG                   H2",
      "WHPAOG    Parametro oggetto riga       OG[WHTIOG]           H12",
      "WWTKIT    Tipo kit                                          H1",
      "WWNDIN    NDIN                                              H1",
      "WWOPZI    Op                                                C1",
      "WWOPPO    Op                           VOCOD_VER             1",
      "WWSSSC    Sbs tipo riga                                     H2",
      "WWTRIG    Tipo|riga                    TAV5B                 4",
      "WWNRIG    Riga                         NR                    4",
      "WWCDOG    Articolo                     [WHTIOG][WHPAOG]      15",
      "WWESMO    Esponente|modifica           EM                   H2",
      "WWDSOG_G  Descrizione_G                                     G10",
      "WWDSOG    Descrizione                                        70",
      "WWOPER    Fase                         FA                   H6",
      "WWDTCC    Data|consegna                D8*YYMD               8",
      "WWIN46    Saldo|forzato                V2SI/NO               1",
      "WWUNMQ    Um                           TAUMS                 2",
      "WWCOEF    Coefficiente|kit             NR                   H11",
      "WWQRES    Quantità|residua             NR                    11",
      "WWQUAN_M  Quantità_M                                        M10",
      "WWQUAN    Quantità                     NR                    11",
      "WWUNM1    Um                           TAUMS                H11",
      "WWQT01_M  Quantità_M                                        M10",
      "WWQT01    Quantità                     NR                   H11",
      "WWQT02    Quantità                     NR                   H11",
      "WWTIO1    To1                                               H12",
      "WWCDO1    Og1                          [WWTIO1]             H15",
      "WWTIO2    To2                                               H12",
      "WWCDO2    Og2                          [WWTIO2]             H15",
      "WWTIO3    Ti3                                               H12",
      "WWCDO3    Og3                          [WWTIO3]             H15",
      "WWTIO4    Ti4                                               H12",
      "WWCDO4    Og4                          [WWTIO4]             H15",
      "WWTIO5    Ti5                                               H12",
      "WWCDO5    Og5                          [WWTIO5]             H15",
      "WWTIO6    To6                                               H12",
      "WWCDO6    Og6                          [WWTIO6]             H15",
      "WWTIO7    To7                                               H12",
      "WWCDO7    Og7                          [WWTIO7]             H15",
      "WWTIO8    Ti8                                               H12",
      "WWCDO8    Og8                          [WWTIO8]             H15",
      "WWTIO9    Ti9                                               H12",
      "WWCDO9    Og9                          [WWTIO9]             H15",
      "WWTIO0    Ti10                                              H12",
      "WWCDO0    Og10                         [WWTIO0]             H15"
    })
  private QArray<QCharacter> m01_1;
}
