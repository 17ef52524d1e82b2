package com.telbetix.erp.pgm.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

/**
 * Each nested structure is a fixed-width overlay. Its fields must keep their exact positions and
 * lengths so the same bytes are read as the same values everywhere the layout is shared.
 */
@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

  // Data Structure definitions
  public static class BRE$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * Positions are 1-based byte offsets into the structure, so each field's range is position to
     * position + length - 1. For example, t$grup at position 2 with length 2 covers bytes 2–3.
     * Moving or resizing any field shifts what the neighbouring fields read.
     */
    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter t$brei;

    @DataDef(length = 2)
    @Overlay(position = 2)
    public QCharacter t$grup;

    @DataDef(length = 3)
    @Overlay(position = 4)
    public QCharacter t$tcsp;

    @DataDef(length = 3)
    @Overlay(position = 7)
    public QCharacter t$tcfa;

    @DataDef(length = 3)
    @Overlay(position = 10)
    public QCharacter t$tcve;

    @DataDef(length = 5)
    @Overlay(position = 13)
    public QCharacter t$coll;

    @DataDef(length = 2)
    @Overlay(position = 18)
    public QCharacter t$tlis;

    @DataDef(length = 5)
    @Overlay(position = 20)
    public QCharacter t$tcon;

    /**
     * Bytes 25–34 are covered by no field, since t$tcon ends at 24. Those ten bytes can be reached
     * only by accessing the whole structure.
     */
    @DataDef(length = 1)
    @Overlay(position = 35)
    public QCharacter t$brep;

    @DataDef(length = 3)
    @Overlay(position = 36)
    public QCharacter t$bren;

    @DataDef(length = 2)
    @Overlay(position = 39)
    public QCharacter t$bref;

    /**
     * Bytes 41–42 are left unmapped between t$bref, which ends at 40, and this field. Starting it
     * at 41 would change every value read from the rest of the record.
     */
    @DataDef(length = 3)
    @Overlay(position = 43)
    public QCharacter t$bree;

    @DataDef(length = 2)
    @Overlay(position = 46)
    public QCharacter t$brea;

    @DataDef(length = 3)
    @Overlay(position = 48)
    public QCharacter t$breb;

    @DataDef(length = 1)
    @Overlay(position = 51)
    public QCharacter t$bred;

    @DataDef(length = 3)
    @Overlay(position = 52)
    public QCharacter t$brez;

    @DataDef(length = 2)
    @Overlay(position = 55)
    public QCharacter t$brel;

    @DataDef(length = 1)
    @Overlay(position = 57)
    public QCharacter t$brem;

    @DataDef(length = 3)
    @Overlay(position = 58)
    public QCharacter t$brec;

    @DataDef(length = 3)
    @Overlay(position = 61)
    public QCharacter t$breg;

    @DataDef(length = 1)
    @Overlay(position = 64)
    public QCharacter t$breh;

    @DataDef(length = 1)
    @Overlay(position = 65)
    public QCharacter t$brej;

    @DataDef(length = 1)
    @Overlay(position = 66)
    public QCharacter t$brek;

    @DataDef(length = 2)
    @Overlay(position = 67)
    public QCharacter t$breo;

    @DataDef(length = 1)
    @Overlay(position = 69)
    public QCharacter t$brer;

    @DataDef(length = 1)
    @Overlay(position = 70)
    public QCharacter t$breu;

    @DataDef(length = 1)
    @Overlay(position = 71)
    public QCharacter t$bres;

    @DataDef(length = 1)
    @Overlay(position = 72)
    public QCharacter t$bret;

    @DataDef(length = 1)
    @Overlay(position = 73)
    public QCharacter t$brev;

    @DataDef(length = 1)
    @Overlay(position = 74)
    public QCharacter t$brew;

    @DataDef(length = 1)
    @Overlay(position = 75)
    public QCharacter t$brey;

    @DataDef(length = 1)
    @Overlay(position = 76)
    public QCharacter t$brex;

    /**
     * The t1 fields continue the same byte sequence as the t$ fields. Together they run the layout
     * to byte 79.
     */
    @DataDef(length = 1)
    @Overlay(position = 77)
    public QCharacter t1brea;

    @DataDef(length = 2)
    @Overlay(position = 78)
    public QCharacter t1breb;

  }

  /**
   * The fields run back to back with no gaps or overlaps, covering bytes 1–66.
   */
  public static class V5T$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 2)
    @Overlay(position = 1)
    public QCharacter t$v5ta;

    @DataDef(length = 2)
    @Overlay(position = 3)
    public QCharacter t$v5tc;

    @DataDef(length = 10)
    @Overlay(position = 5)
    public QCharacter t$v5td;

    @DataDef(length = 3)
    @Overlay(position = 15)
    public QCharacter t$v5tf;

    @DataDef(length = 3)
    @Overlay(position = 18)
    public QCharacter t$v5th;

    @DataDef(length = 1)
    @Overlay(position = 21)
    public QCharacter t$v5ti;

    @DataDef(length = 3)
    @Overlay(position = 22)
    public QCharacter t$v5tj;

    @DataDef(length = 2)
    @Overlay(position = 25)
    public QCharacter t$v5tk;

    @DataDef(length = 3)
    @Overlay(position = 27)
    public QCharacter t$v5tl;

    @DataDef(length = 6)
    @Overlay(position = 30)
    public QCharacter t$v5tm;

    @DataDef(length = 3)
    @Overlay(position = 36)
    public QCharacter t$v5tn;

    @DataDef(length = 6)
    @Overlay(position = 39)
    public QCharacter t$v5to;

    @DataDef(length = 6)
    @Overlay(position = 45)
    public QCharacter t$v5tb;

    @DataDef(length = 3)
    @Overlay(position = 51)
    public QCharacter t$v5te;

    @DataDef(length = 2)
    @Overlay(position = 54)
    public QCharacter t$v5tp;

    @DataDef(length = 10)
    @Overlay(position = 56)
    public QCharacter t$v5tq;

    @DataDef(length = 1)
    @Overlay(position = 66)
    public QCharacter t$v5tr;

  }

  /**
   * The fields are contiguous from byte 1 to byte 85, with no gaps or overlaps. Inserting a field
   * anywhere shifts every later position.
   */
  public static class V5D$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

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

    /**
     * The dollar sign is part of the field name and is kept as it stands. This field is the single
     * byte 81.
     */
    @DataDef(length = 1)
    @Overlay(position = 81)
    public QCharacter t$v5d$;

    /**
     * The t1 fields follow on directly from the t$ fields and fill bytes 82–85.
     */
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

  /**
   * The layout reaches byte 85, but byte 25 is not covered by any field.
   */
  public static class GM1$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 6)
    @Overlay(position = 1)
    public QCharacter t$gm1n;

    @DataDef(length = 6)
    @Overlay(position = 7)
    public QCharacter t$gm1c;

    @DataDef(length = 3)
    @Overlay(position = 13)
    public QCharacter t$gm1a;

    @DataDef(length = 3)
    @Overlay(position = 16)
    public QCharacter t$gm1t;

    @DataDef(length = 3)
    @Overlay(position = 19)
    public QCharacter t$gm1s;

    @DataDef(length = 3)
    @Overlay(position = 22)
    public QCharacter t$gm1b;

    /**
     * Starts at 26, not 25, so byte 25 between t$gm1b (22–24) and this field stays unmapped.
     */
    @DataDef(length = 6)
    @Overlay(position = 26)
    public QCharacter t$gm1d;

    /**
     * This is the only numeric field in these structures. It is declared by precision rather than
     * length, and the next field starts at 36, so bytes 32–35 are reserved for its 4 digits.
     * Changing the precision without moving the later fields would make them overlap it.
     */
    @DataDef(precision = 4)
    @Overlay(position = 32)
    public QDecimal t$gm1e;

    @DataDef(length = 2)
    @Overlay(position = 36)
    public QCharacter t$gm1f;

    @DataDef(length = 10)
    @Overlay(position = 38)
    public QCharacter t$gm1g;

    @DataDef(length = 1)
    @Overlay(position = 48)
    public QCharacter t$gm1h;

    @DataDef(length = 1)
    @Overlay(position = 49)
    public QCharacter t$gm1i;

    @DataDef(length = 1)
    @Overlay(position = 50)
    public QCharacter t$gm1j;

    @DataDef(length = 1)
    @Overlay(position = 51)
    public QCharacter t$gm1k;

    @DataDef(length = 1)
    @Overlay(position = 52)
    public QCharacter t$gm1m;

    @DataDef(length = 1)
    @Overlay(position = 53)
    public QCharacter t$gm1o;

    @DataDef(length = 3)
    @Overlay(position = 54)
    public QCharacter t$gm1p;

    @DataDef(length = 1)
    @Overlay(position = 57)
    public QCharacter t$gm1q;

    @DataDef(length = 3)
    @Overlay(position = 58)
    public QCharacter t$gm1r;

    @DataDef(length = 1)
    @Overlay(position = 61)
    public QCharacter t$gm1u;

    @DataDef(length = 1)
    @Overlay(position = 62)
    public QCharacter t$gm1v;

    @DataDef(length = 1)
    @Overlay(position = 63)
    public QCharacter t$gm1z;

    @DataDef(length = 5)
    @Overlay(position = 64)
    public QCharacter t$gm1x;

    @DataDef(length = 3)
    @Overlay(position = 69)
    public QCharacter t$gm1l;

    /**
     * The dollar sign is part of the field name. This field is the single byte 72, between t$gm1l
     * (69–71) and t$gm1w (73–82).
     */
    @DataDef(length = 1)
    @Overlay(position = 72)
    public QCharacter t$gm1$;

    @DataDef(length = 10)
    @Overlay(position = 73)
    public QCharacter t$gm1w;

    @DataDef(length = 1)
    @Overlay(position = 83)
    public QCharacter t$gm1y;

    @DataDef(length = 1)
    @Overlay(position = 84)
    public QCharacter t1gm1a;

    @DataDef(length = 1)
    @Overlay(position = 85)
    public QCharacter t1gm1b;

  }

  /**
   * The fields are contiguous from byte 1 to byte 67. The t$pa fields alternate a 2-byte field
   * with a 10-byte field, at bytes 1–2/3–12 and 13–14/15–24.
   */
  public static class GMO$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 2)
    @Overlay(position = 1)
    public QCharacter t$pa01;

    @DataDef(length = 10)
    @Overlay(position = 3)
    public QCharacter t$pa11;

    @DataDef(length = 2)
    @Overlay(position = 13)
    public QCharacter t$pa02;

    @DataDef(length = 10)
    @Overlay(position = 15)
    public QCharacter t$pa12;

    @DataDef(length = 6)
    @Overlay(position = 25)
    public QCharacter t$gmon;

    @DataDef(length = 2)
    @Overlay(position = 31)
    public QCharacter t$gmoa;

    @DataDef(length = 1)
    @Overlay(position = 33)
    public QCharacter t$gmob;

    @DataDef(length = 2)
    @Overlay(position = 34)
    public QCharacter t$gmoc;

    @DataDef(length = 2)
    @Overlay(position = 36)
    public QCharacter t$gmod;

    @DataDef(length = 10)
    @Overlay(position = 38)
    public QCharacter t$gmoe;

    @DataDef(length = 3)
    @Overlay(position = 48)
    public QCharacter t$gmof;

    @DataDef(length = 6)
    @Overlay(position = 51)
    public QCharacter t$gmog;

    @DataDef(length = 3)
    @Overlay(position = 57)
    public QCharacter t$gmoh;

    @DataDef(length = 3)
    @Overlay(position = 60)
    public QCharacter t$gmoi;

    @DataDef(length = 1)
    @Overlay(position = 63)
    public QCharacter t$gmoj;

    @DataDef(length = 3)
    @Overlay(position = 64)
    public QCharacter t$gmok;

    @DataDef(length = 1)
    @Overlay(position = 67)
    public QCharacter t$gmos;

  }

  /**
   * This is a 16-byte layout with no gaps: 1 + 3 + 2 + 2 + 5 + 1 + 1 + 1.
   */
  public static class V55$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter t$v55a;

    @DataDef(length = 3)
    @Overlay(position = 2)
    public QCharacter t$v55b;

    @DataDef(length = 2)
    @Overlay(position = 5)
    public QCharacter t$v55c;

    @DataDef(length = 2)
    @Overlay(position = 7)
    public QCharacter t$v55d;

    @DataDef(length = 5)
    @Overlay(position = 9)
    public QCharacter t$v55e;

    @DataDef(length = 1)
    @Overlay(position = 14)
    public QCharacter t$v55f;

    @DataDef(length = 1)
    @Overlay(position = 15)
    public QCharacter t$v55g;

    @DataDef(length = 1)
    @Overlay(position = 16)
    public QCharacter t$v55h;

  }

  /**
   * The fields are contiguous from byte 1 to byte 46.
   */
  public static class GM2$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 3)
    @Overlay(position = 1)
    public QCharacter t$gm2a;

    @DataDef(length = 3)
    @Overlay(position = 4)
    public QCharacter t$gm2b;

    @DataDef(length = 2)
    @Overlay(position = 7)
    public QCharacter t$gm2c;

    @DataDef(length = 2)
    @Overlay(position = 9)
    public QCharacter t$gm2d;

    @DataDef(length = 10)
    @Overlay(position = 11)
    public QCharacter t$gm2e;

    @DataDef(length = 1)
    @Overlay(position = 21)
    public QCharacter t$gm2f;

    @DataDef(length = 2)
    @Overlay(position = 22)
    public QCharacter t$gm2g;

    @DataDef(length = 1)
    @Overlay(position = 24)
    public QCharacter t$gm2h;

    @DataDef(length = 1)
    @Overlay(position = 25)
    public QCharacter t$gm2i;

    @DataDef(length = 1)
    @Overlay(position = 26)
    public QCharacter t$gm2l;

    @DataDef(length = 1)
    @Overlay(position = 27)
    public QCharacter t$gm2m;

    @DataDef(length = 2)
    @Overlay(position = 28)
    public QCharacter t$gm2n;

    @DataDef(length = 1)
    @Overlay(position = 30)
    public QCharacter t$gm2o;

    @DataDef(length = 1)
    @Overlay(position = 31)
    public QCharacter t$gm2p;

    @DataDef(length = 1)
    @Overlay(position = 32)
    public QCharacter t$gm2q;

    @DataDef(length = 1)
    @Overlay(position = 33)
    public QCharacter t$gm2r;

    @DataDef(length = 10)
    @Overlay(position = 34)
    public QCharacter t$gm2s;

    @DataDef(length = 1)
    @Overlay(position = 44)
    public QCharacter t$gm2t;

    @DataDef(length = 1)
    @Overlay(position = 45)
    public QCharacter t$gm2u;

    @DataDef(length = 1)
    @Overlay(position = 46)
    public QCharacter t$gm2v;

  }

  // Row of 52 characters overlaid by its sub-fields
  public static class DsrigaDs extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * dsriga spans the whole row. Every field below overlays part of it, so writing dsriga
     * replaces all of them, and writing a sub-field changes the matching slice of dsriga.
     */
    @DataDef(length = 52)
    @Overlay(position = 1)
    public QCharacter dsriga;

    /**
     * The sub-fields tile dsriga exactly: 15 + 2 + 10 + 15 + 10 = 52 bytes. There is no unmapped
     * tail.
     */
    @DataDef(length = 15)
    @Overlay(position = 1)
    public QCharacter dsfatt;

    @DataDef(length = 2)
    @Overlay(position = 16)
    public QCharacter dstipo;

    @DataDef(length = 10)
    @Overlay(position = 18)
    public QCharacter dspara;

    /**
     * Starts at 28 because dspara covers bytes 18–27.
     */
    @DataDef(length = 15)
    @Overlay(position = 28)
    public QCharacter dscodi;

    @DataDef(length = 10)
    @Overlay(position = 43)
    public QCharacter dsnrdm;

  }

  // Row of 75 characters overlaid by its sub-fields
  public static class XxrigaDs extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * xxriga spans the whole row, and the fields below overlay slices of it. Writing either view
     * changes the other.
     */
    @DataDef(length = 75)
    @Overlay(position = 1)
    public QCharacter xxriga;

    /**
     * The sub-fields cover bytes 1–74: 15 + 25 + 20 + 6 + 2 + 6. Byte 75 belongs to no sub-field
     * and can be read or written only through xxriga.
     */
    @DataDef(length = 15)
    @Overlay(position = 1)
    public QCharacter xxcodi;

    @DataDef(length = 25)
    @Overlay(position = 16)
    public QCharacter xxdesc;

    @DataDef(length = 20)
    @Overlay(position = 41)
    public QCharacter xxloca;

    @DataDef(length = 6)
    @Overlay(position = 61)
    public QCharacter xxcapa;

    @DataDef(length = 2)
    @Overlay(position = 67)
    public QCharacter xxprov;

    /**
     * Ends at byte 74, one short of the 75-byte row.
     */
    @DataDef(length = 6)
    @Overlay(position = 69)
    public QCharacter xxnazi;

  }

  // Row of 75 characters overlaid by its sub-fields
  public static class YyrigaDs extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * This has the same layout as XxrigaDs, field for field. A change to one that is meant to keep
     * them in step has to be made in both.
     */
    @DataDef(length = 75)
    @Overlay(position = 1)
    public QCharacter yyriga;

    /**
     * The sub-fields cover bytes 1–74. Byte 75 is reachable only through yyriga.
     */
    @DataDef(length = 15)
    @Overlay(position = 1)
    public QCharacter yycodi;

    @DataDef(length = 25)
    @Overlay(position = 16)
    public QCharacter yydesc;

    @DataDef(length = 20)
    @Overlay(position = 41)
    public QCharacter yyloca;

    @DataDef(length = 6)
    @Overlay(position = 61)
    public QCharacter yycapa;

    @DataDef(length = 2)
    @Overlay(position = 67)
    public QCharacter yyprov;

    /**
     * Ends at byte 74, one short of the 75-byte row.
     */
    @DataDef(length = 6)
    @Overlay(position = 69)
    public QCharacter yynazi;

  }
}
