package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.CQ.gen.CQGELO1L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.CQ.gen.ua3CQ;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5COL0")
public class V5COL0 extends RPJProgram {

 @Inject
 private RPJProgramSupport qRPJ;

 @Inject
 protected ua3MUB £Mub;
 @Inject
 private ua3Bua3 £B£;
 @Inject
 private ua3G08 £G08;
 @Inject
 private ua3V5 £V5;
 @Inject
 private ua3V5V £V5v;
 @Inject
 private ua3FUN £Fun;
 @Inject
 private ua3V5Q £V5q;
 @Inject
 private ua3CQ £Cq;
 @Inject
 private ua3FEM £Fem;
 @Inject
 private ua3RITES £Rites;
 @Inject
 private ua3CKO £Cko;

 // Jump targets of the main cycle
 public enum TAG {G9ORIG,G9MAIN,G9ESEC,G9SCAI,TESDFT,S1MAIN}

 @FileDef(info = "dstn00")
 protected transient QKSDataSet<V5TDOC0L> v5tdocr;
 protected transient QRRDataSet<V5TDOC0F> v5tdocf;

 @FileDef(info = "dsrn00")
 protected transient QKSDataSet<V5RDOC0L> v5rdocr;
 protected transient QRRDataSet<V5RDOC0F> v5rdocf;

 @FileDef(userOpen = true)
 protected transient QKSDataSet<CQGELO1L> cqgelo1;

 @FileDef(name = "QPRINT", userOpen = true)
 protected QPrint<PRT198> qprint;

 @DataDef(length = 100)
 private PGM$DS pgm$ds;

 @DataDef(length = 100)
 private CR1$DS cr1$ds;

 @DataDef(length = 100)
 private CRP$DS crp$ds;

 @DataDef(dimension = 16, length = 4)
 private QArray<QCharacter> crp;

 private V5TDOC0F v5tdoc;
 private V5RDOC0F v5rdoc;
 @DataDef(length=1)
 private QCharacter $ogelo;
 @DataDef(length=10)
 private QCharacter £mu_v5col0_goto;
 @DataDef(length=10)
 private QCharacter £dmsrl;
 @DataDef(length=10)
 private QCharacter £dmspt;
 @DataDef(length=132)
 private QCharacter £s1132;
 @DataDef(precision = 2,packed=true)
 private QDecimal n;
 @DataDef(length=3)
 private QCharacter oldb£g;
 @DataDef(precision = 5,packed=true)
 private QDecimal ç1;
 @DataDef(precision = 5,packed=true)
 private QDecimal ç2;

 @Main
 public void _main() {
  £mu_v5col0_goto.clear(); 
  imp1(); 
qRPJ.qLabel(TAG.S1MAIN); 
// Only ESE and VAD can jump. Each clears the jump target first, so a stale G9MAIN or S1MAIN from
// an earlier pass never causes a jump.
if(£Fun.£funfu.eq("ESE")) { 
 £mu_v5col0_goto.clear(); 
 esecol(); 
// A blank or unrecognised target just falls through to line 144.
if(£mu_v5col0_goto.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN); else if(£mu_v5col0_goto.eq("S1MAIN")) qRPJ.qJump(TAG.S1MAIN); } 
else if(£Fun.£funfu.eq("VAP")) { 
 £G08.£g08fu.movel("01",true); 
 vistmo(); } 
else if(£Fun.£funfu.eq("VAT")) { 
 azitut(); } 
else if(£Fun.£funfu.eq("VAD")) { 
 £mu_v5col0_goto.clear(); 
 azidoc(); 
if(£mu_v5col0_goto.eq("G9MAIN")) qRPJ.qJump(TAG.G9MAIN); else if(£mu_v5col0_goto.eq("S1MAIN")) qRPJ.qJump(TAG.S1MAIN); } 
else { 
 // Unknown function: ask for a new function/method and restart
 £Fem.£fem$f.movel(RPJProgramSupport.Specials.BLANKS); 
 £Fem.£fem$m.movel(RPJProgramSupport.Specials.BLANKS); 
 // Both counters are set to 61 before £fem is called.
 ç1.eval(61); 
 ç2.eval(61); 
 £Fem.£fem(); 
 // The function and method chosen in £fem replace the current ones, and the dispatch runs again
 // from S1MAIN until a known function is picked.
 £Fun.£funfu.movel(£Fem.£fem$f); 
 £Fun.£funme.movel(£Fem.£fem$m); 
 qRPJ.qJump(TAG.S1MAIN); } 
// This runs only when no branch jumped to G9MAIN. A jump straight to G9MAIN leaves £funms
// unchanged.
£Fun.£funms.movel("ESEG",true); 
qRPJ.qLabel(TAG.G9MAIN); 
// Record locks taken by any branch are released here on every exit path through G9MAIN.
v5tdocr.unlock(); 
v5tdocf.unlock(); 
v5rdocr.unlock(); 
v5rdocf.unlock(); 
qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON); 
 return;
 }

 public void £v5vf() {
  £V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
  £V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
  £V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
  £V5.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
  £V5.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
  £V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
  £V5.£v5pds.£v5psc.movel(v5rdoc.rçscen);
  £V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
  £V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
  £V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
  £V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
  £V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
  £V5v.£5w.get(1).eval(v5rdoc.rçval1);
  £V5v.£5w.get(2).eval(v5rdoc.rçval2);
  £V5v.£5w.get(3).eval(v5rdoc.rçval3);
  £V5v.£5w.get(4).eval(v5rdoc.rçval4);
  £V5v.£5w.get(5).eval(v5rdoc.rçval5);
  £V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
  £V5.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
  £V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
  £V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
  £V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
  // Value date: invoice date, else delivery note date, else document date
  £V5.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
// Zero means the date is missing. If all three dates are zero, £v5pdv stays 0.
if(£V5.£v5pds.£v5pdv.eq(0)) £V5.£v5pds.£v5pdv.eval(v5tdoc.tçdbol); 
if(£V5.£v5pds.£v5pdv.eq(0)) £V5.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo); 
  £V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
  £V5.£v5pds.£v5pum.movel(v5rdoc.rçunms);
  £V5.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
  £V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
