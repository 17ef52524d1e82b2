/*
 * Loads call-log rows from the IPPBXCDR0L table into RETELE2L records, and also reworks records
 * already in that file and prints frequency reports of numbers that have no reference. _entry
 * copies the entry parameters into the fun module. _main then loads the company root number into
 * radazi and lenrad, and dispatches on the function and method codes to fcartel, fnorrif or fnor.
 * Each of those paths uses decnum or ass_sog to resolve a phone number to a description, type and
 * code, held in descnom, descpar and desccod or in asstip and asscod. Output lines are built in
 * str198 and then emitted through qExcept. Cursor c1 is shared by fcartel and ela_num, and each of
 * them closes and re-prepares it before use.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.RE.gen.RETELE2L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.file.prtf.XX.gen.PRT1982;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G79;
import com.telbetix.erp.module.Bua3.gen.ua3G85;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "RETEL_01")
public class RETEL_01 extends RPJProgram {
   private static final long serialVersionUID = 1L;
   // Logical file declarations
   protected transient QKSDataSet<RETELE2L> reteler;
   // SQL Cursors declarations
   protected transient QStatement s1;
   /**
    * Cursor over statement s1. It is re-prepared with different SQL by inzcur (call log) and by
    * ela_num (frequency queries), so only one of those uses can be active at a time.
    */
   @CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
   protected transient QCursor c1;
   // Printer files declarations
   @FileDef(userOpen = true)
   protected QPrint<PRT198> prt198;
   /**
    * Both printer files are user-opened; fnorrif opens them only when they are not already open,
    * while fnor opens and closes prt198 itself.
    */
   @FileDef(userOpen = true)
   protected QPrint<PRT1982> prt1982;
   // Data declarations
   @DataDef(length = 10, value = "RETEL_01  ")
   private QCharacter pgmName;
   @DataDef(length = 10, value = "RESRC     ")
   private QCharacter resName;
   /**
    * funnp through funcm receive the first six entry parameters listed in _params, and _entry
    * copies them into the fun module.
    */
   @DataDef(length = 10)
   private QCharacter funnp;
   @DataDef(length = 10)
   private QCharacter funfu;
   @DataDef(length = 10)
   private QCharacter funme;
   @DataDef(length = 7)
   private QCharacter funms;
   @DataDef(length = 10)
   private QCharacter funfi;
   @DataDef(length = 2)
   private QCharacter funcm;
   /**
    * Receives one 100-character entry of ssql before it is prepared; the 30000 length leaves room
    * for longer statements.
    */
   @DataDef(length = 30000)
   private QCharacter strsql;
   /**
    * Row buffer for the frequency queries in ssql: the selected number and its row count.
    */
   private RETEL_01.DSSQL dssql;
   /**
    * Print line shared by every report path; it is set just before each qExcept of E1RIGA or
    * E2RIGA.
    */
   @DataDef(length = 198)
   private QCharacter str198;
   @DataDef(length = 20)
   private QCharacter numText;
   @DataDef(length = 4)
   private QCharacter prefixNaz;
   @DataDef(length = 10)
   private QCharacter prefixInt;
   /**
    * Statement text handed to inzcur; fcartel fills it from sqlst1.
    */
   @DataDef(length = 356)
   private QCharacter cursorSql;
   /**
    * Every timestamp column is wrapped in IFNULL with a fixed default, so a null time arrives as
    * that value and normint later recognises its date part as 99990101.
    */
   @DataDef(length = 328, value = "SELECT CALLID, ORIGI00001, ORIGI00002, CALLE00001, CALLEDNAME, DESTI00001, DESTI00002, IFNULL(STARTTIME, '9999-01-01-08.00.00.000000'),IFNULL(DELIV00001, '9999-01-01-08.00.00.000000'),IFNULL(CONNE00001, '9999-01-01-08.00.00.000000'),IFNULL(ENDTIME, '9999-01-01-08.00.00.000000'),COSTS, STATE, DISCO00001 FROM  IPPBXCDR0L", constant = true)
   private String sqlst1;
   /**
    * Receives one row of sqlst1; see DSTLOG for the column order.
    */
   private RETEL_01.DSTLOG dstlog;
   /**
    * Overlay used to split a timestamp into its date and time digits.
    */
   private RETEL_01.DSTIMST dstimst;
   /**
    * descnom, descpar and desccod are the outputs of decnum, and decnum blanks all three at its
    * start.
    */
   @DataDef(length = 50)
   private QCharacter descnom;
   @DataDef(length = 3)
   private QCharacter descpar;
   @DataDef(length = 15)
   private QCharacter desccod;
   /**
    * Length of the company root number. fradazi sets it, decnum overwrites it when it finds the
    * root inside a number, and ela_num strips that many leading characters.
    */
   @DataDef(precision = 5, packed = true)
   private QDecimal lenrad;
   /**
    * Position at which decnum finds the root inside a number; 0 means it was not found.
    */
   @DataDef(precision = 5, packed = true)
   private QDecimal posrad;
   /**
    * Company root number loaded by fradazi; when blank, the root-stripping steps in ela_num and
    * decnum are skipped.
    */
   @DataDef(length = 20)
   private QCharacter radazi;
   /**
    * newnum01 holds the normalised number and newnum02 holds the same number without the company
    * root; ass_sog looks up newnum02.
    */
   @DataDef(length = 20)
   private QCharacter newnum01;
   @DataDef(length = 20)
   private QCharacter newnum02;
   @DataDef(length = 20)
   private QCharacter numtele;
   /**
    * Record returned by the BR*IN lookup in decnum, split into type, parameter and code by fixed
    * positions.
    */
   private RETEL_01.DSBRIN dsbrin;
   /**
    * Status table: positions 1-2 hold the stored code and positions 11-29 the text compared with
    * the call state. The loop in fcartel stops at the first blank entry, so only the five filled
    * entries of the 30 are searched.
    */
   @DataDef(dimension = 30, length = 80, values = {"11        Alerting", "21        Connected", "22        Initialized", "23        Transferred", "24        On hold"})
   private QArray<QCharacter> stat1;
   /**
    * Disconnect-reason table in the same layout as stat1; its eight filled entries are matched
    * against DISCO00001.
    */
   @DataDef(dimension = 30, length = 80, values = {"11        UnknownNumber", "12        Busy", "13        NoChannelAvailable", "14        IncompatibleDestination", "15        NoAnswer", "21        CallTransferred", "81        OriginatorDisconnected", "82        CallDisconnected"})
   private QArray<QCharacter> stat2;
   /**
    * Frequency queries over retele0f. Entries 1 and 2 count originating and destination numbers
    * whose reference code is blank, most frequent first; entries 3 and 4 count all numbers.
    * fnorrif runs entries 1 and 2.
    */
   @DataDef(dimension = 100, length = 100, values = {"SELECT DISTINCT S§INDM, COUNT(*) AS A FROM retele0f WHERE S§CDRM=\' \' GROUP BY S§INDM ORDER BY A DESC", "SELECT DISTINCT S§INDD, COUNT(*) AS A FROM retele0f WHERE S§CDRD=\' \' GROUP BY S§INDD ORDER BY A DESC", "SELECT DISTINCT S§INDM, COUNT(*) AS A FROM retele0f GROUP BY S§INDM ORDER BY A DESC", "SELECT DISTINCT S§INDD, COUNT(*) AS A FROM retele0f GROUP BY S§INDD ORDER BY A DESC"})
   private QArray<QCharacter> ssql;
   /**
    * Command text and its length, passed by clrtelf to the program named in mub.£excmd.
    */
   @DataDef(length = 100)
   private QCharacter aaa100;
   @DataDef(precision = 15, scale = 5, packed = true)
   private QDecimal nnn155;
   @DataDef(precision = 7, packed = true)
   private QDecimal sqlIndex;
   /**
    * Running total of row counts within one query, cleared at the start of each ela_num run, so
    * each line shows the cumulative count up to that row.
    */
   @DataDef(precision = 15, packed = true)
   private QDecimal dsnumpro;
   /**
    * count1 to count4 only number loop passes; qRunnable, EOF or a break ends each loop.
    */
   @DataDef(precision = 11, packed = true)
   private QDecimal count1;
   /**
    * Type and code of the subject found by ass_sog; ela_num prints both and uses a blank code to
    * trigger E2RIGA.
    */
   @DataDef(length = 12)
   private QCharacter asstip;
   @DataDef(length = 15)
   private QCharacter asscod;
   @DataDef(precision = 11, packed = true)
   private QDecimal count2;
   @DataDef(precision = 11, packed = true)
   private QDecimal count3;
   @DataDef(precision = 11, packed = true)
   private QDecimal count4;
   /**
    * dateText holds YYYYMMDD and timeText holds HHMMSS; fcartel rebuilds both from each timestamp
    * before converting them to numbers.
    */
   @DataDef(length = 8)
   private QCharacter dateText;
   @DataDef(length = 6)
   private QCharacter timeText;
   /**
    * Index into stat1 and stat2, reset to 1 before each lookup.
    */
   @DataDef(precision = 7, packed = true)
   private QDecimal statIndex;
   /**
    * evepCode and strpText are set by £inizi before it calls g54.
    */
   @DataDef(length = 3)
   private QCharacter evepCode;
   @DataDef(length = 160)
   private QCharacter strpText;
   @DataDef(length = 3)
   private QCharacter ktest;
   @DataDef(length = 15)
   private QCharacter kcest;

   @Inject
   private RPJProgramSupport qRPJ;
   @Inject
   private RPJDatabaseSupport qSQL;
   @Inject
   private RPJPrintSupport qPRT;
   @Inject
   private RPJDisplaySupport qDSP;
   @Inject
   protected ua3MUB mub;
   @Inject
   private ua3Bua3 bua3;
   @Inject
   private ua3JAX jax;
   @Inject
   private ua3K04 k04;
   @Inject
   private ua3G61 g61;
   @Inject
   private ua3UI ui;
   @Inject
   private ua3JA ja;
   @Inject
   private ua3UIB uib;
   @Inject
   private ua3UIC uic;
   @Inject
   private ua3G96 g96;
   @Inject
   private ua3J15 j15;
   @Inject
   private ua3DMS dms;
   @Inject
   private ua3DEC dec;
   @Inject
   private ua3FUN fun;
   @Inject
   private ua3OAV oav;
   @Inject
   private ua3RITES rites;
   @Inject
   private ua3TNU tnu;
   @Inject
   private ua3Aua3B aua3b;
   @Inject
   private ua3G85 g85;
   @Inject
   private ua3G79 g79;
   @Inject
   private ua3Cua3E cua3e;
   @Inject
   private ua3G54 g54;






   public enum TAG {
      G9MAIN;

   }

   /**
    * Declares the entry parameter list in order; the last two are the fun module's own fields, so
    * the caller's values land in fun directly.
    */
   @Entry
   public QData[] _params() {
      return new QData[]{this.funnp, this.funfu, this.funme, this.funms, this.funfi, this.funcm, this.fun.£funw1, this.fun.£funw2};
   }

   /**
    * Runs before _main and copies each entry parameter into the matching field of the fun module,
    * which is where _main and fnor read the function and method codes.
    */
   @PreMain
   public void _entry() {
      this.fun.£funnp.eval(this.funnp);
      this.fun.£funfu.eval(this.funfu);
      this.fun.£funme.eval(this.funme);
      this.fun.£funms.eval(this.funms);
      this.fun.£funfi.eval(this.funfi);
      this.fun.£funcm.eval(this.funcm);
      this.fun.£fund1.eval(this.fun.£funw1);
      this.fun.£fund2.eval(this.fun.£funw2);


   }

   /**
    * Sets the SQL options, loads the company root, then runs one path chosen by function and
    * method. CAR with TEL imports calls, NOR with RIF prints the unresolved-number reports, and
    * NOR with any other method reworks existing records. Other combinations do nothing.
    */
   @Main
   public void _main() {
      // These options must be set before any cursor is prepared, because fcartel and ela_num both
      // prepare dynamic SQL.
      this.qSQL.qSetoption("SQLPATH", "*LIBL");
      this.qSQL.qSetoption("Naming", "*SYS");
      this.qSQL.qSetoption("Commit", "*NONE");
      this.qSQL.qSetoption("UsrPrf", "*OWNER");
      this.qSQL.qSetoption("DynUsrPrf", "*OWNER");
      this.qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
      // Must run before any path, because decnum and ela_num read radazi and lenrad.
      this.fradazi();
      // NOR with RIF is tested before plain NOR, so fnor never receives the RIF method from here.
      if (this.fun.£funfu.eq("CAR") && this.fun.£funme.eq("TEL")) {
         this.fcartel();
      } else if (this.fun.£funfu.eq("NOR") && this.fun.£funme.eq("RIF")) {
         this.fnorrif();
      } else if (this.fun.£funfu.eq("NOR")) {
         this.fnor();
      }
      // Marks the end label and sets the qINRT indicator on before returning.
      this.qRPJ.qLabel(RETEL_01.TAG.G9MAIN);
      this.qRPJ.qINRT.eval(Specials.ON);
   }


   /**
    * Builds a CLRPFM command for RETELE0F, assembled from two literals, and passes it with length
    * 100 to the command program in mub, using indicator 37 for the call result.
    */
   public void clrtelf() {
      this.aaa100.movel(Specials.BLANKS, true);
      this.aaa100.eval(new StringBuilder(String.valueOf("CLRPFM RE")).append("TELE0F").toString());
      this.nnn155.eval(100);
      this.qRPJ.qCall(this.mub.£excmd.s(), new QData[]{this.aaa100, this.nnn155}, this.qRPJ.qIN.get(37));
   }

   /**
    * Opens both printer files when needed, then runs ela_num for query 1 (originating numbers) and
    * query 2 (destination numbers), which gives two report sections in that order.
    */
   public void fnorrif() {
      if (!this.qRPJ.qOpen(this.prt198).b()) {
         this.prt198.open();
      }

      if (!this.qRPJ.qOpen(this.prt1982).b()) {
         this.prt1982.open();
      }

      // ela_num reads sqlIndex to pick the query, so it must be set before each call.
      this.sqlIndex.eval(1);
      this.ela_num();
      this.sqlIndex.eval(2);
      this.ela_num();
   }

   /**
    * Runs the ssql query chosen by sqlIndex and prints one line per non-blank number. Each line
    * shows the number, its normalised form, the form without the root, the matched subject, the
    * row count and the running total.
    */
   public void ela_num() {
      this.dsnumpro.clear();
      this.strsql.clear();
      // Copies the chosen query into strsql; sqlIndex must point to a filled entry.
      this.strsql.eval((QString) this.ssql.get(this.sqlIndex));
      // Closes any cursor left open by an earlier query before re-preparing s1.
      this.c1.close();
      this.s1.prepare(this.strsql);
      this.c1.open();

      for(this.count1.eval(1); this.qRPJ.qRunnable(); this.count1.plus(1)) {
         this.c1.next(this.dssql);
         // Any non-zero SQLCODE, whether end of data or an error, ends the loop.
         if (!this.qSQL.sqlca.sqlcod.ne(0)) {
            // Rows with a blank number add nothing to the total and print nothing, and the loop
            // moves on.
            if (!this.dssql.dscodtel.eq(" ")) {
               // Adds this row's count to the running total before printing; for example, counts
               // 40 then 25 print totals of 40 and 65.
               this.dsnumpro.eval(this.dsnumpro.l() + this.dssql.dsnumtel.l());
               this.newnum01.eval(this.dssql.dscodtel);
               this.numText.eval(this.newnum01);
               this.nornum();
               this.newnum01.eval(this.numText);
               this.newnum02.eval(this.newnum01);
               // Strips the root only when it has a length and matches the start of the number.
               // For example, with radazi "0521" and lenrad 4, "0521123456" becomes "123456".
               if (this.lenrad.gt(0) && this.newnum02.qSubst(1, this.lenrad).eq(this.radazi)) {
                  this.newnum02.eval(this.newnum02.qSubst(Integer.valueOf(this.lenrad.i() + 1)));
               }

               // ass_sog reads newnum02, so it must run after the root has been stripped.
               this.ass_sog();
               // Builds the report line; the counts are edited with code K, and the type and code
               // are joined with no separator.
               this.str198.eval(new StringBuilder(String.valueOf(this.dssql.dscodtel.s())).append(" ").append(this.newnum01.s()).append(" ").append(this.newnum02.s()).append(" ").append(this.asstip.s()).append(this.asscod.s()).append(this.qRPJ.qEditc(this.dssql.dsnumtel, "K").s()).append(this.qRPJ.qEditc(this.dsnumpro, "K").s()).toString());
               this.qRPJ.qExcept("E1RIGA");
               // A second line is printed for numbers that have no matched subject code and more
               // than 10 rows.
               if (this.asscod.eq(" ") && this.dssql.dsnumtel.gt(10)) {
                  this.qRPJ.qExcept("E2RIGA");
               }
               continue;
            }
         } else {
            break;
         }
      }

   }

   /**
    * Looks up newnum02 under type INTEL in g85 and keeps scanning until it finds a subject of type
    * CNCOL, CNCLI or CNFOR. If no such type turns up, asstip and asscod keep the last entry read,
    * or stay blank if none was read.
    */
   public void ass_sog() {
      this.asstip.clear();
      this.asscod.clear();
      // The first call positions on the key with POS.
      this.g85.£g85fu.eval("IMP");
      this.g85.£g85me.eval("POS");
      this.g85.£g85ds.£g85t2.eval("INTEL");
      this.g85.£g85ds.£g85k2.eval(this.newnum02);

      // Each pass calls g85, then switches the method to LET so that later calls read the next
      // entry.
      for(this.count2.eval(1); this.qRPJ.qRunnable(); this.count2.plus(1)) {
         this.g85.£g85();
         this.g85.£g85fu.eval("IMP");
         this.g85.£g85me.eval("LET");
         // An indicator of "1" ends the scan and keeps the previous values.
         if (this.g85.£g8535.eq("1")) {
            break;
         }

         this.asstip.eval(this.g85.£g85ds.£g85t1);
         this.asscod.eval(this.g85.£g85ds.£g85k1);
         // Stops at the first customer-, client- or supplier-type subject.
         if (this.g85.£g85ds.£g85t1.eq("CNCOL") || this.g85.£g85ds.£g85t1.eq("CNCLI") || this.g85.£g85ds.£g85t1.eq("CNFOR")) {
            break;
         }
      }

   }

   /**
    * Reads every RETELE2L record from the start and rewrites each one. When the method is INT or
    * ALL it recomputes the duration with normint, and it removes a leading +39 from both numbers.
    * prt198 is opened here without a check.
    */
   public void fnor() {
      this.prt198.open();
      // Positions before the first key so the read loop covers the whole file.
      this.reteler.setll(Specials.LOVAL);

      for(this.count3.eval(1); this.qRPJ.qRunnable(); this.count3.plus(1)) {
         this.reteler.read();
         if (this.qRPJ.qEof(this.reteler).b()) {
            break;
         }

         // ALL satisfies this first test, so ALL runs normint and not normrif2.
         if (this.fun.£funme.eq("INT") || this.fun.£funme.eq("ALL")) {
            this.normint();
         } else if (this.fun.£funme.eq("RIF") || this.fun.£funme.eq("ALL")) {
            this.normrif2();
         }

         // For example, "+390521123456" becomes "0521123456"; indicator 61 is set on whenever
         // either number is stripped.
         if (this.reteler.get().sçindm.qSubst(1, 3).eq("+39")) {
            this.reteler.get().sçindm.eval(this.reteler.get().sçindm.qSubst(4));
            this.qRPJ.qIN.get(61).eval(Specials.ON);
         }

         if (this.reteler.get().sçindd.qSubst(1, 3).eq("+39")) {
            this.reteler.get().sçindd.eval(this.reteler.get().sçindd.qSubst(4));
            this.qRPJ.qIN.get(61).eval(Specials.ON);
         }

         // Every record read is rewritten, even when nothing changed.
         this.reteler.update();
      }

      this.prt198.close();
   }

   /**
    * Recomputes the duration field sçinc1 from the start and end date and time with g79 in mode
    * 22D. Records whose start or end date is 99990101 are skipped. That value comes from the
    * IFNULL default '9999-01-01-...' in sqlst1 once fcartel turns it into YYYYMMDD.
    */
   public void normint() {
      if (!this.reteler.get().sçdati.eq(99990101) && !this.reteler.get().sçdatf.eq(99990101)) {
         this.g79.£g79di.£g79ia.eval(this.reteler.get().sçdati);
         this.g79.£g79di.£g79ib.eval(this.reteler.get().sçorai);
         this.g79.£g79di.£g79ic.eval(this.reteler.get().sçdatf);
         this.g79.£g79di.£g79id.eval(this.reteler.get().sçoraf);
         this.g79.£g79fu.eval("CAL");
         this.g79.£g79me.eval("CAL");
         // 22D is passed to g79 as the calculation mode.
         this.g79.£g79di.£g79if.eval("22D");
         this.g79.£g79();
         // A zero result stores 0. A non-zero result is stored only when £g791m is blank;
         // otherwise sçinc1 keeps its old value.
         if (this.g79.£g79do.£g79oe.eq(0)) {
            this.reteler.get().sçinc1.eval(0);
         } else if (this.g79.£g79do.£g791m.eq(Specials.BLANKS)) {
            this.reteler.get().sçinc1.eval(this.g79.£g79do.£g79oe);
         }
      }

   }

   /**
    * Fills the reference type, code and description for each side of the record whose type and
    * code are both blank, using decnum, and prints a line saying whether a reference was found.
    */
   public void normrif2() {
      // Sides that already have a type or code are left alone.
      if (this.reteler.get().sçtprm.eq(Specials.BLANKS) && this.reteler.get().sçcdrm.eq(Specials.BLANKS)) {
         this.numtele.eval(this.reteler.get().sçindm);
         this.decnum();
         // Reads indicator 35 as left by the last lookup inside decnum.
         if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
            this.reteler.get().sçinfm.eval(this.descnom.qTrim());
            this.reteler.get().sçtprm.eval(this.descpar.qTrim());
            this.reteler.get().sçcdrm.eval(this.desccod.qTrim());
            this.g54.£g54();
            // The line carries the g54 value edited with code X, followed by the type and code
            // written.
            this.str198.eval(new StringBuilder(String.valueOf(this.qRPJ.qEditc(this.g54.£g54hr, "X").s())).append("-").append("Scritto Rif. S§TPRM=").append(this.descpar.qTrim().s()).append(" S§CDRM=").append(this.desccod.qTrim().s()).toString());
            this.qRPJ.qExcept("E1RIGA");
         } else {
            this.g54.£g54();
            this.str198.eval(new StringBuilder(String.valueOf(this.qRPJ.qEditc(this.g54.£g54hr, "X").s())).append("-").append("Non trovato rif ").append(this.reteler.get().sçindm.qTrim().s()).toString());
         }

         // Prints the line from either branch; on the found path this prints the same line a
         // second time.
         this.qRPJ.qExcept("E1RIGA");
      }

      // Same steps for the destination number, writing the D-suffixed fields.
      if (this.reteler.get().sçtprd.eq(Specials.BLANKS) && this.reteler.get().sçcdrd.eq(Specials.BLANKS)) {
         this.numtele.eval(this.reteler.get().sçindd);
         this.decnum();
         if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
            this.reteler.get().sçinfd.eval(this.descnom.qTrim());
            this.reteler.get().sçtprd.eval(this.descpar.qTrim());
            this.reteler.get().sçcdrd.eval(this.desccod.qTrim());
            this.g54.£g54();
            this.str198.eval(new StringBuilder(String.valueOf(this.qRPJ.qEditc(this.g54.£g54hr, "X").s())).append("-").append("Scritto Rif. S§TPRD=").append(this.descpar.qTrim().s()).append(" S§CDRD=").append(this.desccod.qTrim().s()).toString());
            this.qRPJ.qExcept("E1RIGA");
         } else {
            this.g54.£g54();
            this.str198.eval(new StringBuilder(String.valueOf(this.qRPJ.qEditc(this.g54.£g54hr, "X").s())).append("-").append("Non trovato rif ").append(this.reteler.get().sçindd.qTrim().s()).toString());
         }

         this.qRPJ.qExcept("E1RIGA");
      }

   }

   /**
    * Removes a leading +39 from both numbers, then resolves each side with blank type and code
    * through oav (J/002) and g85 on type INTEL. On success the type is stored from position 3 of
    * £g85t1 together with the code; otherwise the type and code are set to blanks. A line is
    * printed in both cases.
    */
   public void normrif() {
      // The prefix is stripped before the lookups, so oav receives the national form.
      if (this.reteler.get().sçindm.qSubst(1, 3).eq("+39")) {
         this.reteler.get().sçindm.eval(this.reteler.get().sçindm.qSubst(4));
      }

      if (this.reteler.get().sçindd.qSubst(1, 3).eq("+39")) {
         this.reteler.get().sçindd.eval(this.reteler.get().sçindd.qSubst(4));
      }

      if (this.reteler.get().sçtprm.eq(Specials.BLANKS) && this.reteler.get().sçcdrm.eq(Specials.BLANKS)) {
         // Method "V  " and attribute J/002 select the oav conversion whose output, £oavov, is the
         // g85 key.
         this.oav.£oavfu.eval("ATT");
         this.oav.£oavme.eval("V  ");
         this.oav.£oavt1.eval("IN");
         this.oav.£oavp1.eval("TEL");
         this.oav.£oavc1.eval(this.reteler.get().sçindm.qTrim());
         this.oav.£oavat.eval("J/002");
         this.oav.£oav();
         // Indicator "1" from oav skips this side with no output.
         if (this.oav.£oav35.ne("1")) {
            this.g85.£g85fu.eval("IMP");
            this.g85.£g85me.eval("POS");
            this.g85.£g85ds.£g85t2.eval("INTEL");
            this.g85.£g85ds.£g85k2.eval(this.oav.£oavov);
            this.g85.£g85();
            // The second call reads with LET; the originating side keeps the key set for POS.
            this.g85.£g85fu.eval("IMP");
            this.g85.£g85me.eval("LET");
            this.g85.£g85();
            if (this.g85.£g8535.ne("1")) {
               this.g54.£g54();
               this.str198.eval(new StringBuilder(String.valueOf(this.qRPJ.qEditc(this.g54.£g54hr, "X").s())).append("-").append("Scritto Rif. S§TPRM=").append(this.g85.£g85ds.£g85t1.qSubst(3).qTrim().s()).append(" S§CDRM=").append(this.g85.£g85ds.£g85k1.qTrim().s()).toString());
               this.qRPJ.qExcept("E1RIGA");
               // Drops the first two characters of the g85 type before storing it, and the printed
               // text uses the same part.
               this.reteler.get().sçtprm.eval(this.g85.£g85ds.£g85t1.qSubst(3));
               this.reteler.get().sçcdrm.eval(this.g85.£g85ds.£g85k1);
            } else {
               this.reteler.get().sçtprm.eval(Specials.BLANKS);
               this.reteler.get().sçcdrm.eval(Specials.BLANKS);
               this.g54.£g54();
               this.str198.eval(new StringBuilder(String.valueOf(this.qRPJ.qEditc(this.g54.£g54hr, "X").s())).append("-").append("Non trovato rif ").append(this.reteler.get().sçindm.qTrim().s()).toString());
               this.qRPJ.qExcept("E1RIGA");
            }
         }
      }

      // Same lookup for the destination number; here the key is set again before the LET call, and
      // the blanking follows the print.
      if (this.reteler.get().sçtprd.eq(Specials.BLANKS) && this.reteler.get().sçcdrd.eq(Specials.BLANKS)) {
         this.oav.£oavfu.eval("ATT");
         this.oav.£oavme.eval("V  ");
         this.oav.£oavt1.eval("IN");
         this.oav.£oavp1.eval("TEL");
         this.oav.£oavc1.eval(this.reteler.get().sçindd.qTrim());
         this.oav.£oavat.eval("J/002");
         this.oav.£oav();
         if (this.oav.£oav35.ne("1")) {
            this.g85.£g85fu.eval("IMP");
            this.g85.£g85me.eval("POS");
            this.g85.£g85ds.£g85t2.eval("INTEL");
            this.g85.£g85ds.£g85k2.eval(this.oav.£oavov);
            this.g85.£g85();
            this.g85.£g85fu.eval("IMP");
            this.g85.£g85me.eval("LET");
            this.g85.£g85ds.£g85t2.eval("INTEL");
            this.g85.£g85ds.£g85k2.eval(this.oav.£oavov);
            this.g85.£g85();
            if (this.g85.£g8535.ne("1")) {
               this.g54.£g54();
               this.str198.eval(new StringBuilder(String.valueOf(this.qRPJ.qEditc(this.g54.£g54hr, "X").s())).append("-").append("Scritto Rif. S§TPRD=").append(this.g85.£g85ds.£g85t1.qSubst(3).qTrim().s()).append(" S§CDRD=").append(this.g85.£g85ds.£g85k1.qTrim().s()).toString());
               this.qRPJ.qExcept("E1RIGA");
               this.reteler.get().sçtprd.eval(this.g85.£g85ds.£g85t1.qSubst(3));
               this.reteler.get().sçcdrd.eval(this.g85.£g85ds.£g85k1);
            } else {
               this.g54.£g54();
               this.str198.eval(new StringBuilder(String.valueOf(this.qRPJ.qEditc(this.g54.£g54hr, "X").s())).append("-").append("Non trovato rif ").append(this.reteler.get().sçindd.qTrim().s()).toString());
               this.qRPJ.qExcept("E1RIGA");
               this.reteler.get().sçtprd.eval(Specials.BLANKS);
               this.reteler.get().sçcdrd.eval(Specials.BLANKS);
            }
         }
      }

   }

   /**
    * Reads every call row through sqlst1 and adds each call not already present in RETELE2L, keyed
    * by its edited call id. Four timestamps become numeric date and time pairs, both numbers are
    * resolved through decnum, and state and disconnect reason are coded from stat1 and stat2.
    * Existing records are skipped, not updated.
    */
   public void fcartel() {
      // cursorSql must be filled before inzcur prepares it.
      this.cursorSql.eval(this.sqlst1);
      this.inzcur();

      for(this.count4.eval(1); this.qRPJ.qRunnable(); this.count4.plus(1)) {
         this.c1.next(this.dstlog);
         // Ends on no more rows (100) and on SQLCODE -1 or -501; any other negative code continues
         // the loop with the buffer as it is.
         if (this.qSQL.sqlca.sqlcod.eq(100) || this.qSQL.sqlca.sqlcod.eq(-1) || this.qSQL.sqlca.sqlcod.eq(-501)) {
            break;
         }

         this.reteler.get().sçtest.eval("TEL");
         this.reteler.get().sçcest.eval("SWYX");
         // The key is the call id edited with code X and trimmed, giving a digit string with
         // leading zeros.
         this.reteler.get().sçprog.eval(this.qRPJ.qEditc(this.dstlog.xcallid, "X").qTrim());
         // Looks the record up by sçprog alone; the test and company codes set just before are not
         // part of this key.
         this.reteler.chain(this.reteler.get().sçprog);
         // Only calls not yet in the file are written, so rerunning the import does not duplicate
         // records.
         if (!this.qRPJ.qFound(this.reteler).b()) {
            // Moves the timestamp over the DSTIMST layout left-justified, which puts the year at
            // 1-4, month at 6-7, day at 9-10, hour at 12-13, minute at 15-16 and second at 18-19.
            this.dstimst.movel(this.dstlog.xstarttime, true);
            this.dateText.clear();
            this.timeText.clear();
            // For the null default '9999-01-01-08.00.00.000000' this gives dateText "99990101" and
            // timeText "080000".
            this.dateText.eval(new StringBuilder(String.valueOf(this.dstimst.dateyy.s())).append(this.dstimst.datemm.s()).append(this.dstimst.dategg.s()).toString());
            this.timeText.eval(new StringBuilder(String.valueOf(this.dstimst.timehr.s())).append(this.dstimst.timemm.s()).append(this.dstimst.timess.s()).toString());
            // £tnup_a2n turns the digit text into a number, so "080000" is stored as 80000.
            this.reteler.get().sçdati.eval(this.tnu.£tnup_a2n(this.dateText.s()));
            this.reteler.get().sçorai.eval(this.tnu.£tnup_a2n(this.timeText.s()));
            this.dstimst.movel(this.dstlog.xendtime, true);
            this.dateText.clear();
            this.timeText.clear();
            this.dateText.eval(new StringBuilder(String.valueOf(this.dstimst.dateyy.s())).append(this.dstimst.datemm.s()).append(this.dstimst.dategg.s()).toString());
            this.timeText.eval(new StringBuilder(String.valueOf(this.dstimst.timehr.s())).append(this.dstimst.timemm.s()).append(this.dstimst.timess.s()).toString());
            this.reteler.get().sçdatf.eval(this.tnu.£tnup_a2n(this.dateText.s()));
            this.reteler.get().sçoraf.eval(this.tnu.£tnup_a2n(this.timeText.s()));
            this.dstimst.movel(this.dstlog.xdelivtime, true);
            this.dateText.clear();
            this.timeText.clear();
            this.dateText.eval(new StringBuilder(String.valueOf(this.dstimst.dateyy.s())).append(this.dstimst.datemm.s()).append(this.dstimst.dategg.s()).toString());
            this.timeText.eval(new StringBuilder(String.valueOf(this.dstimst.timehr.s())).append(this.dstimst.timemm.s()).append(this.dstimst.timess.s()).toString());
            this.reteler.get().sçdat1.eval(this.tnu.£tnup_a2n(this.dateText.s()));
            this.reteler.get().sçora1.eval(this.tnu.£tnup_a2n(this.timeText.s()));
            this.dstimst.movel(this.dstlog.xconnetime, true);
            this.dateText.clear();
            this.timeText.clear();
            this.dateText.eval(new StringBuilder(String.valueOf(this.dstimst.dateyy.s())).append(this.dstimst.datemm.s()).append(this.dstimst.dategg.s()).toString());
            this.timeText.eval(new StringBuilder(String.valueOf(this.dstimst.timehr.s())).append(this.dstimst.timemm.s()).append(this.dstimst.timess.s()).toString());
            this.reteler.get().sçdat2.eval(this.tnu.£tnup_a2n(this.dateText.s()));
            this.reteler.get().sçora2.eval(this.tnu.£tnup_a2n(this.timeText.s()));
            // Names go into the first 30 characters of the description fields; decnum may then
            // replace them below.
            this.reteler.get().sçinfm.qSubst(1, 30).eval(this.dstlog.xoriginam);
            this.reteler.get().sçinfd.qSubst(1, 30).eval(this.dstlog.xdestinam);
            this.reteler.get().sçindm.eval(this.dstlog.xoriginum);
            this.numtele.eval(this.dstlog.xoriginum);
            // decnum reads numtele and returns the type, code and description used by the next
            // three steps.
            this.decnum();
            this.reteler.get().sçtprm.eval(this.descpar.qTrim());
            this.reteler.get().sçcdrm.eval(this.desccod.qTrim());
            // Replaces the log name with the description found by decnum.
            if (this.descnom.ne("")) {
               this.reteler.get().sçinfm.eval(this.descnom.qTrim());
            }

            this.reteler.get().sçindd.eval(this.dstlog.xdestinum);
            this.numtele.eval(this.dstlog.xdestinum);
            this.decnum();
            this.reteler.get().sçtprd.eval(this.descpar.qTrim());
            this.reteler.get().sçcdrd.eval(this.desccod.qTrim());
            if (this.descnom.ne("")) {
               this.reteler.get().sçinfd.eval(this.descnom.qTrim());
            }

            // Cleared first so an unmatched state or reason leaves the field blank.
            this.reteler.get().sçsta1.clear();
            this.reteler.get().sçsta2.clear();
            // Status code is in positions 1-2, description from position 11
            for(this.statIndex.eval(1); this.qRPJ.qRunnable() && !this.stat1.get(this.statIndex).eq(Specials.BLANKS); this.statIndex.plus(1)) {
               // For example, state "Connected" matches "21        Connected", so S§STA1 becomes
               // "21".
               if (this.dstlog.xstate.eq(this.stat1.get(this.statIndex).qSubst(11, 29))) {
                  this.reteler.get().sçsta1.eval(this.stat1.get(this.statIndex).qSubst(1, 2));
                  break;
               }
            }

            // This is the same lookup as for stat1, applied to the disconnect reason and stored in
            // S§STA2. An unmatched reason leaves S§STA2 blank.
            for(this.statIndex.eval(1); this.qRPJ.qRunnable() && !this.stat2.get(this.statIndex).eq(Specials.BLANKS); this.statIndex.plus(1)) {
               if (this.dstlog.xdisco00001.eq(this.stat2.get(this.statIndex).qSubst(11, 29))) {
                  this.reteler.get().sçsta2.eval(this.stat2.get(this.statIndex).qSubst(1, 2));
                  break;
               }
            }

            // Writes the new record with every field set above.
            this.reteler.write();
         }
      }

      // Closes the call-log cursor once the loop ends.
      this.fincur();
   }

   // Strips the international prefix from a number beginning with "+"
   public void nornum() {
      // Numbers without a leading plus sign are left unchanged.
      if (this.numText.qSubst(1, 1).eq("+")) {
         // Checked before the 39 test: when exactly three characters follow the plus sign, numText
         // is cut to start at position 4, so "+390" would become "0".
         if (this.numText.qSubst(2).qTrimr().qLen().eq(3)) {
            this.numText.eval(this.numText.qSubst(4));
         } else if (this.numText.qSubst(2, 2).eq("39")) {
            this.prefixInt.eval("0039");
            this.prefixNaz.eval(this.numText.qSubst(4));
            this.numText.eval(this.numText.qSubst(4));
         } else {
            // Any other country code only loses the plus sign, so "+441234" becomes "441234".
            this.numText.eval(this.numText.qSubst(2));
         }
      }

   }

   /**
    * Runs £iniztr when b£2$ds.££b£2i is not blank. When t$pgmb is "1" it prepares an SND code and
    * the uib text, turns qINOF off, and calls g54.
    */
   public void £inizi() {
      // £iniztr rewrites the description part of stat1 and stat2 through aua3b using this value.
      if (this.bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
         this.£iniztr();
      }

      if (this.jax.pgm$ds.t$pgmb.eq("1")) {
         this.evepCode.movel("SND", true);
         this.strpText.movel(this.uib.£uibds, true);
         // Turns qINOF off only when it is on.
         if (this.qRPJ.qINOF.eq(Specials.ON)) {
            this.qRPJ.qINOF.eval(Specials.OFF);
         }

         this.g54.£g54();
      }

   }

   /**
    * Passes stat1 and then stat2 through aua3b with function TRA, using this program's name and
    * the ££b£2i value, and targets positions 11-29 of each entry. Each table is written back from
    * £a£bio after its call. The code positions 1-2 are outside that range.
    */
   public void £iniztr() {
      this.aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
      this.aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
      this.aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
      this.aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
      this.aua3b.£a£bdsi.£a£bi_co.eval(this.pgmName);
      this.aua3b.£a£bdsi.£a£bi_li.eval(this.bua3.b£2$ds.££b£2i);
      this.aua3b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
      this.aua3b.£a£bdsi.£a£bi_d1.eval("STAT1");
      this.aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
      this.aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
      this.aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
      // The array and its element count must both be set before the call, and the array is read
      // back after it.
      this.aua3b.£a£bio.eval(this.stat1);
      this.aua3b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.stat1));
      this.aua3b.£a£b();
      // Later lookups in fcartel compare against these translated texts.
      this.stat1.eval(this.aua3b.£a£bio);
      this.aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
      this.aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
      this.aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
      this.aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
      this.aua3b.£a£bdsi.£a£bi_co.eval(this.pgmName);
      this.aua3b.£a£bdsi.£a£bi_li.eval(this.bua3.b£2$ds.££b£2i);
      this.aua3b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
      this.aua3b.£a£bdsi.£a£bi_d1.eval("STAT2");
      this.aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
      this.aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
      this.aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
      this.aua3b.£a£bio.eval(this.stat2);
      this.aua3b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.stat2));
      this.aua3b.£a£b();
      this.stat2.eval(this.aua3b.£a£bio);
   }

   /**
    * Closes c1 before preparing s1 so a cursor left open by an earlier run does not block the new
    * open.
    */
   public void inzcur() {
      this.c1.close();
      this.s1.prepare(this.cursorSql);
      this.c1.open();
   }

   /**
    * Closes the cursor opened by inzcur.
    */
   public void fincur() {
      this.c1.close();
   }


   // Resolves the phone number in numtele into descnom, descpar and desccod
   public void decnum() {
      // Blanks all three outputs first, so a number that fails every lookup returns blanks.
      this.descnom.eval(Specials.BLANKS);
      this.descpar.eval(Specials.BLANKS);
      this.desccod.eval(Specials.BLANKS);
      // Converts the trimmed number through oav with attribute J/001; the result in £oavov is the
      // key for the table lookups.
      this.oav.£oavfu.eval("ATT");
      this.oav.£oavme.eval("V");
      this.oav.£oavt1.eval("IN");
      this.oav.£oavp1.eval("TEL");
      this.oav.£oavc1.eval(this.numtele.qTrim());
      this.oav.£oavat.eval("J/001");
      this.oav.£oav();
      // When the conversion returns blanks, the raw number is used as the key.
      if (this.oav.£oavov.eq(Specials.BLANKS)) {
         this.oav.£oavov.eval(this.numtele.qTrim());
      }

      // First lookup is in table BR*IN.
      this.rites.£ritst.eval("BR*IN");
      this.rites.£ritel.eval(this.oav.£oavov.qTrim());
      this.rites.£ritrs.eval("C");
      this.rites.£rites();
      // Indicator 35 off means the element was found.
      if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
         // A non-blank £ritli is split by DSBRIN and decoded by dec into a description, parameter
         // and code; otherwise only the table description is used.
         if (this.rites.£ritli.ne(Specials.BLANKS)) {
            this.dsbrin.eval(this.rites.£ritli);
            this.dec.£decpa.eval(this.dsbrin.brpar.qTrim());
            this.dec.£deccd.eval(this.dsbrin.brcod.qTrim());
            this.dec.£dectp.eval(this.dsbrin.brtip.qTrim());
            this.dec.£dec();
            this.descnom.eval(this.dec.£decde.qTrim());
            this.descpar.eval(this.dec.£decpa.qTrim());
            this.desccod.eval(this.dec.£deccd.qTrim());
         } else {
            this.descnom.eval(this.rites.£ritds.qTrim());
            this.descpar.eval(Specials.BLANKS);
            this.desccod.eval(Specials.BLANKS);
         }

      } else {
         // Not in BR*IN, so the V§*PS table is tried, which gives a description only.
         this.rites.£ritst.eval("V§*PS");
         this.rites.£ritel.eval(this.oav.£oavov.qTrim());
         this.rites.£ritrs.eval("C");
         this.rites.£rites();
         if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
            this.descnom.eval(this.rites.£ritds.qTrim());
            this.descpar.eval(Specials.BLANKS);
            this.desccod.eval(Specials.BLANKS);
         } else {
            // Reads the root from cua3e's record as loaded by fradazi, and tests radazi only for
            // being non-blank.
            if (this.radazi.ne(Specials.BLANKS)) {
               // For example, £oavov "0521123456" with root "0521" gives posrad 1.
               this.posrad.eval(this.oav.£oavov.qScan(this.cua3e.c£conr.c£cdva.qTrim()));
               if (this.posrad.gt(0)) {
                  // Overwrites lenrad, which ela_num also reads to strip the root.
                  this.lenrad.eval(this.cua3e.c£conr.c£cdva.qTrim().qLen());
                  this.rites.£ritst.eval("BR*IN");
                  // Looks up the part after the root; with posrad 1 and lenrad 4 the key starts at
                  // position 5, "123456".
                  this.rites.£ritel.eval(this.oav.£oavov.qSubst(Integer.valueOf(this.posrad.i() + this.lenrad.i())));
                  this.rites.£ritrs.eval("C");
                  this.rites.£rites();
                  if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
                     if (this.rites.£ritli.ne(Specials.BLANKS)) {
                        this.dsbrin.eval(this.rites.£ritli);
                        this.dec.£dectp.eval(this.dsbrin.brtip.qTrim());
                        this.dec.£decpa.eval(this.dsbrin.brpar.qTrim());
                        this.dec.£deccd.eval(this.dsbrin.brcod.qTrim());
                        this.dec.£dec();
                        this.descnom.eval(this.dec.£decde.qTrim());
                        this.descpar.eval(this.dec.£decpa.qTrim());
                        this.desccod.eval(this.dec.£deccd.qTrim());
                     } else {
                        this.descnom.eval(this.rites.£ritds.qTrim());
                        this.descpar.eval(Specials.BLANKS);
                        this.desccod.eval(Specials.BLANKS);
                     }

                     // A hit on the stripped number ends the search here; a miss falls through to
                     // the g85 lookup.
                     return;
                  }
               }
            }

            // Last attempt: converts the number with attribute J/002 and searches g85 on type
            // INTEL with POS and then LET.
            this.oav.£oavfu.eval("ATT");
            this.oav.£oavme.eval("V");
            this.oav.£oavt1.eval("IN");
            this.oav.£oavp1.eval("TEL");
            this.oav.£oavc1.eval(this.numtele.qTrim());
            this.oav.£oavat.eval("J/002");
            this.oav.£oav();
            // A blank conversion leaves the outputs blank.
            if (this.oav.£oavov.ne(Specials.BLANKS)) {
               this.g85.£g85fu.eval("IMP");
               this.g85.£g85me.eval("POS");
               this.g85.£g85ds.£g85t2.eval("INTEL");
               this.g85.£g85ds.£g85k2.eval(this.oav.£oavov.qTrim());
               this.g85.£g85();
               this.g85.£g85fu.eval("IMP");
               this.g85.£g85me.eval("LET");
               this.g85.£g85ds.£g85t2.eval("INTEL");
               this.g85.£g85ds.£g85k2.eval(this.oav.£oavov.qTrim());
               this.g85.£g85();
               // On a hit the description comes from £g85d2 and the type from position 3 onward of
               // £g85t1.
               if (this.g85.£g8535.eq(Specials.OFF)) {
                  this.descnom.eval(this.g85.£g85ds.£g85d2.qTrim());
                  this.descpar.eval(this.g85.£g85ds.£g85t1.qSubst(3));
                  this.desccod.eval(this.g85.£g85ds.£g85k1.qTrim());
               }
            }
         }
      }
   }

   // Loads the company root number into radazi and its length into lenrad
   public void fradazi() {
      // Reads a company table element of type £CA, parameter AWI, keyed by b£2$ds.££b£2a, with key
      // count 4.
      this.cua3e.£c£efu.eval("CHA");
      this.cua3e.£c£eme.eval("0L");
      this.cua3e.c£conr.c£tprc.eval("£CA");
      this.cua3e.c£conr.c£nump.eval("AWI");
      this.cua3e.c£conr.c£cd01.eval(this.bua3.b£2$ds.££b£2a);
      this.cua3e.c£conr.c£cd02.eval(Specials.BLANKS);
      this.cua3e.£c£eds.£c£enk.eval(4);
      this.cua3e.£c£e();
      // Takes the value when the read succeeded or the value is non-blank; otherwise radazi keeps
      // its earlier content.
      if (this.cua3e.£c£e35.eq(Specials.OFF) || this.cua3e.c£conr.c£cdva.ne(Specials.BLANKS)) {
         this.radazi.eval(this.cua3e.c£conr.c£cdva);
      }

      // A blank root gives length 0, which turns off root stripping in ela_num.
      this.lenrad.eval(this.radazi.qTrim().qLen());
   }





   /**
    * Layout of the BR*IN lookup result: type in positions 1-4, parameter in 5-12 and code in
    * 13-50.
    */
   public static class DSBRIN extends QDataStructWrapper {
      private static final long serialVersionUID = 1L;
      @DataDef(length = 4)
      @Overlay(position = 1)
      public QCharacter brtip;
      @DataDef(length = 8)
      @Overlay(position = 5)
      public QCharacter brpar;
      @DataDef(length = 38)
      @Overlay(position = 13)
      public QCharacter brcod;
   }

   /**
    * Row layout of the ssql queries: the selected number and its COUNT(*).
    */
   public static class DSSQL extends QDataStructWrapper {
      private static final long serialVersionUID = 1L;
      @DataDef(length = 20)
      public QCharacter dscodtel;
      @DataDef(precision = 15)
      public QDecimal dsnumtel;
   }

   /**
    * Layout of a 26-character ISO timestamp: date parts and time parts separated by single
    * characters, then six digits of fraction.
    */
   public static class DSTIMST extends QDataStructWrapper {
      private static final long serialVersionUID = 1L;
      @DataDef(length = 4)
      public QCharacter dateyy;
      @DataDef(length = 1)
      public QCharacter sepa01;
      @DataDef(length = 2)
      public QCharacter datemm;
      @DataDef(length = 1)
      public QCharacter sepa02;
      @DataDef(length = 2)
      public QCharacter dategg;
      @DataDef(length = 1)
      public QCharacter sepa03;
      @DataDef(length = 2)
      public QCharacter timehr;
      @DataDef(length = 1)
      public QCharacter sepa04;
      @DataDef(length = 2)
      public QCharacter timemm;
      @DataDef(length = 1)
      public QCharacter sepa05;
      @DataDef(length = 2)
      public QCharacter timess;
      @DataDef(length = 1)
      public QCharacter sepa06;
      @DataDef(length = 6)
      public QCharacter timems;
   }

   /**
    * One row of sqlst1, with fields in the select's column order: call id, three number-and-name
    * pairs, four timestamps, cost, state and disconnect reason.
    */
   public static class DSTLOG extends QDataStructWrapper {
      private static final long serialVersionUID = 1L;
      @DataDef(precision = 9)
      public QDecimal xcallid;
      @DataDef(length = 50)
      public QCharacter xoriginum;
      @DataDef(length = 80)
      public QCharacter xoriginam;
      @DataDef(length = 50)
      public QCharacter xcallenum;
      @DataDef(length = 80)
      public QCharacter xcallednam;
      @DataDef(length = 50)
      public QCharacter xdestinum;
      @DataDef(length = 80)
      public QCharacter xdestinam;
      @DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
      public QDatetime xstarttime;
      @DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
      public QDatetime xdelivtime;
      @DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
      public QDatetime xconnetime;
      @DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
      public QDatetime xendtime;
      @DataDef(length = 10)
      public QCharacter xcosts;
      @DataDef(length = 15)
      public QCharacter xstate;
      @DataDef(length = 50)
      public QCharacter xdisco00001;
   }

}
