package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V6Z0")
public class V5V6Z0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;


	/**
	 * Fixed 100-byte layout with 1-based positions. Each field starts where the previous one ends,
	 * for example t$v51d at 6 for 3 bytes, then t$v51e at 9. Any length change means shifting
	 * every later position.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v51a;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v51b;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$v517;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$v51y;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$v51w;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v51d;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$v51e;

		@DataDef(length = 10)
		@Overlay(position = 19)
		public QCharacter t$v51f;

		@DataDef(length = 1)
		@Overlay(position = 29)
		public QCharacter t$v51g;

		@DataDef(length = 1)
		@Overlay(position = 30)
		public QCharacter t$v51h;

		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v51i;

		@DataDef(length = 5)
		@Overlay(position = 32)
		public QCharacter t$v51l;

		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v51m;

		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter t$v51n;

		@DataDef(length = 5)
		@Overlay(position = 45)
		public QCharacter t$v51o;

		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v51c;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v51p;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v51q;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$v51r;

		@DataDef(length = 2)
		@Overlay(position = 58)
		public QCharacter t$v51s;

		@DataDef(length = 10)
		@Overlay(position = 60)
		public QCharacter t$v51t;

		@DataDef(length = 2)
		@Overlay(position = 70)
		public QCharacter t$v51u;

		@DataDef(length = 10)
		@Overlay(position = 72)
		public QCharacter t$v51z;

		@DataDef(length = 2)
		@Overlay(position = 82)
		public QCharacter t$v510;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$v511;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$v512;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$v514;

		@DataDef(length = 3)
		@Overlay(position = 87)
		public QCharacter t$v515;

		@DataDef(length = 3)
		@Overlay(position = 90)
		public QCharacter t$v516;

		@DataDef(length = 1)
		@Overlay(position = 93)
		public QCharacter t$v518;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter t$v519;

		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$v51k;

		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$v51x;

		@DataDef(length = 1)
		@Overlay(position = 97)
		public QCharacter t$v51ç;

		@DataDef(length = 1)
		@Overlay(position = 98)
		public QCharacter t$v51$;

		@DataDef(length = 1)
		@Overlay(position = 99)
		public QCharacter t1v51a;

		@DataDef(length = 1)
		@Overlay(position = 100)
		public QCharacter t1v51b;
	}

	/**
	 * Fixed layout of 85 bytes with contiguous 1-based positions, for example t$v5dp at 9 for 10
	 * bytes, then t$v5d1 at 19.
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

		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$v5d$;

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


	@DataDef(dimension = 10, length = 12)
	private QArray<QCharacter> pi;

	@DataDef(length = 100)
	private V5B$DS v5b$ds;

	@DataDef(length = 100)
	private Cua3I$DS c£i$ds;

	@DataDef(length = 100)
	private Bua3N$DS b£n$ds;

	/**
	 * The last V5B code that parint loaded pi for. It is compared with the current code to skip
	 * repeated lookups.
	 */
	@DataDef(length = 6)
	private QCharacter olv5b$;

	@Inject
	private ua3RITES £Rites;


	// Reloads pi from the C£I / B£N table entries whenever the V5B code changes; clears it on a blank code
	public void parint() {


		// A blank V5B code empties pi on every call; a non-blank code reloads it only when it
		// differs from the code cached in olv5b$.
		if (v5b$ds.t$v5b$.ne(RPJProgramSupport.Specials.BLANKS)) {

			if (v5b$ds.t$v5b$.ne(olv5b$)) {
				pi.clear();

				olv5b$.movel(v5b$ds.t$v5b$);
				£Rites.£ritst.movel("C£I", true);
				£Rites.£ritel.movel(v5b$ds.t$v5b$, true);
				£Rites.£rites();

				// Indicator 35 is read right after each £rites call, and each dependent step runs
				// only while it is off.
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					c£i$ds.movel(£Rites.£ritli);
					// Must follow the c£i$ds load, since the B£N table name takes its suffix from
					// t$c£ix. The zero puts no blanks between "B£N" and the suffix, and this name
					// stays in £ritst for all ten lookups below.
					£Rites.£ritst.cat("B£N", c£i$ds.t$c£ix, 0, true);
					if (c£i$ds.t$c£ia.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ia, true);
						£Rites.£rites();

						// Both pi moves repeat the indicator test, so a failed B£N lookup leaves
						// the slot blank even though b£n$ds still holds the previous entry.
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							// The code goes in left-aligned and the description right-aligned in
							// the same 12-character slot. Where the two overlap, the later move
							// wins.
							pi.get(1).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(1).move(b£n$ds.t$b£nd);
						}
					}
					if (c£i$ds.t$c£ib.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ib, true);
						£Rites.£rites();
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(2).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(2).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ic.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ic, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(3).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(3).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£id.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£id, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(4).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(4).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ie.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ie, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(5).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(5).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£if.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£if, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(6).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(6).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ig.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ig, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(7).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(7).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ih.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ih, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(8).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(8).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ii.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ii, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(9).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(9).move(b£n$ds.t$b£nd);
						}

					}
					if (c£i$ds.t$c£ij.ne(RPJProgramSupport.Specials.BLANKS)) {
						£Rites.£ritel.movel(c£i$ds.t$c£ij, true);
						£Rites.£rites();

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							b£n$ds.movel(£Rites.£ritli);
						}

						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(10).movel(b£n$ds.t$b£nc);
						}
						if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
							pi.get(10).move(b£n$ds.t$b£nd);
						}

					}

				}

			}

		}
		else {
			pi.clear();

		}

	}

}
