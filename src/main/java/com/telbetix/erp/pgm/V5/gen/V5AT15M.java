/*
 * Loads the document rows picked by the V5 parameters into the V5AT150 work file under one session
 * id. It feeds those rows to the £Jay/£Jax matrix interface, checks each edited row and, on
 * confirmation, writes new document rows and headers from the edited quantities. _main runs imp0,
 * then one routine chosen by the mode text in £uibme, then fin0. Each walk of the session sets
 * wwidse to xxidse and does setll/reade on v5at150r, so it stays within the session's rows.
 * Indicators carry state between routines: 11-16, 28 and 29 for reading order, 51/52 for object or
 * document filters, 56 when the companion program exists, 58 for the primary quantity side.
 */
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
import com.telbetix.erp.module.Bua3.gen.ua3IVO;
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
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QPointer;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

/**
 * Program V5AT15M moves quantity and code fields between £Jay's value maps and the V5AT15 work
 * structure. It also derives and checks the pair of quantities wwquan and wwqt01.
 *
 * Program V5AT15M. Its setup routine impini maps a parameter string, two function codes and the
 * current document into indicators and working fields before the screen is shown.
 */
@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

  private static final long serialVersionUID = 1L;

  /**
   * Same layout as ua3MU_ua3LOU13DS_1: 300 entries of 100 characters, whose first 10 characters,
   * seen through £lou13lcampo, hold a column name.
   */
  public static class LookupData extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(dimension = 300, length = 100)
    public QArray<QCharacter> £lou13lookfld;

    @DataDef(dimension = 300, length = 10)
    @Overlay(name = "£lou13lookfld", position = 1)
    public QArray<QCharacter> £lou13lcampo;

    @DataDef(dimension = 300, length = 90)
    @Overlay(name = "£lou13lookfld")
    public QArray<QCharacter> £lou13laltro;
  }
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
  /**
   * Same layout as ua3MU_ua3LOU13DS_2, the table of values stored for names that are not in the
   * column lookup list. It has 100 entries of 2591 characters, with the name in the first ten.
   */
  public static class LookupOtherValuesDs extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(dimension = 100, length = 2591)
    public QArray<QCharacter> £lou13oth;

    @DataDef(dimension = 100, length = 10)
    @Overlay(name = "£lou13oth", position = 1)
    public QArray<QCharacter> £lou13onam;

    @DataDef(dimension = 100, length = 2560)
    @Overlay(name = "£lou13oth")
    public QArray<QCharacter> £lou13oval;

    @DataDef(dimension = 100, precision = 21, scale = 6)
    @Overlay(name = "£lou13oth")
    public QArray<QDecimal> £lou13onum;
  }
  public static class V5AT150LD extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(binaryType = BinaryType.INTEGER)
    @Overlay(position = 397)
    public QBinary v5at150lnrr;
  }
  /**
   * Same feedback integer for the NRR-addressed v5at150. After v5at150.write in carwrk it holds
   * the NRR of the row just written, which is kept in olmkit for kit parents and used as kmkit in
   * £jay_after.
   */
  public static class V5AT150FD extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(binaryType = BinaryType.INTEGER)
    @Overlay(position = 397)
    public QBinary v5at150fnrr;
  }
  /**
   * Same feedback integer for v5at151. £jay_after copies it into the WWNRR0 after-value of each
   * kit component row it updates.
   */
  public static class V5AT151LD extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(binaryType = BinaryType.INTEGER)
    @Overlay(position = 397)
    public QBinary v5at151lnrr;
  }
  /**
   * Same shape as ua3MU_V5AT15M_1: 50 field entries of 100 characters, with a 20-character format
   * code starting at position 31.
   */
  public static class JayFieldsDs extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(dimension = 50, length = 100)
    public QArray<QCharacter> xjay_fld;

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
   * Header file written by pretes. Its information area dssf00 exposes the NRR of that write
   * through $nrr00.
   */
  @FileDef(info = "dssf00")
  protected transient QRRDataSet<V5TDOC0F> v5tdocf;
  /**
   * Keyed header view, chained by document type and number in carwrk, ctrtes, pregen, pretes and
   * impini.
   */
  protected transient QKSDataSet<V5TDOC0L> v5tdoc0;
  /**
   * Row file that pregen writes new document rows into.
   */
  protected transient QRRDataSet<V5RDOC0F> v5rdocr;
  /**
   * Header view used when reading order 11 or 12 starts from headers: xsetll positions it and
   * xread walks it one header at a time.
   */
  protected transient QKSDataSet<V5TDOC2L> v5tdoc2;
  /**
   * Row views, one per reading order: 0 or 2 when a document is given (11 or otherwise), 6 for
   * indicator 13, 9 for 14, M for 28 and N for 29. E is keyed on a parent row and serves lopkit
   * for kit components.
   */
  protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
  protected transient QKSDataSet<V5RDOC2L> v5rdoc2;
  protected transient QKSDataSet<V5RDOC6L> v5rdoc6;
  protected transient QKSDataSet<V5RDOC9L> v5rdoc9;
  protected transient QKSDataSet<V5RDOCEL> v5rdoce;
  protected transient QKSDataSet<V5RDOCML> v5rdocm;
  protected transient QKSDataSet<V5RDOCNL> v5rdocn;
  /**
   * Work file keyed by session id. carwrk, evarip, regis, mat_tot, mat_001 and g00out walk or
   * delete the current session's rows through it.
   */
  @FileDef(info = "v5at150ld")
  protected transient QKSDataSet<V5AT150L> v5at150r;
  /**
   * Same work file addressed by NRR. carwrk writes new rows through it, and £jay_after and vis_inc
   * chain one row by the NRR carried in WWNRR0 or in the NRR0 parameter.
   */
  @FileDef(info = "v5at150fd")
  protected transient QRRDataSet<V5AT150F> v5at150;
  /**
   * Work file keyed by session and parent kit NRR. £jay_after reads it to reach every component of
   * a kit parent it has just updated.
   */
  @FileDef(info = "v5at151ld")
  protected transient QKSDataSet<V5AT151L> v5at151;
  /**
   * Program code passed as the object whose texts £iniztr translates.
   */
  @DataDef(length = 10, value = "V5AT15M   ")
  private QCharacter £u13mb;
  @DataDef(length = 10, value = "V5SRC     ")
  private QCharacter £u13fi;
  @DataDef(length = 2560, varying = true)
  private QCharacter £lou13par;
  private LookupData lookupData;
  private ua3LOU13DSFLD £lou13dsfld;
  private LookupOtherValuesDs lookupOtherValues;
  @DataDef(dimension = 100, length = 2591)
  private QArray<QCharacter> £lou13oths;
  @DataDef(binaryType = BinaryType.SHORT)
  private QBinary £lou13fix;
  @DataDef(binaryType = BinaryType.SHORT)
  private QBinary £lou13i;
  @DataDef(dimension = 300, length = 100)
  private QArray<QCharacter> £lou13fld;
  @DataDef(length = 10)
  private QCharacter £lou13fu;
  @DataDef(length = 10)
  private QCharacter £lou13me;
  /**
   * One-character flag read by carwrk when a row's scenario differs from £v5psc: "1" keeps the row
   * but marks it incompatible, "2" ignores the difference, and any other value drops the row.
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
   * Address of £Jay's field list. jayFieldList and £mu_v5at15m_1 are based on it, so they read the
   * live entries in place rather than a copy.
   */
  @DataDef("%ADDR(£JayFldLst)")
  protected QPointer xjayfldlst_p;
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

	/**
	 * Per-row operation table: the code is in characters 1-10, the text in 11-40, and cmb_opr
	 * reads two filter flags at 41 and 42. There are up to 30 entries; £inizi counts the non-blank
	 * ones from the start into numopi.
	 */
	public static class ua3MU_V5AT15M_2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * The four declared entries give numopi 4. impini and preint then append further entries
		 * after them, which raises numops and numopt.
		 */
		@DataDef(dimension = 30, length = 50, values = {
				"R         Saldo residuo                  F",
				"F         Saldo forzato                  F",
				"L         Eliminaz.saldo forzato         F",
				"B         Elimina la quantità            F"
		})
		public QArray<QCharacter> opr;

		/**
		 * First character of each entry: the option code that ctrrig looks up when a row carries
		 * an option.
		 */
		@Overlay(name = "opr", position = 01)
		@DataDef(dimension = 30, length = 01)
		public QArray<QCharacter> opr_o;
	}

	public static class $DF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 01)
		@DataDef(length = 06)
		public QCharacter $dfcam;

		@Overlay(position = 8)
		@DataDef(length = 01)
		public QCharacter $dftip;

		@Overlay(position = 10)
		@DataDef(length = 03)
		public QCharacter $dfogg;

		@Overlay(position = 14)
		@DataDef(length = 10)
		public QCharacter $dfpar;

		@Overlay(position = 25)
		@DataDef(length = 01)
		public QCharacter $dfobb;

		@Overlay(position = 27)
		@DataDef(length = 01)
		public QCharacter $dfana;

		@Overlay(position = 29)
		@DataDef(length = 30)
		public QCharacter $dfdes;
	}

	/**
	 * The work file record with xxrids added, so the whole row image can be copied to and from the
	 * save areas in one move.
	 */
	public static class V5AT15 extends V5AT150F {
		private static final long serialVersionUID = 1L;

		/**
		 * Redefines wwrids from its first byte as one 1366-character block. This lets the whole
		 * record be saved to, and restored from, svreco, svrigo or svrigd, which have the same
		 * length.
		 *
		 * A 1366-byte view over wwrids starting at its first byte.
		 */
		@Overlay(name = "wwrids", position = 01)
		@DataDef(length = 1366)
		public QCharacter xxrids;
	}

	public static class DSRECO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * $nrr00 reads bytes 397-400 of the v5tdocf information area, which hold the NRR of the header
	 * just written. pretes stores it in £v5pn1-£v5pn5 and passes it to V5AT12M.
	 */
	public static class DSSF00 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 397)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary $nrr00;
	}

	/**
	 * Save area for £FUND1. It is filled just before a call that may change that structure and
	 * moved back right after, in calagg, pregen and pretes.
	 */
	public static class SVFUN1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Split of the RECSES reply from B£QQ00V in £inizi. Only £q5f01, the first 15 characters, is
	 * used, to build the session id.
	 */
	public static class ua3Q50FDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £q5f01;

		@DataDef(length = 10)
		public QCharacter £q5f02;

		@DataDef(length = 10)
		public QCharacter £q5f03;

		@DataDef(length = 6)
		public QCharacter £q5f04;
	}

	/**
	 * Each array holds 10 entries, so at most 10 entries can be reported. The numeric array keeps
	 * 21 digits, 6 of them decimal.
	 *
	 * Ten entries, with each array indexed in parallel.
	 */
	public static class XJAYRST extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 10, length = 15)
		public QArray<QCharacter> xjayrst_vaft;

		@DataDef(dimension = 10, precision = 21, scale = 6)
		public QArray<QDecimal> xjayrst_numaft;

		@DataDef(dimension = 10, length = 75)
		public QArray<QCharacter> xjayrst_flderr;

		@DataDef(dimension = 10, length = 01)
		public QArray<QCharacter> xjayrst_befuse;

		@DataDef(dimension = 10, length = 01)
		public QArray<QCharacter> xjayrst_aftuse;

		@DataDef(length = 75)
		public QCharacter xjayrst_ms;
	}

	/**
	 * Column layout that preint chooses when indicator 13 or 14 orders the rows. For that case
	 * prermt appends article, revision, group, description, document and row in the same order as
	 * these entries. Adding or moving an entry here needs the matching change in prermt, otherwise
	 * values shift into the wrong columns.
	 */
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
		"WWCDOG    Articolo                     [WHTIOG][WHPAOG]      15   R",
		"WWESMO    Esponente                    EM                    2",
		"WWDSOG_G  Descrizione_G                                     G10",
		"WWDSOG    Descrizione                                        70   R",
		"WWNDOC    Documento                    DO[WHTDOC]            10",
		"WWNRIG    Riga                         NR                    4",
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
	private QArray<QCharacter> m01_2;
	/**
	 * Column layout that preint chooses for indicator 15 or 16. The prermt branch for those
	 * indicators appends document, row, article, revision, group and description in the order of
	 * these entries.
	 */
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
		"WWNDOC    Documento                    DO[WHTDOC]            10",
		"WWNRIG    Riga                         NR                    4",
		"WWCDOG    Articolo                     [WHTIOG][WHPAOG]      15",
		"WWESMO    Esponente                    EM                   H2",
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
	private QArray<QCharacter> m01_3;
	/**
	 * Column names only. Assigning the 100-character layout entries into these 10-character
	 * elements keeps the first 10 characters of each, so qLookup on a name returns the index of
	 * the same column in the full layout.
	 */
	@DataDef(dimension = 100, length = 10)
	private QArray<QCharacter> m01_f;
	/**
	 * Layout saved by preint after all its changes. setup takes the twenty entries starting at
	 * WWTIO1 from here and adds them to £Jay's field list.
	 */
	@DataDef(dimension = 100, length = 100)
	private QArray<QCharacter> m01_s;
	/**
	 * Columns of the totals matrix built by mat_tot: one row each for remaining, selected and
	 * difference.
	 */
	@DataDef(dimension = 5, length = 100, values = { 
		"XXTIPO    Tipologia                                          15",
		"XXQUAN    Quantità                     NR                    11",
		"XXPESO    Peso                         NR                    11",
		"XXVOLU    Volume                       NR                    11",
		"XXRIGH    Righe                        NR                    11"
	})
	private QArray<QCharacter> m02;
	/**
	 * Columns of the one-row summary sent by mat_pie: requested, remaining, selected and still to
	 * select.
	 */
	@DataDef(dimension = 4, length = 100, values = { 
		"W$QUAN    Quantità                     NR                    11",
		"W$TRES    Residua                      NR                    11",
		"W$TSEL    Selezionata                  NR                    11",
		"W$DSEL    Da selezionare               NR                    11"
	})
	private QArray<QCharacter> m03;
	/**
	 * Two columns, code and description, for the operation list that cmb_opr returns.
	 */
	@DataDef(dimension = 50, length = 100, values = { 
		"XXCODI    Codice                                             1",
		"XXDESC    Descrizione                                        30"
	})
	private QArray<QCharacter> m04;
	/**
	 * Cache of headers written by pretes during one regis: dpr holds the 18-character origin key,
	 * and dar holds the 3-character type plus 10-character number of the header created for it, at
	 * the same index.
	 */
	@DataDef(dimension = 200, length = 18)
	private QArray<QCharacter> dpr;
	@DataDef(dimension = 200, length = 13)
	private QArray<QCharacter> dar;
	@DataDef(dimension = 55, length = 1)
	private QArray<QCharacter> ap1;
	@DataDef(dimension = 77, length = 1)
	private QArray<QCharacter> apt;

	private ua3MU_V5AT15M_2 £mu_v5at15m_2;

	/**
	 * Translated texts read by position. 1 and 2 are WWQRES headings, 3-5 the labels of the totals
	 * rows, 7-14 the popup entries in rig_pop, and 15-24 the button texts in setbtn.
	 */
	@DataDef(dimension = 30, length = 50, values = { 
		"Quantità|residua",
		"Quantità|totale",
		"Residua",
		"Selezionata",
		"Delta",
		"Data|consegna",
		"Espone motivi di non compatibilità",
		"Dettaglio testata",
		"Scheda",
		"Analisi disponibilità",
		"Scheda riga origine",
		"Visualizza riga origine",
		"Visualizza testata origine",
		"Scheda ordine produzione origine",
		"Forza compatibilità",
		"Ripristina compatibilità",
		"Tutte le righe",
		"Righe precaricate",
		"Evasione globale",
		"Pulizia globale",
		"Matrice dei totali",
		"Distribuzione quantità",
		"Ripristino quantità",
		"Conferma"
	})
	private QArray<QCharacter> int_;
	/**
	 * Extra operations that impini copies into the operation table, depending on positions 24, 29
	 * and 30 of £v5tps.
	 */
	@DataDef(dimension = 20, length = 50, values = { 
		"Q         Ripresa quantità               K",
		"R         Saldo residuo                  F",
		"A         Reimpostaz.accan.              K",
		"X         Dettaglio"
	})
	private QArray<QCharacter> inf;
	
	/**
	 * Copies of indicators 23 and 57 taken in impini whenever pgmagg changes. imp0 puts them back
	 * on every call.
	 */
	private QIndicator svin23;
	private QIndicator svin57;
	/**
	 * On when £Iq3 returned at least one filter row for the document type in chkq3. carwrk then
	 * runs ctpext on each candidate row.
	 */
	private QIndicator xinq3;
	/**
	 * Presenza numero ordine
	 */
	private QIndicator xsinord;
	private QIndicator xsetqt;

	@DataDef(length = 02)
	private QCharacter popup_tiog;
	@DataDef(length = 10)
	private QCharacter popup_paog;
	@DataDef(length = 15)
	private QCharacter popup_cdog;

	@DataDef(length = 10)
	private QCharacter popup_tdoc;
	@DataDef(length = 15)
	private QCharacter popup_dori;
	@DataDef(length = 10)
	private QCharacter popup_ndoc;

	@DataDef(length = 10)
	private QCharacter popup_nord;

	@DataDef(length = 1)
	private QCharacter popup_in43;

	@DataDef(length = 1)
	private QCharacter cmb_tkit;
	@DataDef(length = 1)
	private QCharacter cmb_in43;
	@DataDef(length = 1)
	private QCharacter cmb_ndin;

	/**
	 * Lower (ui) and upper (uf) bounds parsed by preest from the £Iqr filter rows. Bounds that are
	 * not given stay blank or zero below and HIVAL or all nines above, so they let every row
	 * through.
	 */
	@DataDef(length = 3)
	private QCharacter uitccl;
	@DataDef(length = 3)
	private QCharacter uftccl;
	@DataDef(length = 15)
	private QCharacter uicdcl;
	@DataDef(length = 15)
	private QCharacter ufcdcl;
	@DataDef(length = 10)
	private QCharacter uindoc;
	@DataDef(length = 10)
	private QCharacter ufndoc;
	@DataDef(length = 12)
	private QCharacter uitpog;
	@DataDef(length = 12)
	private QCharacter uftpog;
	@DataDef(length = 15)
	private QCharacter uicdog;
	@DataDef(length = 15)
	private QCharacter ufcdog;

	@DataDef(length = 3)
	private QCharacter uicdmg;
	@DataDef(length = 3)
	private QCharacter ufcdmg;
	@DataDef(length = 3)
	private QCharacter uitrig;
	@DataDef(length = 3)
	private QCharacter uftrig;
	@DataDef(precision = 8, packed = true)
	private QDecimal uidtcc;
	@DataDef(precision = 8, packed = true)
	private QDecimal ufdtcc;
	@DataDef(precision = 4, packed = true)
	private QDecimal uinrig;
	@DataDef(precision = 4, packed = true)
	private QDecimal ufnrig;

	@DataDef(precision = 5, packed = true)
	private QDecimal $k;
	@DataDef(precision = 5, packed = true)
	private QDecimal $a;
	@DataDef(precision = 5, packed = true)
	private QDecimal $b;

	/**
	 * Holds the text that follows "RG(" in one filter value. preest and estviq3 split it at the
	 * colon into its two bounds.
	 */
	@DataDef(length = 200)
	private QCharacter aaa200;
	/**
	 * Kit state while loading: "S" after a parent is read, meaning its components must be looked
	 * up, "P" while lopkit is handing back a component, blank otherwise.
	 */
	@DataDef(length = 1)
	private QCharacter ctrkit;
	/**
	 * Set to "1" once a kit parent has been loaded; preint then clears the £jaxcio attribute of
	 * the WWCOEF column.
	 */
	@DataDef(length = 1)
	private QCharacter prekit;
	/**
	 * Option typed on the last kit parent checked in ctrrig. aggkfg copies it to a component row
	 * when it is R, B, F or L.
	 */
	@DataDef(length = 1)
	private QCharacter opzkit;
	/**
	 * Row number of the last kit parent written by pregen, stored in rçnrri of the component rows
	 * written after it.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rigkit;
	/**
	 * Parent quantities in the kit calculation: ordkit is the parent's ordered quantity (memqkt),
	 * evakit what is being taken from it and reskit what remains (prerwk, ctrrig).
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal ordkit;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal evakit;
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal reskit;
	@DataDef(length = 10)
	private QCharacter xv5pgf;
	/**
	 * NRR of the last kit parent written to the work file. carwrk stores it in wwmkit of the
	 * component rows loaded after it and resets it to 0 after a row that is not a kit row.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal olmkit;
	/**
	 * Option code typed on the row. cmpmtwk reads it from £Jay, ctrrig acts on it and then clears
	 * it.
	 */
	@DataDef(length = 1)
	private QCharacter wwopzi;
	/**
	 * Session id that every work file walk uses as key; £inizi builds it.
	 */
	@DataDef(length = 15)
	private QCharacter xxidse;

	/**
	 * Set by £jay_after when any error flag ended up in £jay35. regis returns at once while it is
	 * on.
	 */
	private QIndicator xglobalerr;

	/**
	 * Parameter text made of £uibpa followed by £uibd1. p_rxatt reads tagged values such as ORDI(,
	 * QUAN(, NRR0( and POPUP_...( out of it.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter strpar;

	/**
	 * Arrays passed to V5V7Z0 by £v7z together with the header and row records.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> dfr;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;
	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;
	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;

	@DataDef(dimension = 400, length = 07)
	private QArray<QCharacter> wec;
	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;
	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;
	@DataDef(dimension = 400, length = 02)
	private QArray<QCharacter> ww;
	
	@DataDef(dimension = 24, length = 45)
	private QArray<QCharacter> tf;

	private $DF $df;

	/**
	 * testata doc
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	/**
	 * Row record shared by the row views. After each read it holds the current document row.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	/**
	 * Work record of V5AT150. wwrids carries a full copy of the source document row, and the other
	 * fields carry the quantities and flags shown in the matrix.
	 */
	@DataDef(initialized = true)
	private V5AT15 v5at15;

	/**
	 * Work row image kept by pregen, so that when the companion asks for a further row the loop
	 * can start again from the same data.
	 */
	@DataDef(length = 1366)
	private QCharacter svreco;
	/**
	 * Header image saved before a chain that would overwrite v5tdoc and restored right after it.
	 */
	@DataDef(length = 1675)
	private QCharacter svtest;
	/**
	 * svrigo keeps the current row while prerim builds svrigd, the row image with the
	 * forced-balance flag, for V5AT15R.
	 */
	@DataDef(length = 1366)
	private QCharacter svrigo;
	@DataDef(length = 1366)
	private QCharacter svrigd;
	@DataDef(length = 4000)
	private DSRECO dsreco;

	private DSSF00 dssf00;
	@DataDef(length = 512)
	private SVFUN1 svfun1;
	@DataDef(length = 100)
	private ua3Q50FDS £q50fds;
	/**
	 * Parameters for B£QQ00V: function RECSES in, reply read back from q$parm.
	 */
	@DataDef(length = 10)
	private QCharacter q$funz;
	@DataDef(length = 2000)
	private QCharacter q$parm;
	@DataDef(length = 100)
	private QCharacter q$pb£1;
	@DataDef(length = 100)
	private QCharacter q$pb£2;
	/**
	 * Row-level record returned by £V5L in pregen. Only t$v5bn, a rule code that overrides the
	 * document rule when it is not blank, is read here.
	 */
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;
	/**
	 * Record of the V5G table read in impini. t$v5gm selects whether pregen looks up a rule
	 * through £V5L, and whether it looks at row level when it is "2".
	 */
	@DataDef(length = 100)
	private V5G$DS v5g$ds;

	/**
	 * Character 8 of xfunfu: "1" copies both warehouse codes from the header into the new row in
	 * pregen, "2" only rçcdmg, "3" only rçcdmt.
	 */
	@DataDef(length = 1)
	private QCharacter ççmgts;
	@DataDef(length = 1)
	private QCharacter ççcimp;

	/**
	 * Character 10 of xfunfu. When it is blank, pregen and pretes run the £V7Z/£V7Y initialisation
	 * for the header.
	 */
	@DataDef(length = 1)
	private QCharacter ççcnv7;

	/**
	 * NRR of the work row to reread, taken from WWNRR0 in £jay_after or from the NRR0 parameter in
	 * vis_inc.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal knrr0;
	private XJAYRST xjayrst;
	/**
	 * Twenty "0" characters that £ofv moves over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	@DataDef(length = 10)
	private QCharacter £v7zfu;
	@DataDef(length = 10)
	private QCharacter £v7zme;
	@DataDef(length = 01)
	private QCharacter £v7z35;
	/**
	 * The two function codes read from the ENTRY record in imp0. impini cuts single characters out
	 * of them into the çç flags, and g00out writes them back.
	 */
	@DataDef(length = 10)
	private QCharacter xfunfu;
	@DataDef(length = 10)
	private QCharacter xfunme;

	@DataDef(length = 01)
	private QCharacter xxaggi;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15m_3;

	/**
	 * "INI" makes carwrk run impini before loading. carwrk clears it again, so later reloads from
	 * disqta, fzcomp or rselri keep the settings already made.
	 */
	@DataDef(length = 10)
	private QCharacter carwrk_mode;

	/**
	 * Session row number given to each written work row: 1, 2, 3 in load order.
	 */
	@DataDef(precision = 05, packed = true)
	private QDecimal xxidnr;

	@DataDef(length = 20)
	private QCharacter oldrot;

	@DataDef(precision = 05, packed = true)
	private QDecimal sftot;

	/**
	 * Set to "*" once the header fields of the first compatible row have been copied into £V5t
	 * during one load.
	 */
	@DataDef(length = 01)
	private QCharacter esito;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15m_4;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15m_5;

	@DataDef(length = 15)
	private QCharacter ufxcam;
	
					/**
					 * Returns the numeric save value of a column found in the lookup list, read
					 * from £jaynumsav at the same index.
					 */
					@Procedure(name = "P_£LOU13GETNSAV")
					protected class P_ua3LOU13GETNSAV {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(precision = 21, scale = 6, packed = true)
										private QDecimal wrkNum;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
						public QDecimal qExec(String lcampo) {
					// The lookup list is a copy of £Jay's field list made at the end of setup, so
					// the index found here is the column's position in the £Jay value arrays.
					iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
					
					if (iCount.gt(0)) {
						wrkNum.eval(£Jay.£jaynumsav.get(iCount));
					}
					return wrkNum;
					}
							
					}
	
	/**
	 * Lower and upper bound cut by estviq3 from one filter value; "*" as the upper bound becomes
	 * HIVAL.
	 */
	@DataDef(length = 15)
	private QCharacter uixcam;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal xwqmag;
	
	/**
	 * Scratch quantity: the chosen row quantity in memqkt, the still-open request in prerwk, and
	 * the change of quantity since the last check in aggqta.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal nnn113;
	
	/**
	 * Unit codes for the two quantity columns. With indicator 58 off the main column uses wwunmv
	 * and the second wwunms; with 58 on the two swap.
	 */
	@DataDef(length = 2)
	private QCharacter xxumis;
	
	@DataDef(length = 2)
	private QCharacter xxumi1;
	
	@DataDef(length = 15)
	private QCharacter xxoper;
	
	/**
	 * Availability context sent with each matrix row for the M5DISP popup. prermt fills each part
	 * only for the ççaden values listed there and leaves it blank otherwise.
	 */
	@DataDef(length = 6)
	private QCharacter wdoper;
	
	@DataDef(length = 3)
	private QCharacter wdtent;
	
	@DataDef(length = 15)
	private QCharacter wdcent;
	
	@DataDef(length = 15)
	private QCharacter wdcomm;
	
	@DataDef(length = 20)
	private QCharacter wdconf;
	
	@DataDef(length = 2)
	private QCharacter wdesmo;
	
	/**
	 * Group code sent with the description: "02400" for a kit parent, "02100" for a component,
	 * blank for other rows.
	 */
	@DataDef(length = 5)
	private QCharacter xxdsog_g;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal nnn009;
	
	@DataDef(length = 1)
	private QCharacter xxflqt;
	
	/**
	 * Attributes sent in WWQUAN_M and WWQT01_M: "11" when the row is incompatible or a kit
	 * component, "00" otherwise.
	 */
	@DataDef(length = 5)
	private QCharacter wwquan_m;
	
	@DataDef(length = 5)
	private QCharacter wwqt01_m;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal7;
	
	/**
	 * Function passed to V5AT12M: "INZ" at the start of regis when headers are created, "MEM"
	 * after each header pretes writes.
	 */
	@DataDef(length = 10)
	private QCharacter xxfunz;
	
	/**
	 * Blank until the first row with quantity is handed to V5AT15R in regis, so only that row gets
	 * INI or INA and the following ones get RIG.
	 */
	@DataDef(length = 1)
	private QCharacter giro;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal8;

	/**
	 * Quantities passed by value to V5AT15R in prerim, so the called program never writes into the
	 * work record.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal jjquan;
	
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal jjqt01;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal jjqt02;
	
	@DataDef(length = 10)
	private QCharacter rmfunz;
	
	@DataDef(length = 10)
	private QCharacter rmmeto;
	
	@DataDef(length = 10)
	private QCharacter rmfile;
	
	@DataDef(length = 7)
	private QCharacter rmmess;

	@DataDef(length = 4)
	private QCharacter aaa004;
	
	@DataDef(length = 5)
	private QCharacter aaa005;
	
	@DataDef(length = 18)
	private QCharacter aaa018;
	
	@DataDef(length = 13)
	private QCharacter aaa013;
	
	@DataDef(precision = 7, packed = true)
	private QDecimal nnn070;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal9;
	
	/**
	 * Totals of the summary: w$quan the requested quantity, w$tres the sum of remaining
	 * quantities, w$tsel what is selected so far, w$dsel what is still to select.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$quan;
	
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$tres;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$tsel;
	
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$dsel;
	
	@DataDef(length = 3)
	private QCharacter xv5lrt;
	
	@DataDef(precision = 11, scale = 3)
	private QDecimal çv5tqm;
	
	/**
	 * Operation counts: numopi is the declared entries, numops the count after impini's additions,
	 * numopt the count after preint appends multi-article operations from table V5*OE.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal numopi;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal numops;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal numopt;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal x;
	
	/**
	 * Key into v5at151: session id plus the NRR of the kit parent.
	 */
	@DataDef(length = 15)
	private QCharacter kidse;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal kmkit;
	
	/**
	 * Last header read by ctrtes. A row of the same document reuses v5tdoc without another chain;
	 * carwrk sets both to HIVAL to force the first read.
	 */
	@DataDef(length = 3)
	private QCharacter oltdoc;

	@DataDef(length = 10)
	private QCharacter olndoc;
	
	/**
	 * Key parts for the keyed views. pate02 and the parg routines fill them, and xsetll and xread
	 * pass them to setll and reade.
	 */
	@DataDef(length = 1)
	private QCharacter kt2003;
	
	@DataDef(length = 10)
	private QCharacter kt2004;
	
	@DataDef(length = 10)
	private QCharacter kr0002;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal kr0003;
	
	@DataDef(length = 10)
	private QCharacter kr2002;
	
	@DataDef(length = 12)
	private QCharacter kr2003;
	
	@DataDef(length = 15)
	private QCharacter kr2004;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal kr2005;
	
	@DataDef(length = 1)
	private QCharacter kr6003;
	
	@DataDef(length = 3)
	private QCharacter kr6004;
	
	@DataDef(length = 12)
	private QCharacter kr6005;
	
	@DataDef(length = 15)
	private QCharacter kr6006;

	@DataDef(precision = 8, packed = true)
	private QDecimal kr6007;
	
	@DataDef(length = 1)
	private QCharacter kr9003;
	
	@DataDef(length = 3)
	private QCharacter kr9004;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal kr9005;
	
	@DataDef(length = 12)
	private QCharacter kr9006;
	
	@DataDef(length = 15)
	private QCharacter kr9007;
	
	@DataDef(length = 10)
	private QCharacter kre002;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal kre003;
	
	@DataDef(length = 1)
	private QCharacter krm002;
	
	@DataDef(length = 3)
	private QCharacter krm003;
	
	@DataDef(length = 15)
	private QCharacter krm004;
	
	@DataDef(length = 3)
	private QCharacter krm005;
	
	@DataDef(length = 12)
	private QCharacter krm006;
	
	@DataDef(length = 15)
	private QCharacter krm007;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal krm008;
	
	@DataDef(length = 1)
	private QCharacter krn002;
	
	@DataDef(length = 3)
	private QCharacter krn003;
	
	@DataDef(length = 15)
	private QCharacter krn004;
	
	@DataDef(length = 10)
	private QCharacter krn005;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal krn006;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal $n;

	@DataDef(precision = 5, packed = true)
	private QDecimal $d;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal $y;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal $l;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal $i;
	
	/**
	 * Id of the extra matrix rows that £jay_after adds for kit components; £inizi starts it at
	 * 600000 and each added row increments it.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal xjayid;
	
	/**
	 * Reading order "1" to "6", taken from ORDI( in strpar, adjusted by impini and turned into
	 * indicators by preord.
	 */
	@DataDef(length = 1)
	private QCharacter w$ordi;
	
	/**
	 * Heading text from table V5G, translated through £CTXT and framed with "**" at both ends in
	 * impini.
	 */
	@DataDef(length = 30)
	private QCharacter w$inte;
	
	@DataDef(length = 1)
	private QCharacter olordi;
	
	/**
	 * Table key last read in impini, so table V5G is read again only when £v5pta or £v5pat
	 * changes.
	 */
	@DataDef(length = 2)
	private QCharacter ol5pta;
	
	@DataDef(length = 5)
	private QCharacter ol5pat;
	
	@DataDef(precision = 8)
	private QDecimal datmax;
	
	/**
	 * Effective bounds used by ctpint and the mx checks. preest takes them from the filter rows
	 * unless £v5pds fixes a single value, in which case both bounds equal it.
	 */
	@DataDef(length = 3)
	private QCharacter xitccl;
	
	@DataDef(length = 3)
	private QCharacter xftccl;
	
	@DataDef(length = 15)
	private QCharacter xicdcl;
	
	@DataDef(length = 15)
	private QCharacter xfcdcl;

	@DataDef(length = 10)
	private QCharacter xindoc;
	
	@DataDef(length = 10)
	private QCharacter xfndoc;
	
	/**
	 * Upper document bound kept by preest. xread replaces xfndoc with each header's number while
	 * walking headers and puts this value back afterwards.
	 */
	@DataDef(length = 10)
	private QCharacter svndoc;
	
	@DataDef(length = 12)
	private QCharacter xitpog;
	
	@DataDef(length = 12)
	private QCharacter xftpog;
	
	@DataDef(length = 15)
	private QCharacter xicdog;
	
	@DataDef(length = 15)
	private QCharacter xfcdog;
	
	@DataDef(length = 3)
	private QCharacter xicdmg;
	
	@DataDef(length = 3)
	private QCharacter xfcdmg;
	
	@DataDef(length = 3)
	private QCharacter xitrig;
	
	@DataDef(length = 3)
	private QCharacter xftrig;
	
	/**
	 * Internal and external quantity that pregen writes into the row's quantity pair chosen by
	 * rçfl06.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqint;
	
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqext;
	
	@DataDef(length = 10)
	private QCharacter oldagg;

	/**
	 * Saves of £v5pqt (disqta) and of the whole £v5pds (calres), restored once the called routine
	 * is done.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal sv5pqt;
	
	@DataDef(length = 512)
	private QCharacter sv5pds;
	
	@DataDef(length = 1)
	private QCharacter xxndin;
	
	/**
	 * Entity filter from £FUN P1/K1. When both are set, carwrk drops rows of any other entity.
	 */
	@DataDef(length = 3)
	private QCharacter ççtcds;
	
	@DataDef(length = 15)
	private QCharacter ççcods;
	
	/**
	 * Fields shared with calagg and V5AT15A/B/C, which are called without a parameter list: set
	 * before the call (agunfu, agunme) and read after it (agmess, agfile, agcamp, agin35).
	 */
	@DataDef(length = 10)
	private QCharacter agunfu;
	
	@DataDef(length = 10)
	private QCharacter agunme;
	
	@DataDef(length = 10)
	private QCharacter aginte;
	
	@DataDef(length = 10)
	private QCharacter agcamp;
	
	@DataDef(length = 7)
	private QCharacter agmess;
	
	@DataDef(length = 10)
	private QCharacter agfile;
	
	@DataDef(length = 1)
	private QCharacter agin35;

	@DataDef(length = 1)
	private QCharacter agin36;

	@DataDef(length = 2)
	private QCharacter agincm;

	/**
	 * The çç flags below are single characters cut from £v5tps and the function codes in impini;
	 * their positions are noted there.
	 */
	@DataDef(length = 1)
	private QCharacter ççsele;
	
	@DataDef(length = 1)
	private QCharacter ççptip;
	
	@DataDef(length = 1)
	private QCharacter aaa001;
	
	@DataDef(length = 2)
	private QCharacter starig;
	
	@DataDef(length = 2)
	private QCharacter states;
	
	@DataDef(length = 1)
	private QCharacter ççrmod;
	
	@DataDef(length = 1)
	private QCharacter ççaden;
	
	@DataDef(length = 12)
	private QCharacter ççtio1;
	
	@DataDef(length = 1)
	private QCharacter ççctog;
	
	@DataDef(length = 1)
	private QCharacter ççnrqt;
	
	@DataDef(length = 1)
	private QCharacter ççqres;
	
	@DataDef(length = 1)
	private QCharacter ççvisq;
	
	@DataDef(length = 1)
	private QCharacter ççpdat;
	
	@DataDef(length = 1)
	private QCharacter ççqtie;
	
	@DataDef(length = 1)
	private QCharacter ççinzt;

	@DataDef(length = 1)
	private QCharacter ççsepf;
	
	@DataDef(length = 1)
	private QCharacter ççfcom;
	
	@DataDef(length = 1)
	private QCharacter ççesmo;
	
	@DataDef(length = 1)
	private QCharacter ççdtot;
	
	@DataDef(length = 1)
	private QCharacter ççsovd;
	
	@DataDef(length = 1)
	private QCharacter ççcobf;
	
	@DataDef(length = 1)
	private QCharacter ççtota;
	
	@DataDef(length = 1)
	private QCharacter ççqneg;
	
	@DataDef(length = 1)
	private QCharacter ççqext;
	
	@DataDef(length = 1)
	private QCharacter ççcomp;
	
	@DataDef(length = 1)
	private QCharacter ççclav;
	
	@DataDef(length = 1)
	private QCharacter ççcmpe;
	
	/**
	 * Name of the companion program: "V5AT15M_" followed by tippgm, the fourth character of
	 * xfunme. Indicator 56 tells whether £Cko accepted it, and calagg calls it.
	 */
	@DataDef(length = 10)
	private QCharacter pgmagg;
	
	@DataDef(length = 1)
	private QCharacter tippgm;
	
	@DataDef(length = 1)
	private QCharacter ççparz;
	
	/**
	 * Position type chosen by preord from the reading order and the filter indicators.
	 */
	@DataDef(length = 1)
	private QCharacter tippos;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal y;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal nnn002;
	
	/**
	 * Totals for mat_tot. qt is quantity, pe weight, vo volume and ri rows; re is over remaining,
	 * se over selected and de their difference.
	 */
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal toqtre;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal toqtse;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal toqtde;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal topere;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal topese;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal topede;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal tovore;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal tovose;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal tovode;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal torire;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal torise;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal toride;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal10;
	
	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal nnn306;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal11;
	
	/**
	 * Object type and parameter common to all rows sent by mat_001. preint sets them to HIVAL, the
	 * first row fills them, and the first row that differs blanks both.
	 */
	@DataDef(length = 2)
	private QCharacter xytiog;
	
	@DataDef(length = 12)
	private QCharacter xypaog;
	
	/**
	 * Stop key for the V5*OE read in preint: tippgm followed by HIVAL, so reading ends after the
	 * last element that starts with tippgm.
	 */
	@DataDef(length = 15)
	private QCharacter maxele;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal12;
	
	@DataDef(length = 11)
	private QCharacter aaa011;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal13;
	
	
	/**
	 * Procedure objects. The p_ wrappers below bind one on first use when injection left the field
	 * null.
	 */
	@Inject public transient P_ua3LOU13SETVAL p_£lou13setval;
	@Inject public transient P_ua3LOU13SETNUM p_£lou13setnum;
	@Inject public transient P_ua3LOU13GETVAL p_£lou13getval;
	@Inject public transient P_ua3LOU13GETNUM p_£lou13getnum;
	@Inject public transient P_ua3LOU13SETVSAV p_£lou13setvsav;
	@Inject public transient P_ua3LOU13SETNSAV p_£lou13setnsav;
	@Inject public transient P_ua3LOU13GETVSAV p_£lou13getvsav;
	@Inject public transient P_ua3LOU13GETNSAV p_£lou13getnsav;
	@Inject public transient P_ua3LOU13SETERR p_£lou13seterr;
	@Inject public transient P_ua3LOU13GETERR p_£lou13geterr;
	
	/**
	 * Targets for qJump and qLabel. Each label marks the end of a routine or a restart point
	 * within it.
	 */
	public enum TAG {
		G9MAIN,
		G9PREG,
		G9MXR9,
		G9CTRT,
		G9MXR6,
		G9MXR2,
		G1CARS,
		G9MXT2,
		G9MXR0,
		G9JAY_AFTER,
		G9MXRN,
		G9MXRM,
		G9CTPI,
		S1PREG
	}

	/**
	 * Column lookup list: 300 entries whose first 10 characters are column names. setup copies
	 * £Jay's field list into it, and every LOU13 procedure searches it.
	 */
	private ua3MU_ua3LOU13DS_1 £mu_£lou13ds_1;
	// Contatore
	@DataDef(precision = 11, packed = true)
	private QDecimal deleteCount;
	// Contatore
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal kitReadCount;
	
	
	
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5at15m_6;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5at15m_7;

	/**
	 * Field list entries seen through xjayfldlst_p. xjay_fld_fog gives each column's format code,
	 * checked against "NR" when WWCDO columns are moved in cmpmtwk and cmpwkmt.
	 */
	@DataDef(based = "xjayfldlst_p")
	private ua3MU_V5AT15M_1 £mu_v5at15m_1;

    
    @DataDef(precision=11, packed=true)
    private QDecimal rowCount;

	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5at15m_9;

	/**
	 * Overlay on the operation table: cmb_opr reads entries through it, so any change made through
	 * £mu_v5at15m_2 or multiOperations is seen here.
	 */
	@Overlay(name = "£mu_v5at15m_2")
	private ua3MU_V5AT15M_2 operationData;

	@DataDef(length = 1)
	private QCharacter operationType;

	@DataDef(precision = 2, packed = true)
	private QDecimal lastOperationIndex;

	@DataDef(precision = 11, packed = true)
	private QDecimal materialRowCount;

	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal volumeTemp;
	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5at15m_11;
	/**
	 * Second overlay on the same operation table. preint writes the V5*OE operations through it
	 * after numops.
	 */
	@Overlay(name = "£mu_v5at15m_2")
	private ua3MU_V5AT15M_2 multiOperations;
	@DataDef(precision = 11, packed = true)
	private QDecimal operationCount;
	
	/**
	 * Other-values table: 100 entries of name, text value and number for names that are not
	 * columns. SETVAL and SETNUM fill the first entry whose name is blank.
	 */
	private ua3MU_ua3LOU13DS_2 £mu_£lou13ds_2;
	

	
					/**
					 * Stores a text value for a name. The name is searched first in £jayenm, then
					 * in the column lookup list, then in the other-values table. befPlace "1"
					 * writes the before value instead of the after value.
					 */
					@Procedure(name = "P_£LOU13SETVAL")
					protected class P_ua3LOU13SETVAL {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary lookupIndex;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary yCount;
						

						public void qExec(String lcampo, String xval, @Optional String befPlace) {
							iCount.eval(£Jay.£jayenm.qLookup(lcampo));
					// A name found in £jayenm uses the £jayvbefe/£jayvafte arrays at that index,
					// and the column list is not searched.
					if (iCount.gt(0)) {
						
						{
							// qParms is set by the p_£lou13setval wrapper to 3 when befPlace is
							// given, so an absent befPlace is never read.
							if (qPRO.qParms().gt(2) && qRPJ.qBox(befPlace).eq("1")) {
								£Jay.£jayvbefe.get(iCount).eval(xval);
							} else {
								£Jay.£jayvafte.get(iCount).eval(xval);
							}
						}
						
					} else {
						
						iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
						
						{
							// A before value for a name that is not a column is not stored
							// anywhere; only after values reach the other-values table.
							if (qPRO.qParms().gt(2) && qRPJ.qBox(befPlace).eq("1")) {
								if (iCount.gt(0)) {
									£Jay.£jayvbef.get(iCount).eval(xval);
									
								}
							} else {
								if (iCount.gt(0)) {
									£Jay.£jayvaft.get(iCount).eval(xval);
									
								} else {
									
									// Search starts at entry 1 of the other-values table. An
									// existing name gets its text replaced and its number reset to
									// 0.
									lookupIndex.eval(£mu_£lou13ds_2.£lou13onam.qLookup(lcampo, 1));
									
									if (lookupIndex.gt(0)) {
										£mu_£lou13ds_2.£lou13oval.get(lookupIndex).eval(xval);
										£mu_£lou13ds_2.£lou13onum.get(lookupIndex).eval(0);
									} else {
										// store the name in the first free slot
										yCount.eval(£mu_£lou13ds_2.£lou13onam.qLookup("", 1));
										
										// When all 100 names are taken, no blank slot is found and
										// the value is dropped without a message.
										if (yCount.gt(0)) {
											£mu_£lou13ds_2.£lou13onam.get(yCount).eval(lcampo);
											£mu_£lou13ds_2.£lou13oval.get(yCount).eval(xval);
											£mu_£lou13ds_2.£lou13onum.get(yCount).eval(0);
										}
									}
								}
							}
						}
					}
					}
						
					}
	
					/**
					 * Stores a number for a name and also writes its text form, so text readers
					 * see the same value. Columns of format D8*YYMD get 8 digits with no
					 * separators; others are edited with code Q and trimmed.
					 */
					@Procedure(name = "P_£LOU13SETNUM")
					protected class P_ua3LOU13SETNUM {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary lookupIndex;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary yCount;
						

						public void qExec(String lcampo, Double xnum, @Optional String befPlace) {
							iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
					if (iCount.gt(0)) {
						// Loads the column descriptor so its format code can be checked before
						// choosing how to edit the number.
						£Jay.£jaydsfld.eval(£Jay.£jayfldlst.get(iCount));
					}
						
						{
							if (qPRO.qParms().gt(2) && qRPJ.qBox(befPlace).eq("1")) {
								if (iCount.gt(0)) {
									£Jay.£jaynumbef.get(iCount).eval(xnum);
									{
										// Dates are rounded to 8 digits and edited with code X, so
										// the text holds digits only.
										if (£Jay.£jaydsfld.£jayfog.eq("D8*YYMD")) {
											£Jay.£jayvbef.get(iCount).eval(qRPJ.qEditc(qRPJ.qDec(qRPJ.qBox(xnum), 8, 0), "X"));
										} else {
											£Jay.£jayvbef.get(iCount).eval((qRPJ.qEditc(qRPJ.qBox(xnum), "Q")).qTrim());
											
										}
									}
								}
							} else {
								if (iCount.gt(0)) {
									£Jay.£jaynumaft.get(iCount).eval(xnum);
									{
										if (£Jay.£jaydsfld.£jayfog.eq("D8*YYMD")) {
											£Jay.£jayvaft.get(iCount).eval(qRPJ.qEditc(qRPJ.qDec(qRPJ.qBox(xnum), 8, 0), "X"));
										} else {
											£Jay.£jayvaft.get(iCount).eval((qRPJ.qEditc(qRPJ.qBox(xnum), "Q")).qTrim());
											
										}
									}
								} else {
									// For a name that is not a column, the other-values table
									// keeps both the number and its edited text.
									lookupIndex.eval(£mu_£lou13ds_2.£lou13onam.qLookup(lcampo, 1));
									if (lookupIndex.gt(0)) {
										£mu_£lou13ds_2.£lou13onum.get(lookupIndex).eval(xnum);
										£mu_£lou13ds_2.£lou13oval.get(lookupIndex).eval((qRPJ.qEditc(qRPJ.qBox(xnum), "Q")).qTrim());
										// Commas in the edited text become dots, so the stored
										// text uses a dot as decimal separator.
										£mu_£lou13ds_2.£lou13oval.get(lookupIndex).eval(qRPJ.qXlate(",", ".", £mu_£lou13ds_2.£lou13oval.get(lookupIndex)));
									} else {
										yCount.eval(£mu_£lou13ds_2.£lou13onam.qLookup("", 1));
										if (yCount.gt(0)) {
											£mu_£lou13ds_2.£lou13onam.get(yCount).eval(lcampo);
											£mu_£lou13ds_2.£lou13oval.get(yCount).eval(qRPJ.qEditc(qRPJ.qBox(xnum), "Q"));
											£mu_£lou13ds_2.£lou13oval.get(yCount).eval(qRPJ.qXlate(",", ".", £mu_£lou13ds_2.£lou13oval.get(yCount)));
											£mu_£lou13ds_2.£lou13onum.get(yCount).eval(xnum);
										}
									}
								}
							}
						}
					}
						
					}
	
					/**
					 * Returns the text value of a name, searched in the same order as SETVAL:
					 * £jayenm, then the column list, then the other-values table. An after-value
					 * name found nowhere returns an empty string.
					 */
					@Procedure(name = "P_£LOU13GETVAL")
					protected class P_ua3LOU13GETVAL {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(length = 30000, varying = true)
										private QCharacter wrkVal;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
						public QCharacter qExec(String lcampo, @Optional String befPlace) {
					iCount.eval(£Jay.£jayenm.qLookup(lcampo));
					if (iCount.gt(0)) {
						{
							// qParms is 2 only when the wrapper received befPlace.
							if (qPRO.qParms().gt(1) && qRPJ.qBox(befPlace).eq("1")) {
								wrkVal.eval(£Jay.£jayvbefe.get(iCount));
							} else {
								wrkVal.eval(£Jay.£jayvafte.get(iCount));
							}
						}
					} else {
						iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
						{
							if (qPRO.qParms().gt(1) && qRPJ.qBox(befPlace).eq("1")) {
								if (iCount.gt(0)) {
									wrkVal.eval(£Jay.£jayvbef.get(iCount));
								}
							} else {
								if (iCount.gt(0)) {
									wrkVal.eval(£Jay.£jayvaft.get(iCount));
								} else {
									iCount.eval(£mu_£lou13ds_2.£lou13onam.qLookup(lcampo, 1));
									if (iCount.gt(0)) {
										wrkVal.eval(£mu_£lou13ds_2.£lou13oval.get(iCount));
									} else {
										wrkVal.eval("");
									}
								}
							}
						}
					}
					return wrkVal;
					}
							
					}
	
					/**
					 * Returns the numeric value of a column, before or after by befPlace. For an
					 * after value of a name that is not a column it reads the other-values table,
					 * and returns 0 when the name is not there either.
					 */
					@Procedure(name = "P_£LOU13GETNUM")
					protected class P_ua3LOU13GETNUM {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(precision = 21, scale = 6, packed = true)
										private QDecimal wrkNum;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
						public QDecimal qExec(String lcampo, @Optional String befPlace) {
					iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
						{
							if (qPRO.qParms().gt(1) && qRPJ.qBox(befPlace).eq("1")) {
								if (iCount.gt(0)) {
									wrkNum.eval(£Jay.£jaynumbef.get(iCount));
								}
							} else {
								if (iCount.gt(0)) {
									wrkNum.eval(£Jay.£jaynumaft.get(iCount));
								} else {
									iCount.eval(£mu_£lou13ds_2.£lou13onam.qLookup(lcampo, 1));
									if (iCount.gt(0)) {
										wrkNum.eval(£mu_£lou13ds_2.£lou13onum.get(iCount));
									} else {
										wrkNum.eval(0);
									}
								}
							}
						}
					return wrkNum;
					}
							
					}
	
					/**
					 * Stores a text save value, in £jayvsave when the name is in £jayenm, else in
					 * £jayvsav when it is a column; other names are ignored.
					 */
					@Procedure(name = "P_£LOU13SETVSAV")
					protected class P_ua3LOU13SETVSAV {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary lookupIndex;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary yCount;
						

						public void qExec(String lcampo, String xval) {
							iCount.eval(£Jay.£jayenm.qLookup(lcampo));
					if (iCount.gt(0)) {
						£Jay.£jayvsave.get(iCount).eval(xval);
					} else {
						iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
						if (iCount.gt(0)) {
							£Jay.£jayvsav.get(iCount).eval(xval);
						}
					}
						}
						
					}
	
					/**
					 * Stores a numeric save value for a column, in £jaynumsav and in edited form
					 * in £jayvsav, so both save readers agree.
					 */
					@Procedure(name = "P_£LOU13SETNSAV")
					protected class P_ua3LOU13SETNSAV {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary lookupIndex;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary yCount;
						

						public void qExec(String lcampo, Double xnum) {
					iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
					if (iCount.gt(0)) {
						£Jay.£jaynumsav.get(iCount).eval(xnum);
						£Jay.£jayvsav.get(iCount).eval((qRPJ.qEditc(qRPJ.qBox(xnum), "Q")).qTrim());
					} else {
						lookupIndex.eval(£mu_£lou13ds_2.£lou13onam.qLookup(lcampo, 1));
					}
					}
								
					}
	
					/**
					 * Reads the text save value, searching £jayenm first and then the column list.
					 */
					@Procedure(name = "P_£LOU13GETVSAV")
					protected class P_ua3LOU13GETVSAV {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(length = 30000, varying = true)
										private QCharacter wrkVal;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
						public QCharacter qExec(String lcampo) {
					iCount.eval(£Jay.£jayenm.qLookup(lcampo));
					if (iCount.gt(0)) {
						wrkVal.eval(£Jay.£jayvsave.get(iCount));
					} else {
						iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
						if (iCount.gt(0)) {
							wrkVal.eval(£Jay.£jayvsav.get(iCount));
						}
					}
					return wrkVal;
					}
							
					}

	/**
	 * Column lookup layout: 300 entries of 100 characters, with the column name in the first 10
	 * characters.
	 */
	public static class ua3MU_ua3LOU13DS_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 300, length = 100)
		public QArray<QCharacter> £lou13lookfld;

		@DataDef(dimension = 300, length = 10)
		@Overlay(name = "£lou13lookfld", position = 1)
		public QArray<QCharacter> £lou13lcampo;

		@DataDef(dimension = 300, length = 90)
		@Overlay(name = "£lou13lookfld")
		public QArray<QCharacter> £lou13laltro;

	}

	/**
	 * Attaches an error message to a column, or to the general message when the name is blank or
	 * unknown, and raises £Jay's error flags for levels of 70 and above.
	 */
	@Procedure(name = "P_£LOU13SETERR")
	protected class P_ua3LOU13SETERR {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@Inject
		private ua3IVO ivo;

		@Inject
		private ua3DMS dms;

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index;

		@DataDef(length = 12)
		private QCharacter file;

		@DataDef(length = 2)
		private QCharacter level;

		public void qExec(String $$nam, String $$fil, String $$msg, String $$var,
				@Optional String $$lev) {

			// Se è stato passato il livello lo uso, altrimenti imposto il default
			if (qPRO.qParms().gt(4))
				level.eval($$lev);
			else
				// Valorizzo con la default
				level.eval("80");

			// The file name decides how the message text is built: prefix VO goes through £IVO, ME
			// is stripped before a DMS lookup, and other names are used as given.
			file.eval($$fil);
			// Se il file inizia con 'VO' decodifico il messaggio tramite £IVO e metto il testo nel DMS
			if (file.qSubst(1, 2).eq("VO")) {
				ivo.£ivofu.eval("DEC");
				ivo.£ivome.eval("   ");
				// £IVO gets the file name without its first two characters, the message code and
				// the variable text, and returns the decoded text that becomes £dmste.
				ivo.£ivodsi.£ivonm.eval(file.qSubst(3));
				ivo.£ivodsi.£ivoci.eval($$msg);
				ivo.£ivodsi.£ivoin.eval($$var);
				ivo.£ivo();
				dms.£dmste.eval(ivo.£ivodso.£ivodo);
			} else {
				// Se il file inizia con 'ME' tolgo il prefisso
				if (file.qSubst(1, 2).eq("ME")) {
					file.eval(file.qSubst(3));
				}
				// A message code is looked up through DMS action 7 in the given file. With no
				// code, the variable text is used as the message itself.
				if (qRPJ.qBox($$msg).ne("")) {
					dms.£dmsaz.eval("7");
					dms.£dmsme.eval($$msg);
					dms.£dmsfi.eval(file);
					dms.£dmsva.eval($$var);
					dms.£dmsg();
				} else if (qRPJ.qBox($$var).ne("")) {
					dms.£dmste.eval($$var);
				} else {
					// With neither code nor text, a fixed message from file MSGJA is used, so the
					// field still gets a non-empty error.
					dms.£dmsaz.eval("7");
					dms.£dmsme.eval("JA00031");
					dms.£dmsfi.eval("MSGJA");
					dms.£dmsva.eval("");
					dms.£dmsg();
				}
			}
			// Cerco la posizione del campo nella schiera di lookup
			if (qRPJ.qBox($$nam).ne("")) {
				index.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));
			} else {
				index.eval(0);
			}
			// A known column gets the text and level at its own index in £jayflderr and
			// £jayflderrlev.
			if (index.gt(0)) {
				// Caso in cui trovo il nome
				// Ci metto l'errore del DMS messaggi
				// Attribuisco il livello messaggio trovato
				£Jay.£jayflderr.get(index).eval(dms.£dmste);
				£Jay.£jayflderrlev.get(index).eval(level);
				// Se è maggiore o uguale a '70'
				if (level.ge("70")) {
					// Levels are compared as two-character text: "80" and "90" reach "70" and
					// raise £jayfld35 and £jay35, while "50" stores the message only.
					£Jay.£jayfld35.eval("1");
					£Jay.£jay35.eval("1");
				}
			} else {
				// Altrimenti metto livello e testo del messaggio nel messaggio generico
				£Jay.£jayms.eval(level.s() + dms.£dmste.s());
				// The general message holds the two-character level followed by the text; GETERR
				// reads it back through £jaxdsmsg.
				if (level.ge("70")) {
					£Jay.£jay35.eval("1");
				}
			}
		}
	}

	/**
	 * Reads back the error stored by SETERR: per column when a name is given, otherwise the
	 * general message split into text and level.
	 */
	@Procedure(name = "P_£LOU13GETERR")
	protected class P_ua3LOU13GETERR {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@Inject
		private ua3DMS dms;

		// region Data inj

		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary index;

		@DataDef(length = 256)
		private QCharacter message;

		@DataDef(length = 2)
		private QCharacter messageLevel;

		// endregion

		public QCharacter qExec(String $$nam, @Optional QCharacter $$lev) {

			// Cleared first, so an unknown column name returns blanks.
			message.clear();

			if (qRPJ.qBox($$nam).ne("")) {
				index.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup($$nam));
				if (index.gt(0)) {
					message.eval((QString) £Jay.£jayflderr.get(index));
					messageLevel.eval((QString) £Jay.£jayflderrlev.get(index));
				}
			} else {
				// £jaxdsmsg splits the general message stored as level plus text, as written by
				// SETERR.
				£Jax.£jaxdsmsg.eval(£Jay.£jayms);
				message.eval(£Jax.£jaxdsmsg.£jaxmtxt);
				messageLevel.eval(£Jax.£jaxdsmsg.£jaxmliv);
			}

			// The level is returned through $$lev only when the caller passed it, which the
			// wrapper signals with qParms 2.
			if (qPRO.qParms().gt(1))
				$$lev.eval(messageLevel);

			return message;
		}

	}

	/**
	 * View of £Jay's field list through xjayfldlst_p: 50 entries of 100 characters, with the
	 * format code in characters 31-50 of each.
	 */
	public static class ua3MU_V5AT15M_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 50, length = 100)
		public QArray<QCharacter> xjay_fld;

		@DataDef(dimension = 50, length = 20)
		@Overlay(name = "xjay_fld", position = 31)
		public QArray<QCharacter> xjay_fld_fog;

	}

	/**
	 * Other-values table: 100 entries whose first 10 characters hold a name, with text and numeric
	 * views of the rest.
	 */
	public static class ua3MU_ua3LOU13DS_2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 100, length = 2591)
		public QArray<QCharacter> £lou13oth;

		@DataDef(dimension = 100, length = 10)
		@Overlay(name = "£lou13oth", position = 1)
		public QArray<QCharacter> £lou13onam;

		@DataDef(dimension = 100, length = 2560)
		@Overlay(name = "£lou13oth")
		public QArray<QCharacter> £lou13oval;

		@DataDef(dimension = 100, precision = 21, scale = 6)
		@Overlay(name = "£lou13oth")
		public QArray<QDecimal> £lou13onum;

	}

	/**
	 * Row-level rule record from £V5L: a fixed layout of codes; pregen reads t$v5bn from position
	 * 28.
	 */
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

	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

	}

	/**
	 * Record of table V5G read in impini; pregen reads t$v5gm at position 58.
	 */
	public static class V5G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5ga;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$v5gb;

		@DataDef(length = 10)
		@Overlay(position = 7)
		public QCharacter t$v5gc;

		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v5ge;

		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter t$v5gf;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5gg;

		@DataDef(length = 10)
		@Overlay(position = 24)
		public QCharacter t$v5gh;

		@DataDef(length = 3)
		@Overlay(position = 34)
		public QCharacter t$v5gi;

		@DataDef(length = 15)
		@Overlay(position = 37)
		public QCharacter t$v5gl;

		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$v5gj;

		@DataDef(length = 3)
		@Overlay(position = 55)
		public QCharacter t$v5gk;

		@DataDef(length = 1)
		@Overlay(position = 58)
		public QCharacter t$v5gm;

		@DataDef(length = 1)
		@Overlay(position = 59)
		public QCharacter t$v5gn;

	}
	
	/**
	 * Entry parameters: the £Uib structure, whose £uibme picks the routine in _main and whose
	 * £uibpa and £uibd1 make up strpar, followed by the other interface areas in this order.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]{£Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo};
	}
	
	// Each wrapper binds its procedure on first use and, for optional arguments,
	// tells the procedure how many parameters were actually passed.
	public void p_£lou13setval(String $$nam, String $$val, @Optional String $$bef) {
		if (p_£lou13setval == null) {
			p_£lou13setval = qRPJ.bindProcedure(this, P_ua3LOU13SETVAL.class);
		}
		// Three parameters when the optional before-flag is present, two otherwise, which is what
		// the procedure checks through qParms.
		if ($$bef != null) {
			p_£lou13setval.qPRO.qParms().eval(3);
		} else {
			p_£lou13setval.qPRO.qParms().eval(2);
		}
		p_£lou13setval.qExec($$nam, $$val, $$bef);
	}
	
	public void p_£lou13setnum(String $$nam, Double $$num, @Optional String $$bef) {
		if (p_£lou13setnum == null) {
			p_£lou13setnum = qRPJ.bindProcedure(this, P_ua3LOU13SETNUM.class);
		}
		if ($$bef != null) {
			p_£lou13setnum.qPRO.qParms().eval(3);
		} else {
			p_£lou13setnum.qPRO.qParms().eval(2);
		}
		p_£lou13setnum.qExec($$nam, $$num, $$bef);
	}
	
	public QCharacter p_£lou13getval(String $$nam, @Optional String $$bef) {
		if (p_£lou13getval == null) {
			p_£lou13getval = qRPJ.bindProcedure(this, P_ua3LOU13GETVAL.class);
		}
		// For the readers the optional flag is the second parameter, so the counts are 2 and 1.
		if ($$bef != null) {
			p_£lou13getval.qPRO.qParms().eval(2);
		} else {
			p_£lou13getval.qPRO.qParms().eval(1);
		}
		return p_£lou13getval.qExec($$nam, $$bef);
	}
	
	public QDecimal p_£lou13getnum(String $$nam, @Optional String $$bef) {
		if (p_£lou13getnum == null) {
			p_£lou13getnum = qRPJ.bindProcedure(this, P_ua3LOU13GETNUM.class);
		}
		if ($$bef != null) {
			p_£lou13getnum.qPRO.qParms().eval(2);
		} else {
			p_£lou13getnum.qPRO.qParms().eval(1);
		}
		return p_£lou13getnum.qExec($$nam, $$bef);
	}
	
	public void p_£lou13setvsav(String $$nam, String $$val) {
		if (p_£lou13setvsav == null) {
			p_£lou13setvsav = qRPJ.bindProcedure(this, P_ua3LOU13SETVSAV.class);
		}
		p_£lou13setvsav.qExec($$nam, $$val);
	}
	
	public void p_£lou13setnsav(String $$nam, Double $$num) {
		if (p_£lou13setnsav == null) {
			p_£lou13setnsav = qRPJ.bindProcedure(this, P_ua3LOU13SETNSAV.class);
		}
		p_£lou13setnsav.qExec($$nam, $$num);
	}
	
	public QCharacter p_£lou13getvsav(String $$nam) {
		if (p_£lou13getvsav == null) {
			p_£lou13getvsav = qRPJ.bindProcedure(this, P_ua3LOU13GETVSAV.class);
		}
		return p_£lou13getvsav.qExec($$nam);
	}
	
	public QDecimal p_£lou13getnsav(String $$nam) {
		if (p_£lou13getnsav == null) {
			p_£lou13getnsav = qRPJ.bindProcedure(this, P_ua3LOU13GETNSAV.class);
		}
		return p_£lou13getnsav.qExec($$nam);
	}
	
	public void p_£lou13seterr(String $$nam, String $$fil, String $$msg, String $$var, @Optional String $$lev) {
		if (p_£lou13seterr == null) {
			p_£lou13seterr = qRPJ.bindProcedure(this, P_ua3LOU13SETERR.class);
		}
		// Five parameters when a level is given, so SETERR uses it instead of its default "80".
		if ($$lev != null) {
			p_£lou13seterr.qPRO.qParms().eval(5);
		} else {
			p_£lou13seterr.qPRO.qParms().eval(4);
		}
		p_£lou13seterr.qExec($$nam, $$fil, $$msg, $$var, $$lev);
	}
	
	public QCharacter p_£lou13geterr(String $$nam, @Optional QCharacter $$lev) {
		if (p_£lou13geterr == null) {
			p_£lou13geterr = qRPJ.bindProcedure(this, P_ua3LOU13GETERR.class);
		}
		if ($$lev != null) {
			p_£lou13geterr.qPRO.qParms().eval(2);
		} else {
			p_£lou13geterr.qPRO.qParms().eval(1);
		}
		return p_£lou13geterr.qExec($$nam, $$lev);
	}

	/**
	 * Runs one request: imp0 restores the stored parameters, the mode in £uibme picks a single
	 * routine, and fin0 closes the output. Any mode not listed runs none of them.
	 */
	@Main
	public void _main() {

		imp0();
		// Run CARWRK if selected
		if (£Uib.£uibds.£uibme.eq("CAR.WRK")) {
			// A load from CAR.WRK also reapplies all settings in impini; reloads from function
			// keys skip that step.
			carwrk_mode.eval("INI");
			carwrk();
		} else
		// Run MAT.001 if selected
		if (£Uib.£uibds.£uibme.eq("MAT.001")) {
			mat_001();
		} else
		// Run ABBA if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F12")) {
			abba();
		} else
		// Run REGIS if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F06")) {
			regis();
		} else
		// Run EVARIP if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F15") || £Uib.£uibds.£uibme.eq("KEY.F18")) {
			evarip();
		} else
		// Run DISQTA if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F17")) {
			disqta();
		} else
		// Run FZCOMP if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F04")) {
			fzcomp();
		} else
		// Run RSELRI if selected
		if (£Uib.£uibds.£uibme.eq("KEY.F14")) {
			rselri();
		} else
		// Run MAT.PIE if selected
		if (£Uib.£uibds.£uibme.eq("MAT.PIE")) {
			mat_pie();
		} else
		// Run MAT.TOT if selected
		if (£Uib.£uibds.£uibme.eq("MAT.TOT")) {
			mat_tot();
		} else
		// Run RIG.POP if selected
		if (£Uib.£uibds.£uibme.eq("RIG.POP")) {
			rig_pop();
		} else
		// Run VIS.INC if selected
		if (£Uib.£uibds.£uibme.eq("VIS.INC")) {
			vis_inc();
		} else
		// Run CMB.OPR if selected
		if (£Uib.£uibds.£uibme.eq("CMB.OPR")) {
			cmb_opr();
		} else
		// Run SETUP if selected
		if (£Uib.£uibds.£uibme.eq("*SETUP")) {
			setup();
		} else
		// Run EXIT if selected
		if (£Uib.£uibds.£uibme.eq("*EXIT")) {
			£Jay_c3.£jay_exit();
		} else
		// Run UPDATE if selected
		if (£Uib.£uibds.£uibme.eq("*UPDATE") || £Uib.£uibds.£uibme.eq("*CHECK")) {
			£Jay_c3.£jay_update();
		}
		fin0();
		qRPJ.qLabel(TAG.G9MAIN);
		// Indicator LR-style end: setting qINRT on after the label marks the run as ended.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Feeds the current row's quantities to £V5q for calres: the five quantities go to slots 1-5,
	 * their counterparts to 11-15, and the row's units, flags and references to £v5pds. calres
	 * then reads the remaining quantity from slot 16 or slot 6.
	 */
	public void £v5qf() {
		// copy quantities and row attributes of the document row into the V5 structures
		£V5q.£5q.get(1).eval(v5rdoc.rçqt01);
		£V5q.£5q.get(2).eval(v5rdoc.rçqt02);
		£V5q.£5q.get(3).eval(v5rdoc.rçqt03);
		£V5q.£5q.get(4).eval(v5rdoc.rçqt04);
		£V5q.£5q.get(5).eval(v5rdoc.rçqt05);
		£V5q.£5q.get(11).eval(v5rdoc.rçq01v);
		£V5q.£5q.get(12).eval(v5rdoc.rçq02v);
		£V5q.£5q.get(13).eval(v5rdoc.rçq03v);
		£V5q.£5q.get(14).eval(v5rdoc.rçq04v);
		£V5q.£5q.get(15).eval(v5rdoc.rçq05v);
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		// rçfl06 is moved left into £v5pqm, so the selector that picks the quantity pair reaches
		// £V5 unchanged.
		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		£V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		£V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		£V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		£V5.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		£V5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		£V5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		£V5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		£V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		£V5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		£V5.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		£V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	/**
	 * Switches indicators 60 to 79 off in one move: twenty "0" characters written from indicator
	 * 60 onwards.
	 */
	public void £ofv() {
		// switch off indicators 60-79
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls V5V7Z0 with function and method plus the header and row records. The flag it returns
	 * switches indicator 35, which the caller can test.
	 */
	public void £v7z() {
		£v7z35.eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qCall("V5V7Z0",
				new QData[] { £v7zfu, £v7zme, v5tdoc, v5rdoc, wec, wef, wev, dfr, £v7z35 });
		// the returned flag sets indicator 35
		qRPJ.qIN.get(35).movel(£v7z35);
	}

	/**
	 * Runs on every call. It reads the parameters stored under this program's ENTRY key and resets
	 * the working areas before any routine uses them.
	 */
	public void imp0() {
		£Jax.£jax_imp0();
		£Jay_c0.£jay_setlet();
		// strpar joins the trimmed £uibpa and £uibd1, so tags may appear in either part.
		strpar.eval(new StringBuilder(String.valueOf(£Uib.£uibds.£uibpa.qTrim().s())).append(£Uib.£uibds.£uibd1.qTrim().s())
				.toString());
		xfunfu.clear();
		xfunme.clear();
		£V5.£v5pds.clear();
		// read the entry parameters stored for the program
		£G00.£g00fu.eval("IN");
		£G00.£g00me.eval("");
		// The key is the program name from £pdsnp followed by "\ENTRY"; g00out writes under the
		// same key.
		£G00.£g00da.£g00te.eval(
				new StringBuilder(String.valueOf(£Mub.£mu_£pds_1.£pdsnp.qTrim().s())).append("\\ENTRY").toString());
		£G00.£g00();
		// The stored record is read only when £G00 left indicator 35 off. Otherwise xfunfu, xfunme
		// and £V5 keep the blanks set just above.
		if (!qRPJ.qIN.get(35).b()) {
			// Fixed layout of the stored record: program 1-10, xfunfu 11-20, xfunme 21-30, message
			// 31-37, file 38-47, command 48-49, £FUND1 50-561, £v5pds 562-1073. g00out writes the
			// same pieces in this order, so the field lengths and these offsets must agree.
			£Fun.£funpg.eval(£G00.£g00da.£g00re.qSubst(1, 10));
			xfunfu.eval(£G00.£g00da.£g00re.qSubst(11, 10));
			xfunme.eval(£G00.£g00da.£g00re.qSubst(21, 10));
			£Fun.£funms.eval(£G00.£g00da.£g00re.qSubst(31, 7));
			£Fun.£funfi.eval(£G00.£g00da.£g00re.qSubst(38, 10));
			£Fun.£funcm.eval(£G00.£g00da.£g00re.qSubst(48, 2));
			£Fun.£fund1.eval(£G00.£g00da.£g00re.qSubst(50, 512));
			£V5.£v5pds.eval(£G00.£g00da.£g00re.qSubst(562, 512));
			// The two function codes and £funps go into £V5t, where impini reads the settings from
			// £v5tps.
			£V5t.£v5tds.£v5tme.movel(xfunme);
			£V5t.£v5tds.£v5tfu.movel(xfunfu);
			£V5t.£v5tds.£v5tps.movel(£Fun.£fund1.£funps);
			// The entity from P1/K1 becomes the filter that carwrk applies to every row.
			ççtcds.movel(£Fun.£fund1.£funp1);
			ççcods.movel(£Fun.£fund1.£funk1);
		}
		£G70.£g70fu.eval("READ");
		£G70.£g70me.eval("");
		£G70.£g70ds.£g70ga.eval("");
		£G70.£g70ds.£g70az.eval(£Fun.£fund1.£funje);
		£G70.£g70ds.£g70ss.eval(£Fun.£fund1.£funjs);
		£G70.£g70pa.eval("");
		£G70.£g70();
		// The message is blanked after reading, so a later g00out stores only the message set
		// during this call, such as ABBA or ESEG.
		£Fun.£funms.movel(RPJProgramSupport.Specials.BLANK);
		xxaggi.movel(RPJProgramSupport.Specials.BLANKS);
		// Restores indicators 23 and 57 to the copies impini took.
		qRPJ.qIN.get(23).movel(svin23);
		qRPJ.qIN.get(57).movel(svin57);
	}

	/**
	 * Builds £Jay's field list: the fixed columns from fld, the WWQT01 attribute by quantity type,
	 * and the twenty WWTIO/WWCDO columns from the layout preint saved. It ends by copying the list
	 * into the column lookup used by the LOU13 procedures.
	 */
	public void setup() {
		£Jay.£jaydssetup.£jayautchk.eval(" ");
		£Jay.£jaydssetup.£jaydiscon.eval("1");
		£Jay.£jaydssetup.£jayautins.eval(" ");
		£Jay.£jaydssetup.£jayautupd.eval("1");
		£Jay.£jaydssetup.£jayautdel.eval(" ");
		£Jay.£jaydssetup.£jayalwupd.eval("1");
		// fld holds 9 entries, so the rest of the 50-entry list is blank after this assignment.
		£Jay.£jayfldlst.eval(fld);
		£Jay.£fld.eval(£Jay.£jayfldlst.qSubst(1, 10));
		// WWQT01 is editable for these quantity types
		if (ççqtie.eq("1") || ççqtie.eq("2") || ççqtie.eq("A") || ççqtie.eq("B")) {
			// The WWQT01 descriptor is taken out, its I/O code changed, and written back at the
			// index £jay_f returns for the name.
			£Jay.£jaydsfld.eval((QString) £Jay.£jayfldlst.get(£Jay.£jay_f("WWQT01")));
			// Quantity types 1, 2, A and B make WWQT01 editable ("B"); C and D further down make
			// it output only ("O").
			£Jay.£jaydsfld.£jayfio.eval("B");
			£Jay.£jayfldlst.get(£Jay.£jay_f("WWQT01")).eval(£Jay.£jaydsfld);
		}
		// WWQT01 is output only for these quantity types
		if (ççqtie.eq("C") || ççqtie.eq("D")) {
			£Jay.£jaydsfld.eval((QString) £Jay.£jayfldlst.get(£Jay.£jay_f("WWQT01")));
			£Jay.£jaydsfld.£jayfio.eval("O");
			£Jay.£jayfldlst.get(£Jay.£jay_f("WWQT01")).eval(£Jay.£jaydsfld);
		}
		// append the 20 columns starting at WWTIO1 to the first free slot of the field list
		$a.eval(£Jay.£jayfldlst.qLookup(" "));
		// Names only, so the position of WWTIO1 can be found in the saved layout.
		m01_f.eval(m01_s);
		$b.eval(m01_f.qLookup("WWTIO1"));
		$k.eval($b);
		// Twenty entries from WWTIO1 on: ten type/code pairs. With m01_1 WWTIO1 is entry 42, so
		// entries 42 to 61 are copied; since fld fills 9 slots they land in slots 10 to 29.
		while (qRPJ.qRunnable() && $k.le(Integer.valueOf($b.i() + 19))) {
			£Jax.£jaxdscol.eval((QString) m01_s.get($k));
			£Jay.£jaydsfld.clear();
			£Jay.£jaydsfld.£jayfnm.eval(£Jax.£jaxdscol.£jaxccd);
			£Jay.£jaydsfld.£jayfio.eval(£Jax.£jaxdscol.£jaxcio);
			if (£Jax.£jaxdscol.£jaxcog.eq("NR")) {
				£Jay.£jaydsfld.£jayfog.eval(£Jax.£jaxdscol.£jaxcog);
				// A numeric length like "11;3" is split at the semicolon: qScan gives 3, so the
				// length is "11" and the decimals "3". Without a semicolon the whole text is the
				// length.
				if (£Jax.£jaxdscol.£jaxclu.qScan(";").gt(0)) {
					£Jay.£jaydsfld.£jayfll.eval(£Jax.£jaxdscol.£jaxclu.qSubst(1,
							Integer.valueOf(£Jax.£jaxdscol.£jaxclu.qScan(";").i() - 1)));
					£Jay.£jaydsfld.£jayfdd.eval(£Jax.£jaxdscol.£jaxclu
							.qSubst(Integer.valueOf(£Jax.£jaxdscol.£jaxclu.qScan(";").i() + 1)));
				} else {
					£Jay.£jaydsfld.£jayfll.eval(£Jax.£jaxdscol.£jaxclu);
				}
			}
			£Jay.£jaydsfld.£jayfnt.eval(" ");
			£Jay.£jaydsfld.£jayfnc.eval(" ");
			£Jay.£jaydsfld.£jayfar.eval(" ");
			£Jay.£jaydsfld.£jayfog.eval(£Jax.£jaxdscol.£jaxcog);
			// Each descriptor goes into the next free slot, so the order of the twenty columns is
			// kept.
			£Jay.£jayfldlst.get($a).eval(£Jay.£jaydsfld);
			$a.plus(1);
			$k.eval(Integer.valueOf($k.i() + 1));
		}
		// With the companion program present it may change the field definitions (function
		// SETFLDAGG) before £Jay reads them.
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
			£V5t.£v5tds.£v5tfm.movel("M");
			£V5t.£v5tds.£v5tor.movel(w$ordi);
			agunfu.movel("SETFLDAGG", true);
			calagg();
		}
		£Jay_c0.£jay_carcmd();
		£Jay_c0.£jay_setup();
		// Done last, so the lookup list contains the appended columns and matches the indexes £Jay
		// uses.
		£mu_£lou13ds_1.£lou13lookfld.eval(£Jay.£jayfldlst);
	}

	/**
	 * Closes the £Jax output at the end of every call.
	 */
	public void fin0() {
		£Jax.£jax_fin0();
	}

	// Carica il file di lavoro V5AT150 con le righe documento selezionate
	public void carwrk() {
		// Deletes every work row of this session before loading, so a reload never leaves rows
		// from an earlier selection.
		v5at15.wwidse.eval(xxidse);
		v5at150r.setll(v5at15.wwidse);
		// Elimina i record della selezione precedente
		for (deleteCount.eval(1); qRPJ.qRunnable() == true; deleteCount.plus(1)) {
			// reade with the session id returns only this session's rows and raises end of file
			// after the last one, which ends the loop.
			v5at150r.reade(v5at15.wwidse);
			if (qRPJ.qEof(v5at150r).b() == true) {
				break;
			}
			v5at150r.delete();
		}
		// Only a CAR.WRK request reapplies the settings; reloads from function keys keep the
		// indicators they changed.
		if (carwrk_mode.eq("INI") == true) {
			impini();
		}
		carwrk_mode.clear();
		xsinord.eval(RPJProgramSupport.Specials.OFF);
		xsetqt.eval(RPJProgramSupport.Specials.OFF);
		xxidnr.clear();
		// When xfunme carries a composition setting, V5AT15A is told to initialise (INIZ) before
		// rows are read.
		if (ççqext.ne(RPJProgramSupport.Specials.BLANKS) == true) {
			agunfu.movel("INIZ", true);
			qRPJ.qCall("V5AT15A", new QData[0]);
		}
		v5at150r.clear();
		v5at15.wwidse.eval(xxidse);
		// The companion program gets an INIZ call with the reading order, so it can prepare before
		// the first row.
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON) == true) {
			£V5t.£v5tds.£v5tfm.movel("M");
			£V5t.£v5tds.£v5tor.movel(w$ordi);
			agunfu.movel("INIZ", true);
			calagg();
		}
		// Totals and kit state start from zero on each load, because prerwk and memqkt add to them
		// row by row.
		rigkit.clear();
		oldrot.movel(RPJProgramSupport.Specials.BLANKS);
		sftot.eval(0);
		w$tres.clear();
		w$tsel.clear();
		w$dsel.clear();
		// chkq3 decides whether per-row filters from £Iq3 apply; preest turns the filter rows into
		// bounds and positions nothing yet.
		chkq3();
		preest();
		// When a previous load already set esito, the header key copied then is cleared, so the
		// first compatible row of this load sets it again.
		if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON) == true
				&& esito.ne(RPJProgramSupport.Specials.BLANKS) == true) {
			£V5t.£v5tds.£v5tco.movel(RPJProgramSupport.Specials.BLANKS, true);
		}
		esito.movel(RPJProgramSupport.Specials.BLANKS, true);
		// HIVAL guarantees that the first row's header differs from the cached one, so ctrtes
		// chains it.
		oltdoc.movel(RPJProgramSupport.Specials.HIVAL);
		olndoc.movel(RPJProgramSupport.Specials.HIVAL);
		// Positions the row view chosen by the reading order indicators. xread then returns rows
		// in that order and sets indicator 50 at the end of the range.
		xsetll();
		for (loopCount.eval(1); qRPJ.qRunnable() == true; loopCount.plus(1)) {
			xread();
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON) == true) {
				break;
			}

			// Each break out of this block drops the current row and goes on to the next one; only
			// rows that pass every test reach the write.
			g9main_loop: {
				// Scarta le righe non pertinenti
				if ((v5rdoc.rçfl11.eq("M") == true || v5rdoc.rçfl11.eq("N") == true || v5rdoc.rçfl11.eq("O") == true)
						&& (v5rdoc.rçfl10.eq("3") == true || v5rdoc.rçfl10.eq("4") == true)
						|| (v5rdoc.rçstat.lt(starig) == true)
						|| (v5rdoc.rçlive.ne("2") == true && (v5rdoc.rçlive.eq("8") == false
								|| ççvisq.eq(RPJProgramSupport.Specials.BLANKS) == true || ççvisq.eq("1") == true
								|| (ççvisq.ge("A") == true && ççvisq.le("F") == true)))) {
					break g9main_loop;
				}
				// Drops rows outside any range from preest; ctpint signals that with indicator 35.
				ctpint();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) == true) {
					break g9main_loop;
				}
				// The date check applies only when ççpdat (position 27 of £v5tps) is set.
				if (ççpdat.ne(RPJProgramSupport.Specials.BLANKS) == true) {
					ctpdat();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) == true) {
						break g9main_loop;
					}
				}

				// Salta la riga se la data consegna concordata supera la data limite
				if (£Fun.£fund1.£fundt.ne(0) == true && v5rdoc.rçdtcc.gt(£Fun.£fund1.£fundt) == true) {
					break g9main_loop;
				}

				// The entity filter applies only when both the type and the code were given.
				if (ççtcds.ne(RPJProgramSupport.Specials.BLANKS) == true
						&& ççcods.ne(RPJProgramSupport.Specials.BLANKS) == true
						&& (v5rdoc.rçtcds.ne(ççtcds) == true || v5rdoc.rçcods.ne(ççcods) == true)) {
					break g9main_loop;
				}
				// Drops rows whose configuration differs from the given one, whose revision
				// differs (ççesmo "1") or is higher (ççesmo "2"), or whose record code differs
				// from £v5prc.
				if ((£V5.£v5pds.£v5pog.ne(RPJProgramSupport.Specials.BLANKS) == true
						&& £V5.£v5pds.£v5pco.ne(RPJProgramSupport.Specials.BLANKS) == true)
						&& (v5rdoc.rçconf.ne(£V5.£v5pds.£v5pco) == true)
						|| (ççesmo.eq("1") == true && (v5rdoc.rçesmo.ne(£V5.£v5pds.£v5pem) == true))
						|| (ççesmo.eq("2") == true && (v5rdoc.rçesmo.gt(£V5.£v5pds.£v5pem) == true))
						|| (v5rdoc.rçreco.ne(RPJProgramSupport.Specials.BLANKS) == true
								&& (£V5.£v5pds.£v5prc.ne(RPJProgramSupport.Specials.BLANKS) == true
										&& v5rdoc.rçreco.ne(£V5.£v5pds.£v5prc) == true))) {
					break g9main_loop;
				}
				// Extra checks through £Iq3, only when chkq3 found filters for this document type.
				if (xinq3.b() == true) {
					ctpext();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) == true) {
						break g9main_loop;
					}
				}
				// With a ççvisq other than blank or F, the quantity is copied straight from the
				// row; otherwise calres computes what remains.
				if (ççvisq.ne(" ") == true && ççvisq.ne("F") == true) {
					carqta();
				} else {
					calres();
					// A row with nothing remaining on the primary side is dropped, unless ççvisq
					// is F, which keeps fully served rows too.
					if ((qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF) == true
							&& £V5q.£5q.get(16).le(0) == true)
							|| (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON) == true
									&& £V5q.£5q.get(6).le(0) == true)) {
						if (ççvisq.ne("F") == true) {
							break g9main_loop;
						}
					}
				}
				// The work row carries a full copy of the document row. aggius, prerim and pregen
				// later rebuild v5rdoc from it.
				v5at15.wwrids.movel(v5rdoc);
				// In selection mode 2 or with ççsele 3 the companion program may reject the row by
				// returning agin35 on.
				if (qRPJ.qIN.get(56).b() == true
						&& (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON) == true || ççsele.eq("3") == true)) {
					agunfu.movel("SELEZ", true);
					calagg();
					if (agin35.eq(RPJProgramSupport.Specials.ON) == true) {
						break g9main_loop;
					}
				}
				// With ççsele "I" V5AT15A computes the proposed quantities from the remaining one,
				// and the row is dropped when all three come back zero.
				if (ççsele.eq("I") == true) {
					if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF) == true) {
						£V5t.£v5tds.£v5tqr.eval((QNumeric) £V5q.£5q.get(16));
					}
					if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON) == true) {
						£V5t.£v5tds.£v5tqr.eval((QNumeric) £V5q.£5q.get(6));
					}
					agunfu.movel("CALC", true);
					qRPJ.qCall("V5AT15A", new QData[0]);
					if (£V5t.£v5tds.£v5tqm.eq(0) == true && £V5t.£v5tds.£v5tq1.eq(0) == true
							&& £V5t.£v5tds.£v5tq2.eq(0) == true) {
						break g9main_loop;
					}
				}
				// Header checks apply only when a minimum header status or a required model was
				// given.
				if (states.ne(RPJProgramSupport.Specials.BLANKS) == true
						|| £V5.£v5pds.£v5pom.ne(RPJProgramSupport.Specials.BLANKS) == true) {
					ctrtes();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) == true) {
						break g9main_loop;
					}
				}

				// The first compatible row of the load hands its header's order and entity codes
				// to £V5t; esito stops this for the following rows.
				if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON) == true
						&& esito.eq(RPJProgramSupport.Specials.BLANKS) == true
						&& £V5t.£v5tds.£v5tco.eq(RPJProgramSupport.Specials.BLANKS) == true
						&& ççcomp.ne(RPJProgramSupport.Specials.BLANKS) == true) {
					esito.movel("*");
					oltdoc.movel(RPJProgramSupport.Specials.HIVAL);
					olndoc.movel(RPJProgramSupport.Specials.HIVAL);
					v5tdoc0.chain(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc },
							qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) == true) {
						£V5t.£v5tds.£v5tco.movel(v5tdoc.tçcord, true);
					}
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) == true) {
						£V5t.£v5tds.£v5tc2.movel(v5tdoc.tçcor2, true);
					}
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) == true) {
						£V5t.£v5tds.£v5tte.movel(v5tdoc.tçtcds, true);
					}
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) == true) {
						£V5t.£v5tds.£v5tce.movel(v5tdoc.tçcods, true);
					}
				}
				// wwin43 is the incompatibility mark; it starts blank and is set only by the
				// scenario or V5AT15C checks below.
				v5at15.wwin43.eval("");
				if (£V5.£v5pds.£v5psc.ne(v5rdoc.rçscen) == true && ççctsc.ne("2") == true) {
					if (ççctsc.eq("1") == true) {
						v5at15.wwin43.eval("1");
					} else {
						break g9main_loop;
					}
				}
				// V5AT15C may exclude the row (ESCL) or keep it marked incompatible (NOCM).
				if (ççcmpe.ne(RPJProgramSupport.Specials.BLANKS) == true
						|| ççcomp.ne(RPJProgramSupport.Specials.BLANKS) == true
						|| ççcobf.ne(RPJProgramSupport.Specials.BLANKS) == true
						|| ççcimp.ne(RPJProgramSupport.Specials.BLANKS) == true) {
					agunfu.movel("CALC", true);
					qRPJ.qCall("V5AT15C", new QData[0]);
					if (agmess.eq("ESCL") == true) {
						break g9main_loop;
					}
					if (agmess.eq("NOCM") == true) {
						v5at15.wwin43.eval("1");
					}
				}

				// A kit parent (fl11 A, B or C with fl10 3 or 4) sets ctrkit "S", so its
				// components are looked up after it is written.
				if ((v5rdoc.rçfl11.eq("A") == true || v5rdoc.rçfl11.eq("B") == true || v5rdoc.rçfl11.eq("C") == true)
						&& (v5rdoc.rçfl10.eq("3") == true || v5rdoc.rçfl10.eq("4") == true)) {
					prekit.eval("1");
					ctrkit.eval("S");
				} else {
					ctrkit.eval("");
				}
				// Carica il record nel file V5AT150
				qRPJ.qLabel(TAG.G1CARS);
				// Builds the break and ordering keys and the starting quantities; it must run
				// before the copy of row fields below because it clears the quantity fields.
				prerwk();
				v5at15.wwin46.movel(" ");
				v5at15.wwndin.movel(RPJProgramSupport.Specials.BLANKS);
				v5at15.wwtpog.movel(v5rdoc.rçtpog);
				v5at15.wwcdog.movel(v5rdoc.rçcdog);

				// The two description parts are joined into one field.
				v5at15.wwdsog.eval(new StringBuilder(String.valueOf(v5rdoc.rçdsog.s()))
						.append(v5rdoc.rçdso2.s()).toString());

				v5at15.wwesmo.movel(v5rdoc.rçesmo);
				v5at15.wwtdoc.movel(v5rdoc.rçtdoc);
				v5at15.wwndoc.movel(v5rdoc.rçndoc);
				v5at15.wwnrig.eval(v5rdoc.rçnrig);
				v5at15.wwsssc.movel(v5rdoc.rçsssc);
				v5at15.wwtrig.movel(v5rdoc.rçtrig);
				v5at15.wwnord.movel(v5rdoc.rçnord);
				// Notes that at least one loaded row carries a production order.
				if (v5at15.wwnord.ne("") == true) {
					xsinord.eval(RPJProgramSupport.Specials.ON);
				}
				v5at15.wwcomm.movel(v5rdoc.rçcomm);
				v5at15.wwconf.movel(v5rdoc.rçconf);
				// Se si sta processando un kit, si valorizzano i campi del kit
				v5at15.wwtkit.clear();
				// Kit type: "P" for a parent and "F" for a component, which also gets the parent's
				// work NRR so £jay_after can find it through v5at151.
				v5at15.wwmkit.clear();
				if (v5rdoc.rçfl10.eq("3") == true || v5rdoc.rçfl10.eq("4") == true) {
					if (v5rdoc.rçfl11.eq("A") == true || v5rdoc.rçfl11.eq("B") == true
							|| v5rdoc.rçfl11.eq("C") == true) {
						v5at15.wwtkit.eval("P");
					}
					else if (v5rdoc.rçfl11.eq("M") == true || v5rdoc.rçfl11.eq("N") == true
							|| v5rdoc.rçfl11.eq("O") == true) {
						v5at15.wwtkit.eval("F");
						v5at15.wwmkit.eval(olmkit);
					}
				}
				v5at15.wwff13.movel(v5rdoc.rçfl13);
				v5at15.wwoper.movel(v5rdoc.rçoper);
				v5at15.wwtcds.movel(v5rdoc.rçtcds);
				v5at15.wwcods.movel(v5rdoc.rçcods);
				// Any quantity type makes the second quantity column active for this row.
				if (ççqtie.ne(RPJProgramSupport.Specials.BLANKS) == true) {
					v5at15.wwin21.eval("1");
				}
				v5at15.wwfatc.eval(v5rdoc.rçfatc);
				v5at15.wwunms.movel(v5rdoc.rçunms);
				v5at15.wwunmv.movel(v5rdoc.rçunmv);
				// The companion program (indicator 56) or V5AT15B (indicator 59) may fill the
				// object columns before the row is stored.
				if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON) == true) {
					comext();
				}
				if (qRPJ.qIN.get(59).eq(RPJProgramSupport.Specials.ON) == true) {
					comint();
				}
				// Stores the parent quantity or computes a component's coefficient; prerwk has
				// already cleared wwcoef, so a component under a zero parent keeps 0.
				memqkt();

				// Numbers rows 1, 2, 3 in the order they are written.
				xxidnr.eval(xxidnr.i() + 1);
				v5at15.wwidnr.eval(xxidnr);
				v5at150.write();
				// Se è un kit faccio in modo che un eventuale record figlio abbia il
				// riferimento al padre
				if (v5at15.wwtkit.eq("P") == true) {
					// The parent's NRR is kept so the components written next can point at it; a
					// row that is not a kit row resets it to 0.
					olmkit.eval(v5at150fd.v5at150fnrr);
				} else if (v5at15.wwtkit.eq(" ") == true) {
					olmkit.eval(0);
				}
				// After a parent, lopkit hands back its open components one at a time. Each one
				// gets fresh quantities from calres and goes back to the G1CARS label, so
				// components are written right after their parent.
				if (ctrkit.ne("") == true) {
					lopkit();
					if (ctrkit.ne("") == true) {
						calres();
						qRPJ.qJump(TAG.G1CARS);
						break;
					}
				}
			}
		}
		// With an object given, the part of the requested quantity not yet placed on rows becomes
		// w$dsel. Example: 100 requested and 90 placed gives 10.
		if ((qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON) == true)
				&& (£V5.£v5pds.£v5pqt.gt(w$tsel) == true)) {
			w$dsel.eval(£V5.£v5pds.£v5pqt.qMinus(w$tsel));
		}
		// The companion program gets FINEC once after the last row.
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON) == true) {
			agunfu.movel("FINEC", true);
			calagg();
		}
		// Sends the end-of-load object to the client.
		£Jax.£jaxdsogg.£jaxd1.eval("*NONE");
		£Jax.£jax_addo();
	}

	public void calres() {
		// * Save Parameter Data Structure:
		sv5pds.movel(£V5.£v5pds, true);

		// * Init Parameter Data Structure with document data:
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		// £V5q works on the row given by type, number and row number, taken from the current
		// document row.
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);

		£Fun.£funfu.movel("CA", true);
		£Fun.£funme.movel("AT", true);

		// Indicator 49 passes "2" to £V5q in £v5pac; otherwise the field is cleared.
		if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.ON)) {
			£V5.£v5pds.£v5pac.movel("2");
		}
		if (qRPJ.qIN.get(49).eq(RPJProgramSupport.Specials.OFF)) {
			£V5.£v5pds.£v5pac.clear();
		}

		£v5qf();

		// After this call the remaining quantities are in £5q slots 16 and 6, read by carwrk and
		// prerwk.
		£V5q.£v5q();

		// * Restore Parameter Data Structure:
		£V5.£v5pds.movel(sv5pds, true);
	}

	/**
	 * Picks the row quantity named by rçfl06 (1-5). For a kit parent it becomes ordkit; for a
	 * component it is divided by ordkit into the coefficient. Example: parent 10 and component 30
	 * give 3.
	 */
	public void memqkt() {

		// Cleared first, so an rçfl06 outside 1-5 gives 0.
		nnn113.clear();

		if (v5rdoc.rçfl06.eq("1")) {
			nnn113.eval(v5rdoc.rçqt01);
		} else if (v5rdoc.rçfl06.eq("2")) {
			nnn113.eval(v5rdoc.rçqt02);
		} else if (v5rdoc.rçfl06.eq("3")) {
			nnn113.eval(v5rdoc.rçqt03);
		} else if (v5rdoc.rçfl06.eq("4")) {
			nnn113.eval(v5rdoc.rçqt04);
		} else if (v5rdoc.rçfl06.eq("5")) {
			nnn113.eval(v5rdoc.rçqt05);
		}
		// * - P - PEZZI .......:
		if (v5at15.wwtkit.eq("P")) {
			// Kept for the components that follow this parent in the load.
			ordkit.eval(nnn113);
		} else // * - F - FATTORE DI MOLTIPLICAZIONE:
		if (v5at15.wwtkit.eq("F") && ordkit.ne(0)) {
			v5at15.wwcoef.eval(nnn113.qDiv(ordkit));
		}
	}

	/**
	 * Returns the next open component of the current kit parent in v5rdoc, leaving ctrkit "P", or
	 * clears ctrkit when there are no more.
	 */
	public void lopkit() {
		// Only the first call after a parent positions the file on the parent's key; later calls
		// continue from there.
		if (ctrkit.eq("S")) {
			kre002.eval(v5rdoc.rçndoc);
			kre003.eval(v5rdoc.rçnrig);
			v5rdoce.setll(new QBufferedData[] { £V5.£v5pds.£v5pot, kre002, kre003 });
		}
		kitReadCount.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdoce.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, kre002, kre003 });
			// End of the parent's components: clearing ctrkit stops the component loop in carwrk.
			if (qRPJ.qEof(v5rdoce).b()) {
				ctrkit.eval("");
				return;
			}
			// Components with status "8" or higher are passed over.
			if (v5rdoc.rçstat.lt("8")) {
				// The component's full image goes into the work row before it is loaded.
				v5at15.wwrids.eval(v5rdoc);
				ctrkit.eval("P");
				break;
			}
			kitReadCount.plus(1);
		}
	}

	/**
	 * Copies the remaining quantity straight from the row instead of computing it. The side
	 * follows indicator 58 (slot 16 when off, slot 6 when on), and ççvisq or rçfl06 picks which of
	 * the five pairs.
	 */
	public void carqta() {

		// ççvisq 1 or 2 follows rçfl06. The letters fix the pair: A/K the first, B/L the second,
		// C/M the third, D/N the fourth and E/O the fifth.
		if (ççvisq.eq("1") || ççvisq.eq("2")) {
			if (v5rdoc.rçfl06.eq("1")) {
				if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
					£V5q.£5q.get(16).eval(v5rdoc.rçq01v);
				}
				if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
					£V5q.£5q.get(6).eval(v5rdoc.rçqt01);
				}
			} else if (v5rdoc.rçfl06.eq("2")) {
				if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
					£V5q.£5q.get(16).eval(v5rdoc.rçq02v);
				}
				if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
					£V5q.£5q.get(6).eval(v5rdoc.rçqt02);
				}
			} else if (v5rdoc.rçfl06.eq("3")) {
				if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
					£V5q.£5q.get(16).eval(v5rdoc.rçq03v);
				}
				if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
					£V5q.£5q.get(6).eval(v5rdoc.rçqt03);
				}
			} else if (v5rdoc.rçfl06.eq("4")) {
				if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
					£V5q.£5q.get(16).eval(v5rdoc.rçq04v);
				}
				if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
					£V5q.£5q.get(6).eval(v5rdoc.rçqt04);
				}
			} else if (v5rdoc.rçfl06.eq("5")) {
				if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
					£V5q.£5q.get(16).eval(v5rdoc.rçq05v);
				}
				if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
					£V5q.£5q.get(6).eval(v5rdoc.rçqt05);
				}
			}
		} else if (ççvisq.eq("A") || ççvisq.eq("K")) {
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
				£V5q.£5q.get(16).eval(v5rdoc.rçq01v);
			}
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£5q.get(6).eval(v5rdoc.rçqt01);
			}
		} else if (ççvisq.eq("B") || ççvisq.eq("L")) {
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
				£V5q.£5q.get(16).eval(v5rdoc.rçq02v);
			}
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£5q.get(6).eval(v5rdoc.rçqt02);
			}
		} else if (ççvisq.eq("C") || ççvisq.eq("M")) {
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
				£V5q.£5q.get(16).eval(v5rdoc.rçq03v);
			}
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£5q.get(6).eval(v5rdoc.rçqt03);
			}
		} else if (ççvisq.eq("D") || ççvisq.eq("N")) {
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
				£V5q.£5q.get(16).eval(v5rdoc.rçq04v);
			}
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£5q.get(6).eval(v5rdoc.rçqt04);
			}
		} else if (ççvisq.eq("E") || ççvisq.eq("O")) {
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
				£V5q.£5q.get(16).eval(v5rdoc.rçq05v);
			}
			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				£V5q.£5q.get(6).eval(v5rdoc.rçqt05);
			}
		}
	}

	/**
	 * When the two units differ the second quantity column is enabled, with the conversion factor
	 * and both units taken from the row.
	 */
	public void abilqm() {

		if (v5rdoc.rçunms.ne(v5rdoc.rçunmv)) {
			v5at15.wwin21.eval("1");
			v5at15.wwfatc.eval(v5rdoc.rçfatc);
			v5at15.wwunms.movel(v5rdoc.rçunms);
			v5at15.wwunmv.movel(v5rdoc.rçunmv);
		}
	}

	public void ctpdat() {
		/****************************************************************
		 * IMPLEMENTA LA VALIDAZIONE DATA PER TIPI DOCUMENTO
		 ****************************************************************/

		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

		// * Date before rçdtcr, or after rçdtcc when rçdtcc is set
		if (£G54.£g54dt.lt(v5rdoc.rçdtcr)
				|| ((£G54.£g54dt.gt(v5rdoc.rçdtcc)) && (v5rdoc.rçdtcc.ne(0)))) {
			// The row is out when the £G54 date falls before rçdtcr, or after rçdtcc when rçdtcc
			// is set.
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}
	}

	// *** CTRLO APPARTENENZA DI UN DOCUMENTO A GRUPPO DI TIPI ED AGLI
	// STATI UTILIZZABILI.
	public void ctrtes() {
		// Sets indicator 35 when the row's header has the wrong model or a status below states;
		// the caller drops the row.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		// The header is read only when the row belongs to another document than the previous one.
		if (v5rdoc.rçtdoc.ne(oltdoc) || v5rdoc.rçndoc.ne(olndoc)) {
			v5tdoc0.chain(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc },
					qRPJ.qIN.get(50));
			oltdoc.movel(v5rdoc.rçtdoc);
			olndoc.movel(v5rdoc.rçndoc);
		}
		// A required model in £v5pom must match the header's tçtmod.
		if (£V5.£v5pds.£v5pom.ne(RPJProgramSupport.Specials.BLANKS) && £V5.£v5pds.£v5pom.ne(v5tdoc.tçtmod)) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTRT);
		}
		if (states.ne(RPJProgramSupport.Specials.BLANKS) && v5tdoc.tçstat.lt(states)) {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTRT);
		}
		qRPJ.qLabel(TAG.G9CTRT);
	}

	/**
	 * V5AT15B builds the object code for the row (COSTR), which is stored as the first object
	 * code.
	 */
	public void comint() {
		agunfu.movel("COSTR", true);
		qRPJ.qCall("V5AT15B", new QData[0]);
		v5at15.wwcdo1.movel(agcamp);
	}

	/**
	 * The companion program builds the object columns (COSTR); aggius then copies its quantities
	 * and flags into the work row.
	 */
	public void comext() {
		agunfu.movel("COSTR", true);
		calagg();
		aggius();
	}

	/**
	 * Same as comext with function COSTRMAT, used while rows are sent to the matrix.
	 */
	public void comextmat() {
		agunfu.movel("COSTRMAT", true);
		calagg();
		aggius();
	}
	
	/**
	 * Turns the filter rows returned by £Iq3 into low/high bounds per field, lets fixed values in
	 * £v5pds override them, fixes the date limit and calls £G54 before the rows are read.
	 */
	public void preest() {
		
		// Defaults let everything through: blank or zero as lower bound, HIVAL or all nines as
		// upper bound.
		uitccl.eval("");
		uftccl.eval(Specials.HIVAL);
		uicdcl.eval("");
		ufcdcl.eval(Specials.HIVAL);	
		uindoc.eval("");
		ufndoc.eval(Specials.HIVAL);
		uitpog.eval("");
		uftpog.eval(Specials.HIVAL);
		uicdog.eval("");
		ufcdog.eval(Specials.HIVAL);	
		uicdmg.eval("");
		ufcdmg.eval(Specials.HIVAL);
		uitrig.eval("");
		uftrig.eval(Specials.HIVAL);	
		uidtcc.eval(0);
		ufdtcc.eval(qRPJ.qAll("9"));
		uinrig.eval(0);
		ufnrig.eval(qRPJ.qAll("9"));
		
		// Walks the filter entries until the first blank code or the end of the array.
		for ($a.eval(1);
				qRPJ.qRunnable() && $a.le(qRPJ.qElem(£Iqr.£iqr3i)) && !£Iqr.£iqr3i.get($a).eq(Specials.BLANKS);
				$a.eval($a.i() + 1)) {
			£Iq3.£iq3c.eval(£Iqr.£iqr3d.get($a));
			// Each recognised field code sets its pair of bounds from the RG( value of the same
			// entry.
			if (£Iq3.£iq3c.£iq3ccd.eq("R§TCCL")) {
				estviq3();
				uitccl.eval(uixcam);
				uftccl.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§CDCL")) {
				estviq3();
				uicdcl.eval(uixcam);
				ufcdcl.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§NDOC")) {
				estviq3();
				uindoc.eval(uixcam);
				ufndoc.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§TPOG")) {
				estviq3();
				uitpog.eval(uixcam);
				uftpog.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§CDOG")) {
				estviq3();
				uicdog.eval(uixcam);
				ufcdog.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§CDMG")) {
				estviq3();
				uicdmg.eval(uixcam);
				ufcdmg.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§TRIG")) {
				estviq3();
				uitrig.eval(uixcam);
				uftrig.eval(ufxcam);
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§DTCC")) {
				// Dates and row numbers are numeric: both parts are converted with £tnup_a2n, and
				// "*" as the upper bound means no limit.
				if (£Iqr.£iqr3v.get($a).qScan("RG(").gt(0)) {
					aaa200.eval(£Jax.p_rxatt(£Iqr.£iqr3v.get($a).s(), "RG(", " ", null, null));
					$b.eval(aaa200.qScan(":"));
					if ($b.gt(1)) {
						uidtcc.eval(£Tnu.£tnup_a2n(aaa200.qSubst(1, $b.i()-1).s()));
						if ((aaa200.qSubst($b.i()+1)).eq("*")) {
							ufdtcc.eval(Specials.HIVAL);
						} else {
							ufdtcc.eval(£Tnu.£tnup_a2n(aaa200.qSubst($b.i()+1).s()));
						}
					}
				}
			} else if (£Iq3.£iq3c.£iq3ccd.eq("R§NRIG")) {
				if (£Iqr.£iqr3v.get($a).qScan("RG(").gt(0)) {
					aaa200.eval(£Jax.p_rxatt(£Iqr.£iqr3v.get($a).s(), "RG(", " ", null, null));
					$b.eval(aaa200.qScan(":"));
					if ($b.gt(1)) {
						uinrig.eval(£Tnu.£tnup_a2n(aaa200.qSubst(1, $b.i()-1).s()));
						if (aaa200.qSubst($b.i()+1).eq("*")) {
							ufnrig.eval(Specials.HIVAL);
						} else {
							ufnrig.eval(£Tnu.£tnup_a2n(aaa200.qSubst($b.i()+1).s()));
						}
					}
				}
			}
		}

		// A value fixed in £v5pds wins over the filter: both bounds take it, so only that value
		// passes ctpint.
		if (£V5.£v5pds.£v5ptc.eq(Specials.BLANKS)) {
			xitccl.movel(uitccl);
			xftccl.movel(uftccl);
		} else {
			xitccl.movel(£V5.£v5pds.£v5ptc);
			xftccl.movel(£V5.£v5pds.£v5ptc);
		}
		if (£V5.£v5pds.£v5pen.eq(Specials.BLANKS)) {
			xicdcl.movel(uicdcl);
			xfcdcl.movel(ufcdcl);
		} else {
			xicdcl.movel(£V5.£v5pds.£v5pen);
			xfcdcl.movel(£V5.£v5pds.£v5pen);
		}
		if (£V5.£v5pds.£v5pon.eq(Specials.BLANKS)) {
			xindoc.movel(uindoc);
			xfndoc.movel(ufndoc);
		} else {
			xindoc.movel(£V5.£v5pds.£v5pon);
			xfndoc.movel(£V5.£v5pds.£v5pon);
		}
		// Kept because xread overwrites xfndoc while walking headers.
		svndoc.movel(xfndoc);
		
		if (£V5.£v5pds.£v5ptt.eq(Specials.BLANKS)) {
			xitpog.movel(uitpog);
			xftpog.movel(uftpog);
		} else {
			xitpog.movel(£V5.£v5pds.£v5ptt);
			xftpog.movel(£V5.£v5pds.£v5ptt);
		}
		if (£V5.£v5pds.£v5pog.eq(Specials.BLANKS)) {
			xicdog.movel(uicdog);
			xfcdog.movel(ufcdog);
		} else {
			xicdog.movel(£V5.£v5pds.£v5pog);
			xfcdog.movel(£V5.£v5pds.£v5pog);
		}
		if (£V5.£v5pds.£v5pmg.eq(Specials.BLANKS)) {
			xicdmg.movel(uicdmg);
			xfcdmg.movel(ufcdmg);
		} else {
			xicdmg.movel(£V5.£v5pds.£v5pmg);
			xfcdmg.movel(£V5.£v5pds.£v5pmg);
		}
		if (£V5.£v5pds.£v5ptr.eq(Specials.BLANKS)) {
			xitrig.movel(uitrig);
			xftrig.movel(uftrig);
		} else {
			xitrig.movel(£V5.£v5pds.£v5ptr);
			xftrig.movel(£V5.£v5pds.£v5ptr);
		}
		// The date limit is the filter's upper date unless the function carries a non-zero date of
		// its own that differs from it.
		datmax.eval(ufdtcc);
		// ---------------------------------------------------------------
		// Data limite: quella della funzione, se impostata e diversa
		// dal limite del parametro
		// ---------------------------------------------------------------
		if (£Fun.£fund1.£fundt.ne(0) && £Fun.£fund1.£fundt.ne(ufdtcc)) {
			datmax.eval(£Fun.£fund1.£fundt);
		}
		// Called here, before the row loop, which reads £g54dt in ctpdat.
		£G54.£g54();
	}

	/**
	 * Cuts the two bounds out of the filter value at the current index: the text after "RG(" is
	 * split at its colon. Example: "AB:XY" gives "AB" and "XY"; "AB:*" gives an upper bound of
	 * HIVAL.
	 */
	public void estviq3() {
		// ---------------------------------------------------------------
		// Estrae i valori dalla riga di parametri.
		// ---------------------------------------------------------------
		ufxcam.clear();
		uixcam.clear();
		if (£Iqr.£iqr3v.get($a).qScan("RG(").gt(0)) {
			aaa200.eval(£Jax.p_rxatt(£Iqr.£iqr3v.get($a).s(), "RG(", " ", null, null));
			$b.eval(aaa200.qScan(":"));
			// A colon at position 1 or none at all leaves both bounds blank.
			if ($b.gt(1)) {
				uixcam.eval(aaa200.qSubst(1, $b.i()-1));
				ufxcam.eval(aaa200.qSubst($b.i()+1));
				if (ufxcam.eq("*")) {
					ufxcam.eval(Specials.HIVAL);
				}
			}
		}
	}

	/**
	 * Positions the row or header view that xread will walk. A given document with an order other
	 * than 5 starts on that document's rows; other orders without 11/12 start on the matching row
	 * view; 11 or 12 without a document start on headers.
	 */
	public void xsetll() {
		// ---------------------------------------------------------------
		// Posiziona il file documenti scelto in base agli indicatori
		// ---------------------------------------------------------------
		
		if (qRPJ.qIN.get(52).eq(Specials.ON) && w$ordi.ne("5")) {
			// Indicator 11 reads rows by document and row number, otherwise by document, object
			// type, object, date.
			if (qRPJ.qIN.get(11).eq(Specials.ON)) {
				kr0002.movel(£V5.£v5pds.£v5pon);
				parg00();
				v5rdoc0.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, kr0002, kr0003});
			} else {
				kr2002.movel(£V5.£v5pds.£v5pon);
				parg02();
				v5rdoc2.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, kr2002, kr2003, kr2004, kr2005});
			}
		} else if (!qRPJ.qIN.get(11).eq(Specials.ON) && !qRPJ.qIN.get(12).eq(Specials.ON)) {
			// Indicators 13, 14, 28 and 29 pick the row view; the key starts with the given entity
			// and the lower bounds from preest.
			if (qRPJ.qIN.get(13).eq(Specials.ON)) {
				parg06();
				v5rdoc6.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen, kr6003, kr6004, kr6005, kr6006, kr6007});
			} else if (qRPJ.qIN.get(14).eq(Specials.ON)) {
				parg09();
				v5rdoc9.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen, kr9003, kr9004, kr9005, kr9006, kr9007});
			} else if (qRPJ.qIN.get(28).eq(Specials.ON)) {
				parg0m();
				v5rdocm.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, krm002, krm003, krm004, krm005, krm006, krm007, krm008});
			} else if (qRPJ.qIN.get(29).eq(Specials.ON)) {
				parg0n();
				v5rdocn.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, krn002, krn003, krn004, krn005, krn006});
			}
		} else {
			// Header path: xread finds indicator 54 on and starts by reading the first header.
			pate02();
			qRPJ.qIN.get(54).eval(Specials.ON);
			v5tdoc2.setll(new QBufferedData[]{£V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen,kt2003, kt2004});
		}
	}

	/**
	 * Prepara TDOC2L
	 */
	public void pate02() {
		// Key for the header view: status "2" and the lowest document number.
		kt2003.movel("2");
		kt2004.movel(xindoc);
	}

	/**
	 * Prepara RDOC0L
	 */
	public void parg00() {
		// Starts at the lowest row number.
		kr0003.eval(uinrig);
	}

	/**
	 * Prepara RDOC2L
	 */
	public void parg02() {
		// Starts at the lowest object type, object code and delivery date.
		kr2003.movel(xitpog);
		kr2004.movel(xicdog);
		kr2005.eval(uidtcc);
	}

	/**
	 * Prepara RDOC6L
	 */
	public void parg06() {
		// Status "2", then warehouse, object type, object and date lower bounds.
		kr6003.movel("2");
		kr6004.movel(xicdmg);
		kr6005.movel(xitpog);
		kr6006.movel(xicdog);
		kr6007.eval(uidtcc);
	}
	
	/**
	 * Prepara RDOC9L
	 */
	public void parg09() {
		// Status "2", then warehouse, date, object type and object lower bounds.
		kr9003.movel("2");
		kr9004.movel(xicdmg);
		kr9005.eval(uidtcc);
		kr9006.movel(xitpog);
		kr9007.movel(xicdog);
	}

	/**
	 * Prepara RDOCML
	 */
	public void parg0m() {
		// Status "2", entity from £FUND1, then warehouse, object type, object and date lower
		// bounds.
		krm002.movel("2");
		krm003.movel(£Fun.£fund1.£funp1);
		krm004.movel(£Fun.£fund1.£funk1);
		krm005.movel(xicdmg);
		krm006.movel(xitpog);
		krm007.movel(xicdog);
		krm008.eval(uidtcc);
	}

	/**
	 * Prepara RDOCNL
	 */
	public void parg0n() {
		// Status "2", entity from £FUND1, then the lowest document and row number.
		krn002.movel("2");
		krn003.movel(£Fun.£fund1.£funp1);
		krn004.movel(£Fun.£fund1.£funk1);
		krn005.movel(xindoc);
		krn006.eval(uinrig);
	}
		
		
		
	
	/**
	 * Returns the next row of the chosen order in v5rdoc. Indicator 50 off means a row in range
	 * was found; on means the caller should stop. Each branch reads, then runs the mx check for
	 * its order.
	 */
	public void xread() {
		
		// A given document: rows are read only for that document, so reading ends when its rows
		// are used up.
		if(qRPJ.qIN.get(52).eq(ON) && w$ordi.ne("5")) {
		    // * Ricerca prima registro dettaglio documento
		    if(qRPJ.qIN.get(11).eq(ON)) {
		    	v5rdoc0.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, kr0002 }, qRPJ.qIN.get(50));
		       if(qRPJ.qIN.get(50).eq(OFF))
		    	   mxrg00();  // * Controlla chiave 1
		    } else {
		    	v5rdoc2.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, kr2002 }, qRPJ.qIN.get(50));
		    	if(qRPJ.qIN.get(50).eq(OFF))
		    		mxrg02();  // * Controlla chiave 2
		    }
		} else {
		    if (qRPJ.qIN.get(11).eq(ON) || qRPJ.qIN.get(12).eq(ON)) {
		    	£mu_v5at15m_6.eval(1);
		    	// Header path: when a header's rows run out, indicator 54 is set so the next pass
		    	// reads the following header.
		    	while (qRPJ.qRunnable()) {
		        // * Ricava le testate successive
		        if(qRPJ.qIN.get(54).eq(ON)) {
		        	// Cleared before reading, so the next header is read only after the current
		        	// one's rows are used up.
		        	qRPJ.qIN.get(54).eval(OFF);
		        	v5tdoc2.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen }, qRPJ.qIN.get(50));
		        	if(qRPJ.qIN.get(50).eq(OFF))
		        		mxte02();    // * Verifica la testata trovata
		        			    	
		        	// No further header in range ends the whole read with indicator 50 on.
		        	if(qRPJ.qIN.get(50).eq(ON))
		        	    break;
		        	 
		        	// Positions the row view on the new header's document.
		        	if(qRPJ.qIN.get(11).eq(ON)) {
		        		kr0002.movel(v5tdoc.tçndoc);
		       			parg00();
		       			v5rdoc0.setll(new QBufferedData[] { £V5.£v5pds.£v5pot, kr0002, kr0003 });
		        	} else {
		        		kr2002.movel(v5tdoc.tçndoc);
		       			parg02();
		       			v5rdoc2.setll(new QBufferedData[] { £V5.£v5pds.£v5pot, kr2002 });
		        	}	
		        }
		        	    
		        // Limits the row check to this header's document while its rows are read.
		        xfndoc.movel(v5tdoc.tçndoc);
		        
		        if(qRPJ.qIN.get(11).eq(ON)) {
		        	v5rdoc0.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, kr0002 }, qRPJ.qIN.get(50));
		            // * Legge registri dettaglio
		            if(qRPJ.qIN.get(50).eq(OFF))
		            	mxrg00();  // * Controlla chiave 1
		        } else {
		        	v5rdoc2.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, kr2002 }, qRPJ.qIN.get(50));
		            if(qRPJ.qIN.get(50).eq(OFF))
		            	mxrg02();  // * Controlla chiave 2
		        }    	
		    
		        // Puts back the document upper bound kept in svndoc.
		        xfndoc.movel(svndoc);

		        // A row was found: the caller gets it; otherwise the loop moves to the next
		        // header.
		        if(qRPJ.qIN.get(50).eq(OFF))
		        	return;
		        
		        qRPJ.qIN.get(54).movel(ON);
		        £mu_v5at15m_6.plus(1);
		    }
		 } else {
		        // Row views without headers: one reade per call, checked by the matching mx
		        // routine.
		        if(qRPJ.qIN.get(13).eq(ON)) {
		        	v5rdoc6.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen }, qRPJ.qIN.get(50));
		            // * Ricerca prima registro dettaglio documento
		            if(qRPJ.qIN.get(50).eq(OFF))
		            	mxrg06();  // * Controlla chiave 6
		        } else {
		            if(qRPJ.qIN.get(14).eq(ON)) {
		            	v5rdoc9.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, £V5.£v5pds.£v5ptc, £V5.£v5pds.£v5pen }, qRPJ.qIN.get(50));
		                // * Ricerca prima registro dettaglio documento
		                if(qRPJ.qIN.get(50).eq(OFF))
		                	mxrg09();  // * Controlla chiave 9
		            } else {
		                if(qRPJ.qIN.get(28).eq(ON)) {
		                	v5rdocm.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, krm002 }, qRPJ.qIN.get(50));
		                    if(qRPJ.qIN.get(50).eq(OFF))
		                    	mxrg0m();  // * Controlla chiave M
		                } else {
		                    if(qRPJ.qIN.get(29).eq(ON)) {
		                    	v5rdocn.reade(new QBufferedData[] { £V5.£v5pds.£v5pot, krn002 }, qRPJ.qIN.get(50));
		                        if(qRPJ.qIN.get(50).eq(OFF))
		                        	mxrg0n();  // * Controlla chiave N
		                    }
		                }
		            }
		        }
		    }
		}
	}

	/**
	 * Ends the header walk when the header status is above "2" or its number passes the upper
	 * bound: indicator 50 stays on unless both tests pass.
	 */
	public void  mxte02() {
	    // * VERIFICA TESTATA
	    qRPJ.qIN.get(50).eval(ON);
	    if(v5tdoc.tçlive.gt("2"))
	        qRPJ.qJump(TAG.G9MXT2);
	    if(v5tdoc.tçndoc.gt(xfndoc))
	        qRPJ.qJump(TAG.G9MXT2);
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXT2);
	}
	
	/**
	 * Each mx routine sets indicator 50 first and jumps past the clearing step as soon as the row
	 * passes an upper bound, so 50 off means the row is still in range.
	 */
	public void mxrg00() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    if(v5rdoc.rçndoc.gt(xfndoc))
	        qRPJ.qJump(TAG.G9MXR0);
	    // Within the last document, the row number must not pass its upper bound.
	    if(v5rdoc.rçndoc.eq(xfndoc)) {
	        if(v5rdoc.rçnrig.gt(ufnrig))
	            qRPJ.qJump(TAG.G9MXR0);
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXR0);
	}
	
	public void mxrg02() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    if(v5rdoc.rçndoc.gt(xfndoc))
	        qRPJ.qJump(TAG.G9MXR2);
	    if(v5rdoc.rçndoc.eq(xfndoc)) {
	        // Checks in key order: document, then object type, object code and date, each compared
	        // only when the fields before it are equal.
	        if(v5rdoc.rçtpog.gt(xftpog))
	            qRPJ.qJump(TAG.G9MXR2);
	        if(v5rdoc.rçtpog.eq(xftpog)) {
	            if(v5rdoc.rçcdog.gt(xfcdog))
	                qRPJ.qJump(TAG.G9MXR2);
	            if(v5rdoc.rçcdog.eq(xfcdog)) {
	                if(v5rdoc.rçdtcc.gt(ufdtcc))
	                    qRPJ.qJump(TAG.G9MXR2);
	            }
	        }
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXR2);
	}
	
	public void mxrg06() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    // Rows with status above "2" end the range in this order.
	    if(v5rdoc.rçlive.gt("2"))
	        qRPJ.qJump(TAG.G9MXR6);
	    if(v5rdoc.rçcdmg.gt(xfcdmg))
	        qRPJ.qJump(TAG.G9MXR6);
	    if(v5rdoc.rçcdmg.eq(xfcdmg)) {
	        if(v5rdoc.rçtpog.gt(xftpog))
	            qRPJ.qJump(TAG.G9MXR6);
	        if(v5rdoc.rçtpog.eq(xftpog)) {
	            if(v5rdoc.rçcdog.gt(xfcdog))
	                qRPJ.qJump(TAG.G9MXR6);
	            if(v5rdoc.rçcdog.eq(xfcdog)) {
	                if(v5rdoc.rçdtcc.gt(ufdtcc))
	                    qRPJ.qJump( TAG.G9MXR6);
	            }
	        }
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXR6);
	}
	
	public void mxrg09() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    if(v5rdoc.rçlive.gt("2"))
	        qRPJ.qJump(TAG.G9MXR9);
	    if(v5rdoc.rçcdmg.gt(xfcdmg))
	        qRPJ.qJump(TAG.G9MXR9);
	    if(v5rdoc.rçcdmg.eq(xfcdmg)) {
	        // In this order the date comes before the object, and it is checked against datmax.
	        if(v5rdoc.rçdtcc.gt(datmax))
	            qRPJ.qJump(TAG.G9MXR9);
	        if(v5rdoc.rçdtcc.eq(datmax)) {
	            if(v5rdoc.rçtpog.gt(xftpog))
	                qRPJ.qJump(TAG.G9MXR9);
	            if(v5rdoc.rçtpog.eq(xftpog)) {
	                if(v5rdoc.rçcdog.gt(xfcdog))
	                    qRPJ.qJump(TAG.G9MXR9);
	            }
	        }
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXR9);
	}
	
	public void mxrg0m() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    // With a given entity, a row of a higher entity type or code ends the range.
	    if(£Fun.£fund1.£funp1.ne(BLANKS) && v5rdoc.rçtcds.gt(£Fun.£fund1.£funp1))
	        qRPJ.qJump(TAG.G9MXRM);
	    if(£Fun.£fund1.£funk1.ne(BLANKS) && v5rdoc.rçcods.gt(£Fun.£fund1.£funk1))
	        qRPJ.qJump(TAG.G9MXRM);
	    // Within the given entity code, the remaining key fields are checked in order.
	    if(v5rdoc.rçcods.eq(£Fun.£fund1.£funk1) && £Fun.£fund1.£funk1.ne(" ")) {
	        if(v5rdoc.rçcdmg.gt(xfcdmg))
	            qRPJ.qJump(TAG.G9MXRM);
	        if(v5rdoc.rçcdmg.eq(xfcdmg)) {
	            if(v5rdoc.rçtpog.gt(xftpog))
	                qRPJ.qJump(TAG.G9MXRM);
	            if(v5rdoc.rçtpog.eq(xftpog)) {
	                if(v5rdoc.rçcdog.gt(xfcdog))
	                    qRPJ.qJump(TAG.G9MXRM);
	                if(v5rdoc.rçcdog.eq(xfcdog)) {
	                    if(v5rdoc.rçdtcc.gt(ufdtcc))
	                        qRPJ.qJump(TAG.G9MXRM);
	                }
	            }
	        }
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXRM);
	}
	
	public void mxrg0n() {
	    // * VERIFICA RIGHE
	    qRPJ.qIN.get(50).eval(ON);
	    if(£Fun.£fund1.£funp1.ne(BLANKS) && v5rdoc.rçtcds.gt(£Fun.£fund1.£funp1))
	        qRPJ.qJump(TAG.G9MXRN);
	    if(£Fun.£fund1.£funk1.ne(BLANKS) && v5rdoc.rçcods.gt(£Fun.£fund1.£funk1))
	        qRPJ.qJump(TAG.G9MXRN);
	    // Within the given entity code, only the document number is checked.
	    if(v5rdoc.rçcods.eq(£Fun.£fund1.£funk1) && £Fun.£fund1.£funk1.ne(" ")) {
	        if(v5rdoc.rçndoc.gt(xfndoc))
	            qRPJ.qJump(TAG.G9MXRN);
	    }
	    qRPJ.qIN.get(50).eval(OFF);
	    qRPJ.qLabel(TAG.G9MXRN);
	}

	// Scrive la chiave per la richiesta provenienza documento
	public void prerwk() {
	
			// Break key (wwtrot/wwcrot) and ordering key (wwcord) follow the reading order.
			// Example for indicator 11: wwtrot is "DO" plus the document type, and wwcord is the
			// number followed by the row number edited with code X.
			if (this.qRPJ.qIN.get(11).b() == true
					|| this.qRPJ.qIN.get(12).b() == true) {
				this.v5at15.wwtrot.eval(new StringBuilder().append("DO")
						.append(this.v5rdoc.rçtdoc.s()).toString());
				this.v5at15.wwcrot.eval(this.v5rdoc.rçndoc);
				if (this.qRPJ.qIN.get(11).eq(Specials.ON))
					this.v5at15.wwcord.eval(new StringBuilder()
							.append(this.v5rdoc.rçndoc.s()).append(this.qRPJ
									.qEditc(this.v5rdoc.rçnrig, "X").s())
							.toString());
				if (this.qRPJ.qIN.get(12).eq(Specials.ON)) {
					this.v5at15.wwcord.eval(new StringBuilder()
							.append(this.v5rdoc.rçndoc.s())
							.append(this.v5rdoc.rçcdog.s())
							.append(this.v5rdoc.rçesmo.s())
							.append(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "X")
									.s())
							.toString());
				}
			} else if (this.qRPJ.qIN.get(13).b() == true) {
				// Order 13 breaks on the object type, and the break code is article plus revision.
				this.v5at15.wwtrot.eval(this.v5rdoc.rçtpog);
				this.v5at15.wwcrot
						.eval(new StringBuilder()
								.append(this.v5rdoc.rçcdog.s())
								.append(this.v5rdoc.rçesmo.s()).toString());
				this.v5at15.wwcord
						.eval(new StringBuilder()
								.append(this.v5rdoc.rçcdog.s())
								.append(this.v5rdoc.rçesmo.s())
								.append(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "X")
										.s()).toString());
			} else if (this.qRPJ.qIN.get(14).b() == true) {
				// Order 14 breaks on the delivery date, edited with code X.
				this.v5at15.wwtrot.eval("D8*YYMD");
				this.v5at15.wwcrot.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcc,
						"X"));
				this.v5at15.wwcord.eval(new StringBuilder()
						.append(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "X").s())
						.append(this.v5rdoc.rçndoc.s())
						.append(this.qRPJ.qEditc(this.v5rdoc.rçnrig, "X").s())
						.toString());
			} else if (this.qRPJ.qIN.get(28).b() == true
					|| this.qRPJ.qIN.get(29).b() == true) {
				// Orders 28/29 break on the entity, decoded through £DEC as object CN.
				this.£Dec.£dectp.eval("CN");
				this.£Dec.£decpa.eval(this.v5rdoc.rçtcds);
				this.£Dec.£deccd.eval(this.v5rdoc.rçcods);
				this.£Dec.£dec();
				this.v5at15.wwtrot.eval(new StringBuilder().append("CN")
						.append(this.v5rdoc.rçtcds.s()).toString());
				this.v5at15.wwcrot.eval(this.v5rdoc.rçcods);
				if (this.qRPJ.qIN.get(28).eq(Specials.ON))
					this.v5at15.wwcord.eval(new StringBuilder()
							.append(this.v5rdoc.rçcods.s())
							.append(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "X")
									.s())
							.append(this.v5rdoc.rçndoc.s())
							.append(this.qRPJ.qEditc(this.v5rdoc.rçnrig, "X")
									.s()).toString());
				if (this.qRPJ.qIN.get(29).eq(Specials.ON))
					this.v5at15.wwcord.eval(new StringBuilder()
							.append(this.v5rdoc.rçcods.s())
							.append(this.v5rdoc.rçndoc.s())
							.append(this.qRPJ.qEditc(this.v5rdoc.rçnrig, "X")
									.s()).toString());
			}		
		// ------------------------------------------------------------
		// QUANTIT.
		// ------------------------------------------------------------
		this.v5at15.wwquan.clear();
		// Starts from zero quantities; the remaining one comes from £V5q slot 16 (normal) or slot
		// 6 (indicator 58 on).
		this.v5at15.wwqt01.clear();
		this.v5at15.wwqt02.clear();
		this.v5at15.wwcoef.clear();
		// Normale
		if (this.qRPJ.qIN.get(58).eq(Specials.OFF))
			this.v5at15.wwqres
					.eval((QNumeric) this.£V5q.£5q.get(16));
		// Cassa
		if (this.qRPJ.qIN.get(58).eq(Specials.ON))
			this.v5at15.wwqres
					.eval((QNumeric) this.£V5q.£5q.get(6));
		this.v5at15.wwdtcc.eval(this.v5rdoc.rçdtcc);
		// ------------------------------------------------------------
		// Interrogazione composizione
		// ------------------------------------------------------------
		if (this.ççqext.ne(Specials.BLANKS)
				&& this.v5at15.wwin43.eq("") == true
				&& this.£Uib.£uibds.£uibme.ne("KEY.F17")) {
					// Unless ççsele is I (already computed in carwrk), V5AT15A proposes quantities
					// from the remaining one.
					if (this.ççsele.ne("I") == true) {
						this.£V5t.£v5tds.£v5tqr
								.eval(this.v5at15.wwqres);
						this.agunfu.movel("CALC", true);
						this.qRPJ.qCall("V5AT15A", new QData[0]);
		}
		// Quantit rideterminate
		this.v5at15.wwquan.eval(this.£V5t.£v5tds.£v5tqm);
		this.v5at15.wwqt01.eval(this.£V5t.£v5tds.£v5tq1);
		this.v5at15.wwqt02.eval(this.£V5t.£v5tds.£v5tq2);
		this.v5at15.wwqpro.eval(this.£V5t.£v5tds.£v5tqp);
		}
		// Emissione quantitativo a KIT/PACCHETTO
		if (this.qRPJ.qIN.get(51).eq(Specials.ON)
				&& this.v5at15.wwin43.eq("") == true
				&& this.v5at15.wwtkit.ne("F") == true) {
					// With an object given, the requested quantity is spread over rows in reading
					// order. Example: 100 requested, 90 placed, 15 remaining gives 10 on this row
					// and 100 placed.
					this.w$tres.plus(this.v5at15.wwqres);
					this.nnn113.eval(this.£V5.£v5pds.£v5pqt
							.qMinus(this.w$tsel));
					if (this.nnn113.gt(0) == true) {
						if (this.nnn113
								.gt(this.v5at15.wwqres) == true)
							this.v5at15.wwquan.eval(this.v5at15.wwqres);
						else
							this.v5at15.wwquan.eval(this.nnn113);
						this.v5at15.wwqold.eval(this.v5at15.wwquan);
						this.w$tsel.plus(this.v5at15.wwquan);
					}
					// Marks that a requested quantity has been spread.
					this.xsetqt.eval(Specials.ON);
		}
				// With indicator 51 off and ççtota not blank, whatever ended up in wwquan is added
				// to w$tsel. The block above does not run in that case, so each line is counted
				// once toward the selected total.
				if (this.qRPJ.qIN.get(51).eq(Specials.OFF)
						&& this.v5at15.wwin43.eq("") == true
						&& this.ççtota.ne(Specials.BLANKS)) {
							// Without a given object, rows count toward the selected total only
							// when ççtota is set.
							this.w$tsel.plus(this.v5at15.wwquan);
		}
		// ------------------------------------------------------------
		// Calcolo quantitativi a KIT
		// ------------------------------------------------------------
		if (this.v5at15.wwtkit.eq("P") == true) {
			// A parent keeps its taken and remaining quantity for the components; a component
			// computes its quantity from them in calqtk.
			this.evakit.eval(this.v5at15.wwquan);
			this.reskit.eval(this.v5at15.wwqres);
		} else if (this.v5at15.wwtkit.eq("F") == true)
			this.calqtk();
	}

	// Pre richiesta modifiche
	public void prermt() {
		// Unit di misura oper. da
		if (this.qRPJ.qIN.get(58).eq(Specials.OFF))
			this.xxumis.movel(this.v5at15.wwunmv, true);
		// Unit di misura div. a
		if (this.qRPJ.qIN.get(58).eq(Specials.OFF))
			this.xxumi1.movel(this.v5at15.wwunms, true);
		// Unit di misura oper. da
		if (this.qRPJ.qIN.get(58).eq(Specials.ON))
			this.xxumis.movel(this.v5at15.wwunms, true);
		// Unit di misura div. a
		if (this.qRPJ.qIN.get(58).eq(Specials.ON))
			this.xxumi1.movel(this.v5at15.wwunmv, true);
		// ------------------------------------------------------------
		// Operazione
		// ------------------------------------------------------------
		if (this.qRPJ.qIN.get(47).eq(Specials.OFF))
			this.xxoper.clear();
		// Indicator 47 (ççsepf set) sends the phase; otherwise it is blank.
		if (this.qRPJ.qIN.get(47).eq(Specials.ON))
			this.xxoper.eval(this.v5at15.wwoper);
		// The availability phase is sent only for rows whose wwff13 is between A and C.
		if (this.v5at15.wwff13.ge("A") == true
				&& this.v5at15.wwff13.le("C") == true)
			this.wdoper.movel(this.v5at15.wwoper);
		else
			this.wdoper.clear();
		// Context fields start blank; each ççaden value fills only the parts listed for it below.
		this.wdtent.clear();
		this.wdcent.clear();
		this.wdcomm.clear();
		this.wdconf.clear();
		this.wdesmo.clear();
		// Tp. e conto terzista da ricezione
		if (this.ççaden.eq("E") == true || this.ççaden.eq("T") == true) {
			this.wdtent.movel(this.£V5.£v5pds.£v5ptc);
			this.wdcent.movel(this.£V5.£v5pds.£v5pen);
		}
		// Tp. e conto terzista da emissione
		if (this.ççaden.eq("S") == true || this.ççaden.eq("B") == true) {
			this.wdtent.movel(this.v5at15.wwtcds);
			this.wdcent.movel(this.v5at15.wwcods);
		}
		if (this.ççaden.eq("C") == true || this.ççaden.eq("T") == true
				|| this.ççaden.eq("B") == true
				|| this.ççaden.eq("X") == true)
			this.wdcomm.movel(this.v5at15.wwcomm);
		if (this.ççaden.eq("Z") == true || this.ççaden.eq("X") == true)
			this.wdconf.movel(this.v5at15.wwconf);
		if (this.ççaden.eq("M") == true || this.ççaden.eq("N") == true
				|| this.ççaden.eq("O") == true)
			this.wdesmo.movel(this.v5at15.wwesmo);
		// Descrizione formule gestione
		if (this.v5at15.wwtkit.eq("P") == true)
			this.xxdsog_g.movel("02400");
		else if (this.v5at15.wwtkit.eq("F") == true)
			this.xxdsog_g.movel("02100");
		else
			this.xxdsog_g.clear();
		// Setta dati unit di misura
		this.setquan_m();
		// The work row's NRR from the file feedback, sent in WWNRR0, which £jay_after uses to
		// reread the row.
		this.nnn009.eval(this.v5at150ld.v5at150lnrr);
		// ------------------------------------------------------------
		// CODICI TIPO OGGETTO GESTIONE
		// PARAMETRI TIPO OGGETTO GESTIONE
		// ------------------------------------------------------------
		if (this.xytiog.eq(Specials.HIVAL)) {
			// The first row sets the common object type and parameter; the first row that differs
			// blanks them for the rest.
			this.xytiog.eval(this.v5at15.wwtpog.qSubst(1, 2));
			this.xypaog.eval(this.v5at15.wwtpog.qSubst(3));
		} else if (this.xytiog
				.ne(this.v5at15.wwtpog.qSubst(1, 2)) == true
				|| this.xypaog
						.ne(this.v5at15.wwtpog.qSubst(3)) == true) {
			// Blank means the rows differ; a row sent later with the same type does not restore
			// them.
			this.xytiog.eval("");
			this.xypaog.eval("");
		}
		// Composizione dei parametri separati da "|"
		this.£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
				.append(this.qRPJ.qEditc(this.nnn009, "Z").qTrim().s())
				.append("|")
				.append(this.qRPJ.qEditc(this.v5at15.wwidnr, "Z").qTrim()
						.s()).append("|")
				.append(this.v5at15.wwin43.qTrim().s()).append("|")
				.append(this.xxflqt.qTrim().s()).append("|")
				.append(this.v5at15.wwtrot.qTrim().s()).append("|")
				.append(this.v5at15.wwcrot.qTrim().s()).append("|")
				.append(this.v5at15.wwtdoc.qTrim().s()).append("|")
				.append(this.v5at15.wwndoc.qTrim().s())
				.append("|")
				.append(this.qRPJ
						.qBox(new StringBuilder()
								.append(this.v5at15.wwndoc.s())
								.append(this.qRPJ.qEditc(this.v5at15.wwnrig,
										"X").s()).toString()).qTrim().s())
				.append("|").append(this.v5at15.wwnord.qTrim().s())
				.append("|").append(this.wdoper.qTrim().s()).append("|")
				.append(this.wdtent.qTrim().s()).append("|")
				.append(this.wdcent.qTrim().s()).append("|")
				.append(this.wdcomm.qTrim().s()).append("|")
				.append(this.wdconf.qTrim().s()).append("|")
				.append(this.wdesmo.qTrim().s()).append("|")
				.append(this.v5at15.wwtpog.qSubst(1, 2).qTrim().s())
				.append("|")
				.append(this.v5at15.wwtpog.qSubst(3).qTrim().s())
				.append("|").append(this.v5at15.wwtkit.qTrim().s())
				.append("|").append(this.v5at15.wwndin.qTrim().s())
				.append("|").append("|000102").toString());
		// The middle block depends on the reading order and follows the column layout preint
		// picked: m01_1 for 11/12, m01_2 for 13/14, m01_3 for 15/16.
		if (this.qRPJ.qIN.get(11).b() == true
				|| this.qRPJ.qIN.get(12).b() == true)
			this.£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
					.append(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s())
					.append("|").append(this.v5at15.wwsssc.qTrim().s())
					.append("|").append(this.v5at15.wwtrig.qTrim().s())
					.append("|")
					.append(this.qRPJ.qEditc(this.v5at15.wwnrig, "X").qTrim()
							.s()).append("|")
					.append(this.v5at15.wwcdog.qTrim().s()).append("|")
					.append(this.v5at15.wwesmo.qTrim().s()).append("|")
					.append(this.xxdsog_g.qTrim().s()).append("|")
					.append(this.v5at15.wwdsog.qTrim().s()).toString());
		else if (this.qRPJ.qIN.get(13).b() == true
				|| this.qRPJ.qIN.get(14).b() == true)
			this.£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
					.append(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s())
					.append("|").append(this.v5at15.wwcdog.qTrim().s())
					.append("|").append(this.v5at15.wwesmo.qTrim().s())
					.append("|").append(this.xxdsog_g.qTrim().s())
					.append("|").append(this.v5at15.wwdsog.qTrim().s())
					.append("|").append(this.v5at15.wwndoc.qTrim().s())
					.append("|")
					.append(this.qRPJ.qEditc(this.v5at15.wwnrig, "X").qTrim()
							.s()).toString());
		else if (this.qRPJ.qIN.get(15).b() == true
				|| this.qRPJ.qIN.get(16).b() == true)
			this.£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
					.append(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s())
					.append("|").append(this.v5at15.wwndoc.qTrim().s())
					.append("|")
					.append(this.qRPJ.qEditc(this.v5at15.wwnrig, "X").qTrim()
							.s()).append("|")
					.append(this.v5at15.wwcdog.qTrim().s()).append("|")
					.append(this.v5at15.wwesmo.qTrim().s()).append("|")
					.append(this.xxdsog_g.qTrim().s()).append("|")
					.append(this.v5at15.wwdsog.qTrim().s()).toString());
		// The common tail fills the remaining columns, from phase down to the ten object type/code
		// pairs, in the order of the layouts.
		this.£Jax.£jaxdsgen.£jaxcp
				.eval(new StringBuilder()
						.append(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s())
						.append("|").append(this.xxoper.qTrim().s())
						.append("|")
						.append(this.qRPJ.qEditc(this.v5at15.wwdtcc, "X")
								.qTrim().s()).append("|")
						.append(this.v5at15.wwin46.qTrim().s())
						.append("|").append(this.xxumis.qTrim().s())
						.append("|")
						.append(this.qRPJ
								.qEditc(this.v5at15.wwcoef, "Q").qTrim()
								.s()).append("|")
						.append(this.qRPJ
								.qEditc(this.v5at15.wwqres, "Q").qTrim()
								.s()).append("|")
						.append(this.wwquan_m.qTrim().s()).append("|")
						.append(this.qRPJ
								.qEditc(this.v5at15.wwquan, "Q").qTrim()
								.s()).append("|")
						.append(this.xxumi1.qTrim().s()).append("|")
						.append(this.wwqt01_m.qTrim().s()).append("|")
						.append(this.qRPJ
								.qEditc(this.v5at15.wwqt01, "Q").qTrim()
								.s()).append("|")
						.append(this.qRPJ
								.qEditc(this.v5at15.wwqt02, "Q").qTrim()
								.s()).append("|")
						.append(this.v5at15.wwtio1.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo1.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio2.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo2.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio3.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo3.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio4.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo4.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio5.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo5.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio6.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo6.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio7.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo7.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio8.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo8.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio9.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo9.qTrim().s())
						.append("|")
						.append(this.v5at15.wwtio0.qTrim().s())
						.append("|")
						.append(this.v5at15.wwcdo0.qTrim().s()).toString());
	}

	/**
	 * A kit component or an incompatible row gets attribute "11" for both quantity columns, any
	 * other row "00".
	 */
	public void setquan_m() {
		if (this.v5at15.wwtkit.eq("F"))
			this.xxflqt.eval("1");
		else
			this.xxflqt.clear();
		if (this.v5at15.wwin43.eq("1") || this.xxflqt.eq("1")) {
			this.wwquan_m.movel("11");
			this.wwqt01_m.movel("11");
		} else {
			this.wwquan_m.movel("00");
			this.wwqt01_m.movel("00");
		}
	}

	// Sets indicator 35 when the document row falls outside any of the selection ranges
	public void ctpint() {
		// Starts on and jumps past the clearing step at the first field outside its bounds, so
		// indicator 35 off means every field is in range.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		if (v5rdoc.rçtccl.lt(xitccl)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçtccl.gt(xftccl)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdcl.lt(xicdcl)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdcl.gt(xfcdcl)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçndoc.lt(xindoc)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçndoc.gt(xfndoc)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçtrig.lt(xitrig)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçtrig.gt(xftrig)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçtpog.lt(xitpog)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçtpog.gt(xftpog)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdog.lt(xicdog)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdog.gt(xfcdog)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdmg.lt(xicdmg)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		if (v5rdoc.rçcdmg.gt(xfcdmg)) {
			qRPJ.qJump(TAG.G9CTPI);
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qLabel(TAG.G9CTPI);
	}

	/**
	 * Asks £Iq3 for the filters of this document type. When the first returned entry is not blank,
	 * indicator xinq3 goes on and the checks are initialised (RECINI).
	 */
	public void chkq3() {
		xinq3.eval(RPJProgramSupport.Specials.OFF);
		£Iq3.£iq3fu.eval("CAR");
		£Iq3.£iq3me.eval("VAL");
		£Iq3.£iq3og.eval(new StringBuilder().append("DR").append(£V5.£v5pds.£v5ptd.s()).toString());
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		if (£Iqr.£iqr3i.get(1).ne(" ")) {
			xinq3.eval(RPJProgramSupport.Specials.ON);
			£Iq3.£iq3fu.eval("CTR");
			£Iq3.£iq3me.eval("RECINI");
			£Iq3.£iq3og.eval(new StringBuilder().append("DR").append(£V5.£v5pds.£v5ptd.s()).toString());
			£Iq3.£iq3fl.eval("E/*JOB");
			£Iq3.£iq3();
		}
	}

	/**
	 * Checks one row against the £Iq3 filters: a record check first (RECCHK) and, only when that
	 * leaves indicator 35 off, a filter check (FLT). The id is type, number and row number.
	 */
	public void ctpext() {
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		£Iq3.£iq3fu.eval("CTR");
		£Iq3.£iq3me.eval("RECCHK");
		£Iq3.£iq3id.eval(new StringBuilder().append(v5rdoc.rçtdoc.s()).append(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s()).toString());
		£Iq3.£iq3in.eval(v5rdoc);
		£Iq3.£iq3og.eval(new StringBuilder().append("DR").append(£V5.£v5pds.£v5ptd.s()).toString());
		£Iq3.£iq3fl.eval("E/*JOB");
		£Iq3.£iq3();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£Iq3.£iq3fu.eval("CHK");
			£Iq3.£iq3me.eval("FLT");
			£Iq3.£iq3id.eval(new StringBuilder().append(v5rdoc.rçtdoc.s()).append(v5rdoc.rçndoc.s()).append(qRPJ.qEditc(v5rdoc.rçnrig, "X").s()).toString());
			£Iq3.£iq3in.eval(v5rdoc);
			£Iq3.£iq3og.eval(new StringBuilder().append("DR").append(£V5.£v5pds.£v5ptd.s()).toString());
			£Iq3.£iq3fl.eval("E/*JOB");
			£Iq3.£iq3();
		}
	}

	/* ------------ Compute subroutines --------------------------------------------------------- */

	public void £jay_global_i() {
		// Error flag and global error start clear for the check of all rows.
		£Jay.£jay35.eval("");
		xglobalerr.eval(RPJProgramSupport.Specials.OFF);
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
			agunfu.movel("READ", true);
			calagg();
		}
		// Indicators 82 and 83 and the kit option are reset before the rows are checked.
		qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(83).eval(RPJProgramSupport.Specials.OFF);
		opzkit.clear();
		// V5AT15C gets INIZDI when ççcobf is set.
		if (ççcobf.ne(RPJProgramSupport.Specials.BLANKS)) {
			agunfu.movel("INIZDI", true);
			qRPJ.qCall("V5AT15C");
		}
	}

	/**
	 * Clears the error flag and the save arrays before rows are loaded into £Jay.
	 */
	public void £jay_load() {
		£Jay.£jay35.clear();
		£Jay.£jayvsav.clear();
		£Jay.£jaynumsav.clear();
	}

	/**
	 * Checks one edited row: reread it by the NRR sent in WWNRR0, copy £Jay's values in, run
	 * ctrrig, copy the results back and update the work row. A kit parent also checks and updates
	 * each of its components.
	 */
	public void £jay_after() {
		xxndin.clear();
		knrr0.eval((QNumeric) £Jay.£jaynumbef.get(£Jay.£jay_f("WWNRR0")));
		v5at150.chain(knrr0);
		// A row that cannot be found gets the general message BAS0079 and nothing else is done for
		// it.
		if (!qRPJ.qFound(v5at150).b()) {
			p_£lou13seterr("", "MSGBA", "BAS0079", "", null);
			qRPJ.qJump(TAG.G9JAY_AFTER);
		}
		// Order matters: values in from £Jay, checks, values back, then the update.
		cmpmtwk();
		ctrrig();
		cmpwkmt();
		v5at150.update();
		// For kit parents, propagate the check to every component row
		if (v5at15.wwtkit.eq("P")) {
			// Components are found by session and the parent's NRR, which carwrk stored in their
			// wwmkit.
			kidse.eval(xxidse);
			kmkit.eval(v5at150fd.v5at150fnrr);
			v5at151.setll(kidse, kmkit);
			£mu_v5at15m_7.eval(1);
			while (qRPJ.qRunnable()) {
				v5at151.reade(kidse, kmkit);
				if (qRPJ.qEof(v5at151).b()) {
					break;
				}
				// Each component row gets its own after values through £Jay_c0, so the same checks
				// run on it.
				£Jay_c0.£jayc0fu.eval("ARR");
				£Jay_c0.£jayc0me.eval("WRI");
				£Jay_c0.£jayc0pgm();
				cmpwkmt();
				// Before equals after before checking, so the component starts from its current
				// values.
				£Jay.£jayvbef.eval(£Jay.£jayvaft);
				£Jay.£jaynumbef.eval(£Jay.£jaynumaft);
				ctrrig();
				v5at151.update();
				// The component's NRR goes into WWNRR0 so its row sent back can be reread later.
				£Jay.£jaynumaft.get(£Jay.£jay_f("WWNRR0")).eval(v5at151ld.v5at151lnrr);
				cmpwkmt();
				// Each component is sent as an extra updated row ("U"), numbered from xjayid and
				// tied to the parent's session row.
				xjayid.plus(1);
				£Jay.£jaydsline.£jayid.eval(xjayid);
				£Jay.£jaydsline.£jayia.eval(qRPJ.qEditc(£Jay.£jaydsline.£jayid, "X"));
				£Jay.£jaydsline.£jayop.eval("U");
				£Jay.£jaydsline.£jayro.eval(v5at15.wwidnr);
				£Jay.£jaydsline.£jayra.eval(qRPJ.qEditc(£Jay.£jaydsline.£jayro, "X"));
				£Jay.£jayfld35.eval("");
				£Jay.£jayflderrlev.eval("");
				£Jay.£jayflderr.eval("");
				£mu_v5at15m_7.plus(1);
			}
		}
		qRPJ.qLabel(TAG.G9JAY_AFTER);
		// Any error flag left after all checks sets the global error that regis tests.
		if (£Jay.£jay35.ne("")) {
			xglobalerr.eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Checks one row after edit: derives the second quantity, applies the option typed on the row,
	 * recomputes kits and totals, runs the companion and V5AT15B checks, and sets field errors for
	 * quantities that break the settings.
	 */
	public void ctrrig() {
		// For quantity types 1, 2, C and D the missing quantity is derived by conversion; with
		// indicator 27 (types C, D) the second one is cleared first, so it is always derived.
		if (v5at15.wwin21.eq("1") && (ççqtie.eq("1") || ççqtie.eq("2") || ççqtie.eq("C") || ççqtie.eq("D"))) {
			if (qRPJ.qIN.get(27).eq(RPJProgramSupport.Specials.ON)) {
				v5at15.wwqt01.eval(0);
			}
			calqta();
		}
		// A component takes over the parent's option when it is R, B, F or L.
		if (v5at15.wwtkit.eq("F")) {
			aggkfg();
		}
		// X, or an option found past numops in the first numopt entries (one of those preint added
		// from V5*OE), goes to the companion program as DETT.
		if (wwopzi.eq("X") || wwopzi.eq("x") || £mu_v5at15m_2.opr_o.qLookup(wwopzi, 1, numopt).gt(numops)) {
			if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
				agunfu.movel("DETT", true);
				agunme.movel(wwopzi);
				calagg();
				aggius();
			}
		} else if (wwopzi.eq("R")) {
			// R takes the whole remaining quantity, B zero, F sets the forced balance, L removes
			// it.
			v5at15.wwquan.eval(v5at15.wwqres);
		} else if (wwopzi.eq("B")) {
			v5at15.wwquan.eval(0);
		} else if (wwopzi.eq("F")) {
			v5at15.wwin46.movel("1");
		} else if (wwopzi.eq("L")) {
			v5at15.wwin46.movel(" ");
		} else if (wwopzi.eq("A")) {
			// A asks V5AT15A (RICA) to propose the three quantities again.
			agunfu.movel("RICA", true);
			qRPJ.qCall("V5AT15A");
			v5at15.wwquan.eval(£V5t.£v5tds.£v5tqm);
			v5at15.wwqt01.eval(£V5t.£v5tds.£v5tq1);
			v5at15.wwqt02.eval(£V5t.£v5tds.£v5tq2);
		} else if (wwopzi.eq("Q")) {
			// Q resets the quantity from the first or second quantity, according to ççqres.
			proqta();
		}
		// The parent's option and quantities are kept for the components checked next.
		if (v5at15.wwtkit.eq("P")) {
			opzkit.eval(wwopzi);
			evakit.eval(v5at15.wwquan);
			reskit.eval(v5at15.wwqres);
		}
		// The option is used once and cleared, so it does not repeat on the next check.
		wwopzi.clear();
		// Compatible rows that are not components update the selected totals, when an object is
		// given or ççtota is set.
		if (v5at15.wwin43.eq("") && (qRPJ.qIN.get(51).b() || !qRPJ.qIN.get(51).b() && ççtota.ne("")) && v5at15.wwtkit.ne("F")) {
			aggqta();
		}
		£V5t.£v5tds.£v5te1.clear();
		£V5t.£v5tds.£v5te2.clear();
		£V5t.£v5tds.£v5te3.clear();
		£V5t.£v5tds.£v5te4.clear();
		£V5t.£v5tds.£v5te5.clear();
		£V5t.£v5tds.£v5te6.clear();
		£V5t.£v5tds.£v5te7.clear();
		£V5t.£v5tds.£v5te8.clear();
		£V5t.£v5tds.£v5te9.clear();
		£V5t.£v5tds.£v5te0.clear();
		£V5t.£v5tds.£v5tea.clear();
		£V5t.£v5tds.£v5teb.clear();
		// Recomputes a component's quantity from the parent's values.
		calqtk();
		if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
			agunfu.movel("CONTR", true);
			calagg();
			aggius();
			imperr();
		}
		// V5AT15B checks any non-zero quantity unless ççctog is "1".
		if (ççctog.ne("1") && v5at15.wwquan.ne(0)) {
			£V5t.£v5tds.£v5tqm.eval(v5at15.wwquan);
			agunfu.movel("CONTR", true);
			qRPJ.qCall("V5AT15B");
			imperr();
		}
		// ççsovd 1 or 3 rejects more than the remaining quantity, with message V5S0002.
		if (ççsovd.eq("1") && v5at15.wwqres.lt(v5at15.wwquan) || ççsovd.eq("3") && v5at15.wwqres.lt(v5at15.wwquan)) {
			p_£lou13seterr("WWQUAN", "MSGV5", "V5S0002", "", null);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// ççsovd 2 or 3 rejects more than the proposed quantity, with message V5S0003.
		if (ççsovd.eq("2") && v5at15.wwqpro.lt(v5at15.wwquan) || ççsovd.eq("3") && v5at15.wwqpro.lt(v5at15.wwquan)) {
			p_£lou13seterr("WWQUAN", "MSGV5", "V5S0003", "", null);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// ççinzt "2" needs an entity on any row with a quantity.
		if (ççinzt.eq("2") && v5at15.wwquan.ne(0) && v5at15.wwcods.eq(RPJProgramSupport.Specials.BLANKS)) {
			p_£lou13seterr("WWQUAN", "MSGV5", "V500020", "", null);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		if (v5at15.wwin21.eq("1")) {
			ctrqta();
		}
		// V5AT15C checks availability (CALCDI) when ççcobf is set and indicator 70 is off; NOCM
		// marks the row and adds V5S0004.
		if (v5at15.wwquan.ne(0) && ççcobf.ne(RPJProgramSupport.Specials.BLANKS) && qRPJ.qIN.get(70).eq(RPJProgramSupport.Specials.OFF)) {
			agunfu.movel("CALCDI", true);
			qRPJ.qCall("V5AT15C");
			if (agmess.eq("NOCM")) {
				xxndin.movel("1");
				p_£lou13seterr("WWQUAN", "MSGV5", "V5S0004", "", null);
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// The availability mark set above, or blank, is stored in the work row.
		v5at15.wwndin.movel(xxndin);
	}

	public void £jay_global() {
		£Jay.£jay35.eval("");
		£Jay.£jaymsglobal.eval("");
	}

	public void £jay_global_f() {
	}

	/**
	 * With no error flag, a mode other than *UPDATE is handed back as *F06.
	 */
	public void £jay_exec() {
		// With no errors and a mode other than *UPDATE, the mode handed back becomes *F06.
		if (£Jay.£jay35.eq(RPJProgramSupport.Specials.BLANKS) && !£Uib.£uibds.£uibme.eq("*UPDATE")) {
			£Uib.£uibds.£uibme.eval("*F06");
		}
	}

	/**
	 * Copies the after values of the editable columns from £Jay into the work row. For WWCDO
	 * columns of format NR the numeric value is edited with code O and trimmed, otherwise the text
	 * is used.
	 */
	public void cmpmtwk() {
		v5at15.wwin43.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWIN43")));
		v5at15.wwin46.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWIN46")));
		v5at15.wwflqt.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWFLQT")));
		// The option goes into wwopzi, not into the work row; ctrrig reads and clears it.
		wwopzi.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWOPZI")));
		v5at15.wwquan.eval((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWQUAN")));
		v5at15.wwqt01.eval((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWQT01")));
		v5at15.wwtio1.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO1")));
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO1")).eq("NR")) {
			v5at15.wwcdo1.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO1")), "O").qTrim());
		} else {
			v5at15.wwcdo1.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO1")));
		}
		v5at15.wwtio2.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO2")));
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO2")).eq("NR")) {
			v5at15.wwcdo2.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO2")), "O").qTrim());
		} else {
			v5at15.wwcdo2.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO2")));
		}
		v5at15.wwtio3.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO3")));
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO3")).eq("NR")) {
			v5at15.wwcdo3.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO3")), "O").qTrim());
		} else {
			v5at15.wwcdo3.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO3")));
		}
		v5at15.wwtio4.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO4")));
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO4")).eq("NR")) {
			v5at15.wwcdo4.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO4")), "O").qTrim());
		} else {
			v5at15.wwcdo4.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO4")));
		}
		v5at15.wwtio5.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO5")));
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO5")).eq("NR")) {
			v5at15.wwcdo5.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO5")), "O").qTrim());
		} else {
			v5at15.wwcdo5.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO5")));
		}
		v5at15.wwtio6.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO6")));
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO6")).eq("NR")) {
			v5at15.wwcdo6.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO6")), "O").qTrim());
		} else {
			v5at15.wwcdo6.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO6")));
		}
		v5at15.wwtio7.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO7")));
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO7")).eq("NR")) {
			v5at15.wwcdo7.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO7")), "O").qTrim());
		} else {
			v5at15.wwcdo7.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO7")));
		}
		v5at15.wwtio8.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO8")));
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO8")).eq("NR")) {
			v5at15.wwcdo8.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO8")), "O").qTrim());
		} else {
			v5at15.wwcdo8.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO8")));
		}
		v5at15.wwtio9.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO9")));
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO9")).eq("NR")) {
			v5at15.wwcdo9.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO9")), "O").qTrim());
		} else {
			v5at15.wwcdo9.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO9")));
		}
		v5at15.wwtio0.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWTIO0")));
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO0")).eq("NR")) {
			v5at15.wwcdo0.eval(qRPJ.qEditc((QNumeric) £Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO0")), "O").qTrim());
		} else {
			v5at15.wwcdo0.eval((QString) £Jay.£jayvaft.get(£Jay.£jay_f("WWCDO0")));
		}
	}

	/**
	 * Copies the work row back into £Jay's after values; NR codes are converted back to numbers
	 * with £tnup_a2n.
	 */
	public void cmpwkmt() {
		£Jay.£jayvaft.get(£Jay.£jay_f("WWIN43")).eval(v5at15.wwin43);
		£Jay.£jayvaft.get(£Jay.£jay_f("WWIN46")).eval(v5at15.wwin46);
		£Jay.£jayvaft.get(£Jay.£jay_f("WWFLQT")).eval(v5at15.wwflqt);
		£Jay.£jayvaft.get(£Jay.£jay_f("WWOPZI")).eval(wwopzi);
		£Jay.£jaynumaft.get(£Jay.£jay_f("WWQUAN")).eval(v5at15.wwquan);
		£Jay.£jaynumaft.get(£Jay.£jay_f("WWQT01")).eval(v5at15.wwqt01);
		£Jay.£jayvaft.get(£Jay.£jay_f("WWTIO1")).eval(v5at15.wwtio1);
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO1")).eq("NR")) {
			£Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO1")).eval(£Tnu.£tnup_a2n(v5at15.wwcdo1.s()));
		} else {
			£Jay.£jayvaft.get(£Jay.£jay_f("WWCDO1")).eval(v5at15.wwcdo1);
		}
		£Jay.£jayvaft.get(£Jay.£jay_f("WWTIO2")).eval(v5at15.wwtio2);
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO2")).eq("NR")) {
			£Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO2")).eval(£Tnu.£tnup_a2n(v5at15.wwcdo2.s()));
		} else {
			£Jay.£jayvaft.get(£Jay.£jay_f("WWCDO2")).eval(v5at15.wwcdo2);
		}
		£Jay.£jayvaft.get(£Jay.£jay_f("WWTIO3")).eval(v5at15.wwtio3);
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO3")).eq("NR")) {
			£Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO3")).eval(£Tnu.£tnup_a2n(v5at15.wwcdo3.s()));
		} else {
			£Jay.£jayvaft.get(£Jay.£jay_f("WWCDO3")).eval(v5at15.wwcdo3);
		}
		£Jay.£jayvaft.get(£Jay.£jay_f("WWTIO4")).eval(v5at15.wwtio4);
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO4")).eq("NR")) {
			£Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO4")).eval(£Tnu.£tnup_a2n(v5at15.wwcdo4.s()));
		} else {
			£Jay.£jayvaft.get(£Jay.£jay_f("WWCDO4")).eval(v5at15.wwcdo4);
		}
		£Jay.£jayvaft.get(£Jay.£jay_f("WWTIO5")).eval(v5at15.wwtio5);
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO5")).eq("NR")) {
			£Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO5")).eval(£Tnu.£tnup_a2n(v5at15.wwcdo5.s()));
		} else {
			£Jay.£jayvaft.get(£Jay.£jay_f("WWCDO5")).eval(v5at15.wwcdo5);
		}
		£Jay.£jayvaft.get(£Jay.£jay_f("WWTIO6")).eval(v5at15.wwtio6);
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO6")).eq("NR")) {
			£Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO6")).eval(£Tnu.£tnup_a2n(v5at15.wwcdo6.s()));
		} else {
			£Jay.£jayvaft.get(£Jay.£jay_f("WWCDO6")).eval(v5at15.wwcdo6);
		}
		£Jay.£jayvaft.get(£Jay.£jay_f("WWTIO7")).eval(v5at15.wwtio7);
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO7")).eq("NR")) {
			£Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO7")).eval(£Tnu.£tnup_a2n(v5at15.wwcdo7.s()));
		} else {
			£Jay.£jayvaft.get(£Jay.£jay_f("WWCDO7")).eval(v5at15.wwcdo7);
		}
		£Jay.£jayvaft.get(£Jay.£jay_f("WWTIO8")).eval(v5at15.wwtio8);
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO8")).eq("NR")) {
			£Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO8")).eval(£Tnu.£tnup_a2n(v5at15.wwcdo8.s()));
		} else {
			£Jay.£jayvaft.get(£Jay.£jay_f("WWCDO8")).eval(v5at15.wwcdo8);
		}
		£Jay.£jayvaft.get(£Jay.£jay_f("WWTIO9")).eval(v5at15.wwtio9);
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO9")).eq("NR")) {
			£Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO9")).eval(£Tnu.£tnup_a2n(v5at15.wwcdo9.s()));
		} else {
			£Jay.£jayvaft.get(£Jay.£jay_f("WWCDO9")).eval(v5at15.wwcdo9);
		}
		£Jay.£jayvaft.get(£Jay.£jay_f("WWTIO0")).eval(v5at15.wwtio0);
		if (£mu_v5at15m_1.xjay_fld_fog.get(£Jay.£jay_f("WWCDO0")).eq("NR")) {
			£Jay.£jaynumaft.get(£Jay.£jay_f("WWCDO0")).eval(£Tnu.£tnup_a2n(v5at15.wwcdo0.s()));
		} else {
			£Jay.£jayvaft.get(£Jay.£jay_f("WWCDO0")).eval(v5at15.wwcdo0);
		}

		// The before value of WWOPZI becomes HIVAL, which differs from the blank option left by
		// ctrrig.
		£Jay.£jayvbef.get(£Jay.£jay_f("WWOPZI")).eval(RPJProgramSupport.Specials.HIVAL);

		// WWQUAN_M is recomputed and sent with a blank before value and "11" or "00" as after
		// value.
		setquan_m();
		£Jay.£jayvbef.get(£Jay.£jay_f("WWQUAN_M")).eval("");
		£Jay.£jayvaft.get(£Jay.£jay_f("WWQUAN_M")).eval(wwquan_m);

	}

	/**
	 * Component quantity: the parent's remaining quantity when the parent takes all of it,
	 * otherwise the parent's taken quantity times the coefficient. Example: 4 taken and
	 * coefficient 3 give 12. Option R leaves the quantity as set.
	 */
	public void calqtk() {
		// calculate raw quantity starting from kit component
		if (v5at15.wwtkit.eq("F") && wwopzi.ne("R")) {
			if (reskit.eq(evakit)) {
				v5at15.wwquan.eval(v5at15.wwqres);
			} else {
				// Quantità grezza = qt. kit evasa * coefficiente trasformazione
				v5at15.wwquan.eval(evakit.qMult(v5at15.wwcoef));
			}
		}
	}

	public void calqta() {
		// derive the missing quantity from the other one via £G09 conversion
		if (v5at15.wwquan.ne(0) && v5at15.wwqt01.eq(0)) {
			// Converts the main quantity into the second one with the row's factor. Indicator 58
			// swaps which unit is the source: with 58 off from wwunmv to wwunms.
			£G09.£g09fu.movel("CO");
			£G09.£g09qi.eval(v5at15.wwquan);
			£G09.£g09fc.eval(v5at15.wwfatc);

			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
				£G09.£g09ui.movel(v5at15.wwunmv);
			}

			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
				£G09.£g09ua.movel(v5at15.wwunms);
			}

			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				£G09.£g09ui.movel(v5at15.wwunms);
			}

			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				£G09.£g09ua.movel(v5at15.wwunmv);
			}

			£G09.£g09();
			v5at15.wwqt01.eval(£G09.£g09qa);
		}

		// The opposite case: converts the second quantity back into the main one, units swapped
		// accordingly. When both or neither are set nothing changes.
		if (v5at15.wwquan.eq(0) && v5at15.wwqt01.ne(0)) {
			£G09.£g09fu.movel("CO");
			£G09.£g09qi.eval(v5at15.wwqt01);
			£G09.£g09fc.eval(v5at15.wwfatc);

			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
				£G09.£g09ui.movel(v5at15.wwunms);
			}

			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
				£G09.£g09ua.movel(v5at15.wwunmv);
			}

			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				£G09.£g09ui.movel(v5at15.wwunmv);
			}

			if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
				£G09.£g09ua.movel(v5at15.wwunms);
			}

			£G09.£g09();
			v5at15.wwquan.eval(£G09.£g09qa);
		}
	}

	/**
	 * Sets error flag e1 when only the second quantity is set and e3 when only the main one is.
	 * Either one produces message BAS0002 through imperr.
	 */
	public void ctrqta() {
		// flags an error when only one of the two quantities is set
		£V5t.£v5tds.£v5te1.clear();
		£V5t.£v5tds.£v5te2.clear();
		£V5t.£v5tds.£v5te3.clear();
		£V5t.£v5tds.£v5te4.clear();
		£V5t.£v5tds.£v5te5.clear();
		£V5t.£v5tds.£v5te6.clear();
		£V5t.£v5tds.£v5te7.clear();
		£V5t.£v5tds.£v5te8.clear();
		£V5t.£v5tds.£v5te9.clear();
		£V5t.£v5tds.£v5te0.clear();
		£V5t.£v5tds.£v5tea.clear();
		£V5t.£v5tds.£v5teb.clear();

		if (v5at15.wwquan.eq(0) && v5at15.wwqt01.ne(0)) {
			£V5t.£v5tds.£v5te1.movel("X");
		}

		if (v5at15.wwquan.ne(0) && v5at15.wwqt01.eq(0)) {
			£V5t.£v5tds.£v5te3.movel("X");
		}

		// imperr reads agmess and agfile, so they are set just before the call.
		if (£V5t.£v5tds.£v5te1.ne(RPJProgramSupport.Specials.BLANKS) || £V5t.£v5tds.£v5te3.ne(RPJProgramSupport.Specials.BLANKS)) {
			agmess.movel("BAS0002");
			agfile.movel("MSGBA");
			imperr();
		}
	}

    public void aggkfg() {
        // Only R, B, F and L are handed on from a parent to its components.
        if ((opzkit.eq("R") || opzkit.eq("B") || opzkit.eq("F") || opzkit.eq("L"))) {
            wwopzi.eval(opzkit);
        }
    }

    /**
     * Takes the quantities and the incompatibility flag returned by the called program into the
     * work row, then rebuilds v5rdoc from the row image.
     */
    public void aggius() {
        v5at15.wwquan.eval(£V5t.£v5tds.£v5tqm);
        v5at15.wwqt01.eval(£V5t.£v5tds.£v5tq1);
        v5at15.wwqt02.eval(£V5t.£v5tds.£v5tq2);

        // A blank flag counts as off, so the row is marked incompatible only for "1".
        if (£V5t.£v5tds.£v5tnc.eq(Specials.BLANKS)) {
            £V5t.£v5tds.£v5tnc.movel(Specials.OFF);
        }

        if (£V5t.£v5tds.£v5tnc.eq("1")) {
            v5at15.wwin43.movel("1");
        } else {
            v5at15.wwin43.movel("");
        }

        v5rdoc.movel(v5at15.wwrids);
    }

    /**
     * Turns the error flags returned in £V5t into field errors: e1 on WWQUAN, e2 and e4-e5 on
     * WWCDO1-3, e6-eb on WWCDO4-0. Each sets indicator 60. All flags are cleared afterwards so the
     * next row starts clean.
     */
    public void imperr() {
        if (£V5t.£v5tds.£v5te1.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWQUAN", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te2.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO1", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te4.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO2", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te5.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO3", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        // e3 is reported on WWQT02 only when the second quantity column is active, and it does not
        // set indicator 60.
        if (£V5t.£v5tds.£v5te3.ne(Specials.BLANKS)) {
            if (v5at15.wwin21.eq("1")) {
                p_£lou13seterr("WWQT02", agfile.s(), agmess.s(), "", null);
            }
        }

        if (£V5t.£v5tds.£v5te6.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO4", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te7.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO5", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te8.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO6", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te9.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO7", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te0.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO8", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5tea.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO9", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5teb.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO0", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        £V5t.£v5tds.£v5te1.clear();
        £V5t.£v5tds.£v5te2.clear();
        £V5t.£v5tds.£v5te3.clear();
        £V5t.£v5tds.£v5te4.clear();
        £V5t.£v5tds.£v5te5.clear();
        £V5t.£v5tds.£v5te6.clear();
        £V5t.£v5tds.£v5te7.clear();
        £V5t.£v5tds.£v5te8.clear();
        £V5t.£v5tds.£v5te9.clear();
        £V5t.£v5tds.£v5te0.clear();
        £V5t.£v5tds.£v5tea.clear();
        £V5t.£v5tds.£v5teb.clear();
    }

    /**
     * Adds the change of this row's quantity since the last count to the selected total and
     * removes it from what is still to select. Example: 5 counted, now 8, adds 3; 2 still to
     * select becomes 0.
     */
    public void aggqta() {
        if (v5at15.wwtkit.ne("F")) {
            this.nnn113.eval(v5at15.wwquan.qMinus(v5at15.wwqold));

            w$tsel.plus(nnn113);
            // the remaining quantity never drops below zero
            if (w$dsel.gt(0)) {
                w$dsel.minus(nnn113);
                if (w$dsel.lt(0)) {
                    w$dsel.eval(0);
                }
            }

            // The counted value follows the row, so a later check adds only the new difference.
            v5at15.wwqold.eval(v5at15.wwquan);
        }
    }

    /**
     * Confirmation: after the global checks it hands each row with a quantity either to V5AT15R
     * (indicator 49) or to pregen, which writes document rows. It then stores the parameters and
     * closes the client.
     */
    public void regis() {
        if (xglobalerr.eq(Specials.ON)) {
            return;
        }

        // Without a document and without ççinzt there is no target, so V500022 is shown and the
        // work rows are removed by g00out.
        if ((£V5.£v5pds.£v5pnd.eq("") && ççinzt.eq(""))) {
            £Fun.£funms.eval("V500022");
            £Fun.£funfi.eval("MSGV5");
            g00out();
            £Dms.£dmsaz.eval("7");
            £Dms.£dmsti.eval(Specials.BLANKS);
            £Dms.£dmsme.eval(£Fun.£funms);
            £Dms.£dmsfi.eval(£Fun.£funfi);
            £Dms.£dmsg();
            £Jax.£jaxdsmsg.£jaxmtxt.eval(£Dms.£dmste);
            £Jax.£jaxdsmsg.£jaxmliv.eval("90");
            £Jax.£jaxdsmsg.£jaxmtyp.eval("I");
            £Jax.£jax_bmes();

            return;
        } else {
            // With ççdtot set, the whole requested quantity must be placed before confirming;
            // V5E0017 is shown otherwise.
            if (ççdtot.ne(Specials.BLANKS)) {
                if (w$dsel.gt(0)) {
                    £Jax.£jax_bmes_i();
                    £Jax.£jaxdsmsg.clear();
                    £Jax.£jaxdsmsg.£jaxmliv.eval("90");
                    £Jax.£jaxdsmsg.£jaxmtxt.eval(£Jay.p_msg("MSGV5", "V5E0017", ""));
                    £Jax.£jaxdsmsg.£jaxmtyp.eval("I");
                    £Jax.£jax_bmes();

                    return;
                }
            }
        }

        // The companion program may block the confirmation (REGIS) by returning a message.
        if (qRPJ.qIN.get(56).eq(Specials.ON)) {
            agunfu.movel("REGIS", true);
            v5at15.clear();
            v5rdoc.clear();
            v5at15.wwrids.eval(v5rdoc);
            calagg();
            if (agmess.ne("")) {
                £Jax.£jax_bmes_i();
                £Jax.£jaxdsmsg.clear();
                £Jax.£jaxdsmsg.£jaxmliv.eval("90");
                £Jax.£jaxdsmsg.£jaxmtxt.eval(£Jay.p_msg(agfile.s(), agmess.s(), ""));
                £Jax.£jaxdsmsg.£jaxmtyp.eval("I");
                £Jax.£jax_bmes();

                return;
            }
        }

        // Headers will be created: the cache is emptied and V5AT12M initialised.
        if (ççinzt.ne(Specials.BLANKS)) {
            $d.clear();
            dpr.clear();
            dar.clear();

            xxfunz.eval("INZ");
            qRPJ.qCall("V5AT12M", new QData[]{xxfunz});
        }

        // Indicator 55 on for the confirmation run; evarip sets it off.
        qRPJ.qIN.get(55).eval(Specials.ON);
        giro.movel(Specials.BLANKS);
        v5at15.wwidse.eval(xxidse);
        v5at150r.setll(v5at15.wwidse);

        this.rowCount.eval(1);
        while (qRPJ.qRunnable()) {
            v5at150r.reade(v5at15.wwidse);
            if (qRPJ.qEof(v5at150r).b()) {
                break;
            }

            // With indicator 49 only rows with a positive quantity go to V5AT15R: INA or INI for
            // the first one (INA when £v5pex is "E"), RIG for the rest.
            if (qRPJ.qIN.get(49).eq(Specials.ON)) {
                if (v5at15.wwquan.gt(Specials.ZEROS)) {
                    // the first row starts the run, the following ones continue it
                    if (giro.eq(Specials.BLANKS)) {
                        if (£V5.£v5pds.£v5pex.eq("E")) {
                            rmfunz.movel("INA");
                        } else {
                            rmfunz.movel("INI");
                        }
                        giro.movel("1");
                    } else {
                        rmfunz.movel("RIG");
                    }
                    prerim();
                }
            } else if (v5at15.wwquan.gt(Specials.ZEROS) || v5at15.wwin46.eq("1") || ((ççqneg.ne(Specials.BLANKS)) && v5at15.wwquan.ne(Specials.ZEROS))) {
                // Otherwise a row is written when it has a positive quantity, a forced balance, or
                // a non-zero quantity while ççqneg allows negatives.
                pregen();
            }

            rowCount.plus(1);
        }

        // ESEG is stored as the message before closing.
        £Fun.£funms.eval("ESEG");
        g00out();
        £Jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"CLOSE\"/></Actions>");
        £Jax.£jax_add();
    }

    /**
     * Hands one row to V5AT15R: the row image from the work row, with the forced-balance flag when
     * set, plus the three quantities, parameters and a copy of £FUND1.
     */
    public void prerim() {
        // The current v5rdoc is kept and restored after the image is built, so the call does not
        // change it.
        svrigo.movel(v5rdoc);
        v5rdoc.movel(v5at15.wwrids);

        if (v5at15.wwin46.eq("1")) {
            v5rdoc.rçfl02.movel("1");
        }

        this.svrigd.movel(v5rdoc);
        v5rdoc.movel(svrigo);
        jjquan.eval(v5at15.wwquan);
        jjqt01.eval(v5at15.wwqt01);
        jjqt02.eval(v5at15.wwqt02);
        £Fun.£funw1.eval(£Fun.£fund1);
        qRPJ.qCall("V5AT15R", new QData[]{rmfunz, rmmeto, svrigd, jjquan, jjqt01, jjqt02, £V5.£v5pds, rmfile, rmmess, £Fun.£funw1});

        // The companion program may complete the row after V5AT15R (RIEMP).
        if (qRPJ.qIN.get(56).eq(Specials.ON)) {
            agunfu.movel("RIEMP", true);
            calagg();
        }

        xxaggi.movel("X");
    }
	
	/**
	 * Writes a document row from the current work row, quantities set per side and unit. The
	 * companion program may skip the write, supply the row, or ask for further rows, which restart
	 * at S1PREG from the saved row.
	 */
	public void pregen() {
	  // Preparazione della registrazione documento
	  if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
	    // Saved so that further rows asked for by the companion start from the same work row.
	    svreco.movel(v5at15.wwrids);
	  }
	
	  // Riempimento registrazioni salvate + riempimento progressivi *INIZIA
	  qRPJ.qLabel(TAG.S1PREG);
	  // The four companion flags start blank for each pass.
	  £V5t.£v5tds.£v5tm1.clear();
	  £V5t.£v5tds.£v5tm2.clear();
	  £V5t.£v5tds.£v5tm3.clear();
	  £V5t.£v5tds.£v5tm4.clear();
	  if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
	    agunfu.movel("INZSP", true);
	    calagg();
	    // £v5tm4 set: no row is written for this pass.
	    if (£V5t.£v5tds.£v5tm4.ne(RPJProgramSupport.Specials.BLANKS)) {
	      qRPJ.qJump(TAG.G9PREG);
	    }
	    // £v5tm1 set: the row image comes from the work row as the companion left it, and the
	    // derivation below is skipped.
	    if (£V5t.£v5tds.£v5tm1.ne(RPJProgramSupport.Specials.BLANKS)) {
	      v5rdoc.movel(v5at15.wwrids);
	    }
	
	    // Recupero in WWQUAN il valore dei progressivi
	    if (£V5t.£v5tds.£v5tm2.ne(RPJProgramSupport.Specials.BLANKS)) {
	      // £v5tm2 set: the quantity comes from the companion's running totals.
	      v5at15.wwquan.eval(£V5t.£v5tds.£v5tqm);
	    }
	  }
	
	  // Riempimento registrazioni salvate + riempimento progressivi *FINISCE
	
	  // Costruzione campi riga
	  if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.OFF)
	      || £V5t.£v5tds.£v5tm1.eq(RPJProgramSupport.Specials.BLANKS)) {
	    // Builds the row from the work row image, then derives the document fields.
	    v5rdoc.movel(v5at15.wwrids);
	
	    // Proposta dati di derivazione in fase di inizializzazione
	    if (ççinzt.ne(RPJProgramSupport.Specials.BLANKS)) {
	      // With ccinzt set the header is created or found first, and £v5pds is pointed at it.
	      pretes();
	    }
	
	    // Costruzione campi derivazione
	      if (ççclav.eq(RPJProgramSupport.Specials.BLANKS)) {
	        // £V5Z derives the row fields for the target document; ççclav picks DERIVL instead of
	        // DERIV.
	        £V5z.£v5zfu.movel("DERIV", true);
	      } else {
	        £V5z.£v5zfu.movel("DERIVL", true);
	      }
	    £V5z.£v5ztd.movel(£V5.£v5pds.£v5ptd);
	    £V5z.£v5znd.movel(£V5.£v5pds.£v5pnd);
	    // No rule is passed unless table V5G asks for one.
	    £V5z.£v5ztr.clear();
	
	    // Determina la regola da passare alla derivazione
	    if (v5g$ds.t$v5gm.ne(RPJProgramSupport.Specials.BLANKS)) {
	      xv5lrt.clear();
	
	      // richiamo £V5L per chiedere la regola del documento
	        £V5l.£v5lfu.movel("B", true);
	        // The document's rule comes from £V5L, searched with the target type and number.
	        £V5l.£v5lme.clear();
	
	        // chiave
	          £Fun.£fund1.£funp1.movel(£V5.£v5pds.£v5ptd, true);
	          £Fun.£fund1.£funk1.movel(£V5.£v5pds.£v5pnd, true);
	          £V5l.£v5lds.£v5lim.movel(£V5.£v5pds.£v5pmo, true);
	          £V5l.£v5lds.£v5lir.movel("*", true);
	
	        £V5l.£v5l();
	        xv5lrt.eval(£V5l.£v5lds.£v5lrt);
	
	        // Con T$V5GM = 2 cerco la regola specifica della riga del documento
	        if (v5g$ds.t$v5gm.eq("2")) {
	          // With t$v5gm "2" a rule of the origin row, searched at level 3 with type and number
	          // plus row number, wins when it is set.
	          £V5l.£v5lfu.movel("B", true);
	          £V5l.£v5lme.clear();
	
	          // chiave
	            £Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
	            // The row number is moved into 4 characters and added to the document number to
	            // form the row key.
	            aaa004.movel(v5rdoc.rçnrig, true);
	            £Fun.£fund1.£funk1.eval(new StringBuilder(String.valueOf(v5rdoc.rçndoc.s())).append(aaa004.s()).toString());
	            £V5l.£v5lds.£v5ll1.eval("3");
	
	          £V5l.£v5l();
	          v5b$ds.eval(£V5l.£v5lds.£v5lt1);
	          if (v5b$ds.t$v5bn.ne(RPJProgramSupport.Specials.BLANKS)) {
	            xv5lrt.eval(v5b$ds.t$v5bn);
	          }
	        }
	
	      £V5z.£v5ztr.movel(xv5lrt, true);
	    }
	    // Derivation runs with the target document and the chosen rule.
	    £V5z.£v5z();
	
	    // Recupero codici magazzino dalla testata del documento
	    if (ççmgts.ne(RPJProgramSupport.Specials.BLANKS)) {
	      // The header is saved and restored around the chain, so v5tdoc is unchanged afterwards.
	      svtest.eval(v5tdoc);
	      v5tdoc0.chain(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçndoc});
	      if (ççmgts.eq("1")) {
	        v5rdoc.rçcdmg.eval(v5tdoc.tçcdmg);
	        v5rdoc.rçcdmt.eval(v5tdoc.tçcdmt);
	      } else if (ççmgts.eq("2")) {
	        v5rdoc.rçcdmg.eval(v5tdoc.tçcdmg);
	      } else if (ççmgts.eq("3")) {
	        v5rdoc.rçcdmt.eval(v5tdoc.tçcdmt);
	      }
	      v5tdoc.eval(svtest);
	    }
	  }
	
	  // For ççcmpe A, C and E the row's entity is the one taken from the first compatible header
	  // in carwrk.
	  if (ççcmpe.eq("A") || ççcmpe.eq("C") || ççcmpe.eq("E")) {
	    v5rdoc.rçtcds.movel(£V5t.£v5tds.£v5tte);
	    v5rdoc.rçcods.movel(£V5t.£v5tds.£v5tce);
	  }
	
	  // A forced balance sets rçfl02.
	  if (v5at15.wwin46.eq("1")) {
	    v5rdoc.rçfl02.movel("1");
	  }
	  // Both quantities start at 0 and stay there when the row has no quantity to write.
	  xxqint.eval(0);
	  xxqext.eval(0);
	  // Indicator 58 decides which side the typed quantity belongs to; the other side is then
	  // taken from the same unit, the second column, the stored pair or a conversion.
	  if (v5at15.wwquan.gt(RPJProgramSupport.Specials.ZEROS)
	      || (ççqneg.ne(RPJProgramSupport.Specials.BLANKS) && v5at15.wwquan.ne(RPJProgramSupport.Specials.ZEROS))) {
	    if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
	      xxqext.eval(v5at15.wwquan);
	    }
	    if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
	      xxqint.eval(v5at15.wwquan);
	    }
	    // Same units: both sides equal the typed quantity.
	    if (v5rdoc.rçunms.eq(v5rdoc.rçunmv)) {
	      if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
	        xxqint.eval(v5at15.wwquan);
	      }
	      if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
	        xxqext.eval(v5at15.wwquan);
	      }
	    } else if (v5at15.wwin21.eq("1")) {
	      if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.OFF)) {
	        xxqint.eval(v5at15.wwqt01);
	      }
	      if (qRPJ.qIN.get(58).eq(RPJProgramSupport.Specials.ON)) {
	        xxqext.eval(v5at15.wwqt01);
	      }
	    } else if (v5at15.wwquan.eq(v5at15.wwqext)) {
	      // Quantity unchanged since loading: the stored internal quantity is reused without
	      // converting.
	      xxqint.eval(v5at15.wwqint);
	    } else if (v5at15.wwquan.ne(v5at15.wwqext)) {
	      // Changed quantity in different units: £G09 converts the external quantity from rçunmv
	      // to rçunms with the row's factor.
	      £G09.£g09fu.movel("CO");
	      £G09.£g09qi.eval(xxqext);
	      £G09.£g09fc.eval(v5rdoc.rçfatc);
	      £G09.£g09ui.movel(v5rdoc.rçunmv);
	      £G09.£g09ua.movel(v5rdoc.rçunms);
	
	      £G09.£g09();
	
	      xxqint.eval(£G09.£g09qa);
	    }
	    // The pair is written into the quantity slot named by rçfl06.
	    if (v5rdoc.rçfl06.eq("1")) {
	      v5rdoc.rçqt01.eval(xxqint);
	      v5rdoc.rçq01v.eval(xxqext);
	    } else if (v5rdoc.rçfl06.eq("2")) {
	      v5rdoc.rçqt02.eval(xxqint);
	      v5rdoc.rçq02v.eval(xxqext);
	    } else if (v5rdoc.rçfl06.eq("3")) {
	      v5rdoc.rçqt03.eval(xxqint);
	      v5rdoc.rçq03v.eval(xxqext);
	    } else if (v5rdoc.rçfl06.eq("4")) {
	      v5rdoc.rçqt04.eval(xxqint);
	      v5rdoc.rçq04v.eval(xxqext);
	    } else if (v5rdoc.rçfl06.eq("5")) {
	      v5rdoc.rçqt05.eval(xxqint);
	      v5rdoc.rçq05v.eval(xxqext);
	    }
	  }
	
	  // Riga senza quantità: segnalata con flag 19 = 9
	  if (v5rdoc.rçfl02.ne("") && xxqint.eq(0) && xxqext.eq(0)) {
	    // A row with rçfl02 set and no quantity is marked with rçfl19 "9".
	    v5rdoc.rçfl19.eval("9");
	  }
	
	  // Riempimento della riga tramite V5AT15B
	  if (qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) {
	    // V5AT15B (RIEMP) may complete the row when indicator 48 is on; the row travels through
	    // the work row image both ways.
	    v5at15.wwrids.movel(v5rdoc);
	      agunfu.movel("RIEMP", true);
	    qRPJ.qCall("V5AT15B", new QData[0]);
	    v5rdoc.movel(v5at15.wwrids);
	  }
	
	  // The companion program gets the same chance (RIEMP).
	  if (qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
	    v5at15.wwrids.movel(v5rdoc);
	      agunfu.movel("RIEMP", true);
	    calagg();
	
	    v5rdoc.movel(v5at15.wwrids);
	  }
	
	  xxaggi.movel("X");
	
	  // Inizializzazione tramite £V7Z se la testata esiste
	  if (ççcnv7.eq(" ")) {
	    // When the header exists, £V7Z initialises row data (function 01, INI); the header record
	    // is restored after the chain.
	    svtest.eval(v5tdoc);
	    v5tdoc0.chain(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçndoc});
	    if (qRPJ.qFound(v5tdoc0).b()) {
	      £v7zfu.eval("01");
	      £v7zme.eval("INI");
	      £v7z();
	
	    }
	    v5tdoc.eval(svtest);
	  }
	
	  // Aggiornamento numero del kit
	  if (v5at15.wwtkit.eq("P")) {
	    // A parent's row number is kept so the components written next can point at it in rçnrri.
	    rigkit.eval(v5rdoc.rçnrig);
	  } else if (v5at15.wwtkit.eq("F")) {
	    v5rdoc.rçnrri.eval(rigkit);
	  }
	
	  // Scrittura del file
	  v5rdocr.write();
	
	  // Chiamata ESF su £FUN, salvando e ripristinando £FUND1
	svfun1.movel(£Fun.£fund1);
	  // £FUND1 is cleared for the ESF call on B£FUNG and restored from svfun1 right after.
	  £Fun.£fund1.clear();
	    £Fun.£funpg.movel("B£FUNG", true);
	    £Fun.£funfu.movel("ESF", true);
	  // Object DR with type, number and row number in K1: the row number goes into 5 characters
	  // and is moved right into K1 after the number.
	  £Fun.£fund1.£funt1.movel("DR", true);
	
	  // chiave
	
	  /* PARAMETRI D'INPUT NELLA DS */
	  £Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
	  £Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
	  aaa005.movel(v5rdoc.rçnrig, true);
	
	  £Fun.£fund1.£funk1.move(aaa005);
	  // Method IMM with P4 "M".
	  £Fun.£funme.movel("IMM", true);
	  £Fun.£fund1.£funp4.movel("M", true);
	  £Fun.£fun02();
	£Fun.£fund1.movel(svfun1);
	
	  // £v5tm3 set by the companion: another row is written from the same work row, with method
	  // SUCC.
	  if (£V5t.£v5tds.£v5tm3.ne(RPJProgramSupport.Specials.BLANKS)) {
	    agunme.movel("SUCC");
	    v5at15.wwrids.movel(svreco);
	    // Control returns to S1PREG with the work row restored from svreco.
	    qRPJ.qJump(TAG.S1PREG);
	  }
	  qRPJ.qLabel(TAG.G9PREG);
	}
	
	/**
	 * Finds or creates the target header for the current row. The key is entity type+code (ççinzt
	 * "2") or origin type+number; the header is created once per key, and £v5pds is then pointed
	 * at it.
	 */
	public void pretes() {
	  // Proposta dati di derivazione
	
	  if ((ççinzt.eq("2"))) {
	    // The 18-character key holds the 3-character type at the left and the code moved right.
	    aaa018.movel(v5rdoc.rçtcds);
	    aaa018.move(v5rdoc.rçcods);
	  } else {
	    aaa018.movel(v5rdoc.rçtdoc);
	    aaa018.move(v5rdoc.rçndoc);
	  }
	
	  // Cerca la chiave tra le testate già scritte
	  $x.eval(1);
	  // Search from the first entry; indicator 50 off means not found, and $x then points at a
	  // found entry.
	  dpr.qLookup(aaa018, $x, qRPJ.qIN.get(50));
	  if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	    // A new header starts from the origin header read here.
	    v5tdoc0.chain(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçndoc}, qRPJ.qIN.get(50));
	
	    // Derivazione dati di testata tramite £V5Y
	      if (ççinzt.eq("2")) {
	        // ççinzt "2" clears the header for the row's entity; other values derive it from the
	        // origin header.
	        £V5y.£v5yfu.movel("CLEAR", true);
	        £V5y.£v5yen.movel(v5rdoc.rçcods, true);
	      } else {
	        £V5y.£v5yfu.movel("DERIV", true);
	    £V5y.£v5yen.movel(RPJProgramSupport.Specials.BLANKS, true);
	      }
	
	    £V5y.£v5ytd.movel(£V5.£v5pds.£v5ptd, true);
	    £V5y.£v5ymd.movel(£V5.£v5pds.£v5pmo, true);
	    £V5y.£v5ymd.movel(£V5.£v5pds.£v5pmo, true);
	    £V5y.£v5ysc.movel(£V5.£v5pds.£v5psc, true);
	    £V5y.£v5y();
	
	       // Inizializzazione tramite £V7Y
	         if (ççcnv7.eq(" ")) {
	          £V7y.£v7yfu.eval("01");
	          £V7y.£v7yme.eval("INI");
	          £V7y.£v7y();
	       }
	
	    // Writes the header; dssf00 then holds its NRR.
	    v5tdocf.write();
	
	    // Chiamata ESF su £FUN (IMM = Immediata)
	svfun1.eval(£Fun.£fund1);
	      £Fun.£fund1.clear();
	        £Fun.£funpg.eval("B£FUNG");
	        £Fun.£funfu.eval("ESF");
	    // ESF call on object DO with the new header's type and number, with £FUND1 saved and
	    // restored around it.
	    £Fun.£fund1.£funt1.eval("DO");
	
	    // chiave
	    £Fun.£fund1.£funp1.eval(v5tdoc.tçtdoc);
	    £Fun.£fund1.£funk1.eval(v5tdoc.tçndoc);
	
	    £Fun.£funme.eval("IMM");
	    £Fun.£fund1.£funp4.eval("M");
	    £Fun.£fun02();
	£Fun.£fund1.eval(svfun1);
	
	    // Memorizzazione della testata scritta nelle schiere DPR/DAR
	    $d.plus(1);
	    // The new header is cached, so rows with the same key reuse it.
	    dpr.get($d).movel(aaa018);
	
	    // Type in the first 3 characters and number moved right into the 13-character entry.
	    aaa013.movel(v5tdoc.tçtdoc);
	    aaa013.move(v5tdoc.tçndoc);
	    dar.get($d).movel(aaa013);
	    $x.eval($d);
	    // The NRRs of the first five headers go into £v5pn1-£v5pn5; later headers are cached but
	    // not stored there.
	    if ($d.eq(1)) {
	      £V5.£v5pds.£v5pn1.eval(dssf00.$nrr00);
	    } else if ($d.eq(2)) {
	      £V5.£v5pds.£v5pn2.eval(dssf00.$nrr00);
	    } else if ($d.eq(3)) {
	      £V5.£v5pds.£v5pn3.eval(dssf00.$nrr00);
	    } else if ($d.eq(4)) {
	      £V5.£v5pds.£v5pn4.eval(dssf00.$nrr00);
	    } else if ($d.eq(5)) {
	      £V5.£v5pds.£v5pn5.eval(dssf00.$nrr00);
	    }
	
	    xxfunz.eval("MEM");
	    nnn070.eval(dssf00.$nrr00);
	    // V5AT12M records the header's NRR (MEM).
	    qRPJ.qCall("V5AT12M", new QData[]{xxfunz, nnn070});
	  }
	  // £v5pds gets the type from the left of the cached entry and the number from the right, so
	  // pregen derives the row for this header.
	  £V5.£v5pds.£v5ptd.movel((QBufferedElement) dar.get($x));
	  £V5.£v5pds.£v5pnd.move((QBufferedElement) dar.get($x));
	}


