/*
 * Runs an interactive selection dialog with two screen formats that collects from/to ranges and
 * returns them to its caller in the parameter structures v5prd1, v5prd2 and v5prd3. _main drives
 * it. imp1 snapshots the incoming parameters, and imp2 can load a stored selection named by risc
 * without showing any screen; otherwise gef1 shows format 1 and, on F13, gef2 shows format 2.
 * After each screen exchange, ctf1 and ctf2 pass every from/to pair through przModule.£prz,
 * writing normalized values into the working blocks mdvto, mdvt3 and mdvt4 and the resulting
 * bounds into the v5prd structures. Control inside methods moves through qJump/qLabel pairs named
 * by TAG, and numbered indicators carry state between methods: 10 requests a redisplay, 60 marks
 * an error, and 90/93 go on when a range check returns a status other than "T". When the job type
 * £inzjt is "L", the screens are exchanged through uiaModule instead of the display file.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.LOVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ZEROS;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.V5.gen.V5PR01PV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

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
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program class whose methods take no arguments and return nothing; every method reads and writes
 * the injected support objects, modules and fields below directly, so these fields are the shared
 * state that ties the methods together.
 */
@Program(name="V5PR01P")
public class V5PR01P extends RPJProgram
{
  private static final long serialVersionUID = 1L;

  /**
   * qRPJ supplies the indicator array qIN, the LR and RT indicators, external program calls
   * (qCall) and the label jumps; qDSP supplies the qINKB indicator tested in £nav.
   */
  private @Inject RPJProgramSupport qRPJ;
  private @Inject RPJDisplaySupport qDSP;

  /**
   * Each module is used through its public fields: inputs are set field by field, the module's
   * entry method is called, and outputs are read back from the same object, so the order set,
   * call, read must be kept at every call site.
   */
  protected @Inject ua3MUB muModule;
  private @Inject ua3Bua3 bModule;
  /**
   * Supplies £g73 and the query fields that fint and impdef fill; its £g73a and £g73n fields are
   * also part of the entry parameter list.
   */
  private @Inject ua3G73 g73Module;
  /**
   * Message handling: £dmsc1 runs before a check pass, £dmsme plus £dmsc2 queue a message, £dmsc4
   * and £dms1m fetch the first message for the screen, and £dmsc3 runs on F22.
   */
  private @Inject ua3DMS dmsModule;
  /**
   * Supplies the key codes £f05, £f12, £f13 and £f22, which are compared with dssf01.£key after
   * conversion to a byte.
   */
  private @Inject ua3KEY keyModule;
  private @Inject ua3Aua3B aModule;
  /**
   * Code decoder used for the sequence, the one-character flags and the list code: type in £dectp,
   * parameter in £decpa, code in and out through £deccd, description in £decde.
   */
  private @Inject ua3DEC decModule;
  private @Inject ua3FUN funModule;
  /**
   * Screen exchange used when the job type is "L" (gef1, gef2) and in the LR branch at the end of
   * _main; £uiad1 carries a whole format structure in and out.
   */
  private @Inject ua3UIA uiaModule;
  protected @Inject ua3MDV mdvModule;
  /**
   * Range parser used by ctf1 and ctf2. £prztc gives the value class, £przwn/£przwx or
   * £przvn/£przvx the entered bounds, and £prze1 an indicator number in the range 61–89. After
   * £prz the normalized bounds come back in those same fields, the parameter bounds in
   * £przan/£przax or £prznn/£prznx, and a status in £przes.
   */
  private @Inject ua3PRZ przModule;
  private @Inject ua3HEX hexModule;
  /**
   * Checks the order code in ctf1, returning the code in £fem$f and its description in £fem£f;
   * £iniztr rewrites its £fe0 array.
   */
  private @Inject ua3FEM femModule;

  /**
   * Jump targets for qRPJ.qJump, each placed by one qRPJ.qLabel call: G9MAIN in _main, S1GEF1 and
   * G9GEF1 in gef1, S1GEF2 and G9GEF2 in gef2, G9CTF1 in ctf1, G9CTF2 in ctf2, and G9IMP1 in imp1.
   */
  public enum TAG {
    G9GEF2, S1GEF1, G9MAIN, G9CTF2, G9CTF1, G9GEF1, G9IMP1, S1GEF2,
  }

  /*
   * ************************************************
   *
   * Definizione File Video
   *
   * ************************************************
   */
  @FileDef(userOpen = true, info = "dssf01")
  protected QDisplay<V5PR01PV> v5pr01pv;

  /*
   * ************************************************
   *
   * Definizione Parametri di Lancio Programma
   *
   * ************************************************
   */
  @Entry
  public QData[] _params()
  {
    // Positional parameter list, so callers must pass their arguments in exactly this order. cmd,
    // vide and risc steer _main, the three v5prd structures carry the ranges in and out,
    // indicator90 is raised when a range check or fint reports one, and dmdvValue returns a stored
    // selection loaded by imp2.
    return new QData[] { cmd, v5prd1, v5prd2, v5prd3, returnCode, indicator90, vide, risc, dmdvValue, g73Module.$g73a, g73Module.$g73n };
  }

  /*
   * ************************************************
   *
   * Definizione Nome Programma
   *
   * ************************************************
   */
  @DataDef(length = 10, value = "V5PR01P   ")
  private QCharacter programName;
  @DataDef(length = 10, value = "V5SRC     ")
  private QCharacter sourceName;
  /**
   * Four preset entries whose texts begin with the codes 1 to 4, the same character range ctf1
   * accepts for the order field w$ordi.
   */
  @DataDef(dimension = 200, length = 80, values = { "1         N° Provvigione", "2         Ente Intestatario", "3         Fattura", "4         Ente Fatturazione" })
  @Overlay(name = "£fe0")
  private QArray<QCharacter> fe0Mu;
  /*
   * ************************************************
   *
   * Definizione Data Structure File Video
   *
   * ************************************************
   */
  private DSSF01 dssf01;

