/*
 * Keeps an in-memory cache of table lookups for the V5 table types, and answers each call from the
 * cache or through ritesModule.£rites. A call passes a type, a subtype and a key. _main sets one
 * of indicators 1 to 7 for type V5A, V5B, V5D, V5G, V5K, V5L or V5S and runs riptab. riptab joins
 * the three inputs into a 20-character key and searches the cod array; on a miss it calls £rites
 * and stores the description, data and status in the parallel arrays des, lib and err. Those
 * arrays sit on pointers that £inizi allocates, realcod grows 250 elements at a time, and a call
 * with type LR frees.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QPointer;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5G0")
public class V5V5G0 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump; G9MAIN marks the end of _main, so the LR branch can skip the type dispatch
	 * and go straight to the return.
	 */
	public enum TAG {
		G9MAIN
	}

	/**
	 * Gives access to the numbered indicators, the LR and RT flags, jumps and labels, and the
	 * alloc, realloc, size and element-count helpers this program uses.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3FUN functionModule;
	/**
	 * Provides £rites and its fields: the code loads £ritst and £ritel before the call, reads
	 * £ritds and £ritli afterwards, and treats indicator 35 as the call's status.
	 */
	@Inject
	private ua3RITES ritesModule;

	@DataDef(length = 10, value = "V5V5G0    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	@DataDef(precision = 5, value = "10000", constant = true)
	private Integer maxEntries;

	/**
	 * cod, des, lib and err are parallel: element i of each belongs to the same cached entry, and
	 * cod holds the 20-character composite key. Their storage comes from swkpt1 to swkpt4, so
	 * although the dimension is 10000, only the first allocatedSize elements are backed by memory.
	 */
	@DataDef(dimension = 10000, length = 20, based = "swkpt1")
	private QArray<QCharacter> cod;
	@DataDef(dimension = 10000, length = 30, based = "swkpt2")
	private QArray<QCharacter> des;
	@DataDef(dimension = 10000, length = 100, based = "swkpt3")
	private QArray<QCharacter> lib;
	@DataDef(dimension = 10000, length = 1, based = "swkpt4")
	private QArray<QCharacter> err;
	@DataDef(dimension = 100, length = 1)
	private QArray<QCharacter> app;

	/**
	 * Starts null; £inizi allocates it, realcod reallocates it when the table grows, and the LR
	 * call in _main frees it, together with the three pointers below.
	 */
	@DataDef("*Null")
	protected QPointer swkpt1;
	@DataDef("*Null")
	protected QPointer swkpt2;
	@DataDef("*Null")
	protected QPointer swkpt3;
	@DataDef("*Null")
	protected QPointer swkpt4;
	/**
	 * Number of entries actually stored in the arrays; addcod raises it only when a slot is
	 * available, and riptab pulls count back to it when the table is full.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary codeNumber;
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary initialSize;
	/**
	 * Elements added per growth step. With 250 at the start and 250 per step against a
	 * 10000-element dimension, the table can grow 39 times before realcod stops growing it.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary growSize;
	/**
	 * Elements currently backed by memory in each of the four arrays; addcod stores an entry only
	 * while codeNumber + 1 fits within it.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary allocatedSize;
	/**
	 * All seven layouts below are used the same way by riptab: when its type's indicator and
	 * indicator 35 are both on, the layout is cleared and copied into £ritli. The cached and
	 * returned data is then that cleared layout, not what £rites returned.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	/**
	 * Fixed-position layout of V5A data within a 100-byte buffer. Positions are 1-based and
	 * contiguous, and precision-only decimals take one byte per digit. So t$v5aq fills position
	 * 10, and t$v5ar, with precision 4, fills 24 to 27 before t$v5ab starts at 28. Fields end at
	 * position 92.
	 */
	public static class V5A$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5av;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$v5a6;
		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$v5an;
		@DataDef(precision = 1)
		@Overlay(position = 10)
		public QDecimal t$v5aq;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5ac;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5ae;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5ap;
		@DataDef(length = 2)
		@Overlay(position = 16)
		public QCharacter t$v5as;
		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter t$v5aa;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v5af;
		@DataDef(precision = 4)
		@Overlay(position = 24)
		public QDecimal t$v5ar;
		@DataDef(length = 6)
		@Overlay(position = 28)
		public QCharacter t$v5ab;
		@DataDef(length = 6)
		@Overlay(position = 34)
		public QCharacter t$v5ad;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter t$v5ag;
		@DataDef(length = 4)
		@Overlay(position = 41)
		public QCharacter t$v5ah;
		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter t$v5aw;
		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$v5ax;
		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter t$v5ay;
		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v5az;
		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter t$v5am;
		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter t$v5at;
		@DataDef(length = 3)
		@Overlay(position = 63)
		public QCharacter t$v5ai;
		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$v5ak;
		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$v5aj;
		@DataDef(length = 3)
		@Overlay(position = 69)
		public QCharacter t$v5au;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$v5ao;
		@DataDef(length = 2)
		@Overlay(position = 73)
		public QCharacter t$v5a0;
		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$v5a7;
		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$v5a1;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$v5a2;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$v5a3;
		@DataDef(length = 6)
		@Overlay(position = 79)
		public QCharacter t$v5a4;
		@DataDef(length = 3)
		@Overlay(position = 85)
		public QCharacter t$v5a5;
		@DataDef(length = 1)
		@Overlay(position = 88)
		public QCharacter t$v5a8;
		@DataDef(length = 1)
		@Overlay(position = 89)
		public QCharacter t$v5a9;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t1v5aa;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t1v5ab;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t1v5ac;

	};

	@DataDef(length = 100)
	private V5B$DS v5bDs;
	/**
	 * Layout for V5B data; its fields run contiguously up to position 98, the furthest of the
	 * seven layouts.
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

	};

	@DataDef(length = 100)
	private V5D$DS v5dDs;
	/**
	 * Layout for V5D data, mapping positions 1 to 85 of the buffer.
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

	};

	@DataDef(length = 100)
	private V5G$DS v5gDs;
	/**
	 * Layout for V5G data, mapping positions 1 to 59; t$v5gl at position 37 is 15 characters long,
	 * the same length as the key parameter.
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

	};

	@DataDef(length = 100)
	private V5K$DS v5kDs;
	/**
	 * Layout for V5K data, which maps only positions 1 to 16 of its 100-byte buffer.
	 */
	public static class V5K$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5ka;
		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$v5kb;
		@DataDef(length = 2)
		@Overlay(position = 3)
		public QCharacter t$v5kc;
		@DataDef(length = 3)
		@Overlay(position = 5)
		public QCharacter t$v5kd;
		@DataDef(length = 1)
		@Overlay(position = 8)
		public QCharacter t$v5ke;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v5kf;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$v5kg;
		@DataDef(length = 3)
		@Overlay(position = 11)
		public QCharacter t$v5kh;
		@DataDef(length = 3)
		@Overlay(position = 14)
		public QCharacter t$v5ki;

	};

	@DataDef(length = 100)
	private V5L$DS v5lDs;
	/**
	 * Layout for V5L data, mapping positions 1 to 39.
	 */
	public static class V5L$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v5la;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$v5lb;
		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter t$v5lc;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v5ld;
		@DataDef(length = 2)
		@Overlay(position = 17)
		public QCharacter t$v5le;
		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$v5lf;
		@DataDef(length = 3)
		@Overlay(position = 22)
		public QCharacter t$v5lg;
		@DataDef(length = 1)
		@Overlay(position = 25)
		public QCharacter t$v5lh;
		@DataDef(length = 2)
		@Overlay(position = 26)
		public QCharacter t$v5li;
		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter t$v5lj;
		@DataDef(length = 1)
		@Overlay(position = 31)
		public QCharacter t$v5ll;
		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter t$v5lm;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$v5ln;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$v5lo;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$v5lp;
		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$v5lq;
		@DataDef(length = 3)
		@Overlay(position = 37)
		public QCharacter t$v5lr;

	};

	@DataDef(length = 100)
	private V5S$DS v5sDs;
	/**
	 * Layout for V5S data, mapping positions 1 to 67, including three numeric fields.
	 */
	public static class V5S$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$v5sa;
		/**
		 * Twelve digits with three decimals, one byte per digit, in positions 2 to 13.
		 */
		@DataDef(precision = 12, scale = 3)
		@Overlay(position = 2)
		public QDecimal t$v5sb;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$v5sc;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter t$v5sd;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter t$v5se;
		@DataDef(length = 10)
		@Overlay(position = 17)
		public QCharacter t$v5sf;
		@DataDef(length = 10)
		@Overlay(position = 27)
		public QCharacter t$v5sg;
		@DataDef(length = 5)
		@Overlay(position = 37)
		public QCharacter t$v5sh;
		@DataDef(precision = 1)
		@Overlay(position = 42)
		public QDecimal t$v5si;
		@DataDef(length = 2)
		@Overlay(position = 43)
		public QCharacter t$v5sj;
		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$v5sk;
		@DataDef(length = 1)
		@Overlay(position = 46)
		public QCharacter t$v5sl;
		@DataDef(length = 1)
		@Overlay(position = 47)
		public QCharacter t$v5sm;
		@DataDef(length = 1)
		@Overlay(position = 48)
		public QCharacter t$v5sn;
		@DataDef(length = 1)
		@Overlay(position = 49)
		public QCharacter t$v5so;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$v5sp;
		/**
		 * Eleven digits with two decimals, in positions 51 to 61.
		 */
		@DataDef(precision = 11, scale = 2)
		@Overlay(position = 51)
		public QDecimal t$v5sq;
		@DataDef(length = 3)
		@Overlay(position = 62)
		public QCharacter t$v5sr;
		@DataDef(length = 3)
		@Overlay(position = 65)
		public QCharacter t$v5ss;

	};

	/**
	 * Builds the 20-character key stored in cod. xxmemo overlays the type at 1 to 3, the subtype
	 * at 4 to 5 and the key at 6 to 20, so filling the three parts fills xxmemo. For type V5A,
	 * subtype 01 and key ABC, xxmemo reads V5A01ABC followed by 12 blanks.
	 */
	private ua3MU_V5V5G0_1 muV5v5g0;
	public static class ua3MU_V5V5G0_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter xxmemo;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter xv5gst;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter xv5gss;
		@DataDef(length = 15)
		@Overlay(position = 6)
		public QCharacter xv5gel;

	};

	/**
	 * Parameters in _params order. Type, subtype and key come in; description, data and a
	 * one-character status go out, and riptab may also overwrite the key.
	 */
	@DataDef(length = 3)
	private QCharacter v5gst;
	@DataDef(length = 2)
	private QCharacter v5gss;
	@DataDef(length = 15)
	private QCharacter v5gel;
	@DataDef(length = 30)
	private QCharacter v5gde;
	@DataDef(length = 100)
	private QCharacter v5glb;
	@DataDef(length = 1)
	private QCharacter v5g35;

	/**
	 * count bounds the lookup range and, after each miss, is brought back to codeNumber. index is
	 * the 1-based position of the current entry in the arrays, or 0 when the answer does not come
	 * from them.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal count;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	/**
	 * The order here fixes which caller argument binds to which field.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { v5gst, v5gss, v5gel, v5gde, v5glb, v5g35 };
	}

	/**
	 * Handles one call. Type LR frees the four arrays and sets LR before jumping to the end. Any
	 * other type clears indicators 1 to 6, sets the indicator for its type and runs riptab; a type
	 * outside the seven listed does nothing. Every path ends by setting RT.
	 */
	@Main
	public void _main() {

		// *LR
		if (v5gst.eq("LR")) {
			// uscita
			swkpt1.dealloc();
			swkpt2.dealloc();
			swkpt3.dealloc();
			swkpt4.dealloc();
			// salta a G9MAIN
			qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
			// Jumping to G9MAIN skips the indicator reset and the type dispatch, since the arrays
			// have just been freed and riptab would search them.
			qRPJ.qJump(TAG.G9MAIN);
		}

		// * azzera indicatori
		qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(4).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(6).eval(RPJProgramSupport.Specials.OFF);

		// The indicator set here tells riptab which layout to copy into £ritli when indicator 35
		// is on; it stays set for the rest of the call.
		if (v5gst.eq("V5A")) {
		    qRPJ.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		    riptab();
		} else if (v5gst.eq("V5B")) {
		    qRPJ.qIN.get(2).eval(RPJProgramSupport.Specials.ON);
		    riptab();
		} else if (v5gst.eq("V5D")) {
		    qRPJ.qIN.get(3).eval(RPJProgramSupport.Specials.ON);
		    riptab();
		} else if (v5gst.eq("V5G")) {
			qRPJ.qIN.get(4).eval(RPJProgramSupport.Specials.ON);
			riptab();
		} else if (v5gst.eq("V5K")) {
			qRPJ.qIN.get(5).eval(RPJProgramSupport.Specials.ON);
			riptab();
		} else if (v5gst.eq("V5L")) {
			qRPJ.qIN.get(6).eval(RPJProgramSupport.Specials.ON);
			riptab();
		} else if (v5gst.eq("V5S")) {
			qRPJ.qIN.get(7).eval(RPJProgramSupport.Specials.ON);
			riptab();
		}

		// Both the LR path and the normal path meet here.
		qRPJ.qLabel(TAG.G9MAIN);

		// RT returns control to the caller; on the LR path LR is on as well.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Answers one lookup. It builds the composite key and searches the first count elements of
	 * cod; on a hit it sets indicator 50 and reads description, data and status from that element.
	 * On a miss it calls £rites, stores the result through addcod and reads it back from the new
	 * element, or takes it straight from ritesModule when the table is full. If the entry was
	 * fetched during this call and indicator 35 is off, the key parameter is overwritten with
	 * £ritel.
	 */
	public void riptab() {
		// * dati da cercare/caricare e controllare ...
		// * tipo ricerca
		muV5v5g0.xv5gst.movel(v5gst);
		// * sottotipo ricerca
		muV5v5g0.xv5gss.movel(v5gss);
		// * chiave ricerca
		muV5v5g0.xv5gel.movel(v5gel);
		// * record non ancora trovato nella tabella
		qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
		// Searching only when count is positive limits qLookup to elements 1 to count, the ones
		// stored so far; qLookup gives 0 when the key is absent.
		if (count.gt(0)) {
			index.eval(cod.qLookup(muV5v5g0.xxmemo, 1, count));
			if (index.gt(0)) {
				// * record gia' nella tabella
				qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
			}
		}
		if (!qRPJ.qIN.get(50).b()) {
			// * carico le S.DS nelle tabelle
			count.eval(count.i() + 1);
			// The new entry's slot is count. For example, with 5 stored entries a miss gives count
			// 6 and index 6, which addcod fills if memory allows.
			index.eval(count);
			// £ritst gets the type left-aligned, then the subtype moved into its right end; £ritel
			// gets the key left-aligned.
			ritesModule.£ritst.movel(v5gst,true);
			ritesModule.£ritst.move(v5gss);
			ritesModule.£ritel.movel(v5gel,true);
			ritesModule.£rites();
			// * se trovato
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				// * e non errore...
				ritesModule.£ritds.clear();
				// With indicator 35 on, the description is cleared and the data becomes the
				// cleared layout of the requested type, so that is what gets cached and returned.
				if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
					v5aDs.clear();
					ritesModule.£ritli.movel(v5aDs);
				} else if (qRPJ.qIN.get(2).eq(RPJProgramSupport.Specials.ON)) {
					v5bDs.clear();
					ritesModule.£ritli.movel(v5bDs);
				} else if (qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
					v5dDs.clear();
					ritesModule.£ritli.movel(v5dDs);
				} else if (qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
					v5gDs.clear();
					ritesModule.£ritli.movel(v5gDs);
				} else if (qRPJ.qIN.get(5).eq(RPJProgramSupport.Specials.ON)) {
					v5kDs.clear();
					ritesModule.£ritli.movel(v5kDs);
				} else if (qRPJ.qIN.get(6).eq(RPJProgramSupport.Specials.ON)) {
					v5lDs.clear();
					ritesModule.£ritli.movel(v5lDs);
				} else if (qRPJ.qIN.get(7).eq(RPJProgramSupport.Specials.ON)) {
					v5sDs.clear();
					ritesModule.£ritli.movel(v5sDs);
				}
			}
			// * caricamento record nelle tabelle
			addcod();
			// * tabella piena: record non memorizzato
			if (codeNumber.i() < count.i()) {
				// addcod stored nothing, so count drops back to codeNumber and index becomes 0,
				// and the output below comes straight from ritesModule. With 10000 stored entries,
				// a miss raises count to 10001, and this resets it to 10000.
				count.eval(codeNumber);
				index.eval(0);
			}
		}
		// A positive index means the entry is in the arrays, either found by the lookup or just
		// stored by addcod.
		if (index.gt(0)) {
			// * descrizione
			v5gde.movel((QBufferedElement) des.get(index));
			// * dati
			v5glb.movel((QBufferedElement) lib.get(index));
			// * se trovato
			v5g35.movel((QBufferedElement) err.get(index));
		} else {
			// Full-table path: the values come from the £rites call just made, and the status is
			// indicator 35 itself.
			v5gde.movel(ritesModule.£ritds, true);
			v5glb.movel(ritesModule.£ritli, true);
			v5g35.movel((QBufferedElement) qRPJ.qIN.get(35));
		}
		// * se trovato
		if (!qRPJ.qIN.get(50).b() && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			// * la chiave la forzo con quella ricercata per trasformare l'errore
			// * in uno stato normale
			v5gel.movel(ritesModule.£ritel,true);
		}
	}

	/**
	 * Appends the current entry at codeNumber + 1, after giving realcod a chance to grow the
	 * arrays. When growth is not possible and no slot is free, nothing is stored and codeNumber
	 * stays as it was.
	 */
	public void addcod() {

		realcod();

		if (qRPJ.qBox(codeNumber.i() + 1).le(allocatedSize.i())) {

			codeNumber.eval(codeNumber.i() + 1);

			// The key stored is the composite xxmemo, so later calls with the same type, subtype
			// and key find this element. err keeps indicator 35 as it stood after £rites.
			cod.get(codeNumber).movel(muV5v5g0.xxmemo,true);
			lib.get(codeNumber).movel(ritesModule.£ritli);
			des.get(codeNumber).movel(ritesModule.£ritds);
			err.get(codeNumber).movel((QBufferedElement) qRPJ.qIN.get(35));
		}
	}

	/**
	 * Grows all four arrays together by growSize elements when the next entry would not fit, but
	 * only while the grown size stays within the 10000-element dimension. For example, with 250
	 * allocated and 250 stored, 251 exceeds 250 and 500 is within 10000. Each pointer is then
	 * reallocated to 500 elements, which is 10000 bytes for cod at 20 bytes each, and elements 251
	 * to 500 are blanked.
	 */
	public void realcod() {
		// * espansione di growSize elementi

		// * realloc()
		// * userCapacity + 1 > allocated
		if (qRPJ.qBox(codeNumber.i() + 1).gt(allocatedSize.i())
				// * allocated + allocationSize <= arraySizeMax
				&& qRPJ.qBox(allocatedSize.i() + growSize.i()).le(qRPJ.qElem(cod).i())) {
			// * realloc(userCapacity)
			swkpt1.eval(qRPJ.qRealloc(swkpt1, qRPJ.qSize(cod).i() * (allocatedSize.i() + growSize.i())));
			// Blanks the elements from allocatedSize + 1 onward; this runs before allocatedSize is
			// raised, so that start still points at the first new element.
			cod.qSubarr(allocatedSize.i() + 1, growSize).eval(RPJProgramSupport.Specials.BLANKS);
			swkpt2.eval(qRPJ.qRealloc(swkpt2, qRPJ.qSize(des).i() * (allocatedSize.i() + growSize.i())));
			des.qSubarr(allocatedSize.i() + 1, growSize).eval(RPJProgramSupport.Specials.BLANKS);
			swkpt3.eval(qRPJ.qRealloc(swkpt3, qRPJ.qSize(lib).i() * (allocatedSize.i() + growSize.i())));
			lib.qSubarr(allocatedSize.i() + 1, growSize).eval(RPJProgramSupport.Specials.BLANKS);
			swkpt4.eval(qRPJ.qRealloc(swkpt4, qRPJ.qSize(err).i() * (allocatedSize.i() + growSize.i())));
			err.qSubarr(allocatedSize.i() + 1, growSize).eval(RPJProgramSupport.Specials.BLANKS);
			// Updated last, after all four reallocations, because each size and blank range above
			// is computed from the old value.
			allocatedSize.eval(allocatedSize.i() + growSize.i());
		}

	}

	/**
	 * Sets up an empty cache: both counters at 0, 250 elements allocated for each array, and
	 * growth steps of 250. The arrays are based on the pointers set here, and realcod and addcod
	 * work from the sizes set here.
	 */
	public void £inizi() {
		// * inizi valori wspds ***  ***  ***  ***  ***  ***  ***  ***
		count.eval(0);
		index.eval(0);

		// * calcolo il nuovo elemento dimensionale

		// * valore fisso del numero di elementi
		initialSize.eval(250);

		// * fattore di crescita
		growSize.eval(250);

		// * alloco nella memoria la tabella

		// * allocated = initialCapacity
		allocatedSize.eval(initialSize);

		// * alloc()
		swkpt1.eval(qRPJ.qAlloc(qRPJ.qSize(cod).i() * allocatedSize.i()));
		// Each allocation is element size times element count. For 250 elements that is 20 × 250 =
		// 5000 bytes for cod, 30 × 250 = 7500 for des, 100 × 250 = 25000 for lib and 250 for err.
		swkpt2.eval(qRPJ.qAlloc(qRPJ.qSize(des).i() * allocatedSize.i()));
		swkpt3.eval(qRPJ.qAlloc(qRPJ.qSize(lib).i() * allocatedSize.i()));
		swkpt4.eval(qRPJ.qAlloc(qRPJ.qSize(err).i() * allocatedSize.i()));

	}
}
