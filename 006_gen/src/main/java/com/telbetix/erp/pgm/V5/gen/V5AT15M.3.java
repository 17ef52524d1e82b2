package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3UIB £Uib;
	
	@Procedure(name = "P_\u00a3LOU13GETNSAV")
	protected class P_ua3LOU13GETNSAV {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		/**
		 * 21 digits with 6 decimals gives up to 15 integer digits. The value read from £jaynumsav
		 * is evaluated into this precision.
		 */
		@DataDef(precision = 21, scale = 6, packed = true)
		private QDecimal $$num;
		@DataDef(binaryType = BinaryType.SHORT)
		private QBinary $i;
		
		/**
		 * Looks up the field name in £lou13lcampo and reads the saved number at the same position
		 * in £jaynumsav. When the name is not found, $$num is left unchanged, so the caller gets
		 * whatever number the previous call returned (or the initial value on the first call).
		 */
		public QDecimal qExec(String $$nam) {
			// $i is a short binary, and the branch below reads only a result greater than zero as
			// a valid position. Any other result skips the read.
			$i.eval(V5AT15M.this.lou13Ds.£lou13lcampo.qLookup($$nam));
			// The saved number is read only when the field name is known
			if ($i.gt(Integer.valueOf(0))) {
				$$num.eval((QNumeric) V5AT15M.this.£Jay.£jaynumsav.get($i));
			}
			return $$num;
		}
	}
	
	@DataDef(length = 15)
	private QCharacter uixcam;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal xwqmag;
	
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal nnn113;
	
	@DataDef(length = 2)
	private QCharacter xxumis;
	
	@DataDef(length = 2)
	private QCharacter xxumi1;
	
	@DataDef(length = 15)
	private QCharacter xxoper;
	
	@DataDef(length = 6)
	private QCharacter wdoper;
	
	@DataDef(length = 3)
	private QCharacter wdtent;
	
	@DataDef(length = 15)
	private QCharacter wdcent;
	
	@DataDef(length = 15)
	private QCharacter wdcomm;
	
	@DataDef(length = 20)
	private QCharacter wdconf;
	
	@DataDef(length = 2)
	private QCharacter wdesmo;
	
	@DataDef(length = 5)
	private QCharacter xxdsog_g;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal nnn009;
	
	@DataDef(length = 1)
	private QCharacter xxflqt;
	
	@DataDef(length = 5)
	private QCharacter wwquan_m;
	
	@DataDef(length = 5)
	private QCharacter wwqt01_m;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal7;
	
	@DataDef(length = 10)
	private QCharacter xxfunz;
	
	@DataDef(length = 1)
	private QCharacter giro;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal8;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal jjquan;
	
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal jjqt01;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal jjqt02;
	
	@DataDef(length = 10)
	private QCharacter rmfunz;
	
	@DataDef(length = 10)
	private QCharacter rmmeto;
	
	@DataDef(length = 10)
	private QCharacter rmfile;
	
	@DataDef(length = 7)
	private QCharacter rmmess;

	@DataDef(length = 4)
	private QCharacter aaa004;
	
	@DataDef(length = 5)
	private QCharacter aaa005;
	
	@DataDef(length = 18)
	private QCharacter aaa018;
	
	@DataDef(length = 13)
	private QCharacter aaa013;
	
	@DataDef(precision = 7, packed = true)
	private QDecimal nnn070;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal9;
	
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$quan;
	
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$tres;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$tsel;
	
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal w$dsel;
	
	@DataDef(length = 3)
	private QCharacter xv5lrt;
	
	/**
	 * This field is zoned, with 11 digits of which 3 are decimals. The other quantity fields with
	 * the same shape are declared packed.
	 */
	@DataDef(precision = 11, scale = 3)
	private QDecimal çv5tqm;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal numopi;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal numops;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal numopt;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal x;
	
	@DataDef(length = 15)
	private QCharacter kidse;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal kmkit;
	
	@DataDef(length = 3)
	private QCharacter oltdoc;

	@DataDef(length = 10)
	private QCharacter olndoc;
	
	@DataDef(length = 1)
	private QCharacter kt2003;
	
	@DataDef(length = 10)
	private QCharacter kt2004;
	
	@DataDef(length = 10)
	private QCharacter kr0002;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal kr0003;
	
	@DataDef(length = 10)
	private QCharacter kr2002;
	
	@DataDef(length = 12)
	private QCharacter kr2003;
	
	@DataDef(length = 15)
	private QCharacter kr2004;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal kr2005;
	
	@DataDef(length = 1)
	private QCharacter kr6003;
	
	@DataDef(length = 3)
	private QCharacter kr6004;
	
	@DataDef(length = 12)
	private QCharacter kr6005;
	
	@DataDef(length = 15)
	private QCharacter kr6006;

	@DataDef(precision = 8, packed = true)
	private QDecimal kr6007;
	
	@DataDef(length = 1)
	private QCharacter kr9003;
	
	@DataDef(length = 3)
	private QCharacter kr9004;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal kr9005;
	
	@DataDef(length = 12)
	private QCharacter kr9006;
	
	@DataDef(length = 15)
	private QCharacter kr9007;
	
	@DataDef(length = 10)
	private QCharacter kre002;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal kre003;
	
	@DataDef(length = 1)
	private QCharacter krm002;
	
	@DataDef(length = 3)
	private QCharacter krm003;
	
	@DataDef(length = 15)
	private QCharacter krm004;
	
	@DataDef(length = 3)
	private QCharacter krm005;
	
	@DataDef(length = 12)
	private QCharacter krm006;
	
	@DataDef(length = 15)
	private QCharacter krm007;
	
	@DataDef(precision = 8, packed = true)
	private QDecimal krm008;
	
	@DataDef(length = 1)
	private QCharacter krn002;
	
	@DataDef(length = 3)
	private QCharacter krn003;
	
	@DataDef(length = 15)
	private QCharacter krn004;
	
	@DataDef(length = 10)
	private QCharacter krn005;
	
	@DataDef(precision = 4, packed = true)
	private QDecimal krn006;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal $n;

	@DataDef(precision = 5, packed = true)
	private QDecimal $d;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal $x;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal $y;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal $l;
	
	/**
	 * Holds only one digit (precision 1), so it cannot store any value beyond 9 in magnitude. This
	 * is a different field from the short binary $i inside the procedure.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal $i;
	
	@DataDef(precision = 6, packed = true)
	private QDecimal xjayid;
	
	@DataDef(length = 1)
	private QCharacter w$ordi;
	
	@DataDef(length = 30)
	private QCharacter w$inte;
	
	@DataDef(length = 1)
	private QCharacter olordi;
	
	@DataDef(length = 2)
	private QCharacter ol5pta;
	
	@DataDef(length = 5)
	private QCharacter ol5pat;
	
	/**
	 * This field is zoned, not packed, unlike most numeric fields here. It has 8 digits and no
	 * decimals.
	 */
	@DataDef(precision = 8)
	private QDecimal datmax;
	
	@DataDef(length = 3)
	private QCharacter xitccl;
	
	@DataDef(length = 3)
	private QCharacter xftccl;
	
	@DataDef(length = 15)
	private QCharacter xicdcl;
	
	@DataDef(length = 15)
	private QCharacter xfcdcl;

	@DataDef(length = 10)
	private QCharacter xindoc;
	
	@DataDef(length = 10)
	private QCharacter xfndoc;
	
	@DataDef(length = 10)
	private QCharacter svndoc;
	
	@DataDef(length = 12)
	private QCharacter xitpog;
	
	@DataDef(length = 12)
	private QCharacter xftpog;
	
	@DataDef(length = 15)
	private QCharacter xicdog;
	
	@DataDef(length = 15)
	private QCharacter xfcdog;
	
	@DataDef(length = 3)
	private QCharacter xicdmg;
	
	@DataDef(length = 3)
	private QCharacter xfcdmg;
	
	@DataDef(length = 3)
	private QCharacter xitrig;
	
	@DataDef(length = 3)
	private QCharacter xftrig;
	
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqint;
	
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal xxqext;
	
	@DataDef(length = 10)
	private QCharacter oldagg;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal sv5pqt;
	
	@DataDef(length = 512)
	private QCharacter sv5pds;
	
	@DataDef(length = 1)
	private QCharacter xxndin;
	
	@DataDef(length = 3)
	private QCharacter ççtcds;
	
	@DataDef(length = 15)
	private QCharacter ççcods;
	
	@DataDef(length = 10)
	private QCharacter agunfu;
	
	@DataDef(length = 10)
	private QCharacter agunme;
	
	@DataDef(length = 10)
	private QCharacter aginte;
	
	@DataDef(length = 10)
	private QCharacter agcamp;
	
	@DataDef(length = 7)
	private QCharacter agmess;
	
	@DataDef(length = 10)
	private QCharacter agfile;
	
	@DataDef(length = 1)
	private QCharacter agin35;

	@DataDef(length = 1)
	private QCharacter agin36;

	@DataDef(length = 2)
	private QCharacter agincm;

	@DataDef(length = 1)
	private QCharacter ççsele;
	
	@DataDef(length = 1)
	private QCharacter ççptip;
	
	@DataDef(length = 1)
	private QCharacter aaa001;
	
	@DataDef(length = 2)
	private QCharacter starig;
	
	@DataDef(length = 2)
	private QCharacter states;
	
	@DataDef(length = 1)
	private QCharacter ççrmod;
	
	@DataDef(length = 1)
	private QCharacter ççaden;
	
	@DataDef(length = 12)
	private QCharacter ççtio1;
	
	@DataDef(length = 1)
	private QCharacter ççctog;
	
	@DataDef(length = 1)
	private QCharacter ççnrqt;
	
	@DataDef(length = 1)
	private QCharacter ççqres;
	
	@DataDef(length = 1)
	private QCharacter ççvisq;
	
	@DataDef(length = 1)
	private QCharacter ççpdat;
	
	@DataDef(length = 1)
	private QCharacter ççqtie;
	
	@DataDef(length = 1)
	private QCharacter ççinzt;

	@DataDef(length = 1)
	private QCharacter ççsepf;
	
	@DataDef(length = 1)
	private QCharacter ççfcom;
	
	@DataDef(length = 1)
	private QCharacter ççesmo;
	
	@DataDef(length = 1)
	private QCharacter ççdtot;
	
	@DataDef(length = 1)
	private QCharacter ççsovd;
	
	@DataDef(length = 1)
	private QCharacter ççcobf;
	
	@DataDef(length = 1)
	private QCharacter ççtota;
	
	@DataDef(length = 1)
	private QCharacter ççqneg;
	
	@DataDef(length = 1)
	private QCharacter ççqext;
	
	@DataDef(length = 1)
	private QCharacter ççcomp;
	
	@DataDef(length = 1)
	private QCharacter ççclav;
	
	@DataDef(length = 1)
	private QCharacter ççcmpe;
	
	@DataDef(length = 10)
	private QCharacter pgmagg;
	
	@DataDef(length = 1)
	private QCharacter tippgm;
	
	@DataDef(length = 1)
	private QCharacter ççparz;
	
	@DataDef(length = 1)
	private QCharacter tippos;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal y;
	
	@DataDef(precision = 2, packed = true)
	private QDecimal nnn002;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal toqtre;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal toqtse;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal toqtde;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal topere;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal topese;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal topede;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal tovore;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal tovose;
	
	@DataDef(precision = 10, scale = 3, packed = true)
	private QDecimal tovode;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal torire;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal torise;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal toride;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal10;
	
	/**
	 * With 30 digits and 6 decimals, this is wide enough to hold the product of two of the
	 * 11-digit, 3-decimal quantities without losing digits: 8 + 8 integer digits and 3 + 3
	 * decimals fit within 24 integer digits and 6 decimals.
	 */
	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal nnn306;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal11;
	
	@DataDef(length = 2)
	private QCharacter xytiog;
	
	@DataDef(length = 12)
	private QCharacter xypaog;
	
	@DataDef(length = 15)
	private QCharacter maxele;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal12;
	
	@DataDef(length = 11)
	private QCharacter aaa011;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal workDecimal13;
	
	
	/**
	 * These fields hold the bound procedures. The wrappers below bind a procedure only if its
	 * field is still null, so a procedure bound once is reused on every later call.
	 */
	@Inject public transient P_ua3LOU13SETVAL p_£lou13setval;
	@Inject public transient P_ua3LOU13SETNUM p_£lou13setnum;
	@Inject public transient P_ua3LOU13GETVAL p_£lou13getval;
	@Inject public transient P_ua3LOU13GETNUM p_£lou13getnum;
	@Inject public transient P_ua3LOU13SETVSAV p_£lou13setvsav;
	@Inject public transient P_ua3LOU13SETNSAV p_£lou13setnsav;
	@Inject public transient P_ua3LOU13GETVSAV p_£lou13getvsav;
	@Inject public transient P_ua3LOU13GETNSAV p_£lou13getnsav;
	@Inject public transient P_ua3LOU13SETERR p_£lou13seterr;
	@Inject public transient P_ua3LOU13GETERR p_£lou13geterr;
	
	/**
	 * These are the labels the program logic can jump to. A constant's position in the enum is its
	 * ordinal, so inserting a constant shifts the ordinals of the ones after it.
	 */
	public enum TAG {
		G9MAIN,
		G9PREG,
		G9MXR9,
		G9CTRT,
		G9MXR6,
		G9MXR2,
		G1CARS,
		G9MXT2,
		G9MXR0,
		G9JAY_AFTER,
		G9MXRN,
		G9MXRM,
		G9CTPI,
		S1PREG
	}
	
	/**
	 * The order of this array is the order of the program's entry parameters. Reordering it
	 * changes which caller argument fills which structure.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]{£Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo};
	}
	
	// Each wrapper binds its procedure on first use and, for optional arguments,
	// tells the procedure how many parameters were actually passed.
	public void p_£lou13setval(String $$nam, String $$val, @Optional String $$bef) {
		if (p_£lou13setval == null) {
			p_£lou13setval = (P_ua3LOU13SETVAL) qRPJ.bindProcedure(this, P_ua3LOU13SETVAL.class);
		}
		if ($$bef != null) {
			p_£lou13setval.qPRO.qParms().eval(Integer.valueOf(3));
		} else {
			p_£lou13setval.qPRO.qParms().eval(Integer.valueOf(2));
		}
		p_£lou13setval.qExec($$nam, $$val, $$bef);
	}
	
	/**
	 * The number comes in as a Double, so a value that needs more digits than a double holds is
	 * already rounded when it arrives. Passing null for $$bef gives a count of 2.
	 */
	public void p_£lou13setnum(String $$nam, Double $$num, @Optional String $$bef) {
		if (p_£lou13setnum == null) {
			p_£lou13setnum = (P_ua3LOU13SETNUM) qRPJ.bindProcedure(this, P_ua3LOU13SETNUM.class);
		}
		if ($$bef != null) {
			p_£lou13setnum.qPRO.qParms().eval(Integer.valueOf(3));
		} else {
			p_£lou13setnum.qPRO.qParms().eval(Integer.valueOf(2));
		}
		p_£lou13setnum.qExec($$nam, $$num, $$bef);
	}
	
	/**
	 * Only one argument is required, so the count is 1 without $$bef and 2 with it. The returned
	 * field belongs to the bound procedure, and later calls may overwrite it.
	 */
	public QCharacter p_£lou13getval(String $$nam, @Optional String $$bef) {
		if (p_£lou13getval == null) {
			p_£lou13getval = (P_ua3LOU13GETVAL) qRPJ.bindProcedure(this, P_ua3LOU13GETVAL.class);
		}
		if ($$bef != null) {
			p_£lou13getval.qPRO.qParms().eval(Integer.valueOf(2));
		} else {
			p_£lou13getval.qPRO.qParms().eval(Integer.valueOf(1));
		}
		return p_£lou13getval.qExec($$nam, $$bef);
	}
	
	/**
	 * Uses the same 1 or 2 parameter count rule as p_£lou13getval. The returned decimal is the
	 * procedure's own field, not a fresh value.
	 */
	public QDecimal p_£lou13getnum(String $$nam, @Optional String $$bef) {
		if (p_£lou13getnum == null) {
			p_£lou13getnum = (P_ua3LOU13GETNUM) qRPJ.bindProcedure(this, P_ua3LOU13GETNUM.class);
		}
		if ($$bef != null) {
			p_£lou13getnum.qPRO.qParms().eval(Integer.valueOf(2));
		} else {
			p_£lou13getnum.qPRO.qParms().eval(Integer.valueOf(1));
		}
		return p_£lou13getnum.qExec($$nam, $$bef);
	}
	
	/**
	 * Takes no optional arguments, so no parameter count is set before the call.
	 */
	public void p_£lou13setvsav(String $$nam, String $$val) {
		if (p_£lou13setvsav == null) {
			p_£lou13setvsav = (P_ua3LOU13SETVSAV) qRPJ.bindProcedure(this, P_ua3LOU13SETVSAV.class);
		}
		p_£lou13setvsav.qExec($$nam, $$val);
	}
	
	/**
	 * Takes no optional arguments, so no parameter count is set. The Double is passed through to
	 * the procedure as it is.
	 */
	public void p_£lou13setnsav(String $$nam, Double $$num) {
		if (p_£lou13setnsav == null) {
			p_£lou13setnsav = (P_ua3LOU13SETNSAV) qRPJ.bindProcedure(this, P_ua3LOU13SETNSAV.class);
		}
		p_£lou13setnsav.qExec($$nam, $$num);
	}
	
	/**
	 * Binds the procedure on first use and returns its result without setting a parameter count.
	 */
	public QCharacter p_£lou13getvsav(String $$nam) {
		if (p_£lou13getvsav == null) {
			p_£lou13getvsav = (P_ua3LOU13GETVSAV) qRPJ.bindProcedure(this, P_ua3LOU13GETVSAV.class);
		}
		return p_£lou13getvsav.qExec($$nam);
	}
	
	/**
	 * Returns the procedure's $$num field itself. A caller that keeps the reference will see it
	 * change on the next call, including when a later lookup fails and the field keeps the older
	 * value.
	 */
	public QDecimal p_£lou13getnsav(String $$nam) {
		if (p_£lou13getnsav == null) {
			p_£lou13getnsav = (P_ua3LOU13GETNSAV) qRPJ.bindProcedure(this, P_ua3LOU13GETNSAV.class);
		}
		return p_£lou13getnsav.qExec($$nam);
	}
	
	/**
	 * Four arguments are required. The count is 5 only when $$lev is non-null; otherwise it is 4.
	 */
	public void p_£lou13seterr(String $$nam, String $$fil, String $$msg, String $$var, @Optional String $$lev) {
		if (p_£lou13seterr == null) {
			p_£lou13seterr = (P_ua3LOU13SETERR) qRPJ.bindProcedure(this, P_ua3LOU13SETERR.class);
		}
		if ($$lev != null) {
			p_£lou13seterr.qPRO.qParms().eval(Integer.valueOf(5));
		} else {
			p_£lou13seterr.qPRO.qParms().eval(Integer.valueOf(4));
		}
		p_£lou13seterr.qExec($$nam, $$fil, $$msg, $$var, $$lev);
	}
	
	/**
	 * Here the optional level is a QCharacter rather than a String. The count is 2 when it is
	 * given and 1 when it is null.
	 */
	public QCharacter p_£lou13geterr(String $$nam, @Optional QCharacter $$lev) {
		if (p_£lou13geterr == null) {
			p_£lou13geterr = (P_ua3LOU13GETERR) qRPJ.bindProcedure(this, P_ua3LOU13GETERR.class);
		}
		if ($$lev != null) {
			p_£lou13geterr.qPRO.qParms().eval(Integer.valueOf(2));
		} else {
			p_£lou13geterr.qPRO.qParms().eval(Integer.valueOf(1));
		}
		return p_£lou13geterr.qExec($$nam, $$lev);
	}
}
