package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The program is registered under the name V5K9DR. The injected supports and modules below are
 * provided by the runtime, not constructed here.
 */
@Program(name = "V5K9DR")
public class V5K9DR extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5V £V5v;
	/**
	 * v5tdoc and v5rdoc are the header and row records read by £v5vf. They must be positioned on
	 * matching data before that method runs.
	 */
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;

	/**
	 * Copies the current v5rdoc row and its v5tdoc header into the £V5.£v5pds parameter area. Both
	 * records must already hold the document being processed, because nothing here reads or checks
	 * them. movel targets take RPG move-left semantics: the source is left-aligned into the target
	 * and cut off or padded to the target's length. eval targets are assigned as values.
	 */
	public void £v5vf() {
		£V5.£v5pds.£v5ptd.movel(this.v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.movel(this.v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(this.v5rdoc.rçnrig);
		£V5.£v5pds.£v5ptr.movel(this.v5rdoc.rçtrig);
		£V5.£v5pds.£v5ptt.movel(this.v5rdoc.rçtpog);
		£V5.£v5pds.£v5pog.movel(this.v5rdoc.rçcdog);
		£V5.£v5pds.£v5psc.movel(this.v5rdoc.rçscen);
		£V5.£v5pds.£v5ps1.eval(this.v5tdoc.tçscm1);
		£V5.£v5pds.£v5ps2.eval(this.v5tdoc.tçscm2);
		£V5.£v5pds.£v5ps3.eval(this.v5tdoc.tçscm3);
		£V5.£v5pds.£v5ps4.eval(this.v5tdoc.tçscm4);
		£V5.£v5pds.£v5ps5.eval(this.v5tdoc.tçscm5);
		((QDecimal) this.£V5v.£5w.get(1)).eval(this.v5rdoc.rçval1);
		((QDecimal) this.£V5v.£5w.get(2)).eval(this.v5rdoc.rçval2);
		((QDecimal) this.£V5v.£5w.get(3)).eval(this.v5rdoc.rçval3);
		((QDecimal) this.£V5v.£5w.get(4)).eval(this.v5rdoc.rçval4);
		((QDecimal) this.£V5v.£5w.get(5)).eval(this.v5rdoc.rçval5);
		£V5.£v5pds.£v5pqr.eval(this.v5rdoc.rçqriv);
		£V5.£v5pds.£v5ppe.eval(this.v5rdoc.rçpeff);
		£V5.£v5pds.£v5pr4.movel(this.v5rdoc.rçfl04);
		£V5.£v5pds.£v5pcv.movel(this.v5tdoc.tçvalu);
		£V5.£v5pds.£v5pmo.movel(this.v5tdoc.tçtmod);
		// Date fallback chain: tçdfat is used first, tçdbol only if that is zero, then tçdtdo only
		// if both are zero. The order sets priority, so swapping these steps changes which date
		// wins. If all three are zero, £v5pdv stays zero.
		£V5.£v5pds.£v5pdv.eval(this.v5tdoc.tçdfat);
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(this.v5tdoc.tçdbol);
		}
		if (£V5.£v5pds.£v5pdv.eq(0)) {
			£V5.£v5pds.£v5pdv.eval(this.v5tdoc.tçdtdo);
		}
		£V5.£v5pds.£v5pca.eval(this.v5tdoc.tçcamb);
		£V5.£v5pds.£v5pum.movel(this.v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.movel(this.v5rdoc.rçunmv);
		£V5.£v5pds.£v5pft.eval(this.v5rdoc.rçfatc);
		// rçfl06 picks which quantity pair feeds £v5pqt and £v5pqa. Codes "2" and "3" both take
		// the qt02/q02v pair. Any other value, including blank, assigns neither field, so they
		// keep whatever the previous call left in them.
		if (this.v5rdoc.rçfl06.eq("1")) {
			£V5.£v5pds.£v5pqt.eval(this.v5rdoc.rçqt01);
			£V5.£v5pds.£v5pqa.eval(this.v5rdoc.rçq01v);
		} else if (this.v5rdoc.rçfl06.eq("2")) {
			£V5.£v5pds.£v5pqt.eval(this.v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(this.v5rdoc.rçq02v);
		} else if (this.v5rdoc.rçfl06.eq("3")) {
			£V5.£v5pds.£v5pqt.eval(this.v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(this.v5rdoc.rçq02v);
		} else if (this.v5rdoc.rçfl06.eq("4")) {
			£V5.£v5pds.£v5pqt.eval(this.v5rdoc.rçqt03);
			£V5.£v5pds.£v5pqa.eval(this.v5rdoc.rçq03v);
		} else if (this.v5rdoc.rçfl06.eq("5")) {
			£V5.£v5pds.£v5pqt.eval(this.v5rdoc.rçqt04);
			£V5.£v5pds.£v5pqa.eval(this.v5rdoc.rçq04v);
		}
		£V5.£v5pds.£v5prr.movel(this.v5rdoc.rçfl27);
		£V5.£v5pds.£v5p29.movel(this.v5rdoc.rçfl29);
	}

	/**
	 * Procedure bound to the name P_£P004. Its work fields are instance state, so each call
	 * overwrites the previous call's values.
	 */
	@Procedure(name = "P_£P004")
	protected class P_ua3P004 {

		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(
			length = 10
		)
		private QCharacter £p004fu;
		@DataDef(
			length = 10
		)
		private QCharacter £p004me;
		@DataDef(
			length = 5
		)
		private QCharacter $p004ms;
		@DataDef(
			length = 1
		)
		private QCharacter £p00435;

		/**
		 * Calls B£P004 with function "INF" and method "LCK", passing messageCode in a 5-character
		 * field, so a longer code is cut to its first 5 characters. £p00435 is reset to OFF before
		 * each call, so a value left over from an earlier call cannot leak into the result. The
		 * returned indicator is whatever B£P004 leaves in that 1-character parameter.
		 */
		public QIndicator qExec(String messageCode) {
			this.£p004fu.eval("INF");
			this.£p004me.eval("LCK");
			this.$p004ms.eval(messageCode);
			this.£p00435.eval(RPJProgramSupport.Specials.OFF);
			// The parameter order here must match what B£P004 expects. All four fields are passed
			// in the same array and may be changed by the callee.
			V5K9DR.this.qRPJ.qCall("B£P004", new QData[] {
					this.£p004fu,
					this.£p004me,
					this.$p004ms,
					this.£p00435});
			return V5K9DR.this.qRPJ.qCast(this.£p00435);
		}
	}

	/**
	 * Fixed-layout structure of 87 positions. Three repeated groups of kyc (2) + par (10) + des
	 * (15) = 27 positions start at 1, 28 and 55. Six 1-character flags follow at 82 to 87. Moving
	 * any position breaks the byte layout shared with whatever fills this structure.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 1
		)
		public QCharacter t$kyc1;
		@DataDef(
			length = 10
		)
		@Overlay(
			position = 3
		)
		public QCharacter t$par1;
		@DataDef(
			length = 15
		)
		@Overlay(
			position = 13
		)
		public QCharacter t$des1;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 28
		)
		public QCharacter t$kyc2;
		@DataDef(
			length = 10
		)
		@Overlay(
			position = 30
		)
		public QCharacter t$par2;
		@DataDef(
			length = 15
		)
		@Overlay(
			position = 40
		)
		public QCharacter t$des2;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 55
		)
		public QCharacter t$kyc3;
		@DataDef(
			length = 10
		)
		@Overlay(
			position = 57
		)
		public QCharacter t$par3;
		@DataDef(
			length = 15
		)
		@Overlay(
			position = 67
		)
		public QCharacter t$des3;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 82
		)
		public QCharacter t$obb1;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 83
		)
		public QCharacter t$obb2;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 84
		)
		public QCharacter t$obb3;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 85
		)
		public QCharacter t$aca1;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 86
		)
		public QCharacter t$aca2;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 87
		)
		public QCharacter t$aca3;
	}

	/**
	 * Seven 1-character flags at positions 1 to 7, one per field with no gaps.
	 */
	public static class Buc7K$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 1
		)
		public QCharacter t$bçka;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 2
		)
		public QCharacter t$bçkb;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 3
		)
		public QCharacter t$bçkc;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 4
		)
		public QCharacter t$bçkd;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 5
		)
		public QCharacter t$bçke;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 6
		)
		public QCharacter t$bçkf;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 7
		)
		public QCharacter t$bçkg;
	}

	/**
	 * Fixed-layout structure ending at position 79. Positions 25 to 34 and position 42 are not
	 * mapped by any field, so those bytes are carried along untouched. The other fields are
	 * contiguous: for example, t$tcon covers 20 to 24, and t$bref covers 39 to 40.
	 */
	public static class BRE$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 1
		)
		public QCharacter t$brei;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 2
		)
		public QCharacter t$grup;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 4
		)
		public QCharacter t$tcsp;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 7
		)
		public QCharacter t$tcfa;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 10
		)
		public QCharacter t$tcve;
		@DataDef(
			length = 5
		)
		@Overlay(
			position = 13
		)
		public QCharacter t$coll;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 18
		)
		public QCharacter t$tlis;
		@DataDef(
			length = 5
		)
		@Overlay(
			position = 20
		)
		public QCharacter t$tcon;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 35
		)
		public QCharacter t$brep;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 36
		)
		public QCharacter t$bren;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 39
		)
		public QCharacter t$bref;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 43
		)
		public QCharacter t$bree;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 46
		)
		public QCharacter t$brea;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 48
		)
		public QCharacter t$breb;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 51
		)
		public QCharacter t$bred;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 52
		)
		public QCharacter t$brez;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 55
		)
		public QCharacter t$brel;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 57
		)
		public QCharacter t$brem;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 58
		)
		public QCharacter t$brec;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 61
		)
		public QCharacter t$breg;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 64
		)
		public QCharacter t$breh;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 65
		)
		public QCharacter t$brej;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 66
		)
		public QCharacter t$brek;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 67
		)
		public QCharacter t$breo;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 69
		)
		public QCharacter t$brer;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 70
		)
		public QCharacter t$breu;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 71
		)
		public QCharacter t$bres;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 72
		)
		public QCharacter t$bret;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 73
		)
		public QCharacter t$brev;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 74
		)
		public QCharacter t$brew;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 75
		)
		public QCharacter t$brey;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 76
		)
		public QCharacter t$brex;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 77
		)
		public QCharacter t1brea;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 78
		)
		public QCharacter t1breb;
	}

	/**
	 * Contiguous 100-position layout in which every position from 1 to 100 belongs to exactly one
	 * field. Changing a length requires shifting every later position to keep the record size.
	 */
	public static class V51$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
			length = 1
		)
		@Overlay(
			position = 1
		)
		public QCharacter t$v51a;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 2
		)
		public QCharacter t$v51b;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 3
		)
		public QCharacter t$v517;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 4
		)
		public QCharacter t$v51y;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 5
		)
		public QCharacter t$v51w;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 6
		)
		public QCharacter t$v51d;
		@DataDef(
			length = 10
		)
		@Overlay(
			position = 9
		)
		public QCharacter t$v51e;
		@DataDef(
			length = 10
		)
		@Overlay(
			position = 19
		)
		public QCharacter t$v51f;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 29
		)
		public QCharacter t$v51g;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 30
		)
		public QCharacter t$v51h;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 31
		)
		public QCharacter t$v51i;
		@DataDef(
			length = 5
		)
		@Overlay(
			position = 32
		)
		public QCharacter t$v51l;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 37
		)
		public QCharacter t$v51m;
		@DataDef(
			length = 5
		)
		@Overlay(
			position = 40
		)
		public QCharacter t$v51n;
		@DataDef(
			length = 5
		)
		@Overlay(
			position = 45
		)
		public QCharacter t$v51o;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 50
		)
		public QCharacter t$v51c;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 51
		)
		public QCharacter t$v51p;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 54
		)
		public QCharacter t$v51q;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 57
		)
		public QCharacter t$v51r;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 58
		)
		public QCharacter t$v51s;
		@DataDef(
			length = 10
		)
		@Overlay(
			position = 60
		)
		public QCharacter t$v51t;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 70
		)
		public QCharacter t$v51u;
		@DataDef(
			length = 10
		)
		@Overlay(
			position = 72
		)
		public QCharacter t$v51z;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 82
		)
		public QCharacter t$v510;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 84
		)
		public QCharacter t$v511;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 85
		)
		public QCharacter t$v512;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 86
		)
		public QCharacter t$v514;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 87
		)
		public QCharacter t$v515;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 90
		)
		public QCharacter t$v516;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 93
		)
		public QCharacter t$v518;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 94
		)
		public QCharacter t$v519;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 95
		)
		public QCharacter t$v51k;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 96
		)
		public QCharacter t$v51x;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 97
		)
		public QCharacter t$v51ç;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 98
		)
		public QCharacter t$v51$;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 99
		)
		public QCharacter t1v51a;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 100
		)
		public QCharacter t1v51b;
	}

	/**
	 * Contiguous 85-position layout with no gaps or overlaps, running from t$v5ds at 1 to t1v5de
	 * at 85. Field lengths and positions must stay in step.
	 */
	public static class V5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
			length = 2
		)
		@Overlay(
			position = 1
		)
		public QCharacter t$v5ds;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 3
		)
		public QCharacter t$v5dd;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 6
		)
		public QCharacter t$v5dc;
		@DataDef(
			length = 10
		)
		@Overlay(
			position = 9
		)
		public QCharacter t$v5dp;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 19
		)
		public QCharacter t$v5d1;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 22
		)
		public QCharacter t$v5d2;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 25
		)
		public QCharacter t$v5d3;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 28
		)
		public QCharacter t$v5d4;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 30
		)
		public QCharacter t$v5da;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 33
		)
		public QCharacter t$v5dr;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 35
		)
		public QCharacter t$v5db;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 38
		)
		public QCharacter t$v5dx;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 41
		)
		public QCharacter t$v5dy;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 44
		)
		public QCharacter t$v5dl;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 45
		)
		public QCharacter t$v5d5;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 48
		)
		public QCharacter t$v5d6;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 51
		)
		public QCharacter t$v5d7;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 54
		)
		public QCharacter t$v5d8;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 57
		)
		public QCharacter t$v5d9;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 60
		)
		public QCharacter t$v5dt;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 61
		)
		public QCharacter t$v5dv;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 62
		)
		public QCharacter t$v5d0;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 63
		)
		public QCharacter t$v5dz;
		@DataDef(
			length = 3
		)
		@Overlay(
			position = 64
		)
		public QCharacter t$v5df;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 67
		)
		public QCharacter t$v5de;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 68
		)
		public QCharacter t$v5dg;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 69
		)
		public QCharacter t$v5dh;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 70
		)
		public QCharacter t$v5di;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 71
		)
		public QCharacter t$v5dj;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 72
		)
		public QCharacter t$v5dk;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 73
		)
		public QCharacter t$v5dm;
		@DataDef(
			length = 2
		)
		@Overlay(
			position = 75
		)
		public QCharacter t$v5dn;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 77
		)
		public QCharacter t$v5do;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 78
		)
		public QCharacter t$v5dw;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 79
		)
		public QCharacter t$v5du;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 80
		)
		public QCharacter t$v5dq;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 81
		)
		public QCharacter t$v5d$;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 82
		)
		public QCharacter t1v5db;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 83
		)
		public QCharacter t1v5dc;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 84
		)
		public QCharacter t1v5dd;
		@DataDef(
			length = 1
		)
		@Overlay(
			position = 85
		)
		public QCharacter t1v5de;
	}

	public static class ua3MU_V5K9DR_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(
			dimension = 500,
			length = 80
		)
		public QArray<QCharacter> idrsav;
		/**
		 * idrfld overlays idrsav starting at position 71 of each 80-character element. Element n
		 * of idrfld is therefore characters 71 to 76 of element n of idrsav, and writing either
		 * array changes the other. Both arrays have 500 elements.
		 */
		@DataDef(
			dimension = 500,
			length = 6
		)
		@Overlay(
			name = "idrsav",
			position = 71
		)
		public QArray<QCharacter> idrfld;
	}

}
