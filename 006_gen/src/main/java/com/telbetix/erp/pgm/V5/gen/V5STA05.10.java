package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

@Program(name = "V5STA05")
public class V5STA05 extends RPJProgram {
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5Q £V5q;
	/**
	 * Marked initialized, so £v5qf reads the record's starting values even if nothing has been
	 * read into it yet.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	// Copies quantities and document fields from the record into the module areas.
	public void £v5qf() {
		((QDecimal) £V5q.£5q.get(1)).eval(v5rdoc.rçqt01);
		((QDecimal) £V5q.£5q.get(2)).eval(v5rdoc.rçqt02);
		((QDecimal) £V5q.£5q.get(3)).eval(v5rdoc.rçqt03);
		((QDecimal) £V5q.£5q.get(4)).eval(v5rdoc.rçqt04);
		((QDecimal) £V5q.£5q.get(5)).eval(v5rdoc.rçqt05);
		((QDecimal) £V5q.£5q.get(11)).eval(v5rdoc.rçq01v);
		((QDecimal) £V5q.£5q.get(12)).eval(v5rdoc.rçq02v);
		((QDecimal) £V5q.£5q.get(13)).eval(v5rdoc.rçq03v);
		((QDecimal) £V5q.£5q.get(14)).eval(v5rdoc.rçq04v);
		((QDecimal) £V5q.£5q.get(15)).eval(v5rdoc.rçq05v);
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		// This is the one field set with movel instead of eval, so the value is placed from the
		// left of the target. Switching it to eval would change how a length or type difference
		// between rçfl06 and £v5pqm is handled.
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
	/**
	 * Has no overlays, so the subfields follow one another in order: 2+3+1+2+1+2 gives an
	 * 11-character record. Changing any length moves every later field.
	 */
	public static class REGISTRO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter rtip;
		@DataDef(length = 3)
		public QCharacter rreg;
		@DataDef(length = 1)
		public QCharacter r1;
		@DataDef(length = 2)
		public QCharacter raa2;
		@DataDef(length = 1)
		public QCharacter r2;
		@DataDef(length = 2)
		public QCharacter razi;
	}
	/**
	 * cfg is 60 characters, and cfgcod covers its first 30 (bytes 1–30).
	 */
	public static class ua3MU_V5STA05_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 60)
		public QCharacter cfg;
		@DataDef(length = 30)
		@Overlay(name = "cfg",position=1)
		public QCharacter cfgcod;
		@DataDef(length = 30)
		@Overlay(name = "cfg")
		public QCharacter cfgval;
	}
	/**
	 * Four 1-character flags occupy bytes 1–4. t_pgme then runs from byte 5 to 34 (5+30−1), which
	 * puts t_pgmf at byte 35, for 35 bytes in all.
	 */
	public static class PGM$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position=1)
		public QCharacter t$pgma;
		@DataDef(length = 1)
		@Overlay(position=2)
		public QCharacter t$pgmb;
		@DataDef(length = 1)
		@Overlay(position=3)
		public QCharacter t_pgmc;
		@DataDef(length = 1)
		@Overlay(position=4)
		public QCharacter t_pgmd;
		@DataDef(length = 30)
		@Overlay(position=5)
		public QCharacter t_pgme;
		@DataDef(length = 1)
		@Overlay(position=35)
		public QCharacter t_pgmf;
	}
	/**
	 * No subfield covers bytes 29–31 or byte 57. A field added in those bytes must not change the
	 * listed positions, and the layout ends at byte 79.
	 */
	public static class C5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position=1)
		public QCharacter t$c5da;
		@DataDef(length = 12)
		@Overlay(position=3)
		public QCharacter t$c5db;
		@DataDef(length = 1)
		@Overlay(position=15)
		public QCharacter t$c5dj;
		@DataDef(length = 1)
		@Overlay(position=16)
		public QCharacter t$c5dk;
		@DataDef(length = 3)
		@Overlay(position=17)
		public QCharacter t$c5dc;
		@DataDef(length = 3)
		@Overlay(position=20)
		public QCharacter t$c5dd;
		@DataDef(length = 3)
		@Overlay(position=23)
		public QCharacter t$c5de;
		@DataDef(length = 3)
		@Overlay(position=26)
		public QCharacter t$c5dh;
		/**
		 * Starts at 32 rather than 29, because t$c5dh covers only bytes 26–28.
		 */
		@DataDef(length = 1)
		@Overlay(position=32)
		public QCharacter t$c5df;
		@DataDef(length = 1)
		@Overlay(position=33)
		public QCharacter t$c5dg;
		@DataDef(length = 3)
		@Overlay(position=34)
		public QCharacter t$c5dl;
		@DataDef(length = 3)
		@Overlay(position=37)
		public QCharacter t$c5dm;
		@DataDef(length = 6)
		@Overlay(position=40)
		public QCharacter t$c5dn;
		@DataDef(length = 3)
		@Overlay(position=46)
		public QCharacter t$c5do;
		@DataDef(length = 1)
		@Overlay(position=49)
		public QCharacter t$c5dq;
		@DataDef(length = 2)
		@Overlay(position=50)
		public QCharacter t$c5di;
		@DataDef(length = 1)
		@Overlay(position=52)
		public QCharacter t$c5dr;
		@DataDef(length = 1)
		@Overlay(position=53)
		public QCharacter t$c5ds;
		@DataDef(length = 1)
		@Overlay(position=54)
		public QCharacter t$c5dt;
		@DataDef(length = 1)
		@Overlay(position=55)
		public QCharacter t$c5du;
		@DataDef(length = 1)
		@Overlay(position=56)
		public QCharacter t$c5dv;
		/**
		 * Starts at 58, leaving byte 57 unnamed.
		 */
		@DataDef(length = 1)
		@Overlay(position=58)
		public QCharacter t$c5d1;
		@DataDef(length = 2)
		@Overlay(position=59)
		public QCharacter t$c5d2;
		@DataDef(length = 1)
		@Overlay(position=61)
		public QCharacter t$c5d3;
		@DataDef(length = 1)
		@Overlay(position=62)
		public QCharacter t$c5d4;
		@DataDef(length = 1)
		@Overlay(position=63)
		public QCharacter t$c5d5;
		@DataDef(length = 1)
		@Overlay(position=64)
		public QCharacter t$c5d6;
		@DataDef(length = 3)
		@Overlay(position=65)
		public QCharacter t$c5d7;
		@DataDef(length = 1)
		@Overlay(position=68)
		public QCharacter t$c5d8;
		@DataDef(length = 1)
		@Overlay(position=69)
		public QCharacter t$c5d9;
		@DataDef(length = 1)
		@Overlay(position=70)
		public QCharacter t$c5d0;
		@DataDef(length = 1)
		@Overlay(position=71)
		public QCharacter t$c5dz;
		@DataDef(length = 1)
		@Overlay(position=72)
		public QCharacter t$c5dw;
		@DataDef(length = 3)
		@Overlay(position=73)
		public QCharacter t$c5dx;
		@DataDef(length = 1)
		@Overlay(position=76)
		public QCharacter t$c5dy;
		@DataDef(length = 1)
		@Overlay(position=77)
		public QCharacter t1c5da;
		@DataDef(length = 1)
		@Overlay(position=78)
		public QCharacter t1c5db;
		@DataDef(length = 1)
		@Overlay(position=79)
		public QCharacter t1c5dc;
	}
	/**
	 * Laid out contiguously from byte 1 to byte 90.
	 */
	public static class C5Y$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position=1)
		public QCharacter t$c5ya;
		@DataDef(length = 2)
		@Overlay(position=2)
		public QCharacter t$c5yb;
		@DataDef(length = 50)
		@Overlay(position=4)
		public QCharacter t$c5yc;
		@DataDef(length = 1)
		@Overlay(position=54)
		public QCharacter t$c5yd;
		@DataDef(length = 12)
		@Overlay(position=55)
		public QCharacter t$c5ye;
		@DataDef(length = 15)
		@Overlay(position=67)
		public QCharacter t$c5yf;
		@DataDef(length = 1)
		@Overlay(position=82)
		public QCharacter t$c5yg;
		/**
		 * With precision 2 and no scale, this holds a whole number of up to two digits. It takes
		 * bytes 83–84, which is why t$c5yi starts at 85.
		 */
		@DataDef(precision = 2)
		@Overlay(position=83)
		public QDecimal t$c5yh;
		@DataDef(length = 1)
		@Overlay(position=85)
		public QCharacter t$c5yi;
		@DataDef(length = 1)
		@Overlay(position=86)
		public QCharacter t$c5yj;
		@DataDef(length = 2)
		@Overlay(position=87)
		public QCharacter t$c5yk;
		@DataDef(length = 1)
		@Overlay(position=89)
		public QCharacter t$c5yl;
		@DataDef(length = 1)
		@Overlay(position=90)
		public QCharacter t$c5ym;
	}
	/**
	 * Laid out contiguously from byte 1 to byte 92; the final field t$c566 covers bytes 83–92.
	 */
	public static class C56$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position=1)
		public QCharacter t$c56a;
		@DataDef(length = 1)
		@Overlay(position=2)
		public QCharacter t$c56b;
		@DataDef(length = 1)
		@Overlay(position=3)
		public QCharacter t$c56c;
		@DataDef(length = 15)
		@Overlay(position=4)
		public QCharacter t$c56d;
		@DataDef(length = 1)
		@Overlay(position=19)
		public QCharacter t$c56e;
		@DataDef(length = 1)
		@Overlay(position=20)
		public QCharacter t$c56f;
		@DataDef(length = 1)
		@Overlay(position=21)
		public QCharacter t$c56g;
		@DataDef(length = 6)
		@Overlay(position=22)
		public QCharacter t$c56h;
		@DataDef(length = 1)
		@Overlay(position=28)
		public QCharacter t$c56i;
		@DataDef(length = 1)
		@Overlay(position=29)
		public QCharacter t$c56j;
		@DataDef(length = 3)
		@Overlay(position=30)
		public QCharacter t$c56k;
		@DataDef(length = 3)
		@Overlay(position=33)
		public QCharacter t$c56l;
		@DataDef(length = 3)
		@Overlay(position=36)
		public QCharacter t$c56m;
		@DataDef(length = 3)
		@Overlay(position=39)
		public QCharacter t$c56n;
		@DataDef(length = 3)
		@Overlay(position=42)
		public QCharacter t$c56o;
		@DataDef(length = 3)
		@Overlay(position=45)
		public QCharacter t$c56p;
		@DataDef(length = 1)
		@Overlay(position=48)
		public QCharacter t$c56q;
		@DataDef(length = 3)
		@Overlay(position=49)
		public QCharacter t$c56r;
		/**
		 * With five digits and two of them decimals, the range is −999.99 to 999.99. It takes
		 * bytes 52–56, which is why t$c56t starts at 57. For example, 12.34 is held as the digits
		 * 01234 with the point implied.
		 */
		@DataDef(precision = 5,scale = 2)
		@Overlay(position=52)
		public QDecimal t$c56s;
		@DataDef(length = 1)
		@Overlay(position=57)
		public QCharacter t$c56t;
		@DataDef(length = 1)
		@Overlay(position=58)
		public QCharacter t$c56u;
		@DataDef(length = 3)
		@Overlay(position=59)
		public QCharacter t$c56v;
		@DataDef(length = 1)
		@Overlay(position=62)
		public QCharacter t$c56w;
		@DataDef(length = 1)
		@Overlay(position=63)
		public QCharacter t$c56x;
		@DataDef(length = 3)
		@Overlay(position=64)
		public QCharacter t$c56y;
		@DataDef(length = 1)
		@Overlay(position=67)
		public QCharacter t$c56z;
		@DataDef(length = 1)
		@Overlay(position=68)
		public QCharacter t$c561;
		@DataDef(length = 6)
		@Overlay(position=69)
		public QCharacter t$c562;
		@DataDef(length = 6)
		@Overlay(position=75)
		public QCharacter t$c563;
		@DataDef(length = 1)
		@Overlay(position=81)
		public QCharacter t$c564;
		@DataDef(length = 1)
		@Overlay(position=82)
		public QCharacter t$c565;
		@DataDef(length = 10)
		@Overlay(position=83)
		public QCharacter t$c566;
	}
	/**
	 * Laid out contiguously from byte 1 to byte 85, with no gaps. Widening a field shifts every
	 * later position.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		@Overlay(position=1)
		public QCharacter t$v5ds;
		@DataDef(length = 3)
		@Overlay(position=3)
		public QCharacter t$v5dd;
		@DataDef(length = 3)
		@Overlay(position=6)
		public QCharacter t$v5dc;
		/**
		 * This 10-character field covers bytes 9–18, so the 3-character fields start again at byte
		 * 19.
		 */
		@DataDef(length = 10)
		@Overlay(position=9)
		public QCharacter t$v5dp;
		@DataDef(length = 3)
		@Overlay(position=19)
		public QCharacter t$v5d1;
		@DataDef(length = 3)
		@Overlay(position=22)
		public QCharacter t$v5d2;
		@DataDef(length = 3)
		@Overlay(position=25)
		public QCharacter t$v5d3;
		@DataDef(length = 2)
		@Overlay(position=28)
		public QCharacter t$v5d4;
		@DataDef(length = 3)
		@Overlay(position=30)
		public QCharacter t$v5da;
		@DataDef(length = 2)
		@Overlay(position=33)
		public QCharacter t$v5dr;
		@DataDef(length = 3)
		@Overlay(position=35)
		public QCharacter t$v5db;
		@DataDef(length = 3)
		@Overlay(position=38)
		public QCharacter t$v5dx;
		@DataDef(length = 3)
		@Overlay(position=41)
		public QCharacter t$v5dy;
		@DataDef(length = 1)
		@Overlay(position=44)
		public QCharacter t$v5dl;
		@DataDef(length = 3)
		@Overlay(position=45)
		public QCharacter t$v5d5;
		@DataDef(length = 3)
		@Overlay(position=48)
		public QCharacter t$v5d6;
		@DataDef(length = 3)
		@Overlay(position=51)
		public QCharacter t$v5d7;
		@DataDef(length = 3)
		@Overlay(position=54)
		public QCharacter t$v5d8;
		@DataDef(length = 3)
		@Overlay(position=57)
		public QCharacter t$v5d9;
		@DataDef(length = 1)
		@Overlay(position=60)
		public QCharacter t$v5dt;
		@DataDef(length = 1)
		@Overlay(position=61)
		public QCharacter t$v5dv;
		@DataDef(length = 1)
		@Overlay(position=62)
		public QCharacter t$v5d0;
		@DataDef(length = 1)
		@Overlay(position=63)
		public QCharacter t$v5dz;
		@DataDef(length = 3)
		@Overlay(position=64)
		public QCharacter t$v5df;
		@DataDef(length = 1)
		@Overlay(position=67)
		public QCharacter t$v5de;
		@DataDef(length = 1)
		@Overlay(position=68)
		public QCharacter t$v5dg;
		@DataDef(length = 1)
		@Overlay(position=69)
		public QCharacter t$v5dh;
		@DataDef(length = 1)
		@Overlay(position=70)
		public QCharacter t$v5di;
		@DataDef(length = 1)
		@Overlay(position=71)
		public QCharacter t$v5dj;
		@DataDef(length = 1)
		@Overlay(position=72)
		public QCharacter t$v5dk;
		@DataDef(length = 2)
		@Overlay(position=73)
		public QCharacter t$v5dm;
		@DataDef(length = 2)
		@Overlay(position=75)
		public QCharacter t$v5dn;
		@DataDef(length = 1)
		@Overlay(position=77)
		public QCharacter t$v5do;
		@DataDef(length = 1)
		@Overlay(position=78)
		public QCharacter t$v5dw;
		@DataDef(length = 1)
		@Overlay(position=79)
		public QCharacter t$v5du;
		@DataDef(length = 1)
		@Overlay(position=80)
		public QCharacter t$v5dq;
		@DataDef(length = 1)
		@Overlay(position=81)
		public QCharacter t$v5d$;
		@DataDef(length = 1)
		@Overlay(position=82)
		public QCharacter t1v5db;
		@DataDef(length = 1)
		@Overlay(position=83)
		public QCharacter t1v5dc;
		@DataDef(length = 1)
		@Overlay(position=84)
		public QCharacter t1v5dd;
		@DataDef(length = 1)
		@Overlay(position=85)
		public QCharacter t1v5de;
	}
}
