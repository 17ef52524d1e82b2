/*
 * Maintains rows of the V5RDOC0F file for the document passed in £funw1, and funFu chooses one of
 * five functions. INSREA writes a counter-row with negated values that points back at a row.
 * MODACC rewrites that counter-row from the current row, and CANACC deletes it. CALIMP spreads the
 * document amount over rows of its origin documents, and IMPPAG writes a row priced from a PAG
 * table entry and then its counter-row. _entry copies £funw1 into £fund1, whose type and key every
 * function reads, and _exit copies £fund1 back, so a function that repoints £fund1 hands that key
 * to the caller. Table lookups go through £rites into the overlay structures, and indicator 35
 * after each module call decides whether a step goes on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.V5.gen.ua3V5;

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
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUANT")
public class V5FUANT extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Overlay of the V59 table entry that imp1 loads: four fields using the first 9 of the 100
	 * bytes, at 1-based positions 1-3, 4-5, 6-8 and 9. loopsca reads fields a, c and d.
	 */
	public static class V59$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$v59a;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$v59b;
		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter t$v59c;
		@DataDef(length = 1)
		@Overlay(position = 9)
		public QCharacter t$v59d;
	}

	/**
	 * Overlay of a V5B table entry (table name "V5B" plus a 2-character suffix) filling positions
	 * 1 to 98. The code here reads only t$v5bt, which is the element key for the B£G lookup.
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
	}

	/**
	 * Overlay of a V5H table entry, 25 bytes in all. t$v5he names the program rcallpe calls, and
	 * t$v5hc chooses the CALIMP allocation branch. The pairs a/b, g/h and the fields d, i and l
	 * give the V5B table and element and the origin code used by the different functions.
	 */
	public static class V5H$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$v5ha;
		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter t$v5hb;
		@DataDef(length = 1)
		@Overlay(position = 6)
		public QCharacter t$v5hc;
		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$v5hd;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$v5he;
		@DataDef(length = 4)
		@Overlay(position = 11)
		public QCharacter t$v5hf;
		@DataDef(length = 2)
		@Overlay(position = 15)
		public QCharacter t$v5hg;
		@DataDef(length = 3)
		@Overlay(position = 17)
		public QCharacter t$v5hh;
		@DataDef(length = 3)
		@Overlay(position = 20)
		public QCharacter t$v5hi;
		@DataDef(length = 3)
		@Overlay(position = 23)
		public QCharacter t$v5hl;
	}

	/**
	 * Overlay of a B£G entry: three groups of 27 bytes, each holding a 2-character kind, a
	 * 10-character parameter and a 15-character text, at positions 1, 28 and 55, followed by six
	 * 1-byte flags at 82 to 87. Only the first kind and parameter are used, to fill rçtpog and to
	 * drive £dec.
	 */
	public static class BGDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;
		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;
		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;
		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;
		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;
		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;
		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;
		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;
		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;
		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;
		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;
	}

	/**
	 * Overlay of a PAG table entry. Decimals without packed=true take one byte per digit: t$paga
	 * with precision 3 spans 1-3 and t$pagl sits at 4, and t$pagd with precision 5 spans 24-28.
	 * rimppag uses t$pag9 as a percentage, and t$pagg and t$pagh to pick the V5B and V5H entries.
	 */
	public static class PAG$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 3)
		@Overlay(position = 1)
		public QDecimal t$paga;
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$pagl;
		@DataDef(precision = 3)
		@Overlay(position = 5)
		public QDecimal t$pag2;
		@DataDef(precision = 3)
		@Overlay(position = 8)
		public QDecimal t$pag1;
		@DataDef(length = 1)
		@Overlay(position = 11)
		public QCharacter t$pagc;
		@DataDef(precision = 2)
		@Overlay(position = 12)
		public QDecimal t$pagt;
		@DataDef(length = 1)
		@Overlay(position = 14)
		public QCharacter t$pagm;
		@DataDef(precision = 2)
		@Overlay(position = 15)
		public QDecimal t$pagn;
		@DataDef(precision = 2)
		@Overlay(position = 17)
		public QDecimal t$pago;
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter t$pagp;
		@DataDef(length = 1)
		@Overlay(position = 20)
		public QCharacter t$pagq;
		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$pagi;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 24)
		public QDecimal t$pagd;
		@DataDef(precision = 7, scale = 2)
		@Overlay(position = 29)
		public QDecimal t$pagr;
		@DataDef(length = 1)
		@Overlay(position = 36)
		public QCharacter t$pagb;
		@DataDef(precision = 10, scale = 2)
		@Overlay(position = 37)
		public QDecimal t$page;
		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$pagf;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$pag3;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 51)
		public QDecimal t$pag4;
		@DataDef(length = 1)
		@Overlay(position = 56)
		public QCharacter t$pag5;
		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$pag6;
		@DataDef(precision = 3)
		@Overlay(position = 58)
		public QDecimal t$pag7;
		@DataDef(precision = 2)
		@Overlay(position = 61)
		public QDecimal t$pag8;
		@DataDef(precision = 5, scale = 2)
		@Overlay(position = 63)
		public QDecimal t$pag9;
		@DataDef(length = 2)
		@Overlay(position = 68)
		public QCharacter t$pagg;
		@DataDef(length = 3)
		@Overlay(position = 70)
		public QCharacter t$pagh;
	}

	@Procedure(name = "P_\u00a3P004")
	protected class P004Procedure {

		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter fu;
		@DataDef(length = 10)
		private QCharacter me;
		@DataDef(length = 5)
		private QCharacter message;
		@DataDef(length = 1)
		private QCharacter result;

		/**
		 * Loads the fixed function "INF" and method "LCK" plus the caller's message, and resets
		 * result to OFF so a stale value cannot come back. It then calls B£P004 with these four
		 * fields and returns result as an indicator. qRPJ is the enclosing program's field,
		 * reached through the inner class.
		 */
		public QIndicator qExec(String message) {


			fu.eval("INF");
			me.eval("LCK");
			this.message.eval(message);
			result.eval(Specials.OFF);

			qRPJ.qCall("B\u00a3P004", new QData[] { fu, me, this.message, result });

			return qRPJ.qCast(result);
		}
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3OAV oavModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3IDO idoModule;

	@Inject
	private ua3IDR idrModule;

	@Inject
	private ua3V5Z v5zModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3CRI criModule;

	/**
	 * Record set of V5RDOC0F rows that the functions write, update, chain by relative record
	 * number, and delete.
	 */
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;



	@DataDef(length = 10, value = "V5FUANT   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Each structure is declared 100 bytes long, and the overlay positions use only part of it.
	 */
	@DataDef(length = 100)
	private V59$DS v59Ds;

	@DataDef(length = 100)
	private V5B$DS v5bDs;

	@DataDef(length = 100)
	private V5H$DS v5hDs;

	@DataDef(length = 100)
	private BGDs bGDs;

	@DataDef(length = 100)
	private PAG$DS pagDs;

	@DataDef(length = 4)
	private QCharacter seqNumber;

	@DataDef(length = 13)
	private QCharacter nrOrigKey;

	/**
	 * Two packed digits, so it holds 0 to 99. This matches the 99 slots of docOrig and the loop
	 * bound in rcalimp.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal index;

	/**
	 * Copy of £fund1 taken before scocol, scocan or rimppag repoint it at a row. The first two
	 * copy it back afterwards.
	 */
	@DataDef(length = 512)
	private QCharacter savedFund1;

	@DataDef(precision = 9, packed = true)
	private QDecimal savedRrn;

	@DataDef(precision = 9, packed = true)
	private QDecimal rrnKey1;

	/**
	 * Up to 99 origin keys of 13 characters, each a document type followed by its number. loopsca
	 * fills it in order without duplicates, and rcalimp stops at the first blank entry.
	 */
	@DataDef(dimension = 99, length = 13)
	private QArray<QCharacter> docOrig;

	@DataDef(length = 13)
	private QCharacter nrOrig;

	/**
	 * Working amounts for CALIMP. docValue starts as the document amount and is reduced by impRec
	 * for each row written. residual is the origin row's V/107 amount with its sign flipped.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal residual;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal docValue;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal impRec;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal origQuantity;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal origValue;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal resQuantity;


	/**
	 * Header record buffer. In loopsca, v5tdocsk saves it while other headers are read into it,
	 * and then restores it.
	 */
	private V5TDOC0F v5tdoc;

	/**
	 * Snapshot of the row rletdat read, taken before v5rdoc is reused to position and read linked
	 * rows. INSREA and MODACC copy its quantities and negated values from here.
	 */
	@DataDef(prefix = "S_")
	private V5TDOC0F v5tdocsk;

	private V5RDOC0F v5rdoc;

	@DataDef(prefix = "S_")
	private V5RDOC0F v5rdocsk;

	/**
	 * Snapshot of the linked origin row in rcalimp. The new row copies its values from here and
	 * points back at its type, number and row.
	 */
	@DataDef(prefix = "T_")
	private V5RDOC0F v5rdoctk;

	@DataDef(length = 10)
	private QCharacter xpgfung;

	@DataDef(length = 10)
	private QCharacter pgmName;

	@DataDef(length = 10)
	private QCharacter method;

	/**
	 * Holds the last program rcallpe chose to skip, so a repeat of the same name is not called.
	 */
	@DataDef(length = 14)
	private QCharacter lastCalledPgm;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter3;

	@DataDef(length = 10)
	private QCharacter funPg;

	@DataDef(length = 10)
	private QCharacter funFu;

	@DataDef(length = 10)
	private QCharacter funMe;

	@DataDef(length = 7)
	private QCharacter funMs;

	@DataDef(length = 10)
	private QCharacter funFi;

	@DataDef(length = 2)
	private QCharacter funCm;

	/**
	 * Parameter list in call order. funFu selects the function in _main, and £funw1 carries the
	 * document in and out through _entry and _exit.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { this.funPg, this.funFu, this.funMe, this.funMs, this.funFi, this.funCm,
				this.funModule.£funw1, this.funModule.£funw2 };
	}

	@Inject
	public transient P004Procedure p_£p004;

	/**
	 * Binds the procedure on first use and keeps the instance in the field, so later calls reuse
	 * it.
	 */
	public QIndicator p_£p004(String message) {

		if (p_£p004 == null)
			p_£p004 = qRPJ.bindProcedure(this, P004Procedure.class);

		return p_£p004.qExec(message);
	}

	@PreMain
	public void _entry() {
		// Every function works on £fund1, not on the parameter itself.
		funModule.£fund1.eval(funModule.£funw1);
	}

	@PostMain
	public void _exit() {
		// Hands back £fund1, including any repointing done by rimppag, as the caller's parameter.
		funModule.£funw1.eval(funModule.£fund1);
	}

	@Main
	public void _main() {



		// imp1 must run first, since loopsca reads v59Ds, which imp1 loads.
		imp1();

		if (funFu.eq("INSREA")) {

			rinsrea();

		} else if (funFu.eq("MODACC")) {

			rmodacc();

		} else if (funFu.eq("CANACC")) {

			rcanacc();

		} else if (funFu.eq("CALIMP")) {

			rcalimp();

		} else if (funFu.eq("IMPPAG")) {

			rimppag();

		}

		// LR is turned on after any function, and also when funFu matches none of the five, in
		// which case nothing else is done.
		qRPJ.qINLR.eval(Specials.ON);

	}

	public void imp1() {

		// movel with the padding flag left-aligns each value and blanks the rest of the field
		// before £cri is called.
		criModule.£cripg.movel("B£FUNG", true);
		criModule.£crifu.movel("RITL", true);
		criModule.£crime.movel("NOMSG", true);
		criModule.£cri();

		xpgfung.cat("B£FUNG", criModule.£crilc);

		// Element "*" of table V59 is read with no check of indicator 35, so v59Ds takes whatever
		// £ritli holds.
		ritesModule.£ritst.eval("V59");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();

		v59Ds.eval(ritesModule.£ritli);
	}


	public void rcallpe() {

		// Cleared first so that, when t$v5he is blank, no earlier name is left in pgmName.
		pgmName.clear();

		if (v5hDs.t$v5he.ne(Specials.BLANKS)) {

			// A 1-character suffix makes a 9-character name. For example, t$v5he "A" gives
			// V5FUANT_A.
			pgmName.eval("V5FUANT_" + v5hDs.t$v5he.qTrim().s());
			// Callers set method to "01" before calling, so this default only matters when method
			// arrives blank.
			if (method.eq(Specials.BLANKS))
				method.eval("01");

			// lastCalledPgm is set only when a call fails with message 00211. After a successful
			// call it is not set, so the same program is called again next time.
			if (lastCalledPgm.ne(pgmName))
				try {
					qRPJ.qCall(pgmName.s(), funFu, method, v5rdocsk, v5rdoctk, v5rdoc);
				} catch (OperatingSystemMessageException continueException) {
					switch (continueException.getMessageName()) {
					// Only 00211 is absorbed. Any other message from the called program goes up to
					// the caller of this program.
					case "00211":
						// remember the program so that it is not called again
						lastCalledPgm.movel(pgmName);
						return;
					default:
						throw continueException;
					}

				}
		}
		return;
	}


	public void rimppag() {

		// rlettes loads the document header, which letpag needs for the payment code tçcopa.
		rlettes();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			return;

		letpag();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			return;

		// With a zero percentage or no V5B/V5H reference there is nothing to post, so the row and
		// its counter-row are skipped.
		if (pagDs.t$pag9.eq(Specials.ZEROS) || pagDs.t$pagg.eq(Specials.BLANKS) || pagDs.t$pagh.eq(Specials.BLANKS))
			return;


		// The table name is "V5B" plus t$pagg. For example, t$pagg "01" reads table V5B01, element
		// t$pagh.
		ritesModule.£ritst.eval("V5B" + pagDs.t$pagg.s());
		ritesModule.£ritel.eval(pagDs.t$pagh);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			return;
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5bDs.eval(ritesModule.£ritli);


		ritesModule.£ritst.eval("V5H");
		ritesModule.£ritel.eval(pagDs.t$pagh);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			return;
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5hDs.eval(ritesModule.£ritli);


		v5zModule.£v5zfu.movel("CLEAR", true);
		v5zModule.£v5zme.movel("INT", true);
		// £v5znd gets the whole £funk1 here, while rinsrea and rcalimp pass only its first 10
		// characters.
		v5zModule.£v5ztd.movel(funModule.£fund1.£funp1);
		v5zModule.£v5znd.eval(funModule.£fund1.£funk1);
		v5zModule.£v5ztr.movel(pagDs.t$pagh, true);
		v5zModule.£v5z();


		// This and the following fields are set after £v5z returns, so any value it left in them
		// is overwritten.
		v5rdoc.rçcdog.movel(v5hDs.t$v5hl, true);

		ritesModule.£ritst.eval("B£G");
		ritesModule.£ritel.eval(v5bDs.t$v5bt);
		ritesModule.£rites();

		bGDs.eval(ritesModule.£ritli);

		// The group code is the 2-character kind followed by the 10-character parameter, 12
		// characters in all.
		v5rdoc.rçtpog.eval(bGDs.t$kyc1.s() + bGDs.t$par1.s());

		decModule.£dectp.eval(bGDs.t$kyc1);
		decModule.£decpa.eval(bGDs.t$par1);
		decModule.£deccd.eval(v5rdoc.rçcdog);
		decModule.£dec();

		// The description is copied only when £dec leaves indicator 35 off. Otherwise rçdsog keeps
		// its earlier content.
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5rdoc.rçdsog.eval(decModule.£decde);


		v5rdoc.rçunms.movel(v5hDs.t$v5hf, true);
		v5rdoc.rçunmv.movel(v5hDs.t$v5hf, true);


		// rçfl06 chooses which of the five quantity pairs gets the unit quantity. Any value other
		// than "1" to "5" sets none of them.
		if (v5rdoc.rçfl06.eq("1")) {
			v5rdoc.rçqt01.eval(1);
			v5rdoc.rçq01v.eval(1);
		} else if (v5rdoc.rçfl06.eq("2")) {
			v5rdoc.rçqt02.eval(1);
			v5rdoc.rçq02v.eval(1);
		} else if (v5rdoc.rçfl06.eq("3")) {
			v5rdoc.rçqt03.eval(1);
			v5rdoc.rçq03v.eval(1);
		} else if (v5rdoc.rçfl06.eq("4")) {
			v5rdoc.rçqt04.eval(1);
			v5rdoc.rçq04v.eval(1);
		} else if (v5rdoc.rçfl06.eq("5")) {
			v5rdoc.rçqt05.eval(1);
			v5rdoc.rçq05v.eval(1);
		}


		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("VTS");
		oavModule.£oavt1.eval("DO");
		oavModule.£oavp1.eval(funModule.£fund1.£funp1);
		oavModule.£oavc1.eval(funModule.£fund1.£funk1);
		oavModule.£oavat.eval("V/040");
		oavModule.£oav();

		// The amount is the document's V/040 value scaled by t$pag9 as a percentage. For example,
		// 1000 and 5.00 give 1000 × 5 / 100 = 50.
		v5rdoc.rçval1.eval(oavModule.£oavon.d() * pagDs.t$pag9.d() / 100.0);
		v5rdocr.write();

		// £fund1 is repointed at the row just written and is not restored. The key is the document
		// number followed by the row number edited with code X. rcallpe and rinsrea therefore work
		// on that row, and _exit returns it to the caller.
		savedFund1.movel(funModule.£fund1);
		funModule.£fund1.clear();
		funModule.£fund1.£funt1.eval("DR");
		funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
		funModule.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
		method.eval("01");
		rcallpe();


		// rinsrea reads the new row back through the repointed £fund1 and writes its counter-row.
		rinsrea();
	}


	public void letpag() {

		pagDs.clear();

		// The table name is "PAG" followed by b£2a from the shared B£ module, and the element is
		// the header's tçcopa.
		ritesModule.£ritst.eval("PAG" + bModule.b£2$ds.££b£2a.s());
		ritesModule.£ritel.eval(v5tdoc.tçcopa);
		ritesModule.£rites();
		pagDs.eval(ritesModule.£ritli);
	}


	public void rlettes() {

		// The header is read again only when the type or number in £fund1 differs from the last
		// one £ido was given, so repeated calls for the same document skip the read.
		if (idoModule.£idotd.ne(funModule.£fund1.£funp1) || idoModule.£idond.ne(funModule.£fund1.£funk1)) {
			idoModule.£idotd.eval(funModule.£fund1.£funp1);
			idoModule.£idond.eval(funModule.£fund1.£funk1);
			idoModule.£ido();

			// Blanking £idond after a failed read makes the next call's comparison fail, so that
			// call retries the read.
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				idoModule.£idond.eval("");
			if (qRPJ.qIN.get(35).eq(Specials.ON))
				return;
		}

	}


	public void rletdat() {

		v5rdocsk.clear();

		v5rdoc.clear();
		v5rdoc.rçtdoc.eval(funModule.£fund1.£funp1);
		// £funk1 carries the document number in characters 1-10 and the row number in 11-14. For
		// example, ABCDEFGHIJ0007 gives number ABCDEFGHIJ and row 0007.
		v5rdoc.rçndoc.eval(funModule.£fund1.£funk1.qSubst(1, 10));
		seqNumber.eval(funModule.£fund1.£funk1.qSubst(11, 4));

		try {
			// A row part that cannot be moved into the numeric rçnrig raises a message. Any such
			// message ends rletdat without reading the row.
			v5rdoc.rçnrig.movel(seqNumber);
		} catch (OperatingSystemMessageException continueException) {

			switch (continueException.getMessageName()) {
			default:
				return;
			}
		}

		idrModule.£idrfu.eval("CHA");
		idrModule.£idrme.eval("0L");
		idrModule.£idr();

		rrnKey1.eval(idrModule.£idrro);
		// Copied after £idr fills v5rdoc, so the snapshot keeps the row as read even after later
		// code changes v5rdoc.
		v5rdocsk.eval(v5rdoc);


		ritesModule.£ritst.eval("V5H");
		ritesModule.£ritel.eval(v5rdoc.rçtrig);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			return;
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5hDs.eval(ritesModule.£ritli);


		// Callers test indicator 35 after rletdat, so a failed V5H lookup or header read stops the
		// function.
		rlettes();
	}


	public void rinsrea() {

		rletdat();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			return;


		// Positions on key 3 (type, number and rçnrri) with rçnrri set to this row's number. The
		// RE read then looks for a row pointing back at it.
		idrModule.£idrfu.eval("SL");
		idrModule.£idrme.eval("EL");
		v5rdoc.rçtdoc.eval(v5rdocsk.rçtdoc);
		v5rdoc.rçndoc.eval(v5rdocsk.rçndoc);
		v5rdoc.rçnrri.eval(v5rdocsk.rçnrig);
		idrModule.£idrnk.eval(3);
		idrModule.£idr();

		idrModule.£idrfu.eval("RE");
		idrModule.£idrme.eval("EL");
		idrModule.£idr();
		// Goes on only when the read turns indicator 35 on. When the read leaves it off, no
		// counter-row is written.
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			return;


		ritesModule.£ritst.eval("V5B" + v5hDs.t$v5ha.s());
		ritesModule.£ritel.eval(v5hDs.t$v5hb);
		ritesModule.£rites();

		if (qRPJ.qIN.get(35).eq(Specials.ON))
			return;
		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5bDs.eval(ritesModule.£ritli);


		v5zModule.£v5zfu.movel("CLEAR", true);
		v5zModule.£v5zme.movel("INT", true);
		v5zModule.£v5ztd.movel(funModule.£fund1.£funp1);
		// Only the 10-character document number is passed, without the row part of the key.
		v5zModule.£v5znd.eval(funModule.£fund1.£funk1.qSubst(1, 10));
		v5zModule.£v5ztr.movel(v5hDs.t$v5hb, true);
		v5zModule.£v5z();


		v5rdoc.rçcdog.movel(v5hDs.t$v5hd, true);

		ritesModule.£ritst.eval("B£G");
		ritesModule.£ritel.eval(v5bDs.t$v5bt);
		ritesModule.£rites();

		bGDs.eval(ritesModule.£ritli);

		v5rdoc.rçtpog.eval(bGDs.t$kyc1.s() + bGDs.t$par1.s());
		decModule.£dectp.eval(bGDs.t$kyc1);
		decModule.£decpa.eval(bGDs.t$par1);
		decModule.£deccd.eval(v5rdoc.rçcdog);
		decModule.£dec();

		if (qRPJ.qIN.get(35).eq(Specials.OFF))
			v5rdoc.rçdsog.eval(decModule.£decde);


		v5rdoc.rçunms.movel(v5hDs.t$v5hf, true);
		v5rdoc.rçunmv.movel(v5hDs.t$v5hf, true);


		// The new row points back at the row read by rletdat through rçnrri.
		v5rdoc.rçnrri.eval(v5rdocsk.rçnrig);


		if (v5rdoc.rçfl06.eq("1")) {
			v5rdoc.rçqt01.eval(v5rdocsk.rçqt01);
			v5rdoc.rçq01v.eval(v5rdocsk.rçq01v);
		} else if (v5rdoc.rçfl06.eq("2")) {
			v5rdoc.rçqt02.eval(v5rdocsk.rçqt02);
			v5rdoc.rçq02v.eval(v5rdocsk.rçq02v);
		} else if (v5rdoc.rçfl06.eq("3")) {
			v5rdoc.rçqt03.eval(v5rdocsk.rçqt03);
			v5rdoc.rçq03v.eval(v5rdocsk.rçq03v);
		} else if (v5rdoc.rçfl06.eq("4")) {
			v5rdoc.rçqt04.eval(v5rdocsk.rçqt04);
			v5rdoc.rçq04v.eval(v5rdocsk.rçq04v);
		} else if (v5rdoc.rçfl06.eq("5")) {
			v5rdoc.rçqt05.eval(v5rdocsk.rçqt05);
			v5rdoc.rçq05v.eval(v5rdocsk.rçq05v);
		}

		// All five values are the snapshot's with the sign flipped. For example, 120.50 becomes
		// -120.50.
		v5rdoc.rçval1.eval(v5rdocsk.rçval1.d() * -1.0);
		v5rdoc.rçval2.eval(v5rdocsk.rçval2.d() * -1.0);
		v5rdoc.rçval3.eval(v5rdocsk.rçval3.d() * -1.0);
		v5rdoc.rçval4.eval(v5rdocsk.rçval4.d() * -1.0);
		v5rdoc.rçval5.eval(v5rdocsk.rçval5.d() * -1.0);

		v5rdocr.write();
		method.eval("01");
		rcallpe();
	}


	public void rmodacc() {

		rletdat();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			return;


		// Same positioning as INSREA: finds the row whose rçnrri points at the row rletdat read.
		idrModule.£idrfu.eval("SL");
		idrModule.£idrme.eval("EL");
		v5rdoc.rçtdoc.eval(v5rdocsk.rçtdoc);
		v5rdoc.rçndoc.eval(v5rdocsk.rçndoc);
		v5rdoc.rçnrri.eval(v5rdocsk.rçnrig);
		idrModule.£idrnk.eval(3);
		idrModule.£idr();

		idrModule.£idrfu.eval("RE");
		idrModule.£idrme.eval("EL");
		idrModule.£idr();

		// Chains by the relative record number £idr returned. If no record is found, nothing is
		// updated but rcallpe still runs.
		v5rdocr.chain(idrModule.£idrro);
		if (qRPJ.qFound(v5rdocr).b()) {

			if (v5rdoc.rçfl06.eq("1")) {
				v5rdoc.rçqt01.eval(v5rdocsk.rçqt01);
				v5rdoc.rçq01v.eval(v5rdocsk.rçq01v);
			} else if (v5rdoc.rçfl06.eq("2")) {
				v5rdoc.rçqt02.eval(v5rdocsk.rçqt02);
				v5rdoc.rçq02v.eval(v5rdocsk.rçq02v);
			} else if (v5rdoc.rçfl06.eq("3")) {
				v5rdoc.rçqt03.eval(v5rdocsk.rçqt03);
				v5rdoc.rçq03v.eval(v5rdocsk.rçq03v);
			} else if (v5rdoc.rçfl06.eq("4")) {
				v5rdoc.rçqt04.eval(v5rdocsk.rçqt04);
				v5rdoc.rçq04v.eval(v5rdocsk.rçq04v);
			} else if (v5rdoc.rçfl06.eq("5")) {
				v5rdoc.rçqt05.eval(v5rdocsk.rçqt05);
				v5rdoc.rçq05v.eval(v5rdocsk.rçq05v);
			}

			// The linked row takes the current row's values negated, so it keeps offsetting the
			// row after a change.
			v5rdoc.rçval1.eval(v5rdocsk.rçval1.d() * -1.0);
			v5rdoc.rçval2.eval(v5rdocsk.rçval2.d() * -1.0);
			v5rdoc.rçval3.eval(v5rdocsk.rçval3.d() * -1.0);
			v5rdoc.rçval4.eval(v5rdocsk.rçval4.d() * -1.0);
			v5rdoc.rçval5.eval(v5rdocsk.rçval5.d() * -1.0);

			v5rdocr.update();

			// Runs after update, so the routine called by scocol sees the rewritten row.
			scocol();
		}
		method.eval("01");
		rcallpe();
	}


	public void rcalimp() {

		rlettes();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			return;


		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("VTS");
		oavModule.£oavt1.eval("DO");
		oavModule.£oavp1.eval(funModule.£fund1.£funp1);
		oavModule.£oavc1.eval(funModule.£fund1.£funk1);
		oavModule.£oavat.eval("V/040");
		oavModule.£oav();

		// docValue is the amount still to be allocated, and each written row lowers it. A zero
		// amount ends CALIMP before any origin is scanned.
		docValue.eval(oavModule.£oavon);
		if (oavModule.£oavon.eq(Specials.ZEROS))
			return;

		docOrig.eval(Specials.BLANKS);
		loopsca();

		// If no origin was found, nothing is allocated and rcallpe is not called.
		if (docOrig.get(1).eq(Specials.BLANKS))
			return;
		index.eval(1);
		while (qRPJ.qRunnable() && index.le(99)) {
			if (docOrig.get(index).eq(Specials.BLANKS))
				break;

			v5rdoc.clear();
			idrModule.£idrfu.eval("SL");
			idrModule.£idrme.eval("0L");
			v5rdoc.rçtdoc.eval(docOrig.get(index));
			// Each entry holds the type and then the number. Characters 4-13 are used as the
			// number, so the first three are the type.
			v5rdoc.rçndoc.eval(docOrig.get(index).qSubst(4, 10));
			idrModule.£idr();

			counter1.eval(1);
			while (qRPJ.qRunnable()) {
				idrModule.£idrfu.eval("RE");
				idrModule.£idr();
				// Besides end of data, the loop stops once docValue reaches zero, meaning the
				// amount is fully allocated.
				if (qRPJ.qIN.get(35).b() || idrModule.£idrms.eq("FINE") || docValue.eq(Specials.ZEROS))
					break;
				counter1.plus(1);


				ritesModule.£ritst.eval("V5H");
				ritesModule.£ritel.eval(v5rdoc.rçtrig);
				ritesModule.£rites();

				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					v5hDs.eval(ritesModule.£ritli);

				if (qRPJ.qIN.get(35).eq(Specials.ON))
					continue;
				// Only rows with rçlive "8" are considered. The nested read that follows reuses
				// v5rdoc, so from here on it holds the row that points back at this one.
				if (v5rdoc.rçlive.ne("8"))
					continue;


				idrModule.£idrfu.eval("SL");
				idrModule.£idrme.eval("EL");
				v5rdoc.rçnrri.eval(v5rdoc.rçnrig);
				idrModule.£idrnk.eval(3);
				idrModule.£idr();

				idrModule.£idrfu.eval("RE");
				idrModule.£idrme.eval("EL");
				idrModule.£idr();

				if (qRPJ.qIN.get(35).eq(Specials.ON))
					continue;
				// The linked row must be found, with indicator 35 off, and must have rçlive "2".
				if (v5rdoc.rçlive.ne("2"))
					continue;


				oavModule.£oavfu.eval("ATT");
				oavModule.£oavme.eval("VTS");
				oavModule.£oavt1.eval("DR");
				oavModule.£oavp1.eval(v5rdoc.rçtdoc);
				oavModule.£oavc1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
				oavModule.£oavat.eval("V/001");
				oavModule.£oav();


				origQuantity.eval(oavModule.£oavon);

				oavModule.£oavfu.eval("ATT");
				oavModule.£oavme.eval("VTS");
				oavModule.£oavt1.eval("DR");
				oavModule.£oavp1.eval(v5rdoc.rçtdoc);
				oavModule.£oavc1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
				oavModule.£oavat.eval("V/101");
				oavModule.£oav();

				// Both the V/101 and V/107 amounts are stored with their signs flipped, which
				// makes them comparable with docValue.
				origValue.eval(oavModule.£oavon.d() * -1.0);

				oavModule.£oavfu.eval("ATT");
				oavModule.£oavme.eval("VTS");
				oavModule.£oavt1.eval("DR");
				oavModule.£oavp1.eval(v5rdoc.rçtdoc);
				oavModule.£oavc1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
				oavModule.£oavat.eval("V/006");
				oavModule.£oav();

				resQuantity.eval(oavModule.£oavon);
				// A linked row with no remaining quantity gets no allocation.
				if (resQuantity.eq(Specials.ZEROS))
					continue;


				oavModule.£oavfu.eval("ATT");
				oavModule.£oavme.eval("VTS");
				oavModule.£oavt1.eval("DR");
				oavModule.£oavp1.eval(v5rdoc.rçtdoc);
				oavModule.£oavc1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
				oavModule.£oavat.eval("V/107");
				oavModule.£oav();

				residual.eval(oavModule.£oavon.d() * -1.0);

				// When t$v5hc is not "1", the amount taken is the smaller of residual and
				// docValue. For example, with docValue 300, a residual of 500 gives 300 and a
				// residual of 200 gives 200. With origQuantity 10 and origValue 400, the 200 case
				// yields a quantity of 10 × 200 / 400 = 5.
				if (v5hDs.t$v5hc.eq("1"))
					recpro();
				else if (residual.gt(docValue))
					impRec.eval(docValue);
				else
					impRec.eval(residual);

				// quantity in proportion to the amount taken from the origin row
				resQuantity.eval(origQuantity.d() * impRec.d() / origValue.d());

				// Snapshot taken before v5rdoc is overwritten with the new row, so the values and
				// back-references below come from the linked row.
				v5rdoctk.eval(v5rdoc);

				v5zModule.£v5zfu.movel("CLEAR", true);
				v5zModule.£v5zme.movel("INT", true);
				v5zModule.£v5ztd.movel(funModule.£fund1.£funp1);
				v5zModule.£v5znd.eval(funModule.£fund1.£funk1.qSubst(1, 10));

				// The table name is "V5B" plus t$v5hg, and the element is t$v5hh.
				ritesModule.£ritst.eval("V5B" + v5hDs.t$v5hg.s());
				ritesModule.£ritel.eval(v5hDs.t$v5hh);
				ritesModule.£rites();

				v5bDs.eval(ritesModule.£ritli);

				v5zModule.£v5ztr.movel(v5hDs.t$v5hh, true);
				v5zModule.£v5z();

				v5rdoc.rçcdog.movel(v5hDs.t$v5hi, true);

				ritesModule.£ritst.eval("B£G");
				ritesModule.£ritel.eval(v5bDs.t$v5bt);
				ritesModule.£rites();

				bGDs.eval(ritesModule.£ritli);

				v5rdoc.rçtpog.eval(bGDs.t$kyc1.s() + bGDs.t$par1.s());

				decModule.£dectp.eval(bGDs.t$kyc1);
				decModule.£decpa.eval(bGDs.t$par1);
				decModule.£deccd.eval(v5rdoc.rçcdog);
				decModule.£dec();

				if (qRPJ.qIN.get(35).eq(Specials.OFF))
					v5rdoc.rçdsog.eval(decModule.£decde);


				v5rdoc.rçunms.movel(v5hDs.t$v5hf, true);
				v5rdoc.rçunmv.movel(v5hDs.t$v5hf, true);


				if (v5rdoc.rçfl06.eq("1")) {
					v5rdoc.rçqt01.eval(resQuantity);
					v5rdoc.rçq01v.eval(resQuantity);
				} else if (v5rdoc.rçfl06.eq("2")) {
					v5rdoc.rçqt02.eval(resQuantity);
					v5rdoc.rçq02v.eval(resQuantity);
				} else if (v5rdoc.rçfl06.eq("3")) {
					v5rdoc.rçqt03.eval(resQuantity);
					v5rdoc.rçq03v.eval(resQuantity);
				} else if (v5rdoc.rçfl06.eq("4")) {
					v5rdoc.rçqt04.eval(resQuantity);
					v5rdoc.rçq04v.eval(resQuantity);
				} else if (v5rdoc.rçfl06.eq("5")) {
					v5rdoc.rçqt05.eval(resQuantity);
					v5rdoc.rçq05v.eval(resQuantity);
				}

				// The values are copied unchanged from the linked row. Only the quantities are
				// scaled.
				v5rdoc.rçval1.eval(v5rdoctk.rçval1);
				v5rdoc.rçval2.eval(v5rdoctk.rçval2);
				v5rdoc.rçval3.eval(v5rdoctk.rçval3);
				v5rdoc.rçval4.eval(v5rdoctk.rçval4);
				v5rdoc.rçval5.eval(v5rdoctk.rçval5);

				// The new row records the linked row's type, number and row number as its
				// reference.
				v5rdoc.rçtdor.eval(v5rdoctk.rçtdoc);
				v5rdoc.rçndor.eval(v5rdoctk.rçndoc);
				v5rdoc.rçnrir.eval(v5rdoctk.rçnrig);

				v5rdocr.write();

				scocol();

				// For example, 300 - 200 leaves 100 for the next row, and reaching 0 ends the
				// inner loop at its next test.
				docValue.minus(impRec);
			}
			index.eval(index.i() + 1);

		}

		method.eval("01");
		rcallpe();
	}


	public void recpro() {

	}


	// Collects the distinct origin documents in docOrig: first from the rows, then from the linked headers
	public void loopsca() {

		// Positions on key 2 with the current document's type and number, so only this document's
		// rows are read.
		v5rdoc.clear();
		idrModule.£idrfu.eval("SL");
		idrModule.£idrme.eval("0L");
		idrModule.£idrnk.eval(2);
		v5rdoc.rçtdoc.eval(funModule.£fund1.£funp1);
		v5rdoc.rçndoc.eval(funModule.£fund1.£funk1);
		idrModule.£idr();

		counter2.eval(1);
		while (qRPJ.qRunnable()) {
			idrModule.£idrfu.eval("RE");
			idrModule.£idr();
			if (qRPJ.qIN.get(35).b() || idrModule.£idrms.eq("FINE"))
				break;
			counter2.plus(1);

			// Rows with a blank rçndor have no origin and add nothing.
			if (v5rdoc.rçndor.eq(Specials.BLANKS))
				continue;

			nrOrig.eval(v5rdoc.rçtdor.s() + v5rdoc.rçndor.s());
			index.eval(docOrig.qLookup(nrOrig, 1));
			// A lookup result of zero means the key is not yet stored. The slot returned by
			// looking up nrOrigKey then receives it.
			if (index.eq(Specials.ZEROS)) {
				index.eval(docOrig.qLookup(nrOrigKey, 1));
				docOrig.get(index).eval(nrOrig);
			}
		}

		// A blank t$v59c in the V59 entry turns off the header scan.
		if (v59Ds.t$v59c.ne(Specials.BLANKS)) {
			// The current header is saved so its customer fields (tçtccl, tçcdcl) and tçscen can
			// serve as filters, and so it can be restored afterwards.
			v5tdocsk.eval(v5tdoc);
			v5tdoc.clear();
			idoModule.£idofu.eval("SL");
			idoModule.£idome.eval("2L");
			idoModule.£idonk.eval(4);
			idoModule.£idotd.eval(v59Ds.t$v59a);
			v5tdoc.tçtdoc.eval(v59Ds.t$v59a);
			v5tdoc.tçtccl.eval(v5tdocsk.tçtccl);
			v5tdoc.tçcdcl.eval(v5tdocsk.tçcdcl);
			// Key 4 positions on headers of type t$v59a for the same customer with tçlive "2".
			v5tdoc.tçlive.eval("2");
			idoModule.£ido();

			counter3.eval(1);
			while (qRPJ.qRunnable()) {
				idoModule.£idofu.eval("RE");
				idoModule.£ido();
				if (qRPJ.qIN.get(35).b() || idoModule.£idoms.eq("FINE"))
					break;
				counter3.plus(1);

				if (v5tdoc.tçtmod.ne(v59Ds.t$v59c))
					continue;
				// When t$v59d is "1", a header must also have the current header's tçscen.
				if (v59Ds.t$v59d.eq("1") && v5tdoc.tçscen.ne(v5tdocsk.tçscen))
					continue;

				nrOrig.eval(v5tdoc.tçtdoc.s() + v5tdoc.tçndoc.s());
				index.eval(docOrig.qLookup(nrOrig, 1));
				if (index.eq(Specials.ZEROS)) {
					index.eval(docOrig.qLookup(nrOrigKey, 1));
					docOrig.get(index).eval(nrOrig);
				}
			}
			// Restores the header that was current before the scan, since the scan reused v5tdoc
			// as its read buffer.
			v5tdoc.eval(v5tdocsk);
		}
		return;
	}


	public void rcanacc() {

		rletdat();
		if (qRPJ.qIN.get(35).eq(Specials.ON))
			return;


		// Finds the row whose rçnrri points at the row rletdat read, which is the row to be
		// deleted.
		idrModule.£idrfu.eval("SL");
		idrModule.£idrme.eval("EL");
		v5rdoc.rçtdoc.eval(v5rdocsk.rçtdoc);
		v5rdoc.rçndoc.eval(v5rdocsk.rçndoc);
		v5rdoc.rçnrri.eval(v5rdocsk.rçnrig);
		idrModule.£idrnk.eval(3);
		idrModule.£idr();

		idrModule.£idrfu.eval("RE");
		idrModule.£idrme.eval("EL");
		idrModule.£idr();

		// scocan runs before the delete and uses the flags and keys of the row held in v5rdoc.
		scocan();

		// Deletes by the relative record number £idr returned.
		v5rdocr.delete(idrModule.£idrro, null);
		method.eval("01");
		rcallpe();
	}


	public void scocol() {

		// Skipped unless rçfl01 or rçfl08 is "1".
		if (!v5rdoc.rçfl01.eq("1") && !v5rdoc.rçfl08.eq("1"))
			return;
		// £fund1 is saved and restored around the call because later steps, such as the next £v5z
		// call in rcalimp, read the document type and number from it.
		savedFund1.movel(funModule.£fund1);
		funModule.£fund1.clear();
		funModule.£fund1.£funt1.eval("DR");
		funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
		funModule.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
		// Function SR is sent to program V5DO15Y through £fun02, with £fund1 pointing at this row.
		funModule.£funfu.eval("SR");
		funModule.£funme.eval(" ");
		funModule.£funpg.eval("V5DO15Y");
		funModule.£fun02();
		funModule.£fund1.movel(savedFund1);
	}


	public void scocan() {

		// Same flag test as scocol. Here function SCN is sent to program V5SCO0, and £fund1 is
		// restored the same way.
		if (!v5rdoc.rçfl01.eq("1") && !v5rdoc.rçfl08.eq("1"))
			return;
		savedFund1.movel(funModule.£fund1);
		funModule.£fund1.clear();
		funModule.£fund1.£funt1.eval("DR");
		funModule.£fund1.£funp1.eval(v5rdoc.rçtdoc);
		funModule.£fund1.£funk1.eval(v5rdoc.rçndoc.s() + qRPJ.qEditc(v5rdoc.rçnrig, "X").s());
		funModule.£funfu.eval("SCN");
		funModule.£funme.eval(" ");
		funModule.£funpg.eval("V5SCO0");
		funModule.£fun02();
		funModule.£fund1.movel(savedFund1);
	}



	public void £inizi() {
	}

}