// --- Logiche di evarip
// 	Rilegge i record della sessione e ne aggiorna le quantità. ---

		public void evarip() {
			// Indicator 55 goes off, as this is not a confirmation.
			qRPJ.qIN.get(55).eval( RPJProgramSupport.Specials.OFF );
			v5at15.wwidse.eval(xxidse);
			v5at150r.setll(v5at15.wwidse);
			£mu_v5at15m_9.eval(1);
			while (qRPJ.qRunnable()) {
				// Rewrites the quantity of every compatible row and updates it.
				v5at150r.reade(v5at15.wwidse);
				if ( qRPJ.qEof(v5at150r).b() ) {
					break;
					}
				if ( v5at15.wwin43.eq("")) {
					// With an object given the selected totals are updated first.
					if ( qRPJ.qIN.get(51).eq( RPJProgramSupport.Specials.ON ) ) {
						aggqta();
						}
					// The forced balance is removed from every compatible row.
					v5at15.wwin46.movel(" ");
					// F15 alternates between taking all remaining quantities (indicator 25 off)
					// and clearing them (on). F18 resets them from the first or second quantity.
					if ( £Uib.£uibds.£uibme.eq("KEY.F15") ) {
						if ( qRPJ.qIN.get(25).eq( RPJProgramSupport.Specials.OFF ) ) {
							v5at15.wwquan.eval(v5at15.wwqres);
							}
						if ( qRPJ.qIN.get(25).eq( RPJProgramSupport.Specials.ON ) ) {
							v5at15.wwquan.eval(0);
							if ( v5at15.wwin21.eq("1")) {
								v5at15.wwqt01.eval(0);
								}
							}
						}
					else {
						proqta();
						}
					// With the second quantity active, it is derived again for types 1, 2, C and
					// D, and checked.
					if ( v5at15.wwin21.eq("1")) {
						if ( ççqtie.eq("1") || ççqtie.eq("2") || ççqtie.eq("C") || ççqtie.eq("D") ) {
							if ( qRPJ.qIN.get(27).eq( RPJProgramSupport.Specials.ON ) ) {
								v5at15.wwqt01.clear();
								}
							calqta();
							}
						ctrqta();
						}
					}
				// Incompatible rows are updated unchanged.
				v5at150r.update();
				£mu_v5at15m_9.plus(1);
				}
			if ( £Uib.£uibds.£uibme.eq("KEY.F15") ) {
				// Flipping indicator 25 makes the next F15 do the opposite; setbtn shows the
				// matching label.
				qRPJ.qIN.get(25).eval( !qRPJ.qIN.get(25).b() );
				}
			}

