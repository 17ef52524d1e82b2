package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.MU.gen.MuModule;
import com.telbetix.erp.module.V5.gen.V5FModule;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5F0")
public class V5V5F0 extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	protected MuModule £Mub;
	
	@Inject
	private V5FModule £V5f;
	
	public enum TAG {
		G9GESANA,
		S2CALS,
		S1CALS,
		G9ELR,
		G9PROV,
		G9SCA,
		G9VIS,
		G9CALS
	}
	
	/**
	 * Precision 7 with scale 4 gives values up to 999.9999.
	 */
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal m2taxal;

	@DataDef(length = 15)
	private QCharacter xritel;

	private V5TDOC0F $5tdoc;

	/**
	 * Same length as v5tdoc (1675), so a whole-value move between the two neither truncates nor
	 * pads.
	 */
	@DataDef(length = 1675)
	private QCharacter sstdoc;

	@DataDef(length = 1675)
	private QCharacter v5tdoc;

	private V5RDOC0F v5rdoc;

	/**
	 * This is a second record buffer for the same format. The "S" prefix renames its fields so it
	 * can hold another row beside v5rdoc without name clashes.
	 */
	@DataDef(prefix = "S")
	private V5RDOC0F v5rdoc_s;

	private BRENTI0F brenti;

	@DataDef(initialized = true, length = 512)
	private BriDataStruct £bri£51ds;

	@DataDef(length = 15)
	private QCharacter olcodf;

	@DataDef(length = 15)
	private QCharacter olcods;

	@DataDef(length = 15)
	private QCharacter olcdcc;

	@DataDef(length = 15)
	private QCharacter olcdcl;

	@DataDef(length = 3)
	private QCharacter oltcdf;

	@DataDef(length = 3)
	private QCharacter oltcds;

	@DataDef(length = 3)
	private QCharacter oltcdc;

	@DataDef(length = 3)
	private QCharacter oltccl;

	@DataDef(length = 4)
	private QCharacter $$caus;

	/**
	 * Qualified, so its subfields are reached through v5açds and do not clash with those of
	 * v5a$ds, which has the same type and is unqualified.
	 */
	@DataDef(qualified = true, length = 100)
	private V5A$DS v5açds;

	private QIndicator xpa;

	@DataDef(length = 15)
	private QCharacter ww5co;

	@DataDef(length = 35)
	private QCharacter ww5de;

	@DataDef(length = 1)
	private QCharacter ww5da;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $ww1im;

	/**
	 * The four arrays have 5 elements each, indexed 1 to 5. Their element sizes match ww5co,
	 * ww5de, ww5da and $ww1im, so moving an element to or from those fields loses nothing.
	 */
	@DataDef(dimension = 5, length = 15)
	private QArray<QCharacter> $5co;

	@DataDef(dimension = 5, length = 35)
	private QArray<QCharacter> $5de;

	@DataDef(dimension = 5, length = 1)
	private QArray<QCharacter> $5da;

	@DataDef(dimension = 5, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $5im;

	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> çna;

	@DataDef(length = 100)
	private IVA$DS iva$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 100)
	private V5S$DS v5s$ds;

	@DataDef(length = 100)
	private VAL$DS val$ds;

	@DataDef(length = 100)
	private V58$DS v58$ds;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	@DataDef(length = 10)
	private QCharacter £v5ffu;

	@DataDef(length = 10)
	private QCharacter £v5fme;

	@DataDef(length = 7)
	private QCharacter £v5fms;

	@DataDef(length = 10)
	private QCharacter £v5ffi;

	@DataDef(length = 1)
	private QCharacter £v5f35;

	@DataDef(length = 1)
	private QCharacter £v5f36;

	@DataDef(length = 2)
	private QCharacter £v5fcm;

	@DataDef(length = 1)
	private QCharacter xv5fau;

	@DataDef(length = 1)
	private QCharacter xv5fa1;

	@DataDef(length = 1)
	private QCharacter xv5fa2;

	@DataDef(length = 1)
	private QCharacter $aval4;

	@DataDef(length = 1)
	private QCharacter $aval5;

	@DataDef(length = 30)
	private QCharacter ççvalc;

	@DataDef(length = 1)
	private QCharacter $rval4;

	@DataDef(length = 1)
	private QCharacter $rval5;

	@DataDef(length = 10)
	private QCharacter audgms;

	@DataDef(length = 10)
	private QCharacter $$funz;

	@DataDef(length = 10)
	private QCharacter $$meto;

	@DataDef(length = 8)
	private QCharacter n$data;

	@DataDef(length = 5)
	private QCharacter $$regi;

	@DataDef(length = 10)
	private QCharacter $$para;

	@DataDef(length = 7)
	private QCharacter $$mess;

	@DataDef(length = 10)
	private QCharacter $$file;

	@DataDef(length = 1)
	private QCharacter $$in35;

	@DataDef(length = 1)
	private QCharacter £v5fau;

	@DataDef(length = 1)
	private QCharacter £v5fa1;

	@DataDef(length = 1)
	private QCharacter £v5fa2;

	@DataDef(length = 5)
	private QCharacter £$me;

	@DataDef(length = 30)
	private QCharacter ççvald;

	@DataDef(length = 10)
	private QCharacter $dataa;

	/**
	 * Precision 21 with scale 6 leaves 15 integer digits, so the maximum is
	 * 999999999999999.999999.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr_iva;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr_lor;

	/**
	 * Precision 3 with no decimals holds integers up to 999.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal js1;

	@DataDef(precision = 3, packed = true)
	private QDecimal js3;

	@DataDef(precision = 3, packed = true)
	private QDecimal js4;

	@DataDef(precision = 3, packed = true)
	private QDecimal js5;

	@DataDef(precision = 3, packed = true)
	private QDecimal js6;

	@DataDef(precision = 3, packed = true)
	private QDecimal jt3;

	@DataDef(precision = 3, packed = true)
	private QDecimal ojt3;

	@DataDef(precision = 3, packed = true)
	private QDecimal jt4;

	@DataDef(precision = 3, packed = true)
	private QDecimal jt5;

	@DataDef(precision = 3, packed = true)
	private QDecimal jt6;

	@DataDef(length = 1)
	private QCharacter yncon;

	@DataDef(length = 1)
	private QCharacter ynsca;

	@DataDef(length = 1)
	private QCharacter £$ldc;

	@DataDef(precision = 3, packed = true)
	private QDecimal punt;

	@DataDef(precision = 3, packed = true)
	private QDecimal pos;

	@DataDef(length = 1)
	private QCharacter thivaa;

	@DataDef(length = 1)
	private QCharacter thiva5;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal thaliq;

	@DataDef(length = 5)
	private QCharacter thcasi;

	@DataDef(length = 30)
	private QCharacter th£iva;

	@DataDef(length = 1)
	private QCharacter t2hivaa;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal t2haliq;

	@DataDef(length = 5)
	private QCharacter t2hcasi;

	@DataDef(length = 30)
	private QCharacter t2h£iva;

	@DataDef(length = 1)
	private QCharacter t2hiva2;

	@DataDef(length = 1)
	private QCharacter tipcic;

	@DataDef(length = 1)
	private QCharacter ynrig;

	@DataDef(length = 2)
	private QCharacter aut03;

	@DataDef(length = 2)
	private QCharacter aut04;

	@DataDef(precision = 8, packed = true)
	private QDecimal $$data;

	/**
	 * Precision 30 with scale 9 leaves 21 integer digits, more than any 21,6 field holds, with
	 * three extra decimals.
	 */
	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal mulcor;

	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal divcor;

	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal mulalt;

	@DataDef(length = 4)
	private QCharacter valdoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal rhnrig;

	@DataDef(precision = 1, packed = true)
	private QDecimal p;

	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal ççprox;

	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal ççimpx;

	@DataDef(precision = 3, packed = true)
	private QDecimal z;

	@DataDef(precision = 3, packed = true)
	private QDecimal xx;

	@DataDef(length = 1)
	private QCharacter aaa001;

	@DataDef(length = 10)
	private QCharacter $v5ffu;

	@DataDef(length = 10)
	private QCharacter $v5fme;

	@DataDef(length = 7)
	private QCharacter $v5fms;

	@DataDef(length = 10)
	private QCharacter $v5ffi;

	@DataDef(length = 2)
	private QCharacter $v5fcm;

	@DataDef(length = 1)
	private QCharacter $v5f35;

	@DataDef(length = 1)
	private QCharacter $v5f36;

	@DataDef(length = 1)
	private QCharacter noresi;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwpne;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwplo;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal wwqta;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal wwqtai;

	@DataDef(length = 3)
	private QCharacter xxretc;

	@DataDef(length = 3)
	private QCharacter xxfunz;

	@DataDef(length = 10)
	private QCharacter pgmagg;

	@DataDef(length = 14)
	private QCharacter $s1303;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwpes;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwvol;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww1iml;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww1im;

	@DataDef(length = 1)
	private QCharacter r2hiva2;

	@DataDef(length = 5)
	private QCharacter r2hcasi;

	@DataDef(length = 30)
	private QCharacter r2h£iva;

	@DataDef(length = 5)
	private QCharacter ww3as;

	@DataDef(length = 30)
	private QCharacter ww3de;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal ww3al;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww3iv;

	@DataDef(length = 3)
	private QCharacter x$tdoc;

	@DataDef(length = 10)
	private QCharacter x$ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal x$nrig;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal x$valo;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;

	@DataDef(length = 5)
	private QCharacter mtaxas;

	@DataDef(length = 30)
	private QCharacter mtaxde;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal mtaxal;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mtaxim;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal mtaxalt;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mtaxit;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mtaxiv;

	@DataDef(precision = 5, packed = true)
	private QDecimal $c;

	@DataDef(length = 20)
	private QCharacter mconco;

	@DataDef(length = 35)
	private QCharacter mconde;

	@DataDef(length = 1)
	private QCharacter mconda;

	@DataDef(length = 2)
	private QCharacter mcontr;

	@DataDef(length = 1)
	private QCharacter mconda_sav;

	@DataDef(precision = 5, packed = true)
	private QDecimal $a;

	@DataDef(length = 15)
	private QCharacter $conco;

	@DataDef(length = 5)
	private QCharacter $conas;

	@DataDef(length = 35)
	private QCharacter $conde;

	@DataDef(precision = 3, packed = true)
	private QDecimal j;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal impon;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal aliqu;

	@DataDef(precision = 3, packed = true)
	private QDecimal oj;

	@DataDef(length = 4)
	private QCharacter aaa004;

	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	@DataDef(length = 23)
	private QCharacter aaa023;

	@DataDef(length = 6)
	private QCharacter aaa006;

	@DataDef(length = 5)
	private QCharacter aaa005;

	@DataDef(precision = 2, packed = true)
	private QDecimal j2;

	@DataDef(precision = 2, packed = true)
	private QDecimal x;

	@DataDef(length = 5)
	private QCharacter xxxiva;

	@DataDef(length = 3)
	private QCharacter xxxv5d;

	@DataDef(length = 8)
	private QCharacter aaa008;

	@DataDef(length = 8)
	private QCharacter xxxv5a;

	@DataDef(length = 1)
	private QCharacter daavp;

	@DataDef(length = 1)
	private QCharacter daavc;

	@DataDef(length = 1)
	private QCharacter daav3;

	@DataDef(length = 1)
	private QCharacter odaav3;

	@DataDef(length = 5)
	private QCharacter $$val5;

	@DataDef(precision = 23, scale = 7, packed = true)
	private QDecimal nnn237;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal tassa;

	@DataDef(length = 3)
	private QCharacter mspesp;

	@DataDef(length = 30)
	private QCharacter mspede;

	@DataDef(length = 2)
	private QCharacter mspetp;

	@DataDef(length = 1)
	private QCharacter mspetc;

	@DataDef(length = 30)
	private QCharacter msperd;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mspeim;

	@DataDef(length = 1)
	private QCharacter s2hiva2;

	@DataDef(length = 5)
	private QCharacter mspeas;

	@DataDef(precision = 3, packed = true)
	private QDecimal ojm;

	@DataDef(precision = 3, packed = true)
	private QDecimal jm;

	@DataDef(length = 1)
	private QCharacter flag19;

	@DataDef(length = 1)
	private QCharacter flag29;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal hhnsav;

	@DataDef(precision = 3, packed = true)
	private QDecimal ii;

	@DataDef(precision = 3, packed = true)
	private QDecimal primer;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal iivcor;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal iivalt;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal diff;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal darcor;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal avecor;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal daralt;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal avealt;

	@DataDef(length = 15)
	private QCharacter u$cont;

	// Program entry parameters, in call order
	@Entry
	public QData[] _params() {
		// Callers bind these 18 entries by position, so inserting or moving one shifts every later
		// parameter. Five of the entries are fields of £V5f rather than of this program.
		return new QData[]{£v5ffu, £v5fme, v5tdoc, v5rdoc, £V5f.£5fv, £V5f.£5fw, £V5f.£5fc, £V5f.£5fd,
				£v5fms, £v5ffi, £v5f35, £v5f36, £v5fcm, £V5f.£5fe, £V5f.£5fr, xv5fau, xv5fa1, xv5fa2};
	}

	@Main
	public void _main() {
		// These two run on every call, before the function code is looked at.
		imp1();
		scefun();
		// Indicator 36 is checked only after imp1 and scefun, so either of them can stop the call.
		// When it is ON, no function runs and the block below that sets xv5fau, xv5fa1 and xv5fa2
		// is skipped as well.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			return;
		// Dispatch on the function code. All six VIS variants share vis(), so any difference
		// between them has to come from reading £v5ffu inside it. An unlisted code runs nothing
		// and falls through to the block below.
		if (£v5ffu.eq("INI"))
			ini();
		else if (£v5ffu.eq("ELR"))
			elr();
		else if (£v5ffu.eq("FIN"))
			fin();
		else if (£v5ffu.eq("VIS"))
			vis();
		else if (£v5ffu.eq("VIS_E"))
			vis();
		else if (£v5ffu.eq("VIS_C"))
			vis();
		else if (£v5ffu.eq("VISR"))
			vis();
		else if (£v5ffu.eq("VISR_E"))
			vis();
		else if (£v5ffu.eq("VISR_C"))
			vis();
		else if (£v5ffu.eq("SCA"))
			sca();
		// xv5fau, xv5fa1 and xv5fa2 are the 16th to 18th entry parameters. They are written only
		// when this value exceeds 15, and xv5fau is blanked rather than copied.
		if (£Mub.£mu_£pds_1.£pdspr.gt(15)) {
			xv5fau.clear();
			xv5fa1.eval(£v5fa1);
			xv5fa2.eval(£v5fa2);
		}
	}

	// Asks B£P004 for lock information ("INF"/"LCK") on the given key
	@Procedure(name = "P_£P004")
	protected class DocumentProcedure {
		
		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter p004fu;

		@DataDef(length = 10)
		private QCharacter p004me;

		@DataDef(length = 5)
		private QCharacter lockKey;

		@DataDef(length = 1)
		private QCharacter p00435;

		/**
		 * Each call rewrites all four parameters, because the bound instance and its fields are
		 * reused between calls.
		 */
		public QIndicator qExec(String aPivotFilesOrigin) {
			p004fu.eval("INF");
			p004me.eval("LCK");
			// lockKey holds 5 characters.
			lockKey.eval(aPivotFilesOrigin);
			// The indicator is reset before the call, so the returned value reflects only what
			// B£P004 sets this time.
			p00435.eval(RPJProgramSupport.Specials.OFF);

			// B£P004 receives the four fields by position, and p00435 is read back after it
			// returns.
			qRPJ.qCall("B£P004", new QData[]{p004fu, p004me, lockKey, p00435});

			QIndicator retIndic;
			// ritorna lo stato della spia
			retIndic = qRPJ.qCast(p00435);

			return retIndic;
		}
	}

	@Inject
	public transient DocumentProcedure p_£p004;

	/**
	 * The procedure is bound on first use if injection left it null. Later calls reuse the same
	 * instance.
	 */
	public QIndicator p_£p004(String aPivotFilesOrigin) {
		if(p_£p004 == null) {
			p_£p004 = (DocumentProcedure) qRPJ.bindProcedure(this, DocumentProcedure.class);
		}
		
		return p_£p004.qExec(aPivotFilesOrigin);
	}

	@PostMain
	public void _exit() {
		// Indicators 35 and 36 are handed back through the £v5f35 and £v5f36 parameters after the
		// main routine. 36 is the same indicator that makes _main return early.
		£v5f35.eval(qRPJ.qIN.get(35));
		£v5f36.eval(qRPJ.qIN.get(36));
	}
	
	/**
	 * The subfields take 332 of the 512 positions declared for £bri£51ds (15+17+8+20+1+15+256).
	 * Any subfield added here must keep the total within 512.
	 */
	public static class BriDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter bri51idpa;

		@DataDef(length = 17)
		public QCharacter bri51eori;

		/**
		 * This field is not packed, so its 8 digits take 8 positions in the layout.
		 */
		@DataDef(precision = 8)
		public QDecimal bri51datp;

		@DataDef(length = 20)
		public QCharacter bri51focg;

		@DataDef(length = 1)
		public QCharacter bri51bopa;

		@DataDef(length = 15)
		public QCharacter bri51idpr;

		@DataDef(length = 256)
		public QCharacter bri51pecf;
	}
}
