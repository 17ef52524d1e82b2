/*
 * Creates a source member in the file named by fileName and fills it either with a built-in
 * workflow template or with the lines of an existing member. _main picks the template (scpWfaLines
 * for SCP_WFA and SCP_WFA_F1, docWfaLines for DOC_WFA) and copies it into scpBuffer. crtscp then
 * may replace the buffer with originMember's lines, creates memberName and writes the buffer to it
 * one line at a time through repeated £G90.£g90() calls. Each call is driven by first setting
 * £g90fu, £g90me and £g90so, so those fields carry the request from step to step. The *HIVAL
 * elements of scpBuffer mark where its content ends.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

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
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="WFUTX02")
public class WFUTX02 extends RPJProgram {

    private static final long serialVersionUID = 1L;

    @Inject private RPJProgramSupport qRPJ;
    @Inject private RPJDisplaySupport qDSP;
    
    @Inject protected ua3MUB £Mub;
    @Inject private ua3Bua3 £B£;
    @Inject private ua3DEC £Dec;
    @Inject private ua3FUN £Fun;
    @Inject private ua3DMS £Dms;
    @Inject private ua3G90 £G90;
    @Inject private ua3RITES £Rites;
    
    @DataDef(length=10, value="WFUTX02   ")
    private QCharacter £u13mb;
    @DataDef(length=10, value="WFSRC     ")
    private QCharacter £u13fi;

    /**
     * Template copied into scpBuffer for SCP_WFA and SCP_WFA_F1; it fills 16 of the 20 elements,
     * each at most 100 characters.
     */
    @DataDef(length=100, dimension=20, values={
               "::TRA Name=\"005\" Des=\"Transizione iniziale\" Cce=\"**\"",
               "::FROM",
               "  ::LUO Name=\"L01\" Tip=\"I\"",
               "::TO",
               "  ::LUO Name=\"L99\" Tip=\"F\"",
               "",
               "::DOC",
               "",
               "::T01 Documentazione tecnica",
               "",
               "::GRA",
               "::TGR Id=\"005\" Pos=\"457.0|195.0\"",
               "::LGR Id=\"L01\" Pos=\"487.0|119.0\"",
               "::LGR Id=\"L99\" Pos=\"487.0|308.0\"",
               "::AGR IDTR=\"010\" IDPL=\"L01\" Co=\"_IN_\" C=\"[[x0=497.0,y0=139.0], [x0=497.0,y0=194.0]]\"",
               "::AGR IDTR=\"010\" IDPL=\"L99\" C=\"[[x0=497.0,y0=245.0], [x0=497.0,y0=307.0]]\""
           })
    private QArray<QCharacter> scpWfaLines;

    /**
     * Template for DOC_WFA: nine lines, where each ::TAG line heads a block of description text.
     */
    @DataDef(length=100, dimension=20, values={
               "::TAG Id=\"WFA\"",
               "",
               "Descrizione applicativa del processo, visibile nella scheda dell'ordine di workflow, +",
               "sottoscheda Istruzioni.",
               "",
               "::TAG Id=\"010\"",
               "",
               "Descrizione del passo \"010\", visibile nella scheda dei corrispondenti impegni, +",
               "sottoscheda Istruzioni."
           })
    private QArray<QCharacter> docWfaLines;

    public enum TAG {
        G9MAIN,
    }

    // Program Entry Definition
    @Entry
    public QData[] _params() {	
      // The parameters are bound in this order, so callers must pass the file, the member, the
      // description and then the origin member.
      return new QData[] {
               fileName, memberName, description, originMember
             };
    }

    // Program Main (*INZSR ended)
    @Main
    public void _main() {
      // Any other file name creates nothing, and control goes straight to the end label.
      if (fileName.eq("SCP_WFA") ||
          fileName.eq("SCP_WFA_F1")) {
        scpBuffer.eval(scpWfaLines);
        crtscp();
      } else if (fileName.eq("DOC_WFA")) {
        scpBuffer.eval(docWfaLines);
        crtscp();
      }
      qRPJ.qLabel(TAG.G9MAIN);
      
    }
    
    @Snap
    public void _snap() {
        // Only scpBuffer is snapshotted; it is the buffer that _main and crtscp share.
        this.scpBuffer.snap();
        
    }

 // Subroutines Definitions
    public void crtscp() {
      // With a blank originMember, the template already in scpBuffer is written unchanged.
      // Otherwise the buffer is reset and refilled from the origin member, so the template is
      // discarded.
      if (originMember.ne(Specials.BLANKS)) {
        /*?                   Carico il member base     *  ?*/
        scpBuffer.reset();
        // LET/SETLL positions on the origin member named in £g90so; after each stored line the
        // request switches to LET/READ for the next one.
        £G90.£g90fu.eval("LET");
        £G90.£g90me.eval("SETLL");
        £G90.£g90so.eval(new StringBuilder().append("Lib(*LIBL)Fil(")
                                   .append(fileName.qTrim().s())
                                   .append(") ")
                                   .append("Mem(")
                                   .append(originMember.qTrim().s())
                                   .append(") ")
                                   .toString());
        // Loaded lines start at element 1, the same element where the write loop below starts.
        index.eval(1);
        while (qRPJ.qRunnable()) {
          £G90.£g90();
          // A "FINE" message ends the read, and the line returned with it is not stored.
          if (£G90.£g90ms.eq("FINE")) {
            break;
          }
          // A line with a blank tag is kept as read. Otherwise the trimmed tag and one space are
          // prefixed, so tag "AB" with text "xyz" gives "AB xyz".
          if (£G90.£g90ds.£g90tg.eq(Specials.BLANKS)) {
            scpBuffer.get(index).eval(£G90.£g90so);
          } else {
            scpBuffer.get(index).eval(new StringBuilder().append(£G90.£g90ds.£g90tg.qTrim().s())
                                                   .append(" ")
                                                   .append(£G90.£g90so.s())
                                                   .toString());
          }
          £G90.£g90fu.eval("LET");
          £G90.£g90me.eval("READ");
          index.plus(1);
        }
      }
      
      // UPD/CRT creates memberName in fileName with TMe(BAT) and the description as DMe; it runs
      // whether or not an origin member was loaded.
      £G90.£g90fu.eval("UPD");
      £G90.£g90me.eval("CRT");
      £G90.£g90so.eval(new StringBuilder().append("Lib(*LIBL)Fil(")
                                 .append(fileName.qTrim().s())
                                 .append(") ")
                                 .append("Mem(")
                                 .append(memberName.qTrim().s())
                                 .append(") ")
                                 .append("TMe(BAT) ")
                                 .append("DMe(")
                                 .append(description.qTrim().s())
                                 .append(") ")
                                 .toString());
      £G90.£g90();
      
      /*?                   Scrivo il member con la     *
       * documentazione caricata precedentemente      *  ?*/
      
      £G90.£g90fu.eval("UPD");
      // UPD/SETLL positions on the new member before the writes, which start from row 1.
      £G90.£g90me.eval("SETLL");
      £G90.£g90so.eval(new StringBuilder().append("Lib(*LIBL)Fil(")
                                 .append(fileName.qTrim().s())
                                 .append(") ")
                                 .append("Mem(")
                                 .append(memberName.qTrim().s())
                                 .append(") ")
                                 .toString());
      £G90.£g90();
      // Scrivo direttamente il member                *
      // Inizio dalla riga 1                          *
      £G90.£g90ds.£g90tg.eval("");
      index.eval(1);
      // Writing stops at the first *HIVAL element, so only the lines before that element reach the
      // member.
      while (qRPJ.qRunnable() && 
          !(scpBuffer.get(index).eq(Specials.HIVAL))) {
        £G90.£g90fu.eval("UPD");
        £G90.£g90me.eval("WRI");
        // £g90ip ends up as the preceding row number: index 1 gives 0 and index 3 gives 2. The
        // first assignment is overwritten on both branches.
        £G90.£g90ds.£g90ip.eval(index);
        if (index.gt(1)) {
          £G90.£g90ds.£g90ip.eval(index.i()-1);
        } else {
          £G90.£g90ds.£g90ip.eval(0);
        }
        £G90.£g90so.eval(scpBuffer.get(index));
        £G90.£g90();
        index.plus(1);
      }
    }
    
    /**
     * Empty, so this program runs no extra initialisation.
     */
    public void £inizi() {
    }

 // Data Structures Definition

  public static class WFA$DS extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    /**
     * WFA$DS maps named fields onto a 100-byte area by 1-based position; bytes 35 to 45 and 97 to
     * 100 belong to no field.
     */
    @DataDef(length=3)
    @Overlay(position=1)
    public QCharacter t$wfaa;
    @DataDef(length=12)
    @Overlay(position=4)
    public QCharacter t$wfab;
    @DataDef(length=12)
    @Overlay(position=16)
    public QCharacter t$wfac;
    @DataDef(length=5)
    @Overlay(position=28)
    public QCharacter t$wfad;
    @DataDef(length=1)
    @Overlay(position=33)
    public QCharacter t$wfae;
    @DataDef(length=1)
    @Overlay(position=34)
    public QCharacter t$wfat;
    @DataDef(length=3)
    @Overlay(position=46)
    public QCharacter t$wfaf;
    @DataDef(length=10)
    @Overlay(position=49)
    public QCharacter t$wfag;
    @DataDef(length=3)
    @Overlay(position=59)
    public QCharacter t$wfah;
    @DataDef(length=15)
    @Overlay(position=62)
    public QCharacter t$wfai;
    @DataDef(length=1)
    @Overlay(position=77)
    public QCharacter t$wfaj;
    /**
     * Nine-digit numeric field with 4 decimals, starting at position 78 and ending at 86, just
     * before t$wfal at 87.
     */
    @DataDef(precision=9, scale=4)
    @Overlay(position=78)
    public QDecimal t$wfak;
    @DataDef(length=1)
    @Overlay(position=87)
    public QCharacter t$wfal;
    @DataDef(length=2)
    @Overlay(position=88)
    public QCharacter t$wfam;
    @DataDef(length=1)
    @Overlay(position=90)
    public QCharacter t$wfan;
    @DataDef(length=1)
    @Overlay(position=91)
    public QCharacter t$wfao;
    @DataDef(length=1)
    @Overlay(position=92)
    public QCharacter t$wfap;
    /**
     * Two-digit numeric field covering positions 93 and 94, just before t$wfar at 95.
     */
    @DataDef(precision=2)
    @Overlay(position=93)
    public QDecimal t$wfaq;
    @DataDef(length=1)
    @Overlay(position=95)
    public QCharacter t$wfar;
    @DataDef(length=1)
    @Overlay(position=96)
    public QCharacter t$wfas;
  }

 // Global Variables

  @DataDef(dimension=9999, length=1000, value="*HIVAL")
  private QArray<QCharacter> scpBuffer;

  /**
   * The declared length of 100 covers every WFA$DS field; the last one ends at byte 96.
   */
  @DataDef(length=100)
  private WFA$DS wfa$ds;

  /**
   * Five-digit packed counter that indexes scpBuffer both while loading and while writing lines.
   */
  @DataDef(precision=5, packed=true)
  private QDecimal index;

  @DataDef(length=10)
  private QCharacter fileName;

  @DataDef(length=10)
  private QCharacter memberName;

  /**
   * Member description of up to 30 characters, passed as DMe when the member is created.
   */
  @DataDef(length=30)
  private QCharacter description;

  /**
   * Blank means the built-in template is used; otherwise this names the member whose lines are
   * copied.
   */
  @DataDef(length=10)
  private QCharacter originMember;

}