// --- Logiche di proqta
// 	Reimposta la quantità al valore iniziale. ---

		public void proqta() {
			// ççqres 1 or A takes the first quantity, 2 or B the second; other values leave the
			// quantity alone.
			if ( ççqres.eq("1") || ççqres.eq("A") ) {
				v5at15.wwquan.eval(v5at15.wwqt01);
				}
			else if ( ççqres.eq("2") || ççqres.eq("B") ) {
				v5at15.wwquan.eval(v5at15.wwqt02);
				}
			}

// --- Logiche di £inizi
// 	Inizializzazioni. ---

		public void £inizi() {
			// Texts are translated only when a language is set.
			if ( £B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK) ) {
				£iniztr();
				}
			q$funz.eval("RECSES");
			q$parm.eval(RPJProgramSupport.Specials.BLANKS);
			q$pb£1.eval(RPJProgramSupport.Specials.BLANKS);
			q$pb£2.eval(RPJProgramSupport.Specials.BLANKS);
			// The session is read from B£QQ00V; its id is the first 15 characters of the reply
			// plus the 8th character of £pdsnp.
			qRPJ.qCall("B\u00a3QQ00V", new QData[] { q$funz, q$parm, q$pb£1, q$pb£2 });
			£q50fds.eval(q$parm);
			xxidse.eval(£q50fds.£q5f01.s() + £Mub.£mu_£pds_1.£pdsnp.qSubst(8, 1).s());
			// The work row and £V5t start empty.
			v5at15.wwrids.clear();
			£V5t.£v5tds.clear();
			numopi.eval(0);
			numops.eval(0);
			numopt.eval(0);
			// Conta le operazioni valorizzate (al massimo 30)
			x.eval(1);
			// Counts declared operations from the first entry until the first blank one, at most
			// 30. With the declared values numopi becomes 4.
			while (qRPJ.qRunnable() && x.le(30) && !£mu_v5at15m_2.opr.get(x).eq(RPJProgramSupport.Specials.BLANKS)) {
				numopi.eval(x);
				x.plus(1);
				}
			£Dms.£dmsvs.movel("V");
			$n.eval(0);
			$d.eval(0);
			$x.eval(0);
			$y.eval(0);
			$l.eval(0);
			$i.eval(0);
			// Line ids of rows added by £jay_after start at 600000.
			xjayid.eval(600000);
			}

