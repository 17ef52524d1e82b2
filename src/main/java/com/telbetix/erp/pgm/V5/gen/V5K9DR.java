/*
 * Builds a grid view of one document row. imp0 reads the row named in the request and, when it
 * differs from the last one loaded, reloads its header, settings, status, quantities and extra idr
 * entries. When the request method is CRU, fcru then walks the idr row definitions and turns each
 * one into one or more grid lines sent through £Jax. Each 80-character idr entry holds a label at
 * 1-40, a section code at 41-44, an object type read from 51-70 (position 70 doubles as a row-type
 * flag) and a variable name from 71. The routines share state through fields such as $i, $$vari,
 * $$ogge, the i* column fields and indicators 13, 35, 52 and 55, so they depend on the order fcru
 * calls them in. An optional exit program, named from saved settings, can rewrite, suppress or add
 * lines in ric_ext and change the grid setup in com_set.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRF;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G42;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRC;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3G20;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3K03;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Nearly all working values are fields, not locals: one routine writes $i, the column fields iinte
 * to iimma, $$vari, $$ogge and the £Dec inputs, and the next routine reads them. Moving a call can
 * therefore change what another routine sees.
 */
@Program(name = "V5K9DR")
public class V5K9DR extends RPJProgram {

	/**
	 * Seven one-character settings, loaded as a whole from £Rites.£ritli by imp0 and £inizi. The
	 * code reads only t$bçka, which becomes the suffix of the exit program name.
	 */
	public static class Buc7K$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$bçka;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$bçkb;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t$bçkc;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$bçkd;

		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$bçke;

		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$bçkf;