// Flag 06 picks the quantity pair. "1" uses qt01, "2" and "3" both use qt02, "4" uses qt03 and "5"
// uses qt04. Any other value leaves £v5pqt and £v5pqa as the previous call set them.
if(v5rdoc.rçfl06.eq("1")) { 
  £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
  £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
} else 
if(v5rdoc.rçfl06.eq("2")) { 
  £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
  £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
} else 
if(v5rdoc.rçfl06.eq("3")) { 
  £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
  £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
} else 
if(v5rdoc.rçfl06.eq("4")) { 
  £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
  £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
} else 
if(v5rdoc.rçfl06.eq("5")) { 
  £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
  £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
} 
  £V5.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
  £V5.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
 }

 public void £v5qf() {
  // Slots 1 to 5 get the quantities and slots 11 to 15 get their v-variants. Slots 6 to 10 are not
  // touched here.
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
  £V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06,true);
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

 public void £kccrp() { 
  // This copies the 16 four-character CRP$DS fields into the 16-element crp array, in the same
  // order. The two sizes must stay equal.
  crp.get(1).movel(crp$ds.crp001);
  crp.get(2).movel(crp$ds.crp002);
  crp.get(3).movel(crp$ds.crp003);
  crp.get(4).movel(crp$ds.crp004);
  crp.get(5).movel(crp$ds.crp005);
  crp.get(6).movel(crp$ds.crp006);
  crp.get(7).movel(crp$ds.crp007);
  crp.get(8).movel(crp$ds.crp008);
  crp.get(9).movel(crp$ds.crp009);
  crp.get(10).movel(crp$ds.crp010);
  crp.get(11).movel(crp$ds.crp011);
  crp.get(12).movel(crp$ds.crp012);
  crp.get(13).movel(crp$ds.crp013);
  crp.get(14).movel(crp$ds.crp014);
  crp.get(15).movel(crp$ds.crp015);
  crp.get(16).movel(crp$ds.crp016);
 }

 public void £inizi() {
// The extra initialisation runs only when ££b£2i is not blank.
if(£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) { 
 £iniztr(); } 
 kou_sr();
 // Read the PGM table element of this program; *IN35 on means not found
 £dmsrl.movel("04.00",true); £dmspt.movel(RPJProgramSupport.Specials.BLANKS,true); £Rites.£ritst.movel("PGM  "); £Rites.£ritel.movel(£Mub.£mu_£pds_1.£pdsnp,true); £Rites.£rites();
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { 
 pgm$ds.clear(); } 
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { 
 pgm$ds.movel(£Rites.£ritli); } 
// *IN41 and *IN42 are updated only when the PGM element was found. When it is missing, they keep
// whatever value they had before.
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { 
if(pgm$ds.t$pgma.ne(" ")) { 
 qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON); } else { 
 qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF); } } 
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { 
if(pgm$ds.t$pgmb.ne(" ")) { 
 qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON); } else { 
 qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF); } } 
// *IN42 on: print output requested
if(qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) { 
 qprint.open(); 
 // Printing starts with the overflow indicator already on.
 qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON); 
 £s1132.movel(qRPJ.qAll("-")); } 
 // n is packed with precision 2, so 10 fits.
 n.eval(10);
 v5rdoc.clear(); 
    // Starting at high value means the first value compared against oldb£g always differs.
    oldb£g.movel(RPJProgramSupport.Specials.HIVAL);
 // The CQ1 and CR1 elements are read with key "*". If one is missing, its data structure is
 // cleared rather than left with old content.
 £Rites.£ritst.movel("CQ1  "); £Rites.£ritel.movel("*",true); £Rites.£rites();
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { 
 £Cq.cq1$ds.clear(); } 
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { 
 £Cq.cq1$ds.movel(£Rites.£ritli); } 
 £Rites.£ritst.movel("CR1  "); £Rites.£ritel.movel("*",true); £Rites.£rites();
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { 
 cr1$ds.clear(); } 
if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) { 
 cr1$ds.movel(£Rites.£ritli); } 
  // $ogelo stays off unless CQGELO1L exists and is opened. Later code must check it before reading
  // cqgelo1.
  $ogelo.eval(RPJProgramSupport.Specials.OFF);
// Open CQGELO1L only if it exists in the library list
 £Cko.£ckon.movel("CQGELO1L",true); £Cko.£ckot.movel("*FILE",true); £Cko.£ckol.movel("*LIBL",true); £Cko.£ckom.movel(RPJProgramSupport.Specials.BLANKS); £Cko.£cko();
// A return code of 0 means the object was found.
if(£Cko.£ckor.eq(0)) { 
  cqgelo1.open(); 
  $ogelo.eval(RPJProgramSupport.Specials.ON); } 
 }

}