// --- Logiche di £iniztr
// 	Traduzione dei testi delle schiere del programma. ---

		public void £iniztr() {
			// Each array is translated in place: it is passed through £a£bio with its element
			// count, and the result is copied back.
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M01_1");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m01_1);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m01_1));
			£A£b.£a£b();
			m01_1.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M01_2");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m01_2);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m01_2));
			£A£b.£a£b();
			m01_2.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M01_3");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m01_3);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m01_3));
			£A£b.£a£b();
			m01_3.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M02");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m02);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m02));
			£A£b.£a£b();
			m02.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M03");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m03);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m03));
			£A£b.£a£b();
			m03.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M04");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m04);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m04));
			£A£b.£a£b();
			m04.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			// The operation table uses text positions 11 to 30, the short headings use 11 to 29,
			// and inf uses 10 to 30.
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
			£A£b.£a£bdsi.£a£bi_d1.eval("OPR");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(£mu_v5at15m_2.opr);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£mu_v5at15m_2.opr));
			£A£b.£a£b();
			£mu_v5at15m_2.opr.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
			£A£b.£a£bdsi.£a£bi_d1.eval("INT");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(int_);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
			£A£b.£a£b();
			int_.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S10,30");
			£A£b.£a£bdsi.£a£bi_d1.eval("INF");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(inf);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(inf));
			£A£b.£a£b();
			inf.eval(£A£b.£a£bio);
			}

	public void impini() {
		// Characters 8, 9 and 10 of xfunfu: warehouse copy, compatibility check and £V7Z
		// initialisation.
		ççmgts.eval(xfunfu.qSubst(8, 1));
		ççcimp.eval(xfunfu.qSubst(9, 1));
		ççcnv7.eval(xfunfu.qSubst(10, 1));
		// £v5tps positions 1-2: selection mode (1 sets indicator 15, 2 sets 16) and position type.
		ççsele.movel(£V5t.£v5tds.£v5tps.qSubst(1, 1));
		if (ççsele.eq("1")) {
			qRPJ.qIN.get(15).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(15).eval(Specials.OFF);
		}
		if (ççsele.eq("2")) {
			qRPJ.qIN.get(16).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(16).eval(Specials.OFF);
		}
		ççptip.movel(£V5t.£v5tds.£v5tps.qSubst(2, 1));
		// Position 3 blank sets indicator 24.
		aaa001.movel(£V5t.£v5tds.£v5tps.qSubst(3, 1));
		if (aaa001.eq(" ")) {
			qRPJ.qIN.get(24).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(24).eval(Specials.OFF);
		}
		// Positions 4-5 give the minimum row status, 6-7 the minimum header status.
		starig.movel(£V5t.£v5tds.£v5tps.qSubst(4, 2));
		states.movel(£V5t.£v5tds.£v5tps.qSubst(6, 2));
		ççrmod.movel(£V5t.£v5tds.£v5tps.qSubst(8, 1));
		ççaden.movel(£V5t.£v5tds.£v5tps.qSubst(9, 1));
		// Positions 10-21: object type of the rows. When set, indicator 22 is on and position 22
		// (ççctog) enables V5AT15B (59 for 1-3, 48 unless 1).
		ççtio1.movel(£V5t.£v5tds.£v5tps.qSubst(10, 12));
		if (ççtio1.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(22).eval(Specials.ON);
			ççctog.movel(£V5t.£v5tds.£v5tps.qSubst(22, 1));
			if (ççctog.eq("1") || ççctog.eq("2") || ççctog.eq("3")) {
				qRPJ.qIN.get(59).eval(Specials.ON);
			}
			if (ççctog.ne("1")) {
				qRPJ.qIN.get(48).eval(Specials.ON);
			}
		} else {
			qRPJ.qIN.get(22).eval(Specials.OFF);
		}
		// Position 23: "P" sets indicator 53.
		ççnrqt.movel(£V5t.£v5tds.£v5tps.qSubst(23, 1));
		if (ççnrqt.eq("P")) {
			qRPJ.qIN.get(53).eval(Specials.ON);
		}
		numops.eval(numopi);
		// Position 24 (ççqres) changes the option list. 1 or 2 puts the first inf option in place
		// of the first one. A or B appends it after the declared ones and puts the second inf
		// option first.
		ççqres.movel(£V5t.£v5tds.£v5tps.qSubst(24, 1));
		if (ççqres.eq("1") || ççqres.eq("2")) {
			qRPJ.qIN.get(53).eval(Specials.ON);
			£mu_v5at15m_2.opr.get(1).movel(inf.get(1), true);
		}
		if (ççqres.eq("A") || ççqres.eq("B")) {
			// Example: 4 declared options and ççqres "A" give numops 5, with the option appended
			// as entry 5.
			numops.eval(numopi.qPlus(1));
			$x.eval(numops);
			£mu_v5at15m_2.opr.get($x).movel(inf.get(1), true);
			£mu_v5at15m_2.opr.get(1).movel(inf.get(2), true);
		}
		// Indicator 19 enables F15 and indicator 20 enables F18 in setbtn.
		if (ççqres.ne("1") && ççqres.ne("2") && ççnrqt.ne("P")) {
			qRPJ.qIN.get(19).eval(Specials.ON);
		}
		if (ççqres.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(20).eval(Specials.ON);
		}
		// Positions 26, 27 and 28: quantity display, date check and quantity type.
		ççvisq.movel(£V5t.£v5tds.£v5tps.qSubst(26, 1));
		ççpdat.movel(£V5t.£v5tds.£v5tps.qSubst(27, 1));
		ççqtie.movel(£V5t.£v5tds.£v5tps.qSubst(28, 1));
		// Types 2, B and D make the second side primary (indicator 58); C and D set indicator 27,
		// and blank sets 44 and 41.
		if (ççqtie.eq("2") || ççqtie.eq("B") || ççqtie.eq("D")) {
			qRPJ.qIN.get(58).eval(Specials.ON);
		}
		if (ççqtie.eq("C") || ççqtie.eq("D")) {
			qRPJ.qIN.get(27).eval(Specials.ON);
		}
		if (ççqtie.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(44).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(44).eval(Specials.OFF);
		}
		if (ççqtie.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(41).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(Specials.OFF);
		}
		// Positions 29 and 30 each append one more inf option. Example: with ççqres "A" as well,
		// numops grows to 6 and then 7.
		aaa001.movel(£V5t.£v5tds.£v5tps.qSubst(29, 1));
		if (aaa001.ne(Specials.BLANKS)) {
			numops.plus(1);
			$x.eval(numops);
			£mu_v5at15m_2.opr.get($x).movel(inf.get(3), true);
		}
		aaa001.movel(£V5t.£v5tds.£v5tps.qSubst(30, 1));
		if (aaa001.ne(Specials.BLANKS)) {
			numops.plus(1);
			$x.eval(numops);
			£mu_v5at15m_2.opr.get($x).movel(inf.get(4), true);
		}
		// Position 31 (ççinzt) means headers are created at confirmation; position 32 sets
		// indicator 47 for the phase.
		ççinzt.movel(£V5t.£v5tds.£v5tps.qSubst(31, 1));
		ççsepf.movel(£V5t.£v5tds.£v5tps.qSubst(32, 1));
		if (ççsepf.ne(" ")) {
			qRPJ.qIN.get(47).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(47).eval(Specials.OFF);
		}
		// Position 33 "2" sets indicator 80, which shows the F04 force button.
		ççfcom.movel(£V5t.£v5tds.£v5tps.qSubst(33, 1));
		if (ççfcom.eq("2")) {
			qRPJ.qIN.get(80).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(80).eval(Specials.OFF);
		}
		// Position 34 (revision check) applies only when an object is given.
		ççesmo.movel(£V5t.£v5tds.£v5tps.qSubst(34, 1));
		if (£V5.£v5pds.£v5pog.eq(Specials.BLANKS)) {
			ççesmo.clear();
		}
		// Positions 35-39: ççdtot, ççsovd, ççcobf, ççtota, ççqneg.
		ççdtot.movel(£V5t.£v5tds.£v5tps.qSubst(35, 1));
		ççsovd.movel(£V5t.£v5tds.£v5tps.qSubst(36, 1));
		ççcobf.movel(£V5t.£v5tds.£v5tps.qSubst(37, 1));
		ççtota.movel(£V5t.£v5tds.£v5tps.qSubst(38, 1));
		ççqneg.movel(£V5t.£v5tds.£v5tps.qSubst(39, 1));
		// xfunme character 5 enables composition and sets indicator 25; 7, 8, 9 and 10 set ççcomp,
		// ççclav, the indicator 44 override and ççcmpe.
		ççqext.movel(xfunme.qSubst(5, 1));
		if (ççqext.gt(Specials.BLANKS)) {
			qRPJ.qIN.get(25).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(25).eval(Specials.OFF);
		}
		ççcomp.movel(xfunme.qSubst(7, 1));
		ççclav.movel(xfunme.qSubst(8, 1));
		if (ççqtie.eq(Specials.BLANKS)) {
			aaa001.movel(xfunme.qSubst(9, 1));
			if (aaa001.eq(Specials.BLANKS)) {
				qRPJ.qIN.get(44).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(44).eval(Specials.OFF);
			}
		}
		ççcmpe.movel(xfunme.qSubst(10, 1));
		// Example: a fourth character "X" in xfunme gives "V5AT15M_X".
		pgmagg.movel("V5AT15M_", true);
		tippgm.movel(xfunme.qSubst(4, 1));
		pgmagg.cat(pgmagg, tippgm, 0);
		£Cko.£ckon.movel(pgmagg, true);
		£Cko.£ckot.movel("*PGM", true);
		£Cko.£cko();
		// Indicator 56, used throughout to decide whether to call pgmagg, is on only when £Cko
		// returns 0 for that name and *PGM.
		if (£Cko.£ckor.eq(0)) {
			qRPJ.qIN.get(56).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(56).eval(Specials.OFF);
		}
		// A new companion name saves indicators 57 and 23, which imp0 restores on later calls.
		if (pgmagg.ne(oldagg)) {
			oldagg.movel(pgmagg);
			svin57.movel(qRPJ.qIN.get(57));
			svin23.movel(qRPJ.qIN.get(23));
		}
		// Indicator 51 when an object is given, 52 when a document is given.
		if (£V5.£v5pds.£v5pog.ne(Specials.BLANK)) {
			qRPJ.qIN.get(51).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(51).eval(Specials.OFF);
		}
		if (£V5.£v5pds.£v5pon.ne(Specials.BLANK)) {
			qRPJ.qIN.get(52).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(52).eval(Specials.OFF);
		}
		// ççparz is read only when neither object nor document is given.
		if (£V5.£v5pds.£v5pog.eq(Specials.BLANK) && £V5.£v5pds.£v5pon.eq(Specials.BLANK)) {
			ççparz.movel(xfunme.qSubst(2, 1));
		} else {
			ççparz.clear();
		}
		w$ordi.eval(£Jax.p_rxatt(strpar.s(), "ORDI(", " ", null, null));
		// Orders 5 and 6 are kept. With a document: an object forces "2", and values outside 1-2
		// become "1". Without a document: values outside 1-6, or any value when an object is
		// given, become "3".
		if (w$ordi.ne("5") && w$ordi.ne("6")) {
			if (qRPJ.qIN.get(52).eq(Specials.ON)) {
				if (qRPJ.qIN.get(51).eq(Specials.ON)) {
					w$ordi.movel("2");
				} else if (w$ordi.lt("1") || w$ordi.gt("2")) {
					w$ordi.movel("1");
				}
			} else if (w$ordi.lt("1") || w$ordi.gt("6") || qRPJ.qIN.get(51).eq(Specials.ON)) {
				w$ordi.movel("3");
			}
		}
		// Turns the order into indicators before anything reads them.
		preord();
		// Table V5G is read only when its key changes: "V5G" with the type moved right, and the
		// element code.
		if (£V5.£v5pds.£v5pta.ne(ol5pta) || £V5.£v5pds.£v5pat.ne(ol5pat)) {
			ol5pta.movel(£V5.£v5pds.£v5pta);
			ol5pat.movel(£V5.£v5pds.£v5pat);
			£Rites.£ritst.movel("V5G", true);
			£Rites.£ritst.move(£V5.£v5pds.£v5pta);
			£Rites.£ritel.movel(£V5.£v5pds.£v5pat, true);
			£Rites.£ritrs.clear();
			£Rites.£rites();
			v5g$ds.movel(£Rites.£ritli, true);
			w$inte.movel(£Rites.£ritds, true);
			£Ctxt.£ctx11.eval(36);
			£Ctxt.£ctx12.movel(w$inte);
			£Ctxt.£ctxt();
			w$inte.movel(£Ctxt.£ctx13, true);
			// The heading text is framed with "**" at both ends.
			w$inte.movel("**");
			w$inte.move("**");
		}
		// Indicator 18 on when no document is given; otherwise the document's header is read and
		// copied into £V5t.
		if (£V5.£v5pds.£v5pnd.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(18).eval(Specials.ON);
		} else {
			v5tdoc0.chain(new QBufferedData[] { £V5.£v5pds.£v5ptd, £V5.£v5pds.£v5pnd }, qRPJ.qIN.get(50));
			imptes();
		}
		// Indicator 49 on when £v5prt is set.
		if (£V5.£v5pds.£v5prt.gt(Specials.BLANKS)) {
			qRPJ.qIN.get(49).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(49).eval(Specials.OFF);
		}
		// V5AT15C is initialised when any compatibility setting is on.
		if (ççcomp.ne(Specials.BLANKS) || ççcmpe.ne(Specials.BLANKS) || ççcobf.ne(Specials.BLANKS)
				|| ççcimp.ne(Specials.BLANKS)) {
			agunfu.movel("INIZ", true);
			qRPJ.qCall("V5AT15C", new QData[0]);
		}
		prekit.movel(Specials.BLANKS);
	}

	/**
	 * Copies the given document's order, entity, carriers and currency into £V5t; the header's
	 * scenario is used only when none was given.
	 */
	public void imptes() {
		£V5t.£v5tds.£v5tco.movel(this.v5tdoc.tçcord);
		£V5t.£v5tds.£v5tc2.movel(this.v5tdoc.tçcor2);
		£V5t.£v5tds.£v5tte.movel(this.v5tdoc.tçtcds);
		£V5t.£v5tds.£v5tce.movel(this.v5tdoc.tçcods);
		£V5t.£v5tds.£v5tv1.movel(this.v5tdoc.tçvet1);
		£V5t.£v5tds.£v5tv2.movel(this.v5tdoc.tçvet2);
		£V5t.£v5tds.£v5tv3.movel(this.v5tdoc.tçvet3);
		if (this.£V5.£v5pds.£v5psc.eq("")) {
			this.£V5.£v5pds.£v5psc.eval(this.v5tdoc.tçscen);
		}
		£V5t.£v5tds.£v5tva.eval(this.v5tdoc.tçvalu);
	}

	/**
	 * Calls the companion program named in pgmagg with the current row's quantities and flags in
	 * £V5t. Outputs are cleared first so stale ones are not read, and £FUND1 is restored
	 * afterwards.
	 */
	public void calagg() {
		£V5t.£v5tds.£v5tqr.eval(this.v5at15.wwqres);
		£V5t.£v5tds.£v5tqm.eval(this.v5at15.wwquan);
		£V5t.£v5tds.£v5tq1.eval(this.v5at15.wwqt01);
		£V5t.£v5tds.£v5tq2.eval(this.v5at15.wwqt02);
		£V5t.£v5tds.£v5tnc.movel(this.v5at15.wwin43);
		£V5t.£v5tds.£v5tsf.movel(this.v5at15.wwin46);
		this.agmess.clear();
		this.agfile.clear();
		this.agincm.clear();
		this.agin35.movel(RPJProgramSupport.Specials.OFF);
		this.agin36.movel(RPJProgramSupport.Specials.OFF);
		// the called program may change £FUND1: save and restore it around the call
		this.svfun1.movel(this.£Fun.£fund1);
		// The program is called without parameters; agunfu and agunme, set by the caller, and the
		// ag fields are what it gets and returns.
		this.qRPJ.qCall(this.pgmagg.s(), new QData[0]);
		// Function and method are cleared after each call, so each caller must set them again.
		this.agunfu.clear();
		this.agunme.clear();
		this.£Fun.£fund1.movel(this.svfun1);
	}

	/**
	 * Turns w$ordi into one reading-order indicator. Example: "3" switches on 13 (10 + 3), "5"
	 * switches on 28 and "6" switches on 29. It then picks the position type.
	 */
	public void preord() {
		this.qRPJ.qIN.get(11).eval(RPJProgramSupport.Specials.OFF);
		this.qRPJ.qIN.get(12).eval(RPJProgramSupport.Specials.OFF);
		this.qRPJ.qIN.get(13).eval(RPJProgramSupport.Specials.OFF);
		this.qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
		this.qRPJ.qIN.get(14).eval(RPJProgramSupport.Specials.OFF);
		this.qRPJ.qIN.get(28).eval(RPJProgramSupport.Specials.OFF);
		this.qRPJ.qIN.get(29).eval(RPJProgramSupport.Specials.OFF);
		// The order character is moved into a one-digit number.
		this.$i.movel(this.w$ordi);
		if (this.$i.eq(6)) {
			this.qRPJ.qIN.get(29).eval(RPJProgramSupport.Specials.ON);
		} else if (this.$i.eq(5)) {
			this.qRPJ.qIN.get(28).eval(RPJProgramSupport.Specials.ON);
		} else {
			// other orderings switch on indicator 10 + ordering
			this.$x.eval(this.$i.qPlus(10));
			this.qRPJ.qIN.get(this.$x).movel(RPJProgramSupport.Specials.ON);
		}
		this.tippos.movel(RPJProgramSupport.Specials.BLANKS);
		if (this.qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
			if (this.qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) {
				this.tippos.movel("R");
			} else {
				this.tippos.movel("O");
			}
		} else if (this.qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
			if (this.qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)) {
				this.tippos.movel("A");
			} else {
				this.tippos.movel("O");
			}
		} else if (this.qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
			if (this.qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				this.tippos.movel("D");
			} else {
				this.tippos.movel("A");
			}
		} else if (this.qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
			this.tippos.movel("D");
		} else if (this.qRPJ.qIN.get(28).eq(RPJProgramSupport.Specials.ON)) {
			// Orders 5 and 6 without an object and without an entity code give "E" and indicator
			// 45.
			if ((!this.qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) &&
			!this.£Fun.£fund1.£funk1.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.tippos.movel("E");
				this.qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.tippos.movel("A");
			}
		} else if (this.qRPJ.qIN.get(29).eq(RPJProgramSupport.Specials.ON)) {
			if ((!this.qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) &&
			!this.£Fun.£fund1.£funk1.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.tippos.movel("E");
				this.qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				this.tippos.movel("O");
			}
		}
	}

	public void mat_pie() {
		this.£Jax.£jaxswk.clear();
		// Sends one row with the requested, remaining, selected and still-to-select quantities,
		// then the buttons.
		this.£Jax.£jaxswk.eval(this.m03);
		this.£Jax.£jax_agri();
		this.£Jax.£jax_arig_i();
		this.£Jax.£jaxdsgen.£jaxcp
		.eval(new StringBuilder(String.valueOf(this.qRPJ.qEditc(this.w$quan, "Q").qTrim().s())).append("|")
		.append(this.qRPJ.qEditc(this.w$tres, "Q").qTrim().s()).append("|")
		.append(this.qRPJ.qEditc(this.w$tsel, "Q").qTrim().s()).append("|")
		.append(this.qRPJ.qEditc(this.w$dsel, "Q").qTrim().s()).toString());
		this.£Jax.£jax_arig();
		this.£Jax.£jax_arig_f();
		setbtn();
	}

	public void cmb_opr() {
		this.£Jax.£jaxswk.clear();
		this.£Jax.£jaxswk.eval(this.m04);
		this.£Jax.£jax_agri();
		this.£Jax.£jax_arig_i();
		// The row's kit type, incompatibility and availability marks come as parameters.
		this.cmb_tkit.eval(this.£Jax.p_rxatt(this.strpar.s(), "TKIT(", " ", null, null));
		this.cmb_in43.eval(this.£Jax.p_rxatt(this.strpar.s(), "IN43(", " ", null, null));
		this.cmb_ndin.eval(this.£Jax.p_rxatt(this.strpar.s(), "NDIN(", " ", null, null));
		this.x.eval(0);
		this.y.eval(0);
		// The entry right after numops is always offered.
		this.lastOperationIndex.eval(this.numops.qPlus(1));
		this.x.eval(1);
		while ((this.qRPJ.qRunnable()) && (this.x.le(this.numopt))) {
			// position 42 filters the operation by kit type, position 41 by the IN43/NDIN flags
			this.operationType.eval(
			this.operationData.opr.get(this.x).qSubst(42, 1));
			// Position 42 filters by kit type. P and F are hidden for that same kit type, and K is
			// shown only for rows that are not kits. Lower case p, f and k are shown only for a P
			// parent, an F component and any kit row respectively.
			if ((!this.operationType.eq("P") || !this.cmb_tkit.eq("P"))
			&& (!this.operationType.eq("F") || !this.cmb_tkit.eq("F"))
			&& (!this.operationType.eq("K") || !this.cmb_tkit.ne(""))

			&& (!this.operationType.eq("p") || !this.cmb_tkit.ne("P"))
			&& (!this.operationType.eq("f") || !this.cmb_tkit.ne("F"))
			&& (!this.operationType.eq("k") || !this.cmb_tkit.eq(""))

			&& (!this.operationData.opr.get(this.x).qSubst(42).eq("p")
			|| !this.cmb_tkit.ne("P"))
			&& (!this.operationData.opr.get(this.x).qSubst(42).eq("f")
			|| !this.cmb_tkit.ne("F"))
			&& (!this.operationData.opr.get(this.x).qSubst(42).eq("k")
			|| !this.cmb_tkit.eq("")))
			{
				this.operationType
				.movel(this.operationData.opr.get(this.x).qSubst(41,
						1));
				// Position 41 filters by row state: T always, blank only for compatible rows, N
				// for incompatible or unavailable rows, F for incompatible rows when ççfcom is
				// "1".
				if ((this.operationType.eq("T")) || ((this.cmb_in43.eq(" "))
						&& (this.operationType.eq(RPJProgramSupport.Specials.BLANKS)))
						|| ((this.cmb_in43.eq("1")) && (this.operationType.eq("N")))
						|| ((this.cmb_ndin.eq("1")) && (this.operationType.eq("N")))
						|| ((this.cmb_in43.eq("1")) && (this.operationType.eq("F")) && (this.ççfcom.eq("1")))
						|| (this.x.eq(this.lastOperationIndex))) {
					this.y.plus(1);
					// Each offered option is sent as code and text.
					this.£Jax.£jaxdsgen.£jaxcp
					.eval(new StringBuilder(String.valueOf(this.operationData.opr.get(this.x)
							.qSubst(1, 10).qTrim().s())).append("|")
							.append(this.operationData.opr.get(this.x)
							.qSubst(11, 30).qTrim().s())
							.toString());
					this.£Jax.£jax_arig();
				}
			}
			this.x.plus(1);
		}
		this.£Jax.£jax_arig_f();
	}

	public void mat_tot() {
		this.toqtre.eval(0);
		this.toqtse.eval(0);
		this.toqtde.eval(0);
		this.topere.eval(0);
		this.topese.eval(0);
		this.topede.eval(0);
		this.tovore.eval(0);
		this.tovose.eval(0);
		this.tovode.eval(0);
		this.torire.eval(0);
		this.torise.eval(0);
		this.toride.eval(0);
		// Sums over the session's rows: quantities, row counts and, for AR articles found by
		// £IFART, volume and weight times remaining or selected quantity.
		this.v5at15.wwidse.eval(this.xxidse);
		this.v5at150r.setll(this.v5at15.wwidse);
		this.materialRowCount.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.v5at150r.reade(this.v5at15.wwidse);
			if (this.qRPJ.qEof(this.v5at150r).b()) {
				break;
			}
			if (this.v5at15.wwtpog.eq("AR")) {
				this.£Ifart.££coar.movel(this.v5at15.wwcdog);
				this.£Ifart.£ifart();
				if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					// Example: volume 2, remaining 5, selected 3 add 10 to the remaining volume, 6
					// to the selected one, and give a difference of 4.
					this.volumeTemp.eval(this.£Ifart.£artvo.qMult(this.v5at15.wwqres));
					this.tovore.plus(this.volumeTemp);
					this.volumeTemp.eval(this.£Ifart.££wear.qMult(this.v5at15.wwqres));
					this.topere.plus(this.volumeTemp);
					this.volumeTemp.eval(this.£Ifart.£artvo.qMult(this.v5at15.wwquan));
					this.tovose.plus(this.volumeTemp);
					this.volumeTemp.eval(this.£Ifart.££wear.qMult(this.v5at15.wwquan));
					this.topese.plus(this.volumeTemp);
				}
			}
			// Row counts include rows with any non-zero quantity.
			this.toqtse.plus(this.v5at15.wwquan);
			this.toqtre.plus(this.v5at15.wwqres);
			if (this.v5at15.wwquan.ne(0)) {
				this.torise.plus(1);
			}
			if (this.v5at15.wwqres.ne(0)) {
				this.torire.plus(1);
			}
			this.materialRowCount.plus(1);
		}
		// The difference row is remaining minus selected for each total.
		this.toqtde.eval(this.toqtre.qMinus(this.toqtse));
		this.topede.eval(this.topere.qMinus(this.topese));
		this.tovode.eval(this.tovore.qMinus(this.tovose));
		this.toride.eval(this.torire.qMinus(this.torise));
		this.£Jax.£jaxswk.clear();
		this.£Jax.£jaxswk.eval(this.m02);
		this.£Jax.£jax_agri();
		this.£Jax.£jax_arig_i();
		// Three rows with the labels from int_ 3, 4 and 5.
		this.£Jax.£jaxdsgen.£jaxcp
		.eval(new StringBuilder(String.valueOf(this.int_.get(3)
				.qTrim().s())).append("|")
				.append(this.qRPJ.qEditc(this.toqtre, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.topere, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.tovore, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.torire, "Q").qTrim().s()).toString());
		this.£Jax.£jax_arig();
		this.£Jax.£jaxdsgen.£jaxcp
		.eval(new StringBuilder(String.valueOf(this.int_.get(4)
				.qTrim().s())).append("|")
				.append(this.qRPJ.qEditc(this.toqtse, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.topese, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.tovose, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.torise, "Q").qTrim().s()).toString());
		this.£Jax.£jax_arig();
		this.£Jax.£jaxdsgen.£jaxcp
		.eval(new StringBuilder(String.valueOf(this.int_.get(5)
				.qTrim().s())).append("|")
				.append(this.qRPJ.qEditc(this.toqtde, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.topede, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.tovode, "Q").qTrim().s()).append("|")
				.append(this.qRPJ.qEditc(this.toride, "Q").qTrim().s()).toString());
		this.£Jax.£jax_arig();
		this.£Jax.£jax_arig_f();
	}

	/**
	* mat_001
	*/
	public void mat_001() {
		// Picks and adjusts the column layout before the header is sent.
		this.preint();
		this.£Jax.£jax_agri();
		this.£Jax.£jax_arig_i();

		// Lettura righe per identificativo
		this.v5at15.wwidse.eval(this.xxidse);
		this.v5at150r.setll(this.v5at15.wwidse);
		this.£mu_v5at15m_11.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.v5at150r.reade(this.v5at15.wwidse);
			if (this.qRPJ.qEof(this.v5at150r).b()) {
				break;
			}
			// prermt builds each row's values in the order of the chosen layout.
			this.prermt();
			if (this.qRPJ.qIN.get(56).eq(RPJProgramSupport.Specials.ON)) {
				this.comextmat();
			}
			this.£Jax.£jax_arig();
			this.£mu_v5at15m_11.plus(1);
		}
		this.£Jax.£jax_arig_f();

		this.setbtn();

		// Setup della matrice
		this.£Jax.£jaxdsgen.£jaxcp.eval("<Setup><Program><EXB><Setup ShowGroup=\"No\" ShowGroupTitles=\"No\" FontSize=\"11\" ColsWidth=\"WWOPZI=40\" ReadOnly=\"No\" UpdSvc=\"V5AT15M\" Parent=\"A01\" Name=\"V5AT15\"");
		// With an object given the matrix sums remaining and selected quantity; otherwise it
		// groups on the break code.
		if (this.£V5.£v5pds.£v5pog.ne("")) {
			this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() +
			" DftTotal=\"SUM(WWQRES)|SUM(WWQUAN)\"" +
			" ShowTotal=\"Yes\"");
		} else {
			this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() +
			" DftGroup=\"WWCROT\" " +
			" ShowTotal=\"No\"");
		}
		// Order 3 shows groups without decoding them.
		if (this.w$ordi.eq("3")) {
			this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() +
			" DecodeGroups=\"No\"");
		} else {
			this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() +
			" DecodeGroups=\"Ogg\"");
		}
		this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() +
		" /></EXB></Program></Setup>");
		this.£Jax.£jax_add();
	}

	/**
	* setbtn
	*/
	public void setbtn() {
		// Impostazione pulsanti

		this.£Jax.£jaxdsgen.£jaxcp.eval("<UIPopup>");
		// The popup for each row calls RIG.POP with the row's fields as parameters.
		this.£Jax.£jax_add();

		// UIPopup
		this.£Jax.£jaxdsogg.£jaxt1.eval("VO");
		this.£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		this.£Jax.£jaxdsogg.£jaxk1.eval("000102");
		this.£Jax.£jaxdsogg.£jaxop.eval("F(TRE;" + this.£Mub.£mu_£pds_1.£pdsnp.qTrim().s() + ";RIG.POP) " +
		"INPUT(POPUP_TIOG([POPUP.WHTIOG]) " +
		"POPUP_PAOG([POPUP.WHPAOG]) " +
		"POPUP_CDOG([POPUP.WWCDOG]) " +
		"POPUP_TDOC([POPUP.WHTDOC]) " +
		"POPUP_DORI([POPUP.WHDORI]) " +
		"POPUP_NDOC([POPUP.WHNDOC]) " +
		"POPUP_NORD([POPUP.WHNORD]) " +
		"POPUP_NRR0([POPUP.WWNRR0]) " +
		"POPUP_IN43([POPUP.WWIN43]))");
		this.£Jax.£jaxdsogg.£jaxlf.eval("Din");
		this.£Jax.£jax_addo();

		// £Iq3 may add its own entries; its *SUB notification is replaced by CARWRK so the list
		// reloads.
		this.£Iq3.£iq3fu.eval("POP");
		this.£Iq3.£iq3me.eval("F13");
		this.£Iq3.£iq3og.eval("DR" + this.£V5.£v5pds.£v5ptd.s());
		this.£Iq3.£iq3fl.eval("E/*JOB");
		this.£Iq3.£iq3in.eval("");

		this.£Iq3.£iq3();
		if (this.£Iq3.£iq3ou.ne(" ")) {
			this.£Iq3.£iq3ou.eval(this.£Jax.p_rxlate(this.£Iq3.£iq3ou.s(), "NOTIFY(*SUB)", "NOTIFY(CARWRK)", null, null));
			this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Iq3.£iq3ou);
			this.£Jax.£jax_add();

		}

		// F06 confirms, with its text from int_ 24.
		this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"Yes\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F06\" Testo=\"F06=" + this.int_.get(24).qTrim().s() + "\" " +
		" >");
		this.£Jax.£jax_add();

		this.£Jax.£jaxdsgen.£jaxcp.eval("<Targets>");
		this.£Jax.£jax_add();

		// Destinazioni automatiche
		this.£Jax.£jaxdsgen.£jaxcp.eval("<Target Where=\"MAT001\" When=\"Click\" TitleLock=\"Yes\" Action=\"UPDATE\"/>");
		this.£Jax.£jax_add();

		this.£Jax.£jaxdsgen.£jaxcp.eval("<Target Where=\"V5AT15_CONF\" When=\"Click\"/>");
		this.£Jax.£jax_add();
		this.£Jax.£jaxdsgen.£jaxcp.eval("</Targets>");
		this.£Jax.£jax_add();

		this.£Jax.£jaxdsgen.£jaxcp.eval("</Oggetto>");
		this.£Jax.£jax_add();

		// Tasti funzione abilitati dagli indicatori
		if (this.qRPJ.qIN.get(80).b()) {
			// F04 shows force (indicator 80) or reset (81), using int_ 15 or 16.
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F04\" Testo=\"F04=" + this.int_.get(15).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F04) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		if (this.qRPJ.qIN.get(81).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F04\" Testo=\"F04=" + this.int_.get(16).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F04) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		// F14 switches between all and preloaded rows, labelled by indicator 16 or 15.
		if (this.qRPJ.qIN.get(16).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F14\" Testo=\"F14=" + this.int_.get(17).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F14) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		if (this.qRPJ.qIN.get(15).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F14\" Testo=\"F14=" + this.int_.get(18).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F14) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		// F15 alternates between global take and global clear (indicator 25), shown only when
		// indicator 19 allows it.
		if (this.qRPJ.qIN.get(19).b()
		&&!this.qRPJ.qIN.get(25).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F15\" Testo=\"F15=" + this.int_.get(19).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F15) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		if (this.qRPJ.qIN.get(19).b()
		&& this.qRPJ.qIN.get(25).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F15\" Testo=\"F15=" + this.int_.get(20).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F15) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F16\" Testo=\"F16=" + this.int_.get(21).qTrim().s() + "\" " +
		"Exec=\"" +
		"F(EXD;*SCO;) " +
		"2(MB;SCP_SCH;V5AT15M) " +
		"4(;;V5AT15_TOT_SCH) " +
		"G(DLGR)" +
		"\" />");
		this.£Jax.£jax_add();

		// F17 distributes a quantity and is offered only when an object is given.
		if (this.qRPJ.qIN.get(51).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F17\" Testo=\"F17=" + this.int_.get(22).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F17) " +
			"P(QUAN([QUAN])) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		// F18 resets quantities, offered when indicator 20 is on.
		if (this.qRPJ.qIN.get(20).b()) {
			this.£Jax.£jaxdsgen.£jaxcp.eval("<Oggetto Gruppo=\"3\" Showtext=\"Yes\" Showicon=\"No\" Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*F18\" Testo=\"F18=" + this.int_.get(23).qTrim().s() + "\" " +
			"Exec=\"" +
			"F(FBK;V5AT15M;KEY.F18) " +
			"NOTIFY(MAT001\\MAT001P) " +
			"\" />");
			this.£Jax.£jax_add();

		}

		this.£Jax.£jaxdsgen.£jaxcp.eval("</UIPopup>");
		this.£Jax.£jax_add();

	}

	/**
	 * Prepares the matrix columns for the reading order: picks the layout, sets headings, clears
	 * £jaxcio on columns that settings enable, adds the companion's changes and the V5*OE
	 * operations, and saves the result in m01_s.
	 */
	public void preint() {

		v5at15.wwtrot.eval("");
		// Chooses the swap set according to the active indicators
		if (qRPJ.qIN.get(11).b() || qRPJ.qIN.get(12).b()) {
			// Orders 11/12 break on the document type.
			£Jax.£jaxswk.eval(m01_1);
			v5at15.wwtrot.eval("DO" + £V5.£v5pds.£v5pot.s());
		} else if (qRPJ.qIN.get(13).b() || qRPJ.qIN.get(14).b()) {
			£Jax.£jaxswk.eval(m01_2);
			if (qRPJ.qIN.get(13).b()) {
				v5at15.wwtrot.eval("AR");
			} else {
				v5at15.wwtrot.eval("D8*YYMD");
			}
		} else if (qRPJ.qIN.get(15).b() || qRPJ.qIN.get(16).b()) {
			£Jax.£jaxswk.eval(m01_3);
		}
		// Column names of the chosen layout, used for the lookups below.
		m01_f.eval(£Jax.£jaxswk);

		// Swap WWCROT
		if (!(v5at15.wwtrot.ne(""))) {
		} else {
			// The break column gets a heading decoded from the break object type, and that type as
			// its object, so groups decode correctly.
			$x.eval(m01_f.qLookup("WWCROT"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Dec.£dectp.eval("OG");
			£Dec.£decpa.eval("OG");
			£Dec.£deccd.eval(v5at15.wwtrot);
			£Dec.£dec();
			£Jax.£jaxdscol.£jaxctx.eval(£Dec.£decde);
			£Jax.£jaxdscol.£jaxcog.eval(v5at15.wwtrot);
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		// Indicator 50 is used here only to choose the WWQRES heading: int_ 1 when ççvisq is
		// blank, int_ 2 otherwise.
		if (ççvisq.eq(Specials.BLANKS)) {
			qRPJ.qIN.get(50).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(50).eval(Specials.OFF);
		}
		$x.eval(m01_f.qLookup("WWQRES"));
		£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
		if (qRPJ.qIN.get(50).eq(Specials.ON)) {
			£Jax.£jaxdscol.£jaxctx.eval(int_.get(1));
		}
		if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
			£Jax.£jaxdscol.£jaxctx.eval(int_.get(2));
		}
		£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);

		// A quantity type clears £jaxcio on the unit and second quantity columns.
		if (ççqtie.ne("")) {
			$x.eval(m01_f.qLookup("WWUNM1"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
			$x.eval(m01_f.qLookup("WWQT01"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		// ççnrqt "2" does the same for the third quantity, indicator 47 for the phase, ççesmo for
		// the revision and prekit for the coefficient.
		if (!(ççnrqt.eq("2"))) {
		} else {
			$x.eval(m01_f.qLookup("WWQT02"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		if (!(qRPJ.qIN.get(47).b())) {
		} else {
			$x.eval(m01_f.qLookup("WWOPER"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		if (ççesmo.ne("")) {
			$x.eval(m01_f.qLookup("WWESMO"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		if (prekit.ne("")) {
			$x.eval(m01_f.qLookup("WWCOEF"));
			£Jax.£jaxdscol.eval(£Jax.£jaxswk.get($x));
			£Jax.£jaxdscol.£jaxcio.eval(" ");
			£Jax.£jaxswk.get($x).eval(£Jax.£jaxdscol);
		}

		// The companion program may change the fields (SETFLDMAT).
		if (qRPJ.qIN.get(56).eq(Specials.ON)) {
			£V5t.£v5tds.£v5tfm.movel("M");
			£V5t.£v5tds.£v5tor.movel(w$ordi);
			agunfu.movel("SETFLDMAT", true);
			calagg();
		}
		// HIVAL makes prermt take the object type and parameter of the first row.
		xytiog.movel(Specials.HIVAL);
		xypaog.movel(Specials.HIVAL);

		// ESISTE UNA MULTI_ARTICOLO GIA SPECIFICATA?
		numopt.eval(numops);
		// Operations of table V5*OE for elements starting with tippgm are appended after numops,
		// up to the stop key.
		if (tippgm.ne(Specials.BLANKS)) {
			maxele.movel(Specials.HIVAL);
			maxele.movel(tippgm);
			£Rites.£ritst.movel("V5*OE", true);
			£Rites.£ritel.movel(tippgm, true);
			£Rites.£ritrs.movel("S");
			£Rites.£rites();
			operationCount.eval(1);
			while (qRPJ.qRunnable()) {
				£Rites.£ritrs.movel("L");
				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(Specials.ON) || £Rites.£ritel.gt(maxele)) {
					break;
				}
				numopt.plus(1);
				$x.eval(numopt);
				// The text goes to the left of the entry, and 11 characters of the element data
				// are moved to its right end, covering positions 40-50, which include the flags
				// cmb_opr reads at 41 and 42.
				multiOperations.opr.get($x).movel(£Rites.£ritds, true);
				aaa011.movel(£Rites.£ritli.qSubst(1, 11));
				multiOperations.opr.get($x).move(aaa011);
				operationCount.plus(1);
			}
		}
		£Rites.£ritrs.clear();
		// Saves the final layout for setup.
		m01_s.eval(£Jax.£jaxswk);
	}

	// --------------------------
	// Close
	// --------------------------
	public void abba() {
		// Leaving without confirming: ABBA is stored, the work rows are removed by g00out and the
		// client is closed.
		£Fun.£funms.eval("ABBA");
		g00out();
		£Jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"CLOSE\"/></Actions>");
		£Jax.£jax_add();
	}

	public void disqta() {
		// The quantity to distribute comes from QUAN( in the parameters.
		w$quan.eval(£Tnu.£tnup_a2n(£Jax.p_rxatt(strpar.s(), "QUAN(", " ", null, null).s()));
		if (w$quan.ne(0)) {

			// * RECUPERA ORDINE
			w$ordi.movel(olordi);
			// The requested quantity is replaced for the reload and put back afterwards. With an
			// object given prerwk spreads it over rows in reading order. Example: 25 over three
			// rows with 10 remaining each gives 10, 10 and 5.
			sv5pqt.eval(£V5.£v5pds.£v5pqt);
			£V5.£v5pds.£v5pqt.eval(w$quan);
			carwrk();
			£V5.£v5pds.£v5pqt.eval(sv5pqt);
		}
	}

	public void fzcomp() {
		// Toggles between force (indicator 80 to 81, FORZ) and reset (81 to 80, RIPR) through
		// V5AT15C, then reloads.
		if (qRPJ.qIN.get(80).eq(Specials.ON)) {

			qRPJ.qIN.get(81).eval(Specials.ON);
			qRPJ.qIN.get(80).eval(Specials.OFF);
			agunfu.movel("FORZ", true);
			qRPJ.qCall("V5AT15C", new QData[0]);
		} else if (qRPJ.qIN.get(81).eq(Specials.ON)) {
			qRPJ.qIN.get(80).eval(Specials.ON);
			qRPJ.qIN.get(81).eval(Specials.OFF);
			agunfu.movel("RIPR", true);
			qRPJ.qCall("V5AT15C", new QData[0]);
		}
		carwrk();
	}

	// --------------------------
	// Rigenera Popup
	// --------------------------
	public void rig_pop() {
		// Row data come back from the popup parameters set in setbtn.
		popup_tiog.eval(£Jax.p_rxatt(strpar.s(), "POPUP_TIOG(", " ", null, null));
		popup_paog.eval(£Jax.p_rxatt(strpar.s(), "POPUP_PAOG(", " ", null, null));
		popup_cdog.eval(£Jax.p_rxatt(strpar.s(), "POPUP_CDOG(", " ", null, null));
		popup_tdoc.eval(£Jax.p_rxatt(strpar.s(), "POPUP_TDOC(", " ", null, null));
		popup_dori.eval(£Jax.p_rxatt(strpar.s(), "POPUP_DORI(", " ", null, null));
		popup_ndoc.eval(£Jax.p_rxatt(strpar.s(), "POPUP_NDOC(", " ", null, null));
		popup_nord.eval(£Jax.p_rxatt(strpar.s(), "POPUP_NORD(", " ", null, null));
		popup_in43.eval(£Jax.p_rxatt(strpar.s(), "POPUP_IN43(", " ", null, null));
		// Costruisco i comandi per rigenerare la popup
		if (popup_in43.ne("")) {
			// Incompatibility reasons are offered only for rows marked incompatible.
			£Jax.£jaxdsogg.£jaxt1.eval("VO");
			£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
			£Jax.£jaxdsogg.£jaxop.eval("F(EXD;*SCO;) 2(MB;SCP_SCH;V5AT15M) 4(;;V5AT15_VIS_INC) P(NRR0([POPUP.WWNRR0])) G(DLGR)");
			£Jax.£jaxdsogg.£jaxd1.eval(int_.get(7).qTrim());
			£Jax.£jaxdsogg.£jaxic.eval("i=\"VO;COD_VER;000001\"");
			£Jax.£jax_addo();
		}
		£Jax.£jaxdsogg.£jaxt1.eval("VO");
		£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		£Jax.£jaxdsogg.£jaxd1.eval(int_.get(8).qTrim());
		// Header detail opens the target document.
		£Jax.£jaxdsogg.£jaxop.eval("A(V5DO15XX;GES.STD;02) " + "1(DO;" + £V5.£v5pds.£v5ptd.qTrim().s() + ";"
				+ £V5.£v5pds.£v5pnd.qTrim().s() + ") " + "G(DLG) NOTIFY(CARWRK)");
		£Jax.£jaxdsogg.£jaxic.eval("i=\"VO;COD_VER;000112\"");
		£Jax.£jax_addo();
		£Jax.£jaxdsogg.£jaxt1.eval("VO");
		£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		// Article card, with a heading decoded from the object type and parameter.
		£Jax.£jaxdsogg.£jaxop.eval("F(EXD;*SCO;) 1(" + popup_tiog.qTrim().s() + ";" + popup_paog.qTrim().s() + ";"
				+ popup_cdog.qTrim().s() + ")" + " G(DLG)");
		£Dec.£dectp.eval("OG");
		£Dec.£decpa.eval("OG");
		£Dec.£deccd.eval(popup_tiog.s() + popup_paog.s());
		£Dec.£dec();
		£Jax.£jaxdsogg.£jaxd1.eval(int_.get(9).qTrim().s() + " " + £Dec.£decde.s());
		£Jax.£jaxdsogg.£jaxic.eval("i=\"" + popup_tiog.qTrim().s() + ";" + popup_paog.qTrim().s() + ";"
				+ popup_cdog.qTrim().s() + "\"");
		£Jax.£jax_addo();
		// Availability analysis only for AR objects, with £v5pgf or "**" as group and the row's
		// context fields.
		if (popup_tiog.eq("AR")) {
			if (£V5.£v5pds.£v5pgf.ne("")) {
				xv5pgf.eval(£V5.£v5pds.£v5pgf);
			} else {
				xv5pgf.eval("**");
			}
			£Jax.£jaxdsogg.£jaxt1.eval("VO");
			£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
			£Jax.£jaxdsogg.£jaxd1.eval(int_.get(10).qTrim());
			£Jax.£jaxdsogg.£jaxop.eval("F(EXD;*SCO;) 1(" + popup_tiog.qTrim().s() + ";" + popup_paog.qTrim().s() + ";"
					+ popup_cdog.qTrim().s() + ") " + "2(MB;SCP_SCH;M5DISP_GFA) " + "P(FUNZ(OGE) EIM(2)) "
					+ "INPUT(GF(" + xv5pgf.qTrim().s() + "))" + " FA([POPUP.WDOPER])"
					+ " ET([POPUP.WDTENT]) EK([POPUP.WDCENT]) " + " CM([POPUP.WDCOMM]) " + " CF([POPUP.WDCONF]) "
					+ " EM([POPUP.WDESMO]) ) G(DLG)");
			£Jax.£jaxdsogg.£jaxic.eval("i=\"TA;B£AMO;M5DISP\"");
			£Jax.£jax_addo();
		}
		// Origin row, origin row view, origin header and, when present, production order.
		£Jax.£jaxdsogg.£jaxt1.eval("VO");
		£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		£Jax.£jaxdsogg.£jaxd1.eval(int_.get(11).qTrim());
		£Jax.£jaxdsogg.£jaxop.eval("F(EXD;*SCO;) 1(DR;" + popup_tdoc.qTrim().s() + ";" + popup_dori.qTrim().s() + ") "
				+ "G(DLG)");
		£Jax.£jaxdsogg.£jaxic.eval("i=\"DR;" + popup_tdoc.qTrim().s() + ";" + popup_dori.qTrim().s() + "\"");
		£Jax.£jax_addo();
		£Jax.£jaxdsogg.£jaxt1.eval("VO");
		£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		£Jax.£jaxdsogg.£jaxd1.eval(int_.get(12).qTrim());
		£Jax.£jaxdsogg.£jaxop.eval("A(V5DO15YX;GES.STD;05) 1(DR;" + popup_tdoc.qTrim().s() + ";"
				+ popup_dori.qTrim().s() + ") " + "G(DLG)");
		£Jax.£jaxdsogg.£jaxic.eval("i=\"VO;COD_VER;000115\"");
		£Jax.£jax_addo();

		£Jax.£jaxdsogg.£jaxt1.eval("VO");
		£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
		£Jax.£jaxdsogg.£jaxd1.eval(int_.get(13).qTrim());
		£Jax.£jaxdsogg.£jaxop.eval("A(V5DO15XX;GES.STD;05) 1(DO;" + popup_tdoc.qTrim().s() + ";"
				+ popup_ndoc.qTrim().s() + ") " + "G(DLG)");
		£Jax.£jaxdsogg.£jaxic.eval("i=\"VO;COD_VER;000115\"");
		£Jax.£jax_addo();
		if (popup_nord.ne("")) {
			£Jax.£jaxdsogg.£jaxt1.eval("VO");
			£Jax.£jaxdsogg.£jaxp1.eval("COD_VER");
			£Jax.£jaxdsogg.£jaxd1.eval(int_.get(14).qTrim());
			£Jax.£jaxdsogg.£jaxop.eval("F(EXD;*SCO;) 1(OR;;" + popup_nord.qTrim().s() + ") " + "G(DLG)");
			£Jax.£jaxdsogg.£jaxic.eval("i=\"OR;;" + popup_nord.qTrim().s() + "\"");
			£Jax.£jax_addo();

		}
	}
	
	public void vis_inc() {
		// Rereads the work row by the NRR0 parameter and, when found, has V5AT15C present its
		// incompatibility reasons (PRES, SE).
		knrr0.eval(£Tnu.£tnup_a2n(£Jax.p_rxatt(strpar.s(), "NRR0(", " ", null, null).s()));
		
		v5at150.chain(knrr0, false);
		{
			if (qRPJ.qFound(v5at150).b()) {
				£Jax.£jax_snd();
				agunfu.movel("PRES", true);
				agunme.movel("SE", true);
				qRPJ.qCall("V5AT15C");
			}
		}
	}
	public void rselri() {
		// Switches between selection 1 and 2: the two characters set indicators 15 and 16, then
		// the rows are reloaded with the new selection.
		if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.movea(15, "01");
		} else {
			qRPJ.qIN.movea(15, "10");
		}
		carwrk();
	}

	/**
	 * Removes the session's work rows and stores the parameters under the ENTRY key, in the layout
	 * imp0 reads.
	 */
	public void g00out() {
		v5at15.wwidse.eval(xxidse);
		// remove every record of the session before sending the output
		v5at150r.setll(v5at15.wwidse);
		deleteCount.eval(1);
		{
			while (qRPJ.qRunnable()) {
				v5at150r.reade(v5at15.wwidse);
				if (qRPJ.qEof(v5at150r).b()) break;
				
				v5at150r.delete();
				deleteCount.plus(1);
			}
		}

		£G00.£g00fu.eval("OUT");
		£G00.£g00me.eval("");
		£G00.£g00da.£g00te.eval(£Mub.£mu_£pds_1.£pdsnp.qTrim().s() + "\\ENTRY");
		// Pieces in the order imp0 cuts them: program, both function codes, message, file,
		// command, £FUND1 and £v5pds.
		£G00.£g00da.£g00re.eval(£Fun.£funpg.s() + xfunfu.s() + xfunme.s() + £Fun.£funms.s() + £Fun.£funfi.s() + £Fun.£funcm.s() + £Fun.£fund1.s() + £V5.£v5pds.s());
		£G00.£g00();
	}

	
	public void £jax_log() {
	}
}