		@DataDef(length = 1)
		@Overlay(position = 7)
		public QCharacter t$bçkg;
	}

	/**
	 * Holds the copy of idr that £inizi saves. idrfld views the six characters at position 71 of
	 * each saved entry, so rit_v5f can find the V5FIMP entry by name in this copy rather than in
	 * the live idr, whose object types and labels rswkele and the rit_* routines rewrite.
	 */
	public static class ua3MU_V5K9DR_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 500, length = 80)
		public QArray<QCharacter> idrsav;

		// Field codes stored at position 71 of each saved row
		@DataDef(dimension = 500, length = 6)
		@Overlay(name = "idrsav", position = 71)
		public QArray<QCharacter> idrfld;
	}

	/**
	 * Jump targets. G9V5Q, G9V5F and G9V5V sit at the end of rit_v5q, rit_v5f and rit_v5v, so a
	 * qJump to one of them skips the rest of that routine. G9MAIN marks the end of _main.
	 */
	public enum TAG {
		G9V5Q, G9MAIN, G9V5F, G9V5V
	}

	/**
	 * Bound on first use by p_£p004. Each qExec fills the four parameters, calls B£P004 and
	 * returns, as an indicator, the one-character flag that program leaves in £p00435.
	 */
	@Procedure(name = "P_\u00a3P004")
	protected class P_ua3P004 {
		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter £p004fu;

		@DataDef(length = 10)
		private QCharacter £p004me;

		@DataDef(length = 5)
		private QCharacter messageCode;

		@DataDef(length = 1)
		private QCharacter £p00435;

		/**
		 * Function INF and method LCK are fixed; only the message code varies. The flag is set OFF
		 * before the call, so a callee that does not touch it yields OFF.
		 */
		public QIndicator qExec(String parameter) {
			£p004fu.eval("INF");
			£p004me.eval("LCK");
			messageCode.eval(parameter);
			£p00435.eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qCall("B\u00a3P004", new QData[] { £p004fu, £p004me, messageCode, £p00435 });
			return qRPJ.qCast(£p00435);
		}
	}

	/**
	 * Three groups, each a 2-character key, a 10-character parameter and a 15-character
	 * description, start at positions 1, 28 and 55. Six one-character flags follow at 82-87,
	 * within the 100 bytes declared on b£g$ds.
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
	 * Layout of the record £Brf returns from table BRE, keyed by the header's tçtccl in imp0.
	 * rswkele reads t$breo, trimmed, to build the TABRG object type of the R§SCEN entry.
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
	 * Settings record read from table V51 in imp0. For the R§RECO entry, rswkele joins t$v51s and
	 * t$v51t when the header model starts with P, and t$v51u and t$v51z otherwise, to form the
	 * object type.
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
	 * Settings read from table V5D, keyed by the row's document type. rswkele appends t$v5dr to
	 * TAB£W for the R§STAT entry and t$v5ds to TAV5A for the T§TMOD entry.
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

	private static final long serialVersionUID = 1L;

	/**
	 * The inner procedure class P_ua3P004 also calls through this field.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3JAX £Jax;

	@Inject
	private ua3K04 £K04;

	@Inject
	private ua3G61 £G61;

	@Inject
	private ua3UI £Ui;

	@Inject
	private ua3JA £Ja;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3UIC £Uic;

	@Inject
	private ua3G96 £G96;

	@Inject
	private ua3J15 £J15;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3Cua3E £C£e;

	@Inject
	private ua3G20 £G20;

	@Inject
	private ua3G42 £G42;

	@Inject
	private ua3IAR £Iar;

	@Inject
	private ua3IAP £Iap;

	@Inject
	private ua3K03 £K03;

	@Inject
	private ua3V5F £V5f;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3TNU £Tnu;

	@Inject
	private ua3BRF £Brf;

	@Inject
	private ua3BR £Br;

	@Inject
	private ua3IDO £Ido_;

	@Inject
	private ua3IDR £Idr;

	@Inject
	private ua3PRC £Prc;

	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;

	/* saved settings read through £RITES */
	@DataDef(length = 100)
	private Buc7K$DS bçk$ds;

	/**
	 * imp0 reloads bre$ds only when the row changes, and clears it when £Brf leaves indicator 35
	 * on.
	 */
	@DataDef(length = 100)
	private BRE$DS bre$ds;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	/**
	 * Passed as the object code to every £A£b translation call in £iniztr.
	 */
	@DataDef(length = 10, value = "V5K9DR    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;

	/**
	 * Header of the row's document. imp0 handles it around the £Ido_ call only when the document
	 * number changes, so consecutive rows of one document share it; it is cleared when that call
	 * leaves 35 on.
	 */
	private V5TDOC0F v5tdoc;

	/**
	 * The current document row as left by the £Idr read in imp0. Nearly every routine reads it,
	 * and rvar_dr can negate rçnrri in place.
	 */
	private V5RDOC0F v5rdoc;

	/**
	 * Copy of the row taken at the end of imp0's reload. Comparing against it decides whether imp0
	 * reloads the row's data and whether £Iar reads the item again. While it is blank, the reload
	 * always runs.
	 */
	@DataDef(prefix = "O")
	private V5RDOC0F v5rdoc_old;

	/**
	 * Pieces of a chart-function text. Entry 1 opens it before the first date, entry 5 separates a
	 * second date, and entry 2 or 6 closes it. rvar_dr, rit_dat and rit_v5f join them around
	 * trimmed dates to fill the IIMMA column of G lines.
	 */
	@DataDef(dimension = 500, length = 80, values = { "J1;FUN;F(GAU;LOSER_02;GAU) 1(D8;*YYMD;",
			") P(SG1(0) SG2(0) INV(X))", ") P(SG1(0) SG2(0) INV())", "J1;FUN;F(GAU;LOSER_02;GAU) 1(;;) 2(;;) P(MIN(-200) MAX(200) SG1(0) SG2(0) VAL(",
			") 2(D8;*YYMD;", ") P(SG1(0) SG2(0))" })
	private QArray<QCharacter> swkfun;

	/**
	 * Grid column definitions given to £Jax at the start of fcru and translated by £iniztr. wri_k9
	 * joins its values in this column order (TXT, GRA1, IINTE, IOGGE, GRA2, ICODI, GRA3, IDESC,
	 * IIMMA), so both must change together.
	 */
	@DataDef(dimension = 500, length = 80, values = { "TXT       .                            **                   H80",
			"GRA1                                                        G 5", "IINTE     Intestazione                                       50",
			"IOGGE     Oggetto                      OG                   H12", "GRA2      Oggetto                                           G 5",
			"ICODI     Codice                       [IOGGE]               15", "GRA3                                                        G 5",
			"IDESC     Descrizione                                        50", "IIMMA     Rappresentazione             J4IMG                 10" })
	private QArray<QCharacter> swkcru;

	/**
	 * Section titles. The code at 41-44 of each title is copied into swksez by fcru, and the
	 * position of a section's code in this list becomes $t, which picks the title shown in TXT.
	 * Copying stops at the first blank entry.
	 */
	@DataDef(dimension = 500, length = 80, values = { "A. DATI GENERALI Riga                   SEZA      **",
			"B. RIFERIMENTI GENERALI                 SEZB      **", "C. DATI                                 SEZC      **",
			"D. TEMPI di APPROVVIGIONAMENTO          SEZD      **", "E. ENTI                                 SEZE      **",
			"F. AGENTI e PROVVIGIONI                 SEZF      **", "G. SITUAZIONE DOCUMENTO                 SEZG      **",
			"H. QUANTITA'                            SEZH      **", "I. VALORI UNITARI                       SEZI      **",
			"J. IMPORTI                              SEZJ      **", "K. TASSE                                SEZK      **",
			"L. SPESE                                SEZL      **", "M. PROVVIGIONI                          SEZM      **",
			"N. CONTI CONTABILI                      SEZN      **", "O. SCADENZE                             SEZO      **",
			"P. ALTRI RIF.CONTABILI                  SEZP      **", "Q. DATI MAGAZZINO/MOVIMENTAZIONE        SEZQ      **",
			"U. DATE LIBERE                          SEZU      **", "V. NUMERI LIBERI                        SEZV      **",
			"W. CODICI LIBERI                        SEZW      **", "X. QUANTITA' LIBERE                     SEZX      **",
			"Y. VALORI LIBERI                        SEZY      **", "Z. STATISTICHE INTERNE                  SEZZ      **" })
	private QArray<QCharacter> idrtx;

	@DataDef(dimension = 500, length = 80, values = { "F. DATI SPEDIZIONE/RICEVIMENTO" })
	private QArray<QCharacter> idrtx_alt;

	/**
	 * Eight definitions for the insert and update data of section SEZZ. imp0 appends them after
	 * the last filled idr entry, but only when entry 1 is not already in idr. tst_rig hides the
	 * two G entries, DIFF_1 and DIFF_2, when their date is zero.
	 */
	@DataDef(dimension = 8, length = 80, values = { "Utente inserimento                      SEZZ      UP                  R§USIN    ",
			"Data inserimento                        SEZZ      D8*YYMD             R§DTIN    ",
			"Differenza rispetto a oggi              SEZZ      NR                 GDIFF_1    ",
			"Ora inserimento                         SEZZ      I12                 R§ORIN    ",
			"Utente aggiornamento                    SEZZ      UP                  R§USAG    ",
			"Data aggiornamento                      SEZZ      D8*YYMD             R§DTAG    ",
			"Differenza rispetto a oggi              SEZZ      NR                 GDIFF_2    ",
			"Ora aggiornamento                       SEZZ      I12                 R§ORAG    " })
	private QArray<QCharacter> aggsta;

	/**
	 * Replacement labels picked by index. rswkele, rvar_dr, rit_dat, rit_v5q and rit_v5f use
	 * entries 1-14 for generated lines, so inserting or reordering entries changes which label
	 * each line gets.
	 */
	@DataDef(dimension = 200, length = 80, values = { "Differenza rispetto a oggi", "Unità di misura esterna", "Fattore di conversione",
			"Riga assieme di riferimento", "Qta documento origine", "Evaso", "Data consegna confermata", "Data consegna richiesta", "Data documento",
			"Data aggiornamento", "Differenza rispetto a data creazione", "Differenza risp. a ultimo doc.derivato", "Differenza rispetto a oggi",
			"Data ultimo documento derivato" })
	private QArray<QCharacter> desalt;

	/**
	 * Status texts for imp0: entry 1 or 2 when rçlive is below 8, chosen by the J/F01 attribute;
	 * entry 3 otherwise.
	 */
	@DataDef(dimension = 20, length = 80, values = { "In corso", "Nuovo", "Evaso" })
	private QArray<QCharacter> dessta;

	/**
	 * In each des_* list the entry number matches the £V5F column index $f. The text sits at 1-40
	 * and an optional object type at 51; rit_v5f uses that type to decode the code of that column.
	 */
	@DataDef(dimension = 200, length = 80, values = { "Aliquota IVA                                      TAIVA" })
	private QArray<QCharacter> des_tass;

	@DataDef(dimension = 200, length = 80, values = { "Tipo pagamento                                    TAC5G" })
	private QArray<QCharacter> des_scad;

	@DataDef(dimension = 200, length = 80, values = { "Conto contabile                                   TAC5B",
			"Segno                                             TAC5B", "Tipo riga contabile", "Aliquota IVA                                      TAIVA" })
	private QArray<QCharacter> des_cont;

	@DataDef(dimension = 200, length = 80, values = { "Codice spesa                                      TAV5S",
			"Aliquota IVA                                      TAIVA", "Tipo spesa                                        V2TPSMS" })
	private QArray<QCharacter> des_spes;

	@DataDef(dimension = 200, length = 80, values = { "Agente                                            TAAGE" })
	private QArray<QCharacter> des_prov;

	/**
	 * Row definitions that fcru walks in order, until the first blank entry or entry 500. Entries
	 * whose name at 71 starts with V5Q, V5F or V5V, or is DATE, expand into several lines through
	 * tst_sez; all others resolve to a single line. imp0 and agg_rig append more entries after the
	 * last filled one, so the list grows per row up to the 500 slots.
	 */
	@DataDef(dimension = 500, length = 80, values = { "Documento                               SEZA      DO                  R§NDOC",
			"Numero riga                             SEZA      NR                  R§NRIG",
			"Magazzino                               SEZA      TAMAG               R§CDMG",
			"Magazzino trasferimento                 SEZA      TAMAG               R§CDMT",
			"1BLK                                    SEZA      BLK                BBLK",
			"Tipo riga                               SEZA      TAV5B               R§TRIG",
			"Tipo documento                          SEZA      TAV5D               R§TDOC",
			"Modello documento                       SEZA      TAV5A               T§TMOD",
			"Natura documento                        SEZA      V2N_V5D             R§FL43",
			"Priorità                                SEZA      TA*CNPR             R§PRIO",
			"1BLK                                    SEZA      BLK                BBLK",
			"Spedizione/Ricevimento a saldo          SEZA      FLV5RDOC0F02        R§FL02",
			"Metodo gestione quantità                SEZA      FLV5RDOC0F03        R§FL03",
			"Metodo gestione prezzi                  SEZA      FLV5RDOC0F04        R§FL04",
			"Metodo gestione date                    SEZA      FLV5RDOC0F05        R§FL05",
			"Inversione quantità/valore              SEZA      FLV5RDOC0F07        R§FL07",
			"Riga di c/lavoro                        SEZA      FLV5RDOC0F10        R§FL10",
			"Kit / Sviluppo / Aggregazione           SEZA      FLV5RDOC0F11        R§FL11",
			"Tipo modello riga                       SEZA      FLV5RDOC0F12        R§FL12",
			"Gestione autofattura (omaggi)           SEZA      FLV5RDOC0F20        R§FL20",
			"Riga esclusa da statistica              SEZA      FLV5RDOC0F22        R§FL22",
			"Trattamento in stampa DDT               SEZA      FLV5RDOC0F18        R§FL18",
			"Trattamento in fatturazione             SEZA      FLV5RDOC0F19        R§FL19",
			"Trattamento analisi disponibi           SEZA      FLV5RDOC0F28        R§FL28",
			"Gestione prezzi speciali                SEZA      FLV5RDOC0F29        R§FL29", "1BLK                                    SEZA      BLK                BBLK",
			"Date                                    SEZA      D8*YYMD             DATE",
			"Riga master di riferimento              SEZB      DR                  R§NRRI",
			"Tipo documento origine                  SEZB      TAV5D               R§TDOR",
			"Numero documento origine                SEZB      DO                  R§NDOR",
			"Riga documento origine                  SEZB      NR                  R§NRIR",
			"Quantità origine                        SEZB      NR                  J/O01",
			"Tipo doc.origine 1                      SEZB      TAV5D               R§TDO1",
			"Numero doc.origine 1                    SEZB      DO                  R§NDO1",
			"Riga doc.origine 1                      SEZB      NR                  R§NRI1",
			"Tipo doc.origine 2                      SEZB      TAV5D               R§TDO2",
			"Numero doc.origine 2                    SEZB      DO                  R§NDO2",
			"Riga doc.origine 2                      SEZB      NR                  R§NRI2",
			"Tipo doc.origine 3                      SEZB      TAV5D               R§TDO3",
			"Numero doc.origine 3                    SEZB      DO                  R§NDO3",
			"Riga doc.origine 3                      SEZB      NR                  R§NRI3",
			"Ordine di produzione                    SEZB      OR                  R§NORD",
			"Contratto                               SEZB      **                  R§NCON",
			"Riferimento esterno                     SEZB      **                  R§ORAQ",
			"Data riferimento esterno                SEZB      D8*YYMD             R§DOAQ",
			"Differenza rispetto a oggi              SEZB      NR                 GDIFFC",
			"Commessa                                SEZB      CM                  R§COMM",
			"Centro di ricavo                        SEZB      CC                  R§CRIC",
			"Voce di spesa                           SEZB      VS                  R§VODS",
			"Responsabile commerciale                SEZB      CN                  R§RECO",
			"Oggetto                                 SEZC                          R§CDOG",
			"Descrizione                             SEZC                          R§DSOG",
			"Descriz. aggiuntiva                     SEZC                          R§DSO2",
			"Configurazione                          SEZC      CF                  R§CONF",
			"Operazione                              SEZC      OP                  R§OPER",
			"Esp. di Modifica                        SEZC      EM                  R§ESMO",
			"Assoggettamento IVA                     SEZC      TAIVA               R§CASI",
			"Tempo approvv. fisso                    SEZD      NR                  R§LDTF",
			"Tempo approvv. variabile                SEZD      NR                  R§LDTV",
			"Tempo approvv. rettificato              SEZD      NR                  R§LDTR",
			"Lotto di riferimento                    SEZD      NR                  A§LOTR",
			"Intestatario                            SEZE      CN                  R§CDCL",
			"Conferma                                SEZE      CN                  T§CDCC",
			"Fatturazione                            SEZE      CN                  T§CODF",
			"Spedizione                              SEZE      CN                  R§CODS",
			"Di destino                              SEZE      CN                  R§CDED",
			"Scenario                                SEZE      TABRG               R§SCEN",
			"Agente 1                                SEZF      TAAGE               R§AGE1",
			"Provvigione 1                           SEZF                          R§PER1",
			"Tipo provvigione 1                      SEZF      V2V5PRO             R§TPR1",
			"Agente 2                                SEZF      TAAGE               R§AGE2",
			"Provvigione 2                           SEZF                          R§PER2",
			"Tipo provvigione 2                      SEZF      V2V5PRO             R§TPR2",
			"Agente 3                                SEZF      TAAGE               R§AGE3",
			"Provvigione 3                           SEZF                          R§PER3",
			"Tipo provvigione 3                      SEZF      V2V5PRO             R§TPR3",
			"Agente 4                                SEZF      TAAGE               R§AGE4",
			"Provvigione 4                           SEZF                          R§PER4",
			"Tipo provvigione 4                      SEZF      V2V5PRO             R§TPR4",
			"Livello                                 SEZG      TAB£W00             R§LIVE",
			"Stato                                   SEZG      TAB£W               R§STAT",
			"1BLK                                    SEZG      BLK                BBLK",
			"Collegamento a magazzino                SEZG      FLV5RDOC0F01        R§FL01",
			"Stato collegam. Doc. origine            SEZG      FLV5RDOC0F08        R§FL08",
			"Stato collegam. lotto Qualità           SEZG      FLV5RDOC0F09        R§FL09",
			"Gestione validazione cntrolli           SEZG      FLV5RDOC0F30        R§FL30",
			"Riga rilasciata da MRP                  SEZG      FLV5RDOC0F41        R§FL41",
			"Quantità                                SEZH      NR                  V5Q",
			"Qta mod.                                SEZH      NR                  J/002",
			"Evaso                                   SEZH      NR                  EVASA",
			"% Quantità evasa                        SEZH      J4BAR               STRU1",
			"1BLK                                    SEZH      BLK                BBLK",
			"Unità di misura interna                 SEZH      TAUMS               R§UNMS",
			"Spedizione/Ricevimento a saldo          SEZH      FLV5RDOC0F02        R§FL02",
			"Valori unitari                          SEZI                          V5V",
			"Importi                                 SEZJ                          V5FIMP",
			"Tasse                                   SEZK                          V5FTAX",
			"Spese                                   SEZL                          V5FSPE",
			"Provvigioni                             SEZM                          V5FPRO",
			"Conti contabili                         SEZN                          V5FCON",
			"Scadenze                                SEZO                          V5FSCA",
			"Conto contabile                         SEZP      CO                  R§CONT",
			"Numero riferimento contabile            SEZP      E4                  R§NRFC",
			"Numero fattura passiva                  SEZP                          R§NFAP",
			"Data fattura passiva                    SEZP      D8*YYMD             R§DFAP",
			"Differenza rispetto a oggi              SEZP      NR                 GDIFFD",
			"Magazzino                               SEZQ      TAMAG               R§CDMG",
			"Magazzino trasferimento                 SEZQ      TAMAG               R§CDMT",
			"Num.Reg.Magazzino                       SEZQ      E1                  R§NURE",
			"Ident.riga rich. movimentaz.            SEZQ      RM                  R§IDDM",
			"Causale magazzino forzata               SEZQ      TAGMC               R§CAM1",
			"Causale magazzino forzata               SEZQ      TAGMC               R§CAM2",
			"Causale magazzino forz.C/L              SEZQ      TAGMC               R§CAM3",
			"Tipo contenitore                        SEZQ      TAGMD               R§TCNT",
			"Codice contenitore                      SEZQ      CZ                  R§NCNT",
			"Numero colli                            SEZQ      NRQ                 R§NUCO",
			"Codice Ubicazione                       SEZQ      UB[R§CDMG]          R§LOCN",
			"Lotto                                   SEZQ      LO                  R§LOTT",
			"Lotto esterno                           SEZQ                          R§LOTE",
			"Tipo matricola                          SEZQ      TABRU               R§TMAT",
			"Numero matricola                        SEZQ      MT                  R§NMAT" })
	private QArray<QCharacter> idr;

	private ua3MU_V5K9DR_1 £mu_v5k9dr_1;

	/**
	 * Exit suffix set by £inizi from t$bçka. When it is not blank, data lines go through ric_ext
	 * instead of wri_k9, and com_set consults the exit program.
	 */
	@DataDef(length = 1)
	private QCharacter exit;

	/**
	 * Name of the exit program. imp0 builds it as the first six characters of £pdsnp, an
	 * underscore and the suffix, preferring t$bçka over exit, and blanks it when both are blank.
	 */
	@DataDef(length = 20)
	private QCharacter pgmexit;

	/**
	 * Function passed to the exit: SETUP from com_set and com_setext, INZ for an entry's first
	 * call in ric_ext, then ADD_I and ADD_S for repeats. wri_k9 checks it to decide whether to
	 * build the line text itself.
	 */
	@DataDef(length = 10)
	private QCharacter xxfunz;

	/**
	 * Row definition exchanged with the exit. ric_ext copies it back into idr after every call, so
	 * the exit can rewrite the current entry.
	 */
	@DataDef(length = 100)
	private QCharacter xxidr;

	/**
	 * Exit return codes. In ric_ext, rcode1 equal to 1 suppresses the line and a non-blank rcode2
	 * asks for another call. In com_set they choose whether and in what order the exit's setup
	 * runs next to the base setup.
	 */
	@DataDef(length = 3)
	private QCharacter rcode1;

	@DataDef(length = 3)
	private QCharacter rcode2;

	/**
	 * Turned on by £inizi; imp0 turns it off after its single CLO call to £Oav.
	 */
	private QIndicator first;

	/**
	 * Value of attribute J/K02. When it is V5SPRI, later routines change the attribute they read,
	 * the date lines they write, the labels they use and the flag entries they hide.
	 */
	@DataDef(length = 15)
	private QCharacter modulo;

	/**
	 * Status text appended to the first section title.
	 */
	@DataDef(length = 35)
	private QCharacter stato;

	/**
	 * Current index into idr, shared by fcru, rswkele, tst_sez, tst_rig, the rit_* routines,
	 * com_rig, alt_rig and ric_ext. imp0 and agg_rig also advance it while appending entries, and
	 * rit_v5f can move it back.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $i;

	/**
	 * Position in idrtx of the title currently shown in txt.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $t;

	/**
	 * Counter for agg_rig and imp0's append loop; with precision 2 it holds up to 99.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $z;

	/**
	 * Position of a section code found in swksez.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $tr;

	/**
	 * Document type plus number whose £V5F data rit_v5f last loaded; a different value starts the
	 * INI, ELR, FIN sequence again.
	 */
	@DataDef(length = 13)
	private QCharacter $v5fdo;

	/**
	 * Currency code used as the description of value lines: rçvalr, or ££b£2d when rçvalr is
	 * blank. rit_v5f sets it.
	 */
	@DataDef(length = 4)
	private QCharacter $$valu;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal $$nume;

	/**
	 * Object type given to £Dec, two characters of type followed by the parameter, and written to
	 * the IOGGE column.
	 */
	@DataDef(length = 15)
	private QCharacter $$ogge;

	/**
	 * Holds a variable name on entry to rvar_dr and its resolved value on return.
	 */
	@DataDef(length = 60)
	private QCharacter $$vari;

	/**
	 * Chart-function text for the IIMMA column of G lines, built by rvar_dr for date-difference
	 * names.
	 */
	@DataDef(length = 100)
	private QCharacter $$varx;

	@DataDef(length = 8)
	private QCharacter $$data;

	/**
	 * $$data1 and $$data2 are the two dates rdiff compares. rvar_dr clears both on every call.
	 */
	@DataDef(length = 8)
	private QCharacter $$data1;

	@DataDef(length = 8)
	private QCharacter $$data2;

	/**
	 * Value of attribute J/D05, read in imp0 only when the last £Oav call returned 1.
	 */
	@DataDef(length = 8)
	private QCharacter $$uldr;

	@DataDef(length = 1)
	private QCharacter $$esdr;

	/**
	 * Section codes copied from idrtx by fcru. A section code found here gives the index of its
	 * title.
	 */
	@DataDef(dimension = 500, length = 4)
	private QArray<QCharacter> swksez;

	@DataDef(dimension = 500, length = 5)
	private QArray<QCharacter> swkidr;

	/**
	 * TXT column: the section title. fcru sets it at each section change; rit_v5f, rit_v5v and
	 * com_rig append a currency or object description to it.
	 */
	@DataDef(length = 60)
	private QCharacter txt;

	/**
	 * The column fields iinte to iimma are reset and filled by com_rig, set directly by rit_dat,
	 * rit_v5f and rit_v5q, and joined by wri_k9.
	 */
	@DataDef(length = 50)
	private QCharacter iinte;

	@DataDef(length = 12)
	private QCharacter iogge;

	@DataDef(length = 5)
	private QCharacter gra1;

	@DataDef(length = 5)
	private QCharacter gra2;

	@DataDef(length = 5)
	private QCharacter gra3;

	@DataDef(length = 65)
	private QCharacter icodi;

	@DataDef(length = 50)
	private QCharacter idesc;

	@DataDef(length = 100)
	private QCharacter iimma;

	/**
	 * A single translated text that fcru places in the first section title before the level and
	 * status pair.
	 */
	@DataDef(dimension = 1, length = 80, values = "Stato")
	private QArray<QCharacter> £çtr;

	/**
	 * Last document type seen by imp0; the B§K£O settings are reread only when £uibp1 differs from
	 * it.
	 */
	@DataDef(length = 10)
	private QCharacter ouibp1;

	/**
	 * dsqtat and qtatot come from attribute J/002, and qtaeva from J/O01 or J/003. imp0 fills
	 * them; rswkele, rvar_dr and tst_rig read them.
	 */
	@DataDef(length = 40)
	private QCharacter dsqtat;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtatot;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal qtaeva;

	/**
	 * Cleared before each use and used as the search key for the first blank idr entry.
	 */
	@DataDef(length = 80)
	private QCharacter libero;

	/**
	 * Search key that detects whether aggsta entry 1 was already appended to idr.
	 */
	@DataDef(length = 80)
	private QCharacter sezione;

	@DataDef(length = 10)
	private QCharacter xxnome;

	/**
	 * Section code of the previous entry, so fcru can tell when a new section starts; it is blank
	 * before the first entry.
	 */
	@DataDef(length = 4)
	private QCharacter oldmet;

	@DataDef(length = 4)
	private QCharacter titolo;

	/**
	 * Currency description, or the code itself when £Dec finds none. rit_v5f adds it to value
	 * lines and rit_v5v to section titles.
	 */
	@DataDef(length = 35)
	private QCharacter s£vald;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5k9dr_2;

	/**
	 * Column index into the £V5F, £V5Q and £V5V result arrays.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $f;

	/**
	 * Eight-digit date taken from a £V5F value before it is edited and decoded.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal nnn008;

	@DataDef(length = 20)
	private QCharacter old_doc;

	/**
	 * Signed day difference produced by rdiff.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal diff;

	/**
	 * Working values for the STRU1 bar: totals read by roav and the percentages derived from them.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal num_tot;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal num_com;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal num_man;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal num_per;

	/**
	 * Edited percentages; roav writes 0 in place of an edit of zero.
	 */
	@DataDef(length = 15)
	private QCharacter per_man;

	@DataDef(length = 15)
	private QCharacter per_com;

	@DataDef(length = 14)
	private QCharacter $s2190;

	@DataDef(length = 14)
	private QCharacter $s2229;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5k9dr_3;

	@DataDef(length = 14)
	private QCharacter $s2287;

	@Inject
	public transient P_ua3P004 p_£p004;

	private ua3MU_V5K9DR_1 recordBuffer;

	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;

	/* exit program name already found missing in com_set */
	@DataDef(length = 14)
	private QCharacter missingExitSet;

	/* exit program name already found missing in com_setext */
	@DataDef(length = 14)
	private QCharacter missingExitSetext;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter;

	/* exit program name already found missing in ric_ext */
	@DataDef(length = 14)
	private QCharacter missingExitRic;

	/**
	 * Entry parameters in call order. £uibds carries the request fields read here (method, object
	 * type, document type and key), followed by jat$ds and three more £Uib structures.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { £Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo };
	}

	/**
	 * Binds the procedure class on first use and reuses the same instance afterwards.
	 */
	public QIndicator p_£p004(String parameter) {
		if (p_£p004 == null) {
			p_£p004 = qRPJ.bindProcedure(this, P_ua3P004.class);
		}

		return p_£p004.qExec(parameter);
	}

	/**
	 * imp0 runs on every call so the row data stays current, but only the CRU method builds the
	 * grid. fin0 runs in both cases.
	 */
	@Main
	public void _main() {
		imp0();

		if (£Uib.£uibds.£uibme.eq("CRU")) {
			fcru();
		}

		fin0();

		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Reads the row named by the request and refreshes everything fcru depends on: settings,
	 * header, document data, status, quantities, and the free-field and audit entries appended to
	 * idr. The reload runs only when the row differs from the last one loaded, so a repeated
	 * request for the same row reuses the previous values.
	 */
	public void imp0() {

		£Jax.£jax_imp0();

		// Settings are reread only when the document type changes; the element key is the object
		// type followed by the document type.
		if (£Uib.£uibds.£uibp1.ne(ouibp1)) {

			ouibp1.movel(£Uib.£uibds.£uibp1, true);

			£Rites.£ritel.eval(new StringBuilder().append(£Uib.£uibds.£uibt1.s()).append(£Uib.£uibds.£uibp1.s())
					.toString());

			£Rites.£ritst.eval("B\u00a7K\u00a3O");

			£Rites.£rites();

			// This ON/OFF pair recurs after many calls: 35 ON clears the target, OFF copies the
			// callee's result. Any other state of 35 leaves the target as it was.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				bçk$ds.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				bçk$ds.eval(£Rites.£ritli);
			}

		}

		// For example, a £pdsnp beginning with V5K9DR and a suffix A give V5K9DR_A. t$bçka takes
		// precedence over exit.
		if (bçk$ds.t$bçka.ne("")) {

			pgmexit.eval(new StringBuilder()
					.append(£Mub.£mu_£pds_1.£pdsnp.qSubst(1, 6).s()).append("_")
					.append(bçk$ds.t$bçka.s()).toString());

		} else {
			if (exit.ne(" ")) {

				pgmexit.eval(new StringBuilder()
						.append(£Mub.£mu_£pds_1.£pdsnp.qSubst(1, 6).s()).append("_")
						.append(exit.s()).toString());

			} else {

				pgmexit.eval("");
			}

		}

		// Only the first imp0 call after £inizi sends CLO to £Oav.
		if (first.b()) {

			£Oav.£oavfu.eval("CLO");

			£Oav.£oavme.eval(RPJProgramSupport.Specials.BLANKS);

			£Oav.£oav();

			first.eval(RPJProgramSupport.Specials.OFF);
		}

		// The request key holds the document number in its first 10 characters and the row number
		// in the next 4.
		£Idr.£idrtd.eval(£Uib.£uibds.£uibp1);

		£Idr.£idrnd.eval(£Uib.£uibds.£uibk1.qSubst(1, 10));

		£Idr.£idrnr.eval(£Uib.£uibds.£uibk1.qSubst(11, 4));

		£Idr.£idr();

		// Reload for a new row, or while the old copy is still blank on the first pass; the old
		// copy is updated at the end of this block.
		if (v5rdoc.ne(v5rdoc_old)
				|| v5rdoc_old.eq("")) {

			// The header is read only when the document number changes.
			if (v5rdoc.rçndoc.ne(v5rdoc_old.rçndoc)) {

				£Ido_.£idotd.eval(v5rdoc.rçtdoc);

				£Ido_.£idond.eval(v5rdoc.rçndoc);

				£Ido_.£ido();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					v5tdoc.clear();
				}

			}

			// INI/GDO with £v5fau 1 returns two answers in £v5fa1 and £v5fa2. They become
			// indicators 03 and 04, which rit_v5f tests to skip its IMP, TAX, CON, SCA, SPE and
			// PRO sections.
			£V5f.£v5ffu.movel("INI", true);

			£V5f.£v5fme.movel("GDO", true);

			£V5f.£v5fau.eval("1");

			£V5f.£v5f();

			if (£V5f.£v5fa1.eq("1")) {

				qRPJ.qIN.get(03).eval(RPJProgramSupport.Specials.ON);
			} else {

				qRPJ.qIN.get(03).eval(RPJProgramSupport.Specials.OFF);
			}

			if (£V5f.£v5fa2.eq("1")) {

				qRPJ.qIN.get(04).eval(RPJProgramSupport.Specials.ON);
			} else {

				qRPJ.qIN.get(04).eval(RPJProgramSupport.Specials.OFF);
			}

			// Attribute J/K02 gives modulo; it is cleared when £Oav leaves 35 on.
			£Oav.£oavfu.eval("ATT");

			£Oav.£oavme.eval("V");

			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);

			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);

			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);

			£Oav.£oavat.eval("J/K02");

			£Oav.£oav();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				modulo.eval(£Oav.£oavov);
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				modulo.clear();
			}

			// Only the table changes to V51; £ritel keeps the value set before the previous £rites
			// call.
			£Rites.£ritst.eval("V51");

			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				v51$ds.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				v51$ds.eval(£Rites.£ritli);
			}

			// V5D settings are keyed by the row's document type.
			£Rites.£ritst.eval("V5D");

			£Rites.£ritel.eval(v5rdoc.rçtdoc);

			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				v5d$ds.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				v5d$ds.eval(£Rites.£ritli);
			}

			// BRE settings are keyed by the header's tçtccl.
			£Brf.£brfst.eval("BRE");

			£Brf.£brfel.eval(v5tdoc.tçtccl);

			£Brf.£brf();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

				bre$ds.clear();
			}

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

				bre$ds.eval(£Brf.£brflb);
			}

			// rçlive is compared as text. Below 8, the J/F01 attribute chooses dessta entry 1 or
			// 2; otherwise dessta entry 3 is used.
			stato.clear();

			if (v5rdoc.rçlive.lt("8")) {

				£Oav.£oavfu.eval("ATT");

				£Oav.£oavme.eval("V");

				£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);

				£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);

				£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);

				£Oav.£oavat.eval("J/F01");

				£Oav.£oav();

				$$esdr.eval(£Oav.£oavov);

				if (£Oav.£oavov.eq("1")) {

					stato.eval((QString) dessta.get(1));
				} else {

					stato.eval((QString) dessta.get(2));
				}

			} else {

				stato.eval((QString) dessta.get(3));
			}

			// This test reads whatever the last £Oav call left: the J/F01 result when rçlive is
			// below 8, otherwise the J/K02 result. Only when it is 1 is J/D05 read into $$uldr.
			if (£Oav.£oavov.eq("1")) {

				$$uldr.clear();

				£Oav.£oavfu.eval("ATT");

				£Oav.£oavme.eval("V");

				£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);

				£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);

				£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);

				£Oav.£oavat.eval("J/D05");

				£Oav.£oav();

				$$uldr.eval(£Oav.£oavov);
			}

			// Item data is reread only for AR objects whose code changed. tst_rig and rvar_dr read
			// açlotr from brarti.
			if (v5rdoc.rçtpog.eq("AR")
					&& v5rdoc.rçcdog.ne(v5rdoc_old.rçcdog)) {

				£Iar.£iarcd.eval(v5rdoc.rçcdog);

				£Iar.£iar();

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					£Iar.brarti.clear();
				}

			}

			// J/002 with £oavi_ctra 1. A blank £oavo_noau gives the label and total when 35 is
			// off; otherwise both are cleared only if 35 is on, and keep their previous values if
			// it is not.
			£Oav.£oavfu.eval("ATT");

			£Oav.£oavme.eval("V");

			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);

			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);

			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);

			£Oav.£oavat.eval("J/002");

			£Oav.£oavdi.£oavi_ctra.eval("1");

			£Oav.£oav();

			if (£Oav.£oavdo.£oavo_noau.eq(" ")) {

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

					dsqtat.eval(£Oav.£oavsi);
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

					qtatot.eval(£Oav.£oavon);
				}

			} else {

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					dsqtat.clear();
				}

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					qtatot.clear();
				}

			}

			£Oav.£oavfu.eval("ATT");

			£Oav.£oavme.eval("V");

			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);

			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);

			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);

			// The attribute read into qtaeva depends on modulo: J/O01 for V5SPRI, J/003 otherwise.
			if (modulo.eq("V5SPRI")) {

				£Oav.£oavat.eval("J/O01");
			} else {

				£Oav.£oavat.eval("J/003");
			}

			£Oav.£oavdi.£oavi_ctra.eval("1");

			£Oav.£oav();

			if (£Oav.£oavdo.£oavo_noau.ne("")) {

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {

					qtaeva.clear();
				}
			} else {

				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

					qtaeva.eval(£Oav.£oavon);
				}
			}

			// £K03 returns the free-field definitions for this row. A non-blank £k03do means there
			// are some, and agg_rig appends them at the first blank idr entry.
			£K03.£k03fu.eval("RIT");

			£K03.£k03me.eval("");

			£K03.£k03di.£k03i_t1.eval(£Uib.£uibds.£uibt1);

			£K03.£k03di.£k03i_p1.eval(£Uib.£uibds.£uibp1);

			£K03.£k03im.eval(v5rdoc);

			£K03.£k03();

			qRPJ.qIN.get(52).eval(RPJProgramSupport.Specials.OFF);

			if (£K03.£k03do.ne(" ")) {

				libero.clear();

				// Starting $i at 1 makes the search find the first blank entry; agg_rig then
				// writes from there and advances $i past what it adds.
				$i.eval(1);

				((QArray) idr).qLookup(libero, $i, qRPJ.qIN.get(52));

				if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.ON)
						&& (v5rdoc.ne(v5rdoc_old) || v5rdoc_old.eq(" "))) {

					agg_rig();
				}

			}

			// If aggsta entry 1 is already in idr, the lookup turns 52 on and nothing is copied,
			// so the audit block is added only once.
			qRPJ.qIN.get(52).eval(RPJProgramSupport.Specials.OFF);

			sezione.clear();

			sezione.eval((QString) aggsta.get(1));

			$i.eval(1);

			((QArray) idr).qLookup(sezione, $i, qRPJ.qIN.get(52));

			if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {

				libero.clear();

				$i.eval(1);

				((QArray) idr).qLookup(libero, $i, qRPJ.qIN.get(52));

				// copy the 8 status lines into the first free slots
				$z.clear();
				$z.eval(1);
				while (qRPJ.qRunnable() && $z.le(8)) {

					idr.get($i).eval((QString) aggsta.get($z));

					$i.eval($i.i() + 1);

					$z.plus(1);
				}
			}

			// Saved last, so the next call compares against this row.
			v5rdoc_old.eval(v5rdoc);
		}

	}

	/**
	 * Appends one idr entry per named free field reported by £K03, starting at $i and advancing
	 * it. Each group scans indices 1 to 9, because the loop stops when $z reaches 10; K03D8V(9) is
	 * then the longest name, exactly the 9 characters written at 71. Each date field adds a second
	 * entry with G at 70 and DATAn at 71, so rvar_dr computes its difference and tst_rig hides it
	 * when the date is zero.
	 */
	public void agg_rig() {
		xxnome.clear();	
		if (£K03.£k03do.£k03o_d8.ne(" ")) {
			$z.clear();
			$z.eval(1);
			// Blank names are skipped. The value is not read here; rvar_dr later resolves the
			// K03D8V(n) name written at 71.
			while (qRPJ.qRunnable() && $z.le(qRPJ.qElem(£K03.£k03d8i)) && !$z.eq(10)) {
				if (!£K03.£k03d8i.get($z).eq(" ")) {
					xxnome.eval("K03D8V(" + qRPJ.qEditc($z, "M").qTrim().s() + ")");	
					idr.get($i).qSubst(1, 40).eval(£K03.£k03d8i.get($z));
					idr.get($i).qSubst(41, 4).eval("SEZU");
					idr.get($i).qSubst(51, 20).eval("D8*YYMD");
					idr.get($i).qSubst(71, 9).eval(xxnome);
					$i.eval($i.i() + 1);
					idr.get($i).qSubst(1, 40).eval(desalt.get(1));
					idr.get($i).qSubst(41, 4).eval("SEZU");
					idr.get($i).qSubst(51, 20).eval("NR");
					// G at 70 followed by the name marks a difference line; for example $z 3 gives
					// GDATA3, read back as DATA3 at 71.
					idr.get($i).qSubst(70, 9).eval("GDATA".concat((qRPJ.qEditc($z, "M").qTrim().s())));
					$i.eval($i.i() + 1);
				}
				$z.eval($z.i() + 1);
			}
		}
		
		if (£K03.£k03do.£k03o_nr.ne(" ")) {
			$z.clear();
			$z.eval(1);
			while (qRPJ.qRunnable() && $z.le(qRPJ.qElem(£K03.£k03nri)) && !$z.eq(10)) {
				if (!£K03.£k03nri.get($z).eq(" ")) {
					xxnome.eval("K03NRV(" + (qRPJ.qEditc($z, "M").qTrim().s()) + ")");	
					idr.get($i).qSubst(1, 40).eval(£K03.£k03nri.get($z));
					idr.get($i).qSubst(41, 4).eval("SEZV");
					idr.get($i).qSubst(51, 20).eval("NR");
					idr.get($i).qSubst(71, 9).eval(xxnome);
					$i.eval($i.i() + 1);
				}
				$z.eval($z.i() + 1);
			}
		}
		
		if (£K03.£k03do.£k03o_pi.ne(" ")) {
			$z.clear();
			$z.eval(1);
			while (qRPJ.qRunnable() && $z.le(qRPJ.qElem(£K03.£k03pii)) && !$z.eq(10)) {
				if (!£K03.£k03pii.get($z).eq(" ")) {
					xxnome.eval("K03PIV(" + (qRPJ.qEditc($z, "M").qTrim().s()) + ")");	
					idr.get($i).qSubst(1, 40).eval(£K03.£k03pii.get($z));
					idr.get($i).qSubst(41, 4).eval("SEZW");
					// For free codes the object type comes from £k03pio, so each code decodes
					// against its own table.
					idr.get($i).qSubst(51, 20).eval(£K03.£k03pio.get($z));
					idr.get($i).qSubst(71, 9).eval(xxnome);
					$i.eval($i.i() + 1);
				}
				$z.eval($z.i() + 1);
			}
		}
		
		if (£K03.£k03do.£k03o_qt.ne(" ")) {
			$z.clear();
			$z.eval(1);
			while (qRPJ.qRunnable() && $z.le(qRPJ.qElem(£K03.£k03qti)) && !$z.eq(10)) {
				if (!£K03.£k03qti.get($z).eq(" ")) {
					xxnome.eval("K03QTV(" + (qRPJ.qEditc($z, "M").qTrim().s()) + ")");	
					idr.get($i).qSubst(1, 40).eval(£K03.£k03qti.get($z));
					idr.get($i).qSubst(41, 4).eval("SEZX");
					idr.get($i).qSubst(51, 20).eval("NR");
					idr.get($i).qSubst(71, 9).eval(xxnome);
					$i.eval($i.i() + 1);
				}
				$z.eval($z.i() + 1);
			}
		}
		
		if (£K03.£k03do.£k03o_va.ne(" ")) {
			$z.clear();
			$z.eval(1);
			// The value group ends at its first blank name instead of skipping it as the other
			// groups do.
			while (qRPJ.qRunnable() && $z.le(qRPJ.qElem(£K03.£k03vai)) && !$z.eq(10) && !£K03.£k03vai.get($z).eq(" ")) {
				xxnome.eval("K03VAV(" + (qRPJ.qEditc($z, "M").qTrim().s()) + ")");	
				idr.get($i).qSubst(1, 40).eval(£K03.£k03vai.get($z));
				idr.get($i).qSubst(41, 4).eval("SEZY");
				idr.get($i).qSubst(51, 20).eval("NR");
				idr.get($i).qSubst(71, 9).eval(xxnome);
				$i.eval($i.i() + 1);
				$z.eval($z.i() + 1);
			}
		}
	}

	/**
	 * Builds the grid. It loads the columns, opens the lines and indexes the section codes, then
	 * walks idr until the first blank entry. A new title starts at each section change. Each entry
	 * either expands through tst_sez, or is resolved, decoded, filtered by tst_rig and written
	 * directly or through the exit. Lines are closed before com_set sends the setup.
	 */
	public void fcru() {
		oldmet.clear();
		// The column definitions go to £Jax before any line is written.
		£Jax.£jaxswk.eval(swkcru);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		$t.clear();
		$i.clear();

		$i.eval(1);
		// Builds the section-code index used for titles; it stops at the first blank title.
		while (qRPJ.qRunnable() && $i.le(qRPJ.qElem(idrtx)) && !idrtx.get($i).eq(" ")) {
			swksez.get($i).eval(idrtx.get($i).qSubst(41, 4));
			$i.eval($i.i() + 1);
		}

		$i.eval(1);
		while (qRPJ.qRunnable() && $i.le(500) && !idr.get($i).eq(" ")) {
			// rswkele runs first so the entry's object type and label match the current row before
			// the section check and the resolution read them.
			rswkele();
			// On a section change, or on the first entry, $t first moves to the next title. For
			// any listed section it is then replaced by the position of its code in swksez. SEZA
			// is not listed, so on the first entry $t goes from 0 to 1.
			if (idr.get($i).qSubst(41, 4).ne(oldmet) || oldmet.eq("")) {
				$t.eval($t.i() + 1);
				titolo.clear();
				if (idr.get($i).qSubst(41, 4).eq("SEZU")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZV")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZW")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZX")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZY")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZZ")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZB")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZC")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZD")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZE")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZF")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZG")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZH")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZI")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZJ")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZK")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZL")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZM")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZN")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZO")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZP")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZQ")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				} else if (idr.get($i).qSubst(41, 4).eq("SEZR")) {
					titolo.eval(idr.get($i).qSubst(41, 4));
					$tr.eval(1);
					swksez.qLookup(titolo, $tr, qRPJ.qIN.get(42));
					$t.eval($tr);
				}
				// The first SEZA title also shows the key, £çtr entry 1, rçlive and rçstat joined
				// by a slash, and stato, giving for example title, key, then "Stato: 2/10" and the
				// status text.
				txt.eval(idrtx.get($t).qSubst(1, 40));
				if ($t.eq(1) && idr.get($i).qSubst(41, 4).eq("SEZA"))
					txt.eval(txt.qTrim().s() + " " + £Uib.£uibds.£uibk1.qTrim().s() + " " + £çtr.get(1).qTrim().s()
							+ ": " + v5rdoc.rçlive.qTrim().s() + "/" + v5rdoc.rçstat.qTrim().s() + " " + stato.qTrim().s());
			}
			// With 55 on, tst_sez either wrote the entry's own lines or skipped it, so only the
			// section is remembered.
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.OFF);
			tst_sez();
			if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
				oldmet.eval(idr.get($i).qSubst(41, 4));
			} else {
				£Dec.£decr1.clear();
				£Dec.£decin.clear();
				$$varx.clear();
				// The object type from 51-70 goes through rvar_dr first; a plain type such as
				// TAMAG matches no name and comes back unchanged into $$ogge. The name at 71 is
				// then resolved to its value.
				$$vari.eval(idr.get($i).qSubst(51, 20));
				rvar_dr();
				$$ogge.eval($$vari);
				$$vari.eval(idr.get($i).qSubst(71));
				rvar_dr();
				// £Dec takes the type from the first two characters and the parameter from the
				// rest, so TAMAG splits into TA and MAG. The R§CDOG entry also sets £decr1 to S.
				£Dec.£dectp.eval($$ogge.qSubst(1, 2));
				£Dec.£decpa.eval($$ogge.qSubst(3));
				£Dec.£deccd.eval($$vari);
				if (idr.get($i).qSubst(71).eq("R§CDOG"))
					£Dec.£decr1.eval("S");
				£Dec.£dec();
				// tst_rig runs after decoding because it can replace £decde (for R§FL10) and can
				// hide the entry.
				tst_rig();
				if (qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
					oldmet.eval(idr.get($i).qSubst(41, 4));
				} else {
					com_rig();
					if (exit.eq(" ")) {
						wri_k9();
					} else {
						ric_ext();
					}
					oldmet.eval(idr.get($i).qSubst(41, 4));
				}
			}
			// rit_v5f can move $i back to just before V5FIMP, so this increment then replays the
			// V5F entries.
			$i.plus(1);
		}
		// Lines are closed before com_set sends the setup.
		£Jax.£jax_arig_f();
		com_set();
	}

	public void rswkele()	{
	// ----------------------------------------------------------------------------
	//     RSWKELE       SBR -> estrazione elementi da RDOC/TAVx/RDxx per label
	// ----------------------------------------------------------------------------
		if ((idr.get($i).qSubst(71,9).eq("R§NDOC"))) {
			// Each branch rewrites the object type of the entry in idr itself from the loaded
			// data; for example a document type ORD makes the R§NDOC entry read DOORD. Each pass
			// recomputes it before anything reads it.
			idr.get($i).qSubst(51,20).eval("DO".concat(v5rdoc.rçtdoc.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§STAT"))) {
			idr.get($i).qSubst(51,20).eval("TAB£W".concat(v5d$ds.t$v5dr.s()));
		} else if ((idr.get($i).qSubst(71,9).eq("T§TMOD"))) {
			idr.get($i).qSubst(51,20).eval("TAV5A".concat(v5d$ds.t$v5ds.s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NRRI"))) {
			idr.get($i).qSubst(51,20).eval("DR".concat(v5rdoc.rçtdoc.s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§SCEN"))) {
			idr.get($i).qSubst(51,20).eval("TABRG".concat(bre$ds.t$breo.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§CDOG"))) {
			idr.get($i).qSubst(51,20).eval(v5rdoc.rçtpog);
		} else if ((idr.get($i).qSubst(71,9).eq("R§CODS"))) {
			idr.get($i).qSubst(51,20).eval("CN".concat(v5rdoc.rçtcds.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§CDCL"))) {
			idr.get($i).qSubst(51,20).eval("CN".concat(v5rdoc.rçtccl.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§CDED"))) {
			idr.get($i).qSubst(51,20).eval("CN".concat(v5rdoc.rçtcdd.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("T§CDCC"))) {
			idr.get($i).qSubst(51,20).eval("CN".concat(v5tdoc.tçtcdc.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("T§CODF"))) {
			idr.get($i).qSubst(51,20).eval("CN".concat(v5tdoc.tçtcdf.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NDOR"))) {
			idr.get($i).qSubst(51,20).eval("DO".concat(v5rdoc.rçtdor.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NRIR"))) {
			idr.get($i).qSubst(51,20).eval("DR".concat(v5rdoc.rçtdor.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NDO1"))) {
			idr.get($i).qSubst(51,20).eval("DO".concat(v5rdoc.rçtdo1.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NRI1"))) {
			idr.get($i).qSubst(51,20).eval("DR".concat(v5rdoc.rçtdo1.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NDO2"))) {
			idr.get($i).qSubst(51,20).eval("DO".concat(v5rdoc.rçtdo2.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NRI2"))) {
			idr.get($i).qSubst(51,20).eval("DR".concat(v5rdoc.rçtdo2.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NDO3"))) {
			idr.get($i).qSubst(51,20).eval("DO".concat(v5rdoc.rçtdo3.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§NRI3"))) {
			idr.get($i).qSubst(51,20).eval("DR".concat(v5rdoc.rçtdo3.qTrim().s()));
		} else if ((idr.get($i).qSubst(71,9).eq("R§RECO"))) {
		//                            record num
			if ((v5tdoc.tçtmod.qSubst(1,1).eq("P"))) {
				// Header models starting with P join t$v51s and t$v51t, others join t$v51u and
				// t$v51z, each trimmed.
				idr.get($i).qSubst(51,20).eval(v51$ds.t$v51s.qTrim().s().concat(v51$ds.t$v51t.qTrim().s()));
			} else {
				idr.get($i).qSubst(51,20).eval(v51$ds.t$v51u.qTrim().s().concat(v51$ds.t$v51z.qTrim().s()));
			}
		} else if ((idr.get($i).qSubst(71,9).eq("J/002"))) {
			// J/002 and EVASA change the label, not the object type. J/002 takes the label read
			// from the attribute in imp0; EVASA takes desalt entry 5 or 6 depending on modulo.
			idr.get($i).qSubst(1,40).eval(dsqtat);
		} else if ((idr.get($i).qSubst(71,9).eq("EVASA"))) {
			if ((modulo.eq("V5SPRI"))) {
				idr.get($i).qSubst(1,40).eval(desalt.get(5));
			} else {
				idr.get($i).qSubst(1,40).eval(desalt.get(6));
			}
		}
	}

	/**
	 * Decides whether the entry is handled outside the normal path: with 55 on, fcru writes
	 * nothing more for it. SEZH entries are skipped while 13 is on; rit_v5q sets 13 when £V5Q
	 * reports an outcome, so the other quantity entries drop out too. Because the SEZH test comes
	 * first, a V5Q entry is itself skipped while 13 is still on.
	 */
	public void tst_sez()	{
	// ----------------------------------------------------------------------------
	//     TST_SEZ       SBR -> routine test sezioni
	// ----------------------------------------------------------------------------
		qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.OFF);
		//       SEZ.=SEZH AND IN13 = *ON *SKIPPARE SOLO SE È UNA SEZ.DI TIPO H SE IN13 ON
		if ((idr.get($i).qSubst(41,4).eq("SEZH")) && (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON))) {
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// - RECORD TIPO V5Q
		if ((idr.get($i).qSubst(71,3).eq("V5Q"))) {
			rit_v5q();
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// - RECORD TIPO V5F
		if ((idr.get($i).qSubst(71,3).eq("V5F"))) {
			rit_v5f();
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// - RECORD TIPO V5V
		if ((idr.get($i).qSubst(71,3).eq("V5V"))) {
			rit_v5v();
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		// - RECORD SCAD. TIPO DATE
		if ((idr.get($i).qSubst(71,4).eq("DATE"))) {
			rit_dat();
			qRPJ.qIN.get(55).eval(RPJProgramSupport.Specials.ON);
			return;
		}
	}

	/**
	 * Expands the DATE entry into date lines and G difference lines. It writes them through wri_k9
	 * without com_rig, so every column is set here, and position 70 is switched to blank or G
	 * before each write to choose the row height. For V5SPRI it writes $$uldr if set, the document
	 * date, rçdtcc, then rçdtcr, each date followed by its difference. Otherwise it writes $$uldr,
	 * rçdtcr and rçdtcc, each compared with $$uldr or with £udsmg.
	 */
	public void rit_dat()	{
	// ----------------------------------------------------------------------------
	//     RIT_DAT       SBR -> determina se impostare o no ris.scaden. nella K9    *
	// ----------------------------------------------------------------------------
		if ((modulo.eq("V5SPRI"))) {
			if (($$uldr.ne(" "))) {
				idr.get($i).qSubst(70,1).eval(" ");
				£Dec.£decde.clear();
				£Dec.£deccd.eval($$uldr.qTrim());
				rdecdata();
				iinte.eval(desalt.get(14));
				iogge.eval("D8*YYMD");
				icodi.eval(£Dec.£deccd);
				idesc.eval(£Dec.£decde);
				wri_k9();
			}
			idr.get($i).qSubst(70,1).eval(" ");
			£Dec.£decde.clear();
			// The document date is the header's tçdtdo, or the row's rçdtin when that is zero.
			if ((v5tdoc.tçdtdo.ne(0))) {
				// DATS
				// DAT1 (V5Q)
				£Dec.£deccd.eval(qRPJ.qEditc(v5tdoc.tçdtdo, "M"));
			} else {
				// DATS
				// DAT1 (V5Q)
				£Dec.£deccd.eval(qRPJ.qEditc(v5rdoc.rçdtin, "M"));
			}
			rdecdata();
			iinte.eval(desalt.get(9));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			idr.get($i).qSubst(70,1).eval(" ");
			£Dec.£deccd.eval(qRPJ.qEditc(v5rdoc.rçdtcc, "M"));
			rdecdata();
			iinte.eval(desalt.get(7));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			£Dec.£decde.clear();
			// G line: rçdtcc against rçdtin. iimma joins swkfun entry 1, the first date, swkfun
			// entry 5, the second date and swkfun entry 2.
			idr.get($i).qSubst(70,1).eval("G");
			$$data2.eval(qRPJ.qEditc(v5rdoc.rçdtin, "M"));
			$$data1.eval(qRPJ.qEditc(v5rdoc.rçdtcc, "M"));
			rdiff();
			iinte.eval(desalt.get(11));
			iogge.eval("NR");
			icodi.eval(qRPJ.qEditc(diff, "M").qTrim());
			idesc.eval(" ");
			iimma.eval(swkfun.get(1).qTrim().s().concat($$data1.qTrim().s()).concat(swkfun.get(5).qTrim().s()).concat($$data2.qTrim().s())
				.concat(swkfun.get(2).qTrim().s()));
			wri_k9();
			idr.get($i).qSubst(70,1).eval(" ");
			iimma.clear();
			£Dec.£deccd.eval(qRPJ.qEditc(v5rdoc.rçdtcr, "M"));
			rdecdata();
			iinte.eval(desalt.get(8));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			£Dec.£decde.clear();
			idr.get($i).qSubst(70,1).eval("G");
			// gg consegna conf, RDOC/DAT1 (RDOC/DATS)
			if ((v5tdoc.tçdtdo.ne(0))) {
				// DATS
				$$data2.eval(qRPJ.qEditc(v5tdoc.tçdtdo, "M"));
			} else {
				// DATS
				$$data2.eval(qRPJ.qEditc(v5rdoc.rçdtin, "M"));
			}
			// Second difference: rçdtcr against the same document date with the same fallback.
			$$data1.eval(qRPJ.qEditc(v5rdoc.rçdtcr, "M"));
			rdiff();
			iinte.eval(desalt.get(11));
			iogge.eval("NR");
			icodi.eval(qRPJ.qEditc(diff, "M").qTrim());
			idesc.eval(" ");
			iimma.eval(swkfun.get(1).qTrim().s().concat($$data1.qTrim().s()).concat(swkfun.get(5).qTrim().s()).concat($$data2.qTrim().s())
				.concat(swkfun.get(2).qTrim().s()));
			wri_k9();
		} else {
			// **** non S+
			idr.get($i).qSubst(70,1).eval(" ");
			// In this branch $$uldr is written even when blank, unlike the V5SPRI branch.
			£Dec.£decde.clear();
			£Dec.£deccd.eval($$uldr.qTrim());
			rdecdata();
			iinte.eval(desalt.get(14));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			iimma.clear();
			idr.get($i).qSubst(70,1).eval(" ");
			£Dec.£deccd.eval(qRPJ.qEditc(v5rdoc.rçdtcr, "M"));
			rdecdata();
			iinte.eval(desalt.get(8));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			£Dec.£decde.clear();
			idr.get($i).qSubst(70,1).eval("G");
			$$data1.eval(qRPJ.qEditc(v5rdoc.rçdtcr, "M"));
			// At level 8 or 2 with a $$uldr, the comparison is against that date with label desalt
			// entry 12. Otherwise $$data2 is cleared, so rdiff uses £udsmg, and the label is
			// desalt entry 13.
			if ((v5rdoc.rçlive.eq("8")) && ($$uldr.ne(" "))) {
				$$data2.eval($$uldr);
				iinte.eval(desalt.get(12));
			//- Linea doc. evaso
			} else if ((v5rdoc.rçlive.eq("2")) && ($$uldr.ne(" "))) {
				$$data2.eval($$uldr);
				iinte.eval(desalt.get(12));
			} else {
				$$data2.clear();
				iinte.eval(desalt.get(13));
			}
			rdiff();
			iogge.eval("NR");
			icodi.eval(qRPJ.qEditc(diff, "M").qTrim());
			idesc.eval(" ");
			iimma.eval(swkfun.get(1).qTrim().s().concat($$data1.qTrim().s()).concat(swkfun.get(5).qTrim().s()).concat($$data2.qTrim().s())
				.concat(swkfun.get(2).qTrim().s()));
			wri_k9();
			£Dec.£decde.clear();
			// These run after the write. The DATE entry's label in idr stays changed to desalt
			// entry 11 until something overwrites it.
			$$ogge.eval("D8*YYMD");
			idr.get($i).qSubst(1,40).eval(desalt.get(11));
			iimma.clear();
			idr.get($i).qSubst(70,1).eval(" ");
			£Dec.£deccd.eval(qRPJ.qEditc(v5rdoc.rçdtcr, "M"));
			rdecdata();
			iinte.eval(desalt.get(7));
			iogge.eval("D8*YYMD");
			icodi.eval(£Dec.£deccd);
			idesc.eval(£Dec.£decde);
			wri_k9();
			£Dec.£decde.clear();
			idr.get($i).qSubst(70,1).eval("G");
			$$data1.eval(qRPJ.qEditc(v5rdoc.rçdtcc, "M"));
			// For rçdtcc only level 8 compares against $$uldr.
			if ((v5rdoc.rçlive.eq("8")) && ($$uldr.ne(""))) {
				$$data2.eval($$uldr);
				iinte.eval(desalt.get(12));
			} else {
				$$data2.clear();
				iinte.eval(desalt.get(13));
			}
			rdiff();
			iogge.eval("NR");
			icodi.eval(qRPJ.qEditc(diff, "M").qTrim());
			idesc.eval(" ");
			iimma.eval(swkfun.get(1).qTrim().s().concat($$data1.qTrim().s()).concat(swkfun.get(5).qTrim().s()).concat($$data2.qTrim().s())
				.concat(swkfun.get(2).qTrim().s()));
			wri_k9();
			£Dec.£decde.clear();
			$$ogge.eval("D8*YYMD");
			idr.get($i).qSubst(1,40).eval(desalt.get(11));
		}
	}

	// Decodes £Dec.£deccd as a D8 *YYMD date; clears the description when indicator 35 is on
	public void rdecdata()	{
		£Dec.£dectp.eval("D8");
		£Dec.£decpa.eval("*YYMD");
		£Dec.£dec();
		if ((qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))) {
			£Dec.£decde.clear();
		}
	}

	/**
	 * Expands a V5F entry, whose suffix at 74 is IMP, TAX, CON, SCA, SPE or PRO, into lines from
	 * repeated £V5F SCA calls. Each call fills the label, value, code and description arrays for
	 * up to 20 columns, and each result ends with a B separator. Document data loads once per
	 * document, tracked in $v5fdo. Indicator 03, or 04 for PRO, set in imp0, skips the section
	 * entirely.
	 */
	public void rit_v5f() {

		if (idr.get($i).qSubst(74).eq("IMP") && qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		} else if (idr.get($i).qSubst(74).eq("TAX") && qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		} else if (idr.get($i).qSubst(74).eq("CON") && qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		} else if (idr.get($i).qSubst(74).eq("SCA") && qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		} else if (idr.get($i).qSubst(74).eq("SPE") && qRPJ.qIN.get(3).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		} else if (idr.get($i).qSubst(74).eq("PRO") && qRPJ.qIN.get(4).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qJump(TAG.G9V5F);
		}
		// New document: reload its data and decode its currency
		if ($v5fdo.ne(v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s())) {
			$v5fdo.eval(v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s());

			// Three calls run in sequence (INI/GDO, ELR/ALL, FIN/GDO) before the SCA scans below.
			£V5f.£v5ffu.movel("INI", true);
			£V5f.£v5fme.movel("GDO", true);
			£V5f.£v5f();
			£V5f.£v5ffu.movel("ELR", true);
			£V5f.£v5fme.movel("ALL", true);
			£V5f.£v5f();
			£V5f.£v5ffu.movel("FIN", true);
			£V5f.£v5fme.movel("GDO", true);
			£V5f.£v5f();
			// Blank currency falls back to the default held in the £B£ data structure.
			if (v5rdoc.rçvalr.ne(RPJProgramSupport.Specials.BLANKS)) {
				$$valu.eval(v5rdoc.rçvalr);
			} else {
				$$valu.eval(£B£.b£2$ds.££b£2d);
			}
			// 80 marks that a currency description is shown on value lines; it stays on until the
			// V5FSCA entry turns it off.
			qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.ON);
			s£vald.clear();
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("VAL");
			£Dec.£deccd.eval($$valu);
			£Dec.£dec();
			// When the currency is not found (35 on), the code itself is shown.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				s£vald.eval(£Dec.£deccd);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				s£vald.eval(£Dec.£decde);
			}
		}
		// The currency description is appended to the section title while 80 is on, including
		// later passes for the same document.
		if (qRPJ.qIN.get(80).eq(RPJProgramSupport.Specials.ON)) {
			txt.eval(txt.qTrim().s() + " " + s£vald.s());
		}

		// Outer loop: one SCA call per result, until £v5f35 returns 1; each pass ends with a
		// separator line.
		rowCounter.eval(1);
		while (qRPJ.qRunnable()) {
			£V5f.£v5ffu.movel("SCA", true);
			£V5f.£v5fme.eval(idr.get($i).qSubst(74));
			£V5f.£v5f();

			if (£V5f.£v5f35.eq("1")) {
				break;
			}
			$f.eval(1);
			// For columns 1-10 the scan continues while the label or the code is filled; for
			// columns 11-20 only while the label is filled. The first column that fails ends the
			// scan.
			while (qRPJ.qRunnable() && $f.le(20)
					&& ((!£V5f.£5fw.get($f).eq(RPJProgramSupport.Specials.BLANKS)
							|| !$f.le(10)
							|| !£V5f.£5fc.get($f).eq(" "))
							&& (!£V5f.£5fw.get($f).eq(RPJProgramSupport.Specials.BLANKS)
									|| !$f.gt(10)))) {
				£Dec.£deccd.clear();
				£Dec.£decde.clear();
				// SCA column 1 is a date held as a number. It is edited with X and decoded as D8
				// *YYMD only when not zero; a zero leaves £deccd blank.
				if (idr.get($i).qSubst(74).eq("SCA") && $f.eq(1)) {
					$$ogge.eval("D8*YYMD");
					£Dec.£dectp.eval("D8");
					£Dec.£decpa.eval("*YYMD");
					nnn008.eval(£V5f.£5fv.get($f));
					if (nnn008.ne(0)) {
						£Dec.£deccd.eval(qRPJ.qEditc(nnn008, "X"));
						£Dec.£dec();
					}
				} else {
					£Dec.£decde.clear();
					$$ogge.eval("NR");
					// Other columns are numbers, shown with the currency description only when 80
					// is on and the value is not zero.
					if (qRPJ.qIN.get(80).eq(RPJProgramSupport.Specials.ON) && £V5f.£5fv.get($f).ne(0)) {
						£Dec.£deccd.eval(qRPJ.qEditc(£V5f.£5fv.get($f), "M"));
						£Dec.£decde.eval(s£vald);
					}
				}
				idr.get($i).qSubst(1, 40).eval(£V5f.£5fw.get($f).qTrim());

				// The value line is written for columns 11-20, for columns 1-10 without a code,
				// and for columns 1-10 with a code only when £deccd was filled.
				if ($f.le(10) && £V5f.£5fc.get($f).eq(" ")
						|| $f.le(10) && £V5f.£5fc.get($f).ne(" ")
								&& £Dec.£deccd.ne(" ")
						|| $f.gt(10)) {
					// Descriptions are dropped for IMP columns 8-10 and SCA column 3.
					if (idr.get($i).qSubst(74).eq("IMP") && ($f.eq(8) || $f.eq(9)
							|| $f.eq(10))) {
						£Dec.£decde.clear();
					} else if (idr.get($i).qSubst(74).eq("SCA") && $f.eq(3)) {
						£Dec.£decde.clear();
					}
					com_rig();
					if (exit.eq(" ")) {
						wri_k9();
					} else {
						ric_ext();
					}
				}
				// Date value: also write the day difference row
				if ($$ogge.eq("D8*YYMD")) {
					// $$data1 is the decoded date code. $$data2 is not set here, so rdiff uses
					// whatever it holds, or £udsmg when it is blank.
					$$data1.eval(£Dec.£deccd);
					rdiff();
					iogge.eval("NR");
					icodi.eval(qRPJ.qEditc(diff, "M").qTrim());
					iimma.eval(swkfun.get(1).qTrim().s() + $$data1.qTrim().s() + swkfun.get(2).qTrim().s());
					iinte.eval(desalt.get(1));
					idesc.eval("");
					idr.get($i).qSubst(70, 1).eval("G");
					wri_k9();
					idr.get($i).qSubst(70, 1).eval("");

				}
				// A column with a code adds a second line, whose label and object type come from
				// the matching des_* entry. For example TAX column 1 uses des_tass entry 1 with
				// type TAIVA; the code is decoded only when £V5F gave no description.
				if ($f.le(10) && £V5f.£5fc.get($f).ne(" ")) {

					$$ogge.clear();
					idr.get($i).qSubst(1, 40).eval(£V5f.£5fw.get($f).qTrim().s() + " ");
					£Dec.£deccd.eval(£V5f.£5fc.get($f));
					£Dec.£decde.eval(£V5f.£5fd.get($f));

					if (idr.get($i).qSubst(74).eq("TAX")) {
						idr.get($i).qSubst(1, 40).eval(des_tass.get($f));
						$$ogge.eval(des_tass.get($f).qSubst(51));
					} else if (idr.get($i).qSubst(74).eq("SCA")) {
						idr.get($i).qSubst(1, 40).eval(des_scad.get($f));
						$$ogge.eval(des_scad.get($f).qSubst(51));
						£Dec.£decde.clear();
					} else if (idr.get($i).qSubst(74).eq("CON")) {
						idr.get($i).qSubst(1, 40).eval(des_cont.get($f));
						$$ogge.eval(des_cont.get($f).qSubst(51));
					} else if (idr.get($i).qSubst(74).eq("SPE")) {
						idr.get($i).qSubst(1, 40).eval(des_spes.get($f));
						$$ogge.eval(des_spes.get($f).qSubst(51));
					} else if (idr.get($i).qSubst(74).eq("PRO")) {
						idr.get($i).qSubst(1, 40).eval(des_prov.get($f));
						$$ogge.eval(des_prov.get($f).qSubst(51));
					}

					if (£Dec.£decde.eq(" ") && $$ogge.ne(" ") && £Dec.£deccd.ne(" ")) {
						£Dec.£dectp.eval($$ogge.qSubst(1, 2));
						£Dec.£decpa.eval($$ogge.qSubst(3));
						£Dec.£dec();
					}

					com_rig();
					if (exit.eq(" ")) {
						wri_k9();
					} else {
						ric_ext();
					}
				}
				$f.plus(1);
			}

			// Separator line: IINTE 1BLK and flag B (height 2), which the K9 base style colours
			// black; the flag is reset right after.
			iinte.eval("1BLK");
			idr.get($i).qSubst(70, 1).eval("B");
			wri_k9();
			idr.get($i).qSubst(70, 1).eval("");

			rowCounter.plus(1);
		}

		// After the V5FSCA entry, the first of 80, 81 and 82 that is on is turned off. While 81 or
		// 82 is still on, $i moves to one entry before V5FIMP in the copy saved by £inizi, so
		// fcru's increment replays the V5F block. Otherwise $v5fdo is cleared so the next call
		// reloads.
		if (idr.get($i).qSubst(71, 6).eq("V5FSCA")) {
			if (qRPJ.qIN.get(80).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(80).eval(RPJProgramSupport.Specials.OFF);
			} else if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
			} else if (qRPJ.qIN.get(82).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(82).eval(RPJProgramSupport.Specials.OFF);
			}
			if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(82).eq(RPJProgramSupport.Specials.ON)) {
				// Back to the entry before "V5FIMP"
				$i.eval(recordBuffer.idrfld.qLookup("V5FIMP", 1, $i).i() - 1);
				oldmet.eval(idr.get($i).qSubst(41, 4));

			} else {

				$v5fdo.clear();
			}
		}
		qRPJ.qLabel(TAG.G9V5F);
	}

	/**
	 * Expands the V5Q entry into quantity lines. £v5qf loads the row's quantities into £5q 1-5 and
	 * 11-15, £V5Q labels them in £5s, and each labelled column becomes a line with the row's unit.
	 * A non-blank £v5qao turns 13 on and skips the rest, which also makes tst_sez skip the
	 * following SEZH entries.
	 */
	public void rit_v5q() {

		old_doc.clear();
		old_doc.eval(v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "M").s());

		qRPJ.qIN.get(13).eval(RPJProgramSupport.Specials.OFF);
		£Fun.£funfu.eval("DC");
		// The method passed to £Fun is the two characters at 74-75 of the entry, right after V5Q
		// at 71-73.
		£Fun.£funme.eval(idr.get($i).qSubst(74, 2));
		£V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5pac.eval("2");
		£V5q.£v5qau.eval("1");
		£v5qf();
		£V5q.£v5q();
		if (£V5q.£v5qao.ne(" ")) {
			qRPJ.qIN.get(13).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9V5Q);
		}

		$f.eval(1);
		while (qRPJ.qRunnable() && $f.le(10)) {
			// A blank label or a single dot marks a column with nothing to show.
			if (!£V5q.£5s.get($f).eq(RPJProgramSupport.Specials.BLANKS)
					&& !£V5q.£5s.get($f).eq(".")) {

				£Dec.£deccd.clear();
				£Dec.£decde.clear();
				£Dec.£decde.clear();
				$$ogge.eval("NR");
				idr.get($i).qSubst(1, 40).eval(£V5q.£5s.get($f).qTrim());
				£Dec.£deccd.eval(qRPJ.qEditc(£V5q.£5q.get($f), "M"));
				£Dec.£decde.eval(v5rdoc.rçunms);

				com_rig();
				if (exit.eq(" ")) {
					wri_k9();
				} else {
					ric_ext();
				}
			}
			$f.plus(1);
		}

		// Second unit of measure: repeat the quantities in that unit
		if (v5rdoc.rçunmv.ne(" ") && v5rdoc.rçunmv.ne(v5rdoc.rçunms)) {
			// Before the repeat, three lines are written directly: a B separator, the decoded
			// second unit, and the conversion factor £v5pft.
			iinte.eval("1BLK");
			idr.get($i).qSubst(70, 1).eval("B");
			wri_k9();
			idr.get($i).qSubst(70, 1).eval("");

			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("UMS");
			£Dec.£deccd.eval(v5rdoc.rçunmv);
			£Dec.£dec();
			iinte.eval(desalt.get(2));
			iogge.eval("TAUMS");
			icodi.eval(v5rdoc.rçunmv);
			idesc.eval(£Dec.£decde);
			wri_k9();

			iinte.eval(desalt.get(3));
			iogge.eval("NR");
			icodi.eval(qRPJ.qEditc(£V5.£v5pds.£v5pft, "M"));
			idesc.clear();
			wri_k9();

			$f.clear();
			$f.eval(1);

			while (qRPJ.qRunnable() && $f.le(10)) {
				if (!£V5q.£5s.get($f).eq(RPJProgramSupport.Specials.BLANKS)
						&& !£V5q.£5s.get($f).eq(".")) {

					£Dec.£deccd.clear();
					£Dec.£decde.clear();
					£Dec.£decde.clear();
					$$ogge.eval("NR");
					idr.get($i).qSubst(1, 40).eval(£V5q.£5s.get($f).qTrim());
					// Second-unit quantities sit ten positions higher, where £v5qf put rçq01v to
					// rçq05v.
					£Dec.£deccd.eval(qRPJ.qEditc(£V5q.£5q.get($f.i() + 10), "M"));
					£Dec.£decde.eval(v5rdoc.rçunmv);
					com_rig();
					if (exit.eq(" ")) {
						wri_k9();
					} else {
						ric_ext();
					}
				}
				$f.plus(1);
			}
		}
		qRPJ.qLabel(TAG.G9V5Q);
	}

	/**
	 * Expands the V5V entry into value lines from £V5V, each carrying $$valu as its description.
	 * $$valu and s£vald hold what rit_v5f last set, and s£vald is first appended to the section
	 * title.
	 */
	public void rit_v5v() {

		txt.eval(txt.qTrim().s() + " " + s£vald.s());

		£Fun.£funfu.eval("DP");
		£Fun.£funme.eval("");
		£V5v.£v5vau.eval("1");
		£v5vf();
		£V5v.£v5v();
		// a non-blank outcome from £V5V skips the rows below
		if (£V5v.£v5vao.ne(" ")) {
			qRPJ.qJump(TAG.G9V5V);
		}

		// one row for each of the ten returned entries that is neither blank nor ".."
		$f.eval(1);
		while (qRPJ.qRunnable() && $f.le(10)) {
			if (!£V5v.£5i.get($f).eq(Specials.BLANKS) && !£V5v.£5i.get($f).eq("..")) {
				£Dec.£deccd.clear();
				£Dec.£decde.clear();
				$$ogge.eval("NR");
				idr.get($i).qSubst(1, 40).eval(£V5v.£5i.get($f).qTrim());
				// £5w is both input, filled with rçval1-5 by £v5vf, and output read here.
				£Dec.£deccd.eval(qRPJ.qEditc(£V5v.£5w.get($f), "M"));
				£Dec.£decde.eval($$valu);
				com_rig();
				if (exit.eq(" ")) {
					wri_k9();
				} else {
					ric_ext();
				}
			}
			$f.plus(1);
		}

		qRPJ.qLabel(TAG.G9V5V);

	}

	/**
	 * Hides entries that have nothing to show by turning 55 on; fcru then skips com_rig and the
	 * write. Zero numbers and blank text count as empty; for example all three origin-1 entries
	 * hide when rçndo1 is blank. R§FL10 is not hidden, but its description is replaced with No or
	 * Sì.
	 */
	public void tst_rig() {

		// indicator 55 goes on when the field named from position 71 of the row is empty
		qRPJ.qIN.get(55).eval(Specials.OFF);

		if (idr.get($i).qSubst(71).eq("DIFF_1")) {
			if (v5rdoc.rçdtin.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("DIFF_2")) {
			if (v5rdoc.rçdtag.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("DIFFA")) {
			if (v5rdoc.rçdtcr.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("DIFFB")) {
			if (v5rdoc.rçdtcc.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("DIFFC")) {
			if (v5rdoc.rçdoaq.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("DIFFD") || idr.get($i).qSubst(71).eq("R§DFAP")) {
			if (v5rdoc.rçdfap.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA1")) {
			if (£K03.£k03d8v.get(1).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA2")) {
			if (£K03.£k03d8v.get(2).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA3")) {
			if (£K03.£k03d8v.get(3).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA4")) {
			if (£K03.£k03d8v.get(4).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA5")) {
			if (£K03.£k03d8v.get(5).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA6")) {
			if (£K03.£k03d8v.get(6).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA7")) {
			if (£K03.£k03d8v.get(7).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA8")) {
			if (£K03.£k03d8v.get(8).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 5).eq("DATA9")) {
			if (£K03.£k03d8v.get(9).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71, 6).eq("DATA10")) {
			if (£K03.£k03d8v.get(10).eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NRIR")) {
			if (v5rdoc.rçnrir.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§TDO1") || idr.get($i).qSubst(71).eq("R§NDO1")
				|| idr.get($i).qSubst(71).eq("R§NRI1")) {
			if (v5rdoc.rçndo1.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§TDO2") || idr.get($i).qSubst(71).eq("R§NDO2")
				|| idr.get($i).qSubst(71).eq("R§NRI2")) {
			if (v5rdoc.rçndo2.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§TDO3") || idr.get($i).qSubst(71).eq("R§NDO3")
				|| idr.get($i).qSubst(71).eq("R§NRI3")) {
			if (v5rdoc.rçndo3.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CASI")) {
			if (v5rdoc.rçcasi.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§PRIO")) {
			if (v5rdoc.rçprio.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§DSO2")) {
			if (v5rdoc.rçdso2.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CONF")) {
			if (v5rdoc.rçconf.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§OPER")) {
			if (v5rdoc.rçoper.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§ESMO")) {
			if (v5rdoc.rçesmo.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CASI")) {
			if (v5rdoc.rçcasi.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NRRI")) {
			if (v5rdoc.rçnrri.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CONT")) {
			if (v5rdoc.rçcont.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NRFC")) {
			if (v5rdoc.rçnrfc.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NFAP")) {
			if (v5rdoc.rçnfap.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if ((idr.get($i).qSubst(71).eq("R§NURE") || idr.get($i).qSubst(71).eq("R§CDMG")
				|| idr.get($i).qSubst(71).eq("R§CDMT")) && idr.get($i).qSubst(41, 4).eq("SEZH")) {
			if (v5rdoc.rçnure.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§IDDM")) {
			if (v5rdoc.rçiddm.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CAM1")) {
			if (v5rdoc.rçcam1.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CAM2")) {
			if (v5rdoc.rçcam2.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§CAM3")) {
			if (v5rdoc.rçcam3.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§TCNT")) {
			if (v5rdoc.rçtcnt.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NCNT")) {
			if (v5rdoc.rçncnt.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NUCO")) {
			if (v5rdoc.rçnuco.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LOCN")) {
			if (v5rdoc.rçlocn.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LOTT")) {
			if (v5rdoc.rçlott.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LOTE")) {
			if (v5rdoc.rçlote.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§TMAT")) {
			if (v5rdoc.rçtmat.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§NMAT")) {
			if (v5rdoc.rçnmat.eq("")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§AGE1") || idr.get($i).qSubst(71).eq("R§PER1")
				|| idr.get($i).qSubst(71).eq("R§TPR1")) {
			if (v5rdoc.rçage1.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§AGE2") || idr.get($i).qSubst(71).eq("R§PER2")
				|| idr.get($i).qSubst(71).eq("R§TPR2")) {
			if (v5rdoc.rçage2.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§AGE3") || idr.get($i).qSubst(71).eq("R§PER3")
				|| idr.get($i).qSubst(71).eq("R§TPR3")) {
			if (v5rdoc.rçage3.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§AGE4") || idr.get($i).qSubst(71).eq("R§PER4")
				|| idr.get($i).qSubst(71).eq("R§TPR4")) {
			if (v5rdoc.rçage4.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LDTF")) {
			if (v5rdoc.rçldtf.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LDTV")) {
			if (v5rdoc.rçldtv.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§LDTR")) {
			if (v5rdoc.rçldtr.eq(0)) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("A§LOTR")) {
			// A§LOTR hides when the item's lot is zero or when all three lead times are zero.
			if (£Iar.brarti.açlotr.eq(0) || (v5rdoc.rçldtf.eq(0) && v5rdoc.rçldtv.eq(0) && v5rdoc.rçldtr.eq(0))) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		} else if (idr.get($i).qSubst(71).eq("R§FL10")) {
			if (v5rdoc.rçfl10.eq(" ")) {
				£Dec.£decde.eval("No");
			} else {
				£Dec.£decde.eval("Sì");
			}
		}

		// Second check by modulo; it can only turn 55 on. Outside V5SPRI, five flags and R§FL02 in
		// SEZF hide. Inside V5SPRI, R§FL41 hides, STRU1 hides when qtaeva is zero and rçndoc is
		// blank, and R§FL02 in SEZF hides without an origin document.
		if (modulo.ne("V5SPRI")) {
			if (idr.get($i).qSubst(71).eq("R§FL19")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("R§FL18")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("R§FL30")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("R§FL01")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("R§FL09")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("R§FL02") && idr.get($i).qSubst(41, 4).eq("SEZF")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("STRU1")) {
			}
		} else {
			if (idr.get($i).qSubst(71).eq("R§FL41")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			} else if (idr.get($i).qSubst(71).eq("STRU1")) {
				if (qtaeva.eq(0) && v5rdoc.rçndoc.eq(" ")) {
					qRPJ.qIN.get(55).eval(Specials.ON);
				}
			} else if (idr.get($i).qSubst(71).eq("R§FL02") && idr.get($i).qSubst(41, 4).eq("SEZF")
					&& v5rdoc.rçndor.eq(" ")) {
				qRPJ.qIN.get(55).eval(Specials.ON);
			}
		}

	}

	// Resolves the variable named in $$vari to its value, taken from the document record and related tables.
	public void rvar_dr() {
		// The date fields are cleared on every call, so $$data2 is blank in the difference cases
		// below and rdiff compares against £udsmg.
		$$nume.clear();
		$$data.clear();
		$$data1.clear();
		$$data2.clear();
		// A name that matches no branch leaves $$vari unchanged; that is how a plain object type
		// from 51 passes through.
		if ($$vari.eq("R§TDOC")) {
			$$vari.eval(this.v5rdoc.rçtdoc);
		} else if ($$vari.eq("R§NDOC")) {
			$$vari.eval(this.v5rdoc.rçndoc);
		} else if ($$vari.eq("R§NRIG")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnrig, "M"));
		} else if ($$vari.eq("R§FL02")) {
			$$vari.eval(this.v5rdoc.rçfl02);
		} else if ($$vari.eq("R§FL03")) {
			$$vari.eval(this.v5rdoc.rçfl03);
		} else if ($$vari.eq("R§FL04")) {
			$$vari.eval(this.v5rdoc.rçfl04);
		} else if ($$vari.eq("R§FL05")) {
			$$vari.eval(this.v5rdoc.rçfl05);
		} else if ($$vari.eq("R§FL07")) {
			$$vari.eval(this.v5rdoc.rçfl07);
		} else if ($$vari.eq("R§FL10")) {
			$$vari.eval(this.v5rdoc.rçfl10);
		} else if ($$vari.eq("R§FL11")) {
			$$vari.eval(this.v5rdoc.rçfl11);
		} else if ($$vari.eq("R§FL12")) {
			$$vari.eval(this.v5rdoc.rçfl12);
		} else if ($$vari.eq("R§FL20")) {
			$$vari.eval(this.v5rdoc.rçfl20);
		} else if ($$vari.eq("R§FL22")) {
			$$vari.eval(this.v5rdoc.rçfl22);
		} else if ($$vari.eq("R§FL28")) {
			$$vari.eval(this.v5rdoc.rçfl28);
		} else if ($$vari.eq("R§FL29")) {
			$$vari.eval(this.v5rdoc.rçfl29);
		} else if ($$vari.eq("R§FL43")) {
			$$vari.eval(this.v5rdoc.rçfl43);
		} else if ($$vari.eq("R§FL18")) {
			$$vari.eval(this.v5rdoc.rçfl18);
		} else if ($$vari.eq("R§FL19")) {
			$$vari.eval(this.v5rdoc.rçfl19);
		} else if ($$vari.eq("R§FL30")) {
			$$vari.eval(this.v5rdoc.rçfl30);
		} else if ($$vari.eq("R§FL41")) {
			$$vari.eval(this.v5rdoc.rçfl41);
		} else if ($$vari.eq("R§FL01")) {
			$$vari.eval(this.v5rdoc.rçfl01);
		} else if ($$vari.eq("R§FL08")) {
			$$vari.eval(this.v5rdoc.rçfl08);
		} else if ($$vari.eq("R§FL09")) {
			$$vari.eval(this.v5rdoc.rçfl09);
		} else if ($$vari.eq("R§DTCR")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcr, "M"));
			$$data.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcr, "M"));
		} else if ($$vari.eq("DIFFA")) {
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcr, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("R§DTCC")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "M"));
			$$data.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "M"));
		} else if ($$vari.eq("DIFFB")) {
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtcc, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("R§CDMG")) {
			$$vari.eval(this.v5rdoc.rçcdmg);
		} else if ($$vari.eq("R§CDMT")) {
			$$vari.eval(this.v5rdoc.rçcdmt);
		} else if ($$vari.eq("J/O01")) {
			// J/O01 goes through roav's general branch, which reads that attribute with method
			// VTS.
			roav();
			$$vari.eval(this.qRPJ.qEditc(this.£Oav.£oavon, "M"));
		} else if ($$vari.eq("R§TRIG")) {
			$$vari.eval(this.v5rdoc.rçtrig);
		} else if ($$vari.eq("T§TMOD")) {
			$$vari.eval(this.v5tdoc.tçtmod);
		} else if ($$vari.eq("R§PRIO")) {
			$$vari.eval(this.v5rdoc.rçprio);
		} else if ($$vari.eq("R§NCON")) {
			$$vari.eval(this.v5rdoc.rçncon);
		} else if ($$vari.eq("R§ORAQ")) {
			$$vari.eval(this.v5rdoc.rçoraq);
		} else if ($$vari.eq("R§DOAQ")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdoaq, "M"));
			$$data.eval(this.qRPJ.qEditc(this.v5rdoc.rçdoaq, "M"));
		} else if ($$vari.eq("DIFFC")) {
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdoaq, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("R§COMM")) {
			$$vari.eval(this.v5rdoc.rçcomm);
		} else if ($$vari.eq("R§RECO")) {
			$$vari.eval(this.v5rdoc.rçreco);
		} else if ($$vari.eq("R§CRIC")) {
			$$vari.eval(this.v5rdoc.rçcric);
		} else if ($$vari.eq("R§VODS")) {
			$$vari.eval(this.v5rdoc.rçvods);
		} else if ($$vari.eq("R§NRRI")) {
			// A negative reference row is negated in the record and the entry's label becomes
			// desalt entry 4. The value is rçndoc followed by the edited row number.
			if (this.v5rdoc.rçnrri.lt(0)) {
				this.v5rdoc.rçnrri.eval(Integer.valueOf(this.v5rdoc.rçnrri.i() * -1));
				this.idr.get(this.$i).qSubst(1, 40).eval((QString)this.desalt
						.get(4));
			}
			$$vari.eval(this.v5rdoc.rçndoc.s() + this.qRPJ.qEditc(this.v5rdoc.rçnrri, "M").s());
			if (this.v5rdoc.rçnrri.lt(0))
				this.v5rdoc.rçnrri.eval(Integer.valueOf(this.v5rdoc.rçnrri.i() * -1));
		} else if ($$vari.eq("R§TDOR")) {
			$$vari.eval(this.v5rdoc.rçtdor);
		} else if ($$vari.eq("R§NDOR")) {
			$$vari.eval(this.v5rdoc.rçndor);
		} else if ($$vari.eq("R§NRIR")) {
			// The origin row is edited with code X, while the other row numbers use M.
			$$vari.eval(this.v5rdoc.rçndor.s() + this.qRPJ.qEditc(this.v5rdoc.rçnrir, "X").s());
		} else if ($$vari.eq("R§TDO1")) {
			$$vari.eval(this.v5rdoc.rçtdo1);
		} else if ($$vari.eq("R§NDO1")) {
			$$vari.eval(this.v5rdoc.rçndo1);
		} else if ($$vari.eq("R§NRI1")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnri1, "M"));
		} else if ($$vari.eq("R§TDO2")) {
			$$vari.eval(this.v5rdoc.rçtdo2);
		} else if ($$vari.eq("R§NDO2")) {
			$$vari.eval(this.v5rdoc.rçndo2);
		} else if ($$vari.eq("R§NRI2")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnri2, "M"));
		} else if ($$vari.eq("R§TDO3")) {
			$$vari.eval(this.v5rdoc.rçtdo3);
		} else if ($$vari.eq("R§NDO3")) {
			$$vari.eval(this.v5rdoc.rçndo3);
		} else if ($$vari.eq("R§NRI3")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnri3, "M"));
		} else if ($$vari.eq("R§NORD")) {
			$$vari.eval(this.v5rdoc.rçnord);
		} else if ($$vari.eq("R§LIVE")) {
			$$vari.eval(this.v5rdoc.rçlive);
		} else if ($$vari.eq("R§STAT")) {
			$$vari.eval(this.v5rdoc.rçstat);
		} else if ($$vari.eq("J/002")) {
			$$vari.eval(this.qRPJ.qEditc(this.qtatot, "M").qTrim());
		} else if ($$vari.eq("EVASA")) {
			$$vari.eval(this.qRPJ.qEditc(this.qtaeva, "M").qTrim());
		} else if ($$vari.eq("R§UNMS")) {
			$$vari.eval(this.v5rdoc.rçunms);
		} else if ($$vari.eq("R§UNMV")) {
			$$vari.eval(this.v5rdoc.rçunmv);
		} else if ($$vari.eq("STRU1")) {
			// STRU1: roav fills per_com, and the bar text chains HEIGHT;85, the colour with
			// per_com, *DPRED with the qBox result, and GRID;10, separated by two backslashes.
			roav();
			$$vari.eval("HEIGHT;85\\\\"
					+ "R100G200B002;" + this.per_com.qTrim().s() + "\\\\"
					+ "*DPRED;" + this.qRPJ.qBox("100").qTrim().s() + "\\\\"
					+ "GRID;10");
		} else if ($$vari.eq("R§SCEN")) {
			$$vari.eval(this.v5rdoc.rçscen);
		} else if ($$vari.eq("R§CODS")) {
			$$vari.eval(this.v5rdoc.rçcods);
		} else if ($$vari.eq("R§CDCL")) {
			$$vari.eval(this.v5rdoc.rçcdcl);
		} else if ($$vari.eq("R§CDED")) {
			$$vari.eval(this.v5rdoc.rçcded);
		} else if ($$vari.eq("T§CDCC")) {
			$$vari.eval(this.v5tdoc.tçcdcc);
		} else if ($$vari.eq("T§CODF")) {
			$$vari.eval(this.v5tdoc.tçcodf);
		} else if ($$vari.eq("R§CDOG")) {
			$$vari.eval(this.v5rdoc.rçcdog);
		} else if ($$vari.eq("R§DSOG")) {
			$$vari.eval(this.v5rdoc.rçdsog);
		} else if ($$vari.eq("R§DSO2")) {
			$$vari.eval(this.v5rdoc.rçdso2);
		} else if ($$vari.eq("R§CONF")) {
			$$vari.eval(this.v5rdoc.rçconf);
		} else if ($$vari.eq("R§OPER")) {
			$$vari.eval(this.v5rdoc.rçoper);
		} else if ($$vari.eq("R§ESMO")) {
			$$vari.eval(this.v5rdoc.rçesmo);
		} else if ($$vari.eq("R§CASI")) {
			$$vari.eval(this.v5rdoc.rçcasi);
		} else if ($$vari.eq("R§CONT")) {
			$$vari.eval(this.v5rdoc.rçcont);
		} else if ($$vari.eq("R§NRFC")) {
			$$vari.eval(this.v5rdoc.rçnrfc);
		} else if ($$vari.eq("R§NFAP")) {
			$$vari.eval(this.v5rdoc.rçnfap);
		} else if ($$vari.eq("R§DFAP")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdfap, "M"));
			$$data.eval(this.qRPJ.qEditc(this.v5rdoc.rçdfap, "M"));
		} else if ($$vari.eq("DIFFD")) {
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdfap, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("R§NURE")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnure, "M").qTrim());
		} else if ($$vari.eq("R§IDDM")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçiddm, "M").qTrim());
		} else if ($$vari.eq("R§CAM1")) {
			$$vari.eval(this.v5rdoc.rçcam1);
		} else if ($$vari.eq("R§CAM2")) {
			$$vari.eval(this.v5rdoc.rçcam2);
		} else if ($$vari.eq("R§CAM3")) {
			$$vari.eval(this.v5rdoc.rçcam3);
		} else if ($$vari.eq("R§TCNT")) {
			$$vari.eval(this.v5rdoc.rçtcnt);
		} else if ($$vari.eq("R§NCNT")) {
			$$vari.eval(this.v5rdoc.rçncnt);
		} else if ($$vari.eq("R§NUCO")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçnuco, "M").qTrim());
		} else if ($$vari.eq("R§LOCN")) {
			$$vari.eval(this.v5rdoc.rçlocn);
		} else if ($$vari.eq("R§LOTT")) {
			$$vari.eval(this.v5rdoc.rçlott);
		} else if ($$vari.eq("R§LOTE")) {
			$$vari.eval(this.v5rdoc.rçlote);
		} else if ($$vari.eq("R§TMAT")) {
			$$vari.eval(this.v5rdoc.rçtmat);
		} else if ($$vari.eq("R§NMAT")) {
			$$vari.eval(this.v5rdoc.rçnmat);
		} else if ($$vari.eq("R§AGE1")) {
			$$vari.eval(this.v5rdoc.rçage1);
		} else if ($$vari.eq("R§PER1")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçper1, "M").qTrim());
		} else if ($$vari.eq("R§TPR1")) {
			$$vari.eval(this.v5rdoc.rçtpr1);
		} else if ($$vari.eq("R§AGE2")) {
			$$vari.eval(this.v5rdoc.rçage2);
		} else if ($$vari.eq("R§PER2")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçper2, "M").qTrim());
		} else if ($$vari.eq("R§TPR2")) {
			$$vari.eval(this.v5rdoc.rçtpr2);
		} else if ($$vari.eq("R§AGE3")) {
			$$vari.eval(this.v5rdoc.rçage3);
		} else if ($$vari.eq("R§PER3")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçper3, "M").qTrim());
		} else if ($$vari.eq("R§TPR3")) {
			$$vari.eval(this.v5rdoc.rçtpr3);
		} else if ($$vari.eq("R§AGE4")) {
			$$vari.eval(this.v5rdoc.rçage4);
		} else if ($$vari.eq("R§PER4")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçper4, "M").qTrim());
		} else if ($$vari.eq("R§TPR4")) {
			$$vari.eval(this.v5rdoc.rçtpr4);
		} else if ($$vari.eq("R§LDTF")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçldtf, "M").qTrim());
		} else if ($$vari.eq("R§LDTV")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçldtv, "M").qTrim());
		} else if ($$vari.eq("R§LDTR")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçldtr, "M").qTrim());
		} else if ($$vari.eq("A§LOTR")) {
			$$vari.eval(this.qRPJ.qEditc(this.£Iar.brarti.açlotr, "M").qTrim());
		} else if ($$vari.eq("K03D8V(1)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(1), "M").qTrim());
		} else if ($$vari.eq("DATA1")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(1), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("K03D8V(2)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(2), "M").qTrim());
		} else if ($$vari.eq("DATA2")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(2), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("K03D8V(3)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(3), "M").qTrim());
		} else if ($$vari.eq("DATA3")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(3), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("K03D8V(4)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(4), "M").qTrim());
		} else if ($$vari.eq("DATA4")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(4), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("DATA5")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(5), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("K03D8V(5)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(5), "M").qTrim());
		} else if ($$vari.eq("K03D8V(6)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(6), "M").qTrim());
		} else if ($$vari.eq("DATA6")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(6), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("K03D8V(7)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(7), "M").qTrim());
		} else if ($$vari.eq("DATA7")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(7), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("K03D8V(8)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(8), "M").qTrim());
		} else if ($$vari.eq("DATA8")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(8), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("K03D8V(9)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(9), "M").qTrim());
		} else if ($$vari.eq("DATA9")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(9), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("DATA10")) {
			$$data1.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(10), "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(2).qTrim().s());
		} else if ($$vari.eq("K03D8V(10)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03d8v.get(10), "M").qTrim());
		} else if ($$vari.eq("K03NRV(1)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(1), "M").qTrim());
		} else if ($$vari.eq("K03NRV(2)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(2), "M").qTrim());
		} else if ($$vari.eq("K03NRV(3)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(3), "M").qTrim());
		} else if ($$vari.eq("K03NRV(4)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(4), "M").qTrim());
		} else if ($$vari.eq("K03NRV(5)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(5), "M").qTrim());
		} else if ($$vari.eq("K03NRV(6)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(6), "M").qTrim());
		} else if ($$vari.eq("K03NRV(7)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(7), "M").qTrim());
		} else if ($$vari.eq("K03NRV(8)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(8), "M").qTrim());
		} else if ($$vari.eq("K03NRV(9)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(9), "M").qTrim());
		} else if ($$vari.eq("K03NRV(10)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03nrv.get(10), "M").qTrim());
		} else if ($$vari.eq("K03PIV(1)")) {
			$$vari.eval(this.£K03.£k03piv.get(1).qTrim());
		} else if ($$vari.eq("K03PIV(2)")) {
			$$vari.eval(this.£K03.£k03piv.get(2).qTrim());
		} else if ($$vari.eq("K03PIV(3)")) {
			$$vari.eval(this.£K03.£k03piv.get(3).qTrim());
		} else if ($$vari.eq("K03PIV(4)")) {
			$$vari.eval(this.£K03.£k03piv.get(4).qTrim());
		} else if ($$vari.eq("K03PIV(5)")) {
			$$vari.eval(this.£K03.£k03piv.get(5).qTrim());
		} else if ($$vari.eq("K03PIV(6)")) {
			$$vari.eval(this.£K03.£k03piv.get(6).qTrim());
		} else if ($$vari.eq("K03PIV(7)")) {
			$$vari.eval(this.£K03.£k03piv.get(7).qTrim());
		} else if ($$vari.eq("K03PIV(8)")) {
			$$vari.eval(this.£K03.£k03piv.get(8).qTrim());
		} else if ($$vari.eq("K03PIV(9)")) {
			$$vari.eval(this.£K03.£k03piv.get(9).qTrim());
		} else if ($$vari.eq("K03PIV(10)")) {
			$$vari.eval(this.£K03.£k03piv.get(10).qTrim());
		} else if ($$vari.eq("K03QTV(1)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(1), "M").qTrim());
		} else if ($$vari.eq("K03QTV(2)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(2), "M").qTrim());
		} else if ($$vari.eq("K03QTV(3)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(3), "M").qTrim());
		} else if ($$vari.eq("K03QTV(4)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(4), "M").qTrim());
		} else if ($$vari.eq("K03QTV(5)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(5), "M").qTrim());
		} else if ($$vari.eq("K03QTV(6)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(6), "M").qTrim());
		} else if ($$vari.eq("K03QTV(7)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(7), "M").qTrim());
		} else if ($$vari.eq("K03QTV(8)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(8), "M").qTrim());
		} else if ($$vari.eq("K03QTV(9)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(9), "M").qTrim());
		} else if ($$vari.eq("K03QTV(10)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03qtv.get(10), "M").qTrim());
		} else if ($$vari.eq("K03VAV(1)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(1), "M").qTrim());
		} else if ($$vari.eq("K03VAV(2)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(2), "M").qTrim());
		} else if ($$vari.eq("K03VAV(3)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(3), "M").qTrim());
		} else if ($$vari.eq("K03VAV(4)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(4), "M").qTrim());
		} else if ($$vari.eq("K03VAV(5)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(5), "M").qTrim());
		} else if ($$vari.eq("K03VAV(6)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(6), "M").qTrim());
		} else if ($$vari.eq("K03VAV(7)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(7), "M").qTrim());
		} else if ($$vari.eq("K03VAV(8)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(8), "M").qTrim());
		} else if ($$vari.eq("K03VAV(9)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(9), "M").qTrim());
		} else if ($$vari.eq("K03VAV(10)")) {
			$$vari.eval(this.qRPJ.qEditc((QNumeric)this.£K03.£k03vav.get(10), "M").qTrim());
		} else if ($$vari.eq("R§USIN")) {
			$$vari.eval(this.v5rdoc.rçusin);
		} else if ($$vari.eq("R§DTIN")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtin, "M"));
		} else if ($$vari.eq("DIFF_1")) {
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtin, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(6).qTrim().s());
		} else if ($$vari.eq("R§ORIN")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçorin, "M"));
		} else if ($$vari.eq("R§USAG")) {
			$$vari.eval(this.v5rdoc.rçusag);
		} else if ($$vari.eq("R§DTAG")) {
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtag, "M"));
		} else if ($$vari.eq("DIFF_2")) {
			$$data1.eval(this.qRPJ.qEditc(this.v5rdoc.rçdtag, "M"));
			rdiff();
			$$vari.eval(this.qRPJ.qEditc(this.diff, "M").qTrim());
			$$varx.eval(this.swkfun.get(1).qTrim().s()
					+ $$data1.qTrim().s() + this.swkfun.get(6).qTrim().s());
		} else if ($$vari.eq("R§ORAG"))
			$$vari.eval(this.qRPJ.qEditc(this.v5rdoc.rçorag, "M"));
	}

	/**
	 * Date difference through £G42
	 */
	public void rdiff() {

		// diff is cleared first and then always set from £g42o2.
		diff.clear();
		if ($$data2.eq(" ")) {
			$$data2.movel(£Mub.£inzds.£udsmg);
		}
		£G42.£g42fu.eval("GFD");
		£G42.£g42me.eval("DAT");
		£G42.£g42ds.£g42mg.eval(v5rdoc.rçcdmg);
		// £g42td is set to PR and then to C before the call, so £G42 receives C.
		£G42.£g42ds.£g42td.eval("PR");
		£G42.£g42ds.£g42i1.movel($$data1, true);
		£G42.£g42ds.£g42i2.movel($$data2, true);
		£G42.£g42ds.£g42es.eval("10");
		£G42.£g42ds.£g42td.eval("C");
		£G42.£g42();
		diff.eval(£G42.£g42ds.£g42o2);
		// The sign depends on input order: if £G42 reports 30 for dates 30 days apart and $$data1
		// is the earlier, diff becomes -30.
		if (£G42.£g42ds.£g42i1.lt(£G42.£g42ds.£g42i2)) {
			diff.mult(-1);
		}

	}

	/**
	 * Reads attributes for rvar_dr. For STRU1 it computes the shares the bar shows; for any other
	 * name it reads the attribute named in $$vari with method VTS, leaving the result in £Oav's
	 * outputs.
	 */
	public void roav() {

		// Lettura attributi

		num_tot.clear();
		num_com.clear();
		num_man.clear();
		num_per.clear();
		per_man.clear();
		per_com.clear();

		if ($$vari.eq("STRU1")) {

			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);
			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);
			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
			£Oav.£oavat.eval("V/002");
			£Oav.£oav();
			num_com.eval(£Oav.£oavon);

			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);
			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);
			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
			if (modulo.eq("V5SPRI")) {
				£Oav.£oavat.eval("J/O01");
			} else {
				£Oav.£oavat.eval("V/001");
			}
			£Oav.£oav();
			num_tot.eval(£Oav.£oavon);

			// num_man is computed only for V5SPRI with a non-zero total.
			if (modulo.eq("V5SPRI") && num_tot.ne(0)) {
				num_man.eval(num_tot.qMinus(num_com));
			}

			// num_per is the share of the total not covered by V/002, and num_com becomes 100
			// minus its integer part. For example, total 3 and V/002 1 give num_per about 66.67
			// and num_com 34. A zero total leaves both at zero.
			if (num_tot.ne(0)) {
				num_per.eval((num_tot.d() - num_com.d()) / num_tot.d() * 100);
				num_com.eval(100 - num_per.i());
			}

			// An edit of zero is replaced with 0, so the texts are never blank.
			per_man.eval(qRPJ.qEditc(num_per, "M"));
			if (num_per.eq(0)) {
				per_man.eval("0");
			}
			per_com.eval(qRPJ.qEditc(num_com, "M"));
			if (num_com.eq(0)) {
				per_com.eval("0");
			}

		} else {

			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("VTS");
			£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);
			£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);
			£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
			£Oav.£oavat.eval($$vari);
			£Oav.£oav();

		}

	}

	/**
	 * Fills the line columns from the current entry and the last £Dec call (label, object type,
	 * code, description), then adjusts for special entries. It must follow £Dec and rvar_dr, since
	 * it reads £deccd, £decde, $$vari and $$varx. For G entries, the chart text in $$varx goes
	 * into IIMMA.
	 */
	public void com_rig() {

		// The gra columns stay blank for every line built here.
		gra1.clear();
		gra2.clear();
		gra3.clear();

		/*
		 * set row values
		 */
		iinte.clear();
		iogge.clear();
		icodi.clear();
		idesc.clear();
		iimma.clear();

		/* value for INTE column */
		iinte.eval(idr.get($i).qSubst(1, 40).qTrimr());

		/* value for IOGGE column */
		iogge.eval($$ogge.qTrimr());

		/* value for ICODI column */
		icodi.eval(£Dec.£deccd.qTrimr());

		/* value for IDESC column */
		idesc.eval(£Dec.£decde.qTrimr());

		// STRU1 shows the bar text from $$vari as a J4BAR object, with per_com as its description;
		// per_com 34 gives "34 % ".
		if (idr.get($i).qSubst(71).eq("STRU1")) {

			/* value for IOGGE column */
			iogge.eval("J4BAR");

			/* value for ICODI column */
			icodi.eval($$vari);

			idesc.eval(per_com.qTrim().s() + " % ");
			if (per_com.eq(" ")) {
				idesc.eval(" 0 %");
			}

		} else if (idr.get($i).qSubst(71).eq("J/002")
				|| idr.get($i).qSubst(71).eq("EVASA")) {

			/* value for IDESC column */
			idesc.eval(v5rdoc.rçunms.qTrim());

		} else if (idr.get($i).qSubst(70, 1).eq("G")) {

			/* value for IIMMA column */
			iimma.eval($$varx);

		} else if (idr.get($i).qSubst(71).eq("R§CDOG")) {

			/* value for IINTE column */
			iinte.eval(£Dec.£decin.qTrim());

			// The object code's £decin also extends the section title.
			txt.eval(txt.qTrim().s() + " " + £Dec.£decin.qTrim().s());

		}

	}

	/**
	 * Sends the grid setup after all lines. It first sets the £J15 schema for V5RDOC and calls
	 * £jax_iset. It then sends the base K9 setup, the exit's setup, or both, in the order rcode1
	 * and rcode2 choose.
	 */
	public void com_set() {

		£J15.£j15ds.£j15st.eval("EDT_SCH/G.SET.MAT");
		£J15.£j15ds.£j15co.eval("V5RDOC");
		£Jax.£jaxdsgen.£jaxcp.eval("");
		£Jax.£jax_iset();

		rcode1.clear();
		rcode2.clear();
		£Jax.£jaxdsgen.£jaxcp.clear();

		if (exit.ne(" ")) {

			/* program call */
			if (missingExitSet.ne(pgmexit)) {
				// A missing exit program (message 00211) is remembered in missingExitSet and not
				// called again while pgmexit keeps that name; any other message is rethrown.
				try {
					xxfunz.eval("SETUP");
					qRPJ.qCall(pgmexit.s(), new QData[] { xxfunz, v5rdoc, £Jax.£jaxdsgen.£jaxcp,
							xxidr, rcode1, rcode2, txt });

				} catch (OperatingSystemMessageException e4) {
					switch (e4.getMessageName()) {
					case "00211":
						missingExitSet.movel(pgmexit);
						break;
					default:
						throw e4;
					}
				}
			}

			// rcode1 1 with rcode2 1: exit setup first, then base. rcode1 1 with blank rcode2:
			// base first, then exit. Any other combination: base only. com_setext calls the exit
			// with SETUP a second time.
			if (rcode1.eq("1") && rcode2.eq("1")) {
				com_setext();
				com_setk9();
			} else if (rcode1.eq("1") && rcode2.eq(" ")) {
				com_setk9();
				com_setext();
			} else {
				com_setk9();
			}

		} else {

			com_setk9();

		}

	}

	/**
	 * Calls the exit again with SETUP and sends whatever £jaxcp holds afterwards through
	 * £jax_aset. It keeps its own missing-program memory in missingExitSetext.
	 */
	public void com_setext() {

		/* program call */
		if (missingExitSetext.ne(pgmexit)) {
			try {
				xxfunz.eval("SETUP");
				qRPJ.qCall(pgmexit.s(), new QData[] { xxfunz, v5rdoc, £Jax.£jaxdsgen.£jaxcp,
						xxidr, rcode1, rcode2, txt });

			} catch (OperatingSystemMessageException e3) {
				switch (e3.getMessageName()) {
				case "00211":
					missingExitSetext.movel(pgmexit);
					break;
				default:
					throw e3;
				}
			}
		}

		£Jax.£jax_aset();

	}

	/**
	 * Sends the fixed K9 base setup: no grid or header, sort and grouping by TXT, bold IINTE, and
	 * BLACK for lines whose IINTE is 1BLK, which are the separators the rit_* routines write.
	 */
	public void com_setk9() {

		£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
				.append(
						"Name=\"K9 base\" ShowGrid=\"No\" ShowHeader=\"No\" DftSort=\"TXT,A\" DftGroup=\"TXT\" Icone=\"Yes\" ")
						.append("Expanded=\"No\" FontName=\"Calibri\" FontSize=\"11\" Styles=\"IINTE=BOLD|*ALL={[IINTE] ")
						.append("EQ 1BLK;BLACK;}\" ").toString());
		£Jax.£jax_aset();

	}

	/**
	 * Lets the exit program handle the current entry. It receives INZ first and may rewrite the
	 * entry through xxidr, suppress the line (rcode1 1) or ask for another call (non-blank
	 * rcode2). The second call uses ADD_I and later ones ADD_S. If the program is missing, the
	 * call is skipped, both codes stay blank, and the line is written once as built.
	 */
	public void ric_ext() {

		rcode1.clear();
		rcode2.clear();
		xxfunz.eval("INZ");
		xxidr.eval((QString) idr.get($i));
		counter.eval(1);
		while (qRPJ.qRunnable()) {

			/* program call */
			if (missingExitRic.ne(pgmexit)) {
				try {
					qRPJ.qCall(pgmexit.s(), new QData[] { xxfunz, v5rdoc, £Jax.£jaxdsgen.£jaxcp,
							xxidr, rcode1, rcode2, txt });

				} catch (OperatingSystemMessageException e4) {
					switch (e4.getMessageName()) {
					case "00211":
						missingExitRic.movel(pgmexit);
						break;
					default:
						throw e4;
					}
				}
			}

			// Copied back even when the call was skipped; xxidr then still holds the entry as it
			// was.
			idr.get($i).eval(xxidr);

			if (rcode1.eq("1")) {
				if (rcode2.eq("")) {
					break;
				} else {
					if (xxfunz.eq("INZ")) {
						xxfunz.eval("ADD_I");
					} else {
						xxfunz.eval("ADD_S");
					}
				}
			} else {
				wri_k9();

				if (rcode2.eq("")) {
					break;
				} else {

					if (xxfunz.eq("INZ")) {
						xxfunz.eval("ADD_I");
					} else {
						xxfunz.eval("ADD_S");
					}

				}
			}

			counter.plus(1);

		}

	}

	/**
	 * Writes one grid line. alt_rig sets the height, then the text is built from nine
	 * pipe-separated columns in swkcru order; a title T, label L and code C with the rest blank
	 * give T||L|||C|||. With an exit active and function ADD_I or ADD_S the text is not rebuilt,
	 * so the line carries what the exit left in £jaxcp.
	 */
	public void wri_k9() {

		alt_rig();
		// write the line
		if (exit.eq(" ") || xxfunz.qSubst(1, 3).ne("ADD")) {
			£Jax.£jaxdsgen.£jaxcp.eval(new StringBuilder()
					.append(txt.qTrimr().s()).append("|").append(gra1.qTrimr().s()).append("|").append(iinte.qTrimr().s())
					.append("|").append(iogge.qTrimr().s()).append("|").append(gra2.qTrimr().s()).append("|").append(icodi.qTrimr().s())
					.append("|").append(gra3.qTrimr().s()).append("|").append(idesc.qTrimr().s()).append("|").append(iimma.qTrimr().s())
					.toString());
		}

		// close line
		£Jax.£jax_arig();

	}

	/**
	 * Reads the flag at position 70 of the current entry, so callers set it before wri_k9 and
	 * reset it afterwards, as rit_dat, rit_v5f and rit_v5q do.
	 */
	public void alt_rig() {

		// row height from the row type at position 70
		if (idr.get($i).qSubst(70, 1).eq("G")) {
			£Jax.£jaxrowht.eval("110");

		} else if (idr.get($i).qSubst(70, 1).eq("B")) {
			£Jax.£jaxrowht.eval("2");

		} else {
			£Jax.£jaxrowht.eval("22");
		}

	}

	/**
	 * Closes the £Jax output; _main calls it whether or not fcru ran.
	 */
	public void fin0() {

		£Jax.£jax_fin0();

	}

	/**
	 * Prepares the program: translates texts when ££b£2i is set, initialises £Jax, turns first on,
	 * and reads the B§K£O settings keyed by object type alone to get the exit suffix. It then
	 * saves the translated idr into recordBuffer for rit_v5f's lookup.
	 */
	public void £inizi() {

		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
		first.eval(RPJProgramSupport.Specials.ON);

		£Rites.£ritel.eval(£Uib.£uibds.£uibt1);
		£Rites.£ritst.eval("B§K£O");
		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			bçk$ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			bçk$ds.eval(£Rites.£ritli);
		}

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			exit.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			exit.eval(bçk$ds.t$bçka);
		}

		/*
		 * Exit program name
		 */
		if (exit.ne(" ")) {
			// Same naming pattern as in imp0, but with the fixed prefix V5K9DR.
			pgmexit.eval("V5K9DR_" + exit.s());
		}

		recordBuffer.idrsav.eval(idr);

	}

	// Traduzione dei testi delle schiere del programma
	public void £iniztr() {

		// Each block asks £A£b to translate one array, then copies the result back. Every block
		// uses function TRA, object type OJ*PGM, object £u13mb and language ££b£2i. Blocks differ
		// in the £a£bi_dt value (TXT_S11,29 for swkcru), the array name in £a£bi_d1, and the
		// element count.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKCRU");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkcru);
		// £a£bi_ne carries the declared element count, 500 for swkcru.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkcru));
		£A£b.£a£b();
		swkcru.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S04,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("IDRTX");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(idrtx);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(idrtx));
		£A£b.£a£b();
		idrtx.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S04,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("IDRTX_ALT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(idrtx_alt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(idrtx_alt));
		£A£b.£a£b();
		idrtx_alt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("AGGSTA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(aggsta);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(aggsta));
		£A£b.£a£b();
		aggsta.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DESALT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(desalt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(desalt));
		£A£b.£a£b();
		desalt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DESSTA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(dessta);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(dessta));
		£A£b.£a£b();
		dessta.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DES_TASS");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(des_tass);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(des_tass));
		£A£b.£a£b();
		des_tass.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DES_SCAD");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(des_scad);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(des_scad));
		£A£b.£a£b();
		des_scad.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DES_CONT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(des_cont);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(des_cont));
		£A£b.£a£b();
		des_cont.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DES_SPES");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(des_spes);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(des_spes));
		£A£b.£a£b();
		des_spes.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DES_PROV");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(des_prov);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(des_prov));
		£A£b.£a£b();
		des_prov.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		// idr goes through the same call as the other arrays, and the translated result replaces
		// it whole.
		£A£b.£a£bdsi.£a£bi_d1.eval("IDR");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(idr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(idr));
		£A£b.£a£b();
		idr.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// £çtr uses plain TXT as its £a£bi_dt value.
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("£§TR");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£çtr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));
		£A£b.£a£b();
		£çtr.eval(£A£b.£a£bio);

	}

	//JAX.LOG
	public void £jax_log() {
	}

	// Carica quantità e parametri di £V5 dal record V5RDOC
	public void £v5qf() {
		// Row quantities qt01-qt05 go to £5q 1-5 and the second-unit quantities q01v-q05v to
		// 11-15; entries 6-10 are left as they were.
		QDecimal qty = £V5q.£5q.get(1);
		qty.eval(v5rdoc.rçqt01);
		qty = £V5q.£5q.get(2);
		qty.eval(v5rdoc.rçqt02);
		qty = £V5q.£5q.get(3);
		qty.eval(v5rdoc.rçqt03);
		qty = £V5q.£5q.get(4);
		qty.eval(v5rdoc.rçqt04);
		qty = £V5q.£5q.get(5);
		qty.eval(v5rdoc.rçqt05);	
		qty = £V5q.£5q.get(11);
		qty.eval(v5rdoc.rçq01v);
		qty = £V5q.£5q.get(12);
		qty.eval(v5rdoc.rçq02v);
		qty = £V5q.£5q.get(13);
		qty.eval(v5rdoc.rçq03v);
		qty = £V5q.£5q.get(14);
		qty.eval(v5rdoc.rçq04v);
		qty = £V5q.£5q.get(15);
		qty.eval(v5rdoc.rçq05v);
		
		// The remaining parameters identify the row, its units, conversion factor, scenario,
		// origin and flags for £V5Q.
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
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
	 * Fills £V5's parameters and the £V5v inputs before the £V5V call: row identity, scenario
	 * codes tçscm1-5, and values rçval1-5 into £5w 1-5. The effective date is the first non-zero
	 * of tçdfat, tçdbol and tçdtdo.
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
		this.£V5v.£5w.get(1).eval(this.v5rdoc.rçval1);
		this.£V5v.£5w.get(2).eval(this.v5rdoc.rçval2);
		this.£V5v.£5w.get(3).eval(this.v5rdoc.rçval3);
		this.£V5v.£5w.get(4).eval(this.v5rdoc.rçval4);
		this.£V5v.£5w.get(5).eval(this.v5rdoc.rçval5);
		£V5.£v5pds.£v5pqr.eval(this.v5rdoc.rçqriv);
		£V5.£v5pds.£v5ppe.eval(this.v5rdoc.rçpeff);
		£V5.£v5pds.£v5pr4.movel(this.v5rdoc.rçfl04);
		£V5.£v5pds.£v5pcv.movel(this.v5tdoc.tçvalu);
		£V5.£v5pds.£v5pmo.movel(this.v5tdoc.tçtmod);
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
		// rçfl06 picks which quantity pair feeds £v5pqt and £v5pqa: code n takes the qt0n/q0nv
		// pair. Any other value, including blank, assigns neither field, so they keep whatever the
		// previous call left in them.
		if (this.v5rdoc.rçfl06.eq("1")) {
			£V5.£v5pds.£v5pqt.eval(this.v5rdoc.rçqt01);
			£V5.£v5pds.£v5pqa.eval(this.v5rdoc.rçq01v);
		} else if (this.v5rdoc.rçfl06.eq("2")) {
			£V5.£v5pds.£v5pqt.eval(this.v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(this.v5rdoc.rçq02v);
		} else if (this.v5rdoc.rçfl06.eq("3")) {
			£V5.£v5pds.£v5pqt.eval(this.v5rdoc.rçqt03);
			£V5.£v5pds.£v5pqa.eval(this.v5rdoc.rçq03v);
		} else if (this.v5rdoc.rçfl06.eq("4")) {
			£V5.£v5pds.£v5pqt.eval(this.v5rdoc.rçqt04);
			£V5.£v5pds.£v5pqa.eval(this.v5rdoc.rçq04v);
		} else if (this.v5rdoc.rçfl06.eq("5")) {
			£V5.£v5pds.£v5pqt.eval(this.v5rdoc.rçqt05);
			£V5.£v5pds.£v5pqa.eval(this.v5rdoc.rçq05v);
		}
		£V5.£v5pds.£v5prr.movel(this.v5rdoc.rçfl27);
		£V5.£v5pds.£v5p29.movel(this.v5rdoc.rçfl29);
	}
}