  /**
   * View over the display file's information area (info "dssf01" on v5pr01pv); only the single
   * byte at position 369 is mapped.
   */
  public static class DSSF01 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    /**
     * Compared with keyModule's £f05, £f12, £f13 and £f22 byte values to choose the branch taken
     * in _main, gef1 and gef2.
     */
    @DataDef(length = 1)
    @Overlay(position = 369)
    public QCharacter £key;
  }

  /*
   * ************************************************
   *
   * Definizione Data Structure File Video
   *
   * ************************************************
   */
  @DataDef(initialized = true)
  private Ufmt1Data ufmt1;

  /**
   * Field set for format 1. In job type "L", gef1 fills it from mdvto, sends it whole through
   * £uiad1 and reads it back. In either mode, ctf1 and ctf2 use w$risc, wiidoj/wfidoj and w$mesv
   * from here, and fint uses w$pint. Fields ending in 00 mirror the same-named fields of mdvto.
   */
  public static class Ufmt1Data extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    /**
     * Copied from bModule.b£1$ds.£rasdi before each UIA exchange and back into it afterwards.
     */
    @DataDef(length = 15)
    public QCharacter £rasdi00;
    @DataDef(length = 1)
    public QCharacter w$ordi00;
    @DataDef(length = 30)
    public QCharacter w£ordi;
    /**
     * Name of a stored selection to load. When it is not blank, ctf1 and ctf2 call B£MDV5 with it
     * and then blank it, so the load happens only once per entry.
     */
    @DataDef(length = 8)
    public QCharacter w$risc;
    @DataDef(length = 1)
    public QCharacter w$sequ00;
    @DataDef(length = 15)
    public QCharacter w£sequ;
    @DataDef(length = 1)
    public QCharacter w$form00;
    @DataDef(length = 20)
    public QCharacter w£form;
    /**
     * Read by fint: any value other than a blank clears the BLIND mode, requests a redisplay and
     * is then blanked.
     */
    @DataDef(length = 1)
    public QCharacter w$pint;
    /**
     * This range exists only here and in mdvt3 (£uwiidoj/£uwfidoj); ctf1 checks it last and
     * returns its bounds in v5prd1.uiidoj/ufidoj.
     */
    @DataDef(length = 10)
    public QCharacter wiidoj;
    @DataDef(length = 10)
    public QCharacter wfidoj;
    @DataDef(length = 12)
    public QCharacter witfat00;
    @DataDef(length = 12)
    public QCharacter wftfat00;
    @DataDef(length = 15)
    public QCharacter winfat00;
    @DataDef(length = 15)
    public QCharacter wfnfat00;
    @DataDef(length = 3)
    public QCharacter witpro00;
    @DataDef(length = 3)
    public QCharacter wftpro00;
    @DataDef(length = 2)
    public QCharacter witipo00;
    @DataDef(length = 2)
    public QCharacter wftipo00;
    @DataDef(length = 10)
    public QCharacter wipara00;
    @DataDef(length = 10)
    public QCharacter wfpara00;
    @DataDef(length = 1)
    public QCharacter w$fl0100;
    @DataDef(length = 15)
    public QCharacter wicodi00;
    @DataDef(length = 15)
    public QCharacter wfcodi00;
    @DataDef(length = 1)
    public QCharacter w$fl0200;
    @DataDef(precision = 6, scale = 3)
    public QDecimal wiperp00;
    @DataDef(precision = 6, scale = 3)
    public QDecimal wfperp00;
    @DataDef(length = 1)
    public QCharacter w$fl0300;
    @DataDef(length = 3)
    public QCharacter witcdf00;
    @DataDef(length = 3)
    public QCharacter wftcdf00;
    @DataDef(length = 1)
    public QCharacter w$fl0400;
    @DataDef(length = 15)
    public QCharacter wicodf00;
    @DataDef(length = 15)
    public QCharacter wfcodf00;
    @DataDef(length = 1)
    public QCharacter w$fl0500;
    @DataDef(length = 10)
    public QCharacter widfat00;
    @DataDef(length = 10)
    public QCharacter wfdfat00;
    @DataDef(length = 1)
    public QCharacter w$fl0600;
    @DataDef(length = 1)
    public QCharacter wilive00;
    @DataDef(length = 2)
    public QCharacter wistat00;
    @DataDef(length = 1)
    public QCharacter wflive00;
    @DataDef(length = 2)
    public QCharacter wfstat00;
    @DataDef(length = 1)
    public QCharacter w$fl0700;
    @DataDef(length = 3)
    public QCharacter wicopa00;
    @DataDef(length = 3)
    public QCharacter wfcopa00;
    @DataDef(length = 1)
    public QCharacter w$fl0800;
    @DataDef(length = 4)
    public QCharacter wivalu00;
    @DataDef(length = 4)
    public QCharacter wfvalu00;
    @DataDef(length = 1)
    public QCharacter w$fl1000;
    @DataDef(precision = 12, scale = 6)
    public QDecimal wicamb00;
    @DataDef(precision = 12, scale = 6)
    public QDecimal wfcamb00;
    @DataDef(length = 1)
    public QCharacter w$fl1100;
    /**
     * Receives the first message text from dmsModule after a failed check in ctf1 or ctf2; in "L"
     * mode gef2 carries it over to ufmt2.w$mesv00 and back.
     */
    @DataDef(length = 76)
    public QCharacter w$mesv;
    @DataDef(length = 1)
    @Overlay(position = 2499)
    public QCharacter $uinzbfh;
  }

  /*
   * ************************************************
   *
   * Definizione Data Structure File Video
   *
   * ************************************************
   */
  @DataDef(initialized = true)
  private Ufmt2Data ufmt2;

  /**
   * Field set for format 2: dossier type and number, ten numeric from/to pairs, two date ranges, a
   * user range and a list code. Around a UIA exchange only the numeric pairs, w$risc00 and the
   * message are copied from and back to mdvt3, mdvt4 and ufmt1; the other fields are checked in
   * place by ctf2.
   */
  public static class Ufmt2Data extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 15)
    public QCharacter £rasdi01;
    /**
     * Carries ufmt1.w$risc through format 2 in "L" mode, so a stored-selection name typed on the
     * second screen is picked up by the next ctf1 or ctf2.
     */
    @DataDef(length = 8)
    public QCharacter w$risc00;
    @DataDef(length = 3)
    public QCharacter witdos;
    @DataDef(length = 3)
    public QCharacter wftdos;
    @DataDef(length = 10)
    public QCharacter windos;
    @DataDef(length = 10)
    public QCharacter wfndos;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wiva0100;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wfva0100;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wiva0200;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wfva0200;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wiva0300;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wfva0300;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wiva0400;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wfva0400;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wiva0500;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wfva0500;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wiva0600;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wfva0600;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wiva0700;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wfva0700;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wiva0800;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wfva0800;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wiva0900;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wfva0900;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wiva1000;
    @DataDef(precision = 15, scale = 3)
    public QDecimal wfva1000;
    @DataDef(length = 10)
    public QCharacter widtin;
    @DataDef(length = 10)
    public QCharacter wfdtin;
    @DataDef(length = 10)
    public QCharacter widtag;
    @DataDef(length = 10)
    public QCharacter wfdtag;
    @DataDef(length = 10)
    public QCharacter wiusag;
    @DataDef(length = 10)
    public QCharacter wfusag;
    /**
     * List code; ctf2 decodes it with type "LI" and replaces it with the decoded code, putting the
     * description in w£list.
     */
    @DataDef(length = 10)
    public QCharacter w$list;
    @DataDef(length = 35)
    public QCharacter w£list;
    @DataDef(length = 76)
    public QCharacter w$mesv00;
    @DataDef(length = 1)
    @Overlay(position = 2499)
    public QCharacter $uinzbfh00;
  }

  private MEDAV00F medav;
  /**
   * Working copy of the format 1 selection, 300 bytes. Its offsets match v5prd1 from w$ordi
   * (position 1) through wfcodf (151–165). After that the layouts differ: for example, invoice
   * dates are 10-character fields at 201 here but 8-digit numbers at 166 in v5prd1. The whole
   * record is passed to B£MDV5 and B£MDV6 and saved in savedParam1v.
   */
  @DataDef(initialized = true, length = 300)
  private MdvtoData mdvto;

  /**
   * £inizi sets each upper-bound field to "*", or to all nines for numeric ones, and ctf1 writes
   * the same values back whenever £prz returns status "T".
   */
  public static class MdvtoData extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter w$ordi;
    @DataDef(length = 1)
    @Overlay(position = 2)
    public QCharacter w$sequ;
    @DataDef(length = 1)
    @Overlay(position = 3)
    public QCharacter w$form;
    @DataDef(length = 12)
    @Overlay(position = 4)
    public QCharacter witfat;
    @DataDef(length = 12)
    @Overlay(position = 16)
    public QCharacter wftfat;
    @DataDef(length = 15)
    @Overlay(position = 28)
    public QCharacter winfat;
    @DataDef(length = 15)
    @Overlay(position = 43)
    public QCharacter wfnfat;
    @DataDef(length = 3)
    @Overlay(position = 58)
    public QCharacter witpro;
    @DataDef(length = 3)
    @Overlay(position = 61)
    public QCharacter wftpro;
    @DataDef(length = 2)
    @Overlay(position = 64)
    public QCharacter witipo;
    @DataDef(length = 2)
    @Overlay(position = 66)
    public QCharacter wftipo;
    @DataDef(length = 10)
    @Overlay(position = 68)
    public QCharacter wipara;
    @DataDef(length = 10)
    @Overlay(position = 78)
    public QCharacter wfpara;
    @DataDef(length = 15)
    @Overlay(position = 88)
    public QCharacter wicodi;
    @DataDef(length = 15)
    @Overlay(position = 103)
    public QCharacter wfcodi;
    @DataDef(precision = 6, scale = 3)
    @Overlay(position = 118)
    public QDecimal wiperp;
    @DataDef(precision = 6, scale = 3)
    @Overlay(position = 124)
    public QDecimal wfperp;
    @DataDef(length = 3)
    @Overlay(position = 130)
    public QCharacter witcdf;
    @DataDef(length = 3)
    @Overlay(position = 133)
    public QCharacter wftcdf;
    @DataDef(length = 15)
    @Overlay(position = 136)
    public QCharacter wicodf;
    @DataDef(length = 15)
    @Overlay(position = 151)
    public QCharacter wfcodf;
    @DataDef(length = 1)
    @Overlay(position = 178)
    public QCharacter wilive;
    @DataDef(length = 2)
    @Overlay(position = 179)
    public QCharacter wistat;
    @DataDef(length = 1)
    @Overlay(position = 181)
    public QCharacter wflive;
    @DataDef(length = 2)
    @Overlay(position = 182)
    public QCharacter wfstat;
    @DataDef(length = 3)
    @Overlay(position = 184)
    public QCharacter wicopa;
    @DataDef(length = 3)
    @Overlay(position = 187)
    public QCharacter wfcopa;
    @DataDef(length = 4)
    @Overlay(position = 190)
    public QCharacter wivalu;
    @DataDef(length = 4)
    @Overlay(position = 194)
    public QCharacter wfvalu;
    /**
     * One-character flags. Typing "!" in one makes ctf1 decode it through decModule before its
     * check, and each flag is then checked as a one-value range whose from and to are the flag
     * itself.
     */
    @DataDef(length = 1)
    @Overlay(position = 198)
    public QCharacter w$fl01;
    @DataDef(length = 1)
    @Overlay(position = 199)
    public QCharacter w$fl07;
    @DataDef(length = 1)
    @Overlay(position = 200)
    public QCharacter w$fl06;
    @DataDef(length = 10)
    @Overlay(position = 201)
    public QCharacter widfat;
    @DataDef(length = 10)
    @Overlay(position = 211)
    public QCharacter wfdfat;
    @DataDef(precision = 12, scale = 6)
    @Overlay(position = 221)
    public QDecimal wicamb;
    @DataDef(precision = 12, scale = 6)
    @Overlay(position = 233)
    public QDecimal wfcamb;
    @DataDef(length = 1)
    @Overlay(position = 245)
    public QCharacter w$fl02;
    @DataDef(length = 1)
    @Overlay(position = 246)
    public QCharacter w$fl03;
    @DataDef(length = 1)
    @Overlay(position = 247)
    public QCharacter w$fl04;
    @DataDef(length = 1)
    @Overlay(position = 248)
    public QCharacter w$fl05;
    @DataDef(length = 1)
    @Overlay(position = 249)
    public QCharacter w$fl08;
    @DataDef(length = 1)
    @Overlay(position = 250)
    public QCharacter w$fl10;
    @DataDef(length = 1)
    @Overlay(position = 251)
    public QCharacter w$fl11;
  }

  /**
   * Second working block and second record passed to B£MDV5 and B£MDV6. Its numeric pairs wiva01
   * to wfva07 occupy the same positions as in v5prd2 (27 to 236). The £uw fields are staging
   * slots: callers copy ufmt1/ufmt2 values in before the external call and copy them out
   * afterwards.
   */
  @DataDef(initialized = true, length = 300)
  private Mdvt3Data mdvt3;

  public static class Mdvt3Data extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 3)
    @Overlay(position = 1)
    public QCharacter £uwitdos;
    @DataDef(length = 3)
    @Overlay(position = 4)
    public QCharacter £uwftdos;
    @DataDef(length = 10)
    @Overlay(position = 7)
    public QCharacter £uwindos;
    @DataDef(length = 10)
    @Overlay(position = 17)
    public QCharacter £uwfndos;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 27)
    public QDecimal wiva01;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 42)
    public QDecimal wfva01;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 57)
    public QDecimal wiva02;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 72)
    public QDecimal wfva02;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 87)
    public QDecimal wiva03;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 102)
    public QDecimal wfva03;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 117)
    public QDecimal wiva04;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 132)
    public QDecimal wfva04;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 147)
    public QDecimal wiva05;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 162)
    public QDecimal wfva05;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 177)
    public QDecimal wiva06;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 192)
    public QDecimal wfva06;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 207)
    public QDecimal wiva07;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 222)
    public QDecimal wfva07;
    @DataDef(length = 10)
    @Overlay(position = 237)
    public QCharacter £uwiidoj;
    @DataDef(length = 10)
    @Overlay(position = 247)
    public QCharacter £uwfidoj;
    /**
     * Passed to g73Module.£g73am by fint and updated from it afterwards, so it travels with mdvt3
     * to B£MDV5 and B£MDV6.
     */
    @DataDef(length = 6)
    @Overlay(position = 295)
    public QCharacter w$c£it;
  }

  /**
   * Third working block: numeric pairs 08 to 10 at the same positions as in v5prd3 (1 to 90),
   * followed by 10-character staging fields for the two date ranges, the user range and the list
   * code.
   */
  @DataDef(initialized = true, length = 300)
  private Mdvt4Data mdvt4;

  public static class Mdvt4Data extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 1)
    public QDecimal wiva08;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 16)
    public QDecimal wfva08;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 31)
    public QDecimal wiva09;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 46)
    public QDecimal wfva09;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 61)
    public QDecimal wiva10;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 76)
    public QDecimal wfva10;
    @DataDef(length = 10)
    @Overlay(position = 91)
    public QCharacter £uwidtin;
    @DataDef(length = 10)
    @Overlay(position = 101)
    public QCharacter £uwfdtin;
    @DataDef(length = 10)
    @Overlay(position = 111)
    public QCharacter £uwidtag;
    @DataDef(length = 10)
    @Overlay(position = 121)
    public QCharacter £uwfdtag;
    @DataDef(length = 10)
    @Overlay(position = 131)
    public QCharacter £uwiusag;
    @DataDef(length = 10)
    @Overlay(position = 141)
    public QCharacter £uwfusag;
    @DataDef(length = 10)
    @Overlay(position = 151)
    public QCharacter £uw$list;
  }

  @DataDef(initialized = true, length = 300)
  private Mdvt2Data mdvt2;

  public static class Mdvt2Data extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
  }

  @DataDef(initialized = true, length = 300)
  private Mdvt1Data mdvt1;

  public static class Mdvt1Data extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
  }

  /**
   * First parameter structure, 256 bytes: order, sequence and form codes plus the from/to bounds
   * that ctf1 takes from £prz. impdef fills it with its widest defaults, and imp1 copies it to
   * savedParam1s so F12 can restore it.
   */
  @DataDef(length = 256)
  private V5PRD1 v5prd1;

  public static class V5PRD1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter u$ordi;
    @DataDef(length = 1)
    @Overlay(position = 2)
    public QCharacter u$sequ;
    @DataDef(length = 1)
    @Overlay(position = 3)
    public QCharacter u$form;
    @DataDef(length = 12)
    @Overlay(position = 4)
    public QCharacter uitfat;
    @DataDef(length = 12)
    @Overlay(position = 16)
    public QCharacter uftfat;
    @DataDef(length = 15)
    @Overlay(position = 28)
    public QCharacter uinfat;
    @DataDef(length = 15)
    @Overlay(position = 43)
    public QCharacter ufnfat;
    @DataDef(length = 3)
    @Overlay(position = 58)
    public QCharacter uitpro;
    @DataDef(length = 3)
    @Overlay(position = 61)
    public QCharacter uftpro;
    @DataDef(length = 2)
    @Overlay(position = 64)
    public QCharacter uitipo;
    @DataDef(length = 2)
    @Overlay(position = 66)
    public QCharacter uftipo;
    @DataDef(length = 10)
    @Overlay(position = 68)
    public QCharacter uipara;
    @DataDef(length = 10)
    @Overlay(position = 78)
    public QCharacter ufpara;
    @DataDef(length = 15)
    @Overlay(position = 88)
    public QCharacter uicodi;
    @DataDef(length = 15)
    @Overlay(position = 103)
    public QCharacter ufcodi;
    @DataDef(precision = 6, scale = 3)
    @Overlay(position = 118)
    public QDecimal uiperp;
    @DataDef(precision = 6, scale = 3)
    @Overlay(position = 124)
    public QDecimal ufperp;
    @DataDef(length = 3)
    @Overlay(position = 130)
    public QCharacter uitcdf;
    @DataDef(length = 3)
    @Overlay(position = 133)
    public QCharacter uftcdf;
    @DataDef(length = 15)
    @Overlay(position = 136)
    public QCharacter uicodf;
    @DataDef(length = 15)
    @Overlay(position = 151)
    public QCharacter ufcodf;
    @DataDef(precision = 8)
    @Overlay(position = 166)
    public QDecimal uidfat;
    @DataDef(precision = 8)
    @Overlay(position = 174)
    public QDecimal ufdfat;
    @DataDef(length = 1)
    @Overlay(position = 182)
    public QCharacter uilive;
    @DataDef(length = 2)
    @Overlay(position = 183)
    public QCharacter uistat;
    @DataDef(length = 1)
    @Overlay(position = 185)
    public QCharacter uflive;
    @DataDef(length = 2)
    @Overlay(position = 186)
    public QCharacter ufstat;
    @DataDef(length = 3)
    @Overlay(position = 188)
    public QCharacter uicopa;
    @DataDef(length = 3)
    @Overlay(position = 191)
    public QCharacter ufcopa;
    @DataDef(length = 4)
    @Overlay(position = 194)
    public QCharacter uivalu;
    @DataDef(length = 4)
    @Overlay(position = 198)
    public QCharacter ufvalu;
    @DataDef(length = 1)
    @Overlay(position = 202)
    public QCharacter u$fl01;
    @DataDef(length = 1)
    @Overlay(position = 203)
    public QCharacter u$fl07;
    @DataDef(length = 1)
    @Overlay(position = 204)
    public QCharacter u$fl06;
    /**
     * Set to "S" by ctf1 whenever a range check returns a status other than "T"; imp1 clears it at
     * each entry before the checks run.
     */
    @DataDef(length = 1)
    @Overlay(position = 205)
    public QCharacter flag1;
    @DataDef(precision = 12, scale = 6)
    @Overlay(position = 206)
    public QDecimal uicamb;
    @DataDef(precision = 12, scale = 6)
    @Overlay(position = 218)
    public QDecimal ufcamb;
    @DataDef(length = 1)
    @Overlay(position = 230)
    public QCharacter u$fl02;
    @DataDef(length = 1)
    @Overlay(position = 231)
    public QCharacter u$fl03;
    @DataDef(length = 1)
    @Overlay(position = 232)
    public QCharacter u$fl04;
    @DataDef(length = 1)
    @Overlay(position = 233)
    public QCharacter u$fl05;
    @DataDef(length = 1)
    @Overlay(position = 234)
    public QCharacter u$fl08;
    @DataDef(length = 1)
    @Overlay(position = 235)
    public QCharacter u$fl10;
    @DataDef(length = 1)
    @Overlay(position = 236)
    public QCharacter u$fl11;
    @DataDef(length = 10)
    @Overlay(position = 237)
    public QCharacter uiidoj;
    @DataDef(length = 10)
    @Overlay(position = 247)
    public QCharacter ufidoj;
  }

  /**
   * Second parameter structure: dossier type and number bounds and numeric bounds 01 to 07, all
   * written by ctf2.
   */
  @DataDef(length = 256)
  private V5PRD2 v5prd2;

  public static class V5PRD2 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 3)
    @Overlay(position = 1)
    public QCharacter uitdos;
    @DataDef(length = 3)
    @Overlay(position = 4)
    public QCharacter uftdos;
    @DataDef(length = 10)
    @Overlay(position = 7)
    public QCharacter uindos;
    @DataDef(length = 10)
    @Overlay(position = 17)
    public QCharacter ufndos;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 27)
    public QDecimal uiva01;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 42)
    public QDecimal ufva01;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 57)
    public QDecimal uiva02;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 72)
    public QDecimal ufva02;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 87)
    public QDecimal uiva03;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 102)
    public QDecimal ufva03;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 117)
    public QDecimal uiva04;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 132)
    public QDecimal ufva04;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 147)
    public QDecimal uiva05;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 162)
    public QDecimal ufva05;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 177)
    public QDecimal uiva06;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 192)
    public QDecimal ufva06;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 207)
    public QDecimal uiva07;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 222)
    public QDecimal ufva07;
  }

  /**
   * Third parameter structure: numeric bounds 08 to 10, two 8-digit date ranges, the user range
   * and the list code, all written by ctf2.
   */
  @DataDef(length = 256)
  private V5PRD3 v5prd3;

  public static class V5PRD3 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 1)
    public QDecimal uiva08;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 16)
    public QDecimal ufva08;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 31)
    public QDecimal uiva09;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 46)
    public QDecimal ufva09;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 61)
    public QDecimal uiva10;
    @DataDef(precision = 15, scale = 3)
    @Overlay(position = 76)
    public QDecimal ufva10;
    @DataDef(precision = 8)
    @Overlay(position = 91)
    public QDecimal uidtin;
    @DataDef(precision = 8)
    @Overlay(position = 99)
    public QDecimal ufdtin;
    @DataDef(precision = 8)
    @Overlay(position = 107)
    public QDecimal uidtag;
    @DataDef(precision = 8)
    @Overlay(position = 115)
    public QDecimal ufdtag;
    @DataDef(length = 10)
    @Overlay(position = 123)
    public QCharacter uiusag;
    @DataDef(length = 10)
    @Overlay(position = 133)
    public QCharacter ufusag;
    /**
     * Cleared on each ctf2 pass and set from ufmt2.w$list only when indicator 76 is off after the
     * list decode.
     */
    @DataDef(length = 10)
    @Overlay(position = 143)
    public QCharacter uplist;
  }

  /*
   * ************************************************
   *
   * Definizione Variabili di Lavoro
   *
   * ************************************************
   */
  @DataDef(length = 10)
  private QCharacter gotoLabel;
  /**
   * Receives the program name from muModule's £pdsnp as the first argument to B£MDV5.
   */
  @DataDef(length = 10)
  private QCharacter pdsNumber;
  /**
   * One-character flag exchanged with B£MDV5; imp2 primes it from indicator 35 and tests it
   * afterwards to decide whether the loaded selection is checked and used.
   */
  @DataDef(length = 1)
  private QCharacter indicator35;
  @DataDef(length = 10)
  private QCharacter dmsRl;
  @DataDef(length = 10)
  private QCharacter dmsPt;
  @DataDef(length = 7)
  private QCharacter returnCode;
  /**
   * Set to all nines by impdef; its negation is the default lower bound of every numeric value
   * range. With precision 15 and scale 3, 999999999999.999 becomes -999999999999.999.
   */
  @DataDef(precision = 15, scale = 3)
  private QDecimal uivain;
  /**
   * Command parameter: "**" makes _main only reset the defaults, and F12 on either screen stores
   * the key code here for the caller.
   */
  @DataDef(length = 2)
  private QCharacter cmd;
  /**
   * Raised when a £prz status is not "T", when a list code is entered, or when fint gets "1" in
   * £g7390; ctf1 clears it at its start, and £inizi loads defaults when it is blank.
   */
  @DataDef(length = 1)
  private QCharacter indicator90;
  /**
   * When it is "01" and £pdspr exceeds 6, _main turns on indicator 91, which makes fint set the
   * g73 function to "QRY".
   */
  @DataDef(length = 2)
  private QCharacter vide;
  /**
   * Name of a stored selection from the caller. When it is non-blank and £pdspr exceeds 6, imp2
   * loads it; the value "-DFTUTE-" with £pdspr above 7 makes imp1 call B£MDV6 instead.
   */
  @DataDef(length = 8)
  private QCharacter risc;
  /**
   * Output parameter cleared by imp2 and filled from mdvto only when a stored selection loads and
   * passes both check methods without error.
   */
  @DataDef(length = 25)
  private QCharacter dmdvValue;
  /**
   * Holds £pdsnp while imp1 puts the program name in its place for the B£MDV6 call, and restores
   * it afterwards.
   */
  @DataDef(length = 10)
  private QCharacter savedPdsNumber;
  @DataDef(length = 1)
  private QCharacter mdvSf;
  /**
   * Returned by B£MDV6; when it is OFF, imp1 runs ctf1 and ctf2 on the loaded values.
   */
  @DataDef(length = 1)
  private QCharacter mdv35;
  /**
   * Snapshots taken by imp1 at entry: the …s fields hold v5prd1 to v5prd3 and the …v fields hold
   * mdvto, mdvt3 and mdvt4. F12 on format 1 copies them back, so the caller gets the values it
   * passed in.
   */
  @DataDef(length = 256)
  private QCharacter savedParam1s;
  @DataDef(length = 256)
  private QCharacter savedParam2s;
  @DataDef(length = 256)
  private QCharacter savedParam3s;
  @DataDef(length = 256)
  private QCharacter savedParam1v;
  @DataDef(length = 256)
  private QCharacter savedParam2v;
  @DataDef(length = 256)
  private QCharacter savedParam3v;
  /**
   * Twenty characters set to "0" by £ofv; the length fixes how many consecutive indicators are
   * cleared.
   */
  @DataDef(length = 20)
  private QCharacter indicators20;
  /**
   * Defaults to the program name on first use and is passed with navRc to B£NAV0.
   */
  @DataDef(length = 10)
  private QCharacter navAz;
  @DataDef(length = 7)
  private QCharacter navRc;
  /**
   * The rit… fields form the argument list for the B£AR10 call built in £ritsm; ritI1, ritI2 and
   * ritS1 are used by £riter to map its outcome onto indicators.
   */
  @DataDef(length = 30)
  private QCharacter ritDs;
  @DataDef(length = 2)
  private QCharacter ritTp;
  @DataDef(length = 5)
  private QCharacter ritSt;
  @DataDef(length = 15)
  private QCharacter ritEl;
  @DataDef(length = 1)
  private QCharacter ritMa;
  @DataDef(length = 1)
  private QCharacter ritRs;
  @DataDef(length = 10)
  private QCharacter ritPg;
  /**
   * Zeroed before the B£AR10 call and moved into indicators 35 and 36 afterwards, so the called
   * program reports its two outcomes as numbers.
   */
  @DataDef(precision = 1, packed = true)
  private QDecimal decimal35;
  @DataDef(precision = 1, packed = true)
  private QDecimal decimal36;
  @DataDef(length = 100)
  private QCharacter ritLi;
  @DataDef(length = 100)
  private QCharacter ritPa;
  @DataDef(length = 200)
  private QCharacter ritLu;
  @DataDef(length = 20)
  private QCharacter ritFl;
  @DataDef(length = 10)
  private QCharacter ritFu;
  @DataDef(length = 10)
  private QCharacter ritMe;
  @DataDef(length = 10)
  private QCharacter ritAm;
  @DataDef(length = 10)
  private QCharacter ritCo;
  @DataDef(precision = 9, packed = true)
  private QDecimal ritRi;
  @DataDef(precision = 9, packed = true)
  private QDecimal ritRo;
  @DataDef(length = 7)
  private QCharacter ritMs;
  @DataDef(length = 10)
  private QCharacter ritFi;
  @DataDef(length = 45)
  private QCharacter ritVa;
  @DataDef(length = 2)
  private QCharacter ritCm;
  @DataDef(precision = 8, packed = true)
  private QDecimal ritDt;
  @DataDef(length = 1)
  private QCharacter ritTa;
  @DataDef(length = 1)
  private QCharacter ritLc;
  @DataDef(precision = 5, packed = true)
  private QDecimal ritS1;
  /**
   * Indicator number used by £riter; its value is saved in ritS1 at entry and restored at exit.
   */
  @DataDef(precision = 5, packed = true)
  private QDecimal tempIndicator;
  @DataDef(precision = 2, packed = true)
  private QDecimal ritI1;
  @DataDef(precision = 2, packed = true)
  private QDecimal ritI2;

  /**
   * Entry logic. Trace for cmd blank, £pdspr 7 and risc "R1": imp1 snapshots the parameters (7 is
   * not above 7, so no B£MDV6 call), and indicator 40 stays off. Because 7 > 6, imp2 runs B£MDV5
   * for R1. If R1 loads and passes the checks, gotoLabel becomes G9MAIN and both screens are
   * skipped; otherwise gef1 shows format 1.
   */
  @Main
  public void _main()
  {
    // gotoLabel is the only way imp2 asks _main to skip the screens, so it must start empty on
    // every call.
    gotoLabel.clear();
    // The "**" command resets the parameter structures to their widest defaults and returns
    // without any screen, clearing cmd and indicator 90 for the caller.
    if (cmd.eq("**"))
    {
      impdef();
      indicator90.movel(OFF);
      cmd.movel(BLANKS);
      qRPJ.qIN.get(90).eval(OFF);
      return;
    }
    // imp1 must run first: it snapshots the parameters for F12, copies order, sequence and form
    // into mdvto, and resets the indicators. It turns on indicator 40 when the B£MDV6 path has
    // already done all the work, which ends the call here.
    imp1();
    if (qRPJ.qIN.get(40).eq(ON))
      return;
    // Above level 6, the caller may request query mode (vide "01" turns on indicator 91, which
    // fint reads) and a stored selection in risc; at 6 or below, indicator 91 is forced off.
    if (muModule.£mu_£pds_1.£pdspr.gt(6))
    {
      if (vide.eq("01"))
      {
        qRPJ.qIN.get(91).eval(ON);
      }
      if (risc.ne(BLANKS))
      {
        gotoLabel.clear();
        // imp2 sets gotoLabel to G9MAIN only when the stored selection loads and checks cleanly;
        // the jump then bypasses gef1 and every screen.
        imp2();
        if (gotoLabel.eq("G9MAIN"))
        {
          qRPJ.qJump(TAG.G9MAIN);
        }
      }
    }
    else
    {
      qRPJ.qIN.get(91).eval(OFF);
    }
    gef1();
    qRPJ.qLabel(TAG.G9MAIN);
    // Unless the last key was F12 or F05, the form, order and sequence codes chosen in mdvto are
    // returned in v5prd1.
    if (dssf01.£key.ne(keyModule.£f12.byteValue()) && (dssf01.£key.ne(keyModule.£f05.byteValue())))
    {
      v5prd1.u$form.movel(mdvto.w$form);
      v5prd1.u$ordi.movel(mdvto.w$ordi);
      v5prd1.u$sequ.movel(mdvto.w$sequ);
      // When £przqe is a single blank, the data area £udlda is read with in(), its £przq1 and
      // £przq2 fields receive £przqs (left-aligned by movel, right-aligned by move), and out()
      // writes it back.
      if (przModule.£przqe.eq(" "))
      {
        muModule.£udlda.in();
        muModule.£udlda.get().£przq1.movel(muModule.£przqs);
        muModule.£udlda.get().£przq2.move(muModule.£przqs);
        muModule.£udlda.out();
      }
    }
    
    // RT is set on every path that reaches this point, so the program returns to its caller with
    // its fields kept for the next call.
    qRPJ.qINRT.eval(ON);
    // Only with LR on, job type "L" and £uiano not "1" is the UIA request type set to "L" and
    // uiaModule called once more.
    if (qRPJ.qINLR.eq(ON) && (muModule.£inzds.£inzjt.eq("L")) && uiaModule.£uiano.ne("1"))
    {
      if (qRPJ.qINLR.eq(ON))
      {
        uiaModule.£uiads.£uiatf.movel("L", true);
      }
      if (qRPJ.qINLR.eq(ON))
      {
        uiaModule.£uia();
      }
      qRPJ.qINLR.eq(ON);
    }
  }

  /**
   * Takes a snapshot of both display formats, fmt1 and fmt2.
   */
  @Snap
  public void _snap()
  {
    v5pr01pv.get().fmt1.snap();
    v5pr01pv.get().fmt2.snap();
  }

  /**
   * Drives format 1. ctf1 runs before the first display, so the screen shows normalized values and
   * messages. S1GEF1 is the redisplay point, reached on F05, on F22, on an error (indicator 60) or
   * on a redisplay request (indicator 10); G9GEF1 is the exit. F13 opens format 2 through gef2,
   * and a screen that passes its checks ends with ctf2, so the format 2 bounds are checked before
   * returning.
   */
  public void gef1()
  {
    ctf1();
    qRPJ.qLabel(TAG.S1GEF1);
    // Indicator 10 is cleared before each exchange; ctf1, ctf2, fint or £riter turn it on again
    // when the screen must be shown once more.
    qRPJ.qIN.get(10).eval(OFF);
    // Outside job type "L" the display file format is shown directly; in "L" mode the exchange
    // goes through uiaModule.
    if (muModule.£inzds.£inzjt.ne("L"))
    {
      v5pr01pv.get().fmt1.show();

    }
    else
    {
      // Builds the UIA request (blank key, format id FMT1, type "R") and copies mdvto into ufmt1
      // field by field, because the UIA buffer has the ufmt1 layout rather than mdvto's.
      uiaModule.£uiads.£uiaks.eval("                    ");
      uiaModule.£uiads.£uiaid.movel("FMT1", true);
      uiaModule.£uiads.£uiatf.movel("R", true);
      ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
      ufmt1.w$ordi00.movel(mdvto.w$ordi);
      ufmt1.w$sequ00.movel(mdvto.w$sequ);
      ufmt1.w$form00.movel(mdvto.w$form);
      ufmt1.witfat00.movel(mdvto.witfat);
      ufmt1.wftfat00.movel(mdvto.wftfat);
      ufmt1.winfat00.movel(mdvto.winfat);
      ufmt1.wfnfat00.movel(mdvto.wfnfat);
      ufmt1.witpro00.movel(mdvto.witpro);
      ufmt1.wftpro00.movel(mdvto.wftpro);
      ufmt1.witipo00.movel(mdvto.witipo);
      ufmt1.wftipo00.movel(mdvto.wftipo);
      ufmt1.wipara00.movel(mdvto.wipara);
      ufmt1.wfpara00.movel(mdvto.wfpara);
      ufmt1.w$fl0100.movel(mdvto.w$fl01);
      ufmt1.wicodi00.movel(mdvto.wicodi);
      ufmt1.wfcodi00.movel(mdvto.wfcodi);
      ufmt1.w$fl0200.movel(mdvto.w$fl02);
      ufmt1.wiperp00.movel(mdvto.wiperp);
      ufmt1.wfperp00.movel(mdvto.wfperp);
      ufmt1.w$fl0300.movel(mdvto.w$fl03);
      ufmt1.witcdf00.movel(mdvto.witcdf);
      ufmt1.wftcdf00.movel(mdvto.wftcdf);
      ufmt1.w$fl0400.movel(mdvto.w$fl04);
      ufmt1.wicodf00.movel(mdvto.wicodf);
      ufmt1.wfcodf00.movel(mdvto.wfcodf);
      ufmt1.w$fl0500.movel(mdvto.w$fl05);
      ufmt1.widfat00.movel(mdvto.widfat);
      ufmt1.wfdfat00.movel(mdvto.wfdfat);
      ufmt1.w$fl0600.movel(mdvto.w$fl06);
      ufmt1.wilive00.movel(mdvto.wilive);
      ufmt1.wistat00.movel(mdvto.wistat);
      ufmt1.wflive00.movel(mdvto.wflive);
      ufmt1.wfstat00.movel(mdvto.wfstat);
      ufmt1.w$fl0700.movel(mdvto.w$fl07);
      ufmt1.wicopa00.movel(mdvto.wicopa);
      ufmt1.wfcopa00.movel(mdvto.wfcopa);
      ufmt1.w$fl0800.movel(mdvto.w$fl08);
      ufmt1.wivalu00.movel(mdvto.wivalu);
      ufmt1.wfvalu00.movel(mdvto.wfvalu);
      ufmt1.w$fl1000.movel(mdvto.w$fl10);
      ufmt1.wicamb00.movel(mdvto.wicamb);
      ufmt1.wfcamb00.movel(mdvto.wfcamb);
      ufmt1.w$fl1100.movel(mdvto.w$fl11);
      // The whole ufmt1 structure goes out in £uiad1 with operation EXFMT. The returned £uiad1
      // must be read back into ufmt1 before its fields are copied into mdvto; otherwise mdvto
      // would keep the values that were sent.
      uiaModule.£uiads.£uiad1.movel(ufmt1, true);
      uiaModule.£uiads.£uiaop.movel("EXFMT", true);
      uiaModule.£uia();
      ufmt1.movel(uiaModule.£uiads.£uiad1, true);
      bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
      mdvto.w$ordi.movel(ufmt1.w$ordi00);
      mdvto.w$sequ.movel(ufmt1.w$sequ00);
      mdvto.w$form.movel(ufmt1.w$form00);
      mdvto.witfat.movel(ufmt1.witfat00);
      mdvto.wftfat.movel(ufmt1.wftfat00);
      mdvto.winfat.movel(ufmt1.winfat00);
      mdvto.wfnfat.movel(ufmt1.wfnfat00);
      mdvto.witpro.movel(ufmt1.witpro00);
      mdvto.wftpro.movel(ufmt1.wftpro00);
      mdvto.witipo.movel(ufmt1.witipo00);
      mdvto.wftipo.movel(ufmt1.wftipo00);
      mdvto.wipara.movel(ufmt1.wipara00);
      mdvto.wfpara.movel(ufmt1.wfpara00);
      mdvto.w$fl01.movel(ufmt1.w$fl0100);
      mdvto.wicodi.movel(ufmt1.wicodi00);
      mdvto.wfcodi.movel(ufmt1.wfcodi00);
      mdvto.w$fl02.movel(ufmt1.w$fl0200);
      mdvto.wiperp.movel(ufmt1.wiperp00);
      mdvto.wfperp.movel(ufmt1.wfperp00);
      mdvto.w$fl03.movel(ufmt1.w$fl0300);
      mdvto.witcdf.movel(ufmt1.witcdf00);
      mdvto.wftcdf.movel(ufmt1.wftcdf00);
      mdvto.w$fl04.movel(ufmt1.w$fl0400);
      mdvto.wicodf.movel(ufmt1.wicodf00);
      mdvto.wfcodf.movel(ufmt1.wfcodf00);
      mdvto.w$fl05.movel(ufmt1.w$fl0500);
      mdvto.widfat.movel(ufmt1.widfat00);
      mdvto.wfdfat.movel(ufmt1.wfdfat00);
      mdvto.w$fl06.movel(ufmt1.w$fl0600);
      mdvto.wilive.movel(ufmt1.wilive00);
      mdvto.wistat.movel(ufmt1.wistat00);
      mdvto.wflive.movel(ufmt1.wflive00);
      mdvto.wfstat.movel(ufmt1.wfstat00);
      mdvto.w$fl07.movel(ufmt1.w$fl0700);
      mdvto.wicopa.movel(ufmt1.wicopa00);
      mdvto.wfcopa.movel(ufmt1.wfcopa00);
      mdvto.w$fl08.movel(ufmt1.w$fl0800);
      mdvto.wivalu.movel(ufmt1.wivalu00);
      mdvto.wfvalu.movel(ufmt1.wfvalu00);
      mdvto.w$fl10.movel(ufmt1.w$fl1000);
      mdvto.wicamb.movel(ufmt1.wicamb00);
      mdvto.wfcamb.movel(ufmt1.wfcamb00);
      mdvto.w$fl11.movel(ufmt1.w$fl1100);
    }
    // £ofv clears indicators 60 to 79 and the lines below clear 80 to 89 except 85, so only errors
    // found by the next check pass stay on.
    £ofv();
    qRPJ.qIN.get(80).eval(OFF);
    qRPJ.qIN.get(81).eval(OFF);
    qRPJ.qIN.get(82).eval(OFF);
    qRPJ.qIN.get(83).eval(OFF);
    qRPJ.qIN.get(84).eval(OFF);
    qRPJ.qIN.get(86).eval(OFF);
    qRPJ.qIN.get(87).eval(OFF);
    qRPJ.qIN.get(88).eval(OFF);
    qRPJ.qIN.get(86).eval(OFF);
    qRPJ.qIN.get(87).eval(OFF);
    qRPJ.qIN.get(89).eval(OFF);
    // F12 hands the key code back in cmd and restores all six structures saved by imp1 before
    // leaving format 1.
    if (dssf01.£key.eq(keyModule.£f12.byteValue()))
    {
      cmd.movel(dssf01.£key);
      v5prd1.movel(savedParam1s);
      v5prd2.movel(savedParam2s);
      v5prd3.movel(savedParam3s);
      mdvto.movel(savedParam1v);
      mdvt3.movel(savedParam2v);
      mdvt4.movel(savedParam3v);
      qRPJ.qJump(TAG.G9GEF1);
    }
    // £nav may call B£NAV0; if LR is on afterwards, format 1 is left at once.
    £nav();
    if (qRPJ.qINLR.eq(ON))
    {
      qRPJ.qJump(TAG.G9GEF1);
    }
    // F22 runs the message function £dmsc3 and shows format 1 again.
    if (dssf01.£key.eq(keyModule.£f22.byteValue()))
    {
      dmsModule.£dmsc3();
      qRPJ.qJump(TAG.S1GEF1);
    }
    // F05 resets the format 1 fields and shows the screen again.
    if (dssf01.£key.eq(keyModule.£f05.byteValue()))
    {
      v5pr01pv.get().fmt1.reset();
      qRPJ.qJump(TAG.S1GEF1);

    }
    // F13 checks format 1 first, and gef2 opens format 2 only when indicator 60 stays off. On
    // return from gef2 the checks below run again, and the indicator 10 that gef2 sets on F13
    // sends control back to S1GEF1, so format 1 reappears.
    if ((dssf01.£key.eq(keyModule.£f13.byteValue())))
    {
      ctf1();
      if (qRPJ.qIN.get(60).eq(ON))
        qRPJ.qJump(TAG.S1GEF1);
      else
        gef2();
    }
    // For any other key the checks run again: indicator 10 (values changed by a load or a decoded
    // flag) or 60 (an error) shows format 1 again; otherwise ctf2 checks the format 2 ranges and
    // the method ends.
    ctf1();
    if (qRPJ.qIN.get(10).eq(ON) || (qRPJ.qIN.get(60).eq(ON)))
    {
      qRPJ.qJump(TAG.S1GEF1);
    }
    ctf2();
    qRPJ.qLabel(TAG.G9GEF1);
  }

  /**
   * Drives format 2 the same way gef1 drives format 1, with S1GEF2 as the redisplay point and
   * G9GEF2 as the exit. It begins by running ctf1, so format 1's values are checked again before
   * the second screen is shown.
   */
  public void gef2()
  {
    ctf1();
    qRPJ.qLabel(TAG.S1GEF2);
    qRPJ.qIN.get(10).eval(OFF);
    if (muModule.£inzds.£inzjt.ne("L"))
    {
      v5pr01pv.get().fmt2.show();
    }
    else
    {
      // In "L" mode only the numeric pairs, w$risc and the message travel between mdvt3, mdvt4,
      // ufmt1 and ufmt2; the remaining format 2 fields already live in ufmt2.
      uiaModule.£uiads.£uiaks.eval("                    ");
      uiaModule.£uiads.£uiaid.movel("FMT2", true);
      uiaModule.£uiads.£uiatf.movel("R", true);
      ufmt2.£rasdi01.movel(bModule.b£1$ds.£rasdi);
      ufmt2.w$risc00.movel(ufmt1.w$risc);
      ufmt2.wiva0100.movel(mdvt3.wiva01);
      ufmt2.wfva0100.movel(mdvt3.wfva01);
      ufmt2.wiva0200.movel(mdvt3.wiva02);
      ufmt2.wfva0200.movel(mdvt3.wfva02);
      ufmt2.wiva0300.movel(mdvt3.wiva03);
      ufmt2.wfva0300.movel(mdvt3.wfva03);
      ufmt2.wiva0400.movel(mdvt3.wiva04);
      ufmt2.wfva0400.movel(mdvt3.wfva04);
      ufmt2.wiva0500.movel(mdvt3.wiva05);
      ufmt2.wfva0500.movel(mdvt3.wfva05);
      ufmt2.wiva0600.movel(mdvt3.wiva06);
      ufmt2.wfva0600.movel(mdvt3.wfva06);
      ufmt2.wiva0700.movel(mdvt3.wiva07);
      ufmt2.wfva0700.movel(mdvt3.wfva07);
      ufmt2.wiva0800.movel(mdvt4.wiva08);
      ufmt2.wfva0800.movel(mdvt4.wfva08);
      ufmt2.wiva0900.movel(mdvt4.wiva09);
      ufmt2.wfva0900.movel(mdvt4.wfva09);
      ufmt2.wiva1000.movel(mdvt4.wiva10);
      ufmt2.wfva1000.movel(mdvt4.wfva10);
      ufmt2.w$mesv00.movel(ufmt1.w$mesv);
      uiaModule.£uiads.£uiad1.movel(ufmt2, true);
      uiaModule.£uiads.£uiaop.movel("EXFMT", true);
      uiaModule.£uia();
      // ufmt2 must be read back from £uiad1 before its values are spread into mdvt3, mdvt4 and
      // ufmt1.
      ufmt2.movel(uiaModule.£uiads.£uiad1, true);
      bModule.b£1$ds.£rasdi.movel(ufmt2.£rasdi01);
      ufmt1.w$risc.movel(ufmt2.w$risc00);
      mdvt3.wiva01.movel(ufmt2.wiva0100);
      mdvt3.wfva01.movel(ufmt2.wfva0100);
      mdvt3.wiva02.movel(ufmt2.wiva0200);
      mdvt3.wfva02.movel(ufmt2.wfva0200);
      mdvt3.wiva03.movel(ufmt2.wiva0300);
      mdvt3.wfva03.movel(ufmt2.wfva0300);
      mdvt3.wiva04.movel(ufmt2.wiva0400);
      mdvt3.wfva04.movel(ufmt2.wfva0400);
      mdvt3.wiva05.movel(ufmt2.wiva0500);
      mdvt3.wfva05.movel(ufmt2.wfva0500);
      mdvt3.wiva06.movel(ufmt2.wiva0600);
      mdvt3.wfva06.movel(ufmt2.wfva0600);
      mdvt3.wiva07.movel(ufmt2.wiva0700);
      mdvt3.wfva07.movel(ufmt2.wfva0700);
      mdvt4.wiva08.movel(ufmt2.wiva0800);
      mdvt4.wfva08.movel(ufmt2.wfva0800);
      mdvt4.wiva09.movel(ufmt2.wiva0900);
      mdvt4.wfva09.movel(ufmt2.wfva0900);
      mdvt4.wiva10.movel(ufmt2.wiva1000);
      mdvt4.wfva10.movel(ufmt2.wfva1000);
      ufmt1.w$mesv.movel(ufmt2.w$mesv00);
    }
    £ofv();
    // Indicator 85 is cleared here, in addition to 60 to 79 cleared by £ofv.
    qRPJ.qIN.get(85).eval(OFF);
    // F12 leaves format 2 with the key code in cmd. No saved parameters are restored here; control
    // returns to gef1's checks after its call to gef2.
    if (dssf01.£key.eq(keyModule.£f12.byteValue()))
    {
      cmd.movel(dssf01.£key);
      qRPJ.qJump(TAG.G9GEF2);

    }
    // F13 checks format 2. With an error (indicator 60) it shows the screen again; otherwise it
    // checks again, turns on indicator 10 and exits, and that indicator makes gef1 show format 1.
    if (dssf01.£key.eq(keyModule.£f13.byteValue()))
    {
      ctf2();
      if (qRPJ.qIN.get(60).eq(ON))
      {
        qRPJ.qJump(TAG.S1GEF2);

      }
      else
      {
        ctf2();
        qRPJ.qIN.get(10).eval(ON);
        qRPJ.qJump(TAG.G9GEF2);
      }
    }
    £nav();
    if (qRPJ.qINLR.eq(ON))
    {
      qRPJ.qJump(TAG.G9GEF2);
    }
    if (dssf01.£key.eq(keyModule.£f22.byteValue()))
    {
      dmsModule.£dmsc3();
      qRPJ.qJump(TAG.S1GEF2);
    }
    if (dssf01.£key.eq(keyModule.£f05.byteValue()))
    {
      v5pr01pv.get().fmt2.reset();
      qRPJ.qJump(TAG.S1GEF2);
    }
    // For other keys the checks run again, and format 2 is shown again while indicator 10 or 60 is
    // on.
    ctf2();
    if (qRPJ.qIN.get(10).eq(ON) || (qRPJ.qIN.get(60).eq(ON)))
    {
      qRPJ.qJump(TAG.S1GEF2);
    }
    qRPJ.qLabel(TAG.G9GEF2);
    return;
  }

  /**
   * Checks format 1 and builds v5prd1, in this order: an optional load of a stored selection, the
   * sequence and order codes, each from/to range through £prz, the one-character flags, the
   * exchange-rate range and the wiidoj range, and finally fint and message collection. Indicator
   * 60 reports errors to the callers.
   */
  public void ctf1()
  {
    // Cleared first so it reflects only the ranges found in this pass.
    indicator90.movel(OFF);
    // A non-blank w$risc names a stored selection. The screen-only fields are staged into
    // mdvt3/mdvt4, B£MDV5 fills mdvto, mdvt3 and mdvt4, and the staged fields are copied back.
    // w$risc is then blanked so the load is not repeated, and indicator 10 forces the loaded
    // values onto the screen.
    if (ufmt1.w$risc.ne(BLANKS))
    {
      mdvt3.£uwitdos.movel(ufmt2.witdos);
      mdvt3.£uwftdos.movel(ufmt2.wftdos);
      mdvt3.£uwindos.movel(ufmt2.windos);
      mdvt3.£uwfndos.movel(ufmt2.wfndos);
      mdvt3.£uwiidoj.movel(ufmt1.wiidoj);
      mdvt3.£uwfidoj.movel(ufmt1.wfidoj);
      mdvt4.£uwidtin.movel(ufmt2.widtin);
      mdvt4.£uwfdtin.movel(ufmt2.wfdtin);
      mdvt4.£uwidtag.movel(ufmt2.widtag);
      mdvt4.£uwfdtag.movel(ufmt2.wfdtag);
      mdvt4.£uwiusag.movel(ufmt2.wiusag);
      mdvt4.£uwfusag.movel(ufmt2.wfusag);
      mdvt4.£uw$list.movel(ufmt2.w$list);
      pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
      qRPJ.qCall("B£MDV5", new QData[] { pdsNumber, ufmt1.w$risc, mdvto, indicator35, mdvt3, mdvt4 });
      ufmt2.witdos.movel(mdvt3.£uwitdos);
      ufmt2.wftdos.movel(mdvt3.£uwftdos);
      ufmt2.windos.movel(mdvt3.£uwindos);
      ufmt2.wfndos.movel(mdvt3.£uwfndos);
      ufmt1.wiidoj.movel(mdvt3.£uwiidoj);
      ufmt1.wfidoj.movel(mdvt3.£uwfidoj);
      ufmt2.widtin.movel(mdvt4.£uwidtin);
      ufmt2.wfdtin.movel(mdvt4.£uwfdtin);
      ufmt2.widtag.movel(mdvt4.£uwidtag);
      ufmt2.wfdtag.movel(mdvt4.£uwfdtag);
      ufmt2.wiusag.movel(mdvt4.£uwiusag);
      ufmt2.wfusag.movel(mdvt4.£uwfusag);
      ufmt2.w$list.movel(mdvt4.£uw$list);
      ufmt1.w$risc.movel(BLANKS);
      qRPJ.qIN.get(10).eval(ON);
    }
    // £dmsc1 is called before any check queues a message, and £przqs is blanked before the range
    // checks and fint use it.
    dmsModule.£dmsc1();
    muModule.£przqs.move(BLANK);
    // A blank sequence defaults to "A". decModule then checks it as type "V2" with parameter
    // "A/D", returning the code in £deccd and its description in £decde.
    if (mdvto.w$sequ.eq(BLANKS))
    {
      mdvto.w$sequ.eval("A");
    }
    decModule.£dectp.eval("V2");
    decModule.£decpa.eval("A/D");
    decModule.£deccd.eval(mdvto.w$sequ);
    decModule.£dec();
    mdvto.w$sequ.eval(decModule.£deccd);
    ufmt1.w£sequ.eval(decModule.£decde);
    // Indicator 36 after the decode requests a redisplay.
    if (qRPJ.qIN.get(36).eq(ON))
    {
      qRPJ.qIN.get(10).eval(ON);
    }
    // Indicator 35, or a blank code after decoding, counts as an error: 60 and 82 go on and
    // message BAS0025 is queued with £dmsc2.
    if ((qRPJ.qIN.get(35).b()) || (decModule.£deccd.eq(BLANKS)))
    {
      qRPJ.qIN.get(60).eval(ON);
      qRPJ.qIN.get(82).eval(ON);
      dmsModule.£dmsme.movel("BAS0025");
      dmsModule.£dmsc2();
    }
    // A blank order defaults to "1" before femModule checks it with indicator 61. Any value
    // outside "1" to "4", compared as characters, is also an error; for example "5" compares above
    // "4" and turns on indicator 60.
    if (mdvto.w$ordi.eq(BLANKS))
    {
      mdvto.w$ordi.movel("1");
    }
    femModule.£fem$f.movel(mdvto.w$ordi, true);
    femModule.£fem1.eval(61);
    femModule.£fem2.eval(61);
    femModule.£fem();
    mdvto.w$ordi.eval(femModule.£fem$f);
    ufmt1.w£ordi.eval(femModule.£fem£f);
    if (qRPJ.qIN.get(36).eq(ON))
    {
      qRPJ.qIN.get(10).eval(ON);
    }
    if ((qRPJ.qIN.get(61).b()) || (mdvto.w$ordi.lt("1")) || (mdvto.w$ordi.gt("4")))
    {
      qRPJ.qIN.get(60).eval(ON);
      dmsModule.£dmsme.movel("BAS0025");
      dmsModule.£dmsc2();
    }
    v5prd1.u$ordi.movel(mdvto.w$ordi);
    // Indicator 93 starts off and is turned on again only by the range checks below that report a
    // status other than "T".
    qRPJ.qIN.get(93).eval(OFF);
    // Invoice-type range. Every range block follows one pattern: class in £prztc, entered bounds
    // in £przwn/£przwx, indicator number in £prze1, call £prz, then parameter bounds from
    // £przan/£przax into v5prd1 and normalized bounds back into mdvto.
    przModule.£prztc.movel("OG", true);
    przModule.£przwn.movel(mdvto.witfat, true);
    przModule.£przwx.movel(mdvto.wftfat, true);
    przModule.£prze1.eval(62);
    przModule.£prz();
    v5prd1.uitfat.movel(przModule.£przan);
    v5prd1.uftfat.movel(przModule.£przax);
    mdvto.witfat.movel(przModule.£przwn);
    mdvto.wftfat.movel(przModule.£przwx);
    // A status other than "T" turns on 90 and 93, passes the parameter name to £przq and marks
    // flag1 "S"; status "T" puts "*" in the upper bound instead.
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§TFAT", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wftfat.movel("*");
    }
    // The class for the invoice-number range is built from the invoice type: its first two
    // characters, a blank, then the rest, so "ABCD" gives "AB CD". With no type, the generic class
    // "**" is used.
    if (mdvto.witfat.ne(BLANKS))
    {
      przModule.£prztc.eval(mdvto.witfat.qSubst(1, 2).s() + " " + mdvto.witfat.qSubst(3).s());
    }
    else
    {
      przModule.£prztc.movel("**      ");
    }
    przModule.£przwn.movel(mdvto.winfat, true);
    przModule.£przwx.movel(mdvto.wfnfat, true);
    przModule.£prze1.eval(63);
    przModule.£prz();
    v5prd1.uinfat.movel(przModule.£przan);
    v5prd1.ufnfat.movel(przModule.£przax);
    mdvto.winfat.movel(przModule.£przwn);
    mdvto.wfnfat.movel(przModule.£przwx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§NFAT", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wfnfat.movel("*");
    }
    przModule.£prztc.movel("TA V5P", true);
    przModule.£przwn.movel(mdvto.witpro, true);
    przModule.£przwx.movel(mdvto.wftpro, true);
    przModule.£prze1.eval(64);
    przModule.£prz();
    v5prd1.uitpro.movel(przModule.£przan);
    v5prd1.uftpro.movel(przModule.£przax);
    mdvto.witpro.movel(przModule.£przwn);
    mdvto.wftpro.movel(przModule.£przwx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§TPRO", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wftpro.movel("*");
    }
    przModule.£prztc.movel("TA *CNTT", true);
    przModule.£przwn.movel(mdvto.witipo, true);
    przModule.£przwx.movel(mdvto.wftipo, true);
    przModule.£prze1.eval(75);
    przModule.£prz();
    v5prd1.uitipo.movel(przModule.£przan);
    v5prd1.uftipo.movel(przModule.£przax);
    mdvto.witipo.movel(przModule.£przwn);
    mdvto.wftipo.movel(przModule.£przwx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§TIPO", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wftipo.movel("*");
    }
    przModule.£prztc.movel("**      ", true);
    przModule.£przwn.movel(mdvto.wipara, true);
    przModule.£przwx.movel(mdvto.wfpara, true);
    przModule.£prze1.eval(76);
    przModule.£prz();
    v5prd1.uipara.movel(przModule.£przan);
    v5prd1.ufpara.movel(przModule.£przax);
    mdvto.wipara.movel(przModule.£przwn);
    mdvto.wfpara.movel(przModule.£przwx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§PARA", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wfpara.movel("*");
    }
    // The class for the wicodi range joins witipo and wipara with one blank via cat, so "AB" and
    // "X1" give "AB X1"; with a blank witipo, the generic class "**" is used.
    if (mdvto.witipo.ne(BLANKS))
    {
      przModule.£prztc.cat(mdvto.witipo, mdvto.wipara, 1, true);
    }
    else
    {
      przModule.£prztc.movel("**      ", true);
    }
    przModule.£przwn.movel(mdvto.wicodi, true);
    przModule.£przwx.movel(mdvto.wfcodi, true);
    przModule.£prze1.eval(65);
    przModule.£prz();
    v5prd1.uicodi.movel(przModule.£przan);
    v5prd1.ufcodi.movel(przModule.£przax);
    mdvto.wicodi.movel(przModule.£przwn);
    mdvto.wfcodi.movel(przModule.£przwx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§CODI", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wfcodi.movel("*");
    }

    // Numeric range: bounds go through £przvn/£przvx, and the parameter values come back in
    // £prznn/£prznx. An upper bound of all nines is passed on as all nines, and status "T" resets
    // it to all nines.
    przModule.£prztc.movel("NP     ", true);
    przModule.£przvn.eval(mdvto.wiperp);
    if (mdvto.wfperp.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvto.wfperp);
    }
    przModule.£prze1.eval(66);
    przModule.£prz();
    mdvto.wiperp.eval(przModule.£przvn);
    mdvto.wfperp.eval(przModule.£przvx);
    v5prd1.uiperp.eval(przModule.£prznn);
    v5prd1.ufperp.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      // For numeric and date ranges the parameter bounds themselves go to £przqi/£przqf before
      // £przq, and indicator 93 is not turned on.
      przModule.£przqi.movel(v5prd1.uiperp, true);
      przModule.£przqf.movel(v5prd1.ufperp, true);
      przModule.£przqc.movel("P§PERP");
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wfperp.eval(qRPJ.qAll("9"));
    }
    przModule.£prztc.movel("TA BRE", true);
    przModule.£przwn.movel(mdvto.witcdf, true);
    przModule.£przwx.movel(mdvto.wftcdf, true);
    przModule.£prze1.eval(67);
    przModule.£prz();
    v5prd1.uitcdf.movel(przModule.£przan);
    v5prd1.uftcdf.movel(przModule.£przax);
    mdvto.witcdf.movel(przModule.£przwn);
    mdvto.wftcdf.movel(przModule.£przwx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§TCDF", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wftcdf.movel("*");
    }
    // The wicodf class is "CN" joined to the witcdf code with one blank, for example "CN 001"; it
    // is "**" when witcdf is blank.
    if (mdvto.witcdf.ne(BLANKS))
    {
      przModule.£prztc.cat("CN", mdvto.witcdf, 1, true);
    }
    else
    {
      przModule.£prztc.movel("**      ");
    }
    przModule.£przwn.movel(mdvto.wicodf, true);
    przModule.£przwx.movel(mdvto.wfcodf, true);
    przModule.£prze1.eval(68);
    przModule.£prz();
    v5prd1.uicodf.movel(przModule.£przan);
    v5prd1.ufcodf.movel(przModule.£przax);
    mdvto.wicodf.movel(przModule.£przwn);
    mdvto.wfcodf.movel(przModule.£przwx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§CODF", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wfcodf.movel("*");
    }
    // Date range: the 10-character screen dates are normalized by £prz, and the 8-digit numeric
    // parameters come from £prznn/£prznx.
    przModule.£prztc.movel("A8      ", true);
    przModule.£przwn.movel(mdvto.widfat, true);
    przModule.£przwx.movel(mdvto.wfdfat, true);
    przModule.£prze1.eval(69);
    przModule.£prz();
    mdvto.widfat.movel(przModule.£przwn, true);
    mdvto.wfdfat.movel(przModule.£przwx, true);
    v5prd1.uidfat.eval(przModule.£prznn);
    v5prd1.ufdfat.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd1.uidfat, true);
      przModule.£przqf.movel(v5prd1.ufdfat, true);
      przModule.£przqc.movel("P§DFAT");
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wfdfat.movel("*", true);
    }
    przModule.£prztc.movel("TA B£W00", true);
    przModule.£przwn.movel(mdvto.wilive, true);
    przModule.£przwx.movel(mdvto.wflive, true);
    przModule.£prze1.eval(70);
    przModule.£prz();
    mdvto.wilive.movel(przModule.£przwn);
    mdvto.wflive.movel(przModule.£przwx);
    v5prd1.uilive.movel(przModule.£przan);
    v5prd1.uflive.movel(przModule.£przax);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§LIVE", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wflive.movel("*");
    }
    przModule.£prztc.movel("TA B£WPR", true);
    przModule.£przwn.movel(mdvto.wistat, true);
    przModule.£przwx.movel(mdvto.wfstat, true);
    przModule.£prze1.eval(71);
    przModule.£prz();
    mdvto.wistat.movel(przModule.£przwn);
    mdvto.wfstat.movel(przModule.£przwx);
    v5prd1.uistat.movel(przModule.£przan);
    v5prd1.ufstat.movel(przModule.£przax);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§STAT", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wfstat.movel("*");
    }
    przModule.£prztc.movel("TA PAG  ", true);
    przModule.£przwn.movel(mdvto.wicopa, true);
    przModule.£przwx.movel(mdvto.wfcopa, true);
    przModule.£prze1.eval(72);
    przModule.£prz();
    mdvto.wicopa.movel(przModule.£przwn);
    mdvto.wfcopa.movel(przModule.£przwx);
    v5prd1.uicopa.movel(przModule.£przan);
    v5prd1.ufcopa.movel(przModule.£przax);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§COPA", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wfcopa.movel("*");
    }
    przModule.£prztc.movel("TA VAL  ", true);
    przModule.£przwn.movel(mdvto.wivalu, true);
    przModule.£przwx.movel(mdvto.wfvalu, true);
    przModule.£prze1.eval(73);
    przModule.£prz();
    mdvto.wivalu.movel(przModule.£przwn);
    mdvto.wfvalu.movel(przModule.£przwx);
    v5prd1.uivalu.movel(przModule.£przan);
    v5prd1.ufvalu.movel(przModule.£przax);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§VALU", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wfvalu.movel("*");
    }
    // "!" in a flag requests a lookup: decModule is called with type "FL" and that flag's
    // parameter name. The chosen code replaces the flag only while indicator 35 stays off, and
    // indicator 10 forces a redisplay. The same block repeats for flags 02 to 11.
    if (mdvto.w$fl01.eq("!"))
    {
      decModule.£deccd.movel(mdvto.w$fl01, true);
      decModule.£dectp.movel("FL", true);
      decModule.£decpa.movel("V5PROV0F01", true);
      decModule.£dec();
      if (qRPJ.qIN.get(35).eq(OFF))
        mdvto.w$fl01.movel(decModule.£deccd, true);
      qRPJ.qIN.get(10).eval(ON);
    }
    // Flags are checked as single-value ranges, with from and to both taken from the flag; no "*"
    // is written back for them.
    przModule.£prztc.movel("**", true);
    przModule.£przwn.movel(mdvto.w$fl01, true);
    przModule.£przwx.movel(mdvto.w$fl01, true);
    przModule.£prze1.eval(74);
    przModule.£prz();
    mdvto.w$fl01.movel(przModule.£przwn);
    v5prd1.u$fl01.movel(przModule.£przan);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§FL01", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    if (mdvto.w$fl02.eq("!"))
    {
      decModule.£deccd.movel(mdvto.w$fl02, true);
      decModule.£dectp.movel("FL", true);
      decModule.£decpa.movel("V5PROV0F02", true);
      decModule.£dec();
      if (qRPJ.qIN.get(35).eq(OFF))
        mdvto.w$fl02.movel(decModule.£deccd, true);
      qRPJ.qIN.get(10).eval(ON);
    }
    przModule.£prztc.movel("**", true);
    przModule.£przwn.movel(mdvto.w$fl02, true);
    przModule.£przwx.movel(mdvto.w$fl02, true);
    przModule.£prze1.eval(84);
    przModule.£prz();
    mdvto.w$fl02.movel(przModule.£przwn);
    v5prd1.u$fl02.movel(przModule.£przan);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§FL02", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    if (mdvto.w$fl03.eq("!"))
    {
      decModule.£deccd.movel(mdvto.w$fl03, true);
      decModule.£dectp.movel("FL", true);
      decModule.£decpa.movel("V5PROV0F03", true);
      decModule.£dec();
      if (qRPJ.qIN.get(35).eq(OFF))
        mdvto.w$fl03.movel(decModule.£deccd, true);
      qRPJ.qIN.get(10).eval(ON);
    }
    przModule.£prztc.movel("**", true);
    przModule.£przwn.movel(mdvto.w$fl03, true);
    przModule.£przwx.movel(mdvto.w$fl03, true);
    przModule.£prze1.eval(83);
    przModule.£prz();
    mdvto.w$fl03.movel(przModule.£przwn);
    v5prd1.u$fl03.movel(przModule.£przan);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§FL03", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    if (mdvto.w$fl04.eq("!"))
    {
      decModule.£deccd.movel(mdvto.w$fl04, true);
      decModule.£dectp.movel("FL", true);
      decModule.£decpa.movel("V5PROV0F04", true);
      decModule.£dec();
      if (qRPJ.qIN.get(35).eq(OFF))
        mdvto.w$fl04.movel(decModule.£deccd, true);
      qRPJ.qIN.get(10).eval(ON);
    }
    przModule.£prztc.movel("**", true);
    przModule.£przwn.movel(mdvto.w$fl04, true);
    przModule.£przwx.movel(mdvto.w$fl04, true);
    przModule.£prze1.eval(78);
    przModule.£prz();
    mdvto.w$fl04.movel(przModule.£przwn);
    v5prd1.u$fl04.movel(przModule.£przan);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§FL04", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    if (mdvto.w$fl05.eq("!"))
    {
      decModule.£deccd.movel(mdvto.w$fl05, true);
      decModule.£dectp.movel("FL", true);
      decModule.£decpa.movel("V5PROV0F05", true);
      decModule.£dec();
      if (qRPJ.qIN.get(35).eq(OFF))
        mdvto.w$fl05.movel(decModule.£deccd, true);
      qRPJ.qIN.get(10).eval(ON);
    }
    przModule.£prztc.movel("**", true);
    przModule.£przwn.movel(mdvto.w$fl05, true);
    przModule.£przwx.movel(mdvto.w$fl05, true);
    przModule.£prze1.eval(86);
    przModule.£prz();
    mdvto.w$fl05.movel(przModule.£przwn);
    v5prd1.u$fl05.movel(przModule.£przan);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§FL05", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    if (mdvto.w$fl06.eq("!"))
    {
      decModule.£deccd.movel(mdvto.w$fl06, true);
      decModule.£dectp.movel("FL", true);
      decModule.£decpa.movel("V5PROV0F06", true);
      decModule.£dec();
      if (qRPJ.qIN.get(35).eq(OFF))
        mdvto.w$fl06.movel(decModule.£deccd, true);
      qRPJ.qIN.get(10).eval(ON);
    }
    przModule.£prztc.movel("**", true);
    przModule.£przwn.movel(mdvto.w$fl06, true);
    przModule.£przwx.movel(mdvto.w$fl06, true);
    przModule.£prze1.eval(79);
    przModule.£prz();
    mdvto.w$fl06.movel(przModule.£przwn);
    v5prd1.u$fl06.movel(przModule.£przan);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§FL06", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    if (mdvto.w$fl07.eq("!"))
    {
      decModule.£deccd.movel(mdvto.w$fl07, true);
      decModule.£dectp.movel("FL", true);
      decModule.£decpa.movel("V5PROV0F07", true);
      decModule.£dec();
      if (qRPJ.qIN.get(35).eq(OFF))
        mdvto.w$fl07.movel(decModule.£deccd, true);
      qRPJ.qIN.get(10).eval(ON);
    }
    przModule.£prztc.movel("**", true);
    przModule.£przwn.movel(mdvto.w$fl07, true);
    przModule.£przwx.movel(mdvto.w$fl07, true);
    przModule.£prze1.eval(80);
    przModule.£prz();
    mdvto.w$fl07.movel(przModule.£przwn);
    v5prd1.u$fl07.movel(przModule.£przan);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§FL07", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    if (mdvto.w$fl08.eq("!"))
    {
      decModule.£deccd.movel(mdvto.w$fl08, true);
      decModule.£dectp.movel("FL", true);
      decModule.£decpa.movel("V5PROV0F08", true);
      decModule.£dec();
      if (qRPJ.qIN.get(35).eq(OFF))
        mdvto.w$fl08.movel(decModule.£deccd, true);
      qRPJ.qIN.get(10).eval(ON);
    }
    przModule.£prztc.movel("**", true);
    przModule.£przwn.movel(mdvto.w$fl08, true);
    przModule.£przwx.movel(mdvto.w$fl08, true);
    przModule.£prze1.eval(87);
    przModule.£prz();
    mdvto.w$fl08.movel(przModule.£przwn);
    v5prd1.u$fl08.movel(przModule.£przan);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§FL08", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    if (mdvto.w$fl10.eq("!"))
    {
      decModule.£deccd.movel(mdvto.w$fl10, true);
      decModule.£dectp.movel("FL", true);
      decModule.£decpa.movel("V5PROV0F10", true);
      decModule.£dec();
      if (qRPJ.qIN.get(35).eq(OFF))
        mdvto.w$fl10.movel(decModule.£deccd, true);
      qRPJ.qIN.get(10).eval(ON);
    }
    przModule.£prztc.movel("**", true);
    przModule.£przwn.movel(mdvto.w$fl10, true);
    przModule.£przwx.movel(mdvto.w$fl10, true);
    przModule.£prze1.eval(88);
    przModule.£prz();
    mdvto.w$fl10.movel(przModule.£przwn);
    v5prd1.u$fl10.movel(przModule.£przan);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§FL10", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    if (mdvto.w$fl11.eq("!"))
    {
      decModule.£deccd.movel(mdvto.w$fl11, true);
      decModule.£dectp.movel("FL", true);
      decModule.£decpa.movel("V5PROV0F11", true);
      decModule.£dec();
      if (qRPJ.qIN.get(35).eq(OFF))
        mdvto.w$fl11.movel(decModule.£deccd, true);
      qRPJ.qIN.get(10).eval(ON);
    }
    przModule.£prztc.movel("**", true);
    przModule.£przwn.movel(mdvto.w$fl11, true);
    przModule.£przwx.movel(mdvto.w$fl11, true);
    przModule.£prze1.eval(89);
    przModule.£prz();
    mdvto.w$fl11.movel(przModule.£przwn);
    v5prd1.u$fl11.movel(przModule.£przan);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§FL11", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    // The exchange-rate range is checked like the other numeric ranges, with class "NP" and
    // indicator 77.
    przModule.£prztc.movel("NP     ", true);
    przModule.£przvn.eval(mdvto.wicamb);
    if (mdvto.wfcamb.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvto.wfcamb);
    }
    przModule.£prze1.eval(77);
    przModule.£prz();
    mdvto.wicamb.eval(przModule.£przvn);
    mdvto.wfcamb.eval(przModule.£przvx);
    v5prd1.uicamb.eval(przModule.£prznn);
    v5prd1.ufcamb.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd1.uicamb, true);
      przModule.£przqf.movel(v5prd1.ufcamb, true);
      przModule.£przqc.movel("P§CAMB");
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      mdvto.wfcamb.eval(qRPJ.qAll("9"));
    }
    // The wiidoj range lives only in ufmt1, so its normalized bounds are written back there rather
    // than into mdvto.
    przModule.£prztc.movel("**", true);
    przModule.£przwn.movel(ufmt1.wiidoj, true);
    przModule.£przwx.movel(ufmt1.wfidoj, true);
    przModule.£prze1.eval(74);
    przModule.£prz();
    ufmt1.wiidoj.movel(przModule.£przwn);
    ufmt1.wfidoj.movel(przModule.£przwx);
    v5prd1.uiidoj.movel(przModule.£przan);
    v5prd1.ufidoj.movel(przModule.£przax);

    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(93).eval(ON);
      przModule.£przqc.movel("P§IDOJ", true);
      przModule.£przq();
      v5prd1.flag1.movel("S");
    }
    else
    {
      ufmt1.wfidoj.movel("*");
    }
    // fint runs after all the ranges and uses £przqs, which was blanked at the start of this pass.
    fint();
    // After an error, £dmsc4 is called and the first message text £dms1m is copied into the screen
    // message field.
    if (qRPJ.qIN.get(60).eq(ON))
    {
      dmsModule.£dmsc4();

    }
    if (qRPJ.qIN.get(60).eq(ON))
    {
      ufmt1.w$mesv.movel(dmsModule.£dms1m);
    }
    qRPJ.qLabel(TAG.G9CTF1);
    return;
  }

  /**
   * Checks format 2 and fills v5prd2 and v5prd3, following the ctf1 pattern but without the
   * sequence and order checks and without clearing indicator 90. It likewise loads a stored
   * selection first when ufmt1.w$risc is set, and ends with the list decode and message
   * collection.
   */
  public void ctf2()
  {

    // Same stored-selection load as in ctf1, so a name entered on format 2 is loaded when gef2
    // checks that screen.
    if (ufmt1.w$risc.ne(BLANKS))
    {
      mdvt3.£uwitdos.movel(ufmt2.witdos);
      mdvt3.£uwftdos.movel(ufmt2.wftdos);
      mdvt3.£uwindos.movel(ufmt2.windos);
      mdvt3.£uwfndos.movel(ufmt2.wfndos);
      mdvt3.£uwiidoj.movel(ufmt1.wiidoj);
      mdvt3.£uwfidoj.movel(ufmt1.wfidoj);
      mdvt4.£uwidtin.movel(ufmt2.widtin);
      mdvt4.£uwfdtin.movel(ufmt2.wfdtin);
      mdvt4.£uwidtag.movel(ufmt2.widtag);
      mdvt4.£uwfdtag.movel(ufmt2.wfdtag);
      mdvt4.£uwiusag.movel(ufmt2.wiusag);
      mdvt4.£uwfusag.movel(ufmt2.wfusag);
      mdvt4.£uw$list.movel(ufmt2.w$list);
      pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
      qRPJ.qCall("B£MDV5", new QData[] { pdsNumber, ufmt1.w$risc, mdvto, indicator35, mdvt3, mdvt4 });
      ufmt2.witdos.movel(mdvt3.£uwitdos);
      ufmt2.wftdos.movel(mdvt3.£uwftdos);
      ufmt2.windos.movel(mdvt3.£uwindos);
      ufmt2.wfndos.movel(mdvt3.£uwfndos);
      ufmt1.wiidoj.movel(mdvt3.£uwiidoj);
      ufmt1.wfidoj.movel(mdvt3.£uwfidoj);
      ufmt2.widtin.movel(mdvt4.£uwidtin);
      ufmt2.wfdtin.movel(mdvt4.£uwfdtin);
      ufmt2.widtag.movel(mdvt4.£uwidtag);
      ufmt2.wfdtag.movel(mdvt4.£uwfdtag);
      ufmt2.wiusag.movel(mdvt4.£uwiusag);
      ufmt2.wfusag.movel(mdvt4.£uwfusag);
      ufmt2.w$list.movel(mdvt4.£uw$list);
      ufmt1.w$risc.movel(BLANKS);
      qRPJ.qIN.get(10).eval(ON);
    }
    dmsModule.£dmsc1();
    przModule.£prztc.movel("TA V5D", true);
    przModule.£przwn.movel(ufmt2.witdos, true);
    przModule.£przwx.movel(ufmt2.wftdos, true);
    przModule.£prze1.eval(61);
    przModule.£prz();
    v5prd2.uitdos.movel(przModule.£przan);
    v5prd2.uftdos.movel(przModule.£przax);
    ufmt2.witdos.movel(przModule.£przwn);
    ufmt2.wftdos.movel(przModule.£przwx);
    // A dossier-type error turns on 92 rather than 93.
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      qRPJ.qIN.get(92).eval(ON);
      przModule.£przqc.movel("P§TDOS", true);
      przModule.£przq();
    }
    else
    {
      ufmt2.wftdos.movel("*");
    }
    // The dossier-number class is "DO" joined to the dossier type with one blank.
    przModule.£prztc.cat("DO", ufmt2.witdos, 1, true);
    przModule.£przwn.movel(ufmt2.windos, true);
    przModule.£przwx.movel(ufmt2.wfndos, true);
    przModule.£prze1.eval(62);
    przModule.£prz();
    ufmt2.windos.movel(przModule.£przwn);
    ufmt2.wfndos.movel(przModule.£przwx);
    v5prd2.uindos.movel(przModule.£przan);
    v5prd2.ufndos.movel(przModule.£przax);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqc.movel("P§NDOS");
      przModule.£przq();
    }
    else
    {
      ufmt2.wfndos.movel("*");
    }
    // Ten numeric ranges follow, with class "NR" and indicators 63 to 72: the first seven go to
    // v5prd2 and the last three to v5prd3. None of them turns on 92 or 93.
    przModule.£prztc.movel("NR     ", true);
    przModule.£przvn.eval(mdvt3.wiva01);
    if (mdvt3.wfva01.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvt3.wfva01);
    }
    przModule.£prze1.eval(63);
    przModule.£prz();
    mdvt3.wiva01.eval(przModule.£przvn);
    mdvt3.wfva01.eval(przModule.£przvx);
    v5prd2.uiva01.eval(przModule.£prznn);
    v5prd2.ufva01.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd2.uiva01, true);
      przModule.£przqf.movel(v5prd2.ufva01, true);
      przModule.£przqc.movel("P§VA01");
      przModule.£przq();
    }
    else
    {
      mdvt3.wfva01.eval(qRPJ.qAll("9"));
    }
    przModule.£prztc.movel("NR     ", true);
    przModule.£przvn.eval(mdvt3.wiva02);
    if (mdvt3.wfva02.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvt3.wfva02);
    }
    przModule.£prze1.eval(64);
    przModule.£prz();
    mdvt3.wiva02.eval(przModule.£przvn);
    mdvt3.wfva02.eval(przModule.£przvx);
    v5prd2.uiva02.eval(przModule.£prznn);
    v5prd2.ufva02.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd2.uiva02, true);
      przModule.£przqf.movel(v5prd2.ufva02, true);
      przModule.£przqc.movel("P§VA02");
      przModule.£przq();
    }
    else
    {
      mdvt3.wfva02.eval(qRPJ.qAll("9"));
    }
    przModule.£prztc.movel("NR     ", true);
    przModule.£przvn.eval(mdvt3.wiva03);
    if (mdvt3.wfva03.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvt3.wfva03);
    }
    przModule.£prze1.eval(65);
    przModule.£prz();
    mdvt3.wiva03.eval(przModule.£przvn);
    mdvt3.wfva03.eval(przModule.£przvx);
    v5prd2.uiva03.eval(przModule.£prznn);
    v5prd2.ufva03.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd2.uiva03, true);
      przModule.£przqf.movel(v5prd2.ufva03, true);
      przModule.£przqc.movel("P§VA03");
      przModule.£przq();
    }
    else
    {
      mdvt3.wfva03.eval(qRPJ.qAll("9"));
    }
    przModule.£prztc.movel("NR     ", true);
    przModule.£przvn.eval(mdvt3.wiva04);
    if (mdvt3.wfva04.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvt3.wfva04);
    }
    przModule.£prze1.eval(66);
    przModule.£prz();
    mdvt3.wiva04.eval(przModule.£przvn);
    mdvt3.wfva04.eval(przModule.£przvx);
    v5prd2.uiva04.eval(przModule.£prznn);
    v5prd2.ufva04.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd2.uiva04, true);
      przModule.£przqf.movel(v5prd2.ufva04, true);
      przModule.£przqc.movel("P§VA04");
      przModule.£przq();
    }
    else
    {
      mdvt3.wfva04.eval(qRPJ.qAll("9"));
    }
    przModule.£prztc.movel("NR     ", true);
    przModule.£przvn.eval(mdvt3.wiva05);
    if (mdvt3.wfva05.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvt3.wfva05);
    }
    przModule.£prze1.eval(67);
    przModule.£prz();
    mdvt3.wiva05.eval(przModule.£przvn);
    mdvt3.wfva05.eval(przModule.£przvx);
    v5prd2.uiva05.eval(przModule.£prznn);
    v5prd2.ufva05.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd2.uiva05, true);
      przModule.£przqf.movel(v5prd2.ufva05, true);
      przModule.£przqc.movel("P§VA05");
      przModule.£przq();
    }
    else
    {
      mdvt3.wfva05.eval(qRPJ.qAll("9"));
    }
    przModule.£prztc.movel("NR     ", true);
    przModule.£przvn.eval(mdvt3.wiva06);
    if (mdvt3.wfva06.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvt3.wfva06);
    }
    przModule.£prze1.eval(68);
    przModule.£prz();
    mdvt3.wiva06.eval(przModule.£przvn);
    mdvt3.wfva06.eval(przModule.£przvx);
    v5prd2.uiva06.eval(przModule.£prznn);
    v5prd2.ufva06.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd2.uiva06, true);
      przModule.£przqf.movel(v5prd2.ufva06, true);
      przModule.£przqc.movel("P§VA06");
      przModule.£przq();
    }
    else
    {
      mdvt3.wfva06.eval(qRPJ.qAll("9"));
    }
    przModule.£prztc.movel("NR     ", true);
    przModule.£przvn.eval(mdvt3.wiva07);
    if (mdvt3.wfva07.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvt3.wfva07);
    }
    przModule.£prze1.eval(69);
    przModule.£prz();
    mdvt3.wiva07.eval(przModule.£przvn);
    mdvt3.wfva07.eval(przModule.£przvx);
    v5prd2.uiva07.eval(przModule.£prznn);
    v5prd2.ufva07.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd2.uiva07, true);
      przModule.£przqf.movel(v5prd2.ufva07, true);
      przModule.£przqc.movel("P§VA07");
      przModule.£przq();
    }
    else
    {
      mdvt3.wfva07.eval(qRPJ.qAll("9"));
    }
    przModule.£prztc.movel("NR     ", true);
    przModule.£przvn.eval(mdvt4.wiva08);
    if (mdvt4.wfva08.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvt4.wfva08);
    }
    przModule.£prze1.eval(70);
    przModule.£prz();
    mdvt4.wiva08.eval(przModule.£przvn);
    mdvt4.wfva08.eval(przModule.£przvx);
    v5prd3.uiva08.eval(przModule.£prznn);
    v5prd3.ufva08.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd3.uiva08, true);
      przModule.£przqf.movel(v5prd3.ufva08, true);
      przModule.£przqc.movel("P§VA08");
      przModule.£przq();
    }
    else
    {
      mdvt4.wfva08.eval(qRPJ.qAll("9"));
    }
    przModule.£prztc.movel("NR     ", true);
    przModule.£przvn.eval(mdvt4.wiva09);
    if (mdvt4.wfva09.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvt4.wfva09);
    }
    przModule.£prze1.eval(71);
    przModule.£prz();
    mdvt4.wiva09.eval(przModule.£przvn);
    mdvt4.wfva09.eval(przModule.£przvx);
    v5prd3.uiva09.eval(przModule.£prznn);
    v5prd3.ufva09.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd3.uiva09, true);
      przModule.£przqf.movel(v5prd3.ufva09, true);
      przModule.£przqc.movel("P§VA09");
      przModule.£przq();
    }
    else
    {
      mdvt4.wfva09.eval(qRPJ.qAll("9"));
    }
    przModule.£prztc.movel("NR     ", true);
    przModule.£przvn.eval(mdvt4.wiva10);
    if (mdvt4.wfva10.eq(qRPJ.qAll("9")))
    {
      przModule.£przvx.eval(qRPJ.qAll("9"));
    }
    else
    {
      przModule.£przvx.eval(mdvt4.wfva10);
    }
    przModule.£prze1.eval(72);
    przModule.£prz();
    mdvt4.wiva10.eval(przModule.£przvn);
    mdvt4.wfva10.eval(przModule.£przvx);
    v5prd3.uiva10.eval(przModule.£prznn);
    v5prd3.ufva10.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd3.uiva10, true);
      przModule.£przqf.movel(v5prd3.ufva10, true);
      przModule.£przqc.movel("P§VA10");
      przModule.£przq();
    }
    else
    {
      mdvt4.wfva10.eval(qRPJ.qAll("9"));
    }
    // User range with class "UP" and indicator 75; its text bounds go to v5prd3.uiusag/ufusag.
    przModule.£prztc.movel("UP");
    przModule.£przwn.movel(ufmt2.wiusag, true);
    przModule.£przwx.movel(ufmt2.wfusag, true);
    przModule.£prze1.eval(75);
    przModule.£prz();
    ufmt2.wiusag.movel(przModule.£przwn);
    ufmt2.wfusag.movel(przModule.£przwx);
    v5prd3.uiusag.movel(przModule.£przan);
    v5prd3.ufusag.movel(przModule.£przax);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqc.movel("P§USAG");
      przModule.£przq();
    }
    else
    {
      ufmt2.wfusag.movel("*");
    }
    // Two date ranges with class "A8 N" and indicators 73 and 74; their numeric bounds come back
    // in £prznn/£prznx.
    przModule.£prztc.movel("A8 N");
    przModule.£przwn.movel(ufmt2.widtin, true);
    przModule.£przwx.movel(ufmt2.wfdtin, true);
    przModule.£prze1.eval(73);
    przModule.£prz();
    ufmt2.widtin.movel(przModule.£przwn);
    ufmt2.wfdtin.movel(przModule.£przwx);
    v5prd3.uidtin.eval(przModule.£prznn);
    v5prd3.ufdtin.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd3.uidtin);
      przModule.£przqf.movel(v5prd3.ufdtin);
      przModule.£przqc.movel("P§DTIN");
      przModule.£przq();
    }
    else
    {
      ufmt2.wfdtin.movel("*");
    }
    przModule.£prztc.movel("A8 N");
    przModule.£przwn.movel(ufmt2.widtag, true);
    przModule.£przwx.movel(ufmt2.wfdtag, true);
    przModule.£prze1.eval(74);
    przModule.£prz();
    ufmt2.widtag.movel(przModule.£przwn);
    ufmt2.wfdtag.movel(przModule.£przwx);
    v5prd3.uidtag.eval(przModule.£prznn);
    v5prd3.ufdtag.eval(przModule.£prznx);
    if (przModule.£przes.ne("T"))
    {
      indicator90.movel(ON);
      przModule.£przqi.movel(v5prd3.uidtag);
      przModule.£przqf.movel(v5prd3.ufdtag);
      przModule.£przqc.movel("P§DTAG");
      przModule.£przq();
    }
    else
    {
      ufmt2.wfdtag.movel("*");
    }
    // The list code is decoded with type "LI" and parameter "PV", £deci1 is set to 76, and £decer
    // is called. The code below acts only while indicator 76 is off: it returns the entered code
    // in uplist and shows the decoded code and description.
    ufmt2.w£list.clear();
    v5prd3.uplist.clear();
    decModule.£dectp.movel("LI", true);
    decModule.£decpa.movel("PV", true);
    decModule.£deccd.movel(ufmt2.w$list, true);
    decModule.£dec();
    decModule.£deci1.eval(76);
    decModule.£decer();
    if (! qRPJ.qIN.get(76).b())
    {
      v5prd3.uplist.movel(ufmt2.w$list, true);
      if (ufmt2.w$list.ne(""))
      {
        indicator90.movel(ON);
      }
      ufmt2.w$list.eval(decModule.£deccd);
      ufmt2.w£list.eval(decModule.£decde);

    }
    if (qRPJ.qIN.get(60).eq(ON))
    {
      dmsModule.£dmsc4();
    }
    if (qRPJ.qIN.get(60).eq(ON))
    {
      ufmt1.w$mesv.movel(dmsModule.£dms1m);
    }
    qRPJ.qLabel(TAG.G9CTF2);
    return;
  }

  /**
   * Initialization. It prepares uiaModule for display file V5PR01PV, opens the display file when
   * the job type is "I", rewrites £fe0 through £iniztr when ££b£2i is not blank, and sets up the
   * message module. When indicator90 is blank it also sets every upper bound to "*" or all nines
   * and resets the parameters with impdef.
   */
  public void £inizi()
  {
    uiaModule.£uia00();
    uiaModule.£uiads.£uiafi.movel("V5PR01PV", true);
    uiaModule.£uiads.£uialv.eval("01141319112016");
    if (muModule.£inzds.£inzjt.eq("I"))
    {
      v5pr01pv.open();
    }
    if (bModule.b£2$ds.££b£2i.ne(BLANK))
    {
      £iniztr();
    }
    dmsRl.movel("02.00", true);
    dmsPt.movel(BLANKS, true);
    if (bModule.b£2$ds.££b£2i.ne(BLANKS))
    {
    }
    dmsModule.£dmsvs.movel("V");
    // The values set here are the same ones ctf1 and ctf2 write back on status "T".
    if (indicator90.eq(" "))
    {
      ufmt1.wfidoj.movel("*");
      mdvto.wftfat.movel("*");
      mdvto.wfnfat.movel("*");
      mdvto.wftpro.movel("*");
      mdvto.wftipo.movel("*");
      mdvto.wfpara.movel("*");
      mdvto.wfcodi.movel("*");
      mdvto.wfperp.eval(qRPJ.qAll("9"));
      mdvto.wftcdf.movel("*");
      mdvto.wfcodf.movel("*");
      mdvto.wfstat.movel("*");
      mdvto.wflive.movel("*");
      mdvto.wfcopa.movel("*");
      mdvto.wfvalu.movel("*");
      mdvto.wfdfat.movel("*", true);
      mdvto.wfcamb.eval(qRPJ.qAll("9"));
      ufmt2.wftdos.movel("*", true);
      ufmt2.wfndos.movel("*", true);
      mdvt3.wfva01.eval(qRPJ.qAll("9"));
      mdvt3.wfva02.eval(qRPJ.qAll("9"));
      mdvt3.wfva03.eval(qRPJ.qAll("9"));
      mdvt3.wfva04.eval(qRPJ.qAll("9"));
      mdvt3.wfva05.eval(qRPJ.qAll("9"));
      mdvt3.wfva06.eval(qRPJ.qAll("9"));
      mdvt3.wfva07.eval(qRPJ.qAll("9"));
      mdvt4.wfva08.eval(qRPJ.qAll("9"));
      mdvt4.wfva09.eval(qRPJ.qAll("9"));
      mdvt4.wfva10.eval(qRPJ.qAll("9"));
      ufmt2.wfdtin.movel("*");
      ufmt2.wfdtag.movel("*");
      ufmt2.wfusag.movel("*");
      impdef();
    }
    return;
  }

  /**
   * Fills £a£bdsi with function "TRA", object type "OJ*PGM", this program's name and the ££b£2i
   * value, and passes the £fe0 array and its element count through £a£bio. It then calls £a£b and
   * writes the returned array back into femModule.£fe0.
   */
  public void £iniztr()
  {
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
    aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
    aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
    aModule.£a£bio.eval(femModule.£fe0);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
    aModule.£a£b();
    femModule.£fe0.eval(aModule.£a£bio);
    return;
  }

  /**
   * Resets all three parameter structures to their widest ranges: lower bounds blank or zero,
   * upper bounds all nines, flags LOVAL, numeric value ranges starting from the negated uivain,
   * and the list blank. At £pdspr 10 or above, g73 is also called with NOQRY and BLIND.
   */
  public void impdef()
  {
    v5prd1.uiidoj.movel(BLANKS);
    v5prd1.ufidoj.movel(qRPJ.qAll("9"));
    v5prd1.uitfat.movel(BLANKS);
    v5prd1.uftfat.movel(qRPJ.qAll("9"));
    v5prd1.uinfat.movel(BLANKS);
    v5prd1.ufnfat.movel(qRPJ.qAll("9"));
    v5prd1.uitpro.movel(BLANKS);
    v5prd1.uftpro.movel(qRPJ.qAll("9"));
    v5prd1.uitipo.movel(BLANKS);
    v5prd1.uftipo.movel(qRPJ.qAll("9"));
    v5prd1.uipara.movel(BLANKS);
    v5prd1.ufpara.movel(qRPJ.qAll("9"));
    v5prd1.uicodi.movel(BLANKS);
    v5prd1.ufcodi.movel(qRPJ.qAll("9"));
    v5prd1.uiperp.eval(ZEROS);
    v5prd1.ufperp.movel(qRPJ.qAll("9"));
    v5prd1.uitcdf.movel(BLANKS);
    v5prd1.uftcdf.movel(qRPJ.qAll("9"));
    v5prd1.uicodf.movel(BLANKS);
    v5prd1.ufcodf.movel(qRPJ.qAll("9"));
    v5prd1.uilive.movel(BLANKS);
    v5prd1.uflive.movel(qRPJ.qAll("9"));
    v5prd1.uistat.movel(BLANKS);
    v5prd1.ufstat.movel(qRPJ.qAll("9"));
    v5prd1.uicopa.movel(BLANKS);
    v5prd1.ufcopa.movel(qRPJ.qAll("9"));
    v5prd1.uivalu.movel(BLANKS);
    v5prd1.ufvalu.movel(qRPJ.qAll("9"));
    v5prd1.uidfat.eval(ZEROS);
    v5prd1.ufdfat.movel(qRPJ.qAll("9"));
    v5prd1.uicamb.eval(ZEROS);
    v5prd1.ufcamb.movel(qRPJ.qAll("9"));
    v5prd1.u$fl01.movel(LOVAL);
    v5prd1.u$fl02.movel(LOVAL);
    v5prd1.u$fl03.movel(LOVAL);
    v5prd1.u$fl04.movel(LOVAL);
    v5prd1.u$fl05.movel(LOVAL);
    v5prd1.u$fl06.movel(LOVAL);
    v5prd1.u$fl07.movel(LOVAL);
    v5prd1.u$fl08.movel(LOVAL);
    v5prd1.u$fl10.movel(LOVAL);
    v5prd1.u$fl11.movel(LOVAL);
    uivain.movel(qRPJ.qAll("9"));
    v5prd2.uitdos.movel(BLANKS);
    v5prd2.uftdos.movel(qRPJ.qAll("9"));
    v5prd2.uindos.movel(BLANKS);
    v5prd2.ufndos.movel(qRPJ.qAll("9"));
    // uivain is all nines here, so qMult(-1) gives -999999999999.999, the lowest value a 15,3
    // field can hold.
    v5prd2.uiva01.eval(uivain.qMult(-1));
    v5prd2.ufva01.movel(qRPJ.qAll("9"));
    v5prd2.uiva02.eval(uivain.qMult(-1));
    v5prd2.ufva02.movel(qRPJ.qAll("9"));
    v5prd2.uiva03.eval(uivain.qMult(-1));
    v5prd2.ufva03.movel(qRPJ.qAll("9"));
    v5prd2.uiva04.eval(uivain.qMult(-1));
    v5prd2.ufva04.movel(qRPJ.qAll("9"));
    v5prd2.uiva05.eval(uivain.qMult(-1));
    v5prd2.ufva05.movel(qRPJ.qAll("9"));
    v5prd2.uiva06.eval(uivain.qMult(-1));
    v5prd2.ufva06.movel(qRPJ.qAll("9"));
    v5prd2.uiva07.eval(uivain.qMult(-1));
    v5prd2.ufva07.movel(qRPJ.qAll("9"));
    v5prd3.uiva08.eval(uivain.qMult(-1));
    v5prd3.ufva08.movel(qRPJ.qAll("9"));
    v5prd3.uiva09.eval(uivain.qMult(-1));
    v5prd3.ufva09.movel(qRPJ.qAll("9"));
    v5prd3.uiva10.eval(uivain.qMult(-1));
    v5prd3.ufva10.movel(qRPJ.qAll("9"));
    v5prd3.uidtin.movel(BLANKS);
    v5prd3.ufdtin.movel(qRPJ.qAll("9"));
    v5prd3.uidtag.movel(BLANKS);
    v5prd3.ufdtag.movel(qRPJ.qAll("9"));
    v5prd3.uiusag.movel(BLANKS);
    v5prd3.ufusag.movel(qRPJ.qAll("9"));
    v5prd3.uplist.movel(BLANKS);
    if (muModule.£mu_£pds_1.£pdspr.ge(10))
    {
      g73Module.£g73fu.movel("NOQRY", true);
      g73Module.£g73me.movel("BLIND", true);
      g73Module.£g73();
    }
    return;
  }

  /**
   * Start-of-call preparation. With £pdspr above 7 and risc "-DFTUTE-", it calls B£MDV6 under this
   * program's name to fill the working blocks, runs ctf1 and ctf2 when mdv35 comes back OFF, turns
   * on indicator 40 so _main returns at once, and jumps to G9IMP1. Otherwise it snapshots the
   * parameters, restores order, sequence and form into mdvto, and resets the indicators.
   */
  public void imp1()
  {
    if (muModule.£mu_£pds_1.£pdspr.gt(7))
    {
      if (risc.eq("-DFTUTE-"))
      {
        savedPdsNumber.movel(muModule.£mu_£pds_1.£pdsnp);
        // £pdsnp is replaced by the program name for the B£MDV6 call and restored from
        // savedPdsNumber before the jump.
        muModule.£mu_£pds_1.£pdsnp.movel("V5PR01P", true);
        mdvSf.movel("*");

        mdvt3.£uwitdos.movel(ufmt2.witdos);
        mdvt3.£uwftdos.movel(ufmt2.wftdos);
        mdvt3.£uwindos.movel(ufmt2.windos);
        mdvt3.£uwfndos.movel(ufmt2.wfndos);
        mdvt3.£uwiidoj.movel(ufmt1.wiidoj);
        mdvt3.£uwfidoj.movel(ufmt1.wfidoj);
        mdvt4.£uwidtin.movel(ufmt2.widtin);
        mdvt4.£uwfdtin.movel(ufmt2.wfdtin);
        mdvt4.£uwidtag.movel(ufmt2.widtag);
        mdvt4.£uwfdtag.movel(ufmt2.wfdtag);
        mdvt4.£uwiusag.movel(ufmt2.wiusag);
        mdvt4.£uwfusag.movel(ufmt2.wfusag);
        mdvt4.£uw$list.movel(ufmt2.w$list);
        qRPJ.qCall("B£MDV6", new QData[] { mdvSf, muModule.£pdsnu, muModule.£mu_£pds_1.£pdsnp, mdvto, mdv35, mdvt3, mdvt4 });
        ufmt2.witdos.movel(mdvt3.£uwitdos);
        ufmt2.wftdos.movel(mdvt3.£uwftdos);
        ufmt2.windos.movel(mdvt3.£uwindos);
        ufmt2.wfndos.movel(mdvt3.£uwfndos);
        ufmt1.wiidoj.movel(mdvt3.£uwiidoj);
        ufmt1.wfidoj.movel(mdvt3.£uwfidoj);
        ufmt2.widtin.movel(mdvt4.£uwidtin);
        ufmt2.wfdtin.movel(mdvt4.£uwfdtin);
        ufmt2.widtag.movel(mdvt4.£uwidtag);
        ufmt2.wfdtag.movel(mdvt4.£uwfdtag);
        ufmt2.wiusag.movel(mdvt4.£uwiusag);
        ufmt2.wfusag.movel(mdvt4.£uwfusag);
        ufmt2.w$list.movel(mdvt4.£uw$list);
        if (mdv35.eq(OFF))
        {
          muModule.£przqs.movel(BLANKS);
          ctf1();
          ctf2();
        }
        qRPJ.qIN.get(40).eval(ON);
        muModule.£mu_£pds_1.£pdsnp.movel(savedPdsNumber);
        qRPJ.qJump(TAG.G9IMP1);
      }
    }
    // Snapshots used by F12 in gef1; they are taken before any check changes the parameters.
    savedParam1s.movel(v5prd1);
    savedParam2s.movel(v5prd2);
    savedParam3s.movel(v5prd3);
    savedParam1v.movel(mdvto);
    savedParam2v.movel(mdvt3);
    savedParam3v.movel(mdvt4);
    if (v5prd1.flag1.ne(BLANKS))
    {
      qRPJ.qIN.get(93).eval(ON);
    }
    mdvto.w$ordi.movel(v5prd1.u$ordi);
    mdvto.w$sequ.movel(v5prd1.u$sequ);
    mdvto.w$form.movel(v5prd1.u$form);
    // flag1 is cleared so ctf1 marks it again only for ranges whose status is not "T" in this
    // call.
    v5prd1.flag1.movel(BLANKS);
    // All indicators are switched off; 41 is then turned on at £pdspr 10 or above, which lets fint
    // call g73.
    qRPJ.qIN.movel(OFF);
    qRPJ.qIN.get(41).eval(OFF);
    if (muModule.£mu_£pds_1.£pdspr.ge(10))
    {
      qRPJ.qIN.get(41).eval(ON);
    }
    qRPJ.qLabel(TAG.G9IMP1);
  }

  /**
   * Loads the stored selection named by risc without showing a screen. mdvto is blanked,
   * indicator35 carries indicator 35 into B£MDV5, and the staged fields are exchanged around the
   * call. If indicator35 comes back OFF, both check methods run; with no error, mdvto is returned
   * in dmdvValue and gotoLabel becomes G9MAIN. If indicator35 is ON or an error occurs, gotoLabel
   * stays blank and the screens are shown.
   */
  public void imp2()
  {
    dmdvValue.move(BLANK);
    mdvt3.£uwitdos.movel(ufmt2.witdos);
    mdvt3.£uwftdos.movel(ufmt2.wftdos);
    mdvt3.£uwindos.movel(ufmt2.windos);
    mdvt3.£uwfndos.movel(ufmt2.wfndos);
    mdvt3.£uwiidoj.movel(ufmt1.wiidoj);
    mdvt3.£uwfidoj.movel(ufmt1.wfidoj);
    mdvt4.£uwidtin.movel(ufmt2.widtin);
    mdvt4.£uwfdtin.movel(ufmt2.wfdtin);
    mdvt4.£uwidtag.movel(ufmt2.widtag);
    mdvt4.£uwfdtag.movel(ufmt2.wfdtag);
    mdvt4.£uwiusag.movel(ufmt2.wiusag);
    mdvt4.£uwfusag.movel(ufmt2.wfusag);
    mdvt4.£uw$list.movel(ufmt2.w$list);
    pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
    mdvto.eval(BLANKS);
    indicator35.eval(qRPJ.qIN.get(35));
    qRPJ.qCall("B£MDV5", new QData[] { pdsNumber, risc, mdvto, indicator35, mdvt3, mdvt4 });
    ufmt2.witdos.movel(mdvt3.£uwitdos);
    ufmt2.wftdos.movel(mdvt3.£uwftdos);
    ufmt2.windos.movel(mdvt3.£uwindos);
    ufmt2.wfndos.movel(mdvt3.£uwfndos);
    ufmt1.wiidoj.movel(mdvt3.£uwiidoj);
    ufmt1.wfidoj.movel(mdvt3.£uwfidoj);
    ufmt2.widtin.movel(mdvt4.£uwidtin);
    ufmt2.wfdtin.movel(mdvt4.£uwfdtin);
    ufmt2.widtag.movel(mdvt4.£uwidtag);
    ufmt2.wfdtag.movel(mdvt4.£uwfdtag);
    ufmt2.wiusag.movel(mdvt4.£uwiusag);
    ufmt2.wfusag.movel(mdvt4.£uwfusag);
    ufmt2.w$list.movel(mdvt4.£uw$list);
    if (indicator35.eq(OFF))
    {
      if (risc.ne(BLANKS))
      {
        ctf1();
        ctf2();
        if (qRPJ.qIN.get(60).eq(OFF))
        {
          dmdvValue.move(mdvto, true);
        }
      }
      else
      {
        gotoLabel.eval("G9MAIN");
        return;
      }
      if (qRPJ.qIN.get(60).eq(OFF))
      {
        gotoLabel.eval("G9MAIN");
        return;
      }
    }
  }

  /**
   * Prepares and optionally calls g73Module: the query string from £przqs, function QRY when
   * indicator 91 is on, mode BLIND, result flag "0", and parameter names in slots 1 to 5 and 11 to
   * 15. g73 runs only with indicator 41 on. The query string and w$c£it are read back either way,
   * and a returned "1" in £g7390 turns on 96 and indicator90.
   */
  public void fint()
  {
    g73Module.£g73qs.movel(muModule.£przqs, true);
    if (qRPJ.qIN.get(91).eq(ON))
    {
      g73Module.£g73fu.movel("QRY", true);
    }
    else
    {
      g73Module.£g73fu.movel("NOQRY", true);
    }
    g73Module.£g73me.movel("BLIND", true);
    g73Module.£g7390.movel("0", true);
    g73Module.£73.get(1).movel("P§COD1", true);
    g73Module.£73.get(2).movel("P§COD2", true);
    g73Module.£73.get(3).movel("P§COD3", true);
    g73Module.£73.get(4).movel("P§COD4", true);
    g73Module.£73.get(5).movel("P§COD5", true);
    g73Module.£73.get(11).movel("P§NUM1", true);
    g73Module.£73.get(12).movel("P§NUM2", true);
    g73Module.£73.get(13).movel("P§NUM3", true);
    g73Module.£73.get(14).movel("P§NUM4", true);
    g73Module.£73.get(15).movel("P§NUM5", true);
    // A non-blank w$pint clears the BLIND mode, forces a redisplay with indicator 10 and is then
    // blanked, so it takes effect once.
    if (ufmt1.w$pint.ne(" "))
    {
      g73Module.£g73me.movel(BLANKS, true);
      qRPJ.qIN.get(10).eval(ON);
      ufmt1.w$pint.movel(" ");
    }
    g73Module.£g73am.movel(mdvt3.w$c£it, true);
    if (qRPJ.qIN.get(41).eq(ON))
    {
      g73Module.£g73();
    }
    mdvt3.w$c£it.movel(g73Module.£g73am, true);
    muModule.£przqs.movel(g73Module.£g73qs, true);
    qRPJ.qIN.get(96).eval(OFF);
    if (g73Module.£g7390.eq("1"))
    {
      qRPJ.qIN.get(96).eval(ON);
      indicator90.movel(ON);
    }
    return;
  }

  public void £ofv()
  {
    // Spegne gli indicatori dal 60 al 79
    indicators20.move(qRPJ.qAll("0"));
    // movea copies the 20 characters of indicators20 into consecutive indicators starting at 60,
    // one indicator per character.
    qRPJ.qIN.movea(60, indicators20);
    return;
  }

  /**
   * Calls B£NAV0 with navAz and a blank navRc when qDSP's qINKB indicator is on. When ££b£2j is
   * "1" the call passes indicator 35 as a third argument; otherwise indicator 35 is switched off
   * and the call has two arguments. gef1 and gef2 leave their screen when LR is on afterwards.
   */
  public void £nav()
  {
    if (navAz.eq(BLANKS))
    {
      navAz.movel(muModule.£mu_£pds_1.£pdsnp);
    }
    if (bModule.b£2$ds.££b£2j.eq("1"))
    {
      if (qDSP.qINKB.eq(ON))
      {
        navRc.eval(BLANKS);
        qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc }, qRPJ.qIN.get(35));
      }
    }
    else
    {
      qRPJ.qIN.get(35).eval(OFF);
      if (qDSP.qINKB.eq(ON))
      {
        navRc.eval(BLANKS);
        qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc });
      }
    }
    return;
  }

  /**
   * Builds and issues a call to a B£AR10 program with the rit… argument list. ritAm, ritCo and
   * ritDt are defaulted from muModule before the call, the program name depends on ritMa, and the
   * two numeric outcomes end up in indicators 35 and 36. ritLc, ritCo and ritDt are cleared
   * afterwards, so the next call starts from blank values.
   */
  public void £ritsm()
  {
    if (muModule.££atco.ne(""))
    {
      if (ritAm.eq(BLANK))
      {
        ritAm.eval(muModule.££ambi);
      }
      if (ritCo.eq(""))
      {
        ritCo.movel(muModule.££cont);
      }
      if (ritDt.eq(0))
      {
        ritDt.movel(muModule.££date);
      }
    }
    // A still-blank ritAm falls back to the program name in £pdsnp.
    if (ritAm.eq(BLANK))
    {
      ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
    }
    qRPJ.qIN.get(35).eval(OFF);
    qRPJ.qIN.get(36).eval(OFF);
    ritDs.movel(BLANKS);
    if (qRPJ.qBox("A").eq("B"))
    {
      ritTp.movel(ritTp);
      ritSt.movel(ritSt);
      ritEl.movel(ritEl);
      ritMa.movel(ritMa);
      ritRs.movel(ritRs);
    }
    ritPg.move(BLANKS);
    // With a blank ritMa, the name is "B£AR10" followed directly by ritLc, because cat with zero
    // blanks drops the trailing blank; for example, ritLc "X" gives "B£AR10X". Otherwise the fixed
    // name "B£AR10A" is used.
    if (ritMa.eq(" "))
    {
      ritPg.movel("B£AR10 ");
      ritPg.cat(ritLc, 0);
    }
    else
    {
      ritPg.movel("B£AR10A");
    }
    // decimal35 and decimal36 start at zero, so indicators 35 and 36 stay off unless the called
    // program changes them.
    decimal35.eval(0);
    decimal36.eval(0);
    qRPJ.qCall(ritPg.s(), new QData[] { ritSt, ritEl, ritDs, decimal35, decimal36, ritMa, ritRs, ritLi, ritPa, ritLu, ritFl, ritFu, ritMe, ritAm, ritCo, ritRi, ritRo, ritMs, ritFi, ritVa, ritCm, ritDt, ritTa });
    ritLc.movel(BLANKS);
    qRPJ.qIN.get(35).move(decimal35);
    qRPJ.qIN.get(36).move(decimal36);
    ritCo.clear();
    ritDt.clear();
    return;
  }

  /**
   * Maps the outcome of £ritsm onto indicators. On indicator 35 it queues message BAS0002 from
   * file MSGBA, or BAS0006 with ritSt as its variable when ritEl is not blank, and turns on 60 and
   * the indicator numbered ritI1. On 36 it turns on the indicator numbered ritI2, or 10 when ritI2
   * is 0. For example, ritI1 = 62 with indicator 35 on lights 60 and 62.
   */
  public void £riter()
  {
    ritS1.eval(tempIndicator);
    if (qRPJ.qIN.get(35).eq(ON))
    {
      tempIndicator.eval(ritI1);
      dmsModule.£dmsfi.movel("MSGBA", true);
      if (ritEl.eq(BLANKS))
      {
        dmsModule.£dmsme.movel("BAS0002", true);
      }
      else
      {
        dmsModule.£dmsme.movel("BAS0006", true);
        dmsModule.£dmsva.movel(ritSt, true);
      }
      dmsModule.£dmsc2();
      qRPJ.qIN.get(60).eval(ON);
      qRPJ.qIN.get(tempIndicator).movel(ON);
    }
    if (qRPJ.qIN.get(36).eq(ON))
    {
      if (ritI2.ne(0))
      {
        tempIndicator.eval(ritI2);
        qRPJ.qIN.get(tempIndicator).movel(ON);
      }
      else
      {
        qRPJ.qIN.get(10).eval(ON);
      }
    }
    // ritI1 and ritI2 are reset to 0 and tempIndicator is restored from ritS1, so callers must set
    // the indicator numbers again before the next call.
    ritI1.eval(0);
    ritI2.eval(0);
    tempIndicator.eval(ritS1);

    return;
  }

}
