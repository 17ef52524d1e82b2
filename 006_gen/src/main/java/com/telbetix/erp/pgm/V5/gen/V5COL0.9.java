package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program V5COL0. Its entry point pgmagg hands the four file records and the £FUNW2 area of £Fun
 * to an optional hook program whose name depends on T$V5B3.
 */
@Program(name = "V5COL0")
public class V5COL0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3FUN £Fun;
	/**
	 * The fields below end at position 98, so positions 99-100 of this 100-character area belong
	 * to no named field.
	 */
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	/**
	 * These four records are not read or written here. They are only passed through to the hook.
	 */
	private GMTRAN0F gmtran;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private GMRRIM0F gmrrim;
	/**
	 * Eight characters is exactly "V5COL0_" (7) plus the 1-character T$V5B3, so the built name is
	 * never cut short.
	 */
	@DataDef(length = 8)
	private QCharacter aaa008;
	@DataDef(length = 10)
	private QCharacter col0fu;
	@DataDef(length = 10)
	private QCharacter col0me;
	@DataDef(length = 7)
	private QCharacter col0ms;
	/**
	 * Holds only the last hook name found missing. When T$V5B3 changes to another value, that hook
	 * is tried, and if it too is missing it replaces the remembered name.
	 */
	@DataDef(length = 14)
	private QCharacter $s2051;
	
	/**
	 * Skips the call when the hook name equals the one remembered as missing. Any error other than
	 * "program not found" reaches the caller.
	 */
	public void pgmagg() {
		// Builds the name of the hook program: 'V5COL0_' followed by T$V5B3
		aaa008.cat("V5COL0_", v5b$ds.t$v5b3, 0, true);

		// Calls the hook program unless it was already found missing
		if ($s2051.ne(aaa008)) {

			try {
				// Cleared before every call, so a message left by an earlier call is not seen
				// again if the hook leaves this field untouched.
				col0ms.eval(RPJProgramSupport.Specials.BLANKS);

				// The order of this list must match the hook's parameter list. The four records
				// and the two work fields are passed to it, not copies.
				qRPJ.qCall(aaa008.s(),
						new QData[]{col0fu, col0me, v5tdoc, v5rdoc, £Fun.£funw2, col0ms, gmtran, gmrrim});

			} catch (OperatingSystemMessageException e) {
				// Only message 00211 is absorbed. Every other failure of the call is rethrown
				// unchanged.
				switch (e.getMessageName()) {
				// Program not found: remember its name so it is not called again
				case "00211":
					// Left-justified into the 14-character field. The next pgmagg with the same
					// T$V5B3 then fails the comparison and skips the call.
					$s2051.movel(aaa008);
					return;
				default:
					throw e;
				}
			}

		}
	}

	/**
	 * Only one 4-byte integer is mapped, starting at position 397. Nothing else in the structure
	 * is named.
	 */
	public static class DSTN00 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrt01;

	}

	/**
	 * Same layout as DSTN00: one integer at position 397.
	 */
	public static class DSRN00 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;

	}

	/**
	 * No fields are mapped here.
	 */
	public static class PFUNW1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class PFUNW2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Fields are contiguous. Each position is the previous position plus the previous size, from 1
	 * through 92. Resizing one field shifts every later position.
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

		/**
		 * The numeric field takes one position: the next field starts at 11.
		 */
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

		/**
		 * The numeric field takes positions 24-27: the next field starts at 28.
		 */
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

	}

	/**
	 * Contiguous from 1 through 98. Each position is the previous position plus the previous
	 * length.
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

		/**
		 * One character wide. Widening it would push the hook name past the 8 characters of
		 * aaa008.
		 */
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

	}

	/**
	 * Contiguous from 1 through 85. Each position is the previous position plus the previous
	 * length.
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

	/**
	 * Contiguous from 1 through 16.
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
	 * Contiguous from 1 through 67.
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
	 * Wraps one call to B£P004. The parameter order and values are fixed here.
	 */
	@Procedure(name = "P_£P004")
	protected class P_ua3P004 {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter function;

		@DataDef(length = 10)
		private QCharacter mode;

		/**
		 * Only 5 characters long, yet it receives the file name passed to qExec.
		 */
		@DataDef(length = 5)
		private QCharacter message;

		@DataDef(length = 1)
		private QCharacter result;

		/**
		 * Returns the indicator that B£P004 leaves in result.
		 */
		public QIndicator qExec(String file) {
			function.eval("INF");
			mode.eval("LCK");
			message.eval(file);
			// Preset so that the returned indicator is off whenever B£P004 leaves result
			// unchanged.
			result.eval(RPJProgramSupport.Specials.OFF);
			// All four fields are set just above on every call, so no value carries over from an
			// earlier qExec.
			qRPJ.qCall("B£P004", new QData[]{function, mode, message, result});
			return qRPJ.qCast(result);
		}

	}

}
