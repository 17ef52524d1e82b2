/*
 * Serves one request about a document row, chosen by the function code in the shared function
 * module. _main first runs imp1, which unpacks the incoming parameter areas into the document
 * type, number and row key. It then takes the one branch that matches the code, and that branch
 * calls modules or external programs. Row and header reads go through letrig and lettes, which
 * skip the call when the key has not changed; branches call them before they read v5rdoc and
 * v5tdoc. Several branches save the shared function fields, call £fun02 or a module, then restore
 * them. Every path ends at the G9MAIN label, where the return indicator is set on.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMRRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMRRIM4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.GM.gen.ua3GM;
import com.telbetix.erp.module.GM.gen.ua3GMR;
import com.telbetix.erp.module.M5.gen.ua3M5;
import com.telbetix.erp.module.M5.gen.ua3M5H;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5P;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3G03;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO15Y")
public class V5DO15Y extends RPJProgram {
	private static final long serialVersionUID = 1L;

	// Tags --------------------------------------------

	public enum TAG {
		/**
		 * Label placed at the end of _main: the IL10 case jumps here to skip all dispatch, and
		 * every other branch falls through to it.
		 */
		G9MAIN,
	}

	// Modules references ------------------------------

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * Injected helpers: their shared fields are both the input of this program and the way it
	 * hands data to the modules it calls.
	 */
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3V5A v5aModule;

	@Inject
	private ua3V5 v5Module;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3V5Q v5QuantityModule;

	@Inject
	private ua3G37 g37Module;

	@Inject
	private ua3AUA auaModule;

	@Inject
	private ua3GMR gmrModule;

	@Inject
	private ua3GM gmModule;

	@Inject
	private ua3M5H m5hModule;

	@Inject
	private ua3M5 m5Module;

	@Inject
	private ua3G99 g99Module;

	@Inject
	private ua3G03 g03Module;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3NST nstModule;

	@Inject
	private ua3V5P v5pModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3IDO idoModule;

	@Inject
	private ua3IDR idrModule;

	@Inject
	private ua3CRI criModule;

	// Data structures ---------------------------------

	@DataDef(length = 10, value = "V5DO15Y   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SRC       ")
	private QCharacter £u13fi;

	/**
	 * Record buffers for the document row and header; the row fields (rç...) and header fields
	 * (tç...) are read after letrig, lettes or a chain on v5tdocr.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	/**
	 * 512-byte save areas used to hold £fund1 and £fund2 while another call reuses them; sfund1 is
	 * shared by the AD, RO and SI branches and by savfun/ripfun.
	 */
	@DataDef(length = 512)
	private SFUND1 sfund1;
	public static class SFUND1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 512)
	private SFUND2 sfund2;
	public static class SFUND2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true)
	private GMRRIM0F gmrrim;

	/**
	 * 100-byte layout filled from the first table lookup in the NT branch, or cleared when that
	 * lookup sets indicator 35; its fields end at byte 85.
	 */
	@DataDef(length = 100)
	private V5D$DS v5dDs;
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * t$v5ds, the first two bytes, becomes part of the table name for the second lookup in the
		 * NT branch.
		 */
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$v5ds;
		@Overlay(position = 3)
		@DataDef(length = 3)
		public QCharacter t$v5dd;
		@Overlay(position = 6)
		@DataDef(length = 3)
		public QCharacter t$v5dc;
		@Overlay(position = 9)
		@DataDef(length = 10)
		public QCharacter t$v5dp;
		@Overlay(position = 19)
		@DataDef(length = 3)
		public QCharacter t$v5d1;
		@Overlay(position = 22)
		@DataDef(length = 3)
		public QCharacter t$v5d2;
		@Overlay(position = 25)
		@DataDef(length = 3)
		public QCharacter t$v5d3;
		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$v5d4;
		@Overlay(position = 30)
		@DataDef(length = 3)
		public QCharacter t$v5da;
		@Overlay(position = 33)
		@DataDef(length = 2)
		public QCharacter t$v5dr;
		@Overlay(position = 35)
		@DataDef(length = 3)
		public QCharacter t$v5db;
		@Overlay(position = 38)
		@DataDef(length = 3)
		public QCharacter t$v5dx;
		@Overlay(position = 41)
		@DataDef(length = 3)
		public QCharacter t$v5dy;
		@Overlay(position = 44)
		@DataDef(length = 1)
		public QCharacter t$v5dl;
		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5d5;
		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5d6;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5d7;
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5d8;
		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5d9;
		@Overlay(position = 60)
		@DataDef(length = 1)
		public QCharacter t$v5dt;
		@Overlay(position = 61)
		@DataDef(length = 1)
		public QCharacter t$v5dv;
		@Overlay(position = 62)
		@DataDef(length = 1)
		public QCharacter t$v5d0;
		@Overlay(position = 63)
		@DataDef(length = 1)
		public QCharacter t$v5dz;
		@Overlay(position = 64)
		@DataDef(length = 3)
		public QCharacter t$v5df;
		@Overlay(position = 67)
		@DataDef(length = 1)
		public QCharacter t$v5de;
		@Overlay(position = 68)
		@DataDef(length = 1)
		public QCharacter t$v5dg;
		@Overlay(position = 69)
		@DataDef(length = 1)
		public QCharacter t$v5dh;
		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter t$v5di;
		@Overlay(position = 71)
		@DataDef(length = 1)
		public QCharacter t$v5dj;
		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5dk;
		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5dm;
		@Overlay(position = 75)
		@DataDef(length = 2)
		public QCharacter t$v5dn;
		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5do;
		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5dw;
		@Overlay(position = 79)
		@DataDef(length = 1)
		public QCharacter t$v5du;
		@Overlay(position = 80)
		@DataDef(length = 1)
		public QCharacter t$v5dq;
		@Overlay(position = 81)
		@DataDef(length = 1)
		public QCharacter t$v5d$;
		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t1v5db;
		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t1v5dc;
		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t1v5dd;
		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t1v5de;
	}

	/**
	 * 100-byte layout filled from the second table lookup in the NT branch; t$v5ac is passed on to
	 * nstModule and t$v5az is tested in ctrcon.
	 */
	@DataDef(length = 100)
	private V5A$DS v5aDs;
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 1)
		public QCharacter t$v5av;
		@Overlay(position = 2)
		@DataDef(length = 2)
		public QCharacter t$v5a6;
		@Overlay(position = 4)
		@DataDef(length = 6)
		public QCharacter t$v5an;
		/**
		 * One-digit decimal at byte 10, so the next field starts at byte 11.
		 */
		@Overlay(position = 10)
		@DataDef(precision = 1)
		public QDecimal t$v5aq;
		@Overlay(position = 11)
		@DataDef(length = 3)
		public QCharacter t$v5ac;
		@Overlay(position = 14)
		@DataDef(length = 1)
		public QCharacter t$v5ae;
		@Overlay(position = 15)
		@DataDef(length = 1)
		public QCharacter t$v5ap;
		@Overlay(position = 16)
		@DataDef(length = 2)
		public QCharacter t$v5as;
		@Overlay(position = 18)
		@DataDef(length = 3)
		public QCharacter t$v5aa;
		@Overlay(position = 21)
		@DataDef(length = 3)
		public QCharacter t$v5af;
		/**
		 * Four-digit decimal at bytes 24 to 27, followed by the character field at byte 28.
		 */
		@Overlay(position = 24)
		@DataDef(precision = 4)
		public QDecimal t$v5ar;
		@Overlay(position = 28)
		@DataDef(length = 6)
		public QCharacter t$v5ab;
		@Overlay(position = 34)
		@DataDef(length = 6)
		public QCharacter t$v5ad;
		@Overlay(position = 40)
		@DataDef(length = 1)
		public QCharacter t$v5ag;
		@Overlay(position = 41)
		@DataDef(length = 4)
		public QCharacter t$v5ah;
		@Overlay(position = 45)
		@DataDef(length = 3)
		public QCharacter t$v5aw;
		@Overlay(position = 48)
		@DataDef(length = 3)
		public QCharacter t$v5ax;
		@Overlay(position = 51)
		@DataDef(length = 3)
		public QCharacter t$v5ay;
		@Overlay(position = 54)
		@DataDef(length = 3)
		public QCharacter t$v5az;
		@Overlay(position = 57)
		@DataDef(length = 3)
		public QCharacter t$v5am;
		@Overlay(position = 60)
		@DataDef(length = 3)
		public QCharacter t$v5at;
		@Overlay(position = 63)
		@DataDef(length = 3)
		public QCharacter t$v5ai;
		@Overlay(position = 66)
		@DataDef(length = 1)
		public QCharacter t$v5ak;
		@Overlay(position = 67)
		@DataDef(length = 2)
		public QCharacter t$v5aj;
		@Overlay(position = 69)
		@DataDef(length = 3)
		public QCharacter t$v5au;
		@Overlay(position = 72)
		@DataDef(length = 1)
		public QCharacter t$v5ao;
		@Overlay(position = 73)
		@DataDef(length = 2)
		public QCharacter t$v5a0;
		@Overlay(position = 75)
		@DataDef(length = 1)
		public QCharacter t$v5a7;
		@Overlay(position = 76)
		@DataDef(length = 1)
		public QCharacter t$v5a1;
		@Overlay(position = 77)
		@DataDef(length = 1)
		public QCharacter t$v5a2;
		@Overlay(position = 78)
		@DataDef(length = 1)
		public QCharacter t$v5a3;
		@Overlay(position = 79)
		@DataDef(length = 6)
		public QCharacter t$v5a4;
		@Overlay(position = 85)
		@DataDef(length = 3)
		public QCharacter t$v5a5;
		@Overlay(position = 88)
		@DataDef(length = 1)
		public QCharacter t$v5a8;
		@Overlay(position = 89)
		@DataDef(length = 1)
		public QCharacter t$v5a9;
		@Overlay(position = 90)
		@DataDef(length = 1)
		public QCharacter t1v5aa;
		@Overlay(position = 91)
		@DataDef(length = 1)
		public QCharacter t1v5ab;
		@Overlay(position = 92)
		@DataDef(length = 1)
		public QCharacter t1v5ac;
	}

	/**
	 * Three repeating 27-byte groups (2-byte code, 10-byte value, 15-byte text) at bytes 1, 28 and
	 * 55, then six one-byte fields at bytes 82 to 87.
	 */
	@DataDef(length = 100)
	private Bua3G$DS bgDs;
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 2)
		public QCharacter t$kyc1;
		@Overlay(position = 3)
		@DataDef(length = 10)
		public QCharacter t$par1;
		@Overlay(position = 13)
		@DataDef(length = 15)
		public QCharacter t$des1;
		@Overlay(position = 28)
		@DataDef(length = 2)
		public QCharacter t$kyc2;
		@Overlay(position = 30)
		@DataDef(length = 10)
		public QCharacter t$par2;
		@Overlay(position = 40)
		@DataDef(length = 15)
		public QCharacter t$des2;
		@Overlay(position = 55)
		@DataDef(length = 2)
		public QCharacter t$kyc3;
		@Overlay(position = 57)
		@DataDef(length = 10)
		public QCharacter t$par3;
		@Overlay(position = 67)
		@DataDef(length = 15)
		public QCharacter t$des3;
		@Overlay(position = 82)
		@DataDef(length = 1)
		public QCharacter t$obb1;
		@Overlay(position = 83)
		@DataDef(length = 1)
		public QCharacter t$obb2;
		@Overlay(position = 84)
		@DataDef(length = 1)
		public QCharacter t$obb3;
		@Overlay(position = 85)
		@DataDef(length = 1)
		public QCharacter t$aca1;
		@Overlay(position = 86)
		@DataDef(length = 1)
		public QCharacter t$aca2;
		@Overlay(position = 87)
		@DataDef(length = 1)
		public QCharacter t$aca3;
	}

	/**
	 * 256-byte area where only the single byte at position 164 is named.
	 */
	@DataDef(length = 256)
	private UPARM uparm;
	public static class UPARM extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 164)
		@DataDef(length = 1)
		public QCharacter u$form;
	}

	/**
	 * Holds the full method code for the NT branch, because imp1 cuts £funme down to its first two
	 * characters.
	 */
	@DataDef(length = 10)
	private QCharacter xfunme;
	/**
	 * Save area for the function fields around the £fun02 call in the AD branch; svfunms has 7
	 * characters, like the message codes moved into £funms.
	 */
	@DataDef(length = 10)
	private QCharacter svfunpg;
	@DataDef(length = 10)
	private QCharacter svfunfu;
	@DataDef(length = 10)
	private QCharacter svfunme;
	@DataDef(length = 7)
	private QCharacter svfunms;
	@DataDef(length = 10)
	private QCharacter svfunfi;
	@DataDef(length = 2)
	private QCharacter svfuncm;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	/**
	 * Current document key built by imp1 from £fund1; docRow holds four digits.
	 */
	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(length = 10)
	private QCharacter docNumber;
	@DataDef(precision = 4)
	private QDecimal docRow;
	/**
	 * Key of the last row read by letrig with indicator 35 off; letrig compares against it to skip
	 * repeated reads.
	 */
	@DataDef(length = 3)
	private QCharacter oldDocType;
	@DataDef(length = 10)
	private QCharacter oldDocNumber;
	@DataDef(precision = 4)
	private QDecimal oldDocRow;
	/**
	 * Counter set to 1 and raised once per record in eserim, so after the loop it equals the
	 * number of records read plus one.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;
	/**
	 * Key parts for gmrrimr in eserim: the constants "DO" and "2", then type, number and a
	 * 4-character part taken from £funk1.
	 */
	@DataDef(length = 2)
	private QCharacter torik;
	@DataDef(length = 1)
	private QCharacter livek;
	@DataDef(length = 3)
	private QCharacter tdock;
	@DataDef(length = 10)
	private QCharacter ndock;
	@DataDef(length = 4)
	private QCharacter usr1k;
	@DataDef(length = 4)
	private QCharacter rowText;
	/**
	 * Result of the check in imp1 for the DE function; _main compares it with "NEW".
	 */
	@DataDef(length = 3)
	private QCharacter newges;
	/**
	 * Last values passed to auaModule.£auac1 by sce1, so that call is skipped while they do not
	 * change.
	 */
	@DataDef(length = 10)
	private QCharacter oauaaz;
	@DataDef(length = 10)
	private QCharacter oauara;
	/**
	 * Header flags that colmag clears before calling V5GM01A and sets back afterwards.
	 */
	@DataDef(length = 1)
	private QCharacter colfl01;
	@DataDef(length = 1)
	private QCharacter colfl09;
	/**
	 * Pair of one-letter codes ("A" or "D") computed in ctrcon; daav3 receives one of them and
	 * goes to g03Module.
	 */
	@DataDef(length = 1)
	private QCharacter daavp;
	@DataDef(length = 1)
	private QCharacter daavc;
	@DataDef(length = 1)
	private QCharacter daav3;
	/**
	 * Header flag kept by scocol so it can be written back after colmag.
	 */
	@DataDef(length = 1)
	private QCharacter xxfl01;
	/**
	 * Save area for savfun/ripfun: program, function and method; £fund1 goes to sfund1.
	 */
	@DataDef(length = 10)
	private QCharacter sfunpg;
	@DataDef(length = 10)
	private QCharacter sfunfu;
	@DataDef(length = 10)
	private QCharacter sfunme;
	/**
	 * Opened by the code itself (userOpen): gmrrimr once in eserim, guarded by indicator 1;
	 * v5tdocr only when qOpen reports it closed.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<GMRRIM4L> gmrrimr;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	@DataDef(length = 10)
	private QCharacter xnmpgm;
	/**
	 * Packed two-digit option passed to the V5DO05D program; 0 means no option matched, otherwise
	 * it is 11 to 15.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal selection;
	@DataDef(length = 2)
	private QCharacter cmd;
	/**
	 * Ten-character program name built in pieces before the list program is called.
	 */
	@DataDef(length = 10)
	private QCharacter listProgramName;
	@DataDef(length = 10)
	private QCharacter xxfunz;
	@DataDef(length = 10)
	private QCharacter xxmeto;
	/**
	 * Record number passed to the list program; always set to 0 before the call.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal xxrecn;
	/**
	 * Row number as text, right-aligned into the end of £funk1 in the IL RO branch.
	 */
	@DataDef(length = 5)
	private QCharacter rowNumberText;
	@DataDef(length = 2)
	private QCharacter opcode;
	@DataDef(length = 10)
	private QCharacter parm1;
	@DataDef(length = 10)
	private QCharacter parm2;
	@DataDef(length = 10)
	private QCharacter parm3;
	@DataDef(length = 10)
	private QCharacter savedFunction;
	@DataDef(length = 10)
	private QCharacter savedMethod;
	/**
	 * Seven-character return code from the called programs; a non-blank value is copied into
	 * £funms when the call itself did not fail.
	 */
	@DataDef(length = 7)
	private QCharacter rtcCode;

	// Entry --------------------------------------------

	@Entry
	public QData[] _params() {
		// Eight parameters bound to the shared function module fields, in this order: program,
		// function, method, message, file, command key, then the two work areas that imp1 unpacks.
		return new QData[] { functionModule.£funpg, functionModule.£funfu, functionModule.£funme, functionModule.£funms,
				functionModule.£funfi, functionModule.£funcm, functionModule.£funw1, functionModule.£funw2 };
	}

	// Main --------------------------------------------

	@Main
	public void _main() {
		// imp1 must run first: every branch below reads the key fields and £fund1 that it sets up.
		imp1();
		// For IL10 the row flag decides: "1" turns the request into IL, handled by the IL branch
		// further down; any other value jumps to G9MAIN and skips all dispatch.
		if (functionModule.£funfu.eq("IL10")) {
			letrig();
			if (v5rdoc.rçfl10.eq("1")) {
				functionModule.£funfu.eval("IL");
			} else {
				qRPJ.qJump(TAG.G9MAIN);
			}
		}
		// The method range "01" to "04" is a string comparison on two characters; newges is only
		// set, by imp1, when the function is DE.
		if (functionModule.£funfu.eq("DE") && newges.eq("NEW") && functionModule.£funme.ge("01") && functionModule.£funme.le("04")) {
			g99Module.£g99fu.eval("ESE");
			g99Module.£g99me.eval("GES");
			g99Module.£g99di.£g99t1.eval("DR");
			g99Module.£g99di.£g99p1.eval(functionModule.£fund1.£funp1);
			g99Module.£g99di.£g99k1.eval(functionModule.£fund1.£funk1);
			g99Module.£g99di.£g99az.eval(functionModule.£funme);
			g99Module.£g99();
		} else if (functionModule.£funfu.eq("GES.STD") || functionModule.£funfu.eq("DE")) {
			// The check below decides between calling the V5DO05D program, whose name ends with
			// £crilc, and the list program; a blank £crims selects the call.
			criModule.£crifu.movel("RITL", true);
			criModule.£cripg.movel("V5DO05D", true);
			criModule.£cri();
			if (criModule.£crims.eq(Specials.BLANKS)) {
				auaModule.£auaaz.movel(docType, true);
				auaModule.£auara.movel("V5DO05", true);
				auaModule.£auaop.movel(functionModule.£funme, true);
				sce1();
				selection.clear();
				functionModule.£funcm.clear();
				// The option is set only when the indicator and the method agree, e.g. method "03"
				// with indicator 13 on gives 13; a method with no matching indicator leaves 0, and
				// the info message is shown instead.
				if (qRPJ.qIN.get(11).eq(Specials.ON) && functionModule.£funme.eq("01")) {
					selection.eval(11);
				}
				if (qRPJ.qIN.get(12).eq(Specials.ON) && functionModule.£funme.eq("02")) {
					selection.eval(12);
				}
				if (qRPJ.qIN.get(13).eq(Specials.ON) && functionModule.£funme.eq("03")) {
					selection.eval(13);
				}
				if (qRPJ.qIN.get(14).eq(Specials.ON) && functionModule.£funme.eq("04")) {
					selection.eval(14);
				}
				if (qRPJ.qIN.get(15).eq(Specials.ON) && functionModule.£funme.eq("05")) {
					selection.eval(15);
				}
				if (selection.ne(0)) {
					xnmpgm.clear();
					xnmpgm.eval(new StringBuilder("V5DO05D").append(criModule.£crilc.s()).toString());
					// Indicator 60 reports a failed call: on, the message names the program; off,
					// any non-blank return code becomes the message.
					qRPJ.qCall(xnmpgm.s(), new QData[] { selection, docType, docNumber, docRow, cmd, rtcCode },
							qRPJ.qIN.get(60));
					if (qRPJ.qIN.get(60).eq(Specials.ON)) {
						functionModule.£funms.movel("V5DO05D ", true);
					}
					if (qRPJ.qIN.get(60).eq(Specials.OFF) && rtcCode.ne(Specials.BLANKS)) {
						functionModule.£funms.movel(rtcCode);
					}
				} else {
					dmsModule.£dmsaz.movel("1", true);
					dmsModule.£dmsti.movel("INFO", true);
					dmsModule.£dmsme.movel("BAS0075", true);
					dmsModule.£dmsg();
				}
				// £funcm gets cmd on both paths; when no program was called, cmd keeps whatever
				// value it held before.
				functionModule.£funcm.movel(cmd);
			} else {
				letrig();
				// Name of the program that returns the list
				listProgramName.movel("V5RDO");
				// movel puts "V5RDO" at the left and move puts "C0F_D" at the right, so the two
				// 5-character pieces fill the 10-character name as V5RDOC0F_D.
				listProgramName.move("C0F_D");
				xxrecn.eval(0);
				qRPJ.qCall(listProgramName.s(), new QData[] { xxfunz, xxmeto, v5rdoc, xxrecn });
			}
		} else if (functionModule.£funfu.eq("CO")) {
			letrig();
			// Runs colmag when any of the three row flags is blank.
			if (v5rdoc.rçfl01.eq(Specials.BLANKS) || v5rdoc.rçfl08.eq(Specials.BLANK)
					|| v5rdoc.rçfl09.eq(Specials.BLANK)) {
				colmag();
			}
		} else if (functionModule.£funfu.eq("SR")) {
			scocol();
		} else if (functionModule.£funfu.eq("CON")) {
			ctrcon();
		} else if (functionModule.£funfu.eq("ORI")) {
			letrig();
			// Goes on only when indicator 51 is off and the row has a non-blank value in rçnord,
			// which becomes the first key of the call.
			if (qRPJ.qIN.get(51).eq(Specials.OFF) && v5rdoc.rçnord.ne(Specials.BLANKS)) {
				functionModule.£fund1.clear();
				functionModule.£funfu.movel("VIS", true);
				functionModule.£funme.movel("FAS", true);
				functionModule.£fund1.£funt1.movel("OR");
				functionModule.£fund1.£funk1.movel(v5rdoc.rçnord);
				functionModule.£fund1.£funk2.movel(v5rdoc.rçoper);
				functionModule.£funpg.movel("P5FUCIC", true);
				functionModule.£fun02();
			}
		} else if (functionModule.£funfu.eq("ATP")) {
			m5hModule.£m5hfu.movel("PRE", true);
			m5hModule.£m5hme.movel("DET", true);
			// Sets £funps to " D" before the call, so the leading position stays blank.
			functionModule.£fund1.£funps.movel(" D");
			m5hModule.£m5h();
		} else if (functionModule.£funfu.eq("AD ")) {
			letrig();
			// Only rows whose rçtpog is "AR" are handled; for others the branch does nothing.
			if (v5rdoc.rçtpog.eq("AR")) {
				// Save the function parameters around the call
				svfunpg.eval(functionModule.£funpg);
				svfunfu.eval(functionModule.£funfu);
				svfunme.eval(functionModule.£funme);
				svfunms.eval(functionModule.£funms);
				svfunfi.eval(functionModule.£funfi);
				svfuncm.eval(functionModule.£funcm);
				sfund1.eval(functionModule.£fund1);
				sfund2.eval(functionModule.£fund2);
				functionModule.£funpg.eval("M5FUADI");
				functionModule.£funfu.eval("DET");
				functionModule.£fund1.clear();
				m5Module.£m5pds.clear();
				functionModule.£fund2.eval(m5Module.£m5pds);
				functionModule.£fund1.£funt1.eval("AR");
				functionModule.£fund1.£funk1.eval(v5rdoc.rçcdog);
				functionModule.£fun02();
				functionModule.£funpg.eval(svfunpg);
				functionModule.£funfu.eval(svfunfu);
				functionModule.£funme.eval(svfunme);
				functionModule.£funms.eval(svfunms);
				functionModule.£funfi.eval(svfunfi);
				functionModule.£funcm.eval(svfuncm);
				functionModule.£fund1.eval(sfund1);
				functionModule.£fund2.eval(sfund2);
			}
		} else if (functionModule.£funfu.eq("IL")) {
			// Methods map to calls of P5FUIMT: "01" and "03" to CRE/NUOV, "02" to CRE/NETT, "04"
			// to CAN with a blank method, "RO" to CRE/NETT on the source row; any other method
			// does nothing.
			if (functionModule.£funme.eq("01") || functionModule.£funme.eq("03")) {
				functionModule.£funfu.movel("CRE", true);
				functionModule.£funme.movel("NUOV", true);
				functionModule.£funpg.movel("P5FUIMT", true);
				functionModule.£fun02();
			} else {
				if (functionModule.£funme.eq("02")) {
					functionModule.£funfu.movel("CRE", true);
					functionModule.£funme.movel("NETT", true);
					functionModule.£funpg.movel("P5FUIMT", true);
					functionModule.£fun02();
				} else {
					if (functionModule.£funme.eq("04")) {
						functionModule.£funfu.movel("CAN", true);
						functionModule.£funme.movel(Specials.BLANKS);
						functionModule.£funpg.movel("P5FUIMT", true);
						functionModule.£fun02();
					} else {
						if (functionModule.£funme.eq("RO")) {
							letrig();
							// Needs the source document type, number and a non-zero row number.
							if (v5rdoc.rçtdor.ne(Specials.BLANKS) && v5rdoc.rçndor.ne(Specials.BLANKS) && v5rdoc.rçnrir.ne(0)) {
								functionModule.£fund1.£funp1.movel(v5rdoc.rçtdor, true);
								functionModule.£fund1.£funk1.movel(v5rdoc.rçndor, true);
								rowNumberText.movel(v5rdoc.rçnrir, true);
								functionModule.£fund1.£funk1.move(rowNumberText);
								// £fund1 is saved in sfund1 after the key is rebuilt and put back
								// after the call, so what the caller sees is the rebuilt key.
								sfund1.movel(functionModule.£fund1);
								functionModule.£funfu.movel("CRE", true);
								functionModule.£funme.movel("NETT", true);
								functionModule.£funpg.movel("P5FUIMT", true);
								functionModule.£fun02();
								functionModule.£fund1.movel(sfund1);
							}
						}
					}
				}
			}
		} else if (functionModule.£funfu.eq("ESR")) {
			eserim();
		} else if (functionModule.£funfu.eq("CR") || functionModule.£funfu.eq("CS")) {
			// The function code itself ("CR" or "CS") becomes the operation for V5DO00D, and the
			// method becomes its first parameter; parm2 and parm3 are passed with whatever they
			// hold.
			opcode.eval(functionModule.£funfu);
			parm1.eval(functionModule.£funme);
			qRPJ.qCall("V5DO00D", new QData[] { opcode, docType, docNumber, docRow, rtcCode, parm1, parm2, parm3 },
					qRPJ.qIN.get(60));
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				functionModule.£funms.movel("V5DO00D ", true);
			}
			if (qRPJ.qIN.get(60).eq(Specials.OFF) && rtcCode.ne(Specials.BLANKS)) {
				functionModule.£funms.movel(rtcCode);
			}
		} else if (functionModule.£funfu.eq("EI")) {
			letrig();
			listProgramName.movel("V5RDO");
			listProgramName.move("C0F_D");
			xxrecn.eval(0);
			qRPJ.qCall(listProgramName.s(), new QData[] { xxfunz, xxmeto, v5rdoc, xxrecn });
		} else if (functionModule.£funfu.eq("RIM")) {
			// Builds the key "DO" plus document type, number and row in £fund1 for gmrModule; the
			// method is passed through unchanged.
			functionModule.£fund1.clear();
			functionModule.£fund1.£funk1.movel("DO");
			functionModule.£fund1.£funk2.movel(docType);
			functionModule.£fund1.£funk3.movel(docNumber);
			functionModule.£fund1.£funk4.movel(docRow);
			gmrModule.£gmrfu.movel("GES", true);
			gmrModule.£gmrme.movel(functionModule.£funme, true);
			gmrModule.£gmr();
		} else if (functionModule.£funfu.eq("DQ")) {
			// £v5pac takes the method before the function and method are replaced by VI and AT for
			// the quantity module.
			v5Module.£v5pds.£v5pac.movel(functionModule.£funme, true);
			letrig();
			functionModule.£funfu.movel("VI", true);
			functionModule.£funme.movel("AT", true);
			£v5qf();
			v5QuantityModule.£v5q();
		} else if (functionModule.£funfu.eq("OP")) {
			// The request is saved because the quantity call runs as CA with a blank method; after
			// it is restored, the saved method becomes the function code for v5pModule.
			savedFunction.movel(functionModule.£funfu);
			savedMethod.movel(functionModule.£funme);
			letrig();
			functionModule.£funfu.movel("CA", true);
			functionModule.£funme.movel(Specials.BLANKS);
			£v5qf();
			v5QuantityModule.£v5q();
			functionModule.£funfu.movel(savedFunction);
			functionModule.£funme.movel(savedMethod);
			v5pModule.£v5pfu.movel(functionModule.£funme);
			v5pModule.£v5pme.movel(Specials.BLANKS);
			v5pModule.£v5p03.clear();
			// The date sent is rçdtcc when it is non-zero, otherwise rçdtcr.
			if (v5rdoc.rçdtcc.ne(0)) {
				v5pModule.£v5p01.eval(v5rdoc.rçdtcc);
			} else {
				v5pModule.£v5p01.eval(v5rdoc.rçdtcr);
			}
			// The type is overridden only when the first three characters of £funps are not blank.
			if (functionModule.£fund1.£funps.qSubst(1, 3).ne(Specials.BLANKS)) {
				v5pModule.£v5ptp.eval(functionModule.£fund1.£funps.qSubst(1, 3));
			}
			v5pModule.£v5p();
		} else if (functionModule.£funfu.eq("RA")) {
			qRPJ.qCall("V5CR15B", new QData[] { docType, docNumber, docRow, rtcCode }, qRPJ.qIN.get(60));
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				functionModule.£funms.movel("V5CR15B ", true);
			}
			if (qRPJ.qIN.get(60).eq(Specials.OFF) && rtcCode.ne(Specials.BLANKS)) {
				functionModule.£funms.movel(rtcCode);
			}
		} else if (functionModule.£funfu.eq("NT")) {
			lettes();
			// The first lookup is keyed by the header's document type; its result fills v5dDs, and
			// the second lookup's table name is "V5A" followed by t$v5ds from that result, so the
			// two must run in this order.
			ritesModule.£ritst.movel("V5D  ", true);
			ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5dDs.clear();
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5dDs.movel(ritesModule.£ritli);
			}
			ritesModule.£ritst.movel("V5A  ", true);
			ritesModule.£ritst.move(v5dDs.t$v5ds);
			ritesModule.£ritel.movel(v5tdoc.tçtmod, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				v5aDs.clear();
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				v5aDs.movel(ritesModule.£ritli);
			}
			// xfunme keeps the method code imp1 saved before it cut £funme down: characters 1-2
			// and 3-5 go to nstModule.
			nstModule.£nstpa.eval(xfunme.qSubst(1, 2));
			nstModule.£nstti.eval(xfunme.qSubst(3, 3));
			nstModule.£nsttc.movel(v5aDs.t$v5ac, true);
			nstModule.£nstc1.movel(docType, true);
			nstModule.£nstc2.movel(docNumber, true);
			nstModule.£nstc3.movel(docRow, true);
			nstModule.£nst();
		} else if (functionModule.£funfu.eq("DR")) {
			lettes();
			letrig();
			v5Module.£v5pds.£v5ptd.movel(docType);
			v5Module.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
			v5Module.£v5pds.£v5pnd.movel(docNumber);
			v5Module.£v5pds.£v5pnr.eval(docRow);
			v5Module.£v5pds.£v5pen.movel(v5rdoc.rçcdcl);
			v5Module.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
			v5Module.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
			v5Module.£v5pds.£v5pr5.movel(v5rdoc.rçfl05);
			v5Module.£v5pds.£v5plt.movel(v5tdoc.tçlive);
			v5Module.£v5pds.£v5pst.movel(v5tdoc.tçstat);
			v5Module.£v5pds.£v5plr.movel(v5rdoc.rçlive);
			v5Module.£v5pds.£v5psr.movel(v5rdoc.rçstat);
			// The whole date array is zeroed first, so slots not set below hold 0; slots 1 to 7
			// come from the header and 8 to 11 from the row.
			v5aModule.£5a.eval(0);
			v5aModule.£5a.get(1).eval(v5tdoc.tçdtdo);
			v5aModule.£5a.get(2).eval(v5tdoc.tçdtri);
			v5aModule.£5a.get(3).eval(v5tdoc.tçdtco);
			v5aModule.£5a.get(4).eval(v5tdoc.tçdbol);
			v5aModule.£5a.get(5).eval(v5tdoc.tçdfat);
			v5aModule.£5a.get(6).eval(v5tdoc.tçdtpa);
			v5aModule.£5a.get(7).eval(v5tdoc.tçdoaq);
			v5aModule.£5a.get(8).eval(v5rdoc.rçdtcr);
			v5aModule.£5a.get(9).eval(v5rdoc.rçdtcc);
			v5aModule.£5a.get(10).eval(v5rdoc.rçdtin);
			v5aModule.£5a.get(11).eval(v5rdoc.rçdtag);
			// The function and method are rewritten to RI/05 just before v5aModule runs.
			functionModule.£funfu.movel("RI", true);
			functionModule.£funme.movel("05", true);
			v5aModule.£v5a();
		} else if (functionModule.£funfu.eq("SI")) {
			letrig();
			// £fund1 is saved before £funnr is cleared, and restored after g37Module gets the
			// whole row record.
			sfund1.movel(functionModule.£fund1);
			functionModule.£fund1.£funnr.clear();
			g37Module.£g37fu.movel("PRE", true);
			g37Module.£g37me.movel("ALL", true);
			g37Module.£g37rc.movel(v5rdoc);
			g37Module.£g37();
			functionModule.£fund1.movel(sfund1);
		} else if (functionModule.£funfu.eq("SP")) {
			functionModule.£funfu.movel("GES", true);
			functionModule.£funpg.movel("V5FUSR0", true);
			functionModule.£fun02();
		} else {
			// Any function code not matched above sets message BAS0001.
			functionModule.£funms.movel("BAS0001");
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Sets the return indicator; every path, including the IL10 jump, reaches this line.
		qRPJ.qINRT.eval(Specials.ON);
	}

	// V5Q - quantity management ------------------------

	public void £v5qf() {
		// Copies the five quantities into slots 1-5 and their second set into slots 11-15, then
		// row fields into £v5pds; callers run letrig first so v5rdoc holds the current row.
		v5QuantityModule.£5q.get(1).eval(v5rdoc.rçqt01);
		v5QuantityModule.£5q.get(2).eval(v5rdoc.rçqt02);
		v5QuantityModule.£5q.get(3).eval(v5rdoc.rçqt03);
		v5QuantityModule.£5q.get(4).eval(v5rdoc.rçqt04);
		v5QuantityModule.£5q.get(5).eval(v5rdoc.rçqt05);
		v5QuantityModule.£5q.get(11).eval(v5rdoc.rçq01v);
		v5QuantityModule.£5q.get(12).eval(v5rdoc.rçq02v);
		v5QuantityModule.£5q.get(13).eval(v5rdoc.rçq03v);
		v5QuantityModule.£5q.get(14).eval(v5rdoc.rçq04v);
		v5QuantityModule.£5q.get(15).eval(v5rdoc.rçq05v);
		v5Module.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		v5Module.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		v5Module.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		v5Module.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		v5Module.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		v5Module.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		v5Module.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		v5Module.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		v5Module.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		v5Module.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		v5Module.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		v5Module.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		v5Module.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		v5Module.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		v5Module.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		v5Module.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		v5Module.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		v5Module.£v5pds.£v5psc.eval(v5rdoc.rçscen);
	}

	// INIT ---------------------------------------------

	public void £inizi() {
		// Sets a fixed five-character release text and blanks the path.
		this.dmsRelease.movel("02.00", true);
		this.dmsPath.movel(Specials.BLANKS, true);
	}

	// Tag and subroutines ------------------------------

	// Reads the document row only when its key has changed
	public void letrig() {
		// Any change in type, number or row triggers the read; the old key is saved only when
		// indicator 35 is off afterwards, so a read that sets it is tried again on the next call.
		if (this.docType.ne(this.oldDocType) || this.docNumber.ne(this.oldDocNumber) || this.docRow.ne(this.oldDocRow)) {
			this.idrModule.£idrtd.movel(this.docType, true);
			this.idrModule.£idrnd.movel(this.docNumber, true);
			this.idrModule.£idrnr.movel(this.docRow, true);
			this.idrModule.£idr();
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				this.oldDocType.movel(this.docType);
				this.oldDocNumber.movel(this.docNumber);
				this.oldDocRow.movel(this.docRow);
			}
		}
	}

	public void letb£g() {
	}

	// Reads the document header when it differs from the loaded one
	public void lettes() {
		// Compares the key with the header already in v5tdoc, not with a saved key, so no read
		// happens when the buffer already holds this document.
		if (this.docType.ne(this.v5tdoc.tçtdoc)
				|| this.docNumber.ne(this.v5tdoc.tçndoc)) {
			this.idoModule.£idotd.movel(this.docType, true);
			this.idoModule.£idond.movel(this.docNumber, true);
			this.idoModule.£ido();
		}
	}

	/**
	 * Reads every record of gmrrimr with the key built below and calls GMRM20A once per record,
	 * passing the record's r£iddm.
	 */
	public void eserim() {
		// Indicator 1 marks the file as open, so it is opened only on the first call.
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			gmrrimr.open();
			qRPJ.qIN.get(1).eval(Specials.ON);
		}
		this.torik.movel("DO");
		this.livek.movel("2");
		this.tdock.movel(functionModule.£fund1.£funp1);
		// £funk1 holds the document number in positions 1-10 and a 4-character part in 11-14; both
		// are taken before £fund1 is cleared.
		this.ndock.eval(functionModule.£fund1.£funk1.qSubst(1, 10));
		this.usr1k.eval(functionModule.£fund1.£funk1.qSubst(11, 4));
		functionModule.£fund1.clear();
		this.gmrrimr.setll(new QBufferedData[] { this.torik, this.livek, this.tdock, this.ndock, this.usr1k });
		this.muCounter.eval(1);
		// setll positions the file and reade returns the next record with the same five-part key;
		// indicator 50 on means no more matching records and ends the loop.
		while (qRPJ.qRunnable()) {
			this.gmrrimr.reade(new QBufferedData[] { this.torik, this.livek, this.tdock, this.ndock,
					this.usr1k }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				break;
			}
			// Only £funt1 and £funk1 are set on each pass; the rest of £fund1 stays as left by the
			// clear above or by the previous £fun02 call.
			functionModule.£fund1.£funt1.movel("RM");
			functionModule.£fund1.£funk1.movel(this.gmrrim.r£iddm);
			functionModule.£funpg.movel("GMRM20A", true);
			functionModule.£fun02();
			muCounter.plus(1);
		}
	}

	public void imp1() {
		// Unpacks the two work parameters into £fund1 and £v5pds; the key below is then read from
		// £fund1.
		functionModule.£fund1.movel(functionModule.£funw1);
		v5Module.£v5pds.movel(functionModule.£funw2);
		// For NT the full method is kept in xfunme, because the NT branch needs its characters 3-5
		// after £funme is cut to two.
		if (functionModule.£funfu.eq("NT")) {
			xfunme.eval(functionModule.£funme);
			functionModule.£funme.eval(functionModule.£funme.qSubst(1, 2));
		}
		this.docType.movel(functionModule.£fund1.£funp1, true);
		this.docNumber.movel(functionModule.£fund1.£funk1, true);
		// Positions 11-14 of £funk1 hold the row as text; docRow receives them as a four-digit
		// number.
		this.rowText.eval(functionModule.£fund1.£funk1.qSubst(11, 4));
		this.docRow.movel(this.rowText, true);
		// Clears any earlier message so a blank £funms after a branch means no error was reported.
		functionModule.£funms.movel(Specials.BLANKS);
		this.newges.clear();
		// For DE the CTR check result is kept in newges; _main tests it against "NEW" to choose
		// between the ESE call and the V5DO05D path.
		if (functionModule.£funfu.eq("DE")) {
			g99Module.£g99fu.eval("CTR");
			g99Module.£g99me.eval("GES");
			g99Module.£g99di.£g99t1.eval("DR");
			g99Module.£g99di.£g99p1.eval(functionModule.£fund1.£funp1);
			g99Module.£g99di.£g99k1.eval(functionModule.£fund1.£funk1);
			g99Module.£g99di.£g99az.eval(Specials.BLANKS);
			g99Module.£g99();
			this.newges.eval(g99Module.£g99ms);
		}
	}

	public void sce1() {
		// £auac1 runs only when the two keys differ from the last ones used, and the new keys are
		// saved after it; £auac2 runs every time.
		if (auaModule.£auaaz.ne(oauaaz)
				|| auaModule.£auara.ne(oauara)) {
			auaModule.£auaut.movel(£Mub.£pdsnu);
			auaModule.£auac1();
			this.oauaaz.movel(auaModule.£auaaz);
			this.oauara.movel(auaModule.£auara);
		}
		auaModule.£auac2();
	}

	public void colmag() {
		// For method FZ the header flags fl01 and fl09 that equal "1" are recorded and blanked
		// before V5GM01A runs; the record is updated only when at least one was recorded.
		if (functionModule.£funme.eq("FZ")) {
			if (!qRPJ.qOpen(v5tdocr).b()) {
				v5tdocr.open();
			}
			this.v5tdocr.chain(new QBufferedData[] { this.docType, this.docNumber });
			if (qRPJ.qFound(v5tdocr).b()) {
				this.colfl01.movel(" ");
				this.colfl09.movel(" ");
				if (this.v5tdoc.tçfl01.eq("1")) {
					this.colfl01.eval(this.v5tdoc.tçfl01);
					this.v5tdoc.tçfl01.eval(" ");
				}
				if (this.v5tdoc.tçfl09.eq("1")) {
					this.colfl09.eval(this.v5tdoc.tçfl09);
					this.v5tdoc.tçfl09.eval(" ");
				}
				if (!this.colfl01.ne("") && !this.colfl09.ne("")) {
					this.v5tdocr.unlock();
				} else {
					this.v5tdocr.update();
				}
			}
		}
		// Called for every method; indicator 60 on puts the program name in £funms, which scocol
		// then checks.
		qRPJ.qCall("V5GM01A", new QData[] { this.docType, this.docNumber, this.docRow }, qRPJ.qIN.get(60));
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			functionModule.£funms.movel("V5GM01A ", true);
		}
		// Restore the header flags cleared before the call
		if (functionModule.£funme.eq("FZ") && (this.colfl01.ne("") || this.colfl09.ne(""))) {
			this.v5tdocr.chain(new QBufferedData[] { this.docType, this.docNumber });
			if (qRPJ.qFound(v5tdocr).b()) {
				// A flag is put back only when the saved value is greater than the current one,
				// e.g. saved "1" over a blank restores "1", while a value that is now higher is
				// kept.
				if (this.colfl01.gt(this.v5tdoc.tçfl01)) {
					this.v5tdoc.tçfl01.eval(this.colfl01);
				}
				if (this.colfl09.gt(this.v5tdoc.tçfl09)) {
					this.v5tdoc.tçfl09.eval(this.colfl09);
				}
				this.v5tdocr.update();
			}
		}
	}

	public void ctrcon() {
		letrig();
		// After reading the row, the key is replaced by the row's own document type and number, so
		// lettes reads that row's header.
		this.docType.eval(this.v5rdoc.rçtdoc);
		this.docNumber.eval(this.v5rdoc.rçndoc);
		lettes();
		// Worked cases: rçtipm "PN" gives daavp "D", daavc "A", then daav3 "D"; "AN" gives daavp
		// "A", daavc "D", and daav3 "A"; "ZZ" gives daavp "A", daavc "D", and daav3 "D". t$v5az is
		// read from v5aDs as it stands.
		if (!this.v5tdoc.tçtipm.eq("PN") && !this.v5tdoc.tçtipm.eq("PU") && !(this.v5tdoc.tçtipm
				.le("A9") && this.v5tdoc.tçtipm.ne("AN") && this.v5aDs.t$v5az.ne("AE"))) {
			this.daavp.move("A");
			this.daavc.move("D");
		} else {
			this.daavp.move("D");
			this.daavc.move("A");
		}
		if (this.v5tdoc.tçtipm.eq("PN")
				|| this.v5tdoc.tçtipm.eq("PU")
				|| this.v5tdoc.tçtipm.eq("AN")
				|| this.v5tdoc.tçtipm.eq("AE")) {
			this.daav3.move(this.daavp);
		} else {
			this.daav3.move(this.daavc);
		}
		// Passes daav3 with the header, row and type codes to g03Module with function DOC, method
		// RD.
		g03Module.£g03fu.movel("DOC", true);
		g03Module.£g03me.movel("RD", true);
		g03Module.£g03da.movel(this.daav3);
		g03Module.£g03p1.movel(this.v5tdoc.tçtdoc, true);
		g03Module.£g03p2.movel(this.v5tdoc.tçtmod, true);
		g03Module.£g03p3.movel(this.v5rdoc.rçtrig, true);
		g03Module.£g03tp.movel(this.v5rdoc.rçtpog, true);
		g03Module.£g03og.movel(this.v5rdoc.rçcdog, true);
		g03Module.£g03tc.movel(this.v5tdoc.tçtcdf, true);
		g03Module.£g03cn.movel(this.v5tdoc.tçcodf, true);
		g03Module.£g03();
	}

	public void scocol() {
		letrig();
		// Runs only when row flag fl01, fl08 or fl09 is "1"; otherwise nothing is called and the
		// function fields stay as they are.
		if (this.v5rdoc.rçfl01.eq("1") || this.v5rdoc.rçfl08.eq("1") || this.v5rdoc.rçfl09.eq("1")) {
			savfun();
			lettes();
			// The header flag is kept before colmag can blank it, so it can be written back
			// afterwards.
			this.xxfl01.movel(this.v5tdoc.tçfl01, true);
			functionModule.£funpg.movel("V5SCO0", true);
			functionModule.£funfu.movel("CTR", true);
			functionModule.£funme.movel(Specials.BLANKS, true);
			functionModule.£fun02();
			// Indicator 37 on after a £fun02 call sets the message to V5SCO0; the SCO step runs
			// only when the CTR step left no message.
			if (qRPJ.qIN.get(37).eq(Specials.ON)) {
				functionModule.£funms.movel("V5SCO0  ", true);
			}
			if (functionModule.£funms.eq(Specials.BLANK)) {
				functionModule.£funpg.movel("V5SCO0", true);
				functionModule.£funfu.movel("SCO", true);
				functionModule.£funme.movel(Specials.BLANKS, true);
				functionModule.£fun02();
				if (qRPJ.qIN.get(37).eq(Specials.ON)) {
					functionModule.£funms.movel("V5SCO0  ", true);
				}
				if (qRPJ.qIN.get(37).eq(Specials.OFF) && functionModule.£funms.eq(Specials.BLANKS)) {
					colmag();
					// Writes the saved header flag back only when colmag's call did not fail, no
					// message is set and the flag was "1".
					if (qRPJ.qIN.get(60).eq(Specials.OFF) && functionModule.£funms.eq(Specials.BLANKS) && this.xxfl01.eq("1")) {
						if (!qRPJ.qOpen(v5tdocr).b()) {
							this.v5tdocr.open();
						}
						this.v5tdocr.chain(new QBufferedData[] { this.docType, this.docNumber });
						if (qRPJ.qFound(v5tdocr).b()) {
							this.v5tdoc.tçfl01.movel(this.xxfl01);
							this.v5tdocr.update();
						}
					}
				}
			}
			// Restores the request fields saved by savfun; £funms is not restored, so any message
			// set above reaches the caller.
			ripfun();
		}
	}

	/**
	 * Saves the program, function, method and £fund1 into the same sfund1 area the AD, RO and SI
	 * branches use; £funms is not saved.
	 */
	public void savfun() {
		this.sfunpg.movel(functionModule.£funpg);
		this.sfunfu.movel(functionModule.£funfu);
		this.sfunme.movel(functionModule.£funme);
		this.sfund1.movel(functionModule.£fund1);
	}

	/**
	 * Puts back the four fields saved by savfun; it must follow savfun, or it copies whatever the
	 * save areas last held.
	 */
	public void ripfun() {
		functionModule.£funpg.movel(this.sfunpg);
		functionModule.£funfu.movel(this.sfunfu);
		functionModule.£funme.movel(this.sfunme);
		functionModule.£fund1.movel(this.sfund1);
	}
}
