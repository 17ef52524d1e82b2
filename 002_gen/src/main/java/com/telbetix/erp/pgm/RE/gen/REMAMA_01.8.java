package com.telbetix.erp.pgm.RE.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN7L;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3F;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.P5.gen.ua3P5E;
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3K11;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="REMAMA_01")
public class REMAMA_01 extends RPJProgram {
    
   @Inject private RPJProgramSupport qRPJ;
   
   @Inject private ua3JAX £Jax;
   @Inject private ua3UIB £Uib;
   @Inject private ua3DMS £Dms;
   @Inject private ua3FUN £Fun;
   @Inject private ua3OAV £Oav;
   @Inject private ua3G80 £G80;
   @Inject private ua3IRN £Irn;
   @Inject private ua3K11 £K11;
   @Inject private ua3G43 £G43;
   @Inject private ua3Cua3F £C£f;
   @Inject private ua3P5E £P5e;
   protected transient QKSDataSet<P5EVEN7L> p5evenr;

   @DataDef(precision = 7, packed = true)
   private QDecimal $toterr;
   @DataDef(length = 40)
   private QCharacter £hash_om;
   @DataDef(precision = 3, packed = true)
   private QDecimal v;
   private P5EVEN0F p5even;
   @DataDef(precision = 11, packed = true)
   private QDecimal recordIndex;
   @DataDef(precision = 11, packed = true)
   private QDecimal contactIndex;
   @DataDef(precision = 3, packed = true)
   private QDecimal £h;
   @DataDef(precision = 3, packed = true)
   private QDecimal £m;
   @DataDef(precision = 11, packed = true)
   private QDecimal mailIndex;


