package com.telbetix.erp.pgm.V5.gen;

import static com.telbetix.erp.pgm.V5.gen.V5FUC0L.TAG.G9CTTR;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3BAR;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

 @Inject private RPJProgramSupport qRPJ;
 @Inject private ua3BAR £Bar;
 @Inject private ua3DA8 £Da8;
 // Miscellaneous
 @DataDef(initialized = true) private V5RDOC0F v5rdoc;
 /**
  * This receives the popped entry 2, in £inttf when indicator 16 is on and in £inttc otherwise.
  */
 @DataDef(initialized = true, length = 512) private ua3V5INT £v5int;
 @DataDef(length = 256) private $PADO1 $pado1;
 /**
  * This holds the first three characters of a bar entry. A "/" followed by two blanks skips the
  * date conversion.
  */
 @DataDef(length = 3) private QCharacter w9pref;
 /**
  * This takes the leftmost 11 characters of a slash-prefixed entry, and that value replaces the
  * date routine's input.
  */
 @DataDef(length = 11) private QCharacter w9data11;
 /**
  * This rebuilds a slash-prefixed result: the converted date is moved in, then "/" is written over
  * its first position.
  */
 @DataDef(length = 9) private QCharacter w9data09;
 @DataDef(length = 256) private $PADR1 $padr1;
 @DataDef(length = 256) private $PADR3 $padr3;
 @DataDef(length = 256) private $PADR4 $padr4;
 /**
  * This holds the first character of a bar entry. A "/" there makes aggvid keep a leading slash on
  * the converted date.
  */
 @DataDef(length = 1) private QCharacter wbnusc;
 /**
  * This value is pushed into entry 2 when indicator 16 is off.
  */
 @DataDef(length = 3) private QCharacter kctccl;
 /**
  * This value replaces kctccl in entry 2 when indicator 16 is on.
  */
 @DataDef(length = 3) private QCharacter kctcdf;

 /**
  * Of these labels, ctt1r uses only G9CTTR, which is placed after indicator 50 is turned off.
  */
 public enum TAG {G9TES1, G9MAIN, G9POSF, G9SCAS, G9CTTT, G9CTRP, G9CTTR, G9CTRO
	, G9CTPS, S1MAIN, S3CARS
 }

 /**
  * This runs only when indicator 4, 9 or 16 is on, and it handles entries 2 to 6 of £1b and of £2b
  * as two stacks treated the same way. With indicator 52 on it pushes. Entries are copied 5 to 6,
  * 4 to 5, 3 to 4, then 2 to 3, in that order so each value is read before it is overwritten, and
  * the old entry 6 is lost. Entry 2 then receives kctccl, or kctcdf when 16 is on. With 16 on, the
  * value that lands in entry 4 is converted from *DMYY to *YYMD, unless it is blank or starts with
  * "/" and two blanks. With 52 off it pops. Entry 2 is saved to £inttf when 16 is on, else to
  * £inttc. Entries then shift down from 3 through 6 in ascending order and entry 6 is blanked.
  * With 16 on, the value now in entry 3 is converted back from *YYMD to *DMYY.
  */
 public void aggvid() {

  // Conditions
  if (qRPJ.qIN.get(4).eq(ON) || qRPJ.qIN.get(9).eq(ON) || qRPJ.qIN.get(16).eq(ON)) {
   // Bar calculations
   if (qRPJ.qIN.get(52).eq(ON)) {
    // Refresh calculations bars
    £Bar.£1b.get(6).movel(£Bar.£1b.get(5));
    // Refresh calculations bars
    £Bar.£1b.get(5).movel(£Bar.£1b.get(4));
    // Refresh calculations bars
    £Bar.£1b.get(4).movel(£Bar.£1b.get(3));
    // Refresh calculations bars
    £Bar.£1b.get(3).movel(£Bar.£1b.get(2));
    // Bar calculations
    £Bar.£1b.get(2).movel(kctccl, true);
    // Conditions
    if (qRPJ.qIN.get(16).eq(ON)) {
     // Bar calculations
     £Bar.£1b.get(2).movel(kctcdf, true);
     // Bar calculations
     wbnusc.movel(£Bar.£1b.get(4));
     // Bar calculations
     w9pref.movel(£Bar.£1b.get(4));
     // Conditions
     if (w9pref.ne("/  ") && £Bar.£1b.get(4).ne(BLANKS)) {
      // Calculation dat. from date
      £Da8.£da8ia.movel(£Bar.£1b.get(4), true);
      // Calculation dat. from date
      if (wbnusc.eq("/")) {
       // Calculation dat. from date
       w9data11.movel(£Bar.£1b.get(4), true);
       // Calculation dat. from date
       £Da8.£da8ia.move(w9data11);
      }
      // Calculation dat. from date
      £Da8.£da8if.movel("*DMYY", true);
      // Calculation dat. from date
      £Da8.£da8of.movel("*YYMD", true);
      // Calculation dat. from date
      £Da8.£da8a1.movel("CTE", true);
      // Calculation dat. from date
      £Da8.£da8();
      // Calculation dat. from date
      £Bar.£1b.get(4).movel(£Da8.£da8on, true);
      // Calculation dat. from date
      if (wbnusc.eq("/")) {
       // Calculation dat. from date
       w9data09.move(£Da8.£da8on, true);
       // Calculation dat. from date
       w9data09.movel("/");
       // Calculation dat. from date
       £Bar.£1b.get(4).movel(w9data09, true);
      }
     }
    }
    // Refresh calculations bars
    £Bar.£2b.get(6).movel(£Bar.£2b.get(5));
    // Refresh calculations bars
    £Bar.£2b.get(5).movel(£Bar.£2b.get(4));
    // Refresh calculations bars
    £Bar.£2b.get(4).movel(£Bar.£2b.get(3));
    // Refresh calculations bars
    £Bar.£2b.get(3).movel(£Bar.£2b.get(2));
    // Bar calculations
    £Bar.£2b.get(2).movel(kctccl, true);
    // Conditions
    if (qRPJ.qIN.get(16).eq(ON)) {
     // Bar calculations
     £Bar.£2b.get(2).movel(kctcdf, true);
     // Bar calculations
     wbnusc.movel(£Bar.£2b.get(4));
     // Bar calculations
     w9pref.movel(£Bar.£2b.get(4));
     // Conditions
     if (w9pref.ne("/  ") && £Bar.£2b.get(4).ne(BLANKS)) {
      // Calculation dat. from date
      £Da8.£da8ia.movel(£Bar.£2b.get(4), true);
      // Calculation dat. from date
      if (wbnusc.eq("/")) {
       // Calculation dat. from date
       w9data11.movel(£Bar.£2b.get(4), true);
       // Calculation dat. from date
       £Da8.£da8ia.move(w9data11);
      }
      // Calculation dat. from date
      £Da8.£da8if.movel("*DMYY", true);
      // Calculation dat. from date
      £Da8.£da8of.movel("*YYMD", true);
      // Calculation dat. from date
      £Da8.£da8a1.movel("CTE", true);
      // Calculation dat. from date
      £Da8.£da8();
      // Calculation dat. from date
      £Bar.£2b.get(4).movel(£Da8.£da8on, true);
      // Calculation dat. from date
      if (wbnusc.eq("/")) {
       // Calculation dat. from date
       w9data09.move(£Da8.£da8on, true);
       // Calculation dat. from date
       w9data09.movel("/");
       // Calculation dat. from date
       £Bar.£2b.get(4).movel(w9data09, true);
      }
     }
    }
   } else {
    // Conditions
    if (qRPJ.qIN.get(16).eq(ON)) {
     // Bar calculations
     £v5int.£inttf.movel(£Bar.£1b.get(2));
    } else {
     // Bar calculations
     £v5int.£inttc.movel(£Bar.£1b.get(2));
    }
    // Bar calculations
    £Bar.£1b.get(2).movel(£Bar.£1b.get(3));
    // Bar calculations
    £Bar.£1b.get(3).movel(£Bar.£1b.get(4));
    // Conditions
    if (qRPJ.qIN.get(16).eq(ON)) {
     // Calculation dat. from date
     £Da8.£da8in.movel(£Bar.£1b.get(3), true);
     // Calculation dat. from date
     £Da8.£da8if.movel("*YYMD", true);
     // Calculation dat. from date
     £Da8.£da8of.movel("*DMYY", true);
     // Calculation dat. from date
     £Da8.£da8a1.movel("CTE", true);
     // Calculation dat. from date
     £Da8.£da8();
     // Calculation dat. from date
     £Bar.£1b.get(3).movel(£Da8.£da8oa, true);
    }
    // Bar calculations
    £Bar.£1b.get(4).movel(£Bar.£1b.get(5));
    // Bar calculations
    £Bar.£1b.get(5).movel(£Bar.£1b.get(6));
    // Bar calculations
    £Bar.£1b.get(6).movel(BLANKS);
    // Conditions
    if (qRPJ.qIN.get(16).eq(ON)) {
     // Bar calculations
     £v5int.£inttf.movel(£Bar.£2b.get(2));
    } else {
     // Bar calculations
     £v5int.£inttc.movel(£Bar.£2b.get(2));
    }
    // Bar calculations
    £Bar.£2b.get(2).movel(£Bar.£2b.get(3));
    // Bar calculations
    £Bar.£2b.get(3).movel(£Bar.£2b.get(4));
    // Conditions
    if (qRPJ.qIN.get(16).eq(ON)) {
     // Calculation dat. from date
     £Da8.£da8in.movel(£Bar.£2b.get(3), true);
     // Calculation dat. from date
     £Da8.£da8if.movel("*YYMD", true);
     // Calculation dat. from date
     £Da8.£da8of.movel("*DMYY", true);
     // Calculation dat. from date
     £Da8.£da8a1.movel("CTE", true);
     // Calculation dat. from date
     £Da8.£da8();
     // Calculation dat. from date
     £Bar.£2b.get(3).movel(£Da8.£da8oa, true);
    }
    // Bar calculations
    £Bar.£2b.get(4).movel(£Bar.£2b.get(5));
    // Bar calculations
    £Bar.£2b.get(5).movel(£Bar.£2b.get(6));
    // Bar calculations
    £Bar.£2b.get(6).movel(BLANKS);
   }
  }
 }

 //
 // ---- Subroutine CTTR
 //
 public void ctt1r() {

  // Indic settings
  qRPJ.qIN.get(50).eval(ON);
  // Test partial keys
  if (qRPJ.qIN.get(1).eq(ON)) {
   // Conditions
   if (qRPJ.qIN.get(31).eq(ON)) {
    // Test partial keys
    if (v5rdoc.rçnrig.gt($padr1.xfnrig)) {
     // Reaching G9CTTR by a jump skips the statement that turns indicator 50 off, so 50 ends on
     // only when the record's field is greater than the selected limit. Indicators 1, 2, 3, 5, 6,
     // 7, 11, 12 and 13 are tested in that order, and the first one that is on picks the key.
     // Indicators 31 to 34 then pick the key part. If none of them is on, or a branch makes no
     // test, 50 ends off.
     qRPJ.qJump(G9CTTR);
    }
   } else {
    // Test partial keys
    if (v5rdoc.rçndoc.gt($padr1.xfndoc)) {
     qRPJ.qJump(G9CTTR);
    }
   }
  } else if (qRPJ.qIN.get(2).eq(ON)) {
   // Conditions
   if (qRPJ.qIN.get(31).eq(ON)) {
    // Test partial keys
    if (v5rdoc.rçtpog.gt($padr4.xftpog)) {
     qRPJ.qJump(G9CTTR);
    }
   } else {
    // Conditions
    if (qRPJ.qIN.get(32).eq(ON)) {
     // Test partial keys
     if (v5rdoc.rçcdog.gt($padr1.xfcdog)) {
      qRPJ.qJump(G9CTTR);
     }
    } else {
     // Conditions
     if (qRPJ.qIN.get(33).eq(ON)) {
      // Test partial keys
      if (v5rdoc.rçdtcc.gt($padr1.xfdtcc)) {
       qRPJ.qJump(G9CTTR);
      }
     } else {
      // Test partial keys
      if (v5rdoc.rçndoc.gt($padr1.xfndoc)) {
       qRPJ.qJump(G9CTTR);
      }
     }
    }
   }
  } else if (qRPJ.qIN.get(3).eq(ON)) {
   // Conditions
   if (qRPJ.qIN.get(31).eq(ON)) {
    // Test partial keys
    if (v5rdoc.rçcdmg.gt($padr1.xfcdmg)) {
     qRPJ.qJump(G9CTTR);
    }
   } else {
    // Conditions
    if (qRPJ.qIN.get(32).eq(ON)) {
     // Test partial keys
     if (v5rdoc.rçtpog.gt($padr4.xftpog)) {
      qRPJ.qJump(G9CTTR);
     }
    } else {
     // Conditions
     if (qRPJ.qIN.get(33).eq(ON)) {
      // Test partial keys
      if (v5rdoc.rçcdog.gt($padr1.xfcdog)) {
       qRPJ.qJump(G9CTTR);
      }
     } else {
      // Conditions
      if (qRPJ.qIN.get(34).eq(ON)) {
       // Test partial keys
       if (v5rdoc.rçdtcc.gt($padr1.xfdtcc)) {
        qRPJ.qJump(G9CTTR);
       }
      } else {
       // Test partial keys
       if (v5rdoc.rçlive.gt($padr1.xflive)) {
        qRPJ.qJump(G9CTTR);
       }
      }
     }
    }
   }
  } else if (qRPJ.qIN.get(5).eq(ON)) {
   // Conditions
   if (qRPJ.qIN.get(31).eq(ON)) {
    // Test partial keys
    if (v5rdoc.rçlive.gt($padr1.xflive)) {
     qRPJ.qJump(G9CTTR);
    }
   } else {
    // Conditions
    if (qRPJ.qIN.get(32).eq(ON)) {
     // Test partial keys
     if (v5rdoc.rçcdmg.gt($padr1.xfcdmg)) {
      qRPJ.qJump(G9CTTR);
     }
    } else {
     // Conditions
     if (qRPJ.qIN.get(33).eq(ON)) {
      // Test partial keys
      if (v5rdoc.rçtpog.eq($padr4.xitpog) && v5rdoc.rçtpog.eq($padr4.xftpog) && v5rdoc.rçcdog.gt($padr1.xfcdog)) {
       // This jump needs tpog to equal both xitpog and xftpog, so cdog is compared only when the
       // tpog range is a single value and the record matches it. Otherwise 50 ends off.
       qRPJ.qJump(G9CTTR);
      }
     } else {
      // Conditions
      if (qRPJ.qIN.get(89).eq(ON) || true);
      // Test partial keys
      if (v5rdoc.rçcdcl.gt($pado1.ufcdcl)) {
       // The statement just before this test has an empty body and a condition that is always
       // true, so the cdcl test runs whatever indicator 89 holds.
       qRPJ.qJump(G9CTTR);
      }
     }
    }
   }
  } else if (qRPJ.qIN.get(6).eq(ON)) {
   // Conditions
   if (qRPJ.qIN.get(31).eq(ON)) {
    // Test partial keys
    if (v5rdoc.rçlive.gt($padr1.xflive)) {
     qRPJ.qJump(G9CTTR);
    }
   } else {
    // Conditions
    if (qRPJ.qIN.get(32).eq(ON)) {
     // Test partial keys
     if (v5rdoc.rçcdmg.gt($padr1.xfcdmg)) {
      qRPJ.qJump(G9CTTR);
     }
    } else {
     // Conditions
     if (qRPJ.qIN.get(33).eq(ON)) {
      // Test partial keys
      if (v5rdoc.rçdtcc.gt($padr1.xfdtcc)) {
       qRPJ.qJump(G9CTTR);
      }
     } else {
      // Conditions
      if (qRPJ.qIN.get(89).eq(ON) || true);
      // Test partial keys
      if (v5rdoc.rçcdcl.gt($pado1.ufcdcl)) {
       qRPJ.qJump(G9CTTR);
      }
     }
    }
   }
  } else if (qRPJ.qIN.get(7).eq(ON)) {
   // Conditions
   if (qRPJ.qIN.get(31).eq(ON)) {
    // Test partial keys
    if (v5rdoc.rçdtcc.gt($padr1.xfdtcc)) {
     qRPJ.qJump(G9CTTR);
    }
   } else {
    // Test partial keys
    if (v5rdoc.rçlive.gt($padr1.xflive)) {
     qRPJ.qJump(G9CTTR);
    }
   }
  } else if (qRPJ.qIN.get(11).eq(ON)) {
   // Conditions
   if (qRPJ.qIN.get(31).eq(ON)) {
    // Test partial keys
    if (v5rdoc.rçcomm.gt($padr1.xfcomm)) {
     qRPJ.qJump(G9CTTR);
    }
   } else {
    // Conditions
    if (qRPJ.qIN.get(32).eq(ON)) {
     // Test partial keys
     if (v5rdoc.rçtpog.gt($padr4.xftpog)) {
      qRPJ.qJump(G9CTTR);
     }
    } else {
     // Conditions
     if (qRPJ.qIN.get(33).eq(ON)) {
      // Test partial keys
      if (v5rdoc.rçcdog.gt($padr1.xfcdog)) {
       qRPJ.qJump(G9CTTR);
      }
     } else {
      // Conditions
      if (qRPJ.qIN.get(34).eq(ON)) {
       // Test partial keys
       if (v5rdoc.rçdtcc.gt($padr1.xfdtcc)) {
        qRPJ.qJump(G9CTTR);
       }
      } else {
       // Test partial keys
       if (v5rdoc.rçlive.gt($padr1.xflive)) {
        qRPJ.qJump(G9CTTR);
       }
      }
     }
    }
   }
  } else if (qRPJ.qIN.get(12).eq(ON)) {
   // Conditions
   if (qRPJ.qIN.get(31).eq(ON)) {
    // Test partial keys
    if (v5rdoc.rçcdmg.gt($padr1.xfcdmg)) {
     qRPJ.qJump(G9CTTR);
    }
   } else {
    // Conditions
    if (qRPJ.qIN.get(32).eq(ON)) {
     // Test partial keys
     if (v5rdoc.rçtpog.gt($padr4.xftpog)) {
      qRPJ.qJump(G9CTTR);
     }
    } else {
     // Conditions
     if (qRPJ.qIN.get(33).eq(ON)) {
      // Test partial keys
      if (v5rdoc.rçcdog.gt($padr1.xfcdog)) {
       qRPJ.qJump(G9CTTR);
      }
     } else {
      // Conditions
      if (qRPJ.qIN.get(34).eq(ON)) {
       // Conditions
       if (qRPJ.qIN.get(89).eq(ON) || true);
       // Test partial keys
       if (v5rdoc.rçcdcl.gt($pado1.ufcdcl)) {
        // With indicators 31 to 34 all off under indicator 12, no test is made, so 50 ends off.
        qRPJ.qJump(G9CTTR);
       }
      }
     }
    }
   }
  } else if (qRPJ.qIN.get(13).eq(ON)) {
   // Conditions
   if (qRPJ.qIN.get(31).eq(ON)) {
    // Test partial keys
    if ($padr3.xitmat.ne(BLANKS) && v5rdoc.rçtmat.ne($padr3.xitmat)) {
     // Unlike the other tests, this is an inequality rather than a greater-than. A blank xitmat
     // never jumps; any other value jumps whenever tmat differs from it.
     qRPJ.qJump(G9CTTR);
    }
   } else {
    // Conditions
    if (qRPJ.qIN.get(32).eq(ON)) {
     // Test partial keys
     if (v5rdoc.rçnmat.gt($padr3.xfnmat)) {
      qRPJ.qJump(G9CTTR);
     }
    } else {
     // Conditions
     if (!qRPJ.qIN.get(33).eq(ON)) {
      // Test partial keys
      if (v5rdoc.rçndoc.gt($padr1.xfndoc)) {
       // With indicator 33 on under indicator 13, no test is made, so 50 ends off.
       qRPJ.qJump(G9CTTR);
      }
     }
    }
   }
  }
  // Indic settings
  qRPJ.qIN.get(50).eval(OFF);
  // Label
  qRPJ.qLabel(G9CTTR);
 }

}