   /**
    * Sends one item built from fixed test values and the hash from £Oav for £uibk2, then reads
    * back the result and shows it as a message.
    */
   public void fwsstom() {


      £Oav.£oavfu.eval("ATT");
      £Oav.£oavme.eval("V");
      £Oav.£oavt1.eval("CM");
      £Oav.£oavp1.eval("£R2");
      £Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
      £Oav.£oavt2.eval("");
      £Oav.£oavp2.eval("");
      £Oav.£oavc2.eval("");
      £Oav.£oavat.eval("J/R2B");
      £Oav.£oav();
      // Without a value from £Oav nothing is sent; only the txt(15) message is shown.
      if (£Oav.£oavdo.£oavo_vaes.eq("")) {
         £Jax.£jaxdsmsg.£jaxmliv.eval("50");
         £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(15));
         £Jax.£jax_bmes();
      } else {
         £K11.£mu_£k11ds_1.£k11s_nm.clear();
         £K11.£mu_£k11ds_1.£k11s_va.clear();
         v.eval(0);
         wssvar();
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("Hash");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval(£Oav.£oavdo.£oavo_vaes);
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("template");
         // A blank £uibk3 is sent as template "0".
         if (£Uib.£uibds.£uibk3.eq("")) {
            £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("0");
         } else {
            £K11.£mu_£k11ds_1.£k11s_va.get(v).eval(£Uib.£uibds.£uibk3);
         }
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("subject");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("Prova soggetto.");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("summary");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("Summary");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("content_type");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("text");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("content_html");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("content_text");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("Prova testo.");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("link");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("document");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("");
         £K11.£k11di.£k11i_fu.eval("SND");
         £K11.£k11di.£k11i_me.eval("OUT");
         £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
         £K11.£k11();
         msgerrk11();
         // Indicator 35 ON after msgerrk11() abandons all remaining steps.
         if (qRPJ.qIN.get(35).eq(ON)) {
            return;
         }
         // Later RIG calls work on the object created by SND through this key.
         £K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
         £K11.£k11di.£k11i_fu.eval("RIG");
         £K11.£k11di.£k11i_me.eval("POS");
         £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
         £K11.£k11();
         msgerrk11();
         if (qRPJ.qIN.get(35).eq(ON)) {
            return;
         }
         £K11.£k11di.£k11i_fu.eval("RIG");
         £K11.£k11di.£k11i_me.eval("LET");
         £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
         £K11.£k11();
         if (qRPJ.qIN.get(35).eq(OFF)) {
            // Only the text after the 7-character "*ERROR|" prefix is shown: "*ERROR|no data"
            // gives "no data". Indicator 35 is set ON afterwards.
            if (£K11.£k11so.qSubst(1, 7).eq("*ERROR|")) {
               £Jax.£jaxdsmsg.£jaxmliv.eval("50");
               £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(17).qTrim().s() + " " + £K11.£k11so.qSubst(8).s() + ".");
               £Jax.£jax_bmes();
               qRPJ.qIN.get(35).eval(ON);
            } else if (£K11.£k11so.qScan("|-").gt(0)) {
               £Jax.£jaxdsmsg.£jaxmliv.eval("50");
               £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(9).qTrim().s() + " " + £K11.£k11so.qSubst(1, £K11.£k11so.qScan("|-").i() - 1).s());
               £Jax.£jax_bmes();
               qRPJ.qIN.get(35).eval(ON);
            } else {
               £Jax.£jaxdsmsg.£jaxmliv.eval("50");
               £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(12).qTrim().s() + " " + £K11.£k11so.qTrim().s());
               £Jax.£jax_bmes();
            }
         } else if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) {
            if (£K11.£k11do.£k11o_ms.ne("")) {
               £Dms.£dmsaz.eval("7");
               £Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);
               £Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);
               £Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);
               £Dms.£dmsg();
            } else {
               £Dms.£dmste.eval(£K11.£k11do.£k11o_tx);
            }
            £Jax.£jaxdsmsg.£jaxmliv.eval("50");
            £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(1).qTrim().s() + ": " + £Dms.£dmste.qTrim().s());
            £Jax.£jax_bmes();
         }
      }
   }


   /**
    * Rebuilds the CSV for £uibk1: deletes status "10" events, exports status "00" ones, sends the
    * file, then marks the returned rows' events as status "10" and stores their hash. $toterr
    * counts rows with no hash.
    */
   public void fwssfdp() {
      $toterr.eval(0);
      £G80.£g80ds.£g80ph.eval("/Smedoc/" + £Uib.£uibds.£uibk1.qTrim().s() + ".csv");
      £G80.£g80ds.£g80st.eval("");
      // The delete runs before the header WRITE. Swapping them would remove the header just
      // written.
      £G80.£g80fu.eval("DELETE");
      £G80.£g80me.eval("*STMF");
      £G80.£g80();
      p5even.nçteve.eval("£C2");
      p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
      p5evenr.setll(p5even.nçteve, p5even.nçcod1);
      recordIndex.eval(1);
      while (qRPJ.qRunnable()) {
         p5evenr.reade(p5even.nçteve, p5even.nçcod1);
         if (qRPJ.qEof(p5evenr).b()) {
            break;
         }
         // Events with status "10" are deleted here. Only status "00" events are exported in the
         // second pass.
         if (p5even.nçstat.eq("10")) {
            £Fun.£fund1.clear();
            £P5e.£p5efu.eval("DEL");
            £P5e.£p5eme.eval("");
            £Fun.£fund1.£funp1.eval(p5even.nçteve);
            // Edit code X gives the number as plain digits with leading zeros and no sign or
            // separators.
            £Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
            £P5e.£p5e();
         }
         recordIndex.plus(1);
      }
      £G80.£g80ds.£g80st.eval("contact-firstname;contact-lastname;contact-email;contact-telephone;company-name");
      £G80.£g80fu.eval("WRITE");
      £G80.£g80me.eval("*STMF");
      £G80.£g80();
      // A write error is reported through errg80(), but processing continues.
      if (qRPJ.qIN.get(35).eq(ON)) {
         errg80();
      }
      £Oav.£oavfu.eval("ATT");
      £Oav.£oavme.eval("V");
      £Oav.£oavt1.eval("CM");
      £Oav.£oavp1.eval("£R2");
      £Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
      £Oav.£oavt2.eval("");
      £Oav.£oavp2.eval("");
      £Oav.£oavc2.eval("");
      £Oav.£oavat.eval("J/R2B");
      £Oav.£oav();
      if (£Oav.£oavdo.£oavo_vaes.eq("")) {
         £Jax.£jaxdsmsg.£jaxmliv.eval("50");
         £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(15));
         £Jax.£jax_bmes();
      } else {
         // The value is copied here because it is needed after the CSV export and several other
         // calls. It is cut to 40 characters.
         £hash_om.eval(£Oav.£oavdo.£oavo_vaes);
         p5even.nçteve.eval("£C2");
         p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
         p5evenr.setll(p5even.nçteve, p5even.nçcod1);
         contactIndex.eval(1);
         while (qRPJ.qRunnable()) {
            p5evenr.reade(p5even.nçteve, p5even.nçcod1);
            if (qRPJ.qEof(p5evenr).b()) {
               break;
            }
            if (p5even.nçstat.eq("00")) {
               £Irn.rerefe.r1idoj.eval(p5even.nçcod3);
               fwrides();
            }
            contactIndex.plus(1);
         }
         £G80.£g80ds.£g80st.eval("");
         £G80.£g80fu.eval("CLOSE");
         £G80.£g80me.eval("*STMF");
         £G80.£g80();
         if (qRPJ.qIN.get(35).eq(ON)) {
            errg80();
         }
         // Assigning "" blanks every element of both arrays, as clear() does in fwsstom.
         £K11.£mu_£k11ds_1.£k11s_nm.eval("");
         £K11.£mu_£k11ds_1.£k11s_va.eval("");
         // v is reset before wssvar(). Each pair below increments v first, so its entries follow
         // whatever v holds when wssvar() returns.
         v.eval(0);
         wssvar();
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("Hash");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval(£hash_om.qTrim());
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("File");
         // Example: £uibk1 "ABC" gives "ifs:/Smedoc/ABC.csv".
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("ifs:" + £G80.£g80ds.£g80ph.s());
         £K11.£k11di.£k11i_fu.eval("SND");
         £K11.£k11di.£k11i_me.eval("OUT");
         £K11.£k11di.£k11i_sb.eval("RE.S00.B26");
         £K11.£k11();
         msgerrk11();
         if (qRPJ.qIN.get(35).eq(ON)) {
            return;
         }
         // The key returned by SND must be passed to every later call on the same object.
         £K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
         £K11.£k11di.£k11i_fu.eval("GRI");
         £K11.£k11di.£k11i_me.eval("SCH");
         £K11.£k11di.£k11i_sb.eval("RE.S00.B26");
         £K11.£k11();
         msgerrk11();
         if (qRPJ.qIN.get(35).eq(ON)) {
            return;
         }
         £Jax.£mu_£jax_d1_1.£jaxsw2.eval(£K11.£k11go);
         £h.eval(1);
         // The key is padded to 10 characters to match the key entries. If "hash" is not found
         // (indicator 50 OFF), column 4 of each split row is used instead.
         £Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("hash      "), £h, qRPJ.qIN.get(50));
         if (qRPJ.qIN.get(50).eq(OFF)) {
            £h.eval(4);
         }
         £m.eval(1);
         // Same lookup for "email". The default is column 3, so both defaults stay within the 4
         // columns split below.
         £Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("email     "), £m, qRPJ.qIN.get(50));
         if (qRPJ.qIN.get(50).eq(OFF)) {
            £m.eval(3);
         }
         £K11.£k11di.£k11i_fu.eval("RIG");
         £K11.£k11di.£k11i_me.eval("POS");
         £K11.£k11di.£k11i_sb.eval("RE.S00.B26");
         £K11.£k11();
         msgerrk11();
         if (qRPJ.qIN.get(35).eq(ON)) {
            return;
         }
         // Rows are read until £k11o_35 turns "1". Indicator 35 is tested against "0", so a failed
         // read skips that row's processing but not the loop.
         while (qRPJ.qRunnable() && £K11.£k11do.£k11o_35.ne("1")) {
            £K11.£k11di.£k11i_fu.eval("RIG");
            £K11.£k11di.£k11i_me.eval("LET");
            £K11.£k11di.£k11i_sb.eval("RE.S00.B26");
            £K11.£k11();
            msgerrk11();
            if (qRPJ.qIN.get(35).eq("0")) {
               £G43.£g43fu.eval("SCO");
               £G43.£g43me.eval("ELA");
               £G43.£g43cs.eval("|");
               // Each row from £k11so is split on "|" into 4 fields, so £h and £m must index 1 to
               // 4.
               £G43.£g43nc.eval(4);
               £G43.£g43rc.eval(£K11.£k11so);
               £G43.£g43();
               // A row with a blank value in the hash column is only counted in $toterr and does
               // not stop the loop.
               if (£G43.£43a.get(£h).eq(BLANK)) {
                  $toterr.eval($toterr.i() + 1);
               } else {
                  £Irn.rerefe.r1mail.eval(£G43.£43a.get(£m));
                  £Irn.£irndsi.£irni_fu.eval("SL");
                  £Irn.£irndsi.£irni_me.eval("2L");
                  £Irn.£irndsi.£irni_nk.eval(1);
                  £Irn.£irn();
                  mailIndex.eval(1);
                  while (qRPJ.qRunnable()) {
                     £Irn.£irndsi.£irni_fu.eval("RE");
                     £Irn.£irndsi.£irni_me.eval("2L");
                     £Irn.£irndsi.£irni_nk.eval(1);
                     £Irn.£irn();
                     if (qRPJ.qIN.get(35).b()) {
                        break;
                     }
                     p5even.nçteve.eval("£C2");
                     p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
                     p5even.nçcod2.eval("");
                     p5even.nçcod3.eval(£Irn.rerefe.r1idoj);
                     // Only events for this £uibk1 with a blank nçcod2 and the matching nçcod3 are
                     // set to status "10".
                     p5evenr.chain(p5even.nçteve, p5even.nçcod1, p5even.nçcod2, p5even.nçcod3);
                     if (qRPJ.qFound(p5evenr).b()) {
                        p5even.nçstat.eval("10");
                        £Fun.£fund1.clear();
                        £P5e.£p5efu.eval("UPD");
                        £P5e.£p5eme.eval("");
                        £Fun.£fund1.£funp1.eval(p5even.nçteve);
                        £Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
                        £P5e.£p5e();
                        £C£f.c£eso0.clear();
                        £C£f.c£eso0.p£tprc.eval("£RN");
                        £C£f.c£eso0.p£nump.eval("HMM");
                        £C£f.c£eso0.p£cd01.eval(£Irn.rerefe.r1idoj);
                        £C£f.£c£ffu.eval("SLRE");
                        £C£f.£c£fme.eval("6L");
                        £C£f.£c£fds.£c£fnk.eval(8);
                        £C£f.£c£f();
                        // A new record is written when the read failed or returned "FINE";
                        // otherwise the existing one is updated. Either way, p£cdva receives the
                        // hash column.
                        if (qRPJ.qIN.get(35).b() || £C£f.£c£fms.eq("FINE")) {
                           £C£f.£c£ffu.eval("WRI");
                           £C£f.£c£fme.eval("");
                        } else {
                           £C£f.£c£ffu.eval("UPD");
                           £C£f.£c£fme.eval("LRR");
                        }
                        £C£f.c£eso0.p£cdva.eval(£G43.£43a.get(£h));
                        £C£f.£c£f();
                     }
                     mailIndex.plus(1);
                  }
               }
            }
         }
         £Jax.£jaxdsmsg.£jaxmliv.eval("50");
         // When $toterr is zero the txt(13) message is shown; otherwise the count comes before the
         // txt(14) text.
         if ($toterr.eq(0)) {
            £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(13));
         } else {
            £Jax.£jaxdsmsg.£jaxmtxt.eval(qRPJ.qChar($toterr, null).s() + " " + txt.get(14).s());
         }
         £Jax.£jax_bmes();
      }
   }

}
